/*
 * Maps rows of RL_FLEX_FIELD_SCHED_DATA to RlFlexFieldSchedDataBean objects over JDBC, leaving the
 * select text, inserts, single-row stores and batch execution to subclasses. Reads start from
 * selectFrom or selectCount. Filtered calls then append a where clause from
 * buildWhereClauseWithoutBindVariables and bind its placeholders with bindWhereVariables, both
 * walking the filter fields in the same order. Paging and ordering are kept as mutable instance
 * state: orderBy accumulates until resetOrderBy, and loadStartIndex is returned to 1 by every
 * loadCollection call that reaches its end. Inserts and updates can also be queued as SQL text and
 * sent together by executeBatch. Every path uses the DaoUtility, so setUtility must be called
 * before any load, store or remove.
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

//------------------------------------------------------------------------------
public abstract class RlFlexFieldSchedDataDaoImpl implements RlFlexFieldSchedDataDao
{

    /**
     * Protected, so subclasses can use it when building their select and insert text.
     */
    protected static final String tableName="RL_FLEX_FIELD_SCHED_DATA";

    /**
     * Column reading, update assignments, where-clause text, parameter binding and statement
     * closing all go through this object; it is null until setUtility runs.
     */
    protected DaoUtility utility;

    /**
     * Grown by appendToOrderBy, e.g. " order by RL_SCHEDULE_ID, upper(FLEX_FIELD_VALUE_TX) DESC",
     * and appended to the unfiltered and filtered loads; it stays set across calls until
     * resetOrderBy.
     */
    protected String    orderBy="";       // contains the order by clause with leading words
    /**
     * Passed to ResultSet.absolute, so it is 1-based; loadCollection advances it while reading and
     * sets it back to 1, so a value set here affects only the next load.
     */
    protected int       loadStartIndex=1; // the first entry to display: 12 for 12-30
    /**
     * Unlike loadStartIndex this is never reset by a load; it stays in force until setLoadCount or
     * resetLoadVariables.
     */
    protected int       loadCount=0;      // the number of entries to display: 19 for 12-30  (0 means no limit)
    /**
     * Taken from the last row number of the scrollable result, so it counts every matching row,
     * not just the page returned.
     */
    protected int       loadQueryCount=0; // the total number that the query returned: 91 for 12-30

    /**
     * Allows object to accept a utility object.
     * @param  utility is a utility object
     */
    public void setUtility(DaoUtility utility)
    {
        this.utility = utility;
    }

    //------------------------------------------------------------------------------
    // Return a single bean or throw ItemNotFoundException
    public RlFlexFieldSchedDataBean load(long pkValue, Connection con)
                throws ItemNotFoundException
    {
        // The reads below take columns by position 1 to 8, so the column list supplied by
        // selectFrom must follow the same order as the getters.
        StringBuffer sql = selectFrom();
        // The single placeholder is bound to pkValue at parameter index 1.
        sql.append("where "+"RL_FLEX_FIELD_SCHED_DATA_ID=?");
        // Holds the statement text plus the bound value, used only for the debug and error log
        // lines.
        StringBuffer strDebug = new StringBuffer(sql.toString());
        PreparedStatement stmt = null;
        ResultSet rSet = null;
        try
        {
            stmt = con.prepareStatement(sql.toString());
            stmt.setLong(1, pkValue);
            strDebug.append("; 1=");
            strDebug.append(pkValue);
            Debug.println(Debug.SQL, strDebug.toString());
            rSet = stmt.executeQuery();
            // Only the first row is read; with a match on the key column one row is expected.
            if (rSet.next())
            { // got something so let's build it
                // i advances one column per getter, so the order of these calls fixes the mapping,
                // e.g. RL_SCHEDULE_ID is column 2 and FLEX_FIELD_VALUE_TX column 8.
                int i = 1;
                // The key is read as a primitive long; the other numeric columns are read as Long
                // objects.
                long RlFlexFieldSchedDataId =  utility.getlong(i++, rSet);
                java.lang.Long RlScheduleId =  utility.getLong(i++, rSet);
                java.lang.Long EzFlexFieldDefnId =  utility.getLong(i++, rSet);
                com.zalvoto.supplyWeb.util.EzDate CreateTs =  utility.getEzDate(i++, rSet);
                java.lang.Long CreateUserId =  utility.getLong(i++, rSet);
                com.zalvoto.supplyWeb.util.EzDate UpdateTs =  utility.getEzDate(i++, rSet);
                java.lang.Long UpdateUserId =  utility.getLong(i++, rSet);
                String FlexFieldValueTx =  utility.getString(i++, rSet);

                return new RlFlexFieldSchedDataBean(
                   RlFlexFieldSchedDataId,
                   RlScheduleId,
                   EzFlexFieldDefnId,
                   CreateTs,
                   CreateUserId,
                   UpdateTs,
                   UpdateUserId,
                   FlexFieldValueTx );
            }
            else
            { // Nothing so throw exception
                // A missing key is reported with code 121, the same code loadCollection uses for
                // an empty result.
                throw new ItemNotFoundException(121);
            }
        }
        catch (SQLException e)
        {
            // Any SQL failure is logged with the statement and bound key, then wrapped in
            // SupplyWebSystemError, which the throws clause does not list, so it is unchecked.
            Debug.println(Debug.ERROR,
                    "SQLException="+e.getMessage()+". stmt="+strDebug.toString());
            throw new SupplyWebSystemError(1000, e);
        }
        finally {
            // The statement is closed even when a bean is returned or an exception is thrown.
            if (stmt != null)
                utility.closeStatement(stmt);
        }
    }

    //------------------------------------------------------------------------------
    // Return a collection or throw ItemNotFoundException
    public java.util.Collection load(Connection con)
                throws ItemNotFoundException
    {
        // No where clause: every row of the table is read, subject to orderBy and the paging
        // fields.
        StringBuffer sql = selectFrom();
        // orderBy already carries its leading " order by ", so it is appended as is.
        if (orderBy.length() > 0)
            sql.append(orderBy);

        Debug.println(Debug.SQL, sql.toString());
        Statement stmt = null;
        ResultSet rSet = null;
        try
        {
            // A scroll-insensitive result is required because loadCollection jumps with absolute()
            // and last().
            stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
            rSet = stmt.executeQuery(sql.toString());
            // Paging, load events and the ItemNotFoundException for an empty table all come from
            // loadCollection.
            Collection list = loadCollection(rSet, con);
            return list;
        }
        catch (SQLException e)
        {
            Debug.println(Debug.ERROR,
                    "SQLException="+e.getMessage()+". stmt="+sql.toString());
            throw new SupplyWebSystemError(1000, e);
        }
        finally {
            if (stmt != null)
            {
                utility.closeStatement(stmt);
            }
        }
    }

    //------------------------------------------------------------------------------
    // Return a collection from the supplied Where clause and bind variables
    // Throws ItemNotFoundException if nothing matches
    public java.util.Collection filterLoad(RlFlexFieldSchedDataFilterBean filter, Connection con)
                throws ItemNotFoundException
    {
        // The where text is appended before preparing and the values are bound after; both helpers
        // visit the filter fields in the same order, so placeholders and values line up.
        StringBuffer sql = selectFrom();
        sql.append(" where ");
        long[] securityArgs = null;
        // The builder in this class returns null; the value is still passed to bindWhereVariables
        // so that an override returning arguments reaches the binder.
        securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
        if (orderBy.length() > 0)
            sql.append(orderBy);

        PreparedStatement stmt = null;
        try
        {
            try
            {
                // A failure to prepare is caught on its own so the log shows the unbound statement
                // text.
                stmt = con.prepareStatement(sql.toString(),ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
            }
            catch (SQLException e)
            {
                Debug.println(Debug.ERROR,
                        "SQLException="+e.getMessage()+". stmt="+sql.toString());
                throw new SupplyWebSystemError(1000, e);
            }
            StringBuffer strDebug = new StringBuffer(sql.toString());
            // Binding sets every parameter on stmt and returns a text of the bound values, which
            // is appended to the logged statement.
            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
            Debug.println(Debug.SQL, strDebug.toString());

            ResultSet rSet = null;
            try
            {
                rSet = stmt.executeQuery();
                // ItemNotFoundException from an empty result passes straight out; only
                // SQLException is caught here.
                Collection list = loadCollection(rSet, con);
                return list;
            }
            catch (SQLException e)
            {
                Debug.println(Debug.ERROR,
                        "SQLException="+e.getMessage()+". stmt="+strDebug.toString());
                throw new SupplyWebSystemError(1000, e);
            }
        }
        finally {
            if (stmt != null)
            {
                utility.closeStatement(stmt);
            }
        }
    }

    //------------------------------------------------------------------------------
    // Return just the number of filtered rows
    public long filterLoadCount(RlFlexFieldSchedDataFilterBean filter, Connection con)
                throws ItemNotFoundException
    {
        // No orderBy is appended, since the count does not depend on ordering.
        StringBuffer sql = selectCount();
        sql.append(" where ");
        long[] securityArgs = null;
        // The same where-clause builder as filterLoad is used, so the count matches what
        // filterLoad with the same filter would match.
        securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

        PreparedStatement stmt = null;
        try
        {
            try
            {
                stmt = con.prepareStatement(sql.toString(),ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
            }
            catch (SQLException e)
            {
                Debug.println(Debug.ERROR,
                        "SQLException="+e.getMessage()+". stmt="+sql.toString());
                throw new SupplyWebSystemError(1000, e);
            }
            StringBuffer strDebug = new StringBuffer(sql.toString());
            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
            Debug.println(Debug.SQL, strDebug.toString());

            ResultSet rSet = null;
            long count = 0;
            try
            {
                rSet = stmt.executeQuery();

                // Each row overwrites count, so the first column of the last row wins; a count
                // query yields one row, and with no row the result stays 0.
                while (rSet.next())
                {
                    count = rSet.getLong(1);
                }
                return count;
            }
            catch (SQLException e)
            {
                Debug.println(Debug.ERROR,
                        "SQLException="+e.getMessage()+". stmt="+strDebug.toString());
                throw new SupplyWebSystemError(1000, e);
            }
        }
        finally {
            if (stmt != null)
            {
                utility.closeStatement(stmt);
            }
        }
    }

    // returns the select column list and from clause used by all loads
    protected abstract StringBuffer selectFrom();
    // returns the select count clause used by filterLoadCount
    protected abstract StringBuffer selectCount();

    //------------------------------------------------------------------------------
    // Take a resultSet and build the collection.  Throws ItemNotFoundException if nothing
    protected Collection loadCollection(ResultSet rSet)
        throws ItemNotFoundException, SQLException
    {
        // Passes a null connection, which loadCollection hands on to the loaded-event listeners.
        return loadCollection(rSet, null);
    }
    protected Collection loadCollection(ResultSet rSet, Connection con)
        throws ItemNotFoundException, SQLException
    {
        Collection list = new ArrayList();
        // absolute(k) moves to row k and returns false once k is past the last row, so the loop
        // reads rows loadStartIndex, loadStartIndex+1 and so on; e.g. with loadStartIndex 12 and
        // loadCount 19 it reads rows 12 to 30 and stops when rowsLoaded reaches 19.
        int rowsLoaded=0;
        // this loop handles the optional LoadStartIndex and LoadCount settings.  Default is nLoadCount=0 ie no limit
        while (rSet.absolute(loadStartIndex++))
        {
            // Columns are read in the same positional order as load(long, Connection).
            int i = 1;
                long RlFlexFieldSchedDataId =  utility.getlong(i++, rSet);
                java.lang.Long RlScheduleId =  utility.getLong(i++, rSet);
                java.lang.Long EzFlexFieldDefnId =  utility.getLong(i++, rSet);
                com.zalvoto.supplyWeb.util.EzDate CreateTs =  utility.getEzDate(i++, rSet);
                java.lang.Long CreateUserId =  utility.getLong(i++, rSet);
                com.zalvoto.supplyWeb.util.EzDate UpdateTs =  utility.getEzDate(i++, rSet);
                java.lang.Long UpdateUserId =  utility.getLong(i++, rSet);
                String FlexFieldValueTx =  utility.getString(i++, rSet);

            RlFlexFieldSchedDataBean RlFlexFieldSchedDataBean1 = new RlFlexFieldSchedDataBean(
                   RlFlexFieldSchedDataId,
                   RlScheduleId,
                   EzFlexFieldDefnId,
                   CreateTs,
                   CreateUserId,
                   UpdateTs,
                   UpdateUserId,
                   FlexFieldValueTx );

            // Each bean is announced to DaoEventRegistrar before it joins the list, so listeners
            // see rows one at a time in result order.
            DaoEventRegistrar.fireLoadedEvent(RlFlexFieldSchedDataBean1, null, con);
            list.add(RlFlexFieldSchedDataBean1);
            // With loadCount 0 rowsLoaded is never counted and the loop runs until absolute()
            // passes the last row.
            if (loadCount > 0)  // if we have a limit and we've reached it we're done
            {
                rowsLoaded++;
                if (rowsLoaded == loadCount)
                    break;
            }
        }
        // if the ResultSet is empty we need to throw an exception
        Debug.println(Debug.INFO, "ResultSet.size="+list.size());
        // Also reached when the query matched rows but loadStartIndex lies beyond them, e.g. a
        // start of 100 against 91 rows.
        if (list.size() == 0)
        {
            loadStartIndex = 1;     // restore to default so we don't have to reset constantly
            throw new ItemNotFoundException(121);
        }
        // ok so let's figure out how many would have been returned

        rSet.last();
        // After last() the row number equals the total rows the query returned, e.g. 91, whatever
        // page was read.
        loadQueryCount = rSet.getRow();
        // This reset is reached only when rows were found. The empty case above resets
        // loadStartIndex before it throws ItemNotFoundException.
        loadStartIndex = 1;     // restore to default so we don't have to reset constantly
        return list;
    }

    // batching of inserts / updates
    protected ArrayList _alBatchSqlStrings = new ArrayList();

    /**
     * Returns the pending list itself, so changes made through it change what executeBatch will
     * send.
     */
    public Collection getBatchStrings()
    {
        return _alBatchSqlStrings;
    }

    /**
     * The insert text is built now, so later changes to the bean are not reflected; nothing
     * reaches the database until executeBatch(Connection).
     */
    public void addCreateToBatch(RlFlexFieldSchedDataBean value, User user)
    {
        Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
        String sql = buildInsertSql(value,user);
        _alBatchSqlStrings.add(sql);
    }

    /**
     * Queues the text from the child-of insert builder instead of the plain insert builder.
     */
    public void addCreateToBatchChildOf(RlFlexFieldSchedDataBean value, User user)
    {
        Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
        String sql = buildInsertChildOfSql(value,user);
        _alBatchSqlStrings.add(sql);
    }

    /**
     * As with inserts, the update text is fixed at the time of this call.
     */
    public void addUpdateToBatch(RlFlexFieldSchedDataBean value, User user)
    {
        Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
        String sql = buildUpdateSql(value,user);
        _alBatchSqlStrings.add(sql);
    }

    /**
     * Subclass hook that runs the filled statement and may turn a failure into
     * ItemAlreadyExistsException.
     */
    protected abstract void executeBatch(Connection con, Statement stmt)
            throws ItemAlreadyExistsException, SQLException;

    /**
     * Queued strings are added to one Statement in queue order. The queue is cleared only when the
     * whole call succeeds; after ItemAlreadyExistsException or SupplyWebSystemError the strings
     * stay queued until resetBatch.
     */
    public void executeBatch(Connection con)
            throws ItemAlreadyExistsException
    {
        Debug.println(Debug.SQL,"SQL batch being executed...");
        Statement stmt = null;
        try
        {
            stmt = con.createStatement();
            Iterator it = _alBatchSqlStrings.iterator();
            while (it.hasNext())
            {
                stmt.addBatch(it.next().toString());
            }
            executeBatch(con, stmt);
        }
        catch (SQLException e)
        {
            Debug.println(Debug.ERROR,"SQLException while running batch on RL_FLEX_FIELD_SCHED_DATA: "+e.getMessage());
            throw new SupplyWebSystemError(1000, e);
        }
        finally
        {
            if (stmt != null)
            {
                utility.closeStatement(stmt);
            }
        }
        // Reached only when executeBatch(con, stmt) and the statement close raised nothing.
        _alBatchSqlStrings.clear();
    }

    public void resetBatch()
    {
        Debug.println(Debug.SQL,"SQL batch cleared");
        _alBatchSqlStrings.clear();
    }

    /**
     * Builders return complete SQL with values written into the text, because batched strings run
     * through a plain Statement with no binding.
     */
    protected abstract String buildInsertSql(RlFlexFieldSchedDataBean value, User user);

    protected abstract String buildInsertChildOfSql(RlFlexFieldSchedDataBean value, User user);

    protected abstract String buildUpdateSql(RlFlexFieldSchedDataBean value, User user);

    /**
     * Single-row create and store are left to subclasses; only the filter-based store is
     * implemented here.
     */
    public abstract long create(RlFlexFieldSchedDataBean value, User user, Connection con)
            throws ItemAlreadyExistsException;

    //------------------------------------------------------------------------------
    public abstract boolean store(RlFlexFieldSchedDataBean value, User user, Connection con)
            throws StaleDataError, ItemAlreadyExistsException;

    /**
     * Vendor error code that the filter-based store compares with SQLException.getErrorCode to
     * report a duplicate.
     */
    protected abstract int getUniqueConstraintViolationCode();


    /**
     * Updates all rows matching the filter with the values of the bean.
     * @param value is a bean to write out to db
     * @param filter is used as another set of collection filters.
     * @param user has the current session value
     * @param conn
     */
    public boolean store(RlFlexFieldSchedDataBean value, RlFlexFieldSchedDataFilterBean filter, User user, Connection conn)
            throws StaleDataError, ItemAlreadyExistsException
    {
        // The bean passed in is stamped with the current user's contact key and the current date
        // before any SQL runs, so it is changed even when no row matches or the update fails.
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());
        StringBuffer sql = new StringBuffer("update RL_FLEX_FIELD_SCHED_DATA set ");
        // Each call adds one column assignment as utility.prepUpdate builds it; creation columns
        // are written from the bean as well, while the key column is never set.
        utility.prepUpdate(value.getRlScheduleId(), sql, "RL_SCHEDULE_ID");
        utility.prepUpdate(value.getEzFlexFieldDefnId(), sql, "EZ_FLEX_FIELD_DEFN_ID");
        utility.prepUpdate(value.getCreateTs(), sql, "CREATE_TS");
        utility.prepUpdate(value.getCreateUserId(), sql, "CREATE_USER_ID");
        utility.prepUpdate(value.getUpdateTs(), sql, "UPDATE_TS");
        utility.prepUpdate(value.getUpdateUserId(), sql, "UPDATE_USER_ID");
        utility.prepUpdate(value.getFlexFieldValueTx(), sql, "FLEX_FIELD_VALUE_TX");

        sql.append(" where ");
        // Every row the filter matches receives the same values.
        long[] securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

        PreparedStatement stmt = null;
        try
        {
            try
            {
                stmt = conn.prepareStatement(sql.toString(),ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
            }
            catch (SQLException e)
            {
                Debug.println(Debug.ERROR,
                        "SQLException="+e.getMessage()+". stmt="+sql.toString());
                throw new SupplyWebSystemError(1000, e);
            }
            StringBuffer strDebug = new StringBuffer(sql.toString());
            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
            Debug.println(Debug.SQL, strDebug.toString());

            try {
                // Returns true when at least one row changed and false when the filter matched
                // none.
                int nRows = stmt.executeUpdate();
                if (nRows > 0) {
                    return true;
                }
                else {
                    return false;
                }
            }
            catch (SQLException e) {
                // A unique-constraint failure becomes ItemAlreadyExistsException; any other SQL
                // failure is logged and wrapped.
                if (getUniqueConstraintViolationCode() == e.getErrorCode())
                {
                    throw new ItemAlreadyExistsException();
                }
                else {
                    Debug.println(Debug.ERROR,
                        "SQLException="+e.getMessage()+". stmt="+strDebug.toString());
                    throw new SupplyWebSystemError(1000, e);
                }
            }
        }
        finally {
            if (stmt != null)
                utility.closeStatement(stmt);
        }
    }

    //------------------------------------------------------------------------------
    public boolean remove(long pkValue, Connection con)
                throws ChildRowExistsException
    {
        // Deletes by key and returns true only when exactly one row went; an unknown key gives
        // false rather than an exception.
        StringBuffer sql = new StringBuffer("delete from RL_FLEX_FIELD_SCHED_DATA ");
        sql.append("where "+"RL_FLEX_FIELD_SCHED_DATA_ID=?");
        StringBuffer strDebug = new StringBuffer(sql.toString());
        PreparedStatement stmt = null;
        try
        {
            stmt = con.prepareStatement(sql.toString());
            stmt.setLong(1, pkValue);
            strDebug.append("; 1=");
            strDebug.append(pkValue);
            Debug.println(Debug.SQL, strDebug.toString());
            if (stmt.executeUpdate() == 1)
            {
                return true;
            }
            else
            {
                return false;
            }
        }
        catch (SQLException e)
        {
            // A delete blocked by rows that refer to this one becomes ChildRowExistsException with
            // code 123; any other SQL failure is wrapped.
            if (utility.isChildRowException(e))
            {
                Debug.println(Debug.ERROR,
                    "Constraint violation while removing RL_FLEX_FIELD_SCHED_DATA: "+pkValue);
                throw new ChildRowExistsException(123);
            }
            Debug.println(Debug.ERROR,
                    "SQLException="+e.getMessage()+". stmt="+strDebug.toString());
            throw new SupplyWebSystemError(1000, e);
        }
        finally {
            if (stmt != null)
                utility.closeStatement(stmt);
        }
    }

    //------------------------------------------------------------------------------
    public boolean remove(RlFlexFieldSchedDataBean value, Connection con)
                throws ChildRowExistsException
    {
        StringBuffer sql = new StringBuffer("delete from RL_FLEX_FIELD_SCHED_DATA ");
        sql.append("where "+"RL_FLEX_FIELD_SCHED_DATA_ID=?");
        StringBuffer strDebug = new StringBuffer(sql.toString());
        PreparedStatement stmt = null;
        try
        {
            stmt = con.prepareStatement(sql.toString());
            // Same delete as the key version, keyed by the bean's getPk().
            stmt.setLong(1, value.getPk());
            strDebug.append("; 1=");
            strDebug.append(value.getPk());
            Debug.println(Debug.SQL, strDebug.toString());
            if (stmt.executeUpdate() == 1)
            {
                return true;
            }
            else
            {
                return false;
            }
        }
        catch (SQLException e)
        {
            if (utility.isChildRowException(e))
            {
                Debug.println(Debug.ERROR,
                    "Constraint violation while removing RL_FLEX_FIELD_SCHED_DATA: "+value.getPk());
                throw new ChildRowExistsException(123);
            }
            Debug.println(Debug.ERROR,
                    "SQLException="+e.getMessage()+". stmt="+strDebug.toString());
            throw new SupplyWebSystemError(1000, e);
        }
        finally {
            if (stmt != null)
                utility.closeStatement(stmt);
        }
    }

    //------------------------------------------------------------------------------
    public boolean remove(java.util.Collection value, Connection con)
                throws ChildRowExistsException
    {
        // Builds a comma list from the collection, e.g. keys 3, 7 and 9 give "in (3,7,9)"; every
        // element must be a Long or the cast throws ClassCastException.
        String pksWithCommas = "";
        Iterator iterator = value.iterator();
        while (iterator.hasNext())
        {
            java.lang.Long pk = (java.lang.Long)iterator.next();
            if (pksWithCommas.length() > 0)
            pksWithCommas = pksWithCommas+","+pk.toString();
            else
            pksWithCommas = pk.toString();

        }
        // The keys are written into the SQL text, so a plain Statement is used and nothing is
        // bound.
        StringBuffer sql = new StringBuffer("delete from RL_FLEX_FIELD_SCHED_DATA ");
        sql.append("where "+"RL_FLEX_FIELD_SCHED_DATA_ID in (");
        sql.append(pksWithCommas);
        sql.append(")");
        Debug.println(Debug.SQL, sql.toString());
        Statement stmt = null;
        try
        {
            stmt = con.createStatement();
            // The method returns true when at least one row was deleted.
            if (stmt.executeUpdate(sql.toString()) > 0)
            {
                return true;
            }
            else
            {
                return false;
            }
        }
        catch (SQLException e)
        {
            // Same child-row mapping as the single-row removes; the log line lists the keys.
            if (utility.isChildRowException(e))
            {
                Debug.println(Debug.ERROR,
                    "Constraint violation while removing RL_FLEX_FIELD_SCHED_DATA: "+pksWithCommas);
                throw new ChildRowExistsException(123);
            }
            Debug.println(Debug.ERROR,
                    "SQLException="+e.getMessage()+". stmt="+sql.toString());
            throw new SupplyWebSystemError(1000, e);
        }
        finally {
            if (stmt != null)
                utility.closeStatement(stmt);
        }
    }

    //------------------------------------------------------------------------------
    public boolean remove(RlFlexFieldSchedDataFilterBean filter, Connection con)
                throws ChildRowExistsException
    {
        String pksWithCommas = "";
        StringBuffer sql = new StringBuffer("delete from RL_FLEX_FIELD_SCHED_DATA ");
        sql.append(" where ");
        // The returned array is dropped; in this class the builder returns null, the same value
        // securityArgs holds.
        buildWhereClauseWithoutBindVariables(filter, sql);
        long[] securityArgs = null;
        PreparedStatement stmt = null;
        try
        {
            try
            {
                stmt = con.prepareStatement(sql.toString(),ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
            }
            catch (SQLException e)
            {
                Debug.println(Debug.ERROR,
                        "SQLException="+e.getMessage()+". stmt="+sql.toString());
                throw new SupplyWebSystemError(1000, e);
            }
            StringBuffer strDebug = new StringBuffer(sql.toString());
            // Binding must follow the same field order used when the where text was built, as in
            // filterLoad.
            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
            Debug.println(Debug.SQL, strDebug.toString());

            try {
                // The method returns true when at least one row was deleted.
                if (stmt.executeUpdate() > 0)
                {
                    return true;
                }
                else
                {
                    return false;
                }
            }
            catch (SQLException e)
            {
                if (utility.isChildRowException(e))
                {
                    Debug.println(Debug.ERROR,
                        "Constraint violation while removing RL_FLEX_FIELD_SCHED_DATA: "+pksWithCommas);
                    throw new ChildRowExistsException(123);
                }
                Debug.println(Debug.ERROR,
                    "SQLException="+e.getMessage()+". stmt="+strDebug.toString());
                throw new SupplyWebSystemError(1000, e);
            }
        }
        finally {
            if (stmt != null)
                utility.closeStatement(stmt);
        }
    }

    /**
     * Returns the clause text including its leading " order by ", or an empty string when nothing
     * is set.
     */
    public String getOrderBy() {
        return orderBy;
    }
    /**
     * The first call opens the clause and later calls add ", " before the next term. Only the type
     * "String" is wrapped in upper() for case-insensitive order, and only LoadOrder.DESC adds
     * DESC; other directions leave the database's ascending default. E.g. setOrderByRlScheduleId()
     * then setOrderByFlexFieldValueTx(LoadOrder.DESC) gives " order by RL_SCHEDULE_ID,
     * upper(FLEX_FIELD_VALUE_TX) DESC".
     */
    private void appendToOrderBy(String orderByAppend, String strType, int direction)
    {
        if (orderBy.length() > 0)
            orderBy = orderBy+", ";
        else
            orderBy = " order by ";
        boolean bString = strType.equals("String");
        if (bString)
            orderBy = orderBy+"upper(";
        orderBy = orderBy+orderByAppend;
        if (bString)
            orderBy = orderBy+")";
        // direction 2 sorts descending
        if (LoadOrder.DESC == direction)
            orderBy = orderBy+" DESC";
    }
    /**
     * Setters only append, so this must be called before building a new ordering on a reused
     * instance.
     */
    public void resetOrderBy()
    {
        orderBy = "";
    }
    /**
     * Each no-argument setter sorts ascending; the overload taking a direction sorts descending
     * only for LoadOrder.DESC.
     */
    public void setOrderByRlFlexFieldSchedDataId()
    {
        appendToOrderBy("RL_FLEX_FIELD_SCHED_DATA_ID", "long", LoadOrder.ASC);
    }
    public void setOrderByRlFlexFieldSchedDataId(int direction)
    {
        appendToOrderBy("RL_FLEX_FIELD_SCHED_DATA_ID", "long", direction);
    }
    public void setOrderByRlScheduleId()
    {
        appendToOrderBy("RL_SCHEDULE_ID", "Long", LoadOrder.ASC);
    }
    public void setOrderByRlScheduleId(int direction)
    {
        appendToOrderBy("RL_SCHEDULE_ID", "Long", direction);
    }
    public void setOrderByEzFlexFieldDefnId()
    {
        appendToOrderBy("EZ_FLEX_FIELD_DEFN_ID", "Long", LoadOrder.ASC);
    }
    public void setOrderByEzFlexFieldDefnId(int direction)
    {
        appendToOrderBy("EZ_FLEX_FIELD_DEFN_ID", "Long", direction);
    }
    public void setOrderByCreateTs()
    {
        // The "EzDate" type is not wrapped in upper(), so timestamps sort on their raw column
        // values.
        appendToOrderBy("CREATE_TS", "EzDate", LoadOrder.ASC);
    }
    public void setOrderByCreateTs(int direction)
    {
        appendToOrderBy("CREATE_TS", "EzDate", direction);
    }
    public void setOrderByCreateUserId()
    {
        appendToOrderBy("CREATE_USER_ID", "Long", LoadOrder.ASC);
    }
    public void setOrderByCreateUserId(int direction)
    {
        appendToOrderBy("CREATE_USER_ID", "Long", direction);
    }
    public void setOrderByUpdateTs()
    {
        appendToOrderBy("UPDATE_TS", "EzDate", LoadOrder.ASC);
    }
    public void setOrderByUpdateTs(int direction)
    {
        appendToOrderBy("UPDATE_TS", "EzDate", direction);
    }
    public void setOrderByUpdateUserId()
    {
        appendToOrderBy("UPDATE_USER_ID", "Long", LoadOrder.ASC);
    }
    public void setOrderByUpdateUserId(int direction)
    {
        appendToOrderBy("UPDATE_USER_ID", "Long", direction);
    }
    public void setOrderByFlexFieldValueTx()
    {
        // The only column whose order ignores case, since it alone is passed with the type
        // "String".
        appendToOrderBy("FLEX_FIELD_VALUE_TX", "String", LoadOrder.ASC);
    }
    public void setOrderByFlexFieldValueTx(int direction)
    {
        appendToOrderBy("FLEX_FIELD_VALUE_TX", "String", direction);
    }

    //-------------------------------------------------------------------------------
    // These deal with loading sub-sets of the collection

        /**
         * @return loadStartIndex which is the row to START loading the collection at
         */
        public int getLoadStartIndex()
        {
            return loadStartIndex;
        }

        /**
         * This allows us in advance to set the index (the 5 in 5-20) that we will start at (1 based)
         */
        public void setLoadStartIndex(int startIndex)
        {
            // Applies to the next loadCollection only, which moves it while reading and resets it
            // to 1; e.g. 5 starts the page at the fifth row.
            loadStartIndex = startIndex;
        }

        /**
         * @return loadCount which is the number of rows to return
         */
        public int getLoadCount()
        {
            return loadCount;
        }

        /**
         * This allows us in advance to set the number of rows that should be retrieved in this call
         *
         */
        public void setLoadCount(int count)
        {
            // Stays in force for every later load until changed; 0 removes the limit.
            loadCount = count;
        }

        /**
         * @return loadQueryCount is the total number of rows the last query returned
         */
        public int getLoadQueryCount()
        {
            // Updated only by a load that returned rows; a load that threw ItemNotFoundException
            // leaves the previous total.
            return loadQueryCount;
        }

        /**
         * Reset load variables to their initial values
         */
        public void resetLoadVariables()
        {
            // Restores the paging fields only; orderBy and the batch queue are left as they are.
            loadStartIndex = 1;
            loadCount = 0;
            loadQueryCount = 0;
        }

    /**
     * Each filter field contributes twice, once for its single value and once for its Params list,
     * both with that field's operator. The text column is compared through upper(), so matching on
     * it depends on the case of the filter value. Fields the filter leaves unset add whatever
     * utility.prepWhere returns for them.
     */
    protected long[] buildWhereClauseWithoutBindVariables(RlFlexFieldSchedDataFilterBean filter, StringBuffer sql) {
        sql.append(utility.prepWhere("RL_FLEX_FIELD_SCHED_DATA_ID", filter.getRlFlexFieldSchedDataId(), sql, filter.getOpRlFlexFieldSchedDataId()));
        sql.append(utility.prepWhere("RL_FLEX_FIELD_SCHED_DATA_ID", filter.getRlFlexFieldSchedDataIdParams(), sql, filter.getOpRlFlexFieldSchedDataId()));
        sql.append(utility.prepWhere("RL_SCHEDULE_ID", filter.getRlScheduleId(), sql, filter.getOpRlScheduleId()));
        sql.append(utility.prepWhere("RL_SCHEDULE_ID", filter.getRlScheduleIdParams(), sql, filter.getOpRlScheduleId()));
        sql.append(utility.prepWhere("EZ_FLEX_FIELD_DEFN_ID", filter.getEzFlexFieldDefnId(), sql, filter.getOpEzFlexFieldDefnId()));
        sql.append(utility.prepWhere("EZ_FLEX_FIELD_DEFN_ID", filter.getEzFlexFieldDefnIdParams(), sql, filter.getOpEzFlexFieldDefnId()));
        sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTs(), sql, filter.getOpCreateTs()));
        sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTsParams(), sql, filter.getOpCreateTs()));
        sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserId(), sql, filter.getOpCreateUserId()));
        sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserIdParams(), sql, filter.getOpCreateUserId()));
        sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTs(), sql, filter.getOpUpdateTs()));
        sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTsParams(), sql, filter.getOpUpdateTs()));
        sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserId(), sql, filter.getOpUpdateUserId()));
        sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserIdParams(), sql, filter.getOpUpdateUserId()));
        sql.append(utility.prepWhere("upper(FLEX_FIELD_VALUE_TX)", filter.getFlexFieldValueTx(), sql, filter.getOpFlexFieldValueTx()));
        sql.append(utility.prepWhere("upper(FLEX_FIELD_VALUE_TX)", filter.getFlexFieldValueTxParams(), sql, filter.getOpFlexFieldValueTx()));

        // This class passes no security arguments to the binder.
        return null;
    }

    /**
     * Visits the fields in the same order as buildWhereClauseWithoutBindVariables. Each
     * prepAndString call binds its values starting at iParam, and the amount it returns moves
     * iParam past the placeholders it used; e.g. if the schedule filter binds one value at 1 and
     * the definition Params bind three, the next field starts at 5. retString collects the bound
     * values for the log.
     */
    protected String bindWhereVariables(RlFlexFieldSchedDataFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs) {
        StringBuffer retString = new StringBuffer();
        // intialise the countable iParam to 1
        int iParam = 1;
        iParam += utility.prepAndString(filter.getRlFlexFieldSchedDataId(), filter.getRlFlexFieldSchedDataIdParams(), stmt, sql, iParam, retString, "RlFlexFieldSchedData");
        iParam += utility.prepAndString(filter.getRlScheduleId(), filter.getRlScheduleIdParams(), stmt, sql, iParam, retString, "RlFlexFieldSchedData");
        iParam += utility.prepAndString(filter.getEzFlexFieldDefnId(), filter.getEzFlexFieldDefnIdParams(), stmt, sql, iParam, retString, "RlFlexFieldSchedData");
        iParam += utility.prepAndString(filter.getCreateTs(), filter.getCreateTsParams(), stmt, sql, iParam, retString, "RlFlexFieldSchedData");
        iParam += utility.prepAndString(filter.getCreateUserId(), filter.getCreateUserIdParams(), stmt, sql, iParam, retString, "RlFlexFieldSchedData");
        iParam += utility.prepAndString(filter.getUpdateTs(), filter.getUpdateTsParams(), stmt, sql, iParam, retString, "RlFlexFieldSchedData");
        iParam += utility.prepAndString(filter.getUpdateUserId(), filter.getUpdateUserIdParams(), stmt, sql, iParam, retString, "RlFlexFieldSchedData");
        iParam += utility.prepAndString(filter.getFlexFieldValueTx(), filter.getFlexFieldValueTxParams(), stmt, sql, iParam, retString, "RlFlexFieldSchedData");

        return retString.toString();
    }

    // controls locking
    public String getLockStrategy() {
    	return " ";	// ie none, no locking to occur
    }

}
