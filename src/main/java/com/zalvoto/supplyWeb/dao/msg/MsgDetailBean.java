/*
 * Holds one MSG_DETAIL row, a line of text with an order number tied to a header through
 * MsgHeaderId, as a serializable bean keyed by a primitive long id. A bean is built either with
 * the header id, order number and text only, or with every column filled. The shorter toXml
 * overloads and toString all lead into the five-argument toXml, which writes the fields as XML
 * data tags through BeanUtility. Equality and hashing use only MsgDetailId, so they stay
 * consistent with each other.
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
 * <p>Bean class for the MSG_DETAIL table.</p>
 * 
 */
public class MsgDetailBean implements Exportable, Serializable
{
	public static final String tableName = "MSG_DETAIL";
    
    // fields
    protected long MsgDetailId = -1L;
	/**
	 * MsgHeaderId is a nullable wrapper, so a detail can exist before it is linked to a header.
	 */
	protected Long MsgHeaderId = null;
	protected Long CreateUserId = null;
	protected EzDate CreateTs = null;
	protected Long UpdateUserId = null;
	protected EzDate UpdateTs = null;
	protected Long LineOrderNo = null;
	protected String LineTx = null;

	// constructors
	public MsgDetailBean()
	{}
	
    /**
     * New constructor.
     */
    public MsgDetailBean(
		Long MsgHeaderId,
		Long LineOrderNo,
        String LineTx
	)
	{
		// The new constructor sets only the link, position and text. MsgDetailId stays -1 and the
		// audit columns stay null.
		this.MsgHeaderId = MsgHeaderId;
		this.LineOrderNo = LineOrderNo;
        this.LineTx = LineTx;
	}

    /**
     * Fill constructor.
     */
	public MsgDetailBean(
        long MsgDetailId,
		Long MsgHeaderId,
		Long CreateUserId,
		EzDate CreateTs,
		Long UpdateUserId,
		EzDate UpdateTs,
		Long LineOrderNo,
        String LineTx
	) 
	{
        this.MsgDetailId = MsgDetailId;
		this.MsgHeaderId = MsgHeaderId;
        this.CreateUserId = CreateUserId;
        this.CreateTs = CreateTs;
        this.UpdateUserId = UpdateUserId;
        this.UpdateTs = UpdateTs;
		this.LineOrderNo = LineOrderNo;
        this.LineTx = LineTx;
    }

	// getters    
	public long getPk()
	{
		// Returns the same value as getMsgDetailId, under the generic key name.
		return MsgDetailId;
	}
    public long getMsgDetailId()
    {
        return MsgDetailId;
    }
    public Long getMsgHeaderId()
    {
        return MsgHeaderId;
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
    public Long getLineOrderNo()
    {
        return LineOrderNo;
    }
    public String getLineTx()
    {
        return LineTx;
    }

	// setters
	void setPk(long value)
	{
		// Package-private, as are both id setters, so only this package can assign the key.
		MsgDetailId = value;
	}
    void setMsgDetailId(Long value)
    {
        // Null falls back to -1, the same value an unsaved bean starts with.
        MsgDetailId = (value == null)? -1 : value.longValue();
    }
    void setMsgDetailId(long value)
    {
        MsgDetailId = value;
    }
	public void setMsgHeaderId(Long value)
	{
		MsgHeaderId = value;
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
    public void setLineOrderNo(Long value)
    {
		LineOrderNo = value;
	}
    public void setLineTx(String value)
    {
		LineTx = value;
	}

	/* (non-Javadoc)
	 * @see com.zalvoto.supplyWeb.datastore.Exportable#toXml(java.lang.String, java.lang.String, java.lang.String, boolean, com.zalvoto.supplyWeb.account.User)
	 */
	public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, final User user)
	{
        // The output is a start tag, data tags and an end tag using the same strTag. MsgDetailId
        // is never written. MSG_HEADER_ID and LINE_ORDER_NO are grouped with the user ids under
        // bInclKeys, so an export without keys holds neither the header link nor the line's
        // position.
        StringBuffer sb = new StringBuffer();
		sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));		
		if (bInclKeys)
		{
	        sb.append(BeanUtility.createDataTag("CREATE_USER_ID", getCreateUserId()));
	        sb.append(BeanUtility.createDataTag("UPDATE_USER_ID", getUpdateUserId()));
				sb.append(BeanUtility.createDataTag("MSG_HEADER_ID", getMsgHeaderId()));
				sb.append(BeanUtility.createDataTag("LINE_ORDER_NO", getLineOrderNo()));
	    }
        // Timestamps use the createDataTag overload that takes the user. LINE_TX always appears.
        sb.append(BeanUtility.createDataTag("CREATE_TS", getCreateTs(), user));
        sb.append(BeanUtility.createDataTag("UPDATE_TS", getUpdateTs(), user));
			sb.append(BeanUtility.createDataTag("LINE_TX", getLineTx()));
		sb.append(BeanUtility.createXmlEndTag(strTag));

		return sb.toString();
	}
	public String toXml()
	{
		// Includes keys, with null tag, id, description and user. toString relies on this.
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
   		// Requires the exact same runtime class name, so a subclass instance with a matching id is
   		// still unequal.
   		if (obj == null || !obj.getClass().getName().equals(getClass().getName()))
   			return false;
   		
   		MsgDetailBean k2 = (MsgDetailBean) obj;
   		// Only MsgDetailId is compared. Two beans that were never given an id both hold -1 and are
   		// equal.
   		if (this.getMsgDetailId() != k2.getMsgDetailId())
   			return false;

   		return true;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	public int hashCode()
	{
		// Built from MsgDetailId alone, so equal beans always hash alike.
		return new HashCodeBuilder()
		.append(this.getMsgDetailId())
		.toHashCode();
	}
}
