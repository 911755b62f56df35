package com.zalvoto.supplyWeb.dao.ppo;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * PpoConsoleViewFilterBean
 * filter class, that extends PpoConsoleViewBean, to be used for filtering data loads.
 * Contains filter ops and collections of parameters to be used when filtering.
 */
public class PpoConsoleViewFilterBean extends PpoConsoleViewBean {

	/** operators, one for each table column, with same name as column, with op appender */
	protected FilterBeanOp opEzBuyerId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzFacilityId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opFacilityNm = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opBuyerSupplierNm = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzShipToId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opShipToNm = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opBuyerPartNoTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPpoHeaderId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPpoStatusId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opGenerationDt = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPoTypeId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPpoActivityId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opUpdateTs = FilterBeanOp.IS_EQUAL;

	/** Collections of values to match */
	protected Collection colEzBuyerId = new ArrayList();
	protected Collection colEzFacilityId = new ArrayList();
	protected Collection colFacilityNm = new ArrayList();
	protected Collection colEzBuyerSupplierId = new ArrayList();
	protected Collection colBuyerSupplierNm = new ArrayList();
	protected Collection colEzShipToId = new ArrayList();
	protected Collection colShipToNm = new ArrayList();
	protected Collection colPtBuyerPartMstrId = new ArrayList();
	protected Collection colBuyerPartNoTx = new ArrayList();
	protected Collection colPpoHeaderId = new ArrayList();
	protected Collection colPpoStatusId = new ArrayList();
	protected Collection colGenerationDt = new ArrayList();
	protected Collection colPoTypeId = new ArrayList();
	protected Collection colPpoActivityId = new ArrayList();
	protected Collection colUpdateTs = new ArrayList();


	/**
	 * A new filter holds no values and IS_EQUAL for every column, the same state resetOps
	 * restores.
	 */
	public PpoConsoleViewFilterBean() {
		super();
	}

	/** setter for operator for column EzBuyerId */
	public void setOpEzBuyerId(FilterBeanOp op) {
		// A null operator is stored as given, but toString then throws NullPointerException when
		// it calls equals on it.
		this.opEzBuyerId = op;
	}

	/** getter for operator for column EzBuyerId */
	public FilterBeanOp getOpEzBuyerId() {
		return opEzBuyerId;
	}

	/** adder for parameter for column EzBuyerId */
	public void addEzBuyerId(Long in) {
		// A single value is appended, not merged, so adding the same id twice leaves two entries.
		colEzBuyerId.add(in);
	}

	/** adder for collections of parameters for column EzBuyerId */
	public void addEzBuyerId(Collection in) {
		// The given collection's elements are appended to the current list. Passing null throws
		// NullPointerException from ArrayList.addAll.
		colEzBuyerId.addAll(in);
	}

	/** getter for collection of parameter for column EzBuyerId */
	public Collection getEzBuyerIdParams() {
		// This returns the live list, not a copy, so a caller that adds to or clears it changes
		// this filter.
		return colEzBuyerId;
	}

	/** setter for operator for column EzFacilityId */
	public void setOpEzFacilityId(FilterBeanOp op) {
		this.opEzFacilityId = op;
	}

	/** getter for operator for column EzFacilityId */
	public FilterBeanOp getOpEzFacilityId() {
		return opEzFacilityId;
	}

	/** adder for parameter for column EzFacilityId */
	public void addEzFacilityId(Long in) {
		colEzFacilityId.add(in);
	}

	/** adder for collections of parameters for column EzFacilityId */
	public void addEzFacilityId(Collection in) {
		colEzFacilityId.addAll(in);
	}

	/** getter for collection of parameter for column EzFacilityId */
	public Collection getEzFacilityIdParams() {
		return colEzFacilityId;
	}

	/** setter for operator for column FacilityNm */
	public void setOpFacilityNm(FilterBeanOp op) {
		this.opFacilityNm = op;
	}

	/** getter for operator for column FacilityNm */
	public FilterBeanOp getOpFacilityNm() {
		return opFacilityNm;
	}

	/** adder for parameter for column FacilityNm */
	public void addFacilityNm(String in) {
		colFacilityNm.add(in);
	}

	/** adder for collections of parameters for column FacilityNm */
	public void addFacilityNm(Collection in) {
		colFacilityNm.addAll(in);
	}

