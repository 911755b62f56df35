/*
 * Abstract data access for the EV_EVENT_CAT table: it reads rows into EvEventCatBean objects by
 * primary key, as a whole table or through a filter bean, and it updates or deletes rows by key,
 * key list or filter. Subclasses supply the select and count text, the insert and update SQL,
 * batch execution and the database's unique-constraint error code. Filtered statements are built
 * in two passes: buildWhereClauseWithoutBindVariables writes the where text, then
 * bindWhereVariables fills its parameters in the same column order. Every instance holds state
 * that later calls read: the accumulated order-by clause, the paging fields and the queued batch
 * statements.
 */
package com.zalvoto.supplyWeb.dao.ev;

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

public abstract class EvEventCatDaoImpl implements EvEventCatDao
{

  /**
   * Used only in log messages; every SQL string below writes the table name out literally.
   */
  protected static final String tableName = "EV_EVENT_CAT";

  /**
   * Must be set through setUtility before any load, store or remove, because each of them reads
   * columns or closes statements through it.
   */
  protected DaoUtility utility;

  /**
   * Empty means no ordering. appendToOrderBy builds it with a leading " order by ", and it is
   * appended after any where clause, so it must stay last in the statement.
   */
  protected String orderBy = "";
  /**
   * 1-based absolute row where loadCollection starts reading. It is reset to 1 at the end of every
   * load, whether or not the load found rows.
   */
  protected int loadStartIndex = 1;
  /**
   * Page size for loadCollection. Zero or a negative value means every row from loadStartIndex
   * onward is returned.
   */
  protected int loadCount = 0;
  /**
   * Total rows in the last successful query's result set, not just the page returned. A load that
   * finds nothing leaves the previous value in place.
   */
  protected int loadQueryCount = 0;

  public void setUtility( DaoUtility utility )
  {
    this.utility = utility;
  }

