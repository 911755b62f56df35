package com.zalvoto.supplyWeb.smi.exceptions;

/**
 * Thrown when the parameters of an SMI request are missing or not valid; carries the id of the
 * message to show.
 */
public class InvalidSMIRequestException extends Exception {

	private int messageId;

	public InvalidSMIRequestException(int messageId) {
		super("Invalid SMI request, message " + messageId);
		this.messageId = messageId;
	}

	public InvalidSMIRequestException(int messageId, String message) {
		super(message);
		this.messageId = messageId;
	}

	public int getMessageId() {
		return messageId;
	}
}
