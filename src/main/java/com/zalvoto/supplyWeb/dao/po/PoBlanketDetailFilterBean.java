package com.zalvoto.supplyWeb.dao.po;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.datastore.FlexFieldBeanSupport;
import com.zalvoto.supplyWeb.datastore.FlexFieldValue;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**	*	<p>Holds settings for filtering a load of PoBlanketDetail beans.</p>
*/
public class PoBlanketDetailFilterBean extends com.zalvoto.supplyWeb.dao.po.PoBlanketDetailBean implements FlexFieldBeanSupport {
	/**
	 *    Filter operators for POJO fields.
	 */
	protected FilterBeanOp opPoBlanketDetailId = FilterBeanOp.IS_EQUAL;
	/**
	 * Each operator starts as IS_EQUAL and resetOps puts it back to that value, so a filter that
	 * never sets an operator compares by equality.
	 */
	protected FilterBeanOp opPoBlanketHeaderId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPoStatusId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzNoteId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCreateUserId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCreateTs = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opUpdateUserId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opUpdateTs = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPoLineNoTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opContractQuantityAm = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPriceUnitOfMsrTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opStatusDt = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opOrderUnitOfMsrTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opDockTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opModelIdTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opTaxExemptYn = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opFfValueCd = FilterBeanOp.IS_EQUAL;

	/**
	 *    Filter parameters for the POJO fields.
	 */
	protected Collection colPoBlanketDetailId = new ArrayList();
	/**
	 * Each field has its own parameter list. The lists start empty and are never replaced, so a
	 * caller holding one from a get...Params method keeps seeing later adds and clears.
	 */
	protected Collection colPoBlanketHeaderId = new ArrayList();
	protected Collection colPtBuyerPartMstrId = new ArrayList();
	protected Collection colPoStatusId = new ArrayList();
	protected Collection colEzNoteId = new ArrayList();
	protected Collection colCreateUserId = new ArrayList();
	protected Collection colCreateTs = new ArrayList();
	protected Collection colUpdateUserId = new ArrayList();
	protected Collection colUpdateTs = new ArrayList();
	protected Collection colPoLineNoTx = new ArrayList();
	protected Collection colContractQuantityAm = new ArrayList();
	protected Collection colPriceUnitOfMsrTx = new ArrayList();
	protected Collection colStatusDt = new ArrayList();
	protected Collection colOrderUnitOfMsrTx = new ArrayList();
	protected Collection colDockTx = new ArrayList();
	protected Collection colModelIdTx = new ArrayList();
	protected Collection colTaxExemptYn = new ArrayList();
	protected Collection colFfValueCd = new ArrayList();

	/**
	 *   @param	FilterBeanOp op
	 */
	public void setOpPoBlanketDetailId(FilterBeanOp op) {
		opPoBlanketDetailId = op;
	}

	/**
	 *	@return	FilterBeanOp
	 */
	public FilterBeanOp getOpPoBlanketDetailId() {
		return opPoBlanketDetailId;
	}

	/**
	 *    Add a filter value for PoBlanketDetailId
	 *    @param	long in
	 */
	public void addPoBlanketDetailId(long in) {
		// Only the id field takes a primitive long, which is boxed here. The other fields take
		// boxed values, so a null can be added to their lists.
		colPoBlanketDetailId.add(new Long(in));
	}
	public void addPoBlanketDetailId(Long in) {
		// The list does not check for duplicates, so adding the same id twice keeps two entries.
		colPoBlanketDetailId.add(in);
	}
	public void addPoBlanketDetailId(Collection in) {
		// Adds the elements of the given collection, not the collection itself. A null argument
		// throws from addAll.
		colPoBlanketDetailId.addAll(in);
	}

	/**
	 *    Get the filter parameters (a list)
	 */
	public Collection getPoBlanketDetailIdParams() {
		// Returns the live list rather than a copy, so changes a caller makes to it change this
		// filter.
		return colPoBlanketDetailId;
	}

