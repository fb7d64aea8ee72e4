/*
 * Holds fixed integer tables and no logic: a long series of named int constants with small
 * hexadecimal values, followed by int arrays of much larger values. The class is abstract and
 * every member is public static final, so other code reads the values as ResourceIds.name without
 * creating an instance. The int constants are constant variables, so the compiler copies each
 * value into any class that uses it, and reading one does not initialize this class. The arrays
 * are built once when the class is initialized, and those same array objects are then shared by
 * every reader.
 */
package interface_;

/**
   This class provides the ids used by the Android user interface.
*/
public abstract class ResourceIds {
    /**
     * The int constants below stay between 0x00 and 0x7b (0 to 123). Going down the list they
     * mostly count up by one, restart at 0x00 at several points (attrId071, attrId173, attrId253,
     * attrId265, attrId329, attrId340, attrId344, attrId347, attrId359, attrId368) and contain
     * single values out of step with their neighbours. Many values repeat under different names,
     * so a value alone never tells which constant produced it; this 0x08 is shared with, among
     * others, attrId182 and attrId355.
     */
    public static final int attrId001 = 0x08;
    /**
     * attrId002 through attrId026 run without a gap from 0x36 to 0x4e, that is 54 to 78. Apart
     * from attrId130, the same span comes back at attrId110 through attrId135, so for example
     * attrId003 and attrId111 are both 0x37 and compare equal with ==. Because these are
     * compile-time constants, two names with equal values cannot both be case labels of one switch
     * statement; the compiler rejects the duplicate label.
     */
    public static final int attrId002 = 0x36;
    public static final int attrId003 = 0x37;
    public static final int attrId004 = 0x38;
    public static final int attrId005 = 0x39;
    public static final int attrId006 = 0x3a;
    public static final int attrId007 = 0x3b;
    public static final int attrId008 = 0x3c;
    public static final int attrId009 = 0x3d;
    public static final int attrId010 = 0x3e;
    public static final int attrId011 = 0x3f;
    public static final int attrId012 = 0x40;
    public static final int attrId013 = 0x41;
    public static final int attrId014 = 0x42;
    public static final int attrId015 = 0x43;
    public static final int attrId016 = 0x44;
    public static final int attrId017 = 0x45;
    public static final int attrId018 = 0x46;
    public static final int attrId019 = 0x47;
    public static final int attrId020 = 0x48;
    public static final int attrId021 = 0x49;
    public static final int attrId022 = 0x4a;
    public static final int attrId023 = 0x4b;
    public static final int attrId024 = 0x4c;
    public static final int attrId025 = 0x4d;
    public static final int attrId026 = 0x4e;
    /**
     * attrId027 breaks the run with 0x0e (14) between 0x4e and 0x4f, and the run picks up again on
     * the next line; attrId079 and attrId184 hold the same 0x0e.
     */
    public static final int attrId027 = 0x0e;
    public static final int attrId028 = 0x4f;
    public static final int attrId029 = 0x50;
    public static final int attrId030 = 0x51;
    public static final int attrId031 = 0x52;
    public static final int attrId032 = 0x53;
    public static final int attrId033 = 0x54;
    public static final int attrId034 = 0x55;
    public static final int attrId035 = 0x56;
    public static final int attrId036 = 0x57;
    public static final int attrId037 = 0x58;
    public static final int attrId038 = 0x59;
    public static final int attrId039 = 0x5a;
    public static final int attrId040 = 0x5b;
    public static final int attrId041 = 0x5c;
    public static final int attrId042 = 0x5d;
    public static final int attrId043 = 0x5e;
    public static final int attrId044 = 0x5f;
    public static final int attrId045 = 0x60;
    public static final int attrId046 = 0x61;
    public static final int attrId047 = 0x62;
    public static final int attrId048 = 0x63;
    public static final int attrId049 = 0x64;
    public static final int attrId050 = 0x65;
    public static final int attrId051 = 0x66;
    /**
     * attrId052 is 0x68 right after 0x66, so 0x67 is skipped here; attrId059 and attrId063
     * likewise skip 0x6e and 0x73, so neighbouring names do not always differ by one.
     */
    public static final int attrId052 = 0x68;
    /**
     * attrId053 is 0x0d (13), placed between 0x68 and 0x69; attrId183 and attrId279 hold the same
     * value.
     */
    public static final int attrId053 = 0x0d;
    public static final int attrId054 = 0x69;
    public static final int attrId055 = 0x6a;
    public static final int attrId056 = 0x6b;
    public static final int attrId057 = 0x6c;
    public static final int attrId058 = 0x6d;
    public static final int attrId059 = 0x6f;
    public static final int attrId060 = 0x70;
    public static final int attrId061 = 0x71;
    public static final int attrId062 = 0x72;
    public static final int attrId063 = 0x74;
    public static final int attrId064 = 0x75;
    public static final int attrId065 = 0x76;
    public static final int attrId066 = 0x77;
    public static final int attrId067 = 0x78;
    public static final int attrId068 = 0x79;
    public static final int attrId069 = 0x7a;
    /**
     * attrId070, 0x7b or 123, is the largest value among all the int constants in the class.
     */
    public static final int attrId070 = 0x7b;
    /**
     * The values restart at 0x00 here; attrId071 through attrId077 count 0x00 to 0x06 without a
     * gap.
     */
    public static final int attrId071 = 0x00;
    public static final int attrId072 = 0x01;
    public static final int attrId073 = 0x02;
    public static final int attrId074 = 0x03;
    public static final int attrId075 = 0x04;
    public static final int attrId076 = 0x05;
    public static final int attrId077 = 0x06;
    /**
     * attrId078 is 0x10 (16), and attrId081 three lines below is also 0x10, because attrId079
     * through attrId084 count 0x0e to 0x13 on their own; two names within a few lines therefore
     * share a value.
     */
    public static final int attrId078 = 0x10;
    public static final int attrId079 = 0x0e;
    public static final int attrId080 = 0x0f;
    public static final int attrId081 = 0x10;
    public static final int attrId082 = 0x11;
    public static final int attrId083 = 0x12;
    public static final int attrId084 = 0x13;
    /**
     * After 0x13 the values jump to 0x16, then to 0x19 through 0x1b and then 0x22 onward, leaving
     * 0x14, 0x15, 0x17, 0x18 and 0x1c to 0x21 unused in this stretch.
     */
    public static final int attrId085 = 0x16;
    public static final int attrId086 = 0x19;
    public static final int attrId087 = 0x1a;
    public static final int attrId088 = 0x1b;
    public static final int attrId089 = 0x22;
    public static final int attrId090 = 0x23;
    public static final int attrId091 = 0x24;
    public static final int attrId092 = 0x25;
    public static final int attrId093 = 0x26;
    public static final int attrId094 = 0x27;
    public static final int attrId095 = 0x28;
    public static final int attrId096 = 0x29;
    public static final int attrId097 = 0x2a;
    public static final int attrId098 = 0x2b;
    public static final int attrId099 = 0x2c;
    public static final int attrId100 = 0x2d;
    public static final int attrId101 = 0x2e;
    public static final int attrId102 = 0x2f;
    public static final int attrId103 = 0x30;
    /**
     * attrId104 is 0x0f (15), out of step between 0x30 and 0x31; attrId080, attrId185 and
     * attrId280 hold the same value.
     */
    public static final int attrId104 = 0x0f;
    public static final int attrId105 = 0x31;
    public static final int attrId106 = 0x32;
    public static final int attrId107 = 0x33;
    public static final int attrId108 = 0x34;
    public static final int attrId109 = 0x35;
    public static final int attrId110 = 0x36;
    public static final int attrId111 = 0x37;
    public static final int attrId112 = 0x38;
    public static final int attrId113 = 0x39;
    public static final int attrId114 = 0x3a;
    public static final int attrId115 = 0x3b;
    public static final int attrId116 = 0x3c;
    public static final int attrId117 = 0x3d;
    public static final int attrId118 = 0x3e;
    public static final int attrId119 = 0x3f;
    public static final int attrId120 = 0x40;
    public static final int attrId121 = 0x41;
    public static final int attrId122 = 0x42;
    public static final int attrId123 = 0x43;
    public static final int attrId124 = 0x44;
    public static final int attrId125 = 0x45;
    public static final int attrId126 = 0x46;
    public static final int attrId127 = 0x47;
    public static final int attrId128 = 0x48;
    public static final int attrId129 = 0x49;
    /**
     * attrId130 is 0x12 (18), inside the step from 0x49 to 0x4a, and equals attrId083, attrId188
     * and attrId283.
     */
    public static final int attrId130 = 0x12;
    public static final int attrId131 = 0x4a;
    public static final int attrId132 = 0x4b;
    public static final int attrId133 = 0x4c;
    public static final int attrId134 = 0x4d;
    public static final int attrId135 = 0x4e;
    public static final int attrId136 = 0x4f;
    public static final int attrId137 = 0x50;
    public static final int attrId138 = 0x51;
    public static final int attrId139 = 0x52;
    public static final int attrId140 = 0x53;
    public static final int attrId141 = 0x54;
    public static final int attrId142 = 0x55;
    public static final int attrId143 = 0x56;
    public static final int attrId144 = 0x57;
    public static final int attrId145 = 0x58;
    public static final int attrId146 = 0x59;
    public static final int attrId147 = 0x5a;
    public static final int attrId148 = 0x5b;
    public static final int attrId149 = 0x5c;
    public static final int attrId150 = 0x5d;
    public static final int attrId151 = 0x5e;
    public static final int attrId152 = 0x5f;
    public static final int attrId153 = 0x60;
    public static final int attrId154 = 0x61;
    public static final int attrId155 = 0x62;
    /**
     * attrId156 is 0x14 (20), between 0x62 and 0x63; attrId190 holds the same value.
     */
    public static final int attrId156 = 0x14;
    public static final int attrId157 = 0x63;
    public static final int attrId158 = 0x64;
    public static final int attrId159 = 0x65;
    public static final int attrId160 = 0x66;
    public static final int attrId161 = 0x67;
    public static final int attrId162 = 0x68;
    public static final int attrId163 = 0x69;
    public static final int attrId164 = 0x6a;
    public static final int attrId165 = 0x6b;
    public static final int attrId166 = 0x6c;
    public static final int attrId167 = 0x6d;
    public static final int attrId168 = 0x6e;
    public static final int attrId169 = 0x6f;
    public static final int attrId170 = 0x70;
    public static final int attrId171 = 0x71;
    public static final int attrId172 = 0x72;
    /**
     * Second restart at 0x00: attrId173 to attrId178 count 0x00 to 0x05, attrId179 is 0x13 (19),
     * and attrId180 resumes the count at 0x06.
     */
    public static final int attrId173 = 0x00;
    public static final int attrId174 = 0x01;
    public static final int attrId175 = 0x02;
    public static final int attrId176 = 0x03;
    public static final int attrId177 = 0x04;
    public static final int attrId178 = 0x05;
    public static final int attrId179 = 0x13;
    public static final int attrId180 = 0x06;
    public static final int attrId181 = 0x07;
    public static final int attrId182 = 0x08;
    /**
     * attrId183 through attrId196 count 0x0d to 0x1a (13 to 26) with no gap, then attrId197 skips
     * 0x1b and continues at 0x1c.
     */
    public static final int attrId183 = 0x0d;
    public static final int attrId184 = 0x0e;
    public static final int attrId185 = 0x0f;
    public static final int attrId186 = 0x10;
    public static final int attrId187 = 0x11;
    public static final int attrId188 = 0x12;
    public static final int attrId189 = 0x13;
    public static final int attrId190 = 0x14;
    public static final int attrId191 = 0x15;
    public static final int attrId192 = 0x16;
    public static final int attrId193 = 0x17;
    public static final int attrId194 = 0x18;
    public static final int attrId195 = 0x19;
    public static final int attrId196 = 0x1a;
    public static final int attrId197 = 0x1c;
    public static final int attrId198 = 0x1d;
    public static final int attrId199 = 0x1e;
    public static final int attrId200 = 0x1f;
    public static final int attrId201 = 0x20;
    public static final int attrId202 = 0x21;
    public static final int attrId203 = 0x22;
    /**
     * attrId204 jumps from 0x22 to 0x36 (54), attrId205 drops to 0x16 (22), and attrId206
     * continues from 0x37, so a name's value cannot be inferred from the names beside it.
     */
    public static final int attrId204 = 0x36;
    public static final int attrId205 = 0x16;
    public static final int attrId206 = 0x37;
    public static final int attrId207 = 0x38;
    public static final int attrId208 = 0x39;
    public static final int attrId209 = 0x3a;
    public static final int attrId210 = 0x3b;
    public static final int attrId211 = 0x3c;
    /**
     * attrId212 goes from 0x3c straight to 0x40; 0x3d, 0x3e and 0x3f are not used in this run.
     */
    public static final int attrId212 = 0x40;
    public static final int attrId213 = 0x41;
    public static final int attrId214 = 0x42;
    public static final int attrId215 = 0x43;
    public static final int attrId216 = 0x44;
    public static final int attrId217 = 0x45;
    public static final int attrId218 = 0x46;
    public static final int attrId219 = 0x47;
    public static final int attrId220 = 0x48;
    public static final int attrId221 = 0x49;
    public static final int attrId222 = 0x4a;
    public static final int attrId223 = 0x4b;
    public static final int attrId224 = 0x4c;
    public static final int attrId225 = 0x4d;
    public static final int attrId226 = 0x4e;
    public static final int attrId227 = 0x4f;
    public static final int attrId228 = 0x50;
    public static final int attrId229 = 0x51;
    public static final int attrId230 = 0x52;
    /**
     * attrId231 is 0x15 (21), between 0x52 and 0x53; from attrId232 the run briefly steps by two,
     * 0x53, 0x55, 0x57, before counting by one again.
     */
    public static final int attrId231 = 0x15;
    public static final int attrId232 = 0x53;
    public static final int attrId233 = 0x55;
    public static final int attrId234 = 0x57;
    public static final int attrId235 = 0x58;
    public static final int attrId236 = 0x59;
    public static final int attrId237 = 0x5a;
    public static final int attrId238 = 0x5b;
    public static final int attrId239 = 0x5c;
    public static final int attrId240 = 0x5e;
    public static final int attrId241 = 0x5f;
    public static final int attrId242 = 0x60;
    public static final int attrId243 = 0x61;
    public static final int attrId244 = 0x62;
    public static final int attrId245 = 0x64;
    public static final int attrId246 = 0x65;
    public static final int attrId247 = 0x66;
    public static final int attrId248 = 0x67;
    public static final int attrId249 = 0x68;
    public static final int attrId250 = 0x69;
    public static final int attrId251 = 0x6a;
    public static final int attrId252 = 0x6b;
    /**
     * Third restart: attrId253 and attrId254 are 0x00 and 0x01, attrId255 is 0x18 (24), and
     * attrId256 to attrId264 carry on from 0x02 to 0x0a.
     */
    public static final int attrId253 = 0x00;
    public static final int attrId254 = 0x01;
    public static final int attrId255 = 0x18;
    public static final int attrId256 = 0x02;
    public static final int attrId257 = 0x03;
    public static final int attrId258 = 0x04;
    public static final int attrId259 = 0x05;
    public static final int attrId260 = 0x06;
    public static final int attrId261 = 0x07;
    public static final int attrId262 = 0x08;
    public static final int attrId263 = 0x09;
    public static final int attrId264 = 0x0a;
    /**
     * Another restart directly after 0x0a: attrId265 is 0x00 and attrId266 is 0x17 (23), then
     * attrId267 to attrId279 count 0x01 to 0x0d.
     */
    public static final int attrId265 = 0x00;
    public static final int attrId266 = 0x17;
    public static final int attrId267 = 0x01;
    public static final int attrId268 = 0x02;
    public static final int attrId269 = 0x03;
    public static final int attrId270 = 0x04;
    public static final int attrId271 = 0x05;
    public static final int attrId272 = 0x06;
    public static final int attrId273 = 0x07;
    public static final int attrId274 = 0x08;
    public static final int attrId275 = 0x09;
    public static final int attrId276 = 0x0a;
    public static final int attrId277 = 0x0b;
    public static final int attrId278 = 0x0c;
    public static final int attrId279 = 0x0d;
    /**
     * attrId280 is 0x0f, so 0x0e does not occur in this run, unlike the run starting at attrId079,
     * which contains it.
     */
    public static final int attrId280 = 0x0f;
    public static final int attrId281 = 0x10;
    public static final int attrId282 = 0x11;
    public static final int attrId283 = 0x12;
    public static final int attrId284 = 0x13;
    public static final int attrId285 = 0x16;
    public static final int attrId286 = 0x17;
    public static final int attrId287 = 0x18;
    public static final int attrId288 = 0x19;
    public static final int attrId289 = 0x1a;
    public static final int attrId290 = 0x1b;
    public static final int attrId291 = 0x1c;
    /**
     * attrId292 repeats 0x19 (25), already held by attrId288 four lines above and by attrId086 and
     * attrId195 earlier.
     */
    public static final int attrId292 = 0x19;
    public static final int attrId293 = 0x1d;
    public static final int attrId294 = 0x1e;
    public static final int attrId295 = 0x1f;
    public static final int attrId296 = 0x20;
    public static final int attrId297 = 0x21;
    public static final int attrId298 = 0x22;
    /**
     * attrId299 jumps from 0x22 to 0x26, and attrId299 to attrId317 then count 0x26 to 0x38 (38 to
     * 56) without a gap.
     */
    public static final int attrId299 = 0x26;
    public static final int attrId300 = 0x27;
    public static final int attrId301 = 0x28;
    public static final int attrId302 = 0x29;
    public static final int attrId303 = 0x2a;
    public static final int attrId304 = 0x2b;
    public static final int attrId305 = 0x2c;
    public static final int attrId306 = 0x2d;
    public static final int attrId307 = 0x2e;
    public static final int attrId308 = 0x2f;
    public static final int attrId309 = 0x30;
    public static final int attrId310 = 0x31;
    public static final int attrId311 = 0x32;
    public static final int attrId312 = 0x33;
    public static final int attrId313 = 0x34;
    public static final int attrId314 = 0x35;
    public static final int attrId315 = 0x36;
    public static final int attrId316 = 0x37;
    public static final int attrId317 = 0x38;
    /**
     * attrId318 is 0x1c (28), the same value as attrId197 and attrId291, after which attrId319
     * resumes at 0x3c.
     */
    public static final int attrId318 = 0x1c;
    public static final int attrId319 = 0x3c;
    public static final int attrId320 = 0x3d;
    public static final int attrId321 = 0x3e;
    public static final int attrId322 = 0x40;
    public static final int attrId323 = 0x41;
    public static final int attrId324 = 0x42;
    public static final int attrId325 = 0x43;
    public static final int attrId326 = 0x44;
    public static final int attrId327 = 0x45;
    public static final int attrId328 = 0x47;
    /**
     * Restart at 0x00: attrId329 to attrId335 hold 0x00 to 0x06, attrId336 is 0x11 (17), and
     * attrId337 to attrId339 continue with 0x07 to 0x09.
     */
    public static final int attrId329 = 0x00;
    public static final int attrId330 = 0x01;
    public static final int attrId331 = 0x02;
    public static final int attrId332 = 0x03;
    public static final int attrId333 = 0x04;
    public static final int attrId334 = 0x05;
    public static final int attrId335 = 0x06;
    public static final int attrId336 = 0x11;
    public static final int attrId337 = 0x07;
    public static final int attrId338 = 0x08;
    public static final int attrId339 = 0x09;
    /**
     * attrId340 to attrId343 are 0x00, 0x01, 0x03 and 0x04, so 0x02 is left out of this short run.
     */
    public static final int attrId340 = 0x00;
    public static final int attrId341 = 0x01;
    public static final int attrId342 = 0x03;
    public static final int attrId343 = 0x04;
    /**
     * attrId344 and attrId345 restart at 0x00 and 0x01, and attrId346 then jumps to 0x21 (33).
     */
    public static final int attrId344 = 0x00;
    public static final int attrId345 = 0x01;
    public static final int attrId346 = 0x21;
    /**
     * attrId347 to attrId358 hold 0x00 to 0x0b, twelve consecutive values with no gap or repeat,
     * the longest unbroken run from zero in the list.
     */
    public static final int attrId347 = 0x00;
    public static final int attrId348 = 0x01;
    public static final int attrId349 = 0x02;
    public static final int attrId350 = 0x03;
    public static final int attrId351 = 0x04;
    public static final int attrId352 = 0x05;
    public static final int attrId353 = 0x06;
    public static final int attrId354 = 0x07;
    public static final int attrId355 = 0x08;
    public static final int attrId356 = 0x09;
    public static final int attrId357 = 0x0a;
    public static final int attrId358 = 0x0b;
    /**
     * attrId359 to attrId362 count 0x00 to 0x03, then the order turns irregular with 0x06, 0x04,
     * 0x07, 0x1d and 0x1a, and 0x05 does not appear in this group.
     */
    public static final int attrId359 = 0x00;
    public static final int attrId360 = 0x01;
    public static final int attrId361 = 0x02;
    public static final int attrId362 = 0x03;
    public static final int attrId363 = 0x06;
    public static final int attrId364 = 0x04;
    public static final int attrId365 = 0x07;
    public static final int attrId366 = 0x1d;
    public static final int attrId367 = 0x1a;
    /**
     * The last group interleaves two sequences: attrId368, attrId370, attrId372, attrId374 and
     * attrId376 hold 0x00 to 0x04, while attrId369, attrId371, attrId373 and attrId375 hold 0x1e,
     * 0x1f, 0x20 and 0x23; attrId377 ends on 0x05.
     */
    public static final int attrId368 = 0x00;
    public static final int attrId369 = 0x1e;
    public static final int attrId370 = 0x01;
    public static final int attrId371 = 0x1f;
    public static final int attrId372 = 0x02;
    public static final int attrId373 = 0x20;
    public static final int attrId374 = 0x03;
    public static final int attrId375 = 0x23;
    public static final int attrId376 = 0x04;
    public static final int attrId377 = 0x05;

