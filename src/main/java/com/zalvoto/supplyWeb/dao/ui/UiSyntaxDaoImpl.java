package com.zalvoto.supplyWeb.dao.ui;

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

import java.io.IOException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Base implementation of UiSyntaxDao for the UI_SYNTAX table.
 * Database-specific parts are left to subclasses.
 */
public abstract class UiSyntaxDaoImpl implements UiSyntaxDao {

    /**
     * Table name 
     */
    protected static final String tableName = "UI_SYNTAX";

    /**
     * DaoUtility Object 
     */
    protected DaoUtility utility;

    /**
     * Generated during setOrderBy* calls 
     */
    protected String orderBy = "";

    /**
     * Start loading at this restultSet row
     */
    protected int loadStartIndex = 1;

    /**
     * The number of rows to load -- 0 means load all rows found.
     */
    protected int loadCount = 0;

    /**
     * The max rows that *would* be loaded
     */
    protected int loadQueryCount = 0;

    /**
     * Set the delegate strategy object
     *
     * param utility The delegate strategy utility object
     */
    public void setUtility(DaoUtility utility){
        this.utility = utility;
    }

    /**
        Performs a load of a single UiSyntaxBean from the database.
        param pkValue The primary key value.
        param con An open connection.
        exception ItemNotFoundException No row found for given primary key.
     */
    public UiSyntaxBean load(long pkValue, Connection con)
        throws ItemNotFoundException {
        // The SQL ends with a single bind marker, so the primary key is bound as parameter 1
        // below; selectFrom() must not add any markers of its own.
        StringBuffer sql=selectFrom();
        sql.append("where UI_SYNTAX_ID=?");

        // Set up a debug string to mimic our sql/bind variables:
        StringBuffer strDebug =
            new StringBuffer(sql.toString());

        PreparedStatement stmt=null;
        ResultSet rSet=null;
        try {
            stmt =
                con.prepareStatement(sql.toString());

            // strDebug repeats each bound value after the SQL text so the log shows what ran, e.g.
            // "...where UI_SYNTAX_ID=?; 1=42".
            stmt.setLong(1/*UI_SYNTAX_ID*/, pkValue);
            strDebug.append("; 1=");
            strDebug.append(pkValue);

            Debug.println(Debug.SQL, strDebug.toString());

            // Execute query:
            rSet = stmt.executeQuery();
            // Only the first row is read. Any further rows for the same key are ignored.
            if (!rSet.next()) {
                // No records found for this primary key:
                throw new ItemNotFoundException(121);
            }
            // Build the bean from our resultSet:
            int i = 1;  //index number of select element
            long UiSyntaxId=
                utility.getlong(i++, rSet);
            Long CreateUserId=
                utility.getLong(i++, rSet);
            EzDate CreateTs=
                utility.getEzDate(i++, rSet);
            Long UpdateUserId=
                utility.getLong(i++, rSet);
            EzDate UpdateTs=
                utility.getEzDate(i++, rSet);
            String ShortNm=
                utility.getString(i++, rSet);
            String LongNm=
                utility.getString(i++, rSet);
            // CONTENT_BT is read through getClob, not getString, so it arrives as a String like
            // the other text columns.
            String ContentBt=
                utility.getClob(i++, rSet);
            String StructureCd=
                utility.getString(i++, rSet);

            return new UiSyntaxBean(
                UiSyntaxId,
                CreateUserId,
                CreateTs,
                UpdateUserId,
                UpdateTs,
                ShortNm,
                LongNm,
                ContentBt,
                StructureCd);


        } catch (SQLException e) {
            Debug.println(Debug.ERROR, "SQLException=" +
                 e.getMessage() +
                 ". stmt=" + strDebug.toString());
            // Every SQLException other than a missing row becomes an unchecked
            // SupplyWebSystemError with code 1000. Callers only need to handle
            // ItemNotFoundException.
            throw new SupplyWebSystemError(
                1000, e);
        } finally {
            // The statement is closed on every path, including the early ItemNotFoundException.
            // The result set is not closed directly here.
            if (stmt!=null) {
                utility.closeStatement(stmt);
            }
        }
    }

    /**
     * Loads all rows from the UI_SYNTAX table.
     *
     * return The loaded collection of UiSyntax beans.
     * param con An open connection.
     * exception ItemNotFoundException No rows found.
     */
    public Collection load(Connection con)
        throws ItemNotFoundException {

        StringBuffer sql=selectFrom();
        // orderBy is instance state built by the setOrderBy* calls. It stays in effect for every
        // later load on this DAO until resetOrderBy() is called.
        if (orderBy.length() > 0){
            sql.append(orderBy);
        }
        Debug.println(Debug.SQL, sql.toString());

        java.sql.Statement stmt=null;
        ResultSet rSet=null;
        try {
            // The result set must be scrollable because loadCollection jumps to rows with
            // absolute() and calls last(). A forward-only statement would fail there.
            stmt = con.createStatement(
                    ResultSet.TYPE_SCROLL_INSENSITIVE,
                    ResultSet.CONCUR_READ_ONLY);
            rSet = stmt.executeQuery(sql.toString());

            Collection list=loadCollection(rSet, con);
            return list;

        } catch (SQLException e) {
            Debug.println(Debug.ERROR, "SQLException=" +
                e.getMessage() +
                ". stmt=" + sql.toString());
            throw new SupplyWebSystemError(
                1000, e);
        } finally {
            if (stmt!=null) {
                utility.closeStatement(stmt);
            }
        }
    }

