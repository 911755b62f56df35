/*
 * Reads, counts, updates and deletes rows of the EZ_BUYER_DEFLT_REPL_TYPE table on a connection
 * the caller supplies, and queues insert and update SQL text to run as one batch. Subclasses
 * supply the database-specific pieces: the select and count text, the insert and update text,
 * batch execution, create, store by bean, and the duplicate-key error code. Queries are built from
 * selectFrom or selectCount, then a where clause from a filter bean, then the stored order by
 * text; loadCollection turns each result row into a bean. An instance holds state that carries
 * from call to call: the order by clause, the paging fields and the pending batch. Methods close
 * only the statements they open, never the connection.
 */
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

public abstract class EzBuyerDefltReplTypeDaoImpl implements EzBuyerDefltReplTypeDao
{
	protected static final String tableName = "EZ_BUYER_DEFLT_REPL_TYPE";

	/**
	 * Must be set through setUtility before any query, store or remove method runs, since they
	 * read columns, build clauses and close statements through it.
	 */
	protected DaoUtility utility;

	/**
	 * Either empty or a clause starting with " order by ". load and filterLoad append it verbatim
	 * after the where clause, and it persists across loads until resetOrderBy.
	 */
	protected String orderBy;

	/**
	 * Row position, counted from 1, where the next loadCollection starts. loadCollection sets it
	 * back to 1 whether it returns rows or throws, so a paging caller must set it before every
	 * load.
	 */
	protected int loadStartIndex;

	/**
	 * Maximum rows per load; 0 or a negative value means no limit. Unlike loadStartIndex, it is
	 * kept between loads.
	 */
	protected int loadCount;

	/**
	 * Total row count of the last non-empty result, whatever the page size. For example, 35
	 * matching rows with start 11 and count 10 load rows 11 to 20 and set this to 35.
	 */
	protected int loadQueryCount;

	/**
	 * Starts with no ordering and pages from the first row with no row limit.
	 */
	public EzBuyerDefltReplTypeDaoImpl()
	{
		orderBy = "";
		loadStartIndex = 1;
		loadCount = 0;
		loadQueryCount = 0;
	}

	public void setUtility(DaoUtility utility)
	{
		this.utility = utility;
	}

	/**
	 * Reads the row whose key is pkValue and throws ItemNotFoundException when none matches; only
	 * the first returned row is read. Unlike loadCollection, it ignores orderBy and the paging
	 * fields and fires no loaded event.
	 */
	public EzBuyerDefltReplTypeBean load(long pkValue, Connection con) throws ItemNotFoundException
	{
		StringBuffer sql = selectFrom();
		sql.append("where EZ_BUYER_DEFLT_REPL_TYPE_ID=?");
		// Holds the SQL plus the bound value, so both the debug line and the error message show
		// exactly what was run.
		StringBuffer strDebug = new StringBuffer(sql.toString());
		PreparedStatement stmt = null;
		ResultSet rSet = null;
		try
		{
			stmt = con.prepareStatement(sql.toString());
			stmt.setLong(1, pkValue);
			strDebug.append("; 1=").append(pkValue);
			Debug.println(Debug.SQL, strDebug.toString());
			rSet = stmt.executeQuery();
			if (!rSet.next())
			{
				throw new ItemNotFoundException(121);
			}
			// Columns are read by position, so a subclass's selectFrom must return these eleven
			// columns in exactly this order; reordering them there would shift values into the
			// wrong bean fields.
			int column = 1;
			long EzBuyerDefltReplTypeId = utility.getlong(column++, rSet);
			Long EzReplacementTypeId = utility.getLong(column++, rSet);
			Long GwDocumentTypeId = utility.getLong(column++, rSet);
			Long EzCumTypeId = utility.getLong(column++, rSet);
			Long EzBuyerCharsId = utility.getLong(column++, rSet);
			Long EzCumFieldTypeId = utility.getLong(column++, rSet);
			EzDate CreateTs = utility.getEzDate(column++, rSet);
			Long CreateUserId = utility.getLong(column++, rSet);
			EzDate UpdateTs = utility.getEzDate(column++, rSet);
			Long UpdateUserId = utility.getLong(column++, rSet);
			Boolean TrackCumYn = utility.getBoolean(column++, rSet);
			return new EzBuyerDefltReplTypeBean(EzBuyerDefltReplTypeId, EzReplacementTypeId, GwDocumentTypeId, EzCumTypeId, EzBuyerCharsId, EzCumFieldTypeId, CreateTs, CreateUserId, UpdateTs, UpdateUserId, TrackCumYn);
		}
		catch (SQLException e)
		{
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
			// Any SQL failure becomes SupplyWebSystemError, which needs no throws clause, so
			// callers see no checked SQLException.
			throw new SupplyWebSystemError(1000, e);
		}
		finally
		{
			// Only the statement is closed here; the connection belongs to the caller and stays
			// open.
			if (stmt != null)
			{
				utility.closeStatement(stmt);
			}
		}
	}

