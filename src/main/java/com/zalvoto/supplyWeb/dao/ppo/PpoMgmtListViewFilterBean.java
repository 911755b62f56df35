/*
 * Holds filter criteria for the PpoMgmtListView rows on top of the bean it extends. Each
 * filterable column pairs a FilterBeanOp, which starts as IS_EQUAL, with an ArrayList of parameter
 * values. Callers choose an operator with setOpX, append values with addX (one value or a whole
 * collection), and read both back through getOpX and getXParams. resetOps puts every pair back to
 * IS_EQUAL with an empty list, so one instance can be reused between searches. toString reports
 * the inherited single-value fields next to their operators, and equals and hashCode pass straight
 * to the parent bean.
 */
package com.zalvoto.supplyWeb.dao.ppo;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Each filterable column has one op field and one col field here, 31 pairs in all. Adding a column
 * means adding both fields, their five accessors, a pair of lines in resetOps and a block in
 * toString. If the resetOps lines are left out, that column keeps stale criteria after a reset; if
 * the toString block is left out, the column is missing from the summary string.
 */
public class PpoMgmtListViewFilterBean extends PpoMgmtListViewBean {
	

	// filter ops default
 

	protected FilterBeanOp opStatusSn = FilterBeanOp.IS_EQUAL;
	/**
	 * Every operator starts as IS_EQUAL, and resetOps restores that same value. Keep these fields
	 * non-null: toString calls equals on each op whose inherited value is null, and calls
	 * getOpName on each op whose column it prints.
	 */
	protected FilterBeanOp opPpoStatusId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opFacilityNm = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opBuyerSupplierNm = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opShipToNm = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPpoNoTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPpoHeaderId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzFacilityId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzShipToId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzFacilitySupplierId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opInCurrencyId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCurrencySn = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCurrencyTcd = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opOrderNo = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCreateTs = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opTotalCostAm = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opClosedYn = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPpoDetailId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPpoLineNoTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opOrderUnitOfMsrTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPriceUnitOfMsrTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opOrderQtyAm = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opUnitPriceAm = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opExtendedPriceAm = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opOrderRequireDt = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opBuyerPartNoTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opSupplierPartNoTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPpoActivityId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opActivityTcd = FilterBeanOp.IS_EQUAL;
		
  
	// filter params default
	

	protected Collection colStatusSn = new ArrayList();
	/**
	 * The parameter lists are raw ArrayLists, so they keep insertion order and duplicates and
	 * accept null elements through the single-value adders. They are created once here and never
	 * replaced; resetOps empties them in place instead of allocating new ones.
	 */
	protected Collection colPpoStatusId = new ArrayList();
	protected Collection colFacilityNm = new ArrayList();
	protected Collection colBuyerSupplierNm = new ArrayList();
	protected Collection colShipToNm = new ArrayList();
	protected Collection colPpoNoTx = new ArrayList();
	protected Collection colPpoHeaderId = new ArrayList();
	protected Collection colEzFacilityId = new ArrayList();
	protected Collection colEzShipToId = new ArrayList();
	protected Collection colEzFacilitySupplierId = new ArrayList();
	protected Collection colEzBuyerSupplierId = new ArrayList();
	protected Collection colInCurrencyId = new ArrayList();
	protected Collection colCurrencySn = new ArrayList();
	protected Collection colCurrencyTcd = new ArrayList();
	protected Collection colOrderNo = new ArrayList();
	protected Collection colCreateTs = new ArrayList();
	protected Collection colTotalCostAm = new ArrayList();
	protected Collection colClosedYn = new ArrayList();
	protected Collection colPpoDetailId = new ArrayList();
	protected Collection colPtBuyerPartMstrId = new ArrayList();
	protected Collection colPpoLineNoTx = new ArrayList();
	protected Collection colOrderUnitOfMsrTx = new ArrayList();
	protected Collection colPriceUnitOfMsrTx = new ArrayList();
	protected Collection colOrderQtyAm = new ArrayList();
	protected Collection colUnitPriceAm = new ArrayList();
	protected Collection colExtendedPriceAm = new ArrayList();
	protected Collection colOrderRequireDt = new ArrayList();
	protected Collection colBuyerPartNoTx = new ArrayList();
	protected Collection colSupplierPartNoTx = new ArrayList();
	protected Collection colPpoActivityId = new ArrayList();
	protected Collection colActivityTcd = new ArrayList();
	
	

	//setters/getters for Status Sn
	public void setOpStatusSn(FilterBeanOp op) {
		opStatusSn = op;
	}
	/**
	 * Returns the current operator only; it says nothing about whether any StatusSn values have
	 * been added, so a reader must also check getStatusSnParams.
	 */
	public FilterBeanOp getOpStatusSn() {
		return opStatusSn;
	}
	/**
	 * Appends one value to the StatusSn list, and repeated calls accumulate. Adding "A" then "B"
	 * leaves the list as [A, B], and adding the same value twice keeps it twice.
	 */
	public void addStatusSn(String in) {
       colStatusSn.add(in);
	}  
	/**
	 * Appends every element of the given collection in its iteration order. Elements are not
	 * type-checked, so values of any type can end up beside the String values. A null argument
	 * fails with a NullPointerException from addAll.
	 */
	public void addStatusSn(Collection in) {
		   colStatusSn.addAll(in);
	}
	/**
	 * Returns the live list, not a copy. A caller that adds to or clears the result changes this
	 * filter, and a reference held across resetOps sees the list become empty.
	 */
	public Collection getStatusSnParams() {
		return colStatusSn;
	}
	
