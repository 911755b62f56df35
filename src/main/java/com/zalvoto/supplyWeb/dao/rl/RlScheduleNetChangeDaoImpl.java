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
 * Leaves to subclasses the SQL that differs by database: the select and count prefixes, the insert
 * and update strings, create, the simpler store, the batch run and the unique-constraint error
 * code. The sort clause and row limit live in instance fields and carry over from one call to the
 * next until reset, so one instance's settings shape every later load made through it.
 */
public abstract class RlScheduleNetChangeDaoImpl implements RlScheduleNetChangeDao {
    // Constants
    protected static final String tableName = "RL_SCHEDULE_NET_CHANGE";

    // Instance variables
    
    protected DaoUtility utility;
    /**
     * Holds the full " order by ..." clause built by appendToOrderBy, leading space included, and
     * is appended after the select or where text by load and filterLoad; an empty string means no
     * ORDER BY is sent at all.
     */
    protected String orderBy = "";
    /**
     * One-based row number handed to ResultSet.absolute for the first row to load; loadCollection
     * advances it while reading and puts it back to 1 when done, so a start index set by the
     * caller applies to one load only.
     */
    protected int loadStartIndex = 1;
    /**
     * Maximum rows loadCollection returns, where 0 or less means no limit. Unlike the start index
     * it is not reset after a load, so it keeps capping later loads until changed or
     * resetLoadVariables runs.
     */
    protected int loadCount = 0;
    /**
     * Total rows the last non-empty load matched, found by moving to the last row, as opposed to
     * the number placed in the returned list; e.g. a 25-row result read with a limit of 10 leaves
     * 25 here.
     */
    protected int loadQueryCount = 0;
    
    // Getter and setter methods
    public void setUtility(DaoUtility utility) {
        // Every load, store, remove and batch run calls into this utility for reads, binds or
        // statement closing, so it must be set before any of them.
        this.utility = utility;
    }
    
    // Methods implementing RlScheduleNetChangeDao interface
    
    public RlScheduleNetChangeBean load(
        long pkValue,
        Connection con)
        throws ItemNotFoundException {
            
        // The where text is appended straight after selectFrom's prefix with no separator, so the
        // subclass's prefix has to end in whitespace for the statement to parse.
        StringBuffer sql = selectFrom();
        sql.append("where RL_SCHEDULE_NET_CHANGE_ID=?");
        
        // Used for debugging only
        StringBuffer strDebug = new StringBuffer(sql.toString());
        PreparedStatement stmt = null;
        ResultSet rSet = null;

        try {
            stmt = con.prepareStatement(sql.toString());
            
            // The key is bound as a parameter rather than pasted into the SQL text, so the same
            // statement text serves every key.
            stmt.setLong(1, pkValue);
            
            // Used for debugging only
            strDebug.append("; 1=");
            strDebug.append(pkValue);
            
            // The logged text joins the SQL with the bound key so the full statement can be read
            // from the log.
            Debug.println(Debug.SQL, strDebug.toString());
            
            rSet = stmt.executeQuery();
            
            // The primary key lookup failed.
            if (!rSet.next()) {
                // Code 121 is the same not-found code loadCollection throws for an empty window.
                throw new ItemNotFoundException(121);
            }

            // Columns are read by position, starting at 1 and stepping once per field, so the
            // subclass's selectFrom must list the 17 columns in exactly this order; adding or
            // moving a column means changing this block, the one in loadCollection and the bean
            // constructor together.
            int i = 1;

            // Only the primary key is read into a primitive long; every other field goes into a
            // wrapper or object type through its own utility getter.
            long RlScheduleNetChangeId = utility.getlong(i++, rSet);
            Long RlRequirementTypeId = utility.getLong(i++, rSet);
            Long RlRequirementFrequencyId = utility.getLong(i++, rSet);
            Long RlScheduleId = utility.getLong(i++, rSet);
            Long CreateUserId = utility.getLong(i++, rSet);
            EzDate CreateTs = utility.getEzDate(i++, rSet);
            Long UpdateUserId = utility.getLong(i++, rSet);
            EzDate UpdateTs = utility.getEzDate(i++, rSet);
            EzDate RequiredTs = utility.getEzDate(i++, rSet);
            Double CurrentCumQty = utility.getDouble(i++, rSet);
            Double CurrentNetQty = utility.getDouble(i++, rSet);
            Double PreviousCumQty = utility.getDouble(i++, rSet);
            Double PreviousNetQty = utility.getDouble(i++, rSet);
            Double ChangeQty = utility.getDouble(i++, rSet);
            Double ChangePct = utility.getDouble(i++, rSet);
            Double AbsoluteChangePct = utility.getDouble(i++, rSet);
            String PullSignalTx = utility.getString(i++, rSet);
            
            // Only the first row is read; should the key match more than one row, the rest would
            // be ignored.
            return new RlScheduleNetChangeBean(
                RlScheduleNetChangeId,
                RlRequirementTypeId,
                RlRequirementFrequencyId,
                RlScheduleId,
                CreateUserId,
                CreateTs,
                UpdateUserId,
                UpdateTs,
                RequiredTs,
                CurrentCumQty,
                CurrentNetQty,
                PreviousCumQty,
                PreviousNetQty,
                ChangeQty,
                ChangePct,
                AbsoluteChangePct,
                PullSignalTx);

        }
        catch (SQLException e) {
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
            // SupplyWebSystemError is not declared in the throws clause, so it is unchecked and
            // callers only have to handle the not-found case.
            throw new SupplyWebSystemError(1000,e);
        }
        finally {
            if (stmt!=null) {
                // The finally block runs on return and on throw alike, so the statement reaches
                // closeStatement whether the row was found, missing or the query failed.
                utility.closeStatement(stmt);
            }
        }
    }
    
