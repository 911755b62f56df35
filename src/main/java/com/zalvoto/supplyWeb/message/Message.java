/*
 * A plain holder whose public fields callers fill directly; the constructors set at most the
 * header, so every other field starts null until assigned.
 */
package com.zalvoto.supplyWeb.message;

import com.zalvoto.supplyWeb.account.BuyerSupplier;
import com.zalvoto.supplyWeb.account.Facility;
import com.zalvoto.supplyWeb.account.FacilitySupplier;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerBean;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityBean;
import com.zalvoto.supplyWeb.dao.msg.MsgHeaderBean;

import java.util.Collection;

/**
 * Holds a message header together with its detail lines and the related
 * facility, buyer and supplier beans.
 * 
 */
public class Message {
	
	public com.zalvoto.supplyWeb.dao.msg.MsgHeaderBean mailBean;
	/**
	 * Untyped collection, so callers must cast each detail element themselves.
	 */
	public java.util.Collection maildtlBean;
	public com.zalvoto.supplyWeb.account.Facility facility;
	public com.zalvoto.supplyWeb.account.BuyerSupplier buyerSupplier;
	public com.zalvoto.supplyWeb.account.FacilitySupplier facilitySupplier;
	public EzBuyerBean ezBuyerBean;
	public EzFacilityBean ezFacilityBean;

	public Message() {
	}

	/**
	 * Sets only the header; the details and related beans stay null.
	 */
	public Message(MsgHeaderBean mailBean) {
		super();
		this.mailBean = mailBean;
	}

}
