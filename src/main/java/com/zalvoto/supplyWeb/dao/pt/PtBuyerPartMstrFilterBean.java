/*
 * Builds search criteria for the buyer part master record by pairing each of twenty columns with
 * an operator (FilterBeanOp) and a list of parameter values, on top of the single values inherited
 * from PtBuyerPartMstrBean. The constructor starts every operator at IS_EQUAL with an empty
 * ArrayList. Callers then change operators through the setOp methods and add values through the
 * add overloads. Readers get them back through the getOp and get...Params methods. resetOps puts
 * the operators and lists back to that starting state. toString reports only the inherited single
 * values together with their operators, never the collected parameter lists.
 */
package com.zalvoto.supplyWeb.dao.pt;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Each filterable column has two parts here: an op field that names the comparison, and a col
 * field holding the values to compare against. The inherited single-value fields also count for
 * toString, while equals and hashCode go only by the parent bean.
 */
public class PtBuyerPartMstrFilterBean extends PtBuyerPartMstrBean
{

	// ----------------------------------------------------------
	// SECTION: ATTRIBUTES

	protected FilterBeanOp opPtBuyerPartMstrId;
	/**
	 * Operator fields. Each one starts as IS_EQUAL, both in the constructor and in resetOps.
	 * toString calls equals on every one of them without a null check, so each must stay non-null
	 * for toString to work.
	 */
	protected FilterBeanOp opEzBuyerId;
	protected FilterBeanOp opEzOrderMeasureTypeId;
	protected FilterBeanOp opPtCommodityCodeId;
	protected FilterBeanOp opCreateUserId;
	protected FilterBeanOp opCreateTs;
	protected FilterBeanOp opUpdateUserId;
	protected FilterBeanOp opUpdateTs;
	protected FilterBeanOp opProductionYn;
	protected FilterBeanOp opSafetyItemYn;
	protected FilterBeanOp opBuyerPartNoTx;
	protected FilterBeanOp opBarCodePartNoTx;
	protected FilterBeanOp opPartDescrTx;
	protected FilterBeanOp opHazMatTx;
	protected FilterBeanOp opLotControlledYn;
	protected FilterBeanOp opWeightAm;
	protected FilterBeanOp opEzWeightTypeId;
	protected FilterBeanOp opPtBuyerContainerId;
	protected FilterBeanOp opUnitsPerContainer;
	protected FilterBeanOp opOpPartYn;

	/**
	 * Parameter lists are raw Collections, so nothing checks element types. The typed add
	 * overloads limit single values, but the Collection overloads accept anything, for example
	 * Strings into colWeightAm. Duplicates and null elements are kept in the order added.
	 */
	protected Collection colPtBuyerPartMstrId;
	protected Collection colEzBuyerId;
	protected Collection colEzOrderMeasureTypeId;
	protected Collection colPtCommodityCodeId;
	protected Collection colCreateUserId;
	protected Collection colCreateTs;
	protected Collection colUpdateUserId;
	protected Collection colUpdateTs;
	protected Collection colProductionYn;
	protected Collection colSafetyItemYn;
	protected Collection colBuyerPartNoTx;
	protected Collection colBarCodePartNoTx;
	protected Collection colPartDescrTx;
	protected Collection colHazMatTx;
	protected Collection colLotControlledYn;
	protected Collection colWeightAm;
	protected Collection colEzWeightTypeId;
	protected Collection colPtBuyerContainerId;
	protected Collection colUnitsPerContainer;
	protected Collection colOpPartYn;

	// ~ end attributes
	// ----------------------------------------------------------
	// SECTION: CONSTRUCTOR

