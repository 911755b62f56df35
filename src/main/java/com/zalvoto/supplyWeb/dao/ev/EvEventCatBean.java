/*
 * Holds one row of the EV_EVENT_CAT table as a mutable, serializable bean with the same XML export
 * and id-based identity as the other beans in this package. Besides the audit columns, it carries
 * four nullable Boolean flags, two display-order numbers, a parent id and a Long named
 * EventCatNmTcd. The short constructor sets only these business columns. The full constructor also
 * sets the id and audit columns, and equals and hashCode depend on the id alone.
 */
package com.zalvoto.supplyWeb.dao.ev;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class EvEventCatBean implements Exportable, Serializable {

    public static final String tableName		  = "EV_EVENT_CAT";

	/**
	 * Primary key as a primitive long, defaulting to -1 until the full constructor or a
	 * package-private setter assigns it.
	 */
	protected long EvEventCatId = -1;

	/**
	 * A plain nullable Long; nothing in this bean checks it against EvEventCatId, so a category
	 * naming itself as parent is not rejected here.
	 */
	protected Long ParentEventCatId = null;

	protected Long CreateUserId = null;

	protected EzDate CreateTs = null;

	protected Long UpdateUserId = null;

	protected EzDate UpdateTs = null;

	/**
	 * The four Yn flags are Boolean wrappers, so each has three states: true, false, or null when
	 * never set.
	 */
	protected Boolean BuyerViewableYn = null;

	protected Boolean SupplierViewableYn = null;

	protected Boolean BuyerAlertYn = null;

	protected Boolean SupplierAlertYn = null;

	protected Long BuyerDispOrderNo = null;

	protected Long SupplierDispOrderNo = null;

	protected Long EventCatNmTcd = null;


	public EvEventCatBean() {
	}

	/**
	 * Leaves EvEventCatId at -1 and the create and update user and timestamp columns null.
	 */
	public EvEventCatBean( Long ParentEventCatId, Boolean BuyerViewableYn, Boolean SupplierViewableYn, Boolean BuyerAlertYn
						, Boolean SupplierAlertYn, Long BuyerDispOrderNo, Long SupplierDispOrderNo, Long EventCatNmTcd
						) {
		this.ParentEventCatId = ParentEventCatId;
		this.BuyerViewableYn = BuyerViewableYn;
		this.SupplierViewableYn = SupplierViewableYn;
		this.BuyerAlertYn = BuyerAlertYn;
		this.SupplierAlertYn = SupplierAlertYn;
		this.BuyerDispOrderNo = BuyerDispOrderNo;
		this.SupplierDispOrderNo = SupplierDispOrderNo;
		this.EventCatNmTcd = EventCatNmTcd;	
	}

	/**
	 * Four Boolean parameters in a row, followed by three Longs, so swapped arguments compile
	 * without error; keep callers in this exact order.
	 */
	public EvEventCatBean( long EvEventCatId, Long ParentEventCatId, Long CreateUserId, EzDate CreateTs, Long UpdateUserId
						, EzDate UpdateTs, Boolean BuyerViewableYn, Boolean SupplierViewableYn, Boolean BuyerAlertYn
						, Boolean SupplierAlertYn, Long BuyerDispOrderNo, Long SupplierDispOrderNo, Long EventCatNmTcd
						) {
		this.EvEventCatId = EvEventCatId;
		this.ParentEventCatId = ParentEventCatId;
		this.CreateUserId = CreateUserId;
		this.CreateTs = CreateTs;
		this.UpdateUserId = UpdateUserId;
		this.UpdateTs = UpdateTs;
		this.BuyerViewableYn = BuyerViewableYn;
		this.SupplierViewableYn = SupplierViewableYn;
		this.BuyerAlertYn = BuyerAlertYn;
		this.SupplierAlertYn = SupplierAlertYn;
		this.BuyerDispOrderNo = BuyerDispOrderNo;
		this.SupplierDispOrderNo = SupplierDispOrderNo;
		this.EventCatNmTcd = EventCatNmTcd;	
	}

	/**
	 * Same value as getEvEventCatId, exposed under the generic key name.
	 */
	public long getPk() {
		return EvEventCatId;
	}

	public long getEvEventCatId() {
		return EvEventCatId;
	}

	public Long getParentEventCatId() {
		return ParentEventCatId;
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

	public Boolean getBuyerViewableYn() {
		return BuyerViewableYn;
	}

	public Boolean getSupplierViewableYn() {
		return SupplierViewableYn;
	}

	public Boolean getBuyerAlertYn() {
		return BuyerAlertYn;
	}

	public Boolean getSupplierAlertYn() {
		return SupplierAlertYn;
	}

	public Long getBuyerDispOrderNo() {
		return BuyerDispOrderNo;
	}

	public Long getSupplierDispOrderNo() {
		return SupplierDispOrderNo;
	}

	public Long getEventCatNmTcd() {
		return EventCatNmTcd;
	}


	/**
	 * Package-private along with both setEvEventCatId overloads, so only this package can change
	 * the key.
	 */
	void setPk(long value) {
		this.EvEventCatId = value;
	}

	/**
	 * A null argument stores -1, the same value a new bean starts with.
	 */
	void setEvEventCatId(Long value) {
		this.EvEventCatId = value==null ? -1 : value.longValue();
	}

	void setEvEventCatId(long value) {
		this.EvEventCatId = value;
	}

	public void setParentEventCatId(Long value) {
		this.ParentEventCatId = value;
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

	public void setBuyerViewableYn(Boolean value) {
		this.BuyerViewableYn = value;
	}

	public void setSupplierViewableYn(Boolean value) {
		this.SupplierViewableYn = value;
	}

	public void setBuyerAlertYn(Boolean value) {
		this.BuyerAlertYn = value;
	}

	public void setSupplierAlertYn(Boolean value) {
		this.SupplierAlertYn = value;
	}

	public void setBuyerDispOrderNo(Long value) {
		this.BuyerDispOrderNo = value;
	}

	public void setSupplierDispOrderNo(Long value) {
		this.SupplierDispOrderNo = value;
	}

	public void setEventCatNmTcd(Long value) {
		this.EventCatNmTcd = value;
	}

	
	/**
	 * Appends a start tag, the columns, then the end tag. With bInclKeys false, the six Long
	 * columns in the block below are dropped, including both display-order numbers. The two
	 * timestamps and the four Yn flags are always written. EvEventCatId is never written.
	 */
	public String toXml (String strTag, String strId, String strDescr, boolean bInclKeys
						, User user) {
		StringBuffer sb = new StringBuffer ();

		sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));

		if(bInclKeys) {
			sb.append(BeanUtility.createDataTag("PARENT_EVENT_CAT_ID",getParentEventCatId()));
			sb.append(BeanUtility.createDataTag("CREATE_USER_ID",getCreateUserId()));
			sb.append(BeanUtility.createDataTag("UPDATE_USER_ID",getUpdateUserId()));
			sb.append(BeanUtility.createDataTag("BUYER_DISP_ORDER_NO",getBuyerDispOrderNo()));
			sb.append(BeanUtility.createDataTag("SUPPLIER_DISP_ORDER_NO",getSupplierDispOrderNo()));
			sb.append(BeanUtility.createDataTag("EVENT_CAT_NM_TCD",getEventCatNmTcd()));
		}

		// Timestamps go through the createDataTag form that also receives the user, which is null
		// when reached from the no-argument toXml.
		sb.append(BeanUtility.createDataTag("CREATE_TS",getCreateTs(),user));
		sb.append(BeanUtility.createDataTag("UPDATE_TS",getUpdateTs(),user));
		sb.append(BeanUtility.createDataTag("BUYER_VIEWABLE_YN",getBuyerViewableYn()));
		sb.append(BeanUtility.createDataTag("SUPPLIER_VIEWABLE_YN",getSupplierViewableYn()));
		sb.append(BeanUtility.createDataTag("BUYER_ALERT_YN",getBuyerAlertYn()));
		sb.append(BeanUtility.createDataTag("SUPPLIER_ALERT_YN",getSupplierAlertYn()));
		sb.append(BeanUtility.createXmlEndTag(strTag));

		return sb.toString();
	}

	/**
	 * Exports with a null tag, id, description and user and with all Long columns included.
	 */
	public String toXml() {
		return this.toXml(null, null, null, true, null);
	}

	public String toXml (String strTag, boolean bInclKeys, User user) {
		return this.toXml(strTag, null, null, bInclKeys, user);
	}

	/**
	 * Delegates to toXml, so printing a bean yields its XML rather than a field list.
	 */
	public String toString()	{
		return this.toXml();
	}

	/**
	 * Equality requires matching runtime class names and matching ids only; two unsaved beans both
	 * at -1 compare equal even if their flags differ, and a subclass instance never equals a plain
	 * EvEventCatBean.
	 */
	public boolean equals(Object obj) {

		if(obj == null || !obj.getClass().getName().equals(this.getClass().getName())) {
			return false;
		}
		EvEventCatBean bean2 = (EvEventCatBean) obj;

		if(this.getEvEventCatId()!=bean2.getEvEventCatId()) {
			return false;
		}
				return true;
    }

    /**
     * Built from the id alone to stay consistent with equals, so changing the id while the bean is
     * in a hash-based collection leaves it under its old hash.
     */
    public int hashCode() {
        return new HashCodeBuilder().append(getEvEventCatId()).toHashCode();
    }


}
