/*
 * Thrown by the parser when the root element is not a known OAGIS BOD; each constructor passes its
 * arguments to Exception.
 */
package com.zalvoto.supplyWeb.gateway.oagis;

public class InvalidOagisDocumentException extends Exception {

	public InvalidOagisDocumentException() {
		super();
	}

	public InvalidOagisDocumentException(String message) {
		super(message);
	}

	public InvalidOagisDocumentException(Throwable cause) {
		super(cause);
	}

	public InvalidOagisDocumentException(String message, Throwable cause) {
		super(message, cause);
	}
}
