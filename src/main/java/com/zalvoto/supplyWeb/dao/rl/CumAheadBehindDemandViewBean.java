/*
 * Holds one row of eighteen nullable values: seven Long ids, nine String names and text fields,
 * and two Double cumulative quantities. The values are filled by the all-argument constructor or
 * by setters, and read back through getters. toXml wraps them between a start and an end tag built
 * by BeanUtility. It writes the seven Long id tags only when keys are requested and the other
 * eleven tags always. equals and hashCode walk the same eighteen fields in the same order through
 * the Apache Commons Lang builders, so equal beans always produce equal hashes.
 */
package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * As a Serializable class, every instance field is a Long, String or Double, all of which are
 * themselves serializable, so the whole row can be serialized.
 */
public class CumAheadBehindDemandViewBean implements Exportable, Serializable {


/**
 * Public static constant shared by every instance; it takes no part in equals, hashCode or the XML
 * output.
 */
public static final String tableName = "CUM_AHEAD_BEHIND_DEMAND_VIEW";
/**
 * Every value field starts as null and stays null until the constructor or its setter assigns it,
 * so a bean from the default constructor holds no data; null is a legitimate value throughout, and
 * equals treats two nulls as matching.
 */
protected Long RlDemandId = null;
protected Long EzFacilityId = null;
protected String FacilityNm = null;
protected Long EzShipToId = null;
protected String ShipToNm = null;
protected Long EzShipFromId = null;
protected String ShipFromNm = null;
protected Long PtBuyerPartMstrId = null;
protected String BuyerPartNoTx = null;
protected String PartDescrTx = null;
protected String ModelYearKeyTx = null;
protected String PoNoKeyTx = null;
protected String EngLevelKeyTx = null;
/**
 * Both quantities are Double wrappers rather than primitives, so an absent quantity stays null
 * instead of becoming 0.0; arithmetic on them must check for null before unboxing or it throws
 * NullPointerException.
 */
protected Double CumShippedQty = null;
protected Double CumRequiredPriorQty = null;
protected Long EzBuyerId = null;
protected Long EzBuyerSupplierId = null;
protected String BuyerSupplierNm = null;


/**************************************************
 * Default constructor
 **************************************************/
public CumAheadBehindDemandViewBean(){
    // empty
}

/**************************************************
 * Alternate constructor
 **************************************************/
public CumAheadBehindDemandViewBean(Long RlDemandId, Long EzFacilityId, String FacilityNm, Long EzShipToId, String ShipToNm, Long EzShipFromId, String ShipFromNm, Long PtBuyerPartMstrId, String BuyerPartNoTx, String PartDescrTx, String ModelYearKeyTx, String PoNoKeyTx, String EngLevelKeyTx, Double CumShippedQty, Double CumRequiredPriorQty, Long EzBuyerId, Long EzBuyerSupplierId, String BuyerSupplierNm){

    // Each argument is stored in the field of the same name, in parameter order; because seven
    // parameters are Long and nine are String, swapping two neighbours of the same type still
    // compiles and silently puts values in the wrong fields.
    this.RlDemandId = RlDemandId; 
    this.EzFacilityId = EzFacilityId; 
    this.FacilityNm = FacilityNm; 
    this.EzShipToId = EzShipToId; 
    this.ShipToNm = ShipToNm; 
    this.EzShipFromId = EzShipFromId; 
    this.ShipFromNm = ShipFromNm; 
    this.PtBuyerPartMstrId = PtBuyerPartMstrId; 
    this.BuyerPartNoTx = BuyerPartNoTx; 
    this.PartDescrTx = PartDescrTx; 
    this.ModelYearKeyTx = ModelYearKeyTx; 
    this.PoNoKeyTx = PoNoKeyTx; 
    this.EngLevelKeyTx = EngLevelKeyTx; 
    this.CumShippedQty = CumShippedQty; 
    this.CumRequiredPriorQty = CumRequiredPriorQty; 
    this.EzBuyerId = EzBuyerId; 
    this.EzBuyerSupplierId = EzBuyerSupplierId; 
    this.BuyerSupplierNm = BuyerSupplierNm; 
}


/***********************************************************************
 * Return Bean number (Long) containing bean's  RL_DEMAND_ID tag
 ***********************************************************************/
 public Long getRlDemandId() {
     // Getters return the stored reference as is, null included; Long, String and Double are
     // immutable, so a caller cannot alter the bean through a returned value.
     return RlDemandId;
 }
/***********************************************************************
 * Return Bean number (Long) containing bean's  EZ_FACILITY_ID tag
 ***********************************************************************/
 public Long getEzFacilityId() {
     return EzFacilityId;
 }
/***********************************************************************
 * Return Bean string containing bean's  FACILITY_NM tag
 ***********************************************************************/
 public String getFacilityNm() {
     return FacilityNm;
 }
/***********************************************************************
 * Return Bean number (Long) containing bean's  EZ_SHIP_TO_ID tag
 ***********************************************************************/
 public Long getEzShipToId() {
     return EzShipToId;
 }
/***********************************************************************
 * Return Bean string containing bean's  SHIP_TO_NM tag
 ***********************************************************************/
 public String getShipToNm() {
     return ShipToNm;
 }
/***********************************************************************
 * Return Bean number (Long) containing bean's  EZ_SHIP_FROM_ID tag
 ***********************************************************************/
 public Long getEzShipFromId() {
     return EzShipFromId;
 }
/***********************************************************************
 * Return Bean string containing bean's  SHIP_FROM_NM tag
 ***********************************************************************/
 public String getShipFromNm() {
     return ShipFromNm;
 }
/***********************************************************************
 * Return Bean number (Long) containing bean's  PT_BUYER_PART_MSTR_ID tag
 ***********************************************************************/
 public Long getPtBuyerPartMstrId() {
     return PtBuyerPartMstrId;
 }
/***********************************************************************
 * Return Bean string containing bean's  BUYER_PART_NO_TX tag
 ***********************************************************************/
 public String getBuyerPartNoTx() {
     return BuyerPartNoTx;
 }
/***********************************************************************
 * Return Bean string containing bean's  PART_DESCR_TX tag
 ***********************************************************************/
 public String getPartDescrTx() {
     return PartDescrTx;
 }
/***********************************************************************
 * Return Bean string containing bean's  MODEL_YEAR_KEY_TX tag
 ***********************************************************************/
 public String getModelYearKeyTx() {
     return ModelYearKeyTx;
 }
/***********************************************************************
 * Return Bean string containing bean's  PO_NO_KEY_TX tag
 ***********************************************************************/
 public String getPoNoKeyTx() {
     return PoNoKeyTx;
 }
/***********************************************************************
 * Return Bean string containing bean's  ENG_LEVEL_KEY_TX tag
 ***********************************************************************/
 public String getEngLevelKeyTx() {
     return EngLevelKeyTx;
 }
/***********************************************************************
 * Return Bean number (Double) containing bean's  CUM_SHIPPED_QTY tag
 ***********************************************************************/
 public Double getCumShippedQty() {
     return CumShippedQty;
 }
/***********************************************************************
 * Return Bean number (Double) containing bean's  CUM_REQUIRED_PRIOR_QTY tag
 ***********************************************************************/
 public Double getCumRequiredPriorQty() {
     return CumRequiredPriorQty;
 }
/***********************************************************************
 * Return Bean number (Long) containing bean's  EZ_BUYER_ID tag
 ***********************************************************************/
 public Long getEzBuyerId() {
     return EzBuyerId;
 }
/***********************************************************************
 * Return Bean number (Long) containing bean's  EZ_BUYER_SUPPLIER_ID tag
 ***********************************************************************/
 public Long getEzBuyerSupplierId() {
     return EzBuyerSupplierId;
 }
/***********************************************************************
 * Return Bean string containing bean's  BUYER_SUPPLIER_NM tag
 ***********************************************************************/
 public String getBuyerSupplierNm() {
     return BuyerSupplierNm;
 }

/***********************************************************************
 * Initialize Bean number (Long) containing bean's  RL_DEMAND_ID tag
 ***********************************************************************/
 public void setRlDemandId(Long value) {
     // Setters overwrite the field with no checks, so passing null clears a value; changing any
     // field changes equals and hashCode, so a bean should not be mutated while it is a key in a
     // hash-based collection.
     RlDemandId = value;
 }
/***********************************************************************
 * Initialize Bean number (Long) containing bean's  EZ_FACILITY_ID tag
 ***********************************************************************/
 public void setEzFacilityId(Long value) {
     EzFacilityId = value;
 }
/***********************************************************************
 * Initialize Bean string containing bean's  FACILITY_NM tag
 ***********************************************************************/
 public void setFacilityNm(String value) {
     FacilityNm = value;
 }
/***********************************************************************
 * Initialize Bean number (Long) containing bean's  EZ_SHIP_TO_ID tag
 ***********************************************************************/
 public void setEzShipToId(Long value) {
     EzShipToId = value;
 }
/***********************************************************************
 * Initialize Bean string containing bean's  SHIP_TO_NM tag
 ***********************************************************************/
 public void setShipToNm(String value) {
     ShipToNm = value;
 }
/***********************************************************************
 * Initialize Bean number (Long) containing bean's  EZ_SHIP_FROM_ID tag
 ***********************************************************************/
 public void setEzShipFromId(Long value) {
     EzShipFromId = value;
 }
/***********************************************************************
 * Initialize Bean string containing bean's  SHIP_FROM_NM tag
 ***********************************************************************/
 public void setShipFromNm(String value) {
     ShipFromNm = value;
 }
/***********************************************************************
 * Initialize Bean number (Long) containing bean's  PT_BUYER_PART_MSTR_ID tag
 ***********************************************************************/
 public void setPtBuyerPartMstrId(Long value) {
     PtBuyerPartMstrId = value;
 }
/***********************************************************************
 * Initialize Bean string containing bean's  BUYER_PART_NO_TX tag
 ***********************************************************************/
 public void setBuyerPartNoTx(String value) {
     BuyerPartNoTx = value;
 }
/***********************************************************************
 * Initialize Bean string containing bean's  PART_DESCR_TX tag
 ***********************************************************************/
 public void setPartDescrTx(String value) {
     PartDescrTx = value;
 }
/***********************************************************************
 * Initialize Bean string containing bean's  MODEL_YEAR_KEY_TX tag
 ***********************************************************************/
 public void setModelYearKeyTx(String value) {
     ModelYearKeyTx = value;
 }
/***********************************************************************
 * Initialize Bean string containing bean's  PO_NO_KEY_TX tag
 ***********************************************************************/
 public void setPoNoKeyTx(String value) {
     PoNoKeyTx = value;
 }
/***********************************************************************
 * Initialize Bean string containing bean's  ENG_LEVEL_KEY_TX tag
 ***********************************************************************/
 public void setEngLevelKeyTx(String value) {
     EngLevelKeyTx = value;
 }
/***********************************************************************
 * Initialize Bean number (Double) containing bean's  CUM_SHIPPED_QTY tag
 ***********************************************************************/
 public void setCumShippedQty(Double value) {
     CumShippedQty = value;
 }
/***********************************************************************
 * Initialize Bean number (Double) containing bean's  CUM_REQUIRED_PRIOR_QTY tag
 ***********************************************************************/
 public void setCumRequiredPriorQty(Double value) {
     CumRequiredPriorQty = value;
 }
/***********************************************************************
 * Initialize Bean number (Long) containing bean's  EZ_BUYER_ID tag
 ***********************************************************************/
 public void setEzBuyerId(Long value) {
     EzBuyerId = value;
 }
/***********************************************************************
 * Initialize Bean number (Long) containing bean's  EZ_BUYER_SUPPLIER_ID tag
 ***********************************************************************/
 public void setEzBuyerSupplierId(Long value) {
     EzBuyerSupplierId = value;
 }
/***********************************************************************
 * Initialize Bean string containing bean's  BUYER_SUPPLIER_NM tag
 ***********************************************************************/
 public void setBuyerSupplierNm(String value) {
     BuyerSupplierNm = value;
 }


/***********************************************************************
 * Return XML representation of a bean.
 ***********************************************************************/
public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user){

    // The XML is assembled in a local buffer in four steps (start tag, optional key tags, value
    // tags, end tag), and the tags appear in exactly the order of these appends.
    StringBuffer sb = new StringBuffer();
    // strTag, strId and strDescr shape only the start tag; strTag is handed to the end tag as
    // well, so both ends use the same tag.
    sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));

    // With bInclKeys false the seven Long id tags are skipped but the eleven name, text and
    // quantity tags below are still written; for example toXml("row", false, user) yields the
    // start tag, eleven data tags, then the end tag.
    if (bInclKeys) {
        sb.append(BeanUtility.createDataTag("RL_DEMAND_ID", getRlDemandId()));
        sb.append(BeanUtility.createDataTag("EZ_FACILITY_ID", getEzFacilityId()));
        sb.append(BeanUtility.createDataTag("EZ_SHIP_TO_ID", getEzShipToId()));
        sb.append(BeanUtility.createDataTag("EZ_SHIP_FROM_ID", getEzShipFromId()));
        sb.append(BeanUtility.createDataTag("PT_BUYER_PART_MSTR_ID", getPtBuyerPartMstrId()));
        sb.append(BeanUtility.createDataTag("EZ_BUYER_ID", getEzBuyerId()));
        sb.append(BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID", getEzBuyerSupplierId()));
    }
        // These appends run whatever bInclKeys is; their deeper indentation does not put them
        // inside the if block.
        sb.append(BeanUtility.createDataTag("FACILITY_NM", getFacilityNm()));
        sb.append(BeanUtility.createDataTag("SHIP_TO_NM", getShipToNm()));
        sb.append(BeanUtility.createDataTag("SHIP_FROM_NM", getShipFromNm()));
        sb.append(BeanUtility.createDataTag("BUYER_PART_NO_TX", getBuyerPartNoTx()));
        sb.append(BeanUtility.createDataTag("PART_DESCR_TX", getPartDescrTx()));
        sb.append(BeanUtility.createDataTag("MODEL_YEAR_KEY_TX", getModelYearKeyTx()));
        sb.append(BeanUtility.createDataTag("PO_NO_KEY_TX", getPoNoKeyTx()));
        sb.append(BeanUtility.createDataTag("ENG_LEVEL_KEY_TX", getEngLevelKeyTx()));
        sb.append(BeanUtility.createDataTag("CUM_SHIPPED_QTY", getCumShippedQty()));
        sb.append(BeanUtility.createDataTag("CUM_REQUIRED_PRIOR_QTY", getCumRequiredPriorQty()));
        sb.append(BeanUtility.createDataTag("BUYER_SUPPLIER_NM", getBuyerSupplierNm()));
    sb.append(BeanUtility.createXmlEndTag(strTag));
    return sb.toString();
}