    /**
     * In every array below the values strictly ascend, no value repeats inside one array, and
     * values under 17,000,000 always come before values over 2,000,000,000. final fixes only the
     * array reference, not its elements, so a write such as attrSet01[0] = 0 would be seen by
     * every reader of the field; the arrays must be treated as read-only. attrSet01 has 29
     * entries, so its valid positions run from 0 to 28.
     */
    public static final int[] attrSet01 = {2130968652, 2130968659, 2130968660, 2130968898, 2130968899, 2130968900, 2130968901, 2130968902,
            2130968903, 2130968943, 2130968963, 2130968964, 2130968995, 2130969114, 2130969122, 2130969130,
            2130969131, 2130969135, 2130969154, 2130969176, 2130969300, 2130969440, 2130969492, 2130969499,
            2130969500, 2130969636, 2130969640, 2130969775, 2130969789};

    /**
     * A single-entry array: its length is 1 and only position 0 is valid. Its one value, 16842931,
     * is also the first entry of LinearLayoutCompat_Layout.
     */
    public static final int[] ActionBarLayout = {16842931};

    /**
     * Also a single entry; 16843071 sits at position 11 in attrSet17 but at position 16 in
     * attrSet18, because attrSet18 has more small values before it.
     */
    public static final int[] ActionMenuItemView = {16843071};

