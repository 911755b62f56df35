/*
 * Reads and writes rows of the PO_BLANKET_DETAIL table as PoBlanketDetailBean objects, and
 * supplies the shared load, count, update, delete, ordering and batch code that a concrete
 * subclass completes. A read takes the select text from selectFrom or selectCount, adds a where
 * clause built from a filter bean by buildWhereClauseWithoutBindVariables, binds that filter's
 * values with bindWhereVariables, and passes the result set to loadCollection, which pages through
 * it with loadStartIndex and loadCount and records the total row count in loadQueryCount. A loaded
 * bean whose FF_VALUE_CD is set also gets its flex field values, gathered from FF_VALUE and
 * FF_DEFINITION rows by getFlexFields. Before a delete runs, the FF_VALUE rows tied to the target
 * detail rows are removed. The order-by text, the paging values and the queued batch SQL are
 * instance fields that persist between calls and are not synchronized.
 */
package com.zalvoto.supplyWeb.dao.po;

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
 * Subclasses must supply the select texts, the insert and update SQL builders, the statement-level
 * executeBatch, create, the three-argument store and the database's unique-constraint error code.
 */
public abstract class PoBlanketDetailDaoImpl implements PoBlanketDetailDao {

// this class exists as a source of standard implementations for methods
// on the DAOs for a given bean type. The implementations are segregated
// here to isolate them from the (often extensive) custom code developed
// for some beans


    // immutable values:
    protected static final String tableName            = "PO_BLANKET_DETAIL";

    // initialized by factory:
    protected DaoUtility utility;
    
    /**
     * Set by the factory before use: the load, store and remove methods read columns, build
     * clauses and close statements through this object.
     */
    public void setUtility(DaoUtility u) {
        utility = u;
    }

    // changeable working values:
    protected String          orderBy         = "";
    /**
     * A 1-based absolute row number in the result set where loadCollection starts reading. The
     * load advances it and then puts it back to 1.
     */
    protected int             loadStartIndex  = 1;
    /**
     * A value of zero or below loads every row from loadStartIndex onward. A positive value caps
     * how many beans one load returns.
     */
    protected int             loadCount       = 0;
    /**
     * The total row count of the last query that loadCollection read, whatever page was returned.
     * A load that finds nothing leaves the old value in place.
     */
    protected int             loadQueryCount  = 0;

