/*
 * Declares the data access contract for EZ_FLEX_FIELD_TYPE rows: loads by key, of all rows or
 * through a filter with a matching count, single inserts and updates, queued batch inserts and
 * updates, and removal by key, bean, filter or collection. Every call that touches the database
 * takes a caller-supplied Connection, so the caller keeps the transaction and the connection's
 * lifetime. Ordering and paging are set through separate methods rather than arguments, and each
 * has a reset method.
 */
package com.zalvoto.supplyWeb.dao.ez;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

/**
 * <!-- EzFlexFieldTypeDao -->
 *
 * <p>Description: Data tier Dao interface for the columns of the EZ_FLEX_FIELD_TYPE table:
 * <br>EZ_FLEX_FIELD_TYPE_ID
 * <br>EZ_RECORD_STATUS_ID
 * <br>CREATE_TS
 * <br>CREATE_USER_ID
 * <br>UPDATE_TS
 * <br>UPDATE_USER_ID
 * <br>EZ_FLEX_FIELD_TYPE_NM
 *
 * </p>
 * @see EzFlexFieldTypeBean
 * @see EzFlexFieldTypeFilterBean
 */
public
interface EzFlexFieldTypeDao
{
     public
   EzFlexFieldTypeBean load(long ezFlexFieldTypeId,
                            Connection con) throws ItemNotFoundException;


    public
   Collection load(Connection con) throws ItemNotFoundException;


    /**
     * The returned Collection is untyped, so callers must cast its elements.
     */
    public
   Collection filterLoad(EzFlexFieldTypeFilterBean ezFlexFieldTypeFilter,
                         Connection con) throws ItemNotFoundException;
   /**
    * returns the number of rows this filter would return if it were to be processed by filterLoad
    *
    * @param f EzFlexFieldTypeFilterBean
    * @param con Connection
    * @throws ItemNotFoundException
    * @return long
    */

    public
   long filterLoadCount(EzFlexFieldTypeFilterBean f,
                        Connection con) throws ItemNotFoundException;

    /**
     * Both implementations shown stamp the bean's create and update user and time before
     * inserting; the Oracle one returns the sequence value and sets it as the bean's pk, while the
     * SQL Server one always returns -1.
     */
    public
   long create(EzFlexFieldTypeBean ezFlexFieldType,
               User user,
               Connection con) throws ItemAlreadyExistsException;

    /**
     * The batch add methods take no Connection; the Connection is supplied later to executeBatch,
     * and resetBatch is the matching reset.
     */
    public
   void addCreateToBatch(EzFlexFieldTypeBean ezFlexFieldType,
                         User user);

 public
void addCreateToBatchChildOf(EzFlexFieldTypeBean ezFlexFieldType,
                             User user);

public
void addUpdateToBatch(EzFlexFieldTypeBean ezFlexFieldType,
                      User user);

public
Collection getBatchStrings();

   /**
    * execute batch operations
    *
    * @param con Connection
    */
 public
void executeBatch(Connection con) throws
ItemAlreadyExistsException;

  public
void resetBatch();

  /**
   * In both implementations shown, this returns true only when the update changed exactly one row,
   * and a duplicate key comes back as ItemAlreadyExistsException.
   */
  public
   boolean store(EzFlexFieldTypeBean ezFlexFieldType,
                 User user,
                 Connection con) throws StaleDataError,
                                        ItemAlreadyExistsException;

    public
   boolean store(EzFlexFieldTypeBean ezFlexFieldType,
                 EzFlexFieldTypeFilterBean efDummy,
                 User user,
                 Connection con) throws StaleDataError,
                                        ItemAlreadyExistsException;

    public
   boolean remove(long ezFlexFieldTypeId,
                  Connection con) throws ChildRowExistsException;

    public
   boolean remove(EzFlexFieldTypeBean ezFlexFieldType,
                  Connection con) throws ChildRowExistsException;

    public
   boolean remove(EzFlexFieldTypeFilterBean ezFlexFieldTypeFilter,
                  Connection con) throws ChildRowExistsException;

   /**
    * remove the given items from database table
    *
    * @param items Collection
    * @param con Connection
    * @throws ChildRowExistsException
    * @return boolean
    */

public
boolean remove(Collection items,
               Connection con) throws ChildRowExistsException;

//---------- order by
    public
   String getOrderBy();

    public
   void   resetOrderBy();

    public
   void   setOrderByEzFlexFieldTypeId();

    public
   void   setOrderByEzRecordStatusId();

    public
   void   setOrderByCreateTs();

    public
   void   setOrderByCreateUserId();

    public
   void   setOrderByUpdateTs();

    public
   void   setOrderByUpdateUserId();

    public
   void   setOrderByEzFlexFieldTypeNm();

    /**
     * Each column has a no-argument order setter and an overload taking an int direction; the
     * meaning of the direction values is left to the implementation.
     */
    public
   void   setOrderByEzFlexFieldTypeId(int direction);

    public
   void   setOrderByEzRecordStatusId(int direction);

    public
   void   setOrderByCreateTs(int direction);

    public
   void   setOrderByCreateUserId(int direction);

    public
   void   setOrderByUpdateTs(int direction);

    public
   void   setOrderByUpdateUserId(int direction);

    public
   void   setOrderByEzFlexFieldTypeNm(int direction);

    /**
     * The start index and count are set here rather than passed to load, so they must be set
     * before the load they are meant to limit.
     */
    public
   int getLoadStartIndex();

    public
   void setLoadStartIndex(int loadStartIndex);

    public
   int getLoadCount();

    public
   void setLoadCount(int loadCount);

    public
   int getLoadQueryCount();

    public
   void resetLoadVariables();
}
