/*
 * Adds filter criteria to the view bean, one set for each of its eleven columns. Each column has
 * an operator, which defaults to IS_EQUAL, and a list of extra values. The single value for a
 * column is the inherited bean field, such as EzBuyerId. The add overloads build up the lists, and
 * get...Params returns each list itself, not a copy. resetOps returns operators and lists to their
 * defaults. toString reports only the inherited values and operators.
 */
package com.zalvoto.supplyWeb.dao.emc;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;

import java.util.ArrayList;
import java.util.Collection;

/**
 * FilterBean for EmcTransPgSuppViewBean
 */
public class EmcTransPgSuppViewFilterBean extends EmcTransPgSuppViewBean {

	/**
	 * The operator for each column starts at IS_EQUAL, and resetOps sets each one back to that
	 * value.
	 */
	protected FilterBeanOp opEzBuyerId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzUserContactId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEvEmcTransTypeId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opTolPgHeaderId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opPgdPgHeaderId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzFacilityId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzShipToId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzSupplierId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opEzShipFromId = FilterBeanOp.IS_EQUAL;
	protected FilterBeanOp opParametersTx = FilterBeanOp.IS_EQUAL;

	/**
	 * These are raw ArrayLists, so the Collection overloads of add accept elements of any type.
	 * Only the single-value overloads limit the type, to Long or, for ParametersTx, String.
	 */
	protected Collection colEzBuyerId = new ArrayList();
	protected Collection colEzUserContactId = new ArrayList();
	protected Collection colEzBuyerSupplierId = new ArrayList();
	protected Collection colEvEmcTransTypeId = new ArrayList();
	protected Collection colTolPgHeaderId = new ArrayList();
	protected Collection colPgdPgHeaderId = new ArrayList();
	protected Collection colEzFacilityId = new ArrayList();
	protected Collection colEzShipToId = new ArrayList();
	protected Collection colEzSupplierId = new ArrayList();
	protected Collection colEzShipFromId = new ArrayList();
	protected Collection colParametersTx = new ArrayList();

	/**
	 * No null check is made. A null operator makes the equals call in toString throw
	 * NullPointerException.
	 */
	public void setOpEzBuyerId( FilterBeanOp op ) {
		opEzBuyerId = op;
	}

	public FilterBeanOp getOpEzBuyerId() {
		return opEzBuyerId;
	}

	/**
	 * Appends without checking for duplicates, so calling addEzBuyerId(5L) twice leaves [5, 5].
	 * Values build up until resetOps clears them.
	 */
	public void addEzBuyerId( Long in ) {
		colEzBuyerId.add( in );
	}

	/**
	 * Copies the argument's current elements into the list, so later changes to the argument have
	 * no effect here. A null argument makes ArrayList.addAll throw NullPointerException.
	 */
	public void addEzBuyerId( Collection in ) {
		colEzBuyerId.addAll( in );
	}

	/**
	 * Returns the internal list, so a caller who changes it changes this filter.
	 */
	public Collection getEzBuyerIdParams() {
		return colEzBuyerId;
	}

	public void setOpEzUserContactId( FilterBeanOp op ) {
		opEzUserContactId = op;
	}

	public FilterBeanOp getOpEzUserContactId() {
		return opEzUserContactId;
	}

	public void addEzUserContactId( Long in ) {
		colEzUserContactId.add( in );
	}

	public void addEzUserContactId( Collection in ) {
		colEzUserContactId.addAll( in );
	}

	public Collection getEzUserContactIdParams() {
		return colEzUserContactId;
	}

	public void setOpEzBuyerSupplierId( FilterBeanOp op ) {
		opEzBuyerSupplierId = op;
	}

	public FilterBeanOp getOpEzBuyerSupplierId() {
		return opEzBuyerSupplierId;
	}

	public void addEzBuyerSupplierId( Long in ) {
		colEzBuyerSupplierId.add( in );
	}

