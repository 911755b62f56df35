/*
 * Signals a bus connection failure; both constructors pass message id 0 to the base exception, and
 * one also keeps the underlying cause.
 */
package com.zalvoto.supplyWeb.gateway.bus;

import com.zalvoto.supplyWeb.util.SupplyWebException;

/**
 * BusConnectionException
 */
public class BusConnectionException extends SupplyWebException {
	
	
	/**
	 * BusConnectionException()
	 */
	public BusConnectionException() {
		super(0);
	}
	
	

	
	/**
	 * BusConnectionException(Throwable cause)
	 */
	public BusConnectionException(final Throwable cause) {
		
		super(0, cause);
	}
	
	
}
