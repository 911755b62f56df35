package com.zalvoto.supplyWeb.dao.pf;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

public interface PfCarrierDao 
{

	/**
	 * Loads the PF_CARRIER row matching the primary key param.
	 *
	 * @param pkForRow - long primary key
	 * @param con - Connection object
	 * @return PfCarrierBean - with values from database
	 * @throws ItemNotFoundException
	 */
	public PfCarrierBean load(long pkForRow, Connection con) throws ItemNotFoundException;

	/**
	 * Loads PF_CARRIER rows
	 *
	 * @param con - Connection object
	 * @return Collection of PfCarrierBean objects
	 * @throws ItemNotFoundException
	 */
	public Collection load( Connection con) throws ItemNotFoundException;

	/**
	 * Loads All the PF_CARRIER
	 *
	 * @param filter - object to filter results
	 * @return Collection of PfCarrierBean objects where values match any non null
	 * values in filter object.
	 * @param con - Connection object
	 * @throws ItemNotFoundException - if no items match
	 */
	public Collection filterLoad(
			PfCarrierFilterBean filter,
			Connection con) throws ItemNotFoundException;

	/**
	 * Loads All the PF_CARRIER
	 * <B>NOTE:</B> no data is returned only the count of the rows satisfying the
	 * filter is returned.
	 *
	 * @param filter - object to filter results
	 * @return long - count of the rows where values match any non null
	 * values in filter object.
	 * @param con - Connection object
	 * @throws ItemNotFoundException - if no items match
	 */
	public long filterLoadCount(
			PfCarrierFilterBean filter,
			Connection con) throws ItemNotFoundException;

	/**
	 * inserts a PF_CARRIER into the database.
	 *     
	 * @param in - PfCarrierBean - bean object to insert
	 * @param user - EzUser object
	 * @param con - Connection object
	 * @return long - with primary key of new row
	 * @throws ItemAlreadyExistsException - if the bean attempts to create a key that already exists in the table
	 */
	public long create( PfCarrierBean in, User user, Connection con) throws ItemAlreadyExistsException;

	public void addCreateToBatch(PfCarrierBean value, User user);
	public void addCreateToBatchChildOf(PfCarrierBean value, User user);
	public void addUpdateToBatch(PfCarrierBean value, User user);

	public Collection getBatchStrings();
	public void executeBatch(Connection con) throws ItemAlreadyExistsException;
	public void resetBatch();
	

	/**
	 * update a PF_CARRIER into the database using PfCarrierBean object's primary key
	 *     
	 * @param in - PfCarrierBean - bean object update in database
	 * @param user - the current user of this call
	 * @param con - connection object
	 * @return true if updated
	 * @throws StaleDataError - if the update fails
	 * @throws ItemAlreadyExistsException - if the bean attempts to create a key that already exists in the table
	 */
	public boolean store( PfCarrierBean in, User user, Connection con)
		throws StaleDataError, ItemAlreadyExistsException;
		
	/**
	 * update a PF_CARRIER into the database using the filter object
	 *     
	 * @param in - PfCarrierBean - bean object update in database
	 * @param filter - used to select the row to be updated
	 * @param user - the current user of this call
	 * @param con - connection object
	 * @return true if updated
	 * @throws StaleDataError - if the update fails
	 * @throws ItemAlreadyExistsException - if the bean attempts to create a key that already exists in the table
	 */
	public boolean store( 
		PfCarrierBean in, 
		PfCarrierFilterBean filter, 
		User user, 
		Connection con)
		throws StaleDataError, ItemAlreadyExistsException;

	/**
	 * removes a single row
	 *
	 * @param pk - unique primary key for all rows
	 */
	public boolean remove(long pk, Connection con)
		throws ChildRowExistsException;
	/**
	 * removes a single row
	 *
	 * @param filter - object to remove
	 */
	public boolean remove(PfCarrierBean filter, Connection con)
		throws ChildRowExistsException;

	/**
	 * @param filter - used to decide which rows are to be removed
	 */
	public boolean remove(PfCarrierFilterBean filter, Connection con)
		throws ChildRowExistsException;

	/**
	 * removes the rows represented by the Bean objects in collection
	 *
	 * @param col - Collection of objects representing rows to be removed
	 */
	public boolean remove(Collection col, Connection con)
		throws ChildRowExistsException;



	public String getOrderBy();
	public void resetOrderBy();

	// by column Order By methods using the default sort order
	public void setOrderByPfCarrierId();
	public void setOrderByEzBuyerId();
	public void setOrderByCreateUserId();
	public void setOrderByCreateTs();
	public void setOrderByUpdateUserId();
	public void setOrderByUpdateTs();
	public void setOrderByCarrierNm();
	public void setOrderByShipMethodTx();
	public void setOrderByEmailAddressTx();

	// by column Order By methods with an explicitly passed sort order

	public void setOrderByPfCarrierId(int direction);
	public void setOrderByEzBuyerId(int direction);
	public void setOrderByCreateUserId(int direction);
	public void setOrderByCreateTs(int direction);
	public void setOrderByUpdateUserId(int direction);
	public void setOrderByUpdateTs(int direction);
	public void setOrderByCarrierNm(int direction);
	public void setOrderByShipMethodTx(int direction);
	public void setOrderByEmailAddressTx(int direction);
	public int getLoadStartIndex();
	public void setLoadStartIndex(int n);
	public int getLoadCount();
	public void setLoadCount(int n);
 
    /** @return the result size count of the query which is affected by setLoadCount and setLoadStartIndex */
	public int getLoadQueryCount();

    /** resets all variables for load queries such as order by, limit counts ect. */
    public void resetLoadVariables();
 
}
