/*
 * Holds fixed integer identifiers in one constant holder: a long series of ID_ int constants, then
 * STYLEABLE_ int arrays, with no methods, so callers read the static fields by class name. The ID_
 * values are small, from 0x0 up to 0x47, and restart at 0x0 in many runs, so many names share a
 * number and only the name tells them apart. Each non-empty STYLEABLE_ array keeps its values in
 * ascending order, with values below 16845000 placed before those from 2130968578 upward. Many
 * arrays share single values or whole stretches with other arrays, usually at different positions.
 */
package app.res;

//资源ID类
public abstract class ResourceIdTable {
	/**
	 * ID_ fields are compile-time constants, so Java copies their values into each class that uses
	 * them, and a changed value reaches a caller only when that caller is recompiled. ID_1 to ID_4
	 * run 0x12 to 0x15 (18 to 21) and equal ID_23 to ID_26, so a test like x == ID_1 is also true
	 * for a value meant as ID_23. Using ID_1 and ID_23 as case labels in one switch will not
	 * compile, because both are 18.
	 */
	public static final int ID_1 = 0x12;
	public static final int ID_2 = 0x13;
	public static final int ID_3 = 0x14;
	public static final int ID_4 = 0x15;
	/**
	 * ID_5 through ID_26 form an unbroken run from 0x0 to 0x15, which is 22 consecutive values.
	 * Each value is written as its own literal rather than computed from its neighbour, so editing
	 * one line changes no other constant.
	 */
	public static final int ID_5 = 0x0;
	public static final int ID_6 = 0x1;
	public static final int ID_7 = 0x2;
	public static final int ID_8 = 0x3;
	public static final int ID_9 = 0x4;
	public static final int ID_10 = 0x5;
	public static final int ID_11 = 0x6;
	public static final int ID_12 = 0x7;
	public static final int ID_13 = 0x8;
	public static final int ID_14 = 0x9;
	public static final int ID_15 = 0xa;
	public static final int ID_16 = 0xb;
	public static final int ID_17 = 0xc;
	public static final int ID_18 = 0xd;
	public static final int ID_19 = 0xe;
	public static final int ID_20 = 0xf;
	public static final int ID_21 = 0x10;
	public static final int ID_22 = 0x11;
	public static final int ID_23 = 0x12;
	public static final int ID_24 = 0x13;
	public static final int ID_25 = 0x14;
	public static final int ID_26 = 0x15;
	/**
	 * ID_27 is 0x17 and skips 0x16, so code that assumes each following name is one larger than
	 * the last gets the wrong result here.
	 */
	public static final int ID_27 = 0x17;
	/**
	 * A new run starts: ID_28 to ID_65 count from 0x0 up to 0x25, which is 38 consecutive values.
	 */
	public static final int ID_28 = 0x0;
	public static final int ID_29 = 0x1;
	public static final int ID_30 = 0x2;
	public static final int ID_31 = 0x3;
	public static final int ID_32 = 0x4;
	public static final int ID_33 = 0x5;
	public static final int ID_34 = 0x6;
	public static final int ID_35 = 0x7;
	public static final int ID_36 = 0x8;
	public static final int ID_37 = 0x9;
	public static final int ID_38 = 0xa;
	public static final int ID_39 = 0xb;
	public static final int ID_40 = 0xc;
	public static final int ID_41 = 0xd;
	public static final int ID_42 = 0xe;
	public static final int ID_43 = 0xf;
	public static final int ID_44 = 0x10;
	public static final int ID_45 = 0x11;
	public static final int ID_46 = 0x12;
	public static final int ID_47 = 0x13;
	public static final int ID_48 = 0x14;
	public static final int ID_49 = 0x15;
	public static final int ID_50 = 0x16;
	public static final int ID_51 = 0x17;
	public static final int ID_52 = 0x18;
	public static final int ID_53 = 0x19;
	public static final int ID_54 = 0x1a;
	public static final int ID_55 = 0x1b;
	public static final int ID_56 = 0x1c;
	public static final int ID_57 = 0x1d;
	public static final int ID_58 = 0x1e;
	public static final int ID_59 = 0x1f;
	public static final int ID_60 = 0x20;
	public static final int ID_61 = 0x21;
	public static final int ID_62 = 0x22;
	public static final int ID_63 = 0x23;
	public static final int ID_64 = 0x24;
	public static final int ID_65 = 0x25;
	/**
	 * ID_66 jumps to 0x27 and leaves 0x26 unnamed. ID_67 then drops back to 0x0, and ID_68 and
	 * ID_69 (0x28, 0x29) continue after 0x27, so these values are not in declaration order.
	 */
	public static final int ID_66 = 0x27;
	public static final int ID_67 = 0x0;
	public static final int ID_68 = 0x28;
	public static final int ID_69 = 0x29;
	/**
	 * From here the runs are short and restart at 0x0 often: ID_70 and ID_71 give 0 and 1, ID_72
	 * to ID_74 give 0 to 2, ID_75 and ID_76 give 0 and 1, and ID_77 is 0 on its own.
	 */
	public static final int ID_70 = 0x0;
	public static final int ID_71 = 0x1;
	public static final int ID_72 = 0x0;
	public static final int ID_73 = 0x1;
	public static final int ID_74 = 0x2;
	public static final int ID_75 = 0x0;
	public static final int ID_76 = 0x1;
	public static final int ID_77 = 0x0;
	/**
	 * ID_78 to ID_80 count 0 to 2, and ID_81 repeats 0x2 at once, so ID_80 and ID_81 can't be told
	 * apart by value.
	 */
	public static final int ID_78 = 0x0;
	public static final int ID_79 = 0x1;
	public static final int ID_80 = 0x2;
	public static final int ID_81 = 0x2;
	/**
	 * ID_82 to ID_85 cover 0 to 3 and ID_86 to ID_91 cover 0 to 5, so a value of 3 matches ID_85
	 * and ID_89 alike.
	 */
	public static final int ID_82 = 0x0;
	public static final int ID_83 = 0x1;
	public static final int ID_84 = 0x2;
	public static final int ID_85 = 0x3;
	public static final int ID_86 = 0x0;
	public static final int ID_87 = 0x1;
	public static final int ID_88 = 0x2;
	public static final int ID_89 = 0x3;
	public static final int ID_90 = 0x4;
	public static final int ID_91 = 0x5;
	/**
	 * ID_92 to ID_98 count 0 to 6. ID_99 steps back to 0x4, and ID_100 resumes at 0x7 as if ID_99
	 * were absent; leaving ID_99 out, ID_92 to ID_109 run 0 to 0x10 with no gap.
	 */
	public static final int ID_92 = 0x0;
	public static final int ID_93 = 0x1;
	public static final int ID_94 = 0x2;
	public static final int ID_95 = 0x3;
	public static final int ID_96 = 0x4;
	public static final int ID_97 = 0x5;
	public static final int ID_98 = 0x6;
	public static final int ID_99 = 0x4;
	public static final int ID_100 = 0x7;
	public static final int ID_101 = 0x8;
	public static final int ID_102 = 0x9;
	public static final int ID_103 = 0xa;
	public static final int ID_104 = 0xb;
	public static final int ID_105 = 0xc;
	public static final int ID_106 = 0xd;
	public static final int ID_107 = 0xe;
	public static final int ID_108 = 0xf;
	public static final int ID_109 = 0x10;
	/**
	 * ID_110 jumps from 0x10 to 0x13, so 0x11 and 0x12 have no name in this run; ID_110 to ID_112
	 * are 19, 20 and 21 in decimal.
	 */
	public static final int ID_110 = 0x13;
	public static final int ID_111 = 0x14;
	public static final int ID_112 = 0x15;
	/**
	 * ID_113 to ID_116 count 0 to 3. The run from ID_117 starts at 0x1 instead of 0x0, so 0 has no
	 * name there.
	 */
	public static final int ID_113 = 0x0;
	public static final int ID_114 = 0x1;
	public static final int ID_115 = 0x2;
	public static final int ID_116 = 0x3;
	public static final int ID_117 = 0x1;
	public static final int ID_118 = 0x2;
	public static final int ID_119 = 0x3;
	public static final int ID_120 = 0x4;
	/**
	 * ID_121 resumes at 0x6 after ID_120 (0x4), which skips 0x5. ID_123 steps back to 0x3 between
	 * 0x7 and 0x8, so read each value from its own line and never from its position in the list.
	 */
	public static final int ID_121 = 0x6;
	public static final int ID_122 = 0x7;
	public static final int ID_123 = 0x3;
	public static final int ID_124 = 0x8;
	public static final int ID_125 = 0x9;
	/**
	 * ID_126 to ID_135 are 0 to 9 with no gaps.
	 */
	public static final int ID_126 = 0x0;
	public static final int ID_127 = 0x1;
	public static final int ID_128 = 0x2;
	public static final int ID_129 = 0x3;
	public static final int ID_130 = 0x4;
	public static final int ID_131 = 0x5;
	public static final int ID_132 = 0x6;
	public static final int ID_133 = 0x7;
	public static final int ID_134 = 0x8;
	public static final int ID_135 = 0x9;
	/**
	 * ID_136 to ID_140 give 0 to 4, and ID_141 resumes at 0x6 with 0x5 unnamed. ID_146 repeats
	 * 0x6, the same value as ID_141.
	 */
	public static final int ID_136 = 0x0;
	public static final int ID_137 = 0x1;
	public static final int ID_138 = 0x2;
	public static final int ID_139 = 0x3;
	public static final int ID_140 = 0x4;
	public static final int ID_141 = 0x6;
	public static final int ID_142 = 0x7;
	public static final int ID_143 = 0x8;
	public static final int ID_144 = 0x9;
	public static final int ID_145 = 0xa;
	public static final int ID_146 = 0x6;
	/**
	 * ID_147 to ID_162 form five short runs that each restart at zero: 0 to 1, 0 to 1, 0 to 2, 0
	 * to 2, then 0 to 5 from ID_157.
	 */
	public static final int ID_147 = 0x0;
	public static final int ID_148 = 0x1;
	public static final int ID_149 = 0x0;
	public static final int ID_150 = 0x1;
	public static final int ID_151 = 0x0;
	public static final int ID_152 = 0x1;
	public static final int ID_153 = 0x2;
	public static final int ID_154 = 0x0;
	public static final int ID_155 = 0x1;
	public static final int ID_156 = 0x2;
	public static final int ID_157 = 0x0;
	public static final int ID_158 = 0x1;
	public static final int ID_159 = 0x2;
	public static final int ID_160 = 0x3;
	public static final int ID_161 = 0x4;
	public static final int ID_162 = 0x5;
	/**
	 * ID_163 to ID_175 count 0 to 0xc. ID_176 repeats 0x8 from inside that run, and ID_177 carries
	 * on at 0xd as though ID_176 were not there.
	 */
	public static final int ID_163 = 0x0;
	public static final int ID_164 = 0x1;
	public static final int ID_165 = 0x2;
	public static final int ID_166 = 0x3;
	public static final int ID_167 = 0x4;
	public static final int ID_168 = 0x5;
	public static final int ID_169 = 0x6;
	public static final int ID_170 = 0x7;
	public static final int ID_171 = 0x8;
	public static final int ID_172 = 0x9;
	public static final int ID_173 = 0xa;
	public static final int ID_174 = 0xb;
	public static final int ID_175 = 0xc;
	public static final int ID_176 = 0x8;
	public static final int ID_177 = 0xd;
	public static final int ID_178 = 0xe;
	public static final int ID_179 = 0xf;
	public static final int ID_180 = 0x10;
	public static final int ID_181 = 0x11;
	public static final int ID_182 = 0x12;
	public static final int ID_183 = 0x13;
	public static final int ID_184 = 0x14;
	public static final int ID_185 = 0x15;
	public static final int ID_186 = 0x16;
	public static final int ID_187 = 0x17;
	public static final int ID_188 = 0x18;
	public static final int ID_189 = 0x19;
	public static final int ID_190 = 0x1a;
	/**
	 * ID_191 drops to 0x0 in the middle of the run. ID_192 continues at 0x1b after ID_190's 0x1a,
	 * then ID_193 jumps to 0x1e, leaving 0x1c and 0x1d unnamed.
	 */
	public static final int ID_191 = 0x0;
	public static final int ID_192 = 0x1b;
	public static final int ID_193 = 0x1e;
	public static final int ID_194 = 0x1f;
	public static final int ID_195 = 0x20;
	public static final int ID_196 = 0x21;
	public static final int ID_197 = 0x22;
	/**
	 * ID_198 is 0x7, a lone value after the run that ends at 0x22 with ID_197.
	 */
	public static final int ID_198 = 0x7;
	/**
	 * ID_199 to ID_202 are all 0x0, and ID_203 and ID_204 are both 0x1, so four names in a row
	 * share 0 and the next two share 1.
	 */
	public static final int ID_199 = 0x0;
	public static final int ID_200 = 0x0;
	public static final int ID_201 = 0x0;
	public static final int ID_202 = 0x0;
	public static final int ID_203 = 0x1;
	public static final int ID_204 = 0x1;
	/**
	 * ID_205 to ID_212 continue 2 to 9 after the shared 1s.
	 */
	public static final int ID_205 = 0x2;
	public static final int ID_206 = 0x3;
	public static final int ID_207 = 0x4;
	public static final int ID_208 = 0x5;
	public static final int ID_209 = 0x6;
	public static final int ID_210 = 0x7;
	public static final int ID_211 = 0x8;
	public static final int ID_212 = 0x9;
	/**
	 * ID_213 repeats 0x2 and ID_214 repeats 0x9, then ID_215 resumes at 0x3, so 2, 3 and 9 each
	 * have two names in this stretch.
	 */
	public static final int ID_213 = 0x2;
	public static final int ID_214 = 0x9;
	public static final int ID_215 = 0x3;
	public static final int ID_216 = 0x4;
	public static final int ID_217 = 0x5;
	public static final int ID_218 = 0x6;
	/**
	 * ID_219 to ID_223 count 0 to 4, and ID_224 repeats 0x2. ID_225 to ID_229 carry on from 5 to
	 * 9, and ID_230 jumps to 0xb, leaving 0xa unnamed.
	 */
	public static final int ID_219 = 0x0;
	public static final int ID_220 = 0x1;
	public static final int ID_221 = 0x2;
	public static final int ID_222 = 0x3;
	public static final int ID_223 = 0x4;
	public static final int ID_224 = 0x2;
	public static final int ID_225 = 0x5;
	public static final int ID_226 = 0x6;
	public static final int ID_227 = 0x7;
	public static final int ID_228 = 0x8;
	public static final int ID_229 = 0x9;
	public static final int ID_230 = 0xb;
	/**
	 * Leaving out ID_241 (3) and ID_256 (1), which repeat earlier values, ID_231 to ID_259 count
	 * from 0 to 0x1a, that is 0 to 26, with no gap.
	 */
	public static final int ID_231 = 0x0;
	public static final int ID_232 = 0x1;
	public static final int ID_233 = 0x2;
	public static final int ID_234 = 0x3;
	public static final int ID_235 = 0x4;
	public static final int ID_236 = 0x5;
	public static final int ID_237 = 0x6;
	public static final int ID_238 = 0x7;
	public static final int ID_239 = 0x8;
	public static final int ID_240 = 0x9;
	public static final int ID_241 = 0x3;
	public static final int ID_242 = 0xa;
	public static final int ID_243 = 0xb;
	public static final int ID_244 = 0xc;
	public static final int ID_245 = 0xd;
	public static final int ID_246 = 0xe;
	public static final int ID_247 = 0xf;
	public static final int ID_248 = 0x10;
	public static final int ID_249 = 0x11;
	public static final int ID_250 = 0x12;
	public static final int ID_251 = 0x13;
	public static final int ID_252 = 0x14;
	public static final int ID_253 = 0x15;
	public static final int ID_254 = 0x16;
	public static final int ID_255 = 0x17;
	/**
	 * ID_256 falls back to 0x1 inside the run, and ID_257 resumes at 0x18, one past ID_255's 0x17.
	 */
	public static final int ID_256 = 0x1;
	public static final int ID_257 = 0x18;
	public static final int ID_258 = 0x19;
	public static final int ID_259 = 0x1a;
	/**
	 * ID_260 to ID_265 count 0 to 5, and ID_266 repeats 0x4. ID_267 to ID_271 continue 6 to 0xa,
	 * then ID_272 and ID_273 take 0xc and 0xe, skipping 0xb and 0xd.
	 */
	public static final int ID_260 = 0x0;
	public static final int ID_261 = 0x1;
	public static final int ID_262 = 0x2;
	public static final int ID_263 = 0x3;
	public static final int ID_264 = 0x4;
	public static final int ID_265 = 0x5;
	public static final int ID_266 = 0x4;
	public static final int ID_267 = 0x6;
	public static final int ID_268 = 0x7;
	public static final int ID_269 = 0x8;
	public static final int ID_270 = 0x9;
	public static final int ID_271 = 0xa;
	public static final int ID_272 = 0xc;
	public static final int ID_273 = 0xe;
	/**
	 * ID_274 is 0 on its own. Leaving out ID_280, ID_290, ID_315 and ID_340, the names from ID_275
	 * to ID_348 count from 0 to 0x47 (71), with only 0x3c and 0x3d unnamed.
	 */
	public static final int ID_274 = 0x0;
	public static final int ID_275 = 0x0;
	public static final int ID_276 = 0x1;
	public static final int ID_277 = 0x2;
	public static final int ID_278 = 0x3;
	public static final int ID_279 = 0x4;
	/**
	 * ID_280 is 0x10, the same value as ID_293 further down this run.
	 */
	public static final int ID_280 = 0x10;
	public static final int ID_281 = 0x5;
	public static final int ID_282 = 0x6;
	public static final int ID_283 = 0x7;
	public static final int ID_284 = 0x8;
	public static final int ID_285 = 0x9;
	public static final int ID_286 = 0xa;
	public static final int ID_287 = 0xb;
	public static final int ID_288 = 0xc;
	public static final int ID_289 = 0xd;
	/**
	 * ID_290 is 0x5, equal to ID_281, and ID_291 picks up the run at 0xe after ID_289's 0xd.
	 */
	public static final int ID_290 = 0x5;
	public static final int ID_291 = 0xe;
	public static final int ID_292 = 0xf;
	public static final int ID_293 = 0x10;
	public static final int ID_294 = 0x11;
	public static final int ID_295 = 0x12;
	public static final int ID_296 = 0x13;
	public static final int ID_297 = 0x14;
	public static final int ID_298 = 0x15;
	public static final int ID_299 = 0x16;
	public static final int ID_300 = 0x17;
	public static final int ID_301 = 0x18;
	public static final int ID_302 = 0x19;
	public static final int ID_303 = 0x1a;
	public static final int ID_304 = 0x1b;
	public static final int ID_305 = 0x1c;
	public static final int ID_306 = 0x1d;
	public static final int ID_307 = 0x1e;
	public static final int ID_308 = 0x1f;
	public static final int ID_309 = 0x20;
	public static final int ID_310 = 0x21;
	public static final int ID_311 = 0x22;
	public static final int ID_312 = 0x23;
	public static final int ID_313 = 0x24;
	public static final int ID_314 = 0x25;
	/**
	 * ID_315 is 0x6, equal to ID_282, and ID_316 carries on at 0x26 after ID_314's 0x25.
	 */
	public static final int ID_315 = 0x6;
	public static final int ID_316 = 0x26;
	public static final int ID_317 = 0x27;
	public static final int ID_318 = 0x28;
	public static final int ID_319 = 0x29;
	public static final int ID_320 = 0x2a;
	public static final int ID_321 = 0x2b;
	public static final int ID_322 = 0x2c;
	public static final int ID_323 = 0x2d;
	public static final int ID_324 = 0x2e;
	public static final int ID_325 = 0x2f;
	public static final int ID_326 = 0x30;
	public static final int ID_327 = 0x31;
	public static final int ID_328 = 0x32;
	public static final int ID_329 = 0x33;
	public static final int ID_330 = 0x34;
	public static final int ID_331 = 0x35;
	public static final int ID_332 = 0x36;
	public static final int ID_333 = 0x37;
	public static final int ID_334 = 0x38;
	public static final int ID_335 = 0x39;
	public static final int ID_336 = 0x3a;
	public static final int ID_337 = 0x3b;
	/**
	 * ID_338 jumps from 0x3b to 0x3e, so 0x3c and 0x3d have no name here.
	 */
	public static final int ID_338 = 0x3e;
	public static final int ID_339 = 0x3f;
	/**
	 * ID_340 is 0x7, equal to ID_283, and ID_341 continues from 0x3f with 0x40.
	 */
	public static final int ID_340 = 0x7;
	public static final int ID_341 = 0x40;
	public static final int ID_342 = 0x41;
	public static final int ID_343 = 0x42;
	public static final int ID_344 = 0x43;
	public static final int ID_345 = 0x44;
	public static final int ID_346 = 0x45;
	public static final int ID_347 = 0x46;
	/**
	 * ID_348 is 0x47, which is 71 and the largest ID_ value in the class.
	 */
	public static final int ID_348 = 0x47;
	/**
	 * The last names do not climb in order: ID_349 to ID_351 are 0 to 2, then ID_352 is 12 and
	 * comes before ID_353, which is 8.
	 */
	public static final int ID_349 = 0x0;
	public static final int ID_350 = 0x1;
	public static final int ID_351 = 0x2;
	public static final int ID_352 = 0xc;
	public static final int ID_353 = 0x8;
	public static final int ID_354 = 0xa;
	public static final int ID_355 = 0xd;
	public static final int ID_356 = 0xe;
	/**
	 * ID_357 returns to 0x0 between 0xe and 0xf, and ID_359 (0x1) and ID_361 (0x2) likewise sit
	 * between larger values.
	 */
	public static final int ID_357 = 0x0;
	public static final int ID_358 = 0xf;
	public static final int ID_359 = 0x1;
	public static final int ID_360 = 0x11;
	public static final int ID_361 = 0x2;
	
	
	/**
	 * The arrays are not compile-time constants: each is built once when the class is initialized,
	 * and every reader gets that same array object. Reading an ID_ constant does not trigger that
	 * initialization, but reading an array does. STYLEABLE_1 holds 29 ascending values, so valid
	 * positions are 0 to 28. Because the order is ascending, java.util.Arrays.binarySearch can
	 * find a value, and it only gives correct results while that order holds.
	 */
	public static final int[] STYLEABLE_1 = 
		{2130968652, 2130968659, 2130968660, 2130968898, 2130968899, 2130968900, 2130968901, 2130968902,
		 2130968903, 2130968943, 2130968963, 2130968964, 2130968995, 2130969114, 2130969122, 2130969130,
		 2130969131, 2130969135, 2130969154, 2130969176, 2130969300, 2130969440, 2130969492, 2130969499,
		 2130969500, 2130969636, 2130969640, 2130969775, 2130969789};
	
