/*
 * Holds search criteria for the PfCloseAuthView row type, on top of the single value per column
 * inherited from PfCloseAuthViewBean. For each of twenty-seven columns it keeps a comparison
 * operator, starting at IS_EQUAL, and a list of extra values that callers fill through the add
 * methods and read back through the matching Params getters. resetOps puts every operator and list
 * back to its starting state but leaves the inherited values alone. toString prints only the
 * columns that have an inherited value or a null-test operator. Equality and hashing come straight
 * from the superclass.
 */
package com.zalvoto.supplyWeb.dao.pf;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Extends the view bean, so each column's single value still lives in the inherited field. This
 * class adds only an operator and a value list per column and never reads those lists itself.
 */
public class PfCloseAuthViewFilterBean extends PfCloseAuthViewBean {

	/**
	 * Every operator starts as IS_EQUAL, the same value resetOps writes back. A filter that is
	 * built and never touched therefore matches a reset one as far as operators go.
	 */
	protected FilterBeanOp opPfAuthorizationId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzBuyerId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opRlDemandId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzFacilityId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzShipToId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzUserContactId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPfReasonId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opFacilityNm = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opShipToNm = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opBuyerSupplierNm = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opBuyerPartNoTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opAetcIdTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opUserNm = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEstimatedCostNo = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opActualCostNo = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opStatusCd = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCreateTs = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opAuthorizedByTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPublishTs = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opDockTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opRequiredTs = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opUseExistingReqYn = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opScShipperHdrId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opHdrStatusCd = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opInCurrencyId = FilterBeanOp.IS_EQUAL;

	/**
	 * Each list starts as an empty ArrayList. It is created once with the object and is never
	 * replaced, only cleared, so a reference a caller got from a Params getter keeps pointing at
	 * the live list. The lists are raw, so any element type can end up in them through the
	 * Collection overloads.
	 */
	protected Collection colPfAuthorizationId = new ArrayList();
	protected Collection colEzBuyerSupplierId = new ArrayList();
	protected Collection colEzBuyerId = new ArrayList();
	protected Collection colRlDemandId = new ArrayList();
	protected Collection colEzFacilityId = new ArrayList();
	protected Collection colEzShipToId = new ArrayList();
	protected Collection colPtBuyerPartMstrId = new ArrayList();
	protected Collection colEzUserContactId = new ArrayList();
	protected Collection colPfReasonId = new ArrayList();
	protected Collection colFacilityNm = new ArrayList();
	protected Collection colShipToNm = new ArrayList();
	protected Collection colBuyerSupplierNm = new ArrayList();
	protected Collection colBuyerPartNoTx = new ArrayList();
	protected Collection colAetcIdTx = new ArrayList();
	protected Collection colUserNm = new ArrayList();
	protected Collection colEstimatedCostNo = new ArrayList();
	protected Collection colActualCostNo = new ArrayList();
	protected Collection colStatusCd = new ArrayList();
	protected Collection colCreateTs = new ArrayList();
	protected Collection colAuthorizedByTx = new ArrayList();
	protected Collection colPublishTs = new ArrayList();
	protected Collection colDockTx = new ArrayList();
	protected Collection colRequiredTs = new ArrayList();
	protected Collection colUseExistingReqYn = new ArrayList();
	protected Collection colScShipperHdrId = new ArrayList();
	protected Collection colHdrStatusCd = new ArrayList();
	protected Collection colInCurrencyId = new ArrayList();