	/**
	 *   @param	FilterBeanOp op
	 */
	public void setOpPoBlanketHeaderId(FilterBeanOp op) {
		opPoBlanketHeaderId = op;
	}

	/**
	 *	@return	FilterBeanOp
	 */
	public FilterBeanOp getOpPoBlanketHeaderId() {
		return opPoBlanketHeaderId;
	}

	/**
	 *    Add a filter value for PoBlanketHeaderId
	 *    @param	Long in
	 */
	public void addPoBlanketHeaderId(Long in) {
		colPoBlanketHeaderId.add(in);
	}
	public void addPoBlanketHeaderId(Collection in) {
		colPoBlanketHeaderId.addAll(in);
	}

	/**
	 *    Get the filter parameters (a list)
	 */
	public Collection getPoBlanketHeaderIdParams() {
		return colPoBlanketHeaderId;
	}

	/**
	 *   @param	FilterBeanOp op
	 */
	public void setOpPtBuyerPartMstrId(FilterBeanOp op) {
		opPtBuyerPartMstrId = op;
	}

	/**
	 *	@return	FilterBeanOp
	 */
	public FilterBeanOp getOpPtBuyerPartMstrId() {
		return opPtBuyerPartMstrId;
	}

	/**
	 *    Add a filter value for PtBuyerPartMstrId
	 *    @param	Long in
	 */
	public void addPtBuyerPartMstrId(Long in) {
		colPtBuyerPartMstrId.add(in);
	}
	public void addPtBuyerPartMstrId(Collection in) {
		colPtBuyerPartMstrId.addAll(in);
	}

	/**
	 *    Get the filter parameters (a list)
	 */
	public Collection getPtBuyerPartMstrIdParams() {
		return colPtBuyerPartMstrId;
	}

	/**
	 *   @param	FilterBeanOp op
	 */
	public void setOpPoStatusId(FilterBeanOp op) {
		opPoStatusId = op;
	}

	/**
	 *	@return	FilterBeanOp
	 */
	public FilterBeanOp getOpPoStatusId() {
		return opPoStatusId;
	}

	/**
	 *    Add a filter value for PoStatusId
	 *    @param	Long in
	 */
	public void addPoStatusId(Long in) {
		colPoStatusId.add(in);
	}
	public void addPoStatusId(Collection in) {
		colPoStatusId.addAll(in);
	}

	/**
	 *    Get the filter parameters (a list)
	 */
	public Collection getPoStatusIdParams() {
		return colPoStatusId;
	}

	/**
	 *   @param	FilterBeanOp op
	 */
	public void setOpEzNoteId(FilterBeanOp op) {
		opEzNoteId = op;
	}

	/**
	 *	@return	FilterBeanOp
	 */
	public FilterBeanOp getOpEzNoteId() {
		return opEzNoteId;
	}

	/**
	 *    Add a filter value for EzNoteId
	 *    @param	Long in
	 */
	public void addEzNoteId(Long in) {
		colEzNoteId.add(in);
	}
	public void addEzNoteId(Collection in) {
		colEzNoteId.addAll(in);
	}

	/**
	 *    Get the filter parameters (a list)
	 */
	public Collection getEzNoteIdParams() {
		return colEzNoteId;
	}

	/**
	 *   @param	FilterBeanOp op
	 */
	public void setOpCreateUserId(FilterBeanOp op) {
		opCreateUserId = op;
	}

	/**
	 *	@return	FilterBeanOp
	 */
	public FilterBeanOp getOpCreateUserId() {
		return opCreateUserId;
	}

	/**
	 *    Add a filter value for CreateUserId
	 *    @param	Long in
	 */
	public void addCreateUserId(Long in) {
		colCreateUserId.add(in);
	}
	public void addCreateUserId(Collection in) {
		colCreateUserId.addAll(in);
	}

	/**
	 *    Get the filter parameters (a list)
	 */
	public Collection getCreateUserIdParams() {
		return colCreateUserId;
	}

	/**
	 *   @param	FilterBeanOp op
	 */
	public void setOpCreateTs(FilterBeanOp op) {
		opCreateTs = op;
	}

