/*
 * Builds the ordered list of key symbols offered after a typed word, by looking the word up in
 * bundled n-gram resources. The static initializer derives the longest segment length from the
 * initial tables. predictAkshars then maps the word back to key codes and picks tables whose
 * length digit and first-character range match the whole code string or its suffixes. It reads the
 * matches through lookupResource and splitTokens, removes duplicates and pads the result. Besides
 * returning symbols, it writes shared HindiKeypadCanvas state: it sets symbolsShown false, resets
 * sentCount when a table matches and sets listCount to the page count.
 */
package com.belvovio.hindi;

import java.io.InputStream;
import java.util.Vector;

import unnamed.KeypadData;

/**
 * Implementing KeypadData brings charMap, initNgramFiles and midNgramFiles into scope unqualified.
 */
public final class HindiTransliterator2 implements KeypadData {

	/**
	 * Largest one-digit length found at index 3 of the initNgramFiles descriptors; a key-code
	 * string longer than this skips the initial tables.
	 */
	private static int maxSegmentLength = 0;
	
	static {
		// Seeds from row 0, so initNgramFiles must not be empty; for example, descriptor digits 2,
		// 4 and 3 give 4.
		int maxLen = Integer.parseInt(String.valueOf(initNgramFiles[0][1].charAt(3)));
	    for (int i = 1; i < initNgramFiles.length; ++i) {
	        if (Integer.parseInt(String.valueOf(initNgramFiles[i][1].charAt(3))) 
	            > maxLen)
	        {
	          maxLen = Integer.parseInt(String.valueOf(initNgramFiles[i][1].charAt(3)));
	        }
	      }
	      maxSegmentLength = maxLen;
	}
	
	
	// map characters to needed glyph symbols
	private static String mapToSymbols(String s) {
		StringBuffer result = new StringBuffer();
		for (int i = 0; i < s.length(); ++i) {
		       // Each input char is compared with every charMap row, so a char with no row is
		       // dropped and a char found in two rows yields two symbols.
		       for (int j = 0; j < charMap.length; ++j) {
		          if (s.charAt(i) == charMap[j][0]) {
		            result.append(charMap[j][1]);
		          }
		        }
		      }
		
		return result.toString();
	}
	
