/*
 * Holds search criteria for EmcNetChangeView data: for each of 24 columns it keeps a comparison
 * operator, which defaults to FilterBeanOp.IS_EQUAL, and a list of candidate values, next to the
 * single values inherited from EmcNetChangeViewBean. Callers set an operator with a setOp method,
 * append values with an add method (one typed value or a whole collection), and read both back
 * through getOp and the get...Params methods. resetOps puts every operator back to IS_EQUAL and
 * empties every list in place, so one instance can be reused for a new search. toString describes
 * the filter from the inherited single values and the operators, not from the lists.
 */
package com.zalvoto.supplyWeb.dao.emc;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Extends the plain view bean, so each column has both an inherited single value (read by toString
 * through getters such as getRlScheduleNetChangeId) and, declared here, an operator plus a value
 * list; the two are stored apart and nothing in this class copies one into the other.
 */
public class EmcNetChangeViewFilterBean extends EmcNetChangeViewBean  {

	/**
	 * op=FilterBeanOp.IS_EQUAL
	 */
	protected FilterBeanOp opRlScheduleNetChangeId = FilterBeanOp.IS_EQUAL;
	
	/**
	 * op=FilterBeanOp.IS_EQUAL
	 */
	protected FilterBeanOp opRlRequirementTypeId = FilterBeanOp.IS_EQUAL;
	
	/**
	 * op=FilterBeanOp.IS_EQUAL
	 */
	protected FilterBeanOp opRlRequirementFrequencyId = FilterBeanOp.IS_EQUAL;
	
	/**
	 * op=FilterBeanOp.IS_EQUAL
	 */
	protected FilterBeanOp opRlScheduleId = FilterBeanOp.IS_EQUAL;
	
	/**
	 * op=FilterBeanOp.IS_EQUAL
	 */
	protected FilterBeanOp opRequiredTs = FilterBeanOp.IS_EQUAL;
	
	/**
	 * op=FilterBeanOp.IS_EQUAL
	 */
	protected FilterBeanOp opCurrentCumQty = FilterBeanOp.IS_EQUAL;
	
	/**
	 * op=FilterBeanOp.IS_EQUAL
	 */
	protected FilterBeanOp opCurrentNetQty = FilterBeanOp.IS_EQUAL;
	
	/**
	 * op=FilterBeanOp.IS_EQUAL
	 */
	protected FilterBeanOp opPreviousCumQty = FilterBeanOp.IS_EQUAL;
	
	/**
	 * op=FilterBeanOp.IS_EQUAL
	 */
	protected FilterBeanOp opPreviousNetQty = FilterBeanOp.IS_EQUAL;
	
	/**
	 * op=FilterBeanOp.IS_EQUAL
	 */
	protected FilterBeanOp opChangeQty = FilterBeanOp.IS_EQUAL;
	
	/**
	 * op=FilterBeanOp.IS_EQUAL
	 */
	protected FilterBeanOp opChangePct = FilterBeanOp.IS_EQUAL;
	
	/**
	 * op=FilterBeanOp.IS_EQUAL
	 */
	protected FilterBeanOp opAbsoluteChangePct = FilterBeanOp.IS_EQUAL;
	
	/**
	 * op=FilterBeanOp.IS_EQUAL
	 */
	protected FilterBeanOp opRlDemandId = FilterBeanOp.IS_EQUAL;
	
	/**
	 * op=FilterBeanOp.IS_EQUAL
	 */
	protected FilterBeanOp opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;
	
	/**
	 * op=FilterBeanOp.IS_EQUAL
	 */
	protected FilterBeanOp opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
	
	/**
	 * op=FilterBeanOp.IS_EQUAL
	 */
	protected FilterBeanOp opEzFacilityId = FilterBeanOp.IS_EQUAL;
	
	/**
	 * op=FilterBeanOp.IS_EQUAL
	 */
	protected FilterBeanOp opEzShipToId = FilterBeanOp.IS_EQUAL;
	
	/**
	 * op=FilterBeanOp.IS_EQUAL
	 */
	protected FilterBeanOp opEzShipFromId = FilterBeanOp.IS_EQUAL;
	
	/**
	 * op=FilterBeanOp.IS_EQUAL
	 */
	protected FilterBeanOp opEzBuyerId = FilterBeanOp.IS_EQUAL;
	
	/**
	 * op=FilterBeanOp.IS_EQUAL
	 */
	protected FilterBeanOp opEzSupplierId = FilterBeanOp.IS_EQUAL;
	
	/**
	 * op=FilterBeanOp.IS_EQUAL
	 */
	protected FilterBeanOp opPartDescrTx = FilterBeanOp.IS_EQUAL;
	
	/**
	 * op=FilterBeanOp.IS_EQUAL
	 */
	protected FilterBeanOp opBuyerPartNoTx = FilterBeanOp.IS_EQUAL;
	
	/**
	 * op=FilterBeanOp.IS_EQUAL
	 */
	protected FilterBeanOp opRequirementFrequencySn = FilterBeanOp.IS_EQUAL;
	
