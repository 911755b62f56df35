/*
 * Holds a query filter over the demand view, built on the single column values that the parent
 * bean keeps. For each of 36 columns it stores a comparison operator, which starts as IS_EQUAL,
 * and a list of extra values, which starts empty. Callers pick an operator with setOpX, add values
 * with addX, and read them back through getOpX and getXParams. resetOps returns every operator and
 * list to its starting state. toString reports a column only when its inherited value is set or
 * its operator is IS_NULL or IS_NOT_NULL, and it never prints the lists.
 */
package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
FilterBean for database object: RlBuyerSupplierDemandView
@see com.zalvoto.supplyWeb.datastore.FilterBeanOp
*/
public class RlBuyerSupplierDemandViewFilterBean extends RlBuyerSupplierDemandViewBean
{
	/**
	 * One operator per column, each starting as IS_EQUAL, the same value resetOps restores. A
	 * column whose operator is never set therefore keeps the equality operator, and toString
	 * treats it as worth printing only when its inherited value is non-null.
	 */
	protected FilterBeanOp opRlDemandId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opModelYearKeyTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPoNoKeyTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEngLevelKeyTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opRlScheduleId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opGwDocumentTypeId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opReleaseNoTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEngLevelTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPoNoTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPoLineNoTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opModelYearTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opShipDeliveryCd = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opTestOrProduction = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opTestYn = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opRlRequirementId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opRlRequirementTypeId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opRlRequirementFrequencyId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opOpenQty = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opReqStartDate = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opReqEndDate = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opRequiredQty = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPullSignalTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opAcceptedYn = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPtSupplierPartMstrId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzShipToId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzShipFromId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzFacilityId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzSupplierId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzBuyerId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opOrderMeasureTypeCd = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opUnitOfMeasureTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzOrderMeasureTypeId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opSmiPartYn = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opTotalFulfillmentQty = FilterBeanOp.IS_EQUAL;

	/**
	 * One value list per column, paired by name with the operators above and empty at start. Each
	 * is a raw ArrayList, so it keeps insertion order and duplicates and accepts null. Through the
	 * Collection overloads it also takes elements of any type, whatever the typed single-value
	 * overload suggests.
	 */
	protected Collection colRlDemandId = new ArrayList();
	protected Collection colModelYearKeyTx = new ArrayList();
	protected Collection colPoNoKeyTx = new ArrayList();
	protected Collection colEngLevelKeyTx = new ArrayList();
	protected Collection colRlScheduleId = new ArrayList();
	protected Collection colGwDocumentTypeId = new ArrayList();
	protected Collection colReleaseNoTx = new ArrayList();
	protected Collection colEngLevelTx = new ArrayList();
	protected Collection colPoNoTx = new ArrayList();
	protected Collection colPoLineNoTx = new ArrayList();
	protected Collection colModelYearTx = new ArrayList();
	protected Collection colShipDeliveryCd = new ArrayList();
	protected Collection colTestOrProduction = new ArrayList();
	protected Collection colTestYn = new ArrayList();
	protected Collection colRlRequirementId = new ArrayList();
	protected Collection colRlRequirementTypeId = new ArrayList();
	protected Collection colRlRequirementFrequencyId = new ArrayList();
	protected Collection colOpenQty = new ArrayList();
	protected Collection colReqStartDate = new ArrayList();
	protected Collection colReqEndDate = new ArrayList();
	protected Collection colRequiredQty = new ArrayList();
	protected Collection colPullSignalTx = new ArrayList();
	protected Collection colAcceptedYn = new ArrayList();
	protected Collection colPtBuyerPartMstrId = new ArrayList();
	protected Collection colPtSupplierPartMstrId = new ArrayList();
	protected Collection colEzShipToId = new ArrayList();
	protected Collection colEzShipFromId = new ArrayList();
	protected Collection colEzFacilityId = new ArrayList();
	protected Collection colEzBuyerSupplierId = new ArrayList();
	protected Collection colEzSupplierId = new ArrayList();
	protected Collection colEzBuyerId = new ArrayList();
	protected Collection colOrderMeasureTypeCd = new ArrayList();
	protected Collection colUnitOfMeasureTx = new ArrayList();
	protected Collection colEzOrderMeasureTypeId = new ArrayList();
	protected Collection colSmiPartYn = new ArrayList();
	protected Collection colTotalFulfillmentQty = new ArrayList();

	/**
	 * The field initializers above run after super() returns, so by the end of construction every
	 * operator is IS_EQUAL and every list is empty; the inherited single values are whatever the
	 * parent constructor leaves.
	 */
	public RlBuyerSupplierDemandViewFilterBean()
	{
		super();
	}

	/**
	 * Replaces the operator outright and accepts null. A null operator makes toString throw
	 * NullPointerException whenever the inherited RlDemandId is null, because the check then
	 * reaches opRlDemandId.equals.
	 */
	public void setOpRlDemandId(FilterBeanOp op)
	{
		this.opRlDemandId = op;
	}

	/**
	 * Returns the current operator: IS_EQUAL until setOpRlDemandId is called, and IS_EQUAL again
	 * after resetOps.
	 */
	public FilterBeanOp getOpRlDemandId()
	{
		return this.opRlDemandId;
	}

	/**
	 * Appends one id to the list. Adding the same id twice leaves two entries, and a null Long is
	 * stored as an element rather than rejected.
	 */
	public void addRlDemandId(Long in)
	{
		colRlDemandId.add(in);
	}

	/**
	 * Copies the elements of in, in its iteration order, onto the end of the list. in must not be
	 * null, since ArrayList.addAll throws NullPointerException for a null argument. The elements
	 * are not checked to be Longs.
	 */
	public void addRlDemandId(Collection in)
	{
		colRlDemandId.addAll(in);
	}

	/**
	 * Returns the live list, not a copy. Adding to or clearing the returned collection changes
	 * this filter directly, and a later resetOps empties the same object the caller holds.
	 */
	public Collection getRlDemandIdParams()
	{
		return colRlDemandId;
	}

