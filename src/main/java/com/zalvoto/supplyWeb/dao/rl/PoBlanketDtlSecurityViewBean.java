/*
 * Holds one row of eight nullable Long ids, filled by the all-argument constructor or by setters
 * and read through getters. Every field is written only inside the key block of toXml, so asking
 * for XML without keys yields just the start and end tags. equals and hashCode both run over the
 * same eight fields in the same order through the Commons Lang builders, and toString returns the
 * keyed XML.
 */
package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Only Long fields are held, all serializable, so any instance can be serialized whole.
 */
public class PoBlanketDtlSecurityViewBean implements Exportable, Serializable {


/**
 * Public static constant shared by all instances; it plays no part in equals, hashCode or the XML.
 */
public static final String tableName = "PO_BLANKET_DTL_SECURITY_VIEW";
/**
 * Each id starts as null and remains null until set; a default-constructed bean is therefore all
 * nulls, which equals treats as matching another all-null bean.
 */
protected Long PoBlanketDetailId = null;
protected Long PoBlanketHeaderId = null;
protected Long EzFacilitySupplierId = null;
protected Long EzFacilityId = null;
protected Long EzBuyerSupplierId = null;
protected Long EzShipToId = null;
protected Long EzBuyerId = null;
protected Long EzSupplierId = null;


/**************************************************
 * Default constructor
 **************************************************/
public PoBlanketDtlSecurityViewBean(){
    // empty
}

/**************************************************
 * Alternate constructor
 **************************************************/
public PoBlanketDtlSecurityViewBean(Long PoBlanketDetailId, Long PoBlanketHeaderId, Long EzFacilitySupplierId, Long EzFacilityId, Long EzBuyerSupplierId, Long EzShipToId, Long EzBuyerId, Long EzSupplierId){

    // Because all eight parameters are Long, the compiler cannot catch arguments passed in the
    // wrong order; each one lands in the field whose position it occupies.
    this.PoBlanketDetailId = PoBlanketDetailId; 
    this.PoBlanketHeaderId = PoBlanketHeaderId; 
    this.EzFacilitySupplierId = EzFacilitySupplierId; 
    this.EzFacilityId = EzFacilityId; 
    this.EzBuyerSupplierId = EzBuyerSupplierId; 
    this.EzShipToId = EzShipToId; 
    this.EzBuyerId = EzBuyerId; 
    this.EzSupplierId = EzSupplierId; 
}


/***********************************************************************
 * Return Bean number (Long) containing bean's  PO_BLANKET_DETAIL_ID tag
 ***********************************************************************/
 public Long getPoBlanketDetailId() {
     // Getters hand back the stored Long, possibly null, so callers must check before unboxing to
     // long.
     return PoBlanketDetailId;
 }
/***********************************************************************
 * Return Bean number (Long) containing bean's  PO_BLANKET_HEADER_ID tag
 ***********************************************************************/
 public Long getPoBlanketHeaderId() {
     return PoBlanketHeaderId;
 }
/***********************************************************************
 * Return Bean number (Long) containing bean's  EZ_FACILITY_SUPPLIER_ID tag
 ***********************************************************************/
 public Long getEzFacilitySupplierId() {
     return EzFacilitySupplierId;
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
 * Return Bean number (Long) containing bean's  EZ_SHIP_TO_ID tag
 ***********************************************************************/
 public Long getEzShipToId() {
     return EzShipToId;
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
 * Initialize Bean number (Long) containing bean's  PO_BLANKET_DETAIL_ID tag
 ***********************************************************************/
 public void setPoBlanketDetailId(Long value) {
     // Setters take null without complaint; changing any id changes hashCode, so a bean should not
     // be mutated while it is held in a hash-based set or map.
     PoBlanketDetailId = value;
 }
/***********************************************************************
 * Initialize Bean number (Long) containing bean's  PO_BLANKET_HEADER_ID tag
 ***********************************************************************/
 public void setPoBlanketHeaderId(Long value) {
     PoBlanketHeaderId = value;
 }
/***********************************************************************
 * Initialize Bean number (Long) containing bean's  EZ_FACILITY_SUPPLIER_ID tag
 ***********************************************************************/
 public void setEzFacilitySupplierId(Long value) {
     EzFacilitySupplierId = value;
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
 * Initialize Bean number (Long) containing bean's  EZ_SHIP_TO_ID tag
 ***********************************************************************/
 public void setEzShipToId(Long value) {
     EzShipToId = value;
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

    // All eight fields sit inside this block, so toXml(tag, false, user) returns the start tag
    // immediately followed by the end tag, with no data.
    if (bInclKeys) {
        sb.append(BeanUtility.createDataTag("PO_BLANKET_DETAIL_ID", getPoBlanketDetailId()));
        sb.append(BeanUtility.createDataTag("PO_BLANKET_HEADER_ID", getPoBlanketHeaderId()));
        sb.append(BeanUtility.createDataTag("EZ_FACILITY_SUPPLIER_ID", getEzFacilitySupplierId()));
        sb.append(BeanUtility.createDataTag("EZ_FACILITY_ID", getEzFacilityId()));
        sb.append(BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID", getEzBuyerSupplierId()));
        sb.append(BeanUtility.createDataTag("EZ_SHIP_TO_ID", getEzShipToId()));
        sb.append(BeanUtility.createDataTag("EZ_BUYER_ID", getEzBuyerId()));
        sb.append(BeanUtility.createDataTag("EZ_SUPPLIER_ID", getEzSupplierId()));
    }
    // The end tag reuses strTag, so it matches the start tag built from the same value.
    sb.append(BeanUtility.createXmlEndTag(strTag));
    return sb.toString();
}

/*********************************************
 * call default toXml
 *********************************************/
public String toXml() {
    // Passes keys as true with null tag, id, description and user, so the default form contains
    // all eight id tags.
    return this.toXml(null, null, null, true, null);
}

public String toXml(String strTag, boolean bInclKeys, User user) {
    // Passes null for the id and the description while keeping the caller's tag, key choice and
    // user.
    return this.toXml(strTag, null, null, bInclKeys, user);
}

/*********************************************
 * calls the toXml()  function.
 *********************************************/
public String toString() {
    // Every call to toString builds the full keyed XML afresh.
    return this.toXml();
}

public boolean equals(Object obj) {
    boolean equals = true;

    // Comparing class names as strings means a subclass instance, or any other type, is never
    // equal to this bean.
    if (obj == null || !obj.getClass().getName().equals(this.getClass().getName())) {
        equals = false;
    } else {
        PoBlanketDtlSecurityViewBean other = (PoBlanketDtlSecurityViewBean) obj;
        // Each id pair is compared with Long.equals via EqualsBuilder, two nulls counting as
        // equal; the result is true only when all eight pairs match.
        equals = new EqualsBuilder()
            .append(PoBlanketDetailId, other.PoBlanketDetailId)
            .append(PoBlanketHeaderId, other.PoBlanketHeaderId)
            .append(EzFacilitySupplierId, other.EzFacilitySupplierId)
            .append(EzFacilityId, other.EzFacilityId)
            .append(EzBuyerSupplierId, other.EzBuyerSupplierId)
            .append(EzShipToId, other.EzShipToId)
            .append(EzBuyerId, other.EzBuyerId)
            .append(EzSupplierId, other.EzSupplierId)
            .isEquals();
    }

    return equals;
}

public int hashCode() {
    // Runs the 17/37 HashCodeBuilder recurrence over the same eight ids that equals compares;
    // adding a field to one method without the other would let equal beans hash differently.
    return new HashCodeBuilder()
        .append(PoBlanketDetailId)
        .append(PoBlanketHeaderId)
        .append(EzFacilitySupplierId)
        .append(EzFacilityId)
        .append(EzBuyerSupplierId)
        .append(EzShipToId)
        .append(EzBuyerId)
        .append(EzSupplierId)
        .toHashCode();
}



}
