package com.zalvoto.supplyWeb.dao.se;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 *  This is a value object representing a a record in the 
 * SE_SUB_MENU table. The table's primary key is SE_SUB_MENU_ID,
 * and the table is related to table  SE_MENU.
 * <br>
 * 
 */
public class SeSubMenuBean implements Exportable, Serializable
{
	/** The name of the database table to which this bean is mapped */
	public static final String tableName = "SE_SUB_MENU";

	/** Primary key field, -1 when not yet assigned */
	protected long SeSubMenuId = -1L;
	/** Foreign key field, related to SE_MENU_ID */	
	protected Long SeMenuId = null;
	/**
	 * Sent only with the key fields in toXml.
	 */
	protected Long SeModuleId = null;
	
	/** Reference to related table field SE_USER.SE_USER_ID */
	protected Long CreateUserId = null;

	/** Descriptive field, date menu option was created */
	protected EzDate CreateTs = null;
	
	/** Reference to related table field SE_USER.SE_USER_ID */
	protected Long UpdateUserId = null;

	/** Descriptive field, date menu option was updated */
	protected EzDate UpdateTs = null;
	
	/** Whether the option is only for Admin users */
	protected Boolean AdminOnlyYn = null;

	/** Name of the Url for the option */
	protected String UrlNm = null;
	
	/** Reference to SE_FILE.SE_FILE_ID to find the Menu Option text */
	protected Long SubMenuNmTcd = null;
	
	/**
	 * Written to XML even when keys are excluded.
	 */
	protected String SubMenuSn = null;
	
	/** Display order within the menu */
	protected Long DispOrderNo = null;
	
/**
	 *  Empty constructor.
	 */
	public SeSubMenuBean()
	{
	}

	/** 
	 *  Constructor, sets all the fields except the primary key
	 * and the create/update columns. The primary key should 
	 * be set with a call to setPk(long).
	 */
	public SeSubMenuBean(
		Long SeMenuId,
		Long SeModuleId,
		Boolean AdminOnlyYn,
		String UrlNm,
		Long SubMenuNmTcd,
	    String SubMenuSn,
	    Long DispOrderNo)
	{
		// The primary key stays at -1 here, which marks an unsaved record until setPk is called.
		// Create and update columns stay null.
		this.SeMenuId = SeMenuId;
		this.SeModuleId = SeModuleId;
		this.AdminOnlyYn = AdminOnlyYn;
		this.UrlNm = UrlNm;
		this.SubMenuNmTcd = SubMenuNmTcd;
		this.SubMenuSn = SubMenuSn;
		this.DispOrderNo = DispOrderNo;
	}

	/** 
	 *  Constructor, sets all the columns, including the primary key.
	 */
	public SeSubMenuBean(long SeSubMenuId, Long SeMenuId, Long SeModuleId, Long CreateUserId,
		EzDate CreateTs, Long UpdateUserId,
		EzDate UpdateTs, Boolean AdminOnlyYn, String UrlNm, Long SubMenuNmTcd , String SubMenuSn,
		Long DispOrderNo)
	{
		// The key is a primitive long, so this constructor cannot mark it as absent except by
		// passing -1.
		this.SeSubMenuId = SeSubMenuId;
		this.SeMenuId = SeMenuId;
		this.SeModuleId = SeModuleId;
		this.CreateUserId = CreateUserId;
		this.CreateTs = CreateTs;
		this.UpdateUserId = UpdateUserId;
		this.UpdateTs = UpdateTs;
		this.AdminOnlyYn = AdminOnlyYn;
		this.UrlNm = UrlNm;
		this.SubMenuNmTcd = SubMenuNmTcd;
		this.SubMenuSn = SubMenuSn;
		this.DispOrderNo = DispOrderNo;	
	}
	
	/**
	 * Retrieve the primary key, a long.
	 */
	public long getPk()
	{
		// Returns -1 while no key has been assigned.
		return SeSubMenuId;
	}


	/**
	 *   Primary key. Applications should use getPk instead of this
	 * method.
	 */
	public long getSeSubMenuId()
	{
		return SeSubMenuId;
	}

