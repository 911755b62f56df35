package com.zalvoto.supplyWeb.dao.hl;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

/********************************************************************************
 * Data Access Object interface for HL_TOPIC table.
 *
 **/
public interface HlTopicDao {

  /**
   * Loads a HlTopicBean from the datastore.
   * @param _lHlTopicId key to identify the record to load.
   * @param _conn the connection.
   */
  public HlTopicBean load(long _lHlTopicId, Connection _conn)
    throws ItemNotFoundException;

  /**
   * Loads all HlTopicBean objects from the datastore.
   * @param _conn the connection.
   */
  public Collection load(Connection _conn)
    throws ItemNotFoundException;

  /**
   * Loads a Collection of HlTopicBean objects from the datastore using
   * HlTopicFilterBean passed as parameter.
   *
   * @param _filt HlTopicFilterBean containing filter clauses to be applied to query
   * @param _conn the connection.
   * @return Collection containing one or more HlTopicBean objects
   */
  public Collection filterLoad(HlTopicFilterBean _filt,
                               Connection _conn)
    throws ItemNotFoundException;

  /**
   * Loads a long number of HlTopicBean objects from the datastore using
   * HlTopicFilterBean passed as parameter.
   *
   * @param _filt HlTopicFilterBean containing filter clauses to be applied to query
   * @param _conn the connection.
   * @return a long value containing the number of records which match those in the datastore.
   */
  public long filterLoadCount(HlTopicFilterBean _filt,
                              Connection _conn)
    throws ItemNotFoundException;

  /**
   * Creates a new HlTopicBean in the datastore and returns this value along with the
   * newly generated primary key value in a HlTopicBean.
   *
   * @param _Value HlTopicBean containing values for new record
   * @param _user the user.
   * @param _conn the connection.
   * @return the value of the new primary key.
   */
  public long create(HlTopicBean _Value, User _user, Connection _conn)
    throws ItemAlreadyExistsException;

  /**
   * Adds the given HlTopicBean to the batch.
   * @param _Value the HlTopicBean to add.
   * @param _user the user.
   */
  public void addCreateToBatch(HlTopicBean _Value, User _user);

  /**
   * Adds the given HlTopicBean to the batch as a child.
   * @param _Value HlTopicBean.
   * @param _user the user.
   */
  public void addCreateToBatchChildOf(HlTopicBean _Value, User _user);

  /**
   * Add the given HlTopicBean to the batch to be updated.
   * @param _Value the HlTopicBean to store.
   * @param _user User.
   */
  public void addUpdateToBatch(HlTopicBean _Value, User _user);

  /**
   * Returns the batch of HlTopicBean.
   * @return Collection containing batch of HlTopicBean.
   */
  public Collection getBatchStrings();

  /**
   * Executes the batch of HlTopicBeans added by the addCreateToBatch() method.
   * @param _conn the connection.
   */
  public void executeBatch(Connection _conn)
    throws ItemAlreadyExistsException;

  /**
   * Resets the batching process. This should be called after executeBatch()
   * to reset custom batching and ensure correctness if executeBatch() throws
   * exception.
   */
  public void resetBatch();

  /**
   * Stores the HlTopicBean to the datastore.
   *
   * @param Value HlTopicBean to store.
   * @param _user the user.
   * @param _conn the connection.
   */
  public boolean store(HlTopicBean Value, User _user, Connection _conn)
    throws StaleDataError, ItemAlreadyExistsException;

  /**
   * Stores the HlTopicBean to the datastore.
   *
   * @param _value HlTopicBean to store.
   * @param _filt HlTopicFilterBean.
   * @param _user the user.
   * @param _conn the connection.
   */
  public boolean store(HlTopicBean _value,
                       HlTopicFilterBean _filt,
                       User _user,
                       Connection _conn)
    throws StaleDataError, ItemAlreadyExistsException;

  /**
   * Removes the HlTopicBean with the given primary key from the datastore.
   *
   * @param _lHlTopicId the value of the pimary key.
   * @param _conn the connection.
   */
  public boolean remove(long _lHlTopicId, Connection _conn)
    throws ChildRowExistsException;

  /**
   * Removes the given HlTopicBean from the datastore.
   *
   * @param _value HlTopicBean to remove.
   * @param _conn the connection.
   */
  public boolean remove(HlTopicBean _value,
                        Connection _conn)
    throws ChildRowExistsException;

  /**
   * Removes records from the datastore based on the filter bean
   *  passed in.
   * @param _filt HlTopicFilterBean to find records to delete.
   * @param _conn the connection.
   */
  public boolean remove(HlTopicFilterBean _filt,
                        Connection _conn)
    throws ChildRowExistsException;

  /**
   * Removes the given collection of HlTopicBean.
   *
   * @param _collection Collection containing HlTopicBean objects to delete.
   * @param _conn the connection.
   */
  public boolean remove(Collection _collection,
                        Connection _conn)
    throws ChildRowExistsException;

