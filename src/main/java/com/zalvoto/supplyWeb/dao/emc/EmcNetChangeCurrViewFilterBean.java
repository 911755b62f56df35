/*
 * Holds search criteria for the EmcNetChangeCurrView columns on top of the column values inherited
 * from the parent bean: for each of 31 columns it keeps one comparison operator and one list of
 * parameter values. Callers choose an operator with setOpX, append operands with addX (one value
 * or a whole collection), and read both back with getOpX and getXParams. resetOps puts every
 * operator back to IS_EQUAL and empties every list, so one instance can be reused for a new query.
 * toString describes only the columns whose inherited value is set or whose operator needs no
 * operand, and equality is left entirely to the parent class.
 */
package com.zalvoto.supplyWeb.dao.emc;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Each column is backed by three pieces of state: the inherited single value (for example
 * RlDemandId, read through getRlDemandId), an op field here, and a col list here. The three are
 * independent: setting an operator neither reads nor changes the value or the list, and the add
 * methods never look at the operator. Column types follow the add overloads: ids take Long,
 * quantities Double, Tx and Cd columns String, Yn columns Boolean, and Ts and Date columns EzDate.
 */
public class EmcNetChangeCurrViewFilterBean extends EmcNetChangeCurrViewBean {
	/**
	 * Every operator starts as IS_EQUAL, so a column that no caller touches still reports an
	 * equality operator from getOpX. The fields are protected, so subclasses may assign them
	 * directly and bypass the setters; resetOps depends on IS_EQUAL being the resting value.
	 */
	protected FilterBeanOp opRlDemandId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opRlScheduleId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opGwDocumentTypeId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opRlRequirementId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opRlRequirementTypeId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opRlRequirementFrequencyId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opOpenQty = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opRlDemandScheduleId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCurrentRlScheduleId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPreviousRlScheduleId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzSupplierId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzBuyerId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzFacilityId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzShipToId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzShipFromId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opModelYearKeyTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPoNoKeyTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEngLevelKeyTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opAcceptedYn = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opManualYn = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opTestYn = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opShipDeliveryCd = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPublishTs = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opGenerationTs = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opReqStartDate = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opReqEndDate = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opRequiredQty = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPullSignalTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opBuyerPartNoTx = FilterBeanOp.IS_EQUAL;

	/**
	 * Each list starts empty and is created once per instance; it is never replaced, only appended
	 * to and cleared, so a reference handed out by a getXParams method stays attached to this
	 * filter for its whole life. The lists are raw ArrayLists, so they keep insertion order,
	 * accept duplicates and accept null elements.
	 */
	protected Collection colRlDemandId = new ArrayList();
	protected Collection colEzBuyerSupplierId = new ArrayList();
	protected Collection colRlScheduleId = new ArrayList();
	protected Collection colGwDocumentTypeId = new ArrayList();
	protected Collection colRlRequirementId = new ArrayList();
	protected Collection colRlRequirementTypeId = new ArrayList();
	protected Collection colRlRequirementFrequencyId = new ArrayList();
	protected Collection colOpenQty = new ArrayList();
	protected Collection colRlDemandScheduleId = new ArrayList();
	protected Collection colCurrentRlScheduleId = new ArrayList();
	protected Collection colPreviousRlScheduleId = new ArrayList();
	protected Collection colEzSupplierId = new ArrayList();
	protected Collection colEzBuyerId = new ArrayList();
	protected Collection colEzFacilityId = new ArrayList();
	protected Collection colEzShipToId = new ArrayList();
	protected Collection colEzShipFromId = new ArrayList();
	protected Collection colPtBuyerPartMstrId = new ArrayList();
	protected Collection colModelYearKeyTx = new ArrayList();
	protected Collection colPoNoKeyTx = new ArrayList();
	protected Collection colEngLevelKeyTx = new ArrayList();
	protected Collection colAcceptedYn = new ArrayList();
	protected Collection colManualYn = new ArrayList();
	protected Collection colTestYn = new ArrayList();
	protected Collection colShipDeliveryCd = new ArrayList();
	protected Collection colPublishTs = new ArrayList();
	protected Collection colGenerationTs = new ArrayList();
	protected Collection colReqStartDate = new ArrayList();
	protected Collection colReqEndDate = new ArrayList();
	protected Collection colRequiredQty = new ArrayList();
	protected Collection colPullSignalTx = new ArrayList();
	protected Collection colBuyerPartNoTx = new ArrayList();

	/**
	 * Stores the operator exactly as given, null included. toString later calls getOpName on this
	 * field whenever RlDemandId is set, and calls equals on it whenever RlDemandId is null, so a
	 * null operator makes toString throw NullPointerException; pass a real FilterBeanOp. The same
	 * holds for every other setOp method in this class.
	 */
	public void setOpRlDemandId(FilterBeanOp op) {
		opRlDemandId = op;
	}

