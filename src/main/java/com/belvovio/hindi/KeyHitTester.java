/*
 * Maps a pointer tap onto one of twelve on-screen keys and edits the keypad canvas's shared static
 * message text. Key origins in keyX and keyY are offsets from canvas.keyboardX and a fixed 35 px
 * top margin, with every key sized keyWidth by keyHeight. These arrays and canvas must be filled
 * in before handleTap is called, since canvas starts null. A hit inserts that key's current label
 * at the cursor and moves the thumb marker onto the key. A tap that hits no key advances to the
 * next label page, wrapping to page 0.
 */
package com.belvovio.hindi;

public final class KeyHitTester {
        static int keyWidth;
        static int keyHeight;
        static int[] keyX;
        static int[] keyY;
        static HindiKeypadCanvas canvas;
        
        static {
                keyWidth = 0;
                keyHeight = 0;
                keyX = new int[12];
                keyY = new int[12];
                canvas = null;
        }
        
        static void handleTap(int pointerX, int pointerY) {
                boolean keyHit = false;
                // The loop does not stop at the first hit and the bounds are inclusive, so keys
                // sharing an edge can both take the same tap.
                for (int i=0; i<keyX.length; i++) {
                        if ((pointerX >= canvas.keyboardX + keyX[i]) &&
                           (pointerX <= canvas.keyboardX + keyX[i] + keyWidth) &&
                           (pointerY >= 35 + keyY[i]) &&
                           (pointerY <= 35 + keyY[i] + keyHeight)) {
                                keyHit = true;
                                if (i != 10) {
                                        // Resetting here means sentCount only counts consecutive
                                        // presses of key 10.
                                        HindiKeypadCanvas.sentCount = 0;
                                        HindiKeypadCanvas.messageText.insert(HindiKeypadCanvas.cursorPosition, HindiKeypadCanvas.currentKeyLabels[i]);
                                        HindiKeypadCanvas.cursorPosition++;
                                        HindiKeypadCanvas.setText(HindiKeypadCanvas.lastWord(10));
                                } else {
                                        // the second consecutive press of this key inserts a danda
                                        HindiKeypadCanvas.sentCount++;
                                        // First press (count 1) inserts the key label, the second
                                        // (count 2) goes to the else branch, and the third and
                                        // later insert the label again.
                                        if (HindiKeypadCanvas.sentCount==1 || HindiKeypadCanvas.sentCount>2) {
                                                HindiKeypadCanvas.messageText.insert(HindiKeypadCanvas.cursorPosition, HindiKeypadCanvas.currentKeyLabels[i]);
                                                HindiKeypadCanvas.cursorPosition++;
                                                } else {
                                                HindiKeypadCanvas.messageText.insert(HindiKeypadCanvas.cursorPosition, '\u0964');
                                                HindiKeypadCanvas.cursorPosition++;
                                                }
                                        HindiKeypadCanvas.setText(".");
                                        }
                                HindiKeypadCanvas.instance.thumbX = canvas.keyboardX + keyX[i];
                                // The thumb sits a third of a cell height below the key's top
                                // edge.
                                HindiKeypadCanvas.instance.thumbY = (HindiKeypadCanvas.instance.keyCellHeight / 3) + 35 + keyY[i];
                        }
                }
                if (!keyHit) {
                        // Pre-increment: with listCount 3 and listIndex 2 the index becomes 3,
                        // fails the test, and page 0 is loaded.
                        if (++HindiKeypadCanvas.listIndex < HindiKeypadCanvas.listCount)
                                canvas.loadPage(HindiKeypadCanvas.listIndex);
                        else {
                                HindiKeypadCanvas.listIndex = 0;
                                canvas.loadPage(HindiKeypadCanvas.listIndex);
                                }
                        }
        }
}
