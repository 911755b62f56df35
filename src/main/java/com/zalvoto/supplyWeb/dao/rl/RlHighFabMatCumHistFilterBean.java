/*
 * Holds query criteria for the RlHighFabMatCumHist record. It inherits one value per column from
 * the parent bean and adds, for each of the thirteen columns, a comparison operator starting at
 * IS_EQUAL and a growable list of extra values. Callers set operators with setOpX, append values
 * with addX, and read both back through getOpX and getXParams. resetOps returns every operator and
 * list to that starting state. toString reports only columns that have an inherited value or a
 * null-test operator, and equality is left entirely to the parent bean.
 */
package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Subclasses the record bean, so one instance carries both the single inherited value per column
 * and the filter-only state declared here.
 */
public class RlHighFabMatCumHistFilterBean extends RlHighFabMatCumHistBean
{

	/**
	 * Each column has one operator, and every operator starts as IS_EQUAL, which resetOps
	 * restores. The setters accept null, but a null operator makes toString throw a
	 * NullPointerException, because toString calls equals or getOpName on every operator.
	 */
	protected FilterBeanOp opRlHighFabMatCumHistId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opRlDemandId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPriorHighFabCum = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPriorHighFabCumRelDt = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPriorHighMatCum = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPriorHighMatCumRelDt = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCumResetDt = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPriorHighMatCumRelNoTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPriorHighFabCumRelNoTx = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCreateUserId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCreateTs = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opUpdateUserId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opUpdateTs = FilterBeanOp.IS_EQUAL;

	/**
	 * These are raw-typed ArrayLists, one per column, so nothing checks element types and
	 * addX(Collection) can put any objects in. Duplicates and nulls are kept in insertion order.
	 * The lists start empty, and resetOps clears them in place rather than replacing them.
	 */
	protected Collection colRlHighFabMatCumHistId = new ArrayList() ;
	protected Collection colRlDemandId = new ArrayList() ;
	protected Collection colPriorHighFabCum = new ArrayList() ;
	protected Collection colPriorHighFabCumRelDt = new ArrayList() ;
	protected Collection colPriorHighMatCum = new ArrayList() ;
	protected Collection colPriorHighMatCumRelDt = new ArrayList() ;
	protected Collection colCumResetDt = new ArrayList() ;
	protected Collection colPriorHighMatCumRelNoTx = new ArrayList() ;
	protected Collection colPriorHighFabCumRelNoTx = new ArrayList() ;
	protected Collection colCreateUserId = new ArrayList() ;
	protected Collection colCreateTs = new ArrayList() ;
	protected Collection colUpdateUserId = new ArrayList() ;
	protected Collection colUpdateTs = new ArrayList() ;

