/*
 * Collects, on top of the inherited receipt-detail view values, a filter description for each of
 * 22 columns: an operator, defaulting to IS_EQUAL, and a list of parameter values. Callers set
 * operators and add values through per-column methods, then read them back through the matching
 * getters. resetOps returns every column to the default operator and an empty list, so one
 * instance can be reused for a new filter. toString reports the inherited single values together
 * with their operators, and a separate, lazily created collection holds FlexFieldValue entries for
 * the FlexFieldBeanSupport contract.
 */
package com.zalvoto.supplyWeb.dao.rc;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.datastore.FlexFieldBeanSupport;
import com.zalvoto.supplyWeb.datastore.FlexFieldValue;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Adds filter state only: every field declared here is either an operator, a parameter collection
 * or the flex-field collection, while the column values shown by toString come from the
 * superclass.
 */
public class RcReceiptAllDetailViewFilterBean extends com.zalvoto.supplyWeb.dao.rc.RcReceiptAllDetailViewBean implements FlexFieldBeanSupport
{
  /**
   * One operator per column, each starting as IS_EQUAL, which is also the value resetOps restores;
   * toString dereferences each of them, so none should be set to null.
   */
  protected FilterBeanOp opRcReceiptHdrId = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opRcReceiptDtlId = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opScShipperLineItemId = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opBuyerPartNoTx = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opRecordSourceCd = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opQtyReceivedAm = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opQtyAcceptedAm = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opQtyRejectedAm = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opReasonCd = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opReasonTx = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opModelId = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opPoNumTx = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opAsnQtyAm = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opPullSignalTx = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opEngLevelTx = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opPoLineNoTx = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opCumReceivedQty = FilterBeanOp.IS_EQUAL;
  /**
   * The last four operators cover the flex-field columns and follow the same default and reset
   * rules as the receipt columns above.
   */
  protected FilterBeanOp opEzFlexFieldDefnId = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opFlexFieldNm = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opFlexFieldDataTx = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opFfValueCd = FilterBeanOp.IS_EQUAL;

  /**
   * One parameter list per column, created empty with the instance and never reassigned, because
   * resetOps clears them in place and the getters hand out these same objects.
   */
  protected Collection colRcReceiptHdrId = new ArrayList();
  protected Collection colRcReceiptDtlId = new ArrayList();
  protected Collection colScShipperLineItemId = new ArrayList();
  protected Collection colPtBuyerPartMstrId = new ArrayList();
  protected Collection colBuyerPartNoTx = new ArrayList();
  protected Collection colRecordSourceCd = new ArrayList();
  protected Collection colQtyReceivedAm = new ArrayList();
  protected Collection colQtyAcceptedAm = new ArrayList();
  protected Collection colQtyRejectedAm = new ArrayList();
  protected Collection colReasonCd = new ArrayList();
  protected Collection colReasonTx = new ArrayList();
  protected Collection colModelId = new ArrayList();
  protected Collection colPoNumTx = new ArrayList();
  protected Collection colAsnQtyAm = new ArrayList();
  protected Collection colPullSignalTx = new ArrayList();
  protected Collection colEngLevelTx = new ArrayList();
  protected Collection colPoLineNoTx = new ArrayList();
  protected Collection colCumReceivedQty = new ArrayList();
  /**
   * The flex-field parameter lists are separate from flxFieldColl; addFfValue and addFfValues
   * never touch them, and resetOps clears these lists but not that collection.
   */
  protected Collection colEzFlexFieldDefnId = new ArrayList();
  protected Collection colFlexFieldNm = new ArrayList();
  protected Collection colFlexFieldDataTx = new ArrayList();
  protected Collection colFfValueCd = new ArrayList();

  /**
   * Every column repeats this five-method pattern: set and get the operator, add one value, add
   * all values of a collection, and read the list.
   */
  public void setOpRcReceiptHdrId( FilterBeanOp in ) { this.opRcReceiptHdrId = in; }
  public FilterBeanOp getOpRcReceiptHdrId() { return opRcReceiptHdrId; }
  /**
   * The single-value add stores whatever it is given, including null and repeats, since ArrayList
   * accepts both; the parameter type is the only check on what goes in.
   */
  public void addRcReceiptHdrId(Long in) { colRcReceiptHdrId.add(in); }
  /**
   * addAll copies the elements, not the collection itself, so later changes to the argument do not
   * reach the filter; a null argument makes ArrayList.addAll throw NullPointerException.
   */
  public void addRcReceiptHdrId(Collection in) { colRcReceiptHdrId.addAll(in); }
  /**
   * Returns the live list rather than a copy, so anything a caller adds to or removes from it
   * changes this filter directly, and a later resetOps empties it for that caller too.
   */
  public Collection getRcReceiptHdrIdParams() { return colRcReceiptHdrId; }