	/**
	 * Setting an operator touches neither the value list nor the inherited value; all three are
	 * set independently. Calls to setOp and add may therefore come in either order with the same
	 * result.
	 */
	public void setOpModelYearKeyTx(FilterBeanOp op)
	{
		this.opModelYearKeyTx = op;
	}

	public FilterBeanOp getOpModelYearKeyTx()
	{
		return this.opModelYearKeyTx;
	}

	/**
	 * The text is stored exactly as given, with no trimming or case change, so a value with
	 * trailing spaces stays a separate entry from its trimmed form.
	 */
	public void addModelYearKeyTx(String in)
	{
		colModelYearKeyTx.add(in);
	}

	/**
	 * Passing this filter's own list, from getModelYearKeyTxParams, is allowed. ArrayList.addAll
	 * copies the argument to an array before appending, so a list of two entries becomes four
	 * rather than looping.
	 */
	public void addModelYearKeyTx(Collection in)
	{
		colModelYearKeyTx.addAll(in);
	}

	/**
	 * Values come back in the order of the add calls, singly added and bulk-added values
	 * interleaved as they were called.
	 */
	public Collection getModelYearKeyTxParams()
	{
		return colModelYearKeyTx;
	}

	public void setOpPoNoKeyTx(FilterBeanOp op)
	{
		this.opPoNoKeyTx = op;
	}

	public FilterBeanOp getOpPoNoKeyTx()
	{
		return this.opPoNoKeyTx;
	}

	public void addPoNoKeyTx(String in)
	{
		colPoNoKeyTx.add(in);
	}

	public void addPoNoKeyTx(Collection in)
	{
		colPoNoKeyTx.addAll(in);
	}

	public Collection getPoNoKeyTxParams()
	{
		return colPoNoKeyTx;
	}

	public void setOpEngLevelKeyTx(FilterBeanOp op)
	{
		this.opEngLevelKeyTx = op;
	}

	public FilterBeanOp getOpEngLevelKeyTx()
	{
		return this.opEngLevelKeyTx;
	}

	public void addEngLevelKeyTx(String in)
	{
		colEngLevelKeyTx.add(in);
	}

	public void addEngLevelKeyTx(Collection in)
	{
		colEngLevelKeyTx.addAll(in);
	}

	public Collection getEngLevelKeyTxParams()
	{
		return colEngLevelKeyTx;
	}

	public void setOpRlScheduleId(FilterBeanOp op)
	{
		this.opRlScheduleId = op;
	}

	public FilterBeanOp getOpRlScheduleId()
	{
		return this.opRlScheduleId;
	}

	/**
	 * Any Long is accepted, zero and negative values included; no range check is made here.
	 */
	public void addRlScheduleId(Long in)
	{
		colRlScheduleId.add(in);
	}

	public void addRlScheduleId(Collection in)
	{
		colRlScheduleId.addAll(in);
	}

	public Collection getRlScheduleIdParams()
	{
		return colRlScheduleId;
	}

	public void setOpGwDocumentTypeId(FilterBeanOp op)
	{
		this.opGwDocumentTypeId = op;
	}

	public FilterBeanOp getOpGwDocumentTypeId()
	{
		return this.opGwDocumentTypeId;
	}

	public void addGwDocumentTypeId(Long in)
	{
		colGwDocumentTypeId.add(in);
	}

	public void addGwDocumentTypeId(Collection in)
	{
		colGwDocumentTypeId.addAll(in);
	}

	public Collection getGwDocumentTypeIdParams()
	{
		return colGwDocumentTypeId;
	}

	public void setOpReleaseNoTx(FilterBeanOp op)
	{
		this.opReleaseNoTx = op;
	}

	public FilterBeanOp getOpReleaseNoTx()
	{
		return this.opReleaseNoTx;
	}

	public void addReleaseNoTx(String in)
	{
		colReleaseNoTx.add(in);
	}

	public void addReleaseNoTx(Collection in)
	{
		colReleaseNoTx.addAll(in);
	}

	public Collection getReleaseNoTxParams()
	{
		return colReleaseNoTx;
	}

	public void setOpEngLevelTx(FilterBeanOp op)
	{
		this.opEngLevelTx = op;
	}

	public FilterBeanOp getOpEngLevelTx()
	{
		return this.opEngLevelTx;
	}

	public void addEngLevelTx(String in)
	{
		colEngLevelTx.add(in);
	}

	public void addEngLevelTx(Collection in)
	{
		colEngLevelTx.addAll(in);
	}

	public Collection getEngLevelTxParams()
	{
		return colEngLevelTx;
	}

	public void setOpPoNoTx(FilterBeanOp op)
	{
		this.opPoNoTx = op;
	}

	public FilterBeanOp getOpPoNoTx()
	{
		return this.opPoNoTx;
	}

	public void addPoNoTx(String in)
	{
		colPoNoTx.add(in);
	}

	public void addPoNoTx(Collection in)
	{
		colPoNoTx.addAll(in);
	}

	public Collection getPoNoTxParams()
	{
		return colPoNoTx;
	}

	public void setOpPoLineNoTx(FilterBeanOp op)
	{
		this.opPoLineNoTx = op;
	}

	public FilterBeanOp getOpPoLineNoTx()
	{
		return this.opPoLineNoTx;
	}

	public void addPoLineNoTx(String in)
	{
		colPoLineNoTx.add(in);
	}

	public void addPoLineNoTx(Collection in)
	{
		colPoLineNoTx.addAll(in);
	}

	public Collection getPoLineNoTxParams()
	{
		return colPoLineNoTx;
	}

	/**
	 * ModelYearTx and ModelYearKeyTx are separate columns, each with its own operator and list.
	 * Setting one leaves the other at its own operator.
	 */
	public void setOpModelYearTx(FilterBeanOp op)
	{
		this.opModelYearTx = op;
	}

