/*
 * Holds filter criteria for the contact usage view, on top of the single column values inherited
 * from EzContactUsageViewBean. For each of its nine columns it pairs a FilterBeanOp, starting at
 * IS_EQUAL, with a parameter list filled with Long values or whole collections. Callers set ops
 * and add parameters through the accessors and read the lists back through the get...Params
 * methods. resetOps restores every op and empties every list. toString describes only the
 * inherited values and the ops, and equality is left to the superclass.
 */
package com.zalvoto.supplyWeb.dao.ez;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;

import java.util.ArrayList;
import java.util.Collection;

/**
 * The raw Collection fields make every add and addAll an unchecked call, which this suppression
 * silences.
 */
@SuppressWarnings( { "unchecked", "serial" } )
public class EzContactUsageViewFilterBean extends EzContactUsageViewBean
{
	// Every op starts as IS_EQUAL, the same value resetOps restores, so a new bean and a reset one
	// carry identical ops.
	protected FilterBeanOp opEzUserContactId = FilterBeanOp.IS_EQUAL ;
	protected FilterBeanOp opEvAlertSubscription = FilterBeanOp.IS_EQUAL ;
	protected FilterBeanOp opEzBuyer = FilterBeanOp.IS_EQUAL ;
	protected FilterBeanOp opEzFacility = FilterBeanOp.IS_EQUAL ;
	protected FilterBeanOp opEzShipFrom = FilterBeanOp.IS_EQUAL ;
	protected FilterBeanOp opEzShipTo = FilterBeanOp.IS_EQUAL ;
	protected FilterBeanOp opEzSupplier = FilterBeanOp.IS_EQUAL ;
	protected FilterBeanOp opGwEmailDocFmt = FilterBeanOp.IS_EQUAL ;
	protected FilterBeanOp opTotalRefsNo = FilterBeanOp.IS_EQUAL ;

	// Each list is an ArrayList created once per bean and never reassigned. It keeps insertion
	// order, accepts duplicates and nulls, and stays the same object across resetOps, which only
	// clears it.
	protected Collection colEzUserContactId = new ArrayList( ) ;
	protected Collection colEvAlertSubscription = new ArrayList( ) ;
	protected Collection colEzBuyer = new ArrayList( ) ;
	protected Collection colEzFacility = new ArrayList( ) ;
	protected Collection colEzShipFrom = new ArrayList( ) ;
	protected Collection colEzShipTo = new ArrayList( ) ;
	protected Collection colEzSupplier = new ArrayList( ) ;
	protected Collection colGwEmailDocFmt = new ArrayList( ) ;
	protected Collection colTotalRefsNo = new ArrayList( ) ;


	public EzContactUsageViewFilterBean( )
	{
		super();


	}


	// The same five accessors repeat for every column below: set the op, get the op, add one Long,
	// add every element of a collection, and read the parameter list.
	public void setOpEzUserContactId( FilterBeanOp op )
	    { this.opEzUserContactId = op ; }
	public FilterBeanOp getOpEzUserContactId( )
	    { return this.opEzUserContactId ; }
	public void addEzUserContactId( Long in )
	    { this.colEzUserContactId.add( in ) ; }
	// Copies the elements of in into the list. A null argument throws NullPointerException from
	// ArrayList.addAll, while an empty collection leaves the list unchanged.
	public void addEzUserContactId( Collection in )
	    { this.colEzUserContactId.addAll( in ) ; }
	// Returns the field itself, not a copy, so any change the caller makes to the returned list
	// changes this filter too.
	public Collection getEzUserContactIdParams( )
	    { return this.colEzUserContactId ; }

	public void setOpEvAlertSubscription( FilterBeanOp op )
	    { this.opEvAlertSubscription = op ; }
	public FilterBeanOp getOpEvAlertSubscription( )
	    { return this.opEvAlertSubscription ; }
	public void addEvAlertSubscription( Long in )
	    { this.colEvAlertSubscription.add( in ) ; }
	public void addEvAlertSubscription( Collection in )
	    { this.colEvAlertSubscription.addAll( in ) ; }
	public Collection getEvAlertSubscriptionParams( )
	    { return this.colEvAlertSubscription ; }

	public void setOpEzBuyer( FilterBeanOp op )
	    { this.opEzBuyer = op ; }
	public FilterBeanOp getOpEzBuyer( )
	    { return this.opEzBuyer ; }
	public void addEzBuyer( Long in )
	    { this.colEzBuyer.add( in ) ; }
	public void addEzBuyer( Collection in )
	    { this.colEzBuyer.addAll( in ) ; }
	public Collection getEzBuyerParams( )
	    { return this.colEzBuyer ; }

	public void setOpEzFacility( FilterBeanOp op )
	    { this.opEzFacility = op ; }
	public FilterBeanOp getOpEzFacility( )
	    { return this.opEzFacility ; }
	public void addEzFacility( Long in )
	    { this.colEzFacility.add( in ) ; }
	public void addEzFacility( Collection in )
	    { this.colEzFacility.addAll( in ) ; }
	public Collection getEzFacilityParams( )
	    { return this.colEzFacility ; }

