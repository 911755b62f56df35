/*
 * A checked exception that carries a numeric message id with optional string parameters, an
 * optional cause, or a collection of messages. The constructors that take a cause all delegate to
 * the three-argument array form.
 */
package com.zalvoto.supplyWeb.util;

import java.io.Serializable;
import java.util.Collection;

public class SupplyWebException extends Exception implements Serializable{
	private int messageId = 0;
	private String[] params = null;
	/**
	 * Set only by the Collection constructor, which leaves params null.
	 */
	private Collection messageList = null;
	private SupplyWebException() {
	}
	
	public SupplyWebException(int messageId) {
		this.messageId = messageId;
	}
	
	public SupplyWebException(int messageId,String param) {
		this.messageId = messageId;
		params = new String[1];
		params[0] = param;
	}
	
	public SupplyWebException(int messageId, String[] params) {
		this.messageId = messageId;
		this.params = params;
	}
	
	public SupplyWebException(int messageId, String param1 ,String param2) {
		this.messageId = messageId;
		params = new String[2];
		params[0] = param1;
		params[1] = param2;
	}
	
	public SupplyWebException(int messageId, Collection messageList){
		this.messageId = messageId;
		this.messageList = messageList;
	}
	
	public SupplyWebException(int messageId, Throwable cause) {
		// The cast picks the String[] overload, because a bare null would match both the String
		// and the String[] constructors and would not compile.
		this(messageId, (String[])null, cause);
	}

	public SupplyWebException(int messageId, String param, Throwable cause) {
		// A single parameter is wrapped in a one-element array so that getParams has the same
		// shape as in the other constructors.
		this(messageId, new String[] { param }, cause);
	}

	public SupplyWebException(int messageId, String[] params, Throwable cause) {
		super(cause);
		this.messageId = messageId;
		this.params = params;
	}
	
	public int getMessageId(){
		return this.messageId;
	}
	
	public String[] getParams(){
		return this.params;
	}
	
	public Collection getMessageList(){
		return this.messageList;
	}
}