	public FilterBeanOp getOpModelYearTx()
	{
		return this.opModelYearTx;
	}

	public void addModelYearTx(String in)
	{
		colModelYearTx.add(in);
	}

	public void addModelYearTx(Collection in)
	{
		colModelYearTx.addAll(in);
	}

	public Collection getModelYearTxParams()
	{
		return colModelYearTx;
	}

	public void setOpShipDeliveryCd(FilterBeanOp op)
	{
		this.opShipDeliveryCd = op;
	}

	public FilterBeanOp getOpShipDeliveryCd()
	{
		return this.opShipDeliveryCd;
	}

	public void addShipDeliveryCd(String in)
	{
		colShipDeliveryCd.add(in);
	}

	public void addShipDeliveryCd(Collection in)
	{
		colShipDeliveryCd.addAll(in);
	}

	public Collection getShipDeliveryCdParams()
	{
		return colShipDeliveryCd;
	}

	public void setOpTestOrProduction(FilterBeanOp op)
	{
		this.opTestOrProduction = op;
	}

	public FilterBeanOp getOpTestOrProduction()
	{
		return this.opTestOrProduction;
	}

	public void addTestOrProduction(String in)
	{
		colTestOrProduction.add(in);
	}

	public void addTestOrProduction(Collection in)
	{
		colTestOrProduction.addAll(in);
	}

	public Collection getTestOrProductionParams()
	{
		return colTestOrProduction;
	}

	/**
	 * TestYn and TestOrProduction are filtered separately: a Boolean list here, a String list
	 * there. Nothing keeps the two consistent with each other.
	 */
	public void setOpTestYn(FilterBeanOp op)
	{
		this.opTestYn = op;
	}

	public FilterBeanOp getOpTestYn()
	{
		return this.opTestYn;
	}

	/**
	 * Both Boolean.TRUE and Boolean.FALSE may be added, and the list then holds both as separate
	 * entries.
	 */
	public void addTestYn(Boolean in)
	{
		colTestYn.add(in);
	}

	public void addTestYn(Collection in)
	{
		colTestYn.addAll(in);
	}

	public Collection getTestYnParams()
	{
		return colTestYn;
	}

	public void setOpRlRequirementId(FilterBeanOp op)
	{
		this.opRlRequirementId = op;
	}

	public FilterBeanOp getOpRlRequirementId()
	{
		return this.opRlRequirementId;
	}

	public void addRlRequirementId(Long in)
	{
		colRlRequirementId.add(in);
	}

	public void addRlRequirementId(Collection in)
	{
		colRlRequirementId.addAll(in);
	}

	public Collection getRlRequirementIdParams()
	{
		return colRlRequirementId;
	}

	public void setOpRlRequirementTypeId(FilterBeanOp op)
	{
		this.opRlRequirementTypeId = op;
	}

	public FilterBeanOp getOpRlRequirementTypeId()
	{
		return this.opRlRequirementTypeId;
	}

	public void addRlRequirementTypeId(Long in)
	{
		colRlRequirementTypeId.add(in);
	}

	public void addRlRequirementTypeId(Collection in)
	{
		colRlRequirementTypeId.addAll(in);
	}

	public Collection getRlRequirementTypeIdParams()
	{
		return colRlRequirementTypeId;
	}

	public void setOpRlRequirementFrequencyId(FilterBeanOp op)
	{
		this.opRlRequirementFrequencyId = op;
	}

	public FilterBeanOp getOpRlRequirementFrequencyId()
	{
		return this.opRlRequirementFrequencyId;
	}

	public void addRlRequirementFrequencyId(Long in)
	{
		colRlRequirementFrequencyId.add(in);
	}

	public void addRlRequirementFrequencyId(Collection in)
	{
		colRlRequirementFrequencyId.addAll(in);
	}

	public Collection getRlRequirementFrequencyIdParams()
	{
		return colRlRequirementFrequencyId;
	}

	public void setOpOpenQty(FilterBeanOp op)
	{
		this.opOpenQty = op;
	}

	public FilterBeanOp getOpOpenQty()
	{
		return this.opOpenQty;
	}

	/**
	 * Quantities are kept as boxed Double objects with no rounding. An int literal does not
	 * widen-and-box to Double, so addOpenQty(5) matches neither overload and does not compile;
	 * callers pass 5.0 or Double.valueOf(5).
	 */
	public void addOpenQty(Double in)
	{
		colOpenQty.add(in);
	}

	public void addOpenQty(Collection in)
	{
		colOpenQty.addAll(in);
	}

	public Collection getOpenQtyParams()
	{
		return colOpenQty;
	}

	public void setOpReqStartDate(FilterBeanOp op)
	{
		this.opReqStartDate = op;
	}

	public FilterBeanOp getOpReqStartDate()
	{
		return this.opReqStartDate;
	}

	/**
	 * Stores the reference to the EzDate passed in. If that object can change after the call, the
	 * change shows through this list.
	 */
	public void addReqStartDate(EzDate in)
	{
		colReqStartDate.add(in);
	}

	public void addReqStartDate(Collection in)
	{
		colReqStartDate.addAll(in);
	}

	public Collection getReqStartDateParams()
	{
		return colReqStartDate;
	}

	/**
	 * The start and end dates have independent operators and lists. Nothing here checks that a
	 * start date falls on or before an end date.
	 */
	public void setOpReqEndDate(FilterBeanOp op)
	{
		this.opReqEndDate = op;
	}

	public FilterBeanOp getOpReqEndDate()
	{
		return this.opReqEndDate;
	}

	public void addReqEndDate(EzDate in)
	{
		colReqEndDate.add(in);
	}

	public void addReqEndDate(Collection in)
	{
		colReqEndDate.addAll(in);
	}

	public Collection getReqEndDateParams()
	{
		return colReqEndDate;
	}

	public void setOpRequiredQty(FilterBeanOp op)
	{
		this.opRequiredQty = op;
	}

	public FilterBeanOp getOpRequiredQty()
	{
		return this.opRequiredQty;
	}