	// the akshars likeliest to follow the word, looked up in the n-gram tables, padded to whole pages of 11 keys
	public static String predictAkshars(String word) {
		
	    StringBuffer reverseBuffer = new StringBuffer();
	    StringBuffer encodedText = new StringBuffer();
	    StringBuffer resultText = new StringBuffer();
	    String textToEncode;
	    char[] lblArray;
	    try
	    {
	      // An empty word, a lone full stop or a lone space skips the lookup, uses the fixed
	      // default order and marks the symbol pages as hidden.
	      if (word.equals(".") || word.equals(" ") ||
	          word.length() == 0)
	      {
	    	HindiKeypadCanvas.instance.symbolsShown = false;
	        // Default order used when there is no word to predict from; its second half is the
	        // same fallback that is appended after any lookup.
	        encodedText = new StringBuffer("yVuUTPqNrRxZtvjpLgSJMnDHeIfEickl7AC96aF4hG12");
	        encodedText.append("zZyYXxwWVvuUtTsSrRqQPpOoNnMmlLkKJjIiHhgGfFeEDdCcBbAa9876543210");
	      }
	      else
	      {

		      // reverse mapping
		      for (int z = 0; z < word.length(); ++z) {
		        // Inverse of mapToSymbols: each shown symbol becomes the key code of every charMap
		        // row whose symbol column matches it, and symbols with no row vanish.
		        for (int j = 0; j < charMap.length; ++j) {
		          if (charMap[j][1] == 
		              word.charAt(z))
		          {
		            reverseBuffer.append(charMap[j][0]);
		          }
		        }
		      }
		      textToEncode = reverseBuffer.toString();
		      // Code strings longer than any initial table's length try only the mid tables, on
		      // every suffix.
		      if (textToEncode.length() > maxSegmentLength)
		      {
		        String tmp01 = "";
		        int position = 0;
		        int segmentLength = textToEncode.length();
		        // Walks the suffixes from position 0 up; a 5-char code string is tried at lengths
		        // 5, 4, 3, 2 and 1, then position reaches 5, the suffix is empty and a
		        // segmentLength of 0 ends the loop.
		        while (segmentLength > 0) {
		          tmp01 = textToEncode.substring(position, textToEncode 
		              .length());
		          segmentLength = tmp01.length();
		          for (int g = 0; g < midNgramFiles.length; ++g) {
		            // This local shadows the static field: it holds this table's own length digit,
		            // not the overall maximum.
		            int maxSegmentLength = Integer.parseInt(
		                String.valueOf(midNgramFiles[g][1]
		                    .charAt(3))
		                    );
		            char stroke_start = midNgramFiles[g][1]
		                .charAt(1);
		            char stroke_end = midNgramFiles[g][1]
		                .charAt(2);

		            // A table matches only a suffix of exactly its length whose first code lies in
		            // the inclusive range given at descriptor indexes 1 and 2.
		            if (maxSegmentLength == segmentLength) {
		              if (tmp01.charAt(0) >= stroke_start &&
		                  tmp01.charAt(0) <= stroke_end)
		              {
		            	HindiKeypadCanvas.sentCount = 0;
		            	HindiKeypadCanvas.instance.symbolsShown = false;

		                  String strkNgrams = lookupResource(
		                    midNgramFiles[g][0],tmp01); 
		                  if (strkNgrams != null) {
							// Results pile up in suffix order, longest suffix first, and then
							// table order, so earlier matches keep their place when duplicates are
							// removed.
							encodedText.append(strkNgrams);
		                  }
		              }
		            }
		          }
		          if (position < textToEncode.length()) {
		            position++;
		          }
		        }
		      }
		      else if (textToEncode.length() <= maxSegmentLength) 
		      {
		        String tmp02  = textToEncode;
		        int this_segment_length = tmp02.length();
		        // Short code strings are first matched whole against the initial tables, and then
		        // their suffixes are tried against the mid tables.
		        for (int g = 0; g < initNgramFiles.length; ++g) {
		          int _seg_length =  Integer.parseInt(String.valueOf(initNgramFiles[g][1].charAt(3)));
		          char stroke_start = initNgramFiles[g][1].charAt(1);
		          char stroke_end = initNgramFiles[g][1].charAt(2);
		          if (_seg_length == this_segment_length) {
		            if (tmp02.charAt(0) >= stroke_start && tmp02.charAt(0) <= stroke_end) {
		              HindiKeypadCanvas.sentCount = 0;
		              HindiKeypadCanvas.instance.symbolsShown = false;
		              String strkNgrams = lookupResource(initNgramFiles[g][0], textToEncode);
		              if (strkNgrams !=null) {
						encodedText.append(strkNgrams);
		              }
		            } 
		          }
		        }
		        String tmp03 = "";
		        int position = 0;
		        int segmentLength = textToEncode.length();
		        while (segmentLength > 0) {
		          tmp03 =textToEncode.substring(position, textToEncode.length());
		          segmentLength = tmp03.length();
		          for (int g = 0; g < midNgramFiles.length; ++g) {
		            int _seg_length =  Integer.parseInt(String.valueOf(midNgramFiles[g][1].charAt(3)));
		            char stroke_start = midNgramFiles[g][1].charAt(1);
		            char stroke_end = midNgramFiles[g][1].charAt(2);
		            char strkNgError = midNgramFiles[g][1].charAt(0);
		            // Here only mid tables whose descriptor starts with 'm' take part, while the
		            // long-word branch tries every mid table.
		            if (_seg_length == segmentLength &&
		                strkNgError == 'm')
		            {
		              if (tmp03.charAt(0) >= stroke_start && tmp03. charAt(0) <= stroke_end) {
		            	  HindiKeypadCanvas.sentCount = 0;
		            	  HindiKeypadCanvas.instance.symbolsShown = false;
		            	  String strkNgramsMid = lookupResource(midNgramFiles[g][0],tmp03); 
		                  if (strkNgramsMid !=null) {
							encodedText.append(strkNgramsMid);
		                  }
		              } 
		            }
		          }
		          if (position < textToEncode.length()) {
		            position++;
		          }
		        }
		      }
		      // Appending the fallback order keeps its symbols available after the predicted ones,
		      // whatever the lookups returned.
		      encodedText.append("zZyYXxwWVvuUtTsSrRqQPpOoNnMmlLkKJjIiHhgGfFeEDdCcBbAa9876543210");
	      }

		    // determine the row size and page count
	      lblArray = new char[encodedText.length()];
	      for (int g = 0; g < encodedText.length(); g++)
	      {
	        lblArray[g] = encodedText.charAt(g);
	      }
	      // remove duplicate symbols
	      for (int i = 0; i < lblArray.length - 1; ++i) {
	          char current = lblArray[i];
	          for (int j = i + 1; j < lblArray.length; ++j) {
	            if (current == lblArray[j]) {
	              lblArray[j] = '\0';

	            }
	          }
	        }

	        StringBuffer symbolBuffer = new StringBuffer();
	        for (int i = 0; i < lblArray.length; ++i) {
	          if (lblArray[i] != '\0') {
	            symbolBuffer.append(lblArray[i]);
	          }
	        }

	        // pad with filler symbols so that every row holds 11 symbols
	        resultText = new StringBuffer(mapToSymbols(symbolBuffer.toString()));
	        // Worked example: 23 symbols give 23 % 11 = 1, so listCount is 3 and 10 filler chars
	        // bring the length to 33; 22 symbols give 2 pages and no filler; an empty result gives
	        // 0 pages.
	        if (resultText.length() % 11 == 0) {
	          HindiKeypadCanvas.listCount = resultText.length() / 11;
	        } else if (resultText.length() % 11 > 0) {
	          // add an extra page for the overflow
	          HindiKeypadCanvas.listCount = (resultText.length() / 11) + 1;
	          // The filler string holds 10 chars, which is exactly what a remainder of 1 needs,
	          // the largest shortfall possible.
	          resultText.append("?&@!:$#-+%".substring(0, 11 - (resultText.length() % 11)));
	        }
	      }
	    catch (Exception exp)
	    {
	      // Failures are only printed, and the caller gets whatever resultText held at that point,
	      // which is the empty buffer if padding was never reached.
	      exp.printStackTrace();
	    }

	    return resultText.toString();

	}
	
