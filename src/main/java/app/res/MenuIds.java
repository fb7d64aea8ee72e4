/*
 * Declares two int constants, 0x7f0b0002 and 0x7f0b0034, as item01 and item02.
 */
package app.res;

public abstract class MenuIds
{
	public static final int
		item01 = 0x7f0b0002,
		item02 = 0x7f0b0034;
}