	public void addRequiredQty(Double in)
	{
		colRequiredQty.add(in);
	}

	/**
	 * Bulk elements are appended after any values added singly, so everything ends up in one list
	 * in call order. Adding 1.0 and then the collection [2.0, 3.0] gives [1.0, 2.0, 3.0].
	 */
	public void addRequiredQty(Collection in)
	{
		colRequiredQty.addAll(in);
	}

	public Collection getRequiredQtyParams()
	{
		return colRequiredQty;
	}

	public void setOpPullSignalTx(FilterBeanOp op)
	{
		this.opPullSignalTx = op;
	}

	public FilterBeanOp getOpPullSignalTx()
	{
		return this.opPullSignalTx;
	}

	public void addPullSignalTx(String in)
	{
		colPullSignalTx.add(in);
	}

	public void addPullSignalTx(Collection in)
	{
		colPullSignalTx.addAll(in);
	}

	public Collection getPullSignalTxParams()
	{
		return colPullSignalTx;
	}

	public void setOpAcceptedYn(FilterBeanOp op)
	{
		this.opAcceptedYn = op;
	}

	public FilterBeanOp getOpAcceptedYn()
	{
		return this.opAcceptedYn;
	}

	/**
	 * A null Boolean is stored like any other element, so this list can hold three distinct
	 * entries: TRUE, FALSE and null.
	 */
	public void addAcceptedYn(Boolean in)
	{
		colAcceptedYn.add(in);
	}

	public void addAcceptedYn(Collection in)
	{
		colAcceptedYn.addAll(in);
	}

	public Collection getAcceptedYnParams()
	{
		return colAcceptedYn;
	}

	public void setOpPtBuyerPartMstrId(FilterBeanOp op)
	{
		this.opPtBuyerPartMstrId = op;
	}

	public FilterBeanOp getOpPtBuyerPartMstrId()
	{
		return this.opPtBuyerPartMstrId;
	}

	public void addPtBuyerPartMstrId(Long in)
	{
		colPtBuyerPartMstrId.add(in);
	}

	public void addPtBuyerPartMstrId(Collection in)
	{
		colPtBuyerPartMstrId.addAll(in);
	}

	public Collection getPtBuyerPartMstrIdParams()
	{
		return colPtBuyerPartMstrId;
	}

	public void setOpPtSupplierPartMstrId(FilterBeanOp op)
	{
		this.opPtSupplierPartMstrId = op;
	}

	public FilterBeanOp getOpPtSupplierPartMstrId()
	{
		return this.opPtSupplierPartMstrId;
	}

	public void addPtSupplierPartMstrId(Long in)
	{
		colPtSupplierPartMstrId.add(in);
	}

	public void addPtSupplierPartMstrId(Collection in)
	{
		colPtSupplierPartMstrId.addAll(in);
	}

	public Collection getPtSupplierPartMstrIdParams()
	{
		return colPtSupplierPartMstrId;
	}

	public void setOpEzShipToId(FilterBeanOp op)
	{
		this.opEzShipToId = op;
	}

	public FilterBeanOp getOpEzShipToId()
	{
		return this.opEzShipToId;
	}

	public void addEzShipToId(Long in)
	{
		colEzShipToId.add(in);
	}

	public void addEzShipToId(Collection in)
	{
		colEzShipToId.addAll(in);
	}

	public Collection getEzShipToIdParams()
	{
		return colEzShipToId;
	}

	public void setOpEzShipFromId(FilterBeanOp op)
	{
		this.opEzShipFromId = op;
	}

	public FilterBeanOp getOpEzShipFromId()
	{
		return this.opEzShipFromId;
	}

	public void addEzShipFromId(Long in)
	{
		colEzShipFromId.add(in);
	}

	public void addEzShipFromId(Collection in)
	{
		colEzShipFromId.addAll(in);
	}

	public Collection getEzShipFromIdParams()
	{
		return colEzShipFromId;
	}

	public void setOpEzFacilityId(FilterBeanOp op)
	{
		this.opEzFacilityId = op;
	}

	public FilterBeanOp getOpEzFacilityId()
	{
		return this.opEzFacilityId;
	}

	public void addEzFacilityId(Long in)
	{
		colEzFacilityId.add(in);
	}

	public void addEzFacilityId(Collection in)
	{
		colEzFacilityId.addAll(in);
	}

	public Collection getEzFacilityIdParams()
	{
		return colEzFacilityId;
	}

	public void setOpEzBuyerSupplierId(FilterBeanOp op)
	{
		this.opEzBuyerSupplierId = op;
	}

	public FilterBeanOp getOpEzBuyerSupplierId()
	{
		return this.opEzBuyerSupplierId;
	}

	/**
	 * This id has its own list, apart from EzBuyerId and EzSupplierId. A value added here appears
	 * in neither of those lists.
	 */
	public void addEzBuyerSupplierId(Long in)
	{
		colEzBuyerSupplierId.add(in);
	}

	public void addEzBuyerSupplierId(Collection in)
	{
		colEzBuyerSupplierId.addAll(in);
	}

	public Collection getEzBuyerSupplierIdParams()
	{
		return colEzBuyerSupplierId;
	}

	public void setOpEzSupplierId(FilterBeanOp op)
	{
		this.opEzSupplierId = op;
	}

	public FilterBeanOp getOpEzSupplierId()
	{
		return this.opEzSupplierId;
	}

	public void addEzSupplierId(Long in)
	{
		colEzSupplierId.add(in);
	}

	public void addEzSupplierId(Collection in)
	{
		colEzSupplierId.addAll(in);
	}

	public Collection getEzSupplierIdParams()
	{
		return colEzSupplierId;
	}

	public void setOpEzBuyerId(FilterBeanOp op)
	{
		this.opEzBuyerId = op;
	}

	public FilterBeanOp getOpEzBuyerId()
	{
		return this.opEzBuyerId;
	}

