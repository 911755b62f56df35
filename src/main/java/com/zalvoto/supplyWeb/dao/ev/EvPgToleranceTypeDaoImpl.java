/*
 * Reads, counts, updates and deletes rows of EV_PG_TOLERANCE_TYPE over a JDBC Connection that the
 * caller supplies. A concrete subclass supplies the select and count text, the insert and update
 * SQL, batch execution, create, the plain store and the vendor code for a unique violation.
 * Single-row load and the key-based removes bind one primary key. The filter-based load, count,
 * store and remove first build a where clause with buildWhereClauseWithoutBindVariables, then fill
 * its placeholders, in the same column order, with bindWhereVariables. Multi-row loads page
 * through a scrollable result in loadCollection, using the fields loadStartIndex and loadCount and
 * recording loadQueryCount, and apply the order-by text built by the setOrderBy methods. Paging,
 * ordering and a queue of batched SQL strings live in fields, so one instance carries them from
 * one call to the next.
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

/**
 * Every SQLException that is not turned into a checked exception is logged with the statement text
 * and rethrown as SupplyWebSystemError, which none of these methods declare, so callers see those
 * database failures as unchecked.
 */
public abstract class EvPgToleranceTypeDaoImpl implements EvPgToleranceTypeDao {

    /**
     * @see com.zalvoto.supplyWeb.dao.ev.EvPgToleranceTypeDao#setUtility(com.zalvoto.supplyWeb.datastore.DaoUtility)
     */
   public void setUtility(DaoUtility utility) {
      // Call this before any load, store, remove or executeBatch: those methods read columns,
      // build clauses and close statements through utility.
      this.utility = utility;
   }
   
   protected DaoUtility utility;
   
   protected static final String tableName = "EV_PG_TOLERANCE_TYPE";
   
   /****************************************************************************************/
   /*
   /*       Load single row operations
   /*
   /****************************************************************************************/

   /**
    * @see com.zalvoto.supplyWeb.dao.ev.EvPgToleranceTypeDao#load(long, java.sql.Connection)
    */
   public EvPgToleranceTypeBean load(long pkValue, Connection con)
         throws ItemNotFoundException {
      // selectFrom supplies the select list and from clause. Its columns must come in the order
      // read below (id, create user, create time, update user, update time, tolerance type),
      // because values are read by position.
      StringBuffer sql = selectFrom();
      // The where keyword is appended with no leading space, so the text from selectFrom must end
      // in whitespace for the clause to stay separate.
      sql.append("where EV_PG_TOLERANCE_TYPE_ID=?");
      // strDebug holds the SQL plus the bound key and is used only for log lines.
      StringBuffer strDebug = new StringBuffer(sql.toString());
      PreparedStatement stmt = null;
      ResultSet rSet = null;
      try {
         stmt = con.prepareStatement(sql.toString());
         stmt.setLong(1, pkValue);
         strDebug.append("; 1=");
         strDebug.append(pkValue);
         Debug.println(Debug.SQL, strDebug.toString());
         rSet = stmt.executeQuery();
         // A key that matches no row is reported as ItemNotFoundException, never as a null return.
         if (!rSet.next()) {
            throw new ItemNotFoundException(121);
         }
         // i goes up after each read, so the six getters take columns 1 through 6 in turn.
         int i = 1;
         // Only the key is read as a primitive long; the other five columns are read as boxed Long
         // or EzDate objects.
         long EvPgToleranceTypeId = utility.getlong(i++, rSet);
         Long CreateUserId = utility.getLong(i++, rSet);
         EzDate CreateTs = utility.getEzDate(i++, rSet);
         Long UpdateUserId = utility.getLong(i++, rSet);
         EzDate UpdateTs = utility.getEzDate(i++, rSet);
         Long ToleranceTypeNmTcd = utility.getLong(i++, rSet);         
         
         return new EvPgToleranceTypeBean(
			 EvPgToleranceTypeId, 
			 CreateUserId, 
			 CreateTs, 
			 UpdateUserId, 
			 UpdateTs, 
			 ToleranceTypeNmTcd			 );
      } catch (SQLException e) {
         // The log line includes the bound key from strDebug, so the failing statement can be
         // matched to its value.
         Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
         throw new SupplyWebSystemError(1000, e);
      } finally {
         // rSet is not closed separately. It belongs to stmt, and JDBC closes a statement's
         // current result set when the statement is closed.
         if (stmt != null) {
            utility.closeStatement(stmt);
         }
      }
   }
   
   /****************************************************************************************/
   /*
   /*            Multiple-row operations
   /*       load, filterLoad and filterLoadCount
   /*
   /****************************************************************************************/

