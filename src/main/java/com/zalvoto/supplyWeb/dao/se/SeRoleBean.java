/*
 * Holds one SE_ROLE row as a serializable bean, whose buyer, supplier and user-type ids are all
 * nullable, and writes it out as XML. The role id defaults to -1 and changes only through
 * package-private setters; all other columns have public accessors. The five-argument toXml holds
 * all the rendering logic, with the shorter overloads and toString passing defaults to it.
 * Identity rests on the role id alone, for both equals and hashCode.
 */
package com.zalvoto.supplyWeb.dao.se;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class SeRoleBean
	implements Exportable, Serializable
{
	/**
	 * Table name constant; the XML tag names below are this table's column names.
	 */
	public static final String tableName = "SE_ROLE";
	// TABLE: SE_ROLE 
	protected long SeRoleId = -1;
	/**AUTO_COMMENT: Ez Buyer Id*/
	protected Long EzBuyerId = null;
	/**AUTO_COMMENT: Ez Supplier Id*/
	protected Long EzSupplierId = null;
	/**AUTO_COMMENT: Ez User Type Id*/
	protected Long EzUserTypeId = null;
	/**
	 * Audit values: left null by the short constructor and filled only by setters or the full
	 * constructor.
	 */
	protected Long CreateUserId = null;
	protected EzDate CreateTs = null;
	protected Long UpdateUserId = null;
	protected EzDate UpdateTs = null;
	protected Long RoleNmTcd = null;
	protected String RoleNm = null;

	/**
	 * Empty bean: role id -1, all other columns null.
	 */
	public SeRoleBean() {}
	/**
	 * Fills the three reference ids and the two role-name columns; the id stays -1 and the audit
	 * fields stay null.
	 */
	public SeRoleBean(
		Long EzBuyerId,
		Long EzSupplierId,
		Long EzUserTypeId,
		Long RoleNmTcd,
		String RoleNm)
	{
		this.EzBuyerId = EzBuyerId;
		this.EzSupplierId = EzSupplierId;
		this.EzUserTypeId = EzUserTypeId;
		this.RoleNmTcd = RoleNmTcd;
		this.RoleNm = RoleNm;
	}
	/**
	 * Sets all ten fields, id first, keeping each reference as passed.
	 */
	public SeRoleBean(
		long SeRoleId,
		Long EzBuyerId,
		Long EzSupplierId,
		Long EzUserTypeId,
		Long CreateUserId,
		EzDate CreateTs,
		Long UpdateUserId,
		EzDate UpdateTs,
		Long RoleNmTcd,
		String RoleNm)
	{
		this.SeRoleId = SeRoleId;
		this.EzBuyerId = EzBuyerId;
		this.EzSupplierId = EzSupplierId;
		this.EzUserTypeId = EzUserTypeId;
		this.CreateUserId = CreateUserId;
		this.CreateTs = CreateTs;
		this.UpdateUserId = UpdateUserId;
		this.UpdateTs = UpdateTs;
		this.RoleNmTcd = RoleNmTcd;
		this.RoleNm = RoleNm;
	}
	/**
	 * Returns the role id, the same value as getSeRoleId.
	 */
	public long getPk() { return SeRoleId; }
	public long getSeRoleId() { return SeRoleId; }
	public Long getEzBuyerId() { return EzBuyerId; }
	public Long getEzSupplierId() { return EzSupplierId; }
	public Long getEzUserTypeId() { return EzUserTypeId; }
	public Long getCreateUserId() { return CreateUserId; }
	public EzDate getCreateTs() { return CreateTs; }
	public Long getUpdateUserId() { return UpdateUserId; }
	public EzDate getUpdateTs() { return UpdateTs; }
	public Long getRoleNmTcd() { return RoleNmTcd; }
	public String getRoleNm() { return RoleNm; }
	/**
	 * Package-private, as are both setSeRoleId overloads, so only this package can assign a role
	 * id.
	 */
	void setPk(long value) { SeRoleId = value; }
	/**
	 * Null becomes -1, the same value as an empty bean; a Long of 5 is unboxed to 5.
	 */
	void setSeRoleId(Long value) { SeRoleId = (value==null ? -1 : value); }
	void setSeRoleId(long value) { SeRoleId = value; }
	public void setEzBuyerId(Long value) { EzBuyerId = value; }
	public void setEzSupplierId(Long value) { EzSupplierId = value; }
	public void setEzUserTypeId(Long value) { EzUserTypeId = value; }
	public void setCreateUserId(Long value) { CreateUserId = value; }
	public void setCreateTs(EzDate value) { CreateTs = value; }
	public void setUpdateUserId(Long value) { UpdateUserId = value; }
	public void setUpdateTs(EzDate value) { UpdateTs = value; }
	public void setRoleNmTcd(Long value) { RoleNmTcd = value; }
	public void setRoleNm(String value) { RoleNm = value; }

	/**
	 * Uses one StringBuffer, appending the start tag, optional key tags, both timestamps, ROLE_NM
	 * and the end tag in that order.
	 */
	public String toXml( String strTag, String strId, String strDescr, boolean bInclKeys, User user)
	{
		StringBuffer sb = new StringBuffer();
		sb.append(BeanUtility.createXmlStartTag( strTag, strId, strDescr));

		// With bInclKeys true, six tags are added: buyer, supplier and user-type ids, both user
		// ids and ROLE_NM_TCD; with it false, only CREATE_TS, UPDATE_TS and ROLE_NM remain, and
		// SeRoleId is never written.
		if( bInclKeys)
		{
			sb.append(BeanUtility.createDataTag( "EZ_BUYER_ID", getEzBuyerId()));
			sb.append(BeanUtility.createDataTag( "EZ_SUPPLIER_ID", getEzSupplierId()));
			sb.append(BeanUtility.createDataTag( "EZ_USER_TYPE_ID", getEzUserTypeId()));
			sb.append(BeanUtility.createDataTag( "CREATE_USER_ID", getCreateUserId()));
			sb.append(BeanUtility.createDataTag( "UPDATE_USER_ID", getUpdateUserId()));
			sb.append(BeanUtility.createDataTag( "ROLE_NM_TCD", getRoleNmTcd()));
		}
		// Only the timestamp tags receive the user argument.
		sb.append(BeanUtility.createDataTag( "CREATE_TS", getCreateTs(), user));
		sb.append(BeanUtility.createDataTag( "UPDATE_TS", getUpdateTs(), user));
		sb.append(BeanUtility.createDataTag( "ROLE_NM", getRoleNm()));
		sb.append(BeanUtility.createXmlEndTag( strTag));
		return sb.toString();
	}

	/**
	 * All defaults: null tag, id and description, keys included, no user.
	 */
	public String toXml() { return toXml(null, null, null, true, null); }
	/**
	 * Keeps the tag name, key flag and user, leaving id and description null.
	 */
	public String toXml(String strTag, boolean bInclKeys, User user) { return toXml(strTag, null, null, bInclKeys, user); }
	/**
	 * Returns the same keyed XML as toXml().
	 */
	public String toString() { return toXml(); }

	/**
	 * Requires identical class names, then compares only role ids, so two roles with different
	 * names but the same id are equal.
	 */
	public boolean equals(Object obj)
	{
		if( !obj.getClass().getName().equals(getClass().getName())) return false;

		SeRoleBean bean = (SeRoleBean) obj;

		if( getSeRoleId() != bean.getSeRoleId()) return false;
		return true;
	}

	/**
	 * Hash of the role id alone, so equal beans share a hash code.
	 */
	public int hashCode()
	{
		return new HashCodeBuilder().append(getSeRoleId()).toHashCode();
	}
}
