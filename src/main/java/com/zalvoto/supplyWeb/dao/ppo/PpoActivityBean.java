package com.zalvoto.supplyWeb.dao.ppo;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * The instances of this class represent a record in the PPO_ACTIVITY table.
 * 
 */
public class PpoActivityBean implements Exportable, Serializable
{
	/***************************************************************************************************/
	/** PUBLIC CONSTANTS */
	// CHECKSTYLE:OFF
	
	public static final String tableName = "PPO_ACTIVITY";
	
	/**
	 * The value -1 marks a bean that has no primary key yet; setPpoActivityId(Long) also maps null
	 * to -1.
	 */
	protected long PpoActivityId = -1;		// primary key
	protected Long EzUserTypeId = null;		// foreign key to parent
    protected Long CreateUserId = null;		// foreign key to parent
    
    // data columns
    // ------------
    protected EzDate CreateTs = null;
    protected Long UpdateUserId = null;
    protected EzDate UpdateTs = null;
    protected Long ActivityTcd = null;
    protected String ActivitySn = null;
    
    // CHECKSTYLE:OFF


	/***************************************************************************************************/
	/** PUBLIC CONSTRUCTORS */

    
	/**
	 * Normal JavaBeans empty constructor.
	 */
	public PpoActivityBean()
 	{
 	}

 
	/**
	 * Constructor to create a new bean.  Use when we need to create a new one in
     * our program, but not for insert into the database.
	 */
	public PpoActivityBean(
		Long EzUserTypeId,
		Long ActivityTcd,
		String ActivitySn
	)
 	{
         // all non-primary-key attributes
         this.EzUserTypeId = EzUserTypeId;
         // CreateUserId is left null here; only the constructor that loads from the DB fills it
         // in.
         this.ActivityTcd = ActivityTcd;
         this.ActivitySn = ActivitySn;
 	}
     
 
	/**
	 * Constructor to reconstitute a bean from its parts loaded from the DB.
	 */
	public PpoActivityBean(
		long PpoActivityId,
		Long EzUserTypeId,
		Long CreateUserId,
		EzDate CreateTs,
		Long UpdateUserId,
		EzDate UpdateTs,
		Long ActivityTcd,
		String ActivitySn
	)
 	{
        // store all attributes which were loaded from DB
        //
		this.PpoActivityId = PpoActivityId;
		this.EzUserTypeId = EzUserTypeId;
		this.CreateUserId = CreateUserId;
		this.CreateTs = CreateTs;
		this.UpdateUserId = UpdateUserId;
		this.UpdateTs = UpdateTs;
		this.ActivityTcd = ActivityTcd;
		this.ActivitySn = ActivitySn;
 	}
 
 
 

	/***************************************************************************************************/
	/** PUBLIC METHODS */
 
 	// accessor methods
 	// ----------------
    public long getPk() { return PpoActivityId; }
	public long getPpoActivityId() { return PpoActivityId; }

	public Long getEzUserTypeId() { return EzUserTypeId; }

	public Long getCreateUserId() { return CreateUserId; }

	public EzDate getCreateTs() { return CreateTs; }

	public Long getUpdateUserId() { return UpdateUserId; }

	public EzDate getUpdateTs() { return UpdateTs; }

	public Long getActivityTcd() { return ActivityTcd; }

	public String getActivitySn() { return ActivitySn; }


    // accessor methods
    // ----------------
 	void setPk(long PpoActivityId)
    { this.PpoActivityId = PpoActivityId; }


 	/**
 	 * A null id maps back to -1, so the primitive field can hold it and equals can compare it with
 	 * !=.
 	 */
 	void setPpoActivityId(Long PpoActivityId)
    { this.PpoActivityId = (PpoActivityId==null)?-1:PpoActivityId.longValue(); }
 	
 	// primitive long version
 	void setPpoActivityId(long PpoActivityId)
    { this.PpoActivityId = PpoActivityId; }
    

	public void setEzUserTypeId(Long EzUserTypeId)
	{ this.EzUserTypeId = EzUserTypeId; }

	public void setCreateUserId(Long CreateUserId)
	{ this.CreateUserId = CreateUserId; }

	public void setCreateTs(EzDate CreateTs)
	{ this.CreateTs = CreateTs; }

	public void setUpdateUserId(Long UpdateUserId)
	{ this.UpdateUserId = UpdateUserId; }

	public void setUpdateTs(EzDate UpdateTs)
	{ this.UpdateTs = UpdateTs; }

	public void setActivityTcd(Long ActivityTcd)
	{ this.ActivityTcd = ActivityTcd; }

	public void setActivitySn(String ActivitySn)
	{ this.ActivitySn = ActivitySn; }

    
 	// export methods
 	// --------------
 	/**
	 * Export object as an XML fragment.
	 * <br>
	 * If the tag name is null, then no start or end tags are created.
	 * Otherwise, the tag parameter is used as the tag name.
	 * If strId param is null, then this code looks for a dynamically set
	 * Id field in the bean and uses its value.  The fid and description
	 * params can be set to null if you don't want to include those
	 * fields.  They can be set to a string value if you want these
	 * fields to be included.
	 * <br>
	 * NOTE: this code really only handles the case where tag or strId is null ...
	 * you probably shouldn't be using strId ... strId and strDescr also will break when
	 * multiple node types implement Exportable
	 */
	public String toXml( String strTag, String strId, String strDescr, boolean bInclKeys, User user )
	{
		StringBuffer    sb = new StringBuffer();        
		sb.append (BeanUtility.createXmlStartTag(strTag, strId, strDescr));
		
        // ACTIVITY_TCD is written only when keys are included, even though it sits among the data
        // columns. ACTIVITY_SN is always written.
        if ( bInclKeys )
        {
			sb.append (BeanUtility.createDataTag("EZ_USER_TYPE_ID", getEzUserTypeId()));
			sb.append (BeanUtility.createDataTag("CREATE_USER_ID", getCreateUserId()));
			sb.append (BeanUtility.createDataTag("UPDATE_USER_ID", getUpdateUserId()));
			sb.append (BeanUtility.createDataTag("ACTIVITY_TCD", getActivityTcd()));
        }
		// The timestamps take the user argument, which is null when called through toXml().
		sb.append (BeanUtility.createDataTag("CREATE_TS", getCreateTs(), user));
		sb.append (BeanUtility.createDataTag("UPDATE_TS", getUpdateTs(), user));
		sb.append (BeanUtility.createDataTag("ACTIVITY_SN", getActivitySn()));
        
		sb.append (BeanUtility.createXmlEndTag(strTag));
		
		return sb.toString();
	}
	public String toXml()
	{
		return toXml(null, null, null, true, null);
	}
	public String toXml( String strTag, boolean bInclKeys, User user )
	{
		return toXml(strTag, null, null, bInclKeys, user);
	}
 	public String toString()
 	{
		return toXml();
 	}
 	
 	public boolean equals(Object o) 
 	{
 		// Classes are compared by name, so subclasses never match. A null argument throws
 		// NullPointerException.
 		if(!o.getClass().getName().equals(this.getClass().getName())) return false;
        PpoActivityBean bean2 = (PpoActivityBean)o;
 		// Only the primary key is compared, so any two beans still at -1 count as equal.
 		if(this.getPpoActivityId() != bean2.getPpoActivityId()) return false;
 		return true;
 	}

	public int hashCode() 
	{
		// The hash uses the same single id that equals compares, which keeps hash-based
		// collections consistent.
		return new HashCodeBuilder().append(this.getPpoActivityId()).toHashCode();
	}
 	
}
