/*
 * Maps a KB_PLANNER_SHIP_TO record that pairs a ship-to id with a user contact id, plus create and
 * update audit fields, and writes it as XML through BeanUtility. Its own id is a primitive long
 * that defaults to -1, and the two-argument constructor leaves that value in place. The id setters
 * are package-private, so only code in this package can assign the id. Equality and hashing both
 * depend on that id alone.
 */
package com.zalvoto.supplyWeb.dao.kb;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class KbPlannerShipToBean implements Exportable, Serializable {
	public static final String tableName = "KB_PLANNER_SHIP_TO";
	
	/**
	 * A primitive rather than a boxed type, so "no id" is -1 instead of null; getPk and
	 * getKbPlannerShipToId both read this field.
	 */
	protected long KbPlannerShipToId = -1;
	protected Long EzShipToId = null;
	protected Long EzUserContactId = null;
	protected Long CreateUserId = null;
	protected EzDate CreateTs = null;
	protected Long UpdateUserId = null;
	protected EzDate UpdateTs = null;
	
	public KbPlannerShipToBean() {
	}
	
	/**
	 * Sets only the ship-to and contact ids; the id stays -1 and the audit fields stay null.
	 */
	public KbPlannerShipToBean(
		Long EzShipToId,
		Long EzUserContactId
	) {
		this.EzShipToId = EzShipToId;
		this.EzUserContactId = EzUserContactId;
	}
	
	/**
	 * Takes the id as a primitive long, so a caller holding a Long that may be null must unwrap it
	 * or map it first.
	 */
	public KbPlannerShipToBean(
		long KbPlannerShipToId,
		Long EzShipToId,
		Long EzUserContactId,
		Long CreateUserId,
		EzDate CreateTs,
		Long UpdateUserId,
		EzDate UpdateTs
	) {
		this.KbPlannerShipToId = KbPlannerShipToId;
		this.EzShipToId = EzShipToId;
		this.EzUserContactId = EzUserContactId;
		this.CreateUserId = CreateUserId;
		this.CreateTs = CreateTs;
		this.UpdateUserId = UpdateUserId;
		this.UpdateTs = UpdateTs;
	}
	
	/**
	 * Returns the same value as getKbPlannerShipToId under a generic name.
	 */
	public long getPk() {
		return this.KbPlannerShipToId;
	}
	
	public long getKbPlannerShipToId() {
		return this.KbPlannerShipToId;
	}

	public Long getEzShipToId() {
		return this.EzShipToId;
	}

	public Long getEzUserContactId() {
		return this.EzUserContactId;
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

	/**
	 * Package-private, as are both setKbPlannerShipToId overloads, so code outside this package
	 * cannot change the id.
	 */
	void setPk(long value) {
		this.KbPlannerShipToId = value;
	}
	
	void setKbPlannerShipToId(Long value) {
		// A null argument becomes -1, the value a new bean starts with. A call with a literal null
		// resolves to this overload, because null cannot convert to a long.
		this.KbPlannerShipToId = (value == null) ? -1 : value.longValue();
	}

	void setKbPlannerShipToId(long value) {
		this.KbPlannerShipToId = value;
	}

	public void setEzShipToId(Long value) {
		this.EzShipToId = value;
	}

	public void setEzUserContactId(Long value) {
		this.EzUserContactId = value;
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

	/**
	 * The bean's own id is not among the tags written. The four audit and link id columns appear
	 * only when bInclKeys is true, and the two timestamps are always written with the user passed
	 * along.
	 */
	public String toXml(
		String strTag,
		String strId,
		String strDescr,
		boolean bInclKeys,
		User user) { 
		StringBuffer sb = new StringBuffer();
		sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
		if (bInclKeys) {
			sb.append(BeanUtility.createDataTag("EZ_SHIP_TO_ID", getEzShipToId()));
			sb.append(BeanUtility.createDataTag("EZ_USER_CONTACT_ID", getEzUserContactId()));
			sb.append(BeanUtility.createDataTag("CREATE_USER_ID", getCreateUserId()));
			sb.append(BeanUtility.createDataTag("UPDATE_USER_ID", getUpdateUserId()));
		}
		sb.append(BeanUtility.createDataTag("CREATE_TS", getCreateTs(), user));
		sb.append(BeanUtility.createDataTag("UPDATE_TS", getUpdateTs(), user));
		sb.append(BeanUtility.createXmlEndTag(strTag));
		return sb.toString();
	}
	
	public String toXml() {
		return toXml(null, null, null, true, null);
	}
	
	public String toXml(String strTag, boolean bInclKeys, User user) {
		return toXml(strTag, null, null, bInclKeys, user);
	}
	
	public String toString() {
		return toXml();
	}
	
	public boolean equals(Object obj) {
		// Comparing class names instead of using instanceof means an instance of a subclass never
		// equals a plain bean.
		if (! obj.getClass().getName().equals(getClass().getName()))
			return false;
		KbPlannerShipToBean o = (KbPlannerShipToBean) obj;
		// Only the id is compared, so two beans that both still hold -1 count as equal whatever
		// their other fields contain.
		if (getKbPlannerShipToId() != o.getKbPlannerShipToId())
			return false;
		return true;
	}
	
	public int hashCode() {
		// Hashes the same id that equals compares, which keeps the two consistent; for example,
		// two beans with id 42 get the same hash.
		return(new HashCodeBuilder().append(getKbPlannerShipToId()).toHashCode());
	}
}
