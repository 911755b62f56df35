/*
 * Holds one row of the EMC_DPR_HEADER_ACTIVITY_VIEW view as a plain value object and renders it as
 * XML. A caller fills it either through the all-arguments constructor or the no-argument
 * constructor plus setters, then reads it through the getters. The three toXml overloads all
 * funnel into the five-argument version, which reads every field through its getter and wraps the
 * values in data tags built by BeanUtility. The key flag splits the columns into a block of id
 * columns, written only on request, and a block of data columns that is always written. toString
 * reuses the XML form.
 */
package com.zalvoto.supplyWeb.dao.emc;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Exportable is satisfied by the toXml overloads below, and Serializable lets a row be carried in
 * serialized form, so every field type must stay serializable too.
 */
public class EmcDprHeaderActivityViewBean	implements Exportable, Serializable
{
	/**
	 * Name of the view this bean mirrors; no code in this class reads it, so changing it affects
	 * only outside callers that use it.
	 */
	public static final String	tableName = "EMC_DPR_HEADER_ACTIVITY_VIEW";

	/**
	 * Every field starts as null and stays null until the constructor or a setter assigns it, so
	 * each getter can return null and toXml must cope with null values.
	 */
	protected Long PrDprHeaderId = null;
	protected Long HeaderPrActivityId = null;
	protected Long EzBuyerSupplierId = null;
	protected Long EzFacilitySupplierId = null;
	protected Long EzShipToId = null;
	protected Long EzShipFromId = null;
	protected Long PtBuyerPartMstrId = null;
	protected String DprIdTx = null;
	protected EzDate DprEntryTs = null;
	protected String PoNoTx = null;
	protected String ReleaseNoTx = null;
	protected Double ExpectedQty = null;
	protected EzDate ExpectedTs = null;
	protected EzDate SupplierContactTs = null;
	protected EzDate CorrRespDueTs = null;
	protected String SupplierContactNmTx = null;
	protected String SupplierContactPhoneTx = null;
	protected Boolean ResponseReqYn = null;
	protected String CustomerRemarksTx = null;
	protected String CorrectiveRemarksTx = null;
	protected EzDate ContRespTs = null;
	protected Long PrActivityLogId = null;
	protected EzDate ActivityTs = null;
	protected String ResponsiblePartyTx = null;
	protected Long LogPrActivityId = null;
	protected String HeaderStatusTx = null;
	protected String LogStatusTx = null;
	protected Long EzBuyerId = null;
	protected Long EzFacilityId = null;
	protected String PartDescrTx = null;
	protected Long EzSupplierId = null;

	/**
	 * Leaves all 31 fields null, for callers that fill the row one column at a time through the
	 * setters.
	 */
	public EmcDprHeaderActivityViewBean()
	{
	}

	/**
	 * The 31 arguments follow the field declaration order exactly; since many neighbours share a
	 * type, for example the first seven are all Long, swapping two of them still compiles but
	 * silently stores values in the wrong columns.
	 */
	public EmcDprHeaderActivityViewBean	(  Long PrDprHeaderId
						, Long HeaderPrActivityId
						, Long EzBuyerSupplierId
						, Long EzFacilitySupplierId
						, Long EzShipToId
						, Long EzShipFromId
						, Long PtBuyerPartMstrId
						, String DprIdTx
						, EzDate DprEntryTs
						, String PoNoTx
						, String ReleaseNoTx
						, Double ExpectedQty
						, EzDate ExpectedTs
						, EzDate SupplierContactTs
						, EzDate CorrRespDueTs
						, String SupplierContactNmTx
						, String SupplierContactPhoneTx
						, Boolean ResponseReqYn
						, String CustomerRemarksTx
						, String CorrectiveRemarksTx
						, EzDate ContRespTs
						, Long PrActivityLogId
						, EzDate ActivityTs
						, String ResponsiblePartyTx
						, Long LogPrActivityId
						, String HeaderStatusTx
						, String LogStatusTx
						, Long EzBuyerId
						, Long EzFacilityId
						, String PartDescrTx
						, Long EzSupplierId 
						)
	{
		// Each argument is stored as the same reference, with no copy, so a mutable EzDate passed
		// in remains shared with the caller.
		this.PrDprHeaderId = PrDprHeaderId;
		this.HeaderPrActivityId = HeaderPrActivityId;
		this.EzBuyerSupplierId = EzBuyerSupplierId;
		this.EzFacilitySupplierId = EzFacilitySupplierId;
		this.EzShipToId = EzShipToId;
		this.EzShipFromId = EzShipFromId;
		this.PtBuyerPartMstrId = PtBuyerPartMstrId;
		this.DprIdTx = DprIdTx;
		this.DprEntryTs = DprEntryTs;
		this.PoNoTx = PoNoTx;
		this.ReleaseNoTx = ReleaseNoTx;
		this.ExpectedQty = ExpectedQty;
		this.ExpectedTs = ExpectedTs;
		this.SupplierContactTs = SupplierContactTs;
		this.CorrRespDueTs = CorrRespDueTs;
		this.SupplierContactNmTx = SupplierContactNmTx;
		this.SupplierContactPhoneTx = SupplierContactPhoneTx;
		this.ResponseReqYn = ResponseReqYn;
		this.CustomerRemarksTx = CustomerRemarksTx;
		this.CorrectiveRemarksTx = CorrectiveRemarksTx;
		this.ContRespTs = ContRespTs;
		this.PrActivityLogId = PrActivityLogId;
		this.ActivityTs = ActivityTs;
		this.ResponsiblePartyTx = ResponsiblePartyTx;
		this.LogPrActivityId = LogPrActivityId;
		this.HeaderStatusTx = HeaderStatusTx;
		this.LogStatusTx = LogStatusTx;
		this.EzBuyerId = EzBuyerId;
		this.EzFacilityId = EzFacilityId;
		this.PartDescrTx = PartDescrTx;
		this.EzSupplierId = EzSupplierId;

	}

