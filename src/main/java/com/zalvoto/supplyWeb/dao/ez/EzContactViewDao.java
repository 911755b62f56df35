/*
 * Declares the data access contract for the contact view: loading all rows, loading only those
 * matching an EzContactViewFilterBean, counting the filtered rows, and configuring sort order and
 * paging. Each load method takes the JDBC Connection from the caller and may throw
 * ItemNotFoundException. The ordering and paging setters take no connection and return nothing, so
 * an implementation keeps those settings as state on the DAO object between calls, with a reset
 * method for each group.
 */
package com.zalvoto.supplyWeb.dao.ez;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

public interface EzContactViewDao
{
	/**
	 * Returns a raw Collection, so the element type is fixed by the implementation rather than by
	 * this interface.
	 */
	public Collection load( Connection con )
	    throws ItemNotFoundException ;

	public Collection filterLoad( EzContactViewFilterBean filterBean, Connection con )
	    throws ItemNotFoundException ;

	/**
	 * Takes the same filter type as filterLoad but returns a long count instead of rows, which
	 * lets a caller learn the total without loading the rows.
	 */
	public long filterLoadCount( EzContactViewFilterBean filterBean, Connection con )
	    throws ItemNotFoundException ;

	public String getOrderBy( ) ;

	public void resetOrderBy( ) ;

	/**
	 * Each sort column has a no-argument setter here and an overload taking an int direction
	 * further down. This interface does not define the direction values.
	 */
	public void setOrderByEzBuyerId( ) ;

	public void setOrderByEzBuyerSupplierId( ) ;

	public void setOrderByEzSupplierId( ) ;

	public void setOrderByBuyerNm( ) ;

	public void setOrderByBuyerSupplierNm( ) ;

	public void setOrderBySupplierNm( ) ;

	public void setOrderByBuyerEzPrimaryContactId( ) ;

	public void setOrderByBuyerUserNm( ) ;

	public void setOrderByBuyerEzRecordStatusId( ) ;

	public void setOrderByBuyerContactAllowedYn( ) ;

	public void setOrderByBuyerPrimContEmail( ) ;

	public void setOrderByBuyerPrimContPhone( ) ;

	public void setOrderByBuyerPrimContFax( ) ;

	public void setOrderByBuyerPrimContMobile( ) ;

	public void setOrderBySupplierEzPrimaryContactId( ) ;

	public void setOrderBySupplierUserNm( ) ;

	public void setOrderBySupplierEzRecordStatusId( ) ;

	public void setOrderBySupplierContactAllowedYn( ) ;

	public void setOrderBySupplierPrimContEmail( ) ;

	public void setOrderBySupplierPrimContPhone( ) ;

	public void setOrderBySupplierPrimContFax( ) ;

	public void setOrderBySupplierPrimContMobile( ) ;

	/**
	 * These overloads mirror the no-argument setters above, one per sort column, in the same
	 * order.
	 */
	public void setOrderByEzBuyerId( int direction ) ;

	public void setOrderByEzBuyerSupplierId( int direction ) ;

	public void setOrderByEzSupplierId( int direction ) ;

	public void setOrderByBuyerNm( int direction ) ;

	public void setOrderByBuyerSupplierNm( int direction ) ;

	public void setOrderBySupplierNm( int direction ) ;

	public void setOrderByBuyerEzPrimaryContactId( int direction ) ;

	public void setOrderByBuyerUserNm( int direction ) ;

	public void setOrderByBuyerEzRecordStatusId( int direction ) ;

	public void setOrderByBuyerContactAllowedYn( int direction ) ;

	public void setOrderByBuyerPrimContEmail( int direction ) ;

	public void setOrderByBuyerPrimContPhone( int direction ) ;

	public void setOrderByBuyerPrimContFax( int direction ) ;

	public void setOrderByBuyerPrimContMobile( int direction ) ;

	public void setOrderBySupplierEzPrimaryContactId( int direction ) ;

	public void setOrderBySupplierUserNm( int direction ) ;

	public void setOrderBySupplierEzRecordStatusId( int direction ) ;

	public void setOrderBySupplierContactAllowedYn( int direction ) ;

	public void setOrderBySupplierPrimContEmail( int direction ) ;

	public void setOrderBySupplierPrimContPhone( int direction ) ;

	public void setOrderBySupplierPrimContFax( int direction ) ;

	public void setOrderBySupplierPrimContMobile( int direction ) ;

	/**
	 * The start index and count form the paging window. getLoadQueryCount has no matching setter
	 * here, so only an implementation assigns its value.
	 */
	public int getLoadStartIndex( ) ;

	public void setLoadStartIndex( int startIndex ) ;

	public int getLoadCount( ) ;

	public void setLoadCount( int loadCount ) ;

	public int getLoadQueryCount( ) ;
	
	
	/**
	 * Reset the load variables.
	 */	
	public void resetLoadVariables( ) ;


} // interface EzContactViewDao