	/**
	 * Any value is stored as given, null included. If the operator is null while the inherited
	 * PfAuthorizationId is also null, the equals call in toString throws NullPointerException.
	 */
	public void setOpPfAuthorizationId(FilterBeanOp op) { opPfAuthorizationId = op; }
	public FilterBeanOp getOpPfAuthorizationId() { return opPfAuthorizationId; }
	/**
	 * Appends one value to the end of the list. Duplicates are kept, and a null argument is stored
	 * as a null element, because ArrayList accepts both.
	 */
	public void addPfAuthorizationId(Long in) { colPfAuthorizationId.add(in); }
	/**
	 * Copies every element of the argument into the list, in its iteration order. Later changes to
	 * the argument are not seen here. A null argument makes ArrayList.addAll throw
	 * NullPointerException. The elements are not checked, so a collection of Strings is accepted
	 * here just as well as one of Longs.
	 */
	public void addPfAuthorizationId(Collection in) { colPfAuthorizationId.addAll(in); }
	/**
	 * Returns the internal list itself, not a copy. Whatever the caller adds or removes through it
	 * changes this filter, and resetOps empties the very list the caller is holding.
	 */
	public Collection getPfAuthorizationIdParams() { return colPfAuthorizationId; }


	public void setOpEzBuyerSupplierId(FilterBeanOp op) { opEzBuyerSupplierId = op; }
	public FilterBeanOp getOpEzBuyerSupplierId() { return opEzBuyerSupplierId; }
	/**
	 * This id column follows the same pattern as PfAuthorizationId: the single-value overload
	 * takes a Long and the list keeps insertion order and duplicates.
	 */
	public void addEzBuyerSupplierId(Long in) { colEzBuyerSupplierId.add(in); }
	public void addEzBuyerSupplierId(Collection in) { colEzBuyerSupplierId.addAll(in); }
	public Collection getEzBuyerSupplierIdParams() { return colEzBuyerSupplierId; }


	public void setOpEzBuyerId(FilterBeanOp op) { opEzBuyerId = op; }
	public FilterBeanOp getOpEzBuyerId() { return opEzBuyerId; }
	/**
	 * The typed overload takes a Long, but the Collection overload below it puts no limit on
	 * element type.
	 */
	public void addEzBuyerId(Long in) { colEzBuyerId.add(in); }
	public void addEzBuyerId(Collection in) { colEzBuyerId.addAll(in); }
	public Collection getEzBuyerIdParams() { return colEzBuyerId; }


	public void setOpRlDemandId(FilterBeanOp op) { opRlDemandId = op; }
	public FilterBeanOp getOpRlDemandId() { return opRlDemandId; }
	public void addRlDemandId(Long in) { colRlDemandId.add(in); }
	public void addRlDemandId(Collection in) { colRlDemandId.addAll(in); }
	public Collection getRlDemandIdParams() { return colRlDemandId; }


	public void setOpEzFacilityId(FilterBeanOp op) { opEzFacilityId = op; }
	public FilterBeanOp getOpEzFacilityId() { return opEzFacilityId; }
	public void addEzFacilityId(Long in) { colEzFacilityId.add(in); }
	public void addEzFacilityId(Collection in) { colEzFacilityId.addAll(in); }
	public Collection getEzFacilityIdParams() { return colEzFacilityId; }


	public void setOpEzShipToId(FilterBeanOp op) { opEzShipToId = op; }
	public FilterBeanOp getOpEzShipToId() { return opEzShipToId; }
	public void addEzShipToId(Long in) { colEzShipToId.add(in); }
	public void addEzShipToId(Collection in) { colEzShipToId.addAll(in); }
	public Collection getEzShipToIdParams() { return colEzShipToId; }


	public void setOpPtBuyerPartMstrId(FilterBeanOp op) { opPtBuyerPartMstrId = op; }
	public FilterBeanOp getOpPtBuyerPartMstrId() { return opPtBuyerPartMstrId; }
	public void addPtBuyerPartMstrId(Long in) { colPtBuyerPartMstrId.add(in); }
	public void addPtBuyerPartMstrId(Collection in) { colPtBuyerPartMstrId.addAll(in); }
	public Collection getPtBuyerPartMstrIdParams() { return colPtBuyerPartMstrId; }


	public void setOpEzUserContactId(FilterBeanOp op) { opEzUserContactId = op; }
	public FilterBeanOp getOpEzUserContactId() { return opEzUserContactId; }
	public void addEzUserContactId(Long in) { colEzUserContactId.add(in); }
	public void addEzUserContactId(Collection in) { colEzUserContactId.addAll(in); }
	public Collection getEzUserContactIdParams() { return colEzUserContactId; }


