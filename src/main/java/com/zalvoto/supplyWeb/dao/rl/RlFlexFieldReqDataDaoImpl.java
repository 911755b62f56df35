package com.zalvoto.supplyWeb.dao.rl;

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
 * DAO class for RL_FLEX_FIELD_REQ_DATA table fields
 * @see RlFlexFieldReqDataBean
 */


public abstract class RlFlexFieldReqDataDaoImpl implements RlFlexFieldReqDataDao
{
   protected static final String tableName = "RL_FLEX_FIELD_REQ_DATA";

   protected DaoUtility utility;

   /**
    * The order by clause, the paging fields and the batch list are instance state. A single
    * instance therefore carries settings from one call to the next and should not be shared
    * between concurrent callers.
    */
   protected String orderBy = "";
   /**
    * The row number where loadCollection starts reading, 1-based as in JDBC. loadCollection sets
    * it back to 1 after each load, including an empty one.
    */
   protected int loadStartIndex = 1;
   /**
    * The maximum number of rows loadCollection returns. Zero means no limit.
    */
   protected int loadCount = 0;
   /**
    * The total number of rows in the last loaded query, ignoring paging. loadCollection sets it
    * from the last row number of the result.
    */
   protected int loadQueryCount = 0;

   /**
    * sets the DaoUtility used for database access
    * @param utility DaoUtility instance
    */
   public void setUtility(DaoUtility utility)
   {
      this.utility = utility;
   }

   /**
    * load RlFlexFieldReqDataBean data
    * @param pkValue RL_FLEX_FIELD_REQ_DATA_ID value for operation
    * @param con Open database connection to execute operation on
    * @return RlFlexFieldReqDataBean instance with a populated result set
    * @exception ItemNotFoundException No data found for search parameters
    */
   public RlFlexFieldReqDataBean load(long pkValue, Connection con) throws ItemNotFoundException
   {
      // prepare sql statement
      StringBuffer sql = selectFrom();
      sql.append("where RL_FLEX_FIELD_REQ_DATA_ID=?");

      StringBuffer strDebug = new StringBuffer(sql.toString());
      PreparedStatement stmt = null;
      ResultSet rSet = null;

      try
      {
         stmt = con.prepareStatement(sql.toString());
         stmt.setLong(1, pkValue);
         strDebug.append("; 1=");
         strDebug.append(pkValue);
         Debug.println(Debug.SQL, strDebug.toString());
         rSet = stmt.executeQuery();

         // check for a row
         if ( !rSet.next() )
         {
            // throw exception if not found
            throw new ItemNotFoundException(121);
         }

         // prepare rSet data for bean
         int i = 1;
         // Columns are read by position, so the select list produced by selectFrom must list the
         // columns in exactly this order.
         long RlFlexFieldReqDataId = utility.getlong(i++, rSet);
         Long RlRequirementId = utility.getLong(i++, rSet);
         Long EzFlexFieldDefnId = utility.getLong(i++, rSet);
         EzDate CreateTs = utility.getEzDate(i++, rSet);
         Long CreateUserId = utility.getLong(i++, rSet);
         EzDate UpdateTs = utility.getEzDate(i++, rSet);
         Long UpdateUserId = utility.getLong(i++, rSet);
         String FlexFieldDataTx = utility.getString(i++, rSet);

         // return bean
         return new RlFlexFieldReqDataBean(
            RlFlexFieldReqDataId, RlRequirementId, EzFlexFieldDefnId, 
            CreateTs, CreateUserId, UpdateTs, UpdateUserId, 
            FlexFieldDataTx );
      }
      catch (SQLException e)
      {
         Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
         throw new SupplyWebSystemError(1000, e);
      }
      finally
      {
         // Closing the statement through DaoUtility also covers the result set opened from it, so
         // no separate close is needed for rSet.
         if ( stmt != null )
         {
            utility.closeStatement(stmt);
         }
      }
   }

   /**
    * load RlFlexFieldReqDataBean data
    * @param con Open database connection to execute operation on
    * @return Collection of RlFlexFieldReqDataBean instances with a populated ResultSet
    * @exception ItemNotFoundException No data found for search parameters
    */
   public Collection load(Connection con) throws ItemNotFoundException
   {
      // prepare sql statement
      StringBuffer sql = selectFrom();
      // orderBy begins with its own leading space, so it can be appended straight after the select
      // text.
      if ( orderBy.length() > 0 )
      {
         sql.append(orderBy);
      }

      Debug.println(Debug.SQL, sql.toString());
      Statement stmt = null;
      ResultSet rSet = null;
      try
      {
         // This statement has to be scrollable because loadCollection positions the cursor with
         // absolute() and last().
         stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
         rSet = stmt.executeQuery(sql.toString());

         // return collection a loadCollection version of collection
         Collection list = loadCollection(rSet, con);
         return list;
      }
      catch (SQLException e)
      {
         Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
         throw new SupplyWebSystemError(1000, e);
      }
      finally
      {
         if ( stmt != null )
         {
            utility.closeStatement(stmt);
         }
      }
   }

