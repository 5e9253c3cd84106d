package com.belvovio.hindi;

//Task that moves panelSlider up
final class SlideUpTask implements Runnable {
    private HindiKeypadCanvas parentCanvas;
    SlideUpTask(HindiKeypadCanvas parentCanvas) {

        this.parentCanvas = parentCanvas;
    }

    public final void run() {
        //panel is sliding up already, so prevent key actions
        HindiKeypadCanvas.panelBusy = true;
        parentCanvas.panelY = parentCanvas.getHeight();

        while(parentCanvas.panelY > 40) {
            //show incoming panel slider
            try {
                Thread.sleep(0);
                parentCanvas.panelY -= 7;
                parentCanvas.repaint();
            }
            catch(InterruptedException iee) {
                iee.printStackTrace();
            }
        }

        parentCanvas.finishSlide();
    }
}
