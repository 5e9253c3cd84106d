package com.belvovio.hindi;

public final class KeyTapHandler {
	static int keyWidth = 0;
	static int keyHeight = 0;
	static int[] keyXs = new int[12];
	static int[] keyYs = new int[12];
	static InputEngine canvas = null;

	static void handleTap(int x, int y) {
		boolean keyFound = false;

		for (int i = 0; i < keyXs.length; i++) {
			if (x >= keyXs[i] + canvas.originX
					&& x <= keyXs[i] + canvas.originX + keyWidth
					&& y >= keyYs[i] + 35
					&& y <= keyYs[i] + keyHeight + 35) {
				if (i != 11) {
					InputEngine.pressCount = 0;
					InputEngine.inputBuffer.insert(InputEngine.cursorPos,
							InputEngine.keyChars[i]);
					InputEngine.cursorPos++;
					InputEngine.appendText(InputEngine.keyValue(10));
					keyFound = true;
				} else {
					// the second press in a row on the last key inserts a danda
					InputEngine.pressCount++;
					if (InputEngine.pressCount == 1
							|| InputEngine.pressCount > 2) {
						InputEngine.inputBuffer.insert(InputEngine.cursorPos,
								InputEngine.keyChars[i]);
						InputEngine.cursorPos++;
					} else {
						InputEngine.inputBuffer.insert(InputEngine.cursorPos,
								(char) 2404);
						InputEngine.cursorPos++;
					}
					InputEngine.appendText(".");
					keyFound = true;
				}
				InputEngine.cursor.x = canvas.originX + keyXs[i];
				InputEngine.cursor.y = 35 + (InputEngine.cursor.height / 3)
						+ keyYs[i];
			}
		}
		// a tap outside every key moves on to the next page of keys
		if (!keyFound) {
			InputEngine.keyIndex++;
			if (InputEngine.keyIndex < InputEngine.pageCount) {
				canvas.selectKey(InputEngine.keyIndex);
			} else {
				InputEngine.keyIndex = 0;
				canvas.selectKey(InputEngine.keyIndex);
			}
		}
	}
}
