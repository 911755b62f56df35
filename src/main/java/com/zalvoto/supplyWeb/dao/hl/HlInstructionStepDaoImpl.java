/*
 * Provides JDBC access to HL_INSTRUCTION_STEP rows, each holding a key, an instruction id, a step
 * id and an order number, and turns result rows into HlInstructionStepBean objects, firing a
 * loaded event for each bean built by the collection loaders. Reads go through the select or count
 * prefix a subclass supplies. A filter bean's where clause is built in two passes: one writes the
 * SQL text and the other binds the values, in the same column order. Instance fields carry state
 * between calls: an order-by clause that grows until reset, paging settings that loadCollection
 * consumes and resets, and a list of SQL strings queued for batch execution. Every SQLException
 * not mapped to a domain exception is logged and rethrown as SupplyWebSystemError 1000, and each
 * statement is closed in a finally block.
 */
package com.zalvoto.supplyWeb.dao.hl;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.DaoEventRegistrar;
import com.zalvoto.supplyWeb.datastore.DaoUtility;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.LoadOrder;
import com.zalvoto.supplyWeb.datastore.StaleDataError;
import com.zalvoto.supplyWeb.util.Debug;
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
 * Subclasses supply what this base does not: the select and count prefixes, insert and update
 * statement text, create and the three-argument store, batch execution, and the vendor error code
 * for a unique-key violation.
 */
public abstract class HlInstructionStepDaoImpl implements HlInstructionStepDao {

    static final protected String tableName = "HL_INSTRUCTION_STEP";

    /**
     * Supplies column readers, where and update fragment builders, statement closing and child-row
     * error detection; it must be set before any method that touches the database, since every one
     * of them calls it.
     */
    protected DaoUtility utility;
    public void setUtility(DaoUtility utility) { this.utility = utility; }

    /**
     * Either empty or a clause beginning " order by ". It is appended to the select in
     * load(Connection) and filterLoad, but not to counts or single-key loads.
     */
    protected String orderBy = "";
    /**
     * One-based row number passed to ResultSet.absolute for the first row loadCollection returns;
     * loadCollection puts it back to 1 after every call, so an offset applies to one load only.
     */
    protected int loadStartIndex = 1;
    /**
     * Maximum rows loadCollection returns; 0 or any negative value means no limit.
     */
    protected int loadCount = 0;
    /**
     * Total rows in the last non-empty result set read by loadCollection, so a caller can page
     * through it; an empty result leaves it unchanged.
     */
    protected int loadQueryCount = 0;

    /**
     * Reads one row by primary key with a forward-only statement; unlike the collection loaders,
     * it fires no loaded event.
     */
    public HlInstructionStepBean load(long pkValue, Connection con) throws ItemNotFoundException{
        // Parameter index for binding, later reused as the column index when the row is read.
        int i = 1;
        StringBuffer sql = selectFrom();
        sql.append("where HL_INSTRUCTION_STEP_ID=?");
        StringBuffer strDebug = new StringBuffer(sql.toString());
        PreparedStatement stmt = null;
        ResultSet rSet = null;
        try{
            stmt = con.prepareStatement(sql.toString());
            stmt.setLong(i++,pkValue);

            // setLong advanced i, so i-1 is the index just bound; for key 42 the log line ends
            // with "; 1=42".
            strDebug.append("; ");
            strDebug.append(i-1);
            strDebug.append("=");
            strDebug.append(pkValue);

            Debug.println(Debug.SQL, strDebug.toString());
            rSet = stmt.executeQuery();
            // A missing key is reported as ItemNotFoundException 121 rather than as a null return.
            if(!rSet.next())
                throw(new ItemNotFoundException(121));
            // Columns are read by position, so selectFrom must list the key, instruction id, step
            // id and order number in that order; the key goes into a primitive long and the rest
            // into Long wrappers.
            i=1;
            long HlInstructionStepId = utility.getlong(i++,rSet);
            Long HlInstructionId = utility.getLong(i++,rSet);
            Long HlStepId = utility.getLong(i++,rSet);
            Long OrderNo = utility.getLong(i++,rSet);
            return(new HlInstructionStepBean(HlInstructionStepId, HlInstructionId, HlStepId, OrderNo));

        } catch(SQLException e) { 
            // The statement text with its bound key is logged before wrapping; the finally block
            // still closes the statement.
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
	    throw  new SupplyWebSystemError(1000, e);
	} finally {
            if (stmt != null)
                utility.closeStatement(stmt);
        }
    }

