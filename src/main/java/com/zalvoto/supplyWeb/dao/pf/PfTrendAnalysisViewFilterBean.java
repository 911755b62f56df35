/*
 * Holds filter criteria for the trend analysis view. Each of 42 attributes gets a comparison
 * operator and a list of values, next to the single value of the same name inherited from
 * PfTrendAnalysisViewBean. Callers pick an operator with a setOp method, add values one at a time
 * or in bulk, and read both back through the getOp and Params getters, which hand out the stored
 * objects themselves. resetOps puts every operator back to IS_EQUAL and empties every list, so one
 * instance can be filled again from scratch. toString describes only the inherited single values
 * and their operators, never the lists, and equals and hashCode defer to the parent.
 */
package com.zalvoto.supplyWeb.dao.pf;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Each attribute is kept as a pair: an operator field prefixed op and a value list prefixed col,
 * both ending in the name of the inherited field that toString reads. The two halves of a pair are
 * set, read and reset by separate methods. No method checks that the operator suits the number of
 * values in the list, or that a list is non-empty when its operator is set.
 */
public class PfTrendAnalysisViewFilterBean extends PfTrendAnalysisViewBean {

/* Filter Ops */
	protected FilterBeanOp opPfAuthorizationId = FilterBeanOp.IS_EQUAL;
	/**
	 * Every operator starts as IS_EQUAL, the same value resetOps writes back, so a new instance
	 * and a reset one agree on operators. The fields are protected, so subclasses can assign them
	 * without going through the setters.
	 */
	protected FilterBeanOp opPfReasonId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPfCarrierId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opRlDemandId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opScShipperHdrId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzNoteId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCreateUserId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCreateTs = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opUpdateUserId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opUpdateTs = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opAetcIdTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opRequiredTs = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPublishTs = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEstimatedCostNo = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opResponsibilityCd = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opAuthorizedByTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opUseExistingReqYn = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opRequiredQty = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opStatusCd = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opActualCostNo = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPullSignalTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opDockTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzFacilityId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzShipToId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opExFacilityIdTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opFacilityNm = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opExShipToIdTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opShipToNm = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzBuyerId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opBuyerSupplierNm = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opExSupplierIdTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opReasonSn = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opReasonNm = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opBarCodePartNoTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opBuyerPartNoTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCarrierNm = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opLoginIdTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opUserNm = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opInCurrencyId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCurrencySn = FilterBeanOp.IS_EQUAL;

/* Filter Collections. */
	protected Collection colPfAuthorizationId = new ArrayList();
	/**
	 * Each list starts as an empty raw ArrayList, so it keeps insertion order and duplicates:
	 * adding the same value twice stores it twice. The lists carry no element type, so only the
	 * single-value add methods restrict what goes in. The bulk add methods accept a Collection of
	 * any element type.
	 */
	protected Collection colPfReasonId = new ArrayList();
	protected Collection colPfCarrierId = new ArrayList();
	protected Collection colRlDemandId = new ArrayList();
	protected Collection colScShipperHdrId = new ArrayList();
	protected Collection colEzNoteId = new ArrayList();
	protected Collection colCreateUserId = new ArrayList();
	protected Collection colCreateTs = new ArrayList();
	protected Collection colUpdateUserId = new ArrayList();
	protected Collection colUpdateTs = new ArrayList();
	protected Collection colAetcIdTx = new ArrayList();
	protected Collection colRequiredTs = new ArrayList();
	protected Collection colPublishTs = new ArrayList();
	protected Collection colEstimatedCostNo = new ArrayList();
	protected Collection colResponsibilityCd = new ArrayList();
	protected Collection colAuthorizedByTx = new ArrayList();
	protected Collection colUseExistingReqYn = new ArrayList();
	protected Collection colRequiredQty = new ArrayList();
	protected Collection colStatusCd = new ArrayList();
	protected Collection colActualCostNo = new ArrayList();
	protected Collection colPullSignalTx = new ArrayList();
	protected Collection colDockTx = new ArrayList();
	protected Collection colEzFacilityId = new ArrayList();
	protected Collection colEzBuyerSupplierId = new ArrayList();
	protected Collection colEzShipToId = new ArrayList();
	protected Collection colExFacilityIdTx = new ArrayList();
	protected Collection colFacilityNm = new ArrayList();
	protected Collection colExShipToIdTx = new ArrayList();
	protected Collection colShipToNm = new ArrayList();
	protected Collection colEzBuyerId = new ArrayList();
	protected Collection colBuyerSupplierNm = new ArrayList();
	protected Collection colExSupplierIdTx = new ArrayList();
	protected Collection colReasonSn = new ArrayList();
	protected Collection colReasonNm = new ArrayList();
	protected Collection colPtBuyerPartMstrId = new ArrayList();
	protected Collection colBarCodePartNoTx = new ArrayList();
	protected Collection colBuyerPartNoTx = new ArrayList();
	protected Collection colCarrierNm = new ArrayList();
	protected Collection colLoginIdTx = new ArrayList();
	protected Collection colUserNm = new ArrayList();
	protected Collection colInCurrencyId = new ArrayList();
	protected Collection colCurrencySn = new ArrayList();
/* AccessFcn's */
	public void setOpPfAuthorizationId(FilterBeanOp op) {
		opPfAuthorizationId = op;
	}
	/**
	 * Returns IS_EQUAL until setOpPfAuthorizationId or a subclass assigns another operator, and
	 * again after resetOps.
	 */
	public FilterBeanOp getOpPfAuthorizationId() {
		return opPfAuthorizationId;
	}
	/**
	 * Appends one value to this attribute's list and keeps the earlier ones, so repeated calls
	 * build up a list: calls with 4L and then 9L leave [4, 9]. A null argument is appended as an
	 * element too, since ArrayList permits null.
	 */
	public void addPfAuthorizationId(Long in) {
		colPfAuthorizationId.add(in);
	}
	/**
	 * Appends every element of the given collection after the current ones, in that collection's
	 * iteration order. An empty collection leaves the list unchanged, and null makes
	 * ArrayList.addAll throw NullPointerException. The element references are copied into this
	 * list, so later changes to the argument collection do not alter it, though mutable elements
	 * stay shared.
	 */
	public void addPfAuthorizationId(Collection in) {
		colPfAuthorizationId.addAll(in);
	}
	/**
	 * Returns the list object itself rather than a copy. A caller that adds to or clears the
	 * result changes this filter. A reference kept across resetOps sees the list emptied, because
	 * resetOps clears the same list in place instead of replacing it.
	 */
	public Collection getPfAuthorizationIdParams() {
		return colPfAuthorizationId;
	}
	public void setOpPfReasonId(FilterBeanOp op) {
		opPfReasonId = op;
	}
	/**
	 * The stored operator object is returned as is. toString compares operators with equals, not
	 * with ==, so identity is not relied on in this class.
	 */
	public FilterBeanOp getOpPfReasonId() {
		return opPfReasonId;
	}
	public void addPfReasonId(Long in) {
		colPfReasonId.add(in);
	}
	/**
	 * The two add overloads can be mixed freely: addPfReasonId(3L) followed by addPfReasonId on a
	 * collection holding 5L and 6L yields [3, 5, 6].
	 */
	public void addPfReasonId(Collection in) {
		colPfReasonId.addAll(in);
	}
	public Collection getPfReasonIdParams() {
		return colPfReasonId;
	}
	/**
	 * Replacing the operator after values were added keeps those values, because only the operator
	 * field changes. The order of setOp and add calls therefore does not affect the final state.
	 */
	public void setOpPfCarrierId(FilterBeanOp op) {
		opPfCarrierId = op;
	}
	public FilterBeanOp getOpPfCarrierId() {
		return opPfCarrierId;
	}
	public void addPfCarrierId(Long in) {
		colPfCarrierId.add(in);
	}
	public void addPfCarrierId(Collection in) {
		colPfCarrierId.addAll(in);
	}
	public Collection getPfCarrierIdParams() {
		return colPfCarrierId;
	}
	/**
	 * There is one operator per attribute, not one per value. Calling setOpRlDemandId twice keeps
	 * only the second operator, and it applies to every value in colRlDemandId.
	 */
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
	/**
	 * This class never reassigns the field, and resetOps only clears it. So, unless a subclass
	 * assigns the field, this returns an empty list rather than null before any value is added.
	 */
	public Collection getRlDemandIdParams() {
		return colRlDemandId;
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
	public Collection getScShipperHdrIdParams() {
		return colScShipperHdrId;
	}
	public void setOpEzNoteId(FilterBeanOp op) {
		opEzNoteId = op;
	}
	public FilterBeanOp getOpEzNoteId() {
		return opEzNoteId;
	}
	public void addEzNoteId(Long in) {
		colEzNoteId.add(in);
	}
	public void addEzNoteId(Collection in) {
		colEzNoteId.addAll(in);
	}
	public Collection getEzNoteIdParams() {
		return colEzNoteId;
	}
	public void setOpCreateUserId(FilterBeanOp op) {
		opCreateUserId = op;
	}
	public FilterBeanOp getOpCreateUserId() {
		return opCreateUserId;
	}
	public void addCreateUserId(Long in) {
		colCreateUserId.add(in);
	}
	public void addCreateUserId(Collection in) {
		colCreateUserId.addAll(in);
	}
	public Collection getCreateUserIdParams() {
		return colCreateUserId;
	}
	public void setOpCreateTs(FilterBeanOp op) {
		opCreateTs = op;
	}
	public FilterBeanOp getOpCreateTs() {
		return opCreateTs;
	}
	/**
	 * Timestamp attributes take EzDate values. The dates are neither sorted nor compared here, so
	 * they stay in the order they were added.
	 */
	public void addCreateTs(EzDate in) {
		colCreateTs.add(in);
	}
	/**
	 * The raw list lets this overload accept a collection of any element type. Nothing here stops
	 * non-EzDate objects from ending up in the CreateTs list next to EzDate values added singly.
	 */
	public void addCreateTs(Collection in) {
		colCreateTs.addAll(in);
	}
	public Collection getCreateTsParams() {
		return colCreateTs;
	}
	public void setOpUpdateUserId(FilterBeanOp op) {
		opUpdateUserId = op;
	}
	public FilterBeanOp getOpUpdateUserId() {
		return opUpdateUserId;
	}
	/**
	 * The Long overload accepts a long literal through autoboxing, so addUpdateUserId(5L)
	 * compiles. A plain int literal such as 5 does not, because Java does not box int to Long and
	 * an int is not a Collection either.
	 */
	public void addUpdateUserId(Long in) {
		colUpdateUserId.add(in);
	}
	public void addUpdateUserId(Collection in) {
		colUpdateUserId.addAll(in);
	}
	public Collection getUpdateUserIdParams() {
		return colUpdateUserId;
	}
	public void setOpUpdateTs(FilterBeanOp op) {
		opUpdateTs = op;
	}
	public FilterBeanOp getOpUpdateTs() {
		return opUpdateTs;
	}
	public void addUpdateTs(EzDate in) {
		colUpdateTs.add(in);
	}
	public void addUpdateTs(Collection in) {
		colUpdateTs.addAll(in);
	}
	public Collection getUpdateTsParams() {
		return colUpdateTs;
	}
	public void setOpAetcIdTx(FilterBeanOp op) {
		opAetcIdTx = op;
	}
	public FilterBeanOp getOpAetcIdTx() {
		return opAetcIdTx;
	}
	/**
	 * String values are stored exactly as passed, with no trimming or case change. Values that
	 * differ only in case or surrounding spaces become separate entries.
	 */
	public void addAetcIdTx(String in) {
		colAetcIdTx.add(in);
	}
	public void addAetcIdTx(Collection in) {
		colAetcIdTx.addAll(in);
	}
	public Collection getAetcIdTxParams() {
		return colAetcIdTx;
	}
	public void setOpRequiredTs(FilterBeanOp op) {
		opRequiredTs = op;
	}
	public FilterBeanOp getOpRequiredTs() {
		return opRequiredTs;
	}
	/**
	 * Like CreateTs and UpdateTs, RequiredTs keeps EzDate values in call order. An EzDate added
	 * and then changed by its holder is still the same object inside this list.
	 */
	public void addRequiredTs(EzDate in) {
		colRequiredTs.add(in);
	}
	public void addRequiredTs(Collection in) {
		colRequiredTs.addAll(in);
	}
	public Collection getRequiredTsParams() {
		return colRequiredTs;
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
	public void setOpEstimatedCostNo(FilterBeanOp op) {
		opEstimatedCostNo = op;
	}
	public FilterBeanOp getOpEstimatedCostNo() {
		return opEstimatedCostNo;
	}
	/**
	 * addEstimatedCostNo(2.5) boxes to Double, but an int literal does not compile here because
	 * int does not box to Double. Whole amounts need a decimal point or suffix, as in 10.0 or 10d.
	 * Equal amounts added twice are kept twice.
	 */
	public void addEstimatedCostNo(Double in) {
		colEstimatedCostNo.add(in);
	}
	public void addEstimatedCostNo(Collection in) {
		colEstimatedCostNo.addAll(in);
	}
	public Collection getEstimatedCostNoParams() {
		return colEstimatedCostNo;
	}
	public void setOpResponsibilityCd(FilterBeanOp op) {
		opResponsibilityCd = op;
	}
	public FilterBeanOp getOpResponsibilityCd() {
		return opResponsibilityCd;
	}
	public void addResponsibilityCd(String in) {
		colResponsibilityCd.add(in);
	}
	public void addResponsibilityCd(Collection in) {
		colResponsibilityCd.addAll(in);
	}
	public Collection getResponsibilityCdParams() {
		return colResponsibilityCd;
	}
	public void setOpAuthorizedByTx(FilterBeanOp op) {
		opAuthorizedByTx = op;
	}
	public FilterBeanOp getOpAuthorizedByTx() {
		return opAuthorizedByTx;
	}
	public void addAuthorizedByTx(String in) {
		colAuthorizedByTx.add(in);
	}
	public void addAuthorizedByTx(Collection in) {
		colAuthorizedByTx.addAll(in);
	}
	public Collection getAuthorizedByTxParams() {
		return colAuthorizedByTx;
	}
	public void setOpUseExistingReqYn(FilterBeanOp op) {
		opUseExistingReqYn = op;
	}
	public FilterBeanOp getOpUseExistingReqYn() {
		return opUseExistingReqYn;
	}
	/**
	 * The Boolean list can hold true, false or both. Adding both gives two entries, and nothing
	 * collapses or rejects the pair.
	 */
	public void addUseExistingReqYn(Boolean in) {
		colUseExistingReqYn.add(in);
	}
	public void addUseExistingReqYn(Collection in) {
		colUseExistingReqYn.addAll(in);
	}
	public Collection getUseExistingReqYnParams() {
		return colUseExistingReqYn;
	}
	public void setOpRequiredQty(FilterBeanOp op) {
		opRequiredQty = op;
	}
	public FilterBeanOp getOpRequiredQty() {
		return opRequiredQty;
	}
	/**
	 * RequiredQty uses Double like the cost attributes, so the same boxing rule applies:
	 * addRequiredQty(3.0) compiles and addRequiredQty(3) does not.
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
	public void setOpStatusCd(FilterBeanOp op) {
		opStatusCd = op;
	}
	public FilterBeanOp getOpStatusCd() {
		return opStatusCd;
	}
	/**
	 * Codes are plain strings, and the list does not check them against any set of allowed values.
	 */
	public void addStatusCd(String in) {
		colStatusCd.add(in);
	}
	public void addStatusCd(Collection in) {
		colStatusCd.addAll(in);
	}
	public Collection getStatusCdParams() {
		return colStatusCd;
	}
	public void setOpActualCostNo(FilterBeanOp op) {
		opActualCostNo = op;
	}
	public FilterBeanOp getOpActualCostNo() {
		return opActualCostNo;
	}
	public void addActualCostNo(Double in) {
		colActualCostNo.add(in);
	}
	public void addActualCostNo(Collection in) {
		colActualCostNo.addAll(in);
	}
	public Collection getActualCostNoParams() {
		return colActualCostNo;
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
	public void setOpDockTx(FilterBeanOp op) {
		opDockTx = op;
	}
	public FilterBeanOp getOpDockTx() {
		return opDockTx;
	}
	public void addDockTx(String in) {
		colDockTx.add(in);
	}
	public void addDockTx(Collection in) {
		colDockTx.addAll(in);
	}
	public Collection getDockTxParams() {
		return colDockTx;
	}
	public void setOpEzFacilityId(FilterBeanOp op) {
		opEzFacilityId = op;
	}
	public FilterBeanOp getOpEzFacilityId() {
		return opEzFacilityId;
	}
	/**
	 * The facility, ship-to, buyer-supplier and buyer id lists all take Long values through the
	 * single add. A collection of Integer passed to the bulk overload is stored as Integer, since
	 * no conversion is done.
	 */
	public void addEzFacilityId(Long in) {
		colEzFacilityId.add(in);
	}
	public void addEzFacilityId(Collection in) {
		colEzFacilityId.addAll(in);
	}
	public Collection getEzFacilityIdParams() {
		return colEzFacilityId;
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
	public void setOpExFacilityIdTx(FilterBeanOp op) {
		opExFacilityIdTx = op;
	}
	public FilterBeanOp getOpExFacilityIdTx() {
		return opExFacilityIdTx;
	}
	public void addExFacilityIdTx(String in) {
		colExFacilityIdTx.add(in);
	}
	public void addExFacilityIdTx(Collection in) {
		colExFacilityIdTx.addAll(in);
	}
	public Collection getExFacilityIdTxParams() {
		return colExFacilityIdTx;
	}
	/**
	 * Name lists are independent of the matching id lists. Filling colFacilityNm does not touch
	 * colEzFacilityId or its operator, and each keeps its own operator.
	 */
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
	public void setOpExShipToIdTx(FilterBeanOp op) {
		opExShipToIdTx = op;
	}
	public FilterBeanOp getOpExShipToIdTx() {
		return opExShipToIdTx;
	}
	public void addExShipToIdTx(String in) {
		colExShipToIdTx.add(in);
	}
	public void addExShipToIdTx(Collection in) {
		colExShipToIdTx.addAll(in);
	}
	public Collection getExShipToIdTxParams() {
		return colExShipToIdTx;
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
	public void setOpEzBuyerId(FilterBeanOp op) {
		opEzBuyerId = op;
	}
	public FilterBeanOp getOpEzBuyerId() {
		return opEzBuyerId;
	}
	public void addEzBuyerId(Long in) {
		colEzBuyerId.add(in);
	}
	public void addEzBuyerId(Collection in) {
		colEzBuyerId.addAll(in);
	}
	public Collection getEzBuyerIdParams() {
		return colEzBuyerId;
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
	public void addBuyerSupplierNm(Collection in) {
		colBuyerSupplierNm.addAll(in);
	}
	public Collection getBuyerSupplierNmParams() {
		return colBuyerSupplierNm;
	}
	public void setOpExSupplierIdTx(FilterBeanOp op) {
		opExSupplierIdTx = op;
	}
	public FilterBeanOp getOpExSupplierIdTx() {
		return opExSupplierIdTx;
	}
	public void addExSupplierIdTx(String in) {
		colExSupplierIdTx.add(in);
	}
	public void addExSupplierIdTx(Collection in) {
		colExSupplierIdTx.addAll(in);
	}
	public Collection getExSupplierIdTxParams() {
		return colExSupplierIdTx;
	}
	public void setOpReasonSn(FilterBeanOp op) {
		opReasonSn = op;
	}
	public FilterBeanOp getOpReasonSn() {
		return opReasonSn;
	}
	/**
	 * Both reason attributes below take strings. Their lists and operators are separate from the
	 * PfReasonId pair near the top of the class.
	 */
	public void addReasonSn(String in) {
		colReasonSn.add(in);
	}
	public void addReasonSn(Collection in) {
		colReasonSn.addAll(in);
	}
	public Collection getReasonSnParams() {
		return colReasonSn;
	}
	public void setOpReasonNm(FilterBeanOp op) {
		opReasonNm = op;
	}
	public FilterBeanOp getOpReasonNm() {
		return opReasonNm;
	}
	public void addReasonNm(String in) {
		colReasonNm.add(in);
	}
	public void addReasonNm(Collection in) {
		colReasonNm.addAll(in);
	}
	public Collection getReasonNmParams() {
		return colReasonNm;
	}
	public void setOpPtBuyerPartMstrId(FilterBeanOp op) {
		opPtBuyerPartMstrId = op;
	}
	public FilterBeanOp getOpPtBuyerPartMstrId() {
		return opPtBuyerPartMstrId;
	}
	/**
	 * PtBuyerPartMstrId takes Long values, unlike the two part-number attributes after it, which
	 * take strings.
	 */
	public void addPtBuyerPartMstrId(Long in) {
		colPtBuyerPartMstrId.add(in);
	}
	public void addPtBuyerPartMstrId(Collection in) {
		colPtBuyerPartMstrId.addAll(in);
	}
	public Collection getPtBuyerPartMstrIdParams() {
		return colPtBuyerPartMstrId;
	}
	public void setOpBarCodePartNoTx(FilterBeanOp op) {
		opBarCodePartNoTx = op;
	}
	public FilterBeanOp getOpBarCodePartNoTx() {
		return opBarCodePartNoTx;
	}
	public void addBarCodePartNoTx(String in) {
		colBarCodePartNoTx.add(in);
	}
	public void addBarCodePartNoTx(Collection in) {
		colBarCodePartNoTx.addAll(in);
	}
	public Collection getBarCodePartNoTxParams() {
		return colBarCodePartNoTx;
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
	public void setOpCarrierNm(FilterBeanOp op) {
		opCarrierNm = op;
	}
	public FilterBeanOp getOpCarrierNm() {
		return opCarrierNm;
	}
	public void addCarrierNm(String in) {
		colCarrierNm.add(in);
	}
	public void addCarrierNm(Collection in) {
		colCarrierNm.addAll(in);
	}
	public Collection getCarrierNmParams() {
		return colCarrierNm;
	}
	public void setOpLoginIdTx(FilterBeanOp op) {
		opLoginIdTx = op;
	}
	public FilterBeanOp getOpLoginIdTx() {
		return opLoginIdTx;
	}
	public void addLoginIdTx(String in) {
		colLoginIdTx.add(in);
	}
	public void addLoginIdTx(Collection in) {
		colLoginIdTx.addAll(in);
	}
	public Collection getLoginIdTxParams() {
		return colLoginIdTx;
	}
	public void setOpUserNm(FilterBeanOp op) {
		opUserNm = op;
	}
	public FilterBeanOp getOpUserNm() {
		return opUserNm;
	}
	public void addUserNm(String in) {
		colUserNm.add(in);
	}
	public void addUserNm(Collection in) {
		colUserNm.addAll(in);
	}
	public Collection getUserNmParams() {
		return colUserNm;
	}
	public void setOpInCurrencyId(FilterBeanOp op) {
		opInCurrencyId = op;
	}
	public FilterBeanOp getOpInCurrencyId() {
		return opInCurrencyId;
	}
	/**
	 * InCurrencyId takes Long values while CurrencySn below takes strings. The two lists therefore
	 * hold different element types and are filled and cleared separately.
	 */
	public void addInCurrencyId(Long in) {
		colInCurrencyId.add(in);
	}
	public void addInCurrencyId(Collection in) {
		colInCurrencyId.addAll(in);
	}
	public Collection getInCurrencyIdParams() {
		return colInCurrencyId;
	}
	public void setOpCurrencySn(FilterBeanOp op) {
		opCurrencySn = op;
	}
	public FilterBeanOp getOpCurrencySn() {
		return opCurrencySn;
	}
	public void addCurrencySn(String in) {
		colCurrencySn.add(in);
	}
	public void addCurrencySn(Collection in) {
		colCurrencySn.addAll(in);
	}
	/**
	 * The last Params getter. Like the others it exposes the live list that resetOps clears in
	 * place.
	 */
	public Collection getCurrencySnParams() {
		return colCurrencySn;
	}
	/**
	 * Restores the state set at construction for every operator and list of this class. Each
	 * operator becomes IS_EQUAL and each list is emptied through clear, so list references handed
	 * out earlier see the emptying. Single values held by the parent are left as they are. After
	 * this call toString can still report attributes whose parent value is non-null, now paired
	 * with IS_EQUAL.
	 */
	public void resetOps(){
		opPfAuthorizationId = FilterBeanOp.IS_EQUAL;
		colPfAuthorizationId.clear();
		opPfReasonId = FilterBeanOp.IS_EQUAL;
		colPfReasonId.clear();
		opPfCarrierId = FilterBeanOp.IS_EQUAL;
		colPfCarrierId.clear();
		opRlDemandId = FilterBeanOp.IS_EQUAL;
		colRlDemandId.clear();
		opScShipperHdrId = FilterBeanOp.IS_EQUAL;
		colScShipperHdrId.clear();
		opEzNoteId = FilterBeanOp.IS_EQUAL;
		colEzNoteId.clear();
		opCreateUserId = FilterBeanOp.IS_EQUAL;
		colCreateUserId.clear();
		opCreateTs = FilterBeanOp.IS_EQUAL;
		colCreateTs.clear();
		opUpdateUserId = FilterBeanOp.IS_EQUAL;
		colUpdateUserId.clear();
		opUpdateTs = FilterBeanOp.IS_EQUAL;
		colUpdateTs.clear();
		opAetcIdTx = FilterBeanOp.IS_EQUAL;
		colAetcIdTx.clear();
		opRequiredTs = FilterBeanOp.IS_EQUAL;
		colRequiredTs.clear();
		opPublishTs = FilterBeanOp.IS_EQUAL;
		colPublishTs.clear();
		opEstimatedCostNo = FilterBeanOp.IS_EQUAL;
		colEstimatedCostNo.clear();
		opResponsibilityCd = FilterBeanOp.IS_EQUAL;
		colResponsibilityCd.clear();
		opAuthorizedByTx = FilterBeanOp.IS_EQUAL;
		colAuthorizedByTx.clear();
		opUseExistingReqYn = FilterBeanOp.IS_EQUAL;
		colUseExistingReqYn.clear();
		opRequiredQty = FilterBeanOp.IS_EQUAL;
		colRequiredQty.clear();
		opStatusCd = FilterBeanOp.IS_EQUAL;
		colStatusCd.clear();
		opActualCostNo = FilterBeanOp.IS_EQUAL;
		colActualCostNo.clear();
		opPullSignalTx = FilterBeanOp.IS_EQUAL;
		colPullSignalTx.clear();
		opDockTx = FilterBeanOp.IS_EQUAL;
		colDockTx.clear();
		opEzFacilityId = FilterBeanOp.IS_EQUAL;
		colEzFacilityId.clear();
		opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
		colEzBuyerSupplierId.clear();
		opEzShipToId = FilterBeanOp.IS_EQUAL;
		colEzShipToId.clear();
		opExFacilityIdTx = FilterBeanOp.IS_EQUAL;
		colExFacilityIdTx.clear();
		opFacilityNm = FilterBeanOp.IS_EQUAL;
		colFacilityNm.clear();
		opExShipToIdTx = FilterBeanOp.IS_EQUAL;
		colExShipToIdTx.clear();
		opShipToNm = FilterBeanOp.IS_EQUAL;
		colShipToNm.clear();
		opEzBuyerId = FilterBeanOp.IS_EQUAL;
		colEzBuyerId.clear();
		opBuyerSupplierNm = FilterBeanOp.IS_EQUAL;
		colBuyerSupplierNm.clear();
		opExSupplierIdTx = FilterBeanOp.IS_EQUAL;
		colExSupplierIdTx.clear();
		opReasonSn = FilterBeanOp.IS_EQUAL;
		colReasonSn.clear();
		opReasonNm = FilterBeanOp.IS_EQUAL;
		colReasonNm.clear();
		opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;
		colPtBuyerPartMstrId.clear();
		opBarCodePartNoTx = FilterBeanOp.IS_EQUAL;
		colBarCodePartNoTx.clear();
		opBuyerPartNoTx = FilterBeanOp.IS_EQUAL;
		colBuyerPartNoTx.clear();
		opCarrierNm = FilterBeanOp.IS_EQUAL;
		colCarrierNm.clear();
		opLoginIdTx = FilterBeanOp.IS_EQUAL;
		colLoginIdTx.clear();
		opUserNm = FilterBeanOp.IS_EQUAL;
		colUserNm.clear();
		opInCurrencyId = FilterBeanOp.IS_EQUAL;
		colInCurrencyId.clear();
		// The CurrencySn pair is the last. An attribute added to this class needs its own two
		// lines here, or its operator and values survive resetOps.
		opCurrencySn = FilterBeanOp.IS_EQUAL;
		colCurrencySn.clear();
	}
	/**
	 * Builds a one-line description: the prefix below, then one section per attribute in
	 * declaration order, then a final period. A section appears when the parent's single value is
	 * non-null, or when the operator equals IS_NULL or IS_NOT_NULL. Those two operators bring
	 * their section in even when the value is null. The col lists are never printed. With nothing
	 * set and all operators at IS_EQUAL, the result is exactly "PfTrendAnalysisView filter:.".
	 */
	public String toString(){
		StringBuffer sb = new StringBuffer("PfTrendAnalysisView filter:");
		// The test reads the inherited field directly, while the printed value comes from
		// getPfAuthorizationId. Example: with the field set to 12 and the operator left at
		// IS_EQUAL, the section reads PfAuthorizationId=[12];op=[...], where the op brackets hold
		// whatever getOpName returns. With the field null and the operator IS_EQUAL, the section
		// is skipped.
		if(PfAuthorizationId != null 
			|| (opPfAuthorizationId.equals(FilterBeanOp.IS_NULL) || opPfAuthorizationId.equals(FilterBeanOp.IS_NOT_NULL))){
			sb.append("PfAuthorizationId=[");
			// A null returned by the getter is appended as the four letters null. This can happen
			// when the section was entered only because the operator is IS_NULL or IS_NOT_NULL.
			sb.append(getPfAuthorizationId());
			sb.append("];op=[");
			sb.append(opPfAuthorizationId.getOpName());
			// Every section ends with a comma and a space, the last one included. So once any
			// section is written, the string ends with those two characters followed by the
			// closing period.
			sb.append("], ");
		}
		if(PfReasonId != null 
			|| (opPfReasonId.equals(FilterBeanOp.IS_NULL) || opPfReasonId.equals(FilterBeanOp.IS_NOT_NULL))){
			sb.append("PfReasonId=[");
			sb.append(getPfReasonId());
			sb.append("];op=[");
			sb.append(opPfReasonId.getOpName());
			sb.append("], ");
		}
		if(PfCarrierId != null 
			|| (opPfCarrierId.equals(FilterBeanOp.IS_NULL) || opPfCarrierId.equals(FilterBeanOp.IS_NOT_NULL))){
			sb.append("PfCarrierId=[");
			sb.append(getPfCarrierId());
			sb.append("];op=[");
			sb.append(opPfCarrierId.getOpName());
			sb.append("], ");
		}
		if(RlDemandId != null 
			|| (opRlDemandId.equals(FilterBeanOp.IS_NULL) || opRlDemandId.equals(FilterBeanOp.IS_NOT_NULL))){
			sb.append("RlDemandId=[");
			sb.append(getRlDemandId());
			sb.append("];op=[");
			sb.append(opRlDemandId.getOpName());
			sb.append("], ");
		}
		if(ScShipperHdrId != null 
			|| (opScShipperHdrId.equals(FilterBeanOp.IS_NULL) || opScShipperHdrId.equals(FilterBeanOp.IS_NOT_NULL))){
			sb.append("ScShipperHdrId=[");
			sb.append(getScShipperHdrId());
			sb.append("];op=[");
			sb.append(opScShipperHdrId.getOpName());
			sb.append("], ");
		}
		if(EzNoteId != null 
			|| (opEzNoteId.equals(FilterBeanOp.IS_NULL) || opEzNoteId.equals(FilterBeanOp.IS_NOT_NULL))){
			sb.append("EzNoteId=[");
			sb.append(getEzNoteId());
			sb.append("];op=[");
			sb.append(opEzNoteId.getOpName());
			sb.append("], ");
		}
		if(CreateUserId != null 
			|| (opCreateUserId.equals(FilterBeanOp.IS_NULL) || opCreateUserId.equals(FilterBeanOp.IS_NOT_NULL))){
			sb.append("CreateUserId=[");
			sb.append(getCreateUserId());
			sb.append("];op=[");
			sb.append(opCreateUserId.getOpName());
			sb.append("], ");
		}
		// Timestamp sections use the same test as the id sections. Their text is whatever
		// StringBuffer.append makes of the value the parent getter returns.
		if(CreateTs != null 
			|| (opCreateTs.equals(FilterBeanOp.IS_NULL) || opCreateTs.equals(FilterBeanOp.IS_NOT_NULL))){
			sb.append("CreateTs=[");
			sb.append(getCreateTs());
			sb.append("];op=[");
			sb.append(opCreateTs.getOpName());
			sb.append("], ");
		}
		if(UpdateUserId != null 
			|| (opUpdateUserId.equals(FilterBeanOp.IS_NULL) || opUpdateUserId.equals(FilterBeanOp.IS_NOT_NULL))){
			sb.append("UpdateUserId=[");
			sb.append(getUpdateUserId());
			sb.append("];op=[");
			sb.append(opUpdateUserId.getOpName());
			sb.append("], ");
		}
		if(UpdateTs != null 
			|| (opUpdateTs.equals(FilterBeanOp.IS_NULL) || opUpdateTs.equals(FilterBeanOp.IS_NOT_NULL))){
			sb.append("UpdateTs=[");
			sb.append(getUpdateTs());
			sb.append("];op=[");
			sb.append(opUpdateTs.getOpName());
			sb.append("], ");
		}
		if(AetcIdTx != null 
			|| (opAetcIdTx.equals(FilterBeanOp.IS_NULL) || opAetcIdTx.equals(FilterBeanOp.IS_NOT_NULL))){
			sb.append("AetcIdTx=[");
			sb.append(getAetcIdTx());
			sb.append("];op=[");
			sb.append(opAetcIdTx.getOpName());
			sb.append("], ");
		}
		if(RequiredTs != null 
			|| (opRequiredTs.equals(FilterBeanOp.IS_NULL) || opRequiredTs.equals(FilterBeanOp.IS_NOT_NULL))){
			sb.append("RequiredTs=[");
			sb.append(getRequiredTs());
			sb.append("];op=[");
			sb.append(opRequiredTs.getOpName());
			sb.append("], ");
		}
		if(PublishTs != null 
			|| (opPublishTs.equals(FilterBeanOp.IS_NULL) || opPublishTs.equals(FilterBeanOp.IS_NOT_NULL))){
			sb.append("PublishTs=[");
			sb.append(getPublishTs());
			sb.append("];op=[");
			sb.append(opPublishTs.getOpName());
			sb.append("], ");
		}
		if(EstimatedCostNo != null 
			|| (opEstimatedCostNo.equals(FilterBeanOp.IS_NULL) || opEstimatedCostNo.equals(FilterBeanOp.IS_NOT_NULL))){
			sb.append("EstimatedCostNo=[");
			sb.append(getEstimatedCostNo());
			sb.append("];op=[");
			sb.append(opEstimatedCostNo.getOpName());
			sb.append("], ");
		}
		if(ResponsibilityCd != null 
			|| (opResponsibilityCd.equals(FilterBeanOp.IS_NULL) || opResponsibilityCd.equals(FilterBeanOp.IS_NOT_NULL))){
			sb.append("ResponsibilityCd=[");
			sb.append(getResponsibilityCd());
			sb.append("];op=[");
			sb.append(opResponsibilityCd.getOpName());
			sb.append("], ");
		}
		if(AuthorizedByTx != null 
			|| (opAuthorizedByTx.equals(FilterBeanOp.IS_NULL) || opAuthorizedByTx.equals(FilterBeanOp.IS_NOT_NULL))){
			sb.append("AuthorizedByTx=[");
			sb.append(getAuthorizedByTx());
			sb.append("];op=[");
			sb.append(opAuthorizedByTx.getOpName());
			sb.append("], ");
		}
		// Any non-null value passes this test, including false or zero. Only a null value with an
		// operator other than IS_NULL or IS_NOT_NULL suppresses a section.
		if(UseExistingReqYn != null 
			|| (opUseExistingReqYn.equals(FilterBeanOp.IS_NULL) || opUseExistingReqYn.equals(FilterBeanOp.IS_NOT_NULL))){
			sb.append("UseExistingReqYn=[");
			sb.append(getUseExistingReqYn());
			sb.append("];op=[");
			sb.append(opUseExistingReqYn.getOpName());
			sb.append("], ");
		}
		if(RequiredQty != null 
			|| (opRequiredQty.equals(FilterBeanOp.IS_NULL) || opRequiredQty.equals(FilterBeanOp.IS_NOT_NULL))){
			sb.append("RequiredQty=[");
			sb.append(getRequiredQty());
			sb.append("];op=[");
			sb.append(opRequiredQty.getOpName());
			sb.append("], ");
		}
		if(StatusCd != null 
			|| (opStatusCd.equals(FilterBeanOp.IS_NULL) || opStatusCd.equals(FilterBeanOp.IS_NOT_NULL))){
			sb.append("StatusCd=[");
			sb.append(getStatusCd());
			sb.append("];op=[");
			sb.append(opStatusCd.getOpName());
			sb.append("], ");
		}
		if(ActualCostNo != null 
			|| (opActualCostNo.equals(FilterBeanOp.IS_NULL) || opActualCostNo.equals(FilterBeanOp.IS_NOT_NULL))){
			sb.append("ActualCostNo=[");
			sb.append(getActualCostNo());
			sb.append("];op=[");
			sb.append(opActualCostNo.getOpName());
			sb.append("], ");
		}
		if(PullSignalTx != null 
			|| (opPullSignalTx.equals(FilterBeanOp.IS_NULL) || opPullSignalTx.equals(FilterBeanOp.IS_NOT_NULL))){
			sb.append("PullSignalTx=[");
			sb.append(getPullSignalTx());
			sb.append("];op=[");
			sb.append(opPullSignalTx.getOpName());
			sb.append("], ");
		}
		if(DockTx != null 
			|| (opDockTx.equals(FilterBeanOp.IS_NULL) || opDockTx.equals(FilterBeanOp.IS_NOT_NULL))){
			sb.append("DockTx=[");
			sb.append(getDockTx());
			sb.append("];op=[");
			sb.append(opDockTx.getOpName());
			sb.append("], ");
		}
		if(EzFacilityId != null 
			|| (opEzFacilityId.equals(FilterBeanOp.IS_NULL) || opEzFacilityId.equals(FilterBeanOp.IS_NOT_NULL))){
			sb.append("EzFacilityId=[");
			sb.append(getEzFacilityId());
			sb.append("];op=[");
			sb.append(opEzFacilityId.getOpName());
			sb.append("], ");
		}
		if(EzBuyerSupplierId != null 
			|| (opEzBuyerSupplierId.equals(FilterBeanOp.IS_NULL) || opEzBuyerSupplierId.equals(FilterBeanOp.IS_NOT_NULL))){
			sb.append("EzBuyerSupplierId=[");
			sb.append(getEzBuyerSupplierId());
			sb.append("];op=[");
			sb.append(opEzBuyerSupplierId.getOpName());
			sb.append("], ");
		}
		if(EzShipToId != null 
			|| (opEzShipToId.equals(FilterBeanOp.IS_NULL) || opEzShipToId.equals(FilterBeanOp.IS_NOT_NULL))){
			sb.append("EzShipToId=[");
			sb.append(getEzShipToId());
			sb.append("];op=[");
			sb.append(opEzShipToId.getOpName());
			sb.append("], ");
		}
		if(ExFacilityIdTx != null 
			|| (opExFacilityIdTx.equals(FilterBeanOp.IS_NULL) || opExFacilityIdTx.equals(FilterBeanOp.IS_NOT_NULL))){
			sb.append("ExFacilityIdTx=[");
			sb.append(getExFacilityIdTx());
			sb.append("];op=[");
			sb.append(opExFacilityIdTx.getOpName());
			sb.append("], ");
		}
		if(FacilityNm != null 
			|| (opFacilityNm.equals(FilterBeanOp.IS_NULL) || opFacilityNm.equals(FilterBeanOp.IS_NOT_NULL))){
			sb.append("FacilityNm=[");
			sb.append(getFacilityNm());
			sb.append("];op=[");
			sb.append(opFacilityNm.getOpName());
			sb.append("], ");
		}
		if(ExShipToIdTx != null 
			|| (opExShipToIdTx.equals(FilterBeanOp.IS_NULL) || opExShipToIdTx.equals(FilterBeanOp.IS_NOT_NULL))){
			sb.append("ExShipToIdTx=[");
			sb.append(getExShipToIdTx());
			sb.append("];op=[");
			sb.append(opExShipToIdTx.getOpName());
			sb.append("], ");
		}
		if(ShipToNm != null 
			|| (opShipToNm.equals(FilterBeanOp.IS_NULL) || opShipToNm.equals(FilterBeanOp.IS_NOT_NULL))){
			sb.append("ShipToNm=[");
			sb.append(getShipToNm());
			sb.append("];op=[");
			sb.append(opShipToNm.getOpName());
			sb.append("], ");
		}
		if(EzBuyerId != null 
			|| (opEzBuyerId.equals(FilterBeanOp.IS_NULL) || opEzBuyerId.equals(FilterBeanOp.IS_NOT_NULL))){
			sb.append("EzBuyerId=[");
			sb.append(getEzBuyerId());
			sb.append("];op=[");
			sb.append(opEzBuyerId.getOpName());
			sb.append("], ");
		}
		if(BuyerSupplierNm != null 
			|| (opBuyerSupplierNm.equals(FilterBeanOp.IS_NULL) || opBuyerSupplierNm.equals(FilterBeanOp.IS_NOT_NULL))){
			sb.append("BuyerSupplierNm=[");
			sb.append(getBuyerSupplierNm());
			sb.append("];op=[");
			sb.append(opBuyerSupplierNm.getOpName());
			sb.append("], ");
		}
		if(ExSupplierIdTx != null 
			|| (opExSupplierIdTx.equals(FilterBeanOp.IS_NULL) || opExSupplierIdTx.equals(FilterBeanOp.IS_NOT_NULL))){
			sb.append("ExSupplierIdTx=[");
			sb.append(getExSupplierIdTx());
			sb.append("];op=[");
			sb.append(opExSupplierIdTx.getOpName());
			sb.append("], ");
		}
		if(ReasonSn != null 
			|| (opReasonSn.equals(FilterBeanOp.IS_NULL) || opReasonSn.equals(FilterBeanOp.IS_NOT_NULL))){
			sb.append("ReasonSn=[");
			sb.append(getReasonSn());
			sb.append("];op=[");
			sb.append(opReasonSn.getOpName());
			sb.append("], ");
		}
		if(ReasonNm != null 
			|| (opReasonNm.equals(FilterBeanOp.IS_NULL) || opReasonNm.equals(FilterBeanOp.IS_NOT_NULL))){
			sb.append("ReasonNm=[");
			sb.append(getReasonNm());
			sb.append("];op=[");
			sb.append(opReasonNm.getOpName());
			sb.append("], ");
		}
		if(PtBuyerPartMstrId != null 
			|| (opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NULL) || opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NOT_NULL))){
			sb.append("PtBuyerPartMstrId=[");
			sb.append(getPtBuyerPartMstrId());
			sb.append("];op=[");
			sb.append(opPtBuyerPartMstrId.getOpName());
			sb.append("], ");
		}
		if(BarCodePartNoTx != null 
			|| (opBarCodePartNoTx.equals(FilterBeanOp.IS_NULL) || opBarCodePartNoTx.equals(FilterBeanOp.IS_NOT_NULL))){
			sb.append("BarCodePartNoTx=[");
			sb.append(getBarCodePartNoTx());
			sb.append("];op=[");
			sb.append(opBarCodePartNoTx.getOpName());
			sb.append("], ");
		}
		if(BuyerPartNoTx != null 
			|| (opBuyerPartNoTx.equals(FilterBeanOp.IS_NULL) || opBuyerPartNoTx.equals(FilterBeanOp.IS_NOT_NULL))){
			sb.append("BuyerPartNoTx=[");
			sb.append(getBuyerPartNoTx());
			sb.append("];op=[");
			sb.append(opBuyerPartNoTx.getOpName());
			sb.append("], ");
		}
		if(CarrierNm != null 
			|| (opCarrierNm.equals(FilterBeanOp.IS_NULL) || opCarrierNm.equals(FilterBeanOp.IS_NOT_NULL))){
			sb.append("CarrierNm=[");
			sb.append(getCarrierNm());
			sb.append("];op=[");
			sb.append(opCarrierNm.getOpName());
			sb.append("], ");
		}
		if(LoginIdTx != null 
			|| (opLoginIdTx.equals(FilterBeanOp.IS_NULL) || opLoginIdTx.equals(FilterBeanOp.IS_NOT_NULL))){
			sb.append("LoginIdTx=[");
			sb.append(getLoginIdTx());
			sb.append("];op=[");
			sb.append(opLoginIdTx.getOpName());
			sb.append("], ");
		}
		if(UserNm != null 
			|| (opUserNm.equals(FilterBeanOp.IS_NULL) || opUserNm.equals(FilterBeanOp.IS_NOT_NULL))){
			sb.append("UserNm=[");
			sb.append(getUserNm());
			sb.append("];op=[");
			sb.append(opUserNm.getOpName());
			sb.append("], ");
		}
		if(InCurrencyId != null 
			|| (opInCurrencyId.equals(FilterBeanOp.IS_NULL) || opInCurrencyId.equals(FilterBeanOp.IS_NOT_NULL))){
			sb.append("InCurrencyId=[");
			sb.append(getInCurrencyId());
			sb.append("];op=[");
			sb.append(opInCurrencyId.getOpName());
			sb.append("], ");
		}
		// The last section. The checks have no else branches, so each attribute is tested on its
		// own and many sections can appear in one string.
		if(CurrencySn != null 
			|| (opCurrencySn.equals(FilterBeanOp.IS_NULL) || opCurrencySn.equals(FilterBeanOp.IS_NOT_NULL))){
			sb.append("CurrencySn=[");
			sb.append(getCurrencySn());
			sb.append("];op=[");
			sb.append(opCurrencySn.getOpName());
			sb.append("], ");
		}
		// The period always follows the prefix or the last section's trailing comma and space. A
		// filter with CurrencySn set to x therefore ends in CurrencySn=[x];op=[...], with the
		// period after it.
		sb.append('.');
		return sb.toString();
	}
	/**
	 * Delegates to the parent, which compares every field by reflection, so the operators and
	 * value lists of this class take part in equality too.
	 */
	public boolean equals(Object obj){
		return super.equals(obj);
	}
	/**
	 * Matches equals: the parent hashes every field by reflection, the operators and value lists
	 * of this class included.
	 */
	public int hashCode(){
		return super.hashCode();
	}
}