	// look up the entry for a prefix in a bundled resource
	private static String lookupResource(String rmsId, String prefix) {
		String result = null;
		InputStream stream = null;
		try {
			// open the bundled resource
			stream = BelvoVio.instance.getClass().getResourceAsStream(rmsId);
			// Sizes the buffer from available() and reads once, then decodes the bytes with the
			// platform default charset.
			byte[] data = new byte[stream.available()];
		    stream.read(data, 0, stream.available());
			result = new String(data);

		      // retrieve lines from resource
		      String[] lines = splitTokens(result,"\n");

		      // search for matches
		      for (int i = 0; i < lines.length; ++i) {

		        // Reset on every line, so that when no line matches the method returns null rather
		        // than the whole resource text held in result.
		        result = null;
		        // The first line that starts with the code prefix wins, and its second non-empty
		        // '~'-separated token is returned.
		        if (lines[i].startsWith(prefix)) {
		          String[] grams = splitTokens(lines[i],String.valueOf('~'));
		          return grams[1];
		        }
		      }


		    }
		    catch (Exception exp)
		    {

		      exp.printStackTrace();
		    }
		    finally
		    {
		      try
		      {
		        // If the resource was not found, stream is null, the failing close is ignored and
		        // the method returns null.
		        stream.close();
		      }
		      catch (Exception exp)
		      {
		      }
		    }
		return result;
	}
	
	
	// split string into tokens
	private static String[] splitTokens(String string, String token) {
		// Every char of token is a delimiter and runs of delimiters give no empty tokens; for
		// example, "a~~b~" split on "~" gives [a, b].
		StringBuffer currentToken = new StringBuffer();
		char[] chars = string.toCharArray();
		Vector tokens = new Vector();
		for (int k = 0; k < chars.length; ++k) {
			if (token.indexOf(chars[k])==-1) {
				currentToken.append(chars[k]);
			} else {
				if (currentToken.length()>0) {
					tokens.addElement(currentToken.toString());
					currentToken.setLength(0);
				}
			}
		}
		if (currentToken.length() > 0) {
			tokens.addElement(currentToken.toString());
		}
		String[] returnTokens = new String[tokens.size()];
		for (int k=0; k < returnTokens.length; ++k) {
			returnTokens[k] = String.valueOf(tokens.elementAt(k));
		}
		return returnTokens;
	}
}
