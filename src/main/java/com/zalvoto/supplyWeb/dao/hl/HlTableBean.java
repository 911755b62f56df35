/*
 * Holds one table record: a long key starting at -1, a title code, and who created and last
 * updated it and when. The short constructor takes only the title code, leaving the key and audit
 * fields unset for a record not yet stored. The long constructor fills every field. toXml writes
 * the user ids and title code only when keys are asked for, but always writes both timestamps,
 * handing the user to BeanUtility with them. equals and hashCode rely on the key alone.
 */
package com.zalvoto.supplyWeb.dao.hl;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class HlTableBean implements Exportable, Serializable{

	public static final String tableName = "HL_TABLE";

	/**
	 * -1 means no id has been assigned. Both the title-only constructor and the null-taking setter
	 * leave the key at this value.
	 */
	protected long HlTableId = -1;
	protected Long CreateUserId = null;
	protected EzDate CreateTs = null;
	protected Long UpdateUserId = null;
	protected EzDate UpdateTs = null;
	protected Long HlTableTitleTcd = null;
	

	public HlTableBean() { }

	/**
	 * Only the title code is set. The key stays -1 and the user ids and timestamps stay null.
	 */
	public HlTableBean(Long HlTableTitleTcd) {
		this.HlTableTitleTcd = HlTableTitleTcd;
	}
	public HlTableBean(long HlTableId,Long CreateUserId,EzDate CreateTs,Long UpdateUserId,EzDate UpdateTs,Long HlTableTitleTcd) {
		this.HlTableId = HlTableId;
		this.CreateUserId = CreateUserId;
		this.CreateTs = CreateTs;
		this.UpdateUserId = UpdateUserId;
		this.UpdateTs = UpdateTs;
		this.HlTableTitleTcd = HlTableTitleTcd;
	}

	/*
	 * Get Methods 
	 */

	public long getPk() {
		return this.HlTableId;
	}

	public long getHlTableId() {
		return this.HlTableId;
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
	public Long getHlTableTitleTcd() {
		return this.HlTableTitleTcd;
	}

	/*
	 * Set Methods
	 */

	void setPk(long value) {
		// This setter is package-private, like both id setters, so only code in this package can
		// assign the key.
		this.HlTableId = value;
	}

	void setHlTableId (Long value) {
		// A null Long becomes -1, matching the unassigned default.
		this.HlTableId = value == null ? -1  : value;
	}
	void setHlTableId (long value) {
		this.HlTableId = value;
	}
	public void setCreateUserId (Long value) {
		this.CreateUserId = value;
	}
	public void setCreateTs (EzDate value) {
		this.CreateTs = value;
	}
	public void setUpdateUserId (Long value) {
		this.UpdateUserId = value;
	}
	public void setUpdateTs (EzDate value) {
		this.UpdateTs = value;
	}
	public void setHlTableTitleTcd (Long value) {
		this.HlTableTitleTcd = value;
	}

	
	/*
	 * XML and comparison methods  
	 */

	public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {
		StringBuffer sb = new StringBuffer();
		sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
		if ( bInclKeys ){
			sb.append(BeanUtility.createDataTag("CREATE_USER_ID", getCreateUserId()));
			sb.append(BeanUtility.createDataTag("UPDATE_USER_ID", getUpdateUserId()));
			sb.append(BeanUtility.createDataTag("HL_TABLE_TITLE_TCD", getHlTableTitleTcd()));
		}
		// The timestamps are written whether or not keys are included. They are the only data tags
		// that also receive the user.
		sb.append(BeanUtility.createDataTag("CREATE_TS", getCreateTs(), user));
		sb.append(BeanUtility.createDataTag("UPDATE_TS", getUpdateTs(), user));
		sb.append(BeanUtility.createXmlEndTag(strTag));
		return sb.toString();
	}

	public String toXml() {
		return toXml( null, null, null, true, null);
	}

	public String toXml(String strTag, boolean bInclKeys, User user) {
		return toXml( strTag, null, null, bInclKeys, user);
	}

	public String toString() {
		return toXml();
	}

	public boolean equals(Object obj) {

		if (!obj.getClass().getName().equals(getClass().getName())) {
			return false;
		}

		HlTableBean bean2 = (HlTableBean) obj;

		// The long keys are compared, so two beans that both still hold -1 are equal.
		if ( this.getHlTableId() != bean2.getHlTableId()) {
			return false;
		}

		return true;
	}

	public int hashCode() {
		// HashCodeBuilder starts at 17 and multiplies by 37. A key of -1 folds to (int)(-1 ^
		// (-1>>>32)) = 0, so the hash is 17*37+0 = 629.
		return new HashCodeBuilder()
		.append(this.getHlTableId())
		.toHashCode();
	}
}
