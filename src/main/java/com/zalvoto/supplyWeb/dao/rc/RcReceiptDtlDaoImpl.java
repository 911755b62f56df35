/*
 * Maps rows of the RC_RECEIPT_DTL table to RcReceiptDtlBean objects and back, leaving the select
 * text, insert and update SQL, create, store and batch execution to a concrete subclass. Reads
 * build a select from selectFrom, add a where clause made by buildWhereClauseWithoutBindVariables
 * and filled by bindWhereVariables, append the orderBy text, and turn the scrollable result into
 * beans through loadCollection, which follows the paging fields held on the instance. Each row may
 * point through its FF_VALUE_CD to FF_VALUE rows; loads attach these via getFlexFields, and every
 * remove deletes them before the detail rows they are looked up through. Batch methods queue
 * finished SQL strings until executeBatch sends them together.
 */
package com.zalvoto.supplyWeb.dao.rc;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ff.FfDaoFactory;
import com.zalvoto.supplyWeb.dao.ff.FfDefinitionBean;
import com.zalvoto.supplyWeb.dao.ff.FfDefinitionDao;
import com.zalvoto.supplyWeb.dao.ff.FfDefinitionFilterBean;
import com.zalvoto.supplyWeb.dao.ff.FfValueBean;
import com.zalvoto.supplyWeb.dao.ff.FfValueFilterBean;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.DaoEventRegistrar;
import com.zalvoto.supplyWeb.datastore.DaoUtility;
import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.datastore.FlexFieldDefinition;
import com.zalvoto.supplyWeb.datastore.FlexFieldUniqueCdPool;
import com.zalvoto.supplyWeb.datastore.FlexFieldValue;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.LoadOrder;
import com.zalvoto.supplyWeb.datastore.StaleDataError;
import com.zalvoto.supplyWeb.util.ArrayUtil;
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
 * Sort order, paging settings and the batch queue are instance fields, so every caller sharing one
 * object also shares them, and each setting stays in force until it is reset.
 */
public abstract class RcReceiptDtlDaoImpl extends Object implements RcReceiptDtlDao  {
    protected static final String tableName = "RC_RECEIPT_DTL";

    /**
     * Must be set through setUtility before any other method runs: reading columns, building where
     * clauses, binding values, recognising child-row errors and closing statements all go through
     * it.
     */
    protected DaoUtility utility;

    /**
     * Holds either an empty string or text beginning " order by ", built up by appendToOrderBy;
     * load(Connection) and filterLoad append it after the select or where clause, while
     * filterLoadCount and load by key ignore it.
     */
    protected String orderBy = new String();
    /**
     * One-based position of the first row loadCollection reads, passed to ResultSet.absolute;
     * loadCollection puts it back to 1 after each load that completes or finds nothing, so a start
     * index set by setLoadStartIndex applies to one load only.
     */
    protected int loadStartIndex = 1;
    /**
     * Largest number of rows loadCollection returns; 0, the default, means every row from the
     * start index on. Unlike the start index it is not reset after a load.
     */
    protected int loadCount = 0;
    /**
     * Total number of rows in the result of the last load that found any, read from the last row's
     * position; the rows actually returned may be fewer when paging is in use.
     */
    protected int loadQueryCount = 0;

    public void setUtility(DaoUtility utility) {
        this.utility = utility;
    }

    /**
     * Reads a single row by its primary key, maps its 25 columns onto a bean, attaches flex field
     * values when the row carries a flex value code and fires the loaded event before returning. A
     * missing row gives ItemNotFoundException; any SQL failure is logged with the statement and
     * bound key and rethrown as SupplyWebSystemError.
     */
    public RcReceiptDtlBean load(long pkValue, Connection con) throws ItemNotFoundException {
        // "where" is appended with no leading space, so the text returned by selectFrom must end
        // in whitespace for the statement to parse.
        StringBuffer sql = selectFrom();
        sql.append("where RC_RECEIPT_DTL_ID=?");

        // strDebug collects the statement plus the bound key, e.g. "...where RC_RECEIPT_DTL_ID=?;
        // 1=42", and serves both the SQL log line and the error message.
        StringBuffer strDebug = new StringBuffer(sql.toString());
        PreparedStatement stmt = null;

        ResultSet rSet = null;
        try {
            stmt = con.prepareStatement(sql.toString());
            stmt.setLong(1, pkValue);
            strDebug.append("; 1="); strDebug.append(pkValue);
            Debug.println(Debug.SQL, strDebug.toString());
            rSet = stmt.executeQuery();

            // Since primary keys are unique, load either the first row or throw an ItemNotFoundException.
            if(!rSet.next())
                throw new ItemNotFoundException(121);

            // Columns are read strictly by position, so selectFrom must list them in exactly this
            // order; i runs from 1 for the key to 25 for FF_VALUE_CD. Only the key is read as a
            // primitive long, every other numeric column as a wrapper that can hold null.
            int i = 1;
            long RcReceiptDtlId = utility.getlong(i++, rSet);
            Long RcReceiptHdrId = utility.getLong(i++, rSet);
            Long ScShipperLineItemId = utility.getLong(i++, rSet);
            Long PtBuyerPartMstrId = utility.getLong(i++, rSet);
            EzDate CreateTs = utility.getEzDate(i++, rSet);
            Long CreateUserId = utility.getLong(i++, rSet);
            EzDate UpdateTs = utility.getEzDate(i++, rSet);
            Long UpdateUserId = utility.getLong(i++, rSet);
            String RecordSourceCd = utility.getString(i++, rSet);
            Double QtyReceivedAm = utility.getDouble(i++, rSet);
            Double QtyAcceptedAm = utility.getDouble(i++, rSet);
            Double QtyRejectedAm = utility.getDouble(i++, rSet);
            String ReasonCd = utility.getString(i++, rSet);
            String ReasonTx = utility.getString(i++, rSet);
            String ModelId = utility.getString(i++, rSet);
            String PoNumTx = utility.getString(i++, rSet);
            Double AsnQtyAm = utility.getDouble(i++, rSet);
            String DockTx = utility.getString(i++, rSet);
            String BuyerPartNoTx = utility.getString(i++, rSet);
            String SupplierPartNoTx = utility.getString(i++, rSet);
            String PullSignalTx = utility.getString(i++, rSet);
            String EngLevelTx = utility.getString(i++, rSet);
            String PoLineNoTx = utility.getString(i++, rSet);
            Double CumReceivedQty = utility.getDouble(i++, rSet);
            // FF_VALUE_CD is the 25th and last column; getFfValueCd reads this same position
            // directly.
            Long FfValueCd = utility.getLong(i++, rSet);


            // Constructor arguments follow the same column order as the reads above.
            RcReceiptDtlBean rcReceiptDtlBean = new RcReceiptDtlBean(RcReceiptDtlId, RcReceiptHdrId, ScShipperLineItemId, PtBuyerPartMstrId, CreateTs, CreateUserId, UpdateTs, UpdateUserId, RecordSourceCd, QtyReceivedAm, QtyAcceptedAm, QtyRejectedAm, ReasonCd, ReasonTx, ModelId, PoNumTx, AsnQtyAm, DockTx, BuyerPartNoTx, SupplierPartNoTx, PullSignalTx, EngLevelTx, PoLineNoTx, CumReceivedQty, FfValueCd);

            // Rows without a flex value code skip the FF_VALUE lookups entirely; with a code,
            // getFlexFields returns one entry per active definition, or null when no FF_VALUE row
            // exists for the code.
            if (FfValueCd != null) {
                Collection flxFldColl = getFlexFields(FfValueCd, con);
                rcReceiptDtlBean.addFfValues(flxFldColl);
            }

            // The event is fired only after the flex values are attached, so whatever handles it
            // receives the complete bean.
            DaoEventRegistrar.fireLoadedEvent(rcReceiptDtlBean, null, con);

            return rcReceiptDtlBean;
        } catch (SQLException e) {
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
            // The method declares only ItemNotFoundException, so SupplyWebSystemError must be
            // unchecked; callers see every SQL failure as this error wrapping the original
            // exception.
            throw new SupplyWebSystemError(1000, e);
        } finally {
            // The statement is closed on every path, including the not-found throw and flex field
            // failures.
            if(stmt!=null) utility.closeStatement(stmt);
        }
    }

    /**
     * Loads every row of the table with no where clause, in the current orderBy order and subject
     * to the paging fields, through loadCollection; an empty table gives ItemNotFoundException.
     */
    public Collection load(Connection con) throws ItemNotFoundException {
        StringBuffer sql = selectFrom();
        if (orderBy.length() > 0)
            sql.append(orderBy);

        Debug.println(Debug.SQL, sql.toString());

        Statement stmt = null;
        ResultSet rSet = null;
        try {
            // loadCollection positions with absolute and last, which need a scrollable result set;
            // a forward-only statement would fail there.
            stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            rSet = stmt.executeQuery(sql.toString());
            Collection list = loadCollection(rSet, con);
            return list;
        } catch (SQLException e) {
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
            throw new SupplyWebSystemError(1000, e);
        } finally {
            if(stmt!=null) utility.closeStatement(stmt);
        }
    }