	public void addEzBuyerId(Long in)
	{
		colEzBuyerId.add(in);
	}

	public void addEzBuyerId(Collection in)
	{
		colEzBuyerId.addAll(in);
	}

	public Collection getEzBuyerIdParams()
	{
		return colEzBuyerId;
	}

	public void setOpOrderMeasureTypeCd(FilterBeanOp op)
	{
		this.opOrderMeasureTypeCd = op;
	}

	public FilterBeanOp getOpOrderMeasureTypeCd()
	{
		return this.opOrderMeasureTypeCd;
	}

	/**
	 * The code text here and EzOrderMeasureTypeId are separate filters. A value added here stays a
	 * String and is never converted to, or checked against, the id list.
	 */
	public void addOrderMeasureTypeCd(String in)
	{
		colOrderMeasureTypeCd.add(in);
	}

	public void addOrderMeasureTypeCd(Collection in)
	{
		colOrderMeasureTypeCd.addAll(in);
	}

	public Collection getOrderMeasureTypeCdParams()
	{
		return colOrderMeasureTypeCd;
	}

	public void setOpUnitOfMeasureTx(FilterBeanOp op)
	{
		this.opUnitOfMeasureTx = op;
	}

	public FilterBeanOp getOpUnitOfMeasureTx()
	{
		return this.opUnitOfMeasureTx;
	}

	public void addUnitOfMeasureTx(String in)
	{
		colUnitOfMeasureTx.add(in);
	}

	public void addUnitOfMeasureTx(Collection in)
	{
		colUnitOfMeasureTx.addAll(in);
	}

	public Collection getUnitOfMeasureTxParams()
	{
		return colUnitOfMeasureTx;
	}

	public void setOpEzOrderMeasureTypeId(FilterBeanOp op)
	{
		this.opEzOrderMeasureTypeId = op;
	}

	public FilterBeanOp getOpEzOrderMeasureTypeId()
	{
		return this.opEzOrderMeasureTypeId;
	}

	public void addEzOrderMeasureTypeId(Long in)
	{
		colEzOrderMeasureTypeId.add(in);
	}

	public void addEzOrderMeasureTypeId(Collection in)
	{
		colEzOrderMeasureTypeId.addAll(in);
	}

	public Collection getEzOrderMeasureTypeIdParams()
	{
		return colEzOrderMeasureTypeId;
	}

	public void setOpSmiPartYn(FilterBeanOp op)
	{
		this.opSmiPartYn = op;
	}

	public FilterBeanOp getOpSmiPartYn()
	{
		return this.opSmiPartYn;
	}

	public void addSmiPartYn(Boolean in)
	{
		colSmiPartYn.add(in);
	}

	public void addSmiPartYn(Collection in)
	{
		colSmiPartYn.addAll(in);
	}

	/**
	 * Returns the live Boolean list, so a caller's changes to it take effect in this filter at
	 * once.
	 */
	public Collection getSmiPartYnParams()
	{
		return colSmiPartYn;
	}

	public void setOpTotalFulfillmentQty(FilterBeanOp op)
	{
		this.opTotalFulfillmentQty = op;
	}

	public FilterBeanOp getOpTotalFulfillmentQty()
	{
		return this.opTotalFulfillmentQty;
	}

	public void addTotalFulfillmentQty(Double in)
	{
		colTotalFulfillmentQty.add(in);
	}

	public void addTotalFulfillmentQty(Collection in)
	{
		colTotalFulfillmentQty.addAll(in);
	}

	/**
	 * Like the other Params getters, this hands back the stored list itself, so callers should not
	 * clear it unless they mean to drop this column's values.
	 */
	public Collection getTotalFulfillmentQtyParams()
	{
		return colTotalFulfillmentQty;
	}

	/**
	 * Resets the operators and value lists to their just-built state: each operator back to
	 * IS_EQUAL and each list emptied. The single values held by the parent, which toString reads,
	 * are left as they are, so a reused filter still carries them.
	 */
	public void resetOps()
	{
		// The lists are cleared in place rather than replaced, so a collection obtained earlier
		// from getRlDemandIdParams is emptied as well.
		opRlDemandId = FilterBeanOp.IS_EQUAL;
		colRlDemandId.clear();
		opModelYearKeyTx = FilterBeanOp.IS_EQUAL;
		colModelYearKeyTx.clear();
		opPoNoKeyTx = FilterBeanOp.IS_EQUAL;
		colPoNoKeyTx.clear();
		opEngLevelKeyTx = FilterBeanOp.IS_EQUAL;
		colEngLevelKeyTx.clear();
		opRlScheduleId = FilterBeanOp.IS_EQUAL;
		colRlScheduleId.clear();
		opGwDocumentTypeId = FilterBeanOp.IS_EQUAL;
		colGwDocumentTypeId.clear();
		opReleaseNoTx = FilterBeanOp.IS_EQUAL;
		colReleaseNoTx.clear();
		opEngLevelTx = FilterBeanOp.IS_EQUAL;
		colEngLevelTx.clear();
		opPoNoTx = FilterBeanOp.IS_EQUAL;
		colPoNoTx.clear();
		opPoLineNoTx = FilterBeanOp.IS_EQUAL;
		colPoLineNoTx.clear();
		opModelYearTx = FilterBeanOp.IS_EQUAL;
		colModelYearTx.clear();
		opShipDeliveryCd = FilterBeanOp.IS_EQUAL;
		colShipDeliveryCd.clear();
		opTestOrProduction = FilterBeanOp.IS_EQUAL;
		colTestOrProduction.clear();
		opTestYn = FilterBeanOp.IS_EQUAL;
		colTestYn.clear();
		opRlRequirementId = FilterBeanOp.IS_EQUAL;
		colRlRequirementId.clear();
		opRlRequirementTypeId = FilterBeanOp.IS_EQUAL;
		colRlRequirementTypeId.clear();
		opRlRequirementFrequencyId = FilterBeanOp.IS_EQUAL;
		colRlRequirementFrequencyId.clear();
		opOpenQty = FilterBeanOp.IS_EQUAL;
		colOpenQty.clear();
		opReqStartDate = FilterBeanOp.IS_EQUAL;
		colReqStartDate.clear();
		opReqEndDate = FilterBeanOp.IS_EQUAL;
		colReqEndDate.clear();
		opRequiredQty = FilterBeanOp.IS_EQUAL;
		colRequiredQty.clear();
		opPullSignalTx = FilterBeanOp.IS_EQUAL;
		colPullSignalTx.clear();
		opAcceptedYn = FilterBeanOp.IS_EQUAL;
		colAcceptedYn.clear();
		opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;
		colPtBuyerPartMstrId.clear();
		opPtSupplierPartMstrId = FilterBeanOp.IS_EQUAL;
		colPtSupplierPartMstrId.clear();
		opEzShipToId = FilterBeanOp.IS_EQUAL;
		colEzShipToId.clear();
		opEzShipFromId = FilterBeanOp.IS_EQUAL;
		colEzShipFromId.clear();
		opEzFacilityId = FilterBeanOp.IS_EQUAL;
		colEzFacilityId.clear();
		opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
		colEzBuyerSupplierId.clear();
		opEzSupplierId = FilterBeanOp.IS_EQUAL;
		colEzSupplierId.clear();
		opEzBuyerId = FilterBeanOp.IS_EQUAL;
		colEzBuyerId.clear();
		opOrderMeasureTypeCd = FilterBeanOp.IS_EQUAL;
		colOrderMeasureTypeCd.clear();
		opUnitOfMeasureTx = FilterBeanOp.IS_EQUAL;
		colUnitOfMeasureTx.clear();
		opEzOrderMeasureTypeId = FilterBeanOp.IS_EQUAL;
		colEzOrderMeasureTypeId.clear();
		opSmiPartYn = FilterBeanOp.IS_EQUAL;
		colSmiPartYn.clear();
		// The last pair matches the last column declared. A column added to this class needs its
		// own operator-and-clear pair here, or its settings survive a reset.
		opTotalFulfillmentQty = FilterBeanOp.IS_EQUAL;
		colTotalFulfillmentQty.clear();
	}

