package com.zalvoto.supplyWeb.dao.gw;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

/**
 * Interface for working with GW_STATUS_LOG table
 *
 */

public interface GwStatusLogDao  
{
    /**
    * Return a ValueBean representing the specified row.
    *
    * This method is not transactional and requires a valid, open JDBC Connection object.
    *
    * @return a populated GwStatusLogBean
    * @param GwStatusLogId pk id
    * @exception ItemNotFoundException
    */
	public GwStatusLogBean load(long GwStatusLogId, Connection con) throws ItemNotFoundException ;

		/**
	 * Return ALL data in table
	 *
	 * This method is not transactional and requires a valid, open JDBC Connection object.
	 *
	 * @return a populated Collection of GwStatusLogBeans
	 * @exception ItemNotFoundException
	 */
	public Collection load(Connection con) throws ItemNotFoundException;

	/**
	 * Return ALL data in table which matches the criteria in the specified filter bean.
	 * This method is not transactional and requires a valid, open JDBC Connection object.
	 *
	 * @return a populated Collection of GwStatusLogBeans
	 * @param filter GwStatusLogFilterBean
	 * @exception ItemNotFoundException
	 */
	public Collection filterLoad(GwStatusLogFilterBean filter, Connection con) throws ItemNotFoundException;


	/**
	 * Return the number of rows in the database which match the criteria in the specified filter bean.
	 * This method is not transactional and requires a valid, open JDBC Connection object.
	 *
	 * @return number of matching rows in the database
	 * @param filter GwStatusLogFilterBean
	 * @exception ItemNotFoundException
	 */
	public long filterLoadCount(GwStatusLogFilterBean filter, Connection con) throws ItemNotFoundException;

	/**
	 * Create a db row by submitting the specified values in ValueBean.
	 *
	 * This method is not transactional and requires a valid, open JDBC Connection object.
	 *
	 * @param bean value bean containing the values to be added
	 * @exception ItemAlreadyExistsException
	 */
	public long create(GwStatusLogBean bean, User user,  Connection con)
		throws ItemAlreadyExistsException;

	/**
	 * Adds the create of a GwStatusLogBean to the batch:
	 * addCreateToBatch(ValueBean, User);
	 * addCreateToBatch(ValueBean, User);
	 * etc
	 * executeBatch(Connection)
	 *
	 * @param bean  the values to be added
	 * @param user A valid, active user
	 */
	public void addCreateToBatch(GwStatusLogBean bean, User user);

	/**
	 * Adds the create of a child GwStatusLogBean to the batch.
	 */

	public void addCreateToBatchChildOf(GwStatusLogBean bean, User user);
    /**
	 * Add this update to the batch statement.
	 */
     public void addUpdateToBatch(GwStatusLogBean bean, User user);

	/**
	 * Returns the SQL strings queued by the addXToBatch calls. executeBatch runs them in the order
	 * they were added.
	 */
	public Collection getBatchStrings();
	/**
	 * Executes all the Statements in _alBatchSqlStrings
	 * @param con the connection we were using when adding to batch
	 */
	public void executeBatch(Connection con) throws ItemAlreadyExistsException;

	/**
	 * clean up the batch
	 */
	public void resetBatch();

	/**
	 * update the underlying db row with the state of the bean.
	 *
	 * This method is not transactional and requires a valid, open JDBC Connection object.
	 *
	 * @param bean the value bean with new values.
	 * @exception StaleDataError if the bean is out of synch with the db
	 * @exception ItemAlreadyExistsException if the update breaks a unique key constraint
	 */
	public boolean store(GwStatusLogBean bean, User user, Connection con)
	throws StaleDataError, ItemAlreadyExistsException;

	/**
	 * Update any row in the database which matches the selection criteria in the filter
	 * bean with the state of the value bean.
	 *
	 * This method is not transactional and requires a valid, open JDBC Connection object.
	 *
	 * @param bean the value bean with new values.
	 * @param filter the filter bean which selects the rows to update
	 * @exception StaleDataError if the bean is out of synch with the db
	 * @exception ItemAlreadyExistsException if the update breaks a unique key constraint
	 */
	public boolean store(GwStatusLogBean bean, GwStatusLogFilterBean filter, User user, Connection con)
	throws  StaleDataError, ItemAlreadyExistsException;

	/**
	 * Delete one row from the db.
	 *
	 * This method is not transactional and requires a valid, open JDBC Connection object.
	 *
	 * @param GwStatusLogId primary key of row to delete.
	 * @return true if the row was successfully deleted
	 * @exception ChildRowExistsException
	 */
	public boolean remove(long GwStatusLogId, Connection con)
	throws ChildRowExistsException ;

	/**
	 * Delete the row represented by the specified value bean.
	 *
	 * This method is not transactional and requires a valid, open JDBC Connection object.
	 *
	 * @exception ChildRowExistsException
	 */
	public boolean remove(GwStatusLogBean valueBean, Connection con)
	throws ChildRowExistsException ;

	/**
	 * Delete any row in the database which matches the selection criteria in the filter
	 * bean.
	 *
	 * This method is not transactional and requires a valid, open JDBC Connection object.
	 *
	 * @param filter the filter bean which selects the rows to delete
	 * @exception ChildRowExistsException
	 */
	public boolean remove(GwStatusLogFilterBean filter, Connection con)
	throws ChildRowExistsException ;

