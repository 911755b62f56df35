/*
 * Holds one row of SE_MENU_NO_ROLE_VIEW and writes it to XML through BeanUtility. The row carries
 * menu and sub-menu ids, a user type, display orders and name codes, a sub-menu short name, a URL
 * and an admin-only flag. All ten columns are nullable boxed values, set through the constructor
 * or the setters. equals and hashCode both cover all ten columns in the same order, so beans that
 * agree on every column, nulls included, are equal and hash alike.
 */
package com.zalvoto.supplyWeb.dao.se;

import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * The persistent class object representing the SE_MENU_NO_ROLE_VIEW database table.
 *
 */
public class SeMenuNoRoleViewBean implements Exportable, Serializable
{
	final public static String tableName = "SE_MENU_NO_ROLE_VIEW";

	/**
	 * No field is primitive, so a missing column stays null rather than taking a default such as 0
	 * or false.
	 */
	protected java.lang.Long SeMenuId = null;
	protected java.lang.Long SeSubMenuId = null;
	protected java.lang.Long EzUserTypeId = null;
	protected java.lang.Long MenuNmTcd = null;
	protected java.lang.Long MenuDispOrderNo = null;
	protected java.lang.Long SubMenuDispOrderNo = null;
	protected java.lang.Long SubMenuNmTcd = null;
	protected java.lang.String SubMenuSn = null;
	protected java.lang.String UrlNm = null;
	protected java.lang.Boolean AdminOnlyYn = null;

	public SeMenuNoRoleViewBean()
	{
	}

	/**
	 * Assigns each of the ten arguments directly, in declaration order, with no checks.
	 */
	public SeMenuNoRoleViewBean(	
		java.lang.Long SeMenuId,
		java.lang.Long SeSubMenuId, 
		java.lang.Long EzUserTypeId, 
		java.lang.Long MenuNmTcd, 
		java.lang.Long MenuDispOrderNo, 
		java.lang.Long SubMenuDispOrderNo, 
		java.lang.Long SubMenuNmTcd, 
		java.lang.String SubMenuSn, 
		java.lang.String UrlNm, 
		java.lang.Boolean AdminOnlyYn )
	{
		this.SeMenuId = SeMenuId;
		this.SeSubMenuId = SeSubMenuId;
		this.EzUserTypeId = EzUserTypeId;
		this.MenuNmTcd = MenuNmTcd;
		this.MenuDispOrderNo = MenuDispOrderNo;
		this.SubMenuDispOrderNo = SubMenuDispOrderNo;
		this.SubMenuNmTcd = SubMenuNmTcd;
		this.SubMenuSn = SubMenuSn;
		this.UrlNm = UrlNm;
		this.AdminOnlyYn = AdminOnlyYn;
	}

	public java.lang.Long getSeMenuId()
	{
		return(SeMenuId);
	}

	public java.lang.Long getSeSubMenuId()
	{
		return(SeSubMenuId);
	}

	public java.lang.Long getEzUserTypeId()
	{
		return(EzUserTypeId);
	}

	public java.lang.Long getMenuNmTcd()
	{
		return(MenuNmTcd);
	}

	public java.lang.Long getMenuDispOrderNo()
	{
		return(MenuDispOrderNo);
	}

	public java.lang.Long getSubMenuDispOrderNo()
	{
		return(SubMenuDispOrderNo);
	}

	public java.lang.Long getSubMenuNmTcd()
	{
		return(SubMenuNmTcd);
	}

	public java.lang.String getSubMenuSn()
	{
		return(SubMenuSn);
	}

	public java.lang.String getUrlNm()
	{
		return(UrlNm);
	}

	public java.lang.Boolean getAdminOnlyYn()
	{
		return(AdminOnlyYn);
	}

	public void setSeMenuId(java.lang.Long value)
	{
		SeMenuId = value;
	}

	public void setSeSubMenuId(java.lang.Long value)
	{
		SeSubMenuId = value;
	}

	public void setEzUserTypeId(java.lang.Long value)
	{
		EzUserTypeId = value;
	}

	public void setMenuNmTcd(java.lang.Long value)
	{
		MenuNmTcd = value;
	}

	public void setMenuDispOrderNo(java.lang.Long value)
	{
		MenuDispOrderNo = value;
	}

