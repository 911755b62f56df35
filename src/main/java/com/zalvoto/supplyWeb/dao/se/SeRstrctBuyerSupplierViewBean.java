/*
 * Carries one row of SE_RSTRCT_BUYER_SUPPLIER_VIEW, which adds a record status id, supplier and
 * buyer ids, and three name strings to the restriction link ids. Every field is a nullable object,
 * and the bean has no getPk or package-private key setter. The XML output splits the fields in
 * two: ids are written only on request, and the names are always written. equals and hashCode look
 * at no field, so any two instances of this class count as the same object in collections.
 */
package com.zalvoto.supplyWeb.dao.se;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class SeRstrctBuyerSupplierViewBean implements Exportable, Serializable {

	public static final String tableName =  "SE_RSTRCT_BUYER_SUPPLIER_VIEW" ; 
	

	/**
	 * A nullable Long here, unlike the primitive key in the table bean; it is written only as an
	 * XML key tag and plays no part in equality.
	 */
	protected Long SeRstrctBuyerSupplierId =  null ;
	protected Long SeRstrctGrpId =  null ;
	protected Long EzBuyerSupplierId =  null ;
	protected Long EzRecordStatusId =  null ;
	protected Long EzSupplierId =  null ;
	protected String BuyerSupplierNm =  null ;
	protected Long EzBuyerId =  null ;
	protected String BuyerNm =  null ;
	protected String SupplierNm =  null ;


/**
 * Default constructor.
 * 
 *
 */

public SeRstrctBuyerSupplierViewBean () {
}

/**
 * SeRstrctBuyerSupplierViewBean constructor.
 * 
 *
 */

public SeRstrctBuyerSupplierViewBean (Long SeRstrctBuyerSupplierId, Long SeRstrctGrpId, Long EzBuyerSupplierId, Long EzRecordStatusId, Long EzSupplierId, String BuyerSupplierNm, Long EzBuyerId, String BuyerNm, String SupplierNm) {
	// Assigns all nine fields as given; no defaulting happens, so nulls stay null.
	this.SeRstrctBuyerSupplierId = SeRstrctBuyerSupplierId;
	this.SeRstrctGrpId = SeRstrctGrpId;
	this.EzBuyerSupplierId = EzBuyerSupplierId;
	this.EzRecordStatusId = EzRecordStatusId;
	this.EzSupplierId = EzSupplierId;
	this.BuyerSupplierNm = BuyerSupplierNm;
	this.EzBuyerId = EzBuyerId;
	this.BuyerNm = BuyerNm;
	this.SupplierNm = SupplierNm;
}


/**
 * Get SeRstrctBuyerSupplierId.
 * 
 *
 */
public Long getSeRstrctBuyerSupplierId() { 
	return SeRstrctBuyerSupplierId;
}

/**
 * Get SeRstrctGrpId.
 * 
 *
 */
public Long getSeRstrctGrpId() { 
	return SeRstrctGrpId;
}

/**
 * Get EzBuyerSupplierId.
 * 
 *
 */
public Long getEzBuyerSupplierId() { 
	return EzBuyerSupplierId;
}

/**
 * Get EzRecordStatusId.
 * 
 *
 */
public Long getEzRecordStatusId() { 
	return EzRecordStatusId;
}

/**
 * Get EzSupplierId.
 * 
 *
 */
public Long getEzSupplierId() { 
	return EzSupplierId;
}

/**
 * Get BuyerSupplierNm.
 * 
 *
 */
public String getBuyerSupplierNm() { 
	return BuyerSupplierNm;
}

/**
 * Get EzBuyerId.
 * 
 *
 */
public Long getEzBuyerId() { 
	return EzBuyerId;
}

/**
 * Get BuyerNm.
 * 
 *
 */
public String getBuyerNm() { 
	return BuyerNm;
}

/**
 * Get SupplierNm.
 * 
 *
 */
public String getSupplierNm() { 
	return SupplierNm;
}



/**
 * Set SeRstrctBuyerSupplierId.
 * 
 *
 */
public void setSeRstrctBuyerSupplierId(Long value) { 
	SeRstrctBuyerSupplierId = value;
}
/**
 * Set SeRstrctGrpId.
 * 
 *
 */
public void setSeRstrctGrpId(Long value) { 
	SeRstrctGrpId = value;
}
/**
 * Set EzBuyerSupplierId.
 * 
 *
 */
public void setEzBuyerSupplierId(Long value) { 
	EzBuyerSupplierId = value;
}
/**
 * Set EzRecordStatusId.
 * 
 *
 */
public void setEzRecordStatusId(Long value) { 
	EzRecordStatusId = value;
}
/**
 * Set EzSupplierId.
 * 
 *
 */
public void setEzSupplierId(Long value) { 
	EzSupplierId = value;
}
/**
 * Set BuyerSupplierNm.
 * 
 *
 */
public void setBuyerSupplierNm(String value) { 
	BuyerSupplierNm = value;
}
/**
 * Set EzBuyerId.
 * 
 *
 */
public void setEzBuyerId(Long value) { 
	EzBuyerId = value;
}
/**
 * Set BuyerNm.
 * 
 *
 */
public void setBuyerNm(String value) { 
	BuyerNm = value;
}
/**
 * Set SupplierNm.
 * 
 *
 */
public void setSupplierNm(String value) { 
	SupplierNm = value;
}


/**
* Returns bean properties wrapped in Xml tags.  
*  
* 
*/
public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user){
    
    StringBuffer sb = new StringBuffer();
    sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
	
    // Six id columns, from SE_RSTRCT_BUYER_SUPPLIER_ID through EZ_BUYER_ID, are emitted only when
    // bInclKeys is true.
    if (bInclKeys) {
    	sb.append(BeanUtility.createDataTag("SE_RSTRCT_BUYER_SUPPLIER_ID", getSeRstrctBuyerSupplierId()));
    	sb.append(BeanUtility.createDataTag("SE_RSTRCT_GRP_ID", getSeRstrctGrpId()));
    	sb.append(BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID", getEzBuyerSupplierId()));
    	sb.append(BeanUtility.createDataTag("EZ_RECORD_STATUS_ID", getEzRecordStatusId()));
    	sb.append(BeanUtility.createDataTag("EZ_SUPPLIER_ID", getEzSupplierId()));
    	sb.append(BeanUtility.createDataTag("EZ_BUYER_ID", getEzBuyerId()));
    }
    
	// The three name strings are written whether or not keys are included, so toXml(tag, false,
	// user) yields only these three data tags between the start and end tags.
	sb.append(BeanUtility.createDataTag("BUYER_SUPPLIER_NM", getBuyerSupplierNm()));
	sb.append(BeanUtility.createDataTag("BUYER_NM", getBuyerNm()));
	sb.append(BeanUtility.createDataTag("SUPPLIER_NM", getSupplierNm()));
    
    sb.append(BeanUtility.createXmlEndTag(strTag));

  
    return sb.toString();

}

/**
* Returns bean properties wrapped in Xml tags.  
*  
* 
*/
public String toXml () {
	// Includes keys and passes null for the tag, id, description and user.
	return toXml (null, null, null, true, null);

}

/**
* Returns bean properties wrapped in Xml tags.  
*   
* 
*/
public String toXml (String strTag, boolean bInclKeys, User user) {
	return toXml (strTag, null, null, bInclKeys, user);

}

/**
* Returns bean properties wrapped in Xml tags.  
*   
* 
*/
    public String toString(){
    return toXml();
    }

/**
* Returns true if other object is of the same class (the view has no keys).  
*    
* 
*/ 
    public boolean equals(Object obj){
        
        // Past the null and class-name check, no field is compared, so two instances holding
        // entirely different rows are equal.
        if (obj == null || !obj.getClass().getName().equals(this.getClass().getName())){
            return false;
        }
        
        return true;
        
    }

/**
* Returns object's hash code (the same for every instance)
*  
* 
*/ 
    public int hashCode(){
        // Nothing is appended, so HashCodeBuilder returns its initial 17 for every instance.
        // Because equals also matches all instances, a HashSet of these beans ends up holding at
        // most one of them.
        int hashCode =
			new HashCodeBuilder().  	 		
            toHashCode();
		return hashCode;
    }
    
}
