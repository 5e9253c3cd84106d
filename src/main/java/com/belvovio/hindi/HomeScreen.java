package com.belvovio.hindi;

import java.util.Vector;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Choice;
import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.TextField;
import javax.microedition.rms.InvalidRecordIDException;
import javax.microedition.rms.RecordStore;

import unnamed.HelpText;

// The home menu: write, sent items, drafts, registration, help, about and close
public class HomeScreen extends List implements CommandListener {

	// set where a send started here must come back to a screen of this menu
	public static boolean returnToPrevious = false;
	public static Displayable previousScreen;
	// set while the registration SMS is on its way
	public static boolean sendFromSettings = false;

	private BelvoVio midlet;
	private HindiKeypadCanvas keypad;
	public Form registrationScreen;
	public Form replyNumberScreen;
	private List registrationMenu;
	private List recordList;
	private String recordStoreName;
	private Vector recordIds = new Vector();
	private TextField nameField;
	private TextField ageField;
	private ChoiceGroup genderGroup;
	private TextField challengeField;
	private TextField phoneNumberField;
	private TextField replyField;
	private Command selectCommand;
	private Command backCommand;
	private Command eraseCommand;
	private Command eraseAllCommand;
	private Command registerCommand;

	public HomeScreen(BelvoVio midlet) {
		super(BelvoVio.appTitle, Choice.IMPLICIT, new String[] {
				BelvoVio.writeLabel + " " + HelpText.writeMessageLabel,
				BelvoVio.sentLabel + " " + HelpText.sentItemsLabel,
				BelvoVio.draftLabel + " " + HelpText.savedMessageLabel,
				BelvoVio.registrationLabel + " " + HelpText.registrationLabel,
				BelvoVio.helpLabel + " " + HelpText.helpLabel,
				HelpText.aboutUsLabel,
				BelvoVio.closeLabel + " " + HelpText.closeLabel }, null);
		this.midlet = midlet;
		selectCommand = new Command(BelvoVio.selectLabel, Command.OK, 0);
		backCommand = new Command(BelvoVio.backLabel, Command.BACK, 0);
		eraseCommand = new Command(BelvoVio.eraseLabel, Command.SCREEN, 1);
		eraseAllCommand = new Command(BelvoVio.eraseAllLabel, Command.SCREEN, 2);
		registerCommand = new Command(BelvoVio.registerLabel, Command.OK, 0);
		setSelectCommand(selectCommand);
		setCommandListener(this);

		keypad = new HindiKeypadCanvas();
		keypad.settingsScreen = this;

		registrationMenu = new List(BelvoVio.registrationMenuLabel, Choice.IMPLICIT, new String[] {
				BelvoVio.registrationFormLabel, BelvoVio.previousChallengePrompt,
				BelvoVio.replyNumberPrompt, BelvoVio.helpLabel }, null);
		registrationMenu.setSelectCommand(selectCommand);
		registrationMenu.addCommand(backCommand);
		registrationMenu.setCommandListener(this);

		recordList = new List("", Choice.IMPLICIT);
		recordList.setSelectCommand(selectCommand);
		recordList.addCommand(eraseCommand);
		recordList.addCommand(eraseAllCommand);
		recordList.addCommand(backCommand);
		recordList.setCommandListener(this);
	}

	// the message box's text in the keypad's form: one line, words split on space
	public static StringBuffer normalizeText(StringBuffer text) {
		for (int i = 0; i < text.length(); i++) {
			if (text.charAt(i) == '\n' || text.charAt(i) == '\r' || text.charAt(i) == '\t') {
				text.setCharAt(i, ' ');
			}
		}
		return text;
	}

	// builds the registration form and the reply number form
	public void prepareScreens() {
		registrationScreen = new Form(BelvoVio.registrationFormLabel);
		nameField = new TextField(BelvoVio.nameLabel, "", 40, TextField.ANY);
		ageField = new TextField(BelvoVio.ageLabel, "", 3, TextField.NUMERIC);
		genderGroup = new ChoiceGroup(BelvoVio.genderLabel, Choice.EXCLUSIVE, new String[] {
				BelvoVio.maleLabel, BelvoVio.femaleLabel }, null);
		challengeField = new TextField(BelvoVio.challengeNumberPrompt, "", 20, TextField.ANY);
		registrationScreen.append(nameField);
		registrationScreen.append(ageField);
		registrationScreen.append(genderGroup);
		registrationScreen.append(challengeField);
		phoneNumberField = null;
		if (userInfo(3) == null) {
			phoneNumberField = new TextField(BelvoVio.phoneNumberPrompt, "", 16, TextField.PHONENUMBER);
			registrationScreen.append(phoneNumberField);
		}
		registrationScreen.addCommand(registerCommand);
		registrationScreen.addCommand(backCommand);
		registrationScreen.setCommandListener(this);

		replyNumberScreen = new Form(BelvoVio.registrationFormLabel);
		replyField = new TextField(BelvoVio.replyNumberPrompt, "", 20, TextField.ANY);
		replyNumberScreen.append(replyField);
		replyNumberScreen.addCommand(registerCommand);
		replyNumberScreen.addCommand(backCommand);
		replyNumberScreen.setCommandListener(this);
	}