	//setters/getters for Ppo Status Id
	public void setOpPpoStatusId(FilterBeanOp op) {
		opPpoStatusId = op;
	}
	public FilterBeanOp getOpPpoStatusId() {
		return opPpoStatusId;
	}
	/**
	 * Id-style columns such as this one take a Long per value. The collection overload below still
	 * accepts any element type, so keeping the list to one type is up to the caller.
	 */
	public void addPpoStatusId(Long in) {
       colPpoStatusId.add(in);
	}  
	public void addPpoStatusId(Collection in) {
		   colPpoStatusId.addAll(in);
	}
	public Collection getPpoStatusIdParams() {
		return colPpoStatusId;
	}
	
	//setters/getters for Facility Nm
	public void setOpFacilityNm(FilterBeanOp op) {
		opFacilityNm = op;
	}
	public FilterBeanOp getOpFacilityNm() {
		return opFacilityNm;
	}
	/**
	 * Name columns collect Strings. This class only stores the values; nothing here decides how
	 * several of them combine with opFacilityNm.
	 */
	public void addFacilityNm(String in) {
       colFacilityNm.add(in);
	}  
	public void addFacilityNm(Collection in) {
		   colFacilityNm.addAll(in);
	}
	public Collection getFacilityNmParams() {
		return colFacilityNm;
	}
	
	//setters/getters for Buyer Supplier Nm
	public void setOpBuyerSupplierNm(FilterBeanOp op) {
		opBuyerSupplierNm = op;
	}
	public FilterBeanOp getOpBuyerSupplierNm() {
		return opBuyerSupplierNm;
	}
	/**
	 * Same contract as the other String adders: one value appended per call, duplicates and null
	 * kept.
	 */
	public void addBuyerSupplierNm(String in) {
       colBuyerSupplierNm.add(in);
	}  
	public void addBuyerSupplierNm(Collection in) {
		   colBuyerSupplierNm.addAll(in);
	}
	public Collection getBuyerSupplierNmParams() {
		return colBuyerSupplierNm;
	}
	
	//setters/getters for Ship To Nm
	public void setOpShipToNm(FilterBeanOp op) {
		opShipToNm = op;
	}
	public FilterBeanOp getOpShipToNm() {
		return opShipToNm;
	}
	public void addShipToNm(String in) {
       colShipToNm.add(in);
	}  
	/**
	 * Merges the given values after any already present; it never replaces the existing list
	 * contents.
	 */
	public void addShipToNm(Collection in) {
		   colShipToNm.addAll(in);
	}
	public Collection getShipToNmParams() {
		return colShipToNm;
	}
	
	//setters/getters for Ppo No Tx
	public void setOpPpoNoTx(FilterBeanOp op) {
		opPpoNoTx = op;
	}
	public FilterBeanOp getOpPpoNoTx() {
		return opPpoNoTx;
	}
	/**
	 * Appends one PpoNoTx value; no trimming or case change is applied before storing.
	 */
	public void addPpoNoTx(String in) {
       colPpoNoTx.add(in);
	}  
	public void addPpoNoTx(Collection in) {
		   colPpoNoTx.addAll(in);
	}
	public Collection getPpoNoTxParams() {
		return colPpoNoTx;
	}
	
	//setters/getters for Ppo Header Id
	public void setOpPpoHeaderId(FilterBeanOp op) {
		opPpoHeaderId = op;
	}
	public FilterBeanOp getOpPpoHeaderId() {
		return opPpoHeaderId;
	}
	/**
	 * Appends one PpoHeaderId; a null Long is stored as a null element, not skipped.
	 */
	public void addPpoHeaderId(Long in) {
       colPpoHeaderId.add(in);
	}  
	public void addPpoHeaderId(Collection in) {
		   colPpoHeaderId.addAll(in);
	}
	public Collection getPpoHeaderIdParams() {
		return colPpoHeaderId;
	}
	
	//setters/getters for Ez Facility Id
	public void setOpEzFacilityId(FilterBeanOp op) {
		opEzFacilityId = op;
	}
	public FilterBeanOp getOpEzFacilityId() {
		return opEzFacilityId;
	}
	/**
	 * Long id values are stored as passed, with no range or sign check, so zero or negative ids go
	 * into the list unchanged.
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
	
	//setters/getters for Ez Ship To Id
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
	/**
	 * Live list again: the only way to remove a single value is through this reference, since the
	 * class offers no per-value remove.
	 */
	public Collection getEzShipToIdParams() {
		return colEzShipToId;
	}
	
	//setters/getters for Ez Facility Supplier Id
	public void setOpEzFacilitySupplierId(FilterBeanOp op) {
		opEzFacilitySupplierId = op;
	}
	public FilterBeanOp getOpEzFacilitySupplierId() {
		return opEzFacilitySupplierId;
	}
	/**
	 * Appends one EzFacilitySupplierId; calling it before or after setOpEzFacilitySupplierId gives
	 * the same state, since the op and the list are independent fields.
	 */
	public void addEzFacilitySupplierId(Long in) {
       colEzFacilitySupplierId.add(in);
	}  
	public void addEzFacilitySupplierId(Collection in) {
		   colEzFacilitySupplierId.addAll(in);
	}
	public Collection getEzFacilitySupplierIdParams() {
		return colEzFacilitySupplierId;
	}
	