    /**
     * Loads the rows matching the filter: the where clause text is built first, the statement
     * prepared, then the filter values are bound in the same field order, and the result goes
     * through loadCollection with the current sort and paging settings.
     */
    public Collection filterLoad(RcReceiptDtlFilterBean filter, Connection con) throws ItemNotFoundException {
        StringBuffer sql = selectFrom();
        sql.append(" where ");
        // build the predicate, replacing fields with '?'s
        // use this method so you don't have to bind to get the sql
        long[] securityArgs = null;

        // The returned array is kept only to be handed to bindWhereVariables once the statement is
        // prepared.
        securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

        // Sorting must follow the where clause, so orderBy is appended only once all predicates
        // are in place.
        if (orderBy.length() > 0)
            sql.append(orderBy);

        PreparedStatement stmt = null;

        try {
            /**  
             *  bind the filter values to the '?'s
             **/
            try {
                // Preparing is kept in its own try so that a failure here logs the SQL without any
                // bound values, since binding has not happened yet.
                stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            } catch (SQLException e) {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000, e);
            }

            StringBuffer strDebug = new StringBuffer(sql.toString());

            //binds values and adds variable values as string to end of statement for logging purposes
            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

            // The logged text is the SQL followed by the string of bound values that
            // bindWhereVariables returned.
            Debug.println(Debug.SQL, strDebug.toString());

            ResultSet rSet = null;
            try {
                // Not-found from loadCollection passes straight to the caller; only SQLException
                // is turned into SupplyWebSystemError.
                rSet = stmt.executeQuery();
                Collection list = loadCollection(rSet, con);
                return list;
            } catch (SQLException e) {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
                throw new SupplyWebSystemError(1000, e);
            }
        } finally {
            if(stmt!=null) utility.closeStatement(stmt);
        }
    }

    /**
     * Counts the rows matching the filter using the selectCount text and the same where clause
     * building and binding as filterLoad; no sort order or paging applies, and an empty match
     * returns 0 instead of throwing.
     */
    public long filterLoadCount(RcReceiptDtlFilterBean filter, Connection con) throws ItemNotFoundException {
        StringBuffer sql = selectCount();
        sql.append(" where ");

        long[] securityArgs = null;

        securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

        PreparedStatement stmt = null;

        try {
            /**  
             *  bind the filter values to the '?'s
             **/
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
                // The loop keeps the first column of the last row read; a count query gives a
                // single row, and if none came back the count stays 0.
                while(rSet.next())
                    count = rSet.getLong(1);
                return count;
            } catch (SQLException e) {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
                throw new SupplyWebSystemError(1000, e);
            }
        } finally {
            if(stmt!=null) utility.closeStatement(stmt);
        }
    }

    /**
     * Must return a select over RC_RECEIPT_DTL listing the 25 columns in the order load and
     * loadCollection read them, ending so that a where clause can be appended directly.
     */
    protected abstract StringBuffer selectFrom();

    /**
     * Must return a select whose single row has the row count as its first column, ready for "
     * where " to be appended.
     */
    protected abstract StringBuffer selectCount();

    /**
     * Delegates with a null Connection, which is passed on to getFlexFields and the loaded event
     * for each row that is read.
     */
    protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException {
        return loadCollection(rSet,null);
    }

    /**
     * Walks the result from loadStartIndex with ResultSet.absolute, mapping each row as load by
     * key does, attaching flex values and firing the loaded event, until rows run out or loadCount
     * rows are collected. Afterwards it records the total row count in loadQueryCount and puts
     * loadStartIndex back to 1.
     */
    protected Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException, SQLException {
        Collection list = new ArrayList();

        int rowsLoaded = 0;
        // absolute returns false once the position passes the last row, ending the loop. With
        // loadStartIndex 11 and loadCount 10 on a 35-row result, rows 11 to 20 are read; with
        // loadStartIndex 40 nothing is read and ItemNotFoundException follows.
        while (rSet.absolute(loadStartIndex++)) {
            int i = 1;
            long RcReceiptDtlId = utility.getlong(i++, rSet);
            Long RcReceiptHdrId = utility.getLong(i++, rSet);
            Long ScShipperLineItemId = utility.getLong(i++, rSet);
            Long PtBuyerPartMstrId = utility.getLong(i++, rSet);
            EzDate CreateTs = utility.getEzDate(i++, rSet);
            Long CreateUserId = utility.getLong(i++, rSet);
            EzDate UpdateTs = utility.getEzDate(i++, rSet);
            Long UpdateUserId = utility.getLong(i++, rSet);
            String RecordSourceCd = utility.getString(i++, rSet);
            Double QtyReceivedAm = utility.getDouble(i++, rSet);
            Double QtyAcceptedAm = utility.getDouble(i++, rSet);
            Double QtyRejectedAm = utility.getDouble(i++, rSet);
            String ReasonCd = utility.getString(i++, rSet);
            String ReasonTx = utility.getString(i++, rSet);
            String ModelId = utility.getString(i++, rSet);
            String PoNumTx = utility.getString(i++, rSet);
            Double AsnQtyAm = utility.getDouble(i++, rSet);
            String DockTx = utility.getString(i++, rSet);
            String BuyerPartNoTx = utility.getString(i++, rSet);
            String SupplierPartNoTx = utility.getString(i++, rSet);
            String PullSignalTx = utility.getString(i++, rSet);
            String EngLevelTx = utility.getString(i++, rSet);
            String PoLineNoTx = utility.getString(i++, rSet);
            Double CumReceivedQty = utility.getDouble(i++, rSet);
            Long FfValueCd = utility.getLong(i++, rSet);

            RcReceiptDtlBean rcReceiptDtlBean = new RcReceiptDtlBean(RcReceiptDtlId, RcReceiptHdrId, ScShipperLineItemId, PtBuyerPartMstrId, CreateTs, CreateUserId, UpdateTs, UpdateUserId, RecordSourceCd, QtyReceivedAm, QtyAcceptedAm, QtyRejectedAm, ReasonCd, ReasonTx, ModelId, PoNumTx, AsnQtyAm, DockTx, BuyerPartNoTx, SupplierPartNoTx, PullSignalTx, EngLevelTx, PoLineNoTx, CumReceivedQty, FfValueCd);

            if (FfValueCd != null) {
                Collection flxFldColl = getFlexFields(FfValueCd, con);
                rcReceiptDtlBean.addFfValues(flxFldColl);
            }

            DaoEventRegistrar.fireLoadedEvent(rcReceiptDtlBean, null, con);

            list.add(rcReceiptDtlBean);
            // The row counter is kept only when a limit is set; with loadCount 0 the loop stops
            // only when absolute runs past the last row.
            if (loadCount > 0) {
                rowsLoaded++;
                if (rowsLoaded == loadCount) break;
            }
        }

        Debug.println(Debug.INFO, "ResultSet.size="+list.size());
        // An empty list, whether from an empty result or a start index past its end, resets the
        // start index and throws without touching loadQueryCount, which keeps its earlier value.
        if (list.size() == 0) {
            loadStartIndex = 1;
            throw new ItemNotFoundException(121);
        } else {
            // jump to end to get count
            rSet.last();
            // getRow on the last row gives the full result size, e.g. 35 in the example above,
            // even though only 10 beans were returned.
            loadQueryCount = rSet.getRow();
            // reset loadStartIndex
            loadStartIndex = 1;
        }

        return list;
    }

    /**
     * Queue of complete SQL statements, each built when it was added; it is emptied by a
     * successful executeBatch or by resetBatch.
     */
    protected ArrayList _alBatchSqlStrings = new ArrayList();

    /**
     * Returns the queue itself, not a copy, so changes made through the result affect what
     * executeBatch will send.
     */
    public Collection getBatchStrings() {
        return _alBatchSqlStrings;
    }

    /**
     * The insert text is built now from the bean's current values; later changes to the bean do
     * not reach the queued statement.
     */
    public void addCreateToBatch(RcReceiptDtlBean value, User user) {
        Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
        String sql = buildInsertSql(value, user);
        _alBatchSqlStrings.add(sql);
    }

    /**
     * Like addCreateToBatch, but the queued text comes from buildInsertChildOfSql.
     */
    public void addCreateToBatchChildOf(RcReceiptDtlBean value, User user) {
        Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
        String sql = buildInsertChildOfSql(value, user);
        _alBatchSqlStrings.add(sql);
    }

    /**
     * The update text is built now from the bean's current values and waits in the queue for
     * executeBatch.
     */
    public void addUpdateToBatch(RcReceiptDtlBean value, User user) {
        Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
        String sql = buildUpdateSql(value, user);
        _alBatchSqlStrings.add(sql);
    }

    /**
    * @param con a Connection that is most likely having its autocommit flag turned off
    * @param stmt a Statement with all the batch sql strings set into it. implementations should use this method to exec the batch
    */
    protected abstract void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException;

    /**
     * Adds every queued string to one new Statement and hands it to the subclass's
     * executeBatch(Connection, Statement) to run.
     */
    public void executeBatch(Connection con) throws ItemAlreadyExistsException {
        Debug.println(Debug.SQL, "SQL batch being executed...");
        Statement stmt = null;
        try {
            stmt = con.createStatement();
            Iterator it = _alBatchSqlStrings.iterator();
            while (it.hasNext())
                stmt.addBatch(it.next().toString());

            executeBatch(con, stmt);
        } catch (SQLException e) {
            Debug.println(Debug.ERROR, "SQLException while running batch on RC_RECEIPT_DTL: " + e.getMessage());
            throw new SupplyWebSystemError(1000, e);
        } finally {
            if(stmt!=null) utility.closeStatement(stmt);
        }

        // The queue is cleared only when the batch ran without an exception; after a SQLException
        // or ItemAlreadyExistsException the statements stay queued until resetBatch or another
        // executeBatch.
        _alBatchSqlStrings.clear();
    }

    /**
     * Discards queued statements without running them.
     */
    public void resetBatch() {
        Debug.println(Debug.SQL, "SQL batch cleared");
        _alBatchSqlStrings.clear();
    }

    /**
     * The three build methods must return complete SQL with the values written into the text,
     * since queued strings go through Statement.addBatch with no parameters bound.
     */
    protected abstract String buildInsertSql(RcReceiptDtlBean value, User user);

    protected abstract String buildInsertChildOfSql(RcReceiptDtlBean value, User user);

    protected abstract String buildUpdateSql(RcReceiptDtlBean value, User user);

    public abstract long create(RcReceiptDtlBean value, User user, Connection con) throws ItemAlreadyExistsException;

    public abstract boolean store(RcReceiptDtlBean value, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException;

    /**
    * This is used by the default store method to see whether an ItemAlreadyExistsException should be thrown
    * @return the SQLException error code when a unique constraint violation occurs (used by default implementation of store method).
    */
    protected abstract int getUniqueConstraintViolationCode();
    /**
     * Updates every row matching the filter with all of the bean's columns except the key, after
     * stamping the bean with the acting user and the current time. Returns true when at least one
     * row changed; a unique constraint violation, recognised by the subclass's vendor code,
     * becomes ItemAlreadyExistsException, and any other SQL failure becomes SupplyWebSystemError.
     */
    public boolean store(RcReceiptDtlBean value, RcReceiptDtlFilterBean filter, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException {
        // Both audit fields are set on the bean before the SQL is built so the update writes them;
        // the key of the user's contact bean is what is stored as UPDATE_USER_ID, and the caller's
        // bean keeps these new values.
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());

        // Every column except RC_RECEIPT_DTL_ID is handed, with its bean value, to
        // utility.prepUpdate to extend the set list; CREATE_TS and CREATE_USER_ID are written back
        // from the bean as well, so the bean must carry their stored values.
        StringBuffer sql = new StringBuffer("update RC_RECEIPT_DTL set ");
        utility.prepUpdate(value.getRcReceiptHdrId(), sql, "RC_RECEIPT_HDR_ID");
        utility.prepUpdate(value.getScShipperLineItemId(), sql, "SC_SHIPPER_LINE_ITEM_ID");
        utility.prepUpdate(value.getPtBuyerPartMstrId(), sql, "PT_BUYER_PART_MSTR_ID");
        utility.prepUpdate(value.getCreateTs(), sql, "CREATE_TS");
        utility.prepUpdate(value.getCreateUserId(), sql, "CREATE_USER_ID");
        utility.prepUpdate(value.getUpdateTs(), sql, "UPDATE_TS");
        utility.prepUpdate(value.getUpdateUserId(), sql, "UPDATE_USER_ID");
        utility.prepUpdate(value.getRecordSourceCd(), sql, "RECORD_SOURCE_CD");
        utility.prepUpdate(value.getQtyReceivedAm(), sql, "QTY_RECEIVED_AM");
        utility.prepUpdate(value.getQtyAcceptedAm(), sql, "QTY_ACCEPTED_AM");
        utility.prepUpdate(value.getQtyRejectedAm(), sql, "QTY_REJECTED_AM");
        utility.prepUpdate(value.getReasonCd(), sql, "REASON_CD");
        utility.prepUpdate(value.getReasonTx(), sql, "REASON_TX");
        utility.prepUpdate(value.getModelId(), sql, "MODEL_ID");
        utility.prepUpdate(value.getPoNumTx(), sql, "PO_NUM_TX");
        utility.prepUpdate(value.getAsnQtyAm(), sql, "ASN_QTY_AM");
        utility.prepUpdate(value.getDockTx(), sql, "DOCK_TX");
        utility.prepUpdate(value.getBuyerPartNoTx(), sql, "BUYER_PART_NO_TX");
        utility.prepUpdate(value.getSupplierPartNoTx(), sql, "SUPPLIER_PART_NO_TX");
        utility.prepUpdate(value.getPullSignalTx(), sql, "PULL_SIGNAL_TX");
        utility.prepUpdate(value.getEngLevelTx(), sql, "ENG_LEVEL_TX");
        utility.prepUpdate(value.getPoLineNoTx(), sql, "PO_LINE_NO_TX");
        utility.prepUpdate(value.getCumReceivedQty(), sql, "CUM_RECEIVED_QTY");
        utility.prepUpdate(value.getFfValueCd(), sql, "FF_VALUE_CD");

        // The filter, not the bean's key, decides which rows are updated, so a filter matching
        // several rows writes the same values into all of them.
        sql.append(" where ");
        // build the predicate, replacing fields with '?'s
        // use this method so you don't have to bind to get the sql
        long[] securityArgs = null;
        securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

        PreparedStatement stmt = null;

        try {
            /**  
             *  bind the filter values to the '?'s
             **/
            try {
                // As in filterLoad, preparing is separate from binding so a prepare failure logs
                // the unbound SQL.
                stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            } catch (SQLException e) {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000, e);
            }

            StringBuffer strDebug = new StringBuffer(sql.toString());

            //binds values and adds variable values as string to end of statement for logging purposes
            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

            Debug.println(Debug.SQL, strDebug.toString());

            try {
                // A filter that matches no rows yields false rather than an exception.
                if(stmt.executeUpdate() > 0)
                    return true;
                else
                    return false;
            } catch (SQLException e) {
                // a unique constraint violation is reported with a vendor specific error code
                if(getUniqueConstraintViolationCode() == e.getErrorCode())
                    throw new ItemAlreadyExistsException();
                // Errors other than the unique constraint code are logged with the bound values
                // and wrapped.
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
                throw new SupplyWebSystemError(1000, e);
            }
        } finally {
            if(stmt!=null) utility.closeStatement(stmt);
        }
    }


    /**
     * Deletes the row with the given key together with its FF_VALUE rows and returns true only
     * when exactly one detail row was deleted. A foreign key failure recognised by
     * utility.isChildRowException becomes ChildRowExistsException; other SQL failures become
     * SupplyWebSystemError.
     */
    public boolean remove(long pkValue, Connection con) throws ChildRowExistsException {
        StringBuffer sql = new StringBuffer("delete from RC_RECEIPT_DTL ");
        sql.append("where RC_RECEIPT_DTL_ID=?");

        StringBuffer strDebug = new StringBuffer(sql.toString());

        PreparedStatement stmt = null;
        try {
            try {
                // The flex values are found by a subquery on this row's FF_VALUE_CD, so they must
                // be deleted while the row still exists; run afterwards, the subquery would match
                // nothing and the FF_VALUE rows would stay.
                removeFlexFieldValues(pkValue, con);
            } catch (SQLException e) {
                Debug.printStack("could not delete ffs! - in remove method with a pkValue", e);
                throw new SupplyWebSystemError(1000, e);
            }

            // Flex value deletion and row deletion are separate statements on the same connection;
            // if the row delete then fails, whether the flex deletion persists depends on the
            // connection's commit mode.
            stmt = con.prepareStatement(sql.toString());
            stmt.setLong(1, pkValue);
            strDebug.append("; 1="); strDebug.append(pkValue);
            Debug.println(Debug.SQL, strDebug.toString());

            // A key that matches no row returns false; the flex deletion before it also affected
            // nothing in that case.
            if(stmt.executeUpdate() == 1)
                return true;
            else
                return false;
        } catch (SQLException e) {
            if (utility.isChildRowException(e)) {
                Debug.println(Debug.ERROR, "Constraint violation while removing RC_RECEIPT_DTL: " + pkValue);
                throw new ChildRowExistsException(123);
            } else {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
                throw new SupplyWebSystemError(1000, e);
            }
        } finally {
            if(stmt!=null) utility.closeStatement(stmt);
        }
    }

    /**
     * Same as remove by key, using the bean's getPk() for both the flex value deletion and the row
     * deletion.
     */
    public boolean remove(RcReceiptDtlBean value, Connection con) throws ChildRowExistsException {
        StringBuffer sql = new StringBuffer("delete from RC_RECEIPT_DTL ");
        sql.append("where RC_RECEIPT_DTL_ID=?");

        StringBuffer strDebug = new StringBuffer(sql.toString());

        PreparedStatement stmt = null;
        try {

            try {
                removeFlexFieldValues(value.getPk(), con);
            } catch (SQLException e) {
                Debug.printStack("could not delete ffs!- in remove method with a bean", e);
                throw new SupplyWebSystemError(1000, e);
            }

            stmt = con.prepareStatement(sql.toString());
            stmt.setLong(1, value.getPk());
            strDebug.append("; 1="); strDebug.append(value.getPk());

            Debug.println(Debug.SQL, strDebug.toString());
            if(stmt.executeUpdate() == 1)
                return true;
            else
                return false;
        } catch (SQLException e) {
            if (utility.isChildRowException(e)) {
                Debug.println(Debug.ERROR, "Constraint violation while removing RC_RECEIPT_DTL: " + value.getPk());
                throw new ChildRowExistsException(123);
            } else {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
                throw new SupplyWebSystemError(1000, e);
            }
        } finally {
            if(stmt!=null) utility.closeStatement(stmt);
        }
    }

    /**
     * Deletes the rows whose keys are in the collection, which must hold Long objects; the keys
     * are written into an IN list, e.g. keys 5, 9 and 12 give "where RC_RECEIPT_DTL_ID in
     * (5,9,12)". Their FF_VALUE rows go first, and true means at least one row was deleted.
     */
    public boolean remove(Collection value, Connection con) throws ChildRowExistsException {
        String pksWithCommas = "";
        Long pk;
        Iterator iterator = value.iterator();
        while (iterator.hasNext()) {
            // A non-Long element fails this cast with ClassCastException before any SQL runs.
            pk = (Long) iterator.next();
            if (pksWithCommas.length() > 0)
                pksWithCommas = pksWithCommas + "," + pk.toString();
            else
                pksWithCommas = pk.toString();
        }

        StringBuffer sql = new StringBuffer("delete from RC_RECEIPT_DTL ");
        sql.append("where RC_RECEIPT_DTL_ID in (");
        sql.append(pksWithCommas);
        sql.append(")");
        Debug.println(Debug.SQL, sql.toString());

        Statement stmt = null;

        try {
            try {
                // value is declared as Collection, so this resolves to the Collection overload of
                // removeFlexFieldValues, which deletes the FF_VALUE rows of the same keys before
                // the detail rows disappear.
                removeFlexFieldValues(value, con);
            } catch (SQLException e) {
                Debug.printStack("could not delete ffs! - in remove method with a pkValue collection", e);
                throw new SupplyWebSystemError(1000, e);
            }

            stmt = con.createStatement();
            // The result is true when at least one row was deleted.
            if(stmt.executeUpdate(sql.toString()) > 0)
                return true;
            else
                return false;
        } catch (SQLException e) {
            if (utility.isChildRowException(e)) {
                Debug.println(Debug.ERROR, "Constraint violation while removing RC_RECEIPT_DTL: " + pksWithCommas);
                throw new ChildRowExistsException(123);
            } else {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000, e);
            }
        } finally {
            if(stmt!=null) utility.closeStatement(stmt);
        }
    }


    /**
     * Deletes every row matching the filter, first removing the FF_VALUE rows those rows point to
     * using the same where clause, and returns true when at least one detail row was deleted.
     */
    public boolean remove(RcReceiptDtlFilterBean filter, Connection con) throws ChildRowExistsException {
        String pksWithCommas = "";

        StringBuffer sql = new StringBuffer("delete from RC_RECEIPT_DTL ");
        sql.append(" where ");
        // The where clause text is built once here; removeFlexFieldValues builds its own copy
        // inside a subquery.
        buildWhereClauseWithoutBindVariables(filter, sql);

        long[] securityArgs = null;

        PreparedStatement stmt = null;

        try {
            try {
                // filter's static type is the filter bean, so the Object overload of
                // removeFlexFieldValues is chosen; it must run before the delete because its
                // subquery finds codes only in rows that still exist.
                removeFlexFieldValues(filter, con);
            } catch (SQLException e) {
                Debug.printStack("could not delete ffs! - in remove method with a filter bean", e);
                throw new SupplyWebSystemError(1000, e);
            }

            // create the prepared statement with the correct SQL string
            try {
                stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            } catch (SQLException e) {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000, e);
            }

            StringBuffer strDebug = new StringBuffer(sql.toString());
            // Binding starts at parameter 1 because the where clause holds the statement's only
            // placeholders.
            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
            Debug.println(Debug.SQL, strDebug.toString());

            try {
                // As with the collection remove, true is returned when at least one row was deleted.
                if(stmt.executeUpdate() > 0)
                    return true;
                else
                    return false;
            } catch (SQLException e) {
                if (utility.isChildRowException(e)) {
                    Debug.println(Debug.ERROR, "Constraint violation while removing RC_RECEIPT_DTL: " + pksWithCommas);
                    throw new ChildRowExistsException(123);
                } else {
                    Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
                    throw new SupplyWebSystemError(1000, e);
                }
            }

        } finally {
            if(stmt!=null) utility.closeStatement(stmt);
        }
    }

    /**
     * Writes the bean's flex field values into FF_VALUE under the bean's existing flex value code:
     * for each value it looks up the row for that definition and code, then updates, deletes or
     * creates it according to whether the new text is blank. Does nothing when the bean has no
     * flex field collection.
     */
    protected void createFfValues(RcReceiptDtlBean value, User user, Connection con) throws SQLException {
        if(value.getFlexFields() == null)
            return;

        Debug.println(Debug.INFO, "creating flex data");
        Iterator iter;
        // The code is taken from the bean as it is; this method does not draw a new one, so the
        // bean's FfValueCd must be set before calling.
        Long nextFfValueCd = value.getFfValueCd();
        try {
            for(iter = value.getFlexFields().iterator(); iter.hasNext();) {
                FlexFieldValue flexFieldValue = (FlexFieldValue) iter.next();

                FfValueFilterBean ffValueFilterBean = new FfValueFilterBean();
                // getValueCd() supplies the FF definition id, and together with the value code it
                // picks the FF_VALUE row to change.
                ffValueFilterBean.setFfDefinitionId(new Long(flexFieldValue.getValueCd()));
                ffValueFilterBean.setFfValueCode(nextFfValueCd);
                try {
                    // already has the CD, need to update one.
                    FfValueBean existingFfValueBean = (FfValueBean)FfDaoFactory.getFfValueDao().filterLoad(ffValueFilterBean, con).iterator().next();
                    // The first matching row is taken; filterLoad throws ItemNotFoundException
                    // when there is none, which switches to the create branch below.
                    existingFfValueBean.setValueTx(flexFieldValue.getValue());

                    // Text that is null or only whitespace counts as cleared, e.g. "  " trims to
                    // length 0 and the row is removed instead of stored.
                    if(existingFfValueBean.getValueTx() != null && existingFfValueBean.getValueTx().trim().length() > 0) {
                        FfDaoFactory.getFfValueDao().store(existingFfValueBean, user, con);
                    } else {
                        // the value was cleared, so delete the row
                        FfDaoFactory.getFfValueDao().remove(existingFfValueBean, con);
                    }
                } catch(ItemNotFoundException infe) {
                    // no row yet; never create rows for empty values
                    if(flexFieldValue.getValue() != null && flexFieldValue.getValue().trim().length() > 0) {
                        // The new row carries the definition id, the bean's flex value code and
                        // the untrimmed text.
                        FfValueBean ffValueBean = new FfValueBean();
                        ffValueBean.setFfDefinitionId(new Long(flexFieldValue.getValueCd()));
                        ffValueBean.setFfValueCode(nextFfValueCd);
                        ffValueBean.setValueTx(flexFieldValue.getValue());

                        FfDaoFactory.getFfValueDao().create(ffValueBean, user, con);
                    }
                } catch(ChildRowExistsException e) {
                    // remove on an FF_VALUE row declares ChildRowExistsException, which is turned
                    // into SupplyWebSystemError here.
                    Debug.printStack("Thought to be impossible, ff_value rows have no children", e);
                    throw new SupplyWebSystemError(1006, e);
                }
            }
        } catch(ItemAlreadyExistsException ite) {
            // This catch sits outside the loop, so an ItemAlreadyExistsException from store or
            // create is logged and the remaining flex values are not processed.
            Debug.println(Debug.ERROR, "ItemAlreadyExistsException for FF_VALUE");
        }
    }

    public String getOrderBy() {
        return orderBy;
    }

    /**
     * Adds one sort key to orderBy: the first call starts " order by ", later ones add ", ". A
     * strType of exactly "String" wraps the column in upper(...) for case-insensitive ordering,
     * and the DESC direction appends " DESC". For example setOrderByReasonCd() then
     * setOrderByQtyReceivedAm(LoadOrder.DESC) give " order by upper(REASON_CD), QTY_RECEIVED_AM
     * DESC".
     */
    private void appendToOrderBy(String orderByAppend, String strType, int direction) {
        if (orderBy.length() > 0)
            orderBy = orderBy + ", ";
        else
            orderBy = " order by ";
        // The other type names used below, "long", "Long", "Double" and "EzDate", leave the column
        // as it is.
        final boolean bString = strType.equals("String");
        if (bString)
            orderBy = orderBy + "upper(";
        orderBy = orderBy + orderByAppend;
        if (bString)
            orderBy = orderBy + ")";
        // direction 2 means descending
        if (LoadOrder.DESC == direction)
            orderBy = orderBy + " DESC";
    }

    /**
     * Clears all sort keys; each setOrderBy call otherwise adds to those already present, so the
     * order of calls sets the sort priority.
     */
    public void resetOrderBy() {
        orderBy = "";
    }

    /**
     * Each setOrderBy pair appends one column through appendToOrderBy, ascending without an
     * argument or in the given direction with one; calling the same setter twice lists the column
     * twice.
     */
    public void setOrderByRcReceiptDtlId() {
        appendToOrderBy("RC_RECEIPT_DTL_ID", "long", LoadOrder.ASC);
    }
    public void setOrderByRcReceiptDtlId(int direction) {
        appendToOrderBy("RC_RECEIPT_DTL_ID", "long", direction);
    }

    public void setOrderByRcReceiptHdrId() {
        appendToOrderBy("RC_RECEIPT_HDR_ID", "Long", LoadOrder.ASC);
    }
    public void setOrderByRcReceiptHdrId(int direction) {
        appendToOrderBy("RC_RECEIPT_HDR_ID", "Long", direction);
    }

    public void setOrderByScShipperLineItemId() {
        appendToOrderBy("SC_SHIPPER_LINE_ITEM_ID", "Long", LoadOrder.ASC);
    }
    public void setOrderByScShipperLineItemId(int direction) {
        appendToOrderBy("SC_SHIPPER_LINE_ITEM_ID", "Long", direction);
    }

    public void setOrderByPtBuyerPartMstrId() {
        appendToOrderBy("PT_BUYER_PART_MSTR_ID", "Long", LoadOrder.ASC);
    }
    public void setOrderByPtBuyerPartMstrId(int direction) {
        appendToOrderBy("PT_BUYER_PART_MSTR_ID", "Long", direction);
    }

    public void setOrderByCreateTs() {
        appendToOrderBy("CREATE_TS", "EzDate", LoadOrder.ASC);
    }
    public void setOrderByCreateTs(int direction) {
        appendToOrderBy("CREATE_TS", "EzDate", direction);
    }

    public void setOrderByCreateUserId() {
        appendToOrderBy("CREATE_USER_ID", "Long", LoadOrder.ASC);
    }
    public void setOrderByCreateUserId(int direction) {
        appendToOrderBy("CREATE_USER_ID", "Long", direction);
    }

    public void setOrderByUpdateTs() {
        appendToOrderBy("UPDATE_TS", "EzDate", LoadOrder.ASC);
    }
    public void setOrderByUpdateTs(int direction) {
        appendToOrderBy("UPDATE_TS", "EzDate", direction);
    }

    public void setOrderByUpdateUserId() {
        appendToOrderBy("UPDATE_USER_ID", "Long", LoadOrder.ASC);
    }
    public void setOrderByUpdateUserId(int direction) {
        appendToOrderBy("UPDATE_USER_ID", "Long", direction);
    }

    public void setOrderByRecordSourceCd() {
        appendToOrderBy("RECORD_SOURCE_CD", "String", LoadOrder.ASC);
    }
    public void setOrderByRecordSourceCd(int direction) {
        appendToOrderBy("RECORD_SOURCE_CD", "String", direction);
    }

    public void setOrderByQtyReceivedAm() {
        appendToOrderBy("QTY_RECEIVED_AM", "Double", LoadOrder.ASC);
    }
    public void setOrderByQtyReceivedAm(int direction) {
        appendToOrderBy("QTY_RECEIVED_AM", "Double", direction);
    }

    public void setOrderByQtyAcceptedAm() {
        appendToOrderBy("QTY_ACCEPTED_AM", "Double", LoadOrder.ASC);
    }
    public void setOrderByQtyAcceptedAm(int direction) {
        appendToOrderBy("QTY_ACCEPTED_AM", "Double", direction);
    }

    public void setOrderByQtyRejectedAm() {
        appendToOrderBy("QTY_REJECTED_AM", "Double", LoadOrder.ASC);
    }
    public void setOrderByQtyRejectedAm(int direction) {
        appendToOrderBy("QTY_REJECTED_AM", "Double", direction);
    }

    public void setOrderByReasonCd() {
        appendToOrderBy("REASON_CD", "String", LoadOrder.ASC);
    }
    public void setOrderByReasonCd(int direction) {
        appendToOrderBy("REASON_CD", "String", direction);
    }

    public void setOrderByReasonTx() {
        appendToOrderBy("REASON_TX", "String", LoadOrder.ASC);
    }
    public void setOrderByReasonTx(int direction) {
        appendToOrderBy("REASON_TX", "String", direction);
    }

    public void setOrderByModelId() {
        appendToOrderBy("MODEL_ID", "String", LoadOrder.ASC);
    }
    public void setOrderByModelId(int direction) {
        appendToOrderBy("MODEL_ID", "String", direction);
    }

    public void setOrderByPoNumTx() {
        appendToOrderBy("PO_NUM_TX", "String", LoadOrder.ASC);
    }
    public void setOrderByPoNumTx(int direction) {
        appendToOrderBy("PO_NUM_TX", "String", direction);
    }

    public void setOrderByAsnQtyAm() {
        appendToOrderBy("ASN_QTY_AM", "Double", LoadOrder.ASC);
    }
    public void setOrderByAsnQtyAm(int direction) {
        appendToOrderBy("ASN_QTY_AM", "Double", direction);
    }

    public void setOrderByDockTx() {
        appendToOrderBy("DOCK_TX", "String", LoadOrder.ASC);
    }
    public void setOrderByDockTx(int direction) {
        appendToOrderBy("DOCK_TX", "String", direction);
    }

    public void setOrderByBuyerPartNoTx() {
        appendToOrderBy("BUYER_PART_NO_TX", "String", LoadOrder.ASC);
    }
    public void setOrderByBuyerPartNoTx(int direction) {
        appendToOrderBy("BUYER_PART_NO_TX", "String", direction);
    }

    public void setOrderBySupplierPartNoTx() {
        appendToOrderBy("SUPPLIER_PART_NO_TX", "String", LoadOrder.ASC);
    }
    public void setOrderBySupplierPartNoTx(int direction) {
        appendToOrderBy("SUPPLIER_PART_NO_TX", "String", direction);
    }

    public void setOrderByPullSignalTx() {
        appendToOrderBy("PULL_SIGNAL_TX", "String", LoadOrder.ASC);
    }
    public void setOrderByPullSignalTx(int direction) {
        appendToOrderBy("PULL_SIGNAL_TX", "String", direction);
    }

    public void setOrderByEngLevelTx() {
        appendToOrderBy("ENG_LEVEL_TX", "String", LoadOrder.ASC);
    }
    public void setOrderByEngLevelTx(int direction) {
        appendToOrderBy("ENG_LEVEL_TX", "String", direction);
    }

    public void setOrderByPoLineNoTx() {
        appendToOrderBy("PO_LINE_NO_TX", "String", LoadOrder.ASC);
    }
    public void setOrderByPoLineNoTx(int direction) {
        appendToOrderBy("PO_LINE_NO_TX", "String", direction);
    }

    public void setOrderByCumReceivedQty() {
        appendToOrderBy("CUM_RECEIVED_QTY", "Double", LoadOrder.ASC);
    }
    public void setOrderByCumReceivedQty(int direction) {
        appendToOrderBy("CUM_RECEIVED_QTY", "Double", direction);
    }

    public void setOrderByFfValueCd() {
        appendToOrderBy("FF_VALUE_CD", "Long", LoadOrder.ASC);
    }
    public void setOrderByFfValueCd(int direction) {
        appendToOrderBy("FF_VALUE_CD", "Long", direction);
    }


    public int getLoadStartIndex() {
        return loadStartIndex;
    }
    
    /**
     * Positions are one-based as in ResultSet.absolute, so 1 is the first row; the value holds for
     * the next load only.
     */
    public void setLoadStartIndex(int startIndex) {
        loadStartIndex = startIndex;
    }

    public int getLoadCount() {
        return loadCount;
    }

    /**
     * A positive count caps the rows per load; 0 or a negative value loads all remaining rows,
     * since loadCollection counts only when loadCount is above 0.
     */
    public void setLoadCount(int count) {
        loadCount = count;
    }

    /**
     * Set only by loadCollection after a load that found rows; load by key and filterLoadCount
     * leave it unchanged.
     */
    public int getLoadQueryCount() {
        return loadQueryCount;
    }

    /**
     * Returns all three paging fields to their defaults: start at row 1, no row limit, no recorded
     * count.
     */
    public void resetLoadVariables() {
        loadStartIndex = 1;
        loadCount = 0;
        loadQueryCount = 0;
    }

    /**
     * Appends one condition per filter field to sql by passing the column, the field's single
     * value or its parameter list, and its operator to utility.prepWhere. Fields are visited in
     * the same order as in bindWhereVariables; placeholders are numbered by position, so a column
     * added here must be added at the same place there. String columns are compared as
     * upper(column).
     */
    protected long[] buildWhereClauseWithoutBindVariables(RcReceiptDtlFilterBean filter, StringBuffer sql)
            {

        /**
         * For each filter field that is set, append its condition to the where clause.
         **/
        sql.append(utility.prepWhere("RC_RECEIPT_DTL_ID", filter.getRcReceiptDtlId(), sql, filter.getOpRcReceiptDtlId()));
        sql.append(utility.prepWhere("RC_RECEIPT_DTL_ID", filter.getRcReceiptDtlIdParams(), sql, filter.getOpRcReceiptDtlId()));
        sql.append(utility.prepWhere("RC_RECEIPT_HDR_ID", filter.getRcReceiptHdrId(), sql, filter.getOpRcReceiptHdrId()));
        sql.append(utility.prepWhere("RC_RECEIPT_HDR_ID", filter.getRcReceiptHdrIdParams(), sql, filter.getOpRcReceiptHdrId()));
        sql.append(utility.prepWhere("SC_SHIPPER_LINE_ITEM_ID", filter.getScShipperLineItemId(), sql, filter.getOpScShipperLineItemId()));
        sql.append(utility.prepWhere("SC_SHIPPER_LINE_ITEM_ID", filter.getScShipperLineItemIdParams(), sql, filter.getOpScShipperLineItemId()));
        sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrId(), sql, filter.getOpPtBuyerPartMstrId()));
        sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrIdParams(), sql, filter.getOpPtBuyerPartMstrId()));
        sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTs(), sql, filter.getOpCreateTs()));
        sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTsParams(), sql, filter.getOpCreateTs()));
        sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserId(), sql, filter.getOpCreateUserId()));
        sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserIdParams(), sql, filter.getOpCreateUserId()));
        sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTs(), sql, filter.getOpUpdateTs()));
        sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTsParams(), sql, filter.getOpUpdateTs()));
        sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserId(), sql, filter.getOpUpdateUserId()));
        sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserIdParams(), sql, filter.getOpUpdateUserId()));
        sql.append(utility.prepWhere("upper(RECORD_SOURCE_CD)", filter.getRecordSourceCd(), sql, filter.getOpRecordSourceCd()));
        sql.append(utility.prepWhere("upper(RECORD_SOURCE_CD)", filter.getRecordSourceCdParams(), sql, filter.getOpRecordSourceCd()));
        sql.append(utility.prepWhere("QTY_RECEIVED_AM", filter.getQtyReceivedAm(), sql, filter.getOpQtyReceivedAm()));
        sql.append(utility.prepWhere("QTY_RECEIVED_AM", filter.getQtyReceivedAmParams(), sql, filter.getOpQtyReceivedAm()));
        sql.append(utility.prepWhere("QTY_ACCEPTED_AM", filter.getQtyAcceptedAm(), sql, filter.getOpQtyAcceptedAm()));
        sql.append(utility.prepWhere("QTY_ACCEPTED_AM", filter.getQtyAcceptedAmParams(), sql, filter.getOpQtyAcceptedAm()));
        sql.append(utility.prepWhere("QTY_REJECTED_AM", filter.getQtyRejectedAm(), sql, filter.getOpQtyRejectedAm()));
        sql.append(utility.prepWhere("QTY_REJECTED_AM", filter.getQtyRejectedAmParams(), sql, filter.getOpQtyRejectedAm()));
        sql.append(utility.prepWhere("upper(REASON_CD)", filter.getReasonCd(), sql, filter.getOpReasonCd()));
        sql.append(utility.prepWhere("upper(REASON_CD)", filter.getReasonCdParams(), sql, filter.getOpReasonCd()));
        sql.append(utility.prepWhere("upper(REASON_TX)", filter.getReasonTx(), sql, filter.getOpReasonTx()));
        sql.append(utility.prepWhere("upper(REASON_TX)", filter.getReasonTxParams(), sql, filter.getOpReasonTx()));
        sql.append(utility.prepWhere("upper(MODEL_ID)", filter.getModelId(), sql, filter.getOpModelId()));
        sql.append(utility.prepWhere("upper(MODEL_ID)", filter.getModelIdParams(), sql, filter.getOpModelId()));
        sql.append(utility.prepWhere("upper(PO_NUM_TX)", filter.getPoNumTx(), sql, filter.getOpPoNumTx()));
        sql.append(utility.prepWhere("upper(PO_NUM_TX)", filter.getPoNumTxParams(), sql, filter.getOpPoNumTx()));
        sql.append(utility.prepWhere("ASN_QTY_AM", filter.getAsnQtyAm(), sql, filter.getOpAsnQtyAm()));
        sql.append(utility.prepWhere("ASN_QTY_AM", filter.getAsnQtyAmParams(), sql, filter.getOpAsnQtyAm()));
        sql.append(utility.prepWhere("upper(DOCK_TX)", filter.getDockTx(), sql, filter.getOpDockTx()));
        sql.append(utility.prepWhere("upper(DOCK_TX)", filter.getDockTxParams(), sql, filter.getOpDockTx()));
        sql.append(utility.prepWhere("upper(BUYER_PART_NO_TX)", filter.getBuyerPartNoTx(), sql, filter.getOpBuyerPartNoTx()));
        sql.append(utility.prepWhere("upper(BUYER_PART_NO_TX)", filter.getBuyerPartNoTxParams(), sql, filter.getOpBuyerPartNoTx()));
        sql.append(utility.prepWhere("upper(SUPPLIER_PART_NO_TX)", filter.getSupplierPartNoTx(), sql, filter.getOpSupplierPartNoTx()));
        sql.append(utility.prepWhere("upper(SUPPLIER_PART_NO_TX)", filter.getSupplierPartNoTxParams(), sql, filter.getOpSupplierPartNoTx()));
        sql.append(utility.prepWhere("upper(PULL_SIGNAL_TX)", filter.getPullSignalTx(), sql, filter.getOpPullSignalTx()));
        sql.append(utility.prepWhere("upper(PULL_SIGNAL_TX)", filter.getPullSignalTxParams(), sql, filter.getOpPullSignalTx()));
        sql.append(utility.prepWhere("upper(ENG_LEVEL_TX)", filter.getEngLevelTx(), sql, filter.getOpEngLevelTx()));
        sql.append(utility.prepWhere("upper(ENG_LEVEL_TX)", filter.getEngLevelTxParams(), sql, filter.getOpEngLevelTx()));
        sql.append(utility.prepWhere("upper(PO_LINE_NO_TX)", filter.getPoLineNoTx(), sql, filter.getOpPoLineNoTx()));
        sql.append(utility.prepWhere("upper(PO_LINE_NO_TX)", filter.getPoLineNoTxParams(), sql, filter.getOpPoLineNoTx()));
        sql.append(utility.prepWhere("CUM_RECEIVED_QTY", filter.getCumReceivedQty(), sql, filter.getOpCumReceivedQty()));
        sql.append(utility.prepWhere("CUM_RECEIVED_QTY", filter.getCumReceivedQtyParams(), sql, filter.getOpCumReceivedQty()));
        sql.append(utility.prepWhere("FF_VALUE_CD", filter.getFfValueCd(), sql, filter.getOpFfValueCd()));
        sql.append(utility.prepWhere("FF_VALUE_CD", filter.getFfValueCdParams(), sql, filter.getOpFfValueCd()));

        // Always returns null.
        return null;
    }


    /**
     * Binds the filter's values to the statement's placeholders in field order and returns them as
     * text for the log line. Each utility.prepAndString call returns how many parameters it bound,
     * which moves iParam on to the next free position.
     */
    protected String bindWhereVariables(RcReceiptDtlFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs)
            {
        StringBuffer retString = new StringBuffer();
        // For example, if the first call binds one value it returns 1, so the next field starts
        // binding at position 2.
        int iParam = 1; // this is sequential beginning with 1

        /**
         * For each filter field that is set, bind its value to the prepared statement.
         **/
        iParam += utility.prepAndString(filter.getRcReceiptDtlId(), filter.getRcReceiptDtlIdParams(), stmt, sql, iParam, retString, "RcReceiptDtl");
        iParam += utility.prepAndString(filter.getRcReceiptHdrId(), filter.getRcReceiptHdrIdParams(), stmt, sql, iParam, retString, "RcReceiptDtl");
        iParam += utility.prepAndString(filter.getScShipperLineItemId(), filter.getScShipperLineItemIdParams(), stmt, sql, iParam, retString, "RcReceiptDtl");
        iParam += utility.prepAndString(filter.getPtBuyerPartMstrId(), filter.getPtBuyerPartMstrIdParams(), stmt, sql, iParam, retString, "RcReceiptDtl");
        iParam += utility.prepAndString(filter.getCreateTs(), filter.getCreateTsParams(), stmt, sql, iParam, retString, "RcReceiptDtl");
        iParam += utility.prepAndString(filter.getCreateUserId(), filter.getCreateUserIdParams(), stmt, sql, iParam, retString, "RcReceiptDtl");
        iParam += utility.prepAndString(filter.getUpdateTs(), filter.getUpdateTsParams(), stmt, sql, iParam, retString, "RcReceiptDtl");
        iParam += utility.prepAndString(filter.getUpdateUserId(), filter.getUpdateUserIdParams(), stmt, sql, iParam, retString, "RcReceiptDtl");
        iParam += utility.prepAndString(filter.getRecordSourceCd(), filter.getRecordSourceCdParams(), stmt, sql, iParam, retString, "RcReceiptDtl");
        iParam += utility.prepAndString(filter.getQtyReceivedAm(), filter.getQtyReceivedAmParams(), stmt, sql, iParam, retString, "RcReceiptDtl");
        iParam += utility.prepAndString(filter.getQtyAcceptedAm(), filter.getQtyAcceptedAmParams(), stmt, sql, iParam, retString, "RcReceiptDtl");
        iParam += utility.prepAndString(filter.getQtyRejectedAm(), filter.getQtyRejectedAmParams(), stmt, sql, iParam, retString, "RcReceiptDtl");
        iParam += utility.prepAndString(filter.getReasonCd(), filter.getReasonCdParams(), stmt, sql, iParam, retString, "RcReceiptDtl");
        iParam += utility.prepAndString(filter.getReasonTx(), filter.getReasonTxParams(), stmt, sql, iParam, retString, "RcReceiptDtl");
        iParam += utility.prepAndString(filter.getModelId(), filter.getModelIdParams(), stmt, sql, iParam, retString, "RcReceiptDtl");
        iParam += utility.prepAndString(filter.getPoNumTx(), filter.getPoNumTxParams(), stmt, sql, iParam, retString, "RcReceiptDtl");
        iParam += utility.prepAndString(filter.getAsnQtyAm(), filter.getAsnQtyAmParams(), stmt, sql, iParam, retString, "RcReceiptDtl");
        iParam += utility.prepAndString(filter.getDockTx(), filter.getDockTxParams(), stmt, sql, iParam, retString, "RcReceiptDtl");
        iParam += utility.prepAndString(filter.getBuyerPartNoTx(), filter.getBuyerPartNoTxParams(), stmt, sql, iParam, retString, "RcReceiptDtl");
        iParam += utility.prepAndString(filter.getSupplierPartNoTx(), filter.getSupplierPartNoTxParams(), stmt, sql, iParam, retString, "RcReceiptDtl");
        iParam += utility.prepAndString(filter.getPullSignalTx(), filter.getPullSignalTxParams(), stmt, sql, iParam, retString, "RcReceiptDtl");
        iParam += utility.prepAndString(filter.getEngLevelTx(), filter.getEngLevelTxParams(), stmt, sql, iParam, retString, "RcReceiptDtl");
        iParam += utility.prepAndString(filter.getPoLineNoTx(), filter.getPoLineNoTxParams(), stmt, sql, iParam, retString, "RcReceiptDtl");
        iParam += utility.prepAndString(filter.getCumReceivedQty(), filter.getCumReceivedQtyParams(), stmt, sql, iParam, retString, "RcReceiptDtl");
        iParam += utility.prepAndString(filter.getFfValueCd(), filter.getFfValueCdParams(), stmt, sql, iParam, retString, "RcReceiptDtl");

		// The text holds only the bound values; callers append it to the SQL for logging.
		return retString.toString();
    }

    // no lock clause by default
	public String getLockStrategy() {		
		return " ";
	}

    /**
     * Queues an insert for the bean and writes its flex values to FF_VALUE at once. A fresh flex
     * value code is drawn on every call, but it is put on the bean only when flexFieldValues is
     * given, before the insert text is built so the queued insert carries it.
     */
    public void addCreateToBatch(Object bean, Collection flexFieldValues, User user, Connection con)
    {
        RcReceiptDtlBean value = (RcReceiptDtlBean)bean;

        Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
        long nextFfValueCd = getNextFfValueCode(user, con);

        if (flexFieldValues != null)
            value.setFfValueCd(new Long(nextFfValueCd));

        String sql = buildInsertSql(value, user);
        _alBatchSqlStrings.add(sql);

        // Perform FF_VALUE inserts, if flexFieldValues is not null.
        if (flexFieldValues != null)
        {
            try {
                FlexFieldValue flexFieldValue;
                Iterator iter;
                for(iter = flexFieldValues.iterator(); iter.hasNext();) {
                    flexFieldValue = (FlexFieldValue) iter.next();
                    FfValueBean ffValueBean = new FfValueBean();
                    ffValueBean.setFfDefinitionId(new Long(flexFieldValue.getValueCd()));
                    ffValueBean.setFfValueCode(new Long(nextFfValueCd));
                    ffValueBean.setValueTx(flexFieldValue.getValue());
                    // These FF_VALUE rows are created right away through the FF value DAO on con,
                    // while the detail insert waits in the queue until executeBatch; unlike
                    // createFfValues, blank values are created too.
                    FfDaoFactory.getFfValueDao().create(ffValueBean, user, con);
                }

            } catch(ItemAlreadyExistsException ite) {
                // The catch is outside the loop, so a duplicate ends the loop and later values are
                // not created; the insert stays queued.
                Debug.println(Debug.ERROR, "ItemAlreadyExistsException for FF_VALUE");
            }
        }

        return;
    }

    /**
     * Queues an update for the bean and writes its flex values to FF_VALUE at once, under a newly
     * drawn flex value code that is set on the bean before the update text is built when
     * flexFieldValues is given.
     */
    public void addUpdateToBatch(Object bean, Collection flexFieldValues, User user, Connection con)
    {
        RcReceiptDtlBean value = (RcReceiptDtlBean)bean;

        Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
        // A new code comes from the pool on every call, exactly as in addCreateToBatch.
        long nextFfValueCd = getNextFfValueCode(user, con);

        if (flexFieldValues != null)
            value.setFfValueCd(new Long(nextFfValueCd));

        // The update text is built after the code is set, so it writes that code into FF_VALUE_CD.
        String sql = buildUpdateSql(value, user);
        _alBatchSqlStrings.add(sql);

        // Perform FF_VALUE inserts or updates as necessary, if flexFieldValues is not null.
        if (flexFieldValues != null)
        {
            try {
                FlexFieldValue flexFieldValue;
                Iterator iter;
                // The loop iterates the flexFieldValues argument, as the create path does.
                for(iter = flexFieldValues.iterator(); iter.hasNext();) {
                    flexFieldValue = (FlexFieldValue) iter.next();

                    FfValueFilterBean ffValueFilterBean = new FfValueFilterBean();
                    ffValueFilterBean.setFfDefinitionId(new Long(flexFieldValue.getValueCd()));
                    ffValueFilterBean.setFfValueCode(new Long(nextFfValueCd));

                    try {
                        // The first FF_VALUE row for this definition and code is updated with the
                        // new text, blank or not; without one, filterLoad throws
                        // ItemNotFoundException and a row is created.
                        FfValueBean existingFfValueBean = (FfValueBean)FfDaoFactory.getFfValueDao().filterLoad(ffValueFilterBean, con).iterator().next();
                        existingFfValueBean.setValueTx(flexFieldValue.getValue());
                        FfDaoFactory.getFfValueDao().store(existingFfValueBean, user, con);
                    } catch (ItemNotFoundException infe) {
                        FfValueBean ffValueBean = new FfValueBean();
                        ffValueBean.setFfDefinitionId(new Long(flexFieldValue.getValueCd()));
                        ffValueBean.setFfValueCode(new Long(nextFfValueCd));
                        ffValueBean.setValueTx(flexFieldValue.getValue());

                        FfDaoFactory.getFfValueDao().create(ffValueBean, user, con);
                    }
                }

            } catch(ItemAlreadyExistsException ite) {
                // As in addCreateToBatch, a duplicate stops the loop; the update already sits in
                // the queue.
                Debug.println(Debug.ERROR, "ItemAlreadyExistsException for FF_VALUE");
            }
        }

        return;
    }


    /**
     * Builds the full list of flex field values for a code: the first FF_VALUE row for the code
     * identifies a definition, whose buyer, related element and facility select all active
     * definitions of the same kind in display order, and each of those gets its stored text, or ""
     * when it has no FF_VALUE row under the code. Returns null when the code has no FF_VALUE rows
     * at all.
     */
    public Collection getFlexFields(Long ffValueCd, Connection con) throws ItemNotFoundException {
        Collection flexFieldValueColl = new ArrayList();
        // First find and load flexFieldValues for chosen bean
        FfValueBean ffValueBean;
        FfValueFilterBean ffValueFilterBean = new FfValueFilterBean();
        ffValueFilterBean.setFfValueCode(ffValueCd);

        try {
            // Any row for the code will do here; it is used only to reach one definition.
            ffValueBean = (FfValueBean)ArrayUtil.getFirstElement(FfDaoFactory.getFfValueDao().filterLoad(ffValueFilterBean, con));
        } catch (ItemNotFoundException e) {
            Debug.println(Debug.INFO, "Bean with ff_value_cd "+ ffValueCd +" has no corresponding ff_value rows, treating it as having no flex fields.");
            // null, not an empty collection, signals no FF_VALUE rows; callers that pass the
            // result on hand over null.
            return null; // not a big deal, this can happen. these are optional!
        }
        // The definition DAO comes from the factory; its ordering is set below and cleared
        // afterwards. Any ItemNotFoundException from loading the definition is not caught here and
        // reaches the caller.
        FfDefinitionDao ffDefinitionDao = FfDaoFactory.getFfDefinitionDao();

        // load the definition and get the related element cd that relates to the definition of the flex field value
        FfDefinitionBean ffDefinitionBean = ffDefinitionDao.load(ffValueBean.getFfDefinitionId().longValue(), con);

        // active definitions of the same buyer, related element and facility
        FfDefinitionFilterBean ffDefinitionFilterBean = new FfDefinitionFilterBean();
        ffDefinitionFilterBean.setEzBuyerId(ffDefinitionBean.getEzBuyerId());
        ffDefinitionFilterBean.setActiveYn(Boolean.TRUE);
        ffDefinitionFilterBean.setRelatedElementCd(ffDefinitionBean.getRelatedElementCd());
        // A definition without a facility matches only definitions whose facility is null; one
        // with a facility matches only that facility.
        if(ffDefinitionBean.getEzFacilityId() != null) {
            ffDefinitionFilterBean.setEzFacilityId(ffDefinitionBean.getEzFacilityId());
        } else {
            ffDefinitionFilterBean.setOpEzFacilityId(FilterBeanOp.IS_NULL);
        }

        // The display order is set on the definition DAO only for this load, and resetOrderBy
        // afterwards clears it together with any keys set on that object before.
        ffDefinitionDao.setOrderByDisplayOrderNo();
		Collection ffDefColl = new ArrayList();
        try {
            // If no active definitions match, ffDefColl stays the empty list and the method
            // returns an empty collection instead of null.
            ffDefColl = ffDefinitionDao.filterLoad(ffDefinitionFilterBean, con);
        } catch (ItemNotFoundException itne) {
            // do nothing, this can happen if there are no flexfield definitions yet for this bean
            Debug.println(Debug.INFO, "Ignore this");
        }
        ffDefinitionDao.resetOrderBy();

        

        // get all the definitions that have the same relatedelementcd as the first
        Iterator iter = ffDefColl.iterator();
        while (iter.hasNext()) {
            // Example: active definitions A, B and C with stored values only for A and C give
            // three entries in display order, B carrying "".
            FfDefinitionBean ffDefinitionItem = (FfDefinitionBean) iter.next();
            // create flex field definition for each fdbean
            FlexFieldDefinition flexFieldDefinition = new FlexFieldDefinition(ffDefinitionItem);

            // query into ff_value table for the rcReceiptDtlBean's ff_value_cd and the current ff definition id
            ffValueFilterBean = new FfValueFilterBean();
            ffValueFilterBean.setFfDefinitionId(new Long(ffDefinitionItem.getFfDefinitionId()));
            ffValueFilterBean.setFfValueCode(ffValueCd);
            // either it loads one or it doesnt...
            try {
                // Only the first matching FF_VALUE row is used for each definition.
                FfValueBean matchingFfValueBean = (FfValueBean)ArrayUtil.getFirstElement(FfDaoFactory.getFfValueDao().filterLoad(ffValueFilterBean, con));
                FlexFieldValue flexFieldValue = new FlexFieldValue(flexFieldDefinition, ffDefinitionItem.getFfDefinitionId(), matchingFfValueBean.getValueTx());
                flexFieldValueColl.add(flexFieldValue);
            } catch (ItemNotFoundException itne)  {
                // for every ff value not found, create one
                FlexFieldValue flexFieldValue = new FlexFieldValue(flexFieldDefinition, ffDefinitionItem.getFfDefinitionId(), "");
                flexFieldValueColl.add(flexFieldValue);
            }
        }

        // One entry per matching active definition; stored values under inactive or other
        // definitions do not appear.
        return flexFieldValueColl;
    }

    /**
     * Reads only the flex value code of the row with the given key, using the same select text as
     * load; a missing row gives ItemNotFoundException.
     */
    public long getFfValueCd(long pkValue, Connection con) throws ItemNotFoundException {
        StringBuffer sql = selectFrom();
        sql.append("where RC_RECEIPT_DTL_ID=?");

        StringBuffer strDebug = new StringBuffer(sql.toString());
        PreparedStatement stmt = null;

        ResultSet rSet = null;
        try {
            stmt = con.prepareStatement(sql.toString());
            stmt.setLong(1, pkValue);
            strDebug.append("; 1="); strDebug.append(pkValue);
            Debug.println(Debug.SQL, strDebug.toString());
            rSet = stmt.executeQuery();

            // Since primary keys are unique, load either the first row or throw an ItemNotFoundException.
            if(!rSet.next())
                throw new ItemNotFoundException(121);

            // FF_VALUE_CD is the 25th column of selectFrom, counted as in load: the key is 1 and
            // the flex value code is last.
            int i = 25;
            Long FfValueCd = utility.getLong(i++, rSet);

            // The Long is unboxed here to the primitive return type.
            return FfValueCd;
        } catch (SQLException e) {
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
            throw new SupplyWebSystemError(1000, e);
        } finally {
            if(stmt!=null) utility.closeStatement(stmt);
        }
    }

    /**
     * Creates a new FlexFieldUniqueCdPool on each call and returns the code its getNextCd gives
     * for this user and connection.
     */
    public long getNextFfValueCode(User user, Connection con)
    {
      FlexFieldUniqueCdPool ffp = new FlexFieldUniqueCdPool();
      return ffp.getNextCd(user, con);
    }
    

    /**
     * Deletes the FF_VALUE rows whose code equals the FF_VALUE_CD of the given detail row, leaving
     * the detail row in place; a row with no code, or no row at all, deletes nothing. Errors reach
     * the caller as SQLException.
     */
    public void removeFlexFieldValues(long pkValue, Connection conn) throws SQLException {
        int ROWS_AFFECTED;
        String QUERY;
        Statement stmt = null;
        try {
            stmt = conn.createStatement();
            // The key is a long, so writing it into the SQL text produces only a number, e.g.
            // "...where RC_RECEIPT_DTL_ID=42)".
            QUERY = "delete from FF_VALUE where FF_VALUE_CODE in ("
                    +"select FF_VALUE_CD from RC_RECEIPT_DTL where RC_RECEIPT_DTL_ID="
                    + pkValue + ")";
            Debug.println(Debug.SQL, QUERY);
            ROWS_AFFECTED = stmt.executeUpdate(QUERY);
            Debug.println(Debug.INFO, "deleted rows: " + ROWS_AFFECTED);
        } finally {
            if(stmt!=null) utility.closeStatement(stmt);
        }
    }
    /**
     * Deletes the FF_VALUE rows of every detail row matching the filter, using the filter's where
     * clause inside a subquery; the argument is typed Object and cast, so anything other than an
     * RcReceiptDtlFilterBean fails with ClassCastException.
     */
    public void removeFlexFieldValues(Object filterArg, Connection conn) throws SQLException {
        RcReceiptDtlFilterBean filter = (RcReceiptDtlFilterBean) filterArg;

        StringBuffer sql = new StringBuffer("delete from FF_VALUE where FF_VALUE_CODE in (select FF_VALUE_CD from RC_RECEIPT_DTL where ");
        long[] securityArgs = null;

        securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
        // Closes the subquery opened in the prefix; placeholders come only from the filter's where
        // clause, so binding starts at 1.
        sql.append(")");

        // create the prepared statement with the correct SQL string
        PreparedStatement stmt = null;
        int ROWS_AFFECTED;
        try {
            stmt = conn.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            StringBuffer strDebug = new StringBuffer(sql.toString());
            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
            Debug.println(Debug.SQL, strDebug.toString());
            ROWS_AFFECTED = stmt.executeUpdate();
            Debug.println(Debug.INFO, "deleted rows: " + ROWS_AFFECTED);
        } finally {
            if(stmt!=null) utility.closeStatement(stmt);
        }

    }
    /**
     * Deletes the FF_VALUE rows of all detail rows whose keys are in the collection of Long; a
     * null collection only logs a warning.
     */
    public void removeFlexFieldValues(Collection pkValue, Connection conn) throws SQLException {
        if (pkValue == null) {
            Debug.println(Debug.WARNING, "pkValue collection is null");
            return;
        }
        boolean first = true;
        Long pk;
        int ROWS_AFFECTED;
        Statement stmt = null;
        try {
            stmt = conn.createStatement();
            // Keys are written in iteration order with commas between them.
            StringBuffer sql = new StringBuffer("delete from FF_VALUE where FF_VALUE_CODE in ("
                    +"select FF_VALUE_CD from RC_RECEIPT_DTL where RC_RECEIPT_DTL_ID in (");
            Iterator i = pkValue.iterator();
            while(i.hasNext()) {
                pk = (Long) i.next();
                if (first) {
                    first = false;
                    sql.append(pk);
                } else {
                    sql.append(',');
                    sql.append(pk);
                }
            }
            // Two closing parentheses end the key list and the subquery, e.g. keys 3 and 7 give
            // "...RC_RECEIPT_DTL_ID in (3,7))".
            sql.append(')');
            sql.append(')');
            Debug.println(Debug.SQL, sql.toString());
            ROWS_AFFECTED = stmt.executeUpdate(sql.toString());
            Debug.println(Debug.INFO, "deleted rows: " + ROWS_AFFECTED);
        } finally {
            if(stmt!=null) utility.closeStatement(stmt);
        }
    }

}
