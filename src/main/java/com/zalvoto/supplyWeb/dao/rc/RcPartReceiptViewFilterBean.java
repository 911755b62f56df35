/*
 * Holds a query filter for the receipt view: the inherited bean keeps one value per column, and
 * this class adds, for each of those columns, a FilterBeanOp saying how that value is compared and
 * a collection of extra parameter values. A caller sets a column's value on the inherited bean,
 * may change its operator with setOpX, and may append parameters with either addX overload; code
 * that builds the query then reads them back through getOpX and getXParams. resetOps returns every
 * operator to IS_EQUAL and empties every collection while leaving the inherited values alone.
 * toString reports only columns with a value or a null-test operator, and equals and hashCode
 * defer to the superclass.
 */
package com.zalvoto.supplyWeb.dao.rc;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Extends the view bean rather than wrapping it, so the column values a filter matches on are the
 * superclass's own fields, which toString reads directly as this.RcReceiptHdrId and so on.
 */
public class RcPartReceiptViewFilterBean extends com.zalvoto.supplyWeb.dao.rc.RcPartReceiptViewBean { 

	/**
	 * Every operator field starts at IS_EQUAL, the same value resetOps restores, so a column whose
	 * operator is never set is compared by equality. The fields are protected and mutable, so a
	 * subclass can change them without going through the setters.
	 */
	protected FilterBeanOp opRcReceiptHdrId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opRcReceiptDtlId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opBuyerSupplierNm = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzFacilityId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opFacilityNm = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzShipToId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opShipToNm = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opScShipperHdrId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opStatusCd = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opScAsnId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opBuyerPartNoTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opReceiptTs = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opReceiptNoTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opAsnIdTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opBillOfLadingTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opShipperIdTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opReceiptCd = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opQtyReceivedAm = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opAsnQtyAm = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPoNumTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opModelId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPullSignalTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEngLevelTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzBuyerId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzSupplierId = FilterBeanOp.IS_EQUAL;

	/**
	 * Each parameter collection is a raw ArrayList created per instance, so two filters never
	 * share a list. It keeps insertion order and duplicates, and because it is untyped, the
	 * Collection overload of each addX method can put in elements of any type, even where the
	 * single-value overload takes only Long, String, EzDate or Double.
	 */
	protected Collection colRcReceiptHdrId = new ArrayList();
	protected Collection colRcReceiptDtlId = new ArrayList();
	protected Collection colEzBuyerSupplierId = new ArrayList();
	protected Collection colBuyerSupplierNm = new ArrayList();
	protected Collection colEzFacilityId = new ArrayList();
	protected Collection colFacilityNm = new ArrayList();
	protected Collection colEzShipToId = new ArrayList();
	protected Collection colShipToNm = new ArrayList();
	protected Collection colScShipperHdrId = new ArrayList();
	protected Collection colStatusCd = new ArrayList();
	protected Collection colScAsnId = new ArrayList();
	protected Collection colPtBuyerPartMstrId = new ArrayList();
	protected Collection colBuyerPartNoTx = new ArrayList();
	protected Collection colReceiptTs = new ArrayList();
	protected Collection colReceiptNoTx = new ArrayList();
	protected Collection colAsnIdTx = new ArrayList();
	protected Collection colBillOfLadingTx = new ArrayList();
	protected Collection colShipperIdTx = new ArrayList();
	protected Collection colReceiptCd = new ArrayList();
	protected Collection colQtyReceivedAm = new ArrayList();
	protected Collection colAsnQtyAm = new ArrayList();
	protected Collection colPoNumTx = new ArrayList();
	protected Collection colModelId = new ArrayList();
	protected Collection colPullSignalTx = new ArrayList();
	protected Collection colEngLevelTx = new ArrayList();
	protected Collection colEzBuyerId = new ArrayList();
	protected Collection colEzSupplierId = new ArrayList();

	/**
	 * Stores the operator as given without checking it. A null operator is kept, and toString then
	 * throws NullPointerException for this column only when the inherited RcReceiptHdrId is also
	 * null, because the non-null test short-circuits before op.equals is reached.
	 */
	public void setOpRcReceiptHdrId(FilterBeanOp op) {
		opRcReceiptHdrId = op;
	}
		
	public FilterBeanOp getOpRcReceiptHdrId() {
		return opRcReceiptHdrId;
	}

	/**
	 * Appends one value; a null Long is accepted by ArrayList and stored, and adding the same
	 * value twice leaves two entries.
	 */
	public void addRcReceiptHdrId(Long in) {
		colRcReceiptHdrId.add(in);
	}

