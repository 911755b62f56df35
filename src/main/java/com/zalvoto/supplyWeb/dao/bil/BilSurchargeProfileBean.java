/*
 * Carries one BIL_SURCHARGE_PROFILE row, keyed by a primitive long id, and renders it as XML for
 * export. The seven-argument constructor builds a row with the id left at -1 and the audit fields
 * null, while the full constructor or the package-private setters supply the id. The five-argument
 * toXml writes the fields, with the shorter overloads and toString delegating to it. Equality and
 * hashCode depend only on the id, so changing any other field leaves a bean's identity unchanged.
 */
package com.zalvoto.supplyWeb.dao.bil;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Value object for BIL_SURCHARGE_PROFILE table.
 */
public class BilSurchargeProfileBean implements Exportable, Serializable {
	public static final String tableName = "BIL_SURCHARGE_PROFILE";

	// Fields saved for this record.
	protected long BilSurchargeProfileId = -1; // primary key
	/**
	 * The four Ez ids and the two user ids are written by toXml only when bInclKeys is true;
	 * timestamps, PO number, amount and comment are always written.
	 */
	protected Long EzBuyerSupplierId = null;
	protected Long EzShipFromId = null;
	protected Long EzFacilityId = null;
	protected Long EzShipToId = null;
	protected Long CreateUserId = null;
	protected EzDate CreateTs = null;
	protected Long UpdateUserId = null;
	protected EzDate UpdateTs = null;
	protected String PoNoTx = null;
	protected Double SurchargeAm = null;
	protected String CommentTx = null;

	// Zero-argument constructor.
	public BilSurchargeProfileBean() {
	}

	// Constructor without primary key and audit fields
	public BilSurchargeProfileBean(Long EzBuyerSupplierId, Long EzShipFromId, Long EzFacilityId,
			Long EzShipToId, String PoNoTx, Double SurchargeAm, String CommentTx) {
		// Explicit call to Object's constructor, with the same effect as the implicit one.
		super();
		this.EzBuyerSupplierId = EzBuyerSupplierId;
		this.EzShipFromId = EzShipFromId;
		this.EzFacilityId = EzFacilityId;
		this.EzShipToId = EzShipToId;
		this.PoNoTx = PoNoTx;
		this.SurchargeAm = SurchargeAm;
		this.CommentTx = CommentTx;
	}

	// Required and non-required fields constructor
	public BilSurchargeProfileBean(long BilSurchargeProfileId, Long EzBuyerSupplierId, Long EzShipFromId, Long EzFacilityId,
			Long EzShipToId, Long CreateUserId, EzDate CreateTs, Long UpdateUserId, EzDate UpdateTs, String PoNoTx,
			Double SurchargeAm, String CommentTx) {
		// Sets all twelve fields, including the id, which no public method can change afterwards.
		this.BilSurchargeProfileId = BilSurchargeProfileId;
		this.EzBuyerSupplierId = EzBuyerSupplierId;
		this.EzShipFromId = EzShipFromId;
		this.EzFacilityId = EzFacilityId;
		this.EzShipToId = EzShipToId;
		this.CreateUserId = CreateUserId;
		this.CreateTs = CreateTs;
		this.UpdateUserId = UpdateUserId;
		this.UpdateTs = UpdateTs;
		this.PoNoTx = PoNoTx;
		this.SurchargeAm = SurchargeAm;
		this.CommentTx = CommentTx;
	}

	// Primary key accessor. Used in the case of simple single-column primary
	// keys.
	public long getPk() {
		return BilSurchargeProfileId;
	}

	// Field accessors.
	public long getBilSurchargeProfileId() {
		return BilSurchargeProfileId;
	}

	public Long getEzBuyerSupplierId() {
		return EzBuyerSupplierId;
	}

	public Long getEzShipFromId() {
		return EzShipFromId;
	}

	public Long getEzFacilityId() {
		return EzFacilityId;
	}

	public Long getEzShipToId() {
		return EzShipToId;
	}

	public Long getCreateUserId() {
		return CreateUserId;
	}

	public EzDate getCreateTs() {
		return CreateTs;
	}

	public Long getUpdateUserId() {
		return UpdateUserId;
	}

	public EzDate getUpdateTs() {
		return UpdateTs;
	}

	public String getPoNoTx() {
		return PoNoTx;
	}

	public Double getSurchargeAm() {
		return SurchargeAm;
	}

	public String getCommentTx() {
		return CommentTx;
	}

