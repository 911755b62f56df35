/*
 * Holds one row of the EV_EVENT_TYPE table as a mutable bean and renders it as XML through
 * BeanUtility. The long primary key starts at -1, and only code in this package can assign it,
 * through setPk or setEvEventTypeId. Every other column is a nullable wrapper, so a column that
 * was never set stays null rather than zero or false. The five-argument toXml does all the
 * rendering, and the shorter overloads and toString forward to it. Equality and hashing look at
 * the primary key alone.
 */
package com.zalvoto.supplyWeb.dao.ev;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class EvEventTypeBean implements Exportable, Serializable
{
   /**
    * The table name is a constant so code can name the table this bean maps without repeating the
    * string.
    */
   public static final String tableName = "EV_EVENT_TYPE";

   // Attribute Declarations
   protected long EvEventTypeId = -1;
   /**
    * From here on each column is a wrapper type that starts as null, so an unset column can be
    * told apart from one set to zero or false.
    */
   protected Long EvEventCatId = null;
   protected Long SeBuyerModuleId = null;
   protected Long SeSupplierModuleId = null;
   protected Long CreateUserId = null;
   protected EzDate CreateTs = null;
   protected Long UpdateUserId = null;
   protected EzDate UpdateTs = null;
   protected Boolean BuyerViewableYn = null;
   protected Boolean SupplierViewableYn = null;
   protected Boolean BuyerAlertYn = null;
   protected Boolean SupplierAlertYn = null;
   protected Long BuyerDispOrderNo = null;
   protected Long SupplierDispOrderNo = null;
   protected Long EventTypeNmTcd = null;
   protected Long EventMsgTemplTxTcd = null;
   protected Long EvPgToleranceTypeId = null;

   // Constructors
   public EvEventTypeBean()
   {
   }

   public EvEventTypeBean(Long EvEventCatId, Long SeBuyerModuleId, Long SeSupplierModuleId, Boolean BuyerViewableYn,
         Boolean SupplierViewableYn, Boolean BuyerAlertYn, Boolean SupplierAlertYn, Long BuyerDispOrderNo,
         Long SupplierDispOrderNo, Long EventTypeNmTcd, Long EventMsgTemplTxTcd, Long EvPgToleranceTypeId)
   {
      // This constructor suits a row not yet stored: the key keeps its -1 default, and the create
      // and update user ids and timestamps stay null until the setters fill them.
      this.EvEventCatId = EvEventCatId;
      this.SeBuyerModuleId = SeBuyerModuleId;
      this.SeSupplierModuleId = SeSupplierModuleId;
      this.BuyerViewableYn = BuyerViewableYn;
      this.SupplierViewableYn = SupplierViewableYn;
      this.BuyerAlertYn = BuyerAlertYn;
      this.SupplierAlertYn = SupplierAlertYn;
      this.BuyerDispOrderNo = BuyerDispOrderNo;
      this.SupplierDispOrderNo = SupplierDispOrderNo;
      this.EventTypeNmTcd = EventTypeNmTcd;
      this.EventMsgTemplTxTcd = EventMsgTemplTxTcd;
      this.EvPgToleranceTypeId = EvPgToleranceTypeId;
   }

   public EvEventTypeBean(long EvEventTypeId, Long EvEventCatId, Long SeBuyerModuleId, Long SeSupplierModuleId,
         Long CreateUserId, EzDate CreateTs, Long UpdateUserId, EzDate UpdateTs, Boolean BuyerViewableYn,
         Boolean SupplierViewableYn, Boolean BuyerAlertYn, Boolean SupplierAlertYn, Long BuyerDispOrderNo,
         Long SupplierDispOrderNo, Long EventTypeNmTcd, Long EventMsgTemplTxTcd, Long EvPgToleranceTypeId)
   {
      // The full constructor copies every column, including the key and the audit fields, as when
      // a bean is built from an existing row.
      this.EvEventTypeId = EvEventTypeId;
      this.EvEventCatId = EvEventCatId;
      this.SeBuyerModuleId = SeBuyerModuleId;
      this.SeSupplierModuleId = SeSupplierModuleId;
      this.CreateUserId = CreateUserId;
      this.CreateTs = CreateTs;
      this.UpdateUserId = UpdateUserId;
      this.UpdateTs = UpdateTs;
      this.BuyerViewableYn = BuyerViewableYn;
      this.SupplierViewableYn = SupplierViewableYn;
      this.BuyerAlertYn = BuyerAlertYn;
      this.SupplierAlertYn = SupplierAlertYn;
      this.BuyerDispOrderNo = BuyerDispOrderNo;
      this.SupplierDispOrderNo = SupplierDispOrderNo;
      this.EventTypeNmTcd = EventTypeNmTcd;
      this.EventMsgTemplTxTcd = EventMsgTemplTxTcd;
      this.EvPgToleranceTypeId = EvPgToleranceTypeId;
   }

   // Getters
   public long getPk()
   {
      // getPk returns the same value as getEvEventTypeId, giving the key a name that does not
      // depend on the table.
      return (EvEventTypeId);
   }

   public long getEvEventTypeId()
   {
      return (EvEventTypeId);
   }

   public Long getEvEventCatId()
   {
      return (EvEventCatId);
   }

   public Long getSeBuyerModuleId()
   {
      return (SeBuyerModuleId);
   }

   public Long getSeSupplierModuleId()
   {
      return (SeSupplierModuleId);
   }

   public Long getCreateUserId()
   {
      return (CreateUserId);
   }

   public EzDate getCreateTs()
   {
      return (CreateTs);
   }

   public Long getUpdateUserId()
   {
      return (UpdateUserId);
   }

   public EzDate getUpdateTs()
   {
      return (UpdateTs);
   }

   public Boolean getBuyerViewableYn()
   {
      return (BuyerViewableYn);
   }

   public Boolean getSupplierViewableYn()
   {
      return (SupplierViewableYn);
   }

   public Boolean getBuyerAlertYn()
   {
      return (BuyerAlertYn);
   }

   public Boolean getSupplierAlertYn()
   {
      return (SupplierAlertYn);
   }

   public Long getBuyerDispOrderNo()
   {
      return (BuyerDispOrderNo);
   }

   public Long getSupplierDispOrderNo()
   {
      return (SupplierDispOrderNo);
   }

   public Long getEventTypeNmTcd()
   {
      return (EventTypeNmTcd);
   }

   public Long getEventMsgTemplTxTcd()
   {
      return (EventMsgTemplTxTcd);
   }

   public Long getEvPgToleranceTypeId()
   {
      return (EvPgToleranceTypeId);
   }

   // Setters
   void setPk(long value)
   {
      // The key setters are package-private, so only code in this package can change the id.
      EvEventTypeId = value;
   }

   void setEvEventTypeId(Long value)
   {
      // The field is a primitive long, so a null id is mapped back to -1, the value a fresh bean
      // starts with; setEvEventTypeId((Long) null) leaves getPk() returning -1.
      EvEventTypeId = value == null ? -1 : value;
   }

   void setEvEventTypeId(long value)
   {
      EvEventTypeId = value;
   }

   public void setEvEventCatId(Long value)
   {
      EvEventCatId = value;
   }

   public void setSeBuyerModuleId(Long value)
   {
      SeBuyerModuleId = value;
   }

   public void setSeSupplierModuleId(Long value)
   {
      SeSupplierModuleId = value;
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

   public void setBuyerViewableYn(Boolean value)
   {
      BuyerViewableYn = value;
   }

   public void setSupplierViewableYn(Boolean value)
   {
      SupplierViewableYn = value;
   }

   public void setBuyerAlertYn(Boolean value)
   {
      BuyerAlertYn = value;
   }

   public void setSupplierAlertYn(Boolean value)
   {
      SupplierAlertYn = value;
   }

   public void setBuyerDispOrderNo(Long value)
   {
      BuyerDispOrderNo = value;
   }

   public void setSupplierDispOrderNo(Long value)
   {
      SupplierDispOrderNo = value;
   }

   public void setEventTypeNmTcd(Long value)
   {
      EventTypeNmTcd = value;
   }

   public void setEventMsgTemplTxTcd(Long value)
   {
      EventMsgTemplTxTcd = value;
   }

   public void setEvPgToleranceTypeId(Long value)
   {
      EvPgToleranceTypeId = value;
   }

   // XML Functions
   public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user)
   {
      // Output goes in a fixed order: the start tag, the optional key columns, the timestamps and
      // flags, then the end tag; the primary key itself is never written.
      StringBuffer sb = new StringBuffer();
      sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
      // When bInclKeys is false every Long column is left out: the category, module and
      // tolerance-type ids, both user ids, both display order numbers and both Tcd codes. Only the
      // two timestamps and the four Boolean flags remain.
      if (bInclKeys)
      {
         sb.append(BeanUtility.createDataTag("EV_EVENT_CAT_ID", getEvEventCatId()));
         sb.append(BeanUtility.createDataTag("SE_BUYER_MODULE_ID", getSeBuyerModuleId()));
         sb.append(BeanUtility.createDataTag("SE_SUPPLIER_MODULE_ID", getSeSupplierModuleId()));
         sb.append(BeanUtility.createDataTag("CREATE_USER_ID", getCreateUserId()));
         sb.append(BeanUtility.createDataTag("UPDATE_USER_ID", getUpdateUserId()));
         sb.append(BeanUtility.createDataTag("BUYER_DISP_ORDER_NO", getBuyerDispOrderNo()));
         sb.append(BeanUtility.createDataTag("SUPPLIER_DISP_ORDER_NO", getSupplierDispOrderNo()));
         sb.append(BeanUtility.createDataTag("EVENT_TYPE_NM_TCD", getEventTypeNmTcd()));
         sb.append(BeanUtility.createDataTag("EVENT_MSG_TEMPL_TX_TCD", getEventMsgTemplTxTcd()));
         sb.append(BeanUtility.createDataTag("EV_PG_TOLERANCE_TYPE_ID", getEvPgToleranceTypeId()));
      }
      // Unlike the other columns, the timestamps are rendered with the user passed in, and they
      // are written whether or not keys are included.
      sb.append(BeanUtility.createDataTag("CREATE_TS", getCreateTs(), user));
      sb.append(BeanUtility.createDataTag("UPDATE_TS", getUpdateTs(), user));
      sb.append(BeanUtility.createDataTag("BUYER_VIEWABLE_YN", getBuyerViewableYn()));
      sb.append(BeanUtility.createDataTag("SUPPLIER_VIEWABLE_YN", getSupplierViewableYn()));
      sb.append(BeanUtility.createDataTag("BUYER_ALERT_YN", getBuyerAlertYn()));
      sb.append(BeanUtility.createDataTag("SUPPLIER_ALERT_YN", getSupplierAlertYn()));
      sb.append(BeanUtility.createXmlEndTag(strTag));

      return sb.toString();
   }

   public String toXml()
   {
      // The no-argument form always includes the key columns and passes null for the tag, id,
      // description and user.
      return (toXml(null, null, null, true, null));
   }

   public String toXml(String strTag, boolean bInclKeys, User user)
   {
      return (toXml(strTag, null, null, bInclKeys, user));
   }

   public String toString()
   {
      return (toXml());
   }

   public boolean equals(Object obj)
   {
      // Class names are compared rather than using instanceof, so an instance of a subclass never
      // equals an instance of this class.
      if (obj == null || !obj.getClass().getName().equals(getClass().getName()))
      {
         return false;
      }
      EvEventTypeBean bean2 = (EvEventTypeBean) obj;
      // Only the id decides equality, so two beans that still hold the default -1 compare equal
      // whatever their other columns hold.
      if (this.getEvEventTypeId() != bean2.getEvEventTypeId())
      {
         return false;
      }
      return true;
   }

   public int hashCode()
   {
      // The hash is built from the id alone to match equals. If setPk changes the id while the
      // bean sits in a hash-based collection, the bean stays filed under its old hash.
      return new HashCodeBuilder().append(getEvEventTypeId()).toHashCode();
   }

}
