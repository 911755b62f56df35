/*
 * Maps rows of the GW_HOST_DOC_FMT table to GwHostDocFmtBean objects over JDBC: it reads one row
 * by key, reads pages of rows with an optional filter and sort, and deletes or updates rows, while
 * subclasses supply the select text, the insert and update SQL, batch execution and the
 * unique-constraint error code. Filtered statements go through two helpers in step:
 * buildWhereClauseWithoutBindVariables writes the conditions with placeholders, then
 * bindWhereVariables binds the same columns in the same order. Sort, paging and batch state live
 * in instance fields that persist between calls: orderBy until resetOrderBy, the batch list until
 * it runs or is reset, and the paging fields until loadCollection resets the start index. Each
 * SQLException that is not turned into a domain exception is logged and rethrown as
 * SupplyWebSystemError with code 1000.
 */
package com.zalvoto.supplyWeb.dao.gw;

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
 * Abstract base for this table's DAO. A subclass must supply selectFrom and selectCount, whose
 * column lists fix the positions the readers below expect, plus the SQL builders, create, store
 * and the batch runner.
 */
public abstract class GwHostDocFmtDaoImpl implements GwHostDocFmtDao
   {
      protected final static String tableName = "GW_HOST_DOC_FMT";

      /**
       * Helper used by nearly every method, for reading columns, closing statements and building
       * clauses. setUtility must be called before any other method, or the first use throws
       * NullPointerException.
       */
      protected DaoUtility utility;

      public void setUtility( DaoUtility utility )
      {
         this.utility = utility;
      }

      /**
       * Reads the row whose GW_HOST_DOC_FMT_ID equals pkValue and throws
       * ItemNotFoundException(121) when none exists. It uses a forward-only statement and ignores
       * orderBy and the paging fields, so loadStartIndex and loadQueryCount keep their values.
       */
      public GwHostDocFmtBean load( long pkValue, Connection con ) throws ItemNotFoundException
      {
         // The where text is appended with no leading space, so the select text from selectFrom
         // must end with a separator.
         StringBuffer sql = this.selectFrom();
         sql.append( "where GW_HOST_DOC_FMT_ID=?" );

         // strDebug holds the statement plus its bound value and is used only for the SQL and
         // error log lines.
         StringBuffer strDebug = new StringBuffer( sql.toString() );
         PreparedStatement stmt = null;
         ResultSet rSet = null;
         try
         {
            stmt = con.prepareStatement( sql.toString() );
            stmt.setLong( 1, pkValue );

            strDebug.append( "; 1=" );
            strDebug.append( pkValue );

            Debug.println( Debug.SQL, strDebug.toString() );

            rSet = stmt.executeQuery();

            // Only the first row is read; any further rows are ignored.
            if (!rSet.next())
               throw new ItemNotFoundException( 121 );

            // Columns are read by position, so selectFrom must list these eight columns in exactly
            // this order, the key first and the auto-export flag last. loadCollection repeats the
            // same order, and both places must change together.
            int i = 1;
            long gwHostDocFmtId = utility.getlong( i++, rSet );
            Long gwDocFmtId = utility.getLong( i++, rSet );
            Long gwHostProfileId = utility.getLong( i++, rSet );
            Long createUserId = utility.getLong( i++, rSet );
            EzDate createTs = utility.getEzDate( i++, rSet );
            Long updateUserId = utility.getLong( i++, rSet );
            EzDate updateTs = utility.getEzDate( i++, rSet );
            Boolean autoExportYn = utility.getBoolean( i++, rSet );
            
            return new GwHostDocFmtBean( gwHostDocFmtId, gwDocFmtId, gwHostProfileId, createUserId, createTs, updateUserId, updateTs, autoExportYn );
         }
         catch (SQLException e)
         {
            // SupplyWebSystemError is thrown here without being declared, so it is unchecked; the
            // caller gets code 1000 with the SQLException passed along.
            Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString() );
            throw new SupplyWebSystemError( 1000, e );
         }
         finally
         {
            // The statement is closed on every path, including the not-found throw.
            if (stmt != null)
               utility.closeStatement( stmt );
         }
      }

      /**
       * Sort clause text shared by both list loads and filterLoad. Empty means no sort. It keeps
       * its value across loads until resetOrderBy is called.
       */
      protected String orderBy = "";
      /**
       * Paging state that loadCollection reads and writes: a 1-based start row, a page size where
       * 0 means no limit, and the total row count of the last paged result.
       */
      protected int loadStartIndex = 1;
      protected int loadCount = 0;
      protected int loadQueryCount = 0;

      /**
       * Loads every row, sorted by orderBy when one is set, and hands the result to loadCollection
       * for paging. The statement is scroll-insensitive because loadCollection jumps with
       * absolute() and then last(), which a forward-only result set would not allow.
       */
      public Collection load( Connection con ) throws ItemNotFoundException
      {
         StringBuffer sql = this.selectFrom();

         // An empty orderBy adds nothing, so rows come back in whatever order the database returns
         // them.
         if (this.orderBy.length() > 0)
            sql.append( this.orderBy );

         Debug.println( Debug.SQL, sql.toString() );

         Statement stmt = null;
         ResultSet rSet = null;
         try
         {
            stmt = con.createStatement( ResultSet.TYPE_SCROLL_INSENSITIVE,
                                        ResultSet.CONCUR_READ_ONLY );
            rSet = stmt.executeQuery( sql.toString() );
            Collection list = this.loadCollection( rSet, con );

            return list;
         }
         catch (SQLException e)
         {
            Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString() );
            throw new SupplyWebSystemError( 1000, e );
         }
         finally
         {
            if (stmt != null)
               utility.closeStatement( stmt );
         }
      }

      /**
       * Loads the rows that match the filter, sorted and paged like the unfiltered load, and
       * throws ItemNotFoundException when the requested page is empty.
       */
      public Collection filterLoad( GwHostDocFmtFilterBean filter, Connection con )
                                throws ItemNotFoundException
      {
         StringBuffer sql = this.selectFrom();
         sql.append( " where " );
         long securityArgs[] = null;

         securityArgs = this.buildWhereClauseWithoutBindVariables( filter, sql );

         // The order by text holds no placeholders, so appending it after the where clause does
         // not shift the bind indexes.
         if (this.orderBy.length() > 0)
            sql.append( this.orderBy );

         PreparedStatement stmt = null;
         try
         {
            // Preparing gets its own try so that a failure is logged with the plain SQL, before
            // any value is bound.
            stmt = con.prepareStatement( sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE,
                                         ResultSet.CONCUR_READ_ONLY );
         }
         catch (SQLException e)
         {
            Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString() );
            throw new SupplyWebSystemError( 1000, e );
         }

         StringBuffer strDebug = new StringBuffer( sql.toString() );
         // bindWhereVariables must get the same filter that built the where clause, so that each
         // value lands on the placeholder written for it. It returns the bound values as text,
         // which is added to the log line.
         String bindBuffer = this.bindWhereVariables( filter, stmt, sql, securityArgs );
         strDebug.append( bindBuffer );
         Debug.println( Debug.SQL, strDebug.toString() );

         ResultSet rSet = null;
         try
         {
            rSet = stmt.executeQuery();
            Collection list = this.loadCollection( rSet, con );

            return list;
         }
         catch (SQLException e)
         {
            Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString() );
            throw new SupplyWebSystemError( 1000, e );
         }
         finally
         {
            if (stmt != null)
               utility.closeStatement( stmt );
         }
      }

      /**
       * Counts the rows that match the filter, using selectCount with the same where-clause
       * builder and binder as filterLoad. Neither orderBy nor the paging fields are involved, so
       * this gives the total for a filter whatever page is being loaded.
       */
      public long filterLoadCount( GwHostDocFmtFilterBean filter, Connection con )
                            throws ItemNotFoundException
      {
         StringBuffer sql = this.selectCount();
         sql.append( " where " );
         long securityArgs[] = null;

         securityArgs = this.buildWhereClauseWithoutBindVariables( filter, sql );

         PreparedStatement stmt = null;
         try
         {
            stmt = con.prepareStatement( sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE,
                                         ResultSet.CONCUR_READ_ONLY );
         }
         catch (SQLException e)
         {
            Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString() );
            throw new SupplyWebSystemError( 1000, e );
         }

         StringBuffer strDebug = new StringBuffer( sql.toString() );
         String bindBuffer = this.bindWhereVariables( filter, stmt, sql, securityArgs );
         strDebug.append( bindBuffer );
         Debug.println( Debug.SQL, strDebug.toString() );

         ResultSet rSet = null;
         long count = 0;
         try
         {
            rSet = stmt.executeQuery();
            // Each row overwrites count, so the first column of the last row wins. With no rows
            // the result stays 0.
            while (rSet.next())
               count = rSet.getLong( 1 );
            return count;
         }
         catch (SQLException e)
         {
            Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString() );
            throw new SupplyWebSystemError( 1000, e );
         }
         finally
         {
            if (stmt != null)
               utility.closeStatement( stmt );
         }
      }

      /**
       * Must return select text for the eight columns in the order the readers expect, with no
       * where clause, since callers append their own.
       */
      protected abstract StringBuffer selectFrom();

      /**
       * Must return select text whose first column is the count, because filterLoadCount reads
       * column 1.
       */
      protected abstract StringBuffer selectCount();

      /**
       * Same as the two-argument form, but passes a null connection on to the loaded event.
       */
      protected Collection loadCollection( ResultSet rSet ) throws ItemNotFoundException, SQLException
      {
         return loadCollection( rSet, null );
      }

      /**
       * Builds beans for one page of rSet, starting at loadStartIndex and taking at most loadCount
       * rows, then records the result's total size in loadQueryCount. rSet must be scrollable.
       * Example: with start 11, count 10 and 25 rows, this returns rows 11 to 20, sets
       * loadQueryCount to 25 and loadStartIndex back to 1.
       */
      protected Collection loadCollection( ResultSet rSet, Connection con ) throws ItemNotFoundException, SQLException
      {
         Collection list = new ArrayList();
         int rowsLoaded = 0;
         // absolute() moves to a 1-based row and returns false past the end. The post-increment
         // also advances loadStartIndex on that failing call, which is one reason it is reset to 1
         // below.
         while (rSet.absolute( this.loadStartIndex++ ))
         {
            int i = 1;
            long gwHostDocFmtId = utility.getlong( i++, rSet );
            Long gwDocFmtId = utility.getLong( i++, rSet );
            Long gwHostProfileId = utility.getLong( i++, rSet );
            Long createUserId = utility.getLong( i++, rSet );
            EzDate createTs = utility.getEzDate( i++, rSet );
            Long updateUserId = utility.getLong( i++, rSet );
            EzDate updateTs = utility.getEzDate( i++, rSet );
            Boolean autoExportYn = utility.getBoolean( i++, rSet );

            GwHostDocFmtBean bean = new GwHostDocFmtBean( gwHostDocFmtId, gwDocFmtId, gwHostProfileId, createUserId, createTs, updateUserId, updateTs, autoExportYn );
            // The loaded event fires for each bean before the bean is added, with the connection
            // given to this method.
            DaoEventRegistrar.fireLoadedEvent( bean, null, con );
            list.add( bean );


            // A loadCount of zero or less means no limit. Otherwise rowsLoaded counts the beans
            // added, and the loop stops when it equals loadCount.
            if (this.loadCount > 0)
            {
               rowsLoaded++;
               if (rowsLoaded == this.loadCount)
                  break;  // case when loadCount rows are loaded
            }
         }

         Debug.println( Debug.INFO, "ResultSet.size=" + list.size() );

         // An empty page is an error rather than an empty list. When loadStartIndex is past the
         // last row, the first absolute() call fails and this throws, after loadStartIndex is
         // reset to 1.
         if (list.size() == 0)
         {
            this.loadStartIndex = 1;
            throw new com.zalvoto.supplyWeb.datastore.ItemNotFoundException( 121 );
         }

         // get number of rows fetched without fetching all the rows
         rSet.last();
         // getRow() after last() is the total row count of the query, 25 in the example above, not
         // the size of the page.
         this.loadQueryCount = rSet.getRow();

         // reset start index to 1 for future queries using this Dao
         this.loadStartIndex = 1;

         return list;
      }

      /**
       * SQL text queued by the addToBatch methods, in call order. Nothing runs until
       * executeBatch(con), and the queue stays in place until then.
       */
      protected ArrayList _alBatchSqlStrings = new ArrayList();

      /**
       * Returns the queue itself, so changes made through the returned collection alter the
       * pending batch.
       */
      public Collection getBatchStrings()
      {
         return _alBatchSqlStrings;
      }

      /**
       * Queues the text from buildInsertSql without touching the database.
       */
      public void addCreateToBatch( GwHostDocFmtBean value, User user )
      {
         Debug.println( Debug.SQL, "Next SQL statement in this log will be executed in batch" );
         String sql = buildInsertSql( value, user );
         _alBatchSqlStrings.add( sql );
      }

      /**
       * Queues the text from buildInsertChildOfSql in the same way.
       */
      public void addCreateToBatchChildOf( GwHostDocFmtBean value, User user )
      {
         Debug.println( Debug.SQL, "Next SQL statement in this log will be executed in batch" );
         String sql = buildInsertChildOfSql( value, user );
         _alBatchSqlStrings.add( sql );
      }

      /**
       * Queues the text from buildUpdateSql in the same way.
       */
      public void addUpdateToBatch( GwHostDocFmtBean value, User user )
      {
         Debug.println( Debug.SQL, "Next SQL statement in this log will be executed in batch" );
         String sql = buildUpdateSql( value, user );
         _alBatchSqlStrings.add( sql );
      }

      /**
       * Runs the statement after every queued string has been added to it. The subclass decides
       * how, and any ItemAlreadyExistsException it throws passes out of executeBatch(con)
       * unchanged.
       */
      protected abstract void executeBatch( Connection con, Statement stmt )
                                     throws ItemAlreadyExistsException, SQLException;

      /**
       * Adds each queued string to one Statement, in queue order, and hands that Statement to the
       * subclass. The queue is cleared only when no exception escapes; after a
       * SupplyWebSystemError or an ItemAlreadyExistsException the strings stay queued until
       * resetBatch or the next run.
       */
      public void executeBatch( Connection con ) throws ItemAlreadyExistsException
      {
         Debug.println( Debug.SQL, "SQL batch being executed..." );
         Statement stmt = null;
         try
         {
            stmt = con.createStatement();

            Iterator it = _alBatchSqlStrings.iterator();
            while (it.hasNext())
               stmt.addBatch( it.next().toString() );

            executeBatch( con, stmt );
         }
         catch (SQLException e)
         {
            Debug.println( Debug.ERROR, "SQLException while running batch on GW_HOST_DOC_FMT: " + e.getMessage() );
            throw new SupplyWebSystemError( 1000, e );
         }
         finally
         {
            if (stmt != null)
               utility.closeStatement( stmt );
         }

         _alBatchSqlStrings.clear();
      }

      /**
       * Drops the queued SQL without running it.
       */
      public void resetBatch()
      {
         Debug.println( Debug.SQL, "SQL batch cleared" );
         _alBatchSqlStrings.clear();
      }

      /**
       * These return SQL text for one bean and the acting user; the batch methods queue that text
       * as it is.
       */
      protected abstract String buildInsertSql( GwHostDocFmtBean value, User user );

      protected abstract String buildInsertChildOfSql( GwHostDocFmtBean value, User user );

      protected abstract String buildUpdateSql( GwHostDocFmtBean value, User user );

      public abstract long create( GwHostDocFmtBean value, User user, Connection con )
                           throws ItemAlreadyExistsException;

      public abstract boolean store( GwHostDocFmtBean value, User user, Connection con )
                              throws StaleDataError,
                              ItemAlreadyExistsException;

      /**
       * Vendor error code that store compares with SQLException.getErrorCode() to recognise a
       * unique-constraint failure.
       */
      protected abstract int getUniqueConstraintViolationCode();

      /**
       * Writes the seven non-key columns of value into every row that matches the filter, not the
       * row named by value's key. Returns true when at least one row changed.
       */
      public boolean store( GwHostDocFmtBean value, GwHostDocFmtFilterBean filter, User user, Connection con )
                     throws StaleDataError, ItemAlreadyExistsException
      {
         // The update user and time are set on value before the SET list is built, so they go into
         // the statement and also stay on the caller's bean.
         value.setUpdateUserId( new Long( user.getEzUserContactBean().getPk() ) );
         value.setUpdateTs( EzDate.getCurrentDate() );

         // build new SQL statement
         StringBuffer sql = new StringBuffer( "update GW_HOST_DOC_FMT set " );
         // Each prepUpdate call adds to the SET list for one column. The key column is not among
         // them.
         utility.prepUpdate( value.getGwDocFmtId(), sql, "GW_DOC_FMT_ID" );
         utility.prepUpdate( value.getGwHostProfileId(), sql, "GW_HOST_PROFILE_ID" );
         utility.prepUpdate( value.getCreateUserId(), sql, "CREATE_USER_ID" );
         utility.prepUpdate( value.getCreateTs(), sql, "CREATE_TS" );
         utility.prepUpdate( value.getUpdateUserId(), sql, "UPDATE_USER_ID" );
         utility.prepUpdate( value.getUpdateTs(), sql, "UPDATE_TS" );
         utility.prepUpdate( value.getAutoExportYn(), sql, "AUTO_EXPORT_YN" );

         sql.append( " where " );
         long securityArgs[] = null;
         securityArgs = this.buildWhereClauseWithoutBindVariables( filter, sql );

         PreparedStatement stmt = null;
         try
         {
            stmt = con.prepareStatement( sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE,
                                         ResultSet.CONCUR_READ_ONLY );
         }
         catch (SQLException e)
         {
            Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString() );
            throw new SupplyWebSystemError( 1000, e );
         }

         StringBuffer strDebug = new StringBuffer( sql.toString() );
         String bindBuffer = this.bindWhereVariables( filter, stmt, sql, securityArgs );
         strDebug.append( bindBuffer );
         Debug.println( Debug.SQL, strDebug.toString() );

         try
         {
            if (stmt.executeUpdate() > 0)
               return true;
            return false;
         }
         catch (SQLException e)
         {
            // A unique-constraint failure becomes ItemAlreadyExistsException and is not logged;
            // any other failure is logged and wrapped.
            if (this.getUniqueConstraintViolationCode() == e.getErrorCode())
               throw new ItemAlreadyExistsException();

            Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString() );
            throw new SupplyWebSystemError( 1000, e );
         }
         finally
         {
            if (stmt != null)
               utility.closeStatement( stmt );
         }
      }

      /**
       * Deletes the row with key pkValue. Returns true only when exactly one row was deleted, so a
       * key that matches no row gives false.
       */
      public boolean remove( long pkValue, Connection con ) throws ChildRowExistsException
      {
         StringBuffer sql = new StringBuffer( "delete from GW_HOST_DOC_FMT " );
         sql.append( "where GW_HOST_DOC_FMT_ID=?" );

         StringBuffer strDebug = new StringBuffer( sql.toString() );
         PreparedStatement stmt = null;
         try
         {
            stmt = con.prepareStatement( sql.toString() );
            stmt.setLong( 1, pkValue );
            
            strDebug.append( "; 1=" );
            strDebug.append( pkValue );
            
            Debug.println( Debug.SQL, strDebug.toString() );
            
            if (stmt.executeUpdate() == 1)
               return true;
            return false;
         }
         catch (SQLException e)
         {
            // When utility.isChildRowException accepts the error, the key is logged and
            // ChildRowExistsException(123) is thrown. Any other error is wrapped as
            // SupplyWebSystemError.
            if (utility.isChildRowException( e ))
            {
            	Debug.println(Debug.ERROR,
                  "Constraint violation while removing GW_HOST_DOC_FMT: "
                  + pkValue);
               throw new ChildRowExistsException( 123 );
            }
            Debug.println(Debug.ERROR,
               "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
            throw new SupplyWebSystemError( 1000, e );
         }
         finally
         {
            if (stmt != null)
               utility.closeStatement( stmt );
         }
      }

      /**
       * The same delete as remove by key, with the key taken from value.getPk(); the bean's other
       * fields are not compared.
       */
      public boolean remove( GwHostDocFmtBean value, Connection con ) throws ChildRowExistsException
      {
         StringBuffer sql = new StringBuffer( "delete from GW_HOST_DOC_FMT " );
         sql.append( "where GW_HOST_DOC_FMT_ID=?" );

         StringBuffer strDebug = new StringBuffer( sql.toString() );
         PreparedStatement stmt = null;
         try
         {
            stmt = con.prepareStatement( sql.toString() );
            stmt.setLong( 1, value.getPk() );
            
            strDebug.append( "; 1=" );
            strDebug.append( value.getPk() );
            
            Debug.println( Debug.SQL, strDebug.toString() );
            
            if (stmt.executeUpdate() == 1)
               return true;
            return false;
         }
         catch (SQLException e)
         {
            if (utility.isChildRowException( e ))
            {
            	Debug.println(Debug.ERROR,
                  "Constraint violation while removing GW_HOST_DOC_FMT: "
                  + value.getPk());
               throw new ChildRowExistsException( 123 );
            }
            Debug.println(Debug.ERROR,
               "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
            throw new SupplyWebSystemError( 1000, e );
         }
         finally
         {
            if (stmt != null)
               utility.closeStatement( stmt );
         }
      }

      /**
       * Deletes, in one statement, all rows whose key is in value. Each element must be a Long, or
       * the cast throws ClassCastException. Example: the keys 5, 9 and 12 give where
       * GW_HOST_DOC_FMT_ID in (5,9,12).
       */
      public boolean remove( Collection value, Connection con ) throws ChildRowExistsException
      {
         String pksWithCommas = "";

         Iterator iterator = value.iterator();
         while (iterator.hasNext())
         {
            Long pk = (Long)iterator.next();
            if (pksWithCommas.length() > 0)
               pksWithCommas = pksWithCommas + "," + pk.toString();
            else
               pksWithCommas = pk.toString();
         }

         StringBuffer sql = new StringBuffer( "delete from GW_HOST_DOC_FMT " );
         sql.append( "where GW_HOST_DOC_FMT_ID in (" );
         sql.append( pksWithCommas );
         sql.append( ")" );

         Debug.println( Debug.SQL, sql.toString() );

         Statement stmt = null;
         try
         {
            // A plain Statement is used because the keys are written into the SQL text rather than
            // bound.
            stmt = con.createStatement();

            // The result is true when at least one row is deleted.
            if (stmt.executeUpdate( sql.toString() ) > 0)
               return true;
            return false;
         }
         catch (SQLException e)
         {
            if (utility.isChildRowException( e ))
            {
            	Debug.println(Debug.ERROR,
                  "Constraint violation while removing GW_HOST_DOC_FMT: "
                  + pksWithCommas);
               throw new ChildRowExistsException( 123 );
            }
            Debug.println(Debug.ERROR,
               "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
            throw new SupplyWebSystemError( 1000, e );
         }
         finally
         {
            if (stmt != null)
               utility.closeStatement( stmt );
         }
      }

      /**
       * Deletes every row that matches the filter, using the same where-clause builder and binder
       * as filterLoad. A child-row failure maps to ChildRowExistsException(123) as in the other
       * removes.
       */
      public boolean remove( GwHostDocFmtFilterBean filter, Connection con )
                      throws ChildRowExistsException
      {
         String pksWithCommas = "";

         StringBuffer sql = new StringBuffer( "delete from GW_HOST_DOC_FMT " );
         sql.append( " where " );
         // securityArgs below stays null, the same value buildWhereClauseWithoutBindVariables
         // returns for the other callers.
         this.buildWhereClauseWithoutBindVariables( filter, sql );

         long securityArgs[] = null;

         PreparedStatement stmt = null;
         try
         {
            stmt = con.prepareStatement( sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE,
                                         ResultSet.CONCUR_READ_ONLY );
         }
         catch (SQLException e)
         {
            Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString() );
            throw new SupplyWebSystemError( 1000, e );
         }

         StringBuffer strDebug = new StringBuffer( sql.toString() );
         String bindBuffer = this.bindWhereVariables( filter, stmt, sql, securityArgs );
         strDebug.append( bindBuffer );
         Debug.println( Debug.SQL, strDebug.toString() );

         try
         {
            // As in the remove by keys, the result is true for at least one deleted row.
            if (stmt.executeUpdate() > 0)
               return true;
            return false;
         }
         catch (SQLException e)
         {
            if (utility.isChildRowException( e ))
            {
            	Debug.println(Debug.ERROR,
                  "Constraint violation while removing GW_HOST_DOC_FMT: "
                  + pksWithCommas);
               throw new ChildRowExistsException( 123 );
            }
            Debug.println(Debug.ERROR,
               "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
            throw new SupplyWebSystemError( 1000, e );
         }
         finally
         {
            if (stmt != null)
               utility.closeStatement( stmt );
         }
      }

      /**
       * Returns the current sort text, leading space included, or an empty string when no sort is
       * set.
       */
      public String getOrderBy()
      {
         return this.orderBy;
      }

      /**
       * Sort keys build up in call order. The first call adds " order by ", and each later call
       * adds ", ". String columns are wrapped in upper() so they sort without regard to case. Only
       * direction 2 adds DESC, and any other value sorts ascending. For example,
       * setOrderByGwDocFmtId() followed by setOrderByCreateTs(LoadOrder.DESC) gives " order by GW_DOC_FMT_ID,
       * CREATE_TS DESC".
       */
      private void appendToOrderBy( String orderByAppend, String strType, int direction )
      {
         if (this.orderBy.length() > 0)
            this.orderBy = this.orderBy + ", ";
         else
            this.orderBy = " order by ";

         boolean bString = strType.equals( "String" );

         if (bString)
            this.orderBy = this.orderBy + "upper(";
         this.orderBy = this.orderBy + orderByAppend;
         if (bString)
            this.orderBy = this.orderBy + ")";

         if (LoadOrder.DESC == direction)
            this.orderBy = this.orderBy + " DESC";
      }

      /**
       * Clears all sort keys. Call it before building a new sort, since the setters only append.
       */
      public void resetOrderBy()
      {
         this.orderBy = "";
      }

      /**
       * Each column has two setters that differ only in direction, and the form without one sorts
       * ascending. No setter in this class passes the type String, so none of them adds upper().
       */
      public void setOrderByGwHostDocFmtId()
      {
         this.appendToOrderBy( "GW_HOST_DOC_FMT_ID", "long", LoadOrder.ASC );
      }

      public void setOrderByGwHostDocFmtId( int direction )
      {
         this.appendToOrderBy( "GW_HOST_DOC_FMT_ID", "long", direction );
      }

      public void setOrderByGwDocFmtId()
      {
         this.appendToOrderBy( "GW_DOC_FMT_ID", "Long", LoadOrder.ASC );
      }

      public void setOrderByGwDocFmtId( int direction )
      {
         this.appendToOrderBy( "GW_DOC_FMT_ID", "Long", direction );
      }

      public void setOrderByGwHostProfileId()
      {
         this.appendToOrderBy( "GW_HOST_PROFILE_ID", "Long", LoadOrder.ASC );
      }

      public void setOrderByGwHostProfileId( int direction )
      {
         this.appendToOrderBy( "GW_HOST_PROFILE_ID", "Long", direction );
      }

      public void setOrderByCreateUserId()
      {
         this.appendToOrderBy( "CREATE_USER_ID", "Long", LoadOrder.ASC );
      }

      public void setOrderByCreateUserId( int direction )
      {
         this.appendToOrderBy( "CREATE_USER_ID", "Long", direction );
      }

      public void setOrderByCreateTs()
      {
         this.appendToOrderBy( "CREATE_TS", "EzDate", LoadOrder.ASC );
      }

      public void setOrderByCreateTs( int direction )
      {
         this.appendToOrderBy( "CREATE_TS", "EzDate", direction );
      }

      public void setOrderByUpdateUserId()
      {
         this.appendToOrderBy( "UPDATE_USER_ID", "Long", LoadOrder.ASC );
      }

      public void setOrderByUpdateUserId( int direction )
      {
         this.appendToOrderBy( "UPDATE_USER_ID", "Long", direction );
      }

      public void setOrderByUpdateTs()
      {
         this.appendToOrderBy( "UPDATE_TS", "EzDate", LoadOrder.ASC );
      }

      public void setOrderByUpdateTs( int direction )
      {
         this.appendToOrderBy( "UPDATE_TS", "EzDate", direction );
      }

      public void setOrderByAutoExportYn()
      {
         this.appendToOrderBy( "AUTO_EXPORT_YN", "Boolean", LoadOrder.ASC );
      }

      public void setOrderByAutoExportYn( int direction )
      {
         this.appendToOrderBy( "AUTO_EXPORT_YN", "Boolean", direction );
      }

      /**
       * loadStartIndex is 1-based, like JDBC row numbers. Every load sets it back to 1, also one
       * that returns no rows.
       */
      public int getLoadStartIndex()
      {
         return this.loadStartIndex;
      }

      /**
       * The next load starts at this 1-based row. The value is used once, because loadCollection
       * resets it to 1 afterwards.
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
       * Page size for loadCollection. A value of 0 or less loads every row from the start index
       * on.
       */
      public void setLoadCount( int count )
      {
         this.loadCount = count;
      }

      /**
       * Total rows in the last result that loadCollection paged through, found with last() and
       * getRow(). A load that throws for an empty page does not set it, so it keeps the earlier
       * value.
       */
      public int getLoadQueryCount()
      {
         return this.loadQueryCount;
      }

      /**
       * Restores the paging defaults: start at row 1, no page limit and a total of 0.
       */
      public void resetLoadVariables()
      {
         this.loadStartIndex = 1;
         this.loadCount = 0;
         this.loadQueryCount = 0;
      }

      /*
       * Appends the filter conditions to the where clause; the values are
       * bound afterwards by bindWhereVariables.
       */
      protected long[] buildWhereClauseWithoutBindVariables(GwHostDocFmtFilterBean filter, StringBuffer sql) {

          // Each column gets two prepWhere calls with the same operator, one for the single value
          // and one for the Params value. sql is passed in and also receives the returned text.
          // The column order here must match the order in which bindWhereVariables binds.
          sql.append(utility.prepWhere("GW_HOST_DOC_FMT_ID", filter.getGwHostDocFmtId(), sql, filter.getOpGwHostDocFmtId()));
          sql.append(utility.prepWhere("GW_HOST_DOC_FMT_ID", filter.getGwHostDocFmtIdParams(), sql, filter.getOpGwHostDocFmtId()));
          sql.append(utility.prepWhere("GW_DOC_FMT_ID", filter.getGwDocFmtId(), sql, filter.getOpGwDocFmtId()));
          sql.append(utility.prepWhere("GW_DOC_FMT_ID", filter.getGwDocFmtIdParams(), sql, filter.getOpGwDocFmtId()));
          sql.append(utility.prepWhere("GW_HOST_PROFILE_ID", filter.getGwHostProfileId(), sql, filter.getOpGwHostProfileId()));
          sql.append(utility.prepWhere("GW_HOST_PROFILE_ID", filter.getGwHostProfileIdParams(), sql, filter.getOpGwHostProfileId()));
          sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserId(), sql, filter.getOpCreateUserId()));
          sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserIdParams(), sql, filter.getOpCreateUserId()));
          sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTs(), sql, filter.getOpCreateTs()));
          sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTsParams(), sql, filter.getOpCreateTs()));
          sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserId(), sql, filter.getOpUpdateUserId()));
          sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserIdParams(), sql, filter.getOpUpdateUserId()));
          sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTs(), sql, filter.getOpUpdateTs()));
          sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTsParams(), sql, filter.getOpUpdateTs()));
          sql.append(utility.prepWhere("AUTO_EXPORT_YN", filter.getAutoExportYn(), sql, filter.getOpAutoExportYn()));
          sql.append(utility.prepWhere("AUTO_EXPORT_YN", filter.getAutoExportYnParams(), sql, filter.getOpAutoExportYn()));

         // Returns null; callers pass that on to bindWhereVariables as securityArgs.
         return null;
      }

      /*
       * Binds the filter values to the statement and returns them as text for the debug log.
       */
      protected String bindWhereVariables(GwHostDocFmtFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs) {
    	  // iParam starts at 1 and grows by what each prepAndString call returns, so each column's
    	  // values bind to the next free placeholders. Example: if the first call returns 1 and
    	  // the second returns 2, the third column starts at index 4.
    	  StringBuffer retString = new StringBuffer();
    	  int iParam = 1;
    	  iParam += utility.prepAndString(filter.getGwHostDocFmtId(), filter.getGwHostDocFmtIdParams(), stmt, sql, iParam, retString, "GwHostDocFmt");
    	  iParam += utility.prepAndString(filter.getGwDocFmtId(), filter.getGwDocFmtIdParams(), stmt, sql, iParam, retString, "GwHostDocFmt");
    	  iParam += utility.prepAndString(filter.getGwHostProfileId(), filter.getGwHostProfileIdParams(), stmt, sql, iParam, retString, "GwHostDocFmt");
    	  iParam += utility.prepAndString(filter.getCreateUserId(), filter.getCreateUserIdParams(), stmt, sql, iParam, retString, "GwHostDocFmt");
    	  iParam += utility.prepAndString(filter.getCreateTs(), filter.getCreateTsParams(), stmt, sql, iParam, retString, "GwHostDocFmt");
    	  iParam += utility.prepAndString(filter.getUpdateUserId(), filter.getUpdateUserIdParams(), stmt, sql, iParam, retString, "GwHostDocFmt");
    	  iParam += utility.prepAndString(filter.getUpdateTs(), filter.getUpdateTsParams(), stmt, sql, iParam, retString, "GwHostDocFmt");
    	  iParam += utility.prepAndString(filter.getAutoExportYn(), filter.getAutoExportYnParams(), stmt, sql, iParam, retString, "GwHostDocFmt");

    	  return retString.toString();
      }
      
      /**
       * Returns a single space rather than an empty string.
       */
      public String getLockStrategy()
      {
         return " ";
      }
   }
