/*
 * Holds query criteria for EzDateFmtGroup records on top of the inherited single-value bean. For
 * each field it keeps a FilterBeanOp, starting as IS_EQUAL, and an ArrayList of parameter values
 * that callers fill through the add methods. The getOp and get...Params methods return these to
 * the caller. resetOps puts all operators and lists back to their starting state so one instance
 * can be reused. toString reports the inherited values with their operators, not the collected
 * lists.
 */
package com.zalvoto.supplyWeb.dao.ez;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

public class EzDateFmtGroupFilterBean extends EzDateFmtGroupBean{

	/**
	 * One operator per filterable field; each starts as IS_EQUAL and resetOps restores it to
	 * IS_EQUAL.
	 */
	protected FilterBeanOp opEzDateFmtGroupId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCreateUserId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCreateTs = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opUpdateUserId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opUpdateTs = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opDateFmtTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opDateTimeFmtTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opTimeFmtTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opMonthYearFmtTx = FilterBeanOp.IS_EQUAL;

	/**
	 * One parameter list per field. These are untyped ArrayLists that keep insertion order and
	 * duplicates, and the Collection add overloads copy elements in without checking their type.
	 */
	protected Collection colEzDateFmtGroupId = new ArrayList();
	protected Collection colCreateUserId = new ArrayList();
	protected Collection colCreateTs = new ArrayList();
	protected Collection colUpdateUserId = new ArrayList();
	protected Collection colUpdateTs = new ArrayList();
	protected Collection colDateFmtTx = new ArrayList();
	protected Collection colDateTimeFmtTx = new ArrayList();
	protected Collection colTimeFmtTx = new ArrayList();
	protected Collection colMonthYearFmtTx = new ArrayList();

	public void setOpEzDateFmtGroupId(FilterBeanOp op){
		opEzDateFmtGroupId = op;
	}

	public FilterBeanOp getOpEzDateFmtGroupId(){
		return opEzDateFmtGroupId;
	}

	/**
	 * Boxes the primitive into a Long so the list holds the same element type as the Long
	 * overload; no other field here has a primitive overload.
	 */
	public void addEzDateFmtGroupId(long in){
		colEzDateFmtGroupId.add(new Long(in));
	}

	public void addEzDateFmtGroupId(Long in){
		colEzDateFmtGroupId.add(in);
	}

	/**
	 * addAll copies the given elements in order. An empty collection changes nothing, and null
	 * throws NullPointerException.
	 */
	public void addEzDateFmtGroupId(Collection in) {
		colEzDateFmtGroupId.addAll(in);
	}

