/*
 * Holds one SE_MODULE_TYPE row, the smallest of these beans, and renders it as XML for export. Its
 * key starts at -1 and is set only through package-private setters. The remaining columns are
 * public, nullable properties. All toXml forms and toString funnel into the five-argument toXml,
 * and equals and hashCode consider the key alone.
 */
package com.zalvoto.supplyWeb.dao.se;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class SeModuleTypeBean
	implements Exportable, Serializable
{
	/**
	 * Table name constant for SE_MODULE_TYPE.
	 */
	public static final String tableName = "SE_MODULE_TYPE";
	// TABLE: SE_MODULE_TYPE 
	protected long SeModuleTypeId = -1;
	/**
	 * Audit columns, null until a setter or the full constructor fills them.
	 */
	protected Long CreateUserId = null;
	protected EzDate CreateTs = null;
	protected Long UpdateUserId = null;
	protected EzDate UpdateTs = null;
	protected String ModuleTypeSn = null;
	protected Long ModuleTypeNmTcd = null;

	/**
	 * Id -1, everything else null.
	 */
	public SeModuleTypeBean() {}
	/**
	 * Sets only ModuleTypeSn and ModuleTypeNmTcd; the id stays -1 and the audit fields stay null.
	 */
	public SeModuleTypeBean(
		String ModuleTypeSn,
		Long ModuleTypeNmTcd)
	{
		this.ModuleTypeSn = ModuleTypeSn;
		this.ModuleTypeNmTcd = ModuleTypeNmTcd;
	}
	/**
	 * Sets every field including the id; nothing is checked.
	 */
	public SeModuleTypeBean(
		long SeModuleTypeId,
		Long CreateUserId,
		EzDate CreateTs,
		Long UpdateUserId,
		EzDate UpdateTs,
		String ModuleTypeSn,
		Long ModuleTypeNmTcd)
	{
		this.SeModuleTypeId = SeModuleTypeId;
		this.CreateUserId = CreateUserId;
		this.CreateTs = CreateTs;
		this.UpdateUserId = UpdateUserId;
		this.UpdateTs = UpdateTs;
		this.ModuleTypeSn = ModuleTypeSn;
		this.ModuleTypeNmTcd = ModuleTypeNmTcd;
	}
	public long getPk() { return SeModuleTypeId; }
	public long getSeModuleTypeId() { return SeModuleTypeId; }
	public Long getCreateUserId() { return CreateUserId; }
	public EzDate getCreateTs() { return CreateTs; }
	public Long getUpdateUserId() { return UpdateUserId; }
	public EzDate getUpdateTs() { return UpdateTs; }
	public String getModuleTypeSn() { return ModuleTypeSn; }
	public Long getModuleTypeNmTcd() { return ModuleTypeNmTcd; }
	/**
	 * Package-private, so the key can only be changed from within this package.
	 */
	void setPk(long value) { SeModuleTypeId = value; }
	/**
	 * Maps null to -1 so a missing key reads the same as a new bean's id.
	 */
	void setSeModuleTypeId(Long value) { SeModuleTypeId = (value==null ? -1 : value); }
	void setSeModuleTypeId(long value) { SeModuleTypeId = value; }
	public void setCreateUserId(Long value) { CreateUserId = value; }
	public void setCreateTs(EzDate value) { CreateTs = value; }
	public void setUpdateUserId(Long value) { UpdateUserId = value; }
	public void setUpdateTs(EzDate value) { UpdateTs = value; }
	public void setModuleTypeSn(String value) { ModuleTypeSn = value; }
	public void setModuleTypeNmTcd(Long value) { ModuleTypeNmTcd = value; }

	/**
	 * Appends, in order, the start tag, optional key tags, both timestamps, MODULE_TYPE_SN and the
	 * end tag.
	 */
	public String toXml( String strTag, String strId, String strDescr, boolean bInclKeys, User user)
	{
		StringBuffer sb = new StringBuffer();
		sb.append(BeanUtility.createXmlStartTag( strTag, strId, strDescr));

		// Three key tags are optional here: the two user ids and MODULE_TYPE_NM_TCD; the type's
		// own id is not written either way.
		if( bInclKeys)
		{
			sb.append(BeanUtility.createDataTag( "CREATE_USER_ID", getCreateUserId()));
			sb.append(BeanUtility.createDataTag( "UPDATE_USER_ID", getUpdateUserId()));
			sb.append(BeanUtility.createDataTag( "MODULE_TYPE_NM_TCD", getModuleTypeNmTcd()));
		}
		// The user goes only to the date tags.
		sb.append(BeanUtility.createDataTag( "CREATE_TS", getCreateTs(), user));
		sb.append(BeanUtility.createDataTag( "UPDATE_TS", getUpdateTs(), user));
		sb.append(BeanUtility.createDataTag( "MODULE_TYPE_SN", getModuleTypeSn()));
		sb.append(BeanUtility.createXmlEndTag( strTag));
		return sb.toString();
	}

	/**
	 * No tag name, id or description, keys included and no user; toString returns this same text.
	 */
	public String toXml() { return toXml(null, null, null, true, null); }
	public String toXml(String strTag, boolean bInclKeys, User user) { return toXml(strTag, null, null, bInclKeys, user); }
	public String toString() { return toXml(); }

	/**
	 * Equal when the class names match and the ids are the same; every other field is ignored.
	 */
	public boolean equals(Object obj)
	{
		if( !obj.getClass().getName().equals(getClass().getName())) return false;

		SeModuleTypeBean bean = (SeModuleTypeBean) obj;

		if( getSeModuleTypeId() != bean.getSeModuleTypeId()) return false;
		return true;
	}

	/**
	 * Hashes only the id, consistent with equals.
	 */
	public int hashCode()
	{
		return new HashCodeBuilder().append(getSeModuleTypeId()).toHashCode();
	}
}
