package com.zalvoto.supplyWeb.dao.gw;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

/**
*	Primary interface for Database Access Object of GwFileFmtBean.
*/
public interface GwFileFmtDao
{
	/**
	*	Retrieve a single row from GW_FILE_FMT table.
	*	@param gwfileid the id of the row to load from the DB
	*	@param con the database connection used to execute the load
	*	@exception	ItemNotFoundException if row doesn't exist
	*	@return GwFileFmtBean retrieved from the database.
	*/
	public GwFileFmtBean load(long gwfileid, Connection con) throws ItemNotFoundException;
	/**
	*	Retrieve all reference rows from GW_FILE_FMT table.
	*	@param con the database connection used to execute the load
	*	@exception	ItemNotFoundException if no rows found
	*	@return Collection of GwFileFmtBean objects with data loaded from the database.
	*/
	public Collection load(Connection con) throws ItemNotFoundException;
	/**
	*	Retrieve all matching rows from GW_FILE_FMT table.
	*	@param filter description of the rows to retrieve
	*	@param con the database connection used to execute the load
	*	@exception	ItemNotFoundException if no rows found
	*	@return Collection of GwFileFmtBean objects with data loaded from the database.
	*/
	public Collection filterLoad(GwFileFmtFilterBean filter, Connection con) throws ItemNotFoundException;
	/**
	*	Retrieve count of all matching rows from GW_FILE_FMT table.
	*	@param filter description of the rows to retrieve
	*	@param con the database connection used to execute the load
	*	@exception	ItemNotFoundException if no rows found
	*	@return long count of rows from the database.
	*/
	public long filterLoadCount(GwFileFmtFilterBean filter, Connection con) throws ItemNotFoundException;
	/**
	*	Insert the new value into the database.
	*	@param	value value object containing state to save to database
	*	@param	user	the user performing this action
	*	@param	con		the database connection used to query the db
	*	@exception ItemAlreadyExistsException Unique constraint will be violated
	*	@return	the new GwFileFmt primary key value assigned by the database
	*/
	public long create(GwFileFmtBean value, User user, Connection con) throws ItemAlreadyExistsException;
	/**
	*	Adds into the batch data for the insert operation.
	*	@param	value value object containing state to save to database
	*	@param	user	the user performing this action
	*/
	public void addCreateToBatch(GwFileFmtBean value, User user);
	/**
	*	Adds into the batch data for the insert operation.
	*	@param	value value object containing state to save to database
	*	@param	user	the user performing this action
	*/
	public void addCreateToBatchChildOf(GwFileFmtBean value, User user);
	/**
	*	Adds into the batch data for the update operation.
	*	@param	value value object containing state to save to database
	*	@param	user	the user performing this action
	*/
	public void addUpdateToBatch(GwFileFmtBean value, User user);
	/**
	*	Get a collection of SQL statements to execute in a batch.
	*	@return	Collection of strings with SQL statements to append to a batch
	*/
	public Collection getBatchStrings();
	/**
	*	Execute the current batch on the database.
	*	@param	con		the database connection used to query the db
	*	@exception ItemAlreadyExistsException Unique constraint will be violated
	*/
	public void executeBatch(Connection con) throws ItemAlreadyExistsException;
	/**
	*	Reset all batch data.
	*/
	public void resetBatch();
	/**
	*	Update the table with the new object state.  There is no concept of an insert for
	*	this method, if there is no row in the database the object will not be retrieved.
	*	@param	value value object containing state to save to database
	*	@param	user	the user performing this action
	*	@param	con		the database connection used to query the db
	*	@exception ItemAlreadyExistsException Unique constraint will be violated
	*	@exception StaleDataError Data has changed underneath us
	*	@return	true if one row was updated
	*/
	public boolean store(GwFileFmtBean value, User user, Connection con)
		throws StaleDataError, ItemAlreadyExistsException;
	/**
	*	Update a group of rows in the table with the new object state.  There is no concept of
	*	an insert for this method, if there is no row in the database the object will not be retrieved.
	*	@param	value value object containing state to save to database
	*	@param	filter value object containing filter parameters to update
	*	@param	user	the user performing this action
	*	@param	con		the database connection used to query the db
	*	@exception ItemAlreadyExistsException Unique constraint will be violated
	*	@exception StaleDataError Data has changed underneath us
	*	@return	true if succeeded in updating
	*/
	public boolean store(GwFileFmtBean value, GwFileFmtFilterBean filter, User user, Connection con)
		throws StaleDataError, ItemAlreadyExistsException;
	/**
	*	Remove an item from the database.
	*	@param pk long primary key for this table
	*	@param con connection used to query the db
	*	@throws ChildRowExistsException if child row exists for this parent
	*	@return	true if the bean was deleted, false if it wasn't found
	*/
	public boolean remove(long pk, Connection con) throws ChildRowExistsException;
	/**
	*	Remove an item from the database.
	*	@param value value object identifying which rows to remove
	*	@param con connection used to query the db
	*	@throws ChildRowExistsException if child row exists for this parent
	*	@return	true if removed an item
	*/
	public boolean remove(GwFileFmtBean value, Connection con) throws ChildRowExistsException;
	/**
	*	Remove all matching items from the database.
	*	@param filter value object identifying params to remove
	*	@param con connection used to query the db
	*	@throws ChildRowExistsException if child row exists for this parent
	*	@return	true if successful
	*/
	public boolean remove(GwFileFmtFilterBean filter, Connection con) throws ChildRowExistsException;
	/**
	*	Remove a collection from the database.
	*	@param en Collection of Long ids to delete
	*	@param con connection used to query the db
	*	@throws ChildRowExistsException if child row exists for this parent
	*	@return	true if deleted one
	*/
	public boolean remove(Collection en, Connection con) throws ChildRowExistsException;
	/**
	*	Order the results of the collection returned from the database.
	*	@return by clause built out
	*/
	public String getOrderBy();
	/**
	*	Clear out any previously set fields.
	*/
	public void resetOrderBy();
	/**
	*	Order by primary key.
	*/
	public void setOrderByGwFileFmtId();
	/**
	*	Order by Create_User_Id column.
	*/
	public void setOrderByCreateUserId();
	/**
	*	Order by Create_Ts column.
	*/
	public void setOrderByCreateTs();
	/**
	*	Order by Update_User_Id column.
	*/
	public void setOrderByUpdateUserId();
	/**
	*	Order by Update_Ts column.
	*/
	public void setOrderByUpdateTs();
	/**
	*	Order by Van_Acceptable_Yn column.
	*/
	public void setOrderByVanAcceptableYn();
	/**
	*	Order by File_Format_Cd column.
	*/
	public void setOrderByFileFormatCd();
	/**
	*	Order by File_Format_Nm_Tcd column.
	*/
	public void setOrderByFileFormatNmTcd();

