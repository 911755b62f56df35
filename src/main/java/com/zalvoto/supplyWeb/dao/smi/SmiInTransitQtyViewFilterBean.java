package com.zalvoto.supplyWeb.dao.smi;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Filter form of SmiInTransitQtyViewBean. For each view column it keeps an operator, which
 * defaults to IS_EQUAL, and a list of extra parameter values. The inherited single-value
 * properties and these per-field lists are kept separately, and nothing in this class combines
 * them.
 */
public class SmiInTransitQtyViewFilterBean extends SmiInTransitQtyViewBean {

  /**
   * Every op starts as IS_EQUAL, and resetOps restores exactly this value. Setters accept any
   * FilterBeanOp, including null; a null op would make toString throw when it calls equals on it.
   */
  protected FilterBeanOp opSmiPartId = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opRlDemandId = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opEzFacilityId = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opEzShipToId = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opEzShipFromId = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opModelYearKeyTx = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opPoNoKeyTx = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opSmiPartYn = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opEngLevelKeyTx = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opScShipperHdrId = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opShipArrivalTs = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opBillOfLadingNoTx = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opShipperIdTx = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opShipTs = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opShipQtyNo = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opPoNoTx = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opShipFromNm = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opStatusCd = FilterBeanOp.IS_EQUAL;

  /**
   * Parameter lists are raw ArrayLists, so they keep insertion order, accept duplicates and nulls,
   * and do no type checking beyond what each typed add overload gives.
   */
  protected Collection colSmiPartId = new ArrayList();
  protected Collection colRlDemandId = new ArrayList();
  protected Collection colPtBuyerPartMstrId = new ArrayList();
  protected Collection colEzBuyerSupplierId = new ArrayList();
  protected Collection colEzFacilityId = new ArrayList();
  protected Collection colEzShipToId = new ArrayList();
  protected Collection colEzShipFromId = new ArrayList();
  protected Collection colModelYearKeyTx = new ArrayList();
  protected Collection colPoNoKeyTx = new ArrayList();
  protected Collection colSmiPartYn = new ArrayList();
  protected Collection colEngLevelKeyTx = new ArrayList();
  protected Collection colScShipperHdrId = new ArrayList();
  protected Collection colShipArrivalTs = new ArrayList();
  protected Collection colBillOfLadingNoTx = new ArrayList();
  protected Collection colShipperIdTx = new ArrayList();
  protected Collection colShipTs = new ArrayList();
  protected Collection colShipQtyNo = new ArrayList();
  protected Collection colPoNoTx = new ArrayList();
  protected Collection colShipFromNm = new ArrayList();
  protected Collection colStatusCd = new ArrayList();

  
  /** 
   * setOpSmiPartId sets the FilterBeanOp for the field  
   *                denoted by Member property SmiPartId 
   *
   */
  public void setOpSmiPartId(FilterBeanOp op) {
    // Replaces the op for SmiPartId. The same pattern of set, get, add and get-params repeats for
    // every field below, and the single-value add is typed to match the field: Long for ids,
    // String for text, Boolean for SmiPartYn, EzDate for timestamps and Double for ShipQtyNo.
    this.opSmiPartId = op;
  }

  /** 
   * getOpSmiPartId gets the FilterBeanOp for the field  
   *                denoted by Member property SmiPartId 
   *
   */
  public FilterBeanOp getOpSmiPartId() {
    return(this.opSmiPartId);
  }

  /** 
   * addSmiPartId adds an element to the parameters collection 
   *              for field SmiPartId
   *
   */
  public void addSmiPartId(Long in) {
    // Appends without checking for duplicates or null, so adding the same id twice stores it
    // twice.
    colSmiPartId.add(in);
  }

  /** 
   * addSmiPartId adds an Collection instance to the parameters collection 
   *              for field SmiPartId
   *
   */
  public void addSmiPartId(Collection in) {
    // Copies the elements of the given collection into this field's list, in its iteration order.
    // Passing null throws NullPointerException from ArrayList.addAll. Element types are not
    // checked, so values of any type can enter through this overload.
    colSmiPartId.addAll(in);
  }

  /**
   * Returns the live list rather than a copy, so changes the caller makes show up in this filter,
   * and resetOps empties a list a caller still holds.
   */
  public Collection getSmiPartIdParams() {
    return(colSmiPartId);
  }

  /** 
   * setOpRlDemandId sets the FilterBeanOp for the field  
   *                denoted by Member property RlDemandId 
   *
   */
  public void setOpRlDemandId(FilterBeanOp op) {
    this.opRlDemandId = op;
  }

  /** 
   * getOpRlDemandId gets the FilterBeanOp for the field  
   *                denoted by Member property RlDemandId 
   *
   */
  public FilterBeanOp getOpRlDemandId() {
    return(this.opRlDemandId);
  }