    /**
     * Loads the whole table, sorted by orderBy if set and windowed by loadStartIndex and loadCount
     * through loadCollection; an empty window raises ItemNotFoundException rather than returning
     * an empty collection.
     */
    public Collection load(
        Connection con)
        throws ItemNotFoundException {
            
        StringBuffer sql = selectFrom();
        if (orderBy.length()>0) {
            sql.append(orderBy);
        }
        
        // Logged before execution, so a failing statement still shows in the SQL log.
        Debug.println(Debug.SQL, sql.toString());

        Statement stmt = null;
        ResultSet rSet = null;

        try {
            // A scroll-insensitive, read-only cursor is needed because loadCollection jumps with
            // absolute and then calls last to count rows, which a forward-only result set does not
            // allow.
            stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            rSet = stmt.executeQuery(sql.toString());
            
            // The connection is passed on so the loaded-event listeners receive the same
            // connection.
            Collection list = loadCollection(rSet, con);
            return list;
        }
        catch (SQLException e) {
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
            throw new SupplyWebSystemError(1000,e);
        }
        finally {
            if (stmt!=null) {
                utility.closeStatement(stmt);
            }
        }
    }
    
    /**
     * Loads the rows matching the filter, with the same ordering and windowing as the whole-table
     * load. The SQL is assembled in two passes: buildWhereClauseWithoutBindVariables writes the
     * criteria text, then bindWhereVariables sets each placeholder on the prepared statement and
     * returns a readable list of the bound values for the log.
     */
    public Collection filterLoad(
        RlScheduleNetChangeFilterBean filter, 
        Connection con) 
        throws ItemNotFoundException {
            
        StringBuffer sql = selectFrom();
        // The spaces on both sides keep this keyword apart from the select prefix and from the
        // first criterion.
        sql.append(" where ");
        long[] securityArgs = null;
        // Appends the criteria to sql and returns the security argument array, which this class's
        // version returns as null; it is still passed on to the bind step.
        securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
        // Sorting goes after the criteria, since ORDER BY must follow WHERE.
        if (orderBy.length()>0) {
            sql.append(orderBy);
        }
        
        PreparedStatement stmt = null;

        try {
            // The prepare step has its own try so its failure is logged with the plain SQL, before
            // the debug buffer with bound values exists.
            try {
                stmt =  con.prepareStatement(sql.toString(),
                    // These two parameters are used to mimic
                    // a cursor so that loadStartIndex and loadCount
                    // can be honored.
                    ResultSet.TYPE_SCROLL_INSENSITIVE,
                    ResultSet.CONCUR_READ_ONLY); 
            }
            catch (SQLException e) {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000,e);
            }
            
            // Used for debugging only
            StringBuffer strDebug = new StringBuffer(sql.toString());
            
            // bindWhereVariables both sets the parameters on stmt and returns their text, so it
            // must run after the statement is prepared and before it executes.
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
                throw new SupplyWebSystemError(1000,e);
            }
        }
        finally {
            if (stmt!=null) {
                utility.closeStatement(stmt);
            }
        }
    }
    
    /**
     * Counts the rows matching the filter by running selectCount's prefix with the same criteria
     * and binding as filterLoad; it applies no ordering and ignores loadStartIndex and loadCount.
     */
    public long filterLoadCount(
        RlScheduleNetChangeFilterBean filter, 
        Connection con) 
        throws ItemNotFoundException {
            
        StringBuffer sql = selectCount();
        sql.append(" where ");
        long[] securityArgs = null;
        securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
        
        PreparedStatement stmt = null;

        try {
            try {
                stmt =  con.prepareStatement(sql.toString(),
                    ResultSet.TYPE_SCROLL_INSENSITIVE,
                    ResultSet.CONCUR_READ_ONLY); 
            }
            catch (SQLException e) {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000,e);
            }
            
            // Used for debugging only
            StringBuffer strDebug = new StringBuffer(sql.toString());
            
            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
            
            Debug.println(Debug.SQL, strDebug.toString());

            ResultSet rSet = null;
            // Starts at 0 so a result with no rows gives a count of 0.
            long count = 0;

            try {
                rSet = stmt.executeQuery();
                while (rSet.next()) {//There is always only one record but we need this to handle the SQL result
					count = rSet.getLong(1);
                }							
                return count;
            }
            catch (SQLException e) {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
                throw new SupplyWebSystemError(1000,e);
            }
        }
        finally {
            if (stmt!=null) {
                utility.closeStatement(stmt);
            }
        }
    }
    
    /**
     * Callers append where and order text to the returned buffer, so the subclass needs to return
     * a new buffer on every call for one query's text not to leak into the next.
     */
    protected abstract StringBuffer selectFrom();
    /**
     * Must produce a prefix whose first result column is the row count, since filterLoadCount
     * reads column 1 as a long.
     */
    protected abstract StringBuffer selectCount();
    
    /**
     * Loads without a connection, so each loaded event is fired with a null connection.
     */
    protected Collection loadCollection(
        ResultSet rSet) 
        throws ItemNotFoundException, SQLException{
        
        return loadCollection(rSet, null);
    }
    
    /**
     * Builds beans from rSet starting at row loadStartIndex, stopping at the end of the result or
     * once loadCount rows are taken, and fires a loaded event for each. Example: start 11 and
     * limit 10 on a 25-row result read rows 11 to 20, break after the tenth, then move to the last
     * row and store 25 in loadQueryCount. With start 30 on the same result, absolute(30) fails at
     * once, the list stays empty and ItemNotFoundException is thrown.
     */
    protected Collection loadCollection(
        ResultSet rSet,
        Connection con) 
        throws ItemNotFoundException, SQLException{
        
        Collection list = new ArrayList();
        
        int rowsLoaded = 0;

        // absolute returns false once the index passes the last row, which ends the loop when no
        // limit applies; the post-increment means the field already points one past the row being
        // read.
        while (rSet.absolute(loadStartIndex++)) {
            int i = 1;
            
            // Same positional column order as the key lookup in load; the two blocks must stay in
            // step with each other and with selectFrom.
            long RlScheduleNetChangeId = utility.getlong(i++, rSet);
            Long RlRequirementTypeId = utility.getLong(i++, rSet);
            Long RlRequirementFrequencyId = utility.getLong(i++, rSet);
            Long RlScheduleId = utility.getLong(i++, rSet);
            Long CreateUserId = utility.getLong(i++, rSet);
            EzDate CreateTs = utility.getEzDate(i++, rSet);
            Long UpdateUserId = utility.getLong(i++, rSet);
            EzDate UpdateTs = utility.getEzDate(i++, rSet);
            EzDate RequiredTs = utility.getEzDate(i++, rSet);
            Double CurrentCumQty = utility.getDouble(i++, rSet);
            Double CurrentNetQty = utility.getDouble(i++, rSet);
            Double PreviousCumQty = utility.getDouble(i++, rSet);
            Double PreviousNetQty = utility.getDouble(i++, rSet);
            Double ChangeQty = utility.getDouble(i++, rSet);
            Double ChangePct = utility.getDouble(i++, rSet);
            Double AbsoluteChangePct = utility.getDouble(i++, rSet);
            String PullSignalTx = utility.getString(i++, rSet);
            
            RlScheduleNetChangeBean RlScheduleNetChangeBean = new RlScheduleNetChangeBean(
               RlScheduleNetChangeId,
                RlRequirementTypeId,
                RlRequirementFrequencyId,
                RlScheduleId,
                CreateUserId,
                CreateTs,
                UpdateUserId,
                UpdateTs,
                RequiredTs,
                CurrentCumQty,
                CurrentNetQty,
                PreviousCumQty,
                PreviousNetQty,
                ChangeQty,
                ChangePct,
                AbsoluteChangePct,
                PullSignalTx);

            // Inform all listeners that a LoadedEvent has been notified for this Bean
            DaoEventRegistrar.fireLoadedEvent(RlScheduleNetChangeBean, null/*ruleSet*/, con);
            
            // The event fires before the bean joins the list, so listeners see each bean before
            // the caller does.
            list.add(RlScheduleNetChangeBean);
            
            // Did the user specify a limit?
            if (loadCount>0) {
                // Count this row
                rowsLoaded++;
                
                // Compared with == right after each increment, so the loop breaks exactly when the
                // list reaches the limit.
                if (rowsLoaded==loadCount) {
                    // We have reached the limit.  We are done.
                    break;
                }
            }
        }
        Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
        // An empty window throws even when the query matched rows before the start index. In that
        // case loadQueryCount is not updated, and loadStartIndex is put back to 1.
        if (list.size() == 0) {
            loadStartIndex = 1;
            throw new ItemNotFoundException(121);
        }
        
        // See how many rows were actually selected rather
        // than the number of rows returned.
        rSet.last();
        // getRow after last gives the full result size regardless of the window; this relies on
        // the scrollable cursor the callers create.
        loadQueryCount = rSet.getRow();
        // Reset after a successful load as well, so the next load starts at row 1 unless the
        // caller sets a new start index.
        loadStartIndex = 1;
        
        return list;
    }
    
    // Batch capabilities
    
    // A list of strings to be batched in a createBatch
    // call.
    protected ArrayList _alBatchSqlStrings = new ArrayList();

    public Collection getBatchStrings() {
        // Hands out the list field itself, not a copy, so changes a caller makes to it change what
        // the next executeBatch runs.
        return _alBatchSqlStrings;
    }

    /**
     * Only queues the insert text; nothing reaches the database until executeBatch.
     */
    public void addCreateToBatch(RlScheduleNetChangeBean value, User user){
        Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
        String sql = buildInsertSql(value, user);
        _alBatchSqlStrings.add(sql);
    }

    /**
     * Same as addCreateToBatch but with the subclass's child-of insert text.
     */
    public void addCreateToBatchChildOf(RlScheduleNetChangeBean value, User user){
        Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
        String sql = buildInsertChildOfSql(value, user);
        _alBatchSqlStrings.add(sql);
    }

    /**
     * This method does not itself stamp the update user and time on the bean the way the filtered
     * store does, so any such stamping is left to buildUpdateSql.
     */
    public void addUpdateToBatch(RlScheduleNetChangeBean value, User user){
        Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
        String sql = buildUpdateSql(value, user);
        _alBatchSqlStrings.add(sql);
    }

    /**
     * Runs the statement already loaded with the queued strings; the subclass decides how to
     * execute it and when to raise ItemAlreadyExistsException.
     */
    protected abstract void executeBatch(Connection l_con, Statement stmt) throws ItemAlreadyExistsException, SQLException;

    /**
     * Turns the queued strings into one JDBC batch on a plain statement and hands it to the
     * subclass's executeBatch. The queue is cleared only when that finishes without an exception;
     * after a failure the strings stay queued, so the caller should call resetBatch before queuing
     * new work. An empty queue still creates and passes on a statement with no batched commands.
     */
    public void executeBatch(Connection l_con) throws ItemAlreadyExistsException{
        Debug.println(Debug.SQL, "SQL batch being executed...");
        Statement stmt = null;

        try {

            stmt = l_con.createStatement();

            // iterator the ArrayList and add
            // the sql string in it to the batch.
            for (Iterator it = _alBatchSqlStrings.iterator(); it.hasNext(); ) {
                // toString is called on each element because the list is untyped.
                stmt.addBatch(it.next().toString());
            }
            
            executeBatch(l_con, stmt);
            
        } catch (SQLException e) {
            Debug.println(Debug.ERROR, "SQLException while running batch on RL_SCHEDULE_NET_CHANGE: " + e.getMessage());
            throw new SupplyWebSystemError(1000, e);
        } finally {
            if (stmt != null) {
                utility.closeStatement(stmt);
            }
        }
        // Placed after the finally block, so this line is only reached when no exception left the
        // try.
        _alBatchSqlStrings.clear();
    }

    /**
     * Drops the queued strings without running them.
     */
    public void resetBatch() {
        Debug.println(Debug.SQL, "SQL batch cleared");
        _alBatchSqlStrings.clear();
    }

    /**
     * Must return complete SQL text with values written in, since the batch runs on a plain
     * statement that has no parameters to bind.
     */
    protected abstract String buildInsertSql(RlScheduleNetChangeBean value,User user);

    protected abstract String buildInsertChildOfSql(RlScheduleNetChangeBean value,User user);

    protected abstract String buildUpdateSql(RlScheduleNetChangeBean value,User user);

    public abstract long create(RlScheduleNetChangeBean value, User user, Connection con) throws ItemAlreadyExistsException;
    
    public abstract boolean store(RlScheduleNetChangeBean value, User user, Connection con)
        throws StaleDataError, ItemAlreadyExistsException;

    // Each dao knows which errorCode is raised by the database when
    // the unique constraint is violated.
    protected abstract int getUniqueConstraintViolationCode();	
    
    /**
     * Updates every row matching the filter, writing all 16 non-key columns from value, and
     * returns true when at least one row changed. The bean is modified first: its update user
     * becomes the caller's contact key and its update time the current date, and these stay on the
     * bean even if the update then fails or matches nothing.
     */
    public boolean store(RlScheduleNetChangeBean value,
        RlScheduleNetChangeFilterBean filter,
        User user,
        Connection con) 
        throws StaleDataError, ItemAlreadyExistsException {
        
        //The user saving the current item being edited
        //Set the updateTS and updateusrId fields
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        // Stamped before the SET text is built so that UPDATE_USER_ID and UPDATE_TS below write
        // these new values.
        value.setUpdateTs(EzDate.getCurrentDate());
        StringBuffer sql = new StringBuffer("update RL_SCHEDULE_NET_CHANGE set ");
        // Each prepUpdate call is given sql and its result is not used, so it writes the column's
        // assignment into sql itself.
        utility.prepUpdate(value.getRlRequirementTypeId(), sql, "RL_REQUIREMENT_TYPE_ID"); 
        utility.prepUpdate(value.getRlRequirementFrequencyId(), sql, "RL_REQUIREMENT_FREQUENCY_ID");
        utility.prepUpdate(value.getRlScheduleId(), sql, "RL_SCHEDULE_ID");
        utility.prepUpdate(value.getCreateUserId(), sql, "CREATE_USER_ID");
        utility.prepUpdate(value.getCreateTs(), sql, "CREATE_TS");
        utility.prepUpdate(value.getUpdateUserId(), sql, "UPDATE_USER_ID");
        utility.prepUpdate(value.getUpdateTs(), sql, "UPDATE_TS");
        utility.prepUpdate(value.getRequiredTs(), sql, "REQUIRED_TS");
        utility.prepUpdate(value.getCurrentCumQty(), sql, "CURRENT_CUM_QTY");
        utility.prepUpdate(value.getCurrentNetQty(), sql, "CURRENT_NET_QTY");
        utility.prepUpdate(value.getPreviousCumQty(), sql, "PREVIOUS_CUM_QTY");
        utility.prepUpdate(value.getPreviousNetQty(), sql, "PREVIOUS_NET_QTY");
        utility.prepUpdate(value.getChangeQty(), sql, "CHANGE_QTY");
        utility.prepUpdate(value.getChangePct(), sql, "CHANGE_PCT");
        utility.prepUpdate(value.getAbsoluteChangePct(), sql, "ABSOLUTE_CHANGE_PCT");
        utility.prepUpdate(value.getPullSignalTx(), sql, "PULL_SIGNAL_TX");
        sql.append(" where ");
        // The filter, not the bean's key, decides which rows are updated; a filter matching
        // several rows gives them all the same values.
        long[] securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
        PreparedStatement stmt = null;

        try {
            try {
                stmt =  con.prepareStatement(sql.toString(),
                    ResultSet.TYPE_SCROLL_INSENSITIVE,
                    ResultSet.CONCUR_READ_ONLY);
            }
            catch (SQLException e) {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000,e);
            }
            
            // Used for debugging only
            StringBuffer strDebug = new StringBuffer(sql.toString());
        
            strDebug.append(bindWhereVariables(filter,stmt,sql, securityArgs));
        
            Debug.println(Debug.SQL, strDebug.toString());

            try {
                // Any positive count is success, so an update touching several rows still returns
                // true; matching no rows returns false rather than throwing.
                if (stmt.executeUpdate() > 0){
                    return true;
                }
                return false;
            }
            catch (SQLException e) {
                // Only the subclass's unique-constraint error code maps to
                // ItemAlreadyExistsException; every other database error becomes a system error.
                if (getUniqueConstraintViolationCode()==e.getErrorCode()) {
                    throw new ItemAlreadyExistsException();
                }
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
                throw new SupplyWebSystemError(1000,e);
            }
        }
        finally {
            if (stmt!=null) {
                utility.closeStatement(stmt);
            }
        }
    }

    /**
     * Deletes one row by key; a missing key returns false. A refusal that isChildRowException
     * recognises becomes ChildRowExistsException with code 123.
     */
    public boolean remove(
        long pkValue,  
        Connection con)
        throws ChildRowExistsException {

        StringBuffer sql = new StringBuffer("delete from RL_SCHEDULE_NET_CHANGE ");
        sql.append("where RL_SCHEDULE_NET_CHANGE_ID=?");
        
        // Used for debugging only
        StringBuffer strDebug = new StringBuffer(sql.toString());
        PreparedStatement stmt = null;

        try {
            stmt = con.prepareStatement(sql.toString());
            stmt.setLong(1, pkValue);
            // Used for debugging only
            strDebug.append("; 1=");
            strDebug.append(pkValue);
            Debug.println(Debug.SQL, strDebug.toString());
            // Tested for exactly 1, whereas the collection and filter deletes accept any positive
            // count.
            if (stmt.executeUpdate() == 1) {
                return true;
            }
            else {
                return false;
            }
        }
        catch (SQLException e) {
            if (utility.isChildRowException(e)) {
                Debug.println(Debug.ERROR, "Constraint violation while removing RL_SCHEDULE_NET_CHANGE: " + pkValue);
                throw new ChildRowExistsException(123);
            }
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
            throw new SupplyWebSystemError(1000,e);
        }
        finally {
            if (stmt!=null) {
                utility.closeStatement(stmt);
            }
        }
    }
    
    /**
     * Same delete as the key overload, taking the key from value.getPk(); the bean's other fields
     * play no part.
     */
    public boolean remove(
        RlScheduleNetChangeBean value, 
        Connection con)
        throws ChildRowExistsException {

        StringBuffer sql = new StringBuffer("delete from RL_SCHEDULE_NET_CHANGE ");
        sql.append("where RL_SCHEDULE_NET_CHANGE_ID=?");
        
        // Used for debugging only
        StringBuffer strDebug = new StringBuffer(sql.toString());
        PreparedStatement stmt = null;

        try {
            stmt = con.prepareStatement(sql.toString());
            stmt.setLong(1, value.getPk());
            // Used for debugging only
            strDebug.append("; 1=");
            strDebug.append(value.getPk());
            Debug.println(Debug.SQL, strDebug.toString());
            if (stmt.executeUpdate() == 1) {
                return true;
            }
            else {
                return false;
            }
        }
        catch (SQLException e) {
            if (utility.isChildRowException(e)) {
                Debug.println(Debug.ERROR, "Constraint violation while removing RL_SCHEDULE_NET_CHANGE: " + value.getPk());
                throw new ChildRowExistsException(123);
            }
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
            throw new SupplyWebSystemError(1000,e);
        }
        finally {
            if (stmt!=null) {
                utility.closeStatement(stmt);
            }
        }
    }
    
    /**
     * Deletes all rows whose key is in the collection, which must hold Long values; any other
     * element type fails with ClassCastException at the cast. The keys are written into the SQL as
     * literals, e.g. [5, 7, 9] gives "in (5,7,9)", so a plain statement is used with nothing to
     * bind.
     */
    public boolean remove(
        Collection value,  
        Connection con)
        throws ChildRowExistsException {

        String pksWithCommas = "";
        
        for (Iterator iterator = value.iterator();iterator.hasNext();) {
            Long pk = (Long)iterator.next();
            // The comma goes before every key after the first, so the list has no leading or
            // trailing comma.
            if (pksWithCommas.length()>0) {
                pksWithCommas = pksWithCommas + "," + pk.toString();
            }
            else {
                pksWithCommas = pk.toString();
            }
        }
        
        StringBuffer sql = new StringBuffer("delete from RL_SCHEDULE_NET_CHANGE ");
        sql.append("where RL_SCHEDULE_NET_CHANGE_ID in (");
        sql.append(pksWithCommas);
        sql.append(")");
        
        Debug.println(Debug.SQL, sql.toString());

        Statement stmt = null;

        try {
            stmt = con.createStatement();
            // Returns true when at least one row was deleted.
            if (stmt.executeUpdate(sql.toString()) > 0) {
                return true;
            }
            else {
                return false;
            }
        }
        catch (SQLException e) {
            if (utility.isChildRowException(e)) {
                Debug.println(Debug.ERROR, "Constraint violation while removing RL_SCHEDULE_NET_CHANGE: " + pksWithCommas);
                throw new ChildRowExistsException(123);
            }
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
            throw new SupplyWebSystemError(1000,e);
        }
        finally {
            if (stmt!=null) {
                utility.closeStatement(stmt);
            }
        }
    }

    /**
     * Deletes the rows matching the filter. The result is true when at least one row was
     * deleted.
     */
    public boolean remove(
        RlScheduleNetChangeFilterBean filter, 
        Connection con)
        throws ChildRowExistsException {

        String pksWithCommas = "";
        StringBuffer sql = new StringBuffer("delete from RL_SCHEDULE_NET_CHANGE ");
        sql.append(" where ");
        // The criteria go straight into sql and the same filter is bound below, so the two passes
        // must line up just as in filterLoad.
        buildWhereClauseWithoutBindVariables(filter, sql);
        long[] securityArgs = null;
        
        PreparedStatement stmt = null;

        try {
            try {
                stmt =  con.prepareStatement(sql.toString(),
                    ResultSet.TYPE_SCROLL_INSENSITIVE,
                    ResultSet.CONCUR_READ_ONLY);
            }
            catch (SQLException e) {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000,e);
            }
            
            // Used for debugging only
            StringBuffer strDebug = new StringBuffer(sql.toString());
        
            strDebug.append(bindWhereVariables(filter,stmt,sql, securityArgs));
            Debug.println(Debug.SQL, strDebug.toString());

            try {
                if (stmt.executeUpdate() > 0) {
                    return true;
                }
                else {
                    return false;
                }
            }
            catch (SQLException e) {
                if (utility.isChildRowException(e)) {
                    Debug.println(Debug.ERROR, "Constraint violation while removing RL_SCHEDULE_NET_CHANGE: " + pksWithCommas);
                    throw new ChildRowExistsException(123);
                }
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
                throw new SupplyWebSystemError(1000,e);
            }
        }
        finally {
            if (stmt!=null) {
                utility.closeStatement(stmt);
            }
        }
    }
    
    // Order by methods. Use resetOrderBy to clear orderBy
    public String getOrderBy() {
        return orderBy;
    }
    
    /**
     * Adds one sort key. For example, calling setOrderByPullSignalTx(LoadOrder.DESC) and then
     * setOrderByChangeQty() gives " order by upper(PULL_SIGNAL_TX) DESC, CHANGE_QTY".
     */
    private void appendToOrderBy(String orderByAppend, String strType, int direction) {
        // Clauses chain: the first call opens " order by " and each later one adds ", ", so
        // calling the same setter twice lists that column twice.
        if (orderBy.length()>0) {
            orderBy = orderBy + ", ";
        }
        else {
            orderBy = " order by ";
        }

        // Only the exact type name "String" triggers upper(), making the text sort
        // case-insensitive; "Long", "long", "Double" and "EzDate" columns sort as stored.
        boolean bString = strType.equals("String");

        if(bString){
            orderBy = orderBy + "upper(";
        }

        orderBy = orderBy + orderByAppend;

        if(bString) {
            orderBy = orderBy + ")";
        }

        // 2 means descending
        if (LoadOrder.DESC==direction) {
            // Any direction other than LoadOrder.DESC adds nothing, which leaves SQL's default
            // ascending order.
            orderBy = orderBy + " DESC";
        }
    }
    
    /**
     * Clears all sort keys at once; single keys cannot be removed.
     */
    public void resetOrderBy() {
        orderBy = "";
    }
    
    public void setOrderByRlScheduleNetChangeId() {
        // The no-argument setters pass LoadOrder.ASC, which adds no keyword to the clause.
        appendToOrderBy("RL_SCHEDULE_NET_CHANGE_ID", "long", LoadOrder.ASC);   
    }

    public void setOrderByRlScheduleNetChangeId(int direction) {
        appendToOrderBy("RL_SCHEDULE_NET_CHANGE_ID", "long", direction);   
    }
    
    public void setOrderByRlRequirementTypeId() {
        appendToOrderBy("RL_REQUIREMENT_TYPE_ID", "Long", LoadOrder.ASC);   
    }

    public void setOrderByRlRequirementTypeId(int direction) {
        appendToOrderBy("RL_REQUIREMENT_TYPE_ID", "Long", direction);   
    }
    
    public void setOrderByRlRequirementFrequencyId() {
        appendToOrderBy("RL_REQUIREMENT_FREQUENCY_ID", "Long", LoadOrder.ASC);   
    }

    public void setOrderByRlRequirementFrequencyId(int direction) {
        appendToOrderBy("RL_REQUIREMENT_FREQUENCY_ID", "Long", direction);   
    }
    
    public void setOrderByRlScheduleId() {
        appendToOrderBy("RL_SCHEDULE_ID", "Long", LoadOrder.ASC);   
    }

    public void setOrderByRlScheduleId(int direction) {
        appendToOrderBy("RL_SCHEDULE_ID", "Long", direction);   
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
    
    public void setOrderByRequiredTs() {
        appendToOrderBy("REQUIRED_TS", "EzDate", LoadOrder.ASC);   
    }

    public void setOrderByRequiredTs(int direction) {
        appendToOrderBy("REQUIRED_TS", "EzDate", direction);   
    }
    
    public void setOrderByCurrentCumQty() {
        appendToOrderBy("CURRENT_CUM_QTY", "Double", LoadOrder.ASC);   
    }

    public void setOrderByCurrentCumQty(int direction) {
        appendToOrderBy("CURRENT_CUM_QTY", "Double", direction);   
    }
    
    public void setOrderByCurrentNetQty() {
        appendToOrderBy("CURRENT_NET_QTY", "Double", LoadOrder.ASC);   
    }

    public void setOrderByCurrentNetQty(int direction) {
        appendToOrderBy("CURRENT_NET_QTY", "Double", direction);   
    }
    
    public void setOrderByPreviousCumQty() {
        appendToOrderBy("PREVIOUS_CUM_QTY", "Double", LoadOrder.ASC);   
    }

    public void setOrderByPreviousCumQty(int direction) {
        appendToOrderBy("PREVIOUS_CUM_QTY", "Double", direction);   
    }
    
    public void setOrderByPreviousNetQty() {
        appendToOrderBy("PREVIOUS_NET_QTY", "Double", LoadOrder.ASC);   
    }

    public void setOrderByPreviousNetQty(int direction) {
        appendToOrderBy("PREVIOUS_NET_QTY", "Double", direction);   
    }
    
    public void setOrderByChangeQty() {
        appendToOrderBy("CHANGE_QTY", "Double", LoadOrder.ASC);   
    }

    public void setOrderByChangeQty(int direction) {
        appendToOrderBy("CHANGE_QTY", "Double", direction);   
    }
    
    public void setOrderByChangePct() {
        appendToOrderBy("CHANGE_PCT", "Double", LoadOrder.ASC);   
    }

    public void setOrderByChangePct(int direction) {
        appendToOrderBy("CHANGE_PCT", "Double", direction);   
    }
    
    public void setOrderByAbsoluteChangePct() {
        appendToOrderBy("ABSOLUTE_CHANGE_PCT", "Double", LoadOrder.ASC);   
    }

    public void setOrderByAbsoluteChangePct(int direction) {
        appendToOrderBy("ABSOLUTE_CHANGE_PCT", "Double", direction);   
    }
    
    public void setOrderByPullSignalTx() {
        // PULL_SIGNAL_TX is the only column whose setters pass "String", so it is the only one
        // sorted through upper().
        appendToOrderBy("PULL_SIGNAL_TX", "String", LoadOrder.ASC);   
    }

    public void setOrderByPullSignalTx(int direction) {
        appendToOrderBy("PULL_SIGNAL_TX", "String", direction);   
    }
    
    public int getLoadStartIndex() {
        return loadStartIndex;
    }
    
    /**
     * A value of 0 loads nothing and raises ItemNotFoundException, because JDBC's absolute(0)
     * places the cursor before the first row and returns false.
     */
    public void setLoadStartIndex(int startIndex) {
        loadStartIndex = startIndex;
    }
    
    public int getLoadCount() {
        return loadCount;
    }
    
    /**
     * Takes effect on every later load until changed, since no load resets it; e.g. after
     * setLoadCount(10), each of two loads returns at most 10 rows.
     */
    public void setLoadCount(int count) {
        loadCount = count;
    }
    /**
     * This method tells the user how many rows were actually
     * retrieved in the select.  Useful when the 
     * startIndex and count limit has been imposed.
     * An ItemNotFoundException will be thrown if no records are found.
     */
    public int getLoadQueryCount() {
        return loadQueryCount;
    }
    

    /**
     * Restores start row 1, no limit and a zero query count; the sort order is separate and needs
     * resetOrderBy.
     */
    public void resetLoadVariables() {
        loadStartIndex = 1;
        loadCount = 0;
        loadQueryCount = 0;
    }
  
    /**
     * Writes the filter's criteria into sql with two calls per column, one for the single value
     * and one for the value list, both using that column's operator. The text criteria compare
     * against upper(PULL_SIGNAL_TX). The fixed column order here must match bindWhereVariables,
     * because JDBC parameters are numbered by position.
     */
    protected long[]  buildWhereClauseWithoutBindVariables(
        RlScheduleNetChangeFilterBean filter,
        StringBuffer sql){
            
        sql.append(utility.prepWhere("RL_SCHEDULE_NET_CHANGE_ID", filter.getRlScheduleNetChangeId(), sql, 
            filter.getOpRlScheduleNetChangeId()));
        sql.append(utility.prepWhere("RL_SCHEDULE_NET_CHANGE_ID", filter.getRlScheduleNetChangeIdParams(), sql, 
            filter.getOpRlScheduleNetChangeId()));
        sql.append(utility.prepWhere("RL_REQUIREMENT_TYPE_ID", filter.getRlRequirementTypeId(), sql, 
            filter.getOpRlRequirementTypeId()));
        sql.append(utility.prepWhere("RL_REQUIREMENT_TYPE_ID", filter.getRlRequirementTypeIdParams(), sql, 
            filter.getOpRlRequirementTypeId()));
        sql.append(utility.prepWhere("RL_REQUIREMENT_FREQUENCY_ID", filter.getRlRequirementFrequencyId(), sql, 
            filter.getOpRlRequirementFrequencyId()));
        sql.append(utility.prepWhere("RL_REQUIREMENT_FREQUENCY_ID", filter.getRlRequirementFrequencyIdParams(), sql, 
            filter.getOpRlRequirementFrequencyId()));
        sql.append(utility.prepWhere("RL_SCHEDULE_ID", filter.getRlScheduleId(), sql, 
            filter.getOpRlScheduleId()));
        sql.append(utility.prepWhere("RL_SCHEDULE_ID", filter.getRlScheduleIdParams(), sql, 
            filter.getOpRlScheduleId()));
        sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserId(), sql, 
            filter.getOpCreateUserId()));
        sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserIdParams(), sql, 
            filter.getOpCreateUserId()));
        sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTs(), sql, 
            filter.getOpCreateTs()));
        sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTsParams(), sql, 
            filter.getOpCreateTs()));
        sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserId(), sql, 
            filter.getOpUpdateUserId()));
        sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserIdParams(), sql, 
            filter.getOpUpdateUserId()));
        sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTs(), sql, 
            filter.getOpUpdateTs()));
        sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTsParams(), sql, 
            filter.getOpUpdateTs()));
        sql.append(utility.prepWhere("REQUIRED_TS", filter.getRequiredTs(), sql, 
            filter.getOpRequiredTs()));
        sql.append(utility.prepWhere("REQUIRED_TS", filter.getRequiredTsParams(), sql, 
            filter.getOpRequiredTs()));
        sql.append(utility.prepWhere("CURRENT_CUM_QTY", filter.getCurrentCumQty(), sql, 
            filter.getOpCurrentCumQty()));
        sql.append(utility.prepWhere("CURRENT_CUM_QTY", filter.getCurrentCumQtyParams(), sql, 
            filter.getOpCurrentCumQty()));
        sql.append(utility.prepWhere("CURRENT_NET_QTY", filter.getCurrentNetQty(), sql, 
            filter.getOpCurrentNetQty()));
        sql.append(utility.prepWhere("CURRENT_NET_QTY", filter.getCurrentNetQtyParams(), sql, 
            filter.getOpCurrentNetQty()));
        sql.append(utility.prepWhere("PREVIOUS_CUM_QTY", filter.getPreviousCumQty(), sql, 
            filter.getOpPreviousCumQty()));
        sql.append(utility.prepWhere("PREVIOUS_CUM_QTY", filter.getPreviousCumQtyParams(), sql, 
            filter.getOpPreviousCumQty()));
        sql.append(utility.prepWhere("PREVIOUS_NET_QTY", filter.getPreviousNetQty(), sql, 
            filter.getOpPreviousNetQty()));
        sql.append(utility.prepWhere("PREVIOUS_NET_QTY", filter.getPreviousNetQtyParams(), sql, 
            filter.getOpPreviousNetQty()));
        sql.append(utility.prepWhere("CHANGE_QTY", filter.getChangeQty(), sql, 
            filter.getOpChangeQty()));
        sql.append(utility.prepWhere("CHANGE_QTY", filter.getChangeQtyParams(), sql, 
            filter.getOpChangeQty()));
        sql.append(utility.prepWhere("CHANGE_PCT", filter.getChangePct(), sql, 
            filter.getOpChangePct()));
        sql.append(utility.prepWhere("CHANGE_PCT", filter.getChangePctParams(), sql, 
            filter.getOpChangePct()));
        sql.append(utility.prepWhere("ABSOLUTE_CHANGE_PCT", filter.getAbsoluteChangePct(), sql, 
            filter.getOpAbsoluteChangePct()));
        sql.append(utility.prepWhere("ABSOLUTE_CHANGE_PCT", filter.getAbsoluteChangePctParams(), sql, 
            filter.getOpAbsoluteChangePct()));
        sql.append(utility.prepWhere("upper(PULL_SIGNAL_TX)", filter.getPullSignalTx(), sql, 
            filter.getOpPullSignalTx()));
        sql.append(utility.prepWhere("upper(PULL_SIGNAL_TX)", filter.getPullSignalTxParams(), sql, 
            filter.getOpPullSignalTx()));
        
        return null;// No security arguments are used
    }
    
    /**
     * Binds the filter's values onto stmt in the same column order the criteria were written, and
     * returns a readable record of them for the debug log. iParam starts at 1, JDBC's first
     * parameter, and each prepAndString result is added to it to move past the placeholders just
     * filled; e.g. if the key criterion binds one value and the type criterion two, the frequency
     * criterion starts at 4.
     */
    protected String bindWhereVariables(
        RlScheduleNetChangeFilterBean filter,
        PreparedStatement stmt,
        StringBuffer sql,
        long[] securityArgs){

        StringBuffer retString = new StringBuffer();
        
        int iParam = 1;

        iParam += utility.prepAndString(filter.getRlScheduleNetChangeId(),
            filter.getRlScheduleNetChangeIdParams(),
            stmt, sql, iParam, retString, "RlScheduleNetChange");
        iParam += utility.prepAndString(filter.getRlRequirementTypeId(),
            filter.getRlRequirementTypeIdParams(),
            stmt, sql, iParam, retString, "RlScheduleNetChange");
        iParam += utility.prepAndString(filter.getRlRequirementFrequencyId(),
            filter.getRlRequirementFrequencyIdParams(),
            stmt, sql, iParam, retString, "RlScheduleNetChange");
        iParam += utility.prepAndString(filter.getRlScheduleId(),
            filter.getRlScheduleIdParams(),
            stmt, sql, iParam, retString, "RlScheduleNetChange");
        iParam += utility.prepAndString(filter.getCreateUserId(),
            filter.getCreateUserIdParams(),
            stmt, sql, iParam, retString, "RlScheduleNetChange");
        iParam += utility.prepAndString(filter.getCreateTs(),
            filter.getCreateTsParams(),
            stmt, sql, iParam, retString, "RlScheduleNetChange");
        iParam += utility.prepAndString(filter.getUpdateUserId(),
            filter.getUpdateUserIdParams(),
            stmt, sql, iParam, retString, "RlScheduleNetChange");
        iParam += utility.prepAndString(filter.getUpdateTs(),
            filter.getUpdateTsParams(),
            stmt, sql, iParam, retString, "RlScheduleNetChange");
        iParam += utility.prepAndString(filter.getRequiredTs(),
            filter.getRequiredTsParams(),
            stmt, sql, iParam, retString, "RlScheduleNetChange");
        iParam += utility.prepAndString(filter.getCurrentCumQty(),
            filter.getCurrentCumQtyParams(),
            stmt, sql, iParam, retString, "RlScheduleNetChange");
        iParam += utility.prepAndString(filter.getCurrentNetQty(),
            filter.getCurrentNetQtyParams(),
            stmt, sql, iParam, retString, "RlScheduleNetChange");
        iParam += utility.prepAndString(filter.getPreviousCumQty(),
            filter.getPreviousCumQtyParams(),
            stmt, sql, iParam, retString, "RlScheduleNetChange");
        iParam += utility.prepAndString(filter.getPreviousNetQty(),
            filter.getPreviousNetQtyParams(),
            stmt, sql, iParam, retString, "RlScheduleNetChange");
        iParam += utility.prepAndString(filter.getChangeQty(),
            filter.getChangeQtyParams(),
            stmt, sql, iParam, retString, "RlScheduleNetChange");
        iParam += utility.prepAndString(filter.getChangePct(),
            filter.getChangePctParams(),
            stmt, sql, iParam, retString, "RlScheduleNetChange");
        iParam += utility.prepAndString(filter.getAbsoluteChangePct(),
            filter.getAbsoluteChangePctParams(),
            stmt, sql, iParam, retString, "RlScheduleNetChange");
        // Bound last, matching its place as the final criterion written by
        // buildWhereClauseWithoutBindVariables.
        iParam += utility.prepAndString(filter.getPullSignalTx(),
            filter.getPullSignalTxParams(),
            stmt, sql, iParam, retString, "RlScheduleNetChange");
        return retString.toString();
    }    
    
    // No lock clause by default.
    public String getLockStrategy(){
        return " ";
    }

}
