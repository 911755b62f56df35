/*
 * Builds a query filter on top of the PpoPtPartView row bean. For each of 22 columns it keeps a
 * comparison operator, starting at FilterBeanOp.IS_EQUAL, and an ArrayList of parameter values,
 * while the inherited bean fields still hold one value per column. Callers pick an operator with a
 * setOp method and add values one at a time or in bulk, then read both back through the getOp and
 * get...Params accessors. resetOps returns every operator to IS_EQUAL and empties every list, so
 * one instance can be reused for a new search. toString reports only columns that have an
 * inherited value or a null-test operator, and equals and hashCode defer entirely to the parent
 * bean.
 */
package com.zalvoto.supplyWeb.dao.ppo;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Filter bean associated with the "PpoPtPartView" table.
 */

public class PpoPtPartViewFilterBean extends PpoPtPartViewBean
{
	// Operation filters
	protected FilterBeanOp opPgHeaderId = FilterBeanOp.IS_EQUAL;
	/**
	 * Each operator field starts as IS_EQUAL, so a column whose operator is never set is compared
	 * for equality. resetOps restores the same default, so the two places must be kept in step
	 * when a column is added.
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
	
	
	// Parameter filters
	protected Collection colPgHeaderId = new ArrayList();
	/**
	 * The value lists are raw Collections, so the typed add overloads only constrain single
	 * values; the Collection overloads accept elements of any type. Each list is created with the
	 * object and never replaced, so it is never null, and a column with no parameters simply has
	 * an empty list.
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
	
	// === Mutator/Accessor ===
	public void setOpPgHeaderId(FilterBeanOp op) { this.opPgHeaderId = op; }
	/**
	 * Returns the operator as last set, or IS_EQUAL if setOpPgHeaderId was never called or
	 * resetOps has run since. The setter stores null as given, and toString then dereferences that
	 * null field and throws NullPointerException.
	 */
	public FilterBeanOp getOpPgHeaderId() { return this.opPgHeaderId; }

	/**
	 * Appends to the end of the list without checking for duplicates, so adding 7 twice leaves [7,
	 * 7]. A null argument is stored as a null element, since ArrayList accepts nulls.
	 */
	public void addPgHeaderId(Long in) { colPgHeaderId.add(in); }
	/**
	 * Copies every element of the given collection onto the end of the list in its iteration
	 * order. A null argument makes ArrayList.addAll throw NullPointerException, and an empty one
	 * changes nothing.
	 */
	public void addPgHeaderId(Collection in) { colPgHeaderId.addAll(in); }
	/**
	 * Hands back the filter's own list rather than a copy, so anything the caller adds to it or
	 * removes from it changes this filter. A later resetOps also empties the list the caller is
	 * holding.
	 */
	public Collection getPgHeaderIdParams() { return this.colPgHeaderId; }

	public void setOpPtBuyerPartMstrId(FilterBeanOp op) { this.opPtBuyerPartMstrId = op; }
	public FilterBeanOp getOpPtBuyerPartMstrId() { return this.opPtBuyerPartMstrId; }

	public void addPtBuyerPartMstrId(Long in) { colPtBuyerPartMstrId.add(in); }
	public void addPtBuyerPartMstrId(Collection in) { colPtBuyerPartMstrId.addAll(in); }
	public Collection getPtBuyerPartMstrIdParams() { return this.colPtBuyerPartMstrId; }

	public void setOpEzBuyerId(FilterBeanOp op) { this.opEzBuyerId = op; }
	public FilterBeanOp getOpEzBuyerId() { return this.opEzBuyerId; }

	public void addEzBuyerId(Long in) { colEzBuyerId.add(in); }
	public void addEzBuyerId(Collection in) { colEzBuyerId.addAll(in); }
	public Collection getEzBuyerIdParams() { return this.colEzBuyerId; }

	public void setOpEzSupplierId(FilterBeanOp op) { this.opEzSupplierId = op; }
	public FilterBeanOp getOpEzSupplierId() { return this.opEzSupplierId; }

