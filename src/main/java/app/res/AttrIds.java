/*
 * Declares 56 static int constants, item01 to item56, each with upper 16 bits 0x7f04; declaration
 * order is not numeric order, so item numbers say nothing about relative values.
 */
package app.res;

/**
 * Being abstract, the class cannot be instantiated directly, and all its members are static, so no
 * instance is ever needed to read them.
 */
public abstract class AttrIds
{
	/**
	 * As constant variables they can serve as switch case labels and are inlined into the code
	 * that reads them.
	 */
	public static final int
		item01 = 0x7f04002f,
		item02 = 0x7f04032c,
		item03 = 0x7f04045a,
		item04 = 0x7f04046c,
		item05 = 0x7f040479,
		item06 = 0x7f04048a,
		item07 = 0x7f040495,
		item08 = 0x7f0404c1,
		item09 = 0x7f04003b,
		item10 = 0x7f040330,
		item11 = 0x7f040043,
		item12 = 0x7f04032e,
		item13 = 0x7f04005c,
		item14 = 0x7f040332,
		item15 = 0x7f040082,
		item16 = 0x7f040331,
		item17 = 0x7f0400b8,
		item18 = 0x7f040338,
		item19 = 0x7f0400d6,
		item20 = 0x7f04033e,
		item21 = 0x7f0400fe,
		item22 = 0x7f04033a,
		item23 = 0x7f0400ff,
		item24 = 0x7f040365,
		item25 = 0x7f040101,
		item26 = 0x7f040362,
		item27 = 0x7f040111,
		item28 = 0x7f0403f9,
		item29 = 0x7f04011a,
		item30 = 0x7f0403a3,
		item31 = 0x7f040121,
		item32 = 0x7f0403fa,
		item33 = 0x7f040128,
		item34 = 0x7f040411,
		item35 = 0x7f0401a2,
		item36 = 0x7f040337,
		item37 = 0x7f0401a4,
		item38 = 0x7f040417,
		item39 = 0x7f0401a5,
		item40 = 0x7f040328,
		item41 = 0x7f0401a6,
		item42 = 0x7f04032b,
		item43 = 0x7f04024c,
		item44 = 0x7f040412,
		item45 = 0x7f04024d,
		item46 = 0x7f0403fb,
		item47 = 0x7f0402de,
		item48 = 0x7f040414,
		item49 = 0x7f0402e3,
		item50 = 0x7f040415,
		item51 = 0x7f0402e4,
		item52 = 0x7f040416,
		item53 = 0x7f0402f1,
		item54 = 0x7f04044c,
		item55 = 0x7f0402f9,
		item56 = 0x7f040305;
}
