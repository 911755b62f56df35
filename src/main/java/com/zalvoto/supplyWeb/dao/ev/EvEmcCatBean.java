package com.zalvoto.supplyWeb.dao.ev;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * <p>Title: EvEmcCatBean</p>
 * <p>Description: Data object</p>
 * <p>Table: EV_EMC_CAT</p>
 */

public class EvEmcCatBean implements Exportable, Serializable {
	//Static variables
	public static final String tableName = "EV_EMC_CAT";

	//Fields corresponding to exact database SQL field names
	protected long EvEmcCatId = -1; // Synthetic Primary Key
	protected Long CreateUserId = null;
	protected EzDate CreateTs = null;
	protected Long UpdateUserId = null;
	protected EzDate UpdateTs = null;
	protected Long EmcCatNmTcd = null;
	protected Long SupplierDispOrderNo = null;
	protected Long BuyerDispOrderNo = null;

	/**
	 * The key stays -1 until the package-level setters or the full constructor assign it.
	 */
	public EvEmcCatBean() {
	}

	//All required and optional from table...
	public EvEmcCatBean(Long EmcCatNmTcd, Long SupplierDispOrderNo, Long BuyerDispOrderNo) {
		this.EmcCatNmTcd = EmcCatNmTcd;
		this.SupplierDispOrderNo = SupplierDispOrderNo;
		this.BuyerDispOrderNo = BuyerDispOrderNo;
	}

	//All values including key values
	public EvEmcCatBean(long EvEmcCatId, Long CreateUserId, EzDate CreateTs, Long UpdateUserId, EzDate UpdateTs, Long EmcCatNmTcd, Long SupplierDispOrderNo, Long BuyerDispOrderNo) {
		this.EvEmcCatId = EvEmcCatId;
		this.CreateUserId = CreateUserId;
		this.CreateTs = CreateTs;
		this.UpdateUserId = UpdateUserId;
		this.UpdateTs = UpdateTs;
		this.EmcCatNmTcd = EmcCatNmTcd;
		this.SupplierDispOrderNo = SupplierDispOrderNo;
		this.BuyerDispOrderNo = BuyerDispOrderNo;
	}
	
	/** @return Synthetic Primary Key */
	public long getPk() {
		return EvEmcCatId;
	}

	//Getters
	public long getEvEmcCatId() {
		return EvEmcCatId;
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

	public Long getEmcCatNmTcd() {
		return EmcCatNmTcd;
	}

	public Long getSupplierDispOrderNo() {
		return SupplierDispOrderNo;
	}

	public Long getBuyerDispOrderNo() {
		return BuyerDispOrderNo;
	}
	
	//Setter for key fields -- this needs to be package level to get out of the way of application code.
	/** Package level access to set unique Synthetic Primary Key */
	void setPk(long value) {
		EvEmcCatId = value;
	}

	void setEvEmcCatId(Long value) {
		// Null collapses to -1, so after this call a bean reads as unsaved.
		EvEmcCatId = value != null ? value : -1L; // Null is semantically equivalent to -1 in spirit.
	}

	void setEvEmcCatId(long value) {
		EvEmcCatId = value;
	}

	//Setters for non-key fields
	public void setCreateUserId(Long value) {
		CreateUserId = value;
	}

	public void setCreateTs(EzDate value) {
		CreateTs = value;
	}

	public void setUpdateUserId(Long value) {
		UpdateUserId = value;
	}

	public void setUpdateTs(EzDate value) {
		UpdateTs = value;
	}

	public void setEmcCatNmTcd(Long value) {
		EmcCatNmTcd = value;
	}

	public void setSupplierDispOrderNo(Long value) {
		SupplierDispOrderNo = value;
	}

	public void setBuyerDispOrderNo(Long value) {
		BuyerDispOrderNo = value;
	}

	/**
	 * EV_EMC_CAT_ID itself is never emitted. The name code and both display orders are emitted
	 * only when bInclKeys is true. Only the two timestamps are written unconditionally.
	 */
	public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {
		// Build data XML...
		StringBuffer sb = new StringBuffer();
		sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
		if (bInclKeys) {
			sb.append(BeanUtility.createDataTag("CREATE_USER_ID", getCreateUserId()));
			sb.append(BeanUtility.createDataTag("UPDATE_USER_ID", getUpdateUserId()));
			sb.append(BeanUtility.createDataTag("EMC_CAT_NM_TCD", getEmcCatNmTcd()));
			sb.append(BeanUtility.createDataTag("SUPPLIER_DISP_ORDER_NO", getSupplierDispOrderNo()));
			sb.append(BeanUtility.createDataTag("BUYER_DISP_ORDER_NO", getBuyerDispOrderNo()));
		}
		// The user is passed only to the timestamp tags. All other tags are written without it.
		sb.append(BeanUtility.createDataTag("CREATE_TS", getCreateTs(), user));
		sb.append(BeanUtility.createDataTag("UPDATE_TS", getUpdateTs(), user));
		sb.append(BeanUtility.createXmlEndTag(strTag));
		return sb.toString();
	}

	/**
	 * Passes full output with keys and null tag metadata and a null user.
	 */
	public String toXml() {
		return toXml(null, null, null, true, null);
	}
	
	public String toXml(String strTag, boolean bInclKeys, User user) {
		return toXml(strTag, null, null, bInclKeys, user);
	}

	public String toString() {
		return toXml();
	}

	/**
	 * @param obj
	 * The reference object with which to compare.
	 * @return
	 * True if this object is the same as the obj argument; false otherwise.
	 */
	public boolean equals(Object obj) {
		// Class names are compared instead of instanceof, so a subclass instance never equals a
		// base instance.
		if (obj == null || !obj.getClass().getName().equals(getClass().getName())) {
			return false;
		}
		EvEmcCatBean bean2 = (EvEmcCatBean)obj;
		// Check Primary Keys...
		if (this.getEvEmcCatId() != bean2.getEvEmcCatId()) {
			return false;
		}
		return true;
	}

	/**
	 * @return
	 * A number that can be used as a key in a Hashtable.
	 */
	public int hashCode() {
		// Matches equals by hashing only the key.
		return new HashCodeBuilder().append(getEvEmcCatId()).toHashCode();
	}
}
