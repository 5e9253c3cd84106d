/*
 * Holds every user-facing text the program shows: menu labels, a long typing guide, an about text,
 * and short help screens grouped into two page arrays. All members are static fields with literal
 * initializers and there are no methods. The short help texts are private and reach other code
 * only through registrationPages and helpPages, whose element order is the order of the pages.
 * Java initializes the static fields in the order they are written, so each array sees the texts
 * declared above it.
 */
package unnamed;

public final class HelpStrings {

    public static String howToType = "How to Type:\n" +
            "In Panini Keypad characters are not marked on keypad. \n" +
            "Instead characters are shown on 3x4 matrix on the screen and they correspond to numeric keypad below. \n" +
            "Only Two Rules: \n" +
            "1. If the character is on list, press indicated key. \n" +
            "2. If not on list, press Next List button (Large Select button).\n" +
            "Halant (\u094d) is used to join characters (Yuktakshars).\n" +
            "Hindi :\u094d Bengali:\u09cd  Telugu:\u0c4d  Marathi:\u094d  Tamil:\u0bcd  Gujarati:\u0acd  Kannada:\u0ccd Malayalam:\u0d4d  Oriya:\u0b4d \n" +
            "Example:\n" +
            "\nTo write \u0905\u0902\u0924\u0930\u094d\u0930\u093e\u0937\u094d\u091f\u094d\u0930\u0940\u092f \n" +
            "\u0905 + \u0902 + \u0924 + \u0930 + \u094d + \u0930 + \u093e + \u0937 + \u094d + \u091f +\u094d + \u0930 + \u0940 + \u092f \n" +
            "Similarly, \n" +
            "For \u0915\u094d\u0937, ( \u0915 + \u094d + \u0937 ) \n" +
            "For \u091c\u094d\u091e, ( \u091c + \u094d + \u091e ) \n" +
            "Write us- admin@indic-typing.example \n" +
            "More info @ www.indic-typing.example";

    /**
     * Four lines joined by \n. The last line has no trailing newline, so a caller appending text
     * continues on that same line.
     */
    public static String appInfo =
            "Developer Name: Example Softworks Pvt. Ltd.\n" +
            "Application Name: PaniniHindi3.1\n" +
            "Application Version: 3.1E\n" +
            "Normal SMS Charges applicable by Operator";

    /**
     * Menu labels, one short phrase each with no newline, so each fits a single command or list
     * entry.
     */
    public static String writeMessageLabel = "Write Message";
    public static String sentItemsLabel = "Sent Items";
    public static String savedMessageLabel = "Saved Message";
    public static String registrationLabel = "Registration";
    public static String helpLabel = "Help";
    public static String aboutUsLabel = "About us";
    public static String closeLabel = "Close";

