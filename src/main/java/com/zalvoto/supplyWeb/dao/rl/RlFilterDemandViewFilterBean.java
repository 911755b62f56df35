package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
* DAO filter Java class to select rows of the demand view.
*/
public class RlFilterDemandViewFilterBean extends RlFilterDemandViewBean {

	/**
	 * An operation to use in constructin the select From where
	 */
	protected FilterBeanOp opRlDemandId = FilterBeanOp.IS_EQUAL;
	/**
	 * the collection of parameters to use in constructing the select From where
	 */
	protected Collection colRlDemandId = new ArrayList();

	/**
	 * An operation to use in constructin the select From where
	 */
	protected FilterBeanOp opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
	/**
	 * the collection of parameters to use in constructing the select From where
	 */
	protected Collection colEzBuyerSupplierId = new ArrayList();

	/**
	 * An operation to use in constructin the select From where
	 */
	protected FilterBeanOp opRlScheduleId = FilterBeanOp.IS_EQUAL;
	/**
	 * the collection of parameters to use in constructing the select From where
	 */
	protected Collection colRlScheduleId = new ArrayList();

	/**
	 * An operation to use in constructin the select From where
	 */
	protected FilterBeanOp opGwDocumentTypeId = FilterBeanOp.IS_EQUAL;
	/**
	 * the collection of parameters to use in constructing the select From where
	 */
	protected Collection colGwDocumentTypeId = new ArrayList();

	/**
	 * An operation to use in constructin the select From where
	 */
	protected FilterBeanOp opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;
	/**
	 * the collection of parameters to use in constructing the select From where
	 */
	protected Collection colPtBuyerPartMstrId = new ArrayList();

	/**
	 * An operation to use in constructin the select From where
	 */
	protected FilterBeanOp opPtSupplierPartMstrId = FilterBeanOp.IS_EQUAL;
	/**
	 * the collection of parameters to use in constructing the select From where
	 */
	protected Collection colPtSupplierPartMstrId = new ArrayList();

	/**
	 * An operation to use in constructin the select From where
	 */
	protected FilterBeanOp opRlDemandScheduleId = FilterBeanOp.IS_EQUAL;
	/**
	 * the collection of parameters to use in constructing the select From where
	 */
	protected Collection colRlDemandScheduleId = new ArrayList();

	/**
	 * An operation to use in constructin the select From where
	 */
	protected FilterBeanOp opCurrentRlScheduleId = FilterBeanOp.IS_EQUAL;
	/**
	 * the collection of parameters to use in constructing the select From where
	 */
	protected Collection colCurrentRlScheduleId = new ArrayList();

	/**
	 * An operation to use in constructin the select From where
	 */
	protected FilterBeanOp opPreviousRlScheduleId = FilterBeanOp.IS_EQUAL;
	/**
	 * the collection of parameters to use in constructing the select From where
	 */
	protected Collection colPreviousRlScheduleId = new ArrayList();

	/**
	 * An operation to use in constructin the select From where
	 */
	protected FilterBeanOp opEzSupplierId = FilterBeanOp.IS_EQUAL;
	/**
	 * the collection of parameters to use in constructing the select From where
	 */
	protected Collection colEzSupplierId = new ArrayList();

	/**
	 * An operation to use in constructin the select From where
	 */
	protected FilterBeanOp opEzBuyerId = FilterBeanOp.IS_EQUAL;
	/**
	 * the collection of parameters to use in constructing the select From where
	 */
	protected Collection colEzBuyerId = new ArrayList();

	/**
	 * An operation to use in constructin the select From where
	 */
	protected FilterBeanOp opEzFacilityId = FilterBeanOp.IS_EQUAL;
	/**
	 * the collection of parameters to use in constructing the select From where
	 */
	protected Collection colEzFacilityId = new ArrayList();

	/**
	 * An operation to use in constructin the select From where
	 */
	protected FilterBeanOp opEzShipToId = FilterBeanOp.IS_EQUAL;
	/**
	 * the collection of parameters to use in constructing the select From where
	 */
	protected Collection colEzShipToId = new ArrayList();

	/**
	 * An operation to use in constructin the select From where
	 */
	protected FilterBeanOp opEzShipFromId = FilterBeanOp.IS_EQUAL;
	/**
	 * the collection of parameters to use in constructing the select From where
	 */
	protected Collection colEzShipFromId = new ArrayList();

	/**
	 * An operation to use in constructin the select From where
	 */
	protected FilterBeanOp opRlScheduleNoteId = FilterBeanOp.IS_EQUAL;
	/**
	 * the collection of parameters to use in constructing the select From where
	 */
	protected Collection colRlScheduleNoteId = new ArrayList();

	/**
	 * An operation to use in constructin the select From where
	 */
	protected FilterBeanOp opStAddressId = FilterBeanOp.IS_EQUAL;
	/**
	 * the collection of parameters to use in constructing the select From where
	 */
	protected Collection colStAddressId = new ArrayList();

	/**
	 * An operation to use in constructin the select From where
	 */
	protected FilterBeanOp opFacAddressId = FilterBeanOp.IS_EQUAL;
	/**
	 * the collection of parameters to use in constructing the select From where
	 */
	protected Collection colFacAddressId = new ArrayList();

	/**
	 * An operation to use in constructin the select From where
	 */
	protected FilterBeanOp opSfAddressId = FilterBeanOp.IS_EQUAL;
	/**
	 * the collection of parameters to use in constructing the select From where
	 */
	protected Collection colSfAddressId = new ArrayList();

	/**
	 * An operation to use in constructin the select From where
	 */
	protected FilterBeanOp opEzOrderMeasureTypeId = FilterBeanOp.IS_EQUAL;
	/**
	 * the collection of parameters to use in constructing the select From where
	 */
	protected Collection colEzOrderMeasureTypeId = new ArrayList();

	/**
	 * An operation to use in constructin the select From where
	 */
	protected FilterBeanOp opModelYearKeyTx = FilterBeanOp.IS_EQUAL;
	/**
	 * the collection of parameters to use in constructing the select From where
	 */
	protected Collection colModelYearKeyTx = new ArrayList();

	/**
	 * An operation to use in constructin the select From where
	 */
	protected FilterBeanOp opPoNoKeyTx = FilterBeanOp.IS_EQUAL;
	/**
	 * the collection of parameters to use in constructing the select From where
	 */
	protected Collection colPoNoKeyTx = new ArrayList();

	/**
	 * An operation to use in constructin the select From where
	 */
	protected FilterBeanOp opEngLevelKeyTx = FilterBeanOp.IS_EQUAL;
	/**
	 * the collection of parameters to use in constructing the select From where
	 */
	protected Collection colEngLevelKeyTx = new ArrayList();

	/**
	 * An operation to use in constructin the select From where
	 */
	protected FilterBeanOp opShipToNm = FilterBeanOp.IS_EQUAL;
	/**
	 * the collection of parameters to use in constructing the select From where
	 */
	protected Collection colShipToNm = new ArrayList();

	/**
	 * An operation to use in constructin the select From where
	 */
	protected FilterBeanOp opExShipToIdTx = FilterBeanOp.IS_EQUAL;
	/**
	 * the collection of parameters to use in constructing the select From where
	 */
	protected Collection colExShipToIdTx = new ArrayList();

	/**
	 * An operation to use in constructin the select From where
	 */
	protected FilterBeanOp opExShipFromIdTx = FilterBeanOp.IS_EQUAL;
	/**
	 * the collection of parameters to use in constructing the select From where
	 */
	protected Collection colExShipFromIdTx = new ArrayList();

	/**
	 * An operation to use in constructin the select From where
	 */
	protected FilterBeanOp opShipFromNm = FilterBeanOp.IS_EQUAL;
	/**
	 * the collection of parameters to use in constructing the select From where
	 */
	protected Collection colShipFromNm = new ArrayList();

	/**
	 * An operation to use in constructin the select From where
	 */
	protected FilterBeanOp opBuyerPartNoTx = FilterBeanOp.IS_EQUAL;
	/**
	 * the collection of parameters to use in constructing the select From where
	 */
	protected Collection colBuyerPartNoTx = new ArrayList();

	/**
	 * An operation to use in constructin the select From where
	 */
	protected FilterBeanOp opPartDescrTx = FilterBeanOp.IS_EQUAL;
	/**
	 * the collection of parameters to use in constructing the select From where
	 */
	protected Collection colPartDescrTx = new ArrayList();

	/**
	 * An operation to use in constructin the select From where
	 */
	protected FilterBeanOp opDockTx = FilterBeanOp.IS_EQUAL;
	/**
	 * the collection of parameters to use in constructing the select From where
	 */
	protected Collection colDockTx = new ArrayList();

	/**
	 * An operation to use in constructin the select From where
	 */
	protected FilterBeanOp opReleaseNoTx = FilterBeanOp.IS_EQUAL;
	/**
	 * the collection of parameters to use in constructing the select From where
	 */
	protected Collection colReleaseNoTx = new ArrayList();

	/**
	 * An operation to use in constructin the select From where
	 */
	protected FilterBeanOp opEngLevelTx = FilterBeanOp.IS_EQUAL;
	/**
	 * the collection of parameters to use in constructing the select From where
	 */
	protected Collection colEngLevelTx = new ArrayList();

	/**
	 * An operation to use in constructin the select From where
	 */
	protected FilterBeanOp opPoNoTx = FilterBeanOp.IS_EQUAL;
	/**
	 * the collection of parameters to use in constructing the select From where
	 */
	protected Collection colPoNoTx = new ArrayList();

	/**
	 * An operation to use in constructin the select From where
	 */
	protected FilterBeanOp opPoLineNoTx = FilterBeanOp.IS_EQUAL;
	/**
	 * the collection of parameters to use in constructing the select From where
	 */
	protected Collection colPoLineNoTx = new ArrayList();

	/**
	 * An operation to use in constructin the select From where
	 */
	protected FilterBeanOp opModelYearTx = FilterBeanOp.IS_EQUAL;
	/**
	 * the collection of parameters to use in constructing the select From where
	 */
	protected Collection colModelYearTx = new ArrayList();

	/**
	 * An operation to use in constructin the select From where
	 */
	protected FilterBeanOp opShipDeliveryCd = FilterBeanOp.IS_EQUAL;
	/**
	 * the collection of parameters to use in constructing the select From where
	 */
	protected Collection colShipDeliveryCd = new ArrayList();

	/**
	 * An operation to use in constructin the select From where
	 */
	protected FilterBeanOp opTestYn = FilterBeanOp.IS_EQUAL;
	/**
	 * the collection of parameters to use in constructing the select From where
	 */
	protected Collection colTestYn = new ArrayList();

	/**
	 * An operation to use in constructin the select From where
	 */
	protected FilterBeanOp opPublishTs = FilterBeanOp.IS_EQUAL;
	/**
	 * the collection of parameters to use in constructing the select From where
	 */
	protected Collection colPublishTs = new ArrayList();

	/**
	 * An operation to use in constructin the select From where
	 */
	protected FilterBeanOp opGenerationTs = FilterBeanOp.IS_EQUAL;
	/**
	 * the collection of parameters to use in constructing the select From where
	 */
	protected Collection colGenerationTs = new ArrayList();

	/**
	 * An operation to use in constructin the select From where
	 */
	protected FilterBeanOp opPartReleaseStatusCd = FilterBeanOp.IS_EQUAL;
	/**
	 * the collection of parameters to use in constructing the select From where
	 */
	protected Collection colPartReleaseStatusCd = new ArrayList();

	/**
	 * An operation to use in constructin the select From where
	 */
	protected FilterBeanOp opBuyerMatQty = FilterBeanOp.IS_EQUAL;
	/**
	 * the collection of parameters to use in constructing the select From where
	 */
	protected Collection colBuyerMatQty = new ArrayList();

	/**
	 * An operation to use in constructin the select From where
	 */
	protected FilterBeanOp opBuyerFabQty = FilterBeanOp.IS_EQUAL;
	/**
	 * the collection of parameters to use in constructing the select From where
	 */
	protected Collection colBuyerFabQty = new ArrayList();

	/**
	 * An operation to use in constructin the select From where
	 */
	protected FilterBeanOp opBuyerMatStartDt = FilterBeanOp.IS_EQUAL;
	/**
	 * the collection of parameters to use in constructing the select From where
	 */
	protected Collection colBuyerMatStartDt = new ArrayList();

	/**
	 * An operation to use in constructin the select From where
	 */
	protected FilterBeanOp opBuyerFabStartDt = FilterBeanOp.IS_EQUAL;
	/**
	 * the collection of parameters to use in constructing the select From where
	 */
	protected Collection colBuyerFabStartDt = new ArrayList();

	/**
	 * An operation to use in constructin the select From where
	 */
	protected FilterBeanOp opContactNameTx = FilterBeanOp.IS_EQUAL;
	/**
	 * the collection of parameters to use in constructing the select From where
	 */
	protected Collection colContactNameTx = new ArrayList();

	/**
	 * An operation to use in constructin the select From where
	 */
	protected FilterBeanOp opContactPhoneTx = FilterBeanOp.IS_EQUAL;
	/**
	 * the collection of parameters to use in constructing the select From where
	 */
	protected Collection colContactPhoneTx = new ArrayList();

	/**
	 * An operation to use in constructin the select From where
	 */
	protected FilterBeanOp opContactFaxTx = FilterBeanOp.IS_EQUAL;
	/**
	 * the collection of parameters to use in constructing the select From where
	 */
	protected Collection colContactFaxTx = new ArrayList();

	/**
	 * An operation to use in constructin the select From where
	 */
	protected FilterBeanOp opContactEmailTx = FilterBeanOp.IS_EQUAL;
	/**
	 * the collection of parameters to use in constructing the select From where
	 */
	protected Collection colContactEmailTx = new ArrayList();

	/**
	 * An operation to use in constructin the select From where
	 */
	protected FilterBeanOp opBuyerCumPriorNo = FilterBeanOp.IS_EQUAL;
	/**
	 * the collection of parameters to use in constructing the select From where
	 */
	protected Collection colBuyerCumPriorNo = new ArrayList();

	/**
	 * An operation to use in constructin the select From where
	 */
	protected FilterBeanOp opBuyerCumYtdNo = FilterBeanOp.IS_EQUAL;
	/**
	 * the collection of parameters to use in constructing the select From where
	 */
	protected Collection colBuyerCumYtdNo = new ArrayList();

	/**
	 * An operation to use in constructin the select From where
	 */
	protected FilterBeanOp opBuyerCumStartDt = FilterBeanOp.IS_EQUAL;
	/**
	 * the collection of parameters to use in constructing the select From where
	 */
	protected Collection colBuyerCumStartDt = new ArrayList();

	/**
	 * An operation to use in constructin the select From where
	 */
	protected FilterBeanOp opBuyerLastShipperIdTx = FilterBeanOp.IS_EQUAL;
	/**
	 * the collection of parameters to use in constructing the select From where
	 */
	protected Collection colBuyerLastShipperIdTx = new ArrayList();

	/**
	 * An operation to use in constructin the select From where
	 */
	protected FilterBeanOp opBuyerLastShipQty = FilterBeanOp.IS_EQUAL;
	/**
	 * the collection of parameters to use in constructing the select From where
	 */
	protected Collection colBuyerLastShipQty = new ArrayList();

	/**
	 * An operation to use in constructin the select From where
	 */
	protected FilterBeanOp opBuyerLastShipTs = FilterBeanOp.IS_EQUAL;
	/**
	 * the collection of parameters to use in constructing the select From where
	 */
	protected Collection colBuyerLastShipTs = new ArrayList();

	/**
	 * An operation to use in constructin the select From where
	 */
	protected FilterBeanOp opSupplierPartNoTx = FilterBeanOp.IS_EQUAL;
	/**
	 * the collection of parameters to use in constructing the select From where
	 */
	protected Collection colSupplierPartNoTx = new ArrayList();

