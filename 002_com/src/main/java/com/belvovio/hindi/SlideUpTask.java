package com.belvovio.hindi;

//Task that moves panelSlider up
final class SlideUpTask implements Runnable {
    private SlidingCanvas parentCanvas;
    SlideUpTask(SlidingCanvas parentCanvas) {

        this.parentCanvas = parentCanvas;
    }

    public final void run() {
        //panel is sliding up already, so prevent key actions
        HindiKeypadCanvas.panelBusy = true;
        SlidingCanvas.getSlidePanel(parentCanvas).slideY = parentCanvas.getHeight();

        while(SlidingCanvas.getSlidePanel(parentCanvas).slideY > 40) {
            //show incoming panel slider
            try {
                Thread.sleep(0);
                SlidingCanvas.getSlidePanel(parentCanvas).slideY -= 7;
                SlidingCanvas.getSlidePanel(parentCanvas).repaint();
            }
            catch(InterruptedException iee) {
                iee.printStackTrace();
            }
        }

        parentCanvas.finishSlide();
    }
}
