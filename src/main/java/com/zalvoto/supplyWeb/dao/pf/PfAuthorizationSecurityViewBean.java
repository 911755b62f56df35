/*
 * Holds one row of PF_AUTHORIZATION_SECURITY_VIEW as a serializable bean of six nullable ids,
 * pairing an authorization id with ship-to, facility, buyer-supplier, buyer and supplier ids. It
 * has no key of its own: every field is a plain Long with a public getter and setter. toXml writes
 * the ids only when keys are requested, and toString returns that XML.
 */
package com.zalvoto.supplyWeb.dao.pf;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class PfAuthorizationSecurityViewBean
	implements Exportable, Serializable
{
	public static final String tableName = "PF_AUTHORIZATION_SECURITY_VIEW";

	
	/**
	 * Unlike in PfAuthorizationBean, the authorization id here is a nullable Long with a public
	 * setter, and the class has no getPk.
	 */
	protected Long PfAuthorizationId = null;
	protected Long EzShipToId = null;
	protected Long EzFacilityId = null;
	protected Long EzBuyerSupplierId = null;
	protected Long EzBuyerId = null;
	protected Long EzSupplierId = null;

	public PfAuthorizationSecurityViewBean() {
	}

	public PfAuthorizationSecurityViewBean(
		Long PfAuthorizationId, Long EzShipToId, Long EzFacilityId, Long EzBuyerSupplierId, Long EzBuyerId, Long EzSupplierId
	) {
		this.PfAuthorizationId = PfAuthorizationId;
		this.EzShipToId = EzShipToId;
		this.EzFacilityId = EzFacilityId;
		this.EzBuyerSupplierId = EzBuyerSupplierId;
		this.EzBuyerId = EzBuyerId;
		this.EzSupplierId = EzSupplierId;
	}

	public Long getPfAuthorizationId() {
		return PfAuthorizationId;
	}
	public Long getEzShipToId() {
		return EzShipToId;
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

	public void setPfAuthorizationId(Long value) {
		this.PfAuthorizationId = value;
	}

	public void setEzShipToId(Long value) {
		this.EzShipToId = value;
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
		// All six fields are id columns inside this block, so with bInclKeys false the result
		// holds only the start and end tags.
		if (bInclKeys) {
			sb.append(BeanUtility.createDataTag("PF_AUTHORIZATION_ID", getPfAuthorizationId()));
			sb.append(BeanUtility.createDataTag("EZ_SHIP_TO_ID", getEzShipToId()));
			sb.append(BeanUtility.createDataTag("EZ_FACILITY_ID", getEzFacilityId()));
			sb.append(BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID", getEzBuyerSupplierId()));
			sb.append(BeanUtility.createDataTag("EZ_BUYER_ID", getEzBuyerId()));
			sb.append(BeanUtility.createDataTag("EZ_SUPPLIER_ID", getEzSupplierId()));
		}
		sb.append(BeanUtility.createXmlEndTag(strTag));
		
		return sb.toString(); 
	}
	
	/**
	 * Passes a null tag, id and description with keys on, so every id is written.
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
		if (!obj.getClass().getName().equals(this.getClass().getName())) return false;
		
		return true;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	public int hashCode() {
		// An empty builder gives every instance the same hash value, so all instances share one
		// hash bucket.
		return new HashCodeBuilder()
			.toHashCode();
	}
}
