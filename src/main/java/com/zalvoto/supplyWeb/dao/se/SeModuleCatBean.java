/*
 * Holds one SE_MODULE_CAT row, which carries a user-type id and a module-type id, and turns it
 * into XML for export. The category id starts at -1 and only package-private setters change it,
 * while the other columns are public, nullable properties. Every XML request ends in the
 * five-argument toXml, which writes the start tag, optional reference tags, the timestamps and
 * MODULE_CAT_SN, then the end tag. Two beans are equal, and hash alike, exactly when their
 * category ids match.
 */
package com.zalvoto.supplyWeb.dao.se;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class SeModuleCatBean
	implements Exportable, Serializable
{
	/**
	 * Table name constant; the tag strings in toXml spell out this table's columns in upper case.
	 */
	public static final String tableName = "SE_MODULE_CAT";
	// TABLE: SE_MODULE_CAT 
	protected long SeModuleCatId = -1;
	/**AUTO_COMMENT: Ez User Type Id*/
	protected Long EzUserTypeId = null;
	/**AUTO_COMMENT: Se Module Type Id*/
	protected Long SeModuleTypeId = null;
	/**
	 * The audit fields start null and are filled only by setters or the full constructor.
	 */
	protected Long CreateUserId = null;
	protected EzDate CreateTs = null;
	protected Long UpdateUserId = null;
	protected EzDate UpdateTs = null;
	/**AUTO_COMMENT: Display order number*/
	protected Long DispOrderNo = null;
	protected Long ModuleCatNmTcd = null;
	protected String ModuleCatSn = null;

	/**
	 * Gives a bean with id -1 and every other column null.
	 */
	public SeModuleCatBean() {}
	/**
	 * Fills the five data columns only; the id remains -1 and the audit fields remain null.
	 */
	public SeModuleCatBean(
		Long EzUserTypeId,
		Long SeModuleTypeId,
		Long DispOrderNo,
		Long ModuleCatNmTcd,
		String ModuleCatSn)
	{
		this.EzUserTypeId = EzUserTypeId;
		this.SeModuleTypeId = SeModuleTypeId;
		this.DispOrderNo = DispOrderNo;
		this.ModuleCatNmTcd = ModuleCatNmTcd;
		this.ModuleCatSn = ModuleCatSn;
	}
	/**
	 * Sets all ten fields, id first, storing each reference as passed.
	 */
	public SeModuleCatBean(
		long SeModuleCatId,
		Long EzUserTypeId,
		Long SeModuleTypeId,
		Long CreateUserId,
		EzDate CreateTs,
		Long UpdateUserId,
		EzDate UpdateTs,
		Long DispOrderNo,
		Long ModuleCatNmTcd,
		String ModuleCatSn)
	{
		this.SeModuleCatId = SeModuleCatId;
		this.EzUserTypeId = EzUserTypeId;
		this.SeModuleTypeId = SeModuleTypeId;
		this.CreateUserId = CreateUserId;
		this.CreateTs = CreateTs;
		this.UpdateUserId = UpdateUserId;
		this.UpdateTs = UpdateTs;
		this.DispOrderNo = DispOrderNo;
		this.ModuleCatNmTcd = ModuleCatNmTcd;
		this.ModuleCatSn = ModuleCatSn;
	}
	/**
	 * Same value as getSeModuleCatId under the generic key name.
	 */
	public long getPk() { return SeModuleCatId; }
	public long getSeModuleCatId() { return SeModuleCatId; }
	public Long getEzUserTypeId() { return EzUserTypeId; }
	public Long getSeModuleTypeId() { return SeModuleTypeId; }
	public Long getCreateUserId() { return CreateUserId; }
	public EzDate getCreateTs() { return CreateTs; }
	public Long getUpdateUserId() { return UpdateUserId; }
	public EzDate getUpdateTs() { return UpdateTs; }
	public Long getDispOrderNo() { return DispOrderNo; }
	public Long getModuleCatNmTcd() { return ModuleCatNmTcd; }
	public String getModuleCatSn() { return ModuleCatSn; }
	/**
	 * Package-private, like both setSeModuleCatId overloads, so the key cannot be set from outside
	 * this package.
	 */
	void setPk(long value) { SeModuleCatId = value; }
	/**
	 * Null becomes -1, matching a fresh bean; a Long of 12 is unboxed and stored as 12.
	 */
	void setSeModuleCatId(Long value) { SeModuleCatId = (value==null ? -1 : value); }
	void setSeModuleCatId(long value) { SeModuleCatId = value; }
	public void setEzUserTypeId(Long value) { EzUserTypeId = value; }
	public void setSeModuleTypeId(Long value) { SeModuleTypeId = value; }
	public void setCreateUserId(Long value) { CreateUserId = value; }
	public void setCreateTs(EzDate value) { CreateTs = value; }
	public void setUpdateUserId(Long value) { UpdateUserId = value; }
	public void setUpdateTs(EzDate value) { UpdateTs = value; }
	public void setDispOrderNo(Long value) { DispOrderNo = value; }
	public void setModuleCatNmTcd(Long value) { ModuleCatNmTcd = value; }
	public void setModuleCatSn(String value) { ModuleCatSn = value; }

	/**
	 * All output goes into one StringBuffer, so the tag order here is the order readers of the XML
	 * will see.
	 */
	public String toXml( String strTag, String strId, String strDescr, boolean bInclKeys, User user)
	{
		StringBuffer sb = new StringBuffer();
		sb.append(BeanUtility.createXmlStartTag( strTag, strId, strDescr));

		// When bInclKeys is true, six extra tags come first: the two reference ids, both user ids,
		// DISP_ORDER_NO and MODULE_CAT_NM_TCD; the category's own id is never written.
		if( bInclKeys)
		{
			sb.append(BeanUtility.createDataTag( "EZ_USER_TYPE_ID", getEzUserTypeId()));
			sb.append(BeanUtility.createDataTag( "SE_MODULE_TYPE_ID", getSeModuleTypeId()));
			sb.append(BeanUtility.createDataTag( "CREATE_USER_ID", getCreateUserId()));
			sb.append(BeanUtility.createDataTag( "UPDATE_USER_ID", getUpdateUserId()));
			sb.append(BeanUtility.createDataTag( "DISP_ORDER_NO", getDispOrderNo()));
			sb.append(BeanUtility.createDataTag( "MODULE_CAT_NM_TCD", getModuleCatNmTcd()));
		}
		// Only these two date tags are given the user, alongside the date.
		sb.append(BeanUtility.createDataTag( "CREATE_TS", getCreateTs(), user));
		sb.append(BeanUtility.createDataTag( "UPDATE_TS", getUpdateTs(), user));
		sb.append(BeanUtility.createDataTag( "MODULE_CAT_SN", getModuleCatSn()));
		sb.append(BeanUtility.createXmlEndTag( strTag));
		return sb.toString();
	}

	/**
	 * Shorthand for no tag name, id or description, all key tags included and no user.
	 */
	public String toXml() { return toXml(null, null, null, true, null); }
	/**
	 * Keeps the tag name, key flag and user, and passes null for id and description.
	 */
	public String toXml(String strTag, boolean bInclKeys, User user) { return toXml(strTag, null, null, bInclKeys, user); }
	/**
	 * The string form is the full keyed XML from toXml().
	 */
	public String toString() { return toXml(); }

	/**
	 * Class names must be identical, then only the category id is compared; names, order and audit
	 * values are ignored.
	 */
	public boolean equals(Object obj)
	{
		if( !obj.getClass().getName().equals(getClass().getName())) return false;

		SeModuleCatBean bean = (SeModuleCatBean) obj;

		if( getSeModuleCatId() != bean.getSeModuleCatId()) return false;
		return true;
	}

	/**
	 * Hash built from the id alone, so it agrees with equals.
	 */
	public int hashCode()
	{
		return new HashCodeBuilder().append(getSeModuleCatId()).toHashCode();
	}
}
