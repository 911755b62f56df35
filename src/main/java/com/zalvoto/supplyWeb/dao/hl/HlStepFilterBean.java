/*
 * Holds the criteria for querying HL_STEP. It extends the bean so that single values reuse the
 * bean's fields, and adds, per column, a comparison operator (IS_EQUAL by default) and a
 * collection of extra values. resetOps restores every operator to IS_EQUAL and empties every
 * collection, but leaves the inherited field values untouched. toString describes only the columns
 * that carry a value or whose operator is IS_NULL or IS_NOT_NULL.
 */
package com.zalvoto.supplyWeb.dao.hl;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

public class HlStepFilterBean extends HlStepBean {

	protected FilterBeanOp opHlStepId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCreateUserId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCreateTs = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opUpdateUserId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opUpdateTs = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opHlStepTcd = FilterBeanOp.IS_EQUAL;

	/**
	 * The getXxxParams methods return these collections themselves, so anything a caller adds
	 * through the returned object changes the filter.
	 */
	protected Collection colHlStepId = new ArrayList(); 
	protected Collection colCreateUserId = new ArrayList(); 
	protected Collection colCreateTs = new ArrayList(); 
	protected Collection colUpdateUserId = new ArrayList(); 
	protected Collection colUpdateTs = new ArrayList(); 
	protected Collection colHlStepTcd = new ArrayList(); 


	public void setOpHlStepId( FilterBeanOp op ) {
		opHlStepId = op;
	}

	public FilterBeanOp getOpHlStepId() {
		return opHlStepId;
	}

	/**
	 * Boxes the primitive id so that the collection holds Long values, as the Long overload's do.
	 */
	public void addHlStepId( long in ) {
		colHlStepId.add( new Long( in ));
	}

	public void addHlStepId( Long in ) {
		colHlStepId.add( in );
	}

	/**
	 * addAll copies the elements of the given collection in; the collection object itself is not
	 * kept.
	 */
	public void addHlStepId( Collection in ) {
		colHlStepId.addAll( in );
	}

	public Collection getHlStepIdParams() {
		return colHlStepId;
	}

	public void setOpCreateUserId( FilterBeanOp op ) {
		opCreateUserId = op;
	}

	public FilterBeanOp getOpCreateUserId() {
		return opCreateUserId;
	}

	public void addCreateUserId( Long in ) {
		colCreateUserId.add( in );
	}

	public void addCreateUserId( Collection in ) {
		colCreateUserId.addAll( in );
	}

	public Collection getCreateUserIdParams() {
		return colCreateUserId;
	}

	public void setOpCreateTs( FilterBeanOp op ) {
		opCreateTs = op;
	}

	public FilterBeanOp getOpCreateTs() {
		return opCreateTs;
	}

	public void addCreateTs( EzDate in ) {
		colCreateTs.add( in );
	}

	public void addCreateTs( Collection in ) {
		colCreateTs.addAll( in );
	}

	public Collection getCreateTsParams() {
		return colCreateTs;
	}

	public void setOpUpdateUserId( FilterBeanOp op ) {
		opUpdateUserId = op;
	}

	public FilterBeanOp getOpUpdateUserId() {
		return opUpdateUserId;
	}

	public void addUpdateUserId( Long in ) {
		colUpdateUserId.add( in );
	}

	public void addUpdateUserId( Collection in ) {
		colUpdateUserId.addAll( in );
	}

	public Collection getUpdateUserIdParams() {
		return colUpdateUserId;
	}

	public void setOpUpdateTs( FilterBeanOp op ) {
		opUpdateTs = op;
	}

	public FilterBeanOp getOpUpdateTs() {
		return opUpdateTs;
	}

	public void addUpdateTs( EzDate in ) {
		colUpdateTs.add( in );
	}

	public void addUpdateTs( Collection in ) {
		colUpdateTs.addAll( in );
	}

	public Collection getUpdateTsParams() {
		return colUpdateTs;
	}

	public void setOpHlStepTcd( FilterBeanOp op ) {
		opHlStepTcd = op;
	}

	public FilterBeanOp getOpHlStepTcd() {
		return opHlStepTcd;
	}

	public void addHlStepTcd( Long in ) {
		colHlStepTcd.add( in );
	}

