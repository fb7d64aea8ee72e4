/*
 * Declares six int constants, item01 to item06, all prefixed 0x7f06.
 */
package app.res;

public abstract class ColorIds
{
	public static final int
		item01 = 0x7f060065,
		item02 = 0x7f0602c5,
		item03 = 0x7f0602de,
		item04 = 0x7f0602f9,
		item05 = 0x7f0602fa,
		item06 = 0x7f0602fd;
}
