/*
 * Lists the OAGIS verbs the bus recognises, each tagged with the bus role it plays; OagisBod.parse
 * tries them in declaration order and keeps the first whose name starts the BODType text, ignoring
 * case.
 */
package com.zalvoto.supplyWeb.gateway.bus;

import java.util.Iterator;

import org.apache.commons.lang.enums.Enum;

/**
 * The subset of OAGIS verbs supported here.
 * @see OagisNoun
 */
public class OagisVerb extends Enum {

	private static final String
		REQUEST  = "request",
		PUBLISH  = "publish",
		RESPONSE = "response";
	
	/**
	 * Verbs given null as their role answer false to isRequest, isPublish and isResponse alike.
	 */
	public static final OagisVerb
		ACKNOWLEDGE = new OagisVerb("Acknowledge", RESPONSE),
		CANCEL = new OagisVerb("Cancel", null),
		CHANGE = new OagisVerb("Change", null),
		CONFIRM = new OagisVerb("Confirm", RESPONSE),
		GET = new OagisVerb("Get", REQUEST),
		LOAD = new OagisVerb("Load", REQUEST),
		POST = new OagisVerb("Post", REQUEST),
		PROCESS = new OagisVerb("Process", REQUEST),
		RESPOND = new OagisVerb("Respond", null),
		SHOW = new OagisVerb("Show", RESPONSE),
		SYNC = new OagisVerb("Sync", PUBLISH),
		UPDATE = new OagisVerb("Update", null);
	
	private String busType;
		
	private OagisVerb(String name, String busType) {
		super(name);
		this.busType = busType;
	}

	/**
	 * Calls equals on the constant rather than on busType, so a null role yields false instead of
	 * throwing.
	 */
	public boolean isRequest() {
		return REQUEST.equals(busType);
	}
	
	public boolean isPublish() {
		return PUBLISH.equals(busType);
	}
	
	public boolean isResponse() {
		return RESPONSE.equals(busType);
	}
	
    public static OagisVerb getEnum(String name) {
        return (OagisVerb) getEnum(OagisVerb.class, name);
    }
	
    public static Iterator iterator() {
    	return iterator(OagisVerb.class);
    }

}
