/*
 * Extends the view bean with filter criteria for each of its 22 columns. Each column gets an
 * operator, which starts as IS_EQUAL, and a list of extra parameter values. The column's single
 * value stays in the inherited field, which toString reads directly. Callers set operators with
 * the setOp methods and add values with the add overloads. They read everything back through the
 * getOp and getParams methods. resetOps puts the operators and lists back to their starting state.
 * toString gives a readable summary, and equals and hashCode are left to the superclass.
 */
package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * toString reads superclass fields such as RlDemandId and CumFabDt by name, so those fields must
 * stay visible to this subclass. Renaming or hiding them in the parent breaks this class at
 * compile time.
 */
public class RlHighFabMatCumAllViewFilterBean extends  RlHighFabMatCumAllViewBean{


  /**
   * Each of the 22 op fields starts as IS_EQUAL, so a new filter compares every column by equality
   * until a setter changes it. resetOps restores this same default.
   */
  protected FilterBeanOp opRlDemandId = FilterBeanOp.IS_EQUAL;

  protected FilterBeanOp opEzFacilityId = FilterBeanOp.IS_EQUAL;

  protected FilterBeanOp opFacilityNm = FilterBeanOp.IS_EQUAL;

  protected FilterBeanOp opEzShipToId = FilterBeanOp.IS_EQUAL;

  protected FilterBeanOp opShipToNm = FilterBeanOp.IS_EQUAL;

  protected FilterBeanOp opEzShipFromId = FilterBeanOp.IS_EQUAL;

  protected FilterBeanOp opShipFromNm = FilterBeanOp.IS_EQUAL;

  protected FilterBeanOp opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;

  protected FilterBeanOp opBuyerPartNoTx = FilterBeanOp.IS_EQUAL;

  protected FilterBeanOp opPartDescrTx = FilterBeanOp.IS_EQUAL;

  protected FilterBeanOp opModelYearKeyTx = FilterBeanOp.IS_EQUAL;

  protected FilterBeanOp opPoNoKeyTx = FilterBeanOp.IS_EQUAL;

  protected FilterBeanOp opEngLevelKeyTx = FilterBeanOp.IS_EQUAL;

  protected FilterBeanOp opCumFabQty = FilterBeanOp.IS_EQUAL;

  protected FilterBeanOp opCumMaterialQty = FilterBeanOp.IS_EQUAL;

  /**
   * Date columns start with the same default operator as every other column. Nothing in this class
   * checks whether an operator suits the column's value type.
   */
  protected FilterBeanOp opCumFabDt = FilterBeanOp.IS_EQUAL;

  protected FilterBeanOp opCumMaterialDt = FilterBeanOp.IS_EQUAL;

  protected FilterBeanOp opCumMatReleaseNoTx = FilterBeanOp.IS_EQUAL;

  protected FilterBeanOp opCumFabReleaseNoTx = FilterBeanOp.IS_EQUAL;

  protected FilterBeanOp opEzBuyerId = FilterBeanOp.IS_EQUAL;

  protected FilterBeanOp opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;

  protected FilterBeanOp opBuyerSupplierNm = FilterBeanOp.IS_EQUAL;

  /**
   * Each col field is its own ArrayList, created once per instance, so two filter objects never
   * share a list. Values keep the order they were added in, and duplicates and null elements are
   * kept.
   */
  protected Collection colRlDemandId = new ArrayList();

  protected Collection colEzFacilityId = new ArrayList();

  protected Collection colFacilityNm = new ArrayList();

  protected Collection colEzShipToId = new ArrayList();

  protected Collection colShipToNm = new ArrayList();

  protected Collection colEzShipFromId = new ArrayList();

  protected Collection colShipFromNm = new ArrayList();

  protected Collection colPtBuyerPartMstrId = new ArrayList();

  protected Collection colBuyerPartNoTx = new ArrayList();

  protected Collection colPartDescrTx = new ArrayList();

  protected Collection colModelYearKeyTx = new ArrayList();

  protected Collection colPoNoKeyTx = new ArrayList();

  protected Collection colEngLevelKeyTx = new ArrayList();

  /**
   * The Double overload keeps this list numeric, but the Collection overload accepts elements of
   * any type. Nothing here checks element types.
   */
  protected Collection colCumFabQty = new ArrayList();

