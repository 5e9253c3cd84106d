/*
 * Sets the AboutCanvas's showCredits flag and waits while the shared NetworkConfig.delayCountdown
 * drops 50 per 200 ms sleep, so 1000 lasts about four seconds, then clears the flag.
 */
package com.belvovio.hindi;

import unnamed.NetworkConfig;

//Delay for scrolling
final class ScrollDelayTask implements Runnable
{
    private AboutCanvas canvas;

    ScrollDelayTask(AboutCanvas parentCanvas)
    {
        this.canvas = parentCanvas;
    }
    public final synchronized void run() {
        canvas.showCredits = true;
        while(NetworkConfig.delayCountdown > 0) {
            try {
                Thread.sleep(200);
                NetworkConfig.delayCountdown -= 50;
            }
            catch(InterruptedException iee) {
                iee.printStackTrace();
            }
        }
        canvas.showCredits = false;
    }
}
