package braravo.forge10.modernmods.modernconv.compat;

/**
 * Level-ok az egyes energiaegységeknek, dinamikusan módosítja minden létező machine-nek.
 */
public class ModernConvRatios {
	/**
	 * Foreign units per internal unit: 2.5 units times 10 gives 25 EU.
	 */
	public static double toEU = 10.0;
	public static double toRF = 40.0;
	public static double toMek = 100.0;
	public static double toFz = 0;
}
