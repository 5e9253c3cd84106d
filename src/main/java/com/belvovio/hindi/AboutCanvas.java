/*
 * Shows a fixed about screen of centred text lines on black and offers a single command that ends
 * the application. Key presses are collected in inputBuffer; when the buffer equals the hidden
 * sequence, a ScrollInTask thread is started with this canvas. Whenever showCredits is set, paint
 * draws a credits panel at vertical offset creditsY. Key 5 or raw key code -5 hides the panel,
 * clears the buffer and repaints.
 */
package com.belvovio.hindi;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

final class AboutCanvas extends Canvas implements CommandListener {
	
	private Command exitCommand;

	private String thankYouText;
	private String appName;
	private String latestVersionText;
	private String websiteUrl;
	private String feedbackText;
	/**
	 * Keys typed since the last clear, compared as a whole against the sequence, so a stray key
	 * first stops any match: "1#11" never equals "#11" until key 5 or -5 empties the buffer.
	 */
	private StringBuffer inputBuffer;
	private String[] developerNames;
	/**
	 * Read by paint to decide whether and where the credits panel is drawn; this class itself only
	 * ever sets them to false and 0.
	 */
	boolean showCredits;
	int creditsY;
	private int canvasWidth;
	private int canvasHeight;
	
	AboutCanvas() {
		
		// Size is captured once, so the background and the centred x positions ignore later size
		// changes, while the credits panel reads getWidth and getHeight live.
		canvasWidth = this.getWidth();
		canvasHeight = this.getHeight();
		thankYouText = "Thank you for using";
		appName = "Panini Keypad";
		latestVersionText = "Get latest version from";
		websiteUrl = "www.devsite.example";
		feedbackText = "Feedbacks welcome";
		inputBuffer = new StringBuffer();
		developerNames = new String[] {
		       "Developers", "1. Anil Mehra", " ", "2. Kiran Rao", " ", "3. Meena Joshi", " ", "4. Ravi Nair", " ", "5. Sunil Das"};
		 
		showCredits = false;
		creditsY = 0;
		
		// commandAction ignores which command fired, so any command on this canvas ends the
		// MIDlet.
		exitCommand = new Command(BelvoVio.closeLabel, Command.EXIT, 0);
		this.addCommand(exitCommand);
		this.setCommandListener(this);	
		this.setTitle("पाणिनी कीपैड");
	}
	
	protected final void keyPressed(int keyCode) {
		if (keyCode == KEY_NUM1) {
			inputBuffer.append('1');
		} else if (keyCode == KEY_STAR) {
			inputBuffer.append('*');
		} else if (keyCode == KEY_NUM0) {
			inputBuffer.append('0');
		} else if (keyCode == KEY_POUND) {
			inputBuffer.append('#');
		} else if (keyCode == KEY_NUM5) {
			showCredits = false;
			inputBuffer.delete(0, inputBuffer.length());
			this.repaint();
		} else if (keyCode == -5) {
			showCredits = false;
			inputBuffer.delete(0, inputBuffer.length());
			this.repaint();
		}else {
			// Any other key is cast to char and appended, e.g. key 2 (code 50) adds '2'.
			inputBuffer.append((char)keyCode);
		}			
		// the hidden sequence "#11" brings in the credits panel
		if ("#11".equals(inputBuffer.toString())) {			
			// A new thread starts on each exact match; further keys lengthen the buffer, so it
			// cannot fire again until the buffer is cleared.
			new Thread(new ScrollInTask(this)).start();
			
		}		
	}
	
	protected final void paint(Graphics g) {
		int i;

		g.setColor(0);
		g.fillRect(0, 0, canvasWidth, canvasHeight);
		g.setColor(0xFFFFFF);
		
		g.setFont(Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_MEDIUM));
		
		g.drawString(thankYouText, canvasWidth/2, 20, Graphics.HCENTER|Graphics.TOP);
		g.drawString(appName, canvasWidth/2, 50, Graphics.HCENTER|Graphics.TOP);
		g.drawString(latestVersionText, canvasWidth/2, 70, Graphics.HCENTER|Graphics.TOP);
		g.drawString(websiteUrl, canvasWidth/2, 90, Graphics.HCENTER|Graphics.TOP);
		g.drawString(feedbackText, canvasWidth/2, 120, Graphics.HCENTER|Graphics.TOP);
		
		if (showCredits) {
			
			g.setColor(0xAFEEEE);
			// The panel spans screen height minus 20 from creditsY, and names start 10 px below
			// its top in 18 px steps, so the ten entries take 180 px.
			g.fillRoundRect(10, creditsY, this.getWidth()-20, this.getHeight()-20, 50, 50);
			int y = creditsY + 10;
						
			g.setColor(0x0);
			g.setFont(Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN, Font.SIZE_MEDIUM));
			
			for (i = 0; i < developerNames.length; i++) {
				g.drawString(developerNames[i], 20, y, Graphics.LEFT|Graphics.TOP);
				y += 18;
			}
		}
	}	
	
	public final void commandAction(Command c, Displayable d) {
		BelvoVio.instance.notifyDestroyed();
	}	
}