	public void addEzSupplierId(Long in) { colEzSupplierId.add(in); }
	public void addEzSupplierId(Collection in) { colEzSupplierId.addAll(in); }
	public Collection getEzSupplierIdParams() { return this.colEzSupplierId; }

	public void setOpEzBuyerSupplierId(FilterBeanOp op) { this.opEzBuyerSupplierId = op; }
	public FilterBeanOp getOpEzBuyerSupplierId() { return this.opEzBuyerSupplierId; }

	public void addEzBuyerSupplierId(Long in) { colEzBuyerSupplierId.add(in); }
	public void addEzBuyerSupplierId(Collection in) { colEzBuyerSupplierId.addAll(in); }
	public Collection getEzBuyerSupplierIdParams() { return this.colEzBuyerSupplierId; }

	public void setOpPtSupplierPartMstrId(FilterBeanOp op) { this.opPtSupplierPartMstrId = op; }
	public FilterBeanOp getOpPtSupplierPartMstrId() { return this.opPtSupplierPartMstrId; }

	public void addPtSupplierPartMstrId(Long in) { colPtSupplierPartMstrId.add(in); }
	public void addPtSupplierPartMstrId(Collection in) { colPtSupplierPartMstrId.addAll(in); }
	public Collection getPtSupplierPartMstrIdParams() { return this.colPtSupplierPartMstrId; }

	public void setOpPtPartXrefId(FilterBeanOp op) { this.opPtPartXrefId = op; }
	public FilterBeanOp getOpPtPartXrefId() { return this.opPtPartXrefId; }

	public void addPtPartXrefId(Long in) { colPtPartXrefId.add(in); }
	public void addPtPartXrefId(Collection in) { colPtPartXrefId.addAll(in); }
	public Collection getPtPartXrefIdParams() { return this.colPtPartXrefId; }

	public void setOpBpEzOrderMeasureTypeId(FilterBeanOp op) { this.opBpEzOrderMeasureTypeId = op; }
	public FilterBeanOp getOpBpEzOrderMeasureTypeId() { return this.opBpEzOrderMeasureTypeId; }

	public void addBpEzOrderMeasureTypeId(Long in) { colBpEzOrderMeasureTypeId.add(in); }
	public void addBpEzOrderMeasureTypeId(Collection in) { colBpEzOrderMeasureTypeId.addAll(in); }
	public Collection getBpEzOrderMeasureTypeIdParams() { return this.colBpEzOrderMeasureTypeId; }

	public void setOpBpPtCommodityCodeId(FilterBeanOp op) { this.opBpPtCommodityCodeId = op; }
	public FilterBeanOp getOpBpPtCommodityCodeId() { return this.opBpPtCommodityCodeId; }

	public void addBpPtCommodityCodeId(Long in) { colBpPtCommodityCodeId.add(in); }
	public void addBpPtCommodityCodeId(Collection in) { colBpPtCommodityCodeId.addAll(in); }
	public Collection getBpPtCommodityCodeIdParams() { return this.colBpPtCommodityCodeId; }

	public void setOpBpProductionYn(FilterBeanOp op) { this.opBpProductionYn = op; }
	public FilterBeanOp getOpBpProductionYn() { return this.opBpProductionYn; }

	/**
	 * Boolean columns take Boolean values here, so a caller holding a primitive true relies on
	 * autoboxing. The matching Collection overload does not check element types.
	 */
	public void addBpProductionYn(Boolean in) { colBpProductionYn.add(in); }
	public void addBpProductionYn(Collection in) { colBpProductionYn.addAll(in); }
	public Collection getBpProductionYnParams() { return this.colBpProductionYn; }

	public void setOpBpSafetyItemYn(FilterBeanOp op) { this.opBpSafetyItemYn = op; }
	public FilterBeanOp getOpBpSafetyItemYn() { return this.opBpSafetyItemYn; }

