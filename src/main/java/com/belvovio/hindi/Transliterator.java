package com.belvovio.hindi;

import java.io.InputStream;
import java.util.Vector;

import unnamed.KeypadData;

public final class Transliterator implements KeypadData {
	private static int maxKeyLength = 0;
	static {
		int temp = Integer
				.parseInt(String.valueOf(initNgramFiles[0][1].charAt(3)));
		for (int i = 1; i < initNgramFiles.length; i++) {
			if (Integer.parseInt(String.valueOf(initNgramFiles[i][1].charAt(3))) > temp) {
				temp = Integer.parseInt(String
						.valueOf(initNgramFiles[i][1].charAt(3)));
			}
		}
		maxKeyLength = temp;
	}

	private static String mapKeyChars(String ll) {
		StringBuffer buf = new StringBuffer();
		for (int i = 0; i < ll.length(); i++) {
			for (int j = 0; j < charMap.length; j++) {
				if (ll.charAt(i) == charMap[j][0]) {
					buf.append(charMap[j][1]);
				}
			}
		}
		return buf.toString();
	}

	public static String transliterate(String numericKey) {
		StringBuffer translatedKey = new StringBuffer();
		StringBuffer keyLabelText = new StringBuffer();
		StringBuffer buff = new StringBuffer();
		try {
			if (!numericKey.equals(".") && !numericKey.equals(" ")) {
				for (int i = 0; i < numericKey.length(); i++) {
					for (int j = 0; j < charMap.length; j++) {
						if (charMap[j][1] == numericKey.charAt(i)) {
							keyLabelText.append(charMap[j][0]);
						}
					}
				}
				String processedKey = keyLabelText.toString();
				if (processedKey.length() > maxKeyLength) {
					int tokenLength = processedKey.length();
					int pos = 0;
					// look up every suffix of the key sequence
					while (tokenLength > 0) {
						String suffix = processedKey.substring(pos,
								processedKey.length());
						tokenLength = suffix.length();
						for (int i = 0; i < midNgramFiles.length; i++) {
							int k = Integer.parseInt(String
									.valueOf(midNgramFiles[i][1].charAt(3)));
							char fc = midNgramFiles[i][1].charAt(1);
							char lc = midNgramFiles[i][1].charAt(2);
							if (k == tokenLength
									&& suffix.charAt(0) >= fc
									&& suffix.charAt(0) <= lc) {
								HindiKeypadCanvas.sentCount = 0;
								HindiKeypadCanvas.instance.symbolsShown = false;

								String key = findMapping(midNgramFiles[i][0],
										suffix);
								if (key != null) {
									translatedKey.append(key);
								}
							}
						}
						if (pos < processedKey.length()) {
							pos++;
						}
					}
				} else if (processedKey.length() <= maxKeyLength) {
					int tokenLength = processedKey.length();
					for (int i = 0; i < initNgramFiles.length; i++) {
						int k = Integer.parseInt(String
								.valueOf(initNgramFiles[i][1].charAt(3)));
						char fc = initNgramFiles[i][1].charAt(1);
						char lc = initNgramFiles[i][1].charAt(2);
						if (k == tokenLength && processedKey.charAt(0) >= fc
								&& processedKey.charAt(0) <= lc) {
							HindiKeypadCanvas.sentCount = 0;
							HindiKeypadCanvas.instance.symbolsShown = false;

							String key = findMapping(initNgramFiles[i][0],
									processedKey);
							if (key != null) {
								translatedKey.append(key);
							}
						}
					}
					tokenLength = processedKey.length();
					int pos = 0;
					while (tokenLength > 0) {
						String suffix = processedKey.substring(pos,
								processedKey.length());
						tokenLength = suffix.length();
						for (int i = 0; i < midNgramFiles.length; i++) {
							int k = Integer.parseInt(String
									.valueOf(midNgramFiles[i][1].charAt(3)));
							char fc = midNgramFiles[i][1].charAt(1);
							char lc = midNgramFiles[i][1].charAt(2);
							char type = midNgramFiles[i][1].charAt(0);
							if (k == tokenLength && type == 'm'
									&& suffix.charAt(0) >= fc
									&& suffix.charAt(0) <= lc) {
								HindiKeypadCanvas.sentCount = 0;
								HindiKeypadCanvas.instance.symbolsShown = false;

								String key = findMapping(midNgramFiles[i][0],
										suffix);
								if (key != null) {
									translatedKey.append(key);
								}
							}
						}
						if (pos < processedKey.length()) {
							pos++;
						}
					}
				}
				translatedKey
						.append("zZyYXxwWVvuUtTsSrRqQPpOoNnMmlLkKJjIiHhgGfFeEDdCcBbAa9876543210");
			} else {
				HindiKeypadCanvas.instance.symbolsShown = false;
				translatedKey = new StringBuffer(
						"yVuUTPqNrRxZtvjpLgSJMnDHeIfEickl7AC96aF4hG12");
				translatedKey
						.append("zZyYXxwWVvuUtTsSrRqQPpOoNnMmlLkKJjIiHhgGfFeEDdCcBbAa9876543210");
			}
			char[] keyLabels = new char[translatedKey.length()];
			for (int i = 0; i < translatedKey.length(); i++) {
				keyLabels[i] = translatedKey.charAt(i);
			}
			// drop repeated characters, keeping the first occurrence
			for (int i = 0; i < keyLabels.length - 1; i++) {
				char temp = keyLabels[i];
				for (int j = i + 1; j < keyLabels.length; j++) {
					if (temp == keyLabels[j]) {
						keyLabels[j] = '\u0000';
					}
				}
			}
			StringBuffer labelBuffer = new StringBuffer();
			for (int i = 0; i < keyLabels.length; i++) {
				if (keyLabels[i] != '\u0000') {
					labelBuffer.append(keyLabels[i]);
				}
			}
			String keyLabelString = labelBuffer.toString();
			keyLabelString = mapKeyChars(keyLabelString);
			buff = new StringBuffer(keyLabelString);
			// pages hold 11 keys; the last page is padded with symbols
			if ((keyLabelString.length()) % 11 == 0) {
				HindiKeypadCanvas.listCount = (keyLabelString.length()) / 11;
			} else if ((keyLabelString.length()) % 11 > 0) {
				HindiKeypadCanvas.listCount = ((keyLabelString.length()) / 11) + 1;
				keyLabelString = keyLabelString
						+ "?&@!:$#-+%".substring(0, 11 - (keyLabelString
								.length() % 11));
				buff = new StringBuffer(keyLabelString);
			}
		} catch (Exception err) {
			err.printStackTrace();
		}
		return buff.toString();
	}

