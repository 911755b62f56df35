/*
 * Keeps, for each of the twenty-four columns of ScBuyerSliView, a comparison operator and a list
 * of candidate values, alongside the single values inherited from ScBuyerSliViewBean. Callers set
 * an operator per column, add one value or a whole collection of values, and later read both back
 * through the matching getters; nothing here evaluates or combines the criteria itself. Every
 * operator starts as FilterBeanOp.IS_EQUAL and every list starts empty, and resetOps returns the
 * operators and lists to that state so one instance can be reused. toString reports only columns
 * whose inherited value is set or whose operator is a null test, while equality and hashing are
 * left to the parent bean.
 */
package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

@SuppressWarnings("serial")
public class ScBuyerSliViewFilterBean extends ScBuyerSliViewBean {

	/**
	 * One operator per column, paired by name with the value list of the same suffix further down;
	 * IS_EQUAL here is also what resetOps restores, so a new column must get the same default in
	 * both places to keep that pairing.
	 */
	protected FilterBeanOp opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzBuyerId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzFacilityId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzFacilitySupplierId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzShipToId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzShipFromId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzSupplierId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opFacilityNm = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opShipToNm = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opBuyerSupplierNm = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opSliScShipperLineItem = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opSliShipQtyNo = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opShdShipperIdTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opShdShipTs = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opShipArrivalTs = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opShdScShipperHdrId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opShdPublishTs = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opShdStatusCd = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opShdDock = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opScacTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opVehicleNumberTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opInTransitDaysNo = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opInTransitHoursNo = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opInTransitMinutesNo = FilterBeanOp.IS_EQUAL;


	/**
	 * Raw ArrayList value lists, one per column; only the typed single-value add methods hold
	 * elements to one type, since the Collection overloads accept elements of any type. Nulls and
	 * duplicates are stored as given and insertion order is kept.
	 */
	protected Collection colEzBuyerSupplierId = new ArrayList();
	protected Collection colEzBuyerId = new ArrayList();
	protected Collection colEzFacilityId = new ArrayList();
	protected Collection colEzFacilitySupplierId = new ArrayList();
	protected Collection colEzShipToId = new ArrayList();
	protected Collection colEzShipFromId = new ArrayList();
	protected Collection colEzSupplierId = new ArrayList();
	protected Collection colFacilityNm = new ArrayList();
	protected Collection colShipToNm = new ArrayList();
	protected Collection colBuyerSupplierNm = new ArrayList();
	protected Collection colSliScShipperLineItem = new ArrayList();
	protected Collection colSliShipQtyNo = new ArrayList();
	protected Collection colShdShipperIdTx = new ArrayList();
	protected Collection colShdShipTs = new ArrayList();
	protected Collection colShipArrivalTs = new ArrayList();
	protected Collection colShdScShipperHdrId = new ArrayList();
	protected Collection colShdPublishTs = new ArrayList();
	protected Collection colShdStatusCd = new ArrayList();
	protected Collection colShdDock = new ArrayList();
	protected Collection colScacTx = new ArrayList();
	protected Collection colVehicleNumberTx = new ArrayList();
	protected Collection colInTransitDaysNo = new ArrayList();
	protected Collection colInTransitHoursNo = new ArrayList();
	protected Collection colInTransitMinutesNo = new ArrayList();


	/**
	 * Each column follows the same five-method pattern: set and get the operator, add one value,
	 * append every element of a collection, and return the list. setOp stores whatever it is
	 * given, including null, and a null operator makes toString throw NullPointerException when
	 * the matching inherited value is also null, because equals is then called on it.
	 */
	public void setOpEzBuyerSupplierId(final FilterBeanOp op) {opEzBuyerSupplierId = op;}
	public FilterBeanOp getOpEzBuyerSupplierId() { return opEzBuyerSupplierId; }
	public void addEzBuyerSupplierId( final Long in ) {colEzBuyerSupplierId.add( in );}
	/**
	 * addAll copies the elements in at the time of the call, so later changes to the argument do
	 * not reach this list; passing a null collection throws NullPointerException from
	 * ArrayList.addAll.
	 */
	public void addEzBuyerSupplierId( final Collection in ) {colEzBuyerSupplierId.addAll( in );}
	/**
	 * Returns the live list rather than a copy, so a caller that adds to or clears the returned
	 * collection changes this filter directly, and a later resetOps empties the list the caller
	 * holds.
	 */
	public Collection getEzBuyerSupplierIdParams() {return colEzBuyerSupplierId;}

