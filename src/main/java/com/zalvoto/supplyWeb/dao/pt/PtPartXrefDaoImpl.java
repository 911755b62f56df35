/*
 * Reads and writes rows of the PT_PART_XREF table over a connection the caller supplies, and maps
 * each row to a PtPartXrefBean of eleven columns. Subclasses supply the SELECT and COUNT text, the
 * insert and update SQL, single-row create and store, batch execution and the unique-constraint
 * error code. Filtered operations share one path: buildWhereClauseWithoutBindVariables appends the
 * WHERE text column by column, and after the statement is prepared, bindWhereVariables binds the
 * filter values in that same column order. An instance keeps state between calls: the accumulated
 * ORDER BY clause, the paging fields read by loadCollection, and a list of queued SQL strings that
 * executeBatch runs and then clears. An unexpected SQLException is logged and rethrown as
 * SupplyWebSystemError with code 1000, while missing rows, child-row constraints and
 * unique-constraint violations get their own checked exceptions.
 */
package com.zalvoto.supplyWeb.dao.pt;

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

abstract public class PtPartXrefDaoImpl implements PtPartXrefDao
{
  /**
   * Used only in log messages; every SQL string in this class spells the table name literally, so
   * renaming the table means changing those literals as well.
   */
  protected static final String tableName = "PT_PART_XREF";
  /**
   * Not set by the constructor; the data-access methods use it to read columns, build filter SQL
   * and close statements, so setUtility must run before any of them.
   */
  protected DaoUtility utility;

  /**
   * Empty means no ordering. appendToOrderBy builds it and load and filterLoad append it verbatim,
   * and it persists across calls until resetOrderBy.
   */
  protected String	orderBy = "";

  /**
   * A 1-based row position in the result set where loadCollection starts reading; loadCollection
   * sets it back to 1 after each load that returns or finds no rows.
   */
  protected int		loadStartIndex = 1;
  /**
   * Zero or any negative value means no limit on rows per load.
   */
  protected int		loadCount = 0;
  /**
   * Total rows in the result set of the last load that returned rows, whatever page was taken from
   * it.
   */
  protected int		loadQueryCount = 0;

  public PtPartXrefDaoImpl()
  {
  }

  public void setUtility(DaoUtility utility)
  {
    this.utility = utility;
  }

