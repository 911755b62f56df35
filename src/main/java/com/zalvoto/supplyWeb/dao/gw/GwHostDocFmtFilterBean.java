/*
 * Holds query criteria for GW_HOST_DOC_FMT rows. It inherits one value per column from
 * GwHostDocFmtBean and adds, for each column, a FilterBeanOp and a list of extra values. Every
 * operator starts as IS_EQUAL and every list starts empty; resetOps restores both but leaves the
 * inherited values alone. toString describes only the columns in use, and equality and hashing are
 * left to the parent bean.
 */
package com.zalvoto.supplyWeb.dao.gw;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

public class GwHostDocFmtFilterBean extends GwHostDocFmtBean {
	/**
	 * Each operator pairs with the inherited field of the same name and with the col list of that
	 * name below.
	 */
	protected FilterBeanOp opGwHostDocFmtId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opGwDocFmtId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opGwHostProfileId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCreateUserId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCreateTs = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opUpdateUserId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opUpdateTs = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opAutoExportYn = FilterBeanOp.IS_EQUAL;

	/**
	 * Raw ArrayLists keep insertion order and duplicates and check no element types, so the typed
	 * add methods are the only place types are held to.
	 */
	protected Collection colGwHostDocFmtId = new ArrayList();
	protected Collection colGwDocFmtId = new ArrayList();
	protected Collection colGwHostProfileId = new ArrayList();
	protected Collection colCreateUserId = new ArrayList();
	protected Collection colCreateTs = new ArrayList();
	protected Collection colUpdateUserId = new ArrayList();
	protected Collection colUpdateTs = new ArrayList();
	protected Collection colAutoExportYn = new ArrayList();

	public void setOpGwHostDocFmtId(FilterBeanOp op) {
		this.opGwHostDocFmtId = op;
	}
	public FilterBeanOp getOpGwHostDocFmtId() {
		return this.opGwHostDocFmtId;
	}
	/**
	 * Only this column has a primitive overload; the long is boxed before being added.
	 */
	public void addGwHostDocFmtId(long in) {
		colGwHostDocFmtId.add(new Long(in));
	}
	public void addGwHostDocFmtId(Long in) {
		colGwHostDocFmtId.add(in);
	}
	/**
	 * addAll copies the given elements into the list; a null collection throws
	 * NullPointerException.
	 */
	public void addGwHostDocFmtId(Collection in) {
		colGwHostDocFmtId.addAll(in);
	}
	/**
	 * Returns the internal list itself, so a caller that changes it changes this filter.
	 */
	public Collection getGwHostDocFmtIdParams() {
		return colGwHostDocFmtId;
	}

	public void setOpGwDocFmtId(FilterBeanOp op) {
		this.opGwDocFmtId = op;
	}
	public FilterBeanOp getOpGwDocFmtId() {
		return this.opGwDocFmtId;
	}
	public void addGwDocFmtId(Long in) {
		colGwDocFmtId.add(in);
	}
	public void addGwDocFmtId(Collection in) {
		colGwDocFmtId.addAll(in);
	}
	public Collection getGwDocFmtIdParams() {
		return colGwDocFmtId;
	}

	public void setOpGwHostProfileId(FilterBeanOp op) {
		this.opGwHostProfileId = op;
	}
	public FilterBeanOp getOpGwHostProfileId() {
		return this.opGwHostProfileId;
	}
	public void addGwHostProfileId(Long in) {
		colGwHostProfileId.add(in);
	}
	public void addGwHostProfileId(Collection in) {
		colGwHostProfileId.addAll(in);
	}
	public Collection getGwHostProfileIdParams() {
		return colGwHostProfileId;
	}

