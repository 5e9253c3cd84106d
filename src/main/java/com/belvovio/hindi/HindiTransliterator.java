package com.belvovio.hindi;

public final class HindiTransliterator {
   private static StringBuffer output = null;
   private static boolean isAbbreviation = false;
   private static String[][] independentVowels = new String[][]{{"अ", "a"}, {"आ", "aa"}, {"इ", "i"}, {"ई", "i"}, {"उ", "u"}, {"ऊ", "u"}, {"ऋ", "ri"}, {"ओ", "o"}, {"औ", "au"}, {"ए", "e"}, {"ऐ", "ai"}, {"ऄ", "a"}, {"ऑ", "aa"}, {"ऒ", "ou"}, {"ऍ", "e"}, {"ऎ", "ai"}, {"०", "0"}, {"१", "1"}, {"२", "2"}, {"३", "3"}, {"४", "4"}, {"५", "5"}, {"६", "6"}, {"७", "7"}, {"८", "8"}, {"९", "9"}};
   private static String[][] matraTable;
   private static String[][] consonantTable = new String[][]{{"\u0915", "k"}, {"\u0916", "kh"}, {"\u0917", "g"}, {"\u0918", "gh"}, {"\u091a", "ch"}, {"\u091b", "chh"}, {"\u091c", "j"}, {"\u091d", "jh"}, {"\u091e", "Y"}, {"\u091f", "t"}, {"\u0920", "th"}, {"\u0921", "d"}, {"\u0922", "dh"}, {"\u0923", "n"}, {"\u0924", "t"}, {"\u0925", "th"}, {"\u0926", "d"}, {"\u0927", "dh"}, {"\u0928", "n"}, {"\u092a", "p"}, {"\u092b", "f"}, {"\u092c", "b"}, {"\u092d", "bh"}, {"\u092e", "m"}, {"\u092f", "y"}, {"\u0930", "r"}, {"\u0932", "l"}, {"\u0935", "v"}, {"\u0936", "sh"}, {"\u0937", "sh"}, {"\u0938", "s"}, {"\u0939", "h"}, {"\u0958", "k"}, {"\u0959", "kh"}, {"\u095a", "g"}, {"\u095b", "z"}, {"\u095c", "r"}, {"\u095d", "rh"}, {"\u095e", "f"}, {"\u095f", "y"}, {"\u0901", "n"}, {"\u0902", "n"}};


   public static String transliterate(String input) {
      String[] words = HindiKeypadCanvas.splitString(input, " .\n");
      output = new StringBuffer();


      for(int i = 0; i < words.length; ++i) {
         if(words[i].length() > 1) {
            transliterateWord(words[i]);
            output.append(' ');
         } else if(words[i].length() == 1) {
            if(appendConsonantWithVowel(words[i].charAt(0))) {
               output.append(' ');
            } else if(appendIndependentVowel(words[i].charAt(0))) {
               output.append(' ');
            } else if(appendMatra(words[i].charAt(0))) {
               output.append(' ');
            } else if(words[i].charAt(0) <= 122) {
               output.append(words[i].charAt(0));
               output.append(' ');
            }
         }
      }

      return output.toString();
   }