	public void setOpPfReasonId(FilterBeanOp op) { opPfReasonId = op; }
	public FilterBeanOp getOpPfReasonId() { return opPfReasonId; }
	public void addPfReasonId(Long in) { colPfReasonId.add(in); }
	public void addPfReasonId(Collection in) { colPfReasonId.addAll(in); }
	public Collection getPfReasonIdParams() { return colPfReasonId; }


	public void setOpFacilityNm(FilterBeanOp op) { opFacilityNm = op; }
	public FilterBeanOp getOpFacilityNm() { return opFacilityNm; }
	/**
	 * The name and text columns take String values. The list holds exactly the strings it was
	 * given, so nothing here trims them or changes their case.
	 */
	public void addFacilityNm(String in) { colFacilityNm.add(in); }
	public void addFacilityNm(Collection in) { colFacilityNm.addAll(in); }
	public Collection getFacilityNmParams() { return colFacilityNm; }


	public void setOpShipToNm(FilterBeanOp op) { opShipToNm = op; }
	public FilterBeanOp getOpShipToNm() { return opShipToNm; }
	public void addShipToNm(String in) { colShipToNm.add(in); }
	public void addShipToNm(Collection in) { colShipToNm.addAll(in); }
	public Collection getShipToNmParams() { return colShipToNm; }


	public void setOpBuyerSupplierNm(FilterBeanOp op) { opBuyerSupplierNm = op; }
	public FilterBeanOp getOpBuyerSupplierNm() { return opBuyerSupplierNm; }
	/**
	 * Duplicate names are kept, so the same supplier name added twice shows up twice in the
	 * returned list.
	 */
	public void addBuyerSupplierNm(String in) { colBuyerSupplierNm.add(in); }
	public void addBuyerSupplierNm(Collection in) { colBuyerSupplierNm.addAll(in); }
	public Collection getBuyerSupplierNmParams() { return colBuyerSupplierNm; }


	public void setOpBuyerPartNoTx(FilterBeanOp op) { opBuyerPartNoTx = op; }
	public FilterBeanOp getOpBuyerPartNoTx() { return opBuyerPartNoTx; }
	public void addBuyerPartNoTx(String in) { colBuyerPartNoTx.add(in); }
	public void addBuyerPartNoTx(Collection in) { colBuyerPartNoTx.addAll(in); }
	public Collection getBuyerPartNoTxParams() { return colBuyerPartNoTx; }


	public void setOpAetcIdTx(FilterBeanOp op) { opAetcIdTx = op; }
	public FilterBeanOp getOpAetcIdTx() { return opAetcIdTx; }
	/**
	 * Same String pattern as the other text columns. A null String is stored as a null element.
	 */
	public void addAetcIdTx(String in) { colAetcIdTx.add(in); }
	public void addAetcIdTx(Collection in) { colAetcIdTx.addAll(in); }
	public Collection getAetcIdTxParams() { return colAetcIdTx; }


	public void setOpUserNm(FilterBeanOp op) { opUserNm = op; }
	public FilterBeanOp getOpUserNm() { return opUserNm; }
	public void addUserNm(String in) { colUserNm.add(in); }
	public void addUserNm(Collection in) { colUserNm.addAll(in); }
	public Collection getUserNmParams() { return colUserNm; }


	public void setOpEstimatedCostNo(FilterBeanOp op) { opEstimatedCostNo = op; }
	public FilterBeanOp getOpEstimatedCostNo() { return opEstimatedCostNo; }
	/**
	 * Both cost columns take boxed Double values. The list keeps them exactly as given, so a value
	 * of 10.0 added twice gives two entries.
	 */
	public void addEstimatedCostNo(Double in) { colEstimatedCostNo.add(in); }
	public void addEstimatedCostNo(Collection in) { colEstimatedCostNo.addAll(in); }
	public Collection getEstimatedCostNoParams() { return colEstimatedCostNo; }


