package com.zalvoto.supplyWeb.util;

import java.io.Serializable;

public class SupplyWebCriticalError extends SupplyWebError implements Serializable {
	
	/**
	 * The exception argument is discarded and not kept as the cause.
	 */
	public SupplyWebCriticalError(int msgId, Exception e) {
		super(msgId);
	}
	
	public SupplyWebCriticalError(int msgId) {
		super(msgId);
	}
}