	public void addEzBuyerSupplierId( Collection in ) {
		colEzBuyerSupplierId.addAll( in );
	}

	public Collection getEzBuyerSupplierIdParams() {
		return colEzBuyerSupplierId;
	}

	public void setOpEvEmcTransTypeId( FilterBeanOp op ) {
		opEvEmcTransTypeId = op;
	}

	public FilterBeanOp getOpEvEmcTransTypeId() {
		return opEvEmcTransTypeId;
	}

	public void addEvEmcTransTypeId( Long in ) {
		colEvEmcTransTypeId.add( in );
	}

	public void addEvEmcTransTypeId( Collection in ) {
		colEvEmcTransTypeId.addAll( in );
	}

	public Collection getEvEmcTransTypeIdParams() {
		return colEvEmcTransTypeId;
	}

	public void setOpTolPgHeaderId( FilterBeanOp op ) {
		opTolPgHeaderId = op;
	}

	public FilterBeanOp getOpTolPgHeaderId() {
		return opTolPgHeaderId;
	}

	/**
	 * The tolerance-side and detail-side header ids have separate lists and operators, even though
	 * the join makes them equal.
	 */
	public void addTolPgHeaderId( Long in ) {
		colTolPgHeaderId.add( in );
	}

	public void addTolPgHeaderId( Collection in ) {
		colTolPgHeaderId.addAll( in );
	}

	public Collection getTolPgHeaderIdParams() {
		return colTolPgHeaderId;
	}

	public void setOpPgdPgHeaderId( FilterBeanOp op ) {
		opPgdPgHeaderId = op;
	}

	public FilterBeanOp getOpPgdPgHeaderId() {
		return opPgdPgHeaderId;
	}

	public void addPgdPgHeaderId( Long in ) {
		colPgdPgHeaderId.add( in );
	}

	public void addPgdPgHeaderId( Collection in ) {
		colPgdPgHeaderId.addAll( in );
	}

	public Collection getPgdPgHeaderIdParams() {
		return colPgdPgHeaderId;
	}

	public void setOpEzFacilityId( FilterBeanOp op ) {
		opEzFacilityId = op;
	}

	public FilterBeanOp getOpEzFacilityId() {
		return opEzFacilityId;
	}

	public void addEzFacilityId( Long in ) {
		colEzFacilityId.add( in );
	}

	public void addEzFacilityId( Collection in ) {
		colEzFacilityId.addAll( in );
	}

	public Collection getEzFacilityIdParams() {
		return colEzFacilityId;
	}

	public void setOpEzShipToId( FilterBeanOp op ) {
		opEzShipToId = op;
	}

	public FilterBeanOp getOpEzShipToId() {
		return opEzShipToId;
	}

	public void addEzShipToId( Long in ) {
		colEzShipToId.add( in );
	}

	public void addEzShipToId( Collection in ) {
		colEzShipToId.addAll( in );
	}

	public Collection getEzShipToIdParams() {
		return colEzShipToId;
	}

	public void setOpEzSupplierId( FilterBeanOp op ) {
		opEzSupplierId = op;
	}

	public FilterBeanOp getOpEzSupplierId() {
		return opEzSupplierId;
	}

	public void addEzSupplierId( Long in ) {
		colEzSupplierId.add( in );
	}

	public void addEzSupplierId( Collection in ) {
		colEzSupplierId.addAll( in );
	}

	public Collection getEzSupplierIdParams() {
		return colEzSupplierId;
	}

	public void setOpEzShipFromId( FilterBeanOp op ) {
		opEzShipFromId = op;
	}

	public FilterBeanOp getOpEzShipFromId() {
		return opEzShipFromId;
	}

	public void addEzShipFromId( Long in ) {
		colEzShipFromId.add( in );
	}

	public void addEzShipFromId( Collection in ) {
		colEzShipFromId.addAll( in );
	}

	public Collection getEzShipFromIdParams() {
		return colEzShipFromId;
	}

