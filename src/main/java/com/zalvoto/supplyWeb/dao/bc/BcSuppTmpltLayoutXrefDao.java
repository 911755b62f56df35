/*
 * Declares the data access contract for BcSuppTmpltLayoutXref rows. It covers loading by primary
 * key, loading all rows, and loading by filter bean with a matching count. It also covers
 * creating, storing and removing rows, and queuing inserts and updates as a batch. The batch add
 * methods take only the bean and user, while executeBatch takes the Connection. Order-by and
 * paging settings are set through setters and read back through getOrderBy, getLoadStartIndex,
 * getLoadCount and getLoadQueryCount.
 */
package com.zalvoto.supplyWeb.dao.bc;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

public interface BcSuppTmpltLayoutXrefDao
{
	BcSuppTmpltLayoutXrefBean load( final long lPk , Connection con ) throws ItemNotFoundException;

	Collection load( Connection con ) throws ItemNotFoundException;

	Collection filterLoad( BcSuppTmpltLayoutXrefFilterBean filterBean, Connection con ) throws ItemNotFoundException;

	long filterLoadCount( BcSuppTmpltLayoutXrefFilterBean filterBean, Connection con ) throws ItemNotFoundException;

	long create( BcSuppTmpltLayoutXrefBean value, User user, Connection con ) throws ItemAlreadyExistsException;

	/**
	 * Unlike create, the batch add methods take no Connection and return no key.
	 */
	public void addCreateToBatch( BcSuppTmpltLayoutXrefBean value, User user );

	public void addCreateToBatchChildOf( BcSuppTmpltLayoutXrefBean value, User user );

	public void addUpdateToBatch( BcSuppTmpltLayoutXrefBean value, User user );

	public java.util.Collection getBatchStrings();

	/**
	 * Declares ItemAlreadyExistsException, as create and store do.
	 */
	public void executeBatch(Connection con) throws ItemAlreadyExistsException;

	public void resetBatch();

	boolean store( BcSuppTmpltLayoutXrefBean value, User user, Connection con )throws StaleDataError, ItemAlreadyExistsException;

	boolean store( BcSuppTmpltLayoutXrefBean value, BcSuppTmpltLayoutXrefFilterBean criteria, User user, Connection con )throws StaleDataError, ItemAlreadyExistsException;

	/**
	 * The four remove overloads take a key, a bean, a filter bean or a Collection; each returns
	 * boolean and declares ChildRowExistsException.
	 */
	boolean remove( long lPk, Connection con )throws ChildRowExistsException;

	boolean remove( BcSuppTmpltLayoutXrefBean value, Connection con )throws ChildRowExistsException;

	boolean remove( BcSuppTmpltLayoutXrefFilterBean value, Connection con ) throws ChildRowExistsException;

	boolean remove( java.util.Collection c, Connection con )throws ChildRowExistsException;

	public String getOrderBy();

	public void resetOrderBy();

	public void setOrderByBcSuppTmpltLayoutXrefId();

	public void setOrderByBcLabelUsageDefinitionId();

	public void setOrderByEzShipFromId();

	public void setOrderByEzSupplierId();

	public void setOrderByBcLayoutDefinitionId();

	public void setOrderByCreateTs();

	public void setOrderByCreateUserId();

	public void setOrderByUpdateTs();

	public void setOrderByUpdateUserId();

	/**
	 * Each order-by column has a no-argument setter and a second one taking an int iOrderBy.
	 */
	public void setOrderByBcSuppTmpltLayoutXrefId( final int iOrderBy );

	public void setOrderByBcLabelUsageDefinitionId( final int iOrderBy );

	public void setOrderByEzShipFromId( final int iOrderBy );

	public void setOrderByEzSupplierId( final int iOrderBy );

	public void setOrderByBcLayoutDefinitionId( final int iOrderBy );

	public void setOrderByCreateTs( final int iOrderBy );

	public void setOrderByCreateUserId( final int iOrderBy );

	public void setOrderByUpdateTs( final int iOrderBy );

	public void setOrderByUpdateUserId( final int iOrderBy );

	public int getLoadStartIndex();

	public void setLoadStartIndex( final int iStart );

	public int getLoadCount();

	public void setLoadCount( final int iLoadCount );

	public int getLoadQueryCount();

	public void resetLoadVariables();
}