  /** 
   * addRlDemandId adds an element to the parameters collection 
   *              for field RlDemandId
   *
   */
  public void addRlDemandId(Long in) {
    colRlDemandId.add(in);
  }

  /** 
   * addRlDemandId adds an Collection instance to the parameters collection 
   *              for field RlDemandId
   *
   */
  public void addRlDemandId(Collection in) {
    colRlDemandId.addAll(in);
  }

  public Collection getRlDemandIdParams() {
    return(colRlDemandId);
  }

  /** 
   * setOpPtBuyerPartMstrId sets the FilterBeanOp for the field  
   *                denoted by Member property PtBuyerPartMstrId 
   *
   */
  public void setOpPtBuyerPartMstrId(FilterBeanOp op) {
    this.opPtBuyerPartMstrId = op;
  }

  /** 
   * getOpPtBuyerPartMstrId gets the FilterBeanOp for the field  
   *                denoted by Member property PtBuyerPartMstrId 
   *
   */
  public FilterBeanOp getOpPtBuyerPartMstrId() {
    return(this.opPtBuyerPartMstrId);
  }

  /** 
   * addPtBuyerPartMstrId adds an element to the parameters collection 
   *              for field PtBuyerPartMstrId
   *
   */
  public void addPtBuyerPartMstrId(Long in) {
    colPtBuyerPartMstrId.add(in);
  }

  /** 
   * addPtBuyerPartMstrId adds an Collection instance to the parameters collection 
   *              for field PtBuyerPartMstrId
   *
   */
  public void addPtBuyerPartMstrId(Collection in) {
    colPtBuyerPartMstrId.addAll(in);
  }

  public Collection getPtBuyerPartMstrIdParams() {
    return(colPtBuyerPartMstrId);
  }

  /** 
   * setOpEzBuyerSupplierId sets the FilterBeanOp for the field  
   *                denoted by Member property EzBuyerSupplierId 
   *
   */
  public void setOpEzBuyerSupplierId(FilterBeanOp op) {
    this.opEzBuyerSupplierId = op;
  }

  /** 
   * getOpEzBuyerSupplierId gets the FilterBeanOp for the field  
   *                denoted by Member property EzBuyerSupplierId 
   *
   */
  public FilterBeanOp getOpEzBuyerSupplierId() {
    return(this.opEzBuyerSupplierId);
  }

  /** 
   * addEzBuyerSupplierId adds an element to the parameters collection 
   *              for field EzBuyerSupplierId
   *
   */
  public void addEzBuyerSupplierId(Long in) {
    colEzBuyerSupplierId.add(in);
  }

  /** 
   * addEzBuyerSupplierId adds an Collection instance to the parameters collection 
   *              for field EzBuyerSupplierId
   *
   */
  public void addEzBuyerSupplierId(Collection in) {
    colEzBuyerSupplierId.addAll(in);
  }

  public Collection getEzBuyerSupplierIdParams() {
    return(colEzBuyerSupplierId);
  }

  /** 
   * setOpEzFacilityId sets the FilterBeanOp for the field  
   *                denoted by Member property EzFacilityId 
   *
   */
  public void setOpEzFacilityId(FilterBeanOp op) {
    this.opEzFacilityId = op;
  }

  /** 
   * getOpEzFacilityId gets the FilterBeanOp for the field  
   *                denoted by Member property EzFacilityId 
   *
   */
  public FilterBeanOp getOpEzFacilityId() {
    return(this.opEzFacilityId);
  }

  /** 
   * addEzFacilityId adds an element to the parameters collection 
   *              for field EzFacilityId
   *
   */
  public void addEzFacilityId(Long in) {
    colEzFacilityId.add(in);
  }

  /** 
   * addEzFacilityId adds an Collection instance to the parameters collection 
   *              for field EzFacilityId
   *
   */
  public void addEzFacilityId(Collection in) {
    colEzFacilityId.addAll(in);
  }

  public Collection getEzFacilityIdParams() {
    return(colEzFacilityId);
  }

  /** 
   * setOpEzShipToId sets the FilterBeanOp for the field  
   *                denoted by Member property EzShipToId 
   *
   */
  public void setOpEzShipToId(FilterBeanOp op) {
    this.opEzShipToId = op;
  }

  /** 
   * getOpEzShipToId gets the FilterBeanOp for the field  
   *                denoted by Member property EzShipToId 
   *
   */
  public FilterBeanOp getOpEzShipToId() {
    return(this.opEzShipToId);
  }

  /** 
   * addEzShipToId adds an element to the parameters collection 
   *              for field EzShipToId
   *
   */
  public void addEzShipToId(Long in) {
    colEzShipToId.add(in);
  }

