/*
 * Reads and writes rows of the HL_SCREEN_TABLE table over JDBC, where each row holds a key, a
 * screen id, a table id and an order number, and maps each row to an HlScreenTableBean. Reads
 * start from the select text that subclasses supply, add a where clause built in two passes from a
 * filter bean and any accumulated order by text, and then hand a scrollable result set to
 * loadCollection. loadCollection pages through the rows using the start and count state fields.
 * Writes update or delete by key, by bean, by a list of keys or by filter, or queue insert and
 * update SQL strings to run later as one JDBC batch through a subclass hook. The order by text,
 * the paging fields and the batch list are instance state kept between calls, so one instance
 * serves one sequence of calls at a time, and setUtility must be called before any method that
 * uses utility. SQLExceptions are logged and rethrown as SupplyWebSystemError with code 1000,
 * except where they map to an existing-item or child-row exception.
 */
package com.zalvoto.supplyWeb.dao.hl;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.DaoEventRegistrar;
import com.zalvoto.supplyWeb.datastore.DaoUtility;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.LoadOrder;
import com.zalvoto.supplyWeb.datastore.StaleDataError;
import com.zalvoto.supplyWeb.util.Debug;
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
 * Data Access Object for HL_SCREEN_TABLE.
 * Database behaviours that are common to all DBMS supported by
 * supplyWeb should be in this file.
 */