	/**
	 *	@return	FilterBeanOp
	 */
	public FilterBeanOp getOpCreateTs() {
		return opCreateTs;
	}

	/**
	 *    Add a filter value for CreateTs
	 *    @param	EzDate in
	 */
	public void addCreateTs(EzDate in) {
		// The list holds EzDate objects. A date range or comparison is decided only by the
		// operator set for CreateTs.
		colCreateTs.add(in);
	}
	public void addCreateTs(Collection in) {
		colCreateTs.addAll(in);
	}

	/**
	 *    Get the filter parameters (a list)
	 */
	public Collection getCreateTsParams() {
		return colCreateTs;
	}

	/**
	 *   @param	FilterBeanOp op
	 */
	public void setOpUpdateUserId(FilterBeanOp op) {
		opUpdateUserId = op;
	}

	/**
	 *	@return	FilterBeanOp
	 */
	public FilterBeanOp getOpUpdateUserId() {
		return opUpdateUserId;
	}

	/**
	 *    Add a filter value for UpdateUserId
	 *    @param	Long in
	 */
	public void addUpdateUserId(Long in) {
		colUpdateUserId.add(in);
	}
	public void addUpdateUserId(Collection in) {
		colUpdateUserId.addAll(in);
	}

	/**
	 *    Get the filter parameters (a list)
	 */
	public Collection getUpdateUserIdParams() {
		return colUpdateUserId;
	}

	/**
	 *   @param	FilterBeanOp op
	 */
	public void setOpUpdateTs(FilterBeanOp op) {
		opUpdateTs = op;
	}

	/**
	 *	@return	FilterBeanOp
	 */
	public FilterBeanOp getOpUpdateTs() {
		return opUpdateTs;
	}

	/**
	 *    Add a filter value for UpdateTs
	 *    @param	EzDate in
	 */
	public void addUpdateTs(EzDate in) {
		colUpdateTs.add(in);
	}
	public void addUpdateTs(Collection in) {
		colUpdateTs.addAll(in);
	}

	/**
	 *    Get the filter parameters (a list)
	 */
	public Collection getUpdateTsParams() {
		return colUpdateTs;
	}

	/**
	 *   @param	FilterBeanOp op
	 */
	public void setOpPoLineNoTx(FilterBeanOp op) {
		opPoLineNoTx = op;
	}

	/**
	 *	@return	FilterBeanOp
	 */
	public FilterBeanOp getOpPoLineNoTx() {
		return opPoLineNoTx;
	}

	/**
	 *    Add a filter value for PoLineNoTx
	 *    @param	String in
	 */
	public void addPoLineNoTx(String in) {
		colPoLineNoTx.add(in);
	}
	public void addPoLineNoTx(Collection in) {
		colPoLineNoTx.addAll(in);
	}

	/**
	 *    Get the filter parameters (a list)
	 */
	public Collection getPoLineNoTxParams() {
		return colPoLineNoTx;
	}

	/**
	 *   @param	FilterBeanOp op
	 */
	public void setOpContractQuantityAm(FilterBeanOp op) {
		opContractQuantityAm = op;
	}

	/**
	 *	@return	FilterBeanOp
	 */
	public FilterBeanOp getOpContractQuantityAm() {
		return opContractQuantityAm;
	}

	/**
	 *    Add a filter value for ContractQuantityAm
	 *    @param	Double in
	 */
	public void addContractQuantityAm(Double in) {
		// Values are stored as Double, so a match against stored amounts depends on exact
		// floating-point equality when the operator is IS_EQUAL.
		colContractQuantityAm.add(in);
	}
	public void addContractQuantityAm(Collection in) {
		colContractQuantityAm.addAll(in);
	}

	/**
	 *    Get the filter parameters (a list)
	 */
	public Collection getContractQuantityAmParams() {
		return colContractQuantityAm;
	}

