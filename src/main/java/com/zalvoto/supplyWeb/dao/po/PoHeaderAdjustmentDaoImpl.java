/*
 * Reads and writes rows of the PO_HEADER_ADJUSTMENT table over a JDBC Connection supplied by the
 * caller, leaving the SELECT prefixes, inserts, create, single-row store and batch execution to
 * database-specific subclasses. Loads start from selectFrom or selectCount, may add a WHERE clause
 * built from a filter bean and the accumulated orderBy text, and map the nine columns of each row
 * into a PoHeaderAdjustmentBean. Multi-row loads go through loadCollection, which pages through a
 * scrollable result using loadStartIndex and loadCount and records the full row count in
 * loadQueryCount. Each filtered operation calls buildWhereClauseWithoutBindVariables before
 * bindWhereVariables, so the placeholders exist before they are bound. Inserts and updates can be
 * queued as SQL strings and later run together by executeBatch. SQL failures are logged and
 * rethrown as SupplyWebSystemError, except where a unique constraint or child-row violation is
 * mapped to ItemAlreadyExistsException or ChildRowExistsException.
 */
package com.zalvoto.supplyWeb.dao.po;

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
 * Base DaoImpl for the PO_HEADER_ADJUSTMENT table. Database-specific subclasses
 * supply the SQL dialect.
 */
