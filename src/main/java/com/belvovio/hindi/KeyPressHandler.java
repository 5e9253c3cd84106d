/*
 * Turns numeric keypad key codes into text entry on the shared state of HindiKeypadCanvas. Each
 * handled key picks a key index, inserts that key's label from currentKeyLabels at the cursor in
 * messageText, and moves the cursor forward one place. Unless symbolsShown is set, it then
 * refreshes the canvas text. It also moves the thumb position onto that key's cell using the
 * offsets in KeyTapHandler. The '0' key also counts repeated presses in sentCount, which every
 * other handled key resets to zero.
 */
package com.belvovio.hindi;

public final class KeyPressHandler {

    /**
     * Index of the most recently handled key, used to index both currentKeyLabels and the
     * KeyTapHandler offset arrays. It keeps its value between calls and starts at 0, which is the
     * '1' key.
     */
    static int lastKeyIndex = 0;

    /**
     * Called with a raw key code. Only the codes for the characters '0' to '9', '*' and '#' are
     * matched; any other code falls through the switch and changes nothing, including sentCount
     * and lastKeyIndex.
     */
    static void handleKeyCode(int keyCode) {
        // Key indexes follow the order 1,2,3,* then 4,5,6,# then 7,8,9,0, so '*' is 3, '#' is 7
        // and '0' is 11, rather than following the digit values.
        switch (keyCode) {
            case 49: // '1'
                // Any key other than '0' breaks a run of '0' presses, so the next '0' counts from
                // one again.
                HindiKeypadCanvas.sentCount = 0;
                lastKeyIndex = 0;
                // The insert goes at cursorPosition, and the next line moves the cursor by exactly
                // one place, so each key adds one label per press.
                HindiKeypadCanvas.messageText.insert(HindiKeypadCanvas.cursorPosition, HindiKeypadCanvas.currentKeyLabels[lastKeyIndex]);
                HindiKeypadCanvas.cursorPosition++;
                if (!HindiKeypadCanvas.instance.symbolsShown) {
                    // The refresh is skipped while symbolsShown is set, so the canvas text then
                    // keeps its previous value even though messageText has changed.
                    HindiKeypadCanvas.setText(HindiKeypadCanvas.lastWord(10));
                }
                // The thumb x is the keyboard origin plus this key's x offset from KeyTapHandler.
                HindiKeypadCanvas.instance.thumbX = HindiKeypadCanvas.instance.keyboardX + KeyTapHandler.keyXs[lastKeyIndex];
                // The thumb y adds a third of the cell height, using integer division, on top of
                // the key's y offset. For example, with keyboardY 100, keyCellHeight 40 and keyYs
                // entry 80, the result is 100 + 13 + 80 = 193.
                HindiKeypadCanvas.instance.thumbY = HindiKeypadCanvas.instance.keyboardY + (HindiKeypadCanvas.instance.keyCellHeight / 3) + KeyTapHandler.keyYs[lastKeyIndex];
                break;
            case 50: // '2'
                HindiKeypadCanvas.sentCount = 0;
                lastKeyIndex = 1;
                HindiKeypadCanvas.messageText.insert(HindiKeypadCanvas.cursorPosition, HindiKeypadCanvas.currentKeyLabels[lastKeyIndex]);
                HindiKeypadCanvas.cursorPosition++;
                if (!HindiKeypadCanvas.instance.symbolsShown) {
                    HindiKeypadCanvas.setText(HindiKeypadCanvas.lastWord(10));
                }
                HindiKeypadCanvas.instance.thumbX = HindiKeypadCanvas.instance.keyboardX + KeyTapHandler.keyXs[lastKeyIndex];
                HindiKeypadCanvas.instance.thumbY = HindiKeypadCanvas.instance.keyboardY + (HindiKeypadCanvas.instance.keyCellHeight / 3) + KeyTapHandler.keyYs[lastKeyIndex];
                break;
            case 51: // '3'
                HindiKeypadCanvas.sentCount = 0;
                lastKeyIndex = 2;
                HindiKeypadCanvas.messageText.insert(HindiKeypadCanvas.cursorPosition, HindiKeypadCanvas.currentKeyLabels[lastKeyIndex]);
                HindiKeypadCanvas.cursorPosition++;
                if (!HindiKeypadCanvas.instance.symbolsShown) {
                    HindiKeypadCanvas.setText(HindiKeypadCanvas.lastWord(10));
                }
                HindiKeypadCanvas.instance.thumbX = HindiKeypadCanvas.instance.keyboardX + KeyTapHandler.keyXs[lastKeyIndex];
                HindiKeypadCanvas.instance.thumbY = HindiKeypadCanvas.instance.keyboardY + (HindiKeypadCanvas.instance.keyCellHeight / 3) + KeyTapHandler.keyYs[lastKeyIndex];
                break;
            case 52: // '4'
                HindiKeypadCanvas.sentCount = 0;
                // The '4' key maps to index 4, not 3, because index 3 belongs to '*' in the first
                // row.
                lastKeyIndex = 4;
                HindiKeypadCanvas.messageText.insert(HindiKeypadCanvas.cursorPosition, HindiKeypadCanvas.currentKeyLabels[lastKeyIndex]);
                HindiKeypadCanvas.cursorPosition++;
                if (!HindiKeypadCanvas.instance.symbolsShown) {
                    HindiKeypadCanvas.setText(HindiKeypadCanvas.lastWord(10));
                }
                HindiKeypadCanvas.instance.thumbX = HindiKeypadCanvas.instance.keyboardX + KeyTapHandler.keyXs[lastKeyIndex];
                HindiKeypadCanvas.instance.thumbY = HindiKeypadCanvas.instance.keyboardY + (HindiKeypadCanvas.instance.keyCellHeight / 3) + KeyTapHandler.keyYs[lastKeyIndex];
                break;
            case 53: // '5'
                HindiKeypadCanvas.sentCount = 0;
                lastKeyIndex = 5;
                HindiKeypadCanvas.messageText.insert(HindiKeypadCanvas.cursorPosition, HindiKeypadCanvas.currentKeyLabels[lastKeyIndex]);
                HindiKeypadCanvas.cursorPosition++;
                if (!HindiKeypadCanvas.instance.symbolsShown) {
                    HindiKeypadCanvas.setText(HindiKeypadCanvas.lastWord(10));
                }
                HindiKeypadCanvas.instance.thumbX = HindiKeypadCanvas.instance.keyboardX + KeyTapHandler.keyXs[lastKeyIndex];
                HindiKeypadCanvas.instance.thumbY = HindiKeypadCanvas.instance.keyboardY + (HindiKeypadCanvas.instance.keyCellHeight / 3) + KeyTapHandler.keyYs[lastKeyIndex];
                break;
            case 54: // '6'
                HindiKeypadCanvas.sentCount = 0;
                lastKeyIndex = 6;
                HindiKeypadCanvas.messageText.insert(HindiKeypadCanvas.cursorPosition, HindiKeypadCanvas.currentKeyLabels[lastKeyIndex]);
                HindiKeypadCanvas.cursorPosition++;
                if (!HindiKeypadCanvas.instance.symbolsShown) {
                    HindiKeypadCanvas.setText(HindiKeypadCanvas.lastWord(10));
                }
                HindiKeypadCanvas.instance.thumbX = HindiKeypadCanvas.instance.keyboardX + KeyTapHandler.keyXs[lastKeyIndex];
                HindiKeypadCanvas.instance.thumbY = HindiKeypadCanvas.instance.keyboardY + (HindiKeypadCanvas.instance.keyCellHeight / 3) + KeyTapHandler.keyYs[lastKeyIndex];
                break;
            case 42: // '*'
                HindiKeypadCanvas.sentCount = 0;
                // The '*' key takes index 3, the last slot of the first row.
                lastKeyIndex = 3;
                HindiKeypadCanvas.messageText.insert(HindiKeypadCanvas.cursorPosition, HindiKeypadCanvas.currentKeyLabels[lastKeyIndex]);
                HindiKeypadCanvas.cursorPosition++;
                if (!HindiKeypadCanvas.instance.symbolsShown) {
                    HindiKeypadCanvas.setText(HindiKeypadCanvas.lastWord(10));
                }
                HindiKeypadCanvas.instance.thumbX = HindiKeypadCanvas.instance.keyboardX + KeyTapHandler.keyXs[lastKeyIndex];
                HindiKeypadCanvas.instance.thumbY = HindiKeypadCanvas.instance.keyboardY + (HindiKeypadCanvas.instance.keyCellHeight / 3) + KeyTapHandler.keyYs[lastKeyIndex];
                break;
            case 55: // '7'
                HindiKeypadCanvas.sentCount = 0;
                // From here the digits are offset by one more: '7' is 8, '8' is 9 and '9' is 10.
                lastKeyIndex = 8;
                HindiKeypadCanvas.messageText.insert(HindiKeypadCanvas.cursorPosition, HindiKeypadCanvas.currentKeyLabels[lastKeyIndex]);
                HindiKeypadCanvas.cursorPosition++;
                if (!HindiKeypadCanvas.instance.symbolsShown) {
                    HindiKeypadCanvas.setText(HindiKeypadCanvas.lastWord(10));
                }
                HindiKeypadCanvas.instance.thumbX = HindiKeypadCanvas.instance.keyboardX + KeyTapHandler.keyXs[lastKeyIndex];
                HindiKeypadCanvas.instance.thumbY = HindiKeypadCanvas.instance.keyboardY + (HindiKeypadCanvas.instance.keyCellHeight / 3) + KeyTapHandler.keyYs[lastKeyIndex];
                break;
            case 56: // '8'
                HindiKeypadCanvas.sentCount = 0;
                lastKeyIndex = 9;
                HindiKeypadCanvas.messageText.insert(HindiKeypadCanvas.cursorPosition, HindiKeypadCanvas.currentKeyLabels[lastKeyIndex]);
                HindiKeypadCanvas.cursorPosition++;
                if (!HindiKeypadCanvas.instance.symbolsShown) {
                    HindiKeypadCanvas.setText(HindiKeypadCanvas.lastWord(10));
                }
                HindiKeypadCanvas.instance.thumbX = HindiKeypadCanvas.instance.keyboardX + KeyTapHandler.keyXs[lastKeyIndex];
                HindiKeypadCanvas.instance.thumbY = HindiKeypadCanvas.instance.keyboardY + (HindiKeypadCanvas.instance.keyCellHeight / 3) + KeyTapHandler.keyYs[lastKeyIndex];
                break;
            case 57: // '9'
                HindiKeypadCanvas.sentCount = 0;
                lastKeyIndex = 10;
                // This case indexes with the literal 10 instead of lastKeyIndex, so a change to
                // this key's index must update all three array lookups here as well.
                HindiKeypadCanvas.messageText.insert(HindiKeypadCanvas.cursorPosition, HindiKeypadCanvas.currentKeyLabels[10]);
                HindiKeypadCanvas.cursorPosition++;
                if (!HindiKeypadCanvas.instance.symbolsShown) {
                    HindiKeypadCanvas.setText(HindiKeypadCanvas.lastWord(10));
                }
                HindiKeypadCanvas.instance.thumbX = HindiKeypadCanvas.instance.keyboardX + KeyTapHandler.keyXs[10];
                HindiKeypadCanvas.instance.thumbY = HindiKeypadCanvas.instance.keyboardY + (HindiKeypadCanvas.instance.keyCellHeight / 3) + KeyTapHandler.keyYs[10];
                break;
            case 48: // '0'
                // Unlike the other keys, this one increments the counter, so it counts consecutive
                // '0' presses: 1, 2, 3 and so on.
                HindiKeypadCanvas.sentCount++;
                lastKeyIndex = 11;
                // the second tap inserts a danda (only when not predictive); other taps insert the key's character
                if (HindiKeypadCanvas.sentCount != 1 && HindiKeypadCanvas.sentCount <= 2) {
                    // With sentCount at 2 and symbolsShown set, nothing is inserted and the cursor
                    // stays where it is.
                    if (HindiKeypadCanvas.sentCount == 2 && !HindiKeypadCanvas.instance.symbolsShown) {
                        HindiKeypadCanvas.messageText.insert(HindiKeypadCanvas.cursorPosition, '\u0964');
                        HindiKeypadCanvas.cursorPosition++;
                    }
                } else {
                    // This runs on the first press of a run and again from the third press on, so
                    // pressing '0' three times inserts the label, then a danda, then the label
                    // again.
                    HindiKeypadCanvas.messageText.insert(HindiKeypadCanvas.cursorPosition, HindiKeypadCanvas.currentKeyLabels[lastKeyIndex]);
                    HindiKeypadCanvas.cursorPosition++;
                }
                if (!HindiKeypadCanvas.instance.symbolsShown) {
                    // Unlike the other keys, '0' sets the canvas text to a fixed "." instead of
                    // the last word, whichever branch above ran.
                    HindiKeypadCanvas.setText(".");
                }
                // The thumb is moved onto the '0' cell on every press, including a second press
                // that inserts nothing.
                HindiKeypadCanvas.instance.thumbX = HindiKeypadCanvas.instance.keyboardX + KeyTapHandler.keyXs[lastKeyIndex];
                HindiKeypadCanvas.instance.thumbY = HindiKeypadCanvas.instance.keyboardY + (HindiKeypadCanvas.instance.keyCellHeight / 3) + KeyTapHandler.keyYs[lastKeyIndex];
                break;
            case 35: // '#'
                // The '#' key also resets the '0' run before inserting its own label.
                HindiKeypadCanvas.sentCount = 0;
                // Index 7 is the last slot of the second row.
                lastKeyIndex = 7;
                HindiKeypadCanvas.messageText.insert(HindiKeypadCanvas.cursorPosition, HindiKeypadCanvas.currentKeyLabels[lastKeyIndex]);
                HindiKeypadCanvas.cursorPosition++;
                if (!HindiKeypadCanvas.instance.symbolsShown) {
                    HindiKeypadCanvas.setText(HindiKeypadCanvas.lastWord(10));
                }
                HindiKeypadCanvas.instance.thumbX = HindiKeypadCanvas.instance.keyboardX + KeyTapHandler.keyXs[lastKeyIndex];
                HindiKeypadCanvas.instance.thumbY = HindiKeypadCanvas.instance.keyboardY + (HindiKeypadCanvas.instance.keyCellHeight / 3) + KeyTapHandler.keyYs[lastKeyIndex];
                break;

        }//switch
    }
}
