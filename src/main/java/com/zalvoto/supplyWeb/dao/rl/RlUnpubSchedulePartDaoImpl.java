/*
 * Reads and writes rows of RL_UNPUB_SCHEDULE_PART over JDBC, turning each row into a
 * RlUnpubSchedulePartBean, and keeps the matching FF_VALUE flex field rows in step through the
 * DAOs from FfDaoFactory. Subclasses supply the SELECT text, the insert and update SQL, batch
 * execution and the database's unique-violation error code. This class builds WHERE clauses from a
 * filter bean, binds their values, pages through scrollable result sets and maps SQL errors to the
 * package's exceptions. Instance fields carry state from one call to the next: the ORDER BY text,
 * the paging window and a queue of batched SQL strings. Flex values are tied to a row by its
 * FF_VALUE_CD, and each remove deletes the FF_VALUE rows found through that code before it deletes
 * the table rows.
 */
package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ff.FfDaoFactory;
import com.zalvoto.supplyWeb.dao.ff.FfDefinitionBean;
import com.zalvoto.supplyWeb.dao.ff.FfDefinitionDao;
import com.zalvoto.supplyWeb.dao.ff.FfDefinitionFilterBean;
import com.zalvoto.supplyWeb.dao.ff.FfValueBean;
import com.zalvoto.supplyWeb.dao.ff.FfValueFilterBean;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.DaoEventRegistrar;
import com.zalvoto.supplyWeb.datastore.DaoUtility;
import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.datastore.FlexFieldDefinition;
import com.zalvoto.supplyWeb.datastore.FlexFieldUniqueCdPool;
import com.zalvoto.supplyWeb.datastore.FlexFieldValue;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.LoadOrder;
import com.zalvoto.supplyWeb.datastore.StaleDataError;
import com.zalvoto.supplyWeb.util.ArrayUtil;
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
* DAO implementation for the table RL_UNPUB_SCHEDULE_PART.
*
* "get" methods exist for the member variables, so that your subclass can
* add specialized "load" methods, etc. which may use one or more of the
* simple protected "get" methods.
*/

public abstract class RlUnpubSchedulePartDaoImpl implements RlUnpubSchedulePartDao
{
  /**
  * Constants zone
  */
  protected static final String tableName = "RL_UNPUB_SCHEDULE_PART";

  /**
   * Members
   */
  protected DaoUtility utility;
  /**
   * Accumulated ORDER BY text, either empty or starting with " order by ". It lasts across calls,
   * is appended as it stands by load(Connection) and filterLoad, and is cleared only by
   * resetOrderBy.
   */
  protected String orderBy="";
  /**
   * The 1-based row number where loadCollection starts reading, passed to ResultSet.absolute.
   * loadCollection sets it back to 1 when it returns a page and when it finds an empty page, so a
   * start set with setLoadStartIndex applies to one load only.
   */
  protected int loadStartIndex = 1;
  /**
   * Cap on the rows loadCollection returns. The cap is only checked when loadCount > 0, so 0 or a
   * negative value means no limit. Unlike loadStartIndex, a load does not reset it.
   */
  protected int loadCount=0;
  /**
   * Size of the whole result set behind the last non-empty page, taken from the last row's number,
   * so callers can work out page counts after a windowed load.
   */
  protected int loadQueryCount=0;

  /**
   * Must be set before the loaders, clause builders or removes run, because they read columns,
   * build clauses and close statements through utility.
   */
  public void setUtility(DaoUtility utility)
  {
    this.utility = utility;
  }

  /**
   * This method loads one record from the RL_UNPUB_SCHEDULE_PART
   * table using the primary key which is passed to this method.
   *
   * @param pkValue the primary key by which to load the record
   * @param conn The connection to use
   * @return A RlUnpubSchedulePartBean which contains the data from
   * the record.
   * @throws ItemNotFoundException if no record has this primary key
   */
  public RlUnpubSchedulePartBean load(long pkValue, Connection conn)
  throws ItemNotFoundException
  {
    // selectFrom must list the 34 columns in exactly the order they are read below. Its text must
    // also end in whitespace, because "where" is appended here with no leading space.
    StringBuffer sql = selectFrom();
    sql.append("where RL_UNPUB_SCHEDULE_PART_ID=?");

    StringBuffer strDebug = new StringBuffer(sql .toString());
    PreparedStatement stmt = null;
    ResultSet rSet = null;
    try
    {
      stmt = conn .prepareStatement(sql .toString());
      stmt .setLong(1, pkValue);
      // The bound key is copied into strDebug so that the SQL log line reads like
      // "...RL_UNPUB_SCHEDULE_PART_ID=?; 1=42" for key 42.
      strDebug .append("; 1=");
      strDebug .append(pkValue);

      Debug .println(Debug.SQL, strDebug .toString());
      rSet = stmt .executeQuery();
      // A key with no row raises ItemNotFoundException instead of returning null. Only the first
      // row of the result is read.
      if (!rSet .next())
        throw new ItemNotFoundException(121);
      // Column positions start at 1, and i moves on by one after each read. The reads below must
      // therefore follow the column order of selectFrom, and FF_VALUE_CD comes last at position
      // 34.
      int i = 1;

      long RlUnpubSchedulePartId = utility.getlong(i++, rSet);
      Long RlUnpubScheduleId = utility.getLong(i++, rSet);
      Long PtBuyerPartMstrId = utility.getLong(i++, rSet);
      Long CreateUserId = utility.getLong(i++, rSet);
      EzDate CreateTs = utility.getEzDate(i++, rSet);
      Long UpdateUserId = utility.getLong(i++, rSet);
      EzDate UpdateTs = utility.getEzDate(i++, rSet);
      String PartNumberTx = utility.getString(i++, rSet);
      String UnitOfMeasureTx = utility.getString(i++, rSet);
      Boolean SafetyItemYn = utility.getBoolean(i++, rSet);
      Boolean AqpPartYn = utility.getBoolean(i++, rSet);
      String PartDescriptionTx = utility.getString(i++, rSet);
      String PartReleaseStatusCd = utility.getString(i++, rSet);
      String PoNoTx = utility.getString(i++, rSet);
      String PoLineNoTx = utility.getString(i++, rSet);
      String DockTx = utility.getString(i++, rSet);
      String ModelYearTx = utility.getString(i++, rSet);
      String EngLevelTx = utility.getString(i++, rSet);
      String ContactNameTx = utility.getString(i++, rSet);
      String ContactPhoneTx = utility.getString(i++, rSet);
      String ContactFaxTx = utility.getString(i++, rSet);
      String ContactEmailTx = utility.getString(i++, rSet);
      String LastShipperIdTx = utility.getString(i++, rSet);
      Double LastShipQty = utility.getDouble(i++, rSet);
      EzDate LastShipTs = utility.getEzDate(i++, rSet);
      EzDate CumStartDt = utility.getEzDate(i++, rSet);
      Double CumPriorQty = utility.getDouble(i++, rSet);
      EzDate FabStartDt = utility.getEzDate(i++, rSet);
      Double FabCumQty = utility.getDouble(i++, rSet);
      EzDate MatStartDt = utility.getEzDate(i++, rSet);
      Double MatCumQty = utility.getDouble(i++, rSet);
      Double CumReqQty = utility.getDouble(i++, rSet);
      Double CumShipQty = utility.getDouble(i++, rSet);
      Long FfValueCd = utility.getLong(i++, rSet);

      RlUnpubSchedulePartBean bean = new RlUnpubSchedulePartBean(
        RlUnpubSchedulePartId,
        RlUnpubScheduleId,
        PtBuyerPartMstrId,
        CreateUserId,
        CreateTs,
        UpdateUserId,
        UpdateTs,
        PartNumberTx,
        UnitOfMeasureTx,
        SafetyItemYn,
        AqpPartYn,
        PartDescriptionTx,
        PartReleaseStatusCd,
        PoNoTx,
        PoLineNoTx,
        DockTx,
        ModelYearTx,
        EngLevelTx,
        ContactNameTx,
        ContactPhoneTx,
        ContactFaxTx,
        ContactEmailTx,
        LastShipperIdTx,
        LastShipQty,
        LastShipTs,
        CumStartDt,
        CumPriorQty,
        FabStartDt,
        FabCumQty,
        MatStartDt,
        MatCumQty,
        CumReqQty,
        CumShipQty,
        FfValueCd);
     // A null FF_VALUE_CD means the row has no flex fields, so no further queries run for it.
     // Otherwise getFlexFields builds one value per active definition, and its result is handed to
     // addFfValues. That result is null when no FF_VALUE row carries the code.
     if (FfValueCd != null)
      {
          Collection flxFldColl = getFlexFields(FfValueCd, conn);
          bean.addFfValues(flxFldColl);
      }

	  //now that the bean is filled, use daoEventRegistrar and check for listeners on this event
	  DaoEventRegistrar.fireLoadedEvent(bean, null, conn);

      // The bean is returned only after the loaded event has been fired for it on the same
      // connection.
      return bean;
    }
    catch (SQLException e)
    {
      Debug .println(Debug.ERROR, "SQLException=" + e .getMessage() +
      ". stmt=" + strDebug .toString());
      // Every SQL failure is logged with the statement and its bound key, then wrapped in
      // SupplyWebSystemError with code 1000. That error is not declared in the throws clause, so
      // it is unchecked. Callers see ItemNotFoundException only for a missing row.
      throw new SupplyWebSystemError(1000, e);
    }
    
    finally
    {
      // The statement is closed through utility whether the load succeeded, found no row or
      // failed.
      if (stmt != null)
        utility.closeStatement(stmt);
    }
  }

  /**
   * This method loads all records from the RL_UNPUB_SCHEDULE_PART
   * table without any filtering, sorted by the current order by.
   *
   * @param conn The connection to use
   * @return A ArrayList of RlUnpubSchedulePartBean objects.
   */
  public Collection load(Connection conn) 
  throws ItemNotFoundException
  {
    StringBuffer sql = selectFrom();
    // orderBy already starts with " order by ", so it is appended as it stands. With no order set,
    // rows come back in whatever order the database returns them.
    if (orderBy.length()>0)
      sql.append(orderBy);
    Debug.println(Debug.SQL, sql.toString());

    Statement stmt = null;
    ResultSet rSet = null;
    try 
    {
      // The statement must be scrollable because loadCollection positions rows with absolute() and
      // counts them by jumping to last(). JDBC does not allow either call on a forward-only result
      // set.
      stmt = conn.createStatement(
        ResultSet.TYPE_SCROLL_INSENSITIVE, 
        ResultSet.CONCUR_READ_ONLY);
      rSet = stmt.executeQuery(sql.toString());
      // Passing conn lets loadCollection fetch each row's flex fields on the same connection. The
      // current loadStartIndex and loadCount decide which rows end up in the list.
      Collection list = loadCollection(rSet, conn);
      return list;
    }
    catch (SQLException e)
    {
      Debug .println(Debug.ERROR, "SQLException=" + e .getMessage() +
      ". stmt=" + sql .toString());
      throw new SupplyWebSystemError(1000, e);
    }
    
    finally
    {
      if (stmt != null)
        utility.closeStatement(stmt);
    }
  }