	/**
	 * An operation to use in constructin the select From where
	 */
	protected FilterBeanOp opBuyerSupplierNm = FilterBeanOp.IS_EQUAL;
	/**
	 * the collection of parameters to use in constructing the select From where
	 */
	protected Collection colBuyerSupplierNm = new ArrayList();

	/**
	 * An operation to use in constructin the select From where
	 */
	protected FilterBeanOp opExSupplierIdTx = FilterBeanOp.IS_EQUAL;
	/**
	 * the collection of parameters to use in constructing the select From where
	 */
	protected Collection colExSupplierIdTx = new ArrayList();

	/**
	 * An operation to use in constructin the select From where
	 */
	protected FilterBeanOp opBuyerNm = FilterBeanOp.IS_EQUAL;
	/**
	 * the collection of parameters to use in constructing the select From where
	 */
	protected Collection colBuyerNm = new ArrayList();

	/**
	 * An operation to use in constructin the select From where
	 */
	protected FilterBeanOp opFacilityNm = FilterBeanOp.IS_EQUAL;
	/**
	 * the collection of parameters to use in constructing the select From where
	 */
	protected Collection colFacilityNm = new ArrayList();

	/**
	 * An operation to use in constructin the select From where
	 */
	protected FilterBeanOp opExFacilityIdTx = FilterBeanOp.IS_EQUAL;
	/**
	 * the collection of parameters to use in constructing the select From where
	 */
	protected Collection colExFacilityIdTx = new ArrayList();

	/**
	 * An operation to use in constructin the select From where
	 */
	protected FilterBeanOp opDemandYn = FilterBeanOp.IS_EQUAL;
	/**
	 * the collection of parameters to use in constructing the select From where
	 */
	protected Collection colDemandYn = new ArrayList();

	/**
	 * An operation to use in constructin the select From where
	 */
	protected FilterBeanOp opDocumentTypeNmTcd = FilterBeanOp.IS_EQUAL;
	/**
	 * the collection of parameters to use in constructing the select From where
	 */
	protected Collection colDocumentTypeNmTcd = new ArrayList();

	/**
	 * An operation to use in constructin the select From where
	 */
	protected FilterBeanOp opDocumentTypeSn = FilterBeanOp.IS_EQUAL;
	/**
	 * the collection of parameters to use in constructing the select From where
	 */
	protected Collection colDocumentTypeSn = new ArrayList();

	/**
	 * An operation to use in constructin the select From where
	 */
	protected FilterBeanOp opOrderMeasureTypeCd = FilterBeanOp.IS_EQUAL;
	/**
	 * the collection of parameters to use in constructing the select From where
	 */
	protected Collection colOrderMeasureTypeCd = new ArrayList();

	/**
	 * An operation to use in constructin the select From where
	 */
	protected FilterBeanOp opUnitOfMeasureTx = FilterBeanOp.IS_EQUAL;
	/**
	 * the collection of parameters to use in constructing the select From where
	 */
	protected Collection colUnitOfMeasureTx = new ArrayList();

	/**
	 * An operation to use in constructin the select From where
	 */
	protected FilterBeanOp opSmiPartYn = FilterBeanOp.IS_EQUAL;
	/**
	 * the collection of parameters to use in constructing the select From where
	 */
	protected Collection colSmiPartYn = new ArrayList();


	/* *************************************************
	 * Methods for field RlDemandId
	 * ************************************************* */

	/**
	 * Sets the operation to apply with RlDemandId as parameter.
	 * @param op the op to set
	 */
	public void setOpRlDemandId(FilterBeanOp op){
		// A null op is accepted and stored without a check, but toString later calls equals() on
		// it and would throw. Callers should pass a real FilterBeanOp.
		this.opRlDemandId = op;
	}

	/**
	 * @return the opRlDemandId
	 */
	public FilterBeanOp getOpRlDemandId() {
		// This returns the op set most recently, or IS_EQUAL if it was never set or resetOps has
		// run since.
		return opRlDemandId;
	}

	/**
	 * Adds RlDemandId parameter to the select parameters collection.<br/>
	 * @param in the parameter to set in the where predicate.
	 */
	public void addRlDemandId(Long in){
		// The value is appended to an ArrayList. Duplicates are kept, a null is stored as an
		// element, and insertion order is preserved.
		colRlDemandId.add(in);
	}

	/**
	 * Adds the collection of RlDemandId parameters to the select parameters collection.<br/>
	 * @param in the collection of parameters to set in the where predicate.
	 */
	public void addRlDemandId(Collection in){
		// ArrayList.addAll throws a NullPointerException when the argument is null. An empty
		// collection changes nothing.
		colRlDemandId.addAll(in);
	}

	/**
	 * @return the colRlDemandId
	 */
	public Collection getRlDemandIdParams() {
		// This returns the live list, not a copy. Adding to it or clearing it through this
		// reference changes the filter directly.
		return colRlDemandId;
	}


	/* *************************************************
	 * Methods for field EzBuyerSupplierId
	 * ************************************************* */

	/**
	 * Sets the operation to apply with EzBuyerSupplierId as parameter.
	 * @param op the op to set
	 */
	public void setOpEzBuyerSupplierId(FilterBeanOp op){
		this.opEzBuyerSupplierId = op;
	}

	/**
	 * @return the opEzBuyerSupplierId
	 */
	public FilterBeanOp getOpEzBuyerSupplierId() {
		return opEzBuyerSupplierId;
	}

	/**
	 * Adds EzBuyerSupplierId parameter to the select parameters collection.<br/>
	 * @param in the parameter to set in the where predicate.
	 */
	public void addEzBuyerSupplierId(Long in){
		// As with addRlDemandId, duplicates and null elements are kept in insertion order.
		colEzBuyerSupplierId.add(in);
	}

	/**
	 * Adds the collection of EzBuyerSupplierId parameters to the select parameters collection.<br/>
	 * @param in the collection of parameters to set in the where predicate.
	 */
	public void addEzBuyerSupplierId(Collection in){
		// A null argument throws from addAll. Elements are not type-checked against Long.
		colEzBuyerSupplierId.addAll(in);
	}

	/**
	 * @return the colEzBuyerSupplierId
	 */
	public Collection getEzBuyerSupplierIdParams() {
		// This returns the live list. Changes made through the returned reference alter the
		// filter.
		return colEzBuyerSupplierId;
	}


	/* *************************************************
	 * Methods for field RlScheduleId
	 * ************************************************* */

	/**
	 * Sets the operation to apply with RlScheduleId as parameter.
	 * @param op the op to set
	 */
	public void setOpRlScheduleId(FilterBeanOp op){
		this.opRlScheduleId = op;
	}

	/**
	 * @return the opRlScheduleId
	 */
	public FilterBeanOp getOpRlScheduleId() {
		return opRlScheduleId;
	}

	/**
	 * Adds RlScheduleId parameter to the select parameters collection.<br/>
	 * @param in the parameter to set in the where predicate.
	 */
	public void addRlScheduleId(Long in){
		// Duplicates and nulls are kept. Every call grows the list, and nothing in this class
		// removes a single value.
		colRlScheduleId.add(in);
	}

	/**
	 * Adds the collection of RlScheduleId parameters to the select parameters collection.<br/>
	 * @param in the collection of parameters to set in the where predicate.
	 */
	public void addRlScheduleId(Collection in){
		colRlScheduleId.addAll(in);
	}

	/**
	 * @return the colRlScheduleId
	 */
	public Collection getRlScheduleIdParams() {
		// This returns the live list. Only resetOps empties it from inside this class.
		return colRlScheduleId;
	}


	/* *************************************************
	 * Methods for field GwDocumentTypeId
	 * ************************************************* */

	/**
	 * Sets the operation to apply with GwDocumentTypeId as parameter.
	 * @param op the op to set
	 */
	public void setOpGwDocumentTypeId(FilterBeanOp op){
		this.opGwDocumentTypeId = op;
	}

	/**
	 * @return the opGwDocumentTypeId
	 */
	public FilterBeanOp getOpGwDocumentTypeId() {
		return opGwDocumentTypeId;
	}

	/**
	 * Adds GwDocumentTypeId parameter to the select parameters collection.<br/>
	 * @param in the parameter to set in the where predicate.
	 */
	public void addGwDocumentTypeId(Long in){
		colGwDocumentTypeId.add(in);
	}

	/**
	 * Adds the collection of GwDocumentTypeId parameters to the select parameters collection.<br/>
	 * @param in the collection of parameters to set in the where predicate.
	 */
	public void addGwDocumentTypeId(Collection in){
		colGwDocumentTypeId.addAll(in);
	}

	/**
	 * @return the colGwDocumentTypeId
	 */
	public Collection getGwDocumentTypeIdParams() {
		return colGwDocumentTypeId;
	}


	/* *************************************************
	 * Methods for field PtBuyerPartMstrId
	 * ************************************************* */

	/**
	 * Sets the operation to apply with PtBuyerPartMstrId as parameter.
	 * @param op the op to set
	 */
	public void setOpPtBuyerPartMstrId(FilterBeanOp op){
		this.opPtBuyerPartMstrId = op;
	}

	/**
	 * @return the opPtBuyerPartMstrId
	 */
	public FilterBeanOp getOpPtBuyerPartMstrId() {
		return opPtBuyerPartMstrId;
	}

	/**
	 * Adds PtBuyerPartMstrId parameter to the select parameters collection.<br/>
	 * @param in the parameter to set in the where predicate.
	 */
	public void addPtBuyerPartMstrId(Long in){
		colPtBuyerPartMstrId.add(in);
	}

	/**
	 * Adds the collection of PtBuyerPartMstrId parameters to the select parameters collection.<br/>
	 * @param in the collection of parameters to set in the where predicate.
	 */
	public void addPtBuyerPartMstrId(Collection in){
		colPtBuyerPartMstrId.addAll(in);
	}

	/**
	 * @return the colPtBuyerPartMstrId
	 */
	public Collection getPtBuyerPartMstrIdParams() {
		return colPtBuyerPartMstrId;
	}


	/* *************************************************
	 * Methods for field PtSupplierPartMstrId
	 * ************************************************* */

	/**
	 * Sets the operation to apply with PtSupplierPartMstrId as parameter.
	 * @param op the op to set
	 */
	public void setOpPtSupplierPartMstrId(FilterBeanOp op){
		this.opPtSupplierPartMstrId = op;
	}

	/**
	 * @return the opPtSupplierPartMstrId
	 */
	public FilterBeanOp getOpPtSupplierPartMstrId() {
		return opPtSupplierPartMstrId;
	}

	/**
	 * Adds PtSupplierPartMstrId parameter to the select parameters collection.<br/>
	 * @param in the parameter to set in the where predicate.
	 */
	public void addPtSupplierPartMstrId(Long in){
		colPtSupplierPartMstrId.add(in);
	}

	/**
	 * Adds the collection of PtSupplierPartMstrId parameters to the select parameters collection.<br/>
	 * @param in the collection of parameters to set in the where predicate.
	 */
	public void addPtSupplierPartMstrId(Collection in){
		colPtSupplierPartMstrId.addAll(in);
	}

	/**
	 * @return the colPtSupplierPartMstrId
	 */
	public Collection getPtSupplierPartMstrIdParams() {
		return colPtSupplierPartMstrId;
	}


	/* *************************************************
	 * Methods for field RlDemandScheduleId
	 * ************************************************* */

	/**
	 * Sets the operation to apply with RlDemandScheduleId as parameter.
	 * @param op the op to set
	 */
	public void setOpRlDemandScheduleId(FilterBeanOp op){
		this.opRlDemandScheduleId = op;
	}

	/**
	 * @return the opRlDemandScheduleId
	 */
	public FilterBeanOp getOpRlDemandScheduleId() {
		return opRlDemandScheduleId;
	}

	/**
	 * Adds RlDemandScheduleId parameter to the select parameters collection.<br/>
	 * @param in the parameter to set in the where predicate.
	 */
	public void addRlDemandScheduleId(Long in){
		colRlDemandScheduleId.add(in);
	}

	/**
	 * Adds the collection of RlDemandScheduleId parameters to the select parameters collection.<br/>
	 * @param in the collection of parameters to set in the where predicate.
	 */
	public void addRlDemandScheduleId(Collection in){
		colRlDemandScheduleId.addAll(in);
	}

	/**
	 * @return the colRlDemandScheduleId
	 */
	public Collection getRlDemandScheduleIdParams() {
		return colRlDemandScheduleId;
	}


	/* *************************************************
	 * Methods for field CurrentRlScheduleId
	 * ************************************************* */

	/**
	 * Sets the operation to apply with CurrentRlScheduleId as parameter.
	 * @param op the op to set
	 */
	public void setOpCurrentRlScheduleId(FilterBeanOp op){
		this.opCurrentRlScheduleId = op;
	}

	/**
	 * @return the opCurrentRlScheduleId
	 */
	public FilterBeanOp getOpCurrentRlScheduleId() {
		return opCurrentRlScheduleId;
	}

	/**
	 * Adds CurrentRlScheduleId parameter to the select parameters collection.<br/>
	 * @param in the parameter to set in the where predicate.
	 */
	public void addCurrentRlScheduleId(Long in){
		colCurrentRlScheduleId.add(in);
	}

	/**
	 * Adds the collection of CurrentRlScheduleId parameters to the select parameters collection.<br/>
	 * @param in the collection of parameters to set in the where predicate.
	 */
	public void addCurrentRlScheduleId(Collection in){
		colCurrentRlScheduleId.addAll(in);
	}

	/**
	 * @return the colCurrentRlScheduleId
	 */
	public Collection getCurrentRlScheduleIdParams() {
		return colCurrentRlScheduleId;
	}


	/* *************************************************
	 * Methods for field PreviousRlScheduleId
	 * ************************************************* */

	/**
	 * Sets the operation to apply with PreviousRlScheduleId as parameter.
	 * @param op the op to set
	 */
	public void setOpPreviousRlScheduleId(FilterBeanOp op){
		this.opPreviousRlScheduleId = op;
	}

	/**
	 * @return the opPreviousRlScheduleId
	 */
	public FilterBeanOp getOpPreviousRlScheduleId() {
		return opPreviousRlScheduleId;
	}

	/**
	 * Adds PreviousRlScheduleId parameter to the select parameters collection.<br/>
	 * @param in the parameter to set in the where predicate.
	 */
	public void addPreviousRlScheduleId(Long in){
		colPreviousRlScheduleId.add(in);
	}

	/**
	 * Adds the collection of PreviousRlScheduleId parameters to the select parameters collection.<br/>
	 * @param in the collection of parameters to set in the where predicate.
	 */
	public void addPreviousRlScheduleId(Collection in){
		colPreviousRlScheduleId.addAll(in);
	}

	/**
	 * @return the colPreviousRlScheduleId
	 */
	public Collection getPreviousRlScheduleIdParams() {
		return colPreviousRlScheduleId;
	}


	/* *************************************************
	 * Methods for field EzSupplierId
	 * ************************************************* */

	/**
	 * Sets the operation to apply with EzSupplierId as parameter.
	 * @param op the op to set
	 */
	public void setOpEzSupplierId(FilterBeanOp op){
		this.opEzSupplierId = op;
	}

	/**
	 * @return the opEzSupplierId
	 */
	public FilterBeanOp getOpEzSupplierId() {
		return opEzSupplierId;
	}

	/**
	 * Adds EzSupplierId parameter to the select parameters collection.<br/>
	 * @param in the parameter to set in the where predicate.
	 */
	public void addEzSupplierId(Long in){
		colEzSupplierId.add(in);
	}

	/**
	 * Adds the collection of EzSupplierId parameters to the select parameters collection.<br/>
	 * @param in the collection of parameters to set in the where predicate.
	 */
	public void addEzSupplierId(Collection in){
		colEzSupplierId.addAll(in);
	}

