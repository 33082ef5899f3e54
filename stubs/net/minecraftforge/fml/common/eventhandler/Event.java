// Stand-in for Minecraft Forge 1.12.2 (the host), not the real class: only what this mod calls.
package net.minecraftforge.fml.common.eventhandler;

public class Event{
}