	/**
	 * op=FilterBeanOp.IS_EQUAL
	 */
	protected FilterBeanOp opRequirementTypeSn = FilterBeanOp.IS_EQUAL;
	
	/**
	 * Each list starts empty and is created once per instance; resetOps clears it rather than
	 * replacing it, so a reference handed out by a get...Params method stays tied to this filter.
	 * The lists are raw ArrayLists, so they keep insertion order, keep duplicates and accept null
	 * elements.
	 */
	protected Collection colRlScheduleNetChangeId = new ArrayList();
	protected Collection colRlRequirementTypeId = new ArrayList();
	protected Collection colRlRequirementFrequencyId = new ArrayList();
	protected Collection colRlScheduleId = new ArrayList();
	/**
	 * Values for RequiredTs are EzDate objects when added one at a time through
	 * addRequiredTs(EzDate).
	 */
	protected Collection colRequiredTs = new ArrayList();
	/**
	 * This list and the six after it, through colAbsoluteChangePct, take Double values from their
	 * single-value add methods; the Collection overloads can put elements of any type in.
	 */
	protected Collection colCurrentCumQty = new ArrayList();
	protected Collection colCurrentNetQty = new ArrayList();
	protected Collection colPreviousCumQty = new ArrayList();
	protected Collection colPreviousNetQty = new ArrayList();
	protected Collection colChangeQty = new ArrayList();
	protected Collection colChangePct = new ArrayList();
	protected Collection colAbsoluteChangePct = new ArrayList();
	/**
	 * From here through colEzSupplierId the single-value add methods take Long ids, like the four
	 * id lists at the top.
	 */
	protected Collection colRlDemandId = new ArrayList();
	protected Collection colPtBuyerPartMstrId = new ArrayList();
	protected Collection colEzBuyerSupplierId = new ArrayList();
	protected Collection colEzFacilityId = new ArrayList();
	protected Collection colEzShipToId = new ArrayList();
	protected Collection colEzShipFromId = new ArrayList();
	protected Collection colEzBuyerId = new ArrayList();
	protected Collection colEzSupplierId = new ArrayList();
	/**
	 * The last four lists take String values from their single-value add methods.
	 */
	protected Collection colPartDescrTx = new ArrayList();
	protected Collection colBuyerPartNoTx = new ArrayList();
	protected Collection colRequirementFrequencySn = new ArrayList();
	protected Collection colRequirementTypeSn = new ArrayList();

	/**
	 * Stores the operator as given, with no check; passing null makes toString throw
	 * NullPointerException whenever the inherited RlScheduleNetChangeId is null, because toString
	 * then calls equals on this operator.
	 */
	public void setOpRlScheduleNetChangeId(FilterBeanOp op) 
	{
		this.opRlScheduleNetChangeId=op;
	}
	
	/**
	 * Returns IS_EQUAL until setOpRlScheduleNetChangeId or resetOps changes it.
	 */
	public FilterBeanOp getOpRlScheduleNetChangeId() 
	{
		return this.opRlScheduleNetChangeId;
	}
	
	/**
	 * Appends one value; calling it twice with 5 leaves [5, 5] in the list, since no duplicate
	 * check is made, and a null argument is stored as a null element.
	 */
	public void addRlScheduleNetChangeId(Long in) 
	{
		this.colRlScheduleNetChangeId.add(in);
	}

	/**
	 * Appends every element of the argument in its iteration order; a null argument makes
	 * ArrayList.addAll throw NullPointerException, and because the collection is raw its elements
	 * are not checked to be Long.
	 */
	public void addRlScheduleNetChangeId(Collection in) 
	{
		this.colRlScheduleNetChangeId.addAll(in);
	}
	
	/**
	 * Returns the filter's own list, not a copy, so adding to or clearing the result changes this
	 * filter, and a later resetOps empties a list the caller still holds.
	 */
	public Collection getRlScheduleNetChangeIdParams() 
	{
		return this.colRlScheduleNetChangeId;
	}
	public void setOpRlRequirementTypeId(FilterBeanOp op) 
	{
		this.opRlRequirementTypeId=op;
	}
	
	public FilterBeanOp getOpRlRequirementTypeId() 
	{
		return this.opRlRequirementTypeId;
	}
	
	/**
	 * Appends to colRlRequirementTypeId only; the inherited RlRequirementTypeId value that
	 * toString prints is left unchanged.
	 */
	public void addRlRequirementTypeId(Long in) 
	{
		this.colRlRequirementTypeId.add(in);
	}

	public void addRlRequirementTypeId(Collection in) 
	{
		this.colRlRequirementTypeId.addAll(in);
	}
	
	public Collection getRlRequirementTypeIdParams() 
	{
		return this.colRlRequirementTypeId;
	}
	/**
	 * Like every operator setter here, this replaces only the operator; values already added to
	 * colRlRequirementFrequencyId stay in place.
	 */
	public void setOpRlRequirementFrequencyId(FilterBeanOp op) 
	{
		this.opRlRequirementFrequencyId=op;
	}
	
	public FilterBeanOp getOpRlRequirementFrequencyId() 
	{
		return this.opRlRequirementFrequencyId;
	}
	
