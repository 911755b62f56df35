package com.zalvoto.supplyWeb.dao.ppo;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

/**
 * Interface definition for PoFulfillment.
 *
 */
public interface PoFulfillmentDao
{
	/**
	 * Load the persistent data for just one PoFulfillment.
	 * @param pk the long primary key for the dao bean
	 * @param con - the database connection
	 * @return PoFulfillmentBean
	 * @exception ItemNotFoundException Thrown when a bean for the
	 * key value of pk cannot be found.
	 */
	PoFulfillmentBean load(long pk, Connection con) throws ItemNotFoundException;

	/**
	 * Load all PoFulfillment records.
	 * @param con the database connection
	 * @return Collection of PoFulfillmentBean beans
	 */
	public Collection load(Connection con) throws ItemNotFoundException;

	/**
	 * Load all PoFulfillment records that match the filter criteria.
	 * @param filter A PoFulfillmentFilterBean that contains the elements to filter on.
	 * @param con the database connection
	 * @return Collection of PoFulfillmentBean beans
	 */
	public Collection filterLoad(PoFulfillmentFilterBean filter, Connection con) throws ItemNotFoundException;

	/**
	 * Gets the number of records for a filter load
	 * @param filter A PoFulfillmentFilterBean that contains the elements to filter on.
	 * @param con the database connection
	 * @return The count of the number of rows that match the filter.
	 */
	public long filterLoadCount(PoFulfillmentFilterBean filter, Connection con) throws ItemNotFoundException;

    /**
     * Insert a PoFulfillment record to the database
     * @param value - the PoFulfillmentBean that contains the value for the new key.  An update of the updateTS
     * value on this bean will occur.
     * @param user - the User making the request.
     * @param con - the database connection
     */
    public long create(PoFulfillmentBean value, User user, Connection con) throws ItemAlreadyExistsException;

    /**
     * Add an insert SQL statement to the batch.
     * @param value - the PoFulfillmentBean that contains the value for the new key.  An update of the updateTS
     * value on this bean will occur.
     * @param user - the User making the request.
     */
    public void addCreateToBatch(PoFulfillmentBean value, User user);

    /**
     * Add an insert child record SQL statement to the batch.
     * @param value - the PoFulfillmentBean that contains the value for the new key.  An update of the updateTS
     * value on this bean will occur.
     * @param user - the User making the request.
     */
    public void addCreateToBatchChildOf(PoFulfillmentBean value, User user);

    /**
     * Add an update SQL statement to the batch.
     * @param value - the PoFulfillmentBean that contains the value for the new key.  An update of the updateTS
     * value on this bean will occur.
     * @param user - the User making the request.
     */
    public void addUpdateToBatch(PoFulfillmentBean value, User user);

    /**
     * gets all the sql strings in the batch.
     * @return the collection of sql Strings in the batch.
     */
    public Collection getBatchStrings();

    /**
     * Adds all of the sql statements in the batch to the current transaction
     * and executes them.
     * @param con the database connection
     */
    public void executeBatch(Connection con) throws ItemAlreadyExistsException;

    /**
     * Resets the batch.
     */
    public void resetBatch();

	/**
	 * Update a PoFulfillment record to the database
	 * @param value - the PoFulfillmentBean that contains the data for the update.  An update of the updateTS
	 * value on this bean will occur.
	 * @param con - the database connection
	 * @return boolean.  True if the store was successful.
	 */
    public boolean store(PoFulfillmentBean value, User user, Connection con)
        throws StaleDataError, ItemAlreadyExistsException;

