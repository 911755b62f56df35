/*
 * Holds one row of the RL_UNPUB_SCHEDULE_REQ table as a mutable, serializable bean and renders it
 * as single-line XML through BeanUtility. A row carries a long primary key, where -1 means no key
 * has been assigned, and thirteen optional boxed columns. Callers fill it through either
 * constructor or the public setters. The key setters are package-private, so only code in this
 * package can assign the key. Equality and hashing use the key alone. The bean also keeps a
 * separate collection of FlexFieldValue entries that callers can read, append to or replace.
 */
package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.datastore.FlexFieldBeanSupport;
import com.zalvoto.supplyWeb.datastore.FlexFieldValue;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;

import org.apache.commons.lang.builder.HashCodeBuilder;

// --------- BEAN DESCRIPTION ----------------------------------------------- //
//  Table:          RL_UNPUB_SCHEDULE_REQ
// -------------------------------------------------------------------------- //



public class RlUnpubScheduleReqBean implements FlexFieldBeanSupport, Exportable, Serializable{

 // public class variables and constants//

  public final static String tableName = "RL_UNPUB_SCHEDULE_REQ";
   
// protected class variables
  
    /* 0 */ protected long RlUnpubScheduleReqId = -1;   // primary key  required
    /* 1 */ protected Long RlUnpubSchedulePartId = null;   // optional
    /* 2 */ protected Long CreateUserId = null;   // optional
    /* 3 */ protected EzDate CreateTs = null;   // optional
    /* 4 */ protected Long UpdateUserId = null;   // optional
    /* 5 */ protected EzDate UpdateTs = null;   // optional
    /* 6 */ protected String RlRequirementTypeCd = null;   // optional
    /* 7 */ protected String RlRequirementFrequencyCd = null;   // optional
    /* 8 */ protected Double RequirementQty = null;   // optional
    /* 9 */ protected EzDate RequirementDt = null;   // optional
    /* 10 */ protected EzDate RequirementEndTs = null;   // optional
    /* 11 */ protected String PullSignalTx = null;   // optional
    /* 12 */ protected String RequirementTimeTx = null;   // optional
    /* 13 */ protected Long FfValueCd = null;   // optional


// Default Constructor

public RlUnpubScheduleReqBean(){
} 

// constructor without the key and create/update fields
  
public RlUnpubScheduleReqBean(Long RlUnpubSchedulePartId, String RlRequirementTypeCd, String RlRequirementFrequencyCd, Double RequirementQty, EzDate RequirementDt, EzDate RequirementEndTs, String PullSignalTx, String RequirementTimeTx, Long FfValueCd ) { 
  
   // This constructor leaves the key at -1 and the create and update user and timestamp fields at
   // null, so the bean describes a row that has no identity yet.
   this.RlUnpubSchedulePartId= RlUnpubSchedulePartId;
   this.RlRequirementTypeCd= RlRequirementTypeCd;
   this.RlRequirementFrequencyCd= RlRequirementFrequencyCd;
   this.RequirementQty= RequirementQty;
   this.RequirementDt= RequirementDt;
   this.RequirementEndTs= RequirementEndTs;
   this.PullSignalTx= PullSignalTx;
   this.RequirementTimeTx= RequirementTimeTx;
   this.FfValueCd= FfValueCd;
}

// Constructor with all fields populated

public RlUnpubScheduleReqBean( long RlUnpubScheduleReqId, Long RlUnpubSchedulePartId, Long CreateUserId, EzDate CreateTs, Long UpdateUserId, EzDate UpdateTs, String RlRequirementTypeCd, String RlRequirementFrequencyCd, Double RequirementQty, EzDate RequirementDt, EzDate RequirementEndTs, String PullSignalTx, String RequirementTimeTx, Long FfValueCd ) { 

   // Every column, including the key, is taken from the arguments here, which suits a row that
   // already exists.
   this.RlUnpubScheduleReqId= RlUnpubScheduleReqId;
   this.RlUnpubSchedulePartId= RlUnpubSchedulePartId;
   this.CreateUserId= CreateUserId;
   this.CreateTs= CreateTs;
   this.UpdateUserId= UpdateUserId;
   this.UpdateTs= UpdateTs;
   this.RlRequirementTypeCd= RlRequirementTypeCd;
   this.RlRequirementFrequencyCd= RlRequirementFrequencyCd;
   this.RequirementQty= RequirementQty;
   this.RequirementDt= RequirementDt;
   this.RequirementEndTs= RequirementEndTs;
   this.PullSignalTx= PullSignalTx;
   this.RequirementTimeTx= RequirementTimeTx;
   this.FfValueCd= FfValueCd;
}

// BEGIN GETTERS \\


public long getPk(){
   // This returns the same primitive key as getRlUnpubScheduleReqId, so callers can read it
   // through a generic name.
   return RlUnpubScheduleReqId;
}

public long getRlUnpubScheduleReqId() { 
   return RlUnpubScheduleReqId;
}

public Long getRlUnpubSchedulePartId() { 
   return RlUnpubSchedulePartId;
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

public String getRlRequirementTypeCd() { 
   return RlRequirementTypeCd;
}

public String getRlRequirementFrequencyCd() { 
   return RlRequirementFrequencyCd;
}

public Double getRequirementQty() { 
   return RequirementQty;
}

public EzDate getRequirementDt() { 
   return RequirementDt;
}

public EzDate getRequirementEndTs() { 
   return RequirementEndTs;
}

public String getPullSignalTx() { 
   return PullSignalTx;
}

public String getRequirementTimeTx() { 
   return RequirementTimeTx;
}

public Long getFfValueCd() { 
   return FfValueCd;
}


// BEGIN SETTERS \\

     void setPk(long value){
     // Because the key setters have no public modifier, they can be called only from this package.
     RlUnpubScheduleReqId = value;
     }

     void setRlUnpubScheduleReqId(Long value){
     // A null argument is stored as -1, the same marker as a fresh bean, so
     // setRlUnpubScheduleReqId(null) turns a keyed bean back into an unkeyed one.
     RlUnpubScheduleReqId = (value == null) ? -1 : (long)value;
     }

     void setRlUnpubScheduleReqId(long value){
     RlUnpubScheduleReqId = value;
     }

public void setRlUnpubSchedulePartId(Long value){
  RlUnpubSchedulePartId = value;
}

public void setCreateUserId(Long value){
  CreateUserId = value;
}

public void setCreateTs(EzDate value){
  CreateTs = value;
}

public void setUpdateUserId(Long value){
  UpdateUserId = value;
}

public void setUpdateTs(EzDate value){
  UpdateTs = value;
}

public void setRlRequirementTypeCd(String value){
  RlRequirementTypeCd = value;
}

public void setRlRequirementFrequencyCd(String value){
  RlRequirementFrequencyCd = value;
}

public void setRequirementQty(Double value){
  RequirementQty = value;
}

public void setRequirementDt(EzDate value){
  RequirementDt = value;
}

public void setRequirementEndTs(EzDate value){
  RequirementEndTs = value;
}

public void setPullSignalTx(String value){
  PullSignalTx = value;
}

public void setRequirementTimeTx(String value){
  RequirementTimeTx = value;
}

public void setFfValueCd(Long value){
  FfValueCd = value;
}


     // get a compressed XML (all the data on a single line...)
 public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user){
	// The XML is built in this order: a start tag, then the optional foreign-key columns, then the
	// remaining columns, then an end tag. The bean's own key RlUnpubScheduleReqId is not among the
	// tags written.
	StringBuffer sb = new StringBuffer();

	sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));



	// When bInclKeys is false, the part id, the two user ids and the flex value code are all left
	// out, and only the timestamp, code, quantity and text columns are written.
	if(bInclKeys) {
		sb.append(BeanUtility.createDataTag("RL_UNPUB_SCHEDULE_PART_ID", getRlUnpubSchedulePartId()));
		sb.append(BeanUtility.createDataTag("CREATE_USER_ID", getCreateUserId()));
		sb.append(BeanUtility.createDataTag("UPDATE_USER_ID", getUpdateUserId()));
		sb.append(BeanUtility.createDataTag("FF_VALUE_CD", getFfValueCd()));
		}
	// The four date columns use the createDataTag overload that also takes the User. Every other
	// column is written without it.
	sb.append(BeanUtility.createDataTag("CREATE_TS", getCreateTs(), user));

	sb.append(BeanUtility.createDataTag("UPDATE_TS", getUpdateTs(), user));

	sb.append(BeanUtility.createDataTag("RL_REQUIREMENT_TYPE_CD", getRlRequirementTypeCd()));

	sb.append(BeanUtility.createDataTag("RL_REQUIREMENT_FREQUENCY_CD", getRlRequirementFrequencyCd()));

	sb.append(BeanUtility.createDataTag("REQUIREMENT_QTY", getRequirementQty()));

	sb.append(BeanUtility.createDataTag("REQUIREMENT_DT", getRequirementDt(), user));

	sb.append(BeanUtility.createDataTag("REQUIREMENT_END_TS", getRequirementEndTs(), user));

	sb.append(BeanUtility.createDataTag("PULL_SIGNAL_TX", getPullSignalTx()));

	sb.append(BeanUtility.createDataTag("REQUIREMENT_TIME_TX", getRequirementTimeTx()));

	
	sb.append(BeanUtility.createXmlEndTag(strTag));
	return sb.toString();
}