	/**
	 * Returns IS_EQUAL until setOpRlDemandId or resetOps changes it.
	 */
	public FilterBeanOp getOpRlDemandId() {
		return opRlDemandId;
	}

	/**
	 * Appends one value to the end of the list; adding the same id twice leaves two entries, and a
	 * null argument is stored as a null element.
	 */
	public void addRlDemandId(Long in) {
		colRlDemandId.add(in);
	}

	/**
	 * Appends every element of the given collection in its iteration order. The parameter is a raw
	 * Collection, so elements of any type are accepted without a check, unlike the Long overload;
	 * a null collection makes ArrayList.addAll throw NullPointerException, leaving the list
	 * unchanged.
	 */
	public void addRlDemandId(Collection in) {
		colRlDemandId.addAll(in);
	}

	/**
	 * Returns the live list itself, not a copy: anything the caller adds or removes through this
	 * reference changes the filter, and a later resetOps empties the list the caller is holding.
	 */
	public Collection getRlDemandIdParams() {
		return colRlDemandId;
	}

	/**
	 * The remaining columns repeat the RlDemandId pattern exactly: setOp and getOp for the
	 * operator, two add overloads that append to the column's list, and a Params getter that
	 * returns that list without copying it.
	 */
	public void setOpEzBuyerSupplierId(FilterBeanOp op) {
		opEzBuyerSupplierId = op;
	}

	public FilterBeanOp getOpEzBuyerSupplierId() {
		return opEzBuyerSupplierId;
	}

	public void addEzBuyerSupplierId(Long in) {
		colEzBuyerSupplierId.add(in);
	}

	public void addEzBuyerSupplierId(Collection in) {
		colEzBuyerSupplierId.addAll(in);
	}

	public Collection getEzBuyerSupplierIdParams() {
		return colEzBuyerSupplierId;
	}

	public void setOpRlScheduleId(FilterBeanOp op) {
		opRlScheduleId = op;
	}

	public FilterBeanOp getOpRlScheduleId() {
		return opRlScheduleId;
	}

	public void addRlScheduleId(Long in) {
		colRlScheduleId.add(in);
	}

	public void addRlScheduleId(Collection in) {
		colRlScheduleId.addAll(in);
	}

	public Collection getRlScheduleIdParams() {
		return colRlScheduleId;
	}

	public void setOpGwDocumentTypeId(FilterBeanOp op) {
		opGwDocumentTypeId = op;
	}

	public FilterBeanOp getOpGwDocumentTypeId() {
		return opGwDocumentTypeId;
	}

	public void addGwDocumentTypeId(Long in) {
		colGwDocumentTypeId.add(in);
	}

	public void addGwDocumentTypeId(Collection in) {
		colGwDocumentTypeId.addAll(in);
	}

	public Collection getGwDocumentTypeIdParams() {
		return colGwDocumentTypeId;
	}

	public void setOpRlRequirementId(FilterBeanOp op) {
		opRlRequirementId = op;
	}

	public FilterBeanOp getOpRlRequirementId() {
		return opRlRequirementId;
	}

	public void addRlRequirementId(Long in) {
		colRlRequirementId.add(in);
	}

	public void addRlRequirementId(Collection in) {
		colRlRequirementId.addAll(in);
	}

	public Collection getRlRequirementIdParams() {
		return colRlRequirementId;
	}

	public void setOpRlRequirementTypeId(FilterBeanOp op) {
		opRlRequirementTypeId = op;
	}

	public FilterBeanOp getOpRlRequirementTypeId() {
		return opRlRequirementTypeId;
	}

	public void addRlRequirementTypeId(Long in) {
		colRlRequirementTypeId.add(in);
	}

	public void addRlRequirementTypeId(Collection in) {
		colRlRequirementTypeId.addAll(in);
	}

	public Collection getRlRequirementTypeIdParams() {
		return colRlRequirementTypeId;
	}

	public void setOpRlRequirementFrequencyId(FilterBeanOp op) {
		opRlRequirementFrequencyId = op;
	}

	public FilterBeanOp getOpRlRequirementFrequencyId() {
		return opRlRequirementFrequencyId;
	}

	public void addRlRequirementFrequencyId(Long in) {
		colRlRequirementFrequencyId.add(in);
	}

	public void addRlRequirementFrequencyId(Collection in) {
		colRlRequirementFrequencyId.addAll(in);
	}

	public Collection getRlRequirementFrequencyIdParams() {
		return colRlRequirementFrequencyId;
	}

	public void setOpOpenQty(FilterBeanOp op) {
		opOpenQty = op;
	}

	public FilterBeanOp getOpOpenQty() {
		return opOpenQty;
	}

