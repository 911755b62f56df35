package com.zalvoto.supplyWeb.util;

import java.io.Serializable;

public class SupplyWebCriticalError extends SupplyWebError implements Serializable {
	
	/**
	 * The exception argument is kept as the cause; the message stays unset.
	 */
	public SupplyWebCriticalError(int msgId, Exception e) {
		super(msgId);
		initCause(e);
	}
	
	public SupplyWebCriticalError(int msgId) {
		super(msgId);
	}
}