   protected String orderBy = "";
   /**
    * 1-based row at which the next loadCollection starts reading. loadCollection sets it back to 1
    * whether it returns rows or throws for an empty page, so a start row applies to one load only.
    */
   protected int loadStartIndex = 1;
   /**
    * Largest number of rows one load returns; 0 or less means no limit.
    */
   protected int loadCount = 0;
   /**
    * Row count of the whole result of the last load that returned rows, whatever page was taken.
    */
   protected int loadQueryCount = 0;

   /**
    * @see com.zalvoto.supplyWeb.dao.ev.EvPgToleranceTypeDao#load(java.sql.Connection)
    */
   public Collection load(Connection con) throws ItemNotFoundException {
      // No where clause, so every row of the table is read, in orderBy order when one has been
      // set.
      StringBuffer sql = selectFrom();
      if (orderBy.length() > 0) {
         sql.append(orderBy);
      }
      Debug.println(Debug.SQL, sql.toString());
      Statement stmt = null;
      ResultSet rSet = null;
      try {
         // A scroll-insensitive result is needed because loadCollection jumps with absolute() and
         // last().
         stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
         rSet = stmt.executeQuery(sql.toString());
         Collection list = loadCollection(rSet, con);
         return list;
      } catch (SQLException e) {
         Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
         throw new SupplyWebSystemError(1000, e);
      } finally {
         if (stmt != null) {
            utility.closeStatement(stmt);
         }
      }
   }  
   
   /**
    * @see com.zalvoto.supplyWeb.dao.ev.EvPgToleranceTypeDao#filterLoad(com.zalvoto.supplyWeb.dao.ev.EvPgToleranceTypeFilterBean, java.sql.Connection)
    */
   public Collection filterLoad(EvPgToleranceTypeFilterBean filter, Connection con) throws ItemNotFoundException {
      StringBuffer sql = selectFrom();
      sql.append(" where ");
      long[] securityArgs = null;
	  // buildWhereClauseWithoutBindVariables here always returns null, so securityArgs reaches
	  // bindWhereVariables as null unless a subclass overrides the builder.
	  securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
      // orderBy goes after the where clause, so the filtered rows are the ones that get sorted.
      if (orderBy.length() > 0) {
         sql.append(orderBy);
      }
      PreparedStatement stmt = null;
      try {
         // Preparing and executing have separate catch blocks so each log line shows what is known
         // at that point: the plain SQL before binding, and the SQL with bound values after.
         try {
            stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
         } catch (SQLException e) {
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
            throw new SupplyWebSystemError(1000, e);
         }
         StringBuffer strDebug = new StringBuffer(sql.toString());
		 // Fills the placeholders from the same filter the where clause was built from, so the
		 // count and order of values match, and appends their text to the debug string.
		 strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
         Debug.println(Debug.SQL, strDebug.toString());
         ResultSet rSet = null;
         try {
            rSet = stmt.executeQuery();
            Collection list = loadCollection(rSet, con);
            return list;
         } catch (SQLException e) {
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
            throw new SupplyWebSystemError(1000, e);
         }
      } finally {
         if (stmt != null) {
            utility.closeStatement(stmt);
         }
      }
   }  
   
   /**
    * @see com.zalvoto.supplyWeb.dao.ev.EvPgToleranceTypeDao#filterLoadCount(com.zalvoto.supplyWeb.dao.ev.EvPgToleranceTypeFilterBean, java.sql.Connection)
    */
   public long filterLoadCount(EvPgToleranceTypeFilterBean filter, Connection con) throws ItemNotFoundException {
      // selectCount supplies the count query. The same filter conditions are appended, but no
      // orderBy, since a count needs no ordering.
      StringBuffer sql = selectCount();
      sql.append(" where ");
	  long[] securityArgs = null;
	  securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
      PreparedStatement stmt = null;
      try {
         try {
            stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
         } catch (SQLException e) {
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
            throw new SupplyWebSystemError(1000, e);
         }
         StringBuffer strDebug = new StringBuffer(sql.toString());
		 strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
         Debug.println(Debug.SQL, strDebug.toString());
         ResultSet rSet = null;
		 long count = 0;
         try {
            rSet = stmt.executeQuery();
			// Keeps the value from the last row read, so one count row gives its first column, and
			// an empty result leaves count at 0.
			while (rSet.next()) {
				count = rSet.getLong(1);
			}
            return count;
         } catch (SQLException e) {
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
            throw new SupplyWebSystemError(1000, e);
         }
      } finally {
         if (stmt != null) {
            utility.closeStatement(stmt);
         }
      }
   }  
   
   /**
    * Create And return the select from Statement
    * @return StringBuffer
    */
	protected abstract StringBuffer selectFrom();
	
	/**
	 * Create And return the select count( Statement
	 * @return StringBuffer
	 */
	protected abstract StringBuffer selectCount();
   
