/*
 * Holds the search criteria for RcMgmtDtlView queries, on top of the single values inherited from
 * RcMgmtDtlViewBean. For each of 33 columns it keeps a comparison operator (a FilterBeanOp) and a
 * list of extra values. Callers set an operator with setOp*, append values with add*, and read
 * both back through getOp* and get*Params. resetOps returns every operator to IS_EQUAL and empties
 * every list, so one bean can be reused between searches. A separate lazily created collection of
 * FlexFieldValue entries backs the FlexFieldBeanSupport methods. toString reports only the
 * inherited single values whose operator or value marks them as in use.
 */
package com.zalvoto.supplyWeb.dao.rc;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.datastore.FlexFieldBeanSupport;
import com.zalvoto.supplyWeb.datastore.FlexFieldValue;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Filter Bean for RcMgmtDtlViewBean 
 */
public class RcMgmtDtlViewFilterBean extends RcMgmtDtlViewBean implements FlexFieldBeanSupport {

	/**
	 * Field initializers do all the setup, so a new bean starts with every operator at IS_EQUAL,
	 * every value list empty and no flex-field collection.
	 */
	public RcMgmtDtlViewFilterBean() {
	}
	
	/**
	 * There is one operator per filterable column, each starting at IS_EQUAL, the same value
	 * resetOps restores. If an operator is set to IS_NULL or IS_NOT_NULL, toString lists that
	 * column even when its inherited value is null. Each operator must stay non-null because
	 * toString calls equals on it.
	 */
	protected FilterBeanOp opEzFacilityId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzFacilitySupplierId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzShipToId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opRcReceiptHdrId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opReceiptNoTx = FilterBeanOp.IS_EQUAL;
	/**
	 * Pairs with colReceiptTs, whose single-value add takes EzDate rather than the Long or String
	 * types used by most other columns.
	 */
	protected FilterBeanOp opReceiptTs = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opScShipperHdrId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opShShipperIdTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opRhShipperIdTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opRcReceiptDtlId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opBuyerPartNoTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opShDock = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opRhDock = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opVehicleTypeTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opTransportationMethodTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opShVehicleNumberTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opRhVehicleNumberTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opShScacTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opRhScacTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opModelId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEngLevelTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPullSignalTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPoNumTx = FilterBeanOp.IS_EQUAL;
	/**
	 * The four quantity operators, for AsnQtyAm through QtyRejectedAm, pair with lists whose
	 * single-value adds take Double.
	 */
	protected FilterBeanOp opAsnQtyAm = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opQtyReceivedAm = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opQtyAcceptedAm = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opQtyRejectedAm = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opReasonTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzSupplierId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzShipFromId = FilterBeanOp.IS_EQUAL;
	/**
	 * Applies to the FfValueCd column only. It has no link to flxFieldColl, which resetOps leaves
	 * alone.
	 */
	protected FilterBeanOp opFfValueCd = FilterBeanOp.IS_EQUAL;

	/**
	 * These are raw ArrayLists, one per operator above. They keep insertion order and duplicates:
	 * adding 7L twice gives two entries. Each list is created once per bean and is only ever
	 * cleared in place, never replaced, so a reference returned by a get*Params method stays tied
	 * to this bean.
	 */
	protected Collection colEzFacilityId = new ArrayList();
	protected Collection colEzBuyerSupplierId = new ArrayList();
	protected Collection colEzFacilitySupplierId = new ArrayList();
	protected Collection colEzShipToId = new ArrayList();
	protected Collection colRcReceiptHdrId = new ArrayList();
	protected Collection colReceiptNoTx = new ArrayList();
	protected Collection colReceiptTs = new ArrayList();
	protected Collection colScShipperHdrId = new ArrayList();
	protected Collection colShShipperIdTx = new ArrayList();
	protected Collection colRhShipperIdTx = new ArrayList();
	protected Collection colRcReceiptDtlId = new ArrayList();
	protected Collection colBuyerPartNoTx = new ArrayList();
	protected Collection colPtBuyerPartMstrId = new ArrayList();
	protected Collection colShDock = new ArrayList();
	protected Collection colRhDock = new ArrayList();
	protected Collection colVehicleTypeTx = new ArrayList();
	protected Collection colTransportationMethodTx = new ArrayList();
	protected Collection colShVehicleNumberTx = new ArrayList();
	protected Collection colRhVehicleNumberTx = new ArrayList();
	protected Collection colShScacTx = new ArrayList();
	protected Collection colRhScacTx = new ArrayList();
	/**
	 * ModelId values are Strings, unlike the Long lists used for the other Id columns.
	 */
	protected Collection colModelId = new ArrayList();
	protected Collection colEngLevelTx = new ArrayList();
	protected Collection colPullSignalTx = new ArrayList();
	protected Collection colPoNumTx = new ArrayList();
	protected Collection colAsnQtyAm = new ArrayList();
	protected Collection colQtyReceivedAm = new ArrayList();
	protected Collection colQtyAcceptedAm = new ArrayList();
	protected Collection colQtyRejectedAm = new ArrayList();
	protected Collection colReasonTx = new ArrayList();
	protected Collection colEzSupplierId = new ArrayList();
	protected Collection colEzShipFromId = new ArrayList();
	protected Collection colFfValueCd = new ArrayList();

