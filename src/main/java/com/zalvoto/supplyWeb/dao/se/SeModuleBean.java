/*
 * Holds one SE_MODULE row as a serializable bean and renders it as XML for export. The id starts
 * at -1 and can only be changed through package-private setters, while every other column has a
 * public getter and setter and may stay null. The five-argument toXml does all the rendering; the
 * shorter overloads and toString fill in defaults and delegate to it. Equality and hashing use the
 * id alone, so two beans with the same id match even when their other columns differ.
 */
package com.zalvoto.supplyWeb.dao.se;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class SeModuleBean
	implements Exportable, Serializable
{
	/**
	 * Name of the table these fields mirror; the XML tag names below use the same upper-case
	 * column spellings.
	 */
	public static final String tableName = "SE_MODULE";
	// TABLE: SE_MODULE 
	protected long SeModuleId = -1;
	/**AUTO_COMMENT: Se Module Category Id*/
	protected Long SeModuleCatId = null;
	/**
	 * The audit values are set only by their setters or the full constructor; the short
	 * constructor leaves them null.
	 */
	protected Long CreateUserId = null;
	protected EzDate CreateTs = null;
	protected Long UpdateUserId = null;
	protected EzDate UpdateTs = null;
	/**AUTO_COMMENT: Display order number*/
	protected Long DispOrderNo = null;
	protected Long ModuleNmTcd = null;
	protected String ModuleSn = null;

	/**
	 * Leaves every field at its default: id -1 and all other columns null.
	 */
	public SeModuleBean() {}
	/**
	 * Takes only the data columns, so the id stays -1 and the four audit fields stay null.
	 */
	public SeModuleBean(
		Long SeModuleCatId,
		Long DispOrderNo,
		Long ModuleNmTcd,
		String ModuleSn)
	{
		this.SeModuleCatId = SeModuleCatId;
		this.DispOrderNo = DispOrderNo;
		this.ModuleNmTcd = ModuleNmTcd;
		this.ModuleSn = ModuleSn;
	}
	/**
	 * Takes every column, including the id, in field order; the references are stored as passed,
	 * with no checks.
	 */
	public SeModuleBean(
		long SeModuleId,
		Long SeModuleCatId,
		Long CreateUserId,
		EzDate CreateTs,
		Long UpdateUserId,
		EzDate UpdateTs,
		Long DispOrderNo,
		Long ModuleNmTcd,
		String ModuleSn)
	{
		this.SeModuleId = SeModuleId;
		this.SeModuleCatId = SeModuleCatId;
		this.CreateUserId = CreateUserId;
		this.CreateTs = CreateTs;
		this.UpdateUserId = UpdateUserId;
		this.UpdateTs = UpdateTs;
		this.DispOrderNo = DispOrderNo;
		this.ModuleNmTcd = ModuleNmTcd;
		this.ModuleSn = ModuleSn;
	}
	/**
	 * Returns the same value as getSeModuleId, read through the Exportable-facing name.
	 */
	public long getPk() { return SeModuleId; }
	public long getSeModuleId() { return SeModuleId; }
	public Long getSeModuleCatId() { return SeModuleCatId; }
	public Long getCreateUserId() { return CreateUserId; }
	public EzDate getCreateTs() { return CreateTs; }
	public Long getUpdateUserId() { return UpdateUserId; }
	public EzDate getUpdateTs() { return UpdateTs; }
	public Long getDispOrderNo() { return DispOrderNo; }
	public Long getModuleNmTcd() { return ModuleNmTcd; }
	public String getModuleSn() { return ModuleSn; }
	/**
	 * The id setters are package-private, so only code in this package can change the key.
	 */
	void setPk(long value) { SeModuleId = value; }
	/**
	 * A null Long maps to -1, the value a new bean starts with; for example, after
	 * setSeModuleId((Long) null), getPk() returns -1.
	 */
	void setSeModuleId(Long value) { SeModuleId = (value==null ? -1 : value); }
	void setSeModuleId(long value) { SeModuleId = value; }
	public void setSeModuleCatId(Long value) { SeModuleCatId = value; }
	public void setCreateUserId(Long value) { CreateUserId = value; }
	public void setCreateTs(EzDate value) { CreateTs = value; }
	public void setUpdateUserId(Long value) { UpdateUserId = value; }
	public void setUpdateTs(EzDate value) { UpdateTs = value; }
	public void setDispOrderNo(Long value) { DispOrderNo = value; }
	public void setModuleNmTcd(Long value) { ModuleNmTcd = value; }
	public void setModuleSn(String value) { ModuleSn = value; }

	/**
	 * Builds the text in one StringBuffer in a fixed order: start tag, optional key tags, the two
	 * timestamps, MODULE_SN, then the end tag.
	 */
	public String toXml( String strTag, String strId, String strDescr, boolean bInclKeys, User user)
	{
		StringBuffer sb = new StringBuffer();
		sb.append(BeanUtility.createXmlStartTag( strTag, strId, strDescr));

		// With bInclKeys false, only CREATE_TS, UPDATE_TS and MODULE_SN appear; the row's own id
		// is written in neither case.
		if( bInclKeys)
		{
			sb.append(BeanUtility.createDataTag( "SE_MODULE_CAT_ID", getSeModuleCatId()));
			sb.append(BeanUtility.createDataTag( "CREATE_USER_ID", getCreateUserId()));
			sb.append(BeanUtility.createDataTag( "UPDATE_USER_ID", getUpdateUserId()));
			sb.append(BeanUtility.createDataTag( "DISP_ORDER_NO", getDispOrderNo()));
			sb.append(BeanUtility.createDataTag( "MODULE_NM_TCD", getModuleNmTcd()));
		}
		// The timestamps are the only tags that receive the user argument, alongside the date.
		sb.append(BeanUtility.createDataTag( "CREATE_TS", getCreateTs(), user));
		sb.append(BeanUtility.createDataTag( "UPDATE_TS", getUpdateTs(), user));
		sb.append(BeanUtility.createDataTag( "MODULE_SN", getModuleSn()));
		sb.append(BeanUtility.createXmlEndTag( strTag));
		return sb.toString();
	}

	/**
	 * Default form: no tag name, id or description, keys included and no user.
	 */
	public String toXml() { return toXml(null, null, null, true, null); }
	public String toXml(String strTag, boolean bInclKeys, User user) { return toXml(strTag, null, null, bInclKeys, user); }
	/**
	 * Gives the same text as toXml(), keys included.
	 */
	public String toString() { return toXml(); }

	/**
	 * Compares the id alone; because class names must match exactly, a subclass instance never
	 * equals a base-class one.
	 */
	public boolean equals(Object obj)
	{
		if( !obj.getClass().getName().equals(getClass().getName())) return false;

		SeModuleBean bean = (SeModuleBean) obj;

		if( getSeModuleId() != bean.getSeModuleId()) return false;
		return true;
	}

	/**
	 * Hashes only the id, in step with equals, so equal beans get equal hash codes.
	 */
	public int hashCode()
	{
		return new HashCodeBuilder().append(getSeModuleId()).toHashCode();
	}
}
