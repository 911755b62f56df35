/*
 * Holds one row of a template table and renders it as an XML fragment through BeanUtility. The row
 * has a numeric primary key, a template id, a locale id, create and update audit columns, a name
 * and a text column. The short constructor sets only the four business columns, leaving the key at
 * -1 and the audit columns null; the full constructor sets every column. The key can be changed
 * only from within the package, through setPk or the id setters. Equality and hashing rest on the
 * key alone.
 */
package com.zalvoto.supplyWeb.dao.ui;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/*
 * Bean class for UI_FILTER_TEMPLATE table
 */
public class UiFilterTemplateBean implements Exportable,Serializable {

    public static final String tableName="UI_FILTER_TEMPLATE";

    /**
     * Primitive key that stays -1 until the full constructor or a package setter gives it a value.
     */
    protected long UiFilterTemplateId=-1L;
    protected Long FilterTemplateId=null;
    protected Long InLocaleId=null;
    protected Long CreateUserId=null;
    protected EzDate CreateTs=null;
    protected Long UpdateUserId=null;
    protected EzDate UpdateTs=null;
    protected String TemplateNm=null;
    protected String XmlFileBt=null;

    public UiFilterTemplateBean() 
    {
    }
    public UiFilterTemplateBean(Long FilterTemplateId,Long InLocaleId,String TemplateNm,String XmlFileBt) 
    {
        this.FilterTemplateId=FilterTemplateId;
        this.InLocaleId=InLocaleId;
        this.TemplateNm=TemplateNm;
        this.XmlFileBt=XmlFileBt;
    }
    public UiFilterTemplateBean(long UiFilterTemplateId,Long FilterTemplateId,Long InLocaleId,Long CreateUserId,EzDate CreateTs,Long UpdateUserId,EzDate UpdateTs,String TemplateNm,String XmlFileBt) 
    {
        this.UiFilterTemplateId=UiFilterTemplateId;
        this.FilterTemplateId=FilterTemplateId;
        this.InLocaleId=InLocaleId;
        this.CreateUserId=CreateUserId;
        this.CreateTs=CreateTs;
        this.UpdateUserId=UpdateUserId;
        this.UpdateTs=UpdateTs;
        this.TemplateNm=TemplateNm;
        this.XmlFileBt=XmlFileBt;
    }

    // This bean uses a primary key named ui_filter_template_id. 
    public long getPk() { return UiFilterTemplateId; }

    // getters
    public long getUiFilterTemplateId() { return UiFilterTemplateId; }

    public Long getFilterTemplateId() { return FilterTemplateId; }

    public Long getInLocaleId() { return InLocaleId; }

    public Long getCreateUserId() { return CreateUserId; }

    public EzDate getCreateTs() { return CreateTs; }

    public Long getUpdateUserId() { return UpdateUserId; }

    public EzDate getUpdateTs() { return UpdateTs; }

    public String getTemplateNm() { return TemplateNm; }

    public String getXmlFileBt() { return XmlFileBt; }

    // setters
    void setPk(long value) { this.UiFilterTemplateId = value; }

    /**
     * Maps a null Long to -1 so the primitive field always holds a number: null stores -1, and
     * Long.valueOf(42) stores 42.
     */
    void setUiFilterTemplateId(Long value) { this.UiFilterTemplateId = value==null ? -1L : value.longValue(); }

    /**
     * Package-private like setPk and the Long overload, so only code in this package can change
     * the key.
     */
    void setUiFilterTemplateId(long value) { this.UiFilterTemplateId = value; }

    public void setFilterTemplateId(Long value) { this.FilterTemplateId = value; }

    public void setInLocaleId(Long value) { this.InLocaleId = value; }

    public void setCreateUserId(Long value) { this.CreateUserId = value; }

    public void setCreateTs(EzDate value) { this.CreateTs = value; }

    public void setUpdateUserId(Long value) { this.UpdateUserId = value; }

    public void setUpdateTs(EzDate value) { this.UpdateTs = value; }

    public void setTemplateNm(String value) { this.TemplateNm = value; }

    public void setXmlFileBt(String value) { this.XmlFileBt = value; }

	/**
	 * Emits columns in a fixed order: the start tag, the four id columns when bInclKeys is true,
	 * then the two timestamps, the name, the text column and the end tag.
	 */
	public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {
		
		StringBuffer sb=new StringBuffer();
		sb.append( BeanUtility.createXmlStartTag(strTag,strId,strDescr) );

		// - The primary key is never exported; the other key columns only when requested.
		if(bInclKeys){  
				sb.append( BeanUtility.createDataTag("FILTER_TEMPLATE_ID",getFilterTemplateId()  ) ); 
				sb.append( BeanUtility.createDataTag("IN_LOCALE_ID",getInLocaleId()  ) ); 
				sb.append( BeanUtility.createDataTag("CREATE_USER_ID",getCreateUserId()  ) ); 
				sb.append( BeanUtility.createDataTag("UPDATE_USER_ID",getUpdateUserId()  ) ); 
		}
		// Timestamps go through the createDataTag overload that also takes the user; the id and
		// text columns use the overload without it.
		sb.append( BeanUtility.createDataTag("CREATE_TS",getCreateTs(),user ) );
		sb.append( BeanUtility.createDataTag("UPDATE_TS",getUpdateTs(),user ) );
		sb.append( BeanUtility.createDataTag("TEMPLATE_NM",getTemplateNm()  ) );
		sb.append( BeanUtility.createDataTag("XML_FILE_BT",getXmlFileBt()  ) );
		sb.append(BeanUtility.createXmlEndTag(strTag) );
		return sb.toString();
	}

	public String toXml() {
		// Default form with no tag name, id or description, keys included and no user; toString
		// returns the same text.
		return this.toXml(null,null,null, true, null);
	}
	public String toXml(String strTag, boolean bInclKeys, User user) {
		return this.toXml(strTag,null,null, bInclKeys, user);
	}
	public String toString() {
		return this.toXml();
	}

  	public boolean equals(Object obj) {
  		if(obj.getClass().getName().equals(this.getClass().getName()) == false) {  
  			return false;
  		}
  		UiFilterTemplateBean other = (UiFilterTemplateBean)obj;
  		// Only the primitive keys are compared, so two beans with the same key are equal even when
  		// every other column differs.
  		if (this.getUiFilterTemplateId() != other.getUiFilterTemplateId()) {  
  			return false;
  		}
  		return true;
  	}

  	public int hashCode() {
  		HashCodeBuilder hcb = new HashCodeBuilder();
  		// Hashes the key alone, matching what equals compares.
  		hcb.append(this.getUiFilterTemplateId());
  		return hcb.toHashCode();
  	}

  }
