/*
 * Holds the user-facing text of the keypad application as static strings: seven menu labels, an
 * about block, a long typing guide, and two ordered sets of short help pages. The short pages are
 * private and can be reached only through the helpPages and challengeHelpPages arrays at the end,
 * so each array's order is the order a reader steps through the pages. Most page strings break
 * their lines every few words with explicit newline characters, which keeps each line short.
 * Non-Latin text is written as Unicode escape sequences, which the Java compiler turns into the
 * real characters before parsing.
 */
package unnamed;

/**
 * Holds only static data and has no methods. The class is final but declares no constructor, so
 * the implicit public one still lets it be instantiated. None of the fields is final, so any code
 * with access can reassign the public ones at run time. The arrays at the end keep the string
 * references they were built with when the class was initialized.
 */
public final class HelpText {

    //Main Help Items

    public static String howToType = "How to Type:\n" +
                                     "In Panini Keypad characters are not marked on keypad. \n" +
                                     "Instead characters are shown on 3x4 matrix on the screen" +
                                     " and they correspond to numeric keypad below. \n" +
                                     "Only Two Rules: \n" +
                                     "1. If the character is on list, press indicated key. \n" +
                                     "2. If not on list, press Next List button (Large Select button).\n" +
                                     "Halant (\u094D) is used to join characters (Yuktakshars).\n" +
                                     "Hindi :\u094D Bengali:\u09CD  Telugu:\u0C4D  Marathi:\u094D " +
                                     " Tamil:\u0BCD  Gujarati:\u0ACD  Kannada:\u0CCD Malayalam:\u0D4D " +
                                     " Oriya:\u0B4D \n" +
                                     "Example:\n\n" +
                                     "To write \u0905\u0902\u0924\u0930\u094D\u0930\u093E\u0937\u094D\u091F\u094D\u0930\u0940\u092F \n" +
                                     "\u0905 + \u0902 + \u0924 + \u0930 + \u094D + \u0930 + \u093E + \u0937 + \u094D + \u091F +" +
                                     "\u094D + \u0930 + \u0940 + \u092F \n" +
                                     "Similarly, \n" +
                                     "For \u0915\u094D\u0937, ( \u0915 + \u094D + \u0937 ) \n" +
                                     "For \u091C\u094D\u091E, ( \u091C + \u094D + \u091E ) \n" +
                                     "Write us- admin@vendor.example \n" +
                                     "More info @ www.vendor.example";

    /**
     * Four lines joined by newline characters, each a label followed by its value. The same
     * version number appears both inside the application name and on its own line, so both must be
     * changed together.
     */
    public static String developerInfo = "Developer Name: Example Software Co.\nApplication Name: PaniniHindi3.1\nApplication Version: 3.1\nNormal SMS Charges applicable by Operator";

    /**
     * Seven menu captions. Because these fields are not final, they are not compile-time
     * constants, so every read picks up the current value, including any value assigned at run
     * time.
     */
    public static String writeMessageLabel = "Write Message";
    public static String sentItemsLabel = "Sent Items";
    public static String savedMessageLabel = "Saved Message";
    public static String registrationLabel = "Registration";
    public static String helpLabel = "Help";
    public static String aboutUsLabel = "About us";
    public static String closeLabel = "Close";

    //Help for screens