	public void setOpEzBuyerId(final FilterBeanOp op) {opEzBuyerId = op;}
	public FilterBeanOp getOpEzBuyerId() { return opEzBuyerId; }
	public void addEzBuyerId( final Long in ) {colEzBuyerId.add( in );}
	public void addEzBuyerId( final Collection in ) {colEzBuyerId.addAll( in );}
	public Collection getEzBuyerIdParams() {return colEzBuyerId;}

	public void setOpEzFacilityId(final FilterBeanOp op) {opEzFacilityId = op;}
	public FilterBeanOp getOpEzFacilityId() { return opEzFacilityId; }
	public void addEzFacilityId( final Long in ) {colEzFacilityId.add( in );}
	public void addEzFacilityId( final Collection in ) {colEzFacilityId.addAll( in );}
	public Collection getEzFacilityIdParams() {return colEzFacilityId;}

	public void setOpEzFacilitySupplierId(final FilterBeanOp op) {opEzFacilitySupplierId = op;}
	public FilterBeanOp getOpEzFacilitySupplierId() { return opEzFacilitySupplierId; }
	public void addEzFacilitySupplierId( final Long in ) {colEzFacilitySupplierId.add( in );}
	public void addEzFacilitySupplierId( final Collection in ) {colEzFacilitySupplierId.addAll( in );}
	public Collection getEzFacilitySupplierIdParams() {return colEzFacilitySupplierId;}

	public void setOpEzShipToId(final FilterBeanOp op) {opEzShipToId = op;}
	public FilterBeanOp getOpEzShipToId() { return opEzShipToId; }
	public void addEzShipToId( final Long in ) {colEzShipToId.add( in );}
	public void addEzShipToId( final Collection in ) {colEzShipToId.addAll( in );}
	public Collection getEzShipToIdParams() {return colEzShipToId;}

	public void setOpEzShipFromId(final FilterBeanOp op) {opEzShipFromId = op;}
	public FilterBeanOp getOpEzShipFromId() { return opEzShipFromId; }
	public void addEzShipFromId( final Long in ) {colEzShipFromId.add( in );}
	public void addEzShipFromId( final Collection in ) {colEzShipFromId.addAll( in );}
	public Collection getEzShipFromIdParams() {return colEzShipFromId;}

	public void setOpEzSupplierId(final FilterBeanOp op) {opEzSupplierId = op;}
	public FilterBeanOp getOpEzSupplierId() { return opEzSupplierId; }
	public void addEzSupplierId( final Long in ) {colEzSupplierId.add( in );}
	public void addEzSupplierId( final Collection in ) {colEzSupplierId.addAll( in );}
	public Collection getEzSupplierIdParams() {return colEzSupplierId;}

	/**
	 * The name columns take String values in the single-value overload; their lists are otherwise
	 * handled exactly like the numeric ones.
	 */
	public void setOpFacilityNm(final FilterBeanOp op) {opFacilityNm = op;}
	public FilterBeanOp getOpFacilityNm() { return opFacilityNm; }
	public void addFacilityNm( final String in ) {colFacilityNm.add( in );}
	public void addFacilityNm( final Collection in ) {colFacilityNm.addAll( in );}
	public Collection getFacilityNmParams() {return colFacilityNm;}

	public void setOpShipToNm(final FilterBeanOp op) {opShipToNm = op;}
	public FilterBeanOp getOpShipToNm() { return opShipToNm; }
	public void addShipToNm( final String in ) {colShipToNm.add( in );}
	public void addShipToNm( final Collection in ) {colShipToNm.addAll( in );}
	public Collection getShipToNmParams() {return colShipToNm;}

