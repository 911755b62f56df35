/*
 * Holds one row of the BC_LABEL_DATA_SECURITY_VIEW view. The row links a label data id to the
 * facility, buyer-supplier, buyer and supplier ids it relates to. The bean has no single key:
 * every column is a nullable Long, set through the retrieval constructor or the public setters.
 * equals and hashCode treat all five columns together as the identity of a row.
 */
package com.zalvoto.supplyWeb.dao.bc;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Object representation of the <code>BC_LABEL_DATA_SECURITY_VIEW</code> view.
 */
@SuppressWarnings("serial")
public class BcLabelDataSecurityViewBean implements Exportable, Serializable {

    /**
     * The name of the database view in the datastore.
     */
    public static final String tableName = "BC_LABEL_DATA_SECURITY_VIEW";

	/**
	 * Like the other four columns it starts null, so a bean built with the no-arg constructor has
	 * all five columns null.
	 */
	protected Long BcLabelDataId = null;
	protected Long EzFacilityId = null;
	protected Long EzBuyerSupplierId = null;
	protected Long EzBuyerId = null;
	protected Long EzSupplierId = null;

    /**
     * No-arg constructor.
     */
    public BcLabelDataSecurityViewBean() { }

    /**
     * Retrieval constructor.
	 * @param BcLabelDataId
	 * @param EzFacilityId
	 * @param EzBuyerSupplierId
	 * @param EzBuyerId
	 * @param EzSupplierId
     */
    public BcLabelDataSecurityViewBean (
        Long BcLabelDataId,
        Long EzFacilityId,
        Long EzBuyerSupplierId,
        Long EzBuyerId,
        Long EzSupplierId) {
		this.BcLabelDataId = BcLabelDataId;
		this.EzFacilityId = EzFacilityId;
		this.EzBuyerSupplierId = EzBuyerSupplierId;
		this.EzBuyerId = EzBuyerId;
		this.EzSupplierId = EzSupplierId;
     }

	// Get methods
	
	public Long getBcLabelDataId() {
		return BcLabelDataId;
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

	// Set methods
	
	public void setBcLabelDataId(Long value) {
		BcLabelDataId = value;
	}
	
	public void setEzFacilityId(Long value) {
		EzFacilityId = value;
	}
	
	public void setEzBuyerSupplierId(Long value) {
		EzBuyerSupplierId = value;
	}
	
	public void setEzBuyerId(Long value) {
		EzBuyerId = value;
	}
	
	public void setEzSupplierId(Long value) {
		EzSupplierId = value;
	}

	/**
	 * All five columns sit inside the bInclKeys block, so with bInclKeys false the output is only
	 * the start and end tags. The user argument is never used because the view has no timestamps.
	 */
	public String toXml (String strTag, String strId, String strDescr, boolean bInclKeys, User user) {

		StringBuffer sb = new StringBuffer();
		sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
		if (bInclKeys) {
			sb.append(BeanUtility.createDataTag("BC_LABEL_DATA_ID", getBcLabelDataId()));
			sb.append(BeanUtility.createDataTag("EZ_FACILITY_ID", getEzFacilityId()));
			sb.append(BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID", getEzBuyerSupplierId()));
			sb.append(BeanUtility.createDataTag("EZ_BUYER_ID", getEzBuyerId()));
			sb.append(BeanUtility.createDataTag("EZ_SUPPLIER_ID", getEzSupplierId()));
		}

		sb.append(BeanUtility.createXmlEndTag(strTag));
		
		return sb.toString();
	}
	
	public String toXml () {
		// No tag, id, description or user, with all five columns written. toString uses this form.
		return this.toXml(null, null, null, true, null);
	}
	
	public String toXml (String strTag, boolean bInclKeys, User user) {
		return this.toXml(strTag, null, null, bInclKeys, user);
	}
	
	public String toString() {
		return this.toXml();
	}
	
	public boolean equals(Object obj) {
		// Returns false for null or for any other class name, subclasses included, before the cast
		// can run.
		if (obj == null || !obj.getClass().getName().equals(this.getClass().getName())) return false;
		BcLabelDataSecurityViewBean other = (BcLabelDataSecurityViewBean) obj;
		// Compares all five columns in turn. A column that is null on both sides counts as equal,
		// and null on one side only makes the beans unequal.
		return new EqualsBuilder()
			.append(BcLabelDataId, other.BcLabelDataId)
			.append(EzFacilityId, other.EzFacilityId)
			.append(EzBuyerSupplierId, other.EzBuyerSupplierId)
			.append(EzBuyerId, other.EzBuyerId)
			.append(EzSupplierId, other.EzSupplierId)
			.isEquals();
	}

	public int hashCode() {
		// Hashes the same five fields that equals compares, so beans that compare equal get equal
		// hashes. A null field contributes 0 at its step.
		return new HashCodeBuilder()
			.append(BcLabelDataId)
			.append(EzFacilityId)
			.append(EzBuyerSupplierId)
			.append(EzBuyerId)
			.append(EzSupplierId)
			.toHashCode();
	}

}
