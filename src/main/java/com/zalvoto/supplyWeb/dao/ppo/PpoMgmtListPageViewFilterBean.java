package com.zalvoto.supplyWeb.dao.ppo;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 * PpoMgmtListPageViewFilterBean - Properties that can be used to filter the set of records.
 * Properties have a corresponding filter operation and can have multiple parameters.
 */
public class PpoMgmtListPageViewFilterBean
	extends PpoMgmtListPageViewBean
{
	// ----------------------------------------------------------------------------------
	// Filter properties
	// ----------------------------------------------------------------------------------
	
	
    /** Filter operators (one for each property). */
    protected FilterBeanOp opPpoHeaderId = FilterBeanOp.IS_EQUAL ;
	/**
	 * Every operator starts as IS_EQUAL, and resetOps() restores the same defaults, so the two
	 * places must change together.
	 */
	protected FilterBeanOp opPgHeaderId = FilterBeanOp.IS_EQUAL ;
	protected FilterBeanOp opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL ;
	protected FilterBeanOp opEzFacilityId = FilterBeanOp.IS_EQUAL ;
	protected FilterBeanOp opEzShipToId = FilterBeanOp.IS_EQUAL ;
	protected FilterBeanOp opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL ;
	protected FilterBeanOp opPpoStatusId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opCreateTs = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opRejectedCnt = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opOpenNoneRejectedCnt = FilterBeanOp.IS_EQUAL;
	
	
	/** Filter parameter values (one or more for each property). */
	protected Collection colPpoHeaderId = new ArrayList();
    /**
     * Parameter collections start empty and accumulate; add calls never replace earlier values,
     * and only resetOps() clears them.
     */
    protected Collection colPgHeaderId = new ArrayList();
	protected Collection colEzBuyerSupplierId = new ArrayList();
	protected Collection colEzFacilityId = new ArrayList();
	protected Collection colEzShipToId = new ArrayList();
	protected Collection colPtBuyerPartMstrId = new ArrayList();
	protected Collection colPpoStatusId = new ArrayList();
	protected Collection colCreateTs = new ArrayList();
	protected Collection colRejectedCnt = new ArrayList();
	protected Collection colOpenNoneRejectedCnt = new ArrayList();

	
	/**
	 * PpoMgmtListPageViewFilterBean
	 */
	public PpoMgmtListPageViewFilterBean() {
		// NOP
	}
	
	// ----------------------------------------------------------------------------------
	// Filter properties get/set
	// ----------------------------------------------------------------------------------

	/* PPO_HEADER FILTER PROPERTY */
	
	/**
	 * Set the filter operator to use for the PpoHeaderId column values.
	 * @param op the column comparator operator
	 */
	public void setOpPpoHeaderId( FilterBeanOp op ) {
		// A null operator is stored as given, and toString() will then throw when it calls equals
		// on it.
		opPpoHeaderId = op;
	}

	/**
	 * Get the filter operator to use for the PpoHeaderId column values.
	 * @return the column comparator operator
	 */
	public FilterBeanOp getOpPpoHeaderId() {
		return opPpoHeaderId;
	}

	/**
	 * Add a new parameter value for the PpoHeaderId filter column
	 * @param val parameter value
	 */
	public void addPpoHeaderId( Long val ) {
		// Null and duplicate values are added as they come, since the list does no checking.
		colPpoHeaderId.add(val);
	}

	/**
	 * Add a collection of new parameter values for the PpoHeaderId filter column
	 * @param col collection of parameter values
	 */
	public void addPpoHeaderId( Collection col ) {
		// A null collection makes addAll throw a NullPointerException.
		colPpoHeaderId.addAll( col );
	}

	public Collection getPpoHeaderIdParams( ) {
		// Returns the live list, so changes made by the caller change this filter.
		return colPpoHeaderId;
	}

    /* pg_header_id */ 
	/**
	 * Set the filter operator to use for the PgHeaderId column values.
	 * @param op the column comparator operator
	 */
	public void setOpPgHeaderId( FilterBeanOp op ) {
		opPgHeaderId = op;
	}

	/**
	 * Get the filter operator to use for the PgHeaderId column values.
	 * @return the column comparator operator
	 */
	public FilterBeanOp getOpPgHeaderId() {
		return opPgHeaderId;
	}

	/**
	 * Add a new parameter value for the PgHeaderId filter column
	 * @param val parameter value
	 */
	public void addPgHeaderId( Long val ) {
		colPgHeaderId.add(val);
	}

	/**
	 * Add a collection of new parameter values for the PgHeaderId filter column
	 * @param col collection of parameter values
	 */
	public void addPgHeaderId( Collection col ) {
		colPgHeaderId.addAll( col );
	}

	public Collection getPgHeaderIdParams( ) {
		return colPgHeaderId;
	}
	
	/* EZ_FACILITY_SUPPLIER FILTER PROPERTY */
	
	/**
	 * Set the filter operator to use for the EzBuyerSupplierId column values.
	 * @param op the column comparator operator
	 */
	public void setOpEzBuyerSupplierId( FilterBeanOp op ) {
		opEzBuyerSupplierId = op;
	}

	/**
	 * Get the filter operator to use for the EzBuyerSupplierId column values.
	 * @return the column comparator operator
	 */
	public FilterBeanOp getOpEzBuyerSupplierId() {
		return opEzBuyerSupplierId;
	}

	/**
	 * Add a new parameter value for the EzBuyerSupplierId filter column
	 * @param val parameter value
	 */
	public void addEzBuyerSupplierId( Long val ) {
		colEzBuyerSupplierId.add(val);
	}

	/**
	 * Add a collection of new parameter values for the EzBuyerSupplierId filter column
	 * @param col collection of parameter values
	 */
	public void addEzBuyerSupplierId( Collection col ) {
		colEzBuyerSupplierId.addAll( col );
	}

	public Collection getEzBuyerSupplierIdParams( ) {
		return colEzBuyerSupplierId;
	}

	/* EZ_FACILITY FILTER PROPERTY */
	
	/**
	 * Set the filter operator to use for the EzFacilityId column values.
	 * @param op the column comparator operator
	 */
	public void setOpEzFacilityId( FilterBeanOp op ) {
		opEzFacilityId = op;
	}

	/**
	 * Get the filter operator to use for the EzFacilityId column values.
	 * @return the column comparator operator
	 */
	public FilterBeanOp getOpEzFacilityId() {
		return opEzFacilityId;
	}

	/**
	 * Add a new parameter value for the EzFacilityId filter column
	 * @param val parameter value
	 */
	public void addEzFacilityId( Long val ) {
		colEzFacilityId.add(val);
	}

	/**
	 * Add a collection of new parameter values for the EzFacilityId filter column
	 * @param col collection of parameter values
	 */
	public void addEzFacilityId( Collection col ) {
		colEzFacilityId.addAll( col );
	}

	public Collection getEzFacilityIdParams( ) {
		return colEzFacilityId;
	}
	
	/* EZ_SHIP_TO FILTER PROPERTY */
	
	/**
	 * Set the filter operator to use for the EzShipToId column values.
	 * @param op the column comparator operator
	 */
	public void setOpEzShipToId( FilterBeanOp op ) {
		opEzShipToId = op;
	}

	/**
	 * Get the filter operator to use for the EzShipToId column values.
	 * @return the column comparator operator
	 */
	public FilterBeanOp getOpEzShipToId() {
		return opEzShipToId;
	}

	/**
	 * Add a new parameter value for the EzShipToId filter column
	 * @param val parameter value
	 */
	public void addEzShipToId( Long val ) {
		colEzShipToId.add(val);
	}

	/**
	 * Add a collection of new parameter values for the EzShipToId filter column
	 * @param col collection of parameter values
	 */
	public void addEzShipToId( Collection col ) {
		colEzShipToId.addAll( col );
	}

	public Collection getEzShipToIdParams( ) {
		return colEzShipToId;
	}
	
	/**
	 * Set the filter operator to use for the PtBuyerPartMstrId column values.
	 * @param op the column comparator operator
	 */
	public void setOpPtBuyerPartMstrId( FilterBeanOp op ) {
		opPtBuyerPartMstrId = op;
	}

	/**
	 * Get the filter operator to use for the PtBuyerPartMstrId column values.
	 * @return the column comparator operator
	 */
	public FilterBeanOp getOpPtBuyerPartMstrId() {
		return opPtBuyerPartMstrId;
	}

	/**
	 * Add a new parameter value for the PtBuyerPartMstrId filter column
	 * @param val parameter value
	 */
	public void addPtBuyerPartMstrId( Long val ) {
		colPtBuyerPartMstrId.add(val);
	}

	/**
	 * Add a collection of new parameter values for the PtBuyerPartMstrId filter column
	 * @param col collection of parameter values
	 */
	public void addPtBuyerPartMstrId( Collection col ) {
		colPtBuyerPartMstrId.addAll( col );
	}

	public Collection getPtBuyerPartMstrIdParams( ) {
		return colPtBuyerPartMstrId;
	}

	/**
	 * Set the filter operator to use for the PpoStatusId column values.
	 * @param op the column comparator operator
	 */
	public void setOpPpoStatusId( FilterBeanOp op ) {
		opPpoStatusId = op;
	}

	/**
	 * Get the filter operator to use for the PpoStatusId column values.
	 * @return the column comparator operator
	 */
	public FilterBeanOp getOpPpoStatusId() {
		return opPpoStatusId;
	}

	/**
	 * Add a new parameter value for the PpoStatusId filter column
	 * @param val parameter value
	 */
	public void addPpoStatusId( Long val ) {
		colPpoStatusId.add(val);
	}

	/**
	 * Add a collection of new parameter values for the PpoStatusId filter column
	 * @param col collection of parameter values
	 */
	public void addPpoStatusId( Collection col ) {
		colPpoStatusId.addAll( col );
	}

	public Collection getPpoStatusIdParams( ) {
		return colPpoStatusId;
	}

	/**
	 * Set the filter operator to use for the CreateTs column values.
	 * @param op the column comparator operator
	 */
	public void setOpCreateTs( FilterBeanOp op ) {
		opCreateTs = op;
	}

	/**
	 * Get the filter operator to use for the CreateTs column values.
	 * @return the column comparator operator
	 */
	public FilterBeanOp getOpCreateTs() {
		return opCreateTs;
	}

	/**
	 * Add a new parameter value for the CreateTs filter column
	 * @param val parameter value
	 */
	public void addCreateTs( EzDate val ) {
		// CreateTs values are EzDate, not Long, unlike every other parameter list here.
		colCreateTs.add(val);
	}

	/**
	 * Add a collection of new parameter values for the CreateTs filter column
	 * @param col collection of parameter values
	 */
	public void addCreateTs( Collection col ) {
		colCreateTs.addAll( col );
	}

	public Collection getCreateTsParams( ) {
		return colCreateTs;
	}


	/**
	 * Set the filter operator to use for the RejectedCnt column values.
	 * @param op the column comparator operator
	 */
	public void setOpRejectedCnt( FilterBeanOp op ) {
		opRejectedCnt = op;
	}

	/**
	 * Get the filter operator to use for the RejectedCnt column values.
	 * @return the column comparator operator
	 */
	public FilterBeanOp getOpRejectedCnt() {
		return opRejectedCnt;
	}

	/**
	 * Add a new parameter value for the RejectedCnt filter column
	 * @param val parameter value
	 */
	public void addRejectedCnt( Long val ) {
		colRejectedCnt.add(val);
	}

	/**
	 * Add a collection of new parameter values for the RejectedCnt filter column
	 * @param col collection of parameter values
	 */
	public void addRejectedCnt( Collection col ) {
		colRejectedCnt.addAll( col );
	}

	public Collection getRejectedCntParams( ) {
		return colRejectedCnt;
	}

	/**
	 * Set the filter operator to use for the OpenNoneRejectedCnt column values.
	 * @param op the column comparator operator
	 */
	public void setOpOpenNoneRejectedCnt( FilterBeanOp op ) {
		opOpenNoneRejectedCnt = op;
	}

	/**
	 * Get the filter operator to use for the OpenNoneRejectedCnt column values.
	 * @return the column comparator operator
	 */
	public FilterBeanOp getOpOpenNoneRejectedCnt() {
		return opOpenNoneRejectedCnt;
	}

	/**
	 * Add a new parameter value for the OpenNoneRejectedCnt filter column
	 * @param val parameter value
	 */
	public void addOpenNoneRejectedCnt( Long val ) {
		colOpenNoneRejectedCnt.add(val);
	}

	/**
	 * Add a collection of new parameter values for the OpenNoneRejectedCnt filter column
	 * @param col collection of parameter values
	 */
	public void addOpenNoneRejectedCnt( Collection col ) {
		colOpenNoneRejectedCnt.addAll( col );
	}

	public Collection getOpenNoneRejectedCntParams( ) {
		return colOpenNoneRejectedCnt;
	}

	/**
	 * Puts every operator back to IS_EQUAL and empties every parameter list so the bean can be
	 * reused for a new filter; inherited property values are left as they were.
	 */
	public void resetOps(){
		opPpoHeaderId = FilterBeanOp.IS_EQUAL ;
		colPpoHeaderId.clear();
		opPgHeaderId = FilterBeanOp.IS_EQUAL ;
		colPgHeaderId.clear();
		opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL ;
		colEzBuyerSupplierId.clear();
		opEzFacilityId = FilterBeanOp.IS_EQUAL ;
		colEzFacilityId.clear();
		opEzShipToId = FilterBeanOp.IS_EQUAL ;
		colEzShipToId.clear();
		opPtBuyerPartMstrId = FilterBeanOp.IS_EQUAL ;
		colPtBuyerPartMstrId.clear();
		opPpoStatusId = FilterBeanOp.IS_EQUAL;
		colPpoStatusId.clear();
		opCreateTs = FilterBeanOp.IS_EQUAL;
		colCreateTs.clear();
		opRejectedCnt = FilterBeanOp.IS_EQUAL;
		colRejectedCnt.clear();
		opOpenNoneRejectedCnt = FilterBeanOp.IS_EQUAL;
		colOpenNoneRejectedCnt.clear();
	}
	
	/** 
	 * Return default string representation of this filter.
	 * @return Default toString
	 */
	public String toString( ) {
		
		// Lists only properties that have a value or an IS_NULL or IS_NOT_NULL operator, because
		// those two operators need no value.
		StringBuffer sb = new StringBuffer( "PpoMgmtListPageView filter:" );
		// PpoHeaderId
		if ( null != PpoHeaderId || opPpoHeaderId.equals(FilterBeanOp.IS_NULL) || opPpoHeaderId.equals(FilterBeanOp.IS_NOT_NULL) ) {
			sb.append( "PpoHeaderId=[" );
			sb.append( getPpoHeaderId() );
			sb.append( "];op=[" );
			sb.append( opPpoHeaderId.getOpName() );
			sb.append( "], " );
		}
		// PgHeaderId
		if ( null != PgHeaderId || opPgHeaderId.equals(FilterBeanOp.IS_NULL) || opPgHeaderId.equals(FilterBeanOp.IS_NOT_NULL) ) {
			sb.append( "PgHeaderId=[" );
			sb.append( getPgHeaderId() );
			sb.append( "];op=[" );
			sb.append( opPgHeaderId.getOpName() );
			sb.append( "], " );
		}
		// EzBuyerSupplierId
		if ( null != EzBuyerSupplierId || opEzBuyerSupplierId.equals(FilterBeanOp.IS_NULL) || opEzBuyerSupplierId.equals(FilterBeanOp.IS_NOT_NULL) ) {
			sb.append( "EzBuyerSupplierId=[" );
			sb.append( getEzBuyerSupplierId() );
			sb.append( "];op=[" );
			sb.append( opEzBuyerSupplierId.getOpName() );
			sb.append( "], " );
		}
		// EzFacilityId
		if ( null != EzFacilityId || opEzFacilityId.equals(FilterBeanOp.IS_NULL) || opEzFacilityId.equals(FilterBeanOp.IS_NOT_NULL) ) {
			sb.append( "EzFacilityId=[" );
			sb.append( getEzFacilityId() );
			sb.append( "];op=[" );
			sb.append( opEzFacilityId.getOpName() );
			sb.append( "], " );
		}
		// EzShipToId
		if ( null != EzShipToId || opEzShipToId.equals(FilterBeanOp.IS_NULL) || opEzShipToId.equals(FilterBeanOp.IS_NOT_NULL) ) {
			sb.append( "EzShipToId=[" );
			sb.append( getEzShipToId() );
			sb.append( "];op=[" );
			sb.append( opEzShipToId.getOpName() );
			sb.append( "], " );
		}
		// PtBuyerPartMstrId
		if ( null != PtBuyerPartMstrId || opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NULL) || opPtBuyerPartMstrId.equals(FilterBeanOp.IS_NOT_NULL) ) {
			sb.append( "PtBuyerPartMstrId=[" );
			sb.append( getPtBuyerPartMstrId() );
			sb.append( "];op=[" );
			sb.append( opPtBuyerPartMstrId.getOpName() );
			sb.append( "], " );
		}
		// PpoStatusId
		if ( null != PpoStatusId || opPpoStatusId.equals(FilterBeanOp.IS_NULL) || opPpoStatusId.equals(FilterBeanOp.IS_NOT_NULL) ) {
			sb.append( "PpoStatusId=[" );
			sb.append( getPpoStatusId() );
			sb.append( "];op=[" );
			sb.append( opPpoStatusId.getOpName() );
			sb.append( "], " );
		}
		// CreateTs
		if ( null != CreateTs || opCreateTs.equals(FilterBeanOp.IS_NULL) || opCreateTs.equals(FilterBeanOp.IS_NOT_NULL) ) {
			sb.append( "CreateTs=[" );
			sb.append( getCreateTs() );
			sb.append( "];op=[" );
			sb.append( opCreateTs.getOpName() );
			sb.append( "], " );
		}
		// RejectedCnt
		if ( null != RejectedCnt || opRejectedCnt.equals(FilterBeanOp.IS_NULL) || opRejectedCnt.equals(FilterBeanOp.IS_NOT_NULL) ) {
			sb.append( "RejectedCnt=[" );
			sb.append( getRejectedCnt() );
			sb.append( "];op=[" );
			sb.append( opRejectedCnt.getOpName() );
			sb.append( "], " );
		}
		// OpenNoneRejectedCnt
		if ( null != OpenNoneRejectedCnt || opOpenNoneRejectedCnt.equals(FilterBeanOp.IS_NULL) || opOpenNoneRejectedCnt.equals(FilterBeanOp.IS_NOT_NULL) ) {
			sb.append( "OpenNoneRejectedCnt=[" );
			sb.append( getOpenNoneRejectedCnt() );
			sb.append( "];op=[" );
			sb.append( opOpenNoneRejectedCnt.getOpName() );
			sb.append( "], " );
		}
		// Always ends with a period, even when no property matched, e.g. "PpoMgmtListPageView
		// filter:.".
		sb.append('.');
		return sb.toString();
	}
	
	/** equals delegates to the superclass */
	@Override // Object
	public boolean equals( Object obj ) {
		// Only the inherited properties are compared; operators and parameter lists are ignored,
		// so two filters with different operators can be equal.
		return super.equals( obj );
	}
	
	/** hashCode overridden on this class for consistency with equals */
	@Override // Object
	public int hashCode() {
		// Kept in line with equals, so the hash also ignores operators and parameter lists.
		return super.hashCode();
	}
}
