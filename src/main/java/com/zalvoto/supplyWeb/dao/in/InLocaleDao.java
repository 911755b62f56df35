/*
 * Declares the operations callers use on IN_LOCALE rows: loading by key, loading all rows or a
 * filtered set, creating and storing single rows or batches, removing by key, bean, filter or
 * collection, and shaping results through order-by and range settings. Every database call takes a
 * Connection from the caller. Batch, order-by and range settings are held by the DAO object from
 * one call to the next.
 */
package com.zalvoto.supplyWeb.dao.in;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

/**
 * Data Access Object Interface for table IN_LOCALE
 *
 * All SQL DML: select, insert, update, delete is hidden behind this interface.
 *
 **/
public interface InLocaleDao
{
	/**
	 * Interface for load methods
	 **/
	public InLocaleBean load( long inLocaleId, Connection con ) throws ItemNotFoundException;
	
	public Collection load( Connection con )  throws ItemNotFoundException;
	
    public Collection filterLoad( InLocaleFilterBean filterBean, Connection con )  throws ItemNotFoundException;
	/**
	 * Returns the number of rows matching the filter as a long, without building the bean
	 * collection that filterLoad returns.
	 */
	public long filterLoadCount( InLocaleFilterBean beanFilter, Connection con ) throws ItemNotFoundException;
    
    /**
	 * Interface for (re)store method
	 **/
	public long create( InLocaleBean newValue, User user, Connection con ) throws ItemAlreadyExistsException;
	
	/**
	 * The batch methods take no Connection: the add calls queue statements, getBatchStrings
	 * exposes the queued SQL, executeBatch runs the queue on a connection, and resetBatch empties
	 * it for reuse.
	 */
	public void addCreateToBatch( InLocaleBean newValue, User user );
	
	public void addCreateToBatchChildOf( InLocaleBean newValue, User user );
	
	public void addUpdateToBatch( InLocaleBean newValue, User user );
	
	public Collection getBatchStrings();
	
	public void executeBatch( Connection con ) throws ItemAlreadyExistsException;
	
	public void resetBatch();
	
	/**
	 * Reports "no row changed" through the boolean result rather than an exception; the Oracle
	 * implementation returns true only when exactly one row is updated.
	 */
	public boolean store( InLocaleBean newValue, User user, Connection con )  
		throws StaleDataError, ItemAlreadyExistsException;
	
	/**
	 * Interface for (conditional) store method
	 **/
	public boolean store( InLocaleBean newValue, InLocaleFilterBean currentValueFilter, User user, Connection con ) 
		throws StaleDataError, ItemAlreadyExistsException;
	
	/**
	 * Interface for remove methods
	 **/
	public boolean remove( long inLocaleId, Connection con ) throws ChildRowExistsException;
	
	public boolean remove( InLocaleBean ejb, Connection con ) throws ChildRowExistsException;
	
	public boolean remove( InLocaleFilterBean beanFilter, Connection con ) throws ChildRowExistsException;
	
	public boolean remove( Collection ejbColl, Connection con )  throws ChildRowExistsException;
	
	/**
	 * Interface for controlling the "order by"
	 **/
	public String getOrderBy(); 
	
	public void resetOrderBy();
	
	public void setOrderByInLocaleId();
	
	public void setOrderByCreateUserId();
	
	public void setOrderByCreateTs();
	
	public void setOrderByUpdateUserId();
	
	public void setOrderByUpdateTs();
	
	public void setOrderByLocaleSn();
	
	public void setOrderByLocaleTcd();
	
	public void setOrderByInLocaleId( int direction );
	
	public void setOrderByCreateUserId( int direction );
	
	public void setOrderByCreateTs( int direction );
	
	public void setOrderByUpdateUserId( int direction );
	
	public void setOrderByUpdateTs( int direction );
	
	public void setOrderByLocaleSn( int direction );
	
	public void setOrderByLocaleTcd( int direction );
	
	/**
	 * Interface for retrieving by range
	 **/
	public int getLoadStartIndex(); 
	
	/**
	 * Start index and maximum count form the range of rows a load returns; resetLoadVariables
	 * returns these range settings to their initial state.
	 */
	public void setLoadStartIndex( int start );
	
	public int getLoadCount();
	
	public void setLoadCount( int max );
	
	public int getLoadQueryCount();
	
	public void resetLoadVariables();
}
