/*
 * Holds one instruction row as a mutable bean, with a primitive long key, the users and timestamps
 * of creation and last update, and a title code. The other fields have public setters, but only
 * code in this package can set the key. Beans render themselves to XML through BeanUtility.
 * Equality and hashing use the key alone.
 */
package com.zalvoto.supplyWeb.dao.hl;

import com.zalvoto.supplyWeb.util.EzDate;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class HlInstructionBean implements com.zalvoto.supplyWeb.datastore.Exportable, java.io.Serializable {
	public static final String 	tableName="HL_INSTRUCTION";

	/**
	 * Starts at -1, and the Long key setter also stores -1 for null, so -1 marks a bean with no
	 * key yet.
	 */
	protected long 		HlInstructionId=-1;
	protected Long 		CreateUserId=null;
	protected EzDate 	CreateTs=null;
	protected Long 		UpdateUserId=null;
	protected EzDate 	UpdateTs=null;
	protected Long 		HlInstructionTitleTcd=null;

	public HlInstructionBean() {
	}

	/**
	 * Leaves the key at -1 and all audit fields null; only the title code is set.
	 */
	public HlInstructionBean(Long HlInstructionTitleTcd) {
		this.HlInstructionTitleTcd=HlInstructionTitleTcd;
	}

	public HlInstructionBean(long HlInstructionId,Long CreateUserId,EzDate CreateTs,Long UpdateUserId,EzDate UpdateTs,Long HlInstructionTitleTcd) {
		this.HlInstructionId=HlInstructionId;
		this.CreateUserId=CreateUserId;
		this.CreateTs=CreateTs;
		this.UpdateUserId=UpdateUserId;
		this.UpdateTs=UpdateTs;
		this.HlInstructionTitleTcd=HlInstructionTitleTcd;
	}

	public long getPk() { return HlInstructionId;}
	public long getHlInstructionId() { return HlInstructionId; }
	public Long getCreateUserId() { return CreateUserId; }
	public EzDate getCreateTs() { return CreateTs; }
	public Long getUpdateUserId() { return UpdateUserId; }
	public EzDate getUpdateTs() { return UpdateTs; }
	public Long getHlInstructionTitleTcd() { return HlInstructionTitleTcd; }

	/**
	 * Package-private, like both key setters below, so code outside this package cannot change a
	 * bean's identity.
	 */
	void setPk(long value) { HlInstructionId=value; }
	void setHlInstructionId(Long value)  { HlInstructionId=(value==null?-1:value.longValue()); }
	void setHlInstructionId(long value) { HlInstructionId=value; }

	public void setCreateUserId(Long value) { this.CreateUserId=value; }

	public void setCreateTs(EzDate value) { this.CreateTs=value; }

	public void setUpdateUserId(Long value) { this.UpdateUserId=value; }

	public void setUpdateTs(EzDate value) { this.UpdateTs=value; }

	public void setHlInstructionTitleTcd(Long value) { this.HlInstructionTitleTcd=value; }

	/**
	 * Appends the start tag, then the optional data tags, then the end tag. The key itself is
	 * never written, so with bInclKeys false only the two timestamps appear between the tags.
	 */
	public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, com.zalvoto.supplyWeb.account.User user) {
		StringBuffer sb=new StringBuffer();

		sb.append(com.zalvoto.supplyWeb.datastore.BeanUtility.createXmlStartTag(strTag,strId,strDescr));
		if (bInclKeys) {
		sb.append(com.zalvoto.supplyWeb.datastore.BeanUtility.createDataTag("CREATE_USER_ID",getCreateUserId()));
		sb.append(com.zalvoto.supplyWeb.datastore.BeanUtility.createDataTag("UPDATE_USER_ID",getUpdateUserId()));
		sb.append(com.zalvoto.supplyWeb.datastore.BeanUtility.createDataTag("HL_INSTRUCTION_TITLE_TCD",getHlInstructionTitleTcd()));

		}
		// The timestamps are written whether or not keys are included, and they are the only tags
		// passed the user argument.
		sb.append(com.zalvoto.supplyWeb.datastore.BeanUtility.createDataTag("CREATE_TS",getCreateTs(),user));
		sb.append(com.zalvoto.supplyWeb.datastore.BeanUtility.createDataTag("UPDATE_TS",getUpdateTs(),user));

		sb.append(com.zalvoto.supplyWeb.datastore.BeanUtility.createXmlEndTag(strTag));
		return(sb.toString());
	}

	public String toXml() { return(toXml(null,null,null,true,null)); }
	public String toXml(String strTag, boolean bInclKeys, com.zalvoto.supplyWeb.account.User user) { return(toXml(strTag,null,null,bInclKeys,user)); }

	public String toString() {
		return(toXml());
	}

	/**
	 * obj must be non-null, because getClass is called on it first. The check compares class
	 * names, so an instance of a subclass is never equal to a plain bean.
	 */
	public boolean equals(Object obj) {
		if (!obj.getClass().getName().equals(this.getClass().getName()))
			return(false);

		HlInstructionBean x=(HlInstructionBean)obj;
		// Only the key is compared, so two beans still at -1 compare equal whatever their other
		// fields hold.
		if (getHlInstructionId()!=x.getHlInstructionId()) return(false);

		return(true);
	}

	/**
	 * Hashes only the key, to match equals. For a long, HashCodeBuilder starts at 17, multiplies
	 * by 37 and adds (int)(v ^ (v >> 32)): key 5 gives 17*37+5 = 634, and -1 gives 629.
	 */
	public int hashCode() {
		return(new HashCodeBuilder().
			append(getHlInstructionId()).
			toHashCode());
	}
}
