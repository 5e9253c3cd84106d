/*
 * Draws a Hindi string as line-segment glyphs on a white canvas, one 16×16 cell per character, and
 * key codes -1 to -4 shift the whole block by 20 px. keyPressed and keyRepeated record the code
 * and ask for a repaint. paint applies the shift once, clears the screen and walks the text. For
 * each character it sets some of sixteen segment flags, advances the pen 20 px unless the
 * character overlays the previous cell, draws the set segments and clears them. A space moves the
 * pen to a new row, so words stack vertically, and the back command returns the display to the
 * screen given at construction.
 */
package com.belvovio.hindi;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * Canvas that shows text in Hindi script as stroke glyphs
 */
public final class HindiTextCanvas extends Canvas implements CommandListener
{
    /**
     * Pixel origin of the whole text block. It starts at 4 and moves 20 px per shifting paint,
     * with no bounds, so repeated presses can push the text off the canvas.
     */
    private int offsetX;
    private int offsetY;
    /**
     * Walked character by character on every paint and set only in the constructor.
     */
    private String text;
    /**
     * Read once in the constructor. paint uses the width for the background fill and as the limit
     * past which glyphX stops advancing.
     */
    private int canvasWidth;
    private int canvasHeight;
    /**
     * Pen position in pixels relative to offsetX and offsetY. A cell is 20 px wide and tall (16 px
     * of glyph plus a 4 px gap), and both values are back at 0 at the start and end of each paint.
     */
    private int glyphX;
    private int glyphY;
    /**
     * paint fills the background only while this is false, and both key handlers and the end of
     * paint set it false, so every paint clears the canvas first.
     */
    private boolean backgroundDrawn;
    /**
     * Last key code seen. paint acts on it once and then resets it to 0, so a repaint requested
     * for any other reason does not shift the text again.
     */
    private int lastKey;
    /**
     * True once a cell has been placed on the current row. While it is false the next character is
     * drawn without advancing, so the first glyph of the text and of each word sits at glyphX 0.
     */
    private boolean hasPrevGlyph;
    /**
     * This flag and the fifteen after it each switch on one line segment of the current cell,
     * drawn between points of a 3×3 grid at 0, 8 and 16 px. A character's shape is whichever flags
     * its branch sets, and all sixteen are cleared after each character.
     */
    private boolean nasalMarkPending;
    private boolean hasHalant;
    private boolean rightUpperStroke;
    private boolean rightLowerStroke;
    private boolean bottomRightStroke;
    private boolean bottomLeftStroke;
    private boolean leftLowerStroke;
    private boolean leftUpperStroke;
    private boolean middleBar;
    private boolean leftVerticalMid;
    private boolean middleRightHalf;
    private boolean middleBottomStroke;
    private boolean diagonalRight;
    private boolean diagonalLeft;
    private boolean diagonalDown;
    private boolean bottomBar;
    /**
     * commandAction matches this exact instance, so it must be the object that was added to the
     * canvas.
     */
    private Command backCommand;
    /**
     * Screen shown again when the back command fires.
     */
    Displayable returnScreen;
    /**
     * Used only to switch back to returnScreen.
     */
    private Display display;
    /**
     * constructor
     * @param text content to be displayed in canvas
     * @param display Display of MIDlet
     * @param returnScreen Screen to go back to when back command is pressed
     */
    public HindiTextCanvas(String text, Display display,
            Displayable returnScreen) {

        this.display = display;
        this.returnScreen = returnScreen;
        // The first paint has lastKey 0 and skips the resets in its switch, so the flags must
        // already be false here.
        backgroundDrawn = false;
        hasPrevGlyph = false;
        nasalMarkPending = false;
        hasHalant = false;
        rightUpperStroke = false;
        rightLowerStroke = false;
        bottomRightStroke = false;
        bottomLeftStroke = false;
        leftLowerStroke = false;
        leftUpperStroke = false;
        middleBar = false;
        leftVerticalMid = false;
        middleRightHalf = false;
        middleBottomStroke = false;
        diagonalRight = false;
        diagonalLeft = false;
        diagonalDown = false;
        bottomBar = false;
        // Text starts 4 px in from the top-left corner.
        offsetX = 4;
        offsetY = 4;
        backCommand = new Command("पीछे", Command.BACK, 0);
        addCommand(backCommand);
        // Commands on this canvas are delivered to commandAction below.
        setCommandListener(this);

        // The size is read once here, and paint never reads it again.
        canvasWidth = getWidth();
        canvasHeight = getHeight();

        //Stores the text to be drawn
        this.text = text;
    }
    /**
     * Method called in case of keypress (key repeated)
     * @param keyCode Keycode of key pressed
     */
    protected final void keyRepeated(int keyCode) {
        // Works exactly like keyPressed, so holding a shifting key keeps moving the text 20 px per
        // paint. If several repaint requests are merged into one paint, lastKey still holds a
        // single code and the shift is applied once.
        lastKey = keyCode;
        // Forces the next paint to clear the canvas, so glyphs left at the old offset are erased.
        backgroundDrawn = false;
        // Only these four codes request a repaint. Any other code is still stored in lastKey, but
        // paint's switch has no case for it and leaves the offsets unchanged.
        if (keyCode == -1 ||
                keyCode == -2 ||
                keyCode == -3 ||
                keyCode == -4) {

            // repaint only requests a paint; the shift itself happens when paint reads lastKey.
            repaint();
        }
    }
    /**
     * Method called in case of keypress
     * @param keyCode Keycode of key pressed
     */
    protected final void keyPressed(int keyCode) {
        // Records the code and requests a repaint the same way keyRepeated does.
        lastKey = keyCode;
        backgroundDrawn = false;
        if (keyCode == -1 ||
                keyCode == -2 ||
                keyCode == -3 ||
                keyCode == -4) {

            repaint();
        }
    }