    /**
        Run a filtered load of UI_SYNTAX rows, using the attribute values stored in 
           an instantiated UiSyntaxFilterBean.
        param filter The UiSyntaxFilterBean instance
        param con An open connection.
        return A collection of UiSyntaxBean objects.
     */
    public Collection filterLoad(
        UiSyntaxFilterBean filter,
        Connection con)
        throws ItemNotFoundException {

        StringBuffer sql=selectFrom();
        sql.append(" where ");

        // Build the sql select (and bindVars, if using preparedStatements)
        long[] securityArgs = null;
        // The filter values are placed in the SQL by the prep helpers. The returned array is
        // always null and is only passed on to bindWhereVariables.
        securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

        // The order-by clause is appended after the where clause. It must come last, so nothing
        // may be appended to sql after this.
        if (orderBy.length() > 0){
            sql.append(orderBy);
        }

        // Execute the statement and return the populated collection
        PreparedStatement stmt=null;
        try {
            // The inner try blocks share one finally, so the statement is closed whether the
            // prepare, the bind or the execute fails.
            try {
                stmt = con.prepareStatement(
                    sql.toString(),
                    ResultSet.TYPE_SCROLL_INSENSITIVE,
                    ResultSet.CONCUR_READ_ONLY
                    );
            } catch (SQLException e) {
                Debug.println(Debug.ERROR, "SQLException=" +
                     e.getMessage() +
                     ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(
                    1000, e);
            }

            StringBuffer strDebug =new StringBuffer(sql.toString());
            // Binding walks the filter in the same column order as the where builder. Both must
            // change together, or values land on the wrong markers.
            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
            Debug.println(Debug.SQL, strDebug.toString());

            ResultSet rSet=null;
            try {
                // Execute query:
                rSet = stmt.executeQuery();
                Collection list=loadCollection(rSet, con);
                return list;
            } catch (SQLException e) {
                Debug.println(Debug.ERROR, "SQLException=" +
                     e.getMessage() +
                     ". stmt=" + strDebug.toString());
                throw new SupplyWebSystemError(
                    1000, e);
            }
        } finally {
            if (stmt!=null) {
                utility.closeStatement(stmt);
            }
        }
    }

    /**
        Run a filtered load counting query on this UiSyntax table, using the attribute
            values stored in an instantiated UiSyntaxFilterBean.
        param filter The UiSyntaxFilterBean instance
        param con An open connection.
     */
    public long filterLoadCount(
        UiSyntaxFilterBean filter,
        Connection con)
        throws ItemNotFoundException {

        // A count query also reuses the filter's where clause but takes no order-by, since a
        // single count row needs no ordering.
        StringBuffer sql=selectCount();
        sql.append(" where ");

        // Build the sql select (and bindVars, if using preparedStatements)
        long[] securityArgs = null;
        securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

        // Execute the statement and return the count
        PreparedStatement stmt=null;
        try {
            try {
                stmt = con.prepareStatement(
                    sql.toString(),
                    ResultSet.TYPE_SCROLL_INSENSITIVE,
                    ResultSet.CONCUR_READ_ONLY
                    );
            } catch (SQLException e) {
                Debug.println(Debug.ERROR, "SQLException=" +
                     e.getMessage() +
                     ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(
                    1000, e);
            }

            StringBuffer strDebug =new StringBuffer(sql.toString());
            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
            Debug.println(Debug.SQL, strDebug.toString());

            ResultSet rSet=null;
            try {
                // Execute query:
                rSet = stmt.executeQuery();
                // The loop keeps the value from the last row read. With the expected single count
                // row that is the total, and with no rows it stays 0.
                long count=0L;
                while (rSet.next()) {
                    count = rSet.getLong(1);
                }
                return count;
            } catch (SQLException e) {
                Debug.println(Debug.ERROR, "SQLException=" +
                     e.getMessage() +
                     ". stmt=" + strDebug.toString());
                throw new SupplyWebSystemError(
                    1000, e);
            }
        } finally {
            if (stmt!=null) {
                utility.closeStatement(stmt);
            }
        }
    }

    /**
     * The database-specific select statement.
     * @see com.zalvoto.supplyWeb.datastore.DaoUtility
     */
    protected abstract StringBuffer selectFrom();

    /**
     * The database-specific select statement for counting.
     * @see com.zalvoto.supplyWeb.datastore.DaoUtility
     */
    protected abstract StringBuffer selectCount();

    /**
     * Runs the shared, UiSyntax table-specific result set build.
     */
    protected Collection loadCollection(ResultSet rSet)
        throws ItemNotFoundException, SQLException {
        return loadCollection(rSet, null);
    }

    /**
     * Runs the shared, UiSyntax table-specific result set build.
     */
    protected Collection loadCollection(ResultSet rSet, Connection con)
        throws ItemNotFoundException, SQLException {

        Collection list = new ArrayList();

        int rowsLoaded = 0;
        // Cycle through result set rows and build UiSyntax beans:
        while (rSet.absolute(loadStartIndex++)) {
            // Column reads must match the select-list order of selectFrom(). This is the same
            // sequence used in load(long, Connection).
            int i = 1;  //index number of select element
            
            long UiSyntaxId=
                utility.getlong(i++, rSet);
            Long CreateUserId=
                utility.getLong(i++, rSet);
            EzDate CreateTs=
                utility.getEzDate(i++, rSet);
            Long UpdateUserId=
                utility.getLong(i++, rSet);
            EzDate UpdateTs=
                utility.getEzDate(i++, rSet);
            String ShortNm=
                utility.getString(i++, rSet);
            String LongNm=
                utility.getString(i++, rSet);
            String ContentBt=
                utility.getClob(i++, rSet);
            String StructureCd=
                utility.getString(i++, rSet);


            UiSyntaxBean uiSyntax=new UiSyntaxBean(
                UiSyntaxId,
                CreateUserId,
                CreateTs,
                UpdateUserId,
                UpdateTs,
                ShortNm,
                LongNm,
                ContentBt,
                StructureCd);



            // Listeners registered with DaoEventRegistrar see each bean before it is added to the
            // list. con is null when called through the one-argument overload.
            com.zalvoto.supplyWeb.datastore.DaoEventRegistrar.fireLoadedEvent(
                uiSyntax, null, con);

            list.add(uiSyntax);

            // Example: with loadStartIndex=11 and loadCount=10, rows 11 to 20 are returned and the
            // loop stops after the tenth bean.
            if (loadCount > 0) {
                rowsLoaded++;
                if (rowsLoaded == loadCount) {
                    break;
                }
            }
        }
        Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
        // An empty page also counts as "not found". A start index past the last row therefore
        // throws, just as an empty table does.
        if(list.size() == 0)
        {
            //throw the exception if nothing is found
            loadStartIndex = 1;
            throw new ItemNotFoundException(121);
        }

        // loadQueryCount records the total rows the query matched, not the page size. Example: a
        // 57-row result paged 10 at a time still reports 57.
        rSet.last();
        loadQueryCount = rSet.getRow();

        // Reset loadStartIndex
        loadStartIndex = 1;

        return list;
    }

    //////////////////////////////////////////////////////
    // Batching capabilities
    //////////////////////////////////////////////////////

    /**
     * Collection of SQL strings queued for batch execution.
     */
    protected ArrayList _alBatchSqlStrings = new ArrayList();


    /**
     * Return the current collection of SQL statements.
     * @return A Collection of SQL statements.
     */
    public Collection getBatchStrings(){
        // This returns the live list, not a copy. Changes made through it affect what executeBatch
        // runs.
        return _alBatchSqlStrings;
    }


    /**
     * Generates and caches an insert statement.
     *
     * @param value The UiSyntaxBean to add to the batch.
     */
    public void addCreateToBatch(UiSyntaxBean value, User user){
        Debug.println(Debug.SQL,
              "Next SQL statement in this log will be executed in batch");
        // The statement is built as a full SQL string now. Bean changes made after this call are
        // not reflected in the queued statement.
        String sql = buildInsertSql(value, user);
        _alBatchSqlStrings.add(sql);
    }

    /**
     * Generates and caches an insert statement.
     *
     * @param value The UiSyntaxBean to add to the batch.
     */
    public void addCreateToBatchChildOf(UiSyntaxBean value, User user){
        Debug.println(Debug.SQL,
              "Next SQL statement in this log will be executed in batch");
        String sql = buildInsertChildOfSql(value, user);
        _alBatchSqlStrings.add(sql);
    }

    /**
     * Generates and caches an update statement.
     *
     * @param value The UiSyntaxBean to add to the batch.
     */
    public void addUpdateToBatch(UiSyntaxBean value, User user){
        Debug.println(Debug.SQL,
              "Next SQL statement in this log will be executed in batch");
        String sql = buildUpdateSql(value, user);
        _alBatchSqlStrings.add(sql);
    }

    /**
     * Executes the batched SQL statements.
     *
     * @param con A Connection to the database
     */
    protected abstract void executeBatch(Connection con, Statement stmt)
            throws ItemAlreadyExistsException, SQLException;

    /**
     * Executes the batched SQL statements, using the executeBatch method.
     *
     * @param con A Connection to the database.
     */
    public void executeBatch(Connection con)
            throws ItemAlreadyExistsException {
        Debug.println(Debug.SQL, "SQL batch being executed...");

        java.sql.Statement stmt = null;
        try {
            stmt = con.createStatement();
            // Statements are added in the order they were queued, so an insert queued before a
            // dependent update runs first.
            for (Iterator it = _alBatchSqlStrings.iterator();
                    it.hasNext();) {
                stmt.addBatch(it.next().toString());
            }

            // The subclass decides how the batch is run and may report duplicates as
            // ItemAlreadyExistsException.
            executeBatch(con, stmt);

        } catch (SQLException e) {
            Debug.println(Debug.ERROR,
                "SQLException while running batch on UI_SYNTAX: " +
                e.getMessage());
            throw new SupplyWebSystemError(
                1000, e);
        } finally {
            if (stmt!=null) {
                utility.closeStatement(stmt);
            }
        }
        // Clear the batch -- this line executed only when the batch succeeded
        _alBatchSqlStrings.clear();
    }

    /**
     * Reset (clear) the batch.
     */
    public void resetBatch(){
        Debug.println(Debug.SQL, "SQL batch cleared");
        _alBatchSqlStrings.clear();
    }

    /**
     * Generates an insert statement.
     * @param value The UiSyntaxBean, as populated but
     *          not yet inserted.
     */
    protected abstract String buildInsertSql(UiSyntaxBean value, User user);

    /**
     * Generates an insert statement.
     * @param value The UiSyntaxBean, as populated but
     *          not yet inserted.
     */
    protected abstract String buildInsertChildOfSql(UiSyntaxBean value, User user);

    /**
     * Generates an update statement.
     */
    protected abstract String buildUpdateSql(UiSyntaxBean value, User user);

    /**
     * Database-specific update of a clob
     */
    protected void storeClob(UiSyntaxBean value, Statement stmt)
        throws SQLException,
               java.io.IOException {

        // A null content leaves the stored CLOB as it is. Only a non-null value is written.
        if (value.getContentBt() != null) {
            Debug.println(Debug.INFO, "updating the clob");
            StringBuffer sql =
                new StringBuffer("select CONTENT_BT from UI_SYNTAX where UI_SYNTAX_ID=");

            sql.append(value.getPk());
            // "for update" locks the selected row so the CLOB locator can be written through the
            // result set. The key is put into the SQL as text.
            sql.append(" for update");

            Debug.println(Debug.SQL, sql.toString());

            ResultSet rs =
                stmt.executeQuery(sql.toString());

            // The row is expected to exist already, for example after the insert or update that
            // precedes this call.
            rs.next();
            utility.storeClob(1, value.getContentBt(), rs);
        }
    }

    /**
     * Inserts a single new row.
     * @return The new primary key.
     */
    public abstract long create(UiSyntaxBean value, User user, Connection con)
        throws ItemAlreadyExistsException,
               IOException;

    /**
     * Stores the given UiSyntaxBean.
     */
    public abstract boolean store(UiSyntaxBean value, User user, Connection con)
        throws StaleDataError,
               ItemAlreadyExistsException,
               IOException;

    /**
     * Returns the jdbc driver specific SQLCode for a
     *      constraint violation.
     */
    protected abstract int getUniqueConstraintViolationCode();

    /**
     * Updates the filtered UiSyntax row.
     *
     * param value The UiSyntaxBean to be updated.
     * param filter
     * param con An open connection.
     * exception ItemAlreadyExistsException Violations of unique values.
     */
    public boolean store(UiSyntaxBean value, UiSyntaxFilterBean filter, User user, Connection con)
        throws StaleDataError,
               ItemAlreadyExistsException {

        // The audit fields are set on the caller's bean before the SQL is built. The bean keeps
        // the new user and timestamp even if the update later fails or matches nothing.
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());
        
        StringBuffer sql=new StringBuffer("update UI_SYNTAX set ");
        // prepUpdate adds each column assignment to the set list in this order. Together with the
        // where clause built below, this completes the update statement.
        utility.prepUpdate(value.getCreateUserId(), sql, "CREATE_USER_ID");
        utility.prepUpdate(value.getCreateTs(), sql, "CREATE_TS");
        utility.prepUpdate(value.getUpdateUserId(), sql, "UPDATE_USER_ID");
        utility.prepUpdate(value.getUpdateTs(), sql, "UPDATE_TS");
        utility.prepUpdate(value.getShortNm(), sql, "SHORT_NM");
        utility.prepUpdate(value.getLongNm(), sql, "LONG_NM");
        utility.prepUpdate(value.getContentBt(), sql, "CONTENT_BT");
        utility.prepUpdate(value.getStructureCd(), sql, "STRUCTURE_CD");

        // The where clause comes from the same filter builder as filterLoad, so this updates
        // exactly the rows filterLoad would return for the same filter.
        sql.append(" where ");
        long[] securityArgs = null;
        securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

        PreparedStatement stmt=null;
        try {
            try {
                stmt = con.prepareStatement(
                    sql.toString(),
                    ResultSet.TYPE_SCROLL_INSENSITIVE,
                    ResultSet.CONCUR_READ_ONLY
                    );
            } catch (SQLException e) {
                Debug.println(Debug.ERROR, "SQLException=" +
                     e.getMessage() +
                     ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(
                    1000, e);
            }

            StringBuffer strDebug =new StringBuffer(sql.toString());
            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
            Debug.println(Debug.SQL, strDebug.toString());

            try{
                // Returns true when at least one row matched the filter, and false when none did.
                // A false result is not an error.
                if (stmt.executeUpdate() > 0) {
                    return true;
                } else {
                    return false;
                }
            } catch (SQLException e) {
                // A driver error code that matches the subclass's unique-constraint code is
                // reported as ItemAlreadyExistsException. All other errors become system errors.
                if(this.getUniqueConstraintViolationCode() == e.getErrorCode()) {
                    throw new ItemAlreadyExistsException();
                }
                Debug.println(Debug.ERROR, "SQLException=" +
                     e.getMessage() +
                     ". stmt=" + strDebug.toString());
                throw new SupplyWebSystemError(
                    1000, e);
            }
        } finally {
            if (stmt!=null) {
                utility.closeStatement(stmt);
            }
        }
    }

    /**
        Performs a delete of a single UiSyntaxBean row.
        No validation for row use are performed.
        exception com.zalvoto.supplyWeb.datastore.ChildRowExistsException
            When the row to delete is in use.
        @param pkValue The record to remove.
        @param con An open connection.
     */
    public boolean remove(long pkValue, Connection con)
            throws com.zalvoto.supplyWeb.datastore.ChildRowExistsException {
        StringBuffer sql=
             new StringBuffer("delete from UI_SYNTAX ");
        sql.append("where UI_SYNTAX_ID=?");

        // Set up a debug string to mimic our sql/bind variables:
        StringBuffer strDebug =
            new StringBuffer(sql.toString());

        PreparedStatement stmt=null;
        try {
            stmt =
                con.prepareStatement(sql.toString());
            stmt.setLong(1/*UI_SYNTAX_ID*/, pkValue);
            strDebug.append("; 1=");
            strDebug.append(pkValue);

            Debug.println(Debug.SQL, strDebug.toString());

            // Returns true only when exactly one row was deleted. A missing key gives false, not
            // an exception.
            if (stmt.executeUpdate() == 1) {
                return true;
            } else {
                return false;
            }
        } catch (SQLException e) {
            // A foreign-key failure caused by referencing rows becomes ChildRowExistsException,
            // and nothing is deleted.
            if (utility.isChildRowException(e)) {
                Debug.println(Debug.ERROR,
                    "Constraint violation while removing UI_SYNTAX: " +
                    pkValue);
                throw new ChildRowExistsException(
                    123);
            }
            Debug.println(Debug.ERROR, "SQLException=" +
                 e.getMessage() +
                 ". stmt=" + strDebug.toString());
            throw new SupplyWebSystemError(
                1000, e);
        } finally {
            if (stmt!=null) {
                utility.closeStatement(stmt);
            }
        }
    }

    /**
        Performs a delete of a single UiSyntaxBean row.
        No validation for row use are performed.
        param value The UiSyntaxBean instance
        param con An open connection.
        exception com.zalvoto.supplyWeb.datastore.ChildRowExistsException
            When the row to delete is in use.
     */
    public boolean remove(UiSyntaxBean value, Connection con)
            throws com.zalvoto.supplyWeb.datastore.ChildRowExistsException {
        StringBuffer sql=
             new StringBuffer("delete from UI_SYNTAX ");
        sql.append("where UI_SYNTAX_ID=?");

        // Set up a debug string to mimic our sql/bind variables:
        StringBuffer strDebug =
            new StringBuffer(sql.toString());

        PreparedStatement stmt=null;
        try {
            stmt =
                con.prepareStatement(sql.toString());

            // The row is chosen only by the bean's primary key. No other field of the bean takes
            // part in the delete.
            stmt.setLong(1/*UI_SYNTAX_ID*/, value.getPk());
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
                Debug.println(Debug.ERROR,
                    "Constraint violation while removing UI_SYNTAX: " +
                    value.getPk());
                throw new ChildRowExistsException(
                    123);
            }
            Debug.println(Debug.ERROR, "SQLException=" +
                 e.getMessage() +
                 ". stmt=" + strDebug.toString());
            throw new SupplyWebSystemError(
                1000, e);
        } finally {
            if (stmt!=null) {
                utility.closeStatement(stmt);
            }
        }
    }

    /**
        Deletes the UI_SYNTAX rows with the given primary keys.
        param value The Long primary keys of the rows to remove.
        param con An open connection.
        exception com.zalvoto.supplyWeb.datastore.ChildRowExistsException
            When the row to delete is in use.
     */
    public boolean remove(Collection value, Connection con)
            throws com.zalvoto.supplyWeb.datastore.ChildRowExistsException {

        String pksWithCommas = "";

        // Each element must be a Long, or the cast throws ClassCastException. Example: keys 3, 8
        // and 15 produce "3,8,15".
        for (Iterator iterator = value.iterator(); iterator.hasNext();) {
            Long pk = (Long)iterator.next();
            if (pksWithCommas.length() > 0){
                pksWithCommas = pksWithCommas + "," + pk.toString();
            } else {
                pksWithCommas = pk.toString();
            }
        }
        StringBuffer sql =
             new StringBuffer("delete from UI_SYNTAX ");
        sql.append("where UI_SYNTAX_ID in (");
        sql.append(pksWithCommas);
        sql.append(")");

        Debug.println(Debug.SQL, sql.toString());

        java.sql.Statement stmt=null;
        try {
            stmt = con.createStatement();

            // The return value is true when at least one row was deleted.
            if (stmt.executeUpdate(sql.toString()) > 0) {
                return true;
            } else {
                return false;
            }
        } catch (SQLException e) {
            if (utility.isChildRowException(e)) {
                Debug.println(Debug.ERROR,
                    "Constraint violation while removing UI_SYNTAX: " +
                    pksWithCommas);
                throw new ChildRowExistsException(
                    123);
            }
            Debug.println(Debug.ERROR, "SQLException=" +
                 e.getMessage() +
                 ". stmt=" + sql.toString());
            throw new SupplyWebSystemError(
                1000, e);
        } finally {
            if (stmt!=null) {
                utility.closeStatement(stmt);
            }
        }
    }


    /**
        Run a filtered remove on UI_SYNTAX, using values in UiSyntaxFilterBean.
        No validation is done to ensure safe record deletion.
     */
    public boolean remove(
        UiSyntaxFilterBean filter,
        Connection con)
        throws com.zalvoto.supplyWeb.datastore.ChildRowExistsException {

        String pksWithCommas = "";
        StringBuffer sql =new StringBuffer("delete from UI_SYNTAX ");
        sql.append(" where ");
        // The filter decides which rows are deleted. The statement removes every row the same
        // filter would load.
        buildWhereClauseWithoutBindVariables(filter, sql);

        long[] securityArgs = null;

        PreparedStatement stmt=null;
        try {
            try {
                stmt = con.prepareStatement(
                    sql.toString(),
                    ResultSet.TYPE_SCROLL_INSENSITIVE,
                    ResultSet.CONCUR_READ_ONLY
                    );
            } catch (SQLException e) {
                Debug.println(Debug.ERROR, "SQLException=" +
                     e.getMessage() +
                     ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(
                    1000, e);
            }

            StringBuffer strDebug =new StringBuffer(sql.toString());
            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
            Debug.println(Debug.SQL, strDebug.toString());

            try{
                // As with the remove by keys, true means at least one row was deleted.
                if (stmt.executeUpdate() > 0) {
                    return true;
                } else {
                    return false;
                }
            } catch (SQLException e) {
                if (utility.isChildRowException(e)) {
                    Debug.println(Debug.ERROR,
                        "Constraint violation while removing UI_SYNTAX: " +
                        pksWithCommas);
                    throw new ChildRowExistsException(
                        123);
                }
                Debug.println(Debug.ERROR, "SQLException=" +
                     e.getMessage() +
                     ". stmt=" + strDebug.toString());
                throw new SupplyWebSystemError(
                    1000, e);
            }
        } finally {
            if (stmt!=null) {
                utility.closeStatement(stmt);
            }
        }
    }

    ////////////////////////////////////////////////////
    //  get/reset orderBy
    ////////////////////////////////////////////////////
    
    public String getOrderBy(){
        return orderBy;
    }

    /**
     * Each call appends one sort key. Example: setOrderByShortNm(LoadOrder.DESC) followed by
     * setOrderByUiSyntaxId() gives " order by upper(SHORT_NM) DESC, UI_SYNTAX_ID".
     */
    private void appendToOrderBy(
        String orderByAppend,
        String strType,
        int direction){

        if (orderBy.length() > 0 ){
            orderBy = orderBy + ", ";
        } else {
            orderBy = " order by ";
        }

        // Only columns typed "String" are wrapped in upper(), which makes text sorting
        // case-insensitive. Numeric, date and CLOB columns sort on their raw values.
        boolean bString = strType.equals("String");

        if (bString){
            orderBy = orderBy + "upper(";
        }
        orderBy = orderBy + orderByAppend;
        if (bString){
            orderBy = orderBy + ")";
        }
        // Only direction 2 gives a descending sort. Every other value, including the 1 used by the
        // no-argument setters, sorts ascending.
        if (LoadOrder.DESC == direction) {
            orderBy = orderBy + " DESC";
        }
    }

    public void resetOrderBy(){
        orderBy = "";
    }
    
    public void setOrderByUiSyntaxId(){
        appendToOrderBy("UI_SYNTAX_ID", "long", LoadOrder.ASC);
    }
    public void setOrderByUiSyntaxId(int direction){
        appendToOrderBy("UI_SYNTAX_ID", "long", direction);
    }
    public void setOrderByCreateUserId(){
        appendToOrderBy("CREATE_USER_ID", "Long", LoadOrder.ASC);
    }
    public void setOrderByCreateUserId(int direction){
        appendToOrderBy("CREATE_USER_ID", "Long", direction);
    }
    public void setOrderByCreateTs(){
        appendToOrderBy("CREATE_TS", "EzDate", LoadOrder.ASC);
    }
    public void setOrderByCreateTs(int direction){
        appendToOrderBy("CREATE_TS", "EzDate", direction);
    }
    public void setOrderByUpdateUserId(){
        appendToOrderBy("UPDATE_USER_ID", "Long", LoadOrder.ASC);
    }
    public void setOrderByUpdateUserId(int direction){
        appendToOrderBy("UPDATE_USER_ID", "Long", direction);
    }
    public void setOrderByUpdateTs(){
        appendToOrderBy("UPDATE_TS", "EzDate", LoadOrder.ASC);
    }
    public void setOrderByUpdateTs(int direction){
        appendToOrderBy("UPDATE_TS", "EzDate", direction);
    }
    public void setOrderByShortNm(){
        appendToOrderBy("SHORT_NM", "String", LoadOrder.ASC);
    }
    public void setOrderByShortNm(int direction){
        appendToOrderBy("SHORT_NM", "String", direction);
    }
    public void setOrderByLongNm(){
        appendToOrderBy("LONG_NM", "String", LoadOrder.ASC);
    }
    public void setOrderByLongNm(int direction){
        appendToOrderBy("LONG_NM", "String", direction);
    }
    public void setOrderByContentBt(){
        appendToOrderBy("CONTENT_BT", "Clob", LoadOrder.ASC);
    }
    public void setOrderByContentBt(int direction){
        appendToOrderBy("CONTENT_BT", "Clob", direction);
    }
    public void setOrderByStructureCd(){
        appendToOrderBy("STRUCTURE_CD", "String", LoadOrder.ASC);
    }
    public void setOrderByStructureCd(int direction){
        appendToOrderBy("STRUCTURE_CD", "String", direction);
    }
    
    ////////////////////////////////////////////////////
    //  get/reset LoadStartIndex
    ////////////////////////////////////////////////////

    /**
     * @return The current loadStartIndex value
     */
    public int getLoadStartIndex(){
        return loadStartIndex;
    }

    /**
     * @param startIndex sets the mumber of element to start reading of the
     <code>ResultSet</code> when loading the data. The number is according to
     the SQL convention, namely, starting from 1 for 1st element.
     */
    public void setLoadStartIndex(int startIndex){
        // The index is 1-based, matching ResultSet.absolute(). loadCollection resets it to 1 after
        // each page, including an empty one.
        loadStartIndex = startIndex;
    }

    ////////////////////////////////////////////////////
    //  get/reset/getQueryCount LoadCount
    ////////////////////////////////////////////////////

    /**
     * @return The current loadCount value
     */
    public int getLoadCount() {
        return loadCount;
    }

    /**
     * @param count sets the number of elements to load from the <code>ResultSet</code>.
     */
    public void setLoadCount(int count) {
        // A value of 0 or less loads every row from the start index onward.
        loadCount = count;
    }

    /**
     * @return total number of rows in the last loaded <code>ResultSet</code>
     */
    public int getLoadQueryCount(){
        return loadQueryCount;
    }

    /**
     * Resets the load start, the load number and the query count
     */
    public void resetLoadVariables(){
        loadStartIndex = 1;
        loadCount      = 0;
        loadQueryCount = 0;
    }

    ////////////////////////////////////////////////////
    //  Filter Stuff
    ////////////////////////////////////////////////////
    /**
     * Appends the filter conditions for each UI_SYNTAX column
     *  to the where clause in the given StringBuffer.
     * @return Always null.
     */
    protected long[] buildWhereClauseWithoutBindVariables(
        UiSyntaxFilterBean filter, StringBuffer sql){

        // Each column gets two conditions: one for its single value and one for its "in" list.
        // Both use the same operator from the filter.
        sql.append(utility.prepWhere(
            "UI_SYNTAX_ID",
            filter.getUiSyntaxId(),
            sql,
            filter.getOpUiSyntaxId()));

        // For "in" condition case
        sql.append(utility.prepWhere(
            "UI_SYNTAX_ID",
            filter.getUiSyntaxIdParams(),
            sql,
            filter.getOpUiSyntaxId()));

        sql.append(utility.prepWhere(
            "CREATE_USER_ID",
            filter.getCreateUserId(),
            sql,
            filter.getOpCreateUserId()));

        // For "in" condition case
        sql.append(utility.prepWhere(
            "CREATE_USER_ID",
            filter.getCreateUserIdParams(),
            sql,
            filter.getOpCreateUserId()));

        sql.append(utility.prepWhere(
            "CREATE_TS",
            filter.getCreateTs(),
            sql,
            filter.getOpCreateTs()));

        // For "in" condition case
        sql.append(utility.prepWhere(
            "CREATE_TS",
            filter.getCreateTsParams(),
            sql,
            filter.getOpCreateTs()));

        sql.append(utility.prepWhere(
            "UPDATE_USER_ID",
            filter.getUpdateUserId(),
            sql,
            filter.getOpUpdateUserId()));

        // For "in" condition case
        sql.append(utility.prepWhere(
            "UPDATE_USER_ID",
            filter.getUpdateUserIdParams(),
            sql,
            filter.getOpUpdateUserId()));

        sql.append(utility.prepWhere(
            "UPDATE_TS",
            filter.getUpdateTs(),
            sql,
            filter.getOpUpdateTs()));

        // For "in" condition case
        sql.append(utility.prepWhere(
            "UPDATE_TS",
            filter.getUpdateTsParams(),
            sql,
            filter.getOpUpdateTs()));

        // Text columns are compared through upper(). The helper is therefore expected to compare
        // them against upper-case filter values.
        sql.append(utility.prepWhere(
            "upper(SHORT_NM)",
            filter.getShortNm(),
            sql,
            filter.getOpShortNm()));

        // For "in" condition case
        sql.append(utility.prepWhere(
            "upper(SHORT_NM)",
            filter.getShortNmParams(),
            sql,
            filter.getOpShortNm()));

        sql.append(utility.prepWhere(
            "upper(LONG_NM)",
            filter.getLongNm(),
            sql,
            filter.getOpLongNm()));

        // For "in" condition case
        sql.append(utility.prepWhere(
            "upper(LONG_NM)",
            filter.getLongNmParams(),
            sql,
            filter.getOpLongNm()));

        sql.append(utility.prepWhere(
            "CONTENT_BT",
            filter.getContentBt(),
            sql,
            filter.getOpContentBt()));

        // For "in" condition case
        sql.append(utility.prepWhere(
            "CONTENT_BT",
            filter.getContentBtParams(),
            sql,
            filter.getOpContentBt()));

        sql.append(utility.prepWhere(
            "upper(STRUCTURE_CD)",
            filter.getStructureCd(),
            sql,
            filter.getOpStructureCd()));

        // For "in" condition case
        sql.append(utility.prepWhere(
            "upper(STRUCTURE_CD)",
            filter.getStructureCdParams(),
            sql,
            filter.getOpStructureCd()));

        // Filter values are not collected here, so the security argument array is always null.
        return null;
    }
    /**
     * Binds where clause parms to the PreparedStatement
     *  using the provided StringBuffer for bindVariable
     *  index lookups.
     * @return Bound parms in a string, for debugging.
     */
    protected String bindWhereVariables(
            com.zalvoto.supplyWeb.dao.ui.UiSyntaxFilterBean filter,
            PreparedStatement stmt,
            StringBuffer sql,
            long[] securityArgs) {
        StringBuffer retString = new StringBuffer();
        // Bind markers are numbered from 1. Each prepAndString call returns how many markers it
        // bound, so the next column continues from the right index.
        int iParam = 1;

        // The column order must match buildWhereClauseWithoutBindVariables exactly. Markers are
        // filled by position, not by name.
        iParam += utility.prepAndString(
            filter.getUiSyntaxId(),
            filter.getUiSyntaxIdParams(),
            stmt, sql, iParam, retString, "UiSyntax");
        iParam += utility.prepAndString(
            filter.getCreateUserId(),
            filter.getCreateUserIdParams(),
            stmt, sql, iParam, retString, "UiSyntax");
        iParam += utility.prepAndString(
            filter.getCreateTs(),
            filter.getCreateTsParams(),
            stmt, sql, iParam, retString, "UiSyntax");
        iParam += utility.prepAndString(
            filter.getUpdateUserId(),
            filter.getUpdateUserIdParams(),
            stmt, sql, iParam, retString, "UiSyntax");
        iParam += utility.prepAndString(
            filter.getUpdateTs(),
            filter.getUpdateTsParams(),
            stmt, sql, iParam, retString, "UiSyntax");
        iParam += utility.prepAndString(
            filter.getShortNm(),
            filter.getShortNmParams(),
            stmt, sql, iParam, retString, "UiSyntax");
        iParam += utility.prepAndString(
            filter.getLongNm(),
            filter.getLongNmParams(),
            stmt, sql, iParam, retString, "UiSyntax");
        iParam += utility.prepAndString(
            filter.getContentBt(),
            filter.getContentBtParams(),
            stmt, sql, iParam, retString, "UiSyntax");
        iParam += utility.prepAndString(
            filter.getStructureCd(),
            filter.getStructureCdParams(),
            stmt, sql, iParam, retString, "UiSyntax");

        return retString.toString();
    }

    /**
     * Returns a blank -- no lock
     */
    public String getLockStrategy(){
        // Returns a single space, so callers that append this to SQL add no lock clause.
        return " ";
    }
}