	/**
	 * Loads every row, ordered by orderBy when one is set, and pages through loadCollection. An
	 * empty table raises ItemNotFoundException rather than returning an empty collection.
	 */
	public Collection load(Connection con) throws ItemNotFoundException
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
			// A scroll-insensitive result set is required because loadCollection moves with
			// absolute() and last(), which a forward-only result set rejects.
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
	 * Works like load(Connection), but restricts the rows by the filter's where clause, which is
	 * built as text first and then bound on the prepared statement.
	 */
	public Collection filterLoad(EzBuyerDefltReplTypeFilterBean filter, Connection con) throws ItemNotFoundException
	{
		StringBuffer sql = selectFrom();
		// Everything after this keyword comes from the filter, so the filter must produce at least
		// one condition for the statement to be valid SQL.
		sql.append(" where ");
		long securityArgs[] = (long[])null;
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
		if (orderBy.length() > 0)
		{
			sql.append(orderBy);
		}
		PreparedStatement stmt = null;
		// Preparing and executing sit in separate try blocks, so a prepare failure logs the bare
		// SQL and an execution failure logs it with the bound values.
		try
		{
			stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
		}
		catch (SQLException e)
		{
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
			throw new SupplyWebSystemError(1000, e);
		}
		try
		{
			StringBuffer strDebug = new StringBuffer(sql.toString());
			// bindWhereVariables binds the filter values on stmt and also returns their text,
			// which is appended only to the debug line.
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());
			ResultSet rSet = null;
			try
			{
				rSet = stmt.executeQuery();
				Collection list = loadCollection(rSet, con);
				Collection collection = list;
				return collection;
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
			{
				utility.closeStatement(stmt);
			}
		}
	}

	/**
	 * Counts the rows that match the filter, using selectCount. orderBy and the paging fields play
	 * no part. The loop keeps column 1 of the last row it reads, so a result with no rows gives 0
	 * instead of an exception.
	 */
	public long filterLoadCount(EzBuyerDefltReplTypeFilterBean filter, Connection con) throws ItemNotFoundException
	{
		StringBuffer sql = selectCount();
		sql.append(" where ");
		long securityArgs[] = (long[])null;
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
		PreparedStatement stmt = null;
		try
		{
			stmt = con.prepareStatement(sql.toString(), 1004, 1007);
		}
		catch (SQLException e)
		{
			Debug.println(Debug.ERROR, (new StringBuffer("SQLException=")).append(e.getMessage()).append(". stmt=").append(sql.toString()).toString());
			throw new SupplyWebSystemError(1000, e);
		}
		try
		{
			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());
			ResultSet rSet = null;
			long count = 0L;
			try
			{
				rSet = stmt.executeQuery();
				while (rSet.next())
				{
					count = rSet.getLong(1);
				}
				long l1 = count;
				return l1;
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
			{
				utility.closeStatement(stmt);
			}
		}
	}

	/**
	 * Callers append a where clause or an order by to the returned buffer, and load and
	 * loadCollection read its columns by position in the fixed eleven-column order.
	 */
	protected abstract StringBuffer selectFrom();

	/**
	 * Must yield the count in column 1 of its result and accept a where clause appended directly
	 * after it.
	 */
	protected abstract StringBuffer selectCount();

