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
 *  Data access for EV_EMC_DISPLAY_AREA table
 */
public abstract class EvEmcDisplayAreaDaoImpl implements EvEmcDisplayAreaDao{
    /**
    *  DB table name
    */
    protected static final String tableName = "EV_EMC_DISPLAY_AREA";

    protected DaoUtility utility;

    /**
    *  Text appended to the end of all select queries.
    *  Built up by this class's <code>setOrderBy...()</code> methods.
    */
    protected String orderBy = "";

    /**
    *  The start index (inclusive) in the Collection returned by <code>loadCollection</code>.
    */
    protected int loadStartIndex = 1;

    /**
    *  The maximum number of beans returned by <code>loadCollection</code>.
    */
    protected int loadCount = 0;

    /**
    *  The number of rows returned by query intiated by <code>loadCollection</code>.
    */
    protected int loadQueryCount = 0;

    /**
    Sets the low level persitence class that performs JDBC API calls.

    @param utility DaoUtility implementation
    */
    public void setUtility(DaoUtility utility) {
        this.utility = utility;
    }

    /**
    *  Load a single bean from table by primary key field.
    *
    * @param pkValue primary key value
    * @param con SQL connection object
    *
    * @exception ItemNotFoundException thrown if ResultSet is empty
    *
    * @return loaded bean
    */
    public EvEmcDisplayAreaBean load(long pkValue, Connection con) throws ItemNotFoundException{
        //get columns names
        StringBuffer sql = selectFrom();
        // No leading space is added here, so selectFrom() must end with a space or a newline.
        sql.append("where EV_EMC_DISPLAY_AREA_ID=?");

        StringBuffer strDebug = new StringBuffer(sql.toString());
        PreparedStatement stmt = null;
        ResultSet rSet = null;
        try{
            stmt = con.prepareStatement(sql.toString());
            stmt.setLong(1, pkValue);
            strDebug.append("; 1=");
            strDebug.append(pkValue);
            Debug.println(Debug.SQL, strDebug.toString());

            rSet = stmt.executeQuery();
            if (!rSet.next()) {
                // A missing key is reported with code 121, the same not-found code loadCollection
                // uses.
                throw new ItemNotFoundException(121);
            }
            int columnIndex = 1;
            //get the columns values
            long EvEmcDisplayAreaId = utility.getlong(columnIndex++, rSet);
            Long CreateUserId = utility.getLong(columnIndex++, rSet);
            EzDate CreateTs = utility.getEzDate(columnIndex++, rSet);
            Long UpdateUserId = utility.getLong(columnIndex++, rSet);
            EzDate UpdateTs = utility.getEzDate(columnIndex++, rSet);
            Long DisplayAreaNmTcd = utility.getLong(columnIndex++, rSet);
            String DisplayAreaSn = utility.getString(columnIndex++, rSet);
            EvEmcDisplayAreaBean bean = new EvEmcDisplayAreaBean(
                    EvEmcDisplayAreaId,
                    CreateUserId,
                    CreateTs,
                    UpdateUserId,
                    UpdateTs,
                    DisplayAreaNmTcd,
                    DisplayAreaSn);
            return bean;
        }
        catch (SQLException e) {
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
            throw new SupplyWebSystemError(1000, e);
        }
        finally {
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }
    }

    /**
    *  Load all beans that are in the range specified
    *  by the indices
    *
    * @return the beans
    *
    * @exception ItemNotFoundException thrown if none found
    */
    public Collection load(Connection con) throws ItemNotFoundException {
        // get column names
        StringBuffer sql = selectFrom();

        // The order by text begins with a space, so it can be appended straight after the select.
        if (orderBy.length() > 0) {
            sql.append(orderBy);
        }

        Debug.println(Debug.SQL, sql.toString());
        Statement stmt = null;
        ResultSet rSet = null;
        try {
            stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            rSet = stmt.executeQuery(sql.toString());

            Collection list = loadCollection(rSet, con);
            return list;
        }
        catch (SQLException e) {
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
            throw new SupplyWebSystemError(1000, e);
        }
        finally {
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }
    }

