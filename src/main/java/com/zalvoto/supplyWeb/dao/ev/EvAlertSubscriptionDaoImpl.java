/*
 * Reads, counts, updates and deletes EV_ALERT_SUBSCRIPTION rows over a JDBC Connection the caller
 * supplies. Subclasses provide the database-specific SELECT text, the insert and update SQL, batch
 * execution, and create/store. Filter-driven methods share one two-step path:
 * buildWhereClauseWithoutBindVariables appends placeholder conditions, then bindWhereVariables
 * fills them in the same column order on the prepared statement. Collection loads go through
 * loadCollection, which turns each row into an EvAlertSubscriptionBean, fires a loaded event,
 * applies the paging fields loadStartIndex and loadCount, and records the total row count. The
 * instance also keeps ordering text and a list of queued batch SQL strings, so state set by one
 * call carries into the next.
 */
package com.zalvoto.supplyWeb.dao.ev;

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
 * Dao implementation for EvAlertSubscriptionBean objects.<br>
 * Override this class to add additional functionality.
 */
public abstract class EvAlertSubscriptionDaoImpl implements EvAlertSubscriptionDao
{
    /**
     * Table name as a constant; the SQL strings in this class write EV_ALERT_SUBSCRIPTION out
     * literally.
     */
    protected static final String tableName = "EV_ALERT_SUBSCRIPTION";
    protected DaoUtility utility;        // inject DB-specific functionality
    /**
     * Accumulated ORDER BY text, empty for none; appendToOrderBy starts it with a leading space so
     * it can follow a select or WHERE clause directly, and it stays in force for every later load
     * until resetOrderBy.
     */
    protected String orderBy = "";
    /**
     * 1-based JDBC row position at which loadCollection starts reading. It is put back to 1 after
     * every collection load, so a paging offset applies to one query only.
     */
    protected int loadStartIndex = 1;
    protected int loadCount = 0;        // # of rows to return, zero signifies all
    /**
     * Total rows returned by the last non-empty collection query, read from the last row position,
     * so it counts every match even when loadCount cut the returned list short; resetLoadVariables
     * sets it back to zero.
     */
    protected int loadQueryCount = 0;
    
    /**
     * Must be set before any other call, because every read, bind, update and statement close goes
     * through utility.
     */
    public void setUtility(DaoUtility utility)
    {
        this.utility = utility;
    }
    
    /**
     * Subclasses return SELECT text whose columns come in the fixed order read by load and
     * loadCollection: subscription id, user contact id, contact info id, event type id, create
     * user id, create time, update user id, update time. Callers append a WHERE clause and ORDER
     * BY to the returned buffer, so each call needs a fresh buffer.
     */
    protected abstract StringBuffer selectFrom();
    /**
     * Subclasses return the count query text; filterLoadCount appends the filter's WHERE clause
     * and reads column 1 as the count.
     */
    protected abstract StringBuffer selectCount();

    /**
     * Fetches one subscription by primary key. No row raises ItemNotFoundException(121), and any
     * SQLException is logged with the bound id and wrapped in SupplyWebSystemError(1000).
     */
    public EvAlertSubscriptionBean load(long evAlertSubscriptionId, Connection con)
            throws ItemNotFoundException
    {
        StringBuffer sql = selectFrom();
        // No leading space is added here, so the text from selectFrom has to end with a separator
        // before where.
        sql.append("where EV_ALERT_SUBSCRIPTION_ID=?");
        // strDebug mirrors the SQL plus the bound value, for example
        // ...EV_ALERT_SUBSCRIPTION_ID=?; 1=42, for the SQL log and error messages.
        StringBuffer strDebug = new StringBuffer(sql.toString());
        PreparedStatement stmt = null;
        ResultSet rSet = null;
        try {
            stmt = con.prepareStatement(sql.toString());
            stmt.setLong(1, evAlertSubscriptionId);
            strDebug.append("; 1=");
            strDebug.append(evAlertSubscriptionId);
            Debug.println(Debug.SQL, strDebug.toString());
            rSet = stmt.executeQuery();
            
            // Only the first row is read, since a key lookup matches at most one row.
            if (!rSet.next()) {
                throw new ItemNotFoundException(121);
            } else {
                int i = 1;
                // The key goes into a primitive long, while the other ids are Long objects that
                // can hold null.
                long  EvAlertSubscriptionId = utility.getlong(i++, rSet);
                Long  EzUserContactId = utility.getLong(i++, rSet);
                Long  EzContactInfoId = utility.getLong(i++, rSet);
                Long  EvEventTypeId = utility.getLong(i++, rSet);
                Long  CreateUserId = utility.getLong(i++, rSet);
                EzDate  CreateTs = utility.getEzDate(i++, rSet);
                Long  UpdateUserId = utility.getLong(i++, rSet);
                EzDate  UpdateTs = utility.getEzDate(i++, rSet);
                
                return new EvAlertSubscriptionBean(
                    EvAlertSubscriptionId,EzUserContactId,EzContactInfoId,EvEventTypeId,CreateUserId,CreateTs,UpdateUserId,UpdateTs
                );
            }
        } catch (SQLException e) {
            Debug.println(Debug.ERROR,
                "SQLException=" + e.getMessage() + ". stmt=" +  strDebug.toString());
            throw new SupplyWebSystemError(1000, e);
        } finally {
            // The statement is closed on every path, including the not-found throw and the wrapped
            // SQL error.
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }
    }
    
