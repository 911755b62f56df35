/*
 * Reads, filters, pages, sorts, batches, updates and deletes rows of BC_CONT_SPEC_LABEL over JDBC,
 * and maps each row into a BcContSpecLabelBean. Subclasses supply the SELECT prefixes, the insert
 * and update SQL text, create, single-bean store and the batch run. A filtered call builds its
 * where text with buildWhereClauseWithoutBindVariables, prepares it, and binds values with
 * bindWhereVariables in the same column order. Multi-row reads then go through loadCollection. The
 * instance keeps mutable state between calls: the accumulated orderBy text, the paging fields and
 * the queued batch SQL. setUtility must run before any data access, and most SQLExceptions are
 * logged and rethrown as SupplyWebSystemError code 1000.
 */
package com.zalvoto.supplyWeb.dao.bc;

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

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Collection of SQL DML statements used for accessing applications saved and transient data
 *
 * @see     BcContSpecLabelDao
 *
 */

public abstract class BcContSpecLabelDaoImpl implements BcContSpecLabelDao {

   protected static final String tableName = "BC_CONT_SPEC_LABEL";
   /**
    * Helper used for column reads, where and update fragments, parameter binding, child-row
    * detection and statement closing. It is null until setUtility is called.
    */
   protected DaoUtility utility;
   /**
    * Either empty or text beginning with " order by ", built by appendToOrderBy. The no-argument
    * load and filterLoad append it verbatim to their queries.
    */
   protected String orderBy = "";
   /**
    * One-based absolute row at which loadCollection starts reading. Every loadCollection call sets
    * it back to 1, so an offset applies to a single load only.
    */
   protected int loadStartIndex = 1;
   /**
    * Maximum number of rows loadCollection returns. A value of zero or less means no limit,
    * because rows are only counted when it is positive.
    */
   protected int loadCount = 0;
   /**
    * Total row count of the last non-empty result set read by loadCollection. An empty result
    * leaves it unchanged.
    */
   protected int loadQueryCount = 0;

   public BcContSpecLabelDaoImpl() {
   }

   /**
    * Must be called before load, store, remove or executeBatch, since each of them dereferences
    * utility.
    */
   public void setUtility (DaoUtility utility) {
      this.utility = utility;
   }