	/**
	 * @return the colEzSupplierId
	 */
	public Collection getEzSupplierIdParams() {
		return colEzSupplierId;
	}


	/* *************************************************
	 * Methods for field EzBuyerId
	 * ************************************************* */

	/**
	 * Sets the operation to apply with EzBuyerId as parameter.
	 * @param op the op to set
	 */
	public void setOpEzBuyerId(FilterBeanOp op){
		this.opEzBuyerId = op;
	}

	/**
	 * @return the opEzBuyerId
	 */
	public FilterBeanOp getOpEzBuyerId() {
		return opEzBuyerId;
	}

	/**
	 * Adds EzBuyerId parameter to the select parameters collection.<br/>
	 * @param in the parameter to set in the where predicate.
	 */
	public void addEzBuyerId(Long in){
		colEzBuyerId.add(in);
	}

	/**
	 * Adds the collection of EzBuyerId parameters to the select parameters collection.<br/>
	 * @param in the collection of parameters to set in the where predicate.
	 */
	public void addEzBuyerId(Collection in){
		colEzBuyerId.addAll(in);
	}

	/**
	 * @return the colEzBuyerId
	 */
	public Collection getEzBuyerIdParams() {
		return colEzBuyerId;
	}


	/* *************************************************
	 * Methods for field EzFacilityId
	 * ************************************************* */

	/**
	 * Sets the operation to apply with EzFacilityId as parameter.
	 * @param op the op to set
	 */
	public void setOpEzFacilityId(FilterBeanOp op){
		this.opEzFacilityId = op;
	}

	/**
	 * @return the opEzFacilityId
	 */
	public FilterBeanOp getOpEzFacilityId() {
		return opEzFacilityId;
	}

	/**
	 * Adds EzFacilityId parameter to the select parameters collection.<br/>
	 * @param in the parameter to set in the where predicate.
	 */
	public void addEzFacilityId(Long in){
		colEzFacilityId.add(in);
	}

	/**
	 * Adds the collection of EzFacilityId parameters to the select parameters collection.<br/>
	 * @param in the collection of parameters to set in the where predicate.
	 */
	public void addEzFacilityId(Collection in){
		colEzFacilityId.addAll(in);
	}

	/**
	 * @return the colEzFacilityId
	 */
	public Collection getEzFacilityIdParams() {
		return colEzFacilityId;
	}


	/* *************************************************
	 * Methods for field EzShipToId
	 * ************************************************* */

	/**
	 * Sets the operation to apply with EzShipToId as parameter.
	 * @param op the op to set
	 */
	public void setOpEzShipToId(FilterBeanOp op){
		this.opEzShipToId = op;
	}

	/**
	 * @return the opEzShipToId
	 */
	public FilterBeanOp getOpEzShipToId() {
		return opEzShipToId;
	}

	/**
	 * Adds EzShipToId parameter to the select parameters collection.<br/>
	 * @param in the parameter to set in the where predicate.
	 */
	public void addEzShipToId(Long in){
		colEzShipToId.add(in);
	}

	/**
	 * Adds the collection of EzShipToId parameters to the select parameters collection.<br/>
	 * @param in the collection of parameters to set in the where predicate.
	 */
	public void addEzShipToId(Collection in){
		colEzShipToId.addAll(in);
	}

	/**
	 * @return the colEzShipToId
	 */
	public Collection getEzShipToIdParams() {
		return colEzShipToId;
	}


	/* *************************************************
	 * Methods for field EzShipFromId
	 * ************************************************* */

	/**
	 * Sets the operation to apply with EzShipFromId as parameter.
	 * @param op the op to set
	 */
	public void setOpEzShipFromId(FilterBeanOp op){
		this.opEzShipFromId = op;
	}

	/**
	 * @return the opEzShipFromId
	 */
	public FilterBeanOp getOpEzShipFromId() {
		return opEzShipFromId;
	}

	/**
	 * Adds EzShipFromId parameter to the select parameters collection.<br/>
	 * @param in the parameter to set in the where predicate.
	 */
	public void addEzShipFromId(Long in){
		colEzShipFromId.add(in);
	}

	/**
	 * Adds the collection of EzShipFromId parameters to the select parameters collection.<br/>
	 * @param in the collection of parameters to set in the where predicate.
	 */
	public void addEzShipFromId(Collection in){
		colEzShipFromId.addAll(in);
	}

	/**
	 * @return the colEzShipFromId
	 */
	public Collection getEzShipFromIdParams() {
		return colEzShipFromId;
	}


	/* *************************************************
	 * Methods for field RlScheduleNoteId
	 * ************************************************* */

	/**
	 * Sets the operation to apply with RlScheduleNoteId as parameter.
	 * @param op the op to set
	 */
	public void setOpRlScheduleNoteId(FilterBeanOp op){
		this.opRlScheduleNoteId = op;
	}

	/**
	 * @return the opRlScheduleNoteId
	 */
	public FilterBeanOp getOpRlScheduleNoteId() {
		return opRlScheduleNoteId;
	}

	/**
	 * Adds RlScheduleNoteId parameter to the select parameters collection.<br/>
	 * @param in the parameter to set in the where predicate.
	 */
	public void addRlScheduleNoteId(Long in){
		colRlScheduleNoteId.add(in);
	}

	/**
	 * Adds the collection of RlScheduleNoteId parameters to the select parameters collection.<br/>
	 * @param in the collection of parameters to set in the where predicate.
	 */
	public void addRlScheduleNoteId(Collection in){
		colRlScheduleNoteId.addAll(in);
	}

	/**
	 * @return the colRlScheduleNoteId
	 */
	public Collection getRlScheduleNoteIdParams() {
		return colRlScheduleNoteId;
	}


	/* *************************************************
	 * Methods for field StAddressId
	 * ************************************************* */

	/**
	 * Sets the operation to apply with StAddressId as parameter.
	 * @param op the op to set
	 */
	public void setOpStAddressId(FilterBeanOp op){
		this.opStAddressId = op;
	}

	/**
	 * @return the opStAddressId
	 */
	public FilterBeanOp getOpStAddressId() {
		return opStAddressId;
	}

	/**
	 * Adds StAddressId parameter to the select parameters collection.<br/>
	 * @param in the parameter to set in the where predicate.
	 */
	public void addStAddressId(Long in){
		colStAddressId.add(in);
	}

	/**
	 * Adds the collection of StAddressId parameters to the select parameters collection.<br/>
	 * @param in the collection of parameters to set in the where predicate.
	 */
	public void addStAddressId(Collection in){
		colStAddressId.addAll(in);
	}

	/**
	 * @return the colStAddressId
	 */
	public Collection getStAddressIdParams() {
		return colStAddressId;
	}


	/* *************************************************
	 * Methods for field FacAddressId
	 * ************************************************* */

	/**
	 * Sets the operation to apply with FacAddressId as parameter.
	 * @param op the op to set
	 */
	public void setOpFacAddressId(FilterBeanOp op){
		this.opFacAddressId = op;
	}

	/**
	 * @return the opFacAddressId
	 */
	public FilterBeanOp getOpFacAddressId() {
		return opFacAddressId;
	}

	/**
	 * Adds FacAddressId parameter to the select parameters collection.<br/>
	 * @param in the parameter to set in the where predicate.
	 */
	public void addFacAddressId(Long in){
		colFacAddressId.add(in);
	}

	/**
	 * Adds the collection of FacAddressId parameters to the select parameters collection.<br/>
	 * @param in the collection of parameters to set in the where predicate.
	 */
	public void addFacAddressId(Collection in){
		colFacAddressId.addAll(in);
	}

	/**
	 * @return the colFacAddressId
	 */
	public Collection getFacAddressIdParams() {
		return colFacAddressId;
	}


	/* *************************************************
	 * Methods for field SfAddressId
	 * ************************************************* */

	/**
	 * Sets the operation to apply with SfAddressId as parameter.
	 * @param op the op to set
	 */
	public void setOpSfAddressId(FilterBeanOp op){
		this.opSfAddressId = op;
	}

	/**
	 * @return the opSfAddressId
	 */
	public FilterBeanOp getOpSfAddressId() {
		return opSfAddressId;
	}

	/**
	 * Adds SfAddressId parameter to the select parameters collection.<br/>
	 * @param in the parameter to set in the where predicate.
	 */
	public void addSfAddressId(Long in){
		colSfAddressId.add(in);
	}

	/**
	 * Adds the collection of SfAddressId parameters to the select parameters collection.<br/>
	 * @param in the collection of parameters to set in the where predicate.
	 */
	public void addSfAddressId(Collection in){
		colSfAddressId.addAll(in);
	}

	/**
	 * @return the colSfAddressId
	 */
	public Collection getSfAddressIdParams() {
		return colSfAddressId;
	}


	/* *************************************************
	 * Methods for field EzOrderMeasureTypeId
	 * ************************************************* */

	/**
	 * Sets the operation to apply with EzOrderMeasureTypeId as parameter.
	 * @param op the op to set
	 */
	public void setOpEzOrderMeasureTypeId(FilterBeanOp op){
		this.opEzOrderMeasureTypeId = op;
	}

	/**
	 * @return the opEzOrderMeasureTypeId
	 */
	public FilterBeanOp getOpEzOrderMeasureTypeId() {
		return opEzOrderMeasureTypeId;
	}

	/**
	 * Adds EzOrderMeasureTypeId parameter to the select parameters collection.<br/>
	 * @param in the parameter to set in the where predicate.
	 */
	public void addEzOrderMeasureTypeId(Long in){
		colEzOrderMeasureTypeId.add(in);
	}

	/**
	 * Adds the collection of EzOrderMeasureTypeId parameters to the select parameters collection.<br/>
	 * @param in the collection of parameters to set in the where predicate.
	 */
	public void addEzOrderMeasureTypeId(Collection in){
		colEzOrderMeasureTypeId.addAll(in);
	}

	/**
	 * @return the colEzOrderMeasureTypeId
	 */
	public Collection getEzOrderMeasureTypeIdParams() {
		return colEzOrderMeasureTypeId;
	}


	/* *************************************************
	 * Methods for field ModelYearKeyTx
	 * ************************************************* */

	/**
	 * Sets the operation to apply with ModelYearKeyTx as parameter.
	 * @param op the op to set
	 */
	public void setOpModelYearKeyTx(FilterBeanOp op){
		this.opModelYearKeyTx = op;
	}

	/**
	 * @return the opModelYearKeyTx
	 */
	public FilterBeanOp getOpModelYearKeyTx() {
		return opModelYearKeyTx;
	}

	/**
	 * Adds ModelYearKeyTx parameter to the select parameters collection.<br/>
	 * @param in the parameter to set in the where predicate.
	 */
	public void addModelYearKeyTx(String in){
		// String parameters are stored exactly as given. No trimming or case change happens here,
		// so " a" and "a" are kept as different entries.
		colModelYearKeyTx.add(in);
	}

	/**
	 * Adds the collection of ModelYearKeyTx parameters to the select parameters collection.<br/>
	 * @param in the collection of parameters to set in the where predicate.
	 */
	public void addModelYearKeyTx(Collection in){
		// Elements are appended without checking that they are Strings.
		colModelYearKeyTx.addAll(in);
	}

	/**
	 * @return the colModelYearKeyTx
	 */
	public Collection getModelYearKeyTxParams() {
		// This returns the live list of text parameters.
		return colModelYearKeyTx;
	}


	/* *************************************************
	 * Methods for field PoNoKeyTx
	 * ************************************************* */

	/**
	 * Sets the operation to apply with PoNoKeyTx as parameter.
	 * @param op the op to set
	 */
	public void setOpPoNoKeyTx(FilterBeanOp op){
		this.opPoNoKeyTx = op;
	}

	/**
	 * @return the opPoNoKeyTx
	 */
	public FilterBeanOp getOpPoNoKeyTx() {
		return opPoNoKeyTx;
	}

	/**
	 * Adds PoNoKeyTx parameter to the select parameters collection.<br/>
	 * @param in the parameter to set in the where predicate.
	 */
	public void addPoNoKeyTx(String in){
		colPoNoKeyTx.add(in);
	}

	/**
	 * Adds the collection of PoNoKeyTx parameters to the select parameters collection.<br/>
	 * @param in the collection of parameters to set in the where predicate.
	 */
	public void addPoNoKeyTx(Collection in){
		colPoNoKeyTx.addAll(in);
	}

	/**
	 * @return the colPoNoKeyTx
	 */
	public Collection getPoNoKeyTxParams() {
		return colPoNoKeyTx;
	}


	/* *************************************************
	 * Methods for field EngLevelKeyTx
	 * ************************************************* */

	/**
	 * Sets the operation to apply with EngLevelKeyTx as parameter.
	 * @param op the op to set
	 */
	public void setOpEngLevelKeyTx(FilterBeanOp op){
		this.opEngLevelKeyTx = op;
	}

	/**
	 * @return the opEngLevelKeyTx
	 */
	public FilterBeanOp getOpEngLevelKeyTx() {
		return opEngLevelKeyTx;
	}

	/**
	 * Adds EngLevelKeyTx parameter to the select parameters collection.<br/>
	 * @param in the parameter to set in the where predicate.
	 */
	public void addEngLevelKeyTx(String in){
		colEngLevelKeyTx.add(in);
	}

	/**
	 * Adds the collection of EngLevelKeyTx parameters to the select parameters collection.<br/>
	 * @param in the collection of parameters to set in the where predicate.
	 */
	public void addEngLevelKeyTx(Collection in){
		colEngLevelKeyTx.addAll(in);
	}

	/**
	 * @return the colEngLevelKeyTx
	 */
	public Collection getEngLevelKeyTxParams() {
		return colEngLevelKeyTx;
	}


	/* *************************************************
	 * Methods for field ShipToNm
	 * ************************************************* */

	/**
	 * Sets the operation to apply with ShipToNm as parameter.
	 * @param op the op to set
	 */
	public void setOpShipToNm(FilterBeanOp op){
		this.opShipToNm = op;
	}

	/**
	 * @return the opShipToNm
	 */
	public FilterBeanOp getOpShipToNm() {
		return opShipToNm;
	}

	/**
	 * Adds ShipToNm parameter to the select parameters collection.<br/>
	 * @param in the parameter to set in the where predicate.
	 */
	public void addShipToNm(String in){
		colShipToNm.add(in);
	}

	/**
	 * Adds the collection of ShipToNm parameters to the select parameters collection.<br/>
	 * @param in the collection of parameters to set in the where predicate.
	 */
	public void addShipToNm(Collection in){
		colShipToNm.addAll(in);
	}

	/**
	 * @return the colShipToNm
	 */
	public Collection getShipToNmParams() {
		return colShipToNm;
	}


	/* *************************************************
	 * Methods for field ExShipToIdTx
	 * ************************************************* */

	/**
	 * Sets the operation to apply with ExShipToIdTx as parameter.
	 * @param op the op to set
	 */
	public void setOpExShipToIdTx(FilterBeanOp op){
		this.opExShipToIdTx = op;
	}

	/**
	 * @return the opExShipToIdTx
	 */
	public FilterBeanOp getOpExShipToIdTx() {
		return opExShipToIdTx;
	}

	/**
	 * Adds ExShipToIdTx parameter to the select parameters collection.<br/>
	 * @param in the parameter to set in the where predicate.
	 */
	public void addExShipToIdTx(String in){
		colExShipToIdTx.add(in);
	}

	/**
	 * Adds the collection of ExShipToIdTx parameters to the select parameters collection.<br/>
	 * @param in the collection of parameters to set in the where predicate.
	 */
	public void addExShipToIdTx(Collection in){
		colExShipToIdTx.addAll(in);
	}

	/**
	 * @return the colExShipToIdTx
	 */
	public Collection getExShipToIdTxParams() {
		return colExShipToIdTx;
	}


	/* *************************************************
	 * Methods for field ExShipFromIdTx
	 * ************************************************* */

