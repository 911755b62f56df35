/*
 * Holds the search criteria for the shipper status report view. For each column of the inherited
 * view bean it keeps a comparison operator and a list of parameter values. Callers set an operator
 * with setOpX and add one value or a whole collection with addX. Both are read back through getOpX
 * and getXParams, while toString reports the inherited single-value fields alongside each
 * operator. resetOps returns every operator to IS_EQUAL and empties every value list, so one
 * instance can be reused for another search. Flex-field values sit in a separate collection that
 * starts null and is created or replaced by the addFfValue methods.
 */
package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.datastore.FlexFieldBeanSupport;
import com.zalvoto.supplyWeb.datastore.FlexFieldValue;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Extends the single-row view bean, so each column has two kinds of state. One is the inherited
 * scalar field, which toString reads. The other is the operator and value list declared here. The
 * class also implements FlexFieldBeanSupport, and one of its addFfValues overloads takes another
 * object of that type.
 */
public class ScShipperStatusRptViewFilterBean extends ScShipperStatusRptViewBean implements FlexFieldBeanSupport {

	

/**
 * Each op field holds the comparison for one column and starts as IS_EQUAL, and resetOps puts
 * every one back to that value. The setters store whatever they are given, including null.
 * toString calls equals and getOpName on these fields, so a null operator makes toString throw a
 * NullPointerException.
 */
protected FilterBeanOp opEzBuyerId = FilterBeanOp.IS_EQUAL;
protected FilterBeanOp opBuyerNm = FilterBeanOp.IS_EQUAL;
protected FilterBeanOp opBuyerAddrId = FilterBeanOp.IS_EQUAL;
protected FilterBeanOp opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
protected FilterBeanOp opBuyerSupplierNm = FilterBeanOp.IS_EQUAL;
protected FilterBeanOp opEzSupplierId = FilterBeanOp.IS_EQUAL;
protected FilterBeanOp opSupplierNm = FilterBeanOp.IS_EQUAL;
protected FilterBeanOp opSuppAddrId = FilterBeanOp.IS_EQUAL;
protected FilterBeanOp opEzFacilityId = FilterBeanOp.IS_EQUAL;
protected FilterBeanOp opFacilityNm = FilterBeanOp.IS_EQUAL;
protected FilterBeanOp opFacAddrId = FilterBeanOp.IS_EQUAL;
protected FilterBeanOp opEzShipToId = FilterBeanOp.IS_EQUAL;
protected FilterBeanOp opShipToNm = FilterBeanOp.IS_EQUAL;
protected FilterBeanOp opShipToAddrId = FilterBeanOp.IS_EQUAL;
protected FilterBeanOp opEzShipFromId = FilterBeanOp.IS_EQUAL;
protected FilterBeanOp opShipFromNm = FilterBeanOp.IS_EQUAL;
protected FilterBeanOp opShipFromAddrId = FilterBeanOp.IS_EQUAL;
protected FilterBeanOp opReleaseNoTx = FilterBeanOp.IS_EQUAL;
protected FilterBeanOp opReleaseTs = FilterBeanOp.IS_EQUAL;
protected FilterBeanOp opBuyerLastShipTs = FilterBeanOp.IS_EQUAL;
protected FilterBeanOp opBuyerLastShipQty = FilterBeanOp.IS_EQUAL;
protected FilterBeanOp opBuyerLastShipperIdTx = FilterBeanOp.IS_EQUAL;
protected FilterBeanOp opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;
protected FilterBeanOp opBuyerPartNoTx = FilterBeanOp.IS_EQUAL;
protected FilterBeanOp opPartDescrTx = FilterBeanOp.IS_EQUAL;
protected FilterBeanOp opStatusCd = FilterBeanOp.IS_EQUAL;
protected FilterBeanOp opShipTs = FilterBeanOp.IS_EQUAL;
protected FilterBeanOp opPublishTs = FilterBeanOp.IS_EQUAL;
protected FilterBeanOp opShipperIdTx = FilterBeanOp.IS_EQUAL;
protected FilterBeanOp opScShipperHdrId = FilterBeanOp.IS_EQUAL;
protected FilterBeanOp opScShipperLineItemId = FilterBeanOp.IS_EQUAL;
protected FilterBeanOp opShipQty = FilterBeanOp.IS_EQUAL;
protected FilterBeanOp opCumShipQty = FilterBeanOp.IS_EQUAL;
protected FilterBeanOp opPullSignalTx = FilterBeanOp.IS_EQUAL;
protected FilterBeanOp opPoNoTx = FilterBeanOp.IS_EQUAL;
protected FilterBeanOp opEngineeringChangeLevelTx = FilterBeanOp.IS_EQUAL;
protected FilterBeanOp opModelIdTx = FilterBeanOp.IS_EQUAL;
protected FilterBeanOp opPoLineNoTx = FilterBeanOp.IS_EQUAL;
protected FilterBeanOp opCurrentRlScheduleId = FilterBeanOp.IS_EQUAL;
protected FilterBeanOp opPreviousRlScheduleId = FilterBeanOp.IS_EQUAL;
protected FilterBeanOp opRlScheduleId = FilterBeanOp.IS_EQUAL;
protected FilterBeanOp opRlDemandId = FilterBeanOp.IS_EQUAL;
protected FilterBeanOp opRequiredQty = FilterBeanOp.IS_EQUAL;
protected FilterBeanOp opFfValueCd = FilterBeanOp.IS_EQUAL;
protected FilterBeanOp opCurrentScheduleYn = FilterBeanOp.IS_EQUAL;
/**
 * Each col field is a raw ArrayList of the values for one column. It keeps insertion order and
 * keeps duplicates, so adding 5L twice leaves two entries. Because the list is raw, the Collection
 * overloads let any object in, and only the single-value add methods fix the element type.
 * resetOps clears these lists in place rather than replacing them, so the list objects live as
 * long as the filter.
 */
protected Collection colEzBuyerId = new ArrayList();
protected Collection colBuyerNm = new ArrayList();
protected Collection colBuyerAddrId = new ArrayList();
protected Collection colEzBuyerSupplierId = new ArrayList();
protected Collection colBuyerSupplierNm = new ArrayList();
protected Collection colEzSupplierId = new ArrayList();
protected Collection colSupplierNm = new ArrayList();
protected Collection colSuppAddrId = new ArrayList();
protected Collection colEzFacilityId = new ArrayList();
protected Collection colFacilityNm = new ArrayList();
protected Collection colFacAddrId = new ArrayList();
protected Collection colEzShipToId = new ArrayList();
protected Collection colShipToNm = new ArrayList();
protected Collection colShipToAddrId = new ArrayList();
protected Collection colEzShipFromId = new ArrayList();
protected Collection colShipFromNm = new ArrayList();
protected Collection colShipFromAddrId = new ArrayList();
protected Collection colReleaseNoTx = new ArrayList();
protected Collection colReleaseTs = new ArrayList();
protected Collection colBuyerLastShipTs = new ArrayList();
protected Collection colBuyerLastShipQty = new ArrayList();
protected Collection colBuyerLastShipperIdTx = new ArrayList();
protected Collection colPtBuyerPartMstrId = new ArrayList();
protected Collection colBuyerPartNoTx = new ArrayList();
protected Collection colPartDescrTx = new ArrayList();
protected Collection colStatusCd = new ArrayList();
protected Collection colShipTs = new ArrayList();
protected Collection colPublishTs = new ArrayList();
protected Collection colShipperIdTx = new ArrayList();
protected Collection colScShipperHdrId = new ArrayList();
protected Collection colScShipperLineItemId = new ArrayList();
protected Collection colShipQty = new ArrayList();
protected Collection colCumShipQty = new ArrayList();
protected Collection colPullSignalTx = new ArrayList();
protected Collection colPoNoTx = new ArrayList();
protected Collection colEngineeringChangeLevelTx = new ArrayList();
protected Collection colModelIdTx = new ArrayList();
protected Collection colPoLineNoTx = new ArrayList();
protected Collection colCurrentRlScheduleId = new ArrayList();
protected Collection colPreviousRlScheduleId = new ArrayList();
protected Collection colRlScheduleId = new ArrayList();
protected Collection colRlDemandId = new ArrayList();
protected Collection colRequiredQty = new ArrayList();
protected Collection colFfValueCd = new ArrayList();
protected Collection colCurrentScheduleYn = new ArrayList();

/**
 * Replaces the EzBuyerId operator outright and leaves the value list alone. Values added before
 * the change stay in the list and are now paired with the new operator.
 */
public void setOpEzBuyerId(FilterBeanOp op) {
    opEzBuyerId = op;
}
public FilterBeanOp getOpEzBuyerId() {
    return opEzBuyerId;
}    
/**
 * Appends one id to the end of the list. A null argument is appended too, since ArrayList permits
 * null, and it then counts as an entry of its own.
 */
public void addEzBuyerId(Long in) {
    colEzBuyerId.add(in);
}
/**
 * Appends every element of the given collection in its iteration order. An empty collection leaves
 * the list as it was. Passing null throws a NullPointerException from addAll before anything is
 * added.
 */
public void addEzBuyerId(Collection in) {
    colEzBuyerId.addAll(in);
}
/**
 * Returns the live list, not a copy. Anything a caller adds to or removes from it changes this
 * filter. A reference kept across resetOps sees the list emptied, because clear acts on this same
 * object.
 */
public Collection getEzBuyerIdParams() {
    return colEzBuyerId;
}

public void setOpBuyerNm(FilterBeanOp op) {
    opBuyerNm = op;
}
public FilterBeanOp getOpBuyerNm() {
    return opBuyerNm;
}    
/**
 * Takes String values for the buyer name column. Nothing here trims or changes case, so a name
 * with a trailing space and the same name without it are stored as two distinct entries.
 */
public void addBuyerNm(String in) {
    colBuyerNm.add(in);
}
public void addBuyerNm(Collection in) {
    colBuyerNm.addAll(in);
}
public Collection getBuyerNmParams() {
    return colBuyerNm;
}

public void setOpBuyerAddrId(FilterBeanOp op) {
    opBuyerAddrId = op;
}
public FilterBeanOp getOpBuyerAddrId() {
    return opBuyerAddrId;
}    
/**
 * Like the buyer id, the buyer address id is held as a Long. Passing a primitive long boxes it on
 * the way in.
 */
public void addBuyerAddrId(Long in) {
    colBuyerAddrId.add(in);
}
public void addBuyerAddrId(Collection in) {
    colBuyerAddrId.addAll(in);
}
public Collection getBuyerAddrIdParams() {
    return colBuyerAddrId;
}

public void setOpEzBuyerSupplierId(FilterBeanOp op) {
    opEzBuyerSupplierId = op;
}
public FilterBeanOp getOpEzBuyerSupplierId() {
    return opEzBuyerSupplierId;
}    
public void addEzBuyerSupplierId(Long in) {
    colEzBuyerSupplierId.add(in);
}
public void addEzBuyerSupplierId(Collection in) {
    colEzBuyerSupplierId.addAll(in);
}
public Collection getEzBuyerSupplierIdParams() {
    return colEzBuyerSupplierId;
}

public void setOpBuyerSupplierNm(FilterBeanOp op) {
    opBuyerSupplierNm = op;
}
public FilterBeanOp getOpBuyerSupplierNm() {
    return opBuyerSupplierNm;
}    
public void addBuyerSupplierNm(String in) {
    colBuyerSupplierNm.add(in);
}
/**
 * As with every Collection overload here, the elements are not checked. A collection of Long
 * passed for this String column is stored as it stands.
 */
public void addBuyerSupplierNm(Collection in) {
    colBuyerSupplierNm.addAll(in);
}
public Collection getBuyerSupplierNmParams() {
    return colBuyerSupplierNm;
}

public void setOpEzSupplierId(FilterBeanOp op) {
    opEzSupplierId = op;
}
public FilterBeanOp getOpEzSupplierId() {
    return opEzSupplierId;
}    
public void addEzSupplierId(Long in) {
    colEzSupplierId.add(in);
}
public void addEzSupplierId(Collection in) {
    colEzSupplierId.addAll(in);
}
public Collection getEzSupplierIdParams() {
    return colEzSupplierId;
}

public void setOpSupplierNm(FilterBeanOp op) {
    opSupplierNm = op;
}
public FilterBeanOp getOpSupplierNm() {
    return opSupplierNm;
}    
public void addSupplierNm(String in) {
    colSupplierNm.add(in);
}
public void addSupplierNm(Collection in) {
    colSupplierNm.addAll(in);
}
public Collection getSupplierNmParams() {
    return colSupplierNm;
}

public void setOpSuppAddrId(FilterBeanOp op) {
    opSuppAddrId = op;
}
public FilterBeanOp getOpSuppAddrId() {
    return opSuppAddrId;
}    
/**
 * The supplier address id list takes Long values. Its operator and list are separate from those of
 * the supplier name and supplier id, so each of the three can be filtered independently.
 */
public void addSuppAddrId(Long in) {
    colSuppAddrId.add(in);
}
public void addSuppAddrId(Collection in) {
    colSuppAddrId.addAll(in);
}
public Collection getSuppAddrIdParams() {
    return colSuppAddrId;
}

public void setOpEzFacilityId(FilterBeanOp op) {
    opEzFacilityId = op;
}
public FilterBeanOp getOpEzFacilityId() {
    return opEzFacilityId;
}    
public void addEzFacilityId(Long in) {
    colEzFacilityId.add(in);
}
public void addEzFacilityId(Collection in) {
    colEzFacilityId.addAll(in);
}
public Collection getEzFacilityIdParams() {
    return colEzFacilityId;
}

public void setOpFacilityNm(FilterBeanOp op) {
    opFacilityNm = op;
}
public FilterBeanOp getOpFacilityNm() {
    return opFacilityNm;
}    
public void addFacilityNm(String in) {
    colFacilityNm.add(in);
}
public void addFacilityNm(Collection in) {
    colFacilityNm.addAll(in);
}
public Collection getFacilityNmParams() {
    return colFacilityNm;
}

public void setOpFacAddrId(FilterBeanOp op) {
    opFacAddrId = op;
}
public FilterBeanOp getOpFacAddrId() {
    return opFacAddrId;
}    
public void addFacAddrId(Long in) {
    colFacAddrId.add(in);
}
public void addFacAddrId(Collection in) {
    colFacAddrId.addAll(in);
}
public Collection getFacAddrIdParams() {
    return colFacAddrId;
}

public void setOpEzShipToId(FilterBeanOp op) {
    opEzShipToId = op;
}
public FilterBeanOp getOpEzShipToId() {
    return opEzShipToId;
}    
public void addEzShipToId(Long in) {
    colEzShipToId.add(in);
}
public void addEzShipToId(Collection in) {
    colEzShipToId.addAll(in);
}
public Collection getEzShipToIdParams() {
    return colEzShipToId;
}

public void setOpShipToNm(FilterBeanOp op) {
    opShipToNm = op;
}
public FilterBeanOp getOpShipToNm() {
    return opShipToNm;
}    
public void addShipToNm(String in) {
    colShipToNm.add(in);
}
public void addShipToNm(Collection in) {
    colShipToNm.addAll(in);
}
public Collection getShipToNmParams() {
    return colShipToNm;
}

public void setOpShipToAddrId(FilterBeanOp op) {
    opShipToAddrId = op;
}
public FilterBeanOp getOpShipToAddrId() {
    return opShipToAddrId;
}    
public void addShipToAddrId(Long in) {
    colShipToAddrId.add(in);
}
public void addShipToAddrId(Collection in) {
    colShipToAddrId.addAll(in);
}
public Collection getShipToAddrIdParams() {
    return colShipToAddrId;
}

public void setOpEzShipFromId(FilterBeanOp op) {
    opEzShipFromId = op;
}
public FilterBeanOp getOpEzShipFromId() {
    return opEzShipFromId;
}    
public void addEzShipFromId(Long in) {
    colEzShipFromId.add(in);
}
public void addEzShipFromId(Collection in) {
    colEzShipFromId.addAll(in);
}
public Collection getEzShipFromIdParams() {
    return colEzShipFromId;
}

public void setOpShipFromNm(FilterBeanOp op) {
    opShipFromNm = op;
}
public FilterBeanOp getOpShipFromNm() {
    return opShipFromNm;
}    
public void addShipFromNm(String in) {
    colShipFromNm.add(in);
}
public void addShipFromNm(Collection in) {
    colShipFromNm.addAll(in);
}
public Collection getShipFromNmParams() {
    return colShipFromNm;
}

public void setOpShipFromAddrId(FilterBeanOp op) {
    opShipFromAddrId = op;
}
public FilterBeanOp getOpShipFromAddrId() {
    return opShipFromAddrId;
}    
public void addShipFromAddrId(Long in) {
    colShipFromAddrId.add(in);
}
public void addShipFromAddrId(Collection in) {
    colShipFromAddrId.addAll(in);
}
public Collection getShipFromAddrIdParams() {
    return colShipFromAddrId;
}

public void setOpReleaseNoTx(FilterBeanOp op) {
    opReleaseNoTx = op;
}
public FilterBeanOp getOpReleaseNoTx() {
    return opReleaseNoTx;
}    
/**
 * Stores the release number as a String exactly as passed, so 007 and 7 stay distinct entries.
 */
public void addReleaseNoTx(String in) {
    colReleaseNoTx.add(in);
}
public void addReleaseNoTx(Collection in) {
    colReleaseNoTx.addAll(in);
}
public Collection getReleaseNoTxParams() {
    return colReleaseNoTx;
}

public void setOpReleaseTs(FilterBeanOp op) {
    opReleaseTs = op;
}
public FilterBeanOp getOpReleaseTs() {
    return opReleaseTs;
}    
/**
 * Date-time columns take EzDate values. The object reference itself is stored, so a caller that
 * later changes that same EzDate object changes what this filter holds.
 */
public void addReleaseTs(EzDate in) {
    colReleaseTs.add(in);
}
/**
 * The collection is not checked to hold EzDate, so any element type passes into the list
 * unchanged.
 */
public void addReleaseTs(Collection in) {
    colReleaseTs.addAll(in);
}
/**
 * Returns the live ReleaseTs list, so a caller can read the dates back in the order they were
 * added.
 */
public Collection getReleaseTsParams() {
    return colReleaseTs;
}

public void setOpBuyerLastShipTs(FilterBeanOp op) {
    opBuyerLastShipTs = op;
}
public FilterBeanOp getOpBuyerLastShipTs() {
    return opBuyerLastShipTs;
}    
public void addBuyerLastShipTs(EzDate in) {
    colBuyerLastShipTs.add(in);
}
public void addBuyerLastShipTs(Collection in) {
    colBuyerLastShipTs.addAll(in);
}
public Collection getBuyerLastShipTsParams() {
    return colBuyerLastShipTs;
}

/**
 * Accepts any FilterBeanOp. Nothing here checks that the operator suits a numeric column.
 */
public void setOpBuyerLastShipQty(FilterBeanOp op) {
    opBuyerLastShipQty = op;
}
public FilterBeanOp getOpBuyerLastShipQty() {
    return opBuyerLastShipQty;
}    
/**
 * Quantity columns take boxed Double values. A null or Double.NaN argument is stored as an
 * ordinary entry.
 */
public void addBuyerLastShipQty(Double in) {
    colBuyerLastShipQty.add(in);
}
public void addBuyerLastShipQty(Collection in) {
    colBuyerLastShipQty.addAll(in);
}
public Collection getBuyerLastShipQtyParams() {
    return colBuyerLastShipQty;
}

public void setOpBuyerLastShipperIdTx(FilterBeanOp op) {
    opBuyerLastShipperIdTx = op;
}
public FilterBeanOp getOpBuyerLastShipperIdTx() {
    return opBuyerLastShipperIdTx;
}    
public void addBuyerLastShipperIdTx(String in) {
    colBuyerLastShipperIdTx.add(in);
}
public void addBuyerLastShipperIdTx(Collection in) {
    colBuyerLastShipperIdTx.addAll(in);
}
public Collection getBuyerLastShipperIdTxParams() {
    return colBuyerLastShipperIdTx;
}

public void setOpPtBuyerPartMstrId(FilterBeanOp op) {
    opPtBuyerPartMstrId = op;
}
public FilterBeanOp getOpPtBuyerPartMstrId() {
    return opPtBuyerPartMstrId;
}    
public void addPtBuyerPartMstrId(Long in) {
    colPtBuyerPartMstrId.add(in);
}
public void addPtBuyerPartMstrId(Collection in) {
    colPtBuyerPartMstrId.addAll(in);
}
public Collection getPtBuyerPartMstrIdParams() {
    return colPtBuyerPartMstrId;
}

public void setOpBuyerPartNoTx(FilterBeanOp op) {
    opBuyerPartNoTx = op;
}
public FilterBeanOp getOpBuyerPartNoTx() {
    return opBuyerPartNoTx;
}    
public void addBuyerPartNoTx(String in) {
    colBuyerPartNoTx.add(in);
}
public void addBuyerPartNoTx(Collection in) {
    colBuyerPartNoTx.addAll(in);
}
public Collection getBuyerPartNoTxParams() {
    return colBuyerPartNoTx;
}

public void setOpPartDescrTx(FilterBeanOp op) {
    opPartDescrTx = op;
}
public FilterBeanOp getOpPartDescrTx() {
    return opPartDescrTx;
}    
public void addPartDescrTx(String in) {
    colPartDescrTx.add(in);
}
public void addPartDescrTx(Collection in) {
    colPartDescrTx.addAll(in);
}
public Collection getPartDescrTxParams() {
    return colPartDescrTx;
}

public void setOpStatusCd(FilterBeanOp op) {
    opStatusCd = op;
}
public FilterBeanOp getOpStatusCd() {
    return opStatusCd;
}    
public void addStatusCd(String in) {
    colStatusCd.add(in);
}
public void addStatusCd(Collection in) {
    colStatusCd.addAll(in);
}
public Collection getStatusCdParams() {
    return colStatusCd;
}

public void setOpShipTs(FilterBeanOp op) {
    opShipTs = op;
}
public FilterBeanOp getOpShipTs() {
    return opShipTs;
}    
/**
 * The ship timestamp list takes EzDate like the other date-time columns. It is cleared, together
 * with its operator, by resetOps.
 */
public void addShipTs(EzDate in) {
    colShipTs.add(in);
}
public void addShipTs(Collection in) {
    colShipTs.addAll(in);
}
public Collection getShipTsParams() {
    return colShipTs;
}

public void setOpPublishTs(FilterBeanOp op) {
    opPublishTs = op;
}
public FilterBeanOp getOpPublishTs() {
    return opPublishTs;
}    
public void addPublishTs(EzDate in) {
    colPublishTs.add(in);
}
public void addPublishTs(Collection in) {
    colPublishTs.addAll(in);
}
public Collection getPublishTsParams() {
    return colPublishTs;
}

public void setOpShipperIdTx(FilterBeanOp op) {
    opShipperIdTx = op;
}
public FilterBeanOp getOpShipperIdTx() {
    return opShipperIdTx;
}    
public void addShipperIdTx(String in) {
    colShipperIdTx.add(in);
}
public void addShipperIdTx(Collection in) {
    colShipperIdTx.addAll(in);
}
public Collection getShipperIdTxParams() {
    return colShipperIdTx;
}

public void setOpScShipperHdrId(FilterBeanOp op) {
    opScShipperHdrId = op;
}
public FilterBeanOp getOpScShipperHdrId() {
    return opScShipperHdrId;
}    
public void addScShipperHdrId(Long in) {
    colScShipperHdrId.add(in);
}
public void addScShipperHdrId(Collection in) {
    colScShipperHdrId.addAll(in);
}
/**
 * Returns the live header id list. Ids appended through this reference are seen by any later
 * reader of the same filter.
 */
public Collection getScShipperHdrIdParams() {
    return colScShipperHdrId;
}

public void setOpScShipperLineItemId(FilterBeanOp op) {
    opScShipperLineItemId = op;
}
public FilterBeanOp getOpScShipperLineItemId() {
    return opScShipperLineItemId;
}    
public void addScShipperLineItemId(Long in) {
    colScShipperLineItemId.add(in);
}
public void addScShipperLineItemId(Collection in) {
    colScShipperLineItemId.addAll(in);
}
public Collection getScShipperLineItemIdParams() {
    return colScShipperLineItemId;
}

public void setOpShipQty(FilterBeanOp op) {
    opShipQty = op;
}
public FilterBeanOp getOpShipQty() {
    return opShipQty;
}    
/**
 * The ship quantity is held as Double, so a value such as 12.5 is kept with its fraction.
 */
public void addShipQty(Double in) {
    colShipQty.add(in);
}
public void addShipQty(Collection in) {
    colShipQty.addAll(in);
}
public Collection getShipQtyParams() {
    return colShipQty;
}

public void setOpCumShipQty(FilterBeanOp op) {
    opCumShipQty = op;
}
public FilterBeanOp getOpCumShipQty() {
    return opCumShipQty;
}    
/**
 * The cumulative ship quantity is also a Double list. It is independent of ShipQty, so values
 * added here never appear in the ShipQty list.
 */
public void addCumShipQty(Double in) {
    colCumShipQty.add(in);
}
public void addCumShipQty(Collection in) {
    colCumShipQty.addAll(in);
}
public Collection getCumShipQtyParams() {
    return colCumShipQty;
}

public void setOpPullSignalTx(FilterBeanOp op) {
    opPullSignalTx = op;
}
public FilterBeanOp getOpPullSignalTx() {
    return opPullSignalTx;
}    
public void addPullSignalTx(String in) {
    colPullSignalTx.add(in);
}
public void addPullSignalTx(Collection in) {
    colPullSignalTx.addAll(in);
}
public Collection getPullSignalTxParams() {
    return colPullSignalTx;
}

public void setOpPoNoTx(FilterBeanOp op) {
    opPoNoTx = op;
}
public FilterBeanOp getOpPoNoTx() {
    return opPoNoTx;
}    
public void addPoNoTx(String in) {
    colPoNoTx.add(in);
}
public void addPoNoTx(Collection in) {
    colPoNoTx.addAll(in);
}
public Collection getPoNoTxParams() {
    return colPoNoTx;
}

public void setOpEngineeringChangeLevelTx(FilterBeanOp op) {
    opEngineeringChangeLevelTx = op;
}
public FilterBeanOp getOpEngineeringChangeLevelTx() {
    return opEngineeringChangeLevelTx;
}    
public void addEngineeringChangeLevelTx(String in) {
    colEngineeringChangeLevelTx.add(in);
}
public void addEngineeringChangeLevelTx(Collection in) {
    colEngineeringChangeLevelTx.addAll(in);
}
public Collection getEngineeringChangeLevelTxParams() {
    return colEngineeringChangeLevelTx;
}

public void setOpModelIdTx(FilterBeanOp op) {
    opModelIdTx = op;
}
public FilterBeanOp getOpModelIdTx() {
    return opModelIdTx;
}    
public void addModelIdTx(String in) {
    colModelIdTx.add(in);
}
public void addModelIdTx(Collection in) {
    colModelIdTx.addAll(in);
}
public Collection getModelIdTxParams() {
    return colModelIdTx;
}

public void setOpPoLineNoTx(FilterBeanOp op) {
    opPoLineNoTx = op;
}
public FilterBeanOp getOpPoLineNoTx() {
    return opPoLineNoTx;
}    
public void addPoLineNoTx(String in) {
    colPoLineNoTx.add(in);
}
public void addPoLineNoTx(Collection in) {
    colPoLineNoTx.addAll(in);
}
public Collection getPoLineNoTxParams() {
    return colPoLineNoTx;
}

/**
 * Schedule id columns have separate operators. Setting one for the current schedule id leaves the
 * previous and plain schedule id operators at their own values.
 */
public void setOpCurrentRlScheduleId(FilterBeanOp op) {
    opCurrentRlScheduleId = op;
}
public FilterBeanOp getOpCurrentRlScheduleId() {
    return opCurrentRlScheduleId;
}    
public void addCurrentRlScheduleId(Long in) {
    colCurrentRlScheduleId.add(in);
}
public void addCurrentRlScheduleId(Collection in) {
    colCurrentRlScheduleId.addAll(in);
}
public Collection getCurrentRlScheduleIdParams() {
    return colCurrentRlScheduleId;
}

public void setOpPreviousRlScheduleId(FilterBeanOp op) {
    opPreviousRlScheduleId = op;
}
public FilterBeanOp getOpPreviousRlScheduleId() {
    return opPreviousRlScheduleId;
}    
public void addPreviousRlScheduleId(Long in) {
    colPreviousRlScheduleId.add(in);
}
public void addPreviousRlScheduleId(Collection in) {
    colPreviousRlScheduleId.addAll(in);
}
public Collection getPreviousRlScheduleIdParams() {
    return colPreviousRlScheduleId;
}

public void setOpRlScheduleId(FilterBeanOp op) {
    opRlScheduleId = op;
}
public FilterBeanOp getOpRlScheduleId() {
    return opRlScheduleId;
}    
public void addRlScheduleId(Long in) {
    colRlScheduleId.add(in);
}
public void addRlScheduleId(Collection in) {
    colRlScheduleId.addAll(in);
}
public Collection getRlScheduleIdParams() {
    return colRlScheduleId;
}

public void setOpRlDemandId(FilterBeanOp op) {
    opRlDemandId = op;
}
public FilterBeanOp getOpRlDemandId() {
    return opRlDemandId;
}    
public void addRlDemandId(Long in) {
    colRlDemandId.add(in);
}
public void addRlDemandId(Collection in) {
    colRlDemandId.addAll(in);
}
public Collection getRlDemandIdParams() {
    return colRlDemandId;
}

public void setOpRequiredQty(FilterBeanOp op) {
    opRequiredQty = op;
}
public FilterBeanOp getOpRequiredQty() {
    return opRequiredQty;
}    
/**
 * The required quantity takes Double values, the same as the other quantity columns.
 */
public void addRequiredQty(Double in) {
    colRequiredQty.add(in);
}
public void addRequiredQty(Collection in) {
    colRequiredQty.addAll(in);
}
public Collection getRequiredQtyParams() {
    return colRequiredQty;
}

public void setOpFfValueCd(FilterBeanOp op) {
    opFfValueCd = op;
}
public FilterBeanOp getOpFfValueCd() {
    return opFfValueCd;
}    
/**
 * The flex-field value code column takes Long values, whereas the StatusCd column takes String.
 * These entries are separate from the flex-field collection handled at the end of the class.
 */
public void addFfValueCd(Long in) {
    colFfValueCd.add(in);
}
public void addFfValueCd(Collection in) {
    colFfValueCd.addAll(in);
}
public Collection getFfValueCdParams() {
    return colFfValueCd;
}

/**
 * Even this yes/no column can be given any FilterBeanOp. It starts at IS_EQUAL like every other
 * column.
 */
public void setOpCurrentScheduleYn(FilterBeanOp op) {
    opCurrentScheduleYn = op;
}
public FilterBeanOp getOpCurrentScheduleYn() {
    return opCurrentScheduleYn;
}    
/**
 * Takes a boxed Boolean. Adding both TRUE and FALSE leaves two entries, and adding null leaves a
 * third.
 */
public void addCurrentScheduleYn(Boolean in) {
    colCurrentScheduleYn.add(in);
}
public void addCurrentScheduleYn(Collection in) {
    colCurrentScheduleYn.addAll(in);
}
/**
 * Returns the live Boolean list for the current-schedule column.
 */
public Collection getCurrentScheduleYnParams() {
    return colCurrentScheduleYn;
}

/**
 * Resets only the criteria declared in this class. The inherited scalar fields and the flex-field
 * collection keep their values, so a full clear also needs those handled separately.
 */
public void resetOps() {
		// Each pair restores the default operator and then empties the matching list. The two
		// steps in a pair don't read each other, so their order within the pair has no effect.
		opEzBuyerId = FilterBeanOp.IS_EQUAL;
		colEzBuyerId.clear();
		opBuyerNm = FilterBeanOp.IS_EQUAL;
		colBuyerNm.clear();
		opBuyerAddrId = FilterBeanOp.IS_EQUAL;
		colBuyerAddrId.clear();
		opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
		colEzBuyerSupplierId.clear();
		opBuyerSupplierNm = FilterBeanOp.IS_EQUAL;
		colBuyerSupplierNm.clear();
		opEzSupplierId = FilterBeanOp.IS_EQUAL;
		colEzSupplierId.clear();
		opSupplierNm = FilterBeanOp.IS_EQUAL;
		colSupplierNm.clear();
		opSuppAddrId = FilterBeanOp.IS_EQUAL;
		colSuppAddrId.clear();
		opEzFacilityId = FilterBeanOp.IS_EQUAL;
		colEzFacilityId.clear();
		opFacilityNm = FilterBeanOp.IS_EQUAL;
		colFacilityNm.clear();
		opFacAddrId = FilterBeanOp.IS_EQUAL;
		colFacAddrId.clear();
		opEzShipToId = FilterBeanOp.IS_EQUAL;
		colEzShipToId.clear();
		opShipToNm = FilterBeanOp.IS_EQUAL;
		colShipToNm.clear();
		opShipToAddrId = FilterBeanOp.IS_EQUAL;
		colShipToAddrId.clear();
		opEzShipFromId = FilterBeanOp.IS_EQUAL;
		colEzShipFromId.clear();
		opShipFromNm = FilterBeanOp.IS_EQUAL;
		colShipFromNm.clear();
		opShipFromAddrId = FilterBeanOp.IS_EQUAL;
		colShipFromAddrId.clear();
		opReleaseNoTx = FilterBeanOp.IS_EQUAL;
		colReleaseNoTx.clear();
		opReleaseTs = FilterBeanOp.IS_EQUAL;
		colReleaseTs.clear();
		opBuyerLastShipTs = FilterBeanOp.IS_EQUAL;
		colBuyerLastShipTs.clear();
		opBuyerLastShipQty = FilterBeanOp.IS_EQUAL;
		colBuyerLastShipQty.clear();
		opBuyerLastShipperIdTx = FilterBeanOp.IS_EQUAL;
		colBuyerLastShipperIdTx.clear();
		opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;
		colPtBuyerPartMstrId.clear();
		opBuyerPartNoTx = FilterBeanOp.IS_EQUAL;
		colBuyerPartNoTx.clear();
		opPartDescrTx = FilterBeanOp.IS_EQUAL;
		colPartDescrTx.clear();
		opStatusCd = FilterBeanOp.IS_EQUAL;
		colStatusCd.clear();
		opShipTs = FilterBeanOp.IS_EQUAL;
		colShipTs.clear();
		opPublishTs = FilterBeanOp.IS_EQUAL;
		colPublishTs.clear();
		opShipperIdTx = FilterBeanOp.IS_EQUAL;
		colShipperIdTx.clear();
		opScShipperHdrId = FilterBeanOp.IS_EQUAL;
		colScShipperHdrId.clear();
		opScShipperLineItemId = FilterBeanOp.IS_EQUAL;
		colScShipperLineItemId.clear();
		opShipQty = FilterBeanOp.IS_EQUAL;
		colShipQty.clear();
		opCumShipQty = FilterBeanOp.IS_EQUAL;
		colCumShipQty.clear();
		opPullSignalTx = FilterBeanOp.IS_EQUAL;
		colPullSignalTx.clear();
		opPoNoTx = FilterBeanOp.IS_EQUAL;
		colPoNoTx.clear();
		opEngineeringChangeLevelTx = FilterBeanOp.IS_EQUAL;
		colEngineeringChangeLevelTx.clear();
		opModelIdTx = FilterBeanOp.IS_EQUAL;
		colModelIdTx.clear();
		opPoLineNoTx = FilterBeanOp.IS_EQUAL;
		colPoLineNoTx.clear();
		opCurrentRlScheduleId = FilterBeanOp.IS_EQUAL;
		colCurrentRlScheduleId.clear();
		opPreviousRlScheduleId = FilterBeanOp.IS_EQUAL;
		colPreviousRlScheduleId.clear();
		opRlScheduleId = FilterBeanOp.IS_EQUAL;
		colRlScheduleId.clear();
		opRlDemandId = FilterBeanOp.IS_EQUAL;
		colRlDemandId.clear();
		opRequiredQty = FilterBeanOp.IS_EQUAL;
		colRequiredQty.clear();
		opFfValueCd = FilterBeanOp.IS_EQUAL;
		colFfValueCd.clear();
		// The last pair. A column added to this class needs its own pair here, or its operator and
		// values would survive a reset.
		opCurrentScheduleYn = FilterBeanOp.IS_EQUAL;
		colCurrentScheduleYn.clear();
	
}


/**
 * Builds a one-line description from the inherited scalar values and this class's operators.
 * Columns with neither a value nor a null-test operator are skipped. For example, if only
 * EzBuyerId is 42 with IS_EQUAL, the result is the prefix followed by EzBuyerId=[42];op=[ plus
 * that operator's getOpName text, ending in ], and a full stop.
 */
public String toString(){
	// StringBuffer starts with the fixed prefix. Each printed column then appends its own
	// name=[value];op=[name], segment directly after it, with no separator before the first one.
	StringBuffer sb = new StringBuffer("ScShipperStatusRptView filter:");
	// The test reads the inherited EzBuyerId field, not the value list. A column is printed when
	// that field is set, or when its operator is IS_NULL or IS_NOT_NULL, so a null-test operator
	// shows up even with no value set.
	if(this.EzBuyerId != null || this.opEzBuyerId.equals(FilterBeanOp.IS_NULL) || this.opEzBuyerId.equals(FilterBeanOp.IS_NOT_NULL) ){
		// The printed value comes from the getter while the test read the field. A null value is
		// appended as the text null, giving EzBuyerId=[null] under IS_NULL. Values added with
		// addEzBuyerId appear nowhere in this text.
		sb.append("EzBuyerId=[").append(this.getEzBuyerId()).append("];");
		sb.append("op=[").append(this.opEzBuyerId.getOpName()).append("], ");
	} 
	if(this.BuyerNm != null || this.opBuyerNm.equals(FilterBeanOp.IS_NULL) || this.opBuyerNm.equals(FilterBeanOp.IS_NOT_NULL) ){
		sb.append("BuyerNm=[").append(this.getBuyerNm()).append("];");
		sb.append("op=[").append(this.opBuyerNm.getOpName()).append("], ");
	} 
	if(this.BuyerAddrId != null || this.opBuyerAddrId.equals(FilterBeanOp.IS_NULL) || this.opBuyerAddrId.equals(FilterBeanOp.IS_NOT_NULL) ){
		sb.append("BuyerAddrId=[").append(this.getBuyerAddrId()).append("];");
		sb.append("op=[").append(this.opBuyerAddrId.getOpName()).append("], ");
	} 
	if(this.EzBuyerSupplierId != null || this.opEzBuyerSupplierId.equals(FilterBeanOp.IS_NULL) || this.opEzBuyerSupplierId.equals(FilterBeanOp.IS_NOT_NULL) ){
		sb.append("EzBuyerSupplierId=[").append(this.getEzBuyerSupplierId()).append("];");
		sb.append("op=[").append(this.opEzBuyerSupplierId.getOpName()).append("], ");
	} 
	if(this.BuyerSupplierNm != null || this.opBuyerSupplierNm.equals(FilterBeanOp.IS_NULL) || this.opBuyerSupplierNm.equals(FilterBeanOp.IS_NOT_NULL) ){
		sb.append("BuyerSupplierNm=[").append(this.getBuyerSupplierNm()).append("];");
		sb.append("op=[").append(this.opBuyerSupplierNm.getOpName()).append("], ");
	} 
	if(this.EzSupplierId != null || this.opEzSupplierId.equals(FilterBeanOp.IS_NULL) || this.opEzSupplierId.equals(FilterBeanOp.IS_NOT_NULL) ){
		sb.append("EzSupplierId=[").append(this.getEzSupplierId()).append("];");
		sb.append("op=[").append(this.opEzSupplierId.getOpName()).append("], ");
	} 
	if(this.SupplierNm != null || this.opSupplierNm.equals(FilterBeanOp.IS_NULL) || this.opSupplierNm.equals(FilterBeanOp.IS_NOT_NULL) ){
		sb.append("SupplierNm=[").append(this.getSupplierNm()).append("];");
		sb.append("op=[").append(this.opSupplierNm.getOpName()).append("], ");
	} 
	if(this.SuppAddrId != null || this.opSuppAddrId.equals(FilterBeanOp.IS_NULL) || this.opSuppAddrId.equals(FilterBeanOp.IS_NOT_NULL) ){
		sb.append("SuppAddrId=[").append(this.getSuppAddrId()).append("];");
		sb.append("op=[").append(this.opSuppAddrId.getOpName()).append("], ");
	} 
	if(this.EzFacilityId != null || this.opEzFacilityId.equals(FilterBeanOp.IS_NULL) || this.opEzFacilityId.equals(FilterBeanOp.IS_NOT_NULL) ){
		sb.append("EzFacilityId=[").append(this.getEzFacilityId()).append("];");
		sb.append("op=[").append(this.opEzFacilityId.getOpName()).append("], ");
	} 
	if(this.FacilityNm != null || this.opFacilityNm.equals(FilterBeanOp.IS_NULL) || this.opFacilityNm.equals(FilterBeanOp.IS_NOT_NULL) ){
		sb.append("FacilityNm=[").append(this.getFacilityNm()).append("];");
		sb.append("op=[").append(this.opFacilityNm.getOpName()).append("], ");
	} 
	if(this.FacAddrId != null || this.opFacAddrId.equals(FilterBeanOp.IS_NULL) || this.opFacAddrId.equals(FilterBeanOp.IS_NOT_NULL) ){
		sb.append("FacAddrId=[").append(this.getFacAddrId()).append("];");
		sb.append("op=[").append(this.opFacAddrId.getOpName()).append("], ");
	} 
	if(this.EzShipToId != null || this.opEzShipToId.equals(FilterBeanOp.IS_NULL) || this.opEzShipToId.equals(FilterBeanOp.IS_NOT_NULL) ){
		sb.append("EzShipToId=[").append(this.getEzShipToId()).append("];");
		sb.append("op=[").append(this.opEzShipToId.getOpName()).append("], ");
	} 
	if(this.ShipToNm != null || this.opShipToNm.equals(FilterBeanOp.IS_NULL) || this.opShipToNm.equals(FilterBeanOp.IS_NOT_NULL) ){
		sb.append("ShipToNm=[").append(this.getShipToNm()).append("];");
		sb.append("op=[").append(this.opShipToNm.getOpName()).append("], ");
	} 
	if(this.ShipToAddrId != null || this.opShipToAddrId.equals(FilterBeanOp.IS_NULL) || this.opShipToAddrId.equals(FilterBeanOp.IS_NOT_NULL) ){
		sb.append("ShipToAddrId=[").append(this.getShipToAddrId()).append("];");
		sb.append("op=[").append(this.opShipToAddrId.getOpName()).append("], ");
	} 
	if(this.EzShipFromId != null || this.opEzShipFromId.equals(FilterBeanOp.IS_NULL) || this.opEzShipFromId.equals(FilterBeanOp.IS_NOT_NULL) ){
		sb.append("EzShipFromId=[").append(this.getEzShipFromId()).append("];");
		sb.append("op=[").append(this.opEzShipFromId.getOpName()).append("], ");
	} 
	if(this.ShipFromNm != null || this.opShipFromNm.equals(FilterBeanOp.IS_NULL) || this.opShipFromNm.equals(FilterBeanOp.IS_NOT_NULL) ){
		sb.append("ShipFromNm=[").append(this.getShipFromNm()).append("];");
		sb.append("op=[").append(this.opShipFromNm.getOpName()).append("], ");
	} 
	if(this.ShipFromAddrId != null || this.opShipFromAddrId.equals(FilterBeanOp.IS_NULL) || this.opShipFromAddrId.equals(FilterBeanOp.IS_NOT_NULL) ){
		sb.append("ShipFromAddrId=[").append(this.getShipFromAddrId()).append("];");
		sb.append("op=[").append(this.opShipFromAddrId.getOpName()).append("], ");
	} 
	if(this.ReleaseNoTx != null || this.opReleaseNoTx.equals(FilterBeanOp.IS_NULL) || this.opReleaseNoTx.equals(FilterBeanOp.IS_NOT_NULL) ){
		sb.append("ReleaseNoTx=[").append(this.getReleaseNoTx()).append("];");
		sb.append("op=[").append(this.opReleaseNoTx.getOpName()).append("], ");
	} 
	// An EzDate value is printed through its own toString, so the date format in this text is
	// whatever EzDate produces.
	if(this.ReleaseTs != null || this.opReleaseTs.equals(FilterBeanOp.IS_NULL) || this.opReleaseTs.equals(FilterBeanOp.IS_NOT_NULL) ){
		sb.append("ReleaseTs=[").append(this.getReleaseTs()).append("];");
		sb.append("op=[").append(this.opReleaseTs.getOpName()).append("], ");
	} 
	if(this.BuyerLastShipTs != null || this.opBuyerLastShipTs.equals(FilterBeanOp.IS_NULL) || this.opBuyerLastShipTs.equals(FilterBeanOp.IS_NOT_NULL) ){
		sb.append("BuyerLastShipTs=[").append(this.getBuyerLastShipTs()).append("];");
		sb.append("op=[").append(this.opBuyerLastShipTs.getOpName()).append("], ");
	} 
	if(this.BuyerLastShipQty != null || this.opBuyerLastShipQty.equals(FilterBeanOp.IS_NULL) || this.opBuyerLastShipQty.equals(FilterBeanOp.IS_NOT_NULL) ){
		sb.append("BuyerLastShipQty=[").append(this.getBuyerLastShipQty()).append("];");
		sb.append("op=[").append(this.opBuyerLastShipQty.getOpName()).append("], ");
	} 
	if(this.BuyerLastShipperIdTx != null || this.opBuyerLastShipperIdTx.equals(FilterBeanOp.IS_NULL) || this.opBuyerLastShipperIdTx.equals(FilterBeanOp.IS_NOT_NULL) ){
		sb.append("BuyerLastShipperIdTx=[").append(this.getBuyerLastShipperIdTx()).append("];");
		sb.append("op=[").append(this.opBuyerLastShipperIdTx.getOpName()).append("], ");
	} 
	if(this.PtBuyerPartMstrId != null || this.opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NULL) || this.opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NOT_NULL) ){
		sb.append("PtBuyerPartMstrId=[").append(this.getPtBuyerPartMstrId()).append("];");
		sb.append("op=[").append(this.opPtBuyerPartMstrId.getOpName()).append("], ");
	} 
	if(this.BuyerPartNoTx != null || this.opBuyerPartNoTx.equals(FilterBeanOp.IS_NULL) || this.opBuyerPartNoTx.equals(FilterBeanOp.IS_NOT_NULL) ){
		sb.append("BuyerPartNoTx=[").append(this.getBuyerPartNoTx()).append("];");
		sb.append("op=[").append(this.opBuyerPartNoTx.getOpName()).append("], ");
	} 
	if(this.PartDescrTx != null || this.opPartDescrTx.equals(FilterBeanOp.IS_NULL) || this.opPartDescrTx.equals(FilterBeanOp.IS_NOT_NULL) ){
		sb.append("PartDescrTx=[").append(this.getPartDescrTx()).append("];");
		sb.append("op=[").append(this.opPartDescrTx.getOpName()).append("], ");
	} 
	if(this.StatusCd != null || this.opStatusCd.equals(FilterBeanOp.IS_NULL) || this.opStatusCd.equals(FilterBeanOp.IS_NOT_NULL) ){
		sb.append("StatusCd=[").append(this.getStatusCd()).append("];");
		sb.append("op=[").append(this.opStatusCd.getOpName()).append("], ");
	} 
	if(this.ShipTs != null || this.opShipTs.equals(FilterBeanOp.IS_NULL) || this.opShipTs.equals(FilterBeanOp.IS_NOT_NULL) ){
		sb.append("ShipTs=[").append(this.getShipTs()).append("];");
		sb.append("op=[").append(this.opShipTs.getOpName()).append("], ");
	} 
	if(this.PublishTs != null || this.opPublishTs.equals(FilterBeanOp.IS_NULL) || this.opPublishTs.equals(FilterBeanOp.IS_NOT_NULL) ){
		sb.append("PublishTs=[").append(this.getPublishTs()).append("];");
		sb.append("op=[").append(this.opPublishTs.getOpName()).append("], ");
	} 
	if(this.ShipperIdTx != null || this.opShipperIdTx.equals(FilterBeanOp.IS_NULL) || this.opShipperIdTx.equals(FilterBeanOp.IS_NOT_NULL) ){
		sb.append("ShipperIdTx=[").append(this.getShipperIdTx()).append("];");
		sb.append("op=[").append(this.opShipperIdTx.getOpName()).append("], ");
	} 
	if(this.ScShipperHdrId != null || this.opScShipperHdrId.equals(FilterBeanOp.IS_NULL) || this.opScShipperHdrId.equals(FilterBeanOp.IS_NOT_NULL) ){
		sb.append("ScShipperHdrId=[").append(this.getScShipperHdrId()).append("];");
		sb.append("op=[").append(this.opScShipperHdrId.getOpName()).append("], ");
	} 
	if(this.ScShipperLineItemId != null || this.opScShipperLineItemId.equals(FilterBeanOp.IS_NULL) || this.opScShipperLineItemId.equals(FilterBeanOp.IS_NOT_NULL) ){
		sb.append("ScShipperLineItemId=[").append(this.getScShipperLineItemId()).append("];");
		sb.append("op=[").append(this.opScShipperLineItemId.getOpName()).append("], ");
	} 
	// A Double is printed through Java's default Double formatting, so 12 appears as 12.0.
	if(this.ShipQty != null || this.opShipQty.equals(FilterBeanOp.IS_NULL) || this.opShipQty.equals(FilterBeanOp.IS_NOT_NULL) ){
		sb.append("ShipQty=[").append(this.getShipQty()).append("];");
		sb.append("op=[").append(this.opShipQty.getOpName()).append("], ");
	} 
	if(this.CumShipQty != null || this.opCumShipQty.equals(FilterBeanOp.IS_NULL) || this.opCumShipQty.equals(FilterBeanOp.IS_NOT_NULL) ){
		sb.append("CumShipQty=[").append(this.getCumShipQty()).append("];");
		sb.append("op=[").append(this.opCumShipQty.getOpName()).append("], ");
	} 
	if(this.PullSignalTx != null || this.opPullSignalTx.equals(FilterBeanOp.IS_NULL) || this.opPullSignalTx.equals(FilterBeanOp.IS_NOT_NULL) ){
		sb.append("PullSignalTx=[").append(this.getPullSignalTx()).append("];");
		sb.append("op=[").append(this.opPullSignalTx.getOpName()).append("], ");
	} 
	if(this.PoNoTx != null || this.opPoNoTx.equals(FilterBeanOp.IS_NULL) || this.opPoNoTx.equals(FilterBeanOp.IS_NOT_NULL) ){
		sb.append("PoNoTx=[").append(this.getPoNoTx()).append("];");
		sb.append("op=[").append(this.opPoNoTx.getOpName()).append("], ");
	} 
	if(this.EngineeringChangeLevelTx != null || this.opEngineeringChangeLevelTx.equals(FilterBeanOp.IS_NULL) || this.opEngineeringChangeLevelTx.equals(FilterBeanOp.IS_NOT_NULL) ){
		sb.append("EngineeringChangeLevelTx=[").append(this.getEngineeringChangeLevelTx()).append("];");
		sb.append("op=[").append(this.opEngineeringChangeLevelTx.getOpName()).append("], ");
	} 
	if(this.ModelIdTx != null || this.opModelIdTx.equals(FilterBeanOp.IS_NULL) || this.opModelIdTx.equals(FilterBeanOp.IS_NOT_NULL) ){
		sb.append("ModelIdTx=[").append(this.getModelIdTx()).append("];");
		sb.append("op=[").append(this.opModelIdTx.getOpName()).append("], ");
	} 
	if(this.PoLineNoTx != null || this.opPoLineNoTx.equals(FilterBeanOp.IS_NULL) || this.opPoLineNoTx.equals(FilterBeanOp.IS_NOT_NULL) ){
		sb.append("PoLineNoTx=[").append(this.getPoLineNoTx()).append("];");
		sb.append("op=[").append(this.opPoLineNoTx.getOpName()).append("], ");
	} 
	if(this.CurrentRlScheduleId != null || this.opCurrentRlScheduleId.equals(FilterBeanOp.IS_NULL) || this.opCurrentRlScheduleId.equals(FilterBeanOp.IS_NOT_NULL) ){
		sb.append("CurrentRlScheduleId=[").append(this.getCurrentRlScheduleId()).append("];");
		sb.append("op=[").append(this.opCurrentRlScheduleId.getOpName()).append("], ");
	} 
	if(this.PreviousRlScheduleId != null || this.opPreviousRlScheduleId.equals(FilterBeanOp.IS_NULL) || this.opPreviousRlScheduleId.equals(FilterBeanOp.IS_NOT_NULL) ){
		sb.append("PreviousRlScheduleId=[").append(this.getPreviousRlScheduleId()).append("];");
		sb.append("op=[").append(this.opPreviousRlScheduleId.getOpName()).append("], ");
	} 
	if(this.RlScheduleId != null || this.opRlScheduleId.equals(FilterBeanOp.IS_NULL) || this.opRlScheduleId.equals(FilterBeanOp.IS_NOT_NULL) ){
		sb.append("RlScheduleId=[").append(this.getRlScheduleId()).append("];");
		sb.append("op=[").append(this.opRlScheduleId.getOpName()).append("], ");
	} 
	if(this.RlDemandId != null || this.opRlDemandId.equals(FilterBeanOp.IS_NULL) || this.opRlDemandId.equals(FilterBeanOp.IS_NOT_NULL) ){
		sb.append("RlDemandId=[").append(this.getRlDemandId()).append("];");
		sb.append("op=[").append(this.opRlDemandId.getOpName()).append("], ");
	} 
	if(this.RequiredQty != null || this.opRequiredQty.equals(FilterBeanOp.IS_NULL) || this.opRequiredQty.equals(FilterBeanOp.IS_NOT_NULL) ){
		sb.append("RequiredQty=[").append(this.getRequiredQty()).append("];");
		sb.append("op=[").append(this.opRequiredQty.getOpName()).append("], ");
	} 
	if(this.FfValueCd != null || this.opFfValueCd.equals(FilterBeanOp.IS_NULL) || this.opFfValueCd.equals(FilterBeanOp.IS_NOT_NULL) ){
		sb.append("FfValueCd=[").append(this.getFfValueCd()).append("];");
		sb.append("op=[").append(this.opFfValueCd.getOpName()).append("], ");
	} 
	// The last column checked, and like the others it ends its segment with a comma and a space.
	if(this.CurrentScheduleYn != null || this.opCurrentScheduleYn.equals(FilterBeanOp.IS_NULL) || this.opCurrentScheduleYn.equals(FilterBeanOp.IS_NOT_NULL) ){
		sb.append("CurrentScheduleYn=[").append(this.getCurrentScheduleYn()).append("];");
		sb.append("op=[").append(this.opCurrentScheduleYn.getOpName()).append("], ");
	} 
	// The full stop follows the last comma and space. A filter that prints no columns gives just
	// the prefix and a full stop.
	sb.append('.');
	return sb.toString();
}

