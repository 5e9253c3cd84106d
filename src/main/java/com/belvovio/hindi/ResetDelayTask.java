package com.belvovio.hindi;

// Clears the keypad's pressed flag one second after it is started.
final class ResetDelayTask implements Runnable {

	private HindiKeypadCanvas keypad;

	ResetDelayTask(HindiKeypadCanvas keypad) {
		this.keypad = keypad;
	}

	public final void run() {
		try {
			Thread.sleep(1000);
			keypad.statusVisible = false;
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}

}
