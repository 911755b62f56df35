/*
 * Keeps, for each column of the ScAetcMetricView row, a comparison operator and a growing list of
 * parameter values, next to the single column values inherited from the parent bean. Each column
 * follows one pattern: a setter and getter for its operator, two add overloads that append to its
 * list, and a Params getter that hands back that same list. resetOps puts every operator back to
 * IS_EQUAL and empties every list in place. toString reports only the inherited single values and
 * the operators, never the collected lists. equals and hashCode are passed straight to the parent
 * class.
 */
package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Filter bean for ScAetcMetricView: holds a filter operator and a collection
 * of parameter values for each column.
 **/
public class ScAetcMetricViewFilterBean extends
		com.zalvoto.supplyWeb.dao.sc.ScAetcMetricViewBean {

	/**
	 * Each column pairs an operator field with a list field, and every operator starts as
	 * IS_EQUAL. resetOps restores that same default, so a bean that has been reset matches a newly
	 * built one as far as these fields go. Because the fields are protected, subclasses can reach
	 * them without going through the accessors.
	 */
	protected FilterBeanOp opScShipperHdrId = FilterBeanOp.IS_EQUAL;
	/**
	 * The lists are raw ArrayLists created when the bean is built, so the add and Params methods
	 * never meet a null list. Order of insertion is kept, and duplicate or null values are stored
	 * as given.
	 */
	protected Collection colScShipperHdrId = new ArrayList();
	protected FilterBeanOp opScAetcId = FilterBeanOp.IS_EQUAL;
	protected Collection colScAetcId = new ArrayList();
	protected FilterBeanOp opEzBuyerId = FilterBeanOp.IS_EQUAL;
	protected Collection colEzBuyerId = new ArrayList();
	protected FilterBeanOp opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
	protected Collection colEzBuyerSupplierId = new ArrayList();
	protected FilterBeanOp opEzFacilityId = FilterBeanOp.IS_EQUAL;
	protected Collection colEzFacilityId = new ArrayList();
	protected FilterBeanOp opEzShipToId = FilterBeanOp.IS_EQUAL;
	protected Collection colEzShipToId = new ArrayList();
	protected FilterBeanOp opScAetcRespId = FilterBeanOp.IS_EQUAL;
	protected Collection colScAetcRespId = new ArrayList();
	protected FilterBeanOp opScAetcStatusId = FilterBeanOp.IS_EQUAL;
	protected Collection colScAetcStatusId = new ArrayList();
	/**
	 * Date columns such as this one have a single-value add that takes EzDate. The list itself is
	 * untyped and does not limit what it holds.
	 */
	protected FilterBeanOp opShipTs = FilterBeanOp.IS_EQUAL;
	protected Collection colShipTs = new ArrayList();
	/**
	 * Text columns take String in their single-value add. Nothing here trims input or turns an
	 * empty string into null before it is stored.
	 */
	protected FilterBeanOp opAetcTx = FilterBeanOp.IS_EQUAL;
	protected Collection colAetcTx = new ArrayList();
	protected FilterBeanOp opStatusCd = FilterBeanOp.IS_EQUAL;
	protected Collection colStatusCd = new ArrayList();
	protected FilterBeanOp opAetcRespSn = FilterBeanOp.IS_EQUAL;
	protected Collection colAetcRespSn = new ArrayList();
	protected FilterBeanOp opAetcRespNmTcd = FilterBeanOp.IS_EQUAL;
	protected Collection colAetcRespNmTcd = new ArrayList();
	protected FilterBeanOp opAetcStatusNmTcd = FilterBeanOp.IS_EQUAL;
	protected Collection colAetcStatusNmTcd = new ArrayList();
	protected FilterBeanOp opAetcStatusSn = FilterBeanOp.IS_EQUAL;
	protected Collection colAetcStatusSn = new ArrayList();
	/**
	 * Both cost-amount columns take Double values. Any rounding or comparison of those amounts is
	 * left to whoever reads the list.
	 */
	protected FilterBeanOp opSupplierExcessCostAmt = FilterBeanOp.IS_EQUAL;
	protected Collection colSupplierExcessCostAmt = new ArrayList();
	protected FilterBeanOp opBuyerApprovedCostAmt = FilterBeanOp.IS_EQUAL;
	protected Collection colBuyerApprovedCostAmt = new ArrayList();
	protected FilterBeanOp opCreateTs = FilterBeanOp.IS_EQUAL;
	protected Collection colCreateTs = new ArrayList();
	protected FilterBeanOp opUpdateTs = FilterBeanOp.IS_EQUAL;
	protected Collection colUpdateTs = new ArrayList();
	protected FilterBeanOp opBuyerSupplierNm = FilterBeanOp.IS_EQUAL;
	protected Collection colBuyerSupplierNm = new ArrayList();
	protected FilterBeanOp opFacilityNm = FilterBeanOp.IS_EQUAL;
	protected Collection colFacilityNm = new ArrayList();
	protected FilterBeanOp opShipToNm = FilterBeanOp.IS_EQUAL;
	protected Collection colShipToNm = new ArrayList();
	protected FilterBeanOp opEzShipFromId = FilterBeanOp.IS_EQUAL;
	protected Collection colEzShipFromId = new ArrayList();
	protected FilterBeanOp opShipFromNm = FilterBeanOp.IS_EQUAL;
	protected Collection colShipFromNm = new ArrayList();
	protected FilterBeanOp opShipperIdTx = FilterBeanOp.IS_EQUAL;
	protected Collection colShipperIdTx = new ArrayList();
	protected FilterBeanOp opInCurrencyId = FilterBeanOp.IS_EQUAL;
	protected Collection colInCurrencyId = new ArrayList();

	/**
	 * Only the parent constructor runs here. The field initializers above run after super()
	 * returns, so each operator is IS_EQUAL and each list is empty once construction ends.
	 */
	public ScAetcMetricViewFilterBean() {
		super();
	}

	/**
	 * The argument is stored unchecked. It must not be null, because toString calls equals on
	 * every operator and a null operator would throw a NullPointerException there.
	 */
	public void setOpScShipperHdrId(FilterBeanOp op) {
		opScShipperHdrId = op;
	}

	/**
	 * The operator is returned as it is stored. It is IS_EQUAL unless the setter has been called
	 * since the bean was built or last reset.
	 */
	public FilterBeanOp getOpScShipperHdrId() {
		return opScShipperHdrId;
	}

	/**
	 * Each call appends one value, so adding 5L twice leaves two entries of 5L. A null argument is
	 * stored as a null entry.
	 */
	public void addScShipperHdrId(Long in) {
		colScShipperHdrId.add(in);
	}

	/**
	 * Every element of the given collection is appended in its own iteration order, and none of
	 * their types are checked. For example, Strings passed here end up next to Longs. Passing a
	 * null collection makes ArrayList.addAll throw a NullPointerException.
	 */
	public void addScShipperHdrId(Collection in) {
		colScShipperHdrId.addAll(in);
	}

	/**
	 * The live list is returned, not a copy. Changes a caller makes to it show up in this bean,
	 * and a later resetOps empties the list the caller is holding.
	 */
	public Collection getScShipperHdrIdParams() {
		return colScShipperHdrId;
	}

	public void setOpScAetcId(FilterBeanOp op) {
		opScAetcId = op;
	}

	public FilterBeanOp getOpScAetcId() {
		return opScAetcId;
	}

	public void addScAetcId(Long in) {
		colScAetcId.add(in);
	}

	public void addScAetcId(Collection in) {
		colScAetcId.addAll(in);
	}

	public Collection getScAetcIdParams() {
		return colScAetcId;
	}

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

	public void setOpScAetcRespId(FilterBeanOp op) {
		opScAetcRespId = op;
	}

	public FilterBeanOp getOpScAetcRespId() {
		return opScAetcRespId;
	}

	public void addScAetcRespId(Long in) {
		colScAetcRespId.add(in);
	}

	public void addScAetcRespId(Collection in) {
		colScAetcRespId.addAll(in);
	}

	public Collection getScAetcRespIdParams() {
		return colScAetcRespId;
	}

	public void setOpScAetcStatusId(FilterBeanOp op) {
		opScAetcStatusId = op;
	}

	public FilterBeanOp getOpScAetcStatusId() {
		return opScAetcStatusId;
	}

	public void addScAetcStatusId(Long in) {
		colScAetcStatusId.add(in);
	}

	public void addScAetcStatusId(Collection in) {
		colScAetcStatusId.addAll(in);
	}

	public Collection getScAetcStatusIdParams() {
		return colScAetcStatusId;
	}

	public void setOpShipTs(FilterBeanOp op) {
		opShipTs = op;
	}

	public FilterBeanOp getOpShipTs() {
		return opShipTs;
	}

	/**
	 * A single EzDate is appended as given. With an operator such as a range, how many dates are
	 * needed depends on whoever reads this list.
	 */
	public void addShipTs(EzDate in) {
		colShipTs.add(in);
	}

	/**
	 * The Collection overload is the only path that skips the EzDate type, so mixed element types
	 * can reach this list only through this method.
	 */
	public void addShipTs(Collection in) {
		colShipTs.addAll(in);
	}

	public Collection getShipTsParams() {
		return colShipTs;
	}

	public void setOpAetcTx(FilterBeanOp op) {
		opAetcTx = op;
	}

	public FilterBeanOp getOpAetcTx() {
		return opAetcTx;
	}

	/**
	 * Text values are kept exactly as passed, with their original case and whitespace.
	 */
	public void addAetcTx(String in) {
		colAetcTx.add(in);
	}

	public void addAetcTx(Collection in) {
		colAetcTx.addAll(in);
	}

	public Collection getAetcTxParams() {
		return colAetcTx;
	}

	public void setOpStatusCd(FilterBeanOp op) {
		opStatusCd = op;
	}

	public FilterBeanOp getOpStatusCd() {
		return opStatusCd;
	}

	public void addStatusCd(String in) {
		colStatusCd.add(in);
	}

	public void addStatusCd(Collection in) {
		colStatusCd.addAll(in);
	}

	public Collection getStatusCdParams() {
		return colStatusCd;
	}

	public void setOpAetcRespSn(FilterBeanOp op) {
		opAetcRespSn = op;
	}

	public FilterBeanOp getOpAetcRespSn() {
		return opAetcRespSn;
	}

	public void addAetcRespSn(String in) {
		colAetcRespSn.add(in);
	}

	public void addAetcRespSn(Collection in) {
		colAetcRespSn.addAll(in);
	}

	public Collection getAetcRespSnParams() {
		return colAetcRespSn;
	}

	public void setOpAetcRespNmTcd(FilterBeanOp op) {
		opAetcRespNmTcd = op;
	}

	public FilterBeanOp getOpAetcRespNmTcd() {
		return opAetcRespNmTcd;
	}

	/**
	 * This column takes Long values in its single-value add, not String. Callers must pass numbers
	 * here.
	 */
	public void addAetcRespNmTcd(Long in) {
		colAetcRespNmTcd.add(in);
	}

	public void addAetcRespNmTcd(Collection in) {
		colAetcRespNmTcd.addAll(in);
	}

	public Collection getAetcRespNmTcdParams() {
		return colAetcRespNmTcd;
	}

	public void setOpAetcStatusNmTcd(FilterBeanOp op) {
		opAetcStatusNmTcd = op;
	}

	public FilterBeanOp getOpAetcStatusNmTcd() {
		return opAetcStatusNmTcd;
	}

	public void addAetcStatusNmTcd(Long in) {
		colAetcStatusNmTcd.add(in);
	}

	public void addAetcStatusNmTcd(Collection in) {
		colAetcStatusNmTcd.addAll(in);
	}

	public Collection getAetcStatusNmTcdParams() {
		return colAetcStatusNmTcd;
	}

	public void setOpAetcStatusSn(FilterBeanOp op) {
		opAetcStatusSn = op;
	}

	public FilterBeanOp getOpAetcStatusSn() {
		return opAetcStatusSn;
	}

	public void addAetcStatusSn(String in) {
		colAetcStatusSn.add(in);
	}

	public void addAetcStatusSn(Collection in) {
		colAetcStatusSn.addAll(in);
	}

	public Collection getAetcStatusSnParams() {
		return colAetcStatusSn;
	}

	public void setOpSupplierExcessCostAmt(FilterBeanOp op) {
		opSupplierExcessCostAmt = op;
	}

	public FilterBeanOp getOpSupplierExcessCostAmt() {
		return opSupplierExcessCostAmt;
	}

	/**
	 * Adding one amount appends a boxed Double. Adding null is allowed and is stored as an entry.
	 */
	public void addSupplierExcessCostAmt(Double in) {
		colSupplierExcessCostAmt.add(in);
	}

	/**
	 * Amounts given as a collection are appended without being converted, so Integer or BigDecimal
	 * elements stay in their original types.
	 */
	public void addSupplierExcessCostAmt(Collection in) {
		colSupplierExcessCostAmt.addAll(in);
	}

	public Collection getSupplierExcessCostAmtParams() {
		return colSupplierExcessCostAmt;
	}

	public void setOpBuyerApprovedCostAmt(FilterBeanOp op) {
		opBuyerApprovedCostAmt = op;
	}

	public FilterBeanOp getOpBuyerApprovedCostAmt() {
		return opBuyerApprovedCostAmt;
	}

	public void addBuyerApprovedCostAmt(Double in) {
		colBuyerApprovedCostAmt.add(in);
	}

	public void addBuyerApprovedCostAmt(Collection in) {
		colBuyerApprovedCostAmt.addAll(in);
	}

	public Collection getBuyerApprovedCostAmtParams() {
		return colBuyerApprovedCostAmt;
	}

	public void setOpCreateTs(FilterBeanOp op) {
		opCreateTs = op;
	}

	public FilterBeanOp getOpCreateTs() {
		return opCreateTs;
	}

	/**
	 * Timestamps for this column are appended as EzDate objects, each as its own entry.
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

	public void setOpBuyerSupplierNm(FilterBeanOp op) {
		opBuyerSupplierNm = op;
	}

	public FilterBeanOp getOpBuyerSupplierNm() {
		return opBuyerSupplierNm;
	}

	public void addBuyerSupplierNm(String in) {
		colBuyerSupplierNm.add(in);
	}

	public void addBuyerSupplierNm(Collection in) {
		colBuyerSupplierNm.addAll(in);
	}

	public Collection getBuyerSupplierNmParams() {
		return colBuyerSupplierNm;
	}

	public void setOpFacilityNm(FilterBeanOp op) {
		opFacilityNm = op;
	}

	public FilterBeanOp getOpFacilityNm() {
		return opFacilityNm;
	}

	public void addFacilityNm(String in) {
		colFacilityNm.add(in);
	}

	public void addFacilityNm(Collection in) {
		colFacilityNm.addAll(in);
	}

	public Collection getFacilityNmParams() {
		return colFacilityNm;
	}

	public void setOpShipToNm(FilterBeanOp op) {
		opShipToNm = op;
	}

	public FilterBeanOp getOpShipToNm() {
		return opShipToNm;
	}

	public void addShipToNm(String in) {
		colShipToNm.add(in);
	}

	public void addShipToNm(Collection in) {
		colShipToNm.addAll(in);
	}

	public Collection getShipToNmParams() {
		return colShipToNm;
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

	public void setOpShipFromNm(FilterBeanOp op) {
		opShipFromNm = op;
	}

	public FilterBeanOp getOpShipFromNm() {
		return opShipFromNm;
	}

	public void addShipFromNm(String in) {
		colShipFromNm.add(in);
	}

	public void addShipFromNm(Collection in) {
		colShipFromNm.addAll(in);
	}

	public Collection getShipFromNmParams() {
		return colShipFromNm;
	}

	public void setOpShipperIdTx(FilterBeanOp op) {
		opShipperIdTx = op;
	}

	public FilterBeanOp getOpShipperIdTx() {
		return opShipperIdTx;
	}

	public void addShipperIdTx(String in) {
		colShipperIdTx.add(in);
	}

	public void addShipperIdTx(Collection in) {
		colShipperIdTx.addAll(in);
	}

	public Collection getShipperIdTxParams() {
		return colShipperIdTx;
	}

	public void setOpInCurrencyId(FilterBeanOp op) {
		opInCurrencyId = op;
	}

	public FilterBeanOp getOpInCurrencyId() {
		return opInCurrencyId;
	}

	/**
	 * This is the last column in the pattern. It takes Long values, the same as the other Id
	 * columns.
	 */
	public void addInCurrencyId(Long in) {
		colInCurrencyId.add(in);
	}

	public void addInCurrencyId(Collection in) {
		colInCurrencyId.addAll(in);
	}

	/**
	 * This is the last of the live-list getters, and resetOps clears it along with all the others.
	 */
	public Collection getInCurrencyIdParams() {
		return colInCurrencyId;
	}

	/**
	 * Sets every operator back to IS_EQUAL and empties every list, so one bean can be reused for a
	 * new query. The inherited single values such as ScShipperHdrId are not touched here, so they
	 * still affect toString after a reset.
	 */
	public void resetOps() {
		opScShipperHdrId = FilterBeanOp.IS_EQUAL;
		// clear() empties the list that already exists rather than swapping in a new one, so
		// references obtained earlier from getScShipperHdrIdParams see the emptied list.
		colScShipperHdrId.clear();
		opScAetcId = FilterBeanOp.IS_EQUAL;
		colScAetcId.clear();
		opEzBuyerId = FilterBeanOp.IS_EQUAL;
		colEzBuyerId.clear();
		opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
		colEzBuyerSupplierId.clear();
		opEzFacilityId = FilterBeanOp.IS_EQUAL;
		colEzFacilityId.clear();
		opEzShipToId = FilterBeanOp.IS_EQUAL;
		colEzShipToId.clear();
		opScAetcRespId = FilterBeanOp.IS_EQUAL;
		colScAetcRespId.clear();
		opScAetcStatusId = FilterBeanOp.IS_EQUAL;
		colScAetcStatusId.clear();
		opShipTs = FilterBeanOp.IS_EQUAL;
		colShipTs.clear();
		opAetcTx = FilterBeanOp.IS_EQUAL;
		colAetcTx.clear();
		opStatusCd = FilterBeanOp.IS_EQUAL;
		colStatusCd.clear();
		opAetcRespSn = FilterBeanOp.IS_EQUAL;
		colAetcRespSn.clear();
		opAetcRespNmTcd = FilterBeanOp.IS_EQUAL;
		colAetcRespNmTcd.clear();
		opAetcStatusNmTcd = FilterBeanOp.IS_EQUAL;
		colAetcStatusNmTcd.clear();
		opAetcStatusSn = FilterBeanOp.IS_EQUAL;
		colAetcStatusSn.clear();
		opSupplierExcessCostAmt = FilterBeanOp.IS_EQUAL;
		colSupplierExcessCostAmt.clear();
		opBuyerApprovedCostAmt = FilterBeanOp.IS_EQUAL;
		colBuyerApprovedCostAmt.clear();
		opCreateTs = FilterBeanOp.IS_EQUAL;
		colCreateTs.clear();
		opUpdateTs = FilterBeanOp.IS_EQUAL;
		colUpdateTs.clear();
		opBuyerSupplierNm = FilterBeanOp.IS_EQUAL;
		colBuyerSupplierNm.clear();
		opFacilityNm = FilterBeanOp.IS_EQUAL;
		colFacilityNm.clear();
		opShipToNm = FilterBeanOp.IS_EQUAL;
		colShipToNm.clear();
		opEzShipFromId = FilterBeanOp.IS_EQUAL;
		colEzShipFromId.clear();
		opShipFromNm = FilterBeanOp.IS_EQUAL;
		colShipFromNm.clear();
		opShipperIdTx = FilterBeanOp.IS_EQUAL;
		colShipperIdTx.clear();
		opInCurrencyId = FilterBeanOp.IS_EQUAL;
		colInCurrencyId.clear();

	}

	/**
	 * Builds a readable summary from the inherited single values and the operators; the parameter
	 * lists are never included. For example, with nothing set and every operator at IS_EQUAL, the
	 * result is "ScAetcMetricView filter:.".
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer("ScAetcMetricView filter:");

		// A column is printed when its inherited value is non-null, or when its operator is
		// IS_NULL or IS_NOT_NULL, since those operators need no value. For example, a null
		// ScShipperHdrId with IS_NULL prints "ScShipperHdrId=[null];op=[" followed by the operator
		// name and "], ".
		if (ScShipperHdrId != null
				|| (opScShipperHdrId.equals(FilterBeanOp.IS_NULL) || opScShipperHdrId
						.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("ScShipperHdrId=[");
			// The test reads the field directly, but the printed value comes from the inherited
			// getter.
			sb.append(getScShipperHdrId());
			sb.append("];op=[");
			sb.append(opScShipperHdrId.getOpName());
			// Every printed section ends with ", ", so the last section is followed by the final
			// period with no cleanup. The result reads like "X=[1];op=[..], .".
			sb.append("], ");
		}
		if (ScAetcId != null
				|| (opScAetcId.equals(FilterBeanOp.IS_NULL) || opScAetcId
						.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("ScAetcId=[");
			sb.append(getScAetcId());
			sb.append("];op=[");
			sb.append(opScAetcId.getOpName());
			sb.append("], ");
		}
		if (EzBuyerId != null
				|| (opEzBuyerId.equals(FilterBeanOp.IS_NULL) || opEzBuyerId
						.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("EzBuyerId=[");
			sb.append(getEzBuyerId());
			sb.append("];op=[");
			sb.append(opEzBuyerId.getOpName());
			sb.append("], ");
		}
		if (EzBuyerSupplierId != null
				|| (opEzBuyerSupplierId.equals(FilterBeanOp.IS_NULL) || opEzBuyerSupplierId
						.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("EzBuyerSupplierId=[");
			sb.append(getEzBuyerSupplierId());
			sb.append("];op=[");
			sb.append(opEzBuyerSupplierId.getOpName());
			sb.append("], ");
		}
		if (EzFacilityId != null
				|| (opEzFacilityId.equals(FilterBeanOp.IS_NULL) || opEzFacilityId
						.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("EzFacilityId=[");
			sb.append(getEzFacilityId());
			sb.append("];op=[");
			sb.append(opEzFacilityId.getOpName());
			sb.append("], ");
		}
		if (EzShipToId != null
				|| (opEzShipToId.equals(FilterBeanOp.IS_NULL) || opEzShipToId
						.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("EzShipToId=[");
			sb.append(getEzShipToId());
			sb.append("];op=[");
			sb.append(opEzShipToId.getOpName());
			sb.append("], ");
		}
		if (ScAetcRespId != null
				|| (opScAetcRespId.equals(FilterBeanOp.IS_NULL) || opScAetcRespId
						.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("ScAetcRespId=[");
			sb.append(getScAetcRespId());
			sb.append("];op=[");
			sb.append(opScAetcRespId.getOpName());
			sb.append("], ");
		}
		if (ScAetcStatusId != null
				|| (opScAetcStatusId.equals(FilterBeanOp.IS_NULL) || opScAetcStatusId
						.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("ScAetcStatusId=[");
			sb.append(getScAetcStatusId());
			sb.append("];op=[");
			sb.append(opScAetcStatusId.getOpName());
			sb.append("], ");
		}
		// For the date columns, the text printed is whatever EzDate.toString returns for the
		// inherited value.
		if (ShipTs != null
				|| (opShipTs.equals(FilterBeanOp.IS_NULL) || opShipTs
						.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("ShipTs=[");
			sb.append(getShipTs());
			sb.append("];op=[");
			sb.append(opShipTs.getOpName());
			sb.append("], ");
		}
		if (AetcTx != null
				|| (opAetcTx.equals(FilterBeanOp.IS_NULL) || opAetcTx
						.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("AetcTx=[");
			sb.append(getAetcTx());
			sb.append("];op=[");
			sb.append(opAetcTx.getOpName());
			sb.append("], ");
		}
		if (StatusCd != null
				|| (opStatusCd.equals(FilterBeanOp.IS_NULL) || opStatusCd
						.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("StatusCd=[");
			sb.append(getStatusCd());
			sb.append("];op=[");
			sb.append(opStatusCd.getOpName());
			sb.append("], ");
		}
		if (AetcRespSn != null
				|| (opAetcRespSn.equals(FilterBeanOp.IS_NULL) || opAetcRespSn
						.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("AetcRespSn=[");
			sb.append(getAetcRespSn());
			sb.append("];op=[");
			sb.append(opAetcRespSn.getOpName());
			sb.append("], ");
		}
		if (AetcRespNmTcd != null
				|| (opAetcRespNmTcd.equals(FilterBeanOp.IS_NULL) || opAetcRespNmTcd
						.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("AetcRespNmTcd=[");
			sb.append(getAetcRespNmTcd());
			sb.append("];op=[");
			sb.append(opAetcRespNmTcd.getOpName());
			sb.append("], ");
		}
		if (AetcStatusNmTcd != null
				|| (opAetcStatusNmTcd.equals(FilterBeanOp.IS_NULL) || opAetcStatusNmTcd
						.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("AetcStatusNmTcd=[");
			sb.append(getAetcStatusNmTcd());
			sb.append("];op=[");
			sb.append(opAetcStatusNmTcd.getOpName());
			sb.append("], ");
		}
		if (AetcStatusSn != null
				|| (opAetcStatusSn.equals(FilterBeanOp.IS_NULL) || opAetcStatusSn
						.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("AetcStatusSn=[");
			sb.append(getAetcStatusSn());
			sb.append("];op=[");
			sb.append(opAetcStatusSn.getOpName());
			sb.append("], ");
		}
		if (SupplierExcessCostAmt != null
				|| (opSupplierExcessCostAmt.equals(FilterBeanOp.IS_NULL) || opSupplierExcessCostAmt
						.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("SupplierExcessCostAmt=[");
			sb.append(getSupplierExcessCostAmt());
			sb.append("];op=[");
			sb.append(opSupplierExcessCostAmt.getOpName());
			sb.append("], ");
		}
		if (BuyerApprovedCostAmt != null
				|| (opBuyerApprovedCostAmt.equals(FilterBeanOp.IS_NULL) || opBuyerApprovedCostAmt
						.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("BuyerApprovedCostAmt=[");
			sb.append(getBuyerApprovedCostAmt());
			sb.append("];op=[");
			sb.append(opBuyerApprovedCostAmt.getOpName());
			sb.append("], ");
		}
		if (CreateTs != null
				|| (opCreateTs.equals(FilterBeanOp.IS_NULL) || opCreateTs
						.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("CreateTs=[");
			sb.append(getCreateTs());
			sb.append("];op=[");
			sb.append(opCreateTs.getOpName());
			sb.append("], ");
		}
		if (UpdateTs != null
				|| (opUpdateTs.equals(FilterBeanOp.IS_NULL) || opUpdateTs
						.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("UpdateTs=[");
			sb.append(getUpdateTs());
			sb.append("];op=[");
			sb.append(opUpdateTs.getOpName());
			sb.append("], ");
		}
		if (BuyerSupplierNm != null
				|| (opBuyerSupplierNm.equals(FilterBeanOp.IS_NULL) || opBuyerSupplierNm
						.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("BuyerSupplierNm=[");
			sb.append(getBuyerSupplierNm());
			sb.append("];op=[");
			sb.append(opBuyerSupplierNm.getOpName());
			sb.append("], ");
		}
		if (FacilityNm != null
				|| (opFacilityNm.equals(FilterBeanOp.IS_NULL) || opFacilityNm
						.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("FacilityNm=[");
			sb.append(getFacilityNm());
			sb.append("];op=[");
			sb.append(opFacilityNm.getOpName());
			sb.append("], ");
		}
		if (ShipToNm != null
				|| (opShipToNm.equals(FilterBeanOp.IS_NULL) || opShipToNm
						.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("ShipToNm=[");
			sb.append(getShipToNm());
			sb.append("];op=[");
			sb.append(opShipToNm.getOpName());
			sb.append("], ");
		}
		if (EzShipFromId != null
				|| (opEzShipFromId.equals(FilterBeanOp.IS_NULL) || opEzShipFromId
						.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("EzShipFromId=[");
			sb.append(getEzShipFromId());
			sb.append("];op=[");
			sb.append(opEzShipFromId.getOpName());
			sb.append("], ");
		}
		if (ShipFromNm != null
				|| (opShipFromNm.equals(FilterBeanOp.IS_NULL) || opShipFromNm
						.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("ShipFromNm=[");
			sb.append(getShipFromNm());
			sb.append("];op=[");
			sb.append(opShipFromNm.getOpName());
			sb.append("], ");
		}
		if (ShipperIdTx != null
				|| (opShipperIdTx.equals(FilterBeanOp.IS_NULL) || opShipperIdTx
						.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("ShipperIdTx=[");
			sb.append(getShipperIdTx());
			sb.append("];op=[");
			sb.append(opShipperIdTx.getOpName());
			sb.append("], ");
		}
		// This is the last per-column block. After it, only the closing period is appended.
		if (InCurrencyId != null
				|| (opInCurrencyId.equals(FilterBeanOp.IS_NULL) || opInCurrencyId
						.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("InCurrencyId=[");
			sb.append(getInCurrencyId());
			sb.append("];op=[");
			sb.append(opInCurrencyId.getOpName());
			sb.append("], ");
		}
		// The period is appended even when no column was printed, so the output always ends with
		// ".".
		sb.append('.');
		return sb.toString();
	}

	/**
	 * Equality is left entirely to the parent class, and none of the operator or list fields
	 * declared here are compared in this method.
	 */
	public boolean equals(Object obj) {
		return super.equals(obj);
	}

	/**
	 * Left the same as the parent's, matching equals above, so equal beans still give equal hash
	 * codes.
	 */
	public int hashCode() {
		return super.hashCode();
	}

}
