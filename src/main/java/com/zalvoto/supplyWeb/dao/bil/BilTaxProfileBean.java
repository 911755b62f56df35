/*
 * Holds one row of the BIL_TAX_PROFILE table, four party and location ids plus audit columns, and
 * renders it as XML for export. The row key starts at -1 and can only be assigned through the
 * package-private setters, while every other column has a public setter. Each toXml overload ends
 * in the five-argument form, which wraps data tags between a start and an end tag built by
 * BeanUtility; toString reuses the full-key form. Equality and hashing look only at the row key.
 */
package com.zalvoto.supplyWeb.dao.bil;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class BilTaxProfileBean implements Exportable, Serializable
{
	// Constants
	public static final String tableName = "BIL_TAX_PROFILE";  // table name in the database
	
	// Instance variables
	protected long BilTaxProfileId = -1;
	/**
	 * Null means the column is unset; the short constructor fills these four ids and nothing else.
	 */
	protected Long EzBuyerSupplierId = null;
	protected Long EzShipFromId = null;
	protected Long EzFacilityId = null;
	protected Long EzShipToId = null;
	protected Long CreateUserId = null;
	protected EzDate CreateTs = null;
	protected Long UpdateUserId = null;
	protected EzDate UpdateTs = null;

	//-----------------
	// Constructors
	//-----------------
	public BilTaxProfileBean() {
	}
	/**
	 * For a row not yet stored: the key stays -1 and the audit fields stay null.
	 */
	public BilTaxProfileBean(Long EzBuyerSupplierId, Long EzShipFromId, Long EzFacilityId, Long EzShipToId) {
		this.EzBuyerSupplierId = EzBuyerSupplierId;
		this.EzShipFromId = EzShipFromId;
		this.EzFacilityId = EzFacilityId;
		this.EzShipToId = EzShipToId;
	}
	public BilTaxProfileBean(long BilTaxProfileId, Long EzBuyerSupplierId, Long EzShipFromId, Long EzFacilityId, Long EzShipToId, Long CreateUserId, EzDate CreateTs, Long UpdateUserId, EzDate UpdateTs) {
		this.BilTaxProfileId = BilTaxProfileId;
		this.EzBuyerSupplierId = EzBuyerSupplierId;
		this.EzShipFromId = EzShipFromId;
		this.EzFacilityId = EzFacilityId;
		this.EzShipToId = EzShipToId;
		this.CreateUserId = CreateUserId;
		this.CreateTs = CreateTs;
		this.UpdateUserId = UpdateUserId;
		this.UpdateTs = UpdateTs;
	}

	/**
	 * Same value as getBilTaxProfileId.
	 */
	public long getPk() { return BilTaxProfileId; }

	//-----------------
	// Getters
	//-----------------
	public long getBilTaxProfileId() { return BilTaxProfileId; }
	public Long getEzBuyerSupplierId() { return EzBuyerSupplierId; }
	public Long getEzShipFromId() { return EzShipFromId; }
	public Long getEzFacilityId() { return EzFacilityId; }
	public Long getEzShipToId() { return EzShipToId; }
	public Long getCreateUserId() { return CreateUserId; }
	public EzDate getCreateTs() { return CreateTs; }
	public Long getUpdateUserId() { return UpdateUserId; }
	public EzDate getUpdateTs() { return UpdateTs; }

	//-----------------
	// Setters
	//-----------------
	void setPk(long val) { this.BilTaxProfileId = val; }
	/**
	 * A null key maps to -1, the same value an unsaved bean starts with, so a cleared key and a
	 * never-set key look alike afterwards.
	 */
	void setBilTaxProfileId(Long val) { this.BilTaxProfileId = (val==null ? -1 : val.longValue()) ; }
	void setBilTaxProfileId(long val) { this.BilTaxProfileId = val; }

	public void setEzBuyerSupplierId(Long val) { this.EzBuyerSupplierId = val; }
	public void setEzShipFromId(Long val) { this.EzShipFromId = val; }
	public void setEzFacilityId(Long val) { this.EzFacilityId = val; }
	public void setEzShipToId(Long val) { this.EzShipToId = val; }
	public void setCreateUserId(Long val) { this.CreateUserId = val; }
	public void setCreateTs(EzDate val) { this.CreateTs = val; }
	public void setUpdateUserId(Long val) { this.UpdateUserId = val; }
	public void setUpdateTs(EzDate val) { this.UpdateTs = val; }

	/**
	 * Appends the start tag, the data tags, then the end tag for the same strTag. With bInclKeys
	 * false the six id columns are skipped and only the two timestamps remain between the tags;
	 * the row key itself is not written in either case.
	 */
	public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user)
	{
		StringBuffer sb = new StringBuffer();
		sb.append( BeanUtility.createXmlStartTag(strTag, strId, strDescr) );

		if (bInclKeys) {
			sb.append( BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID", this.getEzBuyerSupplierId()) );
			sb.append( BeanUtility.createDataTag("EZ_SHIP_FROM_ID", this.getEzShipFromId()) );
			sb.append( BeanUtility.createDataTag("EZ_FACILITY_ID", this.getEzFacilityId()) );
			sb.append( BeanUtility.createDataTag("EZ_SHIP_TO_ID", this.getEzShipToId()) );
			sb.append( BeanUtility.createDataTag("CREATE_USER_ID", this.getCreateUserId()) );
			sb.append( BeanUtility.createDataTag("UPDATE_USER_ID", this.getUpdateUserId()) );
		}

		// The timestamp tags are the only ones given the user argument, and they are written
		// whether or not keys are included.
		sb.append( BeanUtility.createDataTag("CREATE_TS", this.getCreateTs(), user) );
		sb.append( BeanUtility.createDataTag("UPDATE_TS", this.getUpdateTs(), user) );
		sb.append( BeanUtility.createXmlEndTag(strTag) );
		return sb.toString();
	}
	public String toXml()
	{
		return this.toXml(null, null, null, true, null);
	}
	public String toXml(String strTag, boolean bInclKeys, User user)
	{
		return this.toXml(strTag, null, null, bInclKeys, user);
	}
	/**
	 * Gives the full-key XML, with null tag, id, description and user.
	 */
	public String toString()
	{
		return toXml();
	}

	/**
	 * Only the runtime class name and the row key count: a bean with key 42 equals any other bean
	 * of this class with key 42 whatever its other columns hold, and two unsaved beans at -1 are
	 * also equal.
	 */
	public boolean equals(Object obj)
	{
		if (obj == null) return false;
		// A subclass instance has a different name and is rejected here, so the cast below only
		// runs on this exact class.
		if ( !obj.getClass().getName().equals(this.getClass().getName()) ) return false;  // compare classes
		BilTaxProfileBean bean2 = (BilTaxProfileBean) obj;  // got same class
		if (this.getBilTaxProfileId() != bean2.getBilTaxProfileId()) return false;
		return true;
	}
	/**
	 * Hashes only the key, matching equals, so equal beans share a hash code.
	 */
	public int hashCode()
	{
		HashCodeBuilder hcb = new HashCodeBuilder();
		hcb.append( this.getBilTaxProfileId() );
		return hcb.toHashCode();
	}
}