	// Field mutators.
	/* package */ void setPk(long value)
	{
		// Package-private like both id setters, so only code in this package can change the key
		// that equals and hashCode depend on.
		this.BilSurchargeProfileId = value;
	}

	/* package */ void setBilSurchargeProfileId(Long value)
	{
		// A null id becomes -1, the value the field holds after the zero-argument or
		// seven-argument constructor.
		this.BilSurchargeProfileId = (value == null) ? -1 : value.longValue();
	}

	/* package */ void setBilSurchargeProfileId(long value)
	{
		this.BilSurchargeProfileId = value;
	}

	public void setEzBuyerSupplierId(Long value) {
		this.EzBuyerSupplierId = value;
	}

	public void setEzShipFromId(Long value) {
		this.EzShipFromId = value;
	}

	public void setEzFacilityId(Long value) {
		this.EzFacilityId = value;
	}

	public void setEzShipToId(Long value) {
		this.EzShipToId = value;
	}

	public void setCreateUserId(Long value) {
		this.CreateUserId = value;
	}

	public void setCreateTs(EzDate value) {
		this.CreateTs = value;
	}

	public void setUpdateUserId(Long value) {
		this.UpdateUserId = value;
	}

	public void setUpdateTs(EzDate value) {
		this.UpdateTs = value;
	}

	public void setPoNoTx(String value) {
		this.PoNoTx = value;
	}

	public void setSurchargeAm(Double value) {
		this.SurchargeAm = value;
	}

	public void setCommentTx(String value) {
		this.CommentTx = value;
	}

	public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {
		StringBuffer sb = new StringBuffer();
		sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
		// The primary key is not written even when bInclKeys is true; only the foreign keys and
		// the two user ids are.
		if (bInclKeys) {
			// We include the foreign keys
			sb.append(BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID", getEzBuyerSupplierId()));
			sb.append(BeanUtility.createDataTag("EZ_SHIP_FROM_ID", getEzShipFromId()));
			sb.append(BeanUtility.createDataTag("EZ_FACILITY_ID", getEzFacilityId()));
			sb.append(BeanUtility.createDataTag("EZ_SHIP_TO_ID", getEzShipToId()));
			sb.append(BeanUtility.createDataTag("CREATE_USER_ID", getCreateUserId()));
			sb.append(BeanUtility.createDataTag("UPDATE_USER_ID", getUpdateUserId()));

		}
		// Timestamps go through the createDataTag overload that also takes the user; the
		// no-argument toXml passes null here.
		sb.append(BeanUtility.createDataTag("CREATE_TS", getCreateTs(), user));
		sb.append(BeanUtility.createDataTag("UPDATE_TS", getUpdateTs(), user));
		sb.append(BeanUtility.createDataTag("PO_NO_TX", getPoNoTx()));
		sb.append(BeanUtility.createDataTag("SURCHARGE_AM", getSurchargeAm()));
		sb.append(BeanUtility.createDataTag("COMMENT_TX", getCommentTx()));
		sb.append(BeanUtility.createXmlEndTag(strTag));
		return sb.toString();
	}

	// Convenience method - no id or desription attribute spec
	public String toXml() {
		// Keys included with no tag, id, description or user, so toString shows the foreign keys
		// and audit user ids too.
		return toXml(null, null, null, true, null);
	}

	// Convenience method - no id or desription attribute spec
	public String toXml(String strTag, boolean bInclKeys, User user) {
		return toXml(strTag, null, null, bInclKeys, user);
	}

	// Alternate name for toXml().
	public String toString() {
		return toXml();
	}

	// Equality compares primary key fields only - two beans with the same PK
	// are the same record, irrespective of the values of their other fields.
	public boolean equals(Object obj) {
		// Verify that objects are of the same class
		if (obj == null || !obj.getClass().getName().equals(this.getClass().getName()))
			return false;

		// Compare primary key(s)
		BilSurchargeProfileBean bean2 = (BilSurchargeProfileBean) obj;
		// Primitive longs, so != compares values; two beans still at -1 are equal, e.g. two fresh
		// beans from the seven-argument constructor match even with different supplier ids.
		if (this.getBilSurchargeProfileId() != bean2.getBilSurchargeProfileId())
			return false;

		return true;
	}

	public int hashCode() {
		// Hashes only the id, matching equals, so beans with equal ids get equal hash codes
		// whatever their other fields hold.
		return new HashCodeBuilder().append(getBilSurchargeProfileId()).toHashCode();
	}

}