	// the registration SMS has left: the reply number comes back by SMS
	public void onMessageSent() {
		returnToPrevious = false;
		showAlert("Reply Number will come by SMS. " + BelvoVio.replyNumberPrompt, replyNumberScreen);
	}

	// the free messages are used up: the keypad's panel shows the navigator keys once
	public void onLimitReached() {
		HindiKeypadCanvas.introActive = true;
		new Thread(new SlideUpTask(keypad)).start();
	}

	public void commandAction(Command command, Displayable displayable) {
		if (displayable == this && command == selectCommand) {
			switch (getSelectedIndex()) {
			case 0:
				openKeypad();
				break;
			case 1:
				showRecords("sent_store", BelvoVio.sentLabel);
				break;
			case 2:
				showRecords("draft", BelvoVio.draftLabel);
				break;
			case 3:
				prepareScreens();
				BelvoVio.display.setCurrent(registrationMenu);
				break;
			case 4:
				showText(BelvoVio.helpLabel, HelpText.howToType, HelpText.helpPages);
				break;
			case 5:
				showText(HelpText.aboutUsLabel, HelpText.developerInfo, new String[0]);
				break;
			case 6:
				if (BelvoVio.recordCount <= 7) {
					BelvoVio.display.setCurrent(new AboutCanvas());
				} else {
					midlet.notifyDestroyed();
				}
				break;
			default:
				break;
			}
		} else if (displayable == recordList && command == selectCommand && recordList.size() > 0) {
			String text = recordList.getString(recordList.getSelectedIndex());
			if (recordStoreName.equals("draft")) {
				HindiKeypadCanvas.messageText = new StringBuffer(text);
				HindiKeypadCanvas.cursorPosition = text.length();
				openKeypad();
			} else {
				showAlert(text, recordList);
			}
		} else if (displayable == recordList && command == eraseCommand && recordList.size() > 0) {
			try {
				RecordStore store = RecordStore.openRecordStore(recordStoreName, true);
				store.deleteRecord(((Integer) recordIds.elementAt(recordList.getSelectedIndex())).intValue());
				store.closeRecordStore();
			} catch (Exception exc) {
				exc.printStackTrace();
			}
			showRecords(recordStoreName, recordList.getTitle());
		} else if (displayable == recordList && command == eraseAllCommand) {
			try {
				RecordStore.deleteRecordStore(recordStoreName);
			} catch (Exception exc) {
				exc.printStackTrace();
			}
			showRecords(recordStoreName, recordList.getTitle());
		} else if (displayable == registrationMenu && command == selectCommand) {
			switch (registrationMenu.getSelectedIndex()) {
			case 0:
				BelvoVio.display.setCurrent(registrationScreen);
				break;
			case 1:
				// a challenge number bought before, for a new phone or version
				challengeField.setLabel(BelvoVio.previousChallengePrompt);
				BelvoVio.display.setCurrent(registrationScreen);
				break;
			case 2:
				BelvoVio.display.setCurrent(replyNumberScreen);
				break;
			case 3:
				showText(BelvoVio.registrationLabel, "", HelpText.challengeHelpPages);
				break;
			default:
				break;
			}
		} else if (displayable == registrationScreen && command == registerCommand) {
			register();
		} else if (displayable == replyNumberScreen && command == registerCommand) {
			storeReplyNumber();
		} else if (command == backCommand && (displayable == registrationScreen || displayable == replyNumberScreen)) {
			BelvoVio.display.setCurrent(registrationMenu);
		} else if (command == backCommand) {
			BelvoVio.display.setCurrent(this);
		}
	}

