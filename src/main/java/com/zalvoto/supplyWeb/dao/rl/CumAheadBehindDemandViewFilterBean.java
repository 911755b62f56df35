/*
 * Holds the criteria for filtering a CumAheadBehindDemandView query. For each of eighteen columns
 * it keeps a comparison operator, which starts as IS_EQUAL, and a growable list of values. The
 * single value for each column lives in fields inherited from the parent bean. Callers set
 * operators and add values, then read them back through the getOp* and get*Params accessors.
 * resetOps returns every operator to IS_EQUAL and empties every list so the bean can be reused.
 * toString reports only the columns whose inherited value is set or whose operator is IS_NULL or
 * IS_NOT_NULL.
 */
package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;

import java.util.ArrayList;
import java.util.Collection;

/**
 * The value lists are declared as raw Collection with no element type, which is why the rawtypes
 * warning is suppressed for the whole class.
 */
@SuppressWarnings("rawtypes")
public class CumAheadBehindDemandViewFilterBean extends CumAheadBehindDemandViewBean {

	/**
	 * Each op field pairs with the col field of the same column. Because the default is IS_EQUAL,
	 * a column is compared by equality unless its setter is called. resetOps restores this same
	 * default, so a reused bean matches a new one here.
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
	protected FilterBeanOp opCumShippedQty = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCumRequiredPriorQty = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzBuyerId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opBuyerSupplierNm = FilterBeanOp.IS_EQUAL;

	/**
	 * Each value list starts empty and is never null, so add, addAll and clear cannot throw on a
	 * fresh bean. Because the lists are raw, the Collection overloads accept elements of any type,
	 * even though the single-value overloads take only Long, String or Double.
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
	protected Collection colCumShippedQty = new ArrayList();
	protected Collection colCumRequiredPriorQty = new ArrayList();
	protected Collection colEzBuyerId = new ArrayList();
	protected Collection colEzBuyerSupplierId = new ArrayList();
	protected Collection colBuyerSupplierNm = new ArrayList();

	public CumAheadBehindDemandViewFilterBean() {
	}

	/**
	 * Pass a non-null operator. toString calls equals on the operator whenever the inherited
	 * RlDemandId is null, so a null operator would make toString throw NullPointerException.
	 */
	public void setOpRlDemandId(FilterBeanOp op) {
		opRlDemandId = op;
	}

	public FilterBeanOp getOpRlDemandId() {
		return opRlDemandId;
	}

	/**
	 * Appends one value to the end of the list. Duplicates and null are kept, since ArrayList
	 * allows both. The same add, addAll and get*Params pattern repeats for every column below.
	 */
	public void addRlDemandId(Long in) {
		colRlDemandId.add(in);
	}

	/**
	 * Appends every element of the given collection in its iteration order. A null argument throws
	 * NullPointerException from ArrayList.addAll.
	 */
	public void addRlDemandId(Collection in) {
		colRlDemandId.addAll(in);
	}