public abstract class PoHeaderAdjustmentDaoImpl
    implements PoHeaderAdjustmentDao
{

    /**
     * Used only in the batch error message; every SQL string in this class writes the table name
     * out literally.
     */
    protected static final String tableName = "PO_HEADER_ADJUSTMENT";

    /**
     * Needed by every load, store, remove and executeBatch call for reading columns, building
     * clauses and closing statements, so setUtility must run before any of them.
     */
    protected DaoUtility    utility;
    /**
     * Accumulated ORDER BY text, either empty or starting with " order by "; it is appended to
     * full loads and filterLoad but not to the single-key load or the count query, and it persists
     * across calls until resetOrderBy.
     */
    protected String        orderBy             = "";
    /**
     * One-based row number handed to ResultSet.absolute for the first row loadCollection returns;
     * loadCollection puts it back to 1 after a load that completes or finds nothing, so a custom
     * start applies to one load only.
     */
    protected int           loadStartIndex      = 1;
    /**
     * Maximum number of rows per load; zero or a negative value loads every row from the start
     * index onward.
     */
    protected int           loadCount           = 0;
    /**
     * Total number of rows in the last loaded result, taken from the number of its last row
     * regardless of paging; it is left unchanged when a load finds no rows.
     */
    protected int           loadQueryCount      = 0;

    public PoHeaderAdjustmentDaoImpl(){ ; }

    /**
     * @see com.zalvoto.supplyWeb.dao.po.PoHeaderAdjustmentDao#setUtility(com.zalvoto.supplyWeb.datastore.DaoUtility)
     */
    public void setUtility(DaoUtility utility)
    {
        this.utility = utility;
    }

    /**
     * @see com.zalvoto.supplyWeb.dao.po.PoHeaderAdjustmentDao#load(long, Connection)
     */
    public PoHeaderAdjustmentBean load(
        long _value,
        Connection con)
        throws ItemNotFoundException
    {
        // The SELECT prefix from the subclass must list the nine columns in the order they are
        // read below, because they are fetched by position.
        StringBuffer sql = selectFrom();
        
        sql.append("where PO_HEADER_ADJUSTMENT_ID=?");
        // Separate copy used only for logging, with the bound key appended as text so the log
        // shows it next to the SQL.
        StringBuffer strDebug = new StringBuffer(sql.toString());
        
        PreparedStatement stmt = null;
        ResultSet rSet = null;
        try
        {
            // A plain forward-only statement is enough because only the first row is read; unlike
            // loadCollection, this load ignores loadStartIndex, loadCount and orderBy.
            stmt =  con.prepareStatement(sql.toString());
            stmt.setLong(1, _value);
            strDebug.append("; 1=").append(_value);
            Debug.println(Debug.SQL,strDebug.toString());
            rSet = stmt.executeQuery();
            
            // No matching row raises ItemNotFoundException; if several rows matched, only the
            // first would be turned into a bean.
            if(!rSet.next())
            {
                throw new ItemNotFoundException(121);
            }
           
            // The column index advances after each read, so these reads must stay in SELECT-list
            // order, from the key at 1 to ADJUST_TX at 9.
            int i=1;
            
			long PoHeaderAdjustmentId              =utility.getlong(i++,rSet);
			Long PoHeaderId              =utility.getLong(i++,rSet);
			Long CreateUserId              =utility.getLong(i++,rSet);
			EzDate CreateTs              =utility.getEzDate(i++,rSet);
			Long UpdateUserId              =utility.getLong(i++,rSet);
			EzDate UpdateTs              =utility.getEzDate(i++,rSet);
			Double AdjustAm              =utility.getDouble(i++,rSet);
			String AdjustCd              =utility.getString(i++,rSet);
			String AdjustTx              =utility.getString(i++,rSet);

            return new PoHeaderAdjustmentBean(
	            PoHeaderAdjustmentId, 
	            PoHeaderId, 
	            CreateUserId, 
	            CreateTs, 
	            UpdateUserId, 
	            UpdateTs, 
	            AdjustAm, 
	            AdjustCd, 
	            AdjustTx);
        }
        catch(SQLException e)
        {
            // Only SQLException is translated; SupplyWebSystemError is not declared in the throws
            // clause, so it is unchecked, and it keeps the original exception as its cause.
            Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+strDebug.toString());
            throw new SupplyWebSystemError (
                                        1000, e);
        }
        finally
        {

            // Runs on every path, including the ItemNotFoundException thrown above; stmt is still
            // null only when prepareStatement itself failed.
            if (stmt != null )
            {
              utility.closeStatement(stmt);
            }
        }

    }

    /**
     * @see com.zalvoto.supplyWeb.dao.po.PoHeaderAdjustmentDao#load(Connection)
     */
    public Collection load(Connection con)
        throws ItemNotFoundException
    {
        // No WHERE clause, so this reads the whole table, narrowed only by the paging fields and
        // ordered by any accumulated orderBy.
        StringBuffer sql = selectFrom();
        if(orderBy.length()>0) sql.append(orderBy);
        
        Debug.println(Debug.SQL,sql.toString());
        
        Statement stmt = null;
        ResultSet rSet = null;
        try
        {
            // Scroll-insensitive and read-only because loadCollection moves with absolute() and
            // last(), which JDBC does not allow on a forward-only result.
            stmt =  con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
            rSet = stmt.executeQuery(sql.toString());
            // Passing the connection lets the loaded event raised for each bean receive it.
            return loadCollection(rSet, con);
        }
        catch(SQLException e)
        {
            Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+sql.toString());
            throw new SupplyWebSystemError (
                                        1000, e);
        }
        finally
        {
            if (stmt != null )
            {
              utility.closeStatement(stmt);
            }
        }
    }

    /**
     * @see com.zalvoto.supplyWeb.dao.po.PoHeaderAdjustmentDao#filterLoad(PoHeaderAdjustmentFilterBean, Connection)
     */
    public Collection filterLoad(
        PoHeaderAdjustmentFilterBean filter,
        Connection con)
        throws ItemNotFoundException
    {
        
    
       StringBuffer sql = selectFrom();
       // The " where " keyword is written first and the clause builder appends its conditions
       // after it.
       sql.append(" where ");
       
		// buildWhereClauseWithoutBindVariables returns null, so null is the value that reaches
		// bindWhereVariables.
		long[]     securityArgs = null;

			// Build the WHERE condition of this SQL statement.

		
			securityArgs = buildWhereClauseWithoutBindVariables(filter,sql);
		
        
        // ORDER BY adds no placeholders, so appending it after the WHERE conditions leaves the
        // bind positions unchanged.
        if(orderBy.length()>0) sql.append(orderBy);
        PreparedStatement stmt = null;
        try
        {
            try {
                // Preparing has its own catch so that a failure here logs the SQL before any
                // values have been bound.
                stmt =  con.prepareStatement(sql.toString(),ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
            } catch (SQLException e) {
                Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+sql.toString());

                throw new SupplyWebSystemError (
                                            1000, e);
            }
            
            		

            StringBuffer strDebug = new StringBuffer(sql.toString());
            // bindWhereVariables sets each placeholder on stmt and returns the text gathered by
            // prepAndString, which is used only for the debug log.
            strDebug.append(bindWhereVariables(
        		filter, 
        		stmt,
        		sql,
        		securityArgs));

			Debug.println(Debug.SQL,strDebug.toString());

			ResultSet rSet = null;
            try
            {
                rSet = stmt.executeQuery();
                // When the requested page is empty, loadCollection throws ItemNotFoundException,
                // which passes straight out of this method.
                return loadCollection(rSet, con);
            }
            catch(SQLException e)
            {
                Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+strDebug.toString());

                throw new SupplyWebSystemError (
                                            1000, e);
            }
        }
        finally
        {
            if (stmt != null )
            {
              utility.closeStatement(stmt);
            }
        }

    }

    /**
     * @see com.zalvoto.supplyWeb.dao.po.PoHeaderAdjustmentDao#filterLoadCount(PoHeaderAdjustmentFilterBean, Connection)
     */
    public long filterLoadCount(
        PoHeaderAdjustmentFilterBean filter,
        Connection con)
        throws ItemNotFoundException
    {
        
	    
        // The count prefix from the subclass replaces the column list, and orderBy is not appended
        // to this query.
        StringBuffer sql = selectCount();
        sql.append(" where ");
        
	    long[] securityArgs = null;
	    
	        // Build the WHERE condition of this SQL statement.
	
	    
	        securityArgs = buildWhereClauseWithoutBindVariables(filter,sql);
	
            
        PreparedStatement stmt = null;
        try
        {
            try {
                stmt =  con.prepareStatement(sql.toString(),ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
            } catch (SQLException e) {
                Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+sql.toString());

                throw new SupplyWebSystemError (
                                            1000, e);
            }
            
            		

            StringBuffer strDebug = new StringBuffer(sql.toString());
            strDebug.append(bindWhereVariables(
            	filter, 
        	    stmt,
        	    sql,
        	    securityArgs));

			Debug.println(Debug.SQL,strDebug.toString());

			ResultSet rSet = null;
            try
            {
	            // An empty result returns 0 rather than throwing; if several rows came back, the
	            // value from the last one is returned.
	            long count=0;
                rSet = stmt.executeQuery();
                while(rSet.next()){
	                count = rSet.getLong(1);
                }
                
                return count;
            }
            catch(SQLException e)
            {
                Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+strDebug.toString());

                throw new SupplyWebSystemError (
                                            1000, e);
            }
        }
        finally
        {
            if (stmt != null )
            {
              utility.closeStatement(stmt);
            }
        }

    }

    /**
     * This must be constructed by the <DB>, as in <DB>PoHeaderAdjustmentDaoImpl.
     * @return A Stringbuffer with a SELECT statement with a select semantics for a particular database.
     */
    protected abstract StringBuffer selectFrom();
    /**
     * This must be constructed by the <DB>, as in <DB>PoHeaderAdjustmentDaoImpl.
     * @return A Stringbuffer with a SELECT statement with a count(*) semantics for a particular databse.
     */
    protected abstract StringBuffer selectCount();



    /**
     * Overload that supplies no connection, so fireLoadedEvent receives null in its place.
     */
    protected Collection loadCollection(ResultSet rSet)
		    throws ItemNotFoundException, SQLException
	{
		return loadCollection(rSet, null);
	}


    /**
     * Builds one page of beans from a scrollable result. Example: with loadStartIndex 11,
     * loadCount 10 and 25 rows, rows 11 to 20 are loaded, loadQueryCount becomes 25 and the start
     * index goes back to 1.
     */
    protected Collection loadCollection(ResultSet rSet, Connection con)
		    throws ItemNotFoundException, SQLException
	{
		Collection list = new ArrayList();
		int rowsLoaded = 0;

		// absolute() returns false once the index passes the last row, which ends the loop, and
		// the post-increment moves the shared field on by one row per bean. Example: a start of 21
		// over 25 rows loads rows 21 to 25, then absolute(26) fails and the loop stops with 5
		// beans.
		while (rSet.absolute(this.loadStartIndex++)) {
            int i=1;
            
			long PoHeaderAdjustmentId              =utility.getlong(i++,rSet);
			Long PoHeaderId              =utility.getLong(i++,rSet);
			Long CreateUserId              =utility.getLong(i++,rSet);
			EzDate CreateTs              =utility.getEzDate(i++,rSet);
			Long UpdateUserId              =utility.getLong(i++,rSet);
			EzDate UpdateTs              =utility.getEzDate(i++,rSet);
			Double AdjustAm              =utility.getDouble(i++,rSet);
			String AdjustCd              =utility.getString(i++,rSet);
			String AdjustTx              =utility.getString(i++,rSet);


			PoHeaderAdjustmentBean PoHeaderAdjustmentBean1 = new PoHeaderAdjustmentBean(
	            PoHeaderAdjustmentId, 
	            PoHeaderId, 
	            CreateUserId, 
	            CreateTs, 
	            UpdateUserId, 
	            UpdateTs, 
	            AdjustAm, 
	            AdjustCd, 
	            AdjustTx);

			// The loaded event fires for each row before the bean is added to the list, with null
			// as its second argument and the caller's connection, if any, as its third.
			DaoEventRegistrar.fireLoadedEvent(PoHeaderAdjustmentBean1,
					null, con);
			list.add(PoHeaderAdjustmentBean1);

			// The limit applies only when loadCount is positive. Example: with loadCount 10 from
			// start 11, rowsLoaded reaches 10 on row 20 and the loop breaks; with loadCount 0 this
			// break never happens.
			if (loadCount > 0 && ++rowsLoaded == loadCount) {
				break;
            }
        }

		Debug.println(Debug.INFO,"ResultSet.size=" + list.size());

		// An empty page, whether the result was empty or the start index lay past the end, throws
		// ItemNotFoundException after the start index has been restored.
		if (list.size()==0) {
			this.loadStartIndex = 1;
			throw new ItemNotFoundException(121);
		}

		// last() measures the whole result rather than just the page, so in the example above
		// loadQueryCount is 25; it also leaves the cursor on the last row.
		rSet.last();
		loadQueryCount =  rSet.getRow();
		// The start index is reset to 1 here, and also before ItemNotFoundException is thrown
		// above, so the next load starts from the first row unless setLoadStartIndex is called.
		this.loadStartIndex = 1;
		return list;
	}


        /**
         * Queued SQL strings, kept in the order the add methods were called until executeBatch
         * succeeds or resetBatch runs; getBatchStrings returns this same list object, so changes
         * made through it change the queue.
         */
        protected ArrayList _alBatchSqlStrings=new ArrayList(); 
        
        /**
         * @return <i>sql_statement</i> The Collection of Strings with the actual batch SQL that will be executed.
         */
        public Collection getBatchStrings()
        {
            return _alBatchSqlStrings;
        }

        /**
         * @see com.zalvoto.supplyWeb.dao.po.PoHeaderAdjustmentDao#addCreateToBatch(PoHeaderAdjustmentBean, User)
         */
        public void addCreateToBatch(PoHeaderAdjustmentBean _vo,
                   User user)
        {
            Debug.println(Debug.SQL,"Next SQL statement in this log will be executed in batch");

            // The SQL text is fixed when it is added, so later changes to the bean do not alter
            // the queued statement.
            String sql = buildInsertSql(_vo,user);
            _alBatchSqlStrings.add(sql);
        }

        /**
         * @see com.zalvoto.supplyWeb.dao.po.PoHeaderAdjustmentDao#addCreateToBatchChildOf(PoHeaderAdjustmentBean, User)
         */
        public void addCreateToBatchChildOf(PoHeaderAdjustmentBean _vo, User user)
        {
            Debug.println(Debug.SQL,"Next SQL statement in this log will be executed in batch");

            // Works like addCreateToBatch, except that the text comes from buildInsertChildOfSql.
            String sql = buildInsertChildOfSql(_vo,user);
            _alBatchSqlStrings.add(sql);
        }

        /**
         * @see com.zalvoto.supplyWeb.dao.po.PoHeaderAdjustmentDao#addUpdateToBatch(PoHeaderAdjustmentBean, User)
         */
        public void addUpdateToBatch(PoHeaderAdjustmentBean _vo,
                   User user)
        {
            Debug.println(Debug.SQL,"Next SQL statement in this log will be executed in batch");

            // Unlike the filtered store, nothing here sets the update user or timestamp on the
            // bean; whatever buildUpdateSql writes for those columns is what runs.
            String sql = buildUpdateSql(_vo,user);
            _alBatchSqlStrings.add(sql);
        }

    /**
     * Executes the collected batch in the way required by a particular DBMS.
     *
     * @param con
     * @param stmt
     * @throws SQLException
     * @throws ItemAlreadyExistsException
     */
    protected abstract void executeBatch(Connection con, Statement stmt) throws SQLException, ItemAlreadyExistsException; 
        
    /**
     * @see com.zalvoto.supplyWeb.dao.po.PoHeaderAdjustmentDao#executeBatch(Connection)
     */
    public void executeBatch(Connection con)
        throws ItemAlreadyExistsException
    {
        Debug.println(Debug.SQL,"SQL batch being executed...");
        Statement stmt = null;
        try {
            // A single plain Statement carries all the queued strings, and the subclass's
            // executeBatch decides how to run it.
            stmt = con.createStatement();

        
            // Statements are added in the order they were queued.
            for(Iterator it=_alBatchSqlStrings.iterator();it.hasNext();)
            {
                stmt.addBatch(it.next().toString());
            }
            
            // ItemAlreadyExistsException from the subclass passes through unchanged; any
            // SQLException is logged and wrapped below.
            executeBatch(con, stmt);
        }
        catch(SQLException e)
        {
            Debug.println(Debug.ERROR,"SQLException while running batch on "+ 
            						tableName + ": "+ e.getMessage());
            throw new SupplyWebSystemError (
                                        1000, e);
        }
        finally
        {
            if (stmt != null )
            {
              utility.closeStatement(stmt);
            }
        }
        
            // Reached only when no exception escaped, so after a failed batch every statement is
            // still queued and the next executeBatch would run them again unless resetBatch is
            // called first.
            _alBatchSqlStrings.clear();
        

    }
    
    /**
     * @see com.zalvoto.supplyWeb.dao.po.PoHeaderAdjustmentDao#resetBatch()
     */
    public void resetBatch()
    {
        Debug.println(Debug.SQL,"SQL batch cleared");
        
            // Discards the queued statements without running them.
            _alBatchSqlStrings.clear();
        
    }
    

    /**
     * This is the equivalent of create, but it returns the SQL.
     * 
     * @param newValueObject The value object to be inserted.
     * @param user the user performing the insert.
     * @return <i>sql_statement</i> The SQL for the specific DBMS.
     */
    protected abstract String buildInsertSql(PoHeaderAdjustmentBean newValueObject, User user);

    /**
     * This is the equivalent of create, but it returns the SQL.
     * 
     * @param newValueObject The value object to be inserted.
     * @param user the user performing the insert.
     * @return <i>sql_statement</i> The SQL for the specific DBMS.
     */
    protected abstract String buildInsertChildOfSql(PoHeaderAdjustmentBean newValueObject, User user);
    
    /**
     * This is the equivalent of update(), except that it returns the SQL
     * statement as a string.
     * 
     * @param valueObject The value object to be persisted.
     * @param user the user performing the update.
     * @return <i>sql_statement</i> The SQL for the specific DBMS.
     */
    protected abstract String buildUpdateSql(PoHeaderAdjustmentBean valueObject, User user);
    
    /**
     * @see com.zalvoto.supplyWeb.dao.po.PoHeaderAdjustmentDao#create(PoHeaderAdjustmentBean, User, Connection)
     */
    public abstract long create(PoHeaderAdjustmentBean _vo, User user, Connection con)
                   throws ItemAlreadyExistsException;

    /**
     * @see com.zalvoto.supplyWeb.dao.po.PoHeaderAdjustmentDao#store(PoHeaderAdjustmentBean, User, Connection)
     */
    public abstract boolean store(PoHeaderAdjustmentBean value, User user, Connection con)
        throws StaleDataError, ItemAlreadyExistsException;
    
            /**
         * @return the error code that signals Unique constraint violations.
         */
    protected abstract int getUniqueConstraintViolationCode();
    
    /**
     * @see com.zalvoto.supplyWeb.dao.po.PoHeaderAdjustmentDao#store(PoHeaderAdjustmentBean, PoHeaderAdjustmentFilterBean, User, Connection)
     */
    public boolean store(
        PoHeaderAdjustmentBean value,
        PoHeaderAdjustmentFilterBean filter,
        User user,
        Connection con)
        throws StaleDataError, ItemAlreadyExistsException
    {
        // The bean passed in is changed: the update user becomes the key of the acting user's
        // contact record and the timestamp becomes the current date, before the SET list is built,
        // so both are written. The bean keeps these values even if the update fails or matches no
        // row.
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());
        
        // Every column except the key goes through utility.prepUpdate in this order; how each
        // value is rendered into the SET list is left to that helper.
        StringBuffer sql = new StringBuffer("update PO_HEADER_ADJUSTMENT set ");
            
  
		  
    	  utility.prepUpdate(value.getPoHeaderId(),sql,"PO_HEADER_ID");    
		  
    	  utility.prepUpdate(value.getCreateUserId(),sql,"CREATE_USER_ID");    
		  
    	  utility.prepUpdate(value.getCreateTs(),sql,"CREATE_TS");    
		  
    	  utility.prepUpdate(value.getUpdateUserId(),sql,"UPDATE_USER_ID");    
		  
    	  utility.prepUpdate(value.getUpdateTs(),sql,"UPDATE_TS");    
		  
    	  utility.prepUpdate(value.getAdjustAm(),sql,"ADJUST_AM");    
		  
    	  utility.prepUpdate(value.getAdjustCd(),sql,"ADJUST_CD");    
		  
    	  utility.prepUpdate(value.getAdjustTx(),sql,"ADJUST_TX");    
		        
        
        // The filter chooses the rows, so one call can update many rows, and all of them receive
        // the same column values.
        sql.append(" where ");     
        
		// The SET values come from prepUpdate, so the placeholders bound later belong to the WHERE
		// clause added here.
		long[]     securityArgs = buildWhereClauseWithoutBindVariables(filter,sql);
        
        
        
        
        PreparedStatement stmt = null;
        try
        {
            try {
                stmt =  con.prepareStatement(sql.toString(),ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
            } catch (SQLException e) {
                Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+sql.toString());

                throw new SupplyWebSystemError (
                                            1000, e);
            }
            
            		

            StringBuffer strDebug = new StringBuffer(sql.toString());
            strDebug.append(bindWhereVariables(
        		filter, 
        		stmt,
        		sql,
        		securityArgs));

			Debug.println(Debug.SQL,strDebug.toString());


            try
            {
				int updatedRows;

                // Returns true when at least one row matched the filter and false when none did.
                updatedRows =  stmt.executeUpdate();
                if(updatedRows > 0)
                    return true;
                else
                    return false;
            }
            catch(SQLException e)
            {

                // The subclass's unique-violation code is compared with the vendor error code of
                // the SQLException; a match becomes ItemAlreadyExistsException without being
                // logged, and any other error is logged and wrapped.
                if ( getUniqueConstraintViolationCode() == e.getErrorCode() ) {
                   throw new ItemAlreadyExistsException();
                   }

                Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+strDebug.toString());
                throw new SupplyWebSystemError (
                                            1000, e);
            }
        }
        finally
        {
            if (stmt != null )
            {
              utility.closeStatement(stmt);
            }
        }
    }
    /**
    * @see com.zalvoto.supplyWeb.dao.po.PoHeaderAdjustmentDao#remove(long, Connection)
    */
    public boolean remove(long _valuePk, Connection con)
        throws ChildRowExistsException
    {
        
        // Deletes by primary key and returns true only when exactly one row was removed, so a key
        // that no longer exists gives false.
        StringBuffer sql=new StringBuffer("delete from PO_HEADER_ADJUSTMENT ");
        sql.append("where PO_HEADER_ADJUSTMENT_ID=?");
        StringBuffer strDebug = new StringBuffer(sql.toString());
        
        PreparedStatement stmt = null;
        try
        {
            stmt =  con.prepareStatement(sql.toString());
            stmt.setLong(1, _valuePk);
            strDebug.append("; 1=").append(_valuePk);
            Debug.println(Debug.SQL,strDebug.toString());
            if(stmt.executeUpdate()==1) return true;
            else return false;
        }
        catch(SQLException e)
        {
          // utility.isChildRowException decides whether the failure was a referencing-row
          // violation; if so, the key is logged and the checked ChildRowExistsException replaces
          // the generic wrapper.
          if(utility.isChildRowException(e) == true) {
             Debug.println(Debug.ERROR,
                           "Constraint violation while removing PO_HEADER_ADJUSTMENT: " + 
                           _valuePk);
             throw new ChildRowExistsException(123);
             }
             Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+strDebug.toString());
            throw new SupplyWebSystemError (
                                        1000, e);
        }
        finally
        {
            if (stmt != null )
            {
              utility.closeStatement(stmt);
            }
        }

    }

    /**
     * @see com.zalvoto.supplyWeb.dao.po.PoHeaderAdjustmentDao#remove(PoHeaderAdjustmentBean, Connection)
     */
    public boolean remove(PoHeaderAdjustmentBean _vo, Connection con)
        throws ChildRowExistsException
    {
        
        // Same delete as remove(long), using the key returned by the bean's getPk.
        StringBuffer sql=new StringBuffer("delete from PO_HEADER_ADJUSTMENT ");
        sql.append("where PO_HEADER_ADJUSTMENT_ID=?");
        StringBuffer strDebug = new StringBuffer(sql.toString());
        
        PreparedStatement stmt = null;
        try
        {
            stmt =  con.prepareStatement(sql.toString());
            // getPk is called once for the bind and once for the log text.
            stmt.setLong(1, _vo.getPk() );
            strDebug.append("; 1=").append(_vo.getPk());
            Debug.println(Debug.SQL,strDebug.toString());
            if(stmt.executeUpdate()==1) return true;
            else return false;
        }
        catch(SQLException e)
        {
           if(utility.isChildRowException(e) == true) {
                Debug.println(Debug.ERROR,
                    "Constraint violation while removing PO_HEADER_ADJUSTMENT: " + 
                    _vo.getPk());
               throw new ChildRowExistsException(123);
           }
           Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+strDebug.toString());
           throw new SupplyWebSystemError (
                                        1000, e);
        }
        finally
        {
            if (stmt != null )
            {
              utility.closeStatement(stmt);
            }
        }

    }

    /**
     * @see com.zalvoto.supplyWeb.dao.po.PoHeaderAdjustmentDao#remove(Collection, Connection)
     */
    public boolean remove(Collection _vo, Connection con)
        throws ChildRowExistsException
    {
        // The keys are joined with commas into literal SQL text instead of being bound, and each
        // element is cast to Long. Example: keys 5, 7 and 9 give "in (5,7,9)".
        String pksWithCommas = "";
        for(Iterator iterator = _vo.iterator(); iterator.hasNext();) {
           Long pk = (Long)iterator.next();
           if(pksWithCommas.length()>0) {
              pksWithCommas=pksWithCommas + "," + pk.toString();
              }
           else {
                pksWithCommas = pk.toString();
                }
        }
        StringBuffer sql=new StringBuffer("delete from PO_HEADER_ADJUSTMENT ");
        sql.append("where PO_HEADER_ADJUSTMENT_ID in (");
        sql.append(pksWithCommas);
        sql.append(")");

        Debug.println(Debug.SQL,sql.toString());

        Statement stmt = null;
        try
        {
            stmt = con.createStatement();
            // True when at least one row was deleted.
            if(stmt.executeUpdate(sql.toString())>0) return true;
            else return false;
        }
        catch(SQLException e)
        {
         // The logged message lists every key that was in the IN list, since any of them may have
         // had the referencing rows.
         if(utility.isChildRowException(e) == true) {
                Debug.println(Debug.ERROR,
                    "Constraint violation while removing PO_HEADER_ADJUSTMENT: " +
                    pksWithCommas);
               throw new ChildRowExistsException(123);
           }

             Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+sql.toString());
            throw new SupplyWebSystemError (
                                        1000, e);
        }
        finally
        {
            if (stmt != null )
            {
              utility.closeStatement(stmt);
            }
        }
    }
    /**
     * @see com.zalvoto.supplyWeb.dao.po.PoHeaderAdjustmentDao#remove(PoHeaderAdjustmentFilterBean, Connection)
     */
    public boolean remove(PoHeaderAdjustmentFilterBean filter, Connection con)
        throws ChildRowExistsException
    {
        String pksWithCommas="";
        StringBuffer sql=new StringBuffer("delete from PO_HEADER_ADJUSTMENT ");
        sql.append(" where ");
        
        // The return value is dropped here; the null securityArgs declared next is what
        // bindWhereVariables receives.
        buildWhereClauseWithoutBindVariables(filter,sql);
        
		long[]     securityArgs = null;
        
        
        PreparedStatement stmt = null;
        try
        {
            try {
                stmt =  con.prepareStatement(sql.toString(),ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
            } catch (SQLException e) {
                Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+sql.toString());

                throw new SupplyWebSystemError (
                                            1000, e);
            }
            
            		

            StringBuffer strDebug = new StringBuffer(sql.toString());
            strDebug.append(bindWhereVariables(
        		filter, 
        		stmt,
        		sql,
        		securityArgs));

			// The log shows the SQL followed by the bound filter values.
			Debug.println(Debug.SQL,strDebug.toString());


            try
            {
                // As with the delete by keys, true means the filter removed at least one row.
                if(stmt.executeUpdate()>0)
                    return true;
                else
                    return false;
            }
            catch(SQLException e)
            {
			   // As in the other removes, a child-row violation becomes ChildRowExistsException
			   // and any other error is logged and wrapped.
			   if(utility.isChildRowException(e) == true) {
	                Debug.println(Debug.ERROR,
	                    "Constraint violation while removing PO_HEADER_ADJUSTMENT: " +
	                    pksWithCommas);
	               throw new ChildRowExistsException(123);
               }
                Debug.println(Debug.ERROR,"SQLException="+e.getMessage()+". stmt="+strDebug.toString());
                throw new SupplyWebSystemError (
                                            1000, e);
            }
        }
        finally
        {
            if (stmt != null )
            {
              utility.closeStatement(stmt);
            }
        }

    }

    /**
     * @see com.zalvoto.supplyWeb.dao.po.PoHeaderAdjustmentDao#getOrderBy()
     */
    public String getOrderBy()
    {
        return orderBy;
    }

    /**
     * Appends the column to the order by clause in the queries.
     * 
     * @param orderByAppend a column in the db as varchar
     * @param strType the string representing the type of the param
     * @param orderDirection 2 sorts descending, any other value ascending
     */
    private void appendToOrderBy(String orderByAppend, String strType, int orderDirection) {
    
        // The first call starts the clause and later calls add keys separated by commas, so rows
        // sort by the keys in call order. Example: setOrderByAdjustCd(2) followed by
        // setOrderByCreateTs(1) gives " order by upper(ADJUST_CD) DESC, CREATE_TS".
        if(orderBy.length() > 0)
            orderBy += ", ";
        else
            orderBy = " order by ";

        // only do upper for case-insensitive sort on string fields
        boolean bString = strType.equals("String");
        // Only the type name "String" adds upper(); columns passed as "long", "Long", "Double" or
        // "EzDate" are sorted on the raw column.
        if( bString )
            orderBy += "upper(";
            
        orderBy += orderByAppend;
        
        if( bString )
            orderBy += ")";
            
        // Any direction other than 2 appends nothing, which leaves the SQL default of ascending
        // order.
        if ( 2 ==  orderDirection)
            {
              orderBy  += " DESC";
            }
    }
 
    /**
     * @see com.zalvoto.supplyWeb.dao.po.PoHeaderAdjustmentDao#resetOrderBy()
     */
    public void resetOrderBy()
    {
        // Clears every sort key; this is needed before choosing a new order, because each
        // setOrderBy method appends rather than replaces.
        orderBy="";
    }

    /**
     * @see com.zalvoto.supplyWeb.dao.po.PoHeaderAdjustmentDao#setOrderByPoHeaderAdjustmentId()
     */
    public void setOrderByPoHeaderAdjustmentId()
    {
        // Each call appends another key to orderBy, even when this column is already in it.
        appendToOrderBy("PO_HEADER_ADJUSTMENT_ID", "long", LoadOrder.ASC);
    }
    
    /**
     * @see com.zalvoto.supplyWeb.dao.po.PoHeaderAdjustmentDao#setOrderByPoHeaderAdjustmentId(int)
     */
    public void setOrderByPoHeaderAdjustmentId(int direction)
    {
        appendToOrderBy("PO_HEADER_ADJUSTMENT_ID", "long", direction);
    }
    
    
    /**
     * @see com.zalvoto.supplyWeb.dao.po.PoHeaderAdjustmentDao#setOrderByPoHeaderId()
     */
    public void setOrderByPoHeaderId()
    {
        // The type is passed as "Long", so this column is sorted without upper().
        appendToOrderBy("PO_HEADER_ID", "Long", LoadOrder.ASC);
    }
    
    /**
     * @see com.zalvoto.supplyWeb.dao.po.PoHeaderAdjustmentDao#setOrderByPoHeaderId(int)
     */
    public void setOrderByPoHeaderId(int direction)
    {
        appendToOrderBy("PO_HEADER_ID", "Long", direction);
    }
    
    
    /**
     * @see com.zalvoto.supplyWeb.dao.po.PoHeaderAdjustmentDao#setOrderByCreateUserId()
     */
    public void setOrderByCreateUserId()
    {
        appendToOrderBy("CREATE_USER_ID", "Long", LoadOrder.ASC);
    }
    
    /**
     * @see com.zalvoto.supplyWeb.dao.po.PoHeaderAdjustmentDao#setOrderByCreateUserId(int)
     */
    public void setOrderByCreateUserId(int direction)
    {
        appendToOrderBy("CREATE_USER_ID", "Long", direction);
    }
    
    
    /**
     * @see com.zalvoto.supplyWeb.dao.po.PoHeaderAdjustmentDao#setOrderByCreateTs()
     */
    public void setOrderByCreateTs()
    {
        // Passed as "EzDate", so the timestamp column is sorted on its raw value.
        appendToOrderBy("CREATE_TS", "EzDate", LoadOrder.ASC);
    }
    
    /**
     * @see com.zalvoto.supplyWeb.dao.po.PoHeaderAdjustmentDao#setOrderByCreateTs(int)
     */
    public void setOrderByCreateTs(int direction)
    {
        appendToOrderBy("CREATE_TS", "EzDate", direction);
    }
    
    
    /**
     * @see com.zalvoto.supplyWeb.dao.po.PoHeaderAdjustmentDao#setOrderByUpdateUserId()
     */
    public void setOrderByUpdateUserId()
    {
        appendToOrderBy("UPDATE_USER_ID", "Long", LoadOrder.ASC);
    }
    
    /**
     * @see com.zalvoto.supplyWeb.dao.po.PoHeaderAdjustmentDao#setOrderByUpdateUserId(int)
     */
    public void setOrderByUpdateUserId(int direction)
    {
        appendToOrderBy("UPDATE_USER_ID", "Long", direction);
    }
    
    
    /**
     * @see com.zalvoto.supplyWeb.dao.po.PoHeaderAdjustmentDao#setOrderByUpdateTs()
     */
    public void setOrderByUpdateTs()
    {
        appendToOrderBy("UPDATE_TS", "EzDate", LoadOrder.ASC);
    }
    
    /**
     * @see com.zalvoto.supplyWeb.dao.po.PoHeaderAdjustmentDao#setOrderByUpdateTs(int)
     */
    public void setOrderByUpdateTs(int direction)
    {
        appendToOrderBy("UPDATE_TS", "EzDate", direction);
    }
    
    
    /**
     * @see com.zalvoto.supplyWeb.dao.po.PoHeaderAdjustmentDao#setOrderByAdjustAm()
     */
    public void setOrderByAdjustAm()
    {
        appendToOrderBy("ADJUST_AM", "Double", LoadOrder.ASC);
    }
    
    /**
     * @see com.zalvoto.supplyWeb.dao.po.PoHeaderAdjustmentDao#setOrderByAdjustAm(int)
     */
    public void setOrderByAdjustAm(int direction)
    {
        appendToOrderBy("ADJUST_AM", "Double", direction);
    }
    
    
    /**
     * @see com.zalvoto.supplyWeb.dao.po.PoHeaderAdjustmentDao#setOrderByAdjustCd()
     */
    public void setOrderByAdjustCd()
    {
        // Passed as "String", so the sort uses upper(ADJUST_CD), the same upper() form the WHERE
        // clause uses for this column.
        appendToOrderBy("ADJUST_CD", "String", LoadOrder.ASC);
    }
    
    /**
     * @see com.zalvoto.supplyWeb.dao.po.PoHeaderAdjustmentDao#setOrderByAdjustCd(int)
     */
    public void setOrderByAdjustCd(int direction)
    {
        appendToOrderBy("ADJUST_CD", "String", direction);
    }
    
    
    /**
     * @see com.zalvoto.supplyWeb.dao.po.PoHeaderAdjustmentDao#setOrderByAdjustTx()
     */
    public void setOrderByAdjustTx()
    {
        // ADJUST_TX is also sorted through upper(), which makes the order case-insensitive.
        appendToOrderBy("ADJUST_TX", "String", LoadOrder.ASC);
    }
    
    /**
     * @see com.zalvoto.supplyWeb.dao.po.PoHeaderAdjustmentDao#setOrderByAdjustTx(int)
     */
    public void setOrderByAdjustTx(int direction)
    {
        appendToOrderBy("ADJUST_TX", "String", direction);
    }
    

    /**
     * @return int The row number the next load starts at. Reset to 1 after each load.
     */
    public int getLoadStartIndex()
    {
        return loadStartIndex;
    }

    /**
     * Sets the rownum to start loading at. This is to express queries such as "retrieve the last 10 records"
     * Useful in scrolling scenarios.
     * @param i the starting index.
     */
    public void setLoadStartIndex(int i)
    {
        // There is no range check; the value goes straight to ResultSet.absolute on the next load,
        // which then sets it back to 1. Example: 11 together with setLoadCount(10) gives the
        // second page of ten.
        loadStartIndex = i;
    }

    /**
     * @return int The maximum number of records to load. Zero means load everything.
     */
    public int getLoadCount()
    {
        return loadCount;
    }

    /**
     * Sets the maximum record count to load at a time
     * @param i The number of records to load at a time
     */
    public void setLoadCount(int i)
    {
        // Unlike the start index, this limit stays in force for every later load until it is
        // changed; zero or less removes it.
        loadCount = i;
    }

    /**
     * @see com.zalvoto.supplyWeb.dao.po.PoHeaderAdjustmentDao#getLoadQueryCount()
     */
    public int getLoadQueryCount()
    {
        // Gives the full size of the last non-empty result, which together with loadCount gives
        // the number of pages; for example, 25 rows at 10 per page is 3 pages.
        return loadQueryCount;
    }

    /**
     * @see com.zalvoto.supplyWeb.dao.po.PoHeaderAdjustmentDao#resetLoadVariables()
     */
    public void resetLoadVariables()
    {
        // Restores the paging fields to their defaults but leaves orderBy and the batch queue as
        // they are.
        loadStartIndex=1;
        loadCount = 0;
        loadQueryCount = 0;
    }

    /**
     * Each column contributes two prepWhere calls, one for its single value and one for its Params
     * list, both using the same operator getter. What each call appends, including for filter
     * fields that are empty, is decided by utility.prepWhere.
     */
    protected long[] buildWhereClauseWithoutBindVariables(PoHeaderAdjustmentFilterBean filter, StringBuffer sql) {
	    	
		sql.append(utility.prepWhere("PO_HEADER_ADJUSTMENT_ID", filter.getPoHeaderAdjustmentId(), sql, filter.getOpPoHeaderAdjustmentId()));
		sql.append(utility.prepWhere("PO_HEADER_ADJUSTMENT_ID", filter.getPoHeaderAdjustmentIdParams(), sql, filter.getOpPoHeaderAdjustmentId()));
		sql.append(utility.prepWhere("PO_HEADER_ID", filter.getPoHeaderId(), sql, filter.getOpPoHeaderId()));
		sql.append(utility.prepWhere("PO_HEADER_ID", filter.getPoHeaderIdParams(), sql, filter.getOpPoHeaderId()));
		sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserId(), sql, filter.getOpCreateUserId()));
		sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserIdParams(), sql, filter.getOpCreateUserId()));
		sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTs(), sql, filter.getOpCreateTs()));
		sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTsParams(), sql, filter.getOpCreateTs()));
		sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserId(), sql, filter.getOpUpdateUserId()));
		sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserIdParams(), sql, filter.getOpUpdateUserId()));
		sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTs(), sql, filter.getOpUpdateTs()));
		sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTsParams(), sql, filter.getOpUpdateTs()));
		sql.append(utility.prepWhere("ADJUST_AM", filter.getAdjustAm(), sql, filter.getOpAdjustAm()));
		sql.append(utility.prepWhere("ADJUST_AM", filter.getAdjustAmParams(), sql, filter.getOpAdjustAm()));
		sql.append(utility.prepWhere("upper(ADJUST_CD)", filter.getAdjustCd(), sql, filter.getOpAdjustCd()));
		sql.append(utility.prepWhere("upper(ADJUST_CD)", filter.getAdjustCdParams(), sql, filter.getOpAdjustCd()));
		sql.append(utility.prepWhere("upper(ADJUST_TX)", filter.getAdjustTx(), sql, filter.getOpAdjustTx()));
		sql.append(utility.prepWhere("upper(ADJUST_TX)", filter.getAdjustTxParams(), sql, filter.getOpAdjustTx()));
		    	
	    
    	// Always returns null, so callers pass null on to bindWhereVariables.
    	return null;
    }
    
    protected String bindWhereVariables(PoHeaderAdjustmentFilterBean filter, 
		PreparedStatement stmt, 
		StringBuffer sql,
		long[] securityArgs)
    {
    	
		// Collects a text form of the bound values for the debug log.
		StringBuffer retString = new StringBuffer();

	    // JDBC parameters are numbered from 1, and each prepAndString result is added to iParam,
	    // so it must equal the number of placeholders that column used. The columns must follow
	    // the same order as in buildWhereClauseWithoutBindVariables, or values land on the wrong
	    // placeholders.
	    int iParam=1;

		// Example: if the id filter binds one value and the PoHeaderId list binds three,
		// PoHeaderId starts at parameter 2 and CreateUserId at 5.
		iParam += utility.prepAndString(filter.getPoHeaderAdjustmentId(), filter.getPoHeaderAdjustmentIdParams(), stmt, sql, iParam, retString, "PoHeaderAdjustment");
		iParam += utility.prepAndString(filter.getPoHeaderId(), filter.getPoHeaderIdParams(), stmt, sql, iParam, retString, "PoHeaderAdjustment");
		iParam += utility.prepAndString(filter.getCreateUserId(), filter.getCreateUserIdParams(), stmt, sql, iParam, retString, "PoHeaderAdjustment");
		iParam += utility.prepAndString(filter.getCreateTs(), filter.getCreateTsParams(), stmt, sql, iParam, retString, "PoHeaderAdjustment");
		iParam += utility.prepAndString(filter.getUpdateUserId(), filter.getUpdateUserIdParams(), stmt, sql, iParam, retString, "PoHeaderAdjustment");
		iParam += utility.prepAndString(filter.getUpdateTs(), filter.getUpdateTsParams(), stmt, sql, iParam, retString, "PoHeaderAdjustment");
		iParam += utility.prepAndString(filter.getAdjustAm(), filter.getAdjustAmParams(), stmt, sql, iParam, retString, "PoHeaderAdjustment");
		iParam += utility.prepAndString(filter.getAdjustCd(), filter.getAdjustCdParams(), stmt, sql, iParam, retString, "PoHeaderAdjustment");
		iParam += utility.prepAndString(filter.getAdjustTx(), filter.getAdjustTxParams(), stmt, sql, iParam, retString, "PoHeaderAdjustment");
    	
		return retString.toString();

    }
    
	/**
     * @return String The table lock syntax, as a string, for the particular db.
     */	    
        
    public String getLockStrategy(){
	    // Returns a single space by default; subclasses can override it to supply the locking
	    // syntax of their database.
	    return " ";
    }

}
