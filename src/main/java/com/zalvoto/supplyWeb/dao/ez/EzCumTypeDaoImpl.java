package com.zalvoto.supplyWeb.dao.ez;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.DaoEventRegistrar;
import com.zalvoto.supplyWeb.datastore.DaoUtility;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.LoadOrder;
import com.zalvoto.supplyWeb.datastore.StaleDataError;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * This class provides implementation of a database
 * interface supporting load and store functions for
 * 'EzCumType' object
 */
 public abstract class EzCumTypeDaoImpl implements EzCumTypeDao {
  protected static final String tableName = "EZ_CUM_TYPE";
  protected DaoUtility utility;

  /**
  * Set the Utility object for helper functions
  *
  * @param utility A DaoUtility implementation matching the
  *                underlying datastore protocol/driver
  */
  public void setUtility(DaoUtility utility) {
    this.utility = utility;
  }


  /**
   * Retrieve a single row by its primary key
   *
   * @param  pkValue
   * @param  con
   * 
   * @return the single retrieved <code>EzCumTypeBean</code> object
   * @exception ItemNotFoundException If row not found
   */
  public EzCumTypeBean load(long pkValue, Connection con)
    throws ItemNotFoundException {
      // Create the PreparedStatement
      StringBuffer sql = selectFrom();

      sql.append("where EZ_CUM_TYPE_ID=?");

      StringBuffer strDebug = new StringBuffer(sql.toString());
      PreparedStatement stmt = null;
      ResultSet rSet = null;
      try {
        stmt = con.prepareStatement(sql.toString());
        stmt.setLong(1, pkValue);
        strDebug.append("; 1=");
        strDebug.append(pkValue);

        Debug.println(Debug.SQL, strDebug.toString());
        // Now execute the SQL statement and return the one row
        rSet = stmt.executeQuery();
        if (rSet.next()) {

          int i = 1;
          // Columns are read by position, so the order here must match the column list produced by
          // selectFrom.
          long EzCumTypeId = utility.getlong(i++, rSet);
          EzDate CreateTs = utility.getEzDate(i++, rSet);
          Long CreateUserId = utility.getLong(i++, rSet);
          EzDate UpdateTs = utility.getEzDate(i++, rSet);
          Long UpdateUserId = utility.getLong(i++, rSet);
          String CumTypeSn = utility.getString(i++, rSet);
          Long CumTypeTxTcd = utility.getLong(i++, rSet);
          EzCumTypeBean retData = new EzCumTypeBean(EzCumTypeId, CreateTs, CreateUserId, UpdateTs, UpdateUserId, CumTypeSn, CumTypeTxTcd);
          return retData;
        }
        else {
          // A missing key is reported as not found and never returns null.
          throw new ItemNotFoundException(121);
        }
      }
      catch (SQLException e) {
        Debug.println(Debug.ERROR,
            "SQLException=" + e.getMessage()
            + ". stmt=" + strDebug.toString());
        throw new SupplyWebSystemError(1000, e);
      }
      finally {
        // Only the statement is closed here. The result set is left to be released along with it.
        if (stmt!=null)
          utility.closeStatement(stmt);
      }
  }

  /**
   * Retrieve all rows from underlying table
   *
   * @param  con
   * @return <code>Collection</code> of retrieved <code>EzCumTypeBean</code>
   *         objects
   * @exception ItemNotFoundException If no rows found
   */
  public Collection load(Connection con) throws ItemNotFoundException {
    // Create the PreparedStatement
    StringBuffer sql = selectFrom();

    // The order-by text set through the setOrderBy methods applies to whole-table loads as well.
    if (orderBy.length() > 0) {
      sql.append(orderBy);
    }

    Debug.println(Debug.SQL, sql.toString());
    Statement stmt = null;
    ResultSet rSet = null;

    try {
      // A scrollable result set is required by loadCollection, which uses absolute and last.
      stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,
                                ResultSet.CONCUR_READ_ONLY);
      rSet = stmt.executeQuery(sql.toString());
      Collection list = loadCollection(rSet, con);
      return list;
    }
    catch (SQLException e) {
      Debug.println(Debug.ERROR,
          "SQLException=" + e.getMessage()
          + ". stmt=" + sql.toString());
      throw new SupplyWebSystemError(1000, e);
    }
    finally {
      if (stmt!=null)
        utility.closeStatement(stmt);
    }

  }

  /**
   * Retrieve a collection of rows from underlying table based
   * on the criteria in the <code>filter</code> object.  Use this
   * method instead of {@link #load} if you desire fewer than
   * every row in the table
   *
   * @param filter Filter criteria
   * @param  con
   *
   * @return <code>Collection</code> of retrieved <code>EzCumTypeBean</code>
   *         objects
   * @exception ItemNotFoundException If no rows match the filter criteria
   */
  public Collection filterLoad(EzCumTypeFilterBean filter, Connection con) throws ItemNotFoundException {
    // Create the PreparedStatement
    StringBuffer sql = selectFrom();
    // The where keyword is appended whatever the filter holds, so the filter is expected to
    // produce at least one condition.
    sql.append(" where ");
    long[] securityArgs = null;

    // Build the where clause
    securityArgs = buildWhereClauseWithoutBindVariables (filter,sql);
    // The order-by text is appended after the where clause, and the filter conditions must all
    // come before it.
    if (orderBy.length() > 0) {
      sql.append(orderBy);
    }

    PreparedStatement stmt = null;
    try {
      try {
        // Create the PreparedStatement
        stmt = con.prepareStatement(sql.toString(),
                                    ResultSet.TYPE_SCROLL_INSENSITIVE,
                                    ResultSet.CONCUR_READ_ONLY);
    	}
      catch (SQLException e) {
        Debug.println(Debug.ERROR,
            "SQLException=" + e.getMessage()
            + ". stmt=" + sql.toString());
        throw new SupplyWebSystemError(1000, e);
      }
      StringBuffer strDebug = new StringBuffer(sql.toString());

      strDebug.append (bindWhereVariables(filter, stmt, sql, securityArgs));

      Debug.println(Debug.SQL, strDebug.toString());

      ResultSet rSet = null;
      try {
        // Now execute the SQL statement and return all rows as a Collection
        rSet = stmt.executeQuery();
        Collection list = loadCollection(rSet, con);
        return list;
      }
      catch (SQLException e) {
        Debug.println(Debug.ERROR,
            "SQLException=" + e.getMessage()
            + ". stmt=" + strDebug.toString());
        throw new SupplyWebSystemError(1000, e);
      }
    }
    finally {
      if (stmt!=null)
        utility.closeStatement(stmt);
    }
  }

  public long filterLoadCount(EzCumTypeFilterBean filter, Connection con)
    throws ItemNotFoundException {
    // Create the PreparedStatement
    StringBuffer sql = selectCount();
    sql.append(" where ");
    long[] securityArgs = null;
    // Build the where clause
    securityArgs = buildWhereClauseWithoutBindVariables (filter,sql);

    PreparedStatement stmt = null;
    try {
      try {
        // Create the PreparedStatement
        stmt = con.prepareStatement(sql.toString(),
                                    ResultSet.TYPE_SCROLL_INSENSITIVE,
                                    ResultSet.CONCUR_READ_ONLY);
      }
      catch (SQLException e) {
        Debug.println(Debug.ERROR,
                      "SQLException=" + e.getMessage() +
                      ". stmt=" + sql.toString());
        throw new SupplyWebSystemError(1000, e);
      }
      StringBuffer strDebug = new StringBuffer(sql.toString());

      strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

      Debug.println(Debug.SQL, strDebug.toString());

      ResultSet rSet = null;
      // A count query returns one row. The loop keeps the last value it reads and returns 0 if no
      // row comes back.
      long count = 0;
      try {
        // Now execute the SQL statement and return the row count
        rSet = stmt.executeQuery();
        // get the count
        while (rSet.next()){
          count = rSet.getLong(1);
        }
        return count;
      }
      catch (SQLException e) {
        Debug.println(Debug.ERROR,
                      "SQLException=" + e.getMessage() +
                      ". stmt=" + strDebug.toString());
        throw new SupplyWebSystemError(1000, e);
      }
    }
    finally {
      if (stmt != null) {
        utility.closeStatement(stmt);
      }
    }
  }

  // Returns the select string for all columns of EZ_CUM_TYPE
  protected abstract StringBuffer selectFrom();

  // Returns the COUNT select string for EZ_CUM_TYPE
  protected abstract StringBuffer selectCount();

  /**
   * Loads without a connection, so the loaded event fires with a null connection.
   */
  protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException {
    return loadCollection(rSet, null);
  }

  protected Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException, SQLException {
    Collection list = new ArrayList();
    int rowsLoaded = 0;
    // Rows are read by absolute position starting at loadStartIndex, which needs the scrollable
    // result sets created by the callers. With loadStartIndex 11 and loadCount 10, rows 11 to 20
    // are returned. The index is post-incremented on each pass, including the final failed call,
    // so its value afterwards is not the next row to read.
    while (rSet.absolute(loadStartIndex++)) {
      int i = 1;
      long EzCumTypeId = utility.getlong(i++, rSet);
      EzDate CreateTs = utility.getEzDate(i++, rSet);
      Long CreateUserId = utility.getLong(i++, rSet);
      EzDate UpdateTs = utility.getEzDate(i++, rSet);
      Long UpdateUserId = utility.getLong(i++, rSet);
      String CumTypeSn = utility.getString(i++, rSet);
      Long CumTypeTxTcd = utility.getLong(i++, rSet);
      EzCumTypeBean retData = new EzCumTypeBean(EzCumTypeId, CreateTs, CreateUserId, UpdateTs, UpdateUserId, CumTypeSn, CumTypeTxTcd);
      // The loaded event fires for each row before that row is added to the list. An exception
      // thrown from a listener stops the load part way through.
      DaoEventRegistrar.fireLoadedEvent(retData, null, con);
      list.add(retData);
      // A loadCount of zero or less means no limit, and every row from loadStartIndex onward is
      // loaded.
      if (loadCount > 0) {
        rowsLoaded++;
        if (rowsLoaded == loadCount) {
          break;
        }
      }
    }
    Debug.println (Debug.INFO, "ResultSet.size=" + (list.size()));
    // An empty page counts as not found, even when the query matched rows but loadStartIndex lies
    // past the last one. The throw happens before loadQueryCount is updated, with loadStartIndex
    // reset to 1.
    if (list.size()==0) {
      loadStartIndex = 1;
      throw new ItemNotFoundException(121);
    }

    // move to the last row to get the total record count
    rSet.last();
    loadQueryCount = rSet.getRow();
    // reset the starting position for subsequent "load next block" requests
    loadStartIndex = 1;
    return list;
  }

  //
  // Batch functions
  //

  // SQL strings queued by the add...ToBatch methods; the next
  // call to executeBatch runs them and then clears the list.
  protected ArrayList _alBatchSqlStrings = new ArrayList();

  // Returns the SQL strings gathered by the add...ToBatch methods
  public Collection getBatchStrings() {
    // Returns the live list itself, so changes a caller makes to it change the pending batch.
    return _alBatchSqlStrings;
  }

  public void addCreateToBatch(EzCumTypeBean value, User user) {
    Debug.println(Debug.SQL,
        "Next SQL statement in this log will be executed in batch");
    String sql = buildInsertSql(value, user);
    _alBatchSqlStrings.add(sql);
  }

  public void addCreateToBatchChildOf(EzCumTypeBean value, User user) {
    Debug.println(Debug.SQL,
        "Next SQL statement in this log will be executed in batch");
    String sql = buildInsertChildOfSql(value, user);
    _alBatchSqlStrings.add(sql);
  }

  public void addUpdateToBatch(EzCumTypeBean value, User user) {
    Debug.println(Debug.SQL,
        "Next SQL statement in this log will be executed in batch");
    String sql = buildUpdateSql(value, user);
    _alBatchSqlStrings.add(sql);
  }

  protected abstract void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException;

  /**
   * Every queued statement runs in one JDBC batch through the subclass hook.
   */
  public void executeBatch(Connection con) throws ItemAlreadyExistsException {
    Debug.println(Debug.SQL, "SQL batch being executed...");
    Statement stmt = null;
    try {
      stmt = con.createStatement();
      Iterator it = _alBatchSqlStrings.iterator();
      while (it.hasNext()) {
        stmt.addBatch(it.next().toString());
      }
      executeBatch(con,stmt);
    }
    catch (SQLException e) {
      Debug.println(Debug.ERROR,"SQLException while running batch on " + tableName + ": " + e.getMessage());
      throw new SupplyWebSystemError(1000, e);
    }
    finally {
      if (stmt != null) {
        utility.closeStatement(stmt);
      }
    }
    // The queue is cleared only after the batch has run. If the batch fails, the statements stay
    // queued until resetBatch is called.
    _alBatchSqlStrings.clear();
  }

  public void resetBatch() {
    Debug.println(Debug.SQL, "SQL batch cleared");
    _alBatchSqlStrings.clear();
  }

  //
  // End batch functions
  //


  protected abstract String buildInsertSql(EzCumTypeBean value, User user);
  protected abstract String buildInsertChildOfSql(EzCumTypeBean value, User user);
  protected abstract String buildUpdateSql(EzCumTypeBean value, User user);

  public abstract long create(EzCumTypeBean value, User user, Connection con)
    throws ItemAlreadyExistsException;

  /**
   * Store but only if the data has not been updated since the
   * <code>value</code> was loaded.
   *
   * @param  value the <code>EzCumTypeBean</code> object that we will
   *               store to the database
   * @exception ItemAlreadyExistsException Data would cause unique constraint to
   *            be violated
   * @exception StaleDataError Another user has updated the data since the
   *            value object was retrieved
   */
  public abstract boolean store(EzCumTypeBean value, User user, Connection con)
    throws StaleDataError, ItemAlreadyExistsException;

  protected abstract int getUniqueConstraintViolationCode();

  /**
   * Update one or more rows--without checking for concurrency. Use
   * <code>store(EzCumTypeBean value)</code> to check for update concurrency conflict
   *
   * @param  value Column values changes require are contained in this
   *               <code>EzCumTypeBean</code> object
   * @param  filter Define the 'where' clause sql criteria for row
   *               updates
   * @param  con
   *
   * @return true if at least one row was updated
   */
  public boolean store(EzCumTypeBean value, EzCumTypeFilterBean filter, User user, Connection con)
    throws StaleDataError, ItemAlreadyExistsException {
    /**
     * Update everything but the primary key
     */
    value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
    value.setUpdateTs(EzDate.getCurrentDate());
    // Every column except the primary key is written from the bean. The rows changed are chosen by
    // the filter only, with no check on the last update time.
    StringBuffer sql = new StringBuffer("update EZ_CUM_TYPE set ");
    utility.prepUpdate(value.getCreateTs(),sql,"CREATE_TS");
    utility.prepUpdate(value.getCreateUserId(),sql,"CREATE_USER_ID");
    utility.prepUpdate(value.getUpdateTs(),sql,"UPDATE_TS");
    utility.prepUpdate(value.getUpdateUserId(),sql,"UPDATE_USER_ID");
    utility.prepUpdate(value.getCumTypeSn(),sql,"CUM_TYPE_SN");
    utility.prepUpdate(value.getCumTypeTxTcd(),sql,"CUM_TYPE_TX_TCD");
    sql.append(" where ");

    // Build the where clause
    long[] securityArgs = buildWhereClauseWithoutBindVariables (filter,sql);

    PreparedStatement stmt = null;
    try {
      try {
        // Create the PreparedStatement
        stmt = con.prepareStatement(sql.toString(),
                                    ResultSet.TYPE_SCROLL_INSENSITIVE,
                                    ResultSet.CONCUR_READ_ONLY);
      }
      catch (SQLException e) {
        Debug.println(Debug.ERROR,
                      "SQLException=" + e.getMessage() +
                      ". stmt=" + sql.toString());
        throw new SupplyWebSystemError(1000, e);
      }

      StringBuffer strDebug = new StringBuffer(sql.toString());

      // build the where clause bind variables
      strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

      // Now execute the SQL statement and return a count of rows
      Debug.println(Debug.SQL, strDebug.toString());
      try {
        if (stmt.executeUpdate() > 0) {
          return true;
        }
        else {
            return false;
        }
      }
      catch (SQLException e) {
        // A unique-key violation, identified by the vendor code the subclass supplies, becomes
        // ItemAlreadyExistsException. Any other SQL error is wrapped as a system error.
        if (getUniqueConstraintViolationCode() == e.getErrorCode()){
          throw new ItemAlreadyExistsException();
        }
        else {
          Debug.println(Debug.ERROR,
                        "SQLException=" + e.getMessage() +
                        ". stmt=" + strDebug.toString());
          throw new SupplyWebSystemError(1000, e);
        }
      }
    }
    finally {
      if (stmt!=null) {
        utility.closeStatement(stmt);
      }
    }
  }

  /**
   * Delete the row with the matching primary key
   *
   * @param pkValue
   * @param con
   *
   * @return true if the row existed and was deleted.
   * @exception ChildRowExistsException Row cannot be deleted as one or
   *            more child rows still exist in a related table
   */
  public boolean remove(long pkValue, Connection con) throws ChildRowExistsException {
    StringBuffer sql = new StringBuffer("delete from EZ_CUM_TYPE ");
    sql.append("where EZ_CUM_TYPE_ID=?");
    StringBuffer strDebug = new StringBuffer(sql.toString());
    PreparedStatement stmt = null;
    try {
      stmt = con.prepareStatement(sql.toString());
      stmt.setLong(1,pkValue);
      strDebug.append("; 1=");
      strDebug.append(pkValue);
      Debug.println(Debug.SQL, strDebug.toString());
      int i = stmt.executeUpdate();
      // True only when exactly one row was deleted. A missing key gives false, not an exception.
      if (i == 1) {
        return true;
      }
      else {
        return false;
      }
    }
    catch (SQLException e) {
      // A delete blocked by child rows becomes ChildRowExistsException instead of a system error.
      if (utility.isChildRowException(e)) {
        Debug.println(Debug.ERROR,
                  "Constraint violation while removing EZ_CUM_TYPE: " + pkValue);
        throw new ChildRowExistsException(123);
      }
      else {
        Debug.println(Debug.ERROR,
            "SQLException=" + e.getMessage()
            + ". stmt=" + strDebug.toString());
        throw new SupplyWebSystemError(1000, e);
      }
    }
    finally {
      if (stmt!=null) {
        utility.closeStatement(stmt);
      }
    }
  }

  /**
   * Delete a row from database.  If the row for the given
   * primary key does not exist, nothing happens--with no
   * exception or error. This function rests on the assumption that EzCumTypeBean.getPk() will return the database PK value of the record previously loaded from the database.
   *
   * @param value The <code>EzCumTypeBean</code> to delete
   * @param con
   *
   * @return true if the row existed and was deleted, false otherwise
   * @exception ChildRowExistsException Row cannot be deleted as one or
   *            more child rows still exist in a related table
   */
  public boolean remove(EzCumTypeBean value, Connection con) throws ChildRowExistsException {
    StringBuffer sql = new StringBuffer("delete from EZ_CUM_TYPE ");
    sql.append("where EZ_CUM_TYPE_ID=?");
    StringBuffer strDebug = new StringBuffer(sql.toString());
    PreparedStatement stmt = null;
    try {
      stmt = con.prepareStatement(sql.toString());
      // Deletes by the bean's primary key, so the bean must have been loaded from or stored to the
      // table.
      stmt.setLong(1,value.getPk());
      strDebug.append("; 1=");
      strDebug.append(value.getPk());
      Debug.println(Debug.SQL, strDebug.toString());
      int i = stmt.executeUpdate();
      if (i == 1) {
        return true;
      }
      else {
        return false;
      }
    }
    catch (SQLException e) {
      if (utility.isChildRowException(e)) {
        Debug.println(Debug.ERROR,
                "Constraint violation while removing EZ_CUM_TYPE: "
                + value.getPk());
        throw new ChildRowExistsException(123);
      }
      else {
        Debug.println(Debug.ERROR,
          "SQLException=" + e.getMessage()
          + ". stmt=" + strDebug.toString());
        throw new SupplyWebSystemError(1000, e);
      }
    }
    finally {
      if (stmt!=null) {
        utility.closeStatement(stmt);
      }
    }
  }

  /**
   * Delete multiple rows from database.
   *
   * @param value A <code>Collection</code> of <code>Long</code>
   *              primary key values of the rows to delete
   * @param con
   * 
   * @return true if at least one row was deleted,
   *         false otherwise
   * @exception ChildRowExistsException Row cannot be deleted as one or
   *            more child rows still exist in a related table
   */
  public boolean remove(Collection value, Connection con) throws ChildRowExistsException {
    // The key values are joined into a literal list, for example 4,7,9 for three keys. An empty
    // collection gives "in ()", which the database will usually reject.
    String pksWithCommas = "";
    for (Iterator iterator = value.iterator(); iterator.hasNext();) {
      Long pk = (Long) iterator.next();
      if (pksWithCommas.length() > 0) {
        pksWithCommas = pksWithCommas + "," + pk.toString();
      }
      else {
        pksWithCommas = pk.toString();
      }
    }
    StringBuffer sql = new StringBuffer("delete from EZ_CUM_TYPE ");
    sql.append("where EZ_CUM_TYPE_ID in (");
    sql.append(pksWithCommas);
    sql.append(")");
    Debug.println(Debug.SQL, sql.toString());
    Statement stmt = null;
    try {
      stmt = con.createStatement();
      int i = stmt.executeUpdate(sql.toString());
      // True when at least one row was deleted.
      if (i > 0) {
        return true;
      }
      else {
        return false;
      }
    }
    catch (SQLException e) {
      if (utility.isChildRowException(e)) {
        Debug.println(Debug.ERROR,
                "Constraint violation while removing EZ_CUM_TYPE: " + pksWithCommas);
        throw new ChildRowExistsException(123);
      }
      else {
        Debug.println(Debug.ERROR,
          "SQLException=" + e.getMessage()
          + ". stmt=" + sql.toString());
        throw new SupplyWebSystemError(1000, e);
      }
    }
    finally {
      if (stmt != null) {
        utility.closeStatement(stmt);
      }
    }
  }


  /**
   * Delete one or more rows based on matching values found
   * in the <code>EzCumTypeFilterBean</code>.  Use this method instead
   * of {@link #remove(long pkValue)} if you desire to
   * delete multiple rows in one call.
   *
   * @param filter The <code>EzCumTypeFilterBean</code> containing
   *               data that will help construct the 'where'
   *               clause sql conditions
   * @param con
   *
   * @return If at least one row was deleted true is returned,
   *         otherwise false is returned
   * @exception ChildRowExistsException Row cannot be deleted as one or
   *            more child rows still exist in a related table
   */
  public boolean remove(EzCumTypeFilterBean filter, Connection con) throws ChildRowExistsException {
    String pksWithCommas = "";

    // Start with the basic sql statement
    StringBuffer sql = new StringBuffer("delete from EZ_CUM_TYPE ");

    sql.append(" where ");

    // Build the where clause
    buildWhereClauseWithoutBindVariables (filter,sql);
    long[] securityArgs = null;

    PreparedStatement stmt = null;

    try {
      try {
        // Create the PreparedStatement
        stmt = con.prepareStatement(sql.toString(),
                                    ResultSet.TYPE_SCROLL_INSENSITIVE,
                                    ResultSet.CONCUR_READ_ONLY);
      }
      catch (SQLException e) {
        Debug.println(Debug.ERROR,
                      "SQLException=" + e.getMessage() +
                      ". stmt=" + sql.toString());
        throw new SupplyWebSystemError(1000, e);
      }
      StringBuffer strDebug = new StringBuffer(sql.toString());

      strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
      // Now execute the SQL statement and return a count of rows
      Debug.println(Debug.SQL, strDebug.toString());
      try {
        int iReturnedVal = stmt.executeUpdate();
        // True when at least one row was deleted.
        if (iReturnedVal > 0) {
          return true;
        }
        else {
          return false;
        }
      }
      catch (SQLException e) {
        if (utility.isChildRowException(e)) {
          Debug.println(Debug.ERROR,
                  "Constraint violation while removing EZ_CUM_TYPE: " + pksWithCommas);
          throw new ChildRowExistsException(123);
        }
        else {
          Debug.println(Debug.ERROR,
                        "SQLException=" + e.getMessage() +
                        ". stmt=" + strDebug.toString());
          throw new SupplyWebSystemError(1000, e);
        }
      }
    }
    finally {
      if (stmt!=null) {
        utility.closeStatement(stmt);
      }
    }
  }


  //
  // Order By functions
  //

  protected String orderBy = "";

  public String getOrderBy() {
    return orderBy;
  }

  /**
   * Each call adds another sort key after any existing ones, so the order of calls sets the sort
   * priority. Strings are sorted on upper case so that the order ignores case.
   */
  private void appendToOrderBy(String orderByAppend, String strType, int direction) {
    if (orderBy.length() > 0) {
      orderBy = orderBy + ", ";
    }
    else {
      orderBy = " order by ";
    }
    boolean bString = strType.equals("String");
    if (bString) {
      orderBy = orderBy + "upper(";
    }
    orderBy = orderBy + orderByAppend;
    if (bString) {
      orderBy = orderBy + ")";
    }
    // direction 2 means descending
    if (LoadOrder.DESC == direction) {
      orderBy = orderBy + " DESC";
    }
  }

  public void resetOrderBy() {
    orderBy = "";
  }

  /** orderBy methods **/

  public void setOrderByEzCumTypeId() {
    appendToOrderBy("EZ_CUM_TYPE_ID","long",LoadOrder.ASC);
  }

  public void setOrderByEzCumTypeId(int direction) {
    appendToOrderBy("EZ_CUM_TYPE_ID", "long", direction);
  }

  public void setOrderByCreateTs() {
    appendToOrderBy("CREATE_TS","EzDate",LoadOrder.ASC);
  }

  public void setOrderByCreateTs(int direction) {
    appendToOrderBy("CREATE_TS", "EzDate", direction);
  }

  public void setOrderByCreateUserId() {
    appendToOrderBy("CREATE_USER_ID","Long",LoadOrder.ASC);
  }

  public void setOrderByCreateUserId(int direction) {
    appendToOrderBy("CREATE_USER_ID", "Long", direction);
  }

  public void setOrderByUpdateTs() {
    appendToOrderBy("UPDATE_TS","EzDate",LoadOrder.ASC);
  }

  public void setOrderByUpdateTs(int direction) {
    appendToOrderBy("UPDATE_TS", "EzDate", direction);
  }

  public void setOrderByUpdateUserId() {
    appendToOrderBy("UPDATE_USER_ID","Long",LoadOrder.ASC);
  }

  public void setOrderByUpdateUserId(int direction) {
    appendToOrderBy("UPDATE_USER_ID", "Long", direction);
  }

  public void setOrderByCumTypeSn() {
    appendToOrderBy("CUM_TYPE_SN","String",LoadOrder.ASC);
  }

  public void setOrderByCumTypeSn(int direction) {
    appendToOrderBy("CUM_TYPE_SN", "String", direction);
  }

  public void setOrderByCumTypeTxTcd() {
    appendToOrderBy("CUM_TYPE_TX_TCD","Long",LoadOrder.ASC);
  }

  public void setOrderByCumTypeTxTcd(int direction) {
    appendToOrderBy("CUM_TYPE_TX_TCD", "Long", direction);
  }

  //
  // End OrderBy functions
  //

  // Load block variables
  protected int loadStartIndex = 1;
  protected int loadCount = 0;
  protected int loadQueryCount = 0;

  public int getLoadStartIndex() {
    return loadStartIndex;
  }

  public void setLoadStartIndex(int startIndex) {
    loadStartIndex = startIndex;
  }

  public int getLoadCount() {
    return loadCount;
  }

  public void setLoadCount(int count) {
    loadCount = count;
  }

  public int getLoadQueryCount() {
    return loadQueryCount;
  }

  public void resetLoadVariables() {
    loadStartIndex = 1;
    loadCount = 0;
    loadQueryCount = 0;
  }

  /**
   * Appends one condition for every filter field, for both the single value and the parameter
   * list, in a fixed column order. bindWhereVariables binds the placeholders in that same order,
   * so any change here must be matched there. The return value is always null.
   */
  protected long[] buildWhereClauseWithoutBindVariables (EzCumTypeFilterBean filter, StringBuffer sql) {
      sql.append(utility.prepWhere("EZ_CUM_TYPE_ID", filter.getEzCumTypeId(), sql, filter.getOpEzCumTypeId()));
      sql.append(utility.prepWhere("EZ_CUM_TYPE_ID", filter.getEzCumTypeIdParams(), sql, filter.getOpEzCumTypeId()));
      sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTs(), sql, filter.getOpCreateTs()));
      sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTsParams(), sql, filter.getOpCreateTs()));
      sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserId(), sql, filter.getOpCreateUserId()));
      sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserIdParams(), sql, filter.getOpCreateUserId()));
      sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTs(), sql, filter.getOpUpdateTs()));
      sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTsParams(), sql, filter.getOpUpdateTs()));
      sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserId(), sql, filter.getOpUpdateUserId()));
      sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserIdParams(), sql, filter.getOpUpdateUserId()));
      // The string column is compared in upper case, so the filter value is expected to match that
      // case.
      sql.append(utility.prepWhere("upper(CUM_TYPE_SN)", filter.getCumTypeSn(), sql, filter.getOpCumTypeSn()));
      sql.append(utility.prepWhere("upper(CUM_TYPE_SN)", filter.getCumTypeSnParams(), sql, filter.getOpCumTypeSn()));
      sql.append(utility.prepWhere("CUM_TYPE_TX_TCD", filter.getCumTypeTxTcd(), sql, filter.getOpCumTypeTxTcd()));
      sql.append(utility.prepWhere("CUM_TYPE_TX_TCD", filter.getCumTypeTxTcdParams(), sql, filter.getOpCumTypeTxTcd()));
      return null;
    }

  /**
   * Binds the placeholders in the order buildWhereClauseWithoutBindVariables wrote them. Each
   * prepAndString call returns how many parameters it bound, and that count moves iParam to the
   * next index. For example, if it binds 2, the next field starts at index 3. The returned text is
   * added to the debug log line only.
   */
  protected String bindWhereVariables (EzCumTypeFilterBean filter,
                                       PreparedStatement stmt,
                                       StringBuffer sql,
                                       long[] securityArgs){
    StringBuffer retString = new StringBuffer();
    int iParam = 1;
    iParam += utility.prepAndString(filter.getEzCumTypeId(), filter.getEzCumTypeIdParams(), stmt, sql, iParam, retString, "EzCumType");
    iParam += utility.prepAndString(filter.getCreateTs(), filter.getCreateTsParams(), stmt, sql, iParam, retString, "EzCumType");
    iParam += utility.prepAndString(filter.getCreateUserId(), filter.getCreateUserIdParams(), stmt, sql, iParam, retString, "EzCumType");
    iParam += utility.prepAndString(filter.getUpdateTs(), filter.getUpdateTsParams(), stmt, sql, iParam, retString, "EzCumType");
    iParam += utility.prepAndString(filter.getUpdateUserId(), filter.getUpdateUserIdParams(), stmt, sql, iParam, retString, "EzCumType");
    iParam += utility.prepAndString(filter.getCumTypeSn(), filter.getCumTypeSnParams(), stmt, sql, iParam, retString, "EzCumType");
    iParam += utility.prepAndString(filter.getCumTypeTxTcd(), filter.getCumTypeTxTcdParams(), stmt, sql, iParam, retString, "EzCumType");
    return retString.toString();
  }

  public String getLockStrategy () {
    // Returns a single space, so appending it to a statement adds no locking clause.
    return " ";
  }
}
