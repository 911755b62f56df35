/*
 * Holds search criteria for PfCostAnalysisView rows on top of the view bean's own single column
 * values. Each of the 42 columns gets a comparison operator, which starts as IS_EQUAL, and a
 * growing list of extra values. Callers choose an operator with a setter, append values one at a
 * time or in bulk, and read both back through the getOp and Params getters, which return the
 * stored objects themselves. resetOps returns every operator and list to its starting state but
 * leaves the inherited single values alone. toString reports only those inherited values and their
 * operators, and equality and hashing go to the parent.
 */
package com.zalvoto.supplyWeb.dao.pf;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
     Filter class for PfCostAnalysisView beans.
    
     */
public class PfCostAnalysisViewFilterBean extends PfCostAnalysisViewBean {
	
	/**
	 * Each operator field pairs with the col list of the same suffix and applies to one view
	 * column. All of them start at IS_EQUAL, so a new filter compares by equality until a setter
	 * changes it. resetOps writes this same default back, so a different starting operator would
	 * have to be changed in both places to keep a reset filter identical to a new one.
	 */
	protected FilterBeanOp opPfAuthorizationId = FilterBeanOp.IS_EQUAL; 
	protected FilterBeanOp opPfReasonId = FilterBeanOp.IS_EQUAL; 
	protected FilterBeanOp opPfCarrierId = FilterBeanOp.IS_EQUAL; 
	protected FilterBeanOp opRlDemandId = FilterBeanOp.IS_EQUAL; 
	protected FilterBeanOp opScShipperHdrId = FilterBeanOp.IS_EQUAL; 
	protected FilterBeanOp opEzNoteId = FilterBeanOp.IS_EQUAL; 
	protected FilterBeanOp opCreateUserId = FilterBeanOp.IS_EQUAL; 
	/**
	 * Operator for the creation timestamp column. Its values are EzDate objects rather than
	 * numbers or strings, so what a range or ordering operator means here depends on how EzDate is
	 * read by whatever consumes the filter.
	 */
	protected FilterBeanOp opCreateTs = FilterBeanOp.IS_EQUAL; 
	protected FilterBeanOp opUpdateUserId = FilterBeanOp.IS_EQUAL; 
	protected FilterBeanOp opUpdateTs = FilterBeanOp.IS_EQUAL; 
	protected FilterBeanOp opAetcIdTx = FilterBeanOp.IS_EQUAL; 
	protected FilterBeanOp opRequiredTs = FilterBeanOp.IS_EQUAL; 
	protected FilterBeanOp opPublishTs = FilterBeanOp.IS_EQUAL; 
	/**
	 * Cost columns take Double values, so any operator chosen here compares floating-point amounts
	 * and not exact decimals.
	 */
	protected FilterBeanOp opEstimatedCostNo = FilterBeanOp.IS_EQUAL; 
	protected FilterBeanOp opResponsibilityCd = FilterBeanOp.IS_EQUAL; 
	protected FilterBeanOp opAuthorizedByTx = FilterBeanOp.IS_EQUAL; 
	/**
	 * Operator for the yes/no column. Its single-value add method takes a Boolean, so an ordering
	 * operator has little to act on beyond true and false.
	 */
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
	protected FilterBeanOp opLoginIdTx = FilterBeanOp.IS_EQUAL; 
	protected FilterBeanOp opUserNm = FilterBeanOp.IS_EQUAL; 
	protected FilterBeanOp opCarrierNm = FilterBeanOp.IS_EQUAL; 
	protected FilterBeanOp opInCurrencyId = FilterBeanOp.IS_EQUAL; 
	protected FilterBeanOp opCurrencySn = FilterBeanOp.IS_EQUAL; 
	
	/**
	 * Each list is created once as an empty ArrayList and is never reassigned by this class;
	 * resetOps only empties it in place. The same object therefore lives as long as the filter,
	 * and a reference obtained from a Params getter stays connected to it. The raw Collection type
	 * means the list itself does not check element types.
	 */
	protected Collection colPfAuthorizationId = new ArrayList();
	protected Collection colPfReasonId = new ArrayList();
	protected Collection colPfCarrierId = new ArrayList();
	protected Collection colRlDemandId = new ArrayList();
	protected Collection colScShipperHdrId = new ArrayList();
	protected Collection colEzNoteId = new ArrayList();
	protected Collection colCreateUserId = new ArrayList();
	/**
	 * The single-value add method only lets EzDate values in here, but the bulk add method accepts
	 * a collection of any element type, so mixed contents are possible.
	 */
	protected Collection colCreateTs = new ArrayList();
	protected Collection colUpdateUserId = new ArrayList();
	protected Collection colUpdateTs = new ArrayList();
	protected Collection colAetcIdTx = new ArrayList();
	protected Collection colRequiredTs = new ArrayList();
	protected Collection colPublishTs = new ArrayList();
	/**
	 * Double values for the estimated cost column go here, in the order they were added, with
	 * duplicates kept.
	 */
	protected Collection colEstimatedCostNo = new ArrayList();
	protected Collection colResponsibilityCd = new ArrayList();
	protected Collection colAuthorizedByTx = new ArrayList();
	/**
	 * Boolean values for the yes/no column go here; adding true twice stores it twice, because
	 * ArrayList does not remove duplicates.
	 */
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
	protected Collection colLoginIdTx = new ArrayList();
	protected Collection colUserNm = new ArrayList();
	protected Collection colCarrierNm = new ArrayList();
	protected Collection colInCurrencyId = new ArrayList();
	protected Collection colCurrencySn = new ArrayList();
	
