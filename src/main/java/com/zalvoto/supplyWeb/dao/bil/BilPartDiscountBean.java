/*
 * Holds one BIL_PART_DISCOUNT row: a primitive long row id where -1 means unset, plus nullable
 * supplier, part, ship-from, tier and audit columns. The six-argument constructor fills only the
 * caller-supplied columns and leaves the id at -1 and the audit fields null, while the full
 * constructor sets everything. Every toXml overload and toString reach the five-argument toXml.
 * Equality and hashing use only the row id, so two beans with the same id match whatever their
 * other columns hold.
 */
package com.zalvoto.supplyWeb.dao.bil;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Comments:  BIL_PART_DISCOUNT  row mapping bean
**/
public class BilPartDiscountBean implements Exportable, Serializable {
	/** BIL_PART_DISCOUNT. */
	public static final String tableName = "BIL_PART_DISCOUNT";	

	/** Row unique identifier */
	protected long BilPartDiscountId = -1;
	
	/* BIL_PART_DISCOUNT table field members */
	protected Long EzSupplierId = null;
	/**
	 * Nullable references and values; nothing in this class checks them for null before use.
	 */
	protected Long PtBuyerPartMstrId = null;
	protected Long EzShipFromId = null;
	/**
	 * Audit columns; the six-argument constructor leaves them null, so only the full constructor
	 * or the setters fill them.
	 */
	protected Long CreateUserId = null;
	protected EzDate CreateTs = null;
	protected Long UpdateUserId = null;
	protected EzDate UpdateTs = null;
	protected Double TierQty = null;
	protected Double DiscountPercentAm = null;
	protected Long TierId = null;
	
	/** Create from scratch and populate manually (if needed). */
	public BilPartDiscountBean() {
	}
	
	/** Creates with user supplied values; notably excludes system generated audit fields; etc.*/
	public BilPartDiscountBean(Long EzSupplierId, Long PtBuyerPartMstrId, Long EzShipFromId, Double TierQty, Double DiscountPercentAm, Long TierId) {
		// The row id is not a parameter here and stays at -1, so equals treats every bean built
		// this way as having the same id.
		this.EzSupplierId = EzSupplierId;
		this.PtBuyerPartMstrId = PtBuyerPartMstrId;
		this.EzShipFromId = EzShipFromId;
		this.TierQty = TierQty;
		this.DiscountPercentAm = DiscountPercentAm;
		this.TierId = TierId;
	}
		
	/** Constructor with the ROW ID and all fields. */
	public BilPartDiscountBean(long BilPartDiscountId, Long EzSupplierId, Long PtBuyerPartMstrId, Long EzShipFromId, Long CreateUserId, EzDate CreateTs, Long UpdateUserId, EzDate UpdateTs, Double TierQty, Double DiscountPercentAm, Long TierId) {
		// Restores a stored row in full, id included, so equals and hashCode reflect that row.
		this.BilPartDiscountId = BilPartDiscountId;
		this.EzSupplierId = EzSupplierId;
		this.PtBuyerPartMstrId = PtBuyerPartMstrId;
		this.EzShipFromId = EzShipFromId;
		this.CreateUserId = CreateUserId;
		this.CreateTs = CreateTs;
		this.UpdateUserId = UpdateUserId;
		this.UpdateTs = UpdateTs;
		this.TierQty = TierQty;
		this.DiscountPercentAm = DiscountPercentAm;
		this.TierId = TierId;
	}
		
	/* accessors */
	public long getPk() { return BilPartDiscountId; }
	/**
	 * getPk and this getter read the same field and always return the same value.
	 */
	public long getBilPartDiscountId () { return BilPartDiscountId; }
	public Long getEzSupplierId () { return EzSupplierId; }
	public Long getPtBuyerPartMstrId () { return PtBuyerPartMstrId; }
	public Long getEzShipFromId () { return EzShipFromId; }
	public Long getCreateUserId () { return CreateUserId; }
	public EzDate getCreateTs () { return CreateTs; }
	public Long getUpdateUserId () { return UpdateUserId; }
	public EzDate getUpdateTs () { return UpdateTs; }
	public Double getTierQty () { return TierQty; }
	public Double getDiscountPercentAm () { return DiscountPercentAm; }
	public Long getTierId () { return TierId; }
	
