/*
 * Abstract data-access base for rows of the UI_XSL table, each mapped to a UiXslBean with ten
 * columns. It loads by key, loads every row, or loads by filter, and it counts, updates and
 * deletes rows the same ways. Subclasses supply the select and count prefixes, the insert and
 * update SQL, the batch run, and create and store. Filter queries build the where text first,
 * prepare it, then bind values in the same column order. Sort text, paging settings and pending
 * batch SQL are instance fields that persist between calls until reset.
 */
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
 * Sort keys, paging settings and the batch list live in the instance and change with each call, so
 * two callers sharing one instance would mix their settings.
 */
public abstract class UiXslDaoImpl implements UiXslDao
{
    // DAO member variables
    protected static final String tableName = "UI_XSL";
    /**
     * Every query and delete calls this utility, so setUtility must run before any of them.
     */
    protected DaoUtility utility; // database utility
    /**
     * Holds either "" or text that begins " order by ". load and filterLoad append it, and
     * filterLoadCount does not.
     */
    protected String orderBy = "";
    /**
     * A 1-based row number passed to ResultSet.absolute. loadCollection advances it while reading
     * and sets it back to 1 when it finishes.
     */
    protected int loadStartIndex = 1;
    /**
     * Zero means read to the end of the result; a positive value caps the rows read by one load.
     */
    protected int loadCount = 0;
    /**
     * Total rows in the last non-empty result, whatever the page. With 57 rows, start 21 and count
     * 10, the list holds rows 21 to 30 and this becomes 57.
     */
    protected int loadQueryCount = 0;
        
    // IOC setter methods for DAO
    public void setUtility(DaoUtility utility)
    {
        this.utility = utility;
    }    
    
