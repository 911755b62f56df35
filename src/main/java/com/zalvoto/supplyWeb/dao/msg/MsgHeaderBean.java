/*
 * Holds one MSG_HEADER row as a serializable bean keyed by a primitive long id: a message's
 * supplier link, subject, type, several lifecycle dates and a read flag. A bean is built either
 * from the eight content fields, leaving the id at -1 and the audit columns null, or with every
 * column filled. The shorter toXml overloads and toString all lead into the five-argument toXml,
 * which writes each field as an XML data tag through BeanUtility and hands the user to every
 * date-valued tag. Equality and hashing depend only on MsgHeaderId, so they agree with each other.
 */
package com.zalvoto.supplyWeb.dao.msg;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * 
 * <p>Bean class for the MSG_HEADER table.</p>
 * 
 */
public class MsgHeaderBean implements Exportable, Serializable
{
	public static final String tableName = "MSG_HEADER";
    
    // fields
    protected long MsgHeaderId = -1L;
	/**
	 * Apart from the audit user ids, this is the only id column, and toXml writes it only when
	 * keys are requested.
	 */
	protected Long EzFacilitySupplierId = null;
	protected Long CreateUserId = null;
	protected EzDate CreateTs = null;
	protected Long UpdateUserId = null;
	protected EzDate UpdateTs = null;
    protected EzDate CreationDate = null;
    protected EzDate PublicationDate = null;
    protected EzDate ExpirationDate = null;
    protected String TypeId = null;
    protected String Subject = null;
    protected EzDate RemovalRequestDate = null;
    /**
     * A Boolean wrapper, so the flag can be null as well as true or false. toXml writes it
     * whatever the bInclKeys setting.
     */
    protected Boolean MailRead = null;

	// constructors
	public MsgHeaderBean()
	{}
	
    /**
     * New constructor.
     */
    public MsgHeaderBean(
		Long EzFacilitySupplierId,
        EzDate CreationDate,
        EzDate PublicationDate,
        EzDate ExpirationDate,
        String TypeId,
        String Subject,
        EzDate RemovalRequestDate,
        Boolean MailRead
	) 
	{
		// Sets all eight content fields. MsgHeaderId keeps -1, and the create and update columns
		// stay null until the setters fill them.
		this.EzFacilitySupplierId = EzFacilitySupplierId;
        this.CreationDate = CreationDate;
        this.PublicationDate = PublicationDate;
        this.ExpirationDate = ExpirationDate;
        this.TypeId = TypeId;
        this.Subject = Subject;
        this.RemovalRequestDate = RemovalRequestDate;
        this.MailRead = MailRead;
}

    /**
     * Fill constructor.
     */
	public MsgHeaderBean(
        long msgHeaderId,
		Long EzFacilitySupplierId,
		Long createUserId,
		EzDate createTs,
		Long updateUserId,
		EzDate updateTs,
       EzDate creationDate,
       EzDate publicationDate,
       EzDate expirationDate,
        String typeId,
        String subject,
        EzDate removalRequestDate,
        Boolean mailRead
	) 
	{
        // Assigns every column in declaration order. The id given here is the one that equals and
        // hashCode use.
        this.MsgHeaderId = msgHeaderId;
		this.EzFacilitySupplierId = EzFacilitySupplierId;
        this.CreateUserId = createUserId;
        this.CreateTs = createTs;
		this.UpdateUserId = updateUserId;
		this.UpdateTs = updateTs;
        this.CreationDate = creationDate;
        this.PublicationDate = publicationDate;
        this.ExpirationDate = expirationDate;
        this.TypeId = typeId;
        this.Subject = subject;
        this.RemovalRequestDate = removalRequestDate;
        this.MailRead = mailRead;
   }

