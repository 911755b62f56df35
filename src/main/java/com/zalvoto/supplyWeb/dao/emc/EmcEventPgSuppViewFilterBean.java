/*
 * Holds filter criteria for rows of EmcEventPgSuppView. The inherited bean fields carry one value
 * per column. For each of the 22 columns, this subclass adds an operator (IS_EQUAL by default) and
 * a list for further values. Callers set operators with setOp methods and add values with add
 * methods. Whatever reads the filter pulls them back through getOp and get...Params, and nothing
 * here interprets an operator or builds a query. resetOps returns all operators and lists to their
 * starting state but leaves the inherited values untouched. toString reports inherited values with
 * their operators but not the lists, and equals and hashCode defer to the superclass.
 */
package com.zalvoto.supplyWeb.dao.emc;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;

import java.util.ArrayList;
import java.util.Collection;

/**
 * This class is for filtering EmcEventPgSuppView instances by column values and operators
 */
public class EmcEventPgSuppViewFilterBean extends EmcEventPgSuppViewBean {
	
	/**
	 * The field initializers below run after super() returns, so each new filter starts with every
	 * operator at IS_EQUAL and every value list empty.
	 */
	public EmcEventPgSuppViewFilterBean() {
		super();
	}
	/**
	 * One operator per column, each starting as IS_EQUAL. They are protected, so subclasses can
	 * replace them without the setters, but each must stay non-null because toString calls equals
	 * and getOpName on it.
	 */
	protected FilterBeanOp opEvEmcTransTypeId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzBuyerId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzFacilityId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzShipToId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzSupplierId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzShipFromId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opFacilityRecordStatusId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opBuySuppRecStatId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzUserContactId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opTolPgHeaderId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPgdPgHeaderId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opBuyerNm = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opSupplierNm = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opShipFromNm = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opShipToNm = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opFacilityNm = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opBuyerSupplierNm = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opVanUser = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opShipToTimeZoneSn = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opShipFromTimeZoneSn = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opParametersTx = FilterBeanOp.IS_EQUAL;
	
	/**
	 * One raw ArrayList per column for values beyond the single inherited one. The single-value
	 * add overloads take Long, String or Boolean depending on the column, while the Collection
	 * overloads copy elements as they come, whatever their type. Duplicates and null elements are
	 * kept, since ArrayList allows both.
	 */
	protected Collection colEvEmcTransTypeId = new ArrayList(); 
	protected Collection colEzBuyerId = new ArrayList(); 
	protected Collection colEzFacilityId = new ArrayList(); 
	protected Collection colEzShipToId = new ArrayList(); 
	protected Collection colEzSupplierId = new ArrayList(); 
	protected Collection colEzShipFromId = new ArrayList(); 
	protected Collection colEzBuyerSupplierId = new ArrayList(); 
	protected Collection colFacilityRecordStatusId = new ArrayList(); 
	protected Collection colBuySuppRecStatId = new ArrayList(); 
	protected Collection colEzUserContactId = new ArrayList(); 
	protected Collection colTolPgHeaderId = new ArrayList(); 
	protected Collection colPgdPgHeaderId = new ArrayList(); 
	protected Collection colBuyerNm = new ArrayList(); 
	protected Collection colSupplierNm = new ArrayList(); 
	protected Collection colShipFromNm = new ArrayList(); 
	protected Collection colShipToNm = new ArrayList(); 
	protected Collection colFacilityNm = new ArrayList(); 
	protected Collection colBuyerSupplierNm = new ArrayList(); 
	protected Collection colVanUser = new ArrayList(); 
	protected Collection colShipToTimeZoneSn = new ArrayList(); 
	protected Collection colShipFromTimeZoneSn = new ArrayList(); 
	protected Collection colParametersTx = new ArrayList(); 
	
	/**
	 * Stores the operator without checking it. A null is accepted but makes toString throw
	 * NullPointerException: with a null inherited value the equals test fails, and with a set
	 * value getOpName fails. Calling resetOps puts IS_EQUAL back.
	 */
	public void setOpEvEmcTransTypeId(final FilterBeanOp op) {
		this.opEvEmcTransTypeId = op;
	}
	