	public void addRlRequirementFrequencyId(Long in) 
	{
		this.colRlRequirementFrequencyId.add(in);
	}

	public void addRlRequirementFrequencyId(Collection in) 
	{
		this.colRlRequirementFrequencyId.addAll(in);
	}
	
	/**
	 * Live list, as with the other get...Params methods: changes made through it show up in this
	 * filter.
	 */
	public Collection getRlRequirementFrequencyIdParams() 
	{
		return this.colRlRequirementFrequencyId;
	}
	public void setOpRlScheduleId(FilterBeanOp op) 
	{
		this.opRlScheduleId=op;
	}
	
	public FilterBeanOp getOpRlScheduleId() 
	{
		return this.opRlScheduleId;
	}
	
	/**
	 * Single Long form for RlScheduleId; the bulk form below accepts any collection, so both paths
	 * feed one list.
	 */
	public void addRlScheduleId(Long in) 
	{
		this.colRlScheduleId.add(in);
	}

	public void addRlScheduleId(Collection in) 
	{
		this.colRlScheduleId.addAll(in);
	}
	
	public Collection getRlScheduleIdParams() 
	{
		return this.colRlScheduleId;
	}
	/**
	 * RequiredTs has the same operator default, IS_EQUAL, as the numeric columns; the operator is
	 * held apart from the EzDate values.
	 */
	public void setOpRequiredTs(FilterBeanOp op) 
	{
		this.opRequiredTs=op;
	}
	
	public FilterBeanOp getOpRequiredTs() 
	{
		return this.opRequiredTs;
	}
	
	/**
	 * The only single-value add method taking EzDate; the object is stored as the same reference
	 * by ArrayList.add, not copied.
	 */
	public void addRequiredTs(EzDate in) 
	{
		this.colRequiredTs.add(in);
	}

	/**
	 * Bulk form for RequiredTs; nothing checks that the elements are EzDate, so a caller can mix
	 * types in this list.
	 */
	public void addRequiredTs(Collection in) 
	{
		this.colRequiredTs.addAll(in);
	}
	
	public Collection getRequiredTsParams() 
	{
		return this.colRequiredTs;
	}
	public void setOpCurrentCumQty(FilterBeanOp op) 
	{
		this.opCurrentCumQty=op;
	}
	
	public FilterBeanOp getOpCurrentCumQty() 
	{
		return this.opCurrentCumQty;
	}
	
	/**
	 * Takes a Double; a primitive argument is autoboxed, so addCurrentCumQty(2.5) stores Double
	 * 2.5 as one element.
	 */
	public void addCurrentCumQty(Double in) 
	{
		this.colCurrentCumQty.add(in);
	}

	public void addCurrentCumQty(Collection in) 
	{
		this.colCurrentCumQty.addAll(in);
	}
	
	public Collection getCurrentCumQtyParams() 
	{
		return this.colCurrentCumQty;
	}
	public void setOpCurrentNetQty(FilterBeanOp op) 
	{
		this.opCurrentNetQty=op;
	}
	
	public FilterBeanOp getOpCurrentNetQty() 
	{
		return this.opCurrentNetQty;
	}
	
	/**
	 * Each quantity column has its own list, so adding here leaves colCurrentCumQty and the
	 * previous-quantity lists unchanged.
	 */
	public void addCurrentNetQty(Double in) 
	{
		this.colCurrentNetQty.add(in);
	}

	public void addCurrentNetQty(Collection in) 
	{
		this.colCurrentNetQty.addAll(in);
	}
	
	public Collection getCurrentNetQtyParams() 
	{
		return this.colCurrentNetQty;
	}
	public void setOpPreviousCumQty(FilterBeanOp op) 
	{
		this.opPreviousCumQty=op;
	}
	
	public FilterBeanOp getOpPreviousCumQty() 
	{
		return this.opPreviousCumQty;
	}
	
	public void addPreviousCumQty(Double in) 
	{
		this.colPreviousCumQty.add(in);
	}

	public void addPreviousCumQty(Collection in) 
	{
		this.colPreviousCumQty.addAll(in);
	}
	
	public Collection getPreviousCumQtyParams() 
	{
		return this.colPreviousCumQty;
	}
	/**
	 * Setting an operator for PreviousNetQty does not touch PreviousCumQty, which keeps its own
	 * operator.
	 */
	public void setOpPreviousNetQty(FilterBeanOp op) 
	{
		this.opPreviousNetQty=op;
	}
	
	public FilterBeanOp getOpPreviousNetQty() 
	{
		return this.opPreviousNetQty;
	}
	
	public void addPreviousNetQty(Double in) 
	{
		this.colPreviousNetQty.add(in);
	}

	public void addPreviousNetQty(Collection in) 
	{
		this.colPreviousNetQty.addAll(in);
	}
	
	public Collection getPreviousNetQtyParams() 
	{
		return this.colPreviousNetQty;
	}
	public void setOpChangeQty(FilterBeanOp op) 
	{
		this.opChangeQty=op;
	}
	
