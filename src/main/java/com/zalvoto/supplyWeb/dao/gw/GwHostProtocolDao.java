package com.zalvoto.supplyWeb.dao.gw;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

/**
 * This interface defines the standard Dao functionality for the GW_HOST_PROTOCOL table.
 *
 */
public interface GwHostProtocolDao {

	/**
	 * loads an item from the GW_HOST_PROTOCOL table with the specified primary key into a bean
	 * @param gwHostProtocolId long containing the value of the underlying column
	 * @param con Connection
	 *
	 * @return GwHostProtocolBean loaded with the item identified by the primary key
	 * @throws ItemNotFoundException
	 */
	GwHostProtocolBean load( long gwHostProtocolId, Connection con ) throws ItemNotFoundException;

	/**
	 * loads all rows from the GW_HOST_PROTOCOL table
	 * @return Collection filled with GwHostProtocolBean items
	 * @throws ItemNotFoundException
	 */
	Collection load( Connection con )throws ItemNotFoundException;

	/**
	 * loads a collection of items from the GW_HOST_PROTOCOL table matching the specified filter criteria
	* @return Collection filled with GwHostProtocolBean items
	 * @throws ItemNotFoundException
	 */
	Collection filterLoad( GwHostProtocolFilterBean filter, Connection con )throws ItemNotFoundException;

	/**
	 * loads a collection of items from the GW_HOST_PROTOCOL table matching the specified filter criteria
	* @return long containing the number of rows that will be returned by the load(GwHostProtocolFilterBean) method with the same parameters as the filterLoadCount method
	 * @throws ItemNotFoundException
	 */
	long filterLoadCount( GwHostProtocolFilterBean filter, Connection con )throws ItemNotFoundException;

	/**
	 * creates a new item in the GW_HOST_PROTOCOL table with the values inside the specified GwHostProtocolBean bean
 	 *@param user User object of the logged in user
	 * @return long containing the primary key of the newly inserted item
	 * @throws ItemAlreadyExistsException
	 */
	long create( GwHostProtocolBean value, User user, Connection con )throws ItemAlreadyExistsException;

	/**
	 * adds an item to the batch which is executed when executeBatch is called.
	 *  @param value GwHostProtocolBean containing the values to insert into the GW_HOST_PROTOCOL table
	 * @param user User object of the logged in user
 	 */
	void addCreateToBatch( GwHostProtocolBean value, User user );

	/**
	 * adds an item to the batch which is executed when executeBatch is called.
	 *  @param value GwHostProtocolBean containing the values to insert into the GW_HOST_PROTOCOL table
	 * @param user User object of the logged in user
 	 */
	void addCreateToBatchChildOf( GwHostProtocolBean value, User user );

	/**
	 * adds an item to the batch which is executed when executeBatch is called.
	 *  @param value GwHostProtocolBean containing the values to update (this should contain the primary key of the underlying table to update)
	 * @param user User object of the logged in user to update
 	 */
	void addUpdateToBatch( GwHostProtocolBean value, User user );

	/**
	 * returns the sql statements that will be executed when executeBatch is called.  Should be used for debugging only.
 	 *@return Collection of Strings containing the SQL statements that will be executed as part of the batch
 	 */
	Collection getBatchStrings();

	/**
	 * executes the contents of the sql batch and then resets the sql batch
	 * @param con Connection object to run batched sql statements against
	 * @throws ItemAlreadyExistsException if execution of the batch fails
	 */
	void executeBatch( Connection con )throws ItemAlreadyExistsException ;

	/**
	 * resets (empties) the statement batch
	 */
	void resetBatch();

	/**
	 * stores the single item contained in the value argument in the GW_HOST_PROTOCOL table
	* @param value GwHostProtocolBean containing updated values to save to the GW_HOST_PROTOCOL table
	 * @param user User object of the logged in user
	 * @return boolean containing true if an item was updated or false if an item was not updated
* @throws ItemAlreadyExistsException
	 */
	boolean store( GwHostProtocolBean value, User user, Connection con )throws StaleDataError, ItemAlreadyExistsException;

