package com.zalvoto.supplyWeb.util;

import java.io.Serializable;
import java.util.Collection;

/**
 * This exception class should be used to display the error to the user. Generally
 * used by the service layer to notify the user on an issue which can be resolved
 * by the user
 */
public class SupplyWebMessageException extends SupplyWebException implements
		Serializable {

	/**
	 * Each constructor passes its arguments straight to SupplyWebException; the message id and
	 * tokens are resolved into user-facing text there, not here.
	 */
	public SupplyWebMessageException(int msgId) {
		super(msgId);
	}

	public SupplyWebMessageException(int msgId, String messageToken) {
		super(msgId, messageToken);
	}

	public SupplyWebMessageException(int msgId, String[] messageToken) {
		super(msgId, messageToken);
	}
	
	public SupplyWebMessageException(int msgId, String messageToken1,
			String messageToken2) {
		super(msgId, messageToken1, messageToken2);
	}

	/**
	 * The collection is handed on unchanged, so its element type is whatever SupplyWebException
	 * expects for a message list.
	 */
	public SupplyWebMessageException(int msgId, Collection messageList) {
		super(msgId, messageList);
	}

	/**
	 * The cause is kept alongside the message id, unlike SupplyWebModelException, which drops it.
	 */
	public SupplyWebMessageException(int messageId, Throwable cause) {
		super(messageId, cause);
	}

	public SupplyWebMessageException(int messageId, String param,
			Throwable cause) {
		super(messageId, param, cause);
	}

	public SupplyWebMessageException(int messageId, String params[],
			Throwable cause) {
		super(messageId, params, cause);
	}
}
