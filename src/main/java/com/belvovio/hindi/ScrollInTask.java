/*
 * Slides the about screen's credits up from the canvas bottom in 7-pixel steps, repainting each
 * step, then starts a scroll-delay task on its own thread.
 */
package com.belvovio.hindi;

//Task that moves credits Canvas in
final class ScrollInTask implements Runnable {
    private AboutCanvas canvas;
    ScrollInTask(AboutCanvas parentCanvas) {
        this.canvas = parentCanvas;
    }

    public final void run() {
        canvas.showCredits = true;
        canvas.creditsY = canvas.getHeight();

        // Stops at the first y of 10 or less; a height of 320 ends at 5 after 45 steps.
        while(canvas.creditsY > 10) {
            //show incoming credits slider
            try {
                Thread.sleep(0);
                canvas.creditsY -= 7;
                canvas.repaint();
            }
            catch(InterruptedException iee) {
                iee.printStackTrace();
            }
        }


        AboutCanvas parentCanvas = this.canvas;

        //Scroll Delay
        ScrollDelayTask sdt = new ScrollDelayTask(parentCanvas);
        Thread scrollDelayThread = new Thread(
                sdt);

        scrollDelayThread.start();

    }

}