   /**
    * Load the beans from the ResultSet
    * @param rSet
    * @return Collection of beans of type EvPgToleranceTypeBean
    * @throws ItemNotFoundException
    * @throws SQLException
    */
   protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException {
      // With no connection, the loaded events get a null connection.
      return loadCollection(rSet, null);
   }

   /**
    * Load the beans from the ResultSet
    * @param rSet
    * @param con - Passed on with the loaded event. May be <code>null</code>.
    * @return Collection containing EvPgToleranceTypeBean objects
    * @throws ItemNotFoundException
    * @throws SQLException
    */
   protected Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException, SQLException {
      // The list is built fresh on each call; nothing from an earlier load is kept.
      Collection list = new java.util.ArrayList();
      int rowsLoaded = 0;
      // absolute(n) moves to row n and returns false once n is past the last row, which ends the
      // loop. A start of 0 places the cursor before the first row, so nothing is read. The value
      // loadStartIndex is left with after the loop does not matter, because both exits below reset
      // it.
      while (rSet.absolute(loadStartIndex++)) {
         int i = 1;
         long EvPgToleranceTypeId = utility.getlong(i++, rSet);
         Long CreateUserId = utility.getLong(i++, rSet);
         EzDate CreateTs = utility.getEzDate(i++, rSet);
         Long UpdateUserId = utility.getLong(i++, rSet);
         EzDate UpdateTs = utility.getEzDate(i++, rSet);
         Long ToleranceTypeNmTcd = utility.getLong(i++, rSet);         
         
         EvPgToleranceTypeBean bean = new EvPgToleranceTypeBean(
			 EvPgToleranceTypeId, 
			 CreateUserId, 
			 CreateTs, 
			 UpdateUserId, 
			 UpdateTs, 
			 ToleranceTypeNmTcd			 );        
         
		 // Each bean goes to DaoEventRegistrar.fireLoadedEvent before it is added to the list,
		 // with con passed on as given, null included.
		 DaoEventRegistrar.fireLoadedEvent(bean, null, con);
         list.add(bean);
         // Example: loadStartIndex 11 and loadCount 10 over 25 rows reads rows 11 to 20 and breaks
         // when rowsLoaded reaches 10. With loadCount 0 it reads rows 11 to 25 and stops when
         // absolute(26) fails.
         if (loadCount > 0) {
            rowsLoaded++;
            if (rowsLoaded == loadCount) {
               break;
            }
         }
      }
      Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
      // An empty page counts as not found, even when the query itself matched rows that lie before
      // loadStartIndex. When this throws, loadStartIndex is reset to 1 and loadQueryCount is left
      // as it was.
      if (list.size() == 0) {
         loadStartIndex = 1;
         throw new ItemNotFoundException(121);
      }
      // last() moves to the final row, so getRow gives the size of the whole result, 25 in the
      // example above, no matter which page was read.
      rSet.last();
      loadQueryCount = rSet.getRow();
      // Reset so the next load starts at row 1 unless setLoadStartIndex is called again.
      loadStartIndex = 1;
      return list;
   }
      
         
	/****************************************************************************************/
	/*
	/*       Batch implementation
	/*
	/****************************************************************************************/

	protected ArrayList _alBatchSqlStrings = new ArrayList();

   /**
    * @see com.zalvoto.supplyWeb.dao.ev.EvPgToleranceTypeDao#getBatchStrings()
    */
	public Collection getBatchStrings() {
	   // Returns the queue field itself, so changes made through the returned collection change
	   // what executeBatch will run.
	   return _alBatchSqlStrings;
	}

	/**
	 * @see com.zalvoto.supplyWeb.dao.ev.EvPgToleranceTypeDao#addCreateToBatch(com.zalvoto.supplyWeb.dao.ev.EvPgToleranceTypeBean, com.zalvoto.supplyWeb.account.User)
	 */
	public void addCreateToBatch(EvPgToleranceTypeBean value, User user) {
	   // The insert text is built now from the bean's current values. Later changes to the bean do
	   // not alter the queued string.
	   Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
	   String sql = buildInsertSql(value, user);
	   _alBatchSqlStrings.add(sql);
	}
	
	/**
	 * @see com.zalvoto.supplyWeb.dao.ev.EvPgToleranceTypeDao#addCreateToBatchChildOf(com.zalvoto.supplyWeb.dao.ev.EvPgToleranceTypeBean, com.zalvoto.supplyWeb.account.User)
	 */
	public void addCreateToBatchChildOf(EvPgToleranceTypeBean value, User user) {
	   Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
	   // Same as addCreateToBatch, but the subclass's child-of insert SQL is queued.
	   String sql = buildInsertChildOfSql(value, user);
	   _alBatchSqlStrings.add(sql);
	}

