package com.zalvoto.supplyWeb.dao.gw;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Java bean class for table GW_FILE_FMT 
 *
 */
public class GwFileFmtBean implements Exportable, Serializable
{
	/**
	 *  Name of the table this class is based on.
	 */
	public static final String tableName = "GW_FILE_FMT";


	/** 
	 * Constructor
	 */
	public GwFileFmtBean() 
	{
	}
	

	/**
	 * Constructor that sets the non-key, non-audit attributes passed as parameters.  Does not
	 * initialize key or audit fields.
	 */
	public GwFileFmtBean(Boolean notNull_vanAcceptableYn, String notNull_fileFormatCd, Long notNull_fileFormatNmTcd)
	{
		// The values are stored as given without null checks. The key stays at -1 and the audit
		// fields stay null.
		this.VanAcceptableYn = notNull_vanAcceptableYn;
		this.FileFormatCd = notNull_fileFormatCd;
		this.FileFormatNmTcd = notNull_fileFormatNmTcd;
	}


	/**
	 * Constructor that sets values to all attributes, including key and audit fields.
	 */
	public GwFileFmtBean(long NOTNULL_KEY_gwFileFmtId, Long notNull_createUserId, EzDate notNull_createTs, Long notNull_updateUserId, EzDate notNull_updateTs, Boolean notNull_vanAcceptableYn, String notNull_fileFormatCd, Long notNull_fileFormatNmTcd)
	{
		// Pass -1 to keep the bean unkeyed. Identity in equals and hashCode depends only on this
		// value.
		this.GwFileFmtId = NOTNULL_KEY_gwFileFmtId;

		this.CreateUserId = notNull_createUserId;
		this.CreateTs = notNull_createTs;
		this.UpdateUserId = notNull_updateUserId;
		this.UpdateTs = notNull_updateTs;
		this.VanAcceptableYn = notNull_vanAcceptableYn;
		this.FileFormatCd = notNull_fileFormatCd;
		this.FileFormatNmTcd = notNull_fileFormatNmTcd;
	}


	/** 
	 * Get the primary key value for the bean.  Implements Exportable requirement.
	 */
	public long getPk()
	{
		// This is -1 until a key is assigned.
		return GwFileFmtId;
	}	

	/**
	 * Get GW_FILE_FMT_ID, the primary key
	 */
	public long getGwFileFmtId()
	{
		return this.GwFileFmtId;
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
	 * Get VAN_ACCEPTABLE_YN
	 */
	public Boolean getVanAcceptableYn()
	{
		return this.VanAcceptableYn;
	}
	
	/**
	 * Get FILE_FORMAT_CD
	 */
	public String getFileFormatCd()
	{
		return this.FileFormatCd;
	}
	
	/**
	 * Get FILE_FORMAT_NM_TCD
	 */
	public Long getFileFormatNmTcd()
	{
		return this.FileFormatNmTcd;
	}

	/** 
	 * Set the primary key value for the bean. 
	 */
	void setPk( long pk )
	{
		// This is package-private. Because the key drives hashCode, change it only while the bean
		// is outside any hashed collection.
		this.GwFileFmtId = pk;
	}

	/**
	 * Set GW_FILE_FMT_ID, the primary key.  A null value sets -1.
	 * 
	 * @param pk      the pk value to set
	 */
	void setGwFileFmtId( Long pk )
	{
		// A null key becomes -1, which makes the bean indistinguishable from a new, unkeyed one.
		this.GwFileFmtId = pk==null ? -1 : pk.longValue();
	}
	/**
	 * Set GW_FILE_FMT_ID, the primary key.
	 * 
	 * @param pk      the pk value to set
	 */
	void setGwFileFmtId( long pk )
	{
		this.GwFileFmtId = pk;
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
	 * Set VAN_ACCEPTABLE_YN 
	 *
	 * @param value      the value to set
	 */
	public void setVanAcceptableYn( Boolean value)
	{
		this.VanAcceptableYn = value;
	}

	/**
	 * Set FILE_FORMAT_CD 
	 *
	 * @param value      the value to set
	 */
	public void setFileFormatCd( String value)
	{
		this.FileFormatCd = value;
	}

	/**
	 * Set FILE_FORMAT_NM_TCD 
	 *
	 * @param value      the value to set
	 */
	public void setFileFormatNmTcd( Long value)
	{
		this.FileFormatNmTcd = value;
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

		// FILE_FORMAT_NM_TCD sits in the key block, but FILE_FORMAT_CD does not. With bInclKeys
		// false only the code is written, not the name id. The bean's own key is never written.
		if (bInclKeys == true)
		{
			sb.append( BeanUtility.createDataTag("CREATE_USER_ID", this.getCreateUserId() ) );
			sb.append( BeanUtility.createDataTag("UPDATE_USER_ID", this.getUpdateUserId() ) );
			sb.append( BeanUtility.createDataTag("FILE_FORMAT_NM_TCD", this.getFileFormatNmTcd() ) );
		}

		// The timestamps are formatted with the given user, which may be null.
		sb.append( BeanUtility.createDataTag("CREATE_TS", this.getCreateTs(), user) );
		sb.append( BeanUtility.createDataTag("UPDATE_TS", this.getUpdateTs(), user) );
		// VAN_ACCEPTABLE_YN is written from a Boolean that may be null. How a null appears is left
		// to BeanUtility.
		sb.append( BeanUtility.createDataTag("VAN_ACCEPTABLE_YN", this.getVanAcceptableYn() ) );
		sb.append( BeanUtility.createDataTag("FILE_FORMAT_CD", this.getFileFormatCd() ) );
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
		// All the optional arguments are null and keys are included.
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
		// toString delegates to the full keyed XML.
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
		GwFileFmtBean anotherBean = (GwFileFmtBean) compareWithThisObj;
		
		// COMPARE KEY
		if (  this.getGwFileFmtId() !=  anotherBean.getGwFileFmtId()  ) return false;

		// The key alone decides equality, so beans at -1 all compare equal.
		return true;
	}

	/**
	 * Hash on the primary key, matching equals.
	 */
	public int hashCode() 
	{
		// This hashes the same long key that equals compares.
		return new HashCodeBuilder().append(getGwFileFmtId()).toHashCode();
	}


	/* *********************************************************************************
	 * DATA MEMBERS
	 * ********************************************************************************* */
	protected long    GwFileFmtId         = -1;       // UNIQUE KEY
	protected Long    CreateUserId        = null;
	protected EzDate  CreateTs            = null;
	protected Long    UpdateUserId        = null;
	protected EzDate  UpdateTs            = null;
	protected Boolean VanAcceptableYn     = null;
	/**
	 * FILE_FORMAT_CD is the only String column and may be null.
	 */
	protected String  FileFormatCd        = null;
	protected Long    FileFormatNmTcd     = null;
}