	public void setOpBuyerSupplierNm(final FilterBeanOp op) {opBuyerSupplierNm = op;}
	public FilterBeanOp getOpBuyerSupplierNm() { return opBuyerSupplierNm; }
	public void addBuyerSupplierNm( final String in ) {colBuyerSupplierNm.add( in );}
	public void addBuyerSupplierNm( final Collection in ) {colBuyerSupplierNm.addAll( in );}
	public Collection getBuyerSupplierNmParams() {return colBuyerSupplierNm;}

	/**
	 * Line item and header id columns take Long values, the same as the Ez id columns above.
	 */
	public void setOpSliScShipperLineItem(final FilterBeanOp op) {opSliScShipperLineItem = op;}
	public FilterBeanOp getOpSliScShipperLineItem() { return opSliScShipperLineItem; }
	public void addSliScShipperLineItem( final Long in ) {colSliScShipperLineItem.add( in );}
	public void addSliScShipperLineItem( final Collection in ) {colSliScShipperLineItem.addAll( in );}
	public Collection getSliScShipperLineItemParams() {return colSliScShipperLineItem;}

	/**
	 * Quantity values are Double, so a caller holding a Long or Integer must convert it to use
	 * this overload; the Collection overload accepts any element type without checking.
	 */
	public void setOpSliShipQtyNo(final FilterBeanOp op) {opSliShipQtyNo = op;}
	public FilterBeanOp getOpSliShipQtyNo() { return opSliShipQtyNo; }
	public void addSliShipQtyNo( final Double in ) {colSliShipQtyNo.add( in );}
	public void addSliShipQtyNo( final Collection in ) {colSliShipQtyNo.addAll( in );}
	public Collection getSliShipQtyNoParams() {return colSliShipQtyNo;}

	public void setOpShdShipperIdTx(final FilterBeanOp op) {opShdShipperIdTx = op;}
	public FilterBeanOp getOpShdShipperIdTx() { return opShdShipperIdTx; }
	public void addShdShipperIdTx( final String in ) {colShdShipperIdTx.add( in );}
	public void addShdShipperIdTx( final Collection in ) {colShdShipperIdTx.addAll( in );}
	public Collection getShdShipperIdTxParams() {return colShdShipperIdTx;}

	/**
	 * Timestamp columns take EzDate values; two dates appended one after the other stay in that
	 * order in the list.
	 */
	public void setOpShdShipTs(final FilterBeanOp op) {opShdShipTs = op;}
	public FilterBeanOp getOpShdShipTs() { return opShdShipTs; }
	public void addShdShipTs( final EzDate in ) {colShdShipTs.add( in );}
	public void addShdShipTs( final Collection in ) {colShdShipTs.addAll( in );}
	public Collection getShdShipTsParams() {return colShdShipTs;}

	public void setOpShipArrivalTs(final FilterBeanOp op) {opShipArrivalTs = op;}
	public FilterBeanOp getOpShipArrivalTs() { return opShipArrivalTs; }
	public void addShipArrivalTs( final EzDate in ) {colShipArrivalTs.add( in );}
	public void addShipArrivalTs( final Collection in ) {colShipArrivalTs.addAll( in );}
	public Collection getShipArrivalTsParams() {return colShipArrivalTs;}

	public void setOpShdScShipperHdrId(final FilterBeanOp op) {opShdScShipperHdrId = op;}
	public FilterBeanOp getOpShdScShipperHdrId() { return opShdScShipperHdrId; }
	public void addShdScShipperHdrId( final Long in ) {colShdScShipperHdrId.add( in );}
	public void addShdScShipperHdrId( final Collection in ) {colShdScShipperHdrId.addAll( in );}
	public Collection getShdScShipperHdrIdParams() {return colShdScShipperHdrId;}

	public void setOpShdPublishTs(final FilterBeanOp op) {opShdPublishTs = op;}
	public FilterBeanOp getOpShdPublishTs() { return opShdPublishTs; }
	public void addShdPublishTs( final EzDate in ) {colShdPublishTs.add( in );}
	public void addShdPublishTs( final Collection in ) {colShdPublishTs.addAll( in );}
	public Collection getShdPublishTsParams() {return colShdPublishTs;}

