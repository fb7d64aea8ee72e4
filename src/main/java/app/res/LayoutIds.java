/*
 * Declares 29 int constants, item01 to item29, all with upper 16 bits 0x7f0d.
 */
package app.res;

public abstract class LayoutIds
{
	/**
	 * Order is mostly ascending, but item02, item19 and item21 each exceed the item after them
	 * (0x7f0d007b against 0x7f0d0028, for one), so order cannot be inferred from item numbers.
	 */
	public static final int
		item01 = 0x7f0d0027,
		item02 = 0x7f0d007b,
		item03 = 0x7f0d0028,
		item04 = 0x7f0d0029,
		item05 = 0x7f0d002a,
		item06 = 0x7f0d002c,
		item07 = 0x7f0d002d,
		item08 = 0x7f0d002e,
		item09 = 0x7f0d002f,
		item10 = 0x7f0d0030,
		item11 = 0x7f0d0031,
		item12 = 0x7f0d0032,
		item13 = 0x7f0d0033,
		item14 = 0x7f0d005b,
		item15 = 0x7f0d005c,
		item16 = 0x7f0d005d,
		item17 = 0x7f0d005f,
		item18 = 0x7f0d0060,
		item19 = 0x7f0d0077,
		item20 = 0x7f0d0061,
		item21 = 0x7f0d007a,
		item22 = 0x7f0d006b,
		item23 = 0x7f0d006c,
		item24 = 0x7f0d006d,
		item25 = 0x7f0d006f,
		item26 = 0x7f0d0071,
		item27 = 0x7f0d0074,
		item28 = 0x7f0d0075,
		item29 = 0x7f0d0076;
}
