/*
 * Extends the SE_RSTRCT_SHIP_TO record bean into search criteria. For each column it adds a
 * comparison operator and a collection of extra values. A caller fills the inherited column
 * fields, picks operators with the setOp methods and adds values with the add methods. Whatever
 * builds the query reads them back through the getOp and get...Params methods. resetOps returns
 * every operator and collection to its starting state so one filter object can be reused between
 * searches.
 */
package com.zalvoto.supplyWeb.dao.se;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Search criteria filter for SE_RSTRCT_SHIP_TO.
 */
public class SeRstrctShipToFilterBean extends SeRstrctShipToBean
{
	/**
	 * Every operator starts as IS_EQUAL, the same value resetOps restores, so a column only needs
	 * setOp when it is compared some other way.
	 */
	protected FilterBeanOp opSeRstrctShipToId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzShipToId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opSeRstrctGrpId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCreateUserId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCreateTs = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opUpdateUserId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opUpdateTs = FilterBeanOp.IS_EQUAL;

	/**
	 * The constructor creates each collection as an empty ArrayList, so the add and get...Params
	 * methods work on a new filter without null checks.
	 */
	protected Collection colSeRstrctShipToId;
	protected Collection colEzShipToId;
	protected Collection colSeRstrctGrpId;
	protected Collection colCreateUserId;
	protected Collection colCreateTs;
	protected Collection colUpdateUserId;
	protected Collection colUpdateTs;

	public SeRstrctShipToFilterBean(){
		super();
		colSeRstrctShipToId = new ArrayList();
		colEzShipToId = new ArrayList();
		colSeRstrctGrpId = new ArrayList();
		colCreateUserId = new ArrayList();
		colCreateTs = new ArrayList();
		colUpdateUserId = new ArrayList();
		colUpdateTs = new ArrayList();
	}

	public void setOpSeRstrctShipToId(FilterBeanOp op) {
		opSeRstrctShipToId = op;
	}
	public FilterBeanOp getOpSeRstrctShipToId() {
		return opSeRstrctShipToId;
	}
	/**
	 * SeRstrctShipToId is the only column with a primitive long overload; it boxes the value into
	 * a Long before adding it.
	 */
	public void addSeRstrctShipToId(long in) {
		colSeRstrctShipToId.add(new Long(in));
	}
	public void addSeRstrctShipToId(Long in) {
		colSeRstrctShipToId.add(in);
	}
	/**
	 * Collection overloads use ArrayList.addAll: passing null throws NullPointerException, and the
	 * raw types mean elements are not checked for the column's type.
	 */
	public void addSeRstrctShipToId(Collection in) {
		colSeRstrctShipToId.addAll(in);
	}

	/**
	 * Returns the live collection, not a copy, so changes a caller makes to it change this filter.
	 */
	public Collection getSeRstrctShipToIdParams(){
		return colSeRstrctShipToId;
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

	public Collection getEzShipToIdParams(){
		return colEzShipToId;
	}

	public void setOpSeRstrctGrpId(FilterBeanOp op) {
		opSeRstrctGrpId = op;
	}
	public FilterBeanOp getOpSeRstrctGrpId() {
		return opSeRstrctGrpId;
	}
	public void addSeRstrctGrpId(Long in) {
		colSeRstrctGrpId.add(in);
	}
	public void addSeRstrctGrpId(Collection in) {
		colSeRstrctGrpId.addAll(in);
	}

	public Collection getSeRstrctGrpIdParams(){
		return colSeRstrctGrpId;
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

	public Collection getCreateUserIdParams(){
		return colCreateUserId;
	}

	public void setOpCreateTs(FilterBeanOp op) {
		opCreateTs = op;
	}
	public FilterBeanOp getOpCreateTs() {
		return opCreateTs;
	}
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
	public FilterBeanOp getOpUpdateUserId() {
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
	public FilterBeanOp getOpUpdateTs() {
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
	/**
	 * Clears only the operators and collections; the inherited column values stay set until the
	 * caller changes them.
	 */
	public void resetOps()
	{
		opSeRstrctShipToId = FilterBeanOp.IS_EQUAL;
		colSeRstrctShipToId.clear();
		opEzShipToId = FilterBeanOp.IS_EQUAL;
		colEzShipToId.clear();
		opSeRstrctGrpId = FilterBeanOp.IS_EQUAL;
		colSeRstrctGrpId.clear();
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
	 * Delegates to the inherited comparison, so operators and collected values play no part in
	 * equality; hashCode below delegates the same way to stay consistent with it.
	 */
	public boolean equals(Object o) {
		return super.equals(o);
	}
    public String toString()
    {
		StringBuffer sb = new StringBuffer("SeRstrctShipTo filter:");
        // The primary key is a primitive long, so -1 marks it as unset here, where the other
        // columns test for null. A column is also printed when its operator is IS_NULL or
        // IS_NOT_NULL, since those operators need no value. For example, a null EzShipToId with
        // IS_NULL still appears as EzShipToId=[null]. The collected values are never printed.
        if ( SeRstrctShipToId != -1 || opSeRstrctShipToId.equals(FilterBeanOp.IS_NULL) 
			|| opSeRstrctShipToId.equals(FilterBeanOp.IS_NOT_NULL) ) {
			sb.append("SeRstrctShipToId=[").append(getSeRstrctShipToId()).append("];op=[").append(opSeRstrctShipToId.getOpName()).append("], ");
        }
        if ( EzShipToId != null || opEzShipToId.equals(FilterBeanOp.IS_NULL) 
			|| opEzShipToId.equals(FilterBeanOp.IS_NOT_NULL) ) {
			sb.append("EzShipToId=[").append(getEzShipToId()).append("];op=[").append(opEzShipToId.getOpName()).append("], ");
        }
        if ( SeRstrctGrpId != null || opSeRstrctGrpId.equals(FilterBeanOp.IS_NULL) 
			|| opSeRstrctGrpId.equals(FilterBeanOp.IS_NOT_NULL) ) {
			sb.append("SeRstrctGrpId=[").append(getSeRstrctGrpId()).append("];op=[").append(opSeRstrctGrpId.getOpName()).append("], ");
        }
        if ( CreateUserId != null || opCreateUserId.equals(FilterBeanOp.IS_NULL) 
			|| opCreateUserId.equals(FilterBeanOp.IS_NOT_NULL) ) {
			sb.append("CreateUserId=[").append(getCreateUserId()).append("];op=[").append(opCreateUserId.getOpName()).append("], ");
        }
        if ( CreateTs != null || opCreateTs.equals(FilterBeanOp.IS_NULL) 
			|| opCreateTs.equals(FilterBeanOp.IS_NOT_NULL) ) {
			sb.append("CreateTs=[").append(getCreateTs()).append("];op=[").append(opCreateTs.getOpName()).append("], ");
        }
        if ( UpdateUserId != null || opUpdateUserId.equals(FilterBeanOp.IS_NULL) 
			|| opUpdateUserId.equals(FilterBeanOp.IS_NOT_NULL) ) {
			sb.append("UpdateUserId=[").append(getUpdateUserId()).append("];op=[").append(opUpdateUserId.getOpName()).append("], ");
        }
        if ( UpdateTs != null || opUpdateTs.equals(FilterBeanOp.IS_NULL) 
			|| opUpdateTs.equals(FilterBeanOp.IS_NOT_NULL) ) {
			sb.append("UpdateTs=[").append(getUpdateTs()).append("];op=[").append(opUpdateTs.getOpName()).append("], ");
        }
		sb.append('.');
		return sb.toString();
    }

	public int hashCode() {
		return super.hashCode();
	}
}
