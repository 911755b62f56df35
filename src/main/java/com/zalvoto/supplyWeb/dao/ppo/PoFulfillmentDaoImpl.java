/*
 * Reads and writes rows of the PO_FULFILLMENT table over a connection the caller supplies, turning
 * each row's thirteen columns into a PoFulfillmentBean in one fixed column order. Filtered loads,
 * counts, updates and deletes share one path: the where clause is first written into the SQL text,
 * then bindWhereVariables fills its parameters in the same column sequence. Instance state lasts
 * across calls: the sort keys built by the setOrderBy methods, the row window used by
 * loadCollection, and a list of SQL strings queued by the addXToBatch methods until executeBatch
 * runs them. The SELECT text, the insert and update builders, single-bean create and store, and
 * the final batch run come from a subclass.
 */
package com.zalvoto.supplyWeb.dao.ppo;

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

public abstract class PoFulfillmentDaoImpl implements PoFulfillmentDao {

    protected static final String tableName = "PO_FULFILLMENT";

    /**
     * Must be set through setUtility before any load, store or remove, because every column read,
     * every where-clause step and every statement close goes through it.
     */
    protected DaoUtility utility;

    /**
     * Either empty or a string starting with " order by ", built only by appendToOrderBy. It is
     * appended after the where clause in load and filterLoad and is not used by filterLoadCount,
     * store or remove. Like the load fields below, it stays on the instance between calls, so a
     * sort set for one query still applies to the next until resetOrderBy.
     */
    protected String orderBy;
    /**
     * 1-based row position where loadCollection starts reading. loadCollection sets it back to 1
     * when it returns or finds nothing, so a start set through setLoadStartIndex applies to one
     * load only.
     */
    protected int loadStartIndex = 1;
    /**
     * Most rows loadCollection returns in one call; 0 or less means no cap. Unlike loadStartIndex
     * it is not reset after a load, so it keeps capping later loads until changed or
     * resetLoadVariables is called.
     */
    protected int loadCount = 0;
    /**
     * Total rows in the last non-empty result, counted over the whole query and not only the
     * returned window, so a caller paging through results knows the full size.
     */
    protected int loadQueryCount = 0;

    public void setUtility(DaoUtility utility) {
        this.utility = utility;
    }

    /**
     * Starting with an empty string means the length() checks on orderBy in the load methods need
     * no null test.
     */
    public PoFulfillmentDaoImpl() {
        orderBy = "";
    }
    
