/*
 * Draws an on-screen keypad for composing Indic text and routes key presses, taps and menu
 * commands into one static message buffer (messageText, cursorPosition). After each word change,
 * setText asks HindiTransliterator2.predictAkshars for candidate characters, and loadPage cuts
 * them into 11-character pages. KeyLayoutReorderer then reorders each page and buildKeypad draws
 * it into one keypad image, which paint blits under a 30-pixel text strip. Most key effects run
 * inside paint, which switches on pendingKey and then clears it. Sending goes through the message
 * box, the phone form and RecordStore checks before SmsSendTask threads run. The layout mode is
 * kept in record 1 of "mod_info" and drafts in "draft".
 */
package com.belvovio.hindi;

import java.io.IOException;
import java.util.Vector;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Choice;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;
import javax.microedition.rms.RecordStoreNotOpenException;

import unnamed.HelpText;
import unnamed.KeypadData;
import unnamed.NetworkConfig;
import unnamed.RegistrationCheck;

public final class HindiKeypadCanvas extends Canvas implements CommandListener
{
  /**
   * Composite image of all twelve keys, rebuilt by buildKeypad on every page change and drawn by
   * paint at keyboardX, keyboardY.
   */
  private Image keyboardImage = null;
  int blinkCount = 0;
  /**
   * paint draws the red cursor only while this is true; no method in this class sets it.
   */
  boolean cursorVisible = false;
  /**
   * Static, so the text outlives a canvas instance, and the constructor puts the cursor at its
   * end. Language conversion and the message-box cancel path replace the buffer object rather than
   * editing it.
   */
  public static StringBuffer messageText = new StringBuffer();
  /**
   * Labels of the twelve keys now shown. They are compared by reference against the rows of
   * keyLabelSets to tell the number and symbol pages from prediction pages, so those rows must be
   * assigned directly, never copied.
   */
  static String[] currentKeyLabels = new String[12];
  public static int sentCount = 0;
  /**
   * Insertion index into messageText, kept in 0..length, because paint takes
   * messageText.substring(0, cursorPosition) on every repaint.
   */
  public static int cursorPosition = 0;
  private Command openEditorCommand;
  private Command chooseLanguageCommand;
  private Command settingsCommand;
  private Command layoutCommand;
  private Command presetsCommand;
  private Command backCommand;
  private Command helpCommand;
  private Command closeCommand;
  private Command nextListCommand;
  private Command deleteCommand;
  private Command saveDraftCommand;
  TextBox messageBox;
  private Command confirmCommand;
  private Command cancelCommand;
  private Command selectCommand;
  private List presetList;
  private List layoutList;
  Form phoneForm;
  private Form infoForm;
  TextField phoneField;
  private TextField phoneNumberField;
  private TextField emailField;
  /**
   * Screen that cancelling the phone form returns to; the message-box confirm sets it to the
   * message box.
   */
  Displayable previousScreen;
  Form helpForm;
  private RecordStore draftStore;
  private Image previousIcon;
  private Image nextIcon;
  /**
   * Both coordinates start at -50, so the thumb image lies off screen until something moves it.
   */
  int thumbX = -50;
  int thumbY = -50;
  /**
   * Compared with RegistrationCheck.retryLimit to decide whether the help panel, the block cursor
   * and the status banner are shown and what keys -3 and -4 do.
   */
  public static int usageCount = 0;
  /**
   * True while the help panel covers the keypad. keyPressed clears it on the first key other than
   * -3 and -4, and the next-list command clears it too.
   */
  public static boolean introActive = true;
  /**
   * Top edge of the sliding help panel. It starts at the canvas height, that is just below the
   * visible area.
   */
  public int panelY = this.getHeight();
  public HomeScreen settingsScreen;
  /**
   * Screen to go back to from the help form and after a language conversion.
   */
  public Displayable returnScreen;
  /**
   * Number of prediction pages that next and previous wrap against; loadPage itself does not check
   * it.
   */
  static int listCount = 0;
  /**
   * Last key code that was not swallowed by the intro. paint acts on it once and resets it to 0,
   * so one press is handled once.
   */
  private int pendingKey = 0;
  /**
   * languageNames and languageIconPaths are parallel, and the language list shows them in this
   * order. commandAction treats indices 0 to 10 as conversion targets, 11 as the text viewer and
   * 12 as transliteration, so the order must not change.
   */
  private String[] languageNames = {"Hindi", "Bengali", "Telugu", "Marathi", "Tamil", "Gujarati", "Kannada", "Malayalam", "Oriya", "Punjabi", "Assamese", "Shiva", "English"};
  private String[] languageIconPaths = {"/common/Hindi.gif", "/common/Bengali.gif", "/common/telugu.gif", "/common/Marathi.gif", "/common/Tamil.gif", "/common/Gujarati.gif", "/common/Kannada.gif", "/common/Malayalam.gif", "/common/oriya.gif", "/common/Punjabi.gif", "/common/Assamese.gif", "/common/shiva_icon.PNG", "/common/English.png"};
  private List languageList;
  private RecordStore modeStore;
  private Image buttonImage = null;
  private Image blankKeyImage = null;
  private Image highlightedKeyImage = null;
  private Image highlightBaseImage = null;
  /**
   * Default cell of 69 by 48 pixels; the constructor and sizeChanged shrink it on small screens,
   * and renderGlyphs scales only when a cell is below these defaults.
   */
  private int keyCellWidth = 69;
  int keyCellHeight = 48;
  /**
   * Three fixed pages (Latin digits, Devanagari digits, symbols) cycled by key -1; keys outside
   * prediction mode show these labels as plain text.
   */
  private static String[][] keyLabelSets = new String[][]
  {
    {"1", "2", "3", "4", "5", "6", "7", "8", "9", ".", "0", "?"},
    {"१", "२", "३", "४", "५", "६", "७", "८", "९", "-", "०", "+"},
    {"!", "@", "$", "%", "&", "(", ")", "#", ":", "\'", "/", ","}
  };
  /**
   * Last constructed canvas. The static setText and lastWord path reach page state through it, so
   * it must be set before any key handling.
   */
  static HindiKeypadCanvas instance;
  /**
   * True while a fixed page from keyLabelSets is shown. Cursor moves then skip re-prediction, and
   * key -2 returns to page 0.
   */
  boolean symbolsShown = false;
  private Image exampleImage = null;
  static boolean infoSubmitted = false;
  static boolean accessAllowed = true;
  static boolean panelBusy = false;
  /**
   * Exactly one of the three mode flags is true after restoreLayoutMode or a layout selection;
   * both set all three together.
   */
  static boolean ergonomicMode = true;
  static boolean ergopersistentMode = false;
  static boolean nearestKeyMode = false;
  private Image thumbImage = null;
  /**
   * Index of the shown 11-character page of currentText, reset to 0 by setText.
   */
  static int listIndex = 0;
  private String currentText = null;
  /**
   * currentText plus one trailing space, so a blank key exists. glyphImages holds one pre-rendered
   * key per character of this string, index for index.
   */
  private String currentTextPadded;
  private Image[] glyphImages = null;
  /**
   * Set after a draft is saved, which makes paint draw the saved notice until a task thread clears
   * it.
   */
  boolean showSavedNotice = false;
  /**
   * Opposite flags chosen from the hand list; the page is reloaded after each change so the keys
   * are rebuilt.
   */
  static boolean leftHanded = false;
  static boolean rightHanded = true;
  private Font helpFont = null;
  /**
   * statusText is drawn as a banner only while statusVisible is true and only for users at or
   * below the retry limit.
   */
  boolean statusVisible = false;
  private String statusText = null;
  /**
   * helpIndex selects a page of HelpText.helpPages, and helpLines holds that page split into lines
   * for paint.
   */
  int helpIndex = 0;
  String[] helpLines = null;
  /**
   * Top-left corner of the keypad image. buildKeypad centres it horizontally and puts it at y 35,
   * below the text strip.
   */
  int keyboardX = 0;
  int keyboardY = 0;



  /**
   * Returns null when the resource cannot be read, after printing the stack trace, so a missing
   * file gives a null image rather than an exception.
   */
  private static Image loadImage(String resourcePath)
  {
    Image img = null;
    try
    {
      img = Image.createImage(resourcePath);
    }
    catch (IOException ioEx)
    {
      ioEx.printStackTrace();
    }
    return img;
  }

