// Stand-in for the Tesla API (another mod), not the real class: only what this mod calls.
package net.darkhax.tesla.api;

public interface ITeslaProducer{
    /** Returns the power given. */
    long takePower(long power, boolean simulated);
}
