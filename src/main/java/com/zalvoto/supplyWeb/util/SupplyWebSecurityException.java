package com.zalvoto.supplyWeb.util;

/**
 * This exception is thrown in the event of any security issues.
 * Errors thrown will be application specific
 */

public class SupplyWebSecurityException extends SupplyWebMessageException {
	/**
	 * As a SupplyWebMessageException subtype, security failures carry a message id the user is
	 * shown.
	 */
	public SupplyWebSecurityException(int messageId) {
		super(messageId);
	}

	public SupplyWebSecurityException(int messageId, String param) {
		super(messageId, param);
	}

	public SupplyWebSecurityException(int messageId, String params[]) {
		super(messageId, params);
	}
	/**
	 * The cause is passed on with the id, so the original failure stays attached.
	 */
	public SupplyWebSecurityException(int messageId, Throwable cause) {
		super(messageId, cause);
	}
}