	/**
	 * Quantity columns take Double values; the Collection overload below still accepts any element
	 * type, so a caller can mix Double and other numbers in one list.
	 */
	public void addOpenQty(Double in) {
		colOpenQty.add(in);
	}

	public void addOpenQty(Collection in) {
		colOpenQty.addAll(in);
	}

	public Collection getOpenQtyParams() {
		return colOpenQty;
	}

	public void setOpRlDemandScheduleId(FilterBeanOp op) {
		opRlDemandScheduleId = op;
	}

	public FilterBeanOp getOpRlDemandScheduleId() {
		return opRlDemandScheduleId;
	}

	public void addRlDemandScheduleId(Long in) {
		colRlDemandScheduleId.add(in);
	}

	public void addRlDemandScheduleId(Collection in) {
		colRlDemandScheduleId.addAll(in);
	}

	public Collection getRlDemandScheduleIdParams() {
		return colRlDemandScheduleId;
	}

	public void setOpCurrentRlScheduleId(FilterBeanOp op) {
		opCurrentRlScheduleId = op;
	}

	public FilterBeanOp getOpCurrentRlScheduleId() {
		return opCurrentRlScheduleId;
	}

	public void addCurrentRlScheduleId(Long in) {
		colCurrentRlScheduleId.add(in);
	}

	public void addCurrentRlScheduleId(Collection in) {
		colCurrentRlScheduleId.addAll(in);
	}

	public Collection getCurrentRlScheduleIdParams() {
		return colCurrentRlScheduleId;
	}

	public void setOpPreviousRlScheduleId(FilterBeanOp op) {
		opPreviousRlScheduleId = op;
	}

	public FilterBeanOp getOpPreviousRlScheduleId() {
		return opPreviousRlScheduleId;
	}

	public void addPreviousRlScheduleId(Long in) {
		colPreviousRlScheduleId.add(in);
	}

	public void addPreviousRlScheduleId(Collection in) {
		colPreviousRlScheduleId.addAll(in);
	}

	public Collection getPreviousRlScheduleIdParams() {
		return colPreviousRlScheduleId;
	}

	public void setOpEzSupplierId(FilterBeanOp op) {
		opEzSupplierId = op;
	}

	public FilterBeanOp getOpEzSupplierId() {
		return opEzSupplierId;
	}

	public void addEzSupplierId(Long in) {
		colEzSupplierId.add(in);
	}

	public void addEzSupplierId(Collection in) {
		colEzSupplierId.addAll(in);
	}

	public Collection getEzSupplierIdParams() {
		return colEzSupplierId;
	}

	/**
	 * Stored as given; a null operator here later breaks toString for the EzBuyerId entry as
	 * described for setOpRlDemandId.
	 */
	public void setOpEzBuyerId(FilterBeanOp op) {
		opEzBuyerId = op;
	}

	public FilterBeanOp getOpEzBuyerId() {
		return opEzBuyerId;
	}

	public void addEzBuyerId(Long in) {
		colEzBuyerId.add(in);
	}

	public void addEzBuyerId(Collection in) {
		colEzBuyerId.addAll(in);
	}

	public Collection getEzBuyerIdParams() {
		return colEzBuyerId;
	}

	public void setOpEzFacilityId(FilterBeanOp op) {
		opEzFacilityId = op;
	}

	public FilterBeanOp getOpEzFacilityId() {
		return opEzFacilityId;
	}

	public void addEzFacilityId(Long in) {
		colEzFacilityId.add(in);
	}

	public void addEzFacilityId(Collection in) {
		colEzFacilityId.addAll(in);
	}

	public Collection getEzFacilityIdParams() {
		return colEzFacilityId;
	}

	public void setOpEzShipToId(FilterBeanOp op) {
		opEzShipToId = op;
	}

	public FilterBeanOp getOpEzShipToId() {
		return opEzShipToId;
	}

	public void addEzShipToId(Long in) {
		colEzShipToId.add(in);
	}

	public void addEzShipToId(Collection in) {
		colEzShipToId.addAll(in);
	}

	public Collection getEzShipToIdParams() {
		return colEzShipToId;
	}

	public void setOpEzShipFromId(FilterBeanOp op) {
		opEzShipFromId = op;
	}

	public FilterBeanOp getOpEzShipFromId() {
		return opEzShipFromId;
	}

	public void addEzShipFromId(Long in) {
		colEzShipFromId.add(in);
	}

	public void addEzShipFromId(Collection in) {
		colEzShipFromId.addAll(in);
	}

	public Collection getEzShipFromIdParams() {
		return colEzShipFromId;
	}

	public void setOpPtBuyerPartMstrId(FilterBeanOp op) {
		opPtBuyerPartMstrId = op;
	}

	public FilterBeanOp getOpPtBuyerPartMstrId() {
		return opPtBuyerPartMstrId;
	}

