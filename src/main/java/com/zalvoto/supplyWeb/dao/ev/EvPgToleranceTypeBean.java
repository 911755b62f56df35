/*
 * Holds one row of the EV_PG_TOLERANCE_TYPE table, a long key plus audit columns and a single name
 * code, and renders it as XML through BeanUtility. The key starts at -1 and is set only from this
 * package. The shorter toXml overloads and toString forward to the five-argument toXml, and equals
 * and hashCode rely on the key alone.
 */
package com.zalvoto.supplyWeb.dao.ev;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class EvPgToleranceTypeBean implements Exportable, Serializable
{
   public static final String tableName = "EV_PG_TOLERANCE_TYPE";

   // Attribute Declarations
   protected long EvPgToleranceTypeId = -1;
   protected Long CreateUserId = null;
   protected EzDate CreateTs = null;
   protected Long UpdateUserId = null;
   protected EzDate UpdateTs = null;
   protected Long ToleranceTypeNmTcd = null;

   // Constructors
   public EvPgToleranceTypeBean()
   {
   }

   public EvPgToleranceTypeBean(Long ToleranceTypeNmTcd)
   {
      // Only the name code is set here; the key stays -1 and the audit fields stay null, as for a
      // row not yet stored.
      this.ToleranceTypeNmTcd = ToleranceTypeNmTcd;
   }

   public EvPgToleranceTypeBean(long EvPgToleranceTypeId, Long CreateUserId, EzDate CreateTs, Long UpdateUserId,
         EzDate UpdateTs, Long ToleranceTypeNmTcd)
   {
      // The full constructor fills every column, including the key.
      this.EvPgToleranceTypeId = EvPgToleranceTypeId;
      this.CreateUserId = CreateUserId;
      this.CreateTs = CreateTs;
      this.UpdateUserId = UpdateUserId;
      this.UpdateTs = UpdateTs;
      this.ToleranceTypeNmTcd = ToleranceTypeNmTcd;
   }

   // Getters
   public long getPk()
   {
      return (EvPgToleranceTypeId);
   }

   public long getEvPgToleranceTypeId()
   {
      return (EvPgToleranceTypeId);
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

   public Long getToleranceTypeNmTcd()
   {
      return (ToleranceTypeNmTcd);
   }

   // Setters
   void setPk(long value)
   {
      EvPgToleranceTypeId = value;
   }

   void setEvPgToleranceTypeId(Long value)
   {
      // A null id becomes -1, the default key, because the primitive field cannot hold null.
      EvPgToleranceTypeId = value == null ? -1 : value;
   }

   void setEvPgToleranceTypeId(long value)
   {
      EvPgToleranceTypeId = value;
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

   public void setToleranceTypeNmTcd(Long value)
   {
      ToleranceTypeNmTcd = value;
   }

   // XML Functions
   public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user)
   {
      StringBuffer sb = new StringBuffer();
      sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
      // With bInclKeys false all three Long columns are dropped, so the output holds only the two
      // timestamps between the start and end tags.
      if (bInclKeys)
      {
         sb.append(BeanUtility.createDataTag("CREATE_USER_ID", getCreateUserId()));
         sb.append(BeanUtility.createDataTag("UPDATE_USER_ID", getUpdateUserId()));
         sb.append(BeanUtility.createDataTag("TOLERANCE_TYPE_NM_TCD", getToleranceTypeNmTcd()));
      }
      // Timestamps are always written and are rendered with the user argument; the key itself is
      // never emitted.
      sb.append(BeanUtility.createDataTag("CREATE_TS", getCreateTs(), user));
      sb.append(BeanUtility.createDataTag("UPDATE_TS", getUpdateTs(), user));
      sb.append(BeanUtility.createXmlEndTag(strTag));

      return sb.toString();
   }

   public String toXml()
   {
      // The no-argument form always includes key columns and passes null for tag, id, description
      // and user.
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
      // Matching on class name means a subclass instance never equals an instance of this class.
      if (obj == null || !obj.getClass().getName().equals(getClass().getName()))
      {
         return false;
      }
      EvPgToleranceTypeBean bean2 = (EvPgToleranceTypeBean) obj;
      // Only the id is compared, so beans that still hold the default -1 compare equal.
      if (this.getEvPgToleranceTypeId() != bean2.getEvPgToleranceTypeId())
      {
         return false;
      }
      return true;
   }

   public int hashCode()
   {
      // The hash is built from the id alone to agree with equals.
      return new HashCodeBuilder().append(getEvPgToleranceTypeId()).toHashCode();
   }

}