	/**
	 * Returns IS_EQUAL until a setter or resetOps changes it; every getOp method below behaves the
	 * same way for its own column.
	 */
	public FilterBeanOp getOpEvEmcTransTypeId() {
		return this.opEvEmcTransTypeId;
	}
	
	/**
	 * Appends one value to the list only; the inherited EvEmcTransTypeId field is not touched, so
	 * toString will not show it. Adding the same id twice leaves two entries, and a null Long
	 * becomes a null element.
	 */
	public void addEvEmcTransTypeId(final Long in) {
		this.colEvEmcTransTypeId.add( in );
	}
	
	/**
	 * Copies the elements of in, in iteration order, onto the end of the list, so later changes to
	 * in do not reach the filter. An empty argument changes nothing, and a null one makes
	 * ArrayList.addAll throw NullPointerException.
	 */
	public void addEvEmcTransTypeId(final Collection in) {
		this.colEvEmcTransTypeId.addAll( in );
	}
	
	/**
	 * Returns the field itself, not a copy, so a caller's additions or removals change this
	 * filter, and resetOps empties a list the caller may still hold. Example: after
	 * addEvEmcTransTypeId(5L) and then the Collection overload with 6L and 7L, this list reads [5,
	 * 6, 7].
	 */
	public Collection getEvEmcTransTypeIdParams() {
		return this.colEvEmcTransTypeId;
	}
	
	public void setOpEzBuyerId(final FilterBeanOp op) {
		this.opEzBuyerId = op;
	}
	
	public FilterBeanOp getOpEzBuyerId() {
		return this.opEzBuyerId;
	}
	
	/**
	 * Each id column keeps its own list, so an EzBuyerId added here never appears among the
	 * EvEmcTransTypeId params.
	 */
	public void addEzBuyerId(final Long in) {
		this.colEzBuyerId.add( in );
	}
	
	public void addEzBuyerId(final Collection in) {
		this.colEzBuyerId.addAll( in );
	}
	
	/**
	 * Two calls return the same list instance, so changes made through one reference show in the
	 * other.
	 */
	public Collection getEzBuyerIdParams() {
		return this.colEzBuyerId;
	}
	
	public void setOpEzFacilityId(final FilterBeanOp op) {
		this.opEzFacilityId = op;
	}
	
	public FilterBeanOp getOpEzFacilityId() {
		return this.opEzFacilityId;
	}
	
	public void addEzFacilityId(final Long in) {
		this.colEzFacilityId.add( in );
	}
	
	public void addEzFacilityId(final Collection in) {
		this.colEzFacilityId.addAll( in );
	}
	
	public Collection getEzFacilityIdParams() {
		return this.colEzFacilityId;
	}
	
	public void setOpEzShipToId(final FilterBeanOp op) {
		this.opEzShipToId = op;
	}
	
	public FilterBeanOp getOpEzShipToId() {
		return this.opEzShipToId;
	}
	
	public void addEzShipToId(final Long in) {
		this.colEzShipToId.add( in );
	}
	
	public void addEzShipToId(final Collection in) {
		this.colEzShipToId.addAll( in );
	}
	
	public Collection getEzShipToIdParams() {
		return this.colEzShipToId;
	}
	
	public void setOpEzSupplierId(final FilterBeanOp op) {
		this.opEzSupplierId = op;
	}
	
	public FilterBeanOp getOpEzSupplierId() {
		return this.opEzSupplierId;
	}
	
	/**
	 * Long is boxed, so an int argument must be widened and boxed by the caller, for example
	 * addEzSupplierId(7L).
	 */
	public void addEzSupplierId(final Long in) {
		this.colEzSupplierId.add( in );
	}
	
	public void addEzSupplierId(final Collection in) {
		this.colEzSupplierId.addAll( in );
	}
	
	public Collection getEzSupplierIdParams() {
		return this.colEzSupplierId;
	}
	
	public void setOpEzShipFromId(final FilterBeanOp op) {
		this.opEzShipFromId = op;
	}
	
	public FilterBeanOp getOpEzShipFromId() {
		return this.opEzShipFromId;
	}
	
	public void addEzShipFromId(final Long in) {
		this.colEzShipFromId.add( in );
	}
	
	public void addEzShipFromId(final Collection in) {
		this.colEzShipFromId.addAll( in );
	}
	