	/**
	 *   @param	FilterBeanOp op
	 */
	public void setOpPriceUnitOfMsrTx(FilterBeanOp op) {
		opPriceUnitOfMsrTx = op;
	}

	/**
	 *	@return	FilterBeanOp
	 */
	public FilterBeanOp getOpPriceUnitOfMsrTx() {
		return opPriceUnitOfMsrTx;
	}

	/**
	 *    Add a filter value for PriceUnitOfMsrTx
	 *    @param	String in
	 */
	public void addPriceUnitOfMsrTx(String in) {
		colPriceUnitOfMsrTx.add(in);
	}
	public void addPriceUnitOfMsrTx(Collection in) {
		colPriceUnitOfMsrTx.addAll(in);
	}

	/**
	 *    Get the filter parameters (a list)
	 */
	public Collection getPriceUnitOfMsrTxParams() {
		return colPriceUnitOfMsrTx;
	}

	/**
	 *   @param	FilterBeanOp op
	 */
	public void setOpStatusDt(FilterBeanOp op) {
		opStatusDt = op;
	}

	/**
	 *	@return	FilterBeanOp
	 */
	public FilterBeanOp getOpStatusDt() {
		return opStatusDt;
	}

	/**
	 *    Add a filter value for StatusDt
	 *    @param	EzDate in
	 */
	public void addStatusDt(EzDate in) {
		colStatusDt.add(in);
	}
	public void addStatusDt(Collection in) {
		colStatusDt.addAll(in);
	}

	/**
	 *    Get the filter parameters (a list)
	 */
	public Collection getStatusDtParams() {
		return colStatusDt;
	}

	/**
	 *   @param	FilterBeanOp op
	 */
	public void setOpOrderUnitOfMsrTx(FilterBeanOp op) {
		opOrderUnitOfMsrTx = op;
	}

	/**
	 *	@return	FilterBeanOp
	 */
	public FilterBeanOp getOpOrderUnitOfMsrTx() {
		return opOrderUnitOfMsrTx;
	}

	/**
	 *    Add a filter value for OrderUnitOfMsrTx
	 *    @param	String in
	 */
	public void addOrderUnitOfMsrTx(String in) {
		colOrderUnitOfMsrTx.add(in);
	}
	public void addOrderUnitOfMsrTx(Collection in) {
		colOrderUnitOfMsrTx.addAll(in);
	}

	/**
	 *    Get the filter parameters (a list)
	 */
	public Collection getOrderUnitOfMsrTxParams() {
		return colOrderUnitOfMsrTx;
	}

	/**
	 *   @param	FilterBeanOp op
	 */
	public void setOpDockTx(FilterBeanOp op) {
		opDockTx = op;
	}

	/**
	 *	@return	FilterBeanOp
	 */
	public FilterBeanOp getOpDockTx() {
		return opDockTx;
	}

	/**
	 *    Add a filter value for DockTx
	 *    @param	String in
	 */
	public void addDockTx(String in) {
		colDockTx.add(in);
	}
	public void addDockTx(Collection in) {
		colDockTx.addAll(in);
	}

	/**
	 *    Get the filter parameters (a list)
	 */
	public Collection getDockTxParams() {
		return colDockTx;
	}

	/**
	 *   @param	FilterBeanOp op
	 */
	public void setOpModelIdTx(FilterBeanOp op) {
		opModelIdTx = op;
	}

	/**
	 *	@return	FilterBeanOp
	 */
	public FilterBeanOp getOpModelIdTx() {
		return opModelIdTx;
	}

	/**
	 *    Add a filter value for ModelIdTx
	 *    @param	String in
	 */
	public void addModelIdTx(String in) {
		colModelIdTx.add(in);
	}
	public void addModelIdTx(Collection in) {
		colModelIdTx.addAll(in);
	}

	/**
	 *    Get the filter parameters (a list)
	 */
	public Collection getModelIdTxParams() {
		return colModelIdTx;
	}

	/**
	 *   @param	FilterBeanOp op
	 */
	public void setOpTaxExemptYn(FilterBeanOp op) {
		opTaxExemptYn = op;
	}

