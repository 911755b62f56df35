/*
 * Holds one price row tied to a blanket detail: a primitive primary key, the detail id, create and
 * update user ids and timestamps, a unit price as a Double, and effective and expiration dates.
 * The key starts at -1 and can be set only from within this package, through setPk or the
 * setPoBlanketPriceId overloads. equals and hashCode depend on that key alone. All toXml forms and
 * toString lead to the five-argument toXml, which writes elements through BeanUtility.
 */
package com.zalvoto.supplyWeb.dao.po;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class PoBlanketPriceBean implements Exportable, Serializable {
	public static final String tableName = "PO_BLANKET_PRICE";

	/**
	 * Primitive, so it cannot be null; -1 is held until an id is assigned.
	 */
	protected long    PoBlanketPriceId  = -1;
	protected Long    PoBlanketDetailId = null;
	protected Long    CreateUserId      = null;
	protected EzDate  CreateTs          = null;
	protected Long    UpdateUserId      = null;
	protected EzDate  UpdateTs          = null;
	protected Double  UnitPriceAm       = null;
	protected EzDate  EffectiveDt       = null;
	protected EzDate  ExpirationDt      = null;

	public PoBlanketPriceBean() {
	}
	
	/**
	 * Sets only the detail id, price and dates, so the key stays -1 and the create and update
	 * fields stay null.
	 */
	public PoBlanketPriceBean(Long PoBlanketDetailId, Double UnitPriceAm, EzDate EffectiveDt, EzDate ExpirationDt) {


		this.PoBlanketDetailId = PoBlanketDetailId;
		this.UnitPriceAm = UnitPriceAm;
		this.EffectiveDt = EffectiveDt;
		this.ExpirationDt = ExpirationDt;
	}
	
	/**
	 * Sets every column, including the key, in field declaration order.
	 */
	public PoBlanketPriceBean(long PoBlanketPriceId, Long PoBlanketDetailId, Long CreateUserId, EzDate CreateTs, Long UpdateUserId, EzDate UpdateTs, Double UnitPriceAm, EzDate EffectiveDt, EzDate ExpirationDt) {

		this.PoBlanketPriceId = PoBlanketPriceId;
		this.PoBlanketDetailId = PoBlanketDetailId;
		this.CreateUserId = CreateUserId;
		this.CreateTs = CreateTs;
		this.UpdateUserId = UpdateUserId;
		this.UpdateTs = UpdateTs;
		this.UnitPriceAm = UnitPriceAm;
		this.EffectiveDt = EffectiveDt;
		this.ExpirationDt = ExpirationDt;
	}

	public long getPk() {
		return this.PoBlanketPriceId;
	}
	public long getPoBlanketPriceId() {
		return this.PoBlanketPriceId;
	}

	public Long getPoBlanketDetailId() {
		return this.PoBlanketDetailId;
	}

	public Long getCreateUserId() {
		return this.CreateUserId;
	}

	public EzDate getCreateTs() {
		return this.CreateTs;
	}

	public Long getUpdateUserId() {
		return this.UpdateUserId;
	}

	public EzDate getUpdateTs() {
		return this.UpdateTs;
	}

	public Double getUnitPriceAm() {
		return this.UnitPriceAm;
	}

	public EzDate getEffectiveDt() {
		return this.EffectiveDt;
	}

	public EzDate getExpirationDt() {
		return this.ExpirationDt;
	}

	void setPk(long value) {
		this.PoBlanketPriceId = value;
	}
	/**
	 * Unboxes the Long, mapping null to -1. For example, null gives -1 and 7 gives 7.
	 */
	void setPoBlanketPriceId(Long value) {
		this.PoBlanketPriceId = (value == null ? -1 : value);
	}

	void setPoBlanketPriceId(long value) {
		this.PoBlanketPriceId = value;
	}

	public void setPoBlanketDetailId(Long value) {
		this.PoBlanketDetailId = value;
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

	public void setUnitPriceAm(Double value) {
		this.UnitPriceAm = value;
	}

	public void setEffectiveDt(EzDate value) {
		this.EffectiveDt = value;
	}

	public void setExpirationDt(EzDate value) {
		this.ExpirationDt = value;
	}

	/**
	 * The detail id and both user ids appear only when bInclKeys is true, and the price row's own
	 * key never appears. The timestamps, price and dates are always written.
	 */
	public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {
		StringBuffer sb = new StringBuffer();
		sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));

		if (bInclKeys) {
			sb.append(BeanUtility.createDataTag("PO_BLANKET_DETAIL_ID", this.getPoBlanketDetailId()));
			sb.append(BeanUtility.createDataTag("CREATE_USER_ID", this.getCreateUserId()));
			sb.append(BeanUtility.createDataTag("UPDATE_USER_ID", this.getUpdateUserId()));
		}
		sb.append(BeanUtility.createDataTag("CREATE_TS", this.getCreateTs(), user));
		sb.append(BeanUtility.createDataTag("UPDATE_TS", this.getUpdateTs(), user));
		// The Double goes through the overload without the User, like the text fields; only the
		// four dates receive the User.
		sb.append(BeanUtility.createDataTag("UNIT_PRICE_AM", this.getUnitPriceAm()));
		sb.append(BeanUtility.createDataTag("EFFECTIVE_DT", this.getEffectiveDt(), user));
		sb.append(BeanUtility.createDataTag("EXPIRATION_DT", this.getExpirationDt(), user));

		sb.append(BeanUtility.createXmlEndTag(strTag));
		return sb.toString();
	}

	public String toXml() {
		return this.toXml(null, null, null, true, null);
	}

	public String toXml(String strTag, boolean bInclKeys, User user) {
		return this.toXml(strTag, null, null, bInclKeys, user);
	}

	public String toString() {
		return this.toXml();
	}

	/**
	 * Class names must match, so a subclass never compares equal. After that only the key is
	 * compared: equal ids, including two beans both at -1, mean equal beans whatever their prices
	 * or dates.
	 */
	public boolean equals(Object obj) {
		if (!obj.getClass().getName().equals(this.getClass().getName())) {
			return false;
		}

		PoBlanketPriceBean bean2 = (PoBlanketPriceBean)obj;

		if (this.getPoBlanketPriceId() != bean2.getPoBlanketPriceId()) {
			return false;
		}
		return true;
	}

	/**
	 * Hashes the key alone, in step with equals.
	 */
	public int hashCode() {
		return new HashCodeBuilder().append(this.getPoBlanketPriceId()).toHashCode();
	}
}
