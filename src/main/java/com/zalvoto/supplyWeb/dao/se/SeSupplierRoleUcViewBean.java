package com.zalvoto.supplyWeb.dao.se;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 *  This is a value object representing a detail(child) record in a one-to-many 
 * relationship. The detail(child) table is
 * SE_SUPPLIER_ROLE_UC_VIEW and the master(parent) table is not yet specified. 
 * The identifier of this bean is SE_ROLE_ID. <br>
 * 
 */
public class SeSupplierRoleUcViewBean implements Exportable, Serializable
{
	/** The name of the database table to which this bean is mapped */
	public static final String tableName = "SE_SUPPLIER_ROLE_UC_VIEW";

	/** Primary key */
	protected Long SeRoleId = null;	
	/**
	 * Written only when key fields are requested.
	 */
	protected Long EzSupplierId = null;	
	protected Long EzRoleSupplierId = null;	
	protected String RoleNm = null;
	/**
	 * Treated as a key column in toXml and omitted when keys are off.
	 */
	protected Long RoleNmTcd = null;
	protected Long Totalusers = null;
	
	/**
	 *  Empty constructor.
	 */
	public SeSupplierRoleUcViewBean()
	{
	}

	/** 
	 *  Constructor, sets all the fields.
	 */
	public SeSupplierRoleUcViewBean(
		Long SeRoleId,
		Long EzSupplierId,
		Long EzRoleSupplierId,
		String RoleNm,
		Long RoleNmTcd ,
		Long Totalusers)
	{
		// Fields are stored as given. Null is allowed for each one.
		this.SeRoleId = SeRoleId;
		this.EzSupplierId = EzSupplierId;
		this.EzRoleSupplierId = EzRoleSupplierId;
		this.RoleNm = RoleNm;
		this.RoleNmTcd = RoleNmTcd ;
		this.Totalusers = Totalusers;
	}

	/**
	 *  Retrieve the value of the SeRoleId field. <i>Primary key</i>
	 */
	public Long getSeRoleId()
	{
		return SeRoleId;
	}

	/**
	 *  Retrieve the value of the EzSupplierId field. <i>Primary key of parent(master) table</i>
	 */
	public Long getEzSupplierId()
	{
		return EzSupplierId;
	}

	/**
	 *  Retrieve the value of the EzRoleSupplierId field. <i>Primary key of parent(master) table</i>
	 */
	public Long getEzRoleSupplierId()
	{
		return EzRoleSupplierId;
	}

	/**
	 * Returns the name column, the only one written without keys.
	 */
	public String getRoleNm()
	{
		return RoleNm;
	}

	public Long getRoleNmTcd()
	{
		return RoleNmTcd;
	}

	public Long getTotalusers()
	{
		return Totalusers;
	}

	/**
	 *  Set the value of the SeRoleId field. <i>Primary key</i>
	 */
	public void setSeRoleId(Long value)
	{
		SeRoleId = value;
	}

	/**
	 *  Set the value of the EzSupplierId field. <i>Primary key of parent(master) table</i>
	 */
	public void setEzSupplierId(Long value)
	{
		EzSupplierId = value;
	}

	/**
	 *  Set the value of the EzRoleSupplierId field. <i>Primary key of parent(master) table</i>
	 */
	public void setEzRoleSupplierId(Long value)
	{
		EzRoleSupplierId = value;
	}

	public void setRoleNm(String value)
	{
		RoleNm = value;		
	}

	public void setRoleNmTcd(Long value)
	{
		RoleNmTcd = value;		
	}

	public void setTotalusers(Long value)
	{
		Totalusers = value;		
	}

			
	/**
	 * Return a string containing this bean in XML format, optionally
	 * including the key fields.
	 */		
	public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user)
	{
		// Key columns are written first, then the role name, inside the tags built from strTag.
		StringBuffer sb = new StringBuffer();
		sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));

		// ROLE_NM_TCD and TOTALUSERS sit inside this block, so a keyless export drops them as well
		// as the ids.
		if (bInclKeys)
		{
			sb.append(BeanUtility.createDataTag("SE_ROLE_ID", getSeRoleId()));
			sb.append(BeanUtility.createDataTag("EZ_SUPPLIER_ID", getEzSupplierId()));
			sb.append(BeanUtility.createDataTag("EZ_ROLE_SUPPLIER_ID", getEzRoleSupplierId()));
			sb.append(BeanUtility.createDataTag("ROLE_NM_TCD", getRoleNmTcd()));
			sb.append(BeanUtility.createDataTag("TOTALUSERS", getTotalusers()));
		}	
		// Always written, even when the key block is skipped.
		sb.append(BeanUtility.createDataTag("ROLE_NM", getRoleNm()));
		sb.append(BeanUtility.createXmlEndTag(strTag));
		return sb.toString();
	}

	/** 
	 *  Return a string containing this bean in XML format.
	 */
	public String toXml()
	{
		// Full keyed export with no tag, id, description or user.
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
		// The text form is the keyed XML, including the user count.
		return toXml();
	}

	/**
	 *  Test if another object is of the same type as this bean.
	 */ 
	public boolean equals(Object obj)
	{
		// Null, other type are not equal
		if (obj == null || !obj.getClass().getName().equals(getClass().getName()))
			return false;
		
		// Equality compares the primary key SeRoleId.
		SeSupplierRoleUcViewBean other = (SeSupplierRoleUcViewBean) obj;
		return SeRoleId == null ? other.SeRoleId == null : SeRoleId.equals(other.SeRoleId);
	}
	
	/** 
	 *  Generate a hashcode for this bean.
	 */
	public int hashCode()
	{
		// Hash is built from the primary key, matching equals.
		return new HashCodeBuilder().append(SeRoleId).toHashCode();
	}
}