  /**
   * Reads only the first matching row into a bean, reading columns 1 to 11 in the order selectFrom
   * must list them, and it fires no loaded event, unlike loadCollection.
   */
  public PtPartXrefBean load(long pkValue,
      Connection con)
    throws ItemNotFoundException
  {
    StringBuffer sql = selectFrom();
    // No space is added before "where", so the text from selectFrom must end with whitespace.
    sql.append( "where PT_PART_XREF_ID=?" );

    // Holds the SQL plus the bound key for the SQL log line and for the error message if execution
    // fails.
    StringBuffer strDebug = new StringBuffer( sql.toString() );
    PreparedStatement stmt = null;
    ResultSet rSet = null;

    try
    {
      stmt = con.prepareStatement( sql.toString() );
      stmt.setLong( 1, pkValue );

      //add only the pk values
      strDebug.append( "; 1=" );
      strDebug.append( pkValue );
      Debug.println( Debug.SQL, strDebug.toString() );

      rSet = stmt.executeQuery();
      if ( !rSet.next() )
        throw new ItemNotFoundException(121);

      // Column index that each read advances, so the reads below must stay in select-list order.
      int i = 1;

      // The key is read into a primitive long and the other columns into wrapper objects, so only
      // the key has no null form in the bean.
      long     PtPartXrefId = utility.getlong( i++, rSet );
      Long     PtBuyerPartMstrId = utility.getLong( i++, rSet );
      Long     EzBuyerSupplierId = utility.getLong( i++, rSet );
      Long     PtSupplierPartMstrId = utility.getLong( i++, rSet );
      Long     InCurrencyId = utility.getLong( i++, rSet );
      Long     CreateUserId = utility.getLong( i++, rSet );
      EzDate   CreateTs = utility.getEzDate( i++, rSet );
      Long     UpdateUserId = utility.getLong( i++, rSet );
      EzDate   UpdateTs = utility.getEzDate( i++, rSet );
      Boolean  AqpYn = utility.getBoolean( i++, rSet );
      Double   UnitPriceAm = utility.getDouble( i++, rSet );

      return new PtPartXrefBean( PtPartXrefId,  PtBuyerPartMstrId,  EzBuyerSupplierId,  PtSupplierPartMstrId,  InCurrencyId,  CreateUserId,  CreateTs,  UpdateUserId,  UpdateTs,  AqpYn,  UnitPriceAm );
    }
    catch ( SQLException e )
    {
      Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString() );
      throw new SupplyWebSystemError(1000, e);
    }
    finally
    {
      // Runs on every exit path, including the ItemNotFoundException thrown when no row matches.
      if ( stmt != null ) utility.closeStatement( stmt );
    }
  }

  /**
   * Loads every row, or one page of them, using the current orderBy and the paging fields, and
   * throws ItemNotFoundException when the page is empty.
   */
  public Collection load(Connection con)
    throws ItemNotFoundException
  {
    StringBuffer sql = selectFrom();
    if (orderBy.length() > 0) sql.append(orderBy);

    Debug.println(Debug.SQL, sql.toString());

    Statement stmt = null;
    ResultSet rSet = null;

    try
    {
      // A scrollable result set is required because loadCollection jumps with absolute() and then
      // calls last() to count rows.
      stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
      rSet = stmt.executeQuery(sql.toString());

      Collection list = loadCollection(rSet, con);

      return list;
    }
    catch ( SQLException e )
    {
      Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString() );
      throw new SupplyWebSystemError(1000, e);
    }
    finally
    {
      if ( stmt != null ) utility.closeStatement(stmt);
    }
  }

  /**
   * Same as load(Connection) but restricted by the filter. The WHERE text is built first, the
   * ORDER BY is appended after it, and the values are bound only once the statement exists.
   */
  public Collection filterLoad(PtPartXrefFilterBean filter,
      Connection con)
    throws ItemNotFoundException
  {
    StringBuffer sql = selectFrom();
    sql.append(" where ");

    long[] n = null;

    // buildWhereClauseWithoutBindVariables always returns null, and bindWhereVariables never reads
    // n, so n stays null through the call.
    n = buildWhereClauseWithoutBindVariables(filter, sql);

    if (orderBy.length() > 0) sql.append(orderBy);

    PreparedStatement stmt = null;
    ResultSet rSet = null;

    try
    {
      // The nested try blocks log different text: a prepare failure logs the bare SQL, and an
      // execution failure logs the SQL with its bound values; the outer finally closes the
      // statement in both cases.
      try
      {
        stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
      }
      catch ( SQLException e )
      {
        Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString() );
        throw new SupplyWebSystemError(1000, e);
      }

      StringBuffer strDebug = new StringBuffer( sql.toString() );

      // Binds the values in the order the WHERE text was built and returns their printable form,
      // which is appended to the log copy.
      strDebug.append(bindWhereVariables(filter, stmt, sql, n));

      Debug.println(Debug.SQL, strDebug.toString());

      try
      {
        rSet = stmt.executeQuery();
        // Paging and the loadQueryCount update apply here exactly as for the unfiltered load.
        Collection list = loadCollection( rSet, con );
        return list;
      }
      catch ( SQLException e )
      {
        Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString() );
        throw new SupplyWebSystemError(1000, e);
      }
    }
    finally
    {
      if ( stmt != null ) utility.closeStatement(stmt);
    }
  }

  /**
   * Counts filtered rows with the subclass's selectCount text, with no ORDER BY and no paging, and
   * leaves loadQueryCount untouched.
   */
  public long filterLoadCount(PtPartXrefFilterBean filter,
      Connection con)
    throws ItemNotFoundException
  {
    StringBuffer sql = selectCount();
    sql.append(" where ");

    long[] n = null;

    n = buildWhereClauseWithoutBindVariables(filter, sql);

    PreparedStatement stmt = null;
    ResultSet rSet = null;

    try
    {
      try
      {
        stmt = con.prepareStatement( sql.toString() , ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
      }
      catch ( SQLException e )
      {
        Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString() );
        throw new SupplyWebSystemError(1000, e);
      }

      StringBuffer strDebug = new StringBuffer( sql.toString() );

      strDebug.append(bindWhereVariables(filter, stmt, sql, n));

      Debug.println(Debug.SQL, strDebug.toString());

      try
      {
        rSet = stmt.executeQuery();
        long count = 0;
        // Keeps the first column of the last row read; with the usual single count row that is the
        // count, and with no rows the result stays 0.
        while (rSet.next())
        {
          count = rSet.getLong(1);
        }

        return count;
      }
      catch ( SQLException e )
      {
        Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString() );
        throw new SupplyWebSystemError(1000, e);
      }
    }
    finally
    {
      if ( stmt != null ) utility.closeStatement(stmt);
    }
  }

  /**
   * Callers append WHERE and ORDER BY text to the returned buffer, and its select list must hold
   * the eleven columns in the order load and loadCollection read them.
   */
  protected abstract StringBuffer selectFrom();

  /**
   * filterLoadCount appends " where " and the filter text to this buffer and reads the count from
   * the first column.
   */
  protected abstract StringBuffer selectCount();

  /**
   * Passes a null connection, so the loaded events it fires carry no connection.
   */
  protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException
  {
    return loadCollection(rSet, null);
  }

  /**
   * Reads a page starting at loadStartIndex. For example, with 35 rows, start 11 and count 10,
   * absolute(11) through absolute(20) load ten beans and the loop breaks; last() then sets
   * loadQueryCount to 35. With start 31 and the same count, absolute(36) returns false after five
   * rows.
   */
  protected Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException, SQLException
  {
    Collection list = new ArrayList();
    int rowsLoaded = 0;

    // absolute() returns false past the last row, and also for position 0, so a start index of 0
    // yields an empty list and ItemNotFoundException. The post-increment advances the field
    // itself, and the reset below repairs it.
    while (rSet.absolute(this.loadStartIndex++))
    {
      int i = 1;

      long     PtPartXrefId = utility.getlong( i++, rSet );
      Long     PtBuyerPartMstrId = utility.getLong( i++, rSet );
      Long     EzBuyerSupplierId = utility.getLong( i++, rSet );
      Long     PtSupplierPartMstrId = utility.getLong( i++, rSet );
      Long     InCurrencyId = utility.getLong( i++, rSet );
      Long     CreateUserId = utility.getLong( i++, rSet );
      EzDate   CreateTs = utility.getEzDate( i++, rSet );
      Long     UpdateUserId = utility.getLong( i++, rSet );
      EzDate   UpdateTs = utility.getEzDate( i++, rSet );
      Boolean  AqpYn = utility.getBoolean( i++, rSet );
      Double   UnitPriceAm = utility.getDouble( i++, rSet );

      PtPartXrefBean bean = new PtPartXrefBean( PtPartXrefId,  PtBuyerPartMstrId,  EzBuyerSupplierId,  PtSupplierPartMstrId,  InCurrencyId,  CreateUserId,  CreateTs,  UpdateUserId,  UpdateTs,  AqpYn,  UnitPriceAm );

      // Each bean is announced before it joins the list, with a null second argument and the given
      // connection.
      DaoEventRegistrar.fireLoadedEvent(bean, null, con);

      list.add(bean);
      // rowsLoaded is counted only when a limit is set, so a zero or negative loadCount reads
      // until absolute() fails.
      if (this.loadCount > 0)
      {
        rowsLoaded++;
        if (rowsLoaded == this.loadCount) break;
      }
    }

    Debug.println( Debug.INFO, "ResultSet.size=" + list.size());

    // The start index is reset before the throw so the next load begins at row 1; loadQueryCount
    // keeps the value from the previous non-empty load.
    if (list.size() == 0)
    {
      this.loadStartIndex = 1;
      throw new ItemNotFoundException(121);
    }

    // last() moves to the final row of the whole result set, so getRow() gives the full match
    // count even when only one page was loaded.
    rSet.last();
    this.loadQueryCount = rSet.getRow();

    // The start index is put back to 1 after every load, empty or not. The next load therefore starts
    // from the first row unless setLoadStartIndex is called again.
    this.loadStartIndex = 1;

    return list;
  }

  /**
   * Pending SQL strings in the order they were queued. getBatchStrings returns this list object
   * itself, so a caller who changes it changes the pending batch.
   */
  protected ArrayList _alBatchSqlStrings = new ArrayList();

  public Collection getBatchStrings()
  {
    return _alBatchSqlStrings;
  }

  /**
   * Only builds the insert text and queues it; nothing reaches the database until executeBatch.
   */
  public void addCreateToBatch(PtPartXrefBean value,
      User user)
  {
    Debug.println(Debug.SQL,"Next SQL statement in this log will be executed in batch");

    String sql = buildInsertSql(value, user);

    _alBatchSqlStrings.add(sql);
    return;
  }

  /**
   * Queues the text from buildInsertChildOfSql, under the same rules as addCreateToBatch.
   */
  public void addCreateToBatchChildOf(PtPartXrefBean value,
      User user)
  {
    Debug.println(Debug.SQL,"Next SQL statement in this log will be executed in batch");

    String sql = buildInsertChildOfSql(value, user);

    _alBatchSqlStrings.add(sql);
  }

  /**
   * Queues update text from buildUpdateSql; like the inserts, it runs only in executeBatch, in
   * queue order.
   */
  public void addUpdateToBatch(PtPartXrefBean value,
      User user)
  {
    Debug.println(Debug.SQL,"Next SQL statement in this log will be executed in batch");

    String sql = buildUpdateSql(value, user);

    _alBatchSqlStrings.add(sql);
    return;
  }

  /**
   * Receives a statement that already holds every queued string; the public executeBatch closes it
   * afterwards, so an implementation need not.
   */
  protected abstract void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException;

  /**
   * Loads the queued strings into one Statement in queue order and hands it to the subclass to
   * run.
   */
  public void executeBatch(Connection con)
      throws ItemAlreadyExistsException
  {
    Debug.println(Debug.SQL, "SQL batch being executed...");
    Statement stmt = null;

    try
    {
      stmt = con.createStatement();
      Iterator it = _alBatchSqlStrings.iterator();

      while (it.hasNext())
      {
        stmt.addBatch(it.next().toString());
      }

      executeBatch(con, stmt);
    }
    catch (SQLException e)
    {
      Debug.println( Debug.ERROR, "SQLException while running batch on " + tableName + ": " + e.getMessage());
      throw new SupplyWebSystemError(1000, e);
    }
    finally
    {
      if ( stmt != null ) utility.closeStatement( stmt );
    }

    // Reached only when no exception was thrown, so a failed batch stays queued until it is run
    // again or resetBatch is called.
    _alBatchSqlStrings.clear();
    return;
  }

  public void resetBatch()
  {
    Debug.println(Debug.SQL, "SQL batch cleared");
    _alBatchSqlStrings.clear();
  }

  /**
   * The returned text is queued as it is and later passed to Statement.addBatch unchanged.
   */
  protected abstract String buildInsertSql(PtPartXrefBean value, User user);

  protected abstract String buildInsertChildOfSql(PtPartXrefBean value, User user);

  protected abstract String buildUpdateSql(PtPartXrefBean value, User user);

  /**
   * Single-row insert and update are left to subclasses; only the filter-driven store below is
   * built here.
   */
  public abstract long create(PtPartXrefBean value,
      User user,
      Connection con)
    throws ItemAlreadyExistsException;

  public abstract boolean store(PtPartXrefBean value,
      User user,
      Connection con)
  throws StaleDataError, ItemAlreadyExistsException;

  /**
   * Vendor error code that store compares with SQLException.getErrorCode() to tell a unique-key
   * violation from other failures.
   */
  protected abstract int getUniqueConstraintViolationCode();

  /**
   * Updates every row the filter matches with all ten non-key columns of the bean, including the
   * create columns. It returns true when at least one row changed, so one call can rewrite many
   * rows.
   */
  public boolean store(PtPartXrefBean value,
      PtPartXrefFilterBean filter,
      User user,
      Connection con)
    throws StaleDataError, ItemAlreadyExistsException
  {
    // The bean is stamped with the current user and time before the SQL is built, so it keeps
    // these values even when the update fails or matches no row.
    value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
    value.setUpdateTs(EzDate.getCurrentDate());
    StringBuffer sql = new StringBuffer("update PT_PART_XREF" + " set ");

    // SET parameters
     utility.prepUpdate(value.getPtBuyerPartMstrId(), sql, "PT_BUYER_PART_MSTR_ID");
     utility.prepUpdate(value.getEzBuyerSupplierId(), sql, "EZ_BUYER_SUPPLIER_ID");
     utility.prepUpdate(value.getPtSupplierPartMstrId(), sql, "PT_SUPPLIER_PART_MSTR_ID");
     utility.prepUpdate(value.getInCurrencyId(), sql, "IN_CURRENCY_ID");
     utility.prepUpdate(value.getCreateUserId(), sql, "CREATE_USER_ID");
     utility.prepUpdate(value.getCreateTs(), sql, "CREATE_TS");
     utility.prepUpdate(value.getUpdateUserId(), sql, "UPDATE_USER_ID");
     utility.prepUpdate(value.getUpdateTs(), sql, "UPDATE_TS");
     utility.prepUpdate(value.getAqpYn(), sql, "AQP_YN");
     utility.prepUpdate(value.getUnitPriceAm(), sql, "UNIT_PRICE_AM");

    sql.append(" where ");
      long[] n = null;
	    // The WHERE text follows the SET list in the same buffer, so the filter's placeholders
	    // come after anything the SET text contains.
	    n = buildWhereClauseWithoutBindVariables(filter, sql);

    PreparedStatement stmt = null;

    try
    {
      try
      {
        stmt = con.prepareStatement( sql.toString() ,ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
      }
      catch ( SQLException e )
      {
        Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString() );
        throw new SupplyWebSystemError(1000, e);
      }

      StringBuffer strDebug = new StringBuffer( sql.toString() );

      //bind the where properties
      strDebug.append(bindWhereVariables(filter, stmt, sql, n));

      Debug.println( Debug.SQL, strDebug.toString() );

      try
      {
        if (stmt.executeUpdate() > 0)
          return true;
        else
          return false;
      }
      catch ( SQLException e )
      {
        // Checked before logging, so a unique-key violation surfaces as ItemAlreadyExistsException
        // without an error log line.
        if (getUniqueConstraintViolationCode() == e.getErrorCode())
          throw new ItemAlreadyExistsException();

        Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString() );
        throw new SupplyWebSystemError(1000, e);
      }
    }
    finally
    {
      if ( stmt != null ) utility.closeStatement(stmt);
    }
  }

  /**
   * Returns true only when exactly one row was deleted; a foreign-key failure that
   * utility.isChildRowException recognises becomes ChildRowExistsException(123).
   */
  public boolean remove(long pkValue, Connection con) throws ChildRowExistsException
  {
    StringBuffer sql = new StringBuffer("delete from PT_PART_XREF ");
    sql.append( "where PT_PART_XREF_ID=?" );

    StringBuffer strDebug = new StringBuffer( sql.toString() );
    PreparedStatement stmt = null;

    try
    {
      stmt = con.prepareStatement( sql.toString() );
      stmt.setLong( 1, pkValue );

      strDebug.append( "; 1=" );
      strDebug.append( pkValue );
      Debug.println( Debug.SQL, strDebug.toString() );

      if (stmt.executeUpdate() != 1)
        return false;
      else
        return true;
    }
    catch ( SQLException e )
    {
      if (utility.isChildRowException(e))
      {
        Debug.println( Debug.ERROR, "Constraint violation while removing " + tableName + ": " + pkValue);
        throw new ChildRowExistsException(123);
      } else
      {
        Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString() );
        throw new SupplyWebSystemError(1000, e);
      }
    }
    finally
    {
      if ( stmt != null ) utility.closeStatement( stmt );
    }
  }

  /**
   * Same delete as remove(long, Connection), with the key taken from value.getPk().
   */
  public boolean remove(PtPartXrefBean value, Connection con) throws ChildRowExistsException
  {
    StringBuffer sql = new StringBuffer("delete from PT_PART_XREF ");
    sql.append( "where PT_PART_XREF_ID=?" );

    StringBuffer strDebug = new StringBuffer( sql.toString() );
    PreparedStatement stmt = null;

    try
    {
      stmt = con.prepareStatement( sql.toString() );
      stmt.setLong( 1, value.getPk() );

      strDebug.append( "; 1=" );
      strDebug.append( value.getPk() );
      Debug.println( Debug.SQL, strDebug.toString() );

      if (stmt.executeUpdate() != 1)
        return false;
      else
        return true;
    }
    catch ( SQLException e )
    {
      if (utility.isChildRowException(e))
      {
        Debug.println( Debug.ERROR, "Constraint violation while removing " + tableName + ": " + value.getPk());
        throw new ChildRowExistsException(123);
      } else
      {
        Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString() );
        throw new SupplyWebSystemError(1000, e);
      }
    }
    finally
    {
      if ( stmt != null ) utility.closeStatement( stmt );
    }
  }

  /**
   * Deletes by a list of keys written into the SQL as literal text rather than bound. For example,
   * [5, 9, 12] gives "in (5,9,12)". Each element must be a Long, or the cast fails; a null element
   * fails at toString(); and an empty collection produces "in ()", which leaves the outcome to the
   * database.
   */
  public boolean remove(Collection value, Connection con) throws ChildRowExistsException
  {
    Iterator iterator = null;

    //Create comma seperated list of bean IDs from collection
    String pksWithCommas = "";
    iterator = value.iterator();
    while(iterator.hasNext())
    {
      Long pk = (Long) iterator.next();
      if (pksWithCommas.length() > 0)
        pksWithCommas = pksWithCommas + "," + pk.toString();
      else
        pksWithCommas = pk.toString();
    }

    StringBuffer sql = new StringBuffer("delete from PT_PART_XREF ");
    sql.append( "where PT_PART_XREF_ID in (" );
    sql.append(pksWithCommas);
    sql.append(")" );

    Debug.println(Debug.SQL, sql.toString());

    Statement stmt = null;

    try
    {
      stmt = con.createStatement();

      // The result is true when at least one row was deleted.
      if (stmt.executeUpdate( sql.toString() ) == 0)
        return false;
      else
        return true;
    }
    catch ( SQLException e )
    {
      if (utility.isChildRowException(e))
      {
        Debug.println( Debug.ERROR, "Constraint violation while removing " + tableName + ": " + pksWithCommas);
        throw new ChildRowExistsException(123);
      } else
      {
        Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString() );
        throw new SupplyWebSystemError(1000, e);
      }
    }
    finally
    {
      if ( stmt != null ) utility.closeStatement( stmt );
    }
  }

  /**
   * Deletes every row the filter matches and returns true when at least one went. pksWithCommas is
   * never filled here, so the child-row log line names no keys.
   */
  public boolean remove(PtPartXrefFilterBean filter,
      Connection con) throws ChildRowExistsException
  {
    String pksWithCommas = "";

    StringBuffer sql = new StringBuffer("delete from PT_PART_XREF ");
    sql.append( " where " );

    // The returned array is discarded, and n below stays null, as it does in the other filtered
    // methods.
    buildWhereClauseWithoutBindVariables(filter, sql);
    long[] n = null;

    PreparedStatement stmt = null;

    try
    {
      try
      {
        stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
      }
      catch ( SQLException e )
      {
        Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString() );
        throw new SupplyWebSystemError(1000, e);
      }

      StringBuffer strDebug = new StringBuffer( sql.toString() );

      strDebug.append(bindWhereVariables(filter, stmt, sql, n));

      Debug.println(Debug.SQL, strDebug.toString());

      try
      {
        // True when the filter deleted at least one row.
        if (stmt.executeUpdate() == 0)
          return false;
        else
          return true;
      }
      catch ( SQLException e )
      {
        if (utility.isChildRowException(e))
        {
          Debug.println( Debug.ERROR, "Constraint violation while removing " + tableName + ": " + pksWithCommas);
          throw new ChildRowExistsException(123);
        } else
        {
          Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString() );
          throw new SupplyWebSystemError(1000, e);
        }
      }
    }
    finally
    {
      if ( stmt != null ) utility.closeStatement( stmt );
    }
  }

  public String getOrderBy()
  {
    return this.orderBy;
  }

  /**
   * The first call starts the clause with " order by ", and later calls add ", ". Columns of type
   * "String" are wrapped in upper() so sorting ignores case. Only direction 2 adds DESC; any other
   * value sorts ascending. For example, setOrderByCreateTs(LoadOrder.DESC) followed by setOrderByPtPartXrefId()
   * gives " order by CREATE_TS DESC, PT_PART_XREF_ID".
   */
  private void appendToOrderBy(String orderByAppend, String strType, int direction)
  {
    if (this.orderBy.length() > 0)
      this.orderBy = this.orderBy + ", ";
    else
      this.orderBy = " order by ";

    boolean bString = strType.equals("String");

    if (bString) this.orderBy += "upper(";

    this.orderBy += orderByAppend;

    if (bString) this.orderBy += ")";

    if (LoadOrder.DESC == direction)
      this.orderBy += " DESC";

    return;
  }

  /**
   * Required between differently ordered queries, because each setOrderBy call adds a column to
   * the clause rather than replacing it.
   */
  public void resetOrderBy()
  {
    this.orderBy = "";
    return;
  }

  /**
   * Each setOrderBy pair appends one column: the no-argument form sorts ascending and the other
   * passes the direction through. None passes "String" as the type, so no column here is wrapped
   * in upper().
   */
  public void setOrderByPtPartXrefId()
  {
    appendToOrderBy("PT_PART_XREF_ID", "long", LoadOrder.ASC);
    return;
  }

  public void setOrderByPtPartXrefId(int direction)
{
    appendToOrderBy("PT_PART_XREF_ID", "long", direction);
    return;
  }

  public void setOrderByPtBuyerPartMstrId()
  {
    appendToOrderBy("PT_BUYER_PART_MSTR_ID", "Long", LoadOrder.ASC);
    return;
  }

  public void setOrderByPtBuyerPartMstrId(int direction)
{
    appendToOrderBy("PT_BUYER_PART_MSTR_ID", "Long", direction);
    return;
  }

  public void setOrderByEzBuyerSupplierId()
  {
    appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", LoadOrder.ASC);
    return;
  }

  public void setOrderByEzBuyerSupplierId(int direction)
{
    appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", direction);
    return;
  }

  public void setOrderByPtSupplierPartMstrId()
  {
    appendToOrderBy("PT_SUPPLIER_PART_MSTR_ID", "Long", LoadOrder.ASC);
    return;
  }

  public void setOrderByPtSupplierPartMstrId(int direction)
{
    appendToOrderBy("PT_SUPPLIER_PART_MSTR_ID", "Long", direction);
    return;
  }

  public void setOrderByInCurrencyId()
  {
    appendToOrderBy("IN_CURRENCY_ID", "Long", LoadOrder.ASC);
    return;
  }

  public void setOrderByInCurrencyId(int direction)
{
    appendToOrderBy("IN_CURRENCY_ID", "Long", direction);
    return;
  }

  public void setOrderByCreateUserId()
  {
    appendToOrderBy("CREATE_USER_ID", "Long", LoadOrder.ASC);
    return;
  }

  public void setOrderByCreateUserId(int direction)
{
    appendToOrderBy("CREATE_USER_ID", "Long", direction);
    return;
  }

  public void setOrderByCreateTs()
  {
    appendToOrderBy("CREATE_TS", "EzDate", LoadOrder.ASC);
    return;
  }

  public void setOrderByCreateTs(int direction)
{
    appendToOrderBy("CREATE_TS", "EzDate", direction);
    return;
  }

  public void setOrderByUpdateUserId()
  {
    appendToOrderBy("UPDATE_USER_ID", "Long", LoadOrder.ASC);
    return;
  }

  public void setOrderByUpdateUserId(int direction)
{
    appendToOrderBy("UPDATE_USER_ID", "Long", direction);
    return;
  }

  public void setOrderByUpdateTs()
  {
    appendToOrderBy("UPDATE_TS", "EzDate", LoadOrder.ASC);
    return;
  }

  public void setOrderByUpdateTs(int direction)
{
    appendToOrderBy("UPDATE_TS", "EzDate", direction);
    return;
  }

  public void setOrderByAqpYn()
  {
    appendToOrderBy("AQP_YN", "Boolean", LoadOrder.ASC);
    return;
  }

  public void setOrderByAqpYn(int direction)
{
    appendToOrderBy("AQP_YN", "Boolean", direction);
    return;
  }

  public void setOrderByUnitPriceAm()
  {
    appendToOrderBy("UNIT_PRICE_AM", "Double", LoadOrder.ASC);
    return;
  }

  public void setOrderByUnitPriceAm(int direction)
{
    appendToOrderBy("UNIT_PRICE_AM", "Double", direction);
    return;
  }

  public int getLoadStartIndex()
  {
    // Reads 1 after any load that returned rows or found none, since loadCollection resets the
    // field.
    return this.loadStartIndex;
  }

  /**
   * Sets the index of the first row to load.
   *  Index starts with 1.
   */
  public void setLoadStartIndex(int startIndex)
  {
    this.loadStartIndex = startIndex;
  }

  public int getLoadCount()
  {
    return this.loadCount;
  }

  /**
   * Sets the number of rows to load.  0 means load all rows.
   */
  public void setLoadCount(int count)
  {
    // Negative values also mean all rows, since loadCollection limits only when the count is above
    // zero. The value persists across loads until it is changed or resetLoadVariables runs.
    this.loadCount = count;
  }

  /**
   * Gets the count of all the rows that matched the SQL query
   */
  public int getLoadQueryCount()
  {
    // Only loadCollection writes this, and only when rows came back, so an empty load or
    // filterLoadCount leaves the earlier value.
    return this.loadQueryCount;
  }

  /**
   * Restores the paging defaults; it leaves orderBy and the batch list as they are.
   */
  public void resetLoadVariables()
  {
    this.loadStartIndex = 1;
    this.loadCount = 0;
    this.loadQueryCount = 0;
  }

  /**
   * Appends WHERE text for each of the eleven columns twice, first for the single value and then
   * for the Params list, both with that column's operator. The column order must match
   * bindWhereVariables, and the method always returns null.
   */
  protected long[] buildWhereClauseWithoutBindVariables(PtPartXrefFilterBean filter, StringBuffer sql)
  {
    sql.append(utility.prepWhere("PT_PART_XREF_ID", filter.getPtPartXrefId(), sql, filter.getOpPtPartXrefId()));
    sql.append(utility.prepWhere("PT_PART_XREF_ID", filter.getPtPartXrefIdParams(), sql, filter.getOpPtPartXrefId()));

    sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrId(), sql, filter.getOpPtBuyerPartMstrId()));
    sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrIdParams(), sql, filter.getOpPtBuyerPartMstrId()));

    sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierId(), sql, filter.getOpEzBuyerSupplierId()));
    sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierIdParams(), sql, filter.getOpEzBuyerSupplierId()));

    sql.append(utility.prepWhere("PT_SUPPLIER_PART_MSTR_ID", filter.getPtSupplierPartMstrId(), sql, filter.getOpPtSupplierPartMstrId()));
    sql.append(utility.prepWhere("PT_SUPPLIER_PART_MSTR_ID", filter.getPtSupplierPartMstrIdParams(), sql, filter.getOpPtSupplierPartMstrId()));

    sql.append(utility.prepWhere("IN_CURRENCY_ID", filter.getInCurrencyId(), sql, filter.getOpInCurrencyId()));
    sql.append(utility.prepWhere("IN_CURRENCY_ID", filter.getInCurrencyIdParams(), sql, filter.getOpInCurrencyId()));

    sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserId(), sql, filter.getOpCreateUserId()));
    sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserIdParams(), sql, filter.getOpCreateUserId()));

    sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTs(), sql, filter.getOpCreateTs()));
    sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTsParams(), sql, filter.getOpCreateTs()));

    sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserId(), sql, filter.getOpUpdateUserId()));
    sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserIdParams(), sql, filter.getOpUpdateUserId()));

    sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTs(), sql, filter.getOpUpdateTs()));
    sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTsParams(), sql, filter.getOpUpdateTs()));

    sql.append(utility.prepWhere("AQP_YN", filter.getAqpYn(), sql, filter.getOpAqpYn()));
    sql.append(utility.prepWhere("AQP_YN", filter.getAqpYnParams(), sql, filter.getOpAqpYn()));

    sql.append(utility.prepWhere("UNIT_PRICE_AM", filter.getUnitPriceAm(), sql, filter.getOpUnitPriceAm()));
    sql.append(utility.prepWhere("UNIT_PRICE_AM", filter.getUnitPriceAmParams(), sql, filter.getOpUnitPriceAm()));

    return null;
  }

  /**
   * iParam starts at 1, and each column's return value is added to it, so each column's values
   * bind directly after those of the column before. retString collects their printable form for
   * the log line; n is not read.
   */
  protected String bindWhereVariables(PtPartXrefFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] n)
  {
    StringBuffer retString = new StringBuffer();

    int iParam = 1;

    iParam += utility.prepAndString(filter.getPtPartXrefId(), filter.getPtPartXrefIdParams(), stmt, sql, iParam, retString, "PtPartXref");
    iParam += utility.prepAndString(filter.getPtBuyerPartMstrId(), filter.getPtBuyerPartMstrIdParams(), stmt, sql, iParam, retString, "PtPartXref");
    iParam += utility.prepAndString(filter.getEzBuyerSupplierId(), filter.getEzBuyerSupplierIdParams(), stmt, sql, iParam, retString, "PtPartXref");
    iParam += utility.prepAndString(filter.getPtSupplierPartMstrId(), filter.getPtSupplierPartMstrIdParams(), stmt, sql, iParam, retString, "PtPartXref");
    iParam += utility.prepAndString(filter.getInCurrencyId(), filter.getInCurrencyIdParams(), stmt, sql, iParam, retString, "PtPartXref");
    iParam += utility.prepAndString(filter.getCreateUserId(), filter.getCreateUserIdParams(), stmt, sql, iParam, retString, "PtPartXref");
    iParam += utility.prepAndString(filter.getCreateTs(), filter.getCreateTsParams(), stmt, sql, iParam, retString, "PtPartXref");
    iParam += utility.prepAndString(filter.getUpdateUserId(), filter.getUpdateUserIdParams(), stmt, sql, iParam, retString, "PtPartXref");
    iParam += utility.prepAndString(filter.getUpdateTs(), filter.getUpdateTsParams(), stmt, sql, iParam, retString, "PtPartXref");
    iParam += utility.prepAndString(filter.getAqpYn(), filter.getAqpYnParams(), stmt, sql, iParam, retString, "PtPartXref");
    iParam += utility.prepAndString(filter.getUnitPriceAm(), filter.getUnitPriceAmParams(), stmt, sql, iParam, retString, "PtPartXref");

    return retString.toString();
  }

  public String getLockStrategy()
  {
    return " ";
  }
}
