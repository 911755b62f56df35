/*
 * Holds the query criteria for EV_EMC_CAT_DISPLAY lookups. Each column keeps the single value
 * inherited from the bean, plus an operator and a collection of extra values, which start as
 * IS_EQUAL and an empty list. Callers set the operators and add values, and other code reads them
 * back through the getOp and Params getters. resetOps returns every operator and collection to
 * that starting state.
 */
package com.zalvoto.supplyWeb.dao.ev;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

public class EvEmcCatDisplayFilterBean extends EvEmcCatDisplayBean{
	/**
	 * Each operator defaults to IS_EQUAL, so a column that has a value but no operator set is
	 * matched by equality.
	 */
	protected FilterBeanOp opEvEmcCatDisplayId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEvEmcCatId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzUserContactId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEvEmcDisplayAreaId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCreateUserId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCreateTs = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opUpdateUserId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opUpdateTs = FilterBeanOp.IS_EQUAL;
	/**
	 * These lists start empty and are only filled by the add methods; they are created once per
	 * filter and cleared, not replaced, by resetOps.
	 */
	protected Collection colEvEmcCatDisplayId = new ArrayList();
	protected Collection colEvEmcCatId = new ArrayList();
	protected Collection colEzUserContactId = new ArrayList();
	protected Collection colEvEmcDisplayAreaId = new ArrayList();
	protected Collection colCreateUserId = new ArrayList();
	protected Collection colCreateTs = new ArrayList();
	protected Collection colUpdateUserId = new ArrayList();
	protected Collection colUpdateTs = new ArrayList();

	public void setOpEvEmcCatDisplayId(FilterBeanOp op) { opEvEmcCatDisplayId = op; }
	public FilterBeanOp getOpEvEmcCatDisplayId() { return opEvEmcCatDisplayId; }
	/**
	 * The display id is the only column with a primitive long overload; the value is boxed before
	 * it is stored.
	 */
	public void addEvEmcCatDisplayId(long in) { colEvEmcCatDisplayId.add(new Long(in)); }
	public void addEvEmcCatDisplayId(Long in) { colEvEmcCatDisplayId.add(in); }
	/**
	 * Every Collection overload uses addAll, which appends all elements including duplicates, and
	 * a null argument makes ArrayList.addAll throw NullPointerException.
	 */
	public void addEvEmcCatDisplayId(Collection in) { colEvEmcCatDisplayId.addAll(in); }
	/**
	 * Returns the filter's own list, so anything the caller adds to or removes from it changes the
	 * filter.
	 */
	public Collection getEvEmcCatDisplayIdParams () { return colEvEmcCatDisplayId; }
	
	public void setOpEvEmcCatId(FilterBeanOp op) { opEvEmcCatId = op; }
	public FilterBeanOp getOpEvEmcCatId() { return opEvEmcCatId; }
	public void addEvEmcCatId(Long in) { colEvEmcCatId.add(in); }
	public void addEvEmcCatId(Collection in) { colEvEmcCatId.addAll(in); }
	public Collection getEvEmcCatIdParams () { return colEvEmcCatId; }
	
	public void setOpEzUserContactId(FilterBeanOp op) { opEzUserContactId = op; }
	public FilterBeanOp getOpEzUserContactId() { return opEzUserContactId; }
	public void addEzUserContactId(Long in) { colEzUserContactId.add(in); }
	public void addEzUserContactId(Collection in) { colEzUserContactId.addAll(in); }
	public Collection getEzUserContactIdParams () { return colEzUserContactId; }
	
	public void setOpEvEmcDisplayAreaId(FilterBeanOp op) { opEvEmcDisplayAreaId = op; }
	public FilterBeanOp getOpEvEmcDisplayAreaId() { return opEvEmcDisplayAreaId; }
	public void addEvEmcDisplayAreaId(Long in) { colEvEmcDisplayAreaId.add(in); }
	public void addEvEmcDisplayAreaId(Collection in) { colEvEmcDisplayAreaId.addAll(in); }
	public Collection getEvEmcDisplayAreaIdParams () { return colEvEmcDisplayAreaId; }
	
	public void setOpCreateUserId(FilterBeanOp op) { opCreateUserId = op; }
	public FilterBeanOp getOpCreateUserId() { return opCreateUserId; }
	public void addCreateUserId(Long in) { colCreateUserId.add(in); }
	public void addCreateUserId(Collection in) { colCreateUserId.addAll(in); }
	public Collection getCreateUserIdParams () { return colCreateUserId; }
	
	public void setOpCreateTs(FilterBeanOp op) { opCreateTs = op; }
	public FilterBeanOp getOpCreateTs() { return opCreateTs; }
	public void addCreateTs(EzDate in) { colCreateTs.add(in); }
	public void addCreateTs(Collection in) { colCreateTs.addAll(in); }
	public Collection getCreateTsParams () { return colCreateTs; }
	
