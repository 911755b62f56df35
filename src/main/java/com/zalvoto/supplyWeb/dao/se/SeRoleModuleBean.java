/*
 * Holds one SE_ROLE_MODULE row that links an SeModuleId to an SeRoleId, with creator and updater
 * ids and timestamps, and renders it as XML through BeanUtility. The primitive long key starts at
 * -1. Only the seven-argument constructor, setPk and the package-private setSeRoleModuleId
 * overloads write the key. Equality and hashing read that key alone, so two beans with the same
 * key match even when their links or audit values differ. toString and the shorter toXml overloads
 * all pass their defaults into the five-argument toXml, which writes every tag.
 */
package com.zalvoto.supplyWeb.dao.se;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class SeRoleModuleBean implements Exportable, Serializable {

	public static final String tableName =  "SE_ROLE_MODULE" ; 
	

	/**
	 * A primitive, so it is never null; -1 marks a key not yet assigned, and any two beans still
	 * at -1 compare equal.
	 */
	protected long SeRoleModuleId = -1;
	protected Long SeModuleId =  null ;
	protected Long SeRoleId =  null ;
	protected Long CreateUserId =  null ;
	protected EzDate CreateTs =  null ;
	protected Long UpdateUserId =  null ;
	protected EzDate UpdateTs =  null ;


/**
 * Default constructor.
 * 
 *
 */

public SeRoleModuleBean () {
}

/**
 * SeRoleModuleBean constructor.
 * 
 *
 */

public SeRoleModuleBean (Long SeModuleId, Long SeRoleId) {
	// Only the two link ids are filled in; the key stays at -1 and the audit fields stay null.
	this.SeModuleId = SeModuleId;
	this.SeRoleId = SeRoleId;
}

/**
 * SeRoleModuleBean constructor.
 * 
 *
 */

public SeRoleModuleBean (long SeRoleModuleId,Long SeModuleId,Long SeRoleId,Long CreateUserId, EzDate CreateTs,Long UpdateUserId, EzDate UpdateTs) {
	this.SeRoleModuleId= SeRoleModuleId;
	this.SeModuleId=SeModuleId;
	this.SeRoleId=SeRoleId;
	this.CreateUserId=CreateUserId;
	this.CreateTs=CreateTs;
	this.UpdateUserId=UpdateUserId;
	this.UpdateTs=UpdateTs;
}

public long getPk() { return SeRoleModuleId; }
/**
 * Get SeRoleModuleId.
 * 
 *
 */
public long getSeRoleModuleId() { 
	return SeRoleModuleId;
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
 * Get SeRoleId.
 * 
 *
 */
public Long getSeRoleId() { 
	return SeRoleId;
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


void  setPk(long value) { SeRoleModuleId = value; }
/**
 * Set SeRoleModuleId.
 * 
 *
 */
void setSeRoleModuleId(Long value) { 
	// A null argument maps to -1, the same marker the field starts with; any other value is
	// unboxed, so 42L stores 42.
	SeRoleModuleId = (value == null) ? -1 : value;
}
/**
 * Set SeRoleModuleId.
 * 
 *
 */
void setSeRoleModuleId(long value) { 
	SeRoleModuleId = value;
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
 * Set SeRoleId.
 * 
 *
 */
public void setSeRoleId(Long value) { 
	SeRoleId = value;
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
	
    // All id columns, including both audit user ids, appear only when bInclKeys is true; the two
    // timestamps after this block are written either way.
    if (bInclKeys) {
    	sb.append(BeanUtility.createDataTag("SE_MODULE_ID", getSeModuleId()));
    	sb.append(BeanUtility.createDataTag("SE_ROLE_ID", getSeRoleId()));
    	sb.append(BeanUtility.createDataTag("CREATE_USER_ID", getCreateUserId()));
    	sb.append(BeanUtility.createDataTag("UPDATE_USER_ID", getUpdateUserId()));
    }
    
    // Timestamps use the createDataTag overload that also takes the user, which the no-argument
    // toXml and toString pass as null.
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
        
        // Compares class names instead of using instanceof, so an instance of a subclass never
        // equals a SeRoleModuleBean.
        if (obj == null || !obj.getClass().getName().equals(this.getClass().getName())){
            return false;
        }
        SeRoleModuleBean SeRoleModuleBeanObj = (SeRoleModuleBean) obj;
        
		if (this.getSeRoleModuleId() != SeRoleModuleBeanObj.getSeRoleModuleId()){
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
        // Uses only the key, as equals does; with HashCodeBuilder's defaults a key of -1 gives
        // 17*37+0 = 629, and a key of 5 gives 634.
        int hashCode =
			new HashCodeBuilder().  	 		
		append(this.getSeRoleModuleId()).
            toHashCode();
		return hashCode;
    }
    
}