	public void addBpSafetyItemYn(Boolean in) { colBpSafetyItemYn.add(in); }
	public void addBpSafetyItemYn(Collection in) { colBpSafetyItemYn.addAll(in); }
	public Collection getBpSafetyItemYnParams() { return this.colBpSafetyItemYn; }

	public void setOpBpBuyerPartNoTx(FilterBeanOp op) { this.opBpBuyerPartNoTx = op; }
	public FilterBeanOp getOpBpBuyerPartNoTx() { return this.opBpBuyerPartNoTx; }

	/**
	 * Text columns take String values, and each one is stored exactly as given, with no trimming
	 * or case change before it goes into the list.
	 */
	public void addBpBuyerPartNoTx(String in) { colBpBuyerPartNoTx.add(in); }
	public void addBpBuyerPartNoTx(Collection in) { colBpBuyerPartNoTx.addAll(in); }
	public Collection getBpBuyerPartNoTxParams() { return this.colBpBuyerPartNoTx; }

	public void setOpBpBarCodePartNoTx(FilterBeanOp op) { this.opBpBarCodePartNoTx = op; }
	public FilterBeanOp getOpBpBarCodePartNoTx() { return this.opBpBarCodePartNoTx; }

	public void addBpBarCodePartNoTx(String in) { colBpBarCodePartNoTx.add(in); }
	public void addBpBarCodePartNoTx(Collection in) { colBpBarCodePartNoTx.addAll(in); }
	public Collection getBpBarCodePartNoTxParams() { return this.colBpBarCodePartNoTx; }

	public void setOpBpPartDescrTx(FilterBeanOp op) { this.opBpPartDescrTx = op; }
	public FilterBeanOp getOpBpPartDescrTx() { return this.opBpPartDescrTx; }

	public void addBpPartDescrTx(String in) { colBpPartDescrTx.add(in); }
	public void addBpPartDescrTx(Collection in) { colBpPartDescrTx.addAll(in); }
	public Collection getBpPartDescrTxParams() { return this.colBpPartDescrTx; }

	public void setOpBpHazMatTx(FilterBeanOp op) { this.opBpHazMatTx = op; }
	public FilterBeanOp getOpBpHazMatTx() { return this.opBpHazMatTx; }

	public void addBpHazMatTx(String in) { colBpHazMatTx.add(in); }
	public void addBpHazMatTx(Collection in) { colBpHazMatTx.addAll(in); }
	public Collection getBpHazMatTxParams() { return this.colBpHazMatTx; }

	public void setOpSpEzWeightTypeId(FilterBeanOp op) { this.opSpEzWeightTypeId = op; }
	public FilterBeanOp getOpSpEzWeightTypeId() { return this.opSpEzWeightTypeId; }

	public void addSpEzWeightTypeId(Long in) { colSpEzWeightTypeId.add(in); }
	public void addSpEzWeightTypeId(Collection in) { colSpEzWeightTypeId.addAll(in); }
	public Collection getSpEzWeightTypeIdParams() { return this.colSpEzWeightTypeId; }

	public void setOpSpNetWgtAm(FilterBeanOp op) { this.opSpNetWgtAm = op; }
	public FilterBeanOp getOpSpNetWgtAm() { return this.opSpNetWgtAm; }

	/**
	 * Amount columns take Double values. An int literal such as 5 will not box to Double, so
	 * callers must pass 5.0 or a Double object, or the call does not compile.
	 */
	public void addSpNetWgtAm(Double in) { colSpNetWgtAm.add(in); }
	public void addSpNetWgtAm(Collection in) { colSpNetWgtAm.addAll(in); }
	public Collection getSpNetWgtAmParams() { return this.colSpNetWgtAm; }

	public void setOpSpSupplierPartNoTx(FilterBeanOp op) { this.opSpSupplierPartNoTx = op; }
	public FilterBeanOp getOpSpSupplierPartNoTx() { return this.opSpSupplierPartNoTx; }

