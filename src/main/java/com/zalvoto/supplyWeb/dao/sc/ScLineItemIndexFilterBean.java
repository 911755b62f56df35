/*
 * Extends the line-item-index bean with a comparison operator and a list of parameter values for
 * each of its six columns, so one object carries both a row's values and the criteria for a
 * filtered load. Callers set an operator per column, add values one at a time or in bulk, and read
 * them back through the Params getters. resetOps returns every column to IS_EQUAL with an empty
 * list. toString combines the inherited single values with the operators, while equals and
 * hashCode defer to the parent class.
 */
package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/**
 *   This is a Filter extension of its associated ScLineItemIndexBean.
 *   It can be used in load() operations.
 *   It contains an operator that can or should be used between every column (database field)
 * 	 and a collection of parameter values.
 * 	 The ScLineItemIndexDao Interface has a load() method that accepts this Filter Class.
 *
 */
public class ScLineItemIndexFilterBean
	extends ScLineItemIndexBean

{
	/**
	 * Every column starts with IS_EQUAL, and resetOps restores that default. An operator must stay
	 * non-null because toString calls equals on each one.
	 */
	protected FilterBeanOp opScLineItemIndexId					= FilterBeanOp.IS_EQUAL;	
	protected FilterBeanOp opLineItemIndexTxTcd					= FilterBeanOp.IS_EQUAL;	
	protected FilterBeanOp opCreateUserId						= FilterBeanOp.IS_EQUAL;	
	protected FilterBeanOp opCreateTs							= FilterBeanOp.IS_EQUAL;	
	protected FilterBeanOp opUpdateUserId						= FilterBeanOp.IS_EQUAL;	
	protected FilterBeanOp opUpdateTs							= FilterBeanOp.IS_EQUAL;	

	// Parameter values for each column.
	protected Collection colScLineItemIndexId					= new ArrayList();
	/**
	 * Raw ArrayLists keep values in insertion order and keep duplicates; a null Long passed to a
	 * single-value add is stored as an element.
	 */
	protected Collection colLineItemIndexTxTcd					= new ArrayList();
	protected Collection colCreateUserId						= new ArrayList();
	protected Collection colCreateTs							= new ArrayList();
	protected Collection colUpdateUserId						= new ArrayList();
	protected Collection colUpdateTs							= new ArrayList();

	/**
	 * The operator is stored without any check; passing null makes a later toString throw
	 * NullPointerException.
	 */
	public void setOpScLineItemIndexId( FilterBeanOp op )
	{
		this.opScLineItemIndexId = op;
	}

	public FilterBeanOp getOpScLineItemIndexId( )
	{
		return this.opScLineItemIndexId;
	}

	/**
	 * Boxes the primitive so the list holds Long objects, just as the Long overload does; for
	 * example, 42 is stored as Long 42.
	 */
	public void addScLineItemIndexId( long in )
	{
		this.colScLineItemIndexId.add( new Long( in ) );
	}

	public void addScLineItemIndexId( Long in )
	{
		this.colScLineItemIndexId.add( in );
	}

	/**
	 * addAll appends every element of the given collection to the existing values without
	 * replacing them; a null collection makes ArrayList.addAll throw NullPointerException.
	 */
	public void addScLineItemIndexId( Collection in )
	{
		this.colScLineItemIndexId.addAll( in );
	}

	/**
	 * Returns the live list, not a copy, so anything a caller adds or removes through it changes
	 * this filter's parameters.
	 */
	public Collection getScLineItemIndexIdParams( )
	{
		return this.colScLineItemIndexId;
	}



	public void setOpLineItemIndexTxTcd( FilterBeanOp op )
	{
		this.opLineItemIndexTxTcd = op;
	}

	public FilterBeanOp getOpLineItemIndexTxTcd( )
	{
		return this.opLineItemIndexTxTcd;
	}

	public void addLineItemIndexTxTcd( Long in )
	{
		this.colLineItemIndexTxTcd.add( in );
	}

	public void addLineItemIndexTxTcd( Collection in )
	{
		this.colLineItemIndexTxTcd.addAll( in );
	}

	public Collection getLineItemIndexTxTcdParams( )
	{
		return this.colLineItemIndexTxTcd;
	}



	public void setOpCreateUserId( FilterBeanOp op )
	{
		this.opCreateUserId = op;
	}

	public FilterBeanOp getOpCreateUserId( )
	{
		return this.opCreateUserId;
	}

	public void addCreateUserId( Long in )
	{
		this.colCreateUserId.add( in );
	}

	public void addCreateUserId( Collection in )
	{
		this.colCreateUserId.addAll( in );
	}

	public Collection getCreateUserIdParams( )
	{
		return this.colCreateUserId;
	}



	public void setOpCreateTs( FilterBeanOp op )
	{
		this.opCreateTs = op;
	}

	public FilterBeanOp getOpCreateTs( )
	{
		return this.opCreateTs;
	}

	public void addCreateTs( EzDate in )
	{
		this.colCreateTs.add( in );
	}

	public void addCreateTs( Collection in )
	{
		this.colCreateTs.addAll( in );
	}

	public Collection getCreateTsParams( )
	{
		return this.colCreateTs;
	}



	public void setOpUpdateUserId( FilterBeanOp op )
	{
		this.opUpdateUserId = op;
	}

	public FilterBeanOp getOpUpdateUserId( )
	{
		return this.opUpdateUserId;
	}

	public void addUpdateUserId( Long in )
	{
		this.colUpdateUserId.add( in );
	}

	public void addUpdateUserId( Collection in )
	{
		this.colUpdateUserId.addAll( in );
	}

	public Collection getUpdateUserIdParams( )
	{
		return this.colUpdateUserId;
	}



	public void setOpUpdateTs( FilterBeanOp op )
	{
		this.opUpdateTs = op;
	}

	public FilterBeanOp getOpUpdateTs( )
	{
		return this.opUpdateTs;
	}

	public void addUpdateTs( EzDate in )
	{
		this.colUpdateTs.add( in );
	}

	public void addUpdateTs( Collection in )
	{
		this.colUpdateTs.addAll( in );
	}

	public Collection getUpdateTsParams( )
	{
		return this.colUpdateTs;
	}



	/**
	 * Clears only the operators and parameter lists; the inherited column values stay as they are,
	 * so they still show in toString after a reset.
	 */
	public void resetOps( )
	{
		this.opScLineItemIndexId = FilterBeanOp.IS_EQUAL;
		this.colScLineItemIndexId.clear( );
		this.opLineItemIndexTxTcd = FilterBeanOp.IS_EQUAL;
		this.colLineItemIndexTxTcd.clear( );
		this.opCreateUserId = FilterBeanOp.IS_EQUAL;
		this.colCreateUserId.clear( );
		this.opCreateTs = FilterBeanOp.IS_EQUAL;
		this.colCreateTs.clear( );
		this.opUpdateUserId = FilterBeanOp.IS_EQUAL;
		this.colUpdateUserId.clear( );
		this.opUpdateTs = FilterBeanOp.IS_EQUAL;
		this.colUpdateTs.clear( );
	}

	public String toString()
	{
		StringBuffer sb = new StringBuffer( "ScLineItemIndex filter:" );
		// A column is printed when its inherited value is set (an id other than -1, or any other
		// field non-null), or when its operator is IS_NULL or IS_NOT_NULL, since those operators
		// need no value. For example, id -1 with IS_NULL prints "ScLineItemIndexId=[-1];op=[" plus
		// the operator name and "], ".
		if ( (this.ScLineItemIndexId != -1)
			|| opScLineItemIndexId.equals( FilterBeanOp.IS_NULL )
			|| opScLineItemIndexId.equals( FilterBeanOp.IS_NOT_NULL ) )
		{
			sb.append( "ScLineItemIndexId=[" );
			sb.append( this.getScLineItemIndexId() );
			sb.append( "];op=[" );
			sb.append( opScLineItemIndexId.getOpName() );
			sb.append( "], " );
		}
		// The other five columns use the same test but treat null as unset instead of -1.
		if ( (this.LineItemIndexTxTcd != null)
			|| opLineItemIndexTxTcd.equals( FilterBeanOp.IS_NULL )
			|| opLineItemIndexTxTcd.equals( FilterBeanOp.IS_NOT_NULL ) )
		{
			sb.append( "LineItemIndexTxTcd=[" );
			sb.append( this.getLineItemIndexTxTcd() );
			sb.append( "];op=[" );
			sb.append( opLineItemIndexTxTcd.getOpName() );
			sb.append( "], " );
		}
		if ( (this.CreateUserId != null)
			|| opCreateUserId.equals( FilterBeanOp.IS_NULL )
			|| opCreateUserId.equals( FilterBeanOp.IS_NOT_NULL ) )
		{
			sb.append( "CreateUserId=[" );
			sb.append( this.getCreateUserId() );
			sb.append( "];op=[" );
			sb.append( opCreateUserId.getOpName() );
			sb.append( "], " );
		}
		if ( (this.CreateTs != null)
			|| opCreateTs.equals( FilterBeanOp.IS_NULL )
			|| opCreateTs.equals( FilterBeanOp.IS_NOT_NULL ) )
		{
			sb.append( "CreateTs=[" );
			sb.append( this.getCreateTs() );
			sb.append( "];op=[" );
			sb.append( opCreateTs.getOpName() );
			sb.append( "], " );
		}
		if ( (this.UpdateUserId != null)
			|| opUpdateUserId.equals( FilterBeanOp.IS_NULL )
			|| opUpdateUserId.equals( FilterBeanOp.IS_NOT_NULL ) )
		{
			sb.append( "UpdateUserId=[" );
			sb.append( this.getUpdateUserId() );
			sb.append( "];op=[" );
			sb.append( opUpdateUserId.getOpName() );
			sb.append( "], " );
		}
		if ( (this.UpdateTs != null)
			|| opUpdateTs.equals( FilterBeanOp.IS_NULL )
			|| opUpdateTs.equals( FilterBeanOp.IS_NOT_NULL ) )
		{
			sb.append( "UpdateTs=[" );
			sb.append( this.getUpdateTs() );
			sb.append( "];op=[" );
			sb.append( opUpdateTs.getOpName() );
			sb.append( "], " );
		}
		// Every printed column ends with ", ", so the result ends in ", ." when any column prints;
		// with none it is "ScLineItemIndex filter:.".
		sb.append( '.' );
		return sb.toString();
	}

	/**
	 * Delegates to the parent, so equality takes none of this class's operators or parameter lists
	 * into account directly.
	 */
	public boolean equals( Object obj )
	{
		return super.equals( obj );
	}

	public int hashCode( )
	{
		return super.hashCode();
	}

}
