/*
 * Declares ten int constants, item01 to item10, sharing upper bits 0x7f08, in ascending order.
 */
package app.res;

public abstract class DrawableIds
{
	public static final int
		item01 = 0x7f080099,
		item02 = 0x7f08012b,
		item03 = 0x7f08012d,
		item04 = 0x7f080136,
		item05 = 0x7f080137,
		item06 = 0x7f080138,
		item07 = 0x7f080141,
		item08 = 0x7f080142,
		item09 = 0x7f080144,
		item10 = 0x7f08015a;
}