   /**
    * Fetches one row by primary key and reads only the first row returned. Columns are read by
    * position, so selectFrom must list them in this order: id, usage definition id, buyer
    * container id, create user, create ts, update user, update ts. Unlike loadCollection, this
    * path fires no loaded event and ignores paging.
    */
   public BcContSpecLabelBean load(long pkValue, Connection con) throws ItemNotFoundException {
      StringBuffer sql = selectFrom();
      // There is no leading space before "where", so selectFrom's text must end in whitespace.
      sql.append("where BC_CONT_SPEC_LABEL_ID=?");
      StringBuffer strDebug = new StringBuffer(sql.toString());
      PreparedStatement stmt = null;
      ResultSet rSet = null;
      try {
         stmt = con.prepareStatement(sql.toString());
         stmt.setLong(1,pkValue);
         // strDebug holds the SQL followed by the bound value so the log shows what was executed.
         strDebug.append("; 1="); strDebug.append(pkValue);
         Debug.println(Debug.SQL, strDebug.toString());
         rSet = stmt.executeQuery();
         if (rSet.next()) {
            int colIndex = 1;
            // The key is read as a primitive long and the other ids as Long objects, matching the
            // bean constructor's parameters.
            long BcContSpecLabelId = utility.getlong(colIndex++,rSet);
            Long BcLabelUsageDefinitionId = utility.getLong(colIndex++,rSet);
            Long PtBuyerContainerId = utility.getLong(colIndex++,rSet);
            Long CreateUserId = utility.getLong(colIndex++,rSet);
            EzDate CreateTs = utility.getEzDate(colIndex++,rSet);
            Long UpdateUserId = utility.getLong(colIndex++,rSet);
            EzDate UpdateTs = utility.getEzDate(colIndex++,rSet);
            return new BcContSpecLabelBean(
                  BcContSpecLabelId,
                  BcLabelUsageDefinitionId,
                  PtBuyerContainerId,
                  CreateUserId,
                  CreateTs,
                  UpdateUserId,
                  UpdateTs
               );
         } else {
            // A missing key is reported with code 121, the same code loadCollection uses for an
            // empty page.
            throw new ItemNotFoundException(121);
         }
      } catch (SQLException e) {
         Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+strDebug.toString());
         // The method declares only ItemNotFoundException, so SupplyWebSystemError is unchecked
         // and passes through callers that do not catch it.
         throw new com.zalvoto.supplyWeb.util.SupplyWebSystemError(1000, e);
      } finally {
         if (stmt != null) {
            // Closing the statement also closes its ResultSet under JDBC rules, so rSet needs no
            // separate close.
            utility.closeStatement(stmt);
            stmt=null;
         }
      }
   }

   /**
    * Loads every row, ordered by orderBy when it is set, and applies the paging fields through
    * loadCollection.
    */
   public Collection load(Connection con) throws ItemNotFoundException {
      StringBuffer sql = selectFrom();
      if (orderBy.length() > 0)
         sql.append(orderBy);
      Debug.println(Debug.SQL, sql.toString());
      Statement stmt = null;
      ResultSet rSet = null;
      try {
         // The result set must be scroll-insensitive because loadCollection positions it with
         // absolute() and last(), which need a scrollable cursor.
         stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
         rSet = stmt.executeQuery(sql.toString());
         Collection list = loadCollection(rSet, con);
         return list;
      } catch (SQLException e) {
         Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+sql.toString());
         throw new com.zalvoto.supplyWeb.util.SupplyWebSystemError(1000, e);
      } finally {
         if (stmt != null) {
            utility.closeStatement(stmt);
            stmt=null;
         }
      }
   }

   /**
    * Appends " where " and the filter's predicates to selectFrom, then orderBy. Placeholders are
    * positional, so bindWhereVariables must bind values in the same column order that
    * buildWhereClauseWithoutBindVariables emitted them.
    */
   public Collection filterLoad(BcContSpecLabelFilterBean filter, Connection con) throws ItemNotFoundException {
      StringBuffer sql = selectFrom();
      sql.append(" where ");
      long[] securityArgs = null;
      // The base implementation returns null. An override can return values that are handed on
      // unchanged to bindWhereVariables.
      securityArgs = buildWhereClauseWithoutBindVariables(filter,sql);

      if (orderBy.length() > 0)
         sql.append(orderBy);
      PreparedStatement stmt = null;
      try {
         // The nested try blocks let a prepare failure log the bare SQL, while an execute failure
         // logs the SQL together with the bound values.
         try {
            stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
         } catch (SQLException e) {
            Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+sql.toString());
            throw new com.zalvoto.supplyWeb.util.SupplyWebSystemError(1000, e);
         }
         StringBuffer strDebug = new StringBuffer(sql.toString());
         // The binding method both binds the parameters and returns their text, which is appended
         // for the debug line.
         strDebug.append(bindWhereVariables(filter,stmt,sql,securityArgs));
         Debug.println(Debug.SQL, strDebug.toString());
         ResultSet rSet = null;
         try {
            rSet = stmt.executeQuery();
            Collection list = loadCollection(rSet, con);
            return list;
         } catch (SQLException e) {
            Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+strDebug.toString());
            throw new com.zalvoto.supplyWeb.util.SupplyWebSystemError(1000, e);
         }
      } finally {
         if (stmt != null) {
            utility.closeStatement(stmt);
            stmt=null;
         }
      }
   }

   /**
    * Runs selectCount with the same filter predicates and returns the first column. For example, a
    * count query returning one row holding 42 gives 42, and a query returning no row gives 0.
    */
   public long filterLoadCount(BcContSpecLabelFilterBean filter, Connection con) throws ItemNotFoundException {
      StringBuffer sql = selectCount();
      sql.append(" where ");
      long[] securityArgs = null;
      securityArgs = buildWhereClauseWithoutBindVariables(filter,sql);

      PreparedStatement stmt = null;
      try {
         try {
            stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
         } catch (SQLException e) {
            Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+sql.toString());
            throw new com.zalvoto.supplyWeb.util.SupplyWebSystemError(1000, e);
         }
         StringBuffer strDebug = new StringBuffer(sql.toString());
         strDebug.append(bindWhereVariables(filter,stmt,sql,securityArgs));
         Debug.println(Debug.SQL, strDebug.toString());
         ResultSet rSet = null;
         try {
            rSet = stmt.executeQuery();
            long count = 0L;
            // Each row overwrites count, so the value from the last row returned is the one kept.
            while (rSet.next())
               count = rSet.getLong(1);
            return count;
         } catch (SQLException e) {
            Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+strDebug.toString());
            throw new com.zalvoto.supplyWeb.util.SupplyWebSystemError(1000, e);
         }
      } finally {
         if (stmt != null) {
            utility.closeStatement(stmt);
            stmt=null;
         }
      }
   }

   /**
    * Must return a SELECT ... FROM prefix whose seven columns follow the order load and
    * loadCollection read them in. The buffer must accept appended "where" or order by text.
    */
   protected abstract StringBuffer selectFrom();

   /**
    * Must return a query whose first column holds the row count; filterLoadCount appends " where "
    * after it.
    */
   protected abstract StringBuffer selectCount();

   protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException {
      // Passes a null connection, which reaches the loaded event unchanged.
      return loadCollection(rSet,null);
   }

   /**
    * Walks rows from loadStartIndex until the result set ends or loadCount rows are taken. For
    * example, with loadStartIndex 11, loadCount 10 and 35 rows, it returns rows 11 to 20, sets
    * loadQueryCount to 35 and resets loadStartIndex to 1.
    */
   protected Collection loadCollection(ResultSet rSet,  Connection con) throws ItemNotFoundException, SQLException {
      Collection list = new ArrayList();
      int rowsLoaded = 0;
      // rows are addressed by absolute position so a page can start at loadStartIndex
      while (rSet.absolute(loadStartIndex++)) {
         int colIndex = 1;
         long BcContSpecLabelId = utility.getlong(colIndex++,rSet);
         Long BcLabelUsageDefinitionId = utility.getLong(colIndex++,rSet);
         Long PtBuyerContainerId = utility.getLong(colIndex++,rSet);
         Long CreateUserId = utility.getLong(colIndex++,rSet);
         EzDate CreateTs = utility.getEzDate(colIndex++,rSet);
         Long UpdateUserId = utility.getLong(colIndex++,rSet);
         EzDate UpdateTs = utility.getEzDate(colIndex++,rSet);
         BcContSpecLabelBean bean = new BcContSpecLabelBean(
               BcContSpecLabelId,
               BcLabelUsageDefinitionId,
               PtBuyerContainerId,
               CreateUserId,
               CreateTs,
               UpdateUserId,
               UpdateTs
            );
         // Each bean is announced to the registrar before it joins the list, with the same
         // connection the load used, which may be null.
         DaoEventRegistrar.fireLoadedEvent(bean,null,con);
         list.add(bean);
         // Rows are counted only when a limit is set, so a loadCount of 0 lets the loop run to the
         // end of the result set.
         if (loadCount > 0) {
            rowsLoaded++;
            if (rowsLoaded == loadCount)
               break;
         }
      }
      Debug.println(Debug.INFO,"ResultSet.size="+list.size());
      // An empty page throws ItemNotFoundException instead of returning an empty collection. This
      // also happens when loadStartIndex points past the last row, and in that case loadStartIndex
      // is reset to 1 before the throw.
      if (list.size() == 0) {
         loadStartIndex = 1;
         throw new ItemNotFoundException(121);
      } else {
         // Moving to the last row makes getRow the total number of rows matched, independent of
         // the page just taken.
         rSet.last();
         loadQueryCount = rSet.getRow();
         loadStartIndex = 1;
         return list;
      }
   }

   /**
    * Queue of complete SQL strings produced by the subclass builders, run in insertion order by
    * executeBatch.
    */
   protected ArrayList _alBatchSqlStrings = new ArrayList();

   /**
    * Returns the live list itself, so changes made through it alter the pending batch.
    */
   public Collection getBatchStrings() {
      return _alBatchSqlStrings;
   }

   /**
    * Only queues the insert text; nothing touches the database until executeBatch runs.
    */
   public void addCreateToBatch(BcContSpecLabelBean value, User user) {
      Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
      String sql = buildInsertSql(value,user);
      _alBatchSqlStrings.add(sql);
   }

   /**
    * Queues the SQL from buildInsertChildOfSql instead of buildInsertSql; it is run by
    * executeBatch like the other queued strings.
    */
   public void addCreateToBatchChildOf(BcContSpecLabelBean value, User user) {
      Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
      String sql = buildInsertChildOfSql(value,user);
      _alBatchSqlStrings.add(sql);
   }

   /**
    * Queues the subclass-built update text for the bean; it runs later with the rest of the batch.
    */
   public void addUpdateToBatch(BcContSpecLabelBean value, User user) {
      Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
      String sql = buildUpdateSql(value,user);
      _alBatchSqlStrings.add(sql);
   }

   /**
    * Subclass hook that receives a statement already loaded with every queued string. It executes
    * the statement and may report a duplicate as ItemAlreadyExistsException.
    */
   protected abstract void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException;
   /**
    * Adds the queued strings to one statement in order, then delegates the run to the subclass
    * hook.
    */
   public void executeBatch(Connection con) throws ItemAlreadyExistsException {

      Debug.println(Debug.SQL, "SQL batch being executed...");
      Statement stmt = null;
      try {
         stmt = con.createStatement();
         Iterator it = _alBatchSqlStrings.iterator();
         while (it.hasNext()) {
            stmt.addBatch(it.next().toString());
         }
         executeBatch(con, stmt);
      } catch (SQLException e) {
         Debug.println(Debug.ERROR,"SQLException while running batch on BC_CONT_SPEC_LABEL: "+e.getMessage());
         throw new com.zalvoto.supplyWeb.util.SupplyWebSystemError(1000, e);
      } finally {
         if (stmt != null) {
            utility.closeStatement(stmt);
            stmt=null;
         }
      }
      // The queue is cleared only after a run that throws nothing. Any exception skips this line,
      // so the strings remain until resetBatch or a later successful run.
      _alBatchSqlStrings.clear();
   }

   /**
    * Discards the queued statements without running them.
    */
   public void resetBatch() {
      Debug.println(Debug.SQL, "SQL batch cleared");
      _alBatchSqlStrings.clear();
   }

   protected abstract String buildInsertSql(BcContSpecLabelBean value, User user);
   protected abstract String buildInsertChildOfSql(BcContSpecLabelBean value, User user);
   protected abstract String buildUpdateSql(BcContSpecLabelBean value, User user);

   public abstract long create(BcContSpecLabelBean value, User user, Connection con) throws ItemAlreadyExistsException;

   public abstract boolean store(BcContSpecLabelBean value, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException ;

   /**
    * Vendor-specific error code compared with SQLException.getErrorCode to recognise a
    * duplicate-key failure.
    */
   protected abstract int getUniqueConstraintViolationCode();

   /**
    * Updates every row matched by the filter, not just the bean's own row. It writes the bean's
    * six non-key columns and returns true when at least one row changed.
    */
   public boolean store(BcContSpecLabelBean value, BcContSpecLabelFilterBean filter, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException {
      // The bean is stamped with the current user and time before the SQL is built. These stamps
      // stay on the bean even when the update later fails.
      value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
      value.setUpdateTs(EzDate.getCurrentDate());
      StringBuffer sql = new StringBuffer("update BC_CONT_SPEC_LABEL set ");
      utility.prepUpdate(value.getBcLabelUsageDefinitionId(),sql,"BC_LABEL_USAGE_DEFINITION_ID");
      utility.prepUpdate(value.getPtBuyerContainerId(),sql,"PT_BUYER_CONTAINER_ID");
      utility.prepUpdate(value.getCreateUserId(),sql,"CREATE_USER_ID");
      utility.prepUpdate(value.getCreateTs(),sql,"CREATE_TS");
      utility.prepUpdate(value.getUpdateUserId(),sql,"UPDATE_USER_ID");
      utility.prepUpdate(value.getUpdateTs(),sql,"UPDATE_TS");
      // " where " is always appended, so the filter text must yield a valid condition after it.
      sql.append(" where ");
      long[] securityArgs = null;
      securityArgs = buildWhereClauseWithoutBindVariables(filter,sql);
      PreparedStatement stmt = null;
      try {
         try {
            stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
         } catch (SQLException e) {
            Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+sql.toString());
            throw new com.zalvoto.supplyWeb.util.SupplyWebSystemError(1000, e);
         }
         StringBuffer strDebug = new StringBuffer(sql.toString());
         strDebug.append(bindWhereVariables(filter,stmt,sql,securityArgs));
         Debug.println(Debug.SQL, strDebug.toString());
         try {
            if (stmt.executeUpdate() > 0)
               return true;
            else
               return false;
         } catch (SQLException e) {
            // A duplicate-key error becomes ItemAlreadyExistsException; any other error becomes
            // SupplyWebSystemError code 1000.
            if (getUniqueConstraintViolationCode() == e.getErrorCode())
               throw new ItemAlreadyExistsException();
            else {
               Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+strDebug.toString());
               throw new com.zalvoto.supplyWeb.util.SupplyWebSystemError(1000, e);
            }
         }
      } finally {
         if (stmt != null) {
            utility.closeStatement(stmt);
            stmt=null;
         }
      }
   }

   /**
    * Deletes by primary key. It returns true only when exactly one row was deleted, so a missing
    * key gives false rather than an exception.
    */
   public boolean remove(long pkValue, Connection con) throws ChildRowExistsException {
      StringBuffer sql = new StringBuffer("delete from BC_CONT_SPEC_LABEL ");
      sql.append("where BC_CONT_SPEC_LABEL_ID=?");
      StringBuffer strDebug = new StringBuffer(sql.toString());
      PreparedStatement stmt = null;
      try {
         stmt = con.prepareStatement(sql.toString());
         stmt.setLong(1,pkValue);
         strDebug.append("; 1="); strDebug.append(pkValue);
         Debug.println(Debug.SQL, strDebug.toString());
         if (stmt.executeUpdate() == 1)
            return true;
         else
            return false;
      } catch (SQLException e) {
         // A delete blocked by rows that still reference this one is reported as
         // ChildRowExistsException code 123.
         if (utility.isChildRowException(e)) {
            Debug.println(Debug.ERROR,"Constraint violation while removing BC_CONT_SPEC_LABEL: "+pkValue);
            throw new ChildRowExistsException(123);
         } else {
            Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+strDebug.toString());
            throw new com.zalvoto.supplyWeb.util.SupplyWebSystemError(1000, e);
         }
      } finally {
         if (stmt != null) {
            utility.closeStatement(stmt);
            stmt=null;
         }
      }
   }

   /**
    * Same delete as the key-based remove, with the key taken from value.getPk().
    */
   public boolean remove(BcContSpecLabelBean value, Connection con) throws ChildRowExistsException {
      StringBuffer sql = new StringBuffer("delete from BC_CONT_SPEC_LABEL ");
      sql.append("where BC_CONT_SPEC_LABEL_ID=?");
      StringBuffer strDebug = new StringBuffer(sql.toString());
      PreparedStatement stmt = null;
      try {
         stmt = con.prepareStatement(sql.toString());
         stmt.setLong(1,value.getPk());
         strDebug.append("; 1="); strDebug.append(value.getPk());
         Debug.println(Debug.SQL, strDebug.toString());
         if (stmt.executeUpdate() == 1)
            return true;
         else
            return false;
      } catch (SQLException e) {
         if (utility.isChildRowException(e)) {
            Debug.println(Debug.ERROR,"Constraint violation while removing BC_CONT_SPEC_LABEL: "+value.getPk());
            throw new ChildRowExistsException(123);
         } else {
            Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+strDebug.toString());
            throw new com.zalvoto.supplyWeb.util.SupplyWebSystemError(1000, e);
         }
      } finally {
         if (stmt != null) {
            utility.closeStatement(stmt);
            stmt=null;
         }
      }
   }

   /**
    * Each element must be a Long, or the cast throws ClassCastException. For example, keys 5 and 9
    * build "5,9", giving the condition BC_CONT_SPEC_LABEL_ID in (5,9).
    */
   public boolean remove(Collection value, Connection con) throws ChildRowExistsException {
      String pksWithCommas = "";
      Iterator iterator = value.iterator();
      while (iterator.hasNext()) {
         Long pk = (Long) iterator.next();
         if (pksWithCommas.length() > 0)
            pksWithCommas = pksWithCommas+","+pk.toString();
         else
            pksWithCommas = pk.toString();
      }
      StringBuffer sql = new StringBuffer("delete from BC_CONT_SPEC_LABEL ");
      sql.append("where BC_CONT_SPEC_LABEL_ID in (");
      sql.append(pksWithCommas);
      sql.append(")");
      Debug.println(Debug.SQL, sql.toString());
      Statement stmt = null;
      try {
         stmt = con.createStatement();
         // Returns true if at least one row was deleted.
         if (stmt.executeUpdate(sql.toString()) > 0)
            return true;
         else
            return false;
      } catch (SQLException e) {
         if (utility.isChildRowException(e)) {
            Debug.println(Debug.ERROR,"Constraint violation while removing BC_CONT_SPEC_LABEL: "+pksWithCommas);
            throw new ChildRowExistsException(123);
         } else {
            Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+sql.toString());
            throw new com.zalvoto.supplyWeb.util.SupplyWebSystemError(1000, e);
         }
      } finally {
         if (stmt != null) {
            utility.closeStatement(stmt);
            stmt=null;
         }
      }
   }

   /**
    * Deletes every row matched by the filter, using the same where-clause builder and binder as
    * filterLoad.
    */
   public boolean remove(BcContSpecLabelFilterBean filter, Connection con) throws ChildRowExistsException {
      String pksWithCommas = "";
      StringBuffer sql = new StringBuffer("delete from BC_CONT_SPEC_LABEL ");
      sql.append(" where ");
      buildWhereClauseWithoutBindVariables(filter,sql);
      long[] securityArgs = null;
      PreparedStatement stmt = null;
      try {
         try {
            stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
         } catch (SQLException e) {
            Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+sql.toString());
            throw new com.zalvoto.supplyWeb.util.SupplyWebSystemError(1000, e);
         }
         StringBuffer strDebug = new StringBuffer(sql.toString());
         strDebug.append(bindWhereVariables(filter,stmt,sql,securityArgs));
         Debug.println(Debug.SQL, strDebug.toString());
         try {
            // Reports true when the filter matched and deleted at least one row.
            if (stmt.executeUpdate() > 0)
               return true;
            else
               return false;
         } catch (SQLException e) {
            if (utility.isChildRowException(e)) {
               Debug.println(Debug.ERROR,"Constraint violation while removing BC_CONT_SPEC_LABEL: "+pksWithCommas);
               throw new ChildRowExistsException(123);
            } else {
               Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+strDebug.toString());
               throw new com.zalvoto.supplyWeb.util.SupplyWebSystemError(1000, e);
            }
         }
      } finally {
         if (stmt != null) {
            utility.closeStatement(stmt);
            stmt=null;
         }
      }
   }

   public String getOrderBy() {
      return orderBy;
   }

   /**
    * Adds one sort key to orderBy. For example, setOrderByCreateTs(LoadOrder.DESC) followed by
    * setOrderByBcContSpecLabelId() yields " order by CREATE_TS DESC, BC_CONT_SPEC_LABEL_ID".
    */
   private void appendToOrderBy(String orderByAppend, String strType, int direction) {
      if (orderBy.length() > 0) {
         orderBy = orderBy+", ";
      } else {
         orderBy = " order by ";
      }
      // Only the type name "String" wraps the column in upper(), which makes text sort
      // case-insensitively; none of the setters below pass that name.
      boolean bString = strType.equals("String");
      if (bString)
         orderBy = orderBy+"upper(";
      orderBy = orderBy+orderByAppend;
      if (bString)
         orderBy = orderBy+")";
      // Any direction other than LoadOrder.DESC adds no keyword, leaving the database's default
      // ascending order.
      if (LoadOrder.DESC == direction)
         orderBy = orderBy+" DESC";
   }

   /**
    * Sort keys accumulate across setter calls, so this is needed before building a different
    * ordering.
    */
   public void resetOrderBy() {
      orderBy = "";
   }

   /**
    * Each ordering setter appends one more key. Calling a setter twice adds the same column twice.
    */
   public void setOrderByBcContSpecLabelId() {
      appendToOrderBy("BC_CONT_SPEC_LABEL_ID","long",LoadOrder.ASC);
   }
   public void setOrderByBcContSpecLabelId(int direction) {
      appendToOrderBy("BC_CONT_SPEC_LABEL_ID","long",direction);
   }

   public void setOrderByBcLabelUsageDefinitionId() {
      appendToOrderBy("BC_LABEL_USAGE_DEFINITION_ID","Long",LoadOrder.ASC);
   }
   public void setOrderByBcLabelUsageDefinitionId(int direction) {
      appendToOrderBy("BC_LABEL_USAGE_DEFINITION_ID","Long",direction);
   }

   public void setOrderByPtBuyerContainerId() {
      appendToOrderBy("PT_BUYER_CONTAINER_ID","Long",LoadOrder.ASC);
   }
   public void setOrderByPtBuyerContainerId(int direction) {
      appendToOrderBy("PT_BUYER_CONTAINER_ID","Long",direction);
   }

   public void setOrderByCreateUserId() {
      appendToOrderBy("CREATE_USER_ID","Long",LoadOrder.ASC);
   }
   public void setOrderByCreateUserId(int direction) {
      appendToOrderBy("CREATE_USER_ID","Long",direction);
   }

   public void setOrderByCreateTs() {
      appendToOrderBy("CREATE_TS","EzDate",LoadOrder.ASC);
   }
   public void setOrderByCreateTs(int direction) {
      appendToOrderBy("CREATE_TS","EzDate",direction);
   }

   public void setOrderByUpdateUserId() {
      appendToOrderBy("UPDATE_USER_ID","Long",LoadOrder.ASC);
   }
   public void setOrderByUpdateUserId(int direction) {
      appendToOrderBy("UPDATE_USER_ID","Long",direction);
   }

   public void setOrderByUpdateTs() {
      appendToOrderBy("UPDATE_TS","EzDate",LoadOrder.ASC);
   }
   public void setOrderByUpdateTs(int direction) {
      appendToOrderBy("UPDATE_TS","EzDate",direction);
   }

   public int getLoadStartIndex() {
      return loadStartIndex;
   }

   /**
    * Takes a one-based row number that the next loadCollection consumes before resetting it to 1.
    */
   public void setLoadStartIndex(int startIndex) {
      this.loadStartIndex = startIndex;
   }

   public int getLoadCount() {
      return loadCount;
   }

   /**
    * A count of zero or less disables the page limit.
    */
   public void setLoadCount(int count) {
      this.loadCount = count;
   }

   /**
    * Holds the total rows matched by the last load that returned rows, independent of loadCount.
    */
   public int getLoadQueryCount() {
      return loadQueryCount;
   }

   /**
    * Restores the defaults: start at row 1, no row limit and no recorded total.
    */
   public void resetLoadVariables() {
      loadStartIndex = 1;
      loadCount = 0;
      loadQueryCount = 0;
   }

   /**
    * Each column contributes two prepWhere calls, one for its single value and one for its Params
    * list, and both use that column's operator. The buffer is passed into prepWhere and its
    * returned text is appended as well.
    */
   protected long[] buildWhereClauseWithoutBindVariables(BcContSpecLabelFilterBean filter, StringBuffer sql) {
      sql.append(utility.prepWhere("BC_CONT_SPEC_LABEL_ID",filter.getBcContSpecLabelId(),sql,filter.getOpBcContSpecLabelId()));
      sql.append(utility.prepWhere("BC_CONT_SPEC_LABEL_ID",filter.getBcContSpecLabelIdParams(),sql,filter.getOpBcContSpecLabelId()));
      sql.append(utility.prepWhere("BC_LABEL_USAGE_DEFINITION_ID",filter.getBcLabelUsageDefinitionId(),sql,filter.getOpBcLabelUsageDefinitionId()));
      sql.append(utility.prepWhere("BC_LABEL_USAGE_DEFINITION_ID",filter.getBcLabelUsageDefinitionIdParams(),sql,filter.getOpBcLabelUsageDefinitionId()));
      sql.append(utility.prepWhere("PT_BUYER_CONTAINER_ID",filter.getPtBuyerContainerId(),sql,filter.getOpPtBuyerContainerId()));
      sql.append(utility.prepWhere("PT_BUYER_CONTAINER_ID",filter.getPtBuyerContainerIdParams(),sql,filter.getOpPtBuyerContainerId()));
      sql.append(utility.prepWhere("CREATE_USER_ID",filter.getCreateUserId(),sql,filter.getOpCreateUserId()));
      sql.append(utility.prepWhere("CREATE_USER_ID",filter.getCreateUserIdParams(),sql,filter.getOpCreateUserId()));
      sql.append(utility.prepWhere("CREATE_TS",filter.getCreateTs(),sql,filter.getOpCreateTs()));
      sql.append(utility.prepWhere("CREATE_TS",filter.getCreateTsParams(),sql,filter.getOpCreateTs()));
      sql.append(utility.prepWhere("UPDATE_USER_ID",filter.getUpdateUserId(),sql,filter.getOpUpdateUserId()));
      sql.append(utility.prepWhere("UPDATE_USER_ID",filter.getUpdateUserIdParams(),sql,filter.getOpUpdateUserId()));
      sql.append(utility.prepWhere("UPDATE_TS",filter.getUpdateTs(),sql,filter.getOpUpdateTs()));
      sql.append(utility.prepWhere("UPDATE_TS",filter.getUpdateTsParams(),sql,filter.getOpUpdateTs()));
      return null;
   }

   /**
    * iParam starts at 1 and advances by the value each prepAndString call returns, so the next
    * column binds at the following position. For example, if the id filter returns 1 and the usage
    * definition filter returns 3, the container filter starts at position 5.
    */
   protected String bindWhereVariables(BcContSpecLabelFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs) {
      StringBuffer retString = new StringBuffer();
      int iParam=1;
      iParam += utility.prepAndString(filter.getBcContSpecLabelId(),filter.getBcContSpecLabelIdParams(),stmt,sql,iParam,retString,"BcContSpecLabel");
      iParam += utility.prepAndString(filter.getBcLabelUsageDefinitionId(),filter.getBcLabelUsageDefinitionIdParams(),stmt,sql,iParam,retString,"BcContSpecLabel");
      iParam += utility.prepAndString(filter.getPtBuyerContainerId(),filter.getPtBuyerContainerIdParams(),stmt,sql,iParam,retString,"BcContSpecLabel");
      iParam += utility.prepAndString(filter.getCreateUserId(),filter.getCreateUserIdParams(),stmt,sql,iParam,retString,"BcContSpecLabel");
      iParam += utility.prepAndString(filter.getCreateTs(),filter.getCreateTsParams(),stmt,sql,iParam,retString,"BcContSpecLabel");
      iParam += utility.prepAndString(filter.getUpdateUserId(),filter.getUpdateUserIdParams(),stmt,sql,iParam,retString,"BcContSpecLabel");
      iParam += utility.prepAndString(filter.getUpdateTs(),filter.getUpdateTsParams(),stmt,sql,iParam,retString,"BcContSpecLabel");
      // The returned text describes the bound values and is used only for the debug log lines.
      return retString.toString();
   }

   public String getLockStrategy() {return " ";}

}