  /**
   * The order of steps matters. instance is set first so static helpers work, cell sizes are fixed
   * before any scaling, glyphs are rendered before buildKeypad reads them, restoreLayoutMode runs
   * once layoutList exists, and the blink thread starts last.
   */
  public HindiKeypadCanvas()
  {
    instance = this;
    layoutList = new List(BelvoVio.modeLabel, Choice.IMPLICIT, new String[]
    {
       "Ergonomic", "Ergopersistent", "Nearest Key"}, null);
    layoutList.setCommandListener(this);
    returnScreen = this;
    // The first help page and its font are only prepared for users at or below the retry limit,
    // the same group that sees the help panel in paint.
    if (usageCount <= RegistrationCheck.retryLimit)
    {
        helpLines = splitString(HelpText.helpPages[0], "\n");
        helpFont = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_LARGE);
    }
    cursorPosition = messageText.length();
    if (usageCount <= RegistrationCheck.retryLimit)
    {
      exampleImage = loadImage("/common/example.gif");
    }
    thumbImage = loadImage("/common/thumb.png");
    previousIcon = loadImage("/common/pre2.gif");
    nextIcon = loadImage("/common/next2.gif");
    buttonImage = loadImage("/buttons/button.PNG");
    blankKeyImage = loadImage("/buttons/key_0.PNG");
    // Each shrink rule spreads the canvas over the keys minus the 4-pixel gaps: 12 for three gaps,
    // 8 for two. 288 is 4 × 69 + 12 and 215 is 3 × 69 + 8. For example, a width of 240 with four
    // columns gives (240 - 12) / 4 = 57.
    if (BelvoVio.maxColumns == 4 && this.getWidth() < 288)
    {
      keyCellWidth = (this.getWidth() - 12) / BelvoVio.maxColumns;
    }
    // Height rules first remove the 35-pixel band above the keypad, then 15 pixels and the gaps.
    // For example, a height of 220 with four rows gives 185 < 204, so the cell height is (185 - 15
    // - 12) / 4 = 39.
    if (BelvoVio.maxRows == 4 && this.getHeight() - 35 < 204)
    {
      keyCellHeight = ((this.getHeight() - 35) - 15 - 12) / BelvoVio.maxRows;
    }
    if (BelvoVio.maxColumns == 3 && this.getWidth() < 215)
    {
      keyCellWidth = (this.getWidth() - 8) / BelvoVio.maxColumns;
    }
    if (BelvoVio.maxRows == 3 && this.getHeight() - 35 < 242)
    {
      keyCellHeight = ((this.getHeight() - 35) - 15 - 8) / BelvoVio.maxRows;
    }
    // Two separate scaled copies are needed: buildKeypad draws text onto highlightedKeyImage each
    // time and repaints it from the clean highlightBaseImage first.
    highlightedKeyImage = scaleImage(buttonImage, keyCellWidth, keyCellHeight);
    highlightBaseImage = scaleImage(buttonImage, keyCellWidth, keyCellHeight);
    scaleImage(blankKeyImage, keyCellWidth, keyCellHeight);
    scaleImage(blankKeyImage, keyCellWidth, keyCellHeight);
    openEditorCommand = new Command(BelvoVio.sendLabel + "/" + BelvoVio.viewLabel, Command.HELP, 0);
    chooseLanguageCommand = new Command(BelvoVio.convertLabel, Command.HELP, 1);
    selectCommand = new Command(BelvoVio.selectLabel, Command.OK, 0);
    saveDraftCommand = new Command(BelvoVio.saveLabel, Command.HELP, 3);
    settingsCommand = new Command(BelvoVio.backLabel, Command.HELP, 4);
    backCommand = new Command(BelvoVio.backLabel, Command.BACK, 0);
    layoutCommand = new Command(BelvoVio.modeLabel, Command.HELP, 6);
    presetsCommand = new Command(BelvoVio.handLabel + " " + BelvoVio.selectLabel, Command.HELP, 7);
    helpCommand = new Command(BelvoVio.helpLabel, Command.HELP, 8);
    closeCommand = new Command(BelvoVio.closeLabel, Command.HELP, 9);
    nextListCommand = new Command(BelvoVio.nextListLabel, Command.OK, 0);
    deleteCommand = new Command(BelvoVio.eraseLabel, Command.CANCEL, 0);
    helpForm = new Form("मदद");
    helpForm.addCommand(backCommand);
    helpForm.append(HelpText.howToType);
    helpForm.setCommandListener(this);
    // Index 0 is right hand and index 1 is left hand; the preset handler in commandAction depends
    // on this order.
    presetList = new List(BelvoVio.handLabel + " " + BelvoVio.selectLabel, Choice.IMPLICIT, new String[]
    {
      BelvoVio.rightLabel + " " + BelvoVio.handLabel, BelvoVio.leftLabel + " " + BelvoVio.handLabel
    }, null);
    presetList.setCommandListener(this);
    presetList.addCommand(backCommand);
    this.addCommand(openEditorCommand);
    this.addCommand(chooseLanguageCommand);
    this.addCommand(settingsCommand);
    this.addCommand(saveDraftCommand);
    this.addCommand(layoutCommand);
    this.addCommand(presetsCommand);
    this.addCommand(helpCommand);
    this.addCommand(closeCommand);
    this.addCommand(nextListCommand);
    this.addCommand(deleteCommand);
    layoutList.addCommand(backCommand);
    this.setCommandListener(this);
    // The message and phone screens share one confirm and one cancel command, so commandAction
    // tells them apart by the displayable.
    cancelCommand = new Command(BelvoVio.backLabel, Command.BACK, 0);
    confirmCommand = new Command(BelvoVio.sendLabel, Command.OK, 0);
    // The message box holds at most 1000 characters of any input kind.
    messageBox = new TextBox(BelvoVio.messageLabel, "", 1000, TextField.ANY);
    messageBox.addCommand(confirmCommand);
    messageBox.addCommand(cancelCommand);
    messageBox.setCommandListener(this);
    phoneForm = new Form(BelvoVio.appTitle);
    phoneField = new TextField(BelvoVio.phoneNumberPrompt, "", 16, TextField.PHONENUMBER);
    phoneForm.addCommand(confirmCommand);
    phoneForm.addCommand(cancelCommand);
    phoneForm.append(phoneField);
    phoneForm.setCommandListener(this);
    // Optional registration form whose confirm builds an info SMS from these two fields.
    infoForm = new Form("सूचना दें");
    phoneNumberField = new TextField("अपना फोन नम्बर दर्ज करें *", "", 16, TextField.PHONENUMBER);
    emailField = new TextField("अपना ईमेल दर्ज करें", "", 100, TextField.EMAILADDR);
    infoForm.append("आपके बारे में हमें सूचना दें . केवल एक बार SMS भेजें.");
    infoForm.append(phoneNumberField);
    infoForm.append(emailField);
    infoForm.append("सटीक लिखना जरूरी है. \nNormal SMS cost.\nआपका संदेश इसके बाद भेजा जायेगा ");
    infoForm.addCommand(confirmCommand);
    infoForm.addCommand(backCommand);
    infoForm.setCommandListener(this);
    // If any icon fails to load, the rest of this block is skipped: languageList is then not
    // created and none of the three lists gets selectCommand as its select command.
    try
    {
      Image[] languageIcons = new Image[languageIconPaths.length];
      for (int ii = 0; ii < languageIconPaths.length; ii++)
      {
        languageIcons[ii] = Image.createImage(languageIconPaths[ii]);
      }
      languageList = new List("भाषा चुनें", Choice.IMPLICIT, languageNames, languageIcons);
      languageList.setCommandListener(this);
      layoutList.setSelectCommand(selectCommand);
      languageList.setSelectCommand(selectCommand);
      presetList.setSelectCommand(selectCommand);
      languageList.addCommand(backCommand);
    }
    catch (Exception iconEx)
    {
    }
    // "." is what lastWord returns at the start of a word, so the first page offers the same
    // word-start candidates as after a space. substring(0, 11) below needs the padded text to have
    // at least 11 characters.
    currentText = HindiTransliterator2.predictAkshars(".");
    currentTextPadded = currentText + " ";
    glyphImages = new Image[currentTextPadded.length()];
    this.renderGlyphs();
    String pageSlice = currentTextPadded.substring(0, 11);
    String[] keyLabelArray = new String[pageSlice.length()];
    for (int k = 0; k < keyLabelArray.length; k++)
    {
      keyLabelArray[k] = String.valueOf(pageSlice.charAt(k));
    }
    // buildKeypad reads labels 0 to 11, so the reordered array must hold at least twelve entries.
    currentKeyLabels = KeyLayoutReorderer.reorderKeys(keyLabelArray);
    this.buildKeypad(currentKeyLabels);
    this.restoreLayoutMode();
    new Thread(new BlinkTask(this)).start();
  }

  // the help panel has slid up: it waits there while the panel delay runs
  final void finishSlide()
  {
    new Thread(new PanelWaitTask(this)).start();
  }

  /**
   * Record 1 of "mod_info" holds the mode as decimal text. A value of 0, 1 or 2 selects that list
   * entry and sets the matching flag; any other value leaves the flags unchanged. A missing record
   * or non-numeric text throws, which is printed and leaves the defaults.
   */
  private void restoreLayoutMode()
  {
    try
    {
      modeStore = RecordStore.openRecordStore("mod_info", true);
      int savedMode = Integer.parseInt(new String(modeStore.getRecord(1)));
      if (savedMode == 0)
      {
        layoutList.setSelectedIndex(0, true);
        ergonomicMode = true;
        ergopersistentMode = false;
        nearestKeyMode = false;
      }
      if (savedMode == 1)
      {
        layoutList.setSelectedIndex(1, true);
        ergonomicMode = false;
        ergopersistentMode = true;
        nearestKeyMode = false;
      }
      if (savedMode == 2)
      {
        layoutList.setSelectedIndex(2, true);
        ergonomicMode = false;
        ergopersistentMode = false;
        nearestKeyMode = true;
      }
    }
    catch (Exception modeEx)
    {
      modeEx.printStackTrace();
    }
    finally
    {
      try
      {
        // Runs on every path; a failed open leaves modeStore holding whatever it held before.
        modeStore.closeRecordStore();
      }
      catch (RecordStoreNotOpenException nsEx)
      {
        nsEx.printStackTrace();
      }
      catch (RecordStoreException stEx)
      {
        stEx.printStackTrace();
      }
    }
  }

  /**
   * setRecord only replaces an existing record 1. When the store has none, the call throws, the
   * error is printed and the mode is not persisted.
   */
  private void saveLayoutMode(int modeValue)
  {
    try
    {
      modeStore = RecordStore.openRecordStore("mod_info", true);
      byte[] modeBytes = String.valueOf(modeValue).getBytes();
      modeStore.setRecord(1, modeBytes, 0, modeBytes.length);
      modeStore.closeRecordStore();
    }
    catch (Exception modeEx)
    {
      modeEx.printStackTrace();
    }
    finally
    {
      try
      {
        modeStore.closeRecordStore();
      }
      catch (RecordStoreNotOpenException nsEx)
      {
        nsEx.printStackTrace();
      }
      catch (Exception stEx)
      {
        stEx.printStackTrace();
      }
    }
  }

  /**
   * Appends the entered phone number to "user_info" only when that store holds exactly 2 records.
   * When "mod_info" holds exactly 1 record, it appends phone then email there and sends the
   * composed message. The signature line is added when the message is shorter than 50 characters
   * or 71 to 113 long, so 40 or 100 characters get it and 60 or 120 do not.
   */
  final void registerUser()
  {
    RecordStore modInfoStore = null;
    RecordStore userInfoStore = null;
    try
    {
      modInfoStore = RecordStore.openRecordStore("mod_info", true);
      userInfoStore = RecordStore.openRecordStore("user_info", true);
      int modCount = modInfoStore.getNumRecords();
      int userCount = userInfoStore.getNumRecords();
      String phoneNumber = phoneNumberField.getString();
      String emailAddr = emailField.getString();
      // A null email is stored as the four-letter text "null", so the record is never empty.
      if (emailAddr == null)
      {
        emailAddr = "null";
      }
      if (userCount == 2)
      {
        byte[] phoneBytes = phoneNumber.getBytes();
        userInfoStore.addRecord(phoneBytes, 0, phoneBytes.length);
      }
      if (modCount == 1)
      {
        byte[] phoneBytes = phoneNumber.getBytes();
        byte[] emailBytes = emailAddr.getBytes();
        modInfoStore.addRecord(phoneBytes, 0, phoneBytes.length);
        modInfoStore.addRecord(emailBytes, 0, emailBytes.length);
        // Opening a store that is already open returns the same store and needs one more close;
        // the close after this block and the one in finally are the matching pair.
        modInfoStore = RecordStore.openRecordStore("mod_info", true);
        modInfoStore.getNumRecords();
        String messageContent = messageBox.getString();
        if (messageContent.length() < 50 || (messageContent.length() > 70 && messageContent.length() <= 113))
        {
          messageContent = messageContent + "\n*indictext.example*";
        }
        new Thread(new SmsSendTask(phoneField.getString(), messageContent)).start();
      }
      modInfoStore.closeRecordStore();
    }
    catch (Exception regEx)
    {
      regEx.printStackTrace();
    }
    finally
    {
      try
      {
        userInfoStore.closeRecordStore();
        modInfoStore.closeRecordStore();
      }
      catch (Exception e2)
      {

      }
    }
  }

  /**
   * Dispatches on command identity, and for the shared confirm, cancel and back commands also on
   * the displayable. The chain is order-sensitive: a branch testing only the command catches it on
   * every screen, so screen-specific branches for such a command must come first.
   */
  public final void commandAction(Command command, Displayable displayable)
  {
    if (command == openEditorCommand)
    {
      // The text box is filled from the buffer on the way in; the cancel branch copies its text
      // back on the way out.
      previousScreen = displayable;
      messageBox.setString(messageText.toString());
      BelvoVio.display.setCurrent(messageBox);
    }
    else if (command == closeCommand)
    {
      // While the record count is 7 or less, closing shows the about screen instead of ending the
      // midlet.
      if (BelvoVio.recordCount <= 7)
      {
        BelvoVio.display.setCurrent(new AboutCanvas());
      }
      else
      {
        BelvoVio.instance.notifyDestroyed();
      }
    }
    else if (command == helpCommand)
    {
      returnScreen = displayable;
      BelvoVio.display.setCurrent(helpForm);
    }
    else if (command == nextListCommand)
    {
      // While the intro is up or a fixed page is shown, this only sets a status label. Otherwise
      // it advances one prediction page and wraps: with listCount 3 and listIndex 2, the index
      // becomes 3, fails the check, resets to 0 and shows status 1.
      if (introActive || (currentKeyLabels == keyLabelSets[0]) || (currentKeyLabels == keyLabelSets[1]) || (currentKeyLabels == keyLabelSets[2]))
      {
        if (currentKeyLabels == keyLabelSets[0])
        {
          statusText = "नंबर";
        }
        else if (currentKeyLabels == keyLabelSets[1])
        {
          statusText = "नंबर";
        }
        else if (currentKeyLabels == keyLabelSets[2])
        {
          statusText = "सिम्बल";
        }
        else
        {
          statusText = "अगली लिस्ट";
        }
      }
      else
      {
        listIndex++;
        if (listIndex < listCount)
        {
          loadPage(listIndex);
        }
        else
        {
          listIndex = 0;
          loadPage(listIndex);
        }
        statusText = "अगली लिस्ट " + (listIndex + 1);
      }
      introActive = false;
      statusVisible = true;
      // A background task later clears the status banner; the repaint shows it now.
      new Thread(new ResetDelayTask(this)).start();
      this.repaint();
    }
    else if (command == layoutCommand)
    {
      BelvoVio.display.setCurrent(layoutList);
    }
    else if (command == confirmCommand && displayable == infoForm)
    {
      // The flag is set before validation, so it is true even when the number is rejected.
      infoSubmitted = true;
      try
      {
        String phoneNumber = phoneNumberField.getString();
        String emailAddr = emailField.getString();
        if (emailAddr == null)
        {
          emailAddr = "null";
        }
        String screenSize = this.getWidth() + "x" + this.getHeight();
        String cfgType = System.getProperty("microedition.configuration");
        String profileType = System.getProperty("microedition.profiles");
        // The info SMS is only sent for a phone entry of at least 10 characters; otherwise an
        // alert with no timeout returns to the same form.
        if (phoneNumber.length() >= 10)
        {
          new Thread(new SmsSendTask("+910000000000", "Panini Info {" + phoneNumber + " ^" + "Hindi" + "3.1" + " $" + emailAddr + " ~" + screenSize + " &" + cfgType + " !" + profileType + "}")).start();
        }
        else
        {
          Alert noticeAlert = new Alert(BelvoVio.infoLabel, "10 अंक का फोन नम्बर दर्ज करें", null, AlertType.INFO);
          noticeAlert.setTimeout(Alert.FOREVER);
          BelvoVio.display.setCurrent(noticeAlert, infoForm);
        }
      }
      catch (Exception infoEx)
      {
      }
    }
    else if (command == backCommand && displayable == infoForm)
    {
      // Going back from the info form clears both phone fields and returns to the phone form.
      phoneField.setString("");
      phoneNumberField.setString("");
      infoSubmitted = false;
      BelvoVio.display.setCurrent(phoneForm);
    }
    else if (command == confirmCommand && displayable == messageBox)
    {
      // Setting previousScreen to the message box makes cancel on the phone form return to it.
      previousScreen = displayable;
      phoneField.setString("");
      BelvoVio.display.setCurrent(phoneForm);
    }
    else if (command == confirmCommand && displayable == phoneForm)
    {
      RecordStore userInfoStore = null;
      try
      {
        userInfoStore = RecordStore.openRecordStore("user_info", true);
        // Record 2 of "user_info" holds a state as decimal text; a missing record or bad text
        // throws into the outer catch and nothing is sent.
        int userState = Integer.parseInt(new String(userInfoStore.getRecord(2)));
        // The range check admits only state 2. With 2 records the info form is shown; with any
        // other count except 3 nothing happens, and a count of 3 falls to the send path.
        if (userState >= 2 && userState <= 2 && userInfoStore.getNumRecords() != 3)
        {
          if (userInfoStore.getNumRecords() == 2 && userState == 2)
          {
            BelvoVio.display.setCurrent(infoForm);
          }
        }
        else
        {
          System.out.println("send sms method  ==== ");
          RecordStore smsStore = null;
          try
          {
            smsStore = RecordStore.openRecordStore("user_info", true);
            int userCount = smsStore.getNumRecords();
            boolean sent = false;
            // Sending needs RegistrationCheck.isAccessAllowed and a non-empty phone number. Once
            // that holds, a message of 51 to 70 characters or over 113 is sent as is, and so is
            // any message when the store holds more than 4 records. For example, with 3 records,
            // 40 or 90 characters get the signature appended and 60 do not.
            if (RegistrationCheck.isAccessAllowed() && phoneField.getString().length() > 0)
            {
              sent = true;
              String content = messageBox.getString();
              if ((content.length() > 50) && (content.length() <= 70 || content.length() > 113) || phoneField.getString().length() <= 0 || userCount > 4)
              {
                new Thread(new SmsSendTask(phoneField.getString(), content)).start();
              }
              else
              {
                String sigContent = content + "\n*indictext.example*";
                new Thread(new SmsSendTask(phoneField.getString(), sigContent)).start();
              }
            }
            // When nothing was sent, the alert depends on the record count: 4 or fewer leads to
            // the registration screen, and 7 or 8 lead to the reply-number screen with different
            // texts. Counts 5, 6 and above 8 show nothing. settingsScreen must be set and prepared
            // before its screens are used.
            if (sent == false && phoneField.getString().length() > 0 && userCount <= 4)
            {
              Alert errAlert = new Alert(BelvoVio.infoLabel, "Free Evaluation period over. Register BelvoVio.", null, AlertType.INFO);
              errAlert.setTimeout(Alert.FOREVER);
              settingsScreen.prepareScreens();
              BelvoVio.display.setCurrent(errAlert, settingsScreen.registrationScreen);
            }
            else if (sent == false && phoneField.getString().length() > 0 && userCount == 7)
            {
              settingsScreen.prepareScreens();
              Alert errAlert = new Alert(BelvoVio.infoLabel, "रिप्लाई नम्बर दर्ज करें", null, AlertType.INFO);
              errAlert.setTimeout(Alert.FOREVER);
              BelvoVio.display.setCurrent(errAlert, settingsScreen.replyNumberScreen);
            }
            else if (sent == false && phoneField.getString().length() > 0 && userCount == 8)
            {
              settingsScreen.prepareScreens();
              Alert errAlert = new Alert(BelvoVio.infoLabel, "मान्य रिप्लाई नम्बर दर्ज करें", null, AlertType.INFO);
              errAlert.setTimeout(Alert.FOREVER);
              BelvoVio.display.setCurrent(errAlert, settingsScreen.replyNumberScreen);
            }
            smsStore.closeRecordStore();
          }
          catch (Exception smsEx)
          {
            smsEx.printStackTrace();
          }
          finally
          {
            try
            {
              smsStore.closeRecordStore();
            }
            catch (Exception stEx)
            {
              stEx.printStackTrace();
            }
          }
        }
        userInfoStore.closeRecordStore();
      }
      catch (Exception readEx)
      {
        readEx.printStackTrace();
      }
      finally
      {
        try
        {
          userInfoStore.closeRecordStore();
        }
        catch (Exception stEx)
        {
          stEx.printStackTrace();
        }
      }
    }
    else if (displayable == layoutList && command == selectCommand)
    {
      // List index, mode flag and stored value are the same number, so the three entries must stay
      // in this order.
      int layoutIndex = layoutList.getSelectedIndex();
      switch (layoutIndex)
      {
        case 0:
          ergonomicMode = true;
          ergopersistentMode = false;
          nearestKeyMode = false;
          saveLayoutMode(0);
          BelvoVio.display.setCurrent(this);
          break;
        case 1:
          ergonomicMode = false;
          ergopersistentMode = true;
          nearestKeyMode = false;
          saveLayoutMode(1);
          BelvoVio.display.setCurrent(this);
          break;
        case 2:
          ergonomicMode = false;
          ergopersistentMode = false;
          nearestKeyMode = true;
          saveLayoutMode(2);
          BelvoVio.display.setCurrent(this);
          break;
        default:
          break;
      }
    }
    else if (displayable == languageList && command == selectCommand)
    {
      // Indices 0 to 10 convert the buffer in place with that index as target. Index 11 shows the
      // text converted with target 0 in a separate canvas and leaves the buffer unchanged. Index
      // 12 converts with 0 and then transliterates.
      switch (languageList.getSelectedIndex())
      {
        case 0:
          messageText = IndicFontConverter.convertText(messageText.toString(), 0);
          break;
        case 1:
          messageText = IndicFontConverter.convertText(messageText.toString(), 1);
          break;
        case 2:
          messageText = IndicFontConverter.convertText(messageText.toString(), 2);
          break;
        case 3:
          messageText = IndicFontConverter.convertText(messageText.toString(), 3);
          break;
        case 4:
          messageText = IndicFontConverter.convertText(messageText.toString(), 4);
          break;
        case 5:
          messageText = IndicFontConverter.convertText(messageText.toString(), 5);
          break;
        case 6:
          messageText = IndicFontConverter.convertText(messageText.toString(), 6);
          break;
        case 7:
          messageText = IndicFontConverter.convertText(messageText.toString(), 7);
          break;
        case 8:
          messageText = IndicFontConverter.convertText(messageText.toString(), 8);
          break;
        case 9:
          messageText = IndicFontConverter.convertText(messageText.toString(), 9);
          break;
        case 10:
          messageText = IndicFontConverter.convertText(messageText.toString(), 10);
          break;
        case 11:
          StringBuffer convertedText = IndicFontConverter.convertText(messageText.toString(), 0);
          HindiTextCanvas textCanvas = new HindiTextCanvas(convertedText.toString(), BelvoVio.display, displayable);
          BelvoVio.display.setCurrent(textCanvas);
          break;
        case 12:
          messageText = new StringBuffer(HindiTransliterator.transliterate(IndicFontConverter.convertText(messageText.toString(), 0).toString()));
          // Transliteration changes the length, so the cursor is moved to the end to keep it in
          // range.
          cursorPosition = messageText.length();
          break;
        default:
          break;
      }
      // Index 11 has already switched to its own canvas, so only the other choices return to
      // returnScreen.
      if (languageList.getSelectedIndex() != 11)
      {
        BelvoVio.display.setCurrent(returnScreen);
      }
    }
    else if (command == chooseLanguageCommand)
    {
      returnScreen = this;
      BelvoVio.display.setCurrent(languageList);
    }
    else if (command == deleteCommand)
    {
      // Removes the character before the cursor, then refreshes the prediction. The two tests
      // below are complementary, so exactly one setText runs: after a word character it predicts
      // from the word before the cursor, and otherwise it uses the word-start marker ".".
      if (cursorPosition > 0)
      {
        messageText.deleteCharAt(cursorPosition - 1);
        cursorPosition--;
      }
      if (cursorPosition > 0 && messageText.charAt(cursorPosition - 1) != ' ' && messageText.charAt(cursorPosition - 1) != '.' && messageText.charAt(cursorPosition - 1) != '।')
      {
        setText(lastWord(10));
      }
      if (cursorPosition == 0 || messageText.charAt(cursorPosition - 1) == ' ' || messageText.charAt(cursorPosition - 1) == '.' || messageText.charAt(cursorPosition - 1) == '।')
      {
        setText(".");
      }
      this.repaint();
    }
    else if (command == presetsCommand)
    {
      BelvoVio.display.setCurrent(presetList);
    }
    else if (command == backCommand && displayable == helpForm)
    {
      BelvoVio.display.setCurrent(returnScreen);
    }
    else if (command == backCommand && displayable == languageList)
    {
      BelvoVio.display.setCurrent(this);
    }
    else if (command == settingsCommand && displayable == this)
    {
      NetworkConfig.delayCountdown = 8000;
      BelvoVio.display.setCurrent(settingsScreen);
    }
    else if (command == backCommand && displayable == layoutList)
    {
      BelvoVio.display.setCurrent(this);
    }
    else if (command == backCommand && displayable == presetList)
    {
      BelvoVio.display.setCurrent(this);
    }
    else if (command == cancelCommand && displayable == phoneForm)
    {
      BelvoVio.display.setCurrent(previousScreen);
    }
    else if (command == cancelCommand && displayable == messageBox)
    {
      // The edited text is normalised with HomeScreen.normalizeText and the cursor goes to its
      // end; both fields are then cleared for the next round.
      messageText = new StringBuffer(messageBox.getString());
      messageText = HomeScreen.normalizeText(messageText);
      cursorPosition = messageText.length();
      BelvoVio.display.setCurrent(this);
      phoneField.setString("");
      messageBox.setString("");
    }
    else if (displayable == presetList && command == selectCommand)
    {
      // After the hand flags change, the current page is reloaded so its keys are rebuilt with the
      // new flags in effect.
      switch (presetList.getSelectedIndex())
      {
        case 0:
        {
          leftHanded = false;
          rightHanded = true;
          loadPage(listIndex);
          break;
        }
        case 1:
        {
          leftHanded = true;
          rightHanded = false;
          loadPage(listIndex);
          break;
        }
        default:
          break;
      }
      this.repaint();
      BelvoVio.display.setCurrent(this);
    }
    else if (command == saveDraftCommand)
    {
      try
      {
        // Every save adds a new record and never overwrites an older draft. An empty buffer is
        // stored as one space, so each draft record holds at least one byte.
        draftStore = RecordStore.openRecordStore("draft", true);
        byte[] draftBytes = messageText.toString().getBytes("UTF-8");
        if (draftBytes.length == 0)
        {
          draftBytes = " ".getBytes("UTF-8");
        }
        draftStore.addRecord(draftBytes, 0, draftBytes.length);
        showSavedNotice = true;
        new Thread(new ResetHoldFlagTask(this)).start();
      }
      catch (Exception draftEx)
      {
        draftEx.printStackTrace();
      }
      finally
      {
        try
        {
          draftStore.closeRecordStore();
        }
        catch (Exception stEx)
        {
          stEx.printStackTrace();
        }
      }
    }
  }

  /**
   * While the intro is up, any key except -3 and -4 only dismisses it. pendingKey then keeps its
   * old value, usually 0 after paint, and KeyHandler gets that value rather than the new code.
   * Keys -3 and -4 pass through so they can page the help.
   */
  protected final void keyPressed(int keyCode)
  {
    if ((introActive == false) || (keyCode == -4) || (keyCode == -3))
    {
      pendingKey = keyCode;
    }
    else
    {
      introActive = false;
    }
    KeyHandler.handleKey(pendingKey);
    // The thumb image is reloaded solid on each press; keyReleased swaps in the faded one.
    thumbImage = loadImage("/common/thumb.png");
    this.repaint();
  }

  /**
   * Resets to the first page of the new candidate string. currentTextPadded and glyphImages keep
   * the values built in the constructor or sizeChanged, and buildKeypad draws keys from them.
   */
  static void setText(String text)
  {
    listIndex = 0;
    instance.currentText = HindiTransliterator2.predictAkshars(text);
    instance.loadPage(listIndex);
  }

  /**
   * Only whole 11-character pages are shown. With a 30-character currentText, 30 / 11 = 2, so
   * pages 0 and 1 load and a request for page 2 leaves the keypad unchanged. A negative index
   * would make substring throw, which is why callers wrap before calling.
   */
  final void loadPage(int pageIndex)
  {
    if (pageIndex < currentText.length() / 11)
    {
      String pageText = currentText.substring(pageIndex * 11, pageIndex * 11 + 11);
      String[] labels = new String[pageText.length()];
      for (int k = 0; k < labels.length; k++)
      {
        labels[k] = String.valueOf(pageText.charAt(k));
      }
      currentKeyLabels = KeyLayoutReorderer.reorderKeys(labels);
      buildKeypad(currentKeyLabels);
    }
  }

  /**
   * Repeats only repaint; pendingKey is not set again, so no key action is repeated.
   */
  protected final void keyRepeated(int keyCode)
  {
    this.repaint();
  }

  /**
   * For users at or below the retry limit, releasing key -3 or -4 resets the shared countdown to
   * 8000. pendingKey is then cleared whatever happened.
   */
  protected final void keyReleased(int keyCode)
  {
    if (usageCount <= RegistrationCheck.retryLimit && pendingKey == -3)
    {
      NetworkConfig.delayCountdown = 8000;
    }
    else if (usageCount <= RegistrationCheck.retryLimit && pendingKey == -4)
    {
      NetworkConfig.delayCountdown = 8000;
    }
    pendingKey = 0;
    thumbImage = loadImage("/common/thumb_fade.png");
    this.repaint();
  }

  protected final void pointerPressed(int x, int y)
  {
    // KeyHitTester needs this canvas before handleTap, and it maps the tap using the key origins
    // that buildKeypad stored.
    KeyHitTester.canvas = this;
    KeyHitTester.handleTap(x, y);
    thumbImage = loadImage("/common/thumb.png");
    this.repaint();
  }

  protected final void pointerReleased(int x, int y)
  {
    thumbImage = loadImage("/common/thumb_fade.png");
    this.repaint();
  }

  protected final void pointerDragged(int x, int y)
  {
  }

  /**
   * Repeats the constructor's sizing and keypad steps for the new size. The prediction starts over
   * from "." on page 0 and the stored layout mode is read again.
   */
  protected final void sizeChanged(int w, int h)
  {
    if (BelvoVio.maxColumns == 4 && this.getWidth() < 288)
    {
      keyCellWidth = (this.getWidth() - 12) / BelvoVio.maxColumns;
    }
    if (BelvoVio.maxRows == 4 && this.getHeight() - 35 < 204)
    {
      keyCellHeight = ((this.getHeight() - 35) - 15 - 12) / BelvoVio.maxRows;
    }
    if (BelvoVio.maxColumns == 3 && this.getWidth() < 215)
    {
      keyCellWidth = (this.getWidth() - 8) / BelvoVio.maxColumns;
    }
    if (BelvoVio.maxRows == 3 && this.getHeight() - 35 < 242)
    {
      keyCellHeight = ((this.getHeight() - 35) - 15 - 8) / BelvoVio.maxRows;
    }
    highlightedKeyImage = scaleImage(buttonImage, keyCellWidth, keyCellHeight);
    highlightBaseImage = scaleImage(buttonImage, keyCellWidth, keyCellHeight);
    scaleImage(blankKeyImage, keyCellWidth, keyCellHeight);
    scaleImage(blankKeyImage, keyCellWidth, keyCellHeight);
    currentText = HindiTransliterator2.predictAkshars(".");
    currentTextPadded = currentText + " ";
    glyphImages = new Image[currentTextPadded.length()];
    this.renderGlyphs();
    String pageSlice = currentTextPadded.substring(0, 11);
    String[] keyLabelArray = new String[pageSlice.length()];
    for (int k = 0; k < keyLabelArray.length; k++)
    {
      keyLabelArray[k] = String.valueOf(pageSlice.charAt(k));
    }
    currentKeyLabels = KeyLayoutReorderer.reorderKeys(keyLabelArray);
    this.buildKeypad(currentKeyLabels);
    this.restoreLayoutMode();
  }

  /**
   * Paints in layers: grey background, white text strip with a double border, key actions for
   * pendingKey, message text and cursor, keypad, thumb, help panels, status banner, saved notice,
   * then the title. Key effects done here run once per repaint, and pendingKey is cleared at the
   * end.
   */
  protected final void paint(Graphics g)
  {
    g.setColor(0x505050);
    g.fillRect(0, 0, this.getWidth(), this.getHeight());
    g.setColor(0xFFFFFF);
    g.fillRect(0, 0, this.getWidth(), 30);
    g.setColor(0x000000);
    g.drawRect(0, 0, this.getWidth() - 1, 30);
    g.drawRect(1, 1, this.getWidth() - 3, 30);
    switch (pendingKey)
    {
      // Key -5 matches the next-list command, except that it ignores introActive and clears the
      // banner with a different task.
      case -5:
      {
        if ((currentKeyLabels == keyLabelSets[0]) || (currentKeyLabels == keyLabelSets[1]) || (currentKeyLabels == keyLabelSets[2]))
        {
          if (currentKeyLabels == keyLabelSets[0])
          {
            statusText = "नंबर";
          }
          else if (currentKeyLabels == keyLabelSets[1])
          {
            statusText = "नंबर";
          }
          else if (currentKeyLabels == keyLabelSets[2])
          {
            statusText = "सिम्बल";
          }
        }
        else
        {
          listIndex++;
          if (listIndex < listCount)
          {
            loadPage(listIndex);
          }
          else
          {
            listIndex = 0;
            loadPage(listIndex);
          }
          statusText = "अगली लिस्ट " + (listIndex + 1);
        }
        statusVisible = true;
        new Thread(new PauseClearTask(this)).start();
        break;
      }
      case -4:
      {
        // During the help (users at or below the limit), key -4 moves to the next page and wraps
        // to 0. Index 3 is skipped when no example image was loaded.
        if (usageCount <= RegistrationCheck.retryLimit && pendingKey == -4)
        {
          NetworkConfig.delayCountdown = 8000;
          helpIndex++;
          if (exampleImage == null && helpIndex == 3)
          {
            helpIndex++;
          }
          if (helpIndex < HelpText.helpPages.length)
          {
            helpFont = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_LARGE);
            helpLines = splitString(HelpText.helpPages[helpIndex], "\n");
          }
          else
          {
            helpIndex = 0;
            helpFont = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_LARGE);
            helpLines = splitString(HelpText.helpPages[helpIndex], "\n");
          }
        }
        else if (introActive && usageCount >= 20 && BelvoVio.recordCount <= 7)
        {
          NetworkConfig.delayCountdown = 8000;
          helpIndex++;
          if (helpIndex < HelpText.helpPages.length)
          {
            helpFont = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_LARGE);
            helpLines = splitString(HelpText.helpPages[helpIndex], "\n");
          }
          else
          {
            helpIndex = 0;
            helpFont = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_LARGE);
            helpLines = splitString(HelpText.helpPages[helpIndex], "\n");
          }
        }
        else if (usageCount > RegistrationCheck.retryLimit && pendingKey == -4)
        {
          // Past the limit, key -4 moves the cursor right and wraps from the end to 0: in a
          // 2-character text, position 2 becomes 0. Outside fixed pages it then predicts from the
          // word before the new position.
          if (cursorPosition < messageText.length())
          {
            cursorPosition++;
          }
          else
          {
            cursorPosition = 0;
          }
          if (!symbolsShown)
          {
            setText(lastWord(10));
          }
        }
        break;
      }
      case -3:
      {
        // Key -3 mirrors key -4: it goes to the previous help page and wraps from page 0 to the
        // last page.
        if (usageCount <= RegistrationCheck.retryLimit && pendingKey == -3)
        {
          NetworkConfig.delayCountdown = 8000;
          if (helpIndex > 0)
          {
            helpIndex--;
            helpFont = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_LARGE);
            helpLines = splitString(HelpText.helpPages[helpIndex], "\n");
          }
          else
          {
            helpIndex = HelpText.helpPages.length - 1;
            helpFont = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_LARGE);
            helpLines = splitString(HelpText.helpPages[helpIndex], "\n");
          }
        }
        else if (introActive && usageCount >= 20 && BelvoVio.recordCount <= 7)
        {
          NetworkConfig.delayCountdown = 8000;
          if (helpIndex > 0)
          {
            helpIndex--;
            helpFont = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_LARGE);
            helpLines = splitString(HelpText.helpPages[helpIndex], "\n");
          }
          else
          {
            helpIndex = HelpText.helpPages.length - 1;
            helpFont = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_LARGE);
            helpLines = splitString(HelpText.helpPages[helpIndex], "\n");
          }
        }
        else if (usageCount >= RegistrationCheck.retryLimit && pendingKey == -3)
        {
          // Key -3 moves the cursor left and wraps from 0 to the end of the text.
          if (cursorPosition > 0)
          {
            cursorPosition--;
          }
          else
          {
            cursorPosition = messageText.length();
          }
          if (!symbolsShown)
          {
            setText(lastWord(10));
          }
        }
        break;
      }
      case -2:
      {
        // Key -2 steps back one prediction page and wraps to listCount - 1. From a fixed page it
        // instead returns to page 0 and leaves symbol mode.
        if (!symbolsShown)
        {
          listIndex--;
          if (listIndex >= 0)
          {
            loadPage(listIndex);
          }
          else
          {
            listIndex = listCount - 1;
            loadPage(listIndex);
          }
          statusText = "पिछली लिस्ट";
        }
        else
        {
          loadPage(0);
          listIndex = 0;
          statusText = "पिछली लिस्ट";
        }
        statusVisible = true;
        new Thread(new PauseResetTask(this)).start();
        symbolsShown = false;
        break;
      }
      case -1:
      {
        // Key -1 cycles prediction page, Latin digits, Devanagari digits, symbols, and then
        // returns to prediction page listIndex, clearing symbolsShown.
        symbolsShown = true;
        if (symbolsShown)
        {
          if ((currentKeyLabels == keyLabelSets[0]) || (currentKeyLabels == keyLabelSets[1]) || (currentKeyLabels == keyLabelSets[2]))
          {
            if (currentKeyLabels == keyLabelSets[0])
            {
              currentKeyLabels = keyLabelSets[1];
              buildKeypad(currentKeyLabels);
              statusText = "नंबर";
            }
            else if (currentKeyLabels == keyLabelSets[1])
            {
              currentKeyLabels = keyLabelSets[2];
              buildKeypad(currentKeyLabels);
              statusText = "सिम्बल";
            }
            else if (currentKeyLabels == keyLabelSets[2])
            {
              loadPage(listIndex);
              statusText = "अगली लिस्ट " + (listIndex + 1);
              symbolsShown = false;
            }
          }
          else
          {
            currentKeyLabels = keyLabelSets[0];
            buildKeypad(currentKeyLabels);
            statusText = "नंबर";
          }
          statusVisible = true;
          new Thread(new ResetPressFlagTask(this)).start();
        }
        break;
      }
    }
    Font msgFont = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN, Font.SIZE_MEDIUM);
    g.setFont(msgFont);
    // Pixel width of the text before the cursor, which decides whether the line must scroll.
    int cursorOffset = msgFont.stringWidth(messageText.toString().substring(0, cursorPosition));
    // Short lines are drawn from x 8 with the cursor at offset + 7. Longer lines are shifted left
    // so the cursor sits at four fifths of the width: width 240 and offset 300 draw the text at
    // -(300 - 192) = -108 and the cursor at 194.
    if (cursorOffset < this.getWidth() - 10)
    {
      g.drawString(messageText.toString(), 8, 7, Graphics.LEFT | Graphics.TOP);
      // Users at or below the limit see a 12 × 7 block under the character; others see a 2-pixel
      // bar the height of the strip.
      if (cursorVisible && usageCount <= RegistrationCheck.retryLimit)
      {
        g.setColor(0xFF0000);
        g.fillRect(cursorOffset + 7, 20, 12, 7);
      }
      else if (cursorVisible)
      {
        g.setColor(0xFF0000);
        g.fillRect(cursorOffset + 7, 4, 2, 25);
      }
    }
    else
    {
      g.setColor(0x000000);
      g.drawString(messageText.toString(), -(cursorOffset - 4 * this.getWidth() / 5), 7, Graphics.LEFT | Graphics.TOP);
      if (cursorVisible && usageCount <= RegistrationCheck.retryLimit)
      {
        g.setColor(0xFF0000);
        g.fillRect(4 * this.getWidth() / 5 + 2, 20, 12, 7);
      }
      else if (cursorVisible)
      {
        g.setColor(0xFF0000);
        g.fillRect(4 * this.getWidth() / 5 + 2, 4, 2, 25);
      }
    }
    g.setColor(0x000000);
    g.drawImage(keyboardImage, keyboardX, keyboardY, Graphics.LEFT | Graphics.TOP);
    // The thumb image is only drawn once the intro is over.
    if (introActive == false)
    {
      g.drawImage(thumbImage, thumbX, thumbY, Graphics.LEFT | Graphics.TOP);
    }
    // The help panel is drawn at panelY, so moving that field slides it. Help page 1 shows the
    // example image instead of text, and nothing is drawn there when that image is missing.
    if (introActive && usageCount <= RegistrationCheck.retryLimit)
    {
      if (helpIndex != 1)
      {
        g.setFont(helpFont);
        g.setColor(0xAFEEEE);
        g.fillRoundRect(10, panelY, this.getWidth() - 20, this.getHeight() - 45, 50, 50);
        g.drawImage(nextIcon, this.getWidth() - 40, panelY + this.getHeight() - 65, Graphics.LEFT | Graphics.TOP);
        g.drawImage(previousIcon, 20, panelY + this.getHeight() - 65, Graphics.LEFT | Graphics.TOP);
        int y = 10 + panelY;
        g.setColor(0x000000);
        g.setFont(Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN, Font.SIZE_MEDIUM));
        for (int line = 0; line < helpLines.length; line++)
        {
          g.drawString(helpLines[line], 20, y, Graphics.LEFT | Graphics.TOP);
          y = y + 18;
        }
      }
      else
      {
        if (exampleImage != null)
        {
          g.drawImage(exampleImage, 10, panelY, Graphics.LEFT | Graphics.TOP);
          g.drawImage(nextIcon, 10 + exampleImage.getWidth() - 20, panelY + this.getHeight() - 65, Graphics.LEFT | Graphics.TOP);
          g.drawImage(previousIcon, -4, panelY + this.getHeight() - 65, Graphics.LEFT | Graphics.TOP);
        }
      }
    }
    else
    {
      // One run past the limit: show the navigation help once
      if (usageCount == RegistrationCheck.retryLimit + 1 && introActive)
      {
        g.setFont(helpFont);
        g.setColor(0xAFEEEE);
        g.fillRoundRect(10, panelY, this.getWidth() - 20, this.getHeight() - 45, 50, 50);
        g.drawImage(nextIcon, this.getWidth() - 40, panelY + this.getHeight() - 65, Graphics.LEFT | Graphics.TOP);
        g.drawImage(previousIcon, 20, panelY + this.getHeight() - 65, Graphics.LEFT | Graphics.TOP);
        int y = 10 + panelY;
        g.setColor(0x000000);
        // Replaces helpLines with the navigation help on every paint while this panel shows.
        helpLines = splitString(HelpText.navigatorHelp, "\n");
        g.setFont(Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN, Font.SIZE_MEDIUM));
        for (int line = 0; line < helpLines.length; line++)
        {
          g.drawString(helpLines[line], 20, y, Graphics.LEFT | Graphics.TOP);
          y = y + 18;
        }
      }
    }
    // This panel reuses the current helpLines, which keys -3 and -4 page through under the same
    // condition.
    if (introActive && usageCount >= 20 && BelvoVio.recordCount <= 7)
    {
      g.setFont(helpFont);
      g.setColor(0xAFEEEE);
      g.fillRoundRect(10, panelY, this.getWidth() - 20, this.getHeight() - 45, 50, 50);
      g.drawImage(nextIcon, this.getWidth() - 40, panelY + this.getHeight() - 65, Graphics.LEFT | Graphics.TOP);
      g.drawImage(previousIcon, 20, panelY + this.getHeight() - 65, Graphics.LEFT | Graphics.TOP);
      int y = 10 + panelY;
      g.setColor(0x000000);
      g.setFont(Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN, Font.SIZE_MEDIUM));
      for (int line = 0; line < helpLines.length; line++)
      {
        g.drawString(helpLines[line], 20, y, Graphics.LEFT | Graphics.TOP);
        y = y + 18;
      }
    }
    if (statusVisible && usageCount <= RegistrationCheck.retryLimit)
    {
      g.setColor(0x8FBC8F);
      Font statusFont = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_LARGE);
      g.setFont(statusFont);
      int statusWidth = statusFont.stringWidth(statusText);
      // The banner is centred on the text width and sits in the bottom 30 pixels.
      g.fillRoundRect((this.getWidth() - statusWidth) / 2, this.getHeight() - 30, statusWidth + 5, 30, 10, 10);
      g.setColor(0x191970);
      g.drawString(statusText, (this.getWidth() - statusWidth) / 2, this.getHeight() - 30, Graphics.LEFT | Graphics.TOP);
    }
    if (showSavedNotice)
    {
      g.setColor(0x8FBC8F);
      g.fillRoundRect((this.getWidth() - 100) / 2, ((this.getHeight() - 100) + 30) / 2, 150, 100, 50, 50);
      g.setColor(0x191970);
      g.setFont(Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_MEDIUM));
      g.drawString("Massage saved", ((this.getWidth() - 100) / 2) + 10, (((this.getHeight() - 100) + 30) / 2) + 50, Graphics.LEFT | Graphics.TOP);
    }
    // The title shows the character count and 70-character pages: a length of 0 or 70 gives 1
    // page, 71 gives 2 and 141 gives 3, because Java truncates -1 / 70 to 0.
    int pageCount = ((messageText.length() - 1) / 70 + 1);
    this.setTitle(BelvoVio.appTitle + "   " + Integer.toString(messageText.length()) + "/" + pageCount);
    Runtime.getRuntime().gc();
    pendingKey = 0;
  }

  // Pre-renders one key image per character of the padded page text
  private synchronized Image renderGlyphs()
  {
    try
    {
      // Each character of the padded page text gets one key image at the same index. A character
      // listed in KeypadData.charImageFiles as [character, image path] gets the button with that
      // image drawn at 14, 4. Any other character gets the button with the character written as
      // text, and a space gets the blank key.
      for (int k = 0; k < currentTextPadded.length(); k++)
      {
        boolean imageFound = false;
        for (int t = 0; t < KeypadData.charImageFiles.length; t++)
        {
          if (KeypadData.charImageFiles[t][0].charAt(0) == currentTextPadded.charAt(k))
          {
            imageFound = true;
            Image glyphImage = Image.createImage(buttonImage.getWidth(), buttonImage.getHeight());
            Graphics glyphGraphics = glyphImage.getGraphics();
            glyphGraphics.drawImage(buttonImage, 0, 0, Graphics.LEFT | Graphics.TOP);
            glyphGraphics.drawImage(loadImage(KeypadData.charImageFiles[t][1]), 14, 4, Graphics.LEFT | Graphics.TOP);
            // Scaling only happens when a cell is smaller than the 69 × 48 default.
            if (keyCellWidth < 69 || keyCellHeight < 48)
            {
              glyphImage = scaleImage(glyphImage, keyCellWidth, keyCellHeight);
            }
            glyphImages[k] = glyphImage;
          }
        }
        if (imageFound == false)
        {
          Image glyphImage = Image.createImage(buttonImage.getWidth(), buttonImage.getHeight());
          Graphics glyphGraphics = glyphImage.getGraphics();
          if (currentTextPadded.charAt(k) != ' ')
          {
            glyphGraphics.drawImage(buttonImage, 0, 0, Graphics.LEFT | Graphics.TOP);
          }
          if (currentTextPadded.charAt(k) == ' ')
          {
            glyphGraphics.drawImage(blankKeyImage, 0, 0, Graphics.LEFT | Graphics.TOP);
          }
          // Text keys are scaled before the character is drawn, so the letter keeps its full font
          // size instead of shrinking with the image.
          if (keyCellWidth < 69 || keyCellHeight < 48)
          {
            glyphImage = scaleImage(glyphImage, keyCellWidth, keyCellHeight);
          }
          if (currentTextPadded.charAt(k) != ' ')
          {
            glyphGraphics = glyphImage.getGraphics();
            glyphGraphics.setFont(Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_LARGE));
            glyphGraphics.drawString(String.valueOf(currentTextPadded.charAt(k)), keyCellWidth / 2, 3, Graphics.LEFT | Graphics.TOP);
          }
          if (currentTextPadded.charAt(k) == ' ')
          {
            glyphGraphics = glyphImage.getGraphics();
            glyphGraphics.drawString(String.valueOf(currentTextPadded.charAt(k)), keyCellWidth / 2, 3, Graphics.LEFT | Graphics.TOP);
          }
          pendingKey = 0;
          glyphImages[k] = glyphImage;
        }
      }
      // Results go into glyphImages; the return value is null on every path.
      return null;
    }
    catch (Exception imgEx)
    {
      imgEx.printStackTrace();
    }
    return null;
  }

  /**
   * Lays out twelve keys, three rows of four or four rows of three, with 4 pixels between cells.
   * With 57-pixel cells, columns start at 0, 61, 122 and 183. Each key gets its keypad number (1
   * to 9, *, 0, #) at its top-left corner, and its origin is stored in KeyHitTester.keyX and keyY
   * so taps map back to label indices.
   */
  private Image buildKeypad(String[] keyLabels)
  {
    Image keypadImage = null;
    if (BelvoVio.maxColumns == 4)
    {
      keypadImage = Image.createImage(BelvoVio.maxColumns * keyCellWidth + 12, BelvoVio.maxRows * keyCellHeight + 8);
      Graphics keyGraphics = keypadImage.getGraphics();
      keyGraphics.setColor(0x505050);
      keyGraphics.fillRect(0, 0, BelvoVio.maxColumns * keyCellWidth + 14, BelvoVio.maxRows * keyCellHeight + 12);
      int labelIndex = 0;
      int drawX = 0;
      int drawY = 0;
      for (int r = 0; r < 3; r++)
      {
        for (int c = 0; c < 4; c++)
        {
          for (int p = 0; p < currentTextPadded.length(); p++)
          {
            // Here a key is drawn only when its first character occurs in currentTextPadded: fixed
            // pages are written as text on the highlighted image, and prediction keys use the
            // matching pre-rendered glyph.
            if (keyLabels[labelIndex].charAt(0) == currentTextPadded.charAt(p))
            {
              if ((currentKeyLabels == keyLabelSets[0]) || (currentKeyLabels == keyLabelSets[1]) || (currentKeyLabels == keyLabelSets[2]))
              {
                Graphics highlightGraphics = highlightedKeyImage.getGraphics();
                highlightGraphics.setFont(Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_LARGE));
                highlightGraphics.drawImage(highlightBaseImage, 0, 0, Graphics.LEFT | Graphics.TOP);
                highlightGraphics.drawString(String.valueOf(keyLabels[labelIndex]), keyCellWidth / 2, 3, Graphics.LEFT | Graphics.TOP);
                keyGraphics.drawImage(highlightedKeyImage, drawX, drawY, Graphics.LEFT | Graphics.TOP);
              }
              else
              {
                keyGraphics.drawImage(glyphImages[p], drawX, drawY, Graphics.LEFT | Graphics.TOP);
              }
            }
          }
          keyGraphics.setColor(0x000000);
          keyGraphics.setFont(Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_LARGE));
          if (labelIndex == 0)
          {
            keyGraphics.drawString("1", drawX, drawY, Graphics.LEFT | Graphics.TOP);
          }
          if (labelIndex == 1)
          {
            keyGraphics.drawString("2", drawX, drawY, Graphics.LEFT | Graphics.TOP);
          }
          if (labelIndex == 2)
          {
            keyGraphics.drawString("3", drawX, drawY, Graphics.LEFT | Graphics.TOP);
          }
          if (labelIndex == 3)
          {
            keyGraphics.drawString("4", drawX, drawY, Graphics.LEFT | Graphics.TOP);
          }
          if (labelIndex == 4)
          {
            keyGraphics.drawString("5", drawX, drawY, Graphics.LEFT | Graphics.TOP);
          }
          if (labelIndex == 5)
          {
            keyGraphics.drawString("6", drawX, drawY, Graphics.LEFT | Graphics.TOP);
          }
          if (labelIndex == 6)
          {
            keyGraphics.drawString("7", drawX, drawY, Graphics.LEFT | Graphics.TOP);
          }
          if (labelIndex == 7)
          {
            keyGraphics.drawString("8", drawX, drawY, Graphics.LEFT | Graphics.TOP);
          }
          if (labelIndex == 8)
          {
            keyGraphics.drawString("9", drawX, drawY, Graphics.LEFT | Graphics.TOP);
          }
          if (labelIndex == 9)
          {
            keyGraphics.drawString("*", drawX, drawY, Graphics.LEFT | Graphics.TOP);
          }
          if (labelIndex == 10)
          {
            keyGraphics.drawString("0", drawX, drawY, Graphics.LEFT | Graphics.TOP);
          }
          if (labelIndex == 11)
          {
            keyGraphics.drawString("#", drawX, drawY, Graphics.LEFT | Graphics.TOP);
          }
          KeyHitTester.keyX[labelIndex] = drawX;
          KeyHitTester.keyY[labelIndex] = drawY;
          drawX = drawX + keyCellWidth + 4;
          labelIndex++;
        }
        drawX = 0;
        drawY = drawY + keyCellHeight + 4;
      }
      KeyHitTester.keyHeight = keyCellHeight;
      KeyHitTester.keyWidth = keyCellWidth;
    }
    else if (BelvoVio.maxColumns == 3)
    {
      keypadImage = Image.createImage(BelvoVio.maxColumns * keyCellWidth + 8, BelvoVio.maxRows * keyCellHeight + 12);
      Graphics keyGraphics = keypadImage.getGraphics();
      keyGraphics.setColor(0x505050);
      keyGraphics.fillRect(0, 0, BelvoVio.maxColumns * keyCellWidth + 8, BelvoVio.maxRows * keyCellHeight + 12);
      KeyHitTester.keyHeight = keyCellHeight;
      KeyHitTester.keyWidth = keyCellWidth;
      int labelIndex = 0;
      int drawX = 0;
      int drawY = 0;
      for (int r = 0; r < 4; r++)
      {
        for (int c = 0; c < 3; c++)
        {
          for (int p = 0; p < currentTextPadded.length(); p++)
          {
            // In this layout fixed-page labels are drawn whether or not the character occurs in
            // currentTextPadded; prediction keys still need a match.
            if (currentKeyLabels == keyLabelSets[0] || currentKeyLabels == keyLabelSets[1] || currentKeyLabels == keyLabelSets[2])
            {
              Graphics highlightGraphics = highlightedKeyImage.getGraphics();
              highlightGraphics.setFont(Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_LARGE));
              highlightGraphics.drawImage(highlightBaseImage, 0, 0, Graphics.LEFT | Graphics.TOP);
              highlightGraphics.drawString(String.valueOf(keyLabels[labelIndex]), keyCellWidth / 2, 3, Graphics.LEFT | Graphics.TOP);
              keyGraphics.drawImage(highlightedKeyImage, drawX, drawY, Graphics.LEFT | Graphics.TOP);
            }
            else if (keyLabels[labelIndex].charAt(0) == currentTextPadded.charAt(p))
            {
              keyGraphics.drawImage(glyphImages[p], drawX, drawY, Graphics.LEFT | Graphics.TOP);
            }
          }
          keyGraphics.setColor(0x000000);
          keyGraphics.setFont(Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_LARGE));
          if (labelIndex == 0)
          {
            keyGraphics.drawString("1", drawX, drawY, Graphics.LEFT | Graphics.TOP);
          }
          if (labelIndex == 1)
          {
            keyGraphics.drawString("2", drawX, drawY, Graphics.LEFT | Graphics.TOP);
          }
          if (labelIndex == 2)
          {
            keyGraphics.drawString("3", drawX, drawY, Graphics.LEFT | Graphics.TOP);
          }
          if (labelIndex == 3)
          {
            keyGraphics.drawString("4", drawX, drawY, Graphics.LEFT | Graphics.TOP);
          }
          if (labelIndex == 4)
          {
            keyGraphics.drawString("5", drawX, drawY, Graphics.LEFT | Graphics.TOP);
          }
          if (labelIndex == 5)
          {
            keyGraphics.drawString("6", drawX, drawY, Graphics.LEFT | Graphics.TOP);
          }
          if (labelIndex == 6)
          {
            keyGraphics.drawString("7", drawX, drawY, Graphics.LEFT | Graphics.TOP);
          }
          if (labelIndex == 7)
          {
            keyGraphics.drawString("8", drawX, drawY, Graphics.LEFT | Graphics.TOP);
          }
          if (labelIndex == 8)
          {
            keyGraphics.drawString("9", drawX, drawY, Graphics.LEFT | Graphics.TOP);
          }
          if (labelIndex == 9)
          {
            keyGraphics.drawString("*", drawX, drawY, Graphics.LEFT | Graphics.TOP);
          }
          if (labelIndex == 10)
          {
            keyGraphics.drawString("0", drawX, drawY, Graphics.LEFT | Graphics.TOP);
          }
          if (labelIndex == 11)
          {
            keyGraphics.drawString("#", drawX, drawY, Graphics.LEFT | Graphics.TOP);
          }
          KeyHitTester.keyX[labelIndex] = drawX;
          KeyHitTester.keyY[labelIndex] = drawY;
          labelIndex++;
          drawX = drawX + keyCellWidth + 4;
        }
        drawX = 0;
        drawY = drawY + keyCellHeight + 4;
      }
    }
    keyboardImage = keypadImage;
    // Centres the keypad horizontally and places it 35 pixels down, just below the 30-pixel text
    // strip.
    keyboardX = (this.getWidth() - instance.keyboardImage.getWidth()) / 2;
    keyboardY = 35;
    return keypadImage;
  }

  // Nearest-neighbour resize: columns first, then rows, in 16.16 fixed point
  private static Image scaleImage(Image sourceImage, int targetWidth, int targetHeight)
  {
    // Columns are copied first through a one-pixel clip, then rows from the intermediate image.
    // The step is the source size over the target size in 16.16 fixed point, and the phase starts
    // at half a step. For 69 to 57 pixels the step is 79333, so target columns 0, 1 and 2 take
    // source columns 0, 1 and 3. Both target sizes must be above zero.
    int srcWidth = sourceImage.getWidth();
    int srcHeight = sourceImage.getHeight();
    Image tempImage = Image.createImage(targetWidth, srcHeight);
    Graphics tempGraphics = tempImage.getGraphics();
    int errorAccum = ((srcWidth << 16) / targetWidth);
    int phase = errorAccum / 2;
    for (int x = 0; x < targetWidth; x++)
    {
      tempGraphics.setClip(x, 0, 1, srcHeight);
      tempGraphics.drawImage(sourceImage, x - (phase >> 16), 0, Graphics.LEFT | Graphics.TOP);
      phase += errorAccum;
    }
    Image scaleResult = Image.createImage(targetWidth, targetHeight);
    Graphics scaledGraphics = scaleResult.getGraphics();
    errorAccum = ((srcHeight << 16) / targetHeight);
    phase = (errorAccum / 2);
    for (int y = 0; y < targetHeight; y++)
    {
      scaledGraphics.setClip(0, y, targetWidth, 1);
      scaledGraphics.drawImage(tempImage, 0, y - (phase >> 16), Graphics.LEFT | Graphics.TOP);
      phase += errorAccum;
    }
    return scaleResult;
  }

  /**
   * Splits on any one of the delimiter characters and drops empty tokens: "a\n\nb\n" with "\n"
   * gives ["a", "b"], and an empty source gives an empty array. It never returns null.
   */
  public static String[] splitString(String sourceString, String delimiters)
  {
    StringBuffer tokenBuffer = new StringBuffer();
    Vector tokenList = new Vector();
    char[] charArray = sourceString.toCharArray();
    for (int i = 0; i < charArray.length; i++)
    {
      if (delimiters.indexOf(charArray[i]) != -1)
      {
        if (tokenBuffer.length() > 0)
        {
          tokenList.addElement(tokenBuffer.toString());
          tokenBuffer.setLength(0);
        }
      }
      else
      {
        tokenBuffer.append(charArray[i]);
      }
    }
    if (tokenBuffer.length() > 0)
    {
      tokenList.addElement(tokenBuffer.toString());
    }
    String[] tokenArray = new String[tokenList.size()];
    for (int i = 0; i < tokenArray.length; i++)
    {
      tokenArray[i] = tokenList.elementAt(i).toString();
    }
    return tokenArray;
  }

  // Word just before the cursor, or "." when the cursor follows a separator
  static String lastWord(int windowSize)
  {
    String tokenText;
    String[] tokenParts;
    // The window is fixed at 10 characters; windowSize is not read. For "hello world" with the
    // cursor at 11, the window "ello world" splits into ["ello", "world"] and "world" is returned.
    // A word longer than the window comes back cut to its last 10 characters.
    if (cursorPosition > 0 && messageText.charAt(cursorPosition - 1) != ' ' && messageText.charAt(cursorPosition - 1) != '।' && messageText.charAt(cursorPosition - 1) != '.' && cursorPosition > 10)
    {
      tokenText = messageText.toString().substring(cursorPosition - 10, cursorPosition);
      tokenParts = splitString(tokenText, " ।.");
      if (tokenParts == null || tokenParts.length == 1)
      {
        if (tokenParts != null)
        {
          tokenText = tokenParts[0];
        }
      }
      if (tokenParts != null && tokenParts.length == 2)
      {
        tokenText = tokenParts[1];
      }
      else if (tokenParts != null && tokenParts.length >= 2)
      {
        tokenText = tokenParts[tokenParts.length - 1];
      }
      return tokenText;
    }
    else if (cursorPosition > 0 && messageText.charAt(cursorPosition - 1) != ' ' && messageText.charAt(cursorPosition - 1) != '।' && messageText.charAt(cursorPosition - 1) != '.' && cursorPosition <= 10)
    {
      tokenText = messageText.toString().substring(0, cursorPosition);
      tokenParts = splitString(tokenText, " ।");
      if (tokenParts == null || tokenParts.length == 1)
      {
        if (tokenParts != null)
        {
          tokenText = tokenParts[0];
        }
      }
      if (tokenParts != null && tokenParts.length == 2)
      {
        tokenText = tokenParts[1];
      }
      else if (tokenParts != null && tokenParts.length >= 2)
      {
        tokenText = tokenParts[tokenParts.length - 1];
      }
      return tokenText;
    }
    else
    {
      // At the start of the text or right after a space, danda or full stop, the word-start marker
      // "." is returned.
      return ".";
    }
  }
}