  /** 
   * addEzShipToId adds an Collection instance to the parameters collection 
   *              for field EzShipToId
   *
   */
  public void addEzShipToId(Collection in) {
    colEzShipToId.addAll(in);
  }

  public Collection getEzShipToIdParams() {
    return(colEzShipToId);
  }

  /** 
   * setOpEzShipFromId sets the FilterBeanOp for the field  
   *                denoted by Member property EzShipFromId 
   *
   */
  public void setOpEzShipFromId(FilterBeanOp op) {
    this.opEzShipFromId = op;
  }

  /** 
   * getOpEzShipFromId gets the FilterBeanOp for the field  
   *                denoted by Member property EzShipFromId 
   *
   */
  public FilterBeanOp getOpEzShipFromId() {
    return(this.opEzShipFromId);
  }

  /** 
   * addEzShipFromId adds an element to the parameters collection 
   *              for field EzShipFromId
   *
   */
  public void addEzShipFromId(Long in) {
    colEzShipFromId.add(in);
  }

  /** 
   * addEzShipFromId adds an Collection instance to the parameters collection 
   *              for field EzShipFromId
   *
   */
  public void addEzShipFromId(Collection in) {
    colEzShipFromId.addAll(in);
  }

  public Collection getEzShipFromIdParams() {
    return(colEzShipFromId);
  }

  /** 
   * setOpModelYearKeyTx sets the FilterBeanOp for the field  
   *                denoted by Member property ModelYearKeyTx 
   *
   */
  public void setOpModelYearKeyTx(FilterBeanOp op) {
    this.opModelYearKeyTx = op;
  }

  /** 
   * getOpModelYearKeyTx gets the FilterBeanOp for the field  
   *                denoted by Member property ModelYearKeyTx 
   *
   */
  public FilterBeanOp getOpModelYearKeyTx() {
    return(this.opModelYearKeyTx);
  }

  /** 
   * addModelYearKeyTx adds an element to the parameters collection 
   *              for field ModelYearKeyTx
   *
   */
  public void addModelYearKeyTx(String in) {
    colModelYearKeyTx.add(in);
  }

  /** 
   * addModelYearKeyTx adds an Collection instance to the parameters collection 
   *              for field ModelYearKeyTx
   *
   */
  public void addModelYearKeyTx(Collection in) {
    colModelYearKeyTx.addAll(in);
  }

  public Collection getModelYearKeyTxParams() {
    return(colModelYearKeyTx);
  }

  /** 
   * setOpPoNoKeyTx sets the FilterBeanOp for the field  
   *                denoted by Member property PoNoKeyTx 
   *
   */
  public void setOpPoNoKeyTx(FilterBeanOp op) {
    this.opPoNoKeyTx = op;
  }

  /** 
   * getOpPoNoKeyTx gets the FilterBeanOp for the field  
   *                denoted by Member property PoNoKeyTx 
   *
   */
  public FilterBeanOp getOpPoNoKeyTx() {
    return(this.opPoNoKeyTx);
  }

  /** 
   * addPoNoKeyTx adds an element to the parameters collection 
   *              for field PoNoKeyTx
   *
   */
  public void addPoNoKeyTx(String in) {
    colPoNoKeyTx.add(in);
  }

  /** 
   * addPoNoKeyTx adds an Collection instance to the parameters collection 
   *              for field PoNoKeyTx
   *
   */
  public void addPoNoKeyTx(Collection in) {
    colPoNoKeyTx.addAll(in);
  }

  public Collection getPoNoKeyTxParams() {
    return(colPoNoKeyTx);
  }

  /** 
   * setOpSmiPartYn sets the FilterBeanOp for the field  
   *                denoted by Member property SmiPartYn 
   *
   */
  public void setOpSmiPartYn(FilterBeanOp op) {
    this.opSmiPartYn = op;
  }

  /** 
   * getOpSmiPartYn gets the FilterBeanOp for the field  
   *                denoted by Member property SmiPartYn 
   *
   */
  public FilterBeanOp getOpSmiPartYn() {
    return(this.opSmiPartYn);
  }

  /** 
   * addSmiPartYn adds an element to the parameters collection 
   *              for field SmiPartYn
   *
   */
  public void addSmiPartYn(Boolean in) {
    // The single-value overload takes a Boolean, and a null Boolean is stored as an element like
    // any other value.
    colSmiPartYn.add(in);
  }

  /** 
   * addSmiPartYn adds an Collection instance to the parameters collection 
   *              for field SmiPartYn
   *
   */
  public void addSmiPartYn(Collection in) {
    colSmiPartYn.addAll(in);
  }

  public Collection getSmiPartYnParams() {
    return(colSmiPartYn);
  }

