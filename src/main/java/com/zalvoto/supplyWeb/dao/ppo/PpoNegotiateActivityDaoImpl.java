package com.zalvoto.supplyWeb.dao.ppo;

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

public abstract class PpoNegotiateActivityDaoImpl implements PpoNegotiateActivityDao
{
	/**
	 * Table name used in all SQL that this class builds itself.
	 */
	protected static final String tableName  = "PPO_NEGOTIATE_ACTIVITY";
	protected DaoUtility 	utility;
	protected String     	orderBy              = "";
	/**
	 * The first row to load, counted from 1 in the JDBC style.
	 */
	protected int        	loadStartIndex       = 1;
	/**
	 * The maximum number of rows to load. Zero or less means all rows.
	 */
	protected int        	loadCount            = 0;
	/**
	 * The total row count found by the last load, whatever the page size.
	 */
	protected int        	loadQueryCount       = 0;

	public void setUtility(DaoUtility utility)
	{
		this.utility = utility;
	}

	/**
	 *  Loads data from the PPO_NEGOTIATE_ACTIVITY Table using the PpoNegotiateId
	 *  as a key.
	 *
	 * @param  pkValue                        the PpoNegotiateId used as a key.
	 * @return                                a PpoNegotiateActivityBean containing
	 *      the record returned from the PPO_NEGOTIATE_ACTIVITY table.
	 * @see PpoNegotiateActivityBean
	 * @throws ItemNotFoundException          if no items were found in the
	 *      database in table PPO_NEGOTIATE_ACTIVITY for the PpoNegotiateId
	 *      requested.
	 * @throws SupplyWebSystemError          if there is a SQL Exception, the
	 *      error code associated with the error is passed in the
	 *      SupplyWebSystemError error code.
	 */
	public PpoNegotiateActivityBean load(long pkValue, Connection con) throws ItemNotFoundException
	{
		StringBuffer sql = selectFrom();
		sql.append("where ");
		sql.append("PPO_NEGOTIATE_ID=?");

		StringBuffer strDebug = new StringBuffer( sql.toString());

		PreparedStatement 	stmt  = null;
		ResultSet			rSet  = null;

		try
		{
			// The primary key is bound as a parameter. If no row matches, ItemNotFoundException is
			// thrown.
			stmt = con.prepareStatement(sql.toString());

			stmt.setLong(1, pkValue);
			strDebug.append("; 1=");
			strDebug.append(pkValue);

			Debug.println( Debug.SQL, strDebug.toString() );

			rSet = stmt.executeQuery();

			if (rSet.next())
			{
				int i = 1;
						// The column order here must match the column list produced by
						// selectFrom(), because columns are read by position starting at 1.
						long PpoNegotiateId = utility.getlong(i++, rSet);
						Long PpoDetailId = utility.getLong(i++, rSet);
						Long PpoActivityId = utility.getLong(i++, rSet);
						Long PtBuyerPartMstrId = utility.getLong(i++, rSet);
						Long CreateUserId = utility.getLong(i++, rSet);
						EzDate CreateTs = utility.getEzDate(i++, rSet);
						Long UpdateUserId = utility.getLong(i++, rSet);
						EzDate UpdateTs = utility.getEzDate(i++, rSet);
						EzDate StatusDt = utility.getEzDate(i++, rSet);
						Double OrderQtyAm = utility.getDouble(i++, rSet);
						Double UnitPriceAm = utility.getDouble(i++, rSet);
						EzDate OrderRequireDt = utility.getEzDate(i++, rSet);
						Long StatusTxTcd = utility.getLong(i++, rSet);
						String NegotiateCommentsTx = utility.getString(i++, rSet);
				return
					new PpoNegotiateActivityBean(
							PpoNegotiateId, 
						PpoDetailId, 
						PpoActivityId, 
						PtBuyerPartMstrId, 
						CreateUserId, 
						CreateTs, 
						UpdateUserId, 
						UpdateTs, 
						StatusDt, 
						OrderQtyAm, 
						UnitPriceAm, 
						OrderRequireDt, 
						StatusTxTcd, 
						NegotiateCommentsTx
					);
			}
			else
			{
				// Only the first matching row is used.
				throw new com.zalvoto.supplyWeb.datastore.ItemNotFoundException(121);
			}
		}
		catch (SQLException e)
		{
					Debug.println( Debug.ERROR, "SQLException=" + e.getMessage()
				+ ". stmt=" + strDebug.toString() );

			throw new SupplyWebSystemError(1000, e);
		}
		finally
		{
			if (stmt != null)
				utility.closeStatement(stmt);
		}
	}

	/**
	 *  Loads all data from the PPO_NEGOTIATE_ACTIVITY table.
	 *
	 * @return                        a Collection of
	 *      PpoNegotiateActivityBean objects containing all the records
	 *      contained in the PPO_NEGOTIATE_ACTIVITY table.
	 * @throws SupplyWebSystemError  if there is a SQL exception, the error code
	 *      associated with the error is passed in the SupplyWebSystemError error code.
	 * @see PpoNegotiateActivityBean
	 */
	public Collection load(Connection con) throws ItemNotFoundException
	{
		StringBuffer sql = selectFrom();
		// Add the order by clause to the statement
		if (orderBy.length()>0)
		{
			sql.append(orderBy);
		}
		
		Debug.println( Debug.SQL, sql.toString() );

		Statement			stmt  = null;
		ResultSet			rSet  = null;

		try
		{
			// A scrollable, read-only statement is required because loadCollection positions the
			// cursor with absolute() and last().
			stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
			rSet = stmt.executeQuery(sql.toString());

			Collection list = loadCollection(rSet, con);

			return list;
		}
		catch (SQLException e)
		{
			Debug.println( Debug.ERROR, "SQLException=" + e.getMessage()
				+ ". stmt=" + sql.toString() );

			throw new SupplyWebSystemError(1000, e);
		}
		finally
		{
			if (stmt != null)
				utility.closeStatement(stmt);
		}
	}