    /**
     * Looks up one row by primary key with a bound parameter. No matching row gives
     * ItemNotFoundException with code 121; any SQLException is logged with the SQL and bound value
     * and rethrown as SupplyWebSystemError with code 1000.
     */
    public PoFulfillmentBean load(long pkValue, Connection con) throws ItemNotFoundException {
        PoFulfillmentBean value;
        StringBuffer sql = selectFrom();
        sql.append("where PO_FULFILLMENT_ID=?");

        // A separate copy of the SQL, so the logged text can carry the bound value without
        // changing the statement sent to the database.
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
            if (rSet.next()) {
                // The index i walks the columns from 1 to 13 in the order selectFrom must list
                // them; a SELECT with another column order would put values into the wrong bean
                // fields.
                int i = 1;
                long PoFulfillmentId = utility.getlong(i++, rSet);
                Long PoHeaderId = utility.getLong(i++, rSet);
                Long PoDetailId = utility.getLong(i++, rSet);
                Long RcReceiptHdrId = utility.getLong(i++, rSet);
                Long RcReceiptDtlId = utility.getLong(i++, rSet);
                Long CreateUserId = utility.getLong(i++, rSet);
                EzDate CreateTs = utility.getEzDate(i++, rSet);
                Long UpdateUserId = utility.getLong(i++, rSet);
                EzDate UpdateTs = utility.getEzDate(i++, rSet);
                String PoNoTx = utility.getString(i++, rSet);
                String PoLineNoTx = utility.getString(i++, rSet);
                Double OrderQtyAm = utility.getDouble(i++, rSet);
                Double ReceivedQtyAm = utility.getDouble(i++, rSet);
                value = new PoFulfillmentBean(PoFulfillmentId, PoHeaderId, PoDetailId, RcReceiptHdrId, RcReceiptDtlId, CreateUserId,
                        CreateTs, UpdateUserId, UpdateTs, PoNoTx, PoLineNoTx, OrderQtyAm, ReceivedQtyAm);
            } else {
                throw new ItemNotFoundException(121);
            }
        } catch (SQLException e) {
            Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=")
                    .append(strDebug.toString()).toString());
            throw new SupplyWebSystemError(1000, e);

        } finally {
            // Runs on success, on the not-found throw and on an SQL error alike.
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }

        return value;
    }

    /**
     * Loads every row, sorted by the current orderBy when one is set, through loadCollection, so
     * the row window and loadCount apply here too and an empty table throws ItemNotFoundException.
     */
    public Collection load(Connection con) throws ItemNotFoundException {
        Statement stmt = null;
        ResultSet rSet = null;
        StringBuffer sql = selectFrom();
        
        if (orderBy.length() > 0) {
            sql.append(orderBy);
        }

        Debug.println(Debug.SQL, sql.toString());

        try {
            // The scroll-insensitive type is needed because loadCollection moves with absolute()
            // and reads the total with last(), which a forward-only result set does not support.
            stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            rSet = stmt.executeQuery(sql.toString());
            // Returning from inside try still runs the finally block, so the statement is closed
            // before the caller gets the list.
            return loadCollection(rSet, con);

        } catch (SQLException e) {
            Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=")
                    .append(sql.toString()).toString());
            throw new SupplyWebSystemError(1000, e);
            
        } finally {
            if (stmt != null)
                utility.closeStatement(stmt);
        }
    }

    /**
     * Appends " where " and the filter's conditions, then the sort keys, prepares the statement,
     * binds the filter values and loads through loadCollection, so paging and loadCount apply.
     */
    public Collection filterLoad(PoFulfillmentFilterBean filter, Connection con) throws ItemNotFoundException {
        StringBuffer sql = selectFrom();
        sql.append(" where ");
        // The base buildWhereClauseWithoutBindVariables returns null; the array is only passed on
        // to bindWhereVariables.
        long[] securityArgs = null;
        securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
        if (orderBy.length() > 0) {
            sql.append(orderBy);
        }

        PreparedStatement stmt = null;
        ResultSet rSet = null;

        // Preparing has its own try so a bad SQL text is logged without bound values, which only
        // exist after bindWhereVariables has run.
        try {
            stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
        } catch (SQLException e) {
            Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=")
                    .append(sql.toString()).toString());
            throw new SupplyWebSystemError(1000, e);
        } 
        try {
            StringBuffer strDebug = new StringBuffer(sql.toString());
            // bindWhereVariables both sets the statement's parameters and returns their text,
            // which is added to the logged SQL.
            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
            Debug.println(Debug.SQL, strDebug.toString());

            try {
                rSet = stmt.executeQuery();
                return loadCollection(rSet, con);

            } catch (SQLException e) {
                Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=")
                        .append(strDebug.toString()).toString());
                throw new SupplyWebSystemError(1000, e);

            }
        } finally {
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }
    }

    /**
     * Uses the same where clause as filterLoad but starts from selectCount and adds no orderBy, so
     * it gives the number of rows a filterLoad with this filter would find.
     */
    public long filterLoadCount(PoFulfillmentFilterBean filter, Connection con) throws ItemNotFoundException {
        StringBuffer sql = selectCount();
        sql.append(" where ");
        long[] securityArgs = null;
        securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

        PreparedStatement stmt = null;
        ResultSet rSet = null;

        try {
            stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
        } catch (SQLException e) {
            Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=")
                    .append(sql.toString()).toString());
            throw new SupplyWebSystemError(1000, e);
        } 

        try {
            StringBuffer strDebug = new StringBuffer(sql.toString());
            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
            Debug.println(Debug.SQL, strDebug.toString());
            long count = 0;

            try {
                rSet = stmt.executeQuery();
                // Keeps the first column of the last row read; for a count query returning one row
                // that is the count, and with no rows the result stays 0.
                while (rSet.next()) {
                    count = rSet.getLong(1);
                }
                return count;

            } catch (SQLException e) {
                Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=")
                        .append(strDebug.toString()).toString());
                throw new SupplyWebSystemError(1000, e);
                
            }
        } finally {
            if (stmt != null)
                utility.closeStatement(stmt);
        }
    }

    protected abstract StringBuffer selectFrom();
    
    protected abstract StringBuffer selectCount();
    
    /**
     * Passes a null connection, which reaches DaoEventRegistrar.fireLoadedEvent for each bean.
     */
    protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException {
        return loadCollection(rSet, null);
    }
    
    /**
     * Reads rows from loadStartIndex onward. For example, with loadStartIndex 11, loadCount 10 and
     * 25 rows it builds beans from rows 11 to 20 and sets loadQueryCount to 25; with
     * loadStartIndex 26 the first absolute() call returns false and ItemNotFoundException is
     * thrown.
     */
    protected Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException, SQLException {
        Collection list = new ArrayList();
        int rowsLoaded = 0;        

        // get the result set construct the bean
        while (rSet.absolute(loadStartIndex++)) {
            int i = 1;
            long PoFulfillmentId = utility.getlong(i++, rSet);
            Long PoHeaderId = utility.getLong(i++, rSet);
            Long PoDetailId = utility.getLong(i++, rSet);
            Long RcReceiptHdrId = utility.getLong(i++, rSet);
            Long RcReceiptDtlId = utility.getLong(i++, rSet);
            Long CreateUserId = utility.getLong(i++, rSet);
            EzDate CreateTs = utility.getEzDate(i++, rSet);
            Long UpdateUserId = utility.getLong(i++, rSet);
            EzDate UpdateTs = utility.getEzDate(i++, rSet);
            String PoNoTx = utility.getString(i++, rSet);
            String PoLineNoTx = utility.getString(i++, rSet);
            Double OrderQtyAm = utility.getDouble(i++, rSet);
            Double ReceivedQtyAm = utility.getDouble(i++, rSet);
            PoFulfillmentBean PoFulfillmentBean = new PoFulfillmentBean(PoFulfillmentId, PoHeaderId, PoDetailId, RcReceiptHdrId,
                    RcReceiptDtlId, CreateUserId, CreateTs, UpdateUserId, UpdateTs, PoNoTx, PoLineNoTx, OrderQtyAm, ReceivedQtyAm);
            // Each bean is passed to the registrar before it is added to the list, with the
            // connection given to this method, which may be null.
            DaoEventRegistrar.fireLoadedEvent(PoFulfillmentBean, null, con);
            list.add(PoFulfillmentBean);
    
            // Need to control the number of results loaded on hi volume
            // scenarios
            if (loadCount > 0) {
                // Rows are counted only when a cap is set, so with loadCount 0 the loop ends only
                // when absolute() moves past the last row.
                rowsLoaded++;
                if (rowsLoaded == loadCount) {
                    break;
                }
            }
        }
        Debug.println(Debug.INFO, new StringBuffer().append("ResultSet.size=").append(list.size()).toString());
        
        // An empty window, from an empty result or a start past the end, throws instead of
        // returning an empty collection, and loadQueryCount keeps its value from the previous
        // load.
        if (list.size() == 0) {
            loadStartIndex = 1; // reset the load start index.
            throw new ItemNotFoundException(121);
        }
        
        // Moving to the final row makes getRow() give the row count of the whole query, whatever
        // window was read.
        rSet.last();
        loadQueryCount = rSet.getRow();
        loadStartIndex = 1; // reset the load start index.
        
        return list;
    }

    /**
     * Whole SQL statements, as returned by the subclass builders, waiting for executeBatch; they
     * are run as plain strings through Statement.addBatch.
     */
    protected ArrayList _alBatchSqlStrings = new ArrayList();

    /**
     * Returns the list itself, not a copy, so changes a caller makes to it change what the next
     * executeBatch runs.
     */
    public Collection getBatchStrings() {
        return _alBatchSqlStrings;
    }

    /**
     * Only queues the insert text; nothing reaches the database until executeBatch.
     */
    public void addCreateToBatch(PoFulfillmentBean value, User user) {
        Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
        String sql = buildInsertSql(value, user);
        _alBatchSqlStrings.add(sql);
    }

    /**
     * Same as addCreateToBatch but the text comes from buildInsertChildOfSql.
     */
    public void addCreateToBatchChildOf(PoFulfillmentBean value, User user) {
        Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
        String sql = buildInsertChildOfSql(value, user);
        _alBatchSqlStrings.add(sql);
    }
    
    /**
     * Queues the text from buildUpdateSql; like the inserts it runs only when executeBatch is
     * called.
     */
    public void addUpdateToBatch(PoFulfillmentBean value, User user) {
        Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
        String sql = buildUpdateSql(value, user);
        _alBatchSqlStrings.add(sql);
    }
    
    /**
     * Runs the statement after all queued strings have been added to it; the subclass decides how
     * a duplicate key is turned into ItemAlreadyExistsException.
     */
    protected abstract void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException;

    /**
     * Adds every queued string to one Statement and hands it to the subclass. The queue is cleared
     * only after that call returns, so after a SupplyWebSystemError or ItemAlreadyExistsException
     * the statements stay queued until resetBatch or a later executeBatch that completes.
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
            Debug.println(Debug.ERROR, new StringBuffer().append("SQLException while running batch on PO_FULFILLMENT: ").append(
                    e.getMessage()).toString());
            throw new SupplyWebSystemError(1000, e);
            
        } finally {
            if (stmt != null) {
                utility.closeStatement(stmt);
        	}
        }

        _alBatchSqlStrings.clear();
    }

    /**
     * Drops every queued statement without running it.
     */
    public void resetBatch() {
        Debug.println(Debug.SQL, "SQL batch cleared");
        _alBatchSqlStrings.clear();
    }

    /**
     * The three builders return complete SQL strings for the batch list and take the user for the
     * audit columns.
     */
    protected abstract String buildInsertSql(PoFulfillmentBean value, User user);

    protected abstract String buildInsertChildOfSql(PoFulfillmentBean value, User user);

    protected abstract String buildUpdateSql(PoFulfillmentBean value, User user);

    public abstract long create(PoFulfillmentBean value, User user, Connection con) throws ItemAlreadyExistsException;
    
    public abstract boolean store(PoFulfillmentBean value, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException;

    /**
     * Vendor error code that store compares with SQLException.getErrorCode() to raise
     * ItemAlreadyExistsException.
     */
    protected abstract int getUniqueConstraintViolationCode();
    
    /**
     * Updates every row matching the filter with the bean's column values and returns true when at
     * least one row changed. The bean's update user and update time are set before any SQL runs,
     * so the bean keeps the new values even if the update fails.
     */
    public boolean store(PoFulfillmentBean value, PoFulfillmentFilterBean filter, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException {
    	// The update user is the primary key of the user's contact bean.
    	value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
    	value.setUpdateTs(EzDate.getCurrentDate());
    	
        StringBuffer sql = new StringBuffer("update PO_FULFILLMENT set ");
        // Each column except PO_FULFILLMENT_ID goes through utility.prepUpdate with the set list
        // being built in sql; the key column is not part of the list.
        utility.prepUpdate(value.getPoHeaderId(), sql, "PO_HEADER_ID");
        utility.prepUpdate(value.getPoDetailId(), sql, "PO_DETAIL_ID");
        utility.prepUpdate(value.getRcReceiptHdrId(), sql, "RC_RECEIPT_HDR_ID");
        utility.prepUpdate(value.getRcReceiptDtlId(), sql, "RC_RECEIPT_DTL_ID");
        utility.prepUpdate(value.getCreateUserId(), sql, "CREATE_USER_ID");
        utility.prepUpdate(value.getCreateTs(), sql, "CREATE_TS");
        utility.prepUpdate(value.getUpdateUserId(), sql, "UPDATE_USER_ID");
        utility.prepUpdate(value.getUpdateTs(), sql, "UPDATE_TS");
        utility.prepUpdate(value.getPoNoTx(), sql, "PO_NO_TX");
        utility.prepUpdate(value.getPoLineNoTx(), sql, "PO_LINE_NO_TX");
        utility.prepUpdate(value.getOrderQtyAm(), sql, "ORDER_QTY_AM");
        utility.prepUpdate(value.getReceivedQtyAm(), sql, "RECEIVED_QTY_AM");

        sql.append(" where ");
        // The same where clause filterLoad would build, so the rows changed are those a filterLoad
        // with this filter would find.
        long[] securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

        PreparedStatement stmt = null;

        try {
            stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
        } catch (SQLException e) {
            Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=")
                    .append(sql.toString()).toString());
            throw new SupplyWebSystemError(1000, e);
        } 

        try {
            StringBuffer strDebug = new StringBuffer(sql.toString());
            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
            Debug.println(Debug.SQL, strDebug.toString());

            try {
                // executeUpdate returns the number of rows changed; 0 means the filter matched
                // nothing.
                if (stmt.executeUpdate() > 0) {
                    return true;
                } else {
                    return false;
                }

            } catch (SQLException e) {
                // Only the code given by getUniqueConstraintViolationCode becomes
                // ItemAlreadyExistsException; every other SQL error is logged and rethrown as
                // SupplyWebSystemError.
                if (getUniqueConstraintViolationCode() == e.getErrorCode()) {
                    throw new ItemAlreadyExistsException();
                } else {
                    Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=")
                            .append(strDebug.toString()).toString());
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
     * Deletes by primary key and returns true only when exactly one row went; a key with no row
     * gives false. An error that utility.isChildRowException recognises becomes
     * ChildRowExistsException with code 123.
     */
    public boolean remove(long pkValue, Connection con) throws ChildRowExistsException {
        StringBuffer sql = new StringBuffer("delete from PO_FULFILLMENT ");
        sql.append("where PO_FULFILLMENT_ID=?");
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
            if (utility.isChildRowException(e)) {
                Debug.println(Debug.ERROR, new StringBuffer().append("Constraint violation while removing PO_FULFILLMENT: ").append(
                        pkValue).toString());
                throw new ChildRowExistsException(123);
            } else {
                Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=")
                        .append(strDebug.toString()).toString());
                throw new SupplyWebSystemError(1000, e);

            }

        } finally {
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }

    }

    /**
     * Same delete as the key version, taking the key from value.getPk(); the bean itself is not
     * changed.
     */
    public boolean remove(PoFulfillmentBean value, Connection con) throws ChildRowExistsException {
        StringBuffer sql = new StringBuffer("delete from PO_FULFILLMENT ");
        sql.append("where PO_FULFILLMENT_ID=?");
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
                Debug.println(Debug.ERROR, new StringBuffer().append("Constraint violation while removing PO_FULFILLMENT: ").append(
                        value.getPk()).toString());
                throw new ChildRowExistsException(123);
            } else {
                Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=")
                        .append(strDebug.toString()).toString());
                throw new SupplyWebSystemError(1000, e);

            }

        } finally {
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }

    }

    /**
     * Elements must be Long, since each one is cast before any SQL is built. The keys go into an
     * IN list as literal text; for example keys 5, 9 and 12 give "where PO_FULFILLMENT_ID in
     * (5,9,12)".
     */
    public boolean remove(Collection value, Connection con) throws ChildRowExistsException {
        String pksWithCommas = "";
        for (Iterator iterator = value.iterator(); iterator.hasNext();) {
            Long pk = (Long)iterator.next();
            // The first key is written without a leading comma; each later one is preceded by one.
            if (pksWithCommas.length() > 0) {
                pksWithCommas = new StringBuffer().append(pksWithCommas).append(",").append(pk.toString()).toString();
            } else {
                pksWithCommas = pk.toString();
            }
        }

        StringBuffer sql = new StringBuffer("delete from PO_FULFILLMENT ");
        sql.append("where PO_FULFILLMENT_ID in (");
        sql.append(pksWithCommas);
        sql.append(")");

        Debug.println(Debug.SQL, sql.toString());

        Statement stmt = null;
        
        try {
            stmt = con.createStatement();
            // Returns true when at least one row was deleted.
            if (stmt.executeUpdate(sql.toString()) > 0) {
                return true;
            } else {
                return false;
            }

        } catch (SQLException e) {
            if (utility.isChildRowException(e)) {
                Debug.println(Debug.ERROR, new StringBuffer().append("Constraint violation while removing PO_FULFILLMENT: ").append(
                        pksWithCommas).toString());
                throw new ChildRowExistsException(123);
            } else {
                Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=")
                        .append(sql.toString()).toString());
                throw new SupplyWebSystemError(1000, e);

            }

        } finally {
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }

    }


    /**
     * Deletes every row matching the filter. As in the remove by keys, the return is true when
     * the count is at least one.
     */
    public boolean remove(PoFulfillmentFilterBean filter, Connection con) throws ChildRowExistsException {
        String pksWithCommas = "";
        StringBuffer sql = new StringBuffer("delete from PO_FULFILLMENT ");

        sql.append(" where ");
        // The same where clause filterLoad builds, so the rows deleted are those filterLoad would
        // find with this filter, without its row window or loadCount.
        long[] securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

        PreparedStatement stmt = null;

        try {
            stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
        } catch (SQLException e) {
            Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=")
                    .append(sql.toString()).toString());
            throw new SupplyWebSystemError(1000, e);
        } 

        try {
            StringBuffer strDebug = new StringBuffer(sql.toString());
            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
            Debug.println(Debug.SQL, strDebug.toString());

            try {
                if (stmt.executeUpdate() > 0) {
                    return true;
                } else {
                    return false;
                }

            } catch (SQLException e) {
                if (utility.isChildRowException(e)) {
                    Debug.println(Debug.ERROR, new StringBuffer().append("Constraint violation while removing PO_FULFILLMENT: ")
                            .append(pksWithCommas).toString());
                    throw new ChildRowExistsException(123);
                } else {
                    Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=")
                            .append(strDebug.toString()).toString());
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
     * Returns the current sort text, empty or starting with " order by ", in the form load and
     * filterLoad append it.
     */
    public String getOrderBy() {
        return orderBy;
    }

    /**
     * Each call appends one more sort key, so the keys take effect in the order the setters were
     * called. String columns are wrapped in upper() so they sort without regard to case. For
     * example, setOrderByPoNoTx(LoadOrder.DESC) followed by setOrderByPoFulfillmentId() gives " order by
     * upper(PO_NO_TX) DESC, PO_FULFILLMENT_ID".
     */
    private void appendToOrderBy(String orderByAppend, String strType, int direction) {
        // The first key opens the clause; each later key is joined to the previous ones with ", ".
        if (orderBy.length() > 0) {
            orderBy = new StringBuffer().append(orderBy).append(", ").toString();
        } else {
            orderBy = " order by ";
        }

        // The match is exact and case-sensitive, so the "long", "Long", "EzDate" and "Double" keys
        // are never wrapped in upper(); of the shown setters only the two text columns are.
        boolean bString = strType.equals("String") ? true : false;

        if (bString) {
            orderBy = new StringBuffer().append(orderBy).append("upper(").toString();
        }

        orderBy = new StringBuffer().append(orderBy).append(orderByAppend).toString();

        if (bString) {
            orderBy = new StringBuffer().append(orderBy).append(")").toString();
        }

        // direction 2 means descending
        if (LoadOrder.DESC == direction) {
            // Any other direction, LoadOrder.ASC included, adds nothing, leaving the SQL default
            // of ascending order.
            orderBy = new StringBuffer().append(orderBy).append(" DESC").toString();
        }
    }

    /**
     * The setters only append, so this must be called before building a new sort; otherwise the
     * new keys come after the old ones.
     */
    public void resetOrderBy() {
        orderBy = "";
    }

    /**
     * Each column has two setters: the one without an argument appends an ascending key, the other
     * passes the direction on. Calling a setter twice appends the column twice.
     */
    public void setOrderByPoFulfillmentId() {
        appendToOrderBy("PO_FULFILLMENT_ID", "long", LoadOrder.ASC);
    }

    public void setOrderByPoFulfillmentId(int direction) {
        appendToOrderBy("PO_FULFILLMENT_ID", "long", direction);
    }

    public void setOrderByPoHeaderId() {
        appendToOrderBy("PO_HEADER_ID", "Long", LoadOrder.ASC);
    }

    public void setOrderByPoHeaderId(int direction) {
        appendToOrderBy("PO_HEADER_ID", "Long", direction);
    }

    public void setOrderByPoDetailId() {
        appendToOrderBy("PO_DETAIL_ID", "Long", LoadOrder.ASC);
    }

    public void setOrderByPoDetailId(int direction) {
        appendToOrderBy("PO_DETAIL_ID", "Long", direction);
    }

    public void setOrderByRcReceiptHdrId() {
        appendToOrderBy("RC_RECEIPT_HDR_ID", "Long", LoadOrder.ASC);
    }

    public void setOrderByRcReceiptHdrId(int direction) {
        appendToOrderBy("RC_RECEIPT_HDR_ID", "Long", direction);
    }

    public void setOrderByRcReceiptDtlId() {
        appendToOrderBy("RC_RECEIPT_DTL_ID", "Long", LoadOrder.ASC);
    }

    public void setOrderByRcReceiptDtlId(int direction) {
        appendToOrderBy("RC_RECEIPT_DTL_ID", "Long", direction);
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
     * Passes "String", so this key sorts as upper(PO_NO_TX), without regard to case.
     */
    public void setOrderByPoNoTx() {
        appendToOrderBy("PO_NO_TX", "String", LoadOrder.ASC);
    }

    public void setOrderByPoNoTx(int direction) {
        appendToOrderBy("PO_NO_TX", "String", direction);
    }

    /**
     * Also a "String" key, so it sorts as upper(PO_LINE_NO_TX).
     */
    public void setOrderByPoLineNoTx() {
        appendToOrderBy("PO_LINE_NO_TX", "String", LoadOrder.ASC);
    }

    public void setOrderByPoLineNoTx(int direction) {
        appendToOrderBy("PO_LINE_NO_TX", "String", direction);
    }

    public void setOrderByOrderQtyAm() {
        appendToOrderBy("ORDER_QTY_AM", "Double", LoadOrder.ASC);
    }

    public void setOrderByOrderQtyAm(int direction) {
        appendToOrderBy("ORDER_QTY_AM", "Double", direction);
    }

    public void setOrderByReceivedQtyAm() {
        appendToOrderBy("RECEIVED_QTY_AM", "Double", LoadOrder.ASC);
    }

    public void setOrderByReceivedQtyAm(int direction) {
        appendToOrderBy("RECEIVED_QTY_AM", "Double", direction);
    }


    public int getLoadStartIndex() {
        return loadStartIndex;
    }

    /**
     * 1-based; read by the next load only, after which loadCollection puts it back to 1.
     */
    public void setLoadStartIndex(int startIndex) {
        loadStartIndex = startIndex;
    }

    public int getLoadCount() {
        return loadCount;
    }

    /**
     * 0 turns the cap off; any positive value caps every later load until changed.
     */
    public void setLoadCount(int count) {
        loadCount = count;
    }

    /**
     * Meaningful after a load that returned rows; a load that found nothing leaves the previous
     * total here.
     */
    public int getLoadQueryCount() {
        return loadQueryCount;
    }
    
    /**
     * Puts all three load fields back to their defaults; this is the only place loadCount is reset
     * apart from setLoadCount.
     */
    public void resetLoadVariables() {
        loadStartIndex = 1;
        loadCount = 0;
        loadQueryCount = 0;
    }

    /**
     * For each column, utility.prepWhere is called twice, first with the single filter value and
     * then with its Params list, both with that column's operator, and the result is appended to
     * sql. The column order here sets the parameter order that bindWhereVariables must follow;
     * adding, removing or reordering a column in one method needs the same change in the other.
     */
    protected long[] buildWhereClauseWithoutBindVariables(PoFulfillmentFilterBean filter, StringBuffer sql) {
        sql.append(utility.prepWhere("PO_FULFILLMENT_ID", filter.getPoFulfillmentId(), sql, filter.getOpPoFulfillmentId()));
        sql.append(utility.prepWhere("PO_FULFILLMENT_ID", filter.getPoFulfillmentIdParams(), sql, filter.getOpPoFulfillmentId()));        sql.append(utility.prepWhere("PO_HEADER_ID", filter.getPoHeaderId(), sql, filter.getOpPoHeaderId()));
        sql.append(utility.prepWhere("PO_HEADER_ID", filter.getPoHeaderIdParams(), sql, filter.getOpPoHeaderId()));        sql.append(utility.prepWhere("PO_DETAIL_ID", filter.getPoDetailId(), sql, filter.getOpPoDetailId()));
        sql.append(utility.prepWhere("PO_DETAIL_ID", filter.getPoDetailIdParams(), sql, filter.getOpPoDetailId()));        sql.append(utility.prepWhere("RC_RECEIPT_HDR_ID", filter.getRcReceiptHdrId(), sql, filter.getOpRcReceiptHdrId()));
        sql.append(utility.prepWhere("RC_RECEIPT_HDR_ID", filter.getRcReceiptHdrIdParams(), sql, filter.getOpRcReceiptHdrId()));        sql.append(utility.prepWhere("RC_RECEIPT_DTL_ID", filter.getRcReceiptDtlId(), sql, filter.getOpRcReceiptDtlId()));
        sql.append(utility.prepWhere("RC_RECEIPT_DTL_ID", filter.getRcReceiptDtlIdParams(), sql, filter.getOpRcReceiptDtlId()));        sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserId(), sql, filter.getOpCreateUserId()));
        sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserIdParams(), sql, filter.getOpCreateUserId()));        sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTs(), sql, filter.getOpCreateTs()));
        sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTsParams(), sql, filter.getOpCreateTs()));        sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserId(), sql, filter.getOpUpdateUserId()));
        sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserIdParams(), sql, filter.getOpUpdateUserId()));        sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTs(), sql, filter.getOpUpdateTs()));
        // The two text columns are matched through upper() on the column side, in the where clause
        // only; the sort keys do the same through appendToOrderBy.
        sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTsParams(), sql, filter.getOpUpdateTs()));        sql.append(utility.prepWhere("upper(PO_NO_TX)", filter.getPoNoTx(), sql, filter.getOpPoNoTx()));
        sql.append(utility.prepWhere("upper(PO_NO_TX)", filter.getPoNoTxParams(), sql, filter.getOpPoNoTx()));        sql.append(utility.prepWhere("upper(PO_LINE_NO_TX)", filter.getPoLineNoTx(), sql, filter.getOpPoLineNoTx()));
        sql.append(utility.prepWhere("upper(PO_LINE_NO_TX)", filter.getPoLineNoTxParams(), sql, filter.getOpPoLineNoTx()));        sql.append(utility.prepWhere("ORDER_QTY_AM", filter.getOrderQtyAm(), sql, filter.getOpOrderQtyAm()));
        sql.append(utility.prepWhere("ORDER_QTY_AM", filter.getOrderQtyAmParams(), sql, filter.getOpOrderQtyAm()));        sql.append(utility.prepWhere("RECEIVED_QTY_AM", filter.getReceivedQtyAm(), sql, filter.getOpReceivedQtyAm()));
        sql.append(utility.prepWhere("RECEIVED_QTY_AM", filter.getReceivedQtyAmParams(), sql, filter.getOpReceivedQtyAm()));

        // No security values are produced here; callers pass this null straight to
        // bindWhereVariables.
        return null;
    }
    
    // for debugging, we'll pass back the parameters in a string buffer
    protected String bindWhereVariables(PoFulfillmentFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs) {
        StringBuffer retString = new StringBuffer();
        // JDBC parameter indexes start at 1.
        int iParam = 1;
        // The running index advances by whatever each call returns, and columns are visited in the
        // same order as in buildWhereClauseWithoutBindVariables, so each bound value lands on the
        // parameter written for it there.
        iParam = iParam + utility.prepAndString(filter.getPoFulfillmentId(), filter.getPoFulfillmentIdParams(), stmt, sql, iParam, retString, "PoFulfillment");
        iParam = iParam + utility.prepAndString(filter.getPoHeaderId(), filter.getPoHeaderIdParams(), stmt, sql, iParam, retString, "PoFulfillment");
        iParam = iParam + utility.prepAndString(filter.getPoDetailId(), filter.getPoDetailIdParams(), stmt, sql, iParam, retString, "PoFulfillment");
        iParam = iParam + utility.prepAndString(filter.getRcReceiptHdrId(), filter.getRcReceiptHdrIdParams(), stmt, sql, iParam, retString, "PoFulfillment");
        iParam = iParam + utility.prepAndString(filter.getRcReceiptDtlId(), filter.getRcReceiptDtlIdParams(), stmt, sql, iParam, retString, "PoFulfillment");
        iParam = iParam + utility.prepAndString(filter.getCreateUserId(), filter.getCreateUserIdParams(), stmt, sql, iParam, retString, "PoFulfillment");
        iParam = iParam + utility.prepAndString(filter.getCreateTs(), filter.getCreateTsParams(), stmt, sql, iParam, retString, "PoFulfillment");
        iParam = iParam + utility.prepAndString(filter.getUpdateUserId(), filter.getUpdateUserIdParams(), stmt, sql, iParam, retString, "PoFulfillment");
        iParam = iParam + utility.prepAndString(filter.getUpdateTs(), filter.getUpdateTsParams(), stmt, sql, iParam, retString, "PoFulfillment");
        iParam = iParam + utility.prepAndString(filter.getPoNoTx(), filter.getPoNoTxParams(), stmt, sql, iParam, retString, "PoFulfillment");
        iParam = iParam + utility.prepAndString(filter.getPoLineNoTx(), filter.getPoLineNoTxParams(), stmt, sql, iParam, retString, "PoFulfillment");
        iParam = iParam + utility.prepAndString(filter.getOrderQtyAm(), filter.getOrderQtyAmParams(), stmt, sql, iParam, retString, "PoFulfillment");
        iParam = iParam + utility.prepAndString(filter.getReceivedQtyAm(), filter.getReceivedQtyAmParams(), stmt, sql, iParam, retString, "PoFulfillment");

        // Only the debug text of the bound values; the values themselves are already set on stmt.
        return retString.toString();

    }

    /**
     * Returns a single space; a subclass may override it with other text.
     */
    public String getLockStrategy() {
        return " ";
    }

}