	private void openKeypad() {
		BelvoVio.display.setCurrent(keypad);
		new Thread(new SlideUpTask(keypad)).start();
	}

	// lists a record store's messages, oldest first
	private void showRecords(String storeName, String title) {
		recordStoreName = storeName;
		recordList.deleteAll();
		recordList.setTitle(title);
		recordIds.removeAllElements();
		RecordStore store = null;
		try {
			store = RecordStore.openRecordStore(storeName, true);
			for (int id = 1; id < store.getNextRecordID(); id++) {
				try {
					recordList.append(new String(store.getRecord(id), "UTF-8"), null);
					recordIds.addElement(new Integer(id));
				} catch (InvalidRecordIDException gone) {
				}
			}
			store.closeRecordStore();
		} catch (Exception exc) {
			exc.printStackTrace();
		}
		BelvoVio.display.setCurrent(recordList);
	}

	private void showText(String title, String text, String[] pages) {
		Form textForm = new Form(title);
		textForm.append(text);
		for (int i = 0; i < pages.length; i++) {
			textForm.append(pages[i] + "\n");
		}
		textForm.addCommand(backCommand);
		textForm.setCommandListener(this);
		BelvoVio.display.setCurrent(textForm);
	}

	private void showAlert(String text, Displayable next) {
		Alert alert = new Alert(BelvoVio.infoLabel, text, null, AlertType.INFO);
		alert.setTimeout(Alert.FOREVER);
		BelvoVio.display.setCurrent(alert, next);
	}

	// stores the form in user_info (3 phone, 4 challenge, 5 name, 6 age, 7 gender) and sends it
	private void register() {
		String phone = phoneNumberField == null ? userInfo(3) : phoneNumberField.getString();
		String gender = genderGroup.getString(genderGroup.getSelectedIndex());
		if (nameField.getString().length() == 0 || ageField.getString().length() == 0
				|| challengeField.getString().length() == 0 || phone.length() == 0) {
			showAlert(BelvoVio.registrationFormLabel + ": " + BelvoVio.nameLabel + ", " + BelvoVio.ageLabel
					+ ", " + challengeField.getLabel(), registrationScreen);
			return;
		}
		String[] fields = { phone, challengeField.getString(), nameField.getString(), ageField.getString(), gender };
		try {
			RecordStore userInfoStore = RecordStore.openRecordStore("user_info", true);
			for (int i = 0; i < fields.length; i++) {
				putRecord(userInfoStore, 3 + i, fields[i]);
			}
			userInfoStore.closeRecordStore();
		} catch (Exception exc) {
			exc.printStackTrace();
		}
		returnToPrevious = true;
		previousScreen = registrationScreen;
		sendFromSettings = true;
		new Thread(new SmsSendTask("+910000000000", "Panini Registration Code {" + fields[1] + " ^" + phone
				+ " $" + fields[2] + " ~" + fields[3] + " &" + gender + "}")).start();
	}

	// stores the reply number as user_info record 8; the licence check decides
	private void storeReplyNumber() {
		if (replyField.getString().length() == 0) {
			showAlert(BelvoVio.replyNumberPrompt, replyNumberScreen);
			return;
		}
		if (userInfo(7) == null) {
			showAlert(BelvoVio.registrationFormLabel, registrationScreen);
			return;
		}
		try {
			RecordStore userInfoStore = RecordStore.openRecordStore("user_info", true);
			putRecord(userInfoStore, 8, replyField.getString());
			userInfoStore.closeRecordStore();
		} catch (Exception exc) {
			exc.printStackTrace();
		}
		if (LicenseChecker.isRegistered()) {
			showAlert("Registration complete.", this);
		} else {
			showAlert("मान्य रिप्लाई नम्बर दर्ज करें", replyNumberScreen);
		}
	}

	private static void putRecord(RecordStore store, int id, String value) throws Exception {
		byte[] data = value.getBytes();
		if (id <= store.getNumRecords()) {
			store.setRecord(id, data, 0, data.length);
		} else {
			store.addRecord(data, 0, data.length);
		}
	}

	// a user_info record, or null while the store holds none
	private static String userInfo(int id) {
		String value = null;
		try {
			RecordStore userInfoStore = RecordStore.openRecordStore("user_info", true);
			if (id <= userInfoStore.getNumRecords()) {
				value = new String(userInfoStore.getRecord(id));
			}
			userInfoStore.closeRecordStore();
		} catch (Exception exc) {
			exc.printStackTrace();
		}
		return value;
	}
}
