/*
 * Declares 59 int constants, item01 to item59, all with upper 16 bits 0x7f07; the class is
 * abstract, holds no state and has no methods, so it acts as a namespace for these values.
 */
package app.res;

public abstract class ViewIds
{
	/**
	 * Declaration order is not sorted: item11 is 0x7f0705ad but item12 is 0x7f070304, so no lookup
	 * may assume ascending values, and since these are inlined constants, an edited value reaches
	 * callers only once they are recompiled.
	 */
	public static final int
		item01 = 0x7f0702f5,
		item02 = 0x7f0704ec,
		item03 = 0x7f070551,
		item04 = 0x7f070553,
		item05 = 0x7f070570,
		item06 = 0x7f070592,
		item07 = 0x7f07059e,
		item08 = 0x7f0705aa,
		item09 = 0x7f0705ab,
		item10 = 0x7f0705ac,
		item11 = 0x7f0705ad,
		item12 = 0x7f070304,
		item13 = 0x7f0704f1,
		item14 = 0x7f07030e,
		item15 = 0x7f0704ed,
		item16 = 0x7f070314,
		item17 = 0x7f0704f4,
		item18 = 0x7f07031d,
		item19 = 0x7f0704f2,
		item20 = 0x7f07031e,
		item21 = 0x7f0704f6,
		item22 = 0x7f070321,
		item23 = 0x7f0704f9,
		item24 = 0x7f070323,
		item25 = 0x7f0704f7,
		item26 = 0x7f070324,
		item27 = 0x7f0704fc,
		item28 = 0x7f070373,
		item29 = 0x7f0704fa,
		item30 = 0x7f070377,
		item31 = 0x7f070523,
		item32 = 0x7f0703aa,
		item33 = 0x7f070522,
		item34 = 0x7f0703ac,
		item35 = 0x7f070525,
		item36 = 0x7f0703ae,
		item37 = 0x7f07052a,
		item38 = 0x7f0703af,
		item39 = 0x7f0704f5,
		item40 = 0x7f070406,
		item41 = 0x7f07053a,
		item42 = 0x7f0704d4,
		item43 = 0x7f0704ea,
		item44 = 0x7f0704d5,
		item45 = 0x7f0704eb,
		item46 = 0x7f0704d6,
		item47 = 0x7f07052b,
		item48 = 0x7f0704dc,
		item49 = 0x7f070529,
		item50 = 0x7f0704e4,
		item51 = 0x7f070537,
		item52 = 0x7f0704e5,
		item53 = 0x7f070538,
		item54 = 0x7f0704e6,
		item55 = 0x7f070539,
		item56 = 0x7f0704e7,
		item57 = 0x7f07053b,
		item58 = 0x7f0704e8,
		item59 = 0x7f0704e9;
}
