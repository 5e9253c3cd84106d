/*
 * Turns a ranked list of 11 key values into the 12 on-screen key labels, according to whichever
 * layout mode is set on HindiKeypadCanvas. The modes are checked in the order ergonomic,
 * ergo-persistent, nearest-key. Slot 11 is given a blank label, and null is returned when none of
 * the three modes is set.
 */
package com.belvovio.hindi;

public final class KeyLayoutSelector {
	public static String[] selectLayout(String[] keyValues) {
		if (HindiKeypadCanvas.ergonomicMode) {
			String[] keyNumbers = new String[12];
			String[] keyTexts = keyValues;
			// Fixed rank-to-slot table; e.g. right-handed, ranks 0 to 5 land in slots 0, 1, 4, 5,
			// 8 and 9.
			if (HindiKeypadCanvas.leftHanded) {
				keyNumbers[0] = keyTexts[7];
				keyNumbers[1] = keyTexts[1];
				keyNumbers[2] = keyTexts[0];
				keyNumbers[4] = keyTexts[8];
				keyNumbers[5] = keyTexts[3];
				keyNumbers[6] = keyTexts[2];
				keyNumbers[8] = keyTexts[9];
				keyNumbers[9] = keyTexts[5];
				keyNumbers[10] = keyTexts[4];
				keyNumbers[3] = keyTexts[10];
				keyNumbers[11] = " ";
				keyNumbers[7] = keyTexts[6];
			}
			if (HindiKeypadCanvas.rightHanded) {
				keyNumbers[0] = keyTexts[0];
				keyNumbers[1] = keyTexts[1];
				keyNumbers[2] = keyTexts[7];
				keyNumbers[4] = keyTexts[2];
				keyNumbers[5] = keyTexts[3];
				keyNumbers[6] = keyTexts[8];
				keyNumbers[8] = keyTexts[4];
				keyNumbers[9] = keyTexts[5];
				keyNumbers[10] = keyTexts[9];
				keyNumbers[3] = keyTexts[6];
				keyNumbers[11] = " ";
				keyNumbers[7] = keyTexts[10];
			}
			return keyNumbers;
		} else if (HindiKeypadCanvas.ergopersistentMode) {
			return KeyLayoutPermuter.permuteKeys(keyValues);
		} else if (HindiKeypadCanvas.nearestKeyMode) {
			// keys nearest to the last pressed key get the first values
			String[] keyValuesLocal = keyValues;
			int[][] coordinates = new int[12][2];
			String[] keyTextsLocal = new String[12];
			int[] positions = new int[12];
			// Slot positions on a grid 3 wide and 4 high, 16 units apart, with slot i at column i
			// % 3 and row i / 3.
			int[][] keyCoords = { { 0, 0 }, { 16, 0 }, { 32, 0 }, { 0, 16 },
					{ 16, 16 }, { 32, 16 }, { 0, 32 }, { 16, 32 }, { 32, 32 },
					{ 0, 48 }, { 16, 48 }, { 32, 48 } };
			int[][] keyCoordsLocal = keyCoords;

			for (int i = 0; i < keyCoordsLocal.length; i++) {
				int distance = SqrtTable.isqrt(((keyCoordsLocal[KeyPressHandler.lastKeyIndex][0] - keyCoordsLocal[i][0]) * (keyCoordsLocal[KeyPressHandler.lastKeyIndex][0] - keyCoordsLocal[i][0]))
						+ ((keyCoordsLocal[KeyPressHandler.lastKeyIndex][1] - keyCoordsLocal[i][1]) * (keyCoordsLocal[KeyPressHandler.lastKeyIndex][1] - keyCoordsLocal[i][1])));
				coordinates[i][0] = distance;
				coordinates[i][1] = i;
				positions[i] = i;
			}
			// Bubble sort by distance; the strict comparison keeps equal distances in ascending
			// slot order.
			for (int i = 0; i < coordinates.length; i++) {
				for (int j = 0; j < coordinates.length - 1; j++) {
					if (coordinates[j][0] > coordinates[j + 1][0]) {
						int tempDistance = coordinates[j + 1][0];
						int tempPosition = coordinates[j + 1][1];
						coordinates[j + 1][0] = coordinates[j][0];
						coordinates[j + 1][1] = coordinates[j][1];
						coordinates[j][0] = tempDistance;
						coordinates[j][1] = tempPosition;
					}
				}
			}
			int index = 0;
			// Hands out values in order of nearness, skipping slot 11, so exactly 11 values are
			// used; e.g. with lastKeyIndex 4, slot 4 gets value 0 and slots 1, 3, 5 and 7, all 16
			// away, get values 1 to 4.
			for (int i = 0; i < coordinates.length; i++) {
				if (coordinates[i][1] != 11) {
					keyTextsLocal[coordinates[i][1]] = keyValuesLocal[index++];
				} else if (coordinates[i][1] == 11) {
					keyTextsLocal[coordinates[i][1]] = " ";
				}
			}
			return keyTextsLocal;
		}
		return null;
	}
}
