package com.zalvoto.supplyWeb.dao.ez;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

/**
 * Data access contract for EzReplacementTypeBean records: single and filtered loads, counts,
 * creates, updates, removes, a queued batch of SQL, ordering and paging.
 */
public interface EzReplacementTypeDao {

  /**
   * load a EzReplacementTypeBean record from the data source using the primary key value provided.
   *
   * @param id the unique record identifier utilized to retrieve the EzReplacementTypeBean.
   * @param con database connection the load is run against.
   * @return the EzReplacementTypeBean retrieved from load call.
   * @exception ItemNotFoundException No record found for the specified id.
   */
  public EzReplacementTypeBean load(long id, Connection con)
  throws ItemNotFoundException;

  /**
   * load all EzReplacementTypeBean records from the data source.
   *
   * @param con database connection the load is run against.
   * @return the Collection of EzReplacementTypeBeans records retrieved from load call.
   * @exception ItemNotFoundException No record found.
   */
  public java.util.Collection load(Connection con)
  throws ItemNotFoundException;

  /**
   * load a collection of EzReplacementTypeBean records from the data source using the search
   * conditions in the filter provided. Use resetOps and op and param methods in the
   * EzReplacementTypeFilterBean instance to clear and reset all search criteria to be used in the filter.
   *
   * @param filter the EzReplacementTypeFilterBean search specifications utilized in filterLoad.
   * @param con database connection the load is run against.
   * @return the Collection of EzReplacementTypeBean records retrieved from filterLoad.
   * @exception ItemNotFoundException No record found.
   */
  public java.util.Collection filterLoad(EzReplacementTypeFilterBean filter, Connection con)
  throws ItemNotFoundException;

  /**
   * count the EzReplacementTypeBean records in the data source matching the search
   * conditions in the filter provided. Use resetOps and op and param methods in the
   * EzReplacementTypeFilterBean instance to clear and reset all search criteria to be used in the filter.
   *
   * @param filter the EzReplacementTypeFilterBean search specifications utilized in filterLoadCount.
   * @param con database connection the load is run against.
   * @return count the count of EzReplacementTypeBean records retrieved from filterLoadCount.
   * @exception ItemNotFoundException No record found.
   */
  public long filterLoadCount(EzReplacementTypeFilterBean filter, Connection con)
  throws ItemNotFoundException;

  /**
   * create a new EzReplacementTypeBean record in the data source. If an EzReplacementTypeBean
   * record already exists in the datasource a ItemAlreadyExistsException is thrown.
   *
   * @param value EzReplacementTypeBean data record that will represent data to
   *              store in data source.
   * @param user security token representing the use executing the transaction.
   * @param con database connection the insert is run against.
   * @return the primary key of the EzReplacementTypeBean inserted.
   * @exception ItemAlreadyExistsException EzReplacementTypeBean record already exists in data
   *                                       source for the values provided.
   */
  public long create(EzReplacementTypeBean value, User user, Connection con)
  throws ItemAlreadyExistsException;

  /**
   * add a create statement to the internal queue of batch SQL statements. The insert is executed
   * when the {@link #executeBatch} method is called.
   *
   * a ItemAlreadyExistsException is thrown when the batch insert is executed.
   *
   * @param value EzReplacementTypeBean data record that will represent data to
   *              store in data source.
   * @param u security token representing the use executing the transaction.
   */
  public void addCreateToBatch(EzReplacementTypeBean value, User u);

  /**
   * add a create statement for a new EzReplacementTypeBean record, created as a child object
   * of another object, to the internal queue of batch SQL statements.
   *
   * @param value EzReplacementTypeBean data record that will represent data to
   *              store in data source.
   * @param u security token representing the use executing the transaction.
   *
   */
  public void addCreateToBatchChildOf(EzReplacementTypeBean value, User u);

  /**
   * add a update statement to the internal queue of batch SQL statements. use this method to add update
   * queries to the batch statement queue.  The update is executed when the {@link #executeBatch} method is
   * called.
   *
   * a ItemAlreadyExistsException is thrown when the batch execute method is executed.
   *
   * @param value EzReplacementTypeBean data record that will represent data to
   *              store in data source.
   * @param u security token representing the use executing the transaction.
   */
  public void addUpdateToBatch(EzReplacementTypeBean value, User u) ;

  /**
   * Return the current SQL statements that have been added to the internal queue of batch
   * SQL statements. what ever is currently in the batch queue is returned
   * A call to {@link #resetBatch} will clear the SQL statements.
   *
   */

  public Collection getBatchStrings() ;

  /**
   * Runs every queued batch statement on the given connection; a duplicate key may be reported as
   * ItemAlreadyExistsException.
   */
  public void executeBatch(Connection con) throws ItemAlreadyExistsException ;

  /**
   * Empties the queue of batch SQL statements without running them.
   */
  public void resetBatch() ;

  /**
   * store the EzReplacementTypeBean referenced by value in the data source.
   *
   * @param value EzReplacementTypeBean data record to update in data source.
   * @param u security token representing the use executing the transaction.
   * @param c database connection the update is run against.
   * @return true is one and only one record is updated.
   * @exception StaleDataError updating a EzReplacementTypeBean that does not exist in datasource.
   * @exception ItemAlreadyExistsException Update results in a duplicate entry in the datasource.
   */
  public boolean store(EzReplacementTypeBean value, User u, Connection c)
  throws StaleDataError, ItemAlreadyExistsException;