	/**
	 * Sets the operation to apply with ExShipFromIdTx as parameter.
	 * @param op the op to set
	 */
	public void setOpExShipFromIdTx(FilterBeanOp op){
		this.opExShipFromIdTx = op;
	}

	/**
	 * @return the opExShipFromIdTx
	 */
	public FilterBeanOp getOpExShipFromIdTx() {
		return opExShipFromIdTx;
	}

	/**
	 * Adds ExShipFromIdTx parameter to the select parameters collection.<br/>
	 * @param in the parameter to set in the where predicate.
	 */
	public void addExShipFromIdTx(String in){
		colExShipFromIdTx.add(in);
	}

	/**
	 * Adds the collection of ExShipFromIdTx parameters to the select parameters collection.<br/>
	 * @param in the collection of parameters to set in the where predicate.
	 */
	public void addExShipFromIdTx(Collection in){
		colExShipFromIdTx.addAll(in);
	}

	/**
	 * @return the colExShipFromIdTx
	 */
	public Collection getExShipFromIdTxParams() {
		return colExShipFromIdTx;
	}


	/* *************************************************
	 * Methods for field ShipFromNm
	 * ************************************************* */

	/**
	 * Sets the operation to apply with ShipFromNm as parameter.
	 * @param op the op to set
	 */
	public void setOpShipFromNm(FilterBeanOp op){
		this.opShipFromNm = op;
	}

	/**
	 * @return the opShipFromNm
	 */
	public FilterBeanOp getOpShipFromNm() {
		return opShipFromNm;
	}

	/**
	 * Adds ShipFromNm parameter to the select parameters collection.<br/>
	 * @param in the parameter to set in the where predicate.
	 */
	public void addShipFromNm(String in){
		colShipFromNm.add(in);
	}

	/**
	 * Adds the collection of ShipFromNm parameters to the select parameters collection.<br/>
	 * @param in the collection of parameters to set in the where predicate.
	 */
	public void addShipFromNm(Collection in){
		colShipFromNm.addAll(in);
	}

	/**
	 * @return the colShipFromNm
	 */
	public Collection getShipFromNmParams() {
		return colShipFromNm;
	}


	/* *************************************************
	 * Methods for field BuyerPartNoTx
	 * ************************************************* */

	/**
	 * Sets the operation to apply with BuyerPartNoTx as parameter.
	 * @param op the op to set
	 */
	public void setOpBuyerPartNoTx(FilterBeanOp op){
		this.opBuyerPartNoTx = op;
	}

	/**
	 * @return the opBuyerPartNoTx
	 */
	public FilterBeanOp getOpBuyerPartNoTx() {
		return opBuyerPartNoTx;
	}

	/**
	 * Adds BuyerPartNoTx parameter to the select parameters collection.<br/>
	 * @param in the parameter to set in the where predicate.
	 */
	public void addBuyerPartNoTx(String in){
		colBuyerPartNoTx.add(in);
	}

	/**
	 * Adds the collection of BuyerPartNoTx parameters to the select parameters collection.<br/>
	 * @param in the collection of parameters to set in the where predicate.
	 */
	public void addBuyerPartNoTx(Collection in){
		colBuyerPartNoTx.addAll(in);
	}

	/**
	 * @return the colBuyerPartNoTx
	 */
	public Collection getBuyerPartNoTxParams() {
		return colBuyerPartNoTx;
	}


	/* *************************************************
	 * Methods for field PartDescrTx
	 * ************************************************* */

	/**
	 * Sets the operation to apply with PartDescrTx as parameter.
	 * @param op the op to set
	 */
	public void setOpPartDescrTx(FilterBeanOp op){
		this.opPartDescrTx = op;
	}

	/**
	 * @return the opPartDescrTx
	 */
	public FilterBeanOp getOpPartDescrTx() {
		return opPartDescrTx;
	}

	/**
	 * Adds PartDescrTx parameter to the select parameters collection.<br/>
	 * @param in the parameter to set in the where predicate.
	 */
	public void addPartDescrTx(String in){
		colPartDescrTx.add(in);
	}

	/**
	 * Adds the collection of PartDescrTx parameters to the select parameters collection.<br/>
	 * @param in the collection of parameters to set in the where predicate.
	 */
	public void addPartDescrTx(Collection in){
		colPartDescrTx.addAll(in);
	}

	/**
	 * @return the colPartDescrTx
	 */
	public Collection getPartDescrTxParams() {
		return colPartDescrTx;
	}


	/* *************************************************
	 * Methods for field DockTx
	 * ************************************************* */

	/**
	 * Sets the operation to apply with DockTx as parameter.
	 * @param op the op to set
	 */
	public void setOpDockTx(FilterBeanOp op){
		this.opDockTx = op;
	}

	/**
	 * @return the opDockTx
	 */
	public FilterBeanOp getOpDockTx() {
		return opDockTx;
	}

	/**
	 * Adds DockTx parameter to the select parameters collection.<br/>
	 * @param in the parameter to set in the where predicate.
	 */
	public void addDockTx(String in){
		colDockTx.add(in);
	}

	/**
	 * Adds the collection of DockTx parameters to the select parameters collection.<br/>
	 * @param in the collection of parameters to set in the where predicate.
	 */
	public void addDockTx(Collection in){
		colDockTx.addAll(in);
	}

	/**
	 * @return the colDockTx
	 */
	public Collection getDockTxParams() {
		return colDockTx;
	}


	/* *************************************************
	 * Methods for field ReleaseNoTx
	 * ************************************************* */

	/**
	 * Sets the operation to apply with ReleaseNoTx as parameter.
	 * @param op the op to set
	 */
	public void setOpReleaseNoTx(FilterBeanOp op){
		this.opReleaseNoTx = op;
	}

	/**
	 * @return the opReleaseNoTx
	 */
	public FilterBeanOp getOpReleaseNoTx() {
		return opReleaseNoTx;
	}

	/**
	 * Adds ReleaseNoTx parameter to the select parameters collection.<br/>
	 * @param in the parameter to set in the where predicate.
	 */
	public void addReleaseNoTx(String in){
		colReleaseNoTx.add(in);
	}

	/**
	 * Adds the collection of ReleaseNoTx parameters to the select parameters collection.<br/>
	 * @param in the collection of parameters to set in the where predicate.
	 */
	public void addReleaseNoTx(Collection in){
		colReleaseNoTx.addAll(in);
	}

	/**
	 * @return the colReleaseNoTx
	 */
	public Collection getReleaseNoTxParams() {
		return colReleaseNoTx;
	}


	/* *************************************************
	 * Methods for field EngLevelTx
	 * ************************************************* */

	/**
	 * Sets the operation to apply with EngLevelTx as parameter.
	 * @param op the op to set
	 */
	public void setOpEngLevelTx(FilterBeanOp op){
		this.opEngLevelTx = op;
	}

	/**
	 * @return the opEngLevelTx
	 */
	public FilterBeanOp getOpEngLevelTx() {
		return opEngLevelTx;
	}

	/**
	 * Adds EngLevelTx parameter to the select parameters collection.<br/>
	 * @param in the parameter to set in the where predicate.
	 */
	public void addEngLevelTx(String in){
		colEngLevelTx.add(in);
	}

	/**
	 * Adds the collection of EngLevelTx parameters to the select parameters collection.<br/>
	 * @param in the collection of parameters to set in the where predicate.
	 */
	public void addEngLevelTx(Collection in){
		colEngLevelTx.addAll(in);
	}

	/**
	 * @return the colEngLevelTx
	 */
	public Collection getEngLevelTxParams() {
		return colEngLevelTx;
	}


	/* *************************************************
	 * Methods for field PoNoTx
	 * ************************************************* */

	/**
	 * Sets the operation to apply with PoNoTx as parameter.
	 * @param op the op to set
	 */
	public void setOpPoNoTx(FilterBeanOp op){
		this.opPoNoTx = op;
	}

	/**
	 * @return the opPoNoTx
	 */
	public FilterBeanOp getOpPoNoTx() {
		return opPoNoTx;
	}

	/**
	 * Adds PoNoTx parameter to the select parameters collection.<br/>
	 * @param in the parameter to set in the where predicate.
	 */
	public void addPoNoTx(String in){
		colPoNoTx.add(in);
	}

	/**
	 * Adds the collection of PoNoTx parameters to the select parameters collection.<br/>
	 * @param in the collection of parameters to set in the where predicate.
	 */
	public void addPoNoTx(Collection in){
		colPoNoTx.addAll(in);
	}

	/**
	 * @return the colPoNoTx
	 */
	public Collection getPoNoTxParams() {
		return colPoNoTx;
	}


	/* *************************************************
	 * Methods for field PoLineNoTx
	 * ************************************************* */

	/**
	 * Sets the operation to apply with PoLineNoTx as parameter.
	 * @param op the op to set
	 */
	public void setOpPoLineNoTx(FilterBeanOp op){
		this.opPoLineNoTx = op;
	}

	/**
	 * @return the opPoLineNoTx
	 */
	public FilterBeanOp getOpPoLineNoTx() {
		return opPoLineNoTx;
	}

	/**
	 * Adds PoLineNoTx parameter to the select parameters collection.<br/>
	 * @param in the parameter to set in the where predicate.
	 */
	public void addPoLineNoTx(String in){
		colPoLineNoTx.add(in);
	}

	/**
	 * Adds the collection of PoLineNoTx parameters to the select parameters collection.<br/>
	 * @param in the collection of parameters to set in the where predicate.
	 */
	public void addPoLineNoTx(Collection in){
		colPoLineNoTx.addAll(in);
	}

	/**
	 * @return the colPoLineNoTx
	 */
	public Collection getPoLineNoTxParams() {
		return colPoLineNoTx;
	}


	/* *************************************************
	 * Methods for field ModelYearTx
	 * ************************************************* */

	/**
	 * Sets the operation to apply with ModelYearTx as parameter.
	 * @param op the op to set
	 */
	public void setOpModelYearTx(FilterBeanOp op){
		this.opModelYearTx = op;
	}

	/**
	 * @return the opModelYearTx
	 */
	public FilterBeanOp getOpModelYearTx() {
		return opModelYearTx;
	}

	/**
	 * Adds ModelYearTx parameter to the select parameters collection.<br/>
	 * @param in the parameter to set in the where predicate.
	 */
	public void addModelYearTx(String in){
		colModelYearTx.add(in);
	}

	/**
	 * Adds the collection of ModelYearTx parameters to the select parameters collection.<br/>
	 * @param in the collection of parameters to set in the where predicate.
	 */
	public void addModelYearTx(Collection in){
		colModelYearTx.addAll(in);
	}

	/**
	 * @return the colModelYearTx
	 */
	public Collection getModelYearTxParams() {
		return colModelYearTx;
	}


	/* *************************************************
	 * Methods for field ShipDeliveryCd
	 * ************************************************* */

	/**
	 * Sets the operation to apply with ShipDeliveryCd as parameter.
	 * @param op the op to set
	 */
	public void setOpShipDeliveryCd(FilterBeanOp op){
		this.opShipDeliveryCd = op;
	}

	/**
	 * @return the opShipDeliveryCd
	 */
	public FilterBeanOp getOpShipDeliveryCd() {
		return opShipDeliveryCd;
	}

	/**
	 * Adds ShipDeliveryCd parameter to the select parameters collection.<br/>
	 * @param in the parameter to set in the where predicate.
	 */
	public void addShipDeliveryCd(String in){
		colShipDeliveryCd.add(in);
	}

	/**
	 * Adds the collection of ShipDeliveryCd parameters to the select parameters collection.<br/>
	 * @param in the collection of parameters to set in the where predicate.
	 */
	public void addShipDeliveryCd(Collection in){
		colShipDeliveryCd.addAll(in);
	}

	/**
	 * @return the colShipDeliveryCd
	 */
	public Collection getShipDeliveryCdParams() {
		return colShipDeliveryCd;
	}


	/* *************************************************
	 * Methods for field TestYn
	 * ************************************************* */

	/**
	 * Sets the operation to apply with TestYn as parameter.
	 * @param op the op to set
	 */
	public void setOpTestYn(FilterBeanOp op){
		this.opTestYn = op;
	}

	/**
	 * @return the opTestYn
	 */
	public FilterBeanOp getOpTestYn() {
		return opTestYn;
	}

	/**
	 * Adds TestYn parameter to the select parameters collection.<br/>
	 * @param in the parameter to set in the where predicate.
	 */
	public void addTestYn(Boolean in){
		// A Boolean null is stored as an element, just as null is for the other types.
		colTestYn.add(in);
	}

	/**
	 * Adds the collection of TestYn parameters to the select parameters collection.<br/>
	 * @param in the collection of parameters to set in the where predicate.
	 */
	public void addTestYn(Collection in){
		// Elements are not checked to be Boolean, so this method accepts strings such as "Y" and
		// stores them unchanged.
		colTestYn.addAll(in);
	}

	/**
	 * @return the colTestYn
	 */
	public Collection getTestYnParams() {
		return colTestYn;
	}


	/* *************************************************
	 * Methods for field PublishTs
	 * ************************************************* */

	/**
	 * Sets the operation to apply with PublishTs as parameter.
	 * @param op the op to set
	 */
	public void setOpPublishTs(FilterBeanOp op){
		this.opPublishTs = op;
	}

	/**
	 * @return the opPublishTs
	 */
	public FilterBeanOp getOpPublishTs() {
		return opPublishTs;
	}

	/**
	 * Adds PublishTs parameter to the select parameters collection.<br/>
	 * @param in the parameter to set in the where predicate.
	 */
	public void addPublishTs(EzDate in){
		// The EzDate reference is stored as given, not copied here. Later changes to that object,
		// if EzDate is mutable, are seen through this list.
		colPublishTs.add(in);
	}

	/**
	 * Adds the collection of PublishTs parameters to the select parameters collection.<br/>
	 * @param in the collection of parameters to set in the where predicate.
	 */
	public void addPublishTs(Collection in){
		// Elements are appended by reference, with no check that they are EzDate.
		colPublishTs.addAll(in);
	}

	/**
	 * @return the colPublishTs
	 */
	public Collection getPublishTsParams() {
		return colPublishTs;
	}


	/* *************************************************
	 * Methods for field GenerationTs
	 * ************************************************* */

	/**
	 * Sets the operation to apply with GenerationTs as parameter.
	 * @param op the op to set
	 */
	public void setOpGenerationTs(FilterBeanOp op){
		this.opGenerationTs = op;
	}

	/**
	 * @return the opGenerationTs
	 */
	public FilterBeanOp getOpGenerationTs() {
		return opGenerationTs;
	}

	/**
	 * Adds GenerationTs parameter to the select parameters collection.<br/>
	 * @param in the parameter to set in the where predicate.
	 */
	public void addGenerationTs(EzDate in){
		colGenerationTs.add(in);
	}

	/**
	 * Adds the collection of GenerationTs parameters to the select parameters collection.<br/>
	 * @param in the collection of parameters to set in the where predicate.
	 */
	public void addGenerationTs(Collection in){
		colGenerationTs.addAll(in);
	}

	/**
	 * @return the colGenerationTs
	 */
	public Collection getGenerationTsParams() {
		return colGenerationTs;
	}


	/* *************************************************
	 * Methods for field PartReleaseStatusCd
	 * ************************************************* */

	/**
	 * Sets the operation to apply with PartReleaseStatusCd as parameter.
	 * @param op the op to set
	 */
	public void setOpPartReleaseStatusCd(FilterBeanOp op){
		this.opPartReleaseStatusCd = op;
	}

	/**
	 * @return the opPartReleaseStatusCd
	 */
	public FilterBeanOp getOpPartReleaseStatusCd() {
		return opPartReleaseStatusCd;
	}

