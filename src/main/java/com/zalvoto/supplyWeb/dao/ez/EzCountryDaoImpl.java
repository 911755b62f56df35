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
 * Abstract Dao Implementation class for <code>EzCountry</code>
 */
public abstract class EzCountryDaoImpl implements EzCountryDao
{
   /**
    * The database table name for this bean.
    */
   protected final static String tableName = "EZ_COUNTRY";
   
   /**
    * Utility datastore methods and operations, designed for the prepared
    * statements used by this Dao.
    */
   protected DaoUtility utility;
   
   /**
    * Sets the utility class with the appropriate DBMS wrapping methods.
    */
   public void setUtility(DaoUtility utility)
   {
      this.utility = utility;
   }
   
   
   /**
    * Creates and populates a <code>EzCountry</code>, loading it from the database, with the given primary key.
    * 
    * @param pkValue the value of the primary key for the desired <code>EzCountry</code>
    * @return a newly populated <code>EzCountry</code>
    */
   public EzCountryBean load(long pkValue,
                             Connection con)
           throws ItemNotFoundException
   {
      // create select string
      StringBuffer sql = selectFrom();

      // set the filter criteria
      sql.append("where EZ_COUNTRY_ID=?");

      StringBuffer strDebug = new StringBuffer(sql.toString());

      PreparedStatement stmt = null;
      ResultSet rSet = null;
      try
      {
         stmt = con.prepareStatement(sql.toString());

         // Bind the primary key.
         stmt.setLong(1, pkValue);
         strDebug.append("; 1=");
         strDebug.append(pkValue);

         Debug.println(Debug.SQL, strDebug.toString());

         rSet = stmt.executeQuery();
         // Only the first row is used; an id that matches nothing throws ItemNotFoundException
         // instead of returning null.
         if (!rSet.next())
         {
            throw new ItemNotFoundException(121);
         }
         int i=1;
	 // Columns are read by position, so this order must match selectFrom() and the EzCountryBean
	 // constructor. The primary key is read as a primitive long, while the other numeric columns
	 // are read as Long objects.
	 long EzCountryId = utility.getlong(i++, rSet);
	 Long CreateUserId = utility.getLong(i++, rSet);
	 EzDate CreateTs = utility.getEzDate(i++, rSet);
	 Long UpdateUserId = utility.getLong(i++, rSet);
	 EzDate UpdateTs = utility.getEzDate(i++, rSet);
	 Long CountryNmTcd = utility.getLong(i++, rSet);
	 String CountrySn = utility.getString(i++, rSet);
	 String CountryCd = utility.getString(i++, rSet);
	 Long AddrFormatNo = utility.getLong(i++, rSet);

         return new EzCountryBean(EzCountryId,
                                 CreateUserId,
				 CreateTs,
				 UpdateUserId,
				 UpdateTs,
				 CountryNmTcd,
				 CountrySn,
				 CountryCd,
				 AddrFormatNo);
      }
      catch (SQLException e)
      {
         Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
         throw new SupplyWebSystemError(1000, e);
      }
      finally
      {
         // The ResultSet is not closed separately and is left to the statement close.
         if (stmt != null) utility.closeStatement(stmt);
      }
   }