    /**
     * An empty array: its length is 0, a loop over it runs zero times and any index throws
     * ArrayIndexOutOfBoundsException. It is a separate object from the other empty arrays, so
     * attrSet02 == attrSet31 is false.
     */
    public static final int[] attrSet02 = {};

    /**
     * Worked example of shifting positions: 2130969114 is at position 3 here but at position 13 in
     * attrSet01, because thirteen smaller values precede it there and only three here. A position
     * found in one array must not be reused with another.
     */
    public static final int[] attrSet03 = {2130968652, 2130968659, 2130968813, 2130969114, 2130969640, 2130969789};

    public static final int[] attrSet04 = {2130969022, 2130969160};

    /**
     * attrSet05 has one small value, 16842994, at position 0, followed by seven large ones;
     * 16842994 is also at position 1 of ViewStubCompat.
     */
    public static final int[] attrSet05 = {16842994, 2130968728, 2130968731, 2130969289, 2130969290, 2130969436, 2130969570, 2130969588};

    /**
     * attrSet06 and attrSet60 list the same six values in the same order but are two separate
     * arrays: attrSet06 == attrSet60 is false while java.util.Arrays.equals(attrSet06, attrSet60)
     * is true, and a write into one leaves the other unchanged.
     */
    public static final int[] attrSet06 = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};

    /**
     * 16843161 is at position 1 here, but at position 0 in
     * AnimatedStateListDrawableCompat_Transition and in attrSet61, the one-entry array that holds
     * only that value.
     */
    public static final int[] attrSet07 = {16842960, 16843161};

    public static final int[] AnimatedStateListDrawableCompat_Transition = {16843161, 16843849, 16843850, 16843851};

    public static final int[] attrSet08 = {16843033, 2130969606, 2130969772, 2130969773};

    /**
     * attrSet08 and attrSet09 each put one small value first and three large values after it;
     * 16843074 here is also at position 2 of attrSet63.
     */
    public static final int[] attrSet09 = {16843074, 2130969765, 2130969766, 2130969767};

    /**
     * attrSet10 holds only small values; its first, 16842804, is also position 0 of attrSet11 and
     * attrSet57.
     */
    public static final int[] attrSet10 = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};

    public static final int[] attrSet11 = {16842804, 2130968645, 2130968646, 2130968647, 2130968648, 2130968649, 2130968976, 2130968977,
            2130968978, 2130968979, 2130968981, 2130968982, 2130968983, 2130968984, 2130968999, 2130969055,
            2130969091, 2130969100, 2130969203, 2130969282, 2130969684, 2130969739};

    /**
     * attrSet12 has more than a hundred entries; its run from 2130968578 to 2130968610 skips only
     * 2130968591, and that value appears instead at position 13 of attrSet41.
     */
    public static final int[] attrSet12 = {16842839, 16842926, 2130968578, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583,
            2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968592,
            2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600,
            2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608,
            2130968609, 2130968610, 2130968614, 2130968621, 2130968622, 2130968623, 2130968624, 2130968643,
            2130968700, 2130968720, 2130968721, 2130968722, 2130968723, 2130968724, 2130968733, 2130968734,
            2130968760, 2130968771, 2130968826, 2130968827, 2130968828, 2130968830, 2130968831, 2130968832,
            2130968833, 2130968858, 2130968860, 2130968882, 2130968913, 2130968960, 2130968961, 2130968962,
            2130968966, 2130968971, 2130968988, 2130968989, 2130968992, 2130968993, 2130968994, 2130969130,
            2130969148, 2130969285, 2130969286, 2130969287, 2130969288, 2130969291, 2130969292, 2130969293,
            2130969294, 2130969295, 2130969296, 2130969297, 2130969298, 2130969299, 2130969466, 2130969467,
            2130969468, 2130969491, 2130969493, 2130969507, 2130969509, 2130969510, 2130969511, 2130969543,
            2130969544, 2130969545, 2130969546, 2130969598, 2130969599, 2130969649, 2130969707, 2130969709,
            2130969710, 2130969711, 2130969713, 2130969714, 2130969715, 2130969716, 2130969727, 2130969728,
            2130969792, 2130969793, 2130969795, 2130969796, 2130969836, 2130969850, 2130969851, 2130969852,
            2130969853, 2130969854, 2130969855, 2130969856, 2130969857, 2130969858, 2130969859};

    public static final int[] attrSet13 = {2130968625};

    /**
     * attrSet14 is ten consecutive values, 2130968745 through 2130968754, so position p holds
     * 2130968745 + p; position 9, for example, holds 2130968754.
     */
    public static final int[] attrSet14 = {2130968745, 2130968746, 2130968747, 2130968748, 2130968749, 2130968750, 2130968751, 2130968752,
            2130968753, 2130968754};

    /**
     * attrSet15 ends its small values with 16844359, the largest value below 17,000,000 in any
     * array here.
     */
    public static final int[] attrSet15 = {16843173, 16843551, 16844359, 2130968626, 2130969199};

    public static final int[] attrSet16 = {16843015, 2130968725, 2130968735, 2130968736};

    /**
     * attrSet17, attrSet21 and attrSet22 share a long common stretch but are not identical:
     * 2130968894 is in attrSet17 and attrSet22 but not attrSet21, and 2130969420 is in attrSet21
     * only. 16843551 is at position 13 in attrSet17 and attrSet21 but at 15 in attrSet22, because
     * attrSet22 adds 16843189 and 16843190 before it.
     */
    public static final int[] attrSet17 = {16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
            16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556,
            16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968629, 2130968632,
            2130968681, 2130968682, 2130968683, 2130968756, 2130968893, 2130968894, 2130968975, 2130969071,
            2130969072, 2130969073, 2130969074, 2130969075, 2130969076, 2130969077, 2130969078, 2130969079,
            2130969080, 2130969081, 2130969082, 2130969083, 2130969085, 2130969086, 2130969087, 2130969088,
            2130969089, 2130969110, 2130969214, 2130969215, 2130969216, 2130969217, 2130969218, 2130969219,
            2130969220, 2130969221, 2130969222, 2130969223, 2130969224, 2130969225, 2130969226, 2130969227,
            2130969228, 2130969229, 2130969230, 2130969231, 2130969232, 2130969233, 2130969234, 2130969235,
            2130969236, 2130969237, 2130969238, 2130969239, 2130969240, 2130969241, 2130969242, 2130969243,
            2130969244, 2130969245, 2130969246, 2130969247, 2130969248, 2130969249, 2130969250, 2130969251,
            2130969252, 2130969253, 2130969254, 2130969255, 2130969256, 2130969257, 2130969258, 2130969259,
            2130969261, 2130969262, 2130969263, 2130969264, 2130969265, 2130969266, 2130969267, 2130969268,
            2130969269, 2130969272, 2130969277, 2130969418, 2130969419, 2130969474, 2130969481, 2130969489,
            2130969501, 2130969502, 2130969503, 2130969816, 2130969818, 2130969820, 2130969841};

    /**
     * attrSet18 has small values not found in attrSet17, such as 16842965 to 16842969 and 16844091
     * to 16844092, and lacks others that attrSet17 has, such as 16843551 to 16843560.
     */
    public static final int[] attrSet18 = {16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997,
            16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699,
            16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968681, 2130968682, 2130968683,
            2130968756, 2130968795, 2130968796, 2130968797, 2130968798, 2130968799, 2130968890, 2130968893,
            2130968894, 2130969071, 2130969072, 2130969073, 2130969074, 2130969075, 2130969076, 2130969077,
            2130969078, 2130969079, 2130969080, 2130969081, 2130969082, 2130969083, 2130969085, 2130969086,
            2130969087, 2130969088, 2130969089, 2130969110, 2130969206, 2130969214, 2130969215, 2130969216,
            2130969217, 2130969218, 2130969219, 2130969220, 2130969221, 2130969222, 2130969223, 2130969224,
            2130969225, 2130969226, 2130969227, 2130969228, 2130969229, 2130969230, 2130969231, 2130969232,
            2130969233, 2130969234, 2130969235, 2130969236, 2130969237, 2130969238, 2130969239, 2130969240,
            2130969241, 2130969242, 2130969243, 2130969244, 2130969245, 2130969246, 2130969247, 2130969248,
            2130969249, 2130969250, 2130969251, 2130969252, 2130969253, 2130969254, 2130969255, 2130969256,
            2130969257, 2130969258, 2130969259, 2130969261, 2130969262, 2130969263, 2130969264, 2130969265,
            2130969266, 2130969267, 2130969268, 2130969269, 2130969272, 2130969273, 2130969277};

    public static final int[] attrSet19 = {2130969512, 2130969513, 2130969514, 2130969515};

    public static final int[] attrSet20 = {2130968896, 2130969485};

    public static final int[] attrSet21 = {16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
            16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556,
            16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968629, 2130968632,
            2130968681, 2130968682, 2130968683, 2130968756, 2130968893, 2130968975, 2130969071, 2130969072,
            2130969073, 2130969074, 2130969075, 2130969076, 2130969077, 2130969078, 2130969079, 2130969080,
            2130969081, 2130969082, 2130969083, 2130969085, 2130969086, 2130969087, 2130969088, 2130969089,
            2130969110, 2130969214, 2130969215, 2130969216, 2130969220, 2130969224, 2130969225, 2130969226,
            2130969229, 2130969230, 2130969231, 2130969232, 2130969233, 2130969234, 2130969235, 2130969236,
            2130969237, 2130969238, 2130969239, 2130969240, 2130969243, 2130969248, 2130969249, 2130969252,
            2130969253, 2130969254, 2130969255, 2130969256, 2130969257, 2130969258, 2130969259, 2130969261,
            2130969262, 2130969263, 2130969264, 2130969265, 2130969266, 2130969267, 2130969268, 2130969269,
            2130969272, 2130969277, 2130969418, 2130969419, 2130969420, 2130969474, 2130969481, 2130969489,
            2130969501, 2130969502, 2130969503, 2130969816, 2130969818, 2130969820, 2130969841};

    public static final int[] attrSet22 = {16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
            16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554,
            16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840,
            2130968629, 2130968632, 2130968681, 2130968682, 2130968683, 2130968756, 2130968889, 2130968893,
            2130968894, 2130968959, 2130968975, 2130969071, 2130969072, 2130969073, 2130969074, 2130969075,
            2130969076, 2130969077, 2130969078, 2130969079, 2130969080, 2130969081, 2130969082, 2130969083,
            2130969085, 2130969086, 2130969087, 2130969088, 2130969089, 2130969110, 2130969214, 2130969215,
            2130969216, 2130969217, 2130969218, 2130969219, 2130969220, 2130969221, 2130969222, 2130969223,
            2130969224, 2130969225, 2130969226, 2130969227, 2130969228, 2130969229, 2130969230, 2130969231,
            2130969233, 2130969234, 2130969235, 2130969236, 2130969237, 2130969238, 2130969239, 2130969240,
            2130969241, 2130969242, 2130969243, 2130969244, 2130969245, 2130969246, 2130969247, 2130969248,
            2130969249, 2130969250, 2130969251, 2130969252, 2130969253, 2130969254, 2130969256, 2130969257,
            2130969258, 2130969259, 2130969261, 2130969262, 2130969263, 2130969264, 2130969265, 2130969266,
            2130969267, 2130969268, 2130969269, 2130969272, 2130969277, 2130969418, 2130969419, 2130969474,
            2130969481, 2130969489, 2130969503, 2130969818, 2130969820};

    /**
     * attrSet23 covers 2130968937 to 2130968946 except 2130968943, which appears in attrSet01
     * instead.
     */
    public static final int[] attrSet23 = {2130968641, 2130968937, 2130968938, 2130968939, 2130968940, 2130968941, 2130968942, 2130968944,
            2130968945, 2130968946, 2130969366};

    public static final int[] attrSet24 = {2130968638, 2130968639, 2130968678, 2130968825, 2130968980, 2130969106, 2130969597,
            2130969750};

    /**
     * attrSet25 is seven consecutive values, 2130969092 to 2130969098, so position p holds
     * 2130969092 + p.
     */
    public static final int[] attrSet25 = {2130969092, 2130969093, 2130969094, 2130969095, 2130969096, 2130969097, 2130969098};

    public static final int[] attrSet26 = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969090, 2130969099, 2130969100,
            2130969101, 2130969825};

    /**
     * GradientColor holds only small values, twelve in all: 16843165 to 16843172 without 16843167
     * and 16843168, then 16843265 and 16843275, then the run 16844048 to 16844051.
     */
    public static final int[] GradientColor = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048,
            16844049, 16844050, 16844051};

    public static final int[] attrSet27 = {16843173, 16844052};

    public static final int[] attrSet28 = {2130968628, 2130968696, 2130968718, 2130968912, 2130968934, 2130969149, 2130969150, 2130969151,
            2130969152, 2130969457, 2130969527, 2130969528, 2130969529, 2130969843};

    /**
     * attrSet29 holds all ten values 16843551 to 16843560, whereas attrSet30 and attrSet35 go from
     * 16843551 straight to 16843554 and leave out 16843552 and 16843553.
     */
    public static final int[] attrSet29 = {16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
            16843560, 16843770, 16843840, 2130968936, 2130969105, 2130969418, 2130969420, 2130969816, 2130969818,
            2130969820};

    /**
     * attrSet30 and attrSet35 agree on their first sixteen entries and then differ by one in each
     * of their last five: attrSet30 ends with 2130969845 to 2130969849, attrSet35 with 2130969844
     * to 2130969848, so position 16 holds 2130969845 in one and 2130969844 in the other.
     */
    public static final int[] attrSet30 = {16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
            16843840, 2130968936, 2130969105, 2130969418, 2130969420, 2130969818, 2130969820, 2130969845,
            2130969846, 2130969847, 2130969848, 2130969849};

    /**
     * attrSet31, attrSet32 and attrSet33 are empty like attrSet02: each has length 0 and is its
     * own object.
     */
    public static final int[] attrSet31 = {};

    public static final int[] attrSet32 = {};

    public static final int[] attrSet33 = {};

    public static final int[] attrSet34 = {2130968936, 2130968975, 2130969105, 2130969196, 2130969420, 2130969474, 2130969476, 2130969477,
            2130969478, 2130969479, 2130969591, 2130969818};

    public static final int[] attrSet35 = {16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
            16843840, 2130968936, 2130969105, 2130969418, 2130969420, 2130969818, 2130969820, 2130969844,
            2130969845, 2130969846, 2130969847, 2130969848};

    /**
     * attrSet36 begins with the consecutive values 2130969420 to 2130969422; 2130969420 also
     * appears in attrSet21, attrSet29, attrSet30, attrSet34 and attrSet35.
     */
    public static final int[] attrSet36 = {2130969105, 2130969420, 2130969421, 2130969422, 2130969449, 2130969451, 2130969452, 2130969822,
            2130969823, 2130969824, 2130969838, 2130969839, 2130969840};

    public static final int[] attrSet37 = {16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702,
            2130968681, 2130968682, 2130968683, 2130968756, 2130968893, 2130968894, 2130969110, 2130969214,
            2130969215, 2130969216, 2130969217, 2130969218, 2130969219, 2130969220, 2130969221, 2130969222,
            2130969223, 2130969224, 2130969225, 2130969226, 2130969227, 2130969228, 2130969229, 2130969230,
            2130969231, 2130969232, 2130969233, 2130969234, 2130969235, 2130969236, 2130969237, 2130969238,
            2130969239, 2130969240, 2130969241, 2130969242, 2130969243, 2130969244, 2130969245, 2130969246,
            2130969247, 2130969249, 2130969250, 2130969251, 2130969252, 2130969253, 2130969254, 2130969255,
            2130969256, 2130969257, 2130969258, 2130969259, 2130969261, 2130969262, 2130969263, 2130969264,
            2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 2130969272, 2130969277, 2130969357,
            2130969361, 2130969367, 2130969371};

    public static final int[] attrSet38 = {16842927, 16842948, 16843046, 16843047, 16843048, 2130968964, 2130968969, 2130969362,
            2130969566};

    /**
     * LinearLayoutCompat_Layout shares its first value, 16842931, with ActionBarLayout, and shares
     * 16842996 and 16842997 with attrSet17 and attrSet18.
     */
    public static final int[] LinearLayoutCompat_Layout = {16842931, 16842996, 16842997, 16843137};

    public static final int[] attrSet39 = {16843436, 16843437};

    public static final int[] attrSet40 = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};

    public static final int[] attrSet41 = {16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234,
            16843235, 16843236, 16843237, 16843375, 2130968591, 2130968611, 2130968613, 2130968627, 2130968897,
            2130969141, 2130969142, 2130969447, 2130969564, 2130969798};

    /**
     * attrSet42 places six consecutive small values, 16843052 to 16843057, between 16842926 and
     * two large values.
     */
    public static final int[] attrSet42 = {16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969497, 2130969630};

    public static final int[] attrSet43 = {2130969372, 2130969373, 2130969374, 2130969375, 2130969376, 2130969377};

    public static final int[] attrSet44 = {2130968629, 2130968632, 2130968975, 2130969417, 2130969419, 2130969474, 2130969501, 2130969502,
            2130969503, 2130969818};

    /**
     * attrSet45 is eight consecutive values, 2130969407 to 2130969414, so position 7 holds
     * 2130969414; attrSet43 above is likewise the six consecutive values 2130969372 to 2130969377.
     */
    public static final int[] attrSet45 = {2130969407, 2130969408, 2130969409, 2130969410, 2130969411, 2130969412, 2130969413,
            2130969414};

    public static final int[] attrSet46 = {2130969450, 2130969453};

    /**
     * attrSet47, attrSet64 and attrSet65 all open with 16842901, 16842902 and 16842903, but
     * attrSet65 lacks 16842904, so from position 3 on its entries no longer line up with the other
     * two.
     */
    public static final int[] attrSet47 = {16842901, 16842902, 16842903, 16842904, 16842927, 16843087, 16843108, 16843692, 16844085,
            2130968697, 2130968698, 2130969530, 2130969722, 2130969723, 2130969724, 2130969725, 2130969726,
            2130969740, 2130969741, 2130969742, 2130969743, 2130969745, 2130969746, 2130969747, 2130969748};

    public static final int[] attrSet48 = {2130968636, 2130968935, 2130969206, 2130969378, 2130969418, 2130969568};

    public static final int[] attrSet49 = {2130968951, 2130969207};

    public static final int[] attrSet50 = {2130969681, 2130969682, 2130969683};

    public static final int[] attrSet51 = {2130968801, 2130969680};

    public static final int[] attrSet52 = {2130968642, 2130968972, 2130968973, 2130968974, 2130969281, 2130969353, 2130969360, 2130969423,
            2130969443, 2130969455, 2130969526, 2130969601, 2130969602, 2130969603, 2130969604, 2130969605,
            2130969800, 2130969801, 2130969802};

    public static final int[] attrSet53 = {16843126, 16843465, 2130969456};

    public static final int[] attrSet54 = {2130969616};

    public static final int[] attrSet55 = {16842972, 16843551, 2130969248, 2130969418, 2130969841};

    public static final int[] attrSet56 = {2130969458, 2130969464};

    public static final int[] attrSet57 = {16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130968630, 2130968631,
            2130968644, 2130968806, 2130968887, 2130968953, 2130969109, 2130969113, 2130969121, 2130969143,
            2130969205, 2130969504, 2130969505, 2130969540, 2130969541, 2130969542, 2130969635, 2130969644,
            2130969829, 2130969842};

    /**
     * attrSet58's last value, 2130969492, also appears in attrSet01 and attrSet66.
     */
    public static final int[] attrSet58 = {16842930, 16843126, 16843131, 16843362, 2130969492};

    /**
     * attrSet59 pairs 16842960 with 2130968895, and 2130968895 is also position 0 of attrSet69.
     */
    public static final int[] attrSet59 = {16842960, 2130968895};

    /**
     * Repeats attrSet06 value for value, but as its own separate array object.
     */
    public static final int[] attrSet60 = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};

    public static final int[] attrSet61 = {16843161};

    /**
     * attrSet13, attrSet54, attrSet62 and attrSet73 each hold exactly one value, all above
     * 2,000,000,000.
     */
    public static final int[] attrSet62 = {2130968955};

    public static final int[] attrSet63 = {16843044, 16843045, 16843074, 2130969569, 2130969600, 2130969647, 2130969648, 2130969650,
            2130969759, 2130969760, 2130969761, 2130969804, 2130969814, 2130969815};

    public static final int[] attrSet64 = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
            16843108, 16843692, 16844165, 2130969091, 2130969100, 2130969684, 2130969739};

    public static final int[] attrSet65 = {16842901, 16842902, 16842903, 16843087, 16843105, 16843106, 16843107, 16843108, 16843692,
            2130968697, 2130968698, 2130969730, 2130969740, 2130969741};

    /**
     * attrSet66 contains 2130968898 to 2130968903, the same six consecutive values that fill
     * positions 3 to 8 of attrSet01; here they fill positions 5 to 10.
     */
    public static final int[] attrSet66 = {16842927, 16843072, 2130968726, 2130968814, 2130968815, 2130968898, 2130968899, 2130968900,
            2130968901, 2130968902, 2130968903, 2130969300, 2130969302, 2130969355, 2130969363, 2130969437,
            2130969438, 2130969492, 2130969636, 2130969638, 2130969639, 2130969775, 2130969779, 2130969780,
            2130969781, 2130969782, 2130969783, 2130969784, 2130969786, 2130969787};

    /**
     * attrSet67 holds 16843552 to 16843560 and three more values, but not 16843551, which opens
     * attrSet29, attrSet30 and attrSet35.
     */
    public static final int[] attrSet67 = {16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560,
            16843770, 16843840, 2130969816};

    public static final int[] attrSet68 = {16842960, 2130968650, 2130968891, 2130968892, 2130968990, 2130969207, 2130969415, 2130969474,
            2130969608, 2130969817, 2130969819};

    public static final int[] attrSet69 = {2130968895, 2130969517, 2130969518, 2130969519, 2130969520};

    /**
     * attrSet70 opens with 16842752, the smallest value in any array here.
     */
    public static final int[] attrSet70 = {16842752, 16842970, 2130969460, 2130969463, 2130969749};

    public static final int[] attrSet71 = {16842964, 2130968661, 2130968662};

    /**
     * ViewStubCompat holds three small values, of which 16842994 and 16842995 are consecutive.
     */
    public static final int[] ViewStubCompat = {16842960, 16842994, 16842995};

    /**
     * attrSet72 shares 16842960 at position 0 with attrSet59 and attrSet68, and its next value,
     * 2130968576, is the smallest value above 2,000,000,000 in any array here.
     */
    public static final int[] attrSet72 = {16842960, 2130968576, 2130968577, 2130968800, 2130968990, 2130969144, 2130969145, 2130969415,
            2130969420, 2130969454, 2130969474, 2130969549, 2130969817, 2130969827, 2130969837};

    /**
     * attrSet73's single value, 2130968890, also appears inside attrSet18.
     */
    public static final int[] attrSet73 = {2130968890};
}
