/*
 * Turns the receipt detail bean into a query filter. For each inherited column value it also keeps
 * a comparison operator and a list of extra parameter values for that column. Callers pick an
 * operator with a setOp method and add values with the add overloads, then read both back through
 * the getOp and Params getters; the getters hand out the live lists. resetOps puts every operator
 * back to IS_EQUAL and empties every list, so one instance can be reused. toString reports only
 * the columns that carry a value or a null-test operator. Flex-field values live in a separate
 * list that starts as null, grows through addFfValue and is swapped wholesale by addFfValues.
 */
package com.zalvoto.supplyWeb.dao.rc;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.datastore.FlexFieldBeanSupport;
import com.zalvoto.supplyWeb.datastore.FlexFieldValue;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Each column of the base bean gets one op field and one list field here; these sit alongside the
 * inherited single value, which is what toString prints. The flex-field methods that satisfy
 * FlexFieldBeanSupport are at the end of the class.
 */
public class RcReceiptDtlFilterBean extends com.zalvoto.supplyWeb.dao.rc.RcReceiptDtlBean implements FlexFieldBeanSupport{
  /**
   * Every operator starts as IS_EQUAL, the same value resetOps writes back, so a new filter and a
   * reset one begin with identical operators until a setOp call changes one.
   */
  protected FilterBeanOp opRcReceiptDtlId = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opRcReceiptHdrId = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opScShipperLineItemId = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opCreateTs = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opCreateUserId = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opUpdateTs = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opUpdateUserId = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opRecordSourceCd = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opQtyReceivedAm = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opQtyAcceptedAm = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opQtyRejectedAm = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opReasonCd = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opReasonTx = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opModelId = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opPoNumTx = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opAsnQtyAm = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opDockTx = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opBuyerPartNoTx = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opSupplierPartNoTx = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opPullSignalTx = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opEngLevelTx = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opPoLineNoTx = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opCumReceivedQty = FilterBeanOp.IS_EQUAL;
  protected FilterBeanOp opFfValueCd = FilterBeanOp.IS_EQUAL;
  /**
   * Each list is created once and never reassigned, only added to or cleared. A reference obtained
   * from a Params getter therefore stays attached to this filter for its whole life, including
   * across resetOps. The lists are ArrayLists, so order of addition is kept and duplicates are not
   * removed.
   */
  protected Collection colRcReceiptDtlId = new ArrayList();
  protected Collection colRcReceiptHdrId = new ArrayList();
  protected Collection colScShipperLineItemId = new ArrayList();
  protected Collection colPtBuyerPartMstrId = new ArrayList();
  protected Collection colCreateTs = new ArrayList();
  protected Collection colCreateUserId = new ArrayList();
  protected Collection colUpdateTs = new ArrayList();
  protected Collection colUpdateUserId = new ArrayList();
  protected Collection colRecordSourceCd = new ArrayList();
  protected Collection colQtyReceivedAm = new ArrayList();
  protected Collection colQtyAcceptedAm = new ArrayList();
  protected Collection colQtyRejectedAm = new ArrayList();
  protected Collection colReasonCd = new ArrayList();
  protected Collection colReasonTx = new ArrayList();
  protected Collection colModelId = new ArrayList();
  protected Collection colPoNumTx = new ArrayList();
  protected Collection colAsnQtyAm = new ArrayList();
  protected Collection colDockTx = new ArrayList();
  protected Collection colBuyerPartNoTx = new ArrayList();
  protected Collection colSupplierPartNoTx = new ArrayList();
  protected Collection colPullSignalTx = new ArrayList();
  protected Collection colEngLevelTx = new ArrayList();
  protected Collection colPoLineNoTx = new ArrayList();
  protected Collection colCumReceivedQty = new ArrayList();
  protected Collection colFfValueCd = new ArrayList();

