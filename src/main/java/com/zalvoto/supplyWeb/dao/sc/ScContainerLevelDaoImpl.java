/*
 * Reads, filters, counts, updates and deletes rows of the SC_CONTAINER_LEVEL table through JDBC.
 * Concrete subclasses supply the select text, the insert and keyed update SQL, batch execution and
 * the unique-constraint error code. Each read builds SQL from a subclass select, an optional
 * filter where clause and the instance's order by text, then maps seven columns in a fixed order
 * into ScContainerLevelBean objects. Filter-driven methods pair
 * buildWhereClauseWithoutBindVariables with bindWhereVariables, which walk the filter fields in
 * the same order so placeholders and bound values line up. Paging settings, the order by text and
 * pending batch SQL are unsynchronized instance fields that carry over between calls, and
 * setUtility must run before any database method.
 */
package com.zalvoto.supplyWeb.dao.sc;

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

public abstract class ScContainerLevelDaoImpl implements ScContainerLevelDao {

	/**
	 * Table name used by the filter-based delete and the batch error message; the other statements
	 * spell the name out literally.
	 */
	protected static final String tableName = "SC_CONTAINER_LEVEL";
	
	/**
	*
	* This is the utility object to use as a helper to prep statements and 
	* covert types
	*
	**/
	protected DaoUtility utility;

	/**
	*
	* orderBy is current order by clause hooked up via setOrderBy methods below.
	*
	**/
    protected String orderBy = "";
	/**
	*
	* loadStartIndex is the first row to get from result set to put in bean 
	* collection. This is useful if you just want a given range of the result 
	* set.
	*
	**/
    protected int loadStartIndex = 1;
	/**
	*
	* loadCount is the max number of rows to load that are retrieved in the 
	* result set.
	*
	**/
    protected int loadCount = 0;
	/**
	*
	* loadQueryCount is the number of rows that the query would return if
	* there were no limit set via loadCount. This value is only filled on loads
	* and after the operation, loadQueryCount can be used to get the total 
	* number of rows in the query.
	*
	**/
	protected int loadQueryCount = 0;
	
	/**
	 * Leaves utility null; every database method calls it, so setUtility must come before any of
	 * them.
	 */
	public ScContainerLevelDaoImpl() {
	}
	
	public void setUtility(DaoUtility utility) {
		this.utility = utility;
	}
	

