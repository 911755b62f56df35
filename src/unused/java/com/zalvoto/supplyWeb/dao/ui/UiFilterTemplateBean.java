/*
 * Holds one UI_FILTER_TEMPLATE row as a serializable bean with a primitive long key and nullable
 * column values, and renders it as XML through BeanUtility. Identity rests on the key alone:
 * equals compares the class name and the key, and hashCode hashes only the key, so two beans
 * without an assigned key (both -1) compare equal. toString returns the full XML form, keys
 * included.
 */
package com.zalvoto.supplyWeb.dao.ui;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class UiFilterTemplateBean implements Exportable, Serializable {

	public static final String tableName = "UI_FILTER_TEMPLATE";
	/**
	 * Primary key; -1 means not yet assigned.
	 */
	protected long UiFilterTemplateId = -1;
	protected Long FilterTemplateId = null;
	protected Long InLocaleId = null;
	protected Long CreateUserId = null;
	protected EzDate CreateTs = null;
	protected Long UpdateUserId = null;
	protected EzDate UpdateTs = null;
	protected String TemplateNm = null;
	protected String XmlFileBt = null;
	
    public UiFilterTemplateBean() {
    }
    
    /**
     * Builds a bean for a new row: the key stays -1 and the audit fields stay null.
     */
    public UiFilterTemplateBean(Long FilterTemplateId, Long InLocaleId, String TemplateNm, String XmlFileBt)
         {
		this.FilterTemplateId = FilterTemplateId;
		this.InLocaleId = InLocaleId;
		this.TemplateNm = TemplateNm;
		this.XmlFileBt = XmlFileBt;
    }
    
    /**
     * Builds a bean with every column set, key and audit fields included.
     */
    public UiFilterTemplateBean(long UiFilterTemplateId, Long FilterTemplateId, Long InLocaleId, Long CreateUserId, EzDate CreateTs, Long UpdateUserId, EzDate UpdateTs, String TemplateNm, String XmlFileBt) {
    	this.UiFilterTemplateId = UiFilterTemplateId;
		this.FilterTemplateId = FilterTemplateId;
		this.InLocaleId = InLocaleId;
		this.CreateUserId = CreateUserId;
		this.CreateTs = CreateTs;
		this.UpdateUserId = UpdateUserId;
		this.UpdateTs = UpdateTs;
		this.TemplateNm = TemplateNm;
		this.XmlFileBt = XmlFileBt;

     }

   public long getPk() {
   	return UiFilterTemplateId;
   }

	 public long getUiFilterTemplateId() {
		return UiFilterTemplateId;
    }

	 public Long getFilterTemplateId() {
		return FilterTemplateId;
    }

	 public Long getInLocaleId() {
		return InLocaleId;
    }

	 public Long getCreateUserId() {
		return CreateUserId;
    }

	 public EzDate getCreateTs() {
		return CreateTs;
    }

	 public Long getUpdateUserId() {
		return UpdateUserId;
    }

	 public EzDate getUpdateTs() {
		return UpdateTs;
    }

	 public String getTemplateNm() {
		return TemplateNm;
    }

	 public String getXmlFileBt() {
		return XmlFileBt;
    }


    /**
     * Key setters are package-private; the Long overload maps null to -1.
     */
    void setPk(long value) {
    	this.UiFilterTemplateId = value;
    }
		void setUiFilterTemplateId(Long value) {
		this.UiFilterTemplateId = (value != null) ? (long) value : -1;
    }
		
	void setUiFilterTemplateId(long value) {
		this.UiFilterTemplateId = value;
    }
		public
    void setFilterTemplateId(Long value) {
		this.FilterTemplateId = value;
    }
		public
    void setInLocaleId(Long value) {
		this.InLocaleId = value;
    }

	public void setCreateUserId(Long value) {
		this.CreateUserId = value;
    }

	public void setCreateTs(EzDate value) {
		this.CreateTs = value;
    }

	public void setUpdateUserId(Long value) {
		this.UpdateUserId = value;
    }

	public void setUpdateTs(EzDate value) {
		this.UpdateTs = value;
    }

	public void setTemplateNm(String value) {
		this.TemplateNm = value;
    }

	public void setXmlFileBt(String value) {
		this.XmlFileBt = value;
    }


	/**
	 * Key and user-id columns are written only when bInclKeys is true. Timestamps are formatted
	 * with the given user, and the template name and XML body are always written. The start and
	 * end tags come from strTag, which may be null as it is in toXml().
	 */
	public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {
		StringBuffer sb = new StringBuffer();
		sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
		if (bInclKeys) {
			sb.append(BeanUtility.createDataTag("FILTER_TEMPLATE_ID", getFilterTemplateId())); 
			sb.append(BeanUtility.createDataTag("IN_LOCALE_ID", getInLocaleId())); 
			sb.append(BeanUtility.createDataTag("CREATE_USER_ID", getCreateUserId())); 
			sb.append(BeanUtility.createDataTag("UPDATE_USER_ID", getUpdateUserId())); 
		}
			sb.append(BeanUtility.createDataTag("CREATE_TS", getCreateTs(),user)); 
			sb.append(BeanUtility.createDataTag("UPDATE_TS", getUpdateTs(),user)); 
			sb.append(BeanUtility.createDataTag("TEMPLATE_NM", getTemplateNm())); 
			sb.append(BeanUtility.createDataTag("XML_FILE_BT", getXmlFileBt())); 
		sb.append(BeanUtility.createXmlEndTag(strTag));
		return sb.toString();
	}


	/**
	 * Includes keys, with no tag, id, description or user.
	 */
	public String toXml() {
		return toXml(null, null, null, true, null);
	}

	public String toXml(String strTag, boolean bInclKeys, User user) {
		return toXml(strTag, null, null, bInclKeys, user);
	}

    public String toString() {
    	return toXml();
    }

   public boolean equals(Object obj) {
		// Comparing class names instead of using instanceof means a subclass instance never equals
		// a base instance.
		if(obj == null || !this.getClass().getName().equals(obj.getClass().getName())) {
			return false;
        }

        UiFilterTemplateBean bean2 = (UiFilterTemplateBean) obj;

        if(this.getUiFilterTemplateId() != bean2.getUiFilterTemplateId()) return false;
        return true;

   }


   /**
    * Hashes only the key, which keeps it consistent with equals.
    */
   public int hashCode() {
   		return new HashCodeBuilder().append(this.getUiFilterTemplateId()).toHashCode();
   }
}