   /**
    * filterLoad RlFlexFieldReqDataBean data
    * @param filter RlFlexFieldReqDataFilterBean containing the search parameters
    * @param con Open database connection to execute operation on
    * @return Collection of RlFlexFieldReqDataBean instances with a populated ResultSet
    * @exception ItemNotFoundException No data found for search parameters
    */
   public Collection filterLoad(RlFlexFieldReqDataFilterBean filter, Connection con) throws ItemNotFoundException
   {
      // prepare sql statement
      StringBuffer sql = selectFrom();
      sql.append(" where ");
      long[] securityArgs = null;
      // The where clause text must be fully built before prepareStatement. bindWhereVariables then
      // fills the placeholders in the same order in which this method appended them.
      securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
      if ( orderBy.length() > 0 )
      {
         sql.append(orderBy);
      }

      PreparedStatement stmt = null;
      try
      {
         try
         {
            stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
         }
         catch (SQLException e)
         {
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
            throw new SupplyWebSystemError(1000, e);
         }

         StringBuffer strDebug = new StringBuffer(sql.toString());
         // Binds the filter values onto the prepared statement and returns their text for the
         // debug log. The parameter index is shared across all columns, so the column order must
         // match buildWhereClauseWithoutBindVariables.
         strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
         Debug.println(Debug.SQL, strDebug.toString());
         ResultSet rSet = null;

         try
         {
            rSet = stmt.executeQuery();
            // return collection a loadCollection version of collection
            Collection list = loadCollection(rSet, con);
            return list;
         }
         catch (SQLException e)
         {
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
            throw new SupplyWebSystemError(1000, e);
         }
      }
      finally
      {
         if ( stmt != null )
         {
            utility.closeStatement(stmt);
         }
      }
   }

   /**
    * filterLoadCount RlFlexFieldReqDataBean data
    * @param filter RlFlexFieldReqDataFilterBean containing the search parameters
    * @param con Open database connection to execute operation on
    * @return Total count for query ignoring loadCount and loadStartIndex properties
    * @exception ItemNotFoundException No data found for search parameters
    */
   public long filterLoadCount(RlFlexFieldReqDataFilterBean filter, Connection con) throws ItemNotFoundException
   {
      // prepare sql statement
      StringBuffer sql = selectCount();
      sql.append(" where ");
      long[] securityArgs = null;
      // Uses the same where clause as filterLoad, so the count ignores loadStartIndex and
      // loadCount and can be compared with the paged results.
      securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
      PreparedStatement stmt = null;
      try
      {
         try
         {
            stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
         }
         catch (SQLException e)
         {
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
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
            // return count from collection
            while (rSet.next()) 
            { 
               count = rSet.getLong(1);
            }

            return count;
         }
         catch (SQLException e)
         {
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
            throw new SupplyWebSystemError(1000, e);
         }
      }
      finally
      {
         if ( stmt != null )
         {
            utility.closeStatement(stmt);
         }
      }
   }

   /**
    * selectFrom select and from SQL for each SQL query
    * @return SQL StringBuffer populated with select and from clauses
    */
   protected abstract StringBuffer selectFrom();

   /**
    * selectCount select and from SQL for each SQL query
    * @return SQL StringBuffer populated with select and from clauses
    */
   protected abstract StringBuffer selectCount();

   /**
    * loadCollection collection of RlFlexFieldReqDataBeans from ResultSet
    * @param rSet ResultSet containing the dynamic RlFlexFieldReqData search results
    * @return Collection of RlFlexFieldReqDataBeans populated with ResultSet data
    * @exception ItemNotFoundException No data found for search parameters
    */
   protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException
   {
      // Without a connection, the loaded event fires with a null connection.
      return loadCollection(rSet, null);
   }

