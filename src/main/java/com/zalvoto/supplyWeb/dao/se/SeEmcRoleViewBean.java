/*
 * Holds one row of SE_EMC_ROLE_VIEW as three nullable ids and writes them out as XML via
 * BeanUtility. The short toXml overloads and toString all route to the five-argument toXml.
 */
package com.zalvoto.supplyWeb.dao.se;

import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * The persistent class object representing the SE_EMC_ROLE_VIEW database table.
 *
 */
public class SeEmcRoleViewBean implements Exportable, Serializable
{
	final public static String tableName = "SE_EMC_ROLE_VIEW";

	/**
	 * All three columns are boxed and start null, so a bean built with the no-argument constructor
	 * carries no ids until the setters run.
	 */
	protected java.lang.Long EzUserContactId = null;
	protected java.lang.Long EvEmcTransTypeId = null;
	protected java.lang.Long EvEmcCatId = null;

	public SeEmcRoleViewBean()
	{
	}

	public SeEmcRoleViewBean(	
		java.lang.Long EzUserContactId,
		java.lang.Long EvEmcTransTypeId, 
		java.lang.Long EvEmcCatId )
	{
		this.EzUserContactId = EzUserContactId;
		this.EvEmcTransTypeId = EvEmcTransTypeId;
		this.EvEmcCatId = EvEmcCatId;
	}

	public java.lang.Long getEzUserContactId()
	{
		return(EzUserContactId);
	}

	public java.lang.Long getEvEmcTransTypeId()
	{
		return(EvEmcTransTypeId);
	}

	public java.lang.Long getEvEmcCatId()
	{
		return(EvEmcCatId);
	}

	public void setEzUserContactId(java.lang.Long value)
	{
		EzUserContactId = value;
	}

	public void setEvEmcTransTypeId(java.lang.Long value)
	{
		EvEmcTransTypeId = value;
	}

	public void setEvEmcCatId(java.lang.Long value)
	{
		EvEmcCatId = value;
	}

	/**
	 * Every column here sits inside the key block. With bInclKeys false the result is only the
	 * start tag followed by the end tag. With it true the ids come in the order
	 * EZ_USER_CONTACT_ID, EV_EMC_TRANS_TYPE_ID, EV_EMC_CAT_ID.
	 */
	public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, com.zalvoto.supplyWeb.account.User user)
	{
		StringBuffer	sb = new StringBuffer();

		sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
		if (bInclKeys)
		{
			sb.append(BeanUtility.createDataTag("EZ_USER_CONTACT_ID", getEzUserContactId()));
			sb.append(BeanUtility.createDataTag("EV_EMC_TRANS_TYPE_ID", getEvEmcTransTypeId()));
			sb.append(BeanUtility.createDataTag("EV_EMC_CAT_ID", getEvEmcCatId()));
		}


		sb.append(BeanUtility.createXmlEndTag(strTag));

		return(sb.toString());
	}

	/**
	 * Passes bInclKeys true with a null tag, id, description and user, so the three ids are always
	 * written.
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
	 * Delegates to toXml(), so the text is the XML form with all three ids.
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