    /**
     * Fetches one row by primary key with a bound id. It ignores orderBy and the paging fields,
     * reads only the first row, and throws ItemNotFoundException when no row matches.
     */
    public ScContainerLevelBean load(long pkValue, Connection con) throws ItemNotFoundException {
        StringBuffer sql = selectFrom();
        // The selectFrom text must end in whitespace, because "where " is appended with no leading
        // space.
        sql.append("where ");
        
        sql.append("SC_CONTAINER_LEVEL_ID=?");
    
        // Log copy of the SQL that also collects the bound values, so debug and error messages
        // show both.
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
            if (!rSet.next()) {
                throw new ItemNotFoundException(121);
            }
            
            // Column positions run 1 to 7, so the subclass select must list id, create user,
            // create time, update user, update time, LEVEL_SN and LEVEL_NM_TCD in exactly this
            // order; loadCollection reads them the same way.
            int i = 1;
            long ScContainerLevelId = utility.getlong(i++, rSet);
            Long CreateUserId = utility.getLong(i++, rSet);
            EzDate CreateTs = utility.getEzDate(i++, rSet);
            Long UpdateUserId = utility.getLong(i++, rSet);
            EzDate UpdateTs = utility.getEzDate(i++, rSet);
            String LevelSn = utility.getString(i++, rSet);
            Long LevelNmTcd = utility.getLong(i++, rSet);
            ScContainerLevelBean bean = new ScContainerLevelBean(
                ScContainerLevelId,
                CreateUserId,
                CreateTs,
                UpdateUserId,
                UpdateTs,
                LevelSn,
                LevelNmTcd
            );
            

            return bean;

        } catch (SQLException e) {
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
            // SupplyWebSystemError is not in the throws clause, so it is unchecked and passes
            // through callers that only catch ItemNotFoundException.
            throw new SupplyWebSystemError(1000, e);
        } finally {
            // Runs on every path, including the not-found throw, so the statement is always
            // closed.
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }
    }

    /**
     * Loads every row, sorted by the current orderBy, then paged by loadStartIndex and loadCount
     * inside loadCollection.
     */
    public Collection load(Connection con) throws ItemNotFoundException {
        StringBuffer sql = selectFrom();
        if (orderBy.length() > 0) {
            sql.append(orderBy);
        }
        
        Debug.println(Debug.SQL, sql.toString());
        
        Statement stmt = null;
        ResultSet rSet = null;
        try {
            // Scroll-insensitive is required because loadCollection jumps with absolute() and
            // calls last() to count rows, which a forward-only result set does not allow.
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
     * Loads the rows matching the filter, in the current order and page; an empty page surfaces as
     * ItemNotFoundException from loadCollection.
     */
    public Collection filterLoad(ScContainerLevelFilterBean filter, Connection con) throws ItemNotFoundException {
        StringBuffer sql = selectFrom();
        sql.append(" where ");
        
        long[] securityArgs = null;
        // The where text is built before preparing and the values are bound after; both walks must
        // visit the filter fields in the same order.
        securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
        
        if (orderBy.length() > 0) {
            sql.append(orderBy);
        }
        
        PreparedStatement stmt = null;
        try {
            // Prepare failures have their own catch, so that log shows only the SQL, before any
            // values are bound.
            try {
                stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            } catch (SQLException e) {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000, e);
            }
            StringBuffer strDebug = new StringBuffer(sql.toString());
            // bindWhereVariables binds the values into stmt and returns their text, which goes
            // only into the log copy.
            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
        
            Debug.println(Debug.SQL, strDebug.toString());
             
            ResultSet rSet = null;
            try {
                // execute statement and get results
                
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
     * Counts the rows matching the filter with the subclass count select; orderBy and the paging
     * fields play no part and loadQueryCount is not updated.
     */
    public long filterLoadCount(ScContainerLevelFilterBean filter, Connection con) throws ItemNotFoundException {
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
            try {
                // execute statement and get results
                
                rSet = stmt.executeQuery();
                // Stays 0 when the count query returns no row; if it returns several, the last
                // row's first column wins.
                long result = 0;
                while(rSet.next()) {
                    result = rSet.getLong(1);
                }
                return result;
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
     * Must return a select whose columns come in the order load and loadCollection read them and
     * whose text ends in whitespace, since callers append where or order by text directly.
     */
    protected abstract StringBuffer selectFrom();
    /**
     * Must return a count select whose first column holds the number that filterLoadCount reads
     * with getLong(1).
     */
    protected abstract StringBuffer selectCount();
    
    /**
     * Convenience form that passes a null connection to the loaded-event hook.
     */
    protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException {
        return loadCollection(rSet, null);
    }
    
    /**
     * Copies a window of the scrollable result set into beans: rows from loadStartIndex on, at
     * most loadCount of them when loadCount is positive, recording the full row count in
     * loadQueryCount. Example: 25 rows, loadStartIndex 11 and loadCount 10 give rows 11 to 20 and
     * loadQueryCount 25.
     */
    protected Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException, SQLException {
        Collection list = new ArrayList();
        int rowsLoaded = 0;
        // absolute() returns false once past the last row, which ends the loop, and the
        // post-increment moves one row per pass. A start of 0 loads nothing; a negative start
        // counts from the end as JDBC defines, so -2 loads the last two rows before absolute(0)
        // returns false.
        while(rSet.absolute(loadStartIndex++)) {
            int i = 1;
            long ScContainerLevelId = utility.getlong(i++, rSet);
            Long CreateUserId = utility.getLong(i++, rSet);
            EzDate CreateTs = utility.getEzDate(i++, rSet);
            Long UpdateUserId = utility.getLong(i++, rSet);
            EzDate UpdateTs = utility.getEzDate(i++, rSet);
            String LevelSn = utility.getString(i++, rSet);
            Long LevelNmTcd = utility.getLong(i++, rSet);
            ScContainerLevelBean bean = new ScContainerLevelBean(
                ScContainerLevelId,
                CreateUserId,
                CreateTs,
                UpdateUserId,
                UpdateTs,
                LevelSn,
                LevelNmTcd
            );
            
            // Each bean goes through DaoEventRegistrar.fireLoadedEvent before it is added; the
            // second argument is always null here, and con is null when reached through the
            // one-argument overload.
            DaoEventRegistrar.fireLoadedEvent(bean, null, con);
            
            list.add(bean);
            // If specified a load length, see if reached it
            if (loadCount > 0) {
                rowsLoaded++;
                if (rowsLoaded == loadCount) {
                    break;
                }
            }
        }
        
        Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
        // An empty page counts as not found, even when the query matched rows before
        // loadStartIndex. On this path loadStartIndex is also put back to 1.
        if (list.size() == 0) {
            loadStartIndex = 1;
            throw new ItemNotFoundException(121);
        }
        
        // Move to the last row to get the count of how many rows the select
        // would return
        rSet.last();
        loadQueryCount = rSet.getRow();
        
        // reset loadStartIndex since we know that we have a list
        loadStartIndex = 1;
        
        // Only loadStartIndex returns to 1; loadCount and orderBy stay as set and still apply to
        // the next load.
        return list;
    }
    
    /**
     * SQL strings queued by the addXToBatch methods in call order and run by
     * executeBatch(Connection); they stay on the instance until a run succeeds or resetBatch is
     * called.
     */
    protected ArrayList _alBatchSqlStrings = new ArrayList();

    /**
     * Returns the queued list itself, so changes made through it alter what executeBatch will run.
     */
    public Collection getBatchStrings() {
        return _alBatchSqlStrings;
    }

    /**
     * Queues an insert built by the subclass; nothing reaches the database until executeBatch
     * runs.
     */
    public void addCreateToBatch(ScContainerLevelBean value, User user) {
        Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
        String sql = buildInsertSql(value, user);
        _alBatchSqlStrings.add(sql);
    }
    
    /**
     * Same as addCreateToBatch but queues the subclass's child-of insert text.
     */
    public void addCreateToBatchChildOf(ScContainerLevelBean value, User user) {
        Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
        String sql = buildInsertChildOfSql(value, user);
        _alBatchSqlStrings.add(sql);
    }
    
    /**
     * Queues the subclass update SQL for value, built now from the bean's current fields.
     */
    public void addUpdateToBatch(ScContainerLevelBean value, User user) {
        Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
        String sql = buildUpdateSql(value, user);
        _alBatchSqlStrings.add(sql);
    }
    
    // this method needs to be implemented by concrete subclasses
    protected abstract void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException;

    /**
     * Adds every queued string to one Statement batch and hands it to the subclass implementation
     * to run.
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
            
            // An ItemAlreadyExistsException or SQLException from the subclass skips the clear
            // below, so the queue keeps every string until resetBatch or another executeBatch.
            executeBatch(con, stmt);

        } catch (SQLException e) {
            Debug.println(Debug.ERROR, "SQLException while running batch on " + tableName + ": " + e.getMessage());
            throw new SupplyWebSystemError(1000, e);
        } finally {
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }
        // batch ran without an exception, clear the list
        _alBatchSqlStrings.clear();
    }
    
    /**
     * Drops all queued strings without running them.
     */
    public void resetBatch() {
        Debug.println(Debug.SQL, "SQL batch cleared");
        _alBatchSqlStrings.clear(); 
    }
    

    /**
     * Must return complete SQL text, since the batch runs the strings as they are, with no bound
     * parameters.
     */
    protected abstract String buildInsertSql(ScContainerLevelBean value, User user);
    
    protected abstract String buildInsertChildOfSql(ScContainerLevelBean value, User user);
    
    protected abstract String buildUpdateSql(ScContainerLevelBean value, User user);
        
    
    
    public abstract long create(ScContainerLevelBean value, User user, Connection con) throws ItemAlreadyExistsException;

    public abstract boolean store(ScContainerLevelBean value, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException;
    

    
    /**
     * Vendor error code compared with SQLException.getErrorCode() in the filter store, turning a
     * duplicate into ItemAlreadyExistsException.
     */
    protected abstract int getUniqueConstraintViolationCode();
    
    /**
    *
    * Updates the rows matching the ScContainerLevelFilterBean filter with the
    * fields of the ScContainerLevelBean value.
    * Store is responsible to update UPDATE_USER_ID and UPDATE_TS fields.
    *
    **/
    public boolean store(ScContainerLevelBean value, ScContainerLevelFilterBean filter, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException {
        // Stamps the caller's bean with the acting user's id and the current time before any SQL
        // runs, so the bean keeps these values even if the update fails or matches nothing.
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());
        
        StringBuffer sql = new StringBuffer("update SC_CONTAINER_LEVEL set ");

        // bindWhereVariables numbers its parameters from 1, so these per-column set pieces must
        // not leave placeholders of their own or the where values would bind to the wrong
        // positions.
        utility.prepUpdate(value.getCreateUserId(), sql, "CREATE_USER_ID"); 
        utility.prepUpdate(value.getCreateTs(), sql, "CREATE_TS"); 
        utility.prepUpdate(value.getUpdateUserId(), sql, "UPDATE_USER_ID"); 
        utility.prepUpdate(value.getUpdateTs(), sql, "UPDATE_TS"); 
        utility.prepUpdate(value.getLevelSn(), sql, "LEVEL_SN"); 
        utility.prepUpdate(value.getLevelNmTcd(), sql, "LEVEL_NM_TCD"); 
        
    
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
        
            try {
                // True when the filter matched at least one row, false when it matched none.
                if (stmt.executeUpdate() > 0) {
                    return true;
                } else { 
                    return false;
                }
            } catch (SQLException e) {
                // A duplicate failure, recognised by the subclass error code, becomes
                // ItemAlreadyExistsException; any other error is wrapped as SupplyWebSystemError.
                if (getUniqueConstraintViolationCode() == e.getErrorCode()) {
                    throw new ItemAlreadyExistsException();
                }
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
     * Deletes one row by key; true only when exactly one row is deleted, so a missing key gives
     * false rather than an exception.
     */
    public boolean remove(long pkValue, Connection con) throws ChildRowExistsException {
        StringBuffer sql = new StringBuffer("delete from SC_CONTAINER_LEVEL ");
        sql.append("where ");
        
        sql.append("SC_CONTAINER_LEVEL_ID=?");
    
        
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
            } else {
                return false;
            }
            
        } catch (SQLException e) {
            // When utility.isChildRowException recognises the error it is reported as
            // ChildRowExistsException; other SQL errors are wrapped as SupplyWebSystemError.
            if (utility.isChildRowException(e)) {
                Debug.println(Debug.ERROR, "Constraint violation while removing SC_CONTAINER_LEVEL: " + pkValue);
                throw new ChildRowExistsException(123);
            }
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
            throw new SupplyWebSystemError(1000, e);
        } finally {
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }
    }

    /**
     * Same delete as remove(long), keyed on value.getPk(); no other field of the bean is compared.
     */
    public boolean remove(ScContainerLevelBean value, Connection con) throws ChildRowExistsException {
        StringBuffer sql = new StringBuffer("delete from SC_CONTAINER_LEVEL ");
        sql.append("where ");
        
        sql.append("SC_CONTAINER_LEVEL_ID=?");
    
        
        StringBuffer strDebug = new StringBuffer(sql.toString());
        PreparedStatement stmt = null;
        try {
            stmt = con.prepareStatement(sql.toString());
        	stmt.setLong(1, value.getPk());
	        strDebug.append("; 1=");
	        strDebug.append(value.getPk());
            Debug.println(Debug.SQL, strDebug.toString());
            if (stmt.executeUpdate() == 1) {
                return true;
            } else {
                return false;
            }
            
        } catch (SQLException e) {
            if (utility.isChildRowException(e)) {
                Debug.println(Debug.ERROR, "Constraint violation while removing SC_CONTAINER_LEVEL: " + value.getPk());
                throw new ChildRowExistsException(123);
            }
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
            throw new SupplyWebSystemError(1000, e);
        } finally {
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }
    }

    /**
     * Deletes several rows in one statement by inlining the keys, e.g. keys 5, 9 and 12 give "in
     * (5,9,12)". Each element must be a Long: other types throw ClassCastException and a null
     * element throws NullPointerException.
     */
    public boolean remove(Collection value, Connection con) throws ChildRowExistsException {
        String pksWithCommas = "";
        Iterator iterator = value.iterator();
        while (iterator.hasNext()) {
            Long pk = (Long) iterator.next();
            // A comma goes before every key but the first.
            if (pksWithCommas.length() > 0) {
                pksWithCommas = pksWithCommas + "," + pk.toString();
            } else {
                pksWithCommas = pk.toString();
            }
        }
        StringBuffer sql = new StringBuffer("delete from SC_CONTAINER_LEVEL ");
        sql.append("where ");
        
        sql.append("SC_CONTAINER_LEVEL_ID in (");
        sql.append(pksWithCommas);
        sql.append(")");
        
        Debug.println(Debug.SQL, sql.toString());
        
        Statement stmt = null;
        try {
            stmt = con.createStatement();
            // Returns true when at least one row is deleted.
            if (stmt.executeUpdate(sql.toString()) > 0) {
                return true;
            } else {
                return false;
            }
            
        } catch (SQLException e) {
            if (utility.isChildRowException(e)) {
                Debug.println(Debug.ERROR, "Constraint violation while removing SC_CONTAINER_LEVEL: " + pksWithCommas);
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
     * Deletes every row the filter matches, in one statement, and returns true if any row went.
     */
    public boolean remove(ScContainerLevelFilterBean filter, Connection con) throws ChildRowExistsException {
        String pksWithCommas = "";
        
        StringBuffer sql = new StringBuffer("delete from " + tableName + " ");
        sql.append(" where ");
        // The returned array is not kept; buildWhereClauseWithoutBindVariables always returns
        // null, so passing null to bindWhereVariables below matches the other filter methods.
        buildWhereClauseWithoutBindVariables(filter, sql);
            
        long[] securityArgs = null;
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
                // Returns true when at least one row matched the filter and was deleted.
                if (stmt.executeUpdate() > 0) {
                    return true;
                } else { 
                    return false;
                }
            } catch (SQLException e) {
                if (utility.isChildRowException(e)) {
                    Debug.println(Debug.ERROR, "Constraint violation while removing SC_CONTAINER_LEVEL: " + pksWithCommas);
                    throw new ChildRowExistsException(123);
                }
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
                throw new SupplyWebSystemError(1000, e);
            }
        } finally {
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }
    }
    
    
    
    /* * * * * * * * * * * * * * * * * * * * * * * * * * 
        Order By support below
    */
    
   public String getOrderBy() {
        return orderBy;
   }
    
    /**
     * Adds one column to the order by text: the first call opens " order by ", later calls add ",
     * ". Columns typed "String" are wrapped in upper() to sort case-insensitively, and only
     * LoadOrder.DESC adds DESC. Example: setOrderByLevelSn(LoadOrder.DESC) then
     * setOrderByCreateTs() gives " order by upper(LEVEL_SN) DESC, CREATE_TS".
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
            if (bString) {
                orderBy = orderBy + ")";
            }
            if (LoadOrder.DESC == direction) {
                orderBy = orderBy + " DESC";
            }
    }
    
    /**
     * setOrderBy calls accumulate until this clears them; without it a new sort key is added after
     * the old ones rather than replacing them.
     */
    public void resetOrderBy() {
        orderBy = "";
    }
    
    /**
     * Each setOrderBy pair appends its column; the no-argument form sorts ascending.
     */
    public void setOrderByScContainerLevelId() {
        appendToOrderBy("SC_CONTAINER_LEVEL_ID", "long", LoadOrder.ASC);
    }
    
    public void setOrderByScContainerLevelId(int direction) {
        appendToOrderBy("SC_CONTAINER_LEVEL_ID", "long", direction);
    }
    
    public void setOrderByCreateUserId() {
        appendToOrderBy("CREATE_USER_ID", "Long", LoadOrder.ASC);
    }
    
    public void setOrderByCreateUserId(int direction) {
        appendToOrderBy("CREATE_USER_ID", "Long", direction);
    }
    
    public void setOrderByCreateTs() {
        appendToOrderBy("CREATE_TS", "EzDate", LoadOrder.ASC);
    }
    
    public void setOrderByCreateTs(int direction) {
        appendToOrderBy("CREATE_TS", "EzDate", direction);
    }
    
    public void setOrderByUpdateUserId() {
        appendToOrderBy("UPDATE_USER_ID", "Long", LoadOrder.ASC);
    }
    
    public void setOrderByUpdateUserId(int direction) {
        appendToOrderBy("UPDATE_USER_ID", "Long", direction);
    }
    
    public void setOrderByUpdateTs() {
        appendToOrderBy("UPDATE_TS", "EzDate", LoadOrder.ASC);
    }
    
    public void setOrderByUpdateTs(int direction) {
        appendToOrderBy("UPDATE_TS", "EzDate", direction);
    }
    
    /**
     * LEVEL_SN is the only column here typed "String", so it alone is sorted through upper().
     */
    public void setOrderByLevelSn() {
        appendToOrderBy("LEVEL_SN", "String", LoadOrder.ASC);
    }
    
    public void setOrderByLevelSn(int direction) {
        appendToOrderBy("LEVEL_SN", "String", direction);
    }
    
    public void setOrderByLevelNmTcd() {
        appendToOrderBy("LEVEL_NM_TCD", "Long", LoadOrder.ASC);
    }
    
    public void setOrderByLevelNmTcd(int direction) {
        appendToOrderBy("LEVEL_NM_TCD", "Long", direction);
    }
    
    
    public int getLoadStartIndex() {
        return loadStartIndex;
    }
    
    /**
     * 1-based row number handed to ResultSet.absolute() on the next collection load, which then
     * puts it back to 1.
     */
    public void setLoadStartIndex(int startIndex) {
        loadStartIndex = startIndex;
    }
    
    public int getLoadCount() {
        return loadCount;
    }
    
    /**
     * Maximum rows per collection load; 0 or less loads all remaining rows.
     */
    public void setLoadCount(int count) {
        loadCount = count;
    }
    
    /**
     * Set only by a collection load that returned rows; load by key and filterLoadCount leave it
     * unchanged.
     */
    public int getLoadQueryCount() {
        return loadQueryCount;
    }
    
    // clears the load variables back to their defaults
    public void resetLoadVariables() {
        loadStartIndex = 1;
        loadCount = 0;
        loadQueryCount = 0;
    }
    
    // this method sticks the necessary "where" clause for query into sql.
    protected long[] buildWhereClauseWithoutBindVariables(ScContainerLevelFilterBean filter, StringBuffer sql) {


        // Each column gets two prepWhere calls, one for the single filter value and one for its
        // Params list, sharing one operator; this column order must match bindWhereVariables.
        sql.append(utility.prepWhere("SC_CONTAINER_LEVEL_ID",
                      filter.getScContainerLevelId(),
                      sql,
                      filter.getOpScContainerLevelId()));

        sql.append(utility.prepWhere("SC_CONTAINER_LEVEL_ID",
                      filter.getScContainerLevelIdParams(),
                      sql,
                      filter.getOpScContainerLevelId()));

        sql.append(utility.prepWhere("CREATE_USER_ID",
                      filter.getCreateUserId(),
                      sql,
                      filter.getOpCreateUserId()));

        sql.append(utility.prepWhere("CREATE_USER_ID",
                      filter.getCreateUserIdParams(),
                      sql,
                      filter.getOpCreateUserId()));

        sql.append(utility.prepWhere("CREATE_TS",
                      filter.getCreateTs(),
                      sql,
                      filter.getOpCreateTs()));

        sql.append(utility.prepWhere("CREATE_TS",
                      filter.getCreateTsParams(),
                      sql,
                      filter.getOpCreateTs()));

        sql.append(utility.prepWhere("UPDATE_USER_ID",
                      filter.getUpdateUserId(),
                      sql,
                      filter.getOpUpdateUserId()));

        sql.append(utility.prepWhere("UPDATE_USER_ID",
                      filter.getUpdateUserIdParams(),
                      sql,
                      filter.getOpUpdateUserId()));

        sql.append(utility.prepWhere("UPDATE_TS",
                      filter.getUpdateTs(),
                      sql,
                      filter.getOpUpdateTs()));

        sql.append(utility.prepWhere("UPDATE_TS",
                      filter.getUpdateTsParams(),
                      sql,
                      filter.getOpUpdateTs()));

        // LEVEL_SN is compared as upper(LEVEL_SN), so the filter value is matched against the
        // uppercased stored text.
        sql.append(utility.prepWhere("upper(LEVEL_SN)",
                      filter.getLevelSn(),
                      sql,
                      filter.getOpLevelSn()));

        sql.append(utility.prepWhere("upper(LEVEL_SN)",
                      filter.getLevelSnParams(),
                      sql,
                      filter.getOpLevelSn()));

        sql.append(utility.prepWhere("LEVEL_NM_TCD",
                      filter.getLevelNmTcd(),
                      sql,
                      filter.getOpLevelNmTcd()));

        sql.append(utility.prepWhere("LEVEL_NM_TCD",
                      filter.getLevelNmTcdParams(),
                      sql,
                      filter.getOpLevelNmTcd()));

        // No security arguments are produced; callers receive null and pass it on to
        // bindWhereVariables.
        return null;      
    }
    
    /**
     * Binds filter values in the column order the where clause was built, starting at parameter 1,
     * and collects their text for logging. Each prepAndString call returns how many parameters it
     * used, which advances iParam: if the id uses 1 and the create user 2, the create time starts
     * at 4.
     */
    protected String bindWhereVariables(ScContainerLevelFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs) {
        StringBuffer retString = new StringBuffer();
        int iParam = 1;
        iParam += utility.prepAndString(filter.getScContainerLevelId(), 
                                        filter.getScContainerLevelIdParams(),
                                        stmt, sql, iParam, 
                                        retString, "ScContainerLevel");
        iParam += utility.prepAndString(filter.getCreateUserId(), 
                                        filter.getCreateUserIdParams(),
                                        stmt, sql, iParam, 
                                        retString, "ScContainerLevel");
        iParam += utility.prepAndString(filter.getCreateTs(), 
                                        filter.getCreateTsParams(),
                                        stmt, sql, iParam, 
                                        retString, "ScContainerLevel");
        iParam += utility.prepAndString(filter.getUpdateUserId(), 
                                        filter.getUpdateUserIdParams(),
                                        stmt, sql, iParam, 
                                        retString, "ScContainerLevel");
        iParam += utility.prepAndString(filter.getUpdateTs(), 
                                        filter.getUpdateTsParams(),
                                        stmt, sql, iParam, 
                                        retString, "ScContainerLevel");
        iParam += utility.prepAndString(filter.getLevelSn(), 
                                        filter.getLevelSnParams(),
                                        stmt, sql, iParam, 
                                        retString, "ScContainerLevel");
        iParam += utility.prepAndString(filter.getLevelNmTcd(), 
                                        filter.getLevelNmTcdParams(),
                                        stmt, sql, iParam, 
                                        retString, "ScContainerLevel");
            
        return retString.toString();
    }

    /**
     * Returns a single space rather than any locking clause.
     */
    public String getLockStrategy() {
        return " ";        
    }




}