  /** 
   * setOpEngLevelKeyTx sets the FilterBeanOp for the field  
   *                denoted by Member property EngLevelKeyTx 
   *
   */
  public void setOpEngLevelKeyTx(FilterBeanOp op) {
    this.opEngLevelKeyTx = op;
  }

  /** 
   * getOpEngLevelKeyTx gets the FilterBeanOp for the field  
   *                denoted by Member property EngLevelKeyTx 
   *
   */
  public FilterBeanOp getOpEngLevelKeyTx() {
    return(this.opEngLevelKeyTx);
  }

  /** 
   * addEngLevelKeyTx adds an element to the parameters collection 
   *              for field EngLevelKeyTx
   *
   */
  public void addEngLevelKeyTx(String in) {
    colEngLevelKeyTx.add(in);
  }

  /** 
   * addEngLevelKeyTx adds an Collection instance to the parameters collection 
   *              for field EngLevelKeyTx
   *
   */
  public void addEngLevelKeyTx(Collection in) {
    colEngLevelKeyTx.addAll(in);
  }

  public Collection getEngLevelKeyTxParams() {
    return(colEngLevelKeyTx);
  }

  /** 
   * setOpScShipperHdrId sets the FilterBeanOp for the field  
   *                denoted by Member property ScShipperHdrId 
   *
   */
  public void setOpScShipperHdrId(FilterBeanOp op) {
    this.opScShipperHdrId = op;
  }

  /** 
   * getOpScShipperHdrId gets the FilterBeanOp for the field  
   *                denoted by Member property ScShipperHdrId 
   *
   */
  public FilterBeanOp getOpScShipperHdrId() {
    return(this.opScShipperHdrId);
  }

  /** 
   * addScShipperHdrId adds an element to the parameters collection 
   *              for field ScShipperHdrId
   *
   */
  public void addScShipperHdrId(Long in) {
    colScShipperHdrId.add(in);
  }

  /** 
   * addScShipperHdrId adds an Collection instance to the parameters collection 
   *              for field ScShipperHdrId
   *
   */
  public void addScShipperHdrId(Collection in) {
    colScShipperHdrId.addAll(in);
  }

  public Collection getScShipperHdrIdParams() {
    return(colScShipperHdrId);
  }

  /** 
   * setOpShipArrivalTs sets the FilterBeanOp for the field  
   *                denoted by Member property ShipArrivalTs 
   *
   */
  public void setOpShipArrivalTs(FilterBeanOp op) {
    this.opShipArrivalTs = op;
  }

  /** 
   * getOpShipArrivalTs gets the FilterBeanOp for the field  
   *                denoted by Member property ShipArrivalTs 
   *
   */
  public FilterBeanOp getOpShipArrivalTs() {
    return(this.opShipArrivalTs);
  }

  /** 
   * addShipArrivalTs adds an element to the parameters collection 
   *              for field ShipArrivalTs
   *
   */
  public void addShipArrivalTs(EzDate in) {
    // Stores the EzDate reference that is passed in, so a caller who later mutates that object
    // alters the stored parameter too.
    colShipArrivalTs.add(in);
  }

  /** 
   * addShipArrivalTs adds an Collection instance to the parameters collection 
   *              for field ShipArrivalTs
   *
   */
  public void addShipArrivalTs(Collection in) {
    colShipArrivalTs.addAll(in);
  }

  public Collection getShipArrivalTsParams() {
    return(colShipArrivalTs);
  }

  /** 
   * setOpBillOfLadingNoTx sets the FilterBeanOp for the field  
   *                denoted by Member property BillOfLadingNoTx 
   *
   */
  public void setOpBillOfLadingNoTx(FilterBeanOp op) {
    this.opBillOfLadingNoTx = op;
  }

  /** 
   * getOpBillOfLadingNoTx gets the FilterBeanOp for the field  
   *                denoted by Member property BillOfLadingNoTx 
   *
   */
  public FilterBeanOp getOpBillOfLadingNoTx() {
    return(this.opBillOfLadingNoTx);
  }

  /** 
   * addBillOfLadingNoTx adds an element to the parameters collection 
   *              for field BillOfLadingNoTx
   *
   */
  public void addBillOfLadingNoTx(String in) {
    colBillOfLadingNoTx.add(in);
  }

  /** 
   * addBillOfLadingNoTx adds an Collection instance to the parameters collection 
   *              for field BillOfLadingNoTx
   *
   */
  public void addBillOfLadingNoTx(Collection in) {
    colBillOfLadingNoTx.addAll(in);
  }

  public Collection getBillOfLadingNoTxParams() {
    return(colBillOfLadingNoTx);
  }

  /** 
   * setOpShipperIdTx sets the FilterBeanOp for the field  
   *                denoted by Member property ShipperIdTx 
   *
   */
  public void setOpShipperIdTx(FilterBeanOp op) {
    this.opShipperIdTx = op;
  }

