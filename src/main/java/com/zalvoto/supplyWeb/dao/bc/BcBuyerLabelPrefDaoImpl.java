/*
 * Reads and writes rows of the BC_BUYER_LABEL_PREF table as BcBuyerLabelPrefBean objects, leaving
 * the SELECT and COUNT heads, insert and update SQL text, batch execution and the database's
 * unique-key error code to a subclass. Reads go through selectFrom or selectCount, then a WHERE
 * clause built from a filter bean, then the current ORDER BY text, and end in loadCollection,
 * which pages through a scrollable ResultSet. Writes either run at once (store by filter, the four
 * remove overloads) or are queued as SQL strings and later run together by executeBatch. An
 * instance holds mutable per-query state (sort keys, paging settings, the last total row count and
 * the batch queue), so calls that share one instance share those settings. SQLExceptions come out
 * as SupplyWebSystemError(1000), except where a unique-key or child-row violation is mapped to its
 * own checked exception.
 */
package com.zalvoto.supplyWeb.dao.bc;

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
 * Base class for the concrete DAO; it is abstract because the statement heads, insert and update
 * text, batch running and error-code lookup are left to subclasses, while every read, filtered
 * update and delete is done here.
 */
abstract public class BcBuyerLabelPrefDaoImpl  implements BcBuyerLabelPrefDao 
{
    /**
     * Used here only in log messages; the SQL text in this class writes the table name out
     * directly.
     */
    protected static final String tableName = "BC_BUYER_LABEL_PREF";
    
    /**
     * Must be set before any other call, because every column read, WHERE fragment, bind and
     * statement close goes through it; with it unset, the first use throws NullPointerException.
     */
    protected DaoUtility utility;
    public void setUtility(DaoUtility utility)
    {
        this.utility = utility;
    }
    
