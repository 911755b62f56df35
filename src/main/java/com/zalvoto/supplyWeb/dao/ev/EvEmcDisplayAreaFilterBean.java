/*
 * Holds the query criteria for the EV_EMC_DISPLAY_AREA columns on top of the column values
 * inherited from the bean. For each column it keeps a comparison operator, which starts as
 * IS_EQUAL, and a list of extra parameter values that callers fill with the add methods and read
 * back with the matching get...Params method. resetOps returns every operator and list to that
 * starting state. toString prints only the columns that carry a value or a null test. Equality and
 * hashing are left to the superclass.
 */
package com.zalvoto.supplyWeb.dao.ev;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

public class EvEmcDisplayAreaFilterBean extends EvEmcDisplayAreaBean {

	/**
	 * One operator per column, each starting as IS_EQUAL; resetOps repeats these defaults, so a
	 * column added here needs a matching line there.
	 */
	protected FilterBeanOp opEvEmcDisplayAreaId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCreateUserId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCreateTs = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opUpdateUserId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opUpdateTs = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opDisplayAreaNmTcd = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opDisplayAreaSn = FilterBeanOp.IS_EQUAL;
	/**
	 * Every list is created empty, so the add and get...Params methods never meet a null list; the
	 * getters return these same instances, so a caller that changes a returned collection changes
	 * this filter.
	 */
	protected Collection colEvEmcDisplayAreaId = new ArrayList();
	protected Collection colCreateUserId = new ArrayList();
	protected Collection colCreateTs = new ArrayList();
	protected Collection colUpdateUserId = new ArrayList();
	protected Collection colUpdateTs = new ArrayList();
	protected Collection colDisplayAreaNmTcd = new ArrayList();
	protected Collection colDisplayAreaSn = new ArrayList();

	public void setOpEvEmcDisplayAreaId(FilterBeanOp op) {
		opEvEmcDisplayAreaId = op;
	}

	public com.zalvoto.supplyWeb.datastore.FilterBeanOp getOpEvEmcDisplayAreaId() {
		return opEvEmcDisplayAreaId;
	}

	/**
	 * Boxes the primitive so this list holds Long elements, the same as the Long overload; the id
	 * column is the only one with a primitive overload.
	 */
	public void addEvEmcDisplayAreaId(long in) {
		colEvEmcDisplayAreaId.add(new Long(in));
	}

	public void addEvEmcDisplayAreaId(Long in) {
		colEvEmcDisplayAreaId.add(in);
	}

	/**
	 * addAll appends without removing duplicates, and passing a null collection makes
	 * ArrayList.addAll throw NullPointerException.
	 */
	public void addEvEmcDisplayAreaId(Collection in) {
		colEvEmcDisplayAreaId.addAll(in);
	}

	public Collection getEvEmcDisplayAreaIdParams() {
		return colEvEmcDisplayAreaId;
	}

	public void setOpCreateUserId(FilterBeanOp op) {
		opCreateUserId = op;
	}