  /**
   * Reads one row by primary key and builds the bean from the 13 columns in a fixed order.
   * selectFrom must return a select list in that same order and end with a space, since "where" is
   * appended directly. Unlike loadCollection, this path fires no loaded event and ignores the
   * paging fields.
   */
  public EvEventCatBean load( long pkValue, Connection con ) throws ItemNotFoundException
  {
    StringBuffer sql = selectFrom();
    sql.append( "where EV_EVENT_CAT_ID=?" );
    StringBuffer strDebug = new StringBuffer( sql.toString() );
    PreparedStatement stmt = null;
    ResultSet rSet = null;
    try
    {
      stmt = con.prepareStatement( sql.toString() );
      stmt.setLong( 1, pkValue );
      // The debug copy gets the bound value appended, e.g. "...where EV_EVENT_CAT_ID=?; 1=42", so
      // the log shows the key actually used.
      strDebug.append( "; 1=" );
      strDebug.append( pkValue );
      Debug.println( Debug.SQL, strDebug.toString() );
      rSet = stmt.executeQuery();
      // A missing key is reported as ItemNotFoundException, not as a null return.
      if ( !rSet.next() )
        throw new ItemNotFoundException( 121 );

      int i = 1;

      // The key column is read as a primitive long, while the other numeric columns are read as
      // Long objects.
      long EvEventCatId = utility.getlong( i++, rSet );
      Long ParentEventCatId = utility.getLong( i++, rSet );
      Long CreateUserId = utility.getLong( i++, rSet );
      EzDate CreateTs = utility.getEzDate( i++, rSet );
      Long UpdateUserId = utility.getLong( i++, rSet );
      EzDate UpdateTs = utility.getEzDate( i++, rSet );
      Boolean BuyerViewableYn = utility.getBoolean( i++, rSet );
      Boolean SupplierViewableYn = utility.getBoolean( i++, rSet );
      Boolean BuyerAlertYn = utility.getBoolean( i++, rSet );
      Boolean SupplierAlertYn = utility.getBoolean( i++, rSet );
      Long BuyerDispOrderNo = utility.getLong( i++, rSet );
      Long SupplierDispOrderNo = utility.getLong( i++, rSet );
      Long EventCatNmTcd = utility.getLong( i++, rSet );
      return new EvEventCatBean( EvEventCatId, ParentEventCatId, CreateUserId, CreateTs, UpdateUserId, UpdateTs
          , BuyerViewableYn, SupplierViewableYn, BuyerAlertYn, SupplierAlertYn, BuyerDispOrderNo, SupplierDispOrderNo
          , EventCatNmTcd );
    }
    catch ( SQLException e )
    {
      Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString() );
      // SQL failures are rethrown as SupplyWebSystemError, which this method does not declare, so
      // callers see it unchecked.
      throw new SupplyWebSystemError( 1000, e );
    }
    finally
    {
      if ( null != stmt )
        utility.closeStatement( stmt );
    }
  }

  /**
   * Loads the whole table, in the current orderBy, through loadCollection. The result set must be
   * scrollable because loadCollection jumps with absolute() and last(); a forward-only set would
   * fail there. An empty table raises ItemNotFoundException.
   */
  public Collection load( Connection con ) throws ItemNotFoundException
  {
    StringBuffer sql = selectFrom();
    if ( orderBy.length() > 0 )
      sql.append( orderBy );
    Debug.println( Debug.SQL, sql.toString() );

    Statement stmt = null;
    ResultSet rSet = null;
    try
    {
      stmt = con.createStatement( ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY );
      rSet = stmt.executeQuery( sql.toString() );
      Collection list = loadCollection( rSet, con );
      return list;
    }
    catch ( SQLException e )
    {
      Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString() );
      throw new SupplyWebSystemError( 1000, e );
    }
    finally
    {
      if ( null != stmt )
        utility.closeStatement( stmt );
    }
  }

  /**
   * Filtered load: builds the where text from the filter, appends orderBy, prepares the statement,
   * binds the filter values, then pages through loadCollection. " where " is appended before
   * knowing whether the filter adds any condition.
   */
  public Collection filterLoad( EvEventCatFilterBean filter, Connection con ) throws ItemNotFoundException
  {
    StringBuffer sql = selectFrom();
    sql.append( " where " );
    long[] securityArgs = null;

    // The base version of this builder returns null, so securityArgs reaches bindWhereVariables as
    // null unless a subclass overrides it.
    securityArgs = buildWhereClauseWithoutBindVariables( filter, sql );

    if ( orderBy.length() > 0 )
      sql.append( orderBy );
    PreparedStatement stmt = null;

    try
    {
      // The nested tries separate failures. A prepare error is logged with the bare SQL, and an
      // execute error is logged with the bound values.
      try
      {
        stmt = con.prepareStatement( sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY );
      }
      catch ( SQLException e )
      {
        Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString() );
        throw new SupplyWebSystemError( 1000, e );
      }

      StringBuffer strDebug = new StringBuffer( sql.toString() );
      // bindWhereVariables both sets the statement parameters and returns text describing them,
      // which is added to the logged SQL.
      strDebug.append( bindWhereVariables( filter, stmt, sql, securityArgs ) );

      Debug.println( Debug.SQL, strDebug.toString() );

      ResultSet rSet = null;
      try
      {
        rSet = stmt.executeQuery();
        Collection list = loadCollection( rSet, con );
        return list;
      }
      catch ( SQLException e )
      {
        Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString() );
        throw new SupplyWebSystemError( 1000, e );
      }
    }
    finally
    {
      if ( null != stmt )
        utility.closeStatement( stmt );
    }
  }

  /**
   * Counts the rows matching the filter. It builds the same where clause as filterLoad but starts
   * from selectCount and leaves out orderBy. It does not read or reset the paging fields.
   */
  public long filterLoadCount( EvEventCatFilterBean filter, Connection con ) throws ItemNotFoundException
  {
    StringBuffer sql = selectCount();
    sql.append( " where " );
    long[] securityArgs = null;

    securityArgs = buildWhereClauseWithoutBindVariables( filter, sql );

    PreparedStatement stmt = null;

    try
    {
      try
      {
        stmt = con.prepareStatement( sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY );
      }
      catch ( SQLException e )
      {
        Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString() );
        throw new SupplyWebSystemError( 1000, e );
      }

      StringBuffer strDebug = new StringBuffer( sql.toString() );
      strDebug.append( bindWhereVariables( filter, stmt, sql, securityArgs ) );

      Debug.println( Debug.SQL, strDebug.toString() );

      ResultSet rSet = null;
      long count = 0;
      try
      {
        rSet = stmt.executeQuery();
        // The loop keeps the first column of the last row read. A count query that returns no rows
        // gives 0.
        while ( rSet.next() )
          count = rSet.getLong( 1 );
        return count;
      }
      catch ( SQLException e )
      {
        Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString() );
        throw new SupplyWebSystemError( 1000, e );
      }
    }
    finally
    {
      if ( null != stmt )
        utility.closeStatement( stmt );
    }
  }

  protected abstract StringBuffer selectFrom();

  protected abstract StringBuffer selectCount();

  /**
   * Passes a null connection, which then reaches the loaded-event call for each bean.
   */
  protected Collection loadCollection( ResultSet rSet ) throws ItemNotFoundException, SQLException
  {
    return loadCollection( rSet, null );
  }

  /**
   * Walks the result set from the 1-based row loadStartIndex, building a bean per row until the
   * set runs out or loadCount rows are taken. It then records the total row count. Example: 25
   * rows, loadStartIndex 11, loadCount 10 returns rows 11 to 20, sets loadQueryCount to 25 and
   * resets loadStartIndex to 1. A start of 0 or past the last row makes absolute() return false at
   * once, so the list is empty and ItemNotFoundException follows.
   */
  protected Collection loadCollection( ResultSet rSet, Connection con ) throws ItemNotFoundException, SQLException
  {
    Collection list = new ArrayList();
    int rowsLoaded = 0;
    // The post-increment moves loadStartIndex on the field itself, which is why it must be reset
    // before the method returns or throws.
    while ( rSet.absolute( loadStartIndex++ ) )
    {
      int i = 1;

      // Column positions must match both the selectFrom select list and the read in load by key.
      long EvEventCatId = utility.getlong( i++, rSet );
      Long ParentEventCatId = utility.getLong( i++, rSet );
      Long CreateUserId = utility.getLong( i++, rSet );
      EzDate CreateTs = utility.getEzDate( i++, rSet );
      Long UpdateUserId = utility.getLong( i++, rSet );
      EzDate UpdateTs = utility.getEzDate( i++, rSet );
      Boolean BuyerViewableYn = utility.getBoolean( i++, rSet );
      Boolean SupplierViewableYn = utility.getBoolean( i++, rSet );
      Boolean BuyerAlertYn = utility.getBoolean( i++, rSet );
      Boolean SupplierAlertYn = utility.getBoolean( i++, rSet );
      Long BuyerDispOrderNo = utility.getLong( i++, rSet );
      Long SupplierDispOrderNo = utility.getLong( i++, rSet );
      Long EventCatNmTcd = utility.getLong( i++, rSet );
      EvEventCatBean evEventCatBean =
          new EvEventCatBean( EvEventCatId, ParentEventCatId, CreateUserId, CreateTs, UpdateUserId, UpdateTs
              , BuyerViewableYn, SupplierViewableYn, BuyerAlertYn, SupplierAlertYn, BuyerDispOrderNo, SupplierDispOrderNo
              , EventCatNmTcd );
      // Each bean is announced to the registered listeners before it is added, passing whatever
      // connection the caller supplied, which may be null.
      DaoEventRegistrar.fireLoadedEvent( evEventCatBean, null, con );

      list.add( evEventCatBean );
      // Counting happens only when a page size is set. With loadCount 0, rowsLoaded stays 0 and
      // only the end of the set stops the loop.
      if ( loadCount > 0 )
      {
        rowsLoaded++;
        if ( rowsLoaded == loadCount )
          break;
      }
    }
    Debug.println( Debug.INFO, "ResultSet.size=" + list.size() );
    // The start index is reset before the throw as well, so a failed page request does not carry
    // its offset into the next load.
    if ( list.size() == 0 )
    {
      loadStartIndex = 1;
      throw new ItemNotFoundException( 121 );
    }
    // last() followed by getRow() gives the size of the whole result set, e.g. 25 even when only a
    // page of 10 was returned.
    rSet.last();

    loadQueryCount = rSet.getRow();
    // The start index is reset after a successful load, as before the empty-result throw above, so
    // a later load starts at row 1 unless it is set again. loadCount is not reset here.
    loadStartIndex = 1;

    return list;
  }

  /**
   * Queued SQL strings, filled by the addXToBatch methods. They are cleared only by a successful
   * executeBatch or by resetBatch, and getBatchStrings hands out this same list.
   */
  protected ArrayList _alBatchSqlStrings = new ArrayList();

  public Collection getBatchStrings()
  {
    return _alBatchSqlStrings;
  }

  /**
   * Only queues the insert text from the subclass builder; nothing reaches the database until
   * executeBatch.
   */
  public void addCreateToBatch( EvEventCatBean value, User user )
  {
    Debug.println( Debug.SQL, "Next SQL statement in this log will be executed in batch" );
    String sql = buildInsertSql( value, user );
    _alBatchSqlStrings.add( sql );
  }

  /**
   * Same as addCreateToBatch, but the SQL comes from buildInsertChildOfSql.
   */
  public void addCreateToBatchChildOf( EvEventCatBean value, User user )
  {
    Debug.println( Debug.SQL, "Next SQL statement in this log will be executed in batch" );
    String sql = buildInsertChildOfSql( value, user );
    _alBatchSqlStrings.add( sql );
  }

  /**
   * Queues the update text from buildUpdateSql; nothing reaches the database until executeBatch.
   */
  public void addUpdateToBatch( EvEventCatBean value, User user )
  {
    Debug.println( Debug.SQL, "Next SQL statement in this log will be executed in batch" );
    String sql = buildUpdateSql( value, user );
    _alBatchSqlStrings.add( sql );
  }

  /**
   * Subclass hook that runs the statements already added to stmt and may turn a duplicate-key
   * failure into ItemAlreadyExistsException.
   */
  protected abstract void executeBatch( Connection con, Statement stmt )
      throws ItemAlreadyExistsException, SQLException;

  /**
   * Copies every queued string into one Statement batch and hands it to the subclass hook. The
   * queue is cleared only after the finally block completes without an exception. If the hook
   * throws, the strings stay queued, and the next executeBatch would run them again unless
   * resetBatch is called.
   */
  public void executeBatch( Connection con ) throws ItemAlreadyExistsException
  {
    Debug.println( Debug.SQL, "SQL batch being executed..." );

    Statement stmt = null;
    try
    {
      stmt = con.createStatement();

      Iterator it = _alBatchSqlStrings.iterator();
      while ( it.hasNext() )
        stmt.addBatch( it.next().toString() );
      executeBatch( con, stmt );
    }
    catch ( SQLException e )
    {
      Debug.println( Debug.ERROR, "SQLException while running batch on " + tableName + ": " + e.getMessage() );
      throw new SupplyWebSystemError( 1000, e );
    }
    finally
    {
      if ( null != stmt )
        utility.closeStatement( stmt );
    }
    _alBatchSqlStrings.clear();
  }

  public void resetBatch()
  {
    Debug.println( Debug.SQL, "SQL batch cleared" );
    _alBatchSqlStrings.clear();
  }

  protected abstract String buildInsertSql( EvEventCatBean value, User user );

  protected abstract String buildInsertChildOfSql( EvEventCatBean value, User user );

  protected abstract String buildUpdateSql( EvEventCatBean value, User user );

  public abstract long create( EvEventCatBean value, User user, Connection con )
      throws ItemAlreadyExistsException;

  public abstract boolean store( EvEventCatBean value, User user, Connection con )
      throws StaleDataError, ItemAlreadyExistsException;

  protected abstract int getUniqueConstraintViolationCode();

  /**
   * Updates the rows matching the filter with the bean's 12 non-key columns; the key column itself
   * is never set. The bean's update user and timestamp are overwritten first, so the bean is
   * changed even if the update then fails. The where clause is built and bound exactly as in
   * filterLoad.
   */
  public boolean store( EvEventCatBean value, EvEventCatFilterBean filter, User user, Connection con )
      throws StaleDataError, ItemAlreadyExistsException
  {
    // The update user is the primary key of the given user's contact bean.
    value.setUpdateUserId( new Long( user.getEzUserContactBean().getPk() ) );
    value.setUpdateTs( EzDate.getCurrentDate() );
    StringBuffer sql = new StringBuffer( "update EV_EVENT_CAT set " );
    // CREATE_USER_ID and CREATE_TS are also written back from the bean, so the bean must still
    // carry their loaded values.
    utility.prepUpdate( value.getParentEventCatId(), sql, "PARENT_EVENT_CAT_ID" );
    utility.prepUpdate( value.getCreateUserId(), sql, "CREATE_USER_ID" );
    utility.prepUpdate( value.getCreateTs(), sql, "CREATE_TS" );
    utility.prepUpdate( value.getUpdateUserId(), sql, "UPDATE_USER_ID" );
    utility.prepUpdate( value.getUpdateTs(), sql, "UPDATE_TS" );
    utility.prepUpdate( value.getBuyerViewableYn(), sql, "BUYER_VIEWABLE_YN" );
    utility.prepUpdate( value.getSupplierViewableYn(), sql, "SUPPLIER_VIEWABLE_YN" );
    utility.prepUpdate( value.getBuyerAlertYn(), sql, "BUYER_ALERT_YN" );
    utility.prepUpdate( value.getSupplierAlertYn(), sql, "SUPPLIER_ALERT_YN" );
    utility.prepUpdate( value.getBuyerDispOrderNo(), sql, "BUYER_DISP_ORDER_NO" );
    utility.prepUpdate( value.getSupplierDispOrderNo(), sql, "SUPPLIER_DISP_ORDER_NO" );
    utility.prepUpdate( value.getEventCatNmTcd(), sql, "EVENT_CAT_NM_TCD" );

    sql.append( " where " );
    long[] securityArgs = buildWhereClauseWithoutBindVariables( filter, sql );

    PreparedStatement stmt = null;

    try
    {
      try
      {
        stmt = con.prepareStatement( sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY );
      }
      catch ( SQLException e )
      {
        Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString() );
        throw new SupplyWebSystemError( 1000, e );
      }

      StringBuffer strDebug = new StringBuffer( sql.toString() );
      strDebug.append( bindWhereVariables( filter, stmt, sql, securityArgs ) );

      Debug.println( Debug.SQL, strDebug.toString() );

      try
      {
        // True when at least one row matched. A broad filter can update many rows to the same
        // values.
        return ( stmt.executeUpdate() > 0 );
      }
      catch ( SQLException e )
      {
        // The subclass supplies the vendor error code for a unique-key violation, which is
        // reported as ItemAlreadyExistsException instead of a system error.
        if ( getUniqueConstraintViolationCode() == e.getErrorCode() )
          throw new ItemAlreadyExistsException();

        Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString() );
        throw new SupplyWebSystemError( 1000, e );
      }
    }
    finally
    {
      if ( null != stmt )
        utility.closeStatement( stmt );
    }
  }

  /**
   * Deletes by primary key. It returns true only when exactly one row is removed, so a missing key
   * gives false. A foreign-key refusal is reported as ChildRowExistsException.
   */
  public boolean remove( long pkValue, Connection con ) throws ChildRowExistsException
  {
    StringBuffer sql = new StringBuffer( "delete from EV_EVENT_CAT " );
    sql.append( "where EV_EVENT_CAT_ID=?" );
    StringBuffer strDebug = new StringBuffer( sql.toString() );
    PreparedStatement stmt = null;
    try
    {
      stmt = con.prepareStatement( sql.toString() );
      stmt.setLong( 1, pkValue );
      strDebug.append( "; 1=" );
      strDebug.append( pkValue );
      Debug.println( Debug.SQL, strDebug.toString() );
      if ( stmt.executeUpdate() == 1 )
        return true;
      return false;
    }
    catch ( SQLException e )
    {
      if ( utility.isChildRowException( e ) )
      {
        Debug.println( Debug.ERROR, "Constraint violation while removing " + tableName + ": " + pkValue );
        throw new ChildRowExistsException( 123 );
      }
      Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString() );
      throw new SupplyWebSystemError( 1000, e );
    }
    finally
    {
      if ( null != stmt )
        utility.closeStatement( stmt );
    }
  }

  /**
   * Same delete as the key version, taking the key from value.getPk().
   */
  public boolean remove( EvEventCatBean value, Connection con ) throws ChildRowExistsException
  {
    StringBuffer sql = new StringBuffer( "delete from EV_EVENT_CAT " );
    sql.append( "where EV_EVENT_CAT_ID=?" );
    StringBuffer strDebug = new StringBuffer( sql.toString() );
    PreparedStatement stmt = null;
    try
    {
      stmt = con.prepareStatement( sql.toString() );
      stmt.setLong( 1, value.getPk() );
      strDebug.append( "; 1=" );
      strDebug.append( value.getPk() );
      Debug.println( Debug.SQL, strDebug.toString() );
      if ( stmt.executeUpdate() == 1 )
        return true;
      return false;
    }
    catch ( SQLException e )
    {
      if ( utility.isChildRowException( e ) )
      {
        Debug.println( Debug.ERROR, "Constraint violation while removing " + tableName + ": " + value.getPk() );
        throw new ChildRowExistsException( 123 );
      }
      Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString() );
      throw new SupplyWebSystemError( 1000, e );
    }
    finally
    {
      if ( null != stmt )
        utility.closeStatement( stmt );
    }
  }

  /**
   * Deletes every key in the collection with one IN statement. Each element must be a Long, or the
   * cast throws ClassCastException, and a null element throws NullPointerException at toString.
   * Example: keys 3, 7 and 9 give "where EV_EVENT_CAT_ID in (3,7,9)". The keys are written into
   * the SQL text rather than bound.
   */
  public boolean remove( Collection value, Connection con ) throws ChildRowExistsException
  {
    String pksWithCommas = "";
    Iterator iterator = value.iterator();
    while ( iterator.hasNext() )
    {
      Long pk = ( Long ) iterator.next();
      // The comma goes before every key except the first, so the list has no leading or trailing
      // separator.
      if ( pksWithCommas.length() > 0 )
        pksWithCommas += "," + pk.toString();
      else
        pksWithCommas = pk.toString();
    }
    StringBuffer sql = new StringBuffer( "delete from EV_EVENT_CAT " );
    sql.append( "where EV_EVENT_CAT_ID in (" );
    sql.append( pksWithCommas );
    sql.append( ")" );
    Debug.println( Debug.SQL, sql.toString() );

    Statement stmt = null;
    try
    {
      stmt = con.createStatement();
      // Returns true when at least one row was deleted.
      if ( stmt.executeUpdate( sql.toString() ) > 0 )
        return true;
      return false;
    }
    catch ( SQLException e )
    {
      if ( utility.isChildRowException( e ) )
      {
        Debug.println( Debug.ERROR, "Constraint violation while removing " + tableName + ": " + pksWithCommas );
        throw new ChildRowExistsException( 123 );
      }
      Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString() );
      throw new SupplyWebSystemError( 1000, e );
    }
    finally
    {
      if ( null != stmt )
        utility.closeStatement( stmt );
    }
  }

  /**
   * Deletes the rows matching the filter, building and binding the where clause as filterLoad
   * does. The builder's return value is not kept here, so securityArgs stays null. Child-row
   * refusals are reported as ChildRowExistsException.
   */
  public boolean remove( EvEventCatFilterBean filter, Connection con ) throws ChildRowExistsException
  {
    String pksWithCommas = "";
    StringBuffer sql = new StringBuffer( "delete from EV_EVENT_CAT " );
    sql.append( " where " );
    buildWhereClauseWithoutBindVariables( filter, sql );

    long[] securityArgs = null;

    PreparedStatement stmt = null;

    try
    {
      try
      {
        stmt = con.prepareStatement( sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY );
      }
      catch ( SQLException e )
      {
        Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString() );
        throw new SupplyWebSystemError( 1000, e );
      }

      StringBuffer strDebug = new StringBuffer( sql.toString() );
      strDebug.append( bindWhereVariables( filter, stmt, sql, securityArgs ) );

      Debug.println( Debug.SQL, strDebug.toString() );

      try
      {
        // Returns true when the filter deleted at least one row.
        return ( stmt.executeUpdate() > 0 );
      }
      catch ( SQLException e )
      {
        if ( utility.isChildRowException( e ) )
        {
          Debug.println( Debug.ERROR, "Constraint violation while removing " + tableName + ": " + pksWithCommas );
          throw new ChildRowExistsException( 123 );
        }

        Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString() );
        throw new SupplyWebSystemError( 1000, e );
      }
    }
    finally
    {
      if ( null != stmt )
        utility.closeStatement( stmt );
    }
  }

  /**
   * Returns the full accumulated clause, leading " order by " included, or an empty string.
   */
  public String getOrderBy()
  {
    return orderBy;
  }

  // direction 2 sorts descending, anything else ascending
  private void appendToOrderBy( String orderByAppend, String strType, int direction )
  {
    // The first call starts the clause and later calls add a comma, so setter calls accumulate in
    // call order. Example: setOrderByBuyerDispOrderNo(LoadOrder.DESC) then
    // setOrderByEvEventCatId() gives " order by BUYER_DISP_ORDER_NO DESC, EV_EVENT_CAT_ID".
    if ( orderBy.length() > 0 )
      orderBy += ", ";
    else
      orderBy = " order by ";
    // Only the type name "String" wraps the column in upper(). None of this class's setters pass
    // it, so their columns sort as stored.
    boolean bString = strType.equals( "String" );
    if ( bString )
      orderBy += "upper(";
    orderBy += orderByAppend;
    if ( bString )
      orderBy += ")";
    if ( LoadOrder.DESC == direction )
      orderBy += " DESC";
  }

  /**
   * Ordering persists across loads on the same instance. Calling the same setter twice appends the
   * column twice, so reset before building a new ordering.
   */
  public void resetOrderBy()
  {
    orderBy = "";
  }

  /**
   * Each setter pair appends one column; the no-argument form sorts ascending. The type string
   * only matters for the upper() check.
   */
  public void setOrderByEvEventCatId()
  {
    appendToOrderBy( "EV_EVENT_CAT_ID", "long", LoadOrder.ASC );
  }

  public void setOrderByEvEventCatId( int direction )
  {
    appendToOrderBy( "EV_EVENT_CAT_ID", "long", direction );
  }

  /**
   * The nullable key and user-id columns are declared with type "Long", which does not trigger
   * upper().
   */
  public void setOrderByParentEventCatId()
  {
    appendToOrderBy( "PARENT_EVENT_CAT_ID", "Long", LoadOrder.ASC );
  }

  public void setOrderByParentEventCatId( int direction )
  {
    appendToOrderBy( "PARENT_EVENT_CAT_ID", "Long", direction );
  }

  public void setOrderByCreateUserId()
  {
    appendToOrderBy( "CREATE_USER_ID", "Long", LoadOrder.ASC );
  }

  public void setOrderByCreateUserId( int direction )
  {
    appendToOrderBy( "CREATE_USER_ID", "Long", direction );
  }

  /**
   * Timestamp columns use type "EzDate" and are ordered as stored.
   */
  public void setOrderByCreateTs()
  {
    appendToOrderBy( "CREATE_TS", "EzDate", LoadOrder.ASC );
  }

  public void setOrderByCreateTs( int direction )
  {
    appendToOrderBy( "CREATE_TS", "EzDate", direction );
  }

  public void setOrderByUpdateUserId()
  {
    appendToOrderBy( "UPDATE_USER_ID", "Long", LoadOrder.ASC );
  }

  public void setOrderByUpdateUserId( int direction )
  {
    appendToOrderBy( "UPDATE_USER_ID", "Long", direction );
  }

  public void setOrderByUpdateTs()
  {
    appendToOrderBy( "UPDATE_TS", "EzDate", LoadOrder.ASC );
  }

  public void setOrderByUpdateTs( int direction )
  {
    appendToOrderBy( "UPDATE_TS", "EzDate", direction );
  }

  /**
   * The yes/no flag columns use type "Boolean".
   */
  public void setOrderByBuyerViewableYn()
  {
    appendToOrderBy( "BUYER_VIEWABLE_YN", "Boolean", LoadOrder.ASC );
  }

  public void setOrderByBuyerViewableYn( int direction )
  {
    appendToOrderBy( "BUYER_VIEWABLE_YN", "Boolean", direction );
  }

  public void setOrderBySupplierViewableYn()
  {
    appendToOrderBy( "SUPPLIER_VIEWABLE_YN", "Boolean", LoadOrder.ASC );
  }

  public void setOrderBySupplierViewableYn( int direction )
  {
    appendToOrderBy( "SUPPLIER_VIEWABLE_YN", "Boolean", direction );
  }

  public void setOrderByBuyerAlertYn()
  {
    appendToOrderBy( "BUYER_ALERT_YN", "Boolean", LoadOrder.ASC );
  }

  public void setOrderByBuyerAlertYn( int direction )
  {
    appendToOrderBy( "BUYER_ALERT_YN", "Boolean", direction );
  }

  public void setOrderBySupplierAlertYn()
  {
    appendToOrderBy( "SUPPLIER_ALERT_YN", "Boolean", LoadOrder.ASC );
  }

  public void setOrderBySupplierAlertYn( int direction )
  {
    appendToOrderBy( "SUPPLIER_ALERT_YN", "Boolean", direction );
  }

  /**
   * The display-order columns let results be ordered separately for buyers and suppliers.
   */
  public void setOrderByBuyerDispOrderNo()
  {
    appendToOrderBy( "BUYER_DISP_ORDER_NO", "Long", LoadOrder.ASC );
  }

  public void setOrderByBuyerDispOrderNo( int direction )
  {
    appendToOrderBy( "BUYER_DISP_ORDER_NO", "Long", direction );
  }

  public void setOrderBySupplierDispOrderNo()
  {
    appendToOrderBy( "SUPPLIER_DISP_ORDER_NO", "Long", LoadOrder.ASC );
  }

  public void setOrderBySupplierDispOrderNo( int direction )
  {
    appendToOrderBy( "SUPPLIER_DISP_ORDER_NO", "Long", direction );
  }

  /**
   * Appends EVENT_CAT_NM_TCD to the ordering in ascending order.
   */
  public void setOrderByEventCatNmTcd()
  {
    appendToOrderBy( "EVENT_CAT_NM_TCD", "Long", LoadOrder.ASC );
  }

  public void setOrderByEventCatNmTcd( int direction )
  {
    appendToOrderBy( "EVENT_CAT_NM_TCD", "Long", direction );
  }

  public int getLoadStartIndex()
  {
    return this.loadStartIndex;
  }

  /**
   * Affects only the next load, because loadCollection resets the index to 1 afterward.
   */
  public void setLoadStartIndex( int startIndex )
  {
    this.loadStartIndex = startIndex;
  }

  public int getLoadCount()
  {
    return this.loadCount;
  }

  /**
   * Unlike the start index, the page size stays in force for every later load until set again or
   * cleared by resetLoadVariables.
   */
  public void setLoadCount( int count )
  {
    this.loadCount = count;
  }

  /**
   * Meaningful only after a successful load; it holds the full result-set size used for paging
   * totals.
   */
  public int getLoadQueryCount()
  {
    return this.loadQueryCount;
  }

  /**
   * Restores the defaults: start at row 1, no page limit, no recorded total.
   */
  public void resetLoadVariables()
  {
    this.loadStartIndex = 1;
    this.loadCount = 0;
    this.loadQueryCount = 0;
  }

  /**
   * Appends to sql, in a fixed column order, the text returned by utility.prepWhere for each of
   * the 13 columns. Each column is visited twice, once with its single value and once with its
   * Params list, both using that column's operator. bindWhereVariables must visit the columns in
   * the same order, or parameters would bind to the wrong placeholders. This base version always
   * returns null.
   */
  protected long[] buildWhereClauseWithoutBindVariables( EvEventCatFilterBean filter, StringBuffer sql )
  {
    sql.append( utility.prepWhere( "EV_EVENT_CAT_ID", filter.getEvEventCatId(), sql, filter.getOpEvEventCatId() ) );
    sql.append(
        utility.prepWhere( "EV_EVENT_CAT_ID", filter.getEvEventCatIdParams(), sql, filter.getOpEvEventCatId() ) );
    sql.append( utility.prepWhere( "PARENT_EVENT_CAT_ID", filter.getParentEventCatId(), sql, filter.getOpParentEventCatId
        () ) );
    sql.append( utility.prepWhere( "PARENT_EVENT_CAT_ID", filter.getParentEventCatIdParams(), sql, filter
        .getOpParentEventCatId() ) );
    sql.append( utility.prepWhere( "CREATE_USER_ID", filter.getCreateUserId(), sql, filter.getOpCreateUserId() ) );
    sql.append(
        utility.prepWhere( "CREATE_USER_ID", filter.getCreateUserIdParams(), sql, filter.getOpCreateUserId() ) );
    sql.append( utility.prepWhere( "CREATE_TS", filter.getCreateTs(), sql, filter.getOpCreateTs() ) );
    sql.append( utility.prepWhere( "CREATE_TS", filter.getCreateTsParams(), sql, filter.getOpCreateTs() ) );
    sql.append( utility.prepWhere( "UPDATE_USER_ID", filter.getUpdateUserId(), sql, filter.getOpUpdateUserId() ) );
    sql.append(
        utility.prepWhere( "UPDATE_USER_ID", filter.getUpdateUserIdParams(), sql, filter.getOpUpdateUserId() ) );
    sql.append( utility.prepWhere( "UPDATE_TS", filter.getUpdateTs(), sql, filter.getOpUpdateTs() ) );
    sql.append( utility.prepWhere( "UPDATE_TS", filter.getUpdateTsParams(), sql, filter.getOpUpdateTs() ) );
    sql.append( utility.prepWhere( "BUYER_VIEWABLE_YN", filter.getBuyerViewableYn(), sql, filter.getOpBuyerViewableYn
        () ) );
    sql.append( utility.prepWhere( "BUYER_VIEWABLE_YN", filter.getBuyerViewableYnParams(), sql, filter
        .getOpBuyerViewableYn() ) );
    sql.append( utility.prepWhere( "SUPPLIER_VIEWABLE_YN", filter.getSupplierViewableYn(), sql, filter.getOpSupplierViewableYn
        () ) );
    sql.append( utility.prepWhere( "SUPPLIER_VIEWABLE_YN", filter.getSupplierViewableYnParams(), sql, filter
        .getOpSupplierViewableYn() ) );
    sql.append( utility.prepWhere( "BUYER_ALERT_YN", filter.getBuyerAlertYn(), sql, filter.getOpBuyerAlertYn() ) );
    sql.append( utility.prepWhere( "BUYER_ALERT_YN", filter.getBuyerAlertYnParams(), sql, filter.getOpBuyerAlertYn() ) );
    sql.append( utility.prepWhere( "SUPPLIER_ALERT_YN", filter.getSupplierAlertYn(), sql, filter.getOpSupplierAlertYn
        () ) );
    sql.append( utility.prepWhere( "SUPPLIER_ALERT_YN", filter.getSupplierAlertYnParams(), sql, filter
        .getOpSupplierAlertYn() ) );
    sql.append(
        utility.prepWhere( "BUYER_DISP_ORDER_NO", filter.getBuyerDispOrderNo(), sql, filter.getOpBuyerDispOrderNo() ) );
    sql.append( utility.prepWhere( "BUYER_DISP_ORDER_NO", filter.getBuyerDispOrderNoParams(), sql, filter
        .getOpBuyerDispOrderNo() ) );
    sql.append( utility.prepWhere( "SUPPLIER_DISP_ORDER_NO", filter.getSupplierDispOrderNo(), sql, filter
        .getOpSupplierDispOrderNo() ) );
    sql.append( utility.prepWhere( "SUPPLIER_DISP_ORDER_NO", filter.getSupplierDispOrderNoParams(), sql, filter
        .getOpSupplierDispOrderNo() ) );
    sql.append( utility.prepWhere( "EVENT_CAT_NM_TCD", filter.getEventCatNmTcd(), sql, filter.getOpEventCatNmTcd() ) );
    sql.append(
        utility.prepWhere( "EVENT_CAT_NM_TCD", filter.getEventCatNmTcdParams(), sql, filter.getOpEventCatNmTcd() ) );
    return null;
  }

  /**
   * Binds the filter values into stmt, visiting the columns in the same order as the where
   * builder, and collects a readable account of them in retString. iParam starts at 1, and each
   * call's return value is added to it, moving the next column's starting index. Example: if the
   * id column's call returns 1, parent-id binding starts at index 2. securityArgs is accepted but
   * not read here.
   */
  protected String bindWhereVariables( EvEventCatFilterBean filter, PreparedStatement stmt, StringBuffer sql,
      long[] securityArgs )
  {
    StringBuffer retString = new StringBuffer();
    int iParam = 1;
    iParam += utility.prepAndString( filter.getEvEventCatId(), filter.getEvEventCatIdParams(), stmt, sql, iParam,
        retString, "EvEventCat" );
    iParam += utility.prepAndString( filter.getParentEventCatId(), filter.getParentEventCatIdParams(), stmt, sql, iParam,
        retString, "EvEventCat" );
    iParam += utility.prepAndString( filter.getCreateUserId(), filter.getCreateUserIdParams(), stmt, sql, iParam,
        retString, "EvEventCat" );
    iParam += utility.prepAndString( filter.getCreateTs(), filter.getCreateTsParams(), stmt, sql, iParam, retString,
        "EvEventCat" );
    iParam += utility.prepAndString( filter.getUpdateUserId(), filter.getUpdateUserIdParams(), stmt, sql, iParam,
        retString, "EvEventCat" );
    iParam += utility.prepAndString( filter.getUpdateTs(), filter.getUpdateTsParams(), stmt, sql, iParam, retString,
        "EvEventCat" );
    iParam += utility.prepAndString( filter.getBuyerViewableYn(), filter.getBuyerViewableYnParams(), stmt, sql, iParam,
        retString, "EvEventCat" );
    iParam += utility.prepAndString( filter.getSupplierViewableYn(), filter.getSupplierViewableYnParams(), stmt, sql,
        iParam, retString, "EvEventCat" );
    iParam += utility.prepAndString( filter.getBuyerAlertYn(), filter.getBuyerAlertYnParams(), stmt, sql, iParam,
        retString, "EvEventCat" );
    iParam += utility.prepAndString( filter.getSupplierAlertYn(), filter.getSupplierAlertYnParams(), stmt, sql, iParam,
        retString, "EvEventCat" );
    iParam += utility.prepAndString( filter.getBuyerDispOrderNo(), filter.getBuyerDispOrderNoParams(), stmt, sql,
        iParam, retString, "EvEventCat" );
    iParam += utility.prepAndString( filter.getSupplierDispOrderNo(), filter.getSupplierDispOrderNoParams(), stmt, sql,
        iParam, retString, "EvEventCat" );
    iParam += utility.prepAndString( filter.getEventCatNmTcd(), filter.getEventCatNmTcdParams(), stmt, sql, iParam,
        retString, "EvEventCat" );
    return retString.toString();
  }

  /**
   * The base version supplies a single space rather than any lock clause text.
   */
  public String getLockStrategy()
  {
    return " ";
  }
}