	/**
	 *  Retrieve the value of the SE_MENU_ID field.
	 */
	public Long getSeMenuId()
	{
		return SeMenuId;
	}

	/**
	 *  Retrieve the value of the SE_MODULE_ID field.
	 */
	public Long getSeModuleId()
	{
		return SeModuleId;
	}
	/**
	 *  Retrieve the value of the CREATE_USER_ID field.
	 */
	public Long getCreateUserId()
	{
		return CreateUserId;
	}

	/**
	 *  Retrieve the CREATE_TS field value. Descriptive field, date menu option was created
	 */
	public EzDate getCreateTs()
	{
		return CreateTs;
	}

	/**
	 *  Retrieve the value of the UPDATE_USER_ID field.
	 */
	public Long getUpdateUserId()
	{
		return UpdateUserId;
	}

	/**
	 *  Retrieve the UPDATE_TS field value. Descriptive field, date menu option was updated
	 */
	public EzDate getUpdateTs()
	{
		return UpdateTs;
	}

	/**
	 *  Retrieve the ADMIN_ONLY_YN field value. Whether the option is only for Admin users
	 */
	public Boolean getAdminOnlyYn()
	{
		return AdminOnlyYn;
	}

	/**
	 *  Retrieve the URL_NM field value. 
	 */
	public String getUrlNm()
	{
		return UrlNm;
	}
	
	/**
	 *  Retrieve the SubMenuNmTcd field value. 
	 */
	public Long getSubMenuNmTcd()
	{
		return SubMenuNmTcd;
	}
	
	/**
	 *  Retrieve the SubMenuSn field value. 
	 */
	public String getSubMenuSn()
	{
		return SubMenuSn;
	}
	
	/**
	 *  Retrieve the DISP_ORDER_NO field value. 
	 */
	public Long getDispOrderNo()
	{
		return DispOrderNo;
	}
	
	
	/** 
	 *  Set the primary key (a long). This is a package-private
	 * method.
	 */
	void setPk(long value)
	{
		// Package-private, so only classes in this package can assign the key.
		this.SeSubMenuId = value;
	}
	
	/**
	 *  Set the SE_SUB_MENU_ID field value; null maps to -1.
	 */
	void setSeSubMenuId(Long value)
	{
		// Maps null to -1, the same marker the field starts with. Reading back through getPk gives
		// -1, never null.
		this.SeSubMenuId = (value == null) ? 
			-1 : value.longValue();
	}

	
	/**
	 *  Set the value of the primary key. Applications should use 
	 * setPk to set the primary key instead of calling this method.
	 * @param value The new primary key value.
	 */
	void setSeSubMenuId(long value)
	{
		// Overload for a primitive value. A caller passing a Long with no cast picks the Long
		// overload above instead.
		this.SeSubMenuId = value;
	}

	/**
	 *  Set the SE_MENU_ID field value.
	 */
	public void setSeMenuId(Long value)
	{
		this.SeMenuId = value;
	}

	/**
	 *  Set the SE_MODULE_ID field value.
	 */
	public void setSeModuleId(Long value)
	{
		this.SeModuleId = value;
	}

	/**
	 *  Set the CREATE_USER_ID field value.
	 */
	public void setCreateUserId(Long value)
	{
		this.CreateUserId = value;
	}


	/**
	 *  Set the CREATE_TS field value. Descriptive field, date menu option was created
	 */
	public void setCreateTs(EzDate value)
	{
		this.CreateTs = value;
	}

	/**
	 *  Set the UPDATE_USER_ID field value.
	 */
	public void setUpdateUserId(Long value)
	{
		this.UpdateUserId = value;
	}


	/**
	 *  Set the UPDATE_TS field value. Descriptive field, date menu option was updated
	 */
	public void setUpdateTs(EzDate value)
	{
		this.UpdateTs = value;
	}

	/**
	 *  Set the ADMIN_ONLY_YN field value. Whether the option is only for Admin users
	 */
	public void setAdminOnlyYn(Boolean value)
	{
		this.AdminOnlyYn = value;
	}
	
