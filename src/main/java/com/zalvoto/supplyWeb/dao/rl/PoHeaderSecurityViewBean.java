/*
 * Holds one row of seven nullable Long ids, filled by the all-argument constructor or by setters
 * and read through getters. Every id is emitted only in the key block of toXml, so XML requested
 * without keys contains just the start and end tags. equals and hashCode share one field list and
 * order through the Commons Lang builders, so equal beans always hash alike, and toString yields
 * the keyed XML.
 */
package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

public class PoHeaderSecurityViewBean implements Exportable, Serializable {


/**
 * Public static constant common to all instances; it is not included in equals, hashCode or the
 * XML.
 */
public static final String tableName = "PO_HEADER_SECURITY_VIEW";
/**
 * Ids default to null, so a bean from the no-argument constructor holds seven nulls until setters
 * run.
 */
protected Long PoHeaderId = null;
protected Long EzShipToId = null;
protected Long EzFacilityId = null;
protected Long EzBuyerSupplierId = null;
protected Long EzFacilitySupplierId = null;
protected Long EzBuyerId = null;
protected Long EzSupplierId = null;


/**************************************************
 * Default constructor
 **************************************************/
public PoHeaderSecurityViewBean(){
    // empty
}

/**************************************************
 * Alternate constructor
 **************************************************/
public PoHeaderSecurityViewBean(Long PoHeaderId, Long EzShipToId, Long EzFacilityId, Long EzBuyerSupplierId, Long EzFacilitySupplierId, Long EzBuyerId, Long EzSupplierId){

    // The seven parameters are all Long, so a misordered call still compiles; each value goes to
    // the field at its position.
    this.PoHeaderId = PoHeaderId; 
    this.EzShipToId = EzShipToId; 
    this.EzFacilityId = EzFacilityId; 
    this.EzBuyerSupplierId = EzBuyerSupplierId; 
    this.EzFacilitySupplierId = EzFacilitySupplierId; 
    this.EzBuyerId = EzBuyerId; 
    this.EzSupplierId = EzSupplierId; 
}


/***********************************************************************
 * Return Bean number (Long) containing bean's  PO_HEADER_ID tag
 ***********************************************************************/
 public Long getPoHeaderId() {
     // Returns the stored Long, which may be null; unboxing a null result throws
     // NullPointerException.
     return PoHeaderId;
 }
/***********************************************************************
 * Return Bean number (Long) containing bean's  EZ_SHIP_TO_ID tag
 ***********************************************************************/
 public Long getEzShipToId() {
     return EzShipToId;
 }
/***********************************************************************
 * Return Bean number (Long) containing bean's  EZ_FACILITY_ID tag
 ***********************************************************************/
 public Long getEzFacilityId() {
     return EzFacilityId;
 }
/***********************************************************************
 * Return Bean number (Long) containing bean's  EZ_BUYER_SUPPLIER_ID tag
 ***********************************************************************/
 public Long getEzBuyerSupplierId() {
     return EzBuyerSupplierId;
 }
/***********************************************************************
 * Return Bean number (Long) containing bean's  EZ_FACILITY_SUPPLIER_ID tag
 ***********************************************************************/
 public Long getEzFacilitySupplierId() {
     return EzFacilitySupplierId;
 }
/***********************************************************************
 * Return Bean number (Long) containing bean's  EZ_BUYER_ID tag
 ***********************************************************************/
 public Long getEzBuyerId() {
     return EzBuyerId;
 }
/***********************************************************************
 * Return Bean number (Long) containing bean's  EZ_SUPPLIER_ID tag
 ***********************************************************************/
 public Long getEzSupplierId() {
     return EzSupplierId;
 }

/***********************************************************************
 * Initialize Bean number (Long) containing bean's  PO_HEADER_ID tag
 ***********************************************************************/
 public void setPoHeaderId(Long value) {
     // Assigns without validation, null included; because hashCode depends on every id, mutate a
     // bean only while it is outside hash-based collections.
     PoHeaderId = value;
 }
/***********************************************************************
 * Initialize Bean number (Long) containing bean's  EZ_SHIP_TO_ID tag
 ***********************************************************************/
 public void setEzShipToId(Long value) {
     EzShipToId = value;
 }
/***********************************************************************
 * Initialize Bean number (Long) containing bean's  EZ_FACILITY_ID tag
 ***********************************************************************/
 public void setEzFacilityId(Long value) {
     EzFacilityId = value;
 }
/***********************************************************************
 * Initialize Bean number (Long) containing bean's  EZ_BUYER_SUPPLIER_ID tag
 ***********************************************************************/
 public void setEzBuyerSupplierId(Long value) {
     EzBuyerSupplierId = value;
 }
/***********************************************************************
 * Initialize Bean number (Long) containing bean's  EZ_FACILITY_SUPPLIER_ID tag
 ***********************************************************************/
 public void setEzFacilitySupplierId(Long value) {
     EzFacilitySupplierId = value;
 }
/***********************************************************************
 * Initialize Bean number (Long) containing bean's  EZ_BUYER_ID tag
 ***********************************************************************/
 public void setEzBuyerId(Long value) {
     EzBuyerId = value;
 }
/***********************************************************************
 * Initialize Bean number (Long) containing bean's  EZ_SUPPLIER_ID tag
 ***********************************************************************/
 public void setEzSupplierId(Long value) {
     EzSupplierId = value;
 }


/***********************************************************************
 * Return XML representation of a bean.
 ***********************************************************************/
public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user){

    StringBuffer sb = new StringBuffer();
    sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));

    // Every field is written inside this block; with bInclKeys false the result is only the start
    // tag built from strTag, strId and strDescr followed by the end tag.
    if (bInclKeys) {
        sb.append(BeanUtility.createDataTag("PO_HEADER_ID", getPoHeaderId()));
        sb.append(BeanUtility.createDataTag("EZ_SHIP_TO_ID", getEzShipToId()));
        sb.append(BeanUtility.createDataTag("EZ_FACILITY_ID", getEzFacilityId()));
        sb.append(BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID", getEzBuyerSupplierId()));
        sb.append(BeanUtility.createDataTag("EZ_FACILITY_SUPPLIER_ID", getEzFacilitySupplierId()));
        sb.append(BeanUtility.createDataTag("EZ_BUYER_ID", getEzBuyerId()));
        sb.append(BeanUtility.createDataTag("EZ_SUPPLIER_ID", getEzSupplierId()));
    }
    // The closing tag is built from the same strTag as the opening one, so both ends match.
    sb.append(BeanUtility.createXmlEndTag(strTag));
    return sb.toString();
}

