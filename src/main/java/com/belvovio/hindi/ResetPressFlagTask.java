/*
 * On the thread that runs it, clears the canvas's statusVisible one second later; an interrupted
 * sleep leaves the flag set.
 */
package com.belvovio.hindi;

final class ResetPressFlagTask implements Runnable {
        private HindiKeypadCanvas canvas;
        
        ResetPressFlagTask(HindiKeypadCanvas obj) {
                canvas = obj;
        }
        
        public final void run() {
                try {
                        Thread.sleep(1000);
                        canvas.statusVisible = false;
                } catch (InterruptedException ex) { ex.printStackTrace(); }
        }
}