	/**
	 * Builds a one-line description from the inherited single values and their operators. The
	 * value lists are not included, so two filters that differ only in added values print the
	 * same.
	 */
	public String toString()
	{
		// StringBuffer appends the text "null" for a null argument, so a column printed only
		// because of IS_NULL or IS_NOT_NULL still produces a bracketed entry.
		StringBuffer sb = new StringBuffer("RlBuyerSupplierDemandView filter:");
 		// Each column follows the same test. It prints when the inherited value is non-null,
 		// whatever the operator, or when the operator is IS_NULL or IS_NOT_NULL even though the
 		// value is null. A null value with the default IS_EQUAL is skipped, because the
 		// short-circuit never needs the value.
 		if((RlDemandId != null) || opRlDemandId.equals(FilterBeanOp.IS_NULL) ||
				opRlDemandId.equals(FilterBeanOp.IS_NOT_NULL))
 		{
			// Each entry has the shape "Name=[value];op=[opName], ", with the value taken from the
			// parent's getter and the operator's text from getOpName.
			sb.append("RlDemandId=[").append(getRlDemandId())
			.append("];op=[").append(opRlDemandId.getOpName()).append("], "); 
		} 
 		if((ModelYearKeyTx != null) || opModelYearKeyTx.equals(FilterBeanOp.IS_NULL) ||
				opModelYearKeyTx.equals(FilterBeanOp.IS_NOT_NULL))
 		{
			sb.append("ModelYearKeyTx=[").append(getModelYearKeyTx())
			.append("];op=[").append(opModelYearKeyTx.getOpName()).append("], "); 
		} 
 		if((PoNoKeyTx != null) || opPoNoKeyTx.equals(FilterBeanOp.IS_NULL) ||
				opPoNoKeyTx.equals(FilterBeanOp.IS_NOT_NULL))
 		{
			sb.append("PoNoKeyTx=[").append(getPoNoKeyTx())
			.append("];op=[").append(opPoNoKeyTx.getOpName()).append("], "); 
		} 
 		if((EngLevelKeyTx != null) || opEngLevelKeyTx.equals(FilterBeanOp.IS_NULL) ||
				opEngLevelKeyTx.equals(FilterBeanOp.IS_NOT_NULL))
 		{
			sb.append("EngLevelKeyTx=[").append(getEngLevelKeyTx())
			.append("];op=[").append(opEngLevelKeyTx.getOpName()).append("], "); 
		} 
 		if((RlScheduleId != null) || opRlScheduleId.equals(FilterBeanOp.IS_NULL) ||
				opRlScheduleId.equals(FilterBeanOp.IS_NOT_NULL))
 		{
			sb.append("RlScheduleId=[").append(getRlScheduleId())
			.append("];op=[").append(opRlScheduleId.getOpName()).append("], "); 
		} 
 		if((GwDocumentTypeId != null) || opGwDocumentTypeId.equals(FilterBeanOp.IS_NULL) ||
				opGwDocumentTypeId.equals(FilterBeanOp.IS_NOT_NULL))
 		{
			sb.append("GwDocumentTypeId=[").append(getGwDocumentTypeId())
			.append("];op=[").append(opGwDocumentTypeId.getOpName()).append("], "); 
		} 
 		if((ReleaseNoTx != null) || opReleaseNoTx.equals(FilterBeanOp.IS_NULL) ||
				opReleaseNoTx.equals(FilterBeanOp.IS_NOT_NULL))
 		{
			sb.append("ReleaseNoTx=[").append(getReleaseNoTx())
			.append("];op=[").append(opReleaseNoTx.getOpName()).append("], "); 
		} 
 		if((EngLevelTx != null) || opEngLevelTx.equals(FilterBeanOp.IS_NULL) ||
				opEngLevelTx.equals(FilterBeanOp.IS_NOT_NULL))
 		{
			sb.append("EngLevelTx=[").append(getEngLevelTx())
			.append("];op=[").append(opEngLevelTx.getOpName()).append("], "); 
		} 
 		if((PoNoTx != null) || opPoNoTx.equals(FilterBeanOp.IS_NULL) ||
				opPoNoTx.equals(FilterBeanOp.IS_NOT_NULL))
 		{
			sb.append("PoNoTx=[").append(getPoNoTx())
			.append("];op=[").append(opPoNoTx.getOpName()).append("], "); 
		} 
 		if((PoLineNoTx != null) || opPoLineNoTx.equals(FilterBeanOp.IS_NULL) ||
				opPoLineNoTx.equals(FilterBeanOp.IS_NOT_NULL))
 		{
			sb.append("PoLineNoTx=[").append(getPoLineNoTx())
			.append("];op=[").append(opPoLineNoTx.getOpName()).append("], "); 
		} 
 		if((ModelYearTx != null) || opModelYearTx.equals(FilterBeanOp.IS_NULL) ||
				opModelYearTx.equals(FilterBeanOp.IS_NOT_NULL))
 		{
			sb.append("ModelYearTx=[").append(getModelYearTx())
			.append("];op=[").append(opModelYearTx.getOpName()).append("], "); 
		} 
 		if((ShipDeliveryCd != null) || opShipDeliveryCd.equals(FilterBeanOp.IS_NULL) ||
				opShipDeliveryCd.equals(FilterBeanOp.IS_NOT_NULL))
 		{
			sb.append("ShipDeliveryCd=[").append(getShipDeliveryCd())
			.append("];op=[").append(opShipDeliveryCd.getOpName()).append("], "); 
		} 
 		if((TestOrProduction != null) || opTestOrProduction.equals(FilterBeanOp.IS_NULL) ||
				opTestOrProduction.equals(FilterBeanOp.IS_NOT_NULL))
 		{
			sb.append("TestOrProduction=[").append(getTestOrProduction())
			.append("];op=[").append(opTestOrProduction.getOpName()).append("], "); 
		} 
 		// TestYn is a Boolean in the parent, and this test reads the field itself. A FALSE value
 		// is non-null and therefore prints even with the default operator.
 		if((TestYn != null) || opTestYn.equals(FilterBeanOp.IS_NULL) ||
				opTestYn.equals(FilterBeanOp.IS_NOT_NULL))
 		{
			sb.append("TestYn=[").append(getTestYn())
			.append("];op=[").append(opTestYn.getOpName()).append("], "); 
		} 
 		if((RlRequirementId != null) || opRlRequirementId.equals(FilterBeanOp.IS_NULL) ||
				opRlRequirementId.equals(FilterBeanOp.IS_NOT_NULL))
 		{
			sb.append("RlRequirementId=[").append(getRlRequirementId())
			.append("];op=[").append(opRlRequirementId.getOpName()).append("], "); 
		} 
 		if((RlRequirementTypeId != null) || opRlRequirementTypeId.equals(FilterBeanOp.IS_NULL) ||
				opRlRequirementTypeId.equals(FilterBeanOp.IS_NOT_NULL))
 		{
			sb.append("RlRequirementTypeId=[").append(getRlRequirementTypeId())
			.append("];op=[").append(opRlRequirementTypeId.getOpName()).append("], "); 
		} 
 		if((RlRequirementFrequencyId != null) || opRlRequirementFrequencyId.equals(FilterBeanOp.IS_NULL) ||
				opRlRequirementFrequencyId.equals(FilterBeanOp.IS_NOT_NULL))
 		{
			sb.append("RlRequirementFrequencyId=[").append(getRlRequirementFrequencyId())
			.append("];op=[").append(opRlRequirementFrequencyId.getOpName()).append("], "); 
		} 
 		if((OpenQty != null) || opOpenQty.equals(FilterBeanOp.IS_NULL) ||
				opOpenQty.equals(FilterBeanOp.IS_NOT_NULL))
 		{
			sb.append("OpenQty=[").append(getOpenQty())
			.append("];op=[").append(opOpenQty.getOpName()).append("], "); 
		} 
 		// Each date column is printed through its parent getter, so the text shown is whatever
 		// that getter's result renders as through append.
 		if((ReqStartDate != null) || opReqStartDate.equals(FilterBeanOp.IS_NULL) ||
				opReqStartDate.equals(FilterBeanOp.IS_NOT_NULL))
 		{
			sb.append("ReqStartDate=[").append(getReqStartDate())
			.append("];op=[").append(opReqStartDate.getOpName()).append("], "); 
		} 
 		if((ReqEndDate != null) || opReqEndDate.equals(FilterBeanOp.IS_NULL) ||
				opReqEndDate.equals(FilterBeanOp.IS_NOT_NULL))
 		{
			sb.append("ReqEndDate=[").append(getReqEndDate())
			.append("];op=[").append(opReqEndDate.getOpName()).append("], "); 
		} 
 		if((RequiredQty != null) || opRequiredQty.equals(FilterBeanOp.IS_NULL) ||
				opRequiredQty.equals(FilterBeanOp.IS_NOT_NULL))
 		{
			sb.append("RequiredQty=[").append(getRequiredQty())
			.append("];op=[").append(opRequiredQty.getOpName()).append("], "); 
		} 
 		if((PullSignalTx != null) || opPullSignalTx.equals(FilterBeanOp.IS_NULL) ||
				opPullSignalTx.equals(FilterBeanOp.IS_NOT_NULL))
 		{
			sb.append("PullSignalTx=[").append(getPullSignalTx())
			.append("];op=[").append(opPullSignalTx.getOpName()).append("], "); 
		} 
 		if((AcceptedYn != null) || opAcceptedYn.equals(FilterBeanOp.IS_NULL) ||
				opAcceptedYn.equals(FilterBeanOp.IS_NOT_NULL))
 		{
			sb.append("AcceptedYn=[").append(getAcceptedYn())
			.append("];op=[").append(opAcceptedYn.getOpName()).append("], "); 
		} 
 		if((PtBuyerPartMstrId != null) || opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NULL) ||
				opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NOT_NULL))
 		{
			sb.append("PtBuyerPartMstrId=[").append(getPtBuyerPartMstrId())
			.append("];op=[").append(opPtBuyerPartMstrId.getOpName()).append("], "); 
		} 
 		if((PtSupplierPartMstrId != null) || opPtSupplierPartMstrId.equals(FilterBeanOp.IS_NULL) ||
				opPtSupplierPartMstrId.equals(FilterBeanOp.IS_NOT_NULL))
 		{
			sb.append("PtSupplierPartMstrId=[").append(getPtSupplierPartMstrId())
			.append("];op=[").append(opPtSupplierPartMstrId.getOpName()).append("], "); 
		} 
 		if((EzShipToId != null) || opEzShipToId.equals(FilterBeanOp.IS_NULL) ||
				opEzShipToId.equals(FilterBeanOp.IS_NOT_NULL))
 		{
			sb.append("EzShipToId=[").append(getEzShipToId())
			.append("];op=[").append(opEzShipToId.getOpName()).append("], "); 
		} 
 		if((EzShipFromId != null) || opEzShipFromId.equals(FilterBeanOp.IS_NULL) ||
				opEzShipFromId.equals(FilterBeanOp.IS_NOT_NULL))
 		{
			sb.append("EzShipFromId=[").append(getEzShipFromId())
			.append("];op=[").append(opEzShipFromId.getOpName()).append("], "); 
		} 
 		if((EzFacilityId != null) || opEzFacilityId.equals(FilterBeanOp.IS_NULL) ||
				opEzFacilityId.equals(FilterBeanOp.IS_NOT_NULL))
 		{
			sb.append("EzFacilityId=[").append(getEzFacilityId())
			.append("];op=[").append(opEzFacilityId.getOpName()).append("], "); 
		} 
 		if((EzBuyerSupplierId != null) || opEzBuyerSupplierId.equals(FilterBeanOp.IS_NULL) ||
				opEzBuyerSupplierId.equals(FilterBeanOp.IS_NOT_NULL))
 		{
			sb.append("EzBuyerSupplierId=[").append(getEzBuyerSupplierId())
			.append("];op=[").append(opEzBuyerSupplierId.getOpName()).append("], "); 
		} 
 		if((EzSupplierId != null) || opEzSupplierId.equals(FilterBeanOp.IS_NULL) ||
				opEzSupplierId.equals(FilterBeanOp.IS_NOT_NULL))
 		{
			sb.append("EzSupplierId=[").append(getEzSupplierId())
			.append("];op=[").append(opEzSupplierId.getOpName()).append("], "); 
		} 
 		if((EzBuyerId != null) || opEzBuyerId.equals(FilterBeanOp.IS_NULL) ||
				opEzBuyerId.equals(FilterBeanOp.IS_NOT_NULL))
 		{
			sb.append("EzBuyerId=[").append(getEzBuyerId())
			.append("];op=[").append(opEzBuyerId.getOpName()).append("], "); 
		} 
 		if((OrderMeasureTypeCd != null) || opOrderMeasureTypeCd.equals(FilterBeanOp.IS_NULL) ||
				opOrderMeasureTypeCd.equals(FilterBeanOp.IS_NOT_NULL))
 		{
			sb.append("OrderMeasureTypeCd=[").append(getOrderMeasureTypeCd())
			.append("];op=[").append(opOrderMeasureTypeCd.getOpName()).append("], "); 
		} 
 		if((UnitOfMeasureTx != null) || opUnitOfMeasureTx.equals(FilterBeanOp.IS_NULL) ||
				opUnitOfMeasureTx.equals(FilterBeanOp.IS_NOT_NULL))
 		{
			sb.append("UnitOfMeasureTx=[").append(getUnitOfMeasureTx())
			.append("];op=[").append(opUnitOfMeasureTx.getOpName()).append("], "); 
		} 
 		if((EzOrderMeasureTypeId != null) || opEzOrderMeasureTypeId.equals(FilterBeanOp.IS_NULL) ||
				opEzOrderMeasureTypeId.equals(FilterBeanOp.IS_NOT_NULL))
 		{
			sb.append("EzOrderMeasureTypeId=[").append(getEzOrderMeasureTypeId())
			.append("];op=[").append(opEzOrderMeasureTypeId.getOpName()).append("], "); 
		} 
 		if((SmiPartYn != null) || opSmiPartYn.equals(FilterBeanOp.IS_NULL) ||
				opSmiPartYn.equals(FilterBeanOp.IS_NOT_NULL))
 		{
			sb.append("SmiPartYn=[").append(getSmiPartYn())
			.append("];op=[").append(opSmiPartYn.getOpName()).append("], "); 
		} 
 		if((TotalFulfillmentQty != null) || opTotalFulfillmentQty.equals(FilterBeanOp.IS_NULL) ||
				opTotalFulfillmentQty.equals(FilterBeanOp.IS_NOT_NULL))
 		{
			sb.append("TotalFulfillmentQty=[").append(getTotalFulfillmentQty())
			.append("];op=[").append(opTotalFulfillmentQty.getOpName()).append("], "); 
		} 
		// The period goes after the last entry's trailing ", ", so the output ends in ", ." when
		// any column printed. When none did, the result is just "RlBuyerSupplierDemandView
		// filter:.".
		sb.append('.');
		return sb.toString();
	}

	/**
	 * Delegates to the parent, which compares every field by reflection, so the operators and
	 * value lists of this class take part in equality too.
	 */
	public boolean equals(Object obj)
	{
		return super.equals(obj);
	}

	/**
	 * Matches equals: the parent hashes every field by reflection, the operators and value lists
	 * of this class included.
	 */
	public int hashCode()
	{
		return super.hashCode();
	}
}
