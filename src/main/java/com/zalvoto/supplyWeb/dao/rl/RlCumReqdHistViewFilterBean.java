/*
 * Holds filter criteria for the 23 fields of RlCumReqdHistViewBean. The single value for each
 * field comes from the inherited fields, and this class adds an operator and a value list for each
 * one. Callers choose an operator with a setOp method, append values with the add overloads, and
 * read both back through the getOp and Params getters. toString reports only the inherited value
 * and operator of each field that is in play. The bean is mutable and unsynchronized, and resetOps
 * puts every operator and list back to its starting state so one instance can be reused.
 */
package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

public class RlCumReqdHistViewFilterBean extends RlCumReqdHistViewBean {
  /**
   * Each of the 23 operator fields starts as IS_EQUAL, and resetOps restores that value. A field
   * whose inherited value is non-null is compared by equality unless a caller chooses another
   * operator. These fields must stay non-null: toString calls equals and getOpName on them.
   */
  protected FilterBeanOp opRlDemandId = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opEzFacilityId = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opFacilityNm = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opEzShipToId = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opShipToNm = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opEzBuyerId = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opBuyerSupplierNm = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opEzShipFromId = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opShipFromNm = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opBuyerPartNoTx = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opPartDescrTx = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opModelYearKeyTx = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opPoNoKeyTx = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opGwDocumentTypeId = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opDocumentTypeSn = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opEngLevelKeyTx = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opDataPublishMethod = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opCumRequiredAdjustmentNetQt = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opCumRequiredQty = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opUpdateTs = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opReleaseNoTx = FilterBeanOp.IS_EQUAL;
  
  /**
   * Each value list is a raw ArrayList, so it keeps insertion order and duplicates, and it accepts
   * null elements. The Collection overloads of the add methods perform no type check, so a list
   * can hold elements other than the type its single-value overload takes. The lists are created
   * once per instance and are only ever cleared, never replaced, so a reference handed out by a
   * Params getter stays tied to this bean.
   */
  protected Collection colRlDemandId = new ArrayList();
  protected Collection colEzFacilityId = new ArrayList();
  protected Collection colFacilityNm = new ArrayList();
  protected Collection colEzShipToId = new ArrayList();
  protected Collection colShipToNm = new ArrayList();
  protected Collection colEzBuyerId = new ArrayList();
  protected Collection colEzBuyerSupplierId = new ArrayList();
  protected Collection colBuyerSupplierNm = new ArrayList();
  protected Collection colEzShipFromId = new ArrayList();
  protected Collection colShipFromNm = new ArrayList();
  protected Collection colPtBuyerPartMstrId = new ArrayList();
  protected Collection colBuyerPartNoTx = new ArrayList();
  protected Collection colPartDescrTx = new ArrayList();
  protected Collection colModelYearKeyTx = new ArrayList();
  protected Collection colPoNoKeyTx = new ArrayList();
  protected Collection colGwDocumentTypeId = new ArrayList();
  protected Collection colDocumentTypeSn = new ArrayList();
  protected Collection colEngLevelKeyTx = new ArrayList();
  protected Collection colDataPublishMethod = new ArrayList();
  protected Collection colCumRequiredAdjustmentNetQt = new ArrayList();
  protected Collection colCumRequiredQty = new ArrayList();
  protected Collection colUpdateTs = new ArrayList();
  protected Collection colReleaseNoTx = new ArrayList();

  
  /**
   * Stores the operator as given, with no null check. A null here makes toString throw
   * NullPointerException, because toString calls equals on the operator whenever the inherited
   * RlDemandId is null. It also calls getOpName on the operator whenever the field is printed.
   */
  public void setOpRlDemandId(FilterBeanOp op) {
    this.opRlDemandId = op;
  }

  /**
   * Returns IS_EQUAL until setOpRlDemandId or resetOps changes it. The inherited RlDemandId value
   * is never consulted here.
   */
  public FilterBeanOp getOpRlDemandId() {
    return this.opRlDemandId;
  }

  /**
   * Appends one id to the RlDemandId list. Adding the same id twice leaves two entries, for
   * example adding 7, 7, 9 gives a list of size 3.
   */
  public void addRlDemandId(Long in) {
    this.colRlDemandId.add(in);
  }

