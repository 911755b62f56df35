package com.zalvoto.supplyWeb.dao.ppo;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * The instances of this class represent a record in the PPO_ADJUSTMENT table.
 * 
 */
public class PpoAdjustmentBean implements Exportable, Serializable
{
	/***************************************************************************************************/
	/** PUBLIC CONSTANTS */
	// CHECKSTYLE:OFF
	
	public static final String tableName = "PPO_ADJUSTMENT";
	
	/**
	 * The value -1 marks a bean with no primary key yet; setPpoAdjustmentId(Long) also maps null
	 * to -1.
	 */
	protected long PpoAdjustmentId = -1;		// primary key
	protected Long PpoDetailId = null;		// foreign key to parent
	protected Long PpoHeaderId = null;		// foreign key to parent
    
    // data columns
    // ------------
    protected Long CreateUserId = null;		// foreign key to EZ_USER table
    protected EzDate CreateTs = null;
    protected Long UpdateUserId = null;		// foreign key to EZ_USER table
    protected EzDate UpdateTs = null;
	protected Double AdjustAm = null;
	protected String AdjustCd = null;
	protected String AdjustTx = null;
	
	// CHECKSTYLE:OFF


	/***************************************************************************************************/
	/** PUBLIC CONSTRUCTORS */

    
	/**
	 * Normal JavaBeans empty constructor.
	 */
	public PpoAdjustmentBean()
 	{
 	}

 
	/**
	 * Constructor to create a new bean.  Use when we need to create a new one in
     * our program, but not for insert into the database.
	 */
	public PpoAdjustmentBean(
		Long PpoDetailId,
		Long PpoHeaderId,
		Double AdjustAm,
		String AdjustCd,
		String AdjustTx
	)
 	{
         // all non-primary-key attributes
         this.PpoDetailId = PpoDetailId;
         // The order of parameters here is detail before header, while toXml writes header before
         // detail. Callers must follow this signature.
         this.PpoHeaderId = PpoHeaderId;
         this.AdjustAm = AdjustAm;
         this.AdjustCd = AdjustCd;
         this.AdjustTx = AdjustTx;
 	}
     
 
	/**
	 * Constructor to reconstitute a bean from its parts loaded from the DB.
	 */
	public PpoAdjustmentBean(
		long PpoAdjustmentId,
		Long PpoDetailId,
		Long PpoHeaderId,
		Long CreateUserId,
		EzDate CreateTs,
		Long UpdateUserId,
		EzDate UpdateTs,
		Double AdjustAm,
		String AdjustCd,
		String AdjustTx
	)
 	{
        // store all attributes which were loaded from DB
        //
		this.PpoAdjustmentId = PpoAdjustmentId;
		this.PpoDetailId = PpoDetailId;
		this.PpoHeaderId = PpoHeaderId;
		this.CreateUserId = CreateUserId;
		this.CreateTs = CreateTs;
		this.UpdateUserId = UpdateUserId;
		this.UpdateTs = UpdateTs;
		this.AdjustAm = AdjustAm;
		this.AdjustCd = AdjustCd;
		this.AdjustTx = AdjustTx;
 	}
 
 
 

	/***************************************************************************************************/
	/** PUBLIC METHODS */
 
 	// accessor methods
 	// ----------------
    public long getPk() { return PpoAdjustmentId; }
	public long getPpoAdjustmentId() { return PpoAdjustmentId; }

	public Long getPpoDetailId() { return PpoDetailId; }

	public Long getPpoHeaderId() { return PpoHeaderId; }

	public Long getCreateUserId() { return CreateUserId; }

	public EzDate getCreateTs() { return CreateTs; }

	public Long getUpdateUserId() { return UpdateUserId; }

	public EzDate getUpdateTs() { return UpdateTs; }

	public Double getAdjustAm() { return AdjustAm; }

	public String getAdjustCd() { return AdjustCd; }

	public String getAdjustTx() { return AdjustTx; }


    // accessor methods
    // ----------------
 	void setPk(long PpoAdjustmentId)
    { this.PpoAdjustmentId = PpoAdjustmentId; }


 	/**
 	 * A null id maps back to -1, because the primary key field is a primitive long.
 	 */
 	void setPpoAdjustmentId(Long PpoAdjustmentId)
    { this.PpoAdjustmentId = (PpoAdjustmentId==null)?-1:PpoAdjustmentId.longValue(); }
 	
 	// primitive long version
 	void setPpoAdjustmentId(long PpoAdjustmentId)
    { this.PpoAdjustmentId = PpoAdjustmentId; }
    

	public void setPpoDetailId(Long PpoDetailId)
	{ this.PpoDetailId = PpoDetailId; }

	public void setPpoHeaderId(Long PpoHeaderId)
	{ this.PpoHeaderId = PpoHeaderId; }

	public void setCreateUserId(Long CreateUserId)
	{ this.CreateUserId = CreateUserId; }

	public void setCreateTs(EzDate CreateTs)
	{ this.CreateTs = CreateTs; }

	public void setUpdateUserId(Long UpdateUserId)
	{ this.UpdateUserId = UpdateUserId; }

	public void setUpdateTs(EzDate UpdateTs)
	{ this.UpdateTs = UpdateTs; }

	public void setAdjustAm(Double AdjustAm)
	{ this.AdjustAm = AdjustAm; }

	public void setAdjustCd(String AdjustCd)
	{ this.AdjustCd = AdjustCd; }

	public void setAdjustTx(String AdjustTx)
	{ this.AdjustTx = AdjustTx; }

    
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
		
        // Only the parent ids and user ids depend on the key flag. The adjustment amount, code and
        // text are always exported.
        if ( bInclKeys )
        {
			sb.append (BeanUtility.createDataTag("PPO_HEADER_ID", getPpoHeaderId()));
			sb.append (BeanUtility.createDataTag("PPO_DETAIL_ID", getPpoDetailId()));
			sb.append (BeanUtility.createDataTag("CREATE_USER_ID", getCreateUserId()));
			sb.append (BeanUtility.createDataTag("UPDATE_USER_ID", getUpdateUserId()));
        }
		// The dates go through the user argument, which may be null.
		sb.append (BeanUtility.createDataTag("CREATE_TS", getCreateTs(), user));
		sb.append (BeanUtility.createDataTag("UPDATE_TS", getUpdateTs(), user));
		sb.append (BeanUtility.createDataTag("ADJUST_AM", getAdjustAm()));
		sb.append (BeanUtility.createDataTag("ADJUST_CD", getAdjustCd()));
		sb.append (BeanUtility.createDataTag("ADJUST_TX", getAdjustTx()));
        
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
 		// NullPointerException rather than returning false.
 		if(!o.getClass().getName().equals(this.getClass().getName())) return false;
        PpoAdjustmentBean bean2 = (PpoAdjustmentBean)o;
 		// Only the id is compared, so all unsaved beans at -1 are equal to each other.
 		if(this.getPpoAdjustmentId() != bean2.getPpoAdjustmentId()) return false;
 		return true;
 	}

	public int hashCode() 
	{
		// The hash matches equals in using only the adjustment id.
		return new HashCodeBuilder().append(this.getPpoAdjustmentId()).toHashCode();
	}
 	
}
