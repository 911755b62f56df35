package com.zalvoto.supplyWeb.dao.gw;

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
 * Holds per-query state (sort order, paging window, last total count and the pending batch) in
 * instance fields. One instance therefore serves one sequence of calls at a time, and that state
 * carries over between calls until it is reset.
 */
public abstract class GwFileFmtDaoImpl 
	implements GwFileFmtDao
{
	protected static final String tableName = "GW_FILE_FMT";

	protected DaoUtility utility;
	protected String orderBy = "";
	/**
	 * Row 1 is the first row for ResultSet.absolute(), so 1 means start from the beginning.
	 */
	protected int loadStartIndex = 1;//start at 1 for use with absolute()
	/**
	 * Zero or less loads all remaining rows; a positive value caps the number of rows returned per
	 * load.
	 */
	protected int loadCount = 0;
	/**
	 * Set after each non-empty load or filterLoad to the total number of rows the query matched.
	 */
	protected int loadQueryCount = 0;

	public void setUtility(DaoUtility utility) {
		this.utility = utility;
	}

	/**
	 * Returns a populated <code>GwFileFmtBean</code> object.
	 * @return	Returns GwFileFmtBean.
	 * @throws	ItemNotFoundException if the object was not found.
	 */
	public GwFileFmtBean load(long pkValue, Connection con) throws ItemNotFoundException 
	{
        StringBuffer sql = selectFrom();		
        sql.append("where GW_FILE_FMT_ID=?");		
		StringBuffer strDebug = new StringBuffer(sql.toString());
		PreparedStatement stmt = null;
		ResultSet rSet = null;
		try
		{
			stmt = con.prepareStatement(sql.toString());			
			stmt.setLong(1, pkValue);
			strDebug.append("; 1="); strDebug.append(pkValue);

			Debug.println(Debug.SQL, strDebug.toString());			
			rSet = stmt.executeQuery();
			// No row for the key is reported as ItemNotFoundException rather than a null return.
			if (!rSet.next()) {
				throw new ItemNotFoundException(121);
			} else {
				// The column read order must match the column order of the subclass's
				// selectFrom().
				int columnIndex = 1;
				long GwFileFmtId = utility.getlong(columnIndex++, rSet);
				Long CreateUserId = utility.getLong(columnIndex++, rSet);
				EzDate CreateTs = utility.getEzDate(columnIndex++, rSet); 
				Long UpdateUserId = utility.getLong(columnIndex++, rSet);
				EzDate UpdateTs = utility.getEzDate(columnIndex++, rSet); 
				Boolean VanAcceptableYn = utility.getBoolean(columnIndex++, rSet);
				String FileFormatCd = utility.getString(columnIndex++, rSet);
				Long FileFormatNmTcd = utility.getLong(columnIndex++, rSet);

				return new GwFileFmtBean(GwFileFmtId, CreateUserId, CreateTs, UpdateUserId, UpdateTs, VanAcceptableYn, FileFormatCd, FileFormatNmTcd);
			}
		}
		catch(SQLException e)
		{
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
			throw new SupplyWebSystemError(1000, e);
		}
		finally
		{
			// Only the statement is closed; under JDBC, closing a statement also closes its open
			// result set.
			if (stmt != null)
				utility.closeStatement(stmt);
		}
		
	}


	/**
	 * Returns all objects in the table.
	 * @return	Returns a <code>Collection</code> of <code>GwFileFmtBean</code>'s.
	 * @throws	ItemNotFoundException if none are found.
	 */
	public Collection load(Connection con) throws ItemNotFoundException {

        StringBuffer sql = selectFrom();
		if (orderBy.length() > 0) {
			sql.append(orderBy);
		}
		Debug.println(Debug.SQL, sql.toString());
		
		//scrollable result set
		Statement stmt = null;
		ResultSet rSet = null;
		try
		{
			// A scrollable, read-only result set is required because loadCollection uses
			// absolute() and last().
			stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			rSet = stmt.executeQuery(sql.toString());

			// The loaded rows are limited by the current start index and load count, and the order
			// comes from any sort terms set before this call.
			Collection list = loadCollection(rSet, con);
			return list;
		}
		catch(SQLException e)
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
	 * Returns all objects in the table that match the filter values in a <code>GwFileFmtFilterBean</code> object.
	 * <code>null</code> values in the filter object are ignored.
	 * @return	Returns a <code>Collection</code> of <code>GwFileFmtBean</code>'s.
	 * @throws	ItemNotFoundException if none are found.
	 */
	public Collection filterLoad(GwFileFmtFilterBean filter, Connection con) throws ItemNotFoundException 
	{
		StringBuffer sql = selectFrom();
		sql.append(" where ");
		long securityArgs[] = null;
		// The WHERE clause is written into sql here, and the same filter is bound later in the
		// same field order.
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
		
		if (orderBy.length() > 0) {
			sql.append(orderBy);
		}

		PreparedStatement stmt = null;
		try
		{
			try
			{
				//scrollable result set
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			} catch(SQLException e)
			{
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

			Debug.println(Debug.SQL, strDebug.toString());
			
			ResultSet rSet = null;
			try
			{
				rSet = stmt.executeQuery();

				Collection list = loadCollection(rSet, con);
				return list;
			}
			catch(SQLException e)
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

	
	// Returns long
	/**
	 * Returns the number of objects in the table that match the filter values in a <code>GwFileFmtFilterBean</code> object.
	 * <code>null</code> values in the filter object are ignored.
	 * @return	Returns a long number.
	 */
	public long filterLoadCount(GwFileFmtFilterBean filter, Connection con) throws ItemNotFoundException 
	{
		StringBuffer sql = selectCount();
		sql.append(" where ");
		long securityArgs[] = null;
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
		
		PreparedStatement stmt = null;
		try
		{
			try
			{
				//scrollable result set
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			} catch(SQLException e)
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

	            // A count query returns one row; the loop keeps its value and leaves 0 if no row
	            // comes back.
	            while(rSet.next()) {
	                count = rSet.getLong(1);
	            }

				return count;
			}
			catch(SQLException e)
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
	 * Must return a SELECT of the eight columns in the order load and loadCollection read them,
	 * ending where a WHERE or ORDER BY clause can be appended.
	 */
	protected abstract StringBuffer selectFrom();
	
	
	/**
	 * Must return a query whose first column of its first row is the count, with a filter clause
	 * still able to follow.
	 */
	protected abstract StringBuffer selectCount();

	
	/**
	 * Expects a scrollable <code>java.sql.ResultSet</code>.
	 */
	protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException {
		// There is no connection, so load listeners receive null for it.
		return loadCollection(rSet, null);
	}


	/**
	 * Expects a scrollable <code>java.sql.ResultSet</code>; throws
	 * <code>ItemNotFoundException</code> if no rows are loaded.
	 */
	protected Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException, SQLException {
	
		Collection list = new ArrayList();
		GwFileFmtBean bean = null;
		int rowsLoaded = 0;

		// Each pass moves to an absolute, 1-based row and advances the loadStartIndex field
		// itself, so the field tracks the next row to read. For example, with a start index of 11
		// and a load count of 10, rows 11 through 20 are loaded. If the start index is beyond the
		// last row, absolute() returns false and no row is loaded.
		while (rSet.absolute(loadStartIndex++))
		{
			int columnIndex = 1;
		long GwFileFmtId = utility.getlong(columnIndex++, rSet);
		Long CreateUserId = utility.getLong(columnIndex++, rSet);
        EzDate CreateTs = utility.getEzDate(columnIndex++, rSet);
		Long UpdateUserId = utility.getLong(columnIndex++, rSet);
        EzDate UpdateTs = utility.getEzDate(columnIndex++, rSet);
		Boolean VanAcceptableYn = utility.getBoolean(columnIndex++, rSet);
		String FileFormatCd = utility.getString(columnIndex++, rSet);
		Long FileFormatNmTcd = utility.getLong(columnIndex++, rSet);

		bean = new GwFileFmtBean(GwFileFmtId, CreateUserId, CreateTs, UpdateUserId, UpdateTs, VanAcceptableYn, FileFormatCd, FileFormatNmTcd);
		// Listeners are told about each bean as it is built, before it is added to the list, so a
		// listener sees rows one at a time in result set order.
		DaoEventRegistrar.fireLoadedEvent(bean, null, con);
    	list.add(bean);

			// A load count of zero or less means every row from the start index onward is loaded.
			// A positive count stops the loop once that many beans have been added.
			if (loadCount <= 0)
			{
				continue;
			}
			else
			{
				rowsLoaded++;
				if (rowsLoaded == loadCount) {
					break;
				}
			}
		}
		
		Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
		
		if (list.size() == 0) {
			loadStartIndex = 1; //reset
			throw new ItemNotFoundException(121);
		} else {
			// The total row count comes from jumping to the last row, so the result set must be
			// scrollable. That is why load and filterLoad create TYPE_SCROLL_INSENSITIVE
			// statements. The count covers the whole query, not just the page loaded; for example,
			// 57 matching rows with a load count of 10 still give 57.
			rSet.last();
			loadQueryCount = rSet.getRow();
			// The start index goes back to 1 after every load, empty or not, so the next query starts
			// from the first row unless the caller sets a new start index.
			loadStartIndex = 1; //reset
		}
		
		return list;
	}

	////Object Manipulation methods///////////////
	protected ArrayList _alBatchSqlStrings = new ArrayList();

	/**
	 * Returns the statements queued by the <code>add...ToBatch</code> methods,
	 * in the order they should be executed.
	 * @return	Returns a <code>Collection</code> of <code>String</code> objects.
	 */
	public Collection getBatchStrings() {
		// This returns the live internal list, so the caller sees later additions and clears.
		return _alBatchSqlStrings;
	}
	

	
	/**
	 * Adds a statement to an executable String collection which
	 * will create the object passed in.  The statements 
	 * can be retrieved by calling <code>getBatchStrings</code>.
	 *
	 * @param	GwFileFmtBean object to create.
	 * @param	User object which identifies the user executing this command.
	 */
	public void addCreateToBatch(GwFileFmtBean value, User user) {
		
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		
		String sql = buildInsertSql(value, user);
		_alBatchSqlStrings.add(sql);
	}


	/**
	 * Adds a statement to an executable String collection which
	 * will create the object passed in as a child row.  The statements 
	 * can be retrieved by calling <code>getBatchStrings</code>.
	 *
	 * @param	GwFileFmtBean object to create.
	 * @param	User object which identifies the user executing this command.
	 */
	public void addCreateToBatchChildOf(GwFileFmtBean value, User user) {
		
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		
		String sql = buildInsertChildOfSql(value, user);
		_alBatchSqlStrings.add(sql);
	}

	
	/**
	 * Adds a statement to an executable String collection which
	 * will update the object passed in.  The statements 
	 * can be retrieved by calling <code>getBatchStrings</code>.
	 *
	 * @param	GwFileFmtBean object to update.
	 * @param	User object which identifies the user executing this command.
	 */
	public void addUpdateToBatch(GwFileFmtBean value, User user) {
		
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		
		String sql = buildUpdateSql(value, user);
		_alBatchSqlStrings.add(sql);
	}

	
	/**
	 * Runs the queued statements on the given statement and turns a database-specific duplicate
	 * error into ItemAlreadyExistsException.
	 */
	protected abstract void executeBatch(Connection con, Statement stmt) 
		throws ItemAlreadyExistsException, SQLException;
	
	
	/**
	 * Executes all executable statements in the internal batch string
	 * collection and clears out the collection.
	 * @throws	ItemAlreadyExistsException as thrown by the database specific
	 *			<code>executeBatch(Connection, Statement)</code>.
	 */		
	public void executeBatch(Connection con) throws ItemAlreadyExistsException {
		
		Debug.println(Debug.SQL, "SQL batch being executed...");
		
		Statement stmt = null;
		try {
			stmt = con.createStatement();
			// Statements are added in the order they were queued, so creates queued before updates
			// also run first.
			for (Iterator it = _alBatchSqlStrings.iterator(); it.hasNext();) {
				stmt.addBatch(it.next().toString());	
			}
			executeBatch(con, stmt);
		} catch (SQLException e) {
			Debug.println(Debug.ERROR, "SQLException while running batch on " + tableName + ": " + e.getMessage());
			throw new SupplyWebSystemError(1000, e);
		} finally {
			if (stmt != null)
				utility.closeStatement(stmt);
		}
		//clear the batch collection
		_alBatchSqlStrings.clear();
	}

	
	/**
	 * Clears out the internal string collection.
	 */
	public void resetBatch() {
		Debug.println(Debug.SQL, "SQL batch cleared");
		_alBatchSqlStrings.clear();
	}

	
	protected abstract String buildInsertSql(GwFileFmtBean value, User user);
	
	protected abstract String buildInsertChildOfSql(GwFileFmtBean value, User user);

	protected abstract String buildUpdateSql(GwFileFmtBean value, User user);

	
	/**
	 * Inserts an object into the database.
	 * @return Returns the inserted id.
	 */
	public abstract long create(GwFileFmtBean value, User user, Connection con)
		throws ItemAlreadyExistsException;
	
	/**
	 * Updates an object in the persistent store (RDBMS).
	 *
	 * @return	Returns <code>true</code> if the update was successful.
	 *			Returns <code>false</code> if the record was not found.
	 * @throws	ItemAlreadyExistsException if the update violates a unique
	 *			constraint in the database.
	 */
	public abstract boolean store(GwFileFmtBean value, User user, Connection con)
		throws StaleDataError, ItemAlreadyExistsException;
                  
    /**
     * The vendor error code for a unique-constraint violation, compared with
     * SQLException.getErrorCode().
     */
    protected abstract int getUniqueConstraintViolationCode();

	/**
	 * Updates the rows matching the filter in the persistent store (RDBMS).  The user table/column value for updated_user is obtained
	 * through the <code>User</code> object passed in.  Automatically updates
	 * the updated timestamp object.
	 *
	 * @return	Returns <code>true</code> if the update was successful.
	 *			Returns <code>false</code> if the record was not found.
	 * @throws	ItemAlreadyExistsException if the update violates a unique
	 *			constraint in the database.
	 */
	public boolean store (GwFileFmtBean value, GwFileFmtFilterBean filter, User user, Connection con)
		throws StaleDataError, ItemAlreadyExistsException
    {
		//make sure list bean is set up to update
		value.setUpdateUserId (new Long(user.getEzUserContactBean().getPk()));
		// The update user and timestamp are set on the bean before the SET list is built, so both
		// are written in the same statement.
		value.setUpdateTs(EzDate.getCurrentDate());
		StringBuffer sql = new StringBuffer("update GW_FILE_FMT set ");
		
	    // Each column goes through prepUpdate with its bean value; the WHERE clause is appended
	    // only after the whole SET list is built.
	    utility.prepUpdate(value.getCreateUserId(), sql, "CREATE_USER_ID");
	    utility.prepUpdate(value.getCreateTs(), sql, "CREATE_TS");
	    utility.prepUpdate(value.getUpdateUserId(), sql, "UPDATE_USER_ID");
	    utility.prepUpdate(value.getUpdateTs(), sql, "UPDATE_TS");
	    utility.prepUpdate(value.getVanAcceptableYn(), sql, "VAN_ACCEPTABLE_YN");
	    utility.prepUpdate(value.getFileFormatCd(), sql, "FILE_FORMAT_CD");
	    utility.prepUpdate(value.getFileFormatNmTcd(), sql, "FILE_FORMAT_NM_TCD");
		
		sql.append(" where ");
		long securityArgs[] = buildWhereClauseWithoutBindVariables(filter, sql);
    
        PreparedStatement stmt = null;
        try
        {
            try
            {
                //scrollable result set
                stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            } catch(SQLException e)
            {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000, e);
            }

            StringBuffer strDebug = new StringBuffer(sql.toString());
            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

            Debug.println(Debug.SQL, strDebug.toString());

            try
            {
                // Any positive row count means success, so a filter that matches several rows
                // still returns true.
                if (stmt.executeUpdate() > 0) {
					return true;
                } else {
                    return false;
				}
            }
            catch(SQLException e)
            {
                // The database-specific error code decides whether a failure is reported as a
                // duplicate rather than a system error.
                if (getUniqueConstraintViolationCode() == e.getErrorCode()) {
                    throw new ItemAlreadyExistsException();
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
	 * Deletes an object from the database.  Returns <code>false</code> 
	 * if the object doesn't exist.
	 * @throws	ChildRowExistsException if the delete violates a constraint
	 * 			on the database.
	 */
	public boolean remove(long pkValue, Connection con) 
		throws ChildRowExistsException
    {
        StringBuffer sql = new StringBuffer("delete from GW_FILE_FMT ");				
        sql.append("where GW_FILE_FMT_ID=?");		
		StringBuffer strDebug = new StringBuffer(sql.toString());
		PreparedStatement stmt = null;
		try
		{
			stmt = con.prepareStatement(sql.toString());			
			stmt.setLong(1, pkValue);
			strDebug.append("; 1="); strDebug.append(pkValue);

			Debug.println(Debug.SQL, strDebug.toString());			
			// This returns true only when exactly one row was deleted; no match gives false.
			if (stmt.executeUpdate() == 1) {
				return true;
			} else
			{
				return false;
			}
		}
		catch(SQLException e)
		{
			// A foreign-key failure is reported as ChildRowExistsException so callers can tell
			// "still referenced" apart from other database errors.
			if (utility.isChildRowException(e)) 
				{
                Debug.println(Debug.ERROR, "Constraint violation while removing GW_FILE_FMT: " + pkValue);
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
     * Deletes an object from the database based on the primary key of the passed <code>GwFileFmtBean</code>.
     * Returns <code>false</code> if the object doesn't exist.
     * @throws  ChildRowExistsException if the delete violates a constraint
     *          on the database.
     */
	public boolean remove(GwFileFmtBean value, Connection con) 
		throws ChildRowExistsException
    {
        StringBuffer sql = new StringBuffer("delete from GW_FILE_FMT ");				
        sql.append("where GW_FILE_FMT_ID=?");		
		StringBuffer strDebug = new StringBuffer(sql.toString());
		PreparedStatement stmt = null;
		try
		{
			stmt = con.prepareStatement(sql.toString());			
			stmt.setLong(1, value.getPk());
			strDebug.append("; 1="); strDebug.append(value.getPk());

			Debug.println(Debug.SQL, strDebug.toString());			
			if (stmt.executeUpdate() == 1) {
				return true;
			} else
			{
				return false;
			}
		}
		catch(SQLException e)
		{
			if (utility.isChildRowException(e)) 
				{
                Debug.println(Debug.ERROR, "Constraint violation while removing GW_FILE_FMT: " + value.getPk());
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
	 * Deletes the objects whose primary keys (<code>Long</code>) are in the collection.
	 * Returns <code>true</code> if at least one row was deleted.
	 * @throws	ChildRowExistsException if the delete violates a constraint
	 * 			on the database.
	 */
	public boolean remove(Collection value, Connection con) 
		throws ChildRowExistsException
    {
		String pksWithCommas = "";
		// Each element must be a Long, otherwise the cast throws ClassCastException. The keys are
		// joined into a comma-separated list, for example 4, 9 and 12 become "4,9,12".
		for (Iterator iterator = value.iterator(); iterator.hasNext();) {
            Long pk = (Long) iterator.next();
			if (pksWithCommas.length() > 0) {
				pksWithCommas = pksWithCommas + "," + pk.toString();
			} else {
				pksWithCommas = pk.toString();
			}
		}
        StringBuffer sql = new StringBuffer("delete from GW_FILE_FMT ");				
        sql.append("where GW_FILE_FMT_ID in (");		
		sql.append(pksWithCommas);
		sql.append(")");
		
		Debug.println(Debug.SQL, sql.toString());
		Statement stmt = null;
		try
		{
			stmt = con.createStatement();
			// As documented, this returns true when at least one row is removed.
			if (stmt.executeUpdate(sql.toString()) > 0) {
				return true;
			} else
			{
				return false;
			}
		}
		catch(SQLException e)
		{
			if (utility.isChildRowException(e)) 
				{
                Debug.println(Debug.ERROR, "Constraint violation while removing GW_FILE_FMT: " + pksWithCommas);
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
     * Deletes all objects in the database that match filter values in a <code>GwFileFmtFilterBean</code> object.
     * <code>null</code> values in the filter object are ignored. Returns <code>true</code> 
     * if at least one row was deleted.
     * @throws  ChildRowExistsException if the delete violates a constraint
     *          on the database.
     */
    public boolean remove(GwFileFmtFilterBean filter, Connection con) 
        throws ChildRowExistsException
    {
		String pksWithCommas = "";
        StringBuffer sql = new StringBuffer("delete from GW_FILE_FMT ");				        
		sql.append(" where ");
                long securityArgs[] = null;

		buildWhereClauseWithoutBindVariables(filter, sql);
    
        PreparedStatement stmt = null;
        try
        {
            try
            {
                //scrollable result set
                stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            } catch(SQLException e)
            {
                Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
                throw new SupplyWebSystemError(1000, e);
            }

            StringBuffer strDebug = new StringBuffer(sql.toString());
            strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

            Debug.println(Debug.SQL, strDebug.toString());

            try
            {
                // This returns true when at least one row was deleted.
                if (stmt.executeUpdate() > 0) {
					return true;
                } else {
                    return false;
				}
            }
            catch(SQLException e)
            {
                if (utility.isChildRowException(e)) 
                    {
                    Debug.println(Debug.ERROR, "Constraint violation while removing GW_FILE_FMT: " + pksWithCommas);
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

	    
	////OrderBy methods///////////////////////////////////
	public String getOrderBy() {
		return orderBy;
	}
	
	/**
	 * Sort terms accumulate: the first call starts the clause and later calls add a
	 * comma-separated term. For example, sorting by FILE_FORMAT_CD descending and then
	 * GW_FILE_FMT_ID gives " order by upper(FILE_FORMAT_CD) DESC, GW_FILE_FMT_ID". Call
	 * resetOrderBy before building a new ordering.
	 */
	private void appendToOrderBy(String orderByAppend, String strType, int direction) {
		if (orderBy.length() > 0) {
			orderBy = orderBy + ", ";
		} else {
			orderBy = " order by ";
		}
		// Only the exact type name "String" is sorted case-insensitively through upper(). Long,
		// long, Boolean and EzDate columns are sorted as stored.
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
		// direction 2 means descending
		if (LoadOrder.DESC == direction) {
			orderBy = orderBy + " DESC";
		}
	}
	
	public void resetOrderBy() {
		orderBy = "";
	}
	

 	public void setOrderByGwFileFmtId() {
          appendToOrderBy("GW_FILE_FMT_ID", "long", LoadOrder.ASC);
       } 
 	public void setOrderByGwFileFmtId(int direction) {
          appendToOrderBy("GW_FILE_FMT_ID", "long", direction);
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
 	public void setOrderByVanAcceptableYn() {
          appendToOrderBy("VAN_ACCEPTABLE_YN", "Boolean", LoadOrder.ASC);
       } 
 	public void setOrderByVanAcceptableYn(int direction) {
          appendToOrderBy("VAN_ACCEPTABLE_YN", "Boolean", direction);
       } 
 	public void setOrderByFileFormatCd() {
          appendToOrderBy("FILE_FORMAT_CD", "String", LoadOrder.ASC);
       } 
 	public void setOrderByFileFormatCd(int direction) {
          appendToOrderBy("FILE_FORMAT_CD", "String", direction);
       } 
 	public void setOrderByFileFormatNmTcd() {
          appendToOrderBy("FILE_FORMAT_NM_TCD", "Long", LoadOrder.ASC);
       } 
 	public void setOrderByFileFormatNmTcd(int direction) {
          appendToOrderBy("FILE_FORMAT_NM_TCD", "Long", direction);
       }


	////LoadQuery methods///////////////////////
	public int getLoadStartIndex() {
		return loadStartIndex;
	}

	/**
	 * Use 1 for the first row; the value is consumed and advanced by the next load.
	 */
	public void setLoadStartIndex(int startIndex) {
		loadStartIndex = startIndex;
	}

	//loadCount = 0 means that load all rows.
	public int getLoadCount() {
		return loadCount;
	}

	/**
	 * Pair with setLoadStartIndex to load one page of rows.
	 */
	public void setLoadCount(int count) {
		loadCount = count;
	}
	
	//loadQueryCount = total number rows from executed load/filterLoad query
	public int getLoadQueryCount() {
		return loadQueryCount;
	}

	//load/filterLoad gets count rows starting at startIndex
	public void resetLoadVariables() {
		this.loadStartIndex = 1;//start at 1 for use with absolute()
		this.loadCount = 0;//start at zero.  0 implies loadAll
		this.loadQueryCount = 0;//start at zero.
	}

    /**
     * Each column is offered twice: once as a single value and once as a parameter collection,
     * both using the same operator. The upper() wrapper on FILE_FORMAT_CD makes that filter
     * compare in upper case.
     */
    protected long[] buildWhereClauseWithoutBindVariables(GwFileFmtFilterBean filter, StringBuffer sql) {
	
		
                        sql.append(utility.prepWhere("GW_FILE_FMT_ID", filter.getGwFileFmtId(), sql, filter.getOpGwFileFmtId()));
            sql.append(utility.prepWhere("GW_FILE_FMT_ID", filter.getGwFileFmtIdParams(), sql, filter.getOpGwFileFmtId()));
            // Column order here must match the order of the prepAndString calls in
            // bindWhereVariables.
            sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserId(), sql, filter.getOpCreateUserId()));
            sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserIdParams(), sql, filter.getOpCreateUserId()));
            sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTs(), sql, filter.getOpCreateTs()));
            sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTsParams(), sql, filter.getOpCreateTs()));
            sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserId(), sql, filter.getOpUpdateUserId()));
            sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserIdParams(), sql, filter.getOpUpdateUserId()));
            sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTs(), sql, filter.getOpUpdateTs()));
            sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTsParams(), sql, filter.getOpUpdateTs()));
            sql.append(utility.prepWhere("VAN_ACCEPTABLE_YN", filter.getVanAcceptableYn(), sql, filter.getOpVanAcceptableYn()));
            sql.append(utility.prepWhere("VAN_ACCEPTABLE_YN", filter.getVanAcceptableYnParams(), sql, filter.getOpVanAcceptableYn()));
            sql.append(utility.prepWhere("upper(FILE_FORMAT_CD)", filter.getFileFormatCd(), sql, filter.getOpFileFormatCd()));
            sql.append(utility.prepWhere("upper(FILE_FORMAT_CD)", filter.getFileFormatCdParams(), sql, filter.getOpFileFormatCd()));
            sql.append(utility.prepWhere("FILE_FORMAT_NM_TCD", filter.getFileFormatNmTcd(), sql, filter.getOpFileFormatNmTcd()));
            sql.append(utility.prepWhere("FILE_FORMAT_NM_TCD", filter.getFileFormatNmTcdParams(), sql, filter.getOpFileFormatNmTcd()));
            return null;
	}

	/**
	 * Binding must walk the filter fields in the same column order that
	 * buildWhereClauseWithoutBindVariables wrote them. iParam advances by however many
	 * placeholders each field consumed, so reordering either method shifts every later bind
	 * position.
	 */
	protected String bindWhereVariables(GwFileFmtFilterBean filter, PreparedStatement stmt, StringBuffer sql, long securityArgs[]) {
		StringBuffer retString = new StringBuffer();
		int iParam = 1;

		
                        iParam += utility.prepAndString(filter.getGwFileFmtId(), filter.getGwFileFmtIdParams(), stmt, sql, iParam, retString, "GwFileFmt");
            iParam += utility.prepAndString(filter.getCreateUserId(), filter.getCreateUserIdParams(), stmt, sql, iParam, retString, "GwFileFmt");
            iParam += utility.prepAndString(filter.getCreateTs(), filter.getCreateTsParams(), stmt, sql, iParam, retString, "GwFileFmt");
            iParam += utility.prepAndString(filter.getUpdateUserId(), filter.getUpdateUserIdParams(), stmt, sql, iParam, retString, "GwFileFmt");
            iParam += utility.prepAndString(filter.getUpdateTs(), filter.getUpdateTsParams(), stmt, sql, iParam, retString, "GwFileFmt");
            iParam += utility.prepAndString(filter.getVanAcceptableYn(), filter.getVanAcceptableYnParams(), stmt, sql, iParam, retString, "GwFileFmt");
            iParam += utility.prepAndString(filter.getFileFormatCd(), filter.getFileFormatCdParams(), stmt, sql, iParam, retString, "GwFileFmt");
            iParam += utility.prepAndString(filter.getFileFormatNmTcd(), filter.getFileFormatNmTcdParams(), stmt, sql, iParam, retString, "GwFileFmt");
			return retString.toString();
	}


    
    /**
     * Database specific lock clause.  The base implementation returns a single space,
     * i.e. no lock clause.
     */
    public String getLockStrategy() {
		// Subclasses override this to return their lock clause; the single space lets the result
		// be concatenated into SQL without changing it.
		return " ";
	}

    
}
