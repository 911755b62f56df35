/*
 * Describes a query filter over blanket-detail adjustment rows. For each of nine columns it keeps
 * an operator, which defaults to IS_EQUAL, and a list of parameter values, while the single value
 * for each column lives in the inherited bean fields. Callers set an operator with a setOp method,
 * add values through the add overloads, and read both back through the getOp and get...Params
 * methods. resetOps puts every operator back to IS_EQUAL and empties every list. toString reports
 * only the inherited single values with their operators.
 */
package com.zalvoto.supplyWeb.dao.po;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Extending the row bean lets the inherited fields carry one comparison value per column, next to
 * the operator and the list that this class adds.
 */
public class PoBlnktDetailAdjustmentFilterBean extends PoBlnktDetailAdjustmentBean {

	/**
	 * Every column starts as an equality match until a setOp call changes it, and resetOps
	 * restores this default.
	 */
	protected FilterBeanOp opPoBlnktDetailAdjustmentId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPoBlanketDetailId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCreateUserId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCreateTs = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opUpdateUserId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opUpdateTs = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opAdjustCd = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opAdjustAm = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opAdjustTx = FilterBeanOp.IS_EQUAL;

	/**
	 * These raw lists accept any element type. The typed add overloads steer what goes in, but the
	 * Collection overloads copy elements in unchecked, and the lists keep duplicates and insertion
	 * order.
	 */
	protected Collection colPoBlnktDetailAdjustmentId = new ArrayList();
	protected Collection colPoBlanketDetailId = new ArrayList();
	protected Collection colCreateUserId = new ArrayList();
	protected Collection colCreateTs = new ArrayList();
	protected Collection colUpdateUserId = new ArrayList();
	protected Collection colUpdateTs = new ArrayList();
	protected Collection colAdjustCd = new ArrayList();
	protected Collection colAdjustAm = new ArrayList();
	protected Collection colAdjustTx = new ArrayList();

	public void setOpPoBlnktDetailAdjustmentId(FilterBeanOp op) {
		opPoBlnktDetailAdjustmentId = op;
	}

	public FilterBeanOp getOpPoBlnktDetailAdjustmentId() {
		return opPoBlnktDetailAdjustmentId;
	}

	public void addPoBlnktDetailAdjustmentId(long in) {
		// Only this column has a primitive overload. The value is boxed before it is stored, so 7
		// is held as a Long of 7, just as if it came through the Long overload.
		colPoBlnktDetailAdjustmentId.add(new Long(in));
	}

	public void addPoBlnktDetailAdjustmentId(Long in) {
		colPoBlnktDetailAdjustmentId.add(in);
	}

	public void addPoBlnktDetailAdjustmentId(Collection in) {
		// ArrayList.addAll throws NullPointerException on a null collection, so pass an empty
		// collection instead of null.
		colPoBlnktDetailAdjustmentId.addAll(in);
	}

	public Collection getPoBlnktDetailAdjustmentIdParams() {
		// This returns the live list, not a copy, so any change a caller makes to it changes this
		// filter.
		return colPoBlnktDetailAdjustmentId;
	}
	public void setOpPoBlanketDetailId(FilterBeanOp op) {
		opPoBlanketDetailId = op;
	}

	public FilterBeanOp getOpPoBlanketDetailId() {
		return opPoBlanketDetailId;
	}

	/**
	 * Unlike the first column there is no long overload here, so Java autoboxes a primitive long
	 * argument to match this Long parameter.
	 */
	public void addPoBlanketDetailId(Long in) {
		colPoBlanketDetailId.add(in);
	}

	public void addPoBlanketDetailId(Collection in) {
		colPoBlanketDetailId.addAll(in);
	}

	public Collection getPoBlanketDetailIdParams() {
		return colPoBlanketDetailId;
	}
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
	 * Timestamp columns take EzDate values, here and in addUpdateTs.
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
	public void setOpAdjustCd(FilterBeanOp op) {
		opAdjustCd = op;
	}

	public FilterBeanOp getOpAdjustCd() {
		return opAdjustCd;
	}

	public void addAdjustCd(String in) {
		colAdjustCd.add(in);
	}

	public void addAdjustCd(Collection in) {
		colAdjustCd.addAll(in);
	}

	public Collection getAdjustCdParams() {
		return colAdjustCd;
	}
	public void setOpAdjustAm(FilterBeanOp op) {
		opAdjustAm = op;
	}

	public FilterBeanOp getOpAdjustAm() {
		return opAdjustAm;
	}

	/**
	 * Amounts are held as Double objects, and a null argument is added as a null element rather
	 * than rejected.
	 */
	public void addAdjustAm(Double in) {
		colAdjustAm.add(in);
	}

	public void addAdjustAm(Collection in) {
		colAdjustAm.addAll(in);
	}

	public Collection getAdjustAmParams() {
		return colAdjustAm;
	}
	public void setOpAdjustTx(FilterBeanOp op) {
		opAdjustTx = op;
	}

	public FilterBeanOp getOpAdjustTx() {
		return opAdjustTx;
	}

	public void addAdjustTx(String in) {
		colAdjustTx.add(in);
	}

	public void addAdjustTx(Collection in) {
		colAdjustTx.addAll(in);
	}