	public void setOpParametersTx( FilterBeanOp op ) {
		opParametersTx = op;
	}

	public FilterBeanOp getOpParametersTx() {
		return opParametersTx;
	}

	/**
	 * ParametersTx is the one column whose single-value add takes a String instead of a Long.
	 */
	public void addParametersTx( String in ) {
		colParametersTx.add( in );
	}

	/**
	 * Like the other Collection overloads, this adds elements without checking their type.
	 */
	public void addParametersTx( Collection in ) {
		colParametersTx.addAll( in );
	}

	public Collection getParametersTxParams() {
		return colParametersTx;
	}

	/**
	 * Restores all eleven operators and empties all eleven lists. The inherited single-value
	 * fields are not cleared, so toString can still show them afterwards.
	 */
	public void resetOps() {
		opEzBuyerId = FilterBeanOp.IS_EQUAL;
		colEzBuyerId.clear();
		opEzUserContactId = FilterBeanOp.IS_EQUAL;
		colEzUserContactId.clear();
		opEzBuyerSupplierId = FilterBeanOp.IS_EQUAL;
		colEzBuyerSupplierId.clear();
		opEvEmcTransTypeId = FilterBeanOp.IS_EQUAL;
		colEvEmcTransTypeId.clear();
		opTolPgHeaderId = FilterBeanOp.IS_EQUAL;
		colTolPgHeaderId.clear();
		opPgdPgHeaderId = FilterBeanOp.IS_EQUAL;
		colPgdPgHeaderId.clear();
		opEzFacilityId = FilterBeanOp.IS_EQUAL;
		colEzFacilityId.clear();
		opEzShipToId = FilterBeanOp.IS_EQUAL;
		colEzShipToId.clear();
		opEzSupplierId = FilterBeanOp.IS_EQUAL;
		colEzSupplierId.clear();
		opEzShipFromId = FilterBeanOp.IS_EQUAL;
		colEzShipFromId.clear();
		opParametersTx = FilterBeanOp.IS_EQUAL;
		colParametersTx.clear();
	}