/**
 * Equality is left to the parent class. None of the operators, value lists or flex fields declared
 * here is compared, so two filters differing only in those can still be equal.
 */
public boolean equals(Object obj){
	return super.equals(obj);
}

/**
 * Delegates to the same parent as equals, so equal objects keep equal hash codes and none of this
 * class's fields affects the result.
 */
public int hashCode(){
	return super.hashCode();
}


//********************* Flex Field methods *********************

protected Collection flxFieldColl  = null;

/**
 * Returns null until addFfValue or addFfValues(Collection) has run, so callers must handle null.
 * Once set, the returned reference is the stored collection itself, not a copy.
 */
public Collection getFlexFields() {
	return flxFieldColl ;
}

/**
 * Adds to the collection set by addFfValues(Collection), which is the caller's own object, or to a
 * new one if none was set.
 */
public void addFfValue(FlexFieldValue ffValue){
	// Creates the list only on the first add, which is why getFlexFields can return null on a
	// fresh filter.
	if (flxFieldColl == null) flxFieldColl = new ArrayList();
	// Appends the value with no check for duplicates or null, so the same flex-field value added
	// twice is held twice.
	flxFieldColl.add(ffValue);
}

/**
 * Replaces the stored reference, dropping any values added before. Passing null returns the filter
 * to its empty state, so the next addFfValue creates a fresh list.
 */
public void addFfValues(Collection ffValue){
	flxFieldColl = ffValue;
}

public void removeFfValue(long ffCode) {

}
public void addFfValues(FlexFieldBeanSupport beanSupport) {

}

//******************* End Flex Field methods *******************



}