	/**
	 * stores the item contained in the value argument in the GW_HOST_PROTOCOL table.  Only updates GW_HOST_PROTOCOL if the filter criteria, AND the Primary Key match.
	 * @param value GwHostProtocolBean containing the values to store
	 * @param filter GwHostProtocolFilterBean containing additional filter criteria to utilize when update data
	 * @param user User object of the logged in user
	 * @return boolean containing true if an item was updated or false if an item was not updated
* @throws StaleDataError if the filter AND pk values do not match to a single row
 	 * @throws ItemAlreadyExistsException if there is another entry in the table with the same parent, and additional user-defined UNIQUE key values
	 */
	boolean store( GwHostProtocolBean value, GwHostProtocolFilterBean filter, User user, Connection con )throws StaleDataError, ItemAlreadyExistsException;

	/**
	 * removes an item from the GW_HOST_PROTOCOL table with the primary key of the specified gwHostProtocolId
	 * @param gwHostProtocolId long containing the value of the primary key of the underlying table to delete
	 * @param con Connection
	 *
	* @return boolean containing true if an item was deleted or false if an item was not deleted
* @throws ChildRowExistsException
	 */
	boolean remove( long gwHostProtocolId, Connection con )throws ChildRowExistsException;

	/**
	 * removes the item contained in the value argument in the GW_HOST_PROTOCOL table.  Only deletes if all the values match, not just the primary key.
	 * @param value GwHostProtocolBean containing the values to delete
	 * @param con Connection
	 *
	* @return boolean containing true if an item was deleted or false if an item was not deleted
* @throws ChildRowExistsException
	 */
	boolean remove( GwHostProtocolBean value, Connection con )throws ChildRowExistsException;

	/**
	 * removes all the items in the underlying GW_HOST_PROTOCOL table using the specified filter criteria
	 *@param filter GwHostProtocolFilterBean containing filter values to utilize when determining which items to remove
	 * @param con Connection
		 * @return boolean containing true if any deletes were made
	 *@throws ChildRowExistsException if there is a parent entry in the table.
	 */
	boolean remove( GwHostProtocolFilterBean filter, Connection con )throws ChildRowExistsException;

	/**
	 * removes all the items in the GW_HOST_PROTOCOL table contained in the specified collection
	* @param ids Collection of primary keys of the items in the underlying GW_HOST_PROTOCOL table to delete
	 * @param con Connection
	 *
	* @return boolean containing true if any deletes were made
	 * @throws ChildRowExistsException
	 */
	boolean remove( Collection ids, Connection con )throws ChildRowExistsException;

	/**
	 * returns the order clause used when loading items from the GW_HOST_PROTOCOL table.
	 * @return String containing the sql order clause
	 */
	 String getOrderBy();

	/**
	 * resets the order by clause
	 */
	 void resetOrderBy();

	/**
	 * sets the GW_HOST_PROTOCOL_ID value to be used as the order by clause when loading items from the table.
	 */
	void setOrderByGwHostProtocolId();
	/**
	 * sets the CREATE_USER_ID value to be used as the order by clause when loading items from the table.
	 */
	void setOrderByCreateUserId();
	/**
	 * sets the CREATE_TS value to be used as the order by clause when loading items from the table.
	 */
	void setOrderByCreateTs();
	/**
	 * sets the UPDATE_USER_ID value to be used as the order by clause when loading items from the table.
	 */
	void setOrderByUpdateUserId();
	/**
	 * sets the UPDATE_TS value to be used as the order by clause when loading items from the table.
	 */
	void setOrderByUpdateTs();
	/**
	 * sets the HOST_NM_SN value to be used as the order by clause when loading items from the table.
	 */
	void setOrderByHostNmSn();
	/**
	 * sets the HOST_NM_TCD value to be used as the order by clause when loading items from the table.
	 */
	void setOrderByHostNmTcd();
	/**
	 * sets the DEFAULT_IP_ADDRESS_TX value to be used as the order by clause when loading items from the table.
	 */
	void setOrderByDefaultIpAddressTx();
	/**
	 * sets the DEFAULT_PORT_NO value to be used as the order by clause when loading items from the table.
	 */
	void setOrderByDefaultPortNo();
	/**
	 * sets the CERT_REQUIRED_YN value to be used as the order by clause when loading items from the table.
	 */
	void setOrderByCertRequiredYn();
	/**
	 * sets the PROTOCOL_TYPE value to be used as the order by clause when loading items from the table.
	 */
	void setOrderByProtocolType();