	/**
	 * A column appears in the output when its inherited field is non-null or its operator is
	 * IS_NULL or IS_NOT_NULL. The value lists are never printed. With no criteria set, the result
	 * is "EmcTransPgSuppView filter:.".
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer( "EmcTransPgSuppView filter:" );
		// A column whose operator is IS_NULL or IS_NOT_NULL is printed even when its value is
		// null, because those operators need no value.
		if ( this.EzBuyerId != null
				|| opEzBuyerId.equals( FilterBeanOp.IS_NULL )
				|| opEzBuyerId.equals( FilterBeanOp.IS_NOT_NULL ) ) {
			sb.append( "EzBuyerId=[" );
			sb.append( getEzBuyerId() );
			sb.append( "];op=[" ).append( opEzBuyerId.getOpName() ).append( "], " );
		}
		if ( this.EzUserContactId != null
				|| opEzUserContactId.equals( FilterBeanOp.IS_NULL )
				|| opEzUserContactId.equals( FilterBeanOp.IS_NOT_NULL ) ) {
			sb.append( "EzUserContactId=[" );
			sb.append( getEzUserContactId() );
			sb.append( "];op=[" ).append( opEzUserContactId.getOpName() ).append( "], " );
		}
		if ( this.EzBuyerSupplierId != null
				|| opEzBuyerSupplierId.equals( FilterBeanOp.IS_NULL )
				|| opEzBuyerSupplierId.equals( FilterBeanOp.IS_NOT_NULL ) ) {
			sb.append( "EzBuyerSupplierId=[" );
			sb.append( getEzBuyerSupplierId() );
			sb.append( "];op=[" ).append( opEzBuyerSupplierId.getOpName() ).append( "], " );
		}
		if ( this.EvEmcTransTypeId != null
				|| opEvEmcTransTypeId.equals( FilterBeanOp.IS_NULL )
				|| opEvEmcTransTypeId.equals( FilterBeanOp.IS_NOT_NULL ) ) {
			sb.append( "EvEmcTransTypeId=[" );
			sb.append( getEvEmcTransTypeId() );
			sb.append( "];op=[" ).append( opEvEmcTransTypeId.getOpName() ).append( "], " );
		}
		if ( this.TolPgHeaderId != null
				|| opTolPgHeaderId.equals( FilterBeanOp.IS_NULL )
				|| opTolPgHeaderId.equals( FilterBeanOp.IS_NOT_NULL ) ) {
			sb.append( "TolPgHeaderId=[" );
			sb.append( getTolPgHeaderId() );
			sb.append( "];op=[" ).append( opTolPgHeaderId.getOpName() ).append( "], " );
		}
		if ( this.PgdPgHeaderId != null
				|| opPgdPgHeaderId.equals( FilterBeanOp.IS_NULL )
				|| opPgdPgHeaderId.equals( FilterBeanOp.IS_NOT_NULL ) ) {
			sb.append( "PgdPgHeaderId=[" );
			sb.append( getPgdPgHeaderId() );
			sb.append( "];op=[" ).append( opPgdPgHeaderId.getOpName() ).append( "], " );
		}
		if ( this.EzFacilityId != null
				|| opEzFacilityId.equals( FilterBeanOp.IS_NULL )
				|| opEzFacilityId.equals( FilterBeanOp.IS_NOT_NULL ) ) {
			sb.append( "EzFacilityId=[" );
			sb.append( getEzFacilityId() );
			sb.append( "];op=[" ).append( opEzFacilityId.getOpName() ).append( "], " );
		}
		if ( this.EzShipToId != null
				|| opEzShipToId.equals( FilterBeanOp.IS_NULL )
				|| opEzShipToId.equals( FilterBeanOp.IS_NOT_NULL ) ) {
			sb.append( "EzShipToId=[" );
			sb.append( getEzShipToId() );
			sb.append( "];op=[" ).append( opEzShipToId.getOpName() ).append( "], " );
		}
		if ( this.EzSupplierId != null
				|| opEzSupplierId.equals( FilterBeanOp.IS_NULL )
				|| opEzSupplierId.equals( FilterBeanOp.IS_NOT_NULL ) ) {
			sb.append( "EzSupplierId=[" );
			sb.append( getEzSupplierId() );
			sb.append( "];op=[" ).append( opEzSupplierId.getOpName() ).append( "], " );
		}
		if ( this.EzShipFromId != null
				|| opEzShipFromId.equals( FilterBeanOp.IS_NULL )
				|| opEzShipFromId.equals( FilterBeanOp.IS_NOT_NULL ) ) {
			sb.append( "EzShipFromId=[" );
			sb.append( getEzShipFromId() );
			sb.append( "];op=[" ).append( opEzShipFromId.getOpName() ).append( "], " );
		}
		// Each entry ends with ", ", so the last entry's separator stays in front of the closing
		// period.
		if ( this.ParametersTx != null
				|| opParametersTx.equals( FilterBeanOp.IS_NULL )
				|| opParametersTx.equals( FilterBeanOp.IS_NOT_NULL ) ) {
			sb.append( "ParametersTx=[" );
			sb.append( getParametersTx() );
			sb.append( "];op=[" ).append( opParametersTx.getOpName() ).append( "], " );
		}

		// Added after all entries, so the text ends in ", ." when at least one column is printed.
		sb.append( '.' );
		return sb.toString();
	}

	/**
	 * Defers to the superclass, so this class adds no comparison of operators or value lists to
	 * equality.
	 */
	public boolean equals( Object obj ) {
		return super.equals( obj );
	}

	/**
	 * Defers to the superclass to stay consistent with equals above.
	 */
	public int hashCode() {
		return super.hashCode();
	}
}
