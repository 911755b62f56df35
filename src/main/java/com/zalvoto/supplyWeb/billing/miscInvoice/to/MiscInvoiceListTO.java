/*
 * Carries the invoice list's filters into WebMiscInvoiceFacade and brings back the matching list
 * rows, sorted by invoice state into four collections.
 */
package com.zalvoto.supplyWeb.billing.miscInvoice.to;

import com.zalvoto.supplyWeb.util.EzDate;
import java.util.Collection;

/**
 * The selections of the miscellaneous invoice list and the invoices found, by state.
 */
public class MiscInvoiceListTO implements java.io.Serializable {

	public Long ezFacilityId;
	public String facilityName;
	public Long ezShipToId;
	public String shipToName;
	public Long ezShipFromId;
	public String shipFromName;
	public Long ezBuyerSupplierId;
	public String buyerSupplierName;
	public String invoiceNumber;
	/**
	 * A state to filter on; null or L lists every state.
	 */
	public String invoiceState;
	public EzDate startDate;
	public EzDate endDate;
	/**
	 * Replaced on each fill; gets every state other than U, R, A and P.
	 */
	public Collection openInvoiceList;
	public Collection unpaidInvoiceList;
	public Collection approvedInvoiceList;
	public Collection paidInvoiceList;
}