	/** getter for collection of parameter for column FacilityNm */
	public Collection getFacilityNmParams() {
		return colFacilityNm;
	}

	/** setter for operator for column EzBuyerSupplierId */
	public void setOpEzBuyerSupplierId(FilterBeanOp op) {
		this.opEzBuyerSupplierId = op;
	}

	/** getter for operator for column EzBuyerSupplierId */
	public FilterBeanOp getOpEzBuyerSupplierId() {
		return opEzBuyerSupplierId;
	}

	/** adder for parameter for column EzBuyerSupplierId */
	public void addEzBuyerSupplierId(Long in) {
		colEzBuyerSupplierId.add(in);
	}

	/** adder for collections of parameters for column EzBuyerSupplierId */
	public void addEzBuyerSupplierId(Collection in) {
		colEzBuyerSupplierId.addAll(in);
	}

	/** getter for collection of parameter for column EzBuyerSupplierId */
	public Collection getEzBuyerSupplierIdParams() {
		return colEzBuyerSupplierId;
	}

	/** setter for operator for column BuyerSupplierNm */
	public void setOpBuyerSupplierNm(FilterBeanOp op) {
		this.opBuyerSupplierNm = op;
	}

	/** getter for operator for column BuyerSupplierNm */
	public FilterBeanOp getOpBuyerSupplierNm() {
		return opBuyerSupplierNm;
	}

	/** adder for parameter for column BuyerSupplierNm */
	public void addBuyerSupplierNm(String in) {
		colBuyerSupplierNm.add(in);
	}

	/** adder for collections of parameters for column BuyerSupplierNm */
	public void addBuyerSupplierNm(Collection in) {
		colBuyerSupplierNm.addAll(in);
	}

	/** getter for collection of parameter for column BuyerSupplierNm */
	public Collection getBuyerSupplierNmParams() {
		return colBuyerSupplierNm;
	}

	/** setter for operator for column EzShipToId */
	public void setOpEzShipToId(FilterBeanOp op) {
		this.opEzShipToId = op;
	}

	/** getter for operator for column EzShipToId */
	public FilterBeanOp getOpEzShipToId() {
		return opEzShipToId;
	}

	/** adder for parameter for column EzShipToId */
	public void addEzShipToId(Long in) {
		colEzShipToId.add(in);
	}

	/** adder for collections of parameters for column EzShipToId */
	public void addEzShipToId(Collection in) {
		colEzShipToId.addAll(in);
	}

	/** getter for collection of parameter for column EzShipToId */
	public Collection getEzShipToIdParams() {
		return colEzShipToId;
	}

	/** setter for operator for column ShipToNm */
	public void setOpShipToNm(FilterBeanOp op) {
		this.opShipToNm = op;
	}

	/** getter for operator for column ShipToNm */
	public FilterBeanOp getOpShipToNm() {
		return opShipToNm;
	}

	/** adder for parameter for column ShipToNm */
	public void addShipToNm(String in) {
		colShipToNm.add(in);
	}

	/** adder for collections of parameters for column ShipToNm */
	public void addShipToNm(Collection in) {
		colShipToNm.addAll(in);
	}

	/** getter for collection of parameter for column ShipToNm */
	public Collection getShipToNmParams() {
		return colShipToNm;
	}

	/** setter for operator for column PtBuyerPartMstrId */
	public void setOpPtBuyerPartMstrId(FilterBeanOp op) {
		this.opPtBuyerPartMstrId = op;
	}

	/** getter for operator for column PtBuyerPartMstrId */
	public FilterBeanOp getOpPtBuyerPartMstrId() {
		return opPtBuyerPartMstrId;
	}

	/** adder for parameter for column PtBuyerPartMstrId */
	public void addPtBuyerPartMstrId(Long in) {
		colPtBuyerPartMstrId.add(in);
	}

	/** adder for collections of parameters for column PtBuyerPartMstrId */
	public void addPtBuyerPartMstrId(Collection in) {
		colPtBuyerPartMstrId.addAll(in);
	}

	/** getter for collection of parameter for column PtBuyerPartMstrId */
	public Collection getPtBuyerPartMstrIdParams() {
		return colPtBuyerPartMstrId;
	}

	/** setter for operator for column BuyerPartNoTx */
	public void setOpBuyerPartNoTx(FilterBeanOp op) {
		this.opBuyerPartNoTx = op;
	}

