/*
 * Holds the settings for filtering screen records: it extends the screen bean, adds one comparison
 * operator and one list of extra values for each column, and gives a readable summary of the
 * filter. Single match values live in the inherited fields. The operators, per-column lists and
 * the text summary built from them are kept here. Callers set operators and append values, a
 * loader reads them through the getOp and Params getters, and resetOps returns every operator and
 * list to its starting state so the same object can be reused.
 */
package com.zalvoto.supplyWeb.dao.hl;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

public class HlScreenFilterBean extends HlScreenBean {
	/**
	 * Every operator starts as IS_EQUAL, the same value resetOps writes back, so a fresh filter
	 * and a reset one compare columns the same way.
	 */
	protected FilterBeanOp opHlScreenId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opHlRecordStatusId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opHlUserTypeId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCreateUserId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCreateTs = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opUpdateUserId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opUpdateTs = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opHlScreenTitleTcd = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opHlScreenTcd = FilterBeanOp.IS_EQUAL;

	/**
	 * Each list starts empty and is an ArrayList, so repeated adds keep duplicates and keep
	 * insertion order.
	 */
	protected Collection colHlScreenId = new ArrayList(); // Collection of
															// Long
	protected Collection colHlRecordStatusId = new ArrayList(); // Collection
																// of Long
	protected Collection colHlUserTypeId = new ArrayList(); // Collection of
															// Long
	protected Collection colCreateUserId = new ArrayList(); // Collection of
															// Long
	protected Collection colCreateTs = new ArrayList(); // Collection of EzDate
	protected Collection colUpdateUserId = new ArrayList(); // Collection of
															// Long
	protected Collection colUpdateTs = new ArrayList(); // Collection of EzDate
	protected Collection colHlScreenTitleTcd = new ArrayList(); // Collection
																// of Long
	protected Collection colHlScreenTcd = new ArrayList(); // Collection of Long

	public void setOpHlScreenId(FilterBeanOp op) {
		this.opHlScreenId = op;
	}

	public FilterBeanOp getOpHlScreenId() {
		return this.opHlScreenId;
	}

	/**
	 * Only the screen id has a primitive overload; it boxes the value before storing, so the list
	 * holds Long objects like the other id lists.
	 */
	public void addHlScreenId(long in) {
		this.colHlScreenId.add(new Long(in));
	}

	public void addHlScreenId(Long in) {
		this.colHlScreenId.add(in);
	}

	/**
	 * Passing a null collection makes ArrayList.addAll throw a NullPointerException; the existing
	 * elements are kept.
	 */
	public void addHlScreenId(Collection in) {
		this.colHlScreenId.addAll(in);
	}

	/**
	 * Returns the list object itself rather than a copy, so anything the caller adds or removes
	 * changes this filter directly.
	 */
	public Collection getHlScreenIdParams() {
		return this.colHlScreenId;
	}

	public void setOpHlRecordStatusId(FilterBeanOp op) {
		this.opHlRecordStatusId = op;
	}

	public FilterBeanOp getOpHlRecordStatusId() {
		return this.opHlRecordStatusId;
	}

	public void addHlRecordStatusId(Long in) {
		this.colHlRecordStatusId.add(in);
	}

	public void addHlRecordStatusId(Collection in) {
		this.colHlRecordStatusId.addAll(in);
	}

	public Collection getHlRecordStatusIdParams() {
		return this.colHlRecordStatusId;
	}

	public void setOpHlUserTypeId(FilterBeanOp op) {
		this.opHlUserTypeId = op;
	}

	public FilterBeanOp getOpHlUserTypeId() {
		return this.opHlUserTypeId;
	}

	public void addHlUserTypeId(Long in) {
		this.colHlUserTypeId.add(in);
	}

	public void addHlUserTypeId(Collection in) {
		this.colHlUserTypeId.addAll(in);
	}

	public Collection getHlUserTypeIdParams() {
		return this.colHlUserTypeId;
	}

	public void setOpCreateUserId(FilterBeanOp op) {
		this.opCreateUserId = op;
	}

	public FilterBeanOp getOpCreateUserId() {
		return this.opCreateUserId;
	}

	public void addCreateUserId(Long in) {
		this.colCreateUserId.add(in);
	}