	//setters/getters for Ez Buyer Supplier Id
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
	
	//setters/getters for In Currency Id
	public void setOpInCurrencyId(FilterBeanOp op) {
		opInCurrencyId = op;
	}
	public FilterBeanOp getOpInCurrencyId() {
		return opInCurrencyId;
	}
	/**
	 * Appends one InCurrencyId per call, in call order.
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
	
	//setters/getters for Currency Sn
	public void setOpCurrencySn(FilterBeanOp op) {
		opCurrencySn = op;
	}
	public FilterBeanOp getOpCurrencySn() {
		return opCurrencySn;
	}
	/**
	 * CurrencySn values are Strings, while CurrencyTcd below takes Long values; the two lists are
	 * kept separately.
	 */
	public void addCurrencySn(String in) {
       colCurrencySn.add(in);
	}  
	public void addCurrencySn(Collection in) {
		   colCurrencySn.addAll(in);
	}
	public Collection getCurrencySnParams() {
		return colCurrencySn;
	}
	
	//setters/getters for Currency Tcd
	public void setOpCurrencyTcd(FilterBeanOp op) {
		opCurrencyTcd = op;
	}
	public FilterBeanOp getOpCurrencyTcd() {
		return opCurrencyTcd;
	}
	/**
	 * Takes a Long even though the neighbouring CurrencySn column takes Strings; the collection
	 * overload accepts either.
	 */
	public void addCurrencyTcd(Long in) {
       colCurrencyTcd.add(in);
	}  
	public void addCurrencyTcd(Collection in) {
		   colCurrencyTcd.addAll(in);
	}
	public Collection getCurrencyTcdParams() {
		return colCurrencyTcd;
	}
	
	//setters/getters for Order No
	public void setOpOrderNo(FilterBeanOp op) {
		opOrderNo = op;
	}
	public FilterBeanOp getOpOrderNo() {
		return opOrderNo;
	}
	/**
	 * OrderNo values are kept as Strings, so a filter on "007" and one on "7" stay distinct
	 * entries.
	 */
	public void addOrderNo(String in) {
       colOrderNo.add(in);
	}  
	public void addOrderNo(Collection in) {
		   colOrderNo.addAll(in);
	}
	public Collection getOrderNoParams() {
		return colOrderNo;
	}
	
	//setters/getters for Create Ts
	public void setOpCreateTs(FilterBeanOp op) {
		opCreateTs = op;
	}
	public FilterBeanOp getOpCreateTs() {
		return opCreateTs;
	}
	/**
	 * Timestamp columns take EzDate values. The reference is stored as passed; this class makes no
	 * copy of it.
	 */
	public void addCreateTs(EzDate in) {
       colCreateTs.add(in);
	}  
	public void addCreateTs(Collection in) {
		   colCreateTs.addAll(in);
	}
	public Collection getCreateTsParams() {
		return colCreateTs;
	}
	
	//setters/getters for Total Cost Am
	public void setOpTotalCostAm(FilterBeanOp op) {
		opTotalCostAm = op;
	}
	public FilterBeanOp getOpTotalCostAm() {
		return opTotalCostAm;
	}
	/**
	 * Amount columns take Double values. No rounding or sorting is applied, so adding 10.5 then
	 * 2.0 reads back as [10.5, 2.0].
	 */
	public void addTotalCostAm(Double in) {
       colTotalCostAm.add(in);
	}  
	public void addTotalCostAm(Collection in) {
		   colTotalCostAm.addAll(in);
	}
	public Collection getTotalCostAmParams() {
		return colTotalCostAm;
	}
	
	//setters/getters for Closed Yn
	public void setOpClosedYn(FilterBeanOp op) {
		opClosedYn = op;
	}
	public FilterBeanOp getOpClosedYn() {
		return opClosedYn;
	}
	/**
	 * Boolean values are stored as given; adding TRUE and then FALSE keeps both in the list, and
	 * nothing here collapses them.
	 */
	public void addClosedYn(Boolean in) {
       colClosedYn.add(in);
	}  
	public void addClosedYn(Collection in) {
		   colClosedYn.addAll(in);
	}
	public Collection getClosedYnParams() {
		return colClosedYn;
	}
	
	//setters/getters for Ppo Detail Id
	public void setOpPpoDetailId(FilterBeanOp op) {
		opPpoDetailId = op;
	}
	public FilterBeanOp getOpPpoDetailId() {
		return opPpoDetailId;
	}
	/**
	 * Appends one PpoDetailId per call.
	 */
	public void addPpoDetailId(Long in) {
       colPpoDetailId.add(in);
	}  
	public void addPpoDetailId(Collection in) {
		   colPpoDetailId.addAll(in);
	}
	public Collection getPpoDetailIdParams() {
		return colPpoDetailId;
	}
	
