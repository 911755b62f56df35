/*
 * Holds one message's header bean, detail collection and related facility, buyer-supplier and
 * buyer records in public fields that callers set and read directly.
 */
package com.zalvoto.supplyWeb.message;

import com.zalvoto.supplyWeb.account.BuyerSupplier;
import com.zalvoto.supplyWeb.account.Facility;
import com.zalvoto.supplyWeb.account.FacilitySupplier;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerBean;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityBean;
import com.zalvoto.supplyWeb.dao.msg.MsgHeaderBean;

import java.util.Collection;

public class GwMessage
{
    public MsgHeaderBean mailBean;
	public Collection maildtlBean;
	public Facility facility;
	public BuyerSupplier buyerSupplier;
	public FacilitySupplier facilitySupplier;
	public EzBuyerBean ezBuyerBean;
	public EzFacilityBean ezFacilityBean;
	
	
	public GwMessage()
	{
	}

	/**
	 * Only the header can be supplied here; every other field stays null until assigned.
	 */
	public GwMessage(MsgHeaderBean messageHeaderBean)
	{
		mailBean = messageHeaderBean;
	}
}
