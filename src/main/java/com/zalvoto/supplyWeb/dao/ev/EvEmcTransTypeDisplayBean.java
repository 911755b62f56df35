/*
 * Holds one row of EV_EMC_TRANS_TYPE_DISPLAY: a primitive long key, two nullable references, audit
 * user ids and timestamps, and a priority flag. The key starts at -1 and changes only from within
 * the package, through setPk or the setEvEmcTransTypeDisplayId overloads. equals and hashCode
 * depend on the key alone. toXml writes every field except the key, and toString and the shorter
 * overloads all call the five-argument form.
 */
package com.zalvoto.supplyWeb.dao.ev;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * <p>Title: EvEmcTransTypeDisplayBean</p>
 * 
 */

public class EvEmcTransTypeDisplayBean implements Exportable, Serializable
{

   public static final String tableName = "EV_EMC_TRANS_TYPE_DISPLAY" ;

   /**
    * Holds -1 until a key is assigned; the default constructor and the three-argument constructor
    * both leave it there.
    */
   protected long EvEmcTransTypeDisplayId = -1;
   protected Long EvEmcTransTypeId = null;
   protected Long EvEmcCatDisplayId = null;
   protected Long CreateUserId = null;
   protected EzDate CreateTs = null ;
   protected Long UpdateUserId = null;
   protected EzDate UpdateTs = null ;
   protected Boolean PriorityYn = null;

   // Default constructor
   public EvEmcTransTypeDisplayBean()
   {
   }

   // Full constructor with out PK
   public EvEmcTransTypeDisplayBean(Long EvEmcTransTypeId, Long EvEmcCatDisplayId, Boolean PriorityYn)
   {
      // The key stays -1, and the audit user ids and timestamps stay null until their setters run.
      this.EvEmcTransTypeId = EvEmcTransTypeId;
      this.EvEmcCatDisplayId = EvEmcCatDisplayId;
      this.PriorityYn = PriorityYn;
   }

   // Full constructor
   public EvEmcTransTypeDisplayBean(long EvEmcTransTypeDisplayId, Long EvEmcTransTypeId, Long EvEmcCatDisplayId, Long CreateUserId, EzDate CreateTs, Long UpdateUserId, EzDate UpdateTs, Boolean PriorityYn)
   {
      this.EvEmcTransTypeDisplayId = EvEmcTransTypeDisplayId;
      this.EvEmcTransTypeId = EvEmcTransTypeId;
      this.EvEmcCatDisplayId = EvEmcCatDisplayId;
      this.CreateUserId = CreateUserId;
      this.CreateTs = CreateTs;
      this.UpdateUserId = UpdateUserId;
      this.UpdateTs = UpdateTs;
      this.PriorityYn = PriorityYn;
   }

   /*** GETTERS ***/
   public long getPk( )
   {
      // Reads the same field as getEvEmcTransTypeDisplayId, under the generic key name.
      return this.EvEmcTransTypeDisplayId;
   }

   public long getEvEmcTransTypeDisplayId( )
   {
      return this.EvEmcTransTypeDisplayId;
   }

   public Long getEvEmcTransTypeId( )
   {
      return this.EvEmcTransTypeId;
   }

   public Long getEvEmcCatDisplayId( )
   {
      return this.EvEmcCatDisplayId;
   }

   public Long getCreateUserId( )
   {
      return this.CreateUserId;
   }

   public EzDate getCreateTs()
   {
      return this.CreateTs;
   }

   public Long getUpdateUserId( )
   {
      return this.UpdateUserId;
   }

   public EzDate getUpdateTs()
   {
      return this.UpdateTs;
   }

   public Boolean getPriorityYn()
   {
      return this.PriorityYn;
   }

   /*** SETTERS ***/

   void setPk(long value)
   {
      // Package-private, like both setEvEmcTransTypeDisplayId overloads, so only classes in this
      // package can reassign the key.
      this.EvEmcTransTypeDisplayId = value;
   }


