/*
 * Holds one level row tied to a blanket detail: a primitive primary key, the detail id, create and
 * update user ids and timestamps, a level text, and effective and expiration dates. The key starts
 * at -1 and can be assigned only from this package, through setPk or the two setPoBlanketLevelId
 * overloads. equals and hashCode both rest on that key alone. Each toXml overload and toString end
 * in the five-argument toXml, which writes elements through BeanUtility.
 */
package com.zalvoto.supplyWeb.dao.po;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class PoBlanketLevelBean implements Exportable, Serializable {
	public static final String tableName = "PO_BLANKET_LEVEL";

	/**
	 * Primitive, so it is never null; -1 is held whenever no id has been assigned.
	 */
	protected long    PoBlanketLevelId  = -1;
	protected Long    PoBlanketDetailId = null;
	protected Long    CreateUserId      = null;
	protected EzDate  CreateTs          = null;
	protected Long    UpdateUserId      = null;
	protected EzDate  UpdateTs          = null;
	protected String  EngLvlTx          = null;
	protected EzDate  EffectiveDt       = null;
	protected EzDate  ExpirationDt      = null;

	public PoBlanketLevelBean() {
	}
	
	/**
	 * Sets only the business fields, so the key stays -1 and the create and update fields stay
	 * null.
	 */
	public PoBlanketLevelBean(Long PoBlanketDetailId, String EngLvlTx, EzDate EffectiveDt, EzDate ExpirationDt) {


		this.PoBlanketDetailId = PoBlanketDetailId;
		this.EngLvlTx = EngLvlTx;
		this.EffectiveDt = EffectiveDt;
		this.ExpirationDt = ExpirationDt;
	}
	
	/**
	 * Sets every column, including the key, in field declaration order.
	 */
	public PoBlanketLevelBean(long PoBlanketLevelId, Long PoBlanketDetailId, Long CreateUserId, EzDate CreateTs, Long UpdateUserId, EzDate UpdateTs, String EngLvlTx, EzDate EffectiveDt, EzDate ExpirationDt) {

		this.PoBlanketLevelId = PoBlanketLevelId;
		this.PoBlanketDetailId = PoBlanketDetailId;
		this.CreateUserId = CreateUserId;
		this.CreateTs = CreateTs;
		this.UpdateUserId = UpdateUserId;
		this.UpdateTs = UpdateTs;
		this.EngLvlTx = EngLvlTx;
		this.EffectiveDt = EffectiveDt;
		this.ExpirationDt = ExpirationDt;
	}

	public long getPk() {
		return this.PoBlanketLevelId;
	}
	public long getPoBlanketLevelId() {
		return this.PoBlanketLevelId;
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

	public String getEngLvlTx() {
		return this.EngLvlTx;
	}

	public EzDate getEffectiveDt() {
		return this.EffectiveDt;
	}

	public EzDate getExpirationDt() {
		return this.ExpirationDt;
	}

	void setPk(long value) {
		this.PoBlanketLevelId = value;
	}
	/**
	 * Unboxes the Long and turns null into -1. For example, null gives -1 and 42 gives 42, so a
	 * null id leaves the bean keyed like a newly built one.
	 */
	void setPoBlanketLevelId(Long value) {
		this.PoBlanketLevelId = (value == null ? -1 : value);
	}

	void setPoBlanketLevelId(long value) {
		this.PoBlanketLevelId = value;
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

	public void setEngLvlTx(String value) {
		this.EngLvlTx = value;
	}

	public void setEffectiveDt(EzDate value) {
		this.EffectiveDt = value;
	}

	public void setExpirationDt(EzDate value) {
		this.ExpirationDt = value;
	}

	/**
	 * With bInclKeys set, the detail id and both user ids are written. The level's own key is not
	 * written in either case. The four dates always go through the overload that takes the User,
	 * so CREATE_TS and UPDATE_TS appear even when the ids are left out.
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
		sb.append(BeanUtility.createDataTag("ENG_LVL_TX", this.getEngLvlTx()));
		sb.append(BeanUtility.createDataTag("EFFECTIVE_DT", this.getEffectiveDt(), user));
		sb.append(BeanUtility.createDataTag("EXPIRATION_DT", this.getExpirationDt(), user));

		sb.append(BeanUtility.createXmlEndTag(strTag));
		return sb.toString();
	}

	/**
	 * Passes null for tag, id, description and user, and includes the ids.
	 */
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
	 * Compares class names, so an instance of a subclass is never equal. After that only the key
	 * counts: two beans with the same id, including two both at -1, are equal whatever their other
	 * fields hold.
	 */
	public boolean equals(Object obj) {
		if (!obj.getClass().getName().equals(this.getClass().getName())) {
			return false;
		}

		PoBlanketLevelBean bean2 = (PoBlanketLevelBean)obj;

		if (this.getPoBlanketLevelId() != bean2.getPoBlanketLevelId()) {
			return false;
		}
		return true;
	}

	/**
	 * Hashes only the key, in step with equals, so beans with equal ids produce equal hash codes.
	 */
	public int hashCode() {
		return new HashCodeBuilder().append(this.getPoBlanketLevelId()).toHashCode();
	}
}
