package com.belvovio.hindi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.concurrent.Callable;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.StringItem;

import org.junit.Before;
import org.junit.Test;
import org.microemu.MIDletBridge;

import unnamed.HelpText;
import unnamed.KeypadData;

public class KeypadTest {

	private HindiKeypadCanvas keypad;
	private String[] wordStart;

	@Before
	public void openKeypad() throws Exception {
		Driver.start();
		Driver.choose(0);
		Driver.waitForCurrent(HindiKeypadCanvas.class);
		keypad = HindiKeypadCanvas.instance;
		wordStart = (String[]) HindiKeypadCanvas.currentKeyLabels.clone();
	}

	// the likeliest follower of a context, as the n-gram file holds it, in Devanagari
	private static String likeliest(String file, String context) throws Exception {
		InputStream in = KeypadTest.class.getResourceAsStream(file);
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		for (int b = in.read(); b >= 0; b = in.read()) {
			bytes.write(b);
		}
		String lines = bytes.toString("UTF-8");
		String code = "";
		for (int i = 0; i < context.length(); i++) {
			code += decode(context.charAt(i), 1, 0);
		}
		int at = lines.indexOf(code + "~");
		assertTrue(at == 0 || lines.charAt(at - 1) == '\n');
		return String.valueOf(decode(lines.charAt(at + code.length() + 1), 0, 1));
	}

	// the word table that holds a context: its length and the range of its first code
	private static String midFile(String context) {
		char first = decode(context.charAt(0), 1, 0);
		for (int i = 0; i < KeypadData.midNgramFiles.length; i++) {
			String range = KeypadData.midNgramFiles[i][1];
			if (range.charAt(3) - '0' == context.length() && first >= range.charAt(1) && first <= range.charAt(2)) {
				return KeypadData.midNgramFiles[i][0];
			}
		}
		throw new AssertionError(context);
	}

	private static char decode(char c, int from, int to) {
		for (int i = 0; i < KeypadData.charMap.length; i++) {
			if (KeypadData.charMap[i][from] == c) {
				return KeypadData.charMap[i][to];
			}
		}
		throw new AssertionError(c);
	}

	private void closePanel() throws Exception {
		Driver.key(Canvas.KEY_NUM5);
		assertFalse(HindiKeypadCanvas.introActive);
	}

	@Test
	public void typingPutsTheAksharAndShowsItsLikeliestFollowers() throws Exception {
		closePanel();
		assertEquals("क", wordStart[0]);
		Driver.key(Canvas.KEY_NUM1);
		assertEquals("क", HindiKeypadCanvas.messageText.toString());
		// at a word's start the word-start table predicts
		assertEquals(likeliest("/data/initBigram.properties", "क"), HindiKeypadCanvas.currentKeyLabels[0]);
		Driver.key(Canvas.KEY_NUM1);
		assertEquals("का", HindiKeypadCanvas.messageText.toString());
		assertEquals(likeliest("/data/initTrigram.properties", "का"), HindiKeypadCanvas.currentKeyLabels[0]);
		Driver.key(Canvas.KEY_NUM1);
		// inside a word, the longest context of the word tables
		String word = HindiKeypadCanvas.messageText.toString();
		assertEquals(likeliest(midFile(word), word), HindiKeypadCanvas.currentKeyLabels[0]);

		// after a space the next word starts again, whatever came before
		Driver.key(Canvas.KEY_NUM0);
		assertEquals(word + " ", HindiKeypadCanvas.messageText.toString());
		assertEquals(wordStart[0], HindiKeypadCanvas.currentKeyLabels[0]);
		Driver.key(Canvas.KEY_NUM1);
		assertEquals(likeliest("/data/initBigram.properties", "क"), HindiKeypadCanvas.currentKeyLabels[0]);
		Driver.key(Canvas.KEY_STAR);
		Driver.key(Canvas.KEY_POUND);
		assertEquals(7, HindiKeypadCanvas.cursorPosition);
	}

	@Test
	public void zeroIsASpaceAndTwiceInARowADanda() throws Exception {
		closePanel();
		Driver.key(Canvas.KEY_NUM0);
		Driver.key(Canvas.KEY_NUM0);
		assertEquals(" ।", HindiKeypadCanvas.messageText.toString());
		Driver.key(Canvas.KEY_NUM0);
		Driver.key(Canvas.KEY_NUM1);
		Driver.key(Canvas.KEY_NUM0);
		assertEquals(" । क ", HindiKeypadCanvas.messageText.toString());
	}