	/**
	 *	@return	FilterBeanOp
	 */
	public FilterBeanOp getOpTaxExemptYn() {
		return opTaxExemptYn;
	}

	/**
	 *    Add a filter value for TaxExemptYn
	 *    @param	Boolean in
	 */
	public void addTaxExemptYn(Boolean in) {
		// Boolean values are stored as given, and a null here sits in the list like any other
		// entry.
		colTaxExemptYn.add(in);
	}
	public void addTaxExemptYn(Collection in) {
		colTaxExemptYn.addAll(in);
	}

	/**
	 *    Get the filter parameters (a list)
	 */
	public Collection getTaxExemptYnParams() {
		return colTaxExemptYn;
	}

	/**
	 *   @param	FilterBeanOp op
	 */
	public void setOpFfValueCd(FilterBeanOp op) {
		opFfValueCd = op;
	}

	/**
	 *	@return	FilterBeanOp
	 */
	public FilterBeanOp getOpFfValueCd() {
		return opFfValueCd;
	}

	/**
	 *    Add a filter value for FfValueCd
	 *    @param	Long in
	 */
	public void addFfValueCd(Long in) {
		colFfValueCd.add(in);
	}
	public void addFfValueCd(Collection in) {
		colFfValueCd.addAll(in);
	}

	/**
	 *    Get the filter parameters (a list)
	 */
	public Collection getFfValueCdParams() {
		return colFfValueCd;
	}

	/**
	 *    Reset all operators to IS_EQUAL and clear all filter parameters.
	 */
	public void resetOps() {
		// Each operator is reset together with its own list, so no field keeps an old operator
		// with new values or the reverse. The flexfield collection is left untouched.
		opPoBlanketDetailId = FilterBeanOp.IS_EQUAL;
		colPoBlanketDetailId.clear();
		opPoBlanketHeaderId = FilterBeanOp.IS_EQUAL;
		colPoBlanketHeaderId.clear();
		opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;
		colPtBuyerPartMstrId.clear();
		opPoStatusId = FilterBeanOp.IS_EQUAL;
		colPoStatusId.clear();
		opEzNoteId = FilterBeanOp.IS_EQUAL;
		colEzNoteId.clear();
		opCreateUserId = FilterBeanOp.IS_EQUAL;
		colCreateUserId.clear();
		opCreateTs = FilterBeanOp.IS_EQUAL;
		colCreateTs.clear();
		opUpdateUserId = FilterBeanOp.IS_EQUAL;
		colUpdateUserId.clear();
		opUpdateTs = FilterBeanOp.IS_EQUAL;
		colUpdateTs.clear();
		opPoLineNoTx = FilterBeanOp.IS_EQUAL;
		colPoLineNoTx.clear();
		opContractQuantityAm = FilterBeanOp.IS_EQUAL;
		colContractQuantityAm.clear();
		opPriceUnitOfMsrTx = FilterBeanOp.IS_EQUAL;
		colPriceUnitOfMsrTx.clear();
		opStatusDt = FilterBeanOp.IS_EQUAL;
		colStatusDt.clear();
		opOrderUnitOfMsrTx = FilterBeanOp.IS_EQUAL;
		colOrderUnitOfMsrTx.clear();
		opDockTx = FilterBeanOp.IS_EQUAL;
		colDockTx.clear();
		opModelIdTx = FilterBeanOp.IS_EQUAL;
		colModelIdTx.clear();
		opTaxExemptYn = FilterBeanOp.IS_EQUAL;
		colTaxExemptYn.clear();
		opFfValueCd = FilterBeanOp.IS_EQUAL;
		colFfValueCd.clear();
	}

