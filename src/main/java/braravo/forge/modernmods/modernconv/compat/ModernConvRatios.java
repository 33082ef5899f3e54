/*
 * Shared conversion factors between internal energy units and other energy systems.
 */
package braravo.forge.modernmods.modernconv.compat;

public class ModernConvRatios{
	public static double toEU=10;
	public static double toRF=40;
	public static double toMek=100;
	public static double toFz=0;
}