	public void setOpEzShipFrom( FilterBeanOp op )
	    { this.opEzShipFrom = op ; }
	public FilterBeanOp getOpEzShipFrom( )
	    { return this.opEzShipFrom ; }
	public void addEzShipFrom( Long in )
	    { this.colEzShipFrom.add( in ) ; }
	public void addEzShipFrom( Collection in )
	    { this.colEzShipFrom.addAll( in ) ; }
	public Collection getEzShipFromParams( )
	    { return this.colEzShipFrom ; }

	public void setOpEzShipTo( FilterBeanOp op )
	    { this.opEzShipTo = op ; }
	public FilterBeanOp getOpEzShipTo( )
	    { return this.opEzShipTo ; }
	public void addEzShipTo( Long in )
	    { this.colEzShipTo.add( in ) ; }
	public void addEzShipTo( Collection in )
	    { this.colEzShipTo.addAll( in ) ; }
	public Collection getEzShipToParams( )
	    { return this.colEzShipTo ; }

	public void setOpEzSupplier( FilterBeanOp op )
	    { this.opEzSupplier = op ; }
	public FilterBeanOp getOpEzSupplier( )
	    { return this.opEzSupplier ; }
	public void addEzSupplier( Long in )
	    { this.colEzSupplier.add( in ) ; }
	public void addEzSupplier( Collection in )
	    { this.colEzSupplier.addAll( in ) ; }
	public Collection getEzSupplierParams( )
	    { return this.colEzSupplier ; }

	public void setOpGwEmailDocFmt( FilterBeanOp op )
	    { this.opGwEmailDocFmt = op ; }
	public FilterBeanOp getOpGwEmailDocFmt( )
	    { return this.opGwEmailDocFmt ; }
	public void addGwEmailDocFmt( Long in )
	    { this.colGwEmailDocFmt.add( in ) ; }
	public void addGwEmailDocFmt( Collection in )
	    { this.colGwEmailDocFmt.addAll( in ) ; }
	public Collection getGwEmailDocFmtParams( )
	    { return this.colGwEmailDocFmt ; }

	// TotalRefsNo follows the same pattern as the seven count columns above, so its op and
	// parameters are kept apart from theirs.
	public void setOpTotalRefsNo( FilterBeanOp op )
	    { this.opTotalRefsNo = op ; }
	public FilterBeanOp getOpTotalRefsNo( )
	    { return this.opTotalRefsNo ; }
	public void addTotalRefsNo( Long in )
	    { this.colTotalRefsNo.add( in ) ; }
	public void addTotalRefsNo( Collection in )
	    { this.colTotalRefsNo.addAll( in ) ; }
	public Collection getTotalRefsNoParams( )
	    { return this.colTotalRefsNo ; }



	// Resets all nine ops to IS_EQUAL and empties all nine parameter lists. It leaves the
	// inherited column values untouched, so a value set on the bean still shows in toString after
	// a reset.
	public void resetOps( )
	{
		this.opEzUserContactId = FilterBeanOp.IS_EQUAL ; this.colEzUserContactId.clear( ) ;
		this.opEvAlertSubscription = FilterBeanOp.IS_EQUAL ; this.colEvAlertSubscription.clear( ) ;
		this.opEzBuyer = FilterBeanOp.IS_EQUAL ; this.colEzBuyer.clear( ) ;
		this.opEzFacility = FilterBeanOp.IS_EQUAL ; this.colEzFacility.clear( ) ;
		this.opEzShipFrom = FilterBeanOp.IS_EQUAL ; this.colEzShipFrom.clear( ) ;
		this.opEzShipTo = FilterBeanOp.IS_EQUAL ; this.colEzShipTo.clear( ) ;
		this.opEzSupplier = FilterBeanOp.IS_EQUAL ; this.colEzSupplier.clear( ) ;
		this.opGwEmailDocFmt = FilterBeanOp.IS_EQUAL ; this.colGwEmailDocFmt.clear( ) ;
		this.opTotalRefsNo = FilterBeanOp.IS_EQUAL ; this.colTotalRefsNo.clear( ) ;

	}