	public void addPtBuyerPartMstrId(Long in) {
		colPtBuyerPartMstrId.add(in);
	}

	public void addPtBuyerPartMstrId(Collection in) {
		colPtBuyerPartMstrId.addAll(in);
	}

	public Collection getPtBuyerPartMstrIdParams() {
		return colPtBuyerPartMstrId;
	}

	public void setOpModelYearKeyTx(FilterBeanOp op) {
		opModelYearKeyTx = op;
	}

	public FilterBeanOp getOpModelYearKeyTx() {
		return opModelYearKeyTx;
	}

	/**
	 * Text columns take String values and store them exactly as given, with no trimming or case
	 * change, so "A" and "a " are kept as two distinct entries.
	 */
	public void addModelYearKeyTx(String in) {
		colModelYearKeyTx.add(in);
	}

	public void addModelYearKeyTx(Collection in) {
		colModelYearKeyTx.addAll(in);
	}

	public Collection getModelYearKeyTxParams() {
		return colModelYearKeyTx;
	}

	public void setOpPoNoKeyTx(FilterBeanOp op) {
		opPoNoKeyTx = op;
	}

	public FilterBeanOp getOpPoNoKeyTx() {
		return opPoNoKeyTx;
	}

	public void addPoNoKeyTx(String in) {
		colPoNoKeyTx.add(in);
	}

	public void addPoNoKeyTx(Collection in) {
		colPoNoKeyTx.addAll(in);
	}

	public Collection getPoNoKeyTxParams() {
		return colPoNoKeyTx;
	}

	public void setOpEngLevelKeyTx(FilterBeanOp op) {
		opEngLevelKeyTx = op;
	}

	public FilterBeanOp getOpEngLevelKeyTx() {
		return opEngLevelKeyTx;
	}

	public void addEngLevelKeyTx(String in) {
		colEngLevelKeyTx.add(in);
	}

	public void addEngLevelKeyTx(Collection in) {
		colEngLevelKeyTx.addAll(in);
	}

	public Collection getEngLevelKeyTxParams() {
		return colEngLevelKeyTx;
	}

	public void setOpAcceptedYn(FilterBeanOp op) {
		opAcceptedYn = op;
	}

	public FilterBeanOp getOpAcceptedYn() {
		return opAcceptedYn;
	}

	/**
	 * Flag columns take Boolean values, so the list may hold TRUE, FALSE, null, or several copies
	 * of each.
	 */
	public void addAcceptedYn(Boolean in) {
		colAcceptedYn.add(in);
	}

	public void addAcceptedYn(Collection in) {
		colAcceptedYn.addAll(in);
	}

	public Collection getAcceptedYnParams() {
		return colAcceptedYn;
	}

	public void setOpManualYn(FilterBeanOp op) {
		opManualYn = op;
	}

	public FilterBeanOp getOpManualYn() {
		return opManualYn;
	}

	public void addManualYn(Boolean in) {
		colManualYn.add(in);
	}

	public void addManualYn(Collection in) {
		colManualYn.addAll(in);
	}

	public Collection getManualYnParams() {
		return colManualYn;
	}

	public void setOpTestYn(FilterBeanOp op) {
		opTestYn = op;
	}

	public FilterBeanOp getOpTestYn() {
		return opTestYn;
	}

	public void addTestYn(Boolean in) {
		colTestYn.add(in);
	}

	public void addTestYn(Collection in) {
		colTestYn.addAll(in);
	}

	public Collection getTestYnParams() {
		return colTestYn;
	}

	public void setOpShipDeliveryCd(FilterBeanOp op) {
		opShipDeliveryCd = op;
	}

	public FilterBeanOp getOpShipDeliveryCd() {
		return opShipDeliveryCd;
	}

	public void addShipDeliveryCd(String in) {
		colShipDeliveryCd.add(in);
	}

	public void addShipDeliveryCd(Collection in) {
		colShipDeliveryCd.addAll(in);
	}

	public Collection getShipDeliveryCdParams() {
		return colShipDeliveryCd;
	}

	public void setOpPublishTs(FilterBeanOp op) {
		opPublishTs = op;
	}

	public FilterBeanOp getOpPublishTs() {
		return opPublishTs;
	}

