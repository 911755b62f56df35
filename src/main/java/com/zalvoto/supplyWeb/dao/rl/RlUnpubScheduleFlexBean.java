/*
 * Holds one row of the RL_UNPUB_SCHEDULE_FLEX table, which pairs a text value with three linking
 * ids and the create and update audit columns, and renders it as XML through BeanUtility. The
 * class follows the same pattern as the schedule bean in this package. The short constructor sets
 * the linking ids and the text and leaves the id at -1, while the long one sets every column. The
 * id's setters are package-private and the rest are public. Equality and hashing use the id alone.
 */
package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Java Bean to represent a single row from the RL_UNPUB_SCHEDULE_FLEX table.  
 * 
 */

public class RlUnpubScheduleFlexBean
	implements Exportable, 		
			   Serializable 
{
	public final static String tableName = "RL_UNPUB_SCHEDULE_FLEX";

	// Attributes
	protected    	long	RlUnpubScheduleFlexId = -1;
    protected    	Long	RlUnpubSchedulePartId = null;
    protected    	Long	RlUnpubScheduleReqId = null;
    protected    	Long	EzFlexFieldDefnId = null;
    protected    	EzDate	CreateTs = null;
    protected    	Long	CreateUserId = null;
    protected    	EzDate	UpdateTs = null;
    protected    	Long	UpdateUserId = null;
    protected    	String	FlexFieldDataTx = null;


	// Constructors
	public RlUnpubScheduleFlexBean()
	{
		// empty constructor
	}

	/**
	 * Sets only the three linking ids and the text; the id stays -1 and the audit fields stay
	 * null.
	 */
	public RlUnpubScheduleFlexBean(
  		Long RlUnpubSchedulePartId,
  		Long RlUnpubScheduleReqId,
  		Long EzFlexFieldDefnId,
  		String FlexFieldDataTx)
	{
        this.RlUnpubSchedulePartId = RlUnpubSchedulePartId;
        this.RlUnpubScheduleReqId = RlUnpubScheduleReqId;
        this.EzFlexFieldDefnId = EzFlexFieldDefnId;
        this.FlexFieldDataTx = FlexFieldDataTx;
	}  
	
	/**
	 * The audit parameters come timestamp first and then user id, unlike the schedule bean's
	 * constructor, which puts each user id first, so positional callers must follow this order.
	 */
	public RlUnpubScheduleFlexBean(
		long RlUnpubScheduleFlexId,    
  		Long RlUnpubSchedulePartId,
  		Long RlUnpubScheduleReqId,
  		Long EzFlexFieldDefnId,
  		EzDate CreateTs,
		Long CreateUserId,
  		EzDate UpdateTs,
		Long UpdateUserId,
  		String FlexFieldDataTx)
	{
		this.RlUnpubScheduleFlexId = RlUnpubScheduleFlexId;
        this.RlUnpubSchedulePartId = RlUnpubSchedulePartId;
        this.RlUnpubScheduleReqId = RlUnpubScheduleReqId;
        this.EzFlexFieldDefnId = EzFlexFieldDefnId;
        this.CreateTs = CreateTs; 
        this.CreateUserId = CreateUserId;
        this.UpdateTs = UpdateTs; 
        this.UpdateUserId = UpdateUserId;
        this.FlexFieldDataTx = FlexFieldDataTx;
	}
	
	// Getter Methods
    public long getPk()                    { return RlUnpubScheduleFlexId; }
    public long getRlUnpubScheduleFlexId() { return RlUnpubScheduleFlexId; }
    public Long getRlUnpubSchedulePartId() { return RlUnpubSchedulePartId; }
    public Long getRlUnpubScheduleReqId()  { return RlUnpubScheduleReqId; }
    public Long getEzFlexFieldDefnId()     { return EzFlexFieldDefnId; }
    public EzDate getCreateTs()            { return CreateTs; }
    public Long getCreateUserId()          { return CreateUserId; }
    public EzDate getUpdateTs()            { return UpdateTs; }
    public Long getUpdateUserId()          { return UpdateUserId; }
    public String getFlexFieldDataTx()     { return FlexFieldDataTx; }

	// Setter Methods
    void setPk(long value)                    { this.RlUnpubScheduleFlexId = value; }
    /**
     * Null maps to -1, the value the field starts with.
     */
    void setRlUnpubScheduleFlexId(Long value) { this.RlUnpubScheduleFlexId = (value == null) ? -1 : value.longValue(); } 
    void setRlUnpubScheduleFlexId(long value) { this.RlUnpubScheduleFlexId = value; } 
    public void setRlUnpubSchedulePartId(Long value) { this.RlUnpubSchedulePartId = value; }
    public void setRlUnpubScheduleReqId(Long value) { this.RlUnpubScheduleReqId = value; }
    public void setEzFlexFieldDefnId(Long value)    { this.EzFlexFieldDefnId = value; }
    public void setCreateTs(EzDate value)           { this.CreateTs = value; }
    public void setCreateUserId(Long value)         { this.CreateUserId = value; }
    public void setUpdateTs(EzDate value)           { this.UpdateTs = value; }
    public void setUpdateUserId(Long value)         { this.UpdateUserId = value; }
    public void setFlexFieldDataTx(String value)    { this.FlexFieldDataTx = value; }

	// Export Data In XML
	public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) 
	{
		StringBuffer sb = new StringBuffer();		
		sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
		// Linking ids and user ids are written only when bInclKeys is true; the row's own id is
		// never written.
		if (bInclKeys) 
		{
    	    sb.append(BeanUtility.createDataTag("RL_UNPUB_SCHEDULE_PART_ID", getRlUnpubSchedulePartId()));
    	    sb.append(BeanUtility.createDataTag("RL_UNPUB_SCHEDULE_REQ_ID", getRlUnpubScheduleReqId()));
    	    sb.append(BeanUtility.createDataTag("EZ_FLEX_FIELD_DEFN_ID", getEzFlexFieldDefnId()));
     		sb.append(BeanUtility.createDataTag("CREATE_USER_ID", getCreateUserId()));
     		sb.append(BeanUtility.createDataTag("UPDATE_USER_ID", getUpdateUserId()));
		}
 		// Both timestamps are passed the user; the text value is not.
 		sb.append(BeanUtility.createDataTag("CREATE_TS", getCreateTs(), user));
 		sb.append(BeanUtility.createDataTag("UPDATE_TS", getUpdateTs(), user));
 		sb.append(BeanUtility.createDataTag("FLEX_FIELD_DATA_TX", getFlexFieldDataTx()));
		sb.append(BeanUtility.createXmlEndTag(strTag));
		return sb.toString();
	}
	public String toXml() 
	{
		// Keys are included, with no tag attributes and no user.
		return toXml(null, null, null, true, null);
	}
	public String toXml(String strTag, boolean bInclKeys, User user) 
	{
		return toXml(strTag, null, null, bInclKeys, user);
	}
	public String toString() 
	{
		// toString is the full XML form, keys included.
		return toXml();
	}
	
	public boolean equals(Object obj) 
	{
		// Class names must match exactly, so a subclass instance and a base instance never compare
		// equal.
		if (obj.getClass().getName().equals(this.getClass().getName()) == false) return false;
		
		RlUnpubScheduleFlexBean bean2 = (RlUnpubScheduleFlexBean) obj;
		
		// A primary key is a unique identifier for one and only one row of a bean.  
		if (this.getRlUnpubScheduleFlexId() != bean2.getRlUnpubScheduleFlexId()) return false;
		
		// Equality rests on the id only, so two beans that both still hold -1 are equal whatever
		// their other columns hold.
		return true;
	}
	
	public int hashCode() 
	{
		// An id-only hash keeps hashCode consistent with the id-only equals.
		return new HashCodeBuilder()
			.append(this.getRlUnpubScheduleFlexId())
			.toHashCode();
	}
}