    private static String aksharNumberHint = "\u0905\u0915\u094D\u0937\u0930 \u0915\u093E \u0928\u0902\u092C\u0930 \u0926\u092C\u093E\u090F\u0901 \u0964" +
                                             "\n\u0914\u0930 \u0905\u0915\u094D\u0937\u0930\u094B\u0902 \u0915\u0947 \u0932\u093F\u090F \u0938\u0947\u0932\u0947\u0915\u094D\u091F\n" +
                                             "(\u091A\u0941\u0928\u0947)\u092C\u091F\u0928 \u0915\u094B \u0926\u092C\u093E\u090F\u0901 \u0964\n" +
                                             " \n" +
                                             "\u0926\u094B \u0905\u0915\u094D\u0937\u0930 \u0915\u0947 \u092C\u0940\u091A \u092E\u0947\u0902\n" +
                                             "\u0939\u0932\u0902\u0924 (\u094D) \u0905\u0915\u094D\u0937\u0930\u094B\u0902\n" +
                                             "\u0915\u094B \u091C\u094B\u095C\u0928\u0947 \u0915\u0947 \u0932\u093F\u090F \u0907\u0938\u094D\u0924\u0947\u092E\u093E\u0932\n" +
                                             "\u0915\u0930\u0947\u0902 \u0964\n" +
                                             "\u0915 \u094D \u0937 = \u0915\u094D\u0937\n" +
                                             "\u0915\u094D\u092F\u093E = \u0915+\u094D+\u092F+\u093E ";
    /**
     * Page 2 of helpPages. It restates the two typing rules in short lines, and its last line
     * tells the reader that any key closes the page.
     */
    private static String typingRulesText = "Only Two rules of Typing\n" +
                                            "1. Press number key of \n" +
                                            "Akshar to type.\n2. Press Middle Btn\n" +
                                            "(Select) for more Akshar\n" +
                                            "Predicts Akshar \n" +
                                            "automatically most cases.\n" +
                                            "Right Key for More\n" +
                                            "Any key to Close this.";
    /**
     * Page 3. Each of its two examples takes two lines: the finished word followed by an equals
     * sign, then its key sequence joined by plus signs, with the halant placed between the two
     * letters it joins.
     */
    private static String halantHelp = "To form yuktakshar, \n" +
                                       "put halant between two \n" +
                                       "vyanjan akshar\n" +
                                       "Halant is a character \n" +
                                       "shown in Red.\n" +
                                       "\u0915\u094D\u0930\u093E\u0902\u0924\u093F = \n" +
                                       "\u0915+\u094D+\u0930+\u093E+\u0902+\u0924+\u093F\n" +
                                       "\u0938\u0943\u0937\u094D\u091F\u093F = \n" +
                                       "\u0938+\u0943+\u0937+\u094D+\u091F+\u093F";
    /**
     * Page 4. After two warning lines and a spacing tip, it lists six words, each written as the
     * joined form, an equals sign and its key sequence separated by plus signs.
     */
    private static String blankBoxesHelp = "Will show Blank or Boxes\n" +
                                           "if font not present.\n" +
                                           "Use 2 spaces for Viram\n" +
                                           "\u0926\u094D\u0930 = \u0926+\u094D+\u0930\n" +
                                           "\u0924\u094D\u0930 = \u0924+\u094D+\u0930\n" +
                                           "\u0915\u094D\u0937 = \u0915+\u094D+\u0937\n" +
                                           "\u091C\u094D\u091E = \u091C+\u094D+\u091E\n" +
                                           "\u0915\u094D\u092F\u093E = \u0915+\u094D+\u092F+\u093E\n" +
                                           "\u0915\u093E\u0930\u094D\u092F = \u0915+\u093E+\u0930+\u094D+\u092F";
    /**
     * Page 5. Its last line is padded with leading spaces, in the same way as the last line of
     * modesHelp. It names an Options menu path using the same notation as englishInsertHelp.
     */
    private static String fontMissingHelp = "If receiver phone shows\n" +
                                            "square box/blank, then \n" +
                                            "font not present.\n" +
                                            "Convert your text to \n" +
                                            "English to send such \n" +
                                            "users.\n" +
                                            "Use Options|Convert to\n" +
                                            "No way to put font on \n" +
                                            "phone without flashing \n" +
                                            "      firmware.";
    /**
     * Page 6. It describes three navigation keys, giving two lines to each key.
     */
    private static String upKeyHelp = "Use Up key for \n" +
                                      "Numbers and Symbols.\n" +
                                      "Middle Select Key \n" +
                                      "for Next List.\n" +
                                      "Down Key for \n" +
                                      "Previous List.";
    /**
     * Page 7. Its spacer lines hold a single space before the newline rather than being empty, a
     * pattern that several later pages repeat.
     */
    private static String cursorHelp = "Right and Left button\n" +
                                       "for moving cursor.\n" +
                                       " \n" +
                                       "To Insert/Add Text.\n" +
                                       " \n" +
                                       "This works after 5 \n" +
                                       "messages.";
    /**
     * Page 8. It lists four character classes with one colour each, and unlike its neighbouring
     * pages it ends with a trailing newline.
     */
    private static String colourHelp = "Akshars are shown in \n" +
                                       "different colours for \n" +
                                       "easy searching.\n" +
                                       "Vyanjan (Consonants) \n" +
                                       "Brown\n" +
                                       "Swar (Ind vowels) Blue\n" +
                                       "Matra (Dep vowels) Black\n" +
                                       "Halant (Yuktakshar) Red\n";
    /**
     * Page 9. This page is plain ASCII, as are most pages from here to the end of helpPages; the
     * exceptions are the escaped word in englishInsertHelp and the sample letters in
     * languagesHelp.
     */
    private static String receiverHelp = "Panini Keypad is not \n" +
                                         "required on Receivers \n" +
                                         "phone.\n" +
                                         "But Language font is \n" +
                                         "required.\n" +
                                         "Hindi SMS cost same as \n" +
                                         "normal SMS.";
    /**
     * Page 10. It uses the same Options-bar-item notation as fontMissingHelp and quotes one menu
     * word in Devanagari escapes.
     */
    private static String englishInsertHelp = "You can insert English \n" +
                                              "words by \n" +
                                              "Options|View \u0926\u0947\u0916\u0947\u0902\n" +
                                              "You can copy paste text \n" +
                                              "to Address book/others.\n" +
                                              "70 characters in one \n" +
                                              "Indian language SMS.";
    /**
     * Page 11. Its final line has no trailing newline or full stop.
     */
    private static String topLeftHelp = "Characters are most \n" +
                                        "often shown in top left \n" +
                                        "corner.\n" +
                                        "Look there for best \n" +
                                        "results.\n" +
                                        "Easy finding and easy \n" +
                                        "for Thumb";
    /**
     * Page 12. It names three modes, each name on its own line ending in a colon and followed by
     * its description. The last line is indented with spaces.
     */
    private static String modesHelp = "Modes :\n" +
                                      "Ergonomic: \n" +
                                      "Easy for Thumb.\n" +
                                      "Most probable in top left\n" +
                                      "corner. Can change Hand.\n" +
                                      "Ergopersistent: \n" +
                                      "Minimum change \n" +
                                      "between screens.\n" +
                                      "Nearest Key: Closest to \n" +
                                      "    last pressed key.";
    /**
     * Page 13. It ends mid-sentence with a dash, and the sentence continues at the start of
     * firstCharHelp, so the two pages must stay adjacent and in this order in helpPages.
     */
    private static String nextListHelp = "After you write your first \n" +
                                         "akshar, the next akshars \n" +
                                         "normally keep coming \n" +
                                         "automatically.If not, use \n" +
                                         "the Next List button.\n" +
                                         "Normally, you will use \n" +
                                         "the Next list only for the \n" +
                                         "first akshar.After \n" +
                                         "sometime,you will learn - ";
    /**
     * Page 14. Its first line completes the sentence that nextListHelp leaves open.
     */
    private static String firstCharHelp = "where the first character \n" +
                                          "is in the Lists.\n" +
                                          "Panini Keypad allows \n" +
                                          "you to write in Indian \n" +
                                          "languages on the phone \n" +
                                          "with far lesser number \n" +
                                          "of keypresses than any \n" +
                                          "other system and much \n" +
                                          "faster and easier.";
    /**
     * Page 15. It lists the platforms and then the languages on comma-separated lines.
     */
    private static String platformsHelp = "Panini Keypad runs on \n" +
                                          "Java,Android, iPhone, \n" +
                                          "Windows\n" +
                                          "Panini Keypad available \n" +
                                          "in Hindi, Bengali, Telugu,\n" +
                                          "Marathi, Tamil, Gujarati,\n" +
                                          "Kannada, Malayalam, \n" +
                                          "Punjabi";
    /**
     * Page 16. It gives four install routes, each split over two lines, and ends with a trailing
     * newline.
     */
    private static String installHelp = "Panini Keypad can be \n" +
                                        "installed on phone\n" +
                                        "Direct to phone over \n" +
                                        "GPRS\n" +
                                        "Transfer from PC over \n" +
                                        "USB cable\n" +
                                        "Transfer from PC over \n" +
                                        "Bluetooth\n" +
                                        "Transfer through memory card\n";
    /**
     * Page 17. The price named here also appears in challengeHelp, scratchCardHelp and chequeHelp.
     * The contact address also appears in howToType, chequeHelp and resellerHelp. Any change must
     * be made in all of those strings together.
     */
    private static String purchaseHelp = "After free product \n" +
                                         "expires you can buy.\n" +
                                         "Get Challenge String \n" +
                                         "(Scratch Card) for Rs 149 \n" +
                                         "from Reseller\n" +
                                         "Or Contact \n" +
                                         "admin@vendor.example\n";
    /**
     * Page 18. The web address at its end also appears in howToType and, without its leading
     * prefix, in evaluationHelp.
     */
    private static String paniniInfo = "Panini is name of ancient \n" +
                                       "Sanskrit grammarian.\n" +
                                       "Shiva is script reform that \n" +
                                       "unites all Indian scripts.\n" +
                                       "It is scientific, simple, \n" +
                                       "easy to learn.\n" +
                                       "More details at \n" +
                                       "www.vendor.example";
    /**
     * Page 19. It pairs nine language abbreviations with one escaped sample letter each, two pairs
     * per line, so a phone that lacks a font shows a box or blank beside that abbreviation, as the
     * last two lines explain.
     */
    private static String languagesHelp = "Languages on your phone\n" +
                                          "Hin \u0915 Ben \u0995\n" +
                                          "Tel \u0C15 Tam \u0B95\n" +
                                          "Guj \u0A95 Kan \u0C95\n" +
                                          "Mal \u0D15 Ori \u0B15\n" +
                                          "Pan \u0A15\n" +
                                          "if box/blank, \n" +
                                          "font not present.";
    /**
     * Page 20. Every line except the last ends with a space before its newline.
     */
    private static String registrationHelp = "On 3rd SMS, enter your \n" +
                                             "own number for our \n" +
                                             "record. A SMS is sent \n" +
                                             "to our server. Details \n" +
                                             "kept private. No charges \n" +
                                             "apply. Enter correctly \n" +
                                             "for successful \n" +
                                             "registration.";
    /**
     * Page 21, the last entry of helpPages, so any page added later goes after it in the array.
     */
    private static String touchphoneHelp = "Works on touchphones \n" +
                                           "also.\n" +
                                           "Touch anywhere outside \n" +
                                           "keypad for Next List.\n" +
                                           "Quality of font depends \n" +
                                           "on phone.";
    /**
     * Page 0 of challengeHelpPages. Its upper-case closing line comes after a spacer line holding
     * a single space.
     */
    private static String challengeHelp = "Enter Challenge Number, \n" +
                                          "click Register, get Reply \n" +
                                          "number by SMS auto in \n" +
                                          "5 mins.\n" +
                                          "Enter Valid Reply Number. \n" +
                                          "Registration complete.\n" +
                                          "Rs 149 for Lifetime use.\n" +
                                          " \n" +
                                          "TRY FREE AND BUY OFFER.";
    /**
     * Page 1 of challengeHelpPages. It repeats the price given in challengeHelp.
     */
    private static String scratchCardHelp = "You get Challenge Number \n" +
                                            "from scratch card.\n" +
                                            "Sold for Rs 149 from \n" +
                                            "our company or Resellers.\n" +
                                            "Reseller near you can \n" +
                                            "be phone shop, cybercafe \n" +
                                            "etc.Enjoy Indian \n" +
                                            "language SMS for \n" +
                                            "lifetime.";
    /**
     * Page 2. It is a postal payment page: the payee name and address lines are fixed text, and
     * the contact for queries is on the final line.
     */
    private static String chequeHelp = "Pay by Cheque\n" +
                                       "Send Cheque of Rs 149 \n" +
                                       "payable to \n" +
                                       "Example Software to\n" +
                                       "Example Software\n" +
                                       "#1, Sample Street\n" +
                                       "Sample Town\n" +
                                       "Query: \n" +
                                       "admin@vendor.example";
    /**
     * Page 3. It is one explanation spread over nine short lines, with no spacer lines.
     */
    private static String challengeReplyHelp = "The Challenge and Reply \n" +
                                               "is a combination key \n" +
                                               "fixed to your phone \n" +
                                               "number.\n" +
                                               "And uniquely generated \n" +
                                               "for your phone number.\n" +
                                               "Someone else's \n" +
                                               "Challenge-Reply will not \n" +
                                               "work.";
    /**
     * Page 4. A line holding a single space separates its two sentences.
     */
    private static String registrationFixedHelp = "Registration fixed to \n" +
                                                  "your phone number.\n" +
                                                  " \n" +
                                                  "You can buy new \n" +
                                                  "phone and use the same \n" +
                                                  "Challenge Number and \n" +
                                                  "Register again.";
    /**
     * Page 5. Its wording about requesting the reply number again continues the registration topic
     * of the pages before it.
     */
    private static String downloadHelp = "You can download latest \n" +
                                         "version of software and \n" +
                                         "use same Challenge \n" +
                                         "number.\n" +
                                         "You can request Reply \n" +
                                         "Number again.\n" +
                                         "Fill Registration and \n" +
                                         "Send SMS to request.";
    /**
     * Page 6. A single-space line separates its two statements.
     */
    private static String sameChallengeHelp = "Same Challenge number \n" +
                                              "for all Indian language \n" +
                                              "products.\n" +
                                              " \n" +
                                              "More than one language \n" +
                                              "can run on same phone";
    /**
     * Page 7. Its web address lacks the prefix used in howToType and paniniInfo.
     */
    private static String evaluationHelp = "Free Evaluation Period \n" +
                                           "for limited duration.\n" +
                                           "After which it asks for \n" +
                                           "Challenge Number.\n" +
                                           " \n" +
                                           "More details at \n" +
                                           "vendor.example";
    /**
     * Page 8. Its two upper-case final lines form one sentence.
     */
    private static String privacyHelp = "Privacy Policy\n" +
                                        " \n" +
                                        "Your number and details \n" +
                                        "are not shared with \n" +
                                        "anyone.\n" +
                                        " \n" +
                                        "NO SPAM SMS IS SENT \n" +
                                        "BY OUR COMPANY.";
    /**
     * Page 9, the last of challengeHelpPages. Two single-space lines set the contact address apart
     * from the text above it.
     */
    private static String resellerHelp = "Attractive offer for \n" +
                                         "Resellers.\n" +
                                         "Reseller Enquiries \n" +
                                         "welcome\n" +
                                         " \n" +
                                         "at \n" +
                                         " \n" +
                                         "admin@vendor.example";

