/*
 * Collects search criteria for schedule-part rows on top of the column values inherited from
 * RlUnpubSchedulePartBean. For each column it keeps a comparison operator and a list of extra
 * values. Every operator starts as IS_EQUAL and every list starts empty. Callers change them
 * through the setOp..., add... and get...Params methods, and resetOps puts them all back so one
 * instance can be reused. toString reads the inherited column values together with the operators
 * and prints only the columns that carry a value or ask for an IS_NULL or IS_NOT_NULL test.
 * Flex-field values live in a separate list that is created only when the first one is added.
 */
package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.datastore.FlexFieldBeanSupport;
import com.zalvoto.supplyWeb.datastore.FlexFieldValue;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * The plain column fields and getters that toString reads come from RlUnpubSchedulePartBean. The
 * FlexFieldBeanSupport side is served by flxFieldColl and the methods that follow it at the end of
 * the class.
 */
public class RlUnpubSchedulePartFilterBean extends RlUnpubSchedulePartBean implements FlexFieldBeanSupport {

	/**
	 * One operator per column, paired by name with the col... list below and with the inherited
	 * value of the same column. With the IS_EQUAL default, a column that only gets a value set is
	 * compared for equality. Switching a column to IS_NULL or IS_NOT_NULL makes toString print
	 * that column even when its value is unset.
	 */
	protected FilterBeanOp opRlUnpubSchedulePartId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opRlUnpubScheduleId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCreateUserId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCreateTs = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opUpdateUserId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opUpdateTs = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPartNumberTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opUnitOfMeasureTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opSafetyItemYn = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opAqpPartYn = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPartDescriptionTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPartReleaseStatusCd = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPoNoTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPoLineNoTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opDockTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opModelYearTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEngLevelTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opContactNameTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opContactPhoneTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opContactFaxTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opContactEmailTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opLastShipperIdTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opLastShipQty = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opLastShipTs = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCumStartDt = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCumPriorQty = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opFabStartDt = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opFabCumQty = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opMatStartDt = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opMatCumQty = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCumReqQty = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCumShipQty = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opFfValueCd = FilterBeanOp.IS_EQUAL;

	/**
	 * These lists are created along with the object, so get...Params never returns null and add...
	 * can be called at once. The lists are raw, so the Collection overloads accept elements of any
	 * type; nothing here checks that, for example, colPoNoTx holds only Strings. Insertion order
	 * and duplicates are kept.
	 */
	protected Collection colRlUnpubSchedulePartId = new ArrayList();
	protected Collection colRlUnpubScheduleId = new ArrayList();
	protected Collection colPtBuyerPartMstrId = new ArrayList();
	protected Collection colCreateUserId = new ArrayList();
	protected Collection colCreateTs = new ArrayList();
	protected Collection colUpdateUserId = new ArrayList();
	protected Collection colUpdateTs = new ArrayList();
	protected Collection colPartNumberTx = new ArrayList();
	protected Collection colUnitOfMeasureTx = new ArrayList();
	protected Collection colSafetyItemYn = new ArrayList();
	protected Collection colAqpPartYn = new ArrayList();
	protected Collection colPartDescriptionTx = new ArrayList();
	protected Collection colPartReleaseStatusCd = new ArrayList();
	protected Collection colPoNoTx = new ArrayList();
	protected Collection colPoLineNoTx = new ArrayList();
	protected Collection colDockTx = new ArrayList();
	protected Collection colModelYearTx = new ArrayList();
	protected Collection colEngLevelTx = new ArrayList();
	protected Collection colContactNameTx = new ArrayList();
	protected Collection colContactPhoneTx = new ArrayList();
	protected Collection colContactFaxTx = new ArrayList();
	protected Collection colContactEmailTx = new ArrayList();
	protected Collection colLastShipperIdTx = new ArrayList();
	protected Collection colLastShipQty = new ArrayList();
	protected Collection colLastShipTs = new ArrayList();
	protected Collection colCumStartDt = new ArrayList();
	protected Collection colCumPriorQty = new ArrayList();
	protected Collection colFabStartDt = new ArrayList();
	protected Collection colFabCumQty = new ArrayList();
	protected Collection colMatStartDt = new ArrayList();
	protected Collection colMatCumQty = new ArrayList();
	protected Collection colCumReqQty = new ArrayList();
	protected Collection colCumShipQty = new ArrayList();
	protected Collection colFfValueCd = new ArrayList();

	/**
	 * All state comes from the field initialisers. A new filter therefore looks like a freshly
	 * reset one: every op is IS_EQUAL, every list is empty, and there is no flex-field list yet.
	 */
	public RlUnpubSchedulePartFilterBean() {
	}

	/**
	 * Any FilterBeanOp, including null, is stored without a check. A null op makes toString throw
	 * NullPointerException when the column value is unset, because the op is then tested with
	 * equals.
	 */
	public void setOpRlUnpubSchedulePartId(FilterBeanOp op) {
		opRlUnpubSchedulePartId = op;
	}

	public FilterBeanOp getOpRlUnpubSchedulePartId() {
		return opRlUnpubSchedulePartId;
	}