	/** getter for operator for column BuyerPartNoTx */
	public FilterBeanOp getOpBuyerPartNoTx() {
		return opBuyerPartNoTx;
	}

	/** adder for parameter for column BuyerPartNoTx */
	public void addBuyerPartNoTx(String in) {
		colBuyerPartNoTx.add(in);
	}

	/** adder for collections of parameters for column BuyerPartNoTx */
	public void addBuyerPartNoTx(Collection in) {
		colBuyerPartNoTx.addAll(in);
	}

	/** getter for collection of parameter for column BuyerPartNoTx */
	public Collection getBuyerPartNoTxParams() {
		return colBuyerPartNoTx;
	}

	/** setter for operator for column PpoHeaderId */
	public void setOpPpoHeaderId(FilterBeanOp op) {
		this.opPpoHeaderId = op;
	}

	/** getter for operator for column PpoHeaderId */
	public FilterBeanOp getOpPpoHeaderId() {
		return opPpoHeaderId;
	}

	/** adder for parameter for column PpoHeaderId */
	public void addPpoHeaderId(Long in) {
		colPpoHeaderId.add(in);
	}

	/** adder for collections of parameters for column PpoHeaderId */
	public void addPpoHeaderId(Collection in) {
		colPpoHeaderId.addAll(in);
	}

	/** getter for collection of parameter for column PpoHeaderId */
	public Collection getPpoHeaderIdParams() {
		return colPpoHeaderId;
	}

	/** setter for operator for column PpoStatusId */
	public void setOpPpoStatusId(FilterBeanOp op) {
		this.opPpoStatusId = op;
	}

	/** getter for operator for column PpoStatusId */
	public FilterBeanOp getOpPpoStatusId() {
		return opPpoStatusId;
	}

	/** adder for parameter for column PpoStatusId */
	public void addPpoStatusId(Long in) {
		colPpoStatusId.add(in);
	}

	/** adder for collections of parameters for column PpoStatusId */
	public void addPpoStatusId(Collection in) {
		colPpoStatusId.addAll(in);
	}

	/** getter for collection of parameter for column PpoStatusId */
	public Collection getPpoStatusIdParams() {
		return colPpoStatusId;
	}

	/** setter for operator for column GenerationDt */
	public void setOpGenerationDt(FilterBeanOp op) {
		this.opGenerationDt = op;
	}

	/** getter for operator for column GenerationDt */
	public FilterBeanOp getOpGenerationDt() {
		return opGenerationDt;
	}

	/** adder for parameter for column GenerationDt */
	public void addGenerationDt(EzDate in) {
		// GenerationDt values are EzDate, while the id columns take Long and the name and text
		// columns take String. The raw collection does not enforce these types, so the Collection
		// overload can mix them.
		colGenerationDt.add(in);
	}

	/** adder for collections of parameters for column GenerationDt */
	public void addGenerationDt(Collection in) {
		colGenerationDt.addAll(in);
	}

	/** getter for collection of parameter for column GenerationDt */
	public Collection getGenerationDtParams() {
		return colGenerationDt;
	}

	/** setter for operator for column PoTypeId */
	public void setOpPoTypeId(FilterBeanOp op) {
		this.opPoTypeId = op;
	}

	/** getter for operator for column PoTypeId */
	public FilterBeanOp getOpPoTypeId() {
		return opPoTypeId;
	}

	/** adder for parameter for column PoTypeId */
	public void addPoTypeId(Long in) {
		colPoTypeId.add(in);
	}

	/** adder for collections of parameters for column PoTypeId */
	public void addPoTypeId(Collection in) {
		colPoTypeId.addAll(in);
	}

	/** getter for collection of parameter for column PoTypeId */
	public Collection getPoTypeIdParams() {
		return colPoTypeId;
	}

	/** setter for operator for column PpoActivityId */
	public void setOpPpoActivityId(FilterBeanOp op) {
		this.opPpoActivityId = op;
	}

	/** getter for operator for column PpoActivityId */
	public FilterBeanOp getOpPpoActivityId() {
		return opPpoActivityId;
	}

	/** adder for parameter for column PpoActivityId */
	public void addPpoActivityId(Long in) {
		colPpoActivityId.add(in);
	}

	/** adder for collections of parameters for column PpoActivityId */
	public void addPpoActivityId(Collection in) {
		colPpoActivityId.addAll(in);
	}