	public Collection getEzShipFromIdParams() {
		return this.colEzShipFromId;
	}
	
	public void setOpEzBuyerSupplierId(final FilterBeanOp op) {
		this.opEzBuyerSupplierId = op;
	}
	
	public FilterBeanOp getOpEzBuyerSupplierId() {
		return this.opEzBuyerSupplierId;
	}
	
	public void addEzBuyerSupplierId(final Long in) {
		this.colEzBuyerSupplierId.add( in );
	}
	
	public void addEzBuyerSupplierId(final Collection in) {
		this.colEzBuyerSupplierId.addAll( in );
	}
	
	public Collection getEzBuyerSupplierIdParams() {
		return this.colEzBuyerSupplierId;
	}
	
	/**
	 * FacilityRecordStatusId and BuySuppRecStatId are Long id columns too, with operators and
	 * lists independent of the id columns above.
	 */
	public void setOpFacilityRecordStatusId(final FilterBeanOp op) {
		this.opFacilityRecordStatusId = op;
	}
	
	public FilterBeanOp getOpFacilityRecordStatusId() {
		return this.opFacilityRecordStatusId;
	}
	
	public void addFacilityRecordStatusId(final Long in) {
		this.colFacilityRecordStatusId.add( in );
	}
	
	public void addFacilityRecordStatusId(final Collection in) {
		this.colFacilityRecordStatusId.addAll( in );
	}
	
	public Collection getFacilityRecordStatusIdParams() {
		return this.colFacilityRecordStatusId;
	}
	
	public void setOpBuySuppRecStatId(final FilterBeanOp op) {
		this.opBuySuppRecStatId = op;
	}
	
	public FilterBeanOp getOpBuySuppRecStatId() {
		return this.opBuySuppRecStatId;
	}
	
	public void addBuySuppRecStatId(final Long in) {
		this.colBuySuppRecStatId.add( in );
	}
	
	public void addBuySuppRecStatId(final Collection in) {
		this.colBuySuppRecStatId.addAll( in );
	}
	
	public Collection getBuySuppRecStatIdParams() {
		return this.colBuySuppRecStatId;
	}
	
	public void setOpEzUserContactId(final FilterBeanOp op) {
		this.opEzUserContactId = op;
	}
	
	public FilterBeanOp getOpEzUserContactId() {
		return this.opEzUserContactId;
	}
	
	public void addEzUserContactId(final Long in) {
		this.colEzUserContactId.add( in );
	}
	
	public void addEzUserContactId(final Collection in) {
		this.colEzUserContactId.addAll( in );
	}
	
	public Collection getEzUserContactIdParams() {
		return this.colEzUserContactId;
	}
	
	/**
	 * TolPgHeaderId and PgdPgHeaderId are separate columns, so setting a value or operator on one
	 * leaves the other unchanged.
	 */
	public void setOpTolPgHeaderId(final FilterBeanOp op) {
		this.opTolPgHeaderId = op;
	}
	
	public FilterBeanOp getOpTolPgHeaderId() {
		return this.opTolPgHeaderId;
	}
	
	public void addTolPgHeaderId(final Long in) {
		this.colTolPgHeaderId.add( in );
	}
	
	public void addTolPgHeaderId(final Collection in) {
		this.colTolPgHeaderId.addAll( in );
	}
	
	public Collection getTolPgHeaderIdParams() {
		return this.colTolPgHeaderId;
	}
	
	public void setOpPgdPgHeaderId(final FilterBeanOp op) {
		this.opPgdPgHeaderId = op;
	}
	
	public FilterBeanOp getOpPgdPgHeaderId() {
		return this.opPgdPgHeaderId;
	}
	
	public void addPgdPgHeaderId(final Long in) {
		this.colPgdPgHeaderId.add( in );
	}
	
	public void addPgdPgHeaderId(final Collection in) {
		this.colPgdPgHeaderId.addAll( in );
	}
	
	public Collection getPgdPgHeaderIdParams() {
		return this.colPgdPgHeaderId;
	}
	
	/**
	 * From here the name columns take String values. Nothing in this class trims, case-folds or
	 * pattern-checks them, so how an operator applies to the strings rests wholly on whatever
	 * reads getBuyerNmParams.
	 */
	public void setOpBuyerNm(final FilterBeanOp op) {
		this.opBuyerNm = op;
	}
	