	/**
	 * Each getter returns the stored reference as is, null included; toXml reads fields only
	 * through these getters, so a subclass that overrides one also changes the XML.
	 */
	public Long getPrDprHeaderId()
	{
		return(PrDprHeaderId);
	}
	public Long getHeaderPrActivityId()
	{
		return(HeaderPrActivityId);
	}
	public Long getEzBuyerSupplierId()
	{
		return(EzBuyerSupplierId);
	}
	public Long getEzFacilitySupplierId()
	{
		return(EzFacilitySupplierId);
	}
	public Long getEzShipToId()
	{
		return(EzShipToId);
	}
	public Long getEzShipFromId()
	{
		return(EzShipFromId);
	}
	public Long getPtBuyerPartMstrId()
	{
		return(PtBuyerPartMstrId);
	}
	public String getDprIdTx()
	{
		return(DprIdTx);
	}
	public EzDate getDprEntryTs()
	{
		return(DprEntryTs);
	}
	public String getPoNoTx()
	{
		return(PoNoTx);
	}
	public String getReleaseNoTx()
	{
		return(ReleaseNoTx);
	}
	public Double getExpectedQty()
	{
		return(ExpectedQty);
	}
	public EzDate getExpectedTs()
	{
		return(ExpectedTs);
	}
	public EzDate getSupplierContactTs()
	{
		return(SupplierContactTs);
	}
	public EzDate getCorrRespDueTs()
	{
		return(CorrRespDueTs);
	}
	public String getSupplierContactNmTx()
	{
		return(SupplierContactNmTx);
	}
	public String getSupplierContactPhoneTx()
	{
		return(SupplierContactPhoneTx);
	}
	public Boolean getResponseReqYn()
	{
		return(ResponseReqYn);
	}
	public String getCustomerRemarksTx()
	{
		return(CustomerRemarksTx);
	}
	public String getCorrectiveRemarksTx()
	{
		return(CorrectiveRemarksTx);
	}
	public EzDate getContRespTs()
	{
		return(ContRespTs);
	}
	public Long getPrActivityLogId()
	{
		return(PrActivityLogId);
	}
	public EzDate getActivityTs()
	{
		return(ActivityTs);
	}
	public String getResponsiblePartyTx()
	{
		return(ResponsiblePartyTx);
	}
	public Long getLogPrActivityId()
	{
		return(LogPrActivityId);
	}
	public String getHeaderStatusTx()
	{
		return(HeaderStatusTx);
	}
	public String getLogStatusTx()
	{
		return(LogStatusTx);
	}
	public Long getEzBuyerId()
	{
		return(EzBuyerId);
	}
	public Long getEzFacilityId()
	{
		return(EzFacilityId);
	}
	public String getPartDescrTx()
	{
		return(PartDescrTx);
	}
	public Long getEzSupplierId()
	{
		return(EzSupplierId);
	}

