/*
 * Builds a query filter for shipper line-item view rows. The inherited bean holds one value per
 * column, and this subclass gives each column a comparison operator and a list of extra values.
 * Callers choose an operator with a setOp method, add values one at a time or in bulk, and read
 * both back through the getOp and get...Params accessors. Operators start at IS_EQUAL and lists
 * start empty, and resetOps returns every column to that state. toString reports only the
 * inherited values and the operators, never the lists.
 */
package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

public class ScDpoShipperLineItemViewFilterBean extends ScDpoShipperLineItemViewBean {

	/**
	 * One operator per filterable column, each starting at IS_EQUAL. toString calls equals on each
	 * of these, so if a setOp method stores null for a column, toString throws
	 * NullPointerException until that column is set again or resetOps runs.
	 */
	protected FilterBeanOp opScShipperHdrId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzSupplierId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opScTransportationMethodId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opScVehicleTypeId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzShipAssnId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opScShipperLineItemId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPtPartXrefId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzBuyerId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opShEzNoteId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opSliEzOrderMeasureTypeId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opSliEzNoteId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opShTestYn = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opShShipperIdTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opShShipTs = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opShAetcTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opShFreightTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opShVehicleNumberTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opShVehicleInitialTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opShRouteCodeTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opShStatusCd = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opShPublishTs = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opShShippingLocCd = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opShScacTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opShProNumberTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opShGrossWgtNo = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opShDock = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opShCarrierDescrTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opShNetWgtNo = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opSliEzWeightTypeId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opSliShipQtyNo = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opSliPullSignalTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opSliPoNoTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opSliEngineeringChangeLevel = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opSliModelIdTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opSliPoLineNoTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opLotNbrTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCumShipQty = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opTrTransMethodCd = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opVtVehicleTypeCd = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opBpBuyerPartNoTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opSpSupplierPartNoTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opShBillOfLadingNoTx = FilterBeanOp.IS_EQUAL;

	/**
	 * One value list per column. Each list is created with the instance and never replaced;
	 * resetOps only clears it. As raw ArrayLists they keep insertion order, allow duplicates and
	 * nulls, and accept elements of any type through the bulk add methods.
	 */
	protected Collection colScShipperHdrId = new ArrayList();
	protected Collection colEzSupplierId = new ArrayList();
	protected Collection colScTransportationMethodId = new ArrayList();
	protected Collection colScVehicleTypeId = new ArrayList();
	protected Collection colEzShipAssnId = new ArrayList();
	protected Collection colScShipperLineItemId = new ArrayList();
	protected Collection colPtBuyerPartMstrId = new ArrayList();
	protected Collection colPtPartXrefId = new ArrayList();
	protected Collection colEzBuyerId = new ArrayList();
	protected Collection colShEzNoteId = new ArrayList();
	protected Collection colSliEzOrderMeasureTypeId = new ArrayList();
	protected Collection colSliEzNoteId = new ArrayList();
	protected Collection colShTestYn = new ArrayList();
	protected Collection colShShipperIdTx = new ArrayList();
	protected Collection colShShipTs = new ArrayList();
	protected Collection colShAetcTx = new ArrayList();
	protected Collection colShFreightTx = new ArrayList();
	protected Collection colShVehicleNumberTx = new ArrayList();
	protected Collection colShVehicleInitialTx = new ArrayList();
	protected Collection colShRouteCodeTx = new ArrayList();
	protected Collection colShStatusCd = new ArrayList();
	protected Collection colShPublishTs = new ArrayList();
	protected Collection colShShippingLocCd = new ArrayList();
	protected Collection colShScacTx = new ArrayList();
	protected Collection colShProNumberTx = new ArrayList();
	protected Collection colShGrossWgtNo = new ArrayList();
	protected Collection colShDock = new ArrayList();
	protected Collection colShCarrierDescrTx = new ArrayList();
	protected Collection colShNetWgtNo = new ArrayList();
	protected Collection colSliEzWeightTypeId = new ArrayList();
	protected Collection colSliShipQtyNo = new ArrayList();
	protected Collection colSliPullSignalTx = new ArrayList();
	protected Collection colSliPoNoTx = new ArrayList();
	protected Collection colSliEngineeringChangeLevel = new ArrayList();
	protected Collection colSliModelIdTx = new ArrayList();
	protected Collection colSliPoLineNoTx = new ArrayList();
	protected Collection colLotNbrTx = new ArrayList();
	protected Collection colCumShipQty = new ArrayList();
	protected Collection colTrTransMethodCd = new ArrayList();
	protected Collection colVtVehicleTypeCd = new ArrayList();
	protected Collection colBpBuyerPartNoTx = new ArrayList();
	protected Collection colSpSupplierPartNoTx = new ArrayList();
	protected Collection colShBillOfLadingNoTx = new ArrayList();

