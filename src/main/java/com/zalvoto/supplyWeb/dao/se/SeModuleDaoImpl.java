package com.zalvoto.supplyWeb.dao.se;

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

/** Database Access Object
 * @see the associated BEAN for documentation on this table. */
public abstract class SeModuleDaoImpl implements SeModuleDao 
{
    /** Database table which stores the data for the bean
      * @see the associated BEAN for documentation on this table. */
	protected static final String tableName = "SE_MODULE";
    
	/** Utility class for common SQL operations */
	protected DaoUtility utility;

    /** The " order by ..." clause appended to the select statement of the load methods.
      * Empty when no ordering was requested. */
    protected String orderBy = "";
    
    /** Used in conjunction with the load collection method.  You can only
      * display 'x' rows on a screen at one time.  This is the (1-based) row
      * of the ResultSet at which loading starts.  It is reset to 1 after
      * every load.
      * @see getLoadQueryCount(). */
    protected int loadStartIndex = 1;
    
    /** Used in conjunction with the other loadPage methods in this class.
      * If this is 0, then it is ignored and all rows are returned.  Otherwise,
      * the number of rows returned is limited by this variable. */
    protected int loadCount = 0;
    
    /** After any of the 'loadCollection' methods are run, the total number of
      * rows selected by the query is stored in this variable, not just the
      * number of rows of the page requested.  It is used primarily
      * to compute how many pages(screen) worth of rows there are. */
    protected int loadQueryCount = 0;
    
	public void setUtility(DaoUtility utility)
	{
		this.utility = utility;
	}
    