  protected Collection colCumMaterialQty = new ArrayList();

  protected Collection colCumFabDt = new ArrayList();

  protected Collection colCumMaterialDt = new ArrayList();

  protected Collection colCumMatReleaseNoTx = new ArrayList();

  protected Collection colCumFabReleaseNoTx = new ArrayList();

  protected Collection colEzBuyerId = new ArrayList();

  protected Collection colEzBuyerSupplierId = new ArrayList();

  protected Collection colBuyerSupplierNm = new ArrayList();

  /**
   * Stores the operator with no null check. A null here makes toString throw NullPointerException
   * whenever RlDemandId is null, because toString then calls equals on the operator.
   */
  public void setOpRlDemandId(FilterBeanOp op){
    this.opRlDemandId = op;
  }

  /**
   * Returns IS_EQUAL until a setter has run, and again after resetOps.
   */
  public FilterBeanOp getOpRlDemandId(){
    return opRlDemandId;
  }

  /**
   * Appends one value to the end of the list. Repeat values are not removed, so adding 7 twice
   * leaves [7, 7]. A null argument is stored as a null element.
   */
  public void addRlDemandId (Long in) {
    colRlDemandId.add (in);
  }

  /**
   * Copies every element of the given collection in its iteration order. A null argument throws
   * NullPointerException from ArrayList.addAll.
   */
  public void addRlDemandId (Collection in) {
    colRlDemandId.addAll (in);
  }

  /**
   * Returns the live list, not a copy. Anything a caller adds or removes through it changes this
   * filter. A clear in resetOps also shows through a reference taken earlier.
   */
  public Collection getRlDemandIdParams () {
    return colRlDemandId;
  }

  /**
   * Each of the remaining columns has the same setter, getter, two add overloads and params
   * getter, and they follow the same null and duplicate rules.
   */
  public void setOpEzFacilityId(FilterBeanOp op){
    this.opEzFacilityId = op;
  }

  public FilterBeanOp getOpEzFacilityId(){
    return opEzFacilityId;
  }

  public void addEzFacilityId (Long in) {
    colEzFacilityId.add (in);
  }

  public void addEzFacilityId (Collection in) {
    colEzFacilityId.addAll (in);
  }

  public Collection getEzFacilityIdParams () {
    return colEzFacilityId;
  }

  public void setOpFacilityNm(FilterBeanOp op){
    this.opFacilityNm = op;
  }

  public FilterBeanOp getOpFacilityNm(){
    return opFacilityNm;
  }

  /**
   * Names are stored exactly as given; no trimming or case change happens here.
   */
  public void addFacilityNm (String in) {
    colFacilityNm.add (in);
  }

  public void addFacilityNm (Collection in) {
    colFacilityNm.addAll (in);
  }

  public Collection getFacilityNmParams () {
    return colFacilityNm;
  }

  public void setOpEzShipToId(FilterBeanOp op){
    this.opEzShipToId = op;
  }

  public FilterBeanOp getOpEzShipToId(){
    return opEzShipToId;
  }

  /**
   * A null Long is stored as an element, just as for the other id columns.
   */
  public void addEzShipToId (Long in) {
    colEzShipToId.add (in);
  }

  public void addEzShipToId (Collection in) {
    colEzShipToId.addAll (in);
  }

  public Collection getEzShipToIdParams () {
    return colEzShipToId;
  }

  public void setOpShipToNm(FilterBeanOp op){
    this.opShipToNm = op;
  }

  public FilterBeanOp getOpShipToNm(){
    return opShipToNm;
  }

  public void addShipToNm (String in) {
    colShipToNm.add (in);
  }

  public void addShipToNm (Collection in) {
    colShipToNm.addAll (in);
  }

  public Collection getShipToNmParams () {
    return colShipToNm;
  }

  public void setOpEzShipFromId(FilterBeanOp op){
    this.opEzShipFromId = op;
  }

  public FilterBeanOp getOpEzShipFromId(){
    return opEzShipFromId;
  }

  /**
   * Both add overloads write to the same list, so single values and bulk values can be mixed in
   * any order.
   */
  public void addEzShipFromId (Long in) {
    colEzShipFromId.add (in);
  }