  public void setOpRcReceiptDtlId( FilterBeanOp in ) { this.opRcReceiptDtlId = in; }
  public FilterBeanOp getOpRcReceiptDtlId() { return opRcReceiptDtlId; }
  public void addRcReceiptDtlId(Long in) { colRcReceiptDtlId.add(in); }
  public void addRcReceiptDtlId(Collection in) { colRcReceiptDtlId.addAll(in); }
  public Collection getRcReceiptDtlIdParams() { return colRcReceiptDtlId; }

  public void setOpScShipperLineItemId( FilterBeanOp in ) { this.opScShipperLineItemId = in; }
  public FilterBeanOp getOpScShipperLineItemId() { return opScShipperLineItemId; }
  public void addScShipperLineItemId(Long in) { colScShipperLineItemId.add(in); }
  public void addScShipperLineItemId(Collection in) { colScShipperLineItemId.addAll(in); }
  public Collection getScShipperLineItemIdParams() { return colScShipperLineItemId; }

  public void setOpPtBuyerPartMstrId( FilterBeanOp in ) { this.opPtBuyerPartMstrId = in; }
  public FilterBeanOp getOpPtBuyerPartMstrId() { return opPtBuyerPartMstrId; }
  public void addPtBuyerPartMstrId(Long in) { colPtBuyerPartMstrId.add(in); }
  public void addPtBuyerPartMstrId(Collection in) { colPtBuyerPartMstrId.addAll(in); }
  public Collection getPtBuyerPartMstrIdParams() { return colPtBuyerPartMstrId; }

  public void setOpBuyerPartNoTx( FilterBeanOp in ) { this.opBuyerPartNoTx = in; }
  public FilterBeanOp getOpBuyerPartNoTx() { return opBuyerPartNoTx; }
  /**
   * Text columns take String values here, whereas the id columns above take Long; because the
   * lists are raw Collections, the bulk add overload accepts elements of any type.
   */
  public void addBuyerPartNoTx(String in) { colBuyerPartNoTx.add(in); }
  public void addBuyerPartNoTx(Collection in) { colBuyerPartNoTx.addAll(in); }
  public Collection getBuyerPartNoTxParams() { return colBuyerPartNoTx; }

  public void setOpRecordSourceCd( FilterBeanOp in ) { this.opRecordSourceCd = in; }
  public FilterBeanOp getOpRecordSourceCd() { return opRecordSourceCd; }
  public void addRecordSourceCd(String in) { colRecordSourceCd.add(in); }
  public void addRecordSourceCd(Collection in) { colRecordSourceCd.addAll(in); }
  public Collection getRecordSourceCdParams() { return colRecordSourceCd; }

  public void setOpQtyReceivedAm( FilterBeanOp in ) { this.opQtyReceivedAm = in; }
  public FilterBeanOp getOpQtyReceivedAm() { return opQtyReceivedAm; }
  /**
   * Quantity columns take Double values through the single-value add.
   */
  public void addQtyReceivedAm(Double in) { colQtyReceivedAm.add(in); }
  public void addQtyReceivedAm(Collection in) { colQtyReceivedAm.addAll(in); }
  public Collection getQtyReceivedAmParams() { return colQtyReceivedAm; }

  public void setOpQtyAcceptedAm( FilterBeanOp in ) { this.opQtyAcceptedAm = in; }
  public FilterBeanOp getOpQtyAcceptedAm() { return opQtyAcceptedAm; }
  public void addQtyAcceptedAm(Double in) { colQtyAcceptedAm.add(in); }
  public void addQtyAcceptedAm(Collection in) { colQtyAcceptedAm.addAll(in); }
  public Collection getQtyAcceptedAmParams() { return colQtyAcceptedAm; }

