/*
 * An unchecked Error that carries a numeric message id and optional string parameters, with or
 * without a cause. It sets no message text of its own, so handlers read getMessageId and
 * getParams, which match the arguments of MessagesHolder.getMessage(int, String[], Locale).
 */
package com.zalvoto.supplyWeb.util;

import java.io.Serializable;

public class SupplyWebError extends Error implements Serializable {
	/**
	 * Stays 0 only through the private no-argument constructor.
	 */
	private int messageId = 0;
	/**
	 * Stays null for the id-only and id-with-cause constructors.
	 */
	private String[] params = null;
	private SupplyWebError() {
	}
	
	public SupplyWebError(int messageId) {
		this.messageId = messageId;
	}
	
	public SupplyWebError(int messageId, Throwable cause) {
		super(cause);
		this.messageId = messageId;
	}
	
	public SupplyWebError(int messageId, String param1, String param2) {
		super();
		this.messageId = messageId;
		params = new String[2];
		params[0] = param1;
		params[1] = param2;
	}
	
	public SupplyWebError(int messageId, Throwable cause, String param1, String param2) {
		super(cause);
		this.messageId = messageId;
		params = new String[2];
		params[0] = param1;
		params[1] = param2;
	}
	
	public SupplyWebError(int messageId, String param) {
		super();
		this.messageId = messageId;
		params = new String[1];
		params[0] = param;
	}
	
	public SupplyWebError(int messageId, Throwable cause, String param) {
		super(cause);
		this.messageId = messageId;
		params = new String[1];
		params[0] = param;
	}
	
	/**
	 * The caller's array is stored as given, and getParams returns that same array.
	 */
	public SupplyWebError(int messageId, String[] params) {
		super();
		this.messageId = messageId;
		this.params = params;
	}
	
	public SupplyWebError(int messageId, Throwable cause, String[] params) {
		super(cause);
		this.messageId = messageId;
		this.params = params;
	}
	
	public String[] getParams(){
		return this.params;
	}
	
	public int getMessageId(){
		return this.messageId;
	}
}