	/** getter for collection of parameter for column PpoActivityId */
	public Collection getPpoActivityIdParams() {
		return colPpoActivityId;
	}

	/** setter for operator for column UpdateTs */
	public void setOpUpdateTs(FilterBeanOp op) {
		this.opUpdateTs = op;
	}

	/** getter for operator for column UpdateTs */
	public FilterBeanOp getOpUpdateTs() {
		return opUpdateTs;
	}

	/** adder for parameter for column UpdateTs */
	public void addUpdateTs(EzDate in) {
		// UpdateTs also takes EzDate values, the same as GenerationDt.
		colUpdateTs.add(in);
	}

	/** adder for collections of parameters for column UpdateTs */
	public void addUpdateTs(Collection in) {
		colUpdateTs.addAll(in);
	}

	/** getter for collection of parameter for column UpdateTs */
	public Collection getUpdateTsParams() {
		return colUpdateTs;
	}

	/** resets all operators and parameters to default values */
	public void resetOps() {
		// Each column's operator goes back to IS_EQUAL and its value list is emptied. The single
		// values inherited from PpoConsoleViewBean are not touched here, so they still affect
		// toString after a reset.
		opEzBuyerId = FilterBeanOp.IS_EQUAL;
		colEzBuyerId.clear();
		opEzFacilityId = FilterBeanOp.IS_EQUAL;
		colEzFacilityId.clear();
		opFacilityNm = FilterBeanOp.IS_EQUAL;
		colFacilityNm.clear();
		opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
		colEzBuyerSupplierId.clear();
		opBuyerSupplierNm = FilterBeanOp.IS_EQUAL;
		colBuyerSupplierNm.clear();
		opEzShipToId = FilterBeanOp.IS_EQUAL;
		colEzShipToId.clear();
		opShipToNm = FilterBeanOp.IS_EQUAL;
		colShipToNm.clear();
		opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;
		colPtBuyerPartMstrId.clear();
		opBuyerPartNoTx = FilterBeanOp.IS_EQUAL;
		colBuyerPartNoTx.clear();
		opPpoHeaderId = FilterBeanOp.IS_EQUAL;
		colPpoHeaderId.clear();
		opPpoStatusId = FilterBeanOp.IS_EQUAL;
		colPpoStatusId.clear();
		opGenerationDt = FilterBeanOp.IS_EQUAL;
		colGenerationDt.clear();
		opPoTypeId = FilterBeanOp.IS_EQUAL;
		colPoTypeId.clear();
		opPpoActivityId = FilterBeanOp.IS_EQUAL;
		colPpoActivityId.clear();
		opUpdateTs = FilterBeanOp.IS_EQUAL;
		colUpdateTs.clear();

	}

