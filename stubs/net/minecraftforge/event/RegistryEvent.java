// Stand-in for Minecraft Forge 1.12.2 (the host), not the real class: only what this mod calls.
package net.minecraftforge.event;

import net.minecraftforge.fml.common.eventhandler.Event;
import net.minecraftforge.registries.IForgeRegistry;

public class RegistryEvent<T> extends Event{

    /** Fired once for each registry, carrying the type of what it registers. */
    public static class Register<T> extends RegistryEvent<T>{
        private final Class<T> type;
        private final IForgeRegistry<T> registry;

        public Register(Class<T> type, IForgeRegistry<T> registry){
            this.type = type;
            this.registry = registry;
        }

        public Class<T> getGenericType(){
            return type;
        }

        public IForgeRegistry<T> getRegistry(){
            return registry;
        }
    }
}
