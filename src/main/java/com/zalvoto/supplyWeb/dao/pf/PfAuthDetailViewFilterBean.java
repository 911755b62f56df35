package com.zalvoto.supplyWeb.dao.pf;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * This extends the view bean with one op and one IN pool per attribute. The inherited single value
 * and the pool for an attribute are kept apart, and only toString reads the inherited value.
 */
public class PfAuthDetailViewFilterBean extends PfAuthDetailViewBean {

	// ops
	protected FilterBeanOp opPfAuthorizationId=FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzBuyerSupplierId=FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzBuyerId=FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opRlDemandId=FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzFacilityId=FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzShipToId=FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPtBuyerPartMstrId=FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzUserContactId=FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPfReasonId=FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPfCarrierId=FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzNoteId=FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opFacilityNm=FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opShipToNm=FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opBuyerSupplierNm=FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opAetcIdTx=FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opStatusCd=FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCreateTs=FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opUserNm=FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opResponsibilityCd=FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opDockTx=FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEstimatedCostNo=FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opActualCostNo=FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCarrierNm=FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opRequiredTs=FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opAuthorizedByTx=FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opReasonNm=FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opBuyerPartNoTx=FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opRequiredQty=FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPullSignalTx=FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opScShipperHdrId=FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opUseExistingReqYn=FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opInCurrencyId=FilterBeanOp.IS_EQUAL;

	// IN pools
	protected Collection colPfAuthorizationId=new ArrayList();
	protected Collection colEzBuyerSupplierId=new ArrayList();
	protected Collection colEzBuyerId=new ArrayList();
	protected Collection colRlDemandId=new ArrayList();
	protected Collection colEzFacilityId=new ArrayList();
	protected Collection colEzShipToId=new ArrayList();
	protected Collection colPtBuyerPartMstrId=new ArrayList();
	protected Collection colEzUserContactId=new ArrayList();
	protected Collection colPfReasonId=new ArrayList();
	protected Collection colPfCarrierId=new ArrayList();
	protected Collection colEzNoteId=new ArrayList();
	protected Collection colFacilityNm=new ArrayList();
	protected Collection colShipToNm=new ArrayList();
	protected Collection colBuyerSupplierNm=new ArrayList();
	protected Collection colAetcIdTx=new ArrayList();
	protected Collection colStatusCd=new ArrayList();
	protected Collection colCreateTs=new ArrayList();
	protected Collection colUserNm=new ArrayList();
	protected Collection colResponsibilityCd=new ArrayList();
	protected Collection colDockTx=new ArrayList();
	protected Collection colEstimatedCostNo=new ArrayList();
	protected Collection colActualCostNo=new ArrayList();
	protected Collection colCarrierNm=new ArrayList();
	protected Collection colRequiredTs=new ArrayList();
	protected Collection colAuthorizedByTx=new ArrayList();
	protected Collection colReasonNm=new ArrayList();
	protected Collection colBuyerPartNoTx=new ArrayList();
	protected Collection colRequiredQty=new ArrayList();
	protected Collection colPullSignalTx=new ArrayList();
	protected Collection colScShipperHdrId=new ArrayList();
	protected Collection colUseExistingReqYn=new ArrayList();
	protected Collection colInCurrencyId=new ArrayList();

	/**
	 * set PfAuthorizationId FilterBeanOp
	 */
	public void setOpPfAuthorizationId(FilterBeanOp op) {
		// null is stored as given. toString then fails with NullPointerException for this
		// attribute.
		this.opPfAuthorizationId=op;
	}

	/**
	 * @return current op for PfAuthorizationId
	 */
	public FilterBeanOp getOpPfAuthorizationId() {
		return this.opPfAuthorizationId;
	}

	/**
	 * add a PfAuthorizationId value to the filter; will be combined with any other values added for the same attribute
	 */
	public void addPfAuthorizationId(Long in) {
		// A null Long is accepted and stored as an element. Adding the same id twice keeps both
		// copies.
		colPfAuthorizationId.add(in);
	}

	/**
	 * add values from a Collection to the PfAuthorizationIdfilter; will be combined with any other values added for the same attribute
	 */
	public void addPfAuthorizationId(Collection in) {
		// addAll throws NullPointerException when in is null. Values are appended in order and
		// duplicates are kept. Because the Collection is raw, elements of any type are accepted
		// without a check, unlike the Long overload above.
		colPfAuthorizationId.addAll(in);
	}

	/**
	 * @return a Collection of the current PfAuthorizationId filter parameters
	 */
	public Collection getPfAuthorizationIdParams() {
		// This returns the live pool, not a copy. Adding to or clearing the returned Collection
		// changes this filter directly, and a later resetOps empties the caller's reference as
		// well.
		return colPfAuthorizationId;
	}


	/**
	 * set EzBuyerSupplierId FilterBeanOp
	 */
	public void setOpEzBuyerSupplierId(FilterBeanOp op) {
		// null is stored as given. toString then fails with NullPointerException for this
		// attribute.
		this.opEzBuyerSupplierId=op;
	}

	/**
	 * @return current op for EzBuyerSupplierId
	 */
	public FilterBeanOp getOpEzBuyerSupplierId() {
		return this.opEzBuyerSupplierId;
	}

	/**
	 * add a EzBuyerSupplierId value to the filter; will be combined with any other values added for the same attribute
	 */
	public void addEzBuyerSupplierId(Long in) {
		colEzBuyerSupplierId.add(in);
	}

	/**
	 * add values from a Collection to the EzBuyerSupplierIdfilter; will be combined with any other values added for the same attribute
	 */
	public void addEzBuyerSupplierId(Collection in) {
		// addAll throws NullPointerException on a null collection. Element types are not checked
		// against Long.
		colEzBuyerSupplierId.addAll(in);
	}

	/**
	 * @return a Collection of the current EzBuyerSupplierId filter parameters
	 */
	public Collection getEzBuyerSupplierIdParams() {
		// This returns the live list, so callers share and can change the filter's state.
		return colEzBuyerSupplierId;
	}


	/**
	 * set EzBuyerId FilterBeanOp
	 */
	public void setOpEzBuyerId(FilterBeanOp op) {
		this.opEzBuyerId=op;
	}

	/**
	 * @return current op for EzBuyerId
	 */
	public FilterBeanOp getOpEzBuyerId() {
		return this.opEzBuyerId;
	}

	/**
	 * add a EzBuyerId value to the filter; will be combined with any other values added for the same attribute
	 */
	public void addEzBuyerId(Long in) {
		colEzBuyerId.add(in);
	}

