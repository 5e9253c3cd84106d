/*
 * When run, it waits one second and then sets the owner's statusVisible to false, unless
 * interrupted while sleeping.
 */
package com.belvovio.hindi;

final class PauseResetTask implements Runnable {
	private HindiKeypadCanvas owner;
	
	PauseResetTask(HindiKeypadCanvas owner) {
		this.owner = owner;
	}
	
	public final void run() {

		try {
			Thread.sleep(1000);
			owner.statusVisible = false;
		} catch (InterruptedException ex) {
			ex.printStackTrace();
		}
    }
}
