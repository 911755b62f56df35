package com.zalvoto.supplyWeb.dao.pg;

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
 *
 * PgDetail DAO Implementation Superclass.     <p>
 *
 * Java class file for Database Table PG_DETAIL <p>
 *
 * Extend this implementation class to the RDBMS-specific type
 *   that is in-use.<p>
 *
 */
public abstract class PgDetailDaoImpl
  implements PgDetailDao
{

  /**
   * Table name.
   */
  protected static final String tableName = "PG_DETAIL";
  /**
   * Reference to DAO Utility class
   */
  protected DaoUtility utility;

  /**
   * Sets DAO Utility class implementation
   */
  public void setUtility(DaoUtility utility) {
    this.utility = utility;
  }

  /**
   * The <code>order by</code> clause appended to load statements.
   * Built with the <code>setOrderBy...</code> methods, read with
   * <code>getOrderBy</code> and cleared with <code>resetOrderBy</code>.
   *
   * @see #getOrderBy
   */
  protected   String orderBy         ="";
  /**
   * Specifies which record in collection to begin load() and
   * filterLoad() collections with.
   */
   protected  int loadStartIndex    =  1;
  /**
   * Specfies how many records to return in Collection.
   */
   protected  int loadCount        =  0;

  /**
   * Total row count of the last loaded result set.
   * @see #getLoadQueryCount()
   */
   protected  int loadQueryCount   = 0;

  /**
   * Loads by primary key.
   * @param pkValue long
   * @param con Connection
   * @return the loaded PgDetailBean
   * @exception ItemNotFoundException if no item found
   */
  public PgDetailBean load(
        final long  pkValue, Connection con)
       throws ItemNotFoundException {
      //select columns w/ where
      StringBuffer sql = selectFrom();
      sql.append("where PG_DETAIL_ID=?");
      //for printing/debugging the real statement with bind variable
      //  values.
      StringBuffer strDebug = new StringBuffer(sql.toString());
      PreparedStatement stmt = null;
      ResultSet rSet = null;
      try {
        int i=1;
        // Only the first row is read. PG_DETAIL_ID is the key, so at most one row matches.
        stmt = con.prepareStatement(sql.toString());
        stmt.setLong(i++, pkValue);
        strDebug.append("; ").append(i-1).append("=").append(pkValue);
        Debug.println(Debug.SQL, strDebug.toString());
        rSet = stmt.executeQuery();
        // No matching row throws ItemNotFoundException instead of returning null.
        if (!rSet.next()) {
            throw new ItemNotFoundException(121);
        }

        i=1;

        // Columns are read by position, so selectFrom must list them in this exact order: ID,
        // header, part, create user, create time, update user, update time.
        long PgDetailId =
          utility.getlong(i++, rSet);
        Long PgHeaderId =
          utility.getLong(i++, rSet);
        Long PtBuyerPartMstrId =
          utility.getLong(i++, rSet);
        Long CreateUserId =
          utility.getLong(i++, rSet);
        EzDate CreateTs =
          utility.getEzDate(i++, rSet);
        Long UpdateUserId =
          utility.getLong(i++, rSet);
        EzDate UpdateTs =
          utility.getEzDate(i++, rSet);
        PgDetailBean PgDetailBean1 =
                new PgDetailBean(
                        PgDetailId,
                        PgHeaderId,
                        PtBuyerPartMstrId,
                        CreateUserId,
                        CreateTs,
                        UpdateUserId,
                        UpdateTs);

        return (PgDetailBean1);
      }
      catch (SQLException e) {
    Debug.println(Debug.ERROR, "SQLException=" +
                  e.getMessage() + ". stmt=" + strDebug.toString());
        throw new SupplyWebSystemError(1000, e);
      }
      finally {
    if (stmt != null) {
      utility.closeStatement(stmt);
    }
  }
  }

  /**
   * Provides implementation to
   * call corresponding load(Connection con) method and
   * return Collection of PgDetail records.
   *
   * @param con connection
   * @return Collection of <code>PgDetailBean</code> objects
   * @throws ItemNotFoundException if no records found
   */
  public Collection load (Connection con)
    throws ItemNotFoundException {
    StringBuffer sql = selectFrom();
    if (orderBy.length() >0) {
      sql.append(orderBy);
    }
    Debug.println(Debug.SQL,sql.toString());
    Statement stmt = null;
    ResultSet rSet = null;
    try {
      stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,
                                 ResultSet.CONCUR_READ_ONLY);
      rSet = stmt.executeQuery(sql.toString());
      Collection list = loadCollection(rSet,con);
      return list;
    }
    catch (SQLException e) {
      Debug.println(Debug.ERROR, "SQLException=" +
                    e.getMessage() + ". stmt=" + sql.toString());
      throw new SupplyWebSystemError(1000, e);
    }
    finally {
    if (stmt != null) {
      utility.closeStatement(stmt);
    }
  }

  }

  /**
   * Load collection PgDetail into a Collection. <p>
   *
   * Screens set filters in a PgDetailFilterBean object,
   * then call this method <i>assuming</i>
   * both user input is valid, and that user input values are converted
   * to column-specific String values in the  method "bindWhereVariables".<p>
   *
   * Note that column headings should not be screen labels, but
   * instead actual database system column names.
   *
   * @param filter  a <code>PgDetailFilterBean</code>
   * @param con Connection
   * @throws ItemNotFoundException if no records found
   */
  public Collection filterLoad (
    PgDetailFilterBean filter, Connection con)
    throws ItemNotFoundException {
    StringBuffer sql = selectFrom();
    // The " where " is appended here and the filter fragments are appended after it. The filter is
    // expected to add at least one condition so the SQL stays valid.
    sql.append(" where ");
    long[] securityArgs = null;
    // The where clause text must be built before the statement is prepared. bindWhereVariables
    // then binds the values in the same column order as buildWhereClauseWithoutBindVariables,
    // starting at parameter 1.
    securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

    // orderBy holds state on this instance. It applies to every later load until resetOrderBy is
    // called.
    if (orderBy.length() >0) {
      sql.append(orderBy);
    }
    PreparedStatement stmt = null;
    try {
      try {
        stmt = con.prepareStatement(sql.toString(),
                                    ResultSet.TYPE_SCROLL_INSENSITIVE,
                                    ResultSet.CONCUR_READ_ONLY);
      }
      catch (SQLException e) {
    Debug.println(Debug.ERROR, "SQLException=" +
                  e.getMessage() + ". stmt=" + sql.toString());
        throw new SupplyWebSystemError(1000, e);
      }
      //for printing/debugging the real statement with bind variable
      //  values.
      StringBuffer strDebug = new StringBuffer(sql.toString());
      // Binding happens on the prepared statement. The returned text is only used to log the
      // statement with its bound values.
      strDebug.append(bindWhereVariables(filter,stmt,sql,securityArgs));
      Debug.println(Debug.SQL, strDebug.toString());
      ResultSet rSet = null;
        try {
          rSet = stmt.executeQuery();
          Collection list = loadCollection(rSet,con);
          return list;
        }
        catch (SQLException e) {
      Debug.println(Debug.ERROR, "SQLException=" +
                    e.getMessage() + ". stmt=" + strDebug.toString());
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
   * Returns number of records that would be returned by
   *   this filter.
   * This is used in UI-level to page data.
   *
   * @param filter  a <code>PgDetailFilterBean</code>
   * @return result row count of "select count(*) from ..."
   * @param con Connection
   */
  public long  filterLoadCount (
    PgDetailFilterBean filter, Connection con)
    throws ItemNotFoundException {
    StringBuffer sql = selectCount();
    sql.append(" where ");
    long[] securityArgs = null;
    // This uses the same filter clause as filterLoad but no order by and no paging. The count
    // covers every matching row.
    securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

    PreparedStatement stmt = null;
    try {
      try {
        stmt = con.prepareStatement(sql.toString(),
                                    ResultSet.TYPE_SCROLL_INSENSITIVE,
                                    ResultSet.CONCUR_READ_ONLY);
      }
      catch (SQLException e) {
    Debug.println(Debug.ERROR, "SQLException=" +
                  e.getMessage() + ". stmt=" + sql.toString());
        throw new SupplyWebSystemError(1000, e);
      }
      //for printing/debugging the real statement with bind variable
      //  values.
      StringBuffer strDebug = new StringBuffer(sql.toString());
      strDebug.append(bindWhereVariables(filter,stmt,sql,securityArgs));
      Debug.println(Debug.SQL, strDebug.toString());

      ResultSet rSet = null;
      long count = 0;
      try {
        rSet = stmt.executeQuery();
        // The count query returns one row. The loop keeps the last value read, and the count stays
        // 0 if no row comes back.
        while (rSet.next()) {
          count = rSet.getLong(1);
        }
        return count;
      }
      catch (SQLException e) {
    Debug.println(Debug.ERROR, "SQLException=" +
                  e.getMessage() + ". stmt=" + strDebug.toString());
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
   * Sets the "select ... from ..." sql StringBuffer for reuse in other
   *  <code>load()</code>,  <code>filterload()</code> methods.
   */
   protected  abstract StringBuffer  selectFrom();


  /**
   * Sets the "select count(*) from table where ..."
   *  StringBuffer for reuse in filterLoadCount().
   * @see #filterLoadCount
   */
   protected  abstract StringBuffer  selectCount();


  /**
   * Protected version of load collection method that sets
   * start/count (for UI-paging) at the DAO-level.
   *
   * @param rSet ResultSet.
   * @see #load(Connection)
   * @see #filterLoad(PgDetailFilterBean, Connection)
   */
  protected Collection loadCollection(ResultSet rSet)
     throws ItemNotFoundException, SQLException {
    return loadCollection(rSet,null);
  }


  /**
   * Protected version of load collection method that sets
   * start/count (for UI-paging) at the DAO-level.
   *
   * @param rSet ResultSet.
   * @param con Connection for things like child linking
   * @see #load(Connection)
   * @see #filterLoad(PgDetailFilterBean, Connection)
   */
  protected Collection loadCollection(ResultSet rSet, Connection con)
     throws ItemNotFoundException, SQLException {
    Collection list = new ArrayList();
    //read from loadStartIndex on, at most loadCount rows (0 = all)
    int rowsLoaded= 0;
    // rSet.absolute moves to the 1-based row loadStartIndex and returns false once past the last
    // row, which ends the loop. The post-increment moves the start forward one row each pass. For
    // example, loadStartIndex=11 with loadCount=10 reads rows 11 to 20. The result set must be
    // scrollable, which is why load and filterLoad open it with TYPE_SCROLL_INSENSITIVE.
    while (rSet.absolute(loadStartIndex++)) {

      int i=1;

      // This uses the same column order as the single-row load and depends on selectFrom.
      long PgDetailId =
          utility.getlong(i++, rSet);
      Long PgHeaderId =
          utility.getLong(i++, rSet);
      Long PtBuyerPartMstrId =
          utility.getLong(i++, rSet);
      Long CreateUserId =
          utility.getLong(i++, rSet);
      EzDate CreateTs =
          utility.getEzDate(i++, rSet);
      Long UpdateUserId =
          utility.getLong(i++, rSet);
      EzDate UpdateTs =
          utility.getEzDate(i++, rSet);
      
        PgDetailBean PgDetailBean1 =
          new PgDetailBean(
            PgDetailId,
            PgHeaderId,
            PtBuyerPartMstrId,
            CreateUserId,
            CreateTs,
            UpdateUserId,
            UpdateTs);
      
      // The loaded event fires before the bean is added to the list. con may be null when the
      // one-argument loadCollection is used.
      DaoEventRegistrar.fireLoadedEvent(PgDetailBean1, null, con);
      list.add(PgDetailBean1);
      // loadCount of 0 or less means no limit, so the counter is only kept when a positive page
      // size is set.
      if (loadCount > 0) {
        rowsLoaded ++;
        if (rowsLoaded == loadCount) {
          break; //stop reading from result set
        }
      }
    }
    //log results
    Debug.println(Debug.INFO, "ResultSet.size="+list.size());
    // An empty page throws ItemNotFoundException rather than returning an empty collection. A
    // start index past the end of the result therefore gives the same exception as a query that
    // matches nothing.
    if (list.size()==0) {
        loadStartIndex = 1;
        throw new ItemNotFoundException(
              121);
      }
    //set collection size
    rSet.last();
    loadQueryCount=  rSet.getRow();
    //reset startIndex
    loadStartIndex = 1;
    return list;
  }


  /**
   * Value to hold list of batch SQL statements.
   */
  protected ArrayList _alBatchSqlStrings = new ArrayList();


  /**
   * Returns the current batch's list of SQL statements.
   * @return list of PgDetail SQL statements that will be batch
   *  executed.
   */
  public Collection getBatchStrings() {
    return _alBatchSqlStrings;
  }

  /**
   * Adds the insert SQL for the PgDetailBean to the batch.
   */
  public void addCreateToBatch (PgDetailBean value, User user) {
    Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
    String sql = buildInsertSql(value, user);
    // Nothing runs yet. The SQL string waits in the list until executeBatch or resetBatch is
    // called.
    _alBatchSqlStrings.add(sql);
  }

  /**
   * Adds the child-of insert SQL for the PgDetailBean to the batch.
   *  Only call this if you have
   *  an existing parent set of records in the same batch.
   */
  public void addCreateToBatchChildOf (PgDetailBean value, User user) {
    Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
    String sql = buildInsertChildOfSql(value, user);
    _alBatchSqlStrings.add(sql);
  }


  /**
   * Adds the update SQL for the PgDetailBean to the batch.
   */
  public void addUpdateToBatch (PgDetailBean value, User user) {
    Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
    String sql = buildUpdateSql(value, user);
    _alBatchSqlStrings.add(sql);
  }


 /**
  * Executes the statement holding the batch.
  *
  */
  protected abstract void executeBatch(Connection con, Statement stmt)
    throws ItemAlreadyExistsException, SQLException;

  /**
   * Executes the batched statements and clears the batch afterwards.
   * <p>rollback must be called by caller, as well as resetting the
   *   auto-commit settings and autocommiting after this batch
   *   execution.
   * </p>
   * @throws ItemAlreadyExistsException
   */
  public void executeBatch(Connection con) throws ItemAlreadyExistsException {
    Debug.println(Debug.SQL, "SQL batch being executed...");
    Statement stmt = null;
    try {
      stmt = con.createStatement();
      // Each queued string is added to the statement in insertion order. The subclass's
      // executeBatch(con, stmt) runs them.
      Iterator it = _alBatchSqlStrings.iterator();
      while (it.hasNext()) {
        stmt.addBatch(it.next().toString());
      }
      executeBatch(con,stmt);
    }
    catch (SQLException e) {
      Debug.println(Debug.ERROR, "SQLException while running batch on " + tableName + ": "+e.getMessage());
      throw new SupplyWebSystemError(1000, e);
    }
    finally {
    if (stmt != null) {
      utility.closeStatement(stmt);
    }
  }
    //clear sql batch at the end
    _alBatchSqlStrings.clear();
  }


  /**
   * Resets all SQL statements in the current batch to be run later.
   */
  public void resetBatch() {
    Debug.println(Debug.SQL, "SQL batch cleared");
    _alBatchSqlStrings.clear();
  }


  /**
   * Builds the insert SQL used when running batch statements.
   */
  protected abstract String buildInsertSql(PgDetailBean value, User user);


  protected abstract String buildInsertChildOfSql(PgDetailBean value, User user);


  protected abstract String buildUpdateSql(PgDetailBean value, User user);


  /**
   * Inserts a new database row given the PgDetailBean bean.
   *
   * @param value bean to insert
   * @param user user creating record
   * @param con Connection
   * @return new Id created for record
   */
  abstract public long create(
    PgDetailBean value, User user,
     Connection con)
     throws ItemAlreadyExistsException;




  /**
   * Updates database row given the PgDetailBean bean with its PK in
   *   the bean.
   *
   * @param value bean used to update the database row (primary
   *                 key in bean).
   * @param user user making the store request
   * @param con Connection
   * @exception StaleDataError on stale records
   * @return true if the row was updated
   */
  abstract public boolean store(PgDetailBean value,
    User user, Connection con) throws StaleDataError, ItemAlreadyExistsException;

  /**
   * Return error code (SQLException.getErrorCode()) for handling unique index violations.
   * @see #store(PgDetailBean, PgDetailFilterBean, User, Connection)
   */
  abstract protected int getUniqueConstraintViolationCode();

  /**
   * Updates records that match the PgDetailFilterBean
   *  filter values with the PgDetailBean inputted parameter values.
   * @param value
   * @param filter
   * @param user
   * @return true if update succeeded
   * @exception ItemAlreadyExistsException
   */
  public boolean store(PgDetailBean value, PgDetailFilterBean filter,
      User user, Connection con) throws StaleDataError, ItemAlreadyExistsException {
    //set audit fields
    value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
    value.setUpdateTs(EzDate.getCurrentDate());
    StringBuffer sql= new StringBuffer("update PG_DETAIL set ");
    //add fields
    utility.prepUpdate(value.getPgHeaderId(),  sql, "PG_HEADER_ID");
    utility.prepUpdate(value.getPtBuyerPartMstrId(),  sql, "PT_BUYER_PART_MSTR_ID");
    utility.prepUpdate(value.getCreateUserId(),  sql, "CREATE_USER_ID");
    utility.prepUpdate(value.getCreateTs(),  sql, "CREATE_TS");
    utility.prepUpdate(value.getUpdateUserId(),  sql, "UPDATE_USER_ID");
    utility.prepUpdate(value.getUpdateTs(),  sql, "UPDATE_TS");

    sql.append(" where ");
    // Every row that matches the filter is updated, not just one row by primary key.
    long[] securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

    PreparedStatement stmt = null;
    try {
      try {
        stmt = con.prepareStatement(sql.toString(),
                                    ResultSet.TYPE_SCROLL_INSENSITIVE,
                                    ResultSet.CONCUR_READ_ONLY);
      }
      catch (SQLException e) {
    Debug.println(Debug.ERROR, "SQLException=" +
                  e.getMessage() + ". stmt=" + sql.toString());
        throw new SupplyWebSystemError(1000, e);
      }
      //for printing/debugging the real statement with bind variable
      //  values.
      StringBuffer strDebug = new StringBuffer(sql.toString());
      strDebug.append(bindWhereVariables(filter,stmt,sql,securityArgs));
      Debug.println(Debug.SQL, strDebug.toString());
      try {
        // The method returns true when at least one row changed. It returns false when the filter
        // matched nothing, and no StaleDataError is thrown.
        if (stmt.executeUpdate() >0) {
          return true;
        }
        return false;
      }
      catch (SQLException e) {
        // A unique index violation is told apart by the database-specific error code from the
        // subclass. It becomes ItemAlreadyExistsException, and any other SQL error becomes
        // SupplyWebSystemError.
        if (getUniqueConstraintViolationCode() == e.getErrorCode()) {
          throw new ItemAlreadyExistsException();
        } else {
      Debug.println(Debug.ERROR, "SQLException=" +
                    e.getMessage() + ". stmt=" + strDebug.toString());
          throw new SupplyWebSystemError(1000, e);
        }
      }
    }
    finally {
    if (stmt != null) {
      utility.closeStatement(stmt);
    }
  }

  }

  /**
   * Removes a Item given a long key.
   * <p>
   * NOTE: This removes one row only from PgDetail.
   * If need to restrict which columns the object can be "by reference"
   *   deleted from or by multiple columns, use the
   * PgDetailDao.remove(PgDetailFilterBean filter, Connection con)
   *   method.
   *
   * @param pkValue long
   * @param con Connection
   * @return true if deleted
   */
  public boolean remove(long pkValue, Connection con)
    throws ChildRowExistsException {
    StringBuffer sql = new StringBuffer("delete from PG_DETAIL ");
    sql.append("where PG_DETAIL_ID=?");
    //for printing/debugging the real statement with bind variable
    //  values.
    StringBuffer strDebug = new StringBuffer(sql.toString());
    PreparedStatement stmt = null;
    try {
      int i=1;
      stmt = con.prepareStatement(sql.toString());
      stmt.setLong(i++,pkValue);
      strDebug.append("; ").append(i-1).append("=").append(pkValue);
      Debug.println(Debug.SQL, strDebug.toString());

      // The method returns true only when exactly one row was deleted. A primary key that matches
      // nothing gives false.
      if (stmt.executeUpdate()==1) {
        return true;
      }
      return false;
    }
    catch (SQLException e) {
      // A foreign key violation from rows that still refer to this one becomes
      // ChildRowExistsException. Other SQL errors become SupplyWebSystemError.
      if (utility.isChildRowException(e)) {
    Debug.println(Debug.ERROR, "Constraint violation while removing " + tableName + ": "+pkValue);
        throw new ChildRowExistsException(123);
      } else {
    Debug.println(Debug.ERROR, "SQLException=" +
                  e.getMessage() + ". stmt=" + strDebug.toString());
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
   * Removes a Item given its bean's primary key.
   * <p>
   *
   * @param value PgDetailBean Item
   * @param con Connection
   * @return true if deleted
   */
  public boolean remove(PgDetailBean value, Connection con)
    throws ChildRowExistsException {
    StringBuffer sql = new StringBuffer("delete from PG_DETAIL ");
    sql.append("where PG_DETAIL_ID=?");
    //for printing/debugging the real statement with bind variable
    //  values.
    StringBuffer strDebug = new StringBuffer(sql.toString());
    PreparedStatement stmt = null;
    try {
      int i=1;
      stmt = con.prepareStatement(sql.toString());
      stmt.setLong(i++,value.getPk());
      strDebug.append("; ").append(i-1).append("=").append(value.getPk());
      Debug.println(Debug.SQL, strDebug.toString());

      if (stmt.executeUpdate()==1) {
        return true;
      }
      return false;
    }
    catch (SQLException e) {
      if (utility.isChildRowException(e)) {
    Debug.println(Debug.ERROR, "Constraint violation while removing " + tableName+ ": "+value.getPk());
        throw new ChildRowExistsException(123);
      } else {
    Debug.println(Debug.ERROR, "SQLException=" +
                  e.getMessage() + ". stmt=" + strDebug.toString());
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
   * Removes PgDetail records given Collection of PgDetail keys.
   *
   * <b>List of keys is Long. </b>
   *
   * @param value - Collection of
   * primary key Long types (must be <code>Long</code>, not <code>long</code>).
   * @param con Connection
   * @return true if at least one row was deleted
   * @exception ChildRowExistsException if some row cannot be deleted
   * because of foreign key constraints
   */
  public boolean remove (Collection value, Connection con)
    throws ChildRowExistsException {
    //set in clause here...
    String pksWithCommas = "";
    Iterator iterator = value.iterator();
    while (iterator.hasNext()) {
      Long pk = null;
      // Every element must be a Long. Any other type throws ClassCastException, and a null element
      // throws NullPointerException.
      pk = ((Long) iterator.next());
      if (pksWithCommas.length() > 0) {
        pksWithCommas = pksWithCommas + "," + pk.toString();
      } else {
        pksWithCommas = pk.toString();
      }
    }

    StringBuffer sql = new StringBuffer("delete from PG_DETAIL ");
    // The keys are written directly into the SQL text as a comma list, not bound as parameters. An
    // empty collection gives "in ()".
    sql.append("where PG_DETAIL_ID in (");
    sql.append (pksWithCommas);
    sql.append(")");
    Debug.println(Debug.SQL, sql.toString());
    Statement stmt = null;
    try {
      stmt = con.createStatement();
      // This returns true when at least one row was deleted.
      if (stmt.executeUpdate(sql.toString())>0) {
        return true;
      }
      return false;
    }
    catch (SQLException e) {
      if (utility.isChildRowException(e)) {
    Debug.println(Debug.ERROR, "Constraint violation while removing " + tableName+ ": "+pksWithCommas);
        throw new ChildRowExistsException(123);
      } else {
    Debug.println(Debug.ERROR, "SQLException=" +
                  e.getMessage() + ". stmt=" + sql.toString());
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
   * Removes PgDetail records matching the filter.
   *
   * @param filter - a <code>PgDetailFilterBean</code>
   * @param con Connection
   * @return true if at least one row was deleted
   * @exception ChildRowExistsException if some row cannot be deleted
   * because of foreign key constraints
   */
  public boolean remove (PgDetailFilterBean filter, Connection con)
    throws ChildRowExistsException {
    String pksWithCommas = "";

    StringBuffer sql = new StringBuffer("delete from PG_DETAIL ");
    sql.append(" where ");
    // The array returned here is ignored. securityArgs stays null when it is passed on to binding.
    buildWhereClauseWithoutBindVariables(filter, sql);
    long[] securityArgs = null;
    PreparedStatement stmt = null;
    try {
      try {
        stmt = con.prepareStatement(sql.toString(),
                                    ResultSet.TYPE_SCROLL_INSENSITIVE,
                                    ResultSet.CONCUR_READ_ONLY);
      }
      catch (SQLException e) {
    Debug.println(Debug.ERROR, "SQLException=" +
                  e.getMessage() + ". stmt=" + sql.toString());
        throw new SupplyWebSystemError(1000, e);
      }
      //for printing/debugging the real statement with bind variable
      //  values.
      StringBuffer strDebug = new StringBuffer(sql.toString());
      strDebug.append(bindWhereVariables(filter,stmt,sql,securityArgs));
      Debug.println(Debug.SQL, strDebug.toString());
      try {
        // Like the remove by keys, this returns true when at least one matching row was
        // deleted.
        if (stmt.executeUpdate() > 0) {
          return true;
        }
        return false;
      }
      catch (SQLException e) {
        if (utility.isChildRowException(e)) {
      Debug.println(Debug.ERROR, "Constraint violation while removing " + tableName+ ": "+pksWithCommas);
          throw new ChildRowExistsException(123);
        } else {
      Debug.println(Debug.ERROR, "SQLException=" +
                    e.getMessage() + ". stmt=" + strDebug.toString());
          throw new SupplyWebSystemError(1000, e);
        }
      }
    }
    finally {
    if (stmt != null) {
      utility.closeStatement(stmt);
    }
  }
  }


 /**
  * Returns the lock strategy clause.
  * @return a single blank
  */
   public String getLockStrategy() {
     // This always returns a single blank, so no lock clause is added to the SQL.
     return " ";
   }

  /**
   * Get column name for order by statement.
   * @return column name
   */
  public String getOrderBy() { return orderBy; }



  /**
   * Append column name for order by statement.
   *
   * @param orderByAppend column name
   * @param strType column type
   * @param direction order by - 1=ascending, 2=descending
   */
  private void appendToOrderBy (String orderByAppend, String strType,
                                int direction) {
    // Each call adds another sort key after the earlier ones. For example, setOrderByPgHeaderId()
    // then setOrderByCreateTs(LoadOrder.DESC) gives " order by PG_HEADER_ID, CREATE_TS DESC".
    if (orderBy.length() >0) {
      orderBy = orderBy + ", ";
    } else {
      orderBy = " order by ";
    }
    // Only the type name "String" is sorted with upper() to ignore case. None of this table's
    // columns use it.
    boolean bString = strType.equals("String");
    if (bString) {
      orderBy = orderBy + "upper(";
    }
    orderBy = orderBy + orderByAppend;
    if (bString) {
      orderBy = orderBy + ")";
    }
    // Only 2 gives DESC. Any other value sorts ascending.
    if (LoadOrder.DESC == direction) {
      orderBy = orderBy + " DESC";
    }
  }

  /**
   * Sets column name for order by statement to default.
   *
   */
  public void resetOrderBy() {
    orderBy = "";
  }




  /**
   * Append "PgDetailId" to column name set for order by statement.
   *
   */
  public void setOrderByPgDetailId() {
    appendToOrderBy ("PG_DETAIL_ID","long",LoadOrder.ASC);
  }

  /**
   * Append "PgDetailId" to column name set for order by statement.
   *
   * @param direction <code>1</code> is ascending (smallest
   *  first <code>1 - 20</code>), <code>2</code> is descending <code>20 - 1</code>).
   */
  public void setOrderByPgDetailId(int direction) {
    appendToOrderBy ("PG_DETAIL_ID","long",direction);
  }



  /**
   * Append "PgHeaderId" to column name set for order by statement.
   *
   */
  public void setOrderByPgHeaderId() {
    appendToOrderBy ("PG_HEADER_ID","Long",LoadOrder.ASC);
  }

  /**
   * Append "PgHeaderId" to column name set for order by statement.
   *
   * @param direction <code>1</code> is ascending (smallest
   *  first <code>1 - 20</code>), <code>2</code> is descending <code>20 - 1</code>).
   */
  public void setOrderByPgHeaderId(int direction) {
    appendToOrderBy ("PG_HEADER_ID","Long",direction);
  }



  /**
   * Append "PtBuyerPartMstrId" to column name set for order by statement.
   *
   */
  public void setOrderByPtBuyerPartMstrId() {
    appendToOrderBy ("PT_BUYER_PART_MSTR_ID","Long",LoadOrder.ASC);
  }

  /**
   * Append "PtBuyerPartMstrId" to column name set for order by statement.
   *
   * @param direction <code>1</code> is ascending (smallest
   *  first <code>1 - 20</code>), <code>2</code> is descending <code>20 - 1</code>).
   */
  public void setOrderByPtBuyerPartMstrId(int direction) {
    appendToOrderBy ("PT_BUYER_PART_MSTR_ID","Long",direction);
  }



  /**
   * Append "CreateUserId" to column name set for order by statement.
   *
   */
  public void setOrderByCreateUserId() {
    appendToOrderBy ("CREATE_USER_ID","Long",LoadOrder.ASC);
  }

  /**
   * Append "CreateUserId" to column name set for order by statement.
   *
   * @param direction <code>1</code> is ascending (smallest
   *  first <code>1 - 20</code>), <code>2</code> is descending <code>20 - 1</code>).
   */
  public void setOrderByCreateUserId(int direction) {
    appendToOrderBy ("CREATE_USER_ID","Long",direction);
  }



  /**
   * Append "CreateTs" to column name set for order by statement.
   *
   */
  public void setOrderByCreateTs() {
    appendToOrderBy ("CREATE_TS","EzDate",LoadOrder.ASC);
  }

  /**
   * Append "CreateTs" to column name set for order by statement.
   *
   * @param direction <code>1</code> is ascending (smallest
   *  first <code>1 - 20</code>), <code>2</code> is descending <code>20 - 1</code>).
   */
  public void setOrderByCreateTs(int direction) {
    appendToOrderBy ("CREATE_TS","EzDate",direction);
  }



  /**
   * Append "UpdateUserId" to column name set for order by statement.
   *
   */
  public void setOrderByUpdateUserId() {
    appendToOrderBy ("UPDATE_USER_ID","Long",LoadOrder.ASC);
  }

  /**
   * Append "UpdateUserId" to column name set for order by statement.
   *
   * @param direction <code>1</code> is ascending (smallest
   *  first <code>1 - 20</code>), <code>2</code> is descending <code>20 - 1</code>).
   */
  public void setOrderByUpdateUserId(int direction) {
    appendToOrderBy ("UPDATE_USER_ID","Long",direction);
  }



  /**
   * Append "UpdateTs" to column name set for order by statement.
   *
   */
  public void setOrderByUpdateTs() {
    appendToOrderBy ("UPDATE_TS","EzDate",LoadOrder.ASC);
  }

  /**
   * Append "UpdateTs" to column name set for order by statement.
   *
   * @param direction <code>1</code> is ascending (smallest
   *  first <code>1 - 20</code>), <code>2</code> is descending <code>20 - 1</code>).
   */
  public void setOrderByUpdateTs(int direction) {
    appendToOrderBy ("UPDATE_TS","EzDate",direction);
  }




  /**
   * Returns the start record index for record load.
   * @return value
   * @see #setLoadStartIndex
   */
  public int getLoadStartIndex() {
    return loadStartIndex;
  }

  /**
   * Sets the index of the start record index for record
   * load (1 - n).  Default setting is 1.
   *
   * @param startIndex new start index
   * @see #getLoadStartIndex
   */
  public void setLoadStartIndex(int startIndex) {
    loadStartIndex = startIndex;
  }


  /**
   * Gets number of records to return from load.
   * @return value to specify (0 for all records)
   */
  public int getLoadCount() {
    return loadCount;
  }

  /**
   * Sets number of records to return from load.
   *
   * @param count value to specify (0 for all records)
   */
  public void setLoadCount(int count) {
    loadCount = count;
  }


  /**
   * Returns number of records in the entire result set of the last
   * load() or filterLoad() call.
   * @return row count of the last loaded result set
  */
  public int getLoadQueryCount()   {
    return loadQueryCount;
  }

  /**
   * Resets all load variables, including start and count.
   * No parameters.
   */
  public void resetLoadVariables()   {
    // This clears the paging state, including the total from the last query. The order by is left
    // alone and is cleared by resetOrderBy.
    loadStartIndex =  1;
    loadCount =  0;
    loadQueryCount = 0;
  }

  /**
   * Use this to append select/count to a
   *  buffer containing
   *  the prepared statement sql strings
   *  that hold where clause builders.
   *
   * @return security arguments passed on to bindWhereVariables
   *  (always null here)
   */
  protected long[] buildWhereClauseWithoutBindVariables(
        PgDetailFilterBean filter, StringBuffer sql) {
      // Each column gets two prepWhere calls, one for the single value and one for the parameter
      // list, and both use the same operator. bindWhereVariables must follow this same column
      // order.
      sql.append(utility.prepWhere("PG_DETAIL_ID", filter.getPgDetailId(),sql,filter.getOpPgDetailId()));
      sql.append(utility.prepWhere("PG_DETAIL_ID", filter.getPgDetailIdParams(),sql,filter.getOpPgDetailId()));
      sql.append(utility.prepWhere("PG_HEADER_ID", filter.getPgHeaderId(),sql,filter.getOpPgHeaderId()));
      sql.append(utility.prepWhere("PG_HEADER_ID", filter.getPgHeaderIdParams(),sql,filter.getOpPgHeaderId()));
      sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrId(),sql,filter.getOpPtBuyerPartMstrId()));
      sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrIdParams(),sql,filter.getOpPtBuyerPartMstrId()));
      sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserId(),sql,filter.getOpCreateUserId()));
      sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserIdParams(),sql,filter.getOpCreateUserId()));
      sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTs(),sql,filter.getOpCreateTs()));
      sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTsParams(),sql,filter.getOpCreateTs()));
      sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserId(),sql,filter.getOpUpdateUserId()));
      sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserIdParams(),sql,filter.getOpUpdateUserId()));
      sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTs(),sql,filter.getOpUpdateTs()));
      sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTsParams(),sql,filter.getOpUpdateTs()));

      // Returning null is passed straight through as securityArgs to bindWhereVariables.
      return null;
  }

  /**
   * Bind values to a PreparedStatement.
   */
  protected String bindWhereVariables(
      PgDetailFilterBean filter,
      PreparedStatement stmt,
      StringBuffer sql,
      long[] securityArgs) {
    StringBuffer retString = new StringBuffer();

    //build where statement
    //hold index of where statement, increment as we go along
    int iParam = 1;
    // prepAndString returns how many parameters it bound, so iParam stays on the next free
    // placeholder index. For example, 1 plus 2 bound values makes 3.
    iParam+=utility.prepAndString(filter.getPgDetailId(),filter.getPgDetailIdParams(),stmt,sql,iParam,retString,"PgDetail");
    iParam+=utility.prepAndString(filter.getPgHeaderId(),filter.getPgHeaderIdParams(),stmt,sql,iParam,retString,"PgDetail");
    iParam+=utility.prepAndString(filter.getPtBuyerPartMstrId(),filter.getPtBuyerPartMstrIdParams(),stmt,sql,iParam,retString,"PgDetail");
    iParam+=utility.prepAndString(filter.getCreateUserId(),filter.getCreateUserIdParams(),stmt,sql,iParam,retString,"PgDetail");
    iParam+=utility.prepAndString(filter.getCreateTs(),filter.getCreateTsParams(),stmt,sql,iParam,retString,"PgDetail");
    iParam+=utility.prepAndString(filter.getUpdateUserId(),filter.getUpdateUserIdParams(),stmt,sql,iParam,retString,"PgDetail");
    iParam+=utility.prepAndString(filter.getUpdateTs(),filter.getUpdateTsParams(),stmt,sql,iParam,retString,"PgDetail");

    return retString.toString();
  }

}

/*
  Table to Java code type mappings:

  Column Name, java type:

  PG_DETAIL_ID : long
  PG_HEADER_ID : Long
  PT_BUYER_PART_MSTR_ID : Long
  CREATE_USER_ID : Long
  CREATE_TS : EzDate
  UPDATE_USER_ID : Long
  UPDATE_TS : EzDate
*/