	public FilterBeanOp getOpBuyerNm() {
		return this.opBuyerNm;
	}
	
	public void addBuyerNm(final String in) {
		this.colBuyerNm.add( in );
	}
	
	public void addBuyerNm(final Collection in) {
		this.colBuyerNm.addAll( in );
	}
	
	public Collection getBuyerNmParams() {
		return this.colBuyerNm;
	}
	
	public void setOpSupplierNm(final FilterBeanOp op) {
		this.opSupplierNm = op;
	}
	
	public FilterBeanOp getOpSupplierNm() {
		return this.opSupplierNm;
	}
	
	/**
	 * Strings are stored as given, including leading or trailing spaces, and equal strings added
	 * twice stay as two elements.
	 */
	public void addSupplierNm(final String in) {
		this.colSupplierNm.add( in );
	}
	
	public void addSupplierNm(final Collection in) {
		this.colSupplierNm.addAll( in );
	}
	
	public Collection getSupplierNmParams() {
		return this.colSupplierNm;
	}
	
	public void setOpShipFromNm(final FilterBeanOp op) {
		this.opShipFromNm = op;
	}
	
	public FilterBeanOp getOpShipFromNm() {
		return this.opShipFromNm;
	}
	
	public void addShipFromNm(final String in) {
		this.colShipFromNm.add( in );
	}
	
	public void addShipFromNm(final Collection in) {
		this.colShipFromNm.addAll( in );
	}
	
	public Collection getShipFromNmParams() {
		return this.colShipFromNm;
	}
	
	public void setOpShipToNm(final FilterBeanOp op) {
		this.opShipToNm = op;
	}
	
	public FilterBeanOp getOpShipToNm() {
		return this.opShipToNm;
	}
	
	public void addShipToNm(final String in) {
		this.colShipToNm.add( in );
	}
	
	public void addShipToNm(final Collection in) {
		this.colShipToNm.addAll( in );
	}
	
	public Collection getShipToNmParams() {
		return this.colShipToNm;
	}
	
	public void setOpFacilityNm(final FilterBeanOp op) {
		this.opFacilityNm = op;
	}
	
	public FilterBeanOp getOpFacilityNm() {
		return this.opFacilityNm;
	}
	
	public void addFacilityNm(final String in) {
		this.colFacilityNm.add( in );
	}
	
	/**
	 * The Collection overload copies elements without checking their type, so a list of non-String
	 * objects ends up in this name list as they are.
	 */
	public void addFacilityNm(final Collection in) {
		this.colFacilityNm.addAll( in );
	}
	
	public Collection getFacilityNmParams() {
		return this.colFacilityNm;
	}
	
	public void setOpBuyerSupplierNm(final FilterBeanOp op) {
		this.opBuyerSupplierNm = op;
	}
	
	public FilterBeanOp getOpBuyerSupplierNm() {
		return this.opBuyerSupplierNm;
	}
	
	public void addBuyerSupplierNm(final String in) {
		this.colBuyerSupplierNm.add( in );
	}
	
	public void addBuyerSupplierNm(final Collection in) {
		this.colBuyerSupplierNm.addAll( in );
	}
	
	public Collection getBuyerSupplierNmParams() {
		return this.colBuyerSupplierNm;
	}
	
	/**
	 * VanUser is the one Boolean column; its single-value add takes Boolean rather than Long or
	 * String.
	 */
	public void setOpVanUser(final FilterBeanOp op) {
		this.opVanUser = op;
	}
	
	public FilterBeanOp getOpVanUser() {
		return this.opVanUser;
	}
	
	/**
	 * Adding both TRUE and FALSE is allowed, and the list then holds both in the order added.
	 */
	public void addVanUser(final Boolean in) {
		this.colVanUser.add( in );
	}
	
	public void addVanUser(final Collection in) {
		this.colVanUser.addAll( in );
	}
	
	public Collection getVanUserParams() {
		return this.colVanUser;
	}
	
	/**
	 * The time zone columns hold plain Strings; no time zone lookup or validation happens when
	 * values are added.
	 */
	public void setOpShipToTimeZoneSn(final FilterBeanOp op) {
		this.opShipToTimeZoneSn = op;
	}
	