	//setters/getters for Pt Buyer Part Mstr Id
	public void setOpPtBuyerPartMstrId(FilterBeanOp op) {
		opPtBuyerPartMstrId = op;
	}
	public FilterBeanOp getOpPtBuyerPartMstrId() {
		return opPtBuyerPartMstrId;
	}
	/**
	 * Appends one PtBuyerPartMstrId per call; a null Long is stored as a null element.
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
	
	//setters/getters for Ppo Line No Tx
	public void setOpPpoLineNoTx(FilterBeanOp op) {
		opPpoLineNoTx = op;
	}
	public FilterBeanOp getOpPpoLineNoTx() {
		return opPpoLineNoTx;
	}
	/**
	 * Line numbers here are Strings, so "10" and "010" are separate values.
	 */
	public void addPpoLineNoTx(String in) {
       colPpoLineNoTx.add(in);
	}  
	public void addPpoLineNoTx(Collection in) {
		   colPpoLineNoTx.addAll(in);
	}
	public Collection getPpoLineNoTxParams() {
		return colPpoLineNoTx;
	}
	
	//setters/getters for Order Unit Of Msr Tx
	public void setOpOrderUnitOfMsrTx(FilterBeanOp op) {
		opOrderUnitOfMsrTx = op;
	}
	public FilterBeanOp getOpOrderUnitOfMsrTx() {
		return opOrderUnitOfMsrTx;
	}
	/**
	 * Appends one OrderUnitOfMsrTx String; the price unit list below is a separate list with its
	 * own op.
	 */
	public void addOrderUnitOfMsrTx(String in) {
       colOrderUnitOfMsrTx.add(in);
	}  
	public void addOrderUnitOfMsrTx(Collection in) {
		   colOrderUnitOfMsrTx.addAll(in);
	}
	public Collection getOrderUnitOfMsrTxParams() {
		return colOrderUnitOfMsrTx;
	}
	
	//setters/getters for Price Unit Of Msr Tx
	public void setOpPriceUnitOfMsrTx(FilterBeanOp op) {
		opPriceUnitOfMsrTx = op;
	}
	public FilterBeanOp getOpPriceUnitOfMsrTx() {
		return opPriceUnitOfMsrTx;
	}
	public void addPriceUnitOfMsrTx(String in) {
       colPriceUnitOfMsrTx.add(in);
	}  
	public void addPriceUnitOfMsrTx(Collection in) {
		   colPriceUnitOfMsrTx.addAll(in);
	}
	public Collection getPriceUnitOfMsrTxParams() {
		return colPriceUnitOfMsrTx;
	}
	
	//setters/getters for Order Qty Am
	public void setOpOrderQtyAm(FilterBeanOp op) {
		opOrderQtyAm = op;
	}
	public FilterBeanOp getOpOrderQtyAm() {
		return opOrderQtyAm;
	}
	/**
	 * Quantity values are Doubles stored unchanged, so fractional quantities such as 2.5 are kept
	 * as they are.
	 */
	public void addOrderQtyAm(Double in) {
       colOrderQtyAm.add(in);
	}  
	public void addOrderQtyAm(Collection in) {
		   colOrderQtyAm.addAll(in);
	}
	public Collection getOrderQtyAmParams() {
		return colOrderQtyAm;
	}
	
	//setters/getters for Unit Price Am
	public void setOpUnitPriceAm(FilterBeanOp op) {
		opUnitPriceAm = op;
	}
	public FilterBeanOp getOpUnitPriceAm() {
		return opUnitPriceAm;
	}
	public void addUnitPriceAm(Double in) {
       colUnitPriceAm.add(in);
	}  
	public void addUnitPriceAm(Collection in) {
		   colUnitPriceAm.addAll(in);
	}
	public Collection getUnitPriceAmParams() {
		return colUnitPriceAm;
	}
	
	//setters/getters for Extended Price Am
	public void setOpExtendedPriceAm(FilterBeanOp op) {
		opExtendedPriceAm = op;
	}
	public FilterBeanOp getOpExtendedPriceAm() {
		return opExtendedPriceAm;
	}
	/**
	 * Appends one ExtendedPriceAm value; nothing here checks it against the unit price or quantity
	 * lists.
	 */
	public void addExtendedPriceAm(Double in) {
       colExtendedPriceAm.add(in);
	}  
	public void addExtendedPriceAm(Collection in) {
		   colExtendedPriceAm.addAll(in);
	}
	public Collection getExtendedPriceAmParams() {
		return colExtendedPriceAm;
	}
	
	//setters/getters for Order Require Dt
	public void setOpOrderRequireDt(FilterBeanOp op) {
		opOrderRequireDt = op;
	}
	public FilterBeanOp getOpOrderRequireDt() {
		return opOrderRequireDt;
	}
	/**
	 * Like CreateTs, this column takes EzDate references and stores them without copying.
	 */
	public void addOrderRequireDt(EzDate in) {
       colOrderRequireDt.add(in);
	}  
	public void addOrderRequireDt(Collection in) {
		   colOrderRequireDt.addAll(in);
	}
	public Collection getOrderRequireDtParams() {
		return colOrderRequireDt;
	}
	
	//setters/getters for Buyer Part No Tx
	public void setOpBuyerPartNoTx(FilterBeanOp op) {
		opBuyerPartNoTx = op;
	}
	public FilterBeanOp getOpBuyerPartNoTx() {
		return opBuyerPartNoTx;
	}
	/**
	 * Appends one BuyerPartNoTx String.
	 */
	public void addBuyerPartNoTx(String in) {
       colBuyerPartNoTx.add(in);
	}  
	public void addBuyerPartNoTx(Collection in) {
		   colBuyerPartNoTx.addAll(in);
	}
	public Collection getBuyerPartNoTxParams() {
		return colBuyerPartNoTx;
	}
	