  /**
   * Updates using the bean's values, with the filter giving the row selection conditions.
   */
  public boolean store(EzReplacementTypeBean bean, EzReplacementTypeFilterBean filter, User user, Connection con)
  throws StaleDataError, ItemAlreadyExistsException ;

  /**
   * remove the EzReplacementTypeBean from the data source using the primary key
   * for the record.
   *
   * @param id primary key equivalent for the record to delete from the data
   *           source.
   * @param con database connection the delete is run against.
   * @return true is delete removes one and only one record.
   * @exception ChildRowExistsException the EzReplacementTypeBean record is associated with records
   *                                    in one of the child tables.
   */
  public boolean remove(long id, Connection con)
  throws ChildRowExistsException ;

  /**
   * remove the EzReplacementTypeBean from the data source using the primary key
   * for the record associated with the value passed.
   *
   * @param value data object to delete from data source.
   * @param con database connection the delete is run against.
   * @return true is delete removes one and only one record.
   * @exception ChildRowExistsException the EzReplacementTypeBean record is associated with records
   *                                    in one of the child tables.
   */
  public boolean remove(EzReplacementTypeBean value, Connection con)
  throws ChildRowExistsException ;

  /**
   * remove the EzReplacementTypeBean from the data source using the search conditions
   * for the records in the filter passed.  Use resetOps and op and param methods in the
   * EzReplacementTypeFilterBean instance to clear and reset all search criteria to be used in the filter.
   *
   * @param filter data filter specifying the search conditions for the records delete from data source.
   * @param con database connection the delete is run against.
   * @return true is delete removes at least one record.
   * @exception ChildRowExistsException the EzReplacementTypeBean record is associated with records
   *                                    in one of the child tables.
   */
  public boolean remove(EzReplacementTypeFilterBean filter, Connection con)
  throws ChildRowExistsException ;

  /**
   * remove the EzReplacementTypeBean records from the data source using the primary key
   * for the records associated with the values passed.
   *
   * @param values data objects to delete from data source.
   * @param con database connection the delete is run against.
   * @return true if the records were removed.
   * @exception ChildRowExistsException the EzReplacementTypeBean record is associated with records
   *                                    in one of the child tables.
   */
  public boolean remove(Collection values, Connection con)
  throws ChildRowExistsException ;

  /**
   * return the order by clause utilized to order a collection of EzReplacementTypeBean records
   * returned from the load methods.
   *
   * @return order by string.
   */
  public String getOrderBy();

  /**
   * reset the order by clause to it's default state.
   *
   */
  public void resetOrderBy();

  /**
   * add EzReplacementTypeId to the order by clause.
   *
   */
  public void setOrderByEzReplacementTypeId();

  /**
   * add CreateTs to the order by clause.
   *
   */
  public void setOrderByCreateTs();

  /**
   * add CreateUserId to the order by clause.
   *
   */
  public void setOrderByCreateUserId();

  /**
   * add UpdateTs to the order by clause.
   *
   */
  public void setOrderByUpdateTs();

  /**
   * add UpdateUserId to the order by clause.
   *
   */
  public void setOrderByUpdateUserId();

  /**
   * add ReplStrategyTxTcd to the order by clause.
   *
   */
  public void setOrderByReplStrategyTxTcd();

  /**
   * add EzReplacementTypeId to the order by clause in the given direction.
   *
   * @param direction order by direction of field to be added to order by clause.
   */
  public void setOrderByEzReplacementTypeId(int direction);

  /**
   * Adds CreateTs to the order by clause in the given direction.
   */
  public void setOrderByCreateTs(int direction);

  /**
   * Adds CreateUserId to the order by clause in the given direction.
   */
  public void setOrderByCreateUserId(int direction);

  /**
   * Adds UpdateTs to the order by clause in the given direction.
   */
  public void setOrderByUpdateTs(int direction);

  /**
   * Adds UpdateUserId to the order by clause in the given direction.
   */
  public void setOrderByUpdateUserId(int direction);

  /**
   * Adds ReplStrategyTxTcd to the order by clause in the given direction.
   */
  public void setOrderByReplStrategyTxTcd(int direction);

  /**
   * Get the starting index value of the result set provided when doing a load
   *
   * @return ResultSet starting index value
   */
  public int getLoadStartIndex();

  /**
   * Set the starting index of the result set to provide when doing a load.
   */
  public void setLoadStartIndex(int startIndex);

  /**
   * Get the count of the number of rows to get when getting a result set after doing a load
   *
   * @return Count of rows to get
   */
  public int getLoadCount();

  /**
   * Set the number of rows to retrieve for the result set when doing a load.
   */
  public void setLoadCount(int count);

  /**
   * Get the total number of available rows in the underlying rowset that a call to filterLoad
   * using for the same filter criteria would return if executed.
   *
   * @return number of available rows
   */
  public int getLoadQueryCount();

  /**
   * reset the paging settings used when doing a load.
   */
  public void resetLoadVariables();

}
