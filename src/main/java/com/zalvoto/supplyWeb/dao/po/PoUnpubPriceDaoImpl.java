/*
 * Maps rows of the PO_UNPUB_PRICE table to PoUnpubPriceBean objects and back, and leaves the
 * dialect-specific SQL to subclasses: the select lists, the insert and update text, batch
 * execution, create, the primary store, and the unique-violation code. Reads append to the
 * subclass's select text, then run through loadCollection. loadCollection applies paging state
 * kept in this instance: loadStartIndex, loadCount and loadQueryCount. Filter-based reads, updates
 * and deletes call buildWhereClauseWithoutBindVariables to write placeholders and then
 * bindWhereVariables to fill them in the same column order. Sort order builds up in orderBy across
 * setOrderBy calls, and queued batch SQL builds up in _alBatchSqlStrings, so callers must set
 * paging and ordering before a load and must run or reset the batch before reusing it.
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
 * This class is a base implementation of the PoUnpubPriceDao interface.
 */
public abstract class PoUnpubPriceDaoImpl implements PoUnpubPriceDao
{
	/**
	 * @mm.value value="PO_UNPUB_PRICE"
	 */
	protected static final String tableName = "PO_UNPUB_PRICE";

	/**
	 * @mm.attribute
	 */
	protected DaoUtility utility;

	/**
	 * @mm.attribute
	 */
	protected String orderBy = "";

	/**
	 * @mm.attribute
	 */
	protected int loadStartIndex = 1;

	/**
	 * @mm.attribute
	 */
	protected int loadCount = 0;

	/**
	 * @mm.attribute
	 */
	protected int loadQueryCount = 0;

	/**
	 * @see com.zalvoto.supplyWeb.dao.po.PoUnpubPriceDao#setUtility(DaoUtility)
	 */
	public void setUtility(DaoUtility utility)
	{
		// Must be set before any load, store, remove or executeBatch call, because those methods
		// read columns or close statements through this helper.
		this.utility = utility;
	}

