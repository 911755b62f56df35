/*
 * Provides the shared JDBC data access for rows of the PT_BUYER_CONTAINER table, and leaves the
 * select text, the insert and update SQL, create, store by bean, batch running and the
 * unique-constraint error code to subclasses. Reads take SQL from selectFrom or selectCount and
 * add a where clause built from a filter bean in two passes: text first, then parameter binding in
 * the same column order. They then append any ordering and map each row by column position into a
 * PtBuyerContainerBean. Multi-row loads go through loadCollection, which pages with loadStartIndex
 * and loadCount and records the full row count in loadQueryCount. These fields, orderBy and the
 * pending batch list live on the instance, so one dao object carries state from call to call and
 * needs setUtility before use.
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

/*****************************************************************************
 *
 * This is the abstract base class for the PT_BUYER_CONTAINER dao.
 *
 *****************************************************************************/
public abstract class PtBuyerContainerDaoImpl implements PtBuyerContainerDao {

   /**
    * Name of the table this dao reads and writes; the SQL built in this class spells the name out
    * literally.
    */
   protected static final String tableName = "PT_BUYER_CONTAINER";

   /**
    * Must be set through setUtility before other calls, because column reading, where-clause
    * building, child-row detection and statement closing all go through it.
    */
   protected DaoUtility utility;

   /**
    * Empty means no ordering. Otherwise it starts with " order by ", and load(Connection) and
    * filterLoad append it straight after their other SQL text. The count, update and delete
    * statements never include it.
    */
   protected String orderBy = "";

   /**
    * One-based row number at which loadCollection begins reading; it goes back to 1 after every
    * loadCollection call, whether rows were found or not.
    */
   protected int loadStartIndex = 1;
   /**
    * Maximum beans loadCollection returns; 0, or any value below 1, means no limit.
    */
   protected int loadCount      = 0;
   /**
    * Total rows in the result of the last load that found rows; an empty load throws before
    * updating it, so the previous value stays.
    */
   protected int loadQueryCount = 0;


   /*****************************************************************************
    * Constructor doesn't do anything.
    *****************************************************************************/
   public PtBuyerContainerDaoImpl() {
      // Leaves utility null, so setUtility has to run before this dao is used.
      ;  // no constructor functionality needed
   }


   /*****************************************************************************
    * Sets the database utility used by this dao.
    *****************************************************************************/
   public void setUtility( DaoUtility arg ) {

      // Replaces any earlier utility; every later call on this instance uses the new one.
      this.utility = arg;

   }


