/*
 * Holds one SE_MENU row, with a long primary key, audit user and timestamp columns and descriptive
 * menu columns, and serialises it to XML through BeanUtility. The key lives in a primitive long
 * where -1 marks it as unset. The four-argument constructor leaves the key at -1, while the
 * nine-argument constructor loads every column. Equality and hashing use that key alone, so two
 * beans with the same SeMenuId count as equal whatever their other fields hold.
 */
package com.zalvoto.supplyWeb.dao.se;

import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * The persistent class object representing the SE_MENU database table.
 *
 */
public class SeMenuBean implements Exportable, Serializable
{
	final public static String tableName = "SE_MENU";

	/**
	 * Primitive key with -1 standing for unset. Both the short constructor and setSeMenuId(Long)
	 * with null leave or put this value here.
	 */
	protected long SeMenuId = -1;
	protected java.lang.Long EzUserTypeId = null;
	protected java.lang.Long CreateUserId = null;
	protected EzDate CreateTs = null;
	protected java.lang.Long UpdateUserId = null;
	protected EzDate UpdateTs = null;
	protected java.lang.Long MenuNmTcd = null;
	protected java.lang.String MenuSn = null;
	protected java.lang.Long DispOrderNo = null;

	public SeMenuBean()
	{
	}

	/**
	 * Sets only the four descriptive columns; SeMenuId stays -1 and the audit columns stay null.
	 */
	public SeMenuBean(	
		java.lang.Long EzUserTypeId,
		java.lang.Long MenuNmTcd, 
		java.lang.String MenuSn, 
		java.lang.Long DispOrderNo )
	{
		this.EzUserTypeId = EzUserTypeId;
		this.MenuNmTcd = MenuNmTcd;
		this.MenuSn = MenuSn;
		this.DispOrderNo = DispOrderNo;
	}

	public SeMenuBean(	
		long SeMenuId,
		java.lang.Long EzUserTypeId, 
		java.lang.Long CreateUserId, 
		EzDate CreateTs,
		java.lang.Long UpdateUserId, 
		EzDate UpdateTs,
		java.lang.Long MenuNmTcd, 
		java.lang.String MenuSn, 
		java.lang.Long DispOrderNo )
	{
		this.SeMenuId = SeMenuId;
		this.EzUserTypeId = EzUserTypeId;
		this.CreateUserId = CreateUserId;
		this.CreateTs = CreateTs;
		this.UpdateUserId = UpdateUserId;
		this.UpdateTs = UpdateTs;
		this.MenuNmTcd = MenuNmTcd;
		this.MenuSn = MenuSn;
		this.DispOrderNo = DispOrderNo;
	}

	/**
	 * Returns the same value as getSeMenuId, under a generic key name.
	 */
	public long getPk()
	{
		return(SeMenuId);
	}

	public long getSeMenuId()
	{
		return(SeMenuId);
	}

	public java.lang.Long getEzUserTypeId()
	{
		return(EzUserTypeId);
	}

	public java.lang.Long getCreateUserId()
	{
		return(CreateUserId);
	}

	public EzDate getCreateTs()
	{
		return(CreateTs);
	}

	public java.lang.Long getUpdateUserId()
	{
		return(UpdateUserId);
	}

	public EzDate getUpdateTs()
	{
		return(UpdateTs);
	}

	public java.lang.Long getMenuNmTcd()
	{
		return(MenuNmTcd);
	}

	public java.lang.String getMenuSn()
	{
		return(MenuSn);
	}

	public java.lang.Long getDispOrderNo()
	{
		return(DispOrderNo);
	}

	/**
	 * Package-private like both setSeMenuId forms, so the key can only be assigned from classes in
	 * this package.
	 */
	void setPk(long value)
	{
		SeMenuId = value;
	}

	/**
	 * Maps null to the -1 unset marker. For example, setSeMenuId(null) stores -1 and
	 * setSeMenuId(42L) stores 42.
	 */
	void setSeMenuId(java.lang.Long value)
	{
		SeMenuId = (value == null) ? -1 : value.longValue();
	}

	void setSeMenuId(long value)
	{
		SeMenuId = value;
	}

	public void setEzUserTypeId(java.lang.Long value)
	{
		EzUserTypeId = value;
	}

	public void setCreateUserId(java.lang.Long value)
	{
		CreateUserId = value;
	}

	public void setCreateTs(EzDate value)
	{
		CreateTs = value;
	}

	public void setUpdateUserId(java.lang.Long value)
	{
		UpdateUserId = value;
	}

	public void setUpdateTs(EzDate value)
	{
		UpdateTs = value;
	}

	public void setMenuNmTcd(java.lang.Long value)
	{
		MenuNmTcd = value;
	}

	public void setMenuSn(java.lang.String value)
	{
		MenuSn = value;
	}

	public void setDispOrderNo(java.lang.Long value)
	{
		DispOrderNo = value;
	}

	/**
	 * The key block holds the user-type, audit user, name-code and display-order columns. The two
	 * timestamps and MENU_SN are written whatever bInclKeys says.
	 */
	public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, com.zalvoto.supplyWeb.account.User user)
	{
		StringBuffer	sb = new StringBuffer();

		sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
		if (bInclKeys)
		{
			sb.append(BeanUtility.createDataTag("EZ_USER_TYPE_ID", getEzUserTypeId()));
			sb.append(BeanUtility.createDataTag("CREATE_USER_ID", getCreateUserId()));
			sb.append(BeanUtility.createDataTag("UPDATE_USER_ID", getUpdateUserId()));
			sb.append(BeanUtility.createDataTag("MENU_NM_TCD", getMenuNmTcd()));
			sb.append(BeanUtility.createDataTag("DISP_ORDER_NO", getDispOrderNo()));
		}

		// Only the EzDate columns pass the user on to BeanUtility; the other columns use the
		// two-argument createDataTag.
		sb.append(BeanUtility.createDataTag("CREATE_TS", getCreateTs(), user));
		sb.append(BeanUtility.createDataTag("UPDATE_TS", getUpdateTs(), user));
		sb.append(BeanUtility.createDataTag("MENU_SN", getMenuSn()));

		sb.append(BeanUtility.createXmlEndTag(strTag));

		return(sb.toString());
	}

	public String toXml()
	{
		return(toXml(null, null, null, true, null));
	}

	public String toXml(String strTag, boolean bInclKeys, com.zalvoto.supplyWeb.account.User user)
	{
		return(toXml(strTag, null, null, bInclKeys, user));
	}

	public String toString()
	{
		return(toXml());
	}

	/**
	 * Compares runtime class names first, so an instance of a subclass never equals a SeMenuBean.
	 * It then compares SeMenuId alone, so two beans with key 7 are equal even if their menu short
	 * names differ.
	 */
	public boolean equals(Object obj)
	{
		if (!(obj.getClass().getName().equals(this.getClass().getName()))) {
			return false;
		}

		SeMenuBean bean2 = (SeMenuBean)obj;
		if (getSeMenuId() != bean2.getSeMenuId()) {
			return false;
		}

		return(true);
	}

	/**
	 * Hashes the same single key that equals compares, so equal beans always produce the same
	 * hash.
	 */
	public int hashCode()
	{
		HashCodeBuilder	builder = new HashCodeBuilder();
		builder.append(getSeMenuId());
		return(builder.toHashCode());
	}
}