  /** 
   * getOpShipperIdTx gets the FilterBeanOp for the field  
   *                denoted by Member property ShipperIdTx 
   *
   */
  public FilterBeanOp getOpShipperIdTx() {
    return(this.opShipperIdTx);
  }

  /** 
   * addShipperIdTx adds an element to the parameters collection 
   *              for field ShipperIdTx
   *
   */
  public void addShipperIdTx(String in) {
    colShipperIdTx.add(in);
  }

  /** 
   * addShipperIdTx adds an Collection instance to the parameters collection 
   *              for field ShipperIdTx
   *
   */
  public void addShipperIdTx(Collection in) {
    colShipperIdTx.addAll(in);
  }

  public Collection getShipperIdTxParams() {
    return(colShipperIdTx);
  }

  /** 
   * setOpShipTs sets the FilterBeanOp for the field  
   *                denoted by Member property ShipTs 
   *
   */
  public void setOpShipTs(FilterBeanOp op) {
    this.opShipTs = op;
  }

  /** 
   * getOpShipTs gets the FilterBeanOp for the field  
   *                denoted by Member property ShipTs 
   *
   */
  public FilterBeanOp getOpShipTs() {
    return(this.opShipTs);
  }

  /** 
   * addShipTs adds an element to the parameters collection 
   *              for field ShipTs
   *
   */
  public void addShipTs(EzDate in) {
    colShipTs.add(in);
  }

  /** 
   * addShipTs adds an Collection instance to the parameters collection 
   *              for field ShipTs
   *
   */
  public void addShipTs(Collection in) {
    colShipTs.addAll(in);
  }

  public Collection getShipTsParams() {
    return(colShipTs);
  }

  /** 
   * setOpShipQtyNo sets the FilterBeanOp for the field  
   *                denoted by Member property ShipQtyNo 
   *
   */
  public void setOpShipQtyNo(FilterBeanOp op) {
    this.opShipQtyNo = op;
  }

  /** 
   * getOpShipQtyNo gets the FilterBeanOp for the field  
   *                denoted by Member property ShipQtyNo 
   *
   */
  public FilterBeanOp getOpShipQtyNo() {
    return(this.opShipQtyNo);
  }

  /** 
   * addShipQtyNo adds an element to the parameters collection 
   *              for field ShipQtyNo
   *
   */
  public void addShipQtyNo(Double in) {
    // Quantities are collected as Double objects, and equal values are kept as separate entries.
    colShipQtyNo.add(in);
  }

  /** 
   * addShipQtyNo adds an Collection instance to the parameters collection 
   *              for field ShipQtyNo
   *
   */
  public void addShipQtyNo(Collection in) {
    colShipQtyNo.addAll(in);
  }

  public Collection getShipQtyNoParams() {
    return(colShipQtyNo);
  }

  /** 
   * setOpPoNoTx sets the FilterBeanOp for the field  
   *                denoted by Member property PoNoTx 
   *
   */
  public void setOpPoNoTx(FilterBeanOp op) {
    this.opPoNoTx = op;
  }

  /** 
   * getOpPoNoTx gets the FilterBeanOp for the field  
   *                denoted by Member property PoNoTx 
   *
   */
  public FilterBeanOp getOpPoNoTx() {
    return(this.opPoNoTx);
  }

  /** 
   * addPoNoTx adds an element to the parameters collection 
   *              for field PoNoTx
   *
   */
  public void addPoNoTx(String in) {
    colPoNoTx.add(in);
  }

  /** 
   * addPoNoTx adds an Collection instance to the parameters collection 
   *              for field PoNoTx
   *
   */
  public void addPoNoTx(Collection in) {
    colPoNoTx.addAll(in);
  }

  public Collection getPoNoTxParams() {
    return(colPoNoTx);
  }

  /** 
   * setOpShipFromNm sets the FilterBeanOp for the field  
   *                denoted by Member property ShipFromNm 
   *
   */
  public void setOpShipFromNm(FilterBeanOp op) {
    this.opShipFromNm = op;
  }

  /** 
   * getOpShipFromNm gets the FilterBeanOp for the field  
   *                denoted by Member property ShipFromNm 
   *
   */
  public FilterBeanOp getOpShipFromNm() {
    return(this.opShipFromNm);
  }

  /** 
   * addShipFromNm adds an element to the parameters collection 
   *              for field ShipFromNm
   *
   */
  public void addShipFromNm(String in) {
    colShipFromNm.add(in);
  }

  /** 
   * addShipFromNm adds an Collection instance to the parameters collection 
   *              for field ShipFromNm
   *
   */
  public void addShipFromNm(Collection in) {
    colShipFromNm.addAll(in);
  }

  public Collection getShipFromNmParams() {
    return(colShipFromNm);
  }

