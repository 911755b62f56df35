/*
 * Extends the cumulative-shipped-history view bean with query criteria for each of its 25 columns:
 * one FilterBeanOp, starting at IS_EQUAL, and one growable list of parameter values. Callers set
 * an op with setOp…, add values through the add… overloads, and read both back through getOp… and
 * get…Params, so a consumer of the filter reads the op and list for a column as a pair. resetOps
 * returns every pair to its starting state so one instance can serve another query. toString
 * reports only the inherited single column values, and equals and hashCode defer to the parent
 * bean.
 */
package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * toString reads the inherited single-value fields such as RlDemandId and EzFacilityId directly,
 * so they must stay visible to this subclass. The criteria fields declared here are separate from
 * them, and setting one never changes the other.
 */
public class RlCumShpdHistViewFilterBean extends RlCumShpdHistViewBean {

/**
 * Every op starts as IS_EQUAL, so a column whose op is never set still carries an equality op.
 * resetOps restores this same default, so a change to the default here has to be made there as
 * well.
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
protected FilterBeanOp opEngLevelKeyTx = FilterBeanOp.IS_EQUAL;
protected FilterBeanOp opDataPublishMethod = FilterBeanOp.IS_EQUAL;
protected FilterBeanOp opScAsnId = FilterBeanOp.IS_EQUAL;
protected FilterBeanOp opAsnIdTx = FilterBeanOp.IS_EQUAL;
protected FilterBeanOp opScShipperHdrId = FilterBeanOp.IS_EQUAL;
protected FilterBeanOp opShipperIdTx = FilterBeanOp.IS_EQUAL;
protected FilterBeanOp opCreateTs = FilterBeanOp.IS_EQUAL;
protected FilterBeanOp opCumShippedAdjustmentNetQty = FilterBeanOp.IS_EQUAL;
protected FilterBeanOp opCumShippedQty = FilterBeanOp.IS_EQUAL;
protected FilterBeanOp opCumShippedAdjDescription = FilterBeanOp.IS_EQUAL;

/**
 * Raw ArrayLists keep insertion order and do not remove duplicates, so adding 7 twice leaves two
 * entries. Nothing checks element types, so the typed single-value adders are the only place a
 * type is enforced.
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
protected Collection colEngLevelKeyTx = new ArrayList();
protected Collection colDataPublishMethod = new ArrayList();
protected Collection colScAsnId = new ArrayList();
protected Collection colAsnIdTx = new ArrayList();
protected Collection colScShipperHdrId = new ArrayList();
protected Collection colShipperIdTx = new ArrayList();
protected Collection colCreateTs = new ArrayList();
protected Collection colCumShippedAdjustmentNetQty = new ArrayList();
protected Collection colCumShippedQty = new ArrayList();
protected Collection colCumShippedAdjDescription = new ArrayList();

/**
 * Only calls the parent constructor. All criteria come from the field initialisers above: IS_EQUAL
 * ops and empty lists.
 */
public RlCumShpdHistViewFilterBean() {
  super();
}

/**
 * Stores the op as given, null included. The value list is left untouched, so changing an op after
 * adding values keeps those values under the new op.
 */
public void setOpRlDemandId(FilterBeanOp op) {
  this.opRlDemandId = op;
}
/**
 * Returns IS_EQUAL until setOpRlDemandId stores something else. resetOps brings it back to
 * IS_EQUAL.
 */
public FilterBeanOp getOpRlDemandId() {
  return this.opRlDemandId;
}
/**
 * Appends one Long, and ArrayList accepts null as well. Each call adds another entry, even when
 * the value is already present.
 */
public void addRlDemandId(Long in) {
  this.colRlDemandId.add(in);
}
/**
 * Bulk variant: copies every element of the given collection in its iteration order. Passing null
 * throws NullPointerException from ArrayList.addAll, and elements of any type get in because the
 * collection is raw.
 */
public void addRlDemandId(Collection in) {
  this.colRlDemandId.addAll(in);
}
/**
 * Returns the live list, not a copy, so a caller that adds to or clears it changes this filter
 * directly. An empty list means no values were added for the column.
 */
public Collection getRlDemandIdParams() {
  return colRlDemandId;
}

/**
 * Each later column repeats the five-method pattern of RlDemandId: set op, get op, add one value,
 * add many, get the live list.
 */
public void setOpEzFacilityId(FilterBeanOp op) {
  this.opEzFacilityId = op;
}
public FilterBeanOp getOpEzFacilityId() {
  return this.opEzFacilityId;
}
public void addEzFacilityId(Long in) {
  this.colEzFacilityId.add(in);
}
public void addEzFacilityId(Collection in) {
  this.colEzFacilityId.addAll(in);
}
public Collection getEzFacilityIdParams() {
  return colEzFacilityId;
}

/**
 * Name columns take String in the typed adder. An empty string is stored like any other value,
 * because nothing filters it out.
 */
public void setOpFacilityNm(FilterBeanOp op) {
  this.opFacilityNm = op;
}
public FilterBeanOp getOpFacilityNm() {
  return this.opFacilityNm;
}
public void addFacilityNm(String in) {
  this.colFacilityNm.add(in);
}
public void addFacilityNm(Collection in) {
  this.colFacilityNm.addAll(in);
}
public Collection getFacilityNmParams() {
  return colFacilityNm;
}

public void setOpEzShipToId(FilterBeanOp op) {
  this.opEzShipToId = op;
}
public FilterBeanOp getOpEzShipToId() {
  return this.opEzShipToId;
}
public void addEzShipToId(Long in) {
  this.colEzShipToId.add(in);
}
public void addEzShipToId(Collection in) {
  this.colEzShipToId.addAll(in);
}
public Collection getEzShipToIdParams() {
  return colEzShipToId;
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
public Collection getShipToNmParams() {
  return colShipToNm;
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
  return colEzBuyerId;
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
  return colEzBuyerSupplierId;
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
  return colBuyerSupplierNm;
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
  return colEzShipFromId;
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
  return colShipFromNm;
}

public void setOpPtBuyerPartMstrId(FilterBeanOp op) {
  this.opPtBuyerPartMstrId = op;
}
public FilterBeanOp getOpPtBuyerPartMstrId() {
  return this.opPtBuyerPartMstrId;
}
public void addPtBuyerPartMstrId(Long in) {
  this.colPtBuyerPartMstrId.add(in);
}
public void addPtBuyerPartMstrId(Collection in) {
  this.colPtBuyerPartMstrId.addAll(in);
}
public Collection getPtBuyerPartMstrIdParams() {
  return colPtBuyerPartMstrId;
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
  return colBuyerPartNoTx;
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
  return colPartDescrTx;
}

public void setOpModelYearKeyTx(FilterBeanOp op) {
  this.opModelYearKeyTx = op;
}
public FilterBeanOp getOpModelYearKeyTx() {
  return this.opModelYearKeyTx;
}
public void addModelYearKeyTx(String in) {
  this.colModelYearKeyTx.add(in);
}
public void addModelYearKeyTx(Collection in) {
  this.colModelYearKeyTx.addAll(in);
}
public Collection getModelYearKeyTxParams() {
  return colModelYearKeyTx;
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
  return colPoNoKeyTx;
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
  return colEngLevelKeyTx;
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
  return colDataPublishMethod;
}

/**
 * ScAsnId and AsnIdTx are separate criteria, one Long and one String, each with its own op and
 * list. Filling one leaves the other empty.
 */
public void setOpScAsnId(FilterBeanOp op) {
  this.opScAsnId = op;
}
public FilterBeanOp getOpScAsnId() {
  return this.opScAsnId;
}
public void addScAsnId(Long in) {
  this.colScAsnId.add(in);
}
public void addScAsnId(Collection in) {
  this.colScAsnId.addAll(in);
}
public Collection getScAsnIdParams() {
  return colScAsnId;
}

public void setOpAsnIdTx(FilterBeanOp op) {
  this.opAsnIdTx = op;
}
public FilterBeanOp getOpAsnIdTx() {
  return this.opAsnIdTx;
}
public void addAsnIdTx(String in) {
  this.colAsnIdTx.add(in);
}
public void addAsnIdTx(Collection in) {
  this.colAsnIdTx.addAll(in);
}
public Collection getAsnIdTxParams() {
  return colAsnIdTx;
}

public void setOpScShipperHdrId(FilterBeanOp op) {
  this.opScShipperHdrId = op;
}
public FilterBeanOp getOpScShipperHdrId() {
  return this.opScShipperHdrId;
}
public void addScShipperHdrId(Long in) {
  this.colScShipperHdrId.add(in);
}
public void addScShipperHdrId(Collection in) {
  this.colScShipperHdrId.addAll(in);
}
public Collection getScShipperHdrIdParams() {
  return colScShipperHdrId;
}

public void setOpShipperIdTx(FilterBeanOp op) {
  this.opShipperIdTx = op;
}
public FilterBeanOp getOpShipperIdTx() {
  return this.opShipperIdTx;
}
public void addShipperIdTx(String in) {
  this.colShipperIdTx.add(in);
}
public void addShipperIdTx(Collection in) {
  this.colShipperIdTx.addAll(in);
}
public Collection getShipperIdTxParams() {
  return colShipperIdTx;
}

/**
 * Any FilterBeanOp is stored here without checking that it suits a timestamp column.
 */
public void setOpCreateTs(FilterBeanOp op) {
  this.opCreateTs = op;
}
public FilterBeanOp getOpCreateTs() {
  return this.opCreateTs;
}
/**
 * Timestamp column: the typed adder takes EzDate, while the Collection overload below accepts any
 * element type.
 */
public void addCreateTs(EzDate in) {
  this.colCreateTs.add(in);
}
public void addCreateTs(Collection in) {
  this.colCreateTs.addAll(in);
}
public Collection getCreateTsParams() {
  return colCreateTs;
}

public void setOpCumShippedAdjustmentNetQty(FilterBeanOp op) {
  this.opCumShippedAdjustmentNetQty = op;
}
public FilterBeanOp getOpCumShippedAdjustmentNetQty() {
  return this.opCumShippedAdjustmentNetQty;
}
/**
 * Quantity columns take Double. A Long passed in through the Collection overload stays a Long in
 * the list, because nothing converts it.
 */
public void addCumShippedAdjustmentNetQty(Double in) {
  this.colCumShippedAdjustmentNetQty.add(in);
}
public void addCumShippedAdjustmentNetQty(Collection in) {
  this.colCumShippedAdjustmentNetQty.addAll(in);
}
public Collection getCumShippedAdjustmentNetQtyParams() {
  return colCumShippedAdjustmentNetQty;
}

public void setOpCumShippedQty(FilterBeanOp op) {
  this.opCumShippedQty = op;
}
public FilterBeanOp getOpCumShippedQty() {
  return this.opCumShippedQty;
}
public void addCumShippedQty(Double in) {
  this.colCumShippedQty.add(in);
}
public void addCumShippedQty(Collection in) {
  this.colCumShippedQty.addAll(in);
}
public Collection getCumShippedQtyParams() {
  return colCumShippedQty;
}

public void setOpCumShippedAdjDescription(FilterBeanOp op) {
  this.opCumShippedAdjDescription = op;
}
public FilterBeanOp getOpCumShippedAdjDescription() {
  return this.opCumShippedAdjDescription;
}
public void addCumShippedAdjDescription(String in) {
  this.colCumShippedAdjDescription.add(in);
}
public void addCumShippedAdjDescription(Collection in) {
  this.colCumShippedAdjDescription.addAll(in);
}
/**
 * Like every get…Params method, this cannot return null through this class, because the field is
 * set at construction and only ever cleared here, never reassigned.
 */
public Collection getCumShippedAdjDescriptionParams() {
  return colCumShippedAdjDescription;
}


/**
 * Puts each of the 25 op and list pairs back to IS_EQUAL and empty, the same state a new instance
 * gets. The lists are cleared in place, so a list handed out earlier by a get…Params call is
 * emptied too. The inherited single values are not reset, so toString and the parent's equals
 * still see them after this call.
 */
public void resetOps() {
  this.opRlDemandId = FilterBeanOp.IS_EQUAL;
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
  this.opEngLevelKeyTx = FilterBeanOp.IS_EQUAL;
  this.colEngLevelKeyTx.clear();
  this.opDataPublishMethod = FilterBeanOp.IS_EQUAL;
  this.colDataPublishMethod.clear();
  this.opScAsnId = FilterBeanOp.IS_EQUAL;
  this.colScAsnId.clear();
  this.opAsnIdTx = FilterBeanOp.IS_EQUAL;
  this.colAsnIdTx.clear();
  this.opScShipperHdrId = FilterBeanOp.IS_EQUAL;
  this.colScShipperHdrId.clear();
  this.opShipperIdTx = FilterBeanOp.IS_EQUAL;
  this.colShipperIdTx.clear();
  this.opCreateTs = FilterBeanOp.IS_EQUAL;
  this.colCreateTs.clear();
  this.opCumShippedAdjustmentNetQty = FilterBeanOp.IS_EQUAL;
  this.colCumShippedAdjustmentNetQty.clear();
  this.opCumShippedQty = FilterBeanOp.IS_EQUAL;
  this.colCumShippedQty.clear();
  // A column added to this class needs its op and list reset here as well, or its criteria would
  // survive a reset.
  this.opCumShippedAdjDescription = FilterBeanOp.IS_EQUAL;
  this.colCumShippedAdjDescription.clear();
}

/**
 * Builds a text summary column by column. A segment is written when the inherited value is
 * non-null, or when the op is IS_NULL or IS_NOT_NULL, so a null-check criterion shows up even when
 * the column has no value. The parameter lists are never printed. Example: with only RlDemandId
 * non-null and its op at IS_EQUAL, one segment is written, RlDemandId=[x];op=[y], where x is what
 * getRlDemandId returns and y what getOpName returns.
 */
public String toString() {
  StringBuffer sb = new StringBuffer("RlCumShpdHistView filter:");
  
  // The value is checked first, so the op is consulted only when the value is null. Only in that
  // case does a null op reach equals, where it throws NullPointerException.
  if((RlDemandId != null) || opRlDemandId.equals(FilterBeanOp.IS_NULL)
   || opRlDemandId.equals(FilterBeanOp.IS_NOT_NULL)) {
    sb.append("RlDemandId=[");
    sb.append(this.getRlDemandId());
    sb.append("];");
    sb.append("op=[");
    sb.append(opRlDemandId.getOpName());
    sb.append("], ");
  }
  if((EzFacilityId != null) || opEzFacilityId.equals(FilterBeanOp.IS_NULL)
   || opEzFacilityId.equals(FilterBeanOp.IS_NOT_NULL)) {
    sb.append("EzFacilityId=[");
    sb.append(this.getEzFacilityId());
    sb.append("];");
    sb.append("op=[");
    sb.append(opEzFacilityId.getOpName());
    sb.append("], ");
  }
  if((FacilityNm != null) || opFacilityNm.equals(FilterBeanOp.IS_NULL)
   || opFacilityNm.equals(FilterBeanOp.IS_NOT_NULL)) {
    sb.append("FacilityNm=[");
    sb.append(this.getFacilityNm());
    sb.append("];");
    sb.append("op=[");
    sb.append(opFacilityNm.getOpName());
    sb.append("], ");
  }
  if((EzShipToId != null) || opEzShipToId.equals(FilterBeanOp.IS_NULL)
   || opEzShipToId.equals(FilterBeanOp.IS_NOT_NULL)) {
    sb.append("EzShipToId=[");
    sb.append(this.getEzShipToId());
    sb.append("];");
    sb.append("op=[");
    sb.append(opEzShipToId.getOpName());
    sb.append("], ");
  }
  if((ShipToNm != null) || opShipToNm.equals(FilterBeanOp.IS_NULL)
   || opShipToNm.equals(FilterBeanOp.IS_NOT_NULL)) {
    sb.append("ShipToNm=[");
    sb.append(this.getShipToNm());
    sb.append("];");
    sb.append("op=[");
    sb.append(opShipToNm.getOpName());
    sb.append("], ");
  }
  if((EzBuyerId != null) || opEzBuyerId.equals(FilterBeanOp.IS_NULL)
   || opEzBuyerId.equals(FilterBeanOp.IS_NOT_NULL)) {
    sb.append("EzBuyerId=[");
    sb.append(this.getEzBuyerId());
    sb.append("];");
    sb.append("op=[");
    sb.append(opEzBuyerId.getOpName());
    sb.append("], ");
  }
  if((EzBuyerSupplierId != null) || opEzBuyerSupplierId.equals(FilterBeanOp.IS_NULL)
   || opEzBuyerSupplierId.equals(FilterBeanOp.IS_NOT_NULL)) {
    sb.append("EzBuyerSupplierId=[");
    sb.append(this.getEzBuyerSupplierId());
    sb.append("];");
    sb.append("op=[");
    sb.append(opEzBuyerSupplierId.getOpName());
    sb.append("], ");
  }
  if((BuyerSupplierNm != null) || opBuyerSupplierNm.equals(FilterBeanOp.IS_NULL)
   || opBuyerSupplierNm.equals(FilterBeanOp.IS_NOT_NULL)) {
    sb.append("BuyerSupplierNm=[");
    sb.append(this.getBuyerSupplierNm());
    sb.append("];");
    sb.append("op=[");
    sb.append(opBuyerSupplierNm.getOpName());
    sb.append("], ");
  }
  if((EzShipFromId != null) || opEzShipFromId.equals(FilterBeanOp.IS_NULL)
   || opEzShipFromId.equals(FilterBeanOp.IS_NOT_NULL)) {
    sb.append("EzShipFromId=[");
    sb.append(this.getEzShipFromId());
    sb.append("];");
    sb.append("op=[");
    sb.append(opEzShipFromId.getOpName());
    sb.append("], ");
  }
  if((ShipFromNm != null) || opShipFromNm.equals(FilterBeanOp.IS_NULL)
   || opShipFromNm.equals(FilterBeanOp.IS_NOT_NULL)) {
    sb.append("ShipFromNm=[");
    sb.append(this.getShipFromNm());
    sb.append("];");
    sb.append("op=[");
    sb.append(opShipFromNm.getOpName());
    sb.append("], ");
  }
  if((PtBuyerPartMstrId != null) || opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NULL)
   || opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NOT_NULL)) {
    sb.append("PtBuyerPartMstrId=[");
    sb.append(this.getPtBuyerPartMstrId());
    sb.append("];");
    sb.append("op=[");
    sb.append(opPtBuyerPartMstrId.getOpName());
    sb.append("], ");
  }
  if((BuyerPartNoTx != null) || opBuyerPartNoTx.equals(FilterBeanOp.IS_NULL)
   || opBuyerPartNoTx.equals(FilterBeanOp.IS_NOT_NULL)) {
    sb.append("BuyerPartNoTx=[");
    sb.append(this.getBuyerPartNoTx());
    sb.append("];");
    sb.append("op=[");
    sb.append(opBuyerPartNoTx.getOpName());
    sb.append("], ");
  }
  if((PartDescrTx != null) || opPartDescrTx.equals(FilterBeanOp.IS_NULL)
   || opPartDescrTx.equals(FilterBeanOp.IS_NOT_NULL)) {
    sb.append("PartDescrTx=[");
    sb.append(this.getPartDescrTx());
    sb.append("];");
    sb.append("op=[");
    sb.append(opPartDescrTx.getOpName());
    sb.append("], ");
  }
  if((ModelYearKeyTx != null) || opModelYearKeyTx.equals(FilterBeanOp.IS_NULL)
   || opModelYearKeyTx.equals(FilterBeanOp.IS_NOT_NULL)) {
    sb.append("ModelYearKeyTx=[");
    sb.append(this.getModelYearKeyTx());
    sb.append("];");
    sb.append("op=[");
    sb.append(opModelYearKeyTx.getOpName());
    sb.append("], ");
  }
  if((PoNoKeyTx != null) || opPoNoKeyTx.equals(FilterBeanOp.IS_NULL)
   || opPoNoKeyTx.equals(FilterBeanOp.IS_NOT_NULL)) {
    sb.append("PoNoKeyTx=[");
    sb.append(this.getPoNoKeyTx());
    sb.append("];");
    sb.append("op=[");
    sb.append(opPoNoKeyTx.getOpName());
    sb.append("], ");
  }
  if((EngLevelKeyTx != null) || opEngLevelKeyTx.equals(FilterBeanOp.IS_NULL)
   || opEngLevelKeyTx.equals(FilterBeanOp.IS_NOT_NULL)) {
    sb.append("EngLevelKeyTx=[");
    sb.append(this.getEngLevelKeyTx());
    sb.append("];");
    sb.append("op=[");
    sb.append(opEngLevelKeyTx.getOpName());
    sb.append("], ");
  }
  if((DataPublishMethod != null) || opDataPublishMethod.equals(FilterBeanOp.IS_NULL)
   || opDataPublishMethod.equals(FilterBeanOp.IS_NOT_NULL)) {
    sb.append("DataPublishMethod=[");
    sb.append(this.getDataPublishMethod());
    sb.append("];");
    sb.append("op=[");
    sb.append(opDataPublishMethod.getOpName());
    sb.append("], ");
  }
  if((ScAsnId != null) || opScAsnId.equals(FilterBeanOp.IS_NULL)
   || opScAsnId.equals(FilterBeanOp.IS_NOT_NULL)) {
    sb.append("ScAsnId=[");
    sb.append(this.getScAsnId());
    sb.append("];");
    sb.append("op=[");
    sb.append(opScAsnId.getOpName());
    sb.append("], ");
  }
  if((AsnIdTx != null) || opAsnIdTx.equals(FilterBeanOp.IS_NULL)
   || opAsnIdTx.equals(FilterBeanOp.IS_NOT_NULL)) {
    sb.append("AsnIdTx=[");
    sb.append(this.getAsnIdTx());
    sb.append("];");
    sb.append("op=[");
    sb.append(opAsnIdTx.getOpName());
    sb.append("], ");
  }
  if((ScShipperHdrId != null) || opScShipperHdrId.equals(FilterBeanOp.IS_NULL)
   || opScShipperHdrId.equals(FilterBeanOp.IS_NOT_NULL)) {
    sb.append("ScShipperHdrId=[");
    sb.append(this.getScShipperHdrId());
    sb.append("];");
    sb.append("op=[");
    sb.append(opScShipperHdrId.getOpName());
    sb.append("], ");
  }
  if((ShipperIdTx != null) || opShipperIdTx.equals(FilterBeanOp.IS_NULL)
   || opShipperIdTx.equals(FilterBeanOp.IS_NOT_NULL)) {
    sb.append("ShipperIdTx=[");
    sb.append(this.getShipperIdTx());
    sb.append("];");
    sb.append("op=[");
    sb.append(opShipperIdTx.getOpName());
    sb.append("], ");
  }
  if((CreateTs != null) || opCreateTs.equals(FilterBeanOp.IS_NULL)
   || opCreateTs.equals(FilterBeanOp.IS_NOT_NULL)) {
    sb.append("CreateTs=[");
    sb.append(this.getCreateTs());
    sb.append("];");
    sb.append("op=[");
    sb.append(opCreateTs.getOpName());
    sb.append("], ");
  }
  if((CumShippedAdjustmentNetQty != null) || opCumShippedAdjustmentNetQty.equals(FilterBeanOp.IS_NULL)
   || opCumShippedAdjustmentNetQty.equals(FilterBeanOp.IS_NOT_NULL)) {
    sb.append("CumShippedAdjustmentNetQty=[");
    sb.append(this.getCumShippedAdjustmentNetQty());
    sb.append("];");
    sb.append("op=[");
    sb.append(opCumShippedAdjustmentNetQty.getOpName());
    sb.append("], ");
  }
  if((CumShippedQty != null) || opCumShippedQty.equals(FilterBeanOp.IS_NULL)
   || opCumShippedQty.equals(FilterBeanOp.IS_NOT_NULL)) {
    sb.append("CumShippedQty=[");
    sb.append(this.getCumShippedQty());
    sb.append("];");
    sb.append("op=[");
    sb.append(opCumShippedQty.getOpName());
    sb.append("], ");
  }
  // Last segment. Like every segment, it ends with a comma and a space, so output with at least
  // one segment closes with ", .".
  if((CumShippedAdjDescription != null) || opCumShippedAdjDescription.equals(FilterBeanOp.IS_NULL)
   || opCumShippedAdjDescription.equals(FilterBeanOp.IS_NOT_NULL)) {
    sb.append("CumShippedAdjDescription=[");
    sb.append(this.getCumShippedAdjDescription());
    sb.append("];");
    sb.append("op=[");
    sb.append(opCumShippedAdjDescription.getOpName());
    sb.append("], ");
  }
  
  // Closing full stop. With no segment written, the whole result is "RlCumShpdHistView filter:.".
  sb.append('.');
  return sb.toString();
}

/**
 * Equality is whatever the parent's equals decides. The ops and lists declared here play no part,
 * so two filters with different criteria can compare equal.
 */
public boolean equals(Object obj) {
  return super.equals(obj);
}

/**
 * Delegates the same way as equals, so both ignore the criteria fields. Overriding one without the
 * other would let equal filters hash differently in a HashMap or HashSet.
 */
public int hashCode() {
  return super.hashCode();
}

}