	public void setOpShdStatusCd(final FilterBeanOp op) {opShdStatusCd = op;}
	public FilterBeanOp getOpShdStatusCd() { return opShdStatusCd; }
	public void addShdStatusCd( final String in ) {colShdStatusCd.add( in );}
	public void addShdStatusCd( final Collection in ) {colShdStatusCd.addAll( in );}
	public Collection getShdStatusCdParams() {return colShdStatusCd;}

	public void setOpShdDock(final FilterBeanOp op) {opShdDock = op;}
	public FilterBeanOp getOpShdDock() { return opShdDock; }
	public void addShdDock( final String in ) {colShdDock.add( in );}
	public void addShdDock( final Collection in ) {colShdDock.addAll( in );}
	public Collection getShdDockParams() {return colShdDock;}

	public void setOpScacTx(final FilterBeanOp op) {opScacTx = op;}
	public FilterBeanOp getOpScacTx() { return opScacTx; }
	public void addScacTx( final String in ) {colScacTx.add( in );}
	public void addScacTx( final Collection in ) {colScacTx.addAll( in );}
	public Collection getScacTxParams() {return colScacTx;}

	public void setOpVehicleNumberTx(final FilterBeanOp op) {opVehicleNumberTx = op;}
	public FilterBeanOp getOpVehicleNumberTx() { return opVehicleNumberTx; }
	public void addVehicleNumberTx( final String in ) {colVehicleNumberTx.add( in );}
	public void addVehicleNumberTx( final Collection in ) {colVehicleNumberTx.addAll( in );}
	public Collection getVehicleNumberTxParams() {return colVehicleNumberTx;}

	/**
	 * The three in-transit columns for days, hours and minutes are filtered independently, each
	 * with its own operator and Long list; nothing here combines them into one duration.
	 */
	public void setOpInTransitDaysNo(final FilterBeanOp op) {opInTransitDaysNo = op;}
	public FilterBeanOp getOpInTransitDaysNo() { return opInTransitDaysNo; }
	public void addInTransitDaysNo( final Long in ) {colInTransitDaysNo.add( in );}
	public void addInTransitDaysNo( final Collection in ) {colInTransitDaysNo.addAll( in );}
	public Collection getInTransitDaysNoParams() {return colInTransitDaysNo;}

	public void setOpInTransitHoursNo(final FilterBeanOp op) {opInTransitHoursNo = op;}
	public FilterBeanOp getOpInTransitHoursNo() { return opInTransitHoursNo; }
	public void addInTransitHoursNo( final Long in ) {colInTransitHoursNo.add( in );}
	public void addInTransitHoursNo( final Collection in ) {colInTransitHoursNo.addAll( in );}
	public Collection getInTransitHoursNoParams() {return colInTransitHoursNo;}

	public void setOpInTransitMinutesNo(final FilterBeanOp op) {opInTransitMinutesNo = op;}
	public FilterBeanOp getOpInTransitMinutesNo() { return opInTransitMinutesNo; }
	public void addInTransitMinutesNo( final Long in ) {colInTransitMinutesNo.add( in );}
	public void addInTransitMinutesNo( final Collection in ) {colInTransitMinutesNo.addAll( in );}
	public Collection getInTransitMinutesNoParams() {return colInTransitMinutesNo;}


