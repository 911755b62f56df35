/*
 * Holds query criteria for the buyer-characteristics cumulative-type view. On top of the inherited
 * value bean, it adds a comparison operator and a list of parameter values for each of six
 * columns. Callers set a column's operator and either the inherited single value or values passed
 * to the add methods; a reader of the filter gets them back through the op getters and the Params
 * getters. Operators start as IS_EQUAL and lists start empty, and resetOps returns both to that
 * state so one instance can be reused.
 */
package com.zalvoto.supplyWeb.dao.ez;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;

import java.util.ArrayList;
import java.util.Collection;

public class EzBuyerCharsCumTypeViewFilterBean extends EzBuyerCharsCumTypeViewBean {
	/**
	 * Each operator defaults to IS_EQUAL and must stay non-null, because toString calls equals on
	 * it.
	 */
	protected FilterBeanOp opEzBuyerDefltReplTypeId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzBuyerCharsId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opGwDocumentTypeId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzCumTypeId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCumTypeSn = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCumTypeTxTcd = FilterBeanOp.IS_EQUAL;

	/**
	 * These are raw lists: the single-value add methods accept only the declared type, but the
	 * Collection overloads let any element type in. Duplicates and insertion order are kept.
	 */
	protected Collection colEzBuyerDefltReplTypeId = new ArrayList();
	protected Collection colEzBuyerCharsId = new ArrayList();
	protected Collection colGwDocumentTypeId = new ArrayList();
	protected Collection colEzCumTypeId = new ArrayList();
	protected Collection colCumTypeSn = new ArrayList();
	protected Collection colCumTypeTxTcd = new ArrayList();

	public void setOpEzBuyerDefltReplTypeId(FilterBeanOp op) {
		this.opEzBuyerDefltReplTypeId = op;
	}

	public FilterBeanOp getOpEzBuyerDefltReplTypeId() {
		return this.opEzBuyerDefltReplTypeId;
	}

	public void addEzBuyerDefltReplTypeId(Long in) {
		this.colEzBuyerDefltReplTypeId.add(in);
	}

	/**
	 * Appends every element of the given collection in order; a null argument makes
	 * ArrayList.addAll throw NullPointerException.
	 */
	public void addEzBuyerDefltReplTypeId(Collection in) {
		this.colEzBuyerDefltReplTypeId.addAll(in);
	}

	/**
	 * Returns the filter's own list, not a copy, so changes made through it alter the filter, and
	 * a later resetOps empties a list that was already handed out.
	 */
	public Collection getEzBuyerDefltReplTypeIdParams() {
		return this.colEzBuyerDefltReplTypeId;
	}

	public void setOpEzBuyerCharsId(FilterBeanOp op) {
		this.opEzBuyerCharsId = op;
	}

	public FilterBeanOp getOpEzBuyerCharsId() {
		return this.opEzBuyerCharsId;
	}

	public void addEzBuyerCharsId(Long in) {
		this.colEzBuyerCharsId.add(in);
	}

	public void addEzBuyerCharsId(Collection in) {
		this.colEzBuyerCharsId.addAll(in);
	}

	public Collection getEzBuyerCharsIdParams() {
		return this.colEzBuyerCharsId;
	}

	public void setOpGwDocumentTypeId(FilterBeanOp op) {
		this.opGwDocumentTypeId = op;
	}

	public FilterBeanOp getOpGwDocumentTypeId() {
		return this.opGwDocumentTypeId;
	}

	public void addGwDocumentTypeId(Long in) {
		this.colGwDocumentTypeId.add(in);
	}

	public void addGwDocumentTypeId(Collection in) {
		this.colGwDocumentTypeId.addAll(in);
	}

	public Collection getGwDocumentTypeIdParams() {
		return this.colGwDocumentTypeId;
	}

	public void setOpEzCumTypeId(FilterBeanOp op) {
		this.opEzCumTypeId = op;
	}

	public FilterBeanOp getOpEzCumTypeId() {
		return this.opEzCumTypeId;
	}

	public void addEzCumTypeId(Long in) {
		this.colEzCumTypeId.add(in);
	}

	public void addEzCumTypeId(Collection in) {
		this.colEzCumTypeId.addAll(in);
	}

	public Collection getEzCumTypeIdParams() {
		return this.colEzCumTypeId;
	}

	public void setOpCumTypeSn(FilterBeanOp op) {
		this.opCumTypeSn = op;
	}

	public FilterBeanOp getOpCumTypeSn() {
		return this.opCumTypeSn;
	}

	/**
	 * Unlike the other columns, CumTypeSn parameters are added as String values.
	 */
	public void addCumTypeSn(String in) {
		this.colCumTypeSn.add(in);
	}

	public void addCumTypeSn(Collection in) {
		this.colCumTypeSn.addAll(in);
	}

	public Collection getCumTypeSnParams() {
		return this.colCumTypeSn;
	}

