package com.zalvoto.supplyWeb.dao.gw;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Java bean class for table GW_EMAIL_DOC_FMT 
 *
 */
public class GwEmailDocFmtBean implements Exportable, Serializable
{
	/**
	 *  Name of the table this class is based on.
	 */
	public static final String tableName = "GW_EMAIL_DOC_FMT";


	/** 
	 * Constructor
	 */
	public GwEmailDocFmtBean() 
	{
	}
	

	/**
	 * Constructor that sets the non-key, non-audit attributes passed as parameters.  Does not
	 * initialize key or audit fields.
	 */
	public GwEmailDocFmtBean(Long notNull_ezUserContactId, Long notNull_ezContactInfoId, Long notNull_gwDocFmtId, Boolean notNull_autoNotifyYn, Boolean notNull_attachmentYn, Boolean notNull_notifySuccessStatusYn, Boolean notNull_notifyFailureStatusYn, EzDate notNull_notificationEffectDate)
	{
		// The values are stored as given and none is checked for null. The key stays at -1 and the
		// audit fields stay null until they are set separately.
		this.EzUserContactId = notNull_ezUserContactId;
		this.EzContactInfoId = notNull_ezContactInfoId;
		this.GwDocFmtId = notNull_gwDocFmtId;
		this.AutoNotifyYn = notNull_autoNotifyYn;
		this.AttachmentYn = notNull_attachmentYn;
		this.NotifySuccessStatusYn = notNull_notifySuccessStatusYn;
		this.NotifyFailureStatusYn = notNull_notifyFailureStatusYn;
		this.NotificationEffectDate = notNull_notificationEffectDate;
	}


	/**
	 * Constructor that sets values to all attributes, including key and audit fields.
	 */
	public GwEmailDocFmtBean(long NOTNULL_KEY_gwEmailDocFmtId, Long notNull_ezUserContactId, Long notNull_ezContactInfoId, Long notNull_gwDocFmtId, Long notNull_createUserId, EzDate notNull_createTs, Long notNull_updateUserId, EzDate notNull_updateTs, Boolean notNull_autoNotifyYn, Boolean notNull_attachmentYn, Boolean notNull_notifySuccessStatusYn, Boolean notNull_notifyFailureStatusYn, EzDate notNull_notificationEffectDate)
	{
		// The key is a primitive, so this constructor cannot leave it unset. Pass -1 to keep the
		// "no key" value that the field starts with.
		this.GwEmailDocFmtId = NOTNULL_KEY_gwEmailDocFmtId;

		this.EzUserContactId = notNull_ezUserContactId;
		this.EzContactInfoId = notNull_ezContactInfoId;
		this.GwDocFmtId = notNull_gwDocFmtId;
		this.CreateUserId = notNull_createUserId;
		this.CreateTs = notNull_createTs;
		this.UpdateUserId = notNull_updateUserId;
		this.UpdateTs = notNull_updateTs;
		this.AutoNotifyYn = notNull_autoNotifyYn;
		this.AttachmentYn = notNull_attachmentYn;
		this.NotifySuccessStatusYn = notNull_notifySuccessStatusYn;
		this.NotifyFailureStatusYn = notNull_notifyFailureStatusYn;
		this.NotificationEffectDate = notNull_notificationEffectDate;
	}


	/** 
	 * Get the primary key value for the bean.  Implements Exportable requirement.
	 */
	public long getPk()
	{
		// This returns the same field as getGwEmailDocFmtId. It reads -1 while no key has been
		// assigned.
		return GwEmailDocFmtId;
	}	

	/**
	 * Get GW_EMAIL_DOC_FMT_ID, the primary key
	 */
	public long getGwEmailDocFmtId()
	{
		return this.GwEmailDocFmtId;
	}
	
	/**
	 * Get EZ_USER_CONTACT_ID
	 */
	public Long getEzUserContactId()
	{
		return this.EzUserContactId;
	}
	