	//setters/getters for Supplier Part No Tx
	public void setOpSupplierPartNoTx(FilterBeanOp op) {
		opSupplierPartNoTx = op;
	}
	public FilterBeanOp getOpSupplierPartNoTx() {
		return opSupplierPartNoTx;
	}
	/**
	 * Appends one SupplierPartNoTx String; it is kept apart from the buyer part number list.
	 */
	public void addSupplierPartNoTx(String in) {
       colSupplierPartNoTx.add(in);
	}  
	public void addSupplierPartNoTx(Collection in) {
		   colSupplierPartNoTx.addAll(in);
	}
	public Collection getSupplierPartNoTxParams() {
		return colSupplierPartNoTx;
	}
	
	//setters/getters for Ppo Activity Id
	public void setOpPpoActivityId(FilterBeanOp op) {
		opPpoActivityId = op;
	}
	public FilterBeanOp getOpPpoActivityId() {
		return opPpoActivityId;
	}
	/**
	 * Appends one PpoActivityId per call.
	 */
	public void addPpoActivityId(Long in) {
       colPpoActivityId.add(in);
	}  
	public void addPpoActivityId(Collection in) {
		   colPpoActivityId.addAll(in);
	}
	public Collection getPpoActivityIdParams() {
		return colPpoActivityId;
	}
	
	//setters/getters for Activity Tcd
	public void setOpActivityTcd(FilterBeanOp op) {
		opActivityTcd = op;
	}
	public FilterBeanOp getOpActivityTcd() {
		return opActivityTcd;
	}
	/**
	 * Takes a Long, as CurrencyTcd does; this is the last column pair and the last one that
	 * resetOps and toString handle.
	 */
	public void addActivityTcd(Long in) {
       colActivityTcd.add(in);
	}  
	public void addActivityTcd(Collection in) {
		   colActivityTcd.addAll(in);
	}
	public Collection getActivityTcdParams() {
		return colActivityTcd;
	}
	

