/*
 * Sets up a Hindi keypad MIDlet: the constructor fills shared static labels and keypad size, then
 * prepares two record stores before the first screen appears. The "user_info" store keeps a date
 * in record 1 and a usage counter in record 2. If that counter is above
 * RegistrationCheck.retryLimit, the constructor clears HindiKeypadCanvas.accessAllowed. The
 * "mod_info" store is seeded with a mode of "0". startApp then shows a HomeScreen, so the static
 * fields are already set when screens read them.
 */
package com.belvovio.hindi;

import java.util.Calendar;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;
import javax.microedition.rms.RecordStore;

import unnamed.RegistrationCheck;

public class BelvoVio extends MIDlet {
	
	// midlet state variables
	public static BelvoVio instance;
	/**
	 * Static so that screens can switch views without holding a reference to the MIDlet; it is
	 * assigned in the constructor, before startApp runs.
	 */
	public static Display display;
	
	// record management variables
	static int recordCount = 0;
	/**
	 * Both stores are opened and closed within the constructor, so these fields are not open once
	 * it returns.
	 */
	private RecordStore userInfoStore;
	private RecordStore modInfoStore;
	
	// keypad dimensions
	public static int maxRows = 4;
	public static int maxColumns = 3;
	
	// predefined label strings
	public static String writeLabel = "";
	/**
	 * Empty until the constructor assigns the Hindi text, so code must not read these before the
	 * MIDlet is constructed.
	 */
	public static String sentLabel = "";
	public static String draftLabel = "";
	public static String registrationLabel = "";
	public static String helpLabel = "";
	public static String closeLabel = "";
	public static String selectLabel = "";
	public static String backLabel = "";
	public static String eraseLabel = "";
	public static String eraseAllLabel = "";
	public static String appTitle = "";
	public static String nameLabel = "";
	public static String ageLabel = "";
	public static String genderLabel = "";
	public static String maleLabel = "";
	public static String femaleLabel = "";
	public static String registerLabel = "";
	public static String challengeNumberPrompt = "";
	public static String replyNumberPrompt = "";
	public static String previousChallengePrompt = "";
	public static String registrationMenuLabel = "";
	public static String registrationFormLabel = "";
	public static String phoneNumberPrompt = "";
	public static String infoLabel = "";
	public static String viewLabel = "";
	public static String saveLabel = "";
	public static String convertLabel = "";
	public static String modeLabel = "";
	public static String handLabel = "";
	public static String leftLabel = "";
	public static String rightLabel = "";
	public static String nextListLabel = "";
	public static String sendLabel = "";
	public static String messageLabel = "";