    /**
     * @see com.zalvoto.supplyWeb.dao.ev.EvPgToleranceTypeDao#addUpdateToBatch(com.zalvoto.supplyWeb.dao.ev.EvPgToleranceTypeBean, com.zalvoto.supplyWeb.account.User)
     */
	public void addUpdateToBatch(EvPgToleranceTypeBean value, User user) {
	   Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
	   // The update text is fixed at the time it is queued, like the inserts.
	   String sql = buildUpdateSql(value, user);
	   _alBatchSqlStrings.add(sql);
	}
    
    /**
     * Run statement batch.
     * @param con
     * @param stmt
     * @throws ItemAlreadyExistsException
     * @throws SQLException
     */
    protected abstract void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException;

    /**
     * @see com.zalvoto.supplyWeb.dao.ev.EvPgToleranceTypeDao#executeBatch(java.sql.Connection)
     */
	public void executeBatch(Connection con) throws ItemAlreadyExistsException {
	   Debug.println(Debug.SQL, "SQL batch being executed...");
	   Statement stmt = null;
	   try {
		   // A plain Statement is enough because each queued string already holds its values as
		   // text.
		   stmt = con.createStatement();
		   Iterator it = _alBatchSqlStrings.iterator();
		   while(it.hasNext()) {
			   // JDBC keeps addBatch order, so the statements run in the order the add methods
			   // were called.
			   stmt.addBatch(it.next().toString());
		   }
		   // The subclass runs the batch. An ItemAlreadyExistsException it throws passes straight
		   // out of this method.
		   executeBatch(con, stmt);
	   } catch (SQLException e) {
         Debug.println(Debug.ERROR, "SQLException while running batch on EV_PG_TOLERANCE_TYPE: " + e.getMessage());
         throw new SupplyWebSystemError(1000, e);
         
	   } finally {
	      if (stmt != null) {
	         utility.closeStatement(stmt);
	      }
	   }
	   // The queue is cleared only after the subclass call returns normally. After a SQLException
	   // or ItemAlreadyExistsException the strings stay queued, and a later executeBatch would run
	   // them again unless resetBatch is called first.
	   _alBatchSqlStrings.clear();
	}
   
   /**
    * @see com.zalvoto.supplyWeb.dao.ev.EvPgToleranceTypeDao#resetBatch()
    */
	public void resetBatch() {
	   Debug.println(Debug.SQL, "SQL batch cleared");
	   // Drops every queued string without running any of them.
	   _alBatchSqlStrings.clear();
	}
   
    /**
     * Return a properly formatted Insert Sql for the EvPgToleranceTypeBean.
     * @param value
     * @param user
     * @return String containing sql.
     */		
	protected abstract String buildInsertSql(EvPgToleranceTypeBean value, User user);
   
    /**
     * Return a properly formatted Insert Child-Of Sql Statement.
     * @param value
     * @param user
     * @return String containing sql.
     */
	protected abstract String buildInsertChildOfSql(EvPgToleranceTypeBean value, User user);

    /**
     * Return a properly formatted Update Sql for the EvPgToleranceTypeBean.
     * @param value
     * @param user
     * @return String containing sql.
     */
   protected abstract String buildUpdateSql(EvPgToleranceTypeBean value, User user);
   
   /**
    * @see com.zalvoto.supplyWeb.dao.ev.EvPgToleranceTypeDao#create(com.zalvoto.supplyWeb.dao.ev.EvPgToleranceTypeBean, com.zalvoto.supplyWeb.account.User, java.sql.Connection)
    */
   public abstract long create(EvPgToleranceTypeBean value, User user, Connection con) throws ItemAlreadyExistsException;
   
