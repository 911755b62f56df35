/*
 * Query criteria for HL_TOPIC_TERM. It inherits the bean's column values and adds, for each
 * column, a comparison operator and a collection of extra parameter values. Operators default to
 * IS_EQUAL and the collections start empty. resetOps restores both, leaving the inherited column
 * values in place, and toString reports only the columns that are set or whose operator tests for
 * null.
 */
package com.zalvoto.supplyWeb.dao.hl;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Filter criteria for queries on the HL_TOPIC_TERM database table.
 *
 */
public class HlTopicTermFilterBean extends HlTopicTermBean {
	
	/**
	 * Each op field pairs with the inherited column of the same name and with the matching col
	 * collection below.
	 */
	protected FilterBeanOp opHlTopicTermId = FilterBeanOp.IS_EQUAL;
		
	protected FilterBeanOp opHlTopicId = FilterBeanOp.IS_EQUAL;
		
	protected FilterBeanOp opHlTermId = FilterBeanOp.IS_EQUAL;
		
	protected Collection colHlTopicTermId = new ArrayList();
	
	protected Collection colHlTopicId = new ArrayList();
	
	protected Collection colHlTermId = new ArrayList();
	
	
	public void setOpHlTopicTermId( FilterBeanOp op ) {
		this.opHlTopicTermId = op;
	}
	public FilterBeanOp getOpHlTopicTermId() {
		return this.opHlTopicTermId;
	}
	/**
	 * Boxes a primitive id; only this column offers a long overload.
	 */
	public void addHlTopicTermId( long in ) {
		this.colHlTopicTermId.add( new Long( in ) );
	}
	public void addHlTopicTermId( Long in ) {
		this.colHlTopicTermId.add( in );
	}
	/**
	 * addAll copies the given elements into the parameter list, and repeated calls accumulate,
	 * duplicates included.
	 */
	public void addHlTopicTermId( Collection in ) {
		this.colHlTopicTermId.addAll( in );
	}
	/**
	 * Returns the live list, so changes the caller makes to it alter this filter.
	 */
	public Collection getHlTopicTermIdParams() {
		return this.colHlTopicTermId;
	}
	
	public void setOpHlTopicId( FilterBeanOp op ) {
		this.opHlTopicId = op;
	}
	public FilterBeanOp getOpHlTopicId() {
		return this.opHlTopicId;
	}
	public void addHlTopicId( Long in ) {
		this.colHlTopicId.add( in );
	}
	public void addHlTopicId( Collection in ) {
		this.colHlTopicId.addAll( in );
	}
	public Collection getHlTopicIdParams() {
		return this.colHlTopicId;
	}
	
	public void setOpHlTermId( FilterBeanOp op ) {
		this.opHlTermId = op;
	}
	public FilterBeanOp getOpHlTermId() {
		return this.opHlTermId;
	}
	public void addHlTermId( Long in ) {
		this.colHlTermId.add( in );
	}
	public void addHlTermId( Collection in ) {
		this.colHlTermId.addAll( in );
	}
	public Collection getHlTermIdParams() {
		return this.colHlTermId;
	}
	
	public void resetOps()
	{
		this.opHlTopicTermId = FilterBeanOp.IS_EQUAL;
		this.colHlTopicTermId.clear();
		this.opHlTopicId = FilterBeanOp.IS_EQUAL;
		this.colHlTopicId.clear();
		this.opHlTermId = FilterBeanOp.IS_EQUAL;
		this.colHlTermId.clear();
		
	}
	
	/**
	 * An HlTopicTermId of -1 means unset, and a null HlTopicId or HlTermId means unset. A column
	 * still appears when its operator is IS_NULL or IS_NOT_NULL. Each entry ends with ", " and the
	 * text always ends with '.'; for example, an id of 7 alone yields one HlTopicTermId=[7] entry
	 * followed by '.'.
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer( "HlTopicTerm filter:" );
		
		// build display of HlTopicTermId
		if ( 	( HlTopicTermId != -1L ) || 
		 		this.opHlTopicTermId.equals( FilterBeanOp.IS_NULL ) ||
		 		this.opHlTopicTermId.equals( FilterBeanOp.IS_NOT_NULL ) )
		{
			sb.append( "HlTopicTermId=[" ).append( getHlTopicTermId() );
			sb.append( "];op=[" ).append( this.opHlTopicTermId.getOpName() ).append( "], " );
			
		}
		// build display of HlTopicId
		if ( 	( null != HlTopicId ) || 
		 		this.opHlTopicId.equals( FilterBeanOp.IS_NULL ) ||
		 		this.opHlTopicId.equals( FilterBeanOp.IS_NOT_NULL ) )
		{
			sb.append( "HlTopicId=[" ).append( getHlTopicId() );
			sb.append( "];op=[" ).append( this.opHlTopicId.getOpName() ).append( "], " );
			
		}
		// build display of HlTermId
		if ( 	( null != HlTermId ) || 
		 		this.opHlTermId.equals( FilterBeanOp.IS_NULL ) ||
		 		this.opHlTermId.equals( FilterBeanOp.IS_NOT_NULL ) )
		{
			sb.append( "HlTermId=[" ).append( getHlTermId() );
			sb.append( "];op=[" ).append( this.opHlTermId.getOpName() ).append( "], " );
			
		}
		sb.append( '.' );
		return sb.toString();
	}
	
	/**
	 * Equality and hashing delegate to HlTopicTermBean, and this class adds no comparison of
	 * operators or parameter lists.
	 */
	public boolean equals(Object obj) {
		return super.equals( obj );
	}
	
	public int hashCode() {
		return super.hashCode();
	}
}
