package com.belvovio.hindi;

import javax.microedition.rms.RecordStore;

public final class LicenseChecker {
   public static boolean isRegistered() {
      boolean registered = false;
      RecordStore store = null;
      int digitSum = 0;

      try {
         store = RecordStore.openRecordStore("user_info", true);
         String code = new String(store.getRecord(4));
         byte[] serialRecord = store.getRecord(3);
         byte[] codeBytes = code.getBytes();
         byte[] keyRecord = store.getRecord(8);
         String serial = new String(serialRecord);
         String codeText = new String(codeBytes);
         String key = new String(keyRecord);
         char[] codeTextChars = codeText.toCharArray();
         char[] keyChars = key.toCharArray();
         char[] serialChars = serial.toCharArray();
         int codeDigit = Integer.parseInt(String.valueOf(codeTextChars[1]));
         char[] codeChars = code.toCharArray();
         // the last two digits of the code are a checksum over the digits before them
         int checksum = Integer.parseInt(String.valueOf(new StringBuffer(String.valueOf(codeChars[codeChars.length - 2]))
               .append(String.valueOf(codeChars[codeChars.length - 1])).toString()));

         for(int index = 0; index < codeChars.length - 2; ++index) {
            digitSum += Integer.parseInt(String.valueOf(codeChars[index]));
         }

         if(digitSum * 101 % 97 == checksum) {
            int codeFactor = Integer.parseInt(String.valueOf(new StringBuffer(String.valueOf(codeTextChars[8]))
                  .append(String.valueOf(codeTextChars[9])).toString()));
            int codeWeight = Integer.parseInt(String.valueOf(codeTextChars[7]));
            long expectedRemainder = (long)Integer.parseInt(String.valueOf(new StringBuffer(String.valueOf(codeTextChars[10]))
                  .append(String.valueOf(codeTextChars[11])).toString()));
            int keyBase = Integer.parseInt(String.valueOf(new StringBuffer(String.valueOf(keyChars[0]))
                  .append(String.valueOf(keyChars[1])).toString()));
            int keyDigit = Integer.parseInt(String.valueOf(keyChars[2]));
            long keyModulus = (long)Integer.parseInt(String.valueOf(new StringBuffer(String.valueOf(keyChars[3]))
                  .append(String.valueOf(keyChars[4])).toString()));
            long keyRemainder = (long)Integer.parseInt(String.valueOf(new StringBuffer(String.valueOf(keyChars[7]))
                  .append(String.valueOf(new StringBuffer(String.valueOf(keyChars[8]))
                  .append(String.valueOf(keyChars[9])).toString())).toString()));
            long keyDivisor = (long)Integer.parseInt(String.valueOf(new StringBuffer(String.valueOf(keyChars[0]))
                  .append(String.valueOf(new StringBuffer(String.valueOf(keyChars[1]))
                  .append(String.valueOf(keyChars[2])).toString())).toString()));
            long serialNumber = Long.parseLong(serial.substring(5));
            long serialSum = serialNumber + Long.parseLong(new StringBuffer(String.valueOf(String.valueOf(serialChars[9]))).append(String.valueOf(serialChars[8])).append(String.valueOf(serialChars[7])).toString());

            long remainder = ((long)(codeFactor * (keyBase * keyBase * keyBase)) + (long)(codeWeight * (keyDigit * keyDigit * keyDigit * keyDigit * keyDigit * keyDigit * keyDigit)) + (long)(codeDigit * codeDigit * codeDigit * codeDigit)) % keyModulus;
            if(remainder == expectedRemainder && serialSum % keyDivisor == keyRemainder) {
               registered = true;
            }
         }
      } catch (Exception e) {
         e.printStackTrace();
         registered = false;
      } finally {
         try {
            store.closeRecordStore();
         } catch (Exception e) {
            e.printStackTrace();
         }
      }

      return registered;
   }
}