	/** Utility method for debugging, that returns string representation of filter bean DB values */
	public String toString() {
		// Only the inherited single values and the operators are printed. The value lists filled
		// by the add methods never appear in this output.
		StringBuffer sb = new StringBuffer("PpoConsoleView filter:");
		// A column is printed when its inherited value is non-null, or when its operator is
		// IS_NULL or IS_NOT_NULL, since those operators take no value. For example, a null
		// EzBuyerId with IS_NOT_NULL prints "EzBuyerId=[null];op=[...]".
		if ((EzBuyerId != null) || (opEzBuyerId.equals(FilterBeanOp.IS_NULL)) || (opEzBuyerId.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("EzBuyerId=[");
			sb.append(getEzBuyerId());
			sb.append("];op=[");
			sb.append(opEzBuyerId.getOpName());
			sb.append("], ");
		}
		if ((EzFacilityId != null) || (opEzFacilityId.equals(FilterBeanOp.IS_NULL)) || (opEzFacilityId.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("EzFacilityId=[");
			sb.append(getEzFacilityId());
			sb.append("];op=[");
			sb.append(opEzFacilityId.getOpName());
			sb.append("], ");
		}
		if ((FacilityNm != null) || (opFacilityNm.equals(FilterBeanOp.IS_NULL)) || (opFacilityNm.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("FacilityNm=[");
			sb.append(getFacilityNm());
			sb.append("];op=[");
			sb.append(opFacilityNm.getOpName());
			sb.append("], ");
		}
		if ((EzBuyerSupplierId != null) || (opEzBuyerSupplierId.equals(FilterBeanOp.IS_NULL)) || (opEzBuyerSupplierId.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("EzBuyerSupplierId=[");
			sb.append(getEzBuyerSupplierId());
			sb.append("];op=[");
			sb.append(opEzBuyerSupplierId.getOpName());
			sb.append("], ");
		}
		if ((BuyerSupplierNm != null) || (opBuyerSupplierNm.equals(FilterBeanOp.IS_NULL)) || (opBuyerSupplierNm.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("BuyerSupplierNm=[");
			sb.append(getBuyerSupplierNm());
			sb.append("];op=[");
			sb.append(opBuyerSupplierNm.getOpName());
			sb.append("], ");
		}
		if ((EzShipToId != null) || (opEzShipToId.equals(FilterBeanOp.IS_NULL)) || (opEzShipToId.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("EzShipToId=[");
			sb.append(getEzShipToId());
			sb.append("];op=[");
			sb.append(opEzShipToId.getOpName());
			sb.append("], ");
		}
		if ((ShipToNm != null) || (opShipToNm.equals(FilterBeanOp.IS_NULL)) || (opShipToNm.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("ShipToNm=[");
			sb.append(getShipToNm());
			sb.append("];op=[");
			sb.append(opShipToNm.getOpName());
			sb.append("], ");
		}
		if ((PtBuyerPartMstrId != null) || (opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NULL)) || (opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("PtBuyerPartMstrId=[");
			sb.append(getPtBuyerPartMstrId());
			sb.append("];op=[");
			sb.append(opPtBuyerPartMstrId.getOpName());
			sb.append("], ");
		}
		if ((BuyerPartNoTx != null) || (opBuyerPartNoTx.equals(FilterBeanOp.IS_NULL)) || (opBuyerPartNoTx.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("BuyerPartNoTx=[");
			sb.append(getBuyerPartNoTx());
			sb.append("];op=[");
			sb.append(opBuyerPartNoTx.getOpName());
			sb.append("], ");
		}
		if ((PpoHeaderId != null) || (opPpoHeaderId.equals(FilterBeanOp.IS_NULL)) || (opPpoHeaderId.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("PpoHeaderId=[");
			sb.append(getPpoHeaderId());
			sb.append("];op=[");
			sb.append(opPpoHeaderId.getOpName());
			sb.append("], ");
		}
		if ((PpoStatusId != null) || (opPpoStatusId.equals(FilterBeanOp.IS_NULL)) || (opPpoStatusId.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("PpoStatusId=[");
			sb.append(getPpoStatusId());
			sb.append("];op=[");
			sb.append(opPpoStatusId.getOpName());
			sb.append("], ");
		}
		if ((GenerationDt != null) || (opGenerationDt.equals(FilterBeanOp.IS_NULL)) || (opGenerationDt.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("GenerationDt=[");
			sb.append(getGenerationDt());
			sb.append("];op=[");
			sb.append(opGenerationDt.getOpName());
			sb.append("], ");
		}
		if ((PoTypeId != null) || (opPoTypeId.equals(FilterBeanOp.IS_NULL)) || (opPoTypeId.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("PoTypeId=[");
			sb.append(getPoTypeId());
			sb.append("];op=[");
			sb.append(opPoTypeId.getOpName());
			sb.append("], ");
		}
		if ((PpoActivityId != null) || (opPpoActivityId.equals(FilterBeanOp.IS_NULL)) || (opPpoActivityId.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("PpoActivityId=[");
			sb.append(getPpoActivityId());
			sb.append("];op=[");
			sb.append(opPpoActivityId.getOpName());
			sb.append("], ");
		}
		if ((UpdateTs != null) || (opUpdateTs.equals(FilterBeanOp.IS_NULL)) || (opUpdateTs.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("UpdateTs=[");
			sb.append(getUpdateTs());
			sb.append("];op=[");
			sb.append(opUpdateTs.getOpName());
			sb.append("], ");
		}
		// Every printed column ends with ", ", so the text before this final period always has a
		// trailing separator when any column was printed.
		sb.append('.');
		return sb.toString();
	}

	/** Utility method to compare PpoConsoleViewFilterBeans */
	public boolean equals(Object obj) {
		// Equality comes only from PpoConsoleViewBean. Two filters with different operators or
		// value lists can still compare equal.
		return super.equals(obj);
	}

	/** Utility hashcode method */
	public int hashCode() {
		// The hash is kept on the same basis as equals, so operators and value lists do not affect
		// it.
		return super.hashCode();
	}

}
