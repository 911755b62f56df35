package com.zalvoto.supplyWeb.multipart;

/**
 * Thrown when a request cannot be read as a multipart/form-data request.
 */
public class NotMultipartRequestException extends Exception {

	public NotMultipartRequestException() {
		super();
	}

	public NotMultipartRequestException(String message) {
		super(message);
	}
}