  /**
   * Copies every element of the argument into the list, in the argument's iteration order. Passing
   * null throws NullPointerException from ArrayList.addAll. An empty collection leaves the list
   * unchanged.
   */
  public void addRlDemandId(Collection in) {
    this.colRlDemandId.addAll(in);
  }
  /**
   * Returns the live list, not a copy. Anything the caller adds or removes changes this filter,
   * and a later resetOps empties the list the caller is holding.
   */
  public Collection getRlDemandIdParams() {
    return this.colRlDemandId;
  }
    
  /**
   * This setter and every later setOp method work like setOpRlDemandId: they store the operator
   * unchecked, and a null operator breaks toString for that field.
   */
  public void setOpEzFacilityId(FilterBeanOp op) {
    this.opEzFacilityId = op;
  }

  public FilterBeanOp getOpEzFacilityId() {
    return this.opEzFacilityId;
  }

  /**
   * The Long overload fixes the element type only for single additions. The Collection overload
   * beside it accepts any element type.
   */
  public void addEzFacilityId(Long in) {
    this.colEzFacilityId.add(in);
  }

  public void addEzFacilityId(Collection in) {
    this.colEzFacilityId.addAll(in);
  }
  public Collection getEzFacilityIdParams() {
    return this.colEzFacilityId;
  }
    
  public void setOpFacilityNm(FilterBeanOp op) {
    this.opFacilityNm = op;
  }

  public FilterBeanOp getOpFacilityNm() {
    return this.opFacilityNm;
  }

  /**
   * Name fields such as FacilityNm take String values, while id fields take Long. The value lists
   * themselves are untyped, so a caller reading getFacilityNmParams must cast each element.
   */
  public void addFacilityNm(String in) {
    this.colFacilityNm.add(in);
  }

  public void addFacilityNm(Collection in) {
    this.colFacilityNm.addAll(in);
  }
  public Collection getFacilityNmParams() {
    return this.colFacilityNm;
  }
    
  public void setOpEzShipToId(FilterBeanOp op) {
    this.opEzShipToId = op;
  }

  public FilterBeanOp getOpEzShipToId() {
    return this.opEzShipToId;
  }

  /**
   * Follows the same pattern as the RlDemandId methods: the value is appended at the end,
   * duplicates are kept, and no null check is made.
   */
  public void addEzShipToId(Long in) {
    this.colEzShipToId.add(in);
  }

  public void addEzShipToId(Collection in) {
    this.colEzShipToId.addAll(in);
  }
  public Collection getEzShipToIdParams() {
    return this.colEzShipToId;
  }
    
  public void setOpShipToNm(FilterBeanOp op) {
    this.opShipToNm = op;
  }

  public FilterBeanOp getOpShipToNm() {
    return this.opShipToNm;
  }

  public void addShipToNm(String in) {
    this.colShipToNm.add(in);
  }

  public void addShipToNm(Collection in) {
    this.colShipToNm.addAll(in);
  }
  /**
   * Returns the live list backing the ShipToNm criteria, so changes by the caller affect this bean
   * directly.
   */
  public Collection getShipToNmParams() {
    return this.colShipToNm;
  }
    
  public void setOpEzBuyerId(FilterBeanOp op) {
    this.opEzBuyerId = op;
  }

  public FilterBeanOp getOpEzBuyerId() {
    return this.opEzBuyerId;
  }

  public void addEzBuyerId(Long in) {
    this.colEzBuyerId.add(in);
  }

  public void addEzBuyerId(Collection in) {
    this.colEzBuyerId.addAll(in);
  }
  public Collection getEzBuyerIdParams() {
    return this.colEzBuyerId;
  }
    
  public void setOpEzBuyerSupplierId(FilterBeanOp op) {
    this.opEzBuyerSupplierId = op;
  }

  public FilterBeanOp getOpEzBuyerSupplierId() {
    return this.opEzBuyerSupplierId;
  }

  public void addEzBuyerSupplierId(Long in) {
    this.colEzBuyerSupplierId.add(in);
  }