	/**
	 * Setters accept any value, null included, and do no checks; they replace the field outright.
	 */
	public void setPrDprHeaderId(Long value)
	{
		PrDprHeaderId = value;
	}
	public void setHeaderPrActivityId(Long value)
	{
		HeaderPrActivityId = value;
	}
	public void setEzBuyerSupplierId(Long value)
	{
		EzBuyerSupplierId = value;
	}
	public void setEzFacilitySupplierId(Long value)
	{
		EzFacilitySupplierId = value;
	}
	public void setEzShipToId(Long value)
	{
		EzShipToId = value;
	}
	public void setEzShipFromId(Long value)
	{
		EzShipFromId = value;
	}
	public void setPtBuyerPartMstrId(Long value)
	{
		PtBuyerPartMstrId = value;
	}
	public void setDprIdTx(String value)
	{
		DprIdTx = value;
	}
	public void setDprEntryTs(EzDate value)
	{
		DprEntryTs = value;
	}
	public void setPoNoTx(String value)
	{
		PoNoTx = value;
	}
	public void setReleaseNoTx(String value)
	{
		ReleaseNoTx = value;
	}
	public void setExpectedQty(Double value)
	{
		ExpectedQty = value;
	}
	public void setExpectedTs(EzDate value)
	{
		ExpectedTs = value;
	}
	public void setSupplierContactTs(EzDate value)
	{
		SupplierContactTs = value;
	}
	public void setCorrRespDueTs(EzDate value)
	{
		CorrRespDueTs = value;
	}
	public void setSupplierContactNmTx(String value)
	{
		SupplierContactNmTx = value;
	}
	public void setSupplierContactPhoneTx(String value)
	{
		SupplierContactPhoneTx = value;
	}
	public void setResponseReqYn(Boolean value)
	{
		ResponseReqYn = value;
	}
	public void setCustomerRemarksTx(String value)
	{
		CustomerRemarksTx = value;
	}
	public void setCorrectiveRemarksTx(String value)
	{
		CorrectiveRemarksTx = value;
	}
	public void setContRespTs(EzDate value)
	{
		ContRespTs = value;
	}
	public void setPrActivityLogId(Long value)
	{
		PrActivityLogId = value;
	}
	public void setActivityTs(EzDate value)
	{
		ActivityTs = value;
	}
	public void setResponsiblePartyTx(String value)
	{
		ResponsiblePartyTx = value;
	}
	public void setLogPrActivityId(Long value)
	{
		LogPrActivityId = value;
	}
	public void setHeaderStatusTx(String value)
	{
		HeaderStatusTx = value;
	}
	public void setLogStatusTx(String value)
	{
		LogStatusTx = value;
	}
	public void setEzBuyerId(Long value)
	{
		EzBuyerId = value;
	}
	public void setEzFacilityId(Long value)
	{
		EzFacilityId = value;
	}
	public void setPartDescrTx(String value)
	{
		PartDescrTx = value;
	}
	public void setEzSupplierId(Long value)
	{
		EzSupplierId = value;
	}

	
	/**
	 * Converts this object to XML.
	 * 
	 * @param strTag The tag to use for XML
	 * @param bInclKeys TRUE to include fields used as key in persistent storage. FALSE otherwise
	 * @return The XML representing this object
	 */
	public String toXml( String strTag, String strId, String strDescr, boolean bInclKeys, User user)  {
		// Builds the element in a single buffer: start tag, optional key block, data block, end
		// tag, in that fixed order. strId and strDescr reach only the start tag, and user reaches
		// only the date columns.
		StringBuffer sb = new StringBuffer();

		// The start tag takes the tag, id and description, while the closing tag at the end takes
		// only strTag, so both ends are built from the same tag name.
		sb.append( BeanUtility.createXmlStartTag( strTag, strId, strDescr));
		
		// The key block writes the 12 Long id columns, among them the header, activity, log,
		// buyer, facility and supplier ids. With bInclKeys false the output holds only the 19 data
		// tags; with true it holds all 31, keys first.
		if( bInclKeys)  {
			sb.append( BeanUtility.createDataTag( "PR_DPR_HEADER_ID", getPrDprHeaderId()));
			sb.append( BeanUtility.createDataTag( "HEADER_PR_ACTIVITY_ID", getHeaderPrActivityId()));
			sb.append( BeanUtility.createDataTag( "EZ_BUYER_SUPPLIER_ID", getEzBuyerSupplierId()));
			sb.append( BeanUtility.createDataTag( "EZ_FACILITY_SUPPLIER_ID", getEzFacilitySupplierId()));
			sb.append( BeanUtility.createDataTag( "EZ_SHIP_TO_ID", getEzShipToId()));
			sb.append( BeanUtility.createDataTag( "EZ_SHIP_FROM_ID", getEzShipFromId()));
			sb.append( BeanUtility.createDataTag( "PT_BUYER_PART_MSTR_ID", getPtBuyerPartMstrId()));
			sb.append( BeanUtility.createDataTag( "PR_ACTIVITY_LOG_ID", getPrActivityLogId()));
			sb.append( BeanUtility.createDataTag( "LOG_PR_ACTIVITY_ID", getLogPrActivityId()));
			sb.append( BeanUtility.createDataTag( "EZ_BUYER_ID", getEzBuyerId()));
			sb.append( BeanUtility.createDataTag( "EZ_FACILITY_ID", getEzFacilityId()));
			sb.append( BeanUtility.createDataTag( "EZ_SUPPLIER_ID", getEzSupplierId()));
		}

		// Data columns are written in this fixed order regardless of the flag; a consumer that
		// reads tags by position depends on it.
		sb.append( BeanUtility.createDataTag( "DPR_ID_TX", getDprIdTx()));
		// Only the six EzDate columns, DPR_ENTRY_TS, EXPECTED_TS, SUPPLIER_CONTACT_TS,
		// CORR_RESP_DUE_TS, CONT_RESP_TS and ACTIVITY_TS, are passed the user, which picks the
		// createDataTag overload that takes a date and a User.
		sb.append( BeanUtility.createDataTag( "DPR_ENTRY_TS", getDprEntryTs(), user));
		sb.append( BeanUtility.createDataTag( "PO_NO_TX", getPoNoTx()));
		sb.append( BeanUtility.createDataTag( "RELEASE_NO_TX", getReleaseNoTx()));
		// ExpectedQty is a Double and RESPONSE_REQ_YN below is a Boolean; Java picks the
		// createDataTag overload from each getter's declared type, so changing a field's type can
		// change how its tag is written.
		sb.append( BeanUtility.createDataTag( "EXPECTED_QTY", getExpectedQty()));
		sb.append( BeanUtility.createDataTag( "EXPECTED_TS", getExpectedTs(), user));
		sb.append( BeanUtility.createDataTag( "SUPPLIER_CONTACT_TS", getSupplierContactTs(), user));
		sb.append( BeanUtility.createDataTag( "CORR_RESP_DUE_TS", getCorrRespDueTs(), user));
		sb.append( BeanUtility.createDataTag( "SUPPLIER_CONTACT_NM_TX", getSupplierContactNmTx()));
		sb.append( BeanUtility.createDataTag( "SUPPLIER_CONTACT_PHONE_TX", getSupplierContactPhoneTx()));
		sb.append( BeanUtility.createDataTag( "RESPONSE_REQ_YN", getResponseReqYn()));
		sb.append( BeanUtility.createDataTag( "CUSTOMER_REMARKS_TX", getCustomerRemarksTx()));
		sb.append( BeanUtility.createDataTag( "CORRECTIVE_REMARKS_TX", getCorrectiveRemarksTx()));
		sb.append( BeanUtility.createDataTag( "CONT_RESP_TS", getContRespTs(), user));
		sb.append( BeanUtility.createDataTag( "ACTIVITY_TS", getActivityTs(), user));
		sb.append( BeanUtility.createDataTag( "RESPONSIBLE_PARTY_TX", getResponsiblePartyTx()));
		sb.append( BeanUtility.createDataTag( "HEADER_STATUS_TX", getHeaderStatusTx()));
		sb.append( BeanUtility.createDataTag( "LOG_STATUS_TX", getLogStatusTx()));
		sb.append( BeanUtility.createDataTag( "PART_DESCR_TX", getPartDescrTx()));
		// Closes the element with the same strTag passed to the start tag.
		sb.append( BeanUtility.createXmlEndTag( strTag));

		// The buffer is local to the call, so each call builds its string from the field values
		// current at that moment.
		return(sb.toString());
	}

	/**
	 * Passes null for tag, id, description and user and true for keys, so the result includes all
	 * 31 columns.
	 */
	public String toXml(  )  {
		return(toXml( null, null, null, true, null));
	}


	/**
	 * Lets a caller choose the tag, the key flag and the user without giving an id or description;
	 * both of those go to the start tag as null.
	 */
	public String toXml( String strTag, boolean bInclKeys, User user)  {
		return(toXml( strTag, null, null, bInclKeys, user));
	}

	/**
	 * Delegates to the no-argument toXml, so string concatenation or logging of a row yields the
	 * full XML, key columns included.
	 */
	public String toString() {
		return(toXml());
	}

	public boolean equals(Object obj)
	{
		if( obj == null)  {
			return false;
		}
		if( !obj.getClass().getName().equals(this.getClass().getName()))  {
			return false;
		}
		return true;
	}
	public int hashCode()
	{
		return(new HashCodeBuilder().toHashCode());
	}

}
