package com.belvovio.hindi;

import javax.microedition.io.Connector;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;
import javax.microedition.rms.RecordStoreNotOpenException;
import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

import unnamed.NetworkConfig;
import unnamed.RegistrationCheck;

public final class SmsSendTask implements Runnable {
   private static boolean messageSent = false;
   private MessageConnection connection;
   private String address;
   private String messageText;


   public SmsSendTask(String address, String messageText) {
      this.address = address;
      this.messageText = messageText;
   }

   public final synchronized void run() {
      messageSent = false;
      RecordStore sentStore = null;
      RecordStore userInfoStore = null;
      RecordStore modInfoStore = null;

      try {
         sentStore = RecordStore.openRecordStore("sent_store", true);
         userInfoStore = RecordStore.openRecordStore("user_info", true);
         modInfoStore = RecordStore.openRecordStore("mod_info", true);
         int numMods = modInfoStore.getNumRecords();
         int registerAttempts = Integer.parseInt(new String(userInfoStore.getRecord(2)));
         this.connection = (MessageConnection)Connector.open(new StringBuffer("sms://").append(this.address).toString());
         TextMessage message = (TextMessage)this.connection.newMessage("text");
         message.setAddress(new StringBuffer("sms://").append(this.address).toString());
         message.setPayloadText(this.messageText);
         if(numMods == 1 && registerAttempts == 2 && HindiKeypadCanvas.infoSubmitted) {
            this.connection.send(message);
            System.out.println(new StringBuffer("numRecords = ").append(numMods).toString());
            messageSent = true;
            HindiKeypadCanvas.infoSubmitted = false;
            HindiKeypadCanvas.instance.registerUser();
            HindiKeypadCanvas.instance.phoneField.setString("");
            HindiKeypadCanvas.instance.messageBox.setString("");
            if(HomeScreen.returnToPrevious) {
               BelvoVio.display.setCurrent(HomeScreen.previousScreen);
               HomeScreen.returnToPrevious = false;
            } else {
               BelvoVio.display.setCurrent(HindiKeypadCanvas.instance);
            }
         } else if(HomeScreen.sendFromSettings) {
            this.connection.send(message);
            HindiKeypadCanvas.instance.settingsScreen.onMessageSent();
            HomeScreen.sendFromSettings = false;
         } else {
            this.connection.send(message);
            messageSent = true;
            HindiKeypadCanvas.instance.phoneField.setString("");

            boolean isRegistrationCode = false;

            if("Panini Registration Code".length() < this.messageText.length() && this.messageText.substring(0, "Panini Registration Code".length()).equals("Panini Registration Code")) {
               isRegistrationCode = true;
            }

            if(!isRegistrationCode && this.messageText.length() > 0) {
               ++registerAttempts;
               byte[] countBytes = String.valueOf(registerAttempts).getBytes();
               HindiKeypadCanvas.usageCount = registerAttempts;
               userInfoStore.setRecord(2, countBytes, 0, countBytes.length);
               if(registerAttempts == RegistrationCheck.retryLimit + 1) {
                  NetworkConfig.delayCountdown = 8000;
                  HindiKeypadCanvas.instance.settingsScreen.onLimitReached();
                  BelvoVio.display.setCurrent(HindiKeypadCanvas.instance);
                  HindiKeypadCanvas.accessAllowed = false;
               }

               // the address is padded to 16 characters ahead of the text
               StringBuffer padded = new StringBuffer(this.address);
               int i = this.address.length();

               while(true) {
                  if(i >= 16) {
                     byte[] record = (new StringBuffer(String.valueOf(padded.toString())))
                              .append(this.messageText).toString().getBytes("UTF-8");
                     sentStore.addRecord(record, 0, record.length);
                     break;
                  }

                  padded.append(' ');
                  ++i;
               }
            }

            if(HomeScreen.returnToPrevious) {
               BelvoVio.display.setCurrent(HomeScreen.previousScreen);
               HomeScreen.returnToPrevious = false;
            }
         }
      } catch (Exception e) {
         if(HomeScreen.returnToPrevious) {
            BelvoVio.display.setCurrent(HomeScreen.previousScreen);
            HomeScreen.returnToPrevious = false;
         }

         e.printStackTrace();
      } finally {
         try {
            if(this.connection != null) {
               this.connection.close();
            }

            modInfoStore.closeRecordStore();
            userInfoStore.closeRecordStore();
            sentStore.closeRecordStore();
         } catch (RecordStoreNotOpenException e) {
            e.printStackTrace();
         } catch (RecordStoreException e) {
            e.printStackTrace();
         } catch (Exception e) {
            e.printStackTrace();
         }

      }

   }
}