	/**
	 * Single-element array holding 16842931, the same value that opens STYLEABLE_43, STYLEABLE_68
	 * and STYLEABLE_101; only position 0 exists.
	 */
	public static final int[] STYLEABLE_2 = {16842931};
	
	/**
	 * One value, 16843071. It is at position 0 of STYLEABLE_27 but at position 11 of STYLEABLE_38,
	 * so one value can sit at different positions in different arrays.
	 */
	public static final int[] STYLEABLE_3 = {16843071};
	
	/**
	 * Empty array: its length is 0, a loop over it runs no times, and reading any position, even
	 * 0, throws ArrayIndexOutOfBoundsException. STYLEABLE_14 is also empty but is a separate
	 * object, so the two are not == to each other.
	 */
	public static final int[] STYLEABLE_4 = {};
	
	/**
	 * Five of these six values also occur in STYLEABLE_1; only 2130968813 does not. Shared values
	 * sit at different positions: 2130969114 is at position 3 here and at position 13 in
	 * STYLEABLE_1.
	 */
	public static final int[] STYLEABLE_5 = 
		{2130968652, 2130968659, 2130968813, 2130969114, 2130969640, 2130969789};
	
	public static final int[] STYLEABLE_6 =
		{2130969022, 2130969160};
	
	/**
	 * Starts with one smaller value, 16842994, which STYLEABLE_128 and STYLEABLE_142 hold at
	 * position 1. It is followed by seven ascending values from 2130968728 upward.
	 */
	public static final int[] STYLEABLE_7 =
		{16842994, 2130968728, 2130968731, 2130969289, 2130969290, 2130969436, 2130969570, 2130969588};
	