   /**
    * Creates and populates a <code>Collection</code> of all <code>EzCountryBean</code>s from the database.
    * 
    * @return a <code>Collection</code> of all <code>EzCountryBean</code>s
    */
   public Collection load(Connection con)
      throws ItemNotFoundException
   {
      // create select string
      StringBuffer sql = selectFrom();

      // set the order by, if any
      if (orderBy.length() > 0)
      {
         sql.append(orderBy);
      }

      Debug.println(Debug.SQL, sql.toString());

      Statement stmt = null;
      ResultSet rSet = null;
      try
      {
         // The statement is scrollable because loadCollection positions rows with absolute() and
         // last().
         stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,
                                            ResultSet.CONCUR_READ_ONLY);
         rSet = stmt.executeQuery(sql.toString());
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
         if (stmt != null) utility.closeStatement(stmt);
      }
   }


   /**
    * Creates and populates a <code>Collection</code> of <code>EzCountry</code>s, based with the values in the given
    * <code>EzCountryFilterBean</code>.
    * 
    * @param filter filter values and criteria for query
    * @return a new <code>Collection</code> of populated <code>EzCountry</code> 
    */
   public Collection filterLoad(EzCountryFilterBean filter, Connection con)
           throws ItemNotFoundException
   {
      // Create select string
      StringBuffer sql = selectFrom();

      // Set the filter criteria
      sql.append(" where ");

      long securityArgs[] = null;
      securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

      // Add order by clause if any
      if (orderBy.length() > 0)
      {
         sql.append(orderBy);
      }

      PreparedStatement stmt = null;
      // Preparing is kept in its own try block so a prepare failure is logged with the plain SQL
      // text, before any bind values exist to log.
      try
      {
         stmt = con.prepareStatement(sql.toString(),
                                             ResultSet.TYPE_SCROLL_INSENSITIVE,
                                             ResultSet.CONCUR_READ_ONLY);
      }
      catch (SQLException e)
      {
         Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
         throw new SupplyWebSystemError(1000, e);
      }
      try
      {
         // Prepare statement and set filter values.
         StringBuffer strDebug = new StringBuffer(sql.toString());
         // The where clause is built from the same filter getters in the same order, so the bind
         // positions set here line up with the ? markers appended by
         // buildWhereClauseWithoutBindVariables.
         strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

         Debug.println(Debug.SQL, strDebug.toString());

         ResultSet rSet = null;
         try
         {
            rSet = stmt.executeQuery();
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
         if (stmt != null) utility.closeStatement(stmt);
      }
   }


   /**
    * Returns the number of <code>EzCountry</code> records found by a <code>EzCountryFilterBean</code>,
    * while not returning the actual <code>EzCountry</code>s themselves.
    * 
    * @param filter filter values and criteria for query
    * @return the number of <code>EzCountry</code> records found by a <code>EzCountryFilterBean</code>
    */
   public long filterLoadCount(EzCountryFilterBean filter,
                               Connection con)
           throws ItemNotFoundException
   {
      // Create select string
      StringBuffer sql = selectCount();

      // Set the filter criteria
      sql.append(" where ");

      long securityArgs[] = null;
      securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

      PreparedStatement stmt = null;
      try
      {
         stmt = con.prepareStatement(sql.toString(),
                                             ResultSet.TYPE_SCROLL_INSENSITIVE,
                                             ResultSet.CONCUR_READ_ONLY);
      }
      catch (SQLException e)
      {
         Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
         throw new SupplyWebSystemError(1000, e);
      }
      try
      {
         // Prepare statement and set filter values.
         StringBuffer strDebug = new StringBuffer(sql.toString());
         strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

         Debug.println(Debug.SQL, strDebug.toString());

         ResultSet rSet = null;
         long count = 0;
         try
         {
            rSet = stmt.executeQuery();

            // The count query yields a single row; if no row came back, the count stays at zero.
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
         if (stmt != null) utility.closeStatement(stmt);
      }
   }
   
   
   /**
    * Get the query for the <code>EzCountry</code> Bean that retrieves all the fields.
    */
   protected abstract StringBuffer selectFrom();

   
   /**
    * Get the query for the <code>EzCountry</code> Bean that retrieves the count.
    */
   protected abstract StringBuffer selectCount();


   /**
    * Creates and populates a <code>Collection</code> of beans, based on a database ResultSet.
    * 
    * All column values are retrieved sequentially from a ResultSet (taken from a select * from)
    * and are set into a new bean created by this call.  The order of the column values MUST
    * match the order and types found in the select statement and the creator signature of the
    * bean created.
    * 
    * @return a new populated <code>Collection</code> of <code>EzCountryBean</code>s
    */
   protected Collection loadCollection(ResultSet rSet)
      throws ItemNotFoundException, SQLException
   {
      return loadCollection(rSet, null);
   }

   
   /**
    * Creates and populates a <code>Collection</code> of beans, based on a database ResultSet.
    * 
    * All column values are retrieved sequentially from a ResultSet (taken from a select * from)
    * and are set into a new bean created by this call.  The order of the column values MUST
    * match the order and types found in the select statement and the creator signature of the
    * bean created.
    * 
    * @return a new populated <code>Collection</code> of <code>EzCountryBean</code>
    */
   protected Collection loadCollection(ResultSet rSet,
                                       Connection con)
      throws ItemNotFoundException, SQLException
   {
      // Rows are read by absolute position instead of next(), so this method works only on a
      // scrollable ResultSet.
      Collection list = new ArrayList();
      int rowsLoaded = 0;
      while (rSet.absolute(loadStartIndex++))
      {
         int i = 1;
	 // Columns are read by position, so the select built by selectFrom() must list them in exactly
	 // this order and with these types.
	 long EzCountryId = utility.getlong(i++, rSet);
	 Long CreateUserId = utility.getLong(i++, rSet);
	 EzDate CreateTs = utility.getEzDate(i++, rSet);
	 Long UpdateUserId = utility.getLong(i++, rSet);
	 EzDate UpdateTs = utility.getEzDate(i++, rSet);
	 Long CountryNmTcd = utility.getLong(i++, rSet);
	 String CountrySn = utility.getString(i++, rSet);
	 String CountryCd = utility.getString(i++, rSet);
	 Long AddrFormatNo = utility.getLong(i++, rSet);

         EzCountryBean bean = new EzCountryBean(EzCountryId,
                                 CreateUserId,
				 CreateTs,
				 UpdateUserId,
				 UpdateTs,
				 CountryNmTcd,
				 CountrySn,
				 CountryCd,
				 AddrFormatNo);

         // Fire the loaded events.
         DaoEventRegistrar.fireLoadedEvent(bean, null, con);
         list.add(bean);
         if (loadCount > 0)
         {
            rowsLoaded++;
            if (rowsLoaded == loadCount)
            {
               break;
            }
         }

      }
      Debug.println(Debug.INFO, "ResultSet.size=" + list.size());


      if (list.size() == 0)
      {
         // reset the loadStartIndex so the next load starts from the first row.
         loadStartIndex = 1;
         throw new ItemNotFoundException(121);
      } else
      {
         // get the overall query count
         rSet.last();
         loadQueryCount = rSet.getRow();
         
         // reset the loadStartIndex so the result set can be looped again.
         loadStartIndex = 1;
      }

      return list;
   }

   
   /* ==== Batch Process methods ======================================================================= */
   
   protected ArrayList _alBatchSqlStrings = new ArrayList();

   /**
    * Returns the internal batch array containing the batch creates, updates, and removes defined
    * in this class.
    * 
    * @return the internal batch array containing the batch creates, updates, and removes defined
    * in this class.
    */
   public Collection getBatchStrings()
   {
      return _alBatchSqlStrings;
   }

   /**
    * Adds a <code>EzCountryBean</code> to a batch of "create" (insert) strings,
    * which may be compiled so that all creates may be processed with a single
    * batch call instead of many smaller calls.
    * 
    * @param value the <code>EzCountryBean</code> to be inserted
    */
   public void addCreateToBatch(EzCountryBean value, User user)
   {
      Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
      String sql = buildInsertSql(value, user);
      // The batch list stores the finished SQL text. The rows are written only when
      // executeBatch(Connection) runs; nothing is written to the database when the statement is
      // added.
      _alBatchSqlStrings.add(sql);
   }


   /**
    * Adds a <code>EzCountryBean</code> to a batch of "child of" (insert) strings,
    * which may be compiled so that all "child of" creates may be processed with a single
    * batch call instead of many smaller calls.
    * 
    * @param value the <code>EzCountryBean</code> to be inserted
    */
   public void addCreateToBatchChildOf(EzCountryBean value, User user)
   {
      Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
      String sql = buildInsertChildOfSql(value, user);
      _alBatchSqlStrings.add(sql);
   }


   /**
    * Adds a <code>EzCountryBean</code> to a batch of "update" strings,
    * which may be compiled so that all updates may be processed with a single
    * batch call instead of many smaller calls.
    * 
    * @param value the <code>EzCountryBean</code> to be updated
    */
   public void addUpdateToBatch(EzCountryBean value, User user)
   {
      Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
      String sql = buildUpdateSql(value, user);
      _alBatchSqlStrings.add(sql);
   }


   /**
    * Executes all the strings in the batch in a single call.
    * 
    * @throws SQLException an exception if an SQL error occurs
    */
   protected abstract void executeBatch(Connection con, Statement stmt)
      throws ItemAlreadyExistsException, SQLException;

   
   /**
    * Adds all batch strings to a single statement, executes it and clears the batch.
    * 
    * @throws ItemAlreadyExistsException an exception if the item already exists
    */
   public void executeBatch(Connection con)
      throws ItemAlreadyExistsException
   {
      Debug.println(Debug.SQL, "SQL batch being executed...");
      Statement stmt = null;
      try
      {
         stmt = con.createStatement();
         // First, add all of the batch strings...
         Iterator it = _alBatchSqlStrings.iterator();
         while (it.hasNext())
         {
            // Each stored string is added as its own batch entry, so the order of execution
            // follows the order in which the statements were added.
            stmt.addBatch(it.next().toString());
         }
         executeBatch(con, stmt);
      }
      catch (SQLException e)
      {
         Debug.println(Debug.ERROR, "SQLException while running batch on EZ_COUNTRY: " + e.getMessage());
         throw new SupplyWebSystemError(1000, e);
      }
      finally
      {
         if (stmt != null) utility.closeStatement(stmt);
      }

      // The batch is cleared only after a successful run. If an exception is thrown, the strings
      // stay queued until resetBatch() is called.
      _alBatchSqlStrings.clear();
   }

   /**
    * Clears out the batch of items.
    */
   public void resetBatch()
   {
      Debug.println(Debug.SQL, "SQL batch cleared");
      _alBatchSqlStrings.clear();
   }

   /* ====== sql operations ========================================================================= */

   /**
    * Creates the SQL string, with bind variables, for a <code>EzCountry</code> insert.
    * @return the String to be used in a <code>PreparedStatement</code> 
    */
   protected abstract String buildInsertSql(EzCountryBean value, User user);

   
   /**
    * Creates the SQL string, with bind variables, for a "Child Of" create.  
    * @return the String to be used in a <code>PreparedStatement</code> 
    */
   protected abstract String buildInsertChildOfSql(EzCountryBean value, User user);


   /**
    * Creates the SQL string, with bind variables, for a <code>EzCountry</code> update.
    * @return the String to be used in a <code>PreparedStatement</code> 
    */
   protected abstract String buildUpdateSql(EzCountryBean value, User user);


   /**
    * Creates the <code>EzCountry</code> Bean in the database, complete with new database supplied
    * key values, setting into the given bean the database new values
    * through the database.
    * 
    * @param value the <code>EzCountry</code> value to be created
    * @throws ItemAlreadyExistsException an exception if the new item to be created already exists
    */
   public abstract long create(EzCountryBean value,
                               User user,
                               Connection con)
      throws ItemAlreadyExistsException;


   /**
    * Stores the <code>EzCountry</code> Bean in the database by calling an "update" database operation.
    * 
    * @param value the <code>EzCountryBean</code> value to be stored
    * @return true if the value is updated successfully
    * @throws StaleDataError an exception if the data has changed and is stale since the last load of it.
    * @throws ItemAlreadyExistsException an exception if the new item to be created already exists
    */
   public abstract boolean store(EzCountryBean value,
                                 User user,
                                 Connection con)
      throws StaleDataError, ItemAlreadyExistsException;

   
   /**
    * Returns the code assigned by the database for a unique constraint violation.
    * 
    * @return the code assigned by the database for a unique constraint violation
    */
   protected abstract int getUniqueConstraintViolationCode();
   
   
   /**
    * Updates a group of <code>EzCountryBean</code>'s in the database by calling an "update" database operation.
    * 
    * @param value the new <code>EzCountryBean</code> value used to update records
    * @return true if the bean was updated successfully
    * @throws StaleDataError an exception if the data has changed and is stale since the last load of it.
    */
   public boolean store(EzCountryBean value,
                        EzCountryFilterBean filter,
                        User user,
                        Connection con)
      throws StaleDataError, ItemAlreadyExistsException
   {
      // Before the SQL is built, the update user and timestamp on the passed bean are set to the
      // current user and time, so the caller's bean is changed even if the update then fails.
      value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
      value.setUpdateTs(EzDate.getCurrentDate());
      
      // concat the filter to the end of the update
      StringBuffer sql = new StringBuffer("update EZ_COUNTRY set ");
      // Each prepUpdate call adds a "column=value" piece to the set list. The values are written
      // into the SQL text itself, so the only bind variables are the ones from the filter.
      utility.prepUpdate(value.getCreateUserId(), sql, "CREATE_USER_ID");
      utility.prepUpdate(value.getCreateTs(), sql, "CREATE_TS");
      utility.prepUpdate(value.getUpdateUserId(), sql, "UPDATE_USER_ID");
      utility.prepUpdate(value.getUpdateTs(), sql, "UPDATE_TS");
      utility.prepUpdate(value.getCountryNmTcd(), sql, "COUNTRY_NM_TCD");
      utility.prepUpdate(value.getCountrySn(), sql, "COUNTRY_SN");
      utility.prepUpdate(value.getCountryCd(), sql, "COUNTRY_CD");
      utility.prepUpdate(value.getAddrFormatNo(), sql, "ADDR_FORMAT_NO");
     
      // The filter becomes the where clause, so one call can update every row the filter matches.
      // The return is true when at least one row was updated.
      sql.append(" where ");
      long securityArgs[] = buildWhereClauseWithoutBindVariables(filter, sql);
      
      PreparedStatement stmt = null;
      try
      {
         stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
      }
      catch (SQLException e)
      {
         Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
         throw new SupplyWebSystemError(1000, e);
      }
      try
      {
         // Prepare statement and set filter values.
         StringBuffer strDebug = new StringBuffer(sql.toString());
         strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

         Debug.println(Debug.SQL, strDebug.toString());

         try
         {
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
           // Only the database's unique-constraint error code is turned into
           // ItemAlreadyExistsException; every other SQL error becomes a system error.
           if (getUniqueConstraintViolationCode() == e.getErrorCode())
           {
             throw new ItemAlreadyExistsException();
           }
           Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
           throw new SupplyWebSystemError(1000, e);
         }
      } finally
      {
         if (stmt != null) utility.closeStatement(stmt);
      }
   }

   
   /**
    * Removes a <code>EzCountry</code> from the datastore.
    * 
    * @param pkValue the key value of the bean to be deleted
    * @return true if the deletion was successful
    * @throws ChildRowExistsException an exception if a problem occurs
    */
   public boolean remove(long pkValue,
                         Connection con)
      throws ChildRowExistsException
   {
      StringBuffer sql = new StringBuffer("delete from EZ_COUNTRY ");
      sql.append("where EZ_COUNTRY_ID=?");

      StringBuffer strDebug = new StringBuffer(sql.toString());

      PreparedStatement stmt = null;

      try
      {
         stmt = con.prepareStatement(sql.toString());

         // Bind the primary key.
         stmt.setLong(1, pkValue);
         strDebug.append("; 1=");
         strDebug.append(pkValue);

         Debug.println(Debug.SQL, strDebug.toString());

         // The result is true only when exactly one row was deleted; a missing id gives false
         // rather than an exception.
         if (stmt.executeUpdate() == 1)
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
         // A delete blocked by rows that still reference this country is reported as
         // ChildRowExistsException.
         if (utility.isChildRowException(e))
         {
            Debug.println(Debug.ERROR, "Constraint violation while removing EZ_COUNTRY: " + pkValue);
            throw new ChildRowExistsException(123);
         } else
         {
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
            throw new SupplyWebSystemError(1000, e);
         }
      }
      finally
      {
         if (stmt != null) utility.closeStatement(stmt);
      }
   }


   /**
    * Removes a <code>EzCountry</code> from the datastore.
    * 
    * @param value the <code>EzCountryBean</code> value of the bean to be deleted
    * @return true if the deletion was successful
    * @throws ChildRowExistsException an exception if a problem occurs
    */
   public boolean remove(EzCountryBean value,
                         Connection con)
      throws ChildRowExistsException
   {
      StringBuffer sql = new StringBuffer("delete from EZ_COUNTRY ");
      sql.append("where EZ_COUNTRY_ID=?");

      StringBuffer strDebug = new StringBuffer(sql.toString());

      PreparedStatement stmt = null;

      try
      {
         stmt = con.prepareStatement(sql.toString());

         // Bind the primary key.
         stmt.setLong(1, value.getPk());
         strDebug.append("; 1=");
         strDebug.append(value.getPk());

         Debug.println(Debug.SQL, strDebug.toString());

         if (stmt.executeUpdate() == 1)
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
         if (utility.isChildRowException(e))
         {
            Debug.println(Debug.ERROR, "Constraint violation while removing EZ_COUNTRY: " + value.getPk());
            throw new ChildRowExistsException(123);
         } else
         {
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
            throw new SupplyWebSystemError(1000, e);
         }
      }
      finally
      {
         if (stmt != null) utility.closeStatement(stmt);
      }
   }

   
   /**
    * Removes a <code>Collection</code> of <code>EzCountry</code>'s from the datastore.
    * 
    * @param value the <code>Collection</code> of <code>Long</code> values of the beans to be deleted
    * @return true if the deletion was successful
    * @throws ChildRowExistsException an exception if a problem occurs
    */
   public boolean remove(Collection value,
                         Connection con)
      throws ChildRowExistsException
   {
      // The primary keys are joined into a comma list, for example 3, 7 and 9 give "3,7,9". Each
      // element must be a Long, or the cast fails. An empty collection yields "in ()".
      String pksWithCommas = "";
      Iterator iterator = value.iterator();
      Long pk;
      while (iterator.hasNext())
      {
         pk = (Long) iterator.next();
         if (pksWithCommas.length() > 0)
         {
            pksWithCommas = pksWithCommas + "," + pk.toString();
         }
         else
         {
            pksWithCommas = pk.toString();
         }
      }

      StringBuffer sql = new StringBuffer("delete from EZ_COUNTRY ");
      sql.append("where EZ_COUNTRY_ID in (");
      sql.append(pksWithCommas);
      sql.append(")");

      Debug.println(Debug.SQL, sql.toString());

      Statement stmt = null;
      try
      {
         stmt = con.createStatement();

         // The result is true when at least one row was deleted.
         if (stmt.executeUpdate(sql.toString()) > 0)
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
         if (utility.isChildRowException(e))
         {
            Debug.println(Debug.ERROR, "Constraint violation while removing EZ_COUNTRY: " + pksWithCommas);
            throw new ChildRowExistsException(123);
         } else
         {
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
            throw new SupplyWebSystemError(1000, e);
         }
      }
      finally
      {
         if (stmt != null) utility.closeStatement(stmt);
      }
   }

   
   /**
    * Removes a group of <code>EzCountry</code>'s from the datastore, based on the <code>EzCountryFilterBean</code>
    * used to load the beans.
    * 
    * @param filter the <code>EzCountryFilterBean</code> used to load the beans to be deleted
    * @return true if the deletion was successful
    * @throws ChildRowExistsException an exception if a problem occurs
    */
   public boolean remove(EzCountryFilterBean filter,
                         Connection con)
      throws ChildRowExistsException
   {
      String pksWithCommas = "";
      
      // Create delete string
      StringBuffer sql = new StringBuffer("delete from EZ_COUNTRY ");
      sql.append(" where ");
      // The returned array is not kept here, and securityArgs stays null when it is passed to
      // bindWhereVariables.
      buildWhereClauseWithoutBindVariables(filter, sql);
      long securityArgs[] = null;
      
      PreparedStatement stmt = null;
      try
      {
         stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
      }
      catch (SQLException e)
      {
         Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
         throw new SupplyWebSystemError(1000, e);
      }
      try
      {
         // Prepare statement and set filter values.
         StringBuffer strDebug = new StringBuffer(sql.toString());
         strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

         Debug.println(Debug.SQL, strDebug.toString());

         try
         {
            // Rows matched by the filter are deleted, and the result is true when at least one
            // row went.
            if (stmt.executeUpdate() > 0)
            {
               return true;
            }
            else
            {
               return false;
            }
         } catch (SQLException e)
         {
            if (utility.isChildRowException(e))
            {
               Debug.println(Debug.ERROR, "Constraint violation while removing EZ_COUNTRY: " + pksWithCommas);
               throw new ChildRowExistsException(123);
            } else
            {
               Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
               throw new SupplyWebSystemError(1000, e);
            }
         }
      } finally
      {
         if (stmt != null) utility.closeStatement(stmt);
      }
   }
   
   
   /* ======= order by operations ======================================================== */

	protected String orderBy = "";

	   
	protected int loadStartIndex = 1;
	protected int loadCount = 0;
	protected int loadQueryCount = 0;

	   
	/**
	 * Returns the <code>orderBy</code> SQL phrase to be used for
	 * <code>EzCountry</code> table related operations.
	 * 
	 * @return the <code>orderBy</code> SQL phrase
	 */
	public String getOrderBy()
	{
		return orderBy;
	}

	   
   // sort direction: 1 = ascending, 2 = descending

	   
	/**
	 * Append to the order by phrase that values should be returned
	 * in the given "direction".
	 * 
	 */
	private void appendToOrderBy(String orderByAppend, String strType, int direction)
	{
		// Each call adds to the existing clause, so calls build a multi-column sort in the order
		// they are made. For example, ordering by COUNTRY_CD and then, descending, by
		// EZ_COUNTRY_ID gives " order by upper(COUNTRY_CD), EZ_COUNTRY_ID DESC".
		if (orderBy.length() > 0)
		{
         orderBy = orderBy + ", ";
		} else
		{
			orderBy = " order by ";
		}
      boolean bString = strType.equals("String");
      if (bString)
      {
         // String columns are ordered by their upper case value
         orderBy = orderBy + "upper(";
      }
      orderBy = orderBy + orderByAppend;
      if (bString)
      {
         orderBy = orderBy + ")";
      }

		// Only 2 means descending; any other direction value leaves the default ascending order.
		if (LoadOrder.DESC == direction)
		{
			orderBy = orderBy + " DESC";
		}
   }

	   
	/**
	 * Reset the order by phrase so no ordering of values
	 * will be taken.
	 * 
	 */
	public void resetOrderBy()
	{
		orderBy = "";
	}

	   
	/**
	 * Append to the order by phrase a request to return values ordered
	 * by the field <code>EZ_COUNTRY_ID</code>, in ascending order.
	 * 
	 */
	public void setOrderByEzCountryId()
	{
      appendToOrderBy("EZ_COUNTRY_ID", "long", LoadOrder.ASC);
   }

	   
	/**
	 * Append to the order by phrase a request to return values ordered
	 * by the field <code>EZ_COUNTRY_ID</code>,
	 * in the given direction, ascending or descending.
	 * 
	 */
	public void setOrderByEzCountryId(int direction)
	{
      appendToOrderBy("EZ_COUNTRY_ID", "long", direction);
   }


	   
	/**
	 * Append to the order by phrase a request to return values ordered
	 * by the field <code>CREATE_USER_ID</code>, in ascending order.
	 * 
	 */
	public void setOrderByCreateUserId()
	{
      appendToOrderBy("CREATE_USER_ID", "Long", LoadOrder.ASC);
   }

	   
	/**
	 * Append to the order by phrase a request to return values ordered
	 * by the field <code>CREATE_USER_ID</code>,
	 * in the given direction, ascending or descending.
	 * 
	 */
	public void setOrderByCreateUserId(int direction)
	{
      appendToOrderBy("CREATE_USER_ID", "Long", direction);
   }


	   
	/**
	 * Append to the order by phrase a request to return values ordered
	 * by the field <code>CREATE_TS</code>, in ascending order.
	 * 
	 */
	public void setOrderByCreateTs()
	{
      appendToOrderBy("CREATE_TS", "EzDate", LoadOrder.ASC);
   }

	   
	/**
	 * Append to the order by phrase a request to return values ordered
	 * by the field <code>CREATE_TS</code>,
	 * in the given direction, ascending or descending.
	 * 
	 */
	public void setOrderByCreateTs(int direction)
	{
      appendToOrderBy("CREATE_TS", "EzDate", direction);
   }


	   
	/**
	 * Append to the order by phrase a request to return values ordered
	 * by the field <code>UPDATE_USER_ID</code>, in ascending order.
	 * 
	 */
	public void setOrderByUpdateUserId()
	{
      appendToOrderBy("UPDATE_USER_ID", "Long", LoadOrder.ASC);
   }

	   
	/**
	 * Append to the order by phrase a request to return values ordered
	 * by the field <code>UPDATE_USER_ID</code>,
	 * in the given direction, ascending or descending.
	 * 
	 */
	public void setOrderByUpdateUserId(int direction)
	{
      appendToOrderBy("UPDATE_USER_ID", "Long", direction);
   }


	   
	/**
	 * Append to the order by phrase a request to return values ordered
	 * by the field <code>UPDATE_TS</code>, in ascending order.
	 * 
	 */
	public void setOrderByUpdateTs()
	{
      appendToOrderBy("UPDATE_TS", "EzDate", LoadOrder.ASC);
   }

	   
	/**
	 * Append to the order by phrase a request to return values ordered
	 * by the field <code>UPDATE_TS</code>,
	 * in the given direction, ascending or descending.
	 * 
	 */
	public void setOrderByUpdateTs(int direction)
	{
      appendToOrderBy("UPDATE_TS", "EzDate", direction);
   }


	   
	/**
	 * Append to the order by phrase a request to return values ordered
	 * by the field <code>COUNTRY_NM_TCD</code>, in ascending order.
	 * 
	 */
	public void setOrderByCountryNmTcd()
	{
      appendToOrderBy("COUNTRY_NM_TCD", "Long", LoadOrder.ASC);
   }

	   
	/**
	 * Append to the order by phrase a request to return values ordered
	 * by the field <code>COUNTRY_NM_TCD</code>,
	 * in the given direction, ascending or descending.
	 * 
	 */
	public void setOrderByCountryNmTcd(int direction)
	{
      appendToOrderBy("COUNTRY_NM_TCD", "Long", direction);
   }


	   
	/**
	 * Append to the order by phrase a request to return values ordered
	 * by the field <code>COUNTRY_SN</code>, in ascending order.
	 * 
	 */
	public void setOrderByCountrySn()
	{
      appendToOrderBy("COUNTRY_SN", "String", LoadOrder.ASC);
   }

	   
	/**
	 * Append to the order by phrase a request to return values ordered
	 * by the field <code>COUNTRY_SN</code>,
	 * in the given direction, ascending or descending.
	 * 
	 */
	public void setOrderByCountrySn(int direction)
	{
      appendToOrderBy("COUNTRY_SN", "String", direction);
   }


	   
	/**
	 * Append to the order by phrase a request to return values ordered
	 * by the field <code>COUNTRY_CD</code>, in ascending order.
	 * 
	 */
	public void setOrderByCountryCd()
	{
      appendToOrderBy("COUNTRY_CD", "String", LoadOrder.ASC);
   }

	   
	/**
	 * Append to the order by phrase a request to return values ordered
	 * by the field <code>COUNTRY_CD</code>,
	 * in the given direction, ascending or descending.
	 * 
	 */
	public void setOrderByCountryCd(int direction)
	{
      appendToOrderBy("COUNTRY_CD", "String", direction);
   }


	   
	/**
	 * Append to the order by phrase a request to return values ordered
	 * by the field <code>ADDR_FORMAT_NO</code>, in ascending order.
	 * 
	 */
	public void setOrderByAddrFormatNo()
	{
      appendToOrderBy("ADDR_FORMAT_NO", "Long", LoadOrder.ASC);
   }

	   
	/**
	 * Append to the order by phrase a request to return values ordered
	 * by the field <code>ADDR_FORMAT_NO</code>,
	 * in the given direction, ascending or descending.
	 * 
	 */
	public void setOrderByAddrFormatNo(int direction)
	{
      appendToOrderBy("ADDR_FORMAT_NO", "Long", direction);
   }


	public int getLoadStartIndex()
   {
      return loadStartIndex;
   }


   public void setLoadStartIndex(int startIndex)
   {
      this.loadStartIndex = startIndex;
   }


   public int getLoadCount()
   {
      return loadCount;
   }


   /**
    * A count of zero or less makes loadCollection read every remaining row.
    */
   public void setLoadCount(int count)
   {
      this.loadCount = count;
   }


   public int getLoadQueryCount()
   {
      return loadQueryCount;
   }


   /**
    * This restores the defaults: start at row 1, no row limit, and no total count.
    */
   public void resetLoadVariables()
   {
      this.loadStartIndex = 1;
      this.loadCount = 0;
      this.loadQueryCount = 0;
   }


   
   // ===============================   
   // where related methods   
   
   protected long[] buildWhereClauseWithoutBindVariables(EzCountryFilterBean filter, StringBuffer sql)
   {
     
      // Each column is offered twice, once for its single value and once for its list of values,
      // and both use the same operator. The String columns are compared in upper case.
      sql.append(utility.prepWhere("EZ_COUNTRY_ID", filter.getEzCountryId(), sql, filter.getOpEzCountryId()));
      sql.append(utility.prepWhere("EZ_COUNTRY_ID", filter.getEzCountryIdParams(), sql, filter.getOpEzCountryId()));
      sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserId(), sql, filter.getOpCreateUserId()));
      sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserIdParams(), sql, filter.getOpCreateUserId()));
      sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTs(), sql, filter.getOpCreateTs()));
      sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTsParams(), sql, filter.getOpCreateTs()));
      sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserId(), sql, filter.getOpUpdateUserId()));
      sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserIdParams(), sql, filter.getOpUpdateUserId()));
      sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTs(), sql, filter.getOpUpdateTs()));
      sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTsParams(), sql, filter.getOpUpdateTs()));
      sql.append(utility.prepWhere("COUNTRY_NM_TCD", filter.getCountryNmTcd(), sql, filter.getOpCountryNmTcd()));
      sql.append(utility.prepWhere("COUNTRY_NM_TCD", filter.getCountryNmTcdParams(), sql, filter.getOpCountryNmTcd()));
      sql.append(utility.prepWhere("upper(COUNTRY_SN)", filter.getCountrySn(), sql, filter.getOpCountrySn()));
      sql.append(utility.prepWhere("upper(COUNTRY_SN)", filter.getCountrySnParams(), sql, filter.getOpCountrySn()));
      sql.append(utility.prepWhere("upper(COUNTRY_CD)", filter.getCountryCd(), sql, filter.getOpCountryCd()));
      sql.append(utility.prepWhere("upper(COUNTRY_CD)", filter.getCountryCdParams(), sql, filter.getOpCountryCd()));
      sql.append(utility.prepWhere("ADDR_FORMAT_NO", filter.getAddrFormatNo(), sql, filter.getOpAddrFormatNo()));
      sql.append(utility.prepWhere("ADDR_FORMAT_NO", filter.getAddrFormatNoParams(), sql, filter.getOpAddrFormatNo()));


      // This always returns null, so the securityArgs passed on to bindWhereVariables are null.
      return null;
   }

   
   /**
    * Completes the number of bind variables given in the original method,
    * returning the substring of variables just prepared.
    * 
    * @param filter the <code>EzCountryFilterBean</code> with values going into the statement
    * @param stmt the <code>PreparedStatement</code> currently being prepared
    * @param sql the <code>StringBuffer</code> with the original SQL string
    * @return the <code>String</code> of bind variables just prepared
    */
   protected String bindWhereVariables(EzCountryFilterBean filter, PreparedStatement stmt,
                                               StringBuffer sql, long[] securityArgs)
   {
      StringBuffer retString = new StringBuffer();

      // JDBC bind positions start at 1. Each prepAndString call returns how many markers it bound,
      // which moves the position past them for the next column.
      int iParam = 1;

      iParam += utility.prepAndString(filter.getEzCountryId(), filter.getEzCountryIdParams(), stmt, sql, iParam, retString, "EzCountry");
      iParam += utility.prepAndString(filter.getCreateUserId(), filter.getCreateUserIdParams(), stmt, sql, iParam, retString, "EzCountry");
      iParam += utility.prepAndString(filter.getCreateTs(), filter.getCreateTsParams(), stmt, sql, iParam, retString, "EzCountry");
      iParam += utility.prepAndString(filter.getUpdateUserId(), filter.getUpdateUserIdParams(), stmt, sql, iParam, retString, "EzCountry");
      iParam += utility.prepAndString(filter.getUpdateTs(), filter.getUpdateTsParams(), stmt, sql, iParam, retString, "EzCountry");
      iParam += utility.prepAndString(filter.getCountryNmTcd(), filter.getCountryNmTcdParams(), stmt, sql, iParam, retString, "EzCountry");
      iParam += utility.prepAndString(filter.getCountrySn(), filter.getCountrySnParams(), stmt, sql, iParam, retString, "EzCountry");
      iParam += utility.prepAndString(filter.getCountryCd(), filter.getCountryCdParams(), stmt, sql, iParam, retString, "EzCountry");
      iParam += utility.prepAndString(filter.getAddrFormatNo(), filter.getAddrFormatNoParams(), stmt, sql, iParam, retString, "EzCountry");
      
      return retString.toString();
   }

   public String getLockStrategy()
   {
      return " ";
   }
	

      
}