	@Test
	public void aTapOnAKeyTypesItAndOutsideShowsTheNextList() throws Exception {
		closePanel();
		Driver.tap(keypad.keyboardX + KeyHitTester.keyX[1] + 5, 35 + KeyHitTester.keyY[1] + 5);
		assertEquals(wordStart[1], HindiKeypadCanvas.messageText.toString());
		Driver.tap(keypad.keyboardX + KeyHitTester.keyX[10] + 5, 35 + KeyHitTester.keyY[10] + 5);
		Driver.tap(keypad.keyboardX + KeyHitTester.keyX[10] + 5, 35 + KeyHitTester.keyY[10] + 5);
		assertEquals(wordStart[1] + " ।", HindiKeypadCanvas.messageText.toString());
		Driver.tap(2, 2);
		assertEquals(1, HindiKeypadCanvas.listIndex);
	}

	@Test
	public void selectAndDownPageThroughTheListsAndUpShowsNumbersAndSymbols() throws Exception {
		closePanel();
		Driver.key(-5);
		assertEquals(1, HindiKeypadCanvas.listIndex);
		assertTrue(keypad.statusVisible);
		Driver.fire(BelvoVio.nextListLabel);
		assertEquals(2, HindiKeypadCanvas.listIndex);
		Driver.key(-2);
		Driver.key(-2);
		Driver.key(-2);
		// the lists wrap round
		assertEquals(HindiKeypadCanvas.listCount - 1, HindiKeypadCanvas.listIndex);
		Driver.key(-5);
		assertEquals(0, HindiKeypadCanvas.listIndex);
		assertEquals(wordStart[0], HindiKeypadCanvas.currentKeyLabels[0]);
		Driver.waitFor(new Callable() {
			public Object call() {
				return Boolean.valueOf(!keypad.statusVisible);
			}
		});

		Driver.key(-1);
		assertEquals("1", HindiKeypadCanvas.currentKeyLabels[0]);
		Driver.key(Canvas.KEY_NUM1);
		Driver.key(Canvas.KEY_NUM0);
		// numbers are typed without predicting again
		assertEquals("10", HindiKeypadCanvas.messageText.toString());
		assertEquals("1", HindiKeypadCanvas.currentKeyLabels[0]);
		Driver.key(-1);
		assertEquals("१", HindiKeypadCanvas.currentKeyLabels[0]);
		Driver.key(-1);
		assertEquals("!", HindiKeypadCanvas.currentKeyLabels[0]);
		Driver.key(-1);
		assertEquals(wordStart[0], HindiKeypadCanvas.currentKeyLabels[0]);
		assertFalse(keypad.symbolsShown);
	}

	@Test
	public void deleteRemovesTheCharacterBeforeTheCursorAndPredictsAgain() throws Exception {
		closePanel();
		Driver.key(Canvas.KEY_NUM1);
		Driver.key(Canvas.KEY_NUM1);
		Driver.fire(BelvoVio.eraseLabel);
		assertEquals("क", HindiKeypadCanvas.messageText.toString());
		assertEquals(likeliest("/data/initBigram.properties", "क"), HindiKeypadCanvas.currentKeyLabels[0]);
		Driver.fire(BelvoVio.eraseLabel);
		Driver.fire(BelvoVio.eraseLabel);
		assertEquals("", HindiKeypadCanvas.messageText.toString());
		assertEquals(wordStart[0], HindiKeypadCanvas.currentKeyLabels[0]);
	}

	@Test
	public void theHelpPanelSlidesUpAndPagesUntilTheFreeMessagesAreUsed() throws Exception {
		Driver.waitFor(new Callable() {
			public Object call() {
				return Boolean.valueOf(keypad.panelY <= 40);
			}
		});
		Driver.key(-4);
		Driver.key(-4);
		assertEquals(2, keypad.helpIndex);
		Driver.key(-3);
		Driver.key(-3);
		Driver.key(-3);
		assertEquals(HelpText.helpPages.length - 1, keypad.helpIndex);
		assertTrue(HindiKeypadCanvas.introActive);
		closePanel();
		assertEquals("", HindiKeypadCanvas.messageText.toString());

		Driver.key(Canvas.KEY_NUM1);
		Driver.key(Canvas.KEY_NUM1);
		HindiKeypadCanvas.usageCount = 6;
		Driver.key(-3);
		assertEquals(1, HindiKeypadCanvas.cursorPosition);
		Driver.key(-4);
		assertEquals(2, HindiKeypadCanvas.cursorPosition);
	}