  public void addEzBuyerSupplierId(Collection in) {
    this.colEzBuyerSupplierId.addAll(in);
  }
  public Collection getEzBuyerSupplierIdParams() {
    return this.colEzBuyerSupplierId;
  }
    
  public void setOpBuyerSupplierNm(FilterBeanOp op) {
    this.opBuyerSupplierNm = op;
  }

  public FilterBeanOp getOpBuyerSupplierNm() {
    return this.opBuyerSupplierNm;
  }

  public void addBuyerSupplierNm(String in) {
    this.colBuyerSupplierNm.add(in);
  }

  public void addBuyerSupplierNm(Collection in) {
    this.colBuyerSupplierNm.addAll(in);
  }
  public Collection getBuyerSupplierNmParams() {
    return this.colBuyerSupplierNm;
  }
    
  public void setOpEzShipFromId(FilterBeanOp op) {
    this.opEzShipFromId = op;
  }

  public FilterBeanOp getOpEzShipFromId() {
    return this.opEzShipFromId;
  }

  public void addEzShipFromId(Long in) {
    this.colEzShipFromId.add(in);
  }

  public void addEzShipFromId(Collection in) {
    this.colEzShipFromId.addAll(in);
  }
  public Collection getEzShipFromIdParams() {
    return this.colEzShipFromId;
  }
    
  public void setOpShipFromNm(FilterBeanOp op) {
    this.opShipFromNm = op;
  }

  public FilterBeanOp getOpShipFromNm() {
    return this.opShipFromNm;
  }

  public void addShipFromNm(String in) {
    this.colShipFromNm.add(in);
  }

  public void addShipFromNm(Collection in) {
    this.colShipFromNm.addAll(in);
  }
  public Collection getShipFromNmParams() {
    return this.colShipFromNm;
  }
    
  public void setOpPtBuyerPartMstrId(FilterBeanOp op) {
    this.opPtBuyerPartMstrId = op;
  }

  public FilterBeanOp getOpPtBuyerPartMstrId() {
    return this.opPtBuyerPartMstrId;
  }

  /**
   * The PtBuyerPartMstrId values are Longs, held in their own list with no link to the inherited
   * PtBuyerPartMstrId value.
   */
  public void addPtBuyerPartMstrId(Long in) {
    this.colPtBuyerPartMstrId.add(in);
  }

  public void addPtBuyerPartMstrId(Collection in) {
    this.colPtBuyerPartMstrId.addAll(in);
  }
  public Collection getPtBuyerPartMstrIdParams() {
    return this.colPtBuyerPartMstrId;
  }
    
  public void setOpBuyerPartNoTx(FilterBeanOp op) {
    this.opBuyerPartNoTx = op;
  }

  public FilterBeanOp getOpBuyerPartNoTx() {
    return this.opBuyerPartNoTx;
  }

  public void addBuyerPartNoTx(String in) {
    this.colBuyerPartNoTx.add(in);
  }

  public void addBuyerPartNoTx(Collection in) {
    this.colBuyerPartNoTx.addAll(in);
  }
  public Collection getBuyerPartNoTxParams() {
    return this.colBuyerPartNoTx;
  }
    
  public void setOpPartDescrTx(FilterBeanOp op) {
    this.opPartDescrTx = op;
  }

  public FilterBeanOp getOpPartDescrTx() {
    return this.opPartDescrTx;
  }

  public void addPartDescrTx(String in) {
    this.colPartDescrTx.add(in);
  }

  public void addPartDescrTx(Collection in) {
    this.colPartDescrTx.addAll(in);
  }
  public Collection getPartDescrTxParams() {
    return this.colPartDescrTx;
  }
    
  public void setOpModelYearKeyTx(FilterBeanOp op) {
    this.opModelYearKeyTx = op;
  }

  public FilterBeanOp getOpModelYearKeyTx() {
    return this.opModelYearKeyTx;
  }

  /**
   * Model year keys are taken as Strings, so no numeric conversion happens here.
   */
  public void addModelYearKeyTx(String in) {
    this.colModelYearKeyTx.add(in);
  }

  public void addModelYearKeyTx(Collection in) {
    this.colModelYearKeyTx.addAll(in);
  }
  public Collection getModelYearKeyTxParams() {
    return this.colModelYearKeyTx;
  }
    