    /**
     * Loads all rows, paged by loadStartIndex and loadCount and sorted by the current orderBy.
     */
    public Collection load(Connection con) throws ItemNotFoundException{
        StringBuffer sql = selectFrom();
        if (orderBy.length() > 0)
            sql.append(orderBy);
        Debug.println(Debug.SQL,sql.toString());
        Statement stmt = null;
        ResultSet rSet = null;
        try { 
            // A scroll-insensitive result set is needed because loadCollection jumps to rows with
            // absolute() and then calls last() to count them.
            stmt = con.createStatement(
                ResultSet.TYPE_SCROLL_INSENSITIVE, 
                ResultSet.CONCUR_READ_ONLY);
            rSet = stmt.executeQuery(sql.toString());
            Collection list = loadCollection(rSet, con);
	    return list;
        } catch(SQLException e) { 
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
	    throw  new SupplyWebSystemError(1000, e);
	} finally {
            if (stmt != null)
                utility.closeStatement(stmt);
        }
    }

    /**
     * Loads rows matching the filter, with orderBy and the paging fields applied through
     * loadCollection.
     */
    public Collection filterLoad(HlInstructionStepFilterBean filter, Connection con) throws ItemNotFoundException{
        StringBuffer sql = selectFrom();
        sql.append(" where ");
        long[] securityArgs = null;
        // Writes the conditions with placeholders first so the statement can be prepared; values
        // are bound afterwards by bindWhereVariables, which walks the same columns in the same
        // order.
        securityArgs = buildWhereClauseWithoutBindVariables(filter,sql);
        if (orderBy.length() > 0)
            sql.append(orderBy);
        PreparedStatement stmt = null;
        try{ 
            // Prepare and execute have separate handlers, so a prepare failure logs the bare SQL
            // while an execution failure logs the SQL with its bound values.
            try {
                stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            } catch (SQLException e) { 
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
       	        throw  new SupplyWebSystemError(1000, e);
      	    }
            StringBuffer strDebug = new StringBuffer(sql.toString());
            strDebug.append(bindWhereVariables(filter,stmt,sql,securityArgs));
            Debug.println(Debug.SQL, strDebug.toString());
            ResultSet rSet = null;
            try {
                rSet = stmt.executeQuery();
                Collection list = loadCollection(rSet, con);
    		return list;
            } catch(SQLException e) { 
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
	        throw  new SupplyWebSystemError(1000, e);
	    }
        } finally {
            if (stmt != null)
                utility.closeStatement(stmt);
        }
    }

    /**
     * Counts rows matching the filter with the subclass count query; orderBy is left out because
     * it cannot change a count, and the paging fields are neither read nor reset.
     */
    public long filterLoadCount(HlInstructionStepFilterBean filter, Connection con) throws ItemNotFoundException{
        StringBuffer sql = selectCount();
        sql.append(" where ");
        long[] securityArgs = null;
        securityArgs = buildWhereClauseWithoutBindVariables(filter,sql);
        PreparedStatement stmt = null;
        try{ 
            try {
                stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            } catch (SQLException e) { 
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
       	        throw  new SupplyWebSystemError(1000, e);
      	    }
            StringBuffer strDebug = new StringBuffer(sql.toString());
            strDebug.append(bindWhereVariables(filter,stmt,sql,securityArgs));
            Debug.println(Debug.SQL, strDebug.toString());
            ResultSet rSet = null;
            try {
                rSet = stmt.executeQuery();
            	long count=0;
            	// Keeps column 1 of the last row read; a count query yields one row, and an empty
            	// result gives 0.
            	while(rSet.next())
            	    count = rSet.getLong(1);
        	    return count;
            } catch(SQLException e) { 
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
	        throw  new SupplyWebSystemError(1000, e);
	    }
        } finally {
            if (stmt != null)
                utility.closeStatement(stmt);
        }
    }