	/**
	 * Copies every element of the argument into the filter's own list, so later changes to the
	 * argument do not reach the filter. A null argument makes ArrayList.addAll throw
	 * NullPointerException, and an empty one changes nothing.
	 */
	public void addRcReceiptHdrId(Collection in) {
		colRcReceiptHdrId.addAll(in);
	}

	/**
	 * Returns the live list rather than a copy, so a caller that adds to or clears the returned
	 * collection changes this filter, and a reference taken before resetOps sees the list emptied.
	 */
	public Collection getRcReceiptHdrIdParams() {
		return colRcReceiptHdrId;
	}

	public void setOpRcReceiptDtlId(FilterBeanOp op) {
		opRcReceiptDtlId = op;
	}
		
	public FilterBeanOp getOpRcReceiptDtlId() {
		return opRcReceiptDtlId;
	}

	public void addRcReceiptDtlId(Long in) {
		colRcReceiptDtlId.add(in);
	}

	public void addRcReceiptDtlId(Collection in) {
		colRcReceiptDtlId.addAll(in);
	}

	public Collection getRcReceiptDtlIdParams() {
		return colRcReceiptDtlId;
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

	/**
	 * String columns follow the same four-method pattern as the Long ones; only the single-value
	 * parameter type differs, so through this overload the list holds Strings here and Longs for
	 * the id columns.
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

	public void setOpStatusCd(FilterBeanOp op) {
		opStatusCd = op;
	}
		
	public FilterBeanOp getOpStatusCd() {
		return opStatusCd;
	}

	/**
	 * Status codes are kept as plain Strings, so values differing only in case or surrounding
	 * spaces become separate entries in the list.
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

	public void setOpScAsnId(FilterBeanOp op) {
		opScAsnId = op;
	}
		
	public FilterBeanOp getOpScAsnId() {
		return opScAsnId;
	}

	public void addScAsnId(Long in) {
		colScAsnId.add(in);
	}

	public void addScAsnId(Collection in) {
		colScAsnId.addAll(in);
	}

	public Collection getScAsnIdParams() {
		return colScAsnId;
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

	public void setOpReceiptTs(FilterBeanOp op) {
		opReceiptTs = op;
	}
		
	public FilterBeanOp getOpReceiptTs() {
		return opReceiptTs;
	}

	/**
	 * Receipt timestamps are collected as EzDate objects; the list keeps them in the order added
	 * and does no sorting, range checking or removal of repeated dates.
	 */
	public void addReceiptTs(EzDate in) {
		colReceiptTs.add(in);
	}

	public void addReceiptTs(Collection in) {
		colReceiptTs.addAll(in);
	}

	public Collection getReceiptTsParams() {
		return colReceiptTs;
	}

	public void setOpReceiptNoTx(FilterBeanOp op) {
		opReceiptNoTx = op;
	}
		
	public FilterBeanOp getOpReceiptNoTx() {
		return opReceiptNoTx;
	}

	public void addReceiptNoTx(String in) {
		colReceiptNoTx.add(in);
	}

	public void addReceiptNoTx(Collection in) {
		colReceiptNoTx.addAll(in);
	}

	public Collection getReceiptNoTxParams() {
		return colReceiptNoTx;
	}

	public void setOpAsnIdTx(FilterBeanOp op) {
		opAsnIdTx = op;
	}
		
	public FilterBeanOp getOpAsnIdTx() {
		return opAsnIdTx;
	}

	public void addAsnIdTx(String in) {
		colAsnIdTx.add(in);
	}

	public void addAsnIdTx(Collection in) {
		colAsnIdTx.addAll(in);
	}

	public Collection getAsnIdTxParams() {
		return colAsnIdTx;
	}

	public void setOpBillOfLadingTx(FilterBeanOp op) {
		opBillOfLadingTx = op;
	}
		
	public FilterBeanOp getOpBillOfLadingTx() {
		return opBillOfLadingTx;
	}

	public void addBillOfLadingTx(String in) {
		colBillOfLadingTx.add(in);
	}

	public void addBillOfLadingTx(Collection in) {
		colBillOfLadingTx.addAll(in);
	}

	public Collection getBillOfLadingTxParams() {
		return colBillOfLadingTx;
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

	public void setOpReceiptCd(FilterBeanOp op) {
		opReceiptCd = op;
	}
		
	public FilterBeanOp getOpReceiptCd() {
		return opReceiptCd;
	}

	public void addReceiptCd(String in) {
		colReceiptCd.add(in);
	}

	public void addReceiptCd(Collection in) {
		colReceiptCd.addAll(in);
	}

	public Collection getReceiptCdParams() {
		return colReceiptCd;
	}

	public void setOpQtyReceivedAm(FilterBeanOp op) {
		opQtyReceivedAm = op;
	}
		
	public FilterBeanOp getOpQtyReceivedAm() {
		return opQtyReceivedAm;
	}

	/**
	 * Quantity columns take Double, so each call stores the boxed value passed in; calling
	 * addQtyReceivedAm(12.5) twice leaves two equal entries rather than one.
	 */
	public void addQtyReceivedAm(Double in) {
		colQtyReceivedAm.add(in);
	}

	public void addQtyReceivedAm(Collection in) {
		colQtyReceivedAm.addAll(in);
	}

	public Collection getQtyReceivedAmParams() {
		return colQtyReceivedAm;
	}

	public void setOpAsnQtyAm(FilterBeanOp op) {
		opAsnQtyAm = op;
	}
		
	public FilterBeanOp getOpAsnQtyAm() {
		return opAsnQtyAm;
	}

	public void addAsnQtyAm(Double in) {
		colAsnQtyAm.add(in);
	}

	public void addAsnQtyAm(Collection in) {
		colAsnQtyAm.addAll(in);
	}

	public Collection getAsnQtyAmParams() {
		return colAsnQtyAm;
	}

	public void setOpPoNumTx(FilterBeanOp op) {
		opPoNumTx = op;
	}
		
	public FilterBeanOp getOpPoNumTx() {
		return opPoNumTx;
	}

	public void addPoNumTx(String in) {
		colPoNumTx.add(in);
	}

	public void addPoNumTx(Collection in) {
		colPoNumTx.addAll(in);
	}

	public Collection getPoNumTxParams() {
		return colPoNumTx;
	}

	public void setOpModelId(FilterBeanOp op) {
		opModelId = op;
	}
		
	public FilterBeanOp getOpModelId() {
		return opModelId;
	}

	/**
	 * ModelId is collected as String, unlike the other columns ending in Id, which take Long, so a
	 * Long passed through the Collection overload would sit beside Strings in the same list.
	 */
	public void addModelId(String in) {
		colModelId.add(in);
	}

	public void addModelId(Collection in) {
		colModelId.addAll(in);
	}

	public Collection getModelIdParams() {
		return colModelId;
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

	public void setOpEngLevelTx(FilterBeanOp op) {
		opEngLevelTx = op;
	}
		
	public FilterBeanOp getOpEngLevelTx() {
		return opEngLevelTx;
	}

	public void addEngLevelTx(String in) {
		colEngLevelTx.add(in);
	}

	public void addEngLevelTx(Collection in) {
		colEngLevelTx.addAll(in);
	}

	public Collection getEngLevelTxParams() {
		return colEngLevelTx;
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

	public void setOpEzSupplierId(FilterBeanOp op) {
		opEzSupplierId = op;
	}
		
	public FilterBeanOp getOpEzSupplierId() {
		return opEzSupplierId;
	}

	/**
	 * Last of the columns; resetOps and toString handle the columns in this same declaration
	 * order, so adding a column needs an operator field, a collection, its four accessors, a reset
	 * step and a toString block to stay consistent.
	 */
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
	 * Clears filter state column by column, putting each operator back to IS_EQUAL and emptying
	 * its list in place with clear(), so collections returned earlier by getXParams become empty
	 * too. The inherited column values are not touched, so a filter reused after resetOps still
	 * matches on any value set before; those fields have to be cleared separately.
	 */
	public void resetOps() {
		opRcReceiptHdrId = FilterBeanOp.IS_EQUAL;
		colRcReceiptHdrId.clear();
		opRcReceiptDtlId = FilterBeanOp.IS_EQUAL;
		colRcReceiptDtlId.clear();
		opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
		colEzBuyerSupplierId.clear();
		opBuyerSupplierNm = FilterBeanOp.IS_EQUAL;
		colBuyerSupplierNm.clear();
		opEzFacilityId = FilterBeanOp.IS_EQUAL;
		colEzFacilityId.clear();
		opFacilityNm = FilterBeanOp.IS_EQUAL;
		colFacilityNm.clear();
		opEzShipToId = FilterBeanOp.IS_EQUAL;
		colEzShipToId.clear();
		opShipToNm = FilterBeanOp.IS_EQUAL;
		colShipToNm.clear();
		opScShipperHdrId = FilterBeanOp.IS_EQUAL;
		colScShipperHdrId.clear();
		opStatusCd = FilterBeanOp.IS_EQUAL;
		colStatusCd.clear();
		opScAsnId = FilterBeanOp.IS_EQUAL;
		colScAsnId.clear();
		opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;
		colPtBuyerPartMstrId.clear();
		opBuyerPartNoTx = FilterBeanOp.IS_EQUAL;
		colBuyerPartNoTx.clear();
		opReceiptTs = FilterBeanOp.IS_EQUAL;
		colReceiptTs.clear();
		opReceiptNoTx = FilterBeanOp.IS_EQUAL;
		colReceiptNoTx.clear();
		opAsnIdTx = FilterBeanOp.IS_EQUAL;
		colAsnIdTx.clear();
		opBillOfLadingTx = FilterBeanOp.IS_EQUAL;
		colBillOfLadingTx.clear();
		opShipperIdTx = FilterBeanOp.IS_EQUAL;
		colShipperIdTx.clear();
		opReceiptCd = FilterBeanOp.IS_EQUAL;
		colReceiptCd.clear();
		opQtyReceivedAm = FilterBeanOp.IS_EQUAL;
		colQtyReceivedAm.clear();
		opAsnQtyAm = FilterBeanOp.IS_EQUAL;
		colAsnQtyAm.clear();
		opPoNumTx = FilterBeanOp.IS_EQUAL;
		colPoNumTx.clear();
		opModelId = FilterBeanOp.IS_EQUAL;
		colModelId.clear();
		opPullSignalTx = FilterBeanOp.IS_EQUAL;
		colPullSignalTx.clear();
		opEngLevelTx = FilterBeanOp.IS_EQUAL;
		colEngLevelTx.clear();
		opEzBuyerId = FilterBeanOp.IS_EQUAL;
		colEzBuyerId.clear();
		opEzSupplierId = FilterBeanOp.IS_EQUAL;
		colEzSupplierId.clear();
	}

	@Override
	public String toString() {
		// Builds a one-line description starting with the fixed prefix. Each reported column adds
		// a block of the form Name=[value];op=[opName] followed by a comma and space, and the text
		// always ends with a period, so a filter with nothing reported prints just the prefix and
		// a period.
		StringBuffer sb = new StringBuffer("RcPartReceiptView filter:");
		
		// A column is reported when its inherited value is non-null, or when its operator is
		// IS_NULL or IS_NOT_NULL, which need no value. For example, with the field null and
		// opRcReceiptHdrId set to IS_NULL the block still appears, while with the field null and
		// the default IS_EQUAL it is skipped. The parameter collection is never printed, so values
		// added only through addRcReceiptHdrId do not show up.
		if ((this.RcReceiptHdrId != null) || this.opRcReceiptHdrId.equals(FilterBeanOp.IS_NULL) || this.opRcReceiptHdrId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("RcReceiptHdrId=[");
			sb.append(this.getRcReceiptHdrId());
			sb.append("];op=[");
			sb.append(this.opRcReceiptHdrId.getOpName());
			sb.append("], ");
		}

		
		if ((this.RcReceiptDtlId != null) || this.opRcReceiptDtlId.equals(FilterBeanOp.IS_NULL) || this.opRcReceiptDtlId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("RcReceiptDtlId=[");
			sb.append(this.getRcReceiptDtlId());
			sb.append("];op=[");
			sb.append(this.opRcReceiptDtlId.getOpName());
			sb.append("], ");
		}

		
		// The test reads the field directly while the text uses the getter, so the printed value
		// is whatever the inherited getter returns for that field.
		if ((this.EzBuyerSupplierId != null) || this.opEzBuyerSupplierId.equals(FilterBeanOp.IS_NULL) || this.opEzBuyerSupplierId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EzBuyerSupplierId=[");
			sb.append(this.getEzBuyerSupplierId());
			sb.append("];op=[");
			sb.append(this.opEzBuyerSupplierId.getOpName());
			sb.append("], ");
		}

		
		if ((this.BuyerSupplierNm != null) || this.opBuyerSupplierNm.equals(FilterBeanOp.IS_NULL) || this.opBuyerSupplierNm.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("BuyerSupplierNm=[");
			sb.append(this.getBuyerSupplierNm());
			sb.append("];op=[");
			sb.append(this.opBuyerSupplierNm.getOpName());
			sb.append("], ");
		}

		
		if ((this.EzFacilityId != null) || this.opEzFacilityId.equals(FilterBeanOp.IS_NULL) || this.opEzFacilityId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EzFacilityId=[");
			sb.append(this.getEzFacilityId());
			sb.append("];op=[");
			sb.append(this.opEzFacilityId.getOpName());
			sb.append("], ");
		}

		
		if ((this.FacilityNm != null) || this.opFacilityNm.equals(FilterBeanOp.IS_NULL) || this.opFacilityNm.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("FacilityNm=[");
			sb.append(this.getFacilityNm());
			sb.append("];op=[");
			sb.append(this.opFacilityNm.getOpName());
			sb.append("], ");
		}

		
		if ((this.EzShipToId != null) || this.opEzShipToId.equals(FilterBeanOp.IS_NULL) || this.opEzShipToId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EzShipToId=[");
			sb.append(this.getEzShipToId());
			sb.append("];op=[");
			sb.append(this.opEzShipToId.getOpName());
			sb.append("], ");
		}

		
		if ((this.ShipToNm != null) || this.opShipToNm.equals(FilterBeanOp.IS_NULL) || this.opShipToNm.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ShipToNm=[");
			sb.append(this.getShipToNm());
			sb.append("];op=[");
			sb.append(this.opShipToNm.getOpName());
			sb.append("], ");
		}

		
		if ((this.ScShipperHdrId != null) || this.opScShipperHdrId.equals(FilterBeanOp.IS_NULL) || this.opScShipperHdrId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ScShipperHdrId=[");
			sb.append(this.getScShipperHdrId());
			sb.append("];op=[");
			sb.append(this.opScShipperHdrId.getOpName());
			sb.append("], ");
		}

		
		if ((this.StatusCd != null) || this.opStatusCd.equals(FilterBeanOp.IS_NULL) || this.opStatusCd.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("StatusCd=[");
			sb.append(this.getStatusCd());
			sb.append("];op=[");
			sb.append(this.opStatusCd.getOpName());
			sb.append("], ");
		}

		
		if ((this.ScAsnId != null) || this.opScAsnId.equals(FilterBeanOp.IS_NULL) || this.opScAsnId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ScAsnId=[");
			sb.append(this.getScAsnId());
			sb.append("];op=[");
			sb.append(this.opScAsnId.getOpName());
			sb.append("], ");
		}

		
		if ((this.PtBuyerPartMstrId != null) || this.opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NULL) || this.opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("PtBuyerPartMstrId=[");
			sb.append(this.getPtBuyerPartMstrId());
			sb.append("];op=[");
			sb.append(this.opPtBuyerPartMstrId.getOpName());
			sb.append("], ");
		}

		
		if ((this.BuyerPartNoTx != null) || this.opBuyerPartNoTx.equals(FilterBeanOp.IS_NULL) || this.opBuyerPartNoTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("BuyerPartNoTx=[");
			sb.append(this.getBuyerPartNoTx());
			sb.append("];op=[");
			sb.append(this.opBuyerPartNoTx.getOpName());
			sb.append("], ");
		}

		
		// The timestamp text comes from appending the getter's result to the StringBuffer, so it
		// shows that object's string form.
		if ((this.ReceiptTs != null) || this.opReceiptTs.equals(FilterBeanOp.IS_NULL) || this.opReceiptTs.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ReceiptTs=[");
			sb.append(this.getReceiptTs());
			sb.append("];op=[");
			sb.append(this.opReceiptTs.getOpName());
			sb.append("], ");
		}

		
		if ((this.ReceiptNoTx != null) || this.opReceiptNoTx.equals(FilterBeanOp.IS_NULL) || this.opReceiptNoTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ReceiptNoTx=[");
			sb.append(this.getReceiptNoTx());
			sb.append("];op=[");
			sb.append(this.opReceiptNoTx.getOpName());
			sb.append("], ");
		}

		
		if ((this.AsnIdTx != null) || this.opAsnIdTx.equals(FilterBeanOp.IS_NULL) || this.opAsnIdTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("AsnIdTx=[");
			sb.append(this.getAsnIdTx());
			sb.append("];op=[");
			sb.append(this.opAsnIdTx.getOpName());
			sb.append("], ");
		}

		
		if ((this.BillOfLadingTx != null) || this.opBillOfLadingTx.equals(FilterBeanOp.IS_NULL) || this.opBillOfLadingTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("BillOfLadingTx=[");
			sb.append(this.getBillOfLadingTx());
			sb.append("];op=[");
			sb.append(this.opBillOfLadingTx.getOpName());
			sb.append("], ");
		}

		
		if ((this.ShipperIdTx != null) || this.opShipperIdTx.equals(FilterBeanOp.IS_NULL) || this.opShipperIdTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ShipperIdTx=[");
			sb.append(this.getShipperIdTx());
			sb.append("];op=[");
			sb.append(this.opShipperIdTx.getOpName());
			sb.append("], ");
		}

		
		if ((this.ReceiptCd != null) || this.opReceiptCd.equals(FilterBeanOp.IS_NULL) || this.opReceiptCd.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ReceiptCd=[");
			sb.append(this.getReceiptCd());
			sb.append("];op=[");
			sb.append(this.opReceiptCd.getOpName());
			sb.append("], ");
		}

		
		// A quantity of zero is a non-null Double and so is reported, while an unset quantity is
		// skipped unless its operator tests for null.
		if ((this.QtyReceivedAm != null) || this.opQtyReceivedAm.equals(FilterBeanOp.IS_NULL) || this.opQtyReceivedAm.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("QtyReceivedAm=[");
			sb.append(this.getQtyReceivedAm());
			sb.append("];op=[");
			sb.append(this.opQtyReceivedAm.getOpName());
			sb.append("], ");
		}

		
		if ((this.AsnQtyAm != null) || this.opAsnQtyAm.equals(FilterBeanOp.IS_NULL) || this.opAsnQtyAm.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("AsnQtyAm=[");
			sb.append(this.getAsnQtyAm());
			sb.append("];op=[");
			sb.append(this.opAsnQtyAm.getOpName());
			sb.append("], ");
		}

		
		if ((this.PoNumTx != null) || this.opPoNumTx.equals(FilterBeanOp.IS_NULL) || this.opPoNumTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("PoNumTx=[");
			sb.append(this.getPoNumTx());
			sb.append("];op=[");
			sb.append(this.opPoNumTx.getOpName());
			sb.append("], ");
		}

		
		if ((this.ModelId != null) || this.opModelId.equals(FilterBeanOp.IS_NULL) || this.opModelId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ModelId=[");
			sb.append(this.getModelId());
			sb.append("];op=[");
			sb.append(this.opModelId.getOpName());
			sb.append("], ");
		}

		
		if ((this.PullSignalTx != null) || this.opPullSignalTx.equals(FilterBeanOp.IS_NULL) || this.opPullSignalTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("PullSignalTx=[");
			sb.append(this.getPullSignalTx());
			sb.append("];op=[");
			sb.append(this.opPullSignalTx.getOpName());
			sb.append("], ");
		}

		
		if ((this.EngLevelTx != null) || this.opEngLevelTx.equals(FilterBeanOp.IS_NULL) || this.opEngLevelTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EngLevelTx=[");
			sb.append(this.getEngLevelTx());
			sb.append("];op=[");
			sb.append(this.opEngLevelTx.getOpName());
			sb.append("], ");
		}

		
		if ((this.EzBuyerId != null) || this.opEzBuyerId.equals(FilterBeanOp.IS_NULL) || this.opEzBuyerId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EzBuyerId=[");
			sb.append(this.getEzBuyerId());
			sb.append("];op=[");
			sb.append(this.opEzBuyerId.getOpName());
			sb.append("], ");
		}

		
		// EzSupplierId is checked last, matching declaration order, so its block, when printed, is
		// the final one before the period.
		if ((this.EzSupplierId != null) || this.opEzSupplierId.equals(FilterBeanOp.IS_NULL) || this.opEzSupplierId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EzSupplierId=[");
			sb.append(this.getEzSupplierId());
			sb.append("];op=[");
			sb.append(this.opEzSupplierId.getOpName());
			sb.append("], ");
		}

		// The period is appended after the last block's comma and space without trimming them, so
		// a filter with one reported column ends in ", .".
		sb.append('.');
		return sb.toString();
	}

	/**
	 * Delegates to the superclass, so operators and parameter collections take no part in the
	 * comparison; two filters that differ only in operators or parameters get the same result the
	 * superclass gives for their inherited state.
	 */
	@Override
	public boolean equals(Object obj) {
		return super.equals(obj);
	}

	/**
	 * Matches equals by deferring to the same superclass, so this pair stays consistent as long as
	 * the superclass pair is.
	 */
	@Override
	public int hashCode() {
		return super.hashCode();
	}	
	
}
