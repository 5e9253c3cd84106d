package com.belvovio.hindi;

import javax.microedition.lcdui.Canvas;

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
                                ((Canvas) canvas).repaint();
                        } else {
                                canvas.cursorVisible = true;
                                ((Canvas) canvas).repaint();
                                }
                        if (canvas.blinkCount > 100) canvas.blinkCount=0;
                }
        }
}