   /**
    * loadCollection collection of RlFlexFieldReqDataBeans from ResultSet
    * @param rSet ResultSet containing the dynamic RlFlexFieldReqData search results
    * @param con Open database connection passed to the loaded event
    * @return Collection of RlFlexFieldReqDataBeans populated with ResultSet data
    * @exception ItemNotFoundException No data found for search parameters
    */
   protected Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException, SQLException
   {
      Collection list = new ArrayList();
      RlFlexFieldReqDataBean bean;
      int rowsLoaded = 0;

      // Walks the scrollable result by absolute row number, starting at loadStartIndex (1-based)
      // and advancing it each pass. absolute() returns false once the index passes the last row,
      // which ends the loop. Example: loadStartIndex 11 and loadCount 10 read rows 11 through 20.
      // Callers must open the statement as TYPE_SCROLL_INSENSITIVE, as load and filterLoad do,
      // because absolute() and last() need a scrollable cursor.
      while (rSet.absolute(loadStartIndex++))
      {
         int i = 1;
         long RlFlexFieldReqDataId = utility.getlong(i++, rSet);
         Long RlRequirementId = utility.getLong(i++, rSet);
         Long EzFlexFieldDefnId = utility.getLong(i++, rSet);
         EzDate CreateTs = utility.getEzDate(i++, rSet);
         Long CreateUserId = utility.getLong(i++, rSet);
         EzDate UpdateTs = utility.getEzDate(i++, rSet);
         Long UpdateUserId = utility.getLong(i++, rSet);
         String FlexFieldDataTx = utility.getString(i++, rSet);

         // prepare bean
         bean = new RlFlexFieldReqDataBean(
            RlFlexFieldReqDataId, RlRequirementId, EzFlexFieldDefnId, 
            CreateTs, CreateUserId, UpdateTs, UpdateUserId, 
            FlexFieldDataTx );

         // fire all triggers registered
         DaoEventRegistrar.fireLoadedEvent(bean, null, con);

         // add bean to collection
         list.add(bean);

         // if loadCount > 0 then restrict rows returned to only spec rows.
         // Otherwise return all rows.
         if ( loadCount > 0 )
         {
            // Rows are counted only when a limit is set. A loadCount of zero or less returns every
            // row from the start index to the end.
            rowsLoaded++;
            if ( rowsLoaded == loadCount )
            {
               break;
            }
         }
      }

      // throw no data found exception if no data found
      Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
      // An empty page is reported as ItemNotFoundException and not as an empty collection. A start
      // index past the last row counts as empty too, and loadStartIndex is reset on that path as well.
      if ( list.size() == 0 )
      {
         loadStartIndex = 1;
         throw new ItemNotFoundException(121);
      }

      // get last row so we can count the number of rows returned
      rSet.last();
      loadQueryCount = rSet.getRow();

      // reset loadStartIndex
      loadStartIndex = 1;

      // return collection
      return list;
   }

   /**
    * SQL statements queued for batch execution
    */
   protected ArrayList _alBatchSqlStrings = new ArrayList();
   public Collection getBatchStrings()
   {
      return _alBatchSqlStrings;
   }
   /**
    * Adds a create statement to the trigger batch
    * @param value RlFlexFieldReqDataBean object to insert
    */
   public void addCreateToBatch(RlFlexFieldReqDataBean value, User user)
   {
      Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
      String sql = buildInsertSql(value, user);
      _alBatchSqlStrings.add(sql);
   }

   /**
    * Adds a create statement(forParent) to the trigger batch
    * @param value RlFlexFieldReqDataBean object to insert
    */
   public void addCreateToBatchChildOf(RlFlexFieldReqDataBean value, User user)
   {
      Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
      String sql = buildInsertChildOfSql(value, user);
      _alBatchSqlStrings.add(sql);
   }

   /**
    * Adds a update statement to the trigger batch
    * @param value RlFlexFieldReqDataBean object to update
    */
   public void addUpdateToBatch(RlFlexFieldReqDataBean value, User user)
   {
      Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
      String sql = buildUpdateSql(value, user);
      _alBatchSqlStrings.add(sql);
   }

   /**
    * abstract method that executes a created batch
    * @param con Open database connection to execute operation on
    * @param stmt Statement holding the batched SQL
    * @throws ItemAlreadyExistsException if record exists
    * @throws SQLException if failure returned by RDBMS during access to database
    */
   protected abstract void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException,SQLException;

   /**
    * Executes a created batch
    * @param con Open database connection to execute operation on
    * @throws ItemAlreadyExistsException if record exists
    * @exception SupplyWebSystemError Systems Failure in data layer
    */
   public void executeBatch(Connection con) throws ItemAlreadyExistsException
   {
      Debug.println(Debug.SQL, "SQL batch being executed...");
      Statement stmt = null;
      try
      {
         stmt = con.createStatement();
         Iterator it = _alBatchSqlStrings.iterator();
         while(it.hasNext())
         {
            // Each queued string becomes one statement in the JDBC batch. The subclass
            // executeBatch decides how the batch runs and how results are checked.
            stmt.addBatch(it.next().toString());
         }
         executeBatch(con, stmt);
      }
      catch (SQLException e)
      {
         Debug.println(Debug.ERROR, "SQLException while running batch on RL_FLEX_FIELD_REQ_DATA: " + e.getMessage());
         throw new SupplyWebSystemError(1000, e);
      }
      finally
      {
         if ( stmt != null )
         {
            utility.closeStatement(stmt);
         }
      }
      // The queue is cleared only after a successful run. When an exception is thrown, the queued
      // strings stay in place until resetBatch is called, and a later executeBatch would send them
      // again.
      _alBatchSqlStrings.clear();
   }