	public com.zalvoto.supplyWeb.datastore.FilterBeanOp getOpCreateUserId() {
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

	public com.zalvoto.supplyWeb.datastore.FilterBeanOp getOpCreateTs() {
		return opCreateTs;
	}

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

	public com.zalvoto.supplyWeb.datastore.FilterBeanOp getOpUpdateUserId() {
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

	public com.zalvoto.supplyWeb.datastore.FilterBeanOp getOpUpdateTs() {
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

	public void setOpDisplayAreaNmTcd(FilterBeanOp op) {
		opDisplayAreaNmTcd = op;
	}

	public com.zalvoto.supplyWeb.datastore.FilterBeanOp getOpDisplayAreaNmTcd() {
		return opDisplayAreaNmTcd;
	}

	public void addDisplayAreaNmTcd(Long in) {
		colDisplayAreaNmTcd.add(in);
	}

	public void addDisplayAreaNmTcd(Collection in) {
		colDisplayAreaNmTcd.addAll(in);
	}

	public Collection getDisplayAreaNmTcdParams() {
		return colDisplayAreaNmTcd;
	}

	public void setOpDisplayAreaSn(FilterBeanOp op) {
		opDisplayAreaSn = op;
	}

	public com.zalvoto.supplyWeb.datastore.FilterBeanOp getOpDisplayAreaSn() {
		return opDisplayAreaSn;
	}

	public void addDisplayAreaSn(String in) {
		colDisplayAreaSn.add(in);
	}

	public void addDisplayAreaSn(Collection in) {
		colDisplayAreaSn.addAll(in);
	}

	public Collection getDisplayAreaSnParams() {
		return colDisplayAreaSn;
	}

	/**
	 * Clears only the operators and parameter lists; column values inherited from the bean stay
	 * set, so toString can still report them after a reset.
	 */
	public void resetOps() {
		opEvEmcDisplayAreaId = FilterBeanOp.IS_EQUAL;
		colEvEmcDisplayAreaId.clear();
		opCreateUserId = FilterBeanOp.IS_EQUAL;
		colCreateUserId.clear();
		opCreateTs = FilterBeanOp.IS_EQUAL;
		colCreateTs.clear();
		opUpdateUserId = FilterBeanOp.IS_EQUAL;
		colUpdateUserId.clear();
		opUpdateTs = FilterBeanOp.IS_EQUAL;
		colUpdateTs.clear();
		opDisplayAreaNmTcd = FilterBeanOp.IS_EQUAL;
		colDisplayAreaNmTcd.clear();
		opDisplayAreaSn = FilterBeanOp.IS_EQUAL;
		colDisplayAreaSn.clear();
	}

	/**
	 * A column is printed when its value is set or when its operator is IS_NULL or IS_NOT_NULL,
	 * because those two tests need no value; the parameter lists are never printed.
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer("EvEmcDisplayArea filter:");
		// The id is compared with -1 rather than null, so -1 marks it as unset; with id 7 and the
		// default operator the output gains "EvEmcDisplayAreaId=[7];op=[" followed by the name of
		// IS_EQUAL and "], ".
		if ((EvEmcDisplayAreaId != -1)
				|| opEvEmcDisplayAreaId.equals(FilterBeanOp.IS_NULL)
				|| opEvEmcDisplayAreaId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("EvEmcDisplayAreaId=[");
			sb.append(this.getEvEmcDisplayAreaId());
			sb.append("];op=[");
			sb.append(opEvEmcDisplayAreaId.getOpName() + "], ");
		}
		// For the object-valued columns from here on, null marks the value as unset.
		if ((CreateUserId != null)
				|| opCreateUserId.equals(FilterBeanOp.IS_NULL)
				|| opCreateUserId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("CreateUserId=[");
			sb.append(this.getCreateUserId());
			sb.append("];op=[");
			sb.append(opCreateUserId.getOpName() + "], ");
		}
		if ((CreateTs != null) || opCreateTs.equals(FilterBeanOp.IS_NULL)
				|| opCreateTs.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("CreateTs=[");
			sb.append(this.getCreateTs());
			sb.append("];op=[");
			sb.append(opCreateTs.getOpName() + "], ");
		}
		if ((UpdateUserId != null)
				|| opUpdateUserId.equals(FilterBeanOp.IS_NULL)
				|| opUpdateUserId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("UpdateUserId=[");
			sb.append(this.getUpdateUserId());
			sb.append("];op=[");
			sb.append(opUpdateUserId.getOpName() + "], ");
		}
		if ((UpdateTs != null) || opUpdateTs.equals(FilterBeanOp.IS_NULL)
				|| opUpdateTs.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("UpdateTs=[");
			sb.append(this.getUpdateTs());
			sb.append("];op=[");
			sb.append(opUpdateTs.getOpName() + "], ");
		}
		if ((DisplayAreaNmTcd != null)
				|| opDisplayAreaNmTcd.equals(FilterBeanOp.IS_NULL)
				|| opDisplayAreaNmTcd.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("DisplayAreaNmTcd=[");
			sb.append(this.getDisplayAreaNmTcd());
			sb.append("];op=[");
			sb.append(opDisplayAreaNmTcd.getOpName() + "], ");
		}
		// With DisplayAreaSn "A1" as the only set column and the default operator, the result is
		// "EvEmcDisplayArea filter:DisplayAreaSn=[A1];op=[" plus the IS_EQUAL name plus "], .".
		if ((DisplayAreaSn != null)
				|| opDisplayAreaSn.equals(FilterBeanOp.IS_NULL)
				|| opDisplayAreaSn.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("DisplayAreaSn=[");
			sb.append(this.getDisplayAreaSn());
			sb.append("];op=[");
			sb.append(opDisplayAreaSn.getOpName() + "], ");
		}
		// The period is appended in every case, so a filter with nothing set gives
		// "EvEmcDisplayArea filter:." and one that printed columns keeps the trailing ", " before
		// it.
		sb.append('.');
		return sb.toString();
	}

	/**
	 * Defers wholly to the superclass; the operators and parameter lists declared here take no
	 * part in this method.
	 */
	public boolean equals(Object obj) {
		return super.equals(obj);
	}
	
	/**
	 * Uses the superclass hash so it stays in step with equals above.
	 */
	public int hashCode() {
		return super.hashCode();
	}
}