    /**
    *  Load all beans that match the filter and are in the range specified
    *  by the indices
    *
    * @param filter conditions to filter by
    *
    * @return the beans
    *
    * @exception ItemNotFoundException thrown if none found
    */
    public Collection filterLoad(EvEmcDisplayAreaFilterBean filter, Connection con) throws ItemNotFoundException {
        // get column names
        StringBuffer sql = selectFrom();
        // The where clause is built with placeholders first and values are bound after the
        // statement is prepared. The build and bind steps must visit the filter fields in the same
        // order, or the values go to the wrong placeholders.
        sql.append(" where ");

        long[] securityArgs = null;
        securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

        if (orderBy.length() > 0) {
            sql.append(orderBy);
        }

        PreparedStatement stmt = null;
        try {
            try {
                // A scrollable, read-only statement is needed because loadCollection jumps to
                // absolute row positions and to the last row.
                stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            }
            catch (SQLException e) {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000, e);
            }

            // bind the variables
            StringBuffer strDebug = new StringBuffer(sql.toString());
            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

            Debug.println(Debug.SQL, strDebug.toString());
            ResultSet rSet = null;
            try {
                rSet = stmt.executeQuery();
                Collection list = loadCollection(rSet, con);
                return list;
            }
            catch (SQLException e) {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
                throw new SupplyWebSystemError(1000, e);
            }
        }
        finally {
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }
    }

    /**
    *  Return the number of rows returned by this query without returning the rows.
    *
    * @param filter conditions to filter by
    *
    * @param con SQL connection object
    *
    * @return number of rows
    */
    public long filterLoadCount(EvEmcDisplayAreaFilterBean filter, Connection con) throws ItemNotFoundException {
        // get column names
        StringBuffer sql = selectCount();
        sql.append(" where ");

        long[] securityArgs = null;
        securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

        PreparedStatement stmt = null;
        try {
            try {
                stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            }
            catch (SQLException e) {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000, e);
            }

            // bind the variables
            StringBuffer strDebug = new StringBuffer(sql.toString());
            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

            Debug.println(Debug.SQL, strDebug.toString());
            ResultSet rSet = null;
            long count = 0;
            try {
                rSet = stmt.executeQuery();
                //count is in the first column
                while (rSet.next()) {
                    count = rSet.getLong(1);
                }
                return count;
            }
            catch (SQLException e) {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
                throw new SupplyWebSystemError(1000, e);
            }
        }
        finally {
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }
    }

    /**
    *  Return the first part of a select statement.
    *  eg "select [column list] from [table]"
    *
    * @return start of select statement
    */
    protected abstract StringBuffer selectFrom();

    /**
    *  Return a select count(*) statement.
    *  eg "select count(*) from [table]"
    *
    * @return select count(*) statement
    */
    protected abstract StringBuffer selectCount();

    /**
    *  Creates a <code>Collection</code> of beans from <code>ResultsSet</code>.
    *
    * @param rSet the result set from which the Collection is created
    *
    * @return a Collection of beans
    */
    protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException {
        // Passing a null connection means the loaded event for each bean is fired with no
        // connection.
        return loadCollection(rSet, null);
    }

    /**
    *  Creates a <code>Collection</code> of beans from <code>ResultsSet</code>,
    *  starting at <code>loadStartIndex</code>.
    *
    * @param rSet the result set from which the Collection is created
    *
    * @param con SQL connection object
    *
    * @return a Collection of beans
    */
    protected Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException, SQLException {
        Collection list = new ArrayList();
        int rowsLoaded = 0;
        // Rows are fetched by absolute position, starting at loadStartIndex (1-based), so the
        // result set must be scrollable; both load callers open TYPE_SCROLL_INSENSITIVE
        // statements. The post-increment moves the field itself, so the loop stops when absolute()
        // runs past the last row. Example: loadStartIndex 11 and loadCount 10 read rows 11 to 20.
        while (rSet.absolute(loadStartIndex++)) {
            // get the columns values
            int columnIndex = 1;
            long EvEmcDisplayAreaId = utility.getlong(columnIndex++, rSet);
            Long CreateUserId = utility.getLong(columnIndex++, rSet);
            EzDate CreateTs = utility.getEzDate(columnIndex++, rSet);
            Long UpdateUserId = utility.getLong(columnIndex++, rSet);
            EzDate UpdateTs = utility.getEzDate(columnIndex++, rSet);
            Long DisplayAreaNmTcd = utility.getLong(columnIndex++, rSet);
            String DisplayAreaSn = utility.getString(columnIndex++, rSet);
            EvEmcDisplayAreaBean bean = new EvEmcDisplayAreaBean(
                    EvEmcDisplayAreaId,
                    CreateUserId,
                    CreateTs,
                    UpdateUserId,
                    UpdateTs,
                    DisplayAreaNmTcd,
                    DisplayAreaSn);

            // Listeners are told about each bean before it is added, including beans loaded by
            // filter.
            DaoEventRegistrar.fireLoadedEvent(bean, null, con);
            list.add(bean);

            // don't process more rows than loadCount
            if (loadCount <= 0) {
                continue;
            }
            rowsLoaded++;
            if (rowsLoaded == loadCount) {
                break;
            }
        }

        Debug.println(Debug.INFO, "ResultSet.size=" + list.size());

        // An empty page is reported as not found. This also happens when rows exist but
        // loadStartIndex lies past the last one, and then loadQueryCount is not updated.
        if (list.size() == 0) {
            loadStartIndex = 1;
            throw new ItemNotFoundException(121);
        }

        //get size of query
        rSet.last();
        loadQueryCount = rSet.getRow();

        //reset start index
        loadStartIndex = 1;

        return list;
    }

    /**
    *  Manages a batch of SQL statements.
    */
    protected ArrayList _alBatchSqlStrings = new ArrayList();

    /**
    *  Gets the SQL statements that exist in the current batch.
    *  Useful in logging.
    */
     public Collection getBatchStrings() {
         return _alBatchSqlStrings;
     }

    /**
    *  Adds a SQL insert statement to the batch based on the contents of <code>value</code>.
    *
    * @param value bean whose values are used to populate insert statement
    * @param user, the user making the change (required for auditing etc)
    */
     public void addCreateToBatch(EvEmcDisplayAreaBean value, User user) {
         Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");

         String sql = buildInsertSql(value, user);
         _alBatchSqlStrings.add(sql);
     }

    /**
     *  Adds a SQL child-of insert statement to the batch based on the contents of <code>value</code>.
     *
     * @param value bean whose values are used to populate insert statement
     * @param user, the user making the change (required for auditing etc)
     */
     public void addCreateToBatchChildOf(EvEmcDisplayAreaBean value, User user) {
         Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");

         String sql = buildInsertChildOfSql(value, user);
         _alBatchSqlStrings.add(sql);
     }

    /**
    *  Adds a SQL update statement to the batch based on the argument, <code>value</code>.
    *
    * @param value bean whose values are used to populate update statement
    * @param user, the user making the change (required for auditing etc)
    */
     public void addUpdateToBatch(EvEmcDisplayAreaBean value, User user) {
         Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");

        String sql = buildUpdateSql(value, user);
         _alBatchSqlStrings.add(sql);
     }

    /**
    *  Executes a batch of SQL statements.
    *  The number of statements in the batch were added by repeated calls to addXXXToBatch(). <p>
    *
    *  @param con SQL connection object
    *  @param stmt object through which SQL statements are executed <p>
    *
    * @exception ItemAlreadyExistsException
    */
    protected abstract void executeBatch(Connection con, Statement stmt)
        throws ItemAlreadyExistsException, SQLException;

    /**
    *  Executes a batch of SQL statements.
    *  The number of statements in the batch were added by repeated calls to addXXXToBatch(). <p>
    *
    *  @param con SQL connection object. <p>
    *
    * @exception ItemAlreadyExistsException
    */
    public void executeBatch(Connection con)
        throws ItemAlreadyExistsException {
        Debug.println(Debug.SQL, "SQL batch being executed...");

        Statement stmt = null;
        try {
            // create a statement to execute batch
            stmt = con.createStatement();

            // add statements in list to statement to be executed
            Iterator it = _alBatchSqlStrings.iterator();
            while (it.hasNext()) {
                // Statements are queued in the order they were added, so a create added before an
                // update of the same row runs first.
                stmt.addBatch(it.next().toString());
            }

            executeBatch(con, stmt);
        }
        catch (SQLException e) {
            Debug.println(Debug.ERROR, "SQLException while running batch on " + tableName + ": " + e.getMessage());
            throw new SupplyWebSystemError(1000, e);
        }
        finally {
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }
        // The batch is cleared only after a successful run. If it fails, the statements stay
        // queued until resetBatch is called.
        _alBatchSqlStrings.clear();
    }

    /**
     * Clear the current batch without executing
     */
    public void resetBatch() {
        Debug.println(Debug.SQL, "SQL batch cleared");
        _alBatchSqlStrings.clear();
    }

    /**
     * Create a sql string for an insert statement.
     * Sql returned is insert for an item with no parent.
     *
     * @param value the bean in which to insert
     * @param user, the user making the change (required for auditing etc)
     *
     * @return the created sql insert statement
     */
    protected abstract String buildInsertSql(EvEmcDisplayAreaBean value, User user);

    /**
     * Create a sql string for a child-of insert statement.
     *
     * @param value the bean in which to insert
     * @param user, the user making the change (required for auditing etc)
     *
     * @return the created sql insert statement
     */
    protected abstract String buildInsertChildOfSql(EvEmcDisplayAreaBean value, User user);

    /**
     * Create a sql string for an update statement.
     *
     * @param value the bean in which to update
     * @param user, the user making the change (required for auditing etc)
     *
     * @return the created sql update statement
     */
    protected abstract String buildUpdateSql(EvEmcDisplayAreaBean value, User user);

    /**
    *  Inserts the bean into the table.
    *
    * @param value bean that holds values to insert
    * @param user, the user making the change (required for auditing etc)
    * @param con SQL connection object
    *
    * @return the primary key value assigned to <code>value</code>
    *
    */
    /**
    * @exception ItemAlreadyExistsException
    */
    public abstract long create(EvEmcDisplayAreaBean value, User user, Connection con)
        throws ItemAlreadyExistsException;

    /**
    *  Updates table row represeted by <code>value</code>.
    *
    * @param value bean that holds values to store
    * @param user, the user making the change (required for auditing etc)
    * @param con SQL connection object
    *
    * @return success of storing
    *
    */
    /**
    * @exception StaleDataError
    * @exception ItemAlreadyExistsException
    */
    public abstract boolean store(EvEmcDisplayAreaBean value, User user, Connection con)
        throws StaleDataError, ItemAlreadyExistsException;

    /**
     *  Returns RDBMS error code for constraint violation. Used when checking for unique key violation.
     *
     *  @return the error code
     */
    protected abstract int getUniqueConstraintViolationCode();

    /**
    *  Updates the table with <code>value</code>'s contents
    *  where <code>filter</code> values match current database rows.
    *
    * @param value bean that holds values to store
    * @param filter bean to filter by
    * @param user, the user making the change (required for auditing etc)
    * @param con SQL connection object
    *
    * @return success of storing
    *
    */
    /**
    * @exception StaleDataError
    * @exception ItemAlreadyExistsException
    */
    public boolean store(EvEmcDisplayAreaBean value, EvEmcDisplayAreaFilterBean filter,  User user, Connection con)
        throws StaleDataError, ItemAlreadyExistsException {
        // The update user and time are stamped on the bean before the SQL is built, so the
        // caller's bean is changed even if the update later fails.
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());
        StringBuffer sql = new StringBuffer("update ");
        sql.append(tableName);
        sql.append(" set ");
        // Every column of the bean is written, the create columns as well, taken from the bean's
        // current values. Only the rows matched by the filter are changed.
        utility.prepUpdate(value.getCreateUserId(), sql, "CREATE_USER_ID");
        utility.prepUpdate(value.getCreateTs(), sql, "CREATE_TS");
        utility.prepUpdate(value.getUpdateUserId(), sql, "UPDATE_USER_ID");
        utility.prepUpdate(value.getUpdateTs(), sql, "UPDATE_TS");
        utility.prepUpdate(value.getDisplayAreaNmTcd(), sql, "DISPLAY_AREA_NM_TCD");
        utility.prepUpdate(value.getDisplayAreaSn(), sql, "DISPLAY_AREA_SN");

        sql.append(" where ");
        long[] securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

        PreparedStatement stmt = null;
        try {
            try {
                stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            }
            catch (SQLException e) {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000, e);
            }

            // bind the variables
            StringBuffer strDebug = new StringBuffer(sql.toString());
            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
            Debug.println(Debug.SQL, strDebug.toString());
            try {
                //success if at least one row is updated
                if (stmt.executeUpdate() > 0) {
                    return true;
                }
                return false;
            }
            catch (SQLException e) {
                // Only the vendor code from getUniqueConstraintViolationCode() is turned into
                // ItemAlreadyExistsException. Any other SQL error becomes a system error.
                if (getUniqueConstraintViolationCode() == e.getErrorCode()) {
                    throw new ItemAlreadyExistsException();
                }
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
                throw new SupplyWebSystemError(1000, e);
            }
        }
        finally {
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }
    }

    /**
    *  Delete table row indexed by <code>pkValue</code>.
    *
    * @param pkValue primary key of field to be deleted
    * @param con SQL connection object
    *
    * @return success of removing
    *
    */
    /**
    * @exception ChildRowExistsException
    */
    public boolean remove(long pkValue, Connection con) throws ChildRowExistsException{
        StringBuffer sql = new StringBuffer("delete from ");
        sql.append(tableName).append(" ");
        sql.append("where EV_EMC_DISPLAY_AREA_ID=?");
        StringBuffer strDebug = new StringBuffer(sql.toString());
        PreparedStatement stmt = null;
        try {
            stmt = con.prepareStatement(sql.toString());
            stmt.setLong(1, pkValue);
            strDebug.append("; 1=");
            strDebug.append(pkValue);
            Debug.println(Debug.SQL, strDebug.toString());
            // This is true only when exactly one row was deleted. If no row has this key the
            // result is false and nothing is thrown.
            if (stmt.executeUpdate() == 1) {
                return true;
            }
            return false;
        }
        catch (SQLException e) {
            // A delete refused because child rows still point to this row is reported with code
            // 123, so callers can tell it apart from other failures.
            if (utility.isChildRowException(e)) {
                Debug.println(Debug.ERROR, "Constraint violation while removing " + tableName + ": " + pkValue);
                throw new ChildRowExistsException(123);
            }
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
            throw new SupplyWebSystemError(1000, e);
        }
        finally {
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }
    }

    /**
    *  Delete row represented by value from table.
    *
    * @param value bean containing primary key of row to be deleted
    * @param con SQL connection object
    *
    * @return success of removing
    *
    */
    /**
    * @exception ChildRowExistsException
    */
    public boolean remove(EvEmcDisplayAreaBean value, Connection con)throws ChildRowExistsException {
        StringBuffer sql = new StringBuffer("delete from ");
        sql.append(tableName).append(" ");
        sql.append("where EV_EMC_DISPLAY_AREA_ID=?");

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
            }
            return false;
        }
        catch (SQLException e) {
            if (utility.isChildRowException(e)) {
                Debug.println(Debug.ERROR, "Constraint violation while removing " + tableName + ": " + value.getPk());
                throw new ChildRowExistsException(123);
            }
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
            throw new SupplyWebSystemError(1000, e);
        }
        finally {
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }
    }

    /**
    *  Delete rows represented by <code>Collection</code> from table.
    *
    * @param value Collection of bean whose primary keys (<code>Long</code>) are to be deleted
    * @param con SQL connection object
    *
    * @return success of removing
    *
    */
    /**
    * @exception ChildRowExistsException
    */
    public boolean remove(Collection value, Connection con)throws ChildRowExistsException {
        //build comma separated string from pks in Collection
        String pksWithCommas = "";
        // Despite the parameter text, every element must be a Long key. Any other type causes a
        // ClassCastException, and a null element a NullPointerException.
        Iterator iterator = value.iterator();
        while (iterator.hasNext()){
            Long pk = (Long)iterator.next();
            if (pksWithCommas.length() > 0) {
                pksWithCommas = pksWithCommas + ',' + pk.toString();
            }
            else {
                pksWithCommas = pk.toString();
            }
        }

        StringBuffer sql = new StringBuffer("delete from ");
        sql.append(tableName).append(" ");
        // The keys are put into the SQL text rather than bound, which is possible only because
        // each one is a Long.
        sql.append("where EV_EMC_DISPLAY_AREA_ID in (").append(pksWithCommas).append(")");

        Debug.println(Debug.SQL, sql.toString());
        Statement stmt = null;
        try {
            stmt = con.createStatement();
            // This returns true when at least one row was deleted.
            if (stmt.executeUpdate(sql.toString()) > 0) {
                return true;
            }
            return false;
        }
        catch (SQLException e) {
            if (utility.isChildRowException(e)) {
                Debug.println(Debug.ERROR, "Constraint violation while removing " + tableName + ": " + pksWithCommas);
                throw new ChildRowExistsException(123);
            }
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
            throw new SupplyWebSystemError(1000, e);
        }
        finally {
        if (stmt != null) {
            utility.closeStatement(stmt);
        }
        }
    }

    /**
    *  Delete rows represented by <code>Filter</code> from table.
    *
    * @param filter bean that holds values to filter by
    * @param con SQL connection object
    *
    * @return success of removing
    *
    */
    /**
    * @exception ChildRowExistsException
    */
    public boolean remove(EvEmcDisplayAreaFilterBean filter, Connection con)throws ChildRowExistsException {
        String pksWithCommas = "";

        StringBuffer sql = new StringBuffer("delete from ");
        sql.append(tableName).append(" ");
        sql.append(" where ");
        buildWhereClauseWithoutBindVariables(filter, sql);

        // This stays null because the where builder below always returns null, and
        // bindWhereVariables takes the array without using it here.
        long[] securityArgs = null;

        PreparedStatement stmt = null;
        try {
            try {
                stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            }
            catch (SQLException e) {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000, e);
            }

            // bind the variables
            StringBuffer strDebug = new StringBuffer(sql.toString());
            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

            Debug.println(Debug.SQL, strDebug.toString());
            try {
                // As with the remove by keys, this is true when the filter matched and deleted
                // at least one row.
                if (stmt.executeUpdate() > 0) {
                    return true;
                }
                return false;
            }
            catch (SQLException e) {
                if (utility.isChildRowException(e)) {
                    // No key list is built for a filter delete, so this log line has no keys after
                    // the table name.
                    Debug.println(Debug.ERROR, "Constraint violation while removing " + tableName + ": " + pksWithCommas);
                    throw new ChildRowExistsException(123);
                }
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
                throw new SupplyWebSystemError(1000, e);
            }
        }
        finally {
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }
    }

    /**
    *  Returns the ORDER BY text for SQL statements
    *
    * @return order by text
    */
    public String getOrderBy() {
        return orderBy;
    }

    /**
    *  Append column name to end of ORDER BY text.
    *
    * @param orderByAppend column name
    * @param strType column's data type
    * @param direction sequence of column in query (2 = descending)
    */
    private void appendToOrderBy(String orderByAppend, String strType, int direction) {
        // Each call adds one more sort key after any earlier ones. The first call writes the
        // leading " order by " text, and resetOrderBy clears it.
        if (orderBy.length() > 0) {
            orderBy += ", ";
        }
        else {
            orderBy = " order by ";
        }
        // String columns are sorted with upper() so the order does not depend on letter case.
        // Columns of other types are sorted as stored.
        boolean bString = strType.equals("String");
        if (bString) {
            orderBy += "upper(";
        }
        orderBy += orderByAppend;
        if (bString) {
            orderBy += ")";
        }
        // Only 2 gives a descending sort. Any other value, including 0, gives ascending.
        if (LoadOrder.DESC == direction) {
            orderBy += " DESC";
        }
    }

    /**
    *  Reset the ORDER BY text
    */
    public void resetOrderBy() {
        orderBy = "";
    }
    /**
    * Append EV_EMC_DISPLAY_AREA_ID sort (ascending) to existing orderBy fragment
    */
     public void setOrderByEvEmcDisplayAreaId() {
         appendToOrderBy("EV_EMC_DISPLAY_AREA_ID", "long", LoadOrder.ASC);
     }
    /**
    * Append EV_EMC_DISPLAY_AREA_ID sort to existing orderBy fragment
    * Accceptable values: ascending, descending
    *
    * @param direction direction of sort
    */
     public void setOrderByEvEmcDisplayAreaId(int direction) {
         appendToOrderBy("EV_EMC_DISPLAY_AREA_ID", "long", direction);
     }
    /**
    * Append CREATE_USER_ID sort (ascending) to existing orderBy fragment
    */
     public void setOrderByCreateUserId() {
         appendToOrderBy("CREATE_USER_ID", "Long", LoadOrder.ASC);
     }
    /**
    * Append CREATE_USER_ID sort to existing orderBy fragment
    * Accceptable values: ascending, descending
    *
    * @param direction direction of sort
    */
     public void setOrderByCreateUserId(int direction) {
         appendToOrderBy("CREATE_USER_ID", "Long", direction);
     }
    /**
    * Append CREATE_TS sort (ascending) to existing orderBy fragment
    */
     public void setOrderByCreateTs() {
         appendToOrderBy("CREATE_TS", "EzDate", LoadOrder.ASC);
     }
    /**
    * Append CREATE_TS sort to existing orderBy fragment
    * Accceptable values: ascending, descending
    *
    * @param direction direction of sort
    */
     public void setOrderByCreateTs(int direction) {
         appendToOrderBy("CREATE_TS", "EzDate", direction);
     }
    /**
    * Append UPDATE_USER_ID sort (ascending) to existing orderBy fragment
    */
     public void setOrderByUpdateUserId() {
         appendToOrderBy("UPDATE_USER_ID", "Long", LoadOrder.ASC);
     }
    /**
    * Append UPDATE_USER_ID sort to existing orderBy fragment
    * Accceptable values: ascending, descending
    *
    * @param direction direction of sort
    */
     public void setOrderByUpdateUserId(int direction) {
         appendToOrderBy("UPDATE_USER_ID", "Long", direction);
     }
    /**
    * Append UPDATE_TS sort (ascending) to existing orderBy fragment
    */
     public void setOrderByUpdateTs() {
         appendToOrderBy("UPDATE_TS", "EzDate", LoadOrder.ASC);
     }
    /**
    * Append UPDATE_TS sort to existing orderBy fragment
    * Accceptable values: ascending, descending
    *
    * @param direction direction of sort
    */
     public void setOrderByUpdateTs(int direction) {
         appendToOrderBy("UPDATE_TS", "EzDate", direction);
     }
    /**
    * Append DISPLAY_AREA_NM_TCD sort (ascending) to existing orderBy fragment
    */
     public void setOrderByDisplayAreaNmTcd() {
         appendToOrderBy("DISPLAY_AREA_NM_TCD", "Long", LoadOrder.ASC);
     }
    /**
    * Append DISPLAY_AREA_NM_TCD sort to existing orderBy fragment
    * Accceptable values: ascending, descending
    *
    * @param direction direction of sort
    */
     public void setOrderByDisplayAreaNmTcd(int direction) {
         appendToOrderBy("DISPLAY_AREA_NM_TCD", "Long", direction);
     }
    /**
    * Append DISPLAY_AREA_SN sort (ascending) to existing orderBy fragment
    */
     public void setOrderByDisplayAreaSn() {
         appendToOrderBy("DISPLAY_AREA_SN", "String", LoadOrder.ASC);
     }
    /**
    * Append DISPLAY_AREA_SN sort to existing orderBy fragment
    * Accceptable values: ascending, descending
    *
    * @param direction direction of sort
    */
     public void setOrderByDisplayAreaSn(int direction) {
         appendToOrderBy("DISPLAY_AREA_SN", "String", direction);
     }
    /**
    *  Return the start index in the Collection returned by <code>loadCollection</code>.
    *
    * @return the start index
    */
    public int getLoadStartIndex() {
        return loadStartIndex;
    }

    /**
    *  Set the start index in the Collection returned by <code>loadCollection</code>.
    *
    * @param startIndex the start index
    */
    public void setLoadStartIndex(int startIndex) {
        loadStartIndex = startIndex;
    }

    /**
    *  Return the maximum size of the Collection returned by <code>loadCollection</code>.
    *
    * @return the maximum number of beans returned by <code>loadCollection</code>
    */
    public int getLoadCount() {
        return loadCount;
    }

    /**
    *  Set the maximum size of the Collection returned by <code>loadCollection</code>.
    *
    * @param count the maximum number of beans
    */
    public void setLoadCount(int count) {
        loadCount = count;
    }

    /**
    *  Return the total number of rows returned by the query initiated by <code>loadCollection</code>.
    *
    * @return total number of rows returned by the last call to <code>loadCollection</code>
    */
    public int getLoadQueryCount() {
        return loadQueryCount;
    }

    /**
    *  Reset the load variables back to their initial state. <p>
    *  Maximum load number of rows = unlimited. <p>
    *  Start index for first row returned = 1.  <p>
    *  NOTE: neither <code>loadCount</code> or <code>loadStartIndex</code>
    *  have any effect on results returned through <code>load(primary key)</code>
    */
    public void resetLoadVariables() {
        loadStartIndex = 1;
        loadCount = 0;
        loadQueryCount = 0;
    }

    protected long[] buildWhereClauseWithoutBindVariables(EvEmcDisplayAreaFilterBean filter, StringBuffer sql)
    {
        // Each column gets two filter calls, one for the single value and one for the list of
        // values, and both use the same operator. The call order here must match the order of the
        // bind calls in bindWhereVariables.
        sql.append(utility.prepWhere("EV_EMC_DISPLAY_AREA_ID", filter.getEvEmcDisplayAreaId(), sql, filter.getOpEvEmcDisplayAreaId()));
        sql.append(utility.prepWhere("EV_EMC_DISPLAY_AREA_ID", filter.getEvEmcDisplayAreaIdParams(), sql, filter.getOpEvEmcDisplayAreaId()));
        sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserId(), sql, filter.getOpCreateUserId()));
        sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserIdParams(), sql, filter.getOpCreateUserId()));
        sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTs(), sql, filter.getOpCreateTs()));
        sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTsParams(), sql, filter.getOpCreateTs()));
        sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserId(), sql, filter.getOpUpdateUserId()));
        sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserIdParams(), sql, filter.getOpUpdateUserId()));
        sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTs(), sql, filter.getOpUpdateTs()));
        sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTsParams(), sql, filter.getOpUpdateTs()));
        sql.append(utility.prepWhere("DISPLAY_AREA_NM_TCD", filter.getDisplayAreaNmTcd(), sql, filter.getOpDisplayAreaNmTcd()));
        sql.append(utility.prepWhere("DISPLAY_AREA_NM_TCD", filter.getDisplayAreaNmTcdParams(), sql, filter.getOpDisplayAreaNmTcd()));
        // The display area SN is matched through upper() to fit the case-insensitive sort used for
        // string columns.
        sql.append(utility.prepWhere("upper(DISPLAY_AREA_SN)", filter.getDisplayAreaSn(), sql, filter.getOpDisplayAreaSn()));
        sql.append(utility.prepWhere("upper(DISPLAY_AREA_SN)", filter.getDisplayAreaSnParams(), sql, filter.getOpDisplayAreaSn()));
        // No security arguments are built for this table, so callers always get null.
        return null;
    }

    protected String bindWhereVariables(EvEmcDisplayAreaFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs)
    {
        StringBuffer retString = new StringBuffer();
        // JDBC parameters are numbered from 1. Each prepAndString call returns how many values it
        // bound, so the next column starts after them. Example: binding one value for the key and
        // three for CREATE_USER_ID leaves iParam at 5 for CREATE_TS.
        int iParam = 1;
        iParam += utility.prepAndString(filter.getEvEmcDisplayAreaId(), filter.getEvEmcDisplayAreaIdParams(), stmt, sql, iParam, retString, "EvEmcDisplayArea");
        iParam += utility.prepAndString(filter.getCreateUserId(), filter.getCreateUserIdParams(), stmt, sql, iParam, retString, "EvEmcDisplayArea");
        iParam += utility.prepAndString(filter.getCreateTs(), filter.getCreateTsParams(), stmt, sql, iParam, retString, "EvEmcDisplayArea");
        iParam += utility.prepAndString(filter.getUpdateUserId(), filter.getUpdateUserIdParams(), stmt, sql, iParam, retString, "EvEmcDisplayArea");
        iParam += utility.prepAndString(filter.getUpdateTs(), filter.getUpdateTsParams(), stmt, sql, iParam, retString, "EvEmcDisplayArea");
        iParam += utility.prepAndString(filter.getDisplayAreaNmTcd(), filter.getDisplayAreaNmTcdParams(), stmt, sql, iParam, retString, "EvEmcDisplayArea");
        iParam += utility.prepAndString(filter.getDisplayAreaSn(), filter.getDisplayAreaSnParams(), stmt, sql, iParam, retString, "EvEmcDisplayArea");
        return retString.toString();
    }
    /**
     * A single space is returned, so adding it to SQL adds no locking clause.
     */
    public String getLockStrategy() {
        return " ";
    }

}