   /**
    * Reset batching
    */
   public void resetBatch()
   {
      Debug.println(Debug.SQL, "SQL batch cleared");
      _alBatchSqlStrings.clear();
   }

   /**
    * abstract build sql for an RlFlexFieldReqDataBean obj
    * @param value RlFlexFieldReqDataBean instance to persist to the datastore 
    * @return SQL segment for insert
    */
   protected abstract String buildInsertSql(RlFlexFieldReqDataBean value, User user); 

   /**
    * abstract build sql(forParent) for an RlFlexFieldReqDataBean obj
    * @param value RlFlexFieldReqDataBean instance to persist to the datastore 
    * @return SQL segment for insert(forParent)
    */
   protected abstract String buildInsertChildOfSql(RlFlexFieldReqDataBean value, User user); 

   /**
    * abstract build sql for an RlFlexFieldReqDataBean obj
    * @param value RlFlexFieldReqDataBean instance to persist to the datastore 
    * @return SQL segment for update
    */
   protected abstract String buildUpdateSql(RlFlexFieldReqDataBean value, User user); 

   /**
    * abstract creates a new RlFlexFieldReqDataBean instance
    * @param value RlFlexFieldReqDataBean instance to persist to the datastore 
    * @param con Open database connection to execute operation on
    * @return assigned ID value
    * @throws ItemAlreadyExistsException if record exists
    */
   public abstract long create(RlFlexFieldReqDataBean value, User user, Connection con) throws ItemAlreadyExistsException;