	/**
	 * Adds PartReleaseStatusCd parameter to the select parameters collection.<br/>
	 * @param in the parameter to set in the where predicate.
	 */
	public void addPartReleaseStatusCd(String in){
		colPartReleaseStatusCd.add(in);
	}

	/**
	 * Adds the collection of PartReleaseStatusCd parameters to the select parameters collection.<br/>
	 * @param in the collection of parameters to set in the where predicate.
	 */
	public void addPartReleaseStatusCd(Collection in){
		colPartReleaseStatusCd.addAll(in);
	}

	/**
	 * @return the colPartReleaseStatusCd
	 */
	public Collection getPartReleaseStatusCdParams() {
		return colPartReleaseStatusCd;
	}


	/* *************************************************
	 * Methods for field BuyerMatQty
	 * ************************************************* */

	/**
	 * Sets the operation to apply with BuyerMatQty as parameter.
	 * @param op the op to set
	 */
	public void setOpBuyerMatQty(FilterBeanOp op){
		this.opBuyerMatQty = op;
	}

	/**
	 * @return the opBuyerMatQty
	 */
	public FilterBeanOp getOpBuyerMatQty() {
		return opBuyerMatQty;
	}

	/**
	 * Adds BuyerMatQty parameter to the select parameters collection.<br/>
	 * @param in the parameter to set in the where predicate.
	 */
	public void addBuyerMatQty(Double in){
		// The Double is stored as given. NaN and negative values are accepted without any range
		// check.
		colBuyerMatQty.add(in);
	}

	/**
	 * Adds the collection of BuyerMatQty parameters to the select parameters collection.<br/>
	 * @param in the collection of parameters to set in the where predicate.
	 */
	public void addBuyerMatQty(Collection in){
		colBuyerMatQty.addAll(in);
	}

	/**
	 * @return the colBuyerMatQty
	 */
	public Collection getBuyerMatQtyParams() {
		return colBuyerMatQty;
	}


	/* *************************************************
	 * Methods for field BuyerFabQty
	 * ************************************************* */

	/**
	 * Sets the operation to apply with BuyerFabQty as parameter.
	 * @param op the op to set
	 */
	public void setOpBuyerFabQty(FilterBeanOp op){
		this.opBuyerFabQty = op;
	}

	/**
	 * @return the opBuyerFabQty
	 */
	public FilterBeanOp getOpBuyerFabQty() {
		return opBuyerFabQty;
	}

	/**
	 * Adds BuyerFabQty parameter to the select parameters collection.<br/>
	 * @param in the parameter to set in the where predicate.
	 */
	public void addBuyerFabQty(Double in){
		colBuyerFabQty.add(in);
	}

	/**
	 * Adds the collection of BuyerFabQty parameters to the select parameters collection.<br/>
	 * @param in the collection of parameters to set in the where predicate.
	 */
	public void addBuyerFabQty(Collection in){
		colBuyerFabQty.addAll(in);
	}

	/**
	 * @return the colBuyerFabQty
	 */
	public Collection getBuyerFabQtyParams() {
		return colBuyerFabQty;
	}


	/* *************************************************
	 * Methods for field BuyerMatStartDt
	 * ************************************************* */

	/**
	 * Sets the operation to apply with BuyerMatStartDt as parameter.
	 * @param op the op to set
	 */
	public void setOpBuyerMatStartDt(FilterBeanOp op){
		this.opBuyerMatStartDt = op;
	}

	/**
	 * @return the opBuyerMatStartDt
	 */
	public FilterBeanOp getOpBuyerMatStartDt() {
		return opBuyerMatStartDt;
	}

	/**
	 * Adds BuyerMatStartDt parameter to the select parameters collection.<br/>
	 * @param in the parameter to set in the where predicate.
	 */
	public void addBuyerMatStartDt(EzDate in){
		colBuyerMatStartDt.add(in);
	}

	/**
	 * Adds the collection of BuyerMatStartDt parameters to the select parameters collection.<br/>
	 * @param in the collection of parameters to set in the where predicate.
	 */
	public void addBuyerMatStartDt(Collection in){
		colBuyerMatStartDt.addAll(in);
	}

	/**
	 * @return the colBuyerMatStartDt
	 */
	public Collection getBuyerMatStartDtParams() {
		return colBuyerMatStartDt;
	}


	/* *************************************************
	 * Methods for field BuyerFabStartDt
	 * ************************************************* */

	/**
	 * Sets the operation to apply with BuyerFabStartDt as parameter.
	 * @param op the op to set
	 */
	public void setOpBuyerFabStartDt(FilterBeanOp op){
		this.opBuyerFabStartDt = op;
	}

	/**
	 * @return the opBuyerFabStartDt
	 */
	public FilterBeanOp getOpBuyerFabStartDt() {
		return opBuyerFabStartDt;
	}

	/**
	 * Adds BuyerFabStartDt parameter to the select parameters collection.<br/>
	 * @param in the parameter to set in the where predicate.
	 */
	public void addBuyerFabStartDt(EzDate in){
		colBuyerFabStartDt.add(in);
	}

	/**
	 * Adds the collection of BuyerFabStartDt parameters to the select parameters collection.<br/>
	 * @param in the collection of parameters to set in the where predicate.
	 */
	public void addBuyerFabStartDt(Collection in){
		colBuyerFabStartDt.addAll(in);
	}

	/**
	 * @return the colBuyerFabStartDt
	 */
	public Collection getBuyerFabStartDtParams() {
		return colBuyerFabStartDt;
	}


	/* *************************************************
	 * Methods for field ContactNameTx
	 * ************************************************* */

	/**
	 * Sets the operation to apply with ContactNameTx as parameter.
	 * @param op the op to set
	 */
	public void setOpContactNameTx(FilterBeanOp op){
		this.opContactNameTx = op;
	}

	/**
	 * @return the opContactNameTx
	 */
	public FilterBeanOp getOpContactNameTx() {
		return opContactNameTx;
	}

	/**
	 * Adds ContactNameTx parameter to the select parameters collection.<br/>
	 * @param in the parameter to set in the where predicate.
	 */
	public void addContactNameTx(String in){
		colContactNameTx.add(in);
	}

	/**
	 * Adds the collection of ContactNameTx parameters to the select parameters collection.<br/>
	 * @param in the collection of parameters to set in the where predicate.
	 */
	public void addContactNameTx(Collection in){
		colContactNameTx.addAll(in);
	}

	/**
	 * @return the colContactNameTx
	 */
	public Collection getContactNameTxParams() {
		return colContactNameTx;
	}


	/* *************************************************
	 * Methods for field ContactPhoneTx
	 * ************************************************* */

	/**
	 * Sets the operation to apply with ContactPhoneTx as parameter.
	 * @param op the op to set
	 */
	public void setOpContactPhoneTx(FilterBeanOp op){
		this.opContactPhoneTx = op;
	}

	/**
	 * @return the opContactPhoneTx
	 */
	public FilterBeanOp getOpContactPhoneTx() {
		return opContactPhoneTx;
	}

	/**
	 * Adds ContactPhoneTx parameter to the select parameters collection.<br/>
	 * @param in the parameter to set in the where predicate.
	 */
	public void addContactPhoneTx(String in){
		colContactPhoneTx.add(in);
	}

	/**
	 * Adds the collection of ContactPhoneTx parameters to the select parameters collection.<br/>
	 * @param in the collection of parameters to set in the where predicate.
	 */
	public void addContactPhoneTx(Collection in){
		colContactPhoneTx.addAll(in);
	}

	/**
	 * @return the colContactPhoneTx
	 */
	public Collection getContactPhoneTxParams() {
		return colContactPhoneTx;
	}


	/* *************************************************
	 * Methods for field ContactFaxTx
	 * ************************************************* */

	/**
	 * Sets the operation to apply with ContactFaxTx as parameter.
	 * @param op the op to set
	 */
	public void setOpContactFaxTx(FilterBeanOp op){
		this.opContactFaxTx = op;
	}

	/**
	 * @return the opContactFaxTx
	 */
	public FilterBeanOp getOpContactFaxTx() {
		return opContactFaxTx;
	}

	/**
	 * Adds ContactFaxTx parameter to the select parameters collection.<br/>
	 * @param in the parameter to set in the where predicate.
	 */
	public void addContactFaxTx(String in){
		colContactFaxTx.add(in);
	}

	/**
	 * Adds the collection of ContactFaxTx parameters to the select parameters collection.<br/>
	 * @param in the collection of parameters to set in the where predicate.
	 */
	public void addContactFaxTx(Collection in){
		colContactFaxTx.addAll(in);
	}

	/**
	 * @return the colContactFaxTx
	 */
	public Collection getContactFaxTxParams() {
		return colContactFaxTx;
	}


	/* *************************************************
	 * Methods for field ContactEmailTx
	 * ************************************************* */

	/**
	 * Sets the operation to apply with ContactEmailTx as parameter.
	 * @param op the op to set
	 */
	public void setOpContactEmailTx(FilterBeanOp op){
		this.opContactEmailTx = op;
	}

	/**
	 * @return the opContactEmailTx
	 */
	public FilterBeanOp getOpContactEmailTx() {
		return opContactEmailTx;
	}

	/**
	 * Adds ContactEmailTx parameter to the select parameters collection.<br/>
	 * @param in the parameter to set in the where predicate.
	 */
	public void addContactEmailTx(String in){
		colContactEmailTx.add(in);
	}

	/**
	 * Adds the collection of ContactEmailTx parameters to the select parameters collection.<br/>
	 * @param in the collection of parameters to set in the where predicate.
	 */
	public void addContactEmailTx(Collection in){
		colContactEmailTx.addAll(in);
	}

	/**
	 * @return the colContactEmailTx
	 */
	public Collection getContactEmailTxParams() {
		return colContactEmailTx;
	}


	/* *************************************************
	 * Methods for field BuyerCumPriorNo
	 * ************************************************* */

	/**
	 * Sets the operation to apply with BuyerCumPriorNo as parameter.
	 * @param op the op to set
	 */
	public void setOpBuyerCumPriorNo(FilterBeanOp op){
		this.opBuyerCumPriorNo = op;
	}

	/**
	 * @return the opBuyerCumPriorNo
	 */
	public FilterBeanOp getOpBuyerCumPriorNo() {
		return opBuyerCumPriorNo;
	}

	/**
	 * Adds BuyerCumPriorNo parameter to the select parameters collection.<br/>
	 * @param in the parameter to set in the where predicate.
	 */
	public void addBuyerCumPriorNo(Double in){
		colBuyerCumPriorNo.add(in);
	}

	/**
	 * Adds the collection of BuyerCumPriorNo parameters to the select parameters collection.<br/>
	 * @param in the collection of parameters to set in the where predicate.
	 */
	public void addBuyerCumPriorNo(Collection in){
		colBuyerCumPriorNo.addAll(in);
	}

	/**
	 * @return the colBuyerCumPriorNo
	 */
	public Collection getBuyerCumPriorNoParams() {
		return colBuyerCumPriorNo;
	}


	/* *************************************************
	 * Methods for field BuyerCumYtdNo
	 * ************************************************* */

	/**
	 * Sets the operation to apply with BuyerCumYtdNo as parameter.
	 * @param op the op to set
	 */
	public void setOpBuyerCumYtdNo(FilterBeanOp op){
		this.opBuyerCumYtdNo = op;
	}

	/**
	 * @return the opBuyerCumYtdNo
	 */
	public FilterBeanOp getOpBuyerCumYtdNo() {
		return opBuyerCumYtdNo;
	}

	/**
	 * Adds BuyerCumYtdNo parameter to the select parameters collection.<br/>
	 * @param in the parameter to set in the where predicate.
	 */
	public void addBuyerCumYtdNo(Double in){
		colBuyerCumYtdNo.add(in);
	}

	/**
	 * Adds the collection of BuyerCumYtdNo parameters to the select parameters collection.<br/>
	 * @param in the collection of parameters to set in the where predicate.
	 */
	public void addBuyerCumYtdNo(Collection in){
		colBuyerCumYtdNo.addAll(in);
	}

	/**
	 * @return the colBuyerCumYtdNo
	 */
	public Collection getBuyerCumYtdNoParams() {
		return colBuyerCumYtdNo;
	}


	/* *************************************************
	 * Methods for field BuyerCumStartDt
	 * ************************************************* */

	/**
	 * Sets the operation to apply with BuyerCumStartDt as parameter.
	 * @param op the op to set
	 */
	public void setOpBuyerCumStartDt(FilterBeanOp op){
		this.opBuyerCumStartDt = op;
	}

	/**
	 * @return the opBuyerCumStartDt
	 */
	public FilterBeanOp getOpBuyerCumStartDt() {
		return opBuyerCumStartDt;
	}

	/**
	 * Adds BuyerCumStartDt parameter to the select parameters collection.<br/>
	 * @param in the parameter to set in the where predicate.
	 */
	public void addBuyerCumStartDt(EzDate in){
		colBuyerCumStartDt.add(in);
	}

	/**
	 * Adds the collection of BuyerCumStartDt parameters to the select parameters collection.<br/>
	 * @param in the collection of parameters to set in the where predicate.
	 */
	public void addBuyerCumStartDt(Collection in){
		colBuyerCumStartDt.addAll(in);
	}

	/**
	 * @return the colBuyerCumStartDt
	 */
	public Collection getBuyerCumStartDtParams() {
		return colBuyerCumStartDt;
	}


	/* *************************************************
	 * Methods for field BuyerLastShipperIdTx
	 * ************************************************* */

	/**
	 * Sets the operation to apply with BuyerLastShipperIdTx as parameter.
	 * @param op the op to set
	 */
	public void setOpBuyerLastShipperIdTx(FilterBeanOp op){
		this.opBuyerLastShipperIdTx = op;
	}

	/**
	 * @return the opBuyerLastShipperIdTx
	 */
	public FilterBeanOp getOpBuyerLastShipperIdTx() {
		return opBuyerLastShipperIdTx;
	}

	/**
	 * Adds BuyerLastShipperIdTx parameter to the select parameters collection.<br/>
	 * @param in the parameter to set in the where predicate.
	 */
	public void addBuyerLastShipperIdTx(String in){
		colBuyerLastShipperIdTx.add(in);
	}

	/**
	 * Adds the collection of BuyerLastShipperIdTx parameters to the select parameters collection.<br/>
	 * @param in the collection of parameters to set in the where predicate.
	 */
	public void addBuyerLastShipperIdTx(Collection in){
		colBuyerLastShipperIdTx.addAll(in);
	}

	/**
	 * @return the colBuyerLastShipperIdTx
	 */
	public Collection getBuyerLastShipperIdTxParams() {
		return colBuyerLastShipperIdTx;
	}


	/* *************************************************
	 * Methods for field BuyerLastShipQty
	 * ************************************************* */

	/**
	 * Sets the operation to apply with BuyerLastShipQty as parameter.
	 * @param op the op to set
	 */
	public void setOpBuyerLastShipQty(FilterBeanOp op){
		this.opBuyerLastShipQty = op;
	}

	/**
	 * @return the opBuyerLastShipQty
	 */
	public FilterBeanOp getOpBuyerLastShipQty() {
		return opBuyerLastShipQty;
	}

	/**
	 * Adds BuyerLastShipQty parameter to the select parameters collection.<br/>
	 * @param in the parameter to set in the where predicate.
	 */
	public void addBuyerLastShipQty(Double in){
		colBuyerLastShipQty.add(in);
	}

	/**
	 * Adds the collection of BuyerLastShipQty parameters to the select parameters collection.<br/>
	 * @param in the collection of parameters to set in the where predicate.
	 */
	public void addBuyerLastShipQty(Collection in){
		colBuyerLastShipQty.addAll(in);
	}

	/**
	 * @return the colBuyerLastShipQty
	 */
	public Collection getBuyerLastShipQtyParams() {
		return colBuyerLastShipQty;
	}


	/* *************************************************
	 * Methods for field BuyerLastShipTs
	 * ************************************************* */