	/**
	 *  Loads filtered data from the PPO_NEGOTIATE_ACTIVITY table.
	 *
	 * @return                        all the filtered records as a collection of
	 *      PpoNegotiateActivityBean objects.
	 * @throws ItemNotFoundException if no items were found in the database for
	 *      the records requested.
	 * @throws SupplyWebSystemError  if there is a SQL exception, the error code
	 *      associated with the error is passed in the SupplyWebSystemError error code.
	 * @see PpoNegotiateActivityBean
	 */
	public Collection filterLoad(PpoNegotiateActivityFilterBean filter, Connection con) throws ItemNotFoundException
	{
		// Build the sql statement
		StringBuffer sql = selectFrom();
		sql.append(" where ");
		long[] securityArgs = null;

		// Build the security & filter where clause.
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

		// Add the order by clause to the statement
		if (orderBy.length()>0)
		{
			sql.append(orderBy);
		}
		// Prepare the connection
		PreparedStatement 		stmt = null;

		try
		{
			try
			{
				// A scrollable, read-only statement is required because loadCollection positions
				// the cursor with absolute() and last().
				stmt = con.prepareStatement(sql.toString(),ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
			}
			catch (SQLException e)
			{
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()
					+ ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}

			// Bind variables in the where clause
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
			catch (SQLException e)
			{

				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()
					+ ". stmt=" + strDebug.toString());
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
	 *  Loads filtered row count from the PPO_NEGOTIATE_ACTIVITY table.
	 *
	 * @return                        the filtered number of records as a long.
	 * @throws SupplyWebSystemError  if there is a SQL exception, the error code
	 *      associated with the error is passed in the SupplyWebSystemError error code.
	 * @see PpoNegotiateActivityBean
	 */
	public long filterLoadCount(PpoNegotiateActivityFilterBean filter, Connection con) throws ItemNotFoundException
	{
		// Build the sql statement
		StringBuffer sql = selectCount();
		sql.append(" where ");
		long[] securityArgs = null;

		// Build the security & filter where clause
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

		// Prepare the connection
		PreparedStatement 		stmt = null;

		try
		{
			try
			{
				stmt = con.prepareStatement(sql.toString(),ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
			}
			catch (SQLException e)
			{
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()
					+ ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}

			// Bind variables in the where clause and run the sql statement
			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());

			ResultSet	rSet  = null;
			long		count = 0;

			try
			{
				rSet = stmt.executeQuery();
				// The count query is read to its final row, and the value from that row is
				// returned. If there are no rows, the result is 0.
				while (rSet.next())
				{
					count = rSet.getLong(1);
				}
				return count;
			}
			catch (SQLException e)
			{
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()
					+ ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		}
		finally
		{
			if (stmt != null)
				utility.closeStatement(stmt);
		}
	}

	protected abstract StringBuffer selectFrom();
	protected abstract StringBuffer selectCount();

	/**
	 *  Loads the rows of an executed query and returns them as a Collection of
	 *  PpoNegotiateActivityBean objects.
	 *
	 * @param  rSet                  the result set of a query that has been
	 *      executed.
	 * @return                       a Collection of PpoNegotiateActivityBean objects.
	 * @throws ItemNotFoundException if no items were found for the records
	 *      requested.
	 * @throws SQLException          if there is a SQL exception the error code
	 *      will be contained in the sqlException; see sqlException.getErrorCode()
	 * @see PpoNegotiateActivityBean
	 */
	protected Collection loadCollection(ResultSet rSet)
		throws ItemNotFoundException, SQLException
	{
		// Passes a null connection through to the loaded event.
		return loadCollection(rSet, null);
	}
	
	/**
	 * Turns the rows of an executed query into beans, honouring loadStartIndex and loadCount, and
	 * records the total row count in loadQueryCount. A loaded event is fired for each bean before
	 * it is added to the list.
	 */
	protected Collection loadCollection(ResultSet rSet, Connection con)
		throws ItemNotFoundException, SQLException
	{
		Collection 					list  = new ArrayList();
		PpoNegotiateActivityBean	bean  = null;

		int rowsLoaded = 0;
		
		// For all rows in the result set...
		while (rSet.absolute(loadStartIndex++))
		{
			int i = 1;
						// The column order here must match the column list produced by
						// selectFrom(), because columns are read by position starting at 1.
						long PpoNegotiateId = utility.getlong(i++, rSet);
						Long PpoDetailId = utility.getLong(i++, rSet);
						Long PpoActivityId = utility.getLong(i++, rSet);
						Long PtBuyerPartMstrId = utility.getLong(i++, rSet);
						Long CreateUserId = utility.getLong(i++, rSet);
						EzDate CreateTs = utility.getEzDate(i++, rSet);
						Long UpdateUserId = utility.getLong(i++, rSet);
						EzDate UpdateTs = utility.getEzDate(i++, rSet);
						EzDate StatusDt = utility.getEzDate(i++, rSet);
						Double OrderQtyAm = utility.getDouble(i++, rSet);
						Double UnitPriceAm = utility.getDouble(i++, rSet);
						EzDate OrderRequireDt = utility.getEzDate(i++, rSet);
						Long StatusTxTcd = utility.getLong(i++, rSet);
						String NegotiateCommentsTx = utility.getString(i++, rSet);
			bean =
				new PpoNegotiateActivityBean(
							PpoNegotiateId, 
						PpoDetailId, 
						PpoActivityId, 
						PtBuyerPartMstrId, 
						CreateUserId, 
						CreateTs, 
						UpdateUserId, 
						UpdateTs, 
						StatusDt, 
						OrderQtyAm, 
						UnitPriceAm, 
						OrderRequireDt, 
						StatusTxTcd, 
						NegotiateCommentsTx				
				);
			DaoEventRegistrar.fireLoadedEvent(bean, null, con);
			list.add(bean);

			// A loadCount of zero or less means there is no limit, and every row from the start
			// index to the end is loaded.
			if (loadCount > 0)
			{
				rowsLoaded++;
				// The loop stops once loadCount beans have been added. It also stops when
				// absolute() moves past the last row and returns false.
				if (rowsLoaded == loadCount)
					break;
			}
		}

		Debug.println( Debug.INFO, "ResultSet.size=" + list.size());

		// now get the total count value...
		// check for rows and if found then move to the last row in the result set...
		if (list.size() == 0)
		{
			loadStartIndex = 1;
			throw new com.zalvoto.supplyWeb.datastore.ItemNotFoundException(121);
		}

		// Get last row and get its row number...
		rSet.last();
		loadQueryCount = rSet.getRow();

		// Make sure to reset the Load start index here just in case....
		loadStartIndex = 1;

		return list;
	}

	// BATCH SUPPORT
	protected ArrayList _alBatchSqlStrings = new ArrayList();
	/**
	 * Returns the live list of queued SQL strings rather than a copy.
	 */
	public Collection getBatchStrings() {
		return _alBatchSqlStrings;
	}

	/**
	 * Queues an insert built by the subclass. Nothing touches the database until executeBatch(con)
	 * is called.
	 */
	public void addCreateToBatch(PpoNegotiateActivityBean value, User user)
	{
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		
		// Build the SQL statement
		String sql = buildInsertSql(value, user);
		_alBatchSqlStrings.add(sql);
	}

	public void addCreateToBatchChildOf(PpoNegotiateActivityBean value, User user)
	{
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		
		// Build the SQL statement
		String sql = buildInsertChildOfSql(value, user);
		_alBatchSqlStrings.add(sql);
	}

	public void addUpdateToBatch(PpoNegotiateActivityBean value, User user)
	{
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		
		// Build the SQL statement
		String sql = buildUpdateSql(value, user);
		_alBatchSqlStrings.add(sql);
	}

	/**
	 * Executes a batch already prepared; subclasses implement the behaviour
	 * specific to their DBMS.
	 * 
	 * @param con
	 * @param stmt
	 * @throws ItemAlreadyExistsException
	 * @throws SQLException
	 */
	protected abstract void executeBatch(Connection con, Statement stmt)
		throws ItemAlreadyExistsException, SQLException;

	// Executes all create or update queries in the batch
	public void executeBatch(Connection con)
		throws ItemAlreadyExistsException
	{
		Debug.println(Debug.SQL, "SQL batch being executed...");
							
		Statement  stmt   = null;

		// Prepare the connection
		try
		{
			stmt = con.createStatement();

			// Execute the batch
			Iterator it = _alBatchSqlStrings.iterator();
			while(it.hasNext())
			{
				// The strings are added in the order they were queued, so creates and updates run
				// in the order they were added.
				stmt.addBatch(it.next().toString());
			}	
			
			// Running the batch is delegated to the subclass, which handles the behaviour of its
			// own database.
			executeBatch(con, stmt);			
		}
		catch (SQLException e)
		{
			Debug.println(Debug.ERROR, "SQLException while running batch on PPO_NEGOTIATE_ACTIVITY: " 
			 	+ e.getMessage());
			throw new com.zalvoto.supplyWeb.util.SupplyWebSystemError(1000, e);
		}
		finally
		{
			if (stmt != null)
				utility.closeStatement(stmt);
		}

		// Batch executed fine, clear the ArrayList
		_alBatchSqlStrings.clear();
	}
	
	// Clears the batch container
	public void resetBatch()
	{
		Debug.println(Debug.SQL, "SQL batch cleared");
		_alBatchSqlStrings.clear();
	}
	
	protected abstract String buildInsertSql(PpoNegotiateActivityBean value, User user);
	protected abstract String buildInsertChildOfSql(PpoNegotiateActivityBean value, User user);
	protected abstract String buildUpdateSql(PpoNegotiateActivityBean value, User user);
		
	/**
	 * Creates a new PPO_NEGOTIATE_ACTIVITY record in the database using the information contained in the
	 *  PpoNegotiateActivityBean passed in.
	 *
	 * @param  value							the PpoNegotiateActivityBean
	 *      containing the information to create within the PPO_NEGOTIATE_ACTIVITY
	 *      table.
	 * @param  user                 the user validation information.
	 * @return                      			the PpoNegotiateId of the record created in the PPO_NEGOTIATE_ACTIVITY
	 *      table.
	 * @throws ItemAlreadyExistsException    if the record for the
	 *      PpoNegotiateActivityBean values already exist in the PPO_NEGOTIATE_ACTIVITY
	 *      table.
	 * @see PpoNegotiateActivityBean
	 */
	public abstract long create(PpoNegotiateActivityBean value, User user, Connection con) throws ItemAlreadyExistsException;



	/**
	 * Store the values into the table PPO_NEGOTIATE_ACTIVITY using the values from the PpoNegotiateActivityBean
	 * as the key field values.
	 *
	 * @param  value                          the PpoNegotiateActivityBean
	 *      object containing the values to store within the PPO_NEGOTIATE_ACTIVITY
	 *      table.
	 * @return                                true if the data was stored into the
	 *                                        PPO_NEGOTIATE_ACTIVITY table.
	 * @throws ItemAlreadyExistsException     if a record is found for the
	 *      PpoNegotiateId requested.
	 * @throws com.zalvoto.supplyWeb.datastore.StaleDataError
	 * @see PpoNegotiateActivityBean
	 */
	public abstract boolean store(PpoNegotiateActivityBean value, User user, Connection con) throws com.zalvoto.supplyWeb.datastore.StaleDataError, ItemAlreadyExistsException;

	protected abstract int getUniqueConstraintViolationCode();
	
	/**
	 * Stores the value specified into all rows in PPO_NEGOTIATE_ACTIVITY that meet the
	 * information provided by the given PpoNegotiateActivityFilterBean.
	 *
	 * @param  value                           the PpoNegotiateActivityBean
	 *      object containing the values to be stored in the PPO_NEGOTIATE_ACTIVITY
	 *      table.
	 * @param  filter                          The PpoNegotiateActivityFilterBean
	 *      containing the information to which rows in the database to store the
	 *      values.
	 * @return                                 true if the values were successfully
	 *      stored into the PPO_NEGOTIATE_ACTIVITY.
	 * @throws SupplyWebSystemError           if there is a SQL exception, the
	 *      error code associated with the error is passed in the
	 *      SupplyWebSystemError error code.
	 * @throws ItemAlreadyExistsException
	 * @see PpoNegotiateActivityBean
	 */
	public boolean store(PpoNegotiateActivityBean value,
		PpoNegotiateActivityFilterBean filter, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException
	{
		// Map bean and user-id/timestamp
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());

		// Build SQL statement
		StringBuffer sql = new StringBuffer("update PPO_NEGOTIATE_ACTIVITY set ");
		// The SET list is built column by column from the bean's values by prepUpdate.
		utility.prepUpdate(value.getPpoDetailId(), sql, "PPO_DETAIL_ID");
		utility.prepUpdate(value.getPpoActivityId(), sql, "PPO_ACTIVITY_ID");
		utility.prepUpdate(value.getPtBuyerPartMstrId(), sql, "PT_BUYER_PART_MSTR_ID");
		utility.prepUpdate(value.getCreateUserId(), sql, "CREATE_USER_ID");
		utility.prepUpdate(value.getCreateTs(), sql, "CREATE_TS");
		utility.prepUpdate(value.getUpdateUserId(), sql, "UPDATE_USER_ID");
		utility.prepUpdate(value.getUpdateTs(), sql, "UPDATE_TS");
		utility.prepUpdate(value.getStatusDt(), sql, "STATUS_DT");
		utility.prepUpdate(value.getOrderQtyAm(), sql, "ORDER_QTY_AM");
		utility.prepUpdate(value.getUnitPriceAm(), sql, "UNIT_PRICE_AM");
		utility.prepUpdate(value.getOrderRequireDt(), sql, "ORDER_REQUIRE_DT");
		utility.prepUpdate(value.getStatusTxTcd(), sql, "STATUS_TX_TCD");
		utility.prepUpdate(value.getNegotiateCommentsTx(), sql, "NEGOTIATE_COMMENTS_TX");
		// The where clause comes from the filter, so one call can update many rows. If the filter
		// adds no conditions, the SQL ends with a bare " where ".
		sql.append(" where ");
		long[] securityArgs = null;

		// Build the security & filter where clause.
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

		// Prepare the connection
		PreparedStatement stmt = null;
		try
		{
			try
			{
				stmt =
					con.prepareStatement(
						sql.toString(),
						ResultSet.TYPE_SCROLL_INSENSITIVE,
						ResultSet.CONCUR_READ_ONLY);
			}
			catch (SQLException e)
			{
				Debug.println(
					Debug.ERROR,
					"SQLException="
						+ e.getMessage()
						+ ". stmt="
						+ sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}

			// Bind variables in the where clause and run the statement.
			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());

			try
			{
				// Executed the SQL statement
				if (stmt.executeUpdate() > 0)
				{
					return true;
				}
				return false;
			}
			catch (SQLException e)
			{
				// A unique constraint violation, identified by the database's own error code, is
				// reported as ItemAlreadyExistsException. Any other SQL error becomes
				// SupplyWebSystemError.
				if (getUniqueConstraintViolationCode() == e.getErrorCode())
				{
					throw new com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException();
				}
				Debug.println(
					Debug.ERROR,
					"SQLException="
						+ e.getMessage()
						+ ". stmt="
						+ strDebug.toString());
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
	 *  Removes the record for the given PpoNegotiateId from the PPO_NEGOTIATE_ACTIVITY
	 *  table.
	 *
	 * @param  pkValue                   the primary-key to be used to delete a
	 *      record in the PPO_NEGOTIATE_ACTIVITY table. (PpoNegotiateId).
	 * @return                           true is a record has been removed.
	 * @throws ChildRowExistsException  if a child row exist.
	 * @throws SupplyWebSystemError     if there is a SQL exception, the error code
	 *      associated with the error is passed in the SupplyWebSystemError error code.
	 */
	public boolean remove(long pkValue, Connection con) throws ChildRowExistsException
	{
		// Build the SQL statement
		StringBuffer sql = new StringBuffer("delete from PPO_NEGOTIATE_ACTIVITY ");
		sql.append("where ");
		sql.append("PPO_NEGOTIATE_ID=?");

		StringBuffer strDebug = new StringBuffer( sql.toString() );

		// Prepare the connection
		PreparedStatement 	stmt  = null;
		try
		{
			stmt = con.prepareStatement(sql.toString());

			stmt.setLong(1, pkValue);
			strDebug.append("; 1=");
			strDebug.append(pkValue);

			Debug.println(Debug.SQL, strDebug.toString());
			// The method returns true only when exactly one row is deleted. If no row matches, it
			// falls through and returns false.
			if(stmt.executeUpdate()==1)
			{
				return true;
			}
		}
		catch (SQLException e)
		{
			// A delete blocked by dependent rows is reported as ChildRowExistsException instead of
			// a system error.
			if (utility.isChildRowException(e))
			{
				Debug.println( Debug.ERROR, "Constraint violation while removing PPO_NEGOTIATE_ACTIVITY: " + pkValue );
				throw new com.zalvoto.supplyWeb.datastore.ChildRowExistsException(123);
			}

			Debug.println( Debug.ERROR, "SQLException=" + e.getMessage()
				+ ". stmt=" + strDebug.toString() );

			throw new SupplyWebSystemError(1000, e);
		}
		finally
		{
			if (stmt != null)
				utility.closeStatement(stmt);
		}

		return false;
	}


	/**
	 *  Removes the record from table PPO_NEGOTIATE_ACTIVITY for the given PpoNegotiateActivityBean.
	 *
	 * @param  value                   the PpoNegotiateActivityBean object containing the key value that will be used to delete the data.
	 * @return                           true is a record has been removed.
	 * @throws ChildRowExistsException  if child row exist.
	 * @throws SupplyWebSystemError     if there is a SQL exception, the error code
	 *      associated with the error is passed in the SupplyWebSystemError error code.
	 */
	public boolean remove(PpoNegotiateActivityBean value, Connection con) throws ChildRowExistsException
	{
		// Build the SQL statement
		StringBuffer sql = new StringBuffer("delete from PPO_NEGOTIATE_ACTIVITY ");
		sql.append("where ");
		sql.append("PPO_NEGOTIATE_ID=?");

		StringBuffer strDebug = new StringBuffer( sql.toString() );

		// Prepare the connection
		PreparedStatement stmt  = null;
		try
		{
			stmt = con.prepareStatement(sql.toString());

			stmt.setLong(1, value.getPk());
			strDebug.append("; 1=");
			strDebug.append(value.getPk());

			Debug.println(Debug.SQL, strDebug.toString());
			if(stmt.executeUpdate()==1)
			{
				return true;
			}
		}
		catch (SQLException e)
		{
			if (utility.isChildRowException(e))
			{
				Debug.println( Debug.ERROR, "Constraint violation while removing PPO_NEGOTIATE_ACTIVITY: " + value.getPk() );
				throw new com.zalvoto.supplyWeb.datastore.ChildRowExistsException(123);
			}

			Debug.println( Debug.ERROR, "SQLException=" + e.getMessage()
				+ ". stmt=" + strDebug.toString() );

			throw new SupplyWebSystemError(1000, e);
		}
		finally
		{
			if (stmt != null)
				utility.closeStatement(stmt);
		}

		return false;
	}

	/**
	 *  Removes the records from the PPO_NEGOTIATE_ACTIVITY table for the given
	 *  collection of primary-keys.
	 *
	 * @param  value                   the primary-keys used to delete the
	 *      records to be deleted in the PPO_NEGOTIATE_ACTIVITY table.
	 * @return                           true if at least one record was removed.
	 * @throws ChildRowExistsException  if child row exist.
	 * @throws SupplyWebSystemError     if there is a SQL exception, the error code
	 *      associated with the error is passed in the SupplyWebSystemError error code.
	 */
	public boolean remove(Collection value, Connection con) throws ChildRowExistsException
	{
		// The keys are joined with commas into an IN list, for example "4,7,9". An empty
		// collection produces "in ()".
		String pksWithCommas = "";

		// Build a string containing all of the pk ids with commas seperating them
		Iterator iterator = value.iterator();
		while (iterator.hasNext())
		{
			// Every element must be a Long; any other type makes this cast throw
			// ClassCastException.
			Long pk = (Long) iterator.next();
			if (pksWithCommas.length() > 0)
				pksWithCommas = pksWithCommas + "," + pk.toString();
			else
				pksWithCommas = pk.toString();
		}

		// Build the SQL statement
		StringBuffer sql = new StringBuffer("delete from PPO_NEGOTIATE_ACTIVITY ");
		sql.append("where ");
		sql.append("PPO_NEGOTIATE_ID in (");
		sql.append(pksWithCommas);
		sql.append(")");

		Debug.println(Debug.SQL, sql.toString() );

		// Prepare the connection
		Statement stmt = null;
		try
		{
			stmt = con.createStatement();

			// Execute the SQL statement
			if (stmt.executeUpdate(sql.toString())>0)
			{
				return true;
			}
		}
		catch (SQLException e)
		{
			if (utility.isChildRowException(e))
			{
				Debug.println( Debug.ERROR, "Constraint violation while removing PPO_NEGOTIATE_ACTIVITY: " + pksWithCommas );
				throw new com.zalvoto.supplyWeb.datastore.ChildRowExistsException(123);
			}

			Debug.println( Debug.ERROR, "SQLException=" + e.getMessage()
				+ ". stmt=" + sql.toString() );

			throw new SupplyWebSystemError(1000, e);
		}
		finally
		{
			if (stmt != null)
				utility.closeStatement(stmt);
		}
		return false;
	}

	/**
	 *  Removes the records for the given PpoNegotiateActivityFilterBean.
	 *
	 * @param  filter                    the PpoNegotiateActivityFilterBean object
	 *      containing the information to which rows in the database to delete.
	 * @return                           true if at least one record was removed.
	 * @throws ChildRowExistsException  if child row exist.
	 * @throws SupplyWebSystemError     if there is a SQL exception, the error code
	 *      associated with the error is passed in the SupplyWebSystemError error code.
	 */
	public boolean remove(PpoNegotiateActivityFilterBean filter, Connection con) throws ChildRowExistsException
	{
		String pksWithCommas = "";

		// Build the SQL statement
		StringBuffer sql = new StringBuffer("delete from PPO_NEGOTIATE_ACTIVITY ");
		sql.append(" where ");
		// The where clause comes entirely from the filter. If the filter adds no conditions, the
		// SQL ends with a bare " where ".
		buildWhereClauseWithoutBindVariables(filter, sql);
		long[] securityArgs = null;

		// Prepare the connection
		PreparedStatement 	stmt  = null;
		try
		{
			try
			{
				stmt = con.prepareStatement(sql.toString(),ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
			}
			catch (SQLException e)
			{

				Debug.println( Debug.ERROR, "SQLException=" + e.getMessage()
					+ ". stmt=" + sql.toString() );
				throw new SupplyWebSystemError(1000, e);
			}

			// Bind variables in where clause and run delete statement.
			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append( bindWhereVariables(filter, stmt, sql, securityArgs) );
			Debug.println(Debug.SQL, strDebug.toString() );

			try
			{

				// Execute the SQL statement
				if (stmt.executeUpdate()>0)
				{
					return true;
				}
			}
			catch (SQLException e)
			{
				if (utility.isChildRowException(e))
				{
					// pksWithCommas is always empty in this method, so the log line shows no keys.
					Debug.println( Debug.ERROR, "Constraint violation while removing PPO_NEGOTIATE_ACTIVITY: " + pksWithCommas );
					throw new com.zalvoto.supplyWeb.datastore.ChildRowExistsException(123);
				}

				Debug.println( Debug.ERROR, "SQLException=" + e.getMessage()
					+ ". stmt=" + strDebug.toString() );

				throw new SupplyWebSystemError(1000, e);
			}
		}
		finally
		{
			if (stmt != null)
				utility.closeStatement(stmt);
		}
		return false;
	}

	/**
	 * Gets the order by clause currently being used by this implementation.
	 *
	 * @return the order by clause currently being used to sort queries results.
	 */
	 public String getOrderBy()
	 {
	 	return orderBy;
	 }

	/**
	 * Does the work of setting up the order by clause.
	 *
	 * @param     orderByAppend  used to specify the column name requested for
	 *      the order by.
	 * @param     strType                used to define the type as string.
	 * @param     direction                1 for ascending, 2 for descending.
	 */
	private void appendToOrderBy(String orderByAppend, String strType, int direction)
	{
		// Set up the order by
		if (orderBy.length()>0)
		{
			orderBy = orderBy + ", ";
		}
		else
		{
			orderBy = " order by ";
		}

		// Only the exact type name "String" gets the upper() wrapper. "Long", "long", "Double" and
		// "EzDate" columns are sorted on their raw values.
		boolean bString = strType.equals("String");
		if (bString){
			orderBy += "upper(";
		}
		orderBy += orderByAppend;
		if (bString){
			orderBy += ")";
		}
		if (LoadOrder.DESC == direction)
			orderBy += " DESC";
	}

	/**
		* Resets the order by for this query.
		*
		 */
	 public void resetOrderBy()
	 {
		 // Sort keys build up across calls until this is called.
		 orderBy = "";
	 }

  	/**
	 * Sets the program to order the values from database with the PpoNegotiateId
	 * field.
	 * Asc order is used.
	 *
	 */
	public void setOrderByPpoNegotiateId()
	{
	 	appendToOrderBy("PPO_NEGOTIATE_ID", "long", LoadOrder.ASC);
	 }

 	/**
	 * Sets the program to order the values from database with the PpoNegotiateId
	 * field.
	 * Ascending or Descending order can be specified.
	 *
	 * @param direction used to specify either ascending or descending order, the
	 *      values can be either 1 (ascending) or 2 (descending).
	 */
	public void setOrderByPpoNegotiateId(int direction)
	{
	 	appendToOrderBy("PPO_NEGOTIATE_ID", "long", direction);
	 }
  	/**
	 * Sets the program to order the values from database with the PpoDetailId
	 * field.
	 * Asc order is used.
	 *
	 */
	public void setOrderByPpoDetailId()
	{
	 	appendToOrderBy("PPO_DETAIL_ID", "Long", LoadOrder.ASC);
	 }

 	/**
	 * Sets the program to order the values from database with the PpoDetailId
	 * field.
	 * Ascending or Descending order can be specified.
	 *
	 * @param direction used to specify either ascending or descending order, the
	 *      values can be either 1 (ascending) or 2 (descending).
	 */
	public void setOrderByPpoDetailId(int direction)
	{
	 	appendToOrderBy("PPO_DETAIL_ID", "Long", direction);
	 }
  	/**
	 * Sets the program to order the values from database with the PpoActivityId
	 * field.
	 * Asc order is used.
	 *
	 */
	public void setOrderByPpoActivityId()
	{
	 	appendToOrderBy("PPO_ACTIVITY_ID", "Long", LoadOrder.ASC);
	 }

 	/**
	 * Sets the program to order the values from database with the PpoActivityId
	 * field.
	 * Ascending or Descending order can be specified.
	 *
	 * @param direction used to specify either ascending or descending order, the
	 *      values can be either 1 (ascending) or 2 (descending).
	 */
	public void setOrderByPpoActivityId(int direction)
	{
	 	appendToOrderBy("PPO_ACTIVITY_ID", "Long", direction);
	 }
  	/**
	 * Sets the program to order the values from database with the PtBuyerPartMstrId
	 * field.
	 * Asc order is used.
	 *
	 */
	public void setOrderByPtBuyerPartMstrId()
	{
	 	appendToOrderBy("PT_BUYER_PART_MSTR_ID", "Long", LoadOrder.ASC);
	 }

 	/**
	 * Sets the program to order the values from database with the PtBuyerPartMstrId
	 * field.
	 * Ascending or Descending order can be specified.
	 *
	 * @param direction used to specify either ascending or descending order, the
	 *      values can be either 1 (ascending) or 2 (descending).
	 */
	public void setOrderByPtBuyerPartMstrId(int direction)
	{
	 	appendToOrderBy("PT_BUYER_PART_MSTR_ID", "Long", direction);
	 }
  	/**
	 * Sets the program to order the values from database with the CreateUserId
	 * field.
	 * Asc order is used.
	 *
	 */
	public void setOrderByCreateUserId()
	{
	 	appendToOrderBy("CREATE_USER_ID", "Long", LoadOrder.ASC);
	 }

 	/**
	 * Sets the program to order the values from database with the CreateUserId
	 * field.
	 * Ascending or Descending order can be specified.
	 *
	 * @param direction used to specify either ascending or descending order, the
	 *      values can be either 1 (ascending) or 2 (descending).
	 */
	public void setOrderByCreateUserId(int direction)
	{
	 	appendToOrderBy("CREATE_USER_ID", "Long", direction);
	 }
  	/**
	 * Sets the program to order the values from database with the CreateTs
	 * field.
	 * Asc order is used.
	 *
	 */
	public void setOrderByCreateTs()
	{
	 	appendToOrderBy("CREATE_TS", "EzDate", LoadOrder.ASC);
	 }

 	/**
	 * Sets the program to order the values from database with the CreateTs
	 * field.
	 * Ascending or Descending order can be specified.
	 *
	 * @param direction used to specify either ascending or descending order, the
	 *      values can be either 1 (ascending) or 2 (descending).
	 */
	public void setOrderByCreateTs(int direction)
	{
	 	appendToOrderBy("CREATE_TS", "EzDate", direction);
	 }
  	/**
	 * Sets the program to order the values from database with the UpdateUserId
	 * field.
	 * Asc order is used.
	 *
	 */
	public void setOrderByUpdateUserId()
	{
	 	appendToOrderBy("UPDATE_USER_ID", "Long", LoadOrder.ASC);
	 }

 	/**
	 * Sets the program to order the values from database with the UpdateUserId
	 * field.
	 * Ascending or Descending order can be specified.
	 *
	 * @param direction used to specify either ascending or descending order, the
	 *      values can be either 1 (ascending) or 2 (descending).
	 */
	public void setOrderByUpdateUserId(int direction)
	{
	 	appendToOrderBy("UPDATE_USER_ID", "Long", direction);
	 }
  	/**
	 * Sets the program to order the values from database with the UpdateTs
	 * field.
	 * Asc order is used.
	 *
	 */
	public void setOrderByUpdateTs()
	{
	 	appendToOrderBy("UPDATE_TS", "EzDate", LoadOrder.ASC);
	 }

 	/**
	 * Sets the program to order the values from database with the UpdateTs
	 * field.
	 * Ascending or Descending order can be specified.
	 *
	 * @param direction used to specify either ascending or descending order, the
	 *      values can be either 1 (ascending) or 2 (descending).
	 */
	public void setOrderByUpdateTs(int direction)
	{
	 	appendToOrderBy("UPDATE_TS", "EzDate", direction);
	 }
  	/**
	 * Sets the program to order the values from database with the StatusDt
	 * field.
	 * Asc order is used.
	 *
	 */
	public void setOrderByStatusDt()
	{
	 	appendToOrderBy("STATUS_DT", "EzDate", LoadOrder.ASC);
	 }

 	/**
	 * Sets the program to order the values from database with the StatusDt
	 * field.
	 * Ascending or Descending order can be specified.
	 *
	 * @param direction used to specify either ascending or descending order, the
	 *      values can be either 1 (ascending) or 2 (descending).
	 */
	public void setOrderByStatusDt(int direction)
	{
	 	appendToOrderBy("STATUS_DT", "EzDate", direction);
	 }
  	/**
	 * Sets the program to order the values from database with the OrderQtyAm
	 * field.
	 * Asc order is used.
	 *
	 */
	public void setOrderByOrderQtyAm()
	{
	 	appendToOrderBy("ORDER_QTY_AM", "Double", LoadOrder.ASC);
	 }

 	/**
	 * Sets the program to order the values from database with the OrderQtyAm
	 * field.
	 * Ascending or Descending order can be specified.
	 *
	 * @param direction used to specify either ascending or descending order, the
	 *      values can be either 1 (ascending) or 2 (descending).
	 */
	public void setOrderByOrderQtyAm(int direction)
	{
	 	appendToOrderBy("ORDER_QTY_AM", "Double", direction);
	 }
  	/**
	 * Sets the program to order the values from database with the UnitPriceAm
	 * field.
	 * Asc order is used.
	 *
	 */
	public void setOrderByUnitPriceAm()
	{
	 	appendToOrderBy("UNIT_PRICE_AM", "Double", LoadOrder.ASC);
	 }

 	/**
	 * Sets the program to order the values from database with the UnitPriceAm
	 * field.
	 * Ascending or Descending order can be specified.
	 *
	 * @param direction used to specify either ascending or descending order, the
	 *      values can be either 1 (ascending) or 2 (descending).
	 */
	public void setOrderByUnitPriceAm(int direction)
	{
	 	appendToOrderBy("UNIT_PRICE_AM", "Double", direction);
	 }
  	/**
	 * Sets the program to order the values from database with the OrderRequireDt
	 * field.
	 * Asc order is used.
	 *
	 */
	public void setOrderByOrderRequireDt()
	{
	 	appendToOrderBy("ORDER_REQUIRE_DT", "EzDate", LoadOrder.ASC);
	 }

 	/**
	 * Sets the program to order the values from database with the OrderRequireDt
	 * field.
	 * Ascending or Descending order can be specified.
	 *
	 * @param direction used to specify either ascending or descending order, the
	 *      values can be either 1 (ascending) or 2 (descending).
	 */
	public void setOrderByOrderRequireDt(int direction)
	{
	 	appendToOrderBy("ORDER_REQUIRE_DT", "EzDate", direction);
	 }
  	/**
	 * Sets the program to order the values from database with the StatusTxTcd
	 * field.
	 * Asc order is used.
	 *
	 */
	public void setOrderByStatusTxTcd()
	{
	 	appendToOrderBy("STATUS_TX_TCD", "Long", LoadOrder.ASC);
	 }

 	/**
	 * Sets the program to order the values from database with the StatusTxTcd
	 * field.
	 * Ascending or Descending order can be specified.
	 *
	 * @param direction used to specify either ascending or descending order, the
	 *      values can be either 1 (ascending) or 2 (descending).
	 */
	public void setOrderByStatusTxTcd(int direction)
	{
	 	appendToOrderBy("STATUS_TX_TCD", "Long", direction);
	 }
  	/**
	 * Sets the program to order the values from database with the NegotiateCommentsTx
	 * field.
	 * Asc order is used.
	 *
	 */
	public void setOrderByNegotiateCommentsTx()
	{
	 	appendToOrderBy("NEGOTIATE_COMMENTS_TX", "String", LoadOrder.ASC);
	 }

 	/**
	 * Sets the program to order the values from database with the NegotiateCommentsTx
	 * field.
	 * Ascending or Descending order can be specified.
	 *
	 * @param direction used to specify either ascending or descending order, the
	 *      values can be either 1 (ascending) or 2 (descending).
	 */
	public void setOrderByNegotiateCommentsTx(int direction)
	{
	 	appendToOrderBy("NEGOTIATE_COMMENTS_TX", "String", direction);
	 }

	 /**
	 * Returns the starting row index for the DB query.
	 *
	 * @return Returns the starting row index for the DB query.
	 */
	public int getLoadStartIndex()
	{
		return loadStartIndex;
	}

	/**
	 * Sets the starting row index so that the loaded row count from the DB
	 * query will start at the row given by the user.
	 *
	 * @param  startIndex  the starting row to begin loading data from in the DB
	 *      query.
	 */
	public void setLoadStartIndex(int startIndex)
	{
		// The start index is 1-based, like JDBC row positions. loadCollection changes it while
		// reading and sets it back to 1 when it finishes.
		this.loadStartIndex = startIndex;
	}

	/**
	 * Returns the number of rows that the DB load query has been instructed to
	 * return.
	 *
	 * @return Returns the number of rows that the DB load query has been
	 *      instructed to return.
	 */
	public int getLoadCount()
	{
		return loadCount;
	}

	/**
	 * Sets the number of rows that the DB load query is to return.<br>
	 * <br>
	 * If count is set to be greater than zero then the query will return only <count>
	 * rows at a maximum.  If <count> is less than or equle to zero then the query
	 * will return all rows.
	 *
	 * @param count the number of rows the DB query is to return.
	 */
	public void setLoadCount(int count)
	{
		this.loadCount = count;
	}

	/**
	 * Returns the total number of rows that the DB query would return if it were
	 * executing without restrictions.
	 *
	 * @return Returns the total number of rows that the DB query would return if
	 *      it were executing without restrictions.
	 */
	public int getLoadQueryCount()
	{
		// This value is set only by loadCollection, so it reflects the most recent load.
		return loadQueryCount;
	}

	/**
	 * Resets the load count variables to their initial state, i.e.:<br>
	 *<br>
	 * loadStartIndex = 1;<br>
	 * loadCount      = 0;<br>
	 * loadQueryCount = 0;<br>
	 */
	public void resetLoadVariables()
	{
		loadStartIndex = 1;
		loadCount      = 0;
		loadQueryCount = 0;
	}

	/**
	 * Appends the filter conditions of every column of the PPO_NEGOTIATE_ACTIVITY
	 * table to the "where clause" of the SQL statement; the values are left as
	 * bind variables.
	 *
     * @param   filter          the PpoNegotiateActivityFilterBean which
     *                          contains all of the querying information.
	 * @param   sql   the buffer containing the current SQL statement.
	 * @return  always null, no security arguments are used.
	 */

	protected long[] buildWhereClauseWithoutBindVariables(PpoNegotiateActivityFilterBean filter, StringBuffer sql)
	{
// For each column, both the single value and the parameter list are appended using the same
// operator. The order of these columns sets the order of the bind placeholders.
sql.append(utility.prepWhere("PPO_NEGOTIATE_ID",      filter.getPpoNegotiateId(),     sql, filter.getOpPpoNegotiateId()));
         sql.append(utility.prepWhere("PPO_NEGOTIATE_ID",      filter.getPpoNegotiateIdParams(),     sql, filter.getOpPpoNegotiateId()));
sql.append(utility.prepWhere("PPO_DETAIL_ID",      filter.getPpoDetailId(),     sql, filter.getOpPpoDetailId()));
         sql.append(utility.prepWhere("PPO_DETAIL_ID",      filter.getPpoDetailIdParams(),     sql, filter.getOpPpoDetailId()));
sql.append(utility.prepWhere("PPO_ACTIVITY_ID",      filter.getPpoActivityId(),     sql, filter.getOpPpoActivityId()));
         sql.append(utility.prepWhere("PPO_ACTIVITY_ID",      filter.getPpoActivityIdParams(),     sql, filter.getOpPpoActivityId()));
sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID",      filter.getPtBuyerPartMstrId(),     sql, filter.getOpPtBuyerPartMstrId()));
         sql.append(utility.prepWhere("PT_BUYER_PART_MSTR_ID",      filter.getPtBuyerPartMstrIdParams(),     sql, filter.getOpPtBuyerPartMstrId()));
sql.append(utility.prepWhere("CREATE_USER_ID",      filter.getCreateUserId(),     sql, filter.getOpCreateUserId()));
         sql.append(utility.prepWhere("CREATE_USER_ID",      filter.getCreateUserIdParams(),     sql, filter.getOpCreateUserId()));
sql.append(utility.prepWhere("CREATE_TS",      filter.getCreateTs(),     sql, filter.getOpCreateTs()));
         sql.append(utility.prepWhere("CREATE_TS",      filter.getCreateTsParams(),     sql, filter.getOpCreateTs()));
sql.append(utility.prepWhere("UPDATE_USER_ID",      filter.getUpdateUserId(),     sql, filter.getOpUpdateUserId()));
         sql.append(utility.prepWhere("UPDATE_USER_ID",      filter.getUpdateUserIdParams(),     sql, filter.getOpUpdateUserId()));
sql.append(utility.prepWhere("UPDATE_TS",      filter.getUpdateTs(),     sql, filter.getOpUpdateTs()));
         sql.append(utility.prepWhere("UPDATE_TS",      filter.getUpdateTsParams(),     sql, filter.getOpUpdateTs()));
sql.append(utility.prepWhere("STATUS_DT",      filter.getStatusDt(),     sql, filter.getOpStatusDt()));
         sql.append(utility.prepWhere("STATUS_DT",      filter.getStatusDtParams(),     sql, filter.getOpStatusDt()));
sql.append(utility.prepWhere("ORDER_QTY_AM",      filter.getOrderQtyAm(),     sql, filter.getOpOrderQtyAm()));
         sql.append(utility.prepWhere("ORDER_QTY_AM",      filter.getOrderQtyAmParams(),     sql, filter.getOpOrderQtyAm()));
sql.append(utility.prepWhere("UNIT_PRICE_AM",      filter.getUnitPriceAm(),     sql, filter.getOpUnitPriceAm()));
         sql.append(utility.prepWhere("UNIT_PRICE_AM",      filter.getUnitPriceAmParams(),     sql, filter.getOpUnitPriceAm()));
sql.append(utility.prepWhere("ORDER_REQUIRE_DT",      filter.getOrderRequireDt(),     sql, filter.getOpOrderRequireDt()));
         sql.append(utility.prepWhere("ORDER_REQUIRE_DT",      filter.getOrderRequireDtParams(),     sql, filter.getOpOrderRequireDt()));
sql.append(utility.prepWhere("STATUS_TX_TCD",      filter.getStatusTxTcd(),     sql, filter.getOpStatusTxTcd()));
         sql.append(utility.prepWhere("STATUS_TX_TCD",      filter.getStatusTxTcdParams(),     sql, filter.getOpStatusTxTcd()));
// The comments column is compared in upper case, which makes the filter case-insensitive for
// whatever values are bound to it.
sql.append(utility.prepWhere("upper(NEGOTIATE_COMMENTS_TX)",      filter.getNegotiateCommentsTx(),     sql, filter.getOpNegotiateCommentsTx()));
         sql.append(utility.prepWhere("upper(NEGOTIATE_COMMENTS_TX)",      filter.getNegotiateCommentsTxParams(),     sql, filter.getOpNegotiateCommentsTx()));

		return null;
	}

	/**
	 * Binds the variables to this object's where clause.
	 *
     * @param   filter                  the PpoNegotiateActivityFilterBean which
     *                                  contains all of the querying information.
	 * @param  stmt                     the current prepared statement.
	 * @param  sql                      the buffer containing the current SQL statement.
	 * @param  securityArgs             the arguements for the security filter part.
	 * @return                          a string where all the bindings eventually
     *                                  applied to the previously generated query have been returned.
	 */

	protected String bindWhereVariables(PpoNegotiateActivityFilterBean filter,
			PreparedStatement stmt, StringBuffer sql, long[] securityArgs)
	{
		StringBuffer retString = new StringBuffer();

		// Start at 1 because bind numbering is not vector numbering,
		// it starts at argument one.
		int iParam = 1;

// Each call binds the values of one column and returns how many parameters it bound. The sum keeps
// iParam pointing at the next placeholder. These calls must stay in the same column order as
// buildWhereClauseWithoutBindVariables, or values will be bound to the wrong placeholders.
iParam += utility.prepAndString(filter.getPpoNegotiateId(),
		filter.getPpoNegotiateIdParams(), stmt, sql, iParam, retString, "PpoNegotiateActivity");
iParam += utility.prepAndString(filter.getPpoDetailId(),
		filter.getPpoDetailIdParams(), stmt, sql, iParam, retString, "PpoNegotiateActivity");
iParam += utility.prepAndString(filter.getPpoActivityId(),
		filter.getPpoActivityIdParams(), stmt, sql, iParam, retString, "PpoNegotiateActivity");
iParam += utility.prepAndString(filter.getPtBuyerPartMstrId(),
		filter.getPtBuyerPartMstrIdParams(), stmt, sql, iParam, retString, "PpoNegotiateActivity");
iParam += utility.prepAndString(filter.getCreateUserId(),
		filter.getCreateUserIdParams(), stmt, sql, iParam, retString, "PpoNegotiateActivity");
iParam += utility.prepAndString(filter.getCreateTs(),
		filter.getCreateTsParams(), stmt, sql, iParam, retString, "PpoNegotiateActivity");
iParam += utility.prepAndString(filter.getUpdateUserId(),
		filter.getUpdateUserIdParams(), stmt, sql, iParam, retString, "PpoNegotiateActivity");
iParam += utility.prepAndString(filter.getUpdateTs(),
		filter.getUpdateTsParams(), stmt, sql, iParam, retString, "PpoNegotiateActivity");
iParam += utility.prepAndString(filter.getStatusDt(),
		filter.getStatusDtParams(), stmt, sql, iParam, retString, "PpoNegotiateActivity");
iParam += utility.prepAndString(filter.getOrderQtyAm(),
		filter.getOrderQtyAmParams(), stmt, sql, iParam, retString, "PpoNegotiateActivity");
iParam += utility.prepAndString(filter.getUnitPriceAm(),
		filter.getUnitPriceAmParams(), stmt, sql, iParam, retString, "PpoNegotiateActivity");
iParam += utility.prepAndString(filter.getOrderRequireDt(),
		filter.getOrderRequireDtParams(), stmt, sql, iParam, retString, "PpoNegotiateActivity");
iParam += utility.prepAndString(filter.getStatusTxTcd(),
		filter.getStatusTxTcdParams(), stmt, sql, iParam, retString, "PpoNegotiateActivity");
iParam += utility.prepAndString(filter.getNegotiateCommentsTx(),
		filter.getNegotiateCommentsTxParams(), stmt, sql, iParam, retString, "PpoNegotiateActivity");
		return retString.toString();
	}

	public String getLockStrategy ()
	{
		// No lock strategy is applied for this bean.
		return " ";
	}
}