	/**
	 * Only this column also takes a primitive long, boxed here; calling it with 42 leaves a Long
	 * 42 in the list.
	 */
	public void addRlUnpubSchedulePartId(long in) {
		colRlUnpubSchedulePartId.add(new Long(in));
	}

	/**
	 * A null Long is stored as a null element, since ArrayList accepts nulls.
	 */
	public void addRlUnpubSchedulePartId(Long in) {
		colRlUnpubSchedulePartId.add(in);
	}

	/**
	 * Copies the elements present at call time and appends them after any values added earlier.
	 * Adding [1, 2] twice leaves [1, 2, 1, 2]. A null argument makes addAll throw
	 * NullPointerException.
	 */
	public void addRlUnpubSchedulePartId(Collection in) {
		colRlUnpubSchedulePartId.addAll(in);
	}

	/**
	 * Returns the live list rather than a copy. Anything the caller adds or removes changes this
	 * filter, and resetOps empties a list the caller may still hold.
	 */
	public Collection getRlUnpubSchedulePartIdParams() {
		return colRlUnpubSchedulePartId;
	}

	/**
	 * Same op-and-list pattern as the primary id. This column and the other id columns offer only
	 * the boxed Long and Collection overloads.
	 */
	public void setOpRlUnpubScheduleId(FilterBeanOp op) {
		opRlUnpubScheduleId = op;
	}

	public FilterBeanOp getOpRlUnpubScheduleId() {
		return opRlUnpubScheduleId;
	}

	public void addRlUnpubScheduleId(Long in) {
		colRlUnpubScheduleId.add(in);
	}

	public void addRlUnpubScheduleId(Collection in) {
		colRlUnpubScheduleId.addAll(in);
	}