	/**
	 * STYLEABLE_123 holds exactly these six values in the same order, but as a separate array
	 * object. So == between the two is false while java.util.Arrays.equals is true, and writing
	 * into one leaves the other as it was.
	 */
	public static final int[] STYLEABLE_8 =
		{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
	
	/**
	 * Two values. 16843161 is also the first element of STYLEABLE_10 and the only element of
	 * STYLEABLE_124.
	 */
	public static final int[] STYLEABLE_9 =
		{16842960, 16843161};
	
	public static final int[] STYLEABLE_10 =
		{16843161, 16843849, 16843850, 16843851};
	
	/**
	 * Nine values: three smaller ones (16842964, 16843919, 16844096) at positions 0 to 2, then six
	 * from 2130968995 upward, so the larger values start at position 3.
	 */
	public static final int[] STYLEABLE_11 =
		{16842964, 16843919, 16844096, 2130968995, 2130969023, 2130969278, 2130969279, 2130969280,
		 2130969626};
	/**
	 * Four values in two adjacent pairs, 2130969617–2130969618 and 2130969622–2130969623.
	 * Arrays.binarySearch for 2130969620 returns -3, meaning the value is missing and would go in
	 * at position 2.
	 */
	public static final int[] STYLEABLE_12 =
		{2130969617, 2130969618, 2130969622, 2130969623};

	/**
	 * Three consecutive values, so position i holds 2130969274 + i for i from 0 to 2.
	 */
	public static final int[] STYLEABLE_13 =
		{2130969274, 2130969275, 2130969276};
	/**
	 * Second empty array, with the same zero-length behaviour as STYLEABLE_4.
	 */
	public static final int[] STYLEABLE_14 = {};
	/**
	 * STYLEABLE_15 and STYLEABLE_16 have the same shape: one smaller value at position 0, then
	 * three larger values. The last two here are consecutive, and all three in STYLEABLE_16 are.
	 */
	public static final int[] STYLEABLE_15 =
		{16843033, 2130969606, 2130969772, 2130969773};
	public static final int[] STYLEABLE_16 =
		{16843074, 2130969765, 2130969766, 2130969767};
	/**
	 * All seven values are in the smaller range. The first, 16842804, is also position 0 of
	 * STYLEABLE_18, STYLEABLE_29, STYLEABLE_86, STYLEABLE_113, STYLEABLE_114, STYLEABLE_133 and
	 * STYLEABLE_135.
	 */
	public static final int[] STYLEABLE_17 =
		{16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
	/**
	 * Twenty-two values: 16842804, then 21 larger ones. The values 2130969091, 2130969100,
	 * 2130969684 and 2130969739 also close STYLEABLE_130, though here 2130969203 and 2130969282
	 * sit between them.
	 */
	public static final int[] STYLEABLE_18 =
		{16842804, 2130968645, 2130968646, 2130968647, 2130968648, 2130968649, 2130968976, 2130968977,
		 2130968978, 2130968979, 2130968981, 2130968982, 2130968983, 2130968984, 2130968999, 2130969055,
		 2130969091, 2130969100, 2130969203, 2130969282, 2130969684, 2130969739};
	/**
	 * Two smaller values (16842839, 16842926) come first, then a long ascending stretch from
	 * 2130968578. The stretch has gaps (2130968591 is missing between 2130968590 and 2130968592),
	 * so a position can't be found by subtracting the first value.
	 */
	public static final int[] STYLEABLE_19 =
		{16842839, 16842926, 2130968578, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583,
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
	/**
	 * All 22 values are in the larger range. The values 2130968663 to 2130968677 fill positions 1
	 * to 14, except 2130968668, which is missing.
	 */
	public static final int[] STYLEABLE_20 =
		{2130968653, 2130968663, 2130968664, 2130968665, 2130968666, 2130968667, 2130968669, 2130968670,
		 2130968671, 2130968672, 2130968673, 2130968674, 2130968675, 2130968676, 2130968677, 2130969132,
		 2130969133, 2130969356, 2130969446, 2130969448, 2130969834, 2130969835};
	/**
	 * Nine values: 16843065 at position 0, then eight larger ones ending at 2130969813.
	 */
	public static final int[] STYLEABLE_21 =
		{16843065, 2130969119, 2130969155, 2130969368, 2130969563, 2130969565, 2130969805, 2130969808,
		 2130969813};
	/**
	 * Seventeen values, all large; positions 3 to 9 hold the consecutive values 2130969041 to
	 * 2130969047.
	 */
	public static final int[] STYLEABLE_22 =
		{2130968620, 2130968661, 2130968995, 2130969041, 2130969042, 2130969043, 2130969044, 2130969045,
		 2130969046, 2130969047, 2130969123, 2130969364, 2130969439, 2130969459, 2130969461, 2130969462,
		 2130969521};
	/**
	 * Three values. 16843072 is shared with STYLEABLE_27 and STYLEABLE_134, followed by two larger
	 * ones.
	 */
	public static final int[] STYLEABLE_23 =
		{16843072, 2130968888, 2130969170};
	
	/**
	 * Twenty-four values. Positions 14 to 20 hold exactly the seven values of STYLEABLE_60, in the
	 * same order, so position i there is position i + 14 here. For example, 2130969459 is at 3 in
	 * STYLEABLE_60 and at 17 here.
	 */
	public static final int[] STYLEABLE_24 =
		{16843039, 16843040, 16843840, 2130968661, 2130968686, 2130968687, 2130968688, 2130968689,
		 2130968690, 2130968692, 2130968693, 2130968694, 2130968695, 2130969107, 2130969305, 2130969306,
		 2130969307, 2130969459, 2130969461, 2130969462, 2130969465, 2130969550, 2130969558, 2130969562};
	/**
	 * A single value, 2130968625; only position 0 exists.
	 */
	public static final int[] STYLEABLE_25 =
		{2130968625};
	
	public static final int[] STYLEABLE_26 =
		{2130969506, 2130969561};
	/**
	 * Thirteen values. Between 2130968904 and 2130968910 it holds five of the seven values and
	 * leaves out 2130968906 and 2130968909, whereas STYLEABLE_116 holds all seven.
	 */
	public static final int[] STYLEABLE_27 =
		{16843071, 16843072, 2130968737, 2130968738, 2130968739, 2130968741, 2130968742, 2130968743,
		 2130968904, 2130968905, 2130968907, 2130968908, 2130968910};
	/**
	 * 16843016 followed by the three consecutive values 2130968757 to 2130968759.
	 */
	public static final int[] STYLEABLE_28 = 
		{16843016, 2130968757, 2130968758, 2130968759};
	/**
	 * Forty-two values. Seven smaller ones fill positions 0 to 6, so the first larger value,
	 * 2130968763, is at position 7.
	 */
	public static final int[] STYLEABLE_29 = 
		{16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968763, 2130968764,
		 2130968768, 2130968769, 2130968772, 2130968773, 2130968774, 2130968776, 2130968777, 2130968778,
		 2130968779, 2130968780, 2130968781, 2130968782, 2130968787, 2130968788, 2130968789, 2130968791,
		 2130968806, 2130968807, 2130968808, 2130968809, 2130968810, 2130968811, 2130968812, 2130969011,
		 2130969120, 2130969136, 2130969140, 2130969525, 2130969550, 2130969558, 2130969567, 2130969729,
		 2130969744};
	/**
	 * Seven values: four between 2130968762 and 2130968785, then three from 2130969547 up.
	 * 2130969547 and 2130969590 also appear in STYLEABLE_75.
	 */
	public static final int[] STYLEABLE_30 = 
		{2130968762, 2130968783, 2130968784, 2130968785, 2130969547, 2130969589, 2130969590};
	/**
	 * 2130969156, 2130969158 and 2130969159. The value 2130969157 is missing here and appears in
	 * STYLEABLE_69 instead.
	 */
	public static final int[] STYLEABLE_31 = 
		{2130969156, 2130969158, 2130969159};
	/**
	 * 2130968802 and 2130968805. The value between them, 2130968803, opens STYLEABLE_33 instead.
	 */
	public static final int[] STYLEABLE_32 = 
		{2130968802, 2130968805};
	public static final int[] STYLEABLE_33 = 
		{2130968803, 2130969336, 2130969548};
	/**
	 * Twenty-four large values; positions 4 to 11 are the consecutive run 2130969025 to
	 * 2130969032.
	 */
	public static final int[] STYLEABLE_34 = 
		{2130968817, 2130968818, 2130968819, 2130968911, 2130969025, 2130969026, 2130969027, 2130969028,
		 2130969029, 2130969030, 2130969031, 2130969032, 2130969040, 2130969102, 2130969359, 2130969532,
		 2130969534, 2130969627, 2130969775, 2130969777, 2130969778, 2130969785, 2130969788, 2130969791};
	public static final int[] STYLEABLE_35 = 
		{2130969212, 2130969213};
	/**
	 * Five values: three smaller, then two larger. 16843173 at position 0 also opens STYLEABLE_58
	 * and sits at position 2 of STYLEABLE_98.
	 */
	public static final int[] STYLEABLE_36 =
		{16843173, 16843551, 16844359, 2130968626, 2130969199};
	/**
	 * 16843015 and 2130968725 also open STYLEABLE_79, but the two arrays differ from position 2
	 * on: 2130968735 here, 2130968727 there.
	 */
	public static final int[] STYLEABLE_37 =
		{16843015, 2130968725, 2130968735, 2130968736};
	/**
	 * STYLEABLE_38, STYLEABLE_39, STYLEABLE_41 and STYLEABLE_66 all start with 16842948 and share
	 * a long run of larger values from 2130969214. In all four, 2130969260 is left out of that
	 * run; it appears in STYLEABLE_43 instead.
	 */
	public static final int[] STYLEABLE_38 = 
		{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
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
	 * Unlike STYLEABLE_38, it has 16842965 to 16842969 among its smaller values and lacks
	 * 2130968629 and 2130968632. So the shared larger run starts at a different position, and an
	 * index into one can't be used on the other.
	 */
	public static final int[] STYLEABLE_39 =
		{16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997,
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
	/**
	 * Two larger values, 2130968896 and 2130969485.
	 */
	public static final int[] STYLEABLE_40 = 
		{2130968896, 2130969485};
	/**
	 * Close to STYLEABLE_38, but it adds 16843189 and 16843190 and leaves 2130969232 and
	 * 2130969255 out of the larger run. The two arrays match position for position up to 12 and
	 * part at position 13, where this one has 16843189 and STYLEABLE_38 has 16843551.
	 */
	public static final int[] STYLEABLE_41 =
		{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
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
	public static final int[] STYLEABLE_42 =
		{2130969198, 2130969625};
	/**
	 * Seven values. 2130969260 sits here at position 4; it is the value missing from the shared
	 * runs of STYLEABLE_38, STYLEABLE_39, STYLEABLE_41 and STYLEABLE_66.
	 */
	public static final int[] STYLEABLE_43 =
		{16842931, 2130969209, 2130969210, 2130969211, 2130969260, 2130969270, 2130969271};
	/**
	 * Eleven values; positions 1 to 6 are the consecutive values 2130968937 to 2130968942. The
	 * next value, 2130968943, is skipped here but does appear in STYLEABLE_1.
	 */
	public static final int[] STYLEABLE_44 = 
		{2130968641, 2130968937, 2130968938, 2130968939, 2130968940, 2130968941, 2130968942, 2130968944,
		 2130968945, 2130968946, 2130969366};
	public static final int[] STYLEABLE_45 = 
		{2130968638, 2130968639, 2130968678, 2130968825, 2130968980, 2130969106, 2130969597, 2130969750};
	/**
	 * Single value 2130968995. It also appears in STYLEABLE_1, STYLEABLE_11, STYLEABLE_22,
	 * STYLEABLE_47 and several others, at a different position in each.
	 */
	public static final int[] STYLEABLE_46 = 
		{2130968995};
	public static final int[] STYLEABLE_47 = 
		{2130968816, 2130968995, 2130969033, 2130969034, 2130969120, 2130969567, 2130969580};
	/**
	 * Two consecutive values. STYLEABLE_50 holds only the first, so position 1 exists here but not
	 * there.
	 */
	public static final int[] STYLEABLE_48 = 
		{2130968684, 2130968685};
	/**
	 * Seventeen values, starting with 16842766, which also opens STYLEABLE_75, STYLEABLE_89,
	 * STYLEABLE_118 and STYLEABLE_132.
	 */
	public static final int[] STYLEABLE_49 = 
		{16842766, 2130968661, 2130968662, 2130968699, 2130968995, 2130969011, 2130969048, 2130969049,
		 2130969120, 2130969134, 2130969358, 2130969498, 2130969525, 2130969550, 2130969558, 2130969567,
		 2130969828};
	/**
	 * One-element counterpart of STYLEABLE_48, holding 2130968684 alone.
	 */
	public static final int[] STYLEABLE_50 = 
		{2130968684};
	public static final int[] STYLEABLE_51 = 
		{2130969187, 2130969283};
	/**
	 * Seven consecutive values, so position i holds 2130969092 + i; for i = 6 that is 2130969098,
	 * the last element.
	 */
	public static final int[] STYLEABLE_52 = 
		{2130969092, 2130969093, 2130969094, 2130969095, 2130969096, 2130969097, 2130969098};
	/**
	 * Ten values split evenly: five smaller ones at positions 0 to 4 and five larger ones at
	 * positions 5 to 9.
	 */
	public static final int[] STYLEABLE_53 = 
		{16844082, 16844083, 16844095, 16844143, 16844144, 2130969090, 2130969099, 2130969100,
		 2130969101, 2130969825};
	public static final int[] STYLEABLE_54 = 
		{16843017, 16843264, 2130969104};
	/**
	 * Holds 16842755 and 16842961, as STYLEABLE_56 does, but with 16842960 between them, so
	 * 16842961 is at position 2 here and at position 1 in STYLEABLE_56.
	 */
	public static final int[] STYLEABLE_55 = 
		{16842755, 16842960, 16842961};
	/**
	 * Arrays.binarySearch for 16842961 returns 1 here. Searching for 16842960, which only
	 * STYLEABLE_55 holds, returns -2, meaning the value is missing and would go in at position 1.
	 */
	public static final int[] STYLEABLE_56 =
		{16842755, 16842961};
	/**
	 * Twelve values, all in the smaller range, from 16843165 to 16844051.
	 */
	public static final int[] STYLEABLE_57 =
		{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048,
		 16844049, 16844050, 16844051};
	/**
	 * Two values. 16843173 is also at position 0 of STYLEABLE_36.
	 */
	public static final int[] STYLEABLE_58 =
		{16843173, 16844052};
	/**
	 * Fourteen values, all in the larger range; positions 5 to 8 hold the consecutive values
	 * 2130969149 to 2130969152.
	 */
	public static final int[] STYLEABLE_59 = 
		{2130968628, 2130968696, 2130968718, 2130968912, 2130968934, 2130969149, 2130969150,
		 2130969151, 2130969152, 2130969457, 2130969527, 2130969528, 2130969529, 2130969843};
	/**
	 * Position 0 here (2130969305) is position 14 in STYLEABLE_24, so an index moves between the
	 * two arrays only by adding or subtracting 14.
	 */
	public static final int[] STYLEABLE_60 = 
		{2130969305, 2130969306, 2130969307, 2130969459, 2130969461, 2130969462, 2130969465};
	/**
	 * Nineteen values: twelve smaller ones, then seven larger. The first ten, 16843551 to
	 * 16843560, are consecutive.
	 */
	public static final int[] STYLEABLE_61 = 
		{16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
		 16843560, 16843770, 16843840, 2130968936, 2130969105, 2130969418, 2130969420, 2130969816, 2130969818,
		 2130969820};
	/**
	 * Like STYLEABLE_64, it holds 21 values, and the two agree on positions 0 to 15. From position
	 * 16 this array holds 2130969845 to 2130969849 and STYLEABLE_64 holds 2130969844 to
	 * 2130969848, so 2130969846 is at 17 here and at 18 there.
	 */
	public static final int[] STYLEABLE_62 = 
		{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
		 16843840, 2130968936, 2130969105, 2130969418, 2130969420, 2130969818, 2130969820, 2130969845,
		 2130969846, 2130969847, 2130969848, 2130969849};
	/**
	 * Twelve larger-range values; positions 6 to 9 hold the consecutive values 2130969476 to
	 * 2130969479.
	 */
	public static final int[] STYLEABLE_63 = 
		{2130968936, 2130968975, 2130969105, 2130969196, 2130969420, 2130969474, 2130969476, 2130969477,
		 2130969478, 2130969479, 2130969591, 2130969818};
	/**
	 * Counterpart of STYLEABLE_62. 2130969844 at position 16 is held only here, and 2130969849
	 * only there.
	 */
	public static final int[] STYLEABLE_64 = 
		{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
		 16843840, 2130968936, 2130969105, 2130969418, 2130969420, 2130969818, 2130969820, 2130969844,
		 2130969845, 2130969846, 2130969847, 2130969848};
	/**
	 * Thirteen larger-range values, ending with two consecutive runs: 2130969822 to 2130969824 and
	 * 2130969838 to 2130969840.
	 */
	public static final int[] STYLEABLE_65 =
		{2130969105, 2130969420, 2130969421, 2130969422, 2130969449, 2130969451, 2130969452, 2130969822,
		 2130969823, 2130969824, 2130969838, 2130969839, 2130969840};
	/**
	 * Nine smaller values, then much of the larger run shared with STYLEABLE_38. It ends with
	 * 2130969357, 2130969361, 2130969367 and 2130969371, which STYLEABLE_38 does not hold, and it
	 * leaves 2130969248 out of the run.
	 */
	public static final int[] STYLEABLE_66 =
		{16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702,
		 2130968681, 2130968682, 2130968683, 2130968756, 2130968893, 2130968894, 2130969110, 2130969214,
		 2130969215, 2130969216, 2130969217, 2130969218, 2130969219, 2130969220, 2130969221, 2130969222,
		 2130969223, 2130969224, 2130969225, 2130969226, 2130969227, 2130969228, 2130969229, 2130969230,
		 2130969231, 2130969232, 2130969233, 2130969234, 2130969235, 2130969236, 2130969237, 2130969238,
		 2130969239, 2130969240, 2130969241, 2130969242, 2130969243, 2130969244, 2130969245, 2130969246,
		 2130969247, 2130969249, 2130969250, 2130969251, 2130969252, 2130969253, 2130969254, 2130969255,
		 2130969256, 2130969257, 2130969258, 2130969259, 2130969261, 2130969262, 2130969263, 2130969264,
		 2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 2130969272, 2130969277, 2130969357,
		 2130969361, 2130969367, 2130969371};
	/**
	 * Nine values: five smaller, then four larger starting at 2130968964.
	 */
	public static final int[] STYLEABLE_67 =
		{16842927, 16842948, 16843046, 16843047, 16843048, 2130968964, 2130968969, 2130969362,
		 2130969566};
	/**
	 * Four smaller-range values; the first, 16842931, is the only element of STYLEABLE_2.
	 */
	public static final int[] STYLEABLE_68 =
		{16842931, 16842996, 16842997, 16843137};
	public static final int[] STYLEABLE_69 =
		{2130969153, 2130969157};
	/**
	 * Two consecutive smaller-range values, 16843436 and 16843437.
	 */
	public static final int[] STYLEABLE_70 =
		{16843436, 16843437};
	/**
	 * Four consecutive values, so position i holds 2130968654 + i.
	 */
	public static final int[] STYLEABLE_71 =
		{2130968654, 2130968655, 2130968656, 2130968657};
	/**
	 * Six consecutive values, from 2130969308 at position 0 to 2130969313 at position 5.
	 */
	public static final int[] STYLEABLE_72 =
		{2130969308, 2130969309, 2130969310, 2130969311, 2130969312, 2130969313};
	public static final int[] STYLEABLE_73 =
		{16843296, 16843916, 2130969584, 2130969585, 2130969586, 2130969587};
	/**
	 * Twenty-two values: six smaller ones, then sixteen larger. Positions 1 to 4 hold 16843191 to
	 * 16843194, which also open STYLEABLE_77.
	 */
	public static final int[] STYLEABLE_74 =
		{16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968661, 2130968662,
		 2130968922, 2130968995, 2130969135, 2130969137, 2130969138, 2130969139, 2130969141, 2130969142,
		 2130969525, 2130969550, 2130969558, 2130969628, 2130969629, 2130969790};
	public static final int[] STYLEABLE_75 =
		{16842766, 2130968761, 2130969547, 2130969590};
	/**
	 * Ten values: 16843277, then 2130968947 to 2130968950 at positions 1 to 4, and 2130969860 to
	 * 2130969862 at positions 7 to 9.
	 */
	public static final int[] STYLEABLE_76 =
		{16843277, 2130968947, 2130968948, 2130968949, 2130968950, 2130969445, 2130969508, 2130969860,
		 2130969861, 2130969862};
	/**
	 * Starts with the four smaller values found at positions 1 to 4 of STYLEABLE_74, but here they
	 * are at positions 0 to 3.
	 */
	public static final int[] STYLEABLE_77 =
		{16843191, 16843192, 16843193, 16843194, 2130969168, 2130969180, 2130969181, 2130969188,
		 2130969189, 2130969193};
	/**
	 * Thirteen values. It ends much as STYLEABLE_74 does, with 2130969525, 2130969550, 2130969558,
	 * 2130969628 and 2130969629, except that 2130969619 sits between 2130969558 and 2130969628
	 * here.
	 */
	public static final int[] STYLEABLE_78 =
		{16843237, 2130968740, 2130968763, 2130968765, 2130968766, 2130968767, 2130968768, 2130969525,
		 2130969550, 2130969558, 2130969619, 2130969628, 2130969629};
	/**
	 * Eleven values, holding both values of STYLEABLE_82: 2130968735 at position 5 and 2130969830
	 * at the last position, 10.
	 */
	public static final int[] STYLEABLE_79 =
		{16843015, 2130968725, 2130968727, 2130968729, 2130968730, 2130968735, 2130968755, 2130968770,
		 2130969012, 2130969019, 2130969830};
	public static final int[] STYLEABLE_80 =
		{2130969620, 2130969621};
	/**
	 * Five values. The first four lie between 2130968965 and 2130968970, with 2130968966 and
	 * 2130968969 missing.
	 */
	public static final int[] STYLEABLE_81 =
		{2130968965, 2130968967, 2130968968, 2130968970, 2130969204};
	/**
	 * 2130969830 here is also the only element of STYLEABLE_127.
	 */
	public static final int[] STYLEABLE_82 =
		{2130968735, 2130969830};
	/**
	 * The pair 2130969550, 2130969558 appears side by side in many arrays, among them
	 * STYLEABLE_24, STYLEABLE_29, STYLEABLE_49 and STYLEABLE_132.
	 */
	public static final int[] STYLEABLE_83 =
		{2130969550, 2130969558};
	/**
	 * Two runs of three consecutive values: 2130969753 to 2130969755 and 2130969809 to 2130969811.
	 */
	public static final int[] STYLEABLE_84 =
		{2130969753, 2130969754, 2130969755, 2130969809, 2130969810, 2130969811};
	/**
	 * Differs from STYLEABLE_86 only at position 0 (16843958 here, 16842804 there); positions 1
	 * and 2 hold the same values in both.
	 */
	public static final int[] STYLEABLE_85 =
		{16843958, 16844159, 2130969282};
	public static final int[] STYLEABLE_86 =
		{16842804, 16844159, 2130969282};
	public static final int[] STYLEABLE_87 =
		{2130968804, 2130969197};
	public static final int[] STYLEABLE_88 =
		{2130969301, 2130969303, 2130969439, 2130969637, 2130969776};
	/**
	 * Six smaller-range values. All but 16843232 also occur in STYLEABLE_90, which holds 16843233
	 * to 16843237 instead.
	 */
	public static final int[] STYLEABLE_89 =
		{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
	/**
	 * Twenty-three values: thirteen smaller and ten larger, so the first larger value, 2130968591,
	 * is at position 13.
	 */
	public static final int[] STYLEABLE_90 =
		{16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234,
		 16843235, 16843236, 16843237, 16843375, 2130968591, 2130968611, 2130968613, 2130968627, 2130968897,
		 2130969141, 2130969142, 2130969447, 2130969564, 2130969798};
	/**
	 * Seven smaller values, then 2130969497 and 2130969630; positions 1 to 6 hold the consecutive
	 * values 16843052 to 16843057.
	 */
	public static final int[] STYLEABLE_91 =
		{16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969497, 2130969630};
	/**
	 * Six consecutive values, so position i holds 2130969372 + i.
	 */
	public static final int[] STYLEABLE_92 =
		{2130969372, 2130969373, 2130969374, 2130969375, 2130969376, 2130969377};
	/**
	 * Ten values. It begins with 2130968629 and 2130968632, the same pair found in STYLEABLE_38
	 * and STYLEABLE_41.
	 */
	public static final int[] STYLEABLE_93 =
		{2130968629, 2130968632, 2130968975, 2130969417, 2130969419, 2130969474, 2130969501, 2130969502,
		 2130969503, 2130969818};
	public static final int[] STYLEABLE_94 =
		{2130969450, 2130969453};
	public static final int[] STYLEABLE_95 =
		{2130968636, 2130968935, 2130969206, 2130969378, 2130969418, 2130969568};
	public static final int[] STYLEABLE_96 =
		{2130968951, 2130969207};
	/**
	 * Three consecutive values, 2130969681 to 2130969683.
	 */
	public static final int[] STYLEABLE_97 =
		{2130969681, 2130969682, 2130969683};
	public static final int[] STYLEABLE_98 =
		{16843093, 16843097, 16843173, 2130969304, 2130969550};
	/**
	 * Fourteen larger values; positions 9 to 11 hold the consecutive values 2130969191 to
	 * 2130969193.
	 */
	public static final int[] STYLEABLE_99 =
		{2130968661, 2130968995, 2130969166, 2130969167, 2130969172, 2130969173, 2130969177,
		 2130969178, 2130969179, 2130969191, 2130969192, 2130969193, 2130969202, 2130969363};
	public static final int[] STYLEABLE_100 =
		{2130969113, 2130969175, 2130969365, 2130969459, 2130969465};
	/**
	 * Thirty-five values: four smaller, then thirty-one larger. Positions 16 to 23 hold 2130969179
	 * to 2130969186 in one unbroken run.
	 */
	public static final int[] STYLEABLE_101 =
		{16842931, 16842964, 16842973, 16843039, 2130968702, 2130968967, 2130968968, 2130968986,
		 2130968995, 2130969113, 2130969167, 2130969169, 2130969171, 2130969172, 2130969173, 2130969174,
		 2130969179, 2130969180, 2130969181, 2130969182, 2130969183, 2130969184, 2130969185, 2130969186,
		 2130969190, 2130969193, 2130969194, 2130969363, 2130969550, 2130969558, 2130969631, 2130969632,
		 2130969633, 2130969634, 2130969799};
	public static final int[] STYLEABLE_102 =
		{2130968801, 2130969680};
	/**
	 * Nineteen values. Positions 11 to 15 hold the consecutive values 2130969601 to 2130969605,
	 * and positions 16 to 18 hold 2130969800 to 2130969802.
	 */
	public static final int[] STYLEABLE_103 =
		{2130968642, 2130968972, 2130968973, 2130968974, 2130969281, 2130969353, 2130969360, 2130969423,
		 2130969443, 2130969455, 2130969526, 2130969601, 2130969602, 2130969603, 2130969604, 2130969605,
		 2130969800, 2130969801, 2130969802};
	public static final int[] STYLEABLE_104 =
		{16843126, 16843465, 2130969456};
	public static final int[] STYLEABLE_105 =
		{2130969616};
	/**
	 * Five values. 2130969248 here is the value that STYLEABLE_66 leaves out of its larger run.
	 */
	public static final int[] STYLEABLE_106 =
		{16842972, 16843551, 2130969248, 2130969418, 2130969841};
	/**
	 * Single value 2130969336, which is also position 1 of STYLEABLE_33.
	 */
	public static final int[] STYLEABLE_107 =
		{2130969336};
	public static final int[] STYLEABLE_108 =
		{2130969369, 2130969833};
	public static final int[] STYLEABLE_109 =
		{2130969458, 2130969464};
	/**
	 * Twelve values: three smaller ones, then 2130969050 to 2130969054 at positions 3 to 7 in a
	 * row.
	 */
	public static final int[] STYLEABLE_110 =
		{16842948, 16842987, 16842993, 2130969050, 2130969051, 2130969052, 2130969053, 2130969054,
		 2130969208, 2130969524, 2130969596, 2130969607};
	public static final int[] STYLEABLE_111 =
		{2130969161};
	public static final int[] STYLEABLE_112 =
		{2130968691};
	/**
	 * Twelve values. It holds 16842804, 16843087 and 16843088 at positions 0 to 2; STYLEABLE_114
	 * has the same three, but with 16842970 and 16843039 in between.
	 */
	public static final int[] STYLEABLE_113 =
		{16842804, 16843087, 16843088, 2130968952, 2130968954, 2130968995, 2130969103, 2130969121,
		 2130969439, 2130969628, 2130969629, 2130969774};
	/**
	 * Twenty-seven values: seven smaller ones at positions 0 to 6 and twenty larger ones at
	 * positions 7 to 26.
	 */
	public static final int[] STYLEABLE_114 =
		{16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130968630, 2130968631,
		 2130968644, 2130968806, 2130968887, 2130968953, 2130969109, 2130969113, 2130969121, 2130969143,
		 2130969205, 2130969504, 2130969505, 2130969540, 2130969541, 2130969542, 2130969635, 2130969644,
		 2130969829, 2130969842};
	/**
	 * Ten values from 2130968917 to 2130968927, with 2130968922 missing. Positions 0 to 4 hold
	 * 2130968917 + i, and positions 5 to 9 hold 2130968918 + i.
	 */
	public static final int[] STYLEABLE_115 =
		{2130968917, 2130968918, 2130968919, 2130968920, 2130968921, 2130968923, 2130968924,
		 2130968925, 2130968926, 2130968927};
	/**
	 * Eleven values; positions 0 to 6 hold the full unbroken run 2130968904 to 2130968910.
	 */
	public static final int[] STYLEABLE_116 =
		{2130968904, 2130968905, 2130968906, 2130968907, 2130968908, 2130968909, 2130968910, 2130969550,
		 2130969558, 2130969628, 2130969629};
	/**
	 * Eight values. The first five match the first five of STYLEABLE_24, and then the two part:
	 * 2130968916 here, 2130968687 there.
	 */
	public static final int[] STYLEABLE_117 =
		{16843039, 16843040, 16843840, 2130968661, 2130968686, 2130968916, 2130969550, 2130969558};
	/**
	 * Twenty-five values: five smaller, then twenty larger, including the runs 2130969756 to
	 * 2130969758, 2130969762 to 2130969764 and 2130969768 to 2130969770.
	 */
	public static final int[] STYLEABLE_118 =
		{16842766, 16842788, 16843078, 16843486, 16843487, 2130969111, 2130969112, 2130969200,
		 2130969201, 2130969370, 2130969751, 2130969752, 2130969756, 2130969757, 2130969758, 2130969762,
		 2130969763, 2130969764, 2130969768, 2130969769, 2130969770, 2130969805, 2130969806, 2130969807,
		 2130969812};
	/**
	 * Three consecutive values, 2130969593 to 2130969595.
	 */
	public static final int[] STYLEABLE_119 =
		{2130969593, 2130969594, 2130969595};
	public static final int[] STYLEABLE_120 =
		{16843039, 2130968612, 2130968633, 2130968658, 2130968661, 2130968662, 2130968995, 2130969354,
		 2130969550, 2130969558};
	/**
	 * Five values: four smaller ones from 16842930 to 16843362, then 2130969492 last.
	 */
	public static final int[] STYLEABLE_121 =
		{16842930, 16843126, 16843131, 16843362, 2130969492};
	/**
	 * 16842960 and 2130968895; the larger value also opens STYLEABLE_138.
	 */
	public static final int[] STYLEABLE_122 =
		{16842960, 2130968895};
	/**
	 * Same contents as STYLEABLE_8 in the same order, but held in a separate array.
	 */
	public static final int[] STYLEABLE_123 =
		{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
	/**
	 * Single value 16843161: the last element of STYLEABLE_9 and the first of STYLEABLE_10.
	 */
	public static final int[] STYLEABLE_124 =
		{16843161};
	public static final int[] STYLEABLE_125 =
		{2130968955};
	/**
	 * Fourteen values: three smaller, then eleven larger, with 2130969759 to 2130969761 at
	 * positions 8 to 10.
	 */
	public static final int[] STYLEABLE_126 =
		{16843044, 16843045, 16843074, 2130969569, 2130969600, 2130969647, 2130969648, 2130969650,
		 2130969759, 2130969760, 2130969761, 2130969804, 2130969814, 2130969815};
	public static final int[] STYLEABLE_127 =
		{2130969830};
	public static final int[] STYLEABLE_128 =
		{16842754, 16842994, 16843087};
	/**
	 * Twenty-seven values from 2130969651. Positions 0 to 21 hold 2130969651 + i; after that
	 * 2130969673 and 2130969676 are skipped, so position 22 holds 2130969674 and position 26 holds
	 * 2130969679.
	 */
	public static final int[] STYLEABLE_129 =
		{2130969651, 2130969652, 2130969653, 2130969654, 2130969655, 2130969656, 2130969657, 2130969658,
		 2130969659, 2130969660, 2130969661, 2130969662, 2130969663, 2130969664, 2130969665, 2130969666,
		 2130969667, 2130969668, 2130969669, 2130969670, 2130969671, 2130969672, 2130969674, 2130969675,
		 2130969677, 2130969678, 2130969679};
	/**
	 * Sixteen values: twelve smaller ones, then four larger ones that also end STYLEABLE_18.
	 */
	public static final int[] STYLEABLE_130 =
		{16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
		 16843108, 16843692, 16844165, 2130969091, 2130969100, 2130969684, 2130969739};
	public static final int[] STYLEABLE_131 =
		{2130969734};
	/**
	 * Seven smaller values come first, so the larger values start at position 7 with 2130968707.
	 * Positions 7 to 17 then hold 2130968707 to 2130968717 without a gap.
	 */
	public static final int[] STYLEABLE_132 =
		{16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130968707, 2130968708,
		 2130968709, 2130968710, 2130968711, 2130968712, 2130968713, 2130968714, 2130968715, 2130968716,
		 2130968717, 2130968928, 2130968929, 2130968930, 2130968931, 2130968932, 2130968933, 2130969001,
		 2130969002, 2130969003, 2130969004, 2130969005, 2130969006, 2130969007, 2130969008, 2130969013,
		 2130969014, 2130969015, 2130969016, 2130969017, 2130969018, 2130969020, 2130969021, 2130969024,
		 2130969115, 2130969116, 2130969117, 2130969118, 2130969126, 2130969127, 2130969128, 2130969129,
		 2130969469, 2130969470, 2130969471, 2130969472, 2130969473, 2130969482, 2130969483, 2130969484,
		 2130969494, 2130969495, 2130969496, 2130969550, 2130969558, 2130969609, 2130969610, 2130969611,
		 2130969612, 2130969613, 2130969614, 2130969615, 2130969641, 2130969642, 2130969643};
	/**
	 * 16842804 followed by the consecutive pair 2130969009 and 2130969010.
	 */
	public static final int[] STYLEABLE_133 =
		{16842804, 2130969009, 2130969010};
	/**
	 * Thirty values. Positions 5 to 10 hold 2130968898 to 2130968903, the same six consecutive
	 * values found at positions 3 to 8 of STYLEABLE_1.
	 */
	public static final int[] STYLEABLE_134 =
		{16842927, 16843072, 2130968726, 2130968814, 2130968815, 2130968898, 2130968899, 2130968900,
		 2130968901, 2130968902, 2130968903, 2130969300, 2130969302, 2130969355, 2130969363, 2130969437,
		 2130969438, 2130969492, 2130969636, 2130969638, 2130969639, 2130969775, 2130969779, 2130969780,
		 2130969781, 2130969782, 2130969783, 2130969784, 2130969786, 2130969787};
	/**
	 * Eight values: seven smaller ones, then 2130968661 last.
	 */
	public static final int[] STYLEABLE_135 =
		{16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968661};
	/**
	 * Twelve values: 16843552 to 16843560, then 16843770 and 16843840, then 2130969816. Unlike
	 * STYLEABLE_61, it does not begin with 16843551.
	 */
	public static final int[] STYLEABLE_136 =
		{16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560,
		 16843770, 16843840, 2130969816};
	/**
	 * Eleven values: 16842960 first, then ten larger ones.
	 */
	public static final int[] STYLEABLE_137 =
		{16842960, 2130968650, 2130968891, 2130968892, 2130968990, 2130969207, 2130969415, 2130969474,
		 2130969608, 2130969817, 2130969819};
	/**
	 * 2130968895 followed by the consecutive run 2130969517 to 2130969520.
	 */
	public static final int[] STYLEABLE_138 =
		{2130968895, 2130969517, 2130969518, 2130969519, 2130969520};
	public static final int[] STYLEABLE_139 =
		{16842752, 16842970, 2130969460, 2130969463, 2130969749};
	/**
	 * 16842964 followed by 2130968661 and 2130968662, the same pair that sits at positions 6 and 7
	 * of STYLEABLE_74.
	 */
	public static final int[] STYLEABLE_140 =
		{16842964, 2130968661, 2130968662};
	/**
	 * Single value 16842948, which is position 0 of STYLEABLE_38, STYLEABLE_39, STYLEABLE_41,
	 * STYLEABLE_66 and STYLEABLE_110.
	 */
	public static final int[] STYLEABLE_141 =
		{16842948};
	/**
	 * Three smaller-range values. 16842994 and 16842995 are consecutive, and 16842994 also appears
	 * in STYLEABLE_7 and STYLEABLE_128.
	 */
	public static final int[] STYLEABLE_142 =
		{16842960, 16842994, 16842995};
	
	
	
}
