/*
 * Keeps HindiKeypadCanvas.panelBusy true while the shared NetworkConfig.delayCountdown drops 50
 * per 200 ms sleep, so 500 lasts about two seconds, then clears it.
 */
package com.belvovio.hindi;

import unnamed.NetworkConfig;

//Delay for panel
final class PanelWaitTask implements Runnable
{
    PanelWaitTask(HindiKeypadCanvas parentCanvas)
    {

    }

    public final synchronized void run() {
        HindiKeypadCanvas.panelBusy = true;
        while(NetworkConfig.delayCountdown > 0) {
            try {
                Thread.sleep(200);
                NetworkConfig.delayCountdown -= 50;
            }
            catch(InterruptedException iee) {
                iee.printStackTrace();
            }
        }
        HindiKeypadCanvas.panelBusy = false;
    }

}