	@Test
	public void eachModeOrdersTheKeysItsOwnWayAndIsKeptInModInfo() throws Exception {
		closePanel();
		Driver.fire(BelvoVio.modeLabel);
		Driver.choose(2);
		assertTrue(HindiKeypadCanvas.nearestKeyMode);
		assertEquals("2", Driver.record("mod_info", 1));
		Driver.key(Canvas.KEY_NUM5);
		String typed = HindiKeypadCanvas.messageText.toString();
		// the likeliest follower sits on the key just pressed, the blank key is 0
		assertEquals(likeliest("/data/initBigram.properties", typed), HindiKeypadCanvas.currentKeyLabels[4]);
		assertEquals(" ", HindiKeypadCanvas.currentKeyLabels[10]);

		Driver.fire(BelvoVio.modeLabel);
		Driver.choose(1);
		assertEquals("1", Driver.record("mod_info", 1));
		String[] before = (String[]) HindiKeypadCanvas.currentKeyLabels.clone();
		Driver.key(Canvas.KEY_NUM1);
		// a key shown on both lists keeps its place
		int kept = 0;
		for (int i = 0; i < 12; i++) {
			for (int k = 0; k < 12; k++) {
				if (i != 10 && before[i].equals(HindiKeypadCanvas.currentKeyLabels[k])) {
					assertEquals(i, k);
					kept++;
				}
			}
		}
		assertTrue(kept > 0);

		new HindiKeypadCanvas();
		assertTrue(HindiKeypadCanvas.ergopersistentMode);
		assertFalse(HindiKeypadCanvas.ergonomicMode);
	}

	@Test
	public void theLeftHandMirrorsTheErgonomicOrder() throws Exception {
		closePanel();
		Driver.fire(BelvoVio.handLabel + " " + BelvoVio.selectLabel);
		Driver.choose(1);
		assertTrue(HindiKeypadCanvas.leftHanded);
		assertEquals(wordStart[0], HindiKeypadCanvas.currentKeyLabels[2]);
		assertEquals(wordStart[2], HindiKeypadCanvas.currentKeyLabels[0]);
		assertEquals(wordStart[11], HindiKeypadCanvas.currentKeyLabels[9]);
		Driver.fire(BelvoVio.handLabel + " " + BelvoVio.selectLabel);
		Driver.choose(0);
		assertEquals(wordStart[0], HindiKeypadCanvas.currentKeyLabels[0]);
	}

	@Test
	public void saveKeepsADraftAndHelpAndCloseShowTheirScreens() throws Exception {
		closePanel();
		Driver.key(Canvas.KEY_NUM1);
		Driver.fire(BelvoVio.saveLabel);
		assertEquals("क", Driver.record("draft", 1));
		assertTrue(keypad.showSavedNotice);
		Driver.waitFor(new Callable() {
			public Object call() {
				return Boolean.valueOf(!keypad.showSavedNotice);
			}
		});

		Driver.fire(BelvoVio.helpLabel);
		assertEquals(HelpText.howToType, ((StringItem) ((Form) Driver.current()).get(0)).getText());
		Driver.fire(BelvoVio.backLabel);
		assertSame(keypad, Driver.current());

		Driver.fire(BelvoVio.closeLabel);
		Driver.waitForCurrent(AboutCanvas.class);
		final AboutCanvas about = (AboutCanvas) Driver.current();
		Driver.key(Canvas.KEY_POUND);
		Driver.key(Canvas.KEY_NUM1);
		Driver.key(Canvas.KEY_NUM1);
		Driver.waitFor(new Callable() {
			public Object call() {
				return Boolean.valueOf(about.showCredits);
			}
		});
		Driver.fire(BelvoVio.closeLabel);
		Driver.waitFor(new Callable() {
			public Object call() {
				return Boolean.valueOf(MIDletBridge.getCurrentMIDlet() != BelvoVio.instance);
			}
		});
		assertNotSame(BelvoVio.instance, MIDletBridge.getCurrentMIDlet());
		assertTrue(Driver.current() instanceof Canvas || Driver.current() instanceof List);
	}
}
