/*
 * Holds the Sender and BOD id that the content handler reads from an ApplicationArea or
 * OriginalApplicationArea element.
 */
package com.zalvoto.supplyWeb.gateway.oagis;

public class ApplicationArea {

	private Sender sender;

	private String BODID;

	public Sender getSender() {
		return this.sender;
	}

	public void setSender(Sender sender) {
		this.sender = sender;
	}

	public String getBODID() {
		return this.BODID;
	}

	public void setBODID(String BODID) {
		this.BODID = BODID;
	}
}