	/**
	 * Restores every column to its starting state, operator IS_EQUAL and empty list, without
	 * touching the single values held by the parent bean, so those still appear in toString and
	 * must be cleared separately if the bean is reused.
	 */
	public void resetOps() {
		opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
		// clear empties the existing list object instead of assigning a new one, so any reference
		// previously returned by getEzBuyerSupplierIdParams sees the list become empty too.
		colEzBuyerSupplierId.clear();
		opEzBuyerId = FilterBeanOp.IS_EQUAL;
		colEzBuyerId.clear();
		opEzFacilityId = FilterBeanOp.IS_EQUAL;
		colEzFacilityId.clear();
		opEzFacilitySupplierId = FilterBeanOp.IS_EQUAL;
		colEzFacilitySupplierId.clear();
		opEzShipToId = FilterBeanOp.IS_EQUAL;
		colEzShipToId.clear();
		opEzShipFromId = FilterBeanOp.IS_EQUAL;
		colEzShipFromId.clear();
		opEzSupplierId = FilterBeanOp.IS_EQUAL;
		colEzSupplierId.clear();
		opFacilityNm = FilterBeanOp.IS_EQUAL;
		colFacilityNm.clear();
		opShipToNm = FilterBeanOp.IS_EQUAL;
		colShipToNm.clear();
		opBuyerSupplierNm = FilterBeanOp.IS_EQUAL;
		colBuyerSupplierNm.clear();
		opSliScShipperLineItem = FilterBeanOp.IS_EQUAL;
		colSliScShipperLineItem.clear();
		opSliShipQtyNo = FilterBeanOp.IS_EQUAL;
		colSliShipQtyNo.clear();
		opShdShipperIdTx = FilterBeanOp.IS_EQUAL;
		colShdShipperIdTx.clear();
		opShdShipTs = FilterBeanOp.IS_EQUAL;
		colShdShipTs.clear();
		opShipArrivalTs = FilterBeanOp.IS_EQUAL;
		colShipArrivalTs.clear();
		opShdScShipperHdrId = FilterBeanOp.IS_EQUAL;
		colShdScShipperHdrId.clear();
		opShdPublishTs = FilterBeanOp.IS_EQUAL;
		colShdPublishTs.clear();
		opShdStatusCd = FilterBeanOp.IS_EQUAL;
		colShdStatusCd.clear();
		opShdDock = FilterBeanOp.IS_EQUAL;
		colShdDock.clear();
		opScacTx = FilterBeanOp.IS_EQUAL;
		colScacTx.clear();
		opVehicleNumberTx = FilterBeanOp.IS_EQUAL;
		colVehicleNumberTx.clear();
		opInTransitDaysNo = FilterBeanOp.IS_EQUAL;
		colInTransitDaysNo.clear();
		opInTransitHoursNo = FilterBeanOp.IS_EQUAL;
		colInTransitHoursNo.clear();
		opInTransitMinutesNo = FilterBeanOp.IS_EQUAL;
		colInTransitMinutesNo.clear();
	}