    // select, insert, update, delete methods
    public UiXslBean load(long pkValue, Connection con) throws ItemNotFoundException
    {
        // The subclass prefix must list the ten columns in the order the getters below read them:
        // UI_XSL_ID first and CONTENT_BT last.
        StringBuffer sql = selectFrom();  
        sql.append("where UI_XSL_ID=?");
        // A separate copy is kept so the log line can show the bound key next to the SQL.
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
            
            // The lookup is by key, so only the first row is read.
            if (rSet.next())
            {
                // i rises by one per column, so reordering these reads or the prefix columns
                // shifts every value into the wrong field.
                int i = 1;
            
                long UiXslId = utility.getlong(i++, rSet);
                Long UiSyntaxId = utility.getLong(i++, rSet);
                Long InLocaleId = utility.getLong(i++, rSet);
                Long CreateUserId = utility.getLong(i++, rSet);
                EzDate CreateTs = utility.getEzDate(i++, rSet);
                Long UpdateUserId = utility.getLong(i++, rSet);
                EzDate UpdateTs = utility.getEzDate(i++, rSet);
                Boolean FopYn = utility.getBoolean(i++, rSet);
                String ShortNm = utility.getString(i++, rSet);
                String ContentBt = utility.getClob(i++, rSet);
                
                return new UiXslBean(
                    UiXslId, 
                    UiSyntaxId, 
                    InLocaleId, 
                    CreateUserId, 
                    CreateTs, 
                    UpdateUserId, 
                    UpdateTs, 
                    FopYn, 
                    ShortNm, 
                    ContentBt);
            }
            else 
            {
                // A missing key gives ItemNotFoundException, which callers can tell apart from the
                // SupplyWebSystemError raised for SQL failures.
                throw new ItemNotFoundException(121);
            }
        } 
        catch (SQLException e)
        { 
            // SupplyWebSystemError is not declared in the throws clause, so it passes up
            // unchecked, with the SQL and key in the log.
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
            throw new SupplyWebSystemError(1000, e);
        }
        finally 
        { 
            // Closing the statement also closes its result set under JDBC.
            if (stmt != null) 
            {
                 utility.closeStatement(stmt);
            }
        } 
    }
    
    /**
     * Reads the whole table through loadCollection, so the current orderBy, start index and count
     * all apply.
     */
    public Collection load(Connection con) throws ItemNotFoundException
    {
        StringBuffer sql = selectFrom();        
        if (this.orderBy.length() > 0)
        {
            sql.append(this.orderBy);
        }    
        Debug.println(Debug.SQL, sql.toString());
             
        Statement stmt = null;
        ResultSet rSet = null;
        try
        {
            // Scroll-insensitive is needed because loadCollection jumps with absolute() and
            // last(), which a forward-only cursor does not allow.
            stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);        
            
            rSet = stmt.executeQuery(sql.toString());
            
            // Throws ItemNotFoundException when the page is empty, including when the table has no
            // rows.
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
            if (stmt != null) 
            {
                 utility.closeStatement(stmt);
            }
        } 
    }
        
    public Collection filterLoad(UiXslFilterBean filter, Connection con) throws ItemNotFoundException
    {
        StringBuffer sql = selectFrom();  
        // load apends a where
        sql.append(" where ");

        long[] securityArgs = null;
        // Whatever the builder returns is handed unchanged to bindWhereVariables, so a subclass
        // overriding both can pass extra bind data between them.
        securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
        
        // The sort text goes after all filter clauses so it ends the statement.
        if (this.orderBy.length() > 0)
        {
            sql.append(this.orderBy);
        }  
  
        PreparedStatement stmt = null;    
        try
        {
            // Preparation failures are logged with the bare SQL; execution failures further down
            // are logged with the bound values as well.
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
            // This call both sets the placeholders on stmt and returns a text form of the values
            // for the log.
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
            if (stmt != null) 
            {
                 utility.closeStatement(stmt);
            }
        }    
    }
    
    /**
     * Builds the same where clause as filterLoad over the count prefix, so the number matches the
     * rows a filterLoad with the same filter would see before paging.
     */
    public long filterLoadCount(UiXslFilterBean filter, Connection con) throws ItemNotFoundException
    {
        // No orderBy is appended, since sorting does not change a count.
        StringBuffer sql = selectCount();             
        // load and append "where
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
            long count = 0;
            
            try
            {
                rSet = stmt.executeQuery();
                
                // A count query gives one row, so the loop keeps its first column. If no row came
                // back, the result stays 0.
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
            if (stmt != null) 
            {
                 utility.closeStatement(stmt);
            }
        }    
    } 
    
    protected abstract StringBuffer selectFrom();
    
    protected abstract StringBuffer selectCount();
    
    /**
     * Passes a null connection, which reaches the loaded event unchanged.
     */
    protected Collection loadCollection(ResultSet rSet) 
    throws ItemNotFoundException, SQLException
    {
        return loadCollection(rSet, null);
    }
    
    /**
     * Reads one page of beans starting at loadStartIndex. It stops after loadCount beans when that
     * is positive, and otherwise at the end of the result.
     */
    protected Collection loadCollection(ResultSet rSet, Connection con) 
    throws ItemNotFoundException, SQLException
    {
        Collection list = new ArrayList();   
        UiXslBean bean = null;
        int rowsLoaded = 0;
        
        // absolute() returns false past the last row, which ends the loop. With start 3 and count
        // 2 on ten rows, rows 3 and 4 are read and the break fires.
        while (rSet.absolute(this.loadStartIndex++))
        {
            int i = 1;

            long UiXslId = utility.getlong(i++, rSet);
            Long UiSyntaxId = utility.getLong(i++, rSet);
            Long InLocaleId = utility.getLong(i++, rSet);
            Long CreateUserId = utility.getLong(i++, rSet);
            EzDate CreateTs = utility.getEzDate(i++, rSet);
            Long UpdateUserId = utility.getLong(i++, rSet);
            EzDate UpdateTs = utility.getEzDate(i++, rSet);
            Boolean FopYn = utility.getBoolean(i++, rSet);
            String ShortNm = utility.getString(i++, rSet);
            String ContentBt = utility.getClob(i++, rSet);
            
           bean = new UiXslBean(
                    UiXslId, 
                    UiSyntaxId, 
                    InLocaleId, 
                    CreateUserId, 
                    CreateTs, 
                    UpdateUserId, 
                    UpdateTs, 
                    FopYn, 
                    ShortNm, 
                    ContentBt);
            
            
            
            // The event fires for each bean before it is added, with the caller's connection,
            // which may be null.
            DaoEventRegistrar.fireLoadedEvent(bean, null, con);
            
            list.add(bean);
            
            // rowsLoaded is counted only when a limit is set.
            if(this.loadCount > 0)
            {
                rowsLoaded++;
                if(rowsLoaded == this.loadCount)
                {
                    break;
                }
            }
        }    
        
        Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
        
        // A start index past the end reads nothing, so paging beyond the last page throws instead
        // of returning an empty list, and the index is still reset.
        if(list.size() == 0)
        {
            this.loadStartIndex = 1;
            throw new ItemNotFoundException(121);
        }
        
        // get the loadQueryCount
        rSet.last();
        // last() moves the cursor to the final row, so getRow gives the total row count, not the
        // page size.
        this.loadQueryCount = rSet.getRow();
        // The start index goes back to 1 so the next load begins at the first row unless the
        // caller sets the index again. The same reset is done above when no rows were found.
        this.loadStartIndex = 1;

        return list;
    }
    
    // BATCH METHODS -----------------------------------------------------------------------------------------------
    
    protected ArrayList _alBatchSqlStrings = new ArrayList();
        
    /**
     * Gets all the SQL strings added to the batch so far
     * @return the batched SQL strings
     */
    public Collection getBatchStrings()
    {
        // Returns the list itself, so a caller who changes it changes the pending batch.
        return _alBatchSqlStrings;
    }
    
    /**
     * Adds a create of UiXslBean to the batch
     * @param value
     * @param user
     */          
    public void addCreateToBatch(UiXslBean value, User user)
    {
        Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
        String sql = buildInsertSql(value, user);
        _alBatchSqlStrings.add(sql);
    }
    
    /**
     * Same as addCreateToBatch, but the text comes from buildInsertChildOfSql.
     */
    public void addCreateToBatchChildOf(UiXslBean value, User user)
    {
        Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
        String sql = buildInsertChildOfSql(value, user);
        _alBatchSqlStrings.add(sql);
    }    
    
    /**
     * Adds an update of UiXslBean to the sql batch
     * @param value
     * @param user
     */    
    public void addUpdateToBatch(UiXslBean value, User user)
    {
        // Queues the update text from the subclass; runs only with executeBatch(Connection).
        Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
        String sql = buildUpdateSql(value, user);
        _alBatchSqlStrings.add(sql);
    }
    
    /**
     * Executes the batch as a vendor specific implementation
     * @param con
     * @param stmt
     * @throws ItemAlreadyExistsException
     * @throws SQLException
     */
    protected abstract void executeBatch(Connection con, Statement stmt) 
    throws ItemAlreadyExistsException, SQLException;
    
    /**
     * Executes the sql batch against the Database
     * @param con
     * @throws ItemAlreadyExistsException
     */
    public void executeBatch(Connection con) throws ItemAlreadyExistsException
    {
        Debug.println(Debug.SQL, "SQL batch being executed...");
        Statement stmt = null;
     
        try 
        {
           // Every queued string is added to one statement in insertion order, and the subclass
           // overload then runs it.
           stmt = con.createStatement();

           Iterator it = _alBatchSqlStrings.iterator();
           
           while(it.hasNext())
           {
               stmt.addBatch(it.next().toString());
           }
           
           // hand off the executeBatch() to the proper implementation
           executeBatch(con, stmt);  
        } 
        catch (SQLException e)
        { 
            // On failure the statement is closed and the error is wrapped. Because the clear below
            // is skipped, the queued strings stay for a retry or for resetBatch.
            Debug.println(Debug.ERROR, "SQLException while running batch on " + tableName + ": " + e.getMessage());
            throw new SupplyWebSystemError(1000, e);
        }
        finally 
        { 
            if (stmt != null) 
            {
                 utility.closeStatement(stmt);
            }      
        }
        // the batch was successfully run, clear out the batch
        _alBatchSqlStrings.clear();
    }
    
    /**
     * Clears the batch
     */
    public void resetBatch()
    {
        // Drops every queued statement without running any.
        Debug.println(Debug.SQL, "SQL batch cleared");
        _alBatchSqlStrings.clear();
    }
    
    // helper method for batch to build the inserts
    protected abstract String buildInsertSql(UiXslBean value, User user);    

    protected abstract String buildInsertChildOfSql(UiXslBean value, User user);    

    
    // helper method for batch to build updates
    protected abstract String buildUpdateSql(UiXslBean value, User user);

    /**
     * Writes the bean's content into the CONTENT_BT column, using the statement passed in. It does
     * nothing when the content is null.
     */
    protected void storeClob(UiXslBean value, Statement stmt)  throws SQLException, IOException
    {
        if (value.getContentBt() != null)
        {
            Debug.println(Debug.INFO, "updating the clob");
            // The key is joined in as a number. "for update" locks the row for the surrounding
            // transaction while the clob is written.
            StringBuffer sql = new StringBuffer("select CONTENT_BT from UI_XSL where UI_XSL_ID=");
            sql.append(value.getPk());
            sql.append(" for update");        
            Debug.println(Debug.SQL, sql.toString());
            
            ResultSet rs = stmt.executeQuery(sql.toString());
    
            // get the first (and we hope the only) record
            rs.next();
    
            // Column 1 is CONTENT_BT, the only column in this select.
            utility.storeClob(1, value.getContentBt(), rs);                
        }
    }

    // insert, update, delete, etc... methods
    public abstract long create(UiXslBean value, User user, Connection con) throws ItemAlreadyExistsException, IOException;
    
    public abstract boolean store(UiXslBean value, User user, Connection con)
    throws StaleDataError, ItemAlreadyExistsException, IOException;
    

    /**
     * A vendor error code, compared with SQLException.getErrorCode() in store so duplicate-key
     * failures become ItemAlreadyExistsException.
     */
    protected abstract int getUniqueConstraintViolationCode();
   
    /**
     * Updates every row matching the filter, not one row by key, with the bean's values. Returns
     * true when at least one row changed.
     */
    public boolean store(UiXslBean value, UiXslFilterBean filter, User user,
            Connection con) throws StaleDataError, ItemAlreadyExistsException {
        // The update user and time are written into the bean first, so the row and the caller's
        // bean hold the same values afterward.
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());
        
        StringBuffer sql = new StringBuffer("update UI_XSL set ");
        // The nine non-key columns are handed to prepUpdate in table order, to build the set list.
        utility.prepUpdate(value.getUiSyntaxId(), sql, "UI_SYNTAX_ID" );
        utility.prepUpdate(value.getInLocaleId(), sql, "IN_LOCALE_ID" );
        utility.prepUpdate(value.getCreateUserId(), sql, "CREATE_USER_ID" );
        utility.prepUpdate(value.getCreateTs(), sql, "CREATE_TS" );
        utility.prepUpdate(value.getUpdateUserId(), sql, "UPDATE_USER_ID" );
        utility.prepUpdate(value.getUpdateTs(), sql, "UPDATE_TS" );
        utility.prepUpdate(value.getFopYn(), sql, "FOP_YN" );
        utility.prepUpdate(value.getShortNm(), sql, "SHORT_NM" );
        utility.prepUpdate(value.getContentBt(), sql, "CONTENT_BT" );
       
        sql.append(" where ");
        long[] securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
        
        
        PreparedStatement stmt = null;
        try {
	        try {
	        	stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
	        } catch (SQLException e) {
	        	Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()
	        			+ ". stmt=" + sql.toString());
	        	throw new SupplyWebSystemError(1000, e);
	        }        
	        StringBuffer strDebug = new StringBuffer(sql.toString());
	        strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
	        Debug.println(Debug.SQL, strDebug.toString());
	        try {
				// More than one row can match a filter, so any positive count counts as success.
				if (stmt.executeUpdate() > 0) {
					return true;
				}
				return false;
			} catch (SQLException e) {
				// A unique-key violation becomes ItemAlreadyExistsException; any other error is
				// logged and wrapped.
				if (getUniqueConstraintViolationCode() == e.getErrorCode()) {
					throw new ItemAlreadyExistsException();
				}
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()
						+ ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
    }       

    /**
     * Deletes by key and returns true only when exactly one row went; a missing key returns false.
     */
    public boolean remove(long pkValue, Connection con)
    throws ChildRowExistsException
    {
        StringBuffer sql = new StringBuffer("delete from UI_XSL ");
        sql.append("where UI_XSL_ID=?");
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
            // When other rows still reference this one, the caller gets ChildRowExistsException
            // instead of a system error.
            if(utility.isChildRowException(e))
            {
                Debug.println(Debug.ERROR, "Constraint violation while removing " + tableName + ": " + pkValue);
                throw new ChildRowExistsException(123);
            }
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
            throw new SupplyWebSystemError(1000, e);
        }
        finally 
        { 
            if (stmt != null) 
            {
                 utility.closeStatement(stmt);
            }
        }          
    }

    /**
     * Same as the key overload, with the key taken from value.getPk().
     */
    public boolean remove(UiXslBean value, Connection con)
    throws ChildRowExistsException
    {
        StringBuffer sql = new StringBuffer("delete from UI_XSL ");
        sql.append("where UI_XSL_ID=?");
        StringBuffer strDebug = new StringBuffer(sql.toString());
        
        PreparedStatement stmt = null;

        try
        {
            stmt = con.prepareStatement(sql.toString());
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
            if(utility.isChildRowException(e))
            {
                Debug.println(Debug.ERROR, "Constraint violation while removing " + tableName + ": " + value.getPk());
                throw new ChildRowExistsException(123);
            }
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
            throw new SupplyWebSystemError(1000, e);
        }
        finally 
        { 
            if (stmt != null) 
            {
                 utility.closeStatement(stmt);
            }
        }         
    }
    
    /**
     * Deletes all rows whose keys are in the collection, in one statement. Each element must be a
     * Long; any other type fails the cast below.
     */
    public boolean remove(Collection value, Connection con) throws ChildRowExistsException
    {
    	Iterator iterator = value.iterator();
    	
    	String pksWithCommas = "";
    			
    	// Joins the keys with commas, so [4, 9, 12] becomes "4,9,12" and the SQL ends "in
    	// (4,9,12)". The text comes from Long.toString, so it holds only digits and minus signs.
    	while ( iterator.hasNext() )
    	{
        	Long pk = (Long)iterator.next();
        	
        	if (pksWithCommas.length() > 0)
        	{
        		pksWithCommas = pksWithCommas + "," + pk.toString();
        	}
        	else
        	{
        		pksWithCommas = pk.toString();
        	}
    	}   	    	

        StringBuffer sql = new StringBuffer("delete from UI_XSL ");
        sql.append("where UI_XSL_ID in (");
        sql.append(pksWithCommas);
        sql.append(")");

        Debug.println(Debug.SQL, sql.toString());
        
        Statement stmt = null;

        try
        {
            stmt = con.createStatement();
            
            // The result is true when at least one row was deleted.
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
            if(utility.isChildRowException(e))
            {
                Debug.println(Debug.ERROR, "Constraint violation while removing " + tableName + ": " + pksWithCommas);
                throw new ChildRowExistsException(123);
            }
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
            throw new SupplyWebSystemError(1000, e);
        }
        finally 
        { 
            if (stmt != null) 
            {
                 utility.closeStatement(stmt);
            }
        }  
    }
    
    /**
     * Deletes by filter, using the same where-building and binding steps as filterLoad. It returns
     * true when at least one row was removed.
     */
    public boolean remove(UiXslFilterBean filter, Connection con) 
    throws ChildRowExistsException
    {
    	String pksWithCommas = "";
    	
        StringBuffer sql = new StringBuffer("delete from UI_XSL ");
        sql.append(" where ");
        buildWhereClauseWithoutBindVariables(filter, sql);
        long[] securityArgs = null;
        
        PreparedStatement stmt = null;
    
        try
        {
            try
            {
                // Preparing, binding and logging follow filterLoad step for step.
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
                // A delete blocked by referencing rows gives ChildRowExistsException.
                if(utility.isChildRowException(e))
                {
                    Debug.println(Debug.ERROR, "Constraint violation while removing " + tableName + ": " + pksWithCommas);
                    throw new ChildRowExistsException(123);
                }
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
                throw new SupplyWebSystemError(1000, e);
            }
        }
        finally 
        { 
            if (stmt != null) 
            {
                 utility.closeStatement(stmt);
            }
        }      
    }
    
    
    // ORDER BY METHODS
    //=====================================================
    public String getOrderBy()
    {
        // Returns "" when no sort key has been set since the last resetOrderBy.
        return this.orderBy;
    }
    
    /**
     * Each call adds one more sort key after the existing ones. For example, setOrderByShortNm()
     * and then setOrderByCreateTs(LoadOrder.DESC) give " order by upper(SHORT_NM), CREATE_TS DESC". Call
     * resetOrderBy to start over.
     */
    private void appendToOrderBy( String orderByAppend, String strType, int direction )
    {
        if( this.orderBy.length() > 0 )
        {
            // Later keys follow earlier ones, so the first setOrderBy call is the primary sort.
            this.orderBy = this.orderBy + ", ";
        }
        else
        {
            this.orderBy = " order by ";
        }
        
        // Only the type tag "String" wraps the column in upper(), making that sort ignore case.
        // Every other tag, "Clob" included, sorts the raw column.
        boolean bString = strType.equals("String");
        if(bString)
        {
            this.orderBy += "upper(";
        }
                
        this.orderBy += orderByAppend;       
        if(bString)
        {
            this.orderBy += ")";
        }
        // 2 means descending
        if(LoadOrder.DESC == direction)
        {
            this.orderBy += " DESC";
        }
        
    }
    
    /**
     * Needed between unrelated queries, since sort keys build up across calls on the same
     * instance.
     */
    public void resetOrderBy()
    {
        this.orderBy = "";   
    }
        
    
