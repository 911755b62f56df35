package com.zalvoto.supplyWeb.dao.gw;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Java bean class for table GW_FILE_ACTION 
 *
 */
public class GwFileActionBean implements Exportable, Serializable
{
	/**
	 *  Name of the table this class is based on.
	 */
	public static final String tableName = "GW_FILE_ACTION";


	/** 
	 * Constructor
	 */
	public GwFileActionBean() 
	{
	}
	

	/**
	 * Constructor that sets the non-key, non-audit attributes passed as parameters.  Does not
	 * initialize key or audit fields.
	 */
	public GwFileActionBean(Long notNull_actionCdTcd)
	{
		// The value is stored as given without a null check. The key stays at -1 and the audit
		// fields stay null.
		this.ActionCdTcd = notNull_actionCdTcd;
	}


	/**
	 * Constructor that sets values to all attributes, including key and audit fields.
	 */
	public GwFileActionBean(long NOTNULL_KEY_gwFileActionId, Long notNull_createUserId, EzDate notNull_createTs, Long notNull_updateUserId, EzDate notNull_updateTs, Long notNull_actionCdTcd)
	{
		// Pass -1 to leave the bean unkeyed. equals and hashCode use only this value.
		this.GwFileActionId = NOTNULL_KEY_gwFileActionId;

		this.CreateUserId = notNull_createUserId;
		this.CreateTs = notNull_createTs;
		this.UpdateUserId = notNull_updateUserId;
		this.UpdateTs = notNull_updateTs;
		this.ActionCdTcd = notNull_actionCdTcd;
	}


	/** 
	 * Get the primary key value for the bean.  Implements Exportable requirement.
	 */
	public long getPk()
	{
		// This returns -1 for a bean whose key was never assigned.
		return GwFileActionId;
	}	

	/**
	 * Get GW_FILE_ACTION_ID, the primary key
	 */
	public long getGwFileActionId()
	{
		return this.GwFileActionId;
	}
	
	/**
	 * Get CREATE_USER_ID
	 */
	public Long getCreateUserId()
	{
		return this.CreateUserId;
	}
	
	/**
	 * Get CREATE_TS
	 */
	public EzDate getCreateTs()
	{
		return this.CreateTs;
	}
	
	/**
	 * Get UPDATE_USER_ID
	 */
	public Long getUpdateUserId()
	{
		return this.UpdateUserId;
	}
	
	/**
	 * Get UPDATE_TS
	 */
	public EzDate getUpdateTs()
	{
		return this.UpdateTs;
	}
	
	/**
	 * Get ACTION_CD_TCD
	 */
	public Long getActionCdTcd()
	{
		return this.ActionCdTcd;
	}

	/** 
	 * Set the primary key value for the bean. 
	 */
	void setPk( long pk )
	{
		// This is package-private. Re-key the bean before placing it in a hashed collection,
		// because the key drives hashCode.
		this.GwFileActionId = pk;
	}

	/**
	 * Set GW_FILE_ACTION_ID, the primary key.  A null value sets -1.
	 * 
	 * @param pk      the pk value to set
	 */
	void setGwFileActionId( Long pk )
	{
		// A null key maps to -1, the same value a fresh bean starts with.
		this.GwFileActionId = pk==null ? -1 : pk.longValue();
	}
	/**
	 * Set GW_FILE_ACTION_ID, the primary key.
	 * 
	 * @param pk      the pk value to set
	 */
	void setGwFileActionId( long pk )
	{
		this.GwFileActionId = pk;
	}

	/**
	 * Set CREATE_USER_ID 
	 *
	 * @param value      the value to set
	 */
	public void setCreateUserId( Long value)
	{
		this.CreateUserId = value;
	}

	/**
	 * Set CREATE_TS 
	 *
	 * @param value      the value to set
	 */
	public void setCreateTs( EzDate value)
	{
		this.CreateTs = value;
	}

	/**
	 * Set UPDATE_USER_ID 
	 *
	 * @param value      the value to set
	 */
	public void setUpdateUserId( Long value)
	{
		this.UpdateUserId = value;
	}

	/**
	 * Set UPDATE_TS 
	 *
	 * @param value      the value to set
	 */
	public void setUpdateTs( EzDate value)
	{
		this.UpdateTs = value;
	}

