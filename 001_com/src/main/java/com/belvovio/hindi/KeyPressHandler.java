package com.belvovio.hindi;

public final class KeyPressHandler {

    static int lastKeyIndex = 0;

    static void handleKeyCode(int keyCode) {
        switch (keyCode) {
            case 49: // '1'
                InputEngine.tapCount = 0;
                lastKeyIndex = 0;
                InputEngine.textBuffer.insert(InputEngine.cursorPos, InputEngine.charTable[lastKeyIndex]);
                InputEngine.cursorPos++;
                if (!InputEngine.layout.predictive) {
                    InputEngine.emit(InputEngine.lookup(10));
                }
                InputEngine.layout.pointerX = InputEngine.layout.baseX + KeyTapHandler.keyXs[lastKeyIndex];
                InputEngine.layout.pointerY = InputEngine.layout.baseY + (InputEngine.layout.cellSize / 3) + KeyTapHandler.keyYs[lastKeyIndex];
                break;
            case 50: // '2'
                InputEngine.tapCount = 0;
                lastKeyIndex = 1;
                InputEngine.textBuffer.insert(InputEngine.cursorPos, InputEngine.charTable[lastKeyIndex]);
                InputEngine.cursorPos++;
                if (!InputEngine.layout.predictive) {
                    InputEngine.emit(InputEngine.lookup(10));
                }
                InputEngine.layout.pointerX = InputEngine.layout.baseX + KeyTapHandler.keyXs[lastKeyIndex];
                InputEngine.layout.pointerY = InputEngine.layout.baseY + (InputEngine.layout.cellSize / 3) + KeyTapHandler.keyYs[lastKeyIndex];
                break;
            case 51: // '3'
                InputEngine.tapCount = 0;
                lastKeyIndex = 2;
                InputEngine.textBuffer.insert(InputEngine.cursorPos, InputEngine.charTable[lastKeyIndex]);
                InputEngine.cursorPos++;
                if (!InputEngine.layout.predictive) {
                    InputEngine.emit(InputEngine.lookup(10));
                }
                InputEngine.layout.pointerX = InputEngine.layout.baseX + KeyTapHandler.keyXs[lastKeyIndex];
                InputEngine.layout.pointerY = InputEngine.layout.baseY + (InputEngine.layout.cellSize / 3) + KeyTapHandler.keyYs[lastKeyIndex];
                break;
            case 52: // '4'
                InputEngine.tapCount = 0;
                lastKeyIndex = 4;
                InputEngine.textBuffer.insert(InputEngine.cursorPos, InputEngine.charTable[lastKeyIndex]);
                InputEngine.cursorPos++;
                if (!InputEngine.layout.predictive) {
                    InputEngine.emit(InputEngine.lookup(10));
                }
                InputEngine.layout.pointerX = InputEngine.layout.baseX + KeyTapHandler.keyXs[lastKeyIndex];
                InputEngine.layout.pointerY = InputEngine.layout.baseY + (InputEngine.layout.cellSize / 3) + KeyTapHandler.keyYs[lastKeyIndex];
                break;
            case 53: // '5'
                InputEngine.tapCount = 0;
                lastKeyIndex = 5;
                InputEngine.textBuffer.insert(InputEngine.cursorPos, InputEngine.charTable[lastKeyIndex]);
                InputEngine.cursorPos++;
                if (!InputEngine.layout.predictive) {
                    InputEngine.emit(InputEngine.lookup(10));
                }
                InputEngine.layout.pointerX = InputEngine.layout.baseX + KeyTapHandler.keyXs[lastKeyIndex];
                InputEngine.layout.pointerY = InputEngine.layout.baseY + (InputEngine.layout.cellSize / 3) + KeyTapHandler.keyYs[lastKeyIndex];
                break;
            case 54: // '6'
                InputEngine.tapCount = 0;
                lastKeyIndex = 6;
                InputEngine.textBuffer.insert(InputEngine.cursorPos, InputEngine.charTable[lastKeyIndex]);
                InputEngine.cursorPos++;
                if (!InputEngine.layout.predictive) {
                    InputEngine.emit(InputEngine.lookup(10));
                }
                InputEngine.layout.pointerX = InputEngine.layout.baseX + KeyTapHandler.keyXs[lastKeyIndex];
                InputEngine.layout.pointerY = InputEngine.layout.baseY + (InputEngine.layout.cellSize / 3) + KeyTapHandler.keyYs[lastKeyIndex];
                break;
            case 42: // '*'
                InputEngine.tapCount = 0;
                lastKeyIndex = 3;
                InputEngine.textBuffer.insert(InputEngine.cursorPos, InputEngine.charTable[lastKeyIndex]);
                InputEngine.cursorPos++;
                if (!InputEngine.layout.predictive) {
                    InputEngine.emit(InputEngine.lookup(10));
                }
                InputEngine.layout.pointerX = InputEngine.layout.baseX + KeyTapHandler.keyXs[lastKeyIndex];
                InputEngine.layout.pointerY = InputEngine.layout.baseY + (InputEngine.layout.cellSize / 3) + KeyTapHandler.keyYs[lastKeyIndex];
                break;
            case 55: // '7'
                InputEngine.tapCount = 0;
                lastKeyIndex = 8;
                InputEngine.textBuffer.insert(InputEngine.cursorPos, InputEngine.charTable[lastKeyIndex]);
                InputEngine.cursorPos++;
                if (!InputEngine.layout.predictive) {
                    InputEngine.emit(InputEngine.lookup(10));
                }
                InputEngine.layout.pointerX = InputEngine.layout.baseX + KeyTapHandler.keyXs[lastKeyIndex];
                InputEngine.layout.pointerY = InputEngine.layout.baseY + (InputEngine.layout.cellSize / 3) + KeyTapHandler.keyYs[lastKeyIndex];
                break;
            case 56: // '8'
                InputEngine.tapCount = 0;
                lastKeyIndex = 9;
                InputEngine.textBuffer.insert(InputEngine.cursorPos, InputEngine.charTable[lastKeyIndex]);
                InputEngine.cursorPos++;
                if (!InputEngine.layout.predictive) {
                    InputEngine.emit(InputEngine.lookup(10));
                }
                InputEngine.layout.pointerX = InputEngine.layout.baseX + KeyTapHandler.keyXs[lastKeyIndex];
                InputEngine.layout.pointerY = InputEngine.layout.baseY + (InputEngine.layout.cellSize / 3) + KeyTapHandler.keyYs[lastKeyIndex];
                break;
            case 57: // '9'
                InputEngine.tapCount = 0;
                // records index 8 while inserting and pointing at cell 10
                lastKeyIndex = 8;
                InputEngine.textBuffer.insert(InputEngine.cursorPos, InputEngine.charTable[10]);
                InputEngine.cursorPos++;
                if (!InputEngine.layout.predictive) {
                    InputEngine.emit(InputEngine.lookup(10));
                }
                InputEngine.layout.pointerX = InputEngine.layout.baseX + KeyTapHandler.keyXs[10];
                InputEngine.layout.pointerY = InputEngine.layout.baseY + (InputEngine.layout.cellSize / 3) + KeyTapHandler.keyYs[10];
                break;
            case 48: // '0'
                InputEngine.tapCount++;
                lastKeyIndex = 11;
                // the second tap inserts a danda (only when not predictive); other taps insert the key's character
                if (InputEngine.tapCount != 1 && InputEngine.tapCount <= 2) {
                    if (InputEngine.tapCount == 2 && !InputEngine.layout.predictive) {
                        InputEngine.textBuffer.insert(InputEngine.cursorPos, '\u0964');
                        InputEngine.cursorPos++;
                    }
                } else {
                    InputEngine.textBuffer.insert(InputEngine.cursorPos, InputEngine.charTable[lastKeyIndex]);
                    InputEngine.cursorPos++;
                }
                if (!InputEngine.layout.predictive) {
                    InputEngine.emit(".");
                }
                InputEngine.layout.pointerX = InputEngine.layout.baseX + KeyTapHandler.keyXs[lastKeyIndex];
                InputEngine.layout.pointerY = InputEngine.layout.baseY + (InputEngine.layout.cellSize / 3) + KeyTapHandler.keyYs[lastKeyIndex];
                break;
            case 35: // '#'
                InputEngine.tapCount = 0;
                lastKeyIndex = 7;
                InputEngine.textBuffer.insert(InputEngine.cursorPos, InputEngine.charTable[lastKeyIndex]);
                InputEngine.cursorPos++;
                if (!InputEngine.layout.predictive) {
                    InputEngine.emit(InputEngine.lookup(10));
                }
                InputEngine.layout.pointerX = InputEngine.layout.baseX + KeyTapHandler.keyXs[lastKeyIndex];
                InputEngine.layout.pointerY = InputEngine.layout.baseY + (InputEngine.layout.cellSize / 3) + KeyTapHandler.keyYs[lastKeyIndex];
                break;

        }//switch
    }
}