	/**
	 * Timestamp and date columns take EzDate objects; the reference is added to the list without
	 * copying, so changing that EzDate afterwards also changes the stored parameter.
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

	public void setOpGenerationTs(FilterBeanOp op) {
		opGenerationTs = op;
	}

	public FilterBeanOp getOpGenerationTs() {
		return opGenerationTs;
	}

	public void addGenerationTs(EzDate in) {
		colGenerationTs.add(in);
	}

	public void addGenerationTs(Collection in) {
		colGenerationTs.addAll(in);
	}

	public Collection getGenerationTsParams() {
		return colGenerationTs;
	}

	public void setOpReqStartDate(FilterBeanOp op) {
		opReqStartDate = op;
	}

	public FilterBeanOp getOpReqStartDate() {
		return opReqStartDate;
	}

	public void addReqStartDate(EzDate in) {
		colReqStartDate.add(in);
	}

	public void addReqStartDate(Collection in) {
		colReqStartDate.addAll(in);
	}

	public Collection getReqStartDateParams() {
		return colReqStartDate;
	}

	public void setOpReqEndDate(FilterBeanOp op) {
		opReqEndDate = op;
	}

	public FilterBeanOp getOpReqEndDate() {
		return opReqEndDate;
	}

	public void addReqEndDate(EzDate in) {
		colReqEndDate.add(in);
	}

	public void addReqEndDate(Collection in) {
		colReqEndDate.addAll(in);
	}

	public Collection getReqEndDateParams() {
		return colReqEndDate;
	}

	/**
	 * Stored as given, like every other operator setter in this class.
	 */
	public void setOpRequiredQty(FilterBeanOp op) {
		opRequiredQty = op;
	}

	public FilterBeanOp getOpRequiredQty() {
		return opRequiredQty;
	}

	public void addRequiredQty(Double in) {
		colRequiredQty.add(in);
	}

	public void addRequiredQty(Collection in) {
		colRequiredQty.addAll(in);
	}

	public Collection getRequiredQtyParams() {
		return colRequiredQty;
	}

	public void setOpPullSignalTx(FilterBeanOp op) {
		opPullSignalTx = op;
	}

	public FilterBeanOp getOpPullSignalTx() {
		return opPullSignalTx;
	}

	public void addPullSignalTx(String in) {
		colPullSignalTx.add(in);
	}

	public void addPullSignalTx(Collection in) {
		colPullSignalTx.addAll(in);
	}

	public Collection getPullSignalTxParams() {
		return colPullSignalTx;
	}

	/**
	 * The last column in the class; after it, resetOps and toString cover the same 31 columns in
	 * the same order as the field declarations.
	 */
	public void setOpBuyerPartNoTx(FilterBeanOp op) {
		opBuyerPartNoTx = op;
	}

	public FilterBeanOp getOpBuyerPartNoTx() {
		return opBuyerPartNoTx;
	}

	public void addBuyerPartNoTx(String in) {
		colBuyerPartNoTx.add(in);
	}

	public void addBuyerPartNoTx(Collection in) {
		colBuyerPartNoTx.addAll(in);
	}

	/**
	 * Live list, not a copy, like every other Params getter here.
	 */
	public Collection getBuyerPartNoTxParams() {
		return colBuyerPartNoTx;
	}

	/**
	 * Returns every column to its initial state by setting each operator back to IS_EQUAL and
	 * clearing its list in place. The lists are cleared rather than replaced, so references
	 * obtained earlier from getXParams become empty too. The inherited column values such as
	 * RlDemandId are not touched, so after a reset toString still lists each column whose value is
	 * non-null.
	 */
	public void resetOps() {
		// Operator and list are reset together for each column, keeping every pair in the same
		// state a new instance starts with.
		opRlDemandId = FilterBeanOp.IS_EQUAL;
		colRlDemandId.clear();
		opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
		colEzBuyerSupplierId.clear();
		opRlScheduleId = FilterBeanOp.IS_EQUAL;
		colRlScheduleId.clear();
		opGwDocumentTypeId = FilterBeanOp.IS_EQUAL;
		colGwDocumentTypeId.clear();
		opRlRequirementId = FilterBeanOp.IS_EQUAL;
		colRlRequirementId.clear();
		opRlRequirementTypeId = FilterBeanOp.IS_EQUAL;
		colRlRequirementTypeId.clear();
		opRlRequirementFrequencyId = FilterBeanOp.IS_EQUAL;
		colRlRequirementFrequencyId.clear();
		opOpenQty = FilterBeanOp.IS_EQUAL;
		colOpenQty.clear();
		opRlDemandScheduleId = FilterBeanOp.IS_EQUAL;
		colRlDemandScheduleId.clear();
		opCurrentRlScheduleId = FilterBeanOp.IS_EQUAL;
		colCurrentRlScheduleId.clear();
		opPreviousRlScheduleId = FilterBeanOp.IS_EQUAL;
		colPreviousRlScheduleId.clear();
		opEzSupplierId = FilterBeanOp.IS_EQUAL;
		colEzSupplierId.clear();
		opEzBuyerId = FilterBeanOp.IS_EQUAL;
		colEzBuyerId.clear();
		opEzFacilityId = FilterBeanOp.IS_EQUAL;
		colEzFacilityId.clear();
		opEzShipToId = FilterBeanOp.IS_EQUAL;
		colEzShipToId.clear();
		opEzShipFromId = FilterBeanOp.IS_EQUAL;
		colEzShipFromId.clear();
		opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;
		colPtBuyerPartMstrId.clear();
		opModelYearKeyTx = FilterBeanOp.IS_EQUAL;
		colModelYearKeyTx.clear();
		opPoNoKeyTx = FilterBeanOp.IS_EQUAL;
		colPoNoKeyTx.clear();
		opEngLevelKeyTx = FilterBeanOp.IS_EQUAL;
		colEngLevelKeyTx.clear();
		opAcceptedYn = FilterBeanOp.IS_EQUAL;
		colAcceptedYn.clear();
		opManualYn = FilterBeanOp.IS_EQUAL;
		colManualYn.clear();
		opTestYn = FilterBeanOp.IS_EQUAL;
		colTestYn.clear();
		opShipDeliveryCd = FilterBeanOp.IS_EQUAL;
		colShipDeliveryCd.clear();
		opPublishTs = FilterBeanOp.IS_EQUAL;
		colPublishTs.clear();
		opGenerationTs = FilterBeanOp.IS_EQUAL;
		colGenerationTs.clear();
		opReqStartDate = FilterBeanOp.IS_EQUAL;
		colReqStartDate.clear();
		opReqEndDate = FilterBeanOp.IS_EQUAL;
		colReqEndDate.clear();
		opRequiredQty = FilterBeanOp.IS_EQUAL;
		colRequiredQty.clear();
		opPullSignalTx = FilterBeanOp.IS_EQUAL;
		colPullSignalTx.clear();
		opBuyerPartNoTx = FilterBeanOp.IS_EQUAL;
		// The final pair; a column added to this class needs its own reset lines here, or its
		// operator and values carry over between uses.
		colBuyerPartNoTx.clear();
	}