	/**
	 * Stores the operator exactly as given, with no null check. toString later calls equals on
	 * this field whenever the inherited PfAuthorizationId is null, so a null operator there raises
	 * NullPointerException.
	 */
	public void setOpPfAuthorizationId(FilterBeanOp op) {
		this.opPfAuthorizationId = op;
	}
	
	/**
	 * Returns whatever operator was last set, or IS_EQUAL if no setter has run since construction
	 * or since the last resetOps.
	 */
	public FilterBeanOp getOpPfAuthorizationId() {
		return this.opPfAuthorizationId;
	}
	
	/**
	 * Appends one Long to the end of the list. ArrayList accepts null, so a null argument becomes
	 * a null element instead of being skipped, and a value already present is added again.
	 */
	public void addPfAuthorizationId(Long in) {
		colPfAuthorizationId.add(in);
    }
	
	/**
	 * Appends every element of the argument in its iteration order. An empty collection changes
	 * nothing, and a null argument makes ArrayList.addAll throw NullPointerException. For example,
	 * addPfAuthorizationId(5L) followed by addPfAuthorizationId of the list [6, 5] leaves the list
	 * as [5, 6, 5].
	 */
	public void addPfAuthorizationId(Collection in) {
		colPfAuthorizationId.addAll(in);
	}
	
	/**
	 * Returns the list field itself, not a copy. Anything the caller adds or removes through it
	 * changes the filter directly, and a later resetOps empties the list the caller is holding.
	 */
	public Collection getPfAuthorizationIdParams() {
		return colPfAuthorizationId;
	}
	/**
	 * The reason id column has its own operator. Changing it leaves every other column's operator
	 * and values untouched.
	 */
	public void setOpPfReasonId(FilterBeanOp op) {
		this.opPfReasonId = op;
	}
	
	public FilterBeanOp getOpPfReasonId() {
		return this.opPfReasonId;
	}
	
	/**
	 * Like the other id columns, this one takes Long values. Order of calls is kept in the list.
	 */
	public void addPfReasonId(Long in) {
		colPfReasonId.add(in);
    }
	
	public void addPfReasonId(Collection in) {
		colPfReasonId.addAll(in);
	}
	
	public Collection getPfReasonIdParams() {
		return colPfReasonId;
	}
	public void setOpPfCarrierId(FilterBeanOp op) {
		this.opPfCarrierId = op;
	}
	
	public FilterBeanOp getOpPfCarrierId() {
		return this.opPfCarrierId;
	}
	
	/**
	 * Carrier ids are added as Long values. Repeated calls with the same id store it more than
	 * once.
	 */
	public void addPfCarrierId(Long in) {
		colPfCarrierId.add(in);
    }
	
	public void addPfCarrierId(Collection in) {
		colPfCarrierId.addAll(in);
	}
	
	public Collection getPfCarrierIdParams() {
		return colPfCarrierId;
	}
	public void setOpRlDemandId(FilterBeanOp op) {
		this.opRlDemandId = op;
	}
	
	public FilterBeanOp getOpRlDemandId() {
		return this.opRlDemandId;
	}
	
	/**
	 * Demand ids accumulate here across calls until resetOps clears them.
	 */
	public void addRlDemandId(Long in) {
		colRlDemandId.add(in);
    }
	
	public void addRlDemandId(Collection in) {
		colRlDemandId.addAll(in);
	}
	
	public Collection getRlDemandIdParams() {
		return colRlDemandId;
	}
	public void setOpScShipperHdrId(FilterBeanOp op) {
		this.opScShipperHdrId = op;
	}
	
	public FilterBeanOp getOpScShipperHdrId() {
		return this.opScShipperHdrId;
	}
	
