/*
 * Holds one row of a view that pairs a buyer id with a dock text, renders it as an XML fragment
 * through BeanUtility, and compares by value. Every toXml overload and toString end in the
 * five-argument form, which writes the start tag, the buyer id only when keys are asked for, the
 * dock text and the end tag. Equality and hashing both use the two columns, so beans built with
 * the same pair count as one element in hash-based sets.
 */
package com.zalvoto.supplyWeb.dao.ui;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/*
 * Bean class for UI_FILTER_PF_DOCK_VIEW table
 */
public class UiFilterPfDockViewBean implements Exportable,Serializable {

    public static final String tableName="UI_FILTER_PF_DOCK_VIEW";

    protected String DockTx=null;
    protected Long EzBuyerId=null;

    public UiFilterPfDockViewBean() 
    {
    }
    public UiFilterPfDockViewBean(String DockTx,Long EzBuyerId) 
    {
        this.DockTx=DockTx;
        this.EzBuyerId=EzBuyerId;
    }

    // getters
    public String getDockTx() { return DockTx; }

    public Long getEzBuyerId() { return EzBuyerId; }

    // setters
    public void setDockTx(String value) { this.DockTx = value; }

    public void setEzBuyerId(Long value) { this.EzBuyerId = value; }

	public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {
		
		StringBuffer sb=new StringBuffer();
		sb.append( BeanUtility.createXmlStartTag(strTag,strId,strDescr) );

		// - Key columns are exported only when requested.
		if(bInclKeys){  
				sb.append( BeanUtility.createDataTag("EZ_BUYER_ID",getEzBuyerId()  ) ); 
		}

		sb.append(BeanUtility.createDataTag("DOCK_TX",getDockTx()) );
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

  	/**
  	 * Matches on class name first, so a subclass instance never equals this bean. EqualsBuilder
  	 * then treats two null columns as a match, so (null, 7) equals (null, 7).
  	 */
  	public boolean equals(Object obj) {
  		if(obj == null || obj.getClass().getName().equals(this.getClass().getName()) == false) {  
  			return false;
  		}
  		
  		UiFilterPfDockViewBean other = (UiFilterPfDockViewBean) obj;
  		return new EqualsBuilder().append(DockTx, other.DockTx).append(EzBuyerId, other.EzBuyerId).isEquals();
  	}

  	/**
  	 * Appends the same fields in the same order as equals, so equal beans keep equal hash codes.
  	 */
  	public int hashCode() {
  		HashCodeBuilder hcb = new HashCodeBuilder();
  		hcb.append(DockTx).append(EzBuyerId);
  		return hcb.toHashCode();
  	}

  }