	/**
	 * add values from a Collection to the EzBuyerIdfilter; will be combined with any other values added for the same attribute
	 */
	public void addEzBuyerId(Collection in) {
		colEzBuyerId.addAll(in);
	}

	/**
	 * @return a Collection of the current EzBuyerId filter parameters
	 */
	public Collection getEzBuyerIdParams() {
		return colEzBuyerId;
	}


	/**
	 * set RlDemandId FilterBeanOp
	 */
	public void setOpRlDemandId(FilterBeanOp op) {
		this.opRlDemandId=op;
	}

	/**
	 * @return current op for RlDemandId
	 */
	public FilterBeanOp getOpRlDemandId() {
		return this.opRlDemandId;
	}

	/**
	 * add a RlDemandId value to the filter; will be combined with any other values added for the same attribute
	 */
	public void addRlDemandId(Long in) {
		colRlDemandId.add(in);
	}

	/**
	 * add values from a Collection to the RlDemandIdfilter; will be combined with any other values added for the same attribute
	 */
	public void addRlDemandId(Collection in) {
		colRlDemandId.addAll(in);
	}

	/**
	 * @return a Collection of the current RlDemandId filter parameters
	 */
	public Collection getRlDemandIdParams() {
		return colRlDemandId;
	}


	/**
	 * set EzFacilityId FilterBeanOp
	 */
	public void setOpEzFacilityId(FilterBeanOp op) {
		this.opEzFacilityId=op;
	}

	/**
	 * @return current op for EzFacilityId
	 */
	public FilterBeanOp getOpEzFacilityId() {
		return this.opEzFacilityId;
	}

	/**
	 * add a EzFacilityId value to the filter; will be combined with any other values added for the same attribute
	 */
	public void addEzFacilityId(Long in) {
		colEzFacilityId.add(in);
	}

	/**
	 * add values from a Collection to the EzFacilityIdfilter; will be combined with any other values added for the same attribute
	 */
	public void addEzFacilityId(Collection in) {
		colEzFacilityId.addAll(in);
	}

	/**
	 * @return a Collection of the current EzFacilityId filter parameters
	 */
	public Collection getEzFacilityIdParams() {
		return colEzFacilityId;
	}


	/**
	 * set EzShipToId FilterBeanOp
	 */
	public void setOpEzShipToId(FilterBeanOp op) {
		this.opEzShipToId=op;
	}

	/**
	 * @return current op for EzShipToId
	 */
	public FilterBeanOp getOpEzShipToId() {
		return this.opEzShipToId;
	}

	/**
	 * add a EzShipToId value to the filter; will be combined with any other values added for the same attribute
	 */
	public void addEzShipToId(Long in) {
		colEzShipToId.add(in);
	}

	/**
	 * add values from a Collection to the EzShipToIdfilter; will be combined with any other values added for the same attribute
	 */
	public void addEzShipToId(Collection in) {
		colEzShipToId.addAll(in);
	}

	/**
	 * @return a Collection of the current EzShipToId filter parameters
	 */
	public Collection getEzShipToIdParams() {
		return colEzShipToId;
	}


	/**
	 * set PtBuyerPartMstrId FilterBeanOp
	 */
	public void setOpPtBuyerPartMstrId(FilterBeanOp op) {
		this.opPtBuyerPartMstrId=op;
	}

	/**
	 * @return current op for PtBuyerPartMstrId
	 */
	public FilterBeanOp getOpPtBuyerPartMstrId() {
		return this.opPtBuyerPartMstrId;
	}

	/**
	 * add a PtBuyerPartMstrId value to the filter; will be combined with any other values added for the same attribute
	 */
	public void addPtBuyerPartMstrId(Long in) {
		colPtBuyerPartMstrId.add(in);
	}

	/**
	 * add values from a Collection to the PtBuyerPartMstrIdfilter; will be combined with any other values added for the same attribute
	 */
	public void addPtBuyerPartMstrId(Collection in) {
		colPtBuyerPartMstrId.addAll(in);
	}

	/**
	 * @return a Collection of the current PtBuyerPartMstrId filter parameters
	 */
	public Collection getPtBuyerPartMstrIdParams() {
		return colPtBuyerPartMstrId;
	}


	/**
	 * set EzUserContactId FilterBeanOp
	 */
	public void setOpEzUserContactId(FilterBeanOp op) {
		this.opEzUserContactId=op;
	}

	/**
	 * @return current op for EzUserContactId
	 */
	public FilterBeanOp getOpEzUserContactId() {
		return this.opEzUserContactId;
	}

	/**
	 * add a EzUserContactId value to the filter; will be combined with any other values added for the same attribute
	 */
	public void addEzUserContactId(Long in) {
		colEzUserContactId.add(in);
	}

	/**
	 * add values from a Collection to the EzUserContactIdfilter; will be combined with any other values added for the same attribute
	 */
	public void addEzUserContactId(Collection in) {
		colEzUserContactId.addAll(in);
	}

	/**
	 * @return a Collection of the current EzUserContactId filter parameters
	 */
	public Collection getEzUserContactIdParams() {
		return colEzUserContactId;
	}


	/**
	 * set PfReasonId FilterBeanOp
	 */
	public void setOpPfReasonId(FilterBeanOp op) {
		this.opPfReasonId=op;
	}

	/**
	 * @return current op for PfReasonId
	 */
	public FilterBeanOp getOpPfReasonId() {
		return this.opPfReasonId;
	}

	/**
	 * add a PfReasonId value to the filter; will be combined with any other values added for the same attribute
	 */
	public void addPfReasonId(Long in) {
		colPfReasonId.add(in);
	}

	/**
	 * add values from a Collection to the PfReasonIdfilter; will be combined with any other values added for the same attribute
	 */
	public void addPfReasonId(Collection in) {
		colPfReasonId.addAll(in);
	}

	/**
	 * @return a Collection of the current PfReasonId filter parameters
	 */
	public Collection getPfReasonIdParams() {
		return colPfReasonId;
	}


	/**
	 * set PfCarrierId FilterBeanOp
	 */
	public void setOpPfCarrierId(FilterBeanOp op) {
		this.opPfCarrierId=op;
	}

	/**
	 * @return current op for PfCarrierId
	 */
	public FilterBeanOp getOpPfCarrierId() {
		return this.opPfCarrierId;
	}

	/**
	 * add a PfCarrierId value to the filter; will be combined with any other values added for the same attribute
	 */
	public void addPfCarrierId(Long in) {
		colPfCarrierId.add(in);
	}