    /**
     * Reads one row by primary key and builds its bean. Only the first matching row is used, and
     * the orderBy and paging fields play no part here.
     */
    public PoBlanketDetailBean load(long pkValue, Connection con)
        throws ItemNotFoundException
    {

        StringBuffer sql = selectFrom();
        // The where clause is appended with no separator, so the text from selectFrom must end in
        // whitespace.
        sql.append("where PO_BLANKET_DETAIL_ID=?");
        // Holds the SQL plus the bound key, so the same text can serve both the SQL log and the
        // error message.
        StringBuffer strDebug = new StringBuffer(sql.toString());

        PreparedStatement stmt = null;
        ResultSet         rSet = null;

        PoBlanketDetailBean pbdb;

        try {
            stmt = con.prepareStatement(sql.toString());
            stmt.setLong(1, pkValue);
            strDebug.append("; 1=");
            strDebug.append(pkValue);

			Debug.println(Debug.SQL, strDebug.toString());
            rSet  = stmt.executeQuery();

            if (!rSet.next()) {
                // A key with no row becomes ItemNotFoundException rather than a null bean.
                throw new ItemNotFoundException(121);
            }


            // The eighteen reads below take columns 1 to 18 in this exact order, so selectFrom
            // must list its columns in the same order. For example, FF_VALUE_CD has to be column
            // 18.
            int    i                  = 1;


              // The key is read as a primitive long. Every other column goes into a wrapper type,
              // so a database NULL arrives as null.
              long PoBlanketDetailId = utility.getlong(i++, rSet);
              Long PoBlanketHeaderId  = utility.getLong(i++, rSet);
              Long PtBuyerPartMstrId  = utility.getLong(i++, rSet);
              Long PoStatusId  = utility.getLong(i++, rSet);
              Long EzNoteId  = utility.getLong(i++, rSet);
              Long CreateUserId  = utility.getLong(i++, rSet);
              EzDate CreateTs  = utility.getEzDate(i++, rSet);
              Long UpdateUserId  = utility.getLong(i++, rSet);
              EzDate UpdateTs  = utility.getEzDate(i++, rSet);
              String PoLineNoTx = utility.getString(i++, rSet);
              Double ContractQuantityAm = utility.getDouble(i++, rSet);
              String PriceUnitOfMsrTx = utility.getString(i++, rSet);
              EzDate StatusDt  = utility.getEzDate(i++, rSet);
              String OrderUnitOfMsrTx = utility.getString(i++, rSet);
              String DockTx = utility.getString(i++, rSet);
              String ModelIdTx = utility.getString(i++, rSet);
              Boolean TaxExemptYn  = utility.getBoolean(i++, rSet);
              Long FfValueCd  = utility.getLong(i++, rSet);

            // The constructor arguments are positional and follow the column order above, so
            // adding a column means changing the reads, this call and selectFrom together.
            pbdb =
                new PoBlanketDetailBean(PoBlanketDetailId,PoBlanketHeaderId,PtBuyerPartMstrId,PoStatusId,EzNoteId,CreateUserId,CreateTs,UpdateUserId,UpdateTs,PoLineNoTx,ContractQuantityAm,PriceUnitOfMsrTx,StatusDt,OrderUnitOfMsrTx,DockTx,ModelIdTx,TaxExemptYn,FfValueCd);

            // Flex fields are looked up only when the row has a flex value code. The lookup runs
            // further queries on the same connection while this statement is still open.
            if (FfValueCd != null) {
              Collection flxFldColl = getFlexFields(FfValueCd, con);
              pbdb.addFfValues(flxFldColl);
            }


            // The event fires after the flex values are attached, so listeners receive the
            // complete bean.
            DaoEventRegistrar.fireLoadedEvent(pbdb,null,con);

           return pbdb;
        } catch (java.sql.SQLException e) {
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +
                          ". stmt=" + strDebug.toString());
            // SQLException is wrapped in SupplyWebSystemError, which this method does not declare.
            // That error must therefore be unchecked, and callers only see ItemNotFoundException
            // in the signature.
            throw new SupplyWebSystemError(1000, e);
        } finally {
            // Only the statement is closed here. Under JDBC, closing a statement also closes its
            // open result set.
            if (stmt != null) utility.closeStatement(stmt);
        }

    }

    /**
     * Loads every row in the current orderBy order. Paging is applied by loadCollection, and an
     * empty table surfaces as ItemNotFoundException from there.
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
            // A scrollable result set is required because loadCollection jumps to rows with
            // absolute() and counts them with last(), which a forward-only set would reject.
            stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,
                                       ResultSet.CONCUR_READ_ONLY);
            rSet = stmt.executeQuery(sql.toString());
            Collection list = loadCollection(rSet, con);
            return list;
        } catch (java.sql.SQLException e) {
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +
                          ". stmt=" + sql.toString());
            throw new SupplyWebSystemError(1000, e);
        } finally {
            if (stmt != null) utility.closeStatement(stmt);
        }
    }

    /**
     * Loads the rows matching the filter, in orderBy order and subject to the same paging as the
     * unfiltered load.
     */
    public Collection filterLoad(PoBlanketDetailFilterBean filter,
                                 Connection con)
        throws ItemNotFoundException
    {

        StringBuffer sql = selectFrom();
        sql.append(" where ");

        long[] securityArgs = null;

        // The where text is built before the statement is prepared. bindWhereVariables then
        // numbers the placeholders by walking the filter's columns in the same order.
        securityArgs = buildWhereClauseWithoutBindVariables(filter,sql);

        if (orderBy.length() > 0) {
            sql.append(orderBy);
        }

        PreparedStatement stmt = null;
        try {
            // Preparing gets its own try block so that a failure there is logged with the bare
            // SQL, since nothing has been bound yet.
            try {
                stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE,
                                            ResultSet.CONCUR_READ_ONLY);
            } catch (java.sql.SQLException e) {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +
                              ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000, e);
            }

            // Append filter (where clause) values to debug string
            StringBuffer strDebug = new StringBuffer(sql.toString());
            // bindWhereVariables sets the filter values on the statement and returns them as text,
            // which is added to the logged SQL.
            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

            Debug.println(Debug.SQL, strDebug.toString());

            ResultSet rSet = null;
            try {
                rSet = stmt.executeQuery();
                Collection list = loadCollection(rSet, con);
                return list;
            } catch (java.sql.SQLException e) {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +
                              ". stmt=" + strDebug.toString());
                throw new SupplyWebSystemError(1000, e);
            }
        } finally {
            if (stmt != null) utility.closeStatement(stmt);
        }
    }

    /**
     * Counts the rows matching the filter using selectCount with the same where clause as
     * filterLoad. No order by is added, and the paging fields are neither read nor changed.
     */
    public long filterLoadCount(PoBlanketDetailFilterBean filter,
                                Connection con) throws
        ItemNotFoundException {

        StringBuffer sql = selectCount();
        sql.append(" where ");

        long[] securityArgs = null;

        securityArgs = buildWhereClauseWithoutBindVariables(filter,sql);

        PreparedStatement stmt = null;
        try {
            try {
                stmt = con.prepareStatement(sql.toString(),
                                            ResultSet.TYPE_SCROLL_INSENSITIVE,
                                            ResultSet.CONCUR_READ_ONLY);
            } catch (java.sql.SQLException e) {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +
                              ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000, e);
            }

            // Append filter (where clause) values to debug string
            StringBuffer strDebug = new StringBuffer(sql.toString());
            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

            Debug.println(Debug.SQL, strDebug.toString());

            ResultSet rSet = null;
            try {
                rSet = stmt.executeQuery();
                long count = 0;
                // The count query is expected to return one row with the count in column 1. If it
                // returns no row the result is 0, and if it returns several the last one wins.
                while (rSet.next()) {
                    count = rSet.getLong(1);
                }
                return count;
            } catch (java.sql.SQLException e) {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +
                              ". stmt=" + strDebug.toString());
                throw new SupplyWebSystemError(1000, e);
            }
        } finally {
            if (stmt != null) utility.closeStatement(stmt);
        }

    }

    /**
     * The text must end ready for a where clause and must select the eighteen columns in the order
     * that load and loadCollection read them.
     */
    protected abstract StringBuffer selectFrom();
    /**
     * Must produce a query whose first column holds the row count, because filterLoadCount reads
     * only rSet.getLong(1).
     */
    protected abstract StringBuffer selectCount();

    /**
     * Delegates with a null connection, which the two-argument version passes on to the flex field
     * lookup and the loaded event.
     */
    protected Collection loadCollection(ResultSet rSet)
        throws ItemNotFoundException, SQLException {
        return loadCollection(rSet,null);
    }
    /**
     * Builds beans from the page of rows that starts at loadStartIndex. For example, with 25 rows,
     * loadStartIndex 11 and loadCount 10, rows 11 to 20 are read, rowsLoaded reaches 10 and the
     * loop breaks. loadQueryCount becomes 25 and loadStartIndex returns to 1. With loadCount 0,
     * rows 11 to 25 are read and absolute(26) returning false ends the loop.
     */
    protected Collection loadCollection(ResultSet rSet, Connection con)
        throws ItemNotFoundException, SQLException {
        Collection list = new ArrayList();
        int rowsLoaded = 0;
        // absolute() returns false once the position passes the last row, which ends the loop when
        // the page is not full. The post-increment means the index has already moved on, even on
        // that final failing call.
        while (rSet.absolute(loadStartIndex++)) {
            int i = 1;
            long PoBlanketDetailId = utility.getlong(i++, rSet);
            Long PoBlanketHeaderId  = utility.getLong(i++, rSet);
            Long PtBuyerPartMstrId  = utility.getLong(i++, rSet);
            Long PoStatusId  = utility.getLong(i++, rSet);
            Long EzNoteId  = utility.getLong(i++, rSet);
            Long CreateUserId  = utility.getLong(i++, rSet);
            EzDate CreateTs  = utility.getEzDate(i++, rSet);
            Long UpdateUserId  = utility.getLong(i++, rSet);
            EzDate UpdateTs  = utility.getEzDate(i++, rSet);
            String PoLineNoTx = utility.getString(i++, rSet);
            Double ContractQuantityAm = utility.getDouble(i++, rSet);
            String PriceUnitOfMsrTx = utility.getString(i++, rSet);
            EzDate StatusDt  = utility.getEzDate(i++, rSet);
            String OrderUnitOfMsrTx = utility.getString(i++, rSet);
            String DockTx = utility.getString(i++, rSet);
            String ModelIdTx = utility.getString(i++, rSet);
            Boolean TaxExemptYn  = utility.getBoolean(i++, rSet);
            Long FfValueCd  = utility.getLong(i++, rSet);

            PoBlanketDetailBean pbdb =
                new PoBlanketDetailBean(PoBlanketDetailId,PoBlanketHeaderId,PtBuyerPartMstrId,PoStatusId,EzNoteId,CreateUserId,CreateTs,UpdateUserId,UpdateTs,PoLineNoTx,ContractQuantityAm,PriceUnitOfMsrTx,StatusDt,OrderUnitOfMsrTx,DockTx,ModelIdTx,TaxExemptYn,FfValueCd);

            if (FfValueCd != null) {
              Collection flxFldColl = getFlexFields(FfValueCd, con);
              pbdb.addFfValues(flxFldColl);
            }


            DaoEventRegistrar.fireLoadedEvent(pbdb,null,con);
            list.add(pbdb);

            // manage loadCount and only go through while loop until number
            // of loadCount beans has been added to collection...
            if (loadCount <= 0) {
                continue;
            } else {
                rowsLoaded++;
                if (rowsLoaded == loadCount)
                    break;
            }
        }
        Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
        // An empty page counts as not found, even when the query had rows but the start index lay
        // past them. For example, 5 rows with loadStartIndex 6 throws here.
        if (list.size() == 0) {
            loadStartIndex = 1;
            throw new ItemNotFoundException(121);
        }
        // last() moves to the final row, and getRow() gives its 1-based number, which is the total
        // number of rows the query returned.
        rSet.last();
        loadQueryCount = rSet.getRow();
        // loadStartIndex is advanced by the loop itself, so it is put back to 1 here and the next
        // load starts from the first row unless the caller sets it again. The empty-page throw
        // above resets it the same way.
        loadStartIndex = 1;
        return list;
    }

    /**
     * Queued SQL text waiting for executeBatch. The add methods append to it, executeBatch empties
     * it after a successful run, and resetBatch empties it without running anything.
     */
    protected ArrayList _alBatchSqlStrings = new ArrayList();

    /**
     * Returns the live list held by this instance, not a copy, so changes made through the result
     * change the pending batch.
     */
    public Collection getBatchStrings() {
        return _alBatchSqlStrings;
    }
    /**
     * Only builds and queues the insert text. Nothing reaches the database until executeBatch is
     * called.
     */
    public void addCreateToBatch(PoBlanketDetailBean value, User user) {
        Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
        String sql = buildInsertSql(value,user);
        _alBatchSqlStrings.add(sql);
    }
    /**
     * Same as addCreateToBatch, but the SQL comes from the subclass's child-of insert builder.
     */
    public void addCreateToBatchChildOf(PoBlanketDetailBean value,
                                        User user) {
        Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
        String sql = buildInsertChildOfSql(value,user);
        _alBatchSqlStrings.add(sql);
    }
    /**
     * Queues the subclass's update text for the bean, to run on the next executeBatch.
     */
    public void addUpdateToBatch(PoBlanketDetailBean value, User user) {
        Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
        String sql = buildUpdateSql(value,user);
        _alBatchSqlStrings.add(sql);
    }
    /**
     * executeBatch - runs the statement holding the queued batch.
     *
     * @param con
     * @param stmt
     * @throws ItemAlreadyExistsException
     * @throws SQLException
     */
    protected abstract void executeBatch(Connection con, Statement stmt) throws
        ItemAlreadyExistsException, SQLException;

    /**
     * Loads every queued string into one Statement and lets the subclass run it. The queue is
     * cleared only after success: if an SQLException becomes SupplyWebSystemError, or if
     * ItemAlreadyExistsException propagates, the strings stay queued until resetBatch or the next
     * successful run.
     */
    public void executeBatch(Connection con) throws ItemAlreadyExistsException {

        Debug.println(Debug.SQL, "SQL batch being executed...");

        Statement stmt = null;
        try {
            stmt = con.createStatement();
            Iterator it = _alBatchSqlStrings.iterator();
            while (it.hasNext()) {
                // The entries are the Strings produced by the build methods, and toString() passes
                // them through as they are.
                stmt.addBatch(it.next().toString());
            }
            executeBatch(con, stmt);
        } catch (SQLException e) {
            Debug.println(Debug.ERROR,
                          "SQLException while running batch on " + tableName + ": " + e.getMessage());
            throw new SupplyWebSystemError(1000, e);
        } finally {
            if (stmt != null) utility.closeStatement(stmt);
        }
        _alBatchSqlStrings.clear();
    }

    /**
     * Discards the queued statements without sending them, for example after a failed
     * executeBatch.
     */
    public void resetBatch() {
        Debug.println(Debug.SQL, "SQL batch cleared");
        _alBatchSqlStrings.clear();
    }

    /**
     * The text must be complete SQL with its values written in, because batching uses a plain
     * Statement with no bind parameters.
     */
    protected abstract String buildInsertSql(PoBlanketDetailBean value,
                                             User user);
    protected abstract String buildInsertChildOfSql(PoBlanketDetailBean value,
                                                    User user);
    protected abstract String buildUpdateSql(PoBlanketDetailBean value,
                                             User user);

