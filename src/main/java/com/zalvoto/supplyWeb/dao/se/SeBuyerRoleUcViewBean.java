/*
 * Holds one row of SE_BUYER_ROLE_UC_VIEW as six nullable column values, set through the
 * six-argument constructor or the setters, and renders it as XML through BeanUtility. The
 * five-argument toXml builds the element, and the shorter overloads and toString fill in defaults
 * and delegate to it, so any change to the tag layout belongs in that one method.
 */
package com.zalvoto.supplyWeb.dao.se;

import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * The persistent class object representing the SE_BUYER_ROLE_UC_VIEW database table.
 *
 */
public class SeBuyerRoleUcViewBean implements Exportable, Serializable
{
	/**
	 * Public constant naming the view; nothing in this class reads it.
	 */
	final public static String tableName = "SE_BUYER_ROLE_UC_VIEW";

	/**
	 * Every column is a boxed type that starts at null, so an unset column can be told apart from
	 * a stored zero.
	 */
	protected java.lang.Long SeRoleId = null;
	protected java.lang.Long EzBuyerId = null;
	protected java.lang.Long EzRoleBuyerId = null;
	protected java.lang.String RoleNm = null;
	protected java.lang.Long RoleNmTcd = null;
	protected java.lang.Long Totalusers = null;

	public SeBuyerRoleUcViewBean()
	{
	}

	/**
	 * Copies each argument as given, nulls included; no value is checked.
	 */
	public SeBuyerRoleUcViewBean(	
		java.lang.Long SeRoleId,
		java.lang.Long EzBuyerId, 
		java.lang.Long EzRoleBuyerId, 
		java.lang.String RoleNm, 
		java.lang.Long RoleNmTcd, 
		java.lang.Long Totalusers )
	{
		this.SeRoleId = SeRoleId;
		this.EzBuyerId = EzBuyerId;
		this.EzRoleBuyerId = EzRoleBuyerId;
		this.RoleNm = RoleNm;
		this.RoleNmTcd = RoleNmTcd;
		this.Totalusers = Totalusers;
	}

	public java.lang.Long getSeRoleId()
	{
		return(SeRoleId);
	}

	public java.lang.Long getEzBuyerId()
	{
		return(EzBuyerId);
	}

	public java.lang.Long getEzRoleBuyerId()
	{
		return(EzRoleBuyerId);
	}

	public java.lang.String getRoleNm()
	{
		return(RoleNm);
	}

	public java.lang.Long getRoleNmTcd()
	{
		return(RoleNmTcd);
	}

	public java.lang.Long getTotalusers()
	{
		return(Totalusers);
	}

	public void setSeRoleId(java.lang.Long value)
	{
		SeRoleId = value;
	}

	public void setEzBuyerId(java.lang.Long value)
	{
		EzBuyerId = value;
	}

	public void setEzRoleBuyerId(java.lang.Long value)
	{
		EzRoleBuyerId = value;
	}

	public void setRoleNm(java.lang.String value)
	{
		RoleNm = value;
	}

	public void setRoleNmTcd(java.lang.Long value)
	{
		RoleNmTcd = value;
	}

	public void setTotalusers(java.lang.Long value)
	{
		Totalusers = value;
	}

	/**
	 * Writes a start tag built from strTag, strId and strDescr. Only when bInclKeys is true it
	 * then writes the five numeric columns in a fixed order. ROLE_NM follows, then the end tag, so
	 * with bInclKeys false the element holds ROLE_NM alone.
	 */
	public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, com.zalvoto.supplyWeb.account.User user)
	{
		StringBuffer	sb = new StringBuffer();

		sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
		if (bInclKeys)
		{
			sb.append(BeanUtility.createDataTag("SE_ROLE_ID", getSeRoleId()));
			sb.append(BeanUtility.createDataTag("EZ_BUYER_ID", getEzBuyerId()));
			sb.append(BeanUtility.createDataTag("EZ_ROLE_BUYER_ID", getEzRoleBuyerId()));
			sb.append(BeanUtility.createDataTag("ROLE_NM_TCD", getRoleNmTcd()));
			sb.append(BeanUtility.createDataTag("TOTALUSERS", getTotalusers()));
		}

		sb.append(BeanUtility.createDataTag("ROLE_NM", getRoleNm()));

		sb.append(BeanUtility.createXmlEndTag(strTag));

		return(sb.toString());
	}

	/**
	 * Passes no tag name, id or description and includes the keys, so all six columns are emitted.
	 */
	public String toXml()
	{
		return(toXml(null, null, null, true, null));
	}

	public String toXml(String strTag, boolean bInclKeys, com.zalvoto.supplyWeb.account.User user)
	{
		return(toXml(strTag, null, null, bInclKeys, user));
	}

	/**
	 * Returns the full XML form, so printing a bean writes every column.
	 */
	public String toString()
	{
		return(toXml());
	}

	public boolean equals(Object obj)
	{
		if (!(obj.getClass().getName().equals(this.getClass().getName()))) {
			return false;
		}

		return(true);
	}

	public int hashCode()
	{
		HashCodeBuilder	builder = new HashCodeBuilder();
		return(builder.toHashCode());
	}
}
