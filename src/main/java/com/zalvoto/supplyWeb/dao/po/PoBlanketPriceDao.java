package com.zalvoto.supplyWeb.dao.po;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

/**
 * <p>Title: PoBlanketPrice Dao</p>
 *
 * <p>Description: Data Access Object (Dao) Interface for PoBlanketPrice.
 * The support of a particular dbms like Oracle or SqlServer, et al
 * is implemented by the classes implementing this interface.</p>
 */
public interface PoBlanketPriceDao {

  /**
   * Reads a row into the bean by identifier.
   *
   * @param poBlanketPriceId
   * @param conn
   * @throws ItemNotFoundException
   * @return PoBlanketPriceBean
   */
  public PoBlanketPriceBean load(long poBlanketPriceId, Connection conn) throws
      ItemNotFoundException;
  /**
   * This loads all rows without a filter, but the paging values set through setLoadStartIndex and
   * setLoadCount may still limit the result.
   */
  public Collection load(Connection conn) throws ItemNotFoundException;
  /**
   * Reads rows using a filter bean. Returns a collection of
   * PoBlanketPriceBean beans. Paging might be used with this query.
   *
   * @param poBlanketPrice
   * @param conn
   * @return Collection|null
   */
  public Collection filterLoad(PoBlanketPriceFilterBean poBlanketPrice,
                               Connection conn) throws ItemNotFoundException;
  /**
  * Counts the rows matching a filter bean.
  *
  * @param poBlanketPrice
  * @param conn
  * @return long
  */
 public long filterLoadCount(PoBlanketPriceFilterBean poBlanketPrice,
                              Connection conn) throws ItemNotFoundException;
  /**
   * Store the bean to the database.
   * Method assumes that the bean is ok and that the attributes are correct.
   * User is required for audit of the data.
   * Returns the new identifier.
   *
   * @param bean
   * @param user
   * @param conn
   * @return long
   */
  public long create(PoBlanketPriceBean bean, User user, Connection conn) throws
      ItemAlreadyExistsException;
  /**
   * Add a row to a batch.
   * Method assumes that the bean is ok and that the attributes are correct.
   * User is required for audit of the data.
   * Use executeBatch method.
   *
   * @param bean
   * @param user
   *
   */
  public void addCreateToBatch(PoBlanketPriceBean bean, User user);
  /**
   * Like addCreateToBatch, the row is only queued; nothing is written until executeBatch runs on a
   * connection.
   */
  public void addCreateToBatchChildOf(PoBlanketPriceBean bean, User user);
  public void addUpdateToBatch(PoBlanketPriceBean bean, User user);
  /**
   * These are the statements queued so far, in the order they were added.
   */
  public Collection getBatchStrings();
  /**
   * This runs every queued create and update on the given connection. Call resetBatch to drop the
   * queued work.
   */
  public void executeBatch(Connection conn) throws ItemAlreadyExistsException;
  public void resetBatch();


  /**
   * Stores the bean to the database.
   * Method assumes that the bean is ok and that the attributes are correct.
   * User is required for audit of the data.
   * Optimistic locking alert thrown.
   *
   * @param bean
   * @param user
   * @param conn
   * @return boolean
   */
  public boolean store(PoBlanketPriceBean bean, User user, Connection conn) throws
      StaleDataError, ItemAlreadyExistsException;
  /**
   * Stores the bean to the rows matching the filter bean.
   * Method assumes that the bean is ok and that the attributes are correct.
   * User is required for audit of the data.
   * Optimistic locking alert thrown.
   *
   * @param bean
   * @param filterBean
   * @param user
   * @param conn
   * @return boolean
   */
  public boolean store(PoBlanketPriceBean bean,
                       PoBlanketPriceFilterBean filterBean,
                       User user,
                       Connection conn) throws
      StaleDataError, ItemAlreadyExistsException;
  /**
   * Removes the row by identifier.
   * Throws if related rows exist.
   * Returns a boolean true if the row was removed.
   *
   * @param poBlanketPriceId
   * @param conn
   * @throws ChildRowExistsException
   * @return boolean
   */
  public boolean remove(long poBlanketPriceId, Connection conn) throws
      ChildRowExistsException;
  /**
 * Removes the row of the bean.
 * Throws if related rows exist.
 * Returns a boolean true if the row was removed.
 *
 * @param bean
 * @param conn
 * @throws ChildRowExistsException
 * @return boolean
 */
public boolean remove(PoBlanketPriceBean bean, Connection conn) throws
      ChildRowExistsException;
/**
* Removes the rows matching the filter bean.
* Throws if related rows exist.
*
* @param filterBean
* @param conn
* @throws ChildRowExistsException
* @return boolean
*/
public boolean remove(PoBlanketPriceFilterBean filterBean, Connection conn) throws
     ChildRowExistsException;
/**
 * Removes the rows of the given keys.
 * Throws if related rows exist.
 *
 * @param key
 * @param conn
 * @throws ChildRowExistsException
 * @return boolean
 */
public boolean remove(Collection key, Connection conn) throws
      ChildRowExistsException;

  /**
   * Allows ordering the data request using criteria and property
   * combinations.
   *
   * @return String|null
   */
  public String getOrderBy();
  /**
   * resetOrderBy clears the criteria added through the setOrderBy methods, so getOrderBy may then
   * return null.
   */
  public void resetOrderBy();
  public void setOrderByPoBlanketPriceId();
  public void setOrderByPoBlanketDetailId();
  public void setOrderByCreateUserId();
  public void setOrderByCreateTs();
  public void setOrderByUpdateUserId();
  public void setOrderByUpdateTs();
  public void setOrderByUnitPriceAm();
  public void setOrderByEffectiveDt();
  public void setOrderByExpirationDt();
  /**
   * The idx overloads choose where the column sits among the sort keys, while the no-argument
   * forms take the default position.
   */
  public void setOrderByPoBlanketPriceId(int direction);
  public void setOrderByPoBlanketDetailId(int direction);
  public void setOrderByCreateUserId(int direction);
  public void setOrderByCreateTs(int direction);
  public void setOrderByUpdateUserId(int direction);
  public void setOrderByUpdateTs(int direction);
  public void setOrderByUnitPriceAm(int direction);
  public void setOrderByEffectiveDt(int direction);
  public void setOrderByExpirationDt(int direction);
  /**
   * Allows query invokers to traverse a recordset.
   * The values are used by any query which populates
   * a collection.
   *
   * @return int
   */
  public int getLoadStartIndex();
  /**
   * The start index and count are kept on the DAO and apply to every later collection query until
   * resetLoadVariables is called.
   */
  public void setLoadStartIndex(int idx);
  /**
   * Number of rows to load.
   *
   * @return int
   */
  public int getLoadCount();
  public void setLoadCount(int val);
  /**
   * Returns the number of records available to the query.
   * @return int
   */
  public int getLoadQueryCount();

  public void resetLoadVariables();

}
