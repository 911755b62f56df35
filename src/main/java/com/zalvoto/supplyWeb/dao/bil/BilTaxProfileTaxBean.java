/*
 * Holds one row of the BIL_TAX_PROFILE_TAX table, which pairs a tax code id with a tax profile id,
 * plus audit columns, and renders it as XML for export. The row key starts at -1 and is assigned
 * only through the package-private setters; the other columns have public setters. Every toXml
 * overload ends in the five-argument form, toString uses the full-key output, and equals and
 * hashCode use only the row key.
 */
package com.zalvoto.supplyWeb.dao.bil;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class BilTaxProfileTaxBean implements Exportable, Serializable
{
	// Constants
	public static final String tableName = "BIL_TAX_PROFILE_TAX";  // table name in the database
	
	// Instance variables
	protected long BilTaxProfileTaxId = -1;
	/**
	 * Null until set; these two ids are all the short constructor fills in.
	 */
	protected Long BilTaxCodeId = null;
	protected Long BilTaxProfileId = null;
	protected Long CreateUserId = null;
	protected EzDate CreateTs = null;
	protected Long UpdateUserId = null;
	protected EzDate UpdateTs = null;

	//-----------------
	// Constructors
	//-----------------
	public BilTaxProfileTaxBean() {
	}
	/**
	 * For a new row: the key stays -1 and the audit fields stay null.
	 */
	public BilTaxProfileTaxBean(Long BilTaxCodeId, Long BilTaxProfileId) {
		this.BilTaxCodeId = BilTaxCodeId;
		this.BilTaxProfileId = BilTaxProfileId;
	}
	public BilTaxProfileTaxBean(long BilTaxProfileTaxId, Long BilTaxCodeId, Long BilTaxProfileId, Long CreateUserId, EzDate CreateTs, Long UpdateUserId, EzDate UpdateTs) {
		this.BilTaxProfileTaxId = BilTaxProfileTaxId;
		this.BilTaxCodeId = BilTaxCodeId;
		this.BilTaxProfileId = BilTaxProfileId;
		this.CreateUserId = CreateUserId;
		this.CreateTs = CreateTs;
		this.UpdateUserId = UpdateUserId;
		this.UpdateTs = UpdateTs;
	}

	public long getPk() { return BilTaxProfileTaxId; }

	//-----------------
	// Getters
	//-----------------
	public long getBilTaxProfileTaxId() { return BilTaxProfileTaxId; }
	public Long getBilTaxCodeId() { return BilTaxCodeId; }
	public Long getBilTaxProfileId() { return BilTaxProfileId; }
	public Long getCreateUserId() { return CreateUserId; }
	public EzDate getCreateTs() { return CreateTs; }
	public Long getUpdateUserId() { return UpdateUserId; }
	public EzDate getUpdateTs() { return UpdateTs; }

	//-----------------
	// Setters
	//-----------------
	void setPk(long val) { this.BilTaxProfileTaxId = val; }
	/**
	 * Null maps to -1, the unsaved default.
	 */
	void setBilTaxProfileTaxId(Long val) { this.BilTaxProfileTaxId = (val==null ? -1 : val.longValue()) ; }
	void setBilTaxProfileTaxId(long val) { this.BilTaxProfileTaxId = val; }

	public void setBilTaxCodeId(Long val) { this.BilTaxCodeId = val; }
	public void setBilTaxProfileId(Long val) { this.BilTaxProfileId = val; }
	public void setCreateUserId(Long val) { this.CreateUserId = val; }
	public void setCreateTs(EzDate val) { this.CreateTs = val; }
	public void setUpdateUserId(Long val) { this.UpdateUserId = val; }
	public void setUpdateTs(EzDate val) { this.UpdateTs = val; }

	/**
	 * Appends start tag, data tags and end tag; with bInclKeys false only CREATE_TS and UPDATE_TS
	 * remain between the tags, and the row key is written in neither case.
	 */
	public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user)
	{
		StringBuffer sb = new StringBuffer();
		sb.append( BeanUtility.createXmlStartTag(strTag, strId, strDescr) );

		if (bInclKeys) {
			sb.append( BeanUtility.createDataTag("BIL_TAX_CODE_ID", this.getBilTaxCodeId()) );
			sb.append( BeanUtility.createDataTag("CREATE_USER_ID", this.getCreateUserId()) );
			sb.append( BeanUtility.createDataTag("UPDATE_USER_ID", this.getUpdateUserId()) );
			// The profile id tag comes after the user ids, so tag order differs from field order.
			sb.append( BeanUtility.createDataTag("BIL_TAX_PROFILE_ID", this.getBilTaxProfileId()) );
		}

		// Only the timestamp tags receive the user argument.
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
	 * Prints the full-key XML with null tag, id, description and user.
	 */
	public String toString()
	{
		return toXml();
	}

	/**
	 * Equal means the same runtime class name and the same row key; other columns are ignored, so
	 * two unsaved beans at -1 are equal.
	 */
	public boolean equals(Object obj)
	{
		if (obj == null) return false;
		if ( !obj.getClass().getName().equals(this.getClass().getName()) ) return false;  // compare classes
		BilTaxProfileTaxBean bean2 = (BilTaxProfileTaxBean) obj;  // got same class
		if (this.getBilTaxProfileTaxId() != bean2.getBilTaxProfileTaxId()) return false;
		return true;
	}
	/**
	 * Uses only the key, matching equals.
	 */
	public int hashCode()
	{
		HashCodeBuilder hcb = new HashCodeBuilder();
		hcb.append( this.getBilTaxProfileTaxId() );
		return hcb.toHashCode();
	}
}
