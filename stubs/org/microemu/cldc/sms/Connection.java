/*
 * Stand-in for the SMS network (a device): MicroEmulator looks this class up for "sms://"
 * connections, ahead of microemu-jsr-120's own, which opens nothing. Each text message sent
 * through it is written to standard output as "SMS to <address>: <text>".
 * It is on the test and run classpath only, not in the app's jar.
 */
package org.microemu.cldc.sms;

import java.io.IOException;
import java.util.Date;

import javax.wireless.messaging.Message;
import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.MessageListener;
import javax.wireless.messaging.TextMessage;

import org.microemu.cldc.ClosedConnection;

public class Connection implements MessageConnection, ClosedConnection {

	public javax.microedition.io.Connection open(String name) throws IOException {
		return new Connection();
	}

	public Message newMessage(String type) {
		return new Text();
	}

	public Message newMessage(String type, String address) {
		Message message = newMessage(type);
		message.setAddress(address);
		return message;
	}

	public void send(Message message) throws IOException {
		String address = message.getAddress();
		if (address.startsWith("sms://")) {
			address = address.substring("sms://".length());
		}
		System.out.println("SMS to " + address + ": " + ((TextMessage) message).getPayloadText());
		System.out.flush();
	}

	public int numberOfSegments(Message message) {
		return 1;
	}

	public Message receive() throws IOException {
		throw new IOException("no incoming messages");
	}

	public void setMessageListener(MessageListener listener) {
	}

	public void close() {
	}

	private static class Text implements TextMessage {
		private String address;
		private String payload;

		public String getAddress() {
			return address;
		}

		public void setAddress(String address) {
			this.address = address;
		}

		public Date getTimestamp() {
			return null;
		}

		public String getPayloadText() {
			return payload;
		}

		public void setPayloadText(String payload) {
			this.payload = payload;
		}
	}
}
