/*
 * Holds one row of the RL_UNPUB_SCHEDULE_SECURITY_VIEW view, made up of seven optional Long id
 * columns, and renders it as single-line XML through BeanUtility. It implements only Exportable
 * and Serializable and has no primary key or flex-field support. Equality and hashing ignore every
 * field.
 */
package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

// --------- BEAN DESCRIPTION ----------------------------------------------- //
//  Table:          RL_UNPUB_SCHEDULE_SECURITY_VIEW
// -------------------------------------------------------------------------- //



public class RlUnpubScheduleSecurityViewBean implements Exportable, Serializable{

 // public class variables and constants//

  public final static String tableName = "RL_UNPUB_SCHEDULE_SECURITY_VIEW";
   
// protected class variables
  
    /* 0 */ protected Long RlUnpubScheduleId = null;   // optional
    /* 1 */ protected Long EzShipToId = null;   // optional
    /* 2 */ protected Long EzFacilityId = null;   // optional
    /* 3 */ protected Long EzBuyerSupplierId = null;   // optional
    /* 4 */ protected Long EzFacilitySupplierId = null;   // optional
    /* 5 */ protected Long EzBuyerId = null;   // optional
    /* 6 */ protected Long EzSupplierId = null;   // optional


// Default Constructor

public RlUnpubScheduleSecurityViewBean(){
} 

// Constructor with all fields populated

public RlUnpubScheduleSecurityViewBean( Long RlUnpubScheduleId, Long EzShipToId, Long EzFacilityId, Long EzBuyerSupplierId, Long EzFacilitySupplierId, Long EzBuyerId, Long EzSupplierId ) { 

   // All seven ids are assigned as given. Any of them may be null, and the bean performs no checks
   // on them.
   this.RlUnpubScheduleId= RlUnpubScheduleId;
   this.EzShipToId= EzShipToId;
   this.EzFacilityId= EzFacilityId;
   this.EzBuyerSupplierId= EzBuyerSupplierId;
   this.EzFacilitySupplierId= EzFacilitySupplierId;
   this.EzBuyerId= EzBuyerId;
   this.EzSupplierId= EzSupplierId;
}

// BEGIN GETTERS \\


public Long getRlUnpubScheduleId() { 
   return RlUnpubScheduleId;
}

public Long getEzShipToId() { 
   return EzShipToId;
}

public Long getEzFacilityId() { 
   return EzFacilityId;
}

public Long getEzBuyerSupplierId() { 
   return EzBuyerSupplierId;
}

public Long getEzFacilitySupplierId() { 
   return EzFacilitySupplierId;
}

public Long getEzBuyerId() { 
   return EzBuyerId;
}

public Long getEzSupplierId() { 
   return EzSupplierId;
}


// BEGIN SETTERS \\

public void setRlUnpubScheduleId(Long value){
  RlUnpubScheduleId = value;
}

public void setEzShipToId(Long value){
  EzShipToId = value;
}

public void setEzFacilityId(Long value){
  EzFacilityId = value;
}

public void setEzBuyerSupplierId(Long value){
  EzBuyerSupplierId = value;
}

public void setEzFacilitySupplierId(Long value){
  EzFacilitySupplierId = value;
}

public void setEzBuyerId(Long value){
  EzBuyerId = value;
}

public void setEzSupplierId(Long value){
  EzSupplierId = value;
}


     // get a compressed XML (all the data on a single line...)
 public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user){
	// The output is a start tag and an end tag with the seven id columns between them. There are
	// no other columns to write.
	StringBuffer sb = new StringBuffer();

	sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));



	// Every column is inside this branch, so with bInclKeys false the result holds only the start
	// and end tags.
	if(bInclKeys) {
		sb.append(BeanUtility.createDataTag("RL_UNPUB_SCHEDULE_ID", getRlUnpubScheduleId()));
		sb.append(BeanUtility.createDataTag("EZ_SHIP_TO_ID", getEzShipToId()));
		sb.append(BeanUtility.createDataTag("EZ_FACILITY_ID", getEzFacilityId()));
		sb.append(BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID", getEzBuyerSupplierId()));
		sb.append(BeanUtility.createDataTag("EZ_FACILITY_SUPPLIER_ID", getEzFacilitySupplierId()));
		sb.append(BeanUtility.createDataTag("EZ_BUYER_ID", getEzBuyerId()));
		sb.append(BeanUtility.createDataTag("EZ_SUPPLIER_ID", getEzSupplierId()));
		}
	

	
	// The closing tag uses strTag, the same tag passed to createXmlStartTag above.
	sb.append(BeanUtility.createXmlEndTag(strTag));
	return sb.toString();
}

// get a compressed XML (all the data on a single line...)
public String toXml(){
	// The no-argument form passes a null tag, id and description, includes the keys and passes no
	// user. toString uses this form.
	return toXml(null, null, null, true, null);
}
	
public String toXml(String strTag, boolean bInclKeys, User user){
   return toXml(strTag, null, null, bInclKeys, user);
}
   
public String toString(){
   return toXml();
}

public boolean equals(Object obj) {

		// Only the class name is compared, so any two instances of this exact class are equal
		// whatever their ids, and a subclass instance is not.
		if (!obj.getClass().getName().equals(this.getClass().getName()))
			return false;

		return true;
	}

	public int hashCode() {
		// Nothing is appended to the builder, so every instance gets the same hash value, which
		// agrees with equals treating all instances as equal.
		return new HashCodeBuilder()
			.toHashCode();
	}



    	 
}
