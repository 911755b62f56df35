/*
 * Provides the shared JDBC layer for the SE_MODULE_TYPE table: reading rows by key, whole table or
 * filter, counting matches, updating and deleting by key, key list or filter, and queuing insert
 * and update SQL for batch execution. Subclasses supply the database-specific pieces, such as the
 * select and count prefixes, the insert and update SQL text, the unique-constraint error code,
 * create, single-row store and the batch runner. Filtered calls share one pattern:
 * buildWhereClauseWithoutBindVariables appends conditions, the statement is prepared, then
 * bindWhereVariables binds the same filter's values in the same column order and returns text for
 * the debug log. The order-by clause, paging window, last query count and batch list live on the
 * instance and persist between calls, so settings made before one call shape later calls until
 * they are reset.
 */
package com.zalvoto.supplyWeb.dao.se;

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
 * Declares nine abstract methods that a concrete subclass must implement before this type can be
 * instantiated.
 */
public abstract class SeModuleTypeDaoImpl implements SeModuleTypeDao {

   /**
    * Used here only in the batch error message; the SQL text in this class spells the table name
    * out directly.
    */
   protected static final String tableName = "SE_MODULE_TYPE";
   /**
    * Left null by the constructor, so setUtility must be called before any load, store or remove;
    * row reading, parameter binding and statement closing all go through it.
    */
   protected DaoUtility utility;

   /**
    * Empty means unsorted; otherwise it holds a complete clause with a leading space, such as "
    * order by CREATE_TS", appended by load(Connection) and filterLoad and kept for every later
    * load until resetOrderBy.
    */
   protected String orderBy = "";
   /**
    * One-based row number where loadCollection starts reading; loadCollection puts it back to 1
    * after each call, so a paged load must set it again each time.
    */
   protected int loadStartIndex = 1;
   /**
    * Zero means no limit; only a positive value caps the rows loadCollection collects.
    */
   protected int loadCount = 0;
   /**
    * Total row count of the last non-empty result read by loadCollection, kept for paging
    * displays.
    */
   protected int loadQueryCount = 0;


   public SeModuleTypeDaoImpl () {
   }

   public void setUtility (DaoUtility utility) {
      this.utility = utility;
   }