    /**
     * Empty means no sorting; otherwise it holds text starting with " order by " that load(con)
     * and filterLoad append after the WHERE clause. It lasts across calls until resetOrderBy.
     */
    protected String orderBy = "";       
    /*
     * Controls the start index used when loading a ResultSet.
     */
    protected int loadStartIndex = 1;
    /*
     * Controls the number of records returned when loading a ResultSet.  
     * 0 = return all rows 
     */
    protected int loadCount = 0;
    /*
     * Used to return the actual number of rows returned by a load query.
     */
    protected int loadQueryCount = 0;
    
    
    /**
     * Looks up one row by primary key and builds the bean from it. Unlike loadCollection, it
     * ignores the paging fields, reads only the first row and fires no loaded event. Only the
     * statement is closed in finally.
     */
    public BcBuyerLabelPrefBean load(long pkValue, java.sql.Connection con)
                    throws ItemNotFoundException
    {
        StringBuffer                sql                    = selectFrom();
        // The text has no leading space, so whatever selectFrom returns must end in whitespace for
        // the statement to parse.
        sql.append("where BC_BUYER_LABEL_PREF_ID=?");     
        StringBuffer strDebug             = new StringBuffer(sql.toString());
        PreparedStatement stmt = null;
        ResultSet rSet = null; 
        try 
        {
            stmt = con.prepareStatement(sql.toString());
            stmt.setLong(1, pkValue);
            strDebug.append("; 1=");
            strDebug.append(pkValue);
            Debug.println(Debug.SQL, strDebug.toString() );
            rSet = stmt.executeQuery();
            if (rSet.next())
            {
                // Columns are read by position 1 to 8, so selectFrom must list the eight columns
                // in exactly this order. The key is read as a primitive long and every other
                // column as an object.
                int i = 1;                    
                long   BcBuyerLabelPrefId   = utility.getlong(i++, rSet);
                Long   BcLabelTypeId   = utility.getLong(i++, rSet);
                Long   EzBuyerId   = utility.getLong(i++, rSet);
                EzDate CreateTs   = utility.getEzDate(i++, rSet);
                Long   CreateUserId   = utility.getLong(i++, rSet);
                EzDate UpdateTs   = utility.getEzDate(i++, rSet);
                Long   UpdateUserId   = utility.getLong(i++, rSet);
                String TemplateFileTx   = utility.getString(i++, rSet);
                return new BcBuyerLabelPrefBean(BcBuyerLabelPrefId, BcLabelTypeId, EzBuyerId, CreateTs, CreateUserId, UpdateTs, UpdateUserId, TemplateFileTx);
            }
            else 
            {
                    // No matching row gives ItemNotFoundException(121), the same code
                    // loadCollection uses for an empty result.
                    throw new ItemNotFoundException(121);
            }
        }
        catch (SQLException e) { 
            Debug.println(Debug.ERROR,"SQLException="+ e.getMessage()+". stmt="+strDebug.toString());
            // SupplyWebSystemError is not in the throws clause, so it is unchecked, and callers
            // only see it if they catch it explicitly.
            throw new SupplyWebSystemError(1000, e); 
        }
        finally 
        { 
            if (stmt != null) { utility.closeStatement(stmt); }
        }
    }
    /**
     * Loads every row in the current sort order through loadCollection, so loadStartIndex and
     * loadCount apply, and an empty table gives ItemNotFoundException.
     */
    public Collection load(java.sql.Connection con)
                    throws ItemNotFoundException
    {
        StringBuffer sql = selectFrom();
        if (orderBy.length() > 0)
        {
            sql.append(orderBy);
        }
        Debug.println(Debug.SQL, sql.toString() );
        Statement        stmt        = null;
        ResultSet rSet = null; 
        try {
            // A scrollable ResultSet is required because loadCollection moves with absolute() and
            // last(); a forward-only set would fail there.
            stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
            rSet = stmt.executeQuery(sql.toString());
            Collection list = loadCollection(rSet, con);
            return list;
        }
        catch (SQLException e) { 
            Debug.println(Debug.ERROR,"SQLException="+ e.getMessage()+". stmt="+sql.toString());
            throw new SupplyWebSystemError(1000, e); 
        }
        finally { if(stmt != null) utility.closeStatement(stmt); }
    }
    /**
     * Loads the rows that match the filter, sorted by orderBy and paged by loadStartIndex and
     * loadCount. The WHERE text is built first with placeholders, the statement is prepared, and
     * then bindWhereVariables fills the placeholders in the same column order.
     */
    public Collection filterLoad(BcBuyerLabelPrefFilterBean filter, java.sql.Connection con)
                    throws ItemNotFoundException
    {
        StringBuffer sql = selectFrom();
        sql.append(" where ");
        long[] securityArgs = null;
        // The builder in this class always returns null, so null is passed on to
        // bindWhereVariables unless a subclass overrides the builder.
        securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
        if (orderBy.length() > 0)
        {
            sql.append(orderBy);
        }
        PreparedStatement   stmt   = null;
        try
        {
            // Prepare failures are logged with the bare SQL; once values are bound, execution
            // failures are logged with strDebug, which also lists the bound values.
            try
            {
                stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
            }
            catch (SQLException e) { 
                Debug.println(Debug.ERROR,"SQLException="+ e.getMessage()+". stmt="+sql.toString());
                throw new SupplyWebSystemError(1000, e); 
            }
            StringBuffer strDebug = new StringBuffer(sql.toString());
            // The call binds the filter values into stmt and also returns a text of those values,
            // which is appended only to the log string.
            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
            Debug.println(Debug.SQL, strDebug.toString());
            ResultSet rSet = null;
            try
            {
                        rSet = stmt.executeQuery();
            Collection list =  loadCollection(rSet, con); 
            return list;
            }
            catch (SQLException e) { 
                Debug.println(Debug.ERROR,"SQLException="+ e.getMessage()+". stmt="+strDebug.toString());
                throw new SupplyWebSystemError(1000, e); 
            }
        }
        finally 
        { 
            if(stmt != null) { utility.closeStatement(stmt); }
        }
    }
    /**
     * Counts the rows matching the filter using the same WHERE text and binding as filterLoad, but
     * with no ORDER BY and no paging. The count is 0 if the query returns no row.
     */
    public long filterLoadCount(BcBuyerLabelPrefFilterBean filter, java.sql.Connection con)
                    throws ItemNotFoundException
    {
        StringBuffer sql = selectCount();
        sql.append(" where ");
        long[] securityArgs = null;
        securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
        PreparedStatement   stmt   = null;
        try
        {
            try
            {
                stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
            }
            catch (SQLException e) { 
                Debug.println(Debug.ERROR,"SQLException="+ e.getMessage()+". stmt="+sql.toString());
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
                // Each row overwrites count, so the value from the last row is returned; a COUNT
                // query returning one row gives its value.
                while (rSet.next())
                {
                    count = rSet.getLong(1);
                }
                return count;
            }
            catch (SQLException e) { 
                Debug.println(Debug.ERROR,"SQLException="+ e.getMessage()+". stmt="+strDebug.toString());
                throw new SupplyWebSystemError(1000, e); 
            }
        }
        finally 
        { 
            if(stmt != null) { utility.closeStatement(stmt); }
        }
    }
    /**
     * Must return the SELECT of the eight columns in the order load and loadCollection read them,
     * ending so that a WHERE or ORDER BY text can follow.
     */
    abstract protected StringBuffer selectFrom();
    