/*********************************************
 * call default toXml
 *********************************************/
public String toXml() {
    // Defaults to keys included with null tag, id, description and user, so all seven id tags are
    // written.
    return this.toXml(null, null, null, true, null);
}

public String toXml(String strTag, boolean bInclKeys, User user) {
    // Fills in null id and description and passes the remaining arguments through unchanged.
    return this.toXml(strTag, null, null, bInclKeys, user);
}

/*********************************************
 * calls the toXml()  function.
 *********************************************/
public String toString() {
    // Logging or printing a bean produces its full keyed XML, rebuilt on each call.
    return this.toXml();
}

public boolean equals(Object obj) {
    boolean equals = true;

    // Matching class names as strings rules out subclasses and other types, keeping equals
    // symmetric.
    if (obj == null || !obj.getClass().getName().equals(this.getClass().getName())) {
        equals = false;
    } else {
        PoHeaderSecurityViewBean other = (PoHeaderSecurityViewBean) obj;
        // EqualsBuilder checks each of the seven Long pairs with equals, treating two nulls as a
        // match; a single differing id makes the beans unequal.
        equals = new EqualsBuilder()
            .append(PoHeaderId, other.PoHeaderId)
            .append(EzShipToId, other.EzShipToId)
            .append(EzFacilityId, other.EzFacilityId)
            .append(EzBuyerSupplierId, other.EzBuyerSupplierId)
            .append(EzFacilitySupplierId, other.EzFacilitySupplierId)
            .append(EzBuyerId, other.EzBuyerId)
            .append(EzSupplierId, other.EzSupplierId)
            .isEquals();
    }

    return equals;
}

public int hashCode() {
    // Starts at 17 and, for each id in turn, multiplies by 37 and adds its hashCode (0 for null);
    // the field order mirrors equals, which keeps equal beans hashing alike.
    return new HashCodeBuilder()
        .append(PoHeaderId)
        .append(EzShipToId)
        .append(EzFacilityId)
        .append(EzBuyerSupplierId)
        .append(EzFacilitySupplierId)
        .append(EzBuyerId)
        .append(EzSupplierId)
        .toHashCode();
}



}