	/**
	*	Order by primary key.
	*	@param direction column to order by
	*/
	public void setOrderByGwFileFmtId(int direction);
	/**
	*	Order by Create_User_Id column.
	*	@param direction column to order by
	*/
	public void setOrderByCreateUserId(int direction);
	/**
	*	Order by Create_Ts column.
	*	@param direction column to order by
	*/
	public void setOrderByCreateTs(int direction);
	/**
	*	Order by Update_User_Id column.
	*	@param direction column to order by
	*/
	public void setOrderByUpdateUserId(int direction);
	/**
	*	Order by Update_Ts column.
	*	@param direction column to order by
	*/
	public void setOrderByUpdateTs(int direction);
	/**
	*	Order by Van_Acceptable_Yn column.
	*	@param direction column to order by
	*/
	public void setOrderByVanAcceptableYn(int direction);
	/**
	*	Order by File_Format_Cd column.
	*	@param direction column to order by
	*/
	public void setOrderByFileFormatCd(int direction);
	/**
	*	Order by File_Format_Nm_Tcd column.
	*	@param direction column to order by
	*/
	public void setOrderByFileFormatNmTcd(int direction);

	/**
	*	Manage ranges of data to load.
	*	@return start starting index for loading rows
	*/
	public int getLoadStartIndex();
	/**
	*	Manage ranges of data to load.
	*	@param start starting index
	*/
	public void setLoadStartIndex(int start);
	/**
	*	Get the number of rows to load.
	*	@return count of rows to load
	*/
	public int getLoadCount();
	/**
	*	Manage number of rows to load.
	*	@param count number of rows to load
	*/
	public void setLoadCount(int count);
	/**
	*	Manage number of rows to load.
	*	@return count number of rows matching the query
	*/
	public int getLoadQueryCount();
	/**
	*	Reset the start and count values.
	*/
	public void resetLoadVariables();
}