    /**
     * Loads every row in the table, sorted by orderBy when set, through loadCollection; the paging
     * fields therefore apply, and an empty table raises ItemNotFoundException.
     */
    public Collection load(Connection con)
            throws ItemNotFoundException
    {
        StringBuffer sql = selectFrom();
        if (orderBy.length() > 0) {
            sql.append(orderBy);
        }
        // The whole query is logged as is, since it has no bound values.
        Debug.println(Debug.SQL, sql.toString());
        Statement stmt = null;
        ResultSet rSet = null;
        try {
            // A scroll-insensitive result set is needed because loadCollection jumps with
            // absolute() and last(), which a forward-only result set rejects.
            stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,
                ResultSet.CONCUR_READ_ONLY);
            rSet = stmt.executeQuery(sql.toString());
            Collection list = loadCollection(rSet, con);
            return list;
        } catch (SQLException e) {
            Debug.println(Debug.ERROR,
                "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
            throw new SupplyWebSystemError(1000, e);
        } finally {
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }
    }
    
    /**
     * Loads rows matching the filter. Placeholders are written first, the statement is prepared,
     * then values are bound in the same column order before the query runs through loadCollection.
     */
    public Collection filterLoad(EvAlertSubscriptionFilterBean filter, Connection con)
            throws ItemNotFoundException
    {
        StringBuffer sql = selectFrom();
        // The WHERE keyword is added here, and the conditions from the filter follow it.
        sql.append(" where ");
        long[] securityArgs = null;
        
        // Build SQL string with ?'s in place of values
        securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
        
        // add order by clause
        if (orderBy.length() > 0) {
            sql.append(orderBy);
        }
        PreparedStatement stmt = null;
        try
        {
            // Preparation errors are caught separately, so the log shows the unbound SQL;
            // execution errors below log strDebug, which also carries the bound values.
            try {
                stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE,
                    ResultSet.CONCUR_READ_ONLY);
            } catch (SQLException e) {
                Debug.println(Debug.ERROR,
                    "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000, e);
            }
            
            // bind the variables to the sql string
            StringBuffer strDebug = new StringBuffer(sql.toString());
            // bindWhereVariables sets the parameters on stmt and returns their text for the debug
            // line; securityArgs is passed on exactly as the builder returned it.
            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
            Debug.println(Debug.SQL, strDebug.toString());
            
            // execute the query and load values into Value Beans
            ResultSet rSet = null;
            
            try {
                rSet = stmt.executeQuery();
                Collection list = loadCollection(rSet, con);
                return list;
            } catch (SQLException e) {
                Debug.println(Debug.ERROR,
                    "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
                throw new SupplyWebSystemError(1000, e);
            }
            
        } finally {
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }
    }
    
    /**
     * Counts rows matching the same filter that filterLoad uses, ignoring orderBy and the paging
     * fields.
     */
    public long filterLoadCount(EvAlertSubscriptionFilterBean filter, Connection con)
            throws ItemNotFoundException
    {
        StringBuffer sql = selectCount();
        // The count query gets the same ' where ' plus filter conditions as filterLoad, so both
        // see the same rows.
        sql.append(" where ");
        long[] securityArgs = null;
        
        // Build SQL string with ?'s in place of values
        securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
        PreparedStatement stmt = null;
        try
        {
            try {
                stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE,
                    ResultSet.CONCUR_READ_ONLY);
            } catch (SQLException e) {
                Debug.println(Debug.ERROR,
                    "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000, e);
            }
            
            // bind the variables to the sql string
            StringBuffer strDebug = new StringBuffer(sql.toString());
            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
            Debug.println(Debug.SQL, strDebug.toString());
            
            // execute the count query
            ResultSet rSet = null;
            long count = 0;
            
            try {
                rSet = stmt.executeQuery();
                // If the count query yields several rows, the value from the last one wins; with
                // no row the result stays 0.
                while (rSet.next()) {
                    count = rSet.getLong(1);
                }
                return count;
            } catch (SQLException e) {
                Debug.println(Debug.ERROR,
                    "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
                throw new SupplyWebSystemError(1000, e);
            }
            
        } finally {
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }
    }
    
    /**
     * Convenience form that fires the loaded events with a null connection.
     */
    protected Collection loadCollection(ResultSet rSet)
            throws ItemNotFoundException, SQLException
    {
        return loadCollection(rSet, null);
    }
    
    /**
     * Builds beans starting at the 1-based row loadStartIndex and stops after loadCount rows when
     * loadCount is positive. It then records the full row count and resets loadStartIndex to 1.
     */
    protected Collection loadCollection(ResultSet rSet, Connection con)
            throws ItemNotFoundException, SQLException
    {
        Collection list = new ArrayList();
        int rowsLoaded = 0;
        
        // absolute() returns false once the position passes the last row, which ends the loop.
        // With 25 rows, loadStartIndex 21 and loadCount 10, rows 21 to 25 load and absolute(26) is
        // false, so five beans return and loadQueryCount becomes 25.
        while (rSet.absolute(loadStartIndex++)) {
            int i = 1;
            long  EvAlertSubscriptionId = utility.getlong(i++, rSet);
            Long  EzUserContactId = utility.getLong(i++, rSet);
            Long  EzContactInfoId = utility.getLong(i++, rSet);
            Long  EvEventTypeId = utility.getLong(i++, rSet);
            Long  CreateUserId = utility.getLong(i++, rSet);
            EzDate  CreateTs = utility.getEzDate(i++, rSet);
            Long  UpdateUserId = utility.getLong(i++, rSet);
            EzDate  UpdateTs = utility.getEzDate(i++, rSet);
            
            EvAlertSubscriptionBean evAlertSubscription =  new EvAlertSubscriptionBean(
                EvAlertSubscriptionId,EzUserContactId,EzContactInfoId,EvEventTypeId,CreateUserId,CreateTs,UpdateUserId,UpdateTs
            );
            // Each bean is announced to DaoEventRegistrar before it is added to the list, with the
            // connection passed in (null from the one-argument form).
            DaoEventRegistrar.fireLoadedEvent(evAlertSubscription, null, con);
            
            list.add(evAlertSubscription);
            
            // Zero or a negative loadCount means no limit. With loadStartIndex 11 and loadCount
            // 10, rows 11 to 20 load and the loop breaks after the tenth.
            if (loadCount > 0) {
                rowsLoaded++;
                if (rowsLoaded == loadCount) {
                    break;
                }
            }
        }
        
        Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
        // An empty page, such as a start index past the last row, also lands here; loadStartIndex
        // is reset first so the next query starts at row 1.
        if (list.size() == 0) {
            loadStartIndex = 1;
            throw new ItemNotFoundException(121);
        }
        
        // Moving to the last row makes getRow() the total number of rows in the result, whatever
        // row paging started or stopped at.
        rSet.last();
        loadQueryCount = rSet.getRow();
        // This line is reached only after a non-empty load; an empty one resets before its throw.
        loadStartIndex = 1;         // reset after loading collection
        return list;
    }
    
    /**Listing of Strings containing SQL statements*/
    protected ArrayList _alBatchSqlStrings = new ArrayList();
    /**
     * Get the list of Strings containing SQL to be executed in batch
     * @return list of Strings containing SQL statements to be executed in batch
     */
    public java.util.Collection getBatchStrings()
    {
        // Returns the field itself, so changes the caller makes to this collection change the
        // pending batch.
        return(_alBatchSqlStrings);
    }
    
    /**
     * Add an object to a batch that will be later executed
     * @param evAlertSubscription object to be added to batch
     */
    public void addCreateToBatch(EvAlertSubscriptionBean evAlertSubscription, com.zalvoto.supplyWeb.account.User user)
    {
        // The insert text is built now, from the bean as it is at this call, and only queued;
        // nothing reaches the database until executeBatch(Connection).
        Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
        String sql = buildInsertSql(evAlertSubscription, user);
        _alBatchSqlStrings.add(sql);
    }
    
    /**
     * Add an object to a batch that will be later executed
     * @param evAlertSubscription object to be added to batch
     */
    public void addCreateToBatchChildOf(EvAlertSubscriptionBean evAlertSubscription, com.zalvoto.supplyWeb.account.User user)
    {
        Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
        // Same queuing as addCreateToBatch, but the SQL comes from the subclass's
        // buildInsertChildOfSql.
        String sql = buildInsertChildOfSql(evAlertSubscription, user);
        _alBatchSqlStrings.add(sql);
    }
    
    /**
     * Add an object to a batch that will be later executed
     * @param evAlertSubscription object to be added to batch
     */
    public void addUpdateToBatch(EvAlertSubscriptionBean evAlertSubscription, com.zalvoto.supplyWeb.account.User user)
    {
        Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
        // Queues the subclass's update text for this bean, which runs only when
        // executeBatch(Connection) is called.
        String sql = buildUpdateSql(evAlertSubscription, user);
        _alBatchSqlStrings.add(sql);
    }
    
    /**
     * Execute the previously built batch statement
     * @param con Connection object on which to execute the batch
     */
    protected abstract void executeBatch(Connection con, Statement stmt)
            throws ItemAlreadyExistsException, SQLException;
    
    /**
     * Execute the previously built batch statement
     * @param connection Connection object on which to execute the batch
     */
    public void executeBatch(Connection connection)
            throws ItemAlreadyExistsException
    {
        // Adds each queued string to one Statement in list order, then hands that statement to the
        // subclass's executeBatch to run.
        Debug.println(Debug.SQL, "SQL batch being executed...");
        Statement stmt = null;
        try {
            stmt = connection.createStatement();
            
            Iterator it = _alBatchSqlStrings.iterator();
            while (it.hasNext()) {
                // Each entry must be complete SQL with its values written in, because
                // addBatch(String) takes no bind parameters.
                stmt.addBatch(it.next().toString());
            }
            // An ItemAlreadyExistsException from the subclass passes through and an SQLException
            // is wrapped; either way the clear below is skipped and the queued strings remain.
            executeBatch(connection, stmt);
        } catch (SQLException e) {
            Debug.println(Debug.ERROR,
                "SQLException while running batch on EV_ALERT_SUBSCRIPTION: " + e.getMessage());
            throw new SupplyWebSystemError(1000, e);
        } finally {
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }
        // Reached only when the batch ran without exception; after a failure the strings stay
        // queued and the next executeBatch would run them again unless resetBatch is called first.
        _alBatchSqlStrings.clear();
    }
    
    /**
     * Reset the list of SQL statements in the batch
     */
    public void resetBatch()
    {
        Debug.println(Debug.SQL, "SQL batch cleared");
        _alBatchSqlStrings.clear();
    }
    
    /**
     * Subclasses return complete SQL text for the batch queue; it runs without binding, so values
     * must be embedded in the string.
     */
    protected abstract String buildInsertSql(EvAlertSubscriptionBean evAlertSubscription, com.zalvoto.supplyWeb.account.User user);
    protected abstract String buildInsertChildOfSql(EvAlertSubscriptionBean evAlertSubscription, com.zalvoto.supplyWeb.account.User user);
    protected abstract String buildUpdateSql(EvAlertSubscriptionBean evAlertSubscription, com.zalvoto.supplyWeb.account.User user);
    
    public abstract long create(EvAlertSubscriptionBean evAlertSubscription, com.zalvoto.supplyWeb.account.User user, Connection con)
            throws ItemAlreadyExistsException;
    
    public abstract boolean store(EvAlertSubscriptionBean evAlertSubscription, com.zalvoto.supplyWeb.account.User user, Connection con)
            throws StaleDataError, ItemAlreadyExistsException;
    
    /**
     * Subclasses give the vendor error code for a unique-constraint violation; store compares
     * SQLException.getErrorCode() with it to decide whether to raise ItemAlreadyExistsException.
     */
    protected abstract int getUniqueConstraintViolationCode();
    
    /**
     * Updates every row matching the filter with the bean's values and returns true when at least
     * one row changed. The bean's update user and time are set before the SQL is built, so the
     * bean keeps them even if no row matches or the update fails.
     */
    public boolean store(EvAlertSubscriptionBean evAlertSubscription,EvAlertSubscriptionFilterBean filter, com.zalvoto.supplyWeb.account.User user, Connection con)
            throws StaleDataError, ItemAlreadyExistsException
    {
        // set update audit fields
        evAlertSubscription.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        evAlertSubscription.setUpdateTs(EzDate.getCurrentDate());
        
        // Each non-key column, creation fields included, goes to utility.prepUpdate with the
        // bean's current value, so the bean should carry the creation values already stored.
        StringBuffer sql = new StringBuffer("update EV_ALERT_SUBSCRIPTION set ");
        utility.prepUpdate(evAlertSubscription.getEzUserContactId(), sql, "EZ_USER_CONTACT_ID");
        utility.prepUpdate(evAlertSubscription.getEzContactInfoId(), sql, "EZ_CONTACT_INFO_ID");
        utility.prepUpdate(evAlertSubscription.getEvEventTypeId(), sql, "EV_EVENT_TYPE_ID");
        utility.prepUpdate(evAlertSubscription.getCreateUserId(), sql, "CREATE_USER_ID");
        utility.prepUpdate(evAlertSubscription.getCreateTs(), sql, "CREATE_TS");
        utility.prepUpdate(evAlertSubscription.getUpdateUserId(), sql, "UPDATE_USER_ID");
        utility.prepUpdate(evAlertSubscription.getUpdateTs(), sql, "UPDATE_TS");
        sql.append(" where ");
        // The WHERE clause comes from the filter, not from the bean's key, so a broad filter
        // writes the same values into many rows.
        long[] securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
        PreparedStatement stmt = null;
        try
        {
            try {
                stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE,
                    ResultSet.CONCUR_READ_ONLY);
            } catch (SQLException e) {
                Debug.println(Debug.ERROR,
                    "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000, e);
            }
            StringBuffer strDebug = new StringBuffer(sql.toString());
            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
            Debug.println(Debug.SQL, strDebug.toString());
            try {
                // Zero affected rows gives false rather than an exception.
                if (stmt.executeUpdate() > 0) {
                    return true;
                } else {
                    return false;
                }
            } catch (SQLException e) {
                // A unique-key violation becomes ItemAlreadyExistsException; any other error is
                // logged with the bound SQL and wrapped.
                if (getUniqueConstraintViolationCode() == e.getErrorCode()) {
                    throw new ItemAlreadyExistsException();
                } else {
                    Debug.println(Debug.ERROR,
                        "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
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
     * Deletes by primary key and returns true only when exactly one row went, false when the key
     * was absent. When utility.isChildRowException recognises the error,
     * ChildRowExistsException(123) is raised instead of the system error.
     */
    public boolean remove(long evAlertSubscriptionId, Connection con)
            throws ChildRowExistsException
    {
        StringBuffer sql = new StringBuffer("delete from EV_ALERT_SUBSCRIPTION ");
        sql.append("where EV_ALERT_SUBSCRIPTION_ID=?");
        StringBuffer strDebug = new StringBuffer(sql.toString());
        PreparedStatement stmt = null;
        try {
            stmt = con.prepareStatement(sql.toString());
            stmt.setLong(1, evAlertSubscriptionId);
            strDebug.append("; 1=");
            strDebug.append(evAlertSubscriptionId);
            Debug.println(Debug.SQL, strDebug.toString());
            if (1 == stmt.executeUpdate()) {
                return true;
            } else {
                return false;
            }
        } catch (SQLException e) {
            if (utility.isChildRowException(e)) {
                Debug.println(Debug.ERROR,
                    "Constraint violation while removing EV_ALERT_SUBSCRIPTION: " + evAlertSubscriptionId);
                throw new ChildRowExistsException(123);
            } else {
                Debug.println(Debug.ERROR,
                    "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
                throw new SupplyWebSystemError(1000, e);
            }
        } finally {
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }
    }
    
    /**
     * Same delete as remove(long), keyed on the bean's getPk().
     */
    public boolean remove(EvAlertSubscriptionBean evAlertSubscription, Connection con)
            throws ChildRowExistsException
    {
        StringBuffer sql = new StringBuffer("delete from EV_ALERT_SUBSCRIPTION ");
        sql.append("where EV_ALERT_SUBSCRIPTION_ID=?");
        StringBuffer strDebug = new StringBuffer(sql.toString());
        PreparedStatement stmt = null;
        try {
            stmt = con.prepareStatement(sql.toString());
            stmt.setLong(1, evAlertSubscription.getPk());
            strDebug.append("; 1=");
            strDebug.append(evAlertSubscription.getPk());
            Debug.println(Debug.SQL, strDebug.toString());
            if (1 == stmt.executeUpdate()) {
                return true;
            } else {
                return false;
            }
        } catch (SQLException e) {
            if (utility.isChildRowException(e)) {
                Debug.println(Debug.ERROR,
                    "Constraint violation while removing EV_ALERT_SUBSCRIPTION: " + evAlertSubscription.getPk());
                throw new ChildRowExistsException(123);
            } else {
                Debug.println(Debug.ERROR,
                    "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
                throw new SupplyWebSystemError(1000, e);
            }
        } finally {
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }
    }
    
    /**
     * The collection holds Long primary keys, not beans. Each element is cast to Long, so any
     * other element type raises ClassCastException before any SQL is built.
     */
    public boolean remove(Collection evAlertSubscription, Connection con)
            throws ChildRowExistsException
    {
        String pksWithCommas = "";
        
        // protect against a SQL injection attack in case application decides to remove a collection of beans
        Iterator iterator = evAlertSubscription.iterator();
        // Builds the IN list with a comma only between entries; keys 5, 9 and 12 give 5,9,12.
        while (iterator.hasNext()) {
            Long pk = (Long) iterator.next();
            if (pksWithCommas.length() > 0) {
                pksWithCommas = pksWithCommas + "," + pk.toString();
            } else {
                pksWithCommas = pk.toString();
            }
        }
        
        // The keys are placed in the SQL text rather than bound, so a plain Statement is used
        // instead of a PreparedStatement.
        StringBuffer sql = new StringBuffer("delete from EV_ALERT_SUBSCRIPTION ");
        sql.append("where EV_ALERT_SUBSCRIPTION_ID in (");
        sql.append(pksWithCommas);
        sql.append(")");
        Debug.println(Debug.SQL, sql.toString());
        Statement stmt = null;
        try {
            stmt = con.createStatement();
            // True when any listed row was deleted, even if some keys matched nothing.
            if (stmt.executeUpdate(sql.toString()) > 0) {
                return true;
            } else {
                return false;
            }
        } catch (SQLException e) {
            if (utility.isChildRowException(e)) {
                Debug.println(Debug.ERROR,
                    "Constraint violation while removing EV_ALERT_SUBSCRIPTION: " + pksWithCommas);
                throw new ChildRowExistsException(123);
            } else {
                Debug.println(Debug.ERROR,
                    "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000, e);
            }
        } finally {
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }
    }
    
    /**
     * Deletes all rows matching the filter, reusing the shared WHERE builder and binder. The
     * result is true when at least one row was deleted.
     */
    public boolean remove(EvAlertSubscriptionFilterBean filter, Connection con)
            throws ChildRowExistsException
    {
        String pksWithCommas = "";        // for logging only
        
        StringBuffer sql = new StringBuffer("delete from EV_ALERT_SUBSCRIPTION ");
        sql.append(" where ");
        // The builder's returned array is not kept; securityArgs stays null and goes to the
        // binder, which is the same value buildWhereClauseWithoutBindVariables returns.
        buildWhereClauseWithoutBindVariables(filter, sql);
        long[] securityArgs = null;
        PreparedStatement stmt = null;
        try
        {
            try {
                stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE,
                    ResultSet.CONCUR_READ_ONLY);
            } catch (SQLException e) {
                Debug.println(Debug.ERROR,
                    "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000, e);
            }
            StringBuffer strDebug = new StringBuffer(sql.toString());
            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
            Debug.println(Debug.SQL, strDebug.toString());
            try {
                // Any count of deleted rows above zero gives true; child-row errors map to
                // ChildRowExistsException(123) as in the keyed removes.
                if (stmt.executeUpdate() > 0) {
                    return true;
                } else {
                    return false;
                }
            } catch (SQLException e) {
                if (utility.isChildRowException(e)) {
                    Debug.println(Debug.ERROR,
                        "Constraint violation while removing EV_ALERT_SUBSCRIPTION: " + pksWithCommas);
                    throw new ChildRowExistsException(123);
                } else {
                    Debug.println(Debug.ERROR,
                        "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
                    throw new SupplyWebSystemError(1000, e);
                }
            }
        } finally {
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }
    }
    
    public String getOrderBy()
    {
        return orderBy;
    }
    
    /**
     * Appends one column to orderBy: the first call starts it with ' order by ', and later calls
     * add ', '. A strType of exactly String wraps the column in upper() for case-insensitive
     * ordering, and LoadOrder.DESC appends DESC. For example, setOrderByEzUserContactId() then
     * setOrderByCreateTs(LoadOrder.DESC) give ' order by EZ_USER_CONTACT_ID, CREATE_TS DESC'.
     */
    private void appendToOrderBy(String orderByAppend, String strType, int direction)
    {
        if (orderBy.length() > 0) {
            orderBy += ", ";
        } else {
            orderBy = " order by ";
        }
        boolean bString = strType.equals("String");
        if (bString) {
            orderBy += "upper(";
        }
        orderBy += orderByAppend;
        if (bString) {
            orderBy += ")";
        }
        // 2 = descending
        if (LoadOrder.DESC == direction) {
            orderBy += " DESC";
        }
    }
    
    /**
     * Clearing is the only way to drop columns, because each setter appends rather than replaces.
     */
    public void resetOrderBy() {orderBy = "";}
    
    /**
     * Each setter pair adds its column ascending, or in the direction given; calling setters one
     * after another builds a multi-column sort in call order.
     */
    public void setOrderByEvAlertSubscriptionId()
    {
        appendToOrderBy("EV_ALERT_SUBSCRIPTION_ID", "long", LoadOrder.ASC);
    }
    public void setOrderByEvAlertSubscriptionId(int direction)
    {
        appendToOrderBy("EV_ALERT_SUBSCRIPTION_ID", "long", direction);
    }
    public void setOrderByEzUserContactId()
    {
        appendToOrderBy("EZ_USER_CONTACT_ID", "Long", LoadOrder.ASC);
    }
    public void setOrderByEzUserContactId(int direction)
    {
        appendToOrderBy("EZ_USER_CONTACT_ID", "Long", direction);
    }
    public void setOrderByEzContactInfoId()
    {
        appendToOrderBy("EZ_CONTACT_INFO_ID", "Long", LoadOrder.ASC);
    }
    public void setOrderByEzContactInfoId(int direction)
    {
        appendToOrderBy("EZ_CONTACT_INFO_ID", "Long", direction);
    }
    public void setOrderByEvEventTypeId()
    {
        appendToOrderBy("EV_EVENT_TYPE_ID", "Long", LoadOrder.ASC);
    }
    public void setOrderByEvEventTypeId(int direction)
    {
        appendToOrderBy("EV_EVENT_TYPE_ID", "Long", direction);
    }
    public void setOrderByCreateUserId()
    {
        appendToOrderBy("CREATE_USER_ID", "Long", LoadOrder.ASC);
    }
    public void setOrderByCreateUserId(int direction)
    {
        appendToOrderBy("CREATE_USER_ID", "Long", direction);
    }
    public void setOrderByCreateTs()
    {
        appendToOrderBy("CREATE_TS", "EzDate", LoadOrder.ASC);
    }
    public void setOrderByCreateTs(int direction)
    {
        appendToOrderBy("CREATE_TS", "EzDate", direction);
    }
    public void setOrderByUpdateUserId()
    {
        appendToOrderBy("UPDATE_USER_ID", "Long", LoadOrder.ASC);
    }
    public void setOrderByUpdateUserId(int direction)
    {
        appendToOrderBy("UPDATE_USER_ID", "Long", direction);
    }
    public void setOrderByUpdateTs()
    {
        appendToOrderBy("UPDATE_TS", "EzDate", LoadOrder.ASC);
    }
    public void setOrderByUpdateTs(int direction)
    {
        appendToOrderBy("UPDATE_TS", "EzDate", direction);
    }
    
    public String getLockStrategy() { return " "; }
    
    public int getLoadStartIndex() { return loadStartIndex; }
    /**
     * A start index set here applies to the next collection load only, because loadCollection puts
     * it back to 1.
     */
    public void setLoadStartIndex(int startIndex) { loadStartIndex = startIndex; }
    
    public int getLoadCount() { return loadCount; }
    /**
     * Negative values also return every row, since loadCollection checks loadCount > 0.
     */
    public void setLoadCount(int count) { loadCount = count; }
    
    public int getLoadQueryCount() { return loadQueryCount; }
    /**
     * Returns paging to its defaults: start at row 1, no row limit, and no recorded total.
     */
    public void resetLoadVariables() {
        loadStartIndex = 1;
        loadCount = 0;
        loadQueryCount = 0;
    }
    
    /**
     * Appends placeholder conditions twice per column, once for the filter's single value and once
     * for its Params list, both using that column's operator. The column order here must match
     * bindWhereVariables, because JDBC binds placeholders by position.
     */
    protected long[] buildWhereClauseWithoutBindVariables(EvAlertSubscriptionFilterBean filter, StringBuffer sql)
    {
        sql.append(utility.prepWhere("EV_ALERT_SUBSCRIPTION_ID",
            filter.getEvAlertSubscriptionId(), sql, filter.getOpEvAlertSubscriptionId()));
        sql.append(utility.prepWhere("EV_ALERT_SUBSCRIPTION_ID",
            filter.getEvAlertSubscriptionIdParams(), sql, filter.getOpEvAlertSubscriptionId()));
        sql.append(utility.prepWhere("EZ_USER_CONTACT_ID",
            filter.getEzUserContactId(), sql, filter.getOpEzUserContactId()));
        sql.append(utility.prepWhere("EZ_USER_CONTACT_ID",
            filter.getEzUserContactIdParams(), sql, filter.getOpEzUserContactId()));
        sql.append(utility.prepWhere("EZ_CONTACT_INFO_ID",
            filter.getEzContactInfoId(), sql, filter.getOpEzContactInfoId()));
        sql.append(utility.prepWhere("EZ_CONTACT_INFO_ID",
            filter.getEzContactInfoIdParams(), sql, filter.getOpEzContactInfoId()));
        sql.append(utility.prepWhere("EV_EVENT_TYPE_ID",
            filter.getEvEventTypeId(), sql, filter.getOpEvEventTypeId()));
        sql.append(utility.prepWhere("EV_EVENT_TYPE_ID",
            filter.getEvEventTypeIdParams(), sql, filter.getOpEvEventTypeId()));
        sql.append(utility.prepWhere("CREATE_USER_ID",
            filter.getCreateUserId(), sql, filter.getOpCreateUserId()));
        sql.append(utility.prepWhere("CREATE_USER_ID",
            filter.getCreateUserIdParams(), sql, filter.getOpCreateUserId()));
        sql.append(utility.prepWhere("CREATE_TS",
            filter.getCreateTs(), sql, filter.getOpCreateTs()));
        sql.append(utility.prepWhere("CREATE_TS",
            filter.getCreateTsParams(), sql, filter.getOpCreateTs()));
        sql.append(utility.prepWhere("UPDATE_USER_ID",
            filter.getUpdateUserId(), sql, filter.getOpUpdateUserId()));
        sql.append(utility.prepWhere("UPDATE_USER_ID",
            filter.getUpdateUserIdParams(), sql, filter.getOpUpdateUserId()));
        sql.append(utility.prepWhere("UPDATE_TS",
            filter.getUpdateTs(), sql, filter.getOpUpdateTs()));
        sql.append(utility.prepWhere("UPDATE_TS",
            filter.getUpdateTsParams(), sql, filter.getOpUpdateTs()));
        
        // Always returns null, and that is the securityArgs value every caller ends up passing to
        // bindWhereVariables.
        return null;
    }
    
    /**
     * Binds filter values to stmt in the same column order the WHERE clause was built in, and
     * returns their text for the SQL debug log.
     */
    protected String bindWhereVariables(EvAlertSubscriptionFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs)
    {
        StringBuffer retString = new StringBuffer();
        // JDBC parameters are 1-based, and each prepAndString call adds the number it returns to
        // iParam to give the next free position. If the subscription-id call returns 1 and the
        // user-contact call returns 2, those take positions 1, 2 and 3, and the next column starts
        // at 4.
        int iParam = 1;
        
        iParam += utility.prepAndString(filter.getEvAlertSubscriptionId(),
            filter.getEvAlertSubscriptionIdParams(), stmt, sql, iParam, retString, "EvAlertSubscription");
        
        iParam += utility.prepAndString(filter.getEzUserContactId(),
            filter.getEzUserContactIdParams(), stmt, sql, iParam, retString, "EvAlertSubscription");
        
        iParam += utility.prepAndString(filter.getEzContactInfoId(),
            filter.getEzContactInfoIdParams(), stmt, sql, iParam, retString, "EvAlertSubscription");
        
        iParam += utility.prepAndString(filter.getEvEventTypeId(),
            filter.getEvEventTypeIdParams(), stmt, sql, iParam, retString, "EvAlertSubscription");
        
        iParam += utility.prepAndString(filter.getCreateUserId(),
            filter.getCreateUserIdParams(), stmt, sql, iParam, retString, "EvAlertSubscription");
        
        iParam += utility.prepAndString(filter.getCreateTs(),
            filter.getCreateTsParams(), stmt, sql, iParam, retString, "EvAlertSubscription");
        
        iParam += utility.prepAndString(filter.getUpdateUserId(),
            filter.getUpdateUserIdParams(), stmt, sql, iParam, retString, "EvAlertSubscription");
        
        iParam += utility.prepAndString(filter.getUpdateTs(),
            filter.getUpdateTsParams(), stmt, sql, iParam, retString, "EvAlertSubscription");
        
        return retString.toString();
        
    }
    
}