public abstract class HlScreenTableDaoImpl 
      implements HlScreenTableDao
{
   protected static final String tableName = "HL_SCREEN_TABLE";
  
   // Instance variable for utility class (set via setter injection)
   protected DaoUtility	utility;   
   // State maintenance: orderBy string and querying
   protected String 	orderBy = "";
   /**
    * loadCollection sets this back to 1 after every load, whether rows were found or not, so a
    * start index set by the caller applies to the next load only.
    */
   protected int 		loadStartIndex = 1;	// for result set absolute positioning, 1 based
   /**
    * Unlike the start index, this is not reset by a load; it stays in force until setLoadCount or
    * resetLoadVariables changes it.
    */
   protected int 		loadCount = 0;		// 0 means all rows
   /**
    * Total rows in the result set of the last load that found rows, not only the rows returned; a
    * load that finds nothing leaves it unchanged.
    */
   protected int 		loadQueryCount  = 0;
   
   
   public HlScreenTableDaoImpl()
   {}
   
   /*
    * Setter for DaoUtility
    */
   public void setUtility (DaoUtility utility)
   {
      // Every load, store and remove method calls utility, so this must run first or those calls
      // fail with a NullPointerException.
      this.utility = utility;
   }
   
   /*
    * private hooks for subclasses
    */
   protected abstract StringBuffer selectFrom();
   
   /**
    * Callers append a where clause and ordering to the returned buffer, so each call needs a fresh
    * buffer. Otherwise clauses from one query would carry into the next. selectFrom must list its
    * columns as key, screen id, table id, order number, because rows are read by position.
    */
   protected abstract StringBuffer selectCount();
   
   protected Collection loadCollection(ResultSet rSet)
						throws ItemNotFoundException, SQLException
   {
	   // Passes a null connection, which reaches the loaded-event listeners unchanged.
	   return loadCollection(rSet,null);
   }
   
   /**
    * Reads from loadStartIndex using absolute row positions, so the result set must be scrollable;
    * both callers here create TYPE_SCROLL_INSENSITIVE statements. Example: with start 11 and count
    * 10 on a 57-row result, rows 11 to 20 are returned, loadQueryCount becomes 57 and the start
    * goes back to 1.
    */
   protected Collection loadCollection(ResultSet rSet, Connection con)
						throws ItemNotFoundException, SQLException
   {
      // Return the results in a Collection, maintain position and use last to count the number of rows in the RS.
		Collection list = new ArrayList();
		int rowsLoaded= 0;
		// absolute returns false once the position passes the last row, which ends the loop. The
		// post-increment moves the field forward on every pass, which is why it is reset after the
		// loop.
		while (rSet.absolute(loadStartIndex++))
		{
			int i = 1;
			// Columns are read by position, 1 to 4. The key goes into a primitive long and the
			// other three into Long objects.
			long HlScreenTableId = utility.getlong(i++, rSet);
			Long HlScreenId = utility.getLong(i++, rSet);
			Long HlTableId = utility.getLong(i++, rSet);
			Long OrderNo = utility.getLong(i++, rSet);
			HlScreenTableBean bean =
				new HlScreenTableBean(HlScreenTableId, 
				 HlScreenId, 
				 HlTableId, 
				 OrderNo);
			// Listeners are told about each bean before it is added, and they get the connection
			// the caller passed in.
			DaoEventRegistrar.fireLoadedEvent(bean, null, con);
			list.add(bean);
			// The count check applies only when loadCount is positive. With loadCount 10 the loop
			// stops after the tenth bean, even if more rows follow.
			if (loadCount > 0) // 0 means all rows
			{
				rowsLoaded++;
				if (rowsLoaded == loadCount)
					break;
			}
		}
		Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
		if (list.size() == 0)
		{
			// An empty result, including a start index beyond the last row, is reported as not
			// found rather than as an empty collection. The start index is reset to 1 first.
			loadStartIndex = 1;
			// Code 121 is the same code load by key uses for a missing row.
			throw new ItemNotFoundException(121);
		}
		
		// Update any query state declared for use with multiple loads of the rs
	    rSet.last();
	    loadQueryCount = rSet.getRow();
	    loadStartIndex = 1;
		
		return list;
   }
   
  /* 
   * Simple select with where clause on PK.
   */
   public HlScreenTableBean load (long pkValue, java.sql.Connection con)
      throws ItemNotFoundException
   {
      // No order by is appended, since a key lookup returns at most the single matching row.
      StringBuffer sql = selectFrom();
      // The text is appended with no leading space, so the select text must end with whitespace.
      sql.append("where HL_SCREEN_TABLE_ID=?");
      // Execute the query
      StringBuffer strDebug = new StringBuffer(sql.toString());
      PreparedStatement stmt = null;
      ResultSet rSet = null;
      try
      {
         stmt = con.prepareStatement(sql.toString());
         stmt.setLong(1, pkValue);     
         strDebug.append("; 1=");strDebug.append(pkValue);
         Debug.println(Debug.SQL, strDebug.toString());
   
         rSet = stmt.executeQuery();
         // Only the first row is read. ItemNotFoundException is not an SQLException, so it reaches
         // the caller without passing through the handler below.
         if (!rSet.next())
         {
            throw new ItemNotFoundException(121);
         } else {
		 // The bean is built here directly, not through loadCollection, so no loaded event is
		 // fired and the paging fields are left untouched.
		 int i = 1;
		long HlScreenTableId = utility.getlong(i++, rSet);
		Long HlScreenId = utility.getLong(i++, rSet);
		Long HlTableId = utility.getLong(i++, rSet);
		Long OrderNo = utility.getLong(i++, rSet);
		
            return  new HlScreenTableBean(HlScreenTableId,HlScreenId,HlTableId,OrderNo
            );
         }
      }
      catch (SQLException e)
      {
         Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
         // SupplyWebSystemError is not declared in the throws clause, so it is unchecked and
         // callers are not forced to handle it.
         throw new SupplyWebSystemError(1000, e);
      }
      finally
      {
         // Closing in finally covers every path, including not found and errors.
         if (stmt != null)
         { utility.closeStatement(stmt); }
      }
   }

   /*
    * Simple select with no where clause
    */
   public java.util.Collection load (java.sql.Connection con)
      throws ItemNotFoundException
   {
      StringBuffer sql = selectFrom();
      // Append ordering
      if (orderBy.length() > 0)
      {
         sql.append(orderBy);
      }
      Debug.println(Debug.SQL, sql.toString());
      Statement stmt = null;
      ResultSet rSet = null;
      try
      {
         // A scroll-insensitive result set is needed because loadCollection calls absolute and
         // last.
         stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
         rSet = stmt.executeQuery(sql.toString());
         // An empty table shows up as ItemNotFoundException, not as an empty collection.
         return loadCollection(rSet,con);
      }
      catch (SQLException e)
      {
         Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
         throw new SupplyWebSystemError(1000, e);
      }
      finally
      {
         if (stmt != null)
         { utility.closeStatement(stmt); }
      }
   }
   
   /**
    * The where text is built first and the values are bound after the statement is prepared. Both
    * passes walk the filter's columns in the same order, so each placeholder gets the right value.
    * Paging and ordering state apply here as in the unfiltered load.
    */
   public java.util.Collection filterLoad (HlScreenTableFilterBean filter, java.sql.Connection con)
      throws ItemNotFoundException
   {
      StringBuffer sql = selectFrom();
      sql.append(" where ");
      // Construct the where clause
      long[] securityArgs = null;
      // The builder in this class always returns null; the value is only passed on to
      // bindWhereVariables.
      securityArgs = buildWhereClauseWithoutBindVariables(filter,sql);
      // Append ordering
      if (orderBy.length() > 0)
      {
         sql.append(orderBy);
      }
      PreparedStatement stmt = null;
      try
      {
         try
       {
          // If preparing fails, only the SQL text is logged, because no values have been bound
          // yet.
          stmt = con.prepareStatement(sql.toString(),ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
       }
       catch (SQLException e)
       {
          Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
          throw new SupplyWebSystemError(1000, e);
       }

         // Assign the bind variables
         StringBuffer strDebug = new StringBuffer(sql.toString());
         // This call both sets the parameters on stmt and returns a text of the bound values,
         // which is used only for the debug and error logs.
         strDebug.append(bindWhereVariables(filter,stmt,sql,securityArgs));
         Debug.println(Debug.SQL, strDebug.toString());
   
         // execute and pass to the sub
         ResultSet rSet = null;
         try
         {
            rSet = stmt.executeQuery();
            return loadCollection(rSet,con);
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
         { utility.closeStatement(stmt); }
      }
   }

	/**
	 * Uses the same filter where clause as filterLoad but on the count query, and returns the
	 * count from column 1. The order by text and the paging fields are ignored.
	 */
	public long filterLoadCount(HlScreenTableFilterBean filter,
			java.sql.Connection con) throws ItemNotFoundException 
	{
		StringBuffer sql = selectCount();
		sql.append(" where ");
		// Construct the where clause
		long[] securityArgs = null;
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

		PreparedStatement stmt = null;
		try 
		{
			try 
			{
				stmt = con.prepareStatement(sql.toString(),
						ResultSet.TYPE_SCROLL_INSENSITIVE,
						ResultSet.CONCUR_READ_ONLY);
			} 
			catch (SQLException e) 
			{
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()
						+ ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}

			// Assign the bind variables
			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());

			// execute and read the count
			ResultSet rSet = null;
			long count = 0;
			try 
			{
				rSet = stmt.executeQuery();
				// The loop keeps the last row's value; if the query returns no rows, 0 is returned
				// rather than ItemNotFoundException.
				while(rSet.next())
				{
					count = rSet.getLong(1);
				}
				return count;
			} 
			catch (SQLException e) 
			{
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()
						+ ". stmt=" + strDebug.toString());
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
    * Complete SQL statements waiting for executeBatch. They stay here until a batch run succeeds
    * or resetBatch is called.
    */
   protected ArrayList _alBatchSqlStrings = new ArrayList();
   
   public java.util.Collection getBatchStrings () 
   { 
      // This returns the live list, not a copy, so a caller that changes it changes what the next
      // batch runs.
      return _alBatchSqlStrings; 
   }
   
   public void addCreateToBatch (HlScreenTableBean value, User user)
   {
      Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
      String sql = buildInsertSql(value, user);
      // The whole statement text is stored because the batch runs on a plain Statement, which has
      // no bind parameters.
      _alBatchSqlStrings.add(sql);
   }
   
	public void addCreateToBatchChildOf(HlScreenTableBean value, User user)
	{
		Debug.println(Debug.SQL,
				"Next SQL statement in this log will be executed in batch");
		String sql = buildInsertChildOfSql(value, user);
		_alBatchSqlStrings.add(sql);
	}

   
   public void addUpdateToBatch (HlScreenTableBean value, User user)
   {
      Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
      String sql = buildUpdateSql(value, user);
      _alBatchSqlStrings.add(sql);
   }
   
   /*
    * Runs the prepared batch. Specific concrete DAO's are to provide
    * this behaviour.
    */
   protected abstract void executeBatch (Connection con, Statement stmt)
      throws ItemAlreadyExistsException, SQLException;
      
   /**
    * Adds each queued string to one Statement and then calls the subclass hook, which runs the
    * batch and reports duplicates as ItemAlreadyExistsException. The statement is closed here
    * afterwards.
    */
   public void executeBatch (Connection con) throws ItemAlreadyExistsException
   {
      Debug.println(Debug.SQL, "SQL batch being executed...");
      // No rethrowing required since we are throwing SystemError
      Statement stmt = null;
      try
      {
         stmt = con.createStatement();
         Iterator it = _alBatchSqlStrings.iterator();
         while (it.hasNext())
         {
            // Each element is added through toString, so any object in the list becomes SQL text.
            stmt.addBatch(it.next().toString());
         }
         // The hook runs only after every queued string has been added, so all of them go to the
         // database in a single executeBatch.
         executeBatch(con, stmt);
      }
      catch (SQLException e)
      {
         Debug.println(Debug.ERROR, "SQLException while running batch on HL_SCREEN_TABLE: " + e.getMessage());
         throw new SupplyWebSystemError(1000, e);
      }
      finally
      {
         if (stmt != null)
         { utility.closeStatement(stmt); }
      }
      
      // The list is cleared only when no exception was thrown. After a failure the same strings
      // stay queued, and they run again next time unless resetBatch is called.
      _alBatchSqlStrings.clear();
   }
   
   public void resetBatch ()
   {
      Debug.println(Debug.SQL, "SQL batch cleared");
      _alBatchSqlStrings.clear();
   }
   
   
   abstract protected String buildInsertSql (HlScreenTableBean value, User user);
   
	abstract protected String buildInsertChildOfSql(HlScreenTableBean value, User user);
   
   abstract protected String buildUpdateSql (HlScreenTableBean value, User user);
   
   abstract public long create(HlScreenTableBean value, User user, java.sql.Connection con)
				throws ItemAlreadyExistsException;   



   abstract public boolean store(HlScreenTableBean value, User user, java.sql.Connection con)
				throws StaleDataError, ItemAlreadyExistsException;   
   
   // Vendor error code for a unique constraint violation
   abstract protected int getUniqueConstraintViolationCode ();
   
   /**
    * Applies the bean's three non-key values to every row matching the filter and returns true if
    * at least one row changed. The bean's key is not used.
    */
   public boolean store (HlScreenTableBean value, HlScreenTableFilterBean filter, User user, 
			Connection con) 
			throws StaleDataError, ItemAlreadyExistsException
   {
      StringBuffer sql = new StringBuffer("update HL_SCREEN_TABLE set ");
   // Each call gets the same buffer, the bean value and a column name, so the set list is written
   // in this column order.
   utility.prepUpdate(value.getHlScreenId(), sql, "HL_SCREEN_ID");
   utility.prepUpdate(value.getHlTableId(), sql, "HL_TABLE_ID");
   utility.prepUpdate(value.getOrderNo(), sql, "ORDER_NO");
   
      sql.append(" where ");
      // construct the query WHERE clause
      long[] securityArgs = buildWhereClauseWithoutBindVariables(filter,sql);

      PreparedStatement stmt = null;
      try
      {
         try
         {
            stmt = con.prepareStatement(sql.toString(),ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
         }
         catch (SQLException e)
         {
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
            throw new SupplyWebSystemError(1000, e);
         }

         // construct the where binding
         StringBuffer strDebug = new StringBuffer(sql.toString());
         // Where values are bound from parameter 1 upward. This holds only if the set clause adds
         // no placeholders of its own.
         strDebug.append(bindWhereVariables(filter,stmt,sql,securityArgs));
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
            // The vendor code comes from the subclass. On a match the error becomes
            // ItemAlreadyExistsException without being logged.
            if (getUniqueConstraintViolationCode() == e.getErrorCode())
            {
               throw new ItemAlreadyExistsException();
            }
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" +
               strDebug.toString());
            throw new SupplyWebSystemError(1000, e);
         }
      }
      finally
      {
         if (stmt != null)
         { utility.closeStatement(stmt); }
      }
   }
   
   
   
   /**
    * Returns true only when exactly one row was deleted. A missing key gives false, not an
    * exception.
    */
   public boolean remove(long pkValue, Connection con) throws ChildRowExistsException
   {
         StringBuffer sql = new StringBuffer("delete from HL_SCREEN_TABLE ");
         sql.append("where HL_SCREEN_TABLE_ID=?");

         StringBuffer strDebug = new StringBuffer(sql.toString());
         PreparedStatement stmt = null;
         try
         {
            stmt = con.prepareStatement(sql.toString());
            stmt.setLong(1, pkValue);
            strDebug.append("; 1=");strDebug.append(pkValue);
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
            // A child-row constraint failure becomes ChildRowExistsException with code 123, after
            // logging the key. Any other SQL error becomes a system error.
            if (utility.isChildRowException(e))
            {
               Debug.println(Debug.ERROR, "Constraint violation while removing " +
                  "HL_SCREEN_TABLE" + ": " + pkValue);
               throw new ChildRowExistsException(123);
            }
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" +
               strDebug.toString());
            throw new SupplyWebSystemError(1000, e);
         }
         finally
         {
            if (stmt != null)
            { utility.closeStatement(stmt); }
         }   
   }
   
   /**
    * Same as the delete by key, except the key comes from value.getPk().
    */
   public boolean remove(HlScreenTableBean value, Connection con) 
      throws ChildRowExistsException
   {
      StringBuffer sql = new StringBuffer("delete from HL_SCREEN_TABLE ");
      sql.append("where HL_SCREEN_TABLE_ID=?");

      StringBuffer strDebug = new StringBuffer(sql.toString());
      PreparedStatement stmt = null;
      try
      {
         stmt = con.prepareStatement(sql.toString());
         stmt.setLong(1, value.getPk());
         strDebug.append("; 1=");strDebug.append(value.getPk());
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
            Debug.println(Debug.ERROR, "Constraint violation while removing " +
               "HL_SCREEN_TABLE" + ": " + value.getPk());
            throw new ChildRowExistsException(123);
         }
         Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" +
            strDebug.toString());
         throw new SupplyWebSystemError(1000, e);
      }
      finally
      {
         if (stmt != null)
         { utility.closeStatement(stmt); }
      }   
   }
   
   public boolean remove(Collection value, Connection con) 
      throws ChildRowExistsException
   {
      // An empty collection returns false without touching the database, because "in ()" would not
      // be valid SQL.
      if (value.isEmpty())
      {
         return false;
      }
      String pksWithCommas = "";
      Iterator iterator = value.iterator();
      // Build a comma separated list of the PKs for the IN clause
      while (iterator.hasNext())
      {
         // Each element is cast to Long, so any other type throws ClassCastException and a null
         // element throws NullPointerException, both before any SQL runs. Example: keys 4, 9 and
         // 15 give "in (4,9,15)", with the values written into the SQL text instead of bound.
         Long pk = (Long)iterator.next();
         if (pksWithCommas.length() > 0)
         {
            pksWithCommas = pksWithCommas + "," + pk.toString();
         } else {
            pksWithCommas = pk.toString();
         }
      }
      
      StringBuffer sql = new StringBuffer("delete from HL_SCREEN_TABLE ");
      sql.append("where HL_SCREEN_TABLE_ID in (");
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
            Debug.println(Debug.ERROR, "Constraint violation while removing " +
               "HL_SCREEN_TABLE" + ": " + pksWithCommas);
            throw new ChildRowExistsException(123);
         }
         Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
         throw new SupplyWebSystemError(1000, e);
      }
      finally
      {
         if (stmt != null)
         { utility.closeStatement(stmt); }
      }
   }
   
   public boolean remove(HlScreenTableFilterBean filter, Connection con) throws ChildRowExistsException
   {
       String pksWithCommas = "";
       StringBuffer sql = new StringBuffer("delete from HL_SCREEN_TABLE ");
       {  
          // Construct the where clause
          sql.append(" where ");
          // The same two-pass scheme as filterLoad, with the where text built here and its values
          // bound after the statement is prepared.
          buildWhereClauseWithoutBindVariables(filter,sql);
       }
   
       // Prepare the bind values for the where clause
       long[] securityArgs = null;
       PreparedStatement stmt = null;
       try
      {
         try
       {
          stmt = con.prepareStatement(sql.toString(),ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
       }
       catch (SQLException e)
       {
          Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
          throw new SupplyWebSystemError(1000, e);
       }

       // Assign the bind values
       StringBuffer strDebug = new StringBuffer(sql.toString());
       strDebug.append(bindWhereVariables(filter,stmt,sql,securityArgs));

       Debug.println(Debug.SQL, strDebug.toString());
      
       // execute
       try
       {
          // As with the remove by keys, true means at least one row was deleted.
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
          if (utility.isChildRowException(e))
          {
             Debug.println(Debug.ERROR, "Constraint violation while removing " +
               "HL_SCREEN_TABLE" + ": " + pksWithCommas);
             throw new ChildRowExistsException(123);
          }
      
          Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" +
             strDebug.toString());
          throw new SupplyWebSystemError(1000, e);               
       }
      }
      finally
      {
         if (stmt != null)
         { utility.closeStatement(stmt); }
      }
   }

      // Ordering

   public String getOrderBy()
   {
      // The returned text includes the leading " order by " when any ordering has been set, and is
      // empty otherwise.
      return orderBy;
   }
  
   /**
    * Maintain an 'order by' as internal state of the DAO.
    */
   private void appendToOrderBy(String orderByAppend, String strType, int direction)
   {
      // Each call adds one more sort key after those already set, so the order of calls sets the
      // sort priority. Example: setOrderByHlScreenId() then setOrderByOrderNo(LoadOrder.DESC)
      // gives " order by HL_SCREEN_ID, ORDER_NO DESC". None of this class's setters pass "String",
      // so upper() is not applied to these columns.
      if (orderBy.length() > 0)
      {
         orderBy = orderBy + ", ";
      }
      else
         // This is the first 'order by' to be added to the state.
      {
         orderBy = " order by ";
      }
      // String columns are ordered case-insensitively.
      boolean bString = strType.equals("String");
      if (bString)
      {
         orderBy = orderBy + "upper(";
      }
      orderBy = orderBy + orderByAppend;
      if (bString)
      {
         orderBy = orderBy + ")";
      }
      // Switch to descending order if the param is set.
      if (LoadOrder.DESC == direction)
      {
         // Any direction other than LoadOrder.DESC leaves the database's default ascending order.
         orderBy = orderBy + " DESC";
      }
   }
   
    public void resetOrderBy()
    {
            // Ordering builds up across calls, so a caller who wants a new sort must reset first;
            // otherwise the new keys are added after the old ones.
            orderBy = "";
    }
    
     
         
    public void setOrderByHlScreenTableId()
    {
       // Like the other setters below, this appends a sort key rather than replacing the current
       // ordering.
       appendToOrderBy("HL_SCREEN_TABLE_ID", "long", LoadOrder.ASC);    
    }
    public void setOrderByHlScreenTableId(int direction)
    {
       appendToOrderBy("HL_SCREEN_TABLE_ID", "long", direction);   
    }
    public void setOrderByHlScreenId()
    {
       appendToOrderBy("HL_SCREEN_ID", "Long", LoadOrder.ASC);    
    }
    public void setOrderByHlScreenId(int direction)
    {
       appendToOrderBy("HL_SCREEN_ID", "Long", direction);   
    }
    public void setOrderByHlTableId()
    {
       appendToOrderBy("HL_TABLE_ID", "Long", LoadOrder.ASC);    
    }
    public void setOrderByHlTableId(int direction)
    {
       appendToOrderBy("HL_TABLE_ID", "Long", direction);   
    }
    public void setOrderByOrderNo()
    {
       appendToOrderBy("ORDER_NO", "Long", LoadOrder.ASC);    
    }
    public void setOrderByOrderNo(int direction)
    {
       appendToOrderBy("ORDER_NO", "Long", direction);   
    }

    // State maintenance

    /**
     * @return the loadStartIndex
     */
    public int getLoadStartIndex() {
		return loadStartIndex;
	}

	/**
	 * @param startIndex the loadStartIndex to set
	 */
	public void setLoadStartIndex(int startIndex) {
		// This affects only the next load, which resets it to 1. A start of 0 makes absolute
		// return false at once, so that load reports not found.
		loadStartIndex = startIndex;
	}

	/**
	 * @return the loadCount
	 */
	public int getLoadCount() {
		return loadCount;
	}

	/**
	 * @param count the loadCount to set
	 */
	public void setLoadCount(int count) {
		// Any value of 0 or below means all rows, because loadCollection checks only for a
		// positive count.
		loadCount = count;
	}
	
	public int getLoadQueryCount() {
		// Meaningful only after a load that found rows; a not-found load leaves the previous
		// value.
		return loadQueryCount;
	}

	public void resetLoadVariables() {
		

          // The order by text and the batch list are not reset here; they have their own reset
          // methods.
          loadStartIndex = 1;
          loadCount = 0;
          loadQueryCount = 0;
       }
    	
    // Where clause builder + bind variables
    // Build up the where clause of the query in a first pass, then bind
    // the variables in a second pass.
    // Note: column names and table names cant be bind variables.
    protected long[] buildWhereClauseWithoutBindVariables(HlScreenTableFilterBean filter, 
    								StringBuffer sql)
    {
       // Each column gets two prepWhere calls, one for a single value and one for a list of
       // values, and both use the same operator from the filter. The column order here must match
       // bindWhereVariables, or values bind to the wrong placeholders.
       sql.append(utility.prepWhere("HL_SCREEN_TABLE_ID", filter.getHlScreenTableId(), sql,
             filter.getOpHlScreenTableId()));
       sql.append(utility.prepWhere("HL_SCREEN_TABLE_ID", filter.getHlScreenTableIdParams(), sql,
             filter.getOpHlScreenTableId()));
       sql.append(utility.prepWhere("HL_SCREEN_ID", filter.getHlScreenId(), sql, filter.getOpHlScreenId()));
       sql.append(utility.prepWhere("HL_SCREEN_ID", filter.getHlScreenIdParams(), sql, filter.getOpHlScreenId()));
       sql.append(utility.prepWhere("HL_TABLE_ID", filter.getHlTableId(), sql, filter.getOpHlTableId()));
       sql.append(utility.prepWhere("HL_TABLE_ID", filter.getHlTableIdParams(), sql, filter.getOpHlTableId()));
       sql.append(utility.prepWhere("ORDER_NO", filter.getOrderNo(), sql, filter.getOpOrderNo()));
       sql.append(utility.prepWhere("ORDER_NO", filter.getOrderNoParams(), sql, filter.getOpOrderNo()));
       // This always returns null; callers only pass the value on to bindWhereVariables.
       return null;
    }

    protected String bindWhereVariables(HlScreenTableFilterBean filter, 
    								PreparedStatement stmt, StringBuffer sql, 
    								long[] securityArgs)
    {
       StringBuffer retString = new StringBuffer();
       // JDBC parameters start at 1. Each prepAndString call returns how many values it bound, and
       // that moves the index forward. Example: if the key binds 1 value and the screen id binds
       // 2, the table id starts at index 4.
       int iParam = 1;
       iParam += utility.prepAndString(filter.getHlScreenTableId(), filter.getHlScreenTableIdParams(), stmt, sql,
             iParam, retString, "HlScreenTable");
       iParam += utility.prepAndString(filter.getHlScreenId(), filter.getHlScreenIdParams(), stmt, sql, iParam,
             retString, "HlScreenTable");
       iParam += utility.prepAndString(filter.getHlTableId(), filter.getHlTableIdParams(), stmt, sql, iParam,
             retString, "HlScreenTable");
       iParam += utility.prepAndString(filter.getOrderNo(), filter.getOrderNoParams(), stmt, sql, iParam, retString,
             "HlScreenTable");
       // The returned text only describes the bound values for the logs; the binding itself has
       // already been done on stmt.
       return retString.toString();
    }

    public String getLockStrategy()
    {
      // Blank by default, and overridden by some databases that require specific table hints to
      // allow locking behaviour to be defined on a per statement basis.
      return " ";
    }
}