	/**
	 * Sets the operation to apply with BuyerLastShipTs as parameter.
	 * @param op the op to set
	 */
	public void setOpBuyerLastShipTs(FilterBeanOp op){
		this.opBuyerLastShipTs = op;
	}

	/**
	 * @return the opBuyerLastShipTs
	 */
	public FilterBeanOp getOpBuyerLastShipTs() {
		return opBuyerLastShipTs;
	}

	/**
	 * Adds BuyerLastShipTs parameter to the select parameters collection.<br/>
	 * @param in the parameter to set in the where predicate.
	 */
	public void addBuyerLastShipTs(EzDate in){
		colBuyerLastShipTs.add(in);
	}

	/**
	 * Adds the collection of BuyerLastShipTs parameters to the select parameters collection.<br/>
	 * @param in the collection of parameters to set in the where predicate.
	 */
	public void addBuyerLastShipTs(Collection in){
		colBuyerLastShipTs.addAll(in);
	}

	/**
	 * @return the colBuyerLastShipTs
	 */
	public Collection getBuyerLastShipTsParams() {
		return colBuyerLastShipTs;
	}


	/* *************************************************
	 * Methods for field SupplierPartNoTx
	 * ************************************************* */

	/**
	 * Sets the operation to apply with SupplierPartNoTx as parameter.
	 * @param op the op to set
	 */
	public void setOpSupplierPartNoTx(FilterBeanOp op){
		this.opSupplierPartNoTx = op;
	}

	/**
	 * @return the opSupplierPartNoTx
	 */
	public FilterBeanOp getOpSupplierPartNoTx() {
		return opSupplierPartNoTx;
	}

	/**
	 * Adds SupplierPartNoTx parameter to the select parameters collection.<br/>
	 * @param in the parameter to set in the where predicate.
	 */
	public void addSupplierPartNoTx(String in){
		colSupplierPartNoTx.add(in);
	}

	/**
	 * Adds the collection of SupplierPartNoTx parameters to the select parameters collection.<br/>
	 * @param in the collection of parameters to set in the where predicate.
	 */
	public void addSupplierPartNoTx(Collection in){
		colSupplierPartNoTx.addAll(in);
	}

	/**
	 * @return the colSupplierPartNoTx
	 */
	public Collection getSupplierPartNoTxParams() {
		return colSupplierPartNoTx;
	}


	/* *************************************************
	 * Methods for field BuyerSupplierNm
	 * ************************************************* */

	/**
	 * Sets the operation to apply with BuyerSupplierNm as parameter.
	 * @param op the op to set
	 */
	public void setOpBuyerSupplierNm(FilterBeanOp op){
		this.opBuyerSupplierNm = op;
	}

	/**
	 * @return the opBuyerSupplierNm
	 */
	public FilterBeanOp getOpBuyerSupplierNm() {
		return opBuyerSupplierNm;
	}

	/**
	 * Adds BuyerSupplierNm parameter to the select parameters collection.<br/>
	 * @param in the parameter to set in the where predicate.
	 */
	public void addBuyerSupplierNm(String in){
		colBuyerSupplierNm.add(in);
	}

	/**
	 * Adds the collection of BuyerSupplierNm parameters to the select parameters collection.<br/>
	 * @param in the collection of parameters to set in the where predicate.
	 */
	public void addBuyerSupplierNm(Collection in){
		colBuyerSupplierNm.addAll(in);
	}

	/**
	 * @return the colBuyerSupplierNm
	 */
	public Collection getBuyerSupplierNmParams() {
		return colBuyerSupplierNm;
	}


	/* *************************************************
	 * Methods for field ExSupplierIdTx
	 * ************************************************* */

	/**
	 * Sets the operation to apply with ExSupplierIdTx as parameter.
	 * @param op the op to set
	 */
	public void setOpExSupplierIdTx(FilterBeanOp op){
		this.opExSupplierIdTx = op;
	}

	/**
	 * @return the opExSupplierIdTx
	 */
	public FilterBeanOp getOpExSupplierIdTx() {
		return opExSupplierIdTx;
	}

	/**
	 * Adds ExSupplierIdTx parameter to the select parameters collection.<br/>
	 * @param in the parameter to set in the where predicate.
	 */
	public void addExSupplierIdTx(String in){
		colExSupplierIdTx.add(in);
	}

	/**
	 * Adds the collection of ExSupplierIdTx parameters to the select parameters collection.<br/>
	 * @param in the collection of parameters to set in the where predicate.
	 */
	public void addExSupplierIdTx(Collection in){
		colExSupplierIdTx.addAll(in);
	}

	/**
	 * @return the colExSupplierIdTx
	 */
	public Collection getExSupplierIdTxParams() {
		return colExSupplierIdTx;
	}


	/* *************************************************
	 * Methods for field BuyerNm
	 * ************************************************* */

	/**
	 * Sets the operation to apply with BuyerNm as parameter.
	 * @param op the op to set
	 */
	public void setOpBuyerNm(FilterBeanOp op){
		this.opBuyerNm = op;
	}

	/**
	 * @return the opBuyerNm
	 */
	public FilterBeanOp getOpBuyerNm() {
		return opBuyerNm;
	}

	/**
	 * Adds BuyerNm parameter to the select parameters collection.<br/>
	 * @param in the parameter to set in the where predicate.
	 */
	public void addBuyerNm(String in){
		colBuyerNm.add(in);
	}

	/**
	 * Adds the collection of BuyerNm parameters to the select parameters collection.<br/>
	 * @param in the collection of parameters to set in the where predicate.
	 */
	public void addBuyerNm(Collection in){
		colBuyerNm.addAll(in);
	}

	/**
	 * @return the colBuyerNm
	 */
	public Collection getBuyerNmParams() {
		return colBuyerNm;
	}


	/* *************************************************
	 * Methods for field FacilityNm
	 * ************************************************* */

	/**
	 * Sets the operation to apply with FacilityNm as parameter.
	 * @param op the op to set
	 */
	public void setOpFacilityNm(FilterBeanOp op){
		this.opFacilityNm = op;
	}

	/**
	 * @return the opFacilityNm
	 */
	public FilterBeanOp getOpFacilityNm() {
		return opFacilityNm;
	}

	/**
	 * Adds FacilityNm parameter to the select parameters collection.<br/>
	 * @param in the parameter to set in the where predicate.
	 */
	public void addFacilityNm(String in){
		colFacilityNm.add(in);
	}

	/**
	 * Adds the collection of FacilityNm parameters to the select parameters collection.<br/>
	 * @param in the collection of parameters to set in the where predicate.
	 */
	public void addFacilityNm(Collection in){
		colFacilityNm.addAll(in);
	}

	/**
	 * @return the colFacilityNm
	 */
	public Collection getFacilityNmParams() {
		return colFacilityNm;
	}


	/* *************************************************
	 * Methods for field ExFacilityIdTx
	 * ************************************************* */

	/**
	 * Sets the operation to apply with ExFacilityIdTx as parameter.
	 * @param op the op to set
	 */
	public void setOpExFacilityIdTx(FilterBeanOp op){
		this.opExFacilityIdTx = op;
	}

	/**
	 * @return the opExFacilityIdTx
	 */
	public FilterBeanOp getOpExFacilityIdTx() {
		return opExFacilityIdTx;
	}

	/**
	 * Adds ExFacilityIdTx parameter to the select parameters collection.<br/>
	 * @param in the parameter to set in the where predicate.
	 */
	public void addExFacilityIdTx(String in){
		colExFacilityIdTx.add(in);
	}

	/**
	 * Adds the collection of ExFacilityIdTx parameters to the select parameters collection.<br/>
	 * @param in the collection of parameters to set in the where predicate.
	 */
	public void addExFacilityIdTx(Collection in){
		colExFacilityIdTx.addAll(in);
	}

	/**
	 * @return the colExFacilityIdTx
	 */
	public Collection getExFacilityIdTxParams() {
		return colExFacilityIdTx;
	}


	/* *************************************************
	 * Methods for field DemandYn
	 * ************************************************* */

	/**
	 * Sets the operation to apply with DemandYn as parameter.
	 * @param op the op to set
	 */
	public void setOpDemandYn(FilterBeanOp op){
		this.opDemandYn = op;
	}

	/**
	 * @return the opDemandYn
	 */
	public FilterBeanOp getOpDemandYn() {
		return opDemandYn;
	}

	/**
	 * Adds DemandYn parameter to the select parameters collection.<br/>
	 * @param in the parameter to set in the where predicate.
	 */
	public void addDemandYn(Boolean in){
		colDemandYn.add(in);
	}

	/**
	 * Adds the collection of DemandYn parameters to the select parameters collection.<br/>
	 * @param in the collection of parameters to set in the where predicate.
	 */
	public void addDemandYn(Collection in){
		colDemandYn.addAll(in);
	}

	/**
	 * @return the colDemandYn
	 */
	public Collection getDemandYnParams() {
		return colDemandYn;
	}


	/* *************************************************
	 * Methods for field DocumentTypeNmTcd
	 * ************************************************* */

	/**
	 * Sets the operation to apply with DocumentTypeNmTcd as parameter.
	 * @param op the op to set
	 */
	public void setOpDocumentTypeNmTcd(FilterBeanOp op){
		this.opDocumentTypeNmTcd = op;
	}

	/**
	 * @return the opDocumentTypeNmTcd
	 */
	public FilterBeanOp getOpDocumentTypeNmTcd() {
		return opDocumentTypeNmTcd;
	}

	/**
	 * Adds DocumentTypeNmTcd parameter to the select parameters collection.<br/>
	 * @param in the parameter to set in the where predicate.
	 */
	public void addDocumentTypeNmTcd(Long in){
		// Unlike the other text-named fields, DocumentTypeNmTcd takes a Long parameter here.
		colDocumentTypeNmTcd.add(in);
	}

	/**
	 * Adds the collection of DocumentTypeNmTcd parameters to the select parameters collection.<br/>
	 * @param in the collection of parameters to set in the where predicate.
	 */
	public void addDocumentTypeNmTcd(Collection in){
		colDocumentTypeNmTcd.addAll(in);
	}

	/**
	 * @return the colDocumentTypeNmTcd
	 */
	public Collection getDocumentTypeNmTcdParams() {
		return colDocumentTypeNmTcd;
	}


	/* *************************************************
	 * Methods for field DocumentTypeSn
	 * ************************************************* */

	/**
	 * Sets the operation to apply with DocumentTypeSn as parameter.
	 * @param op the op to set
	 */
	public void setOpDocumentTypeSn(FilterBeanOp op){
		this.opDocumentTypeSn = op;
	}

	/**
	 * @return the opDocumentTypeSn
	 */
	public FilterBeanOp getOpDocumentTypeSn() {
		return opDocumentTypeSn;
	}

	/**
	 * Adds DocumentTypeSn parameter to the select parameters collection.<br/>
	 * @param in the parameter to set in the where predicate.
	 */
	public void addDocumentTypeSn(String in){
		colDocumentTypeSn.add(in);
	}

	/**
	 * Adds the collection of DocumentTypeSn parameters to the select parameters collection.<br/>
	 * @param in the collection of parameters to set in the where predicate.
	 */
	public void addDocumentTypeSn(Collection in){
		colDocumentTypeSn.addAll(in);
	}

	/**
	 * @return the colDocumentTypeSn
	 */
	public Collection getDocumentTypeSnParams() {
		return colDocumentTypeSn;
	}


	/* *************************************************
	 * Methods for field OrderMeasureTypeCd
	 * ************************************************* */

	/**
	 * Sets the operation to apply with OrderMeasureTypeCd as parameter.
	 * @param op the op to set
	 */
	public void setOpOrderMeasureTypeCd(FilterBeanOp op){
		this.opOrderMeasureTypeCd = op;
	}

	/**
	 * @return the opOrderMeasureTypeCd
	 */
	public FilterBeanOp getOpOrderMeasureTypeCd() {
		return opOrderMeasureTypeCd;
	}

	/**
	 * Adds OrderMeasureTypeCd parameter to the select parameters collection.<br/>
	 * @param in the parameter to set in the where predicate.
	 */
	public void addOrderMeasureTypeCd(String in){
		colOrderMeasureTypeCd.add(in);
	}

	/**
	 * Adds the collection of OrderMeasureTypeCd parameters to the select parameters collection.<br/>
	 * @param in the collection of parameters to set in the where predicate.
	 */
	public void addOrderMeasureTypeCd(Collection in){
		colOrderMeasureTypeCd.addAll(in);
	}

	/**
	 * @return the colOrderMeasureTypeCd
	 */
	public Collection getOrderMeasureTypeCdParams() {
		return colOrderMeasureTypeCd;
	}


	/* *************************************************
	 * Methods for field UnitOfMeasureTx
	 * ************************************************* */

	/**
	 * Sets the operation to apply with UnitOfMeasureTx as parameter.
	 * @param op the op to set
	 */
	public void setOpUnitOfMeasureTx(FilterBeanOp op){
		this.opUnitOfMeasureTx = op;
	}

	/**
	 * @return the opUnitOfMeasureTx
	 */
	public FilterBeanOp getOpUnitOfMeasureTx() {
		return opUnitOfMeasureTx;
	}

	/**
	 * Adds UnitOfMeasureTx parameter to the select parameters collection.<br/>
	 * @param in the parameter to set in the where predicate.
	 */
	public void addUnitOfMeasureTx(String in){
		colUnitOfMeasureTx.add(in);
	}

	/**
	 * Adds the collection of UnitOfMeasureTx parameters to the select parameters collection.<br/>
	 * @param in the collection of parameters to set in the where predicate.
	 */
	public void addUnitOfMeasureTx(Collection in){
		colUnitOfMeasureTx.addAll(in);
	}

	/**
	 * @return the colUnitOfMeasureTx
	 */
	public Collection getUnitOfMeasureTxParams() {
		return colUnitOfMeasureTx;
	}


	/* *************************************************
	 * Methods for field SmiPartYn
	 * ************************************************* */

	/**
	 * Sets the operation to apply with SmiPartYn as parameter.
	 * @param op the op to set
	 */
	public void setOpSmiPartYn(FilterBeanOp op){
		this.opSmiPartYn = op;
	}

	/**
	 * @return the opSmiPartYn
	 */
	public FilterBeanOp getOpSmiPartYn() {
		return opSmiPartYn;
	}

	/**
	 * Adds SmiPartYn parameter to the select parameters collection.<br/>
	 * @param in the parameter to set in the where predicate.
	 */
	public void addSmiPartYn(Boolean in){
		// As with the other Boolean fields, duplicates such as two TRUE values are both kept.
		colSmiPartYn.add(in);
	}

	/**
	 * Adds the collection of SmiPartYn parameters to the select parameters collection.<br/>
	 * @param in the collection of parameters to set in the where predicate.
	 */
	public void addSmiPartYn(Collection in){
		colSmiPartYn.addAll(in);
	}

	/**
	 * @return the colSmiPartYn
	 */
	public Collection getSmiPartYnParams() {
		// This returns the live list, so clearing it here has the same effect on the filter as
		// resetOps has for this one field.
		return colSmiPartYn;
	}


	/* *************************************************
	* Methods for common actions
	* ************************************************* */