	public FilterBeanOp getOpChangeQty() 
	{
		return this.opChangeQty;
	}
	
	public void addChangeQty(Double in) 
	{
		this.colChangeQty.add(in);
	}

	public void addChangeQty(Collection in) 
	{
		this.colChangeQty.addAll(in);
	}
	
	public Collection getChangeQtyParams() 
	{
		return this.colChangeQty;
	}
	/**
	 * ChangePct and AbsoluteChangePct each keep their own operator and list; setting one leaves
	 * the other at its current operator.
	 */
	public void setOpChangePct(FilterBeanOp op) 
	{
		this.opChangePct=op;
	}
	
	public FilterBeanOp getOpChangePct() 
	{
		return this.opChangePct;
	}
	
	public void addChangePct(Double in) 
	{
		this.colChangePct.add(in);
	}

	public void addChangePct(Collection in) 
	{
		this.colChangePct.addAll(in);
	}
	
	public Collection getChangePctParams() 
	{
		return this.colChangePct;
	}
	public void setOpAbsoluteChangePct(FilterBeanOp op) 
	{
		this.opAbsoluteChangePct=op;
	}
	
	public FilterBeanOp getOpAbsoluteChangePct() 
	{
		return this.opAbsoluteChangePct;
	}
	
	public void addAbsoluteChangePct(Double in) 
	{
		this.colAbsoluteChangePct.add(in);
	}

	public void addAbsoluteChangePct(Collection in) 
	{
		this.colAbsoluteChangePct.addAll(in);
	}
	
	public Collection getAbsoluteChangePctParams() 
	{
		return this.colAbsoluteChangePct;
	}
	public void setOpRlDemandId(FilterBeanOp op) 
	{
		this.opRlDemandId=op;
	}
	
	public FilterBeanOp getOpRlDemandId() 
	{
		return this.opRlDemandId;
	}
	
	/**
	 * Long ids such as RlDemandId use the same two add overloads; addRlDemandId(7L) appends one
	 * element, while passing a two-element list appends two.
	 */
	public void addRlDemandId(Long in) 
	{
		this.colRlDemandId.add(in);
	}

	public void addRlDemandId(Collection in) 
	{
		this.colRlDemandId.addAll(in);
	}
	
	public Collection getRlDemandIdParams() 
	{
		return this.colRlDemandId;
	}
	public void setOpPtBuyerPartMstrId(FilterBeanOp op) 
	{
		this.opPtBuyerPartMstrId=op;
	}
	
	public FilterBeanOp getOpPtBuyerPartMstrId() 
	{
		return this.opPtBuyerPartMstrId;
	}
	
	/**
	 * Appends to the list and never to the inherited PtBuyerPartMstrId, so the value toString
	 * prints does not reflect calls here.
	 */
	public void addPtBuyerPartMstrId(Long in) 
	{
		this.colPtBuyerPartMstrId.add(in);
	}

	public void addPtBuyerPartMstrId(Collection in) 
	{
		this.colPtBuyerPartMstrId.addAll(in);
	}
	
	public Collection getPtBuyerPartMstrIdParams() 
	{
		return this.colPtBuyerPartMstrId;
	}
	public void setOpEzBuyerSupplierId(FilterBeanOp op) 
	{
		this.opEzBuyerSupplierId=op;
	}
	
	public FilterBeanOp getOpEzBuyerSupplierId() 
	{
		return this.opEzBuyerSupplierId;
	}
	
	public void addEzBuyerSupplierId(Long in) 
	{
		this.colEzBuyerSupplierId.add(in);
	}

	public void addEzBuyerSupplierId(Collection in) 
	{
		this.colEzBuyerSupplierId.addAll(in);
	}
	
	public Collection getEzBuyerSupplierIdParams() 
	{
		return this.colEzBuyerSupplierId;
	}
	public void setOpEzFacilityId(FilterBeanOp op) 
	{
		this.opEzFacilityId=op;
	}
	
	public FilterBeanOp getOpEzFacilityId() 
	{
		return this.opEzFacilityId;
	}
	
	/**
	 * Repeated calls accumulate; three calls with 1, 2, 3 leave [1, 2, 3] in colEzFacilityId in
	 * that order.
	 */
	public void addEzFacilityId(Long in) 
	{
		this.colEzFacilityId.add(in);
	}

	public void addEzFacilityId(Collection in) 
	{
		this.colEzFacilityId.addAll(in);
	}
	
	public Collection getEzFacilityIdParams() 
	{
		return this.colEzFacilityId;
	}
	public void setOpEzShipToId(FilterBeanOp op) 
	{
		this.opEzShipToId=op;
	}
	
	public FilterBeanOp getOpEzShipToId() 
	{
		return this.opEzShipToId;
	}
	
	/**
	 * Ship-to and ship-from ids are kept in separate lists, each with its own operator.
	 */
	public void addEzShipToId(Long in) 
	{
		this.colEzShipToId.add(in);
	}

	public void addEzShipToId(Collection in) 
	{
		this.colEzShipToId.addAll(in);
	}
	
