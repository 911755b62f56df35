/*
 * Holds one row of the EV_PG_TOLERANCE table as a mutable bean and renders it as XML through
 * BeanUtility. The row carries a Double and a Long tolerance value next to three link ids. The
 * long key starts at -1, only code in this package can set it, and all other columns are nullable
 * wrappers. The five-argument toXml does the rendering, and the other overloads and toString
 * forward to it. equals and hashCode depend on the key alone.
 */
package com.zalvoto.supplyWeb.dao.ev;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class EvPgToleranceBean implements Exportable, Serializable
{
   public static final String tableName = "EV_PG_TOLERANCE";

   // Attribute Declarations
   protected long EvPgToleranceId = -1;
   protected Long EvEmcTransTypeId = null;
   protected Long EvAlertSubscriptionId = null;
   protected Long PgHeaderId = null;
   protected Long CreateUserId = null;
   protected EzDate CreateTs = null;
   protected Long UpdateUserId = null;
   protected EzDate UpdateTs = null;
   protected Double TolerancePct = null;
   protected Long ToleranceNo = null;

   // Constructors
   public EvPgToleranceBean()
   {
   }

   public EvPgToleranceBean(Long EvEmcTransTypeId, Long EvAlertSubscriptionId, Long PgHeaderId, Double TolerancePct,
         Long ToleranceNo)
   {
      // This constructor builds a bean for a row not yet stored: the key stays -1 and the audit
      // user ids and timestamps stay null.
      this.EvEmcTransTypeId = EvEmcTransTypeId;
      this.EvAlertSubscriptionId = EvAlertSubscriptionId;
      this.PgHeaderId = PgHeaderId;
      this.TolerancePct = TolerancePct;
      this.ToleranceNo = ToleranceNo;
   }

   public EvPgToleranceBean(long EvPgToleranceId, Long EvEmcTransTypeId, Long EvAlertSubscriptionId, Long PgHeaderId,
         Long CreateUserId, EzDate CreateTs, Long UpdateUserId, EzDate UpdateTs, Double TolerancePct, Long ToleranceNo)
   {
      // The full constructor copies every column, including the key and the audit fields.
      this.EvPgToleranceId = EvPgToleranceId;
      this.EvEmcTransTypeId = EvEmcTransTypeId;
      this.EvAlertSubscriptionId = EvAlertSubscriptionId;
      this.PgHeaderId = PgHeaderId;
      this.CreateUserId = CreateUserId;
      this.CreateTs = CreateTs;
      this.UpdateUserId = UpdateUserId;
      this.UpdateTs = UpdateTs;
      this.TolerancePct = TolerancePct;
      this.ToleranceNo = ToleranceNo;
   }

   // Getters
   public long getPk()
   {
      // getPk and getEvPgToleranceId return the same field.
      return (EvPgToleranceId);
   }

   public long getEvPgToleranceId()
   {
      return (EvPgToleranceId);
   }

   public Long getEvEmcTransTypeId()
   {
      return (EvEmcTransTypeId);
   }

   public Long getEvAlertSubscriptionId()
   {
      return (EvAlertSubscriptionId);
   }

   public Long getPgHeaderId()
   {
      return (PgHeaderId);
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

   public Double getTolerancePct()
   {
      return (TolerancePct);
   }

   public Long getToleranceNo()
   {
      return (ToleranceNo);
   }

   // Setters
   void setPk(long value)
   {
      EvPgToleranceId = value;
   }

   void setEvPgToleranceId(Long value)
   {
      // The primitive field cannot hold null, so a null id falls back to -1, the same default a
      // new bean has.
      EvPgToleranceId = value == null ? -1 : value;
   }

   void setEvPgToleranceId(long value)
   {
      EvPgToleranceId = value;
   }

   public void setEvEmcTransTypeId(Long value)
   {
      EvEmcTransTypeId = value;
   }

   public void setEvAlertSubscriptionId(Long value)
   {
      EvAlertSubscriptionId = value;
   }

   public void setPgHeaderId(Long value)
   {
      PgHeaderId = value;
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

   public void setTolerancePct(Double value)
   {
      TolerancePct = value;
   }

   public void setToleranceNo(Long value)
   {
      ToleranceNo = value;
   }

   // XML Functions
   public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user)
   {
      // The order is fixed: start tag, optional key columns, timestamps and TolerancePct, end tag;
      // the key itself is never emitted.
      StringBuffer sb = new StringBuffer();
      sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
      // With bInclKeys false, the three link ids, both user ids and ToleranceNo are dropped.
      // TolerancePct is therefore always written, while ToleranceNo is written only with keys.
      if (bInclKeys)
      {
         sb.append(BeanUtility.createDataTag("EV_EMC_TRANS_TYPE_ID", getEvEmcTransTypeId()));
         sb.append(BeanUtility.createDataTag("EV_ALERT_SUBSCRIPTION_ID", getEvAlertSubscriptionId()));
         sb.append(BeanUtility.createDataTag("PG_HEADER_ID", getPgHeaderId()));
         sb.append(BeanUtility.createDataTag("CREATE_USER_ID", getCreateUserId()));
         sb.append(BeanUtility.createDataTag("UPDATE_USER_ID", getUpdateUserId()));
         sb.append(BeanUtility.createDataTag("TOLERANCE_NO", getToleranceNo()));
      }
      // The timestamps alone are rendered with the user argument.
      sb.append(BeanUtility.createDataTag("CREATE_TS", getCreateTs(), user));
      sb.append(BeanUtility.createDataTag("UPDATE_TS", getUpdateTs(), user));
      sb.append(BeanUtility.createDataTag("TOLERANCE_PCT", getTolerancePct()));
      sb.append(BeanUtility.createXmlEndTag(strTag));

      return sb.toString();
   }

   public String toXml()
   {
      // The no-argument form always includes key columns and passes null for the tag, id,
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
      // Comparing class names means a subclass instance never equals an instance of this class.
      if (obj == null || !obj.getClass().getName().equals(getClass().getName()))
      {
         return false;
      }
      EvPgToleranceBean bean2 = (EvPgToleranceBean) obj;
      // Two beans with the same id are equal even if every other column differs, and two unsaved
      // beans at -1 are equal too.
      if (this.getEvPgToleranceId() != bean2.getEvPgToleranceId())
      {
         return false;
      }
      return true;
   }

   public int hashCode()
   {
      // The hash uses only the id, matching equals, so changing the id while the bean is in a
      // hash-based collection leaves it under its old hash.
      return new HashCodeBuilder().append(getEvPgToleranceId()).toHashCode();
   }

}
