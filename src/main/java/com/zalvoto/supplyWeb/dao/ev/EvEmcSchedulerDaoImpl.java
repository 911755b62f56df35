package com.zalvoto.supplyWeb.dao.ev;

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
import java.util.Collection;
import java.util.Iterator;

/**
 * This class holds the shared table access for EV_EMC_SCHEDULER. Subclasses supply the SQL text,
 * the batch execution, create and store. The paging, order-by and batch state live in instance
 * fields, so one instance should not be shared between concurrent callers.
 */
public abstract class EvEmcSchedulerDaoImpl implements EvEmcSchedulerDao
{
	/**
	database table name.
	*/
	protected static final String tableName = "EV_EMC_SCHEDULER";

	/**
	utility for shared dao routines.
	*/
	protected DaoUtility utility;

	/**
	Sets all shared dao utility routines.
	@param utility Dao utility methods.
	*/
	public void setUtility(DaoUtility utility)
	{
		// This must be set before any other method runs, because every read, bind and close goes
		// through it.
		this.utility = utility;
	}

	/**
	loads value according to primary key.
	@param pkValue Primary key of EvEmcSchedulerBean.
	@return a populated EvEmcSchedulerBean.
	@throws ItemNotFoundException if no matching EvEmcSchedulerBean.
	*/
	public EvEmcSchedulerBean load(long pkValue, Connection con)
		throws ItemNotFoundException
	{
		StringBuffer sql = selectFrom();
		sql.append("where EV_EMC_SCHEDULER_ID=?");
		StringBuffer strDebug = new StringBuffer(sql.toString());
		PreparedStatement stmt = null;
		ResultSet rSet = null;
		try
		{
			stmt = con.prepareStatement(sql.toString());
			stmt.setLong(1, pkValue);
			strDebug.append("; 1=");strDebug.append(pkValue);            Debug.println(Debug.SQL,strDebug.toString());
			rSet = stmt.executeQuery();
			// Columns are read by position, so this order must match the column list produced by
			// selectFrom().
			if (rSet.next())
			{
				int i = 1;
				long EvEmcSchedulerId = utility.getlong(i++, rSet);
				Long EzBuyerId = utility.getLong(i++, rSet);
				Long CreateUserId = utility.getLong(i++, rSet);
				EzDate CreateTs = utility.getEzDate(i++, rSet);
				Long UpdateUserId = utility.getLong(i++, rSet);
				EzDate UpdateTs = utility.getEzDate(i++, rSet);
				Long HourOffsetMinNo = utility.getLong(i++, rSet);
				Long RunFreqMinNo = utility.getLong(i++, rSet);
				EzDate NextRunTs = utility.getEzDate(i++, rSet);
				EzDate LastRunTs = utility.getEzDate(i++, rSet);
				Long RunTimeSecsNo = utility.getLong(i++, rSet);
				Long EmcTransCurrentControlNo = utility.getLong(i++, rSet);

				return new EvEmcSchedulerBean(EvEmcSchedulerId, EzBuyerId,
											CreateUserId, CreateTs, UpdateUserId,
											UpdateTs, HourOffsetMinNo, RunFreqMinNo,
											NextRunTs, LastRunTs, RunTimeSecsNo,
											EmcTransCurrentControlNo);
			}
			else
			{
				// A missing primary key raises this exception rather than returning null.
				throw new ItemNotFoundException(121);
			}
		}
		catch (SQLException e)
		{
			Debug.println(Debug.ERROR,
				"SQLException=" + e.getMessage() + ". stmt="+strDebug.toString());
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
	Gets all values.
	@return a Collection of EvEmcSchedulerBean values.
	@throws ItemNotFoundException if none exist.
	*/
	public Collection load(Connection con)
		throws ItemNotFoundException
	{
		StringBuffer sql = selectFrom();
		if (orderBy.length() > 0)
		{
			sql.append(orderBy);
		}
		Debug.println(Debug.SQL,sql.toString());
		Statement stmt = null;
		ResultSet rSet = null;
		try
		{
			// Scroll-insensitive mode is required because loadCollection uses absolute() and
			// last().
			stmt = con.createStatement
				(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
			rSet = stmt.executeQuery(sql.toString());
			Collection list = loadCollection(rSet,con);
			return list;
		}
		catch (SQLException e)
		{
			Debug.println(Debug.ERROR,
				"SQLException=" + e.getMessage() + ". stmt="+sql.toString());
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
	Gets subset of values by filter.
	@param filter Field restraints of EvEmcSchedulerBean.
	@return a Collection of matching EvEmcSchedulerBean values.
	@throws ItemNotFoundException if none exist.
	*/
	public Collection filterLoad(EvEmcSchedulerFilterBean filter, Connection con)
		throws ItemNotFoundException
	{
		StringBuffer sql = selectFrom();
		// The where clause is built first and bound later on the prepared statement. Both passes
		// must walk the filter fields in the same order, or the placeholders will receive the
		// wrong values.
		sql.append(" where ");
long[] securityArgs = null;
securityArgs = buildWhereClauseWithoutBindVariables(filter,sql);
		if (orderBy.length() > 0)
		{
			sql.append(orderBy);
		}
		PreparedStatement stmt = null;
		try
		{
			try
			{
			// This statement is scrollable for the same reason as in load(Connection):
			// loadCollection positions the cursor directly.
			stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			}
			catch (SQLException e)
			{
				Debug.println(Debug.ERROR,
						"SQLException=" + e.getMessage() + ". stmt="+sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt,sql,securityArgs));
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
				Debug.println(Debug.ERROR,
					"SQLException=" + e.getMessage() + ". stmt="+strDebug.toString());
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
	Gets subset of row counts by filter.
	@param filter Field restraints of EvEmcSchedulerBean.
	@return the count rows matching the filter.
	*/
	public long filterLoadCount(EvEmcSchedulerFilterBean filter, Connection con)
		throws ItemNotFoundException
	{
		StringBuffer sql = selectCount();
		sql.append(" where ");
long[] securityArgs = null;
securityArgs = buildWhereClauseWithoutBindVariables(filter,sql);
		PreparedStatement stmt = null;
		try
		{
			try
			{
			stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			}
			catch (SQLException e)
			{
				Debug.println(Debug.ERROR,
						"SQLException=" + e.getMessage() + ". stmt="+sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt,sql,securityArgs));
			Debug.println(Debug.SQL,strDebug.toString());

			ResultSet rSet = null;
			try
			{
				rSet = stmt.executeQuery();
				long count = 0;
				// A count query yields a single row. If no row comes back, the method returns 0.
				while (rSet.next())
				{
					count = rSet.getLong(1);
				}
				return count;
			}
			catch (SQLException e)
			{
				Debug.println(Debug.ERROR,
					"SQLException=" + e.getMessage() + ". stmt="+strDebug.toString());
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
	returns sql that selects all fields.
	@return a StringBuffer of SQL.
	*/
	protected abstract StringBuffer selectFrom();

	/**
	returns sql that selects count rows.
	@return a StringBuffer of SQL.
	*/
	protected abstract StringBuffer selectCount();

	/**
	returns collection of EvEmcSchedulerBean objects.
	@param rSet A resultset with all fields.
	@return a Collection populating all resultset values.
	*/
	protected Collection loadCollection(ResultSet rSet)
		throws ItemNotFoundException,SQLException
	{
		return loadCollection(rSet,null);
	}

	/**
	returns collection of EvEmcSchedulerBean objects.
	@param rSet A resultset with all fields.
	@param con A Connection passed to the loaded events.
	@return a Collection populating all resultset values.
	*/
	protected Collection loadCollection(ResultSet rSet,Connection con)
		throws ItemNotFoundException,SQLException
	{
		// Builds beans starting at row loadStartIndex and stops after loadCount rows when
		// loadCount is positive. The result set must be scrollable, because absolute() and last()
		// move the cursor directly. For example, with loadStartIndex 11 and loadCount 10, rows 11
		// to 20 are returned.
		Collection list = new java.util.ArrayList();
		int rowsLoaded = 0;
		// The post-increment leaves loadStartIndex one past the last row read. absolute() returns
		// false past the end, which ends the loop.
		while (rSet.absolute(loadStartIndex++))
		{
			int i = 1;
			long EvEmcSchedulerId = utility.getlong(i++, rSet);
			Long EzBuyerId = utility.getLong(i++, rSet);
			Long CreateUserId = utility.getLong(i++, rSet);
			EzDate CreateTs = utility.getEzDate(i++, rSet);
			Long UpdateUserId = utility.getLong(i++, rSet);
			EzDate UpdateTs = utility.getEzDate(i++, rSet);
			Long HourOffsetMinNo = utility.getLong(i++, rSet);
			Long RunFreqMinNo = utility.getLong(i++, rSet);
			EzDate NextRunTs = utility.getEzDate(i++, rSet);
			EzDate LastRunTs = utility.getEzDate(i++, rSet);
			Long RunTimeSecsNo = utility.getLong(i++, rSet);
			Long EmcTransCurrentControlNo = utility.getLong(i++, rSet);

			EvEmcSchedulerBean bean = new EvEmcSchedulerBean(EvEmcSchedulerId, EzBuyerId, 
										CreateUserId, CreateTs, UpdateUserId, 
										UpdateTs, HourOffsetMinNo, RunFreqMinNo, 
										NextRunTs, LastRunTs, RunTimeSecsNo, 
										EmcTransCurrentControlNo);
			DaoEventRegistrar.fireLoadedEvent(bean,null,con);
			list.add(bean);
			//if loadCount is defined, break once enough records are collected
			if (loadCount <= 0)
			{
				continue;
			}
			rowsLoaded++;
			if (rowsLoaded == loadCount)
			{
				break;
			}
		}
		Debug.println(Debug.INFO,"ResultSet.size="+list.size());
		// An empty page is reported as ItemNotFoundException rather than as an empty collection.
		// This also happens when loadStartIndex lies beyond the last row.
		if(list.size()==0)
		{
			loadStartIndex = 1;
			throw new ItemNotFoundException(121);
		}

		// get the total row count
		rSet.last();
		loadQueryCount = rSet.getRow();

		// reset the loadStartIndex
		loadStartIndex = 1;

		return list;
	}

	/** 
	batched SQL statements.
	*/
	protected java.util.ArrayList _alBatchSqlStrings = new java.util.ArrayList();

	/**
	 * Returns the live list, so changes made by the caller affect the next executeBatch.
	 */
	public Collection getBatchStrings()
	{
		return _alBatchSqlStrings;
	}

	/**
	adds create string to batch statements.
	@param value EvEmcSchedulerBean to be created.
	@param user User account.
	*/
	public void addCreateToBatch(EvEmcSchedulerBean value,User user)
	{
		// The SQL is only queued here. Nothing reaches the database until
		// executeBatch(Connection).
		Debug.println(Debug.SQL,"Next SQL statement in this log will be executed in batch");
		String sql = buildInsertSql(value, user);
		_alBatchSqlStrings.add(sql);
	}

	/**
	adds create string to batch statements.
	@param value EvEmcSchedulerBean to be created.
	@param user User account.
	*/
	public void addCreateToBatchChildOf(EvEmcSchedulerBean value,User user)
	{
		Debug.println(Debug.SQL,"Next SQL statement in this log will be executed in batch");
		String sql = buildInsertChildOfSql(value, user);
		_alBatchSqlStrings.add(sql);
	}

	/**
	adds update string to batch statements.
	@param value EvEmcSchedulerBean to be updated.
	@param user User account.
	*/
	public void addUpdateToBatch(EvEmcSchedulerBean value,User user)
	{
		Debug.println(Debug.SQL,"Next SQL statement in this log will be executed in batch");
		String sql = buildUpdateSql(value, user);
		_alBatchSqlStrings.add(sql);
	}

	/**
	executes the batch using a Statement.
	@throws ItemAlreadyExistsException for unique constraint violations.
	*/
	protected abstract void executeBatch(Connection con,Statement stmt)
		throws ItemAlreadyExistsException,SQLException;

	/**
	executes the batch using a Statement.
	@param con A Connection.
	@throws SupplyWebSystemError for SQL errors
	@throws ItemAlreadyExistsException for unique constraint violations.
	*/
	public void executeBatch(Connection con)
		throws ItemAlreadyExistsException
	{
		// Every queued SQL string goes into a single Statement batch, and the subclass then
		// executes it.
		Debug.println(Debug.SQL,"SQL batch being executed...");
		Statement stmt = null;
		try
		{
			stmt = con.createStatement();
			// add each sql statement
			Iterator it = _alBatchSqlStrings.iterator();
			while(it.hasNext())
			{
				// The queued items are Strings built by the buildXxxSql methods. toString() passes
				// them through unchanged.
				stmt.addBatch(it.next().toString());
			}
			executeBatch(con,stmt);
		}
		catch (SQLException e)
		{
			Debug.println(Debug.ERROR,
				"SQLException while running batch on "+tableName+": "+e.getMessage());
			throw new SupplyWebSystemError(1000,e);
		}
		finally
		{
			if(stmt != null)
			{
				utility.closeStatement(stmt);
			}
		}
		 // clear the batch
		_alBatchSqlStrings.clear();
	}

	/**
	resets the batch.
	*/
	public void resetBatch()
	{
		Debug.println(Debug.SQL,"SQL batch cleared");
		_alBatchSqlStrings.clear();
	}
	
	/**
	returns insert sql.
	@param value EvEmcSchedulerBean to be created.
	@param user User account.
	@return a String of SQL.
	*/
	protected abstract String buildInsertSql(EvEmcSchedulerBean value,User user);

	/**
	returns insertChildOf sql.
	@param value EvEmcSchedulerBean to be created.
	@param user User account.
	@return a String of SQL.
	*/
	protected abstract String buildInsertChildOfSql(EvEmcSchedulerBean value,User user);

	/**
	returns SQL to update all fields.
	@param value EvEmcSchedulerBean to be updated.
	@param user User account.
	@return a String of SQL.
	*/
	protected abstract String buildUpdateSql(EvEmcSchedulerBean value,User user);

	/**
	Creates new row for user specific EvEmcSchedulerBean.
	@param value EvEmcSchedulerBean to be created.
	@param user User account.
	@return the new object's key.
	@throws ItemAlreadyExistsException for unique constraint violations.
	*/
	public abstract long create(EvEmcSchedulerBean value,User user,Connection con)
		throws ItemAlreadyExistsException;

	/**
	Updates row for user specific EvEmcSchedulerBean.
	@param value EvEmcSchedulerBean to be updated.
	@param user User account.
	@throws ItemAlreadyExistsException.
	@throws StaleDataError if this update conflicts with another thread or user.
	*/
	public abstract boolean store(EvEmcSchedulerBean value,User user,Connection con)
		throws StaleDataError,ItemAlreadyExistsException;

	/**
	returns unique constraint violation error code used in store().
	*/
	protected abstract int getUniqueConstraintViolationCode();

	/**
	Updates row for user specific EvEmcSchedulerBean.
	@param value EvEmcSchedulerBean to be updated.
	@param filter Restraint filter to conditionally update.
	@param user User account.
	@return true if row exists and is updated.
	@throws ItemAlreadyExistsException.
	@throws StaleDataError if this update conflicts with another thread or user.
	*/
	public boolean store(EvEmcSchedulerBean value,EvEmcSchedulerFilterBean filter,User user,Connection con)
		throws StaleDataError,ItemAlreadyExistsException
	{
		StringBuffer sql;
		// The audit fields are stamped on the bean before the SQL is built, so the update writes
		// them. The caller's bean is changed as well.
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());

		// Each field goes through prepUpdate in column order. The filter decides which rows
		// change.
		sql = new StringBuffer("update "+tableName+" set ");
		utility.prepUpdate(value.getEzBuyerId(), sql, "EZ_BUYER_ID");
		utility.prepUpdate(value.getCreateUserId(), sql, "CREATE_USER_ID");
		utility.prepUpdate(value.getCreateTs(), sql, "CREATE_TS");
		utility.prepUpdate(value.getUpdateUserId(), sql, "UPDATE_USER_ID");
		utility.prepUpdate(value.getUpdateTs(), sql, "UPDATE_TS");
		utility.prepUpdate(value.getHourOffsetMinNo(), sql, "HOUR_OFFSET_MIN_NO");
		utility.prepUpdate(value.getRunFreqMinNo(), sql, "RUN_FREQ_MIN_NO");
		utility.prepUpdate(value.getNextRunTs(), sql, "NEXT_RUN_TS");
		utility.prepUpdate(value.getLastRunTs(), sql, "LAST_RUN_TS");
		utility.prepUpdate(value.getRunTimeSecsNo(), sql, "RUN_TIME_SECS_NO");
		utility.prepUpdate(value.getEmcTransCurrentControlNo(), sql, "EMC_TRANS_CURRENT_CONTROL_NO");
		sql.append(" where ");
long[] securityArgs = buildWhereClauseWithoutBindVariables(filter,sql);
		PreparedStatement stmt = null;
		try
		{
			try
			{
			stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			}
			catch (SQLException e)
			{
				Debug.println(Debug.ERROR,
						"SQLException=" + e.getMessage() + ". stmt="+sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt,sql,securityArgs));
			Debug.println(Debug.SQL,strDebug.toString());
			try
			{
				// Returns true when any matching row was updated, including several rows. Returns
				// false when nothing matched.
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
				// Only the vendor error code that the subclass supplies maps to
				// ItemAlreadyExistsException. Every other SQL error becomes a system error.
				if (getUniqueConstraintViolationCode() == e.getErrorCode())
				{
					throw new ItemAlreadyExistsException();
				}
				else
				{
					Debug.println(Debug.ERROR,
						"SQLException=" + e.getMessage() + ". stmt="+strDebug.toString());
					throw new SupplyWebSystemError(1000, e);
				}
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
	Removes object with specified primary key.
	@param pkValue a Primary Key of a EvEmcSchedulerBean.
	@return true if object was removed 
	@throws ChildRowExistsException if any EvEmcSchedulerBean child objects exist.
	*/
	public boolean remove(long pkValue,Connection con)
		throws ChildRowExistsException
	{
		StringBuffer sql = new StringBuffer("delete from "+tableName+" ");
		sql.append("where EV_EMC_SCHEDULER_ID=?");
		StringBuffer strDebug = new StringBuffer(sql.toString());
		PreparedStatement stmt = null;
		try
		{
			stmt = con.prepareStatement(sql.toString());
			stmt.setLong(1, pkValue);
			strDebug.append("; 1=");strDebug.append(pkValue);            Debug.println(Debug.SQL,strDebug.toString());
			// Returns true only when exactly one row was deleted. A missing key returns false
			// instead of throwing.
			if(stmt.executeUpdate() == 1)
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
			// A foreign-key violation from dependent rows is reported as ChildRowExistsException.
			// Any other SQL error becomes a system error.
			if(utility.isChildRowException(e))
			{
				Debug.println(Debug.ERROR,
					"Constraint violation while removing "+tableName+": "+pkValue);
				throw new ChildRowExistsException(123);
			}
			Debug.println(Debug.ERROR,
				"SQLException=" + e.getMessage() + ". stmt="+strDebug.toString());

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
	Removes specified EvEmcSchedulerBean object.
	@param value A EvEmcSchedulerBean class.
	@return true if removed 
	@throws ChildRowExistsException if any EvEmcSchedulerBean child objects exist.
	*/
	public boolean remove(EvEmcSchedulerBean value,Connection con)
		throws ChildRowExistsException
	{
		StringBuffer sql = new StringBuffer("delete from "+tableName+" ");
		sql.append("where EV_EMC_SCHEDULER_ID=?");
		StringBuffer strDebug = new StringBuffer(sql.toString());
		PreparedStatement stmt = null;
		try
		{
			stmt = con.prepareStatement(sql.toString());
			stmt.setLong(1, value.getPk());
			strDebug.append("; 1=");strDebug.append(value.getPk());            Debug.println(Debug.SQL,strDebug.toString());
			if(stmt.executeUpdate() == 1)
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
				Debug.println(Debug.ERROR,
					"Constraint violation while removing "+tableName+": "+value.getPk());
				throw new ChildRowExistsException(123);
			}
			Debug.println(Debug.ERROR,
				"SQLException=" + e.getMessage() + ". stmt="+strDebug.toString());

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
	Removes all entries within Collection.
	@param value Collection of Long primary keys to be removed.
	@return true if at least one row was removed
	@throws ChildRowExistsException if any child objects exist.
	*/
	public boolean remove(java.util.Collection value,Connection con)
		throws ChildRowExistsException
	{
		// Each element must be a Long, or the cast throws ClassCastException. The keys are joined
		// into a literal list, for example 3, 7 and 9 become "3,7,9". An empty collection produces
		// an empty in list.
		String pksWithCommas = "";
		Iterator iterator = value.iterator();
		while(iterator.hasNext())
		{
			Long pk = (Long)iterator.next();
			if(pksWithCommas.length() > 0)
			{
				pksWithCommas = pksWithCommas + "," + pk.toString();
			}
			else
			{
				pksWithCommas = pk.toString();
			}
		}
		StringBuffer sql = new StringBuffer("delete from "+tableName+" ");
		sql.append("where EV_EMC_SCHEDULER_ID in (");
		sql.append(pksWithCommas);
		sql.append(")");
		Debug.println(Debug.SQL,sql.toString());
		Statement stmt = null;
		try
		{
			stmt = con.createStatement();
			// The return value is true when at least one row was deleted.
			if(stmt.executeUpdate(sql.toString()) > 0)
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
				Debug.println(Debug.ERROR,
					"Constraint violation while removing "+tableName+": "+pksWithCommas);
				throw new ChildRowExistsException(123);
			}
			Debug.println(Debug.ERROR,
				"SQLException=" + e.getMessage() + ". stmt="+sql.toString());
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
	Removes rows matching the specified EvEmcSchedulerFilterBean.
	@param filter A EvEmcSchedulerFilterBean class.
	@return true if at least one row was removed 
	@throws ChildRowExistsException if any EvEmcSchedulerBean child objects exist.
	*/
	public boolean remove(EvEmcSchedulerFilterBean filter,Connection con)
		throws ChildRowExistsException
	{
		String pksWithCommas = "";
		StringBuffer sql = new StringBuffer("delete from "+tableName+" ");
		sql.append(" where ");
		// Placeholders come from the filter and are bound below in the same field order.
		buildWhereClauseWithoutBindVariables(filter,sql);
long[] securityArgs = null;
		PreparedStatement stmt = null;
		try
		{
			try
			{
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			}
			catch (SQLException e)
			{
				Debug.println(Debug.ERROR,
					"SQLException=" + e.getMessage() + ". stmt="+sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt,sql,securityArgs));
			Debug.println(Debug.SQL,strDebug.toString());
			try
			{
				// Returns true when at least one matching row was deleted.
				if(stmt.executeUpdate() > 0)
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
				if (utility.isChildRowException(e))
				{
					Debug.println(Debug.ERROR,
						"Constraint violation while removing "+tableName+": "+pksWithCommas);
					throw new ChildRowExistsException(123);
				}
				else
				{
					Debug.println(Debug.ERROR,
						"SQLException=" + e.getMessage() + ". stmt="+strDebug.toString());

					throw new SupplyWebSystemError(1000, e);
				}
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

	/** internal object for orderBy */
	protected String orderBy = "";

	/**
	retrieves the order by.
	@return the String of order by sql
	*/
	public String getOrderBy()
	{
		return orderBy;
	}

	/**
	 * Appends one sort key to orderBy. The first call adds the " order by " prefix, and later
	 * calls add a comma. String columns are wrapped in upper() so they sort without regard to
	 * case. Only direction 2 adds DESC, and any other value sorts ascending. For example, two
	 * calls that set CREATE_TS ascending and then EZ_BUYER_ID with direction 2 give " order by
	 * CREATE_TS, EZ_BUYER_ID DESC".
	 */
	private void appendToOrderBy(String orderByAppend,String strType,int direction)
	{
		if(orderBy.length() > 0)
		{
			orderBy = orderBy + ", ";
		}
		else
		{
			orderBy = " order by ";
		}
		boolean bString = strType.equals("String");
		if(bString)
		{
			orderBy = orderBy + "upper(";
		}

		orderBy = orderBy + orderByAppend;

		if(bString)
		{
			orderBy = orderBy + ")";
		}

		if(LoadOrder.DESC == direction)
		{
			orderBy = orderBy + " DESC";
		}
	}

	/**
	Resets the order by.
	*/
	public void resetOrderBy()
	{
		// Sort keys accumulate across calls until this is called. Calling a setter twice adds a
		// duplicate key.
		orderBy = "";
	}

	/**
	Adds ascending order by EvEmcSchedulerId to order by clause.
	*/
	public void setOrderByEvEmcSchedulerId()
	{
		appendToOrderBy("EV_EMC_SCHEDULER_ID","long",LoadOrder.ASC);
	}

	/**
	Adds order by EvEmcSchedulerId to order by clause.
	@param direction 1 for ascending, 2 for descending.
	*/
	public void setOrderByEvEmcSchedulerId(int direction)
	{
		appendToOrderBy("EV_EMC_SCHEDULER_ID","long",direction);
	}
	/**
	Adds ascending order by EzBuyerId to order by clause.
	*/
	public void setOrderByEzBuyerId()
	{
		appendToOrderBy("EZ_BUYER_ID","Long",LoadOrder.ASC);
	}

	/**
	Adds order by EzBuyerId to order by clause.
	@param direction 1 for ascending, 2 for descending.
	*/
	public void setOrderByEzBuyerId(int direction)
	{
		appendToOrderBy("EZ_BUYER_ID","Long",direction);
	}
	/**
	Adds ascending order by CreateUserId to order by clause.
	*/
	public void setOrderByCreateUserId()
	{
		appendToOrderBy("CREATE_USER_ID","Long",LoadOrder.ASC);
	}

	/**
	Adds order by CreateUserId to order by clause.
	@param direction 1 for ascending, 2 for descending.
	*/
	public void setOrderByCreateUserId(int direction)
	{
		appendToOrderBy("CREATE_USER_ID","Long",direction);
	}
	/**
	Adds ascending order by CreateTs to order by clause.
	*/
	public void setOrderByCreateTs()
	{
		appendToOrderBy("CREATE_TS","EzDate",LoadOrder.ASC);
	}

	/**
	Adds order by CreateTs to order by clause.
	@param direction 1 for ascending, 2 for descending.
	*/
	public void setOrderByCreateTs(int direction)
	{
		appendToOrderBy("CREATE_TS","EzDate",direction);
	}
	/**
	Adds ascending order by UpdateUserId to order by clause.
	*/
	public void setOrderByUpdateUserId()
	{
		appendToOrderBy("UPDATE_USER_ID","Long",LoadOrder.ASC);
	}

	/**
	Adds order by UpdateUserId to order by clause.
	@param direction 1 for ascending, 2 for descending.
	*/
	public void setOrderByUpdateUserId(int direction)
	{
		appendToOrderBy("UPDATE_USER_ID","Long",direction);
	}
	/**
	Adds ascending order by UpdateTs to order by clause.
	*/
	public void setOrderByUpdateTs()
	{
		appendToOrderBy("UPDATE_TS","EzDate",LoadOrder.ASC);
	}

	/**
	Adds order by UpdateTs to order by clause.
	@param direction 1 for ascending, 2 for descending.
	*/
	public void setOrderByUpdateTs(int direction)
	{
		appendToOrderBy("UPDATE_TS","EzDate",direction);
	}
	/**
	Adds ascending order by HourOffsetMinNo to order by clause.
	*/
	public void setOrderByHourOffsetMinNo()
	{
		appendToOrderBy("HOUR_OFFSET_MIN_NO","Long",LoadOrder.ASC);
	}

	/**
	Adds order by HourOffsetMinNo to order by clause.
	@param direction 1 for ascending, 2 for descending.
	*/
	public void setOrderByHourOffsetMinNo(int direction)
	{
		appendToOrderBy("HOUR_OFFSET_MIN_NO","Long",direction);
	}
	/**
	Adds ascending order by RunFreqMinNo to order by clause.
	*/
	public void setOrderByRunFreqMinNo()
	{
		appendToOrderBy("RUN_FREQ_MIN_NO","Long",LoadOrder.ASC);
	}

	/**
	Adds order by RunFreqMinNo to order by clause.
	@param direction 1 for ascending, 2 for descending.
	*/
	public void setOrderByRunFreqMinNo(int direction)
	{
		appendToOrderBy("RUN_FREQ_MIN_NO","Long",direction);
	}
	/**
	Adds ascending order by NextRunTs to order by clause.
	*/
	public void setOrderByNextRunTs()
	{
		appendToOrderBy("NEXT_RUN_TS","EzDate",LoadOrder.ASC);
	}

	/**
	Adds order by NextRunTs to order by clause.
	@param direction 1 for ascending, 2 for descending.
	*/
	public void setOrderByNextRunTs(int direction)
	{
		appendToOrderBy("NEXT_RUN_TS","EzDate",direction);
	}
	/**
	Adds ascending order by LastRunTs to order by clause.
	*/
	public void setOrderByLastRunTs()
	{
		appendToOrderBy("LAST_RUN_TS","EzDate",LoadOrder.ASC);
	}

	/**
	Adds order by LastRunTs to order by clause.
	@param direction 1 for ascending, 2 for descending.
	*/
	public void setOrderByLastRunTs(int direction)
	{
		appendToOrderBy("LAST_RUN_TS","EzDate",direction);
	}
	/**
	Adds ascending order by RunTimeSecsNo to order by clause.
	*/
	public void setOrderByRunTimeSecsNo()
	{
		appendToOrderBy("RUN_TIME_SECS_NO","Long",LoadOrder.ASC);
	}

	/**
	Adds order by RunTimeSecsNo to order by clause.
	@param direction 1 for ascending, 2 for descending.
	*/
	public void setOrderByRunTimeSecsNo(int direction)
	{
		appendToOrderBy("RUN_TIME_SECS_NO","Long",direction);
	}
	/**
	Adds ascending order by EmcTransCurrentControlNo to order by clause.
	*/
	public void setOrderByEmcTransCurrentControlNo()
	{
		appendToOrderBy("EMC_TRANS_CURRENT_CONTROL_NO","Long",LoadOrder.ASC);
	}

	/**
	Adds order by EmcTransCurrentControlNo to order by clause.
	@param direction 1 for ascending, 2 for descending.
	*/
	public void setOrderByEmcTransCurrentControlNo(int direction)
	{
		appendToOrderBy("EMC_TRANS_CURRENT_CONTROL_NO","Long",direction);
	}

	/** index holds next load start index */
	protected int loadStartIndex = 1;

	public int getLoadStartIndex()
	{
		return loadStartIndex;
	}

	public void setLoadStartIndex(int startIndex)
	{
		loadStartIndex = startIndex;
	}

	/** maximum number of rows to load, 0 or less loads all */
	protected int loadCount = 0;

	public int getLoadCount()
	{
		return loadCount;
	}

	public void setLoadCount(int count)
	{
		loadCount = count;
	}

	/** holds total query count */
	protected int loadQueryCount = 0;

	public int getLoadQueryCount()
	{
		return loadQueryCount;
	}

	/**
	 * Restores the defaults: start at row 1, no row limit, and no stored total.
	 */
	public void resetLoadVariables()
	{
		loadStartIndex = 1;
		loadCount = 0;
		loadQueryCount = 0;
	}

	protected long[] buildWhereClauseWithoutBindVariables(EvEmcSchedulerFilterBean filter,StringBuffer sql)
	{
		// For each column, the single value is added first and then its parameter list.
		// bindWhereVariables must follow the same sequence.
		sql.append(utility.prepWhere("EV_EMC_SCHEDULER_ID",filter.getEvEmcSchedulerId(), sql,filter.getOpEvEmcSchedulerId()));
		sql.append(utility.prepWhere("EV_EMC_SCHEDULER_ID",filter.getEvEmcSchedulerIdParams(), sql,filter.getOpEvEmcSchedulerId()));
		sql.append(utility.prepWhere("EZ_BUYER_ID",filter.getEzBuyerId(), sql,filter.getOpEzBuyerId()));
		sql.append(utility.prepWhere("EZ_BUYER_ID",filter.getEzBuyerIdParams(), sql,filter.getOpEzBuyerId()));
		sql.append(utility.prepWhere("CREATE_USER_ID",filter.getCreateUserId(), sql,filter.getOpCreateUserId()));
		sql.append(utility.prepWhere("CREATE_USER_ID",filter.getCreateUserIdParams(), sql,filter.getOpCreateUserId()));
		sql.append(utility.prepWhere("CREATE_TS",filter.getCreateTs(), sql,filter.getOpCreateTs()));
		sql.append(utility.prepWhere("CREATE_TS",filter.getCreateTsParams(), sql,filter.getOpCreateTs()));
		sql.append(utility.prepWhere("UPDATE_USER_ID",filter.getUpdateUserId(), sql,filter.getOpUpdateUserId()));
		sql.append(utility.prepWhere("UPDATE_USER_ID",filter.getUpdateUserIdParams(), sql,filter.getOpUpdateUserId()));
		sql.append(utility.prepWhere("UPDATE_TS",filter.getUpdateTs(), sql,filter.getOpUpdateTs()));
		sql.append(utility.prepWhere("UPDATE_TS",filter.getUpdateTsParams(), sql,filter.getOpUpdateTs()));
		sql.append(utility.prepWhere("HOUR_OFFSET_MIN_NO",filter.getHourOffsetMinNo(), sql,filter.getOpHourOffsetMinNo()));
		sql.append(utility.prepWhere("HOUR_OFFSET_MIN_NO",filter.getHourOffsetMinNoParams(), sql,filter.getOpHourOffsetMinNo()));
		sql.append(utility.prepWhere("RUN_FREQ_MIN_NO",filter.getRunFreqMinNo(), sql,filter.getOpRunFreqMinNo()));
		sql.append(utility.prepWhere("RUN_FREQ_MIN_NO",filter.getRunFreqMinNoParams(), sql,filter.getOpRunFreqMinNo()));
		sql.append(utility.prepWhere("NEXT_RUN_TS",filter.getNextRunTs(), sql,filter.getOpNextRunTs()));
		sql.append(utility.prepWhere("NEXT_RUN_TS",filter.getNextRunTsParams(), sql,filter.getOpNextRunTs()));
		sql.append(utility.prepWhere("LAST_RUN_TS",filter.getLastRunTs(), sql,filter.getOpLastRunTs()));
		sql.append(utility.prepWhere("LAST_RUN_TS",filter.getLastRunTsParams(), sql,filter.getOpLastRunTs()));
		sql.append(utility.prepWhere("RUN_TIME_SECS_NO",filter.getRunTimeSecsNo(), sql,filter.getOpRunTimeSecsNo()));
		sql.append(utility.prepWhere("RUN_TIME_SECS_NO",filter.getRunTimeSecsNoParams(), sql,filter.getOpRunTimeSecsNo()));
		sql.append(utility.prepWhere("EMC_TRANS_CURRENT_CONTROL_NO",filter.getEmcTransCurrentControlNo(), sql,filter.getOpEmcTransCurrentControlNo()));
		sql.append(utility.prepWhere("EMC_TRANS_CURRENT_CONTROL_NO",filter.getEmcTransCurrentControlNoParams(), sql,filter.getOpEmcTransCurrentControlNo()));
		// The return value is always null. Callers pass it straight to bindWhereVariables.
		return null;
	}

	protected String bindWhereVariables(EvEmcSchedulerFilterBean filter, PreparedStatement stmt, StringBuffer sql,long[] securityArgs )
	{
		StringBuffer retString = new StringBuffer();
		// JDBC parameter indexes start at 1. Each call advances iParam by the number of values it
		// bound, so the next field continues at the right index.
		int iParam = 1;
		iParam += utility.prepAndString(filter.getEvEmcSchedulerId(),filter.getEvEmcSchedulerIdParams(), stmt,sql,iParam,retString,"EvEmcScheduler");
		iParam += utility.prepAndString(filter.getEzBuyerId(),filter.getEzBuyerIdParams(), stmt,sql,iParam,retString,"EvEmcScheduler");
		iParam += utility.prepAndString(filter.getCreateUserId(),filter.getCreateUserIdParams(), stmt,sql,iParam,retString,"EvEmcScheduler");
		iParam += utility.prepAndString(filter.getCreateTs(),filter.getCreateTsParams(), stmt,sql,iParam,retString,"EvEmcScheduler");
		iParam += utility.prepAndString(filter.getUpdateUserId(),filter.getUpdateUserIdParams(), stmt,sql,iParam,retString,"EvEmcScheduler");
		iParam += utility.prepAndString(filter.getUpdateTs(),filter.getUpdateTsParams(), stmt,sql,iParam,retString,"EvEmcScheduler");
		iParam += utility.prepAndString(filter.getHourOffsetMinNo(),filter.getHourOffsetMinNoParams(), stmt,sql,iParam,retString,"EvEmcScheduler");
		iParam += utility.prepAndString(filter.getRunFreqMinNo(),filter.getRunFreqMinNoParams(), stmt,sql,iParam,retString,"EvEmcScheduler");
		iParam += utility.prepAndString(filter.getNextRunTs(),filter.getNextRunTsParams(), stmt,sql,iParam,retString,"EvEmcScheduler");
		iParam += utility.prepAndString(filter.getLastRunTs(),filter.getLastRunTsParams(), stmt,sql,iParam,retString,"EvEmcScheduler");
		iParam += utility.prepAndString(filter.getRunTimeSecsNo(),filter.getRunTimeSecsNoParams(), stmt,sql,iParam,retString,"EvEmcScheduler");
		iParam += utility.prepAndString(filter.getEmcTransCurrentControlNo(),filter.getEmcTransCurrentControlNoParams(), stmt,sql,iParam,retString,"EvEmcScheduler");
		return retString.toString();
	}


	/**
	Gets lock strategy for select.
	@return a blank string.
	*/
	public String getLockStrategy()
	{
		// Returns a single space, so no locking clause is added to a select.
		return " ";
	}

}
