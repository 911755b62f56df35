/*
 * Declares the data-access contract for BC_LAYOUT_DEFINITION rows carried in
 * BcLayoutDefinitionBean objects: loads by key, all rows or a filter, filtered counts, inserts,
 * updates and deletes, each run on a Connection the caller supplies. Inserts and updates can also
 * be queued into a batch, read back as SQL strings with getBatchStrings, run with executeBatch and
 * cleared with resetBatch. Sort order and paging are settings held by the DAO object itself rather
 * than passed per call, so they are set before a load and cleared with resetOrderBy and
 * resetLoadVariables.
 */
package com.zalvoto.supplyWeb.dao.bc;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

public interface BcLayoutDefinitionDao {

	public BcLayoutDefinitionBean load( long pk, Connection con )
			throws ItemNotFoundException;

	/**
	 * Loads every row as an untyped Collection, which callers must cast element by element.
	 */
	public Collection load( Connection con ) throws ItemNotFoundException;

	public Collection filterLoad( BcLayoutDefinitionFilterBean filter,
			Connection con ) throws ItemNotFoundException;

	/**
	 * Takes the same filter bean as filterLoad but returns only a count, so a caller can size
	 * pages without loading the rows.
	 */
	public long filterLoadCount( BcLayoutDefinitionFilterBean filter,
			Connection con ) throws ItemNotFoundException;

	/**
	 * Returns the new row's key as a long; a duplicate is reported through
	 * ItemAlreadyExistsException rather than a return value.
	 */
	public long create( BcLayoutDefinitionBean value, User user,
			Connection con ) throws ItemAlreadyExistsException;

	/**
	 * The three batch methods take no Connection: they only queue statements, and nothing reaches
	 * the database until executeBatch is called.
	 */
	public void addCreateToBatch( BcLayoutDefinitionBean value, User user );

	public void addCreateToBatchChildOf( BcLayoutDefinitionBean value, User user );

	public void addUpdateToBatch( BcLayoutDefinitionBean value, User user );

	public Collection getBatchStrings();

	public void executeBatch( Connection con )
			throws ItemAlreadyExistsException;

	public void resetBatch();

	public boolean store( BcLayoutDefinitionBean value, User user,
			Connection con ) throws StaleDataError, ItemAlreadyExistsException;

	/**
	 * Same as the three-argument store, with an extra filter bean passed alongside the bean being
	 * saved.
	 */
	public boolean store( BcLayoutDefinitionBean value,
			BcLayoutDefinitionFilterBean filter, User user,
			Connection con ) throws StaleDataError, ItemAlreadyExistsException;

	/**
	 * The four remove overloads select rows by key, by bean, by filter or by a collection of
	 * beans, and each reports ChildRowExistsException when dependent rows still refer to the
	 * target.
	 */
	public boolean remove( long pk, Connection con )
			throws ChildRowExistsException;

	public boolean remove( BcLayoutDefinitionBean value, Connection con )
			throws ChildRowExistsException;

	public boolean remove( BcLayoutDefinitionFilterBean filter, Connection con )
			throws ChildRowExistsException;

	public boolean remove( Collection beans, Connection con )
			throws ChildRowExistsException;

	public String getOrderBy();

	public void resetOrderBy();

	public void setOrderByBcLayoutDefinitionId();

	public void setOrderByEzBuyerId();

	public void setOrderByEzSupplierId();

	public void setOrderByCreateUserId();

	public void setOrderByCreateTs();

	public void setOrderByUpdateUserId();

	public void setOrderByUpdateTs();

	public void setOrderByLayoutDescrNm();

	public void setOrderByLayoutHeightNo();

	public void setOrderByLayoutWidthNo();

	public void setOrderByOffsetToRow1No();

	public void setOrderByOffsetToColumn1No();

	public void setOrderByLabelPerColumnNo();

	public void setOrderByBlankSpaceBetweenColumnsNo();

	public void setOrderByLabelPerRowNo();

	public void setOrderByBlankSpaceBetweenRowsNo();

	public void setOrderByDimensionUnitOfMeasureNo();

	public void setOrderByPrintOrientationPortraitYn();

	public void setOrderByLabelsPerPackAm();

	/**
	 * Each order-by setter also exists without a direction argument; these variants take the sort
	 * direction as an int.
	 */
	public void setOrderByBcLayoutDefinitionId( int direction );

	public void setOrderByEzBuyerId( int direction );

	public void setOrderByEzSupplierId( int direction );

	public void setOrderByCreateUserId( int direction );

	public void setOrderByCreateTs( int direction );

	public void setOrderByUpdateUserId( int direction );

	public void setOrderByUpdateTs( int direction );

	public void setOrderByLayoutDescrNm( int direction );

	public void setOrderByLayoutHeightNo( int direction );

	public void setOrderByLayoutWidthNo( int direction );

	public void setOrderByOffsetToRow1No( int direction );

	public void setOrderByOffsetToColumn1No( int direction );

	public void setOrderByLabelPerColumnNo( int direction );

	public void setOrderByBlankSpaceBetweenColumnsNo( int direction );

	public void setOrderByLabelPerRowNo( int direction );

	public void setOrderByBlankSpaceBetweenRowsNo( int direction );

	public void setOrderByDimensionUnitOfMeasureNo( int direction );

	public void setOrderByPrintOrientationPortraitYn( int direction );

	public void setOrderByLabelsPerPackAm( int direction );

	/**
	 * Start index and count limit which slice of the result a load returns, while
	 * getLoadQueryCount has no setter and is only read.
	 */
	public int getLoadStartIndex();

	public void setLoadStartIndex( int startIndex );

	public int getLoadCount();

	public void setLoadCount( int count );

	public int getLoadQueryCount();

	public void resetLoadVariables();

}
