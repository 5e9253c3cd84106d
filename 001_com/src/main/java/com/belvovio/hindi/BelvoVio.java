package com.belvovio.hindi;

import java.util.Calendar;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;
import javax.microedition.rms.RecordStore;

import unnamed.Limits;

public class BelvoVio extends MIDlet {
	public static Display display;
	private RecordStore userRecords;
	private RecordStore modRecords;
	public static int keyColumns = 4;
	public static int keyRows = 3;
	public static String labelWrite = "";
	public static String messageSent = "";
	public static String labelDraft = "";
	public static String labelRegistration = "";
	public static String labelHelp = "";
	public static String labelClose = "";
	public static String labelSelect = "";
	public static String labelBack = "";
	public static String labelRecords = "";
	public static String labelDeleteAll = "";
	public static String appTitle = "";
	public static String labelName = "";
	public static String labelAge = "";
	public static String labelGender = "";
	public static String valueMale = "";
	public static String valueFemale = "";
	public static String labelRegister = "";
	public static String promptMobile = "";
	public static String promptRepeatMobile = "";
	public static String promptPreviousMobile = "";
	public static String menuRegistration = "";
	public static String formRegistration = "";
	public static String promptPhone = "";
	public static String labelInfo = "";
	public static String labelView = "";
	public static String labelKeep = "";
	public static String labelEnter = "";
	public static String labelMode = "";
	public static String labelHand = "";
	public static String labelLeft = "";
	public static String labelRight = "";
	public static String labelNextList = "";
	public static String labelSend = "";
	public static String labelMessage = "";
	public static BelvoVio instance;
	static int recordCount = 0;

	public BelvoVio() {
		display = Display.getDisplay(this);
		instance = this;

		keyColumns = 3;
		keyRows = 4;
		labelWrite = "लिखें";
		messageSent = "आपने भेजा";
		labelDraft = "ड्राफ्ट";
		labelRegistration = "रजिस्ट्रेशन";
		labelHelp = "मदद";
		labelClose = "बंद करें";
		labelSelect = "चुनें";
		labelBack = "पीछे";
		labelRecords = "मिटायें";
		labelDeleteAll = "पूरा मिटायें";
		appTitle = "पाणिनी कीपैड";
		labelName = "नाम";
		labelAge = "आयु";
		labelGender = "लिंग";
		valueMale = "पुरुष";
		valueFemale = "स्त्री";
		labelRegister = "रजिस्टर";
		promptMobile = "चेलेँज नम्बर दर्ज करें";
		promptRepeatMobile = "रिप्लाई नम्बर दर्ज करें";
		promptPreviousMobile = "पहले चेलेँज नम्बर (स्क्रेच कार्ड) दर्ज करें";
		menuRegistration = "रजिस्ट्रेशन मीनू";
		formRegistration = "रजिस्ट्रेशन फार्म";
		promptPhone = "फोन नम्बर दर्ज करें";
		labelInfo = "जानकारी";
		labelView = "देखें";
		labelKeep = "रक्षित करें";
		labelEnter = "कन्वर्ट करें";
		labelMode = "मोड";
		labelHand = "हाथ";
		labelLeft = "बायाँ";
		labelRight = "दायाँ";
		labelNextList = "अगली लिस्ट";
		labelSend = "भेजें";
		labelMessage = "संदेश";

		try {
			Calendar calendar = Calendar.getInstance();
			int year = calendar.get(Calendar.YEAR);
			int month = calendar.get(Calendar.MONTH) + 1;
			int day = calendar.get(Calendar.DAY_OF_MONTH);
			StringBuffer monthBuffer = new StringBuffer(Integer.toString(month));
			StringBuffer dayBuffer = new StringBuffer(Integer.toString(day));
			if (dayBuffer.length() == 1)
				dayBuffer.insert(0, "0");
			if (monthBuffer.length() == 1)
				monthBuffer.insert(0, "0");
			String currentDate = year + " " + monthBuffer.toString() + " "
					+ dayBuffer.toString();
			userRecords = RecordStore.openRecordStore("user_info", true);
			recordCount = userRecords.getNumRecords();
			if (recordCount == 0) {
				// first launch: store today's date and a zero usage count
				byte[] record = currentDate.getBytes();
				userRecords.addRecord(record, 0, record.length);
				byte[] usageRecord = "0".getBytes();
				userRecords.addRecord(usageRecord, 0, usageRecord.length);
			} else if (recordCount >= 2) {
				InputEngine.userCount = Integer.parseInt(new String(userRecords
						.getRecord(2)));
				if (InputEngine.userCount > Limits.usageLimit) {
					InputEngine.allowInput = false;
				}
			}
			modRecords = RecordStore.openRecordStore("mod_info", true);
			int modCount = modRecords.getNumRecords();
			if (modCount == 0) {
				byte[] record = "0".getBytes();
				modRecords.addRecord(record, 0, record.length);
			}
			modRecords.closeRecordStore();
			userRecords.closeRecordStore();
		} catch (Exception err) {
			err.printStackTrace();
		} finally {
			try {
				userRecords.closeRecordStore();
				modRecords.closeRecordStore();
			} catch (Exception err) {
				err.printStackTrace();
			}
		}

	}

	protected void destroyApp(boolean unconditional) {

	}

	protected void pauseApp() {

	}

	protected void startApp() {
		display.setCurrent(new MenuScreen(this));
	}
}
