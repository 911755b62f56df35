/*
 * Holds one row of the BIL_TERMS_SALE table: the same four party and location ids as a tax profile
 * row, plus a discount percent, discount days due, net days due and audit columns, and renders it
 * as XML for export. The row key starts at -1 and only the package-private setters assign it; the
 * other columns have public setters. Every toXml overload ends in the five-argument form, and
 * toString uses the full-key output. Equality and hashing look only at the row key.
 */
package com.zalvoto.supplyWeb.dao.bil;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class BilTermsSaleBean implements Exportable, Serializable
{
	// Constants
	public static final String tableName = "BIL_TERMS_SALE";  // table name in the database
	
	// Instance variables
	protected long BilTermsSaleId = -1;
	/**
	 * The four ids are null until set.
	 */
	protected Long EzBuyerSupplierId = null;
	protected Long EzShipFromId = null;
	protected Long EzFacilityId = null;
	protected Long EzShipToId = null;
	protected Long CreateUserId = null;
	protected EzDate CreateTs = null;
	protected Long UpdateUserId = null;
	protected EzDate UpdateTs = null;
	/**
	 * The discount percent is a Double while the two day counts are Long; all three are null until
	 * set.
	 */
	protected Double DiscountPercent = null;
	protected Long DiscountDaysDue = null;
	protected Long NetDaysDue = null;

	//-----------------
	// Constructors
	//-----------------
	public BilTermsSaleBean() {
	}
	/**
	 * For a new row: the key stays -1 and the audit fields stay null, while the ids and the three
	 * terms are taken as given.
	 */
	public BilTermsSaleBean(Long EzBuyerSupplierId, Long EzShipFromId, Long EzFacilityId, Long EzShipToId, Double DiscountPercent, Long DiscountDaysDue, Long NetDaysDue) {
		this.EzBuyerSupplierId = EzBuyerSupplierId;
		this.EzShipFromId = EzShipFromId;
		this.EzFacilityId = EzFacilityId;
		this.EzShipToId = EzShipToId;
		this.DiscountPercent = DiscountPercent;
		this.DiscountDaysDue = DiscountDaysDue;
		this.NetDaysDue = NetDaysDue;
	}
	/**
	 * Sets every column, including the key and audit values.
	 */
	public BilTermsSaleBean(long BilTermsSaleId, Long EzBuyerSupplierId, Long EzShipFromId, Long EzFacilityId, Long EzShipToId, Long CreateUserId, EzDate CreateTs, Long UpdateUserId, EzDate UpdateTs, Double DiscountPercent, Long DiscountDaysDue, Long NetDaysDue) {
		this.BilTermsSaleId = BilTermsSaleId;
		this.EzBuyerSupplierId = EzBuyerSupplierId;
		this.EzShipFromId = EzShipFromId;
		this.EzFacilityId = EzFacilityId;
		this.EzShipToId = EzShipToId;
		this.CreateUserId = CreateUserId;
		this.CreateTs = CreateTs;
		this.UpdateUserId = UpdateUserId;
		this.UpdateTs = UpdateTs;
		this.DiscountPercent = DiscountPercent;
		this.DiscountDaysDue = DiscountDaysDue;
		this.NetDaysDue = NetDaysDue;
	}

	public long getPk() { return BilTermsSaleId; }

	//-----------------
	// Getters
	//-----------------
	public long getBilTermsSaleId() { return BilTermsSaleId; }
	public Long getEzBuyerSupplierId() { return EzBuyerSupplierId; }
	public Long getEzShipFromId() { return EzShipFromId; }
	public Long getEzFacilityId() { return EzFacilityId; }
	public Long getEzShipToId() { return EzShipToId; }
	public Long getCreateUserId() { return CreateUserId; }
	public EzDate getCreateTs() { return CreateTs; }
	public Long getUpdateUserId() { return UpdateUserId; }
	public EzDate getUpdateTs() { return UpdateTs; }
	public Double getDiscountPercent() { return DiscountPercent; }
	public Long getDiscountDaysDue() { return DiscountDaysDue; }
	public Long getNetDaysDue() { return NetDaysDue; }

	//-----------------
	// Setters
	//-----------------
	void setPk(long val) { this.BilTermsSaleId = val; }
	/**
	 * Null maps to -1, the unsaved default.
	 */
	void setBilTermsSaleId(Long val) { this.BilTermsSaleId = (val==null ? -1 : val.longValue()) ; }
	void setBilTermsSaleId(long val) { this.BilTermsSaleId = val; }

	public void setEzBuyerSupplierId(Long val) { this.EzBuyerSupplierId = val; }
	public void setEzShipFromId(Long val) { this.EzShipFromId = val; }
	public void setEzFacilityId(Long val) { this.EzFacilityId = val; }
	public void setEzShipToId(Long val) { this.EzShipToId = val; }
	public void setCreateUserId(Long val) { this.CreateUserId = val; }
	public void setCreateTs(EzDate val) { this.CreateTs = val; }
	public void setUpdateUserId(Long val) { this.UpdateUserId = val; }
	public void setUpdateTs(EzDate val) { this.UpdateTs = val; }
	public void setDiscountPercent(Double val) { this.DiscountPercent = val; }
	public void setDiscountDaysDue(Long val) { this.DiscountDaysDue = val; }
	public void setNetDaysDue(Long val) { this.NetDaysDue = val; }

	/**
	 * With bInclKeys true the two day counts are written among the id tags, after the user ids and
	 * before the ship-from, facility and ship-to ids. With it false they are dropped along with
	 * all ids, leaving the timestamps and DISCOUNT_PERCENT; the row key is written in neither
	 * case.
	 */
	public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user)
	{
		StringBuffer sb = new StringBuffer();
		sb.append( BeanUtility.createXmlStartTag(strTag, strId, strDescr) );

		if (bInclKeys) {
			sb.append( BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID", this.getEzBuyerSupplierId()) );
			sb.append( BeanUtility.createDataTag("CREATE_USER_ID", this.getCreateUserId()) );
			sb.append( BeanUtility.createDataTag("UPDATE_USER_ID", this.getUpdateUserId()) );
			sb.append( BeanUtility.createDataTag("DISCOUNT_DAYS_DUE", this.getDiscountDaysDue()) );
			sb.append( BeanUtility.createDataTag("NET_DAYS_DUE", this.getNetDaysDue()) );
			sb.append( BeanUtility.createDataTag("EZ_SHIP_FROM_ID", this.getEzShipFromId()) );
			sb.append( BeanUtility.createDataTag("EZ_FACILITY_ID", this.getEzFacilityId()) );
			sb.append( BeanUtility.createDataTag("EZ_SHIP_TO_ID", this.getEzShipToId()) );
		}

		// Only the timestamp tags receive the user argument.
		sb.append( BeanUtility.createDataTag("CREATE_TS", this.getCreateTs(), user) );
		sb.append( BeanUtility.createDataTag("UPDATE_TS", this.getUpdateTs(), user) );
		// The discount percent sits outside the key block, so it is always written, whereas the
		// day counts above only appear with keys.
		sb.append( BeanUtility.createDataTag("DISCOUNT_PERCENT", this.getDiscountPercent()) );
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
	 * Equal means the same runtime class name and the same row key; terms and ids are ignored, so
	 * two unsaved beans at -1 compare equal.
	 */
	public boolean equals(Object obj)
	{
		if (obj == null) return false;
		if ( !obj.getClass().getName().equals(this.getClass().getName()) ) return false;  // compare classes
		BilTermsSaleBean bean2 = (BilTermsSaleBean) obj;  // got same class
		if (this.getBilTermsSaleId() != bean2.getBilTermsSaleId()) return false;
		return true;
	}
	/**
	 * Hashes only the key, matching equals, so equal beans share a hash code.
	 */
	public int hashCode()
	{
		HashCodeBuilder hcb = new HashCodeBuilder();
		hcb.append( this.getBilTermsSaleId() );
		return hcb.toHashCode();
	}
}
