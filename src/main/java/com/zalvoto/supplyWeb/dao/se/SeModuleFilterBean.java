/*
 * Extends the SE_MODULE bean into a query filter. The inherited column values give one comparison
 * value per column, and each column also has a FilterBeanOp, IS_EQUAL by default, and a list for
 * extra parameter values. Callers set ops with setOp..., add values with add... (single, boxed or
 * a whole collection) and read them back through get...Params, which return the live list rather
 * than a copy. resetOps returns every op to IS_EQUAL and empties every list but leaves the
 * inherited column values untouched, and toString reports only the columns that are set or that
 * use a null test.
 */
package com.zalvoto.supplyWeb.dao.se;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

public class SeModuleFilterBean extends SeModuleBean {

	/**
	 * One op per column, IS_EQUAL until a setter or resetOps changes it.
	 */
	protected FilterBeanOp opSeModuleId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opSeModuleCatId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCreateUserId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCreateTs = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opUpdateUserId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opUpdateTs = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opDispOrderNo = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opModuleNmTcd = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opModuleSn = FilterBeanOp.IS_EQUAL;

	/**
	 * These are raw, untyped lists: the single-value add overloads fix what type goes in, but the
	 * Collection overloads copy any elements without checks.
	 */
	protected Collection colSeModuleId = new ArrayList();
	protected Collection colSeModuleCatId = new ArrayList();
	protected Collection colCreateUserId = new ArrayList();
	protected Collection colCreateTs = new ArrayList();
	protected Collection colUpdateUserId = new ArrayList();
	protected Collection colUpdateTs = new ArrayList();
	protected Collection colDispOrderNo = new ArrayList();
	protected Collection colModuleNmTcd = new ArrayList();
	protected Collection colModuleSn = new ArrayList();

	public SeModuleFilterBean() {
	}



	public void setOpSeModuleId(FilterBeanOp op) {
		opSeModuleId = op;
	}



	public FilterBeanOp getOpSeModuleId() {
		return opSeModuleId;
	}



	/**
	 * This primitive overload boxes the value; only the id column has one.
	 */
	public void addSeModuleId(long in) {
		colSeModuleId.add(new Long(in));
	}



	public void addSeModuleId(Long in) {
		colSeModuleId.add(in);
	}



	/**
	 * Appends every element of in after the values already held. Duplicates are kept, because
	 * ArrayList does not reject them.
	 */
	public void addSeModuleId(Collection in) {
		colSeModuleId.addAll(in);
	}



	/**
	 * Returns the internal list itself, so any change the caller makes to it alters the filter.
	 */
	public Collection getSeModuleIdParams() {
		return colSeModuleId;
	}



	public void setOpSeModuleCatId(FilterBeanOp op) {
		opSeModuleCatId = op;
	}



	public FilterBeanOp getOpSeModuleCatId() {
		return opSeModuleCatId;
	}



	public void addSeModuleCatId(Long in) {
		colSeModuleCatId.add(in);
	}



	public void addSeModuleCatId(Collection in) {
		colSeModuleCatId.addAll(in);
	}



