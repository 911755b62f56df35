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
 *
 * Persistence implementation for 'EzNote'
 *
 * Data access object (DAO) for the EZ_NOTE table.
 */
public abstract class EzNoteDaoImpl implements EzNoteDao
  {

   /**
    * Table name constant
    */
   protected static final String tableName = "EZ_NOTE";

   /**
    * DaoUtility supporting class
    */
   protected DaoUtility utility;

   //container for the current orderBy that is being used
   protected String orderBy = "";

   /**
    * start point for results returned from load query
    */
   protected int loadStartIndex = 1;

   /**
    * maximum number of records to load
    */
   protected int loadCount = 0;

   /**
    * total rows returned from last load query
    */
   protected int loadQueryCount = 0;

   /**
    * Set DaoUtility supporting class
    *
    * @param utility
    */
   public void setUtility(DaoUtility utility)
     {
      this.utility = utility;
     }

   /**
    * load(pkValue) - Load bean from the database based on provided pkValue
    *
    * @param pkValue
    * @param con
    * @throws ItemNotFoundException
    * @return EzNoteBean
    */
   public EzNoteBean load(long pkValue, Connection con) throws ItemNotFoundException
     {
      StringBuffer sql = selectFrom();

      sql.append("where EZ_NOTE_ID=?");

      StringBuffer strDebug = new StringBuffer(sql.toString());
      PreparedStatement stmt = null;
      ResultSet rSet = null;

      try
        {
         stmt = con.prepareStatement(sql.toString());
         stmt.setLong(1, pkValue);
         strDebug.append("; 1=").append(pkValue);

         Debug.println(Debug.SQL, strDebug.toString());

         rSet = stmt.executeQuery();
         // The primary key matches at most one row, so only the first row is read. The columns are
         // read by position, so their order must match selectFrom.
         if (rSet.next())
           {
            int i = 1;
            long EzNoteId = utility.getlong(i++, rSet);
            Long CreateUserId = utility.getLong(i++, rSet);
            EzDate CreateTs = utility.getEzDate(i++, rSet);
            Long UpdateUserId = utility.getLong(i++, rSet);
            EzDate UpdateTs = utility.getEzDate(i++, rSet);
            return (new EzNoteBean(EzNoteId, CreateUserId, CreateTs, UpdateUserId, UpdateTs));
           }
         else
           {
            // A missing key raises ItemNotFoundException instead of returning null.
            throw new ItemNotFoundException(121);
           }
        }
      catch (SQLException e)
        {
         Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
         throw new SupplyWebSystemError(1000, e);
        }
      finally
        {
         // Only the statement is closed here. The result set is never closed directly.
         if (stmt != null)
           {
            utility.closeStatement(stmt);
           }
        }
     }

   /**
    * load() - Load all beans in table providing an unfiltered list of all objects
    *
    * @param con
    * @throws ItemNotFoundException
    * @return Collection of EzNoteBeans
    */
   public Collection load(Connection con) throws ItemNotFoundException
     {
      StringBuffer sql = selectFrom();

      if (orderBy.length() > 0)
        {
         sql.append(orderBy);
        }

      Debug.println(Debug.SQL, sql.toString());

      Statement stmt = null;
      ResultSet rSet = null;

      try
        {
         // A scrollable result set is needed because loadCollection jumps to rows with absolute()
         // and calls last() to count them.
         stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
         rSet = stmt.executeQuery(sql.toString());

         Collection list = loadCollection(rSet, con);

         return (list);
        }
      catch (SQLException e)
        {
         Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
         throw new SupplyWebSystemError(1000, e);
        }
      finally
        {
         if (stmt != null)
           {
            utility.closeStatement(stmt);
           }
        }
     }

   /**
    * filterLoad() - Load all beans from table where columns match the contents of the filter object
    *
    * @param filter
    * @param con
    * @throws ItemNotFoundException
    * @return Collection of EzNoteBeans
    */
   public Collection filterLoad(EzNoteFilterBean filter, Connection con) throws ItemNotFoundException
     {
      StringBuffer sql = selectFrom();
      sql.append(" where ");

      long[] securityArgs = null;
      // The where clause text is built first, with placeholders, and the values are bound after
      // the statement is prepared. Both steps walk the filter fields in the same column order, so
      // the placeholder positions match.
      securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
      
      if(orderBy.length() > 0)
        {
         sql.append(orderBy);
        }

      PreparedStatement stmt = null;
      try
        {
         try
           {
            // The statement must be scrollable for the same reason as in load(Connection):
            // loadCollection moves through rows by position.
            stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
           }
         catch (SQLException e)
           {
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
            throw new SupplyWebSystemError(1000, e);
           }

         StringBuffer strDebug = new StringBuffer(sql.toString());
         // Binding has to happen after prepareStatement, because the values are set on the
         // prepared statement. The text it returns is used only for the debug log.
         strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
         Debug.println(Debug.SQL, strDebug.toString());
      
         ResultSet rSet = null;
         try
           {
            rSet = stmt.executeQuery();
            Collection list = loadCollection(rSet, con);

            return (list);
           }
         catch (SQLException e)
           {
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
            throw new SupplyWebSystemError(1000, e);
           }
        }
      finally
        {
         if (stmt != null)
           {
            utility.closeStatement(stmt);
           }
        }
     }

   /**
    * filterLoadCount() - Returns the number of records in the table based on the provided filter parameters. 
    *
    * @param filter
    * @param con
    * @throws ItemNotFoundException
    * @return number of rows
    */
   public long filterLoadCount(EzNoteFilterBean filter, Connection con) throws ItemNotFoundException
     {
      StringBuffer sql = selectCount();
      sql.append(" where ");

      long[] securityArgs = null;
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

            // The count query gives one row, so the loop keeps the value of the last row read. If
            // no row comes back, the result is 0.
            while(rSet.next())
              {
               count = rSet.getLong(1);
              }

            return (count);
           }
         catch (SQLException e)
           {
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
            throw new SupplyWebSystemError(1000, e);
           }
        }
      finally
        {
         if (stmt != null)
           {
            utility.closeStatement(stmt);
           }
        }
     }

   /**
    * internal method for SELECT from EzNote list portion of sql
    *
    * @return sql
    */
   protected abstract StringBuffer selectFrom();

   /**
    * internal method for SELECT count of EzNote list portion of sql
    *
    * @return sql
    */
   protected abstract StringBuffer selectCount();

   /**
    * internal method to load the result set into a collection of EzNotes
    *
    * @param rSet
    * @return Collection of objects
    */
   protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException
     {
      return (loadCollection(rSet, null));
     }

   /**
    * internal method to load the result set into a collection of EzNotes. This version also
    * uses a database connection
    *
    * @param rSet
    * @param con - Database connection
    * @return Collection of objects
    */
   protected Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException, SQLException
     {
      Collection list = new ArrayList();
      EzNoteBean bean;

      int rowsLoaded = 0;
      // rSet.absolute moves to a 1-based row and returns false once the index passes the last row,
      // so the loop stops at the end of the results. loadStartIndex is advanced on the field
      // itself, so after the loop it points past the last row read, until it is reset further
      // down.
      while (rSet.absolute(loadStartIndex++))
        {
         int i = 1;

         long EzNoteId = utility.getlong(i++, rSet);
         Long CreateUserId = utility.getLong(i++, rSet);
         EzDate CreateTs = utility.getEzDate(i++, rSet);
         Long UpdateUserId = utility.getLong(i++, rSet);
         EzDate UpdateTs = utility.getEzDate(i++, rSet);
         bean = new EzNoteBean(EzNoteId, CreateUserId, CreateTs, UpdateUserId, UpdateTs);
         DaoEventRegistrar.fireLoadedEvent(bean, null, con);

         list.add(bean);
         // A loadCount of zero or less means no limit. With loadStartIndex 11 and loadCount 10,
         // rows 11 to 20 are returned and the loop stops after the tenth bean is added.
         if((loadCount > 0) && (++rowsLoaded == loadCount))
           {
            break;
           }
        }

      Debug.println(Debug.INFO, "ResultSet.size=" + list.size());

      // An empty page counts as not found. A start index past the end of the results gives this
      // exception even when the query itself matched rows.
      if (list.size() == 0)
        {
         loadStartIndex = 1;
         throw new ItemNotFoundException(121);
        }

      // Moving to the last row gives the total number of rows the query matched, not just the page
      // returned. This relies on the scroll-insensitive result sets created by the load and
      // filterLoad methods.
      rSet.last();
      loadQueryCount = rSet.getRow();
      // The start index goes back to 1 once rows were loaded, just as it does above before
      // ItemNotFoundException is thrown.
      loadStartIndex = 1;

      return (list);
     }

   /**
    * internal array list of strings for use in batch processing
    */
   protected ArrayList _alBatchSqlStrings = new ArrayList();

   /**
    *  getBatchStrings() - Allows you to view the SQL statements that have been pushed onto the batch list. 
    *
    * @return batch list of sql strings
    */
   public Collection getBatchStrings()
     {
      // This returns the live internal list, not a copy, so changes made through it affect the
      // next executeBatch.
      return (_alBatchSqlStrings);
     }

   /**
    *  addCreateToBatch() - adds an create EzNote query string to the batch list 
    *
    * @param value EzNote.
    * @param user user activating the change 
    */
   public void addCreateToBatch(EzNoteBean value, User user)
     {
      Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
      // The SQL is built right away from the bean's current values. Changing the bean after this
      // call does not change the queued statement.
      String sql = buildInsertSql (value, user);
      _alBatchSqlStrings.add(sql);
     }

   /**
    *  addCreateToBatchChildOf() - adds an create EzNote query string to the batch list 
    *
    * @param value EzNote.
    * @param user user activating the change 
    */
   public void addCreateToBatchChildOf(EzNoteBean value, User user)
     {
      Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
      String sql = buildInsertChildOfSql (value, user);
      _alBatchSqlStrings.add(sql);
     }

   /**
    *  addUpdateToBatch() adds an update EzNote query string to the batch list 
    *
    * @param value EzNote.
    * @param user user activating the change 
    */
   public void addUpdateToBatch(EzNoteBean value, User user)
     {
      Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
      String sql = buildUpdateSql (value, user);
      _alBatchSqlStrings.add(sql);
     }

   /**
    * Execute the batch list against a statement.
    *
    * @param con database connection to obtain statement.
    * @param stmt SQL statement derived from the connection.
    */
   protected abstract void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException;

   /**
    * executeBatch() - Execute all statements in the batch list, then clear the list.
    *
    * @param con SQL connection
    * @throws com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException
    */
   public void executeBatch(Connection con) throws ItemAlreadyExistsException
     {
      Debug.println(Debug.SQL, "SQL batch being executed...");

      Statement stmt = null;
      try
        {
         // All queued strings go into one JDBC batch. The subclass overload runs it against the
         // same connection.
         stmt = con.createStatement();
         Iterator it = _alBatchSqlStrings.iterator();
         while(it.hasNext())
           {
            stmt.addBatch(it.next().toString());
           }
         executeBatch(con, stmt);
        }
      catch (SQLException e)
        {
         Debug.println(Debug.ERROR, "SQLException while running batch on EZ_NOTE: " + e.getMessage());
         throw new SupplyWebSystemError(1000, e);
        }
      finally
        {
         if (stmt != null)
           {
            utility.closeStatement(stmt);
           }
        }
      // The list is cleared only after the batch succeeds. When a SQLException is turned into a
      // system error, or ItemAlreadyExistsException is thrown, the queued statements stay in the
      // list until resetBatch is called.
      _alBatchSqlStrings.clear();
      return;
     }

   /**
    * resetBatch() - Used to clear all of the entries in the batch list. The list is then completely empty.
    *
    */
   public void resetBatch()
     {
      Debug.println(Debug.SQL, "SQL batch cleared");
      _alBatchSqlStrings.clear();
      return;
     }

   /**
    * build sql insert
    */
   protected abstract String buildInsertSql(EzNoteBean value, User user);

   /**
    * build sql Child insert
    */
   protected abstract String buildInsertChildOfSql(EzNoteBean value, User user);

   /**
    * build sql update
    */
   protected abstract String buildUpdateSql(EzNoteBean value, User user);

   /**
    * create() - Creates a record in the database using information in the bean. Note that through 
    * concurrency issues the unique index may create an ItemAlreadyExistsException. This method returns
    * the primary key of the newly created record.
    *
    * @param value EzNote to create.
    * @param user user activating the change
    * @param con active database connection object.
    * @return primary key of the new record
    * @throws com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException
    */
   public abstract long create(EzNoteBean value, User user, Connection con) throws ItemAlreadyExistsException;

   /**
    * store(Bean) - Update information for an EzNote into the database. Returns true
    * if a record was updated based on the values provided in the bean.
    *
    * @param value EzNote to store.
    * @param user user activating the update
    * @param con active database connection object.
    * @return true - indicates record updated. false - indicates not.
    * @throws com.zalvoto.supplyWeb.datastore.StaleDataError
    * @throws com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException
    */
   public abstract boolean store(EzNoteBean value, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException;

   /**
    * Vendor error code reported when a unique constraint is violated.
    */
   protected abstract int getUniqueConstraintViolationCode();

   /**
    * store() - Update records in the database based on the filter provided.
    *
    * @param value EzNote containing values that should be stored.
    * @param filter filter that identifies which records to update
    * @param user user activating the update
    * @param con active database connection object.
    * @return true - succeeded in updating one, or more, records. false - no records updated.
    * @throws com.zalvoto.supplyWeb.datastore.StaleDataError
    * @throws com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException
    */
   public boolean store(EzNoteBean value, EzNoteFilterBean filter, User user, Connection con)
    throws StaleDataError, ItemAlreadyExistsException
     {
      // The update user and timestamp are written back into the caller's bean before the SQL is
      // built, so the bean keeps these values even if the update later fails.
      value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
      value.setUpdateTs(EzDate.getCurrentDate());

      StringBuffer sql = new StringBuffer("update EZ_NOTE set ");
      utility.prepUpdate(value.getCreateUserId(), sql, "CREATE_USER_ID");
      utility.prepUpdate(value.getCreateTs(), sql, "CREATE_TS");
      utility.prepUpdate(value.getUpdateUserId(), sql, "UPDATE_USER_ID");
      utility.prepUpdate(value.getUpdateTs(), sql, "UPDATE_TS");

      sql.append(" where ");

      // The bind step below uses the same filter. Every row that matches the filter is updated,
      // and the return value only reports whether at least one row changed.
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

         try
           {
            if (stmt.executeUpdate() > 0)
              {
               return (true);
              }
            else
              {
               return (false);
              }
           }
         catch (SQLException e)
           {
            // A unique key violation, detected by the vendor error code, becomes
            // ItemAlreadyExistsException. Any other SQL error becomes a system error.
            if (getUniqueConstraintViolationCode() == e.getErrorCode())
              {
               throw new ItemAlreadyExistsException();
              }

            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
            throw new SupplyWebSystemError(1000, e);
           }
        }
      finally
        {
         if (stmt != null)
           {
            utility.closeStatement(stmt);
           }
        }
     }

   /**
    * remove(pkValue) - Removes a record from the database given a primary key value
    *
    * @param pkValue
    * @param con
    * @return boolean true - record removed, false - record not removed
    * @throws com.zalvoto.supplyWeb.datastore.ChildRowExistsException
    */
   public boolean remove(long pkValue, Connection con) throws ChildRowExistsException
     {
      StringBuffer sql = new StringBuffer("delete from EZ_NOTE ");
      sql.append("where EZ_NOTE_ID=?");
      StringBuffer strDebug = new StringBuffer(sql.toString());

      PreparedStatement stmt = null;
      try
        {
         stmt = con.prepareStatement(sql.toString());
         stmt.setLong(1, pkValue);
         strDebug.append("; 1=").append(pkValue);
         Debug.println(Debug.SQL, strDebug.toString());
         // The method returns true only when exactly one row was deleted. Zero rows, meaning no
         // such key, gives false.
         if (stmt.executeUpdate() == 1)
           {
            return (true);
           }
         else
           {
            return (false);
           }
        }
      catch (SQLException e)
        {
         // A delete blocked by dependent child rows is reported as ChildRowExistsException, so
         // callers can tell it apart from other database errors.
         if (utility.isChildRowException(e))
           {
            Debug.println(Debug.ERROR, "Constraint violation while removing EZ_NOTE: " + pkValue);
            throw new ChildRowExistsException(123);
           }
         Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
         throw new SupplyWebSystemError(1000, e);
        }
      finally
        {
         if (stmt != null)
           {
            utility.closeStatement(stmt);
           }
        }
     }

   /**
    * remove(Bean) - Removes a record from the database given a bean
    *
    * @param value
    * @param con
    * @return boolean true - record removed, false - record not removed
    * @throws com.zalvoto.supplyWeb.datastore.ChildRowExistsException
    */
   public boolean remove(EzNoteBean value, Connection con) throws ChildRowExistsException
     {
      StringBuffer sql = new StringBuffer("delete from EZ_NOTE ");
      sql.append("where EZ_NOTE_ID=?");
      StringBuffer strDebug = new StringBuffer(sql.toString());

      PreparedStatement stmt = null;
      try
        {
         stmt = con.prepareStatement(sql.toString());
         stmt.setLong(1, value.getPk());
         strDebug.append("; 1=").append(value.getPk());
         Debug.println(Debug.SQL, strDebug.toString());
         if (stmt.executeUpdate() == 1)
           {
            return (true);
           }
         else
           {
            return (false);
           }
        }
      catch (SQLException e)
        {
         if (utility.isChildRowException(e))
           {
            Debug.println(Debug.ERROR, "Constraint violation while removing EZ_NOTE: " + value.getPk());
            throw new ChildRowExistsException(123);
           }
         Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
         throw new SupplyWebSystemError(1000, e);
        }
      finally
        {
         if (stmt != null)
           {
            utility.closeStatement(stmt);
           }
        }
     }

   /**
    * remove(collection) - deletes all records whose primary keys are in the collection
    *
    * @param value collection of Long primary keys
    * @param con
    * @return boolean true - at least one record removed, false - otherwise
    * @throws com.zalvoto.supplyWeb.datastore.ChildRowExistsException
    */
   public boolean remove(Collection value, Connection con) throws ChildRowExistsException
     {
      // Loop through and build up a string of pks to be deleted at once
      String pksWithCommas = "";
      // Each element must be a Long, or the cast throws ClassCastException. The keys are joined
      // into a literal list, so keys 5, 7 and 9 become "in (5,7,9)". An empty collection gives "in
      // ()".
      Iterator iterator = value.iterator();
      while (iterator.hasNext())
        {
         Long pk = (Long) iterator.next();

         if (pksWithCommas.length() > 0)
           {
            pksWithCommas = pksWithCommas + "," + pk.toString();
           }
         else // First one with zero length - no commas required
           {
            pksWithCommas = pk.toString();
           }
        }

      StringBuffer sql = new StringBuffer("delete from EZ_NOTE ");
      sql.append("where EZ_NOTE_ID in (");
      sql.append(pksWithCommas);
      sql.append(")");

      Debug.println(Debug.SQL, sql.toString());

      Statement stmt = null;
      try
        {
         stmt = con.createStatement();
         // The result is true when at least one row is deleted.
         if (stmt.executeUpdate(sql.toString()) > 0)
           {
            return (true);
           }
         else
           {
            return (false);
           }
        }
      catch (SQLException e)
        {
         if (utility.isChildRowException(e))
           {
            Debug.println(Debug.ERROR, "Constraint violation while removing EZ_NOTE: " + pksWithCommas);
            throw new ChildRowExistsException(123);
           }
         Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
         throw new SupplyWebSystemError(1000, e);
        }
      finally
        {
         if (stmt != null)
           {
            utility.closeStatement(stmt);
           }
        }
     }

   /**
    * remove() - Removes records from the database based on the filter provided
    *
    * @param filter
    * @param con
    * @return boolean true - at least one record removed, false - otherwise
    * @throws com.zalvoto.supplyWeb.datastore.ChildRowExistsException
    */
   public boolean remove(EzNoteFilterBean filter, Connection con) throws ChildRowExistsException
     {
      String pksWithCommas = "";

      StringBuffer sql = new StringBuffer("delete from EZ_NOTE ");
      sql.append(" where ");

      // The where clause comes entirely from the filter. securityArgs stays null, which matches
      // what buildWhereClauseWithoutBindVariables returns.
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
         try
           {
            // The filter may match many rows, and all of them are deleted. The result is true
            // when at least one row was removed.
            if (stmt.executeUpdate() > 0)
              {
               return (true);
              }
            else
              {
               return (false);
              }
           }
         catch (SQLException e)
           {
            if (utility.isChildRowException(e))
              {
               Debug.println(Debug.ERROR, "Constraint violation while removing EZ_NOTE: " + pksWithCommas);
               throw new ChildRowExistsException(123);
              }
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
            throw new SupplyWebSystemError(1000, e);
           }
        }
      finally
        {
         if (stmt != null)
           {
            utility.closeStatement(stmt);
           }
        }
     }

   /**
    * Get current value of orderBy
    */
   public String getOrderBy()
     {
      return(orderBy);
     }

   /**
    * private method setting dynamic orderBy variable
    */
   private void appendToOrderBy(String orderByAppend, String strType, int direction)
     {
      // Each call adds one more sort key, in the order the calls are made. For example,
      // setOrderByCreateTs(LoadOrder.DESC) and then setOrderByEzNoteId() give " order by CREATE_TS DESC,
      // EZ_NOTE_ID". The keys stay until resetOrderBy is called.
      if (orderBy.length() > 0)
        {
         orderBy = orderBy + ", ";
        }
      else // First one with zero length - no comma
        {
         orderBy = " order by ";
        }

      // The type name has to match "String" exactly. Only then is the column wrapped in upper(),
      // so text sorts without regard to case. Any other type name, such as "Long", leaves the
      // column as it is.
      boolean bString = strType.equals("String"); // If column is a String, pad with UPPER() method
      if(bString)
        {
         orderBy = orderBy + "upper(";
        }

      orderBy = orderBy + orderByAppend;

      if(bString)
        {
         orderBy = orderBy + ")";
        }
      // 2 means descending
      if(LoadOrder.DESC == direction)
        {
         orderBy = orderBy + " DESC";
        }
     }

   /**
    * Reset current value of orderBy for use with a different filter
    */
   public void resetOrderBy()
     {
      orderBy = "";
     }

   /**
    * sets to order by column EZ_NOTE_ID
    */
   public void setOrderByEzNoteId()
     {
      appendToOrderBy("EZ_NOTE_ID", "long", LoadOrder.ASC);
     }

   /**
    * sets to order by column EZ_NOTE_ID
    * @param direction 2 for descending, otherwise ascending
    */
   public void setOrderByEzNoteId(int direction)
     {
      appendToOrderBy("EZ_NOTE_ID", "long", direction);
     }

   /**
    * sets to order by column CREATE_USER_ID
    */
   public void setOrderByCreateUserId()
     {
      appendToOrderBy("CREATE_USER_ID", "Long", LoadOrder.ASC);
     }

   /**
    * sets to order by column CREATE_USER_ID
    * @param direction 2 for descending, otherwise ascending
    */
   public void setOrderByCreateUserId(int direction)
     {
      appendToOrderBy("CREATE_USER_ID", "Long", direction);
     }

   /**
    * sets to order by column CREATE_TS
    */
   public void setOrderByCreateTs()
     {
      appendToOrderBy("CREATE_TS", "EzDate", LoadOrder.ASC);
     }

   /**
    * sets to order by column CREATE_TS
    * @param direction 2 for descending, otherwise ascending
    */
   public void setOrderByCreateTs(int direction)
     {
      appendToOrderBy("CREATE_TS", "EzDate", direction);
     }

   /**
    * sets to order by column UPDATE_USER_ID
    */
   public void setOrderByUpdateUserId()
     {
      appendToOrderBy("UPDATE_USER_ID", "Long", LoadOrder.ASC);
     }

   /**
    * sets to order by column UPDATE_USER_ID
    * @param direction 2 for descending, otherwise ascending
    */
   public void setOrderByUpdateUserId(int direction)
     {
      appendToOrderBy("UPDATE_USER_ID", "Long", direction);
     }

   /**
    * sets to order by column UPDATE_TS
    */
   public void setOrderByUpdateTs()
     {
      appendToOrderBy("UPDATE_TS", "EzDate", LoadOrder.ASC);
     }

   /**
    * sets to order by column UPDATE_TS
    * @param direction 2 for descending, otherwise ascending
    */
   public void setOrderByUpdateTs(int direction)
     {
      appendToOrderBy("UPDATE_TS", "EzDate", direction);
     }

   /**
    * Accessor method for loadStartIndex. This value is used to determine
    * which record in the query result set should be retrieved first.
    *
    * @return value for loadStartIndex.
    */
   public int getLoadStartIndex()
     {
      return(loadStartIndex);
     }

   /**
    * Mutator method for loadStartIndex. This value is used to determine
    * which record in the query result set should be retrieved first.
    *
    * @param startIndex Starting index value.
    */
   public void setLoadStartIndex(int startIndex)
     {
      loadStartIndex = startIndex;
     }

   /**
    * Accessor method for loadCount. This value is used to determine
    * how many records to return from a load request following a query.
    *
    * @return value for loadCount.
    */
   public int getLoadCount()
     {
      return(loadCount);
     }

   /**
    * Mutator method for loadCount. This value is used to determine
    * how many records to return from a load request following a query.
    *
    * @param count of records to load.
    */
   public void setLoadCount(int count)
     {
      loadCount = count;
     }

   /**
    * Accessor method for loadQueryCount. This value is the count
    * of all rows returned by the query used to prime a load request.
    *
    * @return value for loadQueryCount.
    */
   public int getLoadQueryCount()
     {
      return(loadQueryCount);
     }

   /**
    * Resets load variables to their default state
    */
   public void resetLoadVariables()
     {
      loadStartIndex = 1;
      loadCount = 0;
      loadQueryCount = 0;
     }

   /**
    * Build Where Clause
    *
    * @param filter Name value pairs used to filter the data
    * @param sql where clause appended to this buffer
    * @return security related bind variables; always null here
    */
   protected long[] buildWhereClauseWithoutBindVariables(EzNoteFilterBean filter, StringBuffer sql)
     {
      // Each column is offered both its single filter value and its parameter list. The order of
      // these calls must match the order in bindWhereVariables, or the values will bind to the
      // wrong placeholders.
      sql.append(utility.prepWhere("EZ_NOTE_ID", filter.getEzNoteId(), sql, filter.getOpEzNoteId()));
      sql.append(utility.prepWhere("EZ_NOTE_ID", filter.getEzNoteIdParams(), sql, filter.getOpEzNoteId()));
      sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserId(), sql, filter.getOpCreateUserId()));
      sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserIdParams(), sql, filter.getOpCreateUserId()));
      sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTs(), sql, filter.getOpCreateTs()));
      sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTsParams(), sql, filter.getOpCreateTs()));
      sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserId(), sql, filter.getOpUpdateUserId()));
      sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserIdParams(), sql, filter.getOpUpdateUserId()));
      sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTs(), sql, filter.getOpUpdateTs()));
      sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTsParams(), sql, filter.getOpUpdateTs()));

      return (null);
     }

   /**
    * Binds the filter values to the statement parameters in column order.
    *
    * @return debug text describing the bound values
    */
   protected String bindWhereVariables(EzNoteFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs)
     {
      StringBuffer retString = new StringBuffer();
      int iParam = 1;

      // Each prepAndString call returns the number of parameters it bound. Adding that number
      // moves iParam to the first free placeholder for the next column. For example, if one value
      // is bound for EZ_NOTE_ID, CREATE_USER_ID starts at index 2.
      iParam = iParam + utility.prepAndString(filter.getEzNoteId(), filter.getEzNoteIdParams(), stmt, sql,
       iParam, retString, "EzNote");
      iParam = iParam + utility.prepAndString(filter.getCreateUserId(), filter.getCreateUserIdParams(), stmt, sql,
       iParam, retString, "EzNote");
      iParam = iParam + utility.prepAndString(filter.getCreateTs(), filter.getCreateTsParams(), stmt, sql,
       iParam, retString, "EzNote");
      iParam = iParam + utility.prepAndString(filter.getUpdateUserId(), filter.getUpdateUserIdParams(), stmt, sql,
       iParam, retString, "EzNote");
      iParam = iParam + utility.prepAndString(filter.getUpdateTs(), filter.getUpdateTsParams(), stmt, sql,
       iParam, retString, "EzNote");

      return(retString.toString());
     }

   /**
    * Row lock clause; this implementation uses none.
    */
   public String getLockStrategy()
     {
      // This returns a single space instead of an empty string, so it can be put into SQL text
      // without joining two words together.
      return(" ");
     }

  }
