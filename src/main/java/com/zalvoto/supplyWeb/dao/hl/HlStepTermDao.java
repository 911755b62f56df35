/*
 * Declares the data-access contract for HlStepTermBean rows over a caller-supplied JDBC
 * Connection: loading one row by key, all rows, or rows matching an HlStepTermFilterBean, plus a
 * count for a filter; creating, storing and removing rows; and building a batch of creates and
 * updates. The batch methods take no Connection, so a connection is only supplied at executeBatch.
 * Ordering and paging are set through separate mutators rather than passed to the load methods, so
 * an instance carries that state between calls.
 */
package com.zalvoto.supplyWeb.dao.hl;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

public
interface
HlStepTermDao {

  public
  HlStepTermBean
  load(
    long key,
    Connection con
  )throws
    ItemNotFoundException;

  public
  Collection
  load(
    Connection con
  ) throws
    ItemNotFoundException;

  public
  Collection
  filterLoad(
    HlStepTermFilterBean filter,
    Connection con
  ) throws
    ItemNotFoundException;

  public
  long
  filterLoadCount(
    HlStepTermFilterBean filter,
    Connection con
  ) throws
    ItemNotFoundException;

  public
  long
  create(
    HlStepTermBean in,
    User user,
    Connection con
  )throws
    ItemAlreadyExistsException;

  public
  void
  addCreateToBatch(
    HlStepTermBean in,
    User user
  );

  public
  void
  addCreateToBatchChildOf(
    HlStepTermBean in,
    User user
  );

  public
  void
  addUpdateToBatch(
    HlStepTermBean in,
    User user
  );

  public
  Collection
  getBatchStrings();

  /**
   * This is the only batch method that takes a Connection, so anything added through the
   * addXToBatch methods has no connection until this call.
   */
  public
  void
  executeBatch(
    Connection con
  ) throws
    ItemAlreadyExistsException;

  public
  void
  resetBatch();

  public
  boolean
  store(
    HlStepTermBean in,
    User user,
    Connection con
  ) throws
    StaleDataError,
    ItemAlreadyExistsException;

  /**
   * Unlike the single-bean store, this overload takes the new values and a filter bean as separate
   * arguments.
   */
  public
  boolean
  store(
    HlStepTermBean updateTo,
    HlStepTermFilterBean qualifier,
    User user,
    Connection con
  )throws
    StaleDataError,
    ItemAlreadyExistsException;

  public
  boolean
  remove(
    long key,
    Connection con
  )throws
    ChildRowExistsException;

  public
  boolean
  remove(
    HlStepTermBean in,
    Connection con
  )throws
    ChildRowExistsException;

  public
  boolean
  remove(
    HlStepTermFilterBean filter,
    Connection con
  )throws
    ChildRowExistsException;

  public
  boolean
  remove(
    Collection in,
    Connection con
  )throws
    ChildRowExistsException;

  public
  String
  getOrderBy();

  public
  void
  resetOrderBy();

  public
  void
  setOrderByHlStepTermId();

  public
  void
  setOrderByHlStepId();

  public
  void
  setOrderByHlTermId();

  public
  void
  setOrderByHlStepTermId(
    int direction
  );

  public
  void
  setOrderByHlStepId(
    int direction
  );

  public
  void
  setOrderByHlTermId(
    int direction
  );

  public
  int
  getLoadStartIndex();

  public
  void
  setLoadStartIndex(
    int in
  );

  public
  int
  getLoadCount();

  public
  void
  setLoadCount(
    int in
  );

  /**
   * Unlike the start index and count, this value has no setter here, so only an implementation can
   * change it.
   */
  public
  int
  getLoadQueryCount();

  public
  void
  resetLoadVariables();
}
