package com.zalvoto.supplyWeb.gateway.bus;

import java.util.Map;

/**
 * A message sent to the BUS: its JMS message id, the headers it was sent with
 * and when it was sent.
 */
public class SentMessage {

	private String messageId;
	private Map headers;
	private long timestamp;

	public String getMessageId() {
		return messageId;
	}

	public void setMessageId(String messageId) {
		this.messageId = messageId;
	}

	public Map getHeaders() {
		return headers;
	}

	public void setHeaders(Map headers) {
		this.headers = headers;
	}

	/**
	 * @return the JMS timestamp of the message, in milliseconds since 1970
	 */
	public long getTimestamp() {
		return timestamp;
	}

	public void setTimestamp(long timestamp) {
		this.timestamp = timestamp;
	}
}