	/**
	 * The inherited column values come from the parent constructor. The operators and lists
	 * declared here are set by their field initialisers.
	 */
	public RlHighFabMatCumHistFilterBean(){
		super();
	}
	public void setOpRlHighFabMatCumHistId(FilterBeanOp op)
	{
		this.opRlHighFabMatCumHistId = op ;
	}
	public FilterBeanOp getOpRlHighFabMatCumHistId()
	{
		return opRlHighFabMatCumHistId;
	}
	/**
	 * Only the id column has a primitive overload. It boxes the long before storing it, so the
	 * list holds Long objects just as the Long overload does.
	 */
	public void addRlHighFabMatCumHistId(long in){
		colRlHighFabMatCumHistId.add(new Long(in)) ;
	}
	public void addRlHighFabMatCumHistId(Long in){
		colRlHighFabMatCumHistId.add(in) ;
	}
	/**
	 * addAll copies the elements in at call time, so later changes to the argument do not reach
	 * this list. Passing null throws a NullPointerException from ArrayList.addAll. The same holds
	 * for every addX(Collection).
	 */
	public void addRlHighFabMatCumHistId(Collection in){
		colRlHighFabMatCumHistId.addAll(in) ;
	}
	/**
	 * Returns the live list, not a copy, so a caller that adds to or clears the result changes
	 * this filter directly. The same holds for every getXParams method.
	 */
	public Collection getRlHighFabMatCumHistIdParams() {
		return colRlHighFabMatCumHistId;
	}
	public void setOpRlDemandId(FilterBeanOp op)
	{
		this.opRlDemandId = op ;
	}
	public FilterBeanOp getOpRlDemandId()
	{
		return opRlDemandId;
	}
	/**
	 * This column has no primitive overload, so a null argument is accepted and stored as a null
	 * element.
	 */
	public void addRlDemandId(Long in){
		colRlDemandId.add(in) ;
	}
	public void addRlDemandId(Collection in){
		colRlDemandId.addAll(in) ;
	}
	public Collection getRlDemandIdParams() {
		return colRlDemandId;
	}
	public void setOpPriorHighFabCum(FilterBeanOp op)
	{
		this.opPriorHighFabCum = op ;
	}
	public FilterBeanOp getOpPriorHighFabCum()
	{
		return opPriorHighFabCum;
	}
	public void addPriorHighFabCum(Double in){
		colPriorHighFabCum.add(in) ;
	}
	public void addPriorHighFabCum(Collection in){
		colPriorHighFabCum.addAll(in) ;
	}
	public Collection getPriorHighFabCumParams() {
		return colPriorHighFabCum;
	}
	public void setOpPriorHighFabCumRelDt(FilterBeanOp op)
	{
		this.opPriorHighFabCumRelDt = op ;
	}
	public FilterBeanOp getOpPriorHighFabCumRelDt()
	{
		return opPriorHighFabCumRelDt;
	}
	public void addPriorHighFabCumRelDt(EzDate in){
		colPriorHighFabCumRelDt.add(in) ;
	}
	public void addPriorHighFabCumRelDt(Collection in){
		colPriorHighFabCumRelDt.addAll(in) ;
	}
	public Collection getPriorHighFabCumRelDtParams() {
		return colPriorHighFabCumRelDt;
	}
	public void setOpPriorHighMatCum(FilterBeanOp op)
	{
		this.opPriorHighMatCum = op ;
	}
	public FilterBeanOp getOpPriorHighMatCum()
	{
		return opPriorHighMatCum;
	}
	public void addPriorHighMatCum(Double in){
		colPriorHighMatCum.add(in) ;
	}
	public void addPriorHighMatCum(Collection in){
		colPriorHighMatCum.addAll(in) ;
	}
	public Collection getPriorHighMatCumParams() {
		return colPriorHighMatCum;
	}
	public void setOpPriorHighMatCumRelDt(FilterBeanOp op)
	{
		this.opPriorHighMatCumRelDt = op ;
	}
	public FilterBeanOp getOpPriorHighMatCumRelDt()
	{
		return opPriorHighMatCumRelDt;
	}
	public void addPriorHighMatCumRelDt(EzDate in){
		colPriorHighMatCumRelDt.add(in) ;
	}
	public void addPriorHighMatCumRelDt(Collection in){
		colPriorHighMatCumRelDt.addAll(in) ;
	}
	public Collection getPriorHighMatCumRelDtParams() {
		return colPriorHighMatCumRelDt;
	}
	public void setOpCumResetDt(FilterBeanOp op)
	{
		this.opCumResetDt = op ;
	}
	public FilterBeanOp getOpCumResetDt()
	{
		return opCumResetDt;
	}
	public void addCumResetDt(EzDate in){
		colCumResetDt.add(in) ;
	}
	public void addCumResetDt(Collection in){
		colCumResetDt.addAll(in) ;
	}
	public Collection getCumResetDtParams() {
		return colCumResetDt;
	}
	public void setOpPriorHighMatCumRelNoTx(FilterBeanOp op)
	{
		this.opPriorHighMatCumRelNoTx = op ;
	}
	public FilterBeanOp getOpPriorHighMatCumRelNoTx()
	{
		return opPriorHighMatCumRelNoTx;
	}
	public void addPriorHighMatCumRelNoTx(String in){
		colPriorHighMatCumRelNoTx.add(in) ;
	}
	public void addPriorHighMatCumRelNoTx(Collection in){
		colPriorHighMatCumRelNoTx.addAll(in) ;
	}
	public Collection getPriorHighMatCumRelNoTxParams() {
		return colPriorHighMatCumRelNoTx;
	}
	public void setOpPriorHighFabCumRelNoTx(FilterBeanOp op)
	{
		this.opPriorHighFabCumRelNoTx = op ;
	}
	public FilterBeanOp getOpPriorHighFabCumRelNoTx()
	{
		return opPriorHighFabCumRelNoTx;
	}
	public void addPriorHighFabCumRelNoTx(String in){
		colPriorHighFabCumRelNoTx.add(in) ;
	}
	public void addPriorHighFabCumRelNoTx(Collection in){
		colPriorHighFabCumRelNoTx.addAll(in) ;
	}
	public Collection getPriorHighFabCumRelNoTxParams() {
		return colPriorHighFabCumRelNoTx;
	}
	public void setOpCreateUserId(FilterBeanOp op)
	{
		this.opCreateUserId = op ;
	}
	public FilterBeanOp getOpCreateUserId()
	{
		return opCreateUserId;
	}
	public void addCreateUserId(Long in){
		colCreateUserId.add(in) ;
	}
	public void addCreateUserId(Collection in){
		colCreateUserId.addAll(in) ;
	}
	public Collection getCreateUserIdParams() {
		return colCreateUserId;
	}
	public void setOpCreateTs(FilterBeanOp op)
	{
		this.opCreateTs = op ;
	}
	public FilterBeanOp getOpCreateTs()
	{
		return opCreateTs;
	}
	public void addCreateTs(EzDate in){
		colCreateTs.add(in) ;
	}
	public void addCreateTs(Collection in){
		colCreateTs.addAll(in) ;
	}
	public Collection getCreateTsParams() {
		return colCreateTs;
	}
	public void setOpUpdateUserId(FilterBeanOp op)
	{
		this.opUpdateUserId = op ;
	}
	public FilterBeanOp getOpUpdateUserId()
	{
		return opUpdateUserId;
	}
	public void addUpdateUserId(Long in){
		colUpdateUserId.add(in) ;
	}
	public void addUpdateUserId(Collection in){
		colUpdateUserId.addAll(in) ;
	}
	public Collection getUpdateUserIdParams() {
		return colUpdateUserId;
	}
	public void setOpUpdateTs(FilterBeanOp op)
	{
		this.opUpdateTs = op ;
	}
	public FilterBeanOp getOpUpdateTs()
	{
		return opUpdateTs;
	}
	public void addUpdateTs(EzDate in){
		colUpdateTs.add(in) ;
	}
	public void addUpdateTs(Collection in){
		colUpdateTs.addAll(in) ;
	}
	public Collection getUpdateTsParams() {
		return colUpdateTs;
	}