	public void setOpActualCostNo(FilterBeanOp op) { opActualCostNo = op; }
	public FilterBeanOp getOpActualCostNo() { return opActualCostNo; }
	public void addActualCostNo(Double in) { colActualCostNo.add(in); }
	public void addActualCostNo(Collection in) { colActualCostNo.addAll(in); }
	public Collection getActualCostNoParams() { return colActualCostNo; }


	public void setOpStatusCd(FilterBeanOp op) { opStatusCd = op; }
	public FilterBeanOp getOpStatusCd() { return opStatusCd; }
	/**
	 * The status code takes String values, like HdrStatusCd further down, and its operator starts
	 * as IS_EQUAL.
	 */
	public void addStatusCd(String in) { colStatusCd.add(in); }
	public void addStatusCd(Collection in) { colStatusCd.addAll(in); }
	public Collection getStatusCdParams() { return colStatusCd; }


	public void setOpCreateTs(FilterBeanOp op) { opCreateTs = op; }
	public FilterBeanOp getOpCreateTs() { return opCreateTs; }
	/**
	 * The timestamp columns take EzDate objects. The list stores the references it is given.
	 */
	public void addCreateTs(EzDate in) { colCreateTs.add(in); }
	public void addCreateTs(Collection in) { colCreateTs.addAll(in); }
	public Collection getCreateTsParams() { return colCreateTs; }


	public void setOpAuthorizedByTx(FilterBeanOp op) { opAuthorizedByTx = op; }
	public FilterBeanOp getOpAuthorizedByTx() { return opAuthorizedByTx; }
	public void addAuthorizedByTx(String in) { colAuthorizedByTx.add(in); }
	public void addAuthorizedByTx(Collection in) { colAuthorizedByTx.addAll(in); }
	public Collection getAuthorizedByTxParams() { return colAuthorizedByTx; }


	public void setOpPublishTs(FilterBeanOp op) { opPublishTs = op; }
	public FilterBeanOp getOpPublishTs() { return opPublishTs; }
	/**
	 * Same EzDate pattern as CreateTs, with its own operator and list.
	 */
	public void addPublishTs(EzDate in) { colPublishTs.add(in); }
	public void addPublishTs(Collection in) { colPublishTs.addAll(in); }
	public Collection getPublishTsParams() { return colPublishTs; }


	public void setOpDockTx(FilterBeanOp op) { opDockTx = op; }
	public FilterBeanOp getOpDockTx() { return opDockTx; }
	public void addDockTx(String in) { colDockTx.add(in); }
	public void addDockTx(Collection in) { colDockTx.addAll(in); }
	public Collection getDockTxParams() { return colDockTx; }


	public void setOpRequiredTs(FilterBeanOp op) { opRequiredTs = op; }
	public FilterBeanOp getOpRequiredTs() { return opRequiredTs; }
	/**
	 * Same EzDate pattern as the other two timestamp columns.
	 */
	public void addRequiredTs(EzDate in) { colRequiredTs.add(in); }
	public void addRequiredTs(Collection in) { colRequiredTs.addAll(in); }
	public Collection getRequiredTsParams() { return colRequiredTs; }


	public void setOpUseExistingReqYn(FilterBeanOp op) { opUseExistingReqYn = op; }
	public FilterBeanOp getOpUseExistingReqYn() { return opUseExistingReqYn; }
	/**
	 * This yes/no column takes a boxed Boolean. A null argument is stored as a null element, which
	 * is not the same as Boolean.FALSE.
	 */
	public void addUseExistingReqYn(Boolean in) { colUseExistingReqYn.add(in); }
	public void addUseExistingReqYn(Collection in) { colUseExistingReqYn.addAll(in); }
	public Collection getUseExistingReqYnParams() { return colUseExistingReqYn; }