	private static String findMapping(String fileName, String searchKey) {
		InputStream is = null;
		String buffStr = null;
		try {
			is = BelvoVio.instance.getClass().getResourceAsStream(fileName);
			byte[] buffer = new byte[is.available()];
			is.read(buffer, 0, is.available());
			buffStr = new String(buffer);
			String[] tokens = splitTokens(buffStr, "\n");
			for (int j = 0; j < tokens.length; j++) {
				buffStr = null;
				if (tokens[j].startsWith(searchKey)) {
					String[] sTokens = splitTokens(tokens[j], String
							.valueOf('~'));
					return buffStr = sTokens[1];
				}
			}
		} catch (Exception err) {
			err.printStackTrace();
		} finally {
			try {
				is.close();
			} catch (Exception err) {
			}
		}
		return buffStr;
	}

	private static String[] splitTokens(String text, String delimiters) {
		StringBuffer buff = new StringBuffer();
		Vector tokens = new Vector();
		char[] textChars = text.toCharArray();
		for (int i = 0; i < textChars.length; i++) {
			if (delimiters.indexOf(textChars[i]) != -1) {
				if (buff.length() > 0) {
					tokens.addElement(buff.toString());
					buff.setLength(0);
				}
			} else {
				buff.append(textChars[i]);
			}
		}
		if (buff.length() > 0) {
			tokens.addElement(buff.toString());
		}
		String[] tokenString = new String[tokens.size()];
		for (int i = 0; i < tokenString.length; i++) {
			tokenString[i] = String.valueOf(tokens.elementAt(i));
		}
		return tokenString;
	}
}
