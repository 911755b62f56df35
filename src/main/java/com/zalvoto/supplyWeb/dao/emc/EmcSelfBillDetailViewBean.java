/*
 * Holds one row of EMC_SELF_BILL_DETAIL_VIEW as sixteen nullable fields, filled either by the full
 * constructor or by setters after the no-argument constructor. toXml builds the text through
 * BeanUtility: a start tag, eight id fields when keys are requested, then the invoice number,
 * total, five timestamps and currency short name, then an end tag. The three-argument toXml, the
 * no-argument toXml and toString all delegate to the five-argument form, so output changes belong
 * there.
 */
package com.zalvoto.supplyWeb.dao.emc;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class EmcSelfBillDetailViewBean implements Exportable, Serializable
{
	/**
	 * Public and static so callers can name the source of these rows without an instance; the tag
	 * names in toXml follow the same upper-case column style.
	 */
	public static final String tableName = "EMC_SELF_BILL_DETAIL_VIEW";
	
	/**
	 * All sixteen fields start null; BilSelfBillInvoiceHdrId is both the first constructor
	 * argument and the first tag in the key block.
	 */
	protected Long   BilSelfBillInvoiceHdrId	      = null;
	protected Long   EzBuyerSupplierId	              = null;
	protected Long   EzFacilityId	                  = null;
	protected Long   EzShipToId	                      = null;
	protected Long   EzShipFromId	                  = null;
	protected Long   InCurrencyId	                  = null;
	protected String InvoiceNumberTx	           	  = null;
	/**
	 * Kept as a nullable Double, so a missing total stays distinct from 0.0; toXml passes it to
	 * createDataTag without the User, unlike the timestamps.
	 */
	protected Double TotalAm	                      = null;
	/**
	 * Each of the five EzDate fields is written through the createDataTag overload that also
	 * receives the User.
	 */
	protected EzDate CreateTs	           	          = null;
	protected EzDate InvoiceTs	           	          = null;
	protected EzDate DueTs	           	              = null;
	protected EzDate RepublishedTs	           	      = null;
	protected EzDate CancelledTs	           	      = null;
	/**
	 * Written among the descriptive columns at the end of the element, while the related
	 * InCurrencyId appears only inside the key block.
	 */
	protected String CurrencySn	           	          = null;
	/**
	 * Declared last, yet toXml writes these two inside the key block, after IN_CURRENCY_ID and
	 * before any descriptive column.
	 */
	protected Long   EzBuyerId	           	          = null;
	protected Long   EzSupplierId	           	      = null;

	public EmcSelfBillDetailViewBean()
	{
	}
	
	/**
	 * Arguments are assigned by position, so the call must follow this exact order; here EzBuyerId
	 * and EzSupplierId come last, after CurrencySn, whereas EmcScCsShipAsnViewBean takes them
	 * among its first ids, so code copied from one constructor call to the other needs reordering.
	 */
	public EmcSelfBillDetailViewBean(
		Long   BilSelfBillInvoiceHdrId	      ,
		Long   EzBuyerSupplierId	          ,
		Long   EzFacilityId	                  ,
		Long   EzShipToId	                  ,
		Long   EzShipFromId	                  ,
		Long   InCurrencyId	                  ,
		String InvoiceNumberTx	           	  ,
		Double TotalAm	                      ,
		EzDate CreateTs	           	          ,
		EzDate InvoiceTs	           	      ,
		EzDate DueTs	           	          ,
		EzDate RepublishedTs	           	  ,
		EzDate CancelledTs	           	      ,
		String CurrencySn	           	      ,
		Long   EzBuyerId	           	      ,
		Long   EzSupplierId	           	      
				)
	{
		this.BilSelfBillInvoiceHdrId	       	= BilSelfBillInvoiceHdrId;
		this.EzBuyerSupplierId	               	= EzBuyerSupplierId	;
		this.EzFacilityId	                   	= EzFacilityId	;
		this.EzShipToId	               			= EzShipToId	;
		this.EzShipFromId	           			= EzShipFromId	;
		this.InCurrencyId	                 		= InCurrencyId;
		this.InvoiceNumberTx	       		    = InvoiceNumberTx	;
		this.TotalAm	           				= TotalAm;
		this.CreateTs	           				= CreateTs	;
		this.InvoiceTs	           				= InvoiceTs	;
		this.DueTs	           					= DueTs	;
		this.RepublishedTs	           			= RepublishedTs	;
		this.CancelledTs	               		= CancelledTs;
		this.CurrencySn	               			= CurrencySn;
		this.EzBuyerId	               			= EzBuyerId;
		this.EzSupplierId						= EzSupplierId;
	}
	
	// ATTRIBUTE ACCESS
	
	public Long getBilSelfBillInvoiceHdrId()             { return BilSelfBillInvoiceHdrId		; }
	public Long getEzBuyerSupplierId()                   { return EzBuyerSupplierId		    ; }
	public Long getEzFacilityId()                        { return EzFacilityId		        ; }
	public Long getEzShipToId()                          { return EzShipToId		        ; }
	public Long getEzShipFromId()                        { return EzShipFromId		        ; }
	public Long getInCurrencyId()                        { return InCurrencyId		        ; }
	public String getInvoiceNumberTx()                   { return InvoiceNumberTx		    ; }
	public Double getTotalAm()                           { return TotalAm		            ; }
	public EzDate getCreateTs()                          { return CreateTs		            ; }
	public EzDate getInvoiceTs()                         { return InvoiceTs		            ; }
	public EzDate getDueTs()                             { return DueTs		                ; }
	public EzDate getRepublishedTs()                     { return RepublishedTs		        ; }
	public EzDate getCancelledTs()                       { return CancelledTs		        ; }
	public String getCurrencySn()                        { return CurrencySn		        ; }
	public Long getEzBuyerId()                           { return EzBuyerId		            ; }
	public Long getEzSupplierId()                        { return EzSupplierId		        ; }

	/**
	 * Setters store the value as given, with no checks on ranges or on whether timestamps are in
	 * order, for example whether DueTs falls after InvoiceTs.
	 */
	public void setBilSelfBillInvoiceHdrId(Long value)          { BilSelfBillInvoiceHdrId		 	= value; }
	public void setEzBuyerSupplierId(Long value)                { EzBuyerSupplierId		        = value; }
	public void setEzFacilityId(Long value)                     { EzFacilityId		            = value; }
	public void setEzShipToId(Long value)                       { EzShipToId		            = value; }
	public void setEzShipFromId(Long value)                     { EzShipFromId		            = value; }
	public void setInCurrencyId(Long value)                     { InCurrencyId		            = value; }
	public void setInvoiceNumberTx(String value)                { InvoiceNumberTx		        = value; }
	public void setTotalAm(Double value)                        { TotalAm		            	= value; }
	public void setCreateTs(EzDate value)                       { CreateTs	                	= value; }
	public void setInvoiceTs(EzDate value)                      { InvoiceTs		            = value; }
	public void setDueTs(EzDate value)                          { DueTs		                = value; }
	public void setRepublishedTs(EzDate value)                  { RepublishedTs		        = value; }
	public void setCancelledTs(EzDate value)                    { CancelledTs		            = value; }
	public void setCurrencySn(String value)                     { CurrencySn		            = value; }
	public void setEzBuyerId(Long value)                        { EzBuyerId		            = value; }
	public void setEzSupplierId(Long value)                     { EzSupplierId		            = value; }
	
	// XML HELPERS
	
	public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user)
	{
		// Output order is fixed: start tag, optional key block, descriptive columns, end tag; both
		// tags take strTag, so the element opens and closes with the same name.
		StringBuffer sb = new StringBuffer();
		sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
		// Eight id fields, InCurrencyId among them, are written only when bInclKeys is true; with
		// false, INVOICE_NUMBER_TX becomes the first child and eight descriptive tags remain.
		if (bInclKeys)
		{
			sb.append(BeanUtility.createDataTag("BIL_SELF_BILL_INVOICE_HDR_ID", getBilSelfBillInvoiceHdrId()));
			sb.append(BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID", getEzBuyerSupplierId()));
			sb.append(BeanUtility.createDataTag("EZ_FACILITY_ID", getEzFacilityId()));
			sb.append(BeanUtility.createDataTag("EZ_SHIP_TO_ID", getEzShipToId()));
			sb.append(BeanUtility.createDataTag("EZ_SHIP_FROM_ID", getEzShipFromId()));
			sb.append(BeanUtility.createDataTag("IN_CURRENCY_ID", getInCurrencyId()));
			sb.append(BeanUtility.createDataTag("EZ_BUYER_ID", getEzBuyerId()));
			sb.append(BeanUtility.createDataTag("EZ_SUPPLIER_ID", getEzSupplierId()));
		}
		sb.append(BeanUtility.createDataTag("INVOICE_NUMBER_TX", getInvoiceNumberTx()));
		sb.append(BeanUtility.createDataTag("TOTAL_AM", getTotalAm()));
		// Through toXml() or toString() the User reaching these five calls is null.
		sb.append(BeanUtility.createDataTag("CREATE_TS", getCreateTs(),user));
		sb.append(BeanUtility.createDataTag("INVOICE_TS", getInvoiceTs(),user));
		sb.append(BeanUtility.createDataTag("DUE_TS", getDueTs(),user));
		sb.append(BeanUtility.createDataTag("REPUBLISHED_TS", getRepublishedTs(),user));
		sb.append(BeanUtility.createDataTag("CANCELLED_TS", getCancelledTs(),user));
		sb.append(BeanUtility.createDataTag("CURRENCY_SN", getCurrencySn()));
		sb.append(BeanUtility.createXmlEndTag(strTag));
		return sb.toString();
	}
	public String toXml()
	{
		// Defaults are no tag, id or description, keys included and no User; toString returns this
		// same text, so printing a bean shows all sixteen columns.
		return toXml(null, null, null, true, null);
	}
	public String toXml(String strTag, boolean bInclKeys, User user)
	{
		// Leaves the id and description arguments null and passes the tag name, key choice and
		// User through unchanged.
		return toXml(strTag, null, null, bInclKeys, user);
	}
	public String toString()
	{
		return toXml();
	}
	
	public boolean equals(Object obj)
	{
		if (!obj.getClass().getName().equals(getClass().getName())) return false;
		return true;
	}

	public int hashCode()
	{
		return new HashCodeBuilder().toHashCode();
	}
}