   private static void transliterateWord(String word) {
      int numHindiChars = 0;
      boolean isNasalEnd = false;
      boolean isNuktaEnd = false;

      int i;
      for(i = 0; i < word.length(); ++i) {
         if(word.charAt(i) >= 2308 && word.charAt(i) <= 2361) {
            ++numHindiChars;
         }
      }

      if(numHindiChars == 3 && word.length() == 5 && word.charAt(0) == 46) {
         isAbbreviation = true;
      } else {
         isAbbreviation = false;
      }

      if(word.length() == 4 && numHindiChars == 3 && word.charAt(word.length() - 1) >= 2364 && word.charAt(word.length() - 1) <= 2381 || word.length() == 5 && (word.charAt(word.length() - 1) == 2306 || word.charAt(word.length() - 1) == 46 || word.charAt(0) == 46)) {
         isNasalEnd = true;
      } else if((word.length() == 6 || word.length() == 5) && numHindiChars == 3 && word.charAt(word.length() - 1) >= 2364 && word.charAt(word.length() - 1) <= 2381) {
         isNuktaEnd = true;
      }

      for(i = 0; i < word.length(); ++i) {
         int j;
         if(word.charAt(i) > 122) {
            boolean isParsed = false;
            char p;
            char q;
            if(!isNasalEnd && !isNuktaEnd) {
               if(!appendMatra(word.charAt(i)) && !appendIndependentVowel(word.charAt(i))) {
                  if(i <= word.length() - 2) {
                     p = word.charAt(i);
                     q = word.charAt(i + 1);

                     for(j = 0; j < consonantTable.length; ++j) {
                        // a consonant not followed by virama, matra or nukta carries the inherent 'a'
                        if(q != 2381 && !isMatra(q) && p == consonantTable[j][0].charAt(0) && q != 2364) {
                           output.append(consonantTable[j][1]);
                           if(p != 2305 && p != 2306) {
                              output.append('a');
                           }

                           isParsed = true;
                        } else if(q != 2381 && !isMatra(q) && p == 2337 && q == 2364 && p == consonantTable[j][0].charAt(0)) {
                           output.append('r');
                           isParsed = true;
                        } else if(q != 2381 && !isMatra(q) && p == 2338 && q == 2364 && p == consonantTable[j][0].charAt(0)) {
                           output.append("rh");
                           isParsed = true;
                        } else if(q == 2381 && p == consonantTable[j][0].charAt(0)) {
                           output.append(consonantTable[j][1]);
                           isParsed = true;
                        }

                        if(isMatra(q) && p == consonantTable[j][0].charAt(0)) {
                           output.append(consonantTable[j][1]);
                           isParsed = true;
                        }
                     }

                     if(isParsed) {
                        continue;
                     }
                  }

                  if(i == word.length() - 1) {
                     appendConsonant(word.charAt(i));
                  }
                  continue;
               } else {
                  continue;
               }
            }

            if(isNasalEnd) {
               if(i < word.length() - 1) {
                  p = word.charAt(i);
                  q = word.charAt(i + 1);

                  for(int k = 0; k < consonantTable.length; ++k) {
                     if(q != 2381 && !isMatra(q) && p == consonantTable[k][0].charAt(0) && q != 2364) {
                        output.append(consonantTable[k][1]);
                        if(!isAbbreviation && i != 1 && p != 2305 && p != 2306) {
                           output.append('a');
                        } else if(isAbbreviation && i != 2) {
                           output.append('a');
                        }

                        isParsed = true;
                     } else if(q != 2381 && !isMatra(q) && p == 2337 && q == 2364 && p == consonantTable[k][0].charAt(0)) {
                        output.append('r');
                        isParsed = true;
                     } else if(q != 2381 && !isMatra(q) && p == 2338 && q == 2364 && p == consonantTable[k][0].charAt(0)) {
                        output.append("rh");
                        isParsed = true;
                     } else if(q == 2381 && p == consonantTable[k][0].charAt(0)) {
                        output.append(consonantTable[k][1]);
                        isParsed = true;
                     }

                     if(isMatra(q) && p == consonantTable[k][0].charAt(0)) {
                        output.append(consonantTable[k][1]);
                        isParsed = true;
                     }
                  }

                  if(isParsed) {
                     continue;
                  }
               }

               if(!appendMatra(word.charAt(i)) && !appendIndependentVowel(word.charAt(i)) && i == word.length() - 1) {
                  appendConsonant(word.charAt(i));
               }
               continue;
            }

            if(isNuktaEnd) {
               if(i < word.length() - 1) {
                  p = word.charAt(i);
                  q = word.charAt(i + 1);

                  for(int k = 0; k < consonantTable.length; ++k) {
                     if(q != 2381 && !isMatra(q) && p == consonantTable[k][0].charAt(0) && q != 2364) {
                        output.append(consonantTable[k][1]);
                        if(i != 2 && p != 2305 && p != 2306) {
                           output.append('a');
                        }

                        isParsed = true;
                     } else if(q != 2381 && !isMatra(q) && p == 2337 && q == 2364 && p == consonantTable[k][0].charAt(0)) {
                        output.append('r');
                        isParsed = true;
                     } else if(q != 2381 && !isMatra(q) && p == 2338 && q == 2364 && p == consonantTable[k][0].charAt(0)) {
                        output.append("rh");
                        isParsed = true;
                     } else if(q == 2381 && p == consonantTable[k][0].charAt(0)) {
                        output.append(consonantTable[k][1]);
                        isParsed = true;
                     }

                     if(isMatra(q) && p == consonantTable[k][0].charAt(0)) {
                        output.append(consonantTable[k][1]);
                        isParsed = true;
                     }
                  }

                  if(isParsed) {
                     continue;
                  }
               }

               if(!appendMatra(word.charAt(i)) && !appendIndependentVowel(word.charAt(i)) && i == word.length() - 1) {
                  appendConsonant(word.charAt(i));
               }
            }
         } else {
            output.append(word.charAt(i));
         }
      }

   }

   private static boolean appendIndependentVowel(char inputChar) {
      boolean isAppended = false;

      for(int j = 0; j < independentVowels.length; ++j) {
         if(inputChar == independentVowels[j][0].charAt(0)) {
            output.append(independentVowels[j][1]);
            isAppended = true;
         }
      }

      return isAppended;
   }

   private static boolean appendMatra(char inputChar) {
      boolean isAppended = false;

      for(int j = 0; j < matraTable.length; ++j) {
         if(inputChar == matraTable[j][0].charAt(0)) {
            output.append(matraTable[j][1]);
            isAppended = true;
         }
      }

      return isAppended;
   }

   private static boolean isMatra(char inputChar) {
      boolean isMatra = false;

      for(int j = 0; j < matraTable.length; ++j) {
         if(inputChar == matraTable[j][0].charAt(0)) {
            isMatra = true;
         }
      }

      return isMatra;
   }

   private static boolean appendConsonant(char inputChar) {
      boolean isAppended = false;

      for(int j = 0; j < consonantTable.length; ++j) {
         if(inputChar != 2351 && inputChar == consonantTable[j][0].charAt(0)) {
            output.append(consonantTable[j][1]);
            isAppended = true;
         }
      }

      if(inputChar == 2351) {
         output.append("ya");
      }

      return isAppended;
   }

   private static boolean appendConsonantWithVowel(char inputChar) {
      boolean isAppended = false;

      for(int j = 0; j < consonantTable.length; ++j) {
         if(inputChar == consonantTable[j][0].charAt(0)) {
            output.append(consonantTable[j][1]);
            output.append('a');
            isAppended = true;
         }
      }

      return isAppended;
   }

   static {
      String[][] matras = new String[][]{{"ा", "a"}, {"ि", "i"}, {"ी", "i"}, {"ु", "u"}, {"ू", "u"}, {"ृ", "ri"}, {"ो", "o"}, {"ौ", "au"}, {"े", "e"}, {"ै", "ai"}, {"।", "."}, {".", "."}, {"·", "."}, {"ॉ", "aa"}, {"ॊ", "au"}, {"ॅ", "e"}, {"ॆ", "ai"}};
      matraTable = matras;
   }
}