  public void setOpQtyRejectedAm( FilterBeanOp in ) { this.opQtyRejectedAm = in; }
  public FilterBeanOp getOpQtyRejectedAm() { return opQtyRejectedAm; }
  public void addQtyRejectedAm(Double in) { colQtyRejectedAm.add(in); }
  public void addQtyRejectedAm(Collection in) { colQtyRejectedAm.addAll(in); }
  public Collection getQtyRejectedAmParams() { return colQtyRejectedAm; }

  public void setOpReasonCd( FilterBeanOp in ) { this.opReasonCd = in; }
  public FilterBeanOp getOpReasonCd() { return opReasonCd; }
  public void addReasonCd(String in) { colReasonCd.add(in); }
  public void addReasonCd(Collection in) { colReasonCd.addAll(in); }
  public Collection getReasonCdParams() { return colReasonCd; }

  public void setOpReasonTx( FilterBeanOp in ) { this.opReasonTx = in; }
  public FilterBeanOp getOpReasonTx() { return opReasonTx; }
  public void addReasonTx(String in) { colReasonTx.add(in); }
  public void addReasonTx(Collection in) { colReasonTx.addAll(in); }
  public Collection getReasonTxParams() { return colReasonTx; }

  public void setOpModelId( FilterBeanOp in ) { this.opModelId = in; }
  public FilterBeanOp getOpModelId() { return opModelId; }
  public void addModelId(String in) { colModelId.add(in); }
  public void addModelId(Collection in) { colModelId.addAll(in); }
  public Collection getModelIdParams() { return colModelId; }

  public void setOpPoNumTx( FilterBeanOp in ) { this.opPoNumTx = in; }
  public FilterBeanOp getOpPoNumTx() { return opPoNumTx; }
  public void addPoNumTx(String in) { colPoNumTx.add(in); }
  public void addPoNumTx(Collection in) { colPoNumTx.addAll(in); }
  public Collection getPoNumTxParams() { return colPoNumTx; }

  public void setOpAsnQtyAm( FilterBeanOp in ) { this.opAsnQtyAm = in; }
  public FilterBeanOp getOpAsnQtyAm() { return opAsnQtyAm; }
  /**
   * AsnQtyAm follows the same Double typing as the received, accepted and rejected quantities.
   */
  public void addAsnQtyAm(Double in) { colAsnQtyAm.add(in); }
  public void addAsnQtyAm(Collection in) { colAsnQtyAm.addAll(in); }
  public Collection getAsnQtyAmParams() { return colAsnQtyAm; }

  public void setOpPullSignalTx( FilterBeanOp in ) { this.opPullSignalTx = in; }
  public FilterBeanOp getOpPullSignalTx() { return opPullSignalTx; }
  public void addPullSignalTx(String in) { colPullSignalTx.add(in); }
  public void addPullSignalTx(Collection in) { colPullSignalTx.addAll(in); }
  public Collection getPullSignalTxParams() { return colPullSignalTx; }

  public void setOpEngLevelTx( FilterBeanOp in ) { this.opEngLevelTx = in; }
  public FilterBeanOp getOpEngLevelTx() { return opEngLevelTx; }
  public void addEngLevelTx(String in) { colEngLevelTx.add(in); }
  public void addEngLevelTx(Collection in) { colEngLevelTx.addAll(in); }
  public Collection getEngLevelTxParams() { return colEngLevelTx; }

  public void setOpPoLineNoTx( FilterBeanOp in ) { this.opPoLineNoTx = in; }
  public FilterBeanOp getOpPoLineNoTx() { return opPoLineNoTx; }
  public void addPoLineNoTx(String in) { colPoLineNoTx.add(in); }
  public void addPoLineNoTx(Collection in) { colPoLineNoTx.addAll(in); }
  public Collection getPoLineNoTxParams() { return colPoLineNoTx; }

  public void setOpCumReceivedQty( FilterBeanOp in ) { this.opCumReceivedQty = in; }
  public FilterBeanOp getOpCumReceivedQty() { return opCumReceivedQty; }
  /**
   * CumReceivedQty also takes Double, like the other quantity columns.
   */
  public void addCumReceivedQty(Double in) { colCumReceivedQty.add(in); }
  public void addCumReceivedQty(Collection in) { colCumReceivedQty.addAll(in); }
  public Collection getCumReceivedQtyParams() { return colCumReceivedQty; }