  public void addEzShipFromId (Collection in) {
    colEzShipFromId.addAll (in);
  }

  public Collection getEzShipFromIdParams () {
    return colEzShipFromId;
  }

  public void setOpShipFromNm(FilterBeanOp op){
    this.opShipFromNm = op;
  }

  public FilterBeanOp getOpShipFromNm(){
    return opShipFromNm;
  }

  public void addShipFromNm (String in) {
    colShipFromNm.add (in);
  }

  public void addShipFromNm (Collection in) {
    colShipFromNm.addAll (in);
  }

  public Collection getShipFromNmParams () {
    return colShipFromNm;
  }

  public void setOpPtBuyerPartMstrId(FilterBeanOp op){
    this.opPtBuyerPartMstrId = op;
  }

  public FilterBeanOp getOpPtBuyerPartMstrId(){
    return opPtBuyerPartMstrId;
  }

  /**
   * Adding a collection that already holds some of the same ids keeps both copies.
   */
  public void addPtBuyerPartMstrId (Long in) {
    colPtBuyerPartMstrId.add (in);
  }

  public void addPtBuyerPartMstrId (Collection in) {
    colPtBuyerPartMstrId.addAll (in);
  }

  public Collection getPtBuyerPartMstrIdParams () {
    return colPtBuyerPartMstrId;
  }

  public void setOpBuyerPartNoTx(FilterBeanOp op){
    this.opBuyerPartNoTx = op;
  }

  public FilterBeanOp getOpBuyerPartNoTx(){
    return opBuyerPartNoTx;
  }

  public void addBuyerPartNoTx (String in) {
    colBuyerPartNoTx.add (in);
  }

  public void addBuyerPartNoTx (Collection in) {
    colBuyerPartNoTx.addAll (in);
  }

  public Collection getBuyerPartNoTxParams () {
    return colBuyerPartNoTx;
  }

  public void setOpPartDescrTx(FilterBeanOp op){
    this.opPartDescrTx = op;
  }

  public FilterBeanOp getOpPartDescrTx(){
    return opPartDescrTx;
  }

  /**
   * Description text goes into the list unchanged, including an empty string.
   */
  public void addPartDescrTx (String in) {
    colPartDescrTx.add (in);
  }

  public void addPartDescrTx (Collection in) {
    colPartDescrTx.addAll (in);
  }

  public Collection getPartDescrTxParams () {
    return colPartDescrTx;
  }

  public void setOpModelYearKeyTx(FilterBeanOp op){
    this.opModelYearKeyTx = op;
  }

  public FilterBeanOp getOpModelYearKeyTx(){
    return opModelYearKeyTx;
  }

  public void addModelYearKeyTx (String in) {
    colModelYearKeyTx.add (in);
  }

  public void addModelYearKeyTx (Collection in) {
    colModelYearKeyTx.addAll (in);
  }

  public Collection getModelYearKeyTxParams () {
    return colModelYearKeyTx;
  }

  public void setOpPoNoKeyTx(FilterBeanOp op){
    this.opPoNoKeyTx = op;
  }

  public FilterBeanOp getOpPoNoKeyTx(){
    return opPoNoKeyTx;
  }

  public void addPoNoKeyTx (String in) {
    colPoNoKeyTx.add (in);
  }

  public void addPoNoKeyTx (Collection in) {
    colPoNoKeyTx.addAll (in);
  }

  public Collection getPoNoKeyTxParams () {
    return colPoNoKeyTx;
  }

  public void setOpEngLevelKeyTx(FilterBeanOp op){
    this.opEngLevelKeyTx = op;
  }

  public FilterBeanOp getOpEngLevelKeyTx(){
    return opEngLevelKeyTx;
  }

  public void addEngLevelKeyTx (String in) {
    colEngLevelKeyTx.add (in);
  }

  public void addEngLevelKeyTx (Collection in) {
    colEngLevelKeyTx.addAll (in);
  }

  public Collection getEngLevelKeyTxParams () {
    return colEngLevelKeyTx;
  }

  public void setOpCumFabQty(FilterBeanOp op){
    this.opCumFabQty = op;
  }

  public FilterBeanOp getOpCumFabQty(){
    return opCumFabQty;
  }