  /** 
   * setOpStatusCd sets the FilterBeanOp for the field  
   *                denoted by Member property StatusCd 
   *
   */
  public void setOpStatusCd(FilterBeanOp op) {
    this.opStatusCd = op;
  }

  /** 
   * getOpStatusCd gets the FilterBeanOp for the field  
   *                denoted by Member property StatusCd 
   *
   */
  public FilterBeanOp getOpStatusCd() {
    return(this.opStatusCd);
  }

  /** 
   * addStatusCd adds an element to the parameters collection 
   *              for field StatusCd
   *
   */
  public void addStatusCd(String in) {
    colStatusCd.add(in);
  }

  /** 
   * addStatusCd adds an Collection instance to the parameters collection 
   *              for field StatusCd
   *
   */
  public void addStatusCd(Collection in) {
    // This is the last collection overload, and like the others it throws NullPointerException on
    // a null argument and accepts mixed element types.
    colStatusCd.addAll(in);
  }

  public Collection getStatusCdParams() {
    return(colStatusCd);
  }

    

  /** 
   * resetOps resets all operands defined in this filter bean to IS_EQUAL
   *           note: does not change any value of the corrsponding been properties
   */
  public void resetOps() {
    // This clears both halves of every field's filter state: each operator goes back to IS_EQUAL
    // and each parameter collection is emptied. The doc above mentions only the operators, but the
    // collections are cleared too. Property values inherited from the view bean are not touched,
    // so a value such as SmiPartId stays set and still shows in toString after this call.
    this.opSmiPartId = FilterBeanOp.IS_EQUAL;
    colSmiPartId.clear();  
    this.opRlDemandId = FilterBeanOp.IS_EQUAL;
    colRlDemandId.clear();  
    this.opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;
    colPtBuyerPartMstrId.clear();  
    this.opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
    colEzBuyerSupplierId.clear();  
    this.opEzFacilityId = FilterBeanOp.IS_EQUAL;
    colEzFacilityId.clear();  
    this.opEzShipToId = FilterBeanOp.IS_EQUAL;
    colEzShipToId.clear();  
    this.opEzShipFromId = FilterBeanOp.IS_EQUAL;
    colEzShipFromId.clear();  
    this.opModelYearKeyTx = FilterBeanOp.IS_EQUAL;
    colModelYearKeyTx.clear();  
    this.opPoNoKeyTx = FilterBeanOp.IS_EQUAL;
    colPoNoKeyTx.clear();  
    this.opSmiPartYn = FilterBeanOp.IS_EQUAL;
    colSmiPartYn.clear();  
    this.opEngLevelKeyTx = FilterBeanOp.IS_EQUAL;
    colEngLevelKeyTx.clear();  
    this.opScShipperHdrId = FilterBeanOp.IS_EQUAL;
    colScShipperHdrId.clear();  
    this.opShipArrivalTs = FilterBeanOp.IS_EQUAL;
    colShipArrivalTs.clear();  
    this.opBillOfLadingNoTx = FilterBeanOp.IS_EQUAL;
    colBillOfLadingNoTx.clear();  
    this.opShipperIdTx = FilterBeanOp.IS_EQUAL;
    colShipperIdTx.clear();  
    this.opShipTs = FilterBeanOp.IS_EQUAL;
    colShipTs.clear();  
    this.opShipQtyNo = FilterBeanOp.IS_EQUAL;
    colShipQtyNo.clear();  
    this.opPoNoTx = FilterBeanOp.IS_EQUAL;
    colPoNoTx.clear();  
    this.opShipFromNm = FilterBeanOp.IS_EQUAL;
    colShipFromNm.clear();  
    this.opStatusCd = FilterBeanOp.IS_EQUAL;
    // This is the last clear. The pairs follow field declaration order, so a newly added field
    // needs both its op reset and its collection clear added here to stay consistent with the
    // rest.
    colStatusCd.clear();  
  }

    