	public PtBuyerPartMstrFilterBean()
	{
		// The parent constructor runs first and sets the inherited single-value fields that
		// toString later compares against -1L or null.
		super();

		// IS_EQUAL is the default for every column, so a value added without a setOp call is meant
		// to be matched as equal.
		opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;
		opEzBuyerId = FilterBeanOp.IS_EQUAL;
		opEzOrderMeasureTypeId = FilterBeanOp.IS_EQUAL;
		opPtCommodityCodeId = FilterBeanOp.IS_EQUAL;
		opCreateUserId = FilterBeanOp.IS_EQUAL;
		opCreateTs = FilterBeanOp.IS_EQUAL;
		opUpdateUserId = FilterBeanOp.IS_EQUAL;
		opUpdateTs = FilterBeanOp.IS_EQUAL;
		opProductionYn = FilterBeanOp.IS_EQUAL;
		opSafetyItemYn = FilterBeanOp.IS_EQUAL;
		opBuyerPartNoTx = FilterBeanOp.IS_EQUAL;
		opBarCodePartNoTx = FilterBeanOp.IS_EQUAL;
		opPartDescrTx = FilterBeanOp.IS_EQUAL;
		opHazMatTx = FilterBeanOp.IS_EQUAL;
		opLotControlledYn = FilterBeanOp.IS_EQUAL;
		opWeightAm = FilterBeanOp.IS_EQUAL;
		opEzWeightTypeId = FilterBeanOp.IS_EQUAL;
		opPtBuyerContainerId = FilterBeanOp.IS_EQUAL;
		opUnitsPerContainer = FilterBeanOp.IS_EQUAL;
		opOpPartYn = FilterBeanOp.IS_EQUAL;

		// Each filter gets its own lists, so two filter instances never share parameter values.
		// resetOps clears these same list objects instead of replacing them.
		colPtBuyerPartMstrId = new ArrayList();
		colEzBuyerId = new ArrayList();
		colEzOrderMeasureTypeId = new ArrayList();
		colPtCommodityCodeId = new ArrayList();
		colCreateUserId = new ArrayList();
		colCreateTs = new ArrayList();
		colUpdateUserId = new ArrayList();
		colUpdateTs = new ArrayList();
		colProductionYn = new ArrayList();
		colSafetyItemYn = new ArrayList();
		colBuyerPartNoTx = new ArrayList();
		colBarCodePartNoTx = new ArrayList();
		colPartDescrTx = new ArrayList();
		colHazMatTx = new ArrayList();
		colLotControlledYn = new ArrayList();
		colWeightAm = new ArrayList();
		colEzWeightTypeId = new ArrayList();
		colPtBuyerContainerId = new ArrayList();
		colUnitsPerContainer = new ArrayList();
		colOpPartYn = new ArrayList();
	}

	// ~ end constructor
	// ----------------------------------------------------------
	// SECTION: BEAN OPERATIONS


	
	// -----------------------------------------------------------
	// ----------------------
	// ----------------------
	//   PtBuyerPartMstrId
	// ----------------------
	// ----------------------
	
	public void setOpPtBuyerPartMstrId(FilterBeanOp op)
	{
			// The operator is stored as given without any check. A null here makes toString throw
			// a NullPointerException when it calls equals on this field.
			opPtBuyerPartMstrId = op;
			
	}

	/**
	 * Returns the operator currently stored for PtBuyerPartMstrId: IS_EQUAL unless
	 * setOpPtBuyerPartMstrId or resetOps changed it.
	 */
	public FilterBeanOp getOpPtBuyerPartMstrId()
	{
		return opPtBuyerPartMstrId;
	}

	/**
	 * Only this column has a primitive overload. It boxes the long into a Long so the list holds
	 * the same element type as the Long overload adds.
	 */
	public void addPtBuyerPartMstrId(long in)
	{
		colPtBuyerPartMstrId.add(new Long(in));
	}

	public void addPtBuyerPartMstrId(Long in)
	{
		// A null Long is stored as a null element rather than rejected.
		colPtBuyerPartMstrId.add(in);
	}
	
	/**
	 * Appends every element of the given collection after the existing ones; the list is not
	 * replaced. Passing null throws a NullPointerException from ArrayList.addAll.
	 */
	public void addPtBuyerPartMstrId(Collection in)
	{
		colPtBuyerPartMstrId.addAll(in);
	}
	
	/**
	 * Returns the live list, not a copy. Changes a caller makes to it change this filter. A later
	 * resetOps empties the same list the caller still holds.
	 */
	public Collection getPtBuyerPartMstrIdParams()
	{
		return colPtBuyerPartMstrId;
	}
	
	// ----------------------
	
	// -----------------------------------------------------------
	// ----------------------
	// ----------------------
	//   EzBuyerId
	// ----------------------
	// ----------------------
	
	public void setOpEzBuyerId(FilterBeanOp op)
	{
			// Replaces any earlier operator for EzBuyerId. The values already collected in
			// colEzBuyerId stay as they are.
			opEzBuyerId = op;
			
	}