    abstract protected StringBuffer selectFrom();
    abstract protected StringBuffer selectCount();

    /**
     * Overload that fires loaded events with a null connection.
     */
    protected Collection loadCollection(ResultSet rSet)
    throws ItemNotFoundException, SQLException {
       return loadCollection(rSet,null);
    } 

    /**
     * Shared row-to-bean loop for load(Connection) and filterLoad; the result set must be
     * scrollable.
     */
    protected Collection loadCollection(ResultSet rSet, Connection con)
    throws ItemNotFoundException, SQLException {
        int i = 1;
        Collection list = new ArrayList();
        int rowsLoaded = 0;
        // absolute returns false once the index passes the last row, which ends the loop. With 25
        // rows, loadStartIndex 11 and loadCount 10, rows 11 to 20 are read and the break stops the
        // loop; with loadCount 0, rows 11 to 25 are read.
        while(rSet.absolute(loadStartIndex++)){
            i = 1;
 	    long HlInstructionStepId = utility.getlong(i++,rSet);
	    Long HlInstructionId = utility.getLong(i++,rSet);
	    Long HlStepId = utility.getLong(i++,rSet);
	    Long OrderNo = utility.getLong(i++,rSet);

            HlInstructionStepBean HlInstructionStepBean =
                new HlInstructionStepBean(HlInstructionStepId, HlInstructionId, HlStepId, OrderNo);
            // Listeners registered with DaoEventRegistrar see each bean before it is added to the
            // list.
            DaoEventRegistrar.fireLoadedEvent(HlInstructionStepBean,null,con);
            list.add(HlInstructionStepBean);
            if ( (loadCount > 0) && (++rowsLoaded == loadCount) ) break;
        }
        Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
        // An empty page, including a start index past the last row, raises ItemNotFoundException
        // 121; the start index is reset first, so the next call begins at row 1.
        if (list.size() == 0) {
            loadStartIndex = 1;
            throw(new ItemNotFoundException(121));
        }
        // The last row's number is the full result size, 25 in the example above, however many
        // rows this page returned.
        rSet.last();
        loadQueryCount = rSet.getRow();
        loadStartIndex = 1;
        return(list);
    }

    /**
     * SQL text queued by the add...ToBatch methods. It holds complete literal statements rather
     * than bind variables, and it is shared by every caller of this instance until it is executed
     * or reset.
     */
    protected ArrayList _alBatchSqlStrings = new ArrayList();

    /**
     * Returns the live queue rather than a copy, so changes made through it alter what
     * executeBatch runs.
     */
    public Collection getBatchStrings() {
        return _alBatchSqlStrings;
    }

    /**
     * Only queues the insert text built by the subclass; nothing reaches the database until
     * executeBatch(Connection) is called.
     */
    public void addCreateToBatch(final HlInstructionStepBean value, User user) {
        Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
        String sql = buildInsertSql(value, user);
        _alBatchSqlStrings.add(sql);
    }

    public void addCreateToBatchChildOf(final HlInstructionStepBean value, User user) {
        Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
        String sql = buildInsertChildOfSql(value, user);
        _alBatchSqlStrings.add(sql);
    }

    public void addUpdateToBatch(final HlInstructionStepBean value, User user) {
        Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
        String sql = buildUpdateSql(value, user);
        _alBatchSqlStrings.add(sql);
    }

