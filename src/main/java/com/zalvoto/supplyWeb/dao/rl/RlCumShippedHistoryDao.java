package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

/**
* Dao Interface for java bean com.zalvoto.supplyWeb.dao.rl.RlCumShippedHistoryBean
*
*/
public interface RlCumShippedHistoryDao {
  /**
  * Loads row from RL_CUM_SHIPPED_HISTORY for a primary key value.
  *
  * @param pkVal primary key
  * @param con jdbc connection
  * @return row
  * @throws com.zalvoto.supplyWeb.datastore.ItemNotFoundException when no rows are affected
  */
  public RlCumShippedHistoryBean load(long pkVal, Connection con) throws ItemNotFoundException;

  /**
  * Loads row from RL_CUM_SHIPPED_HISTORY returning collection.
  *
  * @param con jdbc connection
  * @return row
  * @throws com.zalvoto.supplyWeb.datastore.ItemNotFoundException when no rows are affected
  */
  public Collection load(Connection con) throws ItemNotFoundException;

  /**
  * Loads row from RL_CUM_SHIPPED_HISTORY returning collection.  Call with setLoadStartIndex, setLoadCount prior to call to limit rows returned
  *
  * @param filterBean filter look for values in Bean that will restrict result.
  * @param con jdbc connection
  * @return collection
  * @throws com.zalvoto.supplyWeb.datastore.ItemNotFoundException when no rows are affected
  */
  public Collection filterLoad(RlCumShippedHistoryFilterBean filterBean, Connection con) throws ItemNotFoundException;

  /**
  * return a count of the number of rows
  *
  * @param filterBean filter look for values in Bean that will restrict result.
  * @param con jdbc connection
  * @return count
  * @throws com.zalvoto.supplyWeb.datastore.ItemNotFoundException when no rows are affected
  */
  public long filterLoadCount(RlCumShippedHistoryFilterBean filterBean, Connection con) throws ItemNotFoundException;

  /**
  * Creates row with values from bean in RL_CUM_SHIPPED_HISTORY.
  *
  * @param bean values to insert
  * @param user user for security
  * @param con jdbc connection
  * @return pk key
  * @throws com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException when the row already exists
  */
  public long create(RlCumShippedHistoryBean bean, User user, Connection con) throws ItemAlreadyExistsException;

  /**
  * Adds a bean in the Dao batch.
  *
  * @param bean to add to batch
  * @param user for security
  *
  */
  public void addCreateToBatch(RlCumShippedHistoryBean bean, User user);

  /**
  * Adds a bean in the Dao batch selecting values for fk from parent of pk bean.
  *
  * @param childBean bean to add to batch
  * @param user for security
  *
  */
  public void addCreateToBatchChildOf(RlCumShippedHistoryBean childBean, User user);

  /**
  * Adds a bean in the Dao update batch.
  *
  * @param bean to add to batch
  * @param user for security
  *
  */
  public void addUpdateToBatch(RlCumShippedHistoryBean bean, User user);

  /**
  * Returns the batch SQL strings.
  * @return Collection
  */
  public Collection getBatchStrings();

  /**
  * Executes bean batch loading beans in batch.
  *
  * @param con connection with autocommit off
  * @throws com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException when a row already exists
  */
  public void executeBatch(Connection con) throws ItemAlreadyExistsException;

  /**
  * Reset for Dao batch.
  *
  */
  public void resetBatch();

  /**
  * Updates row in RL_CUM_SHIPPED_HISTORY with values from parameter bean primary key.
  *
  * @param bean values to update in db.
  * @param user for security
  * @param con jdbc connection
  * @return true if row updated
  * @throws com.zalvoto.supplyWeb.datastore.StaleDataError when no rows are affected
  * @throws com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException when the update violates a unique constraint
  */
  public boolean store(RlCumShippedHistoryBean bean, User user, Connection con) throws StaleDataError,ItemAlreadyExistsException;

  /**
  * Updates row in RL_CUM_SHIPPED_HISTORY with values from parameter bean selected with filter.
  *
  * @param bean with values to update in db.
  * @param filterBean filter
  * @param user for security
  * @param con jdbc connection
  * @return true if row was updated
  * @throws com.zalvoto.supplyWeb.datastore.StaleDataError when no rows are affected
  * @throws com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException when the update violates a unique constraint
  */
  public boolean store(RlCumShippedHistoryBean bean, RlCumShippedHistoryFilterBean filterBean, User user, Connection con) throws StaleDataError,ItemAlreadyExistsException;

  /**
  * Deletes row from RL_CUM_SHIPPED_HISTORY for a primary key value.
  *
  * @param pk primary key
  * @param con jdbc connection
  * @return true if row deleted
  * @throws com.zalvoto.supplyWeb.datastore.ChildRowExistsException when child rows exist
  */
  public boolean remove(long pk, Connection con) throws ChildRowExistsException;

  /**
  * Deletes row from RL_CUM_SHIPPED_HISTORY matching the parameter bean.
  *
  * @param bean bean to delete
  * @param con jdbc connection
  * @return true if row deleted
  * @throws com.zalvoto.supplyWeb.datastore.ChildRowExistsException when child rows exist
  */
  public boolean remove(RlCumShippedHistoryBean bean, Connection con) throws ChildRowExistsException;

  /**
  * Deletes rows from RL_CUM_SHIPPED_HISTORY matching values in filterBean.
  *
  * @param filterBean filter look for values in Bean that will match delete.
  * @param con jdbc connection
  * @return true if rows were deleted, false if none
  * @throws com.zalvoto.supplyWeb.datastore.ChildRowExistsException when child rows exist
  */
  public boolean remove(RlCumShippedHistoryFilterBean filterBean, Connection con) throws ChildRowExistsException;

  /**
  * Removes collection of RlCumShippedHistoryBean
  *
  * @param beans to remove
  * @param con jdbc connection
  * @return true if row deleted
  * @throws com.zalvoto.supplyWeb.datastore.ChildRowExistsException when child rows exist
  */
  public boolean remove(Collection beans, Connection con) throws ChildRowExistsException;

  public String getOrderBy();

  public void resetOrderBy();

  public void setOrderByRlCumShippedHistoryId();

  public void setOrderByScAsnId();

  public void setOrderByRlScheduleId();

  public void setOrderByCumShippedAdjustmentNetQty();

  public void setOrderByDataPublishDt();

  public void setOrderByScShipperHdrId();

  public void setOrderByCreateUserId();

  public void setOrderByCreateTs();

  public void setOrderByUpdateUserId();

  public void setOrderByUpdateTs();

  public void setOrderByDataPublishMethod();

  public void setOrderByCumShippedQty();

  public void setOrderByCumShippedAdjDescription();

  public void setOrderByRlCumShippedHistoryId(int direction);

  public void setOrderByScAsnId(int direction);

  public void setOrderByRlScheduleId(int direction);

  public void setOrderByCumShippedAdjustmentNetQty(int direction);

  public void setOrderByDataPublishDt(int direction);

  public void setOrderByScShipperHdrId(int direction);

  public void setOrderByCreateUserId(int direction);

  public void setOrderByCreateTs(int direction);

  public void setOrderByUpdateUserId(int direction);

  public void setOrderByUpdateTs(int direction);

  public void setOrderByDataPublishMethod(int direction);

  public void setOrderByCumShippedQty(int direction);

  public void setOrderByCumShippedAdjDescription(int direction);

  public int getLoadStartIndex();

  public void setLoadStartIndex(int loadStartIndex);

  public int getLoadCount();

  public void setLoadCount(int loadCount);

  public int getLoadQueryCount();

  public void resetLoadVariables();

}