	/**
	 * @see com.zalvoto.supplyWeb.dao.po.PoUnpubPriceDao#load(long, Connection)
	 */
	public PoUnpubPriceBean load(long pkValue, Connection con) throws ItemNotFoundException
	{
		StringBuffer sql = selectFrom();
		sql.append("where PO_UNPUB_PRICE_ID=?");
		// strDebug holds a copy of the SQL with the bound key appended for the log only; the
		// statement itself runs the text held in sql.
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
			// A key with no matching row gives ItemNotFoundException(121); because the key is
			// matched exactly, only the first row is read.
			if (!rSet.next())
				throw new ItemNotFoundException(121);

			// Columns are read by position, so selectFrom must list them in this order: price id,
			// detail id, create user, create timestamp, update user, update timestamp, unit price,
			// effective date, expiration date. Only the key is read as a primitive long.
			int i = 1;
			long PoUnpubPriceId = utility.getlong(i++, rSet);
			Long PoUnpubDetailId = utility.getLong(i++, rSet);
			Long CreateUserId = utility.getLong(i++, rSet);
			EzDate CreateTs = utility.getEzDate(i++, rSet);
			Long UpdateUserId = utility.getLong(i++, rSet);
			EzDate UpdateTs = utility.getEzDate(i++, rSet);
			Double UnitPriceAm = utility.getDouble(i++, rSet);
			EzDate EffectiveDt = utility.getEzDate(i++, rSet);
			EzDate ExpirationDt = utility.getEzDate(i++, rSet);

			return new PoUnpubPriceBean(
						PoUnpubPriceId,
						PoUnpubDetailId,
						CreateUserId,
						CreateTs,
						UpdateUserId,
						UpdateTs,
						UnitPriceAm,
						EffectiveDt,
						ExpirationDt
					);

		}
		catch (SQLException e)
		{
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
			// SupplyWebSystemError is thrown here without being declared, so it is unchecked and
			// reaches callers that catch only the declared exceptions.
			throw new SupplyWebSystemError(1000, e);
		}
		finally
		{
			// Closing the statement also closes its ResultSet under JDBC rules, which is why rSet
			// is never closed on its own.
			if (stmt != null)
				utility.closeStatement(stmt);
		}
	}

	/**
	 * @see com.zalvoto.supplyWeb.dao.po.PoUnpubPriceDao#load(Connection)
	 */
	public Collection load(Connection con) throws ItemNotFoundException
	{
		// Loads the whole table, sorted by whatever orderBy has built up, and paged by
		// loadStartIndex and loadCount inside loadCollection.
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
			// A scroll-insensitive result set is required because loadCollection jumps with
			// absolute() and then calls last() to count the rows.
			stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			rSet = stmt.executeQuery(sql.toString());

			// An empty table ends in ItemNotFoundException from loadCollection rather than an
			// empty collection.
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
	 * @see com.zalvoto.supplyWeb.dao.po.PoUnpubPriceDao#filterLoad(PoUnpubPriceFilterBean, Connection)
	 */
	public Collection filterLoad(PoUnpubPriceFilterBean filter, Connection con) 
				throws ItemNotFoundException
	{
		StringBuffer sql = selectFrom();

		sql.append(" where ");

		long[] securityArgs = null;

		// The builder appends one condition per filtered column after the " where " added above;
		// in this class it returns null, and that null is passed on to the binder.
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

		if (orderBy.length() > 0)
			sql.append(orderBy);

		PreparedStatement stmt = null;
		try
		{
			try
			{
				// A failure to prepare is logged with the unbound SQL, because no values have been
				// bound yet at this point.
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			}
			catch (SQLException e)
			{
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
			StringBuffer strDebug = new StringBuffer(sql.toString());
			// Binding must follow the same column order the builder used for its placeholders; the
			// returned text lists the bound values for the log line.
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
	 * @see com.zalvoto.supplyWeb.dao.po.PoUnpubPriceDao#filterLoadCount(PoUnpubPriceFilterBean, Connection)
	 */
	public long filterLoadCount(PoUnpubPriceFilterBean filter, Connection con) 
				throws ItemNotFoundException
	{
		// Uses the same where clause as filterLoad, so the count matches the rows that filterLoad
		// would page through.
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
			catch (SQLException e)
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
				long count = 0;
				// The loop keeps the first column of the last row read; a count query normally
				// yields one row, and no rows at all gives 0.
				while (rSet.next())
					count = rSet.getLong(1);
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
		 * Callers append where and order-by text to the returned buffer, so each call needs a
		 * fresh buffer whose column order matches the reads in load and loadCollection.
		 */
		protected abstract StringBuffer selectFrom();

		/**
		 * The first column of the result is read as a long in filterLoadCount.
		 */
		protected abstract StringBuffer selectCount();

	protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException
	{
		// Passes a null connection, so loaded-event listeners receive no connection.
		return loadCollection(rSet, null);
	}

	/**
	 * Turns each row from loadStartIndex on into a bean, firing a loaded event before adding it.
	 * Throws ItemNotFoundException when no row was read, including when loadStartIndex is past the
	 * end. On success, records the total row count of the query. Either way loadStartIndex is reset
	 * to 1.
	 */
	protected Collection loadCollection(ResultSet rSet, Connection con) 
				throws ItemNotFoundException, SQLException
	{
		Collection list = new ArrayList();

		int rowsLoaded = 0;

		// absolute() moves to a 1-based row and returns false past the end. For example, start 11
		// with count 10 over 25 rows returns rows 11 to 20; start 11 over 15 rows returns rows 11
		// to 15; start 30 over 25 rows returns nothing. A start of 0 also returns nothing, because
		// absolute(0) sits before the first row.
		while (rSet.absolute(loadStartIndex++))
		{
			int i = 1;
			long PoUnpubPriceId = utility.getlong(i++, rSet);
			Long PoUnpubDetailId = utility.getLong(i++, rSet);
			Long CreateUserId = utility.getLong(i++, rSet);
			EzDate CreateTs = utility.getEzDate(i++, rSet);
			Long UpdateUserId = utility.getLong(i++, rSet);
			EzDate UpdateTs = utility.getEzDate(i++, rSet);
			Double UnitPriceAm = utility.getDouble(i++, rSet);
			EzDate EffectiveDt = utility.getEzDate(i++, rSet);
			EzDate ExpirationDt = utility.getEzDate(i++, rSet);

			PoUnpubPriceBean bean = new PoUnpubPriceBean(
									PoUnpubPriceId,
									PoUnpubDetailId,
									CreateUserId,
									CreateTs,
									UpdateUserId,
									UpdateTs,
									UnitPriceAm,
									EffectiveDt,
									ExpirationDt
								);

			// Listeners see each bean before it joins the list; con is null when the one-argument
			// overload was used.
			DaoEventRegistrar.fireLoadedEvent(bean, null, con);
			list.add(bean);
			// A loadCount of zero or less means no limit, and every row from the start index
			// onward is loaded.
			if (loadCount > 0)
			{
				rowsLoaded++;
				if (rowsLoaded==loadCount)
					break;
			}
		}

		Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
		// The start index is reset before the throw so a failed page does not carry over;
		// loadQueryCount keeps the value from the previous successful load.
		if (list.size() == 0)
		{
			loadStartIndex = 1;
			throw new ItemNotFoundException(121);
		}
		// last() and then getRow() give the total number of rows the query matched, not the page
		// size. For example, a 10-row page out of 25 rows records 25, which callers can use to
		// work out page counts.
		rSet.last();
		loadQueryCount = rSet.getRow();
		// loadCount is not reset here, so a page size stays in force for later loads until
		// setLoadCount or resetLoadVariables changes it.
		loadStartIndex = 1;
		return list;
	}

	/**
	 * @mm.attribute
	 */
	protected ArrayList _alBatchSqlStrings = new ArrayList();

	/**
	 * @see com.zalvoto.supplyWeb.dao.po.PoUnpubPriceDao#getBatchStrings()
	 */
	public Collection getBatchStrings()
	{
		// Returns the queue itself, not a copy, so changes a caller makes to it change what
		// executeBatch will run.
		return _alBatchSqlStrings;
	}

	/**
	 * @see com.zalvoto.supplyWeb.dao.po.PoUnpubPriceDao#addCreateToBatch(PoUnpubPriceBean, User)
	 */
	public void addCreateToBatch(PoUnpubPriceBean value, User user)
	{
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		// The statement text is complete with its values inlined, because it is later run through
		// a plain Statement batch that has no bind step.
		String sql = buildInsertSql(value, user);
		// The statement waits in the queue until executeBatch runs it or resetBatch drops it.
		_alBatchSqlStrings.add(sql);
	}

	/**
	 * @see com.zalvoto.supplyWeb.dao.po.PoUnpubPriceDao#addCreateToBatchChildOf(PoUnpubPriceBean, User)
	 */
	public void addCreateToBatchChildOf(PoUnpubPriceBean value, User user)
	{
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		String sql = buildInsertChildOfSql(value, user);
		_alBatchSqlStrings.add(sql);
	}

	/**
	 * @see com.zalvoto.supplyWeb.dao.po.PoUnpubPriceDao#addUpdateToBatch(PoUnpubPriceBean, User)
	 */
	public void addUpdateToBatch(PoUnpubPriceBean value, User user)
	{
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		String sql = buildUpdateSql(value, user);
		_alBatchSqlStrings.add(sql);
	}

	/**
	 * Receives a statement already loaded with every queued string, in the order they were queued.
	 */
	protected abstract void executeBatch(Connection con, Statement stmt) 
			  throws ItemAlreadyExistsException, SQLException;

	/**
	 * @see com.zalvoto.supplyWeb.dao.po.PoUnpubPriceDao#executeBatch(Connection)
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
				// toString() is applied to each queued entry, which is why the list is typed
				// loosely.
				stmt.addBatch(it.next().toString());
			}
			
			// Running the batch and mapping duplicate-key failures to ItemAlreadyExistsException
			// are left to the subclass.
			executeBatch(con, stmt);
		}
		catch (SQLException e)
		{
			Debug.println(Debug.ERROR, "SQLException while running batch on PO_UNPUB_PRICE: " + e.getMessage());
			throw new SupplyWebSystemError(1000, e);
		}
		finally
		{
			if (stmt != null)
				utility.closeStatement(stmt);
		}
		// The queue is cleared only after a successful run. When the run throws, the strings stay
		// queued, so the caller should call resetBatch before queuing new work or the old
		// statements run again.
		_alBatchSqlStrings.clear();
	}

	/**
	 * @see com.zalvoto.supplyWeb.dao.po.PoUnpubPriceDao#resetBatch()
	 */
	public void resetBatch()
	{
		Debug.println(Debug.SQL, "SQL batch cleared");
		// Drops queued statements without running them.
		_alBatchSqlStrings.clear();
	}

	/**
	 * Must return finished SQL with values written into the text, because it is added to a
	 * Statement batch as a plain string.
	 */
	protected abstract String buildInsertSql(PoUnpubPriceBean value, User user);

	protected abstract String buildInsertChildOfSql(PoUnpubPriceBean value, User user);

	protected abstract String buildUpdateSql(PoUnpubPriceBean value, User user);

	/**
	 * @see com.zalvoto.supplyWeb.dao.po.PoUnpubPriceDao#create(PoUnpubPriceBean, User, Connection)
	 */
	public abstract long create(PoUnpubPriceBean value, User user, Connection con) 
			throws ItemAlreadyExistsException;

	/**
	 * @see com.zalvoto.supplyWeb.dao.po.PoUnpubPriceDao#store(PoUnpubPriceBean, User, Connection)
	 */
	public abstract boolean store(PoUnpubPriceBean value, User user, Connection con) 
					throws StaleDataError, ItemAlreadyExistsException;

	/**
	 * Compared with SQLException.getErrorCode() in the filter-based store to tell a duplicate key
	 * apart from other failures.
	 */
	protected abstract int getUniqueConstraintViolationCode();

	/**
	 * @see com.zalvoto.supplyWeb.dao.po.PoUnpubPriceDao#store(PoUnpubPriceBean, PoUnpubPriceFilterBean, User, Connection)
	 */
	public boolean store(PoUnpubPriceBean value, PoUnpubPriceFilterBean filter, 
					User user, Connection con) throws StaleDataError, ItemAlreadyExistsException
	{
		// The update user and timestamp are written onto the caller's bean before the SQL is
		// built, so the bean carries them even when no row matches. user must supply a contact
		// bean whose key becomes UPDATE_USER_ID.
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());
		
		// The set clause covers all eight non-key columns, create columns included, so every
		// matched row receives the bean's full set of values.
		StringBuffer sql = new StringBuffer("update PO_UNPUB_PRICE set ");

		utility.prepUpdate(value.getPoUnpubDetailId(), sql, "PO_UNPUB_DETAIL_ID");
		utility.prepUpdate(value.getCreateUserId(), sql, "CREATE_USER_ID");
		utility.prepUpdate(value.getCreateTs(), sql, "CREATE_TS");
		utility.prepUpdate(value.getUpdateUserId(), sql, "UPDATE_USER_ID");
		utility.prepUpdate(value.getUpdateTs(), sql, "UPDATE_TS");
		utility.prepUpdate(value.getUnitPriceAm(), sql, "UNIT_PRICE_AM");
		utility.prepUpdate(value.getEffectiveDt(), sql, "EFFECTIVE_DT");
		utility.prepUpdate(value.getExpirationDt(), sql, "EXPIRATION_DT");

		sql.append(" where ");

		// The filter, not the bean's key, picks the rows, so one call can overwrite many rows with
		// the same values.
		long[] securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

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
	
			int rowsAffected = -1;
			try
			{
				// Returns true when at least one row changed, and false when the filter matched
				// nothing.
				rowsAffected = stmt.executeUpdate();
				if (rowsAffected > 0)
					return true;
				return false;
			}
			catch (SQLException e)
			{
				// A duplicate-key failure becomes ItemAlreadyExistsException; any other SQL error
				// is wrapped as code 1000.
				if (getUniqueConstraintViolationCode() == e.getErrorCode())
				{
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
	 * @see com.zalvoto.supplyWeb.dao.po.PoUnpubPriceDao#remove(long, Connection)
	 */
	public boolean remove(long pkValue, Connection con) throws ChildRowExistsException
	{
		// Deletes by key and returns true only when exactly one row goes; a missing key returns
		// false.
		StringBuffer sql = new StringBuffer("delete from PO_UNPUB_PRICE ");
		sql.append("where PO_UNPUB_PRICE_ID=?");

		StringBuffer strDebug = new StringBuffer(sql.toString());

		PreparedStatement stmt = null;
		try
		{
			stmt = con.prepareStatement(sql.toString());
			stmt.setLong(1, pkValue);

			strDebug.append("; 1=");
			strDebug.append(pkValue);
			Debug.println(Debug.SQL, strDebug.toString());

			int rowsAffected = stmt.executeUpdate();
			if (rowsAffected == 1)
				return true;
			return false;
		}
		catch (SQLException e)
		{
			// A foreign-key refusal because dependent rows still exist becomes
			// ChildRowExistsException(123) rather than a system error.
			if (utility.isChildRowException(e))
			{
				Debug.println(Debug.ERROR, "Constraint violation while removing PO_UNPUB_PRICE: " + pkValue);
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
	 * @see com.zalvoto.supplyWeb.dao.po.PoUnpubPriceDao#remove(PoUnpubPriceBean, Connection)
	 */
	public boolean remove(PoUnpubPriceBean value, Connection con) throws ChildRowExistsException
	{
		StringBuffer sql = new StringBuffer("delete from PO_UNPUB_PRICE ");
		sql.append("where PO_UNPUB_PRICE_ID=?");

		StringBuffer strDebug = new StringBuffer(sql.toString());

		PreparedStatement stmt = null;
		try
		{
			stmt = con.prepareStatement(sql.toString());
			// Same delete as the key overload, with the key taken from the bean.
			stmt.setLong(1, value.getPk());

			strDebug.append("; 1=");
			strDebug.append(value.getPk());
			Debug.println(Debug.SQL, strDebug.toString());

			int rowsAffected = stmt.executeUpdate();
			if (rowsAffected == 1)
				return true;
			return false;
		}
		catch (SQLException e)
		{
			if (utility.isChildRowException(e))
			{
				Debug.println(Debug.ERROR, "Constraint violation while removing PO_UNPUB_PRICE: " + value.getPk());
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
	 * @see com.zalvoto.supplyWeb.dao.po.PoUnpubPriceDao#remove(Collection value, Connection con)
	 */
	public boolean remove(Collection value, Connection con) throws ChildRowExistsException
	{
		// Joins the keys into an IN list, so [5, 9, 12] becomes "in (5,9,12)". Every element must
		// be a Long or the cast throws ClassCastException, and an empty collection leaves nothing
		// inside the parentheses.
		String pksWithCommas = "";
		Iterator iterator = value.iterator();
		while (iterator.hasNext())
		{
			Long pk = (Long)iterator.next();
			if (pksWithCommas.length() > 0)
				pksWithCommas = pksWithCommas + "," + pk.toString();
			else
				pksWithCommas = pk.toString();
		}
		StringBuffer sql = new StringBuffer("delete from PO_UNPUB_PRICE ");
		sql.append("where PO_UNPUB_PRICE_ID in (");
		sql.append(pksWithCommas);
		sql.append(")");

		Debug.println(Debug.SQL, sql.toString());

		Statement stmt = null;
		try
		{
			// A plain Statement is used because the keys are written into the SQL text rather than
			// bound.
			stmt = con.createStatement();

			int rowsAffected = stmt.executeUpdate(sql.toString());
			// True when at least one row was deleted.
			if (rowsAffected > 0)
				return true;
			return false;
		}
		catch (SQLException e)
		{
			if (utility.isChildRowException(e))
			{
				Debug.println(Debug.ERROR, "Constraint violation while removing PO_UNPUB_PRICE: " + pksWithCommas);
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
	 * @see com.zalvoto.supplyWeb.dao.po.PoUnpubPriceDao#remove(PoUnpubPriceFilterBean, Connection)
	 */
	public boolean remove(PoUnpubPriceFilterBean filter, Connection con) 
				throws ChildRowExistsException
	{
		// pksWithCommas stays empty here, so the constraint log line below shows no keys; the
		// binder receives null for its security argument.
		String pksWithCommas = "";
		StringBuffer sql = new StringBuffer("delete from PO_UNPUB_PRICE ");
		sql.append(" where ");
		buildWhereClauseWithoutBindVariables(filter, sql);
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
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
	
			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			
			Debug.println(Debug.SQL, strDebug.toString());

			try
			{
				int rowsAffected = stmt.executeUpdate();
				// True when at least one row matched and was deleted.
				if (rowsAffected > 0)
					return true;
				return false;
			}
			catch (SQLException e)
			{
				if (utility.isChildRowException(e))
				{
					Debug.println(Debug.ERROR, "Constraint violation while removing PO_UNPUB_PRICE: " + pksWithCommas);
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
	 * @see com.zalvoto.supplyWeb.dao.po.PoUnpubPriceDao#getOrderBy()
	 */
	public String getOrderBy()
	{
		return orderBy;
	}

	/**
	 * The first call starts the clause with " order by " and later calls add ", ". The leading
	 * space lets the clause follow the where text directly. For example,
	 * setOrderByUnitPriceAm(LoadOrder.DESC) and then setOrderByPoUnpubPriceId() give " order by
	 * UNIT_PRICE_AM DESC, PO_UNPUB_PRICE_ID".
	 */
	private void appendToOrderBy(String orderByAppend, 
							String strType, int direction)
	{
		if (orderBy.length() > 0)
			orderBy = orderBy + ", ";
		else
			orderBy = " order by ";

		// Only a type of "String" wraps the column in upper() so text sorts without regard to
		// case; none of this table's sort setters passes "String".
		boolean bString = strType.equals("String");

		if (bString)
			orderBy = orderBy + "upper(";

		orderBy = orderBy + orderByAppend;

		if (bString)
			orderBy = orderBy + ")";

		// 2 requests descending order
		if (LoadOrder.DESC == direction)
			orderBy = orderBy + " DESC";
	}

	/**
	 * @see com.zalvoto.supplyWeb.dao.po.PoUnpubPriceDao#resetOrderBy()
	 */
	public void resetOrderBy()
	{
		// Sort keys pile up across loads until this is called, so calling a setter twice adds the
		// same column twice.
		orderBy = "";
	}

	/**
	 * @see com.zalvoto.supplyWeb.dao.po.PoUnpubPriceDao#setOrderByPoUnpubPriceId()
	 */
	public void setOrderByPoUnpubPriceId()
	{
		// Each setter here adds one column to the sort in the order called; the no-argument forms
		// sort ascending, and any direction other than LoadOrder.DESC also sorts ascending.
		appendToOrderBy("PO_UNPUB_PRICE_ID", "long", LoadOrder.ASC);
	}

	/**
	 * @see com.zalvoto.supplyWeb.dao.po.PoUnpubPriceDao#setOrderByPoUnpubPriceId(int)
	 */
	public void setOrderByPoUnpubPriceId(int direction)
	{
		appendToOrderBy("PO_UNPUB_PRICE_ID", "long", direction);
	}

	/**
	 * @see com.zalvoto.supplyWeb.dao.po.PoUnpubPriceDao#setOrderByPoUnpubDetailId()
	 */
	public void setOrderByPoUnpubDetailId()
	{
		appendToOrderBy("PO_UNPUB_DETAIL_ID", "Long", LoadOrder.ASC);
	}

	/**
	 * @see com.zalvoto.supplyWeb.dao.po.PoUnpubPriceDao#setOrderByPoUnpubDetailId(int)
	 */
	public void setOrderByPoUnpubDetailId(int direction)
	{
		appendToOrderBy("PO_UNPUB_DETAIL_ID", "Long", direction);
	}

	/**
	 * @see com.zalvoto.supplyWeb.dao.po.PoUnpubPriceDao#setOrderByCreateUserId()
	 */
	public void setOrderByCreateUserId()
	{
		appendToOrderBy("CREATE_USER_ID", "Long", LoadOrder.ASC);
	}

	/**
	 * @see com.zalvoto.supplyWeb.dao.po.PoUnpubPriceDao#setOrderByCreateUserId(int)
	 */
	public void setOrderByCreateUserId(int direction)
	{
		appendToOrderBy("CREATE_USER_ID", "Long", direction);
	}

	/**
	 * @see com.zalvoto.supplyWeb.dao.po.PoUnpubPriceDao#setOrderByCreateTs()
	 */
	public void setOrderByCreateTs()
	{
		appendToOrderBy("CREATE_TS", "EzDate", LoadOrder.ASC);
	}

	/**
	 * @see com.zalvoto.supplyWeb.dao.po.PoUnpubPriceDao#setOrderByCreateTs(int)
	 */
	public void setOrderByCreateTs(int direction)
	{
		appendToOrderBy("CREATE_TS", "EzDate", direction);
	}

	/**
	 * @see com.zalvoto.supplyWeb.dao.po.PoUnpubPriceDao#setOrderByUpdateUserId()
	 */
	public void setOrderByUpdateUserId()
	{
		appendToOrderBy("UPDATE_USER_ID", "Long", LoadOrder.ASC);
	}

	/**
	 * @see com.zalvoto.supplyWeb.dao.po.PoUnpubPriceDao#setOrderByUpdateUserId(int)
	 */
	public void setOrderByUpdateUserId(int direction)
	{
		appendToOrderBy("UPDATE_USER_ID", "Long", direction);
	}

	/**
	 * @see com.zalvoto.supplyWeb.dao.po.PoUnpubPriceDao#setOrderByUpdateTs()
	 */
	public void setOrderByUpdateTs()
	{
		appendToOrderBy("UPDATE_TS", "EzDate", LoadOrder.ASC);
	}

	/**
	 * @see com.zalvoto.supplyWeb.dao.po.PoUnpubPriceDao#setOrderByUpdateTs(int)
	 */
	public void setOrderByUpdateTs(int direction)
	{
		appendToOrderBy("UPDATE_TS", "EzDate", direction);
	}

	/**
	 * @see com.zalvoto.supplyWeb.dao.po.PoUnpubPriceDao#setOrderByUnitPriceAm()
	 */
	public void setOrderByUnitPriceAm()
	{
		appendToOrderBy("UNIT_PRICE_AM", "Double", LoadOrder.ASC);
	}

	/**
	 * @see com.zalvoto.supplyWeb.dao.po.PoUnpubPriceDao#setOrderByUnitPriceAm(int)
	 */
	public void setOrderByUnitPriceAm(int direction)
	{
		appendToOrderBy("UNIT_PRICE_AM", "Double", direction);
	}

	/**
	 * @see com.zalvoto.supplyWeb.dao.po.PoUnpubPriceDao#setOrderByEffectiveDt()
	 */
	public void setOrderByEffectiveDt()
	{
		appendToOrderBy("EFFECTIVE_DT", "EzDate", LoadOrder.ASC);
	}

	/**
	 * @see com.zalvoto.supplyWeb.dao.po.PoUnpubPriceDao#setOrderByEffectiveDt(int)
	 */
	public void setOrderByEffectiveDt(int direction)
	{
		appendToOrderBy("EFFECTIVE_DT", "EzDate", direction);
	}

	/**
	 * @see com.zalvoto.supplyWeb.dao.po.PoUnpubPriceDao#setOrderByExpirationDt()
	 */
	public void setOrderByExpirationDt()
	{
		appendToOrderBy("EXPIRATION_DT", "EzDate", LoadOrder.ASC);
	}

	/**
	 * @see com.zalvoto.supplyWeb.dao.po.PoUnpubPriceDao#setOrderByExpirationDt(int)
	 */
	public void setOrderByExpirationDt(int direction)
	{
		appendToOrderBy("EXPIRATION_DT", "EzDate", direction);
	}

	/**
	 * @see com.zalvoto.supplyWeb.dao.po.PoUnpubPriceDao#getLoadStartIndex()
	 */
	public int getLoadStartIndex()
	{
		return loadStartIndex;
	}

	/**
	 * @see com.zalvoto.supplyWeb.dao.po.PoUnpubPriceDao#setLoadStartIndex(int)
	 */
	public void setLoadStartIndex(int startIndex)
	{
		// A 1-based row number used by the next loadCollection only, which then sets it back to 1.
		loadStartIndex = startIndex;
	}

	/**
	 * @see com.zalvoto.supplyWeb.dao.po.PoUnpubPriceDao#getLoadCount()
	 */
	public int getLoadCount()
	{
		return loadCount;
	}

	/**
	 * @see com.zalvoto.supplyWeb.dao.po.PoUnpubPriceDao#setLoadCount(int)
	 */
	public void setLoadCount(int count)
	{
		// Zero means no limit; the value lasts across loads.
		loadCount = count;
	}

	/**
	 * @see com.zalvoto.supplyWeb.dao.po.PoUnpubPriceDao#getLoadQueryCount()
	 */
	public int getLoadQueryCount()
	{
		// Total rows matched by the last load that returned something, not the number of rows in
		// that page.
		return loadQueryCount;
	}

	/**
	 * @see com.zalvoto.supplyWeb.dao.po.PoUnpubPriceDao#resetLoadVariables()
	 */
	public void resetLoadVariables()
	{
		// Restores the defaults: start at row 1, no page limit, no recorded total.
		loadStartIndex = 1;
		loadCount = 0;
		loadQueryCount = 0;
	}

	/**
	 * For each column, a condition is written for the single filter value and then for the value
	 * list, both using that column's operator; prepWhere also receives the growing sql buffer. The
	 * column order here must match bindWhereVariables, because the placeholders are positional.
	 */
	protected long[] buildWhereClauseWithoutBindVariables(PoUnpubPriceFilterBean filter, StringBuffer sql)
	{
		sql.append(utility.prepWhere("PO_UNPUB_PRICE_ID", filter.getPoUnpubPriceId(), sql, filter.getOpPoUnpubPriceId()));
		sql.append(utility.prepWhere("PO_UNPUB_PRICE_ID", filter.getPoUnpubPriceIdParams(), sql, filter.getOpPoUnpubPriceId()));

		sql.append(utility.prepWhere("PO_UNPUB_DETAIL_ID", filter.getPoUnpubDetailId(), sql, filter.getOpPoUnpubDetailId()));
		sql.append(utility.prepWhere("PO_UNPUB_DETAIL_ID", filter.getPoUnpubDetailIdParams(), sql, filter.getOpPoUnpubDetailId()));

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

		// Always null in this class, so the security argument passed on to the binder carries
		// nothing.
		return null;
	}

	protected String bindWhereVariables(PoUnpubPriceFilterBean filter, PreparedStatement stmt, StringBuffer sql,
						long[] securityArgs)
	{
		StringBuffer retString = new StringBuffer();
		// Parameter positions start at 1. Each prepAndString call returns how far to advance, so
		// if the first call returns 1, the next column binds from position 2. retString collects
		// the bound values for logging, and securityArgs is not read.
		int iParam = 1;
		iParam += utility.prepAndString(filter.getPoUnpubPriceId(), filter.getPoUnpubPriceIdParams(), stmt, sql, iParam, retString, "PoUnpubPrice");

		iParam += utility.prepAndString(filter.getPoUnpubDetailId(), filter.getPoUnpubDetailIdParams(), stmt, sql, iParam, retString, "PoUnpubPrice");

		iParam += utility.prepAndString(filter.getCreateUserId(), filter.getCreateUserIdParams(), stmt, sql, iParam, retString, "PoUnpubPrice");

		iParam += utility.prepAndString(filter.getCreateTs(), filter.getCreateTsParams(), stmt, sql, iParam, retString, "PoUnpubPrice");

		iParam += utility.prepAndString(filter.getUpdateUserId(), filter.getUpdateUserIdParams(), stmt, sql, iParam, retString, "PoUnpubPrice");

		iParam += utility.prepAndString(filter.getUpdateTs(), filter.getUpdateTsParams(), stmt, sql, iParam, retString, "PoUnpubPrice");

		iParam += utility.prepAndString(filter.getUnitPriceAm(), filter.getUnitPriceAmParams(), stmt, sql, iParam, retString, "PoUnpubPrice");

		iParam += utility.prepAndString(filter.getEffectiveDt(), filter.getEffectiveDtParams(), stmt, sql, iParam, retString, "PoUnpubPrice");

		iParam += utility.prepAndString(filter.getExpirationDt(), filter.getExpirationDtParams(), stmt, sql, iParam, retString, "PoUnpubPrice");

		return retString.toString();
	}

	/**
	 * @see com.zalvoto.supplyWeb.dao.po.PoUnpubPriceDao#getLockStrategy()
	 */
	public String getLockStrategy()
	{
		// The base class supplies a single space as its lock strategy text; subclasses may
		// override it.
		return " ";
	}
}