	public void setOpScShipperHdrId(FilterBeanOp op) { opScShipperHdrId = op; }
	public FilterBeanOp getOpScShipperHdrId() { return opScShipperHdrId; }
	/**
	 * Back to the Long id pattern, with its own operator and list.
	 */
	public void addScShipperHdrId(Long in) { colScShipperHdrId.add(in); }
	public void addScShipperHdrId(Collection in) { colScShipperHdrId.addAll(in); }
	public Collection getScShipperHdrIdParams() { return colScShipperHdrId; }


	public void setOpHdrStatusCd(FilterBeanOp op) { opHdrStatusCd = op; }
	public FilterBeanOp getOpHdrStatusCd() { return opHdrStatusCd; }
	/**
	 * HdrStatusCd has its own operator and list, separate from StatusCd. Setting one of them
	 * leaves the other unchanged.
	 */
	public void addHdrStatusCd(String in) { colHdrStatusCd.add(in); }
	public void addHdrStatusCd(Collection in) { colHdrStatusCd.addAll(in); }
	public Collection getHdrStatusCdParams() { return colHdrStatusCd; }


	public void setOpInCurrencyId(FilterBeanOp op) { opInCurrencyId = op; }
	public FilterBeanOp getOpInCurrencyId() { return opInCurrencyId; }
	/**
	 * InCurrencyId is the last column. It follows the same Long pattern as the other ids.
	 */
	public void addInCurrencyId(Long in) { colInCurrencyId.add(in); }
	public void addInCurrencyId(Collection in) { colInCurrencyId.addAll(in); }
	public Collection getInCurrencyIdParams() { return colInCurrencyId; }


	/**
	 * Sets each of the twenty-seven operators back to IS_EQUAL and empties each list in place with
	 * clear(). The inherited single values are not touched, so toString can still list a column
	 * after a reset if its inherited value is non-null. Because the lists are cleared in place and
	 * not replaced, lists returned earlier by the Params getters become empty too.
	 */
	public void resetOps() {
		opPfAuthorizationId = FilterBeanOp.IS_EQUAL;
		colPfAuthorizationId.clear();
		opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
		colEzBuyerSupplierId.clear();
		opEzBuyerId = FilterBeanOp.IS_EQUAL;
		colEzBuyerId.clear();
		opRlDemandId = FilterBeanOp.IS_EQUAL;
		colRlDemandId.clear();
		opEzFacilityId = FilterBeanOp.IS_EQUAL;
		colEzFacilityId.clear();
		opEzShipToId = FilterBeanOp.IS_EQUAL;
		colEzShipToId.clear();
		opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;
		colPtBuyerPartMstrId.clear();
		opEzUserContactId = FilterBeanOp.IS_EQUAL;
		colEzUserContactId.clear();
		opPfReasonId = FilterBeanOp.IS_EQUAL;
		colPfReasonId.clear();
		opFacilityNm = FilterBeanOp.IS_EQUAL;
		colFacilityNm.clear();
		opShipToNm = FilterBeanOp.IS_EQUAL;
		colShipToNm.clear();
		opBuyerSupplierNm = FilterBeanOp.IS_EQUAL;
		colBuyerSupplierNm.clear();
		opBuyerPartNoTx = FilterBeanOp.IS_EQUAL;
		colBuyerPartNoTx.clear();
		opAetcIdTx = FilterBeanOp.IS_EQUAL;
		colAetcIdTx.clear();
		opUserNm = FilterBeanOp.IS_EQUAL;
		colUserNm.clear();
		opEstimatedCostNo = FilterBeanOp.IS_EQUAL;
		colEstimatedCostNo.clear();
		opActualCostNo = FilterBeanOp.IS_EQUAL;
		colActualCostNo.clear();
		opStatusCd = FilterBeanOp.IS_EQUAL;
		colStatusCd.clear();
		opCreateTs = FilterBeanOp.IS_EQUAL;
		colCreateTs.clear();
		opAuthorizedByTx = FilterBeanOp.IS_EQUAL;
		colAuthorizedByTx.clear();
		opPublishTs = FilterBeanOp.IS_EQUAL;
		colPublishTs.clear();
		opDockTx = FilterBeanOp.IS_EQUAL;
		colDockTx.clear();
		opRequiredTs = FilterBeanOp.IS_EQUAL;
		colRequiredTs.clear();
		opUseExistingReqYn = FilterBeanOp.IS_EQUAL;
		colUseExistingReqYn.clear();
		opScShipperHdrId = FilterBeanOp.IS_EQUAL;
		colScShipperHdrId.clear();
		opHdrStatusCd = FilterBeanOp.IS_EQUAL;
		colHdrStatusCd.clear();
		opInCurrencyId = FilterBeanOp.IS_EQUAL;
		colInCurrencyId.clear();
	}