	/**
	 * add values from a Collection to the PfCarrierIdfilter; will be combined with any other values added for the same attribute
	 */
	public void addPfCarrierId(Collection in) {
		colPfCarrierId.addAll(in);
	}

	/**
	 * @return a Collection of the current PfCarrierId filter parameters
	 */
	public Collection getPfCarrierIdParams() {
		return colPfCarrierId;
	}


	/**
	 * set EzNoteId FilterBeanOp
	 */
	public void setOpEzNoteId(FilterBeanOp op) {
		this.opEzNoteId=op;
	}

	/**
	 * @return current op for EzNoteId
	 */
	public FilterBeanOp getOpEzNoteId() {
		return this.opEzNoteId;
	}

	/**
	 * add a EzNoteId value to the filter; will be combined with any other values added for the same attribute
	 */
	public void addEzNoteId(Long in) {
		colEzNoteId.add(in);
	}

	/**
	 * add values from a Collection to the EzNoteIdfilter; will be combined with any other values added for the same attribute
	 */
	public void addEzNoteId(Collection in) {
		colEzNoteId.addAll(in);
	}

	/**
	 * @return a Collection of the current EzNoteId filter parameters
	 */
	public Collection getEzNoteIdParams() {
		return colEzNoteId;
	}


	/**
	 * set FacilityNm FilterBeanOp
	 */
	public void setOpFacilityNm(FilterBeanOp op) {
		this.opFacilityNm=op;
	}

	/**
	 * @return current op for FacilityNm
	 */
	public FilterBeanOp getOpFacilityNm() {
		return this.opFacilityNm;
	}

	/**
	 * add a FacilityNm value to the filter; will be combined with any other values added for the same attribute
	 */
	public void addFacilityNm(String in) {
		// A null String is stored as an element. Duplicates and the order of additions are kept.
		colFacilityNm.add(in);
	}

	/**
	 * add values from a Collection to the FacilityNmfilter; will be combined with any other values added for the same attribute
	 */
	public void addFacilityNm(Collection in) {
		// A null argument throws NullPointerException. Elements are not checked to be Strings.
		colFacilityNm.addAll(in);
	}

	/**
	 * @return a Collection of the current FacilityNm filter parameters
	 */
	public Collection getFacilityNmParams() {
		// This returns the live list, not a copy.
		return colFacilityNm;
	}


	/**
	 * set ShipToNm FilterBeanOp
	 */
	public void setOpShipToNm(FilterBeanOp op) {
		this.opShipToNm=op;
	}

	/**
	 * @return current op for ShipToNm
	 */
	public FilterBeanOp getOpShipToNm() {
		return this.opShipToNm;
	}

	/**
	 * add a ShipToNm value to the filter; will be combined with any other values added for the same attribute
	 */
	public void addShipToNm(String in) {
		colShipToNm.add(in);
	}

	/**
	 * add values from a Collection to the ShipToNmfilter; will be combined with any other values added for the same attribute
	 */
	public void addShipToNm(Collection in) {
		colShipToNm.addAll(in);
	}

	/**
	 * @return a Collection of the current ShipToNm filter parameters
	 */
	public Collection getShipToNmParams() {
		return colShipToNm;
	}


	/**
	 * set BuyerSupplierNm FilterBeanOp
	 */
	public void setOpBuyerSupplierNm(FilterBeanOp op) {
		this.opBuyerSupplierNm=op;
	}

	/**
	 * @return current op for BuyerSupplierNm
	 */
	public FilterBeanOp getOpBuyerSupplierNm() {
		return this.opBuyerSupplierNm;
	}

	/**
	 * add a BuyerSupplierNm value to the filter; will be combined with any other values added for the same attribute
	 */
	public void addBuyerSupplierNm(String in) {
		colBuyerSupplierNm.add(in);
	}

	/**
	 * add values from a Collection to the BuyerSupplierNmfilter; will be combined with any other values added for the same attribute
	 */
	public void addBuyerSupplierNm(Collection in) {
		colBuyerSupplierNm.addAll(in);
	}

	/**
	 * @return a Collection of the current BuyerSupplierNm filter parameters
	 */
	public Collection getBuyerSupplierNmParams() {
		return colBuyerSupplierNm;
	}


	/**
	 * set AetcIdTx FilterBeanOp
	 */
	public void setOpAetcIdTx(FilterBeanOp op) {
		this.opAetcIdTx=op;
	}

	/**
	 * @return current op for AetcIdTx
	 */
	public FilterBeanOp getOpAetcIdTx() {
		return this.opAetcIdTx;
	}

	/**
	 * add a AetcIdTx value to the filter; will be combined with any other values added for the same attribute
	 */
	public void addAetcIdTx(String in) {
		colAetcIdTx.add(in);
	}

	/**
	 * add values from a Collection to the AetcIdTxfilter; will be combined with any other values added for the same attribute
	 */
	public void addAetcIdTx(Collection in) {
		colAetcIdTx.addAll(in);
	}

	/**
	 * @return a Collection of the current AetcIdTx filter parameters
	 */
	public Collection getAetcIdTxParams() {
		return colAetcIdTx;
	}


	/**
	 * set StatusCd FilterBeanOp
	 */
	public void setOpStatusCd(FilterBeanOp op) {
		this.opStatusCd=op;
	}

	/**
	 * @return current op for StatusCd
	 */
	public FilterBeanOp getOpStatusCd() {
		return this.opStatusCd;
	}

	/**
	 * add a StatusCd value to the filter; will be combined with any other values added for the same attribute
	 */
	public void addStatusCd(String in) {
		colStatusCd.add(in);
	}

	/**
	 * add values from a Collection to the StatusCdfilter; will be combined with any other values added for the same attribute
	 */
	public void addStatusCd(Collection in) {
		colStatusCd.addAll(in);
	}

	/**
	 * @return a Collection of the current StatusCd filter parameters
	 */
	public Collection getStatusCdParams() {
		return colStatusCd;
	}


	/**
	 * set CreateTs FilterBeanOp
	 */
	public void setOpCreateTs(FilterBeanOp op) {
		// null is stored as given. toString then fails with NullPointerException for this
		// attribute.
		this.opCreateTs=op;
	}

	/**
	 * @return current op for CreateTs
	 */
	public FilterBeanOp getOpCreateTs() {
		return this.opCreateTs;
	}

	/**
	 * add a CreateTs value to the filter; will be combined with any other values added for the same attribute
	 */
	public void addCreateTs(EzDate in) {
		// EzDate values are stored by reference. A later change to the same EzDate object is seen
		// by the filter if EzDate is mutable.
		colCreateTs.add(in);
	}