    /**
     * Store (with optimistic locking) a list of PoFulfillment records.
     * @param value - the PoFulfillmentBean that contains new values.  An update of the updateTS
     * value on this bean will occur.
     * @param filterValue - the query filter that was used to select the old beans to be updated.
     * This set of beans is protected by optimistic locking.
     * @param con - the db connection
     */
    public boolean store(PoFulfillmentBean value, PoFulfillmentFilterBean filterValue, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException;

	/**
	 * Delete a record from the database
	 * @param pk long primary key
	 * @param con - the database connection
	 */
	public boolean remove(long pk, Connection con) throws ChildRowExistsException;

    /**
     * Delete a PoFulfillment record.
     * @param value - the PoFulfillmentBean to delete.
     * @param con - the db connection
     */
    public boolean remove(PoFulfillmentBean value, Connection con) throws ChildRowExistsException;

	/**
	 * Delete PoFulfillment records that are selected into the filter.
	 * @param filter - the queryFilter into which the user selected the PoFulfillment records.
	 * @param con - the database connection
	 */
	public boolean remove(PoFulfillmentFilterBean filter, Connection con) throws ChildRowExistsException;

    /**
     * Delete a list of PoFulfillment records.
     * @param value Collection of PoFulfillmentBeans
     * @param con - the db connection
     */
    public boolean remove(Collection value, Connection con) throws ChildRowExistsException;

    /*
     * Gets the current order by clause
     */
	public String getOrderBy();

	/*
	 * Turn off all order by fields
	 */
	public void resetOrderBy();

	// Set order by for the columns of PO_FULFILLMENT
	public void setOrderByPoFulfillmentId();
	public void setOrderByPoHeaderId();
	public void setOrderByPoDetailId();
	public void setOrderByRcReceiptHdrId();
	public void setOrderByRcReceiptDtlId();
	public void setOrderByCreateUserId();
	public void setOrderByCreateTs();
	public void setOrderByUpdateUserId();
	public void setOrderByUpdateTs();
	public void setOrderByPoNoTx();
	public void setOrderByPoLineNoTx();
	public void setOrderByOrderQtyAm();
	public void setOrderByReceivedQtyAm();

	// Set order by for the columns of PO_FULFILLMENT
	/**
	 * Order the SQL query result by the PoFulfillmentId.
	 * @param direction - The order in which to sort the result set on this field(0 - is first, 1 - second and so on)
	 */
	public void setOrderByPoFulfillmentId(int direction);

	/**
	 * Order the SQL query result by the PoHeaderId.
	 * @param direction - The order in which to sort the result set on this field(0 - is first, 1 - second and so on)
	 */
	public void setOrderByPoHeaderId(int direction);

	/**
	 * Order the SQL query result by the PoDetailId.
	 * @param direction - The order in which to sort the result set on this field(0 - is first, 1 - second and so on)
	 */
	public void setOrderByPoDetailId(int direction);

	/**
	 * Order the SQL query result by the RcReceiptHdrId.
	 * @param direction - The order in which to sort the result set on this field(0 - is first, 1 - second and so on)
	 */
	public void setOrderByRcReceiptHdrId(int direction);

	/**
	 * Order the SQL query result by the RcReceiptDtlId.
	 * @param direction - The order in which to sort the result set on this field(0 - is first, 1 - second and so on)
	 */
	public void setOrderByRcReceiptDtlId(int direction);

	/**
	 * Order the SQL query result by the CreateUserId.
	 * @param direction - The order in which to sort the result set on this field(0 - is first, 1 - second and so on)
	 */
	public void setOrderByCreateUserId(int direction);

	/**
	 * Order the SQL query result by the CreateTs.
	 * @param direction - The order in which to sort the result set on this field(0 - is first, 1 - second and so on)
	 */
	public void setOrderByCreateTs(int direction);

	/**
	 * Order the SQL query result by the UpdateUserId.
	 * @param direction - The order in which to sort the result set on this field(0 - is first, 1 - second and so on)
	 */
	public void setOrderByUpdateUserId(int direction);

	/**
	 * Order the SQL query result by the UpdateTs.
	 * @param direction - The order in which to sort the result set on this field(0 - is first, 1 - second and so on)
	 */
	public void setOrderByUpdateTs(int direction);

	/**
	 * Order the SQL query result by the PoNoTx.
	 * @param direction - The order in which to sort the result set on this field(0 - is first, 1 - second and so on)
	 */
	public void setOrderByPoNoTx(int direction);

	/**
	 * Order the SQL query result by the PoLineNoTx.
	 * @param direction - The order in which to sort the result set on this field(0 - is first, 1 - second and so on)
	 */
	public void setOrderByPoLineNoTx(int direction);

	/**
	 * Order the SQL query result by the OrderQtyAm.
	 * @param direction - The order in which to sort the result set on this field(0 - is first, 1 - second and so on)
	 */
	public void setOrderByOrderQtyAm(int direction);

	/**
	 * Order the SQL query result by the ReceivedQtyAm.
	 * @param direction - The order in which to sort the result set on this field(0 - is first, 1 - second and so on)
	 */
	public void setOrderByReceivedQtyAm(int direction);


	/**
	 * Gets the index of the first row returned by load methods.
	 * @return int value for the start index.
	 */
	public int getLoadStartIndex();

	/**
	 * Causes load methods to return a subset of the query result.
	 * @param startIndex value for num of items into the query result to return.
	 */
	public void setLoadStartIndex(int startIndex);

	/**
	 * gets the max number of rows to retrieve for each load.
	 * @return int value for rows to retrieve.
	 */
	public int getLoadCount();

	/**
	 * Causes load methods to return a subset of the query result.
	 * @param count rows to return for each load.
	 */
	public void setLoadCount(int count);

	public int getLoadQueryCount();

    /*
     * Resets the variables used to store subset of data retrieved in a filter load.
     */
	public void resetLoadVariables();

}