  /**
   * The op is stored as given, with no check against the column's type; a null op makes the next
   * toString throw NullPointerException, either from equals or from getOpName on that column.
   */
  public void setOpRcReceiptDtlId(FilterBeanOp op) { opRcReceiptDtlId = op; }
  public FilterBeanOp getOpRcReceiptDtlId() { return opRcReceiptDtlId; }
  /**
   * Only this column has a primitive long overload; it boxes with new Long, so
   * addRcReceiptDtlId(7L) leaves an element equal to the one a Long argument of 7 would leave.
   */
  public void addRcReceiptDtlId(long in) { colRcReceiptDtlId.add(new Long(in));}
  public void addRcReceiptDtlId(Long in) { colRcReceiptDtlId.add(in); }
  /**
   * addAll copies the elements present at call time into this filter's list; later changes to the
   * argument are not seen. A null argument makes ArrayList.addAll throw NullPointerException, and
   * adding a collection holding 3 and 3 leaves two entries.
   */
  public void addRcReceiptDtlId(Collection in) { colRcReceiptDtlId.addAll(in); }
  /**
   * Returns the list object itself, not a copy, so additions or removals made by a caller change
   * this filter, and a later resetOps empties a list the caller still holds.
   */
  public Collection getRcReceiptDtlIdParams() { return colRcReceiptDtlId; }
  public void setOpRcReceiptHdrId(FilterBeanOp op) { opRcReceiptHdrId = op; }
  public FilterBeanOp getOpRcReceiptHdrId() { return opRcReceiptHdrId; }
  /**
   * The remaining columns take only boxed types, so a null Long is accepted here and sits in the
   * list as a null element.
   */
  public void addRcReceiptHdrId(Long in) { colRcReceiptHdrId.add(in); }
  public void addRcReceiptHdrId(Collection in) { colRcReceiptHdrId.addAll(in); }
  public Collection getRcReceiptHdrIdParams() { return colRcReceiptHdrId; }
  public void setOpScShipperLineItemId(FilterBeanOp op) { opScShipperLineItemId = op; }
  public FilterBeanOp getOpScShipperLineItemId() { return opScShipperLineItemId; }
  public void addScShipperLineItemId(Long in) { colScShipperLineItemId.add(in); }
  public void addScShipperLineItemId(Collection in) { colScShipperLineItemId.addAll(in); }
  public Collection getScShipperLineItemIdParams() { return colScShipperLineItemId; }
  public void setOpPtBuyerPartMstrId(FilterBeanOp op) { opPtBuyerPartMstrId = op; }
  public FilterBeanOp getOpPtBuyerPartMstrId() { return opPtBuyerPartMstrId; }
  public void addPtBuyerPartMstrId(Long in) { colPtBuyerPartMstrId.add(in); }
  public void addPtBuyerPartMstrId(Collection in) { colPtBuyerPartMstrId.addAll(in); }
  public Collection getPtBuyerPartMstrIdParams() { return colPtBuyerPartMstrId; }
  /**
   * Timestamp columns share the same op model as the id columns; the op decides how the EzDate
   * values added below are meant to be compared.
   */
  public void setOpCreateTs(FilterBeanOp op) { opCreateTs = op; }
  public FilterBeanOp getOpCreateTs() { return opCreateTs; }
  /**
   * The single-value overload only admits EzDate, but the Collection overload adds whatever
   * element types it is given, since the list is raw and nothing checks them.
   */
  public void addCreateTs(EzDate in) { colCreateTs.add(in); }
  public void addCreateTs(Collection in) { colCreateTs.addAll(in); }
  public Collection getCreateTsParams() { return colCreateTs; }
  public void setOpCreateUserId(FilterBeanOp op) { opCreateUserId = op; }
  public FilterBeanOp getOpCreateUserId() { return opCreateUserId; }
  public void addCreateUserId(Long in) { colCreateUserId.add(in); }
  public void addCreateUserId(Collection in) { colCreateUserId.addAll(in); }
  public Collection getCreateUserIdParams() { return colCreateUserId; }
  public void setOpUpdateTs(FilterBeanOp op) { opUpdateTs = op; }
  public FilterBeanOp getOpUpdateTs() { return opUpdateTs; }
  public void addUpdateTs(EzDate in) { colUpdateTs.add(in); }
  public void addUpdateTs(Collection in) { colUpdateTs.addAll(in); }
  public Collection getUpdateTsParams() { return colUpdateTs; }
  public void setOpUpdateUserId(FilterBeanOp op) { opUpdateUserId = op; }
  public FilterBeanOp getOpUpdateUserId() { return opUpdateUserId; }
  public void addUpdateUserId(Long in) { colUpdateUserId.add(in); }
  public void addUpdateUserId(Collection in) { colUpdateUserId.addAll(in); }
  public Collection getUpdateUserIdParams() { return colUpdateUserId; }
  public void setOpRecordSourceCd(FilterBeanOp op) { opRecordSourceCd = op; }
  public FilterBeanOp getOpRecordSourceCd() { return opRecordSourceCd; }
  /**
   * Code and text columns such as this one collect String values; an empty String is stored like
   * any other value.
   */
  public void addRecordSourceCd(String in) { colRecordSourceCd.add(in); }
  public void addRecordSourceCd(Collection in) { colRecordSourceCd.addAll(in); }
  public Collection getRecordSourceCdParams() { return colRecordSourceCd; }
  public void setOpQtyReceivedAm(FilterBeanOp op) { opQtyReceivedAm = op; }
  public FilterBeanOp getOpQtyReceivedAm() { return opQtyReceivedAm; }
  /**
   * Quantity columns take Double values; a null Double is accepted and stored as a null element.
   */
  public void addQtyReceivedAm(Double in) { colQtyReceivedAm.add(in); }
  public void addQtyReceivedAm(Collection in) { colQtyReceivedAm.addAll(in); }
  public Collection getQtyReceivedAmParams() { return colQtyReceivedAm; }
  public void setOpQtyAcceptedAm(FilterBeanOp op) { opQtyAcceptedAm = op; }
  public FilterBeanOp getOpQtyAcceptedAm() { return opQtyAcceptedAm; }
  public void addQtyAcceptedAm(Double in) { colQtyAcceptedAm.add(in); }
  public void addQtyAcceptedAm(Collection in) { colQtyAcceptedAm.addAll(in); }
  public Collection getQtyAcceptedAmParams() { return colQtyAcceptedAm; }
  public void setOpQtyRejectedAm(FilterBeanOp op) { opQtyRejectedAm = op; }
  public FilterBeanOp getOpQtyRejectedAm() { return opQtyRejectedAm; }
  public void addQtyRejectedAm(Double in) { colQtyRejectedAm.add(in); }
  public void addQtyRejectedAm(Collection in) { colQtyRejectedAm.addAll(in); }
  public Collection getQtyRejectedAmParams() { return colQtyRejectedAm; }
  public void setOpReasonCd(FilterBeanOp op) { opReasonCd = op; }
  public FilterBeanOp getOpReasonCd() { return opReasonCd; }
  public void addReasonCd(String in) { colReasonCd.add(in); }
  public void addReasonCd(Collection in) { colReasonCd.addAll(in); }
  public Collection getReasonCdParams() { return colReasonCd; }
  public void setOpReasonTx(FilterBeanOp op) { opReasonTx = op; }
  public FilterBeanOp getOpReasonTx() { return opReasonTx; }
  public void addReasonTx(String in) { colReasonTx.add(in); }
  public void addReasonTx(Collection in) { colReasonTx.addAll(in); }
  public Collection getReasonTxParams() { return colReasonTx; }
  public void setOpModelId(FilterBeanOp op) { opModelId = op; }
  public FilterBeanOp getOpModelId() { return opModelId; }
  public void addModelId(String in) { colModelId.add(in); }
  public void addModelId(Collection in) { colModelId.addAll(in); }
  public Collection getModelIdParams() { return colModelId; }
  public void setOpPoNumTx(FilterBeanOp op) { opPoNumTx = op; }
  public FilterBeanOp getOpPoNumTx() { return opPoNumTx; }
  public void addPoNumTx(String in) { colPoNumTx.add(in); }
  public void addPoNumTx(Collection in) { colPoNumTx.addAll(in); }
  public Collection getPoNumTxParams() { return colPoNumTx; }
  public void setOpAsnQtyAm(FilterBeanOp op) { opAsnQtyAm = op; }
  public FilterBeanOp getOpAsnQtyAm() { return opAsnQtyAm; }
  public void addAsnQtyAm(Double in) { colAsnQtyAm.add(in); }
  public void addAsnQtyAm(Collection in) { colAsnQtyAm.addAll(in); }
  public Collection getAsnQtyAmParams() { return colAsnQtyAm; }
  public void setOpDockTx(FilterBeanOp op) { opDockTx = op; }
  public FilterBeanOp getOpDockTx() { return opDockTx; }
  public void addDockTx(String in) { colDockTx.add(in); }
  public void addDockTx(Collection in) { colDockTx.addAll(in); }
  public Collection getDockTxParams() { return colDockTx; }
  public void setOpBuyerPartNoTx(FilterBeanOp op) { opBuyerPartNoTx = op; }
  public FilterBeanOp getOpBuyerPartNoTx() { return opBuyerPartNoTx; }
  public void addBuyerPartNoTx(String in) { colBuyerPartNoTx.add(in); }
  public void addBuyerPartNoTx(Collection in) { colBuyerPartNoTx.addAll(in); }
  public Collection getBuyerPartNoTxParams() { return colBuyerPartNoTx; }
  public void setOpSupplierPartNoTx(FilterBeanOp op) { opSupplierPartNoTx = op; }
  public FilterBeanOp getOpSupplierPartNoTx() { return opSupplierPartNoTx; }
  public void addSupplierPartNoTx(String in) { colSupplierPartNoTx.add(in); }
  public void addSupplierPartNoTx(Collection in) { colSupplierPartNoTx.addAll(in); }
  public Collection getSupplierPartNoTxParams() { return colSupplierPartNoTx; }
  public void setOpPullSignalTx(FilterBeanOp op) { opPullSignalTx = op; }
  public FilterBeanOp getOpPullSignalTx() { return opPullSignalTx; }
  public void addPullSignalTx(String in) { colPullSignalTx.add(in); }
  public void addPullSignalTx(Collection in) { colPullSignalTx.addAll(in); }
  public Collection getPullSignalTxParams() { return colPullSignalTx; }
  public void setOpEngLevelTx(FilterBeanOp op) { opEngLevelTx = op; }
  public FilterBeanOp getOpEngLevelTx() { return opEngLevelTx; }
  public void addEngLevelTx(String in) { colEngLevelTx.add(in); }
  public void addEngLevelTx(Collection in) { colEngLevelTx.addAll(in); }
  public Collection getEngLevelTxParams() { return colEngLevelTx; }
  public void setOpPoLineNoTx(FilterBeanOp op) { opPoLineNoTx = op; }
  public FilterBeanOp getOpPoLineNoTx() { return opPoLineNoTx; }
  public void addPoLineNoTx(String in) { colPoLineNoTx.add(in); }
  public void addPoLineNoTx(Collection in) { colPoLineNoTx.addAll(in); }
  public Collection getPoLineNoTxParams() { return colPoLineNoTx; }
  public void setOpCumReceivedQty(FilterBeanOp op) { opCumReceivedQty = op; }
  public FilterBeanOp getOpCumReceivedQty() { return opCumReceivedQty; }
  public void addCumReceivedQty(Double in) { colCumReceivedQty.add(in); }
  public void addCumReceivedQty(Collection in) { colCumReceivedQty.addAll(in); }
  public Collection getCumReceivedQtyParams() { return colCumReceivedQty; }
  public void setOpFfValueCd(FilterBeanOp op) { opFfValueCd = op; }
  public FilterBeanOp getOpFfValueCd() { return opFfValueCd; }
  /**
   * FfValueCd collects Long values in its own list, which is separate from the FlexFieldValue
   * objects held in flxFieldColl.
   */
  public void addFfValueCd(Long in) { colFfValueCd.add(in); }
  public void addFfValueCd(Collection in) { colFfValueCd.addAll(in); }
  public Collection getFfValueCdParams() { return colFfValueCd; }
  /**
   * Walks every column declared above, setting its op back to IS_EQUAL and clearing its list in
   * place rather than creating a new one. It leaves the inherited column values and flxFieldColl
   * untouched, so a reused filter still carries and prints its earlier single values and flex
   * fields until those are changed separately.
   */
  public void resetOps() {
    opRcReceiptDtlId = FilterBeanOp.IS_EQUAL;
    colRcReceiptDtlId.clear();
    opRcReceiptHdrId = FilterBeanOp.IS_EQUAL;
    colRcReceiptHdrId.clear();
    opScShipperLineItemId = FilterBeanOp.IS_EQUAL;
    colScShipperLineItemId.clear();
    opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;
    colPtBuyerPartMstrId.clear();
    opCreateTs = FilterBeanOp.IS_EQUAL;
    colCreateTs.clear();
    opCreateUserId = FilterBeanOp.IS_EQUAL;
    colCreateUserId.clear();
    opUpdateTs = FilterBeanOp.IS_EQUAL;
    colUpdateTs.clear();
    opUpdateUserId = FilterBeanOp.IS_EQUAL;
    colUpdateUserId.clear();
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
    opDockTx = FilterBeanOp.IS_EQUAL;
    colDockTx.clear();
    opBuyerPartNoTx = FilterBeanOp.IS_EQUAL;
    colBuyerPartNoTx.clear();
    opSupplierPartNoTx = FilterBeanOp.IS_EQUAL;
    colSupplierPartNoTx.clear();
    opPullSignalTx = FilterBeanOp.IS_EQUAL;
    colPullSignalTx.clear();
    opEngLevelTx = FilterBeanOp.IS_EQUAL;
    colEngLevelTx.clear();
    opPoLineNoTx = FilterBeanOp.IS_EQUAL;
    colPoLineNoTx.clear();
    opCumReceivedQty = FilterBeanOp.IS_EQUAL;
    colCumReceivedQty.clear();
    opFfValueCd = FilterBeanOp.IS_EQUAL;
    colFfValueCd.clear();
  }
  /**
   * Builds a one-line summary from the inherited values and the ops; the parameter lists are never
   * printed. A column is included when its value is set or its op is IS_NULL or IS_NOT_NULL, since
   * those two ops are shown even without a value. With only RcReceiptHdrId set to 5 and its op
   * left at IS_EQUAL, the result is RcReceiptDtl filter:RcReceiptHdrId=[5];op=[x], . where x is
   * whatever getOpName returns.
   */
  public String toString() {
    StringBuffer sb = new StringBuffer("RcReceiptDtl filter:");
    // RcReceiptDtlId is tested against -1 rather than null, so -1 counts as unset for this column;
    // any other value, 0 included, is printed.
    if (RcReceiptDtlId != -1 || opRcReceiptDtlId.equals(FilterBeanOp.IS_NULL) || opRcReceiptDtlId.equals(FilterBeanOp.IS_NOT_NULL))  {
      sb.append("RcReceiptDtlId=[");
      // The printed value comes from the getter, while the test above reads the field directly.
      sb.append(getRcReceiptDtlId());
      sb.append("];op=[");
      sb.append(opRcReceiptDtlId.getOpName());
      // Every entry ends with a comma and a space, the last one included, so the result always
      // ends with ", ." when at least one column is shown.
      sb.append("], ");
    }
    // For this and every later column a non-null value counts as set. IS_NULL or IS_NOT_NULL on an
    // unset RcReceiptHdrId still adds an entry, pairing the getter's result with the op name.
    if (RcReceiptHdrId != null || opRcReceiptHdrId.equals(FilterBeanOp.IS_NULL) || opRcReceiptHdrId.equals(FilterBeanOp.IS_NOT_NULL))  {
      sb.append("RcReceiptHdrId=[");
      sb.append(getRcReceiptHdrId());
      sb.append("];op=[");
      sb.append(opRcReceiptHdrId.getOpName());
      sb.append("], ");
    }
    if (ScShipperLineItemId != null || opScShipperLineItemId.equals(FilterBeanOp.IS_NULL) || opScShipperLineItemId.equals(FilterBeanOp.IS_NOT_NULL))  {
      sb.append("ScShipperLineItemId=[");
      sb.append(getScShipperLineItemId());
      sb.append("];op=[");
      sb.append(opScShipperLineItemId.getOpName());
      sb.append("], ");
    }
    if (PtBuyerPartMstrId != null || opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NULL) || opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NOT_NULL))  {
      sb.append("PtBuyerPartMstrId=[");
      sb.append(getPtBuyerPartMstrId());
      sb.append("];op=[");
      sb.append(opPtBuyerPartMstrId.getOpName());
      sb.append("], ");
    }
    if (CreateTs != null || opCreateTs.equals(FilterBeanOp.IS_NULL) || opCreateTs.equals(FilterBeanOp.IS_NOT_NULL))  {
      sb.append("CreateTs=[");
      sb.append(getCreateTs());
      sb.append("];op=[");
      sb.append(opCreateTs.getOpName());
      sb.append("], ");
    }
    if (CreateUserId != null || opCreateUserId.equals(FilterBeanOp.IS_NULL) || opCreateUserId.equals(FilterBeanOp.IS_NOT_NULL))  {
      sb.append("CreateUserId=[");
      sb.append(getCreateUserId());
      sb.append("];op=[");
      sb.append(opCreateUserId.getOpName());
      sb.append("], ");
    }
    if (UpdateTs != null || opUpdateTs.equals(FilterBeanOp.IS_NULL) || opUpdateTs.equals(FilterBeanOp.IS_NOT_NULL))  {
      sb.append("UpdateTs=[");
      sb.append(getUpdateTs());
      sb.append("];op=[");
      sb.append(opUpdateTs.getOpName());
      sb.append("], ");
    }
    if (UpdateUserId != null || opUpdateUserId.equals(FilterBeanOp.IS_NULL) || opUpdateUserId.equals(FilterBeanOp.IS_NOT_NULL))  {
      sb.append("UpdateUserId=[");
      sb.append(getUpdateUserId());
      sb.append("];op=[");
      sb.append(opUpdateUserId.getOpName());
      sb.append("], ");
    }
    if (RecordSourceCd != null || opRecordSourceCd.equals(FilterBeanOp.IS_NULL) || opRecordSourceCd.equals(FilterBeanOp.IS_NOT_NULL))  {
      sb.append("RecordSourceCd=[");
      sb.append(getRecordSourceCd());
      sb.append("];op=[");
      sb.append(opRecordSourceCd.getOpName());
      sb.append("], ");
    }
    if (QtyReceivedAm != null || opQtyReceivedAm.equals(FilterBeanOp.IS_NULL) || opQtyReceivedAm.equals(FilterBeanOp.IS_NOT_NULL))  {
      sb.append("QtyReceivedAm=[");
      sb.append(getQtyReceivedAm());
      sb.append("];op=[");
      sb.append(opQtyReceivedAm.getOpName());
      sb.append("], ");
    }
    if (QtyAcceptedAm != null || opQtyAcceptedAm.equals(FilterBeanOp.IS_NULL) || opQtyAcceptedAm.equals(FilterBeanOp.IS_NOT_NULL))  {
      sb.append("QtyAcceptedAm=[");
      sb.append(getQtyAcceptedAm());
      sb.append("];op=[");
      sb.append(opQtyAcceptedAm.getOpName());
      sb.append("], ");
    }
    if (QtyRejectedAm != null || opQtyRejectedAm.equals(FilterBeanOp.IS_NULL) || opQtyRejectedAm.equals(FilterBeanOp.IS_NOT_NULL))  {
      sb.append("QtyRejectedAm=[");
      sb.append(getQtyRejectedAm());
      sb.append("];op=[");
      sb.append(opQtyRejectedAm.getOpName());
      sb.append("], ");
    }
    if (ReasonCd != null || opReasonCd.equals(FilterBeanOp.IS_NULL) || opReasonCd.equals(FilterBeanOp.IS_NOT_NULL))  {
      sb.append("ReasonCd=[");
      sb.append(getReasonCd());
      sb.append("];op=[");
      sb.append(opReasonCd.getOpName());
      sb.append("], ");
    }
    if (ReasonTx != null || opReasonTx.equals(FilterBeanOp.IS_NULL) || opReasonTx.equals(FilterBeanOp.IS_NOT_NULL))  {
      sb.append("ReasonTx=[");
      sb.append(getReasonTx());
      sb.append("];op=[");
      sb.append(opReasonTx.getOpName());
      sb.append("], ");
    }
    if (ModelId != null || opModelId.equals(FilterBeanOp.IS_NULL) || opModelId.equals(FilterBeanOp.IS_NOT_NULL))  {
      sb.append("ModelId=[");
      sb.append(getModelId());
      sb.append("];op=[");
      sb.append(opModelId.getOpName());
      sb.append("], ");
    }
    if (PoNumTx != null || opPoNumTx.equals(FilterBeanOp.IS_NULL) || opPoNumTx.equals(FilterBeanOp.IS_NOT_NULL))  {
      sb.append("PoNumTx=[");
      sb.append(getPoNumTx());
      sb.append("];op=[");
      sb.append(opPoNumTx.getOpName());
      sb.append("], ");
    }
    if (AsnQtyAm != null || opAsnQtyAm.equals(FilterBeanOp.IS_NULL) || opAsnQtyAm.equals(FilterBeanOp.IS_NOT_NULL))  {
      sb.append("AsnQtyAm=[");
      sb.append(getAsnQtyAm());
      sb.append("];op=[");
      sb.append(opAsnQtyAm.getOpName());
      sb.append("], ");
    }
    if (DockTx != null || opDockTx.equals(FilterBeanOp.IS_NULL) || opDockTx.equals(FilterBeanOp.IS_NOT_NULL))  {
      sb.append("DockTx=[");
      sb.append(getDockTx());
      sb.append("];op=[");
      sb.append(opDockTx.getOpName());
      sb.append("], ");
    }
    if (BuyerPartNoTx != null || opBuyerPartNoTx.equals(FilterBeanOp.IS_NULL) || opBuyerPartNoTx.equals(FilterBeanOp.IS_NOT_NULL))  {
      sb.append("BuyerPartNoTx=[");
      sb.append(getBuyerPartNoTx());
      sb.append("];op=[");
      sb.append(opBuyerPartNoTx.getOpName());
      sb.append("], ");
    }
    if (SupplierPartNoTx != null || opSupplierPartNoTx.equals(FilterBeanOp.IS_NULL) || opSupplierPartNoTx.equals(FilterBeanOp.IS_NOT_NULL))  {
      sb.append("SupplierPartNoTx=[");
      sb.append(getSupplierPartNoTx());
      sb.append("];op=[");
      sb.append(opSupplierPartNoTx.getOpName());
      sb.append("], ");
    }
    if (PullSignalTx != null || opPullSignalTx.equals(FilterBeanOp.IS_NULL) || opPullSignalTx.equals(FilterBeanOp.IS_NOT_NULL))  {
      sb.append("PullSignalTx=[");
      sb.append(getPullSignalTx());
      sb.append("];op=[");
      sb.append(opPullSignalTx.getOpName());
      sb.append("], ");
    }
    if (EngLevelTx != null || opEngLevelTx.equals(FilterBeanOp.IS_NULL) || opEngLevelTx.equals(FilterBeanOp.IS_NOT_NULL))  {
      sb.append("EngLevelTx=[");
      sb.append(getEngLevelTx());
      sb.append("];op=[");
      sb.append(opEngLevelTx.getOpName());
      sb.append("], ");
    }
    if (PoLineNoTx != null || opPoLineNoTx.equals(FilterBeanOp.IS_NULL) || opPoLineNoTx.equals(FilterBeanOp.IS_NOT_NULL))  {
      sb.append("PoLineNoTx=[");
      sb.append(getPoLineNoTx());
      sb.append("];op=[");
      sb.append(opPoLineNoTx.getOpName());
      sb.append("], ");
    }
    if (CumReceivedQty != null || opCumReceivedQty.equals(FilterBeanOp.IS_NULL) || opCumReceivedQty.equals(FilterBeanOp.IS_NOT_NULL))  {
      sb.append("CumReceivedQty=[");
      sb.append(getCumReceivedQty());
      sb.append("];op=[");
      sb.append(opCumReceivedQty.getOpName());
      sb.append("], ");
    }
    // FfValueCd is the last column checked; the flex-field list is not part of the summary at all.
    if (FfValueCd != null || opFfValueCd.equals(FilterBeanOp.IS_NULL) || opFfValueCd.equals(FilterBeanOp.IS_NOT_NULL))  {
      sb.append("FfValueCd=[");
      sb.append(getFfValueCd());
      sb.append("];op=[");
      sb.append(opFfValueCd.getOpName());
      sb.append("], ");
    }
    // With no qualifying column the period follows the colon directly, giving RcReceiptDtl
    // filter:. as the whole result.
    sb.append('.');
    return sb.toString();
  }
  /**
   * Delegates to the base bean's equals. This override adds no comparison of the ops, parameter
   * lists or flex fields declared in this class.
   */
  public boolean equals(Object obj) {
    return super.equals(obj);
  }
  /**
   * Delegates the same way equals does, keeping the two consistent for use in hash-based
   * collections.
   */
  public int hashCode() {
    return super.hashCode();
  }
  
  /**
   * Starts as null. It holds a list only after addFfValues(Collection) or addFfValue is called.
   */
  protected Collection flxFieldColl = null;

  /**
   * Returns null until addFfValue or addFfValues has stored a collection, so callers must handle
   * null. It hands back the stored collection itself rather than a copy.
   */
  public Collection getFlexFields() {
    return flxFieldColl;
  }

  /**
   * Appends to whatever collection addFfValues(Collection) last stored, or to a new list if none
   * is stored yet.
   */
  public void addFfValue(FlexFieldValue ffValue) {
    // The list is created lazily, so getFlexFields keeps returning null for a filter that never
    // received a flex value.
    if (flxFieldColl == null) flxFieldColl = new ArrayList();
    flxFieldColl.add(ffValue);
  }
  

  /**
   * Keeps the caller's collection by reference and drops any earlier one, without copying. Later
   * addFfValue calls append into that same caller-owned collection, and an unmodifiable one makes
   * them throw UnsupportedOperationException. Passing null resets the field, so the next
   * addFfValue starts a fresh ArrayList.
   */
  public void addFfValues(Collection ffValue) {
    flxFieldColl = ffValue;
  }

  public void removeFfValue(long ffCode) {
  }

  public void addFfValues(FlexFieldBeanSupport beanSupport) {
  }

}