	public void addSpSupplierPartNoTx(String in) { colSpSupplierPartNoTx.add(in); }
	public void addSpSupplierPartNoTx(Collection in) { colSpSupplierPartNoTx.addAll(in); }
	public Collection getSpSupplierPartNoTxParams() { return this.colSpSupplierPartNoTx; }

	public void setOpSpPartDescrTx(FilterBeanOp op) { this.opSpPartDescrTx = op; }
	public FilterBeanOp getOpSpPartDescrTx() { return this.opSpPartDescrTx; }

	public void addSpPartDescrTx(String in) { colSpPartDescrTx.add(in); }
	public void addSpPartDescrTx(Collection in) { colSpPartDescrTx.addAll(in); }
	public Collection getSpPartDescrTxParams() { return this.colSpPartDescrTx; }

	public void setOpAqpYn(FilterBeanOp op) { this.opAqpYn = op; }
	public FilterBeanOp getOpAqpYn() { return this.opAqpYn; }

	public void addAqpYn(Boolean in) { colAqpYn.add(in); }
	public void addAqpYn(Collection in) { colAqpYn.addAll(in); }
	public Collection getAqpYnParams() { return this.colAqpYn; }

	public void setOpUnitPriceAm(FilterBeanOp op) { this.opUnitPriceAm = op; }
	public FilterBeanOp getOpUnitPriceAm() { return this.opUnitPriceAm; }

	public void addUnitPriceAm(Double in) { colUnitPriceAm.add(in); }
	public void addUnitPriceAm(Collection in) { colUnitPriceAm.addAll(in); }
	public Collection getUnitPriceAmParams() { return this.colUnitPriceAm; }

	public void setOpInCurrencyId(FilterBeanOp op) { this.opInCurrencyId = op; }
	public FilterBeanOp getOpInCurrencyId() { return this.opInCurrencyId; }

	public void addInCurrencyId(Long in) { colInCurrencyId.add(in); }
	public void addInCurrencyId(Collection in) { colInCurrencyId.addAll(in); }
	public Collection getInCurrencyIdParams() { return this.colInCurrencyId; }

	
	// Utility methods
	public void resetOps()
	{
		// Resets column by column, setting each operator back to the same IS_EQUAL default the
		// field initialisers use and clearing each list in place. The inherited single-value
		// fields are not touched, so a value set through the parent bean still makes its column
		// appear in toString after a reset.
		opPgHeaderId = FilterBeanOp.IS_EQUAL;
		// clear() empties the existing list instead of allocating a new one, so a reference
		// obtained earlier from getPgHeaderIdParams sees the empty list too.
		colPgHeaderId.clear();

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
		// This is the last column handled. A new column needs its own pair of lines here, as well
		// as an operator field, a list field, accessors and a toString block; without them it
		// keeps its operator and values across resets.
		colInCurrencyId.clear();

	}