    /**
     * Must return a query whose first column holds the row count and which a " where " clause can
     * follow.
     */
    abstract protected StringBuffer selectCount();
    
    /**
     * Passes a null connection, which is forwarded to the loaded event fired for each bean.
     */
    protected Collection loadCollection(ResultSet rSet)
                    throws ItemNotFoundException, SQLException 
    {
        return loadCollection(rSet, null);        
    }
    
    /**
     * Builds one bean per row starting at the 1-based row loadStartIndex and stops after loadCount
     * beans, or goes to the end when loadCount is 0. For example, with 50 rows, start 11 and count
     * 10, rows 11 through 20 are returned and loadQueryCount becomes 50, the query's total row
     * count rather than the page size.
     */
    protected Collection loadCollection(ResultSet rSet, java.sql.Connection con)
                    throws ItemNotFoundException, SQLException 
    {
        Collection      list            =    new ArrayList();
        int rowsLoaded = 0;
        // The index is increased even on the failing call, but this makes no difference because
        // loadStartIndex is reset to 1 on both exits below.
        while ( rSet.absolute(loadStartIndex++) ) 
        {
            int    i   = 1;                
            long   BcBuyerLabelPrefId   = utility.getlong(i++, rSet);
            Long   BcLabelTypeId   = utility.getLong(i++, rSet);
            Long   EzBuyerId   = utility.getLong(i++, rSet);
            EzDate CreateTs   = utility.getEzDate(i++, rSet);
            Long   CreateUserId   = utility.getLong(i++, rSet);
            EzDate UpdateTs   = utility.getEzDate(i++, rSet);
            Long   UpdateUserId   = utility.getLong(i++, rSet);
            String TemplateFileTx   = utility.getString(i++, rSet);
            BcBuyerLabelPrefBean bean = new BcBuyerLabelPrefBean(BcBuyerLabelPrefId, BcLabelTypeId, EzBuyerId, CreateTs, CreateUserId, UpdateTs, UpdateUserId, TemplateFileTx);
            // Listeners get each bean before it is added to the list; con may be null when the
            // one-argument overload was used.
            DaoEventRegistrar.fireLoadedEvent(bean, null, con);
            list.add(bean);
            // A loadCount of 0 or less never triggers the break, so the loop runs until absolute()
            // moves past the last row.
            if (loadCount > 0) 
            {
                rowsLoaded++; 
                if (rowsLoaded == loadCount) 
                { 
                    break; 
                }
            }
        }
        Debug.println(Debug.INFO, "ResultSet.size="+list.size());
        // An empty page, including a start index beyond the last row, throws
        // ItemNotFoundException. loadStartIndex is reset first so the next load begins at row 1,
        // and loadQueryCount keeps its previous value.
        if (list.size() == 0) 
        {
            loadStartIndex = 1;
            throw new ItemNotFoundException(121); 
        }
        // Jumping to the last row gives its number, which is the total row count whatever page was
        // read.
        rSet.last();
        loadQueryCount = rSet.getRow();
        // Resetting here means each paged load needs setLoadStartIndex called again; a later load
        // starts at row 1 otherwise.
        loadStartIndex = 1;
        return list;
    }
    
    /**
     * Complete SQL statements queued by the addXToBatch methods; executeBatch sends them and
     * resetBatch discards them.
     */
    protected ArrayList _alBatchSqlStrings = new ArrayList();
    
    /**
     * Returns the queue itself rather than a copy, so changes made by the caller change what
     * executeBatch will send.
     */
    public Collection getBatchStrings()
    {
    	return _alBatchSqlStrings;
    }
    
    /**
     * The insert text is built now from the bean's current values, so later changes to the bean do
     * not change the queued statement.
     */
    public void addCreateToBatch (BcBuyerLabelPrefBean value, User user) 
    {
        Debug.println(Debug.SQL,"Next SQL statement in this log will be executed in batch");
        String sql = buildInsertSql(value, user);                
        _alBatchSqlStrings.add(sql);
    }

    /**
     * Same as addCreateToBatch but queues the text from buildInsertChildOfSql.
     */
    public void addCreateToBatchChildOf(BcBuyerLabelPrefBean value, User user) 
    {
        Debug.println(Debug.SQL,"Next SQL statement in this log will be executed in batch");
        String sql = buildInsertChildOfSql(value, user);                
        _alBatchSqlStrings.add(sql);
    }
    