	/**
	 * Set ACTION_CD_TCD 
	 *
	 * @param value      the value to set
	 */
	public void setActionCdTcd( Long value)
	{
		this.ActionCdTcd = value;
	}


	/**
	 * Convert bean to an XML String.  
	 * 
	 * @param strTag        the tag name
	 * @param strId         the id attribute for the tag
	 * @param strDescr      the description for the tag
	 * @param bInclKeys     true means include keys in generated XML. False means don't include keys
	 * @param user          the user passed on for the date tags (may be null)
	 * @return XML text
	 */
	public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user)
	{
		StringBuffer sb = new StringBuffer();

		sb.append( BeanUtility.createXmlStartTag(strTag, strId, strDescr)       );

		// ACTION_CD_TCD is inside the key block, so XML built with bInclKeys false carries only
		// the audit timestamps. The bean's own key is never written.
		if (bInclKeys == true)
		{
			sb.append( BeanUtility.createDataTag("CREATE_USER_ID", this.getCreateUserId() ) );
			sb.append( BeanUtility.createDataTag("UPDATE_USER_ID", this.getUpdateUserId() ) );
			sb.append( BeanUtility.createDataTag("ACTION_CD_TCD", this.getActionCdTcd() ) );
		}

		// The user passes through to the date formatting and may be null.
		sb.append( BeanUtility.createDataTag("CREATE_TS", this.getCreateTs(), user) );
		sb.append( BeanUtility.createDataTag("UPDATE_TS", this.getUpdateTs(), user) );
		sb.append( BeanUtility.createXmlEndTag(strTag) );

		return sb.toString();
	}

	/**
	 * Convert bean to XML, including keys
	 * 
	 * @return XML text
	 */
	public String toXml()
	{
		// The tag, id and description are null, so the wrapper element depends on how BeanUtility
		// handles nulls.
		return toXml(null, null, null, true, null); 
	}


	/**
	 * Convert bean to an XML String without id or description.
	 * 
	 * @param strTag        the tag name
	 * @param bInclKeys     true means include keys in generated XML. False means don't include keys
	 * @param user          the user passed on for the date tags (may be null)
	 * @return XML text
	 */
	public String toXml(String strTag, boolean bInclKeys, User user)
	{
		return toXml(strTag, null, null, bInclKeys, user); 
	}


	/**
	 * Return string representation of the bean as XML.
	 */
	public String toString()
	{
		// toString builds the keyed XML every time it is called.
		return toXml();
	}


	/**
	 * Return true if this bean and the passed in bean are equivalent.
	 * Equivalence defined as classes being the same and the primary keys being equal.
	 */
	public boolean equals(Object compareWithThisObj)
	{
		// NULL
		if (compareWithThisObj == null)
		{
			return false;
		}

		// DIFFERENT CLASSES
		if (compareWithThisObj.getClass().getName().equals(this.getClass().getName())  ==  false)
		{
			// The class names must match exactly, so no subclass equals this class. This check
			// also guards the cast below.
			return false;
		}
		
		
		// CAST TO AN OBJECT THAT WE KNOW CAN COMPARE METHODS
		GwFileActionBean anotherBean = (GwFileActionBean) compareWithThisObj;
		
		// COMPARE KEY
		if (  this.getGwFileActionId() !=  anotherBean.getGwFileActionId()  ) return false;

		// Only the key matters. Two beans at -1 are equal even when their ACTION_CD_TCD values
		// differ.
		return true;
	}

	/**
	 * Hash on the primary key, matching equals.
	 */
	public int hashCode() 
	{
		// This uses the same long key as equals, so equal beans share a hash code.
		return new HashCodeBuilder().append(getGwFileActionId()).toHashCode();
	}


	/* *********************************************************************************
	 * DATA MEMBERS
	 * ********************************************************************************* */
	protected long   GwFileActionId      = -1;       // UNIQUE KEY
	protected Long   CreateUserId        = null;
	protected EzDate CreateTs            = null;
	protected Long   UpdateUserId        = null;
	protected EzDate UpdateTs            = null;
	/**
	 * This Long stays null until it is set, and a null is written to XML as given.
	 */
	protected Long   ActionCdTcd         = null;
}