	/**
	 * Goes through the columns in a fixed order and adds a "Name=[value];op=[opName], " entry for
	 * each one that qualifies. The value lists are never printed, so two filters that differ only
	 * in their lists give the same text.
	 */
	public String toString() {
		// The prefix has no separator after the colon, so the first entry follows it directly.
		// With no qualifying columns the whole result is "PfCloseAuthView filter:." once the
		// closing period is added.
		StringBuffer sb = new StringBuffer("PfCloseAuthView filter:");

		// A column is printed when its inherited value is non-null, or when its operator is
		// IS_NULL or IS_NOT_NULL, since those tests need no value. With a non-null value the
		// operator checks are skipped by short-circuit, so a null operator only throws when the
		// value is null too. For example, with the value 42 and the default operator, this column
		// adds "PfAuthorizationId=[42];op=[" and then IS_EQUAL's name, followed by "], ".
		if (PfAuthorizationId != null 
			|| opPfAuthorizationId.equals(FilterBeanOp.IS_NULL)
			|| opPfAuthorizationId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("PfAuthorizationId=[");
			// The value is read through the inherited getter, not the field. When the entry is
			// there only because of a null-test operator, the value may be null, and
			// StringBuffer.append then writes the text "null".
			sb.append(getPfAuthorizationId());
			sb.append("];op=[");
			// Prints getOpName() of the current operator, so a null operator with a non-null value
			// throws NullPointerException here.
			sb.append(opPfAuthorizationId.getOpName());
			sb.append("], ");
		}

		if (EzBuyerSupplierId != null 
			|| opEzBuyerSupplierId.equals(FilterBeanOp.IS_NULL)
			|| opEzBuyerSupplierId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EzBuyerSupplierId=[");
			sb.append(getEzBuyerSupplierId());
			sb.append("];op=[");
			sb.append(opEzBuyerSupplierId.getOpName());
			sb.append("], ");
		}

		if (EzBuyerId != null 
			|| opEzBuyerId.equals(FilterBeanOp.IS_NULL)
			|| opEzBuyerId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EzBuyerId=[");
			sb.append(getEzBuyerId());
			sb.append("];op=[");
			sb.append(opEzBuyerId.getOpName());
			sb.append("], ");
		}

		if (RlDemandId != null 
			|| opRlDemandId.equals(FilterBeanOp.IS_NULL)
			|| opRlDemandId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("RlDemandId=[");
			sb.append(getRlDemandId());
			sb.append("];op=[");
			sb.append(opRlDemandId.getOpName());
			sb.append("], ");
		}

		if (EzFacilityId != null 
			|| opEzFacilityId.equals(FilterBeanOp.IS_NULL)
			|| opEzFacilityId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EzFacilityId=[");
			sb.append(getEzFacilityId());
			sb.append("];op=[");
			sb.append(opEzFacilityId.getOpName());
			sb.append("], ");
		}

		if (EzShipToId != null 
			|| opEzShipToId.equals(FilterBeanOp.IS_NULL)
			|| opEzShipToId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EzShipToId=[");
			sb.append(getEzShipToId());
			sb.append("];op=[");
			sb.append(opEzShipToId.getOpName());
			sb.append("], ");
		}

		if (PtBuyerPartMstrId != null 
			|| opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NULL)
			|| opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("PtBuyerPartMstrId=[");
			sb.append(getPtBuyerPartMstrId());
			sb.append("];op=[");
			sb.append(opPtBuyerPartMstrId.getOpName());
			sb.append("], ");
		}

		if (EzUserContactId != null 
			|| opEzUserContactId.equals(FilterBeanOp.IS_NULL)
			|| opEzUserContactId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EzUserContactId=[");
			sb.append(getEzUserContactId());
			sb.append("];op=[");
			sb.append(opEzUserContactId.getOpName());
			sb.append("], ");
		}

		if (PfReasonId != null 
			|| opPfReasonId.equals(FilterBeanOp.IS_NULL)
			|| opPfReasonId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("PfReasonId=[");
			sb.append(getPfReasonId());
			sb.append("];op=[");
			sb.append(opPfReasonId.getOpName());
			sb.append("], ");
		}

		// This string column uses the same rule. A non-null value is printed even when it is the
		// empty string, because the test only checks for null.
		if (FacilityNm != null 
			|| opFacilityNm.equals(FilterBeanOp.IS_NULL)
			|| opFacilityNm.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("FacilityNm=[");
			sb.append(getFacilityNm());
			sb.append("];op=[");
			sb.append(opFacilityNm.getOpName());
			sb.append("], ");
		}

		if (ShipToNm != null 
			|| opShipToNm.equals(FilterBeanOp.IS_NULL)
			|| opShipToNm.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ShipToNm=[");
			sb.append(getShipToNm());
			sb.append("];op=[");
			sb.append(opShipToNm.getOpName());
			sb.append("], ");
		}

		if (BuyerSupplierNm != null 
			|| opBuyerSupplierNm.equals(FilterBeanOp.IS_NULL)
			|| opBuyerSupplierNm.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("BuyerSupplierNm=[");
			sb.append(getBuyerSupplierNm());
			sb.append("];op=[");
			sb.append(opBuyerSupplierNm.getOpName());
			sb.append("], ");
		}

		if (BuyerPartNoTx != null 
			|| opBuyerPartNoTx.equals(FilterBeanOp.IS_NULL)
			|| opBuyerPartNoTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("BuyerPartNoTx=[");
			sb.append(getBuyerPartNoTx());
			sb.append("];op=[");
			sb.append(opBuyerPartNoTx.getOpName());
			sb.append("], ");
		}

		if (AetcIdTx != null 
			|| opAetcIdTx.equals(FilterBeanOp.IS_NULL)
			|| opAetcIdTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("AetcIdTx=[");
			sb.append(getAetcIdTx());
			sb.append("];op=[");
			sb.append(opAetcIdTx.getOpName());
			sb.append("], ");
		}

		if (UserNm != null 
			|| opUserNm.equals(FilterBeanOp.IS_NULL)
			|| opUserNm.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("UserNm=[");
			sb.append(getUserNm());
			sb.append("];op=[");
			sb.append(opUserNm.getOpName());
			sb.append("], ");
		}

		// The cost column uses the same rule. The number is printed through its getter, using
		// whatever text StringBuffer.append gives for the returned object.
		if (EstimatedCostNo != null 
			|| opEstimatedCostNo.equals(FilterBeanOp.IS_NULL)
			|| opEstimatedCostNo.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EstimatedCostNo=[");
			sb.append(getEstimatedCostNo());
			sb.append("];op=[");
			sb.append(opEstimatedCostNo.getOpName());
			sb.append("], ");
		}

		if (ActualCostNo != null 
			|| opActualCostNo.equals(FilterBeanOp.IS_NULL)
			|| opActualCostNo.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ActualCostNo=[");
			sb.append(getActualCostNo());
			sb.append("];op=[");
			sb.append(opActualCostNo.getOpName());
			sb.append("], ");
		}

		if (StatusCd != null 
			|| opStatusCd.equals(FilterBeanOp.IS_NULL)
			|| opStatusCd.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("StatusCd=[");
			sb.append(getStatusCd());
			sb.append("];op=[");
			sb.append(opStatusCd.getOpName());
			sb.append("], ");
		}

		if (CreateTs != null 
			|| opCreateTs.equals(FilterBeanOp.IS_NULL)
			|| opCreateTs.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("CreateTs=[");
			sb.append(getCreateTs());
			sb.append("];op=[");
			sb.append(opCreateTs.getOpName());
			sb.append("], ");
		}

		if (AuthorizedByTx != null 
			|| opAuthorizedByTx.equals(FilterBeanOp.IS_NULL)
			|| opAuthorizedByTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("AuthorizedByTx=[");
			sb.append(getAuthorizedByTx());
			sb.append("];op=[");
			sb.append(opAuthorizedByTx.getOpName());
			sb.append("], ");
		}

		if (PublishTs != null 
			|| opPublishTs.equals(FilterBeanOp.IS_NULL)
			|| opPublishTs.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("PublishTs=[");
			sb.append(getPublishTs());
			sb.append("];op=[");
			sb.append(opPublishTs.getOpName());
			sb.append("], ");
		}

		if (DockTx != null 
			|| opDockTx.equals(FilterBeanOp.IS_NULL)
			|| opDockTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("DockTx=[");
			sb.append(getDockTx());
			sb.append("];op=[");
			sb.append(opDockTx.getOpName());
			sb.append("], ");
		}

		if (RequiredTs != null 
			|| opRequiredTs.equals(FilterBeanOp.IS_NULL)
			|| opRequiredTs.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("RequiredTs=[");
			sb.append(getRequiredTs());
			sb.append("];op=[");
			sb.append(opRequiredTs.getOpName());
			sb.append("], ");
		}

		// For the Boolean column, a stored false still counts as non-null, so it is printed like
		// any other value.
		if (UseExistingReqYn != null 
			|| opUseExistingReqYn.equals(FilterBeanOp.IS_NULL)
			|| opUseExistingReqYn.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("UseExistingReqYn=[");
			sb.append(getUseExistingReqYn());
			sb.append("];op=[");
			sb.append(opUseExistingReqYn.getOpName());
			sb.append("], ");
		}

		if (ScShipperHdrId != null 
			|| opScShipperHdrId.equals(FilterBeanOp.IS_NULL)
			|| opScShipperHdrId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ScShipperHdrId=[");
			sb.append(getScShipperHdrId());
			sb.append("];op=[");
			sb.append(opScShipperHdrId.getOpName());
			sb.append("], ");
		}

		if (HdrStatusCd != null 
			|| opHdrStatusCd.equals(FilterBeanOp.IS_NULL)
			|| opHdrStatusCd.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("HdrStatusCd=[");
			sb.append(getHdrStatusCd());
			sb.append("];op=[");
			sb.append(opHdrStatusCd.getOpName());
			sb.append("], ");
		}

		// The last entry also ends with ", ", so the text ends in ", ." whenever at least one
		// column was printed.
		if (InCurrencyId != null 
			|| opInCurrencyId.equals(FilterBeanOp.IS_NULL)
			|| opInCurrencyId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("InCurrencyId=[");
			sb.append(getInCurrencyId());
			sb.append("];op=[");
			sb.append(opInCurrencyId.getOpName());
			sb.append("], ");
		}


		// The closing period is always added, whether or not any entries were written.
		sb.append('.');
		return(sb.toString());
	}


	/**
	 * Hands the comparison to the superclass, so this class compares none of its own operator or
	 * list fields. Two filters with different operators or lists can still count as equal.
	 */
	public boolean equals(Object obj) {
		return(super.equals(obj));
	}


	/**
	 * Also delegates to the superclass. This keeps hashCode in step with equals, since the
	 * operators and lists play no part in either.
	 */
	public int hashCode() {
		return(super.hashCode());
	}
}