	/**
	 * Returns the live list, not a copy. Changes the caller makes to it alter this filter, and a
	 * later resetOps empties it for every holder.
	 */
	public Collection getEzDateFmtGroupIdParams() {
		return colEzDateFmtGroupId;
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

	public void addCreateUserId(Collection in){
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
	 * Timestamp criteria are stored as the EzDate objects passed in, with no conversion or copying
	 * here.
	 */
	public void addCreateTs(EzDate in) {
		colCreateTs.add(in);
	}

	public void addCreateTs(Collection in){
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

	public void addUpdateUserId(Collection in){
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

	public void addUpdateTs(Collection in){
		colUpdateTs.addAll(in);
	}

	public Collection getUpdateTsParams() {
		return colUpdateTs;
	}

	public void setOpDateFmtTx(FilterBeanOp op) {
		opDateFmtTx = op;
	}

	public FilterBeanOp getOpDateFmtTx() {
		return opDateFmtTx;
	}

	public void addDateFmtTx(String in) {
		colDateFmtTx.add(in);
	}

	public void addDateFmtTx(Collection in){
		colDateFmtTx.addAll(in);
	}

	public Collection getDateFmtTxParams() {
		return colDateFmtTx;
	}

	public void setOpDateTimeFmtTx(FilterBeanOp op) {
		opDateTimeFmtTx = op;
	}

	public FilterBeanOp getOpDateTimeFmtTx() {
		return opDateTimeFmtTx;
	}

	public void addDateTimeFmtTx(String in) {
		colDateTimeFmtTx.add(in);
	}

	public void addDateTimeFmtTx(Collection in){
		colDateTimeFmtTx.addAll(in);
	}

	public Collection getDateTimeFmtTxParams() {
		return colDateTimeFmtTx;
	}

	public void setOpTimeFmtTx(FilterBeanOp op) {
		opTimeFmtTx = op;
	}

	public FilterBeanOp getOpTimeFmtTx() {
		return opTimeFmtTx;
	}

	public void addTimeFmtTx(String in) {
		colTimeFmtTx.add(in);
	}

	public void addTimeFmtTx(Collection in){
		colTimeFmtTx.addAll(in);
	}

	public Collection getTimeFmtTxParams() {
		return colTimeFmtTx;
	}

	public void setOpMonthYearFmtTx(FilterBeanOp op) {
		opMonthYearFmtTx = op;
	}

	public FilterBeanOp getOpMonthYearFmtTx() {
		return opMonthYearFmtTx;
	}

	public void addMonthYearFmtTx(String in) {
		colMonthYearFmtTx.add(in);
	}

	public void addMonthYearFmtTx(Collection in){
		colMonthYearFmtTx.addAll(in);
	}

	public Collection getMonthYearFmtTxParams() {
		return colMonthYearFmtTx;
	}

	/**
	 * Empties every list in place rather than replacing it, so references obtained earlier from
	 * the get...Params methods also see the cleared state. The inherited single-value fields are
	 * left as they are.
	 */
	public void resetOps(){
		opEzDateFmtGroupId = FilterBeanOp.IS_EQUAL;
		colEzDateFmtGroupId.clear();
		opCreateUserId = FilterBeanOp.IS_EQUAL;
		colCreateUserId.clear();
		opCreateTs = FilterBeanOp.IS_EQUAL;
		colCreateTs.clear();
		opUpdateUserId = FilterBeanOp.IS_EQUAL;
		colUpdateUserId.clear();
		opUpdateTs = FilterBeanOp.IS_EQUAL;
		colUpdateTs.clear();
		opDateFmtTx = FilterBeanOp.IS_EQUAL;
		colDateFmtTx.clear();
		opDateTimeFmtTx = FilterBeanOp.IS_EQUAL;
		colDateTimeFmtTx.clear();
		opTimeFmtTx = FilterBeanOp.IS_EQUAL;
		colTimeFmtTx.clear();
		opMonthYearFmtTx = FilterBeanOp.IS_EQUAL;
		colMonthYearFmtTx.clear();
	}

	public String toString(){
		StringBuffer sb = new StringBuffer("EzDateFmtGroup filter:");

		// A field is printed if its inherited value is set or its operator is IS_NULL or
		// IS_NOT_NULL. For this id, -1 counts as unset: with EzDateFmtGroupId -1 and op IS_EQUAL
		// the section is skipped, but with op IS_NULL it prints "EzDateFmtGroupId=[-1];op=[...],
		// ".
		if ((EzDateFmtGroupId != -1) || (opEzDateFmtGroupId.equals(FilterBeanOp.IS_NULL)) || (opEzDateFmtGroupId.equals(FilterBeanOp.IS_NOT_NULL))){
			sb.append("EzDateFmtGroupId=[");
			sb.append(getEzDateFmtGroupId());
			sb.append("];op=[");
			sb.append(opEzDateFmtGroupId.getOpName());
			sb.append("], ");
		}
		// Object-typed fields count as set when non-null, so with CreateUserId null and op
		// IS_EQUAL nothing is appended for it.
		if ((CreateUserId != null) || (opCreateUserId.equals(FilterBeanOp.IS_NULL)) || (opCreateUserId.equals(FilterBeanOp.IS_NOT_NULL))){
			sb.append("CreateUserId=[");
			sb.append(getCreateUserId());
			sb.append("];op=[");
			sb.append(opCreateUserId.getOpName());
			sb.append("], ");
		}
		if ((CreateTs != null) || (opCreateTs.equals(FilterBeanOp.IS_NULL)) || (opCreateTs.equals(FilterBeanOp.IS_NOT_NULL))){
			sb.append("CreateTs=[");
			sb.append(getCreateTs());
			sb.append("];op=[");
			sb.append(opCreateTs.getOpName());
			sb.append("], ");
		}
		if ((UpdateUserId != null) || (opUpdateUserId.equals(FilterBeanOp.IS_NULL)) || (opUpdateUserId.equals(FilterBeanOp.IS_NOT_NULL))){
			sb.append("UpdateUserId=[");
			sb.append(getUpdateUserId());
			sb.append("];op=[");
			sb.append(opUpdateUserId.getOpName());
			sb.append("], ");
		}
		if ((UpdateTs != null) || (opUpdateTs.equals(FilterBeanOp.IS_NULL)) || (opUpdateTs.equals(FilterBeanOp.IS_NOT_NULL))){
			sb.append("UpdateTs=[");
			sb.append(getUpdateTs());
			sb.append("];op=[");
			sb.append(opUpdateTs.getOpName());
			sb.append("], ");
		}
		if ((DateFmtTx != null) || (opDateFmtTx.equals(FilterBeanOp.IS_NULL)) || (opDateFmtTx.equals(FilterBeanOp.IS_NOT_NULL))){
			sb.append("DateFmtTx=[");
			sb.append(getDateFmtTx());
			sb.append("];op=[");
			sb.append(opDateFmtTx.getOpName());
			sb.append("], ");
		}
		if ((DateTimeFmtTx != null) || (opDateTimeFmtTx.equals(FilterBeanOp.IS_NULL)) || (opDateTimeFmtTx.equals(FilterBeanOp.IS_NOT_NULL))){
			sb.append("DateTimeFmtTx=[");
			sb.append(getDateTimeFmtTx());
			sb.append("];op=[");
			sb.append(opDateTimeFmtTx.getOpName());
			sb.append("], ");
		}
		if ((TimeFmtTx != null) || (opTimeFmtTx.equals(FilterBeanOp.IS_NULL)) || (opTimeFmtTx.equals(FilterBeanOp.IS_NOT_NULL))){
			sb.append("TimeFmtTx=[");
			sb.append(getTimeFmtTx());
			sb.append("];op=[");
			sb.append(opTimeFmtTx.getOpName());
			sb.append("], ");
		}
		if ((MonthYearFmtTx != null) || (opMonthYearFmtTx.equals(FilterBeanOp.IS_NULL)) || (opMonthYearFmtTx.equals(FilterBeanOp.IS_NOT_NULL))){
			sb.append("MonthYearFmtTx=[");
			sb.append(getMonthYearFmtTx());
			sb.append("];op=[");
			sb.append(opMonthYearFmtTx.getOpName());
			sb.append("], ");
		}
		// Each section ends with ", ", so the text ends in ", ." when any section was written.
		// When none was, it is just "EzDateFmtGroup filter:.".
		sb.append('.');
		return sb.toString();
	}

	/**
	 * Delegates to the superclass, so this method adds no comparison of the operators or parameter
	 * lists declared here.
	 */
	@Override
	public boolean equals(Object obj) {
		return super.equals(obj);
	}

	@Override
	public int hashCode() {
		return super.hashCode();
	}
}
