// Stand-in for the Tesla API (another mod), not the real class: only what this mod calls.
package net.darkhax.tesla.api;

public interface ITeslaHolder{
    long getStoredPower();

    long getCapacity();
}