	/**
	 * Puts every column back to the state the field initialisers set: op IS_EQUAL and an empty
	 * list. Inherited value fields such as StatusSn are not touched, so toString can still report
	 * them after a reset. The lists are cleared in place, so references already returned by the
	 * getXParams methods stay valid but are now empty.
	 */
	public void resetOps(){
		

		// Each column is reset on its own, so the order of these pairs does not matter; only their
		// coverage does.
		opStatusSn = FilterBeanOp.IS_EQUAL; //use equals as default
	    //clear param collection
		colStatusSn.clear();

		opPpoStatusId = FilterBeanOp.IS_EQUAL; //use equals as default
	    //clear param collection
		colPpoStatusId.clear();

		opFacilityNm = FilterBeanOp.IS_EQUAL; //use equals as default
	    //clear param collection
		colFacilityNm.clear();

		opBuyerSupplierNm = FilterBeanOp.IS_EQUAL; //use equals as default
	    //clear param collection
		colBuyerSupplierNm.clear();

		opShipToNm = FilterBeanOp.IS_EQUAL; //use equals as default
	    //clear param collection
		colShipToNm.clear();

		opPpoNoTx = FilterBeanOp.IS_EQUAL; //use equals as default
	    //clear param collection
		colPpoNoTx.clear();

		opPpoHeaderId = FilterBeanOp.IS_EQUAL; //use equals as default
	    //clear param collection
		colPpoHeaderId.clear();

		opEzFacilityId = FilterBeanOp.IS_EQUAL; //use equals as default
	    //clear param collection
		colEzFacilityId.clear();

		opEzShipToId = FilterBeanOp.IS_EQUAL; //use equals as default
	    //clear param collection
		colEzShipToId.clear();

		opEzFacilitySupplierId = FilterBeanOp.IS_EQUAL; //use equals as default
	    //clear param collection
		colEzFacilitySupplierId.clear();

		opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL; //use equals as default
	    //clear param collection
		colEzBuyerSupplierId.clear();

		opInCurrencyId = FilterBeanOp.IS_EQUAL; //use equals as default
	    //clear param collection
		colInCurrencyId.clear();

		opCurrencySn = FilterBeanOp.IS_EQUAL; //use equals as default
	    //clear param collection
		colCurrencySn.clear();

		opCurrencyTcd = FilterBeanOp.IS_EQUAL; //use equals as default
	    //clear param collection
		colCurrencyTcd.clear();

		opOrderNo = FilterBeanOp.IS_EQUAL; //use equals as default
	    //clear param collection
		colOrderNo.clear();

		opCreateTs = FilterBeanOp.IS_EQUAL; //use equals as default
	    //clear param collection
		colCreateTs.clear();

		// Amount, date and id columns are reset exactly like the String ones; the element type
		// plays no part here.
		opTotalCostAm = FilterBeanOp.IS_EQUAL; //use equals as default
	    //clear param collection
		colTotalCostAm.clear();

		opClosedYn = FilterBeanOp.IS_EQUAL; //use equals as default
	    //clear param collection
		colClosedYn.clear();

		opPpoDetailId = FilterBeanOp.IS_EQUAL; //use equals as default
	    //clear param collection
		colPpoDetailId.clear();

		opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL; //use equals as default
	    //clear param collection
		colPtBuyerPartMstrId.clear();

		opPpoLineNoTx = FilterBeanOp.IS_EQUAL; //use equals as default
	    //clear param collection
		colPpoLineNoTx.clear();

		opOrderUnitOfMsrTx = FilterBeanOp.IS_EQUAL; //use equals as default
	    //clear param collection
		colOrderUnitOfMsrTx.clear();

		opPriceUnitOfMsrTx = FilterBeanOp.IS_EQUAL; //use equals as default
	    //clear param collection
		colPriceUnitOfMsrTx.clear();

		opOrderQtyAm = FilterBeanOp.IS_EQUAL; //use equals as default
	    //clear param collection
		colOrderQtyAm.clear();

		opUnitPriceAm = FilterBeanOp.IS_EQUAL; //use equals as default
	    //clear param collection
		colUnitPriceAm.clear();

		opExtendedPriceAm = FilterBeanOp.IS_EQUAL; //use equals as default
	    //clear param collection
		colExtendedPriceAm.clear();

		opOrderRequireDt = FilterBeanOp.IS_EQUAL; //use equals as default
	    //clear param collection
		colOrderRequireDt.clear();

		opBuyerPartNoTx = FilterBeanOp.IS_EQUAL; //use equals as default
	    //clear param collection
		colBuyerPartNoTx.clear();

		opSupplierPartNoTx = FilterBeanOp.IS_EQUAL; //use equals as default
	    //clear param collection
		colSupplierPartNoTx.clear();

		opPpoActivityId = FilterBeanOp.IS_EQUAL; //use equals as default
	    //clear param collection
		colPpoActivityId.clear();

		opActivityTcd = FilterBeanOp.IS_EQUAL; //use equals as default
	    //clear param collection
		colActivityTcd.clear();

	}
	/**
	 * Builds a one-line summary: a fixed prefix, at most one entry per column in field order, then
	 * a closing '.'. It reads the inherited single-value fields and their getters, not the
	 * parameter lists, so values added only through addX never appear in this string.
	 */
	public String toString() {
	  StringBuffer sb = new StringBuffer("PpoMgmtListView filter:");
			

		// A column is printed when its inherited value is non-null, or when its op is IS_NULL or
		// IS_NOT_NULL even with a null value. For example, with StatusSn null and opStatusSn set
		// to IS_NULL, the entry is StatusSn=[null] followed by the op name. With StatusSn null and
		// the default IS_EQUAL, the column is skipped.
		if ((StatusSn != null) || (opStatusSn.equals(FilterBeanOp.IS_NULL) || opStatusSn.equals(FilterBeanOp.IS_NOT_NULL) )  ){
			// The value text comes from the getter and the op text from getOpName. Every entry
			// ends with ", ", so the last printed entry is followed by ", " and then the closing
			// '.'.
			sb.append("StatusSn=["); sb.append(getStatusSn());sb.append("];op=["); sb.append(opStatusSn.getOpName());sb.append("], ");
		}		

		if ((PpoStatusId != null) || (opPpoStatusId.equals(FilterBeanOp.IS_NULL) || opPpoStatusId.equals(FilterBeanOp.IS_NOT_NULL) )  ){
			sb.append("PpoStatusId=["); sb.append(getPpoStatusId());sb.append("];op=["); sb.append(opPpoStatusId.getOpName());sb.append("], ");
		}		

		if ((FacilityNm != null) || (opFacilityNm.equals(FilterBeanOp.IS_NULL) || opFacilityNm.equals(FilterBeanOp.IS_NOT_NULL) )  ){
			sb.append("FacilityNm=["); sb.append(getFacilityNm());sb.append("];op=["); sb.append(opFacilityNm.getOpName());sb.append("], ");
		}		

		if ((BuyerSupplierNm != null) || (opBuyerSupplierNm.equals(FilterBeanOp.IS_NULL) || opBuyerSupplierNm.equals(FilterBeanOp.IS_NOT_NULL) )  ){
			sb.append("BuyerSupplierNm=["); sb.append(getBuyerSupplierNm());sb.append("];op=["); sb.append(opBuyerSupplierNm.getOpName());sb.append("], ");
		}		

		if ((ShipToNm != null) || (opShipToNm.equals(FilterBeanOp.IS_NULL) || opShipToNm.equals(FilterBeanOp.IS_NOT_NULL) )  ){
			sb.append("ShipToNm=["); sb.append(getShipToNm());sb.append("];op=["); sb.append(opShipToNm.getOpName());sb.append("], ");
		}		

		if ((PpoNoTx != null) || (opPpoNoTx.equals(FilterBeanOp.IS_NULL) || opPpoNoTx.equals(FilterBeanOp.IS_NOT_NULL) )  ){
			sb.append("PpoNoTx=["); sb.append(getPpoNoTx());sb.append("];op=["); sb.append(opPpoNoTx.getOpName());sb.append("], ");
		}		

		if ((PpoHeaderId != null) || (opPpoHeaderId.equals(FilterBeanOp.IS_NULL) || opPpoHeaderId.equals(FilterBeanOp.IS_NOT_NULL) )  ){
			sb.append("PpoHeaderId=["); sb.append(getPpoHeaderId());sb.append("];op=["); sb.append(opPpoHeaderId.getOpName());sb.append("], ");
		}		

		if ((EzFacilityId != null) || (opEzFacilityId.equals(FilterBeanOp.IS_NULL) || opEzFacilityId.equals(FilterBeanOp.IS_NOT_NULL) )  ){
			sb.append("EzFacilityId=["); sb.append(getEzFacilityId());sb.append("];op=["); sb.append(opEzFacilityId.getOpName());sb.append("], ");
		}		

		if ((EzShipToId != null) || (opEzShipToId.equals(FilterBeanOp.IS_NULL) || opEzShipToId.equals(FilterBeanOp.IS_NOT_NULL) )  ){
			sb.append("EzShipToId=["); sb.append(getEzShipToId());sb.append("];op=["); sb.append(opEzShipToId.getOpName());sb.append("], ");
		}		

		if ((EzFacilitySupplierId != null) || (opEzFacilitySupplierId.equals(FilterBeanOp.IS_NULL) || opEzFacilitySupplierId.equals(FilterBeanOp.IS_NOT_NULL) )  ){
			sb.append("EzFacilitySupplierId=["); sb.append(getEzFacilitySupplierId());sb.append("];op=["); sb.append(opEzFacilitySupplierId.getOpName());sb.append("], ");
		}		

		if ((EzBuyerSupplierId != null) || (opEzBuyerSupplierId.equals(FilterBeanOp.IS_NULL) || opEzBuyerSupplierId.equals(FilterBeanOp.IS_NOT_NULL) )  ){
			sb.append("EzBuyerSupplierId=["); sb.append(getEzBuyerSupplierId());sb.append("];op=["); sb.append(opEzBuyerSupplierId.getOpName());sb.append("], ");
		}		

		if ((InCurrencyId != null) || (opInCurrencyId.equals(FilterBeanOp.IS_NULL) || opInCurrencyId.equals(FilterBeanOp.IS_NOT_NULL) )  ){
			sb.append("InCurrencyId=["); sb.append(getInCurrencyId());sb.append("];op=["); sb.append(opInCurrencyId.getOpName());sb.append("], ");
		}		

		if ((CurrencySn != null) || (opCurrencySn.equals(FilterBeanOp.IS_NULL) || opCurrencySn.equals(FilterBeanOp.IS_NOT_NULL) )  ){
			sb.append("CurrencySn=["); sb.append(getCurrencySn());sb.append("];op=["); sb.append(opCurrencySn.getOpName());sb.append("], ");
		}		

		if ((CurrencyTcd != null) || (opCurrencyTcd.equals(FilterBeanOp.IS_NULL) || opCurrencyTcd.equals(FilterBeanOp.IS_NOT_NULL) )  ){
			sb.append("CurrencyTcd=["); sb.append(getCurrencyTcd());sb.append("];op=["); sb.append(opCurrencyTcd.getOpName());sb.append("], ");
		}		

		if ((OrderNo != null) || (opOrderNo.equals(FilterBeanOp.IS_NULL) || opOrderNo.equals(FilterBeanOp.IS_NOT_NULL) )  ){
			sb.append("OrderNo=["); sb.append(getOrderNo());sb.append("];op=["); sb.append(opOrderNo.getOpName());sb.append("], ");
		}		

		// Same rule for the timestamp column: it appears only if CreateTs is set or the op tests
		// for null.
		if ((CreateTs != null) || (opCreateTs.equals(FilterBeanOp.IS_NULL) || opCreateTs.equals(FilterBeanOp.IS_NOT_NULL) )  ){
			sb.append("CreateTs=["); sb.append(getCreateTs());sb.append("];op=["); sb.append(opCreateTs.getOpName());sb.append("], ");
		}		

		if ((TotalCostAm != null) || (opTotalCostAm.equals(FilterBeanOp.IS_NULL) || opTotalCostAm.equals(FilterBeanOp.IS_NOT_NULL) )  ){
			sb.append("TotalCostAm=["); sb.append(getTotalCostAm());sb.append("];op=["); sb.append(opTotalCostAm.getOpName());sb.append("], ");
		}		

		// ClosedYn is printed whenever it is non-null, so a value of false still shows; only null
		// with a non-null-testing op hides it.
		if ((ClosedYn != null) || (opClosedYn.equals(FilterBeanOp.IS_NULL) || opClosedYn.equals(FilterBeanOp.IS_NOT_NULL) )  ){
			sb.append("ClosedYn=["); sb.append(getClosedYn());sb.append("];op=["); sb.append(opClosedYn.getOpName());sb.append("], ");
		}		

		if ((PpoDetailId != null) || (opPpoDetailId.equals(FilterBeanOp.IS_NULL) || opPpoDetailId.equals(FilterBeanOp.IS_NOT_NULL) )  ){
			sb.append("PpoDetailId=["); sb.append(getPpoDetailId());sb.append("];op=["); sb.append(opPpoDetailId.getOpName());sb.append("], ");
		}		

		if ((PtBuyerPartMstrId != null) || (opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NULL) || opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NOT_NULL) )  ){
			sb.append("PtBuyerPartMstrId=["); sb.append(getPtBuyerPartMstrId());sb.append("];op=["); sb.append(opPtBuyerPartMstrId.getOpName());sb.append("], ");
		}		

		if ((PpoLineNoTx != null) || (opPpoLineNoTx.equals(FilterBeanOp.IS_NULL) || opPpoLineNoTx.equals(FilterBeanOp.IS_NOT_NULL) )  ){
			sb.append("PpoLineNoTx=["); sb.append(getPpoLineNoTx());sb.append("];op=["); sb.append(opPpoLineNoTx.getOpName());sb.append("], ");
		}		

		if ((OrderUnitOfMsrTx != null) || (opOrderUnitOfMsrTx.equals(FilterBeanOp.IS_NULL) || opOrderUnitOfMsrTx.equals(FilterBeanOp.IS_NOT_NULL) )  ){
			sb.append("OrderUnitOfMsrTx=["); sb.append(getOrderUnitOfMsrTx());sb.append("];op=["); sb.append(opOrderUnitOfMsrTx.getOpName());sb.append("], ");
		}		

		if ((PriceUnitOfMsrTx != null) || (opPriceUnitOfMsrTx.equals(FilterBeanOp.IS_NULL) || opPriceUnitOfMsrTx.equals(FilterBeanOp.IS_NOT_NULL) )  ){
			sb.append("PriceUnitOfMsrTx=["); sb.append(getPriceUnitOfMsrTx());sb.append("];op=["); sb.append(opPriceUnitOfMsrTx.getOpName());sb.append("], ");
		}		

		if ((OrderQtyAm != null) || (opOrderQtyAm.equals(FilterBeanOp.IS_NULL) || opOrderQtyAm.equals(FilterBeanOp.IS_NOT_NULL) )  ){
			sb.append("OrderQtyAm=["); sb.append(getOrderQtyAm());sb.append("];op=["); sb.append(opOrderQtyAm.getOpName());sb.append("], ");
		}		

		if ((UnitPriceAm != null) || (opUnitPriceAm.equals(FilterBeanOp.IS_NULL) || opUnitPriceAm.equals(FilterBeanOp.IS_NOT_NULL) )  ){
			sb.append("UnitPriceAm=["); sb.append(getUnitPriceAm());sb.append("];op=["); sb.append(opUnitPriceAm.getOpName());sb.append("], ");
		}		

		if ((ExtendedPriceAm != null) || (opExtendedPriceAm.equals(FilterBeanOp.IS_NULL) || opExtendedPriceAm.equals(FilterBeanOp.IS_NOT_NULL) )  ){
			sb.append("ExtendedPriceAm=["); sb.append(getExtendedPriceAm());sb.append("];op=["); sb.append(opExtendedPriceAm.getOpName());sb.append("], ");
		}		

		if ((OrderRequireDt != null) || (opOrderRequireDt.equals(FilterBeanOp.IS_NULL) || opOrderRequireDt.equals(FilterBeanOp.IS_NOT_NULL) )  ){
			sb.append("OrderRequireDt=["); sb.append(getOrderRequireDt());sb.append("];op=["); sb.append(opOrderRequireDt.getOpName());sb.append("], ");
		}		

		if ((BuyerPartNoTx != null) || (opBuyerPartNoTx.equals(FilterBeanOp.IS_NULL) || opBuyerPartNoTx.equals(FilterBeanOp.IS_NOT_NULL) )  ){
			sb.append("BuyerPartNoTx=["); sb.append(getBuyerPartNoTx());sb.append("];op=["); sb.append(opBuyerPartNoTx.getOpName());sb.append("], ");
		}		

		if ((SupplierPartNoTx != null) || (opSupplierPartNoTx.equals(FilterBeanOp.IS_NULL) || opSupplierPartNoTx.equals(FilterBeanOp.IS_NOT_NULL) )  ){
			sb.append("SupplierPartNoTx=["); sb.append(getSupplierPartNoTx());sb.append("];op=["); sb.append(opSupplierPartNoTx.getOpName());sb.append("], ");
		}		

		if ((PpoActivityId != null) || (opPpoActivityId.equals(FilterBeanOp.IS_NULL) || opPpoActivityId.equals(FilterBeanOp.IS_NOT_NULL) )  ){
			sb.append("PpoActivityId=["); sb.append(getPpoActivityId());sb.append("];op=["); sb.append(opPpoActivityId.getOpName());sb.append("], ");
		}		

		// Last column block; if no block matched, the buffer still holds only the prefix at this
		// point.
		if ((ActivityTcd != null) || (opActivityTcd.equals(FilterBeanOp.IS_NULL) || opActivityTcd.equals(FilterBeanOp.IS_NOT_NULL) )  ){
			sb.append("ActivityTcd=["); sb.append(getActivityTcd());sb.append("];op=["); sb.append(opActivityTcd.getOpName());sb.append("], ");
		}		
	  
	  
	  // With no column printed, the result is exactly "PpoMgmtListView filter:.".
	  sb.append('.');
	  return sb.toString();
	}

	/**
	 * Neither this method nor hashCode reads the ops or parameter lists declared here. Both return
	 * what the parent computes, which keeps them consistent with each other.
	 */
	public boolean equals(Object obj) {
	    return super.equals(obj);
	}
	public int hashCode() {
	    return super.hashCode();
	}
	
}
