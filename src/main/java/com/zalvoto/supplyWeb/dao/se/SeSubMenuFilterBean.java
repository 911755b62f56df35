/*
 * Extends the sub-menu bean into a query filter: for each of twelve columns it keeps a comparison
 * operator, defaulting to IS_EQUAL, and a list of parameter values, alongside the single values
 * inherited from SeSubMenuBean. Callers set an operator and add values per column, then read them
 * back through the getOp and Params getters. resetOps returns every column to IS_EQUAL with an
 * empty list, so one instance can be reused. toString reports the inherited single values and
 * operators, never the lists.
 */
package com.zalvoto.supplyWeb.dao.se;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

public class SeSubMenuFilterBean extends SeSubMenuBean {
	
	/**
	 * Stores the operator with no null check; a null op here always makes toString throw
	 * NullPointerException, through either the equals test or the getOpName call.
	 */
	public void setOpSeSubMenuId(FilterBeanOp op) {
		opSeSubMenuId = op;
	}

	public FilterBeanOp getOpSeSubMenuId(){
		return opSeSubMenuId;
	}

	/**
	 * Boxes the primitive with new Long before appending; ArrayList keeps duplicates and order, so
	 * adding 3 twice leaves [3, 3].
	 */
	public void addSeSubMenuId(long in) {
		colSeSubMenuId.add(new Long(in));
	}
	public void addSeSubMenuId(Long in) {
		colSeSubMenuId.add(in);
	}
	/**
	 * Appends every element as given; the raw Collection means element types are not checked, and
	 * a null argument makes ArrayList.addAll throw NullPointerException.
	 */
	public void addSeSubMenuId(Collection in) {
		colSeSubMenuId.addAll(in);
	}
	/**
	 * Returns the live list field, not a copy, so changes the caller makes alter this filter, and
	 * a later resetOps empties a list the caller still holds.
	 */
	public Collection getSeSubMenuIdParams(){
		return colSeSubMenuId;
	}

	

	public void setOpSeMenuId(FilterBeanOp op) {
		opSeMenuId = op;
	}

	public FilterBeanOp getOpSeMenuId(){
		return opSeMenuId;
	}

	/**
	 * There is no primitive overload for this column, so a null Long is accepted and stays in the
	 * list as a null element.
	 */
	public void addSeMenuId(Long in) {
		colSeMenuId.add(in);
	}
	public void addSeMenuId(Collection in) {
		colSeMenuId.addAll(in);
	}
	public Collection getSeMenuIdParams(){
		return colSeMenuId;
	}

	

	public void setOpSeModuleId(FilterBeanOp op) {
		opSeModuleId = op;
	}

	public FilterBeanOp getOpSeModuleId(){
		return opSeModuleId;
	}

	public void addSeModuleId(Long in) {
		colSeModuleId.add(in);
	}
	public void addSeModuleId(Collection in) {
		colSeModuleId.addAll(in);
	}
	public Collection getSeModuleIdParams(){
		return colSeModuleId;
	}

	

	public void setOpCreateUserId(FilterBeanOp op) {
		opCreateUserId = op;
	}

	public FilterBeanOp getOpCreateUserId(){
		return opCreateUserId;
	}

	public void addCreateUserId(Long in) {
		colCreateUserId.add(in);
	}
	public void addCreateUserId(Collection in) {
		colCreateUserId.addAll(in);
	}
	public Collection getCreateUserIdParams(){
		return colCreateUserId;
	}

	

	public void setOpCreateTs(FilterBeanOp op) {
		opCreateTs = op;
	}

	public FilterBeanOp getOpCreateTs(){
		return opCreateTs;
	}

	/**
	 * Timestamp parameters are EzDate instances stored as passed, with no conversion here.
	 */
	public void addCreateTs(EzDate in) {
		colCreateTs.add(in);
	}
	public void addCreateTs(Collection in) {
		colCreateTs.addAll(in);
	}
	public Collection getCreateTsParams(){
		return colCreateTs;
	}

	

	public void setOpUpdateUserId(FilterBeanOp op) {
		opUpdateUserId = op;
	}

	public FilterBeanOp getOpUpdateUserId(){
		return opUpdateUserId;
	}

	public void addUpdateUserId(Long in) {
		colUpdateUserId.add(in);
	}
	public void addUpdateUserId(Collection in) {
		colUpdateUserId.addAll(in);
	}
	public Collection getUpdateUserIdParams(){
		return colUpdateUserId;
	}

	

	public void setOpUpdateTs(FilterBeanOp op) {
		opUpdateTs = op;
	}

	public FilterBeanOp getOpUpdateTs(){
		return opUpdateTs;
	}

	public void addUpdateTs(EzDate in) {
		colUpdateTs.add(in);
	}
	public void addUpdateTs(Collection in) {
		colUpdateTs.addAll(in);
	}
	public Collection getUpdateTsParams(){
		return colUpdateTs;
	}

	

	public void setOpAdminOnlyYn(FilterBeanOp op) {
		opAdminOnlyYn = op;
	}

	public FilterBeanOp getOpAdminOnlyYn(){
		return opAdminOnlyYn;
	}