	public void setOpUpdateUserId(FilterBeanOp op) { opUpdateUserId = op; }
	public FilterBeanOp getOpUpdateUserId() { return opUpdateUserId; }
	public void addUpdateUserId(Long in) { colUpdateUserId.add(in); }
	public void addUpdateUserId(Collection in) { colUpdateUserId.addAll(in); }
	public Collection getUpdateUserIdParams () { return colUpdateUserId; }
	
	public void setOpUpdateTs(FilterBeanOp op) { opUpdateTs = op; }
	public FilterBeanOp getOpUpdateTs() { return opUpdateTs; }
	public void addUpdateTs(EzDate in) { colUpdateTs.add(in); }
	public void addUpdateTs(Collection in) { colUpdateTs.addAll(in); }
	public Collection getUpdateTsParams () { return colUpdateTs; }
	
	/**
	 * Clears operators and value lists only; single values inherited from the bean, such as
	 * EvEmcCatId, keep what was set.
	 */
	public void resetOps() { 
		opEvEmcCatDisplayId = FilterBeanOp.IS_EQUAL;
		colEvEmcCatDisplayId.clear();
		opEvEmcCatId = FilterBeanOp.IS_EQUAL;
		colEvEmcCatId.clear();
		opEzUserContactId = FilterBeanOp.IS_EQUAL;
		colEzUserContactId.clear();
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
	}

	/**
	 * Lists only the columns that take part in the filter: those whose value is set, or whose
	 * operator is IS_NULL or IS_NOT_NULL, since those two need no value. For example, with only
	 * EvEmcCatId set to 5 under the default operator the result is "EvEmcCatDisplay
	 * filter:EvEmcCatId=[5];op=[<name of IS_EQUAL>], ." and every other column is skipped.
	 */
	public String toString() { 
		StringBuffer sb = new StringBuffer("EvEmcCatDisplay filter:");
		// The display id is a primitive long, so -1 is what marks it unset here, in place of null.
		if(EvEmcCatDisplayId != -1l || opEvEmcCatDisplayId.equals(FilterBeanOp.IS_NULL) || opEvEmcCatDisplayId.equals(FilterBeanOp.IS_NOT_NULL)) { sb.append("EvEmcCatDisplayId=[" + getEvEmcCatDisplayId() + "];op=[" + opEvEmcCatDisplayId.getOpName() + "], "); }
		if(EvEmcCatId != null || opEvEmcCatId.equals(FilterBeanOp.IS_NULL) || opEvEmcCatId.equals(FilterBeanOp.IS_NOT_NULL)) { sb.append("EvEmcCatId=[" + getEvEmcCatId() + "];op=[" + opEvEmcCatId.getOpName() + "], "); }
		if(EzUserContactId != null || opEzUserContactId.equals(FilterBeanOp.IS_NULL) || opEzUserContactId.equals(FilterBeanOp.IS_NOT_NULL)) { sb.append("EzUserContactId=[" + getEzUserContactId() + "];op=[" + opEzUserContactId.getOpName() + "], "); }
		if(EvEmcDisplayAreaId != null || opEvEmcDisplayAreaId.equals(FilterBeanOp.IS_NULL) || opEvEmcDisplayAreaId.equals(FilterBeanOp.IS_NOT_NULL)) { sb.append("EvEmcDisplayAreaId=[" + getEvEmcDisplayAreaId() + "];op=[" + opEvEmcDisplayAreaId.getOpName() + "], "); }
		if(CreateUserId != null || opCreateUserId.equals(FilterBeanOp.IS_NULL) || opCreateUserId.equals(FilterBeanOp.IS_NOT_NULL)) { sb.append("CreateUserId=[" + getCreateUserId() + "];op=[" + opCreateUserId.getOpName() + "], "); }
		if(CreateTs != null || opCreateTs.equals(FilterBeanOp.IS_NULL) || opCreateTs.equals(FilterBeanOp.IS_NOT_NULL)) { sb.append("CreateTs=[" + getCreateTs() + "];op=[" + opCreateTs.getOpName() + "], "); }
		if(UpdateUserId != null || opUpdateUserId.equals(FilterBeanOp.IS_NULL) || opUpdateUserId.equals(FilterBeanOp.IS_NOT_NULL)) { sb.append("UpdateUserId=[" + getUpdateUserId() + "];op=[" + opUpdateUserId.getOpName() + "], "); }
		if(UpdateTs != null || opUpdateTs.equals(FilterBeanOp.IS_NULL) || opUpdateTs.equals(FilterBeanOp.IS_NOT_NULL)) { sb.append("UpdateTs=[" + getUpdateTs() + "];op=[" + opUpdateTs.getOpName() + "], "); }
		sb.append('.');
		return sb.toString();
	}

	/**
	 * Delegates to the bean, so two filters whose inherited values compare equal through the
	 * bean's equals are equal even when their operators or value lists differ; hashCode delegates
	 * too, so the two stay consistent.
	 */
	public boolean equals(Object obj) {
		return super.equals(obj);
	}

	public int hashCode() {
		return super.hashCode();
	}

}
