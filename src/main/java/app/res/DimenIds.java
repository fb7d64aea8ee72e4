/*
 * Declares 25 int constants, item01 to item25, all with upper 16 bits 0x7f14 and listed in
 * strictly ascending order, so a later item always holds a larger value.
 */
package app.res;

public abstract class DimenIds
{
	public static final int
		item01 = 0x7f14014f,
		item02 = 0x7f14018b,
		item03 = 0x7f1401b9,
		item04 = 0x7f1401f9,
		item05 = 0x7f14021e,
		item06 = 0x7f140315,
		item07 = 0x7f140356,
		item08 = 0x7f140358,
		item09 = 0x7f14035b,
		item10 = 0x7f14035c,
		item11 = 0x7f14035e,
		item12 = 0x7f14035f,
		item13 = 0x7f140360,
		item14 = 0x7f1403e6,
		item15 = 0x7f14040e,
		item16 = 0x7f14040f,
		item17 = 0x7f140417,
		item18 = 0x7f140425,
		item19 = 0x7f14042f,
		item20 = 0x7f140430,
		item21 = 0x7f140433,
		item22 = 0x7f140437,
		item23 = 0x7f140438,
		item24 = 0x7f140473,
		item25 = 0x7f14047b;
}