	/**
	 * Passes a null connection, which fireLoadedEvent then receives for every row.
	 */
	protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException
	{
		return loadCollection(rSet, null);
	}

	/**
	 * Turns the current page of a scrollable result into beans, records the total row count, and
	 * resets the start index. The caller must pass a result set that supports absolute() and
	 * last().
	 */
	protected Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException, SQLException
	{
		Collection list = new ArrayList();
		int rowsLoaded = 0;
		// Pages through the scrollable result set from loadStartIndex, stopping after loadCount rows when set
		while (rSet.absolute(loadStartIndex++)) 
		{
			int column = 1;
			long EzBuyerDefltReplTypeId = utility.getlong(column++, rSet);
			Long EzReplacementTypeId = utility.getLong(column++, rSet);
			Long GwDocumentTypeId = utility.getLong(column++, rSet);
			Long EzCumTypeId = utility.getLong(column++, rSet);
			Long EzBuyerCharsId = utility.getLong(column++, rSet);
			Long EzCumFieldTypeId = utility.getLong(column++, rSet);
			EzDate CreateTs = utility.getEzDate(column++, rSet);
			Long CreateUserId = utility.getLong(column++, rSet);
			EzDate UpdateTs = utility.getEzDate(column++, rSet);
			Long UpdateUserId = utility.getLong(column++, rSet);
			Boolean TrackCumYn = utility.getBoolean(column++, rSet);
			EzBuyerDefltReplTypeBean EzBuyerDefltReplTypeBean1 = new EzBuyerDefltReplTypeBean(EzBuyerDefltReplTypeId, EzReplacementTypeId, GwDocumentTypeId, EzCumTypeId, EzBuyerCharsId, EzCumFieldTypeId, CreateTs, CreateUserId, UpdateTs, UpdateUserId, TrackCumYn);
			// Each bean goes through DaoEventRegistrar.fireLoadedEvent before it is added, with
			// the caller's connection, or with null when it comes from the one-argument overload.
			DaoEventRegistrar.fireLoadedEvent(EzBuyerDefltReplTypeBean1, null, con);
			list.add(EzBuyerDefltReplTypeBean1);
			// Rows are counted only under a positive limit; for example, start 1 and count 25 on a
			// 100-row result stop after row 25.
			if (loadCount > 0)
			{
				rowsLoaded++;
				if (rowsLoaded == loadCount)
				{
					break;
				}
			}
		}
		Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
		// An empty page is reported as ItemNotFoundException, not as an empty list. The exception
		// is thrown before loadQueryCount is updated, so it keeps its earlier value;
		// loadStartIndex is set back to 1 first.
		if (list.size() == 0)
		{
			loadStartIndex = 1;
			throw new ItemNotFoundException(121);
		}
		// last() moves to the final row so that getRow gives the full result size. The cursor
		// position no longer matters here, because every wanted row has already been read.
		rSet.last();
		loadQueryCount = rSet.getRow();
		// Resetting here means the next load starts at row 1 unless the caller sets a new start
		// first.
		loadStartIndex = 1;
		return list;
	}

	/**
	 * Pending SQL texts, in call order. The add methods append to it, executeBatch runs and clears
	 * it, and resetBatch discards it. Insert and update texts can be mixed in one batch.
	 */
	protected ArrayList _alBatchSqlStrings = new ArrayList();

	/**
	 * Returns the live list itself, not a copy, so any change the caller makes alters the pending
	 * batch.
	 */
	public Collection getBatchStrings()
	{
		return _alBatchSqlStrings;
	}

	/**
	 * The insert text is built now from the bean's current values; later changes to the bean do
	 * not reach the queued SQL.
	 */
	public void addCreateToBatch(EzBuyerDefltReplTypeBean value, User user)
	{
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		String sql = buildInsertSql(value, user);
		_alBatchSqlStrings.add(sql);
	}