/**
 * Each setter appends one key. The overload without an argument sorts ascending; the other passes
 * direction through, and only LoadOrder.DESC adds " DESC".
 */
public void setOrderByUiXslId()
{
    appendToOrderBy( "UI_XSL_ID", "long", LoadOrder.ASC);
}
public void setOrderByUiXslId(int direction)
{
    appendToOrderBy( "UI_XSL_ID", "long", direction);
}
public void setOrderByUiSyntaxId()
{
    appendToOrderBy( "UI_SYNTAX_ID", "Long", LoadOrder.ASC);
}
public void setOrderByUiSyntaxId(int direction)
{
    appendToOrderBy( "UI_SYNTAX_ID", "Long", direction);
}
public void setOrderByInLocaleId()
{
    appendToOrderBy( "IN_LOCALE_ID", "Long", LoadOrder.ASC);
}
public void setOrderByInLocaleId(int direction)
{
    appendToOrderBy( "IN_LOCALE_ID", "Long", direction);
}
public void setOrderByCreateUserId()
{
    appendToOrderBy( "CREATE_USER_ID", "Long", LoadOrder.ASC);
}
public void setOrderByCreateUserId(int direction)
{
    appendToOrderBy( "CREATE_USER_ID", "Long", direction);
}
public void setOrderByCreateTs()
{
    appendToOrderBy( "CREATE_TS", "EzDate", LoadOrder.ASC);
}
public void setOrderByCreateTs(int direction)
{
    appendToOrderBy( "CREATE_TS", "EzDate", direction);
}
public void setOrderByUpdateUserId()
{
    appendToOrderBy( "UPDATE_USER_ID", "Long", LoadOrder.ASC);
}
public void setOrderByUpdateUserId(int direction)
{
    appendToOrderBy( "UPDATE_USER_ID", "Long", direction);
}
public void setOrderByUpdateTs()
{
    appendToOrderBy( "UPDATE_TS", "EzDate", LoadOrder.ASC);
}
public void setOrderByUpdateTs(int direction)
{
    appendToOrderBy( "UPDATE_TS", "EzDate", direction);
}
public void setOrderByFopYn()
{
    appendToOrderBy( "FOP_YN", "Boolean", LoadOrder.ASC);
}
public void setOrderByFopYn(int direction)
{
    appendToOrderBy( "FOP_YN", "Boolean", direction);
}
public void setOrderByShortNm()
{
    // SHORT_NM is the only column tagged "String", so it is the only key sorted through upper().
    appendToOrderBy( "SHORT_NM", "String", LoadOrder.ASC);
}
public void setOrderByShortNm(int direction)
{
    appendToOrderBy( "SHORT_NM", "String", direction);
}
/**
 * Tagged "Clob", so the column is used as it is, with no upper().
 */