	public Collection getEzShipToIdParams() 
	{
		return this.colEzShipToId;
	}
	public void setOpEzShipFromId(FilterBeanOp op) 
	{
		this.opEzShipFromId=op;
	}
	
	public FilterBeanOp getOpEzShipFromId() 
	{
		return this.opEzShipFromId;
	}
	
	public void addEzShipFromId(Long in) 
	{
		this.colEzShipFromId.add(in);
	}

	public void addEzShipFromId(Collection in) 
	{
		this.colEzShipFromId.addAll(in);
	}
	
	public Collection getEzShipFromIdParams() 
	{
		return this.colEzShipFromId;
	}
	/**
	 * Buyer and supplier ids each have a list of their own, apart from colEzBuyerSupplierId.
	 */
	public void setOpEzBuyerId(FilterBeanOp op) 
	{
		this.opEzBuyerId=op;
	}
	
	public FilterBeanOp getOpEzBuyerId() 
	{
		return this.opEzBuyerId;
	}
	
	public void addEzBuyerId(Long in) 
	{
		this.colEzBuyerId.add(in);
	}

	public void addEzBuyerId(Collection in) 
	{
		this.colEzBuyerId.addAll(in);
	}
	
	public Collection getEzBuyerIdParams() 
	{
		return this.colEzBuyerId;
	}
	public void setOpEzSupplierId(FilterBeanOp op) 
	{
		this.opEzSupplierId=op;
	}
	
	public FilterBeanOp getOpEzSupplierId() 
	{
		return this.opEzSupplierId;
	}
	
	public void addEzSupplierId(Long in) 
	{
		this.colEzSupplierId.add(in);
	}

	public void addEzSupplierId(Collection in) 
	{
		this.colEzSupplierId.addAll(in);
	}
	
	public Collection getEzSupplierIdParams() 
	{
		return this.colEzSupplierId;
	}
	/**
	 * Text columns take Strings; the value is stored as passed, with no trimming or case change
	 * here.
	 */
	public void setOpPartDescrTx(FilterBeanOp op) 
	{
		this.opPartDescrTx=op;
	}
	
	public FilterBeanOp getOpPartDescrTx() 
	{
		return this.opPartDescrTx;
	}
	
	public void addPartDescrTx(String in) 
	{
		this.colPartDescrTx.add(in);
	}

	public void addPartDescrTx(Collection in) 
	{
		this.colPartDescrTx.addAll(in);
	}
	
	public Collection getPartDescrTxParams() 
	{
		return this.colPartDescrTx;
	}
	public void setOpBuyerPartNoTx(FilterBeanOp op) 
	{
		this.opBuyerPartNoTx=op;
	}
	
	public FilterBeanOp getOpBuyerPartNoTx() 
	{
		return this.opBuyerPartNoTx;
	}
	
	/**
	 * A null String argument is appended as a null element, as ArrayList allows.
	 */
	public void addBuyerPartNoTx(String in) 
	{
		this.colBuyerPartNoTx.add(in);
	}

	public void addBuyerPartNoTx(Collection in) 
	{
		this.colBuyerPartNoTx.addAll(in);
	}
	
	public Collection getBuyerPartNoTxParams() 
	{
		return this.colBuyerPartNoTx;
	}
	public void setOpRequirementFrequencySn(FilterBeanOp op) 
	{
		this.opRequirementFrequencySn=op;
	}
	
	public FilterBeanOp getOpRequirementFrequencySn() 
	{
		return this.opRequirementFrequencySn;
	}
	
	public void addRequirementFrequencySn(String in) 
	{
		this.colRequirementFrequencySn.add(in);
	}

	/**
	 * Bulk add for RequirementFrequencySn, which also appends to the existing list rather than
	 * replacing it; calling resetOps first starts from an empty list, but it empties every
	 * column's list.
	 */
	public void addRequirementFrequencySn(Collection in) 
	{
		this.colRequirementFrequencySn.addAll(in);
	}
	
	public Collection getRequirementFrequencySnParams() 
	{
		return this.colRequirementFrequencySn;
	}
	public void setOpRequirementTypeSn(FilterBeanOp op) 
	{
		this.opRequirementTypeSn=op;
	}
	
	public FilterBeanOp getOpRequirementTypeSn() 
	{
		return this.opRequirementTypeSn;
	}
	
	/**
	 * Last of the single-value add methods; like the others it returns nothing and cannot fail
	 * except through the list itself.
	 */
	public void addRequirementTypeSn(String in) 
	{
		this.colRequirementTypeSn.add(in);
	}

	public void addRequirementTypeSn(Collection in) 
	{
		this.colRequirementTypeSn.addAll(in);
	}
	