	/**
	 * The value list is not touched, so changing the operator keeps any values already added.
	 * Passing null is not checked here, but toString would then fail with a NullPointerException
	 * when it calls equals on this field.
	 */
	public void setOpEzFacilityId(FilterBeanOp op) {
		opEzFacilityId = op;
	}

	public FilterBeanOp getOpEzFacilityId() {
		return opEzFacilityId;
	}

	/**
	 * Appends one value to the end of the list. ArrayList accepts null, so a null argument is
	 * stored as a null entry rather than ignored.
	 */
	public void addEzFacilityId(Long in) {
		colEzFacilityId.add(in);
	}

	/**
	 * Copies the elements of in, in its iteration order, at the time of the call. Later changes to
	 * in do not reach this list. A null argument makes ArrayList.addAll throw
	 * NullPointerException. Because the list is raw, elements of any type are accepted here,
	 * whatever type the single-value add takes.
	 */
	public void addEzFacilityId(Collection in) {
		colEzFacilityId.addAll(in);
	}

	/**
	 * Returns the bean's own list, not a copy. Anything the caller adds or removes changes the
	 * filter, and after resetOps the caller's reference shows an empty list.
	 */
	public Collection getEzFacilityIdParams() {
		return colEzFacilityId;
	}

	/**
	 * Same contract as the EzFacilityId group: the operator and the value list are set
	 * independently, and neither setter validates its input.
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

	public void setOpEzFacilitySupplierId(FilterBeanOp op) {
		opEzFacilitySupplierId = op;
	}

	public FilterBeanOp getOpEzFacilitySupplierId() {
		return opEzFacilitySupplierId;
	}

	public void addEzFacilitySupplierId(Long in) {
		colEzFacilitySupplierId.add(in);
	}

	public void addEzFacilitySupplierId(Collection in) {
		colEzFacilitySupplierId.addAll(in);
	}

	public Collection getEzFacilitySupplierIdParams() {
		return colEzFacilitySupplierId;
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

	public void setOpRcReceiptHdrId(FilterBeanOp op) {
		opRcReceiptHdrId = op;
	}

	public FilterBeanOp getOpRcReceiptHdrId() {
		return opRcReceiptHdrId;
	}

	public void addRcReceiptHdrId(Long in) {
		colRcReceiptHdrId.add(in);
	}

	public void addRcReceiptHdrId(Collection in) {
		colRcReceiptHdrId.addAll(in);
	}

	public Collection getRcReceiptHdrIdParams() {
		return colRcReceiptHdrId;
	}

	public void setOpReceiptNoTx(FilterBeanOp op) {
		opReceiptNoTx = op;
	}

	public FilterBeanOp getOpReceiptNoTx() {
		return opReceiptNoTx;
	}

	/**
	 * Receipt numbers are collected as Strings. Equal strings are not merged, so the same text
	 * added twice appears twice in getReceiptNoTxParams.
	 */
	public void addReceiptNoTx(String in) {
		colReceiptNoTx.add(in);
	}

	public void addReceiptNoTx(Collection in) {
		colReceiptNoTx.addAll(in);
	}

	public Collection getReceiptNoTxParams() {
		return colReceiptNoTx;
	}

	public void setOpReceiptTs(FilterBeanOp op) {
		opReceiptTs = op;
	}

	public FilterBeanOp getOpReceiptTs() {
		return opReceiptTs;
	}

	/**
	 * Takes an EzDate. The Collection overload below can still add elements of any type to
	 * colReceiptTs.
	 */
	public void addReceiptTs(EzDate in) {
		colReceiptTs.add(in);
	}

	public void addReceiptTs(Collection in) {
		colReceiptTs.addAll(in);
	}

	public Collection getReceiptTsParams() {
		return colReceiptTs;
	}

	public void setOpScShipperHdrId(FilterBeanOp op) {
		opScShipperHdrId = op;
	}

	public FilterBeanOp getOpScShipperHdrId() {
		return opScShipperHdrId;
	}

