/*
 * Extends the shipper view bean with filter state kept per inherited column: a FilterBeanOp
 * operator that starts as IS_EQUAL, and an ArrayList of parameter values. Callers set an operator
 * with setOpX, append values with addX, and read both back through getOpX and getXParams. resetOps
 * puts every operator back to IS_EQUAL and empties every list, so one instance can be reused.
 * toString is driven by the inherited single values rather than the lists, and equals and hashCode
 * come from the superclass. A separate, lazily created collection of FlexFieldValue objects backs
 * the FlexFieldBeanSupport methods at the end.
 */
package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.datastore.FlexFieldBeanSupport;
import com.zalvoto.supplyWeb.datastore.FlexFieldValue;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/* **************** Class Definition **************** */
public class ScDisplayShipperViewFilterBean extends ScDisplayShipperViewBean implements FlexFieldBeanSupport {
	/* **************** Protected Fields **************** */
	protected FilterBeanOp opEzShipAssnId = FilterBeanOp.IS_EQUAL;
	/**
	 * Each op field, starting with opEzShipAssnId above, holds the comparison for one inherited
	 * column and defaults to IS_EQUAL; resetOps puts it back to that default. toString calls
	 * equals on every op, so each op must be non-null whenever toString runs, even though the
	 * setters accept null.
	 */
	protected FilterBeanOp opNoteTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzFacilityId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opFacilityNm = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opInLocaleId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzShipToId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opShipToNm = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzShipFromId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opShipFromNm = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opScShipperHdrId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opShipperIdTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opShipArrivalTs = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opScacTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opShipTs = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opAetcTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opScAetcId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opFreightTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opVehicleNumberTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opRouteCodeTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opProNumberTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opDock = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opTestYn = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opBillOfLadingNoTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opDescrTcd = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opAetcRespNmTcd = FilterBeanOp.IS_EQUAL;
	/**
	 * opFfValueCd and colFfValueCd filter the inherited FfValueCd column with Long values; they
	 * are separate from flxFieldColl, which only the FlexField methods at the end of the class
	 * read or change.
	 */
	protected FilterBeanOp opFfValueCd = FilterBeanOp.IS_EQUAL;

