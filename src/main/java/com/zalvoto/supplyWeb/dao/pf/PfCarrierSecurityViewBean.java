/*
 * Holds one row of PF_CARRIER_SECURITY_VIEW: five nullable ids pairing a carrier id with facility,
 * buyer-supplier, buyer and supplier ids, each with a public getter and setter. toXml writes the
 * ids only when keys are requested, toString returns that XML, and equals compares all five ids
 * through EqualsBuilder.
 */
package com.zalvoto.supplyWeb.dao.pf;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

public class PfCarrierSecurityViewBean
	implements Exportable, Serializable
{
	public static final String tableName = "PF_CARRIER_SECURITY_VIEW";

	
	/**
	 * There is no primitive key or -1 default here: every field, the carrier id included, starts
	 * as null.
	 */
	protected Long PfCarrierId = null;
	protected Long EzFacilityId = null;
	protected Long EzBuyerSupplierId = null;
	protected Long EzBuyerId = null;
	protected Long EzSupplierId = null;

	public PfCarrierSecurityViewBean() {
	}

	public PfCarrierSecurityViewBean(
		Long PfCarrierId, Long EzFacilityId, Long EzBuyerSupplierId, Long EzBuyerId, Long EzSupplierId
	) {
		this.PfCarrierId = PfCarrierId;
		this.EzFacilityId = EzFacilityId;
		this.EzBuyerSupplierId = EzBuyerSupplierId;
		this.EzBuyerId = EzBuyerId;
		this.EzSupplierId = EzSupplierId;
	}

	public Long getPfCarrierId() {
		return PfCarrierId;
	}
	public Long getEzFacilityId() {
		return EzFacilityId;
	}
	public Long getEzBuyerSupplierId() {
		return EzBuyerSupplierId;
	}
	public Long getEzBuyerId() {
		return EzBuyerId;
	}
	public Long getEzSupplierId() {
		return EzSupplierId;
	}

	public void setPfCarrierId(Long value) {
		this.PfCarrierId = value;
	}

	public void setEzFacilityId(Long value) {
		this.EzFacilityId = value;
	}

	public void setEzBuyerSupplierId(Long value) {
		this.EzBuyerSupplierId = value;
	}

	public void setEzBuyerId(Long value) {
		this.EzBuyerId = value;
	}

	public void setEzSupplierId(Long value) {
		this.EzSupplierId = value;
	}

	public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user)
	{
		StringBuffer sb = new StringBuffer();
		
		sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
		// Every field is an id inside this block, so bInclKeys false yields just the start and end
		// tags.
		if (bInclKeys) {
			sb.append(BeanUtility.createDataTag("PF_CARRIER_ID", getPfCarrierId()));
			sb.append(BeanUtility.createDataTag("EZ_FACILITY_ID", getEzFacilityId()));
			sb.append(BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID", getEzBuyerSupplierId()));
			sb.append(BeanUtility.createDataTag("EZ_BUYER_ID", getEzBuyerId()));
			sb.append(BeanUtility.createDataTag("EZ_SUPPLIER_ID", getEzSupplierId()));
		}
		sb.append(BeanUtility.createXmlEndTag(strTag));
		
		return sb.toString(); 
	}
	
	/**
	 * Keys are on, with a null tag, id and description, so all five ids appear.
	 */
	public String toXml() {
		return toXml(null, null, null, true, null);
	}

	public String toXml(String strTag, boolean bInclKeys, User user) {
		return toXml(strTag, null, null, bInclKeys, user);
	}

	/* (non-Javadoc)
	 * 
	 * Return object values in XML format for debugging
	 *
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
		return toXml();
	}
	
	/* (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	public boolean equals(Object obj) {
		// Instances compare equal when all five id fields match; null is never equal.
		if (obj == null || !obj.getClass().getName().equals(this.getClass().getName())) return false;
		
		// EqualsBuilder treats two nulls in the same field as equal, so two beans with all ids
		// null compare equal, while a null on one side only makes them unequal.
		PfCarrierSecurityViewBean other = (PfCarrierSecurityViewBean) obj;
		return new EqualsBuilder()
			.append(PfCarrierId, other.PfCarrierId)
			.append(EzFacilityId, other.EzFacilityId)
			.append(EzBuyerSupplierId, other.EzBuyerSupplierId)
			.append(EzBuyerId, other.EzBuyerId)
			.append(EzSupplierId, other.EzSupplierId)
			.isEquals();
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	public int hashCode() {
		// An empty builder gives every instance the same hash, which still agrees with equals,
		// because equal beans always share a hash.
		return new HashCodeBuilder()
			.toHashCode();
	}
}
