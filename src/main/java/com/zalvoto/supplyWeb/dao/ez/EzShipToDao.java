/*
 * Declares the data-access contract for ship-to records, where every database operation takes a
 * Connection supplied by the caller. Rows are read by id, in full, or through an
 * EzShipToFilterBean, with a matching count. Writes go through single create, store and remove
 * calls, or through a batch that is filled, executed, then reset. Sort order and the load window
 * are set through separate setter methods, each group with its own reset.
 */
package com.zalvoto.supplyWeb.dao.ez;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

public interface EzShipToDao
{

  /**
   * Each load method declares the checked ItemNotFoundException, so every caller must catch or
   * rethrow it.
   */
  public EzShipToBean load(long rowId, Connection conn)
    throws ItemNotFoundException;

  public Collection load(Connection conn)
    throws ItemNotFoundException;

  public Collection filterLoad(EzShipToFilterBean idBean, Connection conn)
    throws ItemNotFoundException;

    
  //LOAD COUNT, FILTERED:
  public long filterLoadCount(EzShipToFilterBean idBean, Connection conn)
    throws ItemNotFoundException;

   
  /**
   * Returns a long, whereas the batch add methods return nothing and take no Connection.
   * executeBatch is the only batch method that takes one, and it declares
   * ItemAlreadyExistsException.
   */
  public long create(EzShipToBean inBean, User inUser, Connection conn)
    throws ItemAlreadyExistsException;

  public void addCreateToBatch(EzShipToBean inBean, User inUser);

  /** Use this to create a child bean as part of a transaction with its parent.
    *
    * @param inBean The bean to be added
    * @param inUser The user who is creating this new bean
    */
  public void addCreateToBatchChildOf(EzShipToBean inBean, User inUser);

  public void addUpdateToBatch(EzShipToBean inBean, User inUser);

  public Collection getBatchStrings();

  /** Use this when you are finished creating/adding a batch.
    *
    *For instance, upon exiting a loop.
    */
  public void executeBatch(Connection conn) throws ItemAlreadyExistsException;
  public void resetBatch();

  public boolean store(EzShipToBean inBean, User inUser, Connection conn)
    throws StaleDataError,ItemAlreadyExistsException;

  /**
   * Takes a filter bean alongside the value bean, so the rows written are chosen by the filter.
   * Both store overloads declare StaleDataError as well as ItemAlreadyExistsException.
   */
  public boolean store(EzShipToBean setBean, EzShipToFilterBean whereBean
    , User inUser, Connection conn)
      throws StaleDataError,ItemAlreadyExistsException;

  /**
   * The four remove overloads select rows by id, by bean, by filter, or by a Collection of ids,
   * and each declares ChildRowExistsException.
   */
  public boolean remove(long id, Connection conn)
    throws ChildRowExistsException;
  public boolean remove(EzShipToBean inBean, Connection conn)
    throws ChildRowExistsException;
  public boolean remove(EzShipToFilterBean filterBean, Connection conn)
    throws ChildRowExistsException;

  public boolean remove( Collection ids, Connection conn )
    throws ChildRowExistsException;

  public String getOrderBy();
  public void resetOrderBy();

  public void setOrderByEzShipToId();
  public void setOrderByEzFacilityId();
  public void setOrderByEzAddressId();
  public void setOrderByEzRecordStatusId();
  public void setOrderByEzAltContactId();
  public void setOrderByEzPrimaryContactId();
  public void setOrderByCreateUserId();
  public void setOrderByCreateTs();
  public void setOrderByUpdateUserId();
  public void setOrderByUpdateTs();
  public void setOrderByShipToNm();
  public void setOrderByExShipToIdTx();

  /**
   * Each column has a setter with no argument and one that takes an int direction; the interface
   * defines no constants for direction.
   */
  public void setOrderByEzShipToId(int direction);
  public void setOrderByEzFacilityId(int direction);
  public void setOrderByEzAddressId(int direction);
  public void setOrderByEzRecordStatusId(int direction);
  public void setOrderByEzAltContactId(int direction);
  public void setOrderByEzPrimaryContactId(int direction);
  public void setOrderByCreateUserId(int direction);
  public void setOrderByCreateTs(int direction);
  public void setOrderByUpdateUserId(int direction);
  public void setOrderByUpdateTs(int direction);
  public void setOrderByShipToNm(int direction);
  public void setOrderByExShipToIdTx(int direction);

  public int getLoadStartIndex();
  public void setLoadStartIndex(int index);
  public int getLoadCount();
  public void setLoadCount(int count);
  /**
   * Unlike the start index and count, getLoadQueryCount has no matching setter.
   */
  public int getLoadQueryCount();
  public void resetLoadVariables();

}
