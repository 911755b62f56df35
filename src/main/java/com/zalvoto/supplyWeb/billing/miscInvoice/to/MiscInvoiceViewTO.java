package com.zalvoto.supplyWeb.billing.miscInvoice.to;

import com.zalvoto.supplyWeb.billing.miscInvoice.bo.MiscInvoice;
import com.zalvoto.supplyWeb.util.EzDate;
import java.util.Collection;

/**
 * What the miscellaneous invoice screens show and post: the invoice, the parties it is billed between and the code lists to choose from.
 */
public class MiscInvoiceViewTO implements java.io.Serializable {

	public Long invoiceHdrId;
	public MiscInvoice miscInvoice;
	public Long ezFacilityId;
	public Long ezShipToId;
	public Long ezShipFromId;
	public Long ezNoteId;
	public String facilityName;
	public String buyerSupplierName;
	public String shipToName;
	public String shipFromName;
	public EzDate invoiceDate;
	public EzDate discountDate;
	public EzDate dueDate;
	public Long taxCodeId;
	public Long currencyCodeId;
	public Double taxPercent;
	public Double discountPercent;
	public Collection distCodeBeanList;
	public Collection taxCodeBeanList;
	public Collection currencyCodeBeanList;
	public Collection messageList;
	public String[] deleteInvoiceIds;
}
