package com.zalvoto.supplyWeb.util;

import java.io.Serializable;

/**
 * This exception should be used for System related errors e.g. hardware failure etc.
 * If there is a DataAccessException, it should be interpreted as a SupplyWebSystemException
 * by the concerned layers.
 * 
 */
public class SupplyWebSystemError extends SupplyWebError implements Serializable {
	public SupplyWebSystemError(int msgId) {
		super(msgId);
	}

	public SupplyWebSystemError(int msgId, String messageToken) {
		super(msgId, messageToken);
	}

	public SupplyWebSystemError(int msgId, String[] messageToken) {
		super(msgId, messageToken);
	}

	/**
	 * The Throwable is kept as the cause; the message stays unset, as with the message id alone.
	 */
	public SupplyWebSystemError(int msgId, Throwable e) {
		super(msgId);
		initCause(e);
	}

	public SupplyWebSystemError(int msgId, String messageToken1,
			String messageToken2) {
		super(msgId, messageToken1, messageToken2);
	}
	/**
	 * The id and the two tokens reach SupplyWebError; the Throwable is kept as the cause here as well.
	 */
	public SupplyWebSystemError(int msgId, Throwable e,
			String messageToken1, String messageToken2) {
		super(msgId, messageToken1, messageToken2);
		initCause(e);
	}
}