	/**
	 * The work is done here rather than in startApp, which can run again after a pause.
	 */
	public BelvoVio() {
		// obtains the display object
		display = Display.getDisplay(this);
		
		// keeps a static reference to this midlet
		instance = this;
		
		// sets keypad dimensions
		maxRows = 4;
		maxColumns = 3;
		
		// sets predefined labels
		writeLabel = "लिखें";
		sentLabel = "आपने भेजा";
		draftLabel = "ड्राफ्ट";
		registrationLabel = "रजिस्ट्रेशन";
		helpLabel = "मदद";
		closeLabel = "बंद करें";
		selectLabel = "चुनें";
		backLabel = "पीछे";
		eraseLabel = "मिटायें";
		eraseAllLabel = "पूरा मिटायें";
		appTitle = "पाणिनी कीपैड";
		nameLabel = "नाम";
		ageLabel = "आयु";
		genderLabel = "लिंग";
		maleLabel = "पुरुष";
		femaleLabel = "स्त्री";
		registerLabel = "रजिस्टर";
		challengeNumberPrompt = "\u091a\u0947\u0932\u0947\u0901\u091c \u0928\u092e\u094d\u092c\u0930 \u0926\u0930\u094d\u091c \u0915\u0930\u0947\u0902";
		replyNumberPrompt = "रिप्लाई नम्बर दर्ज करें";
		previousChallengePrompt = "\u092a\u0939\u0932\u0947 \u091a\u0947\u0932\u0947\u0901\u091c \u0928\u092e\u094d\u092c\u0930 (\u0938\u094d\u0915\u094d\u0930\u0947\u091a \u0915\u093e\u0930\u094d\u0921) \u0926\u0930\u094d\u091c \u0915\u0930\u0947\u0902";
		registrationMenuLabel = "रजिस्ट्रेशन मीनू";
		registrationFormLabel = "रजिस्ट्रेशन फार्म";
		phoneNumberPrompt = "फोन नम्बर दर्ज करें";
		infoLabel = "जानकारी";
		viewLabel = "देखें";
		saveLabel = "रक्षित करें";
		convertLabel = "कन्वर्ट करें";
		modeLabel = "मोड";
		handLabel = "हाथ";
		leftLabel = "बायाँ";
		rightLabel = "दायाँ";
		nextListLabel = "अगली लिस्ट";
		sendLabel = "\u092d\u0947\u091c\u0947\u0901";
		messageLabel = "संदेश";
		
		// calculates current date to store in record store "user_info"
		int currentYear;
		int currentMonth;
		int currentDay;
		Calendar calendar;
		calendar = Calendar.getInstance();
		currentYear = calendar.get(Calendar.YEAR);
		// Calendar.MONTH counts from zero, so January gives 0 + 1 = 1.
		currentMonth = (calendar.get(Calendar.MONTH) + 1);
		currentDay = calendar.get(Calendar.DATE);
		StringBuffer dayString = new StringBuffer(Integer.toString(currentDay));
		StringBuffer monthString = new StringBuffer(Integer.toString(currentMonth));
		// Pads one-digit values, so a day of 5 becomes "05" and a month of 3 becomes "03".
		if (dayString.length() == 1)
			dayString.insert(0, "0");
		if (monthString.length() == 1)
			monthString.insert(0, "0");
		// Produces year, month and day separated by single spaces, such as year + " 03 05".
		String currentDate = new StringBuffer(String.valueOf(currentYear)).append(" ").append(monthString.toString()).append(" ").append(dayString.toString()).toString();
		
		try {
			// opens record store
			userInfoStore = RecordStore.openRecordStore("user_info", true);
			// A count of 0 means the store was just created and gets both records; a count of 1
			// matches neither branch, so nothing is added or checked.
			recordCount = userInfoStore.getNumRecords();
			byte[] record;
			if (recordCount == 0) {
				// writes record 1 = current date
				record = currentDate.getBytes();
				userInfoStore.addRecord(record, 0, record.length);
				// writes record 2 = counter, initially "0"
				record = "0".getBytes();
				userInfoStore.addRecord(record, 0, record.length);
			} else if (recordCount >= 2) {
				// checks record 2 against the limit
				HindiKeypadCanvas.usageCount = Integer.parseInt(new String(userInfoStore.getRecord(2)));
				// The test is strictly greater, so a count equal to retryLimit still allows
				// access.
				if (HindiKeypadCanvas.usageCount > RegistrationCheck.retryLimit) {
					HindiKeypadCanvas.accessAllowed = false;
				}
			}
			// opens record store
			modInfoStore = RecordStore.openRecordStore("mod_info", true);
			int modRecordCount = modInfoStore.getNumRecords();
			// Only an empty store gets the initial mode, so a mode saved earlier is kept.
			if (modRecordCount == 0) {
				// writes record 1 = initial mode
				record = "0".getBytes();
				modInfoStore.addRecord(record, 0, record.length);
			}
		} catch (Exception exc) {
			// Failures are only printed, so the constructor continues and the MIDlet still starts.
			exc.printStackTrace();
		} finally {
			// Runs whether or not opening or writing succeeded, so the stores are closed before
			// any screen opens them again.
			try {
				// closes record stores
				userInfoStore.closeRecordStore();
				modInfoStore.closeRecordStore();
			} catch (Exception exc) {
				exc.printStackTrace();
			}
		}
	}

	protected void destroyApp(boolean unconditional) {
		
	}

	protected void pauseApp() {
		
	}

	/**
	 * Makes a new HomeScreen on each call, including when the app resumes after a pause.
	 */
	protected void startApp() {
		HomeScreen homeScreen = new HomeScreen(this);
		display.setCurrent(homeScreen);
	}
}
