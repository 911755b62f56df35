/*
 * Provides the shared JDBC logic for reading, counting, updating and deleting rows of the
 * PPO_DETAIL_MAPPING table. Subclasses supply the select and count text, the insert and update
 * SQL, single-row create and store, batch execution and the unique-constraint error code. Filtered
 * operations first build their where text from a filter bean, then prepare it, then bind values in
 * the same column order, so those two helpers must stay in step. Paging and sort order live in
 * instance fields set before a load, so one instance carries state from one call to the next.
 * Batched inserts and updates collect as SQL strings until executeBatch runs them, and SQL
 * failures surface as SupplyWebSystemError except for duplicate-key and child-row cases.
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

/**
 * Implementation of DAO definition for table PPO_DETAIL_MAPPING
 */
abstract public class PpoDetailMappingDaoImpl implements PpoDetailMappingDao {
    /**
     * The SQL built in this class writes the table name as literal text instead of reading this
     * constant, so renaming the table means editing both.
     */
    protected static final String tableName = "PPO_DETAIL_MAPPING";
    
    /**
     * Supplies column readers, where and update builders, statement closing and error
     * classification. It must be set through setUtility before loading, storing or filtered
     * removal, because those paths dereference it.
     */
    protected DaoUtility utility;
    public void setUtility(DaoUtility utility) { this.utility = utility; }

    /**
     * Either empty or a clause starting with " order by ", built by appendToOrderBy. load(con) and
     * filterLoad append it verbatim, filterLoadCount ignores it, and it persists across loads
     * until resetOrderBy clears it.
     */
    protected String orderBy         = "";
    /**
     * The 1-based row where loadCollection starts reading. It is advanced while reading and put
     * back to 1 after a load that returns rows or finds none, so a start index applies to a single
     * load only.
     */
    protected int loadStartIndex     = 1;
    /**
     * Page size for loadCollection. Zero or negative means read every row from the start index
     * onward. Unlike the start index, a load does not reset it.
     */
    protected int loadCount          = 0;
    /**
     * Total row count of the last query that found rows, taken from the result set's last row
     * number. An empty page leaves the previous value in place.
     */
    protected int loadQueryCount     = 0;

