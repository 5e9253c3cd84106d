/*
 * Turns a keypad key code into text input on the shared HindiKeypadCanvas state. Each handled key
 * selects a fixed cell index: 1 to 9 become 0 to 8, * becomes 9, 0 becomes 10 and # becomes 11.
 * The handler inserts that cell's label at the cursor and advances the cursor. Unless symbol pages
 * are shown, it passes new text to setText. It then moves the thumb marker onto the cell using
 * KeyHitTester's offsets. The 0 key counts repeated presses in sentCount, which every other
 * handled key resets, so that the second press inserts a danda.
 */
package com.belvovio.hindi;

public final class KeyHandler {
	
	/**
	 * Cell index of the last handled key, from 0 to 11; it indexes currentKeyLabels and
	 * KeyHitTester.keyX and keyY, and keeps its old value for unhandled codes.
	 */
	static int lastKey = 0;
 
	/**
	 * Key codes are the character values of the keypad keys: 35 is '#', 42 is '*' and 48 to 57 are
	 * '0' to '9'.
	 */
	static void handleKey(int keyCode) {
    switch (keyCode) {
    case 35: /* # (pound) */
      // Any key other than 0 breaks a run of 0 presses, so the danda needs two 0 presses in a row.
      HindiKeypadCanvas.sentCount = 0;
      // # maps to cell 11, the highest index.
      KeyHandler.lastKey = 11;
      HindiKeypadCanvas.messageText.insert(HindiKeypadCanvas.cursorPosition, 
              HindiKeypadCanvas.currentKeyLabels[KeyHandler.lastKey]);
      HindiKeypadCanvas.cursorPosition++;
      if (!HindiKeypadCanvas.instance.symbolsShown) {
        // setText receives the text from lastWord(10), and this is skipped while symbolsShown is
        // true.
        HindiKeypadCanvas.setText(HindiKeypadCanvas.lastWord(10)); 
      }
      // The thumb lands at the cell's offset from the keyboard origin, a third of a cell height
      // lower; for example, keyboardY 100, keyCellHeight 30 and keyY 60 give thumbY 170.
      HindiKeypadCanvas.instance.thumbX = HindiKeypadCanvas.instance.keyboardX + KeyHitTester.keyX[KeyHandler.lastKey];
      HindiKeypadCanvas.instance.thumbY = HindiKeypadCanvas.instance.keyboardY + 
                                HindiKeypadCanvas.instance.keyCellHeight / 3 + KeyHitTester.keyY[KeyHandler.lastKey];
      break;
    case 42: /* * */
      HindiKeypadCanvas.sentCount = 0;
      // * maps to cell 9.
      KeyHandler.lastKey = 9;
      HindiKeypadCanvas.messageText.insert(HindiKeypadCanvas.cursorPosition, 
              HindiKeypadCanvas.currentKeyLabels[KeyHandler.lastKey]);
      HindiKeypadCanvas.cursorPosition++;
      if (!HindiKeypadCanvas.instance.symbolsShown) {
    	  HindiKeypadCanvas.setText(HindiKeypadCanvas.lastWord(10));
      }
      HindiKeypadCanvas.instance.thumbX = HindiKeypadCanvas.instance.keyboardX + KeyHitTester.keyX[KeyHandler.lastKey];
      HindiKeypadCanvas.instance.thumbY = HindiKeypadCanvas.instance.keyboardY + 
                                HindiKeypadCanvas.instance.keyCellHeight / 3 + KeyHitTester.keyY[KeyHandler.lastKey];
      break;
    case 48: /* 0 */
      // sentCount counts 0 presses in a row: press 1 inserts the 0 label, press 2 adds a danda
      // after it, and press 3 and later insert the label again.
      if ( ++HindiKeypadCanvas.sentCount == 1 ||
          HindiKeypadCanvas.sentCount > 2) {
    	  HindiKeypadCanvas.messageText.insert(HindiKeypadCanvas.cursorPosition, 
                HindiKeypadCanvas.currentKeyLabels[10]);
    	  HindiKeypadCanvas.cursorPosition++;                
      } else if (HindiKeypadCanvas.sentCount == 2) {
        // While symbol pages are shown, the second press inserts nothing and the cursor stays
        // where it is.
        if (!HindiKeypadCanvas.instance.symbolsShown) {
          // Devanagari danda
          HindiKeypadCanvas.messageText.insert(HindiKeypadCanvas.cursorPosition, 
                '\u0964');
          HindiKeypadCanvas.cursorPosition++;
        }
      }
      // Set after the insertion, because cell 10 is already used directly above.
      KeyHandler.lastKey = 10;
      if (!HindiKeypadCanvas.instance.symbolsShown) {
    	  // After 0, setText is given the fixed text "." instead of the last word.
    	  HindiKeypadCanvas.setText(".");
      }
      HindiKeypadCanvas.instance.thumbX = HindiKeypadCanvas.instance.keyboardX + KeyHitTester.keyX[KeyHandler.lastKey];
      HindiKeypadCanvas.instance.thumbY = HindiKeypadCanvas.instance.keyboardY + 
                                HindiKeypadCanvas.instance.keyCellHeight / 3 + KeyHitTester.keyY[KeyHandler.lastKey];
      break;
    case 49: /* 1 */
      HindiKeypadCanvas.sentCount = 0;
      // 1 maps to cell 0, and digits 2 to 9 follow as cells 1 to 8.
      KeyHandler.lastKey = 0;
      HindiKeypadCanvas.messageText.insert(HindiKeypadCanvas.cursorPosition, HindiKeypadCanvas.currentKeyLabels[KeyHandler.lastKey]);
      HindiKeypadCanvas.cursorPosition++;
      if (!HindiKeypadCanvas.instance.symbolsShown) {
    	  HindiKeypadCanvas.setText(HindiKeypadCanvas.lastWord(10));
      }
      HindiKeypadCanvas.instance.thumbX = HindiKeypadCanvas.instance.keyboardX + KeyHitTester.keyX[KeyHandler.lastKey];
      HindiKeypadCanvas.instance.thumbY = HindiKeypadCanvas.instance.keyboardY + 
                                HindiKeypadCanvas.instance.keyCellHeight / 3 + KeyHitTester.keyY[KeyHandler.lastKey];
      break;
    case 50: /* 2 */
      HindiKeypadCanvas.sentCount = 0;
      // 2 maps to cell 1.
      KeyHandler.lastKey = 1;
      HindiKeypadCanvas.messageText.insert(HindiKeypadCanvas.cursorPosition, 
              HindiKeypadCanvas.currentKeyLabels[KeyHandler.lastKey]);
      HindiKeypadCanvas.cursorPosition++;
      if (!HindiKeypadCanvas.instance.symbolsShown) {
    	  HindiKeypadCanvas.setText(HindiKeypadCanvas.lastWord(10));
      }
      HindiKeypadCanvas.instance.thumbX = HindiKeypadCanvas.instance.keyboardX + KeyHitTester.keyX[KeyHandler.lastKey];
      HindiKeypadCanvas.instance.thumbY = HindiKeypadCanvas.instance.keyboardY + 
                                HindiKeypadCanvas.instance.keyCellHeight / 3 + KeyHitTester.keyY[KeyHandler.lastKey];
      break;
    case 51: /* 3 */
      HindiKeypadCanvas.sentCount = 0;
      // 3 maps to cell 2.
      KeyHandler.lastKey = 2;
      HindiKeypadCanvas.messageText.insert(HindiKeypadCanvas.cursorPosition, 
              HindiKeypadCanvas.currentKeyLabels[KeyHandler.lastKey]);
      HindiKeypadCanvas.cursorPosition++;
      if (!HindiKeypadCanvas.instance.symbolsShown) {
    	  HindiKeypadCanvas.setText(HindiKeypadCanvas.lastWord(10));
      }
      HindiKeypadCanvas.instance.thumbX = HindiKeypadCanvas.instance.keyboardX + KeyHitTester.keyX[KeyHandler.lastKey];
      HindiKeypadCanvas.instance.thumbY = HindiKeypadCanvas.instance.keyboardY + 
                                HindiKeypadCanvas.instance.keyCellHeight / 3 + KeyHitTester.keyY[KeyHandler.lastKey];
      break;
    case 52: /* 4 */
      HindiKeypadCanvas.sentCount = 0;
      // 4 maps to cell 3.
      KeyHandler.lastKey = 3;
      HindiKeypadCanvas.messageText.insert(HindiKeypadCanvas.cursorPosition, 
              HindiKeypadCanvas.currentKeyLabels[KeyHandler.lastKey]);
      HindiKeypadCanvas.cursorPosition++;
      if (!HindiKeypadCanvas.instance.symbolsShown) {
    	  HindiKeypadCanvas.setText(HindiKeypadCanvas.lastWord(10));
      }
      HindiKeypadCanvas.instance.thumbX = HindiKeypadCanvas.instance.keyboardX + KeyHitTester.keyX[KeyHandler.lastKey];
      HindiKeypadCanvas.instance.thumbY = HindiKeypadCanvas.instance.keyboardY + 
                                HindiKeypadCanvas.instance.keyCellHeight / 3 + KeyHitTester.keyY[KeyHandler.lastKey];
      break;
    case 53: /* 5 */
      HindiKeypadCanvas.sentCount = 0;
      // 5 maps to cell 4.
      KeyHandler.lastKey = 4;
      HindiKeypadCanvas.messageText.insert(HindiKeypadCanvas.cursorPosition, 
              HindiKeypadCanvas.currentKeyLabels[KeyHandler.lastKey]);
      HindiKeypadCanvas.cursorPosition++;
      if (!HindiKeypadCanvas.instance.symbolsShown) {
    	  HindiKeypadCanvas.setText(HindiKeypadCanvas.lastWord(10));
      }
      HindiKeypadCanvas.instance.thumbX = HindiKeypadCanvas.instance.keyboardX + KeyHitTester.keyX[KeyHandler.lastKey];
      HindiKeypadCanvas.instance.thumbY = HindiKeypadCanvas.instance.keyboardY + 
                                HindiKeypadCanvas.instance.keyCellHeight / 3 + KeyHitTester.keyY[KeyHandler.lastKey];
      break;
    case 54: /* 6 */
      HindiKeypadCanvas.sentCount = 0;
      // 6 maps to cell 5.
      KeyHandler.lastKey = 5;
      HindiKeypadCanvas.messageText.insert(HindiKeypadCanvas.cursorPosition, 
              HindiKeypadCanvas.currentKeyLabels[KeyHandler.lastKey]);
      HindiKeypadCanvas.cursorPosition++;
      if (!HindiKeypadCanvas.instance.symbolsShown) {
    	  HindiKeypadCanvas.setText(HindiKeypadCanvas.lastWord(10));
      }
      HindiKeypadCanvas.instance.thumbX = HindiKeypadCanvas.instance.keyboardX + KeyHitTester.keyX[KeyHandler.lastKey];
      HindiKeypadCanvas.instance.thumbY = HindiKeypadCanvas.instance.keyboardY + 
                                HindiKeypadCanvas.instance.keyCellHeight / 3 + KeyHitTester.keyY[KeyHandler.lastKey];
      break;
    case 55: /* 7 */
      HindiKeypadCanvas.sentCount = 0;
      // 7 maps to cell 6.
      KeyHandler.lastKey = 6;
      HindiKeypadCanvas.messageText.insert(HindiKeypadCanvas.cursorPosition, 
              HindiKeypadCanvas.currentKeyLabels[KeyHandler.lastKey]);
      HindiKeypadCanvas.cursorPosition++;
      if (!HindiKeypadCanvas.instance.symbolsShown) {
    	  HindiKeypadCanvas.setText(HindiKeypadCanvas.lastWord(10));
      }
      HindiKeypadCanvas.instance.thumbX = HindiKeypadCanvas.instance.keyboardX + KeyHitTester.keyX[KeyHandler.lastKey];
      HindiKeypadCanvas.instance.thumbY = HindiKeypadCanvas.instance.keyboardY + 
                                HindiKeypadCanvas.instance.keyCellHeight / 3 + KeyHitTester.keyY[KeyHandler.lastKey];
      break;
    case 56: /* 8 */
      HindiKeypadCanvas.sentCount = 0;                 
      // 8 maps to cell 7.
      KeyHandler.lastKey = 7;
      HindiKeypadCanvas.messageText.insert(HindiKeypadCanvas.cursorPosition, 
              HindiKeypadCanvas.currentKeyLabels[KeyHandler.lastKey]);
      HindiKeypadCanvas.cursorPosition++;
      if (!HindiKeypadCanvas.instance.symbolsShown) {
    	  HindiKeypadCanvas.setText(HindiKeypadCanvas.lastWord(10));
      }
      HindiKeypadCanvas.instance.thumbX = HindiKeypadCanvas.instance.keyboardX + KeyHitTester.keyX[KeyHandler.lastKey];
      HindiKeypadCanvas.instance.thumbY = HindiKeypadCanvas.instance.keyboardY + 
                                HindiKeypadCanvas.instance.keyCellHeight / 3 + KeyHitTester.keyY[KeyHandler.lastKey];
      break;
    case 57: /* 9 */
      HindiKeypadCanvas.sentCount = 0;
      // 9 maps to cell 8.
      KeyHandler.lastKey = 8;
      HindiKeypadCanvas.messageText.insert(HindiKeypadCanvas.cursorPosition, 
              HindiKeypadCanvas.currentKeyLabels[KeyHandler.lastKey]);
      HindiKeypadCanvas.cursorPosition++;
      if (!HindiKeypadCanvas.instance.symbolsShown) {
    	  HindiKeypadCanvas.setText(HindiKeypadCanvas.lastWord(10));
      }
      HindiKeypadCanvas.instance.thumbX = HindiKeypadCanvas.instance.keyboardX + KeyHitTester.keyX[KeyHandler.lastKey];
      HindiKeypadCanvas.instance.thumbY = HindiKeypadCanvas.instance.keyboardY + 
                                HindiKeypadCanvas.instance.keyCellHeight / 3 + KeyHitTester.keyY[KeyHandler.lastKey];
      break;
    // Any other key code changes nothing, including lastKey and sentCount.
    default:
      break;
    } 
	}
}
