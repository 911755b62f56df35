/*
 * Wraps parser configuration, I/O and unexpected SAX failures from the parser; each constructor
 * passes its arguments to Exception.
 */
package com.zalvoto.supplyWeb.gateway.oagis;

public class OagisParserException extends Exception {

	public OagisParserException() {
		super();
	}

	public OagisParserException(String message) {
		super(message);
	}

	public OagisParserException(Throwable cause) {
		super(cause);
	}

	public OagisParserException(String message, Throwable cause) {
		super(message, cause);
	}
}