	/**
	 * Returns the bean's own list, not a copy. A caller who changes it changes the filter, and a
	 * later resetOps empties the list the caller still holds.
	 */
	public Collection getRlDemandIdParams() {
		return colRlDemandId;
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

	/**
	 * String-valued column. The single-value overload takes a String, while the Collection
	 * overload accepts any elements.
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

	public void setOpModelYearKeyTx(FilterBeanOp op) {
		opModelYearKeyTx = op;
	}

	public FilterBeanOp getOpModelYearKeyTx() {
		return opModelYearKeyTx;
	}

	public void addModelYearKeyTx(String in) {
		colModelYearKeyTx.add(in);
	}

	public void addModelYearKeyTx(Collection in) {
		colModelYearKeyTx.addAll(in);
	}

	public Collection getModelYearKeyTxParams() {
		return colModelYearKeyTx;
	}

	public void setOpPoNoKeyTx(FilterBeanOp op) {
		opPoNoKeyTx = op;
	}

	public FilterBeanOp getOpPoNoKeyTx() {
		return opPoNoKeyTx;
	}

	public void addPoNoKeyTx(String in) {
		colPoNoKeyTx.add(in);
	}

	public void addPoNoKeyTx(Collection in) {
		colPoNoKeyTx.addAll(in);
	}

	public Collection getPoNoKeyTxParams() {
		return colPoNoKeyTx;
	}

	public void setOpEngLevelKeyTx(FilterBeanOp op) {
		opEngLevelKeyTx = op;
	}

	public FilterBeanOp getOpEngLevelKeyTx() {
		return opEngLevelKeyTx;
	}

	public void addEngLevelKeyTx(String in) {
		colEngLevelKeyTx.add(in);
	}

	public void addEngLevelKeyTx(Collection in) {
		colEngLevelKeyTx.addAll(in);
	}

	public Collection getEngLevelKeyTxParams() {
		return colEngLevelKeyTx;
	}

	public void setOpCumShippedQty(FilterBeanOp op) {
		opCumShippedQty = op;
	}

	public FilterBeanOp getOpCumShippedQty() {
		return opCumShippedQty;
	}

	/**
	 * Quantity column held as Double. Values are stored as given, with no rounding or range check
	 * here.
	 */
	public void addCumShippedQty(Double in) {
		colCumShippedQty.add(in);
	}

	public void addCumShippedQty(Collection in) {
		colCumShippedQty.addAll(in);
	}

	public Collection getCumShippedQtyParams() {
		return colCumShippedQty;
	}

	public void setOpCumRequiredPriorQty(FilterBeanOp op) {
		opCumRequiredPriorQty = op;
	}

	public FilterBeanOp getOpCumRequiredPriorQty() {
		return opCumRequiredPriorQty;
	}

	public void addCumRequiredPriorQty(Double in) {
		colCumRequiredPriorQty.add(in);
	}

	public void addCumRequiredPriorQty(Collection in) {
		colCumRequiredPriorQty.addAll(in);
	}

	public Collection getCumRequiredPriorQtyParams() {
		return colCumRequiredPriorQty;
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

	public void addBuyerSupplierNm(Collection in) {
		colBuyerSupplierNm.addAll(in);
	}

	public Collection getBuyerSupplierNmParams() {
		return colBuyerSupplierNm;
	}

	/**
	 * Resets the operators to <code>FilterBeanOp.IS_EQUAL</code> and clears the
	 * collected filter values.
	 */

	public void resetOps() {
		// Only the operators and value lists declared in this class are reset. The single values
		// in the inherited fields, such as RlDemandId, keep whatever was set. clear keeps the same
		// list objects, so references taken earlier from get*Params now see empty lists.
		opRlDemandId = FilterBeanOp.IS_EQUAL;
		colRlDemandId.clear();
		opEzFacilityId = FilterBeanOp.IS_EQUAL;
		colEzFacilityId.clear();
		opFacilityNm = FilterBeanOp.IS_EQUAL;
		colFacilityNm.clear();
		opEzShipToId = FilterBeanOp.IS_EQUAL;
		colEzShipToId.clear();
		opShipToNm = FilterBeanOp.IS_EQUAL;
		colShipToNm.clear();
		opEzShipFromId = FilterBeanOp.IS_EQUAL;
		colEzShipFromId.clear();
		opShipFromNm = FilterBeanOp.IS_EQUAL;
		colShipFromNm.clear();
		opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;
		colPtBuyerPartMstrId.clear();
		opBuyerPartNoTx = FilterBeanOp.IS_EQUAL;
		colBuyerPartNoTx.clear();
		opPartDescrTx = FilterBeanOp.IS_EQUAL;
		colPartDescrTx.clear();
		opModelYearKeyTx = FilterBeanOp.IS_EQUAL;
		colModelYearKeyTx.clear();
		opPoNoKeyTx = FilterBeanOp.IS_EQUAL;
		colPoNoKeyTx.clear();
		opEngLevelKeyTx = FilterBeanOp.IS_EQUAL;
		colEngLevelKeyTx.clear();
		opCumShippedQty = FilterBeanOp.IS_EQUAL;
		colCumShippedQty.clear();
		opCumRequiredPriorQty = FilterBeanOp.IS_EQUAL;
		colCumRequiredPriorQty.clear();
		opEzBuyerId = FilterBeanOp.IS_EQUAL;
		colEzBuyerId.clear();
		opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
		colEzBuyerSupplierId.clear();
		opBuyerSupplierNm = FilterBeanOp.IS_EQUAL;
		colBuyerSupplierNm.clear();
	}

	/**
	 * Returns a readable description of the set filter values and their
	 * operators.
	 */
	public String toString() {
		// Builds the text as a prefix followed by one "Name=[value];op=[opName], " block for each
		// reported column, and prints the value lists nowhere. For example, with RlDemandId set to
		// 5 and every other field left at its default, the output is the prefix, then
		// RlDemandId=[5];op=[ followed by the IS_EQUAL name and "], ", then a final period. With
		// nothing set, the output is just the prefix and a period.
		StringBuffer sb = new StringBuffer("CumAheadBehindDemandView filter:");

		// A column is reported when its inherited single value is non-null. It is also reported
		// when its operator is IS_NULL or IS_NOT_NULL, because those operators need no value. In
		// that second case the getter may return null, so the block reads RlDemandId=[null].
		if (RlDemandId != null || opRlDemandId.equals(FilterBeanOp.IS_NULL) || opRlDemandId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("RlDemandId=[");
			sb.append(getRlDemandId());
			sb.append("];op=[");
			sb.append(opRlDemandId.getOpName());
			sb.append("], ");
		}

		if (EzFacilityId != null || opEzFacilityId.equals(FilterBeanOp.IS_NULL) || opEzFacilityId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EzFacilityId=[");
			sb.append(getEzFacilityId());
			sb.append("];op=[");
			sb.append(opEzFacilityId.getOpName());
			sb.append("], ");
		}

		if (FacilityNm != null || opFacilityNm.equals(FilterBeanOp.IS_NULL) || opFacilityNm.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("FacilityNm=[");
			sb.append(getFacilityNm());
			sb.append("];op=[");
			sb.append(opFacilityNm.getOpName());
			sb.append("], ");
		}

		if (EzShipToId != null || opEzShipToId.equals(FilterBeanOp.IS_NULL) || opEzShipToId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EzShipToId=[");
			sb.append(getEzShipToId());
			sb.append("];op=[");
			sb.append(opEzShipToId.getOpName());
			sb.append("], ");
		}

		if (ShipToNm != null || opShipToNm.equals(FilterBeanOp.IS_NULL) || opShipToNm.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ShipToNm=[");
			sb.append(getShipToNm());
			sb.append("];op=[");
			sb.append(opShipToNm.getOpName());
			sb.append("], ");
		}

		if (EzShipFromId != null || opEzShipFromId.equals(FilterBeanOp.IS_NULL) || opEzShipFromId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EzShipFromId=[");
			sb.append(getEzShipFromId());
			sb.append("];op=[");
			sb.append(opEzShipFromId.getOpName());
			sb.append("], ");
		}

		if (ShipFromNm != null || opShipFromNm.equals(FilterBeanOp.IS_NULL) || opShipFromNm.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ShipFromNm=[");
			sb.append(getShipFromNm());
			sb.append("];op=[");
			sb.append(opShipFromNm.getOpName());
			sb.append("], ");
		}

		if (PtBuyerPartMstrId != null || opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NULL) || opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("PtBuyerPartMstrId=[");
			sb.append(getPtBuyerPartMstrId());
			sb.append("];op=[");
			sb.append(opPtBuyerPartMstrId.getOpName());
			sb.append("], ");
		}

		// Text columns follow the same rule. A null BuyerPartNoTx with the IS_EQUAL operator is
		// left out entirely, not printed as null.
		if (BuyerPartNoTx != null || opBuyerPartNoTx.equals(FilterBeanOp.IS_NULL) || opBuyerPartNoTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("BuyerPartNoTx=[");
			sb.append(getBuyerPartNoTx());
			sb.append("];op=[");
			sb.append(opBuyerPartNoTx.getOpName());
			sb.append("], ");
		}

		if (PartDescrTx != null || opPartDescrTx.equals(FilterBeanOp.IS_NULL) || opPartDescrTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("PartDescrTx=[");
			sb.append(getPartDescrTx());
			sb.append("];op=[");
			sb.append(opPartDescrTx.getOpName());
			sb.append("], ");
		}

		if (ModelYearKeyTx != null || opModelYearKeyTx.equals(FilterBeanOp.IS_NULL) || opModelYearKeyTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ModelYearKeyTx=[");
			sb.append(getModelYearKeyTx());
			sb.append("];op=[");
			sb.append(opModelYearKeyTx.getOpName());
			sb.append("], ");
		}

		if (PoNoKeyTx != null || opPoNoKeyTx.equals(FilterBeanOp.IS_NULL) || opPoNoKeyTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("PoNoKeyTx=[");
			sb.append(getPoNoKeyTx());
			sb.append("];op=[");
			sb.append(opPoNoKeyTx.getOpName());
			sb.append("], ");
		}

		if (EngLevelKeyTx != null || opEngLevelKeyTx.equals(FilterBeanOp.IS_NULL) || opEngLevelKeyTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EngLevelKeyTx=[");
			sb.append(getEngLevelKeyTx());
			sb.append("];op=[");
			sb.append(opEngLevelKeyTx.getOpName());
			sb.append("], ");
		}

		// Quantity columns print the Double as Java formats it, for example 12.0 for a whole
		// number.
		if (CumShippedQty != null || opCumShippedQty.equals(FilterBeanOp.IS_NULL) || opCumShippedQty.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("CumShippedQty=[");
			sb.append(getCumShippedQty());
			sb.append("];op=[");
			sb.append(opCumShippedQty.getOpName());
			sb.append("], ");
		}

		if (CumRequiredPriorQty != null || opCumRequiredPriorQty.equals(FilterBeanOp.IS_NULL) || opCumRequiredPriorQty.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("CumRequiredPriorQty=[");
			sb.append(getCumRequiredPriorQty());
			sb.append("];op=[");
			sb.append(opCumRequiredPriorQty.getOpName());
			sb.append("], ");
		}

		if (EzBuyerId != null || opEzBuyerId.equals(FilterBeanOp.IS_NULL) || opEzBuyerId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EzBuyerId=[");
			sb.append(getEzBuyerId());
			sb.append("];op=[");
			sb.append(opEzBuyerId.getOpName());
			sb.append("], ");
		}

		if (EzBuyerSupplierId != null || opEzBuyerSupplierId.equals(FilterBeanOp.IS_NULL) || opEzBuyerSupplierId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EzBuyerSupplierId=[");
			sb.append(getEzBuyerSupplierId());
			sb.append("];op=[");
			sb.append(opEzBuyerSupplierId.getOpName());
			sb.append("], ");
		}

		// The last column block still ends with ", ", so the output always ends in ", ." whenever
		// at least one column is reported.
		if (BuyerSupplierNm != null || opBuyerSupplierNm.equals(FilterBeanOp.IS_NULL) || opBuyerSupplierNm.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("BuyerSupplierNm=[");
			sb.append(getBuyerSupplierNm());
			sb.append("];op=[");
			sb.append(opBuyerSupplierNm.getOpName());
			sb.append("], ");
		}
		// The period is appended unconditionally. With no reported columns it follows the prefix
		// directly.
		sb.append('.');
		return sb.toString();
	}

	/**
	 * Equality is decided entirely by the parent's equals. The operator and value-list fields
	 * declared in this class are never consulted here, so two filter beans that differ only in
	 * operators or list values may still compare equal.
	 */
	public boolean equals(Object obj) {
		return super.equals(obj);
	}

	/**
	 * Delegates to the parent for the same reason as equals. This keeps equal objects producing
	 * equal hash codes, which hash-based collections rely on.
	 */
	public int hashCode() {
		return super.hashCode();
	}

}
