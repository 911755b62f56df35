/*
 * Holds query criteria for PoHdrDetailView rows by extending that row bean. The inherited fields
 * carry one value per column, and this class adds, for each of the same 41 columns, a FilterBeanOp
 * that starts as IS_EQUAL and an ArrayList of extra parameter values. Callers pick a column's
 * operator with setOpX, append values with either addX overload, and readers get them back through
 * getOpX and getXParams. resetOps returns every operator and list to its starting state but leaves
 * the inherited values alone. toString reports only the inherited values with their operators, and
 * equality and hashing are left to the parent bean.
 */
package com.zalvoto.supplyWeb.dao.po;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * No constructor is declared here, so a new filter starts with every operator at IS_EQUAL and
 * every parameter list empty, while the inherited column values start however the parent bean sets
 * them; instances are mutable and each getter below hands out live state.
 */
public class PoHdrDetailViewFilterBean extends PoHdrDetailViewBean {
	/**
	 * Each op field pairs by name with one inherited column field and one col list below. All 41
	 * operators start as IS_EQUAL here, and resetOps writes back this same value, so a change to
	 * the default has to be made in both places to keep a fresh filter and a reset filter alike.
	 */
	protected FilterBeanOp opPoDetailId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPoHeaderId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzFacilitySupplierId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzFacilityId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzOrderMeasureTypeId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzShipToId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzBuyerId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPoStatusId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzSupplierId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opDPoLineNoTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opDOrderQtyAm = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opDUnitPriceAm = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opDPriceUnitOfMsrTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opDStatusDt = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opDRequireDt = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opDBackorderDt = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opDBackorderQtyAm = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opDOrderUnitOfMsrTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEngLvlTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opDockTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opModelIdTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opDisplayOnlyYn = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opExtendedPriceAm = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opHTestYn = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opHViewedYn = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opHClosedYn = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opHPoDt = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opHPoNoTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opHOrderNo = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opHCreateTs = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opBpBuyerPartNoTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opFDescr = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opBuyerSupplierNm = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opShipToNm = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opContactNameTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opContactPhoneTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opContactFaxTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opContactEmailTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opInCurrencyId = FilterBeanOp.IS_EQUAL;
	/**
	 * Each instance builds its own lists here, so separate filter objects do not share parameter
	 * storage. The lists are raw Collections, keep insertion order and keep duplicates: adding 7L
	 * twice to colPoDetailId leaves two entries, both returned by getPoDetailIdParams.
	 */
	protected Collection colPoDetailId = new ArrayList();
	protected Collection colPoHeaderId = new ArrayList();
	protected Collection colPtBuyerPartMstrId = new ArrayList();
	protected Collection colEzFacilitySupplierId = new ArrayList();
	protected Collection colEzFacilityId = new ArrayList();
	protected Collection colEzOrderMeasureTypeId = new ArrayList();
	protected Collection colEzShipToId = new ArrayList();
	protected Collection colEzBuyerId = new ArrayList();
	protected Collection colPoStatusId = new ArrayList();
	protected Collection colEzBuyerSupplierId = new ArrayList();
	protected Collection colEzSupplierId = new ArrayList();
	protected Collection colDPoLineNoTx = new ArrayList();
	protected Collection colDOrderQtyAm = new ArrayList();
	protected Collection colDUnitPriceAm = new ArrayList();
	protected Collection colDPriceUnitOfMsrTx = new ArrayList();
	protected Collection colDStatusDt = new ArrayList();
	protected Collection colDRequireDt = new ArrayList();
	protected Collection colDBackorderDt = new ArrayList();
	protected Collection colDBackorderQtyAm = new ArrayList();
	protected Collection colDOrderUnitOfMsrTx = new ArrayList();
	protected Collection colEngLvlTx = new ArrayList();
	protected Collection colDockTx = new ArrayList();
	protected Collection colModelIdTx = new ArrayList();
	protected Collection colDisplayOnlyYn = new ArrayList();
	protected Collection colExtendedPriceAm = new ArrayList();
	protected Collection colHTestYn = new ArrayList();
	protected Collection colHViewedYn = new ArrayList();
	protected Collection colHClosedYn = new ArrayList();
	protected Collection colHPoDt = new ArrayList();
	protected Collection colHPoNoTx = new ArrayList();
	protected Collection colHOrderNo = new ArrayList();
	protected Collection colHCreateTs = new ArrayList();
	protected Collection colBpBuyerPartNoTx = new ArrayList();
	protected Collection colFDescr = new ArrayList();
	protected Collection colBuyerSupplierNm = new ArrayList();
	protected Collection colShipToNm = new ArrayList();
	protected Collection colContactNameTx = new ArrayList();
	protected Collection colContactPhoneTx = new ArrayList();
	protected Collection colContactFaxTx = new ArrayList();
	protected Collection colContactEmailTx = new ArrayList();
	protected Collection colInCurrencyId = new ArrayList();

	/**
	 * The operator is stored as given, with no null check; toString dereferences opPoDetailId
	 * whenever the inherited PoDetailId is null, so a non-null operator is expected in that case
	 * or toString throws NullPointerException.
	 */
	public void setOpPoDetailId(FilterBeanOp op) {
		opPoDetailId=op;
	}
	
	/**
	 * Until setOpPoDetailId is called, or after resetOps, this returns IS_EQUAL.
	 */
	public FilterBeanOp getOpPoDetailId() {
		return opPoDetailId;
	}
	
	/**
	 * Appends one Long without checking for null or duplicates; a null Long reference is stored as
	 * a null element because ArrayList accepts nulls.
	 */
	public void addPoDetailId(Long in) {
		colPoDetailId.add(in);
	}
	
	/**
	 * Appends every element of the argument in its iteration order via ArrayList.addAll, which
	 * iterates the argument, so a null collection throws NullPointerException. Because the
	 * parameter is a raw Collection, element types are not checked: a collection of Strings is
	 * accepted here too.
	 */
	public void addPoDetailId(Collection in) {
		colPoDetailId.addAll(in);
	}

