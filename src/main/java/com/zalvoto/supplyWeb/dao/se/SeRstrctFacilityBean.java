/*
 * Models one SE_RSTRCT_FACILITY row that links an EzFacilityId to an SeRstrctGrpId and records who
 * created and updated it and when, and writes it as XML through BeanUtility. Its primitive long
 * key holds -1 until the full constructor or package-private code sets it. Equality and hashing
 * depend on that key alone. The five-argument toXml does the actual writing: it emits ids only
 * when asked and always emits timestamps, and every other toXml overload and toString call into
 * it.
 */
package com.zalvoto.supplyWeb.dao.se;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class SeRstrctFacilityBean implements Exportable, Serializable {

	public static final String tableName =  "SE_RSTRCT_FACILITY" ; 
	

	/**
	 * -1 is both the initial value and what setSeRstrctFacilityId(Long) stores for null, so it is
	 * the single marker for a row without a key.
	 */
	protected long SeRstrctFacilityId = -1;
	protected Long EzFacilityId =  null ;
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

public SeRstrctFacilityBean () {
}

/**
 * SeRstrctFacilityBean constructor.
 * 
 *
 */

public SeRstrctFacilityBean (Long EzFacilityId, Long SeRstrctGrpId) {
	// Fills in only the facility and group ids; the key remains -1 and the create and update
	// values remain null.
	this.EzFacilityId = EzFacilityId;
	this.SeRstrctGrpId = SeRstrctGrpId;
}

/**
 * SeRstrctFacilityBean constructor.
 * 
 *
 */

public SeRstrctFacilityBean (long SeRstrctFacilityId,Long EzFacilityId,Long SeRstrctGrpId,Long CreateUserId, EzDate CreateTs,Long UpdateUserId, EzDate UpdateTs) {
	// The full constructor is the only public way to give this bean a key.
	this.SeRstrctFacilityId= SeRstrctFacilityId;
	this.EzFacilityId=EzFacilityId;
	this.SeRstrctGrpId=SeRstrctGrpId;
	this.CreateUserId=CreateUserId;
	this.CreateTs=CreateTs;
	this.UpdateUserId=UpdateUserId;
	this.UpdateTs=UpdateTs;
}

public long getPk() { return SeRstrctFacilityId; }
/**
 * Get SeRstrctFacilityId.
 * 
 *
 */
public long getSeRstrctFacilityId() { 
	return SeRstrctFacilityId;
}

/**
 * Get EzFacilityId.
 * 
 *
 */
public Long getEzFacilityId() { 
	return EzFacilityId;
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


void  setPk(long value) { SeRstrctFacilityId = value; }
/**
 * Set SeRstrctFacilityId.
 * 
 *
 */
void setSeRstrctFacilityId(Long value) { 
	// null becomes -1, and any other Long is unboxed into the field, so 12L stores 12.
	SeRstrctFacilityId = (value == null) ? -1 : value;
}
/**
 * Set SeRstrctFacilityId.
 * 
 *
 */
void setSeRstrctFacilityId(long value) { 
	SeRstrctFacilityId = value;
}
/**
 * Set EzFacilityId.
 * 
 *
 */
public void setEzFacilityId(Long value) { 
	EzFacilityId = value;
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
	
    // The facility id, group id and both audit user ids are written only when bInclKeys is true.
    if (bInclKeys) {
    	sb.append(BeanUtility.createDataTag("EZ_FACILITY_ID", getEzFacilityId()));
    	sb.append(BeanUtility.createDataTag("SE_RSTRCT_GRP_ID", getSeRstrctGrpId()));
    	sb.append(BeanUtility.createDataTag("CREATE_USER_ID", getCreateUserId()));
    	sb.append(BeanUtility.createDataTag("UPDATE_USER_ID", getUpdateUserId()));
    }
    
    // CREATE_TS and UPDATE_TS are always written, each formatted through the overload that
    // receives the user.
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
	// The start tag gets null for its id and description here.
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
        
        // Matches on the exact runtime class name, so a subclass instance or null gives false
        // before any cast is tried.
        if (obj == null || !obj.getClass().getName().equals(this.getClass().getName())){
            return false;
        }
        SeRstrctFacilityBean SeRstrctFacilityBeanObj = (SeRstrctFacilityBean) obj;
        
		// Only the keys are compared, so two beans both left at -1 are equal even when their
		// facility ids differ.
		if (this.getSeRstrctFacilityId() != SeRstrctFacilityBeanObj.getSeRstrctFacilityId()){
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
        // Key-only, consistent with equals; HashCodeBuilder's defaults make a key of 12 hash to
        // 17*37+12 = 641.
        int hashCode =
			new HashCodeBuilder().  	 		
		append(this.getSeRstrctFacilityId()).
            toHashCode();
		return hashCode;
    }
    
}