	/**
	 * Builds a one-line description from the inherited single values and the operators only; the
	 * value lists filled through the add methods are never printed. With nothing set and every
	 * operator at IS_EQUAL, the result is just the prefix followed by a period, "ScBuyerSliView
	 * filter:.".
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer("ScBuyerSliView filter:");
		// A column is printed when its inherited value is non-null, or when its operator is
		// IS_NULL or IS_NOT_NULL, since those operators need no value. For example
		// EzBuyerSupplierId = 7 with the default operator prints "EzBuyerSupplierId=[7];op=[" then
		// the operator's getOpName text and "], ". The test reads the field directly while the
		// printed value comes from the getter.
		if ((this.EzBuyerSupplierId != null) || (opEzBuyerSupplierId.equals(FilterBeanOp.IS_NULL)) || (opEzBuyerSupplierId.equals(FilterBeanOp.IS_NOT_NULL))) {
			// When only the operator qualifies and the getter also returns null, StringBuffer
			// appends the text null, giving "EzBuyerSupplierId=[null]" followed by the operator
			// name.
			sb.append("EzBuyerSupplierId=["); sb.append(this.getEzBuyerSupplierId()); sb.append("];op=["); sb.append(opEzBuyerSupplierId.getOpName()); sb.append("], ");
		}
		if ((this.EzBuyerId != null) || (opEzBuyerId.equals(FilterBeanOp.IS_NULL)) || (opEzBuyerId.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("EzBuyerId=["); sb.append(this.getEzBuyerId()); sb.append("];op=["); sb.append(opEzBuyerId.getOpName()); sb.append("], ");
		}
		if ((this.EzFacilityId != null) || (opEzFacilityId.equals(FilterBeanOp.IS_NULL)) || (opEzFacilityId.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("EzFacilityId=["); sb.append(this.getEzFacilityId()); sb.append("];op=["); sb.append(opEzFacilityId.getOpName()); sb.append("], ");
		}
		if ((this.EzFacilitySupplierId != null) || (opEzFacilitySupplierId.equals(FilterBeanOp.IS_NULL)) || (opEzFacilitySupplierId.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("EzFacilitySupplierId=["); sb.append(this.getEzFacilitySupplierId()); sb.append("];op=["); sb.append(opEzFacilitySupplierId.getOpName()); sb.append("], ");
		}
		if ((this.EzShipToId != null) || (opEzShipToId.equals(FilterBeanOp.IS_NULL)) || (opEzShipToId.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("EzShipToId=["); sb.append(this.getEzShipToId()); sb.append("];op=["); sb.append(opEzShipToId.getOpName()); sb.append("], ");
		}
		if ((this.EzShipFromId != null) || (opEzShipFromId.equals(FilterBeanOp.IS_NULL)) || (opEzShipFromId.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("EzShipFromId=["); sb.append(this.getEzShipFromId()); sb.append("];op=["); sb.append(opEzShipFromId.getOpName()); sb.append("], ");
		}
		if ((this.EzSupplierId != null) || (opEzSupplierId.equals(FilterBeanOp.IS_NULL)) || (opEzSupplierId.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("EzSupplierId=["); sb.append(this.getEzSupplierId()); sb.append("];op=["); sb.append(opEzSupplierId.getOpName()); sb.append("], ");
		}
		if ((this.FacilityNm != null) || (opFacilityNm.equals(FilterBeanOp.IS_NULL)) || (opFacilityNm.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("FacilityNm=["); sb.append(this.getFacilityNm()); sb.append("];op=["); sb.append(opFacilityNm.getOpName()); sb.append("], ");
		}
		if ((this.ShipToNm != null) || (opShipToNm.equals(FilterBeanOp.IS_NULL)) || (opShipToNm.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("ShipToNm=["); sb.append(this.getShipToNm()); sb.append("];op=["); sb.append(opShipToNm.getOpName()); sb.append("], ");
		}
		if ((this.BuyerSupplierNm != null) || (opBuyerSupplierNm.equals(FilterBeanOp.IS_NULL)) || (opBuyerSupplierNm.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("BuyerSupplierNm=["); sb.append(this.getBuyerSupplierNm()); sb.append("];op=["); sb.append(opBuyerSupplierNm.getOpName()); sb.append("], ");
		}
		if ((this.SliScShipperLineItem != null) || (opSliScShipperLineItem.equals(FilterBeanOp.IS_NULL)) || (opSliScShipperLineItem.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("SliScShipperLineItem=["); sb.append(this.getSliScShipperLineItem()); sb.append("];op=["); sb.append(opSliScShipperLineItem.getOpName()); sb.append("], ");
		}
		if ((this.SliShipQtyNo != null) || (opSliShipQtyNo.equals(FilterBeanOp.IS_NULL)) || (opSliShipQtyNo.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("SliShipQtyNo=["); sb.append(this.getSliShipQtyNo()); sb.append("];op=["); sb.append(opSliShipQtyNo.getOpName()); sb.append("], ");
		}
		if ((this.ShdShipperIdTx != null) || (opShdShipperIdTx.equals(FilterBeanOp.IS_NULL)) || (opShdShipperIdTx.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("ShdShipperIdTx=["); sb.append(this.getShdShipperIdTx()); sb.append("];op=["); sb.append(opShdShipperIdTx.getOpName()); sb.append("], ");
		}
		// Date columns print whatever the EzDate value's own toString returns.
		if ((this.ShdShipTs != null) || (opShdShipTs.equals(FilterBeanOp.IS_NULL)) || (opShdShipTs.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("ShdShipTs=["); sb.append(this.getShdShipTs()); sb.append("];op=["); sb.append(opShdShipTs.getOpName()); sb.append("], ");
		}
		if ((this.ShipArrivalTs != null) || (opShipArrivalTs.equals(FilterBeanOp.IS_NULL)) || (opShipArrivalTs.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("ShipArrivalTs=["); sb.append(this.getShipArrivalTs()); sb.append("];op=["); sb.append(opShipArrivalTs.getOpName()); sb.append("], ");
		}
		if ((this.ShdScShipperHdrId != null) || (opShdScShipperHdrId.equals(FilterBeanOp.IS_NULL)) || (opShdScShipperHdrId.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("ShdScShipperHdrId=["); sb.append(this.getShdScShipperHdrId()); sb.append("];op=["); sb.append(opShdScShipperHdrId.getOpName()); sb.append("], ");
		}
		if ((this.ShdPublishTs != null) || (opShdPublishTs.equals(FilterBeanOp.IS_NULL)) || (opShdPublishTs.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("ShdPublishTs=["); sb.append(this.getShdPublishTs()); sb.append("];op=["); sb.append(opShdPublishTs.getOpName()); sb.append("], ");
		}
		if ((this.ShdStatusCd != null) || (opShdStatusCd.equals(FilterBeanOp.IS_NULL)) || (opShdStatusCd.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("ShdStatusCd=["); sb.append(this.getShdStatusCd()); sb.append("];op=["); sb.append(opShdStatusCd.getOpName()); sb.append("], ");
		}
		if ((this.ShdDock != null) || (opShdDock.equals(FilterBeanOp.IS_NULL)) || (opShdDock.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("ShdDock=["); sb.append(this.getShdDock()); sb.append("];op=["); sb.append(opShdDock.getOpName()); sb.append("], ");
		}
		if ((this.ScacTx != null) || (opScacTx.equals(FilterBeanOp.IS_NULL)) || (opScacTx.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("ScacTx=["); sb.append(this.getScacTx()); sb.append("];op=["); sb.append(opScacTx.getOpName()); sb.append("], ");
		}
		if ((this.VehicleNumberTx != null) || (opVehicleNumberTx.equals(FilterBeanOp.IS_NULL)) || (opVehicleNumberTx.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("VehicleNumberTx=["); sb.append(this.getVehicleNumberTx()); sb.append("];op=["); sb.append(opVehicleNumberTx.getOpName()); sb.append("], ");
		}
		if ((this.InTransitDaysNo != null) || (opInTransitDaysNo.equals(FilterBeanOp.IS_NULL)) || (opInTransitDaysNo.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("InTransitDaysNo=["); sb.append(this.getInTransitDaysNo()); sb.append("];op=["); sb.append(opInTransitDaysNo.getOpName()); sb.append("], ");
		}
		if ((this.InTransitHoursNo != null) || (opInTransitHoursNo.equals(FilterBeanOp.IS_NULL)) || (opInTransitHoursNo.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("InTransitHoursNo=["); sb.append(this.getInTransitHoursNo()); sb.append("];op=["); sb.append(opInTransitHoursNo.getOpName()); sb.append("], ");
		}
		if ((this.InTransitMinutesNo != null) || (opInTransitMinutesNo.equals(FilterBeanOp.IS_NULL)) || (opInTransitMinutesNo.equals(FilterBeanOp.IS_NOT_NULL))) {
			// The last column uses the same test. A new column needs a block like this here, an
			// operator field and a list field above, a method group, and two lines in resetOps.
			sb.append("InTransitMinutesNo=["); sb.append(this.getInTransitMinutesNo()); sb.append("];op=["); sb.append(opInTransitMinutesNo.getOpName()); sb.append("], ");
		}

		// The closing period follows the last ", " separator directly, so a description with one
		// printed column ends in "], .".
		sb.append(".");
		return sb.toString();
	}
	/**
	 * Equality is left entirely to the parent bean, so two filters whose operators or value lists
	 * differ compare equal whenever the parent's comparison says they do.
	 */
	public boolean equals(Object obj) { return super.equals(obj); }
	/**
	 * Hashing also defers to the parent, which keeps it consistent with equals above; neither
	 * reads the operator fields or the value lists.
	 */
	public int hashCode() { return super.hashCode(); }
}