    /**
     * Public and placed in neither page array, so it is shown only where other code refers to it
     * by name. It covers the same left and right keys as cursorHelp.
     */
    public static String navigatorHelp = "Now you can use \n" +
                                         "navigator keys \n" +
                                         "(Right and Left button) \n" +
                                         "to move cursor \n" +
                                         "to edit the text.";
    // Pages of the help screens
    public static String[] challengeHelpPages = {
        challengeHelp, scratchCardHelp, chequeHelp, challengeReplyHelp, registrationFixedHelp,
            downloadHelp, sameChallengeHelp, evaluationHelp, privacyHelp, resellerHelp
    };
    /**
     * Twenty-two pages shown in order. Index 1 is a single space rather than an empty string, and
     * it takes a slot like any other page. Both arrays must stay below the fields they list,
     * because Java rejects a static initializer that reads, by simple name, a static field
     * declared later in the class. The arrays are public and mutable, so any caller can replace
     * entries in place. challengeHelpPages, just above, holds ten pages built the same way.
     */
    public static String[] helpPages = {aksharNumberHint, " ", typingRulesText, halantHelp,
        blankBoxesHelp, fontMissingHelp, upKeyHelp, cursorHelp, colourHelp, receiverHelp,
            englishInsertHelp, topLeftHelp, modesHelp, nextListHelp, firstCharHelp, platformsHelp, installHelp,
            purchaseHelp, paniniInfo, languagesHelp, registrationHelp, touchphoneHelp
    };
}
