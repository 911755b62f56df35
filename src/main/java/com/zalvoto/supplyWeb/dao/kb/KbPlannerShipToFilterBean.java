/*
 * Holds query criteria for KB_PLANNER_SHIP_TO rows. The inherited bean fields carry one value per
 * column, and this class adds, for each of the seven columns, a comparison operator and a
 * collection of extra parameter values. Callers set operators and add values, and both are read
 * back through the getOp... and get...Params methods. resetOps returns every column to IS_EQUAL
 * with an empty collection so the same instance can be reused. toString renders only the columns
 * that hold a value or use a null-check operator.
 */
package com.zalvoto.supplyWeb.dao.kb;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Class KbPlannerShipToFilterBean represents an entry in the KB_PLANNER_SHIP_TO table
 * in the database. It can be used to filter a KbPlannerShipTo List.
 */
public class KbPlannerShipToFilterBean extends KbPlannerShipToBean {
	/**
	 * Every operator starts as IS_EQUAL, so a column whose operator is never set is compared for
	 * equality; resetOps restores this same default.
	 */
	protected FilterBeanOp opKbPlannerShipToId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzShipToId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzUserContactId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCreateUserId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCreateTs = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opUpdateUserId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opUpdateTs = FilterBeanOp.IS_EQUAL;

	/**
	 * Each parameter collection is a raw ArrayList that starts empty, keeps insertion order and
	 * accepts duplicates. The get...Params methods return the collection itself, so a caller that
	 * changes the returned collection changes this filter.
	 */
	protected Collection colKbPlannerShipToId = new ArrayList();
	protected Collection colEzShipToId = new ArrayList();
	protected Collection colEzUserContactId = new ArrayList();
	protected Collection colCreateUserId = new ArrayList();
	protected Collection colCreateTs = new ArrayList();
	protected Collection colUpdateUserId = new ArrayList();
	protected Collection colUpdateTs = new ArrayList();

	public KbPlannerShipToFilterBean() {
		super();
	}

	public void setOpKbPlannerShipToId( FilterBeanOp op ) {
		this.opKbPlannerShipToId = op;
	}

	public FilterBeanOp getOpKbPlannerShipToId() {
		return opKbPlannerShipToId;
	}

	/**
	 * Boxes the primitive into a Long, so adding 42 through this overload and through the Long
	 * overload stores equal entries.
	 */
	public void addKbPlannerShipToId( long in ) {
		this.colKbPlannerShipToId.add( new Long( in ) );
	}

	public void addKbPlannerShipToId( Long in ) {
		this.colKbPlannerShipToId.add( in );
	}

	/**
	 * Appends every element of the given collection without checking type or duplicates; passing
	 * null throws NullPointerException from ArrayList.addAll.
	 */
	public void addKbPlannerShipToId( java.util.Collection in ) {
		this.colKbPlannerShipToId.addAll( in );
	}

	public java.util.Collection getKbPlannerShipToIdParams() {
		return this.colKbPlannerShipToId;
	}
	public void setOpEzShipToId( FilterBeanOp op ) {
		this.opEzShipToId = op;
	}

	public FilterBeanOp getOpEzShipToId() {
		return opEzShipToId;
	}

	/**
	 * Unlike the id column, this column has no primitive overload; a null Long is stored as a null
	 * element.
	 */
	public void addEzShipToId( Long in ) {
		this.colEzShipToId.add( in );
	}

	public void addEzShipToId( java.util.Collection in ) {
		this.colEzShipToId.addAll( in );
	}

	public java.util.Collection getEzShipToIdParams() {
		return this.colEzShipToId;
	}
	public void setOpEzUserContactId( FilterBeanOp op ) {
		this.opEzUserContactId = op;
	}

	public FilterBeanOp getOpEzUserContactId() {
		return opEzUserContactId;
	}

	public void addEzUserContactId( Long in ) {
		this.colEzUserContactId.add( in );
	}

	public void addEzUserContactId( java.util.Collection in ) {
		this.colEzUserContactId.addAll( in );
	}

	public java.util.Collection getEzUserContactIdParams() {
		return this.colEzUserContactId;
	}
	public void setOpCreateUserId( FilterBeanOp op ) {
		this.opCreateUserId = op;
	}

	public FilterBeanOp getOpCreateUserId() {
		return opCreateUserId;
	}

	public void addCreateUserId( Long in ) {
		this.colCreateUserId.add( in );
	}

	public void addCreateUserId( java.util.Collection in ) {
		this.colCreateUserId.addAll( in );
	}

	public java.util.Collection getCreateUserIdParams() {
		return this.colCreateUserId;
	}
	public void setOpCreateTs( FilterBeanOp op ) {
		this.opCreateTs = op;
	}

	public FilterBeanOp getOpCreateTs() {
		return opCreateTs;
	}

	/**
	 * Timestamp columns collect EzDate values rather than Longs.
	 */
	public void addCreateTs( EzDate in ) {
		this.colCreateTs.add( in );
	}

	public void addCreateTs( java.util.Collection in ) {
		this.colCreateTs.addAll( in );
	}

	public java.util.Collection getCreateTsParams() {
		return this.colCreateTs;
	}
	public void setOpUpdateUserId( FilterBeanOp op ) {
		this.opUpdateUserId = op;
	}

	public FilterBeanOp getOpUpdateUserId() {
		return opUpdateUserId;
	}

	public void addUpdateUserId( Long in ) {
		this.colUpdateUserId.add( in );
	}

	public void addUpdateUserId( java.util.Collection in ) {
		this.colUpdateUserId.addAll( in );
	}

