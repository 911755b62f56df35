/*
 * Carries a message id to SupplyWebException through either of two constructors.
 */
package com.zalvoto.supplyWeb.util;

import java.io.Serializable;

public class SupplyWebModelException extends SupplyWebException implements Serializable  {

	/**
	 * Only messageId is passed on; e is not stored here.
	 */
	public SupplyWebModelException(int messageId, Exception e){
		super(messageId);
	}
	
	public SupplyWebModelException(int messageId){
		super(messageId);
	}
}
