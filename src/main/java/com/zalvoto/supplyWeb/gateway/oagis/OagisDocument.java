/*
 * Holds the fields a SAX content handler extracts from an OAGIS XML document: the verb and noun
 * taken from the root element name, the sender blocks of the current and original application
 * areas, and a few identifiers; values stay null when their elements are absent.
 */
package com.zalvoto.supplyWeb.gateway.oagis;

import com.zalvoto.supplyWeb.gateway.bus.OagisNoun;
import com.zalvoto.supplyWeb.gateway.bus.OagisVerb;

public class OagisDocument {

	private OagisVerb verb;

	private OagisNoun noun;

	private ApplicationArea applicationArea;

	/**
	 * Text of the first ID element found under a DataArea.
	 */
	private String documentId;

	/**
	 * Trimmed name of the purchase order customer party or receive delivery party.
	 */
	private String customerId;

	private ApplicationArea originalApplicationArea;
	
	private String originatorId;

	public OagisVerb getVerb() {
		return this.verb;
	}

	public void setVerb(OagisVerb verb) {
		this.verb = verb;
	}

	public OagisNoun getNoun() {
		return this.noun;
	}

	public void setNoun(OagisNoun noun) {
		this.noun = noun;
	}

	public ApplicationArea getApplicationArea() {
		return this.applicationArea;
	}

	public void setApplicationArea(ApplicationArea applicationArea) {
		this.applicationArea = applicationArea;
	}

	public String getDocumentId() {
		return this.documentId;
	}

	public void setDocumentId(String documentId) {
		this.documentId = documentId;
	}

	public String getCustomerId() {
		return this.customerId;
	}

	public void setCustomerId(String customerId) {
		this.customerId = customerId;
	}

	public ApplicationArea getOriginalApplicationArea() {
		return this.originalApplicationArea;
	}

	public void setOriginalApplicationArea(ApplicationArea originalApplicationArea) {
		this.originalApplicationArea = originalApplicationArea;
	}
	
	public String getOriginatorId() {
		return this.originatorId;
	}

	public void setOriginatorId(String originatorId) {
		this.originatorId = originatorId;
	}
}
