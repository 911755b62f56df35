/*
 * Reads and writes SC_LINE_ITEM_INDEX rows over JDBC as ScLineItemIndexBean objects. It loads by
 * key, loads all rows, or uses a filter bean to load, count, update and delete, and it also queues
 * insert and update SQL to run as one batch. Multi-row loads go through loadCollection, which
 * applies the instance's paging fields and records the total row count; load(Connection) and
 * filterLoad also append the accumulated order-by text. Filter methods build the where text with
 * buildWhereClauseWithoutBindVariables and then bind values with bindWhereVariables, which must
 * walk the columns in the same order. The order-by, paging and batch state belong to the instance
 * and carry between calls, and setUtility must be called before any data method. Subclasses supply
 * the database-specific select text, insert and update text, create, key-based store, batch
 * execution and duplicate-key error code.
 */
package com.zalvoto.supplyWeb.dao.sc;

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

/** This abstract class implements the ScLineItemIndexDao interface. Subclasses
 * supply the database-specific SQL building, create, store and batch execution.
 */
    public abstract class ScLineItemIndexDaoImpl implements ScLineItemIndexDao {

    /**
     * Used only in the batch failure log message; the delete and update statements in this class
     * write the table name out literally.
     */
    protected final static String tableName = "SC_LINE_ITEM_INDEX";

    /**
     * Supplies column readers, where and update fragment builders, statement closing and child-row
     * error detection. Every data method dereferences it, and it stays null until setUtility is
     * called.
     */
    protected DaoUtility utility;
    /**
     * Accumulated " order by ..." text appended by load(Connection) and filterLoad; empty means no
     * ordering. It persists across calls until resetOrderBy.
     */
    protected String orderBy = "";
    /**
     * One-based row where loadCollection starts reading. loadCollection resets it to 1 after every
     * call, so an offset applies to one load only.
     */
    protected int loadStartIndex = 1;
    /**
     * Maximum rows per load; zero or negative loads every row from loadStartIndex to the end.
     * Unlike loadStartIndex, it is kept between loads.
     */
    protected int loadCount = 0;
    /**
     * Total row count of the last result set that loadCollection returned rows from, regardless of
     * page size, so callers can count pages.
     */
    protected int loadQueryCount = 0;

    public ScLineItemIndexDaoImpl() {
    }

    public void setUtility(DaoUtility utility) {
        this.utility = utility;
    }

    /**
     * Looks up one row by primary key. No matching row gives ItemNotFoundException, and a database
     * error is logged with the bound key and rethrown as SupplyWebSystemError.
     */
    public ScLineItemIndexBean load(long pkValue, Connection con) throws ItemNotFoundException {

        StringBuffer sql = selectFrom();
        sql.append("where SC_LINE_ITEM_INDEX_ID=?");
        // The debug copy gathers the SQL plus the bound key, so a failure can be logged with the
        // actual value used.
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
            if(! rSet.next())
                throw new ItemNotFoundException(121);
            
            // Columns are read by position, so the select list from selectFrom must return them in
            // exactly this order.
            int i = 1;
            long ScLineItemIndexId = utility.getlong(i++, rSet);
            Long LineItemIndexTxTcd = utility.getLong(i++, rSet);
            Long CreateUserId = utility.getLong(i++, rSet);
            EzDate CreateTs = utility.getEzDate(i++, rSet);
            Long UpdateUserId = utility.getLong(i++, rSet);
            EzDate UpdateTs = utility.getEzDate(i++, rSet);
            return new ScLineItemIndexBean(ScLineItemIndexId, LineItemIndexTxTcd, CreateUserId, CreateTs, UpdateUserId, UpdateTs);
        } catch (SQLException e) {
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
            throw new SupplyWebSystemError(1000, e);
        } finally {
            if (stmt != null)
                utility.closeStatement(stmt);
        }
    }




    /**
     * Loads every row, ordered by orderBy when it is set, through loadCollection, so
     * loadStartIndex and loadCount page the result and loadQueryCount is updated.
     */
    public Collection load(Connection con) throws ItemNotFoundException {

    	/*
         * Generate the load_all SQL string
         */
        StringBuffer sql = selectFrom();
        if(orderBy.length() > 0)
            sql.append(orderBy);

        // Logged before execution, so the text appears even when the query fails.
        Debug.println(Debug.SQL, sql.toString());
        Statement stmt = null;
        ResultSet rSet = null;
        try {
            // A scroll-insensitive cursor is needed because loadCollection jumps with absolute()
            // and last(), which a forward-only result set rejects.
            stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            rSet = stmt.executeQuery(sql.toString());
            Collection list = loadCollection(rSet, con);
            return(list);
        } catch (SQLException e) {
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
            throw new SupplyWebSystemError(1000, e);
        } finally {
            if (stmt != null)
                utility.closeStatement(stmt);
        }
    }

    /**
     * Loads the rows matched by the filter, applying orderBy and the paging fields through
     * loadCollection. If the page is empty it throws ItemNotFoundException, as that method does.
     */
    public Collection filterLoad(ScLineItemIndexFilterBean filter, Connection con) throws ItemNotFoundException {
        
    	/*
         * Build SQL string
         */
        StringBuffer sql = selectFrom();
        sql.append(" where ");
        long[] securityArgs = null;
        // buildWhereClauseWithoutBindVariables always returns null here, so the securityArgs
        // passed on to binding is null.
        securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
        if (orderBy.length() > 0)
            sql.append(orderBy);

        /*
         * Execute SQL string
         */
        PreparedStatement stmt = null;

        try {
            // Preparation failures are logged with the plain SQL; execution failures below log
            // strDebug, which also holds the bound values.
            try {
                stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            } catch (SQLException e) {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000, e);
            }

            StringBuffer strDebug = new StringBuffer(sql.toString());
            // Placeholders are bound in the same column order the where clause was built in: id,
            // LINE_ITEM_INDEX_TX_TCD, create user, create time, update user, update time. Adding a
            // column means changing both methods in step.
            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
            Debug.println(Debug.SQL, strDebug.toString());

            ResultSet rSet = null;
            try {
                    rSet = stmt.executeQuery();
                    Collection list = loadCollection(rSet, con);
                    return(list);
            } catch (SQLException e) {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
                throw new SupplyWebSystemError(1000, e);
            }
        } finally {
            if (stmt != null)
                utility.closeStatement(stmt);
        }
    }


    /**
     * Counts filter matches with the query from selectCount. Order-by text is not appended, and
     * the paging fields are neither used nor changed.
     */
    public long filterLoadCount(ScLineItemIndexFilterBean filter, Connection con) throws ItemNotFoundException {
        
    	/*
         * Build SQL string
         */
        StringBuffer sql = selectCount();
        sql.append(" where ");
        long[] securityArgs = null;
        securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

        /*
         * Execute SQL string
         */
        PreparedStatement stmt = null;
        try {
            try {
                stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            } catch (SQLException e) {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000, e);
            }

            StringBuffer strDebug = new StringBuffer(sql.toString());
            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
            Debug.println(Debug.SQL, strDebug.toString());

            ResultSet rSet = null;
            long count = 0;
            try {
                    rSet = stmt.executeQuery();
                    // Moves to the last row and keeps its first column; with no row the count
                    // stays 0.
                    while(rSet.next()){
                       count = rSet.getLong(1);
                    } 
                    return(count);
            } catch (SQLException e) {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
                throw new SupplyWebSystemError(1000, e);
            }
        } finally {
            if (stmt != null)
                utility.closeStatement(stmt);
        }
    }


    /**
     * The subclass supplies the select of the six columns and the count select. Callers append
     * where text or order-by text straight onto the returned buffer.
     */
    protected abstract StringBuffer selectFrom();
    protected abstract StringBuffer selectCount();

    /**
     * Overload with no connection, so the loaded event receives null for it.
     */
    protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException {
        return loadCollection(rSet, null);
    }

    /**
     * Walks rows with absolute() from loadStartIndex, building a bean per row and firing the
     * loaded event before adding it. Example: with 25 rows, loadStartIndex 11 and loadCount 10
     * load rows 11 to 20 and set loadQueryCount to 25. Starting at 21 loads rows 21 to 25 and
     * stops when absolute(26) returns false.
     */
    protected Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException, SQLException {
        Collection list = new ArrayList();
        int rowsLoaded = 0;

        // The post-increment advances the start index with each row read, and absolute returns
        // false past the last row, which ends the loop. A start index of 0 places the cursor
        // before the first row, so nothing loads.
        while(rSet.absolute(loadStartIndex++)){
            int i = 1;
            long ScLineItemIndexId = utility.getlong(i++, rSet);
            Long LineItemIndexTxTcd = utility.getLong(i++, rSet);
            Long CreateUserId = utility.getLong(i++, rSet);
            EzDate CreateTs = utility.getEzDate(i++, rSet);
            Long UpdateUserId = utility.getLong(i++, rSet);
            EzDate UpdateTs = utility.getEzDate(i++, rSet);
            ScLineItemIndexBean bean = new ScLineItemIndexBean(ScLineItemIndexId, LineItemIndexTxTcd, CreateUserId, CreateTs, UpdateUserId, UpdateTs);
            // Listeners see each bean before it joins the list; anything thrown there leaves the
            // method without returning the list.
            DaoEventRegistrar.fireLoadedEvent(bean, null, con);
            list.add(bean);
            // Without a positive loadCount the row counter is never checked, so all remaining rows
            // are read.
            if(loadCount <= 0)
                continue;
            rowsLoaded++;
            if(rowsLoaded == loadCount)
                break;
        }
        Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
        // An empty page is reported as ItemNotFoundException rather than an empty collection. A
        // start index past the end of the result set also ends up here. In that case
        // loadStartIndex is reset to 1 before the throw, as the reset below does after a full
        // page.
        if(list.size() == 0) {
            loadStartIndex = 1;
            throw new ItemNotFoundException(121);
        }

        /*
         * Reset loadStartIndex and retrieve the number of rows in the ResultSet
         */
        rSet.last();
        loadQueryCount = rSet.getRow();
        loadStartIndex = 1;

        return(list);
    }


    /*
     * Batch processing
     */
    protected ArrayList _alBatchSqlStrings = new ArrayList();


    public Collection getBatchStrings() {
        return _alBatchSqlStrings;
    }

    /**
     * Only builds and queues the insert text; nothing reaches the database until executeBatch.
     */
    public void addCreateToBatch(ScLineItemIndexBean value, User user) {
        Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
        String sql = buildInsertSql(value, user);
        _alBatchSqlStrings.add(sql);
    }

    /**
     * Same as addCreateToBatch, with the text coming from buildInsertChildOfSql.
     */
    public void addCreateToBatchChildOf(ScLineItemIndexBean value, User user) {
        Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
        String sql = buildInsertChildOfSql(value, user);
        _alBatchSqlStrings.add(sql);
    }


    public void addUpdateToBatch(ScLineItemIndexBean value, User user) {
        Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
        String sql = buildUpdateSql(value, user);
        _alBatchSqlStrings.add(sql);
    }

    /**
     * Receives a statement that already holds every queued string; the subclass runs it and may
     * report a duplicate as ItemAlreadyExistsException.
     */
    protected abstract void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException;

    /**
     * Copies each queued string into one statement's batch, delegates execution to the subclass,
     * then clears the queue.
     */
    public void executeBatch(Connection con) throws ItemAlreadyExistsException {
        Debug.println(Debug.SQL, "SQL batch being executed...");
        Statement stmt = null;

        try {
            stmt = con.createStatement();
            Iterator it = _alBatchSqlStrings.iterator();
            while (it.hasNext()){
                stmt.addBatch(it.next().toString());
            }

            executeBatch(con, stmt);

        } catch (SQLException e) {
            Debug.println(Debug.ERROR, "SQLException while running batch on " + ScLineItemIndexDaoImpl.tableName + ": " + e.getMessage());
            throw new SupplyWebSystemError(1000, e);
        } finally {
            if (stmt != null)
                utility.closeStatement(stmt);
        }
        // The queue is cleared only after success. After an SQLException or
        // ItemAlreadyExistsException the strings remain and run again on the next executeBatch
        // unless resetBatch is called.
        _alBatchSqlStrings.clear();
    }

    public void resetBatch() {
        Debug.println(Debug.SQL, "SQL batch cleared");
        _alBatchSqlStrings.clear();
    }


    /**
     * Each returns a complete SQL statement as literal text, because batch entries are added to a
     * plain Statement without bind parameters.
     */
    protected abstract String buildInsertSql(ScLineItemIndexBean value, User user);
    protected abstract String buildInsertChildOfSql(ScLineItemIndexBean value, User user);
    protected abstract String buildUpdateSql(ScLineItemIndexBean value, User user);


	/**
     * Database product specific implementation is required.
     */
    public abstract long create(ScLineItemIndexBean value, User user, Connection con) throws ItemAlreadyExistsException;




	/**
     * Subclass must implement this method. This base class should not implement it.
     */
    public abstract boolean store(ScLineItemIndexBean value, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException;

	/**
	 * Vendor error code that store compares with SQLException.getErrorCode to report a duplicate
	 * as ItemAlreadyExistsException.
	 */
	protected abstract int getUniqueConstraintViolationCode();
	
    /**
     * Updates every row matched by the filter with the bean's non-key values and returns whether
     * any row changed.
     */
    public boolean store(ScLineItemIndexBean value, ScLineItemIndexFilterBean filter, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException {
        // The bean is stamped with the current user and time before the update runs, so it keeps
        // these values even if the update fails or matches no row.
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());
        StringBuffer sql = new StringBuffer("update SC_LINE_ITEM_INDEX set ");
        
	    // Each non-key column goes into the set list through utility.prepUpdate; the key column is
	    // left out.
	    utility.prepUpdate(value.getLineItemIndexTxTcd(), sql, "LINE_ITEM_INDEX_TX_TCD");
	    utility.prepUpdate(value.getCreateUserId(), sql, "CREATE_USER_ID");
	    utility.prepUpdate(value.getCreateTs(), sql, "CREATE_TS");
	    utility.prepUpdate(value.getUpdateUserId(), sql, "UPDATE_USER_ID");
	    utility.prepUpdate(value.getUpdateTs(), sql, "UPDATE_TS");
	    
        sql.append(" where ");
        // The filter, not the bean's key, chooses the rows that get these values, so one call can
        // update many rows.
        long[] securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
        PreparedStatement stmt = null;
        try {
            try {
                stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            } catch (SQLException e) {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000, e);
            }

            StringBuffer strDebug = new StringBuffer(sql.toString());
            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
            Debug.println(Debug.SQL, strDebug.toString());

            try {
                if(stmt.executeUpdate() > 0)
                    return true;
                else
                    return false;
           } catch (SQLException e) {
                // Only the subclass's unique-constraint code maps to ItemAlreadyExistsException;
                // every other error code is logged and wrapped.
                if(getUniqueConstraintViolationCode() == e.getErrorCode())
                    throw new ItemAlreadyExistsException();
               else{
	              Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()+ ". stmt=" + strDebug.toString());
	              throw new SupplyWebSystemError(1000, e);
               }
            }
        } finally {
            if (stmt != null)
                utility.closeStatement(stmt);
        }
    }



        
    /**
     * Returns true only when exactly one row was deleted, and false for a missing key. An error
     * that isChildRowException recognises becomes ChildRowExistsException; any other becomes
     * SupplyWebSystemError.
     */
    public boolean remove(long pkValue, Connection con) throws ChildRowExistsException {

        StringBuffer sql = new StringBuffer("delete from SC_LINE_ITEM_INDEX ");
        sql.append("where SC_LINE_ITEM_INDEX_ID=?");
        StringBuffer strDebug = new StringBuffer(sql.toString());

        PreparedStatement stmt = null;
        try {
            stmt = con.prepareStatement(sql.toString());
            stmt.setLong(1, pkValue);
            strDebug.append("; 1=");
            strDebug.append(pkValue);
            Debug.println(Debug.SQL, strDebug.toString());

            if (stmt.executeUpdate() == 1)
                return true;
            else
                return false;
        } catch (SQLException e) {
            if (utility.isChildRowException(e)) {
                Debug.println(Debug.ERROR, "Constraint violation while removing SC_LINE_ITEM_INDEX: " + pkValue);
                throw new ChildRowExistsException(123);
            } else {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()
                              + ". stmt=" + strDebug.toString());
                throw new SupplyWebSystemError(1000, e);
            }
        } finally {
            if (stmt != null)
                utility.closeStatement(stmt);
        }
    }


    /**
     * Runs the same delete as remove(long, Connection), with the key taken from value.getPk().
     */
    public boolean remove(ScLineItemIndexBean value, Connection con) throws ChildRowExistsException {

        StringBuffer sql = new StringBuffer("delete from SC_LINE_ITEM_INDEX ");
        sql.append("where SC_LINE_ITEM_INDEX_ID=?");
        StringBuffer strDebug = new StringBuffer(sql.toString());
        
        PreparedStatement stmt = null;
        try {
            stmt = con.prepareStatement(sql.toString());
            stmt.setLong(1, value.getPk());
            strDebug.append("; 1=");
            strDebug.append(value.getPk());
            Debug.println(Debug.SQL, strDebug.toString());

            if (stmt.executeUpdate() == 1)
                return true;
            else
                return false;
        } catch (SQLException e) {
            if (utility.isChildRowException(e)) {
                Debug.println(Debug.ERROR, "Constraint violation while removing SC_LINE_ITEM_INDEX: " + value.getPk());
                throw new ChildRowExistsException(123);
            } else {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()
                              + ". stmt=" + strDebug.toString());
                throw new SupplyWebSystemError(1000, e);
            }
        } finally {
            if (stmt != null)
                utility.closeStatement(stmt);
        }
    }


    /**
     * The collection must hold Long primary keys, and they are joined into the SQL text rather
     * than bound. An empty collection produces "in ()". The return value is true when at least one
     * row was deleted.
     */
    public boolean remove(Collection value, Connection con) throws ChildRowExistsException {

        // Keys are joined by commas, so 5, 7 and 9 give "in (5,7,9)". A non-Long element fails the
        // cast with ClassCastException before any SQL runs.
        String pksWithCommas = "";
        Long pk;
        for (Iterator iterator = value.iterator(); iterator.hasNext();)
        {
        	pk = (Long)iterator.next();
            
        	if(pksWithCommas.length() > 0)
        		pksWithCommas = pksWithCommas + "," + pk.toString();
        	else
        		pksWithCommas = pk.toString();
        }

        StringBuffer sql = new StringBuffer("delete from SC_LINE_ITEM_INDEX ");
        sql.append("where SC_LINE_ITEM_INDEX_ID in (");
        sql.append(pksWithCommas);
        sql.append(")");

        Debug.println(Debug.SQL, sql.toString());

        Statement stmt = null;

        try {
            stmt = con.createStatement();

           // Unlike the single-key removes, any positive count returns true, so some of the listed
           // keys may have been absent.
           if (stmt.executeUpdate(sql.toString()) > 0)
                return true;
            else
                return false;
        } catch (SQLException e) {
            if (utility.isChildRowException(e)) {
                Debug.println(Debug.ERROR, "Constraint violation while removing SC_LINE_ITEM_INDEX: " + pksWithCommas);
                throw new ChildRowExistsException(123);
            } else {
            	Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()
                              + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000, e);
        	}
        } finally {
           if (stmt != null)
               utility.closeStatement(stmt);
        }
    }


    /**
     * Deletes every row matched by the filter. Returns true when at least one row was deleted.
     */
    public boolean remove(ScLineItemIndexFilterBean filter, Connection con) throws ChildRowExistsException {
        
    	String pksWithCommas = "";
    	
        /*
         * Generate the filterRemove SQL string
         */
        StringBuffer sql = new StringBuffer("delete from SC_LINE_ITEM_INDEX ");
        sql.append(" where ");
        // Its return is not kept; it is always null, which is the same value securityArgs holds
        // for binding below.
        buildWhereClauseWithoutBindVariables(filter, sql);
        long[] securityArgs = null;

        /*
         * Execute filterRemove SQL string
         */
        PreparedStatement stmt = null;
        try {
            try {
                stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            } catch (SQLException e) {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000, e);
            }

            StringBuffer strDebug = new StringBuffer(sql.toString());
            // Values are bound in the where-clause column order, and their text is added to the
            // debug copy, as in filterLoad.
            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
            Debug.println(Debug.SQL, strDebug.toString());

            try {
                    if (stmt.executeUpdate() > 0)
                        return true;
                    else
                        return false;
            } catch (SQLException e) {
                if (utility.isChildRowException(e)) {
                    Debug.println(Debug.ERROR, "Constraint violation while removing SC_LINE_ITEM_INDEX: " + pksWithCommas);
                    throw new ChildRowExistsException(123);
                } else {
                    Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()
                                  + ". stmt=" + strDebug.toString());
                    throw new SupplyWebSystemError(1000, e);
                }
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
     * Builds the clause step by step: the first call starts " order by " and later calls add ", ".
     * Only the type name "String" wraps the column in upper(), and none of the setters here pass
     * it. Any direction other than LoadOrder.DESC keeps ascending order. Example:
     * setOrderByCreateTs(LoadOrder.DESC) then setOrderByScLineItemIndexId() yields " order by
     * CREATE_TS DESC, SC_LINE_ITEM_INDEX_ID".
     */
    private void appendToOrderBy(String orderByAppend, String strType, int direction) {
        if(orderBy.length() > 0)
            orderBy = orderBy + ", ";
        else
            orderBy = " order by ";
        boolean bString = strType.equals("String");
        if(bString)
            orderBy = orderBy + "upper(";
        orderBy = orderBy + orderByAppend;
        if(bString)
            orderBy = orderBy + ")";
        if(LoadOrder.DESC == direction)
            orderBy = orderBy + " DESC";
    }

    
    public void resetOrderBy() {
        orderBy = "";
    }


    /**
     * Each setter adds a further sort key rather than replacing earlier ones; call resetOrderBy
     * first to start over.
     */
    public void setOrderByScLineItemIndexId(){
        appendToOrderBy("SC_LINE_ITEM_INDEX_ID", "long", LoadOrder.ASC);
    }


    public void setOrderByScLineItemIndexId(int direction){
        appendToOrderBy("SC_LINE_ITEM_INDEX_ID", "long", direction);
    }
    
    public void setOrderByLineItemIndexTxTcd(){
        appendToOrderBy("LINE_ITEM_INDEX_TX_TCD", "Long", LoadOrder.ASC);
    }


    public void setOrderByLineItemIndexTxTcd(int direction){
        appendToOrderBy("LINE_ITEM_INDEX_TX_TCD", "Long", direction);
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
    

    public int getLoadStartIndex() {
        return(loadStartIndex);
    }

    /**
     * Applies to the next loadCollection only, which resets the value to 1 afterwards.
     */
    public void setLoadStartIndex(int startIndex) {
        loadStartIndex = startIndex;
    }

    public int getLoadCount() {
        return(loadCount);
    }

    public void setLoadCount(int count) {
        loadCount = count;
    }

    /**
     * Meaningful only after a load that returned rows; an empty load throws before updating it, so
     * the previous total remains.
     */
    public int getLoadQueryCount() {
        return(loadQueryCount);
    }

    /**
     * Restores all paging fields to their defaults: start at row 1, load all rows, no known total.
     */
    public void resetLoadVariables() {
        loadStartIndex = 1;
        loadCount = 0;
        loadQueryCount = 0;
    }


    /**
     * For each column, adds one condition for its single filter value and one for its Params value
     * through utility.prepWhere, both using that column's operator.
     */
    protected long[] buildWhereClauseWithoutBindVariables(ScLineItemIndexFilterBean filter, StringBuffer sql) {


		sql.append(utility.prepWhere("SC_LINE_ITEM_INDEX_ID", filter.getScLineItemIndexId(), sql, filter.getOpScLineItemIndexId()));
		sql.append(utility.prepWhere("SC_LINE_ITEM_INDEX_ID", filter.getScLineItemIndexIdParams(), sql, filter.getOpScLineItemIndexId()));
		sql.append(utility.prepWhere("LINE_ITEM_INDEX_TX_TCD", filter.getLineItemIndexTxTcd(), sql, filter.getOpLineItemIndexTxTcd()));
		sql.append(utility.prepWhere("LINE_ITEM_INDEX_TX_TCD", filter.getLineItemIndexTxTcdParams(), sql, filter.getOpLineItemIndexTxTcd()));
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
     * Binds the filter values into stmt starting at parameter 1. Each prepAndString returns how
     * many parameters it used, which advances iParam so the next column continues the numbering.
     * The text gathered in retString is what callers append to their debug log.
     */
    protected String bindWhereVariables(ScLineItemIndexFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs) {

        StringBuffer retString = new StringBuffer();
        int iParam = 1;
	
        
        iParam += utility.prepAndString(filter.getScLineItemIndexId(), filter.getScLineItemIndexIdParams(), stmt, sql, iParam, retString, "ScLineItemIndex");
		iParam += utility.prepAndString(filter.getLineItemIndexTxTcd(), filter.getLineItemIndexTxTcdParams(), stmt, sql, iParam, retString, "ScLineItemIndex");
		iParam += utility.prepAndString(filter.getCreateUserId(), filter.getCreateUserIdParams(), stmt, sql, iParam, retString, "ScLineItemIndex");
		iParam += utility.prepAndString(filter.getCreateTs(), filter.getCreateTsParams(), stmt, sql, iParam, retString, "ScLineItemIndex");
		iParam += utility.prepAndString(filter.getUpdateUserId(), filter.getUpdateUserIdParams(), stmt, sql, iParam, retString, "ScLineItemIndex");
		iParam += utility.prepAndString(filter.getUpdateTs(), filter.getUpdateTsParams(), stmt, sql, iParam, retString, "ScLineItemIndex");

        return(retString.toString());
    }


	/**
     * Returns the locking strategy for the database-specific implementation.
     * The default is a single space.
     */
    public String getLockStrategy() {
        return " ";
    }

}
