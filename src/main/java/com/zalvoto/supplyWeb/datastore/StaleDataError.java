package com.zalvoto.supplyWeb.datastore;

import com.zalvoto.supplyWeb.util.SupplyWebError;

/**
 * <p>
 * Error thrown when stale data is detected.
 *
 */
public class StaleDataError extends SupplyWebError {

	public StaleDataError(final int msgId) {
		// The error is unchecked, so it propagates without being declared.
		super(msgId);
	}
}