  /**
   * The value is stored as a Double object. Whether values such as 1.0 and 1 count as the same is
   * left to whatever reads the list.
   */
  public void addCumFabQty (Double in) {
    colCumFabQty.add (in);
  }

  public void addCumFabQty (Collection in) {
    colCumFabQty.addAll (in);
  }

  public Collection getCumFabQtyParams () {
    return colCumFabQty;
  }

  public void setOpCumMaterialQty(FilterBeanOp op){
    this.opCumMaterialQty = op;
  }

  public FilterBeanOp getOpCumMaterialQty(){
    return opCumMaterialQty;
  }

  public void addCumMaterialQty (Double in) {
    colCumMaterialQty.add (in);
  }

  public void addCumMaterialQty (Collection in) {
    colCumMaterialQty.addAll (in);
  }

  public Collection getCumMaterialQtyParams () {
    return colCumMaterialQty;
  }

  public void setOpCumFabDt(FilterBeanOp op){
    this.opCumFabDt = op;
  }

  public FilterBeanOp getOpCumFabDt(){
    return opCumFabDt;
  }

  /**
   * Stores the EzDate reference as given; this method makes no copy of it.
   */
  public void addCumFabDt (EzDate in) {
    colCumFabDt.add (in);
  }

  public void addCumFabDt (Collection in) {
    colCumFabDt.addAll (in);
  }

  public Collection getCumFabDtParams () {
    return colCumFabDt;
  }

  public void setOpCumMaterialDt(FilterBeanOp op){
    this.opCumMaterialDt = op;
  }

  public FilterBeanOp getOpCumMaterialDt(){
    return opCumMaterialDt;
  }

  /**
   * Same reference-storing rule as addCumFabDt.
   */
  public void addCumMaterialDt (EzDate in) {
    colCumMaterialDt.add (in);
  }

  public void addCumMaterialDt (Collection in) {
    colCumMaterialDt.addAll (in);
  }

  public Collection getCumMaterialDtParams () {
    return colCumMaterialDt;
  }

  public void setOpCumMatReleaseNoTx(FilterBeanOp op){
    this.opCumMatReleaseNoTx = op;
  }

  public FilterBeanOp getOpCumMatReleaseNoTx(){
    return opCumMatReleaseNoTx;
  }

  public void addCumMatReleaseNoTx (String in) {
    colCumMatReleaseNoTx.add (in);
  }

  public void addCumMatReleaseNoTx (Collection in) {
    colCumMatReleaseNoTx.addAll (in);
  }

  public Collection getCumMatReleaseNoTxParams () {
    return colCumMatReleaseNoTx;
  }

  public void setOpCumFabReleaseNoTx(FilterBeanOp op){
    this.opCumFabReleaseNoTx = op;
  }

  public FilterBeanOp getOpCumFabReleaseNoTx(){
    return opCumFabReleaseNoTx;
  }

  public void addCumFabReleaseNoTx (String in) {
    colCumFabReleaseNoTx.add (in);
  }

  public void addCumFabReleaseNoTx (Collection in) {
    colCumFabReleaseNoTx.addAll (in);
  }

  public Collection getCumFabReleaseNoTxParams () {
    return colCumFabReleaseNoTx;
  }

  public void setOpEzBuyerId(FilterBeanOp op){
    this.opEzBuyerId = op;
  }

  public FilterBeanOp getOpEzBuyerId(){
    return opEzBuyerId;
  }

  /**
   * Buyer ids go into their own list, separate from the buyer supplier ids.
   */
  public void addEzBuyerId (Long in) {
    colEzBuyerId.add (in);
  }

  public void addEzBuyerId (Collection in) {
    colEzBuyerId.addAll (in);
  }

  public Collection getEzBuyerIdParams () {
    return colEzBuyerId;
  }

  public void setOpEzBuyerSupplierId(FilterBeanOp op){
    this.opEzBuyerSupplierId = op;
  }

  public FilterBeanOp getOpEzBuyerSupplierId(){
    return opEzBuyerSupplierId;
  }

  public void addEzBuyerSupplierId (Long in) {
    colEzBuyerSupplierId.add (in);
  }

  /**
   * Bulk add for buyer supplier ids; a null collection fails here, before anything is added.
   */
  public void addEzBuyerSupplierId (Collection in) {
    colEzBuyerSupplierId.addAll (in);
  }

