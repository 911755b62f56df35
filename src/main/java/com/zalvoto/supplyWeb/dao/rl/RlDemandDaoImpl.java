/*
 * Reads and writes RL_DEMAND rows over JDBC. Subclasses supply the SELECT and COUNT text, the
 * insert and update SQL, create, store, batch execution and the database's unique-constraint code.
 * Loads by key, load-all and filter loads map the same 27 columns by position into RlDemandBean
 * objects. Filter-based count, update and delete first build their WHERE text and then bind values
 * in the same column order. Instance fields carry state between calls: the ORDER BY text, the
 * paging values and a list of queued SQL strings, so sort and page must be set before each load
 * and the batch must be executed or cleared.
 */
package com.zalvoto.supplyWeb.dao.rl;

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
 * Base data access object for the RL_DEMAND table.
 */
public abstract class RlDemandDaoImpl implements RlDemandDao {

    // table name
    protected static final String tableName = "RL_DEMAND";
    // injected dependencies
    protected DaoUtility utility;
    /**
     * Every column read, WHERE build, bind and statement close goes through this helper, so it
     * must be set before any other method runs; while it is unset the first utility call throws
     * NullPointerException.
     */
    public void setUtility(DaoUtility utility) {
        this.utility = utility;
    }
    // objects necessary for load
    protected String orderBy = "";
    /**
     * 1-based row number where the next loadCollection starts reading. It is reset to 1 after each
     * load, so paging must be set again before every call.
     */
    protected int loadStartIndex = 1;
    /**
     * Page size for loadCollection: above zero, the loop stops after this many rows; zero or a
     * negative value loads every row from the start index on. Unlike loadStartIndex it is not
     * reset after a load, so it keeps applying until setLoadCount or resetLoadVariables changes
     * it.
     */
    protected int loadCount = 0;
    /**
     * Total rows the last successful collection query matched, taken from the final row number
     * rather than from the rows returned; an empty result throws before this is set, so the field
     * keeps its earlier value then.
     */
    protected int loadQueryCount = 0;

    /**
     * Load RlDemand using its natural primary key.
     *
     * @param pkValue
     * @return a populated RlDemandBean
     * @throws ItemNotFoundException
     */
    public RlDemandBean load(long pkValue, Connection con) throws ItemNotFoundException {
    
        // build the SQL statement
        StringBuffer sql = selectFrom();
        // No space is added before where here, so the text from selectFrom must end in whitespace
        // for this query to parse; the filter methods add ' where ' with spaces on both sides and
        // do not depend on that.
        sql.append("where RL_DEMAND_ID=?");
    
        // Logging copy of the SQL; the bound key is appended below so the logged line shows the
        // value actually used.
        StringBuffer strDebug = new StringBuffer(sql.toString());
        PreparedStatement stmt = null;
        ResultSet rSet = null;
        try {
            // A default statement is enough here because this method calls next() only once and
            // never scrolls the result set.
            stmt = con.prepareStatement(sql.toString());
            stmt.setLong(1, pkValue);
            strDebug.append("; 1=");
            strDebug.append(pkValue);
    
            Debug.println(Debug.SQL, strDebug.toString());
    
            rSet = stmt.executeQuery();
    
            // Only the first row is read; a missing row becomes ItemNotFoundException with code
            // 121, which is not a SQLException and so passes straight through the catch below.
            if (!rSet.next()) {
                throw new ItemNotFoundException(121);
            }
            // Columns are read by position, 1 to 27, so this order must match the column list from
            // selectFrom exactly; adding or moving a column means changing this block, the
            // constructor call and loadCollection together.
            int i = 1; // column count
            // The key is read as a primitive long, while every other numeric column is read into a
            // wrapper type.
            long RlDemandId = utility.getlong(i++, rSet);
            Long PtBuyerPartMstrId = utility.getLong(i++, rSet);
            Long EzBuyerSupplierId = utility.getLong(i++, rSet);
            Long EzFacilityId = utility.getLong(i++, rSet);
            Long EzShipToId = utility.getLong(i++, rSet);
            Long EzShipFromId = utility.getLong(i++, rSet);
            Long CreateUserId = utility.getLong(i++, rSet);
            EzDate CreateTs = utility.getEzDate(i++, rSet);
            Long UpdateUserId = utility.getLong(i++, rSet);
            EzDate UpdateTs = utility.getEzDate(i++, rSet);
            String ModelYearKeyTx = utility.getString(i++, rSet);
            String PoNoKeyTx = utility.getString(i++, rSet);
            String EngLevelKeyTx = utility.getString(i++, rSet);
            Double CumRequiredPriorQty = utility.getDouble(i++, rSet);
            Double CumReceivedQty = utility.getDouble(i++, rSet);
            EzDate CumStartDt = utility.getEzDate(i++, rSet);
            EzDate LastReceiptTs = utility.getEzDate(i++, rSet);
            Double LastReceiptQty = utility.getDouble(i++, rSet);
            String LastReceiptNoTx = utility.getString(i++, rSet);
            Double CumMaterialQty = utility.getDouble(i++, rSet);
            EzDate CumMaterialDt = utility.getEzDate(i++, rSet);
            Double CumFabQty = utility.getDouble(i++, rSet);
            EzDate CumFabDt = utility.getEzDate(i++, rSet);
            Boolean SmiPartYn = utility.getBoolean(i++, rSet);
            Double CumShippedQty = utility.getDouble(i++, rSet);
            String CumMatReleaseNoTx = utility.getString(i++, rSet);
            String CumFabReleaseNoTx = utility.getString(i++, rSet);
    
            // Arguments follow the same order as the reads above.
            return new RlDemandBean(
                RlDemandId, PtBuyerPartMstrId, EzBuyerSupplierId,
                EzFacilityId, EzShipToId, EzShipFromId,
                CreateUserId, CreateTs, UpdateUserId,
                UpdateTs, ModelYearKeyTx, PoNoKeyTx,
                EngLevelKeyTx, CumRequiredPriorQty, CumReceivedQty,
                CumStartDt, LastReceiptTs, LastReceiptQty,
                LastReceiptNoTx, CumMaterialQty, CumMaterialDt,
                CumFabQty, CumFabDt, SmiPartYn,
                CumShippedQty, CumMatReleaseNoTx, CumFabReleaseNoTx
            );
        } catch (SQLException e) {
            // Logs the SQL with its bound key and rethrows as SupplyWebSystemError code 1000;
            // since the method does not declare it, that error type is unchecked and reaches
            // callers without a throws clause.
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
            throw new SupplyWebSystemError(1000, e);
        } finally {
            // stmt is still null when prepareStatement itself failed, so the close is skipped
            // then; otherwise it runs on the normal return and on every exception.
            if(stmt != null) {
                utility.closeStatement(stmt);
            }
        }
    }

