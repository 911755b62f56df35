package com.zalvoto.supplyWeb.dao.ez;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

/**
 * Interface for dao class to handle database interaction for the
 * EZ_BUYER_XREF table
 */

public interface EzBuyerXrefDao {

    /**
     * reads a single record from the EZ_BUYER_XREF table and returns the results
     * @return : EzBuyerXrefBean containing a reference to the query results
     */
	public EzBuyerXrefBean load(long iPk, Connection con)
        throws ItemNotFoundException;

    /**
     * reads rows from the EZ_BUYER_XREF table and returns the results
     * @return : Collection containing references to the query results
     */
	public Collection load(Connection con)
        throws ItemNotFoundException;

    /**
     * reads a filtered set of rows from the EZ_BUYER_XREF table and returns the results
     *
     * @param filter the filter bean containing the filter conditions
     * @return a collection of EzBuyerXrefBean objects containing the query resultset
     */
	public Collection filterLoad(EzBuyerXrefFilterBean filter, Connection con)
        throws ItemNotFoundException;
    
	/**
	 * returns number of records matching the filter
	 */
    public long filterLoadCount(EzBuyerXrefFilterBean filter, Connection con)
    	throws ItemNotFoundException;

    /**
     * adds a EZ_BUYER_XREF table row containing the same data as the passed EzBuyerXrefBean
     */
	public long create(EzBuyerXrefBean value, User user, Connection con)
        throws ItemAlreadyExistsException;


    /**
     * adds the EzBuyerXrefBean to an internal batch removing the need for an immediate call to the DB.
     */
    public void addCreateToBatch(EzBuyerXrefBean value, User user);
    
    /**
     * adds the EzBuyerXrefBean to an internal batch using the parent PK (priKey)
     * removing the need for an immediate call to the DB.
     */
	public void addCreateToBatchChildOf(EzBuyerXrefBean value,  User user);

    /**
    * adds the EzBuyerXrefBean to an internal batch for an UPDATE
    */
    public void addUpdateToBatch(EzBuyerXrefBean value,  User user);

    /**
     * returns the SQL statements collected in the batch
     */
    public Collection getBatchStrings();
    
    /**
     * creates all records in the batch that was built up
     */
    public void executeBatch(Connection con)
        throws ItemAlreadyExistsException;
        
    /**
     * clears the batch of all records
     */
    public void resetBatch();
    
    /**
     * updates a single record in the EZ_BUYER_XREF table with the data in the passed
     * EzBuyerXrefBean.
     * @param value - the EzBuyerXrefBean straight (NOT AS AN ARRAY ELEMENT!)
     * @return true if stored, false otherwise
     */
	public boolean store(EzBuyerXrefBean value, User user, Connection con)
        throws StaleDataError, ItemAlreadyExistsException;

    /**
     * updates multiple records in the EZ_BUYER_XREF table with the data in the passed
     * EzBuyerXrefBean. The filter is used for the record locator.
     * @param value EzBuyerXrefBean
     * @param filter EzBuyerXrefFilterBean
     * @return true of records were stored, false otherwise
     */
	public boolean store(EzBuyerXrefBean value, EzBuyerXrefFilterBean filter, User user, Connection con)
		throws StaleDataError, ItemAlreadyExistsException;

    /**
     * deletes a single row from the database table using the passed EzBuyerXrefId
     * @param iPk - EzBuyerXrefId of record to delete
     * @return true if item was deleted, false if not.
     */
	public boolean remove(long iPk, Connection con)
        throws ChildRowExistsException;

    /**
     * deletes a single row from the database table using the passed EzBuyerXrefBean record
     * the primary key of the passed bean must be set
     * @param bean EzBuyerXrefBean
     * @return true of records were deleted, false otherwise
     */
    public boolean remove(EzBuyerXrefBean bean, Connection con)
        throws ChildRowExistsException;


    /**
     * deletes one or more rows from the database table using the passed EzBuyerXrefFilterBean
     * the populated attributes of the passed bean will be used as "fixed columns" in the WHERE
     * clause. For Strings, 'like' will be used - all other columns will be exact matches
     * @param bean EzBuyerXrefFilterBean
     * @return true of records were deleted, false otherwise
     */
    public boolean remove(EzBuyerXrefFilterBean bean, Connection con)
        throws ChildRowExistsException;


    /**
     * deletes multiple records in the EZ_BUYER_XREF table with the data in the passed
     * EzBuyerXrefBean records in the passed collection.
     * @param values Collection containing EzBuyerXrefBean objects
     * @return true of records were deleted, false otherwise
     */
    public boolean remove(Collection values, Connection con)
        throws ChildRowExistsException;

    /**
	 * get the current order by SQL string
	 * 
	 * @return SQL "ORDER BY" clause without the string "ORDER BY "
	 */
    public String getOrderBy();
    
	/**
	 * sets order by to "" for no sorting
	 */
	public void resetOrderBy();
    
    /**
     * sets the order by string to order by EzBuyerXrefId
     */
    public void setOrderByEzBuyerXrefId();
    /**
     * sets the order by string to order by EzBuyerId
     */
    public void setOrderByEzBuyerId();
    /**
     * sets the order by string to order by ExBuyerIdTx
     */
    public void setOrderByExBuyerIdTx();
    /**
     * sets the order by string to order by CreateUserId
     */
    public void setOrderByCreateUserId();
    /**
     * sets the order by string to order by CreateTs
     */
    public void setOrderByCreateTs();
    /**
     * sets the order by string to order by UpdateUserId
     */
    public void setOrderByUpdateUserId();
    /**
     * sets the order by string to order by UpdateTs
     */
    public void setOrderByUpdateTs();
	/**
	 * sets the order by string to order by EzBuyerXrefId
	 * 
	 * @param direction the sort direction
	 */
	public void setOrderByEzBuyerXrefId(int direction);

	/**
	 * sets the order by string to order by EzBuyerId
	 * 
	 * @param direction the sort direction
	 */
	public void setOrderByEzBuyerId(int direction);

	/**
	 * sets the order by string to order by ExBuyerIdTx
	 * 
	 * @param direction the sort direction
	 */
	public void setOrderByExBuyerIdTx(int direction);

	/**
	 * sets the order by string to order by CreateUserId
	 * 
	 * @param direction the sort direction
	 */
	public void setOrderByCreateUserId(int direction);

	/**
	 * sets the order by string to order by CreateTs
	 * 
	 * @param direction the sort direction
	 */
	public void setOrderByCreateTs(int direction);

	/**
	 * sets the order by string to order by UpdateUserId
	 * 
	 * @param direction the sort direction
	 */
	public void setOrderByUpdateUserId(int direction);

	/**
	 * sets the order by string to order by UpdateTs
	 * 
	 * @param direction the sort direction
	 */
	public void setOrderByUpdateTs(int direction);

    /**
     * @return the loadStartIndex
     */
    int getLoadStartIndex();

    /**
     * @param loadStartIndex
     *            the loadStartIndex to set, the 0 based start index (first
     *            record has index 0)
     */
    void setLoadStartIndex(int loadStartIndex);

    /**
     * @return the loadCount
     */
    int getLoadCount();

    /**
     * @param loadCount
     *            the loadCount to set number of records to read if filterLoad
     *            matches many records.
     */
    void setLoadCount(int loadCount);

    /**
     * @return number of records that were read from the database
     */
    int getLoadQueryCount();

    /**
     * resets the load start index and count
     */
    void resetLoadVariables();
}