   /**
    * Load using primary key
     * @param pkValue - primary key value to use
     * @param con  - database connection to use
     * @return SeModuleTypeBean
   */
    public SeModuleTypeBean load(long pkValue, Connection con) throws ItemNotFoundException {
        // "where" is appended with no leading space, so selectFrom must end its text with
        // whitespace for this query to parse.
        StringBuffer sql = selectFrom();
        sql.append("where SE_MODULE_TYPE_ID=?");
        // Copy of the SQL that also gets the bound key appended, so the log and error lines show
        // the value used.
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
            // Only the first row is read; the key is the primary key, so at most one row is
            // expected. The column order below must match the select list built by selectFrom.
            if (rSet.next()) {
                int i = 1;        
                long SeModuleTypeId = utility.getlong(i++,rSet);
                Long CreateUserId = utility.getLong(i++,rSet);
                EzDate CreateTs = utility.getEzDate(i++,rSet);
                Long UpdateUserId = utility.getLong(i++,rSet);
                EzDate UpdateTs = utility.getEzDate(i++,rSet);
                String ModuleTypeSn = utility.getString(i++,rSet);
                Long ModuleTypeNmTcd = utility.getLong(i++,rSet);
                return new SeModuleTypeBean(SeModuleTypeId,CreateUserId,CreateTs,UpdateUserId,UpdateTs,ModuleTypeSn,ModuleTypeNmTcd);

            }
        } catch (SQLException e) {
            Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+strDebug.toString());
            // SQL failures are logged with the statement text and rethrown wrapped with code 1000;
            // the method does not declare this error, so callers are not forced to catch it.
            throw new SupplyWebSystemError(1000,e);
        } finally {
            if (stmt != null) utility.closeStatement(stmt);
        }
        // Reached only when the query ran but returned no row; 121 is the same code loadCollection
        // uses for an empty result.
        throw new ItemNotFoundException(121);
    }


   /**
    * Load entire table
   */
    public Collection load(Connection con) throws ItemNotFoundException {
        StringBuffer sql = selectFrom();
        if (orderBy.length()>0) sql.append(orderBy);
        Debug.println(Debug.SQL, sql.toString());
        Statement stmt = null;
        ResultSet rSet = null;
        try {
            // A scroll-insensitive statement is needed because loadCollection calls absolute() and
            // last(), which JDBC rejects on forward-only result sets.
            stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            rSet = stmt.executeQuery(sql.toString());
            // An empty table raises ItemNotFoundException from loadCollection instead of returning
            // an empty collection.
            Collection list = loadCollection(rSet,con);
            return list;
        } catch (SQLException e) {
            Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+sql.toString());
            throw new SupplyWebSystemError(1000,e);
        } finally {
            if (stmt != null) utility.closeStatement(stmt);
        }
    }


   /**
    * Filter load
   */
    public Collection filterLoad(SeModuleTypeFilterBean filter, Connection con)  throws ItemNotFoundException {
        // The same filter object must reach both the where-clause builder and bindWhereVariables
        // so that placeholders and bound values line up one for one.
        StringBuffer sql = selectFrom();
        sql.append(" where ");
        long[] securityArgs = null;
             // This class's builder returns null, and its bindWhereVariables never reads
             // securityArgs; the value is only passed through.
             securityArgs = buildWhereClauseWithoutBindVariables(filter,sql);
        // The order-by text goes after all filter conditions, as SQL requires.
        if (orderBy.length()>0) sql.append(orderBy);
        PreparedStatement stmt = null;
        try {
            // The prepare step has its own try so its failure is logged without bound values,
            // while the outer finally closes the statement on every path.
            try {
                stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            } catch (SQLException e) {
                Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+sql.toString());
                throw new SupplyWebSystemError(1000,e);
            }
            StringBuffer strDebug = new StringBuffer(sql.toString());
            // bindWhereVariables binds the filter values into stmt as a side effect and returns a
            // description of them, which is appended to the logged SQL.
            strDebug.append(bindWhereVariables(filter,stmt,sql,securityArgs));
            Debug.println(Debug.SQL, strDebug.toString());
            ResultSet rSet = null;
            try {
                rSet = stmt.executeQuery();
                // Paging follows loadStartIndex and loadCount exactly as in load(Connection), and
                // an empty match throws ItemNotFoundException.
                Collection list = loadCollection(rSet,con);
                return list;
            } catch (SQLException e) {
                Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+strDebug.toString());
                throw new SupplyWebSystemError(1000,e);
            }
        } finally {
            if (stmt != null) utility.closeStatement(stmt);
        }
    }


   /**
    * Filter load count
   */
    public long filterLoadCount(SeModuleTypeFilterBean filter, Connection con)  throws ItemNotFoundException {
        // No order-by is appended, since a count query returns a single value.
        StringBuffer sql = selectCount();
        sql.append(" where ");
        long[] securityArgs = null;
             securityArgs = buildWhereClauseWithoutBindVariables(filter,sql);
        PreparedStatement stmt = null;
        try {
            try {
                stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            } catch (SQLException e) {
                Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+sql.toString());
                throw new SupplyWebSystemError(1000,e);
            }
            StringBuffer strDebug = new StringBuffer(sql.toString());
            strDebug.append(bindWhereVariables(filter,stmt,sql,securityArgs));
            Debug.println(Debug.SQL, strDebug.toString());
            ResultSet rSet = null;
            // Starts at 0, so a result with no rows returns 0 rather than throwing; with one row
            // the loop keeps that row's first column.
            long count = 0;
            try {
                rSet = stmt.executeQuery();
                while (rSet.next()) {
                    count = rSet.getLong(1);
                }
                return count;
            } catch (SQLException e) {
                Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+strDebug.toString());
                throw new SupplyWebSystemError(1000,e);
            }
        } finally {
            if (stmt != null) utility.closeStatement(stmt);
        }
    }

    /**
     * Must return a new buffer on each call, since every caller appends its where and order-by
     * text to it; its select list must yield the seven columns in the order the readers expect.
     */
    protected abstract StringBuffer selectFrom();

    /**
     * The first column of the query built from this prefix is read as the match count.
     */
    protected abstract StringBuffer selectCount();


    protected Collection loadCollection(ResultSet rSet) throws com.zalvoto.supplyWeb.datastore.ItemNotFoundException, java.sql.SQLException {
        // Passes a null connection, which then reaches DaoEventRegistrar for every loaded bean.
        return loadCollection(rSet, null);
    }

    /**
     * Requires a scrollable result set. Example: with loadStartIndex 5, loadCount 10 and 30
     * matching rows, rows 5 to 14 are collected, the loop breaks after the tenth, and last() sets
     * loadQueryCount to 30; with loadStartIndex 31 the first absolute() fails and
     * ItemNotFoundException is thrown.
     */
    protected Collection loadCollection(ResultSet rSet, Connection con) throws com.zalvoto.supplyWeb.datastore.ItemNotFoundException, java.sql.SQLException {
        Collection list = new ArrayList();
        int row = 0;
        // loadStartIndex is post-incremented on every probe, so after the loop it points past the
        // last row read; it is reset to 1 below, also before ItemNotFoundException is thrown
        // for an empty result.
        while (rSet.absolute(loadStartIndex++)) {
            int i = 1;        
            long SeModuleTypeId = utility.getlong(i++,rSet);
            Long CreateUserId = utility.getLong(i++,rSet);
            EzDate CreateTs = utility.getEzDate(i++,rSet);
            Long UpdateUserId = utility.getLong(i++,rSet);
            EzDate UpdateTs = utility.getEzDate(i++,rSet);
            String ModuleTypeSn = utility.getString(i++,rSet);
            Long ModuleTypeNmTcd = utility.getLong(i++,rSet);
            SeModuleTypeBean bean = new SeModuleTypeBean(SeModuleTypeId,CreateUserId,CreateTs,UpdateUserId,UpdateTs,ModuleTypeSn,ModuleTypeNmTcd);
            // Each bean goes through the registered load listeners before it joins the list, with
            // the connection passed on unchanged.
            DaoEventRegistrar.fireLoadedEvent(bean, null, con);
            list.add (bean);
            if (loadCount > 0) {
                row++;
                if (row == loadCount) break;
            }
        }
        Debug.println(Debug.INFO, "ResultSet.size="+list.size());
        if (list.size() == 0) {
            loadStartIndex = 1;
            throw new ItemNotFoundException(121);
        } else {
            // Moving to the last row makes getRow() return the full size of the result rather than
            // the size of the page collected.
            rSet.last();
            loadQueryCount = rSet.getRow();
        }
        // Only the start index is reset; loadCount and orderBy stay in force for the next load.
        loadStartIndex = 1;
        return list;

    }

   // list of SQL strings to run as a batch
    protected ArrayList _alBatchSqlStrings = new ArrayList();

   // get the list of SQL strings which will be run as a batch
   public Collection getBatchStrings() {
      // Returns the field itself, so changes a caller makes to this collection change what the
      // next executeBatch runs.
      return _alBatchSqlStrings;
   }

   /**
    * Receives a statement already loaded with every queued string and performs the
    * database-specific execution; a unique-key clash surfaces as ItemAlreadyExistsException.
    */
   protected abstract void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, java.sql.SQLException;

   // common method to add to batches
    public void addCreateToBatch(SeModuleTypeBean value, User user) {
       Debug.println(Debug.SQL,"Next SQL statement in this log will be executed in batch");
       // The SQL is built at queue time, so later changes to the bean do not affect the queued
       // statement.
       String sql = buildInsertSql(value, user);
       _alBatchSqlStrings.add(sql);
    }

    public void addCreateToBatchChildOf(SeModuleTypeBean value, User user) {
       Debug.println(Debug.SQL,"Next SQL statement in this log will be executed in batch");
       // Same as addCreateToBatch but uses the child-of insert text from the subclass.
       String sql = buildInsertChildOfSql(value, user);
       _alBatchSqlStrings.add(sql);
    }

    public void addUpdateToBatch(SeModuleTypeBean value, User user) {
       Debug.println(Debug.SQL,"Next SQL statement in this log will be executed in batch");
       // Update text is built now and run only when executeBatch is called.
       String sql = buildUpdateSql(value, user);
       _alBatchSqlStrings.add(sql);

    }

   // run the batch
   public void executeBatch(Connection con) throws ItemAlreadyExistsException {
       Debug.println(Debug.SQL,"SQL batch being executed...");
       Statement stmt = null;
       try {
          stmt = con.createStatement();
          Iterator it = _alBatchSqlStrings.iterator();
          while (it.hasNext()) {
             // Each entry is a String from the add methods, so toString returns it unchanged.
             stmt.addBatch(it.next().toString());
          }
          executeBatch(con, stmt);
       } catch (SQLException e) {
          Debug.println(Debug.ERROR,"SQLException while running batch on " + tableName + ": " + e.getMessage());
          throw new SupplyWebSystemError(1000,e);
       } finally {
          if (stmt != null) utility.closeStatement(stmt);
       }
       _alBatchSqlStrings.clear();
    }

   // reset the batch
   public void resetBatch() {
      Debug.println(Debug.SQL,"SQL batch cleared");
      // Drops queued SQL without running it; needed after a failed executeBatch before queueing
      // new work.
      _alBatchSqlStrings.clear();
   }

   /**
    * Build insert DML statement - common for all databases
   */
    protected abstract String buildInsertSql(SeModuleTypeBean value, User user);

   /**
    * Build insert DML Child Of statement - common for all databases
   */
    protected abstract String buildInsertChildOfSql(SeModuleTypeBean value, User user);


   /**
    * Build update DML statement - common for all databases
   */
    protected abstract String buildUpdateSql(SeModuleTypeBean value, User user);


   public abstract long create (SeModuleTypeBean value, User user, Connection con) throws ItemAlreadyExistsException;

   public abstract boolean store (SeModuleTypeBean value, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException;

    abstract protected int getUniqueConstraintViolationCode();

    /**
     * Updates rows matching passed filter using passed bean values.
     *
     * @param value - bean with values to update
     * @param filter - selects rows to update
     * @param user - so that user id and timestamp get updated
     * @param con - db Connection to use
     * @return true if at least one row was updated
    */
   public boolean store(SeModuleTypeBean value, SeModuleTypeFilterBean filter, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException {
        // The caller's bean is changed in place: update user and time are stamped onto it before
        // the SQL is built. The user must have a contact bean or this line throws
        // NullPointerException.
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());
        StringBuffer sql = new StringBuffer("update SE_MODULE_TYPE set ");
        // The set clause is built from all six non-key columns through prepUpdate; the key column
        // is never among them.
        utility.prepUpdate(value.getCreateUserId(), sql, "CREATE_USER_ID");
        utility.prepUpdate(value.getCreateTs(), sql, "CREATE_TS");
        utility.prepUpdate(value.getUpdateUserId(), sql, "UPDATE_USER_ID");
        utility.prepUpdate(value.getUpdateTs(), sql, "UPDATE_TS");
        utility.prepUpdate(value.getModuleTypeSn(), sql, "MODULE_TYPE_SN");
        utility.prepUpdate(value.getModuleTypeNmTcd(), sql, "MODULE_TYPE_NM_TCD");
        // bindWhereVariables numbers its parameters from 1, so the set clause built above must
        // carry no placeholders of its own for the bound values to line up with the filter.
        sql.append(" where ");
        long[] securityArgs = null;
        securityArgs = buildWhereClauseWithoutBindVariables(filter,sql);
        PreparedStatement stmt = null;
        try {
            try {
                stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            } catch (SQLException e) {
                Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+sql.toString());
                throw new SupplyWebSystemError(1000,e);
            }
            StringBuffer strDebug = new StringBuffer(sql.toString());
            strDebug.append(bindWhereVariables(filter,stmt,sql,securityArgs));
            Debug.println(Debug.SQL, strDebug.toString());
            try {
                // Any positive count gives true; no matching rows gives false, and no
                // StaleDataError is raised here.
                if (stmt.executeUpdate() > 0) return true;
            } catch (SQLException e) {
                // The vendor error code supplied by the subclass decides whether a clash on a
                // unique key becomes ItemAlreadyExistsException; any other failure is logged and
                // wrapped.
                if (getUniqueConstraintViolationCode() == e.getErrorCode()) throw new ItemAlreadyExistsException();
                Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+strDebug.toString());
                throw new SupplyWebSystemError(1000,e);
            }
        } finally {
            if (stmt != null) utility.closeStatement(stmt);
        }
        return false;
    }
    
    /**
    * Remove by primary key
   */
    public boolean remove(long pkValue, Connection con) throws ChildRowExistsException {
        StringBuffer sql = new StringBuffer("delete from SE_MODULE_TYPE ");
        sql.append("where SE_MODULE_TYPE_ID=?");
        StringBuffer strDebug = new StringBuffer(sql.toString());
        PreparedStatement stmt = null;
        try {
            stmt = con.prepareStatement(sql.toString());
            stmt.setLong(1, pkValue);
            strDebug.append("; 1=");
            strDebug.append(pkValue);
            Debug.println(Debug.SQL, strDebug.toString());
            // True only when exactly one row was deleted; a key with no row gives false.
            if (stmt.executeUpdate() == 1) return true;
        } catch (SQLException e) {
            // When the row is still referenced by child rows the delete fails, and that case is
            // reported as ChildRowExistsException with code 123 instead of a system error.
            if (utility.isChildRowException(e)) {
                Debug.println(Debug.ERROR, "Constraint violation while removing SE_MODULE_TYPE: "+pkValue);
                throw new ChildRowExistsException(123);
            } else {
                Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+strDebug.toString());
                throw new SupplyWebSystemError(1000,e);
            }
        } finally {
            if (stmt != null) utility.closeStatement(stmt);
        }
        return false;
    }

    /**
    * Remove bean
   */
    public boolean remove(SeModuleTypeBean value, Connection con) throws ChildRowExistsException {
        StringBuffer sql = new StringBuffer("delete from SE_MODULE_TYPE ");
        sql.append("where SE_MODULE_TYPE_ID=?");
        StringBuffer strDebug = new StringBuffer(sql.toString());
        PreparedStatement stmt = null;
        try {
            stmt = con.prepareStatement(sql.toString());
            // Same delete as remove(long), keyed by the bean's getPk().
            stmt.setLong(1, value.getPk());
            strDebug.append("; 1=");
            strDebug.append(value.getPk());
            Debug.println(Debug.SQL, strDebug.toString());
            if (stmt.executeUpdate() == 1) return true;
        } catch (SQLException e) {
            if (utility.isChildRowException(e)) {
                Debug.println(Debug.ERROR, "Constraint violation while removing SE_MODULE_TYPE: "+value.getPk());
                throw new ChildRowExistsException(123);
            } else {
                Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+strDebug.toString());
                throw new SupplyWebSystemError(1000,e);
            }
        } finally {
            if (stmt != null) utility.closeStatement(stmt);
        }
        return false;
    }

   /**
    * The collection must hold Long values; each is written as a literal into an "in" list, one
    * statement in all. Returns true if at least one row was deleted.
    */
   public boolean remove(Collection value, Connection con) throws ChildRowExistsException {
      // Example: a collection holding 3 and 7 builds "3,7" and the statement "delete from
      // SE_MODULE_TYPE where SE_MODULE_TYPE_ID in (3,7)". An empty collection yields "in ()"; a
      // non-Long element throws ClassCastException and a null element throws NullPointerException.
      String pksWithCommas = "";
      Long pk;
      Iterator iterator = value.iterator();
      while (iterator.hasNext()) {
         pk = (Long)iterator.next();
         if (pksWithCommas.length() > 0) pksWithCommas = pksWithCommas + "," + pk.toString();
         else pksWithCommas = pk.toString();
      }
      StringBuffer sql = new StringBuffer("delete from SE_MODULE_TYPE ");
      sql.append("where SE_MODULE_TYPE_ID in (");
      sql.append(pksWithCommas);
      sql.append(")");
      Debug.println(Debug.SQL, sql.toString());
      Statement stmt = null;
       try {
           stmt = con.createStatement();
           // With several keys the delete may remove many rows and returns true, since any count
           // of at least 1 yields true.
           if (stmt.executeUpdate(sql.toString()) > 0) return true;
      } catch (SQLException e) {
         // The same child-row check as the single-key removes, with the whole key list in the log
         // line.
         if (utility.isChildRowException(e)) {
            Debug.println(Debug.ERROR, "Constraint violation while removing SE_MODULE_TYPE: "+pksWithCommas);
            throw new ChildRowExistsException(123);
         } else {
            Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+sql.toString());
            throw new SupplyWebSystemError(1000,e);
         }
      } finally {
          if (stmt != null) utility.closeStatement(stmt);
      }
      return false;
   }




    /**
     * Remove rows matching passed filter.
     *
     * @param filter - selects rows to remove
     * @param con - db Connection to use
     * @return true if at least one row was removed
    */
    public boolean remove(SeModuleTypeFilterBean filter, Connection con) throws ChildRowExistsException {
        // Never filled in this method, so the constraint log line below carries no keys.
        String pksWithCommas = "";
        StringBuffer sql = new StringBuffer("delete from SE_MODULE_TYPE ");
        sql.append(" where ");
        long[] securityArgs = null;
        // Conditions come from the filter and are bound by bindWhereVariables, so every matching
        // row is deleted in one statement.
        securityArgs = buildWhereClauseWithoutBindVariables(filter,sql);
        PreparedStatement stmt = null;
        try {
            try {
                stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            } catch (SQLException e) {
                Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+sql.toString());
                throw new SupplyWebSystemError(1000,e);
            }
            StringBuffer strDebug = new StringBuffer(sql.toString());
            strDebug.append(bindWhereVariables(filter,stmt,sql,securityArgs));
            Debug.println(Debug.SQL, strDebug.toString());
            try {
                // Returns true when at least one row is deleted.
                if (stmt.executeUpdate() > 0) return true;
            } catch (SQLException e) {
                if (utility.isChildRowException(e)) {
                    Debug.println(Debug.ERROR, "Constraint violation while removing SE_MODULE_TYPE: "+pksWithCommas);
                    throw new ChildRowExistsException(123);
                } else {
                    Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt="+strDebug.toString());
                    throw new SupplyWebSystemError(1000,e);
                }
            }
        } finally {
            if (stmt != null) utility.closeStatement(stmt);
        }
        return false;
    }



    public String getOrderBy() {return orderBy;}

    /**
     * Example: setOrderByModuleTypeSn() followed by setOrderByCreateTs(LoadOrder.DESC) gives "
     * order by upper(MODULE_TYPE_SN), CREATE_TS DESC". Only a type of "String" changes the output,
     * and any direction other than DESC leaves the column ascending.
     */
    private void appendToOrderBy(String orderByAppend, String strType, int direction) {
        if (orderBy.length()>0) orderBy += ", ";
        else orderBy = " order by ";
        
        boolean bString = strType.equals("String");
        if (bString) orderBy += "upper(";
        orderBy += orderByAppend;
        if (bString) orderBy += ")";
        // direction 2 means descending
        if (LoadOrder.DESC == direction) orderBy += " DESC";
    }

    /**
     * Clears every sort column; the next load returns rows in whatever order the database chooses.
     */
    public void resetOrderBy() {orderBy = "";}

    /**
     * Each setter appends a column rather than replacing the clause, so calling the same one twice
     * lists that column twice.
     */
    public void setOrderBySeModuleTypeId() {appendToOrderBy("SE_MODULE_TYPE_ID", "long", LoadOrder.ASC);}

    public void setOrderBySeModuleTypeId(int direction) {appendToOrderBy("SE_MODULE_TYPE_ID", "long", direction);}

    public void setOrderByCreateUserId() {appendToOrderBy("CREATE_USER_ID", "Long", LoadOrder.ASC);}

    public void setOrderByCreateUserId(int direction) {appendToOrderBy("CREATE_USER_ID", "Long", direction);}

    public void setOrderByCreateTs() {appendToOrderBy("CREATE_TS", "EzDate", LoadOrder.ASC);}

    public void setOrderByCreateTs(int direction) {appendToOrderBy("CREATE_TS", "EzDate", direction);}

    public void setOrderByUpdateUserId() {appendToOrderBy("UPDATE_USER_ID", "Long", LoadOrder.ASC);}

    public void setOrderByUpdateUserId(int direction) {appendToOrderBy("UPDATE_USER_ID", "Long", direction);}

    public void setOrderByUpdateTs() {appendToOrderBy("UPDATE_TS", "EzDate", LoadOrder.ASC);}

    public void setOrderByUpdateTs(int direction) {appendToOrderBy("UPDATE_TS", "EzDate", direction);}

    public void setOrderByModuleTypeSn() {appendToOrderBy("MODULE_TYPE_SN", "String", LoadOrder.ASC);}

    public void setOrderByModuleTypeSn(int direction) {appendToOrderBy("MODULE_TYPE_SN", "String", direction);}

    public void setOrderByModuleTypeNmTcd() {appendToOrderBy("MODULE_TYPE_NM_TCD", "Long", LoadOrder.ASC);}

    public void setOrderByModuleTypeNmTcd(int direction) {appendToOrderBy("MODULE_TYPE_NM_TCD", "Long", direction);}




    /**
     * Load Start Index is used to populate a rowset with a subset of rows
     * returned from a query. If loadStartIndex = 5, then the ResultSet returned
     * will contain rows 5 through the last row returned from the query.
    */
    public int getLoadStartIndex() {
        // After any load this reads 1 again, because loadCollection resets the field.
        return loadStartIndex;
    }
    public void setLoadStartIndex(int startIndex) {
        this.loadStartIndex = startIndex;
    }

    /**
     * Load number of rows is used to populate a rowset with a subset of rows
     * returned from a query. If LoadStartIndex = 5 and LoadCount = 10, then the
     * ResultSet returned will contain rows 5 through 14 inclusive returned from
     * the query.
    */
    public int getLoadCount() {
        return loadCount;
    }
    /**
     * Zero or a negative value means every row from the start index onward is collected.
     */
    public void setLoadCount(int count) {
        this.loadCount = count;
    }

    /**
     * Returns last query count.
    */
    public int getLoadQueryCount() {
        // Unchanged by a load that finds nothing, since loadCollection throws before updating it.
        return loadQueryCount;
    }

    /**
     * Resets all load dao variables (start index, count etc.) to their defaults.
    */
    public void resetLoadVariables() {
        // Sort order and the batch list are not touched; use resetOrderBy and resetBatch for
        // those.
        loadStartIndex = 1;
        loadCount = 0;
        loadQueryCount = 0;
    }


   /**
    * Each column gets two prepWhere calls, one for its single value and one for its list of
    * values, both using that column's operator; MODULE_TYPE_SN is compared upper-cased. Columns
    * are handled in the same order as bindWhereVariables, which the placeholder numbering depends
    * on. Always returns null.
    */
   protected long[] buildWhereClauseWithoutBindVariables(SeModuleTypeFilterBean filter, StringBuffer sql) {
        sql.append(utility.prepWhere("SE_MODULE_TYPE_ID",filter.getSeModuleTypeId(),sql,filter.getOpSeModuleTypeId()));
        sql.append(utility.prepWhere("SE_MODULE_TYPE_ID", filter.getSeModuleTypeIdParams(), sql, filter.getOpSeModuleTypeId()));
        sql.append(utility.prepWhere("CREATE_USER_ID",filter.getCreateUserId(),sql,filter.getOpCreateUserId()));
        sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserIdParams(), sql, filter.getOpCreateUserId()));
        sql.append(utility.prepWhere("CREATE_TS",filter.getCreateTs(),sql,filter.getOpCreateTs()));
        sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTsParams(), sql, filter.getOpCreateTs()));
        sql.append(utility.prepWhere("UPDATE_USER_ID",filter.getUpdateUserId(),sql,filter.getOpUpdateUserId()));
        sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserIdParams(), sql, filter.getOpUpdateUserId()));
        sql.append(utility.prepWhere("UPDATE_TS",filter.getUpdateTs(),sql,filter.getOpUpdateTs()));
        sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTsParams(), sql, filter.getOpUpdateTs()));
        sql.append(utility.prepWhere("upper(MODULE_TYPE_SN)",filter.getModuleTypeSn(),sql,filter.getOpModuleTypeSn()));
        sql.append(utility.prepWhere("upper(MODULE_TYPE_SN)", filter.getModuleTypeSnParams(), sql, filter.getOpModuleTypeSn()));
        sql.append(utility.prepWhere("MODULE_TYPE_NM_TCD",filter.getModuleTypeNmTcd(),sql,filter.getOpModuleTypeNmTcd()));
        sql.append(utility.prepWhere("MODULE_TYPE_NM_TCD", filter.getModuleTypeNmTcdParams(), sql, filter.getOpModuleTypeNmTcd()));
        return null;
    }

   protected String bindWhereVariables(SeModuleTypeFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs) {
      StringBuffer retString = new StringBuffer();
      // Parameter numbers start at 1; each prepAndString returns how many parameters it bound,
      // which moves iParam past them for the next column.
      int iParam = 1;
        iParam+=utility.prepAndString(filter.getSeModuleTypeId(),filter.getSeModuleTypeIdParams(),stmt,sql,iParam,retString,"SeModuleType");
        iParam+=utility.prepAndString(filter.getCreateUserId(),filter.getCreateUserIdParams(),stmt,sql,iParam,retString,"SeModuleType");
        iParam+=utility.prepAndString(filter.getCreateTs(),filter.getCreateTsParams(),stmt,sql,iParam,retString,"SeModuleType");
        iParam+=utility.prepAndString(filter.getUpdateUserId(),filter.getUpdateUserIdParams(),stmt,sql,iParam,retString,"SeModuleType");
        iParam+=utility.prepAndString(filter.getUpdateTs(),filter.getUpdateTsParams(),stmt,sql,iParam,retString,"SeModuleType");
        iParam+=utility.prepAndString(filter.getModuleTypeSn(),filter.getModuleTypeSnParams(),stmt,sql,iParam,retString,"SeModuleType");
        iParam+=utility.prepAndString(filter.getModuleTypeNmTcd(),filter.getModuleTypeNmTcdParams(),stmt,sql,iParam,retString,"SeModuleType");
      return retString.toString();
   }

    public String getLockStrategy() {
        String defaultLockStrategy = " ";
        // Returns a single space rather than an empty string.
        return defaultLockStrategy;
    }
}