	/**
	 * add values from a Collection to the CreateTsfilter; will be combined with any other values added for the same attribute
	 */
	public void addCreateTs(Collection in) {
		// A null collection throws NullPointerException. Element types are not checked against
		// EzDate.
		colCreateTs.addAll(in);
	}

	/**
	 * @return a Collection of the current CreateTs filter parameters
	 */
	public Collection getCreateTsParams() {
		return colCreateTs;
	}


	/**
	 * set UserNm FilterBeanOp
	 */
	public void setOpUserNm(FilterBeanOp op) {
		this.opUserNm=op;
	}

	/**
	 * @return current op for UserNm
	 */
	public FilterBeanOp getOpUserNm() {
		return this.opUserNm;
	}

	/**
	 * add a UserNm value to the filter; will be combined with any other values added for the same attribute
	 */
	public void addUserNm(String in) {
		colUserNm.add(in);
	}

	/**
	 * add values from a Collection to the UserNmfilter; will be combined with any other values added for the same attribute
	 */
	public void addUserNm(Collection in) {
		colUserNm.addAll(in);
	}

	/**
	 * @return a Collection of the current UserNm filter parameters
	 */
	public Collection getUserNmParams() {
		return colUserNm;
	}


	/**
	 * set ResponsibilityCd FilterBeanOp
	 */
	public void setOpResponsibilityCd(FilterBeanOp op) {
		this.opResponsibilityCd=op;
	}

	/**
	 * @return current op for ResponsibilityCd
	 */
	public FilterBeanOp getOpResponsibilityCd() {
		return this.opResponsibilityCd;
	}

	/**
	 * add a ResponsibilityCd value to the filter; will be combined with any other values added for the same attribute
	 */
	public void addResponsibilityCd(String in) {
		colResponsibilityCd.add(in);
	}

	/**
	 * add values from a Collection to the ResponsibilityCdfilter; will be combined with any other values added for the same attribute
	 */
	public void addResponsibilityCd(Collection in) {
		colResponsibilityCd.addAll(in);
	}

	/**
	 * @return a Collection of the current ResponsibilityCd filter parameters
	 */
	public Collection getResponsibilityCdParams() {
		return colResponsibilityCd;
	}


	/**
	 * set DockTx FilterBeanOp
	 */
	public void setOpDockTx(FilterBeanOp op) {
		this.opDockTx=op;
	}

	/**
	 * @return current op for DockTx
	 */
	public FilterBeanOp getOpDockTx() {
		return this.opDockTx;
	}

	/**
	 * add a DockTx value to the filter; will be combined with any other values added for the same attribute
	 */
	public void addDockTx(String in) {
		colDockTx.add(in);
	}

	/**
	 * add values from a Collection to the DockTxfilter; will be combined with any other values added for the same attribute
	 */
	public void addDockTx(Collection in) {
		colDockTx.addAll(in);
	}

	/**
	 * @return a Collection of the current DockTx filter parameters
	 */
	public Collection getDockTxParams() {
		return colDockTx;
	}


	/**
	 * set EstimatedCostNo FilterBeanOp
	 */
	public void setOpEstimatedCostNo(FilterBeanOp op) {
		// null is stored as given. toString then fails with NullPointerException for this
		// attribute.
		this.opEstimatedCostNo=op;
	}

	/**
	 * @return current op for EstimatedCostNo
	 */
	public FilterBeanOp getOpEstimatedCostNo() {
		return this.opEstimatedCostNo;
	}

	/**
	 * add a EstimatedCostNo value to the filter; will be combined with any other values added for the same attribute
	 */
	public void addEstimatedCostNo(Double in) {
		// Double values are compared by whatever consumes this pool. No rounding is applied when
		// they are stored here.
		colEstimatedCostNo.add(in);
	}

	/**
	 * add values from a Collection to the EstimatedCostNofilter; will be combined with any other values added for the same attribute
	 */
	public void addEstimatedCostNo(Collection in) {
		// A null collection throws NullPointerException. Element types are not checked against
		// Double.
		colEstimatedCostNo.addAll(in);
	}

	/**
	 * @return a Collection of the current EstimatedCostNo filter parameters
	 */
	public Collection getEstimatedCostNoParams() {
		return colEstimatedCostNo;
	}


	/**
	 * set ActualCostNo FilterBeanOp
	 */
	public void setOpActualCostNo(FilterBeanOp op) {
		this.opActualCostNo=op;
	}

	/**
	 * @return current op for ActualCostNo
	 */
	public FilterBeanOp getOpActualCostNo() {
		return this.opActualCostNo;
	}

	/**
	 * add a ActualCostNo value to the filter; will be combined with any other values added for the same attribute
	 */
	public void addActualCostNo(Double in) {
		// A null Double is accepted as an element. Duplicates are kept.
		colActualCostNo.add(in);
	}

	/**
	 * add values from a Collection to the ActualCostNofilter; will be combined with any other values added for the same attribute
	 */
	public void addActualCostNo(Collection in) {
		// A null collection throws NullPointerException. Element types are not checked against
		// Double.
		colActualCostNo.addAll(in);
	}

	/**
	 * @return a Collection of the current ActualCostNo filter parameters
	 */
	public Collection getActualCostNoParams() {
		return colActualCostNo;
	}


	/**
	 * set CarrierNm FilterBeanOp
	 */
	public void setOpCarrierNm(FilterBeanOp op) {
		this.opCarrierNm=op;
	}

	/**
	 * @return current op for CarrierNm
	 */
	public FilterBeanOp getOpCarrierNm() {
		return this.opCarrierNm;
	}

	/**
	 * add a CarrierNm value to the filter; will be combined with any other values added for the same attribute
	 */
	public void addCarrierNm(String in) {
		colCarrierNm.add(in);
	}

	/**
	 * add values from a Collection to the CarrierNmfilter; will be combined with any other values added for the same attribute
	 */
	public void addCarrierNm(Collection in) {
		colCarrierNm.addAll(in);
	}

	/**
	 * @return a Collection of the current CarrierNm filter parameters
	 */
	public Collection getCarrierNmParams() {
		return colCarrierNm;
	}


	/**
	 * set RequiredTs FilterBeanOp
	 */
	public void setOpRequiredTs(FilterBeanOp op) {
		this.opRequiredTs=op;
	}

	/**
	 * @return current op for RequiredTs
	 */
	public FilterBeanOp getOpRequiredTs() {
		return this.opRequiredTs;
	}