	/**
	 * Delete the rows with the specified primary keys.
	 * This method is not transactional and requires a valid, open JDBC Connection object.
	 * @exception ChildRowExistsException
	 */
	public boolean remove(Collection pkIds, Connection con)
	throws ChildRowExistsException ;

	/**
	 * Return the order by clause for this DAO
	 *
	 */
	public String getOrderBy() ;

	/**
	 * Reset the value for all orderBy
	 */
	public void resetOrderBy();

	/**
	 * Setter function which fixes the order of the sorted table by GwStatusLogId.
	 * The sort order is changed.
	 */
	public void setOrderByGwStatusLogId();

	/**
	 * Setter function which fixes the order of the sorted table by GwFileLogId.
	 * The sort order is changed.
	 */
	public void setOrderByGwFileLogId();

	/**
	 * Setter function which fixes the order of the sorted table by GwStatusId.
	 * The sort order is changed.
	 */
	public void setOrderByGwStatusId();

	/**
	 * Setter function which fixes the order of the sorted table by CreateUserId.
	 * The sort order is changed.
	 */
	public void setOrderByCreateUserId();

	/**
	 * Setter function which fixes the order of the sorted table by CreateTs.
	 * The sort order is changed.
	 */
	public void setOrderByCreateTs();

	/**
	 * Setter function which fixes the order of the sorted table by UpdateUserId.
	 * The sort order is changed.
	 */
	public void setOrderByUpdateUserId();

	/**
	 * Setter function which fixes the order of the sorted table by UpdateTs.
	 * The sort order is changed.
	 */
	public void setOrderByUpdateTs();

	/**
	 * Setter function which fixes the order of the sorted table by EmailSentYn.
	 * The sort order is changed.
	 */
	public void setOrderByEmailSentYn();

	/**
	 * Setter function which fixes the order of the sorted table by PurposeCd.
	 * The sort order is changed.
	 */
	public void setOrderByPurposeCd();

	/**
	 * Setter function which fixes the order of the sorted table by GwStatusLogId at the given position.
	 */
	public void setOrderByGwStatusLogId(int direction);

	/**
	 * Setter function which fixes the order of the sorted table by GwFileLogId at the given position.
	 */
	public void setOrderByGwFileLogId(int direction);

	/**
	 * Setter function which fixes the order of the sorted table by GwStatusId at the given position.
	 */
	public void setOrderByGwStatusId(int direction);

	/**
	 * Setter function which fixes the order of the sorted table by CreateUserId at the given position.
	 */
	public void setOrderByCreateUserId(int direction);

	/**
	 * Setter function which fixes the order of the sorted table by CreateTs at the given position.
	 */
	public void setOrderByCreateTs(int direction);

	/**
	 * Setter function which fixes the order of the sorted table by UpdateUserId at the given position.
	 */
	public void setOrderByUpdateUserId(int direction);

	/**
	 * Setter function which fixes the order of the sorted table by UpdateTs at the given position.
	 */
	public void setOrderByUpdateTs(int direction);

	/**
	 * Setter function which fixes the order of the sorted table by EmailSentYn at the given position.
	 */
	public void setOrderByEmailSentYn(int direction);

	/**
	 * Setter function which fixes the order of the sorted table by PurposeCd at the given position.
	 */
	public void setOrderByPurposeCd(int direction);

	  /**
	   * Get the position within the ordered data set of the first data item to be returned.
	   *
	   * @return the index position to start the loading.
	   */
	  public int getLoadStartIndex();

	  /**
	   * Set the position within the ordered data set of the first data item to be returned.
	   *
	   * @param startIndex
	   */
	  public void setLoadStartIndex(int startIndex);

	  /**
	   * Get the maximum number of data items to be returned at once.
	   *
	   * @return the maximum number of items to return.
	   */
	  public int getLoadCount();
	  /**
	   * Set the maximum number of data items to be returned at once.
	   *
	   * @param loadCount the maximum number of items to return.
	   */
	  public void setLoadCount(int loadCount);

	  /**
	   * Get the number of rows
	   */
	  public int getLoadQueryCount();

	  /**
	   * Reset the values of the paged access pointers to their default values.
	   */
	  public void resetLoadVariables();

		/**
			 * Mark the GW_STATUS_LOG rows of the specified GwFileLogBean as e-mail sent.
			 *
			 * This method is not transactional and requires a valid, open JDBC Connection object.
			 *
			 * @param filBean provides the foreign key for the where clause
			 * @return true if exactly one row was updated
			 * @exception StaleDataError
			 */
		public boolean store(GwFileLogBean filBean, Connection con) throws StaleDataError ;

		/**
			 * Mark the GW_STATUS_LOG rows of the specified file log ids as e-mail sent.
			 *
			 * This method is not transactional and requires a valid, open JDBC Connection object.
			 *
			 * @param filelogId the GW_FILE_LOG_ID values for the where clause
			 * @return true if exactly one row was updated
			 * @exception StaleDataError
			 */
		public boolean store(Collection filelogId, Connection con) throws StaleDataError ;

}
