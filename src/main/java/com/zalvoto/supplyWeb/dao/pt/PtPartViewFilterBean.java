/*
 * Holds query filter criteria for a part view on top of the inherited single-value view bean. For
 * each of 21 columns it keeps a FilterBeanOp operator, which starts at IS_EQUAL, and an ArrayList
 * of parameter values. Callers pick an operator with setOp*, add values one at a time or in bulk
 * with add*, and read them back through getOp* and get*Params. resetOps puts every operator and
 * collection back to its starting state. toString builds a readable summary from the inherited
 * single-value fields and the operators.
 */
package com.zalvoto.supplyWeb.dao.pt;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Filter Bean for PtPartView 
 */
public class PtPartViewFilterBean extends com.zalvoto.supplyWeb.dao.pt.PtPartViewBean
{
	/**
	 * One operator per filterable column, each starting at IS_EQUAL. resetOps sets them back to
	 * this same default, so a new default must be changed here and in resetOps together. toString
	 * calls equals on these fields, so they must not be null when it runs.
	 */
	protected FilterBeanOp opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzBuyerId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzSupplierId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPtSupplierPartMstrId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPtPartXrefId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opBpEzOrderMeasureTypeId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opBpPtCommodityCodeId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opBpProductionYn = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opBpSafetyItemYn = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opBpBuyerPartNoTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opBpBarCodePartNoTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opBpPartDescrTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opBpHazMatTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opSpEzWeightTypeId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opSpNetWgtAm = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opSpSupplierPartNoTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opSpPartDescrTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opAqpYn = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opUnitPriceAm = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opInCurrencyId = FilterBeanOp.IS_EQUAL;
	/**
	 * One value list per column, matching the operator field of the same suffix. The lists are raw
	 * ArrayLists, so they keep insertion order and duplicates. Adding 7L twice to colEzBuyerId
	 * leaves two entries. They are created once and later only emptied with clear(), never
	 * replaced.
	 */
	protected Collection colPtBuyerPartMstrId = new ArrayList();
	protected Collection colEzBuyerId = new ArrayList();
	protected Collection colEzSupplierId = new ArrayList();
	protected Collection colEzBuyerSupplierId = new ArrayList();
	protected Collection colPtSupplierPartMstrId = new ArrayList();
	protected Collection colPtPartXrefId = new ArrayList();
	protected Collection colBpEzOrderMeasureTypeId = new ArrayList();
	protected Collection colBpPtCommodityCodeId = new ArrayList();
	protected Collection colBpProductionYn = new ArrayList();
	protected Collection colBpSafetyItemYn = new ArrayList();
	protected Collection colBpBuyerPartNoTx = new ArrayList();
	protected Collection colBpBarCodePartNoTx = new ArrayList();
	protected Collection colBpPartDescrTx = new ArrayList();
	protected Collection colBpHazMatTx = new ArrayList();
	protected Collection colSpEzWeightTypeId = new ArrayList();
	protected Collection colSpNetWgtAm = new ArrayList();
	protected Collection colSpSupplierPartNoTx = new ArrayList();
	protected Collection colSpPartDescrTx = new ArrayList();
	protected Collection colAqpYn = new ArrayList();
	protected Collection colUnitPriceAm = new ArrayList();
	protected Collection colInCurrencyId = new ArrayList();

	/**
	 * Replaces the operator for this column. No null check is made here, and a null stored here
	 * makes toString throw when it calls equals on the field.
	 */
	public void setOpPtBuyerPartMstrId(FilterBeanOp op)
	{
		opPtBuyerPartMstrId = op;
	}

	/**
	 * Returns the current operator, which is IS_EQUAL until setOpPtBuyerPartMstrId is called or
	 * after resetOps.
	 */
	public FilterBeanOp getOpPtBuyerPartMstrId()
	{
		return opPtBuyerPartMstrId;
	}

	/**
	 * Appends a single value to the list with no check for null or duplicates. A null argument is
	 * stored as a null element.
	 */
	public void addPtBuyerPartMstrId(Long in)
	{
		colPtBuyerPartMstrId.add(in);
	}