	/* mutators */
	void setPk(long value) { BilPartDiscountId = value; }
	/**
	 * A null Long maps to the -1 sentinel instead of failing on unboxing; the id setters, this one
	 * included, are package-private, so only code in this package can assign the id.
	 */
	void setBilPartDiscountId (Long value) { this.BilPartDiscountId = value == null ? -1 : value; }
	/**
	 * Primitive overload; an argument of type long resolves here, while a Long object resolves to
	 * the boxed version above.
	 */
	void setBilPartDiscountId (long value) { BilPartDiscountId = value; }
	public void setEzSupplierId (Long value) { EzSupplierId = value; }
	public void setPtBuyerPartMstrId (Long value) { PtBuyerPartMstrId = value; }
	public void setEzShipFromId (Long value) { EzShipFromId = value; }
	public void setCreateUserId (Long value) { CreateUserId = value; }
	public void setCreateTs (EzDate value) { CreateTs = value; }
	public void setUpdateUserId (Long value) { UpdateUserId = value; }
	public void setUpdateTs (EzDate value) { UpdateTs = value; }
	public void setTierQty (Double value) { TierQty = value; }
	public void setDiscountPercentAm (Double value) { DiscountPercentAm = value; }
	public void setTierId (Long value) { TierId = value; }

	/** Convert to, or append to, existing XML Buffer. */
	public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {
		StringBuffer sb = new StringBuffer();

		sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
		// Key tags are six ids; the row id held in BilPartDiscountId is not among the tags written
		// in either mode.
		if (bInclKeys) {
			sb.append(BeanUtility.createDataTag("EZ_SUPPLIER_ID", getEzSupplierId()));
			sb.append(BeanUtility.createDataTag("CREATE_USER_ID", getCreateUserId()));
			sb.append(BeanUtility.createDataTag("UPDATE_USER_ID", getUpdateUserId()));
			sb.append(BeanUtility.createDataTag("PT_BUYER_PART_MSTR_ID", getPtBuyerPartMstrId()));
			sb.append(BeanUtility.createDataTag("TIER_ID", getTierId()));
			sb.append(BeanUtility.createDataTag("EZ_SHIP_FROM_ID", getEzShipFromId()));
		}
		// Audit timestamps are written even when keys are excluded, and like other EzDate values
		// they are passed along with the user.
		sb.append(BeanUtility.createDataTag("CREATE_TS", getCreateTs(), user));
		sb.append(BeanUtility.createDataTag("UPDATE_TS", getUpdateTs(), user));
		sb.append(BeanUtility.createDataTag("TIER_QTY", getTierQty()));
		sb.append(BeanUtility.createDataTag("DISCOUNT_PERCENT_AM", getDiscountPercentAm()));
		
		sb.append(BeanUtility.createXmlEndTag(strTag));

		return sb.toString();
	}
	
	/** Create new XML Buffer. */
	public String toXml() {
		// Keys included, user null; toString returns exactly this.
		return toXml(null, null, null, true, null);
	}
	
	/** Appends object contents to StringBuffer as single Tag.
	 * note: see {@link  Exportable Exportable} for details. */
	public String toXml(String strTag, boolean bInclKeys, User user) {
		return toXml(strTag, null, null, bInclKeys, user);
	}
	
	public String toString() {
		return toXml(); 
	}

	/**
	 * comparison equality
	 * note: row id is the sole comparison mechanism
	 */
	public boolean equals(Object obj) {
		if (obj == null || !obj.getClass().getName().equals(this.getClass().getName())) {
			return false;
		}
		BilPartDiscountBean other = (BilPartDiscountBean)obj;
		// Compares primitive longs, so -1 on both sides counts as a match.
		if (this.getBilPartDiscountId() != other.getBilPartDiscountId()) {
			return false;
		}
		return true;
	}
	
	/**
	 * Return a hash code based on the row id field.
	 * note: Hashcode can be used to put the objects into a HashMap or HashTable
	 */
	public int hashCode() {
		// Example: the default builder starts at 17 with multiplier 37, and a long contributes its
		// high and low 32-bit halves combined by XOR, so id -1 gives 17*37 + 0 = 629 and id 5
		// gives 629 + 5 = 634.
		return new HashCodeBuilder().append(this.getBilPartDiscountId()).toHashCode();
	}
}