	// Builds a one-line description that never includes the parameter lists, only inherited values
	// and ops.
	public String toString( )
	{
		StringBuffer sb = new StringBuffer( "EzContactUsageView filter:" ) ;

		// A column is listed when its inherited value is non-null, or when its op is IS_NULL or
		// IS_NOT_NULL even with a null value. For example, EzUserContactId 7 with op IS_EQUAL
		// appends EzUserContactId=[7];op=[, then the op name, then "], ".
		if ( ( this.EzUserContactId != null ) || ( this.opEzUserContactId.equals( FilterBeanOp.IS_NULL ) ) || ( this.opEzUserContactId.equals( FilterBeanOp.IS_NOT_NULL ) ) ) {
			sb.append( "EzUserContactId=[" ) ; sb.append( this.getEzUserContactId() ) ; sb.append( "];op=[" ) ; sb.append( this.opEzUserContactId.getOpName() ) ; sb.append( "]" ) ; sb.append( ", " ) ;
		}

		if ( ( this.EvAlertSubscription != null ) || ( this.opEvAlertSubscription.equals( FilterBeanOp.IS_NULL ) ) || ( this.opEvAlertSubscription.equals( FilterBeanOp.IS_NOT_NULL ) ) ) {
			sb.append( "EvAlertSubscription=[" ) ; sb.append( this.getEvAlertSubscription() ) ; sb.append( "];op=[" ) ; sb.append( this.opEvAlertSubscription.getOpName() ) ; sb.append( "]" ) ; sb.append( ", " ) ;
		}

		if ( ( this.EzBuyer != null ) || ( this.opEzBuyer.equals( FilterBeanOp.IS_NULL ) ) || ( this.opEzBuyer.equals( FilterBeanOp.IS_NOT_NULL ) ) ) {
			sb.append( "EzBuyer=[" ) ; sb.append( this.getEzBuyer() ) ; sb.append( "];op=[" ) ; sb.append( this.opEzBuyer.getOpName() ) ; sb.append( "]" ) ; sb.append( ", " ) ;
		}

		if ( ( this.EzFacility != null ) || ( this.opEzFacility.equals( FilterBeanOp.IS_NULL ) ) || ( this.opEzFacility.equals( FilterBeanOp.IS_NOT_NULL ) ) ) {
			sb.append( "EzFacility=[" ) ; sb.append( this.getEzFacility() ) ; sb.append( "];op=[" ) ; sb.append( this.opEzFacility.getOpName() ) ; sb.append( "]" ) ; sb.append( ", " ) ;
		}

		if ( ( this.EzShipFrom != null ) || ( this.opEzShipFrom.equals( FilterBeanOp.IS_NULL ) ) || ( this.opEzShipFrom.equals( FilterBeanOp.IS_NOT_NULL ) ) ) {
			sb.append( "EzShipFrom=[" ) ; sb.append( this.getEzShipFrom() ) ; sb.append( "];op=[" ) ; sb.append( this.opEzShipFrom.getOpName() ) ; sb.append( "]" ) ; sb.append( ", " ) ;
		}

		if ( ( this.EzShipTo != null ) || ( this.opEzShipTo.equals( FilterBeanOp.IS_NULL ) ) || ( this.opEzShipTo.equals( FilterBeanOp.IS_NOT_NULL ) ) ) {
			sb.append( "EzShipTo=[" ) ; sb.append( this.getEzShipTo() ) ; sb.append( "];op=[" ) ; sb.append( this.opEzShipTo.getOpName() ) ; sb.append( "]" ) ; sb.append( ", " ) ;
		}

		if ( ( this.EzSupplier != null ) || ( this.opEzSupplier.equals( FilterBeanOp.IS_NULL ) ) || ( this.opEzSupplier.equals( FilterBeanOp.IS_NOT_NULL ) ) ) {
			sb.append( "EzSupplier=[" ) ; sb.append( this.getEzSupplier() ) ; sb.append( "];op=[" ) ; sb.append( this.opEzSupplier.getOpName() ) ; sb.append( "]" ) ; sb.append( ", " ) ;
		}

		if ( ( this.GwEmailDocFmt != null ) || ( this.opGwEmailDocFmt.equals( FilterBeanOp.IS_NULL ) ) || ( this.opGwEmailDocFmt.equals( FilterBeanOp.IS_NOT_NULL ) ) ) {
			sb.append( "GwEmailDocFmt=[" ) ; sb.append( this.getGwEmailDocFmt() ) ; sb.append( "];op=[" ) ; sb.append( this.opGwEmailDocFmt.getOpName() ) ; sb.append( "]" ) ; sb.append( ", " ) ;
		}

		// The same listing rule applies to TotalRefsNo, so a null total with op IS_NOT_NULL is
		// still printed, showing the value as null.
		if ( ( this.TotalRefsNo != null ) || ( this.opTotalRefsNo.equals( FilterBeanOp.IS_NULL ) ) || ( this.opTotalRefsNo.equals( FilterBeanOp.IS_NOT_NULL ) ) ) {
			sb.append( "TotalRefsNo=[" ) ; sb.append( this.getTotalRefsNo() ) ; sb.append( "];op=[" ) ; sb.append( this.opTotalRefsNo.getOpName() ) ; sb.append( "]" ) ; sb.append( ", " ) ;
		}


		// The period follows the last ", " separator. A filter with listed columns therefore ends
		// in "], .", and one with nothing listed prints the prefix followed by a lone period.
		sb.append( '.' ) ;

		return sb.toString() ;
	} // toString
	
	
	// Both equals and hashCode defer entirely to the superclass implementations. The ops and
	// parameter lists declared here are not compared or hashed by this class itself.
	public boolean equals( final Object obj )
	{
		return super.equals( obj ) ;
	}

	/**
	 * Hash code.
	 * @return The hash code
	 */
	public int hashCode( )
	{
		return super.hashCode( ) ;
	}



} // EzContactUsageViewFilterBean