    /**
     * Queues the update text from buildUpdateSql, built from the bean's values at the time of this
     * call.
     */
    public void addUpdateToBatch (BcBuyerLabelPrefBean value, User user) 
    {
        Debug.println(Debug.SQL,"Next SQL statement in this log will be executed in batch");
        String sql = buildUpdateSql(value, user);                
        _alBatchSqlStrings.add(sql);
    }

    /**
     * Subclass hook that runs the statement already loaded with every queued string and may map a
     * duplicate key to ItemAlreadyExistsException.
     */
    abstract protected void executeBatch (java.sql.Connection con, java.sql.Statement stmt) throws ItemAlreadyExistsException, SQLException;

    
    /**
     * Loads each queued string into one Statement in queue order, lets the subclass run it, and
     * then closes the statement. The queue is cleared only when this succeeds; if
     * ItemAlreadyExistsException or SupplyWebSystemError is thrown, the strings stay queued until
     * resetBatch or another executeBatch.
     */
    public void executeBatch(java.sql.Connection con) throws ItemAlreadyExistsException
    {             
        Debug.println(Debug.SQL, "SQL batch being executed...");
        Statement         stmt        = null;
        try 
        {
            stmt = con.createStatement();
            java.util.Iterator it = _alBatchSqlStrings.iterator();
            while (it.hasNext())
            {
                stmt.addBatch(it.next().toString());
            }
            executeBatch(con, stmt);
        } 
        catch (java.sql.SQLException e) 
        {
            Debug.println(Debug.ERROR,"SQLException while running batch on "+tableName +": "+e.getMessage());
            throw new SupplyWebSystemError(1000, e); 
        } 
        finally 
        {
            if (stmt != null) { utility.closeStatement(stmt); }
        }
        // Reached only after a successful run, so a later addXToBatch starts a new batch.
        _alBatchSqlStrings.clear();
    }
    
    /**
     * Discards queued statements without running them, for example after a failed executeBatch.
     */
    public void resetBatch()
    {
    	Debug.println(Debug.SQL,"SQL batch cleared"); 
    	_alBatchSqlStrings.clear();
    }

   //
   // the following methods are meant to be overridden in subclasses
   //
    
   /**
    * Constructs an insert sql string for the Create method 
    * or for addCreateToBatch().
    */
   abstract protected String buildInsertSql (BcBuyerLabelPrefBean value, User user);

   /**
    * Builds the insert text queued by addCreateToBatchChildOf.
    */
   abstract protected String buildInsertChildOfSql (BcBuyerLabelPrefBean value, User user);
   
   /**
    * Constructs an update sql string for the Store method
    * or for addUpdateToBatch().
    */
   abstract protected String buildUpdateSql (BcBuyerLabelPrefBean value, User user);
   
   /**
    * Creates a BcBuyerLabelPrefBean persistent object in the data store.
    */
   public abstract long create(BcBuyerLabelPrefBean value, User user, java.sql.Connection con)
                              throws ItemAlreadyExistsException;
   
   /**
    * Stores a BcBuyerLabelPrefBean persistent object in the data store.  
    */
   public abstract boolean store(BcBuyerLabelPrefBean value, User user, java.sql.Connection con)
                                 throws StaleDataError, ItemAlreadyExistsException;
    
   /**
    * The vendor error code that store compares with SQLException.getErrorCode() to detect a
    * duplicate key.
    */
   abstract protected int getUniqueConstraintViolationCode();
    