	/**
	 * Builds a one-line description from the inherited column values and the operators. It starts
	 * with a fixed prefix and then visits the columns in declaration order. Each column is
	 * included when its inherited value is non-null, or when its operator is IS_NULL or
	 * IS_NOT_NULL, since those two operators need no operand. The col lists are never printed, so
	 * values added through addX do not show up here.
	 */
	public String toString() {

		// StringBuffer is synchronized; the buffer is local to this call and is never shared with
		// another thread.
		StringBuffer sb = new StringBuffer("EmcNetChangeCurrView filter:");

		// The null test is evaluated first, so when RlDemandId is set the operator is not compared
		// at all. When RlDemandId is null with the default IS_EQUAL operator, the column is left
		// out. When RlDemandId is 7 with IS_EQUAL, the entry reads "RlDemandId=[7];op=[" followed
		// by the operator's name and "], ".
		if ((RlDemandId != null) || opRlDemandId.equals(FilterBeanOp.IS_NULL)
				|| opRlDemandId.equals(FilterBeanOp.IS_NOT_NULL)) {
			// The label is a fixed literal that must be kept in step with the condition and getter
			// below when columns are renamed.
			sb.append("RlDemandId=[");
			// Appends through the inherited getter rather than the field, so a getter that formats
			// the value controls what appears; with an IS_NULL operator and no value, StringBuffer
			// prints the word null here.
			sb.append(getRlDemandId());
			sb.append("];op=[");
			// Uses getOpName, not FilterBeanOp.toString, so the printed operator is whatever name
			// that class reports.
			sb.append(opRlDemandId.getOpName());
			sb.append("], ");
		}

		if ((EzBuyerSupplierId != null) || opEzBuyerSupplierId.equals(FilterBeanOp.IS_NULL)
				|| opEzBuyerSupplierId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EzBuyerSupplierId=[");
			sb.append(getEzBuyerSupplierId());
			sb.append("];op=[");
			sb.append(opEzBuyerSupplierId.getOpName());
			sb.append("], ");
		}

		if ((RlScheduleId != null) || opRlScheduleId.equals(FilterBeanOp.IS_NULL)
				|| opRlScheduleId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("RlScheduleId=[");
			sb.append(getRlScheduleId());
			sb.append("];op=[");
			sb.append(opRlScheduleId.getOpName());
			sb.append("], ");
		}

		if ((GwDocumentTypeId != null) || opGwDocumentTypeId.equals(FilterBeanOp.IS_NULL)
				|| opGwDocumentTypeId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("GwDocumentTypeId=[");
			sb.append(getGwDocumentTypeId());
			sb.append("];op=[");
			sb.append(opGwDocumentTypeId.getOpName());
			sb.append("], ");
		}

		if ((RlRequirementId != null) || opRlRequirementId.equals(FilterBeanOp.IS_NULL)
				|| opRlRequirementId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("RlRequirementId=[");
			sb.append(getRlRequirementId());
			sb.append("];op=[");
			sb.append(opRlRequirementId.getOpName());
			sb.append("], ");
		}

		if ((RlRequirementTypeId != null) || opRlRequirementTypeId.equals(FilterBeanOp.IS_NULL)
				|| opRlRequirementTypeId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("RlRequirementTypeId=[");
			sb.append(getRlRequirementTypeId());
			sb.append("];op=[");
			sb.append(opRlRequirementTypeId.getOpName());
			sb.append("], ");
		}

		if ((RlRequirementFrequencyId != null) || opRlRequirementFrequencyId.equals(FilterBeanOp.IS_NULL)
				|| opRlRequirementFrequencyId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("RlRequirementFrequencyId=[");
			sb.append(getRlRequirementFrequencyId());
			sb.append("];op=[");
			sb.append(opRlRequirementFrequencyId.getOpName());
			sb.append("], ");
		}

		// Quantity entries print the Double as StringBuffer renders it, so a quantity of 5 appears
		// as 5.0.
		if ((OpenQty != null) || opOpenQty.equals(FilterBeanOp.IS_NULL)
				|| opOpenQty.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("OpenQty=[");
			sb.append(getOpenQty());
			sb.append("];op=[");
			sb.append(opOpenQty.getOpName());
			sb.append("], ");
		}

		if ((RlDemandScheduleId != null) || opRlDemandScheduleId.equals(FilterBeanOp.IS_NULL)
				|| opRlDemandScheduleId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("RlDemandScheduleId=[");
			sb.append(getRlDemandScheduleId());
			sb.append("];op=[");
			sb.append(opRlDemandScheduleId.getOpName());
			sb.append("], ");
		}

		if ((CurrentRlScheduleId != null) || opCurrentRlScheduleId.equals(FilterBeanOp.IS_NULL)
				|| opCurrentRlScheduleId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("CurrentRlScheduleId=[");
			sb.append(getCurrentRlScheduleId());
			sb.append("];op=[");
			sb.append(opCurrentRlScheduleId.getOpName());
			sb.append("], ");
		}

		if ((PreviousRlScheduleId != null) || opPreviousRlScheduleId.equals(FilterBeanOp.IS_NULL)
				|| opPreviousRlScheduleId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("PreviousRlScheduleId=[");
			sb.append(getPreviousRlScheduleId());
			sb.append("];op=[");
			sb.append(opPreviousRlScheduleId.getOpName());
			sb.append("], ");
		}

		if ((EzSupplierId != null) || opEzSupplierId.equals(FilterBeanOp.IS_NULL)
				|| opEzSupplierId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EzSupplierId=[");
			sb.append(getEzSupplierId());
			sb.append("];op=[");
			sb.append(opEzSupplierId.getOpName());
			sb.append("], ");
		}

		if ((EzBuyerId != null) || opEzBuyerId.equals(FilterBeanOp.IS_NULL)
				|| opEzBuyerId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EzBuyerId=[");
			sb.append(getEzBuyerId());
			sb.append("];op=[");
			sb.append(opEzBuyerId.getOpName());
			sb.append("], ");
		}

		if ((EzFacilityId != null) || opEzFacilityId.equals(FilterBeanOp.IS_NULL)
				|| opEzFacilityId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EzFacilityId=[");
			sb.append(getEzFacilityId());
			sb.append("];op=[");
			sb.append(opEzFacilityId.getOpName());
			sb.append("], ");
		}

		if ((EzShipToId != null) || opEzShipToId.equals(FilterBeanOp.IS_NULL)
				|| opEzShipToId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EzShipToId=[");
			sb.append(getEzShipToId());
			sb.append("];op=[");
			sb.append(opEzShipToId.getOpName());
			sb.append("], ");
		}

		if ((EzShipFromId != null) || opEzShipFromId.equals(FilterBeanOp.IS_NULL)
				|| opEzShipFromId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EzShipFromId=[");
			sb.append(getEzShipFromId());
			sb.append("];op=[");
			sb.append(opEzShipFromId.getOpName());
			sb.append("], ");
		}

		if ((PtBuyerPartMstrId != null) || opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NULL)
				|| opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("PtBuyerPartMstrId=[");
			sb.append(getPtBuyerPartMstrId());
			sb.append("];op=[");
			sb.append(opPtBuyerPartMstrId.getOpName());
			sb.append("], ");
		}

		if ((ModelYearKeyTx != null) || opModelYearKeyTx.equals(FilterBeanOp.IS_NULL)
				|| opModelYearKeyTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ModelYearKeyTx=[");
			sb.append(getModelYearKeyTx());
			sb.append("];op=[");
			sb.append(opModelYearKeyTx.getOpName());
			sb.append("], ");
		}

		if ((PoNoKeyTx != null) || opPoNoKeyTx.equals(FilterBeanOp.IS_NULL)
				|| opPoNoKeyTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("PoNoKeyTx=[");
			sb.append(getPoNoKeyTx());
			sb.append("];op=[");
			sb.append(opPoNoKeyTx.getOpName());
			sb.append("], ");
		}

		if ((EngLevelKeyTx != null) || opEngLevelKeyTx.equals(FilterBeanOp.IS_NULL)
				|| opEngLevelKeyTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EngLevelKeyTx=[");
			sb.append(getEngLevelKeyTx());
			sb.append("];op=[");
			sb.append(opEngLevelKeyTx.getOpName());
			sb.append("], ");
		}

		// Flag entries print the Boolean value as true or false, or null when only an IS_NULL or
		// IS_NOT_NULL operator brings the column in.
		if ((AcceptedYn != null) || opAcceptedYn.equals(FilterBeanOp.IS_NULL)
				|| opAcceptedYn.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("AcceptedYn=[");
			sb.append(getAcceptedYn());
			sb.append("];op=[");
			sb.append(opAcceptedYn.getOpName());
			sb.append("], ");
		}

		if ((ManualYn != null) || opManualYn.equals(FilterBeanOp.IS_NULL)
				|| opManualYn.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ManualYn=[");
			sb.append(getManualYn());
			sb.append("];op=[");
			sb.append(opManualYn.getOpName());
			sb.append("], ");
		}

		if ((TestYn != null) || opTestYn.equals(FilterBeanOp.IS_NULL)
				|| opTestYn.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("TestYn=[");
			sb.append(getTestYn());
			sb.append("];op=[");
			sb.append(opTestYn.getOpName());
			sb.append("], ");
		}

		if ((ShipDeliveryCd != null) || opShipDeliveryCd.equals(FilterBeanOp.IS_NULL)
				|| opShipDeliveryCd.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ShipDeliveryCd=[");
			sb.append(getShipDeliveryCd());
			sb.append("];op=[");
			sb.append(opShipDeliveryCd.getOpName());
			sb.append("], ");
		}

		// Date entries rely on EzDate's own string form, since the object is appended directly.
		if ((PublishTs != null) || opPublishTs.equals(FilterBeanOp.IS_NULL)
				|| opPublishTs.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("PublishTs=[");
			sb.append(getPublishTs());
			sb.append("];op=[");
			sb.append(opPublishTs.getOpName());
			sb.append("], ");
		}

		if ((GenerationTs != null) || opGenerationTs.equals(FilterBeanOp.IS_NULL)
				|| opGenerationTs.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("GenerationTs=[");
			sb.append(getGenerationTs());
			sb.append("];op=[");
			sb.append(opGenerationTs.getOpName());
			sb.append("], ");
		}

		if ((ReqStartDate != null) || opReqStartDate.equals(FilterBeanOp.IS_NULL)
				|| opReqStartDate.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ReqStartDate=[");
			sb.append(getReqStartDate());
			sb.append("];op=[");
			sb.append(opReqStartDate.getOpName());
			sb.append("], ");
		}

		if ((ReqEndDate != null) || opReqEndDate.equals(FilterBeanOp.IS_NULL)
				|| opReqEndDate.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ReqEndDate=[");
			sb.append(getReqEndDate());
			sb.append("];op=[");
			sb.append(opReqEndDate.getOpName());
			sb.append("], ");
		}

		if ((RequiredQty != null) || opRequiredQty.equals(FilterBeanOp.IS_NULL)
				|| opRequiredQty.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("RequiredQty=[");
			sb.append(getRequiredQty());
			sb.append("];op=[");
			sb.append(opRequiredQty.getOpName());
			sb.append("], ");
		}

		if ((PullSignalTx != null) || opPullSignalTx.equals(FilterBeanOp.IS_NULL)
				|| opPullSignalTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("PullSignalTx=[");
			sb.append(getPullSignalTx());
			sb.append("];op=[");
			sb.append(opPullSignalTx.getOpName());
			sb.append("], ");
		}

		if ((BuyerPartNoTx != null) || opBuyerPartNoTx.equals(FilterBeanOp.IS_NULL)
				|| opBuyerPartNoTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("BuyerPartNoTx=[");
			sb.append(getBuyerPartNoTx());
			sb.append("];op=[");
			sb.append(opBuyerPartNoTx.getOpName());
			sb.append("], ");
		}

		// Every included entry ends with ", ", so the closing period follows that separator; with
		// no column included the result is just the prefix followed by a period.
		sb.append('.');

		return sb.toString();
	}

	/**
	 * Delegates to the parent class and adds nothing for the operator and list fields declared
	 * here, so how two filters compare is decided only by the parent's implementation.
	 */
	public boolean equals(Object obj) {
		return super.equals(obj);
	}

	/**
	 * Also delegates to the parent, keeping hashCode consistent with equals; operators and
	 * parameter lists play no part in the hash computed here.
	 */
	public int hashCode() {
		return super.hashCode();
	}
}
