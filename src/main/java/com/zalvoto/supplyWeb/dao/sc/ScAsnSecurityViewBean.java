package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * A Bean representing the SC_ASN_SECURITY_VIEW table in the database; a simple
 * struct-like object for storing data.  Can export itself as an XML string.
 */
public class ScAsnSecurityViewBean implements Exportable, Serializable {    
    
    /**
     * The name of the table in which this bean is stored.
     */
    public static final String tableName = "SC_ASN_SECURITY_VIEW";

	/**
	 * All four ids are nullable Longs with no default id value, unlike the -1 sentinel used by the
	 * keyed table beans.
	 */
	protected Long ScAsnId              = null;
	protected Long EzBuyerSupplierId    = null;
	protected Long EzBuyerId            = null;
	protected Long EzSupplierId         = null;


    /**************************************************************************
    /**************************************************************************
     *  Constructors
     */
    
    /**
     * Creates an empty bean.
     */
    public ScAsnSecurityViewBean() { } 
    

	/**
	 * Creates a bean with all fields properly set.
	 */
	public ScAsnSecurityViewBean(Long ScAsnId, Long EzBuyerSupplierId, Long EzBuyerId, Long EzSupplierId) {
		// The three Long ids after ScAsnId share a type, so swapping two of them still compiles
		// and silently stores each id in the wrong column.
		this.ScAsnId = ScAsnId;
		this.EzBuyerSupplierId = EzBuyerSupplierId;
		this.EzBuyerId = EzBuyerId;
		this.EzSupplierId = EzSupplierId;
	} 


	/**************************************************************************
	 /**************************************************************************
	 *  Get / Set Methods
	 */
	 
	public Long getScAsnId() { return ScAsnId; }
	public Long getEzBuyerSupplierId() { return EzBuyerSupplierId; }
	public Long getEzBuyerId() { return EzBuyerId; }
	public Long getEzSupplierId() { return EzSupplierId; }


	public void setScAsnId(Long value) { ScAsnId = value; }
	public void setEzBuyerSupplierId(Long value) { EzBuyerSupplierId = value; }
	public void setEzBuyerId(Long value) { EzBuyerId = value; }
	public void setEzSupplierId(Long value) { EzSupplierId = value; }


	/**************************************************************************
	 /**************************************************************************
	 *  Exportable Interface Wrappers
	 */

	/** Object Interface Method. Delegates to toXml(). */
	public String toString() { return toXml(); }

	/**
	 * Returns this Object as an XML string. Default values are used for
	 * tag Name, ID, and Description. Key info will always be returned.
	 */
	public String toXml() { return toXml(null, null, null, true, null); }

	/**
	 * Returns this Object as an XML string. Parameter strTag will be used
	 * for the tag name. Key info will be included as specified.
	 */
	public String toXml(String strTag, boolean bInclKeys, User user) { return toXml(strTag, null, null, bInclKeys, user); }


	/** Builds the XML output string for this Object with the specified strings. */
	public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {
		StringBuffer sb = new StringBuffer();
		sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));

		// Every column of this view is a key, so passing bInclKeys as false produces only the
		// start tag followed directly by the end tag.
		if(bInclKeys) {
			sb.append(BeanUtility.createDataTag("SC_ASN_ID", getScAsnId()));
			sb.append(BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID", getEzBuyerSupplierId()));
			sb.append(BeanUtility.createDataTag("EZ_BUYER_ID", getEzBuyerId()));
			sb.append(BeanUtility.createDataTag("EZ_SUPPLIER_ID", getEzSupplierId()));
		}


		sb.append(BeanUtility.createXmlEndTag(strTag));
		return sb.toString();
	}

	
	/**************************************************************************
    **************************************************************************
    *  Comparison Methods
    */  
    
   /** View beans have no key; any two instances of this class are equal. */
    public boolean equals(Object obj) {
        // If null or different class, return false
        if(obj == null || !obj.getClass().getName().equals(this.getClass().getName())) return false;

        
		// Any two instances are equal regardless of their ids, so a HashSet of these beans keeps
		// at most one row. Gather rows into a List when the ids matter.
		return true;
    }

    /** Produces a constant hash code, consistent with equals(). */
    public int hashCode() {
        // The hash code is the same constant for every instance, which matches equals() but puts
        // all beans in one hash bucket.
        return new HashCodeBuilder()
            .toHashCode();
    }

}
