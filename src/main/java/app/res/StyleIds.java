/*
 * Declares a single int constant, item01, equal to 0x7f110002.
 */
package app.res;

public abstract class StyleIds
{
	public static final int
		item01 = 0x7f110002;
}
