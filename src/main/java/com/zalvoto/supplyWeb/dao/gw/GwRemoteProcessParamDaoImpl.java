/*
 * Reads and writes rows of the GW_REMOTE_PROCESS_PARAM table over JDBC and maps each row to and
 * from a GwRemoteProcessParamBean. Rows can be fetched by key, fetched all at once, fetched or
 * counted by filter, updated by filter, and deleted by key, bean, key list or filter. Subclasses
 * supply the SELECT and count text, the insert and update SQL, batch execution and the
 * unique-constraint error code. Sort order, paging position and the queued batch SQL are instance
 * fields that persist between calls. Callers set them before a load and clear them afterwards.
 */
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

public abstract class GwRemoteProcessParamDaoImpl implements GwRemoteProcessParamDao
{
	protected static final String tableName = "GW_REMOTE_PROCESS_PARAM";
	/**
	 * Used for column reads, WHERE and SET building, error classification and statement closing.
	 * It must be set through setUtility before any query method runs.
	 */
	protected DaoUtility utility;

	public void setUtility(DaoUtility utility)
	{
		this.utility = utility;
	}

	/**
	 * Empty, or text starting " order by " built by appendToOrderBy. It is appended to every
	 * load(Connection) and filterLoad query until resetOrderBy clears it.
	 */
	protected String orderBy = "";
	/**
	 * 1-based row position handed to ResultSet.absolute by loadCollection. loadCollection resets
	 * it to 1 after every load, including an empty one.
	 */
	protected int loadStartIndex=1;
	/**
	 * Maximum rows per load. Zero or a negative value means no limit.
	 */
	protected int loadCount=0;
	/**
	 * Total rows in the last non-empty result set, which may be larger than the page that was
	 * returned.
	 */
	protected int loadQueryCount=0;

	public GwRemoteProcessParamDaoImpl()
	{
	}

