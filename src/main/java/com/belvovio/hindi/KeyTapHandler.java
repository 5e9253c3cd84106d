/*
 * Turns a tap at screen point (x, y) into text input. A hit on one of the first 11 keys inserts
 * that key's label at the cursor, and the last key inserts its label or a danda. A tap outside
 * every key advances to the next page of keys, wrapping to page 0.
 */
package com.belvovio.hindi;

public final class KeyTapHandler {
	static int keyWidth = 0;
	static int keyHeight = 0;
	/**
	 * Key offsets relative to the keyboard; the hit test adds canvas.keyboardX to x and a fixed 35
	 * to y, with inclusive bounds.
	 */
	static int[] keyXs = new int[12];
	static int[] keyYs = new int[12];
	static HindiKeypadCanvas canvas = null;

	static void handleTap(int x, int y) {
		boolean keyFound = false;

		for (int i = 0; i < keyXs.length; i++) {
			if (x >= keyXs[i] + canvas.keyboardX
					&& x <= keyXs[i] + canvas.keyboardX + keyWidth
					&& y >= keyYs[i] + 35
					&& y <= keyYs[i] + keyHeight + 35) {
				if (i != 11) {
					HindiKeypadCanvas.sentCount = 0;
					HindiKeypadCanvas.messageText.insert(HindiKeypadCanvas.cursorPosition,
							HindiKeypadCanvas.currentKeyLabels[i]);
					HindiKeypadCanvas.cursorPosition++;
					HindiKeypadCanvas.setText(HindiKeypadCanvas.lastWord(10));
					keyFound = true;
				} else {
					// the second press in a row on the last key inserts a danda
					HindiKeypadCanvas.sentCount++;
					// Counts of 1, and of 3 or more, insert the key's own label, so a third press
					// in a row no longer gives a danda.
					if (HindiKeypadCanvas.sentCount == 1
							|| HindiKeypadCanvas.sentCount > 2) {
						HindiKeypadCanvas.messageText.insert(HindiKeypadCanvas.cursorPosition,
								HindiKeypadCanvas.currentKeyLabels[i]);
						HindiKeypadCanvas.cursorPosition++;
					} else {
						HindiKeypadCanvas.messageText.insert(HindiKeypadCanvas.cursorPosition,
								'\u0964');
						HindiKeypadCanvas.cursorPosition++;
					}
					HindiKeypadCanvas.setText(".");
					keyFound = true;
				}
				HindiKeypadCanvas.instance.thumbX = canvas.keyboardX + keyXs[i];
				HindiKeypadCanvas.instance.thumbY = 35 + (HindiKeypadCanvas.instance.keyCellHeight / 3)
						+ keyYs[i];
			}
		}
		// a tap outside every key moves on to the next page of keys
		if (!keyFound) {
			HindiKeypadCanvas.listIndex++;
			if (HindiKeypadCanvas.listIndex < HindiKeypadCanvas.listCount) {
				canvas.loadPage(HindiKeypadCanvas.listIndex);
			} else {
				HindiKeypadCanvas.listIndex = 0;
				canvas.loadPage(HindiKeypadCanvas.listIndex);
			}
		}
	}
}
