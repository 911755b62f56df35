/*
 * Holds one GW_SCHEDULE record, which links a doc format action id, a schedule time id and a host
 * profile id. It also holds an effective date, a next scheduled time, a DST flag and audit
 * columns, and it renders the record as XML. The six-argument constructor covers the descriptive
 * fields of a new schedule and leaves the key at -1. The eleven-argument constructor sets every
 * field. Key setters are package-private. XML output flows from every toXml overload and toString
 * into the five-argument toXml, while equals and hashCode consult only the key.
 */
package com.zalvoto.supplyWeb.dao.gw;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class GwScheduleBean
   implements Exportable, Serializable
{
   public static final String tableName = "GW_SCHEDULE";
   /**
    * Primary key; -1 means no id has been assigned.
    */
   protected long GwScheduleId             = -1;
   /**
    * The three link ids are boxed Long so null can stand for an unset reference, unlike the
    * primitive key.
    */
   protected Long GwDocFmtActionId         = null;
   protected Long GwScheduleTimeId         = null;
   protected Long GwHostProfileId          = null;
   protected Long CreateUserId             = null;
   protected EzDate CreateTs               = null;
   protected Long UpdateUserId             = null;
   protected EzDate UpdateTs               = null;
   protected EzDate EffectiveDt            = null;
   protected EzDate NextScheduledTime      = null;
   protected Boolean DstYn                 = null;

   public GwScheduleBean() { }

   /**
    * Sets the links, dates and flag but leaves the key at -1 and the audit ids and timestamps
    * null.
    */
   public GwScheduleBean(Long GwDocFmtActionId, Long GwScheduleTimeId, Long GwHostProfileId, EzDate EffectiveDt, EzDate NextScheduledTime, Boolean DstYn)
   {
      this.GwDocFmtActionId = GwDocFmtActionId;
      this.GwScheduleTimeId = GwScheduleTimeId;
      this.GwHostProfileId = GwHostProfileId;
      this.EffectiveDt = EffectiveDt;
      this.NextScheduledTime = NextScheduledTime;
      this.DstYn = DstYn;
   }

   /**
    * Arguments follow field order, starting with the primary key.
    */
   public GwScheduleBean(long GwScheduleId, Long GwDocFmtActionId, Long GwScheduleTimeId, Long GwHostProfileId, Long CreateUserId, EzDate CreateTs, Long UpdateUserId, EzDate UpdateTs, EzDate EffectiveDt, EzDate NextScheduledTime, Boolean DstYn)
   {
      this.GwScheduleId = GwScheduleId;
      this.GwDocFmtActionId = GwDocFmtActionId;
      this.GwScheduleTimeId = GwScheduleTimeId;
      this.GwHostProfileId = GwHostProfileId;
      this.CreateUserId = CreateUserId;
      this.CreateTs = CreateTs;
      this.UpdateUserId = UpdateUserId;
      this.UpdateTs = UpdateTs;
      this.EffectiveDt = EffectiveDt;
      this.NextScheduledTime = NextScheduledTime;
      this.DstYn = DstYn;
   } 

   public long getPk()
   {
      return this.GwScheduleId;
   }

   public long getGwScheduleId()
   {
      return this.GwScheduleId;
   }

   public Long getGwDocFmtActionId()
   {
      return this.GwDocFmtActionId;
   }

   public Long getGwScheduleTimeId()
   {
      return this.GwScheduleTimeId;
   }

   public Long getGwHostProfileId()
   {
      return this.GwHostProfileId;
   }

   public Long getCreateUserId()
   {
      return this.CreateUserId;
   }

   public EzDate getCreateTs()
   {
      return this.CreateTs;
   }

   public Long getUpdateUserId()
   {
      return this.UpdateUserId;
   }

   public EzDate getUpdateTs()
   {
      return this.UpdateTs;
   }

   public EzDate getEffectiveDt()
   {
      return this.EffectiveDt;
   }

   public EzDate getNextScheduledTime()
   {
      return this.NextScheduledTime;
   }

   public Boolean getDstYn()
   {
      return this.DstYn;
   }

   void setPk(long value) { this.GwScheduleId = value; }
   /**
    * Null is stored as -1, which is also the value a new bean starts with.
    */
   void setGwScheduleId(Long value) { GwScheduleId = (value==null?-1:value.longValue()); }
   void setGwScheduleId(long value) { GwScheduleId = value; }

   public void setGwDocFmtActionId(Long value) { this.GwDocFmtActionId = value; }

   public void setGwScheduleTimeId(Long value) { this.GwScheduleTimeId = value; }

   public void setGwHostProfileId(Long value) { this.GwHostProfileId = value; }

   public void setCreateUserId(Long value) { this.CreateUserId = value; }

   public void setCreateTs(EzDate value) { this.CreateTs = value; }

   public void setUpdateUserId(Long value) { this.UpdateUserId = value; }

   public void setUpdateTs(EzDate value) { this.UpdateTs = value; }

   public void setEffectiveDt(EzDate value) { this.EffectiveDt = value; }

   public void setNextScheduledTime(EzDate value) { this.NextScheduledTime = value; }

   public void setDstYn(Boolean value) { this.DstYn = value; }

   /**
    * The three link ids and two user ids are written only when bInclKeys is true. All four date
    * columns and the DST flag are always written. The schedule's own primary key is not written as
    * a tag.
    */
   public String toXml(String strTag, String strId, String strDescr,
                       boolean bInclKeys, User user)
   {
      StringBuffer sb = new StringBuffer();
      sb.append(BeanUtility.createXmlStartTag(strTag,strId,strDescr));
      if (bInclKeys)
      {
         sb.append(BeanUtility.createDataTag("GW_DOC_FMT_ACTION_ID", getGwDocFmtActionId()));
         sb.append(BeanUtility.createDataTag("GW_SCHEDULE_TIME_ID", getGwScheduleTimeId()));
         sb.append(BeanUtility.createDataTag("GW_HOST_PROFILE_ID", getGwHostProfileId()));
         sb.append(BeanUtility.createDataTag("CREATE_USER_ID", getCreateUserId()));
         sb.append(BeanUtility.createDataTag("UPDATE_USER_ID", getUpdateUserId()));

      }
      // All four EzDate columns, including EFFECTIVE_DT and NEXT_SCHEDULED_TIME, are the tags that
      // receive the user.
      sb.append(BeanUtility.createDataTag("CREATE_TS", getCreateTs(), user));
      sb.append(BeanUtility.createDataTag("UPDATE_TS", getUpdateTs(), user));
      sb.append(BeanUtility.createDataTag("EFFECTIVE_DT", getEffectiveDt(), user));
      sb.append(BeanUtility.createDataTag("NEXT_SCHEDULED_TIME", getNextScheduledTime(), user));
      // The Boolean flag uses the two-argument form with no user.
      sb.append(BeanUtility.createDataTag("DST_YN", getDstYn()));
      sb.append(BeanUtility.createXmlEndTag(strTag));
      return sb.toString();
   }

   public String toXml()
   {
      // Full key output with null tag, id, description and user.
      return toXml(null, null, null, true, null);
   }

   public String toXml(String strTag, boolean bInclKeys, User user)
   {
      return toXml(strTag, null, null, bInclKeys, user);
   }

   public String toString()
   {
      return toXml();
   }

   /**
    * Requires the same runtime class name, then compares only GwScheduleId. Two schedules with
    * different next times but the same id are equal, and so are two new beans still at -1.
    */
   public boolean equals(Object obj)
   {
      if (obj == null || !obj.getClass().getName().equals(this.getClass().getName()))
         return false;
      GwScheduleBean bean2 = (GwScheduleBean)obj;
      if (this.getGwScheduleId() != bean2.getGwScheduleId())
         return false;
      return true;
   }

   /**
    * Hash depends only on the id, so it changes if setPk or setGwScheduleId is called on a bean
    * already stored in a hash-based collection.
    */
   public int hashCode()
   {
      return new HashCodeBuilder()
         .append(getGwScheduleId())
         .toHashCode();
   }
}