	/**
	 * Resets the operations to default value (IS_EQUAL) and clears the parameter collections.
	 */
	public void resetOps(){

		// The op is put back to the same IS_EQUAL default that the field initializer uses. A new
		// default chosen for a field must be changed in both places, or a reset filter will behave
		// differently from a new one.
		this.opRlDemandId = FilterBeanOp.IS_EQUAL;
		// The collection is cleared in place rather than replaced. Any reference a caller obtained
		// earlier from getRlDemandIdParams() therefore sees it empty after the reset.
		colRlDemandId.clear();

		this.opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
		colEzBuyerSupplierId.clear();

		this.opRlScheduleId = FilterBeanOp.IS_EQUAL;
		colRlScheduleId.clear();

		this.opGwDocumentTypeId = FilterBeanOp.IS_EQUAL;
		colGwDocumentTypeId.clear();

		this.opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;
		colPtBuyerPartMstrId.clear();

		this.opPtSupplierPartMstrId = FilterBeanOp.IS_EQUAL;
		colPtSupplierPartMstrId.clear();

		this.opRlDemandScheduleId = FilterBeanOp.IS_EQUAL;
		colRlDemandScheduleId.clear();

		this.opCurrentRlScheduleId = FilterBeanOp.IS_EQUAL;
		colCurrentRlScheduleId.clear();

		this.opPreviousRlScheduleId = FilterBeanOp.IS_EQUAL;
		colPreviousRlScheduleId.clear();

		this.opEzSupplierId = FilterBeanOp.IS_EQUAL;
		colEzSupplierId.clear();

		this.opEzBuyerId = FilterBeanOp.IS_EQUAL;
		colEzBuyerId.clear();

		this.opEzFacilityId = FilterBeanOp.IS_EQUAL;
		colEzFacilityId.clear();

		this.opEzShipToId = FilterBeanOp.IS_EQUAL;
		colEzShipToId.clear();

		this.opEzShipFromId = FilterBeanOp.IS_EQUAL;
		colEzShipFromId.clear();

		this.opRlScheduleNoteId = FilterBeanOp.IS_EQUAL;
		colRlScheduleNoteId.clear();

		this.opStAddressId = FilterBeanOp.IS_EQUAL;
		colStAddressId.clear();

		this.opFacAddressId = FilterBeanOp.IS_EQUAL;
		colFacAddressId.clear();

		this.opSfAddressId = FilterBeanOp.IS_EQUAL;
		colSfAddressId.clear();

		this.opEzOrderMeasureTypeId = FilterBeanOp.IS_EQUAL;
		colEzOrderMeasureTypeId.clear();

		this.opModelYearKeyTx = FilterBeanOp.IS_EQUAL;
		colModelYearKeyTx.clear();

		this.opPoNoKeyTx = FilterBeanOp.IS_EQUAL;
		colPoNoKeyTx.clear();

		this.opEngLevelKeyTx = FilterBeanOp.IS_EQUAL;
		colEngLevelKeyTx.clear();

		this.opShipToNm = FilterBeanOp.IS_EQUAL;
		colShipToNm.clear();

		this.opExShipToIdTx = FilterBeanOp.IS_EQUAL;
		colExShipToIdTx.clear();

		this.opExShipFromIdTx = FilterBeanOp.IS_EQUAL;
		colExShipFromIdTx.clear();

		this.opShipFromNm = FilterBeanOp.IS_EQUAL;
		colShipFromNm.clear();

		this.opBuyerPartNoTx = FilterBeanOp.IS_EQUAL;
		colBuyerPartNoTx.clear();

		this.opPartDescrTx = FilterBeanOp.IS_EQUAL;
		colPartDescrTx.clear();

		this.opDockTx = FilterBeanOp.IS_EQUAL;
		colDockTx.clear();

		this.opReleaseNoTx = FilterBeanOp.IS_EQUAL;
		colReleaseNoTx.clear();

		this.opEngLevelTx = FilterBeanOp.IS_EQUAL;
		colEngLevelTx.clear();

		this.opPoNoTx = FilterBeanOp.IS_EQUAL;
		colPoNoTx.clear();

		this.opPoLineNoTx = FilterBeanOp.IS_EQUAL;
		colPoLineNoTx.clear();

		this.opModelYearTx = FilterBeanOp.IS_EQUAL;
		colModelYearTx.clear();

		this.opShipDeliveryCd = FilterBeanOp.IS_EQUAL;
		colShipDeliveryCd.clear();

		this.opTestYn = FilterBeanOp.IS_EQUAL;
		colTestYn.clear();

		this.opPublishTs = FilterBeanOp.IS_EQUAL;
		colPublishTs.clear();

		this.opGenerationTs = FilterBeanOp.IS_EQUAL;
		colGenerationTs.clear();

		this.opPartReleaseStatusCd = FilterBeanOp.IS_EQUAL;
		colPartReleaseStatusCd.clear();

		this.opBuyerMatQty = FilterBeanOp.IS_EQUAL;
		colBuyerMatQty.clear();

		this.opBuyerFabQty = FilterBeanOp.IS_EQUAL;
		colBuyerFabQty.clear();

		this.opBuyerMatStartDt = FilterBeanOp.IS_EQUAL;
		colBuyerMatStartDt.clear();

		this.opBuyerFabStartDt = FilterBeanOp.IS_EQUAL;
		colBuyerFabStartDt.clear();

		this.opContactNameTx = FilterBeanOp.IS_EQUAL;
		colContactNameTx.clear();

		this.opContactPhoneTx = FilterBeanOp.IS_EQUAL;
		colContactPhoneTx.clear();

		this.opContactFaxTx = FilterBeanOp.IS_EQUAL;
		colContactFaxTx.clear();

		this.opContactEmailTx = FilterBeanOp.IS_EQUAL;
		colContactEmailTx.clear();

		this.opBuyerCumPriorNo = FilterBeanOp.IS_EQUAL;
		colBuyerCumPriorNo.clear();

		this.opBuyerCumYtdNo = FilterBeanOp.IS_EQUAL;
		colBuyerCumYtdNo.clear();

		this.opBuyerCumStartDt = FilterBeanOp.IS_EQUAL;
		colBuyerCumStartDt.clear();

		this.opBuyerLastShipperIdTx = FilterBeanOp.IS_EQUAL;
		colBuyerLastShipperIdTx.clear();

		this.opBuyerLastShipQty = FilterBeanOp.IS_EQUAL;
		colBuyerLastShipQty.clear();

		this.opBuyerLastShipTs = FilterBeanOp.IS_EQUAL;
		colBuyerLastShipTs.clear();

		this.opSupplierPartNoTx = FilterBeanOp.IS_EQUAL;
		colSupplierPartNoTx.clear();

		this.opBuyerSupplierNm = FilterBeanOp.IS_EQUAL;
		colBuyerSupplierNm.clear();

		this.opExSupplierIdTx = FilterBeanOp.IS_EQUAL;
		colExSupplierIdTx.clear();

		this.opBuyerNm = FilterBeanOp.IS_EQUAL;
		colBuyerNm.clear();

		this.opFacilityNm = FilterBeanOp.IS_EQUAL;
		colFacilityNm.clear();

		this.opExFacilityIdTx = FilterBeanOp.IS_EQUAL;
		colExFacilityIdTx.clear();

		this.opDemandYn = FilterBeanOp.IS_EQUAL;
		colDemandYn.clear();

		this.opDocumentTypeNmTcd = FilterBeanOp.IS_EQUAL;
		colDocumentTypeNmTcd.clear();

		this.opDocumentTypeSn = FilterBeanOp.IS_EQUAL;
		colDocumentTypeSn.clear();

		this.opOrderMeasureTypeCd = FilterBeanOp.IS_EQUAL;
		colOrderMeasureTypeCd.clear();

		this.opUnitOfMeasureTx = FilterBeanOp.IS_EQUAL;
		colUnitOfMeasureTx.clear();

		this.opSmiPartYn = FilterBeanOp.IS_EQUAL;
		// Only the ops and parameter collections are reset here. The single values held by the
		// superclass keep their contents, so toString can still list fields after a reset.
		colSmiPartYn.clear();

	}