	public Collection getSeModuleCatIdParams() {
		return colSeModuleCatId;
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
	 * Timestamp parameters are held as EzDate values.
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



	public void setOpDispOrderNo(FilterBeanOp op) {
		opDispOrderNo = op;
	}



	public FilterBeanOp getOpDispOrderNo() {
		return opDispOrderNo;
	}



	public void addDispOrderNo(Long in) {
		colDispOrderNo.add(in);
	}



	public void addDispOrderNo(Collection in) {
		colDispOrderNo.addAll(in);
	}



	public Collection getDispOrderNoParams() {
		return colDispOrderNo;
	}



	public void setOpModuleNmTcd(FilterBeanOp op) {
		opModuleNmTcd = op;
	}



	public FilterBeanOp getOpModuleNmTcd() {
		return opModuleNmTcd;
	}



	/**
	 * ModuleNmTcd parameters are taken as Long.
	 */
	public void addModuleNmTcd(Long in) {
		colModuleNmTcd.add(in);
	}



	public void addModuleNmTcd(Collection in) {
		colModuleNmTcd.addAll(in);
	}



	public Collection getModuleNmTcdParams() {
		return colModuleNmTcd;
	}



	public void setOpModuleSn(FilterBeanOp op) {
		opModuleSn = op;
	}



	public FilterBeanOp getOpModuleSn() {
		return opModuleSn;
	}



	/**
	 * ModuleSn is the only column whose single-value add takes a String.
	 */
	public void addModuleSn(String in) {
		colModuleSn.add(in);
	}



	public void addModuleSn(Collection in) {
		colModuleSn.addAll(in);
	}



	public Collection getModuleSnParams() {
		return colModuleSn;
	}



	/**
	 * Does not touch the inherited single values such as ModuleSn, so a reset filter can still
	 * carry them.
	 */
	public void resetOps() {
		opSeModuleId = FilterBeanOp.IS_EQUAL;
		colSeModuleId.clear();
		opSeModuleCatId = FilterBeanOp.IS_EQUAL;
		colSeModuleCatId.clear();
		opCreateUserId = FilterBeanOp.IS_EQUAL;
		colCreateUserId.clear();
		opCreateTs = FilterBeanOp.IS_EQUAL;
		colCreateTs.clear();
		opUpdateUserId = FilterBeanOp.IS_EQUAL;
		colUpdateUserId.clear();
		opUpdateTs = FilterBeanOp.IS_EQUAL;
		colUpdateTs.clear();
		opDispOrderNo = FilterBeanOp.IS_EQUAL;
		colDispOrderNo.clear();
		opModuleNmTcd = FilterBeanOp.IS_EQUAL;
		colModuleNmTcd.clear();
		opModuleSn = FilterBeanOp.IS_EQUAL;
		colModuleSn.clear();
	}



	/**
	 * A column appears when its inherited value is set (SeModuleId not -1, every other field not
	 * null) or when its op is IS_NULL or IS_NOT_NULL, which compare without a value. The parameter
	 * lists are never printed. For example, with only ModuleSn set to "A1" under the default op,
	 * the result is "SeModule filter:ModuleSn=[A1];op=[" followed by IS_EQUAL's op name and "],
	 * .".
	 */
	public String toString() {
    	StringBuffer sb = new StringBuffer("SeModule filter:");

    	// SeModuleId is compared with -1 rather than null, so -1 counts as unset for the id.
    	if (SeModuleId != -1 || opSeModuleId.equals(FilterBeanOp.IS_NULL) || opSeModuleId.equals(FilterBeanOp.IS_NOT_NULL)) {
	    	sb.append("SeModuleId=[");
    	    sb.append(getSeModuleId());
	    	sb.append("];op=[");
    	    sb.append(opSeModuleId.getOpName());
    	    sb.append("], ");
    	}

    	if (SeModuleCatId != null || opSeModuleCatId.equals(FilterBeanOp.IS_NULL) || opSeModuleCatId.equals(FilterBeanOp.IS_NOT_NULL)) {
	    	sb.append("SeModuleCatId=[");
    	    sb.append(getSeModuleCatId());
	    	sb.append("];op=[");
    	    sb.append(opSeModuleCatId.getOpName());
    	    sb.append("], ");
    	}

    	if (CreateUserId != null || opCreateUserId.equals(FilterBeanOp.IS_NULL) || opCreateUserId.equals(FilterBeanOp.IS_NOT_NULL)) {
	    	sb.append("CreateUserId=[");
    	    sb.append(getCreateUserId());
	    	sb.append("];op=[");
    	    sb.append(opCreateUserId.getOpName());
    	    sb.append("], ");
    	}

    	if (CreateTs != null || opCreateTs.equals(FilterBeanOp.IS_NULL) || opCreateTs.equals(FilterBeanOp.IS_NOT_NULL)) {
	    	sb.append("CreateTs=[");
    	    sb.append(getCreateTs());
	    	sb.append("];op=[");
    	    sb.append(opCreateTs.getOpName());
    	    sb.append("], ");
    	}

    	if (UpdateUserId != null || opUpdateUserId.equals(FilterBeanOp.IS_NULL) || opUpdateUserId.equals(FilterBeanOp.IS_NOT_NULL)) {
	    	sb.append("UpdateUserId=[");
    	    sb.append(getUpdateUserId());
	    	sb.append("];op=[");
    	    sb.append(opUpdateUserId.getOpName());
    	    sb.append("], ");
    	}

    	if (UpdateTs != null || opUpdateTs.equals(FilterBeanOp.IS_NULL) || opUpdateTs.equals(FilterBeanOp.IS_NOT_NULL)) {
	    	sb.append("UpdateTs=[");
    	    sb.append(getUpdateTs());
	    	sb.append("];op=[");
    	    sb.append(opUpdateTs.getOpName());
    	    sb.append("], ");
    	}

    	if (DispOrderNo != null || opDispOrderNo.equals(FilterBeanOp.IS_NULL) || opDispOrderNo.equals(FilterBeanOp.IS_NOT_NULL)) {
	    	sb.append("DispOrderNo=[");
    	    sb.append(getDispOrderNo());
	    	sb.append("];op=[");
    	    sb.append(opDispOrderNo.getOpName());
    	    sb.append("], ");
    	}

    	if (ModuleNmTcd != null || opModuleNmTcd.equals(FilterBeanOp.IS_NULL) || opModuleNmTcd.equals(FilterBeanOp.IS_NOT_NULL)) {
	    	sb.append("ModuleNmTcd=[");
    	    sb.append(getModuleNmTcd());
	    	sb.append("];op=[");
    	    sb.append(opModuleNmTcd.getOpName());
    	    sb.append("], ");
    	}

    	if (ModuleSn != null || opModuleSn.equals(FilterBeanOp.IS_NULL) || opModuleSn.equals(FilterBeanOp.IS_NOT_NULL)) {
	    	sb.append("ModuleSn=[");
    	    sb.append(getModuleSn());
	    	sb.append("];op=[");
    	    sb.append(opModuleSn.getOpName());
    	    sb.append("], ");
    	}

    // The period ends the text even when no column was appended, giving "SeModule filter:.".
    sb.append('.');
    return sb.toString();

	}



	/**
	 * Delegates to the parent, so the ops and parameter lists are not compared here.
	 */
	public boolean equals(Object obj) {
		return super.equals(obj);
	}



	/**
	 * Also delegates to the parent, matching equals, so ops and lists do not affect the hash.
	 */
	public int hashCode() {
		return super.hashCode();
	}

}
