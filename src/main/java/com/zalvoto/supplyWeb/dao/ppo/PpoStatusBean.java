package com.zalvoto.supplyWeb.dao.ppo;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 *   <p>
 *   This is the <code>PpoStatusBean</code> class.
 *   @brief <b>Overview</b><br>
 *   This is the BEAN class for the PPO_STATUS table.
 */
public class PpoStatusBean implements Exportable, Serializable
{
//-------------------------------------------------------------------------
//   Attributes
//-------------------------------------------------------------------------

	protected long       PpoStatusId           = -1;       // PK
	protected Long       CreateUserId          = null;
	protected EzDate     CreateTs              = null;     // Timestamp
	protected Long       UpdateUserId          = null;
	protected EzDate     UpdateTs              = null;     // Timestamp
	protected Long       StatusTcd             = null;
	protected String     StatusSn              = null;

//-------------------------------------------------------------------------
//   Constants
//-------------------------------------------------------------------------
   
	public static final String tableName = "PPO_STATUS";

//-------------------------------------------------------------------------
//   Methods
//-------------------------------------------------------------------------

   /**
	 * Default constructor
    */
   public PpoStatusBean()
   {
   }	// default constructor

  /**
	 * Constructor with the status fields
    */
   public PpoStatusBean ( Long    StatusTcd, 
                          String  StatusSn)
   {
      this.StatusTcd           = StatusTcd;   
		this.StatusSn            = StatusSn;    
   }	// constructor with the status fields

  /**
	 * Constructor with all fields
	 */
	public PpoStatusBean ( long    PpoStatusId, 
                          Long    CreateUserId, 
                          EzDate  CreateTs,  
                          Long    UpdateUserId, 
                          EzDate  UpdateTs,  
                          Long    StatusTcd,    
                          String  StatusSn)     
   {
		this.PpoStatusId         = PpoStatusId;    
		this.CreateUserId        = CreateUserId;   
		this.CreateTs            = CreateTs;       
		this.UpdateUserId        = UpdateUserId;   
		this.UpdateTs            = UpdateTs;       
		this.StatusTcd           = StatusTcd;      
		this.StatusSn            = StatusSn;       
	}   // constructor with all fields

   /**
    * @return Returns the pk.
    */
   public long getPk()
   {
      // The primary key and PpoStatusId are the same field, so getPk and getPpoStatusId always
      // return the same value.
      return PpoStatusId;
   }   // getPk

   /**
    * @return Returns the PpoStatusId PK.
    */
   public long getPpoStatusId()
   {
      return PpoStatusId;
   }   // getPpoStatusId

   /**
    * @return Returns the CreateUserId.
    */
   public Long getCreateUserId()
   {
      return CreateUserId;
   }   // getCreateUserId

   /**
    * @return Returns the CreateTs.
    */
   public EzDate getCreateTs()
   {
      return CreateTs;
   }   // getCreateTs

   /**
    * @return Returns the UpdateUserId.
    */
   public Long getUpdateUserId()
   {
      return UpdateUserId;
   }   // getUpdateUserId

   /**
    * @return Returns the UpdateTs.
    */
   public EzDate getUpdateTs()
   {
      return UpdateTs;
   }   // getUpdateTs

   /**
    * @return Returns the StatusTcd.
    */
   public Long getStatusTcd()
   {
      return StatusTcd;
   }   // getStatusTcd

   /**
    * @return Returns the StatusSn.
    */
   public String getStatusSn()
   {
      return StatusSn;
   }   // getStatusSn

   /**
    * @param value The pk to set.
    */
   void setPk(long value)
   {
      // Package-private, like the PpoStatusId setters, so only code in this package can assign the
      // primary key. A value set here is the one equals and hashCode compare.
      this.PpoStatusId = value;
   }   // setPk

   /**
    * @param value The PpoStatusId to set.
    */
   void setPpoStatusId(Long value)
   {
      // A null id is stored as -1, the same value a bean has before any key is assigned. A bean
      // given null here therefore equals any other bean that still holds -1.
      this.PpoStatusId = (value == null) ? -1 : value.longValue();
   }   // setPpoStatusId

   /**
    * @param value The PpoStatusId to set.
    */
   void setPpoStatusId(long value)
   {
      // This overload takes a primitive, so it cannot carry null and stores the value as given.
      this.PpoStatusId = value;
   }   // setPpoStatusId

   /**
    * @param value The CreateUserId to set.
    */
   public void setCreateUserId(Long value)
   {
      this.CreateUserId = value;
   }   // setCreateUserId