  public void setOpPoNoKeyTx(FilterBeanOp op) {
    this.opPoNoKeyTx = op;
  }

  public FilterBeanOp getOpPoNoKeyTx() {
    return this.opPoNoKeyTx;
  }

  public void addPoNoKeyTx(String in) {
    this.colPoNoKeyTx.add(in);
  }

  public void addPoNoKeyTx(Collection in) {
    this.colPoNoKeyTx.addAll(in);
  }
  public Collection getPoNoKeyTxParams() {
    return this.colPoNoKeyTx;
  }
    
  public void setOpGwDocumentTypeId(FilterBeanOp op) {
    this.opGwDocumentTypeId = op;
  }

  public FilterBeanOp getOpGwDocumentTypeId() {
    return this.opGwDocumentTypeId;
  }

  /**
   * The GwDocumentTypeId list takes Long values, while the DocumentTypeSn list below takes
   * Strings.
   */
  public void addGwDocumentTypeId(Long in) {
    this.colGwDocumentTypeId.add(in);
  }

  public void addGwDocumentTypeId(Collection in) {
    this.colGwDocumentTypeId.addAll(in);
  }
  public Collection getGwDocumentTypeIdParams() {
    return this.colGwDocumentTypeId;
  }
    
  public void setOpDocumentTypeSn(FilterBeanOp op) {
    this.opDocumentTypeSn = op;
  }

  public FilterBeanOp getOpDocumentTypeSn() {
    return this.opDocumentTypeSn;
  }

  public void addDocumentTypeSn(String in) {
    this.colDocumentTypeSn.add(in);
  }

  public void addDocumentTypeSn(Collection in) {
    this.colDocumentTypeSn.addAll(in);
  }
  public Collection getDocumentTypeSnParams() {
    return this.colDocumentTypeSn;
  }
    
  public void setOpEngLevelKeyTx(FilterBeanOp op) {
    this.opEngLevelKeyTx = op;
  }

  public FilterBeanOp getOpEngLevelKeyTx() {
    return this.opEngLevelKeyTx;
  }

  public void addEngLevelKeyTx(String in) {
    this.colEngLevelKeyTx.add(in);
  }

  public void addEngLevelKeyTx(Collection in) {
    this.colEngLevelKeyTx.addAll(in);
  }
  public Collection getEngLevelKeyTxParams() {
    return this.colEngLevelKeyTx;
  }
    
  public void setOpDataPublishMethod(FilterBeanOp op) {
    this.opDataPublishMethod = op;
  }

  public FilterBeanOp getOpDataPublishMethod() {
    return this.opDataPublishMethod;
  }

  public void addDataPublishMethod(String in) {
    this.colDataPublishMethod.add(in);
  }

  public void addDataPublishMethod(Collection in) {
    this.colDataPublishMethod.addAll(in);
  }
  public Collection getDataPublishMethodParams() {
    return this.colDataPublishMethod;
  }
    
  public void setOpCumRequiredAdjustmentNetQt(FilterBeanOp op) {
    this.opCumRequiredAdjustmentNetQt = op;
  }

  public FilterBeanOp getOpCumRequiredAdjustmentNetQt() {
    return this.opCumRequiredAdjustmentNetQt;
  }

  /**
   * Although the name ends in a quantity suffix, this list takes Long values. CumRequiredQty below
   * takes Double instead, so callers must box numbers into the matching wrapper type.
   */
  public void addCumRequiredAdjustmentNetQt(Long in) {
    this.colCumRequiredAdjustmentNetQt.add(in);
  }

  public void addCumRequiredAdjustmentNetQt(Collection in) {
    this.colCumRequiredAdjustmentNetQt.addAll(in);
  }
  public Collection getCumRequiredAdjustmentNetQtParams() {
    return this.colCumRequiredAdjustmentNetQt;
  }
    
  public void setOpCumRequiredQty(FilterBeanOp op) {
    this.opCumRequiredQty = op;
  }

  public FilterBeanOp getOpCumRequiredQty() {
    return this.opCumRequiredQty;
  }

  /**
   * Only Double values enter through this overload. A Long added through the Collection overload
   * would sit in the same list with nothing to stop it.
   */
  public void addCumRequiredQty(Double in) {
    this.colCumRequiredQty.add(in);
  }