	/**
	 * The column holds only one operator at a time, so a later call overwrites an earlier one.
	 * Nothing here checks the argument against the values already added to the list.
	 */
	public void setOpScShipperHdrId(FilterBeanOp op) {
		opScShipperHdrId = op;
	}
	/**
	 * Returns IS_EQUAL until a setter runs, and again after resetOps.
	 */
	public FilterBeanOp getOpScShipperHdrId() {
		return opScShipperHdrId;
	}
	/**
	 * Appends one id to the end of the list. ArrayList accepts null here, and adding the same id
	 * twice stores it twice.
	 */
	public void addScShipperHdrId(Long in) {
		colScShipperHdrId.add(in);
	}
	/**
	 * Copies each element of the given collection in its iteration order. An empty collection
	 * changes nothing, and a null argument makes ArrayList.addAll throw NullPointerException.
	 */
	public void addScShipperHdrId(Collection in) {
		colScShipperHdrId.addAll(in);
	}
	/**
	 * Hands out the list field itself, not a copy. A caller that adds to or removes from the
	 * result changes this filter, and a later resetOps empties the collection that caller still
	 * holds.
	 */
	public Collection getScShipperHdrIdParams() {
		return colScShipperHdrId;
	}
	/**
	 * Works like the header-id column: the operator is kept apart from the inherited EzSupplierId
	 * value, which toString prints next to it.
	 */
	public void setOpEzSupplierId(FilterBeanOp op) {
		opEzSupplierId = op;
	}
	public FilterBeanOp getOpEzSupplierId() {
		return opEzSupplierId;
	}
	/**
	 * Values added here are never checked against the inherited EzSupplierId, so the list and the
	 * single value can disagree.
	 */
	public void addEzSupplierId(Long in) {
		colEzSupplierId.add(in);
	}
	/**
	 * The raw Collection parameter means a list holding non-Long elements is accepted and stored
	 * unchanged.
	 */
	public void addEzSupplierId(Collection in) {
		colEzSupplierId.addAll(in);
	}
	/**
	 * Live list, shared with the caller, as for every Params getter in this class.
	 */
	public Collection getEzSupplierIdParams() {
		return colEzSupplierId;
	}
	/**
	 * The operator for the transportation-method id stays separate from its code column, which has
	 * its own operator further down. Setting one has no effect on the other.
	 */
	public void setOpScTransportationMethodId(FilterBeanOp op) {
		opScTransportationMethodId = op;
	}
	public FilterBeanOp getOpScTransportationMethodId() {
		return opScTransportationMethodId;
	}
	/**
	 * Appends a Long. Repeated calls build up the list in call order.
	 */
	public void addScTransportationMethodId(Long in) {
		colScTransportationMethodId.add(in);
	}
	public void addScTransportationMethodId(Collection in) {
		colScTransportationMethodId.addAll(in);
	}
	public Collection getScTransportationMethodIdParams() {
		return colScTransportationMethodId;
	}
	/**
	 * Vehicle-type id and the vehicle-type code column each keep their own operator and list.
	 */
	public void setOpScVehicleTypeId(FilterBeanOp op) {
		opScVehicleTypeId = op;
	}
	public FilterBeanOp getOpScVehicleTypeId() {
		return opScVehicleTypeId;
	}
	public void addScVehicleTypeId(Long in) {
		colScVehicleTypeId.add(in);
	}
	public void addScVehicleTypeId(Collection in) {
		colScVehicleTypeId.addAll(in);
	}
	public Collection getScVehicleTypeIdParams() {
		return colScVehicleTypeId;
	}
	/**
	 * Replaces the operator for EzShipAssnId. The previous operator is discarded, not stacked.
	 */
	public void setOpEzShipAssnId(FilterBeanOp op) {
		opEzShipAssnId = op;
	}
	public FilterBeanOp getOpEzShipAssnId() {
		return opEzShipAssnId;
	}
	public void addEzShipAssnId(Long in) {
		colEzShipAssnId.add(in);
	}
	public void addEzShipAssnId(Collection in) {
		colEzShipAssnId.addAll(in);
	}
	public Collection getEzShipAssnIdParams() {
		return colEzShipAssnId;
	}
	/**
	 * Line-item id operator. Like the other id columns, it is printed by toString only when the
	 * inherited id is non-null or the operator is IS_NULL or IS_NOT_NULL.
	 */
	public void setOpScShipperLineItemId(FilterBeanOp op) {
		opScShipperLineItemId = op;
	}
	public FilterBeanOp getOpScShipperLineItemId() {
		return opScShipperLineItemId;
	}
	public void addScShipperLineItemId(Long in) {
		colScShipperLineItemId.add(in);
	}
	public void addScShipperLineItemId(Collection in) {
		colScShipperLineItemId.addAll(in);
	}
	public Collection getScShipperLineItemIdParams() {
		return colScShipperLineItemId;
	}
	/**
	 * PtBuyerPartMstrId operator. The buyer part number text column has its own separate operator
	 * and list.
	 */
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
	 * PtPartXrefId operator. It stays IS_EQUAL unless a caller changes it here.
	 */
	public void setOpPtPartXrefId(FilterBeanOp op) {
		opPtPartXrefId = op;
	}
	public FilterBeanOp getOpPtPartXrefId() {
		return opPtPartXrefId;
	}
	public void addPtPartXrefId(Long in) {
		colPtPartXrefId.add(in);
	}
	public void addPtPartXrefId(Collection in) {
		colPtPartXrefId.addAll(in);
	}
	public Collection getPtPartXrefIdParams() {
		return colPtPartXrefId;
	}
	/**
	 * EzBuyerId operator. As with every column, resetOps restores IS_EQUAL.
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
	/**
	 * The shipper-header note id and the line-item note id are separate columns, each with its own
	 * operator and list.
	 */
	public void setOpShEzNoteId(FilterBeanOp op) {
		opShEzNoteId = op;
	}
	public FilterBeanOp getOpShEzNoteId() {
		return opShEzNoteId;
	}
	public void addShEzNoteId(Long in) {
		colShEzNoteId.add(in);
	}
	public void addShEzNoteId(Collection in) {
		colShEzNoteId.addAll(in);
	}
	public Collection getShEzNoteIdParams() {
		return colShEzNoteId;
	}
	/**
	 * Operator for the line-item order measure type id.
	 */
	public void setOpSliEzOrderMeasureTypeId(FilterBeanOp op) {
		opSliEzOrderMeasureTypeId = op;
	}
	public FilterBeanOp getOpSliEzOrderMeasureTypeId() {
		return opSliEzOrderMeasureTypeId;
	}
	public void addSliEzOrderMeasureTypeId(Long in) {
		colSliEzOrderMeasureTypeId.add(in);
	}
	public void addSliEzOrderMeasureTypeId(Collection in) {
		colSliEzOrderMeasureTypeId.addAll(in);
	}
	public Collection getSliEzOrderMeasureTypeIdParams() {
		return colSliEzOrderMeasureTypeId;
	}
	/**
	 * Operator for the line-item note id, independent of the header note id column.
	 */
	public void setOpSliEzNoteId(FilterBeanOp op) {
		opSliEzNoteId = op;
	}
	public FilterBeanOp getOpSliEzNoteId() {
		return opSliEzNoteId;
	}
	public void addSliEzNoteId(Long in) {
		colSliEzNoteId.add(in);
	}
	public void addSliEzNoteId(Collection in) {
		colSliEzNoteId.addAll(in);
	}
	public Collection getSliEzNoteIdParams() {
		return colSliEzNoteId;
	}
	/**
	 * Operator for the ShTestYn flag column. Its single-value add takes a Boolean rather than a
	 * Long.
	 */
	public void setOpShTestYn(FilterBeanOp op) {
		opShTestYn = op;
	}
	public FilterBeanOp getOpShTestYn() {
		return opShTestYn;
	}
	/**
	 * Stores the Boolean as given. ArrayList accepts null, so a null can sit beside TRUE and FALSE
	 * in this list.
	 */
	public void addShTestYn(Boolean in) {
		colShTestYn.add(in);
	}
	/**
	 * No element type check, so the bulk overload can put non-Boolean values into this list.
	 */
	public void addShTestYn(Collection in) {
		colShTestYn.addAll(in);
	}
	public Collection getShTestYnParams() {
		return colShTestYn;
	}
	/**
	 * First of the text columns. Their single-value adds take a String, and the String is stored
	 * as given, with no trimming or case change.
	 */
	public void setOpShShipperIdTx(FilterBeanOp op) {
		opShShipperIdTx = op;
	}
	public FilterBeanOp getOpShShipperIdTx() {
		return opShShipperIdTx;
	}
	/**
	 * An empty string is stored like any other String. Duplicate strings are kept.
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
	/**
	 * ShShipTs is a date column. Its single-value add takes an EzDate.
	 */
	public void setOpShShipTs(FilterBeanOp op) {
		opShShipTs = op;
	}
	public FilterBeanOp getOpShShipTs() {
		return opShShipTs;
	}
	/**
	 * Stores the EzDate reference passed in. No copy is made here.
	 */
	public void addShShipTs(EzDate in) {
		colShShipTs.add(in);
	}
	public void addShShipTs(Collection in) {
		colShShipTs.addAll(in);
	}
	public Collection getShShipTsParams() {
		return colShShipTs;
	}
	/**
	 * Operator for the ShAetcTx text column.
	 */
	public void setOpShAetcTx(FilterBeanOp op) {
		opShAetcTx = op;
	}
	public FilterBeanOp getOpShAetcTx() {
		return opShAetcTx;
	}
	/**
	 * Appends a String without any change to it.
	 */
	public void addShAetcTx(String in) {
		colShAetcTx.add(in);
	}
	public void addShAetcTx(Collection in) {
		colShAetcTx.addAll(in);
	}
	public Collection getShAetcTxParams() {
		return colShAetcTx;
	}
	/**
	 * Operator for the freight text column.
	 */
	public void setOpShFreightTx(FilterBeanOp op) {
		opShFreightTx = op;
	}
	public FilterBeanOp getOpShFreightTx() {
		return opShFreightTx;
	}
	public void addShFreightTx(String in) {
		colShFreightTx.add(in);
	}
	public void addShFreightTx(Collection in) {
		colShFreightTx.addAll(in);
	}
	public Collection getShFreightTxParams() {
		return colShFreightTx;
	}
	/**
	 * Vehicle number and vehicle initial are two separate text columns with independent operators.
	 */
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
	/**
	 * Operator for the vehicle initial text column.
	 */
	public void setOpShVehicleInitialTx(FilterBeanOp op) {
		opShVehicleInitialTx = op;
	}
	public FilterBeanOp getOpShVehicleInitialTx() {
		return opShVehicleInitialTx;
	}
	public void addShVehicleInitialTx(String in) {
		colShVehicleInitialTx.add(in);
	}
	public void addShVehicleInitialTx(Collection in) {
		colShVehicleInitialTx.addAll(in);
	}
	public Collection getShVehicleInitialTxParams() {
		return colShVehicleInitialTx;
	}
	/**
	 * Operator for the route code text column.
	 */
	public void setOpShRouteCodeTx(FilterBeanOp op) {
		opShRouteCodeTx = op;
	}
	public FilterBeanOp getOpShRouteCodeTx() {
		return opShRouteCodeTx;
	}
	public void addShRouteCodeTx(String in) {
		colShRouteCodeTx.add(in);
	}
	public void addShRouteCodeTx(Collection in) {
		colShRouteCodeTx.addAll(in);
	}
	public Collection getShRouteCodeTxParams() {
		return colShRouteCodeTx;
	}
	/**
	 * Operator for the status code column, which takes String values.
	 */
	public void setOpShStatusCd(FilterBeanOp op) {
		opShStatusCd = op;
	}
	public FilterBeanOp getOpShStatusCd() {
		return opShStatusCd;
	}
	public void addShStatusCd(String in) {
		colShStatusCd.add(in);
	}
	public void addShStatusCd(Collection in) {
		colShStatusCd.addAll(in);
	}
	public Collection getShStatusCdParams() {
		return colShStatusCd;
	}
	/**
	 * Second date column. Its values are EzDate references stored as given, as for ShShipTs.
	 */
	public void setOpShPublishTs(FilterBeanOp op) {
		opShPublishTs = op;
	}
	public FilterBeanOp getOpShPublishTs() {
		return opShPublishTs;
	}
	/**
	 * Appends the EzDate reference. A null is accepted by ArrayList.
	 */
	public void addShPublishTs(EzDate in) {
		colShPublishTs.add(in);
	}
	public void addShPublishTs(Collection in) {
		colShPublishTs.addAll(in);
	}
	public Collection getShPublishTsParams() {
		return colShPublishTs;
	}
	/**
	 * Operator for the shipping location code column.
	 */
	public void setOpShShippingLocCd(FilterBeanOp op) {
		opShShippingLocCd = op;
	}
	public FilterBeanOp getOpShShippingLocCd() {
		return opShShippingLocCd;
	}
	public void addShShippingLocCd(String in) {
		colShShippingLocCd.add(in);
	}
	public void addShShippingLocCd(Collection in) {
		colShShippingLocCd.addAll(in);
	}
	public Collection getShShippingLocCdParams() {
		return colShShippingLocCd;
	}
	/**
	 * Operator for the SCAC text column.
	 */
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
	/**
	 * Operator for the PRO number text column.
	 */
	public void setOpShProNumberTx(FilterBeanOp op) {
		opShProNumberTx = op;
	}
	public FilterBeanOp getOpShProNumberTx() {
		return opShProNumberTx;
	}
	public void addShProNumberTx(String in) {
		colShProNumberTx.add(in);
	}
	public void addShProNumberTx(Collection in) {
		colShProNumberTx.addAll(in);
	}
	public Collection getShProNumberTxParams() {
		return colShProNumberTx;
	}
	/**
	 * Gross weight is numeric. Its single-value add takes a Double.
	 */
	public void setOpShGrossWgtNo(FilterBeanOp op) {
		opShGrossWgtNo = op;
	}
	public FilterBeanOp getOpShGrossWgtNo() {
		return opShGrossWgtNo;
	}
	/**
	 * Stores the boxed Double unchanged. No rounding or tolerance is applied here.
	 */
	public void addShGrossWgtNo(Double in) {
		colShGrossWgtNo.add(in);
	}
	public void addShGrossWgtNo(Collection in) {
		colShGrossWgtNo.addAll(in);
	}
	public Collection getShGrossWgtNoParams() {
		return colShGrossWgtNo;
	}
	/**
	 * Operator for the ShDock column. It has no type suffix but still takes String values.
	 */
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
	/**
	 * Operator for the carrier description text column.
	 */
	public void setOpShCarrierDescrTx(FilterBeanOp op) {
		opShCarrierDescrTx = op;
	}
	public FilterBeanOp getOpShCarrierDescrTx() {
		return opShCarrierDescrTx;
	}
	public void addShCarrierDescrTx(String in) {
		colShCarrierDescrTx.add(in);
	}
	public void addShCarrierDescrTx(Collection in) {
		colShCarrierDescrTx.addAll(in);
	}
	public Collection getShCarrierDescrTxParams() {
		return colShCarrierDescrTx;
	}
	/**
	 * Net weight column. It takes Double values, like gross weight.
	 */
	public void setOpShNetWgtNo(FilterBeanOp op) {
		opShNetWgtNo = op;
	}
	public FilterBeanOp getOpShNetWgtNo() {
		return opShNetWgtNo;
	}
	public void addShNetWgtNo(Double in) {
		colShNetWgtNo.add(in);
	}
	public void addShNetWgtNo(Collection in) {
		colShNetWgtNo.addAll(in);
	}
	public Collection getShNetWgtNoParams() {
		return colShNetWgtNo;
	}
	/**
	 * The weight type id column takes Long values, like the other id columns.
	 */
	public void setOpSliEzWeightTypeId(FilterBeanOp op) {
		opSliEzWeightTypeId = op;
	}
	public FilterBeanOp getOpSliEzWeightTypeId() {
		return opSliEzWeightTypeId;
	}
	public void addSliEzWeightTypeId(Long in) {
		colSliEzWeightTypeId.add(in);
	}
	public void addSliEzWeightTypeId(Collection in) {
		colSliEzWeightTypeId.addAll(in);
	}
	public Collection getSliEzWeightTypeIdParams() {
		return colSliEzWeightTypeId;
	}
	/**
	 * The ship quantity column takes Double values.
	 */
	public void setOpSliShipQtyNo(FilterBeanOp op) {
		opSliShipQtyNo = op;
	}
	public FilterBeanOp getOpSliShipQtyNo() {
		return opSliShipQtyNo;
	}
	public void addSliShipQtyNo(Double in) {
		colSliShipQtyNo.add(in);
	}
	public void addSliShipQtyNo(Collection in) {
		colSliShipQtyNo.addAll(in);
	}
	public Collection getSliShipQtyNoParams() {
		return colSliShipQtyNo;
	}
	/**
	 * Operator for the pull signal text column.
	 */
	public void setOpSliPullSignalTx(FilterBeanOp op) {
		opSliPullSignalTx = op;
	}
	public FilterBeanOp getOpSliPullSignalTx() {
		return opSliPullSignalTx;
	}
	public void addSliPullSignalTx(String in) {
		colSliPullSignalTx.add(in);
	}
	public void addSliPullSignalTx(Collection in) {
		colSliPullSignalTx.addAll(in);
	}
	public Collection getSliPullSignalTxParams() {
		return colSliPullSignalTx;
	}
	/**
	 * Operator for the line-item PO number, which is kept apart from the PO line number column.
	 */
	public void setOpSliPoNoTx(FilterBeanOp op) {
		opSliPoNoTx = op;
	}
	public FilterBeanOp getOpSliPoNoTx() {
		return opSliPoNoTx;
	}
	public void addSliPoNoTx(String in) {
		colSliPoNoTx.add(in);
	}
	public void addSliPoNoTx(Collection in) {
		colSliPoNoTx.addAll(in);
	}
	public Collection getSliPoNoTxParams() {
		return colSliPoNoTx;
	}
	/**
	 * Operator for the engineering change level column, which takes String values.
	 */
	public void setOpSliEngineeringChangeLevel(FilterBeanOp op) {
		opSliEngineeringChangeLevel = op;
	}
	public FilterBeanOp getOpSliEngineeringChangeLevel() {
		return opSliEngineeringChangeLevel;
	}
	public void addSliEngineeringChangeLevel(String in) {
		colSliEngineeringChangeLevel.add(in);
	}
	public void addSliEngineeringChangeLevel(Collection in) {
		colSliEngineeringChangeLevel.addAll(in);
	}
	public Collection getSliEngineeringChangeLevelParams() {
		return colSliEngineeringChangeLevel;
	}
	/**
	 * Operator for the model id text column.
	 */
	public void setOpSliModelIdTx(FilterBeanOp op) {
		opSliModelIdTx = op;
	}
	public FilterBeanOp getOpSliModelIdTx() {
		return opSliModelIdTx;
	}
	public void addSliModelIdTx(String in) {
		colSliModelIdTx.add(in);
	}
	public void addSliModelIdTx(Collection in) {
		colSliModelIdTx.addAll(in);
	}
	public Collection getSliModelIdTxParams() {
		return colSliModelIdTx;
	}
	/**
	 * Operator for the PO line number column. Its values are Strings, not numbers.
	 */
	public void setOpSliPoLineNoTx(FilterBeanOp op) {
		opSliPoLineNoTx = op;
	}
	public FilterBeanOp getOpSliPoLineNoTx() {
		return opSliPoLineNoTx;
	}
	public void addSliPoLineNoTx(String in) {
		colSliPoLineNoTx.add(in);
	}
	public void addSliPoLineNoTx(Collection in) {
		colSliPoLineNoTx.addAll(in);
	}
	public Collection getSliPoLineNoTxParams() {
		return colSliPoLineNoTx;
	}
	/**
	 * Operator for the lot number text column.
	 */
	public void setOpLotNbrTx(FilterBeanOp op) {
		opLotNbrTx = op;
	}
	public FilterBeanOp getOpLotNbrTx() {
		return opLotNbrTx;
	}
	public void addLotNbrTx(String in) {
		colLotNbrTx.add(in);
	}
	public void addLotNbrTx(Collection in) {
		colLotNbrTx.addAll(in);
	}
	public Collection getLotNbrTxParams() {
		return colLotNbrTx;
	}
	/**
	 * The cumulative ship quantity column takes Double values.
	 */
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
	/**
	 * Transport method code column. It takes String values, unlike the Long transportation-method
	 * id column.
	 */
	public void setOpTrTransMethodCd(FilterBeanOp op) {
		opTrTransMethodCd = op;
	}
	public FilterBeanOp getOpTrTransMethodCd() {
		return opTrTransMethodCd;
	}
	public void addTrTransMethodCd(String in) {
		colTrTransMethodCd.add(in);
	}
	public void addTrTransMethodCd(Collection in) {
		colTrTransMethodCd.addAll(in);
	}
	public Collection getTrTransMethodCdParams() {
		return colTrTransMethodCd;
	}
	/**
	 * Vehicle type code column. It takes String values, unlike the Long vehicle-type id column.
	 */
	public void setOpVtVehicleTypeCd(FilterBeanOp op) {
		opVtVehicleTypeCd = op;
	}
	public FilterBeanOp getOpVtVehicleTypeCd() {
		return opVtVehicleTypeCd;
	}
	public void addVtVehicleTypeCd(String in) {
		colVtVehicleTypeCd.add(in);
	}
	public void addVtVehicleTypeCd(Collection in) {
		colVtVehicleTypeCd.addAll(in);
	}
	public Collection getVtVehicleTypeCdParams() {
		return colVtVehicleTypeCd;
	}
	/**
	 * Operator for the buyer part number text column.
	 */
	public void setOpBpBuyerPartNoTx(FilterBeanOp op) {
		opBpBuyerPartNoTx = op;
	}
	public FilterBeanOp getOpBpBuyerPartNoTx() {
		return opBpBuyerPartNoTx;
	}
	public void addBpBuyerPartNoTx(String in) {
		colBpBuyerPartNoTx.add(in);
	}
	public void addBpBuyerPartNoTx(Collection in) {
		colBpBuyerPartNoTx.addAll(in);
	}
	public Collection getBpBuyerPartNoTxParams() {
		return colBpBuyerPartNoTx;
	}
	/**
	 * Operator for the supplier part number text column.
	 */
	public void setOpSpSupplierPartNoTx(FilterBeanOp op) {
		opSpSupplierPartNoTx = op;
	}
	public FilterBeanOp getOpSpSupplierPartNoTx() {
		return opSpSupplierPartNoTx;
	}
	public void addSpSupplierPartNoTx(String in) {
		colSpSupplierPartNoTx.add(in);
	}
	public void addSpSupplierPartNoTx(Collection in) {
		colSpSupplierPartNoTx.addAll(in);
	}
	public Collection getSpSupplierPartNoTxParams() {
		return colSpSupplierPartNoTx;
	}
	/**
	 * Bill of lading number operator. This is the last column, and resetOps and toString also
	 * handle it last.
	 */
	public void setOpShBillOfLadingNoTx(FilterBeanOp op) {
		opShBillOfLadingNoTx = op;
	}
	public FilterBeanOp getOpShBillOfLadingNoTx() {
		return opShBillOfLadingNoTx;
	}
	public void addShBillOfLadingNoTx(String in) {
		colShBillOfLadingNoTx.add(in);
	}
	public void addShBillOfLadingNoTx(Collection in) {
		colShBillOfLadingNoTx.addAll(in);
	}
	public Collection getShBillOfLadingNoTxParams() {
		return colShBillOfLadingNoTx;
	}
	/**
	 * Returns every column to its starting state: operator IS_EQUAL and value list empty. The
	 * single values held by the inherited bean are left as they are, so a column whose inherited
	 * value is set still appears in toString after a reset. The lists are cleared in place, so
	 * collections handed out earlier by the Params getters become empty too.
	 */
	public void resetOps() {
		opScShipperHdrId = FilterBeanOp.IS_EQUAL;
		colScShipperHdrId.clear();
		opEzSupplierId = FilterBeanOp.IS_EQUAL;
		colEzSupplierId.clear();
		opScTransportationMethodId = FilterBeanOp.IS_EQUAL;
		colScTransportationMethodId.clear();
		opScVehicleTypeId = FilterBeanOp.IS_EQUAL;
		colScVehicleTypeId.clear();
		opEzShipAssnId = FilterBeanOp.IS_EQUAL;
		colEzShipAssnId.clear();
		opScShipperLineItemId = FilterBeanOp.IS_EQUAL;
		colScShipperLineItemId.clear();
		opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL;
		colPtBuyerPartMstrId.clear();
		opPtPartXrefId = FilterBeanOp.IS_EQUAL;
		colPtPartXrefId.clear();
		opEzBuyerId = FilterBeanOp.IS_EQUAL;
		colEzBuyerId.clear();
		opShEzNoteId = FilterBeanOp.IS_EQUAL;
		colShEzNoteId.clear();
		opSliEzOrderMeasureTypeId = FilterBeanOp.IS_EQUAL;
		colSliEzOrderMeasureTypeId.clear();
		opSliEzNoteId = FilterBeanOp.IS_EQUAL;
		colSliEzNoteId.clear();
		opShTestYn = FilterBeanOp.IS_EQUAL;
		colShTestYn.clear();
		opShShipperIdTx = FilterBeanOp.IS_EQUAL;
		colShShipperIdTx.clear();
		opShShipTs = FilterBeanOp.IS_EQUAL;
		colShShipTs.clear();
		opShAetcTx = FilterBeanOp.IS_EQUAL;
		colShAetcTx.clear();
		opShFreightTx = FilterBeanOp.IS_EQUAL;
		colShFreightTx.clear();
		opShVehicleNumberTx = FilterBeanOp.IS_EQUAL;
		colShVehicleNumberTx.clear();
		opShVehicleInitialTx = FilterBeanOp.IS_EQUAL;
		colShVehicleInitialTx.clear();
		opShRouteCodeTx = FilterBeanOp.IS_EQUAL;
		colShRouteCodeTx.clear();
		opShStatusCd = FilterBeanOp.IS_EQUAL;
		colShStatusCd.clear();
		opShPublishTs = FilterBeanOp.IS_EQUAL;
		colShPublishTs.clear();
		opShShippingLocCd = FilterBeanOp.IS_EQUAL;
		colShShippingLocCd.clear();
		opShScacTx = FilterBeanOp.IS_EQUAL;
		colShScacTx.clear();
		opShProNumberTx = FilterBeanOp.IS_EQUAL;
		colShProNumberTx.clear();
		opShGrossWgtNo = FilterBeanOp.IS_EQUAL;
		colShGrossWgtNo.clear();
		opShDock = FilterBeanOp.IS_EQUAL;
		colShDock.clear();
		opShCarrierDescrTx = FilterBeanOp.IS_EQUAL;
		colShCarrierDescrTx.clear();
		opShNetWgtNo = FilterBeanOp.IS_EQUAL;
		colShNetWgtNo.clear();
		opSliEzWeightTypeId = FilterBeanOp.IS_EQUAL;
		colSliEzWeightTypeId.clear();
		opSliShipQtyNo = FilterBeanOp.IS_EQUAL;
		colSliShipQtyNo.clear();
		opSliPullSignalTx = FilterBeanOp.IS_EQUAL;
		colSliPullSignalTx.clear();
		opSliPoNoTx = FilterBeanOp.IS_EQUAL;
		colSliPoNoTx.clear();
		opSliEngineeringChangeLevel = FilterBeanOp.IS_EQUAL;
		colSliEngineeringChangeLevel.clear();
		opSliModelIdTx = FilterBeanOp.IS_EQUAL;
		colSliModelIdTx.clear();
		opSliPoLineNoTx = FilterBeanOp.IS_EQUAL;
		colSliPoLineNoTx.clear();
		opLotNbrTx = FilterBeanOp.IS_EQUAL;
		colLotNbrTx.clear();
		opCumShipQty = FilterBeanOp.IS_EQUAL;
		colCumShipQty.clear();
		opTrTransMethodCd = FilterBeanOp.IS_EQUAL;
		colTrTransMethodCd.clear();
		opVtVehicleTypeCd = FilterBeanOp.IS_EQUAL;
		colVtVehicleTypeCd.clear();
		opBpBuyerPartNoTx = FilterBeanOp.IS_EQUAL;
		colBpBuyerPartNoTx.clear();
		opSpSupplierPartNoTx = FilterBeanOp.IS_EQUAL;
		colSpSupplierPartNoTx.clear();
		opShBillOfLadingNoTx = FilterBeanOp.IS_EQUAL;
		colShBillOfLadingNoTx.clear();
	}
	/**
	 * Builds a one-line summary from the inherited values and the operators. The value lists
	 * filled by the add methods are never printed, so values that exist only in a list do not
	 * show.
	 */
	public String toString() {
		// The prefix is fixed, and each listed column is appended in field declaration order.
		StringBuffer sb = new StringBuffer("ScDpoShipperLineItemView filter:");

		// A column is listed when its inherited field is non-null, or when its operator is IS_NULL
		// or IS_NOT_NULL. Those two operators print even with a null value, which StringBuffer
		// shows as null. The check reads the field directly, while the printed text comes from its
		// getter. Example: only ScShipperHdrId set to 7, with the default operator, yields the
		// prefix, then ScShipperHdrId=[7];op=[, then the operator name from getOpName, then "], "
		// and a final period.
		if ((ScShipperHdrId != null) || opScShipperHdrId.equals(FilterBeanOp.IS_NULL) || opScShipperHdrId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ScShipperHdrId=[");
			sb.append(getScShipperHdrId());
			sb.append("];op=[");
			sb.append(opScShipperHdrId.getOpName());
			sb.append("], ");
		}
		if ((EzSupplierId != null) || opEzSupplierId.equals(FilterBeanOp.IS_NULL) || opEzSupplierId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EzSupplierId=[");
			sb.append(getEzSupplierId());
			sb.append("];op=[");
			sb.append(opEzSupplierId.getOpName());
			sb.append("], ");
		}
		if ((ScTransportationMethodId != null) || opScTransportationMethodId.equals(FilterBeanOp.IS_NULL) || opScTransportationMethodId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ScTransportationMethodId=[");
			sb.append(getScTransportationMethodId());
			sb.append("];op=[");
			sb.append(opScTransportationMethodId.getOpName());
			sb.append("], ");
		}
		if ((ScVehicleTypeId != null) || opScVehicleTypeId.equals(FilterBeanOp.IS_NULL) || opScVehicleTypeId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ScVehicleTypeId=[");
			sb.append(getScVehicleTypeId());
			sb.append("];op=[");
			sb.append(opScVehicleTypeId.getOpName());
			sb.append("], ");
		}
		if ((EzShipAssnId != null) || opEzShipAssnId.equals(FilterBeanOp.IS_NULL) || opEzShipAssnId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EzShipAssnId=[");
			sb.append(getEzShipAssnId());
			sb.append("];op=[");
			sb.append(opEzShipAssnId.getOpName());
			sb.append("], ");
		}
		if ((ScShipperLineItemId != null) || opScShipperLineItemId.equals(FilterBeanOp.IS_NULL) || opScShipperLineItemId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ScShipperLineItemId=[");
			sb.append(getScShipperLineItemId());
			sb.append("];op=[");
			sb.append(opScShipperLineItemId.getOpName());
			sb.append("], ");
		}
		if ((PtBuyerPartMstrId != null) || opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NULL) || opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("PtBuyerPartMstrId=[");
			sb.append(getPtBuyerPartMstrId());
			sb.append("];op=[");
			sb.append(opPtBuyerPartMstrId.getOpName());
			sb.append("], ");
		}
		if ((PtPartXrefId != null) || opPtPartXrefId.equals(FilterBeanOp.IS_NULL) || opPtPartXrefId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("PtPartXrefId=[");
			sb.append(getPtPartXrefId());
			sb.append("];op=[");
			sb.append(opPtPartXrefId.getOpName());
			sb.append("], ");
		}
		if ((EzBuyerId != null) || opEzBuyerId.equals(FilterBeanOp.IS_NULL) || opEzBuyerId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EzBuyerId=[");
			sb.append(getEzBuyerId());
			sb.append("];op=[");
			sb.append(opEzBuyerId.getOpName());
			sb.append("], ");
		}
		if ((ShEzNoteId != null) || opShEzNoteId.equals(FilterBeanOp.IS_NULL) || opShEzNoteId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ShEzNoteId=[");
			sb.append(getShEzNoteId());
			sb.append("];op=[");
			sb.append(opShEzNoteId.getOpName());
			sb.append("], ");
		}
		if ((SliEzOrderMeasureTypeId != null) || opSliEzOrderMeasureTypeId.equals(FilterBeanOp.IS_NULL) || opSliEzOrderMeasureTypeId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("SliEzOrderMeasureTypeId=[");
			sb.append(getSliEzOrderMeasureTypeId());
			sb.append("];op=[");
			sb.append(opSliEzOrderMeasureTypeId.getOpName());
			sb.append("], ");
		}
		if ((SliEzNoteId != null) || opSliEzNoteId.equals(FilterBeanOp.IS_NULL) || opSliEzNoteId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("SliEzNoteId=[");
			sb.append(getSliEzNoteId());
			sb.append("];op=[");
			sb.append(opSliEzNoteId.getOpName());
			sb.append("], ");
		}
		// A Boolean.FALSE value is non-null, so it is still listed. Only a null value hides this
		// column, and only under an operator other than IS_NULL or IS_NOT_NULL.
		if ((ShTestYn != null) || opShTestYn.equals(FilterBeanOp.IS_NULL) || opShTestYn.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ShTestYn=[");
			sb.append(getShTestYn());
			sb.append("];op=[");
			sb.append(opShTestYn.getOpName());
			sb.append("], ");
		}
		if ((ShShipperIdTx != null) || opShShipperIdTx.equals(FilterBeanOp.IS_NULL) || opShShipperIdTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ShShipperIdTx=[");
			sb.append(getShShipperIdTx());
			sb.append("];op=[");
			sb.append(opShShipperIdTx.getOpName());
			sb.append("], ");
		}
		// StringBuffer turns the object returned by the getter into text with its toString, so the
		// date appears in whatever form that produces.
		if ((ShShipTs != null) || opShShipTs.equals(FilterBeanOp.IS_NULL) || opShShipTs.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ShShipTs=[");
			sb.append(getShShipTs());
			sb.append("];op=[");
			sb.append(opShShipTs.getOpName());
			sb.append("], ");
		}
		if ((ShAetcTx != null) || opShAetcTx.equals(FilterBeanOp.IS_NULL) || opShAetcTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ShAetcTx=[");
			sb.append(getShAetcTx());
			sb.append("];op=[");
			sb.append(opShAetcTx.getOpName());
			sb.append("], ");
		}
		if ((ShFreightTx != null) || opShFreightTx.equals(FilterBeanOp.IS_NULL) || opShFreightTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ShFreightTx=[");
			sb.append(getShFreightTx());
			sb.append("];op=[");
			sb.append(opShFreightTx.getOpName());
			sb.append("], ");
		}
		if ((ShVehicleNumberTx != null) || opShVehicleNumberTx.equals(FilterBeanOp.IS_NULL) || opShVehicleNumberTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ShVehicleNumberTx=[");
			sb.append(getShVehicleNumberTx());
			sb.append("];op=[");
			sb.append(opShVehicleNumberTx.getOpName());
			sb.append("], ");
		}
		if ((ShVehicleInitialTx != null) || opShVehicleInitialTx.equals(FilterBeanOp.IS_NULL) || opShVehicleInitialTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ShVehicleInitialTx=[");
			sb.append(getShVehicleInitialTx());
			sb.append("];op=[");
			sb.append(opShVehicleInitialTx.getOpName());
			sb.append("], ");
		}
		if ((ShRouteCodeTx != null) || opShRouteCodeTx.equals(FilterBeanOp.IS_NULL) || opShRouteCodeTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ShRouteCodeTx=[");
			sb.append(getShRouteCodeTx());
			sb.append("];op=[");
			sb.append(opShRouteCodeTx.getOpName());
			sb.append("], ");
		}
		if ((ShStatusCd != null) || opShStatusCd.equals(FilterBeanOp.IS_NULL) || opShStatusCd.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ShStatusCd=[");
			sb.append(getShStatusCd());
			sb.append("];op=[");
			sb.append(opShStatusCd.getOpName());
			sb.append("], ");
		}
		if ((ShPublishTs != null) || opShPublishTs.equals(FilterBeanOp.IS_NULL) || opShPublishTs.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ShPublishTs=[");
			sb.append(getShPublishTs());
			sb.append("];op=[");
			sb.append(opShPublishTs.getOpName());
			sb.append("], ");
		}
		if ((ShShippingLocCd != null) || opShShippingLocCd.equals(FilterBeanOp.IS_NULL) || opShShippingLocCd.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ShShippingLocCd=[");
			sb.append(getShShippingLocCd());
			sb.append("];op=[");
			sb.append(opShShippingLocCd.getOpName());
			sb.append("], ");
		}
		if ((ShScacTx != null) || opShScacTx.equals(FilterBeanOp.IS_NULL) || opShScacTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ShScacTx=[");
			sb.append(getShScacTx());
			sb.append("];op=[");
			sb.append(opShScacTx.getOpName());
			sb.append("], ");
		}
		if ((ShProNumberTx != null) || opShProNumberTx.equals(FilterBeanOp.IS_NULL) || opShProNumberTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ShProNumberTx=[");
			sb.append(getShProNumberTx());
			sb.append("];op=[");
			sb.append(opShProNumberTx.getOpName());
			sb.append("], ");
		}
		// Numeric columns follow the same rule: a zero weight is non-null and is listed, while a
		// null weight is skipped under IS_EQUAL.
		if ((ShGrossWgtNo != null) || opShGrossWgtNo.equals(FilterBeanOp.IS_NULL) || opShGrossWgtNo.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ShGrossWgtNo=[");
			sb.append(getShGrossWgtNo());
			sb.append("];op=[");
			sb.append(opShGrossWgtNo.getOpName());
			sb.append("], ");
		}
		if ((ShDock != null) || opShDock.equals(FilterBeanOp.IS_NULL) || opShDock.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ShDock=[");
			sb.append(getShDock());
			sb.append("];op=[");
			sb.append(opShDock.getOpName());
			sb.append("], ");
		}
		if ((ShCarrierDescrTx != null) || opShCarrierDescrTx.equals(FilterBeanOp.IS_NULL) || opShCarrierDescrTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ShCarrierDescrTx=[");
			sb.append(getShCarrierDescrTx());
			sb.append("];op=[");
			sb.append(opShCarrierDescrTx.getOpName());
			sb.append("], ");
		}
		if ((ShNetWgtNo != null) || opShNetWgtNo.equals(FilterBeanOp.IS_NULL) || opShNetWgtNo.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ShNetWgtNo=[");
			sb.append(getShNetWgtNo());
			sb.append("];op=[");
			sb.append(opShNetWgtNo.getOpName());
			sb.append("], ");
		}
		if ((SliEzWeightTypeId != null) || opSliEzWeightTypeId.equals(FilterBeanOp.IS_NULL) || opSliEzWeightTypeId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("SliEzWeightTypeId=[");
			sb.append(getSliEzWeightTypeId());
			sb.append("];op=[");
			sb.append(opSliEzWeightTypeId.getOpName());
			sb.append("], ");
		}
		if ((SliShipQtyNo != null) || opSliShipQtyNo.equals(FilterBeanOp.IS_NULL) || opSliShipQtyNo.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("SliShipQtyNo=[");
			sb.append(getSliShipQtyNo());
			sb.append("];op=[");
			sb.append(opSliShipQtyNo.getOpName());
			sb.append("], ");
		}
		if ((SliPullSignalTx != null) || opSliPullSignalTx.equals(FilterBeanOp.IS_NULL) || opSliPullSignalTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("SliPullSignalTx=[");
			sb.append(getSliPullSignalTx());
			sb.append("];op=[");
			sb.append(opSliPullSignalTx.getOpName());
			sb.append("], ");
		}
		if ((SliPoNoTx != null) || opSliPoNoTx.equals(FilterBeanOp.IS_NULL) || opSliPoNoTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("SliPoNoTx=[");
			sb.append(getSliPoNoTx());
			sb.append("];op=[");
			sb.append(opSliPoNoTx.getOpName());
			sb.append("], ");
		}
		if ((SliEngineeringChangeLevel != null) || opSliEngineeringChangeLevel.equals(FilterBeanOp.IS_NULL) || opSliEngineeringChangeLevel.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("SliEngineeringChangeLevel=[");
			sb.append(getSliEngineeringChangeLevel());
			sb.append("];op=[");
			sb.append(opSliEngineeringChangeLevel.getOpName());
			sb.append("], ");
		}
		if ((SliModelIdTx != null) || opSliModelIdTx.equals(FilterBeanOp.IS_NULL) || opSliModelIdTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("SliModelIdTx=[");
			sb.append(getSliModelIdTx());
			sb.append("];op=[");
			sb.append(opSliModelIdTx.getOpName());
			sb.append("], ");
		}
		if ((SliPoLineNoTx != null) || opSliPoLineNoTx.equals(FilterBeanOp.IS_NULL) || opSliPoLineNoTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("SliPoLineNoTx=[");
			sb.append(getSliPoLineNoTx());
			sb.append("];op=[");
			sb.append(opSliPoLineNoTx.getOpName());
			sb.append("], ");
		}
		if ((LotNbrTx != null) || opLotNbrTx.equals(FilterBeanOp.IS_NULL) || opLotNbrTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("LotNbrTx=[");
			sb.append(getLotNbrTx());
			sb.append("];op=[");
			sb.append(opLotNbrTx.getOpName());
			sb.append("], ");
		}
		if ((CumShipQty != null) || opCumShipQty.equals(FilterBeanOp.IS_NULL) || opCumShipQty.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("CumShipQty=[");
			sb.append(getCumShipQty());
			sb.append("];op=[");
			sb.append(opCumShipQty.getOpName());
			sb.append("], ");
		}
		if ((TrTransMethodCd != null) || opTrTransMethodCd.equals(FilterBeanOp.IS_NULL) || opTrTransMethodCd.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("TrTransMethodCd=[");
			sb.append(getTrTransMethodCd());
			sb.append("];op=[");
			sb.append(opTrTransMethodCd.getOpName());
			sb.append("], ");
		}
		if ((VtVehicleTypeCd != null) || opVtVehicleTypeCd.equals(FilterBeanOp.IS_NULL) || opVtVehicleTypeCd.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("VtVehicleTypeCd=[");
			sb.append(getVtVehicleTypeCd());
			sb.append("];op=[");
			sb.append(opVtVehicleTypeCd.getOpName());
			sb.append("], ");
		}
		if ((BpBuyerPartNoTx != null) || opBpBuyerPartNoTx.equals(FilterBeanOp.IS_NULL) || opBpBuyerPartNoTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("BpBuyerPartNoTx=[");
			sb.append(getBpBuyerPartNoTx());
			sb.append("];op=[");
			sb.append(opBpBuyerPartNoTx.getOpName());
			sb.append("], ");
		}
		if ((SpSupplierPartNoTx != null) || opSpSupplierPartNoTx.equals(FilterBeanOp.IS_NULL) || opSpSupplierPartNoTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("SpSupplierPartNoTx=[");
			sb.append(getSpSupplierPartNoTx());
			sb.append("];op=[");
			sb.append(opSpSupplierPartNoTx.getOpName());
			sb.append("], ");
		}
		// Like each block above, this one ends with a comma and space, so the final period comes
		// after that separator.
		if ((ShBillOfLadingNoTx != null) || opShBillOfLadingNoTx.equals(FilterBeanOp.IS_NULL) || opShBillOfLadingNoTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ShBillOfLadingNoTx=[");
			sb.append(getShBillOfLadingNoTx());
			sb.append("];op=[");
			sb.append(opShBillOfLadingNoTx.getOpName());
			sb.append("], ");
		}
		// With no column listed, the result is the prefix followed directly by this period.
		sb.append('.');
		return sb.toString();
	}

	/**
	 * Delegates to the parent, which compares every field by reflection, so the operators and
	 * value lists of this class take part in equality too.
	 */
	public boolean equals(Object obj) {
		// All equality logic is the parent's. Any field added to this class relies on the parent's
		// comparison to be included.
		return super.equals(obj);
	}
	/**
	 * Matches equals: the parent hashes every field by reflection, the operators and value lists
	 * of this class included.
	 */
	public int hashCode() {
		// Kept paired with equals, so objects the parent calls equal also hash alike in hash-based
		// collections.
		return super.hashCode();
	}
}
