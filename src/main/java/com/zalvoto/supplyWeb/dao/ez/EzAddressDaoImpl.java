/*
 * Gives subclasses shared JDBC code for the EZ_ADDRESS table: loading one row by key or many rows,
 * counting and updating rows that match a filter bean, deleting by key, by key list or by filter,
 * queuing SQL for batch runs, and building an order by clause. Subclasses supply the SELECT and
 * count prefixes, the insert and update SQL text, batch execution, create, the bean-based store
 * and the unique-violation error code. Rows become EzAddressBean objects by reading 13 columns by
 * position. Filters become a where clause written with placeholders in one pass and bound in a
 * second pass, in the same field order. The sort text, the paging fields and the batch queue live
 * on the instance and carry over between calls until reset, and setUtility must be called first
 * because the database methods use the utility.
 */
package com.zalvoto.supplyWeb.dao.ez;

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

public abstract class EzAddressDaoImpl implements EzAddressDao {

    protected static final String tableName = "EZ_ADDRESS";
    /**
     * Helper that reads column values, builds filter and update SQL fragments and closes
     * statements; it must be set through setUtility before any database call, since these methods
     * use it without a null check.
     */
    protected DaoUtility utility;
    /**
     * Accumulated sort clause, either empty or text beginning " order by "; load(Connection) and
     * filterLoad append it, filterLoadCount does not, and it stays in force across calls until
     * resetOrderBy.
     */
    protected String orderBy = "";
    /**
     * One-based row position where loadCollection starts reading; each collection load resets it
     * to 1, so a start set by the caller applies to the next load only.
     */
    protected int loadStartIndex = 1;
    /**
     * Maximum number of beans loadCollection builds per call; zero or a negative value means no
     * limit.
     */
    protected int loadCount = 0;
    /**
     * Total rows in the last result set that a collection load read successfully, found by moving
     * to its last row; a load that finds nothing leaves the earlier value in place.
     */
    protected int loadQueryCount = 0;

    public void setUtility(DaoUtility utility) {
        this.utility = utility;
    }