    /**
     * Load a record from the database
     * @param  pkValue   key to database row
     * @param  con       database connection
     * @throws ItemNotFoundException
     */
    public PpoDetailMappingBean load(long pkValue, Connection con) throws ItemNotFoundException
    {
        // The key condition is appended with no leading space, so the subclass's selectFrom text
        // has to end in whitespace.
        StringBuffer sql = selectFrom();
        sql.append("where PPO_DETAIL_MAP_ID=?");
                
        // A separate copy of the SQL gathers the bound value for the log line, so the text sent to
        // the driver stays unchanged.
        StringBuffer strDebug = new StringBuffer(sql.toString());        
        
        PreparedStatement stmt = null;
        ResultSet         rSet = null;
        try
        {
            stmt = con.prepareStatement(sql.toString());
            stmt.setLong(1, pkValue);
            strDebug.append("; 1=").append(pkValue);                       
            Debug.println(Debug.SQL, strDebug.toString());
            
            rSet = stmt.executeQuery();
            // Only the first row is read; matching on the key is expected to give at most one row,
            // and none gives ItemNotFoundException.
            if (!rSet.next())
            {
                throw new ItemNotFoundException(121);
            }
            
            // Columns are read by position, so selectFrom must list them in exactly this order:
            // map id, detail id, schedule id, PO detail id, activity id, create user, create time,
            // update user, update time. The key goes into a primitive long, the other ids into
            // Long objects.
            int i; i = 1;
            long PpoDetailMapId = utility.getlong(i++, rSet);
            Long PpoDetailId = utility.getLong(i++, rSet);
            Long PpoScheduleId = utility.getLong(i++, rSet);
            Long PoDetailId = utility.getLong(i++, rSet);
            Long PpoActivityId = utility.getLong(i++, rSet);
            Long CreateUserId = utility.getLong(i++, rSet);
            EzDate CreateTs = utility.getEzDate(i++, rSet);
            Long UpdateUserId = utility.getLong(i++, rSet);
            EzDate UpdateTs = utility.getEzDate(i++, rSet);

            return new PpoDetailMappingBean(PpoDetailMapId, PpoDetailId, PpoScheduleId, PoDetailId, PpoActivityId, CreateUserId, CreateTs, UpdateUserId, UpdateTs);
        }
        catch (SQLException e)
        {
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
            // SupplyWebSystemError is not declared in the throws clause, so it is unchecked;
            // callers only need to handle ItemNotFoundException.
            throw new SupplyWebSystemError(1000, e);
        }
        finally
        {
            // Only the statement is closed explicitly. Under JDBC, closing a statement also closes
            // its open result set.
            if (stmt != null) utility.closeStatement(stmt);
        }
    }
    /**
     * Load all records satisfying current load settings
     * @param  con       database connection
     * @throws ItemNotFoundException
     */
    public Collection load(Connection con) throws ItemNotFoundException
    {
        // No where clause is added, so this reads the whole table. Only loadStartIndex and
        // loadCount limit it to one page.
        StringBuffer sql = selectFrom();

        if (orderBy.length() > 0) sql.append(orderBy);
        
        Debug.println(Debug.SQL, sql.toString());
        
        Statement stmt = null;
        ResultSet rSet = null;
        try
        {
            // The result set must be scroll-insensitive because loadCollection jumps with
            // absolute() and last(), and a forward-only set would reject those calls.
            stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            rSet = stmt.executeQuery(sql.toString());
            
            // Throws ItemNotFoundException when the page is empty, including when the start index
            // lies past the last row.
            Collection list = loadCollection(rSet, con);
            return list;
            
        }
        catch (SQLException e)
        {
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
            throw new SupplyWebSystemError(1000, e);
        }
        finally
        {
            if (stmt != null) utility.closeStatement(stmt);
        }
    }
    /**
     * Filtered load
     * @param  filter
     * @param  con       database connection
     * @throws ItemNotFoundException
     */
    public Collection filterLoad(PpoDetailMappingFilterBean filter, Connection con) throws ItemNotFoundException
    {
        StringBuffer sql = selectFrom();
        sql.append(" where ");
        long[] securityArgs = null;
        
        // Builds the where text with placeholders. bindWhereVariables fills them later in the same
        // column order, so any change to one method has to be mirrored in the other.
        securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

        // The sort clause has to follow the where text, which is why it is appended only after the
        // filter conditions.
        if (orderBy.length() > 0) sql.append(orderBy);
        
        PreparedStatement stmt = null;
        try
        {
            try
            {
                // Scrollable type is required here for the same reason as in load(con):
                // loadCollection positions with absolute() and last().
                stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            }
            catch (SQLException e)
            {
                // A prepare failure is logged with the bare SQL because no values have been bound
                // yet.
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000, e);
            }
    
            StringBuffer strDebug = new StringBuffer(sql.toString());
            // Binding returns a text listing the bound values. It is appended to the debug copy so
            // the logged statement shows what was actually sent.
            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));           
            
            Debug.println(Debug.SQL, strDebug.toString());
    
            ResultSet rSet = null;
            try
            {
                rSet = stmt.executeQuery();
                            
                Collection list = loadCollection(rSet, con);
                return list;
            }
            catch (SQLException e)
            {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
                throw new SupplyWebSystemError(1000, e);
            }
        }
        finally
        {
            if (stmt != null) utility.closeStatement(stmt);
        }
    }
    /**
     * Filtered count
     * @param  filter
     * @param  con       database connection
     * @throws ItemNotFoundException
     */
    public long filterLoadCount(PpoDetailMappingFilterBean filter, Connection con) throws ItemNotFoundException
    {
        // selectCount comes from the subclass. The filter handling is the same as in filterLoad,
        // so the count covers the same rows that filterLoad would page through, without any paging
        // or sort order.
        StringBuffer sql = selectCount();
        sql.append(" where ");
        long[] securityArgs = null;
        
        securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

        PreparedStatement stmt = null;
        try
        {
            try
            {
                stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            }
            catch (SQLException e)
            {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000, e);
            }
    
            StringBuffer strDebug = new StringBuffer(sql.toString());
            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));           
            
            Debug.println(Debug.SQL, strDebug.toString());
    
            ResultSet rSet = null;
            try
            {
                rSet = stmt.executeQuery();
                            
                long count = 0;
                // The loop keeps the first column of the last row read. A count query yields one
                // row, and if no row comes back the result stays zero. The paging fields are not
                // read or changed.
                while (rSet.next())            
                {
                    count = rSet.getLong(1);
                }
                return count;
            }
            catch (SQLException e)
            {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
                throw new SupplyWebSystemError(1000, e);
            }
        }
        finally
        {
            if (stmt != null) utility.closeStatement(stmt);
        }
    }
    /**
     * The subclass supplies the select list and from clause. Its column order fixes the positions
     * read in load and loadCollection.
     */
    abstract protected StringBuffer selectFrom();
    /**
     * The subclass supplies the count query; its first column is read as the total.
     */
    abstract protected StringBuffer selectCount();

    /**
     * Loads a scrollable result set.
     * Starts at row loadStartIndex and reads up to loadCount rows
     * (all rows if loadCount is not positive), constructing the collection of beans.
     * Then stores the total row count in loadQueryCount and resets loadStartIndex.
     * @param  rSet        opened ResultSet
     * @throws ItemNotFoundException
     */
    protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException
    {
        // Passes a null connection, which then reaches each fireLoadedEvent call.
        return loadCollection(rSet, null);
    }
    /**
     * Reads one page from a scrollable result set. Each absolute() call moves to loadStartIndex
     * and then increments it, so the loop ends as soon as absolute() returns false past the last
     * row, or once loadCount beans are collected.
     */
    protected Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException, SQLException
    {
        Collection list = new ArrayList();

        // Load the current page of data
        int rowsLoaded = 0;
        // With loadCount 0 or less, every row from the start index to the end is read. After the
        // loop, loadStartIndex sits one past the last row tried, which is why it is reset below.
        while (rSet.absolute(loadStartIndex++))
        {
            int i; i = 1;
            long PpoDetailMapId = utility.getlong(i++, rSet);
            Long PpoDetailId = utility.getLong(i++, rSet);
            Long PpoScheduleId = utility.getLong(i++, rSet);
            Long PoDetailId = utility.getLong(i++, rSet);
            Long PpoActivityId = utility.getLong(i++, rSet);
            Long CreateUserId = utility.getLong(i++, rSet);
            EzDate CreateTs = utility.getEzDate(i++, rSet);
            Long UpdateUserId = utility.getLong(i++, rSet);
            EzDate UpdateTs = utility.getEzDate(i++, rSet);

            PpoDetailMappingBean bean = new PpoDetailMappingBean(PpoDetailMapId, PpoDetailId, PpoScheduleId, PoDetailId, PpoActivityId, CreateUserId, CreateTs, UpdateUserId, UpdateTs);

            // Each bean is passed to DaoEventRegistrar.fireLoadedEvent before it is added, with a
            // null second argument and the caller's connection. An exception thrown there ends the
            // load before loadStartIndex is reset.
            DaoEventRegistrar.fireLoadedEvent(bean, null, con);                        
            
            list.add(bean);

            // No page size set: load all rows
            if (loadCount <= 0)
                continue;

            // Stop once the page is full
            rowsLoaded++;
            if (rowsLoaded == loadCount)
                break;
        }

        // Logs the page size, not the query total.
        Debug.println(Debug.INFO, "ResultSet.size=" + list.size());

        // An empty page throws; loadStartIndex is reset to 1 before the throw, as it is after a
        // load that finds rows.
        if (list.size() == 0)
        {
            loadStartIndex = 1;
            throw new ItemNotFoundException(121);
        }

        // Get the count of ALL rows
        rSet.last();
        // getRow after last() gives the query's full row count, not the page's. Example:
        // loadStartIndex 11 and loadCount 10 on 25 rows reads rows 11 to 20, records 25 here, and
        // returns ten beans.
        loadQueryCount = rSet.getRow();

        // Reset the load start index
        loadStartIndex = 1;

        return list;
    }
    /**
     * Pending insert and update SQL strings, kept in the order they were added. executeBatch sends
     * them as one JDBC batch and clears them only when it succeeds; resetBatch also clears them.
     */
    protected ArrayList _alBatchSqlStrings = new ArrayList();
    /**
     * Returns the field itself, so a caller that changes the returned collection changes the
     * pending batch.
     */
    public Collection getBatchStrings() { return _alBatchSqlStrings; }
    /**
     * Add create to SQL batch
     * @param  value     data to be inserted
     * @param  user       current user
     */
    public void addCreateToBatch(PpoDetailMappingBean value, User user)
    {
        Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
        // The statement text is built now from the bean's current values, so later changes to the
        // bean do not alter what the batch will run.
        String sql = buildInsertSql(value, user);
        _alBatchSqlStrings.add(sql);
    }
    /**
     * Add create to SQL batch
     * This function is for use when the object you insert should become a child of the current user context.
     * @param  value     data to be inserted
     * @param  user       current user
     */
    public void addCreateToBatchChildOf(PpoDetailMappingBean value, User user)
    {
        Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
        // Uses the child-of builder, so the queued text comes from buildInsertChildOfSql rather
        // than buildInsertSql.
        String sql = buildInsertChildOfSql(value, user);
        _alBatchSqlStrings.add(sql);
    }
    /**
     * Add update to SQL batch
     * @param  value     data to be updated
     * @param  user       current user
     */
    public void addUpdateToBatch(PpoDetailMappingBean value, User user)
    {
        Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
        // Queued update text is fixed at this point, in the same way as the queued inserts.
        String sql = buildUpdateSql(value, user);
        _alBatchSqlStrings.add(sql);
    }
    /**
     * The subclass runs the statement that is already loaded with every pending string. Its
     * ItemAlreadyExistsException passes through the public overload unchanged, while SQLException
     * is wrapped there.
     */
    abstract protected void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException;
    /**
     * Executes the batch of SQL statements
     * @param  con          current database connection
     * @throws ItemAlreadyExistsException
     */
    public void executeBatch(Connection con) throws ItemAlreadyExistsException
    {
        // All queued strings are added in order to one plain Statement. If any exception escapes,
        // the clear at the end is skipped and the strings stay queued; they would run again on the
        // next call unless resetBatch is called first.
        Debug.println(Debug.SQL, "SQL batch being executed...");

        Statement stmt = null;
        try
        {
            stmt = con.createStatement();
            Iterator it = _alBatchSqlStrings.iterator();
            while (it.hasNext())
            {
                // toString turns each queued entry back into SQL text.
                stmt.addBatch(it.next().toString());
            }
            executeBatch(con, stmt);
        }
        catch (SQLException e)
        {
            Debug.println(Debug.ERROR, "SQLException while running batch on PPO_DETAIL_MAPPING: " + e.getMessage());
            throw new SupplyWebSystemError(1000, e);
        }
        finally
        {
            if (stmt != null) utility.closeStatement(stmt);
        }
        // The batch is cleared only after the subclass's executeBatch returns normally.
        _alBatchSqlStrings.clear();
    }
    /**
     * Clear SQL batch
     */
    public void resetBatch()
    {
        Debug.println(Debug.SQL, "SQL batch cleared");
        // Discards all queued statements without running them.
        _alBatchSqlStrings.clear();
    }
    /**
     * Build insert SQL
     * @param  bean       data to be inserted
     * @param  user       current user
     */
    abstract protected String buildInsertSql(PpoDetailMappingBean bean, User user);
    /**
     * Build insert SQL for a child of the current user context
     * @param  bean       data to be inserted
     * @param  user       current user
     */
    abstract protected String buildInsertChildOfSql(PpoDetailMappingBean bean, User user);
    /**
     * Build update SQL
     * @param  bean        data to be updated
     * @param  user        current user
     */
    abstract protected String buildUpdateSql(PpoDetailMappingBean bean, User user);
    /**
     * Create a record
     * @param  bean        data to be inserted
     * @param  user        current user
     * @throws ItemAlreadyExistsException
     */
    abstract public long create(PpoDetailMappingBean bean, User user, Connection con) throws ItemAlreadyExistsException;
    /**
     * Store a record
     * @param  bean        data to be stored
     * @param  user        current user
     * @throws ItemAlreadyExistsException
     * @throws StaleDataError
     */
    abstract public boolean store(PpoDetailMappingBean bean, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException;
    /**
     * Vendor error code that store compares with SQLException.getErrorCode to tell a duplicate-key
     * failure apart from other SQL errors.
     */
    abstract protected int getUniqueConstraintViolationCode();
    /**
     * Update record
     * @param  bean        data to be updated
     * @param  filter      update restriction
     * @param  user        current user
     * @throws ItemAlreadyExistsException
     * @throws StaleDataError
     */
    public boolean store(PpoDetailMappingBean bean, PpoDetailMappingFilterBean filter, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException
    {
        // The update stamps are written onto the caller's bean, using the user's contact key and
        // the current time, before the update runs. The bean therefore carries them even when no
        // row matches.
        bean.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        bean.setUpdateTs(EzDate.getCurrentDate());

        // No values are bound for the set list, because parameter binding below starts at index 1
        // for the where conditions. prepUpdate must therefore not emit placeholders.
        StringBuffer sql = new StringBuffer("update PPO_DETAIL_MAPPING set ");
        utility.prepUpdate(bean.getPpoDetailId(), sql, "PPO_DETAIL_ID");
        utility.prepUpdate(bean.getPpoScheduleId(), sql, "PPO_SCHEDULE_ID");
        utility.prepUpdate(bean.getPoDetailId(), sql, "PO_DETAIL_ID");
        utility.prepUpdate(bean.getPpoActivityId(), sql, "PPO_ACTIVITY_ID");
        // The create columns are included as well and take whatever the bean holds.
        utility.prepUpdate(bean.getCreateUserId(), sql, "CREATE_USER_ID");
        utility.prepUpdate(bean.getCreateTs(), sql, "CREATE_TS");
        utility.prepUpdate(bean.getUpdateUserId(), sql, "UPDATE_USER_ID");
        utility.prepUpdate(bean.getUpdateTs(), sql, "UPDATE_TS");

        sql.append(" where ");
        // The same values are written to every row the filter matches, not only to the row with
        // the bean's own key.
        long[] securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

        PreparedStatement stmt = null;
        try
        {
            try
            {
                stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            }
            catch (SQLException e)
            {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000, e);
            }

            StringBuffer strDebug = new StringBuffer(sql.toString());
            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
            Debug.println(Debug.SQL, strDebug.toString());
            
            try
            {
                // Returns true when at least one row changed; zero matches give false rather than
                // an exception.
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
                // A duplicate key is recognised by the subclass's vendor error code and becomes
                // ItemAlreadyExistsException without logging. Every other SQL error is logged and
                // wrapped.
                if (getUniqueConstraintViolationCode() == e.getErrorCode())
                {
                    throw new ItemAlreadyExistsException();
                }
                else
                {
                    Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
                    throw new SupplyWebSystemError(1000, e);
                }
            }
        }
        finally
        {
            if (stmt != null) utility.closeStatement(stmt);
        }
    }
    /**
     * Delete record identified by PK value
     * @param pkValue     key to database row
     * @throws ChildRowExistsException
     */
    public boolean remove(long pkValue, Connection con) throws ChildRowExistsException
    {
        // Deletes by primary key with a bound parameter.
        StringBuffer sql = new StringBuffer("delete from PPO_DETAIL_MAPPING ");
        sql.append("where PPO_DETAIL_MAP_ID=?");
    
        StringBuffer strDebug = new StringBuffer(sql.toString());        

        PreparedStatement stmt = null;
        try
        {
            stmt = con.prepareStatement(sql.toString());
            stmt.setLong(1, pkValue);            
            strDebug.append("; 1=").append(pkValue);
            Debug.println(Debug.SQL, strDebug.toString());
            
            // True only when exactly one row was deleted, so a key with no row returns false.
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
            // isChildRowException decides whether the failure comes from rows that still reference
            // this one. That case becomes the checked ChildRowExistsException; anything else
            // becomes the unchecked system error.
            if (utility.isChildRowException(e))
            {
                Debug.println(Debug.ERROR, "Constraint violation while removing PPO_DETAIL_MAPPING: " + pkValue);
                throw new ChildRowExistsException(123);
            }
            else
            {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
                throw new SupplyWebSystemError(1000, e);
            }
        }
        finally
        {
            if (stmt != null) utility.closeStatement(stmt);
        }
    }
    /**
     * Delete record identified by PK value of data bean
     * @param value     data bean to delete
     * @throws ChildRowExistsException
     */
    public boolean remove(PpoDetailMappingBean value, Connection con) throws ChildRowExistsException
    {
        StringBuffer sql = new StringBuffer("delete from PPO_DETAIL_MAPPING ");
        sql.append("where PPO_DETAIL_MAP_ID=?");
    
        StringBuffer strDebug = new StringBuffer(sql.toString());        

        PreparedStatement stmt = null;
        try
        {
            stmt = con.prepareStatement(sql.toString());
            // Only the bean's key is used; its other fields do not affect which row is deleted.
            stmt.setLong(1, value.getPk());
            strDebug.append("; 1=").append(value.getPk());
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
                Debug.println(Debug.ERROR, "Constraint violation while removing PPO_DETAIL_MAPPING: " + value.getPk());
                throw new ChildRowExistsException(123);
            }
            else
            {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
                throw new SupplyWebSystemError(1000, e);
            }
        }
        finally
        {
            if (stmt != null) utility.closeStatement(stmt);
        }
    }
    /**
     * Delete records identified by PK values in collection.
     * @param value     collection of Long
     * @throws ChildRowExistsException
     */
    public boolean remove(Collection value, Connection con) throws ChildRowExistsException
    {
        // Builds the key list by hand. Example: keys 4, 9 and 12 give "4,9,12", which becomes "in
        // (4,9,12)".
        String pksWithCommas = "";
        Iterator iterator = value.iterator();
        while (iterator.hasNext())
        {
            // Every element must be a Long, or the cast throws ClassCastException before any SQL
            // runs.
            Long pk = (Long)iterator.next();
            if (pksWithCommas.length() > 0)
            {
                pksWithCommas = new StringBuffer().append(pksWithCommas).append(",").append(pk.toString()).toString();
            }
            else
            {
                pksWithCommas = pk.toString();
            }
        }
        
        // The keys are written straight into the SQL text instead of being bound, so a plain
        // Statement is used.
        StringBuffer sql = new StringBuffer("delete from PPO_DETAIL_MAPPING ");
        sql.append("where PPO_DETAIL_MAP_ID in (");
        sql.append(pksWithCommas);
        sql.append(")");
    
        Debug.println(Debug.SQL, sql.toString());

        Statement stmt = null;
        try
        {
            stmt = con.createStatement();
            // Any deleted row counts as true. Deleting two or more keys that all exist
            // therefore returns true.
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
            if (utility.isChildRowException(e))
            {
                // The log lists every requested key, because the driver does not say which row had
                // children.
                Debug.println(Debug.ERROR, "Constraint violation while removing PPO_DETAIL_MAPPING: " + pksWithCommas);
                throw new ChildRowExistsException(123);
            }
            else
            {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000, e);
            }
        }
        finally
        {
            if (stmt != null) utility.closeStatement(stmt);
        }
    }
    /**
     * Delete restricted records.
     * @param filter     filter bean
     * @throws ChildRowExistsException
     */
    public boolean remove(PpoDetailMappingFilterBean filter, Connection con) throws ChildRowExistsException
    {
        String pksWithCommas = "";
        StringBuffer sql = new StringBuffer("delete from PPO_DETAIL_MAPPING ");
        sql.append(" where ");
        // Uses the same where text and the same binding order as filterLoad, so the rows deleted
        // are those filterLoad would return for this filter, with no paging applied.
        buildWhereClauseWithoutBindVariables(filter, sql);

        long[] securityArgs = null;

        PreparedStatement stmt = null;
        try
        {
            try
            {
                stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            }
            catch (SQLException e)
            {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000, e);
            }
    
            StringBuffer strDebug = new StringBuffer(sql.toString());
            // Binding fills the placeholders the where builder wrote; it starts at index 1 because
            // the delete has no other parameters.
            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));           
            
            Debug.println(Debug.SQL, strDebug.toString());
    
            try
            {
                // True when the filter matched at least one row; every matching row is deleted.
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
                    // pksWithCommas is never filled in this method, so this log line carries no
                    // keys.
                    Debug.println(Debug.ERROR, "Constraint violation while removing PPO_DETAIL_MAPPING: " + pksWithCommas);
                    throw new ChildRowExistsException(123);
                }
                else
                {
                    Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
                    throw new SupplyWebSystemError(1000, e);
                }
            }
        }
        finally
        {
            if (stmt != null) utility.closeStatement(stmt);
        }
    }
    /**
     * Returns the clause text with its leading " order by ", or empty when no sort is set.
     */
    public String getOrderBy() { return orderBy; }                              
    /**
     * Each call adds one sort key after any existing ones, so call order sets priority. Example:
     * setOrderByPoDetailId() then setOrderByCreateTs(LoadOrder.DESC) gives " order by
     * PO_DETAIL_ID, CREATE_TS DESC". Any direction other than LoadOrder.DESC leaves the database's
     * default ascending order.
     */
    private void appendToOrderBy(String orderByAppend, String strType, int direction)
    {
        if (orderBy.length() > 0)
            orderBy = new StringBuffer().append(orderBy).append(", ").toString();
        else
            orderBy = " order by ";

        // The type must equal "String" exactly to wrap the column in upper() for case-insensitive
        // sorting; none of the setters here pass that type.
        boolean bString = strType.equals("String");
        if (bString) orderBy = new StringBuffer().append(orderBy).append("upper(").toString();
        orderBy = new StringBuffer().append(orderBy).append(orderByAppend).toString();
        if (bString) orderBy = new StringBuffer().append(orderBy).append(")").toString();

        // If 2 is passed, then insert DESC after column name.
        if (LoadOrder.DESC == direction)
            orderBy = new StringBuffer().append(orderBy).append(" DESC").toString();
    }
    /**
     * Clears all sort keys. Keys accumulate otherwise, so this is needed before giving a reused
     * instance a different order.
     */
    public void resetOrderBy() { this.orderBy = ""; }
    /**
     * The no-argument setters sort ascending; the int overloads take a LoadOrder direction.
     */
    public void setOrderByPpoDetailMapId() { appendToOrderBy("PPO_DETAIL_MAP_ID", "long", LoadOrder.ASC); }                              
    public void setOrderByPpoDetailMapId(int direction) { appendToOrderBy("PPO_DETAIL_MAP_ID", "long", direction); }                              
    public void setOrderByPpoDetailId() { appendToOrderBy("PPO_DETAIL_ID", "Long", LoadOrder.ASC); }                              
    public void setOrderByPpoDetailId(int direction) { appendToOrderBy("PPO_DETAIL_ID", "Long", direction); }                              
    public void setOrderByPpoScheduleId() { appendToOrderBy("PPO_SCHEDULE_ID", "Long", LoadOrder.ASC); }                              
    public void setOrderByPpoScheduleId(int direction) { appendToOrderBy("PPO_SCHEDULE_ID", "Long", direction); }                              
    public void setOrderByPoDetailId() { appendToOrderBy("PO_DETAIL_ID", "Long", LoadOrder.ASC); }                              
    public void setOrderByPoDetailId(int direction) { appendToOrderBy("PO_DETAIL_ID", "Long", direction); }                              
    public void setOrderByPpoActivityId() { appendToOrderBy("PPO_ACTIVITY_ID", "Long", LoadOrder.ASC); }                              
    public void setOrderByPpoActivityId(int direction) { appendToOrderBy("PPO_ACTIVITY_ID", "Long", direction); }                              
    public void setOrderByCreateUserId() { appendToOrderBy("CREATE_USER_ID", "Long", LoadOrder.ASC); }                              
    public void setOrderByCreateUserId(int direction) { appendToOrderBy("CREATE_USER_ID", "Long", direction); }                              
    public void setOrderByCreateTs() { appendToOrderBy("CREATE_TS", "EzDate", LoadOrder.ASC); }                              
    public void setOrderByCreateTs(int direction) { appendToOrderBy("CREATE_TS", "EzDate", direction); }                              
    public void setOrderByUpdateUserId() { appendToOrderBy("UPDATE_USER_ID", "Long", LoadOrder.ASC); }                              
    public void setOrderByUpdateUserId(int direction) { appendToOrderBy("UPDATE_USER_ID", "Long", direction); }                              
    public void setOrderByUpdateTs() { appendToOrderBy("UPDATE_TS", "EzDate", LoadOrder.ASC); }                              
    public void setOrderByUpdateTs(int direction) { appendToOrderBy("UPDATE_TS", "EzDate", direction); }                              
    /**
     * The start row applies to the next load only, because loadCollection resets it to 1
     * afterward; set it again before each paged load.
     */
    public int getLoadStartIndex() { return loadStartIndex; }
    public void setLoadStartIndex(int startIndex) { this.loadStartIndex = startIndex; }
    public int getLoadCount() { return loadCount; }
    /**
     * Zero or less means no page limit.
     */
    public void setLoadCount(int count) { this.loadCount = count; }
    /**
     * Meaningful only after a load that found rows; otherwise it holds an older value.
     */
    public int getLoadQueryCount() { return loadQueryCount; }
    /**
     * Restores the paging defaults without touching orderBy or the pending batch.
     */
    public void resetLoadVariables()
    {
        this.loadStartIndex = 1;
        this.loadCount      = 0;
        this.loadQueryCount = 0;
    }
    /**
     * Appends two conditions per column, first for the single value and then for the Params
     * variant. The columns follow the fixed order that bindWhereVariables binds in. Returns null,
     * which callers pass on as securityArgs.
     */
    protected long[] buildWhereClauseWithoutBindVariables(PpoDetailMappingFilterBean filter, StringBuffer sql)
    {

        sql.append(utility.prepWhere("PPO_DETAIL_MAP_ID", filter.getPpoDetailMapId(), sql, filter.getOpPpoDetailMapId()));
        sql.append(utility.prepWhere("PPO_DETAIL_MAP_ID", filter.getPpoDetailMapIdParams(), sql, filter.getOpPpoDetailMapId()));
        sql.append(utility.prepWhere("PPO_DETAIL_ID", filter.getPpoDetailId(), sql, filter.getOpPpoDetailId()));
        sql.append(utility.prepWhere("PPO_DETAIL_ID", filter.getPpoDetailIdParams(), sql, filter.getOpPpoDetailId()));
        sql.append(utility.prepWhere("PPO_SCHEDULE_ID", filter.getPpoScheduleId(), sql, filter.getOpPpoScheduleId()));
        sql.append(utility.prepWhere("PPO_SCHEDULE_ID", filter.getPpoScheduleIdParams(), sql, filter.getOpPpoScheduleId()));
        sql.append(utility.prepWhere("PO_DETAIL_ID", filter.getPoDetailId(), sql, filter.getOpPoDetailId()));
        sql.append(utility.prepWhere("PO_DETAIL_ID", filter.getPoDetailIdParams(), sql, filter.getOpPoDetailId()));
        sql.append(utility.prepWhere("PPO_ACTIVITY_ID", filter.getPpoActivityId(), sql, filter.getOpPpoActivityId()));
        sql.append(utility.prepWhere("PPO_ACTIVITY_ID", filter.getPpoActivityIdParams(), sql, filter.getOpPpoActivityId()));
        sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserId(), sql, filter.getOpCreateUserId()));
        sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserIdParams(), sql, filter.getOpCreateUserId()));
        sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTs(), sql, filter.getOpCreateTs()));
        sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTsParams(), sql, filter.getOpCreateTs()));
        sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserId(), sql, filter.getOpUpdateUserId()));
        sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserIdParams(), sql, filter.getOpUpdateUserId()));
        sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTs(), sql, filter.getOpUpdateTs()));
        sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTsParams(), sql, filter.getOpUpdateTs()));

        return null;
    }
    
    /**
     * Makes one prepAndString call per column, passing both the single value and the Params, in
     * the where builder's column order. Each return value is added to iParam, so the next column
     * starts at the right index: for example, if the first call returns 2, the second starts at
     * index 3. The returned text feeds the debug log, and securityArgs is not read here.
     */
    protected String bindWhereVariables(PpoDetailMappingFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs)
    {
        StringBuffer retString = new StringBuffer();
        int iParam = 1;
        iParam += utility.prepAndString(filter.getPpoDetailMapId(), filter.getPpoDetailMapIdParams(), stmt, sql, iParam, retString, "PpoDetailMapping");
        iParam += utility.prepAndString(filter.getPpoDetailId(), filter.getPpoDetailIdParams(), stmt, sql, iParam, retString, "PpoDetailMapping");
        iParam += utility.prepAndString(filter.getPpoScheduleId(), filter.getPpoScheduleIdParams(), stmt, sql, iParam, retString, "PpoDetailMapping");
        iParam += utility.prepAndString(filter.getPoDetailId(), filter.getPoDetailIdParams(), stmt, sql, iParam, retString, "PpoDetailMapping");
        iParam += utility.prepAndString(filter.getPpoActivityId(), filter.getPpoActivityIdParams(), stmt, sql, iParam, retString, "PpoDetailMapping");
        iParam += utility.prepAndString(filter.getCreateUserId(), filter.getCreateUserIdParams(), stmt, sql, iParam, retString, "PpoDetailMapping");
        iParam += utility.prepAndString(filter.getCreateTs(), filter.getCreateTsParams(), stmt, sql, iParam, retString, "PpoDetailMapping");
        iParam += utility.prepAndString(filter.getUpdateUserId(), filter.getUpdateUserIdParams(), stmt, sql, iParam, retString, "PpoDetailMapping");
        iParam += utility.prepAndString(filter.getUpdateTs(), filter.getUpdateTsParams(), stmt, sql, iParam, retString, "PpoDetailMapping");

        return retString.toString();
    }
    /**
     * Returns a single space, which contributes no locking text.
     */
    public String getLockStrategy() { return " "; }
}