/*********************************************
 * call default toXml
 *********************************************/
public String toXml() {
    // Uses fixed defaults of no tag, no id, no description, keys included and no user, so this
    // form always carries all eighteen fields.
    return this.toXml(null, null, null, true, null);
}

public String toXml(String strTag, boolean bInclKeys, User user) {
    // Keeps the caller's tag, key choice and user, and passes null for the id and the description.
    return this.toXml(strTag, null, null, bInclKeys, user);
}

/*********************************************
 * calls the toXml()  function.
 *********************************************/
public String toString() {
    // Printing or logging a bean therefore yields the full XML with keys, rebuilt on every call.
    return this.toXml();
}

public boolean equals(Object obj) {
    boolean equals = true;

    // Runtime class names are compared as strings, so an object of any other class, including a
    // subclass of this one, is never equal; this keeps equals symmetric when subclasses exist.
    if (obj == null || !obj.getClass().getName().equals(this.getClass().getName())) {
        equals = false;
    } else {
        CumAheadBehindDemandViewBean other = (CumAheadBehindDemandViewBean) obj;
        // EqualsBuilder compares each pair with equals, treating two nulls as equal and null
        // against non-null as unequal; for the Double quantities it follows Double.equals, so NaN
        // matches NaN while 0.0 and -0.0 do not match.
        equals = new EqualsBuilder()
            .append(RlDemandId, other.RlDemandId)
            .append(EzFacilityId, other.EzFacilityId)
            .append(FacilityNm, other.FacilityNm)
            .append(EzShipToId, other.EzShipToId)
            .append(ShipToNm, other.ShipToNm)
            .append(EzShipFromId, other.EzShipFromId)
            .append(ShipFromNm, other.ShipFromNm)
            .append(PtBuyerPartMstrId, other.PtBuyerPartMstrId)
            .append(BuyerPartNoTx, other.BuyerPartNoTx)
            .append(PartDescrTx, other.PartDescrTx)
            .append(ModelYearKeyTx, other.ModelYearKeyTx)
            .append(PoNoKeyTx, other.PoNoKeyTx)
            .append(EngLevelKeyTx, other.EngLevelKeyTx)
            .append(CumShippedQty, other.CumShippedQty)
            .append(CumRequiredPriorQty, other.CumRequiredPriorQty)
            .append(EzBuyerId, other.EzBuyerId)
            .append(EzBuyerSupplierId, other.EzBuyerSupplierId)
            .append(BuyerSupplierNm, other.BuyerSupplierNm)
            .isEquals();
    }

    return equals;
}

public int hashCode() {
    // HashCodeBuilder starts at 17 and, for each append, multiplies the running total by 37 and
    // adds the field's hashCode (0 for null); two fields a and b give (17*37 + a.hashCode())*37 +
    // b.hashCode(), wrapping on int overflow. This field list must match the one in equals so that
    // equal beans hash alike.
    return new HashCodeBuilder()
        .append(RlDemandId)
        .append(EzFacilityId)
        .append(FacilityNm)
        .append(EzShipToId)
        .append(ShipToNm)
        .append(EzShipFromId)
        .append(ShipFromNm)
        .append(PtBuyerPartMstrId)
        .append(BuyerPartNoTx)
        .append(PartDescrTx)
        .append(ModelYearKeyTx)
        .append(PoNoKeyTx)
        .append(EngLevelKeyTx)
        .append(CumShippedQty)
        .append(CumRequiredPriorQty)
        .append(EzBuyerId)
        .append(EzBuyerSupplierId)
        .append(BuyerSupplierNm)
        .toHashCode();
}



}