	public FilterBeanOp getOpEzBuyerId()
	{
		return opEzBuyerId;
	}

	public void addEzBuyerId(Long in)
	{
		// Values accumulate across calls. Adding 5 and then 7 leaves [5, 7], so a single-value
		// comparison must be chosen with that in mind.
		colEzBuyerId.add(in);
	}

	
	public void addEzBuyerId(Collection in)
	{
		// The elements are not checked to be Longs, since the parameter is a raw Collection.
		colEzBuyerId.addAll(in);
	}
	
	public Collection getEzBuyerIdParams()
	{
		return colEzBuyerId;
	}
	
	// ----------------------
	
	// -----------------------------------------------------------
	// ----------------------
	// ----------------------
	//   EzOrderMeasureTypeId
	// ----------------------
	// ----------------------
	
	public void setOpEzOrderMeasureTypeId(FilterBeanOp op)
	{
			opEzOrderMeasureTypeId = op;
			
	}

	public FilterBeanOp getOpEzOrderMeasureTypeId()
	{
		return opEzOrderMeasureTypeId;
	}

	public void addEzOrderMeasureTypeId(Long in)
	{
		// Values for EzOrderMeasureTypeId are stored as Long objects, in the order they were
		// added.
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
	
	// ----------------------
	
	// -----------------------------------------------------------
	// ----------------------
	// ----------------------
	//   PtCommodityCodeId
	// ----------------------
	// ----------------------
	
	public void setOpPtCommodityCodeId(FilterBeanOp op)
	{
			opPtCommodityCodeId = op;
			
	}

	public FilterBeanOp getOpPtCommodityCodeId()
	{
		return opPtCommodityCodeId;
	}

	public void addPtCommodityCodeId(Long in)
	{
		// Values for PtCommodityCodeId are stored as Long objects, in the order they were added.
		colPtCommodityCodeId.add(in);
	}

	
	public void addPtCommodityCodeId(Collection in)
	{
		colPtCommodityCodeId.addAll(in);
	}
	
	public Collection getPtCommodityCodeIdParams()
	{
		return colPtCommodityCodeId;
	}
	
	// ----------------------
	
	// -----------------------------------------------------------
	// ----------------------
	// ----------------------
	//   CreateUserId
	// ----------------------
	// ----------------------
	
	public void setOpCreateUserId(FilterBeanOp op)
	{
			opCreateUserId = op;
			
	}

	public FilterBeanOp getOpCreateUserId()
	{
		return opCreateUserId;
	}

	public void addCreateUserId(Long in)
	{
		// Values for CreateUserId are stored as Long objects, in the order they were added.
		colCreateUserId.add(in);
	}

	
	public void addCreateUserId(Collection in)
	{
		colCreateUserId.addAll(in);
	}
	
	public Collection getCreateUserIdParams()
	{
		return colCreateUserId;
	}
	
	// ----------------------
	
	// -----------------------------------------------------------
	// ----------------------
	// ----------------------
	//   CreateTs
	// ----------------------
	// ----------------------
	
	public void setOpCreateTs(FilterBeanOp op)
	{
			// The timestamp columns take the same operator type as every other column. Which
			// comparisons make sense for an EzDate is left to the caller.
			opCreateTs = op;
			
	}

	public FilterBeanOp getOpCreateTs()
	{
		return opCreateTs;
	}

	public void addCreateTs(EzDate in)
	{
		// The EzDate reference is stored as passed. Changes made to that object after this call
		// show up in the list.
		colCreateTs.add(in);
	}

	
	public void addCreateTs(Collection in)
	{
		colCreateTs.addAll(in);
	}
	
	public Collection getCreateTsParams()
	{
		return colCreateTs;
	}
	
	// ----------------------
	
	// -----------------------------------------------------------
	// ----------------------
	// ----------------------
	//   UpdateUserId
	// ----------------------
	// ----------------------
	
	public void setOpUpdateUserId(FilterBeanOp op)
	{
			opUpdateUserId = op;
			
	}

	public FilterBeanOp getOpUpdateUserId()
	{
		return opUpdateUserId;
	}

	public void addUpdateUserId(Long in)
	{
		// Values for UpdateUserId are stored as Long objects, in the order they were added.
		colUpdateUserId.add(in);
	}

	
	public void addUpdateUserId(Collection in)
	{
		colUpdateUserId.addAll(in);
	}
	
	public Collection getUpdateUserIdParams()
	{
		return colUpdateUserId;
	}
	
	// ----------------------
	
	// -----------------------------------------------------------
	// ----------------------
	// ----------------------
	//   UpdateTs
	// ----------------------
	// ----------------------
	
	public void setOpUpdateTs(FilterBeanOp op)
	{
			opUpdateTs = op;
			
	}

	public FilterBeanOp getOpUpdateTs()
	{
		return opUpdateTs;
	}

	public void addUpdateTs(EzDate in)
	{
		// Values for UpdateTs are EzDate references, stored like those for CreateTs.
		colUpdateTs.add(in);
	}

	
	public void addUpdateTs(Collection in)
	{
		colUpdateTs.addAll(in);
	}
	
	public Collection getUpdateTsParams()
	{
		return colUpdateTs;
	}
	
	// ----------------------
	
	// -----------------------------------------------------------
	// ----------------------
	// ----------------------
	//   ProductionYn
	// ----------------------
	// ----------------------
	
	public void setOpProductionYn(FilterBeanOp op)
	{
			opProductionYn = op;
			
	}

	public FilterBeanOp getOpProductionYn()
	{
		return opProductionYn;
	}

	public void addProductionYn(Boolean in)
	{
		// The Yn columns collect Boolean objects. Adding both TRUE and FALSE gives a two-element
		// list, and a null is kept as a third element.
		colProductionYn.add(in);
	}

	
	public void addProductionYn(Collection in)
	{
		colProductionYn.addAll(in);
	}
	
	public Collection getProductionYnParams()
	{
		return colProductionYn;
	}
	
	// ----------------------
	
	// -----------------------------------------------------------
	// ----------------------
	// ----------------------
	//   SafetyItemYn
	// ----------------------
	// ----------------------
	
	public void setOpSafetyItemYn(FilterBeanOp op)
	{
			opSafetyItemYn = op;
			
	}

	public FilterBeanOp getOpSafetyItemYn()
	{
		return opSafetyItemYn;
	}

	public void addSafetyItemYn(Boolean in)
	{
		// Values for SafetyItemYn are Boolean objects, handled the same way as ProductionYn.
		colSafetyItemYn.add(in);
	}

	
	public void addSafetyItemYn(Collection in)
	{
		colSafetyItemYn.addAll(in);
	}
	
	public Collection getSafetyItemYnParams()
	{
		return colSafetyItemYn;
	}
	
	// ----------------------
	
	// -----------------------------------------------------------
	// ----------------------
	// ----------------------
	//   BuyerPartNoTx
	// ----------------------
	// ----------------------
	
	public void setOpBuyerPartNoTx(FilterBeanOp op)
	{
			opBuyerPartNoTx = op;
			
	}

	public FilterBeanOp getOpBuyerPartNoTx()
	{
		return opBuyerPartNoTx;
	}

	public void addBuyerPartNoTx(String in)
	{
		// The text columns store Strings exactly as given. No trimming or case change happens
		// here.
		colBuyerPartNoTx.add(in);
	}

	
	public void addBuyerPartNoTx(Collection in)
	{
		colBuyerPartNoTx.addAll(in);
	}
	
	public Collection getBuyerPartNoTxParams()
	{
		return colBuyerPartNoTx;
	}
	
	// ----------------------
	
	// -----------------------------------------------------------
	// ----------------------
	// ----------------------
	//   BarCodePartNoTx
	// ----------------------
	// ----------------------
	
	public void setOpBarCodePartNoTx(FilterBeanOp op)
	{
			opBarCodePartNoTx = op;
			
	}

	public FilterBeanOp getOpBarCodePartNoTx()
	{
		return opBarCodePartNoTx;
	}

	public void addBarCodePartNoTx(String in)
	{
		// BarCodePartNoTx values are Strings, stored unchanged and in the order added.
		colBarCodePartNoTx.add(in);
	}

	
	public void addBarCodePartNoTx(Collection in)
	{
		colBarCodePartNoTx.addAll(in);
	}
	
	public Collection getBarCodePartNoTxParams()
	{
		return colBarCodePartNoTx;
	}
	
	// ----------------------
	
	// -----------------------------------------------------------
	// ----------------------
	// ----------------------
	//   PartDescrTx
	// ----------------------
	// ----------------------
	
	public void setOpPartDescrTx(FilterBeanOp op)
	{
			opPartDescrTx = op;
			
	}

	public FilterBeanOp getOpPartDescrTx()
	{
		return opPartDescrTx;
	}

	public void addPartDescrTx(String in)
	{
		// PartDescrTx values are Strings, stored unchanged and in the order added.
		colPartDescrTx.add(in);
	}

	
	public void addPartDescrTx(Collection in)
	{
		colPartDescrTx.addAll(in);
	}
	
	public Collection getPartDescrTxParams()
	{
		return colPartDescrTx;
	}
	
	// ----------------------
	
	// -----------------------------------------------------------
	// ----------------------
	// ----------------------
	//   HazMatTx
	// ----------------------
	// ----------------------
	
	public void setOpHazMatTx(FilterBeanOp op)
	{
			opHazMatTx = op;
			
	}

	public FilterBeanOp getOpHazMatTx()
	{
		return opHazMatTx;
	}

	public void addHazMatTx(String in)
	{
		// HazMatTx values are Strings, stored unchanged and in the order added.
		colHazMatTx.add(in);
	}

	
	public void addHazMatTx(Collection in)
	{
		colHazMatTx.addAll(in);
	}
	
	public Collection getHazMatTxParams()
	{
		return colHazMatTx;
	}
	
	// ----------------------
	
	// -----------------------------------------------------------
	// ----------------------
	// ----------------------
	//   LotControlledYn
	// ----------------------
	// ----------------------
	
	public void setOpLotControlledYn(FilterBeanOp op)
	{
			opLotControlledYn = op;
			
	}

	public FilterBeanOp getOpLotControlledYn()
	{
		return opLotControlledYn;
	}

	public void addLotControlledYn(Boolean in)
	{
		// LotControlledYn values are Boolean objects, handled the same way as the other Yn
		// columns.
		colLotControlledYn.add(in);
	}

	
	public void addLotControlledYn(Collection in)
	{
		colLotControlledYn.addAll(in);
	}
	
	public Collection getLotControlledYnParams()
	{
		return colLotControlledYn;
	}
	
	// ----------------------
	
	// -----------------------------------------------------------
	// ----------------------
	// ----------------------
	//   WeightAm
	// ----------------------
	// ----------------------
	
	public void setOpWeightAm(FilterBeanOp op)
	{
			opWeightAm = op;
			
	}

	public FilterBeanOp getOpWeightAm()
	{
		return opWeightAm;
	}

	public void addWeightAm(Double in)
	{
		// The weight column takes Double objects, not primitives, so a null is stored as a null
		// element.
		colWeightAm.add(in);
	}

	
	public void addWeightAm(Collection in)
	{
		colWeightAm.addAll(in);
	}
	
	public Collection getWeightAmParams()
	{
		return colWeightAm;
	}
	
	// ----------------------
	
	// -----------------------------------------------------------
	// ----------------------
	// ----------------------
	//   EzWeightTypeId
	// ----------------------
	// ----------------------
	
	public void setOpEzWeightTypeId(FilterBeanOp op)
	{
			opEzWeightTypeId = op;
			
	}

	public FilterBeanOp getOpEzWeightTypeId()
	{
		return opEzWeightTypeId;
	}

	public void addEzWeightTypeId(Long in)
	{
		// Values for EzWeightTypeId are stored as Long objects, in the order they were added.
		colEzWeightTypeId.add(in);
	}

	
	public void addEzWeightTypeId(Collection in)
	{
		colEzWeightTypeId.addAll(in);
	}
	
	public Collection getEzWeightTypeIdParams()
	{
		return colEzWeightTypeId;
	}
	
	// ----------------------
	
	// -----------------------------------------------------------
	// ----------------------
	// ----------------------
	//   PtBuyerContainerId
	// ----------------------
	// ----------------------
	
	public void setOpPtBuyerContainerId(FilterBeanOp op)
	{
			opPtBuyerContainerId = op;
			
	}

	public FilterBeanOp getOpPtBuyerContainerId()
	{
		return opPtBuyerContainerId;
	}

	public void addPtBuyerContainerId(Long in)
	{
		// Values for PtBuyerContainerId are stored as Long objects, in the order they were added.
		colPtBuyerContainerId.add(in);
	}

	
	public void addPtBuyerContainerId(Collection in)
	{
		colPtBuyerContainerId.addAll(in);
	}
	
	public Collection getPtBuyerContainerIdParams()
	{
		return colPtBuyerContainerId;
	}
	
	// ----------------------
	
	// -----------------------------------------------------------
	// ----------------------
	// ----------------------
	//   UnitsPerContainer
	// ----------------------
	// ----------------------
	
	public void setOpUnitsPerContainer(FilterBeanOp op)
	{
			opUnitsPerContainer = op;
			
	}

	public FilterBeanOp getOpUnitsPerContainer()
	{
		return opUnitsPerContainer;
	}

	public void addUnitsPerContainer(Double in)
	{
		// UnitsPerContainer values are Doubles, like WeightAm, rather than Longs.
		colUnitsPerContainer.add(in);
	}

	
	public void addUnitsPerContainer(Collection in)
	{
		colUnitsPerContainer.addAll(in);
	}
	
	public Collection getUnitsPerContainerParams()
	{
		return colUnitsPerContainer;
	}
	
	// ----------------------
	
	// -----------------------------------------------------------
	// ----------------------
	// ----------------------
	//   OpPartYn
	// ----------------------
	// ----------------------
	
	public void setOpOpPartYn(FilterBeanOp op)
	{
			// The column is named OpPartYn, so its operator field is opOpPartYn and its setter is
			// setOpOpPartYn. Keep these apart from the op field of any other column when editing.
			opOpPartYn = op;
			
	}

	public FilterBeanOp getOpOpPartYn()
	{
		return opOpPartYn;
	}

	public void addOpPartYn(Boolean in)
	{
		// Values for OpPartYn are Boolean objects, stored in the order they were added.
		colOpPartYn.add(in);
	}

	
	public void addOpPartYn(Collection in)
	{
		colOpPartYn.addAll(in);
	}
	
	public Collection getOpPartYnParams()
	{
		return colOpPartYn;
	}
	
	// ----------------------
	
	// ---------
	// ~ end getters and setters
	// ----------------------------------------------------------

    public void resetOps()
    {
		
		// Operators go back to IS_EQUAL and the lists are cleared in place. The inherited single
		// values are not touched, so toString can still report them after a reset.
		opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;
		colPtBuyerPartMstrId.clear();
		
		opEzBuyerId = FilterBeanOp.IS_EQUAL;
		colEzBuyerId.clear();
		
		opEzOrderMeasureTypeId = FilterBeanOp.IS_EQUAL;
		colEzOrderMeasureTypeId.clear();
		
		opPtCommodityCodeId = FilterBeanOp.IS_EQUAL;
		colPtCommodityCodeId.clear();
		
		opCreateUserId = FilterBeanOp.IS_EQUAL;
		colCreateUserId.clear();
		
		opCreateTs = FilterBeanOp.IS_EQUAL;
		colCreateTs.clear();
		
		opUpdateUserId = FilterBeanOp.IS_EQUAL;
		colUpdateUserId.clear();
		
		opUpdateTs = FilterBeanOp.IS_EQUAL;
		colUpdateTs.clear();
		
		opProductionYn = FilterBeanOp.IS_EQUAL;
		colProductionYn.clear();
		
		opSafetyItemYn = FilterBeanOp.IS_EQUAL;
		colSafetyItemYn.clear();
		
		opBuyerPartNoTx = FilterBeanOp.IS_EQUAL;
		colBuyerPartNoTx.clear();
		
		opBarCodePartNoTx = FilterBeanOp.IS_EQUAL;
		colBarCodePartNoTx.clear();
		
		opPartDescrTx = FilterBeanOp.IS_EQUAL;
		colPartDescrTx.clear();
		
		opHazMatTx = FilterBeanOp.IS_EQUAL;
		colHazMatTx.clear();
		
		opLotControlledYn = FilterBeanOp.IS_EQUAL;
		colLotControlledYn.clear();
		
		opWeightAm = FilterBeanOp.IS_EQUAL;
		colWeightAm.clear();
		
		opEzWeightTypeId = FilterBeanOp.IS_EQUAL;
		colEzWeightTypeId.clear();
		
		opPtBuyerContainerId = FilterBeanOp.IS_EQUAL;
		colPtBuyerContainerId.clear();
		
		opUnitsPerContainer = FilterBeanOp.IS_EQUAL;
		colUnitsPerContainer.clear();
		
		opOpPartYn = FilterBeanOp.IS_EQUAL;
		colOpPartYn.clear();
		
		// ---------
		// ~ end resetOps
		// ----------------------------------------------------------
	}

	public String toString()
	{
		// No separator follows the colon, so the first reported field comes directly after
		// "PtBuyerPartMstr filter:".
		StringBuffer sb = new StringBuffer( "PtBuyerPartMstr filter:" );
		
		// This column is a primitive long, so -1L marks it as unset, whereas the other columns
		// test for null. A field is listed when it has a value, or when its operator is IS_NULL or
		// IS_NOT_NULL, since those checks need no value. For example, an unset id with operator
		// IS_NULL is still printed, showing -1.
		if(PtBuyerPartMstrId!=-1L||
		 opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NULL)||
		 opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append( "PtBuyerPartMstrId=[" ).append( getPtBuyerPartMstrId() ).append( "];op=[" ).append( opPtBuyerPartMstrId.getOpName() ).append( "], " );
		}

		// From here on each column is an object, and null means no value was set. The same rule
		// applies: print the field if it has a value or if its operator is one of the two null
		// checks.
		if(EzBuyerId!=null||
		 opEzBuyerId.equals(FilterBeanOp.IS_NULL)||
		 opEzBuyerId.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append( "EzBuyerId=[" ).append( getEzBuyerId() ).append( "];op=[" ).append( opEzBuyerId.getOpName() ).append( "], " );
		}

		if(EzOrderMeasureTypeId!=null||
		 opEzOrderMeasureTypeId.equals(FilterBeanOp.IS_NULL)||
		 opEzOrderMeasureTypeId.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append( "EzOrderMeasureTypeId=[" ).append( getEzOrderMeasureTypeId() ).append( "];op=[" ).append( opEzOrderMeasureTypeId.getOpName() ).append( "], " );
		}

		if(PtCommodityCodeId!=null||
		 opPtCommodityCodeId.equals(FilterBeanOp.IS_NULL)||
		 opPtCommodityCodeId.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append( "PtCommodityCodeId=[" ).append( getPtCommodityCodeId() ).append( "];op=[" ).append( opPtCommodityCodeId.getOpName() ).append( "], " );
		}

		if(CreateUserId!=null||
		 opCreateUserId.equals(FilterBeanOp.IS_NULL)||
		 opCreateUserId.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append( "CreateUserId=[" ).append( getCreateUserId() ).append( "];op=[" ).append( opCreateUserId.getOpName() ).append( "], " );
		}

		// The getter's result is appended with StringBuffer.append(Object), so EzDate's own
		// toString decides how the timestamp text looks.
		if(CreateTs!=null||
		 opCreateTs.equals(FilterBeanOp.IS_NULL)||
		 opCreateTs.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append( "CreateTs=[" ).append( getCreateTs() ).append( "];op=[" ).append( opCreateTs.getOpName() ).append( "], " );
		}

		if(UpdateUserId!=null||
		 opUpdateUserId.equals(FilterBeanOp.IS_NULL)||
		 opUpdateUserId.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append( "UpdateUserId=[" ).append( getUpdateUserId() ).append( "];op=[" ).append( opUpdateUserId.getOpName() ).append( "], " );
		}

		if(UpdateTs!=null||
		 opUpdateTs.equals(FilterBeanOp.IS_NULL)||
		 opUpdateTs.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append( "UpdateTs=[" ).append( getUpdateTs() ).append( "];op=[" ).append( opUpdateTs.getOpName() ).append( "], " );
		}

		// A Boolean value prints as true or false. A null value with operator IS_NOT_NULL prints
		// as null.
		if(ProductionYn!=null||
		 opProductionYn.equals(FilterBeanOp.IS_NULL)||
		 opProductionYn.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append( "ProductionYn=[" ).append( getProductionYn() ).append( "];op=[" ).append( opProductionYn.getOpName() ).append( "], " );
		}

		if(SafetyItemYn!=null||
		 opSafetyItemYn.equals(FilterBeanOp.IS_NULL)||
		 opSafetyItemYn.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append( "SafetyItemYn=[" ).append( getSafetyItemYn() ).append( "];op=[" ).append( opSafetyItemYn.getOpName() ).append( "], " );
		}

		if(BuyerPartNoTx!=null||
		 opBuyerPartNoTx.equals(FilterBeanOp.IS_NULL)||
		 opBuyerPartNoTx.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append( "BuyerPartNoTx=[" ).append( getBuyerPartNoTx() ).append( "];op=[" ).append( opBuyerPartNoTx.getOpName() ).append( "], " );
		}

		if(BarCodePartNoTx!=null||
		 opBarCodePartNoTx.equals(FilterBeanOp.IS_NULL)||
		 opBarCodePartNoTx.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append( "BarCodePartNoTx=[" ).append( getBarCodePartNoTx() ).append( "];op=[" ).append( opBarCodePartNoTx.getOpName() ).append( "], " );
		}

		if(PartDescrTx!=null||
		 opPartDescrTx.equals(FilterBeanOp.IS_NULL)||
		 opPartDescrTx.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append( "PartDescrTx=[" ).append( getPartDescrTx() ).append( "];op=[" ).append( opPartDescrTx.getOpName() ).append( "], " );
		}

		if(HazMatTx!=null||
		 opHazMatTx.equals(FilterBeanOp.IS_NULL)||
		 opHazMatTx.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append( "HazMatTx=[" ).append( getHazMatTx() ).append( "];op=[" ).append( opHazMatTx.getOpName() ).append( "], " );
		}

		if(LotControlledYn!=null||
		 opLotControlledYn.equals(FilterBeanOp.IS_NULL)||
		 opLotControlledYn.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append( "LotControlledYn=[" ).append( getLotControlledYn() ).append( "];op=[" ).append( opLotControlledYn.getOpName() ).append( "], " );
		}

		// Doubles print in Java's default form; for example, 2.5 prints as "2.5" and a whole 3
		// prints as "3.0".
		if(WeightAm!=null||
		 opWeightAm.equals(FilterBeanOp.IS_NULL)||
		 opWeightAm.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append( "WeightAm=[" ).append( getWeightAm() ).append( "];op=[" ).append( opWeightAm.getOpName() ).append( "], " );
		}

		if(EzWeightTypeId!=null||
		 opEzWeightTypeId.equals(FilterBeanOp.IS_NULL)||
		 opEzWeightTypeId.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append( "EzWeightTypeId=[" ).append( getEzWeightTypeId() ).append( "];op=[" ).append( opEzWeightTypeId.getOpName() ).append( "], " );
		}

		if(PtBuyerContainerId!=null||
		 opPtBuyerContainerId.equals(FilterBeanOp.IS_NULL)||
		 opPtBuyerContainerId.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append( "PtBuyerContainerId=[" ).append( getPtBuyerContainerId() ).append( "];op=[" ).append( opPtBuyerContainerId.getOpName() ).append( "], " );
		}

		if(UnitsPerContainer!=null||
		 opUnitsPerContainer.equals(FilterBeanOp.IS_NULL)||
		 opUnitsPerContainer.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append( "UnitsPerContainer=[" ).append( getUnitsPerContainer() ).append( "];op=[" ).append( opUnitsPerContainer.getOpName() ).append( "], " );
		}

		// This is the last column checked, so any entry printed here ends with the same trailing
		// comma and space as the others.
		if(OpPartYn!=null||
		 opOpPartYn.equals(FilterBeanOp.IS_NULL)||
		 opOpPartYn.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append( "OpPartYn=[" ).append( getOpPartYn() ).append( "];op=[" ).append( opOpPartYn.getOpName() ).append( "], " );
		}

		// The period always follows the last entry's ", ". With only EzBuyerId set to 5 and the
		// default operator, the result is "PtBuyerPartMstr filter:EzBuyerId=[5];op=[" followed by
		// the IS_EQUAL operator name and "], .". With nothing set, the result is "PtBuyerPartMstr
		// filter:.".
		sb.append('.');
		return( sb.toString() );
	}

	/**
	 * Delegates to the parent bean, so operators and parameter lists are ignored. Two filters with
	 * the same inherited values but different operators compare equal.
	 */
	public boolean equals( Object obj ) {
		return super.equals( obj );	
	}

	public int hashCode() {
		// Matches equals by also using only the parent's hash, so equal filters give equal hash
		// codes.
		return super.hashCode();
	}
	// ~ end bean functions
	// ----------------------------------------------------------
}
// ~ end class
// --------------------------------------------------------------------