	public java.util.Collection getUpdateUserIdParams() {
		return this.colUpdateUserId;
	}
	public void setOpUpdateTs( FilterBeanOp op ) {
		this.opUpdateTs = op;
	}

	public FilterBeanOp getOpUpdateTs() {
		return opUpdateTs;
	}

	public void addUpdateTs( EzDate in ) {
		this.colUpdateTs.add( in );
	}

	public void addUpdateTs( java.util.Collection in ) {
		this.colUpdateTs.addAll( in );
	}

	public java.util.Collection getUpdateTsParams() {
		return this.colUpdateTs;
	}
	/**
	 * Clears only the operators and parameter collections; the inherited single-value fields keep
	 * whatever was set, so toString can still report them after a reset.
	 */
	public void resetOps() {
		this.opKbPlannerShipToId = FilterBeanOp.IS_EQUAL;
		this.colKbPlannerShipToId.clear();
		this.opEzShipToId = FilterBeanOp.IS_EQUAL;
		this.colEzShipToId.clear();
		this.opEzUserContactId = FilterBeanOp.IS_EQUAL;
		this.colEzUserContactId.clear();
		this.opCreateUserId = FilterBeanOp.IS_EQUAL;
		this.colCreateUserId.clear();
		this.opCreateTs = FilterBeanOp.IS_EQUAL;
		this.colCreateTs.clear();
		this.opUpdateUserId = FilterBeanOp.IS_EQUAL;
		this.colUpdateUserId.clear();
		this.opUpdateTs = FilterBeanOp.IS_EQUAL;
		this.colUpdateTs.clear();
	}

	public String toString() {
		StringBuffer sb = new StringBuffer( "KbPlannerShipTo filter:" );
		// The id is a primitive, so -1 marks it unset where the other columns use null. With id -1
		// and op IS_EQUAL the id is skipped; with id -1 and op IS_NULL it is still printed as
		// KbPlannerShipToId=[-1], because null checks need no value.
		if ( ( this.KbPlannerShipToId != -1 ) || opKbPlannerShipToId.equals( FilterBeanOp.IS_NULL ) || opKbPlannerShipToId.equals( FilterBeanOp.IS_NOT_NULL ) ) {
			sb.append( "KbPlannerShipToId=[" );
			sb.append( this.getKbPlannerShipToId() );
			sb.append( "];op=[" );
			sb.append( opKbPlannerShipToId.getOpName() );
			sb.append( "], " );
		}
		// A column is printed if it has a value or if its operator is IS_NULL or IS_NOT_NULL; any
		// other operator on a null value is omitted.
		if ( ( this.EzShipToId != null ) || opEzShipToId.equals( FilterBeanOp.IS_NULL ) || opEzShipToId.equals( FilterBeanOp.IS_NOT_NULL ) ) {
			sb.append( "EzShipToId=[" );
			sb.append( this.getEzShipToId() );
			sb.append( "];op=[" );
			sb.append( opEzShipToId.getOpName() );
			sb.append( "], " );
		}
		if ( ( this.EzUserContactId != null ) || opEzUserContactId.equals( FilterBeanOp.IS_NULL ) || opEzUserContactId.equals( FilterBeanOp.IS_NOT_NULL ) ) {
			sb.append( "EzUserContactId=[" );
			sb.append( this.getEzUserContactId() );
			sb.append( "];op=[" );
			sb.append( opEzUserContactId.getOpName() );
			sb.append( "], " );
		}
		if ( ( this.CreateUserId != null ) || opCreateUserId.equals( FilterBeanOp.IS_NULL ) || opCreateUserId.equals( FilterBeanOp.IS_NOT_NULL ) ) {
			sb.append( "CreateUserId=[" );
			sb.append( this.getCreateUserId() );
			sb.append( "];op=[" );
			sb.append( opCreateUserId.getOpName() );
			sb.append( "], " );
		}
		if ( ( this.CreateTs != null ) || opCreateTs.equals( FilterBeanOp.IS_NULL ) || opCreateTs.equals( FilterBeanOp.IS_NOT_NULL ) ) {
			sb.append( "CreateTs=[" );
			sb.append( this.getCreateTs() );
			sb.append( "];op=[" );
			sb.append( opCreateTs.getOpName() );
			sb.append( "], " );
		}
		if ( ( this.UpdateUserId != null ) || opUpdateUserId.equals( FilterBeanOp.IS_NULL ) || opUpdateUserId.equals( FilterBeanOp.IS_NOT_NULL ) ) {
			sb.append( "UpdateUserId=[" );
			sb.append( this.getUpdateUserId() );
			sb.append( "];op=[" );
			sb.append( opUpdateUserId.getOpName() );
			sb.append( "], " );
		}
		if ( ( this.UpdateTs != null ) || opUpdateTs.equals( FilterBeanOp.IS_NULL ) || opUpdateTs.equals( FilterBeanOp.IS_NOT_NULL ) ) {
			sb.append( "UpdateTs=[" );
			sb.append( this.getUpdateTs() );
			sb.append( "];op=[" );
			sb.append( opUpdateTs.getOpName() );
			sb.append( "], " );
		}
		// Each printed column ends with ", ", so the text ends as "...op=[name], ." and an empty
		// filter gives "KbPlannerShipTo filter:.".
		sb.append( '.' );
		return sb.toString();
	}	// toString

	/**
	 * Operators and parameter collections are not consulted; the result rests entirely on the
	 * parent's comparison.
	 */
	public boolean equals( Object obj ) {
		return super.equals( obj );
	}

	/**
	 * Delegates to the parent so that hashCode stays consistent with equals above.
	 */
	public int hashCode() {
		return super.hashCode();
	}

}