  public void addCumRequiredQty(Collection in) {
    this.colCumRequiredQty.addAll(in);
  }
  public Collection getCumRequiredQtyParams() {
    return this.colCumRequiredQty;
  }
    
  public void setOpUpdateTs(FilterBeanOp op) {
    this.opUpdateTs = op;
  }

  public FilterBeanOp getOpUpdateTs() {
    return this.opUpdateTs;
  }

  /**
   * UpdateTs criteria are EzDate objects, stored as given.
   */
  public void addUpdateTs(EzDate in) {
    this.colUpdateTs.add(in);
  }

  public void addUpdateTs(Collection in) {
    // Bulk-adds timestamps with the same addAll rules as the other lists: the argument's order is
    // kept, and a null argument throws.
    this.colUpdateTs.addAll(in);
  }
  public Collection getUpdateTsParams() {
    return this.colUpdateTs;
  }
    
  public void setOpReleaseNoTx(FilterBeanOp op) {
    this.opReleaseNoTx = op;
  }

  public FilterBeanOp getOpReleaseNoTx() {
    return this.opReleaseNoTx;
  }

  /**
   * ReleaseNoTx values are kept as Strings, in the order they were added.
   */
  public void addReleaseNoTx(String in) {
    this.colReleaseNoTx.add(in);
  }

  public void addReleaseNoTx(Collection in) {
    this.colReleaseNoTx.addAll(in);
  }
  public Collection getReleaseNoTxParams() {
    return this.colReleaseNoTx;
  }
    