  public Collection getEzBuyerSupplierIdParams () {
    return colEzBuyerSupplierId;
  }

  public void setOpBuyerSupplierNm(FilterBeanOp op){
    this.opBuyerSupplierNm = op;
  }

  public FilterBeanOp getOpBuyerSupplierNm(){
    return opBuyerSupplierNm;
  }

  /**
   * Last column of the set; its list is cleared last in resetOps.
   */
  public void addBuyerSupplierNm (String in) {
    colBuyerSupplierNm.add (in);
  }

  public void addBuyerSupplierNm (Collection in) {
    colBuyerSupplierNm.addAll (in);
  }

  /**
   * Like every params getter, this returns the stored list itself.
   */
  public Collection getBuyerSupplierNmParams () {
    return colBuyerSupplierNm;
  }

  /**
   * Puts each of the 22 operators back to IS_EQUAL and empties each list. The inherited single
   * values are not touched, so a column whose inherited value is non-null still shows up in
   * toString after a reset.
   */
  public void resetOps () {
    opRlDemandId = FilterBeanOp.IS_EQUAL;
    // Lists are cleared in place rather than replaced, so references handed out by the params
    // getters stay attached to this filter and simply become empty.
    colRlDemandId.clear ();
    opEzFacilityId = FilterBeanOp.IS_EQUAL;
    colEzFacilityId.clear ();
    opFacilityNm = FilterBeanOp.IS_EQUAL;
    colFacilityNm.clear ();
    opEzShipToId = FilterBeanOp.IS_EQUAL;
    colEzShipToId.clear ();
    opShipToNm = FilterBeanOp.IS_EQUAL;
    colShipToNm.clear ();
    opEzShipFromId = FilterBeanOp.IS_EQUAL;
    colEzShipFromId.clear ();
    opShipFromNm = FilterBeanOp.IS_EQUAL;
    colShipFromNm.clear ();
    opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;
    colPtBuyerPartMstrId.clear ();
    opBuyerPartNoTx = FilterBeanOp.IS_EQUAL;
    colBuyerPartNoTx.clear ();
    opPartDescrTx = FilterBeanOp.IS_EQUAL;
    colPartDescrTx.clear ();
    opModelYearKeyTx = FilterBeanOp.IS_EQUAL;
    colModelYearKeyTx.clear ();
    opPoNoKeyTx = FilterBeanOp.IS_EQUAL;
    colPoNoKeyTx.clear ();
    opEngLevelKeyTx = FilterBeanOp.IS_EQUAL;
    colEngLevelKeyTx.clear ();
    opCumFabQty = FilterBeanOp.IS_EQUAL;
    colCumFabQty.clear ();
    opCumMaterialQty = FilterBeanOp.IS_EQUAL;
    colCumMaterialQty.clear ();
    opCumFabDt = FilterBeanOp.IS_EQUAL;
    colCumFabDt.clear ();
    opCumMaterialDt = FilterBeanOp.IS_EQUAL;
    colCumMaterialDt.clear ();
    opCumMatReleaseNoTx = FilterBeanOp.IS_EQUAL;
    colCumMatReleaseNoTx.clear ();
    opCumFabReleaseNoTx = FilterBeanOp.IS_EQUAL;
    colCumFabReleaseNoTx.clear ();
    opEzBuyerId = FilterBeanOp.IS_EQUAL;
    colEzBuyerId.clear ();
    opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
    colEzBuyerSupplierId.clear ();
    opBuyerSupplierNm = FilterBeanOp.IS_EQUAL;
    colBuyerSupplierNm.clear ();
  }