    /** Utility method for loading a bean object from the database
      * @param pkValue primary key of the record to load into a bean object
      * @param con database connection
      * @throws ItemNotFoundException if no record was found 
      * @return the loaded bean object */
	public SeModuleBean load (long pkValue,  Connection con)
		throws ItemNotFoundException
	{
		StringBuffer sql = selectFrom();
		sql.append("where SE_MODULE_ID=?");

		StringBuffer strDebug = new StringBuffer(sql.toString());
		PreparedStatement stmt = null;
		ResultSet rSet = null;
		try
		{
			stmt = con.prepareStatement(sql.toString());
			// The bound value is also written to the debug string so the logged SQL shows the
			// parameter.
			stmt.setLong(1,pkValue);strDebug.append("; 1=");strDebug.append(pkValue);
			Debug.println(Debug.SQL,strDebug.toString());
			rSet = stmt.executeQuery();
			if (rSet.next())
			{
				int i = 1;
				// Columns are read by position, so this order must match the column order that
				// selectFrom() produces.
				long SeModuleId = utility.getlong(i++, rSet);				Long SeModuleCatId = utility.getLong(i++, rSet);				Long CreateUserId = utility.getLong(i++, rSet);				EzDate CreateTs = utility.getEzDate(i++, rSet);				Long UpdateUserId = utility.getLong(i++, rSet);				EzDate UpdateTs = utility.getEzDate(i++, rSet);				Long DispOrderNo = utility.getLong(i++, rSet);				Long ModuleNmTcd = utility.getLong(i++, rSet);				String ModuleSn = utility.getString(i++, rSet);				

				return new SeModuleBean(SeModuleId,SeModuleCatId,CreateUserId,CreateTs,UpdateUserId,UpdateTs,DispOrderNo,ModuleNmTcd,ModuleSn);
			}
			else
			{
				// No row matched the key.
				throw new ItemNotFoundException(121);
			}
		}
		catch (SQLException e)
		{
			Debug.println(Debug.ERROR,"SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
			throw new SupplyWebSystemError(1000, e);
		}
		finally
		{
			if (stmt != null)
                utility.closeStatement(stmt);
		}
	}
    
    /** Utility method for loading a Collection of bean objects from the database
      * This method directly executes a query and then iterates through the result set.
      * A Statement object is used rather than a PreparedStatement
      * because there are no WHERE-clause parameters that need to be prepared/filled.
      * @param con database connection
      * @throws ItemNotFoundException if no records were found
      * @return a Collection of loaded bean objects */
	public Collection load (Connection con)
		throws ItemNotFoundException
	{
		StringBuffer sql = selectFrom();
       
		// orderBy already starts with " order by ", so it is appended as is.
		if (orderBy.length() > 0) sql.append(orderBy);
       
        Debug.println(Debug.SQL,sql.toString());
		Statement stmt = null;
		ResultSet rSet = null;
		try
		{
			// A scroll-insensitive ResultSet is needed by loadCollection, which positions rows
			// with absolute() and last().
			stmt = con.createStatement((ResultSet.TYPE_SCROLL_INSENSITIVE), ResultSet.CONCUR_READ_ONLY);
			rSet = stmt.executeQuery(sql.toString());
			Collection list = loadCollection(rSet,con);
			return list;
		}
		catch (SQLException e)
		{
			Debug.println(Debug.ERROR,"SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
			throw new SupplyWebSystemError(1000, e);
		}
		finally
		{
			if (stmt != null)
                utility.closeStatement(stmt);
		}
	}

    /** Utility method for loading a Collection of bean objects from the database
      * using a PreparedStatement whose WHERE-clause parameters are taken from the filter.
      * @param filter a java bean which contains all the field values used to filter the
      * results coming back from the database
      * @param con database connection
      * @throws ItemNotFoundException if no records were found
      * @return a Collection of loaded bean objects */
	public Collection filterLoad (SeModuleFilterBean filter, Connection con)
		throws ItemNotFoundException
	{
		StringBuffer sql = selectFrom();
       
        sql.append(" where ");
		long [] securityArgs = null; //for overriding where clause
        // The where clause has to be finished before the statement is prepared, because the
        // placeholders in its text fix the parameter indexes that bindWhereVariables fills.
        securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

		if (orderBy.length() > 0)
			sql.append(orderBy);
       
		PreparedStatement stmt = null;
		try
		{
	        try
	        {
	            // The ResultSet must be scrollable, because loadCollection jumps rows with
	            // absolute() and counts them with last().
	            stmt = con.prepareStatement(sql.toString(),ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
	        } 
	        catch (SQLException e)
	        {
	            Debug.println(Debug.ERROR,"SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
	            throw new SupplyWebSystemError(1000, e);
	        }
	        StringBuffer strDebug = new StringBuffer(sql.toString());
	        strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
	        Debug.println(Debug.SQL,strDebug.toString());
			

			ResultSet rSet = null;
			try
			{
				rSet = stmt.executeQuery();
				Collection list = loadCollection(rSet,con);
				return list;
			}
			catch (SQLException e)
			{
				Debug.println(Debug.ERROR,"SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
	            throw new SupplyWebSystemError(1000, e);
	        }
		}
		finally
		{
			if (stmt != null)
                utility.closeStatement(stmt);
		}
	}
    
    /** Utility method for getting the number of rows with a simple where clause
      * This is very useful for popup pages where the user is selecting a
      * value for a field;
      * @param filter a java bean which contains all the field values used to filter the
      * results coming back from the database
      * @param con database connection
      * @return a number greater than 0 if records were found - 0 otherwise */
	public long filterLoadCount (SeModuleFilterBean filter, Connection con)
		throws ItemNotFoundException
	{
		StringBuffer sql = selectCount();
       
        sql.append(" where ");
		long [] securityArgs = null; //for overriding where clause
        // This is a count query, so no order by clause is appended.
        securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
        
       
		PreparedStatement stmt = null;
		try
		{
	        try
	        {
	            stmt = con.prepareStatement(sql.toString(),ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
	        } 
	        catch (SQLException e)
	        {
	            Debug.println(Debug.ERROR,"SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
	            throw new SupplyWebSystemError(1000, e);
	        }
	        
			StringBuffer strDebug = new StringBuffer(sql.toString());
	        strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
	        Debug.println(Debug.SQL,strDebug.toString());
			
			ResultSet rSet = null;
			long count = 0;
	        try
	        {
	            rSet = stmt.executeQuery();
	            // A count query returns a single row. If it returns no row, the result stays 0.
	            while (rSet.next())
	            {
	                count = rSet.getLong(1);
	            }
	            return count;  
	        }
			catch (SQLException e)
			{
				Debug.println(Debug.ERROR,"SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
	            throw new SupplyWebSystemError(1000, e);
	        }
		}
		finally
		{
			if (stmt != null)
                utility.closeStatement(stmt);
		}
	}
    
    /** The SELECT statement for the table/bean
      * @return the SELECT statement without any where clause. */
	protected abstract StringBuffer selectFrom();
    
    /** The SELECT statement to count # of rows retrieved from the table
      * @return the SELECT statement without any where clause, substituing the "count(1)" for
      * all the fields in the select. */
	protected abstract StringBuffer selectCount();
    
    /** Utility method for loading a Collection of bean objects from the database
      * using a <B>PreparedStatement</B>
      * @param rSet the ResultSet return from the executeQuery method
      * @throws ItemNotFoundException if no records were found
      * @throws SQLException if a SQL error occurs on an operation on ResultSet
      * @return a Collection of loaded bean objects */
	protected Collection loadCollection (ResultSet rSet)
		throws ItemNotFoundException, SQLException
	{
		// Passes a null connection through to the loaded-event listeners.
		return loadCollection (rSet,null);
	}
    /** Utility method for loading a Collection of bean objects from the database
      * using a <B>PreparedStatement</B>
      * @param rSet the ResultSet return from the executeQuery method
      * @throws ItemNotFoundException if no records were found
      * @throws SQLException if a SQL error occurs on an operation on ResultSet
      * @return a Collection of loaded bean objects */
	protected Collection loadCollection (ResultSet rSet, Connection con)
		throws ItemNotFoundException, SQLException
	{
		Collection list = new ArrayList();
		{
		int rowsLoaded = 0;
		// The start index is 1-based and absolute() returns false once it passes the last row,
		// which ends the loop. The post-increment leaves loadStartIndex one past the last row
		// read, but it is reset to 1 below. Example: loadStartIndex 21 and loadCount 10 read rows
		// 21 to 30.
		while (rSet.absolute(loadStartIndex++))
		{
			int i = 1;
			long SeModuleId = utility.getlong(i++, rSet);			Long SeModuleCatId = utility.getLong(i++, rSet);			Long CreateUserId = utility.getLong(i++, rSet);			EzDate CreateTs = utility.getEzDate(i++, rSet);			Long UpdateUserId = utility.getLong(i++, rSet);			EzDate UpdateTs = utility.getEzDate(i++, rSet);			Long DispOrderNo = utility.getLong(i++, rSet);			Long ModuleNmTcd = utility.getLong(i++, rSet);			String ModuleSn = utility.getString(i++, rSet);			

			SeModuleBean bean = new SeModuleBean(SeModuleId,SeModuleCatId,CreateUserId,CreateTs,UpdateUserId,UpdateTs,DispOrderNo,ModuleNmTcd,ModuleSn);
            // Listeners are notified for each bean before it is added, so an exception from a
            // listener ends the load with no list returned.
            DaoEventRegistrar.fireLoadedEvent(bean,null,con);
            list.add(bean);
            
			// With loadCount 0 the loop reads every row from loadStartIndex to the end of the
			// ResultSet.
			if (loadCount > 0)
			{
                rowsLoaded++;
				if (rowsLoaded == loadCount)
					break;
			}
		}
        Debug.println(Debug.INFO,"ResultSet.size=" + list.size());
		// An empty page throws before loadQueryCount below is updated, so it keeps its previous
		// value; loadStartIndex is reset to 1 before the throw.
		if (list.size() == 0)
		{
			loadStartIndex = 1;
			throw new ItemNotFoundException (121);
		}
		}
        // last() and getRow() need the scrollable ResultSet created by the callers; a forward-only
        // set would fail here. The total covers every row the query selected, not just the page
        // read.
        rSet.last();
        loadQueryCount = rSet.getRow();
        loadStartIndex = 1;
		return list;
	}
	
	protected ArrayList _alBatchSqlStrings = new ArrayList();

    /** Allows the extending class's batch ArrayList to be viewed
      * @return add/update/delete operations currently being batched */
	public Collection getBatchStrings()
	{
		// Returns the live list, not a copy, so changes to it change the pending batch.
		return _alBatchSqlStrings;
	}

    /**
     * The SQL is built now from the bean's current state and is not run until
     * executeBatch(Connection) is called.
     */
    public void addCreateToBatch(SeModuleBean value, User user)
    {
        Debug.println(Debug.SQL,"Next SQL statement in this log will be executed in batch");
        String sql = buildInsertSql(value,user);
        _alBatchSqlStrings.add(sql);
    }
    public void addCreateToBatchChildOf(SeModuleBean value, User user)
    {
        Debug.println(Debug.SQL,"Next SQL statement in this log will be executed in batch");
        String sql = buildInsertChildOfSql(value,user);
        _alBatchSqlStrings.add(sql);
    }

    public void addUpdateToBatch(SeModuleBean value, User user)
    {
        Debug.println(Debug.SQL,"Next SQL statement in this log will be executed in batch");
		String sql = buildUpdateSql(value,user);
        _alBatchSqlStrings.add(sql);
	}
    
    protected abstract void executeBatch(Connection con,Statement stmt) 
        throws ItemAlreadyExistsException, SQLException;

    /** Executes batch add/update/delete.  Clears the ArrayList once it is executed. */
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
            executeBatch(con,stmt);
        }
        catch (SQLException e)
		{
			Debug.println(Debug.ERROR,"SQLException while running batch on " + tableName + ": " + e.getMessage());
            throw new SupplyWebSystemError(1000, e);
        }
		finally
		{
			if (stmt != null)
                utility.closeStatement(stmt);
		}
		// The queue is cleared only after success. When an exception is thrown, the queued strings
		// stay in the list, so call resetBatch before reusing it.
		_alBatchSqlStrings.clear();
    }
	
    /** Tells the DAO to reset its batch object to an empty state */
	public void resetBatch()
	{
        Debug.println(Debug.SQL,"SQL batch cleared");
		_alBatchSqlStrings.clear();
	}

    protected abstract String buildInsertSql(SeModuleBean value, User user);
    protected abstract String buildInsertChildOfSql(SeModuleBean value, User user);
    protected abstract String buildUpdateSql(SeModuleBean value, User user);
    /** Inserts the bean object into the database table.
      * @param value the populated bean object to insert into the database table
      * @param con database connection
      * @throws ItemAlreadyExistsException if a unique indexed field matches an existing record
      * @return the primary key field of the new record */
	public abstract long create(SeModuleBean value, User user, Connection con)
		throws ItemAlreadyExistsException;
	
    /** Updates the record in the database associated with the bean object
      * @param value the populated bean object to use to lookup the
      * primary key in the database
      * @param con database connection
      * @return true if the record was updated - false otherwise
      */
	public abstract boolean store(SeModuleBean value, User user, Connection con)
		throws StaleDataError, ItemAlreadyExistsException;

	protected abstract int getUniqueConstraintViolationCode();

    /** Updates the record(s) in the database associated with the bean object and the filter
      * @param value the populated bean object which contains the new data values
      * @param filter a java bean which contains all the field values used to filter the
      * results coming back from the database.  This is the search condition to find
      * the records to update.
      * @param con database connection
      * @throws ItemAlreadyExistsException if the update violates a unique constraint
      * @return true if the record was updated - false otherwise */
	public boolean store(SeModuleBean value, SeModuleFilterBean filter, User user, Connection con)
        throws StaleDataError, ItemAlreadyExistsException
	{
        //always update the user and timestamp
        value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
        value.setUpdateTs(EzDate.getCurrentDate());
		StringBuffer sql = new StringBuffer("update SE_MODULE set ");
		// Each prepUpdate call may add a column assignment, depending on the value passed.
		utility.prepUpdate(value.getSeModuleCatId(), sql, "SE_MODULE_CAT_ID");
        utility.prepUpdate(value.getCreateUserId(), sql, "CREATE_USER_ID");
        utility.prepUpdate(value.getCreateTs(), sql, "CREATE_TS");
        utility.prepUpdate(value.getUpdateUserId(), sql, "UPDATE_USER_ID");
        utility.prepUpdate(value.getUpdateTs(), sql, "UPDATE_TS");
        utility.prepUpdate(value.getDispOrderNo(), sql, "DISP_ORDER_NO");
        utility.prepUpdate(value.getModuleNmTcd(), sql, "MODULE_NM_TCD");
        utility.prepUpdate(value.getModuleSn(), sql, "MODULE_SN");
        
        sql.append(" where ");
		long [] securityArgs = null; //for overriding where clause
        // Every row that matches the filter is updated.
        securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
				
		PreparedStatement stmt = null;
		try
		{
	        try
	        {
	            stmt = con.prepareStatement(sql.toString(),ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
	        } 
	        catch (SQLException e)
	        {
	            Debug.println(Debug.ERROR,"SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
	            throw new SupplyWebSystemError(1000, e);
	        }
	        StringBuffer strDebug = new StringBuffer(sql.toString());
	        strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
	        Debug.println(Debug.SQL,strDebug.toString());
			
			try 
			{
				// Returns true when at least one row was updated, which may be several rows.
				if (stmt.executeUpdate()> 0) 
	            {
					return true;
				}
				return false;
			}
			catch (SQLException e)
			{
				// A unique key violation is reported by its vendor error code and turned into
				// ItemAlreadyExistsException. Every other failure becomes a system error.
				if (getUniqueConstraintViolationCode() == e.getErrorCode())
				{
					throw new ItemAlreadyExistsException();
				}
				else
	            {
	                Debug.println(Debug.ERROR,"SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
	                throw new SupplyWebSystemError(1000, e);
	            }
			}
		}
		finally
		{
            if (stmt != null) 
                utility.closeStatement(stmt);
		}
	}
	
    /** Deletes a record from the database using the PK value as lookup
      * @param pkValue the primary key of the record to delete
      * @param con database connection
      * @throws ChildRowExistsException if child records exist in a child table
      * @return true if the record was deleted - false otherwise */
	public boolean remove(long pkValue,Connection con)
        throws ChildRowExistsException
	{
		StringBuffer sql = new StringBuffer("delete from SE_MODULE ");//always add a space to end
		sql.append("where SE_MODULE_ID=?");
        
		StringBuffer strDebug = new StringBuffer(sql.toString());
		PreparedStatement stmt = null;
		try
		{
            stmt = con.prepareStatement(sql.toString());
			stmt.setLong(1,pkValue);strDebug.append("; 1=");strDebug.append(pkValue);
            Debug.println(Debug.SQL,strDebug.toString());
			// Returns true only when exactly one row was deleted. A missing key gives false.
			if (stmt.executeUpdate() == 1)
				return true;
			else
				return false;
		}
		catch (SQLException e) 
		{
            // A foreign key violation from child rows becomes ChildRowExistsException, so callers
            // can tell it apart from other SQL errors.
            if (utility.isChildRowException(e) )
            {
                Debug.println(Debug.ERROR,"Constraint violation while removing SE_MODULE: " + pkValue);
                throw new ChildRowExistsException(123);
            }
            
            Debug.println(Debug.ERROR,"SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
            throw new SupplyWebSystemError(1000, e);
        }
		finally
		{
            if (stmt != null)
                utility.closeStatement(stmt);
		}
	}
	
    /** Deletes a record from the database using the bean's PK value as lookup */
	public boolean remove (SeModuleBean value, Connection con)
        throws ChildRowExistsException 
	{
		StringBuffer sql = new StringBuffer("delete from SE_MODULE ");//always add a space to end
		sql.append("where SE_MODULE_ID=?");
        
		StringBuffer strDebug = new StringBuffer(sql.toString());
		PreparedStatement stmt = null;
		try
		{
            stmt = con.prepareStatement(sql.toString());
			stmt.setLong(1,value.getPk());strDebug.append("; 1=");strDebug.append(value.getPk());
            Debug.println(Debug.SQL,strDebug.toString());
			if (stmt.executeUpdate() == 1)
				return true;
			else
				return false;
		}
		catch (SQLException e) 
		{
            if (utility.isChildRowException(e) )
            {
                Debug.println(Debug.ERROR,"Constraint violation while removing SE_MODULE: " + value.getPk());
                throw new ChildRowExistsException(123);
            }
                
			Debug.println(Debug.ERROR,"SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
            throw new SupplyWebSystemError(1000, e);
		}
		finally
		{
            if (stmt != null)
                utility.closeStatement(stmt);
		}
	}

    /**
     * Deletes several rows at once. The collection must hold Long keys; any other element type
     * makes the cast fail. The keys are written as literal text into an IN list, not bound as
     * parameters.
     */
    public boolean remove(Collection value,Connection con)
        throws ChildRowExistsException
	{
		String pksWithCommas = "";
		Long pk;
		Iterator iterator = value.iterator();
		while (iterator.hasNext())
		{
			pk = (Long) iterator.next();
			if (pksWithCommas.length() > 0)
			{
				pksWithCommas = pksWithCommas + "," + pk.toString();
			}
			else
			{
				pksWithCommas = pk.toString();
			}	
		}
		StringBuffer sql = new StringBuffer("delete from SE_MODULE ");//always add a space to end
		sql.append("where SE_MODULE_ID in (");
		sql.append(pksWithCommas);
		sql.append(")");
        
		Debug.println(Debug.SQL,sql.toString());
		Statement stmt = null;
		try
		{
			stmt = con.createStatement();
			// Returns true when at least one row was deleted.
			if (stmt.executeUpdate(sql.toString()) > 0)
				return true;
			else
				return false;
		}
		catch (SQLException e) 
		{
            if (utility.isChildRowException(e) )
            {
                Debug.println(Debug.ERROR,"Constraint violation while removing SE_MODULE: " + pksWithCommas);
                throw new ChildRowExistsException(123);
            }
            
			Debug.println(Debug.ERROR,"SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
            throw new SupplyWebSystemError(1000, e);
		}
		finally
		{
            if (stmt != null)
                utility.closeStatement(stmt);
		}
	}

    /** Deletes records from the database using the filter as the matching condition */
    public boolean remove(SeModuleFilterBean filter, Connection con)
        throws ChildRowExistsException
    {
        String pksWithCommas = "";
        StringBuffer sql = new StringBuffer("delete from SE_MODULE ");//always add a space to end
        sql.append(" where ");
        // The where clause is built from the filter, and its placeholders are bound below in the
        // same field order.
        buildWhereClauseWithoutBindVariables(filter, sql);
        
		long [] securityArgs = null; //for overriding where clause
				
		PreparedStatement stmt = null;
		try
		{
	        try
	        {
	            stmt = con.prepareStatement(sql.toString(),ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
	        } 
	        catch (SQLException e)
	        {
	            Debug.println(Debug.ERROR,"SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
	            throw new SupplyWebSystemError(1000, e);
	        }
	        StringBuffer strDebug = new StringBuffer(sql.toString());
	        strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
	        Debug.println(Debug.SQL,strDebug.toString());
	        
	        try
			{
				// Returns true when the filter matched and deleted at least one row.
				if (stmt.executeUpdate() > 0)
					return true;
				else
					return false;
			}
			catch (SQLException e) 
			{
	            if (utility.isChildRowException(e))
	            {
	                Debug.println(Debug.ERROR,"Constraint violation while removing SE_MODULE: " + pksWithCommas);
	                throw new ChildRowExistsException(123);
	            }
				Debug.println(Debug.ERROR,"SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
	            throw new SupplyWebSystemError(1000, e);
			}
		}
		finally
		{
            if (stmt != null)
                utility.closeStatement(stmt);
		}
    }
    
    /** Can get the order by statement used in the load methods.  This is
      * normally used when orderBy statements need to be parsed back into
      * field names and order by direction. */
	public String getOrderBy()
	{
		return this.orderBy;
	}
    
	/** Appends an order by variable into the existing order by string and puts a comma if needed.
      * If the field type is a string, then the upper(XYZ) syntax will be used.
      * Example: if you call appendToOrderBy("SERIAL_NO","String",LoadOrder.ASC);<BR>
      * You will get: " order by upper(SERIAL_NO)"
      * @param orderByAppend the field being order by (must be database field name)
      * @param strType the java bean type of the field name being order by
      * (can be the following: "String","long","Long","int","Integer","EzDate")
      * @param direction 2 sorts descending, any other value ascending */
    private void appendToOrderBy(String orderByAppend,String strType,int direction)
    {
		if (this.orderBy.length() > 0)
			this.orderBy = this.orderBy + ", ";
		else
            this.orderBy = " order by ";
		boolean bString = false;
    	
		// Only "String" fields are wrapped in upper(), which makes their sort ignore case. All
		// other types sort on the raw column.
		bString = strType.equals("String");
		if (bString) this.orderBy = this.orderBy + "upper(";
        this.orderBy= this.orderBy + orderByAppend;
		if (bString) this.orderBy = this.orderBy + ")";
		// Only the value 2 sorts descending. Any other value leaves the database default, which is
		// ascending.
		if (LoadOrder.DESC == direction) this.orderBy = this.orderBy + " DESC";
	}
        
    /** Clears the order by string to nothing. */
	public void resetOrderBy()
	{
		// The order by clause keeps growing until this is called, so each load reuses any order
		// set before.
		orderBy = "";
	}
	public void setOrderBySeModuleId(){this.appendToOrderBy("SE_MODULE_ID","long",LoadOrder.ASC);}
	public void setOrderBySeModuleId(int direction){this.appendToOrderBy("SE_MODULE_ID","long",direction);}
	public void setOrderBySeModuleCatId(){this.appendToOrderBy("SE_MODULE_CAT_ID","Long",LoadOrder.ASC);}
	public void setOrderBySeModuleCatId(int direction){this.appendToOrderBy("SE_MODULE_CAT_ID","Long",direction);}
	public void setOrderByCreateUserId(){this.appendToOrderBy("CREATE_USER_ID","Long",LoadOrder.ASC);}
	public void setOrderByCreateUserId(int direction){this.appendToOrderBy("CREATE_USER_ID","Long",direction);}
	public void setOrderByCreateTs(){this.appendToOrderBy("CREATE_TS","EzDate",LoadOrder.ASC);}
	public void setOrderByCreateTs(int direction){this.appendToOrderBy("CREATE_TS","EzDate",direction);}
	public void setOrderByUpdateUserId(){this.appendToOrderBy("UPDATE_USER_ID","Long",LoadOrder.ASC);}
	public void setOrderByUpdateUserId(int direction){this.appendToOrderBy("UPDATE_USER_ID","Long",direction);}
	public void setOrderByUpdateTs(){this.appendToOrderBy("UPDATE_TS","EzDate",LoadOrder.ASC);}
	public void setOrderByUpdateTs(int direction){this.appendToOrderBy("UPDATE_TS","EzDate",direction);}
	public void setOrderByDispOrderNo(){this.appendToOrderBy("DISP_ORDER_NO","Long",LoadOrder.ASC);}
	public void setOrderByDispOrderNo(int direction){this.appendToOrderBy("DISP_ORDER_NO","Long",direction);}
	public void setOrderByModuleNmTcd(){this.appendToOrderBy("MODULE_NM_TCD","Long",LoadOrder.ASC);}
	public void setOrderByModuleNmTcd(int direction){this.appendToOrderBy("MODULE_NM_TCD","Long",direction);}
	public void setOrderByModuleSn(){this.appendToOrderBy("MODULE_SN","String",LoadOrder.ASC);}
	public void setOrderByModuleSn(int direction){this.appendToOrderBy("MODULE_SN","String",direction);}
	
    /** Used in conjunction with the loadPage methods.  You can only
      * display 'x' rows on a screen at one time.  When you click to
      * the next 'x' rows via a link on the screen, this method will
      * provide the starting row that the load collection method for the
      * page will use to position to the correct row set in the ResultSet. */
	public int getLoadStartIndex()
	{
		return this.loadStartIndex;
	}
	/**
	 * The value is 1-based and is used by the next load only, because loadCollection resets it to
	 * 1.
	 */
	public void setLoadStartIndex(int startIndex)
	{
		this.loadStartIndex = startIndex;
	}
    
	/** Used in conjunction with the loadPage methods.  You can only
      * display 'x' rows on a screen at one time.  The number of rows
      * desired is submitted to this variable.  Whenever a loadPage method
      * is run, it will load the correct number of rows based on the starting
      * position of the ResultSet (from the loadStartIndex), and the number
      * of rows desired (this variable).
      * @return the maximum number of rows to load, 0 for all rows */
	public int getLoadCount()
	{
		return this.loadCount;
	}
	/**
	 * 0 loads all rows. A positive value limits the rows loaded per page. The value stays set
	 * across loads until it is changed or reset.
	 */
	public void setLoadCount(int count)
	{
		this.loadCount = count;
	}

	/** Used in conjunction with the loadPage methods.  After a load, this
      * holds the total number of rows the query selected, regardless of
      * the loadStartIndex and loadCount used.
      * @return the number of rows from the database that were selected by the query */
	public int getLoadQueryCount()
	{
		return this.loadQueryCount;
	}
	/**
	 * Restores the defaults: start at row 1, load all rows, and a total count of 0.
	 */
	public void resetLoadVariables()
	{
		this.loadStartIndex = 1;
		this.loadCount = 0;
		this.loadQueryCount = 0;
	}

    /**
     * Appends one condition per filter field, in a fixed order. The order must match
     * bindWhereVariables exactly, because the ? placeholders are filled there by position. Always
     * returns null, and callers pass that result on as securityArgs.
     */
    protected long [] buildWhereClauseWithoutBindVariables(SeModuleFilterBean filter, StringBuffer sql)
    {
				sql.append(utility.prepWhere("SE_MODULE_ID",filter.getSeModuleId(),sql,filter.getOpSeModuleId()));
		        sql.append(utility.prepWhere("SE_MODULE_ID",filter.getSeModuleIdParams(),sql,filter.getOpSeModuleId()));
				sql.append(utility.prepWhere("SE_MODULE_CAT_ID",filter.getSeModuleCatId(),sql,filter.getOpSeModuleCatId()));
		        sql.append(utility.prepWhere("SE_MODULE_CAT_ID",filter.getSeModuleCatIdParams(),sql,filter.getOpSeModuleCatId()));
				sql.append(utility.prepWhere("CREATE_USER_ID",filter.getCreateUserId(),sql,filter.getOpCreateUserId()));
		        sql.append(utility.prepWhere("CREATE_USER_ID",filter.getCreateUserIdParams(),sql,filter.getOpCreateUserId()));
				sql.append(utility.prepWhere("CREATE_TS",filter.getCreateTs(),sql,filter.getOpCreateTs()));
		        sql.append(utility.prepWhere("CREATE_TS",filter.getCreateTsParams(),sql,filter.getOpCreateTs()));
				sql.append(utility.prepWhere("UPDATE_USER_ID",filter.getUpdateUserId(),sql,filter.getOpUpdateUserId()));
		        sql.append(utility.prepWhere("UPDATE_USER_ID",filter.getUpdateUserIdParams(),sql,filter.getOpUpdateUserId()));
				sql.append(utility.prepWhere("UPDATE_TS",filter.getUpdateTs(),sql,filter.getOpUpdateTs()));
		        sql.append(utility.prepWhere("UPDATE_TS",filter.getUpdateTsParams(),sql,filter.getOpUpdateTs()));
				sql.append(utility.prepWhere("DISP_ORDER_NO",filter.getDispOrderNo(),sql,filter.getOpDispOrderNo()));
		        sql.append(utility.prepWhere("DISP_ORDER_NO",filter.getDispOrderNoParams(),sql,filter.getOpDispOrderNo()));
				sql.append(utility.prepWhere("MODULE_NM_TCD",filter.getModuleNmTcd(),sql,filter.getOpModuleNmTcd()));
		        sql.append(utility.prepWhere("MODULE_NM_TCD",filter.getModuleNmTcdParams(),sql,filter.getOpModuleNmTcd()));
                // The column is wrapped in upper(), which matches the upper() ordering used for
                // String fields in appendToOrderBy.
                sql.append(utility.prepWhere("upper(MODULE_SN)",filter.getModuleSn(),sql,filter.getOpModuleSn()));
		        sql.append(utility.prepWhere("upper(MODULE_SN)",filter.getModuleSnParams(),sql,filter.getOpModuleSn()));
            
        return null;
    }
    
    /**
     * Fills the placeholders written by buildWhereClauseWithoutBindVariables, using the same field
     * order. Each call returns how many parameters it bound, which moves iParam to the next free
     * index. The returned text lists the bound values and is only appended to the debug log line.
     */
    protected String bindWhereVariables(SeModuleFilterBean filter, PreparedStatement stmt, StringBuffer sql, long [] securityArgs)
	{
        StringBuffer retString = new StringBuffer();

        // JDBC parameter indexes start at 1.
        int iParam = 1;
        
		iParam += utility.prepAndString(filter.getSeModuleId(),filter.getSeModuleIdParams(),stmt,sql,iParam,retString,"SeModule");
		iParam += utility.prepAndString(filter.getSeModuleCatId(),filter.getSeModuleCatIdParams(),stmt,sql,iParam,retString,"SeModule");
		iParam += utility.prepAndString(filter.getCreateUserId(),filter.getCreateUserIdParams(),stmt,sql,iParam,retString,"SeModule");
		iParam += utility.prepAndString(filter.getCreateTs(),filter.getCreateTsParams(),stmt,sql,iParam,retString,"SeModule");
		iParam += utility.prepAndString(filter.getUpdateUserId(),filter.getUpdateUserIdParams(),stmt,sql,iParam,retString,"SeModule");
		iParam += utility.prepAndString(filter.getUpdateTs(),filter.getUpdateTsParams(),stmt,sql,iParam,retString,"SeModule");
		iParam += utility.prepAndString(filter.getDispOrderNo(),filter.getDispOrderNoParams(),stmt,sql,iParam,retString,"SeModule");
		iParam += utility.prepAndString(filter.getModuleNmTcd(),filter.getModuleNmTcdParams(),stmt,sql,iParam,retString,"SeModule");
        iParam += utility.prepAndString(filter.getModuleSn(),filter.getModuleSnParams(),stmt,sql,iParam,retString,"SeModule");
             
        return retString.toString();
    }
    
    /** Lock hint added to the select statement; blank by default.
        Subclasses may override this. */
    public String getLockStrategy(){return " ";}
    
}