	/**
	 * The last of the 24 list getters; like the rest it hands out the live list.
	 */
	public Collection getRequirementTypeSnParams() 
	{
		return this.colRequirementTypeSn;
	}
	/**
	 * Puts every operator back to IS_EQUAL and empties every value list, matching a new instance
	 * for those fields; the inherited single values, such as the ones toString prints, are not
	 * cleared, so a filter reused after resetOps may still print them.
	 */
	public void resetOps()
{
		this.opRlScheduleNetChangeId=FilterBeanOp.IS_EQUAL;
		// clear empties the existing list in place, so a caller holding the list from
		// getRlScheduleNetChangeIdParams sees it become empty too.
		this.colRlScheduleNetChangeId.clear();
		this.opRlRequirementTypeId=FilterBeanOp.IS_EQUAL;
		this.colRlRequirementTypeId.clear();
		this.opRlRequirementFrequencyId=FilterBeanOp.IS_EQUAL;
		this.colRlRequirementFrequencyId.clear();
		this.opRlScheduleId=FilterBeanOp.IS_EQUAL;
		this.colRlScheduleId.clear();
		this.opRequiredTs=FilterBeanOp.IS_EQUAL;
		this.colRequiredTs.clear();
		this.opCurrentCumQty=FilterBeanOp.IS_EQUAL;
		this.colCurrentCumQty.clear();
		this.opCurrentNetQty=FilterBeanOp.IS_EQUAL;
		this.colCurrentNetQty.clear();
		this.opPreviousCumQty=FilterBeanOp.IS_EQUAL;
		this.colPreviousCumQty.clear();
		this.opPreviousNetQty=FilterBeanOp.IS_EQUAL;
		this.colPreviousNetQty.clear();
		this.opChangeQty=FilterBeanOp.IS_EQUAL;
		this.colChangeQty.clear();
		this.opChangePct=FilterBeanOp.IS_EQUAL;
		this.colChangePct.clear();
		this.opAbsoluteChangePct=FilterBeanOp.IS_EQUAL;
		this.colAbsoluteChangePct.clear();
		this.opRlDemandId=FilterBeanOp.IS_EQUAL;
		this.colRlDemandId.clear();
		this.opPtBuyerPartMstrId=FilterBeanOp.IS_EQUAL;
		this.colPtBuyerPartMstrId.clear();
		this.opEzBuyerSupplierId=FilterBeanOp.IS_EQUAL;
		this.colEzBuyerSupplierId.clear();
		this.opEzFacilityId=FilterBeanOp.IS_EQUAL;
		this.colEzFacilityId.clear();
		this.opEzShipToId=FilterBeanOp.IS_EQUAL;
		this.colEzShipToId.clear();
		this.opEzShipFromId=FilterBeanOp.IS_EQUAL;
		this.colEzShipFromId.clear();
		this.opEzBuyerId=FilterBeanOp.IS_EQUAL;
		this.colEzBuyerId.clear();
		this.opEzSupplierId=FilterBeanOp.IS_EQUAL;
		this.colEzSupplierId.clear();
		this.opPartDescrTx=FilterBeanOp.IS_EQUAL;
		this.colPartDescrTx.clear();
		this.opBuyerPartNoTx=FilterBeanOp.IS_EQUAL;
		this.colBuyerPartNoTx.clear();
		this.opRequirementFrequencySn=FilterBeanOp.IS_EQUAL;
		this.colRequirementFrequencySn.clear();
		this.opRequirementTypeSn=FilterBeanOp.IS_EQUAL;
		// The last pair; a new column needs its operator and list reset here as well, or they keep
		// old values across reuse.
		this.colRequirementTypeSn.clear();
}
	/**
	 * Builds a one-line description with one entry for each column whose inherited value is
	 * non-null or whose operator is IS_NULL or IS_NOT_NULL, in declaration order. Example:
	 * RlScheduleNetChangeId = 5 with the default operator and nothing else set gives
	 * "EmcNetChangeView filter:RlScheduleNetChangeId=[5];op=[" plus IS_EQUAL.getOpName() plus "],
	 * ." at the end.
	 */
	public String toString()
	{
		// The prefix has no trailing space, so the first entry follows the colon directly.
		StringBuffer sb=new StringBuffer("EmcNetChangeView filter:");
		
		// IS_NULL and IS_NOT_NULL entries are shown even when the value is null, since those
		// operators need no value; the entry then prints the getter's result, which StringBuffer
		// writes as null if it is null.
		if(RlScheduleNetChangeId!=null  || this.opRlScheduleNetChangeId.equals(FilterBeanOp.IS_NULL) || this.opRlScheduleNetChangeId.equals(FilterBeanOp.IS_NOT_NULL)){
		sb.append("RlScheduleNetChangeId=[");
		// Prints the inherited single value through its getter; the values gathered in
		// colRlScheduleNetChangeId are not part of the output.
		sb.append(this.getRlScheduleNetChangeId());
		sb.append("];op=[");
		sb.append(this.opRlScheduleNetChangeId.getOpName());
		sb.append("], ");
		}
		if(RlRequirementTypeId!=null  || this.opRlRequirementTypeId.equals(FilterBeanOp.IS_NULL) || this.opRlRequirementTypeId.equals(FilterBeanOp.IS_NOT_NULL)){
		sb.append("RlRequirementTypeId=[");
		sb.append(this.getRlRequirementTypeId());
		sb.append("];op=[");
		sb.append(this.opRlRequirementTypeId.getOpName());
		sb.append("], ");
		}
		if(RlRequirementFrequencyId!=null  || this.opRlRequirementFrequencyId.equals(FilterBeanOp.IS_NULL) || this.opRlRequirementFrequencyId.equals(FilterBeanOp.IS_NOT_NULL)){
		sb.append("RlRequirementFrequencyId=[");
		sb.append(this.getRlRequirementFrequencyId());
		sb.append("];op=[");
		sb.append(this.opRlRequirementFrequencyId.getOpName());
		sb.append("], ");
		}
		if(RlScheduleId!=null  || this.opRlScheduleId.equals(FilterBeanOp.IS_NULL) || this.opRlScheduleId.equals(FilterBeanOp.IS_NOT_NULL)){
		sb.append("RlScheduleId=[");
		sb.append(this.getRlScheduleId());
		sb.append("];op=[");
		sb.append(this.opRlScheduleId.getOpName());
		sb.append("], ");
		}
		// The RequiredTs entry appends the getter result to the buffer, so its text comes from the
		// returned object's own string form.
		if(RequiredTs!=null  || this.opRequiredTs.equals(FilterBeanOp.IS_NULL) || this.opRequiredTs.equals(FilterBeanOp.IS_NOT_NULL)){
		sb.append("RequiredTs=[");
		sb.append(this.getRequiredTs());
		sb.append("];op=[");
		sb.append(this.opRequiredTs.getOpName());
		sb.append("], ");
		}
		// Numeric entries use the same test on a reference field, so a value of zero is non-null
		// and still produces an entry.
		if(CurrentCumQty!=null  || this.opCurrentCumQty.equals(FilterBeanOp.IS_NULL) || this.opCurrentCumQty.equals(FilterBeanOp.IS_NOT_NULL)){
		sb.append("CurrentCumQty=[");
		sb.append(this.getCurrentCumQty());
		sb.append("];op=[");
		sb.append(this.opCurrentCumQty.getOpName());
		sb.append("], ");
		}
		if(CurrentNetQty!=null  || this.opCurrentNetQty.equals(FilterBeanOp.IS_NULL) || this.opCurrentNetQty.equals(FilterBeanOp.IS_NOT_NULL)){
		sb.append("CurrentNetQty=[");
		sb.append(this.getCurrentNetQty());
		sb.append("];op=[");
		sb.append(this.opCurrentNetQty.getOpName());
		sb.append("], ");
		}
		if(PreviousCumQty!=null  || this.opPreviousCumQty.equals(FilterBeanOp.IS_NULL) || this.opPreviousCumQty.equals(FilterBeanOp.IS_NOT_NULL)){
		sb.append("PreviousCumQty=[");
		sb.append(this.getPreviousCumQty());
		sb.append("];op=[");
		sb.append(this.opPreviousCumQty.getOpName());
		sb.append("], ");
		}
		if(PreviousNetQty!=null  || this.opPreviousNetQty.equals(FilterBeanOp.IS_NULL) || this.opPreviousNetQty.equals(FilterBeanOp.IS_NOT_NULL)){
		sb.append("PreviousNetQty=[");
		sb.append(this.getPreviousNetQty());
		sb.append("];op=[");
		sb.append(this.opPreviousNetQty.getOpName());
		sb.append("], ");
		}
		if(ChangeQty!=null  || this.opChangeQty.equals(FilterBeanOp.IS_NULL) || this.opChangeQty.equals(FilterBeanOp.IS_NOT_NULL)){
		sb.append("ChangeQty=[");
		sb.append(this.getChangeQty());
		sb.append("];op=[");
		sb.append(this.opChangeQty.getOpName());
		sb.append("], ");
		}
		if(ChangePct!=null  || this.opChangePct.equals(FilterBeanOp.IS_NULL) || this.opChangePct.equals(FilterBeanOp.IS_NOT_NULL)){
		sb.append("ChangePct=[");
		sb.append(this.getChangePct());
		sb.append("];op=[");
		sb.append(this.opChangePct.getOpName());
		sb.append("], ");
		}
		if(AbsoluteChangePct!=null  || this.opAbsoluteChangePct.equals(FilterBeanOp.IS_NULL) || this.opAbsoluteChangePct.equals(FilterBeanOp.IS_NOT_NULL)){
		sb.append("AbsoluteChangePct=[");
		sb.append(this.getAbsoluteChangePct());
		sb.append("];op=[");
		sb.append(this.opAbsoluteChangePct.getOpName());
		sb.append("], ");
		}
		if(RlDemandId!=null  || this.opRlDemandId.equals(FilterBeanOp.IS_NULL) || this.opRlDemandId.equals(FilterBeanOp.IS_NOT_NULL)){
		sb.append("RlDemandId=[");
		sb.append(this.getRlDemandId());
		sb.append("];op=[");
		sb.append(this.opRlDemandId.getOpName());
		sb.append("], ");
		}
		if(PtBuyerPartMstrId!=null  || this.opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NULL) || this.opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NOT_NULL)){
		sb.append("PtBuyerPartMstrId=[");
		sb.append(this.getPtBuyerPartMstrId());
		sb.append("];op=[");
		sb.append(this.opPtBuyerPartMstrId.getOpName());
		sb.append("], ");
		}
		if(EzBuyerSupplierId!=null  || this.opEzBuyerSupplierId.equals(FilterBeanOp.IS_NULL) || this.opEzBuyerSupplierId.equals(FilterBeanOp.IS_NOT_NULL)){
		sb.append("EzBuyerSupplierId=[");
		sb.append(this.getEzBuyerSupplierId());
		sb.append("];op=[");
		sb.append(this.opEzBuyerSupplierId.getOpName());
		sb.append("], ");
		}
		if(EzFacilityId!=null  || this.opEzFacilityId.equals(FilterBeanOp.IS_NULL) || this.opEzFacilityId.equals(FilterBeanOp.IS_NOT_NULL)){
		sb.append("EzFacilityId=[");
		sb.append(this.getEzFacilityId());
		sb.append("];op=[");
		sb.append(this.opEzFacilityId.getOpName());
		sb.append("], ");
		}
		if(EzShipToId!=null  || this.opEzShipToId.equals(FilterBeanOp.IS_NULL) || this.opEzShipToId.equals(FilterBeanOp.IS_NOT_NULL)){
		sb.append("EzShipToId=[");
		sb.append(this.getEzShipToId());
		sb.append("];op=[");
		sb.append(this.opEzShipToId.getOpName());
		sb.append("], ");
		}
		if(EzShipFromId!=null  || this.opEzShipFromId.equals(FilterBeanOp.IS_NULL) || this.opEzShipFromId.equals(FilterBeanOp.IS_NOT_NULL)){
		sb.append("EzShipFromId=[");
		sb.append(this.getEzShipFromId());
		sb.append("];op=[");
		sb.append(this.opEzShipFromId.getOpName());
		sb.append("], ");
		}
		if(EzBuyerId!=null  || this.opEzBuyerId.equals(FilterBeanOp.IS_NULL) || this.opEzBuyerId.equals(FilterBeanOp.IS_NOT_NULL)){
		sb.append("EzBuyerId=[");
		sb.append(this.getEzBuyerId());
		sb.append("];op=[");
		sb.append(this.opEzBuyerId.getOpName());
		sb.append("], ");
		}
		if(EzSupplierId!=null  || this.opEzSupplierId.equals(FilterBeanOp.IS_NULL) || this.opEzSupplierId.equals(FilterBeanOp.IS_NOT_NULL)){
		sb.append("EzSupplierId=[");
		sb.append(this.getEzSupplierId());
		sb.append("];op=[");
		sb.append(this.opEzSupplierId.getOpName());
		sb.append("], ");
		}
		// Text entries use the same null test, so any non-null value produces an entry whatever
		// its length.
		if(PartDescrTx!=null  || this.opPartDescrTx.equals(FilterBeanOp.IS_NULL) || this.opPartDescrTx.equals(FilterBeanOp.IS_NOT_NULL)){
		sb.append("PartDescrTx=[");
		sb.append(this.getPartDescrTx());
		sb.append("];op=[");
		sb.append(this.opPartDescrTx.getOpName());
		sb.append("], ");
		}
		if(BuyerPartNoTx!=null  || this.opBuyerPartNoTx.equals(FilterBeanOp.IS_NULL) || this.opBuyerPartNoTx.equals(FilterBeanOp.IS_NOT_NULL)){
		sb.append("BuyerPartNoTx=[");
		sb.append(this.getBuyerPartNoTx());
		sb.append("];op=[");
		sb.append(this.opBuyerPartNoTx.getOpName());
		sb.append("], ");
		}
		if(RequirementFrequencySn!=null  || this.opRequirementFrequencySn.equals(FilterBeanOp.IS_NULL) || this.opRequirementFrequencySn.equals(FilterBeanOp.IS_NOT_NULL)){
		sb.append("RequirementFrequencySn=[");
		sb.append(this.getRequirementFrequencySn());
		sb.append("];op=[");
		sb.append(this.opRequirementFrequencySn.getOpName());
		sb.append("], ");
		}
		if(RequirementTypeSn!=null  || this.opRequirementTypeSn.equals(FilterBeanOp.IS_NULL) || this.opRequirementTypeSn.equals(FilterBeanOp.IS_NOT_NULL)){
		sb.append("RequirementTypeSn=[");
		sb.append(this.getRequirementTypeSn());
		sb.append("];op=[");
		sb.append(this.opRequirementTypeSn.getOpName());
		sb.append("], ");
		}
		// Every entry ends with ", ", so the result ends ", ." when at least one entry was written
		// and is "EmcNetChangeView filter:." when none was.
		sb.append('.');
		return sb.toString();
	}
	
	/**
	 * Delegates to the parent, which compares every field by reflection, so the operators and
	 * value lists of this class take part in equality too.
	 */
	@Override
	public boolean equals(Object obj)
	{
		return super.equals(obj);
	}

	/**
	 * Matches equals: the hash comes from the parent, and filters that are equal have equal
	 * parent fields.
	 */
	@Override
	public int hashCode() 
	{
		return super.hashCode();
	}	
}