    /**
     * Subclass hook that runs the filled statement. It is declared to throw
     * ItemAlreadyExistsException, which passes through executeBatch(Connection) unwrapped.
     */
    abstract protected void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException;

    public void executeBatch(Connection con) throws ItemAlreadyExistsException{
        Debug.println(Debug.SQL,"SQL batch being executed...");
        Statement stmt = null;
        try{ 
            stmt = con.createStatement();
            // Strings are added in queue order, and JDBC runs a batch in the order its statements
            // were added.
            Iterator it = _alBatchSqlStrings.iterator();
            while(it.hasNext()){
                stmt.addBatch(it.next().toString());
            }
            executeBatch(con, stmt);

        } catch (SQLException e) { 
            Debug.println(Debug.ERROR, "SQLException while running batch on HL_INSTRUCTION_STEP: " + e.getMessage());
            throw  new SupplyWebSystemError(1000, e);
	} finally {
            if (stmt != null)
                utility.closeStatement(stmt);
        }
        // The queue is cleared only after a successful run; any exception skips this line and
        // leaves the queue intact, so the caller must retry or call resetBatch.
        _alBatchSqlStrings.clear();
    }

    public void resetBatch() {
        Debug.println(Debug.SQL,"SQL batch cleared");
        _alBatchSqlStrings.clear();
    }

    abstract protected String buildInsertSql(final HlInstructionStepBean value, User user);
    abstract protected String buildInsertChildOfSql(final HlInstructionStepBean value, User user);
    abstract protected String buildUpdateSql(final HlInstructionStepBean value, User user);

    abstract public long create(final HlInstructionStepBean value, User user, Connection con) throws ItemAlreadyExistsException;