	/**
	 * add a RequiredTs value to the filter; will be combined with any other values added for the same attribute
	 */
	public void addRequiredTs(EzDate in) {
		// EzDate values are stored by reference, not copied.
		colRequiredTs.add(in);
	}

	/**
	 * add values from a Collection to the RequiredTsfilter; will be combined with any other values added for the same attribute
	 */
	public void addRequiredTs(Collection in) {
		// A null collection throws NullPointerException. Element types are not checked against
		// EzDate.
		colRequiredTs.addAll(in);
	}

	/**
	 * @return a Collection of the current RequiredTs filter parameters
	 */
	public Collection getRequiredTsParams() {
		return colRequiredTs;
	}


	/**
	 * set AuthorizedByTx FilterBeanOp
	 */
	public void setOpAuthorizedByTx(FilterBeanOp op) {
		this.opAuthorizedByTx=op;
	}

	/**
	 * @return current op for AuthorizedByTx
	 */
	public FilterBeanOp getOpAuthorizedByTx() {
		return this.opAuthorizedByTx;
	}

	/**
	 * add a AuthorizedByTx value to the filter; will be combined with any other values added for the same attribute
	 */
	public void addAuthorizedByTx(String in) {
		colAuthorizedByTx.add(in);
	}

	/**
	 * add values from a Collection to the AuthorizedByTxfilter; will be combined with any other values added for the same attribute
	 */
	public void addAuthorizedByTx(Collection in) {
		colAuthorizedByTx.addAll(in);
	}

	/**
	 * @return a Collection of the current AuthorizedByTx filter parameters
	 */
	public Collection getAuthorizedByTxParams() {
		return colAuthorizedByTx;
	}


	/**
	 * set ReasonNm FilterBeanOp
	 */
	public void setOpReasonNm(FilterBeanOp op) {
		this.opReasonNm=op;
	}

	/**
	 * @return current op for ReasonNm
	 */
	public FilterBeanOp getOpReasonNm() {
		return this.opReasonNm;
	}

	/**
	 * add a ReasonNm value to the filter; will be combined with any other values added for the same attribute
	 */
	public void addReasonNm(String in) {
		colReasonNm.add(in);
	}

	/**
	 * add values from a Collection to the ReasonNmfilter; will be combined with any other values added for the same attribute
	 */
	public void addReasonNm(Collection in) {
		colReasonNm.addAll(in);
	}

	/**
	 * @return a Collection of the current ReasonNm filter parameters
	 */
	public Collection getReasonNmParams() {
		return colReasonNm;
	}


	/**
	 * set BuyerPartNoTx FilterBeanOp
	 */
	public void setOpBuyerPartNoTx(FilterBeanOp op) {
		this.opBuyerPartNoTx=op;
	}

	/**
	 * @return current op for BuyerPartNoTx
	 */
	public FilterBeanOp getOpBuyerPartNoTx() {
		return this.opBuyerPartNoTx;
	}

	/**
	 * add a BuyerPartNoTx value to the filter; will be combined with any other values added for the same attribute
	 */
	public void addBuyerPartNoTx(String in) {
		colBuyerPartNoTx.add(in);
	}

	/**
	 * add values from a Collection to the BuyerPartNoTxfilter; will be combined with any other values added for the same attribute
	 */
	public void addBuyerPartNoTx(Collection in) {
		colBuyerPartNoTx.addAll(in);
	}

	/**
	 * @return a Collection of the current BuyerPartNoTx filter parameters
	 */
	public Collection getBuyerPartNoTxParams() {
		return colBuyerPartNoTx;
	}


	/**
	 * set RequiredQty FilterBeanOp
	 */
	public void setOpRequiredQty(FilterBeanOp op) {
		this.opRequiredQty=op;
	}

	/**
	 * @return current op for RequiredQty
	 */
	public FilterBeanOp getOpRequiredQty() {
		return this.opRequiredQty;
	}

	/**
	 * add a RequiredQty value to the filter; will be combined with any other values added for the same attribute
	 */
	public void addRequiredQty(Double in) {
		// A null Double is accepted as an element. Duplicates are kept.
		colRequiredQty.add(in);
	}

	/**
	 * add values from a Collection to the RequiredQtyfilter; will be combined with any other values added for the same attribute
	 */
	public void addRequiredQty(Collection in) {
		colRequiredQty.addAll(in);
	}

	/**
	 * @return a Collection of the current RequiredQty filter parameters
	 */
	public Collection getRequiredQtyParams() {
		return colRequiredQty;
	}


	/**
	 * set PullSignalTx FilterBeanOp
	 */
	public void setOpPullSignalTx(FilterBeanOp op) {
		this.opPullSignalTx=op;
	}

	/**
	 * @return current op for PullSignalTx
	 */
	public FilterBeanOp getOpPullSignalTx() {
		return this.opPullSignalTx;
	}

	/**
	 * add a PullSignalTx value to the filter; will be combined with any other values added for the same attribute
	 */
	public void addPullSignalTx(String in) {
		colPullSignalTx.add(in);
	}

	/**
	 * add values from a Collection to the PullSignalTxfilter; will be combined with any other values added for the same attribute
	 */
	public void addPullSignalTx(Collection in) {
		colPullSignalTx.addAll(in);
	}

	/**
	 * @return a Collection of the current PullSignalTx filter parameters
	 */
	public Collection getPullSignalTxParams() {
		return colPullSignalTx;
	}


	/**
	 * set ScShipperHdrId FilterBeanOp
	 */
	public void setOpScShipperHdrId(FilterBeanOp op) {
		this.opScShipperHdrId=op;
	}

	/**
	 * @return current op for ScShipperHdrId
	 */
	public FilterBeanOp getOpScShipperHdrId() {
		return this.opScShipperHdrId;
	}

	/**
	 * add a ScShipperHdrId value to the filter; will be combined with any other values added for the same attribute
	 */
	public void addScShipperHdrId(Long in) {
		// A null Long is accepted as an element. Duplicates are kept.
		colScShipperHdrId.add(in);
	}

	/**
	 * add values from a Collection to the ScShipperHdrIdfilter; will be combined with any other values added for the same attribute
	 */
	public void addScShipperHdrId(Collection in) {
		// A null collection throws NullPointerException. Element types are not checked against
		// Long.
		colScShipperHdrId.addAll(in);
	}

	/**
	 * @return a Collection of the current ScShipperHdrId filter parameters
	 */
	public Collection getScShipperHdrIdParams() {
		return colScShipperHdrId;
	}


	/**
	 * set UseExistingReqYn FilterBeanOp
	 */
	public void setOpUseExistingReqYn(FilterBeanOp op) {
		// null is stored as given. toString then fails with NullPointerException for this
		// attribute.
		this.opUseExistingReqYn=op;
	}