	public void setOpCreateUserId(FilterBeanOp op) {
		this.opCreateUserId = op;
	}
	public FilterBeanOp getOpCreateUserId() {
		return this.opCreateUserId;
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
		this.opCreateTs = op;
	}
	public FilterBeanOp getOpCreateTs() {
		return this.opCreateTs;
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
		this.opUpdateUserId = op;
	}
	public FilterBeanOp getOpUpdateUserId() {
		return this.opUpdateUserId;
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
		this.opUpdateTs = op;
	}
	public FilterBeanOp getOpUpdateTs() {
		return this.opUpdateTs;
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

	public void setOpAutoExportYn(FilterBeanOp op) {
		this.opAutoExportYn = op;
	}
	public FilterBeanOp getOpAutoExportYn() {
		return this.opAutoExportYn;
	}
	/**
	 * Values are Boolean objects, matching the inherited AutoExportYn field that toString checks
	 * against null.
	 */
	public void addAutoExportYn(Boolean in) {
		colAutoExportYn.add(in);
	}
	public void addAutoExportYn(Collection in) {
		colAutoExportYn.addAll(in);
	}
	public Collection getAutoExportYnParams() {
		return colAutoExportYn;
	}

	/**
	 * Clears the lists in place, so a list obtained earlier from a get...Params method is emptied
	 * too; the inherited column values are not touched.
	 */
	public void resetOps() {
		opGwHostDocFmtId = FilterBeanOp.IS_EQUAL;
		colGwHostDocFmtId.clear();
		opGwDocFmtId = FilterBeanOp.IS_EQUAL;
		colGwDocFmtId.clear();
		opGwHostProfileId = FilterBeanOp.IS_EQUAL;
		colGwHostProfileId.clear();
		opCreateUserId = FilterBeanOp.IS_EQUAL;
		colCreateUserId.clear();
		opCreateTs = FilterBeanOp.IS_EQUAL;
		colCreateTs.clear();
		opUpdateUserId = FilterBeanOp.IS_EQUAL;
		colUpdateUserId.clear();
		opUpdateTs = FilterBeanOp.IS_EQUAL;
		colUpdateTs.clear();
		opAutoExportYn = FilterBeanOp.IS_EQUAL;
		colAutoExportYn.clear();
	}
	/**
	 * A column is printed when its inherited value is set, or when its operator is IS_NULL or
	 * IS_NOT_NULL, since those need no value; the extra value lists are never printed. With
	 * nothing set the result is "GwHostDocFmt filter:.", and with only GwDocFmtId set it is
	 * "GwHostDocFmt filter:GwDocFmtId=[value];op=[name], .".
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer("GwHostDocFmt filter:");
		// The key field uses -1 as its unset marker, where the other columns use null.
		if ((GwHostDocFmtId != -1)
			|| opGwHostDocFmtId.equals(FilterBeanOp.IS_NULL)
			|| opGwHostDocFmtId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("GwHostDocFmtId=[").append(getGwHostDocFmtId()).append("];op=[");
			sb.append(opGwHostDocFmtId.getOpName()).append("], ");
		}
		if ((GwDocFmtId != null)
			|| opGwDocFmtId.equals(FilterBeanOp.IS_NULL)
			|| opGwDocFmtId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("GwDocFmtId=[").append(getGwDocFmtId()).append("];op=[");
			sb.append(opGwDocFmtId.getOpName()).append("], ");
		}
		if ((GwHostProfileId != null)
			|| opGwHostProfileId.equals(FilterBeanOp.IS_NULL)
			|| opGwHostProfileId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("GwHostProfileId=[").append(getGwHostProfileId()).append("];op=[");
			sb.append(opGwHostProfileId.getOpName()).append("], ");
		}
		if ((CreateUserId != null)
			|| opCreateUserId.equals(FilterBeanOp.IS_NULL)
			|| opCreateUserId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("CreateUserId=[").append(getCreateUserId()).append("];op=[");
			sb.append(opCreateUserId.getOpName()).append("], ");
		}
		if ((CreateTs != null)
			|| opCreateTs.equals(FilterBeanOp.IS_NULL)
			|| opCreateTs.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("CreateTs=[").append(getCreateTs()).append("];op=[");
			sb.append(opCreateTs.getOpName()).append("], ");
		}
		if ((UpdateUserId != null)
			|| opUpdateUserId.equals(FilterBeanOp.IS_NULL)
			|| opUpdateUserId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("UpdateUserId=[").append(getUpdateUserId()).append("];op=[");
			sb.append(opUpdateUserId.getOpName()).append("], ");
		}
		if ((UpdateTs != null)
			|| opUpdateTs.equals(FilterBeanOp.IS_NULL)
			|| opUpdateTs.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("UpdateTs=[").append(getUpdateTs()).append("];op=[");
			sb.append(opUpdateTs.getOpName()).append("], ");
		}
		if ((AutoExportYn != null)
			|| opAutoExportYn.equals(FilterBeanOp.IS_NULL)
			|| opAutoExportYn.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("AutoExportYn=[").append(getAutoExportYn()).append("];op=[");
			sb.append(opAutoExportYn.getOpName()).append("], ");
		}
		// The last entry keeps its trailing ", " before this period.
		sb.append('.');
		return sb.toString();
	}
	/**
	 * Defers to GwHostDocFmtBean and adds no comparison of the operators or lists declared here;
	 * hashCode below defers the same way, so the two stay consistent with each other.
	 */
	public boolean equals(Object obj) {
		return super.equals(obj);
	}
	public int hashCode() {
		return super.hashCode();
	}

}
