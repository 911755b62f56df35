/*
 * Holds one row of EV_EMC_TRANS_TYPE: a primitive long key, nullable references, audit user ids
 * and timestamps, a short string, two viewability flags and two display order numbers. The key
 * starts at -1, and only code in the same package can change it, through setPk or the
 * setEvEmcTransTypeId overloads. Every other field has a public setter. equals and hashCode both
 * depend on that key alone. toXml writes the other fields but not the key, and toString and the
 * shorter overloads all call the five-argument form.
 */
package com.zalvoto.supplyWeb.dao.ev;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class EvEmcTransTypeBean implements Exportable, Serializable
{

   public static final String tableName = "EV_EMC_TRANS_TYPE" ;

   /**
    * Primitive, so it is never null. It holds -1 until a key is assigned, and both the default
    * constructor and the constructor without a key leave it at -1. Two beans that both still hold
    * -1 compare equal.
    */
   protected long EvEmcTransTypeId = -1;
   protected Long EvEmcCatId = null;
   protected Long SeBuyerModuleId = null;
   protected Long SeSupplierModuleId = null;
   protected Long CreateUserId = null;
   protected EzDate CreateTs = null ;
   protected Long UpdateUserId = null;
   protected EzDate UpdateTs = null ;
   protected String EmcTransSn = null;
   protected Long EmcTransNmTcd = null;
   protected Boolean BuyerViewableYn = null;
   protected Boolean SupplierViewableYn = null;
   protected Long BuyerDispOrderNo = null;
   protected Long SupplierDispOrderNo = null;
   protected Long EvPgToleranceTypeId = null;

   // Default constructor
   public EvEmcTransTypeBean()
   {
   }

   // Full constructor with out PK
   public EvEmcTransTypeBean(Long EvEmcCatId, Long SeBuyerModuleId, Long SeSupplierModuleId, String EmcTransSn, Long EmcTransNmTcd, Boolean BuyerViewableYn, Boolean SupplierViewableYn, Long BuyerDispOrderNo, Long SupplierDispOrderNo, Long EvPgToleranceTypeId)
   {
      // The key stays at -1, and the create/update user ids and timestamps stay null until their
      // setters are called.
      this.EvEmcCatId = EvEmcCatId;
      this.SeBuyerModuleId = SeBuyerModuleId;
      this.SeSupplierModuleId = SeSupplierModuleId;
      this.EmcTransSn = EmcTransSn;
      this.EmcTransNmTcd = EmcTransNmTcd;
      this.BuyerViewableYn = BuyerViewableYn;
      this.SupplierViewableYn = SupplierViewableYn;
      this.BuyerDispOrderNo = BuyerDispOrderNo;
      this.SupplierDispOrderNo = SupplierDispOrderNo;
      this.EvPgToleranceTypeId = EvPgToleranceTypeId;
   }

   // Full constructor
   public EvEmcTransTypeBean(long EvEmcTransTypeId, Long EvEmcCatId, Long SeBuyerModuleId, Long SeSupplierModuleId, Long CreateUserId, EzDate CreateTs, Long UpdateUserId, EzDate UpdateTs, String EmcTransSn, Long EmcTransNmTcd, Boolean BuyerViewableYn, Boolean SupplierViewableYn, Long BuyerDispOrderNo, Long SupplierDispOrderNo, Long EvPgToleranceTypeId)
   {
      this.EvEmcTransTypeId = EvEmcTransTypeId;
      this.EvEmcCatId = EvEmcCatId;
      this.SeBuyerModuleId = SeBuyerModuleId;
      this.SeSupplierModuleId = SeSupplierModuleId;
      this.CreateUserId = CreateUserId;
      this.CreateTs = CreateTs;
      this.UpdateUserId = UpdateUserId;
      this.UpdateTs = UpdateTs;
      this.EmcTransSn = EmcTransSn;
      this.EmcTransNmTcd = EmcTransNmTcd;
      this.BuyerViewableYn = BuyerViewableYn;
      this.SupplierViewableYn = SupplierViewableYn;
      this.BuyerDispOrderNo = BuyerDispOrderNo;
      this.SupplierDispOrderNo = SupplierDispOrderNo;
      this.EvPgToleranceTypeId = EvPgToleranceTypeId;
   }

   /*** GETTERS ***/
   public long getPk( )
   {
      // Reads the same field as getEvEmcTransTypeId, under the generic key name.
      return this.EvEmcTransTypeId;
   }


   public long getEvEmcTransTypeId( )
   {
      return this.EvEmcTransTypeId;
   }

   public Long getEvEmcCatId( )
   {
      return this.EvEmcCatId;
   }

   public Long getSeBuyerModuleId( )
   {
      return this.SeBuyerModuleId;
   }

   public Long getSeSupplierModuleId( )
   {
      return this.SeSupplierModuleId;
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

   public String getEmcTransSn( )
   {
      return this.EmcTransSn;
   }

   public Long getEmcTransNmTcd( )
   {
      return this.EmcTransNmTcd;
   }

   public Boolean getBuyerViewableYn()
   {
      return this.BuyerViewableYn;
   }

   public Boolean getSupplierViewableYn()
   {
      return this.SupplierViewableYn;
   }

   public Long getBuyerDispOrderNo( )
   {
      return this.BuyerDispOrderNo;
   }

   public Long getSupplierDispOrderNo( )
   {
      return this.SupplierDispOrderNo;
   }

   public Long getEvPgToleranceTypeId( )
   {
      return this.EvPgToleranceTypeId;
   }

   /*** SETTERS ***/

   void setPk(long value)
   {
      // Package-private, as are both setEvEmcTransTypeId overloads, so code outside
      // com.zalvoto.supplyWeb.dao.ev cannot reassign the key.
      this.EvEmcTransTypeId = value;
   }


   void setEvEmcTransTypeId(Long value)
   {
      // A null Long maps back to -1, the unassigned value; any other value is unboxed. Java picks
      // this overload only for a Long argument, while a long or int value goes to the primitive
      // version below.
      this.EvEmcTransTypeId = value != null ? value.longValue() : -1 ;
   }

   void setEvEmcTransTypeId(long value)
   {
      this.EvEmcTransTypeId = value;
   }


   public void setEvEmcCatId(Long value)
   {
      this.EvEmcCatId = value;
   }

   public void setSeBuyerModuleId(Long value)
   {
      this.SeBuyerModuleId = value;
   }

   public void setSeSupplierModuleId(Long value)
   {
      this.SeSupplierModuleId = value;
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

   public void setEmcTransSn(String value)
   {
      this.EmcTransSn = value;
   }

   public void setEmcTransNmTcd(Long value)
   {
      this.EmcTransNmTcd = value;
   }

   public void setBuyerViewableYn(Boolean value)
   {
      this.BuyerViewableYn = value;
   }

   public void setSupplierViewableYn(Boolean value)
   {
      this.SupplierViewableYn = value;
   }

   public void setBuyerDispOrderNo(Long value)
   {
      this.BuyerDispOrderNo = value;
   }

   public void setSupplierDispOrderNo(Long value)
   {
      this.SupplierDispOrderNo = value;
   }

   public void setEvPgToleranceTypeId(Long value)
   {
      this.EvPgToleranceTypeId = value;
   }

 
   /**
    * convert to xml
    * includeKeys
    */
   public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys,User user)
   {
      // Appends the start tag first. The nine Long fields follow only when bInclKeys is true. The
      // two timestamps, the short string and both flags are always written, and the end tag comes
      // last. The key field itself is never written.
      StringBuffer sb = new StringBuffer();
      sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
      if(bInclKeys)
      {
         sb.append(BeanUtility.createDataTag("EV_EMC_CAT_ID", this.getEvEmcCatId())) ;
         sb.append(BeanUtility.createDataTag("SE_BUYER_MODULE_ID", this.getSeBuyerModuleId())) ;
         sb.append(BeanUtility.createDataTag("SE_SUPPLIER_MODULE_ID", this.getSeSupplierModuleId())) ;
         sb.append(BeanUtility.createDataTag("CREATE_USER_ID", this.getCreateUserId())) ;
         sb.append(BeanUtility.createDataTag("UPDATE_USER_ID", this.getUpdateUserId())) ;
         sb.append(BeanUtility.createDataTag("EMC_TRANS_NM_TCD", this.getEmcTransNmTcd())) ;
         sb.append(BeanUtility.createDataTag("BUYER_DISP_ORDER_NO", this.getBuyerDispOrderNo())) ;
         sb.append(BeanUtility.createDataTag("SUPPLIER_DISP_ORDER_NO", this.getSupplierDispOrderNo())) ;
         sb.append(BeanUtility.createDataTag("EV_PG_TOLERANCE_TYPE_ID", this.getEvPgToleranceTypeId())) ;
      }
      // Only the timestamp tags receive the user. When the call comes from the no-argument toXml,
      // that user is null.
      sb.append(BeanUtility.createDataTag("CREATE_TS", this.getCreateTs(),user)) ;
      sb.append(BeanUtility.createDataTag("UPDATE_TS", this.getUpdateTs(),user)) ;
      sb.append(BeanUtility.createDataTag("EMC_TRANS_SN", this.getEmcTransSn())) ;
      sb.append(BeanUtility.createDataTag("BUYER_VIEWABLE_YN", this.getBuyerViewableYn())) ;
      sb.append(BeanUtility.createDataTag("SUPPLIER_VIEWABLE_YN", this.getSupplierViewableYn())) ;
      sb.append(BeanUtility.createXmlEndTag(strTag));
      return sb.toString();
   }


   public String toXml()
   {
      // Defaults are no tag name, no id, no description, keys included and no user; toString
      // returns this result.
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
       // The class-name check above compares names as strings, so a subclass instance fails it and
       // never reaches this cast.
       EvEmcTransTypeBean cEvEmcTransTypeBean = (EvEmcTransTypeBean) obj;
       // Compares the primitive keys only, so two beans with the same key but different data are
       // equal.
       if (this.getEvEmcTransTypeId() != cEvEmcTransTypeBean.getEvEmcTransTypeId())
           return false;

       return true;
   }

   public int hashCode()
   {
      // Uses the same key as equals, so equal beans get equal hashes. With HashCodeBuilder's
      // defaults of 17 and 37, key 5 gives 17*37 + 5 = 634. The unassigned -1 folds to 0 and gives
      // 629.
      HashCodeBuilder cHash = new HashCodeBuilder().
          append(this.getEvEmcTransTypeId());
          return cHash.toHashCode();
   }

}
// EOF
