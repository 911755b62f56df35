/*
 * Holds one row of the BIL_TAX_QUALIFIER table: a buyer id, a qualifier id text and its
 * description text, plus audit columns, and renders it as XML for export. The row key starts at -1
 * and only the package-private setters can change it; the other columns have public setters. The
 * toXml overloads all end in the five-argument form, and toString uses the full-key form. Equality
 * and hashing rest on the row key alone.
 */
package com.zalvoto.supplyWeb.dao.bil;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class BilTaxQualifierBean implements Exportable, Serializable
{
	// Constants
	public static final String tableName = "BIL_TAX_QUALIFIER";  // table name in the database
	
	// Instance variables
	protected long BilTaxQualifierId = -1;
	protected Long EzBuyerId = null;
	protected Long CreateUserId = null;
	protected EzDate CreateTs = null;
	protected Long UpdateUserId = null;
	protected EzDate UpdateTs = null;
	/**
	 * The two text columns are written to XML even when keys are left out, unlike the buyer and
	 * user ids.
	 */
	protected String TaxQualifierIdTx = null;
	protected String TaxQualifierDescrTx = null;

	//-----------------
	// Constructors
	//-----------------
	public BilTaxQualifierBean() {
	}
	/**
	 * For a new row: the key stays -1 and the audit fields stay null.
	 */
	public BilTaxQualifierBean(Long EzBuyerId, String TaxQualifierIdTx, String TaxQualifierDescrTx) {
		this.EzBuyerId = EzBuyerId;
		this.TaxQualifierIdTx = TaxQualifierIdTx;
		this.TaxQualifierDescrTx = TaxQualifierDescrTx;
	}
	public BilTaxQualifierBean(long BilTaxQualifierId, Long EzBuyerId, Long CreateUserId, EzDate CreateTs, Long UpdateUserId, EzDate UpdateTs, String TaxQualifierIdTx, String TaxQualifierDescrTx) {
		this.BilTaxQualifierId = BilTaxQualifierId;
		this.EzBuyerId = EzBuyerId;
		this.CreateUserId = CreateUserId;
		this.CreateTs = CreateTs;
		this.UpdateUserId = UpdateUserId;
		this.UpdateTs = UpdateTs;
		this.TaxQualifierIdTx = TaxQualifierIdTx;
		this.TaxQualifierDescrTx = TaxQualifierDescrTx;
	}

	public long getPk() { return BilTaxQualifierId; }

	//-----------------
	// Getters
	//-----------------
	public long getBilTaxQualifierId() { return BilTaxQualifierId; }
	public Long getEzBuyerId() { return EzBuyerId; }
	public Long getCreateUserId() { return CreateUserId; }
	public EzDate getCreateTs() { return CreateTs; }
	public Long getUpdateUserId() { return UpdateUserId; }
	public EzDate getUpdateTs() { return UpdateTs; }
	public String getTaxQualifierIdTx() { return TaxQualifierIdTx; }
	public String getTaxQualifierDescrTx() { return TaxQualifierDescrTx; }

	//-----------------
	// Setters
	//-----------------
	void setPk(long val) { this.BilTaxQualifierId = val; }
	/**
	 * Null maps to -1, the unsaved default.
	 */
	void setBilTaxQualifierId(Long val) { this.BilTaxQualifierId = (val==null ? -1 : val.longValue()) ; }
	void setBilTaxQualifierId(long val) { this.BilTaxQualifierId = val; }

	public void setEzBuyerId(Long val) { this.EzBuyerId = val; }
	public void setCreateUserId(Long val) { this.CreateUserId = val; }
	public void setCreateTs(EzDate val) { this.CreateTs = val; }
	public void setUpdateUserId(Long val) { this.UpdateUserId = val; }
	public void setUpdateTs(EzDate val) { this.UpdateTs = val; }
	public void setTaxQualifierIdTx(String val) { this.TaxQualifierIdTx = val; }
	public void setTaxQualifierDescrTx(String val) { this.TaxQualifierDescrTx = val; }

	/**
	 * With bInclKeys false the output keeps the two timestamps and the two text columns but drops
	 * the buyer and user ids; the row key is not written in either case. Tags come out in start,
	 * data, end order.
	 */
	public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user)
	{
		StringBuffer sb = new StringBuffer();
		sb.append( BeanUtility.createXmlStartTag(strTag, strId, strDescr) );

		if (bInclKeys) {
			sb.append( BeanUtility.createDataTag("EZ_BUYER_ID", this.getEzBuyerId()) );
			sb.append( BeanUtility.createDataTag("CREATE_USER_ID", this.getCreateUserId()) );
			sb.append( BeanUtility.createDataTag("UPDATE_USER_ID", this.getUpdateUserId()) );
		}

		// Only the timestamp tags receive the user argument.
		sb.append( BeanUtility.createDataTag("CREATE_TS", this.getCreateTs(), user) );
		sb.append( BeanUtility.createDataTag("UPDATE_TS", this.getUpdateTs(), user) );
		sb.append( BeanUtility.createDataTag("TAX_QUALIFIER_ID_TX", this.getTaxQualifierIdTx()) );
		sb.append( BeanUtility.createDataTag("TAX_QUALIFIER_DESCR_TX", this.getTaxQualifierDescrTx()) );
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
	 * Equal means the same runtime class name and the same row key; a bean with key 7 equals
	 * another with key 7 even if their qualifier texts differ.
	 */
	public boolean equals(Object obj)
	{
		if (obj == null) return false;
		if ( !obj.getClass().getName().equals(this.getClass().getName()) ) return false;  // compare classes
		BilTaxQualifierBean bean2 = (BilTaxQualifierBean) obj;  // got same class
		if (this.getBilTaxQualifierId() != bean2.getBilTaxQualifierId()) return false;
		return true;
	}
	/**
	 * Hashes only the key, matching equals.
	 */
	public int hashCode()
	{
		HashCodeBuilder hcb = new HashCodeBuilder();
		hcb.append( this.getBilTaxQualifierId() );
		return hcb.toHashCode();
	}
}
