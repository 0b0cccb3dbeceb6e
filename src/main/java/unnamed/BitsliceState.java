/*
 * Holds the mutable words that the bitsliced steps share; it has no methods, no constructor and no
 * logic of its own. Every field is a package-private int, so each step in this package reads and
 * writes the words directly. Each int carries 32 lanes, one per bit. A new instance starts with
 * every word at zero, and the steps alone decide what fills the words and in which order. Being
 * final, the class cannot be extended with more words.
 */
package unnamed;

/**
 * The words that the bitsliced steps (BitsliceStage, BitsliceTransform, BitslicedPermutation,
 * SliceTransform, StatePermutation) read and rewrite in place; each bit position is one lane.
 */
final class BitsliceState {
    /**
     * These fields have no initialisers, so Java sets each one to zero when the object is created.
     * A step that reads a word before any step has written it sees zero.
     */
    int A, B, C, D, E, F, G, H, I, J, K, L, M, N, O, P, R, T, U, V, W, X, Y, Z, a, aA, aB, aC, aD;
    int aE, aH, aI, aJ, aK, aL, aN, aO, aP, aQ, aR, aS, aT, aU, aV, aW, aX, aY, aZ, aa, ab, ac, ad;
    int ae, af, ag, ah, ai, aj, ak, al, am, an, ao, ap, aq, ar, as, at, au, av, aw, ax, ay, az, b;
    int bA, bB, bC, bD, bE, bF, bG, bH, bI, bJ, bK, bL, bM, bN, bO, bP, bQ, bR, bT, bU, bV, bW, bX;
    int bY, bZ, ba, bb, bc, bd, be, bg, bh, bi, bj, bk, bl, bm, bo, bp, bq, br, bs, bt, bu, bv, bw;
    int bx, by, bz, c, cb, cc, cd, ce, cf, cg, ch, ci, d, e, f, g, h, i, j, k, l, m, n, o, p, q, r;
    /**
     * The numbered series skip some numbers. Only the names declared here exist, and every step
     * must use them exactly as written.
     */
    int s, s0, s1, s2, s3, s4, s5, s6, s7, s8, s9, s10, s11, s13, s14, s15, s16, s17, s18, s19, s20;
    int s21, s22, s23, s24, s25, s26, s27, s28, s29, s31, s32, s33, s34, s35, s36, s37, s38, s39;
    int s40, s41, s42, s44, s45, s47, s48, s49, s50, s52, s53, s54, s56, s57, s58, s59, s60, s61;
    int s62, s63, s64, s65, s66, s67, s68, s69, s70, s71, s72, s73, s74, s75, s76, s77, s78, s79;
    int s80, s81, s82, s84, s85, s86, s87, s88, s89, s91, s92, s93, s94, s95, s96, s97, s98, s99;
    int s100, s101, s102, s103, s104, s105, s106, s107, s108, s110, s111, s112, s113, s114, s115;
    int s116, s117, s118, s119, s120, s121, s122, s123, s124, s125, s126, s127, s128, s129, s130;
    int s131, s132, s133, s134, s135, s136, s137, s138, s139, s140, s141, s142, s143, s144, s145;
    int s146, s147, s149, s150, s151, s152, s153, s154, s155, s157, s158, s159, s160, s161, s162;
    int s163, s164, sA, sB, sD, sE, sF, sG, sH, sI, sJ, sK, sL, sM, sN, sO, sP, sQ, sR, sS, sT, sU;
    int sV, sW, sY, sZ, sa, saA, saB, saC, saD, saE, saF, saH, saI, saJ, saK, saL, saM, saN, saO;
    int saP, saQ, saR, saS, saT, saU, saV, saW, saX, saY, saZ, saa, sab, sac, sad, sae, saf, sag;
    int sah, sai, saj, sak, sal, sam, san, sao, sap, saq, sar, sas, sat, sau, sav, saw, sax, say;
    int saz, sb, sbA, sbB, sbC, sbD, sbE, sbG, sbH, sbI, sbJ, sbK, sbL, sbM, sbN, sbO, sbP, sbQ;
    int sbR, sbS, sbT, sbU, sbV, sbW, sbX, sbY, sbZ, sba, sbb, sbc, sbd, sbe, sbf, sbg, sbh, sbi;
    int sbj, sbk, sbl, sbm, sbn, sbo, sbp, sbq, sbr, sbs, sbu, sbv, sbw, sbx, sby, sbz, sc, scA;
    int scB, scC, scD, scE, scF, scG, sca, scb, scc, scd, sce, scf, scg, sch, sci, scj, sck, scl;
    int scm, scn, sco, scp, scq, scr, scs, sct, scu, scv, scw, scx, scy, scz, sd, se, sg, sh, si;
    int sj, sk, sl, sm, sn, so, sp, sq, sr, ss, st, sv, sw, sx, sy, sz, t, u, w, w0, w1, w2, w3, w4;
    int w6, w7, w8, w9, w10, w11, w12, w13, w14, w15, w16, w17, w18, w19, w20, w21, w22, w23, w24;
    int w25, w26, w27, w28, w29, w30, w31, w32, w33, w34, w35, w36, w37, w38, w39, w40, w41, w42;
    int w43, w44, w45, w46, w47, w48, w49, w50, w51, w52, w54, w55, w56, w57, w58, w59, w60, w61;
    int w62, w63, w64, w65, w66, w67, w68, w69, w70, w71, w72, w73, w74, w75, w76, w77, w78, w79;
    int w80, w81, w83, w84, w85, w86, w87, w88, w89, w90, w91, w92, w93, w94, w95, w96, w97, w98;
    int w99, w100, w101, w102, w103, w104, w105, w106, w107, w108, w109, w110, w111, w112, w113;
    int w114, w115, w116, w118, w119, w120, w121, w122, w123, w124, w125, w126, w127, w128, w129;
    int w130, w131, w132, w133, w134, w135, w136, w137, w138, w139, w140, w141, w142, w143, w144;
    int w145, w146, w147, w148, w149, w150, w151, w152, w153, w154, w155, w156, w157, w158, w159;
    int w161, w162, w163, w164, w165, w166, w168, w169, w170, w171, w172, w173, w175, w176, w177;
    int w179, w180, w181, w182, w183, w184, w185, w186, w187, w188, w189, w190, w191, w192, w193;
    /**
     * Integer arithmetic on these words wraps at 32 bits. Bitwise operators act on all 32 lanes at
     * once, and a shift moves bits from one lane into another.
     */
    int w194, wire0, wire1, wire2, wire3, wire4, wire5, wire6, wire8, wire9, wire10, wire11, wire12;
    int wire13, wire14, wire16, wire17, wire18, wire20, wire21, wire22, wire23, wire24, wire25;
    int wire26, wire27, wire28, wire29, wire30, wire31, wire32, wire33, wire34, wire35, wire36;
    int wire37, wire38, wire39, wire40, wire41, wire42, wire43, wire44, wire45, wire46, wire47;
    int wire49, wire50, wire51, wire52, wire53, wire54, wire55, wire56, wire58, wire59, wire60;
    int wire61, wire62, wire63, wire64, wire65, wire66, wire67, wire68, wire69, wire70, wire71;
    int wire72, wire73, wire74, wire75, wire76, wire77, wire78, wire79, wire80, wire81, wire82;
    int wire83, wire84, wire85, wire86, wire87, wire88, wire89, wire90, wire91, wire92, wire93;
    int wire94, wire95, wire96, wire97, wire98, wire99, wire100, wire101, wire102, wire103, wire104;
    int wire105, wire106, wire107, wire108, wire109, wire110, wire111, wire112, wire113, wire114;
    int wire115, wire116, wire117, wire118, wire119, wire120, wire121, wire122, wire123, wire124;
    int wire125, wire126, wire127, wire128, wire129, wire130, wire131, wire132, wire133, wire134;
    int wire135, wire136, wire137, wire138, wire139, wire140, wire141, wire142, wire143, wire144;
    int wire145, wire146, wire147, wire148, wire149, wire150, wire151, wire152, wire153, wire154;
    int wire155, wire156, wire157, wire158, wire159, wire160, wire161, wire162, wire163, wire164, x;
    /**
     * No code in this class lists or copies the fields, so adding one changes nothing here.
     * Removing a field breaks the compile of every step that names it.
     */
    int z;
}