    /**
     * Load all RlDemands
     *
     * @return Collection containing RlDemandBeans
     * @throws ItemNotFoundException if no rows are found
     */
    public Collection load(Connection con) throws ItemNotFoundException {
    
        StringBuffer sql = selectFrom();
    
        // orderBy already begins with ' order by ' from appendToOrderBy, so it is appended as is;
        // when it is empty the database's own row order is used.
        if (this.orderBy.length() > 0) {
            sql.append(this.orderBy);
        }
    
        Debug.println(Debug.SQL, sql.toString());
        // Nothing is bound in this query; the whole SQL, sort included, is fixed text, so a plain
        // Statement runs it.
        Statement stmt = null;
        ResultSet rSet = null;
        try {
            // A scroll-insensitive result set is required because loadCollection jumps with
            // absolute() and then calls last(); a forward-only set would reject those moves.
            stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,     ResultSet.CONCUR_READ_ONLY);
            rSet = stmt.executeQuery(sql.toString());
    
            // An empty result surfaces here as ItemNotFoundException from loadCollection, which
            // also applies the paging fields and sets loadQueryCount.
            Collection list = loadCollection(rSet,con);
    
            return list;
        } catch (SQLException e) {
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
            throw new SupplyWebSystemError(1000, e);
        }  finally {
            if(stmt != null) {
                utility.closeStatement(stmt);
            }
        }
    }

    /**
     * Load all matching RlDemands
     *
     * @param filter values used to build WHERE clause
     * @return Collection containing RlDemandBeans
     * @throws ItemNotFoundException if no rows match the filter
     */
    public Collection filterLoad(RlDemandFilterBean filter, Connection con) throws ItemNotFoundException {
        // build the SQL statement
        StringBuffer sql = selectFrom();
        // Spaces on both sides keep the keyword apart from the select text and from the first
        // condition the builder appends.
        sql.append(" where ");
    
    
        long[] securityArgs = null;
    
        // append the WHERE clause
        securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
    
        // The sort goes after all WHERE conditions, where SQL requires it.
        if (this.orderBy.length() > 0) {
            sql.append(this.orderBy);
        }
    
        // compile the SQL statement
        PreparedStatement stmt = null;
        try {
            // Preparing has its own try so a failure here is logged with the bare SQL, before any
            // values are bound.
            try {
                stmt = con.prepareStatement(sql.toString(),
                    ResultSet.TYPE_SCROLL_INSENSITIVE,
                    ResultSet.CONCUR_READ_ONLY);
            } catch (SQLException e) {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000, e);
            }
            // Debug copy that collects the SQL plus the bound-value text returned by
            // bindWhereVariables.
            StringBuffer strDebug = new StringBuffer(sql.toString());
    
            // bind the filter variables and log them
            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
            Debug.println(Debug.SQL, strDebug.toString());
    
            ResultSet rSet = null;
            try {
                rSet = stmt.executeQuery();
                // The connection is passed on so each loaded bean's event receives it.
                return loadCollection(rSet, con);
            } catch (SQLException e) {                
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
                throw new SupplyWebSystemError(1000, e);
            }
        } finally {
            if(stmt != null) {
                utility.closeStatement(stmt);
            }
        }
    }

    /**
     * Find RlDemand count
     *
     * @param filter values used to build WHERE clause
     * @return count of RlDemands that fit the filter
     * @throws ItemNotFoundException
     */
    public long filterLoadCount(RlDemandFilterBean filter, Connection con) throws ItemNotFoundException {
        // build the SQL statement
        StringBuffer sql = selectCount();
        sql.append(" where ");
    
        long[] securityArgs = null;
    
        // append the WHERE clause
        securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
    
        // compile the SQL statement
        PreparedStatement stmt = null;
        // Unlike filterLoad, orderBy is never appended here, so sort settings have no effect on
        // the count query.
        try {
            try {
                stmt = con.prepareStatement(sql.toString(),
                    ResultSet.TYPE_SCROLL_INSENSITIVE,
                    ResultSet.CONCUR_READ_ONLY);
            } catch (SQLException e) {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000, e);
            }
            StringBuffer strDebug = new StringBuffer(sql.toString());
    
            // bind the filter variables and log them
            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
            Debug.println(Debug.SQL, strDebug.toString());
    
            ResultSet rSet = null;
            // Starts at zero, so a query returning no rows yields a count of 0; if several rows
            // came back, the first column of the last row would win.
            long count = 0;
            try {
                rSet = stmt.executeQuery();
                while (rSet.next()) {
                    count = rSet.getLong(1);
                }
                return count;
            } catch (SQLException e) {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
                throw new SupplyWebSystemError(1000, e);
            }
        } finally {
            if(stmt != null) {
                utility.closeStatement(stmt);
            }
        }
    }


    /**
     * Select clause used to load RlDemand data
     */
    protected abstract StringBuffer selectFrom();

    /**
     * Select count criteria
     */
    protected abstract StringBuffer selectCount();

    /**
     * Passes a null connection, so every loaded event from this overload fires with null as its
     * connection argument.
     */
    protected Collection loadCollection(ResultSet rSet)
    throws ItemNotFoundException, SQLException {
        return loadCollection(rSet,null);
    }

    /**
     * Pull RS data into a collection
     *
     * @param result set
     * @param Connection
     * @return Collection of RlDemandBeans
     * @throws SQLException
     */
    protected Collection loadCollection(ResultSet rSet, Connection con)
    throws ItemNotFoundException, SQLException {
        Collection list = new ArrayList();
        RlDemandBean rlDemandBean;
        // Counts rows only while loadCount is above zero; with no page size it stays 0 and the
        // loop runs to the end of the result set.
        int rowsLoaded = 0;
    
        // absolute() moves to the 1-based row given and returns false past the last row, which
        // ends the loop; the post-increment moves the start index one row on each pass. With 25
        // rows, loadStartIndex 11 and loadCount 10, rows 11 to 20 load and the break fires after
        // row 20. A start index of 0 moves before the first row, loads nothing and so throws
        // ItemNotFoundException; a negative one counts back from the last row under JDBC rules.
        while (rSet.absolute(this.loadStartIndex++)) {
            int i = 1; // column count
            long RlDemandId = utility.getlong(i++, rSet);
            Long PtBuyerPartMstrId = utility.getLong(i++, rSet);
            Long EzBuyerSupplierId = utility.getLong(i++, rSet);
            Long EzFacilityId = utility.getLong(i++, rSet);
            Long EzShipToId = utility.getLong(i++, rSet);
            Long EzShipFromId = utility.getLong(i++, rSet);
            Long CreateUserId = utility.getLong(i++, rSet);
            EzDate CreateTs = utility.getEzDate(i++, rSet);
            Long UpdateUserId = utility.getLong(i++, rSet);
            EzDate UpdateTs = utility.getEzDate(i++, rSet);
            String ModelYearKeyTx = utility.getString(i++, rSet);
            String PoNoKeyTx = utility.getString(i++, rSet);
            String EngLevelKeyTx = utility.getString(i++, rSet);
            Double CumRequiredPriorQty = utility.getDouble(i++, rSet);
            Double CumReceivedQty = utility.getDouble(i++, rSet);
            EzDate CumStartDt = utility.getEzDate(i++, rSet);
            EzDate LastReceiptTs = utility.getEzDate(i++, rSet);
            Double LastReceiptQty = utility.getDouble(i++, rSet);
            String LastReceiptNoTx = utility.getString(i++, rSet);
            Double CumMaterialQty = utility.getDouble(i++, rSet);
            EzDate CumMaterialDt = utility.getEzDate(i++, rSet);
            Double CumFabQty = utility.getDouble(i++, rSet);
            EzDate CumFabDt = utility.getEzDate(i++, rSet);
            Boolean SmiPartYn = utility.getBoolean(i++, rSet);
            Double CumShippedQty = utility.getDouble(i++, rSet);
            String CumMatReleaseNoTx = utility.getString(i++, rSet);
            String CumFabReleaseNoTx = utility.getString(i++, rSet);
    
            rlDemandBean = new RlDemandBean(
                RlDemandId, PtBuyerPartMstrId, EzBuyerSupplierId,
                EzFacilityId, EzShipToId, EzShipFromId,
                CreateUserId, CreateTs, UpdateUserId,
                UpdateTs, ModelYearKeyTx, PoNoKeyTx,
                EngLevelKeyTx, CumRequiredPriorQty, CumReceivedQty,
                CumStartDt, LastReceiptTs, LastReceiptQty,
                LastReceiptNoTx, CumMaterialQty, CumMaterialDt,
                CumFabQty, CumFabDt, SmiPartYn,
                CumShippedQty, CumMatReleaseNoTx, CumFabReleaseNoTx
            );
                    // Fires the loaded event for each bean before it is added to the list, with
                    // null as the second argument and the caller's connection, which may itself be
                    // null.
                    DaoEventRegistrar.fireLoadedEvent(rlDemandBean, null, con);
            list.add(rlDemandBean);
    
            if (this.loadCount > 0) {
                rowsLoaded++;
                // Stops as soon as the page is full; the rows after it are not read, but last()
                // still counts them below.
                if (rowsLoaded == this.loadCount) {
                    break;
                }
            }
        }
    
        Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
    
        // An empty page, for example a start index beyond the last row, throws rather than
        // returning an empty list; the start index is reset first so the next call begins at row 1
        // again.
        if (list.size() == 0) {
            this.loadStartIndex = 1;
            throw new ItemNotFoundException(121);
        }
        // set count
        rSet.last();
        // last() moves to the final row of the whole result set, so getRow gives the total match
        // count whatever the paging: 25 matching rows read as a page of rows 11 to 20 still set
        // loadQueryCount to 25. The move needs the scrollable result sets that load and filterLoad
        // create.
        this.loadQueryCount = rSet.getRow();
        // reset loadStartIndex
        this.loadStartIndex = 1;
        return list;
    }
    // storage for the batch sql strings
    protected ArrayList _alBatchSqlStrings =
        new ArrayList();

    /**
     * Returns the field itself rather than a copy, so changes the caller makes to it change the
     * queued batch.
     */
    public Collection getBatchStrings()
    {
        return _alBatchSqlStrings;
    }

    /**
     * Add RL_DEMAND to batch
     * @param Bean to be added
     */

    public void addCreateToBatch(RlDemandBean value, User user)
    {
        Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");

        // The subclass renders the whole statement to a String at this call, so later changes to
        // the bean do not alter what is queued.
        String sql = buildInsertSql(value, user);
        // Strings are kept in call order, and executeBatch adds them to the statement in that same
        // order.
        _alBatchSqlStrings.add(sql);
    }

    /**
     * Add RL_DEMAND to batch in a child row relationship
     * @param Bean to be added
     */

    public void addCreateToBatchChildOf(RlDemandBean value, User user)
    {
        Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");

        // Same as addCreateToBatch, except that the text comes from buildInsertChildOfSql.
        String sql = buildInsertChildOfSql(value, user);
        _alBatchSqlStrings.add(sql);
    }

    public void addUpdateToBatch(RlDemandBean value, User user)
    {
        Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");

        // Update text joins the same list as the inserts, so creates and updates run interleaved
        // in the order they were queued.
        String sql = buildUpdateSql(value, user);
        _alBatchSqlStrings.add(sql);
    }

    /**
     * Subclass hook that runs the statement's batch once every queued string has been added;
     * besides SQLException it may report ItemAlreadyExistsException.
     */
    protected abstract void executeBatch(Connection con, Statement stmt) 
        throws ItemAlreadyExistsException, SQLException;

    /**
     * Execute the batch
     * @param Connection to be used
     */
    public void executeBatch(Connection con) throws ItemAlreadyExistsException
    {
        Debug.println(Debug.SQL, "SQL batch being executed...");
        
        Statement stmt = null;
        try {
            // Each queued string is complete SQL with nothing to bind, so a plain Statement
            // carries the batch.
            stmt = con.createStatement();

            // load up the batch statements
            Iterator it = _alBatchSqlStrings.iterator();
            while (it.hasNext())
            {
                // Each element is turned back into its String with toString before it is added.
                stmt.addBatch(it.next().toString());
            }

            // Hands off to the abstract overload declared above, which the subclass implements.
            executeBatch(con, stmt);

        } catch (SQLException e) {
            Debug.println(Debug.ERROR, "SQLException while running batch on RL_DEMAND: " + e.getMessage());
            throw new SupplyWebSystemError(1000, e);
        } finally {
            if(stmt != null) {
                utility.closeStatement(stmt);
            }
        }
        // The list is cleared only after the batch ran without error; a SQLException or an
        // ItemAlreadyExistsException skips this line, so the strings stay queued until resetBatch
        // or another executeBatch.
        _alBatchSqlStrings.clear();
    }

    /**
     * Reset the batch
     */
    public void resetBatch()
    {
        Debug.println(Debug.SQL, "SQL batch cleared");
        // Discards every queued string without sending anything to the database.
        _alBatchSqlStrings.clear();
    }

    /**
     * Generate Insert string to be used in batch statements
     * @param Bean to be added to batch
     * @return Insert string to be used in batch
     */

    protected abstract String buildInsertSql(RlDemandBean value, User user);

    /**
     * Produces the text queued by addCreateToBatchChildOf.
     */
    protected abstract String buildInsertChildOfSql(RlDemandBean value, User user);

    /**
     * Produces the text queued by addUpdateToBatch.
     */
    protected abstract String buildUpdateSql(RlDemandBean value, User user);

    /**
     * Create a new RlDemandBean record.
     *
     * @param RlDemandBean
     * @return PK of the new row
     */
    public abstract long create(RlDemandBean value, User user, Connection con) 
        throws ItemAlreadyExistsException;

    /**
     * Store a RlDemandBean record in the database
     *
     * @param RlDemandBean
     */
    public abstract boolean store(RlDemandBean value, User user, Connection con) 
        throws StaleDataError, ItemAlreadyExistsException;

    /**
     * Get Unique constraint error code for store
     *
     * @return int
     */
    protected abstract int getUniqueConstraintViolationCode();

    /**
     * Store RlDemandBeans according to filter
     *
     * @param RlDemandBean
     * @return true if any rows were updated, false if none found
     */
    public boolean store(RlDemandBean value, RlDemandFilterBean filter, User user, Connection con)
    throws StaleDataError, ItemAlreadyExistsException {

        //initialize updated columns
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        // With the line above, stamps the caller's bean in place with the acting user's key and
        // the current date before the SET text is built, so the bean passed in changes even if the
        // update later fails; user must not be null.
        value.setUpdateTs(EzDate.getCurrentDate());
    
        // build the SQL statement
        StringBuffer sql = new StringBuffer("update RL_DEMAND set ");
    
        // One prepUpdate per column writes the SET list, covering all 26 non-key columns;
        // RL_DEMAND_ID is left out, so this update never changes a key. Every matching row
        // receives the same values, including the create user and timestamp taken from the bean.
        utility.prepUpdate(value.getPtBuyerPartMstrId(), sql, "PT_BUYER_PART_MSTR_ID");
        utility.prepUpdate(value.getEzBuyerSupplierId(), sql, "EZ_BUYER_SUPPLIER_ID");
        utility.prepUpdate(value.getEzFacilityId(), sql, "EZ_FACILITY_ID");
        utility.prepUpdate(value.getEzShipToId(), sql, "EZ_SHIP_TO_ID");
        utility.prepUpdate(value.getEzShipFromId(), sql, "EZ_SHIP_FROM_ID");
        utility.prepUpdate(value.getCreateUserId(), sql, "CREATE_USER_ID");
        utility.prepUpdate(value.getCreateTs(), sql, "CREATE_TS");
        utility.prepUpdate(value.getUpdateUserId(), sql, "UPDATE_USER_ID");
        utility.prepUpdate(value.getUpdateTs(), sql, "UPDATE_TS");
        utility.prepUpdate(value.getModelYearKeyTx(), sql, "MODEL_YEAR_KEY_TX");
        utility.prepUpdate(value.getPoNoKeyTx(), sql, "PO_NO_KEY_TX");
        utility.prepUpdate(value.getEngLevelKeyTx(), sql, "ENG_LEVEL_KEY_TX");
        utility.prepUpdate(value.getCumRequiredPriorQty(), sql, "CUM_REQUIRED_PRIOR_QTY");
        utility.prepUpdate(value.getCumReceivedQty(), sql, "CUM_RECEIVED_QTY");
        utility.prepUpdate(value.getCumStartDt(), sql, "CUM_START_DT");
        utility.prepUpdate(value.getLastReceiptTs(), sql, "LAST_RECEIPT_TS");
        utility.prepUpdate(value.getLastReceiptQty(), sql, "LAST_RECEIPT_QTY");
        utility.prepUpdate(value.getLastReceiptNoTx(), sql, "LAST_RECEIPT_NO_TX");
        utility.prepUpdate(value.getCumMaterialQty(), sql, "CUM_MATERIAL_QTY");
        utility.prepUpdate(value.getCumMaterialDt(), sql, "CUM_MATERIAL_DT");
        utility.prepUpdate(value.getCumFabQty(), sql, "CUM_FAB_QTY");
        utility.prepUpdate(value.getCumFabDt(), sql, "CUM_FAB_DT");
        utility.prepUpdate(value.getSmiPartYn(), sql, "SMI_PART_YN");
        utility.prepUpdate(value.getCumShippedQty(), sql, "CUM_SHIPPED_QTY");
        utility.prepUpdate(value.getCumMatReleaseNoTx(), sql, "CUM_MAT_RELEASE_NO_TX");
        utility.prepUpdate(value.getCumFabReleaseNoTx(), sql, "CUM_FAB_RELEASE_NO_TX");
        // The filter, not the bean's key, picks the rows to update, so one call can change many
        // rows or none.
        sql.append(" where ");
        // append the WHERE clause
        long[] securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
    
        // compile the SQL statement
        PreparedStatement stmt = null;
        try {
            try {
                stmt = con.prepareStatement(sql.toString(),
                    ResultSet.TYPE_SCROLL_INSENSITIVE,
                    ResultSet.CONCUR_READ_ONLY);
            } catch (SQLException e) {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000, e);
            }
    
            StringBuffer strDebug = new StringBuffer(sql.toString());
    
            // bind the filter variables and log them
            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
            Debug.println(Debug.SQL, strDebug.toString());
    
            try {
                // Any count above zero means at least one row matched; zero rows is reported as
                // false, not as an error.
                int count = stmt.executeUpdate();
                if (count > 0) {
                    return true;
                }
    
                return false;
    
            } catch (SQLException e) {
                // Vendor error codes differ, so the subclass supplies the one meaning a unique
                // constraint was broken; that case becomes ItemAlreadyExistsException, and any
                // other failure becomes SupplyWebSystemError.
                if (getUniqueConstraintViolationCode() == e.getErrorCode()) {
                    throw new ItemAlreadyExistsException();
                }
                else {
                    Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
                    throw new SupplyWebSystemError(1000, e);
                }
            }
        } finally {
            if(stmt != null) {
                utility.closeStatement(stmt);
            }
        }
    }

    /**
     * Remove the RlDemand specified
     *
     * @param pkValue
     * @param con Connection
     * @return true if exactly one row was removed, false otherwise
     * @throws ChildRowExistsException
     */
    public boolean remove(long pkValue, Connection con) throws ChildRowExistsException {
        String sql;
    
        // build the SQL statement
        sql = "delete from RL_DEMAND " +
        "where RL_DEMAND_ID=?";
    
        StringBuffer strDebug = new StringBuffer(sql);
        PreparedStatement stmt = null;
        try {
            stmt = con.prepareStatement(sql);
            // The key is bound as parameter 1, matching the single placeholder.
            stmt.setLong(1, pkValue);
            strDebug.append("; 1=");
            strDebug.append(pkValue);
    
            Debug.println(Debug.SQL, strDebug.toString());
    
            // Exactly one deleted row gives true; zero rows, as for a key that does not exist,
            // gives false.
            if (stmt.executeUpdate() == 1) {
                return true;
            }
    
            return false;
        } catch (SQLException e) {
            // A delete blocked by rows that still refer to this one becomes
            // ChildRowExistsException code 123, checked before the generic error path.
            if (utility.isChildRowException(e)) {
                Debug.println(Debug.ERROR, "Constraint violation while removing RL_DEMAND: " + pkValue);
                throw new ChildRowExistsException(123);
            }
    
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
            throw new SupplyWebSystemError(1000, e);
        } finally {
            if(stmt != null) {
                utility.closeStatement(stmt);
            }
        }
    }

    /**
     * Remove the RlDemand specified
     *
     * @param RlDemandBean
     * @param con Connection
     * @return true if exactly one row was removed, false otherwise
     * @throws ChildRowExistsException
     */
    public boolean remove(RlDemandBean value, Connection con) throws ChildRowExistsException {
        String sql;
    
        // build the SQL statement
        sql = "delete from RL_DEMAND " +
        "where RL_DEMAND_ID=?";
    
        StringBuffer strDebug = new StringBuffer(sql);
        PreparedStatement stmt = null;
        try {
            stmt = con.prepareStatement(sql);
            // Only the bean's primary key is used; no other field of the bean takes part in the
            // delete.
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
                Debug.println(Debug.ERROR, "Constraint violation while removing RL_DEMAND: " + value.getPk());
                throw new ChildRowExistsException(123);
            }
    
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
            throw new SupplyWebSystemError(1000, e);
        } finally {
            if(stmt != null) {
                utility.closeStatement(stmt);
            }
        }
    }

    /**
     * Remove the RlDemands specified
     *
     * @param Collection of RlDemand primary keys (Long)
     * @param con Connection
     * @return true if at least one row was removed, false otherwise
     * @throws ChildRowExistsException
     */
    public boolean remove(Collection value, Connection con) throws ChildRowExistsException {
        String sql;
        // Grows into the IN list, so keys 5, 9 and 12 give 5,9,12; an empty collection leaves it
        // empty and the SQL ends with in ().
        String pksWithCommas = "";
    
        // build comma delimited string of primary keys
        Iterator iterator = value.iterator();
        while (iterator.hasNext()) {
            // Every element must be a Long: another type throws ClassCastException, and a null
            // element fails on toString.
            Long pk = (Long)iterator.next();
            if (pksWithCommas.length() > 0) {
                pksWithCommas += "," + pk.toString();
            } else {
                pksWithCommas = pk.toString();
            }
        }
        // build the SQL statement
        sql = "delete from RL_DEMAND " +
        "where RL_DEMAND_ID in (" + pksWithCommas + ")";
    
        // The keys are written straight into the SQL text, so nothing is bound and this logged
        // line is the full statement.
        Debug.println(Debug.SQL, sql);
    
        Statement stmt = null;
        try {
            stmt = con.createStatement();
    
            // The result is true when at least one row was deleted.
            if (stmt.executeUpdate(sql) > 0) {
                return true;
            }
    
            return false;
        } catch (SQLException e) {
            // One referenced key fails the whole statement; the log lists every key that was sent,
            // not the one that was blocked.
            if (utility.isChildRowException(e)) {
                Debug.println(Debug.ERROR, "Constraint violation while removing RL_DEMAND: " + pksWithCommas);
                throw new ChildRowExistsException(123);
            }
    
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
            throw new SupplyWebSystemError(1000, e);
        } finally {
            if(stmt != null) {
                utility.closeStatement(stmt);
            }
        }
    }

    /**
    * Remove RlDemands according to filter
    *
    * @param filter values used to build WHERE clause
    * @param con Connection
    * @return true if at least one row was removed, false otherwise
    * @throws ChildRowExistsException
    */
    public boolean remove(RlDemandFilterBean filter, Connection con)
    throws ChildRowExistsException {
    
        String sql;
        // Never filled in this method, so the child-row log message below carries no keys.
        String pksWithCommas = "";
    
        // build the SQL statement
        sql = "delete from RL_DEMAND ";
    
        StringBuffer sqlBuffer = new StringBuffer(sql);
        sqlBuffer.append(" where ");
    
        // append the WHERE clause
        buildWhereClauseWithoutBindVariables(filter, sqlBuffer);
    
        // The where builder's return value is not kept here; it returns null in any case, so the
        // bind call receives the same null as in filterLoad.
        long[] securityArgs = null;
    
        // compile the SQL statement
        PreparedStatement stmt = null;
        try {
            try {
                stmt = con.prepareStatement(sqlBuffer.toString(),
                    ResultSet.TYPE_SCROLL_INSENSITIVE,
                    ResultSet.CONCUR_READ_ONLY);
            } catch (SQLException e) {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sqlBuffer.toString());
                throw new SupplyWebSystemError(1000, e);
            }
    
            StringBuffer debugBuffer = new StringBuffer(sqlBuffer.toString());
    
            // bind the filter variables and log them
            debugBuffer.append(bindWhereVariables(filter, stmt, sqlBuffer, securityArgs));
            Debug.println(Debug.SQL, debugBuffer.toString());
    
            try {
                // At least one deleted row gives true.
                if (stmt.executeUpdate() > 0) {
                    return true;
                }
                return false;
            } catch (SQLException e) {
                // Same child-row mapping to code 123 as the other remove methods.
                if (utility.isChildRowException(e)) {
                    Debug.println(Debug.ERROR, "Constraint violation while removing RL_DEMAND: " + pksWithCommas);
                throw new ChildRowExistsException(123);
                }
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + debugBuffer.toString());
                throw new SupplyWebSystemError(1000, e);
            }
        } finally {
            if(stmt != null) {
                utility.closeStatement(stmt);
            }
        }
    }



    /**
     * Get the order by String
     *
     * @return
     */
    public String getOrderBy() {
        // Includes the leading ' order by ' once any column was added; empty when no sort is set.
        return this.orderBy;
    }

    /**
     * Append a column to the order by String
     *
     * @param orderByAppend
     */
    private void appendToOrderBy(String orderByAppend, String strType, int direction) {
        // The first column starts the clause and each later one adds a comma, so repeated
        // setOrderBy calls build a multi-key sort in call order. For example setOrderByPoNoKeyTx()
        // then setOrderByCumFabQty(LoadOrder.DESC) give ' order by upper(PO_NO_KEY_TX),
        // CUM_FAB_QTY DESC'. The leading space lets the text follow a WHERE clause directly.
        if (this.orderBy.length() > 0) {
            this.orderBy += ", ";
        }
        else {
            this.orderBy = " order by ";
        }
    
                // Only the type label String sorts through upper(), making text order
                // case-insensitive; labels such as long, Long, Double, EzDate and Boolean sort on
                // the raw column.
                boolean bString = strType.equals("String");
            
        if (bString) this.orderBy += "upper(";
    
        this.orderBy += orderByAppend;
    
        if (bString) this.orderBy += ")";
    
        // 2 = descending
        if (LoadOrder.DESC == direction) {
            // Any direction other than DESC, including ASC, adds nothing and leaves the database's
            // default ascending order.
            this.orderBy += " DESC";
        }
    }

    /**
     * The clause is kept across loads and each setter appends to it, so call this before setting a
     * new sort; otherwise the old columns stay first.
     */
    public void resetOrderBy() {
        this.orderBy = "";
    }
    /**
     * Every column has two setters: the no-argument one sorts with LoadOrder.ASC, and the int one
     * passes the given direction through to appendToOrderBy.
     */
    public void setOrderByRlDemandId() {
        appendToOrderBy("RL_DEMAND_ID", "long", LoadOrder.ASC);
    }
    
    public void setOrderByRlDemandId(int direction) {
        appendToOrderBy("RL_DEMAND_ID", "long", direction);
    }
    
    public void setOrderByPtBuyerPartMstrId() {
        appendToOrderBy("PT_BUYER_PART_MSTR_ID", "Long", LoadOrder.ASC);
    }
    
    public void setOrderByPtBuyerPartMstrId(int direction) {
        appendToOrderBy("PT_BUYER_PART_MSTR_ID", "Long", direction);
    }
    
    public void setOrderByEzBuyerSupplierId() {
        appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", LoadOrder.ASC);
    }
    
    public void setOrderByEzBuyerSupplierId(int direction) {
        appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", direction);
    }
    
    public void setOrderByEzFacilityId() {
        appendToOrderBy("EZ_FACILITY_ID", "Long", LoadOrder.ASC);
    }
    
    public void setOrderByEzFacilityId(int direction) {
        appendToOrderBy("EZ_FACILITY_ID", "Long", direction);
    }
    
    public void setOrderByEzShipToId() {
        appendToOrderBy("EZ_SHIP_TO_ID", "Long", LoadOrder.ASC);
    }
    
    public void setOrderByEzShipToId(int direction) {
        appendToOrderBy("EZ_SHIP_TO_ID", "Long", direction);
    }
    
    public void setOrderByEzShipFromId() {
        appendToOrderBy("EZ_SHIP_FROM_ID", "Long", LoadOrder.ASC);
    }
    
    public void setOrderByEzShipFromId(int direction) {
        appendToOrderBy("EZ_SHIP_FROM_ID", "Long", direction);
    }
    
    public void setOrderByCreateUserId() {
        appendToOrderBy("CREATE_USER_ID", "Long", LoadOrder.ASC);
    }
    
    public void setOrderByCreateUserId(int direction) {
        appendToOrderBy("CREATE_USER_ID", "Long", direction);
    }
    
    /**
     * Date and timestamp columns use the EzDate label and sort on the column's own value.
     */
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
     * Text columns carry the String label, so this one sorts by upper(MODEL_YEAR_KEY_TX).
     */
    public void setOrderByModelYearKeyTx() {
        appendToOrderBy("MODEL_YEAR_KEY_TX", "String", LoadOrder.ASC);
    }
    
    public void setOrderByModelYearKeyTx(int direction) {
        appendToOrderBy("MODEL_YEAR_KEY_TX", "String", direction);
    }
    
    public void setOrderByPoNoKeyTx() {
        appendToOrderBy("PO_NO_KEY_TX", "String", LoadOrder.ASC);
    }
    
    public void setOrderByPoNoKeyTx(int direction) {
        appendToOrderBy("PO_NO_KEY_TX", "String", direction);
    }
    
    public void setOrderByEngLevelKeyTx() {
        appendToOrderBy("ENG_LEVEL_KEY_TX", "String", LoadOrder.ASC);
    }
    
    public void setOrderByEngLevelKeyTx(int direction) {
        appendToOrderBy("ENG_LEVEL_KEY_TX", "String", direction);
    }
    
    /**
     * Quantity columns use the Double label and sort on the raw column.
     */
    public void setOrderByCumRequiredPriorQty() {
        appendToOrderBy("CUM_REQUIRED_PRIOR_QTY", "Double", LoadOrder.ASC);
    }
    
    public void setOrderByCumRequiredPriorQty(int direction) {
        appendToOrderBy("CUM_REQUIRED_PRIOR_QTY", "Double", direction);
    }
    
    public void setOrderByCumReceivedQty() {
        appendToOrderBy("CUM_RECEIVED_QTY", "Double", LoadOrder.ASC);
    }
    
    public void setOrderByCumReceivedQty(int direction) {
        appendToOrderBy("CUM_RECEIVED_QTY", "Double", direction);
    }
    
    public void setOrderByCumStartDt() {
        appendToOrderBy("CUM_START_DT", "EzDate", LoadOrder.ASC);
    }
    
    public void setOrderByCumStartDt(int direction) {
        appendToOrderBy("CUM_START_DT", "EzDate", direction);
    }
    
    public void setOrderByLastReceiptTs() {
        appendToOrderBy("LAST_RECEIPT_TS", "EzDate", LoadOrder.ASC);
    }
    
    public void setOrderByLastReceiptTs(int direction) {
        appendToOrderBy("LAST_RECEIPT_TS", "EzDate", direction);
    }
    
    public void setOrderByLastReceiptQty() {
        appendToOrderBy("LAST_RECEIPT_QTY", "Double", LoadOrder.ASC);
    }
    
    public void setOrderByLastReceiptQty(int direction) {
        appendToOrderBy("LAST_RECEIPT_QTY", "Double", direction);
    }
    
    public void setOrderByLastReceiptNoTx() {
        appendToOrderBy("LAST_RECEIPT_NO_TX", "String", LoadOrder.ASC);
    }
    
    public void setOrderByLastReceiptNoTx(int direction) {
        appendToOrderBy("LAST_RECEIPT_NO_TX", "String", direction);
    }
    
    public void setOrderByCumMaterialQty() {
        appendToOrderBy("CUM_MATERIAL_QTY", "Double", LoadOrder.ASC);
    }
    
    public void setOrderByCumMaterialQty(int direction) {
        appendToOrderBy("CUM_MATERIAL_QTY", "Double", direction);
    }
    
    public void setOrderByCumMaterialDt() {
        appendToOrderBy("CUM_MATERIAL_DT", "EzDate", LoadOrder.ASC);
    }
    
    public void setOrderByCumMaterialDt(int direction) {
        appendToOrderBy("CUM_MATERIAL_DT", "EzDate", direction);
    }
    
    public void setOrderByCumFabQty() {
        appendToOrderBy("CUM_FAB_QTY", "Double", LoadOrder.ASC);
    }
    
    public void setOrderByCumFabQty(int direction) {
        appendToOrderBy("CUM_FAB_QTY", "Double", direction);
    }
    
    public void setOrderByCumFabDt() {
        appendToOrderBy("CUM_FAB_DT", "EzDate", LoadOrder.ASC);
    }
    
    public void setOrderByCumFabDt(int direction) {
        appendToOrderBy("CUM_FAB_DT", "EzDate", direction);
    }
    
    /**
     * The Boolean label sorts the stored value without any upper() wrapping.
     */
    public void setOrderBySmiPartYn() {
        appendToOrderBy("SMI_PART_YN", "Boolean", LoadOrder.ASC);
    }
    
    public void setOrderBySmiPartYn(int direction) {
        appendToOrderBy("SMI_PART_YN", "Boolean", direction);
    }
    
    public void setOrderByCumShippedQty() {
        appendToOrderBy("CUM_SHIPPED_QTY", "Double", LoadOrder.ASC);
    }
    
    public void setOrderByCumShippedQty(int direction) {
        appendToOrderBy("CUM_SHIPPED_QTY", "Double", direction);
    }
    
    public void setOrderByCumMatReleaseNoTx() {
        appendToOrderBy("CUM_MAT_RELEASE_NO_TX", "String", LoadOrder.ASC);
    }
    
    public void setOrderByCumMatReleaseNoTx(int direction) {
        appendToOrderBy("CUM_MAT_RELEASE_NO_TX", "String", direction);
    }
    
    public void setOrderByCumFabReleaseNoTx() {
        appendToOrderBy("CUM_FAB_RELEASE_NO_TX", "String", LoadOrder.ASC);
    }
    
    public void setOrderByCumFabReleaseNoTx(int direction) {
        appendToOrderBy("CUM_FAB_RELEASE_NO_TX", "String", direction);
    }


    /**
     * LoadStartIndex
     *
     * @return int
     */
    public int getLoadStartIndex() {
        // Reports the row the next load will start at; after a load returns or finds nothing it
        // reads 1 again.
        return this.loadStartIndex;
    }

    /**
     * setLoadStartIndex
     *
     * @param int
     */

    public void setLoadStartIndex(int startIndex) {
        // Only the next loadCollection sees this value, because that load puts it back to 1
        // whether it returns rows or throws for finding none.
        this.loadStartIndex  = startIndex;
    }

    /**
     * LoadCount
     *
     * @return int
     */
    public int getLoadCount() {
        // Keeps its value across loads, so a page size set once applies to every later load.
        return this.loadCount;
    }

    /**
     * setLoadCount
     *
     * @param int
     */
    public void setLoadCount(int count) {
        // Zero or below means no limit.
        this.loadCount  = count;
    }

    /**
     * LoadQueryCount
     *
     * @return int
     */
    public int getLoadQueryCount()  {
        // this variable is set to the total row count
        // whenever a collection is loaded
        return this.loadQueryCount;
    }

    /**
     * Reset load start index, load count and query count
     */
    public void resetLoadVariables()  {
        // Puts all three paging fields back to their starting values: start at row 1, no page
        // limit and no known total.
        this.loadStartIndex = 1;
        this.loadCount = 0;
        this.loadQueryCount = 0;
    }
    
    /**
     * Appends one condition group per filter field to sql, in the fixed column order that
     * bindWhereVariables also walks; keep the two lists aligned when adding or moving a column so
     * each value lands on its own placeholder. Each column is offered twice, as a single value and
     * as a Params value, both under the same operator.
     */
    protected long[] buildWhereClauseWithoutBindVariables(RlDemandFilterBean filter, StringBuffer sql) 
    {
                sql.append(utility.prepWhere("RL_DEMAND_ID", filter.getRlDemandId(), sql, filter.getOpRlDemandId()));
                // The Params form of the same column; both calls share the operator from
                // getOpRlDemandId.
                sql.append(utility.prepWhere("RL_DEMAND_ID", filter.getRlDemandIdParams(), sql, filter.getOpRlDemandId()));
                sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrId(), sql, filter.getOpPtBuyerPartMstrId()));
                sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrIdParams(), sql, filter.getOpPtBuyerPartMstrId()));
                sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierId(), sql, filter.getOpEzBuyerSupplierId()));
                sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierIdParams(), sql, filter.getOpEzBuyerSupplierId()));
                sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityId(), sql, filter.getOpEzFacilityId()));
                sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityIdParams(), sql, filter.getOpEzFacilityId()));
                sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToId(), sql, filter.getOpEzShipToId()));
                sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToIdParams(), sql, filter.getOpEzShipToId()));
                sql.append(utility.prepWhere("EZ_SHIP_FROM_ID", filter.getEzShipFromId(), sql, filter.getOpEzShipFromId()));
                sql.append(utility.prepWhere("EZ_SHIP_FROM_ID", filter.getEzShipFromIdParams(), sql, filter.getOpEzShipFromId()));
                sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserId(), sql, filter.getOpCreateUserId()));
                sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserIdParams(), sql, filter.getOpCreateUserId()));
                sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTs(), sql, filter.getOpCreateTs()));
                sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTsParams(), sql, filter.getOpCreateTs()));
                sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserId(), sql, filter.getOpUpdateUserId()));
                sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserIdParams(), sql, filter.getOpUpdateUserId()));
                sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTs(), sql, filter.getOpUpdateTs()));
                sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTsParams(), sql, filter.getOpUpdateTs()));
                // Text columns are compared through upper(), the same wrapping appendToOrderBy
                // uses when sorting them.
                sql.append(utility.prepWhere("upper(MODEL_YEAR_KEY_TX)", filter.getModelYearKeyTx(), sql, filter.getOpModelYearKeyTx()));
                sql.append(utility.prepWhere("upper(MODEL_YEAR_KEY_TX)", filter.getModelYearKeyTxParams(), sql, filter.getOpModelYearKeyTx()));
                sql.append(utility.prepWhere("upper(PO_NO_KEY_TX)", filter.getPoNoKeyTx(), sql, filter.getOpPoNoKeyTx()));
                sql.append(utility.prepWhere("upper(PO_NO_KEY_TX)", filter.getPoNoKeyTxParams(), sql, filter.getOpPoNoKeyTx()));
                sql.append(utility.prepWhere("upper(ENG_LEVEL_KEY_TX)", filter.getEngLevelKeyTx(), sql, filter.getOpEngLevelKeyTx()));
                sql.append(utility.prepWhere("upper(ENG_LEVEL_KEY_TX)", filter.getEngLevelKeyTxParams(), sql, filter.getOpEngLevelKeyTx()));
                sql.append(utility.prepWhere("CUM_REQUIRED_PRIOR_QTY", filter.getCumRequiredPriorQty(), sql, filter.getOpCumRequiredPriorQty()));
                sql.append(utility.prepWhere("CUM_REQUIRED_PRIOR_QTY", filter.getCumRequiredPriorQtyParams(), sql, filter.getOpCumRequiredPriorQty()));
                sql.append(utility.prepWhere("CUM_RECEIVED_QTY", filter.getCumReceivedQty(), sql, filter.getOpCumReceivedQty()));
                sql.append(utility.prepWhere("CUM_RECEIVED_QTY", filter.getCumReceivedQtyParams(), sql, filter.getOpCumReceivedQty()));
                sql.append(utility.prepWhere("CUM_START_DT", filter.getCumStartDt(), sql, filter.getOpCumStartDt()));
                sql.append(utility.prepWhere("CUM_START_DT", filter.getCumStartDtParams(), sql, filter.getOpCumStartDt()));
                sql.append(utility.prepWhere("LAST_RECEIPT_TS", filter.getLastReceiptTs(), sql, filter.getOpLastReceiptTs()));
                sql.append(utility.prepWhere("LAST_RECEIPT_TS", filter.getLastReceiptTsParams(), sql, filter.getOpLastReceiptTs()));
                sql.append(utility.prepWhere("LAST_RECEIPT_QTY", filter.getLastReceiptQty(), sql, filter.getOpLastReceiptQty()));
                sql.append(utility.prepWhere("LAST_RECEIPT_QTY", filter.getLastReceiptQtyParams(), sql, filter.getOpLastReceiptQty()));
                sql.append(utility.prepWhere("upper(LAST_RECEIPT_NO_TX)", filter.getLastReceiptNoTx(), sql, filter.getOpLastReceiptNoTx()));
                sql.append(utility.prepWhere("upper(LAST_RECEIPT_NO_TX)", filter.getLastReceiptNoTxParams(), sql, filter.getOpLastReceiptNoTx()));
                sql.append(utility.prepWhere("CUM_MATERIAL_QTY", filter.getCumMaterialQty(), sql, filter.getOpCumMaterialQty()));
                sql.append(utility.prepWhere("CUM_MATERIAL_QTY", filter.getCumMaterialQtyParams(), sql, filter.getOpCumMaterialQty()));
                sql.append(utility.prepWhere("CUM_MATERIAL_DT", filter.getCumMaterialDt(), sql, filter.getOpCumMaterialDt()));
                sql.append(utility.prepWhere("CUM_MATERIAL_DT", filter.getCumMaterialDtParams(), sql, filter.getOpCumMaterialDt()));
                sql.append(utility.prepWhere("CUM_FAB_QTY", filter.getCumFabQty(), sql, filter.getOpCumFabQty()));
                sql.append(utility.prepWhere("CUM_FAB_QTY", filter.getCumFabQtyParams(), sql, filter.getOpCumFabQty()));
                sql.append(utility.prepWhere("CUM_FAB_DT", filter.getCumFabDt(), sql, filter.getOpCumFabDt()));
                sql.append(utility.prepWhere("CUM_FAB_DT", filter.getCumFabDtParams(), sql, filter.getOpCumFabDt()));
                sql.append(utility.prepWhere("SMI_PART_YN", filter.getSmiPartYn(), sql, filter.getOpSmiPartYn()));
                sql.append(utility.prepWhere("SMI_PART_YN", filter.getSmiPartYnParams(), sql, filter.getOpSmiPartYn()));
                sql.append(utility.prepWhere("CUM_SHIPPED_QTY", filter.getCumShippedQty(), sql, filter.getOpCumShippedQty()));
                sql.append(utility.prepWhere("CUM_SHIPPED_QTY", filter.getCumShippedQtyParams(), sql, filter.getOpCumShippedQty()));
                sql.append(utility.prepWhere("upper(CUM_MAT_RELEASE_NO_TX)", filter.getCumMatReleaseNoTx(), sql, filter.getOpCumMatReleaseNoTx()));
                sql.append(utility.prepWhere("upper(CUM_MAT_RELEASE_NO_TX)", filter.getCumMatReleaseNoTxParams(), sql, filter.getOpCumMatReleaseNoTx()));
                sql.append(utility.prepWhere("upper(CUM_FAB_RELEASE_NO_TX)", filter.getCumFabReleaseNoTx(), sql, filter.getOpCumFabReleaseNoTx()));
                sql.append(utility.prepWhere("upper(CUM_FAB_RELEASE_NO_TX)", filter.getCumFabReleaseNoTxParams(), sql, filter.getOpCumFabReleaseNoTx()));
        
        // Always null; callers pass it on to bindWhereVariables unchanged.
        return null;
    }
    
    /**
     * Binds the filter values in the order the WHERE text was built and returns the debug text of
     * what was bound, which callers append to the logged SQL.
     */
    protected String bindWhereVariables(RlDemandFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs)
    {
        StringBuffer retString = new StringBuffer();
        // The placeholder index starts at 1 and each prepAndString result is added to it, so that
        // result acts as the number of positions the call used: if the RL_DEMAND_ID filter takes
        // one position and the next field none, the third field's first value binds at 2.
        int iParam = 1;
                iParam += utility.prepAndString(filter.getRlDemandId(), filter.getRlDemandIdParams(), stmt, sql, iParam, retString, "RlDemand");
                iParam += utility.prepAndString(filter.getPtBuyerPartMstrId(), filter.getPtBuyerPartMstrIdParams(), stmt, sql, iParam, retString, "RlDemand");
                iParam += utility.prepAndString(filter.getEzBuyerSupplierId(), filter.getEzBuyerSupplierIdParams(), stmt, sql, iParam, retString, "RlDemand");
                iParam += utility.prepAndString(filter.getEzFacilityId(), filter.getEzFacilityIdParams(), stmt, sql, iParam, retString, "RlDemand");
                iParam += utility.prepAndString(filter.getEzShipToId(), filter.getEzShipToIdParams(), stmt, sql, iParam, retString, "RlDemand");
                iParam += utility.prepAndString(filter.getEzShipFromId(), filter.getEzShipFromIdParams(), stmt, sql, iParam, retString, "RlDemand");
                iParam += utility.prepAndString(filter.getCreateUserId(), filter.getCreateUserIdParams(), stmt, sql, iParam, retString, "RlDemand");
                iParam += utility.prepAndString(filter.getCreateTs(), filter.getCreateTsParams(), stmt, sql, iParam, retString, "RlDemand");
                iParam += utility.prepAndString(filter.getUpdateUserId(), filter.getUpdateUserIdParams(), stmt, sql, iParam, retString, "RlDemand");
                iParam += utility.prepAndString(filter.getUpdateTs(), filter.getUpdateTsParams(), stmt, sql, iParam, retString, "RlDemand");
                iParam += utility.prepAndString(filter.getModelYearKeyTx(), filter.getModelYearKeyTxParams(), stmt, sql, iParam, retString, "RlDemand");
                iParam += utility.prepAndString(filter.getPoNoKeyTx(), filter.getPoNoKeyTxParams(), stmt, sql, iParam, retString, "RlDemand");
                iParam += utility.prepAndString(filter.getEngLevelKeyTx(), filter.getEngLevelKeyTxParams(), stmt, sql, iParam, retString, "RlDemand");
                iParam += utility.prepAndString(filter.getCumRequiredPriorQty(), filter.getCumRequiredPriorQtyParams(), stmt, sql, iParam, retString, "RlDemand");
                iParam += utility.prepAndString(filter.getCumReceivedQty(), filter.getCumReceivedQtyParams(), stmt, sql, iParam, retString, "RlDemand");
                iParam += utility.prepAndString(filter.getCumStartDt(), filter.getCumStartDtParams(), stmt, sql, iParam, retString, "RlDemand");
                iParam += utility.prepAndString(filter.getLastReceiptTs(), filter.getLastReceiptTsParams(), stmt, sql, iParam, retString, "RlDemand");
                iParam += utility.prepAndString(filter.getLastReceiptQty(), filter.getLastReceiptQtyParams(), stmt, sql, iParam, retString, "RlDemand");
                iParam += utility.prepAndString(filter.getLastReceiptNoTx(), filter.getLastReceiptNoTxParams(), stmt, sql, iParam, retString, "RlDemand");
                iParam += utility.prepAndString(filter.getCumMaterialQty(), filter.getCumMaterialQtyParams(), stmt, sql, iParam, retString, "RlDemand");
                iParam += utility.prepAndString(filter.getCumMaterialDt(), filter.getCumMaterialDtParams(), stmt, sql, iParam, retString, "RlDemand");
                iParam += utility.prepAndString(filter.getCumFabQty(), filter.getCumFabQtyParams(), stmt, sql, iParam, retString, "RlDemand");
                iParam += utility.prepAndString(filter.getCumFabDt(), filter.getCumFabDtParams(), stmt, sql, iParam, retString, "RlDemand");
                iParam += utility.prepAndString(filter.getSmiPartYn(), filter.getSmiPartYnParams(), stmt, sql, iParam, retString, "RlDemand");
                iParam += utility.prepAndString(filter.getCumShippedQty(), filter.getCumShippedQtyParams(), stmt, sql, iParam, retString, "RlDemand");
                iParam += utility.prepAndString(filter.getCumMatReleaseNoTx(), filter.getCumMatReleaseNoTxParams(), stmt, sql, iParam, retString, "RlDemand");
                // Last column bound; its index follows from all the calls above, so reordering any
                // line above shifts it.
                iParam += utility.prepAndString(filter.getCumFabReleaseNoTx(), filter.getCumFabReleaseNoTxParams(), stmt, sql, iParam, retString, "RlDemand");
        
        return retString.toString();
    }

    /*
     * Lock on update
     * @return " "
     */
    public String getLockStrategy() {
        // Returns the same one-space string on every call.
        return " ";
    }
}