	public void addScShipperHdrId(Long in) {
		colScShipperHdrId.add(in);
	}

	public void addScShipperHdrId(Collection in) {
		colScShipperHdrId.addAll(in);
	}

	public Collection getScShipperHdrIdParams() {
		return colScShipperHdrId;
	}

	public void setOpShShipperIdTx(FilterBeanOp op) {
		opShShipperIdTx = op;
	}

	public FilterBeanOp getOpShShipperIdTx() {
		return opShShipperIdTx;
	}

	/**
	 * Two shipper-id columns, ShShipperIdTx and RhShipperIdTx, keep separate operators and lists.
	 * Adding to one never affects the other.
	 */
	public void addShShipperIdTx(String in) {
		colShShipperIdTx.add(in);
	}

	public void addShShipperIdTx(Collection in) {
		colShShipperIdTx.addAll(in);
	}

	public Collection getShShipperIdTxParams() {
		return colShShipperIdTx;
	}

	public void setOpRhShipperIdTx(FilterBeanOp op) {
		opRhShipperIdTx = op;
	}

	public FilterBeanOp getOpRhShipperIdTx() {
		return opRhShipperIdTx;
	}

	public void addRhShipperIdTx(String in) {
		colRhShipperIdTx.add(in);
	}

	public void addRhShipperIdTx(Collection in) {
		colRhShipperIdTx.addAll(in);
	}

	public Collection getRhShipperIdTxParams() {
		return colRhShipperIdTx;
	}

	public void setOpRcReceiptDtlId(FilterBeanOp op) {
		opRcReceiptDtlId = op;
	}

	public FilterBeanOp getOpRcReceiptDtlId() {
		return opRcReceiptDtlId;
	}

	public void addRcReceiptDtlId(Long in) {
		colRcReceiptDtlId.add(in);
	}

	public void addRcReceiptDtlId(Collection in) {
		colRcReceiptDtlId.addAll(in);
	}

	public Collection getRcReceiptDtlIdParams() {
		return colRcReceiptDtlId;
	}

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

