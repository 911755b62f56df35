package com.zalvoto.supplyWeb.dao.gw;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Java bean class for table GW_ERR_PARM 
 *
 */
public class GwErrParmBean implements Exportable, Serializable
{
	/**
	 *  Name of the table this class is based on.
	 */
	public static final String tableName = "GW_ERR_PARM";


	/** 
	 * Constructor
	 */
	public GwErrParmBean() 
	{
	}
	

	/**
	 * Constructor that sets the non-key, non-audit attributes passed as parameters.  Does not
	 * initialize key or audit fields.
	 */
	public GwErrParmBean(Long notNull_gwStatusLogId, String notNull_valueTx, Long notNull_orderNo)
	{
		// The values are stored as given and none is checked for null. The key stays at -1 and the
		// audit fields stay null.
		this.GwStatusLogId = notNull_gwStatusLogId;
		this.ValueTx = notNull_valueTx;
		this.OrderNo = notNull_orderNo;
	}


	/**
	 * Constructor that sets values to all attributes, including key and audit fields.
	 */
	public GwErrParmBean(long NOTNULL_KEY_gwErrParmId, Long notNull_gwStatusLogId, Long notNull_createUserId, EzDate notNull_createTs, Long notNull_updateUserId, EzDate notNull_updateTs, String notNull_valueTx, Long notNull_orderNo)
	{
		// Pass -1 here to keep the bean unkeyed. Any other value makes it equal to every other
		// bean with that key.
		this.GwErrParmId = NOTNULL_KEY_gwErrParmId;

		this.GwStatusLogId = notNull_gwStatusLogId;
		this.CreateUserId = notNull_createUserId;
		this.CreateTs = notNull_createTs;
		this.UpdateUserId = notNull_updateUserId;
		this.UpdateTs = notNull_updateTs;
		this.ValueTx = notNull_valueTx;
		this.OrderNo = notNull_orderNo;
	}


	/** 
	 * Get the primary key value for the bean.  Implements Exportable requirement.
	 */
	public long getPk()
	{
		// This reads -1 while no key has been assigned. The value is the same one getGwErrParmId
		// returns.
		return GwErrParmId;
	}	

	/**
	 * Get GW_ERR_PARM_ID, the primary key
	 */
	public long getGwErrParmId()
	{
		return this.GwErrParmId;
	}
	
	/**
	 * Get GW_STATUS_LOG_ID
	 */
	public Long getGwStatusLogId()
	{
		return this.GwStatusLogId;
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
	 * Get VALUE_TX
	 */
	public String getValueTx()
	{
		return this.ValueTx;
	}
	
	/**
	 * Get ORDER_NO
	 */
	public Long getOrderNo()
	{
		return this.OrderNo;
	}

	/** 
	 * Set the primary key value for the bean. 
	 */
	void setPk( long pk )
	{
		// This is package-private. Changing the key changes equals and hashCode, so a bean already
		// held in a HashSet or HashMap would no longer be found.
		this.GwErrParmId = pk;
	}

	/**
	 * Set GW_ERR_PARM_ID, the primary key.  A null value sets -1.
	 * 
	 * @param pk      the pk value to set
	 */
	void setGwErrParmId( Long pk )
	{
		// A null key becomes -1, which matches the value of a newly constructed bean.
		this.GwErrParmId = pk==null ? -1 : pk.longValue();
	}
	/**
	 * Set GW_ERR_PARM_ID, the primary key.
	 * 
	 * @param pk      the pk value to set
	 */
	void setGwErrParmId( long pk )
	{
		this.GwErrParmId = pk;
	}

	/**
	 * Set GW_STATUS_LOG_ID 
	 *
	 * @param value      the value to set
	 */
	public void setGwStatusLogId( Long value)
	{
		this.GwStatusLogId = value;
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
	 * Set VALUE_TX 
	 *
	 * @param value      the value to set
	 */
	public void setValueTx( String value)
	{
		this.ValueTx = value;
	}

	/**
	 * Set ORDER_NO 
	 *
	 * @param value      the value to set
	 */
	public void setOrderNo( Long value)
	{
		this.OrderNo = value;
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

		// ORDER_NO is written only inside the key block, so XML built with bInclKeys false leaves
		// it out. The bean's own key is never written.
		if (bInclKeys == true)
		{
			sb.append( BeanUtility.createDataTag("GW_STATUS_LOG_ID", this.getGwStatusLogId() ) );
			sb.append( BeanUtility.createDataTag("CREATE_USER_ID", this.getCreateUserId() ) );
			sb.append( BeanUtility.createDataTag("UPDATE_USER_ID", this.getUpdateUserId() ) );
			sb.append( BeanUtility.createDataTag("ORDER_NO", this.getOrderNo() ) );
		}

		// The audit timestamps are formatted with the given user, which may be null.
		sb.append( BeanUtility.createDataTag("CREATE_TS", this.getCreateTs(), user) );
		sb.append( BeanUtility.createDataTag("UPDATE_TS", this.getUpdateTs(), user) );
		// VALUE_TX is always written, whatever bInclKeys says. Any escaping of its text is left to
		// BeanUtility.
		sb.append( BeanUtility.createDataTag("VALUE_TX", this.getValueTx() ) );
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
		// With keys included and no tag, id or description given, the wrapper depends on how
		// BeanUtility treats nulls.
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
		// toString returns the full keyed XML, so its cost grows with the number of fields.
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
			// The class names must match exactly, so subclasses are never equal. This check also
			// keeps the cast below from failing.
			return false;
		}
		
		
		// CAST TO AN OBJECT THAT WE KNOW CAN COMPARE METHODS
		GwErrParmBean anotherBean = (GwErrParmBean) compareWithThisObj;
		
		// COMPARE KEY
		if (  this.getGwErrParmId() !=  anotherBean.getGwErrParmId()  ) return false;

		// Equality rests on the key alone. All unsaved beans at -1 compare equal.
		return true;
	}

	/**
	 * Hash on the primary key, matching equals.
	 */
	public int hashCode() 
	{
		// The hash matches equals because both use only the long key.
		return new HashCodeBuilder().append(getGwErrParmId()).toHashCode();
	}


	/* *********************************************************************************
	 * DATA MEMBERS
	 * ********************************************************************************* */
	protected long   GwErrParmId         = -1;       // UNIQUE KEY
	protected Long   GwStatusLogId       = null;
	protected Long   CreateUserId        = null;
	protected EzDate CreateTs            = null;
	protected Long   UpdateUserId        = null;
	protected EzDate UpdateTs            = null;
	/**
	 * VALUE_TX is the only String column and may be null. OrderNo is a Long and can also be null.
	 */
	protected String ValueTx             = null;
	protected Long   OrderNo             = null;
}