	public FilterBeanOp getOpShipToTimeZoneSn() {
		return this.opShipToTimeZoneSn;
	}
	
	public void addShipToTimeZoneSn(final String in) {
		this.colShipToTimeZoneSn.add( in );
	}
	
	public void addShipToTimeZoneSn(final Collection in) {
		this.colShipToTimeZoneSn.addAll( in );
	}
	
	public Collection getShipToTimeZoneSnParams() {
		return this.colShipToTimeZoneSn;
	}
	
	public void setOpShipFromTimeZoneSn(final FilterBeanOp op) {
		this.opShipFromTimeZoneSn = op;
	}
	
	public FilterBeanOp getOpShipFromTimeZoneSn() {
		return this.opShipFromTimeZoneSn;
	}
	
	public void addShipFromTimeZoneSn(final String in) {
		this.colShipFromTimeZoneSn.add( in );
	}
	
	public void addShipFromTimeZoneSn(final Collection in) {
		this.colShipFromTimeZoneSn.addAll( in );
	}
	
	public Collection getShipFromTimeZoneSnParams() {
		return this.colShipFromTimeZoneSn;
	}
	
	/**
	 * ParametersTx is the last column, and resetOps and toString also handle it as their final
	 * step.
	 */
	public void setOpParametersTx(final FilterBeanOp op) {
		this.opParametersTx = op;
	}
	
	public FilterBeanOp getOpParametersTx() {
		return this.opParametersTx;
	}
	
	public void addParametersTx(final String in) {
		this.colParametersTx.add( in );
	}
	
	public void addParametersTx(final Collection in) {
		this.colParametersTx.addAll( in );
	}
	
	public Collection getParametersTxParams() {
		return this.colParametersTx;
	}
	
	/**
	 * Restores all 22 operators to IS_EQUAL and empties all 22 lists, column by column in
	 * declaration order. Lists are cleared in place rather than replaced, so references obtained
	 * from get...Params see them go empty. Inherited single values stay as they are, so toString
	 * afterwards still lists every column whose inherited value is non-null, now each with
	 * IS_EQUAL.
	 */
	public void resetOps() {
		this.opEvEmcTransTypeId = FilterBeanOp.IS_EQUAL;
		this.colEvEmcTransTypeId.clear();
		this.opEzBuyerId = FilterBeanOp.IS_EQUAL;
		this.colEzBuyerId.clear();
		this.opEzFacilityId = FilterBeanOp.IS_EQUAL;
		this.colEzFacilityId.clear();
		this.opEzShipToId = FilterBeanOp.IS_EQUAL;
		this.colEzShipToId.clear();
		this.opEzSupplierId = FilterBeanOp.IS_EQUAL;
		this.colEzSupplierId.clear();
		this.opEzShipFromId = FilterBeanOp.IS_EQUAL;
		this.colEzShipFromId.clear();
		this.opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
		this.colEzBuyerSupplierId.clear();
		this.opFacilityRecordStatusId = FilterBeanOp.IS_EQUAL;
		this.colFacilityRecordStatusId.clear();
		this.opBuySuppRecStatId = FilterBeanOp.IS_EQUAL;
		this.colBuySuppRecStatId.clear();
		this.opEzUserContactId = FilterBeanOp.IS_EQUAL;
		this.colEzUserContactId.clear();
		this.opTolPgHeaderId = FilterBeanOp.IS_EQUAL;
		this.colTolPgHeaderId.clear();
		this.opPgdPgHeaderId = FilterBeanOp.IS_EQUAL;
		this.colPgdPgHeaderId.clear();
		this.opBuyerNm = FilterBeanOp.IS_EQUAL;
		this.colBuyerNm.clear();
		this.opSupplierNm = FilterBeanOp.IS_EQUAL;
		this.colSupplierNm.clear();
		this.opShipFromNm = FilterBeanOp.IS_EQUAL;
		this.colShipFromNm.clear();
		this.opShipToNm = FilterBeanOp.IS_EQUAL;
		this.colShipToNm.clear();
		this.opFacilityNm = FilterBeanOp.IS_EQUAL;
		this.colFacilityNm.clear();
		this.opBuyerSupplierNm = FilterBeanOp.IS_EQUAL;
		this.colBuyerSupplierNm.clear();
		this.opVanUser = FilterBeanOp.IS_EQUAL;
		this.colVanUser.clear();
		this.opShipToTimeZoneSn = FilterBeanOp.IS_EQUAL;
		this.colShipToTimeZoneSn.clear();
		this.opShipFromTimeZoneSn = FilterBeanOp.IS_EQUAL;
		this.colShipFromTimeZoneSn.clear();
		this.opParametersTx = FilterBeanOp.IS_EQUAL;
		this.colParametersTx.clear();
	}
	