  /**
   * Loads the collection by filtering with the filter bean.
   *
   * @param filter A RlUnpubSchedulePartFilterBean which will be
   * used to created the where clause of the statement.
   * @param conn The connection to use
   * @return A ArrayList of RlUnpubSchedulePart objects.
   */
  public Collection filterLoad(RlUnpubSchedulePartFilterBean filter, Connection conn)
  throws ItemNotFoundException
  {
    StringBuffer sql = selectFrom();
    // The filter's conditions are appended as text. The builder's return value is kept as
    // securityArgs and handed unchanged to bindWhereVariables, so building and binding see the
    // same value.
    sql.append(" where ");
    long[] securityArgs = null;
    securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

    if (orderBy.length() > 0)
      sql.append(orderBy);

    PreparedStatement stmt = null;
    try
    {
      try
      {
        // Preparing has its own try so that a failure here logs the SQL before any values are
        // bound. The statement is scrollable for loadCollection's absolute() and last().
        stmt = conn.prepareStatement(sql.toString(), 
          ResultSet.TYPE_SCROLL_INSENSITIVE, 
          ResultSet.CONCUR_READ_ONLY);
      } catch (SQLException e) {
        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +
        ". stmt=" + sql.toString());
        throw new SupplyWebSystemError(1000, e);
      }
      
      StringBuffer strDebug = new StringBuffer(sql.toString());
      // bindWhereVariables sets the statement's placeholders and returns a text form of the bound
      // values. That text is added to the logged SQL, so one log line shows the statement together
      // with its arguments.
      strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
      Debug.println(Debug.SQL, strDebug.toString());
      ResultSet rSet = null;
      try
      {
        rSet = stmt.executeQuery();
        // A filter that matches nothing, or a start index beyond the matches, reaches the caller
        // as ItemNotFoundException from loadCollection, not as an empty collection.
        Collection list = loadCollection(rSet, conn);
        return list;
      } 
      catch (SQLException e)
      {
        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +
        ". stmt=" + strDebug.toString());
        throw new SupplyWebSystemError(1000, e);
      }
    }
    finally
    {
      if (stmt != null)
        utility.closeStatement(stmt);
    }
  }

  /**
   * Loads a count of the number of items which would be returned.
   *
   * @param filter A RlUnpubSchedulePartFilterBean which will be
   * used to created the where clause of the statement.
   * @param conn The connection to use
   * @return the number of matching records.
   */
  public long filterLoadCount(RlUnpubSchedulePartFilterBean filter, Connection conn)
  throws ItemNotFoundException
  {
    // Uses selectCount in place of selectFrom and never appends orderBy. The WHERE text and
    // bindings are the same as in filterLoad, so for the same filter it counts the rows
    // filterLoad's query would match, ignoring paging.
    StringBuffer sql = selectCount();
    sql.append(" where ");
    long[] securityArgs = null;
    securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

    PreparedStatement stmt = null;
    try
    {
      try
      {
        stmt = conn.prepareStatement(sql.toString(), 
          ResultSet.TYPE_SCROLL_INSENSITIVE, 
          ResultSet.CONCUR_READ_ONLY);
      } catch (SQLException e) {
        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +
        ". stmt=" + sql.toString());
        throw new SupplyWebSystemError(1000, e);
      }

      StringBuffer strDebug = new StringBuffer(sql.toString());
      strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
      Debug.println(Debug.SQL, strDebug.toString());
      ResultSet rSet = null;
      long count = 0;
      try
      {
        rSet = stmt.executeQuery();
        // The loop keeps the last value it reads. With one result row that is the row's first
        // column; with no rows, count stays 0.
        while (rSet.next())
          count = rSet.getLong(1);
        return count;
      }
      catch (SQLException e)
      {
        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +
  ". stmt=" + strDebug.toString());
        throw new SupplyWebSystemError(1000, e);
      }
    }
    finally
    {
      if (stmt != null)
        utility.closeStatement(stmt);
    }
  }

  /**
   * Builds the select statements for this table.
   */
  protected abstract StringBuffer selectFrom();
  /**
   * selectCount supplies the counting SELECT for filterLoadCount. As with selectFrom, " where "
   * and the filter text are appended straight after it.
   */
  protected abstract StringBuffer selectCount();
  
  /**
   * Loads the beans from the result set without a connection.
   */

  protected Collection loadCollection(ResultSet rSet) 
  throws ItemNotFoundException, SQLException
  {
    // The null connection is passed on to getFlexFields and to the loaded event for every row that
    // has a flex code.
    return loadCollection(rSet, null);
  }

  /**
   * Turns a window of rows into beans: it starts at row loadStartIndex and stops after loadCount
   * rows when loadCount > 0. For example, with 25 rows, loadStartIndex 11 and loadCount 10, rows
   * 11 to 20 become beans, last() then sets loadQueryCount to 25, and loadStartIndex goes back to
   * 1.
   */
  protected Collection loadCollection(ResultSet rSet, Connection con) 
  throws ItemNotFoundException, SQLException
  {
    Collection list = new ArrayList();
    int rowsLoaded = 0;
    // absolute() returns false once the position passes the last row, which ends the loop. A start
    // of 0 puts the cursor before the first row, so the page comes out empty. The post-increment
    // moves the cursor one row per pass.
    while (rSet.absolute(loadStartIndex++))
    {
      int i = 1;
      RlUnpubSchedulePartBean bean;
      long RlUnpubSchedulePartId = utility.getlong(i++, rSet);
      Long RlUnpubScheduleId = utility.getLong(i++, rSet);
      Long PtBuyerPartMstrId = utility.getLong(i++, rSet);
      Long CreateUserId = utility.getLong(i++, rSet);
      EzDate CreateTs = utility.getEzDate(i++, rSet);
      Long UpdateUserId = utility.getLong(i++, rSet);
      EzDate UpdateTs = utility.getEzDate(i++, rSet);
      String PartNumberTx = utility.getString(i++, rSet);
      String UnitOfMeasureTx = utility.getString(i++, rSet);
      Boolean SafetyItemYn = utility.getBoolean(i++, rSet);
      Boolean AqpPartYn = utility.getBoolean(i++, rSet);
      String PartDescriptionTx = utility.getString(i++, rSet);
      String PartReleaseStatusCd = utility.getString(i++, rSet);
      String PoNoTx = utility.getString(i++, rSet);
      String PoLineNoTx = utility.getString(i++, rSet);
      String DockTx = utility.getString(i++, rSet);
      String ModelYearTx = utility.getString(i++, rSet);
      String EngLevelTx = utility.getString(i++, rSet);
      String ContactNameTx = utility.getString(i++, rSet);
      String ContactPhoneTx = utility.getString(i++, rSet);
      String ContactFaxTx = utility.getString(i++, rSet);
      String ContactEmailTx = utility.getString(i++, rSet);
      String LastShipperIdTx = utility.getString(i++, rSet);
      Double LastShipQty = utility.getDouble(i++, rSet);
      EzDate LastShipTs = utility.getEzDate(i++, rSet);
      EzDate CumStartDt = utility.getEzDate(i++, rSet);
      Double CumPriorQty = utility.getDouble(i++, rSet);
      EzDate FabStartDt = utility.getEzDate(i++, rSet);
      Double FabCumQty = utility.getDouble(i++, rSet);
      EzDate MatStartDt = utility.getEzDate(i++, rSet);
      Double MatCumQty = utility.getDouble(i++, rSet);
      Double CumReqQty = utility.getDouble(i++, rSet);
      Double CumShipQty = utility.getDouble(i++, rSet);
      // FF_VALUE_CD is column 34, the same position that getFfValueCd reads.
      Long FfValueCd = utility.getLong(i++, rSet);

      bean = new RlUnpubSchedulePartBean(
        RlUnpubSchedulePartId,
        RlUnpubScheduleId,
        PtBuyerPartMstrId,
        CreateUserId,
        CreateTs,
        UpdateUserId,
        UpdateTs,
        PartNumberTx,
        UnitOfMeasureTx,
        SafetyItemYn,
        AqpPartYn,
        PartDescriptionTx,
        PartReleaseStatusCd,
        PoNoTx,
        PoLineNoTx,
        DockTx,
        ModelYearTx,
        EngLevelTx,
        ContactNameTx,
        ContactPhoneTx,
        ContactFaxTx,
        ContactEmailTx,
        LastShipperIdTx,
        LastShipQty,
        LastShipTs,
        CumStartDt,
        CumPriorQty,
        FabStartDt,
        FabCumQty,
        MatStartDt,
        MatCumQty,
        CumReqQty,
        CumShipQty,
        FfValueCd);
      // Flex fields are fetched row by row, so each row with a code costs its own getFlexFields
      // queries on con.
      if (FfValueCd != null)
      {
          Collection flxFldColl = getFlexFields(FfValueCd, con);
          bean.addFfValues(flxFldColl);
      }
	  //now that the bean is filled, use daoEventRegistrar and check for
          //listeners on this event
	  DaoEventRegistrar.fireLoadedEvent(bean, null, con);

      list.add(bean);
      // Rows are only counted when a limit is set. With loadCount 3, the third bean added triggers
      // the break, leaving loadStartIndex one past that row until it is reset below.
      if (loadCount > 0)
      {
        rowsLoaded++;
        if (rowsLoaded == loadCount)
          break;
      }
    }
    Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
    // An empty page is reported as ItemNotFoundException, including when loadStartIndex lies
    // beyond the last row. loadStartIndex is reset before the exception is thrown.
    if (list.size() == 0)
    {
      loadStartIndex = 1;
      throw new ItemNotFoundException(121);
    }
    // Moving to the last row after the window has been read gives the full result-set size through
    // getRow(), whatever loadStartIndex and loadCount were.
    rSet.last();
    loadQueryCount = rSet.getRow();
    loadStartIndex = 1;
    return list;
  }

  /**
   * SQL statements waiting for batch execution.
   */
  protected ArrayList _alBatchSqlStrings = new ArrayList();

  /**
   * Returns the SQL statements queued for batch execution.
   */
  public Collection getBatchStrings()
  {
    // Returns the queue object itself, not a copy, so strings a caller adds or removes change what
    // executeBatch will run.
    return _alBatchSqlStrings;
  }

  /**
   * This "adder" method adds a single create statement
   * to the list of statements to be executed.
   */
  public void addCreateToBatch(RlUnpubSchedulePartBean value,
      User user)
  {
    // Only the SQL text is built now, by the subclass's buildInsertSql, and nothing reaches the
    // database until executeBatch. This overload does not write the bean's flex fields.
    Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
    String sql = buildInsertSql(value, user);
    _alBatchSqlStrings.add(sql);
  }

  /**
   * This "adder" method adds a single child-of create statement
   * to the list of statements to be executed.
   */
  public void addCreateToBatchChildOf(RlUnpubSchedulePartBean value,
      User user)
  {
    Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
    // Same as addCreateToBatch, except that the text comes from buildInsertChildOfSql. Both kinds
    // share one queue and run in the order they were added.
    String sql = buildInsertChildOfSql(value, user);
    _alBatchSqlStrings.add(sql);
  }

  /**
   * This "adder" method adds a single update statement
   * to the list of statements to be executed.
   */
  public void addUpdateToBatch(RlUnpubSchedulePartBean value,
      User user)
  {
    Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
    // The update text comes from buildUpdateSql and runs later with the rest of the queue. Flex
    // fields are not touched by this overload.
    String sql = buildUpdateSql(value, user);
    _alBatchSqlStrings.add(sql);
  }

  /**
   * Subclass hook that runs the statement prepared by executeBatch(Connection). By the time it is
   * called, every queued string has been added to stmt with addBatch.
   */
  protected abstract void executeBatch(Connection conn, Statement stmt) 
  throws ItemAlreadyExistsException, SQLException;

  /**
   * This method executes the queued batch statements and then
   * clears the queue.
   **/
  public void executeBatch(Connection conn)
  throws ItemAlreadyExistsException
  {
    Debug.println(Debug.SQL, "SQL batch being executed...");
    Statement stmt = null;
    try
    {
      // Strings are added in queue order, so an update queued after an insert of the same row runs
      // after that insert.
      stmt = conn.createStatement();
      Iterator it = _alBatchSqlStrings.iterator();
      while (it.hasNext())
        stmt.addBatch(it.next().toString());
      executeBatch(conn, stmt);
    }
    catch (SQLException e)
    {
      Debug .println(Debug.ERROR,
        "SQLException while running batch on RL_UNPUB_SCHEDULE_PART: " +
        e.getMessage());
      throw new SupplyWebSystemError(1000, e);
    }
    finally
    {
      if (stmt != null)
        utility.closeStatement(stmt);
    }
    // The queue is cleared only after the batch finished without an exception. An SQLException or
    // an ItemAlreadyExistsException leaves every string queued, so a retry would run them all
    // again unless resetBatch is called first.
    _alBatchSqlStrings.clear();
  }

  /**
   * Clears any sql waiting to be inserted via the batch method
   */
  public void resetBatch()
  {
    // Drops the queued SQL without running it. FF_VALUE rows created by the flex-aware adders are
    // not affected, since those rows are written to the database immediately.
    Debug.println(Debug.SQL, "SQL batch cleared");
    _alBatchSqlStrings.clear();
  }

  /**
   *
   * These build the SQL to perform inserts and updates for this module
   */
  protected abstract String buildInsertSql(RlUnpubSchedulePartBean value, User user);
  protected abstract String buildInsertChildOfSql(RlUnpubSchedulePartBean value, User user);
  /**
   * The three builders return complete statements that later run as plain text through
   * Statement.addBatch, so every value has to be embedded in the returned string.
   */
  protected abstract String buildUpdateSql(RlUnpubSchedulePartBean value, User user);

  /**
   * Adds a RlUnpubSchedulePart record to the RL_UNPUB_SCHEDULE_PART
   * table.
   *
   * @param value A RlUnpubSchedulePartBean representing the record to be added
   * @param user The user performing the create
   * @param conn The connection to use
   * @return The long primary key assigned to this create.
   */
  public abstract
  long create(RlUnpubSchedulePartBean value, User user, Connection conn)
  throws ItemAlreadyExistsException;

  /**
   * This method stores the change to the value object to the
   * RL_UNPUB_SCHEDULE_PART table.
   *
   * @param value A RlUnpubSchedulePartBean to be stored
   * @param user the person running the update
   * @return A boolean indicating if the store was successful
   */
  public abstract boolean store(RlUnpubSchedulePartBean value, User user, Connection conn)
  throws StaleDataError, ItemAlreadyExistsException;

  /**
   * Vendor error code compared against SQLException.getErrorCode() in the filter-based store, to
   * turn a unique-key violation into ItemAlreadyExistsException.
   */
  protected abstract int getUniqueConstraintViolationCode();

  /**
   * This method uses the filter to update like
   * items in a database.  If you do something like set the
   * city for all customers with a base zip to the same city,
   * you could place BaseZip in the filter variable and set
   * city on the value.
   *
   * You should be very careful with using this method and filter.
   * @param value - a bean whose variables are written to every matching row
   * @param filter - a filter bean selecting the rows to update
   * @param user the person running the update
   **/
  public boolean store(RlUnpubSchedulePartBean value, 
    RlUnpubSchedulePartFilterBean filter, User user, Connection conn)
    throws StaleDataError, ItemAlreadyExistsException
  {
    // The audit fields are set on the caller's bean before the SET list is built. The bean
    // therefore ends up holding the current user's contact key and the current time, and those
    // values go to every matching row.
    value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
    value.setUpdateTs(EzDate.getCurrentDate());
    // Every column except the primary key is passed to prepUpdate, CREATE_USER_ID and CREATE_TS
    // included, so the bean's values for those columns are applied to each matched row as well.
    StringBuffer sql = new StringBuffer ("update RL_UNPUB_SCHEDULE_PART set ");
    utility.prepUpdate(value.getRlUnpubScheduleId(), sql, "RL_UNPUB_SCHEDULE_ID");
    utility.prepUpdate(value.getPtBuyerPartMstrId(), sql, "PT_BUYER_PART_MSTR_ID");
    utility.prepUpdate(value.getCreateUserId(), sql, "CREATE_USER_ID");
    utility.prepUpdate(value.getCreateTs(), sql, "CREATE_TS");
    utility.prepUpdate(value.getUpdateUserId(), sql, "UPDATE_USER_ID");
    utility.prepUpdate(value.getUpdateTs(), sql, "UPDATE_TS");
    utility.prepUpdate(value.getPartNumberTx(), sql, "PART_NUMBER_TX");
    utility.prepUpdate(value.getUnitOfMeasureTx(), sql, "UNIT_OF_MEASURE_TX");
    utility.prepUpdate(value.getSafetyItemYn(), sql, "SAFETY_ITEM_YN");
    utility.prepUpdate(value.getAqpPartYn(), sql, "AQP_PART_YN");
    utility.prepUpdate(value.getPartDescriptionTx(), sql, "PART_DESCRIPTION_TX");
    utility.prepUpdate(value.getPartReleaseStatusCd(), sql, "PART_RELEASE_STATUS_CD");
    utility.prepUpdate(value.getPoNoTx(), sql, "PO_NO_TX");
    utility.prepUpdate(value.getPoLineNoTx(), sql, "PO_LINE_NO_TX");
    utility.prepUpdate(value.getDockTx(), sql, "DOCK_TX");
    utility.prepUpdate(value.getModelYearTx(), sql, "MODEL_YEAR_TX");
    utility.prepUpdate(value.getEngLevelTx(), sql, "ENG_LEVEL_TX");
    utility.prepUpdate(value.getContactNameTx(), sql, "CONTACT_NAME_TX");
    utility.prepUpdate(value.getContactPhoneTx(), sql, "CONTACT_PHONE_TX");
    utility.prepUpdate(value.getContactFaxTx(), sql, "CONTACT_FAX_TX");
    utility.prepUpdate(value.getContactEmailTx(), sql, "CONTACT_EMAIL_TX");
    utility.prepUpdate(value.getLastShipperIdTx(), sql, "LAST_SHIPPER_ID_TX");
    utility.prepUpdate(value.getLastShipQty(), sql, "LAST_SHIP_QTY");
    utility.prepUpdate(value.getLastShipTs(), sql, "LAST_SHIP_TS");
    utility.prepUpdate(value.getCumStartDt(), sql, "CUM_START_DT");
    utility.prepUpdate(value.getCumPriorQty(), sql, "CUM_PRIOR_QTY");
    utility.prepUpdate(value.getFabStartDt(), sql, "FAB_START_DT");
    utility.prepUpdate(value.getFabCumQty(), sql, "FAB_CUM_QTY");
    utility.prepUpdate(value.getMatStartDt(), sql, "MAT_START_DT");
    utility.prepUpdate(value.getMatCumQty(), sql, "MAT_CUM_QTY");
    utility.prepUpdate(value.getCumReqQty(), sql, "CUM_REQ_QTY");
    utility.prepUpdate(value.getCumShipQty(), sql, "CUM_SHIP_QTY");
    utility.prepUpdate(value.getFfValueCd(), sql, "FF_VALUE_CD");

    // start the where clause
    sql.append(" where ");
    // The filter alone decides which rows change. It goes through the same builder and binder as
    // filterLoad, so filterLoad with this filter shows which rows an update would touch.
    long[] securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

    PreparedStatement stmt = null;
    try
    {
      try
      {
        stmt = conn.prepareStatement(sql.toString(), 
          ResultSet.TYPE_SCROLL_INSENSITIVE, 
          ResultSet.CONCUR_READ_ONLY);
      } catch (SQLException e) {
        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +
        ". stmt=" + sql.toString());
        throw new SupplyWebSystemError(1000, e);
      }

      StringBuffer strDebug = new StringBuffer(sql.toString());
      strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
      Debug.println(Debug.SQL, strDebug.toString());
      try
      {
        // Returns true when one or more rows changed, and false when the filter matched no row.
        if (stmt.executeUpdate() > 0)
          return true;
        else
          return false;
      }
      catch (SQLException e)
      {
        // A unique-key violation, recognised by the subclass's error code, becomes
        // ItemAlreadyExistsException without being logged. Any other SQL error is logged with the
        // bound statement and wrapped with code 1000.
        if (getUniqueConstraintViolationCode() == e.getErrorCode())
          {
          throw new ItemAlreadyExistsException();
                  }
                    Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +
        ". stmt=" + strDebug.toString());
        throw new SupplyWebSystemError(1000, e);

      }
    }
    finally
    {
      if (stmt != null)
        utility.closeStatement(stmt);
    }
  }

  // deletes
  /**
  * Overridable method to delete records from a
  * RL_UNPUB_SCHEDULE_PART
  * table by a primary key.
   */
  public boolean remove(long pkValue, Connection conn)
  throws ChildRowExistsException
  {
      // Deletes one row by primary key, after first deleting its FF_VALUE rows.
      StringBuffer sql = new StringBuffer ("delete from RL_UNPUB_SCHEDULE_PART ");

      // start the where clause
      sql .append ("where RL_UNPUB_SCHEDULE_PART_ID=?");

      StringBuffer strDebug = new StringBuffer(sql .toString());
      PreparedStatement stmt = null;
      try
      {
          // delete the flex field values then the bean.
          try {
                // Flex values go first because their delete finds the code through a subselect on
                // this row's FF_VALUE_CD. Once the row is gone, that subselect would match nothing
                // and the FF_VALUE rows would stay behind.
                removeFlexFieldValues(pkValue,conn);
              }
          catch (SQLException e) {
                Debug.printStack("could not delete ffs! - in remove method with a pkValue",e);
                throw new SupplyWebSystemError(1000, e);
              }
        // The method returns true only when exactly one row was deleted, so a key with no row
        // gives false rather than an exception.
        stmt = conn .prepareStatement(sql .toString());
        stmt .setLong(1, pkValue);
        strDebug .append("; 1=");
        strDebug .append(pkValue);

        Debug .println(Debug.SQL, strDebug .toString());
        // delete the parent
        if ( stmt .executeUpdate() == 1)
          return true;
        else
          return false;
      }
      catch (SQLException e)
      {
        // A foreign-key failure, as judged by utility.isChildRowException, becomes
        // ChildRowExistsException with code 123. By then the FF_VALUE rows have already been
        // deleted on this connection, and whether that delete stands depends on the connection's
        // commit or rollback.
        if (utility.isChildRowException(e))
        {
          Debug .println(Debug.ERROR,
            "Constraint violation while removing RL_UNPUB_SCHEDULE_PART: " + pkValue);
          throw new ChildRowExistsException(123);
        }
        Debug .println(Debug.ERROR, "SQLException=" + e .getMessage() +
        ". stmt=" + strDebug .toString());
        throw new SupplyWebSystemError(1000, e);
      }
      
      finally
      {
        if (stmt != null)
          utility.closeStatement(stmt);
      }
  }

  /**
  * Overridable method to delete records from a
  * RL_UNPUB_SCHEDULE_PART
  * table by a passed in bean.
   */
  public boolean remove(RlUnpubSchedulePartBean value, Connection conn)
  throws ChildRowExistsException
  {
      StringBuffer sql = new StringBuffer ("delete from RL_UNPUB_SCHEDULE_PART ");

      // start the where clause
      sql .append ("where RL_UNPUB_SCHEDULE_PART_ID=?");

      StringBuffer strDebug = new StringBuffer(sql .toString());
      PreparedStatement stmt = null;
      try
      {
          // delete the flex field values then the bean.
          try {
              // Follows the same steps as remove(long). Only the bean's key is used, both for the
              // FF_VALUE subselect and for the row delete.
              removeFlexFieldValues(value.getPk(),conn);
          }
          catch (SQLException e) {
                Debug.printStack("could not delete ffs!- in remove method with a bean",e);
              throw new SupplyWebSystemError(1000, e);
          }
        stmt = conn .prepareStatement(sql .toString());
        stmt .setLong(1, value.getPk ());
        strDebug .append("; 1=");
        strDebug .append(value.getPk ());

        Debug .println(Debug.SQL, strDebug .toString());
        if ( stmt .executeUpdate() == 1)
          return true;
        else
          return false;
      }
      catch (SQLException e)
      {
        if (utility.isChildRowException(e))
        {
          Debug .println(Debug.ERROR,
            "Constraint violation while removing RL_UNPUB_SCHEDULE_PART: " + value.getPk ());
          throw new ChildRowExistsException(123);
        }
        Debug .println(Debug.ERROR, "SQLException=" + e .getMessage() +
        ". stmt=" + strDebug .toString());
        throw new SupplyWebSystemError(1000, e);
      }
      
      finally
      {
        if (stmt != null)
          utility.closeStatement(stmt);
      }
  }

  /**
   * Deletes many rows with one statement whose IN list is built from the collection. Each element
   * is cast to Long, so any other type throws ClassCastException. For keys 5 and 9 the text ends
   * "RL_UNPUB_SCHEDULE_PART_ID in (5,9)".
   */
  public boolean remove(Collection value, Connection conn)
  throws ChildRowExistsException
  {
    String pksWithCommas="";
    Iterator iterator=value.iterator();
    while ( iterator.hasNext())
    {
      Long pk= (Long)iterator.next();
      // A comma goes in front of each key after the first, so the list has no leading or trailing
      // comma.
      if (pksWithCommas.length() > 0)
        pksWithCommas = pksWithCommas + "," + pk.toString();
      else
        pksWithCommas = pk.toString();
    }
    StringBuffer sql = new StringBuffer ("delete from RL_UNPUB_SCHEDULE_PART ");

    // start the where clause
    sql .append ("where RL_UNPUB_SCHEDULE_PART_ID in (");
    sql .append (pksWithCommas);
    sql .append (")");
    Debug .println(Debug.SQL, sql .toString());
    Statement stmt = null;
    try
    {
          try {
                // FF_VALUE rows for all listed keys are deleted first, through the same IN list,
                // while the table rows still hold their codes.
                removeFlexFieldValues(value,conn);
              }
          catch (SQLException e) {
                Debug.printStack("could not delete ffs! - in remove method with a pkValue collection",e);
                throw new SupplyWebSystemError(1000, e);
              }
      stmt = conn .createStatement();
      // Returns true when at least one row was deleted, so a list in which only some keys exist
      // still gives true.
      if (stmt .executeUpdate(sql .toString()) > 0)
        return true;
      else
        return false;
    }
    catch (SQLException e)
    {
      if (utility.isChildRowException(e))
      {
        Debug .println(Debug.ERROR,
          "Constraint violation while removing RL_UNPUB_SCHEDULE_PART: " + pksWithCommas);
        throw new ChildRowExistsException(123);
      }
      Debug .println(Debug.ERROR, "SQLException=" + e .getMessage() +
      ". stmt=" + sql .toString());
      throw new SupplyWebSystemError(1000, e);
    }
    
    finally
    {
      if (stmt != null)
        utility.closeStatement(stmt);
    }
  }

  public boolean remove(RlUnpubSchedulePartFilterBean filter, Connection conn)
  throws ChildRowExistsException
  {
    // Stays empty in this overload and only appears in the log message when a constraint violation
    // occurs.
    String pksWithCommas="";
    StringBuffer sql = new StringBuffer ("delete from RL_UNPUB_SCHEDULE_PART ");

    // start the where clause
    sql .append (" where ");
    // The builder's return value is not kept here, so securityArgs is null when it reaches
    // bindWhereVariables.
    buildWhereClauseWithoutBindVariables(filter, sql);
    long[] securityArgs = null;

    PreparedStatement stmt = null;
    try
    {
          try {
                 // Flex values of the rows matching the same filter are deleted first. The filter
                 // is used as a subselect over this table, so this has to run while those rows
                 // still exist.
                 removeFlexFieldValues(filter,conn);
               }
          catch (SQLException e) {
                Debug.printStack("could not delete ffs! - in remove method with a filter bean",e);
                throw new SupplyWebSystemError(1000, e);
              }
      try
      {
        stmt = conn.prepareStatement(sql.toString(), 
          ResultSet.TYPE_SCROLL_INSENSITIVE, 
          ResultSet.CONCUR_READ_ONLY);
      } catch (SQLException e) {
        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +
        ". stmt=" + sql.toString());
        throw new SupplyWebSystemError(1000, e);
      }

      StringBuffer strDebug = new StringBuffer(sql.toString());
      strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

      Debug.println(Debug.SQL, strDebug.toString());
      try
      {
        // True when the filter matched and deleted at least one row.
        if (stmt.executeUpdate() > 0)
          return true;
        else
          return false;
      } catch (SQLException e) {
        if (utility.isChildRowException(e))
        {
          Debug.println(Debug.ERROR,
            "Constraint violation while removing RL_UNPUB_SCHEDULE_PART: " + pksWithCommas);
          throw new ChildRowExistsException(123);
        }
        Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +
        ". stmt=" + strDebug.toString());
        throw new SupplyWebSystemError(1000, e);
      }
    }
    
    finally
    {
      if (stmt != null)
        utility.closeStatement(stmt);
    }
  }
  // non-db behavior