    //##### HELP STRINGS ######################
    ////////// TYPING TIPS ///////////////
    private static String typingRulesHelp = "Only Two rules of Typing\n1. Press number key of \nAkshar to type.\n2. Press Middle Btn\n(Select) for more Akshar\nPredicts Akshar \nautomatically most cases.\nRight Key for More\nAny key to Close this.";
    /**
     * Each example gives a joined word on one line and then the characters that form it, separated
     * by +. The final character in each example is not followed by a newline.
     */
    private static String yuktaksharHelp = "To form yuktakshar, \nput halant between two \nvyanjan akshar\nHalant is a character \nshown in Red.\n\u0915\u094d\u0930\u093e\u0902\u0924\u093f = \n\u0915+\u094d+\u0930+\u093e+\u0902+\u0924+\u093f\n\u0938\u0943\u0937\u094d\u091f\u093f = \n\u0938+\u0943+\u0937+\u094d+\u091f+\u093f";
    /**
     * Six examples follow the two advice lines, each written as a word followed by = and its +
     * separated parts.
     */
    private static String conjunctHelp = "Will show Blank or Boxes\nif font not present.\nUse 2 spaces for Viram\n\u0926\u094d\u0930 = \u0926+\u094d+\u0930\n\u0924\u094d\u0930 = \u0924+\u094d+\u0930\n\u0915\u094d\u0937 = \u0915+\u094d+\u0937\n\u091c\u094d\u091e = \u091c+\u094d+\u091e\n\u0915\u094d\u092f\u093e = \u0915+\u094d+\u092f+\u093e\n\u0915\u093e\u0930\u094d\u092f = \u0915+\u093e+\u0930+\u094d+\u092f";
    private static String fontMissingHelp = "If receiver phone shows\nsquare box/blank, then \nfont not present.\nConvert your text to \nEnglish to send such \nusers.\nUse Options|Convert to\nNo way to put font on \nphone without flashing \n      firmware.";
    private static String keyNavigationHelp = "Use Up key for \nNumbers and Symbols.\nMiddle Select Key \nfor Next List.\nDown Key for \nPrevious List.";
    private static String cursorMoveHelp = "Right and Left button\nfor moving cursor.\n \nTo Insert/Add Text.\n \nThis works after 5 \nmessages.";
    /**
     * Ends with a trailing \n, unlike most neighbouring texts, so an extra blank line follows the
     * last entry when shown.
     */
    private static String aksharColorsHelp = "Akshars are shown in \ndifferent colours for \neasy searching.\nVyanjan (Consonants) \nBrown\nSwar (Ind vowels) Blue\nMatra (Dep vowels) Black\nHalant (Yuktakshar) Red\n";
    private static String receiverPhoneHelp = "Panini Keypad is not \nrequired on Receivers \nphone.\nBut Language font is \nrequired.\nHindi SMS cost same as \nnormal SMS.";
    private static String englishInsertHelp = "You can insert English \nwords by \nOptions|View \u0926\u0947\u0916\u0947\u0902\nYou can copy paste text \nto Address book/others.\n70 characters in one \nIndian language SMS.";
    private static String cornerPlacementHelp = "Characters are most \noften shown in top left \ncorner.\nLook there for best \nresults.\nEasy finding and easy \nfor Thumb";
    private static String modesHelp = "Modes :\nErgonomic: \nEasy for Thumb.\nMost probable in top left\ncorner. Can change Hand.\nErgopersistent: \nMinimum change \nbetween screens.\nNearest Key: Closest to \n    last pressed key.";
    /**
     * Ends mid-sentence with a dash and no full stop. learningHelpPart2 continues the sentence, so
     * the two must stay next to each other in helpPages.
     */
    private static String learningHelpPart1 = "After you write your first \nakshar, the next akshars \nnormally keep coming \nautomatically.If not, use \nthe Next List button.\nNormally, you will use \nthe Next list only for the \nfirst akshar.After \nsometime,you will learn - ";
    private static String learningHelpPart2 = "where the first character \nis in the Lists.\nPanini Keypad allows \nyou to write in Indian \nlanguages on the phone \nwith far lesser number \nof keypresses than any \nother system and much \nfaster and easier.";
    private static String platformsHelp = "Panini Keypad runs on \nJava,Android, iPhone, \nWindows\nPanini Keypad available \nin Hindi, Bengali, Telugu,\nMarathi, Tamil, Gujarati,\nKannada, Malayalam, \nPunjabi";
    private static String installHelp = "Panini Keypad can be \ninstalled on phone\nDirect to phone over \nGPRS\nTransfer from PC over \nUSB cable\nTransfer from PC over \nBluetooth\nTransfer through memory card\n";
    private static String purchaseHelp = "After free product \nexpires you can buy.\nGet Challenge String \n(Scratch Card) for Rs 149 \nfrom Reseller\nOr Contact \nadmin@indic-typing.example\n";
    private static String aboutPaniniHelp = "Panini is name of ancient \nSanskrit grammarian.\nShiva is script reform that \nunites all Indian scripts.\nIt is scientific, simple, \neasy to learn.\nMore details at \nwww.indic-typing.example";
    /**
     * Each line pairs short language codes with one sample character. A following line tells the
     * reader that a box or blank in place of the character means the font is missing.
     */
    private static String languagesHelp = "Languages on your phone\nHin \u0915 Ben \u0995\nTel \u0c15 Tam \u0b95\nGuj \u0a95 Kan \u0c95\nMal \u0d15 Ori \u0b15\nPan \u0a15\nif box/blank, \nfont not present.";
    private static String smsRegistrationHelp = "On 3rd SMS, enter your \nown number for our \nrecord. A SMS is sent \nto our server. Details \nkept private. No charges \napply. Enter correctly \nfor successful \nregistration.";
    private static String touchphoneHelp = "Works on touchphones \nalso.\nTouch anywhere outside \nkeypad for Next List.\nQuality of font depends \non phone.";
    private static String registrationStepsHelp = "Enter Challenge Number, \nclick Register, get Reply \nnumber by SMS auto in \n5 mins.\nEnter Valid Reply Number. \nRegistration complete.\nRs 149 for Lifetime use.\n \nTRY FREE AND BUY OFFER.";
    private static String challengeNumberHelp = "You get Challenge Number \nfrom scratch card.\nSold for Rs 149 from \nour company or Resellers.\nReseller near you can \nbe phone shop, cybercafe \netc.Enjoy Indian \nlanguage SMS for \nlifetime.";
    /**
     * A payment address laid out one part per line, kept as a single page with the other
     * registration texts.
     */
    private static String chequePaymentHelp = "Pay by Cheque\nSend Cheque of Rs 149 \npayable to \nExample Softworks to\nExample Softworks\n#1, Sample Street\nSector 0, Sample City\nQuery: \nadmin@indic-typing.example";
    private static String challengeReplyHelp = "The Challenge and Reply \nis a combination key \nfixed to your phone \nnumber.\nAnd uniquely generated \nfor your phone number.\nSomeone else's \nChallenge-Reply will not \nwork.";
    private static String registrationFixedHelp = "Registration fixed to \nyour phone number.\n \nYou can buy new \nphone and use the same \nChallenge Number and \nRegister again.";
    private static String downloadHelp = "You can download latest \nversion of software and \nuse same Challenge \nnumber.\nYou can request Reply \nNumber again.\nFill Registration and \nSend SMS to request.";
    private static String sameChallengeHelp = "Same Challenge number \nfor all Indian language \nproducts.\n \nMore than one language \ncan run on same phone";
    private static String evaluationHelp = "Free Evaluation Period \nfor limited duration.\nAfter which it asks for \nChallenge Number.\n \nMore details at \nindic-typing.example";
    private static String privacyHelp = "Privacy Policy\n \nYour number and details \nare not shared with \nanyone.\n \nNO SPAM SMS IS SENT \nBY OUR COMPANY.";
    private static String resellerHelp = "Attractive offer for \nResellers.\nReseller Enquiries \nwelcome\n \nat \n \nadmin@indic-typing.example";
    /**
     * Public and in neither page array, so code that needs this text reads the field directly
     * rather than through a page index.
     */
    public static String navigatorKeysHelp = "Now you can use \nnavigator keys \n(Right and Left button) \nto move cursor \nto edit the text.";

    /**
     * Ten registration pages, indexed 0 to 9 in this order, with registrationStepsHelp first.
     * Because these names are used here by simple name, moving this array above their declarations
     * is an illegal forward reference and will not compile.
     */
    public static String []registrationPages =  {registrationStepsHelp, challengeNumberHelp, chequePaymentHelp, challengeReplyHelp, registrationFixedHelp, downloadHelp, sameChallengeHelp, evaluationHelp, privacyHelp, resellerHelp};
    /**
     * Twenty-one help pages. Index 4 is a single space, not a named text, so that page shows as
     * blank. learningHelpPart1 and learningHelpPart2 sit at 12 and 13 so the split sentence reads
     * on. Inserting or removing an entry shifts the index of every later page by one.
     */
    public static String []helpPages = {typingRulesHelp, yuktaksharHelp, conjunctHelp,
        fontMissingHelp, " ", keyNavigationHelp, cursorMoveHelp, aksharColorsHelp,
        receiverPhoneHelp, englishInsertHelp, cornerPlacementHelp, modesHelp, learningHelpPart1, learningHelpPart2,
        platformsHelp, installHelp, purchaseHelp, aboutPaniniHelp, languagesHelp, smsRegistrationHelp, touchphoneHelp};
}