	/**
	 * Same as addCreateToBatch, but queues the subclass's child-of insert text.
	 */
	public void addCreateToBatchChildOf(EzBuyerDefltReplTypeBean value, User user)
	{
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		String sql = buildInsertChildOfSql(value, user);
		_alBatchSqlStrings.add(sql);
	}

	/**
	 * Queues update text built from the bean as it is now.
	 */
	public void addUpdateToBatch(EzBuyerDefltReplTypeBean value, User user)
	{
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		String sql = buildUpdateSql(value, user);
		_alBatchSqlStrings.add(sql);
	}

	/**
	 * Subclasses run the statement's batch and may report a duplicate row as
	 * ItemAlreadyExistsException.
	 */
	protected abstract void executeBatch(Connection connection, Statement stmt)
		throws ItemAlreadyExistsException, SQLException;

	/**
	 * Copies each queued text into one statement's batch, hands that statement to the subclass,
	 * and clears the queue only after the subclass returns normally. If anything throws, clear()
	 * is skipped and the texts stay queued, so a later executeBatch would send them again unless
	 * resetBatch is called first.
	 */
	public void executeBatch(Connection con)
		throws ItemAlreadyExistsException
	{
		Debug.println(Debug.SQL, "SQL batch being executed...");
		Statement stmt = null;
		try
		{
			stmt = con.createStatement();
			Iterator it = _alBatchSqlStrings.iterator();
			for (; it.hasNext();)
			{
				stmt.addBatch(it.next().toString());
			}

			executeBatch(con, stmt);
		}
		catch (SQLException e)
		{
			Debug.println(Debug.ERROR, "SQLException while running batch on EZ_BUYER_DEFLT_REPL_TYPE: " + e.getMessage());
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

	/**
	 * Each builder must return complete SQL with its values written into the text, because the
	 * batch runs through a plain Statement that has no bind parameters.
	 */
	protected abstract String buildInsertSql(EzBuyerDefltReplTypeBean value, User user);

	protected abstract String buildInsertChildOfSql(EzBuyerDefltReplTypeBean value, User user);

	protected abstract String buildUpdateSql(EzBuyerDefltReplTypeBean value, User user);

	public abstract long create(EzBuyerDefltReplTypeBean EzBuyerDefltReplTypeBean, User user, Connection con)
		throws ItemAlreadyExistsException;

	public abstract boolean store(EzBuyerDefltReplTypeBean EzBuyerDefltReplTypeBean, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException;

	/**
	 * Vendor error code that store compares with SQLException.getErrorCode to recognize a unique
	 * constraint violation.
	 */
	protected abstract int getUniqueConstraintViolationCode();

	/**
	 * Updates every row the filter matches, not a single row by key, and writes all ten non-key
	 * columns from value. Returns true when at least one row changed and false when the filter
	 * matched nothing.
	 */
	public boolean store(EzBuyerDefltReplTypeBean value, EzBuyerDefltReplTypeFilterBean filter, User user, Connection con)
		throws StaleDataError, ItemAlreadyExistsException
	{
		// The caller's bean is changed before any SQL runs, so its update user and timestamp stay
		// overwritten even if the update matches no row or fails. user and its contact bean must
		// not be null.
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());
		StringBuffer sql = new StringBuffer("update EZ_BUYER_DEFLT_REPL_TYPE set ");
		utility.prepUpdate(value.getEzReplacementTypeId(), sql, "EZ_REPLACEMENT_TYPE_ID");
		utility.prepUpdate(value.getGwDocumentTypeId(), sql, "GW_DOCUMENT_TYPE_ID");
		utility.prepUpdate(value.getEzCumTypeId(), sql, "EZ_CUM_TYPE_ID");
		utility.prepUpdate(value.getEzBuyerCharsId(), sql, "EZ_BUYER_CHARS_ID");
		utility.prepUpdate(value.getEzCumFieldTypeId(), sql, "EZ_CUM_FIELD_TYPE_ID");
		// The create columns are written back as well, so the bean must carry the original create
		// values or they are replaced in every matched row.
		utility.prepUpdate(value.getCreateTs(), sql, "CREATE_TS");
		utility.prepUpdate(value.getCreateUserId(), sql, "CREATE_USER_ID");
		utility.prepUpdate(value.getUpdateTs(), sql, "UPDATE_TS");
		utility.prepUpdate(value.getUpdateUserId(), sql, "UPDATE_USER_ID");
		utility.prepUpdate(value.getTrackCumYn(), sql, "TRACK_CUM_YN");
		sql.append(" where ");
		long securityArgs[] = buildWhereClauseWithoutBindVariables(filter, sql);
		PreparedStatement stmt = null;
		try
		{
			stmt = con.prepareStatement(sql.toString(), 1004, 1007);
		}
		catch (SQLException e)
		{
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
			throw new SupplyWebSystemError(1000, e);
		}
		try
		{
			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());
			try
			{
				if (stmt.executeUpdate() > 0)
				{
					return true;
				}
				boolean flag = false;
				return flag;
			}
			catch (SQLException e)
			{
				// A unique constraint violation becomes ItemAlreadyExistsException without being
				// logged; every other SQL error is logged and becomes SupplyWebSystemError.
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
			{
				utility.closeStatement(stmt);
			}
		}
	}

	/**
	 * Deletes by key and returns true only when exactly one row was removed, false when none was.
	 * Failures that utility.isChildRowException recognizes become ChildRowExistsException; all
	 * others become SupplyWebSystemError.
	 */
	public boolean remove(long pkValue, Connection con) throws ChildRowExistsException
	{
		StringBuffer sql = new StringBuffer("delete from EZ_BUYER_DEFLT_REPL_TYPE ");
		sql.append("where EZ_BUYER_DEFLT_REPL_TYPE_ID=?");
		StringBuffer strDebug = new StringBuffer(sql.toString());
		PreparedStatement stmt = null;
		try
		{
			stmt = con.prepareStatement(sql.toString());
			stmt.setLong(1, pkValue);
			strDebug.append("; 1=").append(pkValue);
			Debug.println(Debug.SQL, strDebug.toString());
			if (stmt.executeUpdate() == 1)
			{
				return true;
			}
			return false;
		}
		catch (SQLException e)
		{
			if (utility.isChildRowException(e))
			{
				Debug.println(Debug.ERROR, "Constraint violation while removing EZ_BUYER_DEFLT_REPL_TYPE: " + pkValue);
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
	 * Same as remove(long), using value.getPk() as the key.
	 */
	public boolean remove(EzBuyerDefltReplTypeBean value, Connection con) throws ChildRowExistsException
	{
		StringBuffer sql = new StringBuffer("delete from EZ_BUYER_DEFLT_REPL_TYPE ");
		sql.append("where EZ_BUYER_DEFLT_REPL_TYPE_ID=?");
		StringBuffer strDebug = new StringBuffer(sql.toString());
		PreparedStatement stmt = null;
		try
		{
			stmt = con.prepareStatement(sql.toString());
			stmt.setLong(1, value.getPk());
			strDebug.append("; 1=").append(value.getPk());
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
			if (utility.isChildRowException(e))
			{
				Debug.println(Debug.ERROR, "Constraint violation while removing EZ_BUYER_DEFLT_REPL_TYPE: " + value.getPk());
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
	 * Deletes all the given keys in one statement by writing them into an in list. Each element is
	 * cast to Long, so elements must be Long and non-null. For example, keys 3, 7 and 9 give
	 * "where EZ_BUYER_DEFLT_REPL_TYPE_ID in (3,7,9)", and an empty collection gives "in ()".
	 */
	public boolean remove(Collection value, Connection con) throws ChildRowExistsException
	{
		String pksWithCommas = "";
		for (Iterator iterator = value.iterator(); iterator.hasNext();)
		{
			Long pk = (Long)iterator.next();
			// The first key is written bare; each later key is preceded by a comma.
			if (pksWithCommas.length() > 0)
			{
				pksWithCommas = pksWithCommas + "," + pk.toString();
				continue;
			}
			pksWithCommas = pk.toString();
		}

		StringBuffer sql = new StringBuffer("delete from EZ_BUYER_DEFLT_REPL_TYPE ");
		sql.append("where EZ_BUYER_DEFLT_REPL_TYPE_ID in (");
		sql.append(pksWithCommas);
		sql.append(")");
		Debug.println(Debug.SQL, sql.toString());
		// A plain Statement is enough, because the keys are already written into the SQL text.
		Statement stmt = null;
		try
		{
			stmt = con.createStatement();
			// The result is true when at least one row was deleted.
			if (stmt.executeUpdate(sql.toString()) > 0)
			{
				return true;
			}
			return false;
		}
		catch (SQLException e)
		{
			if (utility.isChildRowException(e))
			{
				Debug.println(Debug.ERROR, "Constraint violation while removing EZ_BUYER_DEFLT_REPL_TYPE: " + pksWithCommas);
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
	 * Deletes every row the filter matches and returns true when at least one row was removed.
	 */
	public boolean remove(EzBuyerDefltReplTypeFilterBean filter, Connection con)
		throws ChildRowExistsException
	{
		String pksWithCommas = "";
		StringBuffer sql = new StringBuffer("delete from EZ_BUYER_DEFLT_REPL_TYPE ");
		sql.append(" where ");
		buildWhereClauseWithoutBindVariables(filter, sql);
		// The array from the where builder is not kept; null is passed to bindWhereVariables in
		// its place.
		long securityArgs[] = (long[])null;
		PreparedStatement stmt = null;
		try
		{
			stmt = con.prepareStatement(sql.toString(), 1004, 1007);
		}
		catch (SQLException e)
		{
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
			throw new SupplyWebSystemError(1000, e);
		}
		try
		{
			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());
			try
			{
				if (stmt.executeUpdate() > 0)
				{
					return true;
				}
				boolean flag = false;
				return flag;
			}
			catch (SQLException e)
			{
				if (utility.isChildRowException(e))
				{
					Debug.println(Debug.ERROR, "Constraint violation while removing EZ_BUYER_DEFLT_REPL_TYPE: " + pksWithCommas);
					throw new ChildRowExistsException(123);
				}
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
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
	 * The first call starts " order by " and later calls add ", ". A "String" column is wrapped in
	 * upper() so the sort ignores case. A direction of 2 adds DESC, and any other value sorts
	 * ascending. For example, setOrderByCreateTs(LoadOrder.DESC) followed by setOrderByEzCumTypeId() gives "
	 * order by CREATE_TS DESC, EZ_CUM_TYPE_ID".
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
		// No setter in this class passes "String": they use long, Long, EzDate and Boolean, so
		// none of this table's sort columns gets wrapped in upper().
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
		if (LoadOrder.DESC == direction)
		{
			orderBy = orderBy + " DESC";
		}
	}

	/**
	 * Must be called before choosing a new ordering, because each setter appends to the existing
	 * clause instead of replacing it.
	 */
	public void resetOrderBy()
	{
		orderBy = "";
	}

	/**
	 * Each pair of setters adds one column, and the no-argument form sorts ascending. Calls
	 * accumulate, so calling setOrderByEzCumTypeId() twice gives " order by EZ_CUM_TYPE_ID,
	 * EZ_CUM_TYPE_ID".
	 */
	public void setOrderByEzBuyerDefltReplTypeId()
	{
		appendToOrderBy("EZ_BUYER_DEFLT_REPL_TYPE_ID", "long", LoadOrder.ASC);
	}

	public void setOrderByEzBuyerDefltReplTypeId(int direction)
	{
		appendToOrderBy("EZ_BUYER_DEFLT_REPL_TYPE_ID", "long", direction);
	}

	public void setOrderByEzReplacementTypeId()
	{
		appendToOrderBy("EZ_REPLACEMENT_TYPE_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByEzReplacementTypeId(int direction)
	{
		appendToOrderBy("EZ_REPLACEMENT_TYPE_ID", "Long", direction);
	}

	public void setOrderByGwDocumentTypeId()
	{
		appendToOrderBy("GW_DOCUMENT_TYPE_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByGwDocumentTypeId(int direction)
	{
		appendToOrderBy("GW_DOCUMENT_TYPE_ID", "Long", direction);
	}

	public void setOrderByEzCumTypeId()
	{
		appendToOrderBy("EZ_CUM_TYPE_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByEzCumTypeId(int direction)
	{
		appendToOrderBy("EZ_CUM_TYPE_ID", "Long", direction);
	}

	public void setOrderByEzBuyerCharsId()
	{
		appendToOrderBy("EZ_BUYER_CHARS_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByEzBuyerCharsId(int direction)
	{
		appendToOrderBy("EZ_BUYER_CHARS_ID", "Long", direction);
	}

	public void setOrderByEzCumFieldTypeId()
	{
		appendToOrderBy("EZ_CUM_FIELD_TYPE_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByEzCumFieldTypeId(int direction)
	{
		appendToOrderBy("EZ_CUM_FIELD_TYPE_ID", "Long", direction);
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

	public void setOrderByTrackCumYn()
	{
		appendToOrderBy("TRACK_CUM_YN", "Boolean", LoadOrder.ASC);
	}

	public void setOrderByTrackCumYn(int direction)
	{
		appendToOrderBy("TRACK_CUM_YN", "Boolean", direction);
	}

	public int getLoadStartIndex()
	{
		return loadStartIndex;
	}

	/**
	 * Counted from 1. A value of 0 makes absolute() stop before the first row, so nothing loads
	 * and ItemNotFoundException follows.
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
	 * A value of 0 or less loads all remaining rows from the start index.
	 */
	public void setLoadCount(int count)
	{
		loadCount = count;
	}

	/**
	 * Meaningful only after a load. An empty load leaves the earlier value in place, and
	 * resetLoadVariables sets it to 0.
	 */
	public int getLoadQueryCount()
	{
		return loadQueryCount;
	}

	/**
	 * Restores the constructor's paging defaults; orderBy and the batch are left unchanged.
	 */
	public void resetLoadVariables()
	{
		loadStartIndex = 1;
		loadCount = 0;
		loadQueryCount = 0;
	}

	/**
	 * For each of the eleven columns, appends prepWhere's text twice: once for the filter's single
	 * value and once for its Params value, both with that column's operator. It always returns
	 * null, and callers pass that result on as securityArgs.
	 */
	protected long[] buildWhereClauseWithoutBindVariables(EzBuyerDefltReplTypeFilterBean filter, StringBuffer sql)
	{
		sql.append(utility.prepWhere("EZ_BUYER_DEFLT_REPL_TYPE_ID", filter.getEzBuyerDefltReplTypeId(), sql, filter.getOpEzBuyerDefltReplTypeId()));
		sql.append(utility.prepWhere("EZ_BUYER_DEFLT_REPL_TYPE_ID", filter.getEzBuyerDefltReplTypeIdParams(), sql, filter.getOpEzBuyerDefltReplTypeId()));
		sql.append(utility.prepWhere("EZ_REPLACEMENT_TYPE_ID", filter.getEzReplacementTypeId(), sql, filter.getOpEzReplacementTypeId()));
		sql.append(utility.prepWhere("EZ_REPLACEMENT_TYPE_ID", filter.getEzReplacementTypeIdParams(), sql, filter.getOpEzReplacementTypeId()));
		sql.append(utility.prepWhere("GW_DOCUMENT_TYPE_ID", filter.getGwDocumentTypeId(), sql, filter.getOpGwDocumentTypeId()));
		sql.append(utility.prepWhere("GW_DOCUMENT_TYPE_ID", filter.getGwDocumentTypeIdParams(), sql, filter.getOpGwDocumentTypeId()));
		sql.append(utility.prepWhere("EZ_CUM_TYPE_ID", filter.getEzCumTypeId(), sql, filter.getOpEzCumTypeId()));
		sql.append(utility.prepWhere("EZ_CUM_TYPE_ID", filter.getEzCumTypeIdParams(), sql, filter.getOpEzCumTypeId()));
		sql.append(utility.prepWhere("EZ_BUYER_CHARS_ID", filter.getEzBuyerCharsId(), sql, filter.getOpEzBuyerCharsId()));
		sql.append(utility.prepWhere("EZ_BUYER_CHARS_ID", filter.getEzBuyerCharsIdParams(), sql, filter.getOpEzBuyerCharsId()));
		sql.append(utility.prepWhere("EZ_CUM_FIELD_TYPE_ID", filter.getEzCumFieldTypeId(), sql, filter.getOpEzCumFieldTypeId()));
		sql.append(utility.prepWhere("EZ_CUM_FIELD_TYPE_ID", filter.getEzCumFieldTypeIdParams(), sql, filter.getOpEzCumFieldTypeId()));
		sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTs(), sql, filter.getOpCreateTs()));
		sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTsParams(), sql, filter.getOpCreateTs()));
		sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserId(), sql, filter.getOpCreateUserId()));
		sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserIdParams(), sql, filter.getOpCreateUserId()));
		sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTs(), sql, filter.getOpUpdateTs()));
		sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTsParams(), sql, filter.getOpUpdateTs()));
		sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserId(), sql, filter.getOpUpdateUserId()));
		sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserIdParams(), sql, filter.getOpUpdateUserId()));
		sql.append(utility.prepWhere("TRACK_CUM_YN", filter.getTrackCumYn(), sql, filter.getOpTrackCumYn()));
		sql.append(utility.prepWhere("TRACK_CUM_YN", filter.getTrackCumYnParams(), sql, filter.getOpTrackCumYn()));
	
		return null;
	}

	/**
	 * Walks the same eleven columns in the same order as buildWhereClauseWithoutBindVariables,
	 * passing each column's single value and Params value together. iParam starts at 1, the first
	 * JDBC parameter index, and advances by each call's return value, so each column binds after
	 * the previous one. securityArgs is not read.
	 */
	protected String bindWhereVariables(EzBuyerDefltReplTypeFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs)
	{
		StringBuffer retString = new StringBuffer();
		int iParam = 1;
		iParam += utility.prepAndString(filter.getEzBuyerDefltReplTypeId(), filter.getEzBuyerDefltReplTypeIdParams(), stmt, sql, iParam, retString, "EzBuyerDefltReplType");
		iParam += utility.prepAndString(filter.getEzReplacementTypeId(), filter.getEzReplacementTypeIdParams(), stmt, sql, iParam, retString, "EzBuyerDefltReplType");
		iParam += utility.prepAndString(filter.getGwDocumentTypeId(), filter.getGwDocumentTypeIdParams(), stmt, sql, iParam, retString, "EzBuyerDefltReplType");
		iParam += utility.prepAndString(filter.getEzCumTypeId(), filter.getEzCumTypeIdParams(), stmt, sql, iParam, retString, "EzBuyerDefltReplType");
		iParam += utility.prepAndString(filter.getEzBuyerCharsId(), filter.getEzBuyerCharsIdParams(), stmt, sql, iParam, retString, "EzBuyerDefltReplType");
		iParam += utility.prepAndString(filter.getEzCumFieldTypeId(), filter.getEzCumFieldTypeIdParams(), stmt, sql, iParam, retString, "EzBuyerDefltReplType");
		iParam += utility.prepAndString(filter.getCreateTs(), filter.getCreateTsParams(), stmt, sql, iParam, retString, "EzBuyerDefltReplType");
		iParam += utility.prepAndString(filter.getCreateUserId(), filter.getCreateUserIdParams(), stmt, sql, iParam, retString, "EzBuyerDefltReplType");
		iParam += utility.prepAndString(filter.getUpdateTs(), filter.getUpdateTsParams(), stmt, sql, iParam, retString, "EzBuyerDefltReplType");
		iParam += utility.prepAndString(filter.getUpdateUserId(), filter.getUpdateUserIdParams(), stmt, sql, iParam, retString, "EzBuyerDefltReplType");
		iParam += utility.prepAndString(filter.getTrackCumYn(), filter.getTrackCumYnParams(), stmt, sql, iParam, retString, "EzBuyerDefltReplType");
		return retString.toString();
	}

	/**
	 * Returns a single space and no lock text.
	 */
	public String getLockStrategy()
	{
		return " ";
	}
}