	/**
	 *  Set the URL_NM field value. 
	 */
	public void setUrlNm(String value)
	{
		this.UrlNm = value;
	}

	/**
	 *  Set the SubMenuNmTcd field value. 
	 */
	public void setSubMenuNmTcd(Long value)
	{
		this.SubMenuNmTcd = value;
	}

	/**
	 *  Set the SubMenuSn field value. 
	 */
	public void setSubMenuSn(String value)
	{
		this.SubMenuSn = value;
	}
	
	/**
	 *  Set the DISP_ORDER_NO field value. 
	 */
	public void setDispOrderNo(Long value)
	{
		this.DispOrderNo = value;
	}
	
	
	/**
	 * Return a string containing this bean in XML format, optionally
	 * including the key fields.
	 */		
	public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user)
	{
		// Key and reference columns are sent first, then the descriptive ones, all inside the
		// start and end tags.
		StringBuffer sb = new StringBuffer();
		sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));

		// SE_SUB_MENU_ID itself is never written, even with keys on. SUB_MENU_NM_TCD and
		// DISP_ORDER_NO are treated as keys here.
		if (bInclKeys)
		{
			sb.append(BeanUtility.createDataTag("SE_MENU_ID", getSeMenuId()));
			sb.append(BeanUtility.createDataTag("SE_MODULE_ID", getSeModuleId()));
			sb.append(BeanUtility.createDataTag("CREATE_USER_ID", getCreateUserId()));
			sb.append(BeanUtility.createDataTag("UPDATE_USER_ID", getUpdateUserId()));
			sb.append(BeanUtility.createDataTag("SUB_MENU_NM_TCD", getSubMenuNmTcd()));
			sb.append(BeanUtility.createDataTag("DISP_ORDER_NO", getDispOrderNo()));
		}	
		// Dates are formatted with the user passed in. The no-argument toXml passes null here.
		sb.append(BeanUtility.createDataTag("CREATE_TS", getCreateTs(), user));
		sb.append(BeanUtility.createDataTag("UPDATE_TS", getUpdateTs(), user));
		// These columns are written whether or not keys are requested.
		sb.append(BeanUtility.createDataTag("ADMIN_ONLY_YN", getAdminOnlyYn()));
		sb.append(BeanUtility.createDataTag("URL_NM", getUrlNm()));
		sb.append(BeanUtility.createDataTag("SUB_MENU_SN", getSubMenuSn()));
		sb.append(BeanUtility.createXmlEndTag(strTag));
		return sb.toString();
	}

	/** 
	 *  Return a string containing this bean in XML format.
	 */
	public String toXml()
	{
		// Passes a null user, so date columns are formatted without user settings.
		return toXml(null, null, null, true, null);
	}

	/** 
	 *  Return a string containing this bean in XML format.
	 */
	public String toXml(String strTag, boolean bInclKeys, User user)
	{
		return toXml(strTag, null, null, bInclKeys, user);
	}
		
	/**
	 *  Return a string containing this bean's contents.
	 */
	public String toString()
	{
		// The string form is full XML with keys, passed through the date formatting with a null
		// user.
		return toXml();
	}

	/**
	 *  Test if another object is a bean of the same type with the
	 * same primary key.
	 */ 
	public boolean equals(Object obj)
	{
		// Null, other type are not equal
		if (obj == null || !obj.getClass().getName().equals(this.getClass().getName()))
			return false;
		
		// The cast cannot fail, because the class names matched above.
		SeSubMenuBean bean2 = (SeSubMenuBean) obj;
		
		// If primary keys differ, not equal
		if (this.getSeSubMenuId() != bean2.getSeSubMenuId())
			return false;
		
		// Only the primary key is compared. Two unsaved beans both hold -1 and so compare equal.
		return true;
	}
	
	/** 
	 *  Generate a hashcode for this bean from its primary key.
	 */
	public int hashCode()
	{
		// The hash uses the same single field as equals, so equal beans hash alike. All unsaved
		// beans share one hash.
		return new HashCodeBuilder()
			.append(this.getSeSubMenuId())
			.toHashCode();
	}
}