	public Collection getRlUnpubScheduleIdParams() {
		return colRlUnpubScheduleId;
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

	/**
	 * Values added to the list are separate from the inherited CreateUserId value. Adding them
	 * changes neither that value nor what toString reports for this column.
	 */
	public void setOpCreateUserId(FilterBeanOp op) {
		opCreateUserId = op;
	}

	public FilterBeanOp getOpCreateUserId() {
		return opCreateUserId;
	}

	public void addCreateUserId(Long in) {
		colCreateUserId.add(in);
	}

	public void addCreateUserId(Collection in) {
		colCreateUserId.addAll(in);
	}

	public Collection getCreateUserIdParams() {
		return colCreateUserId;
	}

	public void setOpCreateTs(FilterBeanOp op) {
		opCreateTs = op;
	}

	public FilterBeanOp getOpCreateTs() {
		return opCreateTs;
	}

	/**
	 * The timestamp columns (CreateTs, UpdateTs, LastShipTs) and the Dt columns take EzDate
	 * values. ArrayList.add keeps the passed reference itself, so changing that EzDate object
	 * afterwards changes the stored criterion.
	 */
	public void addCreateTs(EzDate in) {
		colCreateTs.add(in);
	}

	public void addCreateTs(Collection in) {
		colCreateTs.addAll(in);
	}

	public Collection getCreateTsParams() {
		return colCreateTs;
	}

	public void setOpUpdateUserId(FilterBeanOp op) {
		opUpdateUserId = op;
	}

	public FilterBeanOp getOpUpdateUserId() {
		return opUpdateUserId;
	}

	public void addUpdateUserId(Long in) {
		colUpdateUserId.add(in);
	}

	public void addUpdateUserId(Collection in) {
		colUpdateUserId.addAll(in);
	}

	public Collection getUpdateUserIdParams() {
		return colUpdateUserId;
	}

	public void setOpUpdateTs(FilterBeanOp op) {
		opUpdateTs = op;
	}

	public FilterBeanOp getOpUpdateTs() {
		return opUpdateTs;
	}

	public void addUpdateTs(EzDate in) {
		colUpdateTs.add(in);
	}

	public void addUpdateTs(Collection in) {
		colUpdateTs.addAll(in);
	}

	public Collection getUpdateTsParams() {
		return colUpdateTs;
	}

	public void setOpPartNumberTx(FilterBeanOp op) {
		opPartNumberTx = op;
	}

	public FilterBeanOp getOpPartNumberTx() {
		return opPartNumberTx;
	}

	/**
	 * The text columns from here through LastShipperIdTx take String values as given. Nothing
	 * trims or folds case, so "A1" and "a1" are kept as two distinct entries.
	 */
	public void addPartNumberTx(String in) {
		colPartNumberTx.add(in);
	}

	public void addPartNumberTx(Collection in) {
		colPartNumberTx.addAll(in);
	}

	public Collection getPartNumberTxParams() {
		return colPartNumberTx;
	}

	public void setOpUnitOfMeasureTx(FilterBeanOp op) {
		opUnitOfMeasureTx = op;
	}

	public FilterBeanOp getOpUnitOfMeasureTx() {
		return opUnitOfMeasureTx;
	}

	public void addUnitOfMeasureTx(String in) {
		colUnitOfMeasureTx.add(in);
	}

	public void addUnitOfMeasureTx(Collection in) {
		colUnitOfMeasureTx.addAll(in);
	}

	public Collection getUnitOfMeasureTxParams() {
		return colUnitOfMeasureTx;
	}

	public void setOpSafetyItemYn(FilterBeanOp op) {
		opSafetyItemYn = op;
	}

	public FilterBeanOp getOpSafetyItemYn() {
		return opSafetyItemYn;
	}

	/**
	 * The Yn columns take Boolean values; Boolean.FALSE is a real value, distinct from a null
	 * entry.
	 */
	public void addSafetyItemYn(Boolean in) {
		colSafetyItemYn.add(in);
	}

	public void addSafetyItemYn(Collection in) {
		colSafetyItemYn.addAll(in);
	}

	public Collection getSafetyItemYnParams() {
		return colSafetyItemYn;
	}

	public void setOpAqpPartYn(FilterBeanOp op) {
		opAqpPartYn = op;
	}

	public FilterBeanOp getOpAqpPartYn() {
		return opAqpPartYn;
	}

	public void addAqpPartYn(Boolean in) {
		colAqpPartYn.add(in);
	}

	public void addAqpPartYn(Collection in) {
		colAqpPartYn.addAll(in);
	}

	public Collection getAqpPartYnParams() {
		return colAqpPartYn;
	}

	public void setOpPartDescriptionTx(FilterBeanOp op) {
		opPartDescriptionTx = op;
	}

	public FilterBeanOp getOpPartDescriptionTx() {
		return opPartDescriptionTx;
	}

	public void addPartDescriptionTx(String in) {
		colPartDescriptionTx.add(in);
	}

	public void addPartDescriptionTx(Collection in) {
		colPartDescriptionTx.addAll(in);
	}

	public Collection getPartDescriptionTxParams() {
		return colPartDescriptionTx;
	}

	public void setOpPartReleaseStatusCd(FilterBeanOp op) {
		opPartReleaseStatusCd = op;
	}

	public FilterBeanOp getOpPartReleaseStatusCd() {
		return opPartReleaseStatusCd;
	}

	/**
	 * This Cd column takes String values, whereas FfValueCd further down takes Long.
	 */
	public void addPartReleaseStatusCd(String in) {
		colPartReleaseStatusCd.add(in);
	}

	public void addPartReleaseStatusCd(Collection in) {
		colPartReleaseStatusCd.addAll(in);
	}

	public Collection getPartReleaseStatusCdParams() {
		return colPartReleaseStatusCd;
	}

	public void setOpPoNoTx(FilterBeanOp op) {
		opPoNoTx = op;
	}

	public FilterBeanOp getOpPoNoTx() {
		return opPoNoTx;
	}

	public void addPoNoTx(String in) {
		colPoNoTx.add(in);
	}

	public void addPoNoTx(Collection in) {
		colPoNoTx.addAll(in);
	}

	public Collection getPoNoTxParams() {
		return colPoNoTx;
	}

	public void setOpPoLineNoTx(FilterBeanOp op) {
		opPoLineNoTx = op;
	}

	public FilterBeanOp getOpPoLineNoTx() {
		return opPoLineNoTx;
	}

	public void addPoLineNoTx(String in) {
		colPoLineNoTx.add(in);
	}

	public void addPoLineNoTx(Collection in) {
		colPoLineNoTx.addAll(in);
	}

	public Collection getPoLineNoTxParams() {
		return colPoLineNoTx;
	}

	public void setOpDockTx(FilterBeanOp op) {
		opDockTx = op;
	}

	public FilterBeanOp getOpDockTx() {
		return opDockTx;
	}

	public void addDockTx(String in) {
		colDockTx.add(in);
	}

	public void addDockTx(Collection in) {
		colDockTx.addAll(in);
	}

	public Collection getDockTxParams() {
		return colDockTx;
	}

	public void setOpModelYearTx(FilterBeanOp op) {
		opModelYearTx = op;
	}

	public FilterBeanOp getOpModelYearTx() {
		return opModelYearTx;
	}

	public void addModelYearTx(String in) {
		colModelYearTx.add(in);
	}

	public void addModelYearTx(Collection in) {
		colModelYearTx.addAll(in);
	}

	public Collection getModelYearTxParams() {
		return colModelYearTx;
	}

	public void setOpEngLevelTx(FilterBeanOp op) {
		opEngLevelTx = op;
	}

	public FilterBeanOp getOpEngLevelTx() {
		return opEngLevelTx;
	}

	public void addEngLevelTx(String in) {
		colEngLevelTx.add(in);
	}

	public void addEngLevelTx(Collection in) {
		colEngLevelTx.addAll(in);
	}

	public Collection getEngLevelTxParams() {
		return colEngLevelTx;
	}

	public void setOpContactNameTx(FilterBeanOp op) {
		opContactNameTx = op;
	}

	public FilterBeanOp getOpContactNameTx() {
		return opContactNameTx;
	}

	public void addContactNameTx(String in) {
		colContactNameTx.add(in);
	}

	public void addContactNameTx(Collection in) {
		colContactNameTx.addAll(in);
	}

	public Collection getContactNameTxParams() {
		return colContactNameTx;
	}

	public void setOpContactPhoneTx(FilterBeanOp op) {
		opContactPhoneTx = op;
	}

	public FilterBeanOp getOpContactPhoneTx() {
		return opContactPhoneTx;
	}

	public void addContactPhoneTx(String in) {
		colContactPhoneTx.add(in);
	}

	public void addContactPhoneTx(Collection in) {
		colContactPhoneTx.addAll(in);
	}

	public Collection getContactPhoneTxParams() {
		return colContactPhoneTx;
	}

	public void setOpContactFaxTx(FilterBeanOp op) {
		opContactFaxTx = op;
	}

	public FilterBeanOp getOpContactFaxTx() {
		return opContactFaxTx;
	}

	public void addContactFaxTx(String in) {
		colContactFaxTx.add(in);
	}

	public void addContactFaxTx(Collection in) {
		colContactFaxTx.addAll(in);
	}

	public Collection getContactFaxTxParams() {
		return colContactFaxTx;
	}

	public void setOpContactEmailTx(FilterBeanOp op) {
		opContactEmailTx = op;
	}

	public FilterBeanOp getOpContactEmailTx() {
		return opContactEmailTx;
	}

	public void addContactEmailTx(String in) {
		colContactEmailTx.add(in);
	}

	public void addContactEmailTx(Collection in) {
		colContactEmailTx.addAll(in);
	}

	public Collection getContactEmailTxParams() {
		return colContactEmailTx;
	}

	public void setOpLastShipperIdTx(FilterBeanOp op) {
		opLastShipperIdTx = op;
	}

	public FilterBeanOp getOpLastShipperIdTx() {
		return opLastShipperIdTx;
	}

	public void addLastShipperIdTx(String in) {
		colLastShipperIdTx.add(in);
	}

	public void addLastShipperIdTx(Collection in) {
		colLastShipperIdTx.addAll(in);
	}

	public Collection getLastShipperIdTxParams() {
		return colLastShipperIdTx;
	}

	public void setOpLastShipQty(FilterBeanOp op) {
		opLastShipQty = op;
	}

	public FilterBeanOp getOpLastShipQty() {
		return opLastShipQty;
	}

	/**
	 * The quantity columns take Double. An int literal will not compile against this overload,
	 * because Java does not widen and then box, so a whole quantity must be passed as
	 * Double.valueOf(5). A Long or Integer can still slip in through the Collection overload.
	 */
	public void addLastShipQty(Double in) {
		colLastShipQty.add(in);
	}

	public void addLastShipQty(Collection in) {
		colLastShipQty.addAll(in);
	}

	public Collection getLastShipQtyParams() {
		return colLastShipQty;
	}

	public void setOpLastShipTs(FilterBeanOp op) {
		opLastShipTs = op;
	}

	public FilterBeanOp getOpLastShipTs() {
		return opLastShipTs;
	}

	public void addLastShipTs(EzDate in) {
		colLastShipTs.add(in);
	}

	public void addLastShipTs(Collection in) {
		colLastShipTs.addAll(in);
	}

	public Collection getLastShipTsParams() {
		return colLastShipTs;
	}

	public void setOpCumStartDt(FilterBeanOp op) {
		opCumStartDt = op;
	}

	public FilterBeanOp getOpCumStartDt() {
		return opCumStartDt;
	}

	public void addCumStartDt(EzDate in) {
		colCumStartDt.add(in);
	}

	public void addCumStartDt(Collection in) {
		colCumStartDt.addAll(in);
	}

	public Collection getCumStartDtParams() {
		return colCumStartDt;
	}

	public void setOpCumPriorQty(FilterBeanOp op) {
		opCumPriorQty = op;
	}

	public FilterBeanOp getOpCumPriorQty() {
		return opCumPriorQty;
	}

	public void addCumPriorQty(Double in) {
		colCumPriorQty.add(in);
	}

	public void addCumPriorQty(Collection in) {
		colCumPriorQty.addAll(in);
	}

	public Collection getCumPriorQtyParams() {
		return colCumPriorQty;
	}

	public void setOpFabStartDt(FilterBeanOp op) {
		opFabStartDt = op;
	}

	public FilterBeanOp getOpFabStartDt() {
		return opFabStartDt;
	}

	public void addFabStartDt(EzDate in) {
		colFabStartDt.add(in);
	}

	public void addFabStartDt(Collection in) {
		colFabStartDt.addAll(in);
	}

	public Collection getFabStartDtParams() {
		return colFabStartDt;
	}

	public void setOpFabCumQty(FilterBeanOp op) {
		opFabCumQty = op;
	}

	public FilterBeanOp getOpFabCumQty() {
		return opFabCumQty;
	}

	public void addFabCumQty(Double in) {
		colFabCumQty.add(in);
	}

	public void addFabCumQty(Collection in) {
		colFabCumQty.addAll(in);
	}

	public Collection getFabCumQtyParams() {
		return colFabCumQty;
	}

	public void setOpMatStartDt(FilterBeanOp op) {
		opMatStartDt = op;
	}

	public FilterBeanOp getOpMatStartDt() {
		return opMatStartDt;
	}

	public void addMatStartDt(EzDate in) {
		colMatStartDt.add(in);
	}

	public void addMatStartDt(Collection in) {
		colMatStartDt.addAll(in);
	}

	public Collection getMatStartDtParams() {
		return colMatStartDt;
	}

	public void setOpMatCumQty(FilterBeanOp op) {
		opMatCumQty = op;
	}

	public FilterBeanOp getOpMatCumQty() {
		return opMatCumQty;
	}

	public void addMatCumQty(Double in) {
		colMatCumQty.add(in);
	}

	public void addMatCumQty(Collection in) {
		colMatCumQty.addAll(in);
	}

	public Collection getMatCumQtyParams() {
		return colMatCumQty;
	}

	public void setOpCumReqQty(FilterBeanOp op) {
		opCumReqQty = op;
	}

	public FilterBeanOp getOpCumReqQty() {
		return opCumReqQty;
	}

	public void addCumReqQty(Double in) {
		colCumReqQty.add(in);
	}

	public void addCumReqQty(Collection in) {
		colCumReqQty.addAll(in);
	}

	public Collection getCumReqQtyParams() {
		return colCumReqQty;
	}

	public void setOpCumShipQty(FilterBeanOp op) {
		opCumShipQty = op;
	}

	public FilterBeanOp getOpCumShipQty() {
		return opCumShipQty;
	}

	public void addCumShipQty(Double in) {
		colCumShipQty.add(in);
	}

	public void addCumShipQty(Collection in) {
		colCumShipQty.addAll(in);
	}

	public Collection getCumShipQtyParams() {
		return colCumShipQty;
	}

	public void setOpFfValueCd(FilterBeanOp op) {
		opFfValueCd = op;
	}

	public FilterBeanOp getOpFfValueCd() {
		return opFfValueCd;
	}

	/**
	 * colFfValueCd holds Long codes and is separate from flxFieldColl, which holds FlexFieldValue
	 * objects. resetOps clears only colFfValueCd.
	 */
	public void addFfValueCd(Long in) {
		colFfValueCd.add(in);
	}

	public void addFfValueCd(Collection in) {
		colFfValueCd.addAll(in);
	}

	public Collection getFfValueCdParams() {
		return colFfValueCd;
	}

	/**
	 * Restores each op to IS_EQUAL and clears each list in place, so lists returned earlier by
	 * get...Params become empty as well. It leaves the inherited column values and flxFieldColl
	 * untouched. For example, after setOpPoNoTx(op) and addPoNoTx("A"), a reset gives IS_EQUAL and
	 * an empty list, but a PoNoTx value set on the bean survives and toString still prints it.
	 */
	public void resetOps() {
		opRlUnpubSchedulePartId = FilterBeanOp.IS_EQUAL;
		colRlUnpubSchedulePartId.clear();
		opRlUnpubScheduleId = FilterBeanOp.IS_EQUAL;
		colRlUnpubScheduleId.clear();
		opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;
		colPtBuyerPartMstrId.clear();
		opCreateUserId = FilterBeanOp.IS_EQUAL;
		colCreateUserId.clear();
		opCreateTs = FilterBeanOp.IS_EQUAL;
		colCreateTs.clear();
		opUpdateUserId = FilterBeanOp.IS_EQUAL;
		colUpdateUserId.clear();
		opUpdateTs = FilterBeanOp.IS_EQUAL;
		colUpdateTs.clear();
		opPartNumberTx = FilterBeanOp.IS_EQUAL;
		colPartNumberTx.clear();
		opUnitOfMeasureTx = FilterBeanOp.IS_EQUAL;
		colUnitOfMeasureTx.clear();
		opSafetyItemYn = FilterBeanOp.IS_EQUAL;
		colSafetyItemYn.clear();
		opAqpPartYn = FilterBeanOp.IS_EQUAL;
		colAqpPartYn.clear();
		opPartDescriptionTx = FilterBeanOp.IS_EQUAL;
		colPartDescriptionTx.clear();
		opPartReleaseStatusCd = FilterBeanOp.IS_EQUAL;
		colPartReleaseStatusCd.clear();
		opPoNoTx = FilterBeanOp.IS_EQUAL;
		colPoNoTx.clear();
		opPoLineNoTx = FilterBeanOp.IS_EQUAL;
		colPoLineNoTx.clear();
		opDockTx = FilterBeanOp.IS_EQUAL;
		colDockTx.clear();
		opModelYearTx = FilterBeanOp.IS_EQUAL;
		colModelYearTx.clear();
		opEngLevelTx = FilterBeanOp.IS_EQUAL;
		colEngLevelTx.clear();
		opContactNameTx = FilterBeanOp.IS_EQUAL;
		colContactNameTx.clear();
		opContactPhoneTx = FilterBeanOp.IS_EQUAL;
		colContactPhoneTx.clear();
		opContactFaxTx = FilterBeanOp.IS_EQUAL;
		colContactFaxTx.clear();
		opContactEmailTx = FilterBeanOp.IS_EQUAL;
		colContactEmailTx.clear();
		opLastShipperIdTx = FilterBeanOp.IS_EQUAL;
		colLastShipperIdTx.clear();
		opLastShipQty = FilterBeanOp.IS_EQUAL;
		colLastShipQty.clear();
		opLastShipTs = FilterBeanOp.IS_EQUAL;
		colLastShipTs.clear();
		opCumStartDt = FilterBeanOp.IS_EQUAL;
		colCumStartDt.clear();
		opCumPriorQty = FilterBeanOp.IS_EQUAL;
		colCumPriorQty.clear();
		opFabStartDt = FilterBeanOp.IS_EQUAL;
		colFabStartDt.clear();
		opFabCumQty = FilterBeanOp.IS_EQUAL;
		colFabCumQty.clear();
		opMatStartDt = FilterBeanOp.IS_EQUAL;
		colMatStartDt.clear();
		opMatCumQty = FilterBeanOp.IS_EQUAL;
		colMatCumQty.clear();
		opCumReqQty = FilterBeanOp.IS_EQUAL;
		colCumReqQty.clear();
		opCumShipQty = FilterBeanOp.IS_EQUAL;
		colCumShipQty.clear();
		opFfValueCd = FilterBeanOp.IS_EQUAL;
		colFfValueCd.clear();
	}

	/**
	 * Builds a one-line summary from the inherited scalar values and the ops. The add... lists are
	 * never printed, so values held only in those lists do not appear.
	 */
	@Override
	public String toString() {
		// No separator follows the colon, so the first entry runs straight on, as in
		// "RlUnpubSchedulePart filter:PoNoTx=[A];op=[name], .".
		StringBuffer sb = new StringBuffer("RlUnpubSchedulePart filter:");
		// The primary id is compared with -1 rather than null, so -1 is its not-set value. With id
		// -1 and op IS_EQUAL the entry is skipped, while -1 with IS_NULL still prints
		// "RlUnpubSchedulePartId=[-1]". Because || stops at the first true test, the op is
		// examined only when the id is -1.
		if (RlUnpubSchedulePartId != -1
				|| (opRlUnpubSchedulePartId.equals(FilterBeanOp.IS_NULL) || opRlUnpubSchedulePartId.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("RlUnpubSchedulePartId=[");
			sb.append(getRlUnpubSchedulePartId());
			sb.append("];op=[");
			sb.append(opRlUnpubSchedulePartId.getOpName());
			sb.append("], ");
		}
		// Boxed columns treat null as not set. The entry prints when the value is non-null,
		// whatever the op. It also prints when the value is null and the op is IS_NULL or
		// IS_NOT_NULL; in that case StringBuffer writes a null reference from the getter as the
		// text null.
		if (RlUnpubScheduleId != null
				|| (opRlUnpubScheduleId.equals(FilterBeanOp.IS_NULL) || opRlUnpubScheduleId.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("RlUnpubScheduleId=[");
			sb.append(getRlUnpubScheduleId());
			sb.append("];op=[");
			sb.append(opRlUnpubScheduleId.getOpName());
			sb.append("], ");
		}
		if (PtBuyerPartMstrId != null || (opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NULL) || opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("PtBuyerPartMstrId=[");
			sb.append(getPtBuyerPartMstrId());
			sb.append("];op=[");
			sb.append(opPtBuyerPartMstrId.getOpName());
			sb.append("], ");
		}
		if (CreateUserId != null || (opCreateUserId.equals(FilterBeanOp.IS_NULL) || opCreateUserId.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("CreateUserId=[");
			sb.append(getCreateUserId());
			sb.append("];op=[");
			sb.append(opCreateUserId.getOpName());
			sb.append("], ");
		}
		// An EzDate is appended through append(Object), so the entry shows whatever that object's
		// own toString produces.
		if (CreateTs != null || (opCreateTs.equals(FilterBeanOp.IS_NULL) || opCreateTs.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("CreateTs=[");
			sb.append(getCreateTs());
			sb.append("];op=[");
			sb.append(opCreateTs.getOpName());
			sb.append("], ");
		}
		if (UpdateUserId != null || (opUpdateUserId.equals(FilterBeanOp.IS_NULL) || opUpdateUserId.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("UpdateUserId=[");
			sb.append(getUpdateUserId());
			sb.append("];op=[");
			sb.append(opUpdateUserId.getOpName());
			sb.append("], ");
		}
		if (UpdateTs != null || (opUpdateTs.equals(FilterBeanOp.IS_NULL) || opUpdateTs.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("UpdateTs=[");
			sb.append(getUpdateTs());
			sb.append("];op=[");
			sb.append(opUpdateTs.getOpName());
			sb.append("], ");
		}
		if (PartNumberTx != null || (opPartNumberTx.equals(FilterBeanOp.IS_NULL) || opPartNumberTx.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("PartNumberTx=[");
			sb.append(getPartNumberTx());
			sb.append("];op=[");
			sb.append(opPartNumberTx.getOpName());
			sb.append("], ");
		}
		if (UnitOfMeasureTx != null || (opUnitOfMeasureTx.equals(FilterBeanOp.IS_NULL) || opUnitOfMeasureTx.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("UnitOfMeasureTx=[");
			sb.append(getUnitOfMeasureTx());
			sb.append("];op=[");
			sb.append(opUnitOfMeasureTx.getOpName());
			sb.append("], ");
		}
		// A Boolean false is non-null, so it prints as "SafetyItemYn=[false]"; only null counts as
		// unset.
		if (SafetyItemYn != null || (opSafetyItemYn.equals(FilterBeanOp.IS_NULL) || opSafetyItemYn.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("SafetyItemYn=[");
			sb.append(getSafetyItemYn());
			sb.append("];op=[");
			sb.append(opSafetyItemYn.getOpName());
			sb.append("], ");
		}
		if (AqpPartYn != null || (opAqpPartYn.equals(FilterBeanOp.IS_NULL) || opAqpPartYn.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("AqpPartYn=[");
			sb.append(getAqpPartYn());
			sb.append("];op=[");
			sb.append(opAqpPartYn.getOpName());
			sb.append("], ");
		}
		if (PartDescriptionTx != null || (opPartDescriptionTx.equals(FilterBeanOp.IS_NULL) || opPartDescriptionTx.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("PartDescriptionTx=[");
			sb.append(getPartDescriptionTx());
			sb.append("];op=[");
			sb.append(opPartDescriptionTx.getOpName());
			sb.append("], ");
		}
		if (PartReleaseStatusCd != null
				|| (opPartReleaseStatusCd.equals(FilterBeanOp.IS_NULL) || opPartReleaseStatusCd.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("PartReleaseStatusCd=[");
			sb.append(getPartReleaseStatusCd());
			sb.append("];op=[");
			sb.append(opPartReleaseStatusCd.getOpName());
			sb.append("], ");
		}
		if (PoNoTx != null || (opPoNoTx.equals(FilterBeanOp.IS_NULL) || opPoNoTx.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("PoNoTx=[");
			sb.append(getPoNoTx());
			sb.append("];op=[");
			sb.append(opPoNoTx.getOpName());
			sb.append("], ");
		}
		if (PoLineNoTx != null || (opPoLineNoTx.equals(FilterBeanOp.IS_NULL) || opPoLineNoTx.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("PoLineNoTx=[");
			sb.append(getPoLineNoTx());
			sb.append("];op=[");
			sb.append(opPoLineNoTx.getOpName());
			sb.append("], ");
		}
		if (DockTx != null || (opDockTx.equals(FilterBeanOp.IS_NULL) || opDockTx.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("DockTx=[");
			sb.append(getDockTx());
			sb.append("];op=[");
			sb.append(opDockTx.getOpName());
			sb.append("], ");
		}
		if (ModelYearTx != null || (opModelYearTx.equals(FilterBeanOp.IS_NULL) || opModelYearTx.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("ModelYearTx=[");
			sb.append(getModelYearTx());
			sb.append("];op=[");
			sb.append(opModelYearTx.getOpName());
			sb.append("], ");
		}
		if (EngLevelTx != null || (opEngLevelTx.equals(FilterBeanOp.IS_NULL) || opEngLevelTx.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("EngLevelTx=[");
			sb.append(getEngLevelTx());
			sb.append("];op=[");
			sb.append(opEngLevelTx.getOpName());
			sb.append("], ");
		}
		if (ContactNameTx != null || (opContactNameTx.equals(FilterBeanOp.IS_NULL) || opContactNameTx.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("ContactNameTx=[");
			sb.append(getContactNameTx());
			sb.append("];op=[");
			sb.append(opContactNameTx.getOpName());
			sb.append("], ");
		}
		if (ContactPhoneTx != null || (opContactPhoneTx.equals(FilterBeanOp.IS_NULL) || opContactPhoneTx.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("ContactPhoneTx=[");
			sb.append(getContactPhoneTx());
			sb.append("];op=[");
			sb.append(opContactPhoneTx.getOpName());
			sb.append("], ");
		}
		if (ContactFaxTx != null || (opContactFaxTx.equals(FilterBeanOp.IS_NULL) || opContactFaxTx.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("ContactFaxTx=[");
			sb.append(getContactFaxTx());
			sb.append("];op=[");
			sb.append(opContactFaxTx.getOpName());
			sb.append("], ");
		}
		if (ContactEmailTx != null || (opContactEmailTx.equals(FilterBeanOp.IS_NULL) || opContactEmailTx.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("ContactEmailTx=[");
			sb.append(getContactEmailTx());
			sb.append("];op=[");
			sb.append(opContactEmailTx.getOpName());
			sb.append("], ");
		}
		if (LastShipperIdTx != null
				|| (opLastShipperIdTx.equals(FilterBeanOp.IS_NULL) || opLastShipperIdTx.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("LastShipperIdTx=[");
			sb.append(getLastShipperIdTx());
			sb.append("];op=[");
			sb.append(opLastShipperIdTx.getOpName());
			sb.append("], ");
		}
		// The same holds for quantities: a Double of 0.0 is a set value and is printed.
		if (LastShipQty != null || (opLastShipQty.equals(FilterBeanOp.IS_NULL) || opLastShipQty.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("LastShipQty=[");
			sb.append(getLastShipQty());
			sb.append("];op=[");
			sb.append(opLastShipQty.getOpName());
			sb.append("], ");
		}
		if (LastShipTs != null || (opLastShipTs.equals(FilterBeanOp.IS_NULL) || opLastShipTs.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("LastShipTs=[");
			sb.append(getLastShipTs());
			sb.append("];op=[");
			sb.append(opLastShipTs.getOpName());
			sb.append("], ");
		}
		if (CumStartDt != null || (opCumStartDt.equals(FilterBeanOp.IS_NULL) || opCumStartDt.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("CumStartDt=[");
			sb.append(getCumStartDt());
			sb.append("];op=[");
			sb.append(opCumStartDt.getOpName());
			sb.append("], ");
		}
		if (CumPriorQty != null || (opCumPriorQty.equals(FilterBeanOp.IS_NULL) || opCumPriorQty.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("CumPriorQty=[");
			sb.append(getCumPriorQty());
			sb.append("];op=[");
			sb.append(opCumPriorQty.getOpName());
			sb.append("], ");
		}
		if (FabStartDt != null || (opFabStartDt.equals(FilterBeanOp.IS_NULL) || opFabStartDt.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("FabStartDt=[");
			sb.append(getFabStartDt());
			sb.append("];op=[");
			sb.append(opFabStartDt.getOpName());
			sb.append("], ");
		}
		if (FabCumQty != null || (opFabCumQty.equals(FilterBeanOp.IS_NULL) || opFabCumQty.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("FabCumQty=[");
			sb.append(getFabCumQty());
			sb.append("];op=[");
			sb.append(opFabCumQty.getOpName());
			sb.append("], ");
		}
		if (MatStartDt != null || (opMatStartDt.equals(FilterBeanOp.IS_NULL) || opMatStartDt.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("MatStartDt=[");
			sb.append(getMatStartDt());
			sb.append("];op=[");
			sb.append(opMatStartDt.getOpName());
			sb.append("], ");
		}
		if (MatCumQty != null || (opMatCumQty.equals(FilterBeanOp.IS_NULL) || opMatCumQty.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("MatCumQty=[");
			sb.append(getMatCumQty());
			sb.append("];op=[");
			sb.append(opMatCumQty.getOpName());
			sb.append("], ");
		}
		if (CumReqQty != null || (opCumReqQty.equals(FilterBeanOp.IS_NULL) || opCumReqQty.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("CumReqQty=[");
			sb.append(getCumReqQty());
			sb.append("];op=[");
			sb.append(opCumReqQty.getOpName());
			sb.append("], ");
		}
		if (CumShipQty != null || (opCumShipQty.equals(FilterBeanOp.IS_NULL) || opCumShipQty.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("CumShipQty=[");
			sb.append(getCumShipQty());
			sb.append("];op=[");
			sb.append(opCumShipQty.getOpName());
			sb.append("], ");
		}
		if (FfValueCd != null || (opFfValueCd.equals(FilterBeanOp.IS_NULL) || opFfValueCd.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("FfValueCd=[");
			sb.append(getFfValueCd());
			sb.append("];op=[");
			sb.append(opFfValueCd.getOpName());
			sb.append("], ");
		}
		// Every entry ends with ", ", so the text closes as ", ." when any column was printed.
		// When none was, the result is "RlUnpubSchedulePart filter:.".
		sb.append('.');
		return sb.toString();

	}

	/**
	 * Adds nothing of its own: equality and the hash both come wholly from the superclass.
	 * Overriding the pair together keeps them consistent with each other.
	 */
	public boolean equals(Object obj) {
		return super.equals(obj);
	}

	public int hashCode() {
		return super.hashCode();
	}

	/**
	 * Stays null until addFfValue or addFfValues(Collection) runs, so getFlexFields returns null
	 * on a new filter. resetOps does not touch this field.
	 */
	protected Collection flxFieldColl = null;

	/**
	 * Returns the stored list itself, or null. Changes made through it affect this filter, and
	 * callers must check for null before iterating.
	 */
	public Collection getFlexFields() {
		return flxFieldColl;
	}

	/**
	 * Creates the ArrayList on first use, then appends. The value is not checked, so null and
	 * duplicate entries are stored.
	 */
	public void addFfValue(FlexFieldValue ffValue) {
		if (flxFieldColl == null) {
			flxFieldColl = new ArrayList();
		}
		flxFieldColl.add(ffValue);
	}

	/**
	 * Replaces rather than appends: the caller's collection becomes the stored list by reference,
	 * and anything added before is dropped. After addFfValue(a) then addFfValues(list), a is gone
	 * unless list holds it. Passing null sets the field back to null, so the next addFfValue
	 * starts a fresh ArrayList. If the collection passed in is unmodifiable, a later addFfValue
	 * fails when it calls add.
	 */
	public void addFfValues(Collection ffValue) {
		flxFieldColl = ffValue;
	}

	public void removeFfValue(long ffCode) {
	}

	public void addFfValues(FlexFieldBeanSupport beanSupport) {
	}
}