    abstract public boolean store(final HlInstructionStepBean value, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException;
    abstract protected int getUniqueConstraintViolationCode();

    /**
     * Updates every row matching the filter, not a single key, and returns true if at least one
     * row changed.
     */
    public boolean store(final HlInstructionStepBean value, HlInstructionStepFilterBean filter, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException{
        StringBuffer sql = new StringBuffer("update HL_INSTRUCTION_STEP set ");

        // The new column values come from the bean through prepUpdate, while the rows are chosen
        // only by the filter, so the bean's own key plays no part in the selection.
        utility.prepUpdate(value.getHlInstructionId(), sql, "HL_INSTRUCTION_ID");
        utility.prepUpdate(value.getHlStepId(), sql, "HL_STEP_ID");
        utility.prepUpdate(value.getOrderNo(), sql, "ORDER_NO");

        sql.append(" where ");
        long[] securityArgs = buildWhereClauseWithoutBindVariables(filter,sql);
        PreparedStatement stmt = null;
        try{ 
            try {
                stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            } catch (SQLException e) { 
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
       	        throw  new SupplyWebSystemError(1000, e);
      	    }
            StringBuffer strDebug = new StringBuffer(sql.toString());
            strDebug.append(bindWhereVariables(filter,stmt,sql,securityArgs));
            Debug.println(Debug.SQL, strDebug.toString());

            try {
                if(stmt.executeUpdate()> 0)
                    return true;
                else
                    return false;
            } catch(SQLException e) { 
                // A vendor error code equal to the subclass's unique-constraint code becomes
                // ItemAlreadyExistsException, and this path writes no error log.
                if (getUniqueConstraintViolationCode() == e.getErrorCode()) throw(new ItemAlreadyExistsException());
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
	        throw  new SupplyWebSystemError(1000, e);
	    }
        } finally {
            if (stmt != null)
                utility.closeStatement(stmt);
        }
    }

    /**
     * Deletes by key and returns true only when exactly one row was removed, so a missing key
     * gives false rather than an exception.
     */
    public boolean remove(long pkValue, Connection con) throws ChildRowExistsException{
        int i = 1;
        StringBuffer sql = new StringBuffer("delete from HL_INSTRUCTION_STEP ");
        sql.append("where HL_INSTRUCTION_STEP_ID=?");
        StringBuffer strDebug = new StringBuffer(sql.toString());
        PreparedStatement stmt = null;
        try{
            stmt = con.prepareStatement(sql.toString());
            stmt.setLong(i++,pkValue);

            strDebug.append("; ");
            strDebug.append(i-1);
            strDebug.append("=");
            strDebug.append(pkValue);

            Debug.println(Debug.SQL, strDebug.toString());
            if(stmt.executeUpdate() == 1)
                return true;
            else
                return false;

        } catch(SQLException e) {
            // A constraint failure caused by rows that still reference this one becomes
            // ChildRowExistsException 123 instead of a system error.
            if (utility.isChildRowException(e)) {
                Debug.println(Debug.ERROR, "Constraint violation while removing HL_INSTRUCTION_STEP: " + pkValue);
                throw(new ChildRowExistsException(123));
            }
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
	    throw  new SupplyWebSystemError(1000, e);
	} finally {
            if (stmt != null)
                utility.closeStatement(stmt);
        }
    }

    /**
     * Same delete as remove(long, Connection), with the key taken from value.getPk().
     */
    public boolean remove(HlInstructionStepBean value, Connection con) throws ChildRowExistsException{
        int i = 1;
        StringBuffer sql = new StringBuffer("delete from HL_INSTRUCTION_STEP ");
        sql.append("where HL_INSTRUCTION_STEP_ID=?");
        StringBuffer strDebug = new StringBuffer(sql.toString());
        PreparedStatement stmt = null;
        try{
            stmt = con.prepareStatement(sql.toString());
            stmt.setLong(i++,value.getPk());

            strDebug.append("; ");
            strDebug.append(i-1);
            strDebug.append("=");
            strDebug.append(value.getPk());

            Debug.println(Debug.SQL, strDebug.toString());
            if(stmt.executeUpdate() == 1)
                return true;
            else
                return false;

        } catch(SQLException e) {
            if (utility.isChildRowException(e)) {
                Debug.println(Debug.ERROR, "Constraint violation while removing HL_INSTRUCTION_STEP: " + value.getPk());
                throw(new ChildRowExistsException(123));
            }
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
	    throw  new SupplyWebSystemError(1000, e);
	} finally {
            if (stmt != null)
                utility.closeStatement(stmt);
        }
    }

    /**
     * Deletes several keys in one statement. Each element must be a Long, and the keys are written
     * into the SQL text rather than bound.
     */
    public boolean remove(Collection value, Connection con) throws ChildRowExistsException{
        String pksWithCommas="";
        for(Iterator iterator=value.iterator();iterator.hasNext();){
            Long pk = (Long)iterator.next();

            // Commas go only between keys, so keys 5, 7 and 9 give "in (5,7,9)".
            if ( pksWithCommas.length() > 0) {
                pksWithCommas = pksWithCommas + "," + pk.toString();
            } else {
                pksWithCommas = pk.toString();
            }
        }
        StringBuffer sql = new StringBuffer("delete from HL_INSTRUCTION_STEP ");
        sql.append("where HL_INSTRUCTION_STEP_ID in (");
        sql.append(pksWithCommas);
        sql.append(")");
        Debug.println(Debug.SQL,sql.toString());
        Statement stmt = null;
        try{
            stmt = con.createStatement();
            // Returns true when at least one row was deleted.
            if(stmt.executeUpdate(sql.toString()) > 0)
                return true;
            else
                return false;

        } catch(SQLException e) { 
            if (utility.isChildRowException(e)) {
		Debug.println(Debug.ERROR, "Constraint violation while removing HL_INSTRUCTION_STEP: " + pksWithCommas);
                throw(new ChildRowExistsException(123));
            }
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
	    throw  new SupplyWebSystemError(1000, e);
        } finally {
            if (stmt != null)
                utility.closeStatement(stmt);
        }
    }
    /**
     * Deletes every row the filter matches, using the same two-pass where building as filterLoad,
     * and returns true if any row was removed.
     */
    public boolean remove(HlInstructionStepFilterBean filter, Connection con) throws ChildRowExistsException{
        String pksWithCommas="";
        StringBuffer sql = new StringBuffer("delete from HL_INSTRUCTION_STEP ");
        sql.append(" where ");
        long[] securityArgs = buildWhereClauseWithoutBindVariables(filter,sql);
        securityArgs = null;
        PreparedStatement stmt = null;
        try{ 
            try {
                stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            } catch (SQLException e) { 
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
       	        throw  new SupplyWebSystemError(1000, e);
      	    }
            StringBuffer strDebug = new StringBuffer(sql.toString());
            strDebug.append(bindWhereVariables(filter,stmt,sql,securityArgs));
            Debug.println(Debug.SQL, strDebug.toString());
            try {
                // Returns true when the filter deleted at least one row.
                if(stmt.executeUpdate()> 0){
                    return true;
                }else
                    return false;
                   
            } catch(SQLException e) { 
                if (utility.isChildRowException(e)) {
		    Debug.println(Debug.ERROR, "Constraint violation while removing HL_INSTRUCTION_STEP: " + pksWithCommas);
                    throw(new ChildRowExistsException(123));
                }
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
	        throw  new SupplyWebSystemError(1000, e);
	    }
        } finally {
            if (stmt != null)
                utility.closeStatement(stmt);
        }
    }

    public String getOrderBy() {
        return(orderBy);
    }

    /**
     * Each call adds one sort key, so calls accumulate: setOrderByOrderNo() followed by
     * setOrderByHlStepId(LoadOrder.DESC) gives " order by ORDER_NO, HL_STEP_ID DESC".
     */
    private void appendToOrderBy(String orderByAppend, String strType, int direction) {
        if (orderBy.length() > 0)
            orderBy = orderBy + ", ";
        else
            orderBy = " order by ";
        // Only a type of exactly "String" is wrapped in upper() for case-insensitive order; every
        // caller here passes "long" or "Long", so values sort as stored.
        boolean bString = strType.equals("String");
        if (bString) orderBy = orderBy + "upper(";
        orderBy = orderBy + orderByAppend;
        if (bString) orderBy=orderBy + ")";
        // direction 2 means descending
        if(LoadOrder.DESC==direction)
            orderBy=orderBy+" DESC";
    }

    /**
     * Must be called before choosing a different sort, since the setOrderBy methods only append.
     */
    public void resetOrderBy() {
        orderBy = "";
    }


    /**
     * Each column has a no-argument form for ascending order and a form that takes a direction;
     * any direction other than LoadOrder.DESC sorts ascending.
     */
    public void setOrderByHlInstructionStepId() {
        appendToOrderBy("HL_INSTRUCTION_STEP_ID","long",LoadOrder.ASC);
    }

    public void setOrderByHlInstructionStepId(int direction) {
        appendToOrderBy("HL_INSTRUCTION_STEP_ID","long",direction);
    }

    public void setOrderByHlInstructionId() {
        appendToOrderBy("HL_INSTRUCTION_ID","Long",LoadOrder.ASC);
    }

    public void setOrderByHlInstructionId(int direction) {
        appendToOrderBy("HL_INSTRUCTION_ID","Long",direction);
    }

    public void setOrderByHlStepId() {
        appendToOrderBy("HL_STEP_ID","Long",LoadOrder.ASC);
    }

    public void setOrderByHlStepId(int direction) {
        appendToOrderBy("HL_STEP_ID","Long",direction);
    }

    public void setOrderByOrderNo() {
        appendToOrderBy("ORDER_NO","Long",LoadOrder.ASC);
    }

    public void setOrderByOrderNo(int direction) {
        appendToOrderBy("ORDER_NO","Long",direction);
    }


    public int getLoadStartIndex() {
        return loadStartIndex;
    }
    /**
     * Takes effect on the next loadCollection call only, which resets the value to 1.
     */
    public void setLoadStartIndex(int startIndex) {
        this.loadStartIndex = startIndex;
    }

    public int getLoadCount() {
        return loadCount;
    }
    /**
     * A value of 0 or less removes the page limit.
     */
    public void setLoadCount(int count) {
        this.loadCount = count;
    }

    public int getLoadQueryCount() {
        return loadQueryCount;
    }

    /**
     * Restores the paging defaults but leaves orderBy and the batch queue untouched.
     */
    public void resetLoadVariables() {
        loadStartIndex = 1;
        loadCount = 0;
        loadQueryCount = 0;
    }

    /**
     * Appends a condition for each filter column, once for its single value and once for its
     * parameter list, each with that column's operator. It returns null, so callers pass null on
     * as securityArgs.
     */
    protected long[] buildWhereClauseWithoutBindVariables(HlInstructionStepFilterBean filter,StringBuffer sql){
       
        sql.append(utility.prepWhere("HL_INSTRUCTION_STEP_ID",filter.getHlInstructionStepId(),sql,filter.getOpHlInstructionStepId()));
        sql.append(utility.prepWhere("HL_INSTRUCTION_STEP_ID",filter.getHlInstructionStepIdParams(),sql, filter.getOpHlInstructionStepId()));
        sql.append(utility.prepWhere("HL_INSTRUCTION_ID",filter.getHlInstructionId(),sql,filter.getOpHlInstructionId()));
        sql.append(utility.prepWhere("HL_INSTRUCTION_ID",filter.getHlInstructionIdParams(),sql, filter.getOpHlInstructionId()));
        sql.append(utility.prepWhere("HL_STEP_ID",filter.getHlStepId(),sql,filter.getOpHlStepId()));
        sql.append(utility.prepWhere("HL_STEP_ID",filter.getHlStepIdParams(),sql, filter.getOpHlStepId()));
        sql.append(utility.prepWhere("ORDER_NO",filter.getOrderNo(),sql,filter.getOpOrderNo()));
        sql.append(utility.prepWhere("ORDER_NO",filter.getOrderNoParams(),sql, filter.getOpOrderNo()));

    return null;
    }

    /**
     * Binds values to the placeholders written by buildWhereClauseWithoutBindVariables and returns
     * a text of those values for the debug log.
     */
    protected String bindWhereVariables(HlInstructionStepFilterBean filter, PreparedStatement stmt,StringBuffer sql, long[] securityArgs){
        StringBuffer retString = new StringBuffer();
        int iParam=1;

            // The value prepAndString returns is added to iParam to give the next free index. For
            // example, if the key filter binds one value and the instruction id filter binds two,
            // they take indexes 1 and 2 to 3, and HL_STEP_ID starts at 4.
            iParam += utility.prepAndString(filter.getHlInstructionStepId(),
                              filter.getHlInstructionStepIdParams(),
                              stmt,
                              sql,
                              iParam,
                              retString,
                      "HlInstructionStep");

            iParam += utility.prepAndString(filter.getHlInstructionId(),
                              filter.getHlInstructionIdParams(),
                              stmt,
                              sql,
                              iParam,
                              retString,
                      "HlInstructionStep");

            iParam += utility.prepAndString(filter.getHlStepId(),
                              filter.getHlStepIdParams(),
                              stmt,
                              sql,
                              iParam,
                              retString,
                      "HlInstructionStep");

            iParam += utility.prepAndString(filter.getOrderNo(),
                              filter.getOrderNoParams(),
                              stmt,
                              sql,
                              iParam,
                              retString,
                      "HlInstructionStep");

        return(retString.toString());
    }

    /**
     * Returns a single space rather than any locking clause.
     */
    public String getLockStrategy() {
        return(" "); 
    }

}