	public Collection getAdjustTxParams() {
		return colAdjustTx;
	}
	/**
	* Note: this method resets every column's operator and clears its collected parameters.
	* Should be used very carefully!
	*/
	public void resetOps() {
		// Only operators and lists are reset here. The inherited single values stay set, so
		// toString still prints them afterwards.
		opPoBlnktDetailAdjustmentId = FilterBeanOp.IS_EQUAL;
		colPoBlnktDetailAdjustmentId.clear();

		opPoBlanketDetailId = FilterBeanOp.IS_EQUAL;
		colPoBlanketDetailId.clear();

		opCreateUserId = FilterBeanOp.IS_EQUAL;
		colCreateUserId.clear();

		opCreateTs = FilterBeanOp.IS_EQUAL;
		colCreateTs.clear();

		opUpdateUserId = FilterBeanOp.IS_EQUAL;
		colUpdateUserId.clear();

		opUpdateTs = FilterBeanOp.IS_EQUAL;
		colUpdateTs.clear();

		opAdjustCd = FilterBeanOp.IS_EQUAL;
		colAdjustCd.clear();

		opAdjustAm = FilterBeanOp.IS_EQUAL;
		colAdjustAm.clear();

		opAdjustTx = FilterBeanOp.IS_EQUAL;
		colAdjustTx.clear();

	}

	/**
	* Call to create a pretty string showing column and selector information
	*/
	public String toString() {
		// The first entry follows this header directly, with no space between them.
		StringBuffer sb = new StringBuffer("PoBlnktDetailAdjustment filter:");

		// This column counts as set when its value is not -1, while the columns below test for
		// null. A column is also printed under IS_NULL or IS_NOT_NULL even when it has no value.
		if((PoBlnktDetailAdjustmentId != -1) || opPoBlnktDetailAdjustmentId.equals(FilterBeanOp.IS_NULL) || opPoBlnktDetailAdjustmentId.equals(FilterBeanOp.IS_NOT_NULL)) {
			// Only the inherited value and the operator name are printed, and the column's
			// parameter list is never shown.
			sb.append("PoBlnktDetailAdjustmentId=[");sb.append(getPoBlnktDetailAdjustmentId());sb.append("];op=[");sb.append(opPoBlnktDetailAdjustmentId.getOpName());
			sb.append("], ");
		}

		// For example, a PoBlanketDetailId of 5 with the default operator appends
		// PoBlanketDetailId=[5];op=[ followed by the IS_EQUAL name and then "], ".
		if((PoBlanketDetailId != null) || opPoBlanketDetailId.equals(FilterBeanOp.IS_NULL) || opPoBlanketDetailId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("PoBlanketDetailId=[");sb.append(getPoBlanketDetailId());sb.append("];op=[");sb.append(opPoBlanketDetailId.getOpName());
			sb.append("], ");
		}

		if((CreateUserId != null) || opCreateUserId.equals(FilterBeanOp.IS_NULL) || opCreateUserId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("CreateUserId=[");sb.append(getCreateUserId());sb.append("];op=[");sb.append(opCreateUserId.getOpName());
			sb.append("], ");
		}

		if((CreateTs != null) || opCreateTs.equals(FilterBeanOp.IS_NULL) || opCreateTs.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("CreateTs=[");sb.append(getCreateTs());sb.append("];op=[");sb.append(opCreateTs.getOpName());
			sb.append("], ");
		}

		if((UpdateUserId != null) || opUpdateUserId.equals(FilterBeanOp.IS_NULL) || opUpdateUserId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("UpdateUserId=[");sb.append(getUpdateUserId());sb.append("];op=[");sb.append(opUpdateUserId.getOpName());
			sb.append("], ");
		}

		if((UpdateTs != null) || opUpdateTs.equals(FilterBeanOp.IS_NULL) || opUpdateTs.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("UpdateTs=[");sb.append(getUpdateTs());sb.append("];op=[");sb.append(opUpdateTs.getOpName());
			sb.append("], ");
		}

		if((AdjustCd != null) || opAdjustCd.equals(FilterBeanOp.IS_NULL) || opAdjustCd.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("AdjustCd=[");sb.append(getAdjustCd());sb.append("];op=[");sb.append(opAdjustCd.getOpName());
			sb.append("], ");
		}

		if((AdjustAm != null) || opAdjustAm.equals(FilterBeanOp.IS_NULL) || opAdjustAm.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("AdjustAm=[");sb.append(getAdjustAm());sb.append("];op=[");sb.append(opAdjustAm.getOpName());
			sb.append("], ");
		}

		if((AdjustTx != null) || opAdjustTx.equals(FilterBeanOp.IS_NULL) || opAdjustTx.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("AdjustTx=[");sb.append(getAdjustTx());sb.append("];op=[");sb.append(opAdjustTx.getOpName());
			sb.append("], ");
		}

		// The period comes after the last entry's trailing comma and space. A filter with nothing
		// set prints only the header and a period.
		sb.append('.');

		return sb.toString();
	}

	public boolean equals(Object obj) {
		// This adds no comparison of the operators and lists declared here, so any equality comes
		// from the superclass alone.
		return super.equals(obj);
	}

	public int hashCode() {
		return super.hashCode();
	}

}
