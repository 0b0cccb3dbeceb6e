/*
 * Applies one fixed, branch-free boolean circuit to the words of a BitsliceState shared with
 * whoever built this object. The state is handed in once, and each permute call then rewrites many
 * of its word fields in place using AND, AND-NOT, OR, XOR and NOT. Some words are read as inputs,
 * some serve as scratch, and some take a result folded in by XOR. There are no shifts, so every
 * bit position of the words is an independent copy of the same circuit. Calling permute twice
 * applies the circuit twice, and every other holder of the same state sees the written words.
 */
package unnamed;

/**
 * The only state is the shared reference, so two instances built over the same BitsliceState work
 * on the same words, and their permute calls compound.
 */
final class StatePermutation implements Transform {
  /**
   * Final only fixes which state object is used. The word fields inside it are overwritten on
   * every permute call, and those writes are visible through every other reference to the same
   * object.
   */
  final BitsliceState state;

  /**
   * Keeps the given reference rather than a copy. A null argument is accepted here, but then the
   * first field read in permute throws a NullPointerException.
   */
  StatePermutation(BitsliceState state) {
    this.state = state;
  }

  /**
   * Runs a fixed bitsliced boolean circuit over the words of the shared state.
   * The byte arrays are not read or written here.
   */
  @Override
  public void permute(byte[] input, byte[] output) {
    // The first three steps compute w91 = w28 ^ ((w95 ^ w91) & ~w121). Worked on four bits: w95 =
    // 1100, w91 = 1010 and w121 = 0110 give 0110 after the XOR and 0000 after clearing the w121
    // bits, so w91 ends equal to w28. Each bit position is handled on its own, since none of these
    // operators moves bits between positions.
    this.state.w91 = this.state.w95 ^ this.state.w91;
    this.state.w91 = this.state.w91 & ~this.state.w121;
    this.state.w91 = this.state.w28 ^ this.state.w91;
    this.state.w66 = this.state.w91 ^ this.state.w66;
    // w123 here, and w177 on the next step, still hold their entry values. Both are overwritten a
    // few steps later as scratch, w123 becoming w38 & ~w46, so these reads must come first.
    this.state.w66 = this.state.w123 & ~this.state.w66;
    this.state.w66 = this.state.w177 ^ this.state.w66;
    // w46 takes w66 folded in and keeps that value until it is reused as scratch much further
    // down. w66 is recycled at once: from the next step it means w46 & ~w164, and it keeps that
    // mask until it is rebuilt from w86 and w24.
    this.state.w46 = this.state.w66 ^ this.state.w46;
    this.state.w66 = this.state.w46 & ~this.state.w164;
    this.state.w177 = this.state.w38 & this.state.w66;
    this.state.w123 = this.state.w38 & ~this.state.w46;
    this.state.w91 = this.state.w38 & this.state.w46;
    // w28 holds w46 & w164 and is read by many later steps, until it is reused for other masks
    // once w9 and w89 are formed.
    this.state.w28 = this.state.w46 & this.state.w164;
    // Since w28 is a subset of w46, w164 & ~w28 equals w164 & ~w46. With w164 = 1 and w46 = 1, w28
    // is 1 and w95 is 0. With w164 = 1 and w46 = 0, w28 is 0 and w95 is 1.
    this.state.w95 = this.state.w164 & ~this.state.w28;
    // Folds w28 into the entry value of w131. The sum is read by the w74 and w85 terms below
    // before w131 is rebuilt from other words.
    this.state.w131 = this.state.w28 ^ this.state.w131;
    this.state.w91 = this.state.w28 ^ this.state.w91;
    // The AND into w33 must read w91 before the next step widens it with OR. w33 keeps this term
    // until the rewritten w46 is folded into it much further down.
    this.state.w33 = this.state.w76 & this.state.w91;
    this.state.w91 = this.state.w91 | this.state.w76;
    this.state.w185 = this.state.w38 & this.state.w28;
    // w185 becomes w46 ^ (w38 & w28), and the next step forces on every bit set in w76.
    this.state.w185 = this.state.w46 ^ this.state.w185;
    this.state.w185 = this.state.w185 | this.state.w76;
    this.state.w173 = this.state.w28 ^ this.state.w173;
    this.state.w74 = this.state.w76 & this.state.w173;
    this.state.w74 = this.state.w131 ^ this.state.w74;
    this.state.w85 = this.state.w173 | this.state.w76;
    this.state.w85 = this.state.w131 ^ this.state.w85;
    this.state.w58 = this.state.w46 ^ this.state.w58;
    this.state.w58 = this.state.w76 & this.state.w58;
    this.state.w58 = this.state.w173 ^ this.state.w58;
    // w30 is still its entry value here. It is folded much later, and only the steps after that
    // fold see the new word. The same holds for w54, w164 and w76 throughout this part of the
    // method.
    this.state.w58 = this.state.w58 & ~this.state.w30;
    // w173 is reused for several masks in turn. Here it is w46 | w164. After the step that clears
    // w164 it is w46 & ~w164, and later it becomes w46 ^ w164. Each read must see the meaning in
    // force at that point, so these steps keep their order.
    this.state.w173 = this.state.w46 | this.state.w164;
    this.state.w131 = this.state.w38 & ~this.state.w173;
    this.state.w131 = this.state.w164 ^ this.state.w131;
    this.state.w131 = this.state.w76 & this.state.w131;
    this.state.w187 = this.state.w38 & this.state.w173;
    this.state.w187 = this.state.w95 ^ this.state.w187;
    // w94 takes w119's entry value before w119 is rebuilt as scratch below. The result is consumed
    // when w73 is formed.
    this.state.w94 = this.state.w76 | this.state.w187;
    this.state.w94 = this.state.w119 ^ this.state.w94;
    this.state.w131 = this.state.w187 ^ this.state.w131;
    this.state.w131 = this.state.w131 & ~this.state.w30;
    // Forms w38 & w173 again, because the earlier copy in w187 was already combined with w95. w173
    // has not changed in between, so both hold the same mask.
    this.state.w187 = this.state.w38 & this.state.w173;
    // (w46 | w164) & ~w164 reduces to w46 & ~w164. A bit set only in w164 is cleared, and a bit
    // set in w46 but not in w164 survives. This is the same mask that w66 holds at this point.
    this.state.w173 = this.state.w173 & ~this.state.w164;
    this.state.w187 = this.state.w173 ^ this.state.w187;
    this.state.w187 = this.state.w76 | this.state.w187;
    this.state.w119 = this.state.w38 & ~this.state.w173;
    this.state.w119 = this.state.w66 ^ this.state.w119;
    this.state.w119 = this.state.w119 & ~this.state.w76;
    // w99 gets w164 & ~w46, the same bits w95 holds right now. w99 keeps them until it is
    // rewritten from w26 further down.
    this.state.w99 = this.state.w164 & ~this.state.w46;
    // w6 takes the fold of w99. It is read by the w73, w94 and w187 terms below, and later has
    // w151 folded into it.
    this.state.w6 = this.state.w99 ^ this.state.w6;
    this.state.w73 = this.state.w6 & ~this.state.w76;
    this.state.w73 = this.state.w123 ^ this.state.w73;
    this.state.w73 = this.state.w30 | this.state.w73;
    this.state.w73 = this.state.w94 ^ this.state.w73;
    // w94's earlier value has just been consumed in w73, so the word is free to hold a new term.
    // Swapping these two groups would feed the wrong w94 into w73.
    this.state.w94 = this.state.w6 & ~this.state.w76;
    this.state.w94 = this.state.w46 ^ this.state.w94;
    this.state.w94 = this.state.w30 | this.state.w94;
    this.state.w123 = this.state.w38 & this.state.w99;
    this.state.w123 = this.state.w173 ^ this.state.w123;
    this.state.w119 = this.state.w123 ^ this.state.w119;
    this.state.w119 = this.state.w30 | this.state.w119;
    // w173 now changes to w46 ^ w164, built from w164's entry value. It keeps that meaning until
    // it is rewritten from w38 after w164 has been folded, and the w185, w187, w74 and w165 terms
    // all start from masks of it.
    this.state.w173 = this.state.w46 ^ this.state.w164;
    this.state.w177 = this.state.w173 ^ this.state.w177;
    this.state.w185 = this.state.w177 ^ this.state.w185;
    this.state.w58 = this.state.w185 ^ this.state.w58;
    // w38 & ~w173 is formed again in w187 and in w165 below instead of being kept in one word,
    // because each copy is immediately combined with a different term.
    this.state.w185 = this.state.w38 & ~this.state.w173;
    this.state.w185 = this.state.w95 ^ this.state.w185;
    this.state.w187 = this.state.w185 ^ this.state.w187;
    this.state.w119 = this.state.w187 ^ this.state.w119;
    this.state.w187 = this.state.w38 & ~this.state.w173;
    this.state.w187 = this.state.w66 ^ this.state.w187;
    this.state.w187 = this.state.w76 & this.state.w187;
    this.state.w187 = this.state.w6 ^ this.state.w187;
    this.state.w187 = this.state.w187 & ~this.state.w30;
    this.state.w187 = this.state.w74 ^ this.state.w187;
    // w54 is still its entry value. The result keeps only the bits of w54 where the combined w187
    // term is 0, and w187 keeps this until it is folded with w131 further down.
    this.state.w187 = this.state.w54 & ~this.state.w187;
    this.state.w74 = this.state.w38 & this.state.w173;
    this.state.w74 = this.state.w66 ^ this.state.w74;
    this.state.w74 = this.state.w74 & ~this.state.w76;
    this.state.w74 = this.state.w28 ^ this.state.w74;
    this.state.w74 = this.state.w74 & ~this.state.w30;
    this.state.w74 = this.state.w85 ^ this.state.w74;
    // The same entry-value w54 is used here as an AND mask rather than AND-NOT.
    this.state.w74 = this.state.w74 & this.state.w54;
    this.state.w74 = this.state.w119 ^ this.state.w74;
    // w129 absorbs w74, which depends on most of the words built above. The following blocks use
    // the new w129 as their selector, each pairing it with one other word and then with w161, so
    // this fold has to precede them.
    this.state.w129 = this.state.w74 ^ this.state.w129;
    // w143 and w52 are read here with their entry values. Both are overwritten below, w52 right
    // away and w143 as ~w24, so these reads come first.
    this.state.w143 = this.state.w143 & this.state.w129;
    this.state.w143 = this.state.w52 ^ this.state.w143;
    this.state.w52 = this.state.w129 & this.state.w126;
    this.state.w52 = this.state.w90 ^ this.state.w52;
    this.state.w49 = this.state.w129 & this.state.w49;
    this.state.w49 = this.state.w8 ^ this.state.w49;
    // Where w161 is 0 the AND gives 0, so in those bits w49 ends as w60 ^ w38 after the next
    // steps.
    this.state.w49 = this.state.w161 & this.state.w49;
    this.state.w60 = this.state.w129 | this.state.w60;
    this.state.w60 = this.state.w126 ^ this.state.w60;
    this.state.w49 = this.state.w60 ^ this.state.w49;
    // w38 still holds its entry value. It is first written much further down, after which it
    // serves only as scratch.
    this.state.w49 = this.state.w49 ^ this.state.w38;
    // Masks of w49 against w64, which is only read in this method, follow. For a bit with w49 = 1
    // and w64 = 0: w60 = 0, w126 = 0, w8 = 1, w74 = 1, w119 = 1 and w85 = 0. w126 = w64 & ~(w49 &
    // w64) reduces to w64 & ~w49, the same bits as w85.
    this.state.w60 = this.state.w49 & this.state.w64;
    this.state.w126 = this.state.w64 & ~this.state.w60;
    this.state.w8 = this.state.w49 & ~this.state.w64;
    this.state.w90 = this.state.w14 & this.state.w49;
    this.state.w74 = this.state.w49 ^ this.state.w64;
    this.state.w119 = this.state.w64 | this.state.w49;
    this.state.w85 = this.state.w64 & ~this.state.w49;
    // w128's entry value is the AND-NOT operand, and w3's entry value is XORed in on the next
    // step. w3 is reassigned below from w86 and w24.
    this.state.w128 = this.state.w129 & ~this.state.w128;
    this.state.w128 = this.state.w3 ^ this.state.w128;
    this.state.w128 = this.state.w161 & ~this.state.w128;
    this.state.w128 = this.state.w143 ^ this.state.w128;
    // w24 takes the fold and serves as a selector through many later blocks. It is read as a mask
    // for the last time well below, after which it becomes scratch.
    this.state.w24 = this.state.w128 ^ this.state.w24;
    // (w24 | w86) ^ w86 equals w24 & ~w86. If w86 is 1 the OR gives 1 and the XOR clears it, and
    // if w86 is 0 the bit is w24. The next step also clears w44's bits.
    this.state.w128 = this.state.w24 | this.state.w86;
    this.state.w128 = this.state.w86 ^ this.state.w128;
    this.state.w128 = this.state.w128 & ~this.state.w44;
    // w143's old value was consumed above, so the word now holds the complement of every bit of
    // w24.
    this.state.w143 = ~this.state.w24;
    this.state.w3 = this.state.w86 & ~this.state.w24;
    this.state.w3 = this.state.w44 | this.state.w3;
    // w66 drops its earlier w46 & ~w164 mask here, after its last reads above, and becomes w86 ^
    // w24.
    this.state.w66 = this.state.w86 ^ this.state.w24;
    this.state.w6 = this.state.w66 & this.state.w44;
    this.state.w185 = this.state.w24 | this.state.w86;
    this.state.w150 = this.state.w150 & this.state.w129;
    this.state.w150 = this.state.w168 ^ this.state.w150;
    this.state.w150 = this.state.w161 & ~this.state.w150;
    this.state.w65 = this.state.w129 & ~this.state.w65;
    this.state.w65 = this.state.w17 ^ this.state.w65;
    this.state.w150 = this.state.w65 ^ this.state.w150;
    // w93 takes the fold. The next two steps give w150 and w65 the same mask, w93 & ~w122.
    this.state.w93 = this.state.w150 ^ this.state.w93;
    this.state.w150 = this.state.w93 & ~this.state.w122;
    this.state.w65 = this.state.w93 & ~this.state.w122;
    this.state.w146 = this.state.w146 & this.state.w129;
    this.state.w146 = this.state.w165 ^ this.state.w146;
    this.state.w146 = this.state.w161 & ~this.state.w146;
    this.state.w146 = this.state.w52 ^ this.state.w146;
    this.state.w42 = this.state.w146 ^ this.state.w42;
    this.state.w146 = this.state.w124 & ~this.state.w42;
    // w52's previous value was consumed when w146 was built, so the word is reused for the
    // complement of w42.
    this.state.w52 = ~this.state.w42;
    // w38 & ~w173 is taken once more. w173 is still w46 ^ w164, and w164 has not yet been folded.
    this.state.w165 = this.state.w38 & ~this.state.w173;
    this.state.w165 = this.state.w164 ^ this.state.w165;
    this.state.w165 = this.state.w165 | this.state.w76;
    this.state.w165 = this.state.w123 ^ this.state.w165;
    this.state.w131 = this.state.w165 ^ this.state.w131;
    this.state.w187 = this.state.w131 ^ this.state.w187;
    // w121 absorbs the combination of w131 and w187. From here the new w121 is the selector for a
    // long run of blocks, mostly of the form entry word masked by w121 and then XORed with another
    // word. w88, w182 and w87 are read with their entry values in those blocks before they are
    // rewritten.
    this.state.w121 = this.state.w187 ^ this.state.w121;
    this.state.w183 = this.state.w183 & ~this.state.w121;
    this.state.w183 = this.state.w179 ^ this.state.w183;
    // In any bit where w97 is 0 the AND-NOT yields 0, so w179 becomes w0's entry bit ORed with
    // w83's.
    this.state.w179 = this.state.w121 | this.state.w88;
    this.state.w179 = this.state.w125 ^ this.state.w179;
    this.state.w179 = this.state.w97 & ~this.state.w179;
    this.state.w179 = this.state.w0 ^ this.state.w179;
    this.state.w179 = this.state.w179 | this.state.w83;
    this.state.w96 = this.state.w96 & ~this.state.w121;
    this.state.w96 = this.state.w138 ^ this.state.w96;
    this.state.w96 = this.state.w97 & ~this.state.w96;
    this.state.w142 = this.state.w121 & ~this.state.w142;
    this.state.w142 = this.state.w163 ^ this.state.w142;
    this.state.w138 = this.state.w88 & ~this.state.w121;
    this.state.w138 = this.state.w163 ^ this.state.w138;
    this.state.w92 = this.state.w121 | this.state.w92;
    this.state.w92 = this.state.w180 ^ this.state.w92;
    this.state.w92 = this.state.w97 & ~this.state.w92;
    this.state.w92 = this.state.w142 ^ this.state.w92;
    this.state.w48 = this.state.w121 | this.state.w48;
    this.state.w48 = this.state.w43 ^ this.state.w48;
    this.state.w48 = this.state.w48 & this.state.w97;
    this.state.w48 = this.state.w138 ^ this.state.w48;
    this.state.w48 = this.state.w48 | this.state.w83;
    this.state.w48 = this.state.w92 ^ this.state.w48;
    // w132 absorbs the combined term and becomes the selector for the masks that follow. These
    // pair it with w49, w60, w64, w119, w85 and w8 as set above, and with w14.
    this.state.w132 = this.state.w48 ^ this.state.w132;
    this.state.w48 = this.state.w132 & ~this.state.w49;
    this.state.w48 = this.state.w85 ^ this.state.w48;
    this.state.w48 = this.state.w14 & this.state.w48;
    // (w132 & ~w49) ^ w49 equals w132 | w49. Where w49 is 1 the AND yields 0 and the XOR gives 1,
    // and where w49 is 0 the bit is w132.
    this.state.w92 = this.state.w132 & ~this.state.w49;
    this.state.w92 = this.state.w49 ^ this.state.w92;
    this.state.w48 = this.state.w92 ^ this.state.w48;
    this.state.w138 = this.state.w132 & this.state.w60;
    this.state.w138 = this.state.w74 ^ this.state.w138;
    this.state.w90 = this.state.w138 ^ this.state.w90;
    this.state.w43 = this.state.w132 & ~this.state.w60;
    this.state.w142 = this.state.w43 & ~this.state.w14;
    this.state.w142 = this.state.w138 ^ this.state.w142;
    this.state.w43 = this.state.w14 | this.state.w43;
    this.state.w43 = this.state.w92 ^ this.state.w43;
    // The same pattern with w119 gives w132 | w119, which the third step then forces to 1 wherever
    // w14 is 1.
    this.state.w92 = this.state.w132 & ~this.state.w119;
    this.state.w92 = this.state.w119 ^ this.state.w92;
    this.state.w92 = this.state.w92 | this.state.w14;
    this.state.w138 = this.state.w132 & this.state.w119;
    this.state.w138 = this.state.w8 ^ this.state.w138;
    this.state.w180 = this.state.w132 & this.state.w49;
    this.state.w180 = this.state.w74 ^ this.state.w180;
    // (w132 & ~w64) ^ w64 is w132 | w64. w74's previous value was already consumed in w138 and
    // w180 above.
    this.state.w74 = this.state.w132 & ~this.state.w64;
    this.state.w74 = this.state.w64 ^ this.state.w74;
    this.state.w163 = this.state.w132 & ~this.state.w64;
    this.state.w163 = this.state.w163 & ~this.state.w14;
    this.state.w163 = this.state.w74 ^ this.state.w163;
    // w74 changes meaning again, to w132 & w60, where w60 is still w49 & w64.
    this.state.w74 = this.state.w132 & this.state.w60;
    this.state.w0 = this.state.w132 & this.state.w85;
    this.state.w0 = this.state.w64 ^ this.state.w0;
    this.state.w125 = this.state.w132 & ~this.state.w60;
    this.state.w125 = this.state.w85 ^ this.state.w125;
    this.state.w187 = this.state.w132 & this.state.w8;
    this.state.w131 = this.state.w132 & this.state.w64;
    this.state.w131 = this.state.w8 ^ this.state.w131;
    this.state.w131 = this.state.w131 & ~this.state.w14;
    this.state.w131 = this.state.w180 ^ this.state.w131;
    // w180 is rewritten as the three-way parity w49 ^ w132 ^ w14 after its previous value was
    // folded into w131. Bits 1, 1, 0 give 0, and bits 1, 1, 1 give 1.
    this.state.w180 = this.state.w49 ^ this.state.w132;
    this.state.w180 = this.state.w180 ^ this.state.w14;
    // w126 is still w64 & ~w49 here. It is XORed with w132 before being masked with w14.
    this.state.w126 = this.state.w126 ^ this.state.w132;
    this.state.w126 = this.state.w14 & ~this.state.w126;
    this.state.w126 = this.state.w74 ^ this.state.w126;
    this.state.w119 = this.state.w132 & ~this.state.w119;
    this.state.w119 = this.state.w14 | this.state.w119;
    this.state.w119 = this.state.w0 ^ this.state.w119;
    // w60 is read one last time as w49 & w64 and then replaced, and nothing below reads its old
    // meaning.
    this.state.w60 = this.state.w132 & this.state.w60;
    this.state.w60 = this.state.w64 ^ this.state.w60;
    this.state.w60 = this.state.w14 & this.state.w60;
    this.state.w60 = this.state.w74 ^ this.state.w60;
    // w88 is updated only after its entry value was read in the w179 and w138 terms above. The new
    // w88 ^ w121 is then folded into w96.
    this.state.w88 = this.state.w88 ^ this.state.w121;
    this.state.w96 = this.state.w88 ^ this.state.w96;
    this.state.w88 = this.state.w121 | this.state.w181;
    this.state.w88 = this.state.w18 ^ this.state.w88;
    this.state.w141 = this.state.w88 ^ this.state.w141;
    this.state.w141 = this.state.w141 & ~this.state.w83;
    this.state.w88 = this.state.w182 & ~this.state.w121;
    this.state.w88 = this.state.w184 ^ this.state.w88;
    // w164 takes its fold here. Every earlier read of w164 saw the entry value and every later one
    // sees this value, until w164 is reassigned near the end of the method.
    this.state.w164 = this.state.w88 ^ this.state.w164;
    // w88 is recycled again to hold the complement of the new w164.
    this.state.w88 = ~this.state.w164;
    this.state.w18 = this.state.w87 & this.state.w121;
    this.state.w18 = this.state.w57 ^ this.state.w18;
    // w34 takes the fold and is paired with w124, which is only read in this method. The masks are
    // w18 = w34 & ~w124, w0 = w124 & ~w34, w8 = w34 & w124, w123 = w34 ^ w124 and w95 = w34 |
    // w124. w165 = w124 & ~w8 reduces to the same bits as w0, and w177 = w95 & ~w124 reduces to
    // the same bits as w18.
    this.state.w34 = this.state.w18 ^ this.state.w34;
    this.state.w18 = this.state.w34 & ~this.state.w124;
    this.state.w0 = this.state.w124 & ~this.state.w34;
    this.state.w8 = this.state.w34 & this.state.w124;
    this.state.w165 = this.state.w124 & ~this.state.w8;
    this.state.w123 = this.state.w34 ^ this.state.w124;
    this.state.w17 = this.state.w123 & this.state.w42;
    // w168's entry value was consumed above, so the word now holds the complement of w34.
    this.state.w168 = ~this.state.w34;
    this.state.w95 = this.state.w34 | this.state.w124;
    this.state.w177 = this.state.w95 & ~this.state.w124;
    this.state.w157 = this.state.w121 | this.state.w157;
    this.state.w157 = this.state.w114 ^ this.state.w157;
    this.state.w157 = this.state.w157 & this.state.w97;
    this.state.w182 = this.state.w121 & ~this.state.w182;
    this.state.w182 = this.state.w184 ^ this.state.w182;
    // w108 takes the fold, and the two masks after it use w122 and the w93 built above.
    this.state.w108 = this.state.w182 ^ this.state.w108;
    this.state.w182 = this.state.w108 & this.state.w122;
    this.state.w184 = this.state.w108 & ~this.state.w93;
    this.state.w166 = this.state.w121 | this.state.w166;
    this.state.w166 = this.state.w162 ^ this.state.w166;
    this.state.w144 = this.state.w166 ^ this.state.w144;
    this.state.w141 = this.state.w144 ^ this.state.w141;
    // w20 absorbs w141 after w144 has been folded into it, and w20 is later paired with w12.
    this.state.w20 = this.state.w141 ^ this.state.w20;
    this.state.w19 = this.state.w19 & this.state.w121;
    this.state.w19 = this.state.w181 ^ this.state.w19;
    this.state.w19 = this.state.w97 & ~this.state.w19;
    this.state.w19 = this.state.w183 ^ this.state.w19;
    this.state.w19 = this.state.w19 & ~this.state.w83;
    this.state.w19 = this.state.w96 ^ this.state.w19;
    // w135 takes the fold. Together with w24, and later w26 and w2, it drives the masks that
    // follow.
    this.state.w135 = this.state.w19 ^ this.state.w135;
    this.state.w19 = this.state.w135 & this.state.w24;
    this.state.w162 = this.state.w162 & ~this.state.w121;
    this.state.w162 = this.state.w70 ^ this.state.w162;
    this.state.w157 = this.state.w162 ^ this.state.w157;
    this.state.w179 = this.state.w157 ^ this.state.w179;
    // w46 here is still the value folded at the top of the method. It is overwritten a few blocks
    // down, so this XOR must stay above that. w179 keeps this value as a selector until it is
    // rebuilt near the end, and w70 takes its complement.
    this.state.w179 = this.state.w179 ^ this.state.w46;
    this.state.w157 = this.state.w179 | this.state.w44;
    this.state.w162 = this.state.w179 & this.state.w44;
    this.state.w70 = ~this.state.w179;
    this.state.w87 = this.state.w121 | this.state.w87;
    this.state.w87 = this.state.w57 ^ this.state.w87;
    this.state.w149 = this.state.w87 ^ this.state.w149;
    // w87 was read with its entry value as a selector above and is reused here for the complement
    // of w149.
    this.state.w87 = ~this.state.w149;
    // w173 is still w46 ^ w164 formed from w164's entry value, even though w164 has since been
    // folded. w99 likewise still holds the entry-value w164 & ~w46.
    this.state.w173 = this.state.w38 & this.state.w173;
    this.state.w173 = this.state.w99 ^ this.state.w173;
    this.state.w173 = this.state.w76 & this.state.w173;
    // The folded w46 is used for the last time here and replaced by w38 & ~w46, where w38 is still
    // the entry value.
    this.state.w46 = this.state.w38 & ~this.state.w46;
    this.state.w46 = this.state.w28 ^ this.state.w46;
    this.state.w173 = this.state.w46 ^ this.state.w173;
    this.state.w173 = this.state.w30 | this.state.w173;
    this.state.w33 = this.state.w46 ^ this.state.w33;
    this.state.w173 = this.state.w33 ^ this.state.w173;
    this.state.w173 = this.state.w54 & ~this.state.w173;
    this.state.w173 = this.state.w58 ^ this.state.w173;
    // w9 takes the fold. It and w89 drive the masks below, with w112, w134 and w115 as the other
    // operands; w115 is only read in this method.
    this.state.w9 = this.state.w173 ^ this.state.w9;
    this.state.w173 = this.state.w9 | this.state.w89;
    this.state.w58 = this.state.w115 | this.state.w173;
    this.state.w58 = this.state.w9 ^ this.state.w58;
    this.state.w33 = this.state.w173 & this.state.w112;
    this.state.w173 = this.state.w112 & ~this.state.w173;
    this.state.w173 = this.state.w58 ^ this.state.w173;
    this.state.w58 = this.state.w89 & ~this.state.w9;
    // w58 is w89 & ~w9 here, so w89 & ~w58 reduces to w89 & w9.
    this.state.w28 = this.state.w89 & ~this.state.w58;
    this.state.w133 = this.state.w58 ^ this.state.w133;
    this.state.w133 = this.state.w133 & ~this.state.w112;
    this.state.w133 = this.state.w158 ^ this.state.w133;
    this.state.w118 = this.state.w58 ^ this.state.w118;
    // w38 is overwritten for the first time, with w9 & ~w89. From here it is scratch and no longer
    // the entry word.
    this.state.w38 = this.state.w9 & ~this.state.w89;
    // w76's entry value was last read above. The word is now scratch, first for a term folded into
    // w35 and then for w9 ^ w89.
    this.state.w76 = this.state.w112 & ~this.state.w38;
    this.state.w76 = this.state.w118 ^ this.state.w76;
    this.state.w35 = this.state.w76 ^ this.state.w35;
    this.state.w153 = this.state.w38 ^ this.state.w153;
    this.state.w153 = this.state.w112 & ~this.state.w153;
    this.state.w153 = this.state.w28 ^ this.state.w153;
    this.state.w153 = this.state.w134 & ~this.state.w153;
    // w89 | w38, with w38 = w9 & ~w89, equals w9 | w89.
    this.state.w28 = this.state.w89 | this.state.w38;
    this.state.w76 = this.state.w9 ^ this.state.w89;
    // This step and the next compute (w76 & ~w115) ^ w76, which reduces to w76 & w115.
    this.state.w118 = this.state.w76 & ~this.state.w115;
    this.state.w118 = this.state.w76 ^ this.state.w118;
    this.state.w118 = this.state.w118 & this.state.w112;
    this.state.w118 = this.state.w158 ^ this.state.w118;
    this.state.w118 = this.state.w134 & ~this.state.w118;
    this.state.w118 = this.state.w173 ^ this.state.w118;
    this.state.w118 = this.state.w63 | this.state.w118;
    this.state.w109 = this.state.w76 ^ this.state.w109;
    this.state.w173 = this.state.w109 & ~this.state.w112;
    this.state.w173 = this.state.w109 ^ this.state.w173;
    this.state.w158 = this.state.w109 & this.state.w112;
    this.state.w109 = this.state.w112 & ~this.state.w109;
    this.state.w109 = this.state.w58 ^ this.state.w109;
    this.state.w58 = this.state.w115 | this.state.w76;
    this.state.w58 = this.state.w38 ^ this.state.w58;
    this.state.w58 = this.state.w112 & ~this.state.w58;
    this.state.w38 = this.state.w76 ^ this.state.w115;
    this.state.w33 = this.state.w38 ^ this.state.w33;
    this.state.w153 = this.state.w33 ^ this.state.w153;
    this.state.w118 = this.state.w153 ^ this.state.w118;
    // w26 takes the fold and becomes the selector for the long block below, paired mostly with
    // w34, w124, w42 and w135.
    this.state.w26 = this.state.w118 ^ this.state.w26;
    this.state.w118 = this.state.w135 & ~this.state.w26;
    this.state.w33 = this.state.w26 & this.state.w95;
    this.state.w38 = this.state.w26 & this.state.w18;
    this.state.w38 = this.state.w177 ^ this.state.w38;
    this.state.w99 = this.state.w26 & this.state.w34;
    this.state.w99 = this.state.w123 ^ this.state.w99;
    this.state.w99 = this.state.w99 & this.state.w42;
    this.state.w57 = this.state.w26 ^ this.state.w135;
    this.state.w96 = this.state.w26 & this.state.w124;
    this.state.w96 = this.state.w34 ^ this.state.w96;
    this.state.w183 = this.state.w96 & ~this.state.w42;
    this.state.w181 = this.state.w26 & ~this.state.w34;
    this.state.w181 = this.state.w18 ^ this.state.w181;
    this.state.w181 = this.state.w181 & ~this.state.w42;
    this.state.w177 = this.state.w26 & ~this.state.w177;
    this.state.w177 = this.state.w0 ^ this.state.w177;
    this.state.w177 = this.state.w177 & ~this.state.w42;
    this.state.w18 = this.state.w26 & ~this.state.w8;
    this.state.w18 = this.state.w95 ^ this.state.w18;
    this.state.w141 = this.state.w26 & this.state.w124;
    this.state.w183 = this.state.w141 ^ this.state.w183;
    this.state.w141 = this.state.w26 & ~this.state.w165;
    this.state.w141 = this.state.w123 ^ this.state.w141;
    this.state.w144 = this.state.w42 | this.state.w141;
    this.state.w166 = this.state.w26 & ~this.state.w34;
    this.state.w166 = this.state.w124 ^ this.state.w166;
    // w114 and w166 both start as w42 | w166 and then diverge, because each is XORed with a
    // different term further down.
    this.state.w114 = this.state.w42 | this.state.w166;
    this.state.w166 = this.state.w42 | this.state.w166;
    this.state.w0 = this.state.w26 & this.state.w0;
    this.state.w0 = this.state.w42 | this.state.w0;
    // Masks of w26 and w135: w175 = w26 & w135, w71 reduces to w135 & ~w26 and w127 = w26 | w135.
    // w101 reduces to w26 & ~w135, the same bits as w139, so w147 and w154 both start as w105 &
    // w139.
    this.state.w175 = this.state.w26 & this.state.w135;
    this.state.w71 = this.state.w135 & ~this.state.w175;
    this.state.w104 = this.state.w105 & this.state.w175;
    this.state.w127 = this.state.w26 | this.state.w135;
    this.state.w101 = this.state.w127 & ~this.state.w135;
    this.state.w139 = this.state.w26 & ~this.state.w135;
    this.state.w147 = this.state.w105 & this.state.w139;
    this.state.w154 = this.state.w105 & this.state.w139;
    this.state.w156 = this.state.w26 & ~this.state.w165;
    this.state.w156 = this.state.w95 ^ this.state.w156;
    this.state.w0 = this.state.w156 ^ this.state.w0;
    this.state.w144 = this.state.w156 ^ this.state.w144;
    // (w26 & ~w95) ^ w95 equals w26 | w95, because a bit set in w95 survives the XOR and any other
    // bit is w26.
    this.state.w156 = this.state.w26 & ~this.state.w95;
    this.state.w156 = this.state.w95 ^ this.state.w156;
    this.state.w156 = this.state.w42 | this.state.w156;
    this.state.w156 = this.state.w33 ^ this.state.w156;
    this.state.w33 = this.state.w26 & ~this.state.w165;
    this.state.w72 = this.state.w42 | this.state.w33;
    this.state.w72 = this.state.w141 ^ this.state.w72;
    this.state.w114 = this.state.w33 ^ this.state.w114;
    this.state.w33 = this.state.w26 & ~this.state.w123;
    this.state.w141 = this.state.w33 & ~this.state.w42;
    this.state.w141 = this.state.w18 ^ this.state.w141;
    this.state.w17 = this.state.w33 ^ this.state.w17;
    // (w26 & ~w124) ^ w124 is w26 | w124, which is then cleared wherever w42 is 1.
    this.state.w33 = this.state.w26 & ~this.state.w124;
    this.state.w33 = this.state.w124 ^ this.state.w33;
    this.state.w33 = this.state.w33 & ~this.state.w42;
    this.state.w33 = this.state.w96 ^ this.state.w33;
    this.state.w96 = this.state.w26 & ~this.state.w34;
    this.state.w96 = this.state.w123 ^ this.state.w96;
    this.state.w166 = this.state.w96 ^ this.state.w166;
    // w42's selector reads are all above, so it is rebuilt here. Its new value is read once more
    // much later, in the w17 term.
    this.state.w42 = this.state.w96 & ~this.state.w42;
    this.state.w42 = this.state.w38 ^ this.state.w42;
    this.state.w177 = this.state.w96 ^ this.state.w177;
    this.state.w95 = this.state.w26 & this.state.w95;
    this.state.w95 = this.state.w8 ^ this.state.w95;
    this.state.w146 = this.state.w95 ^ this.state.w146;
    // w95 is rewritten as w9 & ~w115 once the term built on its w34 | w124 value has been folded
    // into w146.
    this.state.w95 = this.state.w9 & ~this.state.w115;
    this.state.w8 = this.state.w95 & this.state.w112;
    this.state.w8 = this.state.w134 & this.state.w8;
    this.state.w8 = this.state.w173 ^ this.state.w8;
    this.state.w8 = this.state.w63 | this.state.w8;
    this.state.w173 = this.state.w9 & this.state.w89;
    this.state.w36 = this.state.w173 ^ this.state.w36;
    this.state.w36 = this.state.w36 & this.state.w112;
    this.state.w173 = this.state.w9 & ~this.state.w115;
    this.state.w173 = this.state.w76 ^ this.state.w173;
    this.state.w58 = this.state.w173 ^ this.state.w58;
    this.state.w58 = this.state.w134 & ~this.state.w58;
    this.state.w58 = this.state.w109 ^ this.state.w58;
    this.state.w58 = this.state.w63 & this.state.w58;
    this.state.w58 = this.state.w153 ^ this.state.w58;
    // w30 takes its fold here. All reads of w30 above used its entry value and all reads below use
    // this one, so moving this step changes the result.
    this.state.w30 = this.state.w58 ^ this.state.w30;
    // Masks of the new w30 with w44: w58 = w44 ^ w30, w153 = w44 & w30 and w109 = w44 & ~w30. w173
    // = w30 | w109 reduces to w30 | w44 before w179's bits are cleared from it. w96 = w30 & ~(w30
    // & ~w44) reduces to w30 & w44, the same bits as w153.
    this.state.w58 = this.state.w44 ^ this.state.w30;
    this.state.w153 = this.state.w44 & this.state.w30;
    this.state.w109 = this.state.w44 & ~this.state.w30;
    this.state.w173 = this.state.w30 | this.state.w109;
    this.state.w173 = this.state.w173 & ~this.state.w179;
    this.state.w76 = this.state.w30 & ~this.state.w44;
    this.state.w96 = this.state.w30 & ~this.state.w76;
    this.state.w38 = this.state.w96 & ~this.state.w179;
    this.state.w123 = this.state.w179 | this.state.w96;
    // w18 = w44 | w30, the value w173 had before w179's bits were cleared from it.
    this.state.w18 = this.state.w44 | this.state.w30;
    this.state.w111 = ~this.state.w30;
    this.state.w69 = this.state.w115 | this.state.w9;
    this.state.w69 = this.state.w28 ^ this.state.w69;
    this.state.w28 = this.state.w112 | this.state.w69;
    this.state.w28 = this.state.w95 ^ this.state.w28;
    this.state.w28 = this.state.w134 & this.state.w28;
    this.state.w28 = this.state.w133 ^ this.state.w28;
    this.state.w8 = this.state.w28 ^ this.state.w8;
    // w40 takes the fold, and w8 is reused for its complement. w40 then gates many of the w2 masks
    // below.
    this.state.w40 = this.state.w8 ^ this.state.w40;
    this.state.w8 = ~this.state.w40;
    this.state.w36 = this.state.w69 ^ this.state.w36;
    this.state.w36 = this.state.w134 & this.state.w36;
    this.state.w158 = this.state.w69 ^ this.state.w158;
    this.state.w36 = this.state.w158 ^ this.state.w36;
    this.state.w36 = this.state.w36 & ~this.state.w63;
    this.state.w36 = this.state.w35 ^ this.state.w36;
    // w12 takes the fold. w28 = (w12 & ~w20) | w20 reduces to w12 | w20. For example, w12 = 1, w20
    // = 0 gives w69 = 1 and w28 = 1, while w12 = 0, w20 = 1 gives w69 = 0 and w28 = 1.
    this.state.w12 = this.state.w36 ^ this.state.w12;
    this.state.w36 = this.state.w20 & ~this.state.w12;
    // w35 was folded into w36 just above, so the word can be reused here.
    this.state.w35 = this.state.w36 & ~this.state.w122;
    this.state.w158 = this.state.w12 ^ this.state.w20;
    this.state.w69 = this.state.w12 & ~this.state.w20;
    this.state.w28 = this.state.w69 | this.state.w20;
    this.state.w133 = ~this.state.w12;
    this.state.w95 = this.state.w20 & this.state.w12;
    // w91 still holds the value it was given near the top, built from w38 & w46 with w28 and w76
    // applied. w46 is its rewritten value.
    this.state.w91 = this.state.w46 ^ this.state.w91;
    this.state.w94 = this.state.w91 ^ this.state.w94;
    this.state.w94 = this.state.w54 & this.state.w94;
    this.state.w94 = this.state.w73 ^ this.state.w94;
    // w61 takes the fold and selects most of the following terms. These pair it with w100, w39,
    // w136, w171, w186 and w155, and with the entry values of w151, w148, w110 and w102 before
    // those words are reassigned.
    this.state.w61 = this.state.w94 ^ this.state.w61;
    this.state.w94 = this.state.w61 & ~this.state.w100;
    this.state.w94 = this.state.w136 ^ this.state.w94;
    this.state.w73 = this.state.w61 & ~this.state.w39;
    this.state.w73 = this.state.w1 ^ this.state.w73;
    this.state.w73 = this.state.w73 & ~this.state.w15;
    this.state.w73 = this.state.w81 ^ this.state.w73;
    // w91's earlier value was consumed just above in w94, so the word holds a new term from here.
    this.state.w91 = this.state.w61 & ~this.state.w39;
    this.state.w91 = this.state.w39 ^ this.state.w91;
    this.state.w91 = this.state.w31 | this.state.w91;
    this.state.w46 = this.state.w61 & this.state.w136;
    this.state.w46 = this.state.w39 ^ this.state.w46;
    this.state.w98 = this.state.w61 & this.state.w171;
    this.state.w98 = this.state.w155 ^ this.state.w98;
    this.state.w113 = this.state.w98 ^ this.state.w113;
    this.state.w98 = this.state.w61 & ~this.state.w136;
    this.state.w98 = this.state.w1 ^ this.state.w98;
    this.state.w68 = this.state.w61 & this.state.w171;
    this.state.w91 = this.state.w68 ^ this.state.w91;
    this.state.w91 = this.state.w23 & this.state.w91;
    this.state.w68 = this.state.w61 & ~this.state.w186;
    this.state.w68 = this.state.w15 | this.state.w68;
    this.state.w68 = this.state.w46 ^ this.state.w68;
    this.state.w46 = this.state.w61 & ~this.state.w100;
    this.state.w46 = this.state.w155 ^ this.state.w46;
    this.state.w13 = this.state.w61 & this.state.w171;
    this.state.w13 = this.state.w100 ^ this.state.w13;
    this.state.w13 = this.state.w31 | this.state.w13;
    this.state.w151 = this.state.w61 & ~this.state.w151;
    this.state.w151 = this.state.w130 ^ this.state.w151;
    // w159 takes the fold and is paired with w86, w24 and w44 in the block below.
    this.state.w159 = this.state.w151 ^ this.state.w159;
    this.state.w151 = this.state.w159 & this.state.w86;
    this.state.w151 = this.state.w151 & ~this.state.w24;
    this.state.w151 = this.state.w86 ^ this.state.w151;
    this.state.w6 = this.state.w151 ^ this.state.w6;
    this.state.w130 = this.state.w86 & ~this.state.w159;
    this.state.w130 = this.state.w130 & ~this.state.w24;
    this.state.w130 = this.state.w86 ^ this.state.w130;
    this.state.w137 = this.state.w159 & ~this.state.w86;
    this.state.w116 = this.state.w137 & ~this.state.w24;
    // (w137 & ~w24) ^ w137 reduces to w137 & w24, because a bit survives only where w24 is 1.
    this.state.w116 = this.state.w137 ^ this.state.w116;
    this.state.w128 = this.state.w116 ^ this.state.w128;
    this.state.w116 = this.state.w24 | this.state.w137;
    this.state.w116 = this.state.w86 ^ this.state.w116;
    this.state.w137 = this.state.w24 | this.state.w137;
    this.state.w79 = this.state.w159 | this.state.w86;
    this.state.w79 = this.state.w79 ^ this.state.w24;
    this.state.w79 = this.state.w79 & this.state.w44;
    this.state.w106 = this.state.w159 & ~this.state.w24;
    this.state.w106 = this.state.w86 ^ this.state.w106;
    this.state.w152 = this.state.w44 | this.state.w106;
    this.state.w152 = this.state.w151 ^ this.state.w152;
    this.state.w151 = this.state.w106 & ~this.state.w44;
    this.state.w151 = this.state.w86 ^ this.state.w151;
    this.state.w79 = this.state.w106 ^ this.state.w79;
    this.state.w106 = ~this.state.w159;
    this.state.w80 = this.state.w159 ^ this.state.w86;
    this.state.w185 = this.state.w80 ^ this.state.w185;
    this.state.w59 = this.state.w44 | this.state.w185;
    this.state.w59 = this.state.w137 ^ this.state.w59;
    this.state.w185 = this.state.w185 & ~this.state.w44;
    this.state.w137 = this.state.w24 | this.state.w80;
    this.state.w137 = this.state.w159 ^ this.state.w137;
    this.state.w16 = this.state.w44 | this.state.w137;
    this.state.w16 = this.state.w86 ^ this.state.w16;
    this.state.w137 = this.state.w44 | this.state.w137;
    this.state.w137 = this.state.w116 ^ this.state.w137;
    this.state.w116 = this.state.w24 | this.state.w80;
    this.state.w116 = this.state.w86 ^ this.state.w116;
    // (w116 & ~w44) ^ w116 equals w116 & w44. w86's value as an input was last read just above, so
    // the word is reused.
    this.state.w86 = this.state.w116 & ~this.state.w44;
    this.state.w86 = this.state.w116 ^ this.state.w86;
    this.state.w116 = this.state.w80 ^ this.state.w24;
    this.state.w3 = this.state.w116 ^ this.state.w3;
    this.state.w116 = this.state.w80 & ~this.state.w24;
    this.state.w116 = this.state.w159 ^ this.state.w116;
    this.state.w185 = this.state.w116 ^ this.state.w185;
    this.state.w80 = this.state.w80 & this.state.w44;
    this.state.w80 = this.state.w66 ^ this.state.w80;
    this.state.w159 = this.state.w159 & ~this.state.w44;
    this.state.w159 = this.state.w130 ^ this.state.w159;
    this.state.w148 = this.state.w61 & ~this.state.w148;
    this.state.w148 = this.state.w172 ^ this.state.w148;
    // w2 takes the fold and selects the masks below, together with w135, w24, w127, w149 and w105.
    // w105 and w10 are only read in this method.
    this.state.w2 = this.state.w148 ^ this.state.w2;
    this.state.w148 = this.state.w105 & this.state.w2;
    this.state.w148 = this.state.w57 ^ this.state.w148;
    this.state.w172 = this.state.w135 & this.state.w2;
    this.state.w101 = this.state.w2 | this.state.w101;
    this.state.w101 = this.state.w118 ^ this.state.w101;
    this.state.w130 = this.state.w2 & ~this.state.w24;
    this.state.w66 = this.state.w130 ^ this.state.w135;
    // (w135 & w130) ^ w130 reduces to w130 & ~w135, which the next step keeps only where w149 is
    // 1.
    this.state.w116 = this.state.w135 & this.state.w130;
    this.state.w116 = this.state.w130 ^ this.state.w116;
    this.state.w116 = this.state.w116 & this.state.w149;
    this.state.w130 = this.state.w127 & ~this.state.w2;
    this.state.w130 = this.state.w139 ^ this.state.w130;
    this.state.w75 = this.state.w2 | this.state.w71;
    this.state.w75 = this.state.w10 & ~this.state.w75;
    // w175 still holds w26 & w135 from above, and w2 is folded into it.
    this.state.w175 = this.state.w175 ^ this.state.w2;
    this.state.w104 = this.state.w175 ^ this.state.w104;
    this.state.w104 = this.state.w10 & ~this.state.w104;
    this.state.w104 = this.state.w148 ^ this.state.w104;
    this.state.w148 = this.state.w2 | this.state.w127;
    // (w2 | w127) ^ w127 reduces to w2 & ~w127.
    this.state.w148 = this.state.w127 ^ this.state.w148;
    this.state.w147 = this.state.w148 ^ this.state.w147;
    this.state.w147 = this.state.w10 & this.state.w147;
    this.state.w175 = this.state.w2 | this.state.w24;
    // (w135 & ~w175) ^ w175 reduces to w175 | w135, and the next step ORs in w149.
    this.state.w169 = this.state.w135 & ~this.state.w175;
    this.state.w169 = this.state.w175 ^ this.state.w169;
    this.state.w169 = this.state.w149 | this.state.w169;
    this.state.w116 = this.state.w175 ^ this.state.w116;
    this.state.w120 = this.state.w135 & this.state.w175;
    this.state.w103 = this.state.w149 | this.state.w175;
    this.state.w25 = this.state.w135 & this.state.w175;
    this.state.w25 = this.state.w24 ^ this.state.w25;
    this.state.w169 = this.state.w25 ^ this.state.w169;
    this.state.w169 = this.state.w169 & ~this.state.w40;
    // w175 keeps its w2 | w24 meaning only up to here, where it is reduced to w2 & ~w24.
    this.state.w175 = this.state.w175 & ~this.state.w24;
    this.state.w25 = this.state.w118 & ~this.state.w2;
    this.state.w25 = this.state.w57 ^ this.state.w25;
    this.state.w145 = this.state.w105 & ~this.state.w25;
    this.state.w77 = this.state.w105 & this.state.w25;
    this.state.w107 = ~this.state.w2;
    this.state.w188 = this.state.w2 | this.state.w127;
    this.state.w188 = this.state.w71 ^ this.state.w188;
    this.state.w188 = this.state.w105 & this.state.w188;
    this.state.w188 = this.state.w101 ^ this.state.w188;
    this.state.w101 = this.state.w2 | this.state.w135;
    this.state.w101 = this.state.w127 ^ this.state.w101;
    this.state.w170 = this.state.w105 & ~this.state.w101;
    // w62 = w24 & ~w2 feeds w189, w190 and w66 before it is masked with w149 itself.
    this.state.w62 = this.state.w24 & ~this.state.w2;
    this.state.w189 = this.state.w135 & this.state.w62;
    this.state.w189 = this.state.w189 & ~this.state.w149;
    this.state.w190 = this.state.w149 | this.state.w62;
    this.state.w190 = this.state.w66 ^ this.state.w190;
    this.state.w66 = this.state.w135 & this.state.w62;
    this.state.w62 = this.state.w62 & this.state.w149;
    this.state.w191 = this.state.w139 & ~this.state.w2;
    this.state.w191 = this.state.w10 & ~this.state.w191;
    // w192 = w2 ^ w24 is kept in its own word and is read by several terms below.
    this.state.w192 = this.state.w2 ^ this.state.w24;
    this.state.w193 = this.state.w192 & ~this.state.w149;
    this.state.w194 = this.state.w135 & ~this.state.w192;
    this.state.w194 = this.state.w24 ^ this.state.w194;
    this.state.w62 = this.state.w194 ^ this.state.w62;
    this.state.w62 = this.state.w40 | this.state.w62;
    this.state.w62 = this.state.w116 ^ this.state.w62;
    this.state.w66 = this.state.w192 ^ this.state.w66;
    this.state.w193 = this.state.w66 ^ this.state.w193;
    this.state.w193 = this.state.w193 & ~this.state.w40;
    this.state.w66 = this.state.w127 & ~this.state.w2;
    this.state.w66 = this.state.w57 ^ this.state.w66;
    this.state.w66 = this.state.w105 & this.state.w66;
    this.state.w66 = this.state.w25 ^ this.state.w66;
    this.state.w75 = this.state.w66 ^ this.state.w75;
    this.state.w75 = this.state.w34 | this.state.w75;
    this.state.w57 = this.state.w57 & ~this.state.w2;
    this.state.w77 = this.state.w57 ^ this.state.w77;
    this.state.w71 = this.state.w2 | this.state.w71;
    this.state.w71 = this.state.w135 ^ this.state.w71;
    this.state.w66 = this.state.w71 | this.state.w105;
    this.state.w66 = this.state.w25 ^ this.state.w66;
    this.state.w191 = this.state.w66 ^ this.state.w191;
    this.state.w75 = this.state.w191 ^ this.state.w75;
    // w45 is written only by this fold and is not read again in this method, so its new value
    // matters only to later users of the shared state.
    this.state.w45 = this.state.w75 ^ this.state.w45;
    this.state.w145 = this.state.w71 ^ this.state.w145;
    this.state.w127 = this.state.w127 & ~this.state.w2;
    this.state.w127 = this.state.w135 ^ this.state.w127;
    this.state.w170 = this.state.w127 ^ this.state.w170;
    this.state.w127 = this.state.w127 & ~this.state.w105;
    this.state.w127 = this.state.w101 ^ this.state.w127;
    this.state.w147 = this.state.w127 ^ this.state.w147;
    this.state.w147 = this.state.w34 | this.state.w147;
    // w127 switches to w2 & w24 after the terms above that were built on its earlier value.
    this.state.w127 = this.state.w2 & this.state.w24;
    this.state.w101 = this.state.w149 | this.state.w127;
    this.state.w101 = this.state.w19 ^ this.state.w101;
    this.state.w101 = this.state.w40 | this.state.w101;
    this.state.w120 = this.state.w127 ^ this.state.w120;
    this.state.w19 = this.state.w135 & this.state.w127;
    this.state.w71 = this.state.w40 | this.state.w19;
    this.state.w101 = this.state.w19 ^ this.state.w101;
    this.state.w19 = this.state.w135 & ~this.state.w127;
    this.state.w19 = this.state.w2 ^ this.state.w19;
    this.state.w19 = this.state.w19 & ~this.state.w149;
    this.state.w19 = this.state.w120 ^ this.state.w19;
    this.state.w120 = this.state.w135 & ~this.state.w127;
    this.state.w120 = this.state.w149 | this.state.w120;
    this.state.w120 = this.state.w192 ^ this.state.w120;
    this.state.w71 = this.state.w120 ^ this.state.w71;
    this.state.w172 = this.state.w127 ^ this.state.w172;
    this.state.w120 = this.state.w135 & ~this.state.w127;
    this.state.w120 = this.state.w24 ^ this.state.w120;
    this.state.w189 = this.state.w120 ^ this.state.w189;
    this.state.w189 = this.state.w189 & ~this.state.w40;
    this.state.w189 = this.state.w190 ^ this.state.w189;
    // w24 & ~(w2 & w24) reduces to w24 & ~w2. This is the last read of w24 as a selector before it
    // becomes scratch.
    this.state.w127 = this.state.w24 & ~this.state.w127;
    this.state.w127 = this.state.w135 & ~this.state.w127;
    this.state.w127 = this.state.w175 ^ this.state.w127;
    this.state.w127 = this.state.w149 & ~this.state.w127;
    this.state.w175 = this.state.w135 & this.state.w2;
    this.state.w175 = this.state.w2 ^ this.state.w175;
    this.state.w175 = this.state.w175 & ~this.state.w149;
    this.state.w175 = this.state.w172 ^ this.state.w175;
    // (w135 & ~w2) ^ w135 reduces to w135 & w2.
    this.state.w172 = this.state.w135 & ~this.state.w2;
    this.state.w172 = this.state.w135 ^ this.state.w172;
    // w24 is now scratch. Its term is folded into w147, which also takes w39's entry value.
    this.state.w24 = this.state.w172 & ~this.state.w105;
    this.state.w24 = this.state.w148 ^ this.state.w24;
    this.state.w24 = this.state.w10 & ~this.state.w24;
    this.state.w24 = this.state.w188 ^ this.state.w24;
    this.state.w147 = this.state.w24 ^ this.state.w147;
    this.state.w147 = this.state.w147 ^ this.state.w39;
    this.state.w172 = this.state.w105 & this.state.w172;
    this.state.w172 = this.state.w130 ^ this.state.w172;
    this.state.w172 = this.state.w10 & this.state.w172;
    this.state.w172 = this.state.w170 ^ this.state.w172;
    this.state.w172 = this.state.w172 & ~this.state.w34;
    this.state.w172 = this.state.w104 ^ this.state.w172;
    // w56 takes the fold and then has every bit complemented. A bit where w172 and the old w56 are
    // both 1 ends as 1.
    this.state.w56 = this.state.w172 ^ this.state.w56;
    this.state.w56 = ~this.state.w56;
    this.state.w118 = this.state.w118 & ~this.state.w2;
    this.state.w118 = this.state.w26 ^ this.state.w118;
    this.state.w154 = this.state.w118 ^ this.state.w154;
    this.state.w154 = this.state.w10 & ~this.state.w154;
    this.state.w154 = this.state.w145 ^ this.state.w154;
    this.state.w145 = this.state.w135 & this.state.w2;
    this.state.w145 = this.state.w192 ^ this.state.w145;
    this.state.w127 = this.state.w145 ^ this.state.w127;
    this.state.w169 = this.state.w127 ^ this.state.w169;
    this.state.w103 = this.state.w145 ^ this.state.w103;
    this.state.w103 = this.state.w103 & ~this.state.w40;
    this.state.w103 = this.state.w175 ^ this.state.w103;
    // w149 gives up its selector role here. Its last mask reads are just above, and its new value
    // is built from w194, w40 and w19.
    this.state.w149 = this.state.w145 & ~this.state.w149;
    this.state.w149 = this.state.w194 ^ this.state.w149;
    this.state.w149 = this.state.w40 | this.state.w149;
    this.state.w149 = this.state.w19 ^ this.state.w149;
    // w2's selector role ends here. The word is reused to build a term folded into w134, and it is
    // reused again as scratch below.
    this.state.w2 = this.state.w139 ^ this.state.w2;
    this.state.w2 = this.state.w105 & ~this.state.w2;
    this.state.w2 = this.state.w57 ^ this.state.w2;
    this.state.w2 = this.state.w10 & this.state.w2;
    this.state.w2 = this.state.w77 ^ this.state.w2;
    this.state.w2 = this.state.w34 | this.state.w2;
    this.state.w2 = this.state.w154 ^ this.state.w2;
    this.state.w134 = this.state.w2 ^ this.state.w134;
    // w136's entry value was read by several terms above, and the word now becomes w61 & ~w136.
    this.state.w136 = this.state.w61 & ~this.state.w136;
    this.state.w81 = this.state.w61 & ~this.state.w81;
    this.state.w81 = this.state.w7 ^ this.state.w81;
    this.state.w81 = this.state.w31 | this.state.w81;
    this.state.w81 = this.state.w98 ^ this.state.w81;
    this.state.w81 = this.state.w23 & ~this.state.w81;
    this.state.w98 = this.state.w61 & ~this.state.w7;
    this.state.w2 = this.state.w98 & ~this.state.w15;
    this.state.w2 = this.state.w61 ^ this.state.w2;
    this.state.w13 = this.state.w2 ^ this.state.w13;
    this.state.w13 = this.state.w23 & ~this.state.w13;
    this.state.w98 = this.state.w15 | this.state.w98;
    this.state.w1 = this.state.w61 & this.state.w1;
    this.state.w1 = this.state.w39 ^ this.state.w1;
    this.state.w1 = this.state.w1 & this.state.w15;
    // w39's entry value was last read above. The word becomes scratch for the sum that is folded
    // into w50.
    this.state.w39 = this.state.w61 & ~this.state.w155;
    this.state.w39 = this.state.w7 ^ this.state.w39;
    this.state.w39 = this.state.w15 | this.state.w39;
    this.state.w39 = this.state.w94 ^ this.state.w39;
    this.state.w39 = this.state.w31 | this.state.w39;
    this.state.w39 = this.state.w68 ^ this.state.w39;
    this.state.w81 = this.state.w39 ^ this.state.w81;
    // w50 takes the fold, and w81 is reused for its complement. w50 is then applied as an OR or
    // AND-NOT mask in the w4 terms below.
    this.state.w50 = this.state.w81 ^ this.state.w50;
    this.state.w81 = ~this.state.w50;
    this.state.w155 = this.state.w155 ^ this.state.w61;
    this.state.w98 = this.state.w155 ^ this.state.w98;
    this.state.w110 = this.state.w61 & ~this.state.w110;
    this.state.w110 = this.state.w78 ^ this.state.w110;
    // w22 takes the fold and selects the terms below, which combine it with values built from w132
    // and with the folded w30.
    this.state.w22 = this.state.w110 ^ this.state.w22;
    this.state.w187 = this.state.w22 & ~this.state.w187;
    this.state.w187 = this.state.w142 ^ this.state.w187;
    this.state.w90 = this.state.w22 & ~this.state.w90;
    this.state.w90 = this.state.w92 ^ this.state.w90;
    this.state.w90 = this.state.w30 & this.state.w90;
    this.state.w48 = this.state.w22 & this.state.w48;
    this.state.w48 = this.state.w126 ^ this.state.w48;
    this.state.w90 = this.state.w48 ^ this.state.w90;
    // w55 is complemented after its fold, like w56 above and w51, w7, w161 and w129 below.
    this.state.w55 = this.state.w90 ^ this.state.w55;
    this.state.w55 = ~this.state.w55;
    this.state.w125 = this.state.w22 & this.state.w125;
    this.state.w125 = this.state.w119 ^ this.state.w125;
    this.state.w85 = this.state.w22 & this.state.w85;
    this.state.w85 = this.state.w43 ^ this.state.w85;
    this.state.w85 = this.state.w30 & ~this.state.w85;
    this.state.w85 = this.state.w187 ^ this.state.w85;
    this.state.w29 = this.state.w85 ^ this.state.w29;
    this.state.w163 = this.state.w22 & ~this.state.w163;
    this.state.w163 = this.state.w180 ^ this.state.w163;
    this.state.w74 = this.state.w22 & ~this.state.w74;
    this.state.w74 = this.state.w60 ^ this.state.w74;
    this.state.w74 = this.state.w74 & this.state.w30;
    this.state.w74 = this.state.w163 ^ this.state.w74;
    this.state.w112 = this.state.w74 ^ this.state.w112;
    this.state.w138 = this.state.w22 & this.state.w138;
    this.state.w138 = this.state.w131 ^ this.state.w138;
    this.state.w138 = this.state.w30 & ~this.state.w138;
    this.state.w138 = this.state.w125 ^ this.state.w138;
    this.state.w51 = this.state.w138 ^ this.state.w51;
    this.state.w51 = ~this.state.w51;
    this.state.w102 = this.state.w61 & this.state.w102;
    this.state.w102 = this.state.w27 ^ this.state.w102;
    // w4 takes the fold and selects terms built in the w26 block, with w50 applied to four of
    // them.
    this.state.w4 = this.state.w102 ^ this.state.w4;
    this.state.w156 = this.state.w4 & ~this.state.w156;
    this.state.w156 = this.state.w72 ^ this.state.w156;
    this.state.w17 = this.state.w4 & this.state.w17;
    this.state.w17 = this.state.w42 ^ this.state.w17;
    this.state.w17 = this.state.w50 | this.state.w17;
    this.state.w114 = this.state.w4 & ~this.state.w114;
    this.state.w114 = this.state.w146 ^ this.state.w114;
    this.state.w114 = this.state.w114 & ~this.state.w50;
    this.state.w144 = this.state.w4 & ~this.state.w144;
    this.state.w144 = this.state.w177 ^ this.state.w144;
    this.state.w17 = this.state.w144 ^ this.state.w17;
    this.state.w7 = this.state.w17 ^ this.state.w7;
    this.state.w7 = ~this.state.w7;
    this.state.w99 = this.state.w4 & ~this.state.w99;
    this.state.w99 = this.state.w33 ^ this.state.w99;
    this.state.w141 = this.state.w4 & this.state.w141;
    this.state.w141 = this.state.w165 ^ this.state.w141;
    this.state.w141 = this.state.w50 | this.state.w141;
    this.state.w141 = this.state.w156 ^ this.state.w141;
    this.state.w161 = this.state.w141 ^ this.state.w161;
    this.state.w161 = ~this.state.w161;
    this.state.w181 = this.state.w4 & ~this.state.w181;
    this.state.w181 = this.state.w0 ^ this.state.w181;
    this.state.w114 = this.state.w181 ^ this.state.w114;
    this.state.w47 = this.state.w114 ^ this.state.w47;
    this.state.w183 = this.state.w4 & this.state.w183;
    this.state.w183 = this.state.w166 ^ this.state.w183;
    this.state.w183 = this.state.w50 | this.state.w183;
    this.state.w183 = this.state.w99 ^ this.state.w183;
    this.state.w21 = this.state.w183 ^ this.state.w21;
    // w183's previous value was folded into w21 just above, so the word is reused. (w61 & ~w100) ^
    // w100 reduces to w61 | w100.
    this.state.w183 = this.state.w61 & ~this.state.w100;
    this.state.w183 = this.state.w100 ^ this.state.w183;
    this.state.w176 = this.state.w183 ^ this.state.w176;
    this.state.w176 = this.state.w176 & ~this.state.w31;
    this.state.w176 = this.state.w73 ^ this.state.w176;
    this.state.w176 = this.state.w23 & ~this.state.w176;
    this.state.w1 = this.state.w183 ^ this.state.w1;
    this.state.w1 = this.state.w31 | this.state.w1;
    this.state.w1 = this.state.w113 ^ this.state.w1;
    this.state.w176 = this.state.w1 ^ this.state.w176;
    // w54 takes its fold here, and every earlier read saw the entry value. Below, it is paired
    // with the folded w30, with w44 (still its entry value until reused), and with w76, w109,
    // w179, w164 and w49.
    this.state.w54 = this.state.w176 ^ this.state.w54;
    // w44 is read here before it is reused below, giving w176 = w44 ^ w54.
    this.state.w176 = this.state.w44 ^ this.state.w54;
    this.state.w1 = this.state.w54 | this.state.w18;
    this.state.w1 = this.state.w58 ^ this.state.w1;
    this.state.w1 = this.state.w179 | this.state.w1;
    this.state.w113 = this.state.w54 | this.state.w30;
    this.state.w113 = this.state.w58 ^ this.state.w113;
    this.state.w38 = this.state.w113 ^ this.state.w38;
    this.state.w113 = this.state.w76 & ~this.state.w54;
    this.state.w173 = this.state.w113 ^ this.state.w173;
    this.state.w173 = this.state.w164 | this.state.w173;
    this.state.w73 = this.state.w54 | this.state.w76;
    this.state.w73 = this.state.w30 ^ this.state.w73;
    this.state.w100 = this.state.w58 & ~this.state.w54;
    this.state.w18 = this.state.w54 | this.state.w18;
    this.state.w18 = this.state.w44 ^ this.state.w18;
    this.state.w99 = this.state.w179 | this.state.w18;
    this.state.w157 = this.state.w18 ^ this.state.w157;
    this.state.w157 = this.state.w164 | this.state.w157;
    this.state.w50 = this.state.w153 & ~this.state.w54;
    this.state.w50 = this.state.w50 & ~this.state.w179;
    this.state.w50 = this.state.w164 | this.state.w50;
    this.state.w166 = this.state.w54 | this.state.w30;
    this.state.w166 = this.state.w96 ^ this.state.w166;
    // (w76 & ~w54) ^ w76 reduces to w76 & w54. w96's earlier value was consumed in w166 just
    // above.
    this.state.w96 = this.state.w76 & ~this.state.w54;
    this.state.w96 = this.state.w76 ^ this.state.w96;
    this.state.w96 = this.state.w179 | this.state.w96;
    this.state.w114 = this.state.w30 & ~this.state.w54;
    this.state.w96 = this.state.w114 ^ this.state.w96;
    // (w54 | w30) ^ w30 reduces to w54 & ~w30, because any bit set in w30 cancels.
    this.state.w114 = this.state.w54 | this.state.w30;
    this.state.w114 = this.state.w30 ^ this.state.w114;
    this.state.w114 = this.state.w114 & ~this.state.w179;
    this.state.w114 = this.state.w100 ^ this.state.w114;
    // (w109 & ~w54) ^ w109 reduces to w109 & w54.
    this.state.w100 = this.state.w109 & ~this.state.w54;
    this.state.w100 = this.state.w109 ^ this.state.w100;
    this.state.w181 = this.state.w179 | this.state.w100;
    this.state.w181 = this.state.w176 ^ this.state.w181;
    this.state.w176 = this.state.w44 & ~this.state.w54;
    this.state.w176 = this.state.w30 ^ this.state.w176;
    this.state.w1 = this.state.w176 ^ this.state.w1;
    this.state.w50 = this.state.w1 ^ this.state.w50;
    this.state.w176 = this.state.w179 & this.state.w176;
    this.state.w176 = this.state.w113 ^ this.state.w176;
    this.state.w157 = this.state.w176 ^ this.state.w157;
    this.state.w157 = this.state.w157 & ~this.state.w49;
    // w44's entry value is consumed here and the word becomes scratch. By the end of this block it
    // holds ~w54.
    this.state.w44 = this.state.w54 | this.state.w44;
    this.state.w44 = this.state.w76 ^ this.state.w44;
    this.state.w99 = this.state.w44 ^ this.state.w99;
    this.state.w44 = this.state.w54 | this.state.w76;
    this.state.w44 = this.state.w44 & ~this.state.w179;
    this.state.w44 = this.state.w18 ^ this.state.w44;
    this.state.w44 = this.state.w164 | this.state.w44;
    this.state.w44 = this.state.w114 ^ this.state.w44;
    this.state.w157 = this.state.w44 ^ this.state.w157;
    // w61 is still the folded value from its block above. It becomes scratch only near the end of
    // the method.
    this.state.w157 = this.state.w157 ^ this.state.w61;
    this.state.w157 = ~this.state.w157;
    // w44 ends the method as the complement of w54.
    this.state.w44 = ~this.state.w54;
    this.state.w114 = this.state.w76 & ~this.state.w54;
    this.state.w114 = this.state.w153 ^ this.state.w114;
    this.state.w153 = this.state.w179 | this.state.w114;
    this.state.w153 = this.state.w100 ^ this.state.w153;
    this.state.w153 = this.state.w153 & ~this.state.w164;
    this.state.w153 = this.state.w38 ^ this.state.w153;
    this.state.w114 = this.state.w114 & ~this.state.w179;
    this.state.w114 = this.state.w166 ^ this.state.w114;
    this.state.w114 = this.state.w114 & ~this.state.w164;
    this.state.w114 = this.state.w181 ^ this.state.w114;
    this.state.w181 = this.state.w109 & ~this.state.w54;
    this.state.w181 = this.state.w58 ^ this.state.w181;
    this.state.w162 = this.state.w181 ^ this.state.w162;
    this.state.w162 = this.state.w164 | this.state.w162;
    this.state.w162 = this.state.w96 ^ this.state.w162;
    this.state.w162 = this.state.w49 | this.state.w162;
    this.state.w162 = this.state.w153 ^ this.state.w162;
    // w9 takes a second fold, after all of its reads as a selector above.
    this.state.w9 = this.state.w162 ^ this.state.w9;
    // w179's selector role ends here, and w181 & ~w179 reads the old value one last time.
    this.state.w179 = this.state.w181 & ~this.state.w179;
    this.state.w179 = this.state.w73 ^ this.state.w179;
    this.state.w173 = this.state.w179 ^ this.state.w173;
    this.state.w173 = this.state.w173 & ~this.state.w49;
    this.state.w173 = this.state.w114 ^ this.state.w173;
    // w121 takes a second fold after its role as selector above.
    this.state.w121 = this.state.w173 ^ this.state.w121;
    this.state.w76 = this.state.w54 | this.state.w76;
    this.state.w76 = this.state.w109 ^ this.state.w76;
    this.state.w123 = this.state.w76 ^ this.state.w123;
    this.state.w123 = this.state.w123 & ~this.state.w164;
    this.state.w123 = this.state.w99 ^ this.state.w123;
    this.state.w123 = this.state.w49 | this.state.w123;
    this.state.w123 = this.state.w50 ^ this.state.w123;
    // w129 is folded again, and the next step complements every bit.
    this.state.w129 = this.state.w123 ^ this.state.w129;
    this.state.w129 = ~this.state.w129;
    this.state.w183 = this.state.w15 | this.state.w183;
    this.state.w183 = this.state.w183 & ~this.state.w31;
    this.state.w183 = this.state.w98 ^ this.state.w183;
    this.state.w13 = this.state.w183 ^ this.state.w13;
    // w32 takes the fold and selects the terms below, several of them also masked with w164. Those
    // terms are folded into w37, w89, w83, w137, w41, w67, w84 and w101.
    this.state.w32 = this.state.w13 ^ this.state.w32;
    this.state.w193 = this.state.w32 | this.state.w193;
    this.state.w193 = this.state.w149 ^ this.state.w193;
    this.state.w37 = this.state.w193 ^ this.state.w37;
    this.state.w137 = this.state.w32 & ~this.state.w137;
    this.state.w137 = this.state.w6 ^ this.state.w137;
    this.state.w137 = this.state.w164 & ~this.state.w137;
    this.state.w152 = this.state.w32 & this.state.w152;
    this.state.w152 = this.state.w79 ^ this.state.w152;
    this.state.w152 = this.state.w152 & ~this.state.w164;
    this.state.w159 = this.state.w32 & this.state.w159;
    this.state.w159 = this.state.w164 | this.state.w159;
    this.state.w103 = this.state.w103 | this.state.w32;
    this.state.w103 = this.state.w169 ^ this.state.w103;
    this.state.w89 = this.state.w103 ^ this.state.w89;
    this.state.w86 = this.state.w32 & ~this.state.w86;
    this.state.w86 = this.state.w3 ^ this.state.w86;
    this.state.w152 = this.state.w86 ^ this.state.w152;
    this.state.w83 = this.state.w152 ^ this.state.w83;
    this.state.w83 = ~this.state.w83;
    this.state.w137 = this.state.w86 ^ this.state.w137;
    // w31 still holds its entry value here and is reassigned below.
    this.state.w137 = this.state.w137 ^ this.state.w31;
    this.state.w137 = ~this.state.w137;
    this.state.w59 = this.state.w32 & this.state.w59;
    this.state.w59 = this.state.w185 ^ this.state.w59;
    this.state.w159 = this.state.w59 ^ this.state.w159;
    this.state.w41 = this.state.w159 ^ this.state.w41;
    this.state.w62 = this.state.w62 & ~this.state.w32;
    this.state.w62 = this.state.w189 ^ this.state.w62;
    this.state.w67 = this.state.w62 ^ this.state.w67;
    this.state.w16 = this.state.w32 & ~this.state.w16;
    this.state.w16 = this.state.w128 ^ this.state.w16;
    // w164 is still the value folded earlier. w16 & ~w164 reads it one last time before the word
    // takes the combined term that is folded into w84.
    this.state.w164 = this.state.w16 & ~this.state.w164;
    this.state.w151 = this.state.w32 & ~this.state.w151;
    this.state.w151 = this.state.w80 ^ this.state.w151;
    this.state.w164 = this.state.w151 ^ this.state.w164;
    this.state.w84 = this.state.w164 ^ this.state.w84;
    this.state.w101 = this.state.w101 & ~this.state.w32;
    this.state.w101 = this.state.w71 ^ this.state.w101;
    this.state.w101 = this.state.w101 ^ this.state.w15;
    this.state.w101 = ~this.state.w101;
    // w171 and w186 are consumed with their entry values and then reused. w15 and w31 are read
    // with their entry values for the last time before being rewritten from w140.
    this.state.w171 = this.state.w61 & this.state.w171;
    this.state.w171 = this.state.w186 ^ this.state.w171;
    this.state.w186 = this.state.w171 & ~this.state.w15;
    this.state.w186 = this.state.w136 ^ this.state.w186;
    this.state.w31 = this.state.w186 & ~this.state.w31;
    this.state.w171 = this.state.w15 | this.state.w171;
    this.state.w171 = this.state.w46 ^ this.state.w171;
    this.state.w31 = this.state.w171 ^ this.state.w31;
    this.state.w91 = this.state.w31 ^ this.state.w91;
    // w140 takes the final fold and selects the last block, together with w108, w93, w122, w20,
    // w12 and w4.
    this.state.w140 = this.state.w91 ^ this.state.w140;
    this.state.w91 = this.state.w108 & ~this.state.w140;
    this.state.w95 = this.state.w95 & ~this.state.w140;
    this.state.w95 = this.state.w20 ^ this.state.w95;
    this.state.w95 = this.state.w95 & this.state.w122;
    // w31 = w93 & w140. w171 then narrows it to bits where w122 is 0 and w108 is 1, and finally
    // clears those bits from w132.
    this.state.w31 = this.state.w93 & this.state.w140;
    this.state.w171 = this.state.w31 & ~this.state.w122;
    this.state.w171 = this.state.w108 & this.state.w171;
    this.state.w171 = this.state.w132 & ~this.state.w171;
    this.state.w46 = this.state.w28 & ~this.state.w140;
    this.state.w46 = this.state.w20 ^ this.state.w46;
    // w15 starts as w122 | w140, and w186 takes that value with w108's bits cleared. Only then is
    // w15 widened with w108, so the order of these three steps matters.
    this.state.w15 = this.state.w122 | this.state.w140;
    this.state.w186 = this.state.w15 & ~this.state.w108;
    this.state.w15 = this.state.w15 | this.state.w108;
    this.state.w136 = this.state.w20 & ~this.state.w140;
    this.state.w136 = this.state.w69 ^ this.state.w136;
    this.state.w136 = this.state.w122 & ~this.state.w136;
    // w61 is reused as scratch only after its last selector read above. Its value at return is the
    // sum formed a few steps below.
    this.state.w61 = this.state.w12 & ~this.state.w140;
    this.state.w61 = this.state.w20 ^ this.state.w61;
    this.state.w61 = this.state.w122 | this.state.w61;
    this.state.w61 = this.state.w158 ^ this.state.w61;
    this.state.w61 = this.state.w4 & ~this.state.w61;
    this.state.w71 = this.state.w140 | this.state.w20;
    this.state.w71 = this.state.w158 ^ this.state.w71;
    // w164 was folded into w84 above, so the word is reused here and again at the end.
    this.state.w164 = this.state.w71 & ~this.state.w122;
    this.state.w164 = this.state.w46 ^ this.state.w164;
    this.state.w95 = this.state.w71 ^ this.state.w95;
    this.state.w61 = this.state.w95 ^ this.state.w61;
    this.state.w95 = this.state.w93 & ~this.state.w140;
    this.state.w71 = this.state.w95 & ~this.state.w122;
    this.state.w71 = this.state.w31 ^ this.state.w71;
    this.state.w91 = this.state.w71 ^ this.state.w91;
    this.state.w71 = this.state.w108 & this.state.w95;
    this.state.w46 = this.state.w95 & ~this.state.w122;
    this.state.w184 = this.state.w46 ^ this.state.w184;
    this.state.w184 = this.state.w132 & this.state.w184;
    this.state.w184 = this.state.w186 ^ this.state.w184;
    this.state.w184 = this.state.w184 & ~this.state.w64;
    // w95 becomes (w93 & ~w140) ^ w122 ^ w108, a three-way parity.
    this.state.w95 = this.state.w95 ^ this.state.w122;
    this.state.w95 = this.state.w95 ^ this.state.w108;
    this.state.w186 = this.state.w140 | this.state.w158;
    this.state.w186 = this.state.w20 ^ this.state.w186;
    this.state.w46 = this.state.w140 | this.state.w20;
    this.state.w46 = this.state.w36 ^ this.state.w46;
    this.state.w46 = this.state.w46 & ~this.state.w122;
    this.state.w151 = this.state.w140 | this.state.w12;
    this.state.w151 = this.state.w20 ^ this.state.w151;
    this.state.w151 = this.state.w122 & ~this.state.w151;
    this.state.w151 = this.state.w158 ^ this.state.w151;
    this.state.w151 = this.state.w4 & this.state.w151;
    this.state.w80 = this.state.w140 & ~this.state.w122;
    this.state.w80 = this.state.w31 ^ this.state.w80;
    this.state.w36 = this.state.w36 & ~this.state.w140;
    this.state.w36 = this.state.w122 | this.state.w36;
    this.state.w36 = this.state.w186 ^ this.state.w36;
    this.state.w151 = this.state.w36 ^ this.state.w151;
    this.state.w158 = this.state.w140 | this.state.w158;
    this.state.w158 = this.state.w12 ^ this.state.w158;
    this.state.w46 = this.state.w158 ^ this.state.w46;
    this.state.w46 = this.state.w4 & this.state.w46;
    this.state.w46 = this.state.w164 ^ this.state.w46;
    // w46 & w124 and w124 | w46 feed w11 and w97 respectively, each XORed with w61 first.
    this.state.w164 = this.state.w46 & this.state.w124;
    this.state.w164 = this.state.w61 ^ this.state.w164;
    this.state.w11 = this.state.w164 ^ this.state.w11;
    this.state.w46 = this.state.w124 | this.state.w46;
    this.state.w46 = this.state.w61 ^ this.state.w46;
    this.state.w97 = this.state.w46 ^ this.state.w97;
    this.state.w136 = this.state.w158 ^ this.state.w136;
    this.state.w136 = this.state.w4 & ~this.state.w136;
    // w122 | w140 recomputes the value w15 held before w108 was ORed into it. w122 is only read in
    // this method, and w140 has not changed since its fold.
    this.state.w158 = this.state.w122 | this.state.w140;
    // w46 ends as the complement of w140.
    this.state.w46 = ~this.state.w140;
  }
}