   // a null value resets the key to -1
   void setEvEmcTransTypeDisplayId(Long value)
   {
      this.EvEmcTransTypeDisplayId = value != null ? value.longValue() : -1 ;
   }

   /**
    * Java chooses this overload for primitive arguments and the Long version above for boxed
    * values, including null.
    */
   void setEvEmcTransTypeDisplayId(long value)
   {
      this.EvEmcTransTypeDisplayId = value;
   }


   public void setEvEmcTransTypeId(Long value)
   {
      this.EvEmcTransTypeId = value;
   }

   public void setEvEmcCatDisplayId(Long value)
   {
      this.EvEmcCatDisplayId = value;
   }

   public void setCreateUserId(Long value)
   {
      this.CreateUserId = value;
   }

   public void setCreateTs(EzDate value)
   {
      this.CreateTs = value;
   }

   public void setUpdateUserId(Long value)
   {
      this.UpdateUserId = value;
   }

   public void setUpdateTs(EzDate value)
   {
      this.UpdateTs = value;
   }

   public void setPriorityYn(Boolean value)
   {
      this.PriorityYn = value;
   }

   /**
    * convert to xml
    * includeKeys
    */
   public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys,User user)
   {
      // Appends the start tag first. The two references and the two audit user ids follow only
      // when bInclKeys is true. Both timestamps and the priority flag are always written, then the
      // end tag. The key is never written.
      StringBuffer sb = new StringBuffer();
      sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
      if(bInclKeys)
      {
         sb.append(BeanUtility.createDataTag("EV_EMC_TRANS_TYPE_ID", this.getEvEmcTransTypeId())) ;
         sb.append(BeanUtility.createDataTag("EV_EMC_CAT_DISPLAY_ID", this.getEvEmcCatDisplayId())) ;
         sb.append(BeanUtility.createDataTag("CREATE_USER_ID", this.getCreateUserId())) ;
         sb.append(BeanUtility.createDataTag("UPDATE_USER_ID", this.getUpdateUserId())) ;
      }
      // The user reaches only the timestamp tags; the no-argument toXml passes null here.
      sb.append(BeanUtility.createDataTag("CREATE_TS", this.getCreateTs(),user)) ;
      sb.append(BeanUtility.createDataTag("UPDATE_TS", this.getUpdateTs(),user)) ;
      sb.append(BeanUtility.createDataTag("PRIORITY_YN", this.getPriorityYn())) ;
      sb.append(BeanUtility.createXmlEndTag(strTag));
      return sb.toString();
   }


   public String toXml()
   {
      return this.toXml(null,null, null, true,null);
   }

   public String toXml(String strTag, boolean bInclKeys,User user)
   {
      return this.toXml(strTag, null, null, bInclKeys,user);
   }


   public String toString()
   {
      return this.toXml();
   }



   public boolean equals(Object obj)
   {
       // check for same type and class
       // check PKEYS
       if (obj == null || !obj.getClass().getName().equals(this.getClass().getName()))
           return false;
       // Runs only after the class-name check, so a subclass instance never gets here.
       EvEmcTransTypeDisplayBean cEvEmcTransTypeDisplayBean = (EvEmcTransTypeDisplayBean) obj;
       // Compares the primitive keys alone, so two beans both still at -1 compare equal.
       if (this.getEvEmcTransTypeDisplayId() != cEvEmcTransTypeDisplayBean.getEvEmcTransTypeDisplayId())
           return false;

       return true;
   }

   public int hashCode()
   {
      // Uses the same key as equals, so equal beans hash alike. With HashCodeBuilder's defaults,
      // key 12 gives 17*37 + 12 = 641.
      HashCodeBuilder cHash = new HashCodeBuilder().
          append(this.getEvEmcTransTypeDisplayId());
          return cHash.toHashCode();
   }

}
// EOF