	public void addHlStepTcd( Collection in ) {
		colHlStepTcd.addAll( in );
	}

	public Collection getHlStepTcdParams() {
		return colHlStepTcd;
	}

	/**
	 * Clears the operators and collections only. Single values set through the inherited setters
	 * stay in the bean and still appear in toString.
	 */
	public void resetOps() {
		opHlStepId = FilterBeanOp.IS_EQUAL;
		colHlStepId.clear();
		opCreateUserId = FilterBeanOp.IS_EQUAL;
		colCreateUserId.clear();
		opCreateTs = FilterBeanOp.IS_EQUAL;
		colCreateTs.clear();
		opUpdateUserId = FilterBeanOp.IS_EQUAL;
		colUpdateUserId.clear();
		opUpdateTs = FilterBeanOp.IS_EQUAL;
		colUpdateTs.clear();
		opHlStepTcd = FilterBeanOp.IS_EQUAL;
		colHlStepTcd.clear();
	}

	/**
	 * A column is listed when its value is set (HlStepId differs from -1L, the others are
	 * non-null) or its operator tests for null. With nothing set the result is "HlStep filter:."
	 * and with HlStepId 5 it is "HlStep filter:HlStepId=[5];op=[" followed by the operator's name,
	 * "], ." .
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer( "HlStep filter:" );
		// HlStepId is compared with -1L rather than null, so -1 is the value this code treats as
		// unset.
		if ( HlStepId != -1L
				|| opHlStepId.equals( FilterBeanOp.IS_NULL ) 
				|| opHlStepId.equals( FilterBeanOp.IS_NOT_NULL ) ) {
				sb.append( "HlStepId=[" );
				sb.append( getHlStepId() );
				sb.append( "];op=[" );
				sb.append( opHlStepId.getOpName() );
				sb.append( "], " );
		}
		if ( CreateUserId != null 
				|| opCreateUserId.equals( FilterBeanOp.IS_NULL ) 
				|| opCreateUserId.equals( FilterBeanOp.IS_NOT_NULL ) ) {
				sb.append( "CreateUserId=[" );
				sb.append( getCreateUserId() );
				sb.append( "];op=[" );
				sb.append( opCreateUserId.getOpName() );
				sb.append( "], " );
		}
		if ( CreateTs != null 
				|| opCreateTs.equals( FilterBeanOp.IS_NULL ) 
				|| opCreateTs.equals( FilterBeanOp.IS_NOT_NULL ) ) {
				sb.append( "CreateTs=[" );
				sb.append( getCreateTs() );
				sb.append( "];op=[" );
				sb.append( opCreateTs.getOpName() );
				sb.append( "], " );
		}
		if ( UpdateUserId != null 
				|| opUpdateUserId.equals( FilterBeanOp.IS_NULL ) 
				|| opUpdateUserId.equals( FilterBeanOp.IS_NOT_NULL ) ) {
				sb.append( "UpdateUserId=[" );
				sb.append( getUpdateUserId() );
				sb.append( "];op=[" );
				sb.append( opUpdateUserId.getOpName() );
				sb.append( "], " );
		}
		if ( UpdateTs != null 
				|| opUpdateTs.equals( FilterBeanOp.IS_NULL ) 
				|| opUpdateTs.equals( FilterBeanOp.IS_NOT_NULL ) ) {
				sb.append( "UpdateTs=[" );
				sb.append( getUpdateTs() );
				sb.append( "];op=[" );
				sb.append( opUpdateTs.getOpName() );
				sb.append( "], " );
		}
		if ( HlStepTcd != null 
				|| opHlStepTcd.equals( FilterBeanOp.IS_NULL ) 
				|| opHlStepTcd.equals( FilterBeanOp.IS_NOT_NULL ) ) {
				sb.append( "HlStepTcd=[" );
				sb.append( getHlStepTcd() );
				sb.append( "];op=[" );
				sb.append( opHlStepTcd.getOpName() );
				sb.append( "], " );
		}

		sb.append( '.' );
		return sb.toString();
	}

	/**
	 * Delegates to HlStepBean; the operator and collection fields declared in this class take no
	 * part in the comparison here.
	 */
	public boolean equals( Object obj ) {
		return super.equals( obj );
	}

	public int hashCode() {
		return super.hashCode();
	}
}