	/**
	 * @return current op for UseExistingReqYn
	 */
	public FilterBeanOp getOpUseExistingReqYn() {
		return this.opUseExistingReqYn;
	}

	/**
	 * add a UseExistingReqYn value to the filter; will be combined with any other values added for the same attribute
	 */
	public void addUseExistingReqYn(Boolean in) {
		// Boolean elements, including null, are stored as given.
		colUseExistingReqYn.add(in);
	}

	/**
	 * add values from a Collection to the UseExistingReqYnfilter; will be combined with any other values added for the same attribute
	 */
	public void addUseExistingReqYn(Collection in) {
		// A null collection throws NullPointerException. Element types are not checked against
		// Boolean.
		colUseExistingReqYn.addAll(in);
	}

	/**
	 * @return a Collection of the current UseExistingReqYn filter parameters
	 */
	public Collection getUseExistingReqYnParams() {
		// This returns the live list, so callers share and can change the filter's state.
		return colUseExistingReqYn;
	}


	/**
	 * set InCurrencyId FilterBeanOp
	 */
	public void setOpInCurrencyId(FilterBeanOp op) {
		// null is stored as given. toString then fails with NullPointerException for this
		// attribute.
		this.opInCurrencyId=op;
	}

	/**
	 * @return current op for InCurrencyId
	 */
	public FilterBeanOp getOpInCurrencyId() {
		return this.opInCurrencyId;
	}

	/**
	 * add a InCurrencyId value to the filter; will be combined with any other values added for the same attribute
	 */
	public void addInCurrencyId(Long in) {
		// A null Long is accepted as an element. Duplicates are kept.
		colInCurrencyId.add(in);
	}

	/**
	 * add values from a Collection to the InCurrencyIdfilter; will be combined with any other values added for the same attribute
	 */
	public void addInCurrencyId(Collection in) {
		// A null collection throws NullPointerException. Element types are not checked against
		// Long.
		colInCurrencyId.addAll(in);
	}

	/**
	 * @return a Collection of the current InCurrencyId filter parameters
	 */
	public Collection getInCurrencyIdParams() {
		// This returns the live list, so callers share and can change the filter's state.
		return colInCurrencyId;
	}