	/**
	 * Shipper header ids are appended singly here or in bulk through the overload below.
	 */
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
		this.opEzNoteId = op;
	}
	
	public FilterBeanOp getOpEzNoteId() {
		return this.opEzNoteId;
	}
	
	/**
	 * Note ids are Long values; a null Long is stored as a null element.
	 */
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
		this.opCreateUserId = op;
	}
	
	public FilterBeanOp getOpCreateUserId() {
		return this.opCreateUserId;
	}
	
	/**
	 * Creation user ids accumulate here. The single-value overload only accepts Long.
	 */
	public void addCreateUserId(Long in) {
		colCreateUserId.add(in);
    }
	
	public void addCreateUserId(Collection in) {
		colCreateUserId.addAll(in);
	}
	
	public Collection getCreateUserIdParams() {
		return colCreateUserId;
	}
	/**
	 * Sets the operator for the creation timestamp. The operator and the EzDate values in
	 * colCreateTs are kept separately, and the code here does not check that they fit together.
	 */
	public void setOpCreateTs(FilterBeanOp op) {
		this.opCreateTs = op;
	}
	
	public FilterBeanOp getOpCreateTs() {
		return this.opCreateTs;
	}
	
	/**
	 * Appends one EzDate. The list holds the same reference the caller passed, so later changes to
	 * that object, if EzDate can be changed, appear in the filter too.
	 */
	public void addCreateTs(EzDate in) {
		colCreateTs.add(in);
    }
	
	/**
	 * Bulk add for creation timestamps; elements are not checked to be EzDate.
	 */
	public void addCreateTs(Collection in) {
		colCreateTs.addAll(in);
	}
	
	public Collection getCreateTsParams() {
		return colCreateTs;
	}
	public void setOpUpdateUserId(FilterBeanOp op) {
		this.opUpdateUserId = op;
	}
	
	public FilterBeanOp getOpUpdateUserId() {
		return this.opUpdateUserId;
	}
	
	/**
	 * Update user ids are Long values, added in call order.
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
		this.opUpdateTs = op;
	}
	
	public FilterBeanOp getOpUpdateTs() {
		return this.opUpdateTs;
	}
	
	/**
	 * Appends one EzDate for the update timestamp column, keeping duplicates.
	 */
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
		this.opAetcIdTx = op;
	}
	
	public FilterBeanOp getOpAetcIdTx() {
		return this.opAetcIdTx;
	}
	
	/**
	 * String values are stored as given, with no trimming or case change, so " A" and "A" are
	 * separate entries.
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
		this.opRequiredTs = op;
	}
	
	public FilterBeanOp getOpRequiredTs() {
		return this.opRequiredTs;
	}
	
	/**
	 * Required timestamps are EzDate values; this overload appends one reference.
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
		this.opPublishTs = op;
	}
	
	public FilterBeanOp getOpPublishTs() {
		return this.opPublishTs;
	}
	
	/**
	 * Publish timestamps are EzDate values, appended in call order.
	 */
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
		this.opEstimatedCostNo = op;
	}
	
	public FilterBeanOp getOpEstimatedCostNo() {
		return this.opEstimatedCostNo;
	}
	
	/**
	 * Appends one Double estimated cost. A Double holding NaN is stored like any other value.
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
		this.opResponsibilityCd = op;
	}
	
	public FilterBeanOp getOpResponsibilityCd() {
		return this.opResponsibilityCd;
	}
	
	/**
	 * Responsibility codes are plain strings stored as given.
	 */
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
		this.opAuthorizedByTx = op;
	}
	
	public FilterBeanOp getOpAuthorizedByTx() {
		return this.opAuthorizedByTx;
	}
	
	/**
	 * Stores the authorized-by text unchanged; an empty string is a separate entry from null.
	 */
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
		this.opUseExistingReqYn = op;
	}
	
	public FilterBeanOp getOpUseExistingReqYn() {
		return this.opUseExistingReqYn;
	}
	
	/**
	 * Appends one Boolean; null is kept as a third possible element besides true and false.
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
		this.opRequiredQty = op;
	}
	
	public FilterBeanOp getOpRequiredQty() {
		return this.opRequiredQty;
	}
	
	/**
	 * Required quantities are Double values, not whole numbers, so fractional quantities can be
	 * added.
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
		this.opStatusCd = op;
	}
	
	public FilterBeanOp getOpStatusCd() {
		return this.opStatusCd;
	}
	
	/**
	 * Status codes are strings; repeated codes are kept.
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
		this.opActualCostNo = op;
	}
	
	public FilterBeanOp getOpActualCostNo() {
		return this.opActualCostNo;
	}
	
	/**
	 * Actual cost values are Double, matching the estimated cost column's type.
	 */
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
		this.opPullSignalTx = op;
	}
	
	public FilterBeanOp getOpPullSignalTx() {
		return this.opPullSignalTx;
	}
	
	/**
	 * Pull signal text is stored as given, in call order.
	 */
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
		this.opDockTx = op;
	}
	
	public FilterBeanOp getOpDockTx() {
		return this.opDockTx;
	}
	
	/**
	 * Dock text values accumulate here until resetOps.
	 */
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
		this.opEzFacilityId = op;
	}
	
	public FilterBeanOp getOpEzFacilityId() {
		return this.opEzFacilityId;
	}
	
	/**
	 * Facility ids are Long values, separate from the external facility text column below.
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
		this.opEzBuyerSupplierId = op;
	}
	
	public FilterBeanOp getOpEzBuyerSupplierId() {
		return this.opEzBuyerSupplierId;
	}
	
	/**
	 * Buyer-supplier ids are Long values.
	 */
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
		this.opEzShipToId = op;
	}
	
	public FilterBeanOp getOpEzShipToId() {
		return this.opEzShipToId;
	}
	
	/**
	 * Ship-to ids are Long values, separate from the external ship-to text column.
	 */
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
		this.opExFacilityIdTx = op;
	}
	
	public FilterBeanOp getOpExFacilityIdTx() {
		return this.opExFacilityIdTx;
	}
	
	/**
	 * External facility identifiers are strings, unlike the Long facility id above.
	 */
	public void addExFacilityIdTx(String in) {
		colExFacilityIdTx.add(in);
    }
	
	public void addExFacilityIdTx(Collection in) {
		colExFacilityIdTx.addAll(in);
	}
	
	public Collection getExFacilityIdTxParams() {
		return colExFacilityIdTx;
	}
	public void setOpFacilityNm(FilterBeanOp op) {
		this.opFacilityNm = op;
	}
	
	public FilterBeanOp getOpFacilityNm() {
		return this.opFacilityNm;
	}
	
	/**
	 * Facility names are strings stored unchanged.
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
	public void setOpExShipToIdTx(FilterBeanOp op) {
		this.opExShipToIdTx = op;
	}
	
	public FilterBeanOp getOpExShipToIdTx() {
		return this.opExShipToIdTx;
	}
	
	/**
	 * External ship-to identifiers are strings.
	 */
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
		this.opShipToNm = op;
	}
	
	public FilterBeanOp getOpShipToNm() {
		return this.opShipToNm;
	}
	
	/**
	 * Ship-to names are strings.
	 */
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
		this.opEzBuyerId = op;
	}
	
	public FilterBeanOp getOpEzBuyerId() {
		return this.opEzBuyerId;
	}
	
	/**
	 * Buyer ids are Long values.
	 */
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
		this.opBuyerSupplierNm = op;
	}
	
	public FilterBeanOp getOpBuyerSupplierNm() {
		return this.opBuyerSupplierNm;
	}
	
	/**
	 * Buyer-supplier names are strings.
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
	public void setOpExSupplierIdTx(FilterBeanOp op) {
		this.opExSupplierIdTx = op;
	}
	
	public FilterBeanOp getOpExSupplierIdTx() {
		return this.opExSupplierIdTx;
	}
	
	/**
	 * External supplier identifiers are strings.
	 */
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
		this.opReasonSn = op;
	}
	
	public FilterBeanOp getOpReasonSn() {
		return this.opReasonSn;
	}
	
	/**
	 * The reason column has both a string form here and a Long id above, each with its own
	 * operator and list.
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
		this.opReasonNm = op;
	}
	
	public FilterBeanOp getOpReasonNm() {
		return this.opReasonNm;
	}
	
	/**
	 * Reason names are strings added in call order.
	 */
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
		this.opPtBuyerPartMstrId = op;
	}
	
	public FilterBeanOp getOpPtBuyerPartMstrId() {
		return this.opPtBuyerPartMstrId;
	}
	
	/**
	 * Buyer part master ids are Long values.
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
		this.opBarCodePartNoTx = op;
	}
	
	public FilterBeanOp getOpBarCodePartNoTx() {
		return this.opBarCodePartNoTx;
	}
	
	/**
	 * Bar code part numbers are stored as strings, so leading zeros are kept.
	 */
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
		this.opBuyerPartNoTx = op;
	}
	
	public FilterBeanOp getOpBuyerPartNoTx() {
		return this.opBuyerPartNoTx;
	}
	
	/**
	 * Buyer part numbers are strings, stored unchanged.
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
	public void setOpLoginIdTx(FilterBeanOp op) {
		this.opLoginIdTx = op;
	}
	
	public FilterBeanOp getOpLoginIdTx() {
		return this.opLoginIdTx;
	}
	
	/**
	 * Login ids are strings; case is not normalised.
	 */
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
		this.opUserNm = op;
	}
	
	public FilterBeanOp getOpUserNm() {
		return this.opUserNm;
	}
	
	/**
	 * User names are strings.
	 */
	public void addUserNm(String in) {
		colUserNm.add(in);
    }
	
	public void addUserNm(Collection in) {
		colUserNm.addAll(in);
	}
	
	public Collection getUserNmParams() {
		return colUserNm;
	}
	public void setOpCarrierNm(FilterBeanOp op) {
		this.opCarrierNm = op;
	}
	
	public FilterBeanOp getOpCarrierNm() {
		return this.opCarrierNm;
	}
	
	/**
	 * Carrier names are strings, separate from the Long carrier id column.
	 */
	public void addCarrierNm(String in) {
		colCarrierNm.add(in);
    }
	
	public void addCarrierNm(Collection in) {
		colCarrierNm.addAll(in);
	}
	
	public Collection getCarrierNmParams() {
		return colCarrierNm;
	}
	public void setOpInCurrencyId(FilterBeanOp op) {
		this.opInCurrencyId = op;
	}
	
	public FilterBeanOp getOpInCurrencyId() {
		return this.opInCurrencyId;
	}
	
	/**
	 * Currency ids are Long values, separate from the string currency column below.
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
		this.opCurrencySn = op;
	}
	
	public FilterBeanOp getOpCurrencySn() {
		return this.opCurrencySn;
	}
	
	/**
	 * Currency strings are stored as given.
	 */
	public void addCurrencySn(String in) {
		colCurrencySn.add(in);
    }
	
	public void addCurrencySn(Collection in) {
		colCurrencySn.addAll(in);
	}
	
	/**
	 * Last of the 42 Params getters; like the others it returns the live list.
	 */
	public Collection getCurrencySnParams() {
		return colCurrencySn;
	}
	/**
	 * Brings every operator back to IS_EQUAL and empties every one of the 42 lists, so the
	 * filter's criteria match a newly built one. The inherited single values are not touched, so
	 * toString still reports any that are non-null, now next to the default operator.
	 */
	public void resetOps() {
		// Each column resets its operator and then clears its list. The two steps do not depend on
		// each other, so their order does not matter. Clearing in place empties any list a caller
		// got earlier from a Params getter.
		this.opPfAuthorizationId = FilterBeanOp.IS_EQUAL;
		colPfAuthorizationId.clear();
		this.opPfReasonId = FilterBeanOp.IS_EQUAL;
		colPfReasonId.clear();
		this.opPfCarrierId = FilterBeanOp.IS_EQUAL;
		colPfCarrierId.clear();
		this.opRlDemandId = FilterBeanOp.IS_EQUAL;
		colRlDemandId.clear();
		this.opScShipperHdrId = FilterBeanOp.IS_EQUAL;
		colScShipperHdrId.clear();
		this.opEzNoteId = FilterBeanOp.IS_EQUAL;
		colEzNoteId.clear();
		this.opCreateUserId = FilterBeanOp.IS_EQUAL;
		colCreateUserId.clear();
		this.opCreateTs = FilterBeanOp.IS_EQUAL;
		colCreateTs.clear();
		this.opUpdateUserId = FilterBeanOp.IS_EQUAL;
		colUpdateUserId.clear();
		this.opUpdateTs = FilterBeanOp.IS_EQUAL;
		colUpdateTs.clear();
		this.opAetcIdTx = FilterBeanOp.IS_EQUAL;
		colAetcIdTx.clear();
		this.opRequiredTs = FilterBeanOp.IS_EQUAL;
		colRequiredTs.clear();
		this.opPublishTs = FilterBeanOp.IS_EQUAL;
		colPublishTs.clear();
		this.opEstimatedCostNo = FilterBeanOp.IS_EQUAL;
		colEstimatedCostNo.clear();
		this.opResponsibilityCd = FilterBeanOp.IS_EQUAL;
		colResponsibilityCd.clear();
		this.opAuthorizedByTx = FilterBeanOp.IS_EQUAL;
		colAuthorizedByTx.clear();
		this.opUseExistingReqYn = FilterBeanOp.IS_EQUAL;
		colUseExistingReqYn.clear();
		this.opRequiredQty = FilterBeanOp.IS_EQUAL;
		colRequiredQty.clear();
		this.opStatusCd = FilterBeanOp.IS_EQUAL;
		colStatusCd.clear();
		this.opActualCostNo = FilterBeanOp.IS_EQUAL;
		colActualCostNo.clear();
		this.opPullSignalTx = FilterBeanOp.IS_EQUAL;
		colPullSignalTx.clear();
		this.opDockTx = FilterBeanOp.IS_EQUAL;
		colDockTx.clear();
		this.opEzFacilityId = FilterBeanOp.IS_EQUAL;
		colEzFacilityId.clear();
		this.opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
		colEzBuyerSupplierId.clear();
		this.opEzShipToId = FilterBeanOp.IS_EQUAL;
		colEzShipToId.clear();
		this.opExFacilityIdTx = FilterBeanOp.IS_EQUAL;
		colExFacilityIdTx.clear();
		this.opFacilityNm = FilterBeanOp.IS_EQUAL;
		colFacilityNm.clear();
		this.opExShipToIdTx = FilterBeanOp.IS_EQUAL;
		colExShipToIdTx.clear();
		this.opShipToNm = FilterBeanOp.IS_EQUAL;
		colShipToNm.clear();
		this.opEzBuyerId = FilterBeanOp.IS_EQUAL;
		colEzBuyerId.clear();
		this.opBuyerSupplierNm = FilterBeanOp.IS_EQUAL;
		colBuyerSupplierNm.clear();
		this.opExSupplierIdTx = FilterBeanOp.IS_EQUAL;
		colExSupplierIdTx.clear();
		this.opReasonSn = FilterBeanOp.IS_EQUAL;
		colReasonSn.clear();
		this.opReasonNm = FilterBeanOp.IS_EQUAL;
		colReasonNm.clear();
		this.opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;
		colPtBuyerPartMstrId.clear();
		this.opBarCodePartNoTx = FilterBeanOp.IS_EQUAL;
		colBarCodePartNoTx.clear();
		this.opBuyerPartNoTx = FilterBeanOp.IS_EQUAL;
		colBuyerPartNoTx.clear();
		this.opLoginIdTx = FilterBeanOp.IS_EQUAL;
		colLoginIdTx.clear();
		this.opUserNm = FilterBeanOp.IS_EQUAL;
		colUserNm.clear();
		this.opCarrierNm = FilterBeanOp.IS_EQUAL;
		colCarrierNm.clear();
		this.opInCurrencyId = FilterBeanOp.IS_EQUAL;
		colInCurrencyId.clear();
		// The currency string column is the last of the 42 pairs; a column added to the class also
		// needs a pair here, or it keeps its old operator and values after a reset.
		this.opCurrencySn = FilterBeanOp.IS_EQUAL;
		colCurrencySn.clear();
	}
	
	/**
	 * Builds a readable description from the inherited single values and this class's operators.
	 * The value lists are never printed, so a filter whose criteria are only in lists looks empty.
	 * With no column selected the result is just the prefix and a dot, "PfCostAnalysisView
	 * filter:.".
	 */
	public String toString() {
		// StringBuffer appends synchronously. The prefix has no trailing space, so the first
		// column follows directly after the colon.
		StringBuffer sb = new StringBuffer("PfCostAnalysisView filter:");
		// A column is printed when the inherited value is non-null, or when its operator is
		// IS_NULL or IS_NOT_NULL, because those two operators need no value. For example,
		// PfAuthorizationId null with operator IS_EQUAL is skipped, but the same null value with
		// IS_NULL is printed. The short-circuit means equals is only called on the operator when
		// the value is null.
		if (PfAuthorizationId != null
			|| opPfAuthorizationId.equals(FilterBeanOp.IS_NULL)
			|| opPfAuthorizationId.equals(FilterBeanOp.IS_NOT_NULL) ) {
			sb.append("PfAuthorizationId=[");
			// The value comes from the parent's getter and not from colPfAuthorizationId. If it
			// yields null, StringBuffer.append prints the text null.
			sb.append(getPfAuthorizationId());
			sb.append("];op=[");
			// The operator is shown through getOpName, so the output depends on that method's text
			// for each operator.
			sb.append(opPfAuthorizationId.getOpName());
			// Every printed column ends with a comma and a space, including the last one, so
			// output ends in ", ." when any column is shown.
			sb.append("], ");
		}
		// Reason id with value 7 and the default operator gives "PfReasonId=[7];op=[" followed by
		// the IS_EQUAL operator's name and "], ".
		if (PfReasonId != null
			|| opPfReasonId.equals(FilterBeanOp.IS_NULL)
			|| opPfReasonId.equals(FilterBeanOp.IS_NOT_NULL) ) {
			sb.append("PfReasonId=[");
			sb.append(getPfReasonId());
			sb.append("];op=[");
			sb.append(opPfReasonId.getOpName());
			sb.append("], ");
		}
		if (PfCarrierId != null
			|| opPfCarrierId.equals(FilterBeanOp.IS_NULL)
			|| opPfCarrierId.equals(FilterBeanOp.IS_NOT_NULL) ) {
			sb.append("PfCarrierId=[");
			sb.append(getPfCarrierId());
			sb.append("];op=[");
			sb.append(opPfCarrierId.getOpName());
			sb.append("], ");
		}
		if (RlDemandId != null
			|| opRlDemandId.equals(FilterBeanOp.IS_NULL)
			|| opRlDemandId.equals(FilterBeanOp.IS_NOT_NULL) ) {
			sb.append("RlDemandId=[");
			sb.append(getRlDemandId());
			sb.append("];op=[");
			sb.append(opRlDemandId.getOpName());
			sb.append("], ");
		}
		if (ScShipperHdrId != null
			|| opScShipperHdrId.equals(FilterBeanOp.IS_NULL)
			|| opScShipperHdrId.equals(FilterBeanOp.IS_NOT_NULL) ) {
			sb.append("ScShipperHdrId=[");
			sb.append(getScShipperHdrId());
			sb.append("];op=[");
			sb.append(opScShipperHdrId.getOpName());
			sb.append("], ");
		}
		if (EzNoteId != null
			|| opEzNoteId.equals(FilterBeanOp.IS_NULL)
			|| opEzNoteId.equals(FilterBeanOp.IS_NOT_NULL) ) {
			sb.append("EzNoteId=[");
			sb.append(getEzNoteId());
			sb.append("];op=[");
			sb.append(opEzNoteId.getOpName());
			sb.append("], ");
		}
		if (CreateUserId != null
			|| opCreateUserId.equals(FilterBeanOp.IS_NULL)
			|| opCreateUserId.equals(FilterBeanOp.IS_NOT_NULL) ) {
			sb.append("CreateUserId=[");
			sb.append(getCreateUserId());
			sb.append("];op=[");
			sb.append(opCreateUserId.getOpName());
			sb.append("], ");
		}
		// Timestamp values are appended through StringBuffer.append(Object), which uses the
		// EzDate's own toString text.
		if (CreateTs != null
			|| opCreateTs.equals(FilterBeanOp.IS_NULL)
			|| opCreateTs.equals(FilterBeanOp.IS_NOT_NULL) ) {
			sb.append("CreateTs=[");
			sb.append(getCreateTs());
			sb.append("];op=[");
			sb.append(opCreateTs.getOpName());
			sb.append("], ");
		}
		if (UpdateUserId != null
			|| opUpdateUserId.equals(FilterBeanOp.IS_NULL)
			|| opUpdateUserId.equals(FilterBeanOp.IS_NOT_NULL) ) {
			sb.append("UpdateUserId=[");
			sb.append(getUpdateUserId());
			sb.append("];op=[");
			sb.append(opUpdateUserId.getOpName());
			sb.append("], ");
		}
		if (UpdateTs != null
			|| opUpdateTs.equals(FilterBeanOp.IS_NULL)
			|| opUpdateTs.equals(FilterBeanOp.IS_NOT_NULL) ) {
			sb.append("UpdateTs=[");
			sb.append(getUpdateTs());
			sb.append("];op=[");
			sb.append(opUpdateTs.getOpName());
			sb.append("], ");
		}
		if (AetcIdTx != null
			|| opAetcIdTx.equals(FilterBeanOp.IS_NULL)
			|| opAetcIdTx.equals(FilterBeanOp.IS_NOT_NULL) ) {
			sb.append("AetcIdTx=[");
			sb.append(getAetcIdTx());
			sb.append("];op=[");
			sb.append(opAetcIdTx.getOpName());
			sb.append("], ");
		}
		if (RequiredTs != null
			|| opRequiredTs.equals(FilterBeanOp.IS_NULL)
			|| opRequiredTs.equals(FilterBeanOp.IS_NOT_NULL) ) {
			sb.append("RequiredTs=[");
			sb.append(getRequiredTs());
			sb.append("];op=[");
			sb.append(opRequiredTs.getOpName());
			sb.append("], ");
		}
		if (PublishTs != null
			|| opPublishTs.equals(FilterBeanOp.IS_NULL)
			|| opPublishTs.equals(FilterBeanOp.IS_NOT_NULL) ) {
			sb.append("PublishTs=[");
			sb.append(getPublishTs());
			sb.append("];op=[");
			sb.append(opPublishTs.getOpName());
			sb.append("], ");
		}
		// Cost values are Double, so they print in Java's standard Double form, for example 12.5
		// as 12.5 and 100 as 100.0.
		if (EstimatedCostNo != null
			|| opEstimatedCostNo.equals(FilterBeanOp.IS_NULL)
			|| opEstimatedCostNo.equals(FilterBeanOp.IS_NOT_NULL) ) {
			sb.append("EstimatedCostNo=[");
			sb.append(getEstimatedCostNo());
			sb.append("];op=[");
			sb.append(opEstimatedCostNo.getOpName());
			sb.append("], ");
		}
		if (ResponsibilityCd != null
			|| opResponsibilityCd.equals(FilterBeanOp.IS_NULL)
			|| opResponsibilityCd.equals(FilterBeanOp.IS_NOT_NULL) ) {
			sb.append("ResponsibilityCd=[");
			sb.append(getResponsibilityCd());
			sb.append("];op=[");
			sb.append(opResponsibilityCd.getOpName());
			sb.append("], ");
		}
		if (AuthorizedByTx != null
			|| opAuthorizedByTx.equals(FilterBeanOp.IS_NULL)
			|| opAuthorizedByTx.equals(FilterBeanOp.IS_NOT_NULL) ) {
			sb.append("AuthorizedByTx=[");
			sb.append(getAuthorizedByTx());
			sb.append("];op=[");
			sb.append(opAuthorizedByTx.getOpName());
			sb.append("], ");
		}
		// Boolean values print as true or false. If the parent's getter yields null under IS_NULL
		// or IS_NOT_NULL, the text null is printed.
		if (UseExistingReqYn != null
			|| opUseExistingReqYn.equals(FilterBeanOp.IS_NULL)
			|| opUseExistingReqYn.equals(FilterBeanOp.IS_NOT_NULL) ) {
			sb.append("UseExistingReqYn=[");
			sb.append(getUseExistingReqYn());
			sb.append("];op=[");
			sb.append(opUseExistingReqYn.getOpName());
			sb.append("], ");
		}
		// Quantity is a Double, so a whole quantity of 3 prints as 3.0.
		if (RequiredQty != null
			|| opRequiredQty.equals(FilterBeanOp.IS_NULL)
			|| opRequiredQty.equals(FilterBeanOp.IS_NOT_NULL) ) {
			sb.append("RequiredQty=[");
			sb.append(getRequiredQty());
			sb.append("];op=[");
			sb.append(opRequiredQty.getOpName());
			sb.append("], ");
		}
		// String columns print their value between the brackets with no quoting, so a value that
		// itself contains "]" makes the output harder to read back.
		if (StatusCd != null
			|| opStatusCd.equals(FilterBeanOp.IS_NULL)
			|| opStatusCd.equals(FilterBeanOp.IS_NOT_NULL) ) {
			sb.append("StatusCd=[");
			sb.append(getStatusCd());
			sb.append("];op=[");
			sb.append(opStatusCd.getOpName());
			sb.append("], ");
		}
		if (ActualCostNo != null
			|| opActualCostNo.equals(FilterBeanOp.IS_NULL)
			|| opActualCostNo.equals(FilterBeanOp.IS_NOT_NULL) ) {
			sb.append("ActualCostNo=[");
			sb.append(getActualCostNo());
			sb.append("];op=[");
			sb.append(opActualCostNo.getOpName());
			sb.append("], ");
		}
		if (PullSignalTx != null
			|| opPullSignalTx.equals(FilterBeanOp.IS_NULL)
			|| opPullSignalTx.equals(FilterBeanOp.IS_NOT_NULL) ) {
			sb.append("PullSignalTx=[");
			sb.append(getPullSignalTx());
			sb.append("];op=[");
			sb.append(opPullSignalTx.getOpName());
			sb.append("], ");
		}
		if (DockTx != null
			|| opDockTx.equals(FilterBeanOp.IS_NULL)
			|| opDockTx.equals(FilterBeanOp.IS_NOT_NULL) ) {
			sb.append("DockTx=[");
			sb.append(getDockTx());
			sb.append("];op=[");
			sb.append(opDockTx.getOpName());
			sb.append("], ");
		}
		if (EzFacilityId != null
			|| opEzFacilityId.equals(FilterBeanOp.IS_NULL)
			|| opEzFacilityId.equals(FilterBeanOp.IS_NOT_NULL) ) {
			sb.append("EzFacilityId=[");
			sb.append(getEzFacilityId());
			sb.append("];op=[");
			sb.append(opEzFacilityId.getOpName());
			sb.append("], ");
		}
		if (EzBuyerSupplierId != null
			|| opEzBuyerSupplierId.equals(FilterBeanOp.IS_NULL)
			|| opEzBuyerSupplierId.equals(FilterBeanOp.IS_NOT_NULL) ) {
			sb.append("EzBuyerSupplierId=[");
			sb.append(getEzBuyerSupplierId());
			sb.append("];op=[");
			sb.append(opEzBuyerSupplierId.getOpName());
			sb.append("], ");
		}
		if (EzShipToId != null
			|| opEzShipToId.equals(FilterBeanOp.IS_NULL)
			|| opEzShipToId.equals(FilterBeanOp.IS_NOT_NULL) ) {
			sb.append("EzShipToId=[");
			sb.append(getEzShipToId());
			sb.append("];op=[");
			sb.append(opEzShipToId.getOpName());
			sb.append("], ");
		}
		// The external facility text and the facility id are printed as separate entries, each
		// with its own operator.
		if (ExFacilityIdTx != null
			|| opExFacilityIdTx.equals(FilterBeanOp.IS_NULL)
			|| opExFacilityIdTx.equals(FilterBeanOp.IS_NOT_NULL) ) {
			sb.append("ExFacilityIdTx=[");
			sb.append(getExFacilityIdTx());
			sb.append("];op=[");
			sb.append(opExFacilityIdTx.getOpName());
			sb.append("], ");
		}
		if (FacilityNm != null
			|| opFacilityNm.equals(FilterBeanOp.IS_NULL)
			|| opFacilityNm.equals(FilterBeanOp.IS_NOT_NULL) ) {
			sb.append("FacilityNm=[");
			sb.append(getFacilityNm());
			sb.append("];op=[");
			sb.append(opFacilityNm.getOpName());
			sb.append("], ");
		}
		if (ExShipToIdTx != null
			|| opExShipToIdTx.equals(FilterBeanOp.IS_NULL)
			|| opExShipToIdTx.equals(FilterBeanOp.IS_NOT_NULL) ) {
			sb.append("ExShipToIdTx=[");
			sb.append(getExShipToIdTx());
			sb.append("];op=[");
			sb.append(opExShipToIdTx.getOpName());
			sb.append("], ");
		}
		if (ShipToNm != null
			|| opShipToNm.equals(FilterBeanOp.IS_NULL)
			|| opShipToNm.equals(FilterBeanOp.IS_NOT_NULL) ) {
			sb.append("ShipToNm=[");
			sb.append(getShipToNm());
			sb.append("];op=[");
			sb.append(opShipToNm.getOpName());
			sb.append("], ");
		}
		if (EzBuyerId != null
			|| opEzBuyerId.equals(FilterBeanOp.IS_NULL)
			|| opEzBuyerId.equals(FilterBeanOp.IS_NOT_NULL) ) {
			sb.append("EzBuyerId=[");
			sb.append(getEzBuyerId());
			sb.append("];op=[");
			sb.append(opEzBuyerId.getOpName());
			sb.append("], ");
		}
		if (BuyerSupplierNm != null
			|| opBuyerSupplierNm.equals(FilterBeanOp.IS_NULL)
			|| opBuyerSupplierNm.equals(FilterBeanOp.IS_NOT_NULL) ) {
			sb.append("BuyerSupplierNm=[");
			sb.append(getBuyerSupplierNm());
			sb.append("];op=[");
			sb.append(opBuyerSupplierNm.getOpName());
			sb.append("], ");
		}
		if (ExSupplierIdTx != null
			|| opExSupplierIdTx.equals(FilterBeanOp.IS_NULL)
			|| opExSupplierIdTx.equals(FilterBeanOp.IS_NOT_NULL) ) {
			sb.append("ExSupplierIdTx=[");
			sb.append(getExSupplierIdTx());
			sb.append("];op=[");
			sb.append(opExSupplierIdTx.getOpName());
			sb.append("], ");
		}
		// The reason string and reason id columns are checked independently; both, either or
		// neither may appear.
		if (ReasonSn != null
			|| opReasonSn.equals(FilterBeanOp.IS_NULL)
			|| opReasonSn.equals(FilterBeanOp.IS_NOT_NULL) ) {
			sb.append("ReasonSn=[");
			sb.append(getReasonSn());
			sb.append("];op=[");
			sb.append(opReasonSn.getOpName());
			sb.append("], ");
		}
		if (ReasonNm != null
			|| opReasonNm.equals(FilterBeanOp.IS_NULL)
			|| opReasonNm.equals(FilterBeanOp.IS_NOT_NULL) ) {
			sb.append("ReasonNm=[");
			sb.append(getReasonNm());
			sb.append("];op=[");
			sb.append(opReasonNm.getOpName());
			sb.append("], ");
		}
		if (PtBuyerPartMstrId != null
			|| opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NULL)
			|| opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NOT_NULL) ) {
			sb.append("PtBuyerPartMstrId=[");
			sb.append(getPtBuyerPartMstrId());
			sb.append("];op=[");
			sb.append(opPtBuyerPartMstrId.getOpName());
			sb.append("], ");
		}
		if (BarCodePartNoTx != null
			|| opBarCodePartNoTx.equals(FilterBeanOp.IS_NULL)
			|| opBarCodePartNoTx.equals(FilterBeanOp.IS_NOT_NULL) ) {
			sb.append("BarCodePartNoTx=[");
			sb.append(getBarCodePartNoTx());
			sb.append("];op=[");
			sb.append(opBarCodePartNoTx.getOpName());
			sb.append("], ");
		}
		if (BuyerPartNoTx != null
			|| opBuyerPartNoTx.equals(FilterBeanOp.IS_NULL)
			|| opBuyerPartNoTx.equals(FilterBeanOp.IS_NOT_NULL) ) {
			sb.append("BuyerPartNoTx=[");
			sb.append(getBuyerPartNoTx());
			sb.append("];op=[");
			sb.append(opBuyerPartNoTx.getOpName());
			sb.append("], ");
		}
		if (LoginIdTx != null
			|| opLoginIdTx.equals(FilterBeanOp.IS_NULL)
			|| opLoginIdTx.equals(FilterBeanOp.IS_NOT_NULL) ) {
			sb.append("LoginIdTx=[");
			sb.append(getLoginIdTx());
			sb.append("];op=[");
			sb.append(opLoginIdTx.getOpName());
			sb.append("], ");
		}
		if (UserNm != null
			|| opUserNm.equals(FilterBeanOp.IS_NULL)
			|| opUserNm.equals(FilterBeanOp.IS_NOT_NULL) ) {
			sb.append("UserNm=[");
			sb.append(getUserNm());
			sb.append("];op=[");
			sb.append(opUserNm.getOpName());
			sb.append("], ");
		}
		if (CarrierNm != null
			|| opCarrierNm.equals(FilterBeanOp.IS_NULL)
			|| opCarrierNm.equals(FilterBeanOp.IS_NOT_NULL) ) {
			sb.append("CarrierNm=[");
			sb.append(getCarrierNm());
			sb.append("];op=[");
			sb.append(opCarrierNm.getOpName());
			sb.append("], ");
		}
		if (InCurrencyId != null
			|| opInCurrencyId.equals(FilterBeanOp.IS_NULL)
			|| opInCurrencyId.equals(FilterBeanOp.IS_NOT_NULL) ) {
			sb.append("InCurrencyId=[");
			sb.append(getInCurrencyId());
			sb.append("];op=[");
			sb.append(opInCurrencyId.getOpName());
			sb.append("], ");
		}
		// The currency string block is the last column checked; columns are always printed in this
		// fixed order, whatever order they were set in.
		if (CurrencySn != null
			|| opCurrencySn.equals(FilterBeanOp.IS_NULL)
			|| opCurrencySn.equals(FilterBeanOp.IS_NOT_NULL) ) {
			sb.append("CurrencySn=[");
			sb.append(getCurrencySn());
			sb.append("];op=[");
			sb.append(opCurrencySn.getOpName());
			sb.append("], ");
		}
		// The closing dot is appended in every case, so even the empty filter ends with it.
		sb.append('.');
		return sb.toString();
	}
	
	/**
	 * Delegates to the parent, which compares every field by reflection, so the operators and
	 * value lists of this class take part in equality too.
	 */
	public boolean equals(Object obj) {
		return super.equals(obj);
	}

	/**
	 * Matches equals: the parent hashes every field by reflection, the operators and value lists
	 * of this class included.
	 */
	public int hashCode() {
		return super.hashCode();
	}
}
