/*
 * Holds one row of SE_MENU_ROLE_VIEW and writes it to XML through BeanUtility. The row carries
 * menu and sub-menu ids, a user type, module and role ids, display orders, name codes, the
 * sub-menu short name, a URL and an admin-only flag. Its columns are those of SeMenuNoRoleViewBean
 * plus SeModuleId and SeRoleId, declared in a different field order. equals and hashCode walk all
 * twelve columns in the same order, so two rows that differ only in role id stay distinct in a
 * set.
 */
package com.zalvoto.supplyWeb.dao.se;

import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * The persistent class object representing the SE_MENU_ROLE_VIEW database table.
 *
 */
public class SeMenuRoleViewBean implements Exportable, Serializable
{
	final public static String tableName = "SE_MENU_ROLE_VIEW";

	/**
	 * Every column is boxed and stays null until set, so a missing module or role id stays null
	 * rather than 0.
	 */
	protected java.lang.Long SeMenuId = null;
	protected java.lang.Long EzUserTypeId = null;
	protected java.lang.Long SeSubMenuId = null;
	protected java.lang.Long SeModuleId = null;
	protected java.lang.Long SeRoleId = null;
	protected java.lang.Long MenuNmTcd = null;
	protected java.lang.Long MenuDispOrderNo = null;
	protected java.lang.Long SubMenuDispOrderNo = null;
	protected java.lang.Long SubMenuNmTcd = null;
	protected java.lang.String SubMenuSn = null;
	protected java.lang.String UrlNm = null;
	protected java.lang.Boolean AdminOnlyYn = null;

	public SeMenuRoleViewBean()
	{
	}

	/**
	 * The arguments follow field order, with EzUserTypeId second and SeSubMenuId third. Swapping
	 * those two Long arguments still compiles but stores each id in the other field.
	 */
	public SeMenuRoleViewBean(	
		java.lang.Long SeMenuId,
		java.lang.Long EzUserTypeId, 
		java.lang.Long SeSubMenuId, 
		java.lang.Long SeModuleId, 
		java.lang.Long SeRoleId, 
		java.lang.Long MenuNmTcd, 
		java.lang.Long MenuDispOrderNo, 
		java.lang.Long SubMenuDispOrderNo, 
		java.lang.Long SubMenuNmTcd, 
		java.lang.String SubMenuSn, 
		java.lang.String UrlNm, 
		java.lang.Boolean AdminOnlyYn )
	{
		this.SeMenuId = SeMenuId;
		this.EzUserTypeId = EzUserTypeId;
		this.SeSubMenuId = SeSubMenuId;
		this.SeModuleId = SeModuleId;
		this.SeRoleId = SeRoleId;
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

	public java.lang.Long getEzUserTypeId()
	{
		return(EzUserTypeId);
	}

	public java.lang.Long getSeSubMenuId()
	{
		return(SeSubMenuId);
	}

	public java.lang.Long getSeModuleId()
	{
		return(SeModuleId);
	}

	public java.lang.Long getSeRoleId()
	{
		return(SeRoleId);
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

	public void setEzUserTypeId(java.lang.Long value)
	{
		EzUserTypeId = value;
	}

	public void setSeSubMenuId(java.lang.Long value)
	{
		SeSubMenuId = value;
	}

	public void setSeModuleId(java.lang.Long value)
	{
		SeModuleId = value;
	}

	public void setSeRoleId(java.lang.Long value)
	{
		SeRoleId = value;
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
	 * The nine numeric columns, including the module and role ids, are written only when bInclKeys
	 * is true. SUB_MENU_SN, URL_NM and ADMIN_ONLY_YN follow in every case, before the end tag.
	 */
	public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, com.zalvoto.supplyWeb.account.User user)
	{
		StringBuffer	sb = new StringBuffer();

		sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
		if (bInclKeys)
		{
			sb.append(BeanUtility.createDataTag("SE_MENU_ID", getSeMenuId()));
			sb.append(BeanUtility.createDataTag("EZ_USER_TYPE_ID", getEzUserTypeId()));
			sb.append(BeanUtility.createDataTag("SE_SUB_MENU_ID", getSeSubMenuId()));
			sb.append(BeanUtility.createDataTag("SE_MODULE_ID", getSeModuleId()));
			sb.append(BeanUtility.createDataTag("SE_ROLE_ID", getSeRoleId()));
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
	 * Includes the keys and passes null for tag, id, description and user, so all twelve columns
	 * are written.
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
	 * Returns toXml(), so the string holds every column.
	 */
	public String toString()
	{
		return(toXml());
	}

	public boolean equals(Object obj)
	{
		// Null, or an object of a different runtime class (a subclass included), is unequal before
		// any cast happens.
		if (obj == null || !(obj.getClass().getName().equals(this.getClass().getName()))) {
			return false;
		}

		SeMenuRoleViewBean other = (SeMenuRoleViewBean) obj;
		// Appends each pair in turn; once one pair differs, isEquals stays false. For example, two
		// beans identical except for SeRoleId 3 and 4 compare unequal, while two whose UrlNm
		// values are both null still compare equal.
		EqualsBuilder	builder = new EqualsBuilder();
		builder.append(SeMenuId, other.SeMenuId);
		builder.append(EzUserTypeId, other.EzUserTypeId);
		builder.append(SeSubMenuId, other.SeSubMenuId);
		builder.append(SeModuleId, other.SeModuleId);
		builder.append(SeRoleId, other.SeRoleId);
		builder.append(MenuNmTcd, other.MenuNmTcd);
		builder.append(MenuDispOrderNo, other.MenuDispOrderNo);
		builder.append(SubMenuDispOrderNo, other.SubMenuDispOrderNo);
		builder.append(SubMenuNmTcd, other.SubMenuNmTcd);
		builder.append(SubMenuSn, other.SubMenuSn);
		builder.append(UrlNm, other.UrlNm);
		builder.append(AdminOnlyYn, other.AdminOnlyYn);
		return(builder.isEquals());
	}

	/**
	 * Adds the same twelve fields in the same order as equals, so beans that equals treats as
	 * equal produce the same hash. Keep the two lists in step when a column changes.
	 */
	public int hashCode()
	{
		HashCodeBuilder	builder = new HashCodeBuilder();
		builder.append(SeMenuId);
		builder.append(EzUserTypeId);
		builder.append(SeSubMenuId);
		builder.append(SeModuleId);
		builder.append(SeRoleId);
		builder.append(MenuNmTcd);
		builder.append(MenuDispOrderNo);
		builder.append(SubMenuDispOrderNo);
		builder.append(SubMenuNmTcd);
		builder.append(SubMenuSn);
		builder.append(UrlNm);
		builder.append(AdminOnlyYn);
		return(builder.toHashCode());
	}
}
