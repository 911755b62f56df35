/*
 * Represents one SE_RSTRCT_BUYER_SUPPLIER row that ties an EzBuyerSupplierId to an SeRstrctGrpId,
 * along with audit user ids and timestamps, and serializes it to XML through BeanUtility. The row
 * key is a primitive long that is -1 until same-package code sets it through setPk or a
 * setSeRstrctBuyerSupplierId overload, or passes it to the full constructor. equals and hashCode
 * depend on that key and nothing else. Every toXml overload and toString end in the five-argument
 * toXml, which decides which tags to write from bInclKeys.
 */
package com.zalvoto.supplyWeb.dao.se;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class SeRstrctBuyerSupplierBean implements Exportable, Serializable {

	public static final String tableName =  "SE_RSTRCT_BUYER_SUPPLIER" ; 
	

	/**
	 * getPk and getSeRstrctBuyerSupplierId both return this one field; -1 stands for no key yet.
	 */
	protected long SeRstrctBuyerSupplierId = -1;
	protected Long EzBuyerSupplierId =  null ;
	protected Long SeRstrctGrpId =  null ;
	protected Long CreateUserId =  null ;
	protected EzDate CreateTs =  null ;
	protected Long UpdateUserId =  null ;
	protected EzDate UpdateTs =  null ;


/**
 * Default constructor.
 * 
 *
 */

public SeRstrctBuyerSupplierBean () {
}

/**
 * SeRstrctBuyerSupplierBean constructor.
 * 
 *
 */

public SeRstrctBuyerSupplierBean (Long EzBuyerSupplierId, Long SeRstrctGrpId) {
	// Sets just the two link ids, so the bean keeps key -1 and null audit values until something
	// else fills them.
	this.EzBuyerSupplierId = EzBuyerSupplierId;
	this.SeRstrctGrpId = SeRstrctGrpId;
}

/**
 * SeRstrctBuyerSupplierBean constructor.
 * 
 *
 */

public SeRstrctBuyerSupplierBean (long SeRstrctBuyerSupplierId,Long EzBuyerSupplierId,Long SeRstrctGrpId,Long CreateUserId, EzDate CreateTs,Long UpdateUserId, EzDate UpdateTs) {
	this.SeRstrctBuyerSupplierId= SeRstrctBuyerSupplierId;
	this.EzBuyerSupplierId=EzBuyerSupplierId;
	this.SeRstrctGrpId=SeRstrctGrpId;
	this.CreateUserId=CreateUserId;
	this.CreateTs=CreateTs;
	this.UpdateUserId=UpdateUserId;
	this.UpdateTs=UpdateTs;
}

public long getPk() { return SeRstrctBuyerSupplierId; }
/**
 * Get SeRstrctBuyerSupplierId.
 * 
 *
 */
public long getSeRstrctBuyerSupplierId() { 
	return SeRstrctBuyerSupplierId;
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
 * Get SeRstrctGrpId.
 * 
 *
 */
public Long getSeRstrctGrpId() { 
	return SeRstrctGrpId;
}

/**
 * Get CreateUserId.
 * 
 *
 */
public Long getCreateUserId() { 
	return CreateUserId;
}

/**
 * Get CreateTs.
 * 
 *
 */
public EzDate getCreateTs() { 
	return CreateTs;
}

/**
 * Get UpdateUserId.
 * 
 *
 */
public Long getUpdateUserId() { 
	return UpdateUserId;
}

/**
 * Get UpdateTs.
 * 
 *
 */
public EzDate getUpdateTs() { 
	return UpdateTs;
}


/**
 * Package-private, like both named key setters, so only classes in this package can change the
 * key. Changing it while the bean sits in a hash-based collection leaves the bean filed under its
 * old hash.
 */
void  setPk(long value) { SeRstrctBuyerSupplierId = value; }
/**
 * Set SeRstrctBuyerSupplierId.
 * 
 *
 */
void setSeRstrctBuyerSupplierId(Long value) { 
	// The ternary promotes to long: null becomes -1, and a non-null Long is unboxed, so 7L stores
	// 7.
	SeRstrctBuyerSupplierId = (value == null) ? -1 : value;
}
/**
 * Set SeRstrctBuyerSupplierId.
 * 
 *
 */
void setSeRstrctBuyerSupplierId(long value) { 
	SeRstrctBuyerSupplierId = value;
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
 * Set SeRstrctGrpId.
 * 
 *
 */
public void setSeRstrctGrpId(Long value) { 
	SeRstrctGrpId = value;
}
/**
 * Set CreateUserId.
 * 
 *
 */
public void setCreateUserId(Long value) { 
	CreateUserId = value;
}
/**
 * Set CreateTs.
 * 
 *
 */
public void setCreateTs(EzDate value) { 
	CreateTs = value;
}
/**
 * Set UpdateUserId.
 * 
 *
 */
public void setUpdateUserId(Long value) { 
	UpdateUserId = value;
}
/**
 * Set UpdateTs.
 * 
 *
 */
public void setUpdateTs(EzDate value) { 
	UpdateTs = value;
}


/**
* Returns bean properties wrapped in Xml tags.  
*  
* 
*/
public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user){
    
    StringBuffer sb = new StringBuffer();
    sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
	
    // The four id columns are emitted only when bInclKeys is true.
    if (bInclKeys) {
    	sb.append(BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID", getEzBuyerSupplierId()));
    	sb.append(BeanUtility.createDataTag("SE_RSTRCT_GRP_ID", getSeRstrctGrpId()));
    	sb.append(BeanUtility.createDataTag("CREATE_USER_ID", getCreateUserId()));
    	sb.append(BeanUtility.createDataTag("UPDATE_USER_ID", getUpdateUserId()));
    }
    
    // Both timestamps are always written, and the user is passed along with each one; the
    // no-argument toXml and toString supply a null user.
    sb.append(BeanUtility.createDataTag("CREATE_TS", getCreateTs(), user));
    sb.append(BeanUtility.createDataTag("UPDATE_TS", getUpdateTs(), user));
    
    sb.append(BeanUtility.createXmlEndTag(strTag));

  
    return sb.toString();

}

/**
* Returns bean properties wrapped in Xml tags.  
*  
* 
*/
public String toXml () {
	return toXml (null, null, null, true, null);

}

/**
* Returns bean properties wrapped in Xml tags.  
*   
* 
*/
public String toXml (String strTag, boolean bInclKeys, User user) {
	// Supplies null for the id and description attributes of the start tag.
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
* Returns true if other bean has an identical PK.  
*    
* 
*/ 
    public boolean equals(Object obj){
        
        // A null argument, or any object whose runtime class name differs, including a subclass,
        // is unequal.
        if (obj == null || !obj.getClass().getName().equals(this.getClass().getName())){
            return false;
        }
        SeRstrctBuyerSupplierBean SeRstrctBuyerSupplierBeanObj = (SeRstrctBuyerSupplierBean) obj;
        
		// A plain long comparison, so no unboxing or null check is needed; two beans that both
		// still hold -1 are equal.
		if (this.getSeRstrctBuyerSupplierId() != SeRstrctBuyerSupplierBeanObj.getSeRstrctBuyerSupplierId()){
			return false;
		}
        
        return true;
        
    }

/**
* Returns object's hash code (unique per PK)
*  
* 
*/ 
    public int hashCode(){
        // Built from the key alone so that it agrees with equals; under HashCodeBuilder's defaults
        // a key of 100 yields 17*37+100 = 729.
        int hashCode =
			new HashCodeBuilder().  	 		
		append(this.getSeRstrctBuyerSupplierId()).
            toHashCode();
		return hashCode;
    }
    
}
