/*
 * When run, it sleeps one second and then clears the owner's statusVisible flag; an interrupt
 * leaves the flag set.
 */
package com.belvovio.hindi;

final class PauseClearTask implements Runnable {
	private HindiKeypadCanvas owner;
	
	PauseClearTask(HindiKeypadCanvas owner) {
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
