/*
 * Reads, updates and deletes rows of the PO_BLANKET_PRICE table over JDBC, turning each row into a
 * PoBlanketPriceBean and logging every statement with its bound values through Debug. Query
 * methods build SQL from selectFrom or selectCount, add a where clause from a filter bean and the
 * stored orderBy text, then hand scrollable results to loadCollection, which applies the paging
 * fields and fires a loaded event per bean. Update and delete methods turn a unique-key error code
 * into ItemAlreadyExistsException and a child-row error into ChildRowExistsException. Other SQL
 * failures become SupplyWebSystemError. Sort order, paging settings and queued batch SQL live in
 * instance fields, so one instance carries state from one call to the next.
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
 * Subclasses supply the SELECT and COUNT text, the insert and update SQL builders, create, the
 * plain store, batch execution and the database's unique-violation code, while this class holds
 * the shared query, delete, sort and paging logic.
 */
public abstract class PoBlanketPriceDaoImpl
implements PoBlanketPriceDao
{		protected static final String tableName = "PO_BLANKET_PRICE";
	/**
	 * Every method dereferences this helper, so setUtility must be called before any load, store
	 * or remove, or a NullPointerException results.
	 */
	protected DaoUtility utility;
	public void setUtility(DaoUtility utility) { this.utility = utility; }
	/**
	 * Holds the whole order-by clause, leading " order by " included, or an empty string for no
	 * sorting; it is appended to each load(Connection) and filterLoad query and stays until
	 * resetOrderBy.
	 */
	protected String orderBy = "";
	/**
	 * One-based row number in the result set where loadCollection starts reading.
	 */
	protected int loadStartIndex = 1;
	/**
	 * Maximum number of beans per load; 0 or any negative value means no limit.
	 */
	protected int loadCount = 0;
	/**
	 * Total rows returned by the last non-empty loadCollection query, counted before paging cut
	 * the list.
	 */
	protected int loadQueryCount = 0;

	/**
	 * Reads the single row whose key equals pkValue and builds its bean from columns 1 to 9, so
	 * selectFrom must list exactly those columns in this order. Unlike the collection loaders it
	 * ignores paging and sorting and fires no loaded event. No matching row gives
	 * ItemNotFoundException.
	 */
	public PoBlanketPriceBean load(long pkValue, java.sql.Connection con) throws ItemNotFoundException
{			StringBuffer sql = selectFrom();
		// "where" is appended with no leading space, so the text from selectFrom must end in
		// whitespace.
		sql.append("where PO_BLANKET_PRICE_ID=?");
		// Collects the SQL plus each bound value, e.g. "...PO_BLANKET_PRICE_ID=?; 1=42", for the
		// SQL log and the error message.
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
				int i=1; 
				// Only the key is read with getlong into a primitive; the other columns come back
				// as Long, Double or EzDate objects and go to the bean constructor as they are.
				long PoBlanketPriceId = utility.getlong(i++, rSet);
				Long PoBlanketDetailId = utility.getLong(i++, rSet);
				Long CreateUserId = utility.getLong(i++, rSet);
				EzDate CreateTs = utility.getEzDate(i++, rSet);
				Long UpdateUserId = utility.getLong(i++, rSet);
				EzDate UpdateTs = utility.getEzDate(i++, rSet);
				Double UnitPriceAm = utility.getDouble(i++, rSet);
				EzDate EffectiveDt = utility.getEzDate(i++, rSet);
				EzDate ExpirationDt = utility.getEzDate(i++, rSet);
								return new PoBlanketPriceBean(PoBlanketPriceId, PoBlanketDetailId, CreateUserId, CreateTs, UpdateUserId, UpdateTs, UnitPriceAm, EffectiveDt, ExpirationDt);
			}
			else
			{
				throw new ItemNotFoundException(121);
			}
		}
		catch (java.sql.SQLException e)
		{
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
			// SupplyWebSystemError is thrown without being declared, so it is unchecked and passes
			// straight up past the caller's ItemNotFoundException handling.
			throw new SupplyWebSystemError(1000,e);
		}
		finally
		{
			// The finally block closes the statement on success, on not-found and on error alike.
			if(stmt != null)
			{
				utility.closeStatement(stmt);
			}
		}
	}

	/**
	 * Loads every row, sorted by orderBy when it is set, and pages the result through
	 * loadCollection; an empty table ends in ItemNotFoundException from there.
	 */
	public Collection load(Connection con) throws ItemNotFoundException
	{			StringBuffer sql = selectFrom();
		if (orderBy.length()>0) sql.append(orderBy);
		Debug.println(Debug.SQL, sql.toString());
		Statement stmt = null;
		ResultSet rSet = null;
		try
		{
			// The scroll-insensitive type is needed because loadCollection jumps with absolute()
			// and last(), which a forward-only result set rejects.
			stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			rSet = stmt.executeQuery(sql.toString());
			Collection list = loadCollection(rSet, con);
			return list;
		}
		catch (java.sql.SQLException e)
		{
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
			throw new SupplyWebSystemError(1000,e);
		}
		finally
		{
			if(stmt != null)
			{
				utility.closeStatement(stmt);
			}
		}
	}
	
	/**
	 * Runs selectFrom with a where clause built from filter, followed by orderBy. The clause is
	 * built as text first and the statement prepared from it; only after that are the filter
	 * values bound, and the bound values are added to the log line.
	 */
	public Collection filterLoad(final PoBlanketPriceFilterBean filter, java.sql.Connection con) throws ItemNotFoundException
	{
		StringBuffer sql = selectFrom();
		sql.append(" where ");
		long[] securityArgs = null;
		// The where text built here and the binding done later walk the filter's columns in the
		// same order, which keeps placeholder positions and bound values matched.
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
		if (orderBy.length()>0) sql.append(orderBy);
		PreparedStatement stmt = null;
		try
		{
			try
			{
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			}
			catch (java.sql.SQLException e)
			{
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000,e);
			}
			StringBuffer strDebug = new StringBuffer(sql.toString());
			// Binding has to happen after prepareStatement and before executeQuery; the returned
			// string lists the bound values for the log.
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());
			ResultSet rSet = null;
			try
			{
				rSet = stmt.executeQuery();
				Collection list = loadCollection(rSet, con);
				return list;
			}
			catch (java.sql.SQLException e)
			{
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000,e);
			}
		}
		finally
		{
			if(stmt != null)
			{
				utility.closeStatement(stmt);
			}
		}
	}

	/**
	 * Uses the same where clause as filterLoad, but over selectCount and without orderBy or
	 * paging, so it gives the number of matching rows rather than beans.
	 */
	public long filterLoadCount(final PoBlanketPriceFilterBean filter, java.sql.Connection con) throws ItemNotFoundException
	{
		StringBuffer sql = selectCount();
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
			catch (java.sql.SQLException e)
			{
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000,e);
			}
			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());
			ResultSet rSet = null;
			long count = 0;
			try
			{
				rSet = stmt.executeQuery();
				// The loop keeps column 1 of the last row read; if the query returns no rows the
				// count stays 0.
				while(rSet.next())
				{
					count = rSet.getLong(1);
				}
				return count;
			}
			catch (java.sql.SQLException e)
			{
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000,e);
			}
		}
		finally
		{
			if(stmt != null)
			{
				utility.closeStatement(stmt);
			}
		}
	}

	protected abstract StringBuffer selectFrom();
	protected abstract StringBuffer selectCount();
	/**
	 * Passes no connection, so each loaded event fires with a null connection.
	 */
	protected Collection loadCollection(final ResultSet rSet) throws ItemNotFoundException, java.sql.SQLException
	{
		return loadCollection(rSet, null);
	}
	/**
	 * Collects beans from row loadStartIndex onward, at most loadCount of them when that limit is
	 * positive. For example, with 25 rows, loadStartIndex 11 and loadCount 10 it reads rows 11 to
	 * 20, returns 10 beans and sets loadQueryCount to 25.
	 */
	protected Collection loadCollection(final ResultSet rSet, final Connection con) throws ItemNotFoundException, java.sql.SQLException
	{
		Collection list = new ArrayList();
		int rowsLoaded = 0;
		// absolute() returns false once the index passes the last row, which ends the loop; the
		// post-increment moves one row on each turn.
		while(rSet.absolute(loadStartIndex++))
		{
			int i=1; 
				long PoBlanketPriceId = utility.getlong(i++, rSet);
				Long PoBlanketDetailId = utility.getLong(i++, rSet);
				Long CreateUserId = utility.getLong(i++, rSet);
				EzDate CreateTs = utility.getEzDate(i++, rSet);
				Long UpdateUserId = utility.getLong(i++, rSet);
				EzDate UpdateTs = utility.getEzDate(i++, rSet);
				Double UnitPriceAm = utility.getDouble(i++, rSet);
				EzDate EffectiveDt = utility.getEzDate(i++, rSet);
				EzDate ExpirationDt = utility.getEzDate(i++, rSet);
			PoBlanketPriceBean PoBlanketPriceBean1 = new PoBlanketPriceBean(PoBlanketPriceId, PoBlanketDetailId, CreateUserId, CreateTs, UpdateUserId, UpdateTs, UnitPriceAm, EffectiveDt, ExpirationDt);
			// Each bean is handed to the registered load listeners, with the caller's connection,
			// before it joins the list.
			DaoEventRegistrar.fireLoadedEvent(PoBlanketPriceBean1, null, con);
			list.add(PoBlanketPriceBean1);
			// Because of the short-circuit, rowsLoaded only advances when a limit is set.
			if (loadCount > 0 && ++rowsLoaded == loadCount)
			{
				break;
			}
		}
		Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
		// An empty result and a start index past the last row both arrive here with an empty list.
		if (list.size()==0)
		{
			loadStartIndex = 1;
			throw new ItemNotFoundException(121);
		}
		// last() followed by getRow() gives the row count of the whole result, however early
		// paging stopped.
		rSet.last();
		loadQueryCount = rSet.getRow();
		// The start index goes back to 1 after every load, also an empty one. The count limit and
		// orderBy are kept.
		loadStartIndex = 1;
		return list;
	}

	/**
	 * Queue of complete SQL statements waiting for executeBatch; getBatchStrings returns this same
	 * list, not a copy.
	 */
	protected ArrayList _alBatchSqlStrings = new ArrayList();
	public Collection getBatchStrings() { return _alBatchSqlStrings; }
	/**
	 * Only builds the insert text through the subclass and queues it; nothing reaches the database
	 * until executeBatch.
	 */
	public void addCreateToBatch(PoBlanketPriceBean value, User user)
	{
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		String sql = buildInsertSql(value, user);
		_alBatchSqlStrings.add(sql);
	} 
	public void addCreateToBatchChildOf(PoBlanketPriceBean value, User user)
	{
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		String sql = buildInsertChildOfSql(value, user);
		_alBatchSqlStrings.add(sql);
	} 
	/**
	 * Queues the subclass's update text for the bean; like the inserts it runs only when
	 * executeBatch is called.
	 */
	public void addUpdateToBatch(PoBlanketPriceBean value, User user)
	{
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		String sql = buildUpdateSql(value, user);
		_alBatchSqlStrings.add(sql);
	}
	protected abstract void executeBatch(java.sql.Connection con, java.sql.Statement stmt) throws ItemAlreadyExistsException, java.sql.SQLException;
	
	/**
	 * Adds every queued string to one Statement and lets the subclass run it. The queue is cleared
	 * only after success: if a SQLException or ItemAlreadyExistsException escapes, the clear is
	 * skipped and the statements stay queued until resetBatch or a later successful executeBatch.
	 */
	public void executeBatch(java.sql.Connection con) throws ItemAlreadyExistsException
	{
		Debug.println(Debug.SQL, "SQL batch being executed...");
		Statement stmt = null;
		try
		{
			stmt = con.createStatement();
			Iterator it = _alBatchSqlStrings.iterator();
			while (it.hasNext())
			{
				stmt.addBatch(it.next().toString()); 
			}
			executeBatch(con, stmt);
		}
		catch (java.sql.SQLException e)
		{
			Debug.println(Debug.ERROR, "SQLException while running batch on " + tableName + ": " + e.getMessage());
			throw new SupplyWebSystemError(1000,e);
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
	/**
	 * Drops all queued statements without running any of them.
	 */
	public void resetBatch()
	{
		Debug.println(Debug.SQL, "SQL batch cleared");
		_alBatchSqlStrings.clear(); 
	}
	protected abstract String buildInsertSql(PoBlanketPriceBean value, User user);
	protected abstract String buildInsertChildOfSql(PoBlanketPriceBean value, User user);
	protected abstract String buildUpdateSql(PoBlanketPriceBean value, User user);
	public abstract long create(PoBlanketPriceBean value, User user, Connection con) throws ItemAlreadyExistsException;
	public abstract boolean store(PoBlanketPriceBean value, User user, Connection con) throws StaleDataError,
		ItemAlreadyExistsException;
	/**
	 * Compared with SQLException.getErrorCode() in the filtered store to recognise a duplicate-key
	 * failure.
	 */
	protected abstract int getUniqueConstraintViolationCode();
	
	/**
	 * Updates every row the filter matches, writing all column values from value. It first stamps
	 * value itself with the current user's contact key and the current date, so the SET list
	 * carries them and the caller's bean keeps them even when no row matches. Returns true when at
	 * least one row changed.
	 */
	public boolean store(final PoBlanketPriceBean value, final PoBlanketPriceFilterBean filter, final User user, final java.sql.Connection con)
	throws StaleDataError, ItemAlreadyExistsException
	{
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());
		StringBuffer sql = new StringBuffer("update PO_BLANKET_PRICE set ");
		utility.prepUpdate(value.getPoBlanketDetailId(), sql, "PO_BLANKET_DETAIL_ID");
		utility.prepUpdate(value.getCreateUserId(), sql, "CREATE_USER_ID");
		utility.prepUpdate(value.getCreateTs(), sql, "CREATE_TS");
		utility.prepUpdate(value.getUpdateUserId(), sql, "UPDATE_USER_ID");
		utility.prepUpdate(value.getUpdateTs(), sql, "UPDATE_TS");
		utility.prepUpdate(value.getUnitPriceAm(), sql, "UNIT_PRICE_AM");
		utility.prepUpdate(value.getEffectiveDt(), sql, "EFFECTIVE_DT");
		utility.prepUpdate(value.getExpirationDt(), sql, "EXPIRATION_DT");
		sql.append(" where ");
		long[] securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
		PreparedStatement stmt = null;
		try
		{
			try
			{
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			}
			catch (java.sql.SQLException e)
			{
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000,e);
			}
			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());
			try
			{
				if(stmt.executeUpdate() > 0)
				{
					return true;
				}
				return false;
			}
			catch (java.sql.SQLException e)
			{
				// Only the error code the subclass names becomes ItemAlreadyExistsException; every
				// other code is logged and wrapped as a system error.
				if (getUniqueConstraintViolationCode() == e.getErrorCode())
				{
					throw new ItemAlreadyExistsException();
				}
				else
				{
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000,e);
				}
			}
		}
		finally
		{
			if(stmt != null)
			{
				utility.closeStatement(stmt);
			}
		}
	}

	/**
	 * Deletes by primary key and returns true only when exactly one row went; a key that matches
	 * nothing gives false.
	 */
	public boolean remove(final long pkValue, final java.sql.Connection con) throws ChildRowExistsException
	{
		StringBuffer sql = new StringBuffer("delete from PO_BLANKET_PRICE "); 
		sql.append("where PO_BLANKET_PRICE_ID=?");
		StringBuffer strDebug = new StringBuffer(sql.toString());
		PreparedStatement stmt = null;
		try
		{
			stmt = con.prepareStatement(sql.toString());
			stmt.setLong(1, pkValue);
			strDebug.append("; 1=");
			strDebug.append(pkValue);
			Debug.println(Debug.SQL, strDebug.toString());
			if(stmt.executeUpdate() == 1)
			{
				return true;
			}
			return false;
		}
		catch (java.sql.SQLException e)
		{
			// Errors that utility classifies as a child-row violation become
			// ChildRowExistsException; anything else is wrapped as a system error.
			if (utility.isChildRowException(e))
			{
				Debug.println(Debug.ERROR, "Constraint violation while removing " + tableName + ": " + pkValue);
				throw new ChildRowExistsException(123);
			}
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
			throw new SupplyWebSystemError(1000,e);
		}
		finally
		{
			if(stmt != null)
			{
				utility.closeStatement(stmt);
			}
		}
	}

	/**
	 * Works like the delete by key, taking the key from value.getPk().
	 */
	public boolean remove(PoBlanketPriceBean value, java.sql.Connection con) throws ChildRowExistsException
	{
		StringBuffer sql = new StringBuffer("delete from PO_BLANKET_PRICE "); 
		sql.append("where PO_BLANKET_PRICE_ID=?");
		StringBuffer strDebug = new StringBuffer(sql.toString());
		PreparedStatement stmt = null;
		try
		{
			stmt = con.prepareStatement(sql.toString());
			stmt.setLong(1, value.getPk());
			strDebug.append("; 1=");
			strDebug.append(value.getPk());
			Debug.println(Debug.SQL, strDebug.toString());
			if(stmt.executeUpdate() == 1)
			{
				return true;
			}
			return false;
		}
		catch (java.sql.SQLException e)
		{
			if (utility.isChildRowException(e))
			{
				Debug.println(Debug.ERROR, "Constraint violation while removing " + tableName + ": " + value.getPk());
				throw new ChildRowExistsException(123);
			}
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
			throw new SupplyWebSystemError(1000,e);
		}
		finally
		{
			if(stmt != null)
			{
				utility.closeStatement(stmt);
			}
		}
	}

	/**
	 * Every element must be a Long primary key. The keys are written into the SQL as literals. For
	 * example, keys 3 and 7 give "where PO_BLANKET_PRICE_ID in (3,7)". Returns true when at least
	 * one row was deleted.
	 */
	public boolean remove(Collection value, java.sql.Connection con) throws ChildRowExistsException
	{
		String pksWithCommas = "";
		Iterator iterator = value.iterator();
		while (iterator.hasNext())
		{
			// Any element that is not a Long makes this cast throw ClassCastException before any
			// SQL runs.
			Long pk = (Long)iterator.next();
			if (pksWithCommas.length()>0)
			{
				pksWithCommas = pksWithCommas + "," + pk.toString();
			}
			else
			{
				pksWithCommas = pk.toString();
			}
		}
		StringBuffer sql = new StringBuffer("delete from PO_BLANKET_PRICE ");
		sql.append("where PO_BLANKET_PRICE_ID in (");
		sql.append(pksWithCommas);
		sql.append(")");
		Debug.println(Debug.SQL, sql.toString());
		Statement stmt = null;
		try
		{
			stmt = con.createStatement();
			// A plain Statement is enough here because the keys are already written into the text.
			if(stmt.executeUpdate(sql.toString()) > 0)
			{
				return true;
			}
			return false;
		}
		catch (java.sql.SQLException e)
		{
			if (utility.isChildRowException(e))
			{
				Debug.println(Debug.ERROR, "Constraint violation while removing " + tableName + ": " + pksWithCommas);
				throw new ChildRowExistsException(123);
			}
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
			throw new SupplyWebSystemError(1000,e);
		}
		finally
		{
			if(stmt != null)
			{
				utility.closeStatement(stmt);
			}
		}
	}

	/**
	 * Deletes every row matching the filter. Returns true when at least one row was affected.
	 */
	public boolean remove(final PoBlanketPriceFilterBean filter, Connection con) throws ChildRowExistsException
	{
		String pksWithCommas = "";
		StringBuffer sql = new StringBuffer("delete from PO_BLANKET_PRICE ");
		sql.append(" where ");
		buildWhereClauseWithoutBindVariables(filter, sql);
		long securityArgs[] = null;
		PreparedStatement stmt = null;
		// Follows the same build, prepare, bind and execute order as filterLoad, but runs a
		// delete, so every row matching the filter is removed.
		try
		{
			try
			{
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			}
			catch (java.sql.SQLException e)
			{
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000,e);
			}
			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());
			try
			{
				if(stmt.executeUpdate() > 0)
				{
					return true;
				}
				return false;
			}
			catch (java.sql.SQLException e)
			{
				if (utility.isChildRowException(e))
				{
					Debug.println(Debug.ERROR, "Constraint violation while removing " + tableName + ": " + pksWithCommas);
					throw new ChildRowExistsException(123);
				}
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000,e);
			}
		}
		finally
		{
			if(stmt != null)
			{
				utility.closeStatement(stmt);
			}
		}
	}

	public String getOrderBy() { return orderBy; }
	
	/**
	 * Adds one sort key. The first call starts the clause with " order by " and later calls add ",
	 * ". String columns are wrapped in upper() to sort case-insensitively. Any direction other
	 * than 2 sorts ascending. For example, setOrderByUnitPriceAm(LoadOrder.DESC) followed by
	 * setOrderByPoBlanketPriceId() gives " order by UNIT_PRICE_AM DESC, PO_BLANKET_PRICE_ID".
	 */
	private void appendToOrderBy(String orderByAppend, String strType, int direction)
	{
		if (orderBy.length()>0)
		{
			orderBy += ", ";
		}
		else
		{
			orderBy = " order by ";
		}
		// Only the exact type name "String" adds upper(); the setters below pass "long", "Long",
		// "EzDate" or "Double", so none of them wrap their column.
		boolean bString = strType.equals("String");
		if (bString)
		{
			orderBy += "upper(";
		}
		orderBy = orderBy + orderByAppend;
		if (bString)
		{
			orderBy = orderBy + ")";
		}
		// direction 2 means descending
		if (LoadOrder.DESC == direction)
		{
			orderBy += " DESC";
		}
	}

	/**
	 * Clears sorting. The setters only append, so calling the same setter twice without a reset
	 * lists that column twice.
	 */
	public void resetOrderBy() { orderBy = ""; }
	/**
	 * Each setter adds one column to the sort. The forms without an argument sort ascending and
	 * the int forms take a LoadOrder direction.
	 */
	public void setOrderByPoBlanketPriceId()
	{
		appendToOrderBy("PO_BLANKET_PRICE_ID", "long", LoadOrder.ASC);
	}
	public void setOrderByPoBlanketPriceId(int direction)
	{
		appendToOrderBy("PO_BLANKET_PRICE_ID", "long", direction);
	}
	public void setOrderByPoBlanketDetailId()
	{
		appendToOrderBy("PO_BLANKET_DETAIL_ID", "Long", LoadOrder.ASC);
	}
	public void setOrderByPoBlanketDetailId(int direction)
	{
		appendToOrderBy("PO_BLANKET_DETAIL_ID", "Long", direction);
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
	public void setOrderByUnitPriceAm()
	{
		appendToOrderBy("UNIT_PRICE_AM", "Double", LoadOrder.ASC);
	}
	public void setOrderByUnitPriceAm(int direction)
	{
		appendToOrderBy("UNIT_PRICE_AM", "Double", direction);
	}
	public void setOrderByEffectiveDt()
	{
		appendToOrderBy("EFFECTIVE_DT", "EzDate", LoadOrder.ASC);
	}
	public void setOrderByEffectiveDt(int direction)
	{
		appendToOrderBy("EFFECTIVE_DT", "EzDate", direction);
	}
	public void setOrderByExpirationDt()
	{
		appendToOrderBy("EXPIRATION_DT", "EzDate", LoadOrder.ASC);
	}
	public void setOrderByExpirationDt(int direction)
	{
		appendToOrderBy("EXPIRATION_DT", "EzDate", direction);
	}
	public int getLoadStartIndex()
	{
		return loadStartIndex;
	}
	/**
	 * Sets the first row of the next load; loadCollection puts it back to 1 afterwards, so it must
	 * be set again before each paged load.
	 */
	public void setLoadStartIndex(int startIndex)
	{
		loadStartIndex = startIndex;
	}
	public int getLoadCount()
	{
		return loadCount;
	}
	/**
	 * Unlike the start index, this limit stays in force until it is changed or resetLoadVariables
	 * runs.
	 */
	public void setLoadCount(int count)
	{
		loadCount = count;
	}
	public int getLoadQueryCount()
	{
		return loadQueryCount;
	}
	/**
	 * Returns the three paging fields to their no-paging defaults; orderBy is not touched.
	 */
	public void resetLoadVariables()
	{
		loadStartIndex = 1;
		loadCount = 0;
		loadQueryCount = 0;
	}
	
	/**
	 * For each column the filter can give a single value and a parameter list, both tested with
	 * that column's one operator getter. utility.prepWhere receives the SQL built so far, and the
	 * text it returns is appended. The column order here is the order bindWhereVariables repeats.
	 */
	protected long[] buildWhereClauseWithoutBindVariables(PoBlanketPriceFilterBean filter, StringBuffer sql)
	{
		sql.append(utility.prepWhere("PO_BLANKET_PRICE_ID", filter.getPoBlanketPriceId(), sql, filter.getOpPoBlanketPriceId()));
		sql.append(utility.prepWhere("PO_BLANKET_PRICE_ID", filter.getPoBlanketPriceIdParams(), sql, filter.getOpPoBlanketPriceId()));
		sql.append(utility.prepWhere("PO_BLANKET_DETAIL_ID", filter.getPoBlanketDetailId(), sql, filter.getOpPoBlanketDetailId()));
		sql.append(utility.prepWhere("PO_BLANKET_DETAIL_ID", filter.getPoBlanketDetailIdParams(), sql, filter.getOpPoBlanketDetailId()));
		sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserId(), sql, filter.getOpCreateUserId()));
		sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserIdParams(), sql, filter.getOpCreateUserId()));
		sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTs(), sql, filter.getOpCreateTs()));
		sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTsParams(), sql, filter.getOpCreateTs()));
		sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserId(), sql, filter.getOpUpdateUserId()));
		sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserIdParams(), sql, filter.getOpUpdateUserId()));
		sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTs(), sql, filter.getOpUpdateTs()));
		sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTsParams(), sql, filter.getOpUpdateTs()));
		sql.append(utility.prepWhere("UNIT_PRICE_AM", filter.getUnitPriceAm(), sql, filter.getOpUnitPriceAm()));
		sql.append(utility.prepWhere("UNIT_PRICE_AM", filter.getUnitPriceAmParams(), sql, filter.getOpUnitPriceAm()));
		sql.append(utility.prepWhere("EFFECTIVE_DT", filter.getEffectiveDt(), sql, filter.getOpEffectiveDt()));
		sql.append(utility.prepWhere("EFFECTIVE_DT", filter.getEffectiveDtParams(), sql, filter.getOpEffectiveDt()));
		sql.append(utility.prepWhere("EXPIRATION_DT", filter.getExpirationDt(), sql, filter.getOpExpirationDt()));
		sql.append(utility.prepWhere("EXPIRATION_DT", filter.getExpirationDtParams(), sql, filter.getOpExpirationDt()));
		return null;
	}
	
	/**
	 * Walks the same columns in the same order as the where builder and binds each column's single
	 * value and parameter list. iParam starts at 1 and grows by what each prepAndString call
	 * returns, so the next column binds after the previous one's placeholders. For example, if the
	 * key filter takes positions 1 and 2, the detail-id value goes to position 3. The text
	 * gathered in retString is returned for the log line.
	 */
	protected String bindWhereVariables(PoBlanketPriceFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs)
	{
		StringBuffer retString = new StringBuffer();
		int iParam = 1;
		iParam += utility.prepAndString(filter.getPoBlanketPriceId(), filter.getPoBlanketPriceIdParams(), stmt, sql, iParam, retString, "PoBlanketPrice");
		iParam += utility.prepAndString(filter.getPoBlanketDetailId(), filter.getPoBlanketDetailIdParams(), stmt, sql, iParam, retString, "PoBlanketPrice");
		iParam += utility.prepAndString(filter.getCreateUserId(), filter.getCreateUserIdParams(), stmt, sql, iParam, retString, "PoBlanketPrice");
		iParam += utility.prepAndString(filter.getCreateTs(), filter.getCreateTsParams(), stmt, sql, iParam, retString, "PoBlanketPrice");
		iParam += utility.prepAndString(filter.getUpdateUserId(), filter.getUpdateUserIdParams(), stmt, sql, iParam, retString, "PoBlanketPrice");
		iParam += utility.prepAndString(filter.getUpdateTs(), filter.getUpdateTsParams(), stmt, sql, iParam, retString, "PoBlanketPrice");
		iParam += utility.prepAndString(filter.getUnitPriceAm(), filter.getUnitPriceAmParams(), stmt, sql, iParam, retString, "PoBlanketPrice");
		iParam += utility.prepAndString(filter.getEffectiveDt(), filter.getEffectiveDtParams(), stmt, sql, iParam, retString, "PoBlanketPrice");
		iParam += utility.prepAndString(filter.getExpirationDt(), filter.getExpirationDtParams(), stmt, sql, iParam, retString, "PoBlanketPrice");
		return retString.toString();
	}
	
	public String getLockStrategy()
	{
		return " ";
	}

}