  /** 
   * @see java.lang.Object#toString()
   */
  public String toString() {
    // The output is the prefix, then one "Name=[value];op=[name], " block per qualifying field in
    // declaration order, then a final '.'. When nothing qualifies, the result is just the prefix
    // followed by '.'.
    StringBuffer sb = new StringBuffer("SmiInTransitQtyView filter:");

    // A field is printed when its inherited value is non-null, or when its op is IS_NULL or
    // IS_NOT_NULL, since those two ops need no value. For example, with SmiPartId null and op
    // IS_NULL, this appends "SmiPartId=[null];op=[" followed by the op name and "], ". The
    // parameter collections are never printed, so a filter built only through the add methods
    // looks empty here.
    if ( (this.SmiPartId != null) || (this.opSmiPartId.equals(FilterBeanOp.IS_NULL)) || (this.opSmiPartId.equals(FilterBeanOp.IS_NOT_NULL)) ) {
      sb.append("SmiPartId=[");
      sb.append(this.getSmiPartId());
      sb.append("];op=[");
      sb.append(this.opSmiPartId.getOpName());
      sb.append("], ");
    }
    if ( (this.RlDemandId != null) || (this.opRlDemandId.equals(FilterBeanOp.IS_NULL)) || (this.opRlDemandId.equals(FilterBeanOp.IS_NOT_NULL)) ) {
      sb.append("RlDemandId=[");
      sb.append(this.getRlDemandId());
      sb.append("];op=[");
      sb.append(this.opRlDemandId.getOpName());
      sb.append("], ");
    }
    if ( (this.PtBuyerPartMstrId != null) || (this.opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NULL)) || (this.opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NOT_NULL)) ) {
      sb.append("PtBuyerPartMstrId=[");
      sb.append(this.getPtBuyerPartMstrId());
      sb.append("];op=[");
      sb.append(this.opPtBuyerPartMstrId.getOpName());
      sb.append("], ");
    }
    if ( (this.EzBuyerSupplierId != null) || (this.opEzBuyerSupplierId.equals(FilterBeanOp.IS_NULL)) || (this.opEzBuyerSupplierId.equals(FilterBeanOp.IS_NOT_NULL)) ) {
      sb.append("EzBuyerSupplierId=[");
      sb.append(this.getEzBuyerSupplierId());
      sb.append("];op=[");
      sb.append(this.opEzBuyerSupplierId.getOpName());
      sb.append("], ");
    }
    if ( (this.EzFacilityId != null) || (this.opEzFacilityId.equals(FilterBeanOp.IS_NULL)) || (this.opEzFacilityId.equals(FilterBeanOp.IS_NOT_NULL)) ) {
      sb.append("EzFacilityId=[");
      sb.append(this.getEzFacilityId());
      sb.append("];op=[");
      sb.append(this.opEzFacilityId.getOpName());
      sb.append("], ");
    }
    if ( (this.EzShipToId != null) || (this.opEzShipToId.equals(FilterBeanOp.IS_NULL)) || (this.opEzShipToId.equals(FilterBeanOp.IS_NOT_NULL)) ) {
      sb.append("EzShipToId=[");
      sb.append(this.getEzShipToId());
      sb.append("];op=[");
      sb.append(this.opEzShipToId.getOpName());
      sb.append("], ");
    }
    if ( (this.EzShipFromId != null) || (this.opEzShipFromId.equals(FilterBeanOp.IS_NULL)) || (this.opEzShipFromId.equals(FilterBeanOp.IS_NOT_NULL)) ) {
      sb.append("EzShipFromId=[");
      sb.append(this.getEzShipFromId());
      sb.append("];op=[");
      sb.append(this.opEzShipFromId.getOpName());
      sb.append("], ");
    }
    if ( (this.ModelYearKeyTx != null) || (this.opModelYearKeyTx.equals(FilterBeanOp.IS_NULL)) || (this.opModelYearKeyTx.equals(FilterBeanOp.IS_NOT_NULL)) ) {
      sb.append("ModelYearKeyTx=[");
      sb.append(this.getModelYearKeyTx());
      sb.append("];op=[");
      sb.append(this.opModelYearKeyTx.getOpName());
      sb.append("], ");
    }
    if ( (this.PoNoKeyTx != null) || (this.opPoNoKeyTx.equals(FilterBeanOp.IS_NULL)) || (this.opPoNoKeyTx.equals(FilterBeanOp.IS_NOT_NULL)) ) {
      sb.append("PoNoKeyTx=[");
      sb.append(this.getPoNoKeyTx());
      sb.append("];op=[");
      sb.append(this.opPoNoKeyTx.getOpName());
      sb.append("], ");
    }
    if ( (this.SmiPartYn != null) || (this.opSmiPartYn.equals(FilterBeanOp.IS_NULL)) || (this.opSmiPartYn.equals(FilterBeanOp.IS_NOT_NULL)) ) {
      sb.append("SmiPartYn=[");
      sb.append(this.getSmiPartYn());
      sb.append("];op=[");
      sb.append(this.opSmiPartYn.getOpName());
      sb.append("], ");
    }
    if ( (this.EngLevelKeyTx != null) || (this.opEngLevelKeyTx.equals(FilterBeanOp.IS_NULL)) || (this.opEngLevelKeyTx.equals(FilterBeanOp.IS_NOT_NULL)) ) {
      sb.append("EngLevelKeyTx=[");
      sb.append(this.getEngLevelKeyTx());
      sb.append("];op=[");
      sb.append(this.opEngLevelKeyTx.getOpName());
      sb.append("], ");
    }
    if ( (this.ScShipperHdrId != null) || (this.opScShipperHdrId.equals(FilterBeanOp.IS_NULL)) || (this.opScShipperHdrId.equals(FilterBeanOp.IS_NOT_NULL)) ) {
      sb.append("ScShipperHdrId=[");
      sb.append(this.getScShipperHdrId());
      sb.append("];op=[");
      sb.append(this.opScShipperHdrId.getOpName());
      sb.append("], ");
    }
    if ( (this.ShipArrivalTs != null) || (this.opShipArrivalTs.equals(FilterBeanOp.IS_NULL)) || (this.opShipArrivalTs.equals(FilterBeanOp.IS_NOT_NULL)) ) {
      sb.append("ShipArrivalTs=[");
      sb.append(this.getShipArrivalTs());
      sb.append("];op=[");
      sb.append(this.opShipArrivalTs.getOpName());
      sb.append("], ");
    }
    if ( (this.BillOfLadingNoTx != null) || (this.opBillOfLadingNoTx.equals(FilterBeanOp.IS_NULL)) || (this.opBillOfLadingNoTx.equals(FilterBeanOp.IS_NOT_NULL)) ) {
      sb.append("BillOfLadingNoTx=[");
      sb.append(this.getBillOfLadingNoTx());
      sb.append("];op=[");
      sb.append(this.opBillOfLadingNoTx.getOpName());
      sb.append("], ");
    }
    if ( (this.ShipperIdTx != null) || (this.opShipperIdTx.equals(FilterBeanOp.IS_NULL)) || (this.opShipperIdTx.equals(FilterBeanOp.IS_NOT_NULL)) ) {
      sb.append("ShipperIdTx=[");
      sb.append(this.getShipperIdTx());
      sb.append("];op=[");
      sb.append(this.opShipperIdTx.getOpName());
      sb.append("], ");
    }
    if ( (this.ShipTs != null) || (this.opShipTs.equals(FilterBeanOp.IS_NULL)) || (this.opShipTs.equals(FilterBeanOp.IS_NOT_NULL)) ) {
      sb.append("ShipTs=[");
      sb.append(this.getShipTs());
      sb.append("];op=[");
      sb.append(this.opShipTs.getOpName());
      sb.append("], ");
    }
    if ( (this.ShipQtyNo != null) || (this.opShipQtyNo.equals(FilterBeanOp.IS_NULL)) || (this.opShipQtyNo.equals(FilterBeanOp.IS_NOT_NULL)) ) {
      sb.append("ShipQtyNo=[");
      sb.append(this.getShipQtyNo());
      sb.append("];op=[");
      sb.append(this.opShipQtyNo.getOpName());
      sb.append("], ");
    }
    if ( (this.PoNoTx != null) || (this.opPoNoTx.equals(FilterBeanOp.IS_NULL)) || (this.opPoNoTx.equals(FilterBeanOp.IS_NOT_NULL)) ) {
      sb.append("PoNoTx=[");
      sb.append(this.getPoNoTx());
      sb.append("];op=[");
      sb.append(this.opPoNoTx.getOpName());
      sb.append("], ");
    }
    if ( (this.ShipFromNm != null) || (this.opShipFromNm.equals(FilterBeanOp.IS_NULL)) || (this.opShipFromNm.equals(FilterBeanOp.IS_NOT_NULL)) ) {
      sb.append("ShipFromNm=[");
      sb.append(this.getShipFromNm());
      sb.append("];op=[");
      sb.append(this.opShipFromNm.getOpName());
      sb.append("], ");
    }
    // This is the last field block. A field added to the view also needs a block here, otherwise
    // it never appears in the output.
    if ( (this.StatusCd != null) || (this.opStatusCd.equals(FilterBeanOp.IS_NULL)) || (this.opStatusCd.equals(FilterBeanOp.IS_NOT_NULL)) ) {
      sb.append("StatusCd=[");
      sb.append(this.getStatusCd());
      sb.append("];op=[");
      sb.append(this.opStatusCd.getOpName());
      sb.append("], ");
    }
    // This dot is appended unconditionally, so the text ends in ", ." whenever at least one field
    // was printed.
    sb.append( '.' );
    return(sb.toString());
  }


  /** 
   * @see java.lang.Object#equals(java.lang.Object)
   */
  public boolean equals(Object obj) {
    // Equality is left entirely to the parent bean. The operators and parameter collections
    // declared here play no part, so two filters with the same property values but different ops
    // or collected params compare equal.
    return(super.equals(obj));
  }


  /** 
   * @see java.lang.Object#hashCode()
   * 
   */
  public int hashCode() {
    // Delegates to the parent so it stays consistent with equals. Ops and parameter collections
    // are ignored here as well, which means changing them never changes the hash of a filter held
    // in a hashed collection.
    return(super.hashCode());
  }


}
