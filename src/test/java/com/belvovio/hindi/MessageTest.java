package com.belvovio.hindi;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Image;

import org.junit.Before;
import org.junit.Test;

public class MessageTest {

	private HomeScreen home;
	private HindiKeypadCanvas keypad;

	@Before
	public void openKeypad() throws Exception {
		home = Driver.start();
		Driver.choose(0);
		Driver.waitForCurrent(HindiKeypadCanvas.class);
		keypad = HindiKeypadCanvas.instance;
		Driver.key(Canvas.KEY_NUM5);
	}

	private void send(String number) throws Exception {
		BelvoVio.display.setCurrent(keypad);
		Driver.waitForCurrent(HindiKeypadCanvas.class);
		HindiKeypadCanvas.messageText = new StringBuffer("नमस्ते");
		Driver.fire(BelvoVio.sendLabel + "/" + BelvoVio.viewLabel);
		Driver.fire(BelvoVio.sendLabel);
		assertSame(keypad.phoneForm, Driver.current());
		keypad.phoneField.setString(number);
		Driver.fire(BelvoVio.sendLabel);
	}

	@Test
	public void theMessageBoxShowsTheTextAndHandsItBackOnOneLine() throws Exception {
		Driver.key(Canvas.KEY_NUM1);
		Driver.fire(BelvoVio.sendLabel + "/" + BelvoVio.viewLabel);
		assertSame(keypad.messageBox, Driver.current());
		assertEquals("क", keypad.messageBox.getString());
		keypad.messageBox.setString("कल\nमिलें");
		Driver.fire(BelvoVio.backLabel);
		assertSame(keypad, Driver.current());
		assertEquals("कल मिलें", HindiKeypadCanvas.messageText.toString());
		assertEquals(8, HindiKeypadCanvas.cursorPosition);
	}

	@Test
	public void anUnregisteredCopyPastTheTrialIsSentToRegistration() throws Exception {
		send("9876543210");
		assertEquals("Free Evaluation period over. Register BelvoVio.", ((Alert) Driver.current()).getString());
		assertTrue(home.registrationScreen != null);
		assertFalse(Driver.sms().contains("SMS to 9876543210"));
		assertEquals(0, Driver.count("sent_store"));
	}

	@Test
	public void aSentRegistrationAsksForTheReplyAndARefusedReplyForAValidOne() throws Exception {
		for (int i = 3; i <= 7; i++) {
			Driver.add("user_info", "1234567890");
		}
		send("9876543210");
		assertEquals("रिप्लाई नम्बर दर्ज करें", ((Alert) Driver.current()).getString());
		Driver.add("user_info", "1234567890");
		send("9876543210");
		assertEquals("मान्य रिप्लाई नम्बर दर्ज करें", ((Alert) Driver.current()).getString());
		assertFalse(Driver.sms().contains("SMS to 9876543210"));
	}

	@Test
	public void anEmptyNumberSendsNothing() throws Exception {
		send("");
		assertSame(keypad.phoneForm, Driver.current());
		assertFalse(Driver.sms().contains("SMS to"));
	}

	@Test
	public void aCountedSendIsKeptInSentItemsAndCounted() throws Exception {
		new SmsSendTask("12345", "नमस्ते").run();
		assertTrue(Driver.sms().contains("SMS to 12345: नमस्ते"));
		assertEquals("12345           नमस्ते", Driver.record("sent_store", 1));
		assertEquals("1", Driver.record("user_info", 2));
		assertEquals(1, HindiKeypadCanvas.usageCount);
		assertTrue(HindiKeypadCanvas.accessAllowed);
	}

	private static int[] paint(HindiTextCanvas canvas) {
		Image image = Image.createImage(canvas.getWidth(), canvas.getHeight());
		canvas.paint(image.getGraphics());
		int[] pixels = new int[image.getWidth() * image.getHeight()];
		image.getRGB(pixels, 0, image.getWidth(), 0, 0, image.getWidth(), image.getHeight());
		return pixels;
	}

	@Test
	public void convertTurnsTheTextIntoAnotherScriptAndBack() throws Exception {
		HindiKeypadCanvas.messageText = new StringBuffer("नमस्ते।");
		Driver.fire(BelvoVio.convertLabel);
		Driver.choose(1);
		assertEquals("নমস্তে।", HindiKeypadCanvas.messageText.toString());
		assertSame(keypad, Driver.current());
		Driver.fire(BelvoVio.convertLabel);
		Driver.choose(3);
		// Marathi: Devanagari letters, a middle dot for the danda
		assertEquals("नमस्ते\u00b7", HindiKeypadCanvas.messageText.toString());
		Driver.fire(BelvoVio.convertLabel);
		Driver.choose(0);
		assertEquals("नमस्ते।", HindiKeypadCanvas.messageText.toString());
		// Tamil letters go to the Gurmukhi block, as Devanagari ones do
		Driver.fire(BelvoVio.convertLabel);
		Driver.choose(4);
		Driver.fire(BelvoVio.convertLabel);
		Driver.choose(9);
		assertEquals("ਨਮਸ੍ਤੇ।", HindiKeypadCanvas.messageText.toString());
		Driver.fire(BelvoVio.convertLabel);
		Driver.choose(0);

		Driver.fire(BelvoVio.convertLabel);
		Driver.choose(11);
		Driver.waitForCurrent(HindiTextCanvas.class);
		HindiTextCanvas strokes = (HindiTextCanvas) Driver.current();
		Driver.key(-4);
		// the arrow moves the strokes once: each later repaint draws the same picture
		assertArrayEquals(paint(strokes), paint(strokes));
		Driver.fire(BelvoVio.backLabel);
		Driver.waitForCurrent(javax.microedition.lcdui.List.class);

		BelvoVio.display.setCurrent(keypad);
		Driver.waitForCurrent(HindiKeypadCanvas.class);
		Driver.fire(BelvoVio.convertLabel);
		Driver.choose(12);
		// the danda becomes a full stop
		assertEquals("namaste. ", HindiKeypadCanvas.messageText.toString());
	}
}