	/**
	 * Appends every element of the given collection in its iteration order. Because the list is
	 * raw, this overload accepts elements of any type, not only Long. ArrayList.addAll throws
	 * NullPointerException when the argument itself is null.
	 */
	public void addPtBuyerPartMstrId(Collection in)
	{
		colPtBuyerPartMstrId.addAll(in);
	}

	/**
	 * Returns the live list itself, not a copy. Anything the caller adds or removes changes this
	 * filter directly, and a later resetOps empties the list the caller is holding.
	 */
	public Collection getPtBuyerPartMstrIdParams()
	{
		return colPtBuyerPartMstrId;
	}

	/**
	 * Same five-method pattern as the column above: set and get the operator, add one Long or a
	 * collection, and read the list back.
	 */
	public void setOpEzBuyerId(FilterBeanOp op)
	{
		opEzBuyerId = op;
	}

	public FilterBeanOp getOpEzBuyerId()
	{
		return opEzBuyerId;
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

	/**
	 * Supplier id column, using the same operator and Long-list handling.
	 */
	public void setOpEzSupplierId(FilterBeanOp op)
	{
		opEzSupplierId = op;
	}

	public FilterBeanOp getOpEzSupplierId()
	{
		return opEzSupplierId;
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

	/**
	 * Buyer-supplier id column, using the same operator and Long-list handling.
	 */
	public void setOpEzBuyerSupplierId(FilterBeanOp op)
	{
		opEzBuyerSupplierId = op;
	}

	public FilterBeanOp getOpEzBuyerSupplierId()
	{
		return opEzBuyerSupplierId;
	}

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

	/**
	 * Supplier part master id column, using the same operator and Long-list handling.
	 */
	public void setOpPtSupplierPartMstrId(FilterBeanOp op)
	{
		opPtSupplierPartMstrId = op;
	}

	public FilterBeanOp getOpPtSupplierPartMstrId()
	{
		return opPtSupplierPartMstrId;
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

	/**
	 * Cross-reference id column, using the same operator and Long-list handling.
	 */
	public void setOpPtPartXrefId(FilterBeanOp op)
	{
		opPtPartXrefId = op;
	}

	public FilterBeanOp getOpPtPartXrefId()
	{
		return opPtPartXrefId;
	}

	public void addPtPartXrefId(Long in)
	{
		colPtPartXrefId.add(in);
	}

	public void addPtPartXrefId(Collection in)
	{
		colPtPartXrefId.addAll(in);
	}

	public Collection getPtPartXrefIdParams()
	{
		return colPtPartXrefId;
	}

	/**
	 * Order measure type id column, using the same operator and Long-list handling.
	 */
	public void setOpBpEzOrderMeasureTypeId(FilterBeanOp op)
	{
		opBpEzOrderMeasureTypeId = op;
	}

	public FilterBeanOp getOpBpEzOrderMeasureTypeId()
	{
		return opBpEzOrderMeasureTypeId;
	}

	public void addBpEzOrderMeasureTypeId(Long in)
	{
		colBpEzOrderMeasureTypeId.add(in);
	}

	public void addBpEzOrderMeasureTypeId(Collection in)
	{
		colBpEzOrderMeasureTypeId.addAll(in);
	}

	public Collection getBpEzOrderMeasureTypeIdParams()
	{
		return colBpEzOrderMeasureTypeId;
	}

	/**
	 * Commodity code id column, using the same operator and Long-list handling.
	 */
	public void setOpBpPtCommodityCodeId(FilterBeanOp op)
	{
		opBpPtCommodityCodeId = op;
	}

	public FilterBeanOp getOpBpPtCommodityCodeId()
	{
		return opBpPtCommodityCodeId;
	}

	public void addBpPtCommodityCodeId(Long in)
	{
		colBpPtCommodityCodeId.add(in);
	}

	public void addBpPtCommodityCodeId(Collection in)
	{
		colBpPtCommodityCodeId.addAll(in);
	}

	public Collection getBpPtCommodityCodeIdParams()
	{
		return colBpPtCommodityCodeId;
	}

	/**
	 * The single-value add for this column takes a Boolean rather than a Long. The collection
	 * overload still accepts any element type.
	 */
	public void setOpBpProductionYn(FilterBeanOp op)
	{
		opBpProductionYn = op;
	}

	public FilterBeanOp getOpBpProductionYn()
	{
		return opBpProductionYn;
	}

	public void addBpProductionYn(Boolean in)
	{
		colBpProductionYn.add(in);
	}

	public void addBpProductionYn(Collection in)
	{
		colBpProductionYn.addAll(in);
	}

	public Collection getBpProductionYnParams()
	{
		return colBpProductionYn;
	}

	/**
	 * Another Boolean-valued column, set up the same way as the previous one.
	 */
	public void setOpBpSafetyItemYn(FilterBeanOp op)
	{
		opBpSafetyItemYn = op;
	}

	public FilterBeanOp getOpBpSafetyItemYn()
	{
		return opBpSafetyItemYn;
	}

	public void addBpSafetyItemYn(Boolean in)
	{
		colBpSafetyItemYn.add(in);
	}

	public void addBpSafetyItemYn(Collection in)
	{
		colBpSafetyItemYn.addAll(in);
	}

	public Collection getBpSafetyItemYnParams()
	{
		return colBpSafetyItemYn;
	}

	/**
	 * The first of the String-valued columns. The single-value add takes a String, and values are
	 * stored exactly as given, with no trimming or case change.
	 */
	public void setOpBpBuyerPartNoTx(FilterBeanOp op)
	{
		opBpBuyerPartNoTx = op;
	}

	public FilterBeanOp getOpBpBuyerPartNoTx()
	{
		return opBpBuyerPartNoTx;
	}

	public void addBpBuyerPartNoTx(String in)
	{
		colBpBuyerPartNoTx.add(in);
	}

	public void addBpBuyerPartNoTx(Collection in)
	{
		colBpBuyerPartNoTx.addAll(in);
	}

	public Collection getBpBuyerPartNoTxParams()
	{
		return colBpBuyerPartNoTx;
	}

	/**
	 * String-valued column, handled the same way as the buyer part number column above.
	 */
	public void setOpBpBarCodePartNoTx(FilterBeanOp op)
	{
		opBpBarCodePartNoTx = op;
	}

	public FilterBeanOp getOpBpBarCodePartNoTx()
	{
		return opBpBarCodePartNoTx;
	}

	public void addBpBarCodePartNoTx(String in)
	{
		colBpBarCodePartNoTx.add(in);
	}

	public void addBpBarCodePartNoTx(Collection in)
	{
		colBpBarCodePartNoTx.addAll(in);
	}

	public Collection getBpBarCodePartNoTxParams()
	{
		return colBpBarCodePartNoTx;
	}

	/**
	 * String-valued column for the buyer-side description.
	 */
	public void setOpBpPartDescrTx(FilterBeanOp op)
	{
		opBpPartDescrTx = op;
	}

	public FilterBeanOp getOpBpPartDescrTx()
	{
		return opBpPartDescrTx;
	}

	public void addBpPartDescrTx(String in)
	{
		colBpPartDescrTx.add(in);
	}

	public void addBpPartDescrTx(Collection in)
	{
		colBpPartDescrTx.addAll(in);
	}

	public Collection getBpPartDescrTxParams()
	{
		return colBpPartDescrTx;
	}

	/**
	 * String-valued column, handled the same way as the other String columns.
	 */
	public void setOpBpHazMatTx(FilterBeanOp op)
	{
		opBpHazMatTx = op;
	}

	public FilterBeanOp getOpBpHazMatTx()
	{
		return opBpHazMatTx;
	}

	public void addBpHazMatTx(String in)
	{
		colBpHazMatTx.add(in);
	}

	public void addBpHazMatTx(Collection in)
	{
		colBpHazMatTx.addAll(in);
	}

	public Collection getBpHazMatTxParams()
	{
		return colBpHazMatTx;
	}

	/**
	 * Back to a Long-valued column, on the supplier side.
	 */
	public void setOpSpEzWeightTypeId(FilterBeanOp op)
	{
		opSpEzWeightTypeId = op;
	}

	public FilterBeanOp getOpSpEzWeightTypeId()
	{
		return opSpEzWeightTypeId;
	}

	public void addSpEzWeightTypeId(Long in)
	{
		colSpEzWeightTypeId.add(in);
	}

	public void addSpEzWeightTypeId(Collection in)
	{
		colSpEzWeightTypeId.addAll(in);
	}

	public Collection getSpEzWeightTypeIdParams()
	{
		return colSpEzWeightTypeId;
	}

	/**
	 * The single-value add for this column takes a Double.
	 */
	public void setOpSpNetWgtAm(FilterBeanOp op)
	{
		opSpNetWgtAm = op;
	}

	public FilterBeanOp getOpSpNetWgtAm()
	{
		return opSpNetWgtAm;
	}

	public void addSpNetWgtAm(Double in)
	{
		colSpNetWgtAm.add(in);
	}

	public void addSpNetWgtAm(Collection in)
	{
		colSpNetWgtAm.addAll(in);
	}

	public Collection getSpNetWgtAmParams()
	{
		return colSpNetWgtAm;
	}

	/**
	 * String-valued supplier part number column.
	 */
	public void setOpSpSupplierPartNoTx(FilterBeanOp op)
	{
		opSpSupplierPartNoTx = op;
	}

	public FilterBeanOp getOpSpSupplierPartNoTx()
	{
		return opSpSupplierPartNoTx;
	}

	public void addSpSupplierPartNoTx(String in)
	{
		colSpSupplierPartNoTx.add(in);
	}

	public void addSpSupplierPartNoTx(Collection in)
	{
		colSpSupplierPartNoTx.addAll(in);
	}

	public Collection getSpSupplierPartNoTxParams()
	{
		return colSpSupplierPartNoTx;
	}

	/**
	 * String-valued supplier-side description column.
	 */
	public void setOpSpPartDescrTx(FilterBeanOp op)
	{
		opSpPartDescrTx = op;
	}

	public FilterBeanOp getOpSpPartDescrTx()
	{
		return opSpPartDescrTx;
	}

	public void addSpPartDescrTx(String in)
	{
		colSpPartDescrTx.add(in);
	}

	public void addSpPartDescrTx(Collection in)
	{
		colSpPartDescrTx.addAll(in);
	}

	public Collection getSpPartDescrTxParams()
	{
		return colSpPartDescrTx;
	}

	/**
	 * Boolean-valued column.
	 */
	public void setOpAqpYn(FilterBeanOp op)
	{
		opAqpYn = op;
	}

	public FilterBeanOp getOpAqpYn()
	{
		return opAqpYn;
	}

	public void addAqpYn(Boolean in)
	{
		colAqpYn.add(in);
	}

	public void addAqpYn(Collection in)
	{
		colAqpYn.addAll(in);
	}

	public Collection getAqpYnParams()
	{
		return colAqpYn;
	}

	/**
	 * Double-valued column, handled the same way as the net weight column.
	 */
	public void setOpUnitPriceAm(FilterBeanOp op)
	{
		opUnitPriceAm = op;
	}

	public FilterBeanOp getOpUnitPriceAm()
	{
		return opUnitPriceAm;
	}

	public void addUnitPriceAm(Double in)
	{
		colUnitPriceAm.add(in);
	}

	public void addUnitPriceAm(Collection in)
	{
		colUnitPriceAm.addAll(in);
	}

	public Collection getUnitPriceAmParams()
	{
		return colUnitPriceAm;
	}

	/**
	 * The last Long-valued column. resetOps and toString both end with this column.
	 */
	public void setOpInCurrencyId(FilterBeanOp op)
	{
		opInCurrencyId = op;
	}

	public FilterBeanOp getOpInCurrencyId()
	{
		return opInCurrencyId;
	}

	public void addInCurrencyId(Long in)
	{
		colInCurrencyId.add(in);
	}

	public void addInCurrencyId(Collection in)
	{
		colInCurrencyId.addAll(in);
	}

	public Collection getInCurrencyIdParams()
	{
		return colInCurrencyId;
	}

	/**
	 * Returns all 21 operators to IS_EQUAL and empties all 21 value lists, so the same bean can be
	 * reused for a new query. The inherited single-value fields are not touched. So if, for
	 * example, EzBuyerId still holds 5 after a reset, toString still prints that section with op
	 * IS_EQUAL.
	 */
	public void resetOps()
	{
			// Each list is emptied with clear() rather than replaced with a new list. Any
			// reference a caller got earlier from a get*Params method therefore sees the emptied
			// list, not stale values.
			opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;
			colPtBuyerPartMstrId.clear();
			opEzBuyerId = FilterBeanOp.IS_EQUAL;
			colEzBuyerId.clear();
			opEzSupplierId = FilterBeanOp.IS_EQUAL;
			colEzSupplierId.clear();
			opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
			colEzBuyerSupplierId.clear();
			opPtSupplierPartMstrId = FilterBeanOp.IS_EQUAL;
			colPtSupplierPartMstrId.clear();
			opPtPartXrefId = FilterBeanOp.IS_EQUAL;
			colPtPartXrefId.clear();
			opBpEzOrderMeasureTypeId = FilterBeanOp.IS_EQUAL;
			colBpEzOrderMeasureTypeId.clear();
			opBpPtCommodityCodeId = FilterBeanOp.IS_EQUAL;
			colBpPtCommodityCodeId.clear();
			opBpProductionYn = FilterBeanOp.IS_EQUAL;
			colBpProductionYn.clear();
			opBpSafetyItemYn = FilterBeanOp.IS_EQUAL;
			colBpSafetyItemYn.clear();
			opBpBuyerPartNoTx = FilterBeanOp.IS_EQUAL;
			colBpBuyerPartNoTx.clear();
			opBpBarCodePartNoTx = FilterBeanOp.IS_EQUAL;
			colBpBarCodePartNoTx.clear();
			opBpPartDescrTx = FilterBeanOp.IS_EQUAL;
			colBpPartDescrTx.clear();
			opBpHazMatTx = FilterBeanOp.IS_EQUAL;
			colBpHazMatTx.clear();
			opSpEzWeightTypeId = FilterBeanOp.IS_EQUAL;
			colSpEzWeightTypeId.clear();
			opSpNetWgtAm = FilterBeanOp.IS_EQUAL;
			colSpNetWgtAm.clear();
			opSpSupplierPartNoTx = FilterBeanOp.IS_EQUAL;
			colSpSupplierPartNoTx.clear();
			opSpPartDescrTx = FilterBeanOp.IS_EQUAL;
			colSpPartDescrTx.clear();
			opAqpYn = FilterBeanOp.IS_EQUAL;
			colAqpYn.clear();
			opUnitPriceAm = FilterBeanOp.IS_EQUAL;
			colUnitPriceAm.clear();
			opInCurrencyId = FilterBeanOp.IS_EQUAL;
			colInCurrencyId.clear();

	}

	
	/**
	 * Walks the 21 columns in declaration order and appends one section for each column that
	 * passes its test. Each section has the form Name=[value];op=[operator name], followed by a
	 * comma and a space. The printed value comes from the inherited getter, and the value lists
	 * are not part of the output.
	 */
	public String toString()
	{
		StringBuffer sb = new StringBuffer("PtPartView filter:");
		
		// A column is printed when its inherited value is non-null, or when its operator is
		// IS_NULL or IS_NOT_NULL. Those two operators need no value, so a null value is still
		// worth showing with them. With the value null and the operator IS_EQUAL, the column is
		// skipped.
		if(this.PtBuyerPartMstrId != null || this.opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NULL) || this.opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("PtBuyerPartMstrId=[");
			// Uses the inherited getter for the value, so with the IS_NULL or IS_NOT_NULL case
			// this prints the text null inside the brackets.
			sb.append(this.getPtBuyerPartMstrId());
			sb.append("];op=[");
			sb.append(this.opPtBuyerPartMstrId.getOpName());
			sb.append("], ");
		}
		
		if(this.EzBuyerId != null || this.opEzBuyerId.equals(FilterBeanOp.IS_NULL) || this.opEzBuyerId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EzBuyerId=[");
			sb.append(this.getEzBuyerId());
			sb.append("];op=[");
			sb.append(this.opEzBuyerId.getOpName());
			sb.append("], ");
		}
		
		if(this.EzSupplierId != null || this.opEzSupplierId.equals(FilterBeanOp.IS_NULL) || this.opEzSupplierId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EzSupplierId=[");
			sb.append(this.getEzSupplierId());
			sb.append("];op=[");
			sb.append(this.opEzSupplierId.getOpName());
			sb.append("], ");
		}
		
		if(this.EzBuyerSupplierId != null || this.opEzBuyerSupplierId.equals(FilterBeanOp.IS_NULL) || this.opEzBuyerSupplierId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EzBuyerSupplierId=[");
			sb.append(this.getEzBuyerSupplierId());
			sb.append("];op=[");
			sb.append(this.opEzBuyerSupplierId.getOpName());
			sb.append("], ");
		}
		
		if(this.PtSupplierPartMstrId != null || this.opPtSupplierPartMstrId.equals(FilterBeanOp.IS_NULL) || this.opPtSupplierPartMstrId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("PtSupplierPartMstrId=[");
			sb.append(this.getPtSupplierPartMstrId());
			sb.append("];op=[");
			sb.append(this.opPtSupplierPartMstrId.getOpName());
			sb.append("], ");
		}
		
		if(this.PtPartXrefId != null || this.opPtPartXrefId.equals(FilterBeanOp.IS_NULL) || this.opPtPartXrefId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("PtPartXrefId=[");
			sb.append(this.getPtPartXrefId());
			sb.append("];op=[");
			sb.append(this.opPtPartXrefId.getOpName());
			sb.append("], ");
		}
		
		if(this.BpEzOrderMeasureTypeId != null || this.opBpEzOrderMeasureTypeId.equals(FilterBeanOp.IS_NULL) || this.opBpEzOrderMeasureTypeId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("BpEzOrderMeasureTypeId=[");
			sb.append(this.getBpEzOrderMeasureTypeId());
			sb.append("];op=[");
			sb.append(this.opBpEzOrderMeasureTypeId.getOpName());
			sb.append("], ");
		}
		
		if(this.BpPtCommodityCodeId != null || this.opBpPtCommodityCodeId.equals(FilterBeanOp.IS_NULL) || this.opBpPtCommodityCodeId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("BpPtCommodityCodeId=[");
			sb.append(this.getBpPtCommodityCodeId());
			sb.append("];op=[");
			sb.append(this.opBpPtCommodityCodeId.getOpName());
			sb.append("], ");
		}
		
		// For Boolean columns the test is the same. A stored Boolean.FALSE is non-null, so it is
		// printed.
		if(this.BpProductionYn != null || this.opBpProductionYn.equals(FilterBeanOp.IS_NULL) || this.opBpProductionYn.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("BpProductionYn=[");
			sb.append(this.getBpProductionYn());
			sb.append("];op=[");
			sb.append(this.opBpProductionYn.getOpName());
			sb.append("], ");
		}
		
		if(this.BpSafetyItemYn != null || this.opBpSafetyItemYn.equals(FilterBeanOp.IS_NULL) || this.opBpSafetyItemYn.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("BpSafetyItemYn=[");
			sb.append(this.getBpSafetyItemYn());
			sb.append("];op=[");
			sb.append(this.opBpSafetyItemYn.getOpName());
			sb.append("], ");
		}
		
		if(this.BpBuyerPartNoTx != null || this.opBpBuyerPartNoTx.equals(FilterBeanOp.IS_NULL) || this.opBpBuyerPartNoTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("BpBuyerPartNoTx=[");
			sb.append(this.getBpBuyerPartNoTx());
			sb.append("];op=[");
			sb.append(this.opBpBuyerPartNoTx.getOpName());
			sb.append("], ");
		}
		
		if(this.BpBarCodePartNoTx != null || this.opBpBarCodePartNoTx.equals(FilterBeanOp.IS_NULL) || this.opBpBarCodePartNoTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("BpBarCodePartNoTx=[");
			sb.append(this.getBpBarCodePartNoTx());
			sb.append("];op=[");
			sb.append(this.opBpBarCodePartNoTx.getOpName());
			sb.append("], ");
		}
		
		if(this.BpPartDescrTx != null || this.opBpPartDescrTx.equals(FilterBeanOp.IS_NULL) || this.opBpPartDescrTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("BpPartDescrTx=[");
			sb.append(this.getBpPartDescrTx());
			sb.append("];op=[");
			sb.append(this.opBpPartDescrTx.getOpName());
			sb.append("], ");
		}
		
		if(this.BpHazMatTx != null || this.opBpHazMatTx.equals(FilterBeanOp.IS_NULL) || this.opBpHazMatTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("BpHazMatTx=[");
			sb.append(this.getBpHazMatTx());
			sb.append("];op=[");
			sb.append(this.opBpHazMatTx.getOpName());
			sb.append("], ");
		}
		
		if(this.SpEzWeightTypeId != null || this.opSpEzWeightTypeId.equals(FilterBeanOp.IS_NULL) || this.opSpEzWeightTypeId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("SpEzWeightTypeId=[");
			sb.append(this.getSpEzWeightTypeId());
			sb.append("];op=[");
			sb.append(this.opSpEzWeightTypeId.getOpName());
			sb.append("], ");
		}
		
		// For Double columns a stored 0.0 is non-null and is printed. Only null combined with
		// IS_EQUAL or another value-based operator is skipped.
		if(this.SpNetWgtAm != null || this.opSpNetWgtAm.equals(FilterBeanOp.IS_NULL) || this.opSpNetWgtAm.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("SpNetWgtAm=[");
			sb.append(this.getSpNetWgtAm());
			sb.append("];op=[");
			sb.append(this.opSpNetWgtAm.getOpName());
			sb.append("], ");
		}
		
		if(this.SpSupplierPartNoTx != null || this.opSpSupplierPartNoTx.equals(FilterBeanOp.IS_NULL) || this.opSpSupplierPartNoTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("SpSupplierPartNoTx=[");
			sb.append(this.getSpSupplierPartNoTx());
			sb.append("];op=[");
			sb.append(this.opSpSupplierPartNoTx.getOpName());
			sb.append("], ");
		}
		
		if(this.SpPartDescrTx != null || this.opSpPartDescrTx.equals(FilterBeanOp.IS_NULL) || this.opSpPartDescrTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("SpPartDescrTx=[");
			sb.append(this.getSpPartDescrTx());
			sb.append("];op=[");
			sb.append(this.opSpPartDescrTx.getOpName());
			sb.append("], ");
		}
		
		if(this.AqpYn != null || this.opAqpYn.equals(FilterBeanOp.IS_NULL) || this.opAqpYn.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("AqpYn=[");
			sb.append(this.getAqpYn());
			sb.append("];op=[");
			sb.append(this.opAqpYn.getOpName());
			sb.append("], ");
		}
		
		if(this.UnitPriceAm != null || this.opUnitPriceAm.equals(FilterBeanOp.IS_NULL) || this.opUnitPriceAm.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("UnitPriceAm=[");
			sb.append(this.getUnitPriceAm());
			sb.append("];op=[");
			sb.append(this.opUnitPriceAm.getOpName());
			sb.append("], ");
		}
		
		if(this.InCurrencyId != null || this.opInCurrencyId.equals(FilterBeanOp.IS_NULL) || this.opInCurrencyId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("InCurrencyId=[");
			sb.append(this.getInCurrencyId());
			sb.append("];op=[");
			sb.append(this.opInCurrencyId.getOpName());
			sb.append("], ");
		}
		
		// The period ends the summary right after the last section's trailing comma and space.
		// With nothing set and every operator left at IS_EQUAL, the whole result is just the
		// header followed by a period. With only EzBuyerId set to 5 under IS_EQUAL, the result is
		// the header, then EzBuyerId=[5];op=[name of IS_EQUAL], then a comma, a space and the
		// period.
		sb.append('.');
		return sb.toString();	
	}

	
	
	/**
	 * The following are generic methods from Object
	 */
	
	public boolean equals(Object obj){
        // Delegates entirely to the superclass. The operators and value lists declared here are
        // not compared by this method itself.
        return super.equals(obj);	
    } //equals
	
	public int hashCode()
	{
		// Delegates to the superclass, which keeps it consistent with equals above. As with
		// equals, the filter operators and lists are not hashed here.
		return super.hashCode();
	}

} //PtPartViewFilterBean
