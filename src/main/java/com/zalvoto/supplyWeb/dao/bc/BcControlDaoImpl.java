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

/**********************************************
 * SQL and JDBC code for persistence of <code>BcControlBean</code>s.
 *
 **********************************************/
abstract public class BcControlDaoImpl
	implements BcControlDao
	{
	/* Table name. */
	protected static final String tableName = "BC_CONTROL";
	
	/* Utility used for database access. */
	protected DaoUtility utility;
	
	/**********************************************
	 * Sets the utility to be used with this DAO. The utility should already have its
	 * datasource set before calling this method.
	 *
	 * @param utility The <code>DaoUtility</code> to use.
	 **********************************************/
	public void setUtility(DaoUtility utility)
		{
		// Every load, store and remove method reads through this utility, so it must be set before
		// any of them is called.
		this.utility = utility;
		}

	/* Order by class variable. */
	protected String orderBy = "";
	
	/* The starting index for rows to load. */
	protected int loadStartIndex = 1;
	
	/* The number of rows to load. */
	protected int loadCount = 0;
	
	/* The numnber of rows in a query. */
	protected int loadQueryCount = 0;
	
	/**********************************************
	 * Loads the BcControlBean identified by the passed PK value.
	 *
	 * @param pkValue The BC_CONTROL_ID value of the bean to load.
	 * @param con A valid connection to the data source.
	 * @return The <code>BcControlBean</code> identified by the passed PK value.
	 * @throws ItemNotFoundException If no match is found in the data source.
	 **********************************************/
	public BcControlBean load(long pkValue, Connection con)
		throws ItemNotFoundException
		{
		StringBuffer sql = selectFrom();
		sql.append("where BC_CONTROL_ID=?");

		StringBuffer strDebug = new StringBuffer(sql.toString());
		PreparedStatement stmt = null;
		ResultSet rSet = null;
		try
			{
			stmt = con.prepareStatement(sql.toString());
			//preload bind
			stmt.setLong(1, pkValue);
			strDebug.append("; 1="); strDebug.append(pkValue);

			Debug.println(Debug.SQL, strDebug.toString());
			rSet = stmt.executeQuery();
			// Only the first row is read. If more than one row has this BC_CONTROL_ID, the rest
			// are ignored.
			if (rSet.next())
				{
				// The column positions must match selectFrom() in the same way as in
				// loadCollection. This single-row load does not apply the loadStartIndex/loadCount
				// window and fires no loaded event.
				int i = 1;
				// set local, floater variables here
				long BcControlId = utility.getlong(i++,rSet);
Long EzBuyerSupplierId = utility.getLong(i++,rSet);
EzDate CreateTs = utility.getEzDate(i++,rSet);
Long CreateUserId = utility.getLong(i++,rSet);
EzDate UpdateTs = utility.getEzDate(i++,rSet);
Long UpdateUserId = utility.getLong(i++,rSet);
Long NextSerialNo = utility.getLong(i++,rSet);
Long MaxSerialNo = utility.getLong(i++,rSet);

				BcControlBean bean = new BcControlBean(BcControlId,EzBuyerSupplierId,CreateTs,CreateUserId,UpdateTs,UpdateUserId,NextSerialNo,MaxSerialNo);
				return bean;
				}
			else
				throw new ItemNotFoundException(121);
			}
		catch (SQLException e)
			{
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
			throw new SupplyWebSystemError(1000, e);
			}
		finally
			{
			//NB the result set is not closed here, only the statement
			if (stmt != null)
				utility.closeStatement(stmt);	
			}
		}
		
	/**********************************************
	 * Loads all the BcControlBeans from the database. Load is done without a filter and
	 * the entire result set is returned. The beans are returned in a <code>Collection</code>.
	 *
	 * <p><strong>Note that this method can cause an out of memory exception if there is a
	 * large amount of data in the datastore.</strong></p>
	 *
	 * @param con A valid connection to the data source.
	 * @return A <code>Collection</code> containing the matching resulting set
	 * of <code>BcControlBean</code>s.
	 * @throws ItemNotFoundException If no beans match the parameters (no matches).
	 **********************************************/
	public Collection load(Connection con)
		throws ItemNotFoundException
		{
		StringBuffer sql = selectFrom();

		// this method does not use context
			
		if (orderBy.length() > 0)
			sql.append(orderBy);
		
		Debug.println(Debug.SQL, sql.toString());

		Statement stmt = null;
		ResultSet rSet = null;
		try
			{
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
			//NB the result set is not closed here, only the statement
			if (stmt != null)
				utility.closeStatement(stmt);	
			}
		}
		
	/**********************************************
	 * Loads all the BcControlBeans from the database that match the passed filter values.
	 * The filter values to are bean values and are compared
	 * to the entity attribute values, based on the operators set in the filter. The retrieved
	 * set of beans is then forwarded to the <code>loadCollection(ResultSet, Connection)</code>
	 * method, which will return the beans in an ArrayList.
	 *
	 * <p><strong>Note that this method can cause an out of memory exception if there is a
	 * large amount of data in the datastore or an invalid BcControlFilterBean combination
	 * is used.</strong></p>
	 *
	 * @param filter Filter bean containing the set of filter values to use.
	 * @param con A valid connection to the data source.
	 * @return A <code>Collection</code> containing the matching resulting
	 * set of <code>BcControlBean</code>s.
	 * @throws ItemNotFoundException If no beans match the parameters (no matches).
	 **********************************************/
	public Collection filterLoad(BcControlFilterBean filter, Connection con)
		throws ItemNotFoundException
		{
		StringBuffer sql = selectFrom();
		sql.append(" where ");

		// This method does not use context
		
		long[] securityArgs = null;
		// The where clause must be complete before orderBy is appended, because orderBy starts
		// with " order by ". The returned array is always null here but is still handed to
		// bindWhereVariables.
		securityArgs = this.buildWhereClauseWithoutBindVariables(filter, sql);
		if (orderBy.length() > 0)
			sql.append(orderBy);

		PreparedStatement stmt = null;
		try
			{
			try
				{
				// The statement is scrollable because loadCollection positions rows with
				// absolute() and last().
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
				}
			catch (SQLException e)
				{
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
				}
			StringBuffer strDebug = new StringBuffer(sql.toString());
			// bindWhereVariables walks the filter fields in the same order
			// buildWhereClauseWithoutBindVariables wrote them, so each bound value lands on the
			// placeholder written for it. The two methods must change together.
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
			//NB the result set is not closed here, only the statement
			if (stmt != null)
				utility.closeStatement(stmt);	
			}
		}
		
	/**********************************************
	 * Loads and returns the count of all the BcControlBeans from the database that match the passed filter values.
	 * The filter values to are bean values and are compared
	 * to the entity attribute values, based on the operators set in the filter.
	 *
	 * @param filter Filter bean containing the set of filter values to use.
	 * @param con A valid connection to the data source.
	 * @return A <code>long</code> containing the count of matching beans. No matching
	 * beans will return a count of zero.
	 * @throws ItemNotFoundException Declared by the interface.
	 **********************************************/
	public long filterLoadCount(BcControlFilterBean filter, Connection con)
		throws ItemNotFoundException
		{
		StringBuffer sql = selectCount();
		sql.append(" where ");

		// this method doesnt use context
		
		long[] securityArgs = null;
		// No order by clause is added, because the query only returns a count.
		securityArgs = this.buildWhereClauseWithoutBindVariables(filter, sql);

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
					// If several rows come back, only the last row's value is kept. If no rows
					// come back, the method returns 0 rather than throwing.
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
				utility.closeStatement(stmt);	
			}
		}
		
	/**********************************************
	 * Returns the SelectFrom string for this bean.
	 * 
	 * @return A StringBuffer containing the SelectFrom string. Must contain the space.
	 **********************************************/
	protected abstract StringBuffer selectFrom();
		
	/**********************************************
	 * Returns the Count(*) String for this bean.
	 * 
	 * @return A StringBuffer containing the Count(*) string. Must contain the space.
	 **********************************************/
	protected abstract StringBuffer selectCount();
	
	/**********************************************
	 * Loops through the ResultSet and loads the beans, passing a null
	 * Connection to <code>loadCollection(ResultSet, Connection)</code>.
	 *
	 * @param rSet A valid ResultSet.
	 * @return The <code>Collection</code> of <code>BcControlBean</code>s loaded with
	 * values from the specified ResultSet.
	 * @throws ItemNotFoundException If the ResultSet contains no rows.
	 **********************************************/
	protected Collection loadCollection(ResultSet rSet)
		throws ItemNotFoundException, SQLException
		{
		return loadCollection(rSet, null);
		}
		
	/**********************************************
	 * Utility method called by the <code>load(Connection)</code> and
	 * <code>filterLoad(BcControlFilterBean, Connection)</code> methods
	 * which loop through the ResultSet and load the beans.
	 *
	 * @param rSet A valid ResultSet.
	 * @param con A valid Connection. This value is allowed to be null.
	 * @return The <code>Collection</code> of <code>BcControlBean</code>s loaded with
	 * values from the specified ResultSet.
	 * @throws ItemNotFoundException If the ResultSet contains no rows.
	 **********************************************/
	protected Collection loadCollection(ResultSet rSet, Connection con)
		throws ItemNotFoundException, SQLException
		{
		Collection list = new ArrayList();
		
		//NB the logic applied here handles the requirement of loadStartIndex and loadCount
		//using the 'absolute' method of scrollable ResultSets
		int rowsLoaded = 0;
		// absolute() takes 1-based row numbers and returns false once the position passes the last
		// row, which ends the loop when fewer rows remain than loadCount. The post-increment moves
		// the window forward one row per pass, so with loadStartIndex 11 and loadCount 10 the rows
		// loaded are 11 to 20. This needs a scrollable result set, which is why load(Connection)
		// and filterLoad open their statements as TYPE_SCROLL_INSENSITIVE.
		while (rSet.absolute(loadStartIndex++))
			{
			int i = 1;
			// set local, floater variables here
long BcControlId = utility.getlong(i++,rSet);
Long EzBuyerSupplierId = utility.getLong(i++,rSet);
EzDate CreateTs = utility.getEzDate(i++,rSet);
Long CreateUserId = utility.getLong(i++,rSet);
EzDate UpdateTs = utility.getEzDate(i++,rSet);
Long UpdateUserId = utility.getLong(i++,rSet);
Long NextSerialNo = utility.getLong(i++,rSet);
Long MaxSerialNo = utility.getLong(i++,rSet);

			BcControlBean bean = new BcControlBean(BcControlId,EzBuyerSupplierId,CreateTs,CreateUserId,UpdateTs,UpdateUserId,NextSerialNo,MaxSerialNo);
			// Each bean is passed to the registered load listeners before it is added to the list.
			// The connection passed on is null when the single-argument overload is used.
			DaoEventRegistrar.fireLoadedEvent(bean, null, con);
			list.add(bean);
			// Avoid returning more than the maximum set for the load count. A value of zero
			// equates to there being no limit (NB. not recommended for search methods).
			if (loadCount > 0)
				{
				rowsLoaded++;
				if (rowsLoaded == loadCount)
					break;
				}
			}
		
		Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
			
		// This check runs before loadQueryCount is updated, so on an empty window it keeps the
		// value it had; loadStartIndex is reset to 1 before the exception is thrown.
		if (list.size() == 0)
			{
			loadStartIndex = 1;
			throw new ItemNotFoundException(121);
			}
			
		// get the number of rows of the query from the last row
		rSet.last();
		loadQueryCount = rSet.getRow();
		// The start index goes back to 1 after every successful load, so a caller paging through
		// results must call setLoadStartIndex before each page. loadCount is not reset here and
		// stays in force for later loads.
		loadStartIndex = 1;
			
		return list;
		}
	
	/* ArrayList of SQL strings to execute in a batch. */	
	protected ArrayList _alBatchSqlStrings = new ArrayList();
	
	/**********************************************
	 * Gets the batch of SQL strings to be executed for this bean.
	 * 
	 * @return An ArrayList of SQL strings to be executed.
	 **********************************************/
	public Collection getBatchStrings()
		{
		return _alBatchSqlStrings;
		}

	/**********************************************
	 * Adds a <code>BcControlBean</code> insert statement to the batch to be
	 * inserted into the data store on the next <code>executeBatch(Connection)</code>.
	 *
	 * @param value Bean to be added to the batch.
	 **********************************************/
	public void addCreateToBatch(BcControlBean value, User user)
		{
		Debug.println( Debug.SQL, "Next SQL statement in this log will be executed in batch");
		String sql = buildInsertSql(value, user);
		// The SQL is built now, from the bean's values at this moment. Changes made to the bean
		// after this call are not in the batch.
		_alBatchSqlStrings.add(sql);
		}

	/**********************************************
	 * Adds a <code>BcControlBean</code> insert statement to the batch to be
	 * inserted into the data store (child of a parent) on the next <code>executeBatch(Connection)</code>.
	 *
	 * @param value Bean to be added to the batch.
	 **********************************************/
	public void addCreateToBatchChildOf(BcControlBean value, User user)
		{
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		String sql = buildInsertChildOfSql(value, user);
		_alBatchSqlStrings.add(sql);
		}

	/**********************************************
	 * Adds a <code>BcControlBean</code> update statement to the batch to be
	 * executed on the next <code>executeBatch(Connection)</code>.
	 *
	 * @param value Bean to be added to the batch for update.
	 **********************************************/
	public void addUpdateToBatch(BcControlBean value, User user)
		{
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		String sql = buildUpdateSql(value, user);
		_alBatchSqlStrings.add(sql);
		}
		
		/**********************************************
	 * Utility method to execute a batch of SQL statements.
	 *
	 * @param con. A valid connection to the data source.
	 * @param stmt. A valid statement object with a minimum of one SQL statement batched.
	 **********************************************/
	protected abstract void executeBatch(Connection con, Statement stmt)
		throws ItemAlreadyExistsException, SQLException;
		
	/**********************************************
	 * Executes all batched SQL statements built and added to the batch on
	 * previous calls to addCreateToBatch and/or addUpdateToBatch.
	 *
	 * @param con. A valid connection to the data source.
	 **********************************************/
	public void executeBatch(Connection con)
		throws ItemAlreadyExistsException
		{
		Debug.println(Debug.SQL, "SQL batch being executed...");
		Statement stmt = null;
		try
			{
			stmt = con.createStatement();
			// Each queued string becomes one batch entry, in the order it was added.
			for (Iterator it = _alBatchSqlStrings.iterator(); it.hasNext(); )
				{
				stmt.addBatch(it.next().toString());
				}
			executeBatch(con, stmt);
			}
			catch (SQLException e)
				{
				Debug.println(Debug.ERROR, "SQLException while running batch on " + tableName + ": " + e.getMessage());
				throw new SupplyWebSystemError(1000, e);
				}
			finally
				{
				if (stmt != null)
					utility.closeStatement(stmt);	
				}
		// The queue is cleared only when the batch completes. If an exception leaves the method,
		// the queued strings stay and will run again on the next executeBatch unless resetBatch()
		// is called first.
		_alBatchSqlStrings.clear();
		}
		
	/**********************************************
	 * Resets all batched SQL statements built and added to the batch on
	 * previous calls to addCreateToBatch and/or addUpdateToBatch.
	 **********************************************/
	public void resetBatch()
		{
		Debug.println(Debug.SQL, "SQL batch cleared");
		_alBatchSqlStrings.clear();
		}
		
	/**********************************************
	 * Builds the insert SQL used to insert a Bean into the DB.
	 *
	 * @param value The <code>BcControlBean</code> containing the Bean
	 * to be inserted into the datastore.
	 * @return The insert SQL required to execute the insert.
	 **********************************************/
	protected abstract String buildInsertSql(BcControlBean value, User user);
	protected abstract String buildInsertChildOfSql(BcControlBean value, User user);
	protected abstract String buildUpdateSql(BcControlBean value, User user);
		

	/**********************************************
	 * Creates a BcControlBean into the datastore.
	 *
	 * @param value The <code>BcControlBean</code> containing the bean
	 * to be inserted into the datastore.
	 * @param con A valid connection to the data source.
	 * @return A <code>long</code> containing the BC_CONTROL_ID value of the
	 * record inserted into the datastore.
	 * @throws ItemAlreadyExistsException If the item is already existing on the datastore.
	 **********************************************/
	public abstract long create(BcControlBean value,User user, Connection con)
		throws ItemAlreadyExistsException;
		
	/**********************************************
	 * Stores the <code>BcControlBean</code> to the datasource. The bean is identified by
	 * its primary keys.
	 *
	 * @param value The <code>BcControlBean</code> containing the values to be stored
	 * to the datasource.
	 * @param con A valid connection to the data source.
	 * @return <code>true</code> if the bean values were successfully stored to the datasource.
	 * @throws StaleDataError If the record has been changed in the the datastore.
	 * @throws ItemAlreadyExistsException If the primary key values have been changed and now
	 * match another existing entry in the datastore.
	 **********************************************/
	public abstract boolean store(BcControlBean value,User user, Connection con)
		throws StaleDataError, ItemAlreadyExistsException;
	
	/**********************************************
	 * Returns the error code for unique constaint violations for the specific database type.
	 *
	 * @return The <code>int</code> unique constraint violation code for the respective database.
	 **********************************************/
	protected abstract int getUniqueConstraintViolationCode();
		
	/**********************************************
	 * Forcibly Stores the <code>BcControlBean</code> to the datasource. The bean is identified by the
	 * passed <code>BcControlFilterBean</code> parameter.
	 *
	 * @param value The <code>BcControlBean</code> containing the values to be stored
	 * to the datasource.
	 * @param filter <code>BcControlFilterBean</code> used to identify the record to be updated.
	 * @param con A valid connection to the data source.
	 * @return <code>true</code> if the bean values were successfully stored to the datasource.
	 * @throws ItemAlreadyExistsException If the primary key values have been changed and now
	 * match another existing entry in the datastore.
	 **********************************************/
	public boolean store(BcControlBean value, BcControlFilterBean filter, User user, Connection con)
		throws StaleDataError, ItemAlreadyExistsException
		{
			// Set AUDIT block
		value.setUpdateUserId( new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());
		
		StringBuffer sql = new StringBuffer("update BC_CONTROL set ");
		// Every column except BC_CONTROL_ID goes through prepUpdate, so the primary key is never
		// changed by this statement.
		utility.prepUpdate(value.getEzBuyerSupplierId(), sql, "EZ_BUYER_SUPPLIER_ID");
utility.prepUpdate(value.getCreateTs(), sql, "CREATE_TS");
utility.prepUpdate(value.getCreateUserId(), sql, "CREATE_USER_ID");
utility.prepUpdate(value.getUpdateTs(), sql, "UPDATE_TS");
utility.prepUpdate(value.getUpdateUserId(), sql, "UPDATE_USER_ID");
utility.prepUpdate(value.getNextSerialNo(), sql, "NEXT_SERIAL_NO");
utility.prepUpdate(value.getMaxSerialNo(), sql, "MAX_SERIAL_NO");

		sql.append(" where ");
		// The filter decides which rows are updated. A filter that matches many rows updates all
		// of them with the same values.
		long[] securityArgs = this.buildWhereClauseWithoutBindVariables(filter, sql);
		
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

			try
				{
				int i = stmt.executeUpdate();
				// False means the filter matched no rows. It is not raised as StaleDataError here.
				if (i > 0)
					{
					return true;
					}
				else	// no rows updated
					{
					return false;
					}
				}
			catch (SQLException e)
				{
				// A unique constraint error is recognised only by the database-specific code from
				// the subclass. Any other SQL error becomes a system error.
				if (getUniqueConstraintViolationCode() == e.getErrorCode())
	    			{
	    			//unique constraint (index) violation
		    		throw new ItemAlreadyExistsException();
	    			}
				else
					{
					Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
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
		
	/**********************************************
	 * Removes the <code>BcControlBean</code> identified by the passed PK from the datasource.
	 *
	 * @param pkValue The BC_CONTROL_ID value of the bean to be removed from the DB.
	 * @param con A valid connection to the data source.
	 * @return <code>true</code> if the bean was successfully removed from the datasource.
	 * @throws ChildRowExists if there is a foreign-key constraint violations.
	 **********************************************/
	public boolean remove(long pkValue, Connection con) throws ChildRowExistsException
		{
		StringBuffer sql = new StringBuffer("delete from " + tableName + " ");
		sql.append("where BC_CONTROL_ID=?");
		
		StringBuffer strDebug = new StringBuffer(sql.toString());
		PreparedStatement stmt = null;
		try
			{
			stmt = con.prepareStatement(sql.toString());
			stmt.setLong(1, pkValue);
				strDebug.append("; 1="); strDebug.append(pkValue);

			Debug.println(Debug.SQL, strDebug.toString());
			// True only when exactly one row was deleted. A missing key returns false.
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
			// catch exeption here instead to print out the SQL statement to be parsed
			if (utility.isChildRowException(e))
				{
				Debug.println(Debug.ERROR, "Constraint violation while removing " + tableName + ": " + pkValue);
				throw new ChildRowExistsException(123);
				}
			else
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
		
	/**********************************************
	 * Removes the <code>BcControlBean</code> passed from the datasource.
	 *
	 * @param value The <code>BcControlBean</code> containing the bean to be removed
	 * from the datasource. The bean's PK (BC_CONTROL_ID) is used to identify the record
	 * in the datastore.
	 *
	 * @param con A valid connection to the data source.
	 * @return <code>true</code> if the bean was successfully removed from the datasource.
	 * @throws ChildRowExists if there is a foreign-key constraint violations.
	 **********************************************/
	public boolean remove(BcControlBean value, Connection con) throws ChildRowExistsException
		{
		// get pk from bean

		StringBuffer sql = new StringBuffer("delete from " + tableName + " ");
		sql.append("where BC_CONTROL_ID=?");
		
		StringBuffer strDebug = new StringBuffer(sql.toString());
		PreparedStatement stmt = null;
		try
			{
			stmt = con.prepareStatement(sql.toString());
			// Only the primary key is taken from the bean. Its other fields play no part in the
			// delete.
			stmt.setLong(1, value.getPk());
				strDebug.append("; 1="); strDebug.append(value.getPk());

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
			// catch exeption here instead to print out the SQL statement to be parsed
			if (utility.isChildRowException(e))
				{
				Debug.println(Debug.ERROR, "Constraint violation while removing " + tableName + ": " + value.getPk());
				throw new ChildRowExistsException(123);
				}
			else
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
		
	/**********************************************
	 * Removes the records identified by the passed primary keys from the datasource.
	 *
	 * @param value The <code>Collection</code> containing a list of <code>Long</code>
	 * BC_CONTROL_ID values to be removed from the datastore.
	 * @param con A valid connection to the data source.
	 * @return <code>true</code> if at least one record was removed from the datasource.
	 * @throws ChildRowExists if there is a foreign-key constraint violations.
	 **********************************************/
	public boolean remove(Collection value, Connection con) throws ChildRowExistsException
		{
		// The keys are joined into a comma-separated list, for example 4, 9 and 12 give "4,9,12".
		// They are placed directly in the SQL text, not bound as parameters.
		String pksWithCommas = ""; //build comma separated string
		for(Iterator iterator = value.iterator(); iterator.hasNext();)
			{
			Long pk = (Long) iterator.next();
			if (pksWithCommas.length() > 0)
				pksWithCommas = pksWithCommas + "," + pk.toString();
			else
				pksWithCommas = pk.toString();
			}
			
		StringBuffer sql = new StringBuffer("delete from " + tableName + " ");
		sql.append("where BC_CONTROL_ID in ("); sql.append(pksWithCommas); sql.append(")");
		
		Debug.println(Debug.SQL, sql.toString());
		
		Statement stmt = null;
		try
			{
			stmt = con.createStatement();
			// The result is true if at least one row was deleted.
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
			// catch exeption here instead to print out the SQL statement to be parsed
			if (utility.isChildRowException(e))
				{
				Debug.println(Debug.ERROR, "Constraint violation while removing " + tableName + ": " + pksWithCommas);
				throw new ChildRowExistsException(123);
				}
			else
				{
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
				}
			}
		finally
			{
			if (stmt != null)
				utility.closeStatement(stmt);	
			}
		}
		
	/**********************************************
	 * Forcibly removes the <code>BcControlBean(s)</code> defined by the passed filter
	 * bean from the datastore.
	 *
	 * @param filter <code>BcControlFilterBean</code> defining which <code>BcControlBean</code>s
	 * to remove from the datasource.
	 * @param con A valid connection to the data source.
	 * @return <code>true</code> if at least one record was removed from the datasource.
	 * @throws ChildRowExists if there is a foreign-key constraint violations.
	 **********************************************/
	public boolean remove(BcControlFilterBean filter, Connection con) throws ChildRowExistsException
		{
		String pksWithCommas = ""; //stays empty, only used in the log message
		StringBuffer sql = new StringBuffer("delete from " + tableName + " ");
		sql.append(" where ");
		// As in filterLoad, the filter supplies the where clause and bindWhereVariables must
		// follow the same field order.
		long[] securityArgs = this.buildWhereClauseWithoutBindVariables(filter, sql);
		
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
			strDebug.append(bindWhereVariables(filter,stmt, sql, securityArgs));

			Debug.println(Debug.SQL, strDebug.toString());

			try
				{
				// The filter may match several rows. All of them are deleted, and true is returned
				// when the count is at least one.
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
				// catch exeption here instead to print out the SQL statement to be parsed
				if (utility.isChildRowException(e))
					{
					Debug.println(Debug.ERROR, "Constraint violation while removing " + tableName + ": " + pksWithCommas);
					throw new ChildRowExistsException(123);
					}
				else
					{
					Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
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
		
	/*******************************************************
	 * ---- Begin order by section ----
	 *******************************************************/
	/**********************************************
	 * Returns the order by string that is passed on to all filter and load
	 * methods managed by this mutator.
	 *
	 * @return The order by string.
	 **********************************************/
	public String getOrderBy()
		{
		return orderBy;
		}
	
	/**********************************************
	 * Appends the passed column to the previous contents of the order by string managed
	 * by this mutator, and will be passed on to all filter and load methods managed by this mutator.
	 * The appended value will be separated from the previous order by strings with
	 * a comma.
	 *
	 * @param orderByAppend The column to be appended to the existing string.
	 * @param strType The type name of the column; "String" columns are ordered case-insensitively.
	 * @param direction 2 for descending, otherwise ascending.
	 **********************************************/
	private void appendToOrderBy(String orderByAppend, String strType, int direction)
		{
		// The first column added starts the clause with " order by ". Later columns are separated
		// by commas. For example, setOrderByCreateTs() followed by setOrderByBcControlId(LoadOrder.DESC) gives
		// " order by CREATE_TS, BC_CONTROL_ID DESC".
		if(orderBy.length() > 0)
			 orderBy += ", ";
		else
			 orderBy = " order by ";
		
		// Only the type name "String" wraps the column in upper() for case-insensitive ordering.
		// None of this table's setters pass "String", so its columns sort as stored.
		boolean bString = (strType).equals("String");
		if (bString)
			orderBy += "upper(";
		
		orderBy += orderByAppend;

		if (bString)
			orderBy += ")";
			
		// Only 2 gives descending order. Any other direction value sorts ascending.
		if(LoadOrder.DESC == direction)
			orderBy += " DESC";
		}
		
	/**********************************************
	 * Resets the order by string. Blanks out any currently set values, as this object
	 * persists from one query to the next - so be careful.
	 **********************************************/
	public void resetOrderBy()
		{
		// Order columns keep building up across calls, so this must be called before choosing a
		// new ordering. Otherwise the old columns stay first.
		orderBy = "";
		}

	public void setOrderByBcControlId()
		{
		appendToOrderBy("BC_CONTROL_ID", "long", LoadOrder.ASC);
		}
		
	public void setOrderByBcControlId(int direction)
		{
		appendToOrderBy("BC_CONTROL_ID", "long", direction);
		}
		
	public void setOrderByEzBuyerSupplierId()
		{
		appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", LoadOrder.ASC);
		}
		
	public void setOrderByEzBuyerSupplierId(int direction)
		{
		appendToOrderBy("EZ_BUYER_SUPPLIER_ID", "Long", direction);
		}
		
	public void setOrderByCreateTs()
		{
		appendToOrderBy("CREATE_TS", "EzDate", LoadOrder.ASC);
		}
		
	public void setOrderByCreateTs(int direction)
		{
		appendToOrderBy("CREATE_TS", "EzDate", direction);
		}
		
	public void setOrderByCreateUserId()
		{
		appendToOrderBy("CREATE_USER_ID", "Long", LoadOrder.ASC);
		}
		
	public void setOrderByCreateUserId(int direction)
		{
		appendToOrderBy("CREATE_USER_ID", "Long", direction);
		}
		
	public void setOrderByUpdateTs()
		{
		appendToOrderBy("UPDATE_TS", "EzDate", LoadOrder.ASC);
		}
		
	public void setOrderByUpdateTs(int direction)
		{
		appendToOrderBy("UPDATE_TS", "EzDate", direction);
		}
		
	public void setOrderByUpdateUserId()
		{
		appendToOrderBy("UPDATE_USER_ID", "Long", LoadOrder.ASC);
		}
		
	public void setOrderByUpdateUserId(int direction)
		{
		appendToOrderBy("UPDATE_USER_ID", "Long", direction);
		}
		
	public void setOrderByNextSerialNo()
		{
		appendToOrderBy("NEXT_SERIAL_NO", "Long", LoadOrder.ASC);
		}
		
	public void setOrderByNextSerialNo(int direction)
		{
		appendToOrderBy("NEXT_SERIAL_NO", "Long", direction);
		}
		
	public void setOrderByMaxSerialNo()
		{
		appendToOrderBy("MAX_SERIAL_NO", "Long", LoadOrder.ASC);
		}
		
	public void setOrderByMaxSerialNo(int direction)
		{
		appendToOrderBy("MAX_SERIAL_NO", "Long", direction);
		}
		
	/*******************************************************
	 * ---- End order by section ----
	 *******************************************************/
	
	/**********************************************
	 * Get the bean access starting location within a query. This method is used
	 * in conjunction with queries that may have more results than expected or
	 * required. It allows for sequential access to the entire results on acase
	 * by case basis. The beans will continue to load until either there are no more
	 * to load, or the load count has been reached.
	 *
	 * @return The <code>int</code> row where the load of beans will begin from.
	 **********************************************/
	public int getLoadStartIndex()
		{
		return loadStartIndex;
		}
	
	/**********************************************
	 * Set the bean access starting location within a query. This method is used
	 * in conjunction with queries that may have more results than expected or
	 * required. It allows for sequential access to the entire results. The beans
	 * will continue to load until either there are no more
	 * to load, or the load count has been reached.
	 *
	 * @param startIndex The <code>int</code> row to where the load of beans will begin from.
	 **********************************************/
	public void setLoadStartIndex(int startIndex)
		{
		// Row numbers start at 1, as in ResultSet.absolute. The value is used as given and is
		// reset to 1 after each collection load.
		loadStartIndex = startIndex;
		}

	/**********************************************
	 * Get the bean load count - the number of records of the results that
	 * will be loaded.
	 *
	 * @return The <code>int</code> rows to be loaded.
	 **********************************************/
	public int getLoadCount()
		{
		return loadCount;
		}
		
	/**********************************************
	 * Sets the bean load count - the number of records of the results that
	 * will be loaded. The default value is zero, meaning all records will be loaded.
	 *
	 * <p>A value of zero (default) actually indicates no count rather than zero record
	 * limit.</p>
	 *
	 * @param count The <code>int</code> rows to be loaded.
	 **********************************************/
	public void setLoadCount(int count)
		{
		// Zero means no limit. This value stays in force across loads until it is changed or
		// resetLoadVariables() is called.
		loadCount = count;
		}

	/**********************************************
	 * Gets the query item count - the result set size of the last query
	 * made through the interface.
	 *
	 * @return The <code>int</code> rows in the result set size.
	 **********************************************/
	public int getLoadQueryCount()
		{
		// This value is set only by collection loads that return at least one row. It keeps its
		// previous value after an empty result or a count query.
		return loadQueryCount;
		}
	
	/**********************************************
	 * Resets the load variables to their default values. This method must
	 * be called after finishing using the load routines, such that a subsequent
	 * call will not be accessing a windowed view.
	 **********************************************/
	public void resetLoadVariables()
		{
		loadStartIndex = 1;
		loadCount = 0;
		loadQueryCount = 0;
		}
		
	/**********************************************
	 * Builds the SQL where clause used to search for beans using the
	 * BcControlFilterBean object as the filter.
	 * This method extracts the necessary where clause components from
	 * the passed <code>BcControlFilterBean</code> object and stores the values in the passed
	 * <code>StringBuffer</code>. This clause will get returned to the calling method
	 * and used in the selection.
	 *
	 * @param filter Filter bean containing the set of filter values to use.
	 * @param sql The string buffer to modify the where clause onto.
	 * @return Always <code>null</code>; no security values are used.
	 **********************************************/
	protected long[] buildWhereClauseWithoutBindVariables(BcControlFilterBean filter,
														StringBuffer sql)
		{
									
		// Each column gets two calls, one for the single value and one for the value list, both
		// using the column's single operator. The order of these calls sets the order of the
		// placeholders.
		sql.append(utility.prepWhere("BC_CONTROL_ID", filter.getBcControlId(), sql, filter.getOpBcControlId()));
		sql.append(utility.prepWhere("BC_CONTROL_ID", filter.getBcControlIdParams(), sql, filter.getOpBcControlId()));

		sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierId(), sql, filter.getOpEzBuyerSupplierId()));
		sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierIdParams(), sql, filter.getOpEzBuyerSupplierId()));

		sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTs(), sql, filter.getOpCreateTs()));
		sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTsParams(), sql, filter.getOpCreateTs()));

		sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserId(), sql, filter.getOpCreateUserId()));
		sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserIdParams(), sql, filter.getOpCreateUserId()));

		sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTs(), sql, filter.getOpUpdateTs()));
		sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTsParams(), sql, filter.getOpUpdateTs()));

		sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserId(), sql, filter.getOpUpdateUserId()));
		sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserIdParams(), sql, filter.getOpUpdateUserId()));

		sql.append(utility.prepWhere("NEXT_SERIAL_NO", filter.getNextSerialNo(), sql, filter.getOpNextSerialNo()));
		sql.append(utility.prepWhere("NEXT_SERIAL_NO", filter.getNextSerialNoParams(), sql, filter.getOpNextSerialNo()));

		sql.append(utility.prepWhere("MAX_SERIAL_NO", filter.getMaxSerialNo(), sql, filter.getOpMaxSerialNo()));
		sql.append(utility.prepWhere("MAX_SERIAL_NO", filter.getMaxSerialNoParams(), sql, filter.getOpMaxSerialNo()));

		return null;
		}
		
	/**********************************************
	 * Binds all the where clause values to the PreparedStatement and
	 * appends the string equivilant values to the passed StringBuffer
	 * to be used in logging the query.
	 *
	 * @param filter Filter bean containing the set of filter values to use.
	 * @param stmt Statement object containing the PreparedStatement to be bound.
	 * @param sql Stringbuffer for the SQL to bind the variables to.
	 * @return A String containing the Logging String.
	 **********************************************/
	protected String bindWhereVariables(BcControlFilterBean filter,
									  PreparedStatement stmt,
									  StringBuffer sql,
									  long[] securityArgs)
		{
		StringBuffer retString = new StringBuffer();
		// JDBC parameter indices start at 1. Each call returns how many placeholders it bound,
		// which moves iParam on to the next free index.
		int iParam = 1;

		// The fields must be visited in the same order as in buildWhereClauseWithoutBindVariables,
		// or values will be bound to the wrong columns.
		iParam += utility.prepAndString(filter.getBcControlId(), filter.getBcControlIdParams(), stmt, sql, iParam, retString, "BcControl");
	

		iParam += utility.prepAndString(filter.getEzBuyerSupplierId(), filter.getEzBuyerSupplierIdParams(), stmt, sql, iParam, retString, "BcControl");
	

		iParam += utility.prepAndString(filter.getCreateTs(), filter.getCreateTsParams(), stmt, sql, iParam, retString, "BcControl");
	

		iParam += utility.prepAndString(filter.getCreateUserId(), filter.getCreateUserIdParams(), stmt, sql, iParam, retString, "BcControl");
	

		iParam += utility.prepAndString(filter.getUpdateTs(), filter.getUpdateTsParams(), stmt, sql, iParam, retString, "BcControl");
	

		iParam += utility.prepAndString(filter.getUpdateUserId(), filter.getUpdateUserIdParams(), stmt, sql, iParam, retString, "BcControl");
	

		iParam += utility.prepAndString(filter.getNextSerialNo(), filter.getNextSerialNoParams(), stmt, sql, iParam, retString, "BcControl");
	

		iParam += utility.prepAndString(filter.getMaxSerialNo(), filter.getMaxSerialNoParams(), stmt, sql, iParam, retString, "BcControl");
	

		
		return retString.toString();
		}
		
	/**********************************************
	 * Gets the lock strategy string appended to the DAO queries.
	 *
	 * @return Always the String value " ".
	 **********************************************/
	public String getLockStrategy()
		{
		// The single space lets callers append this string between SQL fragments without adding a
		// lock clause.
		return " ";
		}
	}