	public void setSubMenuDispOrderNo(java.lang.Long value)
	{
		SubMenuDispOrderNo = value;
	}

	public void setSubMenuNmTcd(java.lang.Long value)
	{
		SubMenuNmTcd = value;
	}

	public void setSubMenuSn(java.lang.String value)
	{
		SubMenuSn = value;
	}

	public void setUrlNm(java.lang.String value)
	{
		UrlNm = value;
	}

	public void setAdminOnlyYn(java.lang.Boolean value)
	{
		AdminOnlyYn = value;
	}

	/**
	 * Seven numeric columns form the key block, which is written only when bInclKeys is true.
	 * SUB_MENU_SN, URL_NM and ADMIN_ONLY_YN are always written, so with bInclKeys false the
	 * element has exactly those three data tags.
	 */
	public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, com.zalvoto.supplyWeb.account.User user)
	{
		StringBuffer	sb = new StringBuffer();

		sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
		if (bInclKeys)
		{
			sb.append(BeanUtility.createDataTag("SE_MENU_ID", getSeMenuId()));
			sb.append(BeanUtility.createDataTag("SE_SUB_MENU_ID", getSeSubMenuId()));
			sb.append(BeanUtility.createDataTag("EZ_USER_TYPE_ID", getEzUserTypeId()));
			sb.append(BeanUtility.createDataTag("MENU_NM_TCD", getMenuNmTcd()));
			sb.append(BeanUtility.createDataTag("MENU_DISP_ORDER_NO", getMenuDispOrderNo()));
			sb.append(BeanUtility.createDataTag("SUB_MENU_DISP_ORDER_NO", getSubMenuDispOrderNo()));
			sb.append(BeanUtility.createDataTag("SUB_MENU_NM_TCD", getSubMenuNmTcd()));
		}

		sb.append(BeanUtility.createDataTag("SUB_MENU_SN", getSubMenuSn()));
		sb.append(BeanUtility.createDataTag("URL_NM", getUrlNm()));
		sb.append(BeanUtility.createDataTag("ADMIN_ONLY_YN", getAdminOnlyYn()));

		sb.append(BeanUtility.createXmlEndTag(strTag));

		return(sb.toString());
	}

	/**
	 * Emits all ten columns, with no tag name, id, description or user.
	 */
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

	public boolean equals(Object obj)
	{
		// Null, or any object whose runtime class name differs (a subclass included), gives false
		// before the cast below can run.
		if (obj == null || !(obj.getClass().getName().equals(this.getClass().getName()))) {
			return false;
		}

		SeMenuNoRoleViewBean other = (SeMenuNoRoleViewBean) obj;
		// EqualsBuilder compares each boxed pair with equals and treats two nulls as equal. So a
		// SeMenuId of 5 matches a separate Long holding 5, while an AdminOnlyYn of null does not
		// match false.
		return(new EqualsBuilder()
			.append(SeMenuId, other.SeMenuId)
			.append(SeSubMenuId, other.SeSubMenuId)
			.append(EzUserTypeId, other.EzUserTypeId)
			.append(MenuNmTcd, other.MenuNmTcd)
			.append(MenuDispOrderNo, other.MenuDispOrderNo)
			.append(SubMenuDispOrderNo, other.SubMenuDispOrderNo)
			.append(SubMenuNmTcd, other.SubMenuNmTcd)
			.append(SubMenuSn, other.SubMenuSn)
			.append(UrlNm, other.UrlNm)
			.append(AdminOnlyYn, other.AdminOnlyYn)
			.isEquals());
	}

	/**
	 * Feeds the same ten fields as equals to HashCodeBuilder, which keeps equal beans hashing
	 * alike. A field added to one of the two methods must be added to the other.
	 */
	public int hashCode()
	{
		HashCodeBuilder	builder = new HashCodeBuilder();
		builder.append(SeMenuId).append(SeSubMenuId).append(EzUserTypeId).append(MenuNmTcd)
			.append(MenuDispOrderNo).append(SubMenuDispOrderNo).append(SubMenuNmTcd)
			.append(SubMenuSn).append(UrlNm).append(AdminOnlyYn);
		return(builder.toHashCode());
	}
}
