package com.belvovio.hindi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.Callable;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.StringItem;
import javax.microedition.lcdui.TextField;

import org.junit.Before;
import org.junit.Test;

import unnamed.HelpText;

public class HomeScreenTest {

	private HomeScreen home;

	@Before
	public void launch() throws Exception {
		home = Driver.start();
	}

	@Test
	public void theMenuHoldsTheSevenEntries() {
		String[] labels = { HelpText.writeMessageLabel, HelpText.sentItemsLabel, HelpText.savedMessageLabel,
				HelpText.registrationLabel, HelpText.helpLabel, HelpText.aboutUsLabel, HelpText.closeLabel };
		assertEquals(7, home.size());
		for (int i = 0; i < labels.length; i++) {
			assertTrue(home.getString(i).endsWith(labels[i]));
		}
	}

	@Test
	public void writeOpensTheKeypadWithItsHelpPanelSlidingUp() throws Exception {
		Driver.choose(0);
		Driver.waitForCurrent(HindiKeypadCanvas.class);
		final HindiKeypadCanvas keypad = HindiKeypadCanvas.instance;
		assertSame(home, keypad.settingsScreen);
		Driver.waitFor(new Callable() {
			public Object call() {
				return Boolean.valueOf(keypad.panelY <= 40);
			}
		});
		Driver.fire(BelvoVio.backLabel);
		assertSame(home, Driver.current());
	}

	@Test
	public void sentItemsListShowAndErase() throws Exception {
		Driver.add("sent_store", "9876543210      पहला");
		Driver.add("sent_store", "12345           दूसरा");
		Driver.add("sent_store", "12345           तीसरा");
		Driver.choose(1);
		List sent = (List) Driver.current();
		assertEquals(3, sent.size());
		assertEquals("9876543210      पहला", sent.getString(0));
		Driver.choose(1);
		assertEquals("12345           दूसरा", ((Alert) Driver.current()).getString());
		BelvoVio.display.setCurrent(sent);
		Driver.waitForCurrent(List.class);
		sent.setSelectedIndex(0, true);
		Driver.fire(BelvoVio.eraseLabel);
		assertEquals(2, sent.size());
		assertEquals("12345           दूसरा", sent.getString(0));
		Driver.fire(BelvoVio.eraseAllLabel);
		assertEquals(0, sent.size());
		assertEquals(0, Driver.count("sent_store"));
		Driver.fire(BelvoVio.backLabel);
		assertSame(home, Driver.current());
	}

	@Test
	public void aSavedMessageOpensInTheKeypadWithTheCursorAtItsEnd() throws Exception {
		Driver.add("draft", "पहला");
		Driver.add("draft", "नमस्ते जी");
		Driver.choose(2);
		List drafts = (List) Driver.current();
		assertEquals(2, drafts.size());
		drafts.setSelectedIndex(0, true);
		Driver.fire(BelvoVio.eraseLabel);
		assertEquals(1, Driver.count("draft"));
		Driver.choose(0);
		Driver.waitForCurrent(HindiKeypadCanvas.class);
		assertEquals("नमस्ते जी", HindiKeypadCanvas.messageText.toString());
		assertEquals(9, HindiKeypadCanvas.cursorPosition);
	}

	private Form registrationForm() throws Exception {
		Driver.choose(3);
		assertEquals(BelvoVio.registrationMenuLabel, Driver.current().getTitle());
		Driver.choose(0);
		return (Form) Driver.current();
	}

	@Test
	public void registerStoresTheFormSendsItAndWaitsForTheReplyNumber() throws Exception {
		Form form = registrationForm();
		((TextField) form.get(0)).setString("Asha");
		((TextField) form.get(1)).setString("31");
		((ChoiceGroup) form.get(2)).setSelectedIndex(1, true);
		((TextField) form.get(3)).setString("123456789012");
		((TextField) form.get(4)).setString("9876543210");
		Driver.fire(BelvoVio.registerLabel);
		Driver.waitForCurrent(Alert.class);
		assertTrue(Driver.sms().contains("SMS to +910000000000: Panini Registration Code {123456789012 ^9876543210"));
		String[] stored = { "9876543210", "123456789012", "Asha", "31", BelvoVio.femaleLabel };
		for (int i = 0; i < stored.length; i++) {
			assertEquals(stored[i], Driver.record("user_info", 3 + i));
		}
		assertFalse(HomeScreen.sendFromSettings);
		// the sent count is left as it was
		assertEquals("0", Driver.record("user_info", 2));

		BelvoVio.display.setCurrent(home.replyNumberScreen);
		Driver.waitForCurrent(Form.class);
		((TextField) home.replyNumberScreen.get(0)).setString("1234567890");
		Driver.fire(BelvoVio.registerLabel);
		assertEquals("1234567890", Driver.record("user_info", 8));
		assertEquals("मान्य रिप्लाई नम्बर दर्ज करें", ((Alert) Driver.current()).getString());
	}

	@Test
	public void anEmptyFieldOrReplyIsRefusedBeforeAnythingIsStored() throws Exception {
		Form form = registrationForm();
		((TextField) form.get(0)).setString("Asha");
		((TextField) form.get(1)).setString("31");
		((TextField) form.get(4)).setString("9876543210");
		Driver.fire(BelvoVio.registerLabel);
		assertTrue(Driver.current() instanceof Alert);
		assertEquals(2, Driver.count("user_info"));

		BelvoVio.display.setCurrent(home.replyNumberScreen);
		Driver.waitForCurrent(Form.class);
		((TextField) home.replyNumberScreen.get(0)).setString("1234567890");
		// no registration yet: the reply is not stored
		Driver.fire(BelvoVio.registerLabel);
		assertEquals(2, Driver.count("user_info"));
	}

	@Test
	public void helpAboutAndClose() throws Exception {
		Driver.choose(4);
		assertEquals(HelpText.howToType, ((StringItem) ((Form) Driver.current()).get(0)).getText());
		Driver.fire(BelvoVio.backLabel);
		Driver.choose(5);
		assertEquals(HelpText.developerInfo, ((StringItem) ((Form) Driver.current()).get(0)).getText());
		Driver.fire(BelvoVio.backLabel);
		Driver.choose(6);
		Driver.waitForCurrent(AboutCanvas.class);
	}

	@Test
	public void whenTheFreeMessagesAreUsedUpThePanelComesBackOnce() throws Exception {
		Driver.choose(0);
		Driver.waitForCurrent(HindiKeypadCanvas.class);
		Driver.key(Canvas.KEY_NUM5);
		assertFalse(HindiKeypadCanvas.introActive);
		Driver.set("user_info", 2, String.valueOf(unnamed.RegistrationCheck.retryLimit));
		new SmsSendTask("12345", "नमस्ते").run();
		assertTrue(HindiKeypadCanvas.introActive);
		assertEquals(unnamed.RegistrationCheck.retryLimit + 1, HindiKeypadCanvas.usageCount);
		assertFalse(HindiKeypadCanvas.accessAllowed);
		Driver.waitFor(new Callable() {
			public Object call() {
				return Boolean.valueOf(HindiKeypadCanvas.instance.panelY <= 40);
			}
		});
		Driver.key(Canvas.KEY_NUM5);
		assertFalse(HindiKeypadCanvas.introActive);
	}
}