public void setOrderByContentBt()
{
    appendToOrderBy( "CONTENT_BT", "Clob", LoadOrder.ASC);
}
public void setOrderByContentBt(int direction)
{
    appendToOrderBy( "CONTENT_BT", "Clob", direction);
}

    // End ORDER BY METHODS
    //=====================================================    
    
    // LOAD OPTION METHODS
    //=====================================================  
    public int getLoadStartIndex() 
    {
        return loadStartIndex;
    }
    
    /**
     * 1-based. It affects only the next load, because loadCollection sets it back to 1 afterward.
     */
    public void setLoadStartIndex(int startIndex) 
    {
        this.loadStartIndex = startIndex;
    }

    public int getLoadCount() 
    {
        return loadCount;
    }

    /**
     * Unlike the start index, this persists across loads until changed or cleared by
     * resetLoadVariables.
     */
    public void setLoadCount(int count) 
    {
        this.loadCount = count;
    }
    
    /**
     * Updated only by a load that returned rows; a load that threw leaves the previous value.
     */
    public int getLoadQueryCount()
    {
        return this.loadQueryCount;
    }
  
    /**
     * Puts back the defaults: first row, no limit, no count. Sort keys and the batch are left
     * alone.
     */
    public void resetLoadVariables()
    {
        this.loadStartIndex = 1;
        this.loadCount = 0;
        this.loadQueryCount = 0;
    }
    
    // End LOAD OPTION METHODS
    //=====================================================    

    // LOCKING METHODS
    //=====================================================


    public String getLockStrategy()
    {
    	// Returns a single space, so appending it to SQL adds only whitespace.
    	return " ";
    }  
    //===========================================
    // HELPER METHODS
    //===========================================
    
    // load where variable methods
    // builds the PreparedStatement string with no bind variables; no security args are returned
    protected long[] buildWhereClauseWithoutBindVariables(UiXslFilterBean filter, StringBuffer sql)
    {
        // generate the prepared statement string (no values have been setString)
        sql.append(utility.prepWhere( "UI_XSL_ID", filter.getUiXslId(), sql, filter.getOpUiXslId()));
        // Each column is offered twice, as a single value and as a list of values, both with that
        // column's operator. This column order must match bindWhereVariables, because placeholders
        // are bound by position.
        sql.append(utility.prepWhere( "UI_XSL_ID", filter.getUiXslIdParams(), sql, filter.getOpUiXslId() ));
        sql.append(utility.prepWhere( "UI_SYNTAX_ID", filter.getUiSyntaxId(), sql, filter.getOpUiSyntaxId()));
        sql.append(utility.prepWhere( "UI_SYNTAX_ID", filter.getUiSyntaxIdParams(), sql, filter.getOpUiSyntaxId() ));
        sql.append(utility.prepWhere( "IN_LOCALE_ID", filter.getInLocaleId(), sql, filter.getOpInLocaleId()));
        sql.append(utility.prepWhere( "IN_LOCALE_ID", filter.getInLocaleIdParams(), sql, filter.getOpInLocaleId() ));
        sql.append(utility.prepWhere( "CREATE_USER_ID", filter.getCreateUserId(), sql, filter.getOpCreateUserId()));
        sql.append(utility.prepWhere( "CREATE_USER_ID", filter.getCreateUserIdParams(), sql, filter.getOpCreateUserId() ));
        sql.append(utility.prepWhere( "CREATE_TS", filter.getCreateTs(), sql, filter.getOpCreateTs()));
        sql.append(utility.prepWhere( "CREATE_TS", filter.getCreateTsParams(), sql, filter.getOpCreateTs() ));
        sql.append(utility.prepWhere( "UPDATE_USER_ID", filter.getUpdateUserId(), sql, filter.getOpUpdateUserId()));
        sql.append(utility.prepWhere( "UPDATE_USER_ID", filter.getUpdateUserIdParams(), sql, filter.getOpUpdateUserId() ));
        sql.append(utility.prepWhere( "UPDATE_TS", filter.getUpdateTs(), sql, filter.getOpUpdateTs()));
        sql.append(utility.prepWhere( "UPDATE_TS", filter.getUpdateTsParams(), sql, filter.getOpUpdateTs() ));
        sql.append(utility.prepWhere( "FOP_YN", filter.getFopYn(), sql, filter.getOpFopYn()));
        sql.append(utility.prepWhere( "FOP_YN", filter.getFopYnParams(), sql, filter.getOpFopYn() ));
        // The name is matched through upper() on the column side, in both the single and the list
        // form.
        sql.append(utility.prepWhere( "upper(SHORT_NM)", filter.getShortNm(), sql, filter.getOpShortNm()));
        sql.append(utility.prepWhere( "upper(SHORT_NM)", filter.getShortNmParams(), sql, filter.getOpShortNm() ));
        sql.append(utility.prepWhere( "CONTENT_BT", filter.getContentBt(), sql, filter.getOpContentBt()));
        sql.append(utility.prepWhere( "CONTENT_BT", filter.getContentBtParams(), sql, filter.getOpContentBt() ));

        // This class needs no extra bind data, so the callers receive null.
        return null;
    }
    
    // bind the variables from the filter and build the string for debug purposes
    protected String bindWhereVariables(UiXslFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs)
    {
        StringBuffer retString =  new StringBuffer();
        // Each prepAndString call returns how many placeholders it bound, and that is added to
        // iParam so the next column starts after them. One id value plus three syntax ids puts the
        // locale binding at position 5.
        int iParam = 1;
        iParam += utility.prepAndString(filter.getUiXslId(), filter.getUiXslIdParams(), stmt, sql, iParam, retString, "UiXsl");
        iParam += utility.prepAndString(filter.getUiSyntaxId(), filter.getUiSyntaxIdParams(), stmt, sql, iParam, retString, "UiXsl");
        iParam += utility.prepAndString(filter.getInLocaleId(), filter.getInLocaleIdParams(), stmt, sql, iParam, retString, "UiXsl");
        iParam += utility.prepAndString(filter.getCreateUserId(), filter.getCreateUserIdParams(), stmt, sql, iParam, retString, "UiXsl");
        iParam += utility.prepAndString(filter.getCreateTs(), filter.getCreateTsParams(), stmt, sql, iParam, retString, "UiXsl");
        iParam += utility.prepAndString(filter.getUpdateUserId(), filter.getUpdateUserIdParams(), stmt, sql, iParam, retString, "UiXsl");
        iParam += utility.prepAndString(filter.getUpdateTs(), filter.getUpdateTsParams(), stmt, sql, iParam, retString, "UiXsl");
        iParam += utility.prepAndString(filter.getFopYn(), filter.getFopYnParams(), stmt, sql, iParam, retString, "UiXsl");
        iParam += utility.prepAndString(filter.getShortNm(), filter.getShortNmParams(), stmt, sql, iParam, retString, "UiXsl");
        iParam += utility.prepAndString(filter.getContentBt(), filter.getContentBtParams(), stmt, sql, iParam, retString, "UiXsl");

        // The returned text is only appended to the log line; the values themselves are already on
        // stmt.
        return retString.toString();
    }
    
}
