/*
 * Holds one row of a login-link table and renders it as an XML fragment through BeanUtility. The
 * row has a numeric primary key, create and update audit columns, a customer-created flag, a link
 * name and a link URL text. The three-argument constructor sets only the flag, name and URL,
 * leaving the key at -1 and the audit columns null; the full constructor sets every column. Only
 * code in this package can set the key, and equality and hashing use the key alone.
 */
package com.zalvoto.supplyWeb.dao.ui;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/*
 * Bean class for UI_LOGIN_LINK table
 */
public class UiLoginLinkBean implements Exportable,Serializable {

    public static final String tableName="UI_LOGIN_LINK";

    /**
     * Defaults to -1 until the full constructor or a package setter supplies a value.
     */
    protected long UiLoginLinkId=-1L;
    protected Long CreateUserId=null;
    protected EzDate CreateTs=null;
    protected Long UpdateUserId=null;
    protected EzDate UpdateTs=null;
    /**
     * Nullable Boolean, so the flag can be true, false or unset; it is passed to createDataTag as
     * it is.
     */
    protected Boolean CustomerCreatedYn=null;
    protected String LinkNm=null;
    protected String LinkUrlTx=null;

    public UiLoginLinkBean() 
    {
    }
    public UiLoginLinkBean(Boolean CustomerCreatedYn,String LinkNm,String LinkUrlTx) 
    {
        this.CustomerCreatedYn=CustomerCreatedYn;
        this.LinkNm=LinkNm;
        this.LinkUrlTx=LinkUrlTx;
    }
    public UiLoginLinkBean(long UiLoginLinkId,Long CreateUserId,EzDate CreateTs,Long UpdateUserId,EzDate UpdateTs,Boolean CustomerCreatedYn,String LinkNm,String LinkUrlTx) 
    {
        this.UiLoginLinkId=UiLoginLinkId;
        this.CreateUserId=CreateUserId;
        this.CreateTs=CreateTs;
        this.UpdateUserId=UpdateUserId;
        this.UpdateTs=UpdateTs;
        this.CustomerCreatedYn=CustomerCreatedYn;
        this.LinkNm=LinkNm;
        this.LinkUrlTx=LinkUrlTx;
    }

    /**
     * Returns the same field as getUiLoginLinkId.
     */
    public long getPk() { return UiLoginLinkId; }

    // getters
    public long getUiLoginLinkId() { return UiLoginLinkId; }

    public Long getCreateUserId() { return CreateUserId; }

    public EzDate getCreateTs() { return CreateTs; }

    public Long getUpdateUserId() { return UpdateUserId; }

    public EzDate getUpdateTs() { return UpdateTs; }

    public Boolean getCustomerCreatedYn() { return CustomerCreatedYn; }

    public String getLinkNm() { return LinkNm; }

    public String getLinkUrlTx() { return LinkUrlTx; }

    // setters
    void setPk(long value) { this.UiLoginLinkId = value; }

    /**
     * A null Long stores -1 instead of failing to unbox: null gives -1, and Long.valueOf(5) gives
     * 5.
     */
    void setUiLoginLinkId(Long value) { this.UiLoginLinkId = value==null ? -1L : value.longValue(); }

    void setUiLoginLinkId(long value) { this.UiLoginLinkId = value; }

    public void setCreateUserId(Long value) { this.CreateUserId = value; }

    public void setCreateTs(EzDate value) { this.CreateTs = value; }

    public void setUpdateUserId(Long value) { this.UpdateUserId = value; }

    public void setUpdateTs(EzDate value) { this.UpdateTs = value; }

    public void setCustomerCreatedYn(Boolean value) { this.CustomerCreatedYn = value; }

    public void setLinkNm(String value) { this.LinkNm = value; }

    public void setLinkUrlTx(String value) { this.LinkUrlTx = value; }

	/**
	 * With bInclKeys true, the two user-id columns come first; the timestamps, flag, name and URL
	 * follow whether or not keys are included.
	 */
	public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {
		
		StringBuffer sb=new StringBuffer();
		sb.append( BeanUtility.createXmlStartTag(strTag,strId,strDescr) );

		// - The primary key is never exported; the other key columns only when requested.
		if(bInclKeys){  
						sb.append( BeanUtility.createDataTag("CREATE_USER_ID",getCreateUserId()  ) ); 
				sb.append( BeanUtility.createDataTag("UPDATE_USER_ID",getUpdateUserId()  ) ); 
		}
		// The timestamps use the createDataTag overload that takes the user; the other columns use
		// the overload without it.
		sb.append( BeanUtility.createDataTag("CREATE_TS",getCreateTs(),user ) );
		sb.append( BeanUtility.createDataTag("UPDATE_TS",getUpdateTs(),user ) );
		sb.append( BeanUtility.createDataTag("CUSTOMER_CREATED_YN",getCustomerCreatedYn()  ) );
		sb.append( BeanUtility.createDataTag("LINK_NM",getLinkNm()  ) );
		sb.append( BeanUtility.createDataTag("LINK_URL_TX",getLinkUrlTx()  ) );
		sb.append(BeanUtility.createXmlEndTag(strTag) );
		return sb.toString();
	}

	public String toXml() {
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
  		UiLoginLinkBean other = (UiLoginLinkBean)obj;
  		// Compares only the primitive keys, so two links with the same key are equal whatever
  		// their names or URLs.
  		if (this.getUiLoginLinkId() != other.getUiLoginLinkId()) {  
  			return false;
  		}
  		return true;
  	}

  	public int hashCode() {
  		HashCodeBuilder hcb = new HashCodeBuilder();
  		// Hashes only the key, consistent with equals.
  		hcb.append(this.getUiLoginLinkId());
  		return hcb.toHashCode();
  	}

  }