  public void setOpEzFlexFieldDefnId( FilterBeanOp in ) { this.opEzFlexFieldDefnId = in; }
  public FilterBeanOp getOpEzFlexFieldDefnId() { return opEzFlexFieldDefnId; }
  public void addEzFlexFieldDefnId(Long in) { colEzFlexFieldDefnId.add(in); }
  public void addEzFlexFieldDefnId(Collection in) { colEzFlexFieldDefnId.addAll(in); }
  public Collection getEzFlexFieldDefnIdParams() { return colEzFlexFieldDefnId; }

  public void setOpFlexFieldNm( FilterBeanOp in ) { this.opFlexFieldNm = in; }
  public FilterBeanOp getOpFlexFieldNm() { return opFlexFieldNm; }
  public void addFlexFieldNm(String in) { colFlexFieldNm.add(in); }
  public void addFlexFieldNm(Collection in) { colFlexFieldNm.addAll(in); }
  public Collection getFlexFieldNmParams() { return colFlexFieldNm; }

  public void setOpFlexFieldDataTx( FilterBeanOp in ) { this.opFlexFieldDataTx = in; }
  public FilterBeanOp getOpFlexFieldDataTx() { return opFlexFieldDataTx; }
  public void addFlexFieldDataTx(String in) { colFlexFieldDataTx.add(in); }
  public void addFlexFieldDataTx(Collection in) { colFlexFieldDataTx.addAll(in); }
  public Collection getFlexFieldDataTxParams() { return colFlexFieldDataTx; }

  public void setOpFfValueCd( FilterBeanOp in ) { this.opFfValueCd = in; }
  public FilterBeanOp getOpFfValueCd() { return opFfValueCd; }
  /**
   * Unlike the other columns ending in Cd, which take String, FfValueCd takes a Long in its
   * single-value add.
   */
  public void addFfValueCd(Long in) { colFfValueCd.add(in); }
  public void addFfValueCd(Collection in) { colFfValueCd.addAll(in); }
  public Collection getFfValueCdParams() { return colFfValueCd; }

  /**
   * Restores every column to the state it had at construction: the operator goes back to IS_EQUAL
   * and the list is cleared in place. The inherited column values and flxFieldColl are left as
   * they are, so a full reset also needs those cleared separately.
   */
  public void resetOps() {
    opRcReceiptHdrId = FilterBeanOp.IS_EQUAL;
    colRcReceiptHdrId.clear();
    opRcReceiptDtlId = FilterBeanOp.IS_EQUAL;
    colRcReceiptDtlId.clear();
    opScShipperLineItemId = FilterBeanOp.IS_EQUAL;
    colScShipperLineItemId.clear();
    opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;
    colPtBuyerPartMstrId.clear();
    opBuyerPartNoTx = FilterBeanOp.IS_EQUAL;
    colBuyerPartNoTx.clear();
    opRecordSourceCd = FilterBeanOp.IS_EQUAL;
    colRecordSourceCd.clear();
    opQtyReceivedAm = FilterBeanOp.IS_EQUAL;
    colQtyReceivedAm.clear();
    opQtyAcceptedAm = FilterBeanOp.IS_EQUAL;
    colQtyAcceptedAm.clear();
    opQtyRejectedAm = FilterBeanOp.IS_EQUAL;
    colQtyRejectedAm.clear();
    opReasonCd = FilterBeanOp.IS_EQUAL;
    colReasonCd.clear();
    opReasonTx = FilterBeanOp.IS_EQUAL;
    colReasonTx.clear();
    opModelId = FilterBeanOp.IS_EQUAL;
    colModelId.clear();
    opPoNumTx = FilterBeanOp.IS_EQUAL;
    colPoNumTx.clear();
    opAsnQtyAm = FilterBeanOp.IS_EQUAL;
    colAsnQtyAm.clear();
    opPullSignalTx = FilterBeanOp.IS_EQUAL;
    colPullSignalTx.clear();
    opEngLevelTx = FilterBeanOp.IS_EQUAL;
    colEngLevelTx.clear();
    opPoLineNoTx = FilterBeanOp.IS_EQUAL;
    colPoLineNoTx.clear();
    opCumReceivedQty = FilterBeanOp.IS_EQUAL;
    colCumReceivedQty.clear();
    opEzFlexFieldDefnId = FilterBeanOp.IS_EQUAL;
    colEzFlexFieldDefnId.clear();
    opFlexFieldNm = FilterBeanOp.IS_EQUAL;
    colFlexFieldNm.clear();
    opFlexFieldDataTx = FilterBeanOp.IS_EQUAL;
    colFlexFieldDataTx.clear();
    opFfValueCd = FilterBeanOp.IS_EQUAL;
    colFfValueCd.clear();
  }

