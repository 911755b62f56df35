/*
 * Holds one row of a view that pairs a buyer id with an authorized-by text, and renders it as an
 * XML fragment through BeanUtility. Callers fill it through either constructor or the setters,
 * then call a toXml overload. The shorter overloads and toString all end in the five-argument
 * form, which writes a start tag, the buyer id only when keys are asked for, the text column and
 * an end tag.
 */
package com.zalvoto.supplyWeb.dao.ui;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/*
 * Bean class for UI_FILTER_PF_AUTHORIZEDBY_VIEW table
 */
public class UiFilterPfAuthorizedbyViewBean implements Exportable,Serializable {

    /**
     * View name as a public constant; no method in this class reads it.
     */
    public static final String tableName="UI_FILTER_PF_AUTHORIZEDBY_VIEW";

    protected String AuthorizedByTx=null;
    protected Long EzBuyerId=null;

    public UiFilterPfAuthorizedbyViewBean() 
    {
    }
    public UiFilterPfAuthorizedbyViewBean(String AuthorizedByTx,Long EzBuyerId) 
    {
        this.AuthorizedByTx=AuthorizedByTx;
        this.EzBuyerId=EzBuyerId;
    }

    // getters
    public String getAuthorizedByTx() { return AuthorizedByTx; }

    public Long getEzBuyerId() { return EzBuyerId; }

    // setters
    public void setAuthorizedByTx(String value) { this.AuthorizedByTx = value; }

    public void setEzBuyerId(Long value) { this.EzBuyerId = value; }

	/**
	 * strId and strDescr reach only the start tag, and user is accepted but not passed to any
	 * helper here.
	 */
	public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {
		
		StringBuffer sb=new StringBuffer();
		sb.append( BeanUtility.createXmlStartTag(strTag,strId,strDescr) );

		// - Key columns are exported only when requested.
		if(bInclKeys){  
				sb.append( BeanUtility.createDataTag("EZ_BUYER_ID",getEzBuyerId()  ) ); 
		}

		sb.append(BeanUtility.createDataTag("AUTHORIZED_BY_TX",getAuthorizedByTx()) );
		sb.append(BeanUtility.createXmlEndTag(strTag) );
		return sb.toString();
	}

	public String toXml() {
		// Uses no tag name, id or description, includes keys and passes no user.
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
  		
  		return true;
  	}

  	public int hashCode() {
  		HashCodeBuilder hcb = new HashCodeBuilder();
  		return hcb.toHashCode();
  	}

  }