	public String toString() {
		// The label has no separator after the colon, so the first printed column follows it
		// directly. With nothing set and every operator IS_EQUAL, the result is EmcEventPgSuppView
		// filter:. alone.
		StringBuffer sb = new StringBuffer( "EmcEventPgSuppView filter:" );
		// A column is printed when its inherited value is non-null, or when its operator is
		// IS_NULL or IS_NOT_NULL, which need no operand. A null value with IS_EQUAL is skipped,
		// and lists filled through addEvEmcTransTypeId never appear in this text at all. A
		// non-null value short-circuits the two equals tests.
		if( ( this.EvEmcTransTypeId != null ) || this.opEvEmcTransTypeId.equals( FilterBeanOp.IS_NULL ) || this.opEvEmcTransTypeId.equals( FilterBeanOp.IS_NOT_NULL ) ) {
			sb.append( "EvEmcTransTypeId=[" );
			// Printed through the superclass getter rather than the field tested above; if that
			// getter returns null, StringBuffer.append writes the text null.
			sb.append( getEvEmcTransTypeId() );
			sb.append( "];op=[" );
			sb.append( this.opEvEmcTransTypeId.getOpName() );
			sb.append( "], " );
		}
		
		// Example: if EzBuyerId holds 42, getEzBuyerId() returns 42, the operator is IS_EQUAL and
		// nothing else is set, the result is EmcEventPgSuppView filter:EzBuyerId=[42];op=[X], .
		// where X is IS_EQUAL's getOpName() text.
		if( ( this.EzBuyerId != null ) || this.opEzBuyerId.equals( FilterBeanOp.IS_NULL ) || this.opEzBuyerId.equals( FilterBeanOp.IS_NOT_NULL ) ) {
			sb.append( "EzBuyerId=[" );
			sb.append( getEzBuyerId() );
			sb.append( "];op=[" );
			sb.append( this.opEzBuyerId.getOpName() );
			sb.append( "], " );
		}
		
		if( ( this.EzFacilityId != null ) || this.opEzFacilityId.equals( FilterBeanOp.IS_NULL ) || this.opEzFacilityId.equals( FilterBeanOp.IS_NOT_NULL ) ) {
			sb.append( "EzFacilityId=[" );
			sb.append( getEzFacilityId() );
			sb.append( "];op=[" );
			sb.append( this.opEzFacilityId.getOpName() );
			sb.append( "], " );
		}
		
		if( ( this.EzShipToId != null ) || this.opEzShipToId.equals( FilterBeanOp.IS_NULL ) || this.opEzShipToId.equals( FilterBeanOp.IS_NOT_NULL ) ) {
			sb.append( "EzShipToId=[" );
			sb.append( getEzShipToId() );
			sb.append( "];op=[" );
			sb.append( this.opEzShipToId.getOpName() );
			sb.append( "], " );
		}
		
		if( ( this.EzSupplierId != null ) || this.opEzSupplierId.equals( FilterBeanOp.IS_NULL ) || this.opEzSupplierId.equals( FilterBeanOp.IS_NOT_NULL ) ) {
			sb.append( "EzSupplierId=[" );
			sb.append( getEzSupplierId() );
			sb.append( "];op=[" );
			sb.append( this.opEzSupplierId.getOpName() );
			sb.append( "], " );
		}
		
		if( ( this.EzShipFromId != null ) || this.opEzShipFromId.equals( FilterBeanOp.IS_NULL ) || this.opEzShipFromId.equals( FilterBeanOp.IS_NOT_NULL ) ) {
			sb.append( "EzShipFromId=[" );
			sb.append( getEzShipFromId() );
			sb.append( "];op=[" );
			sb.append( this.opEzShipFromId.getOpName() );
			sb.append( "], " );
		}
		
		if( ( this.EzBuyerSupplierId != null ) || this.opEzBuyerSupplierId.equals( FilterBeanOp.IS_NULL ) || this.opEzBuyerSupplierId.equals( FilterBeanOp.IS_NOT_NULL ) ) {
			sb.append( "EzBuyerSupplierId=[" );
			sb.append( getEzBuyerSupplierId() );
			sb.append( "];op=[" );
			sb.append( this.opEzBuyerSupplierId.getOpName() );
			sb.append( "], " );
		}
		
		if( ( this.FacilityRecordStatusId != null ) || this.opFacilityRecordStatusId.equals( FilterBeanOp.IS_NULL ) || this.opFacilityRecordStatusId.equals( FilterBeanOp.IS_NOT_NULL ) ) {
			sb.append( "FacilityRecordStatusId=[" );
			sb.append( getFacilityRecordStatusId() );
			sb.append( "];op=[" );
			sb.append( this.opFacilityRecordStatusId.getOpName() );
			sb.append( "], " );
		}
		
		if( ( this.BuySuppRecStatId != null ) || this.opBuySuppRecStatId.equals( FilterBeanOp.IS_NULL ) || this.opBuySuppRecStatId.equals( FilterBeanOp.IS_NOT_NULL ) ) {
			sb.append( "BuySuppRecStatId=[" );
			sb.append( getBuySuppRecStatId() );
			sb.append( "];op=[" );
			sb.append( this.opBuySuppRecStatId.getOpName() );
			sb.append( "], " );
		}
		
		if( ( this.EzUserContactId != null ) || this.opEzUserContactId.equals( FilterBeanOp.IS_NULL ) || this.opEzUserContactId.equals( FilterBeanOp.IS_NOT_NULL ) ) {
			sb.append( "EzUserContactId=[" );
			sb.append( getEzUserContactId() );
			sb.append( "];op=[" );
			sb.append( this.opEzUserContactId.getOpName() );
			sb.append( "], " );
		}
		
		if( ( this.TolPgHeaderId != null ) || this.opTolPgHeaderId.equals( FilterBeanOp.IS_NULL ) || this.opTolPgHeaderId.equals( FilterBeanOp.IS_NOT_NULL ) ) {
			sb.append( "TolPgHeaderId=[" );
			sb.append( getTolPgHeaderId() );
			sb.append( "];op=[" );
			sb.append( this.opTolPgHeaderId.getOpName() );
			sb.append( "], " );
		}
		
		if( ( this.PgdPgHeaderId != null ) || this.opPgdPgHeaderId.equals( FilterBeanOp.IS_NULL ) || this.opPgdPgHeaderId.equals( FilterBeanOp.IS_NOT_NULL ) ) {
			sb.append( "PgdPgHeaderId=[" );
			sb.append( getPgdPgHeaderId() );
			sb.append( "];op=[" );
			sb.append( this.opPgdPgHeaderId.getOpName() );
			sb.append( "], " );
		}
		
		// Names go between the brackets unquoted and unescaped, so a name containing ] or ;
		// appears in the text as it is.
		if( ( this.BuyerNm != null ) || this.opBuyerNm.equals( FilterBeanOp.IS_NULL ) || this.opBuyerNm.equals( FilterBeanOp.IS_NOT_NULL ) ) {
			sb.append( "BuyerNm=[" );
			sb.append( getBuyerNm() );
			sb.append( "];op=[" );
			sb.append( this.opBuyerNm.getOpName() );
			sb.append( "], " );
		}
		
		if( ( this.SupplierNm != null ) || this.opSupplierNm.equals( FilterBeanOp.IS_NULL ) || this.opSupplierNm.equals( FilterBeanOp.IS_NOT_NULL ) ) {
			sb.append( "SupplierNm=[" );
			sb.append( getSupplierNm() );
			sb.append( "];op=[" );
			sb.append( this.opSupplierNm.getOpName() );
			sb.append( "], " );
		}
		
		if( ( this.ShipFromNm != null ) || this.opShipFromNm.equals( FilterBeanOp.IS_NULL ) || this.opShipFromNm.equals( FilterBeanOp.IS_NOT_NULL ) ) {
			sb.append( "ShipFromNm=[" );
			sb.append( getShipFromNm() );
			sb.append( "];op=[" );
			sb.append( this.opShipFromNm.getOpName() );
			sb.append( "], " );
		}
		
		if( ( this.ShipToNm != null ) || this.opShipToNm.equals( FilterBeanOp.IS_NULL ) || this.opShipToNm.equals( FilterBeanOp.IS_NOT_NULL ) ) {
			sb.append( "ShipToNm=[" );
			sb.append( getShipToNm() );
			sb.append( "];op=[" );
			sb.append( this.opShipToNm.getOpName() );
			sb.append( "], " );
		}
		
		if( ( this.FacilityNm != null ) || this.opFacilityNm.equals( FilterBeanOp.IS_NULL ) || this.opFacilityNm.equals( FilterBeanOp.IS_NOT_NULL ) ) {
			sb.append( "FacilityNm=[" );
			sb.append( getFacilityNm() );
			sb.append( "];op=[" );
			sb.append( this.opFacilityNm.getOpName() );
			sb.append( "], " );
		}
		
		if( ( this.BuyerSupplierNm != null ) || this.opBuyerSupplierNm.equals( FilterBeanOp.IS_NULL ) || this.opBuyerSupplierNm.equals( FilterBeanOp.IS_NOT_NULL ) ) {
			sb.append( "BuyerSupplierNm=[" );
			sb.append( getBuyerSupplierNm() );
			sb.append( "];op=[" );
			sb.append( this.opBuyerSupplierNm.getOpName() );
			sb.append( "], " );
		}
		
		// A Boolean FALSE is non-null, so a VanUser set to false is printed just like one set to
		// true.
		if( ( this.VanUser != null ) || this.opVanUser.equals( FilterBeanOp.IS_NULL ) || this.opVanUser.equals( FilterBeanOp.IS_NOT_NULL ) ) {
			sb.append( "VanUser=[" );
			sb.append( getVanUser() );
			sb.append( "];op=[" );
			sb.append( this.opVanUser.getOpName() );
			sb.append( "], " );
		}
		
		if( ( this.ShipToTimeZoneSn != null ) || this.opShipToTimeZoneSn.equals( FilterBeanOp.IS_NULL ) || this.opShipToTimeZoneSn.equals( FilterBeanOp.IS_NOT_NULL ) ) {
			sb.append( "ShipToTimeZoneSn=[" );
			sb.append( getShipToTimeZoneSn() );
			sb.append( "];op=[" );
			sb.append( this.opShipToTimeZoneSn.getOpName() );
			sb.append( "], " );
		}
		
		if( ( this.ShipFromTimeZoneSn != null ) || this.opShipFromTimeZoneSn.equals( FilterBeanOp.IS_NULL ) || this.opShipFromTimeZoneSn.equals( FilterBeanOp.IS_NOT_NULL ) ) {
			sb.append( "ShipFromTimeZoneSn=[" );
			sb.append( getShipFromTimeZoneSn() );
			sb.append( "];op=[" );
			sb.append( this.opShipFromTimeZoneSn.getOpName() );
			sb.append( "], " );
		}
		
		// Checked last, so when set it is the final entry before the closing period.
		if( ( this.ParametersTx != null ) || this.opParametersTx.equals( FilterBeanOp.IS_NULL ) || this.opParametersTx.equals( FilterBeanOp.IS_NOT_NULL ) ) {
			sb.append( "ParametersTx=[" );
			sb.append( getParametersTx() );
			sb.append( "];op=[" );
			sb.append( this.opParametersTx.getOpName() );
			sb.append( "], " );
		}
		
		// Every printed column ends in a comma and space, so the text closes with ", ." after at
		// least one column and with the bare period after none.
		sb.append( '.' );
		
		return sb.toString();
	}
	
	/**
	 * This class itself compares neither the operators nor the value lists; whether two filters
	 * with different operators count as equal is decided entirely by the superclass.
	 */
	public boolean equals(final Object obj) {
		return super.equals( obj );
	}
	
	/**
	 * Delegated alongside equals so that the two stay consistent with each other, as the
	 * superclass defines them.
	 */
	public int hashCode() {
		return super.hashCode();
	}
}