	/**
	 * Builds a one-line description by testing the columns in declaration order. For each column
	 * that qualifies it appends a "Name=[value];op=[opName], " entry, and it ends with a closing
	 * period. With nothing qualifying the result is "PpoPtPartView filter:.", and the value lists
	 * are never printed.
	 */
	public String toString()
	{
		final StringBuffer sb = new StringBuffer("PpoPtPartView filter:");

		// A column qualifies when its inherited value is set or its operator is IS_NULL or
		// IS_NOT_NULL, since those two operators need no value. With PgHeaderId null and the
		// default IS_EQUAL, the column is skipped.
		if(PgHeaderId != null || opPgHeaderId.equals(FilterBeanOp.IS_NULL) ||
		  opPgHeaderId.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("PgHeaderId=[");
			// If getPgHeaderId returns 42 under the default operator, this appends
			// "PgHeaderId=[42];op=[", then whatever getOpName returns for IS_EQUAL, then "], ".
			// The printed value comes from the getter, not from the parameter list.
			sb.append(getPgHeaderId()).append("];op=[").append(opPgHeaderId.getOpName()).append("], ");
		}
		if(PtBuyerPartMstrId != null || opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NULL) ||
		  opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("PtBuyerPartMstrId=[");
			sb.append(getPtBuyerPartMstrId()).append("];op=[").append(opPtBuyerPartMstrId.getOpName()).append("], ");
		}
		if(EzBuyerId != null || opEzBuyerId.equals(FilterBeanOp.IS_NULL) ||
		  opEzBuyerId.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("EzBuyerId=[");
			sb.append(getEzBuyerId()).append("];op=[").append(opEzBuyerId.getOpName()).append("], ");
		}
		if(EzSupplierId != null || opEzSupplierId.equals(FilterBeanOp.IS_NULL) ||
		  opEzSupplierId.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("EzSupplierId=[");
			sb.append(getEzSupplierId()).append("];op=[").append(opEzSupplierId.getOpName()).append("], ");
		}
		if(EzBuyerSupplierId != null || opEzBuyerSupplierId.equals(FilterBeanOp.IS_NULL) ||
		  opEzBuyerSupplierId.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("EzBuyerSupplierId=[");
			sb.append(getEzBuyerSupplierId()).append("];op=[").append(opEzBuyerSupplierId.getOpName()).append("], ");
		}
		if(PtSupplierPartMstrId != null || opPtSupplierPartMstrId.equals(FilterBeanOp.IS_NULL) ||
		  opPtSupplierPartMstrId.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("PtSupplierPartMstrId=[");
			sb.append(getPtSupplierPartMstrId()).append("];op=[").append(opPtSupplierPartMstrId.getOpName()).append("], ");
		}
		if(PtPartXrefId != null || opPtPartXrefId.equals(FilterBeanOp.IS_NULL) ||
		  opPtPartXrefId.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("PtPartXrefId=[");
			sb.append(getPtPartXrefId()).append("];op=[").append(opPtPartXrefId.getOpName()).append("], ");
		}
		if(BpEzOrderMeasureTypeId != null || opBpEzOrderMeasureTypeId.equals(FilterBeanOp.IS_NULL) ||
		  opBpEzOrderMeasureTypeId.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("BpEzOrderMeasureTypeId=[");
			sb.append(getBpEzOrderMeasureTypeId()).append("];op=[").append(opBpEzOrderMeasureTypeId.getOpName()).append("], ");
		}
		if(BpPtCommodityCodeId != null || opBpPtCommodityCodeId.equals(FilterBeanOp.IS_NULL) ||
		  opBpPtCommodityCodeId.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("BpPtCommodityCodeId=[");
			sb.append(getBpPtCommodityCodeId()).append("];op=[").append(opBpPtCommodityCodeId.getOpName()).append("], ");
		}
		if(BpProductionYn != null || opBpProductionYn.equals(FilterBeanOp.IS_NULL) ||
		  opBpProductionYn.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("BpProductionYn=[");
			sb.append(getBpProductionYn()).append("];op=[").append(opBpProductionYn.getOpName()).append("], ");
		}
		if(BpSafetyItemYn != null || opBpSafetyItemYn.equals(FilterBeanOp.IS_NULL) ||
		  opBpSafetyItemYn.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("BpSafetyItemYn=[");
			sb.append(getBpSafetyItemYn()).append("];op=[").append(opBpSafetyItemYn.getOpName()).append("], ");
		}
		if(BpBuyerPartNoTx != null || opBpBuyerPartNoTx.equals(FilterBeanOp.IS_NULL) ||
		  opBpBuyerPartNoTx.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("BpBuyerPartNoTx=[");
			sb.append(getBpBuyerPartNoTx()).append("];op=[").append(opBpBuyerPartNoTx.getOpName()).append("], ");
		}
		if(BpBarCodePartNoTx != null || opBpBarCodePartNoTx.equals(FilterBeanOp.IS_NULL) ||
		  opBpBarCodePartNoTx.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("BpBarCodePartNoTx=[");
			sb.append(getBpBarCodePartNoTx()).append("];op=[").append(opBpBarCodePartNoTx.getOpName()).append("], ");
		}
		if(BpPartDescrTx != null || opBpPartDescrTx.equals(FilterBeanOp.IS_NULL) ||
		  opBpPartDescrTx.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("BpPartDescrTx=[");
			sb.append(getBpPartDescrTx()).append("];op=[").append(opBpPartDescrTx.getOpName()).append("], ");
		}
		if(BpHazMatTx != null || opBpHazMatTx.equals(FilterBeanOp.IS_NULL) ||
		  opBpHazMatTx.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("BpHazMatTx=[");
			sb.append(getBpHazMatTx()).append("];op=[").append(opBpHazMatTx.getOpName()).append("], ");
		}
		if(SpEzWeightTypeId != null || opSpEzWeightTypeId.equals(FilterBeanOp.IS_NULL) ||
		  opSpEzWeightTypeId.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("SpEzWeightTypeId=[");
			sb.append(getSpEzWeightTypeId()).append("];op=[").append(opSpEzWeightTypeId.getOpName()).append("], ");
		}
		if(SpNetWgtAm != null || opSpNetWgtAm.equals(FilterBeanOp.IS_NULL) ||
		  opSpNetWgtAm.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("SpNetWgtAm=[");
			sb.append(getSpNetWgtAm()).append("];op=[").append(opSpNetWgtAm.getOpName()).append("], ");
		}
		if(SpSupplierPartNoTx != null || opSpSupplierPartNoTx.equals(FilterBeanOp.IS_NULL) ||
		  opSpSupplierPartNoTx.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("SpSupplierPartNoTx=[");
			sb.append(getSpSupplierPartNoTx()).append("];op=[").append(opSpSupplierPartNoTx.getOpName()).append("], ");
		}
		if(SpPartDescrTx != null || opSpPartDescrTx.equals(FilterBeanOp.IS_NULL) ||
		  opSpPartDescrTx.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("SpPartDescrTx=[");
			sb.append(getSpPartDescrTx()).append("];op=[").append(opSpPartDescrTx.getOpName()).append("], ");
		}
		// Same test for a Boolean column. A value of Boolean.FALSE is not null, so the column
		// still qualifies and is printed.
		if(AqpYn != null || opAqpYn.equals(FilterBeanOp.IS_NULL) ||
		  opAqpYn.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("AqpYn=[");
			sb.append(getAqpYn()).append("];op=[").append(opAqpYn.getOpName()).append("], ");
		}
		if(UnitPriceAm != null || opUnitPriceAm.equals(FilterBeanOp.IS_NULL) ||
		  opUnitPriceAm.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("UnitPriceAm=[");
			sb.append(getUnitPriceAm()).append("];op=[").append(opUnitPriceAm.getOpName()).append("], ");
		}
		if(InCurrencyId != null || opInCurrencyId.equals(FilterBeanOp.IS_NULL) ||
		  opInCurrencyId.equals(FilterBeanOp.IS_NOT_NULL))
		{
			sb.append("InCurrencyId=[");
			sb.append(getInCurrencyId()).append("];op=[").append(opInCurrencyId.getOpName()).append("], ");
		}
		// Appended after the last entry's trailing ", ", so a filter with one qualifying column
		// ends in "], ." rather than with a trimmed list.
		sb.append('.');

		return sb.toString();

	}

	/**
	 * Equality is left to the parent bean, so two filters whose inherited fields match compare
	 * equal even when their operators or value lists differ.
	 */
	public boolean equals(Object obj)
	{
		return super.equals(obj);
	}

	/**
	 * Delegates the same way equals does, so the filter-only state (operators and value lists)
	 * never affects the hash either.
	 */
	public int hashCode()
	{
		return super.hashCode();
	}

	
}
