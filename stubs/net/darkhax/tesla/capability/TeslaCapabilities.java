// Stand-in for the Tesla API (another mod), not the real class: only what this mod calls.
package net.darkhax.tesla.capability;

import net.darkhax.tesla.api.ITeslaConsumer;
import net.darkhax.tesla.api.ITeslaHolder;
import net.darkhax.tesla.api.ITeslaProducer;
import net.minecraftforge.common.capabilities.Capability;

public class TeslaCapabilities{
    public static final Capability<ITeslaConsumer> CAPABILITY_CONSUMER = new Capability<>("tesla:consumer");
    public static final Capability<ITeslaProducer> CAPABILITY_PRODUCER = new Capability<>("tesla:producer");
    public static final Capability<ITeslaHolder> CAPABILITY_HOLDER = new Capability<>("tesla:holder");
}
