/*
 * Holds one row of a login-news table and renders it as an XML fragment through BeanUtility. The
 * row has a numeric primary key, create and update audit columns, a news date, a news text and a
 * news URL text. The three-argument constructor sets only the date, text and URL, leaving the key
 * at -1 and the audit columns null; the full constructor sets every column. Only code in this
 * package can set the key, and equality and hashing depend on it alone.
 */
package com.zalvoto.supplyWeb.dao.ui;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/*
 * Bean class for UI_LOGIN_NEWS table
 */
public class UiLoginNewsBean implements Exportable,Serializable {

    public static final String tableName="UI_LOGIN_NEWS";

    /**
     * Stays -1 until the full constructor or a package setter assigns it.
     */
    protected long UiLoginNewsId=-1L;
    protected Long CreateUserId=null;
    protected EzDate CreateTs=null;
    protected Long UpdateUserId=null;
    protected EzDate UpdateTs=null;
    /**
     * An EzDate like the audit timestamps, so toXml exports it through the same user-aware
     * overload.
     */
    protected EzDate NewsDt=null;
    protected String NewsTx=null;
    protected String NewsUrlTx=null;

    public UiLoginNewsBean() 
    {
    }
    public UiLoginNewsBean(EzDate NewsDt,String NewsTx,String NewsUrlTx) 
    {
        this.NewsDt=NewsDt;
        this.NewsTx=NewsTx;
        this.NewsUrlTx=NewsUrlTx;
    }
    public UiLoginNewsBean(long UiLoginNewsId,Long CreateUserId,EzDate CreateTs,Long UpdateUserId,EzDate UpdateTs,EzDate NewsDt,String NewsTx,String NewsUrlTx) 
    {
        this.UiLoginNewsId=UiLoginNewsId;
        this.CreateUserId=CreateUserId;
        this.CreateTs=CreateTs;
        this.UpdateUserId=UpdateUserId;
        this.UpdateTs=UpdateTs;
        this.NewsDt=NewsDt;
        this.NewsTx=NewsTx;
        this.NewsUrlTx=NewsUrlTx;
    }

    public long getPk() { return UiLoginNewsId; }

    // getters
    public long getUiLoginNewsId() { return UiLoginNewsId; }

    public Long getCreateUserId() { return CreateUserId; }

    public EzDate getCreateTs() { return CreateTs; }

    public Long getUpdateUserId() { return UpdateUserId; }

    public EzDate getUpdateTs() { return UpdateTs; }

    public EzDate getNewsDt() { return NewsDt; }

    public String getNewsTx() { return NewsTx; }

    public String getNewsUrlTx() { return NewsUrlTx; }

    // setters
    void setPk(long value) { this.UiLoginNewsId = value; }

    /**
     * Guards the unboxing: null stores -1, and Long.valueOf(9) stores 9.
     */
    void setUiLoginNewsId(Long value) { this.UiLoginNewsId = value==null ? -1L : value.longValue(); }

    void setUiLoginNewsId(long value) { this.UiLoginNewsId = value; }

    public void setCreateUserId(Long value) { this.CreateUserId = value; }

    public void setCreateTs(EzDate value) { this.CreateTs = value; }

    public void setUpdateUserId(Long value) { this.UpdateUserId = value; }

    public void setUpdateTs(EzDate value) { this.UpdateTs = value; }

    public void setNewsDt(EzDate value) { this.NewsDt = value; }

    public void setNewsTx(String value) { this.NewsTx = value; }

    public void setNewsUrlTx(String value) { this.NewsUrlTx = value; }

	/**
	 * Writes the start tag, then the two user ids only when bInclKeys is true, then the create and
	 * update timestamps, news date, text and URL, then the end tag.
	 */
	public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {
		
		StringBuffer sb=new StringBuffer();
		sb.append( BeanUtility.createXmlStartTag(strTag,strId,strDescr) );

		// - The primary key is never exported; the other key columns only when requested.
		if(bInclKeys){  
						sb.append( BeanUtility.createDataTag("CREATE_USER_ID",getCreateUserId()  ) ); 
				sb.append( BeanUtility.createDataTag("UPDATE_USER_ID",getUpdateUserId()  ) ); 
		}
		sb.append( BeanUtility.createDataTag("CREATE_TS",getCreateTs(),user ) );
		sb.append( BeanUtility.createDataTag("UPDATE_TS",getUpdateTs(),user ) );
		// The news date is the third column passed with the user; the two text columns below are
		// not.
		sb.append( BeanUtility.createDataTag("NEWS_DT",getNewsDt() ,user) );
		sb.append( BeanUtility.createDataTag("NEWS_TX",getNewsTx()  ) );
		sb.append( BeanUtility.createDataTag("NEWS_URL_TX",getNewsUrlTx()  ) );
		sb.append(BeanUtility.createXmlEndTag(strTag) );
		return sb.toString();
	}

	public String toXml() {
		// Default form with keys included and no tag name, id, description or user; toString uses
		// it.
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
  		UiLoginNewsBean other = (UiLoginNewsBean)obj;
  		// Compares keys only, so two news items with the same key are equal whatever their text or
  		// date.
  		if (this.getUiLoginNewsId() != other.getUiLoginNewsId()) {  
  			return false;
  		}
  		return true;
  	}

  	public int hashCode() {
  		HashCodeBuilder hcb = new HashCodeBuilder();
  		// Hashes the same key that equals compares.
  		hcb.append(this.getUiLoginNewsId());
  		return hcb.toHashCode();
  	}

  }
