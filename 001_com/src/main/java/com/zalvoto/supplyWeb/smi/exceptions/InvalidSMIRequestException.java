package com.zalvoto.supplyWeb.smi.exceptions;

/**
 * Thrown when a request cannot be handled.
 */
public class InvalidSMIRequestException extends Exception {

	public InvalidSMIRequestException() {
		super();
	}

	public InvalidSMIRequestException(String message) {
		super(message);
	}
}
