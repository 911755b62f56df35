package com.zalvoto.supplyWeb.dao.ez;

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
 * Generated Dao Impl for the EZ_CONTACT_METHOD table.
 */
public abstract class EzContactMethodDaoImpl implements EzContactMethodDao
{

    protected static final String tableName = "EZ_CONTACT_METHOD";
	
	protected DaoUtility utility;
	
	// Pagination-related variables used by last load
	protected String orderBy = "";
	/**
	 * This is a 1-based JDBC row number used with ResultSet.absolute().
	 */
	protected int loadStartIndex = 1;
    /**
     * 0 means every row from loadStartIndex onward is loaded.
     */
    protected int loadCount = 0;
	/**
	 * Filled from ResultSet.last() after each non-empty load, giving the full match count rather
	 * than the page size.
	 */
	protected int loadQueryCount = 0;
	
    /**
     * Sets the Dao Utility object
     * @param utility DaoUtility object.
     * @see com.zalvoto.supplyWeb.datastore.DaoUtility
     */
	public void setUtility(DaoUtility utility)
	{
		this.utility = utility;
	}

    /**
     * Load a row and return the data in an object.
     * @param pkValue    The database identifier for the row.
     * @param con        JDBC Connection object
     * @return           EzContactMethodBean object
     * @throws ItemNotFoundException if no data exists for given key.
     */
	public EzContactMethodBean load(long pkValue, Connection con) throws ItemNotFoundException
	{
		StringBuffer sql = selectFrom();
		sql.append("where EZ_CONTACT_METHOD_ID=?");		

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
            // Only the first row is read. Any further rows for the same key are ignored.
            if (!rSet.next()) {
                throw new ItemNotFoundException(121);
            }

            // Build and return object, q.v.
            int i = 1;
            // The read order must match the column order produced by selectFrom(). The index i
            // moves forward one column per read.
            long   EzContactMethodId = utility.getlong(i++, rSet);
            Long   CreateUserId      = utility.getLong(i++, rSet);
            EzDate CreateTs          = utility.getEzDate(i++, rSet);
            Long   UpdateUserId      = utility.getLong(i++, rSet);
            EzDate UpdateTs          = utility.getEzDate(i++, rSet);
            Boolean AlertAllowedYn   = utility.getBoolean(i++, rSet);
            Long   DispOrderNo       = utility.getLong(i++, rSet);
            Long   MaxLenNo          = utility.getLong(i++, rSet);
            String ContactMethodSn   = utility.getString(i++, rSet);
            Long   ContactMethodNmTcd= utility.getLong(i++, rSet);
            return new EzContactMethodBean(EzContactMethodId, 
			         
			        CreateUserId, 
			        CreateTs, 
			        UpdateUserId, 
			        UpdateTs, 
			        AlertAllowedYn, 
			        DispOrderNo, 
			        MaxLenNo, 
			        ContactMethodSn, 
			        ContactMethodNmTcd
			    );
		}
		catch (SQLException e)
		{
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
			throw new SupplyWebSystemError(1000, e);
		}
		finally
		{
			// The result set is not closed on its own. Under JDBC, closing the statement also
			// closes its open result set.
			if (stmt != null)
                utility.closeStatement(stmt);
		}
	}
	
	
    /**
     * Load a collection of bundle objects
     * 
     * @param con        JDBC Connection
     * @return           Collection of the objects loaded.
     * @throws ItemNotFoundException  if no data exists for given key.
     */
	public Collection load(Connection con) throws ItemNotFoundException
	{
		StringBuffer sql = selectFrom();
		if (orderBy.length() > 0) {
			sql.append(orderBy);
		}
		
		Debug.println(Debug.SQL, sql.toString());

		Statement stmt = null;
		ResultSet rSet = null;
		try {
	        // Must be scrollable, because loadCollection calls absolute() and last(). A
	        // forward-only ResultSet would not allow this.
	        stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			rSet = stmt.executeQuery(sql.toString());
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
                utility.closeStatement(stmt);
		}
	}

    /**
     * Load table data based on values passed.
     * @param filter     Object containing values to use as filter.
     * @param con        JDBC Connection
     * @return           Collection of the objects loaded.
     * @throws ItemNotFoundException  if no data exists for given key.
     */
	public Collection filterLoad(EzContactMethodFilterBean filter, Connection con) throws ItemNotFoundException
	{
        StringBuffer sql = selectFrom();
        // " where " is appended without a condition of its own. The prepWhere calls must together
        // produce a valid condition after it.
        sql.append(" where ");
        // add where clause
        long[] securityArgs = null;

        // The where text is built first with placeholders. bindWhereVariables must then visit the
        // same filter fields in the same order, so each value lands on its own placeholder.
        securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

		if (orderBy.length() > 0) {
			sql.append(orderBy);
		}
		
		PreparedStatement stmt = null;
		try
		{
			try
			{
	            // Needed for a dynamic ResultSet
	            stmt = con.prepareStatement(sql.toString(),
				     ResultSet.TYPE_SCROLL_INSENSITIVE, 
					 ResultSet.CONCUR_READ_ONLY);
			}
			catch (SQLException e)
			{
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
			
			StringBuffer strDebug = new StringBuffer(sql.toString());		
	    	// Binding happens after the statement is prepared. The returned text only adds the
	    	// bound values to the debug line.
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
                utility.closeStatement(stmt);
		}
	}
	
    /**
     * A count query based on filter values passed.
     * @param filter     Object supplying the filter values.
     * @param con        JDBC Connection
     * @return            Count of records satifying the filter.
     * @throws ItemNotFoundException if no data exists for given key.
     */
	public long filterLoadCount(EzContactMethodFilterBean filter, Connection con) throws ItemNotFoundException
	{
        StringBuffer sql = selectCount();
        sql.append(" where ");
        // add where clause
        long[] securityArgs = null;

        securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

		PreparedStatement stmt = null;
		try
		{
			try
			{
	            // Needed for a dynamic ResultSet
	            stmt = con.prepareStatement(sql.toString(),
				     ResultSet.TYPE_SCROLL_INSENSITIVE, 
					 ResultSet.CONCUR_READ_ONLY);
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
				// A count query returns a single row. The loop keeps whatever the last row holds,
				// and the result is 0 if no row comes back.
				while (rSet.next()) {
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
                utility.closeStatement(stmt);
		}
	}
		
	/**
	 * Needed to consolidate load DRY.
	 * @return select from clause
	 */	  
	protected abstract StringBuffer selectFrom();
	
	/**
	 * Needed to consolidate load DRY and for the generation of query counts.
	 * @return select count clause
	 */
	protected abstract StringBuffer selectCount();
	
	
	// Consolidated load logic 
    protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException
    {
        return loadCollection(rSet, null);
    }

	protected Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException, SQLException
    {
		Collection list = new ArrayList();
		
		int rowsLoaded = 0;
        // absolute() takes a 1-based row number and returns false once past the last row, which
        // ends the loop. The post-increment moves loadStartIndex forward one row per read. For
        // example, a start of 11 with loadCount 10 reads rows 11 to 20 and leaves the field at 21
        // until it is reset below.
        while (rSet.absolute(loadStartIndex++)) {
            // Build object from the current row
            int i = 1;
            long   EzContactMethodId = utility.getlong(i++, rSet);
            Long   CreateUserId      = utility.getLong(i++, rSet);
            EzDate CreateTs          = utility.getEzDate(i++, rSet);
            Long   UpdateUserId      = utility.getLong(i++, rSet);
            EzDate UpdateTs          = utility.getEzDate(i++, rSet);
            Boolean AlertAllowedYn   = utility.getBoolean(i++, rSet);
            Long   DispOrderNo       = utility.getLong(i++, rSet);
            Long   MaxLenNo          = utility.getLong(i++, rSet);
            String ContactMethodSn   = utility.getString(i++, rSet);
            Long   ContactMethodNmTcd= utility.getLong(i++, rSet);
            // Each column is read by position, so this block must stay in step with selectFrom()
            // and with load(long, Connection).
            EzContactMethodBean EzContactMethodBean1 = new EzContactMethodBean(EzContactMethodId, 
			         
			        CreateUserId, 
			        CreateTs, 
			        UpdateUserId, 
			        UpdateTs, 
			        AlertAllowedYn, 
			        DispOrderNo, 
			        MaxLenNo, 
			        ContactMethodSn, 
			        ContactMethodNmTcd
			    );
			
			// Listeners are notified before the bean is added, once per row on the page.
			DaoEventRegistrar.fireLoadedEvent(EzContactMethodBean1, null, con);
			
	        list.add(EzContactMethodBean1);

			// A loadCount of 0 or less means no row limit, so rowsLoaded is only tracked when
			// paging is on.
			if (loadCount > 0) {				
				rowsLoaded++;
				if (rowsLoaded == loadCount) {
			    	break;
				}
			}
        }
        Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
        // An empty page throws instead of returning an empty collection. The start index is
        // reset to 1 before it throws, as it is after a non-empty load.
        if (list != null && list.size() == 0) {
            this.loadStartIndex = 1; // reset
            throw new ItemNotFoundException(121);
        }
        
		(rSet).last();
		this.loadQueryCount = (rSet).getRow();
		// The start index is reset after each non-empty load, so the next load begins at row 1
		// unless setLoadStartIndex is called again.
		this.loadStartIndex = 1; // reset
		
		return list;
	}
	
	//------------------------------------------------------------
	// batched operations support
	
    protected ArrayList _alBatchSqlStrings = new ArrayList();
    
    /**
     * Return ArrayList of SQL strings to be batched.
     * @see #executeBatch(Connection)
     */
    public Collection getBatchStrings() 
    {
    	return _alBatchSqlStrings;
    }		
	
    /**
     * Accumulates EzContactMethodBean objects to be inserted
     * into the EZ_CONTACT_METHOD  table.
     * Used with executeBatch(Connection)
     * @param value   EzContactMethodBean object to be inserted
     * @param user    User performing the insert
     */
    public void addCreateToBatch(EzContactMethodBean value, User user)
    {
    	// The SQL is built at queue time, so later changes to the bean are not reflected.
    	Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
    	String sql = buildInsertSql(value, user);
        _alBatchSqlStrings.add(sql);
    }
    
    /**
     * Accumulates EzContactMethodBean objects to be inserted
     * into the EZ_CONTACT_METHOD  table as a child
     * of its parent table.
     * Used with executeBatch(Connection)
     * @param value   EzContactMethodBean object to be inserted
     * @param user    User performing the insert
     * @see #addCreateToBatch(EzContactMethodBean, User)
     */
    public void addCreateToBatchChildOf(EzContactMethodBean value, User user)
    {
        Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
        String sql = buildInsertChildOfSql(value, user);
        _alBatchSqlStrings.add(sql);
    }
    
    /**
     * Accumulates EzContactMethodBean objects to be updated
     * in the EZ_CONTACT_METHOD  table.
     * Used with executeBatch(Connection)
     * @param value   EzContactMethodBean object to be updated
     * @param user    User performing the update
     */
    public void addUpdateToBatch(EzContactMethodBean value, User user)
    {
    	Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
				
		String sql = buildUpdateSql(value, user);
		_alBatchSqlStrings.add(sql);	
    }
    
    /**
     * This will execute the batch of statements accumulated thru the
     * addXXXToBatch(...) calls.  This allows multiple updates
     * thru one DBMS call.
     *
     * Note this uses the ArrayList's iterator to cicle thru the accumulated statements.
     *
     * @param con Connection for processing
     */    
    protected abstract void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException;
	public void executeBatch (Connection con) throws ItemAlreadyExistsException 
	{            	        
        Debug.println(Debug.SQL, "SQL batch being executed...");

        Statement stmt = null;
		
		try {
	        stmt = con.createStatement();
	        
	        // Each accumulated string is added to one Statement as a batch entry, in the order it
	        // was queued.
	        Iterator it = _alBatchSqlStrings.iterator();
	        while ( it.hasNext() ) {
				stmt.addBatch(it.next().toString());
	        }
		
			// The subclass decides how the batch is executed and how errors such as duplicates are
			// reported.
			executeBatch(con, stmt);			
		} 
		catch (SQLException e) 
		{
            Debug.println(Debug.ERROR, "SQLException while running batch on EZ_CONTACT_METHOD: " + e.getMessage());
            throw new SupplyWebSystemError(1000, e);
        }
        finally {
            if (stmt != null)
                utility.closeStatement(stmt);
        }

		// The queue is cleared only after success. If an SQLException is wrapped and thrown, the
		// queued statements stay, and resetBatch() must be called to drop them.
		_alBatchSqlStrings.clear(); // clear when done
	}
    
    /**
     * Empties out the batched execution collection so they will
     * not be executed later.
     */    
    public void resetBatch() 
    {
        Debug.println(Debug.SQL, "SQL batch cleared");
        _alBatchSqlStrings.clear();
    }


	// helper abstract methods for executeBatch() processing
	protected abstract String buildInsertSql(EzContactMethodBean value, User user);
    protected abstract String buildInsertChildOfSql(EzContactMethodBean value, User user);	
	protected abstract String buildUpdateSql(EzContactMethodBean value, User user);
		  
		  
    /**
     * Insert a row into the table from the object.
     * @param value   Target EzContactMethodBean object to insert (PK ignored).
     * @param user    User performing the insert
     * @param con     JDBC Connection
     * @return The created key.
     * @throws ItemAlreadyExistsException   if the item already exists.
     */    
    public abstract long create(EzContactMethodBean value, User user, Connection con) throws ItemAlreadyExistsException;
	
	public abstract boolean store(EzContactMethodBean value, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException;		
	
	protected abstract int getUniqueConstraintViolationCode();
	
	public boolean store(EzContactMethodBean value, EzContactMethodFilterBean filter, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException
	{	
		
		// stamp the updating user and time
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk())); 
		value.setUpdateTs(EzDate.getCurrentDate()); 
		
        StringBuffer sql = new StringBuffer("update "+ tableName +" set ");
		
		utility.prepUpdate(value.getCreateUserId(), sql, "CREATE_USER_ID");
		utility.prepUpdate(value.getCreateTs(), sql, "CREATE_TS");
		
		utility.prepUpdate(value.getUpdateUserId(), sql, "UPDATE_USER_ID");
		utility.prepUpdate(value.getUpdateTs(), sql, "UPDATE_TS");
		
		utility.prepUpdate(value.getAlertAllowedYn(), sql, "ALERT_ALLOWED_YN");
		
		utility.prepUpdate(value.getDispOrderNo(), sql, "DISP_ORDER_NO");
		
		utility.prepUpdate(value.getMaxLenNo(), sql, "MAX_LEN_NO");
		
		utility.prepUpdate(value.getContactMethodSn(), sql, "CONTACT_METHOD_SN");
		
		utility.prepUpdate(value.getContactMethodNmTcd(), sql, "CONTACT_METHOD_NM_TCD");
		

        // This update applies to every row the filter matches, not to one key. It returns true if
        // at least one row changed.
        sql.append(" where ");
        // add where clause
        long[] securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
        
        
        PreparedStatement stmt = null;
        try {
	        try {
	            stmt = con.prepareStatement (sql.toString (),
	                     ResultSet.TYPE_SCROLL_INSENSITIVE, 
	                     ResultSet.CONCUR_READ_ONLY);
	        }
	        catch (SQLException e) {
	            Debug.println (Debug.ERROR, "SQLException=" + e.getMessage () + ". stmt=" + sql.toString());
	            throw new SupplyWebSystemError (1000, e);
	        }

	        StringBuffer strDebug = new StringBuffer(sql.toString ());		
	        strDebug.append (bindWhereVariables (filter, stmt, sql, securityArgs));
	        Debug.println (Debug.SQL, strDebug.toString ());

	        try {
	            return (stmt.executeUpdate () > 0);

	        } 
			catch (SQLException e) 
			{
	            // The vendor error code for a duplicate key comes from the subclass. Only that
	            // code becomes ItemAlreadyExistsException. Every other code is logged and wrapped.
	            if ( getUniqueConstraintViolationCode() == e.getErrorCode() ) {
	                throw new ItemAlreadyExistsException();
	            }
	            Debug.println (Debug.ERROR, "SQLException=" + e.getMessage () + ". stmt=" + strDebug.toString ());
	            throw new SupplyWebSystemError (1000, e);
	        } 
        }
		finally {
            if (stmt != null)
                utility.closeStatement (stmt);
        }
	}
	
    /**
     * Remove a row from the table using primary key.
     * @param pkValue   primary key value
     * @param con       JDBC Connection object
     * @return True if the row was removed.
     * @throws ChildRowExistsException if data exists that refers to target
     */
	 public boolean remove(long pkValue, Connection con) throws ChildRowExistsException {    	
        // construct sql statement string
        StringBuffer sql = new StringBuffer("delete from EZ_CONTACT_METHOD ");
        sql.append("where EZ_CONTACT_METHOD_ID=?");
                	                   				
        StringBuffer strDebug = new StringBuffer(sql.toString());
        PreparedStatement stmt = null;
        try {
            stmt = con.prepareStatement(sql.toString());
            stmt.setLong(1, pkValue);
	        strDebug.append("; 1=");
	        strDebug.append(pkValue);

			Debug.println(Debug.SQL, strDebug.toString());

            // Returns true only when exactly one row was deleted.
            if (stmt.executeUpdate() == 1) {
                return true;
            }
            return false;
        }
		catch (SQLException e)
		{
			if ( utility.isChildRowException(e) ) {
				Debug.println(Debug.ERROR, "Constraint violation while removing EZ_CONTACT_METHOD: " + pkValue);
                throw new ChildRowExistsException(123);
            }
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
			throw new SupplyWebSystemError(1000, e);
		}
		finally
		{
			if (stmt != null)
                utility.closeStatement(stmt);
		}
	}
	
    /**
     * Delete a row from the table using a entity object.
     * @param value   Value Object to act as target.
     * @param con     JDBC Connection object
     * @return True if the row was removed.
     * @throws ChildRowExistsException if data exists that refers to target
     */
	public boolean remove(EzContactMethodBean value, Connection con) throws ChildRowExistsException {    	
        // construct sql statement string
        StringBuffer sql = new StringBuffer("delete from EZ_CONTACT_METHOD ");
        sql.append("where EZ_CONTACT_METHOD_ID=?");
                	                   				
        StringBuffer strDebug = new StringBuffer(sql.toString());
        PreparedStatement stmt = null;
        try {
            stmt = con.prepareStatement(sql.toString());
            stmt.setLong(1, value.getPk());
	        strDebug.append("; 1=");
	        strDebug.append(value.getPk());

			Debug.println(Debug.SQL, strDebug.toString());

            if (stmt.executeUpdate() == 1) {
                return true;
            }
            return false;
        }
		catch (SQLException e)
		{
			if ( utility.isChildRowException(e) ) {
				Debug.println(Debug.ERROR, "Constraint violation while removing EZ_CONTACT_METHOD: " + value.getPk());
                throw new ChildRowExistsException(123);
            }
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
			throw new SupplyWebSystemError(1000, e);
		}
		finally
		{
			if (stmt != null)
                utility.closeStatement(stmt);
		}
	}
	
    /**
     * Remove data from the table using a collection of primary key objects.
     * @param value   A collection of primary key objects.
     * @param con       JDBC Connection object
     * @return True if at least one row was removed.
     * @throws ChildRowExistsException if data exists that refers to target(s)
     */
	public boolean remove(Collection value, Connection con) throws ChildRowExistsException {    	
        // sql strings
		String pksWithCommas = "";
		// Every element must be a Long, or the cast throws ClassCastException. The keys are
		// written into the SQL text as literals, not bound. Example: keys 4, 7 and 9 give "in
		// (4,7,9)".
		for(Iterator iterator = value.iterator(); iterator.hasNext();) {
			Long pk = (Long)iterator.next();		
			if ( pksWithCommas.length() > 0 ) {
		  		pksWithCommas = pksWithCommas + "," + pk.toString();
			}
			else {
	      		pksWithCommas = pk.toString();
			}
	   }
				
        StringBuffer sql = new StringBuffer("delete from EZ_CONTACT_METHOD ");
        sql.append("where EZ_CONTACT_METHOD_ID in (");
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
            return false;
        }
		catch (SQLException e)
		{
			if ( utility.isChildRowException(e) ) {
				Debug.println(Debug.ERROR, "Constraint violation while removing EZ_CONTACT_METHOD: " + pksWithCommas);
                throw new ChildRowExistsException(123);
            }
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
			throw new SupplyWebSystemError(1000, e);
		}
		finally
		{
			if (stmt != null)
                utility.closeStatement(stmt);
		}
	}

    /**
     * Remove data from the table using a filter value object.
     * @param filter  Object to act as filter target.
     * @param con       JDBC Connection object
     * @return         True if at least one row was removed.
     * @throws ChildRowExistsException if data exists that refers to target(s)
     */
	public boolean remove(EzContactMethodFilterBean filter, Connection con) throws ChildRowExistsException {    	
        // sql strings
		String pksWithCommas = "";
        StringBuffer sql = new StringBuffer("delete from EZ_CONTACT_METHOD ");

        sql.append(" where ");
        // add where clause
        buildWhereClauseWithoutBindVariables(filter, sql);
        long[] securityArgs = null;
        
        PreparedStatement stmt = null;
        try {
	        try {
	            stmt = con.prepareStatement(sql.toString(), 
				         ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
	        }
			catch (SQLException e)
			{
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
			
			StringBuffer strDebug = new StringBuffer(sql.toString());		
		   	strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			
		    Debug.println(Debug.SQL, strDebug.toString());

	        try {
	            // True when the filter matched at least one row.
	            if (stmt.executeUpdate() > 0) {
	                return true;
	            }
	            return false;
	        }
			catch (SQLException e)
			{
				if ( utility.isChildRowException(e) ) {
					Debug.println(Debug.ERROR, "Constraint violation while removing EZ_CONTACT_METHOD: " + pksWithCommas);
	                throw new ChildRowExistsException(123);
	            }
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
        }
		finally
		{
			if (stmt != null)
                utility.closeStatement(stmt);
		}
    }	

    /**
     * Return the current orderBy string
     * @return The current orderBy string
     */    	
	public String getOrderBy() { return orderBy; }
    	
    /**
     * Appends the supplied order by to the current orderBy clause.
     * @param orderByAppend     Database column identifier to append to the orderBy clause
     * @param strType           Java Type object (i.e. "String", "long", "int", ...) for special handling
     * @param direction         1 ascending, 2 descending
     */    	
   	private void appendToOrderBy(String orderByAppend, String strType, int direction)
   	{
    	// The first call starts " order by ", and later calls add a comma. Call order therefore
    	// sets sort priority. For example, DispOrderNo and then ContactMethodSn give " order by
    	// DISP_ORDER_NO, upper(CONTACT_METHOD_SN)".
    	if (orderBy.length() > 0) orderBy += ", ";
        else orderBy = " order by ";
       
        boolean bString = strType.equals("String");
            
        // String columns are sorted case-insensitively by wrapping them in upper().
        if (bString) orderBy += "upper(";
        orderBy += orderByAppend;
        if (bString) orderBy += ")";
       				
        // Only 2 means descending. Any other value leaves the default ascending order.
        if ( LoadOrder.DESC == direction) orderBy += " DESC";
    }
    
    /**
     * Clears the order by to an empty string.
     */    	
    public void resetOrderBy() { orderBy = ""; }
	
	// Order By helper methods
	
    public void setOrderByEzContactMethodId() { 
        appendToOrderBy("EZ_CONTACT_METHOD_ID", "long", LoadOrder.ASC);
    }
	
	public void setOrderByEzContactMethodId (int direction) {
        appendToOrderBy("EZ_CONTACT_METHOD_ID", "long", direction);
    }	
	
	public void setOrderByCreateUserId() { 
        appendToOrderBy("CREATE_USER_ID", "Long", LoadOrder.ASC);
    }
	
	public void setOrderByCreateUserId (int direction) {
        appendToOrderBy("CREATE_USER_ID", "Long", direction);
    }	
	
	public void setOrderByCreateTs() { 
        appendToOrderBy("CREATE_TS", "EzDate", LoadOrder.ASC);
    }
	
	public void setOrderByCreateTs (int direction) {
        appendToOrderBy("CREATE_TS", "EzDate", direction);
    }	
	
	public void setOrderByUpdateUserId() { 
        appendToOrderBy("UPDATE_USER_ID", "Long", LoadOrder.ASC);
    }
	
	public void setOrderByUpdateUserId (int direction) {
        appendToOrderBy("UPDATE_USER_ID", "Long", direction);
    }	
	
	public void setOrderByUpdateTs() { 
        appendToOrderBy("UPDATE_TS", "EzDate", LoadOrder.ASC);
    }
	
	public void setOrderByUpdateTs (int direction) {
        appendToOrderBy("UPDATE_TS", "EzDate", direction);
    }	
	
	public void setOrderByAlertAllowedYn() { 
        appendToOrderBy("ALERT_ALLOWED_YN", "Boolean", LoadOrder.ASC);
    }
	
	public void setOrderByAlertAllowedYn (int direction) {
        appendToOrderBy("ALERT_ALLOWED_YN", "Boolean", direction);
    }	
	
	public void setOrderByDispOrderNo() { 
        appendToOrderBy("DISP_ORDER_NO", "Long", LoadOrder.ASC);
    }
	
	public void setOrderByDispOrderNo (int direction) {
        appendToOrderBy("DISP_ORDER_NO", "Long", direction);
    }	
	
	public void setOrderByMaxLenNo() { 
        appendToOrderBy("MAX_LEN_NO", "Long", LoadOrder.ASC);
    }
	
	public void setOrderByMaxLenNo (int direction) {
        appendToOrderBy("MAX_LEN_NO", "Long", direction);
    }	
	
	public void setOrderByContactMethodSn() { 
        appendToOrderBy("CONTACT_METHOD_SN", "String", LoadOrder.ASC);
    }
	
	public void setOrderByContactMethodSn (int direction) {
        appendToOrderBy("CONTACT_METHOD_SN", "String", direction);
    }	
	
	public void setOrderByContactMethodNmTcd() { 
        appendToOrderBy("CONTACT_METHOD_NM_TCD", "Long", LoadOrder.ASC);
    }
	
	public void setOrderByContactMethodNmTcd (int direction) {
        appendToOrderBy("CONTACT_METHOD_NM_TCD", "Long", direction);
    }	
	
	  
    // Paging/last query support
    
    /** Returns the starting row index for load methods. */
	public int getLoadStartIndex() {
 		return loadStartIndex;
 	} 
 	
    /**
     * Sets the JDBC row startIndex for rs.absolute(rowNumber)
     * @param startIndex   Loading starts with this row
     *
     * The startIndex value applies the the ResultSet loading methods.
     */
	public void setLoadStartIndex(int startIndex) {
		// Values below 1 are passed straight to absolute(), whose meaning then follows the
		// driver's rules for non-positive rows.
		this.loadStartIndex = startIndex;
	}
	
	/**
	 * Returns the maximum count load methods can use for paging.
	 * @return Maximum rows to load.
	 */
	public int getLoadCount() {
		return loadCount;
	}
	
    /**
     * Sets the maximum number of rows the load methods retrieve.
     * Defaults to unlimited (0).
     * @param count   Maximum rows to retrieve.
     */
	public void setLoadCount(int count) {		
		this.loadCount = count;
	}
    
    /**
     * Returns the ResultSet.last() value after a load method call.
     * @return  Load method query row count
     */
	public int getLoadQueryCount() {
		return this.loadQueryCount;
	}
    
    /**
     * Convenience method to reset the load variables.
     */
	public void resetLoadVariables() 
	{
		// Restores the defaults: start at row 1, no limit, and no count recorded.
		loadStartIndex = 1;
		loadCount = 0;
		loadQueryCount = 0;
	}
	
	
    
    /**
     * Build a SQL where clause (without adding bind variables) from filter value bean
     * @param filter   EzContactMethodFilterBean Value Bean
     * @param sql      StringBuffer to which the generated clause will be appended
     * @return         security args; always null here
     */
   	protected long[] buildWhereClauseWithoutBindVariables(EzContactMethodFilterBean filter, StringBuffer sql)
   	{
		// add where clause
		sql.append(utility.prepWhere("EZ_CONTACT_METHOD_ID", filter.getEzContactMethodId(), sql, filter.getOpEzContactMethodId()));
		// Both the single-value and the Params form are offered for each column under the same
		// operator. Whatever prepWhere emits for them must be bound in the same order later.
		sql.append(utility.prepWhere("EZ_CONTACT_METHOD_ID", filter.getEzContactMethodIdParams(), sql, filter.getOpEzContactMethodId()));
		sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserId(), sql, filter.getOpCreateUserId()));
		sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserIdParams(), sql, filter.getOpCreateUserId()));
		sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTs(), sql, filter.getOpCreateTs()));
		sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTsParams(), sql, filter.getOpCreateTs()));
		sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserId(), sql, filter.getOpUpdateUserId()));
		sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserIdParams(), sql, filter.getOpUpdateUserId()));
		sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTs(), sql, filter.getOpUpdateTs()));
		sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTsParams(), sql, filter.getOpUpdateTs()));
		sql.append(utility.prepWhere("ALERT_ALLOWED_YN", filter.getAlertAllowedYn(), sql, filter.getOpAlertAllowedYn()));
		sql.append(utility.prepWhere("ALERT_ALLOWED_YN", filter.getAlertAllowedYnParams(), sql, filter.getOpAlertAllowedYn()));
		sql.append(utility.prepWhere("DISP_ORDER_NO", filter.getDispOrderNo(), sql, filter.getOpDispOrderNo()));
		sql.append(utility.prepWhere("DISP_ORDER_NO", filter.getDispOrderNoParams(), sql, filter.getOpDispOrderNo()));
		sql.append(utility.prepWhere("MAX_LEN_NO", filter.getMaxLenNo(), sql, filter.getOpMaxLenNo()));
		sql.append(utility.prepWhere("MAX_LEN_NO", filter.getMaxLenNoParams(), sql, filter.getOpMaxLenNo()));
		// The column is upper-cased, so matching ignores the column's case. How the filter value
		// is cased depends on prepWhere.
		sql.append(utility.prepWhere("upper(CONTACT_METHOD_SN)", filter.getContactMethodSn(), sql, filter.getOpContactMethodSn()));
		sql.append(utility.prepWhere("upper(CONTACT_METHOD_SN)", filter.getContactMethodSnParams(), sql, filter.getOpContactMethodSn()));
		sql.append(utility.prepWhere("CONTACT_METHOD_NM_TCD", filter.getContactMethodNmTcd(), sql, filter.getOpContactMethodNmTcd()));
		sql.append(utility.prepWhere("CONTACT_METHOD_NM_TCD", filter.getContactMethodNmTcdParams(), sql, filter.getOpContactMethodNmTcd()));
		
        // Always null, so callers that pass securityArgs on pass null.
        return null;
	}
						
    /**
     * Binds prepared statement variables used for where-clause.
     * @param filter   EzContactMethodFilterBean Value Bean
     * @param stmt     Statement for binding.
     * @param sql      Statement's underlying sql
     * @return         String containing a String of concatenated queried parameter values prefixed 
     *                 with where-clause column names.
     */
   	protected String bindWhereVariables (EzContactMethodFilterBean filter, PreparedStatement stmt, StringBuffer sql,
		long[] securityArgs) {

		StringBuffer retString = new StringBuffer ();
		// JDBC parameter indexes start at 1. Each prepAndString call returns how many parameters
		// it bound, so the next field continues at the following index.
		int iParam = 1;
		// bind values
        iParam += utility.prepAndString (filter.getEzContactMethodId(), filter.getEzContactMethodIdParams(), stmt, sql, iParam, retString, "EzContactMethod");
        iParam += utility.prepAndString (filter.getCreateUserId(), filter.getCreateUserIdParams(), stmt, sql, iParam, retString, "EzContactMethod");
        iParam += utility.prepAndString (filter.getCreateTs(), filter.getCreateTsParams(), stmt, sql, iParam, retString, "EzContactMethod");
        iParam += utility.prepAndString (filter.getUpdateUserId(), filter.getUpdateUserIdParams(), stmt, sql, iParam, retString, "EzContactMethod");
        iParam += utility.prepAndString (filter.getUpdateTs(), filter.getUpdateTsParams(), stmt, sql, iParam, retString, "EzContactMethod");
        iParam += utility.prepAndString (filter.getAlertAllowedYn(), filter.getAlertAllowedYnParams(), stmt, sql, iParam, retString, "EzContactMethod");
        iParam += utility.prepAndString (filter.getDispOrderNo(), filter.getDispOrderNoParams(), stmt, sql, iParam, retString, "EzContactMethod");
        iParam += utility.prepAndString (filter.getMaxLenNo(), filter.getMaxLenNoParams(), stmt, sql, iParam, retString, "EzContactMethod");
        iParam += utility.prepAndString (filter.getContactMethodSn(), filter.getContactMethodSnParams(), stmt, sql, iParam, retString, "EzContactMethod");
        iParam += utility.prepAndString (filter.getContactMethodNmTcd(), filter.getContactMethodNmTcdParams(), stmt, sql, iParam, retString, "EzContactMethod");
 		
		return retString.toString ();
	}
	
	public String getLockStrategy() { return " "; }

}