	/**
	 * A null Boolean is accepted and stored like any other element.
	 */
	public void addAdminOnlyYn(Boolean in) {
		colAdminOnlyYn.add(in);
	}
	public void addAdminOnlyYn(Collection in) {
		colAdminOnlyYn.addAll(in);
	}
	public Collection getAdminOnlyYnParams(){
		return colAdminOnlyYn;
	}

	

	public void setOpUrlNm(FilterBeanOp op) {
		opUrlNm = op;
	}

	public FilterBeanOp getOpUrlNm(){
		return opUrlNm;
	}

	public void addUrlNm(String in) {
		colUrlNm.add(in);
	}
	public void addUrlNm(Collection in) {
		colUrlNm.addAll(in);
	}
	public Collection getUrlNmParams(){
		return colUrlNm;
	}

	

	public void setOpSubMenuNmTcd(FilterBeanOp op) {
		opSubMenuNmTcd = op;
	}

	public FilterBeanOp getOpSubMenuNmTcd(){
		return opSubMenuNmTcd;
	}

	public void addSubMenuNmTcd(Long in) {
		colSubMenuNmTcd.add(in);
	}
	public void addSubMenuNmTcd(Collection in) {
		colSubMenuNmTcd.addAll(in);
	}
	public Collection getSubMenuNmTcdParams(){
		return colSubMenuNmTcd;
	}

	

	public void setOpSubMenuSn(FilterBeanOp op) {
		opSubMenuSn = op;
	}

	public FilterBeanOp getOpSubMenuSn(){
		return opSubMenuSn;
	}

	/**
	 * Unlike the Long-valued id and code columns, this column takes String values.
	 */
	public void addSubMenuSn(String in) {
		colSubMenuSn.add(in);
	}
	public void addSubMenuSn(Collection in) {
		colSubMenuSn.addAll(in);
	}
	public Collection getSubMenuSnParams(){
		return colSubMenuSn;
	}

	

	public void setOpDispOrderNo(FilterBeanOp op) {
		opDispOrderNo = op;
	}

	public FilterBeanOp getOpDispOrderNo(){
		return opDispOrderNo;
	}

	public void addDispOrderNo(Long in) {
		colDispOrderNo.add(in);
	}
	public void addDispOrderNo(Collection in) {
		colDispOrderNo.addAll(in);
	}
	public Collection getDispOrderNoParams(){
		return colDispOrderNo;
	}

	

	/**
	 * Restores the state the field initializers give a new instance. Each list is cleared in place
	 * rather than replaced, so references already returned by the Params getters now see an empty
	 * list. The inherited single values are left untouched.
	 */
	public void resetOps() {
		 opSeSubMenuId = FilterBeanOp.IS_EQUAL;
		 colSeSubMenuId.clear();
		 opSeMenuId = FilterBeanOp.IS_EQUAL;
		 colSeMenuId.clear();
		 opSeModuleId = FilterBeanOp.IS_EQUAL;
		 colSeModuleId.clear();
		 opCreateUserId = FilterBeanOp.IS_EQUAL;
		 colCreateUserId.clear();
		 opCreateTs = FilterBeanOp.IS_EQUAL;
		 colCreateTs.clear();
		 opUpdateUserId = FilterBeanOp.IS_EQUAL;
		 colUpdateUserId.clear();
		 opUpdateTs = FilterBeanOp.IS_EQUAL;
		 colUpdateTs.clear();
		 opAdminOnlyYn = FilterBeanOp.IS_EQUAL;
		 colAdminOnlyYn.clear();
		 opUrlNm = FilterBeanOp.IS_EQUAL;
		 colUrlNm.clear();
		 opSubMenuNmTcd = FilterBeanOp.IS_EQUAL;
		 colSubMenuNmTcd.clear();
		 opSubMenuSn = FilterBeanOp.IS_EQUAL;
		 colSubMenuSn.clear();
		 opDispOrderNo = FilterBeanOp.IS_EQUAL;
		 colDispOrderNo.clear();
		
	}


	// filtering on this table
	protected FilterBeanOp opSeSubMenuId = FilterBeanOp.IS_EQUAL;
	/**
	 * Each operator starts as IS_EQUAL, the same value resetOps restores, so a new filter and a
	 * reset one hold the same operators.
	 */
	protected FilterBeanOp opSeMenuId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opSeModuleId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCreateUserId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCreateTs = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opUpdateUserId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opUpdateTs = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opAdminOnlyYn = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opUrlNm = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opSubMenuNmTcd = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opSubMenuSn = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opDispOrderNo = FilterBeanOp.IS_EQUAL;
	/**
	 * Each list is created with the instance and never reassigned in this class, so the Params
	 * getters do not return null.
	 */
	protected Collection colSeSubMenuId = new ArrayList();
	protected Collection colSeMenuId = new ArrayList();
	protected Collection colSeModuleId = new ArrayList();
	protected Collection colCreateUserId = new ArrayList();
	protected Collection colCreateTs = new ArrayList();
	protected Collection colUpdateUserId = new ArrayList();
	protected Collection colUpdateTs = new ArrayList();
	protected Collection colAdminOnlyYn = new ArrayList();
	protected Collection colUrlNm = new ArrayList();
	protected Collection colSubMenuNmTcd = new ArrayList();
	protected Collection colSubMenuSn = new ArrayList();
	protected Collection colDispOrderNo = new ArrayList();

