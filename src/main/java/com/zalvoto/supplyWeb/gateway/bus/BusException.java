/*
 * General bus error built on the application's base exception; the no-argument and cause
 * constructors use message id 0, while the third passes an explicit message id such as 9027.
 */
package com.zalvoto.supplyWeb.gateway.bus;

/**
 * BusException
 */
public class BusException extends com.zalvoto.supplyWeb.util.SupplyWebException {

	/**
	 * BusException()
	 */
	public BusException() {
		
		super(0);
	}

	
	
	/**
	 * BusException(int messageId)
	 */
	public BusException(final int messageId) {
		
		super(messageId);
	}



	/**
	 * BusException(Throwable cause)
	 */
	public BusException(final Throwable cause) {
		
		super(0, cause);
	}
}
