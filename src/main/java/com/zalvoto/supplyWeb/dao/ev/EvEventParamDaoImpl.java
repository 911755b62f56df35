/*
 * Reads and writes rows of the EV_EVENT_PARAM table as EvEventParamBean objects, leaving the
 * SELECT text, insert and update builders, batch execution and the duplicate-key error code to a
 * subclass. Every read maps the same eight columns in a fixed order, so each subclass select must
 * list them in that order. Filtered queries build their WHERE text in one pass
 * (buildWhereClauseWithoutBindVariables) and bind its placeholders in a second pass
 * (bindWhereVariables) that walks the columns in the same order. The ORDER BY text, the paging
 * fields and the queued batch SQL all live on the instance and carry over from one call to the
 * next until they are reset.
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

public abstract class EvEventParamDaoImpl
    implements EvEventParamDao {

  /**
   * Table name for subclasses; the SQL built in this class writes EV_EVENT_PARAM out literally.
   */
  protected static final String tableName = "EV_EVENT_PARAM";

  /**
   * Every column read, WHERE fragment, bind and statement close goes through this helper, so
   * setUtility must be called before any method that touches the database.
   */
  protected DaoUtility utility;
  public void setUtility( DaoUtility utility ) { this.utility = utility; }

  public EvEventParamDaoImpl() { }

  /**
   * Empty means no ORDER BY. Once set, it is appended to every later load and filterLoad on this
   * instance until resetOrderBy.
   */
  protected String orderBy = "";


  /**
   * 1-based row position where loadCollection starts reading. It is put back to 1 after each
   * loadCollection, so an offset applies to the next load only.
   */
  protected int loadStartIndex = 1;
  /**
   * Largest number of rows one load returns; zero or less means no limit. Unlike the start index,
   * it stays set across loads.
   */
  protected int loadCount = 0;
  /**
   * Total rows in the whole result set of the last non-empty loadCollection, not just the rows on
   * the returned page.
   */
  protected int loadQueryCount = 0;

  /**
   * Looks up one row by primary key and throws ItemNotFoundException when none matches. Unlike the
   * collection loads, it ignores orderBy and the paging fields and fires no loaded event.
   */
  public EvEventParamBean load( long pkValue, Connection con ) throws ItemNotFoundException {
    StringBuffer sql = selectFrom();
    sql.append( "where EV_EVENT_PARAM_ID=?" );

    // Holds the SQL plus its bound value, for the SQL log and for the error message if the query
    // fails.
    StringBuffer strDebug = new StringBuffer( sql.toString() );
    PreparedStatement stmt = null;
    ResultSet rSet = null;
    try {
      stmt = con.prepareStatement( sql.toString() );
      stmt.setLong( 1, pkValue );

       // debug sql
      strDebug.append( "; 1=" );      strDebug.append( pkValue );
      Debug.println( Debug.SQL, strDebug.toString() );

      rSet = stmt.executeQuery();
      if( !rSet.next() ) {
        throw new ItemNotFoundException( 121 );
      }

      // JDBC columns count from 1, and these reads must follow the column order of the subclass's
      // selectFrom.
      int i = 1;
      // The key is read as a primitive long; every other numeric column is read as a Long object.
      long EvEventParamId = utility.getlong( i++, rSet );
      Long EvEventId = utility.getLong( i++, rSet );
      Long EvEventParamTypeId = utility.getLong( i++, rSet );
      Long CreateUserId = utility.getLong( i++, rSet );
      EzDate CreateTs = utility.getEzDate( i++, rSet );
      Long UpdateUserId = utility.getLong( i++, rSet );
      EzDate UpdateTs = utility.getEzDate( i++, rSet );
      String DataTx = utility.getString( i++, rSet );

      EvEventParamBean bean = new EvEventParamBean( EvEventParamId, EvEventId, EvEventParamTypeId, CreateUserId, CreateTs, UpdateUserId, UpdateTs, DataTx );

      return bean;
    } catch( SQLException e ) {
      Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString() );
      // SupplyWebSystemError is not declared on the method, so it reaches callers as an unchecked
      // throwable carrying the SQLException.
      throw new SupplyWebSystemError( 1000, e );
    } finally {
      // Closing the statement also closes its result set under JDBC.
      if( stmt != null ) {
        utility.closeStatement( stmt );
      }
    }
  }

  /**
   * Loads every row, sorted by orderBy when one is set, then cut to a page by loadCollection. An
   * empty page throws ItemNotFoundException.
   */
  public java.util.Collection load( Connection con ) throws ItemNotFoundException {
    StringBuffer sql = selectFrom();
    if( orderBy.length() > 0 ) {
      sql.append( orderBy );
    }
    Debug.println( Debug.SQL, sql.toString() );

    Statement stmt = null;
    ResultSet rSet = null;
    try {
      // A scrollable result set is required because loadCollection moves with absolute() and
      // last(); a forward-only cursor cannot do either.
      stmt = con.createStatement( ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY );
      rSet = stmt.executeQuery( sql.toString() );
      Collection list = loadCollection( rSet, con );
      return list;
    } catch( SQLException e ) {
      Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString() );
      throw new SupplyWebSystemError( 1000, e );
    } finally {
      if( stmt != null ) {
        utility.closeStatement( stmt );
      }
    }
  }

  /**
   * The filter text goes straight after " where ", and the ORDER BY follows it. The WHERE text and
   * the bound values come from two separate passes, so the placeholders line up only while both
   * passes walk the columns in the same order.
   */
  public java.util.Collection filterLoad( EvEventParamFilterBean filter, Connection con ) throws ItemNotFoundException {

    StringBuffer sql = selectFrom();
    sql.append( " where " );

    long[] securityArgs = null;
    // buildWhereClauseWithoutBindVariables returns null in this class, so this array carries
    // values only if a subclass overrides it.
    securityArgs = buildWhereClauseWithoutBindVariables( filter, sql );

    if( orderBy.length() > 0 ) {
      sql.append( orderBy );
    }

    PreparedStatement stmt = null;
    try {
      try {
        // Preparing is caught on its own, so the error log shows the SQL text before any value has
        // been bound.
        stmt = con.prepareStatement( sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY );
      } catch( SQLException e ) {
        Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString() );
        throw new SupplyWebSystemError( 1000, e );
      }

      StringBuffer strDebug = new StringBuffer( sql.toString() );
      // Binds the filter values to the placeholders and returns them as text for the log line.
      strDebug.append( bindWhereVariables( filter, stmt, sql, securityArgs ) );
      Debug.println( Debug.SQL, strDebug.toString() );

      ResultSet rSet = null;
      try {
        rSet = stmt.executeQuery();
        Collection list = loadCollection( rSet, con );
        return list;
      } catch( SQLException e ) {
        Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString() );
        throw new SupplyWebSystemError( 1000, e );
      }
    } finally {
      if( stmt != null ) {
        utility.closeStatement( stmt );
      }
    }
  }

  /**
   * Counts the rows that match the filter, using the same WHERE passes as filterLoad with
   * selectCount in front. No ORDER BY is added, and the paging fields play no part.
   */
  public long filterLoadCount( EvEventParamFilterBean filter, Connection con ) throws ItemNotFoundException {

    StringBuffer sql = selectCount();
    sql.append( " where " );

    long[] securityArgs = null;
    securityArgs = buildWhereClauseWithoutBindVariables( filter, sql );

    PreparedStatement stmt = null;
    try {
      try {
        stmt = con.prepareStatement( sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY );
      } catch( SQLException e ) {
        Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString() );
        throw new SupplyWebSystemError( 1000, e );
      }

      StringBuffer strDebug = new StringBuffer( sql.toString() );
      strDebug.append( bindWhereVariables( filter, stmt, sql, securityArgs ) );
      Debug.println( Debug.SQL, strDebug.toString() );

      ResultSet rSet = null;
      try {
        rSet = stmt.executeQuery();
        long count = 0;
        // Column 1 is taken as the count and the loop keeps the value from the last row. An empty
        // result returns 0.
        while ( rSet.next() ) {
          count = rSet.getLong( 1 );
        }
        return count;
      } catch( SQLException e ) {
        Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString() );
        throw new SupplyWebSystemError( 1000, e );
      }
    } finally {
      if( stmt != null ) {
        utility.closeStatement( stmt );
      }
    }
  }

  /**
   * Subclasses return a SELECT that takes a " where ..." or an order by text appended to its end.
   * selectFrom must list the eight columns in the order load reads them, and selectCount must put
   * the count in column 1.
   */
  protected abstract StringBuffer selectFrom();
  protected abstract StringBuffer selectCount();
  /**
   * Same as the two-argument form, but the loaded event is fired with a null connection.
   */
  protected Collection loadCollection( ResultSet rSet ) throws ItemNotFoundException, SQLException {
    return loadCollection( rSet, null );
  }

  /**
   * Reads one page of rows starting at loadStartIndex. absolute() returns false once past the last
   * row, which ends the loop. Example: 25 rows, loadStartIndex 11, loadCount 10 reads rows 11 to
   * 20 and breaks when rowsLoaded reaches 10; loadQueryCount becomes 25. With loadCount 0 the same
   * call reads rows 11 to 25.
   */
  protected Collection loadCollection( ResultSet rSet, Connection con ) throws ItemNotFoundException, SQLException {
    java.util.Collection list = new java.util.ArrayList();
    int rowsLoaded = 0;
    while( rSet.absolute( loadStartIndex++ ) ) {
      int i = 1;
      long EvEventParamId = utility.getlong( i++, rSet );
      Long EvEventId = utility.getLong( i++, rSet );
      Long EvEventParamTypeId = utility.getLong( i++, rSet );
      Long CreateUserId = utility.getLong( i++, rSet );
      EzDate CreateTs = utility.getEzDate( i++, rSet );
      Long UpdateUserId = utility.getLong( i++, rSet );
      EzDate UpdateTs = utility.getEzDate( i++, rSet );
      String DataTx = utility.getString( i++, rSet );

      EvEventParamBean bean = new EvEventParamBean( EvEventParamId, EvEventId, EvEventParamTypeId, CreateUserId, CreateTs, UpdateUserId, UpdateTs, DataTx );

      // Each bean is announced to the registrar before it is added to the list, and the caller's
      // connection is passed along.
      DaoEventRegistrar.fireLoadedEvent( bean, null, con );
      list.add( bean );

      // With no limit set there is nothing to count, so the loop only stops at the end of the
      // rows.
      if( loadCount <= 0 ) {
        continue;
      }

      rowsLoaded++;
      if( rowsLoaded == loadCount ) {
        break;
      }
    }

    Debug.println( Debug.INFO, "ResultSet.size=" + list.size() );
    // An empty page counts as not found, including a start index past the last row. In that case
    // loadStartIndex is reset to 1 before the throw, as it is further down.
    if( list.size() == 0 ) {
      loadStartIndex = 1;
      throw new ItemNotFoundException( 121 );
    }

    // figure out how many records are in the result set
    rSet.last();
    loadQueryCount = rSet.getRow();

    // The next load starts at row 1 again unless the caller sets a new start index first.
    loadStartIndex = 1;
    return list;
  }

  /**
   * Complete SQL strings waiting to run as one batch. The text is built when each entry is queued,
   * and it stays queued until executeBatch succeeds or resetBatch is called.
   */
  protected ArrayList _alBatchSqlStrings = new ArrayList();

  /**
   * Returns the queue itself, so entries added later show up in the returned collection.
   */
  public Collection getBatchStrings() {
    return( _alBatchSqlStrings );
  }

  /**
   * The insert text is built now, so later changes to the bean do not alter the queued statement.
   */
  public void addCreateToBatch( EvEventParamBean value, User user ) {
    Debug.println( Debug.SQL, "Next SQL statement in this log will be executed in batch" );
    String sql = buildInsertSql( value, user );
    _alBatchSqlStrings.add( sql );
  }

  /**
   * Queues the subclass's child-of insert text instead of the plain insert.
   */
  public void addCreateToBatchChildOf( EvEventParamBean value, User user ) {
    Debug.println( Debug.SQL, "Next SQL statement in this log will be executed in batch" );
    String sql = buildInsertChildOfSql( value, user );
    _alBatchSqlStrings.add( sql );
  }

  /**
   * Queues the subclass's update text, built from the bean as it is at this call.
   */
  public void addUpdateToBatch( EvEventParamBean value, User user ) {
    Debug.println( Debug.SQL, "Next SQL statement in this log will be executed in batch" );
    String sql = buildUpdateSql( value, user );
    _alBatchSqlStrings.add( sql );
  }

  /**
   * Subclass hook that runs the batch already loaded into the statement and may raise
   * ItemAlreadyExistsException.
   */
  protected abstract void executeBatch( Connection con, Statement stmt ) throws ItemAlreadyExistsException, java.sql.SQLException;

  /**
   * Loads every queued string into one Statement and hands it to the subclass hook. The queue is
   * cleared only after a successful run; if an exception is thrown it keeps its entries until
   * resetBatch.
   */
  public void executeBatch( Connection con ) throws ItemAlreadyExistsException  {
    Debug.println( Debug.SQL, "SQL batch being executed..." );
    Statement stmt = null;
    try {
      stmt = con.createStatement();

      for( Iterator it = _alBatchSqlStrings.iterator(); it.hasNext(); ) {
        String sql = it.next().toString();
        stmt.addBatch( sql );
      }
      executeBatch( con, stmt );
    } catch( java.sql.SQLException e ) {
       Debug.println( Debug.ERROR, "SQLException while running batch on EV_EVENT_PARAM: " + e.getMessage() );
      throw new SupplyWebSystemError( 1000, e );
    } finally {
      if( stmt != null ) {
        utility.closeStatement( stmt );
      }
    }
    _alBatchSqlStrings.clear();
  }

  public void resetBatch() {
    Debug.println( Debug.SQL, "SQL batch cleared" );
    _alBatchSqlStrings.clear();
  }

  /**
   * Each builder returns complete SQL text, because batch entries are plain strings with no bound
   * values.
   */
  protected abstract String buildInsertSql( EvEventParamBean value, User user );
  protected abstract String buildInsertChildOfSql( EvEventParamBean value, User user );
  protected abstract String buildUpdateSql( EvEventParamBean value, User user );

  public abstract long create( EvEventParamBean value, User user, Connection con ) throws ItemAlreadyExistsException;

  public abstract boolean store( EvEventParamBean value, User user, Connection con ) throws StaleDataError, ItemAlreadyExistsException;


  /**
   * Database error code that store compares with SQLException.getErrorCode() to tell a duplicate
   * key from other failures.
   */
  protected abstract int getUniqueConstraintViolationCode();

  /**
   * Updates every row that matches the filter, not a single key, writing all seven non-key columns
   * from the bean. Returns true when at least one row changed and false when none matched.
   */
  public boolean store( EvEventParamBean value, EvEventParamFilterBean filter, User user, Connection con ) throws StaleDataError, ItemAlreadyExistsException {

    // The bean's update user and time are set before the SQL is built, so the caller's bean holds
    // them even if the update fails.
    value.setUpdateUserId( new Long( user.getEzUserContactBean().getPk() ) );
    value.setUpdateTs( EzDate.getCurrentDate() );

    StringBuffer sql = new StringBuffer( "update EV_EVENT_PARAM set " );
    // prepUpdate adds one column assignment at a time to the SET list.
    utility.prepUpdate( value.getEvEventId(), sql, "EV_EVENT_ID" );
    utility.prepUpdate( value.getEvEventParamTypeId(), sql, "EV_EVENT_PARAM_TYPE_ID" );
    utility.prepUpdate( value.getCreateUserId(), sql, "CREATE_USER_ID" );
    utility.prepUpdate( value.getCreateTs(), sql, "CREATE_TS" );
    utility.prepUpdate( value.getUpdateUserId(), sql, "UPDATE_USER_ID" );
    utility.prepUpdate( value.getUpdateTs(), sql, "UPDATE_TS" );
    utility.prepUpdate( value.getDataTx(), sql, "DATA_TX" );

    sql.append( " where " );

    // The filter text becomes the WHERE clause, and bindWhereVariables below binds its
    // placeholders starting at index 1.
    long[] securityArgs = buildWhereClauseWithoutBindVariables( filter, sql );



    PreparedStatement stmt = null;
    try {
      try {
        stmt = con.prepareStatement( sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY );
      } catch( SQLException e ) {
        Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString() );
        throw new SupplyWebSystemError( 1000, e );
      }

      StringBuffer strDebug = new StringBuffer( sql.toString() );
       strDebug.append( bindWhereVariables( filter, stmt, sql, securityArgs ) );
       Debug.println( Debug.SQL, strDebug.toString() );

      try {
        if( stmt.executeUpdate() > 0 ) {
          return true;
        } else {
          return false;
        }
      } catch( SQLException e ) {
        // A duplicate key surfaces as ItemAlreadyExistsException; any other SQL error is logged
        // and wrapped.
        if( getUniqueConstraintViolationCode() == e.getErrorCode() ) {
          throw new ItemAlreadyExistsException();
        }
        Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString() );
        throw new SupplyWebSystemError( 1000, e );
      }
    } finally {
      if( stmt != null ) {
        utility.closeStatement( stmt );
      }
    }
  }

  /**
   * Deletes by primary key. Returns true only when exactly one row was deleted, and false when
   * none matched. A child-row constraint error becomes ChildRowExistsException.
   */
  public boolean remove( long pkValue, Connection con ) throws ChildRowExistsException {
    StringBuffer sql = new StringBuffer( "delete from EV_EVENT_PARAM " );
    sql.append( "where EV_EVENT_PARAM_ID=?" );

    StringBuffer strDebug = new StringBuffer( sql.toString() );
    PreparedStatement stmt = null;
    try {
      stmt = con.prepareStatement( sql.toString() );
      stmt.setLong( 1, pkValue );

       // debug sql
      strDebug.append( "; 1=" );      strDebug.append( pkValue );
      Debug.println( Debug.SQL, strDebug.toString() );

      if( stmt.executeUpdate() == 1 ) {
        return true;
      } else {
        return false;
      }
    } catch( SQLException e ) {
      if (utility.isChildRowException(e)) {
        Debug.println( Debug.ERROR, "Constraint violation while removing EV_EVENT_PARAM: " + pkValue );
        throw new ChildRowExistsException( 123 );
      }
      Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString() );
      throw new SupplyWebSystemError( 1000, e );
    } finally {
      if( stmt != null ) {
        utility.closeStatement( stmt );
      }
    }
  }

    /**
     * Same as the key-based remove, using the bean's key, so the bean must not be null.
     */
    public boolean remove(EvEventParamBean value, Connection con) throws ChildRowExistsException {
        StringBuffer sql = new StringBuffer("delete from EV_EVENT_PARAM ");
        sql.append("where EV_EVENT_PARAM_ID=?");

        StringBuffer strDebug = new StringBuffer(sql.toString());
        PreparedStatement stmt = null;
        try {
            stmt = con.prepareStatement(sql.toString());
            stmt.setLong(1, value.getPk());

            // debug sql
            strDebug.append("; 1=");
            strDebug.append(value.getPk());
            Debug.println(Debug.SQL, strDebug.toString());

            if (stmt.executeUpdate() == 1) {
                return true;
            } else {
                return false;
            }
        }
        catch (SQLException e) {
            if (utility.isChildRowException(e)) {
                Debug.println(Debug.ERROR, "Constraint violation while removing EV_EVENT_PARAM: " + value.getPk());
                throw new ChildRowExistsException(123);
            }
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
            throw new SupplyWebSystemError(1000,e);
        } finally {
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }
    }

    /**
     * Deletes by a list of primary keys, joined into a literal IN list. Every element must be a
     * Long, or the cast fails. Returns true when at least one row was deleted.
     */
    public boolean remove(Collection value, Connection con) throws ChildRowExistsException {
        // Example: keys 4, 9 and 12 give "4,9,12" and the SQL "... in (4,9,12)". An empty
        // collection leaves the list empty, giving "in ()".
        String pksWithCommas = "";
        for (Iterator iterator = value.iterator(); iterator.hasNext(); ) {
            Long pk = (Long) iterator.next();
            if (pksWithCommas.length() > 0) {
                pksWithCommas = pksWithCommas + "," + pk.toString();
            } else {
                pksWithCommas = pk.toString();
            }

        }

        StringBuffer sql = new StringBuffer("delete from EV_EVENT_PARAM ");
        sql.append("where EV_EVENT_PARAM_ID in (");
        sql.append(pksWithCommas);
        sql.append(")");

        Debug.println(Debug.SQL, sql.toString());

        Statement stmt = null;
        try {
            // A plain Statement is used because the keys are written into the SQL text rather than
            // bound.
            stmt = con.createStatement();
            if (stmt.executeUpdate(sql.toString()) > 0) {
                return true;
            } else {
                return false;
            }
        }
        catch (SQLException e) {
            if (utility.isChildRowException(e)) {
                Debug.println(Debug.ERROR, "Constraint violation while removing EV_EVENT_PARAM: " + pksWithCommas);
                throw new ChildRowExistsException(123);
            }
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
            throw new SupplyWebSystemError(1000, e);
        } finally {
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }
    }

    /**
     * Deletes every row that matches the filter. Returns true when at least one row was
     * deleted.
     */
    public boolean remove(EvEventParamFilterBean filter, Connection con) throws ChildRowExistsException {
        String pksWithCommas = "";
        StringBuffer sql = new StringBuffer("delete from EV_EVENT_PARAM ");
        sql.append(" where ");
        // The array this returns is not kept, and null is passed as securityArgs below, the same
        // value this class's builder returns.
        buildWhereClauseWithoutBindVariables(filter, sql);
        long[] securityArgs = null;
        PreparedStatement stmt = null;
        try {
            try {
                stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            } catch (SQLException e) {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000,e);
            }

            StringBuffer strDebug = new StringBuffer(sql.toString());
            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
            Debug.println(Debug.SQL, strDebug.toString());

            try {
                if (stmt.executeUpdate() > 0) {
                    return true;
                } else {
                    return false;
                }
            } catch (SQLException e) {
                if (utility.isChildRowException(e)) {
                    Debug.println(Debug.ERROR, "Constraint violation while removing EV_EVENT_PARAM: " + pksWithCommas);
                    throw new ChildRowExistsException(123);
                }
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
                throw new SupplyWebSystemError(1000,e);
            }
        } finally {
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }
    }

  /**
   * Returns the clause as it is appended to queries, with its leading " order by ", or an empty
   * string.
   */
  public String getOrderBy() {
    return orderBy;
  }

  /**
   * Builds the ORDER BY clause one column at a time. The first call adds " order by " and later
   * calls add ", ". Direction 2 means descending, and any other value means ascending. String
   * columns are sorted through upper(), so setOrderByDataTx(LoadOrder.DESC) followed by setOrderByCreateTs()
   * gives " order by upper(DATA_TX) DESC, CREATE_TS".
   */
  private void appendToOrderBy( String orderByAppend, String strType, int direction ) {
    if( orderBy.length() > 0 ) {
      orderBy += ", ";
    } else {
      orderBy = " order by ";
    }
    boolean bString = strType.equals( "String" );

    if( bString ) orderBy += "upper(";
    orderBy += orderByAppend;
    if( bString ) orderBy += ")";

    if( LoadOrder.DESC == direction ) {
      orderBy += " DESC";
    }
  }

  /**
   * The setOrderBy methods only append, so this must be called before a new order is built;
   * calling setOrderByCreateTs() twice without it gives " order by CREATE_TS, CREATE_TS".
   */
  public void resetOrderBy() { orderBy = ""; }

  /**
   * Each column has two setters: the no-argument form sorts ascending, and only the "String" type
   * changes the SQL, by wrapping the column in upper().
   */
  public void setOrderByEvEventParamId() {
    appendToOrderBy( "EV_EVENT_PARAM_ID", "long", LoadOrder.ASC );
  }
  public void setOrderByEvEventParamId(int direction) {
    appendToOrderBy( "EV_EVENT_PARAM_ID", "long", direction );
  }
  public void setOrderByEvEventId() {
    appendToOrderBy( "EV_EVENT_ID", "Long", LoadOrder.ASC );
  }
  public void setOrderByEvEventId(int direction) {
    appendToOrderBy( "EV_EVENT_ID", "Long", direction );
  }
  public void setOrderByEvEventParamTypeId() {
    appendToOrderBy( "EV_EVENT_PARAM_TYPE_ID", "Long", LoadOrder.ASC );
  }
  public void setOrderByEvEventParamTypeId(int direction) {
    appendToOrderBy( "EV_EVENT_PARAM_TYPE_ID", "Long", direction );
  }
  public void setOrderByCreateUserId() {
    appendToOrderBy( "CREATE_USER_ID", "Long", LoadOrder.ASC );
  }
  public void setOrderByCreateUserId(int direction) {
    appendToOrderBy( "CREATE_USER_ID", "Long", direction );
  }
  public void setOrderByCreateTs() {
    appendToOrderBy( "CREATE_TS", "EzDate", LoadOrder.ASC );
  }
  public void setOrderByCreateTs(int direction) {
    appendToOrderBy( "CREATE_TS", "EzDate", direction );
  }
  public void setOrderByUpdateUserId() {
    appendToOrderBy( "UPDATE_USER_ID", "Long", LoadOrder.ASC );
  }
  public void setOrderByUpdateUserId(int direction) {
    appendToOrderBy( "UPDATE_USER_ID", "Long", direction );
  }
  public void setOrderByUpdateTs() {
    appendToOrderBy( "UPDATE_TS", "EzDate", LoadOrder.ASC );
  }
  public void setOrderByUpdateTs(int direction) {
    appendToOrderBy( "UPDATE_TS", "EzDate", direction );
  }
  public void setOrderByDataTx() {
    appendToOrderBy( "DATA_TX", "String", LoadOrder.ASC );
  }
  public void setOrderByDataTx(int direction) {
    appendToOrderBy( "DATA_TX", "String", direction );
  }

  public int getLoadStartIndex() {
    return loadStartIndex;
  }

  /**
   * 1-based; it applies to the next loadCollection only, which then puts it back to 1.
   */
  public void setLoadStartIndex( int startIndex ) {
    loadStartIndex = startIndex;
  }

  public int getLoadCount() {
    return loadCount;
  }

  /**
   * Zero or less loads every row from the start index on.
   */
  public void setLoadCount( int count ) {
    loadCount = count;
  }

  /**
   * Keeps its old value when a load comes back empty, since the empty case throws before this
   * field is set.
   */
  public int getLoadQueryCount() {
    return loadQueryCount;
  }

  /**
   * Puts all three paging fields back to their start values: row 1, no limit, no total.
   */
  public void resetLoadVariables() {
    loadStartIndex = 1;
    loadCount = 0;
    loadQueryCount = 0;
  }


  /**
   * For each column it appends the single-value criterion and then the list criterion, both using
   * that column's operator from the filter. DATA_TX is wrapped in upper() on the column side. The
   * column order here must match bindWhereVariables.
   */
  protected long[] buildWhereClauseWithoutBindVariables( EvEventParamFilterBean filter, StringBuffer sql ) {
    sql.append( utility.prepWhere( "EV_EVENT_PARAM_ID", filter.getEvEventParamId(), sql, filter.getOpEvEventParamId() ));
    sql.append( utility.prepWhere( "EV_EVENT_PARAM_ID", filter.getEvEventParamIdParams(), sql, filter.getOpEvEventParamId() ));

    sql.append( utility.prepWhere( "EV_EVENT_ID", filter.getEvEventId(), sql, filter.getOpEvEventId() ));
    sql.append( utility.prepWhere( "EV_EVENT_ID", filter.getEvEventIdParams(), sql, filter.getOpEvEventId() ));

    sql.append( utility.prepWhere( "EV_EVENT_PARAM_TYPE_ID", filter.getEvEventParamTypeId(), sql, filter.getOpEvEventParamTypeId() ));
    sql.append( utility.prepWhere( "EV_EVENT_PARAM_TYPE_ID", filter.getEvEventParamTypeIdParams(), sql, filter.getOpEvEventParamTypeId() ));

    sql.append( utility.prepWhere( "CREATE_USER_ID", filter.getCreateUserId(), sql, filter.getOpCreateUserId() ));
    sql.append( utility.prepWhere( "CREATE_USER_ID", filter.getCreateUserIdParams(), sql, filter.getOpCreateUserId() ));

    sql.append( utility.prepWhere( "CREATE_TS", filter.getCreateTs(), sql, filter.getOpCreateTs() ));
    sql.append( utility.prepWhere( "CREATE_TS", filter.getCreateTsParams(), sql, filter.getOpCreateTs() ));
    sql.append( utility.prepWhere( "UPDATE_USER_ID", filter.getUpdateUserId(), sql, filter.getOpUpdateUserId() ));
    sql.append( utility.prepWhere( "UPDATE_USER_ID", filter.getUpdateUserIdParams(), sql, filter.getOpUpdateUserId() ));

    sql.append( utility.prepWhere( "UPDATE_TS", filter.getUpdateTs(), sql, filter.getOpUpdateTs() ));
    sql.append( utility.prepWhere( "UPDATE_TS", filter.getUpdateTsParams(), sql, filter.getOpUpdateTs() ));

    sql.append( utility.prepWhere( "upper(DATA_TX)", filter.getDataTx(), sql, filter.getOpDataTx() ));
    sql.append( utility.prepWhere( "upper(DATA_TX)", filter.getDataTxParams(), sql, filter.getOpDataTx() ));



    return( null );
  }

  /**
   * iParam starts at the first placeholder, and each prepAndString call returns how many
   * placeholders it bound, which moves iParam on. For example, if the key binds one value and
   * CREATE_TS binds two, the next column starts at 4. The bound values are collected as text in
   * retString for the log.
   */
  protected String bindWhereVariables( EvEventParamFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs ) {
    StringBuffer retString = new StringBuffer();
    int iParam = 1;

    iParam += utility.prepAndString( filter.getEvEventParamId(), filter.getEvEventParamIdParams(), stmt, sql, iParam, retString, "EvEventParam" );
    iParam += utility.prepAndString( filter.getEvEventId(), filter.getEvEventIdParams(), stmt, sql, iParam, retString, "EvEventParam" );
    iParam += utility.prepAndString( filter.getEvEventParamTypeId(), filter.getEvEventParamTypeIdParams(), stmt, sql, iParam, retString, "EvEventParam" );
    iParam += utility.prepAndString( filter.getCreateUserId(), filter.getCreateUserIdParams(), stmt, sql, iParam, retString, "EvEventParam" );
    iParam += utility.prepAndString( filter.getCreateTs(), filter.getCreateTsParams(), stmt, sql, iParam, retString, "EvEventParam" );
    iParam += utility.prepAndString( filter.getUpdateUserId(), filter.getUpdateUserIdParams(), stmt, sql, iParam, retString, "EvEventParam" );
    iParam += utility.prepAndString( filter.getUpdateTs(), filter.getUpdateTsParams(), stmt, sql, iParam, retString, "EvEventParam" );
    iParam += utility.prepAndString( filter.getDataTx(), filter.getDataTxParams(), stmt, sql, iParam, retString, "EvEventParam" );


    return( retString.toString() );
  }

  /**
   * Returns a single space in this class; subclasses may override it.
   */
  public String getLockStrategy() {
    return( " " );
  }

}