protected void createFfValues(RlUnpubSchedulePartBean value, User user, Connection con) throws SQLException
{
    // Writes the bean's flex field values into FF_VALUE under the bean's current FF_VALUE_CD. Each
    // value updates, removes or creates the row keyed by its definition id and that code. A bean
    // whose getFlexFields() is null is left untouched.
    if(value.getFlexFields() == null)
        return; // the bean has no flex fields
    Debug.println(Debug.INFO, "creating flex data");
    // The code is taken from the bean as it stands and no new code is drawn, so the bean needs its
    // FF_VALUE_CD set for these rows to belong to it.
    Long nextFfValueCd = value.getFfValueCd();

    FfValueBean ffValueBean;
    FfValueFilterBean ffValueFilterBean;

    //check if flex fields for the bean, if not, create the flex fields for the bean
    try
    {
        Iterator iter = value.getFlexFields().iterator();
        while (iter.hasNext())
        {
            FlexFieldValue flexFieldValue = (FlexFieldValue)iter.next();

            ffValueFilterBean = new FfValueFilterBean();
            // getValueCd() of each FlexFieldValue is used as the definition id here. Together with
            // the bean's code it selects the FF_VALUE rows, of which only the first is used.
            ffValueFilterBean.setFfDefinitionId(new Long(flexFieldValue.getValueCd()));
            ffValueFilterBean.setFfValueCode(nextFfValueCd);
            FfValueBean existingFfValueBean;

            try
            {
                //the flex field already exists: update it,
                //  or remove it if the new value is empty
                existingFfValueBean = (FfValueBean)FfDaoFactory.getFfValueDao().filterLoad(ffValueFilterBean, con).iterator().next();
                // When filterLoad finds nothing, it throws ItemNotFoundException before this line,
                // and control passes to the create branch below.
                existingFfValueBean.setValueTx(flexFieldValue.getValue());
                // An existing row whose new value is null or blank is deleted rather than stored.
                // For "  " the trim leaves length 0, so the row is removed.
                if (existingFfValueBean.getValueTx() == null || existingFfValueBean.getValueTx().trim().length() <= 0)
                {
                    FfDaoFactory.getFfValueDao().remove(existingFfValueBean, con);
                }
                else
                    FfDaoFactory.getFfValueDao().store(existingFfValueBean, user, con);
            }
            catch (ItemNotFoundException infe)
            {
                // With no existing row, only a non-blank value creates one. A blank value for a
                // missing row leaves FF_VALUE unchanged.
                if (flexFieldValue.getValue() !=null && flexFieldValue.getValue().trim().length() > 0)
                {
                    //create the new flex field
                    ffValueBean = new FfValueBean();
                    ffValueBean.setFfDefinitionId(new Long(flexFieldValue.getValueCd()));
                    ffValueBean.setFfValueCode(nextFfValueCd);
                    ffValueBean.setValueTx(flexFieldValue.getValue());
                    FfDaoFactory.getFfValueDao().create(ffValueBean, user, con);
                }
            }

            catch (ChildRowExistsException e)
            {
                // The FF_VALUE remove declares ChildRowExistsException, so it is caught here and
                // rethrown as SupplyWebSystemError with code 1006.
                Debug.printStack("Thought to be impossible, ff_value rows have no children",e);
                throw new SupplyWebSystemError(1006, e);
            }
        }
    }
    catch (ItemAlreadyExistsException ite)
    {
        // This catch sits outside the loop, so an ItemAlreadyExistsException from any create or
        // store skips the remaining values. It is only logged, and the method returns normally.
        Debug.println(Debug.ERROR, "ItemAlreadyExistsException for FF_VALUE");
    }
}

  // order by methods
  public String getOrderBy()
  {
    return orderBy;
  }

  /**
   * Adds one column to the ORDER BY. Text columns are wrapped in upper() so that sorting ignores
   * case, and direction 2 adds DESC while any other value sorts ascending. For example,
   * setOrderByPartNumberTx(LoadOrder.DESC) followed by setOrderByCreateTs() gives " order by
   * upper(PART_NUMBER_TX) DESC, CREATE_TS".
   */
  private void appendToOrderBy(String orderByAppend, String strType, int direction)
  { 

    if ( orderBy.length() > 0 )
      orderBy += ", ";
    else
      orderBy = " order by ";

    // The type check is an exact match on "String", so columns passed as "long", "Long", "EzDate",
    // "Double" or "Boolean" are sorted by their raw value.
    boolean bString = strType.equals("String");

    if (bString)
      orderBy += "upper(";

    orderBy += orderByAppend;

    if (bString)
      orderBy += ")";

    if(LoadOrder.DESC == direction)
      orderBy+= " DESC";
  }



  public void resetOrderBy()
  {
    // Clears every column added through the setOrderBy methods. Because each setter appends rather
    // than replaces, this is needed before building a new order.
    orderBy = "";
  }

  /**
   * Each setOrderBy pair appends one column, and the form without a direction uses LoadOrder.ASC.
   * Calling a setter twice adds its column twice.
   */
  public void setOrderByRlUnpubSchedulePartId()
  {
    appendToOrderBy("RL_UNPUB_SCHEDULE_PART_ID", "long", LoadOrder.ASC);
  }

  public void setOrderByRlUnpubSchedulePartId(int direction)
  {
    appendToOrderBy("RL_UNPUB_SCHEDULE_PART_ID", "long", direction);
  }

  public void setOrderByRlUnpubScheduleId()
  {
    appendToOrderBy("RL_UNPUB_SCHEDULE_ID", "Long", LoadOrder.ASC);
  }

  public void setOrderByRlUnpubScheduleId(int direction)
  {
    appendToOrderBy("RL_UNPUB_SCHEDULE_ID", "Long", direction);
  }

  public void setOrderByPtBuyerPartMstrId()
  {
    appendToOrderBy("PT_BUYER_PART_MSTR_ID", "Long", LoadOrder.ASC);
  }

  public void setOrderByPtBuyerPartMstrId(int direction)
  {
    appendToOrderBy("PT_BUYER_PART_MSTR_ID", "Long", direction);
  }

  public void setOrderByCreateUserId()
  {
    appendToOrderBy("CREATE_USER_ID", "Long", LoadOrder.ASC);
  }

  public void setOrderByCreateUserId(int direction)
  {
    appendToOrderBy("CREATE_USER_ID", "Long", direction);
  }

  public void setOrderByCreateTs()
  {
    appendToOrderBy("CREATE_TS", "EzDate", LoadOrder.ASC);
  }

  public void setOrderByCreateTs(int direction)
  {
    appendToOrderBy("CREATE_TS", "EzDate", direction);
  }

  public void setOrderByUpdateUserId()
  {
    appendToOrderBy("UPDATE_USER_ID", "Long", LoadOrder.ASC);
  }

  public void setOrderByUpdateUserId(int direction)
  {
    appendToOrderBy("UPDATE_USER_ID", "Long", direction);
  }

  public void setOrderByUpdateTs()
  {
    appendToOrderBy("UPDATE_TS", "EzDate", LoadOrder.ASC);
  }

  public void setOrderByUpdateTs(int direction)
  {
    appendToOrderBy("UPDATE_TS", "EzDate", direction);
  }

  public void setOrderByPartNumberTx()
  {
    // Text columns such as this one sort through upper(), the same wrapping the WHERE builder
    // applies to them.
    appendToOrderBy("PART_NUMBER_TX", "String", LoadOrder.ASC);
  }

  public void setOrderByPartNumberTx(int direction)
  {
    appendToOrderBy("PART_NUMBER_TX", "String", direction);
  }

  public void setOrderByUnitOfMeasureTx()
  {
    appendToOrderBy("UNIT_OF_MEASURE_TX", "String", LoadOrder.ASC);
  }

  public void setOrderByUnitOfMeasureTx(int direction)
  {
    appendToOrderBy("UNIT_OF_MEASURE_TX", "String", direction);
  }

  public void setOrderBySafetyItemYn()
  {
    appendToOrderBy("SAFETY_ITEM_YN", "Boolean", LoadOrder.ASC);
  }

  public void setOrderBySafetyItemYn(int direction)
  {
    appendToOrderBy("SAFETY_ITEM_YN", "Boolean", direction);
  }

  public void setOrderByAqpPartYn()
  {
    appendToOrderBy("AQP_PART_YN", "Boolean", LoadOrder.ASC);
  }

  public void setOrderByAqpPartYn(int direction)
  {
    appendToOrderBy("AQP_PART_YN", "Boolean", direction);
  }

  public void setOrderByPartDescriptionTx()
  {
    appendToOrderBy("PART_DESCRIPTION_TX", "String", LoadOrder.ASC);
  }

  public void setOrderByPartDescriptionTx(int direction)
  {
    appendToOrderBy("PART_DESCRIPTION_TX", "String", direction);
  }

  public void setOrderByPartReleaseStatusCd()
  {
    appendToOrderBy("PART_RELEASE_STATUS_CD", "String", LoadOrder.ASC);
  }

  public void setOrderByPartReleaseStatusCd(int direction)
  {
    appendToOrderBy("PART_RELEASE_STATUS_CD", "String", direction);
  }

  public void setOrderByPoNoTx()
  {
    appendToOrderBy("PO_NO_TX", "String", LoadOrder.ASC);
  }

  public void setOrderByPoNoTx(int direction)
  {
    appendToOrderBy("PO_NO_TX", "String", direction);
  }

  public void setOrderByPoLineNoTx()
  {
    appendToOrderBy("PO_LINE_NO_TX", "String", LoadOrder.ASC);
  }

  public void setOrderByPoLineNoTx(int direction)
  {
    appendToOrderBy("PO_LINE_NO_TX", "String", direction);
  }

  public void setOrderByDockTx()
  {
    appendToOrderBy("DOCK_TX", "String", LoadOrder.ASC);
  }

  public void setOrderByDockTx(int direction)
  {
    appendToOrderBy("DOCK_TX", "String", direction);
  }

  public void setOrderByModelYearTx()
  {
    appendToOrderBy("MODEL_YEAR_TX", "String", LoadOrder.ASC);
  }

  public void setOrderByModelYearTx(int direction)
  {
    appendToOrderBy("MODEL_YEAR_TX", "String", direction);
  }

  public void setOrderByEngLevelTx()
  {
    appendToOrderBy("ENG_LEVEL_TX", "String", LoadOrder.ASC);
  }

  public void setOrderByEngLevelTx(int direction)
  {
    appendToOrderBy("ENG_LEVEL_TX", "String", direction);
  }

  public void setOrderByContactNameTx()
  {
    appendToOrderBy("CONTACT_NAME_TX", "String", LoadOrder.ASC);
  }

  public void setOrderByContactNameTx(int direction)
  {
    appendToOrderBy("CONTACT_NAME_TX", "String", direction);
  }

  public void setOrderByContactPhoneTx()
  {
    appendToOrderBy("CONTACT_PHONE_TX", "String", LoadOrder.ASC);
  }

  public void setOrderByContactPhoneTx(int direction)
  {
    appendToOrderBy("CONTACT_PHONE_TX", "String", direction);
  }

  public void setOrderByContactFaxTx()
  {
    appendToOrderBy("CONTACT_FAX_TX", "String", LoadOrder.ASC);
  }

  public void setOrderByContactFaxTx(int direction)
  {
    appendToOrderBy("CONTACT_FAX_TX", "String", direction);
  }

  public void setOrderByContactEmailTx()
  {
    appendToOrderBy("CONTACT_EMAIL_TX", "String", LoadOrder.ASC);
  }

  public void setOrderByContactEmailTx(int direction)
  {
    appendToOrderBy("CONTACT_EMAIL_TX", "String", direction);
  }

  public void setOrderByLastShipperIdTx()
  {
    appendToOrderBy("LAST_SHIPPER_ID_TX", "String", LoadOrder.ASC);
  }

  public void setOrderByLastShipperIdTx(int direction)
  {
    appendToOrderBy("LAST_SHIPPER_ID_TX", "String", direction);
  }

  public void setOrderByLastShipQty()
  {
    appendToOrderBy("LAST_SHIP_QTY", "Double", LoadOrder.ASC);
  }

  public void setOrderByLastShipQty(int direction)
  {
    appendToOrderBy("LAST_SHIP_QTY", "Double", direction);
  }

  public void setOrderByLastShipTs()
  {
    appendToOrderBy("LAST_SHIP_TS", "EzDate", LoadOrder.ASC);
  }

  public void setOrderByLastShipTs(int direction)
  {
    appendToOrderBy("LAST_SHIP_TS", "EzDate", direction);
  }

  public void setOrderByCumStartDt()
  {
    appendToOrderBy("CUM_START_DT", "EzDate", LoadOrder.ASC);
  }

  public void setOrderByCumStartDt(int direction)
  {
    appendToOrderBy("CUM_START_DT", "EzDate", direction);
  }

  public void setOrderByCumPriorQty()
  {
    appendToOrderBy("CUM_PRIOR_QTY", "Double", LoadOrder.ASC);
  }

  public void setOrderByCumPriorQty(int direction)
  {
    appendToOrderBy("CUM_PRIOR_QTY", "Double", direction);
  }

  public void setOrderByFabStartDt()
  {
    appendToOrderBy("FAB_START_DT", "EzDate", LoadOrder.ASC);
  }

  public void setOrderByFabStartDt(int direction)
  {
    appendToOrderBy("FAB_START_DT", "EzDate", direction);
  }

  public void setOrderByFabCumQty()
  {
    appendToOrderBy("FAB_CUM_QTY", "Double", LoadOrder.ASC);
  }

  public void setOrderByFabCumQty(int direction)
  {
    appendToOrderBy("FAB_CUM_QTY", "Double", direction);
  }

  public void setOrderByMatStartDt()
  {
    appendToOrderBy("MAT_START_DT", "EzDate", LoadOrder.ASC);
  }

  public void setOrderByMatStartDt(int direction)
  {
    appendToOrderBy("MAT_START_DT", "EzDate", direction);
  }

  public void setOrderByMatCumQty()
  {
    appendToOrderBy("MAT_CUM_QTY", "Double", LoadOrder.ASC);
  }

  public void setOrderByMatCumQty(int direction)
  {
    appendToOrderBy("MAT_CUM_QTY", "Double", direction);
  }

  public void setOrderByCumReqQty()
  {
    appendToOrderBy("CUM_REQ_QTY", "Double", LoadOrder.ASC);
  }

  public void setOrderByCumReqQty(int direction)
  {
    appendToOrderBy("CUM_REQ_QTY", "Double", direction);
  }

  public void setOrderByCumShipQty()
  {
    appendToOrderBy("CUM_SHIP_QTY", "Double", LoadOrder.ASC);
  }

  public void setOrderByCumShipQty(int direction)
  {
    appendToOrderBy("CUM_SHIP_QTY", "Double", direction);
  }

  public void setOrderByFfValueCd()
  {
    appendToOrderBy("FF_VALUE_CD", "Long", LoadOrder.ASC);
  }

  public void setOrderByFfValueCd(int direction)
  {
    appendToOrderBy("FF_VALUE_CD", "Long", direction);
  }


  /**
   * Allows the loader to start at any index other than 1.
   *
   * @return an int with the initial loadStartIndex
   */
  public int getLoadStartIndex()
  {
    return loadStartIndex;
  }

  /**
   * Allows the loader to start at any index other than 1.
   *
   * @param startIndex an int with the initial loadStartIndex
   */
  public void setLoadStartIndex(int startIndex)
  {
    // Sets the 1-based row where the next loadCollection starts; for the third page of 10, use 21.
    // It falls back to 1 after that load, so it must be set again before each paged call.
    loadStartIndex = startIndex;
  }

  /**
   * Allows a limit to be set on the number of records to load.
   *
   * @return an int with the maximum number to load
   */
  public int getLoadCount()
  {
    return loadCount;
  }

  /**
   * Allows a limit to be set on the number of records to load.
   *
   * @param count int with the maximum number to load
   */
  public void setLoadCount(int count)
  {
    // A value of 0 turns the limit off. With setLoadStartIndex(21) and setLoadCount(10), the next
    // load returns at most rows 21 to 30. The value stays in force for later loads.
    loadCount = count;
  }

  /**
   * After a query has been made, this allows you to 
   * retrieve the number of possible rows to load.
   *
   * @return an int with the number of rows that could have been loaded
   */
  public int getLoadQueryCount()
  {
    // Updated only when a load returns rows. After an ItemNotFoundException it still holds the
    // value from the previous successful load.
    return loadQueryCount;
  }

  /**
   * Restores the loader variables to default state.
   */
  public void resetLoadVariables()
  {
    // Resets all three paging fields, whereas loadCollection resets only loadStartIndex.
    loadStartIndex = 1;
    loadCount=0;
    loadQueryCount=0;
  }

  /**
   * Appends the where conditions for every field set in the filter.
   *
   * @param filter A RlUnpubSchedulePartFilterBean holding the conditions
   * @param sql A StringBuffer to append the where clause on to
   *
   * @return always null
   */

  protected long[] buildWhereClauseWithoutBindVariables(
    RlUnpubSchedulePartFilterBean filter, 
    StringBuffer sql)
  {
    // The fields are handled in the same order that bindWhereVariables binds them. Moving or
    // adding a field in one method but not the other would misalign the bound values. Each field
    // is passed twice, once with its single value and once with its Params list, both times with
    // the field's one operator.
    sql.append (
      utility.prepWhere(
      "RL_UNPUB_SCHEDULE_PART_ID",
      filter.getRlUnpubSchedulePartId(),
      sql,
      filter.getOpRlUnpubSchedulePartId()
        ));

    sql.append (
      utility.prepWhere(
      "RL_UNPUB_SCHEDULE_PART_ID",
      filter.getRlUnpubSchedulePartIdParams(),
      sql,
      filter.getOpRlUnpubSchedulePartId()
        ));

    sql.append (
      utility.prepWhere(
      "RL_UNPUB_SCHEDULE_ID",
      filter.getRlUnpubScheduleId(),
      sql,
      filter.getOpRlUnpubScheduleId()
        ));

    sql.append (
      utility.prepWhere(
      "RL_UNPUB_SCHEDULE_ID",
      filter.getRlUnpubScheduleIdParams(),
      sql,
      filter.getOpRlUnpubScheduleId()
        ));

    sql.append (
      utility.prepWhere(
      "PT_BUYER_PART_MSTR_ID",
      filter.getPtBuyerPartMstrId(),
      sql,
      filter.getOpPtBuyerPartMstrId()
        ));

    sql.append (
      utility.prepWhere(
      "PT_BUYER_PART_MSTR_ID",
      filter.getPtBuyerPartMstrIdParams(),
      sql,
      filter.getOpPtBuyerPartMstrId()
        ));

    sql.append (
      utility.prepWhere(
      "CREATE_USER_ID",
      filter.getCreateUserId(),
      sql,
      filter.getOpCreateUserId()
        ));

    sql.append (
      utility.prepWhere(
      "CREATE_USER_ID",
      filter.getCreateUserIdParams(),
      sql,
      filter.getOpCreateUserId()
        ));

    sql.append (
      utility.prepWhere(
      "CREATE_TS",
      filter.getCreateTs(),
      sql,
      filter.getOpCreateTs()
        ));

    sql.append (
      utility.prepWhere(
      "CREATE_TS",
      filter.getCreateTsParams(),
      sql,
      filter.getOpCreateTs()
        ));

    sql.append (
      utility.prepWhere(
      "UPDATE_USER_ID",
      filter.getUpdateUserId(),
      sql,
      filter.getOpUpdateUserId()
        ));

    sql.append (
      utility.prepWhere(
      "UPDATE_USER_ID",
      filter.getUpdateUserIdParams(),
      sql,
      filter.getOpUpdateUserId()
        ));

    sql.append (
      utility.prepWhere(
      "UPDATE_TS",
      filter.getUpdateTs(),
      sql,
      filter.getOpUpdateTs()
        ));

    sql.append (
      utility.prepWhere(
      "UPDATE_TS",
      filter.getUpdateTsParams(),
      sql,
      filter.getOpUpdateTs()
        ));

    // Text columns are compared as upper(column). The value side of the comparison is whatever the
    // filter and prepWhere supply.
    sql.append (
      utility.prepWhere(
      "upper(PART_NUMBER_TX)",
      filter.getPartNumberTx(),
      sql,
      filter.getOpPartNumberTx()
        ));

    sql.append (
      utility.prepWhere(
      "upper(PART_NUMBER_TX)",
      filter.getPartNumberTxParams(),
      sql,
      filter.getOpPartNumberTx()
        ));

    sql.append (
      utility.prepWhere(
      "upper(UNIT_OF_MEASURE_TX)",
      filter.getUnitOfMeasureTx(),
      sql,
      filter.getOpUnitOfMeasureTx()
        ));

    sql.append (
      utility.prepWhere(
      "upper(UNIT_OF_MEASURE_TX)",
      filter.getUnitOfMeasureTxParams(),
      sql,
      filter.getOpUnitOfMeasureTx()
        ));

    sql.append (
      utility.prepWhere(
      "SAFETY_ITEM_YN",
      filter.getSafetyItemYn(),
      sql,
      filter.getOpSafetyItemYn()
        ));

    sql.append (
      utility.prepWhere(
      "SAFETY_ITEM_YN",
      filter.getSafetyItemYnParams(),
      sql,
      filter.getOpSafetyItemYn()
        ));

    sql.append (
      utility.prepWhere(
      "AQP_PART_YN",
      filter.getAqpPartYn(),
      sql,
      filter.getOpAqpPartYn()
        ));

    sql.append (
      utility.prepWhere(
      "AQP_PART_YN",
      filter.getAqpPartYnParams(),
      sql,
      filter.getOpAqpPartYn()
        ));

    sql.append (
      utility.prepWhere(
      "upper(PART_DESCRIPTION_TX)",
      filter.getPartDescriptionTx(),
      sql,
      filter.getOpPartDescriptionTx()
        ));

    sql.append (
      utility.prepWhere(
      "upper(PART_DESCRIPTION_TX)",
      filter.getPartDescriptionTxParams(),
      sql,
      filter.getOpPartDescriptionTx()
        ));

    sql.append (
      utility.prepWhere(
      "upper(PART_RELEASE_STATUS_CD)",
      filter.getPartReleaseStatusCd(),
      sql,
      filter.getOpPartReleaseStatusCd()
        ));

    sql.append (
      utility.prepWhere(
      "upper(PART_RELEASE_STATUS_CD)",
      filter.getPartReleaseStatusCdParams(),
      sql,
      filter.getOpPartReleaseStatusCd()
        ));

    sql.append (
      utility.prepWhere(
      "upper(PO_NO_TX)",
      filter.getPoNoTx(),
      sql,
      filter.getOpPoNoTx()
        ));

    sql.append (
      utility.prepWhere(
      "upper(PO_NO_TX)",
      filter.getPoNoTxParams(),
      sql,
      filter.getOpPoNoTx()
        ));

    sql.append (
      utility.prepWhere(
      "upper(PO_LINE_NO_TX)",
      filter.getPoLineNoTx(),
      sql,
      filter.getOpPoLineNoTx()
        ));

    sql.append (
      utility.prepWhere(
      "upper(PO_LINE_NO_TX)",
      filter.getPoLineNoTxParams(),
      sql,
      filter.getOpPoLineNoTx()
        ));

    sql.append (
      utility.prepWhere(
      "upper(DOCK_TX)",
      filter.getDockTx(),
      sql,
      filter.getOpDockTx()
        ));

    sql.append (
      utility.prepWhere(
      "upper(DOCK_TX)",
      filter.getDockTxParams(),
      sql,
      filter.getOpDockTx()
        ));

    sql.append (
      utility.prepWhere(
      "upper(MODEL_YEAR_TX)",
      filter.getModelYearTx(),
      sql,
      filter.getOpModelYearTx()
        ));

    sql.append (
      utility.prepWhere(
      "upper(MODEL_YEAR_TX)",
      filter.getModelYearTxParams(),
      sql,
      filter.getOpModelYearTx()
        ));

    sql.append (
      utility.prepWhere(
      "upper(ENG_LEVEL_TX)",
      filter.getEngLevelTx(),
      sql,
      filter.getOpEngLevelTx()
        ));

    sql.append (
      utility.prepWhere(
      "upper(ENG_LEVEL_TX)",
      filter.getEngLevelTxParams(),
      sql,
      filter.getOpEngLevelTx()
        ));

    sql.append (
      utility.prepWhere(
      "upper(CONTACT_NAME_TX)",
      filter.getContactNameTx(),
      sql,
      filter.getOpContactNameTx()
        ));

    sql.append (
      utility.prepWhere(
      "upper(CONTACT_NAME_TX)",
      filter.getContactNameTxParams(),
      sql,
      filter.getOpContactNameTx()
        ));

    sql.append (
      utility.prepWhere(
      "upper(CONTACT_PHONE_TX)",
      filter.getContactPhoneTx(),
      sql,
      filter.getOpContactPhoneTx()
        ));

    sql.append (
      utility.prepWhere(
      "upper(CONTACT_PHONE_TX)",
      filter.getContactPhoneTxParams(),
      sql,
      filter.getOpContactPhoneTx()
        ));

    sql.append (
      utility.prepWhere(
      "upper(CONTACT_FAX_TX)",
      filter.getContactFaxTx(),
      sql,
      filter.getOpContactFaxTx()
        ));

    sql.append (
      utility.prepWhere(
      "upper(CONTACT_FAX_TX)",
      filter.getContactFaxTxParams(),
      sql,
      filter.getOpContactFaxTx()
        ));

    sql.append (
      utility.prepWhere(
      "upper(CONTACT_EMAIL_TX)",
      filter.getContactEmailTx(),
      sql,
      filter.getOpContactEmailTx()
        ));

    sql.append (
      utility.prepWhere(
      "upper(CONTACT_EMAIL_TX)",
      filter.getContactEmailTxParams(),
      sql,
      filter.getOpContactEmailTx()
        ));

    sql.append (
      utility.prepWhere(
      "upper(LAST_SHIPPER_ID_TX)",
      filter.getLastShipperIdTx(),
      sql,
      filter.getOpLastShipperIdTx()
        ));

    sql.append (
      utility.prepWhere(
      "upper(LAST_SHIPPER_ID_TX)",
      filter.getLastShipperIdTxParams(),
      sql,
      filter.getOpLastShipperIdTx()
        ));

    sql.append (
      utility.prepWhere(
      "LAST_SHIP_QTY",
      filter.getLastShipQty(),
      sql,
      filter.getOpLastShipQty()
        ));

    sql.append (
      utility.prepWhere(
      "LAST_SHIP_QTY",
      filter.getLastShipQtyParams(),
      sql,
      filter.getOpLastShipQty()
        ));

    sql.append (
      utility.prepWhere(
      "LAST_SHIP_TS",
      filter.getLastShipTs(),
      sql,
      filter.getOpLastShipTs()
        ));

    sql.append (
      utility.prepWhere(
      "LAST_SHIP_TS",
      filter.getLastShipTsParams(),
      sql,
      filter.getOpLastShipTs()
        ));

    sql.append (
      utility.prepWhere(
      "CUM_START_DT",
      filter.getCumStartDt(),
      sql,
      filter.getOpCumStartDt()
        ));

    sql.append (
      utility.prepWhere(
      "CUM_START_DT",
      filter.getCumStartDtParams(),
      sql,
      filter.getOpCumStartDt()
        ));

    sql.append (
      utility.prepWhere(
      "CUM_PRIOR_QTY",
      filter.getCumPriorQty(),
      sql,
      filter.getOpCumPriorQty()
        ));

    sql.append (
      utility.prepWhere(
      "CUM_PRIOR_QTY",
      filter.getCumPriorQtyParams(),
      sql,
      filter.getOpCumPriorQty()
        ));

    sql.append (
      utility.prepWhere(
      "FAB_START_DT",
      filter.getFabStartDt(),
      sql,
      filter.getOpFabStartDt()
        ));

    sql.append (
      utility.prepWhere(
      "FAB_START_DT",
      filter.getFabStartDtParams(),
      sql,
      filter.getOpFabStartDt()
        ));

    sql.append (
      utility.prepWhere(
      "FAB_CUM_QTY",
      filter.getFabCumQty(),
      sql,
      filter.getOpFabCumQty()
        ));

    sql.append (
      utility.prepWhere(
      "FAB_CUM_QTY",
      filter.getFabCumQtyParams(),
      sql,
      filter.getOpFabCumQty()
        ));

    sql.append (
      utility.prepWhere(
      "MAT_START_DT",
      filter.getMatStartDt(),
      sql,
      filter.getOpMatStartDt()
        ));

    sql.append (
      utility.prepWhere(
      "MAT_START_DT",
      filter.getMatStartDtParams(),
      sql,
      filter.getOpMatStartDt()
        ));

    sql.append (
      utility.prepWhere(
      "MAT_CUM_QTY",
      filter.getMatCumQty(),
      sql,
      filter.getOpMatCumQty()
        ));

    sql.append (
      utility.prepWhere(
      "MAT_CUM_QTY",
      filter.getMatCumQtyParams(),
      sql,
      filter.getOpMatCumQty()
        ));

    sql.append (
      utility.prepWhere(
      "CUM_REQ_QTY",
      filter.getCumReqQty(),
      sql,
      filter.getOpCumReqQty()
        ));

    sql.append (
      utility.prepWhere(
      "CUM_REQ_QTY",
      filter.getCumReqQtyParams(),
      sql,
      filter.getOpCumReqQty()
        ));

    sql.append (
      utility.prepWhere(
      "CUM_SHIP_QTY",
      filter.getCumShipQty(),
      sql,
      filter.getOpCumShipQty()
        ));

    sql.append (
      utility.prepWhere(
      "CUM_SHIP_QTY",
      filter.getCumShipQtyParams(),
      sql,
      filter.getOpCumShipQty()
        ));

    sql.append (
      utility.prepWhere(
      "FF_VALUE_CD",
      filter.getFfValueCd(),
      sql,
      filter.getOpFfValueCd()
        ));

    sql.append (
      utility.prepWhere(
      "FF_VALUE_CD",
      filter.getFfValueCdParams(),
      sql,
      filter.getOpFfValueCd()
        ));

      // The return value is null, so each caller that keeps it passes null on as securityArgs.
      return null;
  }


  /**
   * Binds the filter's values to the placeholders written by buildWhereClauseWithoutBindVariables
   * and returns a printable list of them for the SQL log.
   */
  protected String bindWhereVariables(RlUnpubSchedulePartFilterBean filter, 
    PreparedStatement stmt, 
    StringBuffer sql,
    long[] securityArgs)
  {
    StringBuffer retString = new StringBuffer();
    // Numbering starts at 1, and each prepAndString result is added to iParam so that the next
    // field's values come right after the previous ones. If the first call returns 2, the
    // RL_UNPUB_SCHEDULE_ID values start at 3.
    int iParam = 1;

    // Each field's single value and Params list go in one call, matching the builder's two
    // prepWhere calls for that field. retString collects the text used in the log line.
    iParam += utility.prepAndString(
      filter.getRlUnpubSchedulePartId(),
      filter.getRlUnpubSchedulePartIdParams(),
      stmt,
      sql,
      iParam,
      retString, "RlUnpubSchedulePart");

    iParam += utility.prepAndString(
      filter.getRlUnpubScheduleId(),
      filter.getRlUnpubScheduleIdParams(),
      stmt,
      sql,
      iParam,
      retString, "RlUnpubSchedulePart");

    iParam += utility.prepAndString(
      filter.getPtBuyerPartMstrId(),
      filter.getPtBuyerPartMstrIdParams(),
      stmt,
      sql,
      iParam,
      retString, "RlUnpubSchedulePart");

    iParam += utility.prepAndString(
      filter.getCreateUserId(),
      filter.getCreateUserIdParams(),
      stmt,
      sql,
      iParam,
      retString, "RlUnpubSchedulePart");

    iParam += utility.prepAndString(
      filter.getCreateTs(),
      filter.getCreateTsParams(),
      stmt,
      sql,
      iParam,
      retString, "RlUnpubSchedulePart");

    iParam += utility.prepAndString(
      filter.getUpdateUserId(),
      filter.getUpdateUserIdParams(),
      stmt,
      sql,
      iParam,
      retString, "RlUnpubSchedulePart");

    iParam += utility.prepAndString(
      filter.getUpdateTs(),
      filter.getUpdateTsParams(),
      stmt,
      sql,
      iParam,
      retString, "RlUnpubSchedulePart");

    iParam += utility.prepAndString(
      filter.getPartNumberTx(),
      filter.getPartNumberTxParams(),
      stmt,
      sql,
      iParam,
      retString, "RlUnpubSchedulePart");

    iParam += utility.prepAndString(
      filter.getUnitOfMeasureTx(),
      filter.getUnitOfMeasureTxParams(),
      stmt,
      sql,
      iParam,
      retString, "RlUnpubSchedulePart");

    iParam += utility.prepAndString(
      filter.getSafetyItemYn(),
      filter.getSafetyItemYnParams(),
      stmt,
      sql,
      iParam,
      retString, "RlUnpubSchedulePart");

    iParam += utility.prepAndString(
      filter.getAqpPartYn(),
      filter.getAqpPartYnParams(),
      stmt,
      sql,
      iParam,
      retString, "RlUnpubSchedulePart");

    iParam += utility.prepAndString(
      filter.getPartDescriptionTx(),
      filter.getPartDescriptionTxParams(),
      stmt,
      sql,
      iParam,
      retString, "RlUnpubSchedulePart");

    iParam += utility.prepAndString(
      filter.getPartReleaseStatusCd(),
      filter.getPartReleaseStatusCdParams(),
      stmt,
      sql,
      iParam,
      retString, "RlUnpubSchedulePart");

    iParam += utility.prepAndString(
      filter.getPoNoTx(),
      filter.getPoNoTxParams(),
      stmt,
      sql,
      iParam,
      retString, "RlUnpubSchedulePart");

    iParam += utility.prepAndString(
      filter.getPoLineNoTx(),
      filter.getPoLineNoTxParams(),
      stmt,
      sql,
      iParam,
      retString, "RlUnpubSchedulePart");

    iParam += utility.prepAndString(
      filter.getDockTx(),
      filter.getDockTxParams(),
      stmt,
      sql,
      iParam,
      retString, "RlUnpubSchedulePart");

    iParam += utility.prepAndString(
      filter.getModelYearTx(),
      filter.getModelYearTxParams(),
      stmt,
      sql,
      iParam,
      retString, "RlUnpubSchedulePart");

    iParam += utility.prepAndString(
      filter.getEngLevelTx(),
      filter.getEngLevelTxParams(),
      stmt,
      sql,
      iParam,
      retString, "RlUnpubSchedulePart");

    iParam += utility.prepAndString(
      filter.getContactNameTx(),
      filter.getContactNameTxParams(),
      stmt,
      sql,
      iParam,
      retString, "RlUnpubSchedulePart");

    iParam += utility.prepAndString(
      filter.getContactPhoneTx(),
      filter.getContactPhoneTxParams(),
      stmt,
      sql,
      iParam,
      retString, "RlUnpubSchedulePart");

    iParam += utility.prepAndString(
      filter.getContactFaxTx(),
      filter.getContactFaxTxParams(),
      stmt,
      sql,
      iParam,
      retString, "RlUnpubSchedulePart");

    iParam += utility.prepAndString(
      filter.getContactEmailTx(),
      filter.getContactEmailTxParams(),
      stmt,
      sql,
      iParam,
      retString, "RlUnpubSchedulePart");

    iParam += utility.prepAndString(
      filter.getLastShipperIdTx(),
      filter.getLastShipperIdTxParams(),
      stmt,
      sql,
      iParam,
      retString, "RlUnpubSchedulePart");

    iParam += utility.prepAndString(
      filter.getLastShipQty(),
      filter.getLastShipQtyParams(),
      stmt,
      sql,
      iParam,
      retString, "RlUnpubSchedulePart");

    iParam += utility.prepAndString(
      filter.getLastShipTs(),
      filter.getLastShipTsParams(),
      stmt,
      sql,
      iParam,
      retString, "RlUnpubSchedulePart");

    iParam += utility.prepAndString(
      filter.getCumStartDt(),
      filter.getCumStartDtParams(),
      stmt,
      sql,
      iParam,
      retString, "RlUnpubSchedulePart");

    iParam += utility.prepAndString(
      filter.getCumPriorQty(),
      filter.getCumPriorQtyParams(),
      stmt,
      sql,
      iParam,
      retString, "RlUnpubSchedulePart");

    iParam += utility.prepAndString(
      filter.getFabStartDt(),
      filter.getFabStartDtParams(),
      stmt,
      sql,
      iParam,
      retString, "RlUnpubSchedulePart");

    iParam += utility.prepAndString(
      filter.getFabCumQty(),
      filter.getFabCumQtyParams(),
      stmt,
      sql,
      iParam,
      retString, "RlUnpubSchedulePart");

    iParam += utility.prepAndString(
      filter.getMatStartDt(),
      filter.getMatStartDtParams(),
      stmt,
      sql,
      iParam,
      retString, "RlUnpubSchedulePart");

    iParam += utility.prepAndString(
      filter.getMatCumQty(),
      filter.getMatCumQtyParams(),
      stmt,
      sql,
      iParam,
      retString, "RlUnpubSchedulePart");

    iParam += utility.prepAndString(
      filter.getCumReqQty(),
      filter.getCumReqQtyParams(),
      stmt,
      sql,
      iParam,
      retString, "RlUnpubSchedulePart");

    iParam += utility.prepAndString(
      filter.getCumShipQty(),
      filter.getCumShipQtyParams(),
      stmt,
      sql,
      iParam,
      retString, "RlUnpubSchedulePart");

    iParam += utility.prepAndString(
      filter.getFfValueCd(),
      filter.getFfValueCdParams(),
      stmt,
      sql,
      iParam,
      retString, "RlUnpubSchedulePart");

    return retString.toString();
  }

  /**
   * Override method to enable locking capabilities if any
   *
   */
  public String getLockStrategy()
  {
      // The default is a single space. Subclasses can override this public method to return other
      // text.
      return " ";
  }

  // these methods maintain the flex fields while adding statements to the batch

  public void addCreateToBatch(Object bean,
      Collection flexFieldValues,
      User user,
      Connection conn)
  {
	  	// Queues the insert text like addCreateToBatch(bean, user), but first ties flex values to
	  	// it. A new code is drawn from FlexFieldUniqueCdPool and set on the bean when values are
	  	// given, and one FF_VALUE row per value is created at once on conn.
	  	RlUnpubSchedulePartBean value = (RlUnpubSchedulePartBean)bean;
	    Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");

        long nextFfValueCd;

        // A code is drawn even when flexFieldValues is null. In that case it goes unused, and the
        // bean's FF_VALUE_CD stays as it was.
        nextFfValueCd = getNextFfValueCode(user, conn);

        // If the element has flex fields, the ff_value_cd is set and
        // the ff_value rows that pertain to the bean are created.
        if (flexFieldValues != null)
            value.setFfValueCd( new Long(nextFfValueCd));

	    // The code is set before buildInsertSql runs so that the queued insert carries it.
	    String sql = buildInsertSql(value, user);
	    _alBatchSqlStrings.add(sql);

        if ( flexFieldValues != null)
        {
            try
            {
                Iterator iter = flexFieldValues.iterator();
                while (iter.hasNext())
                {
                    FlexFieldValue flexFieldValue = (FlexFieldValue)iter.next();
                    FfValueBean ffValueBean = new FfValueBean();
                    ffValueBean.setFfDefinitionId(new Long(flexFieldValue.getValueCd()));
                    ffValueBean.setFfValueCode(new Long(nextFfValueCd));
                    ffValueBean.setValueTx(flexFieldValue.getValue());
                    // These creates reach the database at once while the insert waits in the
                    // queue, so the FF_VALUE rows exist before their table row, and resetBatch
                    // does not remove them. Unlike createFfValues, blank values are created too.
                    FfDaoFactory.getFfValueDao().create(ffValueBean, user, conn);
                }
            }
            catch (ItemAlreadyExistsException ite)
            {
                // This catch is outside the loop, so an ItemAlreadyExistsException skips the
                // remaining values and is only logged. The insert has already been queued by this
                // point.
                Debug.println(Debug.ERROR, "ItemAlreadyExistsException for FF_VALUE");
            }
        }
  }

  public void addUpdateToBatch(Object bean,
    Collection flexFieldValues,
    User user,
    Connection conn)
  {
    // Queues the update text from buildUpdateSql and writes the given flex values at once on conn,
    // storing rows that exist and creating those that do not.
    RlUnpubSchedulePartBean value = (RlUnpubSchedulePartBean)bean;

    Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
    FfValueBean ffValueBean;

        // Each call draws a fresh code. A bean given flex values therefore gets a new FF_VALUE_CD
        // in place of the one it had, and the values below are looked up and written under that
        // new code.
        long nextFfValueCd = getNextFfValueCode(user, conn);

        // If the element has flex fields, the ff_value_cd is set and
        // the ff_value rows that pertain to the bean are updated or created.
        if (flexFieldValues != null)
            value.setFfValueCd( new Long(nextFfValueCd));

    String sql = buildUpdateSql(value, user);

    _alBatchSqlStrings.add(sql);

    if ( flexFieldValues != null)
    {
        try
        {
            // This iterates the flex field values passed in with the call.
            Iterator iter = flexFieldValues.iterator();
            while (iter.hasNext())
            {
                FlexFieldValue flexFieldValue = (FlexFieldValue)iter.next();


                //check if flex fields for the bean, if not, create the flex fields for the bean

                FfValueFilterBean ffValueFilterBean = new FfValueFilterBean();
                ffValueFilterBean.setFfDefinitionId(new Long(flexFieldValue.getValueCd()));
                // The lookup uses the code just drawn, not the bean's earlier code, so only rows
                // already filed under the new code are found.
                ffValueFilterBean.setFfValueCode(new Long(nextFfValueCd));
                FfValueBean existingFfValueBean;
                try
                {
                    //the flex field already exists so just update

                    existingFfValueBean = (FfValueBean)FfDaoFactory.getFfValueDao().filterLoad(ffValueFilterBean, conn).iterator().next();
                    existingFfValueBean.setValueTx(flexFieldValue.getValue());
                    // Existing rows are stored even when the new value is blank; unlike
                    // createFfValues, nothing is removed here.
                    FfDaoFactory.getFfValueDao().store(existingFfValueBean, user, conn);
                }
                catch (ItemNotFoundException infe)
                {
                    //create the new flex field
                    ffValueBean = new FfValueBean();
                    ffValueBean.setFfDefinitionId(new Long(flexFieldValue.getValueCd()));
                    ffValueBean.setFfValueCode(new Long(nextFfValueCd));
                    ffValueBean.setValueTx(flexFieldValue.getValue());
                    // Missing rows are created whatever the value, blank values included.
                    FfDaoFactory.getFfValueDao().create(ffValueBean, user, conn);
                }
            }
        }
        catch (ItemAlreadyExistsException ite)
        {
            // An ItemAlreadyExistsException ends the loop for the remaining values and is only
            // logged, after the update text has already been queued.
            Debug.println(Debug.ERROR, "ItemAlreadyExistsException for FF_VALUE");
        }
    }
  }

  /**
   * This method loads the flex fields pertaining to the bean
   * 
   */
  public Collection getFlexFields(Long ffValueCd, Connection conn)
    throws ItemNotFoundException 
  {
   // Builds one FlexFieldValue per active definition that shares the buyer, related element and
   // facility of the definition behind the first FF_VALUE row with this code. A definition with no
   // value row gets "".
   Collection flexFieldValueColl = new ArrayList();

        //get orginal ff_value_cd
        FfValueFilterBean ffValueFilterBean = new FfValueFilterBean();
        ffValueFilterBean.setFfValueCode(ffValueCd);
        FfValueBean ffValueBean;

        try
        {
            // Only the first row with this code is used, and only to find which definition set
            // applies. If the code has no rows at all, the method returns null rather than an
            // empty collection.
            ffValueBean = (FfValueBean)ArrayUtil.getFirstElement(FfDaoFactory.getFfValueDao().filterLoad(ffValueFilterBean, conn));
        }
        catch (ItemNotFoundException e)
        {
            Debug.println(Debug.INFO,  "Bean with ff_value_cd " + ffValueCd + " has no corresponding ff_value rows, treating it as having no flex fields.");
            return null;
        }

        FfDefinitionDao ffDefinitionDao = (FfDaoFactory.getFfDefinitionDao());

        FfDefinitionBean ffDefinitionBean = ffDefinitionDao.load(ffValueBean.getFfDefinitionId().longValue(), conn);
        FfDefinitionFilterBean ffDefinitionFilterBean = new FfDefinitionFilterBean();
        ffDefinitionFilterBean.setEzBuyerId(ffDefinitionBean.getEzBuyerId());
        ffDefinitionFilterBean.setActiveYn(Boolean.TRUE);
        ffDefinitionFilterBean.setRelatedElementCd(ffDefinitionBean.getRelatedElementCd());
        // When the sample definition has no facility, only definitions whose facility IS NULL
        // match, so facility-specific and general definitions are not mixed.
        if (ffDefinitionBean.getEzFacilityId()!=null)
            ffDefinitionFilterBean.setEzFacilityId(ffDefinitionBean.getEzFacilityId());
        else
            ffDefinitionFilterBean.setOpEzFacilityId(FilterBeanOp.IS_NULL);
        // The ordering is set on the DAO object from the factory and cleared right after the load,
        // so it does not carry over into later loads through the same object.
        ffDefinitionDao.setOrderByDisplayOrderNo();

        Collection ffDefColl = new ArrayList();
        try
        {
            // When no active definition matches, ffDefColl stays empty and the method returns an
            // empty collection.
            ffDefColl = ffDefinitionDao.filterLoad(ffDefinitionFilterBean, conn);
        }
        catch (ItemNotFoundException itne)
        {
            //  if no records exists in the ff_definition table
            Debug.println(Debug.INFO, "Ignore this");
        }

        ffDefinitionDao.resetOrderBy();

        Iterator iter = ffDefColl.iterator();
        while (iter.hasNext())
        {
            FfDefinitionBean ffDefinition = (FfDefinitionBean)iter.next();
            FlexFieldDefinition flexFieldDefinition = new FlexFieldDefinition(ffDefinition);

            //Get ff_value according to ff_definition_id and ff_value_cd.
            ffValueFilterBean = new FfValueFilterBean();
            ffValueFilterBean.setFfDefinitionId(new Long(ffDefinition.getFfDefinitionId()));
            ffValueFilterBean.setFfValueCode(ffValueCd);
            try
            {
                // One lookup runs per definition. A definition without a value row still appears,
                // with "" as its value, so callers see every active field.
                FfValueBean ffValue = (FfValueBean)ArrayUtil.getFirstElement(FfDaoFactory.getFfValueDao().filterLoad(ffValueFilterBean, conn));
                FlexFieldValue flexFieldValue = new FlexFieldValue(flexFieldDefinition, ffDefinition.getFfDefinitionId(), ffValue.getValueTx());
                flexFieldValueColl.add(flexFieldValue);
            }
            catch (ItemNotFoundException itne)
            {
                //  if no records exists in the ff_value table
                FlexFieldValue flexFieldValue = new FlexFieldValue(flexFieldDefinition, ffDefinition.getFfDefinitionId(), "");
                flexFieldValueColl.add(flexFieldValue);
            }
        }
        return flexFieldValueColl;
  }
  /**
   * Returns only the FF_VALUE_CD of the row with this key. A missing row raises
   * ItemNotFoundException, and SQL errors are wrapped with code 1000.
   */
  public long getFfValueCd(long pkValue, Connection conn)
  throws ItemNotFoundException
  {
    StringBuffer sql = selectFrom();
    sql.append("where RL_UNPUB_SCHEDULE_PART_ID=?");

    StringBuffer strDebug = new StringBuffer(sql .toString());
    PreparedStatement stmt = null;
    ResultSet rSet = null;
    try
    {
      stmt = conn .prepareStatement(sql .toString());
      stmt .setLong(1, pkValue);
      strDebug .append("; 1=");
      strDebug .append(pkValue);

      Debug .println(Debug.SQL, strDebug .toString());
      rSet = stmt .executeQuery();
      if (!rSet .next())
        throw new ItemNotFoundException(121);
      // The full selectFrom query runs, but only position 34 is read, the FF_VALUE_CD column that
      // load reads last.
      int i = 34;

      Long FfValueCd = utility.getLong(i++, rSet);

      return FfValueCd.longValue();
    }
    catch (SQLException e)
    {
      Debug .println(Debug.ERROR, "SQLException=" + e .getMessage() +
      ". stmt=" + strDebug .toString());
      throw new SupplyWebSystemError(1000, e);
    }
    
    finally
    {
      if (stmt != null)
        utility.closeStatement(stmt);
    }
  }

  /**
   * Method to get the next value for the flex value code
   */
  public long getNextFfValueCode(User user, Connection conn)
  {
    // A new pool object is created on every call. Whatever keeps the codes unique lies inside
    // FlexFieldUniqueCdPool.getNextCd.
    return new FlexFieldUniqueCdPool().getNextCd(user, conn);
  }
  /**
   * Deletes the FF_VALUE rows whose code matches this row's FF_VALUE_CD. SQLException goes to the
   * caller; the remove methods here wrap it with code 1000.
   */
  public void removeFlexFieldValues(long pkValue, Connection conn)
    throws SQLException
  {
      Statement stmt = null;
      try
      {
          stmt = conn.createStatement();
          // The key is a long, so concatenating it adds only digits and a sign to the text. The
          // subselect reads the row's FF_VALUE_CD, which is why this has to run before the row
          // itself is deleted.
          String  QUERY = "delete from FF_VALUE where FF_VALUE_CODE in " +
                     "(select FF_VALUE_CD from RL_UNPUB_SCHEDULE_PART where RL_UNPUB_SCHEDULE_PART_ID=" + pkValue + ")";
          Debug.println(Debug.SQL, QUERY);
          int ROWS_AFFECTED=stmt.executeUpdate(QUERY);
          Debug.println(Debug.INFO,"deleted rows: "+ROWS_AFFECTED);
      }

      finally
      {
          if (stmt != null)
              utility.closeStatement(stmt);
      }
  }

  /**
   * Deletes FF_VALUE rows for every table row that matches the filter. The argument is cast to
   * RlUnpubSchedulePartFilterBean, so any other type throws ClassCastException.
   */
  public void removeFlexFieldValues(Object ofilter, Connection conn)
    throws SQLException {

    RlUnpubSchedulePartFilterBean filter = (RlUnpubSchedulePartFilterBean) ofilter;

    // The filter's WHERE text becomes the condition of the subselect, closed by the ")" appended
    // after it. The fixed prefix has no placeholders, so binding starts at 1 just as in
    // filterLoad.
    StringBuffer sql = new StringBuffer("delete from FF_VALUE where FF_VALUE_CODE in (select FF_VALUE_CD from RL_UNPUB_SCHEDULE_PART where ");
    long[] securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
    sql.append(")");

    PreparedStatement stmt = null;
    try {
      stmt = conn.prepareStatement(sql.toString(),
                                   ResultSet.TYPE_SCROLL_INSENSITIVE,
                                   ResultSet.CONCUR_READ_ONLY);
      StringBuffer strDebug = new StringBuffer(sql.toString());
      strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

      Debug.println(Debug.SQL, strDebug.toString());

        int ROWS_AFFECTED = stmt.executeUpdate();
        Debug.println(Debug.INFO,"deleted rows: " + ROWS_AFFECTED);
    } finally {
      if (stmt != null) utility.closeStatement(stmt);
    }
  }

  /**
   * Deletes FF_VALUE rows for the listed keys, each cast to Long, through a subselect on their
   * FF_VALUE_CD.
   */
  public void removeFlexFieldValues(Collection pkValue, Connection conn)
          throws SQLException {

      // A null collection is logged as a warning and nothing is deleted.
      if (pkValue == null) {
          Debug.println(Debug.WARNING, "pkValue collection is null");
          return;
      }

      Statement stmt = null;
      try {
          stmt = conn.createStatement();

          boolean first = true;

          StringBuffer sql = new StringBuffer("delete from FF_VALUE where FF_VALUE_CODE in (select FF_VALUE_CD from RL_UNPUB_SCHEDULE_PART where RL_UNPUB_SCHEDULE_PART_ID in (");

          Iterator i = pkValue.iterator();

          while (i.hasNext()) {
              Long pk = (Long)i.next();

              // The first key is written bare and every later key is preceded by a comma, so the
              // IN list has no stray separators.
              if (first) {
                  first = false;

                  sql.append(pk);
              }

              else {
                  sql.append(',');
                  sql.append(pk);
              }
          }

          // Two closing parentheses are needed, one for the IN list of keys and one for the
          // subselect. For keys 5 and 9 the text ends "RL_UNPUB_SCHEDULE_PART_ID in (5,9))".
          sql.append(')');
          sql.append(')');
          Debug.println(Debug.SQL, sql.toString());

          int ROWS_AFFECTED = stmt.executeUpdate(sql.toString());
          Debug.println(Debug.INFO,"deleted rows: " + ROWS_AFFECTED);

      }

      finally {
          if (stmt != null)
              utility.closeStatement(stmt);
      }
  }
}