	/**
	 * Binds the key to the single placeholder and maps only the first row. A missing row raises
	 * ItemNotFoundException(121), and any SQLException is logged and rethrown as
	 * SupplyWebSystemError(1000).
	 */
	public GwRemoteProcessParamBean load(long pkValue, Connection con) throws ItemNotFoundException
	{
		StringBuffer sql = selectFrom();
		// "where" has no leading space here, so selectFrom must end in whitespace for this SQL to
		// be valid.
		sql.append("where GW_REMOTE_PROCESS_PARAM_ID=?");
		// Log copy of the SQL with bound values appended, for example "...where
		// GW_REMOTE_PROCESS_PARAM_ID=?; 1=42".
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

			if (rSet.next())
			{
				// Columns are read by position 1 to 8, so their order must match the select list
				// that selectFrom produces.
				int i = 1;
				long GwRemoteProcessParamId=utility.getlong(i++,rSet);
				Long GwRemoteProcessId=utility.getLong(i++,rSet);
				Long CreateUserId=utility.getLong(i++,rSet);
				EzDate CreateTs=utility.getEzDate(i++,rSet);
				Long UpdateUserId=utility.getLong(i++,rSet);
				EzDate UpdateTs=utility.getEzDate(i++,rSet);
				String ParamNm=utility.getString(i++,rSet);
				String ParamValueTx=utility.getString(i++,rSet);

				GwRemoteProcessParamBean bean = new GwRemoteProcessParamBean(GwRemoteProcessParamId, GwRemoteProcessId, CreateUserId, CreateTs, UpdateUserId, UpdateTs, ParamNm, ParamValueTx);
				
				return bean;
			}
			else
			{
				throw new ItemNotFoundException(121);
			}
		}
		catch (SQLException e)
		{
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
	 * Loads every row with no WHERE clause, applying the current orderBy and paging settings. An
	 * empty table raises ItemNotFoundException from loadCollection.
	 */
	public Collection load (Connection con) throws ItemNotFoundException
	{
		StringBuffer sql = selectFrom();
		if (orderBy.length() > 0)
		{
			sql.append(orderBy);
		}

		Debug.println(Debug.SQL, sql.toString());

		Statement stmt = null;
		ResultSet rSet = null;
		try
		{
			// Scroll-insensitive because loadCollection jumps with absolute() and last(). A
			// forward-only result set would not support those calls.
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
			{
				utility.closeStatement(stmt);
			}
		}
	}

	/**
	 * The SQL is built from selectFrom, then " where " plus the filter conditions, then orderBy.
	 * Placeholders are bound only after the statement is prepared, and the rows are paged by
	 * loadCollection.
	 */
	public Collection filterLoad(GwRemoteProcessParamFilterBean filter, Connection con) throws ItemNotFoundException
	{
		StringBuffer sql = selectFrom();
		sql.append(" where ");

		String strDebug;
		long[] securityArgs=null;

		securityArgs=buildWhereClauseWithoutBindVariables(filter, sql);

		if (orderBy.length()>0) sql.append(orderBy);

		PreparedStatement stmt=null;
		try
		{
			try
			{
				// Preparing sits in its own try so that a failure logs the SQL before any values
				// are bound. The later catch logs the text with bound values.
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			}
			catch (SQLException e)
			{
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}

			StringBuffer strDebugBuf = new StringBuffer(sql.toString());
			// bindWhereVariables sets every placeholder on stmt and returns a description of the
			// bound values, which is appended to the logged SQL.
			strDebugBuf.append( bindWhereVariables(filter,stmt,sql,securityArgs));

			strDebug=strDebugBuf.toString();
			Debug.println(Debug.SQL, strDebug);

			ResultSet rSet=null;
			try
			{
				rSet = stmt.executeQuery();

				Collection list = loadCollection(rSet, con);
				
				return list;
			}
			catch (SQLException e)
			{
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug);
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
	 * Applies the same filter conditions as filterLoad to the selectCount text, without orderBy or
	 * paging. It returns 0 when the query yields no row.
	 */
	public long filterLoadCount(GwRemoteProcessParamFilterBean filter, Connection con) throws ItemNotFoundException
	{
		StringBuffer sql = selectCount();
		sql.append(" where ");

		String strDebug;
		long[] securityArgs=null;

		securityArgs=buildWhereClauseWithoutBindVariables(filter, sql);

		PreparedStatement stmt=null;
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

			StringBuffer strDebugBuf = new StringBuffer(sql.toString());
			strDebugBuf.append( bindWhereVariables(filter,stmt,sql,securityArgs));

			strDebug=strDebugBuf.toString();
			Debug.println(Debug.SQL, strDebug);

			ResultSet rSet=null;
			long count = 0;
			try 
			{
				rSet = stmt.executeQuery();

				// Keeps the value from the last row read. A count query normally returns one row.
				while (rSet.next())
				{
					count= rSet.getLong(1);
				}

				return count;
			}
			catch (SQLException e)
			{
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug);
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
	 * Must return a statement with the eight columns in the order that load and loadCollection
	 * read them.
	 */
	protected abstract StringBuffer selectFrom();
	protected abstract StringBuffer selectCount();

	/**
	 * Passes a null connection on to the loaded-event listeners.
	 */
	protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException
	{
		return loadCollection(rSet, null);
	}
	
	/**
	 * Walks the rows with absolute(), starting at loadStartIndex. For example, start 11 and count
	 * 10 over 15 rows returns rows 11 to 15, stops when absolute(16) is false, and sets
	 * loadQueryCount to 15.
	 */
	protected Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException, SQLException
	{
		Collection list = new ArrayList();
		GwRemoteProcessParamBean bean;
		int rowsLoaded = 0;

		// Page through the rows from loadStartIndex, up to loadCount rows when loadCount is positive
		while (rSet.absolute(loadStartIndex++))
		{
			int i = 1;
			long GwRemoteProcessParamId=utility.getlong(i++,rSet);
			Long GwRemoteProcessId=utility.getLong(i++,rSet);
			Long CreateUserId=utility.getLong(i++,rSet);
			EzDate CreateTs=utility.getEzDate(i++,rSet);
			Long UpdateUserId=utility.getLong(i++,rSet);
			EzDate UpdateTs=utility.getEzDate(i++,rSet);
			String ParamNm=utility.getString(i++,rSet);
			String ParamValueTx=utility.getString(i++,rSet);

			bean = new GwRemoteProcessParamBean(GwRemoteProcessParamId, GwRemoteProcessId, CreateUserId, CreateTs, UpdateUserId, UpdateTs, ParamNm, ParamValueTx);
			
			// Each bean is announced to the registered listeners before it is added to the result
			// list.
			DaoEventRegistrar.fireLoadedEvent(bean, null, con);
			
			list.add(bean);
			
			if (loadCount>0)
			{
				rowsLoaded++;
				// rowsLoaded is only counted when a limit is set, so the loop ends either here or
				// when absolute() passes the last row.
				if (rowsLoaded==loadCount) break;
			}
		}
		Debug.println(Debug.INFO, "ResultSet.size=" + list.size());

		// A start index beyond the last row also lands here. loadQueryCount keeps its old value
		// because the throw happens before it is updated.
		if (list.size()==0)
		{
			loadStartIndex=1;
			throw new ItemNotFoundException(121);
		}

		// Moving to the last row makes getRow() return the total row count, independent of the
		// page boundaries.
		rSet.last();
		loadQueryCount=rSet.getRow();
		// The start index is reset here while loadCount is kept, so a caller moving to the next
		// page must call setLoadStartIndex again.
		loadStartIndex=1;
		
		return list;
	}



	/**
	 * Complete SQL strings, queued in call order by the addXToBatch methods. executeBatch empties
	 * the list only after it succeeds, and resetBatch discards it.
	 */
	protected ArrayList _alBatchSqlStrings = new ArrayList();

	/**
	 * Returns the live list, not a copy, so a caller's changes alter the pending batch.
	 */
	public Collection getBatchStrings()
	{
		return _alBatchSqlStrings;
	}

	/**
	 * Queues the literal SQL returned by the subclass. Nothing is executed until executeBatch
	 * runs.
	 */
	public void addCreateToBatch(GwRemoteProcessParamBean value, User user)
	{
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");

		String sql = buildInsertSql(value, user);
		
		_alBatchSqlStrings.add(sql);
	}

	/**
	 * Same as addCreateToBatch, but the SQL comes from buildInsertChildOfSql.
	 */
	public void addCreateToBatchChildOf(GwRemoteProcessParamBean value, User user)
	{
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");

		String sql = buildInsertChildOfSql(value, user);
		
		_alBatchSqlStrings.add(sql);
	}

	/**
	 * Queues the update SQL built by the subclass for this bean.
	 */
	public void addUpdateToBatch(GwRemoteProcessParamBean value, User user)
	{
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		
		String sql = buildUpdateSql(value, user);
		
		_alBatchSqlStrings.add(sql);
	}

	protected abstract void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException;

	/**
	 * Adds every queued string to one Statement in order, then lets the subclass run it and map
	 * its errors. Any exception skips the clear below, so the failed statements stay queued until
	 * resetBatch.
	 */
	public void executeBatch(Connection con) throws ItemAlreadyExistsException
	{
		Debug.println(Debug.SQL, "SQL batch being executed...");
		
		Statement stmt = null;
		try
		{
			stmt = con.createStatement();

			Iterator it = _alBatchSqlStrings.iterator();
			
			while (it.hasNext())
			{
				// toString is applied to each queued element before it is added to the batch.
				stmt.addBatch( it.next().toString() );
			}
			
			executeBatch(con, stmt);
		}
		catch (SQLException e)
		{
			Debug.println(Debug.ERROR, "SQLException while running batch on GW_REMOTE_PROCESS_PARAM: " + e.getMessage());
			throw new SupplyWebSystemError(1000, e);
		}
		finally
		{
			if (stmt != null)
			{
				utility.closeStatement(stmt);
			}
		}
	
		_alBatchSqlStrings.clear();
	}

	public void resetBatch()
	{
		Debug.println(Debug.SQL, "SQL batch cleared");
		_alBatchSqlStrings.clear();
	}

	protected abstract String buildInsertSql(GwRemoteProcessParamBean value, User user);
	protected abstract String buildInsertChildOfSql(GwRemoteProcessParamBean value, User user);
	protected abstract String buildUpdateSql(GwRemoteProcessParamBean value, User user);

	public abstract long create(GwRemoteProcessParamBean value, User user, Connection con) throws ItemAlreadyExistsException;

	public abstract boolean store(GwRemoteProcessParamBean value, User user, Connection con) throws StaleDataError,ItemAlreadyExistsException;

	protected abstract int getUniqueConstraintViolationCode();

	/**
	 * Stamps the user's contact key and the current time onto the caller's bean, writes all seven
	 * non-key columns, and limits the update to rows matching the filter. It returns true when at
	 * least one row changed.
	 */
	public boolean store(GwRemoteProcessParamBean value, GwRemoteProcessParamFilterBean filter, User user, Connection con) throws StaleDataError,ItemAlreadyExistsException
	{
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());

		// bindWhereVariables numbers placeholders from 1, so the SET clause built here must add no
		// placeholders of its own.
		StringBuffer sql = new StringBuffer("update GW_REMOTE_PROCESS_PARAM set ");

		utility.prepUpdate(value.getGwRemoteProcessId(),sql,"GW_REMOTE_PROCESS_ID");
		utility.prepUpdate(value.getCreateUserId(),sql,"CREATE_USER_ID");
		utility.prepUpdate(value.getCreateTs(),sql,"CREATE_TS");
		utility.prepUpdate(value.getUpdateUserId(),sql,"UPDATE_USER_ID");
		utility.prepUpdate(value.getUpdateTs(),sql,"UPDATE_TS");
		utility.prepUpdate(value.getParamNm(),sql,"PARAM_NM");
		utility.prepUpdate(value.getParamValueTx(),sql,"PARAM_VALUE_TX");

		sql.append(" where ");

		String strDebug;
		long[] securityArgs=null;

		securityArgs=buildWhereClauseWithoutBindVariables(filter, sql);

		PreparedStatement stmt=null;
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

			StringBuffer strDebugBuf = new StringBuffer(sql.toString());
			strDebugBuf.append( bindWhereVariables(filter,stmt,sql,securityArgs));

			strDebug=strDebugBuf.toString();
			Debug.println(Debug.SQL, strDebug);

			try
			{
				if (stmt.executeUpdate()>0)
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
				// The vendor error code from the subclass turns a duplicate-key failure into
				// ItemAlreadyExistsException. Other failures become SupplyWebSystemError(1000).
				if (getUniqueConstraintViolationCode()==e.getErrorCode())
				{
					throw new ItemAlreadyExistsException();
				}
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug);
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
	 * Returns true only when exactly one row is deleted. A child-row constraint violation becomes
	 * ChildRowExistsException(123).
	 */
	public boolean remove(long pkValue, Connection con) throws ChildRowExistsException
	{
		StringBuffer sql = new StringBuffer("delete from GW_REMOTE_PROCESS_PARAM ");
		sql.append("where GW_REMOTE_PROCESS_PARAM_ID=?");
		StringBuffer strDebug = new StringBuffer(sql.toString());

		PreparedStatement stmt = null;
		try
		{
			stmt = con.prepareStatement(sql.toString());
			stmt.setLong(1, pkValue);

			strDebug.append("; 1=");
			strDebug.append(pkValue);

			Debug.println(Debug.SQL,strDebug.toString());

			if (stmt.executeUpdate()==1)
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
				Debug.println(Debug.ERROR, "Constraint violation while removing GW_REMOTE_PROCESS_PARAM: " + pkValue);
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
	 * Same delete as remove(long, Connection), keyed by value.getPk().
	 */
	public boolean remove(GwRemoteProcessParamBean value, Connection con) throws ChildRowExistsException
	{
		StringBuffer sql = new StringBuffer("delete from GW_REMOTE_PROCESS_PARAM ");
		sql.append("where GW_REMOTE_PROCESS_PARAM_ID=?");
		StringBuffer strDebug = new StringBuffer(sql.toString());

		PreparedStatement stmt = null;
		try
		{
			stmt = con.prepareStatement(sql.toString());
			stmt.setLong(1, value.getPk());

			strDebug.append("; 1=");
			strDebug.append(value.getPk());

			Debug.println(Debug.SQL,strDebug.toString());

			if (stmt.executeUpdate()==1)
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
				Debug.println(Debug.ERROR, "Constraint violation while removing GW_REMOTE_PROCESS_PARAM: " + value.getPk());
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
	 * Each element must be a Long, or the cast throws ClassCastException. The keys go into the SQL
	 * as literals, so [3,7,9] becomes "in (3,7,9)", and an empty collection sends "in ()" to the
	 * database. It returns true if any row was deleted.
	 */
	public boolean remove(Collection value, Connection con) throws ChildRowExistsException
	{
		String pksWithCommas="";
		Iterator iterator = value.iterator();
		while (iterator.hasNext())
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

		StringBuffer sql = new StringBuffer("delete from GW_REMOTE_PROCESS_PARAM ");
		sql.append("where GW_REMOTE_PROCESS_PARAM_ID in (");
		sql.append(pksWithCommas);
		sql.append(")");

		Debug.println(Debug.SQL, sql.toString());

		Statement stmt = null;
		try
		{
			stmt = con.createStatement();
			
			if (stmt.executeUpdate(sql.toString())>0)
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
				Debug.println(Debug.ERROR, "Constraint violation while removing GW_REMOTE_PROCESS_PARAM: " + pksWithCommas);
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
	 * Deletes every row matching the filter and returns true if any row was removed. pksWithCommas
	 * is never filled here, so the constraint log message carries no keys.
	 */
	public boolean remove(GwRemoteProcessParamFilterBean filter, Connection con) throws ChildRowExistsException
	{
		String pksWithCommas="";

		String strDebug;
		StringBuffer sql = new StringBuffer("delete from GW_REMOTE_PROCESS_PARAM ");
		sql.append(" where ");
		buildWhereClauseWithoutBindVariables( filter, sql);

		long[] securityArgs=null;

		PreparedStatement stmt=null;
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

			StringBuffer strDebugBuf = new StringBuffer(sql.toString());
			strDebugBuf.append( bindWhereVariables(filter,stmt,sql,securityArgs));

			strDebug=strDebugBuf.toString();
			Debug.println(Debug.SQL, strDebug);

			try
			{
				if (stmt.executeUpdate()>0)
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
					Debug.println(Debug.ERROR, "Constraint violation while removing GW_REMOTE_PROCESS_PARAM: " + pksWithCommas);
					throw new ChildRowExistsException(123);
				}
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug);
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

	public String getOrderBy()
	{
		return orderBy;
	}

	/**
	 * The first call starts the clause and later calls append ", ", so sort keys accumulate. For
	 * example, setOrderByParamNm() then setOrderByCreateTs(LoadOrder.DESC) gives " order by
	 * upper(PARAM_NM), CREATE_TS DESC".
	 */
	private void appendToOrderBy(String orderByAppend,String strType, int direction)
	{
		if (orderBy.length()>0)
		{
			orderBy += ", ";
		} else {
			orderBy = " order by ";
		}

		// The comparison is case-sensitive, so only "String" columns are wrapped in upper() for
		// case-insensitive sorting. "long", "Long" and "EzDate" are left bare.
		boolean bString = strType.equals("String");
		
		if (bString)
		{
			orderBy += "upper(";
		}
		orderBy += orderByAppend;
		if (bString)
		{
			orderBy += ")";
		}
		// Any direction other than LoadOrder.DESC adds nothing and so sorts ascending.
		if (LoadOrder.DESC==direction) orderBy += " DESC";
	}

	public void resetOrderBy()
	{
		orderBy = "";
	}

	/**
	 * Each setOrderBy pair appends one column: the no-argument form sorts ascending and the other
	 * takes a LoadOrder direction. Calling the same setter twice repeats the column in the clause.
	 */
	public void setOrderByGwRemoteProcessParamId()
	{
		appendToOrderBy("GW_REMOTE_PROCESS_PARAM_ID", "long", LoadOrder.ASC);
	}
	
	public void setOrderByGwRemoteProcessParamId(int direction)
	{
		appendToOrderBy("GW_REMOTE_PROCESS_PARAM_ID", "long", direction);
	}
	
	public void setOrderByGwRemoteProcessId()
	{
		appendToOrderBy("GW_REMOTE_PROCESS_ID", "Long", LoadOrder.ASC);
	}
	
	public void setOrderByGwRemoteProcessId(int direction)
	{
		appendToOrderBy("GW_REMOTE_PROCESS_ID", "Long", direction);
	}
	
	public void setOrderByCreateUserId()
	{
		appendToOrderBy("CREATE_USER_ID", "Long", LoadOrder.ASC);
	}
	
	public void setOrderByCreateUserId(int direction)
	{
		appendToOrderBy("CREATE_USER_ID", "Long", direction);
	}
	
	public void setOrderByCreateTs()
	{
		appendToOrderBy("CREATE_TS", "EzDate", LoadOrder.ASC);
	}
	
	public void setOrderByCreateTs(int direction)
	{
		appendToOrderBy("CREATE_TS", "EzDate", direction);
	}
	
	public void setOrderByUpdateUserId()
	{
		appendToOrderBy("UPDATE_USER_ID", "Long", LoadOrder.ASC);
	}
	
	public void setOrderByUpdateUserId(int direction)
	{
		appendToOrderBy("UPDATE_USER_ID", "Long", direction);
	}
	
	public void setOrderByUpdateTs()
	{
		appendToOrderBy("UPDATE_TS", "EzDate", LoadOrder.ASC);
	}
	
	public void setOrderByUpdateTs(int direction)
	{
		appendToOrderBy("UPDATE_TS", "EzDate", direction);
	}
	
	public void setOrderByParamNm()
	{
		appendToOrderBy("PARAM_NM", "String", LoadOrder.ASC);
	}
	
	public void setOrderByParamNm(int direction)
	{
		appendToOrderBy("PARAM_NM", "String", direction);
	}
	
	public void setOrderByParamValueTx()
	{
		appendToOrderBy("PARAM_VALUE_TX", "String", LoadOrder.ASC);
	}
	
	public void setOrderByParamValueTx(int direction)
	{
		appendToOrderBy("PARAM_VALUE_TX", "String", direction);
	}
	
	public int getLoadStartIndex()
	{
		return loadStartIndex;
	}

	/**
	 * Positions are 1-based, and the value only lasts until the next load resets it.
	 */
	public void setLoadStartIndex(int startIndex)
	{
		loadStartIndex=startIndex;
	}

	public int getLoadCount()
	{
		return loadCount;
	}

	/**
	 * Zero removes the row limit.
	 */
	public void setLoadCount(int count)
	{
		loadCount=count;
	}

	public int getLoadQueryCount()
	{
		return loadQueryCount;
	}

	/**
	 * Restores the defaults: first row, no limit, no recorded total.
	 */
	public void resetLoadVariables()
	{
		loadStartIndex=1;
		loadCount=0;
		loadQueryCount=0;
	}
	

	/**
	 * Appends the conditions for each column twice, once for a single value and once for a value
	 * list. The column order here must match bindWhereVariables, because placeholders are numbered
	 * in sequence. Text columns are compared through upper().
	 */
	protected long[] buildWhereClauseWithoutBindVariables(GwRemoteProcessParamFilterBean filter, StringBuffer sql)
	{
		sql.append(utility.prepWhere("GW_REMOTE_PROCESS_PARAM_ID",filter.getGwRemoteProcessParamId(),sql,filter.getOpGwRemoteProcessParamId()));
		sql.append(utility.prepWhere("GW_REMOTE_PROCESS_PARAM_ID",filter.getGwRemoteProcessParamIdParams(),sql,filter.getOpGwRemoteProcessParamId()));
		sql.append(utility.prepWhere("GW_REMOTE_PROCESS_ID",filter.getGwRemoteProcessId(),sql,filter.getOpGwRemoteProcessId()));
		sql.append(utility.prepWhere("GW_REMOTE_PROCESS_ID",filter.getGwRemoteProcessIdParams(),sql,filter.getOpGwRemoteProcessId()));
		sql.append(utility.prepWhere("CREATE_USER_ID",filter.getCreateUserId(),sql,filter.getOpCreateUserId()));
		sql.append(utility.prepWhere("CREATE_USER_ID",filter.getCreateUserIdParams(),sql,filter.getOpCreateUserId()));
		sql.append(utility.prepWhere("CREATE_TS",filter.getCreateTs(),sql,filter.getOpCreateTs()));
		sql.append(utility.prepWhere("CREATE_TS",filter.getCreateTsParams(),sql,filter.getOpCreateTs()));
		sql.append(utility.prepWhere("UPDATE_USER_ID",filter.getUpdateUserId(),sql,filter.getOpUpdateUserId()));
		sql.append(utility.prepWhere("UPDATE_USER_ID",filter.getUpdateUserIdParams(),sql,filter.getOpUpdateUserId()));
		sql.append(utility.prepWhere("UPDATE_TS",filter.getUpdateTs(),sql,filter.getOpUpdateTs()));
		sql.append(utility.prepWhere("UPDATE_TS",filter.getUpdateTsParams(),sql,filter.getOpUpdateTs()));
		sql.append(utility.prepWhere("upper(PARAM_NM)",filter.getParamNm(),sql,filter.getOpParamNm()));
		sql.append(utility.prepWhere("upper(PARAM_NM)",filter.getParamNmParams(),sql,filter.getOpParamNm()));
		sql.append(utility.prepWhere("upper(PARAM_VALUE_TX)",filter.getParamValueTx(),sql,filter.getOpParamValueTx()));
		sql.append(utility.prepWhere("upper(PARAM_VALUE_TX)",filter.getParamValueTxParams(),sql,filter.getOpParamValueTx()));

		return null;
	}

	/**
	 * Binds the filter values in the same column order used by
	 * buildWhereClauseWithoutBindVariables. Each prepAndString call starts at iParam and adds its
	 * return value to it. For example, if the first call returns 1 and the second returns 3, the
	 * third starts at index 5.
	 */
	protected String bindWhereVariables(GwRemoteProcessParamFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs)
	{
		StringBuffer retString = new StringBuffer();
		int iParam=1;

		iParam+=utility.prepAndString(filter.getGwRemoteProcessParamId(),filter.getGwRemoteProcessParamIdParams(),stmt,sql,iParam, retString, "GwRemoteProcessParam");
		iParam+=utility.prepAndString(filter.getGwRemoteProcessId(),filter.getGwRemoteProcessIdParams(),stmt,sql,iParam, retString, "GwRemoteProcessParam");
		iParam+=utility.prepAndString(filter.getCreateUserId(),filter.getCreateUserIdParams(),stmt,sql,iParam, retString, "GwRemoteProcessParam");
		iParam+=utility.prepAndString(filter.getCreateTs(),filter.getCreateTsParams(),stmt,sql,iParam, retString, "GwRemoteProcessParam");
		iParam+=utility.prepAndString(filter.getUpdateUserId(),filter.getUpdateUserIdParams(),stmt,sql,iParam, retString, "GwRemoteProcessParam");
		iParam+=utility.prepAndString(filter.getUpdateTs(),filter.getUpdateTsParams(),stmt,sql,iParam, retString, "GwRemoteProcessParam");
		iParam+=utility.prepAndString(filter.getParamNm(),filter.getParamNmParams(),stmt,sql,iParam, retString, "GwRemoteProcessParam");
		iParam+=utility.prepAndString(filter.getParamValueTx(),filter.getParamValueTxParams(),stmt,sql,iParam, retString, "GwRemoteProcessParam");

		return retString.toString();
	}

	public String getLockStrategy()
	{
		return " ";
	}
}