	/**
	 *    toString method: creates a String representation of the object
	 *    @return the String representation
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer("PoBlanketDetail filter:");
		// The id field is a primitive, so -1 marks it as unset. Every other field uses null
		// instead. IS_NULL and IS_NOT_NULL are printed even without a value because they need
		// none.
		if (PoBlanketDetailId != -1 || opPoBlanketDetailId.equals(FilterBeanOp.IS_NULL) || opPoBlanketDetailId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("PoBlanketDetailId=[");
			// Prints the single bean value inherited from the parent, not the parameter list built
			// by addPoBlanketDetailId.
			sb.append(getPoBlanketDetailId());
			sb.append("];op=[");
			sb.append(opPoBlanketDetailId.getOpName());
			sb.append("], ");
		}
		if (PoBlanketHeaderId != null || opPoBlanketHeaderId.equals(FilterBeanOp.IS_NULL) || opPoBlanketHeaderId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("PoBlanketHeaderId=[");
			sb.append(getPoBlanketHeaderId());
			sb.append("];op=[");
			sb.append(opPoBlanketHeaderId.getOpName());
			sb.append("], ");
		}
		if (PtBuyerPartMstrId != null || opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NULL) || opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("PtBuyerPartMstrId=[");
			sb.append(getPtBuyerPartMstrId());
			sb.append("];op=[");
			sb.append(opPtBuyerPartMstrId.getOpName());
			sb.append("], ");
		}
		if (PoStatusId != null || opPoStatusId.equals(FilterBeanOp.IS_NULL) || opPoStatusId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("PoStatusId=[");
			sb.append(getPoStatusId());
			sb.append("];op=[");
			sb.append(opPoStatusId.getOpName());
			sb.append("], ");
		}
		if (EzNoteId != null || opEzNoteId.equals(FilterBeanOp.IS_NULL) || opEzNoteId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EzNoteId=[");
			sb.append(getEzNoteId());
			sb.append("];op=[");
			sb.append(opEzNoteId.getOpName());
			sb.append("], ");
		}
		if (CreateUserId != null || opCreateUserId.equals(FilterBeanOp.IS_NULL) || opCreateUserId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("CreateUserId=[");
			sb.append(getCreateUserId());
			sb.append("];op=[");
			sb.append(opCreateUserId.getOpName());
			sb.append("], ");
		}
		if (CreateTs != null || opCreateTs.equals(FilterBeanOp.IS_NULL) || opCreateTs.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("CreateTs=[");
			sb.append(getCreateTs());
			sb.append("];op=[");
			sb.append(opCreateTs.getOpName());
			sb.append("], ");
		}
		if (UpdateUserId != null || opUpdateUserId.equals(FilterBeanOp.IS_NULL) || opUpdateUserId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("UpdateUserId=[");
			sb.append(getUpdateUserId());
			sb.append("];op=[");
			sb.append(opUpdateUserId.getOpName());
			sb.append("], ");
		}
		if (UpdateTs != null || opUpdateTs.equals(FilterBeanOp.IS_NULL) || opUpdateTs.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("UpdateTs=[");
			sb.append(getUpdateTs());
			sb.append("];op=[");
			sb.append(opUpdateTs.getOpName());
			sb.append("], ");
		}
		if (PoLineNoTx != null || opPoLineNoTx.equals(FilterBeanOp.IS_NULL) || opPoLineNoTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("PoLineNoTx=[");
			sb.append(getPoLineNoTx());
			sb.append("];op=[");
			sb.append(opPoLineNoTx.getOpName());
			sb.append("], ");
		}
		if (ContractQuantityAm != null || opContractQuantityAm.equals(FilterBeanOp.IS_NULL) || opContractQuantityAm.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ContractQuantityAm=[");
			sb.append(getContractQuantityAm());
			sb.append("];op=[");
			sb.append(opContractQuantityAm.getOpName());
			sb.append("], ");
		}
		if (PriceUnitOfMsrTx != null || opPriceUnitOfMsrTx.equals(FilterBeanOp.IS_NULL) || opPriceUnitOfMsrTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("PriceUnitOfMsrTx=[");
			sb.append(getPriceUnitOfMsrTx());
			sb.append("];op=[");
			sb.append(opPriceUnitOfMsrTx.getOpName());
			sb.append("], ");
		}
		if (StatusDt != null || opStatusDt.equals(FilterBeanOp.IS_NULL) || opStatusDt.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("StatusDt=[");
			sb.append(getStatusDt());
			sb.append("];op=[");
			sb.append(opStatusDt.getOpName());
			sb.append("], ");
		}
		if (OrderUnitOfMsrTx != null || opOrderUnitOfMsrTx.equals(FilterBeanOp.IS_NULL) || opOrderUnitOfMsrTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("OrderUnitOfMsrTx=[");
			sb.append(getOrderUnitOfMsrTx());
			sb.append("];op=[");
			sb.append(opOrderUnitOfMsrTx.getOpName());
			sb.append("], ");
		}
		if (DockTx != null || opDockTx.equals(FilterBeanOp.IS_NULL) || opDockTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("DockTx=[");
			sb.append(getDockTx());
			sb.append("];op=[");
			sb.append(opDockTx.getOpName());
			sb.append("], ");
		}
		if (ModelIdTx != null || opModelIdTx.equals(FilterBeanOp.IS_NULL) || opModelIdTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ModelIdTx=[");
			sb.append(getModelIdTx());
			sb.append("];op=[");
			sb.append(opModelIdTx.getOpName());
			sb.append("], ");
		}
		if (TaxExemptYn != null || opTaxExemptYn.equals(FilterBeanOp.IS_NULL) || opTaxExemptYn.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("TaxExemptYn=[");
			sb.append(getTaxExemptYn());
			sb.append("];op=[");
			sb.append(opTaxExemptYn.getOpName());
			sb.append("], ");
		}
		if (FfValueCd != null || opFfValueCd.equals(FilterBeanOp.IS_NULL) || opFfValueCd.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("FfValueCd=[");
			sb.append(getFfValueCd());
			sb.append("];op=[");
			sb.append(opFfValueCd.getOpName());
			sb.append("], ");
		}
		// Each printed field ends with ", ", so the text always ends with ", ." when any field is
		// printed, or ":." when none is.
		sb.append('.');
		return sb.toString();
	}

	/**
	 *	  equals method: delegates to the parent bean.
	 *	  @param	Object
	 */
	public boolean equals(Object obj) {
		// Only the parent's fields are compared. Two filters that differ only in operators or
		// parameter lists count as equal.
		return super.equals(obj);
	}