    /**
     * Paints the canvas
     */
    protected final void paint(Graphics g) {
        // Applies at most one 20 px shift per paint and puts the pen and every flag back in the
        // start state. For example, from offsetY 4 one -1 paint draws the first row at y 24, and a
        // following -2 paint brings it back to 4.
        switch(lastKey)
        {
            // -1 moves the text down, -2 up, -3 right and -4 left.
            case -1:
                offsetY += 20;
                glyphX = glyphY = 0;
                hasPrevGlyph = false;
                backgroundDrawn = false;
                nasalMarkPending = false;
                hasHalant = false;
                rightUpperStroke = false;
                rightLowerStroke = false;
                bottomRightStroke = false;
                bottomLeftStroke = false;
                leftLowerStroke = false;
                leftUpperStroke = false;
                middleBar = false;
                leftVerticalMid = false;
                middleRightHalf = false;
                middleBottomStroke = false;
                diagonalRight = false;
                diagonalLeft = false;
                diagonalDown = false;
                bottomBar = false;
                break;

            case -2:
                offsetY -= 20;
                glyphX = glyphY = 0;
                hasPrevGlyph = false;
                backgroundDrawn = false;
                nasalMarkPending = false;
                hasHalant = false;
                rightUpperStroke = false;
                rightLowerStroke = false;
                bottomRightStroke = false;
                bottomLeftStroke = false;
                leftLowerStroke = false;
                leftUpperStroke = false;
                middleBar = false;
                leftVerticalMid = false;
                middleRightHalf = false;
                middleBottomStroke = false;
                diagonalRight = false;
                diagonalLeft = false;
                diagonalDown = false;
                bottomBar = false;
                break;

            case -3:
                offsetX += 20;
                glyphX = glyphY = 0;
                hasPrevGlyph = false;
                backgroundDrawn = false;
                nasalMarkPending = false;
                hasHalant = false;
                rightUpperStroke = false;
                rightLowerStroke = false;
                bottomRightStroke = false;
                bottomLeftStroke = false;
                leftLowerStroke = false;
                leftUpperStroke = false;
                middleBar = false;
                leftVerticalMid = false;
                middleRightHalf = false;
                middleBottomStroke = false;
                diagonalRight = false;
                diagonalLeft = false;
                diagonalDown = false;
                bottomBar = false;
                break;

            case -4:
                offsetX -= 20;
                glyphX = glyphY = 0;
                hasPrevGlyph = false;
                backgroundDrawn = false;
                nasalMarkPending = false;
                hasHalant = false;
                rightUpperStroke = false;
                rightLowerStroke = false;
                bottomRightStroke = false;
                bottomLeftStroke = false;
                leftLowerStroke = false;
                leftUpperStroke = false;
                middleBar = false;
                leftVerticalMid = false;
                middleRightHalf = false;
                middleBottomStroke = false;
                diagonalRight = false;
                diagonalLeft = false;
                diagonalDown = false;
                bottomBar = false;
                break;

        }
        g.setColor(0xffffff);

        if (!backgroundDrawn) {
            // The fill uses the size captured at construction.
            g.fillRect(0, 0, canvasWidth, canvasHeight);
            backgroundDrawn = true;
        }
        g.setFont(Font.getFont
                (Font.FACE_MONOSPACE,
                        Font.STYLE_BOLD,
                        Font.SIZE_LARGE));

        g.setColor(0x000000);

        //make glyphs
        for(int ii = 0; ii < text.length(); ii++) {

            // Each branch sets the segments for one character. क is diagonalLeft (8,0)-(0,8) plus
            // bottomBar (0,8)-(8,16), a '<' shape. Within each consonant group the following
            // letters add diagonalRight (ख), leftLowerStroke (ग) or both (घ), and ङ drops
            // diagonalLeft in favour of diagonalRight. A character with no branch, such as a
            // space, sets nothing but may still take a cell.
            if(text.charAt(ii) == 'क') {//ka
                bottomBar = true;
                diagonalLeft = true;
                }
            else if(text.charAt(ii) == 'ख') {//kha
                bottomBar = true;
                diagonalLeft = true;
                diagonalRight = true;
            }
            else if(text.charAt(ii) == 'ग') {//ga
                bottomBar = true;
                diagonalLeft = true;
                leftLowerStroke = true;
            }
            else if(text.charAt(ii) == 'घ') {//gha
                bottomBar = true;
                diagonalLeft = true;
                leftLowerStroke = true;
                diagonalRight = true;
            }
            else if(text.charAt(ii) == 'ङ') {//nga
                bottomBar = true;
                diagonalRight = true;
            }
             else if(text.charAt(ii) == 'च') {//cha
                // The च group repeats the क group with leftVerticalMid added.
                leftVerticalMid = true;
                bottomBar = true;
                diagonalLeft = true;
            }
            else if(text.charAt(ii) == 'छ') {//Cha
                leftVerticalMid = true;
                bottomBar = true;
                diagonalLeft = true;
                diagonalRight = true;
            }
            else if(text.charAt(ii) == 'ज') {//ja
                leftVerticalMid = true;
                bottomBar = true;
                diagonalLeft = true;
                leftLowerStroke = true;

                }
            else if(text.charAt(ii) == 'झ') {//jha
                leftVerticalMid = true;
                bottomBar = true;
                diagonalLeft = true;
                leftLowerStroke = true;
                diagonalRight = true;
            }
            else if(text.charAt(ii) == 'ञ') {//nya
                leftVerticalMid = true;
                bottomBar = true;
                diagonalRight = true;
                }
            else if(text.charAt(ii) == 'ट') {//Ta
                // The ट group is the च group without bottomBar.
                leftVerticalMid = true;
                diagonalLeft = true;
            }
            else if(text.charAt(ii) == 'ठ') {//Tha
                leftVerticalMid = true;
                diagonalLeft = true;
                diagonalRight = true;
            }
            else if(text.charAt(ii) == 'ड') {//Da
                leftVerticalMid = true;
                diagonalLeft = true;
                leftLowerStroke = true;

            }
            else if(text.charAt(ii) == 'ढ') {//Dha
                leftVerticalMid = true;
                diagonalLeft = true;
                leftLowerStroke = true;
                diagonalRight = true;
            }
            else if(text.charAt(ii) == 'ण') {//Na
                leftVerticalMid = true;
                diagonalRight = true;
            }
            else if(text.charAt(ii) == 'त') {//ta
                // The त group swaps bottomBar for middleBar, and the प group below sets both.
                leftVerticalMid = true;
                middleBar = true;
                diagonalLeft = true;
                }
            else if(text.charAt(ii) == 'थ') {//tha
                leftVerticalMid = true;
                middleBar = true;
                diagonalLeft = true;
                diagonalRight = true;
            }
            else if(text.charAt(ii) == 'द') {//da
                leftVerticalMid = true;
                middleBar = true;
                diagonalLeft = true;
                leftLowerStroke = true;
            }
            else if(text.charAt(ii) == 'ध') {//dha
                leftVerticalMid = true;
                middleBar = true;
                diagonalLeft = true;
                leftLowerStroke = true;
                diagonalRight = true;
            }
            else if(text.charAt(ii) == 'न') {//na
                leftVerticalMid = true;
                middleBar = true;
                diagonalRight = true;
                }
            else if(text.charAt(ii) == 'ऩ') {//na~
                // ऩ is न plus bottomLeftStroke, the same segment the nukta branch draws, so this
                // letter and न followed by ़ look identical.
                leftVerticalMid = true;
                middleBar = true;
                diagonalRight = true;
                bottomLeftStroke = true;

                }
            else if(text.charAt(ii) == 'प') {//pa
                leftVerticalMid = true;
                bottomBar = true;
                middleBar = true;
                diagonalLeft = true;
            }
            else if(text.charAt(ii) == 'फ') {//pha
                leftVerticalMid = true;
                bottomBar = true;
                middleBar = true;
                diagonalLeft = true;
                diagonalRight = true;
                }
            else if(text.charAt(ii) == 'ब') {//ba
                leftVerticalMid = true;
                bottomBar = true;
                middleBar = true;
                diagonalLeft = true;
                leftLowerStroke = true;
            }
            else if(text.charAt(ii) == 'भ') {//bha
                leftVerticalMid = true;
                bottomBar = true;
                middleBar = true;
                diagonalLeft = true;
                leftLowerStroke = true;
                diagonalRight = true;
            }
            else if(text.charAt(ii) == 'म') {//ma
                leftVerticalMid = true;
                bottomBar = true;
                middleBar = true;
                diagonalRight = true;
                }
            else if(text.charAt(ii) == 'य') {//Ya
                // य, र, ल and व share bottomBar plus middleBar, with no leftVerticalMid.
                bottomBar = true;
                middleBar = true;
                diagonalLeft = true;
            }
            else if(text.charAt(ii) == 'र') {//ra
                bottomBar = true;
                middleBar = true;
                diagonalLeft = true;
                diagonalRight = true;
            }
            else if(text.charAt(ii) == 'ऱ') {//ra~
                // ऱ is र plus bottomLeftStroke, which matches र followed by ़.
                bottomBar = true;
                middleBar = true;
                diagonalLeft = true;
                diagonalRight = true;
                bottomLeftStroke = true;
                }
            else if(text.charAt(ii) == 'ल') {//la
                bottomBar = true;
                middleBar = true;
                diagonalLeft = true;
                leftLowerStroke = true;
            }
            else if(text.charAt(ii) == 'ळ') {//La
                // ळ is ल plus rightLowerStroke, and ऴ adds bottomLeftStroke to that.
                middleBar = true;
                bottomBar = true;
                diagonalLeft = true;
                leftLowerStroke = true;
                rightLowerStroke = true;
            }
            else if(text.charAt(ii) == 'ऴ') {//Za
                bottomLeftStroke = true;
                bottomBar = true;
                middleBar = true;
                diagonalLeft = true;
                leftLowerStroke = true;
                rightLowerStroke = true;
                }
            else if(text.charAt(ii) == 'व') {//va
                bottomBar = true;
                middleBar = true;
                diagonalLeft = true;
                leftLowerStroke = true;
                diagonalRight = true;
                }
            else if(text.charAt(ii) == 'श') {//Sha
                // श, ष and स use middleBar without bottomBar, and ह below uses only the two upper
                // diagonals.
                middleBar = true;
                diagonalLeft = true;
            }
            else if(text.charAt(ii) == 'ष') {//ssa
                middleBar = true;
                diagonalLeft = true;
                diagonalRight = true;
            }
            else if(text.charAt(ii) == 'स') {//sa
                middleBar = true;
                diagonalLeft = true;
                leftLowerStroke = true;
                }
            else if(text.charAt(ii) == 'ह') {//ha
                diagonalRight = true;
                diagonalLeft = true;
                }

            //VOWELS
            else if(text.charAt(ii) == 'अ') {//A
                // Independent vowels reuse their vowel-sign segments plus middleBar; for example,
                // आ is ा plus middleBar. Each long vowel adds diagonalDown to its short partner,
                // as अ to आ and इ to ई.
                middleBottomStroke = true;
                bottomRightStroke = true;
                middleBar = true;

            }
            else if(text.charAt(ii) == 'आ') {//Aa
                middleBottomStroke = true;
                bottomRightStroke = true;
                diagonalDown = true;
                middleBar = true;
            }

            else if(text.charAt(ii) == 'इ') {//i
                middleBottomStroke = true;
                middleRightHalf = true;
                middleBar = true;
            }
            else if(text.charAt(ii) == 'ई') {//I
                middleBottomStroke = true;
                middleRightHalf = true;
                diagonalDown = true;
                middleBar = true;
            }
            else if(text.charAt(ii) == 'उ') {//U
                middleBottomStroke = true;
                bottomRightStroke = true;
                rightLowerStroke = true;
                middleBar = true;
            }
            else if(text.charAt(ii) == 'ऊ') {//UU
                middleBottomStroke = true;
                bottomRightStroke = true;
                rightLowerStroke = true;
                diagonalDown = true;
                middleBar = true;
            }
            else if(text.charAt(ii) == 'ए') {//E
                rightLowerStroke = true;
                middleRightHalf = true;
                middleBar = true;
            }
            else if(text.charAt(ii) == 'ऐ') {//Ai
                middleRightHalf = true;
                rightLowerStroke = true;
                diagonalDown = true;
                middleBar = true;
            }
            else if(text.charAt(ii) == 'ओ') {//O
                middleBottomStroke = true;
                middleRightHalf = true;
                rightLowerStroke = true;
                middleBar = true;
            }
            else if(text.charAt(ii) == 'औ') {//Ow
                middleBottomStroke = true;
                middleRightHalf = true;
                rightLowerStroke = true;
                diagonalDown = true;
                middleBar = true;

            }
            else if(text.charAt(ii) == 'ऋ') {//Ri
                middleBottomStroke = true;
                middleRightHalf = true;
                diagonalDown = true;
                middleBar = true;
                bottomRightStroke = true;

            }
            else if(text.charAt(ii) == 'ा') {//aa
                // These vowel signs use only centre and right-hand segments, all blue. Their code
                // points fall in the no-advance range, so each is drawn over the cell before it: क
                // followed by ा gives the black '<' plus a blue centre vertical, base line and
                // diagonal on the right.
                middleBottomStroke = true;
                bottomRightStroke = true;
                diagonalDown = true;
            }
            else if(text.charAt(ii) == 'ि') {//i
                middleBottomStroke = true;
                middleRightHalf = true;
                }
            else if(text.charAt(ii) == 'ी') {//ii
                middleBottomStroke = true;
                middleRightHalf = true;
                diagonalDown = true;

            }
            else if(text.charAt(ii) == 'ु') {//u-
                middleBottomStroke = true;
                bottomRightStroke = true;
                rightLowerStroke = true;
            }
            else if(text.charAt(ii) == 'ू') {//uu
                middleBottomStroke = true;
                bottomRightStroke = true;
                rightLowerStroke = true;
                diagonalDown = true;
            }
             else if(text.charAt(ii) == 'े') {//e
                rightLowerStroke = true;
                middleRightHalf = true;

            }
            else if(text.charAt(ii) == 'ै') {//ai
                middleRightHalf = true;
                rightLowerStroke = true;
                diagonalDown = true;

            }
            else if(text.charAt(ii) == 'ो') {//o
                middleBottomStroke = true;
                middleRightHalf = true;
                rightLowerStroke = true;
            }
            else if(text.charAt(ii) == 'ौ') {//ow
                middleBottomStroke = true;
                middleRightHalf = true;
                rightLowerStroke = true;
                diagonalDown = true;
            }
            else if(text.charAt(ii) == 'ृ') {//-ri
                middleRightHalf = true;
                diagonalDown = true;
                bottomRightStroke = true;
                middleBottomStroke = true;
            }

            else if(text.charAt(ii) == 'ँ') {//diacritics
                // ँ adds leftUpperStroke to the green top-left line that ं also draws. Both are
                // excluded from advancing, so they mark the cell before them.
                leftUpperStroke = true;
                nasalMarkPending = true;
                }
            else if(text.charAt(ii) == 'ं') {//diacritics
                nasalMarkPending = true;
                }
            else if(text.charAt(ii) == '़') {//nukta
                // Nukta is the first code point of the no-advance range, so its bottom-left stroke
                // lands in the cell before it.
                bottomLeftStroke = true;
                }
            else if(text.charAt(ii) == '्') {//halant
                // Halant is the last code point of that range, so its salmon top-right line marks
                // the consonant before it.
                hasHalant = true;
                }

            //DIGITS
            else if(text.charAt(ii) == '१') {//Digits
                // Digits reuse segments, including the hasHalant top-right line, so digits such as
                // ४ show the same salmon stroke as a halant. Their code points lie above the
                // no-advance range, so each takes its own cell.
                leftVerticalMid = true;
                }
            else if(text.charAt(ii) == '२') {
                leftVerticalMid = true;
                middleRightHalf = true;
            }
            else if(text.charAt(ii) == '३') {
                leftVerticalMid = true;
                diagonalRight = true;
                middleRightHalf = true;
            }
            else if(text.charAt(ii) == '४') {
                leftVerticalMid = true;
                hasHalant = true;
                middleRightHalf = true;
            }
            else if(text.charAt(ii) == '५') {
                leftVerticalMid = true;
                diagonalRight = true;
                hasHalant = true;
                middleRightHalf = true;
            }
            else if(text.charAt(ii) == '६') {
                hasHalant = true;
                rightUpperStroke = true;
                diagonalRight = true;
            }
            else if(text.charAt(ii) == '७') {
                hasHalant = true;
                rightUpperStroke = true;
            }
            else if(text.charAt(ii) == '८') {
                hasHalant = true;
                rightUpperStroke = true;
                middleRightHalf = true;
            }
            else if(text.charAt(ii) == '९') {
                rightUpperStroke = true;
                hasHalant = true;
                diagonalRight = true;
                middleRightHalf = true;
            }
            else if(text.charAt(ii) == '०') {
                leftVerticalMid = true;
                rightUpperStroke = true;
                hasHalant = true;
                middleRightHalf = true;
                }

            //more vowels
            else if(text.charAt(ii) == 'ॆ') {//short e
                // These vowel signs are inside the no-advance range and join the cell before them.
                // The independent forms below add middleBar and take a cell of their own.
                bottomRightStroke = true;
                rightLowerStroke = true;
                middleRightHalf = true;
            }
            else if(text.charAt(ii) == 'ॊ') {//short o
                diagonalDown = true;
                rightLowerStroke = true;
                middleRightHalf = true;
                bottomRightStroke = true;
            }
            else if(text.charAt(ii) == 'ऎ') {//short E
                middleRightHalf = true;
                rightLowerStroke = true;
                bottomRightStroke = true;
                middleBar = true;
            }
            else if(text.charAt(ii) == 'ऒ') {//short O
                rightLowerStroke = true;
                diagonalDown = true;
                middleBar = true;
                middleRightHalf = true;
                bottomRightStroke = true;
            }
            else if(text.charAt(ii) == 'ॅ') {//candra e
                rightLowerStroke = true;
                bottomRightStroke = true;
            }
            else if(text.charAt(ii) == 'ॉ') {//candra o
                rightLowerStroke = true;
                diagonalDown = true;
                bottomRightStroke = true;
            }
            else if(text.charAt(ii) == 'ऍ') {//candra E
                rightLowerStroke = true;
                middleBar = true;
                bottomRightStroke = true;
            }
            else if(text.charAt(ii) == 'ऑ') {//candra O
                rightLowerStroke = true;
                diagonalDown = true;
                middleBar = true;
                bottomRightStroke = true;
            }
            else if(text.charAt(ii) == '।') {//danda
                // Danda takes its own cell. When a space comes before it, the newline rule keeps
                // it on the same row as the word before.
                middleBottomStroke = true;
                leftVerticalMid = true;

            }
            else if(text.charAt(ii) == '॥') {//double danda
                middleBottomStroke = true;
                leftVerticalMid = true;
                leftLowerStroke = true;
                leftUpperStroke = true;
            }
             else if(text.charAt(ii) == 'ः') {//visarga
                // Visarga adds middleBar to the green top-left line. Unlike ं, its code point is
                // below the no-advance range and it is not excluded, so it takes a new cell.
                nasalMarkPending = true;
                middleBar = true;
                }
             else if(text.charAt(ii) == 'ॄ') {
                 // ॄ sets the same four segments as ृ, so the two look the same.
                 middleBottomStroke = true;
                 diagonalDown = true;
                 bottomRightStroke = true;
                 middleRightHalf = true;

                }
             else if(text.charAt(ii) == 'ॠ') {
                 // ॠ sets the same five segments as ऋ, so the two look the same.
                 diagonalDown = true;
                 middleBar = true;
                 bottomRightStroke = true;
                 middleBottomStroke = true;
                 middleRightHalf = true;

                }
             else if(text.charAt(ii) == 'ॢ') {
                 // ॢ and ॣ lie above the halant code point, so unlike the other vowel signs they
                 // move to a cell of their own; ॣ is ॢ plus diagonalDown.
                 rightLowerStroke = true;
                 middleBottomStroke = true;
                 middleRightHalf = true;
                 bottomRightStroke = true;

                }

             else if(text.charAt(ii) == 'ॣ') {
                rightLowerStroke = true;
                middleRightHalf = true;
                 diagonalDown = true;
                 bottomRightStroke = true;
                 middleBottomStroke = true;

                }
             else if(text.charAt(ii) == 'ऌ') {
                 // ऌ and ॡ are ॢ and ॣ with middleBar added.
                 rightLowerStroke = true;
                 middleBar = true;
                 bottomRightStroke = true;
                 middleBottomStroke = true;
                 middleRightHalf = true;

                }
             else if(text.charAt(ii) == 'ॡ') {
                 rightLowerStroke = true;
                 middleBar = true;
                 middleRightHalf = true;
                 middleBottomStroke = true;
                 diagonalDown = true;
                 bottomRightStroke = true;

                }

            //draw continuations
            //nasal marks are not 'new' glyphs
            if(hasPrevGlyph) {

                //offsetX, offsetY is in pixels and not characters
                if((offsetX + glyphX <= canvasWidth)) {

                    // A new cell is taken only if the character is not ं or ँ and its code is
                    // outside nukta to halant (2364 to 2381), the range holding the vowel signs,
                    // nukta and halant that overlay the previous cell. The width test stops
                    // advancing once offsetX + glyphX passes the width: with width 240 and offsetX
                    // 4, glyphX stops at 240 and the rest of that row overlaps there. For example,
                    // in किताब the signs ि and ा stay in the cells of क and त, giving three cells.
                    if(text.charAt(ii) != 'ँ'
                            && text.charAt(ii) != 'ं'

                            && (text.charAt(ii) < 2364 //nukta - halant (kerning)
                            || text.charAt(ii) > 2381

                            // to always allow for new sentences
                            || (text.charAt(ii) == '।'))) {

                        // One cell pitch: 16 px of glyph plus a 4 px gap.
                        glyphX += 20;

                    }
                }
            }

            //glyph to draw (narrow)
            if(nasalMarkPending) {

                // Green line across the top-left half, (0,0) to (8,0).
                g.setColor(0x2e8b57);
                g.drawLine(offsetX + glyphX,
                        offsetY + glyphY,
                        offsetX + glyphX + 8,
                        offsetY + glyphY);
            }
            if(hasHalant) {

                // Salmon line across the top-right half, (8,0) to (16,0).
                g.setColor(0xfa8072);
                g.drawLine(offsetX + glyphX + 8,
                        offsetY + glyphY,
                        offsetX + glyphX + 16,
                        offsetY + glyphY);

            }

            //right upper stroke
            if(rightUpperStroke) {
                // Black vertical on the right edge, upper half.
                g.setColor(0x000000);
                g.drawLine(offsetX + glyphX + 16, offsetY + glyphY,
                        offsetX + glyphX + 16, offsetY + glyphY + 8);
            }

            //right lower stroke
            if(rightLowerStroke) {

                // Blue vertical on the right edge, lower half.
                g.setColor(0x0000ff);
                g.drawLine(offsetX + glyphX + 16, offsetY + glyphY + 8,
                           offsetX + glyphX + 16, offsetY + glyphY + 16);

            }

            //bottom-right stroke
            if(bottomRightStroke) {
                // Blue base line, right half.
                g.setColor(0x0000ff);
                g.drawLine(offsetX + glyphX + 8, offsetY + glyphY + 16,
                        offsetX + glyphX + 16, offsetY + glyphY + 16);

            }

            //bottom-left stroke
            if(bottomLeftStroke) {
                // Black base line, left half.
                g.setColor(0x000000);
                g.drawLine(offsetX + glyphX, offsetY + glyphY + 16,
                        offsetX + glyphX + 8, offsetY + glyphY + 16);

            }

            //left lower stroke
            if(leftLowerStroke) {
                // Black vertical on the left edge, lower half.
                g.setColor(0x000000);
                g.drawLine(offsetX + glyphX, offsetY + glyphY + 8,
                        offsetX + glyphX, offsetY + glyphY + 16);

            }

            //left upper stroke
            if(leftUpperStroke) {
                // Green vertical on the left edge, upper half; only ँ and ॥ set it.
                g.setColor(0x2e8b57);
                g.drawLine(offsetX + glyphX, offsetY + glyphY,
                        offsetX + glyphX, offsetY + glyphY + 8);
            }

            //middle bar
            if(middleBar) {
                // Black horizontal at mid-height, left half only, (0,8) to (8,8).
                g.setColor(0x000000);
                g.drawLine(offsetX + glyphX, offsetY + glyphY + 8,
                        offsetX + glyphX + 8, offsetY + glyphY + 8);
            }

            //left vertical vowel
            if(leftVerticalMid) {
                // Black vertical through the centre, upper half, (8,0) to (8,8).
                g.setColor(0x000000);
                g.drawLine(offsetX + glyphX + 8, offsetY + glyphY,
                        offsetX + glyphX + 8, offsetY + glyphY + 8);

            }

            //right half of vowel (in the middle)
            if(middleRightHalf) {
                // Blue horizontal at mid-height, right half.
                g.setColor(0x0000ff);
                g.drawLine(offsetX + glyphX + 16, offsetY + glyphY + 8,
                        offsetX + glyphX + 8, offsetY + glyphY + 8);

            }
            //left bottom of middle vowel
            if(middleBottomStroke) {
                // Blue vertical through the centre, lower half.
                g.setColor(0x0000ff);
                g.drawLine(offsetX + glyphX + 8, offsetY + glyphY + 16,
                        offsetX + glyphX + 8, offsetY + glyphY + 8);

            }

            //diagonal Left
            if(diagonalLeft) {
                // Black diagonal from top centre down to the left midpoint.
                g.setColor(0x000000);
                g.drawLine(offsetX + glyphX + 8, offsetY + glyphY,
                        offsetX + glyphX, offsetY + glyphY + 8);

            }

            //diagonal Right
            if(diagonalRight) {
                // Black diagonal from top centre down to the right midpoint.
                g.setColor(0x000000);
                g.drawLine(offsetX + glyphX + 16, offsetY + glyphY + 8,
                           offsetX + glyphX + 8, offsetY + glyphY);

            }

            //diagonal Down
            if(diagonalDown) {
                // Blue diagonal from bottom centre up to the right midpoint.
                g.setColor(0x0000ff);
                g.drawLine(offsetX + glyphX + 8, offsetY + glyphY + 16,
                           offsetX + glyphX + 16, offsetY + glyphY + 8);
            }

            //bottom bar
            if(bottomBar) {
                // A black diagonal rather than a bar, from the left midpoint to bottom centre,
                // (0,8) to (8,16).
                g.setColor(0x000000);
                g.drawLine(offsetX + glyphX, offsetY + glyphY + 8,
                        offsetX + glyphX + 8, offsetY + glyphY + 16);

            }

            // The flags are fields that persist between iterations, so clearing them here keeps
            // one character's strokes out of the next cell.
            nasalMarkPending = false;
            hasHalant = false;
            rightUpperStroke = false;
            rightLowerStroke = false;
            bottomRightStroke = false;
            bottomLeftStroke = false;
            leftLowerStroke = false;
            leftUpperStroke = false;
            middleBar = false;
            leftVerticalMid = false;
            middleRightHalf = false;
            middleBottomStroke = false;
            diagonalLeft = false;
            diagonalRight = false;
            diagonalDown = false;
            bottomBar = false;

            //next glyph may be a continuation
            hasPrevGlyph = true;

            //newline unless full-stop (not last)
            if((text.charAt(ii) == ' '
                    && (ii < text.length() - 1)
                    && (text.charAt(ii + 1) != '।'))) {

                // A space that is not last and not followed by a danda moves the pen 20 px down to
                // a new row. For example, 'राम सीता' draws राम on row 0 and सीता at glyphY 20,
                // while 'राम ।' keeps the danda on row 0. A trailing space starts no row.
                glyphY += 20;
                glyphX = 0;
                //next glyph will be a new word
                hasPrevGlyph = false;
            }
        }

        //a repaint with no arrow pressed draws the same text again, on a cleared background
        lastKey = 0;
        // When lastKey is 0 the next paint starts straight from these values, so they must be back
        // at the start of the block.
        backgroundDrawn = false;
        glyphX = glyphY = 0;
        hasPrevGlyph = false;
    }

    /**
     * Only the back command is handled; it hands the display to the screen given to the
     * constructor.
     */
    public final void commandAction(Command command, Displayable displayable) {
        if(command == backCommand) {
            //handle back command
            display.setCurrent(returnScreen);
        }
    }
}