	// getters    
	public long getPk()
	{
		// Returns the same value as getMsgHeaderId, under the generic key name.
		return MsgHeaderId;
	}
    public long getMsgHeaderId()
    {
        return MsgHeaderId;
    }
    public Long getEzFacilitySupplierId()
    {
        return EzFacilitySupplierId;
    }
    public Long getCreateUserId()
    {
        return CreateUserId;
    }
    public EzDate getCreateTs()
    {
        return CreateTs;
    }
    public Long getUpdateUserId()
    {
        return UpdateUserId;
    }
    public EzDate getUpdateTs()
    {
        return UpdateTs;
    }
    public EzDate getCreationDate()
    {
        return CreationDate;
    }
    public EzDate getPublicationDate()
    {
        return PublicationDate;
    }
    public EzDate getExpirationDate()
     {
         return ExpirationDate;
     }
    public String getTypeId()
   {
       return TypeId;
   }
    public String getSubject()
    {
       return Subject;
    }
   public EzDate getRemovalRequestDate()
    {
       return RemovalRequestDate;
    }
   public Boolean getMailRead()
    {
       return MailRead;
    }
    // setters
	void setPk(long value)
	{
		// Package-private, as are both MsgHeaderId setters, so only classes in this package can
		// change the key.
		MsgHeaderId = value;
	}
    void setMsgHeaderId(Long value)
    {
        // A null argument resets the id to -1, the value a newly built bean holds.
        MsgHeaderId = (value == null)? -1 : value.longValue();
    }
    void setMsgHeaderId(long value)
    {
        MsgHeaderId = value;
    }
	public void setEzFacilitySupplierId(Long value)
	{
		EzFacilitySupplierId = value;
	}
    public void setCreateUserId(Long value)
    {
		CreateUserId = value;
	}
    public void setCreateTs(EzDate value)
    {
		CreateTs = value;
	}
    public void setUpdateUserId(Long value)
    {
		UpdateUserId = value;
	}
    public void setUpdateTs(EzDate value)
    {
		UpdateTs = value;
	}
    public void setCreationDate(EzDate value)
    {
    	CreationDate = value;
	}
    public void setPublicationDate(EzDate value)
    {
    	PublicationDate = value;
	}
    public void setExpirationDate(EzDate value)
    {
    	ExpirationDate = value;
	}
    public void setTypeId(String value)
    {
    	TypeId = value;
	}
    public void setSubject(String value)
    {
    	Subject = value;
	}
    public void setRemovalRequestDate(EzDate value)
    {
    	RemovalRequestDate = value;
	}
    public void setMailRead(Boolean value)
    {
    	MailRead = value;
	}

	/* (non-Javadoc)
	 * @see com.zalvoto.supplyWeb.datastore.Exportable#toXml(java.lang.String, java.lang.String, java.lang.String, boolean, com.zalvoto.supplyWeb.account.User)
	 */
	public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, final User user)
	{
        // The output is a start tag, the data tags, then an end tag built from the same strTag.
        // MsgHeaderId is never written. Only the two user ids and EZ_FACILITY_SUPPLIER_ID depend
        // on bInclKeys, and every other column is always written.
        StringBuffer sb = new StringBuffer();
		sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));		
		if (bInclKeys)
		{
	        sb.append(BeanUtility.createDataTag("CREATE_USER_ID", getCreateUserId()));
	        sb.append(BeanUtility.createDataTag("UPDATE_USER_ID", getUpdateUserId()));
	        sb.append(BeanUtility.createDataTag("EZ_FACILITY_SUPPLIER_ID", getEzFacilitySupplierId()));
	    }
        // All seven date-valued columns, from the two timestamps through REMOVAL_REQUEST_DATE, use
        // the createDataTag overload that takes the user. TYPE_ID, SUBJECT and MAIL_READ use the
        // overload without it.
        sb.append(BeanUtility.createDataTag("CREATE_TS", getCreateTs(), user));
        sb.append(BeanUtility.createDataTag("UPDATE_TS", getUpdateTs(), user));
        sb.append(BeanUtility.createDataTag("CREATION_DATE", getCreationDate(), user));
        sb.append(BeanUtility.createDataTag("PUBLICATION_DATE", getPublicationDate(), user));
        sb.append(BeanUtility.createDataTag("EXPIRATION_DATE", getExpirationDate(), user));
        sb.append(BeanUtility.createDataTag("TYPE_ID", getTypeId()));
        sb.append(BeanUtility.createDataTag("SUBJECT", getSubject()));
        sb.append(BeanUtility.createDataTag("REMOVAL_REQUEST_DATE", getRemovalRequestDate(), user));
        sb.append(BeanUtility.createDataTag("MAIL_READ", getMailRead()));
		sb.append(BeanUtility.createXmlEndTag(strTag));

		return sb.toString();
	}
	public String toXml()
	{
		// Includes keys, with null tag, id, description and user. toString returns this result.
		return toXml(null, null, null, true, null);
	}
	public String toXml(final String strTag, final boolean bInclKeys, final User user)
	{
		return toXml(strTag, null, null, bInclKeys, user);
	}
	public String toString()
	{
		return toXml();
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	public boolean equals(Object obj)
	{
   		// Matching is by exact runtime class name, so a subclass instance never equals a plain
   		// MsgHeaderBean.
   		if (obj == null || !obj.getClass().getName().equals(getClass().getName()))
   			return false;
   		
   		MsgHeaderBean k2 = (MsgHeaderBean) obj;
   		// Only MsgHeaderId is compared. Two beans with different subjects but the same id are
   		// equal, and so are two beans still at -1.
   		if (this.getMsgHeaderId() != k2.getMsgHeaderId())
   			return false;

   		return true;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	public int hashCode()
	{
		// Uses MsgHeaderId alone, matching equals, so equal beans return the same hash code.
		return new HashCodeBuilder()
		.append(this.getMsgHeaderId())
		.toHashCode();
	}
}