// end of batch processing code

    public abstract long create(PoBlanketDetailBean value, User user,
                                Connection con) throws
        ItemAlreadyExistsException;

    /**
     * The single-bean update, implemented by the subclass. The filter-based store below is the
     * shared variant.
     */
    public abstract boolean store(PoBlanketDetailBean value, User user,
                                  Connection con) throws StaleDataError,
        ItemAlreadyExistsException;

    /**
     * A vendor error code that store compares with SQLException.getErrorCode() to turn a
     * duplicate-key failure into ItemAlreadyExistsException.
     */
    protected abstract int getUniqueConstraintViolationCode();

    /**
     * Writes every non-key column of the bean into all rows that match the filter, so a broad
     * filter updates many rows with the same values. The result is true when at least one row
     * changed. When no row matches, it returns false rather than throwing.
     */
    public boolean store(PoBlanketDetailBean value,
                         PoBlanketDetailFilterBean filter, User user,
                         Connection con)
        throws StaleDataError, ItemAlreadyExistsException
    {

            // The update user and time are stamped on the caller's bean before the SET list is
            // built, so the new values are the ones written. The user must have a contact bean,
            // whose key is recorded.
            value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
            value.setUpdateTs(EzDate.getCurrentDate());

        StringBuffer sql = new StringBuffer("update ");
        sql.append(tableName);
        sql.append(" set ");



            // One prepUpdate call per non-key column, in table column order. PO_BLANKET_DETAIL_ID
            // is left out, so the key is never rewritten.
            utility.prepUpdate(value.getPoBlanketHeaderId(), sql,"PO_BLANKET_HEADER_ID");
            utility.prepUpdate(value.getPtBuyerPartMstrId(), sql,"PT_BUYER_PART_MSTR_ID");
            utility.prepUpdate(value.getPoStatusId(), sql,"PO_STATUS_ID");
            utility.prepUpdate(value.getEzNoteId(), sql,"EZ_NOTE_ID");
            utility.prepUpdate(value.getCreateUserId(), sql,"CREATE_USER_ID");
            utility.prepUpdate(value.getCreateTs(), sql,"CREATE_TS");
            utility.prepUpdate(value.getUpdateUserId(), sql,"UPDATE_USER_ID");
            utility.prepUpdate(value.getUpdateTs(), sql,"UPDATE_TS");
            utility.prepUpdate(value.getPoLineNoTx(), sql,"PO_LINE_NO_TX");
            utility.prepUpdate(value.getContractQuantityAm(), sql,"CONTRACT_QUANTITY_AM");
            utility.prepUpdate(value.getPriceUnitOfMsrTx(), sql,"PRICE_UNIT_OF_MSR_TX");
            utility.prepUpdate(value.getStatusDt(), sql,"STATUS_DT");
            utility.prepUpdate(value.getOrderUnitOfMsrTx(), sql,"ORDER_UNIT_OF_MSR_TX");
            utility.prepUpdate(value.getDockTx(), sql,"DOCK_TX");
            utility.prepUpdate(value.getModelIdTx(), sql,"MODEL_ID_TX");
            utility.prepUpdate(value.getTaxExemptYn(), sql,"TAX_EXEMPT_YN");
            utility.prepUpdate(value.getFfValueCd(), sql,"FF_VALUE_CD");


        sql.append(" where ");

        // The where text follows the SET list. The statement's placeholders are then bound by
        // bindWhereVariables, as in filterLoad.
        long[] securityArgs =
            buildWhereClauseWithoutBindVariables(filter,sql);

        PreparedStatement stmt = null;
        try {
            try {
                stmt =
                        con.prepareStatement(sql.toString(),
                                             ResultSet.TYPE_SCROLL_INSENSITIVE,
                                             ResultSet.CONCUR_READ_ONLY);
            } catch (java.sql.SQLException e) {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +
                              ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000, e);
            }

            // Append filter (where clause) values to debug string
            StringBuffer strDebug = new StringBuffer(sql.toString());
            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

            Debug.println(Debug.SQL, strDebug.toString());

            try {
                if (stmt.executeUpdate() > 0)
                    return true;
                return false;
            } catch (SQLException e) {
                // Only the database's unique-constraint code becomes ItemAlreadyExistsException.
                // Every other failure is logged and rethrown as SupplyWebSystemError.
                if (getUniqueConstraintViolationCode() == e.getErrorCode())
                    throw new ItemAlreadyExistsException();
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +
                              ". stmt=" + strDebug.toString());
                throw new SupplyWebSystemError(1000, e);
            }
        } finally {
            if (stmt != null) utility.closeStatement(stmt);
        }
    }

    /**
     * Deletes one detail row by key after first deleting its FF_VALUE rows. The result is true
     * only when exactly one detail row was removed. The two deletes are separate statements, so
     * whether they commit together depends on the connection's transaction setting.
     */
    public boolean remove(long pkValue, Connection con)
        throws ChildRowExistsException {

        StringBuffer sql = new StringBuffer("delete from ");
        sql.append(tableName);
        sql.append(" ");
        sql.append("where PO_BLANKET_DETAIL_ID=?");
        StringBuffer strDebug = new StringBuffer(sql.toString());

        PreparedStatement stmt = null;
        try {
            try {
              // This must come first: the flex delete finds its codes with a subquery on this
              // detail row, and once the row is gone that subquery matches nothing.
              removeFlexFieldValues(pkValue, con);
            } catch(SQLException e) {
              Debug.printStack("could not delete ffs! - in remove method with a pkValue", e);
              throw new SupplyWebSystemError(1000, e);
            }


            stmt = con.prepareStatement(sql.toString());
            stmt.setLong(1,pkValue);
            strDebug.append("; 1="); strDebug.append(pkValue);

            Debug.println(Debug.SQL, strDebug.toString());
            if (stmt.executeUpdate() == 1) {
                return true;
            }
            return false;
        } catch (java.sql.SQLException e) {
            // A failure that utility classifies as a child-row violation becomes
            // ChildRowExistsException. By then the FF_VALUE rows may already be deleted, unless
            // the caller's transaction rolls them back.
            if (utility.isChildRowException(e)) {
                Debug.println(Debug.ERROR,
                              "Constraint violation while removing " + tableName + ": " + pkValue);
                throw new ChildRowExistsException(123);
            }
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +
                          ". stmt=" + strDebug.toString());
            throw new SupplyWebSystemError(1000, e);
        }
        finally {
            if (stmt != null) utility.closeStatement(stmt);
        }

    }

    /**
     * Same steps as the key-based remove, using the bean's getPk() both for the flex delete and
     * for the bound key.
     */
    public boolean remove(PoBlanketDetailBean value, Connection con)
        throws ChildRowExistsException {
        StringBuffer sql = new StringBuffer("delete from ");
        sql.append(tableName);
        sql.append(" ");
        sql.append("where PO_BLANKET_DETAIL_ID=?");
        StringBuffer strDebug = new StringBuffer(sql.toString());

        PreparedStatement stmt = null;
        try {
          try {
            removeFlexFieldValues(value.getPk(), con);
          } catch(SQLException e) {
            Debug.printStack("could not delete ffs!- in remove method with a bean", e);
            throw new SupplyWebSystemError(1000, e);
          }

            stmt = con.prepareStatement(sql.toString());
            stmt.setLong(1,value.getPk());
            strDebug.append("; 1="); strDebug.append(value.getPk());

            Debug.println(Debug.SQL, strDebug.toString());
            if (stmt.executeUpdate() == 1) {
                return true;
            }
            return false;
        } catch (java.sql.SQLException e) {
            if (utility.isChildRowException(e)) {
                Debug.println(Debug.ERROR,
                              "Constraint violation while removing " + tableName + ": " + value.getPk());
                throw new ChildRowExistsException(123);
            }
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +
                          ". stmt=" + strDebug.toString());
            throw new SupplyWebSystemError(1000, e);
        }
        finally {
            if (stmt != null) utility.closeStatement(stmt);
        }

    }

    /**
     * Deletes the detail rows whose keys are in the collection, and each element must be a Long
     * because of the cast. The keys are written straight into the SQL as a comma list, for example
     * keys 5, 9 and 12 give "in (5,9,12)". The result is true when any row was deleted.
     */
    public boolean remove(Collection value, Connection con) throws
        ChildRowExistsException {

        String pksWithCommas = "";
        Iterator iterator = value.iterator();
        while (iterator.hasNext()) {
           Long pk = (Long)iterator.next();
          if (pksWithCommas.length() > 0) {
            pksWithCommas = pksWithCommas + "," + pk.toString();
          }
          else {
            pksWithCommas = pk.toString();
          }
        }

        StringBuffer sql = new StringBuffer("delete from ");
        sql.append(tableName);
        sql.append(" ");
        sql.append("where PO_BLANKET_DETAIL_ID" + " in (");
        sql.append(pksWithCommas);
        sql.append(")");

        Debug.println(Debug.SQL, sql.toString());

        Statement stmt = null;
        try {
            try {
              // The flex rows are removed first, using the same key list, while the detail rows
              // their subquery reads still exist.
              removeFlexFieldValues(value, con);
            } catch(SQLException e) {
              Debug.printStack("could not delete ffs! - in remove method with a pkValue collection", e);
              throw new SupplyWebSystemError(1000, e);
            }


            stmt = con.createStatement();
            // Returns true when at least one row was deleted.
            if (stmt.executeUpdate(sql.toString()) > 0) {
                return true;
            }
            return false;
        } catch (java.sql.SQLException e) {
            if (utility.isChildRowException(e)) {
                Debug.println(Debug.ERROR,
                              "Constraint violation while removing " +
                              tableName + ": " + pksWithCommas);
                throw new
                    ChildRowExistsException(123);
            }
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +
                          ". stmt=" + sql.toString());
            throw new SupplyWebSystemError(1000, e);
        }
        finally {
            if (stmt != null) utility.closeStatement(stmt);
        }

    }

    /**
     * Deletes every detail row that matches the filter, after deleting the FF_VALUE rows those
     * rows point to.
     */
    public boolean remove(PoBlanketDetailFilterBean filter,
                          Connection con) throws ChildRowExistsException {

        String pksWithCommas = "";

        StringBuffer sql =
            new StringBuffer("delete from ");
        sql.append(tableName);
        sql.append(" ");

        sql.append(" where ");

        // removeFlexFieldValues builds its own copy of this where clause from the same filter, so
        // both deletes select the same detail rows.
        buildWhereClauseWithoutBindVariables(filter,sql);

        long[] securityArgs = null;

        PreparedStatement stmt = null;
        try {
         try {
              // This runs before the detail delete because its subquery reads FF_VALUE_CD from the
              // very rows that delete removes.
              removeFlexFieldValues(filter, con);
            } catch(SQLException e) {
              Debug.printStack("could not delete ffs! - in remove method with a filter bean", e);
              throw new SupplyWebSystemError(1000, e);
            }

          try {
            stmt =
                    con.prepareStatement(sql.toString(),
                                         ResultSet.TYPE_SCROLL_INSENSITIVE,
                                         ResultSet.CONCUR_READ_ONLY);
          } catch (java.sql.SQLException e) {
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +
                          ". stmt=" + sql.toString());
            throw new SupplyWebSystemError(1000, e);
          }

          // Append filter (where clause) values to debug string
          StringBuffer strDebug = new StringBuffer(sql.toString());
          strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

          Debug.println(Debug.SQL, strDebug.toString());

          try {
              // As with the remove by keys, true means at least one row was deleted.
              if (stmt.executeUpdate() > 0) {
                return true;
              }
              return false;
            } catch (java.sql.SQLException e) {
                if (utility.isChildRowException(e)) {
                    Debug.println(Debug.ERROR,
                                  "Constraint violation while removing " +
                                  tableName + ": " + pksWithCommas);
                    throw new
                        ChildRowExistsException(123);
                }
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +
                              ". stmt=" + strDebug.toString());
                throw new SupplyWebSystemError(1000, e);
            }
        } 
        
        finally {
            if (stmt != null) utility.closeStatement(stmt);
        }
    }

    /**
     * Brings the FF_VALUE rows under the bean's flex value code in line with its flex field
     * values. For each value, an existing row is updated, or deleted if the new value is blank. A
     * missing row is created only when the value is not blank, so "  " deletes an existing row and
     * creates nothing.
     */
    protected void createFfValues(PoBlanketDetailBean value, User user, Connection con) throws SQLException {
      // stores, removes or creates the ff_value rows for the bean's flex fields

      if (value.getFlexFields() == null)
        return;

      Debug.println(Debug.INFO, "creating flex data");

      // All lookups and creates use the bean's current code, which may be null if none has been
      // assigned.
      Long nextFfValueCd = value.getFfValueCd();

      try {
        Iterator iter = value.getFlexFields().iterator();
        while (iter.hasNext()) {
          FlexFieldValue flexFieldValue = (FlexFieldValue)iter.next();

          FfValueFilterBean ffValueFilterBean = new FfValueFilterBean();
          // The value's getValueCd() supplies the definition id that, together with the value
          // code, identifies one FF_VALUE row.
          ffValueFilterBean.setFfDefinitionId(new Long(flexFieldValue.getValueCd()));
          ffValueFilterBean.setFfValueCode(nextFfValueCd);
          try {
            // Only the first matching row is used. A missing row reaches the ItemNotFoundException
            // branch below, which may create one.
            FfValueBean existingFfValueBean = (FfValueBean)FfDaoFactory.getFfValueDao().filterLoad(ffValueFilterBean, con).iterator().next();
            existingFfValueBean.setValueTx(flexFieldValue.getValue());
            // The blank test is applied after the new text is set, so clearing a field deletes its
            // row instead of storing an empty value.
            if (existingFfValueBean.getValueTx() != null && existingFfValueBean.getValueTx().trim().length() > 0)
              FfDaoFactory.getFfValueDao().store(existingFfValueBean, user, con);
            else
              FfDaoFactory.getFfValueDao().remove(existingFfValueBean, con);

          } catch (ItemNotFoundException infe) {
            if (flexFieldValue.getValue() != null && flexFieldValue.getValue().trim().length() > 0) {
              FfValueBean ffValueBean = new FfValueBean();
              ffValueBean.setFfDefinitionId(new Long(flexFieldValue.getValueCd()));
              ffValueBean.setFfValueCode(nextFfValueCd);
              ffValueBean.setValueTx(flexFieldValue.getValue());
              FfDaoFactory.getFfValueDao().create(ffValueBean, user, con);
            }
          } catch (ChildRowExistsException e) {
            // A child-row failure while deleting an FF_VALUE row is turned into
            // SupplyWebSystemError and ends the whole method.
            Debug.printStack("Thought to be impossible, ff_value rows have no children", e);
            throw new SupplyWebSystemError(1006 , e);
          }
        }
      } catch (ItemAlreadyExistsException ite) {
        Debug.println(Debug.ERROR, "ItemAlreadyExistsException for FF_VALUE");
      }
    }

   public String getOrderBy() { return orderBy; }

    /**
     * Adds one sort key to orderBy. The first call starts " order by " and later calls add ", ".
     * String columns are wrapped in upper(), and LoadOrder.DESC adds " DESC", while any other
     * direction adds nothing, which means ascending. For example, setOrderByDockTx() followed by
     * setOrderByCreateTs(LoadOrder.DESC) gives " order by upper(DOCK_TX), CREATE_TS DESC".
     */
    private
        void appendToOrderBy(String orderByAppend, String strType, int direction) {
        if (orderBy.length() > 0) {
            orderBy = orderBy + ", ";
        } else
            orderBy = " order by ";

        // Only the exact text "String" triggers upper(). The types "long", "Long", "Double",
        // "EzDate" and "Boolean" sort on the raw column.
        boolean bString = strType.equals("String");
        if (bString)
            orderBy += "upper(";
        orderBy += orderByAppend;
        if (bString)
            orderBy += ")";
        // direction 2 means descending
        if (LoadOrder.DESC == direction) {
            orderBy += " DESC";
        }
    }

    /**
     * orderBy persists across loads, so it has to be cleared before an unrelated query or the
     * earlier sort keys still apply.
     */
    public void resetOrderBy() { orderBy = ""; }

            /**
             * Each setter pair adds one column to the sort: the no-argument form sorts ascending
             * and the other takes a LoadOrder direction. Keys apply in call order, and calling the
             * same setter twice adds the column twice.
             */
            public void
            setOrderByPoBlanketDetailId () {
                appendToOrderBy("PO_BLANKET_DETAIL_ID", "long", LoadOrder.ASC);
            }
            public void
            setOrderByPoBlanketDetailId (int direction ) {
                appendToOrderBy("PO_BLANKET_DETAIL_ID", "long", direction);
            }
            public void
            setOrderByPoBlanketHeaderId () {
                appendToOrderBy("PO_BLANKET_HEADER_ID", "Long", LoadOrder.ASC);
            }
            public void
            setOrderByPoBlanketHeaderId (int direction ) {
                appendToOrderBy("PO_BLANKET_HEADER_ID", "Long", direction);
            }
            public void
            setOrderByPtBuyerPartMstrId () {
                appendToOrderBy("PT_BUYER_PART_MSTR_ID", "Long", LoadOrder.ASC);
            }
            public void
            setOrderByPtBuyerPartMstrId (int direction ) {
                appendToOrderBy("PT_BUYER_PART_MSTR_ID", "Long", direction);
            }
            public void
            setOrderByPoStatusId () {
                appendToOrderBy("PO_STATUS_ID", "Long", LoadOrder.ASC);
            }
            public void
            setOrderByPoStatusId (int direction ) {
                appendToOrderBy("PO_STATUS_ID", "Long", direction);
            }
            public void
            setOrderByEzNoteId () {
                appendToOrderBy("EZ_NOTE_ID", "Long", LoadOrder.ASC);
            }
            public void
            setOrderByEzNoteId (int direction ) {
                appendToOrderBy("EZ_NOTE_ID", "Long", direction);
            }
            public void
            setOrderByCreateUserId () {
                appendToOrderBy("CREATE_USER_ID", "Long", LoadOrder.ASC);
            }
            public void
            setOrderByCreateUserId (int direction ) {
                appendToOrderBy("CREATE_USER_ID", "Long", direction);
            }
            public void
            setOrderByCreateTs () {
                appendToOrderBy("CREATE_TS", "EzDate", LoadOrder.ASC);
            }
            public void
            setOrderByCreateTs (int direction ) {
                appendToOrderBy("CREATE_TS", "EzDate", direction);
            }
            public void
            setOrderByUpdateUserId () {
                appendToOrderBy("UPDATE_USER_ID", "Long", LoadOrder.ASC);
            }
            public void
            setOrderByUpdateUserId (int direction ) {
                appendToOrderBy("UPDATE_USER_ID", "Long", direction);
            }
            public void
            setOrderByUpdateTs () {
                appendToOrderBy("UPDATE_TS", "EzDate", LoadOrder.ASC);
            }
            public void
            setOrderByUpdateTs (int direction ) {
                appendToOrderBy("UPDATE_TS", "EzDate", direction);
            }
            /**
             * The text columns are passed as "String", so they sort through upper() and ordering
             * ignores case.
             */
            public void
            setOrderByPoLineNoTx () {
                appendToOrderBy("PO_LINE_NO_TX", "String", LoadOrder.ASC);
            }
            public void
            setOrderByPoLineNoTx (int direction ) {
                appendToOrderBy("PO_LINE_NO_TX", "String", direction);
            }
            public void
            setOrderByContractQuantityAm () {
                appendToOrderBy("CONTRACT_QUANTITY_AM", "Double", LoadOrder.ASC);
            }
            public void
            setOrderByContractQuantityAm (int direction ) {
                appendToOrderBy("CONTRACT_QUANTITY_AM", "Double", direction);
            }
            public void
            setOrderByPriceUnitOfMsrTx () {
                appendToOrderBy("PRICE_UNIT_OF_MSR_TX", "String", LoadOrder.ASC);
            }
            public void
            setOrderByPriceUnitOfMsrTx (int direction ) {
                appendToOrderBy("PRICE_UNIT_OF_MSR_TX", "String", direction);
            }
            public void
            setOrderByStatusDt () {
                appendToOrderBy("STATUS_DT", "EzDate", LoadOrder.ASC);
            }
            public void
            setOrderByStatusDt (int direction ) {
                appendToOrderBy("STATUS_DT", "EzDate", direction);
            }
            public void
            setOrderByOrderUnitOfMsrTx () {
                appendToOrderBy("ORDER_UNIT_OF_MSR_TX", "String", LoadOrder.ASC);
            }
            public void
            setOrderByOrderUnitOfMsrTx (int direction ) {
                appendToOrderBy("ORDER_UNIT_OF_MSR_TX", "String", direction);
            }
            public void
            setOrderByDockTx () {
                appendToOrderBy("DOCK_TX", "String", LoadOrder.ASC);
            }
            public void
            setOrderByDockTx (int direction ) {
                appendToOrderBy("DOCK_TX", "String", direction);
            }
            public void
            setOrderByModelIdTx () {
                appendToOrderBy("MODEL_ID_TX", "String", LoadOrder.ASC);
            }
            public void
            setOrderByModelIdTx (int direction ) {
                appendToOrderBy("MODEL_ID_TX", "String", direction);
            }
            public void
            setOrderByTaxExemptYn () {
                appendToOrderBy("TAX_EXEMPT_YN", "Boolean", LoadOrder.ASC);
            }
            public void
            setOrderByTaxExemptYn (int direction ) {
                appendToOrderBy("TAX_EXEMPT_YN", "Boolean", direction);
            }
            public void
            setOrderByFfValueCd () {
                appendToOrderBy("FF_VALUE_CD", "Long", LoadOrder.ASC);
            }
            public void
            setOrderByFfValueCd (int direction ) {
                appendToOrderBy("FF_VALUE_CD", "Long", direction);
            }
    public int getLoadStartIndex() {
        return loadStartIndex;
    }

    /**
     * The value is 1-based, as absolute() expects. Under JDBC, 0 places the cursor before the
     * first row and makes absolute() return false, so the next load throws ItemNotFoundException.
     * The value lasts for one load only, because loadCollection resets it to 1.
     */
    public void setLoadStartIndex(int startIndex) {
        loadStartIndex = startIndex;
    }

    public int getLoadCount() {
        return loadCount;
    }

    /**
     * Unlike the start index, this cap is not reset by loadCollection and applies to every later
     * load until it is changed or resetLoadVariables runs.
     */
    public void setLoadCount(int count) {
        loadCount = count;
    }

    /**
     * Meaningful after a load that returned rows. It still holds the previous total if the last
     * load found nothing.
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
     * Adds the filter's conditions column by column. Each column gets two prepWhere calls, one for
     * the single value and one for the Params value, both using that column's operator. Text
     * columns are compared through upper(). The column order here must match bindWhereVariables
     * exactly, or values would be bound to the wrong placeholders.
     */
    protected long[] buildWhereClauseWithoutBindVariables(PoBlanketDetailFilterBean filter, StringBuffer sql)
    {
                sql.append(
utility.prepWhere("PO_BLANKET_DETAIL_ID", filter.getPoBlanketDetailId(), sql,
filter.getOpPoBlanketDetailId())); sql.append(
utility.prepWhere("PO_BLANKET_DETAIL_ID", filter.getPoBlanketDetailIdParams(), sql,
filter.getOpPoBlanketDetailId())); sql.append(
utility.prepWhere("PO_BLANKET_HEADER_ID", filter.getPoBlanketHeaderId(), sql,
filter.getOpPoBlanketHeaderId())); sql.append(
utility.prepWhere("PO_BLANKET_HEADER_ID", filter.getPoBlanketHeaderIdParams(), sql,
filter.getOpPoBlanketHeaderId())); sql.append(
utility.prepWhere("PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrId(), sql,
filter.getOpPtBuyerPartMstrId())); sql.append(
utility.prepWhere("PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrIdParams(), sql,
filter.getOpPtBuyerPartMstrId())); sql.append(
utility.prepWhere("PO_STATUS_ID", filter.getPoStatusId(), sql,
filter.getOpPoStatusId())); sql.append(
utility.prepWhere("PO_STATUS_ID", filter.getPoStatusIdParams(), sql,
filter.getOpPoStatusId())); sql.append(
utility.prepWhere("EZ_NOTE_ID", filter.getEzNoteId(), sql,
filter.getOpEzNoteId())); sql.append(
utility.prepWhere("EZ_NOTE_ID", filter.getEzNoteIdParams(), sql,
filter.getOpEzNoteId())); sql.append(
utility.prepWhere("CREATE_USER_ID", filter.getCreateUserId(), sql,
filter.getOpCreateUserId())); sql.append(
utility.prepWhere("CREATE_USER_ID", filter.getCreateUserIdParams(), sql,
filter.getOpCreateUserId())); sql.append(
utility.prepWhere("CREATE_TS", filter.getCreateTs(), sql,
filter.getOpCreateTs())); sql.append(
utility.prepWhere("CREATE_TS", filter.getCreateTsParams(), sql,
filter.getOpCreateTs())); sql.append(
utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserId(), sql,
filter.getOpUpdateUserId())); sql.append(
utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserIdParams(), sql,
filter.getOpUpdateUserId())); sql.append(
utility.prepWhere("UPDATE_TS", filter.getUpdateTs(), sql,
filter.getOpUpdateTs())); sql.append(
utility.prepWhere("UPDATE_TS", filter.getUpdateTsParams(), sql,
filter.getOpUpdateTs())); sql.append(
utility.prepWhere("upper(PO_LINE_NO_TX)", filter.getPoLineNoTx(), sql,
filter.getOpPoLineNoTx())); sql.append(
utility.prepWhere("upper(PO_LINE_NO_TX)", filter.getPoLineNoTxParams(), sql,
filter.getOpPoLineNoTx())); sql.append(
utility.prepWhere("CONTRACT_QUANTITY_AM", filter.getContractQuantityAm(), sql,
filter.getOpContractQuantityAm())); sql.append(
utility.prepWhere("CONTRACT_QUANTITY_AM", filter.getContractQuantityAmParams(), sql,
filter.getOpContractQuantityAm())); sql.append(
utility.prepWhere("upper(PRICE_UNIT_OF_MSR_TX)", filter.getPriceUnitOfMsrTx(), sql,
filter.getOpPriceUnitOfMsrTx())); sql.append(
utility.prepWhere("upper(PRICE_UNIT_OF_MSR_TX)", filter.getPriceUnitOfMsrTxParams(), sql,
filter.getOpPriceUnitOfMsrTx())); sql.append(
utility.prepWhere("STATUS_DT", filter.getStatusDt(), sql,
filter.getOpStatusDt())); sql.append(
utility.prepWhere("STATUS_DT", filter.getStatusDtParams(), sql,
filter.getOpStatusDt())); sql.append(
utility.prepWhere("upper(ORDER_UNIT_OF_MSR_TX)", filter.getOrderUnitOfMsrTx(), sql,
filter.getOpOrderUnitOfMsrTx())); sql.append(
utility.prepWhere("upper(ORDER_UNIT_OF_MSR_TX)", filter.getOrderUnitOfMsrTxParams(), sql,
filter.getOpOrderUnitOfMsrTx())); sql.append(
utility.prepWhere("upper(DOCK_TX)", filter.getDockTx(), sql,
filter.getOpDockTx())); sql.append(
utility.prepWhere("upper(DOCK_TX)", filter.getDockTxParams(), sql,
filter.getOpDockTx())); sql.append(
utility.prepWhere("upper(MODEL_ID_TX)", filter.getModelIdTx(), sql,
filter.getOpModelIdTx())); sql.append(
utility.prepWhere("upper(MODEL_ID_TX)", filter.getModelIdTxParams(), sql,
filter.getOpModelIdTx())); sql.append(
utility.prepWhere("TAX_EXEMPT_YN", filter.getTaxExemptYn(), sql,
filter.getOpTaxExemptYn())); sql.append(
utility.prepWhere("TAX_EXEMPT_YN", filter.getTaxExemptYnParams(), sql,
filter.getOpTaxExemptYn())); sql.append(
utility.prepWhere("FF_VALUE_CD", filter.getFfValueCd(), sql,
filter.getOpFfValueCd())); sql.append(
utility.prepWhere("FF_VALUE_CD", filter.getFfValueCdParams(), sql,
filter.getOpFfValueCd()));     	        
        
        return null;
    }

    /**
     * Binds the filter's values in the same column order as the where clause. iParam starts at 1
     * because JDBC parameters are 1-based, and each prepAndString result is added to it, giving
     * the next free index. For example, if the header id adds one placeholder at 1, the status id
     * binds at 2. The returned text lists the bound values for the log.
     */
    protected String bindWhereVariables(PoBlanketDetailFilterBean filter,
                                        PreparedStatement stmt,
                                        StringBuffer sql,
                                        long[] securityArgs)
    {
        StringBuffer retString = new StringBuffer();
        int iParam = 1; 
        iParam += utility.prepAndString(filter.getPoBlanketDetailId(), filter.getPoBlanketDetailIdParams(),
stmt, sql, iParam, retString,"PoBlanketDetail");
        iParam += utility.prepAndString(filter.getPoBlanketHeaderId(), filter.getPoBlanketHeaderIdParams(),
stmt, sql, iParam, retString,"PoBlanketDetail");
        iParam += utility.prepAndString(filter.getPtBuyerPartMstrId(), filter.getPtBuyerPartMstrIdParams(),
stmt, sql, iParam, retString,"PoBlanketDetail");
        iParam += utility.prepAndString(filter.getPoStatusId(), filter.getPoStatusIdParams(),
stmt, sql, iParam, retString,"PoBlanketDetail");
        iParam += utility.prepAndString(filter.getEzNoteId(), filter.getEzNoteIdParams(),
stmt, sql, iParam, retString,"PoBlanketDetail");
        iParam += utility.prepAndString(filter.getCreateUserId(), filter.getCreateUserIdParams(),
stmt, sql, iParam, retString,"PoBlanketDetail");
        iParam += utility.prepAndString(filter.getCreateTs(), filter.getCreateTsParams(),
stmt, sql, iParam, retString,"PoBlanketDetail");
        iParam += utility.prepAndString(filter.getUpdateUserId(), filter.getUpdateUserIdParams(),
stmt, sql, iParam, retString,"PoBlanketDetail");
        iParam += utility.prepAndString(filter.getUpdateTs(), filter.getUpdateTsParams(),
stmt, sql, iParam, retString,"PoBlanketDetail");
        iParam += utility.prepAndString(filter.getPoLineNoTx(), filter.getPoLineNoTxParams(),
stmt, sql, iParam, retString,"PoBlanketDetail");
        iParam += utility.prepAndString(filter.getContractQuantityAm(), filter.getContractQuantityAmParams(),
stmt, sql, iParam, retString,"PoBlanketDetail");
        iParam += utility.prepAndString(filter.getPriceUnitOfMsrTx(), filter.getPriceUnitOfMsrTxParams(),
stmt, sql, iParam, retString,"PoBlanketDetail");
        iParam += utility.prepAndString(filter.getStatusDt(), filter.getStatusDtParams(),
stmt, sql, iParam, retString,"PoBlanketDetail");
        iParam += utility.prepAndString(filter.getOrderUnitOfMsrTx(), filter.getOrderUnitOfMsrTxParams(),
stmt, sql, iParam, retString,"PoBlanketDetail");
        iParam += utility.prepAndString(filter.getDockTx(), filter.getDockTxParams(),
stmt, sql, iParam, retString,"PoBlanketDetail");
        iParam += utility.prepAndString(filter.getModelIdTx(), filter.getModelIdTxParams(),
stmt, sql, iParam, retString,"PoBlanketDetail");
        iParam += utility.prepAndString(filter.getTaxExemptYn(), filter.getTaxExemptYnParams(),
stmt, sql, iParam, retString,"PoBlanketDetail");
        iParam += utility.prepAndString(filter.getFfValueCd(), filter.getFfValueCdParams(),
stmt, sql, iParam, retString,"PoBlanketDetail");

 
        return retString.toString();
    }

    public String getLockStrategy() {
        return " ";
    }

  /**
   * Queues an insert for the bean and writes its flex values at once. When flex values are given,
   * a new code from FlexFieldUniqueCdPool is set on the bean before the insert text is built, so
   * the queued row carries it. The FF_VALUE rows are created immediately on the connection, not
   * batched, so they exist before the detail insert runs, and blank values are stored too.
   */
  public void addCreateToBatch(Object bean, Collection flexFieldValues, User user, Connection con) {
    PoBlanketDetailBean value = (PoBlanketDetailBean)bean;

    Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");

    long nextFfValueCd = getNextFfValueCode(user, con);
    if (flexFieldValues != null)
      value.setFfValueCd(new Long(nextFfValueCd));

    String sql = buildInsertSql(value,user);
    _alBatchSqlStrings.add(sql);

    if (flexFieldValues != null) {
      try {
        Iterator iter = flexFieldValues.iterator();
        while (iter.hasNext()) {
          FlexFieldValue flexFieldValue = (FlexFieldValue)iter.next();

          FfValueBean ffValueBean = new FfValueBean();
          ffValueBean.setFfDefinitionId(new Long(flexFieldValue.getValueCd()));
          ffValueBean.setFfValueCode(new Long(nextFfValueCd));
          ffValueBean.setValueTx(flexFieldValue.getValue());
          FfDaoFactory.getFfValueDao().create(ffValueBean, user, con);
        }
      } catch (ItemAlreadyExistsException ite) {
        Debug.println(Debug.ERROR, "ItemAlreadyExistsException for FF_VALUE");
      }
    }
  }


  /**
   * Queues an update for the bean and writes its flex values at once. When flex values are given,
   * the bean's code is replaced with a newly drawn one before the update text is built. Each value
   * then updates the FF_VALUE row for its definition under that new code, or creates one if none
   * is found. Blank values are stored, not deleted.
   */
  public void addUpdateToBatch(Object bean, Collection flexFieldValues, User user, Connection con) {
    PoBlanketDetailBean value = (PoBlanketDetailBean)bean;
    Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");

    long nextFfValueCd = getNextFfValueCode(user, con);
    if (flexFieldValues != null)
      value.setFfValueCd(new Long(nextFfValueCd));

    String sql = buildUpdateSql(value, user);
    _alBatchSqlStrings.add(sql);

    if (flexFieldValues != null) {
      try {

        // The loop goes over the flexFieldValues argument.
        Iterator iter = flexFieldValues.iterator();
        while (iter.hasNext()) {
          FlexFieldValue flexFieldValue = (FlexFieldValue)iter.next();

          FfValueFilterBean ffValueFilterBean = new FfValueFilterBean();
          ffValueFilterBean.setFfDefinitionId(new Long(flexFieldValue.getValueCd()));
          ffValueFilterBean.setFfValueCode(new Long(nextFfValueCd));
          try {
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
      } catch (ItemAlreadyExistsException ite) {
        Debug.println(Debug.ERROR, "ItemAlreadyExistsException for FF_VALUE");
      }
    }
  }


  /**
   * Lists the flex fields that apply to a code. Any one FF_VALUE row with the code identifies its
   * definition, and from that definition the same buyer, related element and facility select all
   * active definitions, in display order. Each definition gets the value stored under the code, or
   * "" when none exists. For example, three active definitions with two stored values give three
   * entries, the third holding "". When no FF_VALUE row has the code at all, the result is null.
   */
  public Collection getFlexFields(Long ffValueCd, Connection con) throws ItemNotFoundException {
    Collection flexFieldValueColl = new ArrayList();

    FfValueFilterBean ffValueFilterBean = new FfValueFilterBean();
    ffValueFilterBean.setFfValueCode(ffValueCd);

    FfValueBean ffValueBean;
    try {
      ffValueBean = (FfValueBean)ArrayUtil.getFirstElement(FfDaoFactory.getFfValueDao().filterLoad(ffValueFilterBean, con));
    } catch (ItemNotFoundException e) {
      Debug.println(Debug.INFO, "Bean with ff_value_cd " + ffValueCd + 
                    " has no corresponding ff_value rows, treating it as having" +
                    " no flex fields.");
      return null;
    }

    FfDefinitionDao ffDefinitionDao = FfDaoFactory.getFfDefinitionDao();
    // A missing definition raises ItemNotFoundException, which this method passes on to its
    // caller.
    FfDefinitionBean ffDefinitionBean = ffDefinitionDao.load(ffValueBean.getFfDefinitionId().longValue(), con);

    FfDefinitionFilterBean ffDefinitionFilterBean = new FfDefinitionFilterBean();
    ffDefinitionFilterBean.setEzBuyerId(ffDefinitionBean.getEzBuyerId());
    ffDefinitionFilterBean.setActiveYn(Boolean.TRUE);
    ffDefinitionFilterBean.setRelatedElementCd(ffDefinitionBean.getRelatedElementCd());
    // A definition without a facility matches only definitions whose facility is also null,
    // through the IS_NULL operator.
    if (ffDefinitionBean.getEzFacilityId() != null)
      ffDefinitionFilterBean.setEzFacilityId(ffDefinitionBean.getEzFacilityId());
    else
      ffDefinitionFilterBean.setOpEzFacilityId(FilterBeanOp.IS_NULL);

    // The definition DAO keeps its ordering between calls, like this class, so the display order
    // is set just for this load and then cleared.
    ffDefinitionDao.setOrderByDisplayOrderNo();
    Collection ffDefColl = new ArrayList();
    try {
      // If no active definitions match, the ItemNotFoundException is ignored and the method
      // returns an empty collection.
      ffDefColl = ffDefinitionDao.filterLoad(ffDefinitionFilterBean, con);
    } catch (ItemNotFoundException itne) {
      Debug.println(Debug.INFO, "Ignore this");
    }
    ffDefinitionDao.resetOrderBy();

    Iterator iter = ffDefColl.iterator();

    while (iter.hasNext()) {
      FfDefinitionBean ffDefinitionBean1 = (FfDefinitionBean)iter.next();
      FlexFieldDefinition flexFieldDefinition = new FlexFieldDefinition(ffDefinitionBean1);

      ffValueFilterBean = new FfValueFilterBean();
      ffValueFilterBean.setFfDefinitionId(new Long(ffDefinitionBean1.getFfDefinitionId()));
      ffValueFilterBean.setFfValueCode(ffValueCd);
      try {
        FfValueBean ffValueBean1 = (FfValueBean)ArrayUtil.getFirstElement(FfDaoFactory.getFfValueDao().filterLoad(ffValueFilterBean, con));
        FlexFieldValue flexFieldValue = new FlexFieldValue(flexFieldDefinition, ffDefinitionBean1.getFfDefinitionId(), ffValueBean1.getValueTx());
        flexFieldValueColl.add(flexFieldValue);
      } catch (ItemNotFoundException itne) {
        // A definition with no stored value still appears with an empty string, so callers get one
        // entry per active definition.
        FlexFieldValue flexFieldValue = new FlexFieldValue(flexFieldDefinition, ffDefinitionBean1.getFfDefinitionId(), "");
        flexFieldValueColl.add(flexFieldValue);
      }
    }
    return flexFieldValueColl;
 }


  /**
   * Returns the flex value code of one detail row. A missing row and a null code both raise
   * ItemNotFoundException, so a returned value is always a real code.
   */
  public long getFfValueCd(long pkValue, Connection con) throws ItemNotFoundException {

        StringBuffer sql = selectFrom();
        sql.append("where PO_BLANKET_DETAIL_ID=?");
        StringBuffer strDebug = new StringBuffer(sql.toString());

        PreparedStatement stmt = null;
        ResultSet         rSet = null;

        try {
            stmt = con.prepareStatement(sql.toString());
            stmt.setLong(1, pkValue);
            strDebug.append("; 1=");
            strDebug.append(pkValue);

            Debug.println(Debug.SQL, strDebug.toString());
            rSet  = stmt.executeQuery();

            if (!rSet.next()) {
                throw new ItemNotFoundException(121);
            }


            // Column 18 is FF_VALUE_CD in the column order that load reads from selectFrom.
            int    i                  = 18;


              Long FfValueCd  = utility.getLong(i++, rSet);

            if (FfValueCd == null) {
                throw new ItemNotFoundException(121);
            }
            return FfValueCd;

        } catch (java.sql.SQLException e) {
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +
                          ". stmt=" + strDebug.toString());
            throw new SupplyWebSystemError(1000, e);
        } finally {
            if (stmt != null) utility.closeStatement(stmt);
        }
  }


  /**
   * Creates a new pool object on every call and takes one code from it using the caller's user and
   * connection.
   */
  public long getNextFfValueCode(User user, Connection con) {
    return new FlexFieldUniqueCdPool().getNextCd(user, con);
  }

  /**
   * Deletes the FF_VALUE rows whose code matches this detail row's FF_VALUE_CD. The key is a long,
   * so it is written into the SQL as plain digits. If the row has no code, or no longer exists,
   * the subquery matches nothing and no rows are deleted.
   */
  public void removeFlexFieldValues (long pkValue, Connection conn) throws SQLException {
    Statement stmt = null;

    try {
      stmt = conn.createStatement();
	  String QUERY = "delete from FF_VALUE where FF_VALUE_CODE in (select FF_VALUE_CD from " + tableName + 
                     " where PO_BLANKET_DETAIL_ID=" + pkValue + ")";
	  Debug.println(Debug.SQL, QUERY);
	  int ROWS_AFFECTED = stmt.executeUpdate(QUERY);
	  Debug.println(Debug.INFO, "deleted rows: " + ROWS_AFFECTED);
	} finally {
      if (stmt != null) utility.closeStatement(stmt);
    }
  }


  /**
   * The filter version of the flex delete. It prepares a subquery with the same where clause and
   * bindings that the filter-based remove uses, so both statements target the same detail rows.
   */
  public void removeFlexFieldValues (Object filterObject, Connection conn) throws SQLException {
    PoBlanketDetailFilterBean filter = (PoBlanketDetailFilterBean)filterObject;
    StringBuffer sql = new StringBuffer("delete from FF_VALUE where FF_VALUE_CODE in (select FF_VALUE_CD from " + tableName + " where ");

    long[] securityArgs = buildWhereClauseWithoutBindVariables(filter,sql);

    // Closes the subquery opened in the initial text. The only placeholders are the filter's, so
    // the numbering from bindWhereVariables still starts at 1.
    sql.append(")");


    PreparedStatement stmt = null;
    try {
      stmt = conn.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
      StringBuffer strDebug = new StringBuffer(sql.toString());
      strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

      Debug.println(Debug.SQL, strDebug.toString());
      int ROWS_AFFECTED = stmt.executeUpdate();
	  Debug.println(Debug.INFO, "deleted rows: " + ROWS_AFFECTED);

    } finally {
      if (stmt != null) utility.closeStatement(stmt);
    }
  }

  /**
   * Deletes the FF_VALUE rows for a list of detail keys. For example, keys 3 and 7 give "...
   * PO_BLANKET_DETAIL_ID in (3,7))". A null collection logs a warning and deletes nothing.
   */
  public void removeFlexFieldValues (Collection pkValue, Connection conn) throws SQLException {

    if (pkValue == null) {
      Debug.println(Debug.WARNING, "pkValue collection is null");
      return; // no fatality... just not deleting from ff_value
    }

    Statement stmt = null;
    try {
      stmt = conn.createStatement();
      boolean first = true;
	  StringBuffer sql = new StringBuffer("delete from FF_VALUE where FF_VALUE_CODE in (select FF_VALUE_CD from " + tableName + " where PO_BLANKET_DETAIL_ID in (");
      Iterator i = pkValue.iterator();
      while (i.hasNext()) {
        Long pk = (Long)i.next();
        // The flag puts a comma before every key except the first.
        if (first) {
          first = false;
          sql.append(pk);
        }
        else {
          sql.append(',');
          sql.append(pk);
        }
      }
      // The first parenthesis closes the key list and the second closes the subquery opened in the
      // initial text.
      sql.append(')');
      sql.append(')');

	  Debug.println(Debug.SQL, sql.toString());
	  int ROWS_AFFECTED = stmt.executeUpdate(sql.toString());
	  Debug.println(Debug.INFO, "deleted rows: " + ROWS_AFFECTED);
    } finally {
      if (stmt != null) utility.closeStatement(stmt);
    }
  }



}