	public Collection getBuyerPartNoTxParams() {
		return colBuyerPartNoTx;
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

	public void setOpShDock(FilterBeanOp op) {
		opShDock = op;
	}

	public FilterBeanOp getOpShDock() {
		return opShDock;
	}

	public void addShDock(String in) {
		colShDock.add(in);
	}

	public void addShDock(Collection in) {
		colShDock.addAll(in);
	}

	public Collection getShDockParams() {
		return colShDock;
	}

	public void setOpRhDock(FilterBeanOp op) {
		opRhDock = op;
	}

	public FilterBeanOp getOpRhDock() {
		return opRhDock;
	}

	public void addRhDock(String in) {
		colRhDock.add(in);
	}

	public void addRhDock(Collection in) {
		colRhDock.addAll(in);
	}

	public Collection getRhDockParams() {
		return colRhDock;
	}

	public void setOpVehicleTypeTx(FilterBeanOp op) {
		opVehicleTypeTx = op;
	}

	public FilterBeanOp getOpVehicleTypeTx() {
		return opVehicleTypeTx;
	}

	public void addVehicleTypeTx(String in) {
		colVehicleTypeTx.add(in);
	}

	public void addVehicleTypeTx(Collection in) {
		colVehicleTypeTx.addAll(in);
	}

	public Collection getVehicleTypeTxParams() {
		return colVehicleTypeTx;
	}

	public void setOpTransportationMethodTx(FilterBeanOp op) {
		opTransportationMethodTx = op;
	}

	public FilterBeanOp getOpTransportationMethodTx() {
		return opTransportationMethodTx;
	}

	public void addTransportationMethodTx(String in) {
		colTransportationMethodTx.add(in);
	}

	public void addTransportationMethodTx(Collection in) {
		colTransportationMethodTx.addAll(in);
	}

	public Collection getTransportationMethodTxParams() {
		return colTransportationMethodTx;
	}

	public void setOpShVehicleNumberTx(FilterBeanOp op) {
		opShVehicleNumberTx = op;
	}

	public FilterBeanOp getOpShVehicleNumberTx() {
		return opShVehicleNumberTx;
	}

	public void addShVehicleNumberTx(String in) {
		colShVehicleNumberTx.add(in);
	}

	public void addShVehicleNumberTx(Collection in) {
		colShVehicleNumberTx.addAll(in);
	}

	public Collection getShVehicleNumberTxParams() {
		return colShVehicleNumberTx;
	}

	public void setOpRhVehicleNumberTx(FilterBeanOp op) {
		opRhVehicleNumberTx = op;
	}

	public FilterBeanOp getOpRhVehicleNumberTx() {
		return opRhVehicleNumberTx;
	}

	public void addRhVehicleNumberTx(String in) {
		colRhVehicleNumberTx.add(in);
	}

	public void addRhVehicleNumberTx(Collection in) {
		colRhVehicleNumberTx.addAll(in);
	}

	public Collection getRhVehicleNumberTxParams() {
		return colRhVehicleNumberTx;
	}

	public void setOpShScacTx(FilterBeanOp op) {
		opShScacTx = op;
	}

	public FilterBeanOp getOpShScacTx() {
		return opShScacTx;
	}

	public void addShScacTx(String in) {
		colShScacTx.add(in);
	}

	public void addShScacTx(Collection in) {
		colShScacTx.addAll(in);
	}

	public Collection getShScacTxParams() {
		return colShScacTx;
	}

	public void setOpRhScacTx(FilterBeanOp op) {
		opRhScacTx = op;
	}

	public FilterBeanOp getOpRhScacTx() {
		return opRhScacTx;
	}

	public void addRhScacTx(String in) {
		colRhScacTx.add(in);
	}

	public void addRhScacTx(Collection in) {
		colRhScacTx.addAll(in);
	}

	public Collection getRhScacTxParams() {
		return colRhScacTx;
	}

	public void setOpModelId(FilterBeanOp op) {
		opModelId = op;
	}

	public FilterBeanOp getOpModelId() {
		return opModelId;
	}

	/**
	 * Adds a String value to colModelId.
	 */
	public void addModelId(String in) {
		colModelId.add(in);
	}

	public void addModelId(Collection in) {
		colModelId.addAll(in);
	}

	public Collection getModelIdParams() {
		return colModelId;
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

	public void setOpPoNumTx(FilterBeanOp op) {
		opPoNumTx = op;
	}

	public FilterBeanOp getOpPoNumTx() {
		return opPoNumTx;
	}

	public void addPoNumTx(String in) {
		colPoNumTx.add(in);
	}

	public void addPoNumTx(Collection in) {
		colPoNumTx.addAll(in);
	}

	public Collection getPoNumTxParams() {
		return colPoNumTx;
	}

	public void setOpAsnQtyAm(FilterBeanOp op) {
		opAsnQtyAm = op;
	}

	public FilterBeanOp getOpAsnQtyAm() {
		return opAsnQtyAm;
	}

	/**
	 * Takes a boxed Double, so null can be added. Zero is stored as an ordinary value.
	 */
	public void addAsnQtyAm(Double in) {
		colAsnQtyAm.add(in);
	}

	public void addAsnQtyAm(Collection in) {
		colAsnQtyAm.addAll(in);
	}

	public Collection getAsnQtyAmParams() {
		return colAsnQtyAm;
	}

	public void setOpQtyReceivedAm(FilterBeanOp op) {
		opQtyReceivedAm = op;
	}

	public FilterBeanOp getOpQtyReceivedAm() {
		return opQtyReceivedAm;
	}

	public void addQtyReceivedAm(Double in) {
		colQtyReceivedAm.add(in);
	}

	public void addQtyReceivedAm(Collection in) {
		colQtyReceivedAm.addAll(in);
	}

	public Collection getQtyReceivedAmParams() {
		return colQtyReceivedAm;
	}

	public void setOpQtyAcceptedAm(FilterBeanOp op) {
		opQtyAcceptedAm = op;
	}

	public FilterBeanOp getOpQtyAcceptedAm() {
		return opQtyAcceptedAm;
	}

	public void addQtyAcceptedAm(Double in) {
		colQtyAcceptedAm.add(in);
	}

	public void addQtyAcceptedAm(Collection in) {
		colQtyAcceptedAm.addAll(in);
	}

	public Collection getQtyAcceptedAmParams() {
		return colQtyAcceptedAm;
	}

	public void setOpQtyRejectedAm(FilterBeanOp op) {
		opQtyRejectedAm = op;
	}

	public FilterBeanOp getOpQtyRejectedAm() {
		return opQtyRejectedAm;
	}

	public void addQtyRejectedAm(Double in) {
		colQtyRejectedAm.add(in);
	}

	public void addQtyRejectedAm(Collection in) {
		colQtyRejectedAm.addAll(in);
	}

	public Collection getQtyRejectedAmParams() {
		return colQtyRejectedAm;
	}

	public void setOpReasonTx(FilterBeanOp op) {
		opReasonTx = op;
	}

	public FilterBeanOp getOpReasonTx() {
		return opReasonTx;
	}

	public void addReasonTx(String in) {
		colReasonTx.add(in);
	}

	public void addReasonTx(Collection in) {
		colReasonTx.addAll(in);
	}

	public Collection getReasonTxParams() {
		return colReasonTx;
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

	public void setOpFfValueCd(FilterBeanOp op) {
		opFfValueCd = op;
	}

	public FilterBeanOp getOpFfValueCd() {
		return opFfValueCd;
	}

	/**
	 * FfValueCd values are Longs held in colFfValueCd. They are separate from the FlexFieldValue
	 * objects kept in flxFieldColl.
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
	 * Walks all 33 operator and list pairs, setting each operator back to IS_EQUAL and clearing
	 * its list. It does not touch the single values inherited from RcMgmtDtlViewBean or
	 * flxFieldColl, so those must be reset separately if a fully empty filter is needed.
	 */
	public void resetOps() {
		opEzFacilityId = FilterBeanOp.IS_EQUAL;
		// The list is cleared in place rather than swapped for a new one, so references already
		// handed out by get*Params see the empty state instead of holding stale values.
		colEzFacilityId.clear();
		opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
		colEzBuyerSupplierId.clear();
		opEzFacilitySupplierId = FilterBeanOp.IS_EQUAL;
		colEzFacilitySupplierId.clear();
		opEzShipToId = FilterBeanOp.IS_EQUAL;
		colEzShipToId.clear();
		opRcReceiptHdrId = FilterBeanOp.IS_EQUAL;
		colRcReceiptHdrId.clear();
		opReceiptNoTx = FilterBeanOp.IS_EQUAL;
		colReceiptNoTx.clear();
		opReceiptTs = FilterBeanOp.IS_EQUAL;
		colReceiptTs.clear();
		opScShipperHdrId = FilterBeanOp.IS_EQUAL;
		colScShipperHdrId.clear();
		opShShipperIdTx = FilterBeanOp.IS_EQUAL;
		colShShipperIdTx.clear();
		opRhShipperIdTx = FilterBeanOp.IS_EQUAL;
		colRhShipperIdTx.clear();
		opRcReceiptDtlId = FilterBeanOp.IS_EQUAL;
		colRcReceiptDtlId.clear();
		opBuyerPartNoTx = FilterBeanOp.IS_EQUAL;
		colBuyerPartNoTx.clear();
		opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;
		colPtBuyerPartMstrId.clear();
		opShDock = FilterBeanOp.IS_EQUAL;
		colShDock.clear();
		opRhDock = FilterBeanOp.IS_EQUAL;
		colRhDock.clear();
		opVehicleTypeTx = FilterBeanOp.IS_EQUAL;
		colVehicleTypeTx.clear();
		opTransportationMethodTx = FilterBeanOp.IS_EQUAL;
		colTransportationMethodTx.clear();
		opShVehicleNumberTx = FilterBeanOp.IS_EQUAL;
		colShVehicleNumberTx.clear();
		opRhVehicleNumberTx = FilterBeanOp.IS_EQUAL;
		colRhVehicleNumberTx.clear();
		opShScacTx = FilterBeanOp.IS_EQUAL;
		colShScacTx.clear();
		opRhScacTx = FilterBeanOp.IS_EQUAL;
		colRhScacTx.clear();
		opModelId = FilterBeanOp.IS_EQUAL;
		colModelId.clear();
		opEngLevelTx = FilterBeanOp.IS_EQUAL;
		colEngLevelTx.clear();
		opPullSignalTx = FilterBeanOp.IS_EQUAL;
		colPullSignalTx.clear();
		opPoNumTx = FilterBeanOp.IS_EQUAL;
		colPoNumTx.clear();
		opAsnQtyAm = FilterBeanOp.IS_EQUAL;
		colAsnQtyAm.clear();
		opQtyReceivedAm = FilterBeanOp.IS_EQUAL;
		colQtyReceivedAm.clear();
		opQtyAcceptedAm = FilterBeanOp.IS_EQUAL;
		colQtyAcceptedAm.clear();
		opQtyRejectedAm = FilterBeanOp.IS_EQUAL;
		colQtyRejectedAm.clear();
		opReasonTx = FilterBeanOp.IS_EQUAL;
		colReasonTx.clear();
		opEzSupplierId = FilterBeanOp.IS_EQUAL;
		colEzSupplierId.clear();
		opEzShipFromId = FilterBeanOp.IS_EQUAL;
		colEzShipFromId.clear();
		opFfValueCd = FilterBeanOp.IS_EQUAL;
		colFfValueCd.clear();
	}

	/** 
	 * Returns RcMgmtDtlViewFilterBean object:attributeName'sValue in english string representation.
	 * 
	 * @return  RcMgmtDtlViewFilterBean object:attributeName'sValue in english string representation.
	 */
	public String toString() {
		// The prefix has no trailing space, so the first listed column follows the colon directly.
		// Each listed column then adds its own trailing comma and space.
		StringBuffer sb = new StringBuffer("RcMgmtDtlView filter:");
		// A column is listed when its inherited value is set, or when its operator is IS_NULL or
		// IS_NOT_NULL, which need no value. With the default IS_EQUAL and a null value the column
		// is skipped. For example, EzFacilityId = 5 with IS_EQUAL is listed, while null with
		// IS_EQUAL is not.
		if (EzFacilityId != null || opEzFacilityId.equals(FilterBeanOp.IS_NULL) || opEzFacilityId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EzFacilityId=[");
			// The getter's result is appended, not the colEzFacilityId list. Values added with
			// addEzFacilityId therefore never show in this text. A null reference is written by
			// StringBuffer as the text null.
			sb.append(getEzFacilityId());
			sb.append("];op=[");
			// The operator is shown through getOpName, not through its own toString.
			sb.append(opEzFacilityId.getOpName());
			sb.append("], ");
		}
		if (EzBuyerSupplierId != null || opEzBuyerSupplierId.equals(FilterBeanOp.IS_NULL) || opEzBuyerSupplierId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EzBuyerSupplierId=[");
			sb.append(getEzBuyerSupplierId());
			sb.append("];op=[");
			sb.append(opEzBuyerSupplierId.getOpName());
			sb.append("], ");
		}
		if (EzFacilitySupplierId != null || opEzFacilitySupplierId.equals(FilterBeanOp.IS_NULL) || opEzFacilitySupplierId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EzFacilitySupplierId=[");
			sb.append(getEzFacilitySupplierId());
			sb.append("];op=[");
			sb.append(opEzFacilitySupplierId.getOpName());
			sb.append("], ");
		}
		if (EzShipToId != null || opEzShipToId.equals(FilterBeanOp.IS_NULL) || opEzShipToId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EzShipToId=[");
			sb.append(getEzShipToId());
			sb.append("];op=[");
			sb.append(opEzShipToId.getOpName());
			sb.append("], ");
		}
		if (RcReceiptHdrId != null || opRcReceiptHdrId.equals(FilterBeanOp.IS_NULL) || opRcReceiptHdrId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("RcReceiptHdrId=[");
			sb.append(getRcReceiptHdrId());
			sb.append("];op=[");
			sb.append(opRcReceiptHdrId.getOpName());
			sb.append("], ");
		}
		if (ReceiptNoTx != null || opReceiptNoTx.equals(FilterBeanOp.IS_NULL) || opReceiptNoTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ReceiptNoTx=[");
			sb.append(getReceiptNoTx());
			sb.append("];op=[");
			sb.append(opReceiptNoTx.getOpName());
			sb.append("], ");
		}
		// A timestamp value is rendered by StringBuffer's append of the getter result.
		if (ReceiptTs != null || opReceiptTs.equals(FilterBeanOp.IS_NULL) || opReceiptTs.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ReceiptTs=[");
			sb.append(getReceiptTs());
			sb.append("];op=[");
			sb.append(opReceiptTs.getOpName());
			sb.append("], ");
		}
		if (ScShipperHdrId != null || opScShipperHdrId.equals(FilterBeanOp.IS_NULL) || opScShipperHdrId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ScShipperHdrId=[");
			sb.append(getScShipperHdrId());
			sb.append("];op=[");
			sb.append(opScShipperHdrId.getOpName());
			sb.append("], ");
		}
		if (ShShipperIdTx != null || opShShipperIdTx.equals(FilterBeanOp.IS_NULL) || opShShipperIdTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ShShipperIdTx=[");
			sb.append(getShShipperIdTx());
			sb.append("];op=[");
			sb.append(opShShipperIdTx.getOpName());
			sb.append("], ");
		}
		if (RhShipperIdTx != null || opRhShipperIdTx.equals(FilterBeanOp.IS_NULL) || opRhShipperIdTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("RhShipperIdTx=[");
			sb.append(getRhShipperIdTx());
			sb.append("];op=[");
			sb.append(opRhShipperIdTx.getOpName());
			sb.append("], ");
		}
		if (RcReceiptDtlId != null || opRcReceiptDtlId.equals(FilterBeanOp.IS_NULL) || opRcReceiptDtlId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("RcReceiptDtlId=[");
			sb.append(getRcReceiptDtlId());
			sb.append("];op=[");
			sb.append(opRcReceiptDtlId.getOpName());
			sb.append("], ");
		}
		if (BuyerPartNoTx != null || opBuyerPartNoTx.equals(FilterBeanOp.IS_NULL) || opBuyerPartNoTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("BuyerPartNoTx=[");
			sb.append(getBuyerPartNoTx());
			sb.append("];op=[");
			sb.append(opBuyerPartNoTx.getOpName());
			sb.append("], ");
		}
		if (PtBuyerPartMstrId != null || opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NULL) || opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("PtBuyerPartMstrId=[");
			sb.append(getPtBuyerPartMstrId());
			sb.append("];op=[");
			sb.append(opPtBuyerPartMstrId.getOpName());
			sb.append("], ");
		}
		if (ShDock != null || opShDock.equals(FilterBeanOp.IS_NULL) || opShDock.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ShDock=[");
			sb.append(getShDock());
			sb.append("];op=[");
			sb.append(opShDock.getOpName());
			sb.append("], ");
		}
		if (RhDock != null || opRhDock.equals(FilterBeanOp.IS_NULL) || opRhDock.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("RhDock=[");
			sb.append(getRhDock());
			sb.append("];op=[");
			sb.append(opRhDock.getOpName());
			sb.append("], ");
		}
		if (VehicleTypeTx != null || opVehicleTypeTx.equals(FilterBeanOp.IS_NULL) || opVehicleTypeTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("VehicleTypeTx=[");
			sb.append(getVehicleTypeTx());
			sb.append("];op=[");
			sb.append(opVehicleTypeTx.getOpName());
			sb.append("], ");
		}
		if (TransportationMethodTx != null || opTransportationMethodTx.equals(FilterBeanOp.IS_NULL) || opTransportationMethodTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("TransportationMethodTx=[");
			sb.append(getTransportationMethodTx());
			sb.append("];op=[");
			sb.append(opTransportationMethodTx.getOpName());
			sb.append("], ");
		}
		if (ShVehicleNumberTx != null || opShVehicleNumberTx.equals(FilterBeanOp.IS_NULL) || opShVehicleNumberTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ShVehicleNumberTx=[");
			sb.append(getShVehicleNumberTx());
			sb.append("];op=[");
			sb.append(opShVehicleNumberTx.getOpName());
			sb.append("], ");
		}
		if (RhVehicleNumberTx != null || opRhVehicleNumberTx.equals(FilterBeanOp.IS_NULL) || opRhVehicleNumberTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("RhVehicleNumberTx=[");
			sb.append(getRhVehicleNumberTx());
			sb.append("];op=[");
			sb.append(opRhVehicleNumberTx.getOpName());
			sb.append("], ");
		}
		if (ShScacTx != null || opShScacTx.equals(FilterBeanOp.IS_NULL) || opShScacTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ShScacTx=[");
			sb.append(getShScacTx());
			sb.append("];op=[");
			sb.append(opShScacTx.getOpName());
			sb.append("], ");
		}
		if (RhScacTx != null || opRhScacTx.equals(FilterBeanOp.IS_NULL) || opRhScacTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("RhScacTx=[");
			sb.append(getRhScacTx());
			sb.append("];op=[");
			sb.append(opRhScacTx.getOpName());
			sb.append("], ");
		}
		if (ModelId != null || opModelId.equals(FilterBeanOp.IS_NULL) || opModelId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ModelId=[");
			sb.append(getModelId());
			sb.append("];op=[");
			sb.append(opModelId.getOpName());
			sb.append("], ");
		}
		if (EngLevelTx != null || opEngLevelTx.equals(FilterBeanOp.IS_NULL) || opEngLevelTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EngLevelTx=[");
			sb.append(getEngLevelTx());
			sb.append("];op=[");
			sb.append(opEngLevelTx.getOpName());
			sb.append("], ");
		}
		if (PullSignalTx != null || opPullSignalTx.equals(FilterBeanOp.IS_NULL) || opPullSignalTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("PullSignalTx=[");
			sb.append(getPullSignalTx());
			sb.append("];op=[");
			sb.append(opPullSignalTx.getOpName());
			sb.append("], ");
		}
		if (PoNumTx != null || opPoNumTx.equals(FilterBeanOp.IS_NULL) || opPoNumTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("PoNumTx=[");
			sb.append(getPoNumTx());
			sb.append("];op=[");
			sb.append(opPoNumTx.getOpName());
			sb.append("], ");
		}
		// The test is only for null, so a quantity of 0.0 counts as set and is listed.
		if (AsnQtyAm != null || opAsnQtyAm.equals(FilterBeanOp.IS_NULL) || opAsnQtyAm.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("AsnQtyAm=[");
			sb.append(getAsnQtyAm());
			sb.append("];op=[");
			sb.append(opAsnQtyAm.getOpName());
			sb.append("], ");
		}
		if (QtyReceivedAm != null || opQtyReceivedAm.equals(FilterBeanOp.IS_NULL) || opQtyReceivedAm.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("QtyReceivedAm=[");
			sb.append(getQtyReceivedAm());
			sb.append("];op=[");
			sb.append(opQtyReceivedAm.getOpName());
			sb.append("], ");
		}
		if (QtyAcceptedAm != null || opQtyAcceptedAm.equals(FilterBeanOp.IS_NULL) || opQtyAcceptedAm.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("QtyAcceptedAm=[");
			sb.append(getQtyAcceptedAm());
			sb.append("];op=[");
			sb.append(opQtyAcceptedAm.getOpName());
			sb.append("], ");
		}
		if (QtyRejectedAm != null || opQtyRejectedAm.equals(FilterBeanOp.IS_NULL) || opQtyRejectedAm.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("QtyRejectedAm=[");
			sb.append(getQtyRejectedAm());
			sb.append("];op=[");
			sb.append(opQtyRejectedAm.getOpName());
			sb.append("], ");
		}
		if (ReasonTx != null || opReasonTx.equals(FilterBeanOp.IS_NULL) || opReasonTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ReasonTx=[");
			sb.append(getReasonTx());
			sb.append("];op=[");
			sb.append(opReasonTx.getOpName());
			sb.append("], ");
		}
		if (EzSupplierId != null || opEzSupplierId.equals(FilterBeanOp.IS_NULL) || opEzSupplierId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EzSupplierId=[");
			sb.append(getEzSupplierId());
			sb.append("];op=[");
			sb.append(opEzSupplierId.getOpName());
			sb.append("], ");
		}
		if (EzShipFromId != null || opEzShipFromId.equals(FilterBeanOp.IS_NULL) || opEzShipFromId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EzShipFromId=[");
			sb.append(getEzShipFromId());
			sb.append("];op=[");
			sb.append(opEzShipFromId.getOpName());
			sb.append("], ");
		}
		// This is the last column checked. Its trailing comma and space stay in the output before
		// the closing period.
		if (FfValueCd != null || opFfValueCd.equals(FilterBeanOp.IS_NULL) || opFfValueCd.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("FfValueCd=[");
			sb.append(getFfValueCd());
			sb.append("];op=[");
			sb.append(opFfValueCd.getOpName());
			sb.append("], ");
		}
		// The text always ends in a period, even with no columns listed. A bean with only
		// EzFacilityId = 5 under IS_EQUAL gives "RcMgmtDtlView filter:EzFacilityId=[5];op=["
		// followed by that operator's name and "], .".
		sb.append('.');
		return sb.toString();
	}

	/**
	 * The result comes entirely from the superclass. The operator fields, value lists and
	 * flex-field collection declared here are not compared by this method.
	 */
	public boolean equals(Object obj) {
		return super.equals(obj);
	}

	/**
	 * Delegates to the superclass in the same way equals does, so beans that equals treats as
	 * equal get the same hash code.
	 */
	public int hashCode() {
		return super.hashCode();
	}
	
	/**
	 * Stays null until addFfValue or addFfValues(Collection) sets it. resetOps does not clear or
	 * replace it.
	 */
	protected Collection flxFieldColl = null;
	
    /**
     * Returns null when no flex-field values have been added, so callers must check for null.
     * Otherwise it returns the live collection, not a copy.
     */
    public Collection getFlexFields() {
    	return flxFieldColl;
    }
    
    /**
     * Creates the ArrayList on the first call only. Later calls append to whichever collection is
     * held, keeping insertion order and accepting null entries.
     */
    public void addFfValue(FlexFieldValue ffValue) {
    	if (flxFieldColl == null) {
    		flxFieldColl = new ArrayList();
    	}
    	flxFieldColl.add(ffValue);
    }

    /**
     * Replaces the held collection with the argument itself rather than appending to it. Earlier
     * values are dropped, and the caller and this bean then share one collection, so changes on
     * either side are seen by both. Passing null returns the bean to having no flex fields. A
     * later addFfValue adds into the caller's collection, which throws if that collection does not
     * support add.
     */
    public void addFfValues(Collection ffValue) {
    	flxFieldColl = ffValue;
    }

    public void removeFfValue(long ffCode) {
    	
    }

	public void addFfValues(FlexFieldBeanSupport beanSupport) {
	}
}