	/**
	 * sets the GW_HOST_PROTOCOL_ID value to be used as the order by clause when loading items from the table.
	 *@param direction int containing either SortOrderBy.ASCENDING or SortOrderBy.DESCENDING
	 */
	void setOrderByGwHostProtocolId( int direction );
	/**
	 * sets the CREATE_USER_ID value to be used as the order by clause when loading items from the table.
	 *@param direction int containing either SortOrderBy.ASCENDING or SortOrderBy.DESCENDING
	 */
	void setOrderByCreateUserId( int direction );
	/**
	 * sets the CREATE_TS value to be used as the order by clause when loading items from the table.
	 *@param direction int containing either SortOrderBy.ASCENDING or SortOrderBy.DESCENDING
	 */
	void setOrderByCreateTs( int direction );
	/**
	 * sets the UPDATE_USER_ID value to be used as the order by clause when loading items from the table.
	 *@param direction int containing either SortOrderBy.ASCENDING or SortOrderBy.DESCENDING
	 */
	void setOrderByUpdateUserId( int direction );
	/**
	 * sets the UPDATE_TS value to be used as the order by clause when loading items from the table.
	 *@param direction int containing either SortOrderBy.ASCENDING or SortOrderBy.DESCENDING
	 */
	void setOrderByUpdateTs( int direction );
	/**
	 * sets the HOST_NM_SN value to be used as the order by clause when loading items from the table.
	 *@param direction int containing either SortOrderBy.ASCENDING or SortOrderBy.DESCENDING
	 */
	void setOrderByHostNmSn( int direction );
	/**
	 * sets the HOST_NM_TCD value to be used as the order by clause when loading items from the table.
	 *@param direction int containing either SortOrderBy.ASCENDING or SortOrderBy.DESCENDING
	 */
	void setOrderByHostNmTcd( int direction );
	/**
	 * sets the DEFAULT_IP_ADDRESS_TX value to be used as the order by clause when loading items from the table.
	 *@param direction int containing either SortOrderBy.ASCENDING or SortOrderBy.DESCENDING
	 */
	void setOrderByDefaultIpAddressTx( int direction );
	/**
	 * sets the DEFAULT_PORT_NO value to be used as the order by clause when loading items from the table.
	 *@param direction int containing either SortOrderBy.ASCENDING or SortOrderBy.DESCENDING
	 */
	void setOrderByDefaultPortNo( int direction );
	/**
	 * sets the CERT_REQUIRED_YN value to be used as the order by clause when loading items from the table.
	 *@param direction int containing either SortOrderBy.ASCENDING or SortOrderBy.DESCENDING
	 */
	void setOrderByCertRequiredYn( int direction );
	/**
	 * sets the PROTOCOL_TYPE value to be used as the order by clause when loading items from the table.
	 *@param direction int containing either SortOrderBy.ASCENDING or SortOrderBy.DESCENDING
	 */
	void setOrderByProtocolType( int direction );

	/**
	 * returns the starting index value for the results that will be returned by any of the load(...) calls that utilize the GwHostProtocolFilterBean filter arg.
	 */
	 int getLoadStartIndex();

	/**
	 *  sets the starting index value (inclusive) for the results that will be returned (using zero-based counting) by any of the load(...) calls that utilize the GwHostProtocolFilterBean filter arg.
	 * @param startIndex int containing the starting index, inclusive. First row is 0
	 */
	 void setLoadStartIndex(int startIndex );

	 /**
	  * returns the number of results that will returned by load( GwHostProtocolFilterBean ) call if the loadStartIndex value is applied.
	  */
	 int getLoadCount();

	 /**
	  * sets the total number of results that will returned by load( GwHostProtocolFilterBean ) call. If the user intends to override the default loadStartIndex setting of zero.
	  * @param loadCount int containing the number of results to return
	  */
	 void setLoadCount( int loadCount );


	/**
	  * returns the total number of rows that would have been returned by the filterLoad method call containing the GwHostProtocolFilterBean arg. This method should only be called right after a filterLoad(GwHostProtocolFilterBean) has been called.
	  */
	 int getLoadQueryCount();

	/**
	 * resets the setLoadStartIndex and setLoadCount for the next load(GwHostProtocolFilterBean) call
	 */
	 void resetLoadVariables();
}