   /**
    * @see com.zalvoto.supplyWeb.dao.ev.EvPgToleranceTypeDao#store(com.zalvoto.supplyWeb.dao.ev.EvPgToleranceTypeBean, com.zalvoto.supplyWeb.account.User, java.sql.Connection)
    */
   public abstract boolean store(EvPgToleranceTypeBean value, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException;
   
   /**
    * Abstract method implemented by concrete subclass, returning the vendor-specific
    * error code that is signalled when a SQLException is thrown due to a unique constraint violation
    * for index/primary key/unique key.
    * @return int error code
    */
   protected abstract int getUniqueConstraintViolationCode();

   /**
 	* @see com.zalvoto.supplyWeb.dao.ev.EvPgToleranceTypeDao#store(com.zalvoto.supplyWeb.dao.ev.EvPgToleranceTypeBean, com.zalvoto.supplyWeb.dao.ev.EvPgToleranceTypeFilterBean, com.zalvoto.supplyWeb.account.User, java.sql.Connection)
	 */
   public boolean store(EvPgToleranceTypeBean value, EvPgToleranceTypeFilterBean filter, User user, 
      Connection con) throws StaleDataError, ItemAlreadyExistsException {      
                  
      // The bean gets the current user's contact key and the current time before the SQL is built.
      // It keeps these values even when the update matches no row or fails.
      value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
      value.setUpdateTs(EzDate.getCurrentDate());
      
      // Each prepUpdate call handles one column from the bean, create columns included, before the
      // filter's where clause is appended.
      StringBuffer sql = new StringBuffer("update EV_PG_TOLERANCE_TYPE set ");

      utility.prepUpdate(value.getCreateUserId(), sql, "CREATE_USER_ID");
      utility.prepUpdate(value.getCreateTs(), sql, "CREATE_TS");
      utility.prepUpdate(value.getUpdateUserId(), sql, "UPDATE_USER_ID");
      utility.prepUpdate(value.getUpdateTs(), sql, "UPDATE_TS");
      utility.prepUpdate(value.getToleranceTypeNmTcd(), sql, "TOLERANCE_TYPE_NM_TCD");
      sql.append(" where ");

	  // The filter, not the bean's key, picks the rows to update, so one call can change many
	  // rows.
	  long[] securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

	  PreparedStatement stmt = null;
	  try {
		 try {
			stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
		 } catch (SQLException e) {
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
			throw new SupplyWebSystemError(1000, e);
		 }
		 StringBuffer strDebug = new StringBuffer(sql.toString());
		 strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
		 Debug.println(Debug.SQL, strDebug.toString());

		 try {
			// true when any row changed, false when the filter matched none.
			if (stmt.executeUpdate() > 0) {
				return true;
			}
			return false;
		 } catch (SQLException e) {
			// A unique-constraint failure, recognised by the subclass's vendor code, becomes the
			// checked ItemAlreadyExistsException; any other SQL error becomes
			// SupplyWebSystemError.
			if (getUniqueConstraintViolationCode() == e.getErrorCode()) {
				throw new ItemAlreadyExistsException();
			} else {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		 }
	  } finally {
		 if (stmt != null) {
			 utility.closeStatement(stmt);
		 }
	  }
   }
   
   /****************************************************************************************/
   /*
   /*                 Remove
   /*
   /****************************************************************************************/
   
   /**
    * @see com.zalvoto.supplyWeb.dao.ev.EvPgToleranceTypeDao#remove(long, java.sql.Connection)
    */
   public boolean remove(long pkValue, Connection con) throws ChildRowExistsException {
      // Deletes by key. Returns true only when exactly one row was removed, and false when the key
      // matched none.
      StringBuffer sql = new StringBuffer("delete from EV_PG_TOLERANCE_TYPE ");
      sql.append("where EV_PG_TOLERANCE_TYPE_ID=?");
      StringBuffer strDebug = new StringBuffer(sql.toString());
      PreparedStatement stmt = null;
      try {
         stmt = con.prepareStatement(sql.toString());
         stmt.setLong(1, pkValue);
         strDebug.append("; 1=");
         strDebug.append(pkValue);
         Debug.println(Debug.SQL, strDebug.toString());
         if (stmt.executeUpdate() == 1) {
            return true;
         }
         return false;
      } catch (SQLException e) {		
         // A child-row failure, as judged by utility.isChildRowException, becomes the checked
         // ChildRowExistsException, so callers can tell it apart from other database errors.
         if (utility.isChildRowException(e)) {
           Debug.println(Debug.ERROR, "Constraint violation while removing EV_PG_TOLERANCE_TYPE: " + pkValue);
           throw new ChildRowExistsException(123);
         } else {
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
            throw new SupplyWebSystemError(1000, e);
         }
      } finally {
         if (stmt != null) {
            utility.closeStatement(stmt);
         }
      }
   }

   /**
    * @see com.zalvoto.supplyWeb.dao.ev.EvPgToleranceTypeDao#remove(EvPgToleranceTypeBean, java.sql.Connection)
    */
   public boolean remove(EvPgToleranceTypeBean value, Connection con) throws ChildRowExistsException {
      StringBuffer sql = new StringBuffer("delete from EV_PG_TOLERANCE_TYPE ");
      sql.append("where EV_PG_TOLERANCE_TYPE_ID=?");
      StringBuffer strDebug = new StringBuffer(sql.toString());
      PreparedStatement stmt = null;
      try {
         stmt = con.prepareStatement(sql.toString());
         // Same as remove(long), but the key comes from the bean's getPk.
         stmt.setLong(1, value.getPk());
         strDebug.append("; 1=");
         strDebug.append(value.getPk());
         Debug.println(Debug.SQL, strDebug.toString());
         if (stmt.executeUpdate() == 1) {
            return true;
         }
         return false;
      } catch (SQLException e) {
         if (utility.isChildRowException(e)) {
           Debug.println(Debug.ERROR, "Constraint violation while removing EV_PG_TOLERANCE_TYPE: " + value.getPk());
           throw new ChildRowExistsException(123);
         } else {
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
            throw new SupplyWebSystemError(1000, e);
         }
      } finally {
         if (stmt != null) {
            utility.closeStatement(stmt);
         }
      }
   }

   /**
    * @see com.zalvoto.supplyWeb.dao.ev.EvPgToleranceTypeDao#remove(Collection, java.sql.Connection)
    */
   public boolean remove(Collection value, Connection con) throws ChildRowExistsException {
      // Each element must be a non-null Long: the cast throws ClassCastException for any other
      // type, and a null element fails at toString. Example: keys 5, 9 and 12 give "in (5,9,12)".
      String pksWithCommas = "";
      Iterator iterator = value.iterator();
      while (iterator.hasNext()) {
         Long pk = (Long)iterator.next();
         if (pksWithCommas.length() > 0) {
            pksWithCommas = pksWithCommas + "," + pk.toString();
         } else {
            pksWithCommas = pk.toString();
         }
      }
      StringBuffer sql = new StringBuffer("delete from EV_PG_TOLERANCE_TYPE ");
      sql.append("where EV_PG_TOLERANCE_TYPE_ID in (");
      sql.append(pksWithCommas);
      sql.append(")");
      Debug.println(Debug.SQL, sql.toString());
      // The keys are written into the SQL text, so a plain Statement is used and nothing is bound.
      Statement stmt = null;
      try {
         stmt = con.createStatement();
         // Returns true when at least one row was deleted.
         if (stmt.executeUpdate(sql.toString()) > 0) {
            return true;
         }
         return false;
      } catch (SQLException e) {
         if (utility.isChildRowException(e)) {
           Debug.println(Debug.ERROR, "Constraint violation while removing EV_PG_TOLERANCE_TYPE: " + pksWithCommas);
           throw new ChildRowExistsException(123);
         } else {
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
            throw new SupplyWebSystemError(1000, e);
         }
      } finally {
         if (stmt != null) {
            utility.closeStatement(stmt);
         }
      }
   }
   
   /**
    * @see com.zalvoto.supplyWeb.dao.ev.EvPgToleranceTypeDao#remove(EvPgToleranceTypeFilterBean, java.sql.Connection)
    */
   public boolean remove(EvPgToleranceTypeFilterBean filter, Connection con) throws ChildRowExistsException {
      String pksWithCommas = "";
      StringBuffer sql = new StringBuffer("delete from EV_PG_TOLERANCE_TYPE ");
      sql.append(" where ");
      // The builder's return value is not kept, so securityArgs is null when it reaches
      // bindWhereVariables, as in filterLoad.
      buildWhereClauseWithoutBindVariables(filter, sql);
	  long[] securityArgs = null;
	  PreparedStatement stmt = null;
	  try {
	    // Get PreparedStatement
		try {
		   stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
		} catch (SQLException e) {
		   Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
		   throw new SupplyWebSystemError(1000, e);
		}
		   
		// Bind values
		StringBuffer strDebug = new StringBuffer(sql.toString());
		strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
		Debug.println(Debug.SQL, strDebug.toString());

		// Execute the update...
		try {
		   // As with the remove by keys, true means at least one row was deleted.
		   if (stmt.executeUpdate() > 0) {
			   return true;
		   }
		   return false;
		} catch (SQLException e) {
		   if (utility.isChildRowException(e)) {
			 Debug.println(Debug.ERROR, "Constraint violation while removing EV_PG_TOLERANCE_TYPE: " + pksWithCommas);
			 throw new ChildRowExistsException(123);
		   } else {
			  Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
			  throw new SupplyWebSystemError(1000, e);
		   }
		}
	  } finally {
		 if (stmt != null) {
			utility.closeStatement(stmt);
		 }
	  }
   }
   
   /**
    * @see com.zalvoto.supplyWeb.dao.ev.EvPgToleranceTypeDao#getOrderBy()
    */
   public String getOrderBy() {
      // Returns the order-by text built so far, with its leading " order by ", or an empty string.
      return orderBy;
   }
   
   /**
    * Adds one column to orderBy. The first call starts " order by " and later calls add ", ". Only
    * strType "String" is wrapped in upper() for case-insensitive sorting, and none of the setters
    * here pass it. Example: setOrderByCreateTs(LoadOrder.DESC) then
    * setOrderByEvPgToleranceTypeId() give " order by CREATE_TS DESC, EV_PG_TOLERANCE_TYPE_ID".
    */
   private void appendToOrderBy(String orderByAppend, String strType, int direction) {
      if (orderBy.length() > 0) {
         orderBy = orderBy + ", ";
      } else {
         orderBy = " order by ";
      }
      boolean bString = strType.equals("String");
      if (bString) {
         orderBy = orderBy + "upper(";
      }
      orderBy = orderBy + orderByAppend;
      if (strType.equals("String")) {
         orderBy = orderBy + ")";
      }
      // 2 = descending
      if (LoadOrder.DESC == direction) {
         orderBy = orderBy + " DESC";
      }
   }   
   
   /**
    * @see com.zalvoto.supplyWeb.dao.ev.EvPgToleranceTypeDao#resetOrderBy()
    */
   public void resetOrderBy() {
      // Call this before building a new ordering: the setters only append, so calling the same
      // setter twice lists its column twice.
      orderBy = "";
   }
   
   
   /**
    * @see com.zalvoto.supplyWeb.dao.ev.EvPgToleranceTypeDao#setOrderByEvPgToleranceTypeId()
    */
   public void setOrderByEvPgToleranceTypeId() {
      // The no-argument setters add their column in ascending order.
      appendToOrderBy("EV_PG_TOLERANCE_TYPE_ID", "long", LoadOrder.ASC);
   }
   
   /**
    * @see com.zalvoto.supplyWeb.dao.ev.EvPgToleranceTypeDao#setOrderByEvPgToleranceTypeId(int)
    */
   public void setOrderByEvPgToleranceTypeId(int direction) {
      // direction is compared only with LoadOrder.DESC; any other value sorts ascending.
      appendToOrderBy("EV_PG_TOLERANCE_TYPE_ID", "long", direction);
   }
   /**
    * @see com.zalvoto.supplyWeb.dao.ev.EvPgToleranceTypeDao#setOrderByCreateUserId()
    */
   public void setOrderByCreateUserId() {
      // "Long" and "EzDate" type names are not wrapped in upper(), so these columns sort by their
      // raw values.
      appendToOrderBy("CREATE_USER_ID", "Long", LoadOrder.ASC);
   }
   
   /**
    * @see com.zalvoto.supplyWeb.dao.ev.EvPgToleranceTypeDao#setOrderByCreateUserId(int)
    */
   public void setOrderByCreateUserId(int direction) {
      appendToOrderBy("CREATE_USER_ID", "Long", direction);
   }
   /**
    * @see com.zalvoto.supplyWeb.dao.ev.EvPgToleranceTypeDao#setOrderByCreateTs()
    */
   public void setOrderByCreateTs() {
      appendToOrderBy("CREATE_TS", "EzDate", LoadOrder.ASC);
   }
   
   /**
    * @see com.zalvoto.supplyWeb.dao.ev.EvPgToleranceTypeDao#setOrderByCreateTs(int)
    */
   public void setOrderByCreateTs(int direction) {
      appendToOrderBy("CREATE_TS", "EzDate", direction);
   }
   /**
    * @see com.zalvoto.supplyWeb.dao.ev.EvPgToleranceTypeDao#setOrderByUpdateUserId()
    */
   public void setOrderByUpdateUserId() {
      appendToOrderBy("UPDATE_USER_ID", "Long", LoadOrder.ASC);
   }
   
   /**
    * @see com.zalvoto.supplyWeb.dao.ev.EvPgToleranceTypeDao#setOrderByUpdateUserId(int)
    */
   public void setOrderByUpdateUserId(int direction) {
      appendToOrderBy("UPDATE_USER_ID", "Long", direction);
   }
   /**
    * @see com.zalvoto.supplyWeb.dao.ev.EvPgToleranceTypeDao#setOrderByUpdateTs()
    */
   public void setOrderByUpdateTs() {
      appendToOrderBy("UPDATE_TS", "EzDate", LoadOrder.ASC);
   }
   
   /**
    * @see com.zalvoto.supplyWeb.dao.ev.EvPgToleranceTypeDao#setOrderByUpdateTs(int)
    */
   public void setOrderByUpdateTs(int direction) {
      appendToOrderBy("UPDATE_TS", "EzDate", direction);
   }
   /**
    * @see com.zalvoto.supplyWeb.dao.ev.EvPgToleranceTypeDao#setOrderByToleranceTypeNmTcd()
    */
   public void setOrderByToleranceTypeNmTcd() {
      appendToOrderBy("TOLERANCE_TYPE_NM_TCD", "Long", LoadOrder.ASC);
   }
   
   /**
    * @see com.zalvoto.supplyWeb.dao.ev.EvPgToleranceTypeDao#setOrderByToleranceTypeNmTcd(int)
    */
   public void setOrderByToleranceTypeNmTcd(int direction) {
      appendToOrderBy("TOLERANCE_TYPE_NM_TCD", "Long", direction);
   }
   
   
   /**
    * @see com.zalvoto.supplyWeb.dao.ev.EvPgToleranceTypeDao#getLoadStartIndex()
    */
   public int getLoadStartIndex() {
      // Reads 1 after any load, because loadCollection resets the start row when it finishes.
      return loadStartIndex;
   }

   /**
    * @see com.zalvoto.supplyWeb.dao.ev.EvPgToleranceTypeDao#setLoadStartIndex(int)
    */
   public void setLoadStartIndex(int startIndex) {
      // Takes a 1-based row number. It applies to the next load only, because loadCollection
      // resets it to 1.
      loadStartIndex = startIndex;
   }

   /**
    * @see com.zalvoto.supplyWeb.dao.ev.EvPgToleranceTypeDao#getLoadCount()
    */
   public int getLoadCount() {
      return loadCount;
   }
   
   /**
    * @see com.zalvoto.supplyWeb.dao.ev.EvPgToleranceTypeDao#setLoadCount(int)
    */
   public void setLoadCount(int count) {
      // Stays in force across loads until changed or until resetLoadVariables; 0 means all
      // remaining rows.
      loadCount = count;
   }
   
   /**
    * @see com.zalvoto.supplyWeb.dao.ev.EvPgToleranceTypeDao#getLoadQueryCount()
    */
   public int getLoadQueryCount() {
      // Set only by a load that returned rows. An empty page or a failed load leaves the earlier
      // value.
      return loadQueryCount;
   }
   
   /**
    * @see com.zalvoto.supplyWeb.dao.ev.EvPgToleranceTypeDao#resetLoadVariables()
    */
   public void resetLoadVariables() {
      // Back to defaults: start at row 1, no row limit, and no recorded total.
      loadStartIndex = 1;
      loadCount = 0;
      loadQueryCount = 0;
   }
   
   /**
    * Appends conditions for the six columns in a fixed order, each as its single value and then
    * its Params list, using that column's operator from the filter. bindWhereVariables binds in
    * this same column order. Returns null here.
    */
   protected long[] buildWhereClauseWithoutBindVariables(EvPgToleranceTypeFilterBean filter, StringBuffer sql)
   {
      sql.append(utility.prepWhere("EV_PG_TOLERANCE_TYPE_ID", filter.getEvPgToleranceTypeId(), sql, filter.getOpEvPgToleranceTypeId()));
   	  sql.append(utility.prepWhere("EV_PG_TOLERANCE_TYPE_ID", filter.getEvPgToleranceTypeIdParams(), sql, filter.getOpEvPgToleranceTypeId()));
      sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserId(), sql, filter.getOpCreateUserId()));
   	  sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserIdParams(), sql, filter.getOpCreateUserId()));
      sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTs(), sql, filter.getOpCreateTs()));
   	  sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTsParams(), sql, filter.getOpCreateTs()));
      sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserId(), sql, filter.getOpUpdateUserId()));
   	  sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserIdParams(), sql, filter.getOpUpdateUserId()));
      sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTs(), sql, filter.getOpUpdateTs()));
   	  sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTsParams(), sql, filter.getOpUpdateTs()));
      sql.append(utility.prepWhere("TOLERANCE_TYPE_NM_TCD", filter.getToleranceTypeNmTcd(), sql, filter.getOpToleranceTypeNmTcd()));
   	  sql.append(utility.prepWhere("TOLERANCE_TYPE_NM_TCD", filter.getToleranceTypeNmTcdParams(), sql, filter.getOpToleranceTypeNmTcd()));
      return null;
   }


   /**
    * Walks the same six columns in the same order as the where builder. Each prepAndString call
    * binds from index iParam, and its return value is added to iParam to give the index where the
    * next call starts. Example: if the id call returns 1 and the create-user call returns 2, the
    * create-time call starts at 4.
    */
   protected String bindWhereVariables(EvPgToleranceTypeFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs) {

	  StringBuffer retString = new StringBuffer();
	  int iParam = 1;
   	  iParam += utility.prepAndString(filter.getEvPgToleranceTypeId(), filter.getEvPgToleranceTypeIdParams(), stmt, sql, iParam, retString, "EvPgToleranceType");
   	  iParam += utility.prepAndString(filter.getCreateUserId(), filter.getCreateUserIdParams(), stmt, sql, iParam, retString, "EvPgToleranceType");
   	  iParam += utility.prepAndString(filter.getCreateTs(), filter.getCreateTsParams(), stmt, sql, iParam, retString, "EvPgToleranceType");
   	  iParam += utility.prepAndString(filter.getUpdateUserId(), filter.getUpdateUserIdParams(), stmt, sql, iParam, retString, "EvPgToleranceType");
   	  iParam += utility.prepAndString(filter.getUpdateTs(), filter.getUpdateTsParams(), stmt, sql, iParam, retString, "EvPgToleranceType");
   	  iParam += utility.prepAndString(filter.getToleranceTypeNmTcd(), filter.getToleranceTypeNmTcdParams(), stmt, sql, iParam, retString, "EvPgToleranceType");
	  
	  // The returned text is used only for the debug log lines.
	  return retString.toString();
   }
   
   /**
    * Returns a single space and holds no locking clause text.
    */
   public String getLockStrategy() {
      return " ";
   }

	}