	/**
	 * Each col field collects the parameter values for the op field of the same column. They are
	 * raw ArrayLists, so insertion order and duplicates are kept. The Collection overloads of the
	 * add methods accept elements of any type without a check; only the single-value overloads fix
	 * the element type.
	 */
	protected Collection colEzShipAssnId = new ArrayList();
	protected Collection colNoteTx = new ArrayList();
	protected Collection colEzFacilityId = new ArrayList();
	protected Collection colFacilityNm = new ArrayList();
	protected Collection colInLocaleId = new ArrayList();
	protected Collection colEzShipToId = new ArrayList();
	protected Collection colShipToNm = new ArrayList();
	protected Collection colEzShipFromId = new ArrayList();
	protected Collection colShipFromNm = new ArrayList();
	protected Collection colScShipperHdrId = new ArrayList();
	protected Collection colShipperIdTx = new ArrayList();
	/**
	 * colShipArrivalTs and colShipTs are the two columns whose single-value add methods take
	 * EzDate.
	 */
	protected Collection colShipArrivalTs = new ArrayList();
	protected Collection colScacTx = new ArrayList();
	protected Collection colShipTs = new ArrayList();
	protected Collection colAetcTx = new ArrayList();
	protected Collection colScAetcId = new ArrayList();
	protected Collection colFreightTx = new ArrayList();
	protected Collection colVehicleNumberTx = new ArrayList();
	protected Collection colRouteCodeTx = new ArrayList();
	protected Collection colProNumberTx = new ArrayList();
	protected Collection colDock = new ArrayList();
	/**
	 * colTestYn is the only list whose single-value add takes Boolean.
	 */
	protected Collection colTestYn = new ArrayList();
	protected Collection colBillOfLadingNoTx = new ArrayList();
	protected Collection colDescrTcd = new ArrayList();
	protected Collection colAetcRespNmTcd = new ArrayList();
	protected Collection colFfValueCd = new ArrayList();
	/* **************** Public Methods **************** */
	public ScDisplayShipperViewFilterBean() {
		// Only superclass setup runs here; the field initialisers have already given every op
		// IS_EQUAL and every col an empty list, so a new instance carries no parameters.
		super();
	}
	/**
	 * Replaces the operator only; values already in colEzShipAssnId stay, so the op and the values
	 * can be set in either order.
	 */
	public void setOpEzShipAssnId(FilterBeanOp in) {
		this.opEzShipAssnId = in;
	}
	public FilterBeanOp getOpEzShipAssnId() {
		return this.opEzShipAssnId;
	}
	/**
	 * Appends one Long; a null argument is stored as an element because ArrayList permits nulls.
	 */
	public void addEzShipAssnId(Long in) {
		this.colEzShipAssnId.add(in);
	}
	/**
	 * Appends every element of the given collection in its iteration order. ArrayList.addAll
	 * throws NullPointerException for a null argument, so callers pass an empty collection rather
	 * than null. Example: calls with [1, 2] and then [2] leave [1, 2, 2].
	 */
	public void addEzShipAssnId(Collection in) {
		this.colEzShipAssnId.addAll(in);
	}
	/**
	 * Returns the live list, not a copy: adding to or clearing the returned collection changes
	 * this filter directly, and later add calls show up in a reference obtained earlier.
	 */
	public Collection getEzShipAssnIdParams() {
		return this.colEzShipAssnId;
	}
	/**
	 * The NoteTx group and every group after it follow the same four-method pattern as
	 * EzShipAssnId; only the element type of the single-value add changes per column (Long,
	 * String, EzDate or Boolean).
	 */
	public void setOpNoteTx(FilterBeanOp in) {
		this.opNoteTx = in;
	}
	public FilterBeanOp getOpNoteTx() {
		return this.opNoteTx;
	}
	public void addNoteTx(String in) {
		this.colNoteTx.add(in);
	}
	public void addNoteTx(Collection in) {
		this.colNoteTx.addAll(in);
	}
	public Collection getNoteTxParams() {
		return this.colNoteTx;
	}
	/**
	 * setOpEzFacilityId(null) is stored and read back as null by getOpEzFacilityId; the IS_EQUAL
	 * default applies only at construction and in resetOps.
	 */
	public void setOpEzFacilityId(FilterBeanOp in) {
		this.opEzFacilityId = in;
	}
	public FilterBeanOp getOpEzFacilityId() {
		return this.opEzFacilityId;
	}
	public void addEzFacilityId(Long in) {
		this.colEzFacilityId.add(in);
	}
	public void addEzFacilityId(Collection in) {
		this.colEzFacilityId.addAll(in);
	}
	public Collection getEzFacilityIdParams() {
		return this.colEzFacilityId;
	}
	public void setOpFacilityNm(FilterBeanOp in) {
		this.opFacilityNm = in;
	}
	public FilterBeanOp getOpFacilityNm() {
		return this.opFacilityNm;
	}
	public void addFacilityNm(String in) {
		this.colFacilityNm.add(in);
	}
	public void addFacilityNm(Collection in) {
		this.colFacilityNm.addAll(in);
	}
	/**
	 * The same list object comes back on every call, including after resetOps, which clears the
	 * list in place instead of replacing it.
	 */
	public Collection getFacilityNmParams() {
		return this.colFacilityNm;
	}
	public void setOpInLocaleId(FilterBeanOp in) {
		this.opInLocaleId = in;
	}
	public FilterBeanOp getOpInLocaleId() {
		return this.opInLocaleId;
	}
	public void addInLocaleId(Long in) {
		this.colInLocaleId.add(in);
	}
	public void addInLocaleId(Collection in) {
		this.colInLocaleId.addAll(in);
	}
	public Collection getInLocaleIdParams() {
		return this.colInLocaleId;
	}
	public void setOpEzShipToId(FilterBeanOp in) {
		this.opEzShipToId = in;
	}
	public FilterBeanOp getOpEzShipToId() {
		return this.opEzShipToId;
	}
	public void addEzShipToId(Long in) {
		this.colEzShipToId.add(in);
	}
	public void addEzShipToId(Collection in) {
		this.colEzShipToId.addAll(in);
	}
	public Collection getEzShipToIdParams() {
		return this.colEzShipToId;
	}
	public void setOpShipToNm(FilterBeanOp in) {
		this.opShipToNm = in;
	}
	public FilterBeanOp getOpShipToNm() {
		return this.opShipToNm;
	}
	/**
	 * Strings are stored exactly as given, with no trimming or case change here, so "A" and "a "
	 * are kept as two different parameters.
	 */
	public void addShipToNm(String in) {
		this.colShipToNm.add(in);
	}
	public void addShipToNm(Collection in) {
		this.colShipToNm.addAll(in);
	}
	public Collection getShipToNmParams() {
		return this.colShipToNm;
	}
	public void setOpEzShipFromId(FilterBeanOp in) {
		this.opEzShipFromId = in;
	}
	public FilterBeanOp getOpEzShipFromId() {
		return this.opEzShipFromId;
	}
	public void addEzShipFromId(Long in) {
		this.colEzShipFromId.add(in);
	}
	public void addEzShipFromId(Collection in) {
		this.colEzShipFromId.addAll(in);
	}
	public Collection getEzShipFromIdParams() {
		return this.colEzShipFromId;
	}
	public void setOpShipFromNm(FilterBeanOp in) {
		this.opShipFromNm = in;
	}
	public FilterBeanOp getOpShipFromNm() {
		return this.opShipFromNm;
	}
	public void addShipFromNm(String in) {
		this.colShipFromNm.add(in);
	}
	public void addShipFromNm(Collection in) {
		this.colShipFromNm.addAll(in);
	}
	public Collection getShipFromNmParams() {
		return this.colShipFromNm;
	}
	public void setOpScShipperHdrId(FilterBeanOp in) {
		this.opScShipperHdrId = in;
	}
	public FilterBeanOp getOpScShipperHdrId() {
		return this.opScShipperHdrId;
	}
	public void addScShipperHdrId(Long in) {
		this.colScShipperHdrId.add(in);
	}
	public void addScShipperHdrId(Collection in) {
		this.colScShipperHdrId.addAll(in);
	}
	public Collection getScShipperHdrIdParams() {
		return this.colScShipperHdrId;
	}
	public void setOpShipperIdTx(FilterBeanOp in) {
		this.opShipperIdTx = in;
	}
	public FilterBeanOp getOpShipperIdTx() {
		return this.opShipperIdTx;
	}
	public void addShipperIdTx(String in) {
		this.colShipperIdTx.add(in);
	}
	public void addShipperIdTx(Collection in) {
		this.colShipperIdTx.addAll(in);
	}
	public Collection getShipperIdTxParams() {
		return this.colShipperIdTx;
	}
	public void setOpShipArrivalTs(FilterBeanOp in) {
		this.opShipArrivalTs = in;
	}
	public FilterBeanOp getOpShipArrivalTs() {
		return this.opShipArrivalTs;
	}
	/**
	 * Takes an EzDate; addShipTs further down is the only other single-value add with that type.
	 */
	public void addShipArrivalTs(EzDate in) {
		this.colShipArrivalTs.add(in);
	}
	public void addShipArrivalTs(Collection in) {
		this.colShipArrivalTs.addAll(in);
	}
	public Collection getShipArrivalTsParams() {
		return this.colShipArrivalTs;
	}
	public void setOpScacTx(FilterBeanOp in) {
		this.opScacTx = in;
	}
	public FilterBeanOp getOpScacTx() {
		return this.opScacTx;
	}
	public void addScacTx(String in) {
		this.colScacTx.add(in);
	}
	public void addScacTx(Collection in) {
		this.colScacTx.addAll(in);
	}
	public Collection getScacTxParams() {
		return this.colScacTx;
	}
	public void setOpShipTs(FilterBeanOp in) {
		this.opShipTs = in;
	}
	public FilterBeanOp getOpShipTs() {
		return this.opShipTs;
	}
	public void addShipTs(EzDate in) {
		this.colShipTs.add(in);
	}
	public void addShipTs(Collection in) {
		this.colShipTs.addAll(in);
	}
	public Collection getShipTsParams() {
		return this.colShipTs;
	}
	public void setOpAetcTx(FilterBeanOp in) {
		this.opAetcTx = in;
	}
	public FilterBeanOp getOpAetcTx() {
		return this.opAetcTx;
	}
	public void addAetcTx(String in) {
		this.colAetcTx.add(in);
	}
	public void addAetcTx(Collection in) {
		this.colAetcTx.addAll(in);
	}
	public Collection getAetcTxParams() {
		return this.colAetcTx;
	}
	public void setOpScAetcId(FilterBeanOp in) {
		this.opScAetcId = in;
	}
	public FilterBeanOp getOpScAetcId() {
		return this.opScAetcId;
	}
	public void addScAetcId(Long in) {
		this.colScAetcId.add(in);
	}
	/**
	 * Because the list is raw, this overload accepts String or any other elements even though
	 * addScAetcId(Long) only takes Long.
	 */
	public void addScAetcId(Collection in) {
		this.colScAetcId.addAll(in);
	}
	public Collection getScAetcIdParams() {
		return this.colScAetcId;
	}
	public void setOpFreightTx(FilterBeanOp in) {
		this.opFreightTx = in;
	}
	public FilterBeanOp getOpFreightTx() {
		return this.opFreightTx;
	}
	public void addFreightTx(String in) {
		this.colFreightTx.add(in);
	}
	public void addFreightTx(Collection in) {
		this.colFreightTx.addAll(in);
	}
	public Collection getFreightTxParams() {
		return this.colFreightTx;
	}
	public void setOpVehicleNumberTx(FilterBeanOp in) {
		this.opVehicleNumberTx = in;
	}
	public FilterBeanOp getOpVehicleNumberTx() {
		return this.opVehicleNumberTx;
	}
	public void addVehicleNumberTx(String in) {
		this.colVehicleNumberTx.add(in);
	}
	public void addVehicleNumberTx(Collection in) {
		this.colVehicleNumberTx.addAll(in);
	}
	public Collection getVehicleNumberTxParams() {
		return this.colVehicleNumberTx;
	}
	public void setOpRouteCodeTx(FilterBeanOp in) {
		this.opRouteCodeTx = in;
	}
	public FilterBeanOp getOpRouteCodeTx() {
		return this.opRouteCodeTx;
	}
	public void addRouteCodeTx(String in) {
		this.colRouteCodeTx.add(in);
	}
	public void addRouteCodeTx(Collection in) {
		this.colRouteCodeTx.addAll(in);
	}
	public Collection getRouteCodeTxParams() {
		return this.colRouteCodeTx;
	}
	public void setOpProNumberTx(FilterBeanOp in) {
		this.opProNumberTx = in;
	}
	public FilterBeanOp getOpProNumberTx() {
		return this.opProNumberTx;
	}
	public void addProNumberTx(String in) {
		this.colProNumberTx.add(in);
	}
	public void addProNumberTx(Collection in) {
		this.colProNumberTx.addAll(in);
	}
	public Collection getProNumberTxParams() {
		return this.colProNumberTx;
	}
	public void setOpDock(FilterBeanOp in) {
		this.opDock = in;
	}
	public FilterBeanOp getOpDock() {
		return this.opDock;
	}
	/**
	 * Dock takes String values; the parameter type of the single-value add, not the field name,
	 * shows the element type of each list.
	 */
	public void addDock(String in) {
		this.colDock.add(in);
	}
	public void addDock(Collection in) {
		this.colDock.addAll(in);
	}
	public Collection getDockParams() {
		return this.colDock;
	}
	public void setOpTestYn(FilterBeanOp in) {
		this.opTestYn = in;
	}
	public FilterBeanOp getOpTestYn() {
		return this.opTestYn;
	}
	/**
	 * TestYn is the one Boolean column, yet addTestYn(Collection) still accepts elements of any
	 * type.
	 */
	public void addTestYn(Boolean in) {
		this.colTestYn.add(in);
	}
	public void addTestYn(Collection in) {
		this.colTestYn.addAll(in);
	}
	public Collection getTestYnParams() {
		return this.colTestYn;
	}
	public void setOpBillOfLadingNoTx(FilterBeanOp in) {
		this.opBillOfLadingNoTx = in;
	}
	public FilterBeanOp getOpBillOfLadingNoTx() {
		return this.opBillOfLadingNoTx;
	}
	public void addBillOfLadingNoTx(String in) {
		this.colBillOfLadingNoTx.add(in);
	}
	public void addBillOfLadingNoTx(Collection in) {
		this.colBillOfLadingNoTx.addAll(in);
	}
	public Collection getBillOfLadingNoTxParams() {
		return this.colBillOfLadingNoTx;
	}
	public void setOpDescrTcd(FilterBeanOp in) {
		this.opDescrTcd = in;
	}
	public FilterBeanOp getOpDescrTcd() {
		return this.opDescrTcd;
	}
	/**
	 * DescrTcd and AetcRespNmTcd both take Long values in their single-value add methods.
	 */
	public void addDescrTcd(Long in) {
		this.colDescrTcd.add(in);
	}
	public void addDescrTcd(Collection in) {
		this.colDescrTcd.addAll(in);
	}
	public Collection getDescrTcdParams() {
		return this.colDescrTcd;
	}
	public void setOpAetcRespNmTcd(FilterBeanOp in) {
		this.opAetcRespNmTcd = in;
	}
	public FilterBeanOp getOpAetcRespNmTcd() {
		return this.opAetcRespNmTcd;
	}
	public void addAetcRespNmTcd(Long in) {
		this.colAetcRespNmTcd.add(in);
	}
	public void addAetcRespNmTcd(Collection in) {
		this.colAetcRespNmTcd.addAll(in);
	}
	public Collection getAetcRespNmTcdParams() {
		return this.colAetcRespNmTcd;
	}
	public void setOpFfValueCd(FilterBeanOp in) {
		this.opFfValueCd = in;
	}
	public FilterBeanOp getOpFfValueCd() {
		return this.opFfValueCd;
	}
	public void addFfValueCd(Long in) {
		this.colFfValueCd.add(in);
	}
	public void addFfValueCd(Collection in) {
		this.colFfValueCd.addAll(in);
	}
	/**
	 * Returns parameters for the FfValueCd column only; the FlexFieldValue objects are read
	 * through getFlexFields instead.
	 */
	public Collection getFfValueCdParams() {
		return this.colFfValueCd;
	}
	/**
	 * Resets only the operator and parameter parts: each op returns to IS_EQUAL and each col list
	 * is emptied in place, so references earlier returned by the Params getters also see an empty
	 * list. Inherited column values and flxFieldColl are left unchanged, so toString can still
	 * list columns after a reset.
	 */
	public void resetOps() {
		opEzShipAssnId = FilterBeanOp.IS_EQUAL;
		colEzShipAssnId.clear();
		opNoteTx = FilterBeanOp.IS_EQUAL;
		colNoteTx.clear();
		opEzFacilityId = FilterBeanOp.IS_EQUAL;
		colEzFacilityId.clear();
		opFacilityNm = FilterBeanOp.IS_EQUAL;
		colFacilityNm.clear();
		opInLocaleId = FilterBeanOp.IS_EQUAL;
		colInLocaleId.clear();
		opEzShipToId = FilterBeanOp.IS_EQUAL;
		colEzShipToId.clear();
		opShipToNm = FilterBeanOp.IS_EQUAL;
		colShipToNm.clear();
		opEzShipFromId = FilterBeanOp.IS_EQUAL;
		colEzShipFromId.clear();
		opShipFromNm = FilterBeanOp.IS_EQUAL;
		colShipFromNm.clear();
		opScShipperHdrId = FilterBeanOp.IS_EQUAL;
		colScShipperHdrId.clear();
		opShipperIdTx = FilterBeanOp.IS_EQUAL;
		colShipperIdTx.clear();
		opShipArrivalTs = FilterBeanOp.IS_EQUAL;
		colShipArrivalTs.clear();
		opScacTx = FilterBeanOp.IS_EQUAL;
		colScacTx.clear();
		opShipTs = FilterBeanOp.IS_EQUAL;
		colShipTs.clear();
		opAetcTx = FilterBeanOp.IS_EQUAL;
		colAetcTx.clear();
		opScAetcId = FilterBeanOp.IS_EQUAL;
		colScAetcId.clear();
		opFreightTx = FilterBeanOp.IS_EQUAL;
		colFreightTx.clear();
		opVehicleNumberTx = FilterBeanOp.IS_EQUAL;
		colVehicleNumberTx.clear();
		opRouteCodeTx = FilterBeanOp.IS_EQUAL;
		colRouteCodeTx.clear();
		opProNumberTx = FilterBeanOp.IS_EQUAL;
		colProNumberTx.clear();
		opDock = FilterBeanOp.IS_EQUAL;
		colDock.clear();
		opTestYn = FilterBeanOp.IS_EQUAL;
		colTestYn.clear();
		opBillOfLadingNoTx = FilterBeanOp.IS_EQUAL;
		colBillOfLadingNoTx.clear();
		opDescrTcd = FilterBeanOp.IS_EQUAL;
		colDescrTcd.clear();
		opAetcRespNmTcd = FilterBeanOp.IS_EQUAL;
		colAetcRespNmTcd.clear();
		opFfValueCd = FilterBeanOp.IS_EQUAL;
		colFfValueCd.clear();
	}
	/**
	 * Builds a one-line description from the inherited single values, not from the parameter
	 * lists. A column is listed when its inherited field is non-null or its op is IS_NULL or
	 * IS_NOT_NULL. Each listed entry ends with ", ", and one "." is appended at the end, so a
	 * filter with nothing to list gives "ScDisplayShipperView filter:.".
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer( "ScDisplayShipperView filter:" );
		// Example: if EzShipAssnId is set and getEzShipAssnId returns 7, this appends
		// "EzShipAssnId=[7];op=[", then the op name, then "], ". With the field null and op
		// IS_NULL the entry still appears, and StringBuffer writes whatever the getter returns,
		// printing a null as "null".
		if (EzShipAssnId != null || opEzShipAssnId.equals(FilterBeanOp.IS_NULL) || opEzShipAssnId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EzShipAssnId=[").append(getEzShipAssnId()).append("];op=[").append(opEzShipAssnId.getOpName()).append("], ");
		}
		if (NoteTx != null || opNoteTx.equals(FilterBeanOp.IS_NULL) || opNoteTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("NoteTx=[").append(getNoteTx()).append("];op=[").append(opNoteTx.getOpName()).append("], ");
		}
		if (EzFacilityId != null || opEzFacilityId.equals(FilterBeanOp.IS_NULL) || opEzFacilityId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EzFacilityId=[").append(getEzFacilityId()).append("];op=[").append(opEzFacilityId.getOpName()).append("], ");
		}
		if (FacilityNm != null || opFacilityNm.equals(FilterBeanOp.IS_NULL) || opFacilityNm.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("FacilityNm=[").append(getFacilityNm()).append("];op=[").append(opFacilityNm.getOpName()).append("], ");
		}
		if (InLocaleId != null || opInLocaleId.equals(FilterBeanOp.IS_NULL) || opInLocaleId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("InLocaleId=[").append(getInLocaleId()).append("];op=[").append(opInLocaleId.getOpName()).append("], ");
		}
		if (EzShipToId != null || opEzShipToId.equals(FilterBeanOp.IS_NULL) || opEzShipToId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EzShipToId=[").append(getEzShipToId()).append("];op=[").append(opEzShipToId.getOpName()).append("], ");
		}
		if (ShipToNm != null || opShipToNm.equals(FilterBeanOp.IS_NULL) || opShipToNm.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ShipToNm=[").append(getShipToNm()).append("];op=[").append(opShipToNm.getOpName()).append("], ");
		}
		if (EzShipFromId != null || opEzShipFromId.equals(FilterBeanOp.IS_NULL) || opEzShipFromId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EzShipFromId=[").append(getEzShipFromId()).append("];op=[").append(opEzShipFromId.getOpName()).append("], ");
		}
		if (ShipFromNm != null || opShipFromNm.equals(FilterBeanOp.IS_NULL) || opShipFromNm.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ShipFromNm=[").append(getShipFromNm()).append("];op=[").append(opShipFromNm.getOpName()).append("], ");
		}
		if (ScShipperHdrId != null || opScShipperHdrId.equals(FilterBeanOp.IS_NULL) || opScShipperHdrId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ScShipperHdrId=[").append(getScShipperHdrId()).append("];op=[").append(opScShipperHdrId.getOpName()).append("], ");
		}
		if (ShipperIdTx != null || opShipperIdTx.equals(FilterBeanOp.IS_NULL) || opShipperIdTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ShipperIdTx=[").append(getShipperIdTx()).append("];op=[").append(opShipperIdTx.getOpName()).append("], ");
		}
		if (ShipArrivalTs != null || opShipArrivalTs.equals(FilterBeanOp.IS_NULL) || opShipArrivalTs.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ShipArrivalTs=[").append(getShipArrivalTs()).append("];op=[").append(opShipArrivalTs.getOpName()).append("], ");
		}
		if (ScacTx != null || opScacTx.equals(FilterBeanOp.IS_NULL) || opScacTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ScacTx=[").append(getScacTx()).append("];op=[").append(opScacTx.getOpName()).append("], ");
		}
		if (ShipTs != null || opShipTs.equals(FilterBeanOp.IS_NULL) || opShipTs.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ShipTs=[").append(getShipTs()).append("];op=[").append(opShipTs.getOpName()).append("], ");
		}
		if (AetcTx != null || opAetcTx.equals(FilterBeanOp.IS_NULL) || opAetcTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("AetcTx=[").append(getAetcTx()).append("];op=[").append(opAetcTx.getOpName()).append("], ");
		}
		if (ScAetcId != null || opScAetcId.equals(FilterBeanOp.IS_NULL) || opScAetcId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ScAetcId=[").append(getScAetcId()).append("];op=[").append(opScAetcId.getOpName()).append("], ");
		}
		if (FreightTx != null || opFreightTx.equals(FilterBeanOp.IS_NULL) || opFreightTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("FreightTx=[").append(getFreightTx()).append("];op=[").append(opFreightTx.getOpName()).append("], ");
		}
		if (VehicleNumberTx != null || opVehicleNumberTx.equals(FilterBeanOp.IS_NULL) || opVehicleNumberTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("VehicleNumberTx=[").append(getVehicleNumberTx()).append("];op=[").append(opVehicleNumberTx.getOpName()).append("], ");
		}
		if (RouteCodeTx != null || opRouteCodeTx.equals(FilterBeanOp.IS_NULL) || opRouteCodeTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("RouteCodeTx=[").append(getRouteCodeTx()).append("];op=[").append(opRouteCodeTx.getOpName()).append("], ");
		}
		if (ProNumberTx != null || opProNumberTx.equals(FilterBeanOp.IS_NULL) || opProNumberTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("ProNumberTx=[").append(getProNumberTx()).append("];op=[").append(opProNumberTx.getOpName()).append("], ");
		}
		if (Dock != null || opDock.equals(FilterBeanOp.IS_NULL) || opDock.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("Dock=[").append(getDock()).append("];op=[").append(opDock.getOpName()).append("], ");
		}
		if (TestYn != null || opTestYn.equals(FilterBeanOp.IS_NULL) || opTestYn.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("TestYn=[").append(getTestYn()).append("];op=[").append(opTestYn.getOpName()).append("], ");
		}
		if (BillOfLadingNoTx != null || opBillOfLadingNoTx.equals(FilterBeanOp.IS_NULL) || opBillOfLadingNoTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("BillOfLadingNoTx=[").append(getBillOfLadingNoTx()).append("];op=[").append(opBillOfLadingNoTx.getOpName()).append("], ");
		}
		if (DescrTcd != null || opDescrTcd.equals(FilterBeanOp.IS_NULL) || opDescrTcd.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("DescrTcd=[").append(getDescrTcd()).append("];op=[").append(opDescrTcd.getOpName()).append("], ");
		}
		if (AetcRespNmTcd != null || opAetcRespNmTcd.equals(FilterBeanOp.IS_NULL) || opAetcRespNmTcd.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("AetcRespNmTcd=[").append(getAetcRespNmTcd()).append("];op=[").append(opAetcRespNmTcd.getOpName()).append("], ");
		}
		if (FfValueCd != null || opFfValueCd.equals(FilterBeanOp.IS_NULL) || opFfValueCd.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("FfValueCd=[").append(getFfValueCd()).append("];op=[").append(opFfValueCd.getOpName()).append("], ");
		}
		// Added once after all entries, so any result with at least one entry ends in ", .".
		sb.append('.');
		return sb.toString();
	}
	/**
	 * Only the superclass comparison decides; no op, col list or flex field of this class takes
	 * part.
	 */
	public boolean equals(Object obj) {
		return super.equals(obj);
	}
	/**
	 * Matches equals: the superclass result, again ignoring every field declared in this class.
	 */
	public int hashCode() {
		return super.hashCode();
	}