  /**
   * Return a readable representation of this filter bean.
   */
  public String toString()
  {
    // Builds the text as a prefix followed by one segment per included column, in the same fixed
    // column order used throughout the class.
    StringBuffer sb = new StringBuffer("RcReceiptAllDetailView filter:");
    // A column is included when its inherited value is set, or when its operator is IS_NULL or
    // IS_NOT_NULL. Those two operators need no value, so they are shown even though the value is
    // null. For example, a null RcReceiptHdrId with IS_EQUAL is skipped, while a null one with
    // IS_NULL prints "RcReceiptHdrId=[null];op=[...]". The Params lists are never printed.
    if( ( RcReceiptHdrId != null ) ||
        ( opRcReceiptHdrId.equals(FilterBeanOp.IS_NULL) ) ||
        ( opRcReceiptHdrId.equals(FilterBeanOp.IS_NOT_NULL) ) ) {
      sb.append("RcReceiptHdrId=[");
      // Prints the inherited value through its getter, while the condition above reads the field
      // directly.
      sb.append(getRcReceiptHdrId());
      sb.append("];op=[");
      sb.append(opRcReceiptHdrId.getOpName());
      sb.append("], ");
    }
    // Each following block repeats the same inclusion test and segment layout for the next column.
    if( ( RcReceiptDtlId != null ) ||
        ( opRcReceiptDtlId.equals(FilterBeanOp.IS_NULL) ) ||
        ( opRcReceiptDtlId.equals(FilterBeanOp.IS_NOT_NULL) ) ) {
      sb.append("RcReceiptDtlId=[");
      sb.append(getRcReceiptDtlId());
      sb.append("];op=[");
      sb.append(opRcReceiptDtlId.getOpName());
      sb.append("], ");
    }
    if( ( ScShipperLineItemId != null ) ||
        ( opScShipperLineItemId.equals(FilterBeanOp.IS_NULL) ) ||
        ( opScShipperLineItemId.equals(FilterBeanOp.IS_NOT_NULL) ) ) {
      sb.append("ScShipperLineItemId=[");
      sb.append(getScShipperLineItemId());
      sb.append("];op=[");
      sb.append(opScShipperLineItemId.getOpName());
      sb.append("], ");
    }
    if( ( PtBuyerPartMstrId != null ) ||
        ( opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NULL) ) ||
        ( opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NOT_NULL) ) ) {
      sb.append("PtBuyerPartMstrId=[");
      sb.append(getPtBuyerPartMstrId());
      sb.append("];op=[");
      sb.append(opPtBuyerPartMstrId.getOpName());
      sb.append("], ");
    }
    if( ( BuyerPartNoTx != null ) ||
        ( opBuyerPartNoTx.equals(FilterBeanOp.IS_NULL) ) ||
        ( opBuyerPartNoTx.equals(FilterBeanOp.IS_NOT_NULL) ) ) {
      sb.append("BuyerPartNoTx=[");
      sb.append(getBuyerPartNoTx());
      sb.append("];op=[");
      sb.append(opBuyerPartNoTx.getOpName());
      sb.append("], ");
    }
    if( ( RecordSourceCd != null ) ||
        ( opRecordSourceCd.equals(FilterBeanOp.IS_NULL) ) ||
        ( opRecordSourceCd.equals(FilterBeanOp.IS_NOT_NULL) ) ) {
      sb.append("RecordSourceCd=[");
      sb.append(getRecordSourceCd());
      sb.append("];op=[");
      sb.append(opRecordSourceCd.getOpName());
      sb.append("], ");
    }
    if( ( QtyReceivedAm != null ) ||
        ( opQtyReceivedAm.equals(FilterBeanOp.IS_NULL) ) ||
        ( opQtyReceivedAm.equals(FilterBeanOp.IS_NOT_NULL) ) ) {
      sb.append("QtyReceivedAm=[");
      sb.append(getQtyReceivedAm());
      sb.append("];op=[");
      sb.append(opQtyReceivedAm.getOpName());
      sb.append("], ");
    }
    if( ( QtyAcceptedAm != null ) ||
        ( opQtyAcceptedAm.equals(FilterBeanOp.IS_NULL) ) ||
        ( opQtyAcceptedAm.equals(FilterBeanOp.IS_NOT_NULL) ) ) {
      sb.append("QtyAcceptedAm=[");
      sb.append(getQtyAcceptedAm());
      sb.append("];op=[");
      sb.append(opQtyAcceptedAm.getOpName());
      sb.append("], ");
    }
    if( ( QtyRejectedAm != null ) ||
        ( opQtyRejectedAm.equals(FilterBeanOp.IS_NULL) ) ||
        ( opQtyRejectedAm.equals(FilterBeanOp.IS_NOT_NULL) ) ) {
      sb.append("QtyRejectedAm=[");
      sb.append(getQtyRejectedAm());
      sb.append("];op=[");
      sb.append(opQtyRejectedAm.getOpName());
      sb.append("], ");
    }
    if( ( ReasonCd != null ) ||
        ( opReasonCd.equals(FilterBeanOp.IS_NULL) ) ||
        ( opReasonCd.equals(FilterBeanOp.IS_NOT_NULL) ) ) {
      sb.append("ReasonCd=[");
      sb.append(getReasonCd());
      sb.append("];op=[");
      sb.append(opReasonCd.getOpName());
      sb.append("], ");
    }
    if( ( ReasonTx != null ) ||
        ( opReasonTx.equals(FilterBeanOp.IS_NULL) ) ||
        ( opReasonTx.equals(FilterBeanOp.IS_NOT_NULL) ) ) {
      sb.append("ReasonTx=[");
      sb.append(getReasonTx());
      sb.append("];op=[");
      sb.append(opReasonTx.getOpName());
      sb.append("], ");
    }
    if( ( ModelId != null ) ||
        ( opModelId.equals(FilterBeanOp.IS_NULL) ) ||
        ( opModelId.equals(FilterBeanOp.IS_NOT_NULL) ) ) {
      sb.append("ModelId=[");
      sb.append(getModelId());
      sb.append("];op=[");
      sb.append(opModelId.getOpName());
      sb.append("], ");
    }
    if( ( PoNumTx != null ) ||
        ( opPoNumTx.equals(FilterBeanOp.IS_NULL) ) ||
        ( opPoNumTx.equals(FilterBeanOp.IS_NOT_NULL) ) ) {
      sb.append("PoNumTx=[");
      sb.append(getPoNumTx());
      sb.append("];op=[");
      sb.append(opPoNumTx.getOpName());
      sb.append("], ");
    }
    if( ( AsnQtyAm != null ) ||
        ( opAsnQtyAm.equals(FilterBeanOp.IS_NULL) ) ||
        ( opAsnQtyAm.equals(FilterBeanOp.IS_NOT_NULL) ) ) {
      sb.append("AsnQtyAm=[");
      sb.append(getAsnQtyAm());
      sb.append("];op=[");
      sb.append(opAsnQtyAm.getOpName());
      sb.append("], ");
    }
    if( ( PullSignalTx != null ) ||
        ( opPullSignalTx.equals(FilterBeanOp.IS_NULL) ) ||
        ( opPullSignalTx.equals(FilterBeanOp.IS_NOT_NULL) ) ) {
      sb.append("PullSignalTx=[");
      sb.append(getPullSignalTx());
      sb.append("];op=[");
      sb.append(opPullSignalTx.getOpName());
      sb.append("], ");
    }
    if( ( EngLevelTx != null ) ||
        ( opEngLevelTx.equals(FilterBeanOp.IS_NULL) ) ||
        ( opEngLevelTx.equals(FilterBeanOp.IS_NOT_NULL) ) ) {
      sb.append("EngLevelTx=[");
      sb.append(getEngLevelTx());
      sb.append("];op=[");
      sb.append(opEngLevelTx.getOpName());
      sb.append("], ");
    }
    if( ( PoLineNoTx != null ) ||
        ( opPoLineNoTx.equals(FilterBeanOp.IS_NULL) ) ||
        ( opPoLineNoTx.equals(FilterBeanOp.IS_NOT_NULL) ) ) {
      sb.append("PoLineNoTx=[");
      sb.append(getPoLineNoTx());
      sb.append("];op=[");
      sb.append(opPoLineNoTx.getOpName());
      sb.append("], ");
    }
    if( ( CumReceivedQty != null ) ||
        ( opCumReceivedQty.equals(FilterBeanOp.IS_NULL) ) ||
        ( opCumReceivedQty.equals(FilterBeanOp.IS_NOT_NULL) ) ) {
      sb.append("CumReceivedQty=[");
      sb.append(getCumReceivedQty());
      sb.append("];op=[");
      sb.append(opCumReceivedQty.getOpName());
      sb.append("], ");
    }
    // The flex-field columns are reported the same way as the receipt columns; the FlexFieldValue
    // entries in flxFieldColl do not appear in this text.
    if( ( EzFlexFieldDefnId != null ) ||
        ( opEzFlexFieldDefnId.equals(FilterBeanOp.IS_NULL) ) ||
        ( opEzFlexFieldDefnId.equals(FilterBeanOp.IS_NOT_NULL) ) ) {
      sb.append("EzFlexFieldDefnId=[");
      sb.append(getEzFlexFieldDefnId());
      sb.append("];op=[");
      sb.append(opEzFlexFieldDefnId.getOpName());
      sb.append("], ");
    }
    if( ( FlexFieldNm != null ) ||
        ( opFlexFieldNm.equals(FilterBeanOp.IS_NULL) ) ||
        ( opFlexFieldNm.equals(FilterBeanOp.IS_NOT_NULL) ) ) {
      sb.append("FlexFieldNm=[");
      sb.append(getFlexFieldNm());
      sb.append("];op=[");
      sb.append(opFlexFieldNm.getOpName());
      sb.append("], ");
    }
    if( ( FlexFieldDataTx != null ) ||
        ( opFlexFieldDataTx.equals(FilterBeanOp.IS_NULL) ) ||
        ( opFlexFieldDataTx.equals(FilterBeanOp.IS_NOT_NULL) ) ) {
      sb.append("FlexFieldDataTx=[");
      sb.append(getFlexFieldDataTx());
      sb.append("];op=[");
      sb.append(opFlexFieldDataTx.getOpName());
      sb.append("], ");
    }
    if( ( FfValueCd != null ) ||
        ( opFfValueCd.equals(FilterBeanOp.IS_NULL) ) ||
        ( opFfValueCd.equals(FilterBeanOp.IS_NOT_NULL) ) ) {
      sb.append("FfValueCd=[");
      sb.append(getFfValueCd());
      sb.append("];op=[");
      sb.append(opFfValueCd.getOpName());
      sb.append("], ");
    }
    // Each segment ends with ", ", so the result always ends in ", ." when any column is included.
    // With no column included the whole text is "RcReceiptAllDetailView filter:.".
    sb.append('.');
    return sb.toString();
  }

  /**
   * Equality methods.
   */
  public boolean equals(Object obj)
  {
    // Nothing declared in this class is compared here, so the operators, parameter lists and flex
    // fields play no part beyond what the inherited comparison does.
    return super.equals(obj);
  }

  public int hashCode()
  {
    // Delegates in the same way as equals, so the two stay consistent with each other.
    return super.hashCode();
  }

  /**
   * Stays null until addFfValue or addFfValues(Collection) is first called, so getFlexFields may
   * return null rather than an empty collection.
   */
  protected Collection flxFieldColl = null;
  public Collection getFlexFields()
  {
    // Returns the stored collection itself, which may be the very collection a caller passed to
    // addFfValues.
    return flxFieldColl;
  }
  public void addFfValue(FlexFieldValue ffValue)
  {
    // Creates the list on the first add, so a bean that never receives flex values keeps null
    // here.
    if (flxFieldColl == null) {
      flxFieldColl = new ArrayList();
    }
    // Appends to whatever collection is currently stored; if that came from addFfValues and does
    // not support add, the call fails with that collection's exception.
    flxFieldColl.add(ffValue);
  }
  public void addFfValues(Collection ffValue)
  {
    // Replaces rather than appends, which drops any values added earlier. It keeps the caller's
    // collection itself, so later addFfValue calls add into that same object, and passing null
    // returns the bean to the unset state.
    flxFieldColl=ffValue;
  }
  public void removeFfValue(long ffCode)
  {

  }
  public void addFfValues(FlexFieldBeanSupport beanSupport)
  {

  }

}