    /**
     * Runs the subclass SELECT with a key condition and maps the first row to a bean. The
     * condition is appended with no leading space, so the text from selectFrom must end in
     * whitespace.
     */
    public EzAddressBean load(long pkValue, Connection con) throws ItemNotFoundException { //This method is to load based on PK
        StringBuffer sql = selectFrom();
        sql.append("where EZ_ADDRESS_ID=?");

        // Separate copy of the SQL that gets the bound value appended, so debug and error logs
        // show the key, e.g. "...where EZ_ADDRESS_ID=?; 1=42".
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
                // No matching row gives ItemNotFoundException with code 121, the same code
                // loadCollection uses for an empty result.
                throw new ItemNotFoundException(121);
            }
            else {
                // Columns are read by position from 1 to 13, so the select list from selectFrom
                // must name them in exactly this order; loadCollection repeats the same mapping
                // and must be changed with it.
                int i=1;
                // The key is read as a primitive long and the other id columns as Long objects,
                // matching the bean constructor's parameter types.
                long EzAddressId = utility.getlong(i++,rSet);
                java.lang.Long EzCountryId = utility.getLong(i++,rSet);
                java.lang.Long EzStateProvinceId = utility.getLong(i++,rSet);
                java.lang.Long EzTimeZoneId = utility.getLong(i++,rSet);
                java.lang.Long UpdateUserId = utility.getLong(i++,rSet);
                EzDate CreateTs = utility.getEzDate(i++, rSet);
                java.lang.Long CreateUserId = utility.getLong(i++,rSet);
                EzDate UpdateTs = utility.getEzDate(i++, rSet);
                java.lang.String Line1Tx = utility.getString(i++, rSet);
                java.lang.String Line2Tx = utility.getString(i++, rSet);
                java.lang.String Line3Tx = utility.getString(i++, rSet);
                java.lang.String CityTx = utility.getString(i++, rSet);
                java.lang.String PostalCodeTx = utility.getString(i++, rSet);

                return new EzAddressBean(
                        EzAddressId ,
                        EzCountryId ,
                        EzStateProvinceId ,
                        EzTimeZoneId ,
                        UpdateUserId ,
                        CreateTs ,
                        CreateUserId ,
                        UpdateTs ,
                        Line1Tx ,
                        Line2Tx ,
                        Line3Tx ,
                        CityTx ,
                        PostalCodeTx );
            }
        }
        catch (SQLException e) {
            // The SQLException is wrapped in SupplyWebSystemError with code 1000; since the method
            // declares only ItemNotFoundException, that error type must be unchecked.
            Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt=" + strDebug.toString());
            throw new SupplyWebSystemError(1000,e);
        }
        finally {
            // stmt stays null when prepareStatement itself failed, hence the check before closing.
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }
    }

    /**
     * Loads every row, sorted by orderBy when it is set and limited by the paging fields, through
     * loadCollection; an empty table gives ItemNotFoundException.
     */
    public Collection load(Connection con) throws ItemNotFoundException {

        StringBuffer sql = selectFrom();
        if (orderBy.length() > 0) {
            sql.append(orderBy);
        }
        Debug.println(Debug.SQL,sql.toString());
        Statement stmt = null;
        ResultSet rSet = null;
        try {
            // A scroll-insensitive result set is needed because loadCollection jumps with absolute
            // and then calls last to count rows, moves a forward-only result set does not allow.
            stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            rSet = stmt.executeQuery(sql.toString());
            Collection list = loadCollection(rSet, con);
            return list;
        }
        catch (SQLException e) {
            Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt=" + sql.toString());
            throw new SupplyWebSystemError(1000,e);
        }
        finally {
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }

    }

    /**
     * Builds the where clause from the filter in two passes, text with placeholders first and then
     * the values bound in the same field order, and pages the matching rows through
     * loadCollection.
     */
    public Collection filterLoad(EzAddressFilterBean filter, Connection con) throws ItemNotFoundException {

        StringBuffer sql = selectFrom();
        sql.append(" where ");
        long[] securityArgs = null;
        // The returned array is passed on to the binding step unchanged; in this class it is null.
        securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
        if (orderBy.length() > 0) {
            sql.append(orderBy);
        }
        PreparedStatement stmt = null;
        try {
            // Prepare failures are caught apart from execution failures so the log shows the SQL
            // without bound values, as binding has not happened yet.
            try {
                stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            }
            catch (SQLException e) {
                Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000,e);
            }
            StringBuffer strDebug = new StringBuffer(sql.toString());
            // Binding also returns text describing the bound values, which is added to the logged
            // SQL.
            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

            Debug.println(Debug.SQL, strDebug.toString());


            ResultSet rSet = null;
            try {
                rSet = stmt.executeQuery();
                Collection list = loadCollection(rSet, con);
                return list;
            }
            catch (SQLException e) {
                Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt=" + strDebug.toString());
                throw new SupplyWebSystemError(1000,e);
            }
        }
        finally {
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }

    }


    /**
     * Counts the rows the same filter would select, using the subclass count query; ordering and
     * the paging fields are not applied, so the result is the full match count.
     */
    public long filterLoadCount(EzAddressFilterBean filter, Connection con) throws ItemNotFoundException {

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
                Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000,e);
            }
            StringBuffer strDebug = new StringBuffer(sql.toString());
            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

            Debug.println(Debug.SQL, strDebug.toString());


            ResultSet rSet = null;
            try {
                rSet = stmt.executeQuery();
                long count = 0L;
                // The loop keeps the first column of the last row read; with one aggregate row
                // that is the count, and zero is returned when no row comes back.
                while(rSet.next()) {
                    count = rSet.getLong(1);
                }
                return count;
            }
            catch (SQLException e) {
                Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt=" + strDebug.toString());
                throw new SupplyWebSystemError(1000,e);
            }
        }
        finally {
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }
    }

    /**
     * Must return the SELECT of the 13 columns in the order load and loadCollection read them,
     * ready for a where clause or order by to be appended.
     */
    protected abstract StringBuffer selectFrom();

    /**
     * Must return a SELECT whose first column holds the row count, ready for " where " and the
     * filter text to be appended.
     */
    protected abstract StringBuffer selectCount();

    /**
     * Convenience form with no connection; the loaded event is then fired with a null connection.
     */
    protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException {
        return loadCollection(rSet, null);
    }

    /**
     * Turns rows into beans starting at loadStartIndex, stopping after loadCount beans when
     * loadCount is positive or at the end of the result set. Example: 25 rows, loadStartIndex 21
     * and loadCount 10 read rows 21 to 25, return 5 beans and set loadQueryCount to 25.
     */
    protected Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException, SQLException {

        Collection list = new ArrayList();

        int rowsLoaded = 0;
        // absolute returns false once the position passes the last row, which ends the loop; the
        // post-increment moves the start forward on each pass, which is why it is reset to 1
        // afterward.
        while (rSet.absolute(loadStartIndex++)) {
            int i=1;
            long EzAddressId = utility.getlong(i++,rSet);
            java.lang.Long EzCountryId = utility.getLong(i++,rSet);
            java.lang.Long EzStateProvinceId = utility.getLong(i++,rSet);
            java.lang.Long EzTimeZoneId = utility.getLong(i++,rSet);
            java.lang.Long UpdateUserId = utility.getLong(i++,rSet);
            EzDate CreateTs = utility.getEzDate(i++, rSet);
            java.lang.Long CreateUserId = utility.getLong(i++,rSet);
            EzDate UpdateTs = utility.getEzDate(i++, rSet);
            java.lang.String Line1Tx = utility.getString(i++, rSet);
            java.lang.String Line2Tx = utility.getString(i++, rSet);
            java.lang.String Line3Tx = utility.getString(i++, rSet);
            java.lang.String CityTx = utility.getString(i++, rSet);
            java.lang.String PostalCodeTx = utility.getString(i++, rSet);

            EzAddressBean bean = new EzAddressBean(
                    EzAddressId ,
                    EzCountryId ,
                    EzStateProvinceId ,
                    EzTimeZoneId ,
                    UpdateUserId ,
                    CreateTs ,
                    CreateUserId ,
                    UpdateTs ,
                    Line1Tx ,
                    Line2Tx ,
                    Line3Tx ,
                    CityTx ,
                    PostalCodeTx );

            // Each bean goes through DaoEventRegistrar's loaded event before being added to the
            // list; the second argument is always null here.
            DaoEventRegistrar.fireLoadedEvent(bean,null,con);
            list.add(bean);

            // rowsLoaded is only counted when a limit is set, so with loadCount 0 the loop runs to
            // the end of the result set.
            if (loadCount > 0) {
                rowsLoaded++;
                if (rowsLoaded == loadCount) {
                    break;
                }
            }
        }
        Debug.println(Debug.INFO,"ResultSet.size="+list.size());
        // An empty list, whether from an empty result or a start past the last row, throws
        // ItemNotFoundException 121 after resetting the start, without updating loadQueryCount.
        if (list.size()==0) {
            loadStartIndex=1;
            throw new ItemNotFoundException(121);
        }
        // Moving to the last row and reading its number gives the row count of the whole query
        // rather than of the page, so callers can work out how many pages there are.
        rSet.last();
        loadQueryCount = rSet.getRow();
        loadStartIndex=1; //Reset the loadStartIndex to 1 after load
        return list;
    }

    //Batch Variables and Methods
    protected ArrayList _alBatchSqlStrings = new ArrayList();


    /**
     * Returns the list itself, so changes made by the caller alter the queued batch.
     */
    public Collection getBatchStrings() {
        return _alBatchSqlStrings;
    }

    /**
     * Queues the subclass's insert text; nothing reaches the database until executeBatch.
     */
    public void addCreateToBatch(EzAddressBean value, User user) {

        Debug.println(Debug.SQL,"Next SQL statement in this log will be executed in batch");

        String sql = buildInsertSql(value, user);
        _alBatchSqlStrings.add(sql);
    }

    /**
     * Same as addCreateToBatch but with the subclass's child-of insert text.
     */
    public void addCreateToBatchChildOf(EzAddressBean value, User user) {

        Debug.println(Debug.SQL,"Next SQL statement in this log will be executed in batch");

        String sql = buildInsertChildOfSql(value, user);
        _alBatchSqlStrings.add(sql);
    }

    /**
     * Queues the subclass's update text for the next executeBatch.
     */
    public void addUpdateToBatch(EzAddressBean value, User user) {

        Debug.println(Debug.SQL,"Next SQL statement in this log will be executed in batch");

        String sql = buildUpdateSql(value, user);
        _alBatchSqlStrings.add(sql);
    }

    /**
     * Subclass hook that runs the statement once every queued string has been added to it; it may
     * report duplicates as ItemAlreadyExistsException.
     */
    protected abstract void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException;

    /**
     * Adds every queued string to one Statement, in queue order, and hands it to the subclass to
     * run.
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
        }
        catch (SQLException e) {
            // An SQLException skips the clear below, so the queue keeps its strings; a caller that
            // goes on using this instance has to call resetBatch or the same strings run again.
            Debug.println(Debug.ERROR,"SQLException while running batch on EZ_ADDRESS: " + e.getMessage());
            throw new SupplyWebSystemError(1000,e);
        }
        finally {
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }

        // Reached only when the batch ran without an exception, including
        // ItemAlreadyExistsException.
        _alBatchSqlStrings.clear();
    }

    /**
     * Drops queued statements without running them.
     */
    public void resetBatch() {
            Debug.println(Debug.SQL,"SQL batch cleared");
            _alBatchSqlStrings.clear();
    }

    protected abstract String buildInsertSql(EzAddressBean value, User user);

    protected abstract String buildInsertChildOfSql(EzAddressBean value, User user);

    protected abstract String buildUpdateSql(EzAddressBean value, User user);

    public abstract long create(EzAddressBean value, User user, Connection con) throws ItemAlreadyExistsException;

    public abstract boolean store(EzAddressBean value, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException;

    /**
     * Vendor error code for a unique constraint violation, compared with SQLException.getErrorCode
     * in store.
     */
    protected abstract int getUniqueConstraintViolationCode();

    /**
     * Updates every row matching the filter with all non-key column values from the bean and
     * returns true when any row changed.
     */
    public boolean store(EzAddressBean value, EzAddressFilterBean filter, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException {

        // Stamping happens before the SET list is built so the new user id and time are written;
        // the caller's bean is changed as well.
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());

        // Each non-key column goes to prepUpdate with its name; EZ_ADDRESS_ID is not among them,
        // so this statement does not change keys.
        StringBuffer sql = new StringBuffer("update EZ_ADDRESS set ");
        utility.prepUpdate(value.getEzCountryId(), sql, "EZ_COUNTRY_ID");
        utility.prepUpdate(value.getEzStateProvinceId(), sql, "EZ_STATE_PROVINCE_ID");
        utility.prepUpdate(value.getEzTimeZoneId(), sql, "EZ_TIME_ZONE_ID");
        utility.prepUpdate(value.getUpdateUserId(), sql, "UPDATE_USER_ID");
        utility.prepUpdate(value.getCreateTs(), sql, "CREATE_TS");
        utility.prepUpdate(value.getCreateUserId(), sql, "CREATE_USER_ID");
        utility.prepUpdate(value.getUpdateTs(), sql, "UPDATE_TS");
        utility.prepUpdate(value.getLine1Tx(), sql, "LINE1_TX");
        utility.prepUpdate(value.getLine2Tx(), sql, "LINE2_TX");
        utility.prepUpdate(value.getLine3Tx(), sql, "LINE3_TX");
        utility.prepUpdate(value.getCityTx(), sql, "CITY_TX");
        utility.prepUpdate(value.getPostalCodeTx(), sql, "POSTAL_CODE_TX");
        sql.append(" where ");
        // The filter supplies the where text here and its bound values below, as in filterLoad.
        long[] securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
        PreparedStatement stmt = null;
        try {
            try {
                stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            }
            catch (SQLException e) {
                Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000,e);
            }
            StringBuffer strDebug = new StringBuffer(sql.toString());
            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

            Debug.println(Debug.SQL, strDebug.toString());


            try {
                if (stmt.executeUpdate() > 0 ) {
                    return true;
                }
                else {
                    return false;
                }
            }
            catch (SQLException e) {
                // A unique-key violation becomes ItemAlreadyExistsException, so callers can tell a
                // duplicate from other database failures; it is thrown without the error log line.
                if (getUniqueConstraintViolationCode() == e.getErrorCode())
                {
                    // modify the SQL exception to give something a little more meaningful
                    throw new ItemAlreadyExistsException();
                }
                Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt=" + strDebug.toString());
                throw new SupplyWebSystemError(1000,e);
            }
        }
        finally {
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }
    }

    /**
     * Deletes by key and returns true only when exactly one row was deleted; a key that matches no
     * row gives false rather than an exception.
     */
    public boolean remove(long pkValue, Connection con) throws ChildRowExistsException {

        StringBuffer sql = new StringBuffer("delete from EZ_ADDRESS ");
        sql.append("where EZ_ADDRESS_ID=?");

        StringBuffer strDebug = new StringBuffer(sql.toString());
        PreparedStatement stmt = null;
        try {
            stmt = con.prepareStatement(sql.toString());
            stmt.setLong(1, pkValue);
            strDebug.append("; 1=");
            strDebug.append(pkValue);

            Debug.println(Debug.SQL,strDebug.toString());

            if (stmt.executeUpdate()==1) {
                return true;
            }
            else {
                return false;
            }
        }
        catch (SQLException e) {
            // A failure that DaoUtility classifies as a child-row error becomes
            // ChildRowExistsException 123, so callers can tell dependent rows block the delete;
            // any other failure becomes the generic system error.
            if(utility.isChildRowException(e))
            {
                Debug.println(Debug.ERROR,"Constraint violation while removing EZ_ADDRESS: " + pkValue);
                throw new ChildRowExistsException(123);
            }
            else
            {
                Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt=" + strDebug.toString());
                throw new SupplyWebSystemError(1000,e);
            }
        }
        finally {
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }
    }

    /**
     * Same delete as remove(long), keyed by value.getPk().
     */
    public boolean remove(EzAddressBean value, Connection con)  throws ChildRowExistsException {

        StringBuffer sql = new StringBuffer("delete from EZ_ADDRESS ");
        sql.append("where EZ_ADDRESS_ID=?");

        StringBuffer strDebug = new StringBuffer(sql.toString());
        PreparedStatement stmt = null;
        try {
            stmt = con.prepareStatement(sql.toString());
            stmt.setLong(1, value.getPk());
            strDebug.append("; 1=");
            strDebug.append(value.getPk());

            Debug.println(Debug.SQL,strDebug.toString());

            if (stmt.executeUpdate()==1) {
                return true;
            }
            else {
                return false;
            }
        }
        catch (SQLException e) {
            if(utility.isChildRowException(e))
            {
                Debug.println(Debug.ERROR,"Constraint violation while removing EZ_ADDRESS: " + value.getPk());
                throw new ChildRowExistsException(123);
            }
            else
            {
                Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt=" + strDebug.toString());
                throw new SupplyWebSystemError(1000,e);
            }
        }
        finally {
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }
    }

    /**
     * The collection must hold Long keys; any other element type fails the cast. The keys are
     * joined into the text of one IN list, and the method returns true when at least one row
     * was deleted. Example: keys 4, 9 and 12 give "in (4,9,12)".
     */
    public boolean remove(Collection value, Connection con) throws ChildRowExistsException {

        // turn this into a comma separated list of form n,n,n,n
        Iterator iterator = value.iterator();
        String pksWithCommas = "";
        while (iterator.hasNext()) {
            // A null element fails at pk.toString() with NullPointerException before any SQL runs.
            Long pk = (Long)iterator.next();
            if (pksWithCommas.length() > 0) {
                pksWithCommas = pksWithCommas + ","+ pk.toString();
            }
            else {
                pksWithCommas = pk.toString();
            }
        }

        // The keys are written into the SQL text, so a plain Statement is used with no binding.
        StringBuffer sql = new StringBuffer("delete from EZ_ADDRESS ");
        sql.append("where EZ_ADDRESS_ID in (");
        sql.append(pksWithCommas);
        sql.append(")");
        Debug.println(Debug.SQL,sql.toString());
        Statement stmt = null;
        try {
            stmt = con.createStatement();

            if (stmt.executeUpdate(sql.toString())>0) {
                return true;
            }
            else {
                return false;
            }
        }
        catch (SQLException e) {
            if(utility.isChildRowException(e))
            {
                // The log lists every key in the request, as the failing row is not known.
                Debug.println(Debug.ERROR,"Constraint violation while removing EZ_ADDRESS: " + pksWithCommas);
                throw new ChildRowExistsException(123);
            }
            else
            {
                Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000,e);
            }
        }
        finally {
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }
    }

    /**
     * Deletes every row matching the filter, but returns true when at least one row was
     * deleted.
     */
    public boolean remove(EzAddressFilterBean filter, Connection con) throws ChildRowExistsException {

        String pksWithCommas = "";
        StringBuffer sql = new StringBuffer("delete from EZ_ADDRESS ");
        sql.append(" where ");
        buildWhereClauseWithoutBindVariables(filter, sql);

        long[] securityArgs = null;
        PreparedStatement stmt = null;

        try {
            try {
                stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            }
            catch (SQLException e) {
                Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000,e);
            }
            StringBuffer strDebug = new StringBuffer(sql.toString());
            // Binding fills the placeholders written by buildWhereClauseWithoutBindVariables, in
            // the same field order.
            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

            Debug.println(Debug.SQL, strDebug.toString());

            try {
                if (stmt.executeUpdate()>0) {
                    return true;
                }
                else {
                    return false;
                }
            }
            catch (SQLException e) {
                if(utility.isChildRowException(e))
                {
                    Debug.println(Debug.ERROR,"Constraint violation while removing EZ_ADDRESS: " + pksWithCommas);
                    throw new ChildRowExistsException(123);
                }
                else
                {
                    Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt=" + strDebug.toString());
                    throw new SupplyWebSystemError(1000,e);
                }
            }
        }
        finally {
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }
    }


    /**
     * Returns the current sort text, empty when no key is set.
     */
    public String getOrderBy() {
        return orderBy;
    }

    /**
     * Adds one sort key: the first call starts " order by ", later ones add ", ". String columns
     * are wrapped in upper() so they sort without regard to case. Example: setOrderByCityTx() then
     * setOrderByCreateTs(LoadOrder.DESC) give " order by upper(CITY_TX), CREATE_TS DESC".
     */
    private void appendToOrderBy(String orderByAppend, String strType, int direction) {
        if (orderBy.length() > 0) {
            orderBy = orderBy + ", ";
        }
        else {
            orderBy = " order by ";
        }
        //ASC is default, DESC needed if set

        boolean bString = strType.equals("String");
        //Check for string to include the upper()
        if (bString) {
            orderBy = orderBy + "upper(";
        }

        orderBy = orderBy + orderByAppend;

        if (bString) {
            orderBy = orderBy + ")";
        }
        // direction 2 means descending
        if (LoadOrder.DESC == direction) {
            orderBy = orderBy + " DESC";
        }
    }

    /**
     * Clearing is the only way to drop keys, since each setOrderBy call appends; calling the same
     * setter twice lists the column twice.
     */
    public void resetOrderBy() {
        orderBy="";
    }

        /**
         * The type string only matters in the "String" check, so "long", "Long" and "EzDate"
         * columns all sort on the raw column value.
         */
        public void setOrderByEzAddressId() {
        appendToOrderBy("EZ_ADDRESS_ID", "long", LoadOrder.ASC);
    }

    /**
     * direction takes LoadOrder values, handled as in appendToOrderBy.
     */
    public void setOrderByEzAddressId(int direction) {
        appendToOrderBy("EZ_ADDRESS_ID", "long", direction);
    }

    public void setOrderByEzCountryId() {
        appendToOrderBy("EZ_COUNTRY_ID", "Long", LoadOrder.ASC);
    }

    public void setOrderByEzCountryId(int direction) {
        appendToOrderBy("EZ_COUNTRY_ID", "Long", direction);
    }
    public void setOrderByEzStateProvinceId() {
        appendToOrderBy("EZ_STATE_PROVINCE_ID", "Long", LoadOrder.ASC);
    }

    public void setOrderByEzStateProvinceId(int direction) {
        appendToOrderBy("EZ_STATE_PROVINCE_ID", "Long", direction);
    }
    public void setOrderByEzTimeZoneId() {
        appendToOrderBy("EZ_TIME_ZONE_ID", "Long", LoadOrder.ASC);
    }

    public void setOrderByEzTimeZoneId(int direction) {
        appendToOrderBy("EZ_TIME_ZONE_ID", "Long", direction);
    }
    public void setOrderByUpdateUserId() {
        appendToOrderBy("UPDATE_USER_ID", "Long", LoadOrder.ASC);
    }

    public void setOrderByUpdateUserId(int direction) {
        appendToOrderBy("UPDATE_USER_ID", "Long", direction);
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
    /**
     * This and the other text columns pass "String", so their keys are wrapped in upper().
     */
    public void setOrderByLine1Tx() {
        appendToOrderBy("LINE1_TX", "String", LoadOrder.ASC);
    }

    public void setOrderByLine1Tx(int direction) {
        appendToOrderBy("LINE1_TX", "String", direction);
    }
    public void setOrderByLine2Tx() {
        appendToOrderBy("LINE2_TX", "String", LoadOrder.ASC);
    }

    public void setOrderByLine2Tx(int direction) {
        appendToOrderBy("LINE2_TX", "String", direction);
    }
    public void setOrderByLine3Tx() {
        appendToOrderBy("LINE3_TX", "String", LoadOrder.ASC);
    }

    public void setOrderByLine3Tx(int direction) {
        appendToOrderBy("LINE3_TX", "String", direction);
    }
    public void setOrderByCityTx() {
        appendToOrderBy("CITY_TX", "String", LoadOrder.ASC);
    }

    public void setOrderByCityTx(int direction) {
        appendToOrderBy("CITY_TX", "String", direction);
    }
    public void setOrderByPostalCodeTx() {
        appendToOrderBy("POSTAL_CODE_TX", "String", LoadOrder.ASC);
    }

    public void setOrderByPostalCodeTx(int direction) {
        appendToOrderBy("POSTAL_CODE_TX", "String", direction);
    }
    public int getLoadStartIndex() {
        return loadStartIndex;
    }

    /**
     * Takes a one-based row position that holds only until the next collection load resets it to
     * 1.
     */
    public void setLoadStartIndex(int startIndex) {
        this.loadStartIndex = startIndex;
    }
    public int getLoadCount() {
        return loadCount;
    }
    /**
     * A positive count caps the beans per load; zero or a negative value loads all remaining rows.
     */
    public void setLoadCount(int count) {
        this.loadCount = count;
    }

    /**
     * Meaningful after a successful collection load, where it is the row count of the whole query,
     * not the page size.
     */
    public int getLoadQueryCount() {
        return loadQueryCount;
    }
    /**
     * Restores the defaults: start at row 1, no limit, and no count.
     */
    public void resetLoadVariables() {
        loadStartIndex = 1;
        loadCount = 0;
        loadQueryCount = 0;
    }

    /**
     * Appends condition text in a fixed column order, with two prepWhere calls per column, one
     * with the getX value and one with getXParams, sharing that column's operator. Text columns
     * are named through upper(), so their conditions apply to the upper-cased column.
     */
    protected long[] buildWhereClauseWithoutBindVariables(EzAddressFilterBean filter, StringBuffer sql) {
        sql.append(utility.prepWhere("EZ_ADDRESS_ID", filter.getEzAddressId(), sql, filter.getOpEzAddressId()));
        sql.append(utility.prepWhere("EZ_ADDRESS_ID", filter.getEzAddressIdParams(), sql, filter.getOpEzAddressId()));
        sql.append(utility.prepWhere("EZ_COUNTRY_ID", filter.getEzCountryId(), sql, filter.getOpEzCountryId()));
        sql.append(utility.prepWhere("EZ_COUNTRY_ID", filter.getEzCountryIdParams(), sql, filter.getOpEzCountryId()));
        sql.append(utility.prepWhere("EZ_STATE_PROVINCE_ID", filter.getEzStateProvinceId(), sql, filter.getOpEzStateProvinceId()));
        sql.append(utility.prepWhere("EZ_STATE_PROVINCE_ID", filter.getEzStateProvinceIdParams(), sql, filter.getOpEzStateProvinceId()));
        sql.append(utility.prepWhere("EZ_TIME_ZONE_ID", filter.getEzTimeZoneId(), sql, filter.getOpEzTimeZoneId()));
        sql.append(utility.prepWhere("EZ_TIME_ZONE_ID", filter.getEzTimeZoneIdParams(), sql, filter.getOpEzTimeZoneId()));
        sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserId(), sql, filter.getOpUpdateUserId()));
        sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserIdParams(), sql, filter.getOpUpdateUserId()));
        sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTs(), sql, filter.getOpCreateTs()));
        sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTsParams(), sql, filter.getOpCreateTs()));
        sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserId(), sql, filter.getOpCreateUserId()));
        sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserIdParams(), sql, filter.getOpCreateUserId()));
        sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTs(), sql, filter.getOpUpdateTs()));
        sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTsParams(), sql, filter.getOpUpdateTs()));
        sql.append(utility.prepWhere("upper(LINE1_TX)", filter.getLine1Tx(), sql, filter.getOpLine1Tx()));
        sql.append(utility.prepWhere("upper(LINE1_TX)", filter.getLine1TxParams(), sql, filter.getOpLine1Tx()));
        sql.append(utility.prepWhere("upper(LINE2_TX)", filter.getLine2Tx(), sql, filter.getOpLine2Tx()));
        sql.append(utility.prepWhere("upper(LINE2_TX)", filter.getLine2TxParams(), sql, filter.getOpLine2Tx()));
        sql.append(utility.prepWhere("upper(LINE3_TX)", filter.getLine3Tx(), sql, filter.getOpLine3Tx()));
        sql.append(utility.prepWhere("upper(LINE3_TX)", filter.getLine3TxParams(), sql, filter.getOpLine3Tx()));
        sql.append(utility.prepWhere("upper(CITY_TX)", filter.getCityTx(), sql, filter.getOpCityTx()));
        sql.append(utility.prepWhere("upper(CITY_TX)", filter.getCityTxParams(), sql, filter.getOpCityTx()));
        sql.append(utility.prepWhere("upper(POSTAL_CODE_TX)", filter.getPostalCodeTx(), sql, filter.getOpPostalCodeTx()));
        sql.append(utility.prepWhere("upper(POSTAL_CODE_TX)", filter.getPostalCodeTxParams(), sql, filter.getOpPostalCodeTx()));

        // Every caller here therefore passes null on as securityArgs.
        return null;
    }

    /**
     * Binds filter values in the same column order as buildWhereClauseWithoutBindVariables so
     * placeholder positions line up; any change of order must be made in both. Returns text
     * describing the bound values for logging; securityArgs is not read here.
     */
    protected String bindWhereVariables(EzAddressFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs) {

        StringBuffer retString = new StringBuffer();
        // JDBC parameter indexes start at 1; each call's return value is added to iParam, so the
        // next column's values bind after those of the columns before it.
        int iParam = 1;
    iParam += utility.prepAndString(filter.getEzAddressId(), filter.getEzAddressIdParams(), stmt, sql, iParam, retString, "EzAddress");
    iParam += utility.prepAndString(filter.getEzCountryId(), filter.getEzCountryIdParams(), stmt, sql, iParam, retString, "EzAddress");
    iParam += utility.prepAndString(filter.getEzStateProvinceId(), filter.getEzStateProvinceIdParams(), stmt, sql, iParam, retString, "EzAddress");
    iParam += utility.prepAndString(filter.getEzTimeZoneId(), filter.getEzTimeZoneIdParams(), stmt, sql, iParam, retString, "EzAddress");
    iParam += utility.prepAndString(filter.getUpdateUserId(), filter.getUpdateUserIdParams(), stmt, sql, iParam, retString, "EzAddress");
    iParam += utility.prepAndString(filter.getCreateTs(), filter.getCreateTsParams(), stmt, sql, iParam, retString, "EzAddress");
    iParam += utility.prepAndString(filter.getCreateUserId(), filter.getCreateUserIdParams(), stmt, sql, iParam, retString, "EzAddress");
    iParam += utility.prepAndString(filter.getUpdateTs(), filter.getUpdateTsParams(), stmt, sql, iParam, retString, "EzAddress");
    iParam += utility.prepAndString(filter.getLine1Tx(), filter.getLine1TxParams(), stmt, sql, iParam, retString, "EzAddress");
    iParam += utility.prepAndString(filter.getLine2Tx(), filter.getLine2TxParams(), stmt, sql, iParam, retString, "EzAddress");
    iParam += utility.prepAndString(filter.getLine3Tx(), filter.getLine3TxParams(), stmt, sql, iParam, retString, "EzAddress");
    iParam += utility.prepAndString(filter.getCityTx(), filter.getCityTxParams(), stmt, sql, iParam, retString, "EzAddress");
    iParam += utility.prepAndString(filter.getPostalCodeTx(), filter.getPostalCodeTxParams(), stmt, sql, iParam, retString, "EzAddress");

        return retString.toString();
    }

    /**
     * Returns a single space, so no locking clause text comes from this class.
     */
    public String getLockStrategy() {
        return " ";
    }




}