   /**
    * abstract stores a RlFlexFieldReqDataBean instance, returns true if successfull
    * @param value RlFlexFieldReqDataBean instance to persist to the datastore 
    * @param con Open database connection to execute operation on
    * @return boolean indicating if store was succesful
    * @throws ItemAlreadyExistsException if record exists
    * @exception StaleDataError Data being updated is out of date
    */
   public abstract boolean store(RlFlexFieldReqDataBean value, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException;

   /**
    * return unique constraint violation error code
    * @return error code as defined by RDBMS
    */
   protected abstract int getUniqueConstraintViolationCode();

   /**
    * filter stores a RlFlexFieldReqDataBean instance
    * @param value RlFlexFieldReqDataBean instance to persist to the datastore 
    * @param filter Filter instance to store to the datastore 
    * @param con Open database connection to execute operation on
    * @return boolean indicating if any rows were updated
    * @exception StaleDataError Data being updated is out of date
    * @throws ItemAlreadyExistsException if record exists
    */
   public boolean store(RlFlexFieldReqDataBean value, RlFlexFieldReqDataFilterBean filter, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException
   {
      // Set UserAccount and UpdateTs
      value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
      value.setUpdateTs(EzDate.getCurrentDate());

      // Prepare stmt for accessing RDBMS
      StringBuffer sql = new StringBuffer("update RL_FLEX_FIELD_REQ_DATA set ");
      // Every column is passed to prepUpdate. prepUpdate decides what each column contributes to
      // the set list, so this order is the order of the set clause.
      utility.prepUpdate(value.getRlRequirementId(), sql, "RL_REQUIREMENT_ID");
      utility.prepUpdate(value.getEzFlexFieldDefnId(), sql, "EZ_FLEX_FIELD_DEFN_ID");
      utility.prepUpdate(value.getCreateTs(), sql, "CREATE_TS");
      utility.prepUpdate(value.getCreateUserId(), sql, "CREATE_USER_ID");
      utility.prepUpdate(value.getUpdateTs(), sql, "UPDATE_TS");
      utility.prepUpdate(value.getUpdateUserId(), sql, "UPDATE_USER_ID");
      utility.prepUpdate(value.getFlexFieldDataTx(), sql, "FLEX_FIELD_DATA_TX");

      sql.append(" where ");
      // Rows to update are chosen by the filter, so one call can change many rows or none at all.
      long[] securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
      PreparedStatement stmt = null;
      try
      {
         try
         {
            stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
         }
         catch (SQLException e)
         {
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
            throw new SupplyWebSystemError(1000, e);
         }

         StringBuffer strDebug = new StringBuffer(sql.toString());
         strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
         Debug.println(Debug.SQL, strDebug.toString());

         // Execute update
         try
         {
            // check for updated rows
            if (stmt.executeUpdate() > 0)
            {
               return true;
            }
            else
            {
               return false;
            }
         }
         catch (SQLException e)
         {
            // An error code that matches the subclass's unique constraint code becomes
            // ItemAlreadyExistsException. Every other SQL error becomes a system error.
            if ( getUniqueConstraintViolationCode() == e.getErrorCode() )
            {
               throw new ItemAlreadyExistsException();
            }
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
            throw new SupplyWebSystemError(1000, e);
         }
      }
      finally
      {
         if ( stmt != null )
         {
            utility.closeStatement(stmt);
         }
      }
   }

   /**
    * deletes a RlFlexFieldReqDataBean instance
    * @param pkValue pk of object to remove from the datastore 
    * @param con Open database connection to execute operation on
    * @return boolean indicating if delete was succesful
    * @throws ChildRowExistsException if child rows exist
    */
   public boolean remove(long pkValue, Connection con) throws ChildRowExistsException
   {
      // prepare delete statement
      StringBuffer sql = new StringBuffer("delete from RL_FLEX_FIELD_REQ_DATA ");
      sql.append("where RL_FLEX_FIELD_REQ_DATA_ID=?");
      StringBuffer strDebug = new StringBuffer(sql.toString());
      PreparedStatement stmt = null;

      try
      {
         stmt = con.prepareStatement(sql.toString());
         stmt.setLong(1, pkValue);
         strDebug.append("; 1=");
         strDebug.append(pkValue);
         Debug.println(Debug.SQL, strDebug.toString());
         // Returns true only when exactly one row was deleted. A primary key that does not exist
         // gives false and not an exception.
         if ( stmt.executeUpdate() == 1 )
         {
            return true;
         }
         else
         {
            return false;
         }
      }
      catch (SQLException e)
      {
         // An error that DaoUtility reports as a child row conflict becomes
         // ChildRowExistsException. Any other SQL error becomes a system error.
         if ( utility.isChildRowException(e) )
         {
            Debug.println(Debug.ERROR, "Constraint violation while removing RL_FLEX_FIELD_REQ_DATA: " + pkValue);
            throw new ChildRowExistsException(123);
         }
         Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
         throw new SupplyWebSystemError(1000, e);
      }
      finally
      {
         if ( stmt != null )
         {
            utility.closeStatement(stmt);
         }
      }
   }

   /**
    * deletes a RlFlexFieldReqDataBean instance
    * @param value bean instance to remove from the datastore 
    * @param con Open database connection to execute operation on
    * @return boolean indicating if delete was succesful
    * @throws ChildRowExistsException if child rows exist
    */
   public boolean remove(RlFlexFieldReqDataBean value, Connection con) throws ChildRowExistsException
   {
      // prepare delete statement
      StringBuffer sql = new StringBuffer("delete from RL_FLEX_FIELD_REQ_DATA ");
      sql.append("where RL_FLEX_FIELD_REQ_DATA_ID=?");
      StringBuffer strDebug = new StringBuffer(sql.toString());
      PreparedStatement stmt = null;

      try
      {
         stmt = con.prepareStatement(sql.toString());
         stmt.setLong(1, value.getPk());
         strDebug.append("; 1=");
         strDebug.append(value.getPk());
         Debug.println(Debug.SQL, strDebug.toString());
         if ( stmt.executeUpdate() == 1 )
         {
            return true;
         }
         else
         {
            return false;
         }
      }
      catch (SQLException e)
      {
         if ( utility.isChildRowException(e) )
         {
            Debug.println(Debug.ERROR, "Constraint violation while removing RL_FLEX_FIELD_REQ_DATA: " + value.getPk());
            throw new ChildRowExistsException(123);
         }
         Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
         throw new SupplyWebSystemError(1000, e);
      }
      finally
      {
         if ( stmt != null )
         {
            utility.closeStatement(stmt);
         }
      }
   }

   /**
    * deletes a collection of RlFlexFieldReqDataBean instances
    * @param value Collection of pk's to remove from the datastore 
    * @param con Open database connection to execute operation on
    * @return boolean indicating if delete was succesful
    * @throws ChildRowExistsException if child rows exist
    */
   public boolean remove(Collection value, Connection con) throws ChildRowExistsException
   {
      // Builds a comma-separated list of primary keys that is placed directly into an in (...)
      // list. Every element must be a Long, or the cast throws ClassCastException. Example: keys
      // 4, 9 and 12 give "in (4,9,12)".
      String pksWithCommas = "";
      Long pk;
      Iterator iterator = value.iterator();
      while ( iterator.hasNext() )
      {
         pk = (Long)iterator.next();
         if ( pksWithCommas.length() > 0 )
         {
            pksWithCommas = pksWithCommas + "," + pk.toString();
         }
         else
         {
            pksWithCommas = pk.toString();
         }
      }

      // prepare delete statement
      StringBuffer sql = new StringBuffer("delete from RL_FLEX_FIELD_REQ_DATA ");
      sql.append("where RL_FLEX_FIELD_REQ_DATA_ID in (");
      sql.append(pksWithCommas);
      sql.append(")");
      Debug.println(Debug.SQL, sql.toString());
      Statement stmt = null;

      try
      {
         stmt = con.createStatement();
         // The result is true when at least one row is deleted.
         if ( stmt.executeUpdate(sql.toString()) > 0 )
         {
            return true;
         }
         else
         {
            return false;
         }
      }
      catch (SQLException e)
      {
         if ( utility.isChildRowException(e) )
         {
            Debug.println(Debug.ERROR, "Constraint violation while removing RL_FLEX_FIELD_REQ_DATA: " + pksWithCommas);
            throw new ChildRowExistsException(123);
         }
         Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
         throw new SupplyWebSystemError(1000, e);
      }
      finally
      {
         if ( stmt != null )
         {
            utility.closeStatement(stmt);
         }
      }
   }

   /**
    * filterRemove a RlFlexFieldReqDataBean instance
    * @param filter RlFlexFieldReqData filter instance for remove from the datastore
    * @param con Open database connection to execute operation on
    * @return boolean indicating if delete was successfull
    * @throws ChildRowExistsException if child rows exist
    */
   public boolean remove(RlFlexFieldReqDataFilterBean filter, Connection con) throws ChildRowExistsException
   {
      // This stays empty, so a child row conflict on a filtered delete logs no keys.
      String pksWithCommas = "";

      // prepare stmt for accessing RDBMS
      StringBuffer sql = new StringBuffer("delete from RL_FLEX_FIELD_REQ_DATA ");
      sql.append(" where ");
      // The returned securityArgs are not kept here. The local below is null, which matches what
      // buildWhereClauseWithoutBindVariables always returns for this table.
      buildWhereClauseWithoutBindVariables(filter, sql);
      long[] securityArgs = null;
      PreparedStatement stmt = null;

      try
      {
         try
         {
            stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
         }
         catch (SQLException e)
         {
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
            throw new SupplyWebSystemError(1000, e);
         }

         StringBuffer strDebug = new StringBuffer(sql.toString());
         strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
         Debug.println(Debug.SQL, strDebug.toString());

         // Execute delete
         try
         {
            // check for deleted record
            if (stmt.executeUpdate() > 0)
            {
               return true;
            }
            else
            {
               return false;
            }
         }
         catch (SQLException e)
         {
            if ( utility.isChildRowException(e) )
            {
               Debug.println(Debug.ERROR, "Constraint violation while removing RL_FLEX_FIELD_REQ_DATA: " + pksWithCommas);
               throw new ChildRowExistsException(123);
            }
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
            throw new SupplyWebSystemError(1000, e);
         }
      }
      finally
      {
         if ( stmt != null )
         {
            utility.closeStatement(stmt);
         }
      }
   }

   // sql order by methods

   /**
    * returns the current order by clause
    * @return orderby value
    */
   public String getOrderBy()
   {
      return orderBy;
   }

   /**
    * adds a column to the order by clause for the select
    * @param orderByAppend String to append to orderby. Will create a ", " if needed
    * @param strType objectType to prepare a case insensitive search or not
    * @param direction 2 for descending, otherwise ascending
    */
   private void appendToOrderBy(String orderByAppend, String strType, int direction)
   {
      // The first column starts the clause with " order by "; later columns are joined with ", ".
      // Example: ordering by CREATE_TS and then by FLEX_FIELD_DATA_TX with direction 2 gives "
      // order by CREATE_TS, upper(FLEX_FIELD_DATA_TX) DESC".
      if ( orderBy.length() > 0 )
      {
         orderBy = orderBy + ", ";
      }
      else
      {
         orderBy = " order by ";
      }
      // The type is matched exactly against "String", so "Long", "long" and "EzDate" columns are
      // ordered as stored.
      boolean bString = strType.equals("String");
      if ( bString )
      {
         orderBy = orderBy + "upper(";
      }
      orderBy = orderBy + orderByAppend;
      if ( bString )
      {
         orderBy = orderBy + ")";
      }
      // Only 2 selects descending. Every other value, including 0 or a filter default, leaves the
      // database default of ascending.
      if ( LoadOrder.DESC == direction )
      {
         orderBy = orderBy + " DESC";
      }
   }
   /**
    * resets the order by value
    */
   public void resetOrderBy()
   {
      orderBy = "";
   }

   // method for orderby RL_FLEX_FIELD_REQ_DATA table fields
   /**
    * order by RlFlexFieldReqDataId
    */
   public void setOrderByRlFlexFieldReqDataId()
   {
      appendToOrderBy("RL_FLEX_FIELD_REQ_DATA_ID", "long", LoadOrder.ASC);
   }
   /**
    * order by RlFlexFieldReqDataId
    * @param direction whether the orderby is ascending, descending or the filter default
    */
   public void setOrderByRlFlexFieldReqDataId(int direction)
   {
      appendToOrderBy("RL_FLEX_FIELD_REQ_DATA_ID", "long", direction);
   }
   /**
    * order by RlRequirementId
    */
   public void setOrderByRlRequirementId()
   {
      appendToOrderBy("RL_REQUIREMENT_ID", "Long", LoadOrder.ASC);
   }
   /**
    * order by RlRequirementId
    * @param direction whether the orderby is ascending, descending or the filter default
    */
   public void setOrderByRlRequirementId(int direction)
   {
      appendToOrderBy("RL_REQUIREMENT_ID", "Long", direction);
   }
   /**
    * order by EzFlexFieldDefnId
    */
   public void setOrderByEzFlexFieldDefnId()
   {
      appendToOrderBy("EZ_FLEX_FIELD_DEFN_ID", "Long", LoadOrder.ASC);
   }
   /**
    * order by EzFlexFieldDefnId
    * @param direction whether the orderby is ascending, descending or the filter default
    */
   public void setOrderByEzFlexFieldDefnId(int direction)
   {
      appendToOrderBy("EZ_FLEX_FIELD_DEFN_ID", "Long", direction);
   }
   /**
    * order by CreateTs
    */
   public void setOrderByCreateTs()
   {
      appendToOrderBy("CREATE_TS", "EzDate", LoadOrder.ASC);
   }
   /**
    * order by CreateTs
    * @param direction whether the orderby is ascending, descending or the filter default
    */
   public void setOrderByCreateTs(int direction)
   {
      appendToOrderBy("CREATE_TS", "EzDate", direction);
   }
   /**
    * order by CreateUserId
    */
   public void setOrderByCreateUserId()
   {
      appendToOrderBy("CREATE_USER_ID", "Long", LoadOrder.ASC);
   }
   /**
    * order by CreateUserId
    * @param direction whether the orderby is ascending, descending or the filter default
    */
   public void setOrderByCreateUserId(int direction)
   {
      appendToOrderBy("CREATE_USER_ID", "Long", direction);
   }
   /**
    * order by UpdateTs
    */
   public void setOrderByUpdateTs()
   {
      appendToOrderBy("UPDATE_TS", "EzDate", LoadOrder.ASC);
   }
   /**
    * order by UpdateTs
    * @param direction whether the orderby is ascending, descending or the filter default
    */
   public void setOrderByUpdateTs(int direction)
   {
      appendToOrderBy("UPDATE_TS", "EzDate", direction);
   }
   /**
    * order by UpdateUserId
    */
   public void setOrderByUpdateUserId()
   {
      appendToOrderBy("UPDATE_USER_ID", "Long", LoadOrder.ASC);
   }
   /**
    * order by UpdateUserId
    * @param direction whether the orderby is ascending, descending or the filter default
    */
   public void setOrderByUpdateUserId(int direction)
   {
      appendToOrderBy("UPDATE_USER_ID", "Long", direction);
   }
   /**
    * order by FlexFieldDataTx
    */
   public void setOrderByFlexFieldDataTx()
   {
      appendToOrderBy("FLEX_FIELD_DATA_TX", "String", LoadOrder.ASC);
   }
   /**
    * order by FlexFieldDataTx
    * @param direction whether the orderby is ascending, descending or the filter default
    */
   public void setOrderByFlexFieldDataTx(int direction)
   {
      appendToOrderBy("FLEX_FIELD_DATA_TX", "String", direction);
   }


   // load collection variable set methods
   /**
    * get the load startIndex
    * @return the load start index value
    */
   public int getLoadStartIndex()
   {
      return loadStartIndex;
   }
   /** 
    * set the load startIndex when loading large data sets
    * @param startIndex starting index for the load collection of hits
    */
   public void setLoadStartIndex(int startIndex)
   {
      loadStartIndex = startIndex;
   }

   /**
    * get the load count restriction value
    * @return load count restriction value
    */
   public int getLoadCount()
   {
      return loadCount;
   }
   /**
    * set the load count when loading large data sets
    * @param count count from Collection to restrict the number of hits returned by a load
    */
   public void setLoadCount(int count)
   {
      loadCount = count;
   }

   /**
    * get the load count property value
    * @return load query record count
    */
   public int getLoadQueryCount()
   {
      return loadQueryCount;
   }
   /**
    * reset load properties
    */
   public void resetLoadVariables()
   {
      loadStartIndex = 1;
      loadCount = 0;
      loadQueryCount = 0;
   }



   // prep where variables metods for RL_FLEX_FIELD_REQ_DATA table

   /**
    * buildWhereClauseWithoutBindVariables builds WHERE clause without bind variables
    * @param filter Filter bean to search for in the datastore 
    * @param sql StringBuffer to append where clause to
    * @return long[] of dataSecurityArgs bound to dataSecurityBind 
    */
   protected long[] buildWhereClauseWithoutBindVariables(RlFlexFieldReqDataFilterBean filter, StringBuffer sql)
   {
      // prepare where section
      sql.append(utility.prepWhere("RL_FLEX_FIELD_REQ_DATA_ID", filter.getRlFlexFieldReqDataId(), sql, filter.getOpRlFlexFieldReqDataId()));
      sql.append(utility.prepWhere("RL_FLEX_FIELD_REQ_DATA_ID", filter.getRlFlexFieldReqDataIdParams(), sql, filter.getOpRlFlexFieldReqDataId()));
      sql.append(utility.prepWhere("RL_REQUIREMENT_ID", filter.getRlRequirementId(), sql, filter.getOpRlRequirementId()));
      sql.append(utility.prepWhere("RL_REQUIREMENT_ID", filter.getRlRequirementIdParams(), sql, filter.getOpRlRequirementId()));
      sql.append(utility.prepWhere("EZ_FLEX_FIELD_DEFN_ID", filter.getEzFlexFieldDefnId(), sql, filter.getOpEzFlexFieldDefnId()));
      sql.append(utility.prepWhere("EZ_FLEX_FIELD_DEFN_ID", filter.getEzFlexFieldDefnIdParams(), sql, filter.getOpEzFlexFieldDefnId()));
      sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTs(), sql, filter.getOpCreateTs()));
      sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTsParams(), sql, filter.getOpCreateTs()));
      sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserId(), sql, filter.getOpCreateUserId()));
      sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserIdParams(), sql, filter.getOpCreateUserId()));
      sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTs(), sql, filter.getOpUpdateTs()));
      sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTsParams(), sql, filter.getOpUpdateTs()));
      sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserId(), sql, filter.getOpUpdateUserId()));
      sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserIdParams(), sql, filter.getOpUpdateUserId()));
      // The text column is compared in upper case, and appendToOrderBy sorts String columns in
      // upper case as well.
      sql.append(utility.prepWhere("upper(FLEX_FIELD_DATA_TX)", filter.getFlexFieldDataTx(), sql, filter.getOpFlexFieldDataTx()));
      sql.append(utility.prepWhere("upper(FLEX_FIELD_DATA_TX)", filter.getFlexFieldDataTxParams(), sql, filter.getOpFlexFieldDataTx()));

      // This table adds no data security terms, so callers always receive null for securityArgs.
      return null;
   }

   /**
    * bindWhereVariables binds dynamic values to WHERE clause bind variable
    * @param filter Filter bean to persist in the datastore 
    * @param stmt JDBC PreparedStatement instance
    * @param sql String
    * @param securityArgs Long[] of dataSecurityArgs bound to dataSecurityBind 
    * @return bind params
    */
   protected String bindWhereVariables(RlFlexFieldReqDataFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs)
   {
      // build the SQL and make a string of bind parameters
      StringBuffer retString = new StringBuffer();
      // JDBC parameter indexes start at 1. Each prepAndString call returns how many placeholders
      // it bound, and that number moves the index on for the next column.
      int iParam = 1;
      iParam += utility.prepAndString(filter.getRlFlexFieldReqDataId(), filter.getRlFlexFieldReqDataIdParams(), stmt, sql, iParam, retString, "RlFlexFieldReqData");
      iParam += utility.prepAndString(filter.getRlRequirementId(), filter.getRlRequirementIdParams(), stmt, sql, iParam, retString, "RlFlexFieldReqData");
      iParam += utility.prepAndString(filter.getEzFlexFieldDefnId(), filter.getEzFlexFieldDefnIdParams(), stmt, sql, iParam, retString, "RlFlexFieldReqData");
      iParam += utility.prepAndString(filter.getCreateTs(), filter.getCreateTsParams(), stmt, sql, iParam, retString, "RlFlexFieldReqData");
      iParam += utility.prepAndString(filter.getCreateUserId(), filter.getCreateUserIdParams(), stmt, sql, iParam, retString, "RlFlexFieldReqData");
      iParam += utility.prepAndString(filter.getUpdateTs(), filter.getUpdateTsParams(), stmt, sql, iParam, retString, "RlFlexFieldReqData");
      iParam += utility.prepAndString(filter.getUpdateUserId(), filter.getUpdateUserIdParams(), stmt, sql, iParam, retString, "RlFlexFieldReqData");
      iParam += utility.prepAndString(filter.getFlexFieldDataTx(), filter.getFlexFieldDataTxParams(), stmt, sql, iParam, retString, "RlFlexFieldReqData");

      return retString.toString();
   }

   /**
    * returns SQL text used to provide row locking in managedbeans on a select
    * @return String which can be appended to SQL where clause to provide row
    *         locking on a select for managed relations
    */
   public String getLockStrategy()
   {
      // This table adds no locking text; a single space keeps the SQL valid when the result is
      // appended.
      return " ";
   }
}
