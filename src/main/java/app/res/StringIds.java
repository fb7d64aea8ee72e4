/*
 * Declares 27 int constants, item01 to item27, all sharing upper 16 bits 0x7f13.
 */
package app.res;

public abstract class StringIds
{
	/**
	 * Values ascend through item17, then item18 (0x7f130166) exceeds every later value up to
	 * item27, so sorted order differs from declaration order.
	 */
	public static final int
		item01 = 0x7f130032,
		item02 = 0x7f13003e,
		item03 = 0x7f13003f,
		item04 = 0x7f130040,
		item05 = 0x7f130041,
		item06 = 0x7f130063,
		item07 = 0x7f130099,
		item08 = 0x7f1300b4,
		item09 = 0x7f1300e2,
		item10 = 0x7f1300eb,
		item11 = 0x7f1300ec,
		item12 = 0x7f1300ed,
		item13 = 0x7f1300ee,
		item14 = 0x7f1300ef,
		item15 = 0x7f1300f0,
		item16 = 0x7f1300fb,
		item17 = 0x7f1300fc,
		item18 = 0x7f130166,
		item19 = 0x7f130101,
		item20 = 0x7f130102,
		item21 = 0x7f13010a,
		item22 = 0x7f130111,
		item23 = 0x7f130112,
		item24 = 0x7f130113,
		item25 = 0x7f130114,
		item26 = 0x7f130115,
		item27 = 0x7f130135;
}
