package com.zalvoto.supplyWeb.multipart;

/**
 * Thrown when a request cannot be handled.
 */
public class NotMultipartRequestException extends Exception {

	public NotMultipartRequestException() {
		super();
	}

	public NotMultipartRequestException(String message) {
		super(message);
	}
}