	/**
	 * Get EZ_CONTACT_INFO_ID
	 */
	public Long getEzContactInfoId()
	{
		return this.EzContactInfoId;
	}
	
	/**
	 * Get GW_DOC_FMT_ID
	 */
	public Long getGwDocFmtId()
	{
		return this.GwDocFmtId;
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
	 * Get AUTO_NOTIFY_YN
	 */
	public Boolean getAutoNotifyYn()
	{
		return this.AutoNotifyYn;
	}
	
	/**
	 * Get ATTACHMENT_YN
	 */
	public Boolean getAttachmentYn()
	{
		return this.AttachmentYn;
	}
	
	/**
	 * Get NOTIFY_SUCCESS_STATUS_YN
	 */
	public Boolean getNotifySuccessStatusYn()
	{
		return this.NotifySuccessStatusYn;
	}
	
	/**
	 * Get NOTIFY_FAILURE_STATUS_YN
	 */
	public Boolean getNotifyFailureStatusYn()
	{
		return this.NotifyFailureStatusYn;
	}
	
	/**
	 * Get NOTIFICATION_EFFECT_DATE
	 */
	public EzDate getNotificationEffectDate()
	{
		return this.NotificationEffectDate;
	}

	/** 
	 * Set the primary key value for the bean. 
	 */
	void setPk( long pk )
	{
		// This is package-private, so only code in this package can assign the key. Changing it
		// changes equals and hashCode, so re-key the bean before putting it in a hashed
		// collection, not after.
		this.GwEmailDocFmtId = pk;
	}

	/**
	 * Set GW_EMAIL_DOC_FMT_ID, the primary key.  A null value sets -1.
	 * 
	 * @param pk      the pk value to set
	 */
	void setGwEmailDocFmtId( Long pk )
	{
		// A null key maps to -1, the same value a new bean starts with. Setting null therefore
		// makes the bean look unkeyed again.
		this.GwEmailDocFmtId = pk==null ? -1 : pk.longValue();
	}
	/**
	 * Set GW_EMAIL_DOC_FMT_ID, the primary key.
	 * 
	 * @param pk      the pk value to set
	 */
	void setGwEmailDocFmtId( long pk )
	{
		this.GwEmailDocFmtId = pk;
	}

	/**
	 * Set EZ_USER_CONTACT_ID 
	 *
	 * @param value      the value to set
	 */
	public void setEzUserContactId( Long value)
	{
		this.EzUserContactId = value;
	}

	/**
	 * Set EZ_CONTACT_INFO_ID 
	 *
	 * @param value      the value to set
	 */
	public void setEzContactInfoId( Long value)
	{
		this.EzContactInfoId = value;
	}

	/**
	 * Set GW_DOC_FMT_ID 
	 *
	 * @param value      the value to set
	 */
	public void setGwDocFmtId( Long value)
	{
		this.GwDocFmtId = value;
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
	 * Set AUTO_NOTIFY_YN 
	 *
	 * @param value      the value to set
	 */
	public void setAutoNotifyYn( Boolean value)
	{
		this.AutoNotifyYn = value;
	}

	/**
	 * Set ATTACHMENT_YN 
	 *
	 * @param value      the value to set
	 */
	public void setAttachmentYn( Boolean value)
	{
		this.AttachmentYn = value;
	}

	/**
	 * Set NOTIFY_SUCCESS_STATUS_YN 
	 *
	 * @param value      the value to set
	 */
	public void setNotifySuccessStatusYn( Boolean value)
	{
		this.NotifySuccessStatusYn = value;
	}

	/**
	 * Set NOTIFY_FAILURE_STATUS_YN 
	 *
	 * @param value      the value to set
	 */
	public void setNotifyFailureStatusYn( Boolean value)
	{
		this.NotifyFailureStatusYn = value;
	}

	/**
	 * Set NOTIFICATION_EFFECT_DATE 
	 *
	 * @param value      the value to set
	 */
	public void setNotificationEffectDate( EzDate value)
	{
		this.NotificationEffectDate = value;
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

		// The key block holds the foreign ids and the audit user ids. The bean's own primary key
		// is never written, even when bInclKeys is true.
		if (bInclKeys == true)
		{
			sb.append( BeanUtility.createDataTag("EZ_USER_CONTACT_ID", this.getEzUserContactId() ) );
			sb.append( BeanUtility.createDataTag("EZ_CONTACT_INFO_ID", this.getEzContactInfoId() ) );
			sb.append( BeanUtility.createDataTag("GW_DOC_FMT_ID", this.getGwDocFmtId() ) );
			sb.append( BeanUtility.createDataTag("CREATE_USER_ID", this.getCreateUserId() ) );
			sb.append( BeanUtility.createDataTag("UPDATE_USER_ID", this.getUpdateUserId() ) );
		}

		// The date tags receive the user, so their output can differ per user. A null user is
		// passed straight through to BeanUtility.
		sb.append( BeanUtility.createDataTag("CREATE_TS", this.getCreateTs(), user) );
		sb.append( BeanUtility.createDataTag("UPDATE_TS", this.getUpdateTs(), user) );
		sb.append( BeanUtility.createDataTag("AUTO_NOTIFY_YN", this.getAutoNotifyYn() ) );
		sb.append( BeanUtility.createDataTag("ATTACHMENT_YN", this.getAttachmentYn() ) );
		sb.append( BeanUtility.createDataTag("NOTIFY_SUCCESS_STATUS_YN", this.getNotifySuccessStatusYn() ) );
		sb.append( BeanUtility.createDataTag("NOTIFY_FAILURE_STATUS_YN", this.getNotifyFailureStatusYn() ) );
		// The tag order is fixed here. Anything that reads this XML by position depends on this
		// sequence.
		sb.append( BeanUtility.createDataTag("NOTIFICATION_EFFECT_DATE", this.getNotificationEffectDate(), user) );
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
		// A null tag, id and description are passed through, so the wrapper element depends on how
		// BeanUtility handles nulls.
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
		// toString builds the full XML with keys on every call. Avoid it in hot logging paths.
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
			// Classes are compared by name, so a subclass instance is never equal to this class.
			// The check also keeps the cast below from failing.
			return false;
		}
		
		
		// CAST TO AN OBJECT THAT WE KNOW CAN COMPARE METHODS
		GwEmailDocFmtBean anotherBean = (GwEmailDocFmtBean) compareWithThisObj;
		
		// COMPARE KEY
		if (  this.getGwEmailDocFmtId() !=  anotherBean.getGwEmailDocFmtId()  ) return false;

		// Only the key is compared. Two unsaved beans, both at -1, are equal whatever their other
		// fields hold, and so are two loaded copies of one row with different edits.
		return true;
	}

	/**
	 * Hash on the primary key, matching equals.
	 */
	public int hashCode() 
	{
		// This hashes the same long that equals compares, so equal beans always get equal hash
		// codes.
		return new HashCodeBuilder().append(getGwEmailDocFmtId()).toHashCode();
	}


	/* *********************************************************************************
	 * DATA MEMBERS
	 * ********************************************************************************* */
	protected long    GwEmailDocFmtId     = -1;       // UNIQUE KEY
	/**
	 * The wrapper types let null stand for a column that has no value. The Boolean flags are null
	 * rather than false until they are set.
	 */
	protected Long    EzUserContactId     = null;
	protected Long    EzContactInfoId     = null;
	protected Long    GwDocFmtId          = null;
	protected Long    CreateUserId        = null;
	protected EzDate  CreateTs            = null;
	protected Long    UpdateUserId        = null;
	protected EzDate  UpdateTs            = null;
	protected Boolean AutoNotifyYn        = null;
	protected Boolean AttachmentYn        = null;
	protected Boolean NotifySuccessStatusYn= null;
	protected Boolean NotifyFailureStatusYn= null;
	protected EzDate  NotificationEffectDate= null;
}
