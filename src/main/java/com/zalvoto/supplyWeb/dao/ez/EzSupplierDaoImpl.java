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
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.util.Collection;

//**********************************************************
// Data access for the rows of the EZ_SUPPLIER table
//**********************************************************

public abstract class EzSupplierDaoImpl 
    implements EzSupplierDao
{

    /**
     * Table name used when building the delete statements.
     */
    protected static final String tableName="EZ_SUPPLIER";


	// utility class containing helper methods to prep the sql statement
	protected DaoUtility utility;

	//////////////////////////////////////////////////////////
	// protected variables that store state for loading
	//////////////////////////////////////////////////////////
	protected String orderBy = "";
	/**
	 * 1-based absolute row position where the next load starts.
	 */
	protected int loadStartIndex = 1;
	/**
	 * Maximum number of rows one load returns; zero means no limit.
	 */
	protected int loadCount = 0;
	/**
	 * Total number of rows matched by the most recent successful load.
	 */
	protected int loadQueryCount = 0;

	
	/**
	 * Sets the DAO utility
	 * @param	utility		DaoUtility
	 */
	public void setUtility(DaoUtility utility)
	{
		this.utility = utility;
	}
	


    ///////////////////////////////////////////////////////////////
    // Concrete .load methods
    ///////////////////////////////////////////////////////////////

    /**
     * load - Load a EzSupplierBean and pass back the results
     * 
     * @param con  -       database connection
     * @return     EzSupplierBean
     * @throws ItemNotFoundException
     */
	public EzSupplierBean load( long pkValue, java.sql.Connection con ) throws ItemNotFoundException
	{
        ////////////////////////////////////////
        // build the statement
        ////////////////////////////////////////
        StringBuffer sql = selectFrom();

        // add the where clause to the sql
        sql.append("where EZ_SUPPLIER_ID=?");

		StringBuffer strDebug = new StringBuffer(sql.toString());
		java.sql.PreparedStatement stmt = null;
		java.sql.ResultSet rSet = null;
		
		try
		{
			stmt = con.prepareStatement(sql.toString());

            ////////////////////////////////////////
            // bind the values into the statement
            ////////////////////////////////////////
            stmt.setLong(1, pkValue );
			strDebug.append("; 1="); strDebug.append(pkValue);

			Debug.println(Debug.SQL, strDebug.toString());

			rSet = stmt.executeQuery();

			if (rSet.next())
			{
            	// Columns are read by position, so this order must match the select list from
            	// selectFrom and the order used in loadCollection.
            	int i = 1;
				long EzSupplierId = utility.getlong(i++, rSet);
				java.lang.Long EzAddressId = utility.getLong(i++, rSet);
				java.lang.Long CreateUserId = utility.getLong(i++, rSet);
				com.zalvoto.supplyWeb.util.EzDate CreateTs = utility.getEzDate(i++, rSet);
				java.lang.Long UpdateUserId = utility.getLong(i++, rSet);
				com.zalvoto.supplyWeb.util.EzDate UpdateTs = utility.getEzDate(i++, rSet);
				String ExDunsNoTx = utility.getString(i++, rSet);
				String SupplierNm = utility.getString(i++, rSet);
				Boolean ReconcileYn = utility.getBoolean(i++, rSet);
	
				return new EzSupplierBean(
					EzSupplierId,
					EzAddressId,
					CreateUserId,
					CreateTs,
					UpdateUserId,
					UpdateTs,
					ExDunsNoTx,
					SupplierNm,
					ReconcileYn
					);
			}
			else
			{
                // There is no row with this primary key. Only the first row is read, so any extra
                // rows with the same key are ignored.
                throw new ItemNotFoundException(121);
			}
		}
		catch (java.sql.SQLException e)
		{
            Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
			throw new SupplyWebSystemError(1000, e);
		}
		finally
		{
			// Only the statement is closed explicitly. The result set is not closed in this
			// method.
			if (stmt != null)
				utility.closeStatement(stmt);
		}
	}
	
    /**
     * load - Loads the whole table and pass back the results
     * 
     * @param con  -       database connection
     * @return     java.util.Collection of EzSupplierBean
     * @throws ItemNotFoundException
     */
	public Collection load( java.sql.Connection con ) throws ItemNotFoundException
	{   
        ////////////////////////////////////////
        // build the statement
        ////////////////////////////////////////
        StringBuffer sql = selectFrom();

        // add the level specific orderBy
        if (orderBy.length() > 0)
            sql.append(orderBy);

		Debug.println(Debug.SQL, sql.toString());
		java.sql.Statement stmt = null;
		java.sql.ResultSet rSet = null;
		
		try
		{
			// A scroll-insensitive result set is required because loadCollection jumps to rows
			// with absolute() and last().
			stmt = con.createStatement(java.sql.ResultSet.TYPE_SCROLL_INSENSITIVE, java.sql.ResultSet.CONCUR_READ_ONLY);
		
			rSet = stmt.executeQuery(sql.toString());

            // Applies the load limiters (loadStartIndex and loadCount) and updates loadQueryCount.
            // It throws ItemNotFoundException when the table is empty or the page is beyond the
            // last row.
            Collection list = loadCollection(rSet, con);
            
            return list;
		}
		catch (java.sql.SQLException e)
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
     * filterLoad - Loads the rows matching the filter specified and pass back the results
     * 
     * @param filter - used to limit what is retrieved from the database
     * @param con  -  database connection
     * @return     java.util.Collection of EzSupplierBean
     * @throws ItemNotFoundException
     */
	public Collection filterLoad( EzSupplierFilterBean filter, java.sql.Connection con ) throws ItemNotFoundException
	{  

        ////////////////////////////////////////
        // build the statement
        ////////////////////////////////////////
        StringBuffer sql = selectFrom();
        // add the where clause to the sql
        sql.append(" where ");
        
        long[] securityArgs = null; 

        // add the level specific where clauses
        securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

        // add the orderby
        if (orderBy.length() > 0)
            sql.append(orderBy);

        java.sql.PreparedStatement stmt = null;
        java.sql.ResultSet rSet = null;
        try
        {
            try
            {
				stmt = con.prepareStatement(sql.toString(),java.sql.ResultSet.TYPE_SCROLL_INSENSITIVE, java.sql.ResultSet.CONCUR_READ_ONLY );
            } 
            catch (java.sql.SQLException e)
            {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000, e);             
            }

            ////////////////////////////////////////
            // bind the values into the statement
            ////////////////////////////////////////
            StringBuffer strDebug = new StringBuffer(sql.toString());
			// Values are bound only after the statement has been prepared from the finished SQL.
			// The parameter indexes depend on the where clause built above.
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
            Debug.println(Debug.SQL, strDebug.toString());

            try
            {
                rSet = stmt.executeQuery();

            	Collection list = loadCollection(rSet, con); 
				return list;
            }
            catch (java.sql.SQLException e)
            {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
                throw new SupplyWebSystemError(1000, e);                
            }  
        } 
        finally
        {
            if (stmt != null)
                utility.closeStatement(stmt );
        }
        
	}
	
    /**
     * filterLoadCount - Counts the rows matching the filter specified
     * 
     * @param filter - used to limit what is counted in the database
     * @param con  -  database connection
     * @return     long - number of rows that matched the filter
     * @throws ItemNotFoundException
     */
	public long filterLoadCount( EzSupplierFilterBean filter, java.sql.Connection con ) throws ItemNotFoundException
	{
        ////////////////////////////////////////
        // build the statement
        ////////////////////////////////////////
        StringBuffer sql = selectCount();
        // add the where clause to the sql
        sql.append(" where ");
        
        long[] securityArgs = null; 

        // add the level specific where clauses
        securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

        java.sql.PreparedStatement stmt = null;
        java.sql.ResultSet rSet = null;
        try
        {
            try
            {
				stmt = con.prepareStatement(sql.toString(),java.sql.ResultSet.TYPE_SCROLL_INSENSITIVE, java.sql.ResultSet.CONCUR_READ_ONLY );
            } 
            catch (java.sql.SQLException e)
            {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000, e);             
            }

            ////////////////////////////////////////
            // bind the values into the statement
            ////////////////////////////////////////
            StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
            Debug.println(Debug.SQL, strDebug.toString());

            rSet = null;
            long count = 0;
            try
            {
                rSet = stmt.executeQuery();
                while (rSet.next())
                {
                    count = rSet.getLong(1);
                }
                return count;
            }
            catch (java.sql.SQLException e)
            {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
                throw new SupplyWebSystemError(1000, e);                
            }           
        } 
        finally
        {
            if (stmt != null)
                utility.closeStatement(stmt );
        }
	}
	
	
	protected abstract StringBuffer selectFrom();
	protected abstract StringBuffer selectCount();
		
	// loads a ResultSet list of records
	protected Collection loadCollection(java.sql.ResultSet rSet) throws ItemNotFoundException, java.sql.SQLException
	{
		return loadCollection(rSet, null);
	}
		
	// loads a ResultSet list of records
	protected Collection loadCollection(java.sql.ResultSet rSet, java.sql.Connection conn) throws ItemNotFoundException, java.sql.SQLException
	{	
        Collection list = new java.util.ArrayList();

        int rowsLoaded = 0;

        // Rows are read by absolute position starting at loadStartIndex, so paging depends on the
        // scrollable result sets created in load and filterLoad; a forward-only set would fail
        // here. The index is post-incremented, so with loadStartIndex 11 and loadCount 10 the rows
        // read are 11 through 20.
        while (rSet.absolute(loadStartIndex++))
        {
        	int i = 1;

			long EzSupplierId = utility.getlong(i++, rSet);
			java.lang.Long EzAddressId = utility.getLong(i++, rSet);
			java.lang.Long CreateUserId = utility.getLong(i++, rSet);
			com.zalvoto.supplyWeb.util.EzDate CreateTs = utility.getEzDate(i++, rSet);
			java.lang.Long UpdateUserId = utility.getLong(i++, rSet);
			com.zalvoto.supplyWeb.util.EzDate UpdateTs = utility.getEzDate(i++, rSet);
			String ExDunsNoTx = utility.getString(i++, rSet);
			String SupplierNm = utility.getString(i++, rSet);
			Boolean ReconcileYn = utility.getBoolean(i++, rSet);

			EzSupplierBean EzSupplierBean1 = new EzSupplierBean(
				EzSupplierId,
				EzAddressId,
				CreateUserId,
				CreateTs,
				UpdateUserId,
				UpdateTs,
				ExDunsNoTx,
				SupplierNm,
				ReconcileYn
				);		

			// The loaded event fires before the bean is added to the list, once for each row on
			// the returned page. Rows skipped by paging do not fire it.
			DaoEventRegistrar.fireLoadedEvent(EzSupplierBean1, null, conn);
			list.add (EzSupplierBean1);

            // A loadCount of zero or less means no limit, so every row from loadStartIndex to the
            // end of the result set is loaded.
            if (loadCount > 0)
            {
                rowsLoaded++;
                if (rowsLoaded == loadCount)
                    break;
            }
        }

        Debug.println(Debug.INFO, "ResultSet.size=" + list.size());

        // check for NO results
        if (list.size() == 0)
        {
            // An empty page counts as not found even when the query matched rows, for example when
            // loadStartIndex is past the last row. The start index is reset to 1 on this path too.
            loadStartIndex = 1;
            throw new ItemNotFoundException(121);
        }

        //////////////////////////////////////////
        // get the loadQueryCount
        //////////////////////////////////////////
        rSet.last();
        loadQueryCount = rSet.getRow();

        // reset the starting point to 1
        loadStartIndex = 1;

        return list;
	}

    //////////////////////////////////////////////////////////////////////
    // Batch methods
    //////////////////////////////////////////////////////////////////////
    protected java.util.ArrayList _alBatchSqlStrings = new java.util.ArrayList();

    /**
     * Returns the SQL strings collected for the batch.
     */
    public java.util.Collection getBatchStrings()
    {
		return _alBatchSqlStrings;
    }

    /**
     * Add a create to the batch.
     *
     * @param    value            the EzSupplierBean (or any of its dependants) to persist
     * @param   user             who issued the create
     */
    public void addCreateToBatch(EzSupplierBean value, User user)
    {
        Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
        String sql = buildInsertSql(value, user);
		_alBatchSqlStrings.add(sql);        
    }

    /**
     * Add a create to the batch.  The table must be based on a InheritParent Strategy.
     *
     * @param    value            the concrete EzSupplierBean (or any of its dependants) to persist
     * @param   user             who issued the create
     */
    public void addCreateToBatchChildOf(EzSupplierBean value, User user)
    {
        Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
        String sql = buildInsertChildOfSql(value, user);
		_alBatchSqlStrings.add(sql);        
    }

    /**
     * Add an update to the batch.
     *
     * @param    value            the EzSupplierBean (or any of its dependants) to persist
     * @param   user             who issued the update
     */
    public void addUpdateToBatch(EzSupplierBean value, User user)
    {
        Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
        String sql = buildUpdateSql(value, user);
		_alBatchSqlStrings.add(sql);        
    }

	/**
	 * executeBatch - Abstract method to be overloaded for the inevitable proprietary difference in batch execution
	 *
	 * @param con
	 * @param stmt
	 * @throws ItemAlreadyExistsException
	 * @throws SQLException
	 */
	protected abstract void executeBatch(java.sql.Connection con, java.sql.Statement stmt)
		throws ItemAlreadyExistsException, java.sql.SQLException;

    /**
    * Execute the batch.
    *
    * @param   con  connection to use
    */
    public void executeBatch(java.sql.Connection con) throws ItemAlreadyExistsException
    {
        Debug.println(Debug.SQL, "SQL batch being executed...");
        java.sql.Statement stmt = null;
        try
        {
            stmt = con.createStatement();
            java.util.Iterator it = _alBatchSqlStrings.iterator();
            while(it.hasNext())
            {
				stmt.addBatch(it.next().toString());
            }

			executeBatch(con, stmt);
        }
        catch (java.sql.SQLException e)
        {
            Debug.println(Debug.ERROR, "SQLException while running batch on EZ_SUPPLIER: " + e.getMessage());
            throw new SupplyWebSystemError(1000, e);
        }
        finally
        {
            if (stmt != null)
                utility.closeStatement(stmt);
        }
        _alBatchSqlStrings.clear();
    }

    /** reset the batch
    */
    public void resetBatch()
    {
        Debug.println(Debug.SQL, "SQL batch cleared");

        _alBatchSqlStrings.clear();
    }


    //////////////////////////////////////////////////////////////////////
    // CREATE methods
    //////////////////////////////////////////////////////////////////////

    /**
     * build the sql statement used to insert a EZ_SUPPLIER row
     *
     * @param value - EzSupplierBean containing values to be inserted
     * @param user - User object containing the user name and password of user making change
     * @return String - the EzSupplier row sql create statement
     */
	protected abstract String buildInsertSql(EzSupplierBean value, User user);

	/**
	 * buildInsertChildOfSql - build the sql statement used to insert a EZ_SUPPLIER row for an InheritParent Strategy
	 *
	 * @param value - EzSupplierBean containing values to be inserted
	 * @param user - User object containing the user name and password of user making change
	 * @return String - the EzSupplier table sql create statement
	 */
	protected abstract String buildInsertChildOfSql(EzSupplierBean value, User user);

	/**
	 * create - Creates a EZ_SUPPLIER row
	 * 
	 * @param value - EzSupplierBean containing values to be inserted
	 * @param user - User object containing the user name and password of user making change
	 * @param con  - Database connection object
	 * @return long - primary key value
	 * @throws ItemAlreadyExistsException
	 */
	public abstract long create(EzSupplierBean value, User user, java.sql.Connection con) throws ItemAlreadyExistsException;

    //////////////////////////////////////////////////////////////////////
	// UPDATE methods
    //////////////////////////////////////////////////////////////////////

    /**
     * build the sql statement used to update a EZ_SUPPLIER row
     *
     * @param value - EzSupplierBean containing values to be updated
     * @param user - User object containing the user name and password of user making change
     * @return String - the EZ_SUPPLIER row sql column update statement
     */	
    protected abstract String buildUpdateSql(EzSupplierBean value, User user);

    /**
    * store() method updates values from EzSupplierBean into EZ_SUPPLIER
    *
    * @param value - EzSupplierBean containing values to be updated
    * @param user - User object containing the user name and password of user making change
    * @param con - Database connection object
    * @return boolean
    * @throws StaleDataError, ItemAlreadyExistsException
    */
	public abstract boolean store(EzSupplierBean value, User user, java.sql.Connection con)
		throws StaleDataError, ItemAlreadyExistsException;
    
	/**
	 * getUniqueConstraintViolationCode - method meant to be overloaded for proprietary codes
	 *
	 * @return
	 */
	protected abstract int getUniqueConstraintViolationCode();

    /**
     * store was called that can update multiple rows in a table
     * 
     * @param value - EzSupplierBean containing values to store set in database
     * @param filter - used to limit what is updated in the database
     * @param user - User object containing the user name and password of user making change
     * @param con  - database connection
     * @return boolean
     * @throws StaleDataError, ItemAlreadyExistsException
     */
	public boolean store(EzSupplierBean value, EzSupplierFilterBean filter, User user, java.sql.Connection con)
		throws StaleDataError, ItemAlreadyExistsException
	{
		//////////////////////////////////////////
		// Store Update columns
		//////////////////////////////////////////
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(com.zalvoto.supplyWeb.util.EzDate.getCurrentDate());
        StringBuffer sql = new StringBuffer("update EZ_SUPPLIER set ");
        // The columns are taken from the bean's values. Because the where clause is built after
        // this, the update values must not add "?" markers, or the numbering in bindWhereVariables
        // would no longer line up.
        utility.prepUpdate(value.getEzAddressId(), sql, "EZ_ADDRESS_ID");
        utility.prepUpdate(value.getCreateUserId(), sql, "CREATE_USER_ID");
        utility.prepUpdate(value.getCreateTs(), sql, "CREATE_TS");
        utility.prepUpdate(value.getUpdateUserId(), sql, "UPDATE_USER_ID");
        utility.prepUpdate(value.getUpdateTs(), sql, "UPDATE_TS");
        utility.prepUpdate(value.getExDunsNoTx(), sql, "EX_DUNS_NO_TX");
        utility.prepUpdate(value.getSupplierNm(), sql, "SUPPLIER_NM");
        utility.prepUpdate(value.getReconcileYn(), sql, "RECONCILE_YN");

        // add the where clause to the sql
        sql.append(" where ");
		
		long[] securityArgs = null;
		
		// add the level specific where clauses
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
			
        java.sql.PreparedStatement stmt = null;
        try
        {        
            try
            {
                stmt = con.prepareStatement(sql.toString(),java.sql.ResultSet.TYPE_SCROLL_INSENSITIVE, java.sql.ResultSet.CONCUR_READ_ONLY );
            } 
            catch (java.sql.SQLException e)
            {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000, e);            
            }
			
            ////////////////////////////////////////
            // bind the values into the statement
            ////////////////////////////////////////
            StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
 
            Debug.println(Debug.SQL, strDebug.toString());

            try
            {
            	// Returns true when at least one row matched the filter, and false when none did.
            	if (stmt.executeUpdate() > 0)
                	return true;
                
                return false;
            }
            catch (java.sql.SQLException e)
            {
            	// check if the SQLException is due to a unique constraint violation
            	if (getUniqueConstraintViolationCode() == e.getErrorCode())
					throw new ItemAlreadyExistsException();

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
    
    //////////////////////////////////////////////////////////////////////
	// REMOVE methods
    //////////////////////////////////////////////////////////////////////

	/**
	 * remove - Remove a EZ_SUPPLIER using the primary key passed in
	 *
	 * @param pkValue - long containing the primary key for the table
	 * @param con - Database connection object
	 * @return boolean - true successful, false otherwise
	 * @throws ChildRowExistsException
	 */
	public boolean remove(long pkValue, java.sql.Connection con) throws ChildRowExistsException
	{
        ////////////////////////////////////////
        // build the statement
        ////////////////////////////////////////
		StringBuffer sql = new StringBuffer("delete from ");
		sql.append(tableName);

        // add the where clause to the sql
        sql.append(" where EZ_SUPPLIER_ID=?");

		StringBuffer strDebug = new StringBuffer(sql.toString());
		java.sql.PreparedStatement stmt = null;
		try
		{
			stmt = con.prepareStatement(sql.toString());

            ////////////////////////////////////////
            // bind the values into the statement
            ////////////////////////////////////////
            stmt.setLong(1, pkValue );
			strDebug.append("; 1="); strDebug.append(pkValue);

			Debug.println(Debug.SQL, strDebug.toString());

			// Returns true only when exactly one row was deleted.
			if (stmt.executeUpdate() == 1)
                return true;
            
            return false;
		}
		catch (java.sql.SQLException e)
		{
			// check if the SQLException is due to a child row exists
			if (utility.isChildRowException(e))
			{
	            Debug.println(Debug.ERROR, "Constraint violation while removing EZ_SUPPLIER: " + pkValue);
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
	 * remove - Remove a EZ_SUPPLIER using the OID passed in
	 * 
	 * @param value - EzSupplierBean containing the OID
	 * @param con - Database connection object
	 * @return boolean - true successful, false otherwise
	 * @throws ChildRowExistsException
	 */
	public boolean remove(EzSupplierBean value, java.sql.Connection con) throws ChildRowExistsException
	{
        ////////////////////////////////////////
        // build the statement
        ////////////////////////////////////////
		StringBuffer sql = new StringBuffer("delete from ");
		sql.append(tableName);

        // add the where clause to the sql
        sql.append(" where EZ_SUPPLIER_ID=?");

		StringBuffer strDebug = new StringBuffer(sql.toString());
		java.sql.PreparedStatement stmt = null;
        try
        {
            stmt = con.prepareStatement(sql.toString());

            ////////////////////////////////////////
            // bind the values into the statement
            ////////////////////////////////////////
			stmt.setLong(1, value.getPk() );
			strDebug.append("; 1="); strDebug.append(value.getPk());

			Debug.println(Debug.SQL, strDebug.toString());
			 
			if (stmt.executeUpdate() == 1)
			    return true;	
			
			return false;
		}
		catch (java.sql.SQLException e)
		{
			// check if the SQLException is due to a child row exists
			if (utility.isChildRowException(e))
			{
	            Debug.println(Debug.ERROR, "Constraint violation while removing EZ_SUPPLIER: " + value.getPk());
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
	 * remove - Remove the EZ_SUPPLIER rows with the primary keys passed in
	 *
	 * @param value - java.util.Collection containing EZ_SUPPLIER_ID values as Long
	 * @param conn - database connection object
	 * @return boolean - true successful, false otherwise
	 * @throws ChildRowExistsException
	 */
	public boolean remove(java.util.Collection value, java.sql.Connection conn) throws ChildRowExistsException
	{
		////////////////////////////////////////
		// need to build the where clause
		////////////////////////////////////////
		String pksWithCommas = ""; 
		java.util.Iterator iterator = value.iterator();
		while (iterator.hasNext())
		{
			// Each element must be a Long; any other type throws ClassCastException. With ids 3, 7
			// and 9 the clause becomes "in (3,7,9)".
			Long pk = (Long) iterator.next();
			
			if (pksWithCommas.length() > 0)
				pksWithCommas = pksWithCommas + "," + pk.toString();
			else
				pksWithCommas = pk.toString();
		}

		////////////////////////////////////////
		// build the statement
		////////////////////////////////////////
        StringBuffer sql = new StringBuffer("delete from ");
        sql.append(tableName);
        sql.append(" where EZ_SUPPLIER_ID in (");
        sql.append(pksWithCommas);
		sql.append(")");

		Debug.println(Debug.SQL, sql.toString());
		java.sql.Statement stmt = null;
		try
		{
			stmt = conn.createStatement();
			 
			// Returns true when at least one row was deleted.
			if (stmt.executeUpdate(sql.toString()) > 0)
			    return true;
            
            return false;
		}
		catch (java.sql.SQLException e)
		{
			// check if the SQLException is due to a child row exists
			if (utility.isChildRowException(e))
			{
	            Debug.println(Debug.ERROR, "Constraint violation while removing EZ_SUPPLIER: " + pksWithCommas);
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
     * remove - Remove multiple rows in a table
     * 
     * @param filter - a filter used to limit what is removed from the database
     * @param con  -  database connection
     * @return boolean - true successful, false otherwise
     * @throws ChildRowExistsException
     */
	public boolean remove(EzSupplierFilterBean filter, java.sql.Connection con) throws ChildRowExistsException
	{
		String pksWithCommas = "";
		
        ////////////////////////////////////////
        // build the statement
        ////////////////////////////////////////
        StringBuffer sql = new StringBuffer("delete from EZ_SUPPLIER ");
        // add the where clause to the sql
        sql.append(" where ");
        // The return value is dropped, and bindWhereVariables receives null for securityArgs. In
        // this class that is the same value, because buildWhereClauseWithoutBindVariables always
        // returns null.
        buildWhereClauseWithoutBindVariables(filter, sql);
        long[] securityArgs = null;
			
        java.sql.PreparedStatement stmt = null;
        try
        {
            try
            {
				stmt = con.prepareStatement(sql.toString(),java.sql.ResultSet.TYPE_SCROLL_INSENSITIVE, java.sql.ResultSet.CONCUR_READ_ONLY );
            } 
            catch (java.sql.SQLException e)
            {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000, e);             
            }
			
            ////////////////////////////////////////
            // bind the values into the statement
            ////////////////////////////////////////
            StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
 
            Debug.println(Debug.SQL, strDebug.toString());

            try
            {
				// As with the remove by keys, true means at least one row was deleted.
				if (stmt.executeUpdate() > 0)
				    return true;
				
				return false;
            }
            catch (java.sql.SQLException e)
            {
				// check if the SQLException is due to a child row exists
				if (utility.isChildRowException(e))
				{
    	            // pksWithCommas is always empty in this method, so the log line shows no keys.
    	            Debug.println(Debug.ERROR, "Constraint violation while removing EZ_SUPPLIER: " + pksWithCommas);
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

    //////////////////////////////////////////////////////////////////////
	// Methods that configure the ORDER BY
    //////////////////////////////////////////////////////////////////////

    /** get the current orderBy sql - used for debugging
     * @return    String containing order by clause
     */
    public String getOrderBy()
    {
        return orderBy;
    }

    /**
     * The first call starts the clause with " order by " and later calls add ", ", so sort keys
     * apply in the order they were added. String columns are wrapped in upper() so sorting ignores
     * case, and any direction other than 2 sorts ascending. For example, sorting by SupplierNm and
     * then EzSupplierId with direction 2 gives " order by upper(SUPPLIER_NM), EZ_SUPPLIER_ID
     * DESC".
     */
    private void appendToOrderBy(String orderByAppend, String strType, int direction)
    {
        if (orderBy.length() > 0)
        {
            orderBy = orderBy + ", ";
        }
        else
        {
            orderBy = " order by ";
        }

        boolean bString = strType.equals("String");
        if (bString) orderBy = orderBy + "upper(";
        orderBy = orderBy + orderByAppend;
        if (bString) orderBy = orderBy + ")";
        // direction 2 means descending
        if (LoadOrder.DESC == direction) orderBy = orderBy + " DESC";
    }

    /**
     * resets the order by sql part
     */
    public void resetOrderBy()
    {
        orderBy = "";
    }


    /**
     * specifies that the orderby sql for loads will include EZ_SUPPLIER_ID in ascending order
     */
    public void setOrderByEzSupplierId()
    {
		appendToOrderBy("EZ_SUPPLIER_ID","long", LoadOrder.ASC);
   	}

    /**
     * specifies that the orderby sql for loads will include EZ_SUPPLIER_ID in sort order
     * 
     * @param direction - 1 for ascending, 2 for descending
     */
    public void setOrderByEzSupplierId(int direction)
    {
		appendToOrderBy("EZ_SUPPLIER_ID","long", direction);
   	}

    /**
     * specifies that the orderby sql for loads will include EZ_ADDRESS_ID in ascending order
     */
    public void setOrderByEzAddressId()
    {
		appendToOrderBy("EZ_ADDRESS_ID","Long", LoadOrder.ASC);
   	}

    /**
     * specifies that the orderby sql for loads will include EZ_ADDRESS_ID in sort order
     * 
     * @param direction - 1 for ascending, 2 for descending
     */
    public void setOrderByEzAddressId(int direction)
    {
		appendToOrderBy("EZ_ADDRESS_ID","Long", direction);
   	}

    /**
     * specifies that the orderby sql for loads will include CREATE_USER_ID in ascending order
     */
    public void setOrderByCreateUserId()
    {
		appendToOrderBy("CREATE_USER_ID","Long", LoadOrder.ASC);
   	}

    /**
     * specifies that the orderby sql for loads will include CREATE_USER_ID in sort order
     * 
     * @param direction - 1 for ascending, 2 for descending
     */
    public void setOrderByCreateUserId(int direction)
    {
		appendToOrderBy("CREATE_USER_ID","Long", direction);
   	}

    /**
     * specifies that the orderby sql for loads will include CREATE_TS in ascending order
     */
    public void setOrderByCreateTs()
    {
		appendToOrderBy("CREATE_TS","EzDate", LoadOrder.ASC);
   	}

    /**
     * specifies that the orderby sql for loads will include CREATE_TS in sort order
     * 
     * @param direction - 1 for ascending, 2 for descending
     */
    public void setOrderByCreateTs(int direction)
    {
		appendToOrderBy("CREATE_TS","EzDate", direction);
   	}

    /**
     * specifies that the orderby sql for loads will include UPDATE_USER_ID in ascending order
     */
    public void setOrderByUpdateUserId()
    {
		appendToOrderBy("UPDATE_USER_ID","Long", LoadOrder.ASC);
   	}

    /**
     * specifies that the orderby sql for loads will include UPDATE_USER_ID in sort order
     * 
     * @param direction - 1 for ascending, 2 for descending
     */
    public void setOrderByUpdateUserId(int direction)
    {
		appendToOrderBy("UPDATE_USER_ID","Long", direction);
   	}

    /**
     * specifies that the orderby sql for loads will include UPDATE_TS in ascending order
     */
    public void setOrderByUpdateTs()
    {
		appendToOrderBy("UPDATE_TS","EzDate", LoadOrder.ASC);
   	}

    /**
     * specifies that the orderby sql for loads will include UPDATE_TS in sort order
     * 
     * @param direction - 1 for ascending, 2 for descending
     */
    public void setOrderByUpdateTs(int direction)
    {
		appendToOrderBy("UPDATE_TS","EzDate", direction);
   	}

    /**
     * specifies that the orderby sql for loads will include EX_DUNS_NO_TX in ascending order
     */
    public void setOrderByExDunsNoTx()
    {
		appendToOrderBy("EX_DUNS_NO_TX","String", LoadOrder.ASC);
   	}

    /**
     * specifies that the orderby sql for loads will include EX_DUNS_NO_TX in sort order
     * 
     * @param direction - 1 for ascending, 2 for descending
     */
    public void setOrderByExDunsNoTx(int direction)
    {
		appendToOrderBy("EX_DUNS_NO_TX","String", direction);
   	}

    /**
     * specifies that the orderby sql for loads will include SUPPLIER_NM in ascending order
     */
    public void setOrderBySupplierNm()
    {
		appendToOrderBy("SUPPLIER_NM","String", LoadOrder.ASC);
   	}

    /**
     * specifies that the orderby sql for loads will include SUPPLIER_NM in sort order
     * 
     * @param direction - 1 for ascending, 2 for descending
     */
    public void setOrderBySupplierNm(int direction)
    {
		appendToOrderBy("SUPPLIER_NM","String", direction);
   	}

    /**
     * specifies that the orderby sql for loads will include RECONCILE_YN in ascending order
     */
    public void setOrderByReconcileYn()
    {
		appendToOrderBy("RECONCILE_YN","Boolean", LoadOrder.ASC);
   	}

    /**
     * specifies that the orderby sql for loads will include RECONCILE_YN in sort order
     * 
     * @param direction - 1 for ascending, 2 for descending
     */
    public void setOrderByReconcileYn(int direction)
    {
		appendToOrderBy("RECONCILE_YN","Boolean", direction);
   	}

    //////////////////////////////////////////////////////////////////////
	// Load limiters that set the result positions retrieved in the list
    //////////////////////////////////////////////////////////////////////

    /**
     * gets the result start index
     */
    public int getLoadStartIndex()
    {
        return loadStartIndex;
    }

    /**
     * sets the result start index
     */
    public void setLoadStartIndex(int startIndex)
    {
        // The value is used as a 1-based absolute row position in loadCollection, and it returns
        // to 1 after every successful load.
        loadStartIndex = startIndex;
    }

    /**
     * gets the maximum results to be returned
     */
    public int getLoadCount()
    {
        return loadCount;
    }

    /**
     * specifies the size of the return set (useful for paging)
     */
    public void setLoadCount(int count)
    {
        // A value of zero or less means no limit.
        loadCount = count;
    }
    
    /**
     * returns the query return count
     */
    public int getLoadQueryCount()
    {
        // Valid only after a successful load. It holds the total number of rows the query matched,
        // not the size of the page.
        return loadQueryCount;
    }
    
    /**
     * resets the load limiter variables
     */
    public void resetLoadVariables()
    {
        loadStartIndex = 1;
        loadCount = 0;
        loadQueryCount = 0;
    }
    
	/**
	 * buildWhereClauseWithoutBindVariables - add the where clause to the sql string.
	 *
	 * @param filter - EzSupplierFilterBean to be queried
	 * @param sql - StringBuffer that contains the select statement
	 * @return long[] - a long [] that can be used to store any additional data that should be used in binding "where" variables
	 */
	protected long[] buildWhereClauseWithoutBindVariables(EzSupplierFilterBean filter, StringBuffer sql)
	{

		sql.append(utility.prepWhere("EZ_SUPPLIER_ID", filter.getEzSupplierId(), sql, filter.getOpEzSupplierId()));
		sql.append(utility.prepWhere("EZ_SUPPLIER_ID", filter.getEzSupplierIdParams(), sql, filter.getOpEzSupplierId()));

		sql.append(utility.prepWhere("EZ_ADDRESS_ID", filter.getEzAddressId(), sql, filter.getOpEzAddressId()));
		sql.append(utility.prepWhere("EZ_ADDRESS_ID", filter.getEzAddressIdParams(), sql, filter.getOpEzAddressId()));

		sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserId(), sql, filter.getOpCreateUserId()));
		sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserIdParams(), sql, filter.getOpCreateUserId()));

		sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTs(), sql, filter.getOpCreateTs()));
		sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTsParams(), sql, filter.getOpCreateTs()));

		sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserId(), sql, filter.getOpUpdateUserId()));
		sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserIdParams(), sql, filter.getOpUpdateUserId()));

		sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTs(), sql, filter.getOpUpdateTs()));
		sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTsParams(), sql, filter.getOpUpdateTs()));

		// String filters compare upper() of the column, which makes these matches ignore case on
		// the column side.
		sql.append(utility.prepWhere("upper(EX_DUNS_NO_TX)", filter.getExDunsNoTx(), sql, filter.getOpExDunsNoTx()));
		sql.append(utility.prepWhere("upper(EX_DUNS_NO_TX)", filter.getExDunsNoTxParams(), sql, filter.getOpExDunsNoTx()));

		sql.append(utility.prepWhere("upper(SUPPLIER_NM)", filter.getSupplierNm(), sql, filter.getOpSupplierNm()));
		sql.append(utility.prepWhere("upper(SUPPLIER_NM)", filter.getSupplierNmParams(), sql, filter.getOpSupplierNm()));

		sql.append(utility.prepWhere("RECONCILE_YN", filter.getReconcileYn(), sql, filter.getOpReconcileYn()));
		sql.append(utility.prepWhere("RECONCILE_YN", filter.getReconcileYnParams(), sql, filter.getOpReconcileYn()));
		// This class always returns null, so no extra binding data is passed to
		// bindWhereVariables.
		return null;
	} // end of buildWhereClauseWithoutBindVariables

	/**
	 * bindWhereVariables - bind the where clause to the sql
	 *
	 * @param filter - EzSupplierFilterBean to be queried
	 * @param stmt - PreparedStatement the statement to bind variables into
	 * @param sql - StringBuffer that contains the select statement
	 * @param securityArgs - long[] which is a long [] that contains any additional data that should be used in binding "where" variables
	 * @return String - debug text for the bound variables
	 */
	protected String bindWhereVariables(EzSupplierFilterBean filter, java.sql.PreparedStatement stmt,
		StringBuffer sql, long[] securityArgs)
	{		
		StringBuffer retString = new StringBuffer();
		
		// use iParam as a counter to track the "?"
		int iParam = 1;
		
		// The field order here must match buildWhereClauseWithoutBindVariables exactly, or values
		// are bound to the wrong "?" markers.
		iParam += utility.prepAndString(filter.getEzSupplierId(), filter.getEzSupplierIdParams(), stmt, sql, iParam, retString, "EzSupplier");
		iParam += utility.prepAndString(filter.getEzAddressId(), filter.getEzAddressIdParams(), stmt, sql, iParam, retString, "EzSupplier");
		iParam += utility.prepAndString(filter.getCreateUserId(), filter.getCreateUserIdParams(), stmt, sql, iParam, retString, "EzSupplier");
		iParam += utility.prepAndString(filter.getCreateTs(), filter.getCreateTsParams(), stmt, sql, iParam, retString, "EzSupplier");
		iParam += utility.prepAndString(filter.getUpdateUserId(), filter.getUpdateUserIdParams(), stmt, sql, iParam, retString, "EzSupplier");
		iParam += utility.prepAndString(filter.getUpdateTs(), filter.getUpdateTsParams(), stmt, sql, iParam, retString, "EzSupplier");
		iParam += utility.prepAndString(filter.getExDunsNoTx(), filter.getExDunsNoTxParams(), stmt, sql, iParam, retString, "EzSupplier");
		iParam += utility.prepAndString(filter.getSupplierNm(), filter.getSupplierNmParams(), stmt, sql, iParam, retString, "EzSupplier");
		iParam += utility.prepAndString(filter.getReconcileYn(), filter.getReconcileYnParams(), stmt, sql, iParam, retString, "EzSupplier");
		
		return retString.toString();
	} // end of bindWhereVariables

    /**
     *******************************************
     * getLockStrategy()
     *
     * retrieves the table lock strategy used in the
     * load operations.
     */
    public String getLockStrategy()
    {
       // Returns a single space with no lock clause.
       return " ";
    }
}
