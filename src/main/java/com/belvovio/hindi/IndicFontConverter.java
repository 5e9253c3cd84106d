/*
 * Re-encodes Indic text from any of nine 128-code-point Unicode script blocks (Devanagari at 2304
 * through Malayalam at 3328) into the one block chosen by an integer keycode. It adds or subtracts
 * a multiple of 128 from each character, so the character keeps its offset inside its block. One
 * static method holds the whole conversion: there is one branch per keycode group, each runs the
 * same chain of range tests, and only the shift amounts and the separator choice differ. The danda
 * (2404) and the middle dot (183) are both rewritten to whichever of the two the chosen keycode
 * uses. Spaces and all other characters pass through unchanged, and the result comes back as a new
 * StringBuffer.
 */
package com.belvovio.hindi;

/**
 * The class has no fields and is never instantiated here; each call of convertText builds its own
 * buffer, so calls share no state.
 */
public final class IndicFontConverter {

	// Moves each Indic character into the Unicode block of the script selected by keycode,
	// and maps the danda and middle dot to the separator that script uses.
	public static StringBuffer convertText(String text, int keycode) {

		// Collects the output. A keycode outside 0 to 10 enters none of the branches below, so the
		// method then returns this buffer empty without reading text.
		StringBuffer strbuf = new StringBuffer();

		// Keycodes 0 and 3 both target the Devanagari block starting at 2304 and differ only in
		// the separator: 0 writes the danda 2404, while 3 writes the middle dot 183.
		if (keycode == 0 || keycode == 3) {
			// Each char is converted on its own and nothing carries over between characters, so
			// vowel signs and other combining marks move by the same block offset as consonants.
			for (int i = 0; i < text.length(); i++) {
				// Devanagari input already sits in the target block and is copied as is, except
				// the danda 2404, which this test excludes so that it falls through to the
				// separator branches further down. Space is 32, below every range, so it always
				// reaches the explicit space branch.
				if (text.charAt(i) >= 2304 && text.charAt(i) <= 2431 && text.charAt(i) != ' ' && text.charAt(i) != 2404) {
					strbuf.append(text.charAt(i));
				} else if (text.charAt(i) >= 2432 && text.charAt(i) <= 2559 && text.charAt(i) != ' ') {
					// The Bengali block moves down one block while keeping its offset: for example
					// 2453, offset 21 from 2432, becomes 2453 - 128 = 2325, offset 21 from 2304.
					strbuf.append((char) (text.charAt(i) - 128));
				} else if (text.charAt(i) >= 2560 && text.charAt(i) <= 2687 && text.charAt(i) != ' ') {
					strbuf.append((char) (text.charAt(i) - 256));
				} else if (text.charAt(i) >= 2688 && text.charAt(i) <= 2815 && text.charAt(i) != ' ') {
					strbuf.append((char) (text.charAt(i) - 384));
				} else if (text.charAt(i) >= 2816 && text.charAt(i) <= 2943 && text.charAt(i) != ' ') {
					strbuf.append((char) (text.charAt(i) - 512));
				} else if (text.charAt(i) >= 2944 && text.charAt(i) <= 3071 && text.charAt(i) != ' ') {
					strbuf.append((char) (text.charAt(i) - 640));
				} else if (text.charAt(i) >= 3328 && text.charAt(i) <= 3455 && text.charAt(i) != ' ') {
					// The Malayalam range is tested before Telugu and Kannada, but the nine ranges
					// do not overlap, so the order of the tests does not change the result. The
					// shift is always the distance between the block starts, here 3328 - 2304 =
					// 1024.
					strbuf.append((char) (text.charAt(i) - 1024));
				} else if (text.charAt(i) >= 3072 && text.charAt(i) <= 3199 && text.charAt(i) != ' ') {
					strbuf.append((char) (text.charAt(i) - 768));
				} else if (text.charAt(i) >= 3200 && text.charAt(i) <= 3327 && text.charAt(i) != ' ') {
					strbuf.append((char) (text.charAt(i) - 896));
				} else if (text.charAt(i) == 2404 && keycode == 0) {
					strbuf.append((char) 2404);
				} else if (text.charAt(i) == 2404 && keycode == 3) {
					strbuf.append((char) 183);
				} else if (text.charAt(i) == 183 && keycode == 0) {
					strbuf.append((char) 2404);
				} else if (text.charAt(i) == 183 && keycode == 3) {
					strbuf.append((char) 183);
				} else if (text.charAt(i) == ' ') {
					strbuf.append(' ');
				} else {
					strbuf.append(text.charAt(i));
				}
			}
		} else if (keycode == 1 || keycode == 10) {
			for (int i = 0; i < text.length(); i++) {
				if (text.charAt(i) >= 2304 && text.charAt(i) <= 2431 && text.charAt(i) != ' ' && text.charAt(i) != 2404) {
					// Adding 128 keeps the result inside the Bengali range: the largest input
					// here, 2431, becomes 2559, the last code point of that block.
					strbuf.append((char) (text.charAt(i) + 128));
				} else if (text.charAt(i) >= 2432 && text.charAt(i) <= 2559 && text.charAt(i) != ' ') {
					strbuf.append(text.charAt(i));
				} else if (text.charAt(i) >= 2560 && text.charAt(i) <= 2687 && text.charAt(i) != ' ') {
					strbuf.append((char) (text.charAt(i) - 128));
				} else if (text.charAt(i) >= 2688 && text.charAt(i) <= 2815 && text.charAt(i) != ' ') {
					strbuf.append((char) (text.charAt(i) - 256));
				} else if (text.charAt(i) >= 2816 && text.charAt(i) <= 2943 && text.charAt(i) != ' ') {
					strbuf.append((char) (text.charAt(i) - 384));
				} else if (text.charAt(i) >= 2944 && text.charAt(i) <= 3071 && text.charAt(i) != ' ') {
					strbuf.append((char) (text.charAt(i) - 512));
				} else if (text.charAt(i) >= 3328 && text.charAt(i) <= 3455 && text.charAt(i) != ' ') {
					strbuf.append((char) (text.charAt(i) - 896));
				} else if (text.charAt(i) >= 3072 && text.charAt(i) <= 3199 && text.charAt(i) != ' ') {
					strbuf.append((char) (text.charAt(i) - 640));
				} else if (text.charAt(i) >= 3200 && text.charAt(i) <= 3327 && text.charAt(i) != ' ') {
					strbuf.append((char) (text.charAt(i) - 768));
				} else if (text.charAt(i) == 2404) {
					strbuf.append((char) 2404);
				} else if (text.charAt(i) == 183) {
					strbuf.append((char) 2404);
				} else if (text.charAt(i) == ' ') {
					strbuf.append(' ');
				} else {
					strbuf.append(text.charAt(i));
				}
			}
		} else if (keycode == 9) {
			for (int i = 0; i < text.length(); i++) {
				if (text.charAt(i) >= 2304 && text.charAt(i) <= 2431 && text.charAt(i) != ' ' && text.charAt(i) != 2404) {
					strbuf.append((char) (text.charAt(i) + 256));
				} else if (text.charAt(i) >= 2432 && text.charAt(i) <= 2559 && text.charAt(i) != ' ') {
					strbuf.append((char) (text.charAt(i) + 128));
				} else if (text.charAt(i) >= 2560 && text.charAt(i) <= 2687 && text.charAt(i) != ' ') {
					strbuf.append(text.charAt(i));
				} else if (text.charAt(i) >= 2688 && text.charAt(i) <= 2815 && text.charAt(i) != ' ') {
					strbuf.append((char) (text.charAt(i) - 128));
				} else if (text.charAt(i) >= 2816 && text.charAt(i) <= 2943 && text.charAt(i) != ' ') {
					strbuf.append((char) (text.charAt(i) - 256));
				} else if (text.charAt(i) >= 2944 && text.charAt(i) <= 3071 && text.charAt(i) != ' ') {
					strbuf.append((char) (text.charAt(i) - 384));
				} else if (text.charAt(i) >= 3328 && text.charAt(i) <= 3455 && text.charAt(i) != ' ') {
					strbuf.append((char) (text.charAt(i) - 768));
				} else if (text.charAt(i) >= 3072 && text.charAt(i) <= 3199 && text.charAt(i) != ' ') {
					strbuf.append((char) (text.charAt(i) - 512));
				} else if (text.charAt(i) >= 3200 && text.charAt(i) <= 3327 && text.charAt(i) != ' ') {
					strbuf.append((char) (text.charAt(i) - 640));
				} else if (text.charAt(i) == 2404) {
					strbuf.append((char) 2404);
				} else if (text.charAt(i) == 183) {
					strbuf.append((char) 2404);
				} else if (text.charAt(i) == ' ') {
					strbuf.append(' ');
				} else {
					strbuf.append(text.charAt(i));
				}
			}
		} else if (keycode == 5) {
			for (int i = 0; i < text.length(); i++) {
				if (text.charAt(i) >= 2304 && text.charAt(i) <= 2431 && text.charAt(i) != ' ' && text.charAt(i) != 2404) {
					strbuf.append((char) (text.charAt(i) + 384));
				} else if (text.charAt(i) >= 2432 && text.charAt(i) <= 2559 && text.charAt(i) != ' ') {
					strbuf.append((char) (text.charAt(i) + 256));
				} else if (text.charAt(i) >= 2560 && text.charAt(i) <= 2687 && text.charAt(i) != ' ') {
					strbuf.append((char) (text.charAt(i) + 128));
				} else if (text.charAt(i) >= 2688 && text.charAt(i) <= 2815 && text.charAt(i) != ' ') {
					strbuf.append(text.charAt(i));
				} else if (text.charAt(i) >= 2816 && text.charAt(i) <= 2943 && text.charAt(i) != ' ') {
					strbuf.append((char) (text.charAt(i) - 128));
				} else if (text.charAt(i) >= 2944 && text.charAt(i) <= 3071 && text.charAt(i) != ' ') {
					strbuf.append((char) (text.charAt(i) - 256));
				} else if (text.charAt(i) >= 3328 && text.charAt(i) <= 3455 && text.charAt(i) != ' ') {
					strbuf.append((char) (text.charAt(i) - 640));
				} else if (text.charAt(i) >= 3072 && text.charAt(i) <= 3199 && text.charAt(i) != ' ') {
					strbuf.append((char) (text.charAt(i) - 384));
				} else if (text.charAt(i) >= 3200 && text.charAt(i) <= 3327 && text.charAt(i) != ' ') {
					strbuf.append((char) (text.charAt(i) - 512));
				} else if (text.charAt(i) == 2404) {
					strbuf.append((char) 183);
				} else if (text.charAt(i) == 183) {
					strbuf.append((char) 183);
				} else if (text.charAt(i) == ' ') {
					strbuf.append(' ');
				} else {
					strbuf.append(text.charAt(i));
				}
			}
		} else if (keycode == 8) {
			for (int i = 0; i < text.length(); i++) {
				if (text.charAt(i) >= 2304 && text.charAt(i) <= 2431 && text.charAt(i) != ' ' && text.charAt(i) != 2404) {
					strbuf.append((char) (text.charAt(i) + 512));
				} else if (text.charAt(i) >= 2432 && text.charAt(i) <= 2559 && text.charAt(i) != ' ') {
					strbuf.append((char) (text.charAt(i) + 384));
				} else if (text.charAt(i) >= 2560 && text.charAt(i) <= 2687 && text.charAt(i) != ' ') {
					strbuf.append((char) (text.charAt(i) + 256));
				} else if (text.charAt(i) >= 2688 && text.charAt(i) <= 2815 && text.charAt(i) != ' ') {
					strbuf.append((char) (text.charAt(i) + 128));
				} else if (text.charAt(i) >= 2816 && text.charAt(i) <= 2943 && text.charAt(i) != ' ') {
					strbuf.append(text.charAt(i));
				} else if (text.charAt(i) >= 2944 && text.charAt(i) <= 3071 && text.charAt(i) != ' ') {
					strbuf.append((char) (text.charAt(i) - 128));
				} else if (text.charAt(i) >= 3328 && text.charAt(i) <= 3455 && text.charAt(i) != ' ') {
					strbuf.append((char) (text.charAt(i) - 512));
				} else if (text.charAt(i) >= 3072 && text.charAt(i) <= 3199 && text.charAt(i) != ' ') {
					strbuf.append((char) (text.charAt(i) - 256));
				} else if (text.charAt(i) >= 3200 && text.charAt(i) <= 3327 && text.charAt(i) != ' ') {
					strbuf.append((char) (text.charAt(i) - 384));
				} else if (text.charAt(i) == 2404) {
					strbuf.append((char) 2404);
				} else if (text.charAt(i) == 183) {
					strbuf.append((char) 2404);
				} else if (text.charAt(i) == ' ') {
					strbuf.append(' ');
				} else {
					strbuf.append(text.charAt(i));
				}
			}
		} else if (keycode == 4) {
			for (int i = 0; i < text.length(); i++) {
				if (text.charAt(i) >= 2304 && text.charAt(i) <= 2431 && text.charAt(i) != ' ' && text.charAt(i) != 2404) {
					strbuf.append((char) (text.charAt(i) + 640));
				} else if (text.charAt(i) >= 2432 && text.charAt(i) <= 2559 && text.charAt(i) != ' ') {
					strbuf.append((char) (text.charAt(i) + 512));
				} else if (text.charAt(i) >= 2560 && text.charAt(i) <= 2687 && text.charAt(i) != ' ') {
					strbuf.append((char) (text.charAt(i) + 384));
				} else if (text.charAt(i) >= 2688 && text.charAt(i) <= 2815 && text.charAt(i) != ' ') {
					strbuf.append((char) (text.charAt(i) + 256));
				} else if (text.charAt(i) >= 2816 && text.charAt(i) <= 2943 && text.charAt(i) != ' ') {
					strbuf.append((char) (text.charAt(i) + 128));
				} else if (text.charAt(i) >= 2944 && text.charAt(i) <= 3071 && text.charAt(i) != ' ') {
					strbuf.append(text.charAt(i));
				} else if (text.charAt(i) >= 3328 && text.charAt(i) <= 3455 && text.charAt(i) != ' ') {
					strbuf.append((char) (text.charAt(i) - 384));
				} else if (text.charAt(i) >= 3072 && text.charAt(i) <= 3199 && text.charAt(i) != ' ') {
					strbuf.append((char) (text.charAt(i) - 128));
				} else if (text.charAt(i) >= 3200 && text.charAt(i) <= 3327 && text.charAt(i) != ' ') {
					strbuf.append((char) (text.charAt(i) - 256));
				} else if (text.charAt(i) == 2404) {
					strbuf.append((char) 183);
				} else if (text.charAt(i) == 183) {
					strbuf.append((char) 183);
				} else if (text.charAt(i) == ' ') {
					strbuf.append(' ');
				} else {
					strbuf.append(text.charAt(i));
				}
			}
		} else if (keycode == 7) {
			for (int i = 0; i < text.length(); i++) {
				if (text.charAt(i) >= 2304 && text.charAt(i) <= 2431 && text.charAt(i) != ' ' && text.charAt(i) != 2404) {
					strbuf.append((char) (text.charAt(i) + 1024));
				} else if (text.charAt(i) >= 2432 && text.charAt(i) <= 2559 && text.charAt(i) != ' ') {
					strbuf.append((char) (text.charAt(i) + 896));
				} else if (text.charAt(i) >= 2560 && text.charAt(i) <= 2687 && text.charAt(i) != ' ') {
					strbuf.append((char) (text.charAt(i) + 768));
				} else if (text.charAt(i) >= 2688 && text.charAt(i) <= 2815 && text.charAt(i) != ' ') {
					strbuf.append((char) (text.charAt(i) + 640));
				} else if (text.charAt(i) >= 2816 && text.charAt(i) <= 2943 && text.charAt(i) != ' ') {
					strbuf.append((char) (text.charAt(i) + 512));
				} else if (text.charAt(i) >= 2944 && text.charAt(i) <= 3071 && text.charAt(i) != ' ') {
					strbuf.append((char) (text.charAt(i) + 384));
				} else if (text.charAt(i) >= 3328 && text.charAt(i) <= 3455 && text.charAt(i) != ' ') {
					strbuf.append(text.charAt(i));
				} else if (text.charAt(i) >= 3072 && text.charAt(i) <= 3199 && text.charAt(i) != ' ') {
					strbuf.append((char) (text.charAt(i) + 256));
				} else if (text.charAt(i) >= 3200 && text.charAt(i) <= 3327 && text.charAt(i) != ' ') {
					strbuf.append((char) (text.charAt(i) + 128));
				} else if (text.charAt(i) == 2404) {
					strbuf.append((char) 183);
				} else if (text.charAt(i) == 183) {
					strbuf.append((char) 183);
				} else if (text.charAt(i) == ' ') {
					strbuf.append(' ');
				} else {
					strbuf.append(text.charAt(i));
				}
			}
		} else if (keycode == 2) {
			for (int i = 0; i < text.length(); i++) {
				if (text.charAt(i) >= 2304 && text.charAt(i) <= 2431 && text.charAt(i) != ' ' && text.charAt(i) != 2404) {
					strbuf.append((char) (text.charAt(i) + 768));
				} else if (text.charAt(i) >= 2432 && text.charAt(i) <= 2559 && text.charAt(i) != ' ') {
					strbuf.append((char) (text.charAt(i) + 640));
				} else if (text.charAt(i) >= 2560 && text.charAt(i) <= 2687 && text.charAt(i) != ' ') {
					strbuf.append((char) (text.charAt(i) + 512));
				} else if (text.charAt(i) >= 2688 && text.charAt(i) <= 2815 && text.charAt(i) != ' ') {
					strbuf.append((char) (text.charAt(i) + 384));
				} else if (text.charAt(i) >= 2816 && text.charAt(i) <= 2943 && text.charAt(i) != ' ') {
					strbuf.append((char) (text.charAt(i) + 256));
				} else if (text.charAt(i) >= 2944 && text.charAt(i) <= 3071 && text.charAt(i) != ' ') {
					strbuf.append((char) (text.charAt(i) + 128));
				} else if (text.charAt(i) >= 3328 && text.charAt(i) <= 3455 && text.charAt(i) != ' ') {
					strbuf.append((char) (text.charAt(i) - 256));
				} else if (text.charAt(i) >= 3072 && text.charAt(i) <= 3199 && text.charAt(i) != ' ') {
					strbuf.append(text.charAt(i));
				} else if (text.charAt(i) >= 3200 && text.charAt(i) <= 3327 && text.charAt(i) != ' ') {
					strbuf.append((char) (text.charAt(i) - 128));
				} else if (text.charAt(i) == 2404) {
					strbuf.append((char) 183);
				} else if (text.charAt(i) == 183) {
					strbuf.append((char) 183);
				} else if (text.charAt(i) == ' ') {
					strbuf.append(' ');
				} else {
					strbuf.append(text.charAt(i));
				}
			}
		} else if (keycode == 6) {
			for (int i = 0; i < text.length(); i++) {
				if (text.charAt(i) >= 2304 && text.charAt(i) <= 2431 && text.charAt(i) != ' ' && text.charAt(i) != 2404) {
					strbuf.append((char) (text.charAt(i) + 896));
				} else if (text.charAt(i) >= 2432 && text.charAt(i) <= 2559 && text.charAt(i) != ' ') {
					strbuf.append((char) (text.charAt(i) + 768));
				} else if (text.charAt(i) >= 2560 && text.charAt(i) <= 2687 && text.charAt(i) != ' ') {
					strbuf.append((char) (text.charAt(i) + 640));
				} else if (text.charAt(i) >= 2688 && text.charAt(i) <= 2815 && text.charAt(i) != ' ') {
					strbuf.append((char) (text.charAt(i) + 512));
				} else if (text.charAt(i) >= 2816 && text.charAt(i) <= 2943 && text.charAt(i) != ' ') {
					strbuf.append((char) (text.charAt(i) + 384));
				} else if (text.charAt(i) >= 2944 && text.charAt(i) <= 3071 && text.charAt(i) != ' ') {
					strbuf.append((char) (text.charAt(i) + 256));
				} else if (text.charAt(i) >= 3328 && text.charAt(i) <= 3455 && text.charAt(i) != ' ') {
					strbuf.append((char) (text.charAt(i) - 128));
				} else if (text.charAt(i) >= 3072 && text.charAt(i) <= 3199 && text.charAt(i) != ' ') {
					strbuf.append((char) (text.charAt(i) + 128));
				} else if (text.charAt(i) >= 3200 && text.charAt(i) <= 3327 && text.charAt(i) != ' ') {
					strbuf.append(text.charAt(i));
				} else if (text.charAt(i) == 2404) {
					strbuf.append((char) 183);
				} else if (text.charAt(i) == 183) {
					strbuf.append((char) 183);
				} else if (text.charAt(i) == ' ') {
					strbuf.append(' ');
				} else {
					strbuf.append(text.charAt(i));
				}
			}
		}

		// Returns the buffer itself. The caller gets a fresh object on every call and can append
		// to it or call toString() on it.
		return strbuf;

	}

}
