package com.zalvoto.supplyWeb.dao.se;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Read-only row of SE_ROLE_MODULE_VIEW; it has no primary key and no getPk or setPk.
 */
public class SeRoleModuleViewBean implements Exportable, Serializable {

	public static final String tableName =  "SE_ROLE_MODULE_VIEW" ; 
	

	protected Long SeModuleCatId =  null ;
	protected Long ModuleCatNmTcd =  null ;
	protected Long EzUserTypeId =  null ;
	protected Long SeModuleId =  null ;
	protected Long ModuleNmTcd =  null ;
	protected Long SeRoleId =  null ;


/**
 * Default constructor.
 * 
 *
 */

public SeRoleModuleViewBean () {
}

/**
 * SeRoleModuleViewBean constructor.
 * 
 *
 */

public SeRoleModuleViewBean (Long SeModuleCatId, Long ModuleCatNmTcd, Long EzUserTypeId, Long SeModuleId, Long ModuleNmTcd, Long SeRoleId) {
	this.SeModuleCatId = SeModuleCatId;
	this.ModuleCatNmTcd = ModuleCatNmTcd;
	this.EzUserTypeId = EzUserTypeId;
	this.SeModuleId = SeModuleId;
	this.ModuleNmTcd = ModuleNmTcd;
	this.SeRoleId = SeRoleId;
}


/**
 * Get SeModuleCatId.
 * 
 *
 */
public Long getSeModuleCatId() { 
	return SeModuleCatId;
}

/**
 * Get ModuleCatNmTcd.
 * 
 *
 */
public Long getModuleCatNmTcd() { 
	return ModuleCatNmTcd;
}

/**
 * Get EzUserTypeId.
 * 
 *
 */
public Long getEzUserTypeId() { 
	return EzUserTypeId;
}

/**
 * Get SeModuleId.
 * 
 *
 */
public Long getSeModuleId() { 
	return SeModuleId;
}

/**
 * Get ModuleNmTcd.
 * 
 *
 */
public Long getModuleNmTcd() { 
	return ModuleNmTcd;
}

/**
 * Get SeRoleId.
 * 
 *
 */
public Long getSeRoleId() { 
	return SeRoleId;
}



/**
 * Set SeModuleCatId.
 * 
 *
 */
public void setSeModuleCatId(Long value) { 
	SeModuleCatId = value;
}
/**
 * Set ModuleCatNmTcd.
 * 
 *
 */
public void setModuleCatNmTcd(Long value) { 
	ModuleCatNmTcd = value;
}
/**
 * Set EzUserTypeId.
 * 
 *
 */
public void setEzUserTypeId(Long value) { 
	EzUserTypeId = value;
}
/**
 * Set SeModuleId.
 * 
 *
 */
public void setSeModuleId(Long value) { 
	SeModuleId = value;
}
/**
 * Set ModuleNmTcd.
 * 
 *
 */
public void setModuleNmTcd(Long value) { 
	ModuleNmTcd = value;
}
/**
 * Set SeRoleId.
 * 
 *
 */
public void setSeRoleId(Long value) { 
	SeRoleId = value;
}


/**
* Returns bean properties wrapped in Xml tags.  
*  
* 
*/
public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user){
    
    StringBuffer sb = new StringBuffer();
    sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
	
    // With bInclKeys false there is nothing inside the tags, since every column here is an id.
    if (bInclKeys) {
    	sb.append(BeanUtility.createDataTag("SE_MODULE_CAT_ID", getSeModuleCatId()));
    	sb.append(BeanUtility.createDataTag("MODULE_CAT_NM_TCD", getModuleCatNmTcd()));
    	sb.append(BeanUtility.createDataTag("EZ_USER_TYPE_ID", getEzUserTypeId()));
    	sb.append(BeanUtility.createDataTag("SE_MODULE_ID", getSeModuleId()));
    	sb.append(BeanUtility.createDataTag("MODULE_NM_TCD", getModuleNmTcd()));
    	sb.append(BeanUtility.createDataTag("SE_ROLE_ID", getSeRoleId()));
    }
    
    sb.append(BeanUtility.createXmlEndTag(strTag));

  
    return sb.toString();

}

/**
* Returns bean properties wrapped in Xml tags.  
*  
* 
*/
public String toXml () {
	// Null tag, id, description and user with all columns included; toString calls this.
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
        
        // Any two instances of this exact class are equal whatever their fields, so a hash set
        // keeps at most one of them.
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
        // Nothing is appended, so every instance gets the same builder default hash, matching
        // equals.
        int hashCode =
			new HashCodeBuilder().  	 		
            toHashCode();
		return hashCode;
    }
    
}
