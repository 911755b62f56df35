/*
 * Holds one GW_REMOTE_PROCESS_PARAM record, a name and value pair tied to a remote process id,
 * with audit columns, and renders it as XML. New parameters come from the three-argument
 * constructor with the key at -1. The full constructor also sets the key and audit fields. The key
 * can be changed only through package-private setters. All toXml overloads and toString end in the
 * five-argument toXml, and equals and hashCode look only at the primary key.
 */
package com.zalvoto.supplyWeb.dao.gw;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class GwRemoteProcessParamBean
   implements Exportable, Serializable
{
   public static final String tableName = "GW_REMOTE_PROCESS_PARAM";
   /**
    * Primary key; -1 until an id is assigned through the full constructor or a package-private
    * setter.
    */
   protected long GwRemoteProcessParamId = -1;
   /**
    * Id of the owning remote process record; boxed so it can be null.
    */
   protected Long GwRemoteProcessId      = null;
   protected Long CreateUserId           = null;
   protected EzDate CreateTs             = null;
   protected Long UpdateUserId           = null;
   protected EzDate UpdateTs             = null;
   protected String ParamNm              = null;
   protected String ParamValueTx         = null;

   public GwRemoteProcessParamBean() { }

   /**
    * Leaves the key at -1 and all audit ids and timestamps null.
    */
   public GwRemoteProcessParamBean(Long GwRemoteProcessId, String ParamNm, String ParamValueTx)
   {
      this.GwRemoteProcessId = GwRemoteProcessId;
      this.ParamNm = ParamNm;
      this.ParamValueTx = ParamValueTx;
   }

   public GwRemoteProcessParamBean(long GwRemoteProcessParamId, Long GwRemoteProcessId, Long CreateUserId, EzDate CreateTs, Long UpdateUserId, EzDate UpdateTs, String ParamNm, String ParamValueTx)
   {
      this.GwRemoteProcessParamId = GwRemoteProcessParamId;
      this.GwRemoteProcessId = GwRemoteProcessId;
      this.CreateUserId = CreateUserId;
      this.CreateTs = CreateTs;
      this.UpdateUserId = UpdateUserId;
      this.UpdateTs = UpdateTs;
      this.ParamNm = ParamNm;
      this.ParamValueTx = ParamValueTx;
   } 

   public long getPk()
   {
      return this.GwRemoteProcessParamId;
   }

   public long getGwRemoteProcessParamId()
   {
      return this.GwRemoteProcessParamId;
   }

   public Long getGwRemoteProcessId()
   {
      return this.GwRemoteProcessId;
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

   public String getParamNm()
   {
      return this.ParamNm;
   }

   public String getParamValueTx()
   {
      return this.ParamValueTx;
   }

   void setPk(long value) { this.GwRemoteProcessParamId = value; }
   /**
    * A null argument is stored as -1 rather than rejected, the same as a fresh bean.
    */
   void setGwRemoteProcessParamId(Long value) { GwRemoteProcessParamId = (value==null?-1:value.longValue()); }
   void setGwRemoteProcessParamId(long value) { GwRemoteProcessParamId = value; }

   public void setGwRemoteProcessId(Long value) { this.GwRemoteProcessId = value; }

   public void setCreateUserId(Long value) { this.CreateUserId = value; }

   public void setCreateTs(EzDate value) { this.CreateTs = value; }

   public void setUpdateUserId(Long value) { this.UpdateUserId = value; }

   public void setUpdateTs(EzDate value) { this.UpdateTs = value; }

   public void setParamNm(String value) { this.ParamNm = value; }

   public void setParamValueTx(String value) { this.ParamValueTx = value; }

   /**
    * The parent process id and the two user ids are written only when bInclKeys is true. The
    * timestamps, parameter name and value are always written between the start and end tags. The
    * parameter's own primary key is not among the tags.
    */
   public String toXml(String strTag, String strId, String strDescr,
                       boolean bInclKeys, User user)
   {
      StringBuffer sb = new StringBuffer();
      sb.append(BeanUtility.createXmlStartTag(strTag,strId,strDescr));
      if (bInclKeys)
      {
         sb.append(BeanUtility.createDataTag("GW_REMOTE_PROCESS_ID", getGwRemoteProcessId()));
         sb.append(BeanUtility.createDataTag("CREATE_USER_ID", getCreateUserId()));
         sb.append(BeanUtility.createDataTag("UPDATE_USER_ID", getUpdateUserId()));

      }
      // Timestamps are the only tags given the user; the string columns go through the
      // two-argument form.
      sb.append(BeanUtility.createDataTag("CREATE_TS", getCreateTs(), user));
      sb.append(BeanUtility.createDataTag("UPDATE_TS", getUpdateTs(), user));
      sb.append(BeanUtility.createDataTag("PARAM_NM", getParamNm()));
      sb.append(BeanUtility.createDataTag("PARAM_VALUE_TX", getParamValueTx()));
      sb.append(BeanUtility.createXmlEndTag(strTag));
      return sb.toString();
   }

   public String toXml()
   {
      return toXml(null, null, null, true, null);
   }

   public String toXml(String strTag, boolean bInclKeys, User user)
   {
      // Passes null for the id and description parts of the start tag.
      return toXml(strTag, null, null, bInclKeys, user);
   }

   public String toString()
   {
      return toXml();
   }

   /**
    * Compares class names as strings, then only the primary key. A parameter with id 5 equals
    * another with id 5 even if names and values differ, and two unsaved beans at -1 are equal.
    */
   public boolean equals(Object obj)
   {
      if (obj == null || !obj.getClass().getName().equals(this.getClass().getName()))
         return false;
      GwRemoteProcessParamBean bean2 = (GwRemoteProcessParamBean)obj;
      if (this.getGwRemoteProcessParamId() != bean2.getGwRemoteProcessParamId())
         return false;
      return true;
   }

   /**
    * Built from the id alone so equal beans always share a hash.
    */
   public int hashCode()
   {
      return new HashCodeBuilder()
         .append(getGwRemoteProcessParamId())
         .toHashCode();
   }
}