	public void setOpCumTypeTxTcd(FilterBeanOp op) {
		this.opCumTypeTxTcd = op;
	}

	public FilterBeanOp getOpCumTypeTxTcd() {
		return this.opCumTypeTxTcd;
	}

	public void addCumTypeTxTcd(Long in) {
		this.colCumTypeTxTcd.add(in);
	}

	public void addCumTypeTxTcd(Collection in) {
		this.colCumTypeTxTcd.addAll(in);
	}

	public Collection getCumTypeTxTcdParams() {
		return this.colCumTypeTxTcd;
	}

	/**
	 * Restores every operator to IS_EQUAL and empties every parameter list. The single values
	 * inherited from the parent bean are left as they are, so toString can still show them
	 * afterwards.
	 */
	public void resetOps() {
		this.opEzBuyerDefltReplTypeId = FilterBeanOp.IS_EQUAL;
		this.colEzBuyerDefltReplTypeId.clear();
		this.opEzBuyerCharsId = FilterBeanOp.IS_EQUAL;
		this.colEzBuyerCharsId.clear();
		this.opGwDocumentTypeId = FilterBeanOp.IS_EQUAL;
		this.colGwDocumentTypeId.clear();
		this.opEzCumTypeId = FilterBeanOp.IS_EQUAL;
		this.colEzCumTypeId.clear();
		this.opCumTypeSn = FilterBeanOp.IS_EQUAL;
		this.colCumTypeSn.clear();
		this.opCumTypeTxTcd = FilterBeanOp.IS_EQUAL;
		this.colCumTypeTxTcd.clear();
	}

	/**
	 * Lists a column only when its inherited single value is set, or when its operator is IS_NULL
	 * or IS_NOT_NULL, which need no value. The Params lists are never printed.
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer("EzBuyerCharsCumTypeView filter:");

		// For example, an EzBuyerDefltReplTypeId of 7 with the default operator appends the column
		// name, [7], then op= with IS_EQUAL's op name in brackets and a trailing comma. A null
		// value with the IS_NULL operator still prints its entry.
		if ((this.EzBuyerDefltReplTypeId != null) || (this.opEzBuyerDefltReplTypeId.equals(FilterBeanOp.IS_NULL)) || (this.opEzBuyerDefltReplTypeId.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("EzBuyerDefltReplTypeId=[");
			sb.append(getEzBuyerDefltReplTypeId());
			sb.append("];op=[");
			sb.append(this.opEzBuyerDefltReplTypeId.getOpName());
			sb.append("], ");
		}

		if ((this.EzBuyerCharsId != null) || (this.opEzBuyerCharsId.equals(FilterBeanOp.IS_NULL)) || (this.opEzBuyerCharsId.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("EzBuyerCharsId=[");
			sb.append(getEzBuyerCharsId());
			sb.append("];op=[");
			sb.append(this.opEzBuyerCharsId.getOpName());
			sb.append("], ");
		}

		if ((this.GwDocumentTypeId != null) || (this.opGwDocumentTypeId.equals(FilterBeanOp.IS_NULL)) || (this.opGwDocumentTypeId.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("GwDocumentTypeId=[");
			sb.append(getGwDocumentTypeId());
			sb.append("];op=[");
			sb.append(this.opGwDocumentTypeId.getOpName());
			sb.append("], ");
		}

		if ((this.EzCumTypeId != null) || (this.opEzCumTypeId.equals(FilterBeanOp.IS_NULL)) || (this.opEzCumTypeId.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("EzCumTypeId=[");
			sb.append(getEzCumTypeId());
			sb.append("];op=[");
			sb.append(this.opEzCumTypeId.getOpName());
			sb.append("], ");
		}

		if ((this.CumTypeSn != null) || (this.opCumTypeSn.equals(FilterBeanOp.IS_NULL)) || (this.opCumTypeSn.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("CumTypeSn=[");
			sb.append(getCumTypeSn());
			sb.append("];op=[");
			sb.append(this.opCumTypeSn.getOpName());
			sb.append("], ");
		}

		if ((this.CumTypeTxTcd != null) || (this.opCumTypeTxTcd.equals(FilterBeanOp.IS_NULL)) || (this.opCumTypeTxTcd.equals(FilterBeanOp.IS_NOT_NULL))) {
			sb.append("CumTypeTxTcd=[");
			sb.append(getCumTypeTxTcd());
			sb.append("];op=[");
			sb.append(this.opCumTypeTxTcd.getOpName());
			sb.append("], ");
		}

		// The period follows the last comma separator, or follows the heading directly when no
		// column qualifies.
		sb.append('.');

		return sb.toString();
	}

	/**
	 * Delegates to the parent bean, so operators and parameter lists play no part: two filters
	 * with the same values but different operators compare equal.
	 */
	public boolean equals(Object obj) {
		return super.equals(obj);
	}

	/**
	 * Delegating keeps hashCode consistent with equals.
	 */
	public int hashCode() {
		return super.hashCode();
	}
}