  /**
   * Restores all 23 operators to IS_EQUAL and empties all 23 value lists in place. It does not
   * touch the inherited single values, so after a reset toString still prints every field whose
   * inherited value is non-null, now with the IS_EQUAL operator.
   */
  public void resetOps() {
    this.opRlDemandId = FilterBeanOp.IS_EQUAL;
    // clear is used instead of assigning a new list, so any collection already returned by
    // getRlDemandIdParams becomes empty too.
    this.colRlDemandId.clear();
    this.opEzFacilityId = FilterBeanOp.IS_EQUAL;
    this.colEzFacilityId.clear();
    this.opFacilityNm = FilterBeanOp.IS_EQUAL;
    this.colFacilityNm.clear();
    this.opEzShipToId = FilterBeanOp.IS_EQUAL;
    this.colEzShipToId.clear();
    this.opShipToNm = FilterBeanOp.IS_EQUAL;
    this.colShipToNm.clear();
    this.opEzBuyerId = FilterBeanOp.IS_EQUAL;
    this.colEzBuyerId.clear();
    this.opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
    this.colEzBuyerSupplierId.clear();
    this.opBuyerSupplierNm = FilterBeanOp.IS_EQUAL;
    this.colBuyerSupplierNm.clear();
    this.opEzShipFromId = FilterBeanOp.IS_EQUAL;
    this.colEzShipFromId.clear();
    this.opShipFromNm = FilterBeanOp.IS_EQUAL;
    this.colShipFromNm.clear();
    this.opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;
    this.colPtBuyerPartMstrId.clear();
    this.opBuyerPartNoTx = FilterBeanOp.IS_EQUAL;
    this.colBuyerPartNoTx.clear();
    this.opPartDescrTx = FilterBeanOp.IS_EQUAL;
    this.colPartDescrTx.clear();
    this.opModelYearKeyTx = FilterBeanOp.IS_EQUAL;
    this.colModelYearKeyTx.clear();
    this.opPoNoKeyTx = FilterBeanOp.IS_EQUAL;
    this.colPoNoKeyTx.clear();
    this.opGwDocumentTypeId = FilterBeanOp.IS_EQUAL;
    this.colGwDocumentTypeId.clear();
    this.opDocumentTypeSn = FilterBeanOp.IS_EQUAL;
    this.colDocumentTypeSn.clear();
    this.opEngLevelKeyTx = FilterBeanOp.IS_EQUAL;
    this.colEngLevelKeyTx.clear();
    this.opDataPublishMethod = FilterBeanOp.IS_EQUAL;
    this.colDataPublishMethod.clear();
    this.opCumRequiredAdjustmentNetQt = FilterBeanOp.IS_EQUAL;
    this.colCumRequiredAdjustmentNetQt.clear();
    this.opCumRequiredQty = FilterBeanOp.IS_EQUAL;
    this.colCumRequiredQty.clear();
    this.opUpdateTs = FilterBeanOp.IS_EQUAL;
    this.colUpdateTs.clear();
    this.opReleaseNoTx = FilterBeanOp.IS_EQUAL;
    this.colReleaseNoTx.clear();
    
  }
  
  
  /**
   * Builds a summary from the inherited values and the operators. The value lists are never
   * printed. A field is printed when its inherited value is non-null or its operator is IS_NULL or
   * IS_NOT_NULL. Example: with only RlDemandId set to 5 and the default operator, the output is
   * the prefix, then RlDemandId=[5];op=[ followed by the IS_EQUAL operator name, then ], and a
   * period. With nothing set, the output is just the prefix followed by a period.
   */
  public String toString() {
    
    // The prefix is followed directly by the first printed field, with no space in between.
    StringBuffer sb = new StringBuffer("RlCumReqdHistView filter:");
    
    // The null check comes first, so when the value is set the operator is not compared at all.
    // Including IS_NULL and IS_NOT_NULL means a field filtered on nullness is still shown, with
    // null as its value.
    if (this.RlDemandId != null || this.opRlDemandId.equals(FilterBeanOp.IS_NULL) || 
        this.opRlDemandId.equals(FilterBeanOp.IS_NOT_NULL)) {
        sb.append("RlDemandId=[");
        // The value is printed through the inherited getter, which StringBuffer.append turns into
        // text. A null value prints as the word null.
        sb.append(this.getRlDemandId());
        sb.append("];op=[");
        // getOpName is called on the operator here, so the operator must not be null once this
        // field is selected for printing.
        sb.append(this.opRlDemandId.getOpName());
        // Every printed field ends with a comma and a space, including the last one, so a
        // non-empty summary ends with a comma, a space and a period.
        sb.append("], ");
    }
    if (this.EzFacilityId != null || this.opEzFacilityId.equals(FilterBeanOp.IS_NULL) || 
        this.opEzFacilityId.equals(FilterBeanOp.IS_NOT_NULL)) {
        sb.append("EzFacilityId=[");
        sb.append(this.getEzFacilityId());
        sb.append("];op=[");
        sb.append(this.opEzFacilityId.getOpName());
        sb.append("], ");
    }
    if (this.FacilityNm != null || this.opFacilityNm.equals(FilterBeanOp.IS_NULL) || 
        this.opFacilityNm.equals(FilterBeanOp.IS_NOT_NULL)) {
        sb.append("FacilityNm=[");
        sb.append(this.getFacilityNm());
        sb.append("];op=[");
        sb.append(this.opFacilityNm.getOpName());
        sb.append("], ");
    }
    if (this.EzShipToId != null || this.opEzShipToId.equals(FilterBeanOp.IS_NULL) || 
        this.opEzShipToId.equals(FilterBeanOp.IS_NOT_NULL)) {
        sb.append("EzShipToId=[");
        sb.append(this.getEzShipToId());
        sb.append("];op=[");
        sb.append(this.opEzShipToId.getOpName());
        sb.append("], ");
    }
    if (this.ShipToNm != null || this.opShipToNm.equals(FilterBeanOp.IS_NULL) || 
        this.opShipToNm.equals(FilterBeanOp.IS_NOT_NULL)) {
        sb.append("ShipToNm=[");
        sb.append(this.getShipToNm());
        sb.append("];op=[");
        sb.append(this.opShipToNm.getOpName());
        sb.append("], ");
    }
    if (this.EzBuyerId != null || this.opEzBuyerId.equals(FilterBeanOp.IS_NULL) || 
        this.opEzBuyerId.equals(FilterBeanOp.IS_NOT_NULL)) {
        sb.append("EzBuyerId=[");
        sb.append(this.getEzBuyerId());
        sb.append("];op=[");
        sb.append(this.opEzBuyerId.getOpName());
        sb.append("], ");
    }
    if (this.EzBuyerSupplierId != null || this.opEzBuyerSupplierId.equals(FilterBeanOp.IS_NULL) || 
        this.opEzBuyerSupplierId.equals(FilterBeanOp.IS_NOT_NULL)) {
        sb.append("EzBuyerSupplierId=[");
        sb.append(this.getEzBuyerSupplierId());
        sb.append("];op=[");
        sb.append(this.opEzBuyerSupplierId.getOpName());
        sb.append("], ");
    }
    if (this.BuyerSupplierNm != null || this.opBuyerSupplierNm.equals(FilterBeanOp.IS_NULL) || 
        this.opBuyerSupplierNm.equals(FilterBeanOp.IS_NOT_NULL)) {
        sb.append("BuyerSupplierNm=[");
        sb.append(this.getBuyerSupplierNm());
        sb.append("];op=[");
        sb.append(this.opBuyerSupplierNm.getOpName());
        sb.append("], ");
    }
    if (this.EzShipFromId != null || this.opEzShipFromId.equals(FilterBeanOp.IS_NULL) || 
        this.opEzShipFromId.equals(FilterBeanOp.IS_NOT_NULL)) {
        sb.append("EzShipFromId=[");
        sb.append(this.getEzShipFromId());
        sb.append("];op=[");
        sb.append(this.opEzShipFromId.getOpName());
        sb.append("], ");
    }
    if (this.ShipFromNm != null || this.opShipFromNm.equals(FilterBeanOp.IS_NULL) || 
        this.opShipFromNm.equals(FilterBeanOp.IS_NOT_NULL)) {
        sb.append("ShipFromNm=[");
        sb.append(this.getShipFromNm());
        sb.append("];op=[");
        sb.append(this.opShipFromNm.getOpName());
        sb.append("], ");
    }
    if (this.PtBuyerPartMstrId != null || this.opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NULL) || 
        this.opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NOT_NULL)) {
        sb.append("PtBuyerPartMstrId=[");
        sb.append(this.getPtBuyerPartMstrId());
        sb.append("];op=[");
        sb.append(this.opPtBuyerPartMstrId.getOpName());
        sb.append("], ");
    }
    if (this.BuyerPartNoTx != null || this.opBuyerPartNoTx.equals(FilterBeanOp.IS_NULL) || 
        this.opBuyerPartNoTx.equals(FilterBeanOp.IS_NOT_NULL)) {
        sb.append("BuyerPartNoTx=[");
        sb.append(this.getBuyerPartNoTx());
        sb.append("];op=[");
        sb.append(this.opBuyerPartNoTx.getOpName());
        sb.append("], ");
    }
    if (this.PartDescrTx != null || this.opPartDescrTx.equals(FilterBeanOp.IS_NULL) || 
        this.opPartDescrTx.equals(FilterBeanOp.IS_NOT_NULL)) {
        sb.append("PartDescrTx=[");
        sb.append(this.getPartDescrTx());
        sb.append("];op=[");
        sb.append(this.opPartDescrTx.getOpName());
        sb.append("], ");
    }
    if (this.ModelYearKeyTx != null || this.opModelYearKeyTx.equals(FilterBeanOp.IS_NULL) || 
        this.opModelYearKeyTx.equals(FilterBeanOp.IS_NOT_NULL)) {
        sb.append("ModelYearKeyTx=[");
        sb.append(this.getModelYearKeyTx());
        sb.append("];op=[");
        sb.append(this.opModelYearKeyTx.getOpName());
        sb.append("], ");
    }
    if (this.PoNoKeyTx != null || this.opPoNoKeyTx.equals(FilterBeanOp.IS_NULL) || 
        this.opPoNoKeyTx.equals(FilterBeanOp.IS_NOT_NULL)) {
        sb.append("PoNoKeyTx=[");
        sb.append(this.getPoNoKeyTx());
        sb.append("];op=[");
        sb.append(this.opPoNoKeyTx.getOpName());
        sb.append("], ");
    }
    if (this.GwDocumentTypeId != null || this.opGwDocumentTypeId.equals(FilterBeanOp.IS_NULL) || 
        this.opGwDocumentTypeId.equals(FilterBeanOp.IS_NOT_NULL)) {
        sb.append("GwDocumentTypeId=[");
        sb.append(this.getGwDocumentTypeId());
        sb.append("];op=[");
        sb.append(this.opGwDocumentTypeId.getOpName());
        sb.append("], ");
    }
    if (this.DocumentTypeSn != null || this.opDocumentTypeSn.equals(FilterBeanOp.IS_NULL) || 
        this.opDocumentTypeSn.equals(FilterBeanOp.IS_NOT_NULL)) {
        sb.append("DocumentTypeSn=[");
        sb.append(this.getDocumentTypeSn());
        sb.append("];op=[");
        sb.append(this.opDocumentTypeSn.getOpName());
        sb.append("], ");
    }
    if (this.EngLevelKeyTx != null || this.opEngLevelKeyTx.equals(FilterBeanOp.IS_NULL) || 
        this.opEngLevelKeyTx.equals(FilterBeanOp.IS_NOT_NULL)) {
        sb.append("EngLevelKeyTx=[");
        sb.append(this.getEngLevelKeyTx());
        sb.append("];op=[");
        sb.append(this.opEngLevelKeyTx.getOpName());
        sb.append("], ");
    }
    if (this.DataPublishMethod != null || this.opDataPublishMethod.equals(FilterBeanOp.IS_NULL) || 
        this.opDataPublishMethod.equals(FilterBeanOp.IS_NOT_NULL)) {
        sb.append("DataPublishMethod=[");
        sb.append(this.getDataPublishMethod());
        sb.append("];op=[");
        sb.append(this.opDataPublishMethod.getOpName());
        sb.append("], ");
    }
    if (this.CumRequiredAdjustmentNetQt != null || this.opCumRequiredAdjustmentNetQt.equals(FilterBeanOp.IS_NULL) || 
        this.opCumRequiredAdjustmentNetQt.equals(FilterBeanOp.IS_NOT_NULL)) {
        sb.append("CumRequiredAdjustmentNetQt=[");
        sb.append(this.getCumRequiredAdjustmentNetQt());
        sb.append("];op=[");
        sb.append(this.opCumRequiredAdjustmentNetQt.getOpName());
        sb.append("], ");
    }
    if (this.CumRequiredQty != null || this.opCumRequiredQty.equals(FilterBeanOp.IS_NULL) || 
        this.opCumRequiredQty.equals(FilterBeanOp.IS_NOT_NULL)) {
        sb.append("CumRequiredQty=[");
        sb.append(this.getCumRequiredQty());
        sb.append("];op=[");
        sb.append(this.opCumRequiredQty.getOpName());
        sb.append("], ");
    }
    // The timestamp is printed as its EzDate text form, whatever EzDate's own toString gives.
    if (this.UpdateTs != null || this.opUpdateTs.equals(FilterBeanOp.IS_NULL) || 
        this.opUpdateTs.equals(FilterBeanOp.IS_NOT_NULL)) {
        sb.append("UpdateTs=[");
        sb.append(this.getUpdateTs());
        sb.append("];op=[");
        sb.append(this.opUpdateTs.getOpName());
        sb.append("], ");
    }
    // The last field checked. The order of these blocks fixes the order of the fields in the
    // output, which follows the declaration order of the operator fields.
    if (this.ReleaseNoTx != null || this.opReleaseNoTx.equals(FilterBeanOp.IS_NULL) || 
        this.opReleaseNoTx.equals(FilterBeanOp.IS_NOT_NULL)) {
        sb.append("ReleaseNoTx=[");
        sb.append(this.getReleaseNoTx());
        sb.append("];op=[");
        sb.append(this.opReleaseNoTx.getOpName());
        sb.append("], ");
    }
    // The closing period is added unconditionally, which gives even an empty filter a terminated
    // string.
    sb.append('.');
    return sb.toString();
    
  }

  /**
   * Delegates to the parent, which compares every field by reflection, so the operators and
   * value lists of this class take part in equality too.
   */
  public boolean equals(Object obj) {
    return super.equals(obj);
  }

  /**
   * Matches equals: the parent hashes every field by reflection, the operators and value lists
   * of this class included.
   */
  public int hashCode() {
    return super.hashCode();
  }

}