  @Override
  public String toString() {
    // The prefix is always present, so an empty filter still gives "RlHighFabMatCumAllView
    // filter:.".
    StringBuffer sb = new StringBuffer("RlHighFabMatCumAllView filter:");

    // A column is printed when its inherited value is set, or when its operator is IS_NULL or
    // IS_NOT_NULL. Those two operators need no value. With RlDemandId null and operator IS_EQUAL,
    // the column is skipped. With the same null value and operator IS_NULL, it prints
    // "RlDemandId=[null];op=[" then the operator name and "], ".
    if (RlDemandId != null || opRlDemandId.equals(FilterBeanOp.IS_NULL) || opRlDemandId.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append ("RlDemandId=[");
      // The value comes from the inherited getter, not the field. StringBuffer.append writes
      // "null" for a null object.
      sb.append (getRlDemandId());
      sb.append ("];op=[");
      sb.append (opRlDemandId.getOpName());
      sb.append ("], ");
    }

    // Every later block follows the same rule and format. Columns appear in field order, and the
    // param lists are never printed.
    if (EzFacilityId != null || opEzFacilityId.equals(FilterBeanOp.IS_NULL) || opEzFacilityId.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append ("EzFacilityId=[");
      sb.append (getEzFacilityId());
      sb.append ("];op=[");
      sb.append (opEzFacilityId.getOpName());
      sb.append ("], ");
    }

    if (FacilityNm != null || opFacilityNm.equals(FilterBeanOp.IS_NULL) || opFacilityNm.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append ("FacilityNm=[");
      sb.append (getFacilityNm());
      sb.append ("];op=[");
      sb.append (opFacilityNm.getOpName());
      sb.append ("], ");
    }

    if (EzShipToId != null || opEzShipToId.equals(FilterBeanOp.IS_NULL) || opEzShipToId.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append ("EzShipToId=[");
      sb.append (getEzShipToId());
      sb.append ("];op=[");
      sb.append (opEzShipToId.getOpName());
      sb.append ("], ");
    }

    if (ShipToNm != null || opShipToNm.equals(FilterBeanOp.IS_NULL) || opShipToNm.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append ("ShipToNm=[");
      sb.append (getShipToNm());
      sb.append ("];op=[");
      sb.append (opShipToNm.getOpName());
      sb.append ("], ");
    }

    if (EzShipFromId != null || opEzShipFromId.equals(FilterBeanOp.IS_NULL) || opEzShipFromId.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append ("EzShipFromId=[");
      sb.append (getEzShipFromId());
      sb.append ("];op=[");
      sb.append (opEzShipFromId.getOpName());
      sb.append ("], ");
    }

    if (ShipFromNm != null || opShipFromNm.equals(FilterBeanOp.IS_NULL) || opShipFromNm.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append ("ShipFromNm=[");
      sb.append (getShipFromNm());
      sb.append ("];op=[");
      sb.append (opShipFromNm.getOpName());
      sb.append ("], ");
    }

    // The part master id prints like the other ids; only the single inherited value shows, never
    // the added values.
    if (PtBuyerPartMstrId != null || opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NULL) || opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append ("PtBuyerPartMstrId=[");
      sb.append (getPtBuyerPartMstrId());
      sb.append ("];op=[");
      sb.append (opPtBuyerPartMstrId.getOpName());
      sb.append ("], ");
    }

    if (BuyerPartNoTx != null || opBuyerPartNoTx.equals(FilterBeanOp.IS_NULL) || opBuyerPartNoTx.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append ("BuyerPartNoTx=[");
      sb.append (getBuyerPartNoTx());
      sb.append ("];op=[");
      sb.append (opBuyerPartNoTx.getOpName());
      sb.append ("], ");
    }

    if (PartDescrTx != null || opPartDescrTx.equals(FilterBeanOp.IS_NULL) || opPartDescrTx.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append ("PartDescrTx=[");
      sb.append (getPartDescrTx());
      sb.append ("];op=[");
      sb.append (opPartDescrTx.getOpName());
      sb.append ("], ");
    }

    if (ModelYearKeyTx != null || opModelYearKeyTx.equals(FilterBeanOp.IS_NULL) || opModelYearKeyTx.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append ("ModelYearKeyTx=[");
      sb.append (getModelYearKeyTx());
      sb.append ("];op=[");
      sb.append (opModelYearKeyTx.getOpName());
      sb.append ("], ");
    }

    if (PoNoKeyTx != null || opPoNoKeyTx.equals(FilterBeanOp.IS_NULL) || opPoNoKeyTx.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append ("PoNoKeyTx=[");
      sb.append (getPoNoKeyTx());
      sb.append ("];op=[");
      sb.append (opPoNoKeyTx.getOpName());
      sb.append ("], ");
    }