	/* **************** Support methods for FlexField processing **************** */
	protected Collection flxFieldColl = null;
	/**
	 * Returns null until addFfValue or addFfValues(Collection) has run, so callers must check for
	 * null. Otherwise it returns the stored collection itself rather than a copy. resetOps never
	 * touches this collection.
	 */
	public Collection getFlexFields() {
		return flxFieldColl;
	}
	/**
	 * flxFieldColl starts out null; this adds to the collection addFfValues(Collection) supplied, or
	 * to a new one if none was.
	 */
	public void addFfValue(FlexFieldValue ffValue) {
		// Passing null to addFfValues(Collection) puts the field back to null, and the next call
		// here starts a fresh ArrayList.
		if (flxFieldColl == null) flxFieldColl = new ArrayList();
		// Duplicates are kept. If the collection stored by addFfValues cannot be modified, this
		// add fails with that collection's exception.
		flxFieldColl.add(ffValue);
	}
	public void addFfValues(Collection ffValue) {
		// Stores the caller's reference instead of copying it, replacing anything added earlier.
		// Later addFfValue calls write into the caller's collection, and the caller's own changes
		// show up through getFlexFields.
		this.flxFieldColl = ffValue;
	}
	/**
	 * flxFieldColl is left unchanged, so a value added with addFfValue stays present after this
	 * call.
	 */
	public void removeFfValue(long ffCode) {
		// not implemented for FlexField functionality in beans
	}
	/**
	 * This bean's flex fields stay unchanged; passing another bean's getFlexFields result to
	 * addFfValues(Collection) shares that collection rather than copying it.
	 */
	public void addFfValues(FlexFieldBeanSupport bean) {
		// not implemented for FlexField functionality in beans
	}
}
