package com.zalvoto.supplyWeb.dao.se;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 *  This is a value object representing a detail(child) record in a one-to-many 
 * relationship. The detail(child) table is
 * SE_RSTRCT_UC_VIEW and the master(parent) table is not yet specified. 
 * The identifier of this bean is SE_RSTRCT_GRP_ID. <br>
 * 
 */
public class SeRstrctUcViewBean implements Exportable, Serializable
{
	/** The name of the database table to which this bean is mapped */
	public static final String tableName = "SE_RSTRCT_UC_VIEW";

	/** Primary key */
	protected Long SeRstrctGrpId = null;	
	/**
	 * Not marked as a key, but it is written only when key fields are requested.
	 */
	protected Long EzBuyerId = null;	
	protected Long EzSupplierId = null;	
	protected String RstrctGrpNm = null;
	/**
	 * User count from the view. It is treated as a key column in toXml.
	 */
	protected Long Totalusers = null;
	
	/**
	 *  Empty constructor.
	 */
	public SeRstrctUcViewBean()
	{
	}

	/** 
	 *  Constructor, sets all the fields.
	 */
	public SeRstrctUcViewBean(
		Long SeRstrctGrpId,
		Long EzBuyerId,
		Long EzSupplierId,
		String RstrctGrpNm,
		Long Totalusers)
	{
		// Fields are copied as given, and nulls are allowed.
		this.SeRstrctGrpId = SeRstrctGrpId;
		this.EzBuyerId = EzBuyerId;
		this.EzSupplierId = EzSupplierId;
		this.RstrctGrpNm = RstrctGrpNm;
		this.Totalusers = Totalusers;
	}

	/**
	 *  Retrieve the value of the SeRstrctGrpId field. <i>Primary key</i>
	 */
	public Long getSeRstrctGrpId()
	{
		return SeRstrctGrpId;
	}

	public Long getEzBuyerId()
	{
		return EzBuyerId;
	}

	public Long getEzSupplierId()
	{
		return EzSupplierId;
	}

	public String getRstrctGrpNm()
	{
		return RstrctGrpNm;
	}

	public Long getTotalusers()
	{
		return Totalusers;
	}

	
	/**
	 *  Set the value of the SeRstrctGrpId field. <i>Primary key</i>
	 */
	public void setSeRstrctGrpId(Long value)
	{
		SeRstrctGrpId = value;
	}

	public void setEzBuyerId(Long value)
	{
		EzBuyerId = value;		
	}

	public void setEzSupplierId(Long value)
	{
		EzSupplierId = value;		
	}

	public void setRstrctGrpNm(String value)
	{
		RstrctGrpNm = value;		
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
		// Four key columns are written first, then the group name, between the start and end tags.
		StringBuffer sb = new StringBuffer();
		sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));

		// TOTALUSERS is in this block, so a keyless export omits the count as well as the ids.
		if (bInclKeys)
		{
			sb.append(BeanUtility.createDataTag("SE_RSTRCT_GRP_ID", getSeRstrctGrpId()));
			sb.append(BeanUtility.createDataTag("EZ_BUYER_ID", getEzBuyerId()));
			sb.append(BeanUtility.createDataTag("EZ_SUPPLIER_ID", getEzSupplierId()));
			sb.append(BeanUtility.createDataTag("TOTALUSERS", getTotalusers()));
		}	
		// This is the only column written when bInclKeys is false.
		sb.append(BeanUtility.createDataTag("RSTRCT_GRP_NM", getRstrctGrpNm()));
		sb.append(BeanUtility.createXmlEndTag(strTag));
		return sb.toString();
	}

	/** 
	 *  Return a string containing this bean in XML format.
	 */
	public String toXml()
	{
		// Full export with keys and with no tag, id or description.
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
		// The text form is the keyed XML, so it includes the user count.
		return toXml();
	}

	/**
	 *  Test if another object is of the same type as this bean and has the same group id.
	 */ 
	public boolean equals(Object obj)
	{
		// Null, other type are not equal
		if (obj == null || !obj.getClass().getName().equals(getClass().getName()))
			return false;
		
		// Equality depends on the group id. Two beans with different group ids are not
		// equal.
		Long otherId = ((SeRstrctUcViewBean) obj).SeRstrctGrpId;
		return SeRstrctGrpId == null ? otherId == null : SeRstrctGrpId.equals(otherId);
	}
	
	/** 
	 *  Generate a hashcode for this bean.
	 */
	public int hashCode()
	{
		// A hash of the group id, consistent with equals.
		return new HashCodeBuilder().append(SeRstrctGrpId).toHashCode();
	}
}