	/**
	 * reset all attribute ops to IS_EQUAL, and clear any values that might have been added for those attributes
	 */
	public void resetOps() {
		// resetOps restores each op to the same IS_EQUAL default that the field declarations use,
		// and empties each pool. The inherited single-value fields, such as PfAuthorizationId, are
		// left untouched. An attribute can therefore still pass the toString check after a reset.
		opPfAuthorizationId=FilterBeanOp.IS_EQUAL;
		// clear empties the same list object that getPfAuthorizationIdParams hands out. A caller
		// still holding that reference sees it become empty.
		colPfAuthorizationId.clear();
		opEzBuyerSupplierId=FilterBeanOp.IS_EQUAL;
		colEzBuyerSupplierId.clear();
		opEzBuyerId=FilterBeanOp.IS_EQUAL;
		colEzBuyerId.clear();
		opRlDemandId=FilterBeanOp.IS_EQUAL;
		colRlDemandId.clear();
		opEzFacilityId=FilterBeanOp.IS_EQUAL;
		colEzFacilityId.clear();
		opEzShipToId=FilterBeanOp.IS_EQUAL;
		colEzShipToId.clear();
		opPtBuyerPartMstrId=FilterBeanOp.IS_EQUAL;
		colPtBuyerPartMstrId.clear();
		opEzUserContactId=FilterBeanOp.IS_EQUAL;
		colEzUserContactId.clear();
		opPfReasonId=FilterBeanOp.IS_EQUAL;
		colPfReasonId.clear();
		opPfCarrierId=FilterBeanOp.IS_EQUAL;
		colPfCarrierId.clear();
		opEzNoteId=FilterBeanOp.IS_EQUAL;
		colEzNoteId.clear();
		opFacilityNm=FilterBeanOp.IS_EQUAL;
		colFacilityNm.clear();
		opShipToNm=FilterBeanOp.IS_EQUAL;
		colShipToNm.clear();
		opBuyerSupplierNm=FilterBeanOp.IS_EQUAL;
		colBuyerSupplierNm.clear();
		opAetcIdTx=FilterBeanOp.IS_EQUAL;
		colAetcIdTx.clear();
		opStatusCd=FilterBeanOp.IS_EQUAL;
		colStatusCd.clear();
		opCreateTs=FilterBeanOp.IS_EQUAL;
		colCreateTs.clear();
		opUserNm=FilterBeanOp.IS_EQUAL;
		colUserNm.clear();
		opResponsibilityCd=FilterBeanOp.IS_EQUAL;
		colResponsibilityCd.clear();
		opDockTx=FilterBeanOp.IS_EQUAL;
		colDockTx.clear();
		opEstimatedCostNo=FilterBeanOp.IS_EQUAL;
		colEstimatedCostNo.clear();
		opActualCostNo=FilterBeanOp.IS_EQUAL;
		colActualCostNo.clear();
		opCarrierNm=FilterBeanOp.IS_EQUAL;
		colCarrierNm.clear();
		opRequiredTs=FilterBeanOp.IS_EQUAL;
		colRequiredTs.clear();
		opAuthorizedByTx=FilterBeanOp.IS_EQUAL;
		colAuthorizedByTx.clear();
		opReasonNm=FilterBeanOp.IS_EQUAL;
		colReasonNm.clear();
		opBuyerPartNoTx=FilterBeanOp.IS_EQUAL;
		colBuyerPartNoTx.clear();
		opRequiredQty=FilterBeanOp.IS_EQUAL;
		colRequiredQty.clear();
		opPullSignalTx=FilterBeanOp.IS_EQUAL;
		colPullSignalTx.clear();
		opScShipperHdrId=FilterBeanOp.IS_EQUAL;
		colScShipperHdrId.clear();
		// This restores the same default as the field declaration.
		opUseExistingReqYn=FilterBeanOp.IS_EQUAL;
		colUseExistingReqYn.clear();
		// This restores the same default as the field declaration.
		opInCurrencyId=FilterBeanOp.IS_EQUAL;
		// This must remain the last pair, so that every attribute declared above is reset. Any
		// attribute added without a pair here keeps its op and values across resets.
		colInCurrencyId.clear();
	}

	
	/**
	 * @return a String representation of the filter attributes to be included in the filter
	 */
	@Override
	public String toString() {
		// Each printed attribute ends with "], ", and a final '.' is added. With only
		// PfAuthorizationId 5 under IS_EQUAL, the output is "PfAuthDetailView
		// filter:PfAuthorizationId=[5];op=[" plus the op name plus "], .". With nothing printed it
		// is "PfAuthDetailView filter:.".
		StringBuffer sb = new StringBuffer("PfAuthDetailView filter:");
		// The entry is written when the single inherited PfAuthorizationId value is set, or when
		// the op is IS_NULL or IS_NOT_NULL, which need no value. Values added to
		// colPfAuthorizationId are never printed, so a filter built only with addPfAuthorizationId
		// shows nothing here. If setOpPfAuthorizationId was given null, this line throws
		// NullPointerException, through equals or through getOpName below.
		if ((PfAuthorizationId != null)||(opPfAuthorizationId.equals(FilterBeanOp.IS_NULL))||(opPfAuthorizationId.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("PfAuthorizationId=[");
			// The getter is used for the value, while the test above reads the field directly.
			// This works only if the getter returns that field unchanged.
			sb.append(this.getPfAuthorizationId());
			sb.append("];op=[");
			// getOpName supplies the text shown for the op, so op names in the output depend on
			// FilterBeanOp.
			sb.append(opPfAuthorizationId.getOpName());
			sb.append("], ");
		}
		// This uses the same rule as PfAuthorizationId. Only the inherited EzBuyerSupplierId value
		// and the null-test ops cause output, and pool contents are not shown.
		if ((EzBuyerSupplierId != null)||(opEzBuyerSupplierId.equals(FilterBeanOp.IS_NULL))||(opEzBuyerSupplierId.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("EzBuyerSupplierId=[");
			sb.append(this.getEzBuyerSupplierId());
			sb.append("];op=[");
			sb.append(opEzBuyerSupplierId.getOpName());
			sb.append("], ");
		}
		if ((EzBuyerId != null)||(opEzBuyerId.equals(FilterBeanOp.IS_NULL))||(opEzBuyerId.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("EzBuyerId=[");
			sb.append(this.getEzBuyerId());
			sb.append("];op=[");
			sb.append(opEzBuyerId.getOpName());
			sb.append("], ");
		}
		if ((RlDemandId != null)||(opRlDemandId.equals(FilterBeanOp.IS_NULL))||(opRlDemandId.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("RlDemandId=[");
			sb.append(this.getRlDemandId());
			sb.append("];op=[");
			sb.append(opRlDemandId.getOpName());
			sb.append("], ");
		}
		if ((EzFacilityId != null)||(opEzFacilityId.equals(FilterBeanOp.IS_NULL))||(opEzFacilityId.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("EzFacilityId=[");
			sb.append(this.getEzFacilityId());
			sb.append("];op=[");
			sb.append(opEzFacilityId.getOpName());
			sb.append("], ");
		}
		if ((EzShipToId != null)||(opEzShipToId.equals(FilterBeanOp.IS_NULL))||(opEzShipToId.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("EzShipToId=[");
			sb.append(this.getEzShipToId());
			sb.append("];op=[");
			sb.append(opEzShipToId.getOpName());
			sb.append("], ");
		}
		if ((PtBuyerPartMstrId != null)||(opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NULL))||(opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("PtBuyerPartMstrId=[");
			sb.append(this.getPtBuyerPartMstrId());
			sb.append("];op=[");
			sb.append(opPtBuyerPartMstrId.getOpName());
			sb.append("], ");
		}
		if ((EzUserContactId != null)||(opEzUserContactId.equals(FilterBeanOp.IS_NULL))||(opEzUserContactId.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("EzUserContactId=[");
			sb.append(this.getEzUserContactId());
			sb.append("];op=[");
			sb.append(opEzUserContactId.getOpName());
			sb.append("], ");
		}
		if ((PfReasonId != null)||(opPfReasonId.equals(FilterBeanOp.IS_NULL))||(opPfReasonId.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("PfReasonId=[");
			sb.append(this.getPfReasonId());
			sb.append("];op=[");
			sb.append(opPfReasonId.getOpName());
			sb.append("], ");
		}
		if ((PfCarrierId != null)||(opPfCarrierId.equals(FilterBeanOp.IS_NULL))||(opPfCarrierId.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("PfCarrierId=[");
			sb.append(this.getPfCarrierId());
			sb.append("];op=[");
			sb.append(opPfCarrierId.getOpName());
			sb.append("], ");
		}
		if ((EzNoteId != null)||(opEzNoteId.equals(FilterBeanOp.IS_NULL))||(opEzNoteId.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("EzNoteId=[");
			sb.append(this.getEzNoteId());
			sb.append("];op=[");
			sb.append(opEzNoteId.getOpName());
			sb.append("], ");
		}
		// This is the first String attribute. Its value is printed as stored, with no quoting, so
		// an empty name shows as "FacilityNm=[]".
		if ((FacilityNm != null)||(opFacilityNm.equals(FilterBeanOp.IS_NULL))||(opFacilityNm.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("FacilityNm=[");
			sb.append(this.getFacilityNm());
			sb.append("];op=[");
			sb.append(opFacilityNm.getOpName());
			sb.append("], ");
		}
		if ((ShipToNm != null)||(opShipToNm.equals(FilterBeanOp.IS_NULL))||(opShipToNm.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("ShipToNm=[");
			sb.append(this.getShipToNm());
			sb.append("];op=[");
			sb.append(opShipToNm.getOpName());
			sb.append("], ");
		}
		if ((BuyerSupplierNm != null)||(opBuyerSupplierNm.equals(FilterBeanOp.IS_NULL))||(opBuyerSupplierNm.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("BuyerSupplierNm=[");
			sb.append(this.getBuyerSupplierNm());
			sb.append("];op=[");
			sb.append(opBuyerSupplierNm.getOpName());
			sb.append("], ");
		}
		if ((AetcIdTx != null)||(opAetcIdTx.equals(FilterBeanOp.IS_NULL))||(opAetcIdTx.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("AetcIdTx=[");
			sb.append(this.getAetcIdTx());
			sb.append("];op=[");
			sb.append(opAetcIdTx.getOpName());
			sb.append("], ");
		}
		if ((StatusCd != null)||(opStatusCd.equals(FilterBeanOp.IS_NULL))||(opStatusCd.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("StatusCd=[");
			sb.append(this.getStatusCd());
			sb.append("];op=[");
			sb.append(opStatusCd.getOpName());
			sb.append("], ");
		}
		// An EzDate value is appended through its string conversion. Its format is decided by
		// EzDate, not by this class.
		if ((CreateTs != null)||(opCreateTs.equals(FilterBeanOp.IS_NULL))||(opCreateTs.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("CreateTs=[");
			sb.append(this.getCreateTs());
			sb.append("];op=[");
			sb.append(opCreateTs.getOpName());
			sb.append("], ");
		}
		if ((UserNm != null)||(opUserNm.equals(FilterBeanOp.IS_NULL))||(opUserNm.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("UserNm=[");
			sb.append(this.getUserNm());
			sb.append("];op=[");
			sb.append(opUserNm.getOpName());
			sb.append("], ");
		}
		if ((ResponsibilityCd != null)||(opResponsibilityCd.equals(FilterBeanOp.IS_NULL))||(opResponsibilityCd.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("ResponsibilityCd=[");
			sb.append(this.getResponsibilityCd());
			sb.append("];op=[");
			sb.append(opResponsibilityCd.getOpName());
			sb.append("], ");
		}
		if ((DockTx != null)||(opDockTx.equals(FilterBeanOp.IS_NULL))||(opDockTx.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("DockTx=[");
			sb.append(this.getDockTx());
			sb.append("];op=[");
			sb.append(opDockTx.getOpName());
			sb.append("], ");
		}
		// A Double value is appended in Java's default Double text form, for example 12.5 prints
		// as "12.5".
		if ((EstimatedCostNo != null)||(opEstimatedCostNo.equals(FilterBeanOp.IS_NULL))||(opEstimatedCostNo.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("EstimatedCostNo=[");
			sb.append(this.getEstimatedCostNo());
			sb.append("];op=[");
			sb.append(opEstimatedCostNo.getOpName());
			sb.append("], ");
		}
		// A Double prints in Java's default Double text form.
		if ((ActualCostNo != null)||(opActualCostNo.equals(FilterBeanOp.IS_NULL))||(opActualCostNo.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("ActualCostNo=[");
			sb.append(this.getActualCostNo());
			sb.append("];op=[");
			sb.append(opActualCostNo.getOpName());
			sb.append("], ");
		}
		if ((CarrierNm != null)||(opCarrierNm.equals(FilterBeanOp.IS_NULL))||(opCarrierNm.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("CarrierNm=[");
			sb.append(this.getCarrierNm());
			sb.append("];op=[");
			sb.append(opCarrierNm.getOpName());
			sb.append("], ");
		}
		// An EzDate prints through its own string conversion.
		if ((RequiredTs != null)||(opRequiredTs.equals(FilterBeanOp.IS_NULL))||(opRequiredTs.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("RequiredTs=[");
			sb.append(this.getRequiredTs());
			sb.append("];op=[");
			sb.append(opRequiredTs.getOpName());
			sb.append("], ");
		}
		if ((AuthorizedByTx != null)||(opAuthorizedByTx.equals(FilterBeanOp.IS_NULL))||(opAuthorizedByTx.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("AuthorizedByTx=[");
			sb.append(this.getAuthorizedByTx());
			sb.append("];op=[");
			sb.append(opAuthorizedByTx.getOpName());
			sb.append("], ");
		}
		if ((ReasonNm != null)||(opReasonNm.equals(FilterBeanOp.IS_NULL))||(opReasonNm.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("ReasonNm=[");
			sb.append(this.getReasonNm());
			sb.append("];op=[");
			sb.append(opReasonNm.getOpName());
			sb.append("], ");
		}
		if ((BuyerPartNoTx != null)||(opBuyerPartNoTx.equals(FilterBeanOp.IS_NULL))||(opBuyerPartNoTx.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("BuyerPartNoTx=[");
			sb.append(this.getBuyerPartNoTx());
			sb.append("];op=[");
			sb.append(opBuyerPartNoTx.getOpName());
			sb.append("], ");
		}
		// A Double quantity prints in Java's default Double text form.
		if ((RequiredQty != null)||(opRequiredQty.equals(FilterBeanOp.IS_NULL))||(opRequiredQty.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("RequiredQty=[");
			sb.append(this.getRequiredQty());
			sb.append("];op=[");
			sb.append(opRequiredQty.getOpName());
			sb.append("], ");
		}
		if ((PullSignalTx != null)||(opPullSignalTx.equals(FilterBeanOp.IS_NULL))||(opPullSignalTx.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("PullSignalTx=[");
			sb.append(this.getPullSignalTx());
			sb.append("];op=[");
			sb.append(opPullSignalTx.getOpName());
			sb.append("], ");
		}
		// This attribute follows the same rule as the others, and values in colScShipperHdrId are
		// not printed.
		if ((ScShipperHdrId != null)||(opScShipperHdrId.equals(FilterBeanOp.IS_NULL))||(opScShipperHdrId.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("ScShipperHdrId=[");
			sb.append(this.getScShipperHdrId());
			sb.append("];op=[");
			sb.append(opScShipperHdrId.getOpName());
			sb.append("], ");
		}
		// A Boolean value prints as "true" or "false". The IS_NULL and IS_NOT_NULL ops are listed
		// even when the value is null.
		if ((UseExistingReqYn != null)||(opUseExistingReqYn.equals(FilterBeanOp.IS_NULL))||(opUseExistingReqYn.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("UseExistingReqYn=[");
			sb.append(this.getUseExistingReqYn());
			sb.append("];op=[");
			sb.append(opUseExistingReqYn.getOpName());
			sb.append("], ");
		}
		// This attribute follows the same rule as the others. Only the inherited value and the
		// null-test ops cause output.
		if ((InCurrencyId != null)||(opInCurrencyId.equals(FilterBeanOp.IS_NULL))||(opInCurrencyId.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("InCurrencyId=[");
			sb.append(this.getInCurrencyId());
			sb.append("];op=[");
			sb.append(opInCurrencyId.getOpName());
			sb.append("], ");
		}
		// The trailing separator from the last entry is left in place, so the text ends in ", ."
		// whenever at least one attribute is printed.
		sb.append('.');
		return sb.toString();
	}

	/**
	 * @return result of the superclass equals(obj)
	 */
	@Override
	public boolean equals(Object obj) {
		// Equality is fully delegated, so the ops and IN pools declared in this class play no part
		// here. Two filters with different ops or pool contents can compare equal when their
		// inherited state does.
		return super.equals(obj);
	}

	/**
	 * @return a hashcode for the object
	 */
	@Override
	public int hashCode() {
		// This is delegated for the same reason as equals, so the hash stays consistent with it.
		// Changing ops or pools never changes the hash.
		return super.hashCode();
	}

}
