/*
 * Declares reading and writing of label data rows. The operations are single and bulk loads,
 * filtered loads with a matching count, creation, updates and removal. A batch mode queues inserts
 * and updates and runs them later through executeBatch on a given connection. Implementations also
 * hold ordering and paging settings, and these must be set before the load or filterLoad call they
 * are meant to shape.
 */
package com.zalvoto.supplyWeb.dao.bc;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.io.IOException;
import java.sql.Connection;
import java.util.Collection;

public interface BcLabelDataDao
{
  public BcLabelDataBean load(long pk, Connection con) throws ItemNotFoundException;

  public Collection load(Connection con) throws ItemNotFoundException;

  public Collection filterLoad(BcLabelDataFilterBean filter, Connection con) throws ItemNotFoundException;

  /**
   * Takes the same filter bean as filterLoad and returns a row count instead of the rows.
   */
  public long filterLoadCount(BcLabelDataFilterBean filter, Connection con) throws ItemNotFoundException;

  /**
   * Returns the primary key generated for the inserted row.
   */
  public long create(BcLabelDataBean newValue, User user, Connection con)
    throws ItemAlreadyExistsException, IOException;

  /**
   * Queues the insert instead of running it. Queued work reaches the database only through
   * executeBatch, and getBatchStrings exposes the queued SQL text.
   */
  public void addCreateToBatch(BcLabelDataBean newValue, User user);

  public void addCreateToBatchChildOf(BcLabelDataBean newValue, User user);

  public void addUpdateToBatch(BcLabelDataBean newValue, User user);


  public Collection getBatchStrings();

  public void executeBatch(Connection con) throws ItemAlreadyExistsException;
  public void resetBatch();

  /**
   * Returns true only when the update succeeded. The second overload identifies the target through
   * a filter bean.
   */
  public boolean store(BcLabelDataBean existingValue, User user, Connection con)
    throws StaleDataError, ItemAlreadyExistsException, IOException;

  public boolean store(BcLabelDataBean newValue, BcLabelDataFilterBean existingValue, User user, Connection con)
    throws StaleDataError, ItemAlreadyExistsException;

  /**
   * The remove overloads select rows by key, by bean, by filter or by a collection of values.
   */
  public boolean remove(long pk, Connection con) throws ChildRowExistsException;

  public boolean remove(BcLabelDataBean value, Connection con) throws ChildRowExistsException;

  public boolean remove(BcLabelDataFilterBean value, Connection con) throws ChildRowExistsException;

  public boolean remove(Collection values, Connection con) throws ChildRowExistsException;

  // To control the ordering of a load, call the appropriate setOrderBy method before
  // calling load(con) or filterLoad(filter, con).
  public String getOrderBy();
  public void resetOrderBy();
  public void setOrderByBcLabelDataId();
  public void setOrderByBcLabelTypeId();
  public void setOrderByEzFacilitySupplierId();
  public void setOrderByCreateTs();
  public void setOrderByCreateUserId();
  public void setOrderByUpdateTs();
  public void setOrderByUpdateUserId();
  public void setOrderBySerialNo();
  public void setOrderByShipperIdTx();
  public void setOrderByTemplateFileTx();
  public void setOrderByLabelDataXmlBt();

  /**
   * These overloads take a direction value alongside the column to order by.
   */
  public void setOrderByBcLabelDataId(int direction);
  public void setOrderByBcLabelTypeId(int direction);
  public void setOrderByEzFacilitySupplierId(int direction);
  public void setOrderByCreateTs(int direction);
  public void setOrderByCreateUserId(int direction);
  public void setOrderByUpdateTs(int direction);
  public void setOrderByUpdateUserId(int direction);
  public void setOrderBySerialNo(int direction);
  public void setOrderByShipperIdTx(int direction);
  public void setOrderByTemplateFileTx(int direction);
  public void setOrderByLabelDataXmlBt(int direction);

  // To load only a portion of the rows, call the setLoadXXXX methods before calling
  // the load method.
  public int getLoadStartIndex();
  /**
   * Start index and count set the row window that the next load returns.
   */
  public void setLoadStartIndex(int startIndex);
  public int getLoadCount();
  public void setLoadCount(int loadCount);
  public int getLoadQueryCount();
  public void resetLoadVariables();

}