	/**
	 * Returns the live list rather than a copy, so elements a caller adds or removes through this
	 * reference change the filter itself, and a later resetOps empties a list the caller may still
	 * be holding.
	 */
	public Collection getPoDetailIdParams() {
		return colPoDetailId;
	}

	/**
	 * Same five-method pattern, for Long PoHeaderId values; the list is separate, so values added
	 * here never appear among the PoDetailId parameters even though both columns hold Long.
	 */
	public void setOpPoHeaderId(FilterBeanOp op) {
		opPoHeaderId=op;
	}
	
	public FilterBeanOp getOpPoHeaderId() {
		return opPoHeaderId;
	}
	
	public void addPoHeaderId(Long in) {
		colPoHeaderId.add(in);
	}
	
	public void addPoHeaderId(Collection in) {
		colPoHeaderId.addAll(in);
	}

	public Collection getPoHeaderIdParams() {
		return colPoHeaderId;
	}

	/**
	 * The Collection overload loads many keys in one call, appended in the argument's order:
	 * adding [3, 1] and then [2] gives [3, 1, 2].
	 */
	public void setOpPtBuyerPartMstrId(FilterBeanOp op) {
		opPtBuyerPartMstrId=op;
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

	/**
	 * EzFacilitySupplierId has its own operator and list, independent of EzFacilityId and
	 * EzSupplierId; setting one leaves the others at their own values.
	 */
	public void setOpEzFacilitySupplierId(FilterBeanOp op) {
		opEzFacilitySupplierId=op;
	}
	
	public FilterBeanOp getOpEzFacilitySupplierId() {
		return opEzFacilitySupplierId;
	}
	
	public void addEzFacilitySupplierId(Long in) {
		colEzFacilitySupplierId.add(in);
	}
	
	public void addEzFacilitySupplierId(Collection in) {
		colEzFacilitySupplierId.addAll(in);
	}

	public Collection getEzFacilitySupplierIdParams() {
		return colEzFacilitySupplierId;
	}

	/**
	 * The single-value overload takes Long, so a plain int literal does not compile:
	 * addEzFacilityId(5) matches neither overload, while addEzFacilityId(5L) boxes to Long.
	 */
	public void setOpEzFacilityId(FilterBeanOp op) {
		opEzFacilityId=op;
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

	/**
	 * Stored Long values are not range-checked, so zero or negative values are kept exactly as
	 * passed.
	 */
	public void setOpEzOrderMeasureTypeId(FilterBeanOp op) {
		opEzOrderMeasureTypeId=op;
	}
	
	public FilterBeanOp getOpEzOrderMeasureTypeId() {
		return opEzOrderMeasureTypeId;
	}
	
	public void addEzOrderMeasureTypeId(Long in) {
		colEzOrderMeasureTypeId.add(in);
	}
	
	public void addEzOrderMeasureTypeId(Collection in) {
		colEzOrderMeasureTypeId.addAll(in);
	}

	public Collection getEzOrderMeasureTypeIdParams() {
		return colEzOrderMeasureTypeId;
	}

	/**
	 * EzShipToId and the ShipToNm column further down each keep their own operator and list, so a
	 * filter on one does not imply a filter on the other.
	 */
	public void setOpEzShipToId(FilterBeanOp op) {
		opEzShipToId=op;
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

	/**
	 * The op and col fields are protected, so outside subclasses and this package the getters are
	 * the only way to read them.
	 */
	public void setOpEzBuyerId(FilterBeanOp op) {
		opEzBuyerId=op;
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

	/**
	 * Adding several values, e.g. 1L then 4L, only stores them in that order; this class does not
	 * combine them with opPoStatusId or with the inherited PoStatusId.
	 */
	public void setOpPoStatusId(FilterBeanOp op) {
		opPoStatusId=op;
	}
	
	public FilterBeanOp getOpPoStatusId() {
		return opPoStatusId;
	}
	
	public void addPoStatusId(Long in) {
		colPoStatusId.add(in);
	}
	
	public void addPoStatusId(Collection in) {
		colPoStatusId.addAll(in);
	}

	public Collection getPoStatusIdParams() {
		return colPoStatusId;
	}

	/**
	 * EzBuyerSupplierId is independent of the BuyerSupplierNm column below; each has its own
	 * operator and list.
	 */
	public void setOpEzBuyerSupplierId(FilterBeanOp op) {
		opEzBuyerSupplierId=op;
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

	public void setOpEzSupplierId(FilterBeanOp op) {
		opEzSupplierId=op;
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

	/**
	 * First String-typed column: values are stored exactly as passed, with no trimming, case
	 * folding or empty-string check, so "10" and " 10" are two different parameters.
	 */
	public void setOpDPoLineNoTx(FilterBeanOp op) {
		opDPoLineNoTx=op;
	}
	
	public FilterBeanOp getOpDPoLineNoTx() {
		return opDPoLineNoTx;
	}
	
	public void addDPoLineNoTx(String in) {
		colDPoLineNoTx.add(in);
	}
	
	public void addDPoLineNoTx(Collection in) {
		colDPoLineNoTx.addAll(in);
	}

	public Collection getDPoLineNoTxParams() {
		return colDPoLineNoTx;
	}

	/**
	 * Double-typed column: the single-value overload needs a Double, so addDOrderQtyAm(12.0)
	 * autoboxes, while addDOrderQtyAm(12) or addDOrderQtyAm(12L) does not compile.
	 */
	public void setOpDOrderQtyAm(FilterBeanOp op) {
		opDOrderQtyAm=op;
	}
	
	public FilterBeanOp getOpDOrderQtyAm() {
		return opDOrderQtyAm;
	}
	
	public void addDOrderQtyAm(Double in) {
		colDOrderQtyAm.add(in);
	}
	
	public void addDOrderQtyAm(Collection in) {
		colDOrderQtyAm.addAll(in);
	}

	public Collection getDOrderQtyAmParams() {
		return colDOrderQtyAm;
	}

	/**
	 * Doubles are kept as the binary values given, so 0.1 + 0.2 stored here is 0.30000000000000004
	 * rather than 0.3; a reader comparing under IS_EQUAL sees that exact value.
	 */
	public void setOpDUnitPriceAm(FilterBeanOp op) {
		opDUnitPriceAm=op;
	}
	
	public FilterBeanOp getOpDUnitPriceAm() {
		return opDUnitPriceAm;
	}
	
	public void addDUnitPriceAm(Double in) {
		colDUnitPriceAm.add(in);
	}
	
	public void addDUnitPriceAm(Collection in) {
		colDUnitPriceAm.addAll(in);
	}

	public Collection getDUnitPriceAmParams() {
		return colDUnitPriceAm;
	}

	/**
	 * DPriceUnitOfMsrTx and DOrderUnitOfMsrTx are separate String columns, each with its own
	 * operator and list.
	 */
	public void setOpDPriceUnitOfMsrTx(FilterBeanOp op) {
		opDPriceUnitOfMsrTx=op;
	}
	
	public FilterBeanOp getOpDPriceUnitOfMsrTx() {
		return opDPriceUnitOfMsrTx;
	}
	
	public void addDPriceUnitOfMsrTx(String in) {
		colDPriceUnitOfMsrTx.add(in);
	}
	
	public void addDPriceUnitOfMsrTx(Collection in) {
		colDPriceUnitOfMsrTx.addAll(in);
	}

	public Collection getDPriceUnitOfMsrTxParams() {
		return colDPriceUnitOfMsrTx;
	}

	/**
	 * First EzDate column: ArrayList.add stores the reference passed in, and nothing here copies
	 * it, so if EzDate objects can change, a later change through another reference shows in the
	 * stored parameter.
	 */
	public void setOpDStatusDt(FilterBeanOp op) {
		opDStatusDt=op;
	}
	
	public FilterBeanOp getOpDStatusDt() {
		return opDStatusDt;
	}
	
	public void addDStatusDt(EzDate in) {
		colDStatusDt.add(in);
	}
	
	public void addDStatusDt(Collection in) {
		colDStatusDt.addAll(in);
	}

	public Collection getDStatusDtParams() {
		return colDStatusDt;
	}

	/**
	 * Dates come back in the order they were added, so adding a and then b yields [a, b]; nothing
	 * here sorts them.
	 */
	public void setOpDRequireDt(FilterBeanOp op) {
		opDRequireDt=op;
	}
	
	public FilterBeanOp getOpDRequireDt() {
		return opDRequireDt;
	}
	
	public void addDRequireDt(EzDate in) {
		colDRequireDt.add(in);
	}
	
	public void addDRequireDt(Collection in) {
		colDRequireDt.addAll(in);
	}

	public Collection getDRequireDtParams() {
		return colDRequireDt;
	}

	public void setOpDBackorderDt(FilterBeanOp op) {
		opDBackorderDt=op;
	}
	
	public FilterBeanOp getOpDBackorderDt() {
		return opDBackorderDt;
	}
	
	public void addDBackorderDt(EzDate in) {
		colDBackorderDt.add(in);
	}
	
	public void addDBackorderDt(Collection in) {
		colDBackorderDt.addAll(in);
	}

	public Collection getDBackorderDtParams() {
		return colDBackorderDt;
	}

	/**
	 * DBackorderQtyAm is linked to DBackorderDt only by name; neither list limits or fills the
	 * other.
	 */
	public void setOpDBackorderQtyAm(FilterBeanOp op) {
		opDBackorderQtyAm=op;
	}
	
	public FilterBeanOp getOpDBackorderQtyAm() {
		return opDBackorderQtyAm;
	}
	
	public void addDBackorderQtyAm(Double in) {
		colDBackorderQtyAm.add(in);
	}
	
	public void addDBackorderQtyAm(Collection in) {
		colDBackorderQtyAm.addAll(in);
	}

	public Collection getDBackorderQtyAmParams() {
		return colDBackorderQtyAm;
	}

	public void setOpDOrderUnitOfMsrTx(FilterBeanOp op) {
		opDOrderUnitOfMsrTx=op;
	}
	
	public FilterBeanOp getOpDOrderUnitOfMsrTx() {
		return opDOrderUnitOfMsrTx;
	}
	
	public void addDOrderUnitOfMsrTx(String in) {
		colDOrderUnitOfMsrTx.add(in);
	}
	
	public void addDOrderUnitOfMsrTx(Collection in) {
		colDOrderUnitOfMsrTx.addAll(in);
	}

	public Collection getDOrderUnitOfMsrTxParams() {
		return colDOrderUnitOfMsrTx;
	}

	/**
	 * EngLvlTx, DockTx and ModelIdTx are String columns stored verbatim, like DPoLineNoTx.
	 */
	public void setOpEngLvlTx(FilterBeanOp op) {
		opEngLvlTx=op;
	}
	
	public FilterBeanOp getOpEngLvlTx() {
		return opEngLvlTx;
	}
	
	public void addEngLvlTx(String in) {
		colEngLvlTx.add(in);
	}
	
	public void addEngLvlTx(Collection in) {
		colEngLvlTx.addAll(in);
	}

	public Collection getEngLvlTxParams() {
		return colEngLvlTx;
	}

	public void setOpDockTx(FilterBeanOp op) {
		opDockTx=op;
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

	public void setOpModelIdTx(FilterBeanOp op) {
		opModelIdTx=op;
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

	/**
	 * First Boolean column: it takes Boolean.TRUE, Boolean.FALSE or an autoboxed true/false, and
	 * adding both leaves [true, false], which this class does not reject.
	 */
	public void setOpDisplayOnlyYn(FilterBeanOp op) {
		opDisplayOnlyYn=op;
	}
	
	public FilterBeanOp getOpDisplayOnlyYn() {
		return opDisplayOnlyYn;
	}
	
	public void addDisplayOnlyYn(Boolean in) {
		colDisplayOnlyYn.add(in);
	}
	
	public void addDisplayOnlyYn(Collection in) {
		colDisplayOnlyYn.addAll(in);
	}

	public Collection getDisplayOnlyYnParams() {
		return colDisplayOnlyYn;
	}

	/**
	 * ExtendedPriceAm is a stand-alone Double column; nothing here derives it from DOrderQtyAm or
	 * DUnitPriceAm.
	 */
	public void setOpExtendedPriceAm(FilterBeanOp op) {
		opExtendedPriceAm=op;
	}
	
	public FilterBeanOp getOpExtendedPriceAm() {
		return opExtendedPriceAm;
	}
	
	public void addExtendedPriceAm(Double in) {
		colExtendedPriceAm.add(in);
	}
	
	public void addExtendedPriceAm(Collection in) {
		colExtendedPriceAm.addAll(in);
	}

	public Collection getExtendedPriceAmParams() {
		return colExtendedPriceAm;
	}

	/**
	 * The H-prefixed columns, HTestYn through HCreateTs, follow the same pattern, each with its
	 * own list; HTestYn, HViewedYn and HClosedYn take Boolean.
	 */
	public void setOpHTestYn(FilterBeanOp op) {
		opHTestYn=op;
	}
	
	public FilterBeanOp getOpHTestYn() {
		return opHTestYn;
	}
	
	public void addHTestYn(Boolean in) {
		colHTestYn.add(in);
	}
	
	public void addHTestYn(Collection in) {
		colHTestYn.addAll(in);
	}

	public Collection getHTestYnParams() {
		return colHTestYn;
	}

	public void setOpHViewedYn(FilterBeanOp op) {
		opHViewedYn=op;
	}
	
	public FilterBeanOp getOpHViewedYn() {
		return opHViewedYn;
	}
	
	public void addHViewedYn(Boolean in) {
		colHViewedYn.add(in);
	}
	
	public void addHViewedYn(Collection in) {
		colHViewedYn.addAll(in);
	}

	public Collection getHViewedYnParams() {
		return colHViewedYn;
	}

	public void setOpHClosedYn(FilterBeanOp op) {
		opHClosedYn=op;
	}
	
	public FilterBeanOp getOpHClosedYn() {
		return opHClosedYn;
	}
	
	public void addHClosedYn(Boolean in) {
		colHClosedYn.add(in);
	}
	
	public void addHClosedYn(Collection in) {
		colHClosedYn.addAll(in);
	}

	public Collection getHClosedYnParams() {
		return colHClosedYn;
	}

	/**
	 * EzDate column; like the D-prefixed dates, the stored references are kept in insertion order.
	 */
	public void setOpHPoDt(FilterBeanOp op) {
		opHPoDt=op;
	}
	
	public FilterBeanOp getOpHPoDt() {
		return opHPoDt;
	}
	
	public void addHPoDt(EzDate in) {
		colHPoDt.add(in);
	}
	
	public void addHPoDt(Collection in) {
		colHPoDt.addAll(in);
	}

	public Collection getHPoDtParams() {
		return colHPoDt;
	}

	public void setOpHPoNoTx(FilterBeanOp op) {
		opHPoNoTx=op;
	}
	
	public FilterBeanOp getOpHPoNoTx() {
		return opHPoNoTx;
	}
	
	public void addHPoNoTx(String in) {
		colHPoNoTx.add(in);
	}
	
	public void addHPoNoTx(Collection in) {
		colHPoNoTx.addAll(in);
	}

	public Collection getHPoNoTxParams() {
		return colHPoNoTx;
	}

	/**
	 * Despite the No suffix, this column is String-typed, so a value must be passed as text, e.g.
	 * "1042"; addHOrderNo(1042L) does not compile.
	 */
	public void setOpHOrderNo(FilterBeanOp op) {
		opHOrderNo=op;
	}
	
	public FilterBeanOp getOpHOrderNo() {
		return opHOrderNo;
	}
	
	public void addHOrderNo(String in) {
		colHOrderNo.add(in);
	}
	
	public void addHOrderNo(Collection in) {
		colHOrderNo.addAll(in);
	}

	public Collection getHOrderNoParams() {
		return colHOrderNo;
	}

	/**
	 * The Ts suffix does not change the stored type: HCreateTs holds EzDate like the Dt columns.
	 */
	public void setOpHCreateTs(FilterBeanOp op) {
		opHCreateTs=op;
	}
	
	public FilterBeanOp getOpHCreateTs() {
		return opHCreateTs;
	}
	
	public void addHCreateTs(EzDate in) {
		colHCreateTs.add(in);
	}
	
	public void addHCreateTs(Collection in) {
		colHCreateTs.addAll(in);
	}

	public Collection getHCreateTsParams() {
		return colHCreateTs;
	}

	/**
	 * BpBuyerPartNoTx, FDescr, BuyerSupplierNm and ShipToNm are String columns stored verbatim.
	 */
	public void setOpBpBuyerPartNoTx(FilterBeanOp op) {
		opBpBuyerPartNoTx=op;
	}
	
	public FilterBeanOp getOpBpBuyerPartNoTx() {
		return opBpBuyerPartNoTx;
	}
	
	public void addBpBuyerPartNoTx(String in) {
		colBpBuyerPartNoTx.add(in);
	}
	
	public void addBpBuyerPartNoTx(Collection in) {
		colBpBuyerPartNoTx.addAll(in);
	}

	public Collection getBpBuyerPartNoTxParams() {
		return colBpBuyerPartNoTx;
	}

	public void setOpFDescr(FilterBeanOp op) {
		opFDescr=op;
	}
	
	public FilterBeanOp getOpFDescr() {
		return opFDescr;
	}
	
	public void addFDescr(String in) {
		colFDescr.add(in);
	}
	
	public void addFDescr(Collection in) {
		colFDescr.addAll(in);
	}

	public Collection getFDescrParams() {
		return colFDescr;
	}

	public void setOpBuyerSupplierNm(FilterBeanOp op) {
		opBuyerSupplierNm=op;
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

	public void setOpShipToNm(FilterBeanOp op) {
		opShipToNm=op;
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

	/**
	 * The four Contact columns are String-typed and each keeps an independent operator and list.
	 */
	public void setOpContactNameTx(FilterBeanOp op) {
		opContactNameTx=op;
	}
	
	public FilterBeanOp getOpContactNameTx() {
		return opContactNameTx;
	}
	
	public void addContactNameTx(String in) {
		colContactNameTx.add(in);
	}
	
	public void addContactNameTx(Collection in) {
		colContactNameTx.addAll(in);
	}

	public Collection getContactNameTxParams() {
		return colContactNameTx;
	}

	public void setOpContactPhoneTx(FilterBeanOp op) {
		opContactPhoneTx=op;
	}
	
	public FilterBeanOp getOpContactPhoneTx() {
		return opContactPhoneTx;
	}
	
	public void addContactPhoneTx(String in) {
		colContactPhoneTx.add(in);
	}
	
	public void addContactPhoneTx(Collection in) {
		colContactPhoneTx.addAll(in);
	}

	public Collection getContactPhoneTxParams() {
		return colContactPhoneTx;
	}

	public void setOpContactFaxTx(FilterBeanOp op) {
		opContactFaxTx=op;
	}
	
	public FilterBeanOp getOpContactFaxTx() {
		return opContactFaxTx;
	}
	
	public void addContactFaxTx(String in) {
		colContactFaxTx.add(in);
	}
	
	public void addContactFaxTx(Collection in) {
		colContactFaxTx.addAll(in);
	}

	public Collection getContactFaxTxParams() {
		return colContactFaxTx;
	}

	public void setOpContactEmailTx(FilterBeanOp op) {
		opContactEmailTx=op;
	}
	
	public FilterBeanOp getOpContactEmailTx() {
		return opContactEmailTx;
	}
	
	public void addContactEmailTx(String in) {
		colContactEmailTx.add(in);
	}
	
	public void addContactEmailTx(Collection in) {
		colContactEmailTx.addAll(in);
	}

	public Collection getContactEmailTxParams() {
		return colContactEmailTx;
	}

	/**
	 * Last column, Long-typed like the other Id columns. resetOps and toString also end with it,
	 * so a new column needs an op field, a col list, five methods, a reset pair and a toString
	 * block to stay in step.
	 */
	public void setOpInCurrencyId(FilterBeanOp op) {
		opInCurrencyId=op;
	}
	
	public FilterBeanOp getOpInCurrencyId() {
		return opInCurrencyId;
	}
	
	public void addInCurrencyId(Long in) {
		colInCurrencyId.add(in);
	}
	
	public void addInCurrencyId(Collection in) {
		colInCurrencyId.addAll(in);
	}

	public Collection getInCurrencyIdParams() {
		return colInCurrencyId;
	}

	/**
	 * Sets all 41 operators back to IS_EQUAL and empties all 41 lists in place with clear(), so a
	 * list obtained earlier from a getXParams call is emptied too rather than replaced. The
	 * inherited values such as PoDetailId are not touched, so a reused filter still carries them
	 * and toString still reports them.
	 */
	public void resetOps() {
		opPoDetailId = FilterBeanOp.IS_EQUAL;
		colPoDetailId.clear();
		opPoHeaderId = FilterBeanOp.IS_EQUAL;
		colPoHeaderId.clear();
		opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;
		colPtBuyerPartMstrId.clear();
		opEzFacilitySupplierId = FilterBeanOp.IS_EQUAL;
		colEzFacilitySupplierId.clear();
		opEzFacilityId = FilterBeanOp.IS_EQUAL;
		colEzFacilityId.clear();
		opEzOrderMeasureTypeId = FilterBeanOp.IS_EQUAL;
		colEzOrderMeasureTypeId.clear();
		opEzShipToId = FilterBeanOp.IS_EQUAL;
		colEzShipToId.clear();
		opEzBuyerId = FilterBeanOp.IS_EQUAL;
		colEzBuyerId.clear();
		opPoStatusId = FilterBeanOp.IS_EQUAL;
		colPoStatusId.clear();
		opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
		colEzBuyerSupplierId.clear();
		opEzSupplierId = FilterBeanOp.IS_EQUAL;
		colEzSupplierId.clear();
		opDPoLineNoTx = FilterBeanOp.IS_EQUAL;
		colDPoLineNoTx.clear();
		opDOrderQtyAm = FilterBeanOp.IS_EQUAL;
		colDOrderQtyAm.clear();
		opDUnitPriceAm = FilterBeanOp.IS_EQUAL;
		colDUnitPriceAm.clear();
		opDPriceUnitOfMsrTx = FilterBeanOp.IS_EQUAL;
		colDPriceUnitOfMsrTx.clear();
		opDStatusDt = FilterBeanOp.IS_EQUAL;
		colDStatusDt.clear();
		opDRequireDt = FilterBeanOp.IS_EQUAL;
		colDRequireDt.clear();
		opDBackorderDt = FilterBeanOp.IS_EQUAL;
		colDBackorderDt.clear();
		opDBackorderQtyAm = FilterBeanOp.IS_EQUAL;
		colDBackorderQtyAm.clear();
		opDOrderUnitOfMsrTx = FilterBeanOp.IS_EQUAL;
		colDOrderUnitOfMsrTx.clear();
		opEngLvlTx = FilterBeanOp.IS_EQUAL;
		colEngLvlTx.clear();
		opDockTx = FilterBeanOp.IS_EQUAL;
		colDockTx.clear();
		opModelIdTx = FilterBeanOp.IS_EQUAL;
		colModelIdTx.clear();
		opDisplayOnlyYn = FilterBeanOp.IS_EQUAL;
		colDisplayOnlyYn.clear();
		opExtendedPriceAm = FilterBeanOp.IS_EQUAL;
		colExtendedPriceAm.clear();
		opHTestYn = FilterBeanOp.IS_EQUAL;
		colHTestYn.clear();
		opHViewedYn = FilterBeanOp.IS_EQUAL;
		colHViewedYn.clear();
		opHClosedYn = FilterBeanOp.IS_EQUAL;
		colHClosedYn.clear();
		opHPoDt = FilterBeanOp.IS_EQUAL;
		colHPoDt.clear();
		opHPoNoTx = FilterBeanOp.IS_EQUAL;
		colHPoNoTx.clear();
		opHOrderNo = FilterBeanOp.IS_EQUAL;
		colHOrderNo.clear();
		opHCreateTs = FilterBeanOp.IS_EQUAL;
		colHCreateTs.clear();
		opBpBuyerPartNoTx = FilterBeanOp.IS_EQUAL;
		colBpBuyerPartNoTx.clear();
		opFDescr = FilterBeanOp.IS_EQUAL;
		colFDescr.clear();
		opBuyerSupplierNm = FilterBeanOp.IS_EQUAL;
		colBuyerSupplierNm.clear();
		opShipToNm = FilterBeanOp.IS_EQUAL;
		colShipToNm.clear();
		opContactNameTx = FilterBeanOp.IS_EQUAL;
		colContactNameTx.clear();
		opContactPhoneTx = FilterBeanOp.IS_EQUAL;
		colContactPhoneTx.clear();
		opContactFaxTx = FilterBeanOp.IS_EQUAL;
		colContactFaxTx.clear();
		opContactEmailTx = FilterBeanOp.IS_EQUAL;
		colContactEmailTx.clear();
		opInCurrencyId = FilterBeanOp.IS_EQUAL;
		colInCurrencyId.clear();
	}
	
	/**
	 * Builds the summary in a StringBuffer from the inherited values and the operators only; the
	 * extra values in the col lists never appear. Columns are written in field order, each as
	 * Name=[value];op=[opName] followed by ", ".
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer();
		// No separator follows the colon: with only PoDetailId set, the text reads PoHdrDetailView
		// filter:PoDetailId=[<getPoDetailId result>];op=[<operator name>], .
		sb.append("PoHdrDetailView filter:");
		// A column is written when its inherited value is non-null, or when its operator is
		// IS_NULL or IS_NOT_NULL. With PoDetailId null under IS_EQUAL nothing is written, while
		// under IS_NULL the block is written anyway. The operator is only read when the value is
		// null, because || short-circuits.
		if((PoDetailId != null) || (opPoDetailId.equals(FilterBeanOp.IS_NULL)) || (opPoDetailId.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("PoDetailId=[");
			sb.append(getPoDetailId());
			sb.append("];op=[");
			sb.append(opPoDetailId.getOpName());
			sb.append("], ");
		}
		if((PoHeaderId != null) || (opPoHeaderId.equals(FilterBeanOp.IS_NULL)) || (opPoHeaderId.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("PoHeaderId=[");
			sb.append(getPoHeaderId());
			sb.append("];op=[");
			sb.append(opPoHeaderId.getOpName());
			sb.append("], ");
		}
		if((PtBuyerPartMstrId != null) || (opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NULL)) || (opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("PtBuyerPartMstrId=[");
			sb.append(getPtBuyerPartMstrId());
			sb.append("];op=[");
			sb.append(opPtBuyerPartMstrId.getOpName());
			sb.append("], ");
		}
		if((EzFacilitySupplierId != null) || (opEzFacilitySupplierId.equals(FilterBeanOp.IS_NULL)) || (opEzFacilitySupplierId.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("EzFacilitySupplierId=[");
			sb.append(getEzFacilitySupplierId());
			sb.append("];op=[");
			sb.append(opEzFacilitySupplierId.getOpName());
			sb.append("], ");
		}
		if((EzFacilityId != null) || (opEzFacilityId.equals(FilterBeanOp.IS_NULL)) || (opEzFacilityId.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("EzFacilityId=[");
			sb.append(getEzFacilityId());
			sb.append("];op=[");
			sb.append(opEzFacilityId.getOpName());
			sb.append("], ");
		}
		if((EzOrderMeasureTypeId != null) || (opEzOrderMeasureTypeId.equals(FilterBeanOp.IS_NULL)) || (opEzOrderMeasureTypeId.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("EzOrderMeasureTypeId=[");
			sb.append(getEzOrderMeasureTypeId());
			sb.append("];op=[");
			sb.append(opEzOrderMeasureTypeId.getOpName());
			sb.append("], ");
		}
		if((EzShipToId != null) || (opEzShipToId.equals(FilterBeanOp.IS_NULL)) || (opEzShipToId.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("EzShipToId=[");
			sb.append(getEzShipToId());
			sb.append("];op=[");
			sb.append(opEzShipToId.getOpName());
			sb.append("], ");
		}
		if((EzBuyerId != null) || (opEzBuyerId.equals(FilterBeanOp.IS_NULL)) || (opEzBuyerId.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("EzBuyerId=[");
			sb.append(getEzBuyerId());
			sb.append("];op=[");
			sb.append(opEzBuyerId.getOpName());
			sb.append("], ");
		}
		if((PoStatusId != null) || (opPoStatusId.equals(FilterBeanOp.IS_NULL)) || (opPoStatusId.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("PoStatusId=[");
			sb.append(getPoStatusId());
			sb.append("];op=[");
			sb.append(opPoStatusId.getOpName());
			sb.append("], ");
		}
		if((EzBuyerSupplierId != null) || (opEzBuyerSupplierId.equals(FilterBeanOp.IS_NULL)) || (opEzBuyerSupplierId.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("EzBuyerSupplierId=[");
			sb.append(getEzBuyerSupplierId());
			sb.append("];op=[");
			sb.append(opEzBuyerSupplierId.getOpName());
			sb.append("], ");
		}
		if((EzSupplierId != null) || (opEzSupplierId.equals(FilterBeanOp.IS_NULL)) || (opEzSupplierId.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("EzSupplierId=[");
			sb.append(getEzSupplierId());
			sb.append("];op=[");
			sb.append(opEzSupplierId.getOpName());
			sb.append("], ");
		}
		// The non-null test does not inspect content, so an empty String is written as
		// DPoLineNoTx=[];op=[...].
		if((DPoLineNoTx != null) || (opDPoLineNoTx.equals(FilterBeanOp.IS_NULL)) || (opDPoLineNoTx.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("DPoLineNoTx=[");
			sb.append(getDPoLineNoTx());
			sb.append("];op=[");
			sb.append(opDPoLineNoTx.getOpName());
			sb.append("], ");
		}
		if((DOrderQtyAm != null) || (opDOrderQtyAm.equals(FilterBeanOp.IS_NULL)) || (opDOrderQtyAm.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("DOrderQtyAm=[");
			sb.append(getDOrderQtyAm());
			sb.append("];op=[");
			sb.append(opDOrderQtyAm.getOpName());
			sb.append("], ");
		}
		if((DUnitPriceAm != null) || (opDUnitPriceAm.equals(FilterBeanOp.IS_NULL)) || (opDUnitPriceAm.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("DUnitPriceAm=[");
			sb.append(getDUnitPriceAm());
			sb.append("];op=[");
			sb.append(opDUnitPriceAm.getOpName());
			sb.append("], ");
		}
		if((DPriceUnitOfMsrTx != null) || (opDPriceUnitOfMsrTx.equals(FilterBeanOp.IS_NULL)) || (opDPriceUnitOfMsrTx.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("DPriceUnitOfMsrTx=[");
			sb.append(getDPriceUnitOfMsrTx());
			sb.append("];op=[");
			sb.append(opDPriceUnitOfMsrTx.getOpName());
			sb.append("], ");
		}
		if((DStatusDt != null) || (opDStatusDt.equals(FilterBeanOp.IS_NULL)) || (opDStatusDt.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("DStatusDt=[");
			sb.append(getDStatusDt());
			sb.append("];op=[");
			sb.append(opDStatusDt.getOpName());
			sb.append("], ");
		}
		if((DRequireDt != null) || (opDRequireDt.equals(FilterBeanOp.IS_NULL)) || (opDRequireDt.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("DRequireDt=[");
			sb.append(getDRequireDt());
			sb.append("];op=[");
			sb.append(opDRequireDt.getOpName());
			sb.append("], ");
		}
		if((DBackorderDt != null) || (opDBackorderDt.equals(FilterBeanOp.IS_NULL)) || (opDBackorderDt.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("DBackorderDt=[");
			sb.append(getDBackorderDt());
			sb.append("];op=[");
			sb.append(opDBackorderDt.getOpName());
			sb.append("], ");
		}
		if((DBackorderQtyAm != null) || (opDBackorderQtyAm.equals(FilterBeanOp.IS_NULL)) || (opDBackorderQtyAm.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("DBackorderQtyAm=[");
			sb.append(getDBackorderQtyAm());
			sb.append("];op=[");
			sb.append(opDBackorderQtyAm.getOpName());
			sb.append("], ");
		}
		if((DOrderUnitOfMsrTx != null) || (opDOrderUnitOfMsrTx.equals(FilterBeanOp.IS_NULL)) || (opDOrderUnitOfMsrTx.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("DOrderUnitOfMsrTx=[");
			sb.append(getDOrderUnitOfMsrTx());
			sb.append("];op=[");
			sb.append(opDOrderUnitOfMsrTx.getOpName());
			sb.append("], ");
		}
		if((EngLvlTx != null) || (opEngLvlTx.equals(FilterBeanOp.IS_NULL)) || (opEngLvlTx.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("EngLvlTx=[");
			sb.append(getEngLvlTx());
			sb.append("];op=[");
			sb.append(opEngLvlTx.getOpName());
			sb.append("], ");
		}
		if((DockTx != null) || (opDockTx.equals(FilterBeanOp.IS_NULL)) || (opDockTx.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("DockTx=[");
			sb.append(getDockTx());
			sb.append("];op=[");
			sb.append(opDockTx.getOpName());
			sb.append("], ");
		}
		if((ModelIdTx != null) || (opModelIdTx.equals(FilterBeanOp.IS_NULL)) || (opModelIdTx.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("ModelIdTx=[");
			sb.append(getModelIdTx());
			sb.append("];op=[");
			sb.append(opModelIdTx.getOpName());
			sb.append("], ");
		}
		// Boolean.FALSE is non-null, so DisplayOnlyYn set to false is still written, the same as
		// true.
		if((DisplayOnlyYn != null) || (opDisplayOnlyYn.equals(FilterBeanOp.IS_NULL)) || (opDisplayOnlyYn.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("DisplayOnlyYn=[");
			sb.append(getDisplayOnlyYn());
			sb.append("];op=[");
			sb.append(opDisplayOnlyYn.getOpName());
			sb.append("], ");
		}
		if((ExtendedPriceAm != null) || (opExtendedPriceAm.equals(FilterBeanOp.IS_NULL)) || (opExtendedPriceAm.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("ExtendedPriceAm=[");
			sb.append(getExtendedPriceAm());
			sb.append("];op=[");
			sb.append(opExtendedPriceAm.getOpName());
			sb.append("], ");
		}
		if((HTestYn != null) || (opHTestYn.equals(FilterBeanOp.IS_NULL)) || (opHTestYn.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("HTestYn=[");
			sb.append(getHTestYn());
			sb.append("];op=[");
			sb.append(opHTestYn.getOpName());
			sb.append("], ");
		}
		if((HViewedYn != null) || (opHViewedYn.equals(FilterBeanOp.IS_NULL)) || (opHViewedYn.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("HViewedYn=[");
			sb.append(getHViewedYn());
			sb.append("];op=[");
			sb.append(opHViewedYn.getOpName());
			sb.append("], ");
		}
		if((HClosedYn != null) || (opHClosedYn.equals(FilterBeanOp.IS_NULL)) || (opHClosedYn.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("HClosedYn=[");
			sb.append(getHClosedYn());
			sb.append("];op=[");
			sb.append(opHClosedYn.getOpName());
			sb.append("], ");
		}
		if((HPoDt != null) || (opHPoDt.equals(FilterBeanOp.IS_NULL)) || (opHPoDt.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("HPoDt=[");
			sb.append(getHPoDt());
			sb.append("];op=[");
			sb.append(opHPoDt.getOpName());
			sb.append("], ");
		}
		if((HPoNoTx != null) || (opHPoNoTx.equals(FilterBeanOp.IS_NULL)) || (opHPoNoTx.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("HPoNoTx=[");
			sb.append(getHPoNoTx());
			sb.append("];op=[");
			sb.append(opHPoNoTx.getOpName());
			sb.append("], ");
		}
		if((HOrderNo != null) || (opHOrderNo.equals(FilterBeanOp.IS_NULL)) || (opHOrderNo.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("HOrderNo=[");
			sb.append(getHOrderNo());
			sb.append("];op=[");
			sb.append(opHOrderNo.getOpName());
			sb.append("], ");
		}
		if((HCreateTs != null) || (opHCreateTs.equals(FilterBeanOp.IS_NULL)) || (opHCreateTs.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("HCreateTs=[");
			sb.append(getHCreateTs());
			sb.append("];op=[");
			sb.append(opHCreateTs.getOpName());
			sb.append("], ");
		}
		if((BpBuyerPartNoTx != null) || (opBpBuyerPartNoTx.equals(FilterBeanOp.IS_NULL)) || (opBpBuyerPartNoTx.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("BpBuyerPartNoTx=[");
			sb.append(getBpBuyerPartNoTx());
			sb.append("];op=[");
			sb.append(opBpBuyerPartNoTx.getOpName());
			sb.append("], ");
		}
		if((FDescr != null) || (opFDescr.equals(FilterBeanOp.IS_NULL)) || (opFDescr.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("FDescr=[");
			sb.append(getFDescr());
			sb.append("];op=[");
			sb.append(opFDescr.getOpName());
			sb.append("], ");
		}
		if((BuyerSupplierNm != null) || (opBuyerSupplierNm.equals(FilterBeanOp.IS_NULL)) || (opBuyerSupplierNm.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("BuyerSupplierNm=[");
			sb.append(getBuyerSupplierNm());
			sb.append("];op=[");
			sb.append(opBuyerSupplierNm.getOpName());
			sb.append("], ");
		}
		if((ShipToNm != null) || (opShipToNm.equals(FilterBeanOp.IS_NULL)) || (opShipToNm.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("ShipToNm=[");
			sb.append(getShipToNm());
			sb.append("];op=[");
			sb.append(opShipToNm.getOpName());
			sb.append("], ");
		}
		if((ContactNameTx != null) || (opContactNameTx.equals(FilterBeanOp.IS_NULL)) || (opContactNameTx.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("ContactNameTx=[");
			sb.append(getContactNameTx());
			sb.append("];op=[");
			sb.append(opContactNameTx.getOpName());
			sb.append("], ");
		}
		if((ContactPhoneTx != null) || (opContactPhoneTx.equals(FilterBeanOp.IS_NULL)) || (opContactPhoneTx.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("ContactPhoneTx=[");
			sb.append(getContactPhoneTx());
			sb.append("];op=[");
			sb.append(opContactPhoneTx.getOpName());
			sb.append("], ");
		}
		if((ContactFaxTx != null) || (opContactFaxTx.equals(FilterBeanOp.IS_NULL)) || (opContactFaxTx.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("ContactFaxTx=[");
			sb.append(getContactFaxTx());
			sb.append("];op=[");
			sb.append(opContactFaxTx.getOpName());
			sb.append("], ");
		}
		if((ContactEmailTx != null) || (opContactEmailTx.equals(FilterBeanOp.IS_NULL)) || (opContactEmailTx.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("ContactEmailTx=[");
			sb.append(getContactEmailTx());
			sb.append("];op=[");
			sb.append(opContactEmailTx.getOpName());
			sb.append("], ");
		}
		// Same rule for the last column; its trailing ", " is followed directly by the closing
		// period.
		if((InCurrencyId != null) || (opInCurrencyId.equals(FilterBeanOp.IS_NULL)) || (opInCurrencyId.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("InCurrencyId=[");
			sb.append(getInCurrencyId());
			sb.append("];op=[");
			sb.append(opInCurrencyId.getOpName());
			sb.append("], ");
		}
		// The period comes after the last ", ", so output ends in ", ." when any column was
		// written and in "filter:." when none was.
		sb.append('.');
		return sb.toString();
	}
	
	/**
	 * Delegates entirely to the parent bean; this class adds no comparison of its op fields or col
	 * lists, so filters that differ only in operators or parameter lists are not told apart here.
	 */
	public boolean equals(Object obj) {
		return super.equals(obj);
	}
	
	/**
	 * Also delegates to the parent, matching equals above; neither method here reads the op fields
	 * or the col lists.
	 */
	public int hashCode() {
		return super.hashCode();
	}
}