// get a compressed XML (all the data on a single line...)
public String toXml(){
	// With no arguments, the tag, id and description are null and the keys are included, which is
	// also what toString produces.
	return toXml(null, null, null, true, null);
}
	
public String toXml(String strTag, boolean bInclKeys, User user){
   return toXml(strTag, null, null, bInclKeys, user);
}
   
public String toString(){
   return toXml();
}

public boolean equals(Object obj) {

		// The classes are compared by name, so an instance of a subclass is never equal to a plain
		// instance, even when the keys match.
		if (!obj.getClass().getName().equals(this.getClass().getName()))
			return false;
            // same class: compare by primary key
		RlUnpubScheduleReqBean rslt = (RlUnpubScheduleReqBean) obj;
   // Only the key decides equality, so two new beans built with the short constructor both hold -1
   // and compare equal even if every other column differs.
   if(this.getRlUnpubScheduleReqId() != rslt.getRlUnpubScheduleReqId())
      return false;

		return true;
	}

	public int hashCode() {
		// The hash is built from the key alone, matching equals, so changing the key while the
		// bean sits in a hash-based collection leaves it stored under the old hash.
		return new HashCodeBuilder()
			.append(this.getRlUnpubScheduleReqId())
			.toHashCode();
	}





     // Flex field definition
     protected Collection flxFieldColl = null;

     public Collection getFlexFields() {
          // This returns the stored collection itself. It is null until addFfValue or addFfValues
          // has been called.
          return this.flxFieldColl;
     }

     public void addFfValue(FlexFieldValue ffValue) {
          // This appends to the collection last given to addFfValues, or to a new one if the
          // field is still null.
          if (flxFieldColl == null) flxFieldColl = new ArrayList();
          this.flxFieldColl.add(ffValue);
     }

     public void addFfValues(Collection ffValue) {
          // The caller's collection reference is stored as is, so later calls to addFfValue add to
          // that same collection, and passing null clears the field.
          flxFieldColl = ffValue;
     }

     public void removeFfValue(long ffCode) {
     }

     // End Flex Fields
    	 
}