  /**
   * Returns the value of the orderBy attribute.
   */
  public String getOrderBy();

  /**
   * Resets the orderBy attribute.
   */
  public void resetOrderBy();

  /**
   * Sets the orderBy attribute to sort by HL_TOPIC_ID column.
   */
  public void setOrderByHlTopicId();

  /**
   * Sets the orderBy attribute to sort by HL_MENU_ID column.
   */
  public void setOrderByHlMenuId();

  /**
   * Sets the orderBy attribute to sort by HL_RECORD_STATUS_ID column.
   */
  public void setOrderByHlRecordStatusId();

  /**
   * Sets the orderBy attribute to sort by HL_USER_TYPE_ID column.
   */
  public void setOrderByHlUserTypeId();

  /**
   * Sets the orderBy attribute to sort by CREATE_USER_ID column.
   */
  public void setOrderByCreateUserId();

  /**
   * Sets the orderBy attribute to sort by CREATE_TS column.
   */
  public void setOrderByCreateTs();

  /**
   * Sets the orderBy attribute to sort by UPDATE_USER_ID column.
   */
  public void setOrderByUpdateUserId();

  /**
   * Sets the orderBy attribute to sort by UPDATE_TS column.
   */
  public void setOrderByUpdateTs();

  /**
   * Sets the orderBy attribute to sort by HL_TOPIC_TITLE_TCD column.
   */
  public void setOrderByHlTopicTitleTcd();

  /**
   * Sets the orderBy attribute to sort by HL_TOPIC_TCD column.
   */
  public void setOrderByHlTopicTcd();

  /**
   * Sets the orderBy attribute to sort by HL_TOPIC_ID column.
   * @param direction ORDER_BY_ASC or ORDER_BY_DESC.
   */
  public void setOrderByHlTopicId(int direction);

  /**
   * Sets the orderBy attribute to sort by HL_MENU_ID column.
   * @param direction ORDER_BY_ASC or ORDER_BY_DESC.
   */
  public void setOrderByHlMenuId(int direction);

  /**
   * Sets the orderBy attribute to sort by HL_RECORD_STATUS_ID column.
   * @param direction ORDER_BY_ASC or ORDER_BY_DESC.
   */
  public void setOrderByHlRecordStatusId(int direction);

  /**
   * Sets the orderBy attribute to sort by HL_USER_TYPE_ID column.
   * @param direction ORDER_BY_ASC or ORDER_BY_DESC.
   */
  public void setOrderByHlUserTypeId(int direction);

  /**
   * Sets the orderBy attribute to sort by CREATE_USER_ID column.
   * @param direction ORDER_BY_ASC or ORDER_BY_DESC.
   */
  public void setOrderByCreateUserId(int direction);

  /**
   * Sets the orderBy attribute to sort by CREATE_TS column.
   * @param direction ORDER_BY_ASC or ORDER_BY_DESC.
   */
  public void setOrderByCreateTs(int direction);

  /**
   * Sets the orderBy attribute to sort by UPDATE_USER_ID column.
   * @param direction ORDER_BY_ASC or ORDER_BY_DESC.
   */
  public void setOrderByUpdateUserId(int direction);

  /**
   * Sets the orderBy attribute to sort by UPDATE_TS column.
   * @param direction ORDER_BY_ASC or ORDER_BY_DESC.
   */
  public void setOrderByUpdateTs(int direction);

  /**
   * Sets the orderBy attribute to sort by HL_TOPIC_TITLE_TCD column.
   * @param direction ORDER_BY_ASC or ORDER_BY_DESC.
   */
  public void setOrderByHlTopicTitleTcd(int direction);

  /**
   * Sets the orderBy attribute to sort by HL_TOPIC_TCD column.
   * @param direction ORDER_BY_ASC or ORDER_BY_DESC.
   */
  public void setOrderByHlTopicTcd(int direction);

  /**
   * Returns the current start record position of the result set to load from.
   * @return the start position of the result set.
   */
  public int getLoadStartIndex();

  /**
   * Sets the start position of the result set to load from.
   * @param pLoadStartIndex the start position of the result set
   */
  public void setLoadStartIndex(int pLoadStartIndex);

  /**
   * Returns the maximum count of records which will be returned by any 'load' method call.
   * @return the max count of records to be returned.
   */
  public int getLoadCount();

  /**
   * Sets the maximum count of records which will be returned by any 'load' method call.
   * @param pLoadCount the max count of records to be returned.
   */
  public void setLoadCount(int pLoadCount);

  /**
   * This will give an estimated count of the total number of records which could
   * be retrieved by the query (without the index start position constraint).
   * Note this will only include the load count if it has been set.
   * @return the estimated number of records
   */
  public int getLoadQueryCount();

  /**
   * Sets the load start position and count to their respective default int constants.
   */
  public void resetLoadVariables();
}
