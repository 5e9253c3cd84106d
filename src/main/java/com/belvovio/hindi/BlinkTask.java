/*
 * Runs forever on its own thread, bumping the canvas's blink counter every 350 ms and repainting
 * with the cursor shown on odd counts and hidden on even ones; an interrupt is printed and the
 * loop goes on.
 */
package com.belvovio.hindi;

final class BlinkTask implements Runnable {
        
        private HindiKeypadCanvas canvas;
        
        BlinkTask(HindiKeypadCanvas obj) {
                canvas = obj;
        }
        
        public final void run() {
                while (true) {
                        try {
                                Thread.sleep(350);
                                canvas.blinkCount ++;
                        }
                        catch (InterruptedException ex) { ex.printStackTrace(); }
                        
                        if (( canvas.blinkCount % 2) == 0) {
                                canvas.cursorVisible = false;
                                canvas.repaint();
                        } else {
                                canvas.cursorVisible = true;
                                canvas.repaint();
                                }
                        // Reset happens only after the count reaches 101 (odd, shown), so the next
                        // tick gives 1 and the cursor stays visible for two ticks at each wrap.
                        if (canvas.blinkCount > 100) canvas.blinkCount=0;
                }
        }
}