   /**
    * @param value The CreateTs to set.
    */
   public void setCreateTs(EzDate value)
   {
      this.CreateTs = value;
   }   // setCreateTs

   /**
    * @param value The UpdateUserId to set.
    */
   public void setUpdateUserId(Long value)
   {
      this.UpdateUserId = value;
   }   // setUpdateUserId

   /**
    * @param value The UpdateTs to set.
    */
   public void setUpdateTs(EzDate value)
   {
      this.UpdateTs = value;
   }   // setUpdateTs

   /**
    * @param value The StatusTcd to set.
    */
   public void setStatusTcd(Long value)
   {
      this.StatusTcd = value;
   }   // setStatusTcd

   /**
    * @param value The StatusSn to set.
    */
   public void setStatusSn(String value)
   {
      this.StatusSn = value;
   }   // setStatusSn


   /**
    * If 'user' is not null, its date format and locale are used
    * @param strTag     The XML tag
    * @param strId      The id
    * @param strDescr   The description
    * @param bInclKeys  Whether the keys should be included
    * @param user       The calling user object providing the date format and locale
    * @return              XML representation of this data.
    * @see com.zalvoto.supplyWeb.datastore.Exportable#toXml(String , String , String , boolean , User )
    */
   public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user)
   {
      // Output order is start tag, then key columns when requested, then the remaining columns,
      // then end tag. Callers that read the XML by position depend on this order.
      StringBuffer sb = new StringBuffer();

      sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
      // When bInclKeys is false, CREATE_USER_ID, UPDATE_USER_ID and STATUS_TCD are left out, but
      // CREATE_TS, UPDATE_TS and STATUS_SN are still written. PPO_STATUS_ID never appears in this
      // output, even when keys are included.
      if (bInclKeys)
      {
         sb.append(BeanUtility.createDataTag ("CREATE_USER_ID", getCreateUserId()));
         sb.append(BeanUtility.createDataTag ("UPDATE_USER_ID", getUpdateUserId()));
         sb.append(BeanUtility.createDataTag ("STATUS_TCD", getStatusTcd()));
      }
      // The timestamps go through the overload that takes the user, so their text follows that
      // user's date format and locale. With a null user, as from toXml() or toString(), that
      // choice is left to BeanUtility.
      sb.append(BeanUtility.createDataTag ("CREATE_TS", getCreateTs(), user));
      sb.append(BeanUtility.createDataTag ("UPDATE_TS", getUpdateTs(), user));
      sb.append(BeanUtility.createDataTag ("STATUS_SN", getStatusSn()));
      sb.append(BeanUtility.createXmlEndTag(strTag));
      
      return  sb.toString();
   }   // toXml

   /**
    * @see com.zalvoto.supplyWeb.datastore.Exportable#toXml()
    * @return  XML representation of an accessible object
    */
	public String toXml()
	{
      // This passes no tag, id or description, includes the keys, and gives no user for date
      // formatting.
      return toXml(null, null, null, true, null);
	}	// toXml

   /**
    * @see com.zalvoto.supplyWeb.datastore.Exportable#toXml(String , boolean , User )
    * @return XML representation of an accessible object.
    */
   public String toXml(String strTag, boolean bInclKeys, User user)
   {
      return toXml(strTag, null, null, bInclKeys, user);
   }   // toXml

   /**
    * @see java.lang.Object#toString()
    * @return Returns a String representation of this object.
    */
   public String toString()
   {
      // toString builds the full XML each time it is called, so logging a bean costs a complete
      // export.
      return toXml();
   }   // toString

   /**
    * @see java.lang.Object#equals(java.lang.Object)
    * @return whether the given object is equal to this one.
    */
   public boolean equals(Object obj)
   {
		// Classes are compared by name, so a subclass instance never equals a PpoStatusBean.
		if (obj == null || !obj.getClass().getName().equals(getClass().getName()))
         return false;

      PpoStatusBean bean2 = (PpoStatusBean)obj;
      // Only the primary key is compared. Two beans with different status or audit fields but the
      // same PpoStatusId are equal.
      if (getPpoStatusId() != bean2.getPpoStatusId())
			return false;

      return true;
	}	// equals

   /**
    * @see java.lang.Object#hashCode()
    * @return The hash code for this object.
    */
	public int hashCode()
	{
      // The hash uses only PpoStatusId, matching equals, so equal beans always hash alike.
      // Changing the key after a bean is put in a hash-based collection leaves it in the wrong
      // bucket.
      return new HashCodeBuilder().append(getPpoStatusId()).toHashCode();
	}	// hashCode

}	// PpoStatusBean
