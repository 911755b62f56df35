/*
 * Holds one row of the RC_RECEIPT_DTL_SECURITY_VIEW view as eight nullable Long ids. The ids link
 * a receipt detail line to its header, facility, ship-to, buyer and supplier records, and the bean
 * renders that row as XML through BeanUtility. Every toXml overload and toString ends up in the
 * five-argument toXml, which wraps the id tags in a start and an end tag. Every field is a key, so
 * output without keys is just the two wrapping tags.
 */
package com.zalvoto.supplyWeb.dao.rc;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class RcReceiptDtlSecurityViewBean implements Exportable, Serializable
{
	public final static String tableName = "RC_RECEIPT_DTL_SECURITY_VIEW";

	/*
	 Attributes
	*/
	protected Long RcReceiptDtlId = null;
	protected Long RcReceiptHdrId = null;
	protected Long EzFacilitySupplierId = null;
	protected Long EzFacilityId = null;
	protected Long EzBuyerSupplierId = null;
	protected Long EzShipToId = null;
	protected Long EzBuyerId = null;
	protected Long EzSupplierId = null;
  
	/*
	 Constructors
	*/
	public RcReceiptDtlSecurityViewBean() {}

	/**
	 * Arguments map one-to-one, in order, onto the fields, and any of them may be null.
	 */
	public RcReceiptDtlSecurityViewBean(Long RcReceiptDtlId, Long RcReceiptHdrId, Long EzFacilitySupplierId, Long EzFacilityId, Long EzBuyerSupplierId, Long EzShipToId, Long EzBuyerId, Long EzSupplierId)
	{
		this.RcReceiptDtlId = RcReceiptDtlId;
		this.RcReceiptHdrId = RcReceiptHdrId;
		this.EzFacilitySupplierId = EzFacilitySupplierId;
		this.EzFacilityId = EzFacilityId;
		this.EzBuyerSupplierId = EzBuyerSupplierId;
		this.EzShipToId = EzShipToId;
		this.EzBuyerId = EzBuyerId;
		this.EzSupplierId = EzSupplierId;
	}

  /*
	 Getters
	*/
	public Long getRcReceiptDtlId() { return RcReceiptDtlId; }
	public Long getRcReceiptHdrId() { return RcReceiptHdrId; }
	public Long getEzFacilitySupplierId() { return EzFacilitySupplierId; }
	public Long getEzFacilityId() { return EzFacilityId; }
	public Long getEzBuyerSupplierId() { return EzBuyerSupplierId; }
	public Long getEzShipToId() { return EzShipToId; }
	public Long getEzBuyerId() { return EzBuyerId; }
	public Long getEzSupplierId() { return EzSupplierId; }
  
	/*
	 Setters
	*/
	public void setRcReceiptDtlId(Long value) {  RcReceiptDtlId = value; }	
	public void setRcReceiptHdrId(Long value) {  RcReceiptHdrId = value; }	
	public void setEzFacilitySupplierId(Long value) {  EzFacilitySupplierId = value; }	
	public void setEzFacilityId(Long value) {  EzFacilityId = value; }	
	public void setEzBuyerSupplierId(Long value) {  EzBuyerSupplierId = value; }	
	public void setEzShipToId(Long value) {  EzShipToId = value; }	
	public void setEzBuyerId(Long value) {  EzBuyerId = value; }	
	public void setEzSupplierId(Long value) {  EzSupplierId = value; }	
		
	/*
	 Export support
	*/
	public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user)
	{
		StringBuffer sb = new StringBuffer();
		sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
		// With bInclKeys false nothing lies between the start and end tags, and the user argument
		// is not consulted anywhere in this class.
		if (bInclKeys)
		{
			sb.append(BeanUtility.createDataTag("RC_RECEIPT_DTL_ID", this.getRcReceiptDtlId()));
			sb.append(BeanUtility.createDataTag("RC_RECEIPT_HDR_ID", this.getRcReceiptHdrId()));
			sb.append(BeanUtility.createDataTag("EZ_FACILITY_SUPPLIER_ID", this.getEzFacilitySupplierId()));
			sb.append(BeanUtility.createDataTag("EZ_FACILITY_ID", this.getEzFacilityId()));
			sb.append(BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID", this.getEzBuyerSupplierId()));
			sb.append(BeanUtility.createDataTag("EZ_SHIP_TO_ID", this.getEzShipToId()));
			sb.append(BeanUtility.createDataTag("EZ_BUYER_ID", this.getEzBuyerId()));
			sb.append(BeanUtility.createDataTag("EZ_SUPPLIER_ID", this.getEzSupplierId()));
		}
		sb.append(BeanUtility.createXmlEndTag(strTag));
		return sb.toString(); 
	}	
	public String toXml()
	{
		// Defaults are no tag, id or description, keys included and no user.
		return toXml(null, null, null, true, null);
	}
	
	public String toXml(String strTag, boolean bInclKeys, User user)
	{
		return toXml(strTag, null, null, bInclKeys, user);
	}
	
	public String toString()
	{
		return toXml();
	}
	
	public boolean equals(Object obj)
	{
		// Equality rests on the class name alone, so any two instances are equal whatever their
		// ids. A subclass instance never equals an instance of this class.
		if (obj == null || !obj.getClass().getName().equals(getClass().getName())) {
			return false;
		}
		return true;
	}
	
	public int hashCode()
	{
		// An empty HashCodeBuilder gives every instance the same hash, which agrees with equals.
		// As a result a HashSet holds at most one of these beans.
		return new HashCodeBuilder().toHashCode();
	}	
	
}