	/** Returns a String containing the representation of this filter.
	 * @return String the string containing the filter
	 */
	public String toString(){
		// Each field that passes its check appends an entry ending in ", ", and the buffer then
		// ends with '.'. With no field set, the result is just the prefix followed by '.'.
		StringBuffer sb = new StringBuffer("RlFilterDemandView filter:");
		// The toString method lists the bean's single value inherited from the superclass, not the
		// parameters in colRlDemandId. A field appears when that value is non-null, or when its op
		// is IS_NULL or IS_NOT_NULL, because those ops need no value to mean something. For
		// example, a value of 5 with the default op gives "RlDemandId=[5];op=[" followed by the op
		// name and "], ".
		if (this.RlDemandId != null || this.opRlDemandId.equals(FilterBeanOp.IS_NULL) || this.opRlDemandId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("RlDemandId=[");
			// The value comes from the superclass getter, so a subclass that overrides it changes
			// what is printed here.
			sb.append(this.getRlDemandId());
			sb.append("];op=[");
			// Every op must be non-null when toString runs. A null op reaches equals() or
			// getOpName() on this field and throws a NullPointerException.
			sb.append(opRlDemandId.getOpName());
			sb.append("], ");
		}
		// This is the same rule as for RlDemandId. An entry is printed only when the inherited
		// value is non-null or the op tests for null.
		if (this.EzBuyerSupplierId != null || this.opEzBuyerSupplierId.equals(FilterBeanOp.IS_NULL) || this.opEzBuyerSupplierId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EzBuyerSupplierId=[");
			sb.append(this.getEzBuyerSupplierId());
			sb.append("];op=[");
			sb.append(opEzBuyerSupplierId.getOpName());
			sb.append("], ");
		}
		if (this.RlScheduleId != null || this.opRlScheduleId.equals(FilterBeanOp.IS_NULL) || this.opRlScheduleId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("RlScheduleId=[");
			sb.append(this.getRlScheduleId());
			sb.append("];op=[");
			sb.append(opRlScheduleId.getOpName());
			sb.append("], ");
		}
		if (this.GwDocumentTypeId != null || this.opGwDocumentTypeId.equals(FilterBeanOp.IS_NULL) || this.opGwDocumentTypeId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("GwDocumentTypeId=[");
			sb.append(this.getGwDocumentTypeId());
			sb.append("];op=[");
			sb.append(opGwDocumentTypeId.getOpName());
			sb.append("], ");
		}
		if (this.PtBuyerPartMstrId != null || this.opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NULL) || this.opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("PtBuyerPartMstrId=[");
			sb.append(this.getPtBuyerPartMstrId());
			sb.append("];op=[");
			sb.append(opPtBuyerPartMstrId.getOpName());
			sb.append("], ");
		}
		if (this.PtSupplierPartMstrId != null || this.opPtSupplierPartMstrId.equals(FilterBeanOp.IS_NULL) || this.opPtSupplierPartMstrId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("PtSupplierPartMstrId=[");
			sb.append(this.getPtSupplierPartMstrId());
			sb.append("];op=[");
			sb.append(opPtSupplierPartMstrId.getOpName());
			sb.append("], ");
		}
		if (this.RlDemandScheduleId != null || this.opRlDemandScheduleId.equals(FilterBeanOp.IS_NULL) || this.opRlDemandScheduleId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("RlDemandScheduleId=[");
			sb.append(this.getRlDemandScheduleId());
			sb.append("];op=[");
			sb.append(opRlDemandScheduleId.getOpName());
			sb.append("], ");
		}
		if (this.CurrentRlScheduleId != null || this.opCurrentRlScheduleId.equals(FilterBeanOp.IS_NULL) || this.opCurrentRlScheduleId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("CurrentRlScheduleId=[");
			sb.append(this.getCurrentRlScheduleId());
			sb.append("];op=[");
			sb.append(opCurrentRlScheduleId.getOpName());
			sb.append("], ");
		}
		if (this.PreviousRlScheduleId != null || this.opPreviousRlScheduleId.equals(FilterBeanOp.IS_NULL) || this.opPreviousRlScheduleId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("PreviousRlScheduleId=[");
			sb.append(this.getPreviousRlScheduleId());
			sb.append("];op=[");
			sb.append(opPreviousRlScheduleId.getOpName());
			sb.append("], ");
		}
		if (this.EzSupplierId != null || this.opEzSupplierId.equals(FilterBeanOp.IS_NULL) || this.opEzSupplierId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EzSupplierId=[");
			sb.append(this.getEzSupplierId());
			sb.append("];op=[");
			sb.append(opEzSupplierId.getOpName());
			sb.append("], ");
		}
		if (this.EzBuyerId != null || this.opEzBuyerId.equals(FilterBeanOp.IS_NULL) || this.opEzBuyerId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EzBuyerId=[");
			sb.append(this.getEzBuyerId());
			sb.append("];op=[");
			sb.append(opEzBuyerId.getOpName());
			sb.append("], ");
		}
		if (this.EzFacilityId != null || this.opEzFacilityId.equals(FilterBeanOp.IS_NULL) || this.opEzFacilityId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EzFacilityId=[");
			sb.append(this.getEzFacilityId());
			sb.append("];op=[");
			sb.append(opEzFacilityId.getOpName());
			sb.append("], ");
		}
		if (this.EzShipToId != null || this.opEzShipToId.equals(FilterBeanOp.IS_NULL) || this.opEzShipToId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EzShipToId=[");
			sb.append(this.getEzShipToId());
			sb.append("];op=[");
			sb.append(opEzShipToId.getOpName());
			sb.append("], ");
		}
		if (this.EzShipFromId != null || this.opEzShipFromId.equals(FilterBeanOp.IS_NULL) || this.opEzShipFromId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EzShipFromId=[");
			sb.append(this.getEzShipFromId());
			sb.append("];op=[");
			sb.append(opEzShipFromId.getOpName());
			sb.append("], ");
		}
		if (this.RlScheduleNoteId != null || this.opRlScheduleNoteId.equals(FilterBeanOp.IS_NULL) || this.opRlScheduleNoteId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("RlScheduleNoteId=[");
			sb.append(this.getRlScheduleNoteId());
			sb.append("];op=[");
			sb.append(opRlScheduleNoteId.getOpName());
			sb.append("], ");
		}
		if (this.StAddressId != null || this.opStAddressId.equals(FilterBeanOp.IS_NULL) || this.opStAddressId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("StAddressId=[");
			sb.append(this.getStAddressId());
			sb.append("];op=[");
			sb.append(opStAddressId.getOpName());
			sb.append("], ");
		}
		if (this.FacAddressId != null || this.opFacAddressId.equals(FilterBeanOp.IS_NULL) || this.opFacAddressId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("FacAddressId=[");
			sb.append(this.getFacAddressId());
			sb.append("];op=[");
			sb.append(opFacAddressId.getOpName());
			sb.append("], ");
		}
		if (this.SfAddressId != null || this.opSfAddressId.equals(FilterBeanOp.IS_NULL) || this.opSfAddressId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("SfAddressId=[");
			sb.append(this.getSfAddressId());
			sb.append("];op=[");
			sb.append(opSfAddressId.getOpName());
			sb.append("], ");
		}
		if (this.EzOrderMeasureTypeId != null || this.opEzOrderMeasureTypeId.equals(FilterBeanOp.IS_NULL) || this.opEzOrderMeasureTypeId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EzOrderMeasureTypeId=[");
			sb.append(this.getEzOrderMeasureTypeId());
			sb.append("];op=[");
			sb.append(opEzOrderMeasureTypeId.getOpName());
			sb.append("], ");
		}
		if (this.ModelYearKeyTx != null || this.opModelYearKeyTx.equals(FilterBeanOp.IS_NULL) || this.opModelYearKeyTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ModelYearKeyTx=[");
			sb.append(this.getModelYearKeyTx());
			sb.append("];op=[");
			sb.append(opModelYearKeyTx.getOpName());
			sb.append("], ");
		}
		if (this.PoNoKeyTx != null || this.opPoNoKeyTx.equals(FilterBeanOp.IS_NULL) || this.opPoNoKeyTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("PoNoKeyTx=[");
			sb.append(this.getPoNoKeyTx());
			sb.append("];op=[");
			sb.append(opPoNoKeyTx.getOpName());
			sb.append("], ");
		}
		if (this.EngLevelKeyTx != null || this.opEngLevelKeyTx.equals(FilterBeanOp.IS_NULL) || this.opEngLevelKeyTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EngLevelKeyTx=[");
			sb.append(this.getEngLevelKeyTx());
			sb.append("];op=[");
			sb.append(opEngLevelKeyTx.getOpName());
			sb.append("], ");
		}
		if (this.ShipToNm != null || this.opShipToNm.equals(FilterBeanOp.IS_NULL) || this.opShipToNm.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ShipToNm=[");
			sb.append(this.getShipToNm());
			sb.append("];op=[");
			sb.append(opShipToNm.getOpName());
			sb.append("], ");
		}
		if (this.ExShipToIdTx != null || this.opExShipToIdTx.equals(FilterBeanOp.IS_NULL) || this.opExShipToIdTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ExShipToIdTx=[");
			sb.append(this.getExShipToIdTx());
			sb.append("];op=[");
			sb.append(opExShipToIdTx.getOpName());
			sb.append("], ");
		}
		if (this.ExShipFromIdTx != null || this.opExShipFromIdTx.equals(FilterBeanOp.IS_NULL) || this.opExShipFromIdTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ExShipFromIdTx=[");
			sb.append(this.getExShipFromIdTx());
			sb.append("];op=[");
			sb.append(opExShipFromIdTx.getOpName());
			sb.append("], ");
		}
		if (this.ShipFromNm != null || this.opShipFromNm.equals(FilterBeanOp.IS_NULL) || this.opShipFromNm.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ShipFromNm=[");
			sb.append(this.getShipFromNm());
			sb.append("];op=[");
			sb.append(opShipFromNm.getOpName());
			sb.append("], ");
		}
		if (this.BuyerPartNoTx != null || this.opBuyerPartNoTx.equals(FilterBeanOp.IS_NULL) || this.opBuyerPartNoTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("BuyerPartNoTx=[");
			sb.append(this.getBuyerPartNoTx());
			sb.append("];op=[");
			sb.append(opBuyerPartNoTx.getOpName());
			sb.append("], ");
		}
		if (this.PartDescrTx != null || this.opPartDescrTx.equals(FilterBeanOp.IS_NULL) || this.opPartDescrTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("PartDescrTx=[");
			sb.append(this.getPartDescrTx());
			sb.append("];op=[");
			sb.append(opPartDescrTx.getOpName());
			sb.append("], ");
		}
		if (this.DockTx != null || this.opDockTx.equals(FilterBeanOp.IS_NULL) || this.opDockTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("DockTx=[");
			sb.append(this.getDockTx());
			sb.append("];op=[");
			sb.append(opDockTx.getOpName());
			sb.append("], ");
		}
		if (this.ReleaseNoTx != null || this.opReleaseNoTx.equals(FilterBeanOp.IS_NULL) || this.opReleaseNoTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ReleaseNoTx=[");
			sb.append(this.getReleaseNoTx());
			sb.append("];op=[");
			sb.append(opReleaseNoTx.getOpName());
			sb.append("], ");
		}
		if (this.EngLevelTx != null || this.opEngLevelTx.equals(FilterBeanOp.IS_NULL) || this.opEngLevelTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EngLevelTx=[");
			sb.append(this.getEngLevelTx());
			sb.append("];op=[");
			sb.append(opEngLevelTx.getOpName());
			sb.append("], ");
		}
		if (this.PoNoTx != null || this.opPoNoTx.equals(FilterBeanOp.IS_NULL) || this.opPoNoTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("PoNoTx=[");
			sb.append(this.getPoNoTx());
			sb.append("];op=[");
			sb.append(opPoNoTx.getOpName());
			sb.append("], ");
		}
		if (this.PoLineNoTx != null || this.opPoLineNoTx.equals(FilterBeanOp.IS_NULL) || this.opPoLineNoTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("PoLineNoTx=[");
			sb.append(this.getPoLineNoTx());
			sb.append("];op=[");
			sb.append(opPoLineNoTx.getOpName());
			sb.append("], ");
		}
		if (this.ModelYearTx != null || this.opModelYearTx.equals(FilterBeanOp.IS_NULL) || this.opModelYearTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ModelYearTx=[");
			sb.append(this.getModelYearTx());
			sb.append("];op=[");
			sb.append(opModelYearTx.getOpName());
			sb.append("], ");
		}
		if (this.ShipDeliveryCd != null || this.opShipDeliveryCd.equals(FilterBeanOp.IS_NULL) || this.opShipDeliveryCd.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ShipDeliveryCd=[");
			sb.append(this.getShipDeliveryCd());
			sb.append("];op=[");
			sb.append(opShipDeliveryCd.getOpName());
			sb.append("], ");
		}
		// For Boolean fields, a value of false is still non-null, so it is printed just like true.
		if (this.TestYn != null || this.opTestYn.equals(FilterBeanOp.IS_NULL) || this.opTestYn.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("TestYn=[");
			sb.append(this.getTestYn());
			sb.append("];op=[");
			sb.append(opTestYn.getOpName());
			sb.append("], ");
		}
		// EzDate values are printed through their own toString, whatever form that takes.
		if (this.PublishTs != null || this.opPublishTs.equals(FilterBeanOp.IS_NULL) || this.opPublishTs.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("PublishTs=[");
			sb.append(this.getPublishTs());
			sb.append("];op=[");
			sb.append(opPublishTs.getOpName());
			sb.append("], ");
		}
		if (this.GenerationTs != null || this.opGenerationTs.equals(FilterBeanOp.IS_NULL) || this.opGenerationTs.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("GenerationTs=[");
			sb.append(this.getGenerationTs());
			sb.append("];op=[");
			sb.append(opGenerationTs.getOpName());
			sb.append("], ");
		}
		if (this.PartReleaseStatusCd != null || this.opPartReleaseStatusCd.equals(FilterBeanOp.IS_NULL) || this.opPartReleaseStatusCd.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("PartReleaseStatusCd=[");
			sb.append(this.getPartReleaseStatusCd());
			sb.append("];op=[");
			sb.append(opPartReleaseStatusCd.getOpName());
			sb.append("], ");
		}
		// Double quantities print with Double's default formatting, so 0.0 appears as "0.0".
		if (this.BuyerMatQty != null || this.opBuyerMatQty.equals(FilterBeanOp.IS_NULL) || this.opBuyerMatQty.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("BuyerMatQty=[");
			sb.append(this.getBuyerMatQty());
			sb.append("];op=[");
			sb.append(opBuyerMatQty.getOpName());
			sb.append("], ");
		}
		if (this.BuyerFabQty != null || this.opBuyerFabQty.equals(FilterBeanOp.IS_NULL) || this.opBuyerFabQty.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("BuyerFabQty=[");
			sb.append(this.getBuyerFabQty());
			sb.append("];op=[");
			sb.append(opBuyerFabQty.getOpName());
			sb.append("], ");
		}
		if (this.BuyerMatStartDt != null || this.opBuyerMatStartDt.equals(FilterBeanOp.IS_NULL) || this.opBuyerMatStartDt.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("BuyerMatStartDt=[");
			sb.append(this.getBuyerMatStartDt());
			sb.append("];op=[");
			sb.append(opBuyerMatStartDt.getOpName());
			sb.append("], ");
		}
		if (this.BuyerFabStartDt != null || this.opBuyerFabStartDt.equals(FilterBeanOp.IS_NULL) || this.opBuyerFabStartDt.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("BuyerFabStartDt=[");
			sb.append(this.getBuyerFabStartDt());
			sb.append("];op=[");
			sb.append(opBuyerFabStartDt.getOpName());
			sb.append("], ");
		}
		if (this.ContactNameTx != null || this.opContactNameTx.equals(FilterBeanOp.IS_NULL) || this.opContactNameTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ContactNameTx=[");
			sb.append(this.getContactNameTx());
			sb.append("];op=[");
			sb.append(opContactNameTx.getOpName());
			sb.append("], ");
		}
		if (this.ContactPhoneTx != null || this.opContactPhoneTx.equals(FilterBeanOp.IS_NULL) || this.opContactPhoneTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ContactPhoneTx=[");
			sb.append(this.getContactPhoneTx());
			sb.append("];op=[");
			sb.append(opContactPhoneTx.getOpName());
			sb.append("], ");
		}
		if (this.ContactFaxTx != null || this.opContactFaxTx.equals(FilterBeanOp.IS_NULL) || this.opContactFaxTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ContactFaxTx=[");
			sb.append(this.getContactFaxTx());
			sb.append("];op=[");
			sb.append(opContactFaxTx.getOpName());
			sb.append("], ");
		}
		if (this.ContactEmailTx != null || this.opContactEmailTx.equals(FilterBeanOp.IS_NULL) || this.opContactEmailTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ContactEmailTx=[");
			sb.append(this.getContactEmailTx());
			sb.append("];op=[");
			sb.append(opContactEmailTx.getOpName());
			sb.append("], ");
		}
		if (this.BuyerCumPriorNo != null || this.opBuyerCumPriorNo.equals(FilterBeanOp.IS_NULL) || this.opBuyerCumPriorNo.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("BuyerCumPriorNo=[");
			sb.append(this.getBuyerCumPriorNo());
			sb.append("];op=[");
			sb.append(opBuyerCumPriorNo.getOpName());
			sb.append("], ");
		}
		if (this.BuyerCumYtdNo != null || this.opBuyerCumYtdNo.equals(FilterBeanOp.IS_NULL) || this.opBuyerCumYtdNo.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("BuyerCumYtdNo=[");
			sb.append(this.getBuyerCumYtdNo());
			sb.append("];op=[");
			sb.append(opBuyerCumYtdNo.getOpName());
			sb.append("], ");
		}
		if (this.BuyerCumStartDt != null || this.opBuyerCumStartDt.equals(FilterBeanOp.IS_NULL) || this.opBuyerCumStartDt.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("BuyerCumStartDt=[");
			sb.append(this.getBuyerCumStartDt());
			sb.append("];op=[");
			sb.append(opBuyerCumStartDt.getOpName());
			sb.append("], ");
		}
		if (this.BuyerLastShipperIdTx != null || this.opBuyerLastShipperIdTx.equals(FilterBeanOp.IS_NULL) || this.opBuyerLastShipperIdTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("BuyerLastShipperIdTx=[");
			sb.append(this.getBuyerLastShipperIdTx());
			sb.append("];op=[");
			sb.append(opBuyerLastShipperIdTx.getOpName());
			sb.append("], ");
		}
		if (this.BuyerLastShipQty != null || this.opBuyerLastShipQty.equals(FilterBeanOp.IS_NULL) || this.opBuyerLastShipQty.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("BuyerLastShipQty=[");
			sb.append(this.getBuyerLastShipQty());
			sb.append("];op=[");
			sb.append(opBuyerLastShipQty.getOpName());
			sb.append("], ");
		}
		if (this.BuyerLastShipTs != null || this.opBuyerLastShipTs.equals(FilterBeanOp.IS_NULL) || this.opBuyerLastShipTs.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("BuyerLastShipTs=[");
			sb.append(this.getBuyerLastShipTs());
			sb.append("];op=[");
			sb.append(opBuyerLastShipTs.getOpName());
			sb.append("], ");
		}
		if (this.SupplierPartNoTx != null || this.opSupplierPartNoTx.equals(FilterBeanOp.IS_NULL) || this.opSupplierPartNoTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("SupplierPartNoTx=[");
			sb.append(this.getSupplierPartNoTx());
			sb.append("];op=[");
			sb.append(opSupplierPartNoTx.getOpName());
			sb.append("], ");
		}
		if (this.BuyerSupplierNm != null || this.opBuyerSupplierNm.equals(FilterBeanOp.IS_NULL) || this.opBuyerSupplierNm.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("BuyerSupplierNm=[");
			sb.append(this.getBuyerSupplierNm());
			sb.append("];op=[");
			sb.append(opBuyerSupplierNm.getOpName());
			sb.append("], ");
		}
		if (this.ExSupplierIdTx != null || this.opExSupplierIdTx.equals(FilterBeanOp.IS_NULL) || this.opExSupplierIdTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ExSupplierIdTx=[");
			sb.append(this.getExSupplierIdTx());
			sb.append("];op=[");
			sb.append(opExSupplierIdTx.getOpName());
			sb.append("], ");
		}
		if (this.BuyerNm != null || this.opBuyerNm.equals(FilterBeanOp.IS_NULL) || this.opBuyerNm.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("BuyerNm=[");
			sb.append(this.getBuyerNm());
			sb.append("];op=[");
			sb.append(opBuyerNm.getOpName());
			sb.append("], ");
		}
		if (this.FacilityNm != null || this.opFacilityNm.equals(FilterBeanOp.IS_NULL) || this.opFacilityNm.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("FacilityNm=[");
			sb.append(this.getFacilityNm());
			sb.append("];op=[");
			sb.append(opFacilityNm.getOpName());
			sb.append("], ");
		}
		if (this.ExFacilityIdTx != null || this.opExFacilityIdTx.equals(FilterBeanOp.IS_NULL) || this.opExFacilityIdTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ExFacilityIdTx=[");
			sb.append(this.getExFacilityIdTx());
			sb.append("];op=[");
			sb.append(opExFacilityIdTx.getOpName());
			sb.append("], ");
		}
		if (this.DemandYn != null || this.opDemandYn.equals(FilterBeanOp.IS_NULL) || this.opDemandYn.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("DemandYn=[");
			sb.append(this.getDemandYn());
			sb.append("];op=[");
			sb.append(opDemandYn.getOpName());
			sb.append("], ");
		}
		if (this.DocumentTypeNmTcd != null || this.opDocumentTypeNmTcd.equals(FilterBeanOp.IS_NULL) || this.opDocumentTypeNmTcd.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("DocumentTypeNmTcd=[");
			sb.append(this.getDocumentTypeNmTcd());
			sb.append("];op=[");
			sb.append(opDocumentTypeNmTcd.getOpName());
			sb.append("], ");
		}
		if (this.DocumentTypeSn != null || this.opDocumentTypeSn.equals(FilterBeanOp.IS_NULL) || this.opDocumentTypeSn.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("DocumentTypeSn=[");
			sb.append(this.getDocumentTypeSn());
			sb.append("];op=[");
			sb.append(opDocumentTypeSn.getOpName());
			sb.append("], ");
		}
		if (this.OrderMeasureTypeCd != null || this.opOrderMeasureTypeCd.equals(FilterBeanOp.IS_NULL) || this.opOrderMeasureTypeCd.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("OrderMeasureTypeCd=[");
			sb.append(this.getOrderMeasureTypeCd());
			sb.append("];op=[");
			sb.append(opOrderMeasureTypeCd.getOpName());
			sb.append("], ");
		}
		if (this.UnitOfMeasureTx != null || this.opUnitOfMeasureTx.equals(FilterBeanOp.IS_NULL) || this.opUnitOfMeasureTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("UnitOfMeasureTx=[");
			sb.append(this.getUnitOfMeasureTx());
			sb.append("];op=[");
			sb.append(opUnitOfMeasureTx.getOpName());
			sb.append("], ");
		}
		if (this.SmiPartYn != null || this.opSmiPartYn.equals(FilterBeanOp.IS_NULL) || this.opSmiPartYn.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("SmiPartYn=[");
			sb.append(this.getSmiPartYn());
			sb.append("];op=[");
			sb.append(opSmiPartYn.getOpName());
			sb.append("], ");
		}
		// The closing '.' follows the last ", " separator, so a non-empty result ends in ", ."
		// rather than a clean list end.
		sb.append('.');
		return sb.toString();
	}

	/**
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	public boolean equals(Object obj) {
		// Equality is delegated to the superclass, so two filters whose ops or parameter
		// collections differ can still compare as equal.
		return super.equals(obj);
	}

	/**
	 * @see java.lang.Object#hashCode()
	 */
	public int hashCode() {
		// The hash code is delegated for the same reason, which keeps it consistent with equals.
		// Ops and parameter lists play no part in it.
		return super.hashCode();
	}

}