	/**
	 * Sets all op values to IS_EQUAL, and clears ALL collections.
	 */
	public void resetOps()
	{
		// Because the lists are cleared in place, any collection obtained earlier from a
		// getXParams method is emptied too. The inherited column values from the parent bean are
		// not touched here, so toString can still report them afterwards.
		opRlHighFabMatCumHistId = FilterBeanOp.IS_EQUAL;
		colRlHighFabMatCumHistId.clear();
		opRlDemandId = FilterBeanOp.IS_EQUAL;
		colRlDemandId.clear();
		opPriorHighFabCum = FilterBeanOp.IS_EQUAL;
		colPriorHighFabCum.clear();
		opPriorHighFabCumRelDt = FilterBeanOp.IS_EQUAL;
		colPriorHighFabCumRelDt.clear();
		opPriorHighMatCum = FilterBeanOp.IS_EQUAL;
		colPriorHighMatCum.clear();
		opPriorHighMatCumRelDt = FilterBeanOp.IS_EQUAL;
		colPriorHighMatCumRelDt.clear();
		opCumResetDt = FilterBeanOp.IS_EQUAL;
		colCumResetDt.clear();
		opPriorHighMatCumRelNoTx = FilterBeanOp.IS_EQUAL;
		colPriorHighMatCumRelNoTx.clear();
		opPriorHighFabCumRelNoTx = FilterBeanOp.IS_EQUAL;
		colPriorHighFabCumRelNoTx.clear();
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
	 * Each reported column adds "Name=[value];op=[opName], " and the text ends with a period. A
	 * filter with nothing to report therefore prints "RlHighFabMatCumHist filter:.".
	 */
	public String toString()
	{
		StringBuffer sb = new StringBuffer("RlHighFabMatCumHist filter:");

		// The id is a primitive, so -1 marks it as unset instead of null. A column is printed when
		// it has a value or when its operator is a null test. For example, with the id at -1 and
		// the operator IS_EQUAL the id is skipped. With IS_NULL it is printed as
		// RlHighFabMatCumHistId=[-1] followed by that operator's name.
		if( this.RlHighFabMatCumHistId != -1 ||
			opRlHighFabMatCumHistId.equals(FilterBeanOp.IS_NULL) ||
			opRlHighFabMatCumHistId.equals(FilterBeanOp.IS_NOT_NULL)){
			sb.append("RlHighFabMatCumHistId=[").append(this.getRlHighFabMatCumHistId()).append("];");
			sb.append("op=[").append(opRlHighFabMatCumHistId.getOpName()).append("], ");
		}
		// The remaining columns are objects, so null means unset. The parameter lists are never
		// printed, only the single inherited value.
		if( this.RlDemandId != null ||
			opRlDemandId.equals(FilterBeanOp.IS_NULL) ||
			opRlDemandId.equals(FilterBeanOp.IS_NOT_NULL)){
			sb.append("RlDemandId=[").append(this.getRlDemandId()).append("];");
			sb.append("op=[").append(opRlDemandId.getOpName()).append("], ");
		}
		if( this.PriorHighFabCum != null ||
			opPriorHighFabCum.equals(FilterBeanOp.IS_NULL) ||
			opPriorHighFabCum.equals(FilterBeanOp.IS_NOT_NULL)){
			sb.append("PriorHighFabCum=[").append(this.getPriorHighFabCum()).append("];");
			sb.append("op=[").append(opPriorHighFabCum.getOpName()).append("], ");
		}
		if( this.PriorHighFabCumRelDt != null ||
			opPriorHighFabCumRelDt.equals(FilterBeanOp.IS_NULL) ||
			opPriorHighFabCumRelDt.equals(FilterBeanOp.IS_NOT_NULL)){
			sb.append("PriorHighFabCumRelDt=[").append(this.getPriorHighFabCumRelDt()).append("];");
			sb.append("op=[").append(opPriorHighFabCumRelDt.getOpName()).append("], ");
		}
		if( this.PriorHighMatCum != null ||
			opPriorHighMatCum.equals(FilterBeanOp.IS_NULL) ||
			opPriorHighMatCum.equals(FilterBeanOp.IS_NOT_NULL)){
			sb.append("PriorHighMatCum=[").append(this.getPriorHighMatCum()).append("];");
			sb.append("op=[").append(opPriorHighMatCum.getOpName()).append("], ");
		}
		if( this.PriorHighMatCumRelDt != null ||
			opPriorHighMatCumRelDt.equals(FilterBeanOp.IS_NULL) ||
			opPriorHighMatCumRelDt.equals(FilterBeanOp.IS_NOT_NULL)){
			sb.append("PriorHighMatCumRelDt=[").append(this.getPriorHighMatCumRelDt()).append("];");
			sb.append("op=[").append(opPriorHighMatCumRelDt.getOpName()).append("], ");
		}
		if( this.CumResetDt != null ||
			opCumResetDt.equals(FilterBeanOp.IS_NULL) ||
			opCumResetDt.equals(FilterBeanOp.IS_NOT_NULL)){
			sb.append("CumResetDt=[").append(this.getCumResetDt()).append("];");
			sb.append("op=[").append(opCumResetDt.getOpName()).append("], ");
		}
		if( this.PriorHighMatCumRelNoTx != null ||
			opPriorHighMatCumRelNoTx.equals(FilterBeanOp.IS_NULL) ||
			opPriorHighMatCumRelNoTx.equals(FilterBeanOp.IS_NOT_NULL)){
			sb.append("PriorHighMatCumRelNoTx=[").append(this.getPriorHighMatCumRelNoTx()).append("];");
			sb.append("op=[").append(opPriorHighMatCumRelNoTx.getOpName()).append("], ");
		}
		if( this.PriorHighFabCumRelNoTx != null ||
			opPriorHighFabCumRelNoTx.equals(FilterBeanOp.IS_NULL) ||
			opPriorHighFabCumRelNoTx.equals(FilterBeanOp.IS_NOT_NULL)){
			sb.append("PriorHighFabCumRelNoTx=[").append(this.getPriorHighFabCumRelNoTx()).append("];");
			sb.append("op=[").append(opPriorHighFabCumRelNoTx.getOpName()).append("], ");
		}
		if( this.CreateUserId != null ||
			opCreateUserId.equals(FilterBeanOp.IS_NULL) ||
			opCreateUserId.equals(FilterBeanOp.IS_NOT_NULL)){
			sb.append("CreateUserId=[").append(this.getCreateUserId()).append("];");
			sb.append("op=[").append(opCreateUserId.getOpName()).append("], ");
		}
		if( this.CreateTs != null ||
			opCreateTs.equals(FilterBeanOp.IS_NULL) ||
			opCreateTs.equals(FilterBeanOp.IS_NOT_NULL)){
			sb.append("CreateTs=[").append(this.getCreateTs()).append("];");
			sb.append("op=[").append(opCreateTs.getOpName()).append("], ");
		}
		if( this.UpdateUserId != null ||
			opUpdateUserId.equals(FilterBeanOp.IS_NULL) ||
			opUpdateUserId.equals(FilterBeanOp.IS_NOT_NULL)){
			sb.append("UpdateUserId=[").append(this.getUpdateUserId()).append("];");
			sb.append("op=[").append(opUpdateUserId.getOpName()).append("], ");
		}
		if( this.UpdateTs != null ||
			opUpdateTs.equals(FilterBeanOp.IS_NULL) ||
			opUpdateTs.equals(FilterBeanOp.IS_NOT_NULL)){
			sb.append("UpdateTs=[").append(this.getUpdateTs()).append("];");
			sb.append("op=[").append(opUpdateTs.getOpName()).append("], ");
		}
		// The period follows the ", " left by the last printed column, giving an ending such as
		// "op=[...], .".
		sb.append('.');
		return sb.toString();
	}
	/**
	 * Adds nothing to the parent's comparison: this override does not consult the operators and
	 * lists declared here.
	 */
	public boolean equals(Object obj) {
		return super.equals(obj);
	}
	/**
	 * Delegates to the same parent so that hashCode stays consistent with equals.
	 */
	public int hashCode() {
		return super.hashCode();
	}
}
