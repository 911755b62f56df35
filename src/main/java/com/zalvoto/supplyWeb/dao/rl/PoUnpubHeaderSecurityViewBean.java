/*
 * Holds one row of seven nullable Long ids, set through the all-argument constructor or setters
 * and read through getters. toXml places every id inside its key block, so without keys only the
 * surrounding start and end tags are produced. equals accepts only an object of exactly the same
 * runtime class, then compares the seven ids, and hashCode folds the same seven ids in the same
 * order, so equal beans hash alike.
 */
package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

public class PoUnpubHeaderSecurityViewBean implements Exportable, Serializable {


/**
 * Public static constant shared across instances; it is outside equals, hashCode and the XML.
 */
public static final String tableName = "PO_UNPUB_HEADER_SECURITY_VIEW";
/**
 * Every id begins as null; null stays a valid value that getters return and equals treats as
 * matching another null.
 */
protected Long PoUnpubHeaderId = null;
protected Long EzShipToId = null;
protected Long EzFacilityId = null;
protected Long EzBuyerSupplierId = null;
protected Long EzFacilitySupplierId = null;
protected Long EzBuyerId = null;
protected Long EzSupplierId = null;


/**************************************************
 * Default constructor
 **************************************************/
public PoUnpubHeaderSecurityViewBean(){
    // empty
}

/**************************************************
 * Alternate constructor
 **************************************************/
public PoUnpubHeaderSecurityViewBean(Long PoUnpubHeaderId, Long EzShipToId, Long EzFacilityId, Long EzBuyerSupplierId, Long EzFacilitySupplierId, Long EzBuyerId, Long EzSupplierId){

    // All parameters share the Long type, so argument order is not checked by the compiler; each
    // value is stored by position.
    this.PoUnpubHeaderId = PoUnpubHeaderId; 
    this.EzShipToId = EzShipToId; 
    this.EzFacilityId = EzFacilityId; 
    this.EzBuyerSupplierId = EzBuyerSupplierId; 
    this.EzFacilitySupplierId = EzFacilitySupplierId; 
    this.EzBuyerId = EzBuyerId; 
    this.EzSupplierId = EzSupplierId; 
}


/***********************************************************************
 * Return Bean number (Long) containing bean's  PO_UNPUB_HEADER_ID tag
 ***********************************************************************/
 public Long getPoUnpubHeaderId() {
     // May return null, so callers that unbox to long must check first.
     return PoUnpubHeaderId;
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
 * Initialize Bean number (Long) containing bean's  PO_UNPUB_HEADER_ID tag
 ***********************************************************************/
 public void setPoUnpubHeaderId(Long value) {
     // Overwrites the id with whatever is passed, null included; since hashCode covers this id,
     // avoid changing it while the bean is a key in a hash-based map or set.
     PoUnpubHeaderId = value;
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

    // Each of the seven ids is written only here, so toXml(tag, false, user) gives just the start
    // tag followed directly by the end tag.
    if (bInclKeys) {
        sb.append(BeanUtility.createDataTag("PO_UNPUB_HEADER_ID", getPoUnpubHeaderId()));
        sb.append(BeanUtility.createDataTag("EZ_SHIP_TO_ID", getEzShipToId()));
        sb.append(BeanUtility.createDataTag("EZ_FACILITY_ID", getEzFacilityId()));
        sb.append(BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID", getEzBuyerSupplierId()));
        sb.append(BeanUtility.createDataTag("EZ_FACILITY_SUPPLIER_ID", getEzFacilitySupplierId()));
        sb.append(BeanUtility.createDataTag("EZ_BUYER_ID", getEzBuyerId()));
        sb.append(BeanUtility.createDataTag("EZ_SUPPLIER_ID", getEzSupplierId()));
    }
    // Uses the same strTag as the start tag, so the opening and closing tags agree.
    sb.append(BeanUtility.createXmlEndTag(strTag));
    return sb.toString();
}

/*********************************************
 * call default toXml
 *********************************************/
public String toXml() {
    // Supplies keys as true and null for tag, id, description and user, so the output carries all
    // seven ids.
    return this.toXml(null, null, null, true, null);
}

public String toXml(String strTag, boolean bInclKeys, User user) {
    // Forwards with null id and description and keeps the caller's tag, key choice and user.
    return this.toXml(strTag, null, null, bInclKeys, user);
}

/*********************************************
 * calls the toXml()  function.
 *********************************************/
public String toString() {
    // Each call rebuilds the complete keyed XML, so printing a bean always shows all its ids.
    return this.toXml();
}

public boolean equals(Object obj) {
    boolean equals = true;

    // Compares the Class objects by reference, so only an instance of exactly this runtime class
    // passes; subclasses and other types are unequal, and null is rejected before getClass is
    // called.
    if (obj == null || obj.getClass() != this.getClass()) {
        equals = false;
    } else {
        PoUnpubHeaderSecurityViewBean other = (PoUnpubHeaderSecurityViewBean) obj;
        // EqualsBuilder compares the seven id pairs with Long.equals, counting two nulls as equal;
        // the beans are equal only when every pair matches.
        equals = new EqualsBuilder()
            .append(PoUnpubHeaderId, other.PoUnpubHeaderId)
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
    // Seeds the builder at 17 and, for each id, multiplies by 37 and adds that id's hashCode, or 0
    // when null; the list must stay in step with equals so equal beans keep equal hashes.
    return new HashCodeBuilder()
        .append(PoUnpubHeaderId)
        .append(EzShipToId)
        .append(EzFacilityId)
        .append(EzBuyerSupplierId)
        .append(EzFacilitySupplierId)
        .append(EzBuyerId)
        .append(EzSupplierId)
        .toHashCode();
}



}