	/*
	* @see java.lang.Object#toString()
	*/
	public String toString() {
		// A column is written when its inherited value is set, or when its operator is IS_NULL or
		// IS_NOT_NULL, so a null test still shows when no value is set.
		StringBuffer sb = new StringBuffer("SeSubMenu filter:");
		// SeSubMenuId is compared with -1 rather than null, so -1 counts as unset here. With
		// SeSubMenuId 7, the text gains SeSubMenuId=[7] followed by the operator's name.
		if (SeSubMenuId != -1
		|| opSeSubMenuId.equals(FilterBeanOp.IS_NULL)
		|| opSeSubMenuId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("SeSubMenuId=[").append(getSeSubMenuId()).append("];op=[").append(opSeSubMenuId.getOpName()).append("], ");
		}
		// If SeMenuId is null but the operator is IS_NOT_NULL, the entry is still written, with
		// the result of getSeMenuId inside the brackets.
		if ( SeMenuId != null 
		|| opSeMenuId.equals(FilterBeanOp.IS_NULL)
		|| opSeMenuId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("SeMenuId=[").append(getSeMenuId()).append("];op=[").append(opSeMenuId.getOpName()).append("], ");
		}
		if ( SeModuleId != null 
		|| opSeModuleId.equals(FilterBeanOp.IS_NULL)
		|| opSeModuleId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("SeModuleId=[").append(getSeModuleId()).append("];op=[").append(opSeModuleId.getOpName()).append("], ");
		}
		if ( CreateUserId != null 
		|| opCreateUserId.equals(FilterBeanOp.IS_NULL)
		|| opCreateUserId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("CreateUserId=[").append(getCreateUserId()).append("];op=[").append(opCreateUserId.getOpName()).append("], ");
		}
		if ( CreateTs != null 
		|| opCreateTs.equals(FilterBeanOp.IS_NULL)
		|| opCreateTs.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("CreateTs=[").append(getCreateTs()).append("];op=[").append(opCreateTs.getOpName()).append("], ");
		}
		if ( UpdateUserId != null 
		|| opUpdateUserId.equals(FilterBeanOp.IS_NULL)
		|| opUpdateUserId.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("UpdateUserId=[").append(getUpdateUserId()).append("];op=[").append(opUpdateUserId.getOpName()).append("], ");
		}
		if ( UpdateTs != null 
		|| opUpdateTs.equals(FilterBeanOp.IS_NULL)
		|| opUpdateTs.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("UpdateTs=[").append(getUpdateTs()).append("];op=[").append(opUpdateTs.getOpName()).append("], ");
		}
		if ( AdminOnlyYn != null 
		|| opAdminOnlyYn.equals(FilterBeanOp.IS_NULL)
		|| opAdminOnlyYn.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("AdminOnlyYn=[").append(getAdminOnlyYn()).append("];op=[").append(opAdminOnlyYn.getOpName()).append("], ");
		}
		if ( UrlNm != null 
		|| opUrlNm.equals(FilterBeanOp.IS_NULL)
		|| opUrlNm.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("UrlNm=[").append(getUrlNm()).append("];op=[").append(opUrlNm.getOpName()).append("], ");
		}
		if ( SubMenuNmTcd != null 
		|| opSubMenuNmTcd.equals(FilterBeanOp.IS_NULL)
		|| opSubMenuNmTcd.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("SubMenuNmTcd=[").append(getSubMenuNmTcd()).append("];op=[").append(opSubMenuNmTcd.getOpName()).append("], ");
		}
		if ( SubMenuSn != null 
		|| opSubMenuSn.equals(FilterBeanOp.IS_NULL)
		|| opSubMenuSn.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("SubMenuSn=[").append(getSubMenuSn()).append("];op=[").append(opSubMenuSn.getOpName()).append("], ");
		}
		if ( DispOrderNo != null 
		|| opDispOrderNo.equals(FilterBeanOp.IS_NULL)
		|| opDispOrderNo.equals(FilterBeanOp.IS_NOT_NULL)) {
			sb.append("DispOrderNo=[").append(getDispOrderNo()).append("];op=[").append(opDispOrderNo.getOpName()).append("], ");
		}
		// Every entry ends in ", ", so the text ends ", ." when any column was written. With no
		// columns written, the result is "SeSubMenu filter:.".
		sb.append('.');
		return sb.toString();
	}

	/*
	* @see java.lang.Object#equals(java.lang.Object)
	*/
	public boolean equals(Object obj) {
		// Delegates wholly to SeSubMenuBean, so the operators and parameter lists declared here
		// play no part in the comparison.
		return (super.equals(obj));
	}

	/*
	* @see java.lang.Object#hashCode()
	*/
	public int hashCode() {
		// Also delegated, so the hash ignores this class's fields just as equals does.
		return(super.hashCode());
	}
}