	public void addCreateUserId(Collection in) {
		this.colCreateUserId.addAll(in);
	}

	public Collection getCreateUserIdParams() {
		return this.colCreateUserId;
	}

	public void setOpCreateTs(FilterBeanOp op) {
		this.opCreateTs = op;
	}

	public FilterBeanOp getOpCreateTs() {
		return this.opCreateTs;
	}

	/**
	 * The timestamp columns take EzDate values instead of Long, so their lists mix types with no
	 * other list.
	 */
	public void addCreateTs(EzDate in) {
		this.colCreateTs.add(in);
	}

	public void addCreateTs(Collection in) {
		this.colCreateTs.addAll(in);
	}

	public Collection getCreateTsParams() {
		return this.colCreateTs;
	}

	public void setOpUpdateUserId(FilterBeanOp op) {
		this.opUpdateUserId = op;
	}

	public FilterBeanOp getOpUpdateUserId() {
		return this.opUpdateUserId;
	}

	public void addUpdateUserId(Long in) {
		this.colUpdateUserId.add(in);
	}

	public void addUpdateUserId(Collection in) {
		this.colUpdateUserId.addAll(in);
	}

	public Collection getUpdateUserIdParams() {
		return this.colUpdateUserId;
	}

	public void setOpUpdateTs(FilterBeanOp op) {
		this.opUpdateTs = op;
	}

	public FilterBeanOp getOpUpdateTs() {
		return this.opUpdateTs;
	}

	public void addUpdateTs(EzDate in) {
		this.colUpdateTs.add(in);
	}

	public void addUpdateTs(Collection in) {
		this.colUpdateTs.addAll(in);
	}

	public Collection getUpdateTsParams() {
		return this.colUpdateTs;
	}

	public void setOpHlScreenTitleTcd(FilterBeanOp op) {
		this.opHlScreenTitleTcd = op;
	}

	public FilterBeanOp getOpHlScreenTitleTcd() {
		return this.opHlScreenTitleTcd;
	}

	public void addHlScreenTitleTcd(Long in) {
		this.colHlScreenTitleTcd.add(in);
	}

	public void addHlScreenTitleTcd(Collection in) {
		this.colHlScreenTitleTcd.addAll(in);
	}

	public Collection getHlScreenTitleTcdParams() {
		return this.colHlScreenTitleTcd;
	}

	public void setOpHlScreenTcd(FilterBeanOp op) {
		this.opHlScreenTcd = op;
	}

	public FilterBeanOp getOpHlScreenTcd() {
		return this.opHlScreenTcd;
	}

	public void addHlScreenTcd(Long in) {
		this.colHlScreenTcd.add(in);
	}

	public void addHlScreenTcd(Collection in) {
		this.colHlScreenTcd.addAll(in);
	}

	public Collection getHlScreenTcdParams() {
		return this.colHlScreenTcd;
	}

	/**
	 * Clears only the operators and value lists; the single values in the inherited fields keep
	 * whatever they held.
	 */
	public void resetOps() {
		this.opHlScreenId = FilterBeanOp.IS_EQUAL;
		this.colHlScreenId.clear();
		this.opHlRecordStatusId = FilterBeanOp.IS_EQUAL;
		this.colHlRecordStatusId.clear();
		this.opHlUserTypeId = FilterBeanOp.IS_EQUAL;
		this.colHlUserTypeId.clear();
		this.opCreateUserId = FilterBeanOp.IS_EQUAL;
		this.colCreateUserId.clear();
		this.opCreateTs = FilterBeanOp.IS_EQUAL;
		this.colCreateTs.clear();
		this.opUpdateUserId = FilterBeanOp.IS_EQUAL;
		this.colUpdateUserId.clear();
		this.opUpdateTs = FilterBeanOp.IS_EQUAL;
		this.colUpdateTs.clear();
		this.opHlScreenTitleTcd = FilterBeanOp.IS_EQUAL;
		this.colHlScreenTitleTcd.clear();
		this.opHlScreenTcd = FilterBeanOp.IS_EQUAL;
		this.colHlScreenTcd.clear();
	};