    if (EngLevelKeyTx != null || opEngLevelKeyTx.equals(FilterBeanOp.IS_NULL) || opEngLevelKeyTx.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append ("EngLevelKeyTx=[");
      sb.append (getEngLevelKeyTx());
      sb.append ("];op=[");
      sb.append (opEngLevelKeyTx.getOpName());
      sb.append ("], ");
    }

    // The quantity is printed through append(Object), so a Double shows in its standard Java
    // string form.
    if (CumFabQty != null || opCumFabQty.equals(FilterBeanOp.IS_NULL) || opCumFabQty.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append ("CumFabQty=[");
      sb.append (getCumFabQty());
      sb.append ("];op=[");
      sb.append (opCumFabQty.getOpName());
      sb.append ("], ");
    }

    if (CumMaterialQty != null || opCumMaterialQty.equals(FilterBeanOp.IS_NULL) || opCumMaterialQty.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append ("CumMaterialQty=[");
      sb.append (getCumMaterialQty());
      sb.append ("];op=[");
      sb.append (opCumMaterialQty.getOpName());
      sb.append ("], ");
    }

    // The date value is printed through append(Object), which uses the object's toString.
    if (CumFabDt != null || opCumFabDt.equals(FilterBeanOp.IS_NULL) || opCumFabDt.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append ("CumFabDt=[");
      sb.append (getCumFabDt());
      sb.append ("];op=[");
      sb.append (opCumFabDt.getOpName());
      sb.append ("], ");
    }

    if (CumMaterialDt != null || opCumMaterialDt.equals(FilterBeanOp.IS_NULL) || opCumMaterialDt.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append ("CumMaterialDt=[");
      sb.append (getCumMaterialDt());
      sb.append ("];op=[");
      sb.append (opCumMaterialDt.getOpName());
      sb.append ("], ");
    }

    if (CumMatReleaseNoTx != null || opCumMatReleaseNoTx.equals(FilterBeanOp.IS_NULL) || opCumMatReleaseNoTx.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append ("CumMatReleaseNoTx=[");
      sb.append (getCumMatReleaseNoTx());
      sb.append ("];op=[");
      sb.append (opCumMatReleaseNoTx.getOpName());
      sb.append ("], ");
    }

    if (CumFabReleaseNoTx != null || opCumFabReleaseNoTx.equals(FilterBeanOp.IS_NULL) || opCumFabReleaseNoTx.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append ("CumFabReleaseNoTx=[");
      sb.append (getCumFabReleaseNoTx());
      sb.append ("];op=[");
      sb.append (opCumFabReleaseNoTx.getOpName());
      sb.append ("], ");
    }

    if (EzBuyerId != null || opEzBuyerId.equals(FilterBeanOp.IS_NULL) || opEzBuyerId.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append ("EzBuyerId=[");
      sb.append (getEzBuyerId());
      sb.append ("];op=[");
      sb.append (opEzBuyerId.getOpName());
      sb.append ("], ");
    }

    if (EzBuyerSupplierId != null || opEzBuyerSupplierId.equals(FilterBeanOp.IS_NULL) || opEzBuyerSupplierId.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append ("EzBuyerSupplierId=[");
      sb.append (getEzBuyerSupplierId());
      sb.append ("];op=[");
      sb.append (opEzBuyerSupplierId.getOpName());
      sb.append ("], ");
    }

    // The last block also ends with ", ", so the separator sits right before the closing
    // character.
    if (BuyerSupplierNm != null || opBuyerSupplierNm.equals(FilterBeanOp.IS_NULL) || opBuyerSupplierNm.equals(FilterBeanOp.IS_NOT_NULL)) {
      sb.append ("BuyerSupplierNm=[");
      sb.append (getBuyerSupplierNm());
      sb.append ("];op=[");
      sb.append (opBuyerSupplierNm.getOpName());
      sb.append ("], ");
    }

    // Follows the last ", " directly, so a filter that prints anything ends with ", ." and an
    // empty one ends with ":.".
    sb.append('.');
    return sb.toString();
  }

  @Override
  public boolean equals(Object obj) {
    // Adds nothing to the superclass comparison, so operators and param lists play no part in
    // equality here.
    return super.equals(obj);
  }

  @Override
  public int hashCode() {
    // Delegates just as equals does, which keeps the two consistent: objects that compare equal
    // here get the same hash.
    return super.hashCode();
  }

}
