/*
 * Holds one delivery-schedule row linked to a PPO detail through PpoDetailId and writes it out as
 * XML through BeanUtility. The row is identified by a primitive PpoScheduleId, where -1 marks an
 * unassigned key. The short constructor builds a row with no key or audit fields, while the long
 * constructor sets every field. The key setters are package-private, so only code in this package
 * can assign the id. Equality and hashing both rest on the schedule id alone.
 */
package com.zalvoto.supplyWeb.dao.ppo;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class PpoDeliverScheduleBean implements Exportable, Serializable {

	public static final String tableName = "PPO_DELIVER_SCHEDULE";

	
	/**
	 * Primitive, so it is never null; -1 stands for "no id yet", and the Long setter maps null to
	 * this value.
	 */
	protected long PpoScheduleId = -1;
	protected Long PpoDetailId = null;
	protected Long CreateUserId = null;
	protected EzDate CreateTs = null;
	protected Long UpdateUserId = null;
	protected EzDate UpdateTs = null;
	protected Double DeliverQtyAm = null;
	protected Double UnitPrice = null;
	protected EzDate DeliverDt = null;
	protected String ReferId = null;
	protected Long PpoStatusId = null;
	
	
	/**
	 * Starts with PpoScheduleId at -1 and every other field null.
	 */
	public PpoDeliverScheduleBean() {};
	
	
	/**
	 * Leaves PpoScheduleId at -1 and leaves the create and update user ids and timestamps null.
	 */
	public PpoDeliverScheduleBean(Long PpoDetailId  , Double DeliverQtyAm, Double UnitPrice, EzDate DeliverDt, String ReferId ,
		     Long PpoStatusId){

		this.PpoDetailId = PpoDetailId ;  
		this.DeliverQtyAm = DeliverQtyAm ;
		this.UnitPrice = UnitPrice ;  
		this.DeliverDt = DeliverDt ;  
		this.ReferId = ReferId ;
		this.PpoStatusId = PpoStatusId ;

}
	
	public PpoDeliverScheduleBean(long PpoScheduleId , Long PpoDetailId  , Long CreateUserId, EzDate CreateTs, Long UpdateUserId ,
		     EzDate UpdateTs, Double DeliverQtyAm, Double UnitPrice, EzDate DeliverDt, String ReferId ,
		     Long PpoStatusId){
		
		this.PpoScheduleId = PpoScheduleId ;
		this.PpoDetailId = PpoDetailId ;  
		this.CreateUserId = CreateUserId ;
		this.CreateTs = CreateTs ;
		this.UpdateUserId = UpdateUserId ;  
		this.UpdateTs = UpdateTs ;
		this.DeliverQtyAm = DeliverQtyAm ;
		this.UnitPrice = UnitPrice ;  
		this.DeliverDt = DeliverDt ;  
		this.ReferId = ReferId ;
		this.PpoStatusId = PpoStatusId ;
 
}
	
	/**
	 * Get the primary key fields
	*/
	public long getPk() {
		return PpoScheduleId;
	}
	
	
	public long getPpoScheduleId() {
		return PpoScheduleId;
	}
	
	public Long getPpoDetailId() {
		return PpoDetailId;
	}
	
	public Long getCreateUserId() {
		return CreateUserId;
	}
	
	public EzDate getCreateTs() {
		return CreateTs;
	}
	
	public Long getUpdateUserId() {
		return UpdateUserId;
	}
	
	public EzDate getUpdateTs() {
		return UpdateTs;
	}
	
	public Double getDeliverQtyAm() {
		return DeliverQtyAm;
	}
	
	public Double getUnitPrice() {
		return UnitPrice;
	}
	
	public EzDate getDeliverDt() {
		return DeliverDt;
	}
	
	public String getReferId() {
		return ReferId;
	}
	
	public Long getPpoStatusId() {
		return PpoStatusId;
	}
	
	
	
	/**
	 * Set the primary key fields
	*/
	void setPk(long value) {
		PpoScheduleId = value;
	}

	
	
	/**
	 * Package-private like setPk. A null argument becomes -1L, which resets the bean to the
	 * unassigned-key state.
	 */
	void setPpoScheduleId(Long value) {  //--- since one of the keys, restrict access
		PpoScheduleId = (value == null) ? -1L : value.longValue();
	}

	void setPpoScheduleId(long value) {  //--- since one of the keys, restrict access
		PpoScheduleId = value;
	}

	public void setPpoDetailId(Long value) {
		PpoDetailId = value;
	}
	
	public void setCreateUserId(Long value) {
		CreateUserId = value;
	}
	
	public void setCreateTs(EzDate value) {
		CreateTs = value;
	}
	
	public void setUpdateUserId(Long value) {
		UpdateUserId = value;
	}
	
	public void setUpdateTs(EzDate value) {
		UpdateTs = value;
	}
	
	public void setDeliverQtyAm(Double value) {
		DeliverQtyAm = value;
	}
	
	public void setUnitPrice(Double value) {
		UnitPrice = value;
	}
	
	public void setDeliverDt(EzDate value) {
		DeliverDt = value;
	}
	
	public void setReferId(String value) {
		ReferId = value;
	}
	
	public void setPpoStatusId(Long value) {
		PpoStatusId = value;
	}
	
	

    /**
     * The key block covers PPO_DETAIL_ID, both user ids and PPO_STATUS_ID. PpoScheduleId is
     * written in neither branch, and the three dates go through the User-aware createDataTag
     * overload.
     */
    public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {
                
        StringBuffer sb = new StringBuffer();

        sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));

        if (bInclKeys) {
        	sb.append(BeanUtility.createDataTag("PPO_DETAIL_ID"   , this.getPpoDetailId()));	
        	sb.append(BeanUtility.createDataTag("CREATE_USER_ID"   , this.getCreateUserId() ));
        	sb.append(BeanUtility.createDataTag("UPDATE_USER_ID"   , this.getUpdateUserId() ));
        	sb.append(BeanUtility.createDataTag("PPO_STATUS_ID"   , this.getPpoStatusId() ));
        }        

       sb.append(BeanUtility.createDataTag("CREATE_TS"   , this.getCreateTs()  , user));
        
       sb.append(BeanUtility.createDataTag("UPDATE_TS"   , this.getUpdateTs()  , user));
      
       sb.append(BeanUtility.createDataTag("DELIVER_QTY_AM"   , this.getDeliverQtyAm() ));
       
       sb.append(BeanUtility.createDataTag("UNIT_PRICE"   , this.getUnitPrice() ));
        
       sb.append(BeanUtility.createDataTag("DELIVER_DT"   , this.getDeliverDt(), user ));
       
       sb.append(BeanUtility.createDataTag("REFER_ID"   , this.getReferId() ));
        
       
        sb.append(BeanUtility.createXmlEndTag(strTag));
		return sb.toString();
	}

	
    /**
     * Includes keys and passes a null User for the date tags.
     */
    public String toXml() {

	   	return toXml(null, null, null, true, null);
    }

    public String toXml(String strTag, boolean bInclKeys, User user) {

	   	return toXml(strTag, null, null, bInclKeys, user);
    }
 
    
    public String toString() {
   	
        return toXml();
    }    
 
    public boolean equals(Object obj) {

        //check for class name match and id match
    	if (obj == null || !obj.getClass().getName().equals(this.getClass().getName())) {
    		return false;    		
    	}

    	PpoDeliverScheduleBean bean2 = (PpoDeliverScheduleBean) obj;
    	// Two beans that both still hold -1 compare equal, so schedules without an assigned id
    	// cannot be told apart in sets or maps.
    	if (this.getPpoScheduleId() != bean2.getPpoScheduleId()) {
    		return false;    		
    	}
    	
    	
    	return true;    	
    }


    public int hashCode() {

    	// Hashes only the schedule id, matching equals. Changing the id after the bean is placed
    	// in a hash-based collection leaves it filed under the old hash.
    	return new HashCodeBuilder()
    			.append(this.getPpoScheduleId()) 
    			.toHashCode();   		    		   		
    }
	
  
}
