/*
 * Holds one GW_REMOTE_PROCESS record (host profile id, script name, trigger file name, pre-process
 * flag and audit columns) and renders it as XML. The short constructor leaves the primary key at
 * -1. The full constructor sets every field, including the key. Key setters are package-private,
 * so only classes in this package assign the id. Every toXml overload funnels into the
 * five-argument one, and toString reuses it. Equality and hashing rest on the primary key alone.
 */
package com.zalvoto.supplyWeb.dao.gw;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class GwRemoteProcessBean
   implements Exportable, Serializable
{
   public static final String tableName = "GW_REMOTE_PROCESS";
   /**
    * Primary key; -1 marks a bean with no id assigned, the state left by the no-argument and short
    * constructors.
    */
   protected long GwRemoteProcessId = -1;
   protected Long GwHostProfileId   = null;
   protected Long CreateUserId      = null;
   protected EzDate CreateTs        = null;
   protected Long UpdateUserId      = null;
   protected EzDate UpdateTs        = null;
   protected String ScriptNm        = null;
   protected String TriggerFileNm   = null;
   protected Boolean PreProcessYn   = null;

   public GwRemoteProcessBean() { }

   /**
    * Sets only the four descriptive values; the id stays -1 and the audit ids and timestamps stay
    * null.
    */
   public GwRemoteProcessBean(Long GwHostProfileId, String ScriptNm,
                         String TriggerFileNm, Boolean PreProcessYn)
   {
      this.GwHostProfileId = GwHostProfileId;
      this.ScriptNm = ScriptNm;
      this.TriggerFileNm = TriggerFileNm;
      this.PreProcessYn = PreProcessYn;
   }

   public GwRemoteProcessBean(long GwRemoteProcessId, Long GwHostProfileId, Long CreateUserId, EzDate CreateTs, Long UpdateUserId, EzDate UpdateTs, String ScriptNm, String TriggerFileNm, Boolean PreProcessYn)
   {
      this.GwRemoteProcessId = GwRemoteProcessId;
      this.GwHostProfileId = GwHostProfileId;
      this.CreateUserId = CreateUserId;
      this.CreateTs = CreateTs;
      this.UpdateUserId = UpdateUserId;
      this.UpdateTs = UpdateTs;
      this.ScriptNm = ScriptNm;
      this.TriggerFileNm = TriggerFileNm;
      this.PreProcessYn = PreProcessYn;
   } 

   /**
    * Reads the same field as getGwRemoteProcessId.
    */
   public long getPk()
   {
      return this.GwRemoteProcessId;
   }

   public long getGwRemoteProcessId()
   {
      return this.GwRemoteProcessId;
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

   public String getScriptNm()
   {
      return this.ScriptNm;
   }

   public String getTriggerFileNm()
   {
      return this.TriggerFileNm;
   }

   public Boolean getPreProcessYn()
   {
      return this.PreProcessYn;
   }

   /**
    * The long setters assign directly; the Long overload maps null to -1, so
    * setGwRemoteProcessId(null) returns the bean to the unassigned state.
    */
   void setPk(long value) { this.GwRemoteProcessId = value; }
   void setGwRemoteProcessId(Long value) { GwRemoteProcessId = (value==null?-1:value.longValue()); }
   void setGwRemoteProcessId(long value) { GwRemoteProcessId = value; }

   public void setGwHostProfileId(Long value) { this.GwHostProfileId = value; }

   public void setCreateUserId(Long value) { this.CreateUserId = value; }

   public void setCreateTs(EzDate value) { this.CreateTs = value; }

   public void setUpdateUserId(Long value) { this.UpdateUserId = value; }

   public void setUpdateTs(EzDate value) { this.UpdateTs = value; }

   public void setScriptNm(String value) { this.ScriptNm = value; }

   public void setTriggerFileNm(String value) { this.TriggerFileNm = value; }

   public void setPreProcessYn(Boolean value) { this.PreProcessYn = value; }

   /**
    * Emits a start tag built from strTag, strId and strDescr. The three foreign and audit id
    * columns appear only when bInclKeys is true. The timestamps, script name, trigger file name
    * and flag always appear, followed by the end tag. The primary key itself is never written as a
    * data tag.
    */
   public String toXml(String strTag, String strId, String strDescr,
                       boolean bInclKeys, User user)
   {
      StringBuffer sb = new StringBuffer();
      sb.append(BeanUtility.createXmlStartTag(strTag,strId,strDescr));
      if (bInclKeys)
      {
         sb.append(BeanUtility.createDataTag("GW_HOST_PROFILE_ID", getGwHostProfileId()));
         sb.append(BeanUtility.createDataTag("CREATE_USER_ID", getCreateUserId()));
         sb.append(BeanUtility.createDataTag("UPDATE_USER_ID", getUpdateUserId()));

      }
      // Only the timestamp tags receive the user argument; the others use the two-argument
      // createDataTag.
      sb.append(BeanUtility.createDataTag("CREATE_TS", getCreateTs(), user));
      sb.append(BeanUtility.createDataTag("UPDATE_TS", getUpdateTs(), user));
      sb.append(BeanUtility.createDataTag("SCRIPT_NM", getScriptNm()));
      sb.append(BeanUtility.createDataTag("TRIGGER_FILE_NM", getTriggerFileNm()));
      sb.append(BeanUtility.createDataTag("PRE_PROCESS_YN", getPreProcessYn()));
      sb.append(BeanUtility.createXmlEndTag(strTag));
      return sb.toString();
   }

   public String toXml()
   {
      // Includes keys and passes null for tag, id, description and user.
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
    * Matching runtime class names are required, so a subclass instance is never equal. After that
    * only ids are compared: two beans both still at -1 are equal even if every other field
    * differs.
    */
   public boolean equals(Object obj)
   {
      if (obj == null || !obj.getClass().getName().equals(this.getClass().getName()))
         return false;
      GwRemoteProcessBean bean2 = (GwRemoteProcessBean)obj;
      if (this.getGwRemoteProcessId() != bean2.getGwRemoteProcessId())
         return false;
      return true;
   }

   /**
    * Hashes only the id, consistent with equals, so changing the id of a bean held in a hash-based
    * collection breaks its lookup.
    */
   public int hashCode()
   {
      return new HashCodeBuilder()
         .append(getGwRemoteProcessId())
         .toHashCode();
   }
}
