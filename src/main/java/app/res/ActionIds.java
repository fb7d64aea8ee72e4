/*
 * Declares 43 static int constants, item01 to item43, all sharing the upper 16 bits 0x7f0a and
 * differing only in the low 16 bits, which do not run in ascending order.
 */
package app.res;

public abstract class ActionIds
{
	/**
	 * These are compile-time constants, so readers get the values inlined and must be recompiled
	 * after any change here.
	 */
	public static final int
		item01 = 0x7f0a0074,
		item02 = 0x7f0a01a7,
		item03 = 0x7f0a0083,
		item04 = 0x7f0a01ad,
		item05 = 0x7f0a0085,
		item06 = 0x7f0a01a9,
		item07 = 0x7f0a008d,
		item08 = 0x7f0a0238,
		item09 = 0x7f0a00aa,
		item10 = 0x7f0a022d,
		item11 = 0x7f0a00ab,
		item12 = 0x7f0a0274,
		item13 = 0x7f0a0120,
		item14 = 0x7f0a0277,
		item15 = 0x7f0a0141,
		item16 = 0x7f0a0275,
		item17 = 0x7f0a0175,
		item18 = 0x7f0a0279,
		item19 = 0x7f0a0176,
		item20 = 0x7f0a0278,
		item21 = 0x7f0a0177,
		item22 = 0x7f0a027b,
		item23 = 0x7f0a017a,
		item24 = 0x7f0a027a,
		item25 = 0x7f0a017c,
		item26 = 0x7f0a027c,
		item27 = 0x7f0a017d,
		item28 = 0x7f0a017f,
		item29 = 0x7f0a0239,
		item30 = 0x7f0a0186,
		item31 = 0x7f0a0191,
		item32 = 0x7f0a019d,
		item33 = 0x7f0a0193,
		item34 = 0x7f0a01a0,
		item35 = 0x7f0a0194,
		item36 = 0x7f0a0195,
		item37 = 0x7f0a029c,
		item38 = 0x7f0a0196,
		item39 = 0x7f0a0198,
		item40 = 0x7f0a0199,
		item41 = 0x7f0a019a,
		item42 = 0x7f0a019b,
		item43 = 0x7f0a019c;
}
