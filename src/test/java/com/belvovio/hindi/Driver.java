package com.belvovio.hindi;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Vector;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.List;
import javax.microedition.rms.RecordStore;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

// Test helper: starts the MIDlet headless, as a user would, and drives it by its commands and keys
final class Driver {

	// what the program prints, the SMS stand-in's lines among it
	static final ByteArrayOutputStream printed = new ByteArrayOutputStream();

	// a launch as on a fresh phone: the statics a JVM starts with, new record stores
	static HomeScreen start() throws Exception {
		if (BelvoVio.instance == null) {
			final PrintStream out = System.out;
			System.setOut(new PrintStream(new java.io.OutputStream() {
				public synchronized void write(int b) {
					printed.write(b);
					out.write(b);
				}
			}, true, "UTF-8"));
		}
		BelvoVio.display = null;
		HindiKeypadCanvas.messageText = new StringBuffer();
		HindiKeypadCanvas.sentCount = 0;
		HindiKeypadCanvas.listIndex = 0;
		HindiKeypadCanvas.usageCount = 0;
		HindiKeypadCanvas.introActive = true;
		HindiKeypadCanvas.leftHanded = false;
		HindiKeypadCanvas.rightHanded = true;
		HindiKeypadCanvas.ergonomicMode = true;
		HindiKeypadCanvas.ergopersistentMode = false;
		HindiKeypadCanvas.nearestKeyMode = false;
		Headless.main(new String[] { "--usesystemclassloader", "--rms", "memory", "com.belvovio.hindi.BelvoVio" });
		waitFor(new Callable() {
			public Object call() {
				return Boolean.valueOf(BelvoVio.display != null && BelvoVio.display.getCurrent() instanceof HomeScreen);
			}
		});
		return (HomeScreen) current();
	}

	static Displayable current() {
		return BelvoVio.display.getCurrent();
	}

	static String sms() throws Exception {
		return printed.toString("UTF-8");
	}

	static void waitFor(Callable condition) throws Exception {
		for (int i = 0; i < 200 && !Boolean.TRUE.equals(condition.call()); i++) {
			Thread.sleep(50);
		}
		if (!Boolean.TRUE.equals(condition.call())) {
			throw new AssertionError("timed out waiting");
		}
	}

	static void waitForCurrent(final Class type) throws Exception {
		waitFor(new Callable() {
			public Object call() {
				return Boolean.valueOf(type.isInstance(current()));
			}
		});
	}

	// the command of the current screen with this label, or a list's select command
	static void fire(String label) throws Exception {
		Displayable screen = current();
		Method getCommands = Displayable.class.getDeclaredMethod("getCommands");
		getCommands.setAccessible(true);
		Vector commands = new Vector((Vector) getCommands.invoke(screen));
		if (screen instanceof List) {
			Field select = List.class.getDeclaredField("selCommand");
			select.setAccessible(true);
			commands.addElement(select.get(screen));
		}
		for (int i = 0; i < commands.size(); i++) {
			Command command = (Command) commands.elementAt(i);
			if (command != null && command.getLabel().equals(label)) {
				display().commandAction(command, screen);
				idle();
				return;
			}
		}
		throw new AssertionError("no command " + label + " on " + screen);
	}

	// picks an entry of the current list
	static void choose(int index) throws Exception {
		((List) current()).setSelectedIndex(index, true);
		fire(BelvoVio.selectLabel);
	}

	static void key(int keyCode) throws Exception {
		display().keyPressed(keyCode);
		idle();
	}

	static void tap(int x, int y) throws Exception {
		display().pointerPressed(x, y);
		idle();
	}

	// waits until the events queued so far, and the repaint they ask for, have run
	static void idle() throws Exception {
		for (int i = 0; i < 2; i++) {
			final CountDownLatch done = new CountDownLatch(1);
			BelvoVio.display.callSerially(new Runnable() {
				public void run() {
					done.countDown();
				}
			});
			done.await(5, TimeUnit.SECONDS);
			Thread.sleep(30);
		}
	}

	static String record(String store, int id) throws Exception {
		RecordStore records = RecordStore.openRecordStore(store, true);
		try {
			return new String(records.getRecord(id), "UTF-8");
		} finally {
			records.closeRecordStore();
		}
	}

	static int count(String store) throws Exception {
		RecordStore records = RecordStore.openRecordStore(store, true);
		try {
			return records.getNumRecords();
		} finally {
			records.closeRecordStore();
		}
	}

	static void add(String store, String value) throws Exception {
		RecordStore records = RecordStore.openRecordStore(store, true);
		byte[] data = value.getBytes("UTF-8");
		records.addRecord(data, 0, data.length);
		records.closeRecordStore();
	}

	static void set(String store, int id, String value) throws Exception {
		RecordStore records = RecordStore.openRecordStore(store, true);
		byte[] data = value.getBytes("UTF-8");
		records.setRecord(id, data, 0, data.length);
		records.closeRecordStore();
	}

	private static DisplayAccess display() {
		return MIDletBridge.getMIDletAccess().getDisplayAccess();
	}
}