	/**
	 * Lists only the inherited single values with their operators; the per-column value lists are
	 * never printed. A column appears when its value is set or its operator is IS_NULL or
	 * IS_NOT_NULL, because those two operators need no value.
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer("HlScreen");
		sb.append(" filter:");
		// The screen id is a primitive long, so -1L marks it unset instead of null. With id 5 and
		// the default operator, the condition is true and "HlScreenId=[5];op=[" plus the operator
		// name plus "], " is appended.
		if (this.HlScreenId != -1L || this.opHlScreenId.equals(FilterBeanOp.IS_NULL)
				|| this.opHlScreenId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("HlScreenId=[");
			sb.append(getHlScreenId());
			sb.append("];op=[");
			sb.append(this.opHlScreenId.getOpName());
			sb.append("], ");
		}

		// Object-typed columns count as unset when null, so a null value with IS_EQUAL leaves the
		// column out of the text.
		if (this.HlRecordStatusId != null || this.opHlRecordStatusId.equals(FilterBeanOp.IS_NULL)
				|| this.opHlRecordStatusId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("HlRecordStatusId=[");
			sb.append(getHlRecordStatusId());
			sb.append("];op=[");
			sb.append(this.opHlRecordStatusId.getOpName());
			sb.append("], ");
		}

		if (this.HlUserTypeId != null || this.opHlUserTypeId.equals(FilterBeanOp.IS_NULL)
				|| this.opHlUserTypeId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("HlUserTypeId=[");
			sb.append(getHlUserTypeId());
			sb.append("];op=[");
			sb.append(this.opHlUserTypeId.getOpName());
			sb.append("], ");
		}

		if (this.CreateUserId != null || this.opCreateUserId.equals(FilterBeanOp.IS_NULL)
				|| this.opCreateUserId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("CreateUserId=[");
			sb.append(getCreateUserId());
			sb.append("];op=[");
			sb.append(this.opCreateUserId.getOpName());
			sb.append("], ");
		}

		if (this.CreateTs != null || this.opCreateTs.equals(FilterBeanOp.IS_NULL)
				|| this.opCreateTs.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("CreateTs=[");
			sb.append(getCreateTs());
			sb.append("];op=[");
			sb.append(this.opCreateTs.getOpName());
			sb.append("], ");
		}

		if (this.UpdateUserId != null || this.opUpdateUserId.equals(FilterBeanOp.IS_NULL)
				|| this.opUpdateUserId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("UpdateUserId=[");
			sb.append(getUpdateUserId());
			sb.append("];op=[");
			sb.append(this.opUpdateUserId.getOpName());
			sb.append("], ");
		}

		if (this.UpdateTs != null || this.opUpdateTs.equals(FilterBeanOp.IS_NULL)
				|| this.opUpdateTs.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("UpdateTs=[");
			sb.append(getUpdateTs());
			sb.append("];op=[");
			sb.append(this.opUpdateTs.getOpName());
			sb.append("], ");
		}

		if (this.HlScreenTitleTcd != null || this.opHlScreenTitleTcd.equals(FilterBeanOp.IS_NULL)
				|| this.opHlScreenTitleTcd.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("HlScreenTitleTcd=[");
			sb.append(getHlScreenTitleTcd());
			sb.append("];op=[");
			sb.append(this.opHlScreenTitleTcd.getOpName());
			sb.append("], ");
		}

		if (this.HlScreenTcd != null || this.opHlScreenTcd.equals(FilterBeanOp.IS_NULL)
				|| this.opHlScreenTcd.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("HlScreenTcd=[");
			sb.append(getHlScreenTcd());
			sb.append("];op=[");
			sb.append(this.opHlScreenTcd.getOpName());
			sb.append("], ");
		}

		// Each entry ends in ", ", so the dot follows that separator; with nothing set the whole
		// result is "HlScreen filter:.".
		sb.append('.');

		return sb.toString();
	}

	/**
	 * Delegates to the screen bean, so two filters with different operators or value lists still
	 * count as equal if their inherited fields match.
	 */
	public boolean equals(Object obj) {
		return super.equals(obj);
	}

	/**
	 * Uses the inherited hash so that it stays consistent with equals, which also ignores
	 * operators and lists.
	 */
	public int hashCode() {
		return super.hashCode();
	}
}
