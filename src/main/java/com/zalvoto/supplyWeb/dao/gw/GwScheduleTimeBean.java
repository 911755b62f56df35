/*
 * Holds one GW_SCHEDULE_TIME record with DowNo, HourNo and MinNo values and audit columns, and
 * renders it as XML. The three-argument constructor builds a new entry with the key at -1. The
 * full constructor also sets the key and audit fields. Only package-private setters change the
 * key. Every toXml path ends in the five-argument toXml, and equals and hashCode depend on the key
 * alone.
 */
package com.zalvoto.supplyWeb.dao.gw;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class GwScheduleTimeBean
   implements Exportable, Serializable
{
   public static final String tableName = "GW_SCHEDULE_TIME";
   /**
    * Primary key; -1 until assigned.
    */
   protected long GwScheduleTimeId  = -1;
   protected Long CreateUserId      = null;
   protected EzDate CreateTs        = null;
   protected Long UpdateUserId      = null;
   protected EzDate UpdateTs        = null;
   /**
    * The three number columns are boxed, so each may be null; no range is checked here.
    */
   protected Long DowNo             = null;
   protected Long HourNo            = null;
   protected Long MinNo             = null;

   public GwScheduleTimeBean() { }

   /**
    * Sets only DowNo, HourNo and MinNo; audit fields stay null.
    */
   public GwScheduleTimeBean(Long DowNo, Long HourNo, Long MinNo)
   {
      this.DowNo = DowNo;
      this.HourNo = HourNo;
      this.MinNo = MinNo;
   }

   public GwScheduleTimeBean(long GwScheduleTimeId, Long CreateUserId, EzDate CreateTs, Long UpdateUserId, EzDate UpdateTs, Long DowNo, Long HourNo, Long MinNo)
   {
      this.GwScheduleTimeId = GwScheduleTimeId;
      this.CreateUserId = CreateUserId;
      this.CreateTs = CreateTs;
      this.UpdateUserId = UpdateUserId;
      this.UpdateTs = UpdateTs;
      this.DowNo = DowNo;
      this.HourNo = HourNo;
      this.MinNo = MinNo;
   } 

   public long getPk()
   {
      return this.GwScheduleTimeId;
   }

   public long getGwScheduleTimeId()
   {
      return this.GwScheduleTimeId;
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

   public Long getDowNo()
   {
      return this.DowNo;
   }

   public Long getHourNo()
   {
      return this.HourNo;
   }

   public Long getMinNo()
   {
      return this.MinNo;
   }

   void setPk(long value) { this.GwScheduleTimeId = value; }
   /**
    * Null maps to -1, matching a new bean.
    */
   void setGwScheduleTimeId(Long value) { GwScheduleTimeId = (value==null?-1:value.longValue()); }
   void setGwScheduleTimeId(long value) { GwScheduleTimeId = value; }

   public void setCreateUserId(Long value) { this.CreateUserId = value; }

   public void setCreateTs(EzDate value) { this.CreateTs = value; }

   public void setUpdateUserId(Long value) { this.UpdateUserId = value; }

   public void setUpdateTs(EzDate value) { this.UpdateTs = value; }

   public void setDowNo(Long value) { this.DowNo = value; }

   public void setHourNo(Long value) { this.HourNo = value; }

   public void setMinNo(Long value) { this.MinNo = value; }

   /**
    * DOW_NO, HOUR_NO and MIN_NO are written inside the bInclKeys branch together with the user
    * ids. With bInclKeys false the output holds only the two timestamps between the start and end
    * tags. The primary key is not written in either case.
    */
   public String toXml(String strTag, String strId, String strDescr,
                       boolean bInclKeys, User user)
   {
      StringBuffer sb = new StringBuffer();
      sb.append(BeanUtility.createXmlStartTag(strTag,strId,strDescr));
      if (bInclKeys)
      {
         sb.append(BeanUtility.createDataTag("CREATE_USER_ID", getCreateUserId()));
         sb.append(BeanUtility.createDataTag("UPDATE_USER_ID", getUpdateUserId()));
         sb.append(BeanUtility.createDataTag("DOW_NO", getDowNo()));
         sb.append(BeanUtility.createDataTag("HOUR_NO", getHourNo()));
         sb.append(BeanUtility.createDataTag("MIN_NO", getMinNo()));

      }
      sb.append(BeanUtility.createDataTag("CREATE_TS", getCreateTs(), user));
      sb.append(BeanUtility.createDataTag("UPDATE_TS", getUpdateTs(), user));
      sb.append(BeanUtility.createXmlEndTag(strTag));
      return sb.toString();
   }

   public String toXml()
   {
      // Keys included, so the number columns appear in toString output.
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
    * Class names must match as strings, then only ids are compared. Two entries with the same id
    * but different HourNo are equal, and two unsaved entries at -1 are equal.
    */
   public boolean equals(Object obj)
   {
      if (obj == null || !obj.getClass().getName().equals(this.getClass().getName()))
         return false;
      GwScheduleTimeBean bean2 = (GwScheduleTimeBean)obj;
      if (this.getGwScheduleTimeId() != bean2.getGwScheduleTimeId())
         return false;
      return true;
   }

   /**
    * Uses only the id, in step with equals.
    */
   public int hashCode()
   {
      return new HashCodeBuilder()
         .append(getGwScheduleTimeId())
         .toHashCode();
   }
}