   /*****************************************************************************
    * Implementation for load( PtBuyerContainerId, Connection )
    *****************************************************************************/
   public PtBuyerContainerBean load( long pkValue, Connection con )
   throws ItemNotFoundException {

      // The primary-key lookup ignores orderBy, loadStartIndex and loadCount, because it reads one
      // row directly instead of going through loadCollection.
      StringBuffer  sql          = selectFrom();

      // No leading space is added before "where", so the text from selectFrom must end in a
      // separator for the statement to parse.
      sql.append( "where PT_BUYER_CONTAINER_ID=?" );

      // Copy of the SQL used only for logging; with a key of 42 it becomes the SQL followed by ";
      // 1=42".
      StringBuffer  strDebug     = new StringBuffer( sql.toString() );
      PreparedStatement  stmt    = null;
      ResultSet     rSet         = null;

      try {
         stmt = con.prepareStatement( sql.toString() );

         stmt.setLong( 1, pkValue );

         strDebug.append( "; 1=" );
         strDebug.append( pkValue );

         Debug.println( Debug.SQL, strDebug.toString() );

         rSet = stmt.executeQuery();

         // Only the first row is read; any further rows are ignored, and no row at all gives
         // ItemNotFoundException with code 121.
         if (!rSet.next()) {
            throw new ItemNotFoundException( 121 );
         }

         // Columns are read by position 1 to 12, so the select list from selectFrom must give them
         // in exactly this order; a shifted column would land in the wrong bean field or fail type
         // conversion.
         int pos = 1;
         long _ptBuyerContainerId =  utility.getlong(  pos++, rSet );
         Long _ezBuyerId =  utility.getLong(  pos++, rSet );
         String _containerCd =  utility.getString(  pos++, rSet );
         Long _createUserId =  utility.getLong(  pos++, rSet );
         EzDate _createTs =  utility.getEzDate(  pos++, rSet );
         Long _updateUserId =  utility.getLong(  pos++, rSet );
         EzDate _updateTs =  utility.getEzDate(  pos++, rSet );
         String _containerTx =  utility.getString(  pos++, rSet );
         Boolean _returnableYn =  utility.getBoolean(  pos++, rSet );
         String _ediCodeTx =  utility.getString(  pos++, rSet );
         Double _tareWeightAm =  utility.getDouble(  pos++, rSet );
         Long _ezWeightTypeId =  utility.getLong(  pos++, rSet );

         // Unlike loadCollection, this path fires no loaded event through DaoEventRegistrar for
         // the bean it returns.
         return new PtBuyerContainerBean(_ptBuyerContainerId,
                                                           _ezBuyerId,
                                                           _containerCd,
                                                           _createUserId,
                                                           _createTs,
                                                           _updateUserId,
                                                           _updateTs,
                                                           _containerTx,
                                                           _returnableYn,
                                                           _ediCodeTx,
                                                           _tareWeightAm,
                                                           _ezWeightTypeId);

      } catch (SQLException e) {
         Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString() );
         // SupplyWebSystemError is thrown without being declared, so it is unchecked; callers see
         // only ItemNotFoundException as a checked failure.
         throw new SupplyWebSystemError( 1000, e );
      } finally {
         // Runs on return and on both throws, so the statement is closed on every path out of the
         // method.
         if (stmt != null)
            utility.closeStatement( stmt );
      }

   }


   /*****************************************************************************
    * Implementation for load( Connection )
    *****************************************************************************/
   public Collection load( Connection con )
   throws ItemNotFoundException {

      // Loads the whole table, paged and ordered by the instance fields, with no where clause.
      StringBuffer  sql    = selectFrom();

      // Ordering is appended only when one of the setOrderBy methods has set it since the last
      // resetOrderBy.
      if ( orderBy.length() > 0 )
         sql.append( orderBy );

      Debug.println(Debug.SQL, sql.toString() );

      Statement     stmt = null;
      ResultSet     rSet = null;

      try {
         // A scroll-insensitive result is needed because loadCollection jumps with absolute() and
         // then calls last(); a forward-only result set would reject those moves.
         stmt = con.createStatement( ResultSet.TYPE_SCROLL_INSENSITIVE,
                                     ResultSet.CONCUR_READ_ONLY );
         rSet = stmt.executeQuery( sql.toString() );

         // loadCollection applies loadStartIndex and loadCount, fires a loaded event per bean, and
         // throws ItemNotFoundException when no row is in range.
         Collection list = loadCollection( rSet, con );

         return list;
      } catch (SQLException e) {
         Debug.println( Debug.ERROR,  "SQLException=" + e.getMessage() + ". stmt=" + sql.toString() );
         throw new SupplyWebSystemError( 1000, e );
      } finally {
         if (stmt != null)
            utility.closeStatement( stmt );
      }
   }


   /*****************************************************************************
    * Implementation for filterLoad( PtBuyerContainerFilterBean, Connection )
    *****************************************************************************/
   public Collection filterLoad( PtBuyerContainerFilterBean filter, Connection con )
   throws ItemNotFoundException {
      // Same flow as load(Connection), but narrowed by the filter and run as a prepared statement
      // with bound values.
      StringBuffer    sql           = selectFrom();

      sql.append( " where " );

      // The braces only scope the call; the returned array is handed on unchanged to
      // bindWhereVariables.
      long[] securityArgs = null;
      {
         securityArgs     = buildWhereClauseWithoutBindVariables( filter, sql );
      }

      // Ordering comes after the filter text, since ORDER BY must follow the where clause.
      if ( orderBy.length() > 0 ) {
         sql.append( orderBy );
      }

      PreparedStatement stmt = null;
      ResultSet         rSet = null;

      try {
         // The inner tries split failures: a prepare error is logged with the bare SQL, an execute
         // error with the SQL plus bound values.
         try {
            stmt = con.prepareStatement( sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY );
         } catch (SQLException e) {
            Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString() );
            throw new SupplyWebSystemError( 1000, e );
         }

         StringBuffer strDebug = new StringBuffer( sql.toString() );
         // bindWhereVariables both sets the statement parameters and returns their text, so the
         // logged line shows the values actually bound.
         strDebug.append( bindWhereVariables( filter, stmt, sql, securityArgs ) );

         Debug.println( Debug.SQL, strDebug.toString() );

         try {
            rSet = stmt.executeQuery();

            // No rows at the current loadStartIndex means ItemNotFoundException from
            // loadCollection, not an empty collection.
            Collection list = loadCollection( rSet, con );
            return list;
         } catch (SQLException e) {
            Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString() );
            throw new SupplyWebSystemError( 1000, e );
         }
      } finally {
         if (stmt != null) utility.closeStatement( stmt );
      }
   }


   /*****************************************************************************
    * Implementation for filterLoadCount( PtBuyerContainerFilterBean, Connection )
    *****************************************************************************/
   public long filterLoadCount( PtBuyerContainerFilterBean filter, Connection con )
   throws ItemNotFoundException {
      // Uses the same filter flow as filterLoad but with selectCount; orderBy and the paging
      // fields are not applied to the count.
      StringBuffer    sql           = selectCount();

      sql.append( " where " );

      long[] securityArgs = null;
      {
         securityArgs     = buildWhereClauseWithoutBindVariables( filter, sql );
      }

      PreparedStatement stmt = null;
      ResultSet         rSet = null;

      try {
         try {
            stmt = con.prepareStatement( sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY );
         } catch (SQLException e) {
            Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString() );
            throw new SupplyWebSystemError( 1000, e );
         }

         StringBuffer strDebug = new StringBuffer( sql.toString() );
         strDebug.append( bindWhereVariables( filter, stmt, sql, securityArgs ) );

         Debug.println( Debug.SQL, strDebug.toString() );

         long count = 0;

         try {
            rSet = stmt.executeQuery();

            // Keeps the first column of the last row read; a count query normally gives one row,
            // and no row at all leaves count at 0 instead of throwing.
            while( rSet.next() )
               count = rSet.getLong(1);

            return count;
         } catch (SQLException e) {
            Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString() );
            throw new SupplyWebSystemError( 1000, e );
         }
      } finally {
         if (stmt != null) utility.closeStatement( stmt );
      }
   }


   /*****************************************************************************
    * Returns the select statement when querying the database
    *****************************************************************************/
   abstract protected StringBuffer selectFrom();


   /*****************************************************************************
    * Returns the count statement when querying the database
    *****************************************************************************/
   abstract protected StringBuffer selectCount();


   /*****************************************************************************
    * Returns a collection of beans loaded from a ResultSet
    *****************************************************************************/
   protected Collection loadCollection( ResultSet rSet )
   throws ItemNotFoundException, SQLException {
      // Passes a null connection, so the loaded events fired for these beans get no connection.
      return loadCollection( rSet, null );
   }


   /*****************************************************************************
    * Returns a collection of beans loaded from a ResultSet
    *****************************************************************************/
   protected Collection loadCollection( ResultSet rSet, Connection con )
   throws ItemNotFoundException, SQLException {

      // Builds one page of beans from a scrollable result set and updates the paging fields as a
      // side effect.
      Collection list = new ArrayList();
      int rowsLoaded = 0;

      // absolute() moves straight to the row number and returns false past the end, which ends the
      // loop. Example with 25 rows, loadStartIndex 21 and loadCount 10: rows 21 to 25 load,
      // absolute(26) is false, and 5 beans return. A start index of 0 positions before the first
      // row, so nothing loads.
      while ( rSet.absolute( loadStartIndex++) ) {

         int pos = 1;
         long _ptBuyerContainerId =  utility.getlong(  pos++, rSet );
         Long _ezBuyerId =  utility.getLong(  pos++, rSet );
         String _containerCd =  utility.getString(  pos++, rSet );
         Long _createUserId =  utility.getLong(  pos++, rSet );
         EzDate _createTs =  utility.getEzDate(  pos++, rSet );
         Long _updateUserId =  utility.getLong(  pos++, rSet );
         EzDate _updateTs =  utility.getEzDate(  pos++, rSet );
         String _containerTx =  utility.getString(  pos++, rSet );
         Boolean _returnableYn =  utility.getBoolean(  pos++, rSet );
         String _ediCodeTx =  utility.getString(  pos++, rSet );
         Double _tareWeightAm =  utility.getDouble(  pos++, rSet );
         Long _ezWeightTypeId =  utility.getLong(  pos++, rSet );

		 // Built from the same twelve positions, in the same order, as the primary-key load above.
		 PtBuyerContainerBean bean = new PtBuyerContainerBean(_ptBuyerContainerId,
                                                _ezBuyerId,
                                                _containerCd,
                                                _createUserId,
                                                _createTs,
                                                _updateUserId,
                                                _updateTs,
                                                _containerTx,
                                                _returnableYn,
                                                _ediCodeTx,
                                                _tareWeightAm,
                                                _ezWeightTypeId);

         // Each bean is announced to DaoEventRegistrar before it is added, with the given
         // connection, which may be null.
         DaoEventRegistrar.fireLoadedEvent( bean, null, con );
         list.add( bean );

         /**
          * If the row count is 0, then they don't want to limit the
          * ResultSet, so skip the check. Otherwise, they want less
          * rows returned, so we'll keep count of the rows we went
          * through and just before we go to the next iteration, we
          * check if we've gone thru the max # of rows they asked for.
          */
         if ( loadCount > 0 ) {
            // Counting only happens when a limit is set. Example with loadStartIndex 11 and
            // loadCount 10: rows 11 to 20 load, rowsLoaded reaches 10 at row 20, and the loop
            // breaks without reading row 21.
            rowsLoaded++;

            if (rowsLoaded == loadCount)
               break;
         }
      }

      Debug.println( Debug.INFO, "ResultSet.size=" + list.size() );

		// An empty page covers both an empty result and a start index past the last row; both
		// throw code 121.
		if ( list.size() == 0) {
			loadStartIndex = 1;
			throw new ItemNotFoundException( 121 );
		}

      // Store size of unlimited resultset in loadQueryCount
      rSet.last();
      // last() is called after the loop, so the total covers the whole result, not just the page.
      // In the 25-row example above, loadQueryCount becomes 25 even though 10 beans were returned.
      loadQueryCount = rSet.getRow();
      // loadStartIndex is put back to 1 after every load, including the empty one above, so the
      // next load on this dao starts at the first row unless the caller sets it again.
      loadStartIndex = 1;

      return list;
   }


   /**
    * Pending SQL statements shared by the three add methods; it is emptied by a successful
    * executeBatch or by resetBatch.
    */
   protected ArrayList _alBatchSqlStrings = new ArrayList();


   /**
    * Returns the list object itself, so anything the caller adds to or removes from it changes the
    * batch that executeBatch will run.
    */
   public Collection getBatchStrings() {
      return _alBatchSqlStrings;
   }


   /**
    * The SQL text is built at once from the bean's current values, so changes made to the bean
    * after this call do not reach the queued statement.
    */
   public void addCreateToBatch( PtBuyerContainerBean value, User user ) {

      Debug.println( Debug.SQL, "Next SQL statement in this log will be executed in batch" );

       String sql = buildInsertSql( value, user );
      _alBatchSqlStrings.add( sql );

   }


   /**
    * Same as addCreateToBatch, but the text comes from buildInsertChildOfSql.
    */
   public void addCreateToBatchChildOf( PtBuyerContainerBean value, User user ) {

      Debug.println( Debug.SQL, "Next SQL statement in this log will be executed in batch" );

       String sql = buildInsertChildOfSql( value, user );
      _alBatchSqlStrings.add( sql );

   }


   /**
    * Queues the text from buildUpdateSql; like the inserts, it runs only when executeBatch is
    * called.
    */
   public void addUpdateToBatch( PtBuyerContainerBean value, User user ) {

      Debug.println( Debug.SQL, "Next SQL statement in this log will be executed in batch" );

       String sql = buildUpdateSql( value, user );
      _alBatchSqlStrings.add( sql );

   }


   /**
    * Receives a statement that already holds every queued string, in the order they were added,
    * and is responsible for running it.
    */
   abstract protected void executeBatch( Connection con, Statement stmt )
   throws ItemAlreadyExistsException, SQLException;


   /**
    * Runs all queued statements on one Statement of the given connection; commit and rollback are
    * left to the connection's owner.
    */
   public void executeBatch( Connection con )
   throws ItemAlreadyExistsException {
      Debug.println( Debug.SQL, "SQL batch being executed..." );

      Statement stmt = null;

      try {
         stmt = con.createStatement( );

         for ( Iterator it = _alBatchSqlStrings.iterator(); it.hasNext(); ) {
            // Strings are added in queue order, so inserts queued before updates reach the
            // database first.
            stmt.addBatch( it.next().toString() );
         }

         // An ItemAlreadyExistsException from the subclass passes through and skips the clear
         // below, as does a SQLException.
         executeBatch( con, stmt );

      } catch (SQLException e) {
         // Any SQLException from building or running the batch becomes SupplyWebSystemError with
         // code 1000.
         Debug.println( Debug.ERROR, "SQLException while running batch on PT_BUYER_CONTAINER: " + e.getMessage() );
         throw new SupplyWebSystemError( 1000, e );
      } finally {
         if (stmt != null)
            utility.closeStatement( stmt );
      }

      // Reached only after the batch ran without an exception, so after a failure the strings
      // remain queued until resetBatch or a later successful run.
      _alBatchSqlStrings.clear();
   }


   /**
    * Discards the queued statements without running any of them.
    */
   public void resetBatch( ) {
      Debug.println( Debug.SQL, "SQL batch cleared" );

      _alBatchSqlStrings.clear();
   }


   /**
    * Must return a complete statement, because executeBatch adds the string as it is, with no
    * parameters bound.
    */
   abstract protected String buildInsertSql( PtBuyerContainerBean value, User user );


   /**
    * Same contract as buildInsertSql; its text is queued by addCreateToBatchChildOf.
    */
   abstract protected String buildInsertChildOfSql( PtBuyerContainerBean value, User user );


   /**
    * Same contract as buildInsertSql; its text is queued by addUpdateToBatch.
    */
   abstract protected String buildUpdateSql( PtBuyerContainerBean value, User user );


   abstract public long create( PtBuyerContainerBean value, User user, Connection con )
   throws ItemAlreadyExistsException;


   abstract public boolean store( PtBuyerContainerBean value, User user, Connection con )
   throws StaleDataError, ItemAlreadyExistsException;

 
   /*****************************************************************************
    * Return the vendor specific error code when a unique constraint violation
    * occurs.
    *****************************************************************************/

   abstract protected int getUniqueConstraintViolationCode();


   /*****************************************************************************
    * Store a Bean, but using specified FilterBean for qualifiers.
    *****************************************************************************/
   public boolean store( PtBuyerContainerBean value,
                         PtBuyerContainerFilterBean filter,
                         User user,
                         Connection con )
   throws StaleDataError, ItemAlreadyExistsException {

      // Stamps the caller's bean with the acting user's key and the current date before the SQL is
      // built, so the written row and the bean hold the same update values.
      value.setUpdateUserId( new Long( user.getEzUserContactBean().getPk() ) );        
      value.setUpdateTs( EzDate.getCurrentDate() );      

      // Each prepUpdate call adds one column of the set list, taken from the bean, in table column
      // order.
      StringBuffer sql = new StringBuffer( "update PT_BUYER_CONTAINER set " );

      utility.prepUpdate( value.getEzBuyerId(), sql, "EZ_BUYER_ID" );
      utility.prepUpdate( value.getContainerCd(), sql, "CONTAINER_CD" );
      utility.prepUpdate( value.getCreateUserId(), sql, "CREATE_USER_ID" );
      utility.prepUpdate( value.getCreateTs(), sql, "CREATE_TS" );
      utility.prepUpdate( value.getUpdateUserId(), sql, "UPDATE_USER_ID" );
      utility.prepUpdate( value.getUpdateTs(), sql, "UPDATE_TS" );
      utility.prepUpdate( value.getContainerTx(), sql, "CONTAINER_TX" );
      utility.prepUpdate( value.getReturnableYn(), sql, "RETURNABLE_YN" );
      utility.prepUpdate( value.getEdiCodeTx(), sql, "EDI_CODE_TX" );
      utility.prepUpdate( value.getTareWeightAm(), sql, "TARE_WEIGHT_AM" );
      utility.prepUpdate( value.getEzWeightTypeId(), sql, "EZ_WEIGHT_TYPE_ID" );

      // The filter, not the bean's key, decides which rows change, so every matching row gets the
      // same values, including the create columns copied from value.
      sql.append( " where " );

      long[] securityArgs = null;
      {
         securityArgs     = buildWhereClauseWithoutBindVariables( filter, sql );
      }

      PreparedStatement  stmt = null;

      try {
         try {
            stmt = con.prepareStatement( sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY );
         } catch (SQLException e) {
            Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString() );
            throw new SupplyWebSystemError( 1000, e );
         }

         StringBuffer strDebug = new StringBuffer( sql.toString() );
         strDebug.append( bindWhereVariables( filter, stmt, sql, securityArgs ) );

         Debug.println( Debug.SQL, strDebug.toString() );

         try {
            // True when the filter matched at least one row; false when it matched none.
            if ( stmt.executeUpdate() > 0 )
               return true;
            else
               return false;
         } catch (SQLException e) {

            // Only the vendor code from the subclass becomes ItemAlreadyExistsException; every
            // other SQL error becomes SupplyWebSystemError.
            if ( getUniqueConstraintViolationCode() == e.getErrorCode() ) {
               throw new ItemAlreadyExistsException();
            }

            Debug.println( Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString() );
            throw new SupplyWebSystemError( 1000, e );
         }

      } finally {
         if (stmt != null)
            utility.closeStatement( stmt );
      }
   }


   /*****************************************************************************
    * Implementation for remove( ptBuyerContainerId, con )
    *****************************************************************************/
   public boolean remove( long pkValue, Connection con )
   throws ChildRowExistsException {

      StringBuffer  sql = new StringBuffer( "delete from PT_BUYER_CONTAINER " );

      sql.append( "where PT_BUYER_CONTAINER_ID=?" );

      StringBuffer  strDebug    = new StringBuffer( sql.toString() );
      PreparedStatement  stmt   = null;

      try {
         stmt = con.prepareStatement( sql.toString() );

         stmt.setLong( 1, pkValue );

         strDebug.append( "; 1=" );
         strDebug.append( pkValue );

         Debug.println( Debug.SQL, strDebug.toString() );

         if ( stmt.executeUpdate() == 1 )
            return true;
         else
            return false;

      } catch (SQLException e) {
         // A delete blocked by rows that reference this one becomes ChildRowExistsException with
         // code 123, instead of a system error.
         if ( utility.isChildRowException( e ) ) {
             Debug.println( Debug.ERROR,  "Constraint violation while removing PT_BUYER_CONTAINER: " + pkValue );

            throw new ChildRowExistsException( 123 );
         }

         Debug.println( Debug.ERROR,  "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString() );
         throw new SupplyWebSystemError( 1000, e );
      } finally {
         if (stmt != null)
            utility.closeStatement( stmt );
      }
   }


   /*****************************************************************************
    * Implementation for remove( PtBuyerContainerBean, con )
    *****************************************************************************/
   public boolean remove( PtBuyerContainerBean value, Connection con )
   throws ChildRowExistsException {

      StringBuffer  sql = new StringBuffer( "delete from PT_BUYER_CONTAINER " );

      sql.append( "where PT_BUYER_CONTAINER_ID=?" );

      StringBuffer  strDebug    = new StringBuffer( sql.toString() );
      PreparedStatement  stmt   = null;

      try {
         stmt = con.prepareStatement( sql.toString() );

         stmt.setLong( 1, value.getPk() );

         strDebug.append( "; 1=" );
         strDebug.append( value.getPk() );

         Debug.println( Debug.SQL, strDebug.toString() );

         if ( stmt.executeUpdate() == 1 )
            return true;
         else
            return false;

      } catch (SQLException e) {
         if ( utility.isChildRowException( e ) ) {
             Debug.println( Debug.ERROR,  "Constraint violation while removing PT_BUYER_CONTAINER: " + value.getPk() );

            throw new ChildRowExistsException( 123 );
         }

         Debug.println( Debug.ERROR,  "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString() );
         throw new SupplyWebSystemError( 1000, e );
      } finally {
         if (stmt != null)
            utility.closeStatement( stmt );
      }
   }


   /*****************************************************************************
    * Implementation for remove( Collection of Long pks, con )
    *****************************************************************************/
   public boolean remove( Collection value, Connection con )
   throws ChildRowExistsException {

      String pksWithCommas = "";

      for (Iterator iterator = value.iterator(); iterator.hasNext();) {
         // Each element must be a Long; anything else fails this cast with ClassCastException.
         Long pk = (Long) iterator.next();

         // Joins the keys with commas; for keys 5, 9 and 12 the result is "5,9,12".
         if ( pksWithCommas.length() > 0 )
            pksWithCommas = pksWithCommas + "," + pk.toString();
         else
            pksWithCommas = pk.toString();
      }

      StringBuffer  sql    = new StringBuffer( "delete from PT_BUYER_CONTAINER " );

      sql.append( "where PT_BUYER_CONTAINER_ID in (" );

      sql.append( pksWithCommas );

      sql.append( ")" );

      Debug.println( Debug.SQL, sql.toString() );

      Statement stmt = null;

      try {
         // A plain Statement is enough here, because the key values are already written into the
         // SQL text.
         stmt = con.createStatement();

         // Returns true when one row or more was deleted, and false when none was.
         if ( stmt.executeUpdate( sql.toString() ) > 0 )
            return true;
         else
            return false;

      } catch (SQLException e) {

         // One referenced row makes the whole statement fail, so the log names all the keys in the
         // list.
         if ( utility.isChildRowException( e ) ) {
             Debug.println( Debug.ERROR,  "Constraint violation while removing PT_BUYER_CONTAINER: " + pksWithCommas );

            throw new ChildRowExistsException( 123 );
         }

         Debug.println( Debug.ERROR,  "SQLException=" + e.getMessage() + ". stmt=" + sql.toString() );
         throw new SupplyWebSystemError( 1000, e );
      } finally {
         if (stmt != null)
            utility.closeStatement( stmt );
      }
   }


   /*****************************************************************************
    * Implementation for remove( PtBuyerContainerFilterBean, Connection )
    *****************************************************************************/
   public boolean remove( PtBuyerContainerFilterBean filter, Connection con )
   throws ChildRowExistsException {

      String pksWithCommas = "";

      StringBuffer  sql    = new StringBuffer( "delete from PT_BUYER_CONTAINER " );

      sql.append( " where " );

      // The returned array is not kept; securityArgs below stays null, which is also the value
      // buildWhereClauseWithoutBindVariables returns.
      buildWhereClauseWithoutBindVariables( filter, sql );

      long[] securityArgs = null;

      PreparedStatement  stmt   = null;

      try {
         try {
            stmt = con.prepareStatement( sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY );
         } catch (SQLException e) {
            Debug.println( Debug.ERROR,  "SQLException=" + e.getMessage() + ". stmt=" + sql.toString() );
            throw new SupplyWebSystemError( 1000, e );
         }

         StringBuffer strDebug = new StringBuffer( sql.toString() );
         // Binding must follow the text built above, because parameters are numbered in the order
         // their placeholders were appended.
         strDebug.append( bindWhereVariables( filter, stmt, sql, securityArgs ) );

         Debug.println( Debug.SQL, strDebug.toString() );

         try {
            // As with the pk list delete, returns true when the filter removed one row or more.
            if ( stmt.executeUpdate() > 0 )
               return true;
            else
               return false;
         } catch (SQLException e) {

            if ( utility.isChildRowException( e ) ) {
                Debug.println( Debug.ERROR,  "Constraint violation while removing PT_BUYER_CONTAINER: " + pksWithCommas );

               throw new ChildRowExistsException( 123 );
            }

            Debug.println( Debug.ERROR,  "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString() );
            throw new SupplyWebSystemError( 1000, e );
         }
      } finally {
         if (stmt != null)
            utility.closeStatement( stmt );
      }

   }


   /*****************************************************************************
    * Return current order by string
    *****************************************************************************/
   public String getOrderBy() {

      // Includes the leading " order by " when set, and is empty when nothing has been set or
      // after resetOrderBy.
      return orderBy;

   }


   /*****************************************************************************
    * Appends 'column' to the Order By if a Order By has already been set:
    * ex: if your order by is currently 'order by LAST_NAME, FIRST_NAME', an
    *     appended 'column' of 'ADDRESS' will change your order by to
    *     'order by LAST_NAME, FIRST_NAME, ADDRESS'
    * String columns are compared with upper(); a direction of 2 appends DESC.
    *****************************************************************************/
   private void appendToOrderBy( String orderByAppend, String strType, int direction ) {

      boolean bString;

      // Each call adds one sort key after the existing ones, so calling the same setter twice
      // lists that column twice.
      if ( orderBy.length() > 0 ) {

         orderBy = orderBy + ", ";

      } else {

         // The leading space lets the text be appended straight after a select or where clause
         // without a separator.
         orderBy = " order by ";

      }

      // Only the exact type name "String" triggers upper(); "Long", "long", "EzDate", "Boolean"
      // and "Double" columns sort on their raw values.
      bString = strType.equals( "String" );

      if ( bString )
         orderBy = orderBy + "upper(";

      orderBy = orderBy + orderByAppend;

      if ( bString )
         orderBy = orderBy + ")";

      // Any direction other than LoadOrder.DESC adds nothing, which leaves the database's default
      // ascending order. Example: on an empty orderBy, setOrderByContainerCd(LoadOrder.DESC) gives
      // " order by upper(CONTAINER_CD) DESC", and a later setOrderByPtBuyerContainerId() makes it
      // " order by upper(CONTAINER_CD) DESC, PT_BUYER_CONTAINER_ID".
      if ( LoadOrder.DESC == direction )
         orderBy = orderBy + " DESC";

   }


   /*****************************************************************************
    * Reset the ORDER BY string to empty
    *****************************************************************************/
   public void resetOrderBy() {

      // Needed between queries that want a different ordering, since the setters only append and
      // orderBy otherwise persists across loads.
      orderBy = "";

   }


   /****************************************************************************
    * Order By PtBuyerContainerId
    *****************************************************************************/
   public void setOrderByPtBuyerContainerId() {
      // Each no-argument setter sorts its column ascending and appends it after any existing sort
      // keys.
      appendToOrderBy( "PT_BUYER_CONTAINER_ID", "long", LoadOrder.ASC );
   }


   /****************************************************************************
    * Order By PtBuyerContainerId
    *****************************************************************************/
   public void setOrderByPtBuyerContainerId( int direction ) {
      // The direction is compared only with LoadOrder.DESC; any other value sorts ascending.
      appendToOrderBy( "PT_BUYER_CONTAINER_ID", "long", direction );
   }


   /****************************************************************************
    * Order By EzBuyerId
    *****************************************************************************/
   public void setOrderByEzBuyerId() {
      // EZ_BUYER_ID is ordered as a number, without upper().
      appendToOrderBy( "EZ_BUYER_ID", "Long", LoadOrder.ASC );
   }


   /****************************************************************************
    * Order By EzBuyerId
    *****************************************************************************/
   public void setOrderByEzBuyerId( int direction ) {
      appendToOrderBy( "EZ_BUYER_ID", "Long", direction );
   }


   /****************************************************************************
    * Order By ContainerCd
    *****************************************************************************/
   public void setOrderByContainerCd() {
      // String columns such as CONTAINER_CD are sorted through upper(), so the ordering ignores
      // letter case.
      appendToOrderBy( "CONTAINER_CD", "String", LoadOrder.ASC );
   }


   /****************************************************************************
    * Order By ContainerCd
    *****************************************************************************/
   public void setOrderByContainerCd( int direction ) {
      // Case-insensitive like the ascending form, with DESC added only for LoadOrder.DESC.
      appendToOrderBy( "CONTAINER_CD", "String", direction );
   }


   /****************************************************************************
    * Order By CreateUserId
    *****************************************************************************/
   public void setOrderByCreateUserId() {
      // Numeric key column, appended without upper().
      appendToOrderBy( "CREATE_USER_ID", "Long", LoadOrder.ASC );
   }


   /****************************************************************************
    * Order By CreateUserId
    *****************************************************************************/
   public void setOrderByCreateUserId( int direction ) {
      // The direction is handled as in setOrderByPtBuyerContainerId(int).
      appendToOrderBy( "CREATE_USER_ID", "Long", direction );
   }


   /****************************************************************************
    * Order By CreateTs
    *****************************************************************************/
   public void setOrderByCreateTs() {
      // Date columns are passed as type "EzDate" and sorted on their stored values.
      appendToOrderBy( "CREATE_TS", "EzDate", LoadOrder.ASC );
   }


   /****************************************************************************
    * Order By CreateTs
    *****************************************************************************/
   public void setOrderByCreateTs( int direction ) {
      // The direction is handled as in setOrderByPtBuyerContainerId(int).
      appendToOrderBy( "CREATE_TS", "EzDate", direction );
   }


   /****************************************************************************
    * Order By UpdateUserId
    *****************************************************************************/
   public void setOrderByUpdateUserId() {
      // Numeric key column, appended without upper().
      appendToOrderBy( "UPDATE_USER_ID", "Long", LoadOrder.ASC );
   }


   /****************************************************************************
    * Order By UpdateUserId
    *****************************************************************************/
   public void setOrderByUpdateUserId( int direction ) {
      // The direction is handled as in setOrderByPtBuyerContainerId(int).
      appendToOrderBy( "UPDATE_USER_ID", "Long", direction );
   }


   /****************************************************************************
    * Order By UpdateTs
    *****************************************************************************/
   public void setOrderByUpdateTs() {
      // Date column, sorted on its stored value.
      appendToOrderBy( "UPDATE_TS", "EzDate", LoadOrder.ASC );
   }


   /****************************************************************************
    * Order By UpdateTs
    *****************************************************************************/
   public void setOrderByUpdateTs( int direction ) {
      // The direction is handled as in setOrderByPtBuyerContainerId(int).
      appendToOrderBy( "UPDATE_TS", "EzDate", direction );
   }


   /****************************************************************************
    * Order By ContainerTx
    *****************************************************************************/
   public void setOrderByContainerTx() {
      // String column, so it is wrapped in upper() for case-insensitive ordering.
      appendToOrderBy( "CONTAINER_TX", "String", LoadOrder.ASC );
   }


   /****************************************************************************
    * Order By ContainerTx
    *****************************************************************************/
   public void setOrderByContainerTx( int direction ) {
      // Case-insensitive, with DESC added only for LoadOrder.DESC.
      appendToOrderBy( "CONTAINER_TX", "String", direction );
   }


   /****************************************************************************
    * Order By ReturnableYn
    *****************************************************************************/
   public void setOrderByReturnableYn() {
      // Passed as type "Boolean", so the column is sorted on its stored values without upper().
      appendToOrderBy( "RETURNABLE_YN", "Boolean", LoadOrder.ASC );
   }


   /****************************************************************************
    * Order By ReturnableYn
    *****************************************************************************/
   public void setOrderByReturnableYn( int direction ) {
      // The direction is handled as in setOrderByPtBuyerContainerId(int).
      appendToOrderBy( "RETURNABLE_YN", "Boolean", direction );
   }


   /****************************************************************************
    * Order By EdiCodeTx
    *****************************************************************************/
   public void setOrderByEdiCodeTx() {
      // String column, so it is wrapped in upper() for case-insensitive ordering.
      appendToOrderBy( "EDI_CODE_TX", "String", LoadOrder.ASC );
   }


   /****************************************************************************
    * Order By EdiCodeTx
    *****************************************************************************/
   public void setOrderByEdiCodeTx( int direction ) {
      // Case-insensitive, with DESC added only for LoadOrder.DESC.
      appendToOrderBy( "EDI_CODE_TX", "String", direction );
   }


   /****************************************************************************
    * Order By TareWeightAm
    *****************************************************************************/
   public void setOrderByTareWeightAm() {
      // Passed as type "Double", so it is sorted numerically.
      appendToOrderBy( "TARE_WEIGHT_AM", "Double", LoadOrder.ASC );
   }


   /****************************************************************************
    * Order By TareWeightAm
    *****************************************************************************/
   public void setOrderByTareWeightAm( int direction ) {
      // The direction is handled as in setOrderByPtBuyerContainerId(int).
      appendToOrderBy( "TARE_WEIGHT_AM", "Double", direction );
   }


   /****************************************************************************
    * Order By EzWeightTypeId
    *****************************************************************************/
   public void setOrderByEzWeightTypeId() {
      // Numeric key column, appended without upper().
      appendToOrderBy( "EZ_WEIGHT_TYPE_ID", "Long", LoadOrder.ASC );
   }


   /****************************************************************************
    * Order By EzWeightTypeId
    *****************************************************************************/
   public void setOrderByEzWeightTypeId( int direction ) {
      // The direction is handled as in setOrderByPtBuyerContainerId(int).
      appendToOrderBy( "EZ_WEIGHT_TYPE_ID", "Long", direction );
   }

   
   /*****************************************************************************
    * Return current ResultSet loading start index (used by load(Filter,...)
    *****************************************************************************/
   public int getLoadStartIndex() {
      // After any load this reads 1 again, because loadCollection resets it; read it before
      // loading to see the value that will be used.
      return loadStartIndex;
   }

   
   /*****************************************************************************
    * Set current ResultSet loading start index (used by load(Filter,...)
    *****************************************************************************/
   public void setLoadStartIndex( int startIndex ) {
      // This takes effect on the next load and is put back to 1 after it, whether or not it finds rows.
      // Row numbers start at 1, as they do for ResultSet.absolute.
      loadStartIndex = startIndex;
   }

   
   /*****************************************************************************
    * Return current ResultSet loading row count (used by load(Filter,...)
    *****************************************************************************/
   public int getLoadCount() {
      // Unlike loadStartIndex, this value is not reset by a load, so a page size stays in force
      // until it is changed or resetLoadVariables runs.
      return loadCount;
   }

   
   /*****************************************************************************
    * Set current ResultSet loading row count (used by load(Filter,...)
    *****************************************************************************/
   public void setLoadCount( int count ) {
      // 0 or a negative value turns the limit off, because loadCollection counts rows only when
      // loadCount is above 0.
      loadCount = count;
   }

   
   /*****************************************************************************
    * Get the number of rows in the ResultSet of the last load, even when
    * loadCount limited the Beans actually returned; use this to get the value
    * for a "Next xx of yy" statement.
    *****************************************************************************/
   public int getLoadQueryCount() {
      // Not changed by a load that finds no rows, so after ItemNotFoundException it still holds
      // the earlier total.
      return loadQueryCount;
   }

   
   /*****************************************************************************
    * Method called to reset loadStartIndex, loadCount, and loadQueryCount
    * all to the defaults.
    *****************************************************************************/
   public void resetLoadVariables() {
      // Restores the values the fields start with: first row, no limit, and no recorded total.
      loadStartIndex = 1;
      loadCount      = 0;
      loadQueryCount = 0;
   }


   /*****************************************************************************
    * Build the where clause for the specified FilterBean without binding the variables
    *****************************************************************************/
   protected long[] buildWhereClauseWithoutBindVariables( PtBuyerContainerFilterBean filter, StringBuffer sql ) {

    /*
     * The order of the columns here must match the order in which
     * bindWhereVariables binds the parameters.
     */

      sql.append( utility.prepWhere(  "PT_BUYER_CONTAINER_ID", filter.getPtBuyerContainerId(), sql, filter.getOpPtBuyerContainerId() ) );
      // Each column gets two calls, one for a single filter value and one for its list of values,
      // and both use the same operator getter.
      sql.append( utility.prepWhere(  "PT_BUYER_CONTAINER_ID", filter.getPtBuyerContainerIdParams(), sql, filter.getOpPtBuyerContainerId() ) );
      sql.append( utility.prepWhere(  "EZ_BUYER_ID", filter.getEzBuyerId(), sql, filter.getOpEzBuyerId() ) );
      sql.append( utility.prepWhere(  "EZ_BUYER_ID", filter.getEzBuyerIdParams(), sql, filter.getOpEzBuyerId() ) );
      // String columns are matched through upper() on the column, so the comparison sees the
      // stored text in upper case.
      sql.append( utility.prepWhere( "upper(CONTAINER_CD)", filter.getContainerCd(), sql, filter.getOpContainerCd() ) );
      sql.append( utility.prepWhere( "upper(CONTAINER_CD)", filter.getContainerCdParams(), sql, filter.getOpContainerCd() ) );
      sql.append( utility.prepWhere(  "CREATE_USER_ID", filter.getCreateUserId(), sql, filter.getOpCreateUserId() ) );
      sql.append( utility.prepWhere(  "CREATE_USER_ID", filter.getCreateUserIdParams(), sql, filter.getOpCreateUserId() ) );
      sql.append( utility.prepWhere( "CREATE_TS", filter.getCreateTs(), sql, filter.getOpCreateTs() ) );
      sql.append( utility.prepWhere( "CREATE_TS", filter.getCreateTsParams(), sql, filter.getOpCreateTs() ) );
      sql.append( utility.prepWhere(  "UPDATE_USER_ID", filter.getUpdateUserId(), sql, filter.getOpUpdateUserId() ) );
      sql.append( utility.prepWhere(  "UPDATE_USER_ID", filter.getUpdateUserIdParams(), sql, filter.getOpUpdateUserId() ) );
      sql.append( utility.prepWhere( "UPDATE_TS", filter.getUpdateTs(), sql, filter.getOpUpdateTs() ) );
      sql.append( utility.prepWhere( "UPDATE_TS", filter.getUpdateTsParams(), sql, filter.getOpUpdateTs() ) );
      sql.append( utility.prepWhere( "upper(CONTAINER_TX)", filter.getContainerTx(), sql, filter.getOpContainerTx() ) );
      sql.append( utility.prepWhere( "upper(CONTAINER_TX)", filter.getContainerTxParams(), sql, filter.getOpContainerTx() ) );
      sql.append( utility.prepWhere(  "RETURNABLE_YN", filter.getReturnableYn(), sql, filter.getOpReturnableYn() ) );
      sql.append( utility.prepWhere(  "RETURNABLE_YN", filter.getReturnableYnParams(), sql, filter.getOpReturnableYn() ) );
      sql.append( utility.prepWhere( "upper(EDI_CODE_TX)", filter.getEdiCodeTx(), sql, filter.getOpEdiCodeTx() ) );
      sql.append( utility.prepWhere( "upper(EDI_CODE_TX)", filter.getEdiCodeTxParams(), sql, filter.getOpEdiCodeTx() ) );
      sql.append( utility.prepWhere(  "TARE_WEIGHT_AM", filter.getTareWeightAm(), sql, filter.getOpTareWeightAm() ) );
      sql.append( utility.prepWhere(  "TARE_WEIGHT_AM", filter.getTareWeightAmParams(), sql, filter.getOpTareWeightAm() ) );
      sql.append( utility.prepWhere(  "EZ_WEIGHT_TYPE_ID", filter.getEzWeightTypeId(), sql, filter.getOpEzWeightTypeId() ) );
      sql.append( utility.prepWhere(  "EZ_WEIGHT_TYPE_ID", filter.getEzWeightTypeIdParams(), sql, filter.getOpEzWeightTypeId() ) );


      // The result is always null here; callers pass it unchanged to bindWhereVariables as
      // securityArgs.
      return null;

   }


   /*****************************************************************************
    * Bind the where clause variables for the specified FilterBean; returns
    * the bound values as a debug string
    *****************************************************************************/
   protected String bindWhereVariables( PtBuyerContainerFilterBean filter,
                                        PreparedStatement stmt,
                                        StringBuffer sql,
                                        long[] securityArgs ) {

      StringBuffer retString = new StringBuffer();
      // Parameter numbers start at 1, matching the first placeholder of the where clause, because
      // the select and count text adds none before it.
      int iParam = 1;

      // Each call binds both the single value and the value list of one column and returns how
      // many parameters it used. Example: if the first call binds 1 value and the second binds
      // none, iParam goes 1, 2, 2, so CONTAINER_CD's first value is parameter 2.
      iParam += utility.prepAndString(  filter.getPtBuyerContainerId(), filter.getPtBuyerContainerIdParams(), stmt, sql, iParam, retString, "PtBuyerContainer" );
      iParam += utility.prepAndString(  filter.getEzBuyerId(), filter.getEzBuyerIdParams(), stmt, sql, iParam, retString, "PtBuyerContainer" );
      iParam += utility.prepAndString( filter.getContainerCd(), filter.getContainerCdParams(), stmt, sql, iParam, retString, "PtBuyerContainer" );
      iParam += utility.prepAndString(  filter.getCreateUserId(), filter.getCreateUserIdParams(), stmt, sql, iParam, retString, "PtBuyerContainer" );
      iParam += utility.prepAndString( filter.getCreateTs(), filter.getCreateTsParams(), stmt, sql, iParam, retString, "PtBuyerContainer" );
      iParam += utility.prepAndString(  filter.getUpdateUserId(), filter.getUpdateUserIdParams(), stmt, sql, iParam, retString, "PtBuyerContainer" );
      iParam += utility.prepAndString( filter.getUpdateTs(), filter.getUpdateTsParams(), stmt, sql, iParam, retString, "PtBuyerContainer" );
      iParam += utility.prepAndString( filter.getContainerTx(), filter.getContainerTxParams(), stmt, sql, iParam, retString, "PtBuyerContainer" );
      iParam += utility.prepAndString(  filter.getReturnableYn(), filter.getReturnableYnParams(), stmt, sql, iParam, retString, "PtBuyerContainer" );
      iParam += utility.prepAndString( filter.getEdiCodeTx(), filter.getEdiCodeTxParams(), stmt, sql, iParam, retString, "PtBuyerContainer" );
      iParam += utility.prepAndString(  filter.getTareWeightAm(), filter.getTareWeightAmParams(), stmt, sql, iParam, retString, "PtBuyerContainer" );
      iParam += utility.prepAndString(  filter.getEzWeightTypeId(), filter.getEzWeightTypeIdParams(), stmt, sql, iParam, retString, "PtBuyerContainer" );

      // Only the text of the bound values is returned; the statement itself has already been
      // changed by the calls above.
      return retString.toString();
   }


   /**
    * Returns the same one-space string on every call; it does not depend on orderBy, the load
    * fields or the batch list.
    */
   public String getLockStrategy() {
      
      return " ";
      
   }
   
}
