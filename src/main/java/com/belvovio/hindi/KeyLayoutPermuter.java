/*
 * Rebuilds the 12-slot key layout for a new list of ranked values, and any value already shown
 * stays in the same screen slot. It first turns the current on-screen labels back into rank order
 * using the hand-specific slot mapping. It then matches the new values against those ranks and
 * fills the gaps with the remaining values in their given order. Last, it maps ranks back to slots
 * with the same table KeyLayoutSelector uses in ergonomic mode.
 */
package com.belvovio.hindi;

public final class KeyLayoutPermuter {

	protected static String[] permuteKeys(String[] keys) {
		String[] sequence = new String[12];
		String[] input = HindiKeypadCanvas.currentKeyLabels;
		String[] permutations = new String[11];

		// This is the inverse of the slot mapping at the end, so permutations[r] is the label
		// currently shown for rank r; e.g. right-handed, the label in slot 2 becomes rank 7.
		if (HindiKeypadCanvas.leftHanded) {
			permutations[7] = input[0];
			permutations[1] = input[1];
			permutations[0] = input[2];
			permutations[8] = input[4];
			permutations[3] = input[5];
			permutations[2] = input[6];
			permutations[9] = input[8];
			permutations[5] = input[9];
			permutations[4] = input[10];
			permutations[10] = input[3];
			permutations[6] = input[7];
		}
		if (HindiKeypadCanvas.rightHanded) {
			permutations[0] = input[0];
			permutations[1] = input[1];
			permutations[7] = input[2];
			permutations[2] = input[4];
			permutations[3] = input[5];
			permutations[8] = input[6];
			permutations[4] = input[8];
			permutations[5] = input[9];
			permutations[9] = input[10];
			permutations[6] = input[3];
			permutations[10] = input[7];
		}

		String[] permuted = new String[11];
		String[] ordered = { " ", " ", " ", " ", " ", " ", " ", " ", " ",
				" ", " " };
		String[] leftovers = new String[11];
		// keys must hold exactly 11 values: more overflow permuted, and fewer leave nulls that the
		// equals calls below fail on.
		for (int i = 0; i < keys.length; i++) {
			permuted[i] = keys[i];
		}
		// keys already shown keep their slot; the others fill the free slots
		for (int i = 0; i < permutations.length; i++) {
			for (int j = 0; j < permuted.length; j++) {
				if (permutations[i].equals(permuted[j])) {
					ordered[i] = permuted[j];
					permuted[j] = " ";
				}
			}
		}
		int k = 0;
		for (int i = 0; i < permuted.length; i++) {
			if (!permuted[i].equals(" ")) {
				leftovers[k] = permuted[i];
				k++;
			}
		}
		k = 0;
		for (int i = 0; i < ordered.length; i++) {
			if (ordered[i].equals(" ")) {
				System.out.println("mode6 correct " + ordered[i]);
				ordered[i] = leftovers[k];
				k++;
			}
		}
		keys = ordered;
		if (HindiKeypadCanvas.leftHanded) {
			sequence[0] = keys[7];
			sequence[1] = keys[1];
			sequence[2] = keys[0];
			sequence[4] = keys[8];
			sequence[5] = keys[3];
			sequence[6] = keys[2];
			sequence[8] = keys[9];
			sequence[9] = keys[5];
			sequence[10] = keys[4];
			sequence[3] = keys[10];
			sequence[11] = " ";
			sequence[7] = keys[6];
		}
		if (HindiKeypadCanvas.rightHanded) {
			sequence[0] = keys[0];
			sequence[1] = keys[1];
			sequence[2] = keys[7];
			sequence[4] = keys[2];
			sequence[5] = keys[3];
			sequence[6] = keys[8];
			sequence[8] = keys[4];
			sequence[9] = keys[5];
			sequence[10] = keys[9];
			sequence[3] = keys[6];
			sequence[11] = " ";
			sequence[7] = keys[10];
		}
		return sequence;
	}
}
