/*
 * Runs one fixed stage of a bitsliced boolean circuit over the numbered wire fields of a shared
 * BitsliceState, reading and overwriting them in place. SliceTransform holds only the state
 * reference it was built with. process is a straight run of AND, OR, XOR and AND-NOT assignments
 * with no branches, loops or shifts, so every bit position of the wires is computed independently
 * of the others. Many wires serve both as lasting values and as scratch registers, so statement
 * order decides which version of a wire each later read sees. Results are XORed into existing wire
 * values, so every call moves the state forward and repeated calls do not give the same result.
 */
package unnamed;

/**
 * Final, and it keeps nothing of its own beyond the state reference. Several instances built on
 * one BitsliceState therefore all act on the same wires.
 */
final class SliceTransform implements Transform {

	/**
	 * Held by reference, so every assignment in process changes this object directly and any other
	 * holder of the same BitsliceState sees the new wire values once process returns. The field is
	 * final, so the target object never changes, although its contents change on every call.
	 */
	final BitsliceState state;

	SliceTransform(final BitsliceState state) {
		// No null check is made here. A null state is accepted and only fails with a
		// NullPointerException at the first wire access in process.
		this.state = state;
	}


	// One fixed step of a bitsliced boolean circuit over the wires held in the shared state.
	@Override
	public void process(byte[] data, byte[] key)
	{
		// After these two steps wire160 holds old wire160 ^ wire120 ^ wire25, and wire148 then
		// absorbs that sum. Both must run before wire160 is reused as scratch for wire150 ^
		// wire39, which throws this value away.
		state.wire160 = state.wire120 ^ state.wire160;
		state.wire160 = state.wire160 ^ state.wire25;
		state.wire148 = state.wire160 ^ state.wire148;
		// wire121 becomes wire150 ^ (wire25 & wire121). It reads wire150 before wire150 is
		// overwritten with wire1 ^ wire55, so swapping these steps would feed the new wire150 into
		// wire121.
		state.wire121 = state.wire25 & state.wire121;
		state.wire121 = state.wire150 ^ state.wire121;
		state.wire150 = state.wire1 ^ state.wire55;
		state.wire160 = state.wire150 ^ state.wire39;
		// These two steps compute wire150 ^ (wire39 | wire150), which equals wire39 & ~wire150.
		// With wire39 = 1 and wire150 = 0 the OR is 1 and the XOR gives 1. With wire150 = 1 the OR
		// is 1 and the XOR gives 0. The result is folded into wire73.
		state.wire120 = state.wire39 | state.wire150;
		state.wire120 = state.wire150 ^ state.wire120;
		state.wire73 = state.wire120 ^ state.wire73;
		// The OR of wire39 and wire150 is computed again because wire120 already holds the AND-NOT
		// form. This fresh copy is masked by ~wire63, XORed with wire155 and folded into wire145.
		state.wire120 = state.wire39 | state.wire150;
		state.wire120 = state.wire120 & ~state.wire63;
		state.wire120 = state.wire155 ^ state.wire120;
		state.wire145 = state.wire120 ^ state.wire145;
		// wire120 is reused as a scratch chain: (wire1 & ~wire39) ^ wire55, then OR wire63, XOR
		// wire138, OR wire47, XOR wire73. It reads wire73 and wire138 before both are reassigned,
		// and the finished value stays in wire120 until it is XORed into wire138 in the wire60
		// chain.
		state.wire120 = state.wire1 & ~state.wire39;
		state.wire120 = state.wire55 ^ state.wire120;
		state.wire120 = state.wire63 | state.wire120;
		state.wire120 = state.wire138 ^ state.wire120;
		state.wire120 = state.wire47 | state.wire120;
		state.wire120 = state.wire73 ^ state.wire120;
		// wire73 starts a new chain: (wire1 ^ wire17) & wire25, XORed with wire147 before wire147
		// is reassigned. That result becomes wire63 & ~result and is then XORed with the wire121
		// value built at the top of the method.
		state.wire73 = state.wire1 ^ state.wire17;
		state.wire73 = state.wire73 & state.wire25;
		state.wire73 = state.wire147 ^ state.wire73;
		state.wire73 = state.wire63 & ~state.wire73;
		state.wire73 = state.wire121 ^ state.wire73;
		// Two accumulating XORs are chained here: wire99 absorbs the wire73 result, then wire26
		// absorbs the updated wire99, so a change in wire73 reaches both. The next two steps take
		// wire26 & ~wire42 and wire42 | wire26 from the new wire26, and those values are kept for
		// the wire4 block.
		state.wire99 = state.wire73 ^ state.wire99;
		state.wire26 = state.wire99 ^ state.wire26;
		state.wire99 = state.wire26 & ~state.wire42;
		state.wire73 = state.wire42 | state.wire26;
		// wire147 = wire55 & wire1 is a shared subterm. It feeds wire138 (ANDed with wire63, XORed
		// with wire141, then cleared where wire47 is set) and the accumulated wire135 and wire70.
		// wire141 is read here before it is redefined from wire38 and wire60.
		state.wire147 = state.wire55 & state.wire1;
		state.wire138 = state.wire147 & state.wire63;
		state.wire138 = state.wire141 ^ state.wire138;
		state.wire138 = state.wire138 & ~state.wire47;
		state.wire135 = state.wire147 ^ state.wire135;
		state.wire70 = state.wire135 ^ state.wire70;
		state.wire70 = state.wire47 | state.wire70;
		// wire135 is rebuilt as ((wire147 & ~wire39) ^ wire150) | wire63 and XORed with wire160,
		// which still holds wire150 ^ wire39. The result is folded into wire85, ORed with wire31,
		// XORed with wire72 and then accumulated into wire58.
		state.wire135 = state.wire147 & ~state.wire39;
		state.wire135 = state.wire150 ^ state.wire135;
		state.wire135 = state.wire63 | state.wire135;
		state.wire135 = state.wire160 ^ state.wire135;
		state.wire85 = state.wire135 ^ state.wire85;
		state.wire85 = state.wire85 | state.wire31;
		state.wire85 = state.wire72 ^ state.wire85;
		state.wire58 = state.wire85 ^ state.wire58;
		// wire85 and wire72 are reassigned from the newly accumulated wire58, after their old
		// values were used up in building it.
		state.wire85 = state.wire42 & ~state.wire58;
		state.wire72 = state.wire26 & ~state.wire58;
		state.wire135 = state.wire39 | state.wire147;
		state.wire135 = state.wire91 ^ state.wire135;
		// These two steps reduce to wire147 & wire39. The first keeps the wire147 lanes where
		// wire39 is 0, and the XOR with wire147 switches those lanes off. With wire147 = 1 and
		// wire39 = 0 the result is 1 ^ 1 = 0. With both set it is 1 ^ 0 = 1.
		state.wire91 = state.wire147 & ~state.wire39;
		state.wire91 = state.wire147 ^ state.wire91;
		state.wire150 = state.wire91 & ~state.wire63;
		state.wire150 = state.wire89 ^ state.wire150;
		// wire138 merges the two partial terms, is ORed with wire31 and is XORed with the wire120
		// chain from the start. Accumulating it into wire60 makes wire60 the pivot for the long
		// run of terms with wire6, wire14 and wire38 that follows.
		state.wire138 = state.wire150 ^ state.wire138;
		state.wire138 = state.wire138 | state.wire31;
		state.wire138 = state.wire120 ^ state.wire138;
		state.wire60 = state.wire138 ^ state.wire60;
		// Up to the wire66 update, wire60 and wire38 are combined with wire6 and wire14 into many
		// intermediate terms. wire111, wire150, wire141, wire108 and wire159 are each written,
		// read and then overwritten, so moving any statement changes which version a later read
		// gets.
		state.wire138 = state.wire6 & state.wire60;
		state.wire120 = state.wire6 & ~state.wire60;
		state.wire120 = state.wire120 & state.wire14;
		state.wire120 = state.wire60 ^ state.wire120;
		state.wire111 = state.wire60 ^ state.wire111;
		state.wire150 = state.wire60 & ~state.wire38;
		// wire89 and wire150 get the same value, wire6 & wire150, one after the other. wire89
		// keeps this copy while wire150 goes on to be XORed with wire60 and accumulated into
		// wire161, so both assignments are needed.
		state.wire89 = state.wire6 & state.wire150;
		state.wire150 = state.wire6 & state.wire150;
		state.wire150 = state.wire60 ^ state.wire150;
		state.wire161 = state.wire150 ^ state.wire161;
		state.wire150 = state.wire150 & ~state.wire14;
		state.wire150 = state.wire60 ^ state.wire150;
		state.wire141 = state.wire38 & ~state.wire60;
		state.wire155 = state.wire6 & state.wire141;
		state.wire155 = state.wire141 ^ state.wire155;
		state.wire155 = state.wire155 & ~state.wire14;
		state.wire141 = state.wire6 & state.wire141;
		state.wire141 = state.wire14 & ~state.wire141;
		state.wire141 = state.wire111 ^ state.wire141;
		// wire111 is reused as wire38 | wire60. wire106 takes wire6 & ~wire111, the lanes where
		// wire6 is set and both wire38 and wire60 are clear. This happens before wire111 is
		// reassigned to wire38 & wire60.
		state.wire111 = state.wire38 | state.wire60;
		state.wire106 = state.wire6 & ~state.wire111;
		state.wire138 = state.wire111 ^ state.wire138;
		state.wire138 = state.wire14 & ~state.wire138;
		state.wire132 = state.wire111 & ~state.wire60;
		state.wire132 = state.wire6 & ~state.wire132;
		state.wire132 = state.wire111 ^ state.wire132;
		state.wire111 = state.wire38 & state.wire60;
		state.wire97 = state.wire111 ^ state.wire6;
		state.wire97 = state.wire14 | state.wire97;
		// With wire111 = wire38 & wire60, wire60 & ~wire111 is simply wire60 & ~wire38. For wire60
		// = 1 and wire38 = 1 the AND is 1 and the result 0. For wire60 = 1 and wire38 = 0 the
		// result is 1.
		state.wire108 = state.wire60 & ~state.wire111;
		state.wire110 = state.wire6 & ~state.wire108;
		state.wire66 = state.wire110 & state.wire14;
		state.wire110 = state.wire14 | state.wire110;
		state.wire110 = state.wire159 ^ state.wire110;
		state.wire108 = state.wire6 & ~state.wire108;
		state.wire108 = state.wire111 ^ state.wire108;
		state.wire97 = state.wire108 ^ state.wire97;
		state.wire92 = state.wire111 ^ state.wire92;
		state.wire92 = state.wire14 & state.wire92;
		state.wire92 = state.wire159 ^ state.wire92;
		// wire159 is overwritten with wire38 ^ wire60 only after wire110 and wire92 have read its
		// old value. It is then XORed with wire6 and folded into wire66.
		state.wire159 = state.wire38 ^ state.wire60;
		state.wire136 = state.wire6 & ~state.wire159;
		state.wire136 = state.wire111 ^ state.wire136;
		state.wire138 = state.wire136 ^ state.wire138;
		state.wire159 = state.wire159 ^ state.wire6;
		state.wire66 = state.wire159 ^ state.wire66;
		// wire157 reads wire91, still wire147 & wire39, and reads wire109 before wire109 becomes
		// wire9 & ~wire1. The result accumulates into wire10, which serves as a mask later in the
		// wire2 and wire34 blocks.
		state.wire157 = state.wire91 ^ state.wire157;
		state.wire157 = state.wire47 | state.wire157;
		state.wire157 = state.wire109 ^ state.wire157;
		state.wire157 = state.wire157 & ~state.wire31;
		state.wire157 = state.wire145 ^ state.wire157;
		state.wire10 = state.wire157 ^ state.wire10;
		// wire147 is updated in place. wire55 & ~(wire55 & wire1) equals wire55 & ~wire1, which is
		// then ORed with wire39 and XORed with wire154. wire154 is read here before it is
		// overwritten straight after.
		state.wire147 = state.wire55 & ~state.wire147;
		state.wire147 = state.wire39 | state.wire147;
		state.wire147 = state.wire154 ^ state.wire147;
		state.wire154 = state.wire63 & ~state.wire147;
		state.wire154 = state.wire160 ^ state.wire154;
		state.wire64 = state.wire154 ^ state.wire64;
		state.wire147 = state.wire147 & ~state.wire63;
		state.wire147 = state.wire135 ^ state.wire147;
		state.wire70 = state.wire147 ^ state.wire70;
		state.wire70 = state.wire70 & ~state.wire31;
		state.wire70 = state.wire64 ^ state.wire70;
		// wire8 accumulates the result. The following statements expand wire8 and wire32 into
		// their AND and AND-NOT forms several times over, so that each copy can be changed
		// separately later without computing the base term again.
		state.wire8 = state.wire70 ^ state.wire8;
		state.wire70 = state.wire8 & ~state.wire32;
		state.wire64 = state.wire8 & state.wire32;
		state.wire147 = state.wire64 & ~state.wire24;
		state.wire135 = state.wire64 & ~state.wire24;
		state.wire154 = state.wire8 & state.wire32;
		// wire32 ^ (wire8 & ~wire32) equals wire8 | wire32. Where wire32 is 1 the AND-NOT is 0 and
		// the result is 1. Where wire32 is 0 the result is wire8.
		state.wire160 = state.wire8 & ~state.wire32;
		state.wire160 = state.wire32 ^ state.wire160;
		state.wire157 = state.wire8 & state.wire32;
		state.wire145 = state.wire8 & ~state.wire32;
		// This reads wire9 before wire9 is accumulated in the wire62 block, so the term always
		// uses the value wire9 held on entry.
		state.wire109 = state.wire9 & ~state.wire1;
		state.wire126 = state.wire109 ^ state.wire126;
		state.wire126 = state.wire126 & ~state.wire63;
		state.wire126 = state.wire121 ^ state.wire126;
		state.wire151 = state.wire126 ^ state.wire151;
		// wire30 becomes the pivot for the next block. Combined with wire0 it gives wire0 |
		// wire30, wire0 & wire30, wire0 & ~wire30, wire30 & ~wire0 and wire0 ^ wire30, and most of
		// these are then masked by wire54.
		state.wire30 = state.wire151 ^ state.wire30;
		state.wire89 = state.wire30 | state.wire89;
		state.wire89 = state.wire120 ^ state.wire89;
		state.wire132 = state.wire30 | state.wire132;
		state.wire132 = state.wire108 ^ state.wire132;
		state.wire155 = state.wire30 | state.wire155;
		state.wire155 = state.wire97 ^ state.wire155;
		state.wire143 = state.wire30 ^ state.wire143;
		state.wire97 = state.wire0 | state.wire30;
		// (wire0 | wire30) & ~wire30 simplifies to wire0 & ~wire30. For wire0 = 1 and wire30 = 1
		// the OR is 1 and the mask clears it to 0.
		state.wire108 = state.wire97 & ~state.wire30;
		state.wire120 = state.wire54 & ~state.wire108;
		state.wire120 = state.wire0 ^ state.wire120;
		// wire97 ^ (wire54 & ~wire97) equals wire97 | wire54, because the XOR only adds lanes
		// where wire97 is 0. For example, wire97 = 0 and wire54 = 1 gives 0 ^ 1 = 1.
		state.wire151 = state.wire54 & ~state.wire97;
		state.wire151 = state.wire97 ^ state.wire151;
		state.wire126 = state.wire54 & ~state.wire97;
		state.wire121 = state.wire0 & state.wire30;
		state.wire91 = state.wire54 & state.wire121;
		state.wire91 = state.wire0 ^ state.wire91;
		state.wire159 = state.wire54 & state.wire121;
		state.wire136 = state.wire54 & state.wire121;
		state.wire136 = state.wire30 ^ state.wire136;
		state.wire81 = state.wire0 & ~state.wire30;
		state.wire126 = state.wire81 ^ state.wire126;
		// wire119, wire87, wire96, wire163 and wire81 all start as wire54 & wire81. They are
		// separate copies because each is combined with a different wire afterwards. wire81 itself
		// is overwritten with the product last, so the other copies read the unchanged wire81 =
		// wire0 & ~wire30.
		state.wire119 = state.wire54 & state.wire81;
		state.wire77 = state.wire81 ^ state.wire54;
		state.wire87 = state.wire54 & state.wire81;
		state.wire87 = state.wire30 ^ state.wire87;
		state.wire96 = state.wire54 & state.wire81;
		state.wire163 = state.wire54 & state.wire81;
		state.wire163 = state.wire121 ^ state.wire163;
		state.wire81 = state.wire54 & state.wire81;
		// These pairs apply AND-NOT wire30 to terms from the wire60 block and XOR in a partner:
		// wire111 with wire106, wire161 with wire92, wire110 with wire66 and wire150 with wire83.
		// Each partner that is redefined for the wire30 block is read first.
		state.wire111 = state.wire111 & ~state.wire30;
		state.wire111 = state.wire106 ^ state.wire111;
		state.wire106 = state.wire54 & state.wire30;
		state.wire106 = state.wire121 ^ state.wire106;
		state.wire164 = state.wire30 & ~state.wire0;
		state.wire119 = state.wire164 ^ state.wire119;
		state.wire164 = state.wire54 & state.wire164;
		state.wire138 = state.wire30 | state.wire138;
		state.wire138 = state.wire141 ^ state.wire138;
		state.wire141 = state.wire54 & state.wire30;
		state.wire141 = state.wire0 ^ state.wire141;
		state.wire161 = state.wire161 & ~state.wire30;
		state.wire161 = state.wire92 ^ state.wire161;
		state.wire110 = state.wire110 & ~state.wire30;
		state.wire110 = state.wire66 ^ state.wire110;
		state.wire66 = state.wire0 ^ state.wire30;
		state.wire92 = state.wire54 & ~state.wire66;
		state.wire164 = state.wire66 ^ state.wire164;
		state.wire96 = state.wire66 ^ state.wire96;
		state.wire66 = state.wire54 & ~state.wire66;
		state.wire66 = state.wire0 ^ state.wire66;
		state.wire150 = state.wire150 & ~state.wire30;
		state.wire150 = state.wire83 ^ state.wire150;
		// wire67 absorbs wire9 & ~wire1 and passes through wire122 into wire95. wire95 then
		// becomes wire33 & ~wire95, is XORed with wire13 and is accumulated into wire40.
		state.wire67 = state.wire109 ^ state.wire67;
		state.wire122 = state.wire67 ^ state.wire122;
		state.wire95 = state.wire122 ^ state.wire95;
		state.wire95 = state.wire33 & ~state.wire95;
		state.wire95 = state.wire13 ^ state.wire95;
		state.wire40 = state.wire95 ^ state.wire40;
		// wire95 and wire13 both become wire24 & ~wire40, and wire122 and wire67 both become
		// wire40 | wire24. These copies are extended with different wire2 terms once wire2 is
		// updated.
		state.wire95 = state.wire24 & ~state.wire40;
		state.wire13 = state.wire24 & ~state.wire40;
		state.wire122 = state.wire40 | state.wire24;
		state.wire67 = state.wire40 | state.wire24;
		// wire1 ^ (wire17 | wire1) equals wire17 & ~wire1. For wire17 = 1 and wire1 = 0 the OR is
		// 1 and the XOR leaves 1. With wire1 = 1 both operands are 1 and the result is 0.
		state.wire109 = state.wire17 | state.wire1;
		state.wire109 = state.wire1 ^ state.wire109;
		state.wire109 = state.wire109 & state.wire25;
		state.wire109 = state.wire156 ^ state.wire109;
		state.wire90 = state.wire109 ^ state.wire90;
		state.wire90 = state.wire33 & ~state.wire90;
		state.wire90 = state.wire148 ^ state.wire90;
		state.wire12 = state.wire90 ^ state.wire12;
		// wire104 is masked with the entry value of wire2, which is only accumulated much later.
		// The chain through wire139, wire80 (ORed with wire56), wire124 and wire37 must stay ahead
		// of that update.
		state.wire104 = state.wire104 & ~state.wire2;
		state.wire104 = state.wire139 ^ state.wire104;
		state.wire80 = state.wire104 ^ state.wire80;
		state.wire80 = state.wire56 | state.wire80;
		state.wire80 = state.wire124 ^ state.wire80;
		state.wire37 = state.wire80 ^ state.wire37;
		// wire37 works as a per-lane selector in this block. Each pair computes y ^ (wire37 & x)
		// or y ^ (wire37 & ~x): where a wire37 bit is 0 the result is y, where it is 1 the result
		// is y ^ x or y ^ ~x. With wire37 = 1, wire68 = 1 and wire18 = 0 the first pair gives 1;
		// with wire37 = 0 it gives wire18.
		state.wire68 = state.wire37 & state.wire68;
		state.wire68 = state.wire18 ^ state.wire68;
		state.wire68 = state.wire68 | state.wire61;
		// wire18 was just read as the XOR partner above and is reassigned only now. wire75 is read
		// here before its own selector step further down, so these assignments cannot be freely
		// reordered.
		state.wire18 = state.wire37 & state.wire75;
		state.wire18 = state.wire65 ^ state.wire18;
		state.wire18 = state.wire130 | state.wire18;
		state.wire140 = state.wire37 & state.wire140;
		state.wire140 = state.wire94 ^ state.wire140;
		state.wire78 = state.wire37 & ~state.wire78;
		state.wire78 = state.wire128 ^ state.wire78;
		state.wire74 = state.wire37 & state.wire74;
		state.wire74 = state.wire76 ^ state.wire74;
		state.wire74 = state.wire74 | state.wire61;
		state.wire76 = state.wire37 & ~state.wire118;
		state.wire76 = state.wire79 ^ state.wire76;
		state.wire18 = state.wire76 ^ state.wire18;
		state.wire75 = state.wire37 & state.wire75;
		state.wire75 = state.wire144 ^ state.wire75;
		state.wire75 = state.wire130 | state.wire75;
		state.wire125 = state.wire37 & state.wire125;
		state.wire125 = state.wire71 ^ state.wire125;
		state.wire125 = state.wire125 & ~state.wire61;
		state.wire84 = state.wire37 & ~state.wire84;
		state.wire84 = state.wire69 ^ state.wire84;
		state.wire68 = state.wire84 ^ state.wire68;
		state.wire16 = state.wire68 ^ state.wire16;
		// The newly accumulated wire16 is combined with wire8, wire32, wire24 and wire0 into many
		// terms. wire68 first holds wire32 & wire16 and later wire16 | wire32, and the reads in
		// between rely on the first meaning.
		state.wire68 = state.wire32 & state.wire16;
		state.wire157 = state.wire68 ^ state.wire157;
		state.wire157 = state.wire24 | state.wire157;
		state.wire84 = state.wire32 & ~state.wire68;
		state.wire84 = state.wire8 & ~state.wire84;
		state.wire84 = state.wire68 ^ state.wire84;
		state.wire69 = state.wire8 & state.wire68;
		state.wire71 = state.wire8 & state.wire16;
		state.wire144 = state.wire71 & ~state.wire24;
		state.wire144 = state.wire160 ^ state.wire144;
		state.wire71 = state.wire24 | state.wire71;
		// wire76 = (wire32 & ~wire16) ^ wire8 is XORed into wire135, which still holds wire64 &
		// ~wire24 from the wire8 expansion. Masking with ~wire0 then limits the result to lanes
		// where wire0 is clear.
		state.wire76 = state.wire32 & ~state.wire16;
		state.wire76 = state.wire76 ^ state.wire8;
		state.wire135 = state.wire76 ^ state.wire135;
		state.wire135 = state.wire135 & ~state.wire0;
		state.wire79 = state.wire16 & ~state.wire32;
		state.wire128 = state.wire8 & state.wire79;
		state.wire128 = state.wire68 ^ state.wire128;
		state.wire128 = state.wire24 | state.wire128;
		state.wire128 = state.wire84 ^ state.wire128;
		state.wire154 = state.wire79 ^ state.wire154;
		state.wire84 = state.wire154 & ~state.wire24;
		state.wire84 = state.wire70 ^ state.wire84;
		state.wire84 = state.wire84 & ~state.wire0;
		state.wire84 = state.wire144 ^ state.wire84;
		state.wire154 = state.wire24 & ~state.wire154;
		state.wire154 = state.wire70 ^ state.wire154;
		state.wire154 = state.wire0 | state.wire154;
		state.wire144 = state.wire79 & ~state.wire0;
		state.wire79 = state.wire79 | state.wire24;
		// wire68 switches to wire16 | wire32. wire94 is first (wire16 | wire32) ^ wire8 and then
		// (wire16 | wire32) & ~wire32, which is wire16 & ~wire32.
		state.wire68 = state.wire16 | state.wire32;
		state.wire94 = state.wire68 ^ state.wire8;
		state.wire157 = state.wire94 ^ state.wire157;
		state.wire94 = state.wire68 & ~state.wire32;
		state.wire145 = state.wire94 ^ state.wire145;
		state.wire65 = state.wire145 | state.wire24;
		state.wire65 = state.wire64 ^ state.wire65;
		state.wire65 = state.wire65 & ~state.wire0;
		state.wire145 = state.wire145 | state.wire24;
		state.wire145 = state.wire76 ^ state.wire145;
		state.wire154 = state.wire145 ^ state.wire154;
		state.wire145 = state.wire8 & ~state.wire68;
		state.wire145 = state.wire68 ^ state.wire145;
		state.wire145 = state.wire24 & ~state.wire145;
		state.wire145 = state.wire160 ^ state.wire145;
		state.wire144 = state.wire145 ^ state.wire144;
		// wire145 = wire16 ^ wire32 is XORed into wire71, wire147 and wire69 below, so each of
		// them becomes its earlier term XORed with the difference of wire16 and wire32.
		state.wire145 = state.wire16 ^ state.wire32;
		state.wire160 = state.wire8 & state.wire145;
		state.wire160 = state.wire94 ^ state.wire160;
		state.wire79 = state.wire160 ^ state.wire79;
		state.wire79 = state.wire79 & ~state.wire0;
		state.wire79 = state.wire128 ^ state.wire79;
		state.wire71 = state.wire145 ^ state.wire71;
		state.wire135 = state.wire71 ^ state.wire135;
		state.wire147 = state.wire145 ^ state.wire147;
		state.wire147 = state.wire0 | state.wire147;
		state.wire147 = state.wire157 ^ state.wire147;
		state.wire69 = state.wire145 ^ state.wire69;
		state.wire69 = state.wire24 & state.wire69;
		state.wire69 = state.wire70 ^ state.wire69;
		state.wire65 = state.wire69 ^ state.wire65;
		// Three more wire37 selector pairs, with wire115, wire118 and wire107, finish terms partly
		// built before the wire16 block. wire22 then accumulates the wire107 result and becomes
		// the mask for the next four updates.
		state.wire115 = state.wire37 & state.wire115;
		state.wire115 = state.wire131 ^ state.wire115;
		state.wire75 = state.wire115 ^ state.wire75;
		state.wire118 = state.wire37 & ~state.wire118;
		state.wire118 = state.wire133 ^ state.wire118;
		state.wire118 = state.wire118 | state.wire130;
		state.wire107 = state.wire37 & ~state.wire107;
		state.wire107 = state.wire114 ^ state.wire107;
		state.wire107 = state.wire107 & ~state.wire61;
		state.wire107 = state.wire78 ^ state.wire107;
		state.wire22 = state.wire107 ^ state.wire22;
		// Each of these triples masks with wire22, XORs a term from the wire30 block and
		// accumulates into a different wire: wire29, wire33, wire51 and wire55. All four are read
		// again later in this method, so their updated values matter downstream.
		state.wire111 = state.wire22 & ~state.wire111;
		state.wire111 = state.wire110 ^ state.wire111;
		state.wire29 = state.wire111 ^ state.wire29;
		state.wire89 = state.wire89 & state.wire22;
		state.wire89 = state.wire150 ^ state.wire89;
		state.wire33 = state.wire89 ^ state.wire33;
		state.wire132 = state.wire22 & ~state.wire132;
		state.wire132 = state.wire138 ^ state.wire132;
		state.wire51 = state.wire132 ^ state.wire51;
		state.wire161 = state.wire22 & ~state.wire161;
		state.wire161 = state.wire155 ^ state.wire161;
		state.wire55 = state.wire161 ^ state.wire55;
		// A last wire37 selector pair produces wire117, which is XORed into wire118. wire117 is
		// then rebuilt as (wire59 & wire118) ^ wire75 and accumulated into wire62, the selector
		// for the next block.
		state.wire117 = state.wire37 & ~state.wire117;
		state.wire117 = state.wire142 ^ state.wire117;
		state.wire118 = state.wire117 ^ state.wire118;
		state.wire117 = state.wire59 & state.wire118;
		state.wire117 = state.wire75 ^ state.wire117;
		state.wire62 = state.wire117 ^ state.wire62;
		// wire62 now plays the part wire30 played before. Most steps take the form t & ~wire62 or
		// wire62 | t followed by an XOR, and several results are masked again with wire38 and
		// wire46 before accumulating into wire11, wire31, wire9, wire27, wire41 and wire61.
		state.wire117 = state.wire163 & ~state.wire62;
		state.wire117 = state.wire66 ^ state.wire117;
		state.wire117 = state.wire38 & ~state.wire117;
		state.wire66 = state.wire120 & ~state.wire62;
		state.wire66 = state.wire136 ^ state.wire66;
		state.wire97 = state.wire97 & ~state.wire62;
		state.wire97 = state.wire91 ^ state.wire97;
		state.wire97 = state.wire38 & ~state.wire97;
		state.wire87 = state.wire87 & ~state.wire62;
		state.wire87 = state.wire120 ^ state.wire87;
		state.wire91 = state.wire62 & ~state.wire119;
		state.wire91 = state.wire121 ^ state.wire91;
		state.wire151 = state.wire151 & ~state.wire62;
		state.wire151 = state.wire30 ^ state.wire151;
		state.wire97 = state.wire151 ^ state.wire97;
		state.wire97 = state.wire46 | state.wire97;
		state.wire151 = state.wire120 & ~state.wire62;
		state.wire151 = state.wire163 ^ state.wire151;
		state.wire151 = state.wire38 & state.wire151;
		state.wire141 = state.wire62 | state.wire141;
		state.wire141 = state.wire77 ^ state.wire141;
		state.wire151 = state.wire141 ^ state.wire151;
		state.wire97 = state.wire151 ^ state.wire97;
		state.wire11 = state.wire97 ^ state.wire11;
		// wire65 is finished and accumulated into wire31. The new wire31 and the updated wire55
		// are then expanded into their OR, AND, both AND-NOTs and XOR, and the wire39 block reuses
		// these terms.
		state.wire65 = state.wire65 & ~state.wire62;
		state.wire65 = state.wire154 ^ state.wire65;
		state.wire31 = state.wire65 ^ state.wire31;
		state.wire65 = state.wire31 | state.wire55;
		// (wire31 | wire55) & ~wire55 is wire31 & ~wire55, the same value wire77 receives below.
		state.wire97 = state.wire65 & ~state.wire55;
		state.wire151 = state.wire55 & state.wire31;
		// wire55 & ~(wire55 & wire31) equals wire55 & ~wire31, the same value wire142 receives.
		// For wire55 = 1 and wire31 = 1 the inner AND is 1 and the result 0.
		state.wire141 = state.wire55 & ~state.wire151;
		state.wire77 = state.wire31 & ~state.wire55;
		state.wire136 = state.wire31 ^ state.wire55;
		state.wire142 = state.wire55 & ~state.wire31;
		state.wire96 = state.wire96 & ~state.wire62;
		state.wire96 = state.wire108 ^ state.wire96;
		state.wire108 = state.wire62 | state.wire164;
		state.wire108 = state.wire126 ^ state.wire108;
		state.wire108 = state.wire38 & ~state.wire108;
		state.wire108 = state.wire87 ^ state.wire108;
		state.wire84 = state.wire62 | state.wire84;
		state.wire84 = state.wire135 ^ state.wire84;
		// wire84 ends with a plain XOR of wire130, read before wire130 is redefined from wire113
		// further on.
		state.wire84 = state.wire84 ^ state.wire130;
		state.wire135 = state.wire62 & ~state.wire0;
		state.wire135 = state.wire163 ^ state.wire135;
		state.wire135 = state.wire38 & state.wire135;
		state.wire135 = state.wire91 ^ state.wire135;
		state.wire135 = state.wire46 | state.wire135;
		state.wire135 = state.wire108 ^ state.wire135;
		// wire9 accumulates the result here. The earlier wire9 & ~wire1 term was taken from the
		// entry value.
		state.wire9 = state.wire135 ^ state.wire9;
		state.wire159 = state.wire159 & ~state.wire62;
		state.wire159 = state.wire81 ^ state.wire159;
		state.wire159 = state.wire38 & ~state.wire159;
		state.wire159 = state.wire66 ^ state.wire159;
		state.wire106 = state.wire62 | state.wire106;
		state.wire106 = state.wire119 ^ state.wire106;
		state.wire117 = state.wire106 ^ state.wire117;
		state.wire79 = state.wire62 & ~state.wire79;
		state.wire79 = state.wire154 ^ state.wire79;
		state.wire27 = state.wire79 ^ state.wire27;
		state.wire79 = state.wire0 & ~state.wire62;
		state.wire79 = state.wire143 ^ state.wire79;
		state.wire79 = state.wire38 & ~state.wire79;
		state.wire144 = state.wire144 & ~state.wire62;
		state.wire144 = state.wire147 ^ state.wire144;
		// wire41 accumulates the wire144 chain and is paired with wire33. wire144, wire147,
		// wire154, wire119 and wire66 all get wire33 & wire41 as separate copies, and wire143 gets
		// wire33 & ~wire41.
		state.wire41 = state.wire144 ^ state.wire41;
		state.wire144 = state.wire33 & state.wire41;
		state.wire147 = state.wire33 & state.wire41;
		state.wire143 = state.wire33 & ~state.wire41;
		state.wire154 = state.wire33 & state.wire41;
		state.wire106 = state.wire33 & ~state.wire41;
		// wire41 ^ (wire33 & ~wire41) equals wire41 | wire33. Once wire3 is updated, this term is
		// limited to lanes where wire3 is clear.
		state.wire106 = state.wire41 ^ state.wire106;
		state.wire119 = state.wire33 & state.wire41;
		state.wire66 = state.wire33 & state.wire41;
		// wire120 still holds its value from the wire30 block; here it is ORed with wire62 and
		// XORed with wire92. The result passes through wire79, ~wire46 and wire159 into wire61,
		// and wire79 is then reused for wire61 ^ wire31.
		state.wire120 = state.wire62 | state.wire120;
		state.wire120 = state.wire92 ^ state.wire120;
		state.wire79 = state.wire120 ^ state.wire79;
		state.wire79 = state.wire79 & ~state.wire46;
		state.wire79 = state.wire159 ^ state.wire79;
		state.wire61 = state.wire79 ^ state.wire61;
		state.wire79 = state.wire61 ^ state.wire31;
		state.wire121 = state.wire62 | state.wire121;
		state.wire121 = state.wire164 ^ state.wire121;
		state.wire121 = state.wire38 & ~state.wire121;
		state.wire121 = state.wire96 ^ state.wire121;
		state.wire121 = state.wire46 | state.wire121;
		state.wire121 = state.wire117 ^ state.wire121;
		// wire121 takes in wire59 with a plain XOR instead of folding into wire59. wire59 stays
		// unchanged, and the new wire121 is the AND selector in the wire43 block.
		state.wire121 = state.wire121 ^ state.wire59;
		// wire118 is ORed with wire59, XORed with wire75 and accumulated into wire52, which drives
		// the next block with wire28, wire36, wire44, wire6 and wire60.
		state.wire118 = state.wire118 | state.wire59;
		state.wire118 = state.wire75 ^ state.wire118;
		state.wire52 = state.wire118 ^ state.wire52;
		// wire118 = wire52 ^ (wire36 & ~(wire28 | wire52)), so it flips the lanes where wire36 is
		// set and both wire28 and wire52 are clear. For example, wire52 = 0, wire28 = 0 and wire36
		// = 1 gives 1.
		state.wire118 = state.wire28 | state.wire52;
		state.wire118 = state.wire36 & ~state.wire118;
		state.wire118 = state.wire52 ^ state.wire118;
		state.wire75 = state.wire52 & ~state.wire28;
		// wire52 & ~(wire52 & ~wire28) equals wire52 & wire28. With wire52 = 1 and wire28 = 0 the
		// inner term is 1 and the result 0.
		state.wire117 = state.wire52 & ~state.wire75;
		// From here to the wire3 update, terms from wire28, wire36 and wire52 are masked by
		// wire44, ANDed with wire6 and then ORed with wire60 or ANDed with ~wire60. The partial
		// results in wire152, wire102, wire118, wire120, wire112, wire135 and wire81 are merged at
		// the end.
		state.wire96 = state.wire44 | state.wire117;
		state.wire164 = state.wire36 & state.wire75;
		state.wire164 = state.wire75 ^ state.wire164;
		state.wire152 = state.wire75 ^ state.wire152;
		state.wire152 = state.wire152 & ~state.wire44;
		state.wire152 = state.wire123 ^ state.wire152;
		state.wire152 = state.wire6 & state.wire152;
		state.wire159 = state.wire36 & state.wire75;
		state.wire129 = state.wire75 ^ state.wire129;
		state.wire152 = state.wire129 ^ state.wire152;
		state.wire152 = state.wire152 & ~state.wire60;
		state.wire129 = state.wire36 & ~state.wire52;
		state.wire102 = state.wire52 ^ state.wire102;
		state.wire102 = state.wire102 & ~state.wire44;
		state.wire102 = state.wire52 ^ state.wire102;
		state.wire102 = state.wire6 & state.wire102;
		state.wire102 = state.wire118 ^ state.wire102;
		state.wire102 = state.wire60 | state.wire102;
		state.wire118 = state.wire52 & ~state.wire44;
		state.wire118 = state.wire164 ^ state.wire118;
		state.wire118 = state.wire6 & state.wire118;
		state.wire118 = state.wire112 ^ state.wire118;
		state.wire118 = state.wire60 | state.wire118;
		state.wire112 = state.wire28 & ~state.wire52;
		state.wire120 = state.wire36 & ~state.wire112;
		state.wire120 = state.wire52 ^ state.wire120;
		state.wire120 = state.wire44 | state.wire120;
		state.wire120 = state.wire159 ^ state.wire120;
		state.wire120 = state.wire6 & state.wire120;
		state.wire159 = state.wire36 & ~state.wire112;
		state.wire159 = state.wire159 & ~state.wire44;
		state.wire92 = state.wire112 & ~state.wire44;
		state.wire112 = state.wire36 & state.wire112;
		state.wire112 = state.wire28 ^ state.wire112;
		state.wire112 = state.wire112 & state.wire44;
		state.wire112 = state.wire6 & ~state.wire112;
		state.wire81 = state.wire28 & state.wire52;
		state.wire135 = state.wire36 & state.wire81;
		state.wire135 = state.wire52 ^ state.wire135;
		state.wire135 = state.wire135 & ~state.wire44;
		state.wire135 = state.wire164 ^ state.wire135;
		state.wire135 = state.wire6 & ~state.wire135;
		state.wire81 = state.wire81 ^ state.wire36;
		state.wire81 = state.wire81 & state.wire44;
		state.wire81 = state.wire123 ^ state.wire81;
		state.wire81 = state.wire6 & state.wire81;
		// wire123 is overwritten with wire28 ^ wire52 only after wire152 and wire81 have read its
		// entry value.
		state.wire123 = state.wire28 ^ state.wire52;
		state.wire164 = state.wire36 & ~state.wire123;
		state.wire164 = state.wire117 ^ state.wire164;
		state.wire96 = state.wire164 ^ state.wire96;
		state.wire81 = state.wire96 ^ state.wire81;
		state.wire96 = state.wire123 ^ state.wire36;
		state.wire164 = state.wire96 ^ state.wire44;
		state.wire112 = state.wire164 ^ state.wire112;
		state.wire102 = state.wire112 ^ state.wire102;
		// wire3 accumulates the wire102 total. wire106, holding wire41 | wire33, is then limited
		// to lanes where wire3 is clear, and wire102 is reused for wire3 & wire33.
		state.wire3 = state.wire102 ^ state.wire3;
		state.wire106 = state.wire106 & ~state.wire3;
		state.wire102 = state.wire3 & state.wire33;
		state.wire129 = state.wire123 ^ state.wire129;
		state.wire159 = state.wire129 ^ state.wire159;
		state.wire135 = state.wire159 ^ state.wire135;
		state.wire118 = state.wire135 ^ state.wire118;
		state.wire5 = state.wire118 ^ state.wire5;
		// The updated wire5 is paired with wire51. wire159 and wire129 both end up as wire5 &
		// ~wire51, and wire51 & ~(wire51 & wire5) gives wire51 & ~wire5. The wire43 block uses
		// these as inputs.
		state.wire118 = state.wire5 ^ state.wire51;
		state.wire135 = state.wire5 | state.wire51;
		state.wire159 = state.wire135 & ~state.wire51;
		state.wire129 = state.wire5 & ~state.wire51;
		state.wire112 = state.wire51 & state.wire5;
		state.wire164 = state.wire51 & ~state.wire112;
		state.wire117 = state.wire36 & state.wire123;
		state.wire117 = state.wire75 ^ state.wire117;
		state.wire92 = state.wire117 ^ state.wire92;
		state.wire117 = state.wire6 & state.wire92;
		state.wire117 = state.wire92 ^ state.wire117;
		state.wire117 = state.wire60 | state.wire117;
		state.wire117 = state.wire81 ^ state.wire117;
		state.wire23 = state.wire117 ^ state.wire23;
		state.wire79 = state.wire79 & ~state.wire23;
		state.wire117 = state.wire36 & ~state.wire123;
		state.wire117 = state.wire123 ^ state.wire117;
		state.wire117 = state.wire44 | state.wire117;
		state.wire117 = state.wire96 ^ state.wire117;
		state.wire120 = state.wire117 ^ state.wire120;
		state.wire152 = state.wire120 ^ state.wire152;
		state.wire17 = state.wire152 ^ state.wire17;
		state.wire127 = state.wire37 & ~state.wire127;
		state.wire127 = state.wire82 ^ state.wire127;
		state.wire125 = state.wire127 ^ state.wire125;
		// wire4 accumulates wire125, and wire149 reads it first. Then wire153 = wire26 & wire4 and
		// wire125 = wire4 & ~wire153, which is wire4 & ~wire26; for wire4 = 1 and wire26 = 0 this
		// gives 1.
		state.wire4 = state.wire125 ^ state.wire4;
		state.wire149 = state.wire4 | state.wire149;
		state.wire149 = state.wire153 ^ state.wire149;
		state.wire149 = state.wire12 & ~state.wire149;
		state.wire153 = state.wire26 & state.wire4;
		state.wire125 = state.wire4 & ~state.wire153;
		state.wire127 = state.wire42 | state.wire125;
		state.wire127 = state.wire153 ^ state.wire127;
		state.wire82 = state.wire58 | state.wire127;
		state.wire152 = state.wire58 | state.wire125;
		state.wire73 = state.wire125 ^ state.wire73;
		state.wire125 = state.wire125 ^ state.wire42;
		// wire42 | wire153 is computed three times, into wire120 twice and into wire117, because
		// each copy is changed differently right after: XOR with wire4, XOR with wire153, or a
		// later XOR with wire137.
		state.wire120 = state.wire42 | state.wire153;
		state.wire120 = state.wire4 ^ state.wire120;
		state.wire99 = state.wire153 ^ state.wire99;
		state.wire99 = state.wire58 | state.wire99;
		state.wire99 = state.wire120 ^ state.wire99;
		state.wire120 = state.wire42 | state.wire153;
		// wire153 ^ (wire42 | wire153) equals wire42 & ~wire153, which is then ORed with wire58.
		state.wire120 = state.wire153 ^ state.wire120;
		state.wire120 = state.wire58 | state.wire120;
		state.wire117 = state.wire42 | state.wire153;
		state.wire96 = state.wire101 & state.wire4;
		state.wire96 = state.wire158 ^ state.wire96;
		state.wire96 = state.wire12 & ~state.wire96;
		state.wire123 = state.wire4 & ~state.wire42;
		state.wire81 = state.wire58 | state.wire123;
		state.wire81 = state.wire125 ^ state.wire81;
		state.wire101 = state.wire101 & ~state.wire4;
		state.wire101 = state.wire137 ^ state.wire101;
		state.wire149 = state.wire101 ^ state.wire149;
		state.wire158 = state.wire4 | state.wire158;
		state.wire158 = state.wire116 ^ state.wire158;
		state.wire116 = state.wire26 & ~state.wire4;
		state.wire103 = state.wire4 | state.wire103;
		state.wire103 = state.wire146 ^ state.wire103;
		state.wire96 = state.wire103 ^ state.wire96;
		state.wire134 = state.wire134 & state.wire4;
		state.wire134 = state.wire137 ^ state.wire134;
		state.wire137 = state.wire26 ^ state.wire4;
		state.wire117 = state.wire137 ^ state.wire117;
		state.wire117 = state.wire117 & ~state.wire58;
		state.wire103 = state.wire137 & ~state.wire42;
		state.wire101 = state.wire42 | state.wire137;
		state.wire101 = state.wire116 ^ state.wire101;
		state.wire72 = state.wire101 ^ state.wire72;
		state.wire101 = state.wire137 & ~state.wire42;
		state.wire101 = state.wire26 ^ state.wire101;
		state.wire98 = state.wire98 & ~state.wire4;
		state.wire98 = state.wire146 ^ state.wire98;
		state.wire98 = state.wire12 & state.wire98;
		state.wire98 = state.wire158 ^ state.wire98;
		state.wire158 = state.wire58 & ~state.wire98;
		state.wire158 = state.wire149 ^ state.wire158;
		state.wire63 = state.wire158 ^ state.wire63;
		state.wire98 = state.wire98 & ~state.wire58;
		state.wire98 = state.wire149 ^ state.wire98;
		// wire53 accumulates the wire98 result and is paired with wire29. Three copies of wire53 |
		// wire29 are made, and one becomes (wire53 | wire29) ^ wire29, which is wire53 & ~wire29.
		state.wire53 = state.wire98 ^ state.wire53;
		state.wire98 = state.wire53 | state.wire29;
		state.wire149 = state.wire53 | state.wire29;
		state.wire158 = state.wire53 | state.wire29;
		state.wire158 = state.wire29 ^ state.wire158;
		state.wire146 = state.wire29 ^ state.wire53;
		state.wire100 = state.wire100 & ~state.wire4;
		state.wire100 = state.wire162 ^ state.wire100;
		state.wire100 = state.wire12 & state.wire100;
		state.wire100 = state.wire134 ^ state.wire100;
		state.wire134 = state.wire58 | state.wire100;
		state.wire134 = state.wire96 ^ state.wire134;
		// wire35 is paired with wire3 and wire11. wire3 & ~(wire3 & ~wire35) simplifies to wire3 &
		// wire35: for wire3 = 1 and wire35 = 0 the inner term is 1 and the result 0.
		state.wire35 = state.wire134 ^ state.wire35;
		state.wire134 = state.wire3 & ~state.wire35;
		state.wire162 = state.wire3 & ~state.wire134;
		state.wire116 = state.wire35 & state.wire3;
		state.wire125 = state.wire35 & ~state.wire3;
		state.wire92 = state.wire3 | state.wire125;
		state.wire75 = state.wire125 & state.wire11;
		state.wire108 = state.wire125 & state.wire11;
		state.wire91 = state.wire35 ^ state.wire3;
		state.wire163 = state.wire35 | state.wire3;
		state.wire87 = state.wire11 & ~state.wire163;
		state.wire126 = state.wire11 & ~state.wire163;
		state.wire161 = state.wire163 & state.wire11;
		// wire100 reuses its earlier chain value, ANDed with wire58 and XORed with wire96, before
		// accumulating into wire49. After that wire100 is recycled as scratch for several wire4,
		// wire26 and wire42 terms.
		state.wire100 = state.wire100 & state.wire58;
		state.wire100 = state.wire96 ^ state.wire100;
		state.wire49 = state.wire100 ^ state.wire49;
		state.wire100 = state.wire4 & ~state.wire42;
		state.wire100 = state.wire137 ^ state.wire100;
		state.wire120 = state.wire100 ^ state.wire120;
		state.wire100 = state.wire4 & ~state.wire26;
		state.wire96 = state.wire100 & ~state.wire42;
		state.wire96 = state.wire153 ^ state.wire96;
		state.wire155 = state.wire100 & ~state.wire42;
		state.wire155 = state.wire100 ^ state.wire155;
		state.wire117 = state.wire155 ^ state.wire117;
		state.wire100 = state.wire100 & ~state.wire42;
		state.wire100 = state.wire137 ^ state.wire100;
		state.wire82 = state.wire100 ^ state.wire82;
		state.wire100 = state.wire4 & ~state.wire42;
		state.wire100 = state.wire153 ^ state.wire100;
		state.wire100 = state.wire100 & ~state.wire58;
		// wire153 is redefined as wire4 | wire26 once every read of its earlier meaning, wire26 &
		// wire4, is done. The following steps read the new value.
		state.wire153 = state.wire4 | state.wire26;
		state.wire100 = state.wire153 ^ state.wire100;
		state.wire137 = state.wire153 & ~state.wire42;
		state.wire137 = state.wire153 ^ state.wire137;
		state.wire137 = state.wire58 & state.wire137;
		state.wire137 = state.wire123 ^ state.wire137;
		state.wire123 = state.wire42 | state.wire153;
		state.wire123 = state.wire153 ^ state.wire123;
		state.wire155 = state.wire58 | state.wire123;
		state.wire155 = state.wire127 ^ state.wire155;
		state.wire152 = state.wire123 ^ state.wire152;
		state.wire127 = state.wire123 & state.wire58;
		// (wire4 | wire26) & ~wire4 is wire26 & ~wire4, which is folded into wire85 and wire127.
		state.wire132 = state.wire153 & ~state.wire4;
		state.wire85 = state.wire132 ^ state.wire85;
		state.wire127 = state.wire132 ^ state.wire127;
		state.wire132 = state.wire58 | state.wire132;
		state.wire132 = state.wire123 ^ state.wire132;
		state.wire103 = state.wire153 ^ state.wire103;
		state.wire103 = state.wire58 | state.wire103;
		state.wire103 = state.wire73 ^ state.wire103;
		state.wire93 = state.wire37 & ~state.wire93;
		state.wire93 = state.wire88 ^ state.wire93;
		state.wire74 = state.wire93 ^ state.wire74;
		// wire2 is accumulated here, so every term built from wire2 before this point saw its
		// entry value. Everything below pairs the new wire2 with wire26, wire40, wire24, wire10
		// and wire32.
		state.wire2 = state.wire74 ^ state.wire2;
		state.wire74 = state.wire26 & ~state.wire2;
		state.wire74 = state.wire2 ^ state.wire74;
		state.wire93 = state.wire2 & ~state.wire40;
		state.wire88 = state.wire2 ^ state.wire40;
		// wire122 still holds wire40 | wire24. XORing wire2 & ~wire24 into it and then taking
		// wire32 & ~wire122 extends that term instead of computing it from scratch.
		state.wire73 = state.wire2 & ~state.wire24;
		state.wire153 = state.wire73 & ~state.wire40;
		state.wire122 = state.wire73 ^ state.wire122;
		state.wire122 = state.wire32 & ~state.wire122;
		state.wire73 = state.wire2 & ~state.wire10;
		state.wire123 = state.wire40 | state.wire2;
		state.wire138 = state.wire24 & state.wire2;
		state.wire89 = state.wire138 & ~state.wire40;
		state.wire153 = state.wire138 ^ state.wire153;
		state.wire153 = state.wire32 | state.wire153;
		state.wire123 = state.wire138 ^ state.wire123;
		state.wire123 = state.wire123 ^ state.wire32;
		state.wire150 = state.wire2 & ~state.wire138;
		state.wire111 = state.wire40 | state.wire150;
		state.wire110 = state.wire111 & ~state.wire32;
		state.wire111 = state.wire111 | state.wire32;
		state.wire93 = state.wire150 ^ state.wire93;
		state.wire107 = state.wire138 & ~state.wire32;
		state.wire78 = state.wire2 & ~state.wire32;
		state.wire114 = state.wire24 & ~state.wire2;
		state.wire115 = state.wire114 & ~state.wire40;
		state.wire131 = state.wire114 & ~state.wire40;
		state.wire131 = state.wire2 ^ state.wire131;
		state.wire131 = state.wire32 & state.wire131;
		state.wire131 = state.wire150 ^ state.wire131;
		state.wire95 = state.wire114 ^ state.wire95;
		state.wire95 = state.wire95 & ~state.wire32;
		state.wire114 = state.wire24 | state.wire2;
		state.wire115 = state.wire114 ^ state.wire115;
		state.wire78 = state.wire115 ^ state.wire78;
		state.wire115 = state.wire40 | state.wire114;
		state.wire115 = state.wire138 ^ state.wire115;
		state.wire115 = state.wire115 | state.wire32;
		state.wire115 = state.wire114 ^ state.wire115;
		state.wire114 = state.wire40 | state.wire114;
		state.wire122 = state.wire114 ^ state.wire122;
		state.wire107 = state.wire114 ^ state.wire107;
		state.wire114 = state.wire114 | state.wire32;
		state.wire138 = state.wire2 & ~state.wire40;
		state.wire69 = state.wire138 & ~state.wire32;
		state.wire69 = state.wire88 ^ state.wire69;
		// wire88 changes meaning from wire2 ^ wire40 to wire24 ^ wire2 after wire69 has used the
		// earlier value.
		state.wire88 = state.wire24 ^ state.wire2;
		state.wire70 = state.wire40 | state.wire88;
		state.wire70 = state.wire70 | state.wire32;
		state.wire145 = state.wire40 | state.wire88;
		state.wire145 = state.wire2 ^ state.wire145;
		state.wire70 = state.wire145 ^ state.wire70;
		state.wire13 = state.wire88 ^ state.wire13;
		state.wire114 = state.wire13 ^ state.wire114;
		state.wire13 = state.wire88 & ~state.wire40;
		state.wire13 = state.wire32 & state.wire13;
		state.wire13 = state.wire138 ^ state.wire13;
		state.wire67 = state.wire88 ^ state.wire67;
		state.wire95 = state.wire67 ^ state.wire95;
		state.wire89 = state.wire88 ^ state.wire89;
		state.wire153 = state.wire89 ^ state.wire153;
		state.wire88 = state.wire88 ^ state.wire40;
		state.wire110 = state.wire88 ^ state.wire110;
		// wire113 masks its entry value with ~wire37, and wire130 is then replaced with wire113 &
		// ~wire130. Every earlier use of wire130 in the selector blocks therefore read its entry
		// value.
		state.wire113 = state.wire113 & ~state.wire37;
		state.wire113 = state.wire133 ^ state.wire113;
		state.wire130 = state.wire113 & ~state.wire130;
		state.wire130 = state.wire140 ^ state.wire130;
		state.wire140 = state.wire59 & state.wire130;
		state.wire140 = state.wire18 ^ state.wire140;
		// wire34 accumulates the wire140 result and becomes the next pivot, together with wire26,
		// wire2, wire10, wire50, wire86 and wire105.
		state.wire34 = state.wire140 ^ state.wire34;
		state.wire103 = state.wire34 | state.wire103;
		state.wire103 = state.wire85 ^ state.wire103;
		state.wire132 = state.wire132 & ~state.wire34;
		state.wire132 = state.wire127 ^ state.wire132;
		state.wire132 = state.wire50 & ~state.wire132;
		state.wire127 = state.wire26 & state.wire34;
		state.wire85 = state.wire127 & ~state.wire10;
		state.wire140 = state.wire34 | state.wire2;
		state.wire113 = state.wire140 | state.wire10;
		state.wire133 = state.wire140 & ~state.wire2;
		// wire88, wire89 and wire133 get the same value, wire26 & ~wire133. wire133 is overwritten
		// last, so all three read wire133 = (wire34 | wire2) & ~wire2, which is wire34 & ~wire2.
		state.wire88 = state.wire26 & ~state.wire133;
		state.wire89 = state.wire26 & ~state.wire133;
		state.wire133 = state.wire26 & ~state.wire133;
		state.wire133 = state.wire2 ^ state.wire133;
		state.wire133 = state.wire133 & ~state.wire10;
		state.wire67 = state.wire26 & ~state.wire140;
		state.wire67 = state.wire10 | state.wire67;
		state.wire138 = state.wire2 & state.wire34;
		state.wire89 = state.wire138 ^ state.wire89;
		state.wire145 = state.wire89 & ~state.wire10;
		state.wire157 = state.wire2 & ~state.wire138;
		state.wire71 = state.wire26 & state.wire138;
		state.wire71 = state.wire138 ^ state.wire71;
		state.wire113 = state.wire71 ^ state.wire113;
		state.wire152 = state.wire152 & ~state.wire34;
		state.wire152 = state.wire81 ^ state.wire152;
		state.wire152 = state.wire50 & ~state.wire152;
		state.wire152 = state.wire103 ^ state.wire152;
		// wire47 accumulates the wire152 chain. wire152 is then reused for wire47 & wire65 while
		// wire65 still holds wire31 | wire55.
		state.wire47 = state.wire152 ^ state.wire47;
		state.wire152 = state.wire47 & state.wire65;
		state.wire101 = state.wire101 & ~state.wire34;
		state.wire101 = state.wire137 ^ state.wire101;
		state.wire101 = state.wire50 & ~state.wire101;
		state.wire137 = state.wire34 & ~state.wire2;
		state.wire103 = state.wire26 & state.wire137;
		state.wire103 = state.wire138 ^ state.wire103;
		state.wire85 = state.wire103 ^ state.wire85;
		state.wire85 = state.wire86 & state.wire85;
		state.wire85 = state.wire113 ^ state.wire85;
		state.wire85 = state.wire85 & ~state.wire105;
		state.wire103 = state.wire86 & state.wire103;
		state.wire113 = state.wire26 & state.wire137;
		state.wire113 = state.wire140 ^ state.wire113;
		state.wire113 = state.wire113 | state.wire10;
		state.wire113 = state.wire74 ^ state.wire113;
		state.wire113 = state.wire86 & ~state.wire113;
		state.wire96 = state.wire34 | state.wire96;
		state.wire96 = state.wire120 ^ state.wire96;
		state.wire101 = state.wire96 ^ state.wire101;
		// wire21 accumulates wire101. wire96 and wire101 then both get wire29 & ~(wire5 ^ wire21).
		state.wire21 = state.wire101 ^ state.wire21;
		state.wire101 = state.wire5 ^ state.wire21;
		state.wire96 = state.wire29 & ~state.wire101;
		state.wire101 = state.wire29 & ~state.wire101;
		// wire5 ^ (wire21 & ~wire5) equals wire5 | wire21.
		state.wire120 = state.wire21 & ~state.wire5;
		state.wire120 = state.wire5 ^ state.wire120;
		state.wire74 = state.wire26 & ~state.wire34;
		state.wire74 = state.wire138 ^ state.wire74;
		state.wire145 = state.wire74 ^ state.wire145;
		state.wire145 = state.wire86 & ~state.wire145;
		state.wire74 = state.wire26 & ~state.wire34;
		state.wire74 = state.wire2 ^ state.wire74;
		state.wire74 = state.wire74 & ~state.wire10;
		state.wire74 = state.wire89 ^ state.wire74;
		state.wire74 = state.wire86 & state.wire74;
		state.wire89 = state.wire2 & ~state.wire34;
		state.wire138 = state.wire26 & state.wire89;
		state.wire138 = state.wire34 ^ state.wire138;
		state.wire138 = state.wire138 | state.wire10;
		state.wire140 = state.wire89 ^ state.wire26;
		state.wire81 = state.wire10 & state.wire140;
		state.wire81 = state.wire127 ^ state.wire81;
		state.wire81 = state.wire86 & state.wire81;
		state.wire127 = state.wire140 & ~state.wire10;
		state.wire73 = state.wire140 ^ state.wire73;
		state.wire74 = state.wire73 ^ state.wire74;
		state.wire74 = state.wire74 & ~state.wire105;
		state.wire89 = state.wire26 & state.wire89;
		state.wire138 = state.wire89 ^ state.wire138;
		state.wire138 = state.wire86 & state.wire138;
		state.wire89 = state.wire34 ^ state.wire2;
		state.wire73 = state.wire26 & ~state.wire89;
		state.wire73 = state.wire137 ^ state.wire73;
		state.wire73 = state.wire10 & state.wire73;
		state.wire73 = state.wire71 ^ state.wire73;
		state.wire73 = state.wire86 & ~state.wire73;
		state.wire127 = state.wire89 ^ state.wire127;
		state.wire81 = state.wire127 ^ state.wire81;
		state.wire81 = state.wire81 | state.wire105;
		state.wire127 = state.wire89 ^ state.wire10;
		state.wire145 = state.wire127 ^ state.wire145;
		state.wire74 = state.wire145 ^ state.wire74;
		// wire39 accumulates the wire74 total. The early steps of the method read wire39 with its
		// entry value; from here on the new wire39 is combined with wire31, wire47, wire61, wire63
		// and the wire31 and wire55 terms built earlier.
		state.wire39 = state.wire74 ^ state.wire39;
		state.wire74 = state.wire39 | state.wire31;
		state.wire74 = state.wire74 & ~state.wire47;
		state.wire145 = state.wire31 & ~state.wire39;
		state.wire152 = state.wire145 ^ state.wire152;
		state.wire152 = state.wire63 & ~state.wire152;
		state.wire145 = state.wire39 | state.wire31;
		state.wire145 = state.wire65 ^ state.wire145;
		state.wire127 = state.wire145 & state.wire47;
		state.wire145 = state.wire145 & state.wire47;
		state.wire71 = state.wire39 | state.wire31;
		state.wire71 = state.wire151 ^ state.wire71;
		state.wire137 = state.wire47 & ~state.wire71;
		state.wire136 = state.wire39 | state.wire136;
		state.wire136 = state.wire31 ^ state.wire136;
		// wire61 ^ (wire61 & ~wire39) equals wire61 & wire39. This is then masked by ~wire31 into
		// wire160 and by ~wire23 into wire94.
		state.wire128 = state.wire61 & ~state.wire39;
		state.wire128 = state.wire61 ^ state.wire128;
		state.wire160 = state.wire128 & ~state.wire31;
		state.wire94 = state.wire128 & ~state.wire23;
		state.wire68 = state.wire65 & ~state.wire39;
		state.wire68 = state.wire97 ^ state.wire68;
		state.wire145 = state.wire68 ^ state.wire145;
		state.wire145 = state.wire63 & ~state.wire145;
		// wire61 ^ (wire39 | wire61) equals wire39 & ~wire61. wire76 and wire68 both get its AND
		// with wire31.
		state.wire68 = state.wire39 | state.wire61;
		state.wire68 = state.wire61 ^ state.wire68;
		state.wire76 = state.wire68 & state.wire31;
		state.wire68 = state.wire68 & state.wire31;
		state.wire64 = state.wire39 | state.wire141;
		state.wire80 = state.wire47 | state.wire64;
		state.wire80 = state.wire71 ^ state.wire80;
		state.wire152 = state.wire80 ^ state.wire152;
		state.wire127 = state.wire64 ^ state.wire127;
		state.wire127 = state.wire63 & ~state.wire127;
		state.wire141 = state.wire39 | state.wire141;
		state.wire141 = state.wire65 ^ state.wire141;
		state.wire137 = state.wire141 ^ state.wire137;
		state.wire64 = state.wire31 & ~state.wire39;
		state.wire64 = state.wire142 ^ state.wire64;
		state.wire64 = state.wire64 & ~state.wire47;
		state.wire64 = state.wire141 ^ state.wire64;
		state.wire64 = state.wire63 & state.wire64;
		state.wire80 = state.wire77 & ~state.wire39;
		state.wire80 = state.wire55 ^ state.wire80;
		state.wire74 = state.wire80 ^ state.wire74;
		state.wire145 = state.wire74 ^ state.wire145;
		state.wire74 = state.wire77 & ~state.wire39;
		state.wire71 = state.wire39 | state.wire61;
		state.wire71 = state.wire31 & ~state.wire71;
		state.wire71 = state.wire23 | state.wire71;
		state.wire124 = state.wire39 | state.wire65;
		state.wire56 = state.wire39 | state.wire97;
		state.wire56 = state.wire151 ^ state.wire56;
		state.wire56 = state.wire47 & ~state.wire56;
		state.wire56 = state.wire124 ^ state.wire56;
		state.wire64 = state.wire56 ^ state.wire64;
		// wire65 is XORed with wire39 in place and masked with wire47. Earlier reads such as
		// wire39 | wire65 in wire124 used the old wire65, so this update must stay after them.
		state.wire65 = state.wire65 ^ state.wire39;
		state.wire65 = state.wire65 & state.wire47;
		state.wire56 = state.wire39 | state.wire97;
		state.wire56 = state.wire97 ^ state.wire56;
		state.wire65 = state.wire56 ^ state.wire65;
		state.wire65 = state.wire63 & state.wire65;
		state.wire124 = state.wire56 & ~state.wire47;
		state.wire124 = state.wire141 ^ state.wire124;
		state.wire127 = state.wire124 ^ state.wire127;
		state.wire77 = state.wire77 & ~state.wire39;
		state.wire77 = state.wire151 ^ state.wire77;
		state.wire151 = state.wire47 & ~state.wire77;
		state.wire151 = state.wire136 ^ state.wire151;
		state.wire136 = state.wire39 | state.wire55;
		state.wire136 = state.wire47 & ~state.wire136;
		state.wire136 = state.wire80 ^ state.wire136;
		state.wire65 = state.wire136 ^ state.wire65;
		state.wire136 = state.wire39 | state.wire61;
		state.wire80 = state.wire47 & ~state.wire39;
		state.wire80 = state.wire74 ^ state.wire80;
		state.wire80 = state.wire63 & ~state.wire80;
		state.wire80 = state.wire151 ^ state.wire80;
		state.wire151 = state.wire61 ^ state.wire39;
		state.wire160 = state.wire151 ^ state.wire160;
		state.wire160 = state.wire23 | state.wire160;
		state.wire97 = state.wire97 ^ state.wire39;
		state.wire97 = state.wire97 & state.wire47;
		state.wire97 = state.wire56 ^ state.wire97;
		state.wire97 = state.wire63 & ~state.wire97;
		state.wire97 = state.wire137 ^ state.wire97;
		state.wire137 = state.wire142 ^ state.wire39;
		state.wire137 = state.wire47 & ~state.wire137;
		state.wire137 = state.wire77 ^ state.wire137;
		state.wire137 = state.wire63 & state.wire137;
		state.wire142 = state.wire142 & ~state.wire39;
		state.wire142 = state.wire31 ^ state.wire142;
		state.wire142 = state.wire47 & ~state.wire142;
		state.wire137 = state.wire142 ^ state.wire137;
		state.wire142 = state.wire61 & ~state.wire39;
		state.wire142 = state.wire31 | state.wire142;
		state.wire142 = state.wire151 ^ state.wire142;
		state.wire142 = state.wire23 | state.wire142;
		// wire89 still holds wire34 ^ wire2. wire88, wire67, wire138 and wire81 finish terms from
		// the wire34 block, and wire43 then accumulates the wire81 total.
		state.wire88 = state.wire89 ^ state.wire88;
		state.wire67 = state.wire88 ^ state.wire67;
		state.wire113 = state.wire67 ^ state.wire113;
		state.wire67 = state.wire10 & state.wire89;
		state.wire67 = state.wire140 ^ state.wire67;
		state.wire138 = state.wire67 ^ state.wire138;
		state.wire81 = state.wire138 ^ state.wire81;
		state.wire43 = state.wire81 ^ state.wire43;
		// wire43 is combined with wire5, wire51, wire112, wire129, wire135, wire159, wire118 and
		// wire164 in the same mask-then-XOR pattern, with wire121 as the AND selector and wire35
		// and wire27 as masks.
		state.wire81 = state.wire135 & ~state.wire43;
		state.wire138 = state.wire135 & ~state.wire43;
		state.wire138 = state.wire159 ^ state.wire138;
		state.wire67 = state.wire121 & state.wire138;
		state.wire140 = state.wire112 & ~state.wire43;
		state.wire140 = state.wire121 & state.wire140;
		state.wire88 = state.wire129 & ~state.wire43;
		state.wire88 = state.wire164 ^ state.wire88;
		state.wire88 = state.wire35 & ~state.wire88;
		state.wire77 = state.wire43 | state.wire5;
		state.wire77 = state.wire51 ^ state.wire77;
		state.wire77 = state.wire121 & state.wire77;
		state.wire56 = state.wire5 & ~state.wire43;
		state.wire56 = state.wire51 ^ state.wire56;
		state.wire74 = state.wire5 & ~state.wire43;
		state.wire74 = state.wire135 ^ state.wire74;
		state.wire74 = state.wire121 & state.wire74;
		state.wire124 = state.wire5 & ~state.wire43;
		state.wire124 = state.wire159 ^ state.wire124;
		state.wire74 = state.wire124 ^ state.wire74;
		state.wire74 = state.wire35 & ~state.wire74;
		state.wire124 = state.wire43 | state.wire112;
		state.wire141 = state.wire121 & ~state.wire124;
		state.wire104 = state.wire129 ^ state.wire43;
		state.wire140 = state.wire104 ^ state.wire140;
		state.wire104 = state.wire135 & ~state.wire43;
		state.wire104 = state.wire5 ^ state.wire104;
		state.wire104 = state.wire104 | state.wire121;
		state.wire104 = state.wire56 ^ state.wire104;
		state.wire139 = state.wire118 ^ state.wire43;
		state.wire139 = state.wire121 & state.wire139;
		state.wire139 = state.wire81 ^ state.wire139;
		state.wire139 = state.wire35 & ~state.wire139;
		state.wire139 = state.wire104 ^ state.wire139;
		state.wire104 = state.wire43 | state.wire118;
		state.wire104 = state.wire121 & state.wire104;
		state.wire104 = state.wire138 ^ state.wire104;
		state.wire88 = state.wire104 ^ state.wire88;
		state.wire104 = state.wire5 & ~state.wire43;
		state.wire104 = state.wire118 ^ state.wire104;
		state.wire104 = state.wire121 & ~state.wire104;
		state.wire129 = state.wire129 & ~state.wire43;
		state.wire129 = state.wire135 ^ state.wire129;
		// wire135 is overwritten with wire43 | wire5 only after wire129 and wire104 have read its
		// old value. The new chain ends as wire27 & ~(…).
		state.wire135 = state.wire43 | state.wire5;
		state.wire135 = state.wire112 ^ state.wire135;
		state.wire135 = state.wire135 | state.wire121;
		state.wire135 = state.wire124 ^ state.wire135;
		state.wire135 = state.wire35 & state.wire135;
		state.wire135 = state.wire140 ^ state.wire135;
		state.wire135 = state.wire27 & ~state.wire135;
		state.wire159 = state.wire43 | state.wire159;
		state.wire159 = state.wire112 ^ state.wire159;
		state.wire67 = state.wire159 ^ state.wire67;
		state.wire159 = state.wire164 ^ state.wire43;
		state.wire140 = state.wire121 & state.wire159;
		state.wire140 = state.wire56 ^ state.wire140;
		state.wire56 = state.wire159 ^ state.wire121;
		state.wire74 = state.wire56 ^ state.wire74;
		state.wire135 = state.wire74 ^ state.wire135;
		// wire135 takes in wire86 with a plain XOR instead of accumulating into wire86.
		state.wire135 = state.wire135 ^ state.wire86;
		state.wire159 = state.wire121 & ~state.wire159;
		state.wire159 = state.wire129 ^ state.wire159;
		state.wire159 = state.wire35 & state.wire159;
		state.wire159 = state.wire164 ^ state.wire159;
		state.wire159 = state.wire27 & ~state.wire159;
		state.wire164 = state.wire5 & ~state.wire43;
		state.wire164 = state.wire5 ^ state.wire164;
		state.wire104 = state.wire164 ^ state.wire104;
		state.wire104 = state.wire35 & ~state.wire104;
		state.wire104 = state.wire67 ^ state.wire104;
		state.wire159 = state.wire104 ^ state.wire159;
		// wire46 accumulates here; the wire62 block read it as a mask with its entry value.
		state.wire46 = state.wire159 ^ state.wire46;
		state.wire159 = state.wire43 | state.wire51;
		state.wire159 = state.wire112 ^ state.wire159;
		state.wire77 = state.wire159 ^ state.wire77;
		state.wire77 = state.wire35 & ~state.wire77;
		state.wire77 = state.wire140 ^ state.wire77;
		state.wire77 = state.wire77 & state.wire27;
		state.wire77 = state.wire139 ^ state.wire77;
		// wire6 accumulates the wire77 result. All earlier AND terms with wire6 used its entry
		// value.
		state.wire6 = state.wire77 ^ state.wire6;
		state.wire77 = state.wire43 | state.wire5;
		state.wire141 = state.wire77 ^ state.wire141;
		state.wire118 = state.wire118 & ~state.wire43;
		state.wire118 = state.wire35 & state.wire118;
		state.wire118 = state.wire141 ^ state.wire118;
		state.wire118 = state.wire27 & state.wire118;
		state.wire118 = state.wire88 ^ state.wire118;
		// wire20 accumulates the wire118 total. wire118 was built from the wire141 chain, wire35,
		// wire27 and wire88.
		state.wire20 = state.wire118 ^ state.wire20;
		// wire89 still holds wire34 ^ wire2, so wire26 & wire89 uses that value. The chain through
		// wire157, wire103, wire105 and wire113 ends in wire45.
		state.wire89 = state.wire26 & state.wire89;
		state.wire89 = state.wire157 ^ state.wire89;
		state.wire103 = state.wire89 ^ state.wire103;
		state.wire103 = state.wire105 | state.wire103;
		state.wire103 = state.wire113 ^ state.wire103;
		state.wire45 = state.wire103 ^ state.wire45;
		// wire45 is paired with wire53 and wire29. wire113 becomes (wire53 | wire45 | wire29) ^
		// wire29, which is (wire53 | wire45) & ~wire29.
		state.wire103 = state.wire45 | state.wire29;
		state.wire113 = state.wire53 | state.wire103;
		state.wire113 = state.wire29 ^ state.wire113;
		// wire45 ^ (wire53 | wire45) equals wire53 & ~wire45, and wire157 gets the mirror term
		// wire45 & ~wire53. These are the last writes of the step.
		state.wire89 = state.wire53 | state.wire45;
		state.wire89 = state.wire45 ^ state.wire89;
		state.wire157 = state.wire45 & ~state.wire53;
	}

}