	/**
	 *	  hashCode method: delegates to the parent bean.
	 *	  @return int id value
	 */
	public int hashCode() {
		// Kept in line with equals, so the operators and lists also have no effect on the hash.
		return super.hashCode();
	}

/**
 * FlexField interface methods.
 */
	protected Collection flxFieldColl = null;


	/**
	 *   Get the flexfields for this object as a list. Null is returned if none have
	 *	 been set.
	 */
	public Collection getFlexFields() {
		// Returns null, not an empty collection, until a flexfield is added or a collection is
		// assigned.
		return flxFieldColl;
	}

	/**
	 *   Add a flexfield value to the bean.
	 *	 @param   ffValue A flexfield value to be added to the bean.
	 */
	public void addFfValue(FlexFieldValue ffValue) {
		if (flxFieldColl == null) {
			// The list is created on first use, so a filter that never takes a flexfield keeps a
			// null collection.
			flxFieldColl = new ArrayList();
		}
		flxFieldColl.add(ffValue);
	}

	/**
	 *   Replace the flexfield collection with the given one.
	 */
	public void addFfValues(Collection ffValue) {
		// Stores the caller's collection itself rather than copying it, so later addFfValue calls
		// add to that collection. Passing null resets the collection to unset.
		flxFieldColl = ffValue;
	}

	/**
	 *   Does nothing for this bean.
	 *   @param   ffCode Flexfield type code id
	 */
	public void removeFfValue(long ffCode) {
	}

	/**
	 *	 Does nothing for this bean.
	 *   @param   flexFields 		Bean to take flexfields from.
	 */
	public void addFfValues(FlexFieldBeanSupport flexFields) {
	}
}
