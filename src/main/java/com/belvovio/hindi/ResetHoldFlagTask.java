/*
 * On the thread that runs it, clears the canvas's showSavedNotice one second later; an interrupted
 * sleep leaves the flag set.
 */
package com.belvovio.hindi;

final class ResetHoldFlagTask implements Runnable {
        private HindiKeypadCanvas canvas;
        ResetHoldFlagTask(HindiKeypadCanvas obj) {
                canvas = obj;
        }
        
        public final void run() {
                try {
                        Thread.sleep(1000);
                        canvas.showSavedNotice = false;
                } catch (InterruptedException ex) { ex.printStackTrace(); }
        }
}