   /**
    * Updates every row matching the filter with the bean's column values and returns true if at
    * least one row changed. The bean's update user and timestamp are set before the SQL is built,
    * so the bean keeps them even if the update fails.
    */
   public boolean store(BcBuyerLabelPrefBean value, BcBuyerLabelPrefFilterBean filter, User user, java.sql.Connection con)
                                 throws StaleDataError, ItemAlreadyExistsException
   {
        // The user and its contact bean must both be non-null, or this line throws before any SQL
        // is built.
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));  
        value.setUpdateTs(EzDate.getCurrentDate());   
        StringBuffer sql = new StringBuffer("update BC_BUYER_LABEL_PREF set "); 
        // Each prepUpdate call adds one column to the SET list; the primary key column is not
        // among them, so it is never changed.
        utility.prepUpdate(value.getBcLabelTypeId(), sql, "BC_LABEL_TYPE_ID");                          
        utility.prepUpdate(value.getEzBuyerId(), sql, "EZ_BUYER_ID");                          
        utility.prepUpdate(value.getCreateTs(), sql, "CREATE_TS");                          
        utility.prepUpdate(value.getCreateUserId(), sql, "CREATE_USER_ID");                          
        utility.prepUpdate(value.getUpdateTs(), sql, "UPDATE_TS");                          
        utility.prepUpdate(value.getUpdateUserId(), sql, "UPDATE_USER_ID");                          
        utility.prepUpdate(value.getTemplateFileTx(), sql, "TEMPLATE_FILE_TX");
        sql.append(" where ");
        long[] sqlArgs = buildWhereClauseWithoutBindVariables(filter, sql);
        PreparedStatement        stmt        = null;
        try
        {
            try
            {
                stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
            }
            catch (SQLException e) { 
                Debug.println(Debug.ERROR,"SQLException="+ e.getMessage()+". stmt="+sql.toString());
                throw new SupplyWebSystemError(1000, e); 
            }
            StringBuffer strDebug = new StringBuffer(sql.toString());
            strDebug.append(bindWhereVariables(filter, stmt, sql, sqlArgs));
            Debug.println(Debug.SQL, strDebug.toString());
            try
            {
                // Several matching rows count as success here; zero rows returns false without an
                // exception.
                if (stmt.executeUpdate() > 0)
                {
                    return true;
                }
                else
                {
                    return false;
                }
            }
            catch (SQLException e){ 
                // Only a SQLException whose error code equals the subclass's unique-key code
                // becomes ItemAlreadyExistsException; every other failure is logged and wrapped.
                if ( getUniqueConstraintViolationCode() == e.getErrorCode() )
                {
                    throw new ItemAlreadyExistsException(); 
                }
                Debug.println(Debug.ERROR,"SQLException="+ e.getMessage()+". stmt="+strDebug.toString());
                throw new SupplyWebSystemError(1000, e); 
             }            
        } 
        finally 
        { 
            if (stmt != null) { utility.closeStatement(stmt); }
        }
   }
    
   /**
    * Removes a single BcBuyerLabelPrefBean persistent object from the data store
    * by looking up the primary key.
    */
    public boolean remove( long pkValue, java.sql.Connection con)
        throws ChildRowExistsException
    {
        // Deletes by primary key and returns true only if exactly one row was removed. A key with
        // no row returns false, and a foreign-key failure becomes ChildRowExistsException(123).
        StringBuffer sql = new StringBuffer("delete from BC_BUYER_LABEL_PREF ");
        sql.append("where BC_BUYER_LABEL_PREF_ID=?");
        StringBuffer strDebug = new StringBuffer(sql.toString());
        PreparedStatement stmt = null;
        try {
            stmt = con.prepareStatement(sql.toString());
            stmt.setLong(1, pkValue);
            strDebug.append("; 1=");
            strDebug.append(pkValue);
            Debug.println(Debug.SQL, strDebug.toString() );
            
            // Exactly one row is expected because the condition is on the primary key.
            if (stmt.executeUpdate() == 1) return true;
            else return false;
        }
        catch (SQLException e) { 
            // utility decides from the exception whether dependent rows blocked the delete; only
            // then is the checked ChildRowExistsException thrown.
            if (utility.isChildRowException(e)) { 
                Debug.println(Debug.ERROR,"Constraint violation while removing "+tableName+": "+ pkValue);
                throw new ChildRowExistsException(123); 
            }
            Debug.println(Debug.ERROR,"SQLException="+ e.getMessage()+". stmt="+strDebug.toString());
            throw new SupplyWebSystemError(1000, e); 
        }
        finally { if (stmt != null) { utility.closeStatement(stmt);} }
    }
    /**
     * Removes a single BcBuyerLabelPrefBean persistent object from the data store
     * by looking up the primary key.
     */
    public boolean remove( BcBuyerLabelPrefBean value, java.sql.Connection con)
        throws ChildRowExistsException
    {
        // Same delete as remove(long, Connection), keyed by value.getPk(); the other bean fields
        // play no part.
        StringBuffer sql = new StringBuffer("delete from BC_BUYER_LABEL_PREF ");
        sql.append("where BC_BUYER_LABEL_PREF_ID=?");
        StringBuffer strDebug = new StringBuffer(sql.toString());
        PreparedStatement stmt = null;
        try {
            stmt = con.prepareStatement(sql.toString());
            stmt.setLong(1, value.getPk());
            strDebug.append("; 1=");
            strDebug.append(value.getPk());
            Debug.println(Debug.SQL, strDebug.toString() );
            
            if (stmt.executeUpdate() == 1) return true;
            else return false;
        }
        catch (SQLException e) { 
            if (utility.isChildRowException(e)) { 
                Debug.println(Debug.ERROR,"Constraint violation while removing "+tableName+": "+ value.getPk());
                throw new ChildRowExistsException(123); 
            }
            Debug.println(Debug.ERROR,"SQLException="+ e.getMessage()+". stmt="+strDebug.toString());
            throw new SupplyWebSystemError(1000, e); 
        }
        finally { if (stmt != null) { utility.closeStatement(stmt);} }
    }
    /**
     * Removes a collection of BcBuyerLabelPrefBean persistent objects from the data store
     * by looking up the primary keys contained inside the collection.
     */
        public boolean remove(Collection value, java.sql.Connection con)
                throws ChildRowExistsException
        {
            // Each element must be a Long key; any other type throws ClassCastException at the
            // cast, and a null element throws NullPointerException at toString. The keys are
            // written into the SQL as text, not bound, so [5, 7, 9] gives "where
            // BC_BUYER_LABEL_PREF_ID in (5,7,9)".
            String pksWithCommas = "";
            for (Iterator iterator = value.iterator(); iterator.hasNext();)
            {
                Long pk = (Long) iterator.next();
                if (pksWithCommas.length() > 0)
                {
                    
                    pksWithCommas = pksWithCommas + "," + pk.toString();
                }
                else
                {
                    pksWithCommas = pk.toString();
                }
            }
            StringBuffer sql = new StringBuffer("delete from BC_BUYER_LABEL_PREF ");
            sql.append("where BC_BUYER_LABEL_PREF_ID in (");
            sql.append(pksWithCommas);
            sql.append(")");
            Debug.println(Debug.SQL, sql.toString());
            Statement stmt = null;
            try
            {
                stmt = con.createStatement();
                // Returns true if any listed row was deleted, unlike the single-key removes, which
                // need exactly one.
                if (stmt.executeUpdate(sql.toString()) > 0)
                    return true;
                else
                    return false;
            }
            catch (SQLException e)
            {
                if (utility.isChildRowException(e))
                {
                    Debug.println(Debug.ERROR, "Constraint violation while removing "+tableName+": "+ pksWithCommas);
                    throw new ChildRowExistsException(123);
                }
                Debug.println(Debug.ERROR, "SQLException="+ e.getMessage()+". stmt="+sql.toString());
                throw new SupplyWebSystemError(1000, e); 
            }
            finally
            {
                if (stmt != null) { utility.closeStatement(stmt);} 
            }
        }

    /**
     * Removes the BcBuyerLabelPref persistent objects matched by the filter from the data store
     */
    public boolean remove(BcBuyerLabelPrefFilterBean filter, java.sql.Connection con)
        throws ChildRowExistsException
    {
        // Deletes every row matching the filter and returns true if any row was removed.
        // pksWithCommas is never filled here, so the child-row log line names no keys.
        String pksWithCommas = "";
        StringBuffer sql = new StringBuffer("delete from BC_BUYER_LABEL_PREF ");
        sql.append(" where ");
        buildWhereClauseWithoutBindVariables(filter, sql);
        // The builder's return value is not kept; null is passed to bindWhereVariables instead.
        long[] sqlArgs = null;
        PreparedStatement stmt = null;
        try
        {
            try
            {
                stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
            }
            catch (SQLException e) { 
                Debug.println(Debug.ERROR,"SQLException="+ e.getMessage()+". stmt="+sql.toString());
                throw new SupplyWebSystemError(1000, e); 
            }
            StringBuffer strDebug = new StringBuffer(sql.toString());
            strDebug.append(bindWhereVariables(filter, stmt, sql, sqlArgs));
            Debug.println(Debug.SQL, strDebug.toString() );
            try
            {
                if (stmt.executeUpdate() > 0)
                {
                    return true;
                }
                else
                {
                    return false;
                }
            }
            catch (SQLException e){
                if (utility.isChildRowException(e)) { 
                    Debug.println(Debug.ERROR,"Constraint violation while removing "+tableName+": "+ pksWithCommas);
                    throw new ChildRowExistsException(123); 
                }
                Debug.println(Debug.ERROR,"SQLException="+ e.getMessage()+". stmt="+strDebug.toString());
                throw new SupplyWebSystemError(1000, e); 
             }            
        } 
        finally 
        { 
            if(stmt != null) { utility.closeStatement(stmt); }
        }    
    }
    
    /**
     * Returns the current sort text, either empty or starting with " order by ".
     */
    public String getOrderBy()
    {
        return orderBy;
    }
    
    /**
     * Each call adds one sort key after any already set. String columns are wrapped in upper() so
     * they sort without regard to case. A direction of 2 gives DESC, and any other value sorts
     * ascending. For example, setOrderByEzBuyerId() then setOrderByTemplateFileTx(LoadOrder.DESC) gives " order
     * by EZ_BUYER_ID, upper(TEMPLATE_FILE_TX) DESC".
     */
    private void appendToOrderBy (String orderByAppend, String strType, int direction)
    {
       // The first key starts with a leading space so the text can be appended straight after a
       // WHERE clause or select head.
       if (orderBy.length() > 0)
       {
           orderBy = orderBy + ", ";
       }
       else
       {
           orderBy = " order by ";
       }
       
       boolean bString = strType.equals("String");
       if (bString)
       {
           orderBy = orderBy + "upper(";
       }
       orderBy = orderBy + orderByAppend;
       if (bString)
       {
           orderBy = orderBy + ")";
       }
       // 2 = descending
       if (LoadOrder.DESC == direction)
       {
           orderBy = orderBy + " DESC";
       }
    }

    /**
     * Clears all sort keys. Because each setter appends, calling the same setter twice without a
     * reset adds that column twice.
     */
    public void resetOrderBy()
    {
       orderBy = "";
    }
    
    /**
     * Each no-argument setter sorts ascending; the int form takes a LoadOrder value. Only the
     * TEMPLATE_FILE_TX setters pass "String", so only that column is wrapped in upper().
     */
    public void setOrderByBcBuyerLabelPrefId ()
    {
         appendToOrderBy("BC_BUYER_LABEL_PREF_ID", "long", LoadOrder.ASC);
    }

    public void setOrderByBcBuyerLabelPrefId (int direction)
    {
         appendToOrderBy("BC_BUYER_LABEL_PREF_ID", "long", direction);
    }

    public void setOrderByBcLabelTypeId ()
    {
         appendToOrderBy("BC_LABEL_TYPE_ID", "Long", LoadOrder.ASC);
    }

    public void setOrderByBcLabelTypeId (int direction)
    {
         appendToOrderBy("BC_LABEL_TYPE_ID", "Long", direction);
    }

    public void setOrderByEzBuyerId ()
    {
         appendToOrderBy("EZ_BUYER_ID", "Long", LoadOrder.ASC);
    }

    public void setOrderByEzBuyerId (int direction)
    {
         appendToOrderBy("EZ_BUYER_ID", "Long", direction);
    }

    public void setOrderByCreateTs ()
    {
         appendToOrderBy("CREATE_TS", "EzDate", LoadOrder.ASC);
    }

    public void setOrderByCreateTs (int direction)
    {
         appendToOrderBy("CREATE_TS", "EzDate", direction);
    }

    public void setOrderByCreateUserId ()
    {
         appendToOrderBy("CREATE_USER_ID", "Long", LoadOrder.ASC);
    }

    public void setOrderByCreateUserId (int direction)
    {
         appendToOrderBy("CREATE_USER_ID", "Long", direction);
    }

    public void setOrderByUpdateTs ()
    {
         appendToOrderBy("UPDATE_TS", "EzDate", LoadOrder.ASC);
    }

    public void setOrderByUpdateTs (int direction)
    {
         appendToOrderBy("UPDATE_TS", "EzDate", direction);
    }

    public void setOrderByUpdateUserId ()
    {
         appendToOrderBy("UPDATE_USER_ID", "Long", LoadOrder.ASC);
    }

    public void setOrderByUpdateUserId (int direction)
    {
         appendToOrderBy("UPDATE_USER_ID", "Long", direction);
    }

    public void setOrderByTemplateFileTx ()
    {
         appendToOrderBy("TEMPLATE_FILE_TX", "String", LoadOrder.ASC);
    }

    public void setOrderByTemplateFileTx (int direction)
    {
         appendToOrderBy("TEMPLATE_FILE_TX", "String", direction);
    }

    /**
     * Gives the 1-based first row for the next load, which is 1 again after any load has finished.
     */
    public int getLoadStartIndex()
    {
       return loadStartIndex;
    }
    
    /**
     * Affects only the next load; loadCollection sets it back to 1 afterwards.
     */
    public void setLoadStartIndex(int startIndex)
    {
       this.loadStartIndex  = startIndex;
    }
    
    /**
     * Gives the page size; 0 means no limit.
     */
    public int getLoadCount()
    {
       return loadCount;
    }

    /**
     * Unlike the start index, this value stays set across loads until it is changed or
     * resetLoadVariables is called.
     */
    public void setLoadCount(int count)
    {
       this.loadCount = count;
    }
    
    /**
     * Total row count of the last load that returned rows, not the number of beans on the page.
     */
    public int getLoadQueryCount()
    {
       return loadQueryCount;
    }
    
    /**
     * Restores the defaults: start at row 1, no page limit, and a total count of 0.
     */
    public void resetLoadVariables()
    {
        this.loadStartIndex  = 1;
        this.loadCount = 0;
        this.loadQueryCount = 0;
    }
    /**
     * Each column gets two prepWhere calls, one for the single value and one for the parameter
     * list, both using that column's operator from the filter. TEMPLATE_FILE_TX is compared
     * through upper(). The fragment each call returns is appended to sql, and sql is also passed
     * in.
     */
    protected long[] buildWhereClauseWithoutBindVariables(BcBuyerLabelPrefFilterBean filter, StringBuffer sql)
    {
          sql.append(utility.prepWhere("BC_BUYER_LABEL_PREF_ID", filter.getBcBuyerLabelPrefId(), sql, filter.getOpBcBuyerLabelPrefId()));     
          sql.append(utility.prepWhere("BC_BUYER_LABEL_PREF_ID", filter.getBcBuyerLabelPrefIdParams(), sql, filter.getOpBcBuyerLabelPrefId()));     
          sql.append(utility.prepWhere("BC_LABEL_TYPE_ID", filter.getBcLabelTypeId(), sql, filter.getOpBcLabelTypeId()));     
          sql.append(utility.prepWhere("BC_LABEL_TYPE_ID", filter.getBcLabelTypeIdParams(), sql, filter.getOpBcLabelTypeId()));     
          sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerId(), sql, filter.getOpEzBuyerId()));     
          sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerIdParams(), sql, filter.getOpEzBuyerId()));     
          sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTs(), sql, filter.getOpCreateTs()));     
          sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTsParams(), sql, filter.getOpCreateTs()));     
          sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserId(), sql, filter.getOpCreateUserId()));     
          sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserIdParams(), sql, filter.getOpCreateUserId()));     
          sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTs(), sql, filter.getOpUpdateTs()));     
          sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTsParams(), sql, filter.getOpUpdateTs()));     
          sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserId(), sql, filter.getOpUpdateUserId()));     
          sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserIdParams(), sql, filter.getOpUpdateUserId()));     
          sql.append(utility.prepWhere("upper(TEMPLATE_FILE_TX)", filter.getTemplateFileTx(), sql, filter.getOpTemplateFileTx()));     
          sql.append(utility.prepWhere("upper(TEMPLATE_FILE_TX)", filter.getTemplateFileTxParams(), sql, filter.getOpTemplateFileTx()));     
        // Always returns null; filterLoad, filterLoadCount and store pass this value on to
        // bindWhereVariables.
        return null;     
    }   
    /**
     * Binds the filter values to the placeholders in stmt and returns their text for logging.
     * Columns must be bound in the same order as the builder wrote them, because positions are
     * counted and not looked up.
     */
    protected String bindWhereVariables(BcBuyerLabelPrefFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] sqlArgs)
    {
        StringBuffer retString       = new StringBuffer();
        // Each prepAndString return value is added to iParam, so if the first call returns 2, the
        // next column's values are bound starting at position 3.
        int         iParam          =    1;
        iParam += utility.prepAndString(filter.getBcBuyerLabelPrefId(), filter.getBcBuyerLabelPrefIdParams(), stmt, sql, iParam, retString, "BcBuyerLabelPref");        
        iParam += utility.prepAndString(filter.getBcLabelTypeId(), filter.getBcLabelTypeIdParams(), stmt, sql, iParam, retString, "BcBuyerLabelPref");        
        iParam += utility.prepAndString(filter.getEzBuyerId(), filter.getEzBuyerIdParams(), stmt, sql, iParam, retString, "BcBuyerLabelPref");        
        iParam += utility.prepAndString(filter.getCreateTs(), filter.getCreateTsParams(), stmt, sql, iParam, retString, "BcBuyerLabelPref");        
        iParam += utility.prepAndString(filter.getCreateUserId(), filter.getCreateUserIdParams(), stmt, sql, iParam, retString, "BcBuyerLabelPref");        
        iParam += utility.prepAndString(filter.getUpdateTs(), filter.getUpdateTsParams(), stmt, sql, iParam, retString, "BcBuyerLabelPref");        
        iParam += utility.prepAndString(filter.getUpdateUserId(), filter.getUpdateUserIdParams(), stmt, sql, iParam, retString, "BcBuyerLabelPref");        
        iParam += utility.prepAndString(filter.getTemplateFileTx(), filter.getTemplateFileTxParams(), stmt, sql, iParam, retString, "BcBuyerLabelPref");  
        return retString.toString(); 
    }  

    /**
     * Returns a single space, so text built from it adds no locking clause; this class itself
     * never calls it.
     */
    public String getLockStrategy()
    {
        return " ";
    }

}
