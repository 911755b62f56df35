/*
 * Reads, counts, updates and deletes rows of the BC_LABEL_USAGE_DEFINITION table through JDBC,
 * mapping each row to a BcLabelUsageDefinitionBean with ten columns in a fixed order. Subclasses
 * supply the SELECT and COUNT prefixes, the insert and update SQL text, the final batch run and
 * the database's unique-violation code. Filter-based methods work in two passes:
 * buildWhereClauseWithoutBindVariables writes the WHERE text, the statement is prepared, and
 * bindWhereVariables then fills the placeholders in the same column order. An instance carries
 * mutable state between calls: the ORDER BY text, the paging fields read by loadCollection, and
 * the list of pending batch SQL strings. Because of this, callers set ordering and paging before a
 * load, and the batch list must be executed or reset before it is reused.
 */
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

public abstract class BcLabelUsageDefinitionDaoImpl implements BcLabelUsageDefinitionDao
{
	protected static final String tableName = "BC_LABEL_USAGE_DEFINITION";
	/**
	 * Every read, bind, close and clause-building step goes through this helper, so setUtility
	 * must be called before any other method, or the first use of the field throws a
	 * NullPointerException.
	 */
	protected DaoUtility utility;
	/**
	 * Holds the whole ORDER BY clause, with its leading space. It is empty when no ordering is
	 * set, and load(Connection) and filterLoad append it only when it is non-empty. It keeps
	 * growing until resetOrderBy is called.
	 */
	protected String orderBy = "";
	/**
	 * One-based row number passed to ResultSet.absolute in loadCollection. It is the first row of
	 * the next page, and loadCollection sets it back to 1 when it finishes.
	 */
	protected int loadStartIndex = 1;
	/**
	 * Largest number of beans loadCollection returns. Zero or a negative value means no limit.
	 */
	protected int loadCount = 0;
	/**
	 * Total number of rows in the last result set that loadCollection read with at least one bean,
	 * whatever page was returned.
	 */
	protected int loadQueryCount = 0;

	public void setUtility(DaoUtility utility)
	{
		this.utility = utility;
	}

	/**
	 * Loads the single row with the given primary key. It reads the ten columns in the same order
	 * as loadCollection, so selectFrom must list them in that order. Unlike loadCollection, it
	 * fires no loaded event and ignores ordering and paging.
	 */
	public BcLabelUsageDefinitionBean load(
		long pkValue,
		Connection con)
		throws ItemNotFoundException
	{
		StringBuffer sql = selectFrom();
		// No space is added before "where", so the text from selectFrom must end with whitespace
		// for the statement to parse.
		sql.append("where BC_LABEL_USAGE_DEFINITION_ID=?");
		
		// Copy of the SQL kept only for logging, with the bound key added after "; 1=".
		StringBuffer strDebug = new StringBuffer(sql.toString());

		PreparedStatement stmt = null;
		ResultSet rSet = null;
		try
		{
			stmt = con.prepareStatement(sql.toString());
			stmt.setLong(1, pkValue);
			strDebug.append("; 1=");
			strDebug.append(pkValue);

			// Debug log the SQL statement we just built.
			Debug.println(Debug.SQL, strDebug.toString());
			rSet = stmt.executeQuery();
			if (rSet.next())
			{
				// The column index starts at 1 (JDBC numbering) and goes up by one per read. The
				// primary key is read as a primitive through getlong, while the other numeric
				// columns are read as Long objects through getLong.
				int i = 1;
				long bcLabelUsageDefinitionId = utility.getlong(i++, rSet);
				Long ezBuyerId = utility.getLong(i++, rSet);
				Long bcLabelTypeId = utility.getLong(i++, rSet);
				Long ezFacilityId = utility.getLong(i++, rSet);
				EzDate createTs = utility.getEzDate(i++, rSet);
				Long createUserId = utility.getLong(i++, rSet);
				EzDate updateTs = utility.getEzDate(i++, rSet);
				Long updateUserId = utility.getLong(i++, rSet);
				String templateFileTx = utility.getString(i++, rSet);
				Long bcLayoutDefinitionId = utility.getLong(i++, rSet);

				BcLabelUsageDefinitionBean bean = new BcLabelUsageDefinitionBean(
						bcLabelUsageDefinitionId,
						ezBuyerId,
						bcLabelTypeId,
						ezFacilityId,
						createTs,
						createUserId,
						updateTs,
						updateUserId,
						templateFileTx,
						bcLayoutDefinitionId);
				return bean;
			}
			else
			{
				// A key that matches no row becomes ItemNotFoundException rather than a null
				// return.
				throw new ItemNotFoundException(121);
			}
		}
		catch (SQLException e)
		{
			Debug.println(
				Debug.ERROR,
				"SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
			// Every JDBC failure here is logged with the SQL and its bound key, then wrapped in
			// SupplyWebSystemError, so callers never see the SQLException itself.
			throw new SupplyWebSystemError(1000, e);
		}
		finally
		{
			// The statement is closed on every path, including the not-found throw and the error
			// throw.
			if (stmt != null)
			{
				utility.closeStatement(stmt);
			}
		}
	}

	/**
	 * Returns a collection of BcLabelUsageDefinitionBean objects.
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
			// The result set must be scrollable, because loadCollection jumps with absolute() and
			// then calls last() to count the rows.
			stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
			rSet = stmt.executeQuery(sql.toString());
			Collection list = loadCollection(rSet, con);
			return list;
		}
		catch (SQLException e)
		{
			Debug.println(
				Debug.ERROR,
				"SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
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
	 * Returns a collection of BcLabelUsageDefinitionBean objects based on the
	 * filter bean passed in.
	 */
	public Collection filterLoad(BcLabelUsageDefinitionFilterBean filter, Connection con)
		throws ItemNotFoundException
	{
		StringBuffer sql = selectFrom();
		// " where " is always appended, so the text added by buildWhereClauseWithoutBindVariables
		// is what completes the condition.
		sql.append(" where ");

        long[] securityArgs = null;
        securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

        if (orderBy.length() > 0)
		{
			sql.append(orderBy);
		}

		PreparedStatement stmt = null;
		try
		{
			try
			{
				// Prepared as scroll-insensitive for the same reason as in load(Connection):
				// loadCollection needs absolute() and last().
				stmt = con.prepareStatement(sql.toString(),ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
			}
			catch (SQLException e)
			{
				Debug.println(
					Debug.ERROR,
					"SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}

			StringBuffer strDebug = new StringBuffer(sql.toString());
			// Binding sets the parameters on stmt and returns the bound values as text, which is
			// appended only to the debug copy.
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

			// Debug log the SQL statement we just built.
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
				Debug.println(
					Debug.ERROR,
					"SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				// Preparing the statement and executing it have separate catch blocks, so the log
				// shows either the bare SQL or the SQL with its bound values.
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
	 * Counts the rows that match the filter, using the same WHERE building and binding as
	 * filterLoad but without ORDER BY or paging. None of the load fields are changed. If the count
	 * query returns no row, the result is 0.
	 */
	public long filterLoadCount(BcLabelUsageDefinitionFilterBean filter, Connection con)
		throws ItemNotFoundException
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
				stmt = con.prepareStatement(sql.toString(),ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
			}
			catch (SQLException e)
			{
				Debug.println(
					Debug.ERROR,
					"SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}

			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

			// Debug log the SQL statement we just built.
			Debug.println(Debug.SQL, strDebug.toString());

			ResultSet rSet = null;
			long rowCount = 0;
			try
			{
				rSet = stmt.executeQuery();
				// If there are several rows, each one overwrites rowCount, so the value from the
				// last row is returned.
				while (rSet.next())
				{
					rowCount = rSet.getLong(1);
				}

				return rowCount;
			}
			catch (SQLException e)
			{
				Debug.println(
					Debug.ERROR,
					"SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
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
     * Must return the SELECT text up to the WHERE clause, listing the ten columns in the order
     * load and loadCollection read them.
     */
    protected abstract StringBuffer selectFrom();
    
	/**
	 * Must return a SELECT whose first column of the first row is the count that filterLoadCount
	 * reads.
	 */
	protected abstract StringBuffer selectCount();

	//Overloaded method.
	protected Collection loadCollection(ResultSet rSet)
		throws ItemNotFoundException, SQLException
	{
		// With a null connection, the loaded events fired by loadCollection get no connection.
		return loadCollection(rSet, null);
	}

	/**
	 * Returns a collection of BcLabelUsageDefinitionBean objects based on the
	 * ResultSet passed in.
	 */
	protected Collection loadCollection(ResultSet rSet, Connection con)
		throws ItemNotFoundException, SQLException
	{
		Collection list = new ArrayList();
		BcLabelUsageDefinitionBean bean = null;
		int rowsLoaded = 0;
		// The post-increment moves the shared field itself, so during the loop it always points
		// one past the row just read.
		while (rSet.absolute(loadStartIndex++))
		{
			int i = 1;
			long bcLabelUsageDefinitionId = utility.getlong(i++, rSet);
			Long ezBuyerId = utility.getLong(i++, rSet);
			Long bcLabelTypeId = utility.getLong(i++, rSet);
			Long ezFacilityId = utility.getLong(i++, rSet);
			EzDate createTs = utility.getEzDate(i++, rSet);
			Long createUserId = utility.getLong(i++, rSet);
			EzDate updateTs = utility.getEzDate(i++, rSet);
			Long updateUserId = utility.getLong(i++, rSet);
			String templateFileTx = utility.getString(i++, rSet);
			Long bcLayoutDefinitionId = utility.getLong(i++, rSet);

			bean = new BcLabelUsageDefinitionBean(
					bcLabelUsageDefinitionId,
					ezBuyerId,
					bcLabelTypeId,
					ezFacilityId,
					createTs,
					createUserId,
					updateTs,
					updateUserId,
					templateFileTx,
					bcLayoutDefinitionId);


			// Each bean is announced through DaoEventRegistrar before it is added to the list. The
			// event gets a null second argument and the caller's connection, which may be null.
			DaoEventRegistrar.fireLoadedEvent(bean, null, con);
			list.add(bean);
			// The counter is only kept when a limit is set, so with loadCount at 0 the loop runs
			// until absolute() moves past the last row.
			if (loadCount > 0)
			{
				rowsLoaded++;
				if (rowsLoaded == loadCount)
				{
					break;
				}
			}
		}

		Debug.println(
			Debug.INFO,
			"ResultSet.size=" + list.size());

		// If nothing is read, the method throws before last() is called, so loadQueryCount keeps
		// the value from the previous load.
		if (list.size() == 0)
		{
			loadStartIndex = 1;
			throw new ItemNotFoundException(121);
		}
		
		// Moving to the last row gives the total row count of the whole result set, not of the
		// page, so callers can work out how many pages there are.
		rSet.last();
		loadQueryCount = rSet.getRow();
		// The start index goes back to 1 after a successful load. An empty load also puts it back
		// to 1 before it throws.
		loadStartIndex = 1;
	
		return list;
	}

	/**
	 * SQL strings waiting to be run. The addXToBatch methods fill this list, the public
	 * executeBatch runs and clears it, and resetBatch empties it without running anything.
	 */
	protected ArrayList _alBatchSqlStrings = new ArrayList();

	public Collection getBatchStrings()
	{
		// Returns the live list itself, so whatever the caller adds or removes changes the batch
		// that will run.
		return _alBatchSqlStrings;
	}

	/**
	 * Nothing is sent to the database here. The insert is stored as plain SQL text, so its values
	 * must already be written into the string built by buildInsertSql.
	 */
	public void addCreateToBatch(BcLabelUsageDefinitionBean value, User user)
	{
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");

		String sql = buildInsertSql(value, user);
		_alBatchSqlStrings.add(sql);
	}
	
	/**
	 * Same as addCreateToBatch, but the text comes from buildInsertChildOfSql.
	 */
	public void addCreateToBatchChildOf(BcLabelUsageDefinitionBean value, User user)
	{
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");

		String sql = buildInsertChildOfSql(value, user);
		_alBatchSqlStrings.add(sql);
	}

	/**
	 * Queues an UPDATE built by the subclass. Like the inserts, it runs only when executeBatch is
	 * called.
	 */
	public void addUpdateToBatch(BcLabelUsageDefinitionBean value, User user)
	{
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");

		String sql = buildUpdateSql(value, user);
		_alBatchSqlStrings.add(sql);
	}

    /**
     * The subclass runs stmt, which already holds every queued string, and turns its own errors
     * into ItemAlreadyExistsException or a thrown SQLException.
     */
    protected abstract void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException;

	/**
	 * Adds each queued string to one plain Statement in insertion order, then hands it to the
	 * subclass to run. Any SQLException is logged and wrapped in SupplyWebSystemError.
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
				// toString() is called on each element, so anything placed in the list through
				// getBatchStrings is sent as its string form.
				stmt.addBatch(it.next().toString());
			}

			executeBatch(con, stmt);
		}
		catch (SQLException e)
		{
			Debug.println(
				Debug.ERROR,
				"SQLException while running batch on BC_LABEL_USAGE_DEFINITION: " + e.getMessage()
				);
			throw new SupplyWebSystemError(1000, e);
		}
		finally
		{
			if (stmt != null)
			{
				utility.closeStatement(stmt);
			}
		}
		// This is reached only after a normal finish. If the batch throws, the queued strings stay
		// in the list until resetBatch or another executeBatch runs.
		_alBatchSqlStrings.clear();
	}

	public void resetBatch()
	{
		Debug.println(Debug.SQL, "SQL batch cleared");
		// Drops every pending string without touching the database.
		_alBatchSqlStrings.clear();
	}

    /**
     * Must return one complete INSERT statement with the values written into the text, because the
     * batch does no binding.
     */
    protected abstract String buildInsertSql(BcLabelUsageDefinitionBean value, User user);

    protected abstract String buildInsertChildOfSql(BcLabelUsageDefinitionBean value, User user);

	protected abstract String buildUpdateSql(BcLabelUsageDefinitionBean value, User user);

	public abstract long create(BcLabelUsageDefinitionBean value, User user, Connection con)
		throws ItemAlreadyExistsException;

	public abstract boolean store(BcLabelUsageDefinitionBean value, User user, Connection con)
		throws StaleDataError, ItemAlreadyExistsException;

	/**
	 * Vendor error code that store(value, filter, ...) compares with SQLException.getErrorCode()
	 * to decide whether to throw ItemAlreadyExistsException.
	 */
	protected abstract int getUniqueConstraintViolationCode();
	
	/**
	 * Updates any item in the BC_LABEL_USAGE_DEFINITION table having the data contained 
	 * in the filter.
	 */	
	public boolean store(BcLabelUsageDefinitionBean value, BcLabelUsageDefinitionFilterBean filter, User user, Connection con)
		throws StaleDataError, ItemAlreadyExistsException
	{
		// The caller's contact key becomes the update user, so user and its contact bean must be
		// non-null.
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());

		StringBuffer sql = new StringBuffer("update BC_LABEL_USAGE_DEFINITION set ");
		// The primary key is left out of the SET list, so matched rows keep their identity.
		utility.prepUpdate(value.getEzBuyerId(), sql, "EZ_BUYER_ID");
		utility.prepUpdate(value.getBcLabelTypeId(), sql, "BC_LABEL_TYPE_ID");
		utility.prepUpdate(value.getEzFacilityId(), sql, "EZ_FACILITY_ID");
		utility.prepUpdate(value.getCreateTs(), sql, "CREATE_TS");
		utility.prepUpdate(value.getCreateUserId(), sql, "CREATE_USER_ID");
		utility.prepUpdate(value.getUpdateTs(), sql, "UPDATE_TS");
		utility.prepUpdate(value.getUpdateUserId(), sql, "UPDATE_USER_ID");
		utility.prepUpdate(value.getTemplateFileTx(), sql, "TEMPLATE_FILE_TX");
		utility.prepUpdate(value.getBcLayoutDefinitionId(), sql, "BC_LAYOUT_DEFINITION_ID");

		sql.append(" where ");
		long[] securityArgs = null;
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

		PreparedStatement stmt = null;
		try
		{
			try
			{
				stmt = con.prepareStatement(sql.toString(),ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
			}
			catch (SQLException e)
			{
				Debug.println(
					Debug.ERROR,
					"SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}

			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

			Debug.println(Debug.SQL, strDebug.toString());

			try
			{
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
				// A unique-key violation becomes ItemAlreadyExistsException. Any other error is
				// logged with its bound values and wrapped.
				if (getUniqueConstraintViolationCode() == e.getErrorCode())
				{
					throw new ItemAlreadyExistsException();
				}
				else
				{
					Debug.println(
						Debug.ERROR,
						"SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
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
	 * Deletes by primary key. It returns true only when exactly one row was deleted, so a missing
	 * key gives false. A child-row constraint failure becomes ChildRowExistsException.
	 */
	public boolean remove(long pkValue, Connection con)
		throws ChildRowExistsException
	{
		StringBuffer sql = new StringBuffer("delete from BC_LABEL_USAGE_DEFINITION ");
		sql.append("where BC_LABEL_USAGE_DEFINITION_ID=?");
		
		StringBuffer strDebug = new StringBuffer(sql.toString());

		PreparedStatement stmt = null;
		try
		{
			stmt = con.prepareStatement(sql.toString());
			stmt.setLong(1, pkValue);
			strDebug.append("; 1=");
			strDebug.append(pkValue);

			// Debug log the SQL statement we just built.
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
				Debug.println(
					Debug.ERROR,
					"Constraint violation while removing BC_LABEL_USAGE_DEFINITION: " + pkValue);
				throw new ChildRowExistsException(123);
			}
			else
			{
				Debug.println(
					Debug.ERROR,
					"SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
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
	 * Same as the key-based remove, but the key is taken from the bean's getPk().
	 */
	public boolean remove(BcLabelUsageDefinitionBean value, Connection con)
		throws ChildRowExistsException
	{
		StringBuffer sql = new StringBuffer("delete from BC_LABEL_USAGE_DEFINITION ");
		sql.append("where BC_LABEL_USAGE_DEFINITION_ID=?");
		
		StringBuffer strDebug = new StringBuffer(sql.toString());

		PreparedStatement stmt = null;
		try
		{
			stmt = con.prepareStatement(sql.toString());
			stmt.setLong(1, value.getPk());
			strDebug.append("; 1=");
			strDebug.append(value.getPk());

			// Debug log the SQL statement we just built.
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
				Debug.println(
					Debug.ERROR,
					"Constraint violation while removing BC_LABEL_USAGE_DEFINITION: " + value.getPk());
				throw new ChildRowExistsException(123);
			}
			else
			{
				Debug.println(
					Debug.ERROR,
					"SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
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
	 * Deletes every row whose key is in the collection. The elements must be Long, and any other
	 * type fails at the cast. The keys are written into the SQL as text, not bound: keys 5 and 9
	 * give "5" after the first pass, then "5,9", and so "in (5,9)".
	 */
	public boolean remove(Collection value, Connection con)
		throws ChildRowExistsException
	{
		String pksWithCommas = "";
		Iterator iterator = value.iterator();
		while (iterator.hasNext())
		{
			Long pk = (Long)iterator.next();
			if (pksWithCommas.length() > 0)
			{
				pksWithCommas += "," + pk.toString();
			}
			else
			{
				pksWithCommas = pk.toString();
			}
		}

		StringBuffer sql = new StringBuffer("delete from BC_LABEL_USAGE_DEFINITION ");
		sql.append("where BC_LABEL_USAGE_DEFINITION_ID in (");
		sql.append(pksWithCommas);
		sql.append(")");

		Debug.println(Debug.SQL, sql.toString());
		Statement stmt = null;
		try
		{
			stmt = con.createStatement();
			// This returns true when at least one row was deleted.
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
			if (utility.isChildRowException(e))
			{
				Debug.println(
					Debug.ERROR,
					"Constraint violation while removing BC_LABEL_USAGE_DEFINITION: " + pksWithCommas);
				throw new ChildRowExistsException(123);
			}
			else
			{
				Debug.println(
					Debug.ERROR,
					"SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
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
	 * Deletes every row that matches the filter, using the same WHERE building and binding as
	 * filterLoad. It returns true when at least one row was deleted and throws
	 * ChildRowExistsException when a child row blocks the delete.
	 */
	public boolean remove(BcLabelUsageDefinitionFilterBean filter, Connection con) throws ChildRowExistsException
	{
		String pksWithCommas = "";

		StringBuffer sql = new StringBuffer("delete from BC_LABEL_USAGE_DEFINITION ");
		sql.append(" where ");

		buildWhereClauseWithoutBindVariables(filter, sql);
		long[] securityArgs = null;

		PreparedStatement stmt = null;
		try
		{
			try
			{
				stmt = con.prepareStatement(sql.toString(),ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
			}
			catch (SQLException e)
			{
				Debug.println(
					Debug.ERROR,
					"SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}

			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

			// Debug log the SQL statement we just built.
			Debug.println(Debug.SQL, strDebug.toString());

			try
			{
				// This is true when at least one row matched.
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
				if (utility.isChildRowException(e))
				{
					Debug.println(
						Debug.ERROR,
						"Constraint violation while removing BC_LABEL_USAGE_DEFINITION: " + pksWithCommas);
					throw new ChildRowExistsException(123);
				}
				else
				{
					Debug.println(
						Debug.ERROR,
						"SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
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

    
	// Public order by methods.
	public String getOrderBy()
	{
		return orderBy;
	}

	/**
	 * Adds one column to the ORDER BY clause. The first call writes " order by ", and later calls
	 * add ", " first. For example, setOrderByEzBuyerId() followed by
	 * setOrderByTemplateFileTx(LoadOrder.DESC) gives " order by EZ_BUYER_ID,
	 * upper(TEMPLATE_FILE_TX) DESC".
	 */
	private void appendToOrderBy(String orderByAppend, String strType, int direction)
	{
		if (orderBy.length() > 0)
		{
			orderBy += ", ";
		}
		else
		{
			orderBy = " order by ";
		}

		// Only the exact type name "String" is wrapped in upper(), so text sorts without regard to
		// case, while "long", "Long" and "EzDate" columns sort on their raw values.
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
		// A direction of 2 means descending order.
		if (LoadOrder.DESC == direction)
		{
			orderBy += " DESC";
		}
	}

	/**
	 * The setters append rather than replace, so calling one twice lists its column twice. This is
	 * the only way to clear the clause.
	 */
	public void resetOrderBy()
	{
		orderBy = "";
	}
	
	public void setOrderByBcLabelUsageDefinitionId()
	{
		appendToOrderBy("BC_LABEL_USAGE_DEFINITION_ID", "long", LoadOrder.ASC);
	}

	public void setOrderByBcLabelUsageDefinitionId(int direction)
	{
		appendToOrderBy("BC_LABEL_USAGE_DEFINITION_ID", "long", direction);
	}

	public void setOrderByEzBuyerId()
	{
		appendToOrderBy("EZ_BUYER_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByEzBuyerId(int direction)
	{
		appendToOrderBy("EZ_BUYER_ID", "Long", direction);
	}

	public void setOrderByBcLabelTypeId()
	{
		appendToOrderBy("BC_LABEL_TYPE_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByBcLabelTypeId(int direction)
	{
		appendToOrderBy("BC_LABEL_TYPE_ID", "Long", direction);
	}

	public void setOrderByEzFacilityId()
	{
		appendToOrderBy("EZ_FACILITY_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByEzFacilityId(int direction)
	{
		appendToOrderBy("EZ_FACILITY_ID", "Long", direction);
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

	public void setOrderByTemplateFileTx()
	{
		appendToOrderBy("TEMPLATE_FILE_TX", "String", LoadOrder.ASC);
	}

	public void setOrderByTemplateFileTx(int direction)
	{
		appendToOrderBy("TEMPLATE_FILE_TX", "String", direction);
	}

	public void setOrderByBcLayoutDefinitionId()
	{
		appendToOrderBy("BC_LAYOUT_DEFINITION_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByBcLayoutDefinitionId(int direction)
	{
		appendToOrderBy("BC_LAYOUT_DEFINITION_ID", "Long", direction);
	}

    public int getLoadStartIndex()
    {
        return this.loadStartIndex;
    }

    /**
     * The value goes straight to ResultSet.absolute, which counts from 1. A value of 0 positions
     * before the first row, so the load finds nothing and throws ItemNotFoundException.
     */
    public void setLoadStartIndex(int startIndex)
    {
        this.loadStartIndex = startIndex;
    }

    public int getLoadCount()
    {
        return this.loadCount;
    }

    /**
     * 0 means all remaining rows. The value stays set across loads until it is changed or
     * resetLoadVariables is called.
     */
    public void setLoadCount(int count)
    {
        this.loadCount = count;
    }

    /**
     * Only valid after a load that returned beans, because an empty load leaves the value as it
     * was.
     */
    public int getLoadQueryCount()
    {
        return this.loadQueryCount;
    }
    
    /**
     * Restores the defaults: start at row 1, no row limit, and no known total.
     */
    public void resetLoadVariables()
    {
    	this.loadStartIndex = 1;
    	this.loadCount = 0;
    	this.loadQueryCount = 0;
    }

    /**
     * Appends the where clause for the given filter to sql.
     * 
     * filter - the filter bean the where clause is built from
     * sql - The StringBuffer to append the where clause to
     */
    protected long[] buildWhereClauseWithoutBindVariables(
        BcLabelUsageDefinitionFilterBean filter,
        StringBuffer sql)
    {

        sql.append(utility.prepWhere("BC_LABEL_USAGE_DEFINITION_ID", filter.getBcLabelUsageDefinitionId(), sql, filter.getOpBcLabelUsageDefinitionId()));
        sql.append(utility.prepWhere("BC_LABEL_USAGE_DEFINITION_ID", filter.getBcLabelUsageDefinitionIdParams(), sql, filter.getOpBcLabelUsageDefinitionId()));
        sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerId(), sql, filter.getOpEzBuyerId()));
        sql.append(utility.prepWhere("EZ_BUYER_ID", filter.getEzBuyerIdParams(), sql, filter.getOpEzBuyerId()));
        sql.append(utility.prepWhere("BC_LABEL_TYPE_ID", filter.getBcLabelTypeId(), sql, filter.getOpBcLabelTypeId()));
        sql.append(utility.prepWhere("BC_LABEL_TYPE_ID", filter.getBcLabelTypeIdParams(), sql, filter.getOpBcLabelTypeId()));
        sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityId(), sql, filter.getOpEzFacilityId()));
        sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityIdParams(), sql, filter.getOpEzFacilityId()));
        sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTs(), sql, filter.getOpCreateTs()));
        sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTsParams(), sql, filter.getOpCreateTs()));
        sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserId(), sql, filter.getOpCreateUserId()));
        sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserIdParams(), sql, filter.getOpCreateUserId()));
        sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTs(), sql, filter.getOpUpdateTs()));
        sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTsParams(), sql, filter.getOpUpdateTs()));
        sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserId(), sql, filter.getOpUpdateUserId()));
        sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserIdParams(), sql, filter.getOpUpdateUserId()));
        sql.append(utility.prepWhere("upper(TEMPLATE_FILE_TX)", filter.getTemplateFileTx(), sql, filter.getOpTemplateFileTx()));
        sql.append(utility.prepWhere("upper(TEMPLATE_FILE_TX)", filter.getTemplateFileTxParams(), sql, filter.getOpTemplateFileTx()));
        sql.append(utility.prepWhere("BC_LAYOUT_DEFINITION_ID", filter.getBcLayoutDefinitionId(), sql, filter.getOpBcLayoutDefinitionId()));
        sql.append(utility.prepWhere("BC_LAYOUT_DEFINITION_ID", filter.getBcLayoutDefinitionIdParams(), sql, filter.getOpBcLayoutDefinitionId()));

        // No security arguments are produced, so callers pass this null on to bindWhereVariables.
        return null;
    }
    
    /**
     * Binds variables to the previously built sql query and returns a debug string containing all the bound variables.
     * 
     * filter - the filter bean the values are taken from
     * stmt - the statement the parameters are set into
     * sql - the previously built sql query
     */
    protected String bindWhereVariables(
        BcLabelUsageDefinitionFilterBean filter,
        PreparedStatement stmt,
        StringBuffer sql,
        long[] securityArgs)
    {
		StringBuffer retString = new StringBuffer();
		
		int iParam = 1;
		iParam += utility.prepAndString(filter.getBcLabelUsageDefinitionId(), filter.getBcLabelUsageDefinitionIdParams(), stmt, sql, iParam, retString, "BcLabelUsageDefinition");
		iParam += utility.prepAndString(filter.getEzBuyerId(), filter.getEzBuyerIdParams(), stmt, sql, iParam, retString, "BcLabelUsageDefinition");
		iParam += utility.prepAndString(filter.getBcLabelTypeId(), filter.getBcLabelTypeIdParams(), stmt, sql, iParam, retString, "BcLabelUsageDefinition");
		iParam += utility.prepAndString(filter.getEzFacilityId(), filter.getEzFacilityIdParams(), stmt, sql, iParam, retString, "BcLabelUsageDefinition");
		iParam += utility.prepAndString(filter.getCreateTs(), filter.getCreateTsParams(), stmt, sql, iParam, retString, "BcLabelUsageDefinition");
		iParam += utility.prepAndString(filter.getCreateUserId(), filter.getCreateUserIdParams(), stmt, sql, iParam, retString, "BcLabelUsageDefinition");
		iParam += utility.prepAndString(filter.getUpdateTs(), filter.getUpdateTsParams(), stmt, sql, iParam, retString, "BcLabelUsageDefinition");
		iParam += utility.prepAndString(filter.getUpdateUserId(), filter.getUpdateUserIdParams(), stmt, sql, iParam, retString, "BcLabelUsageDefinition");
		iParam += utility.prepAndString(filter.getTemplateFileTx(), filter.getTemplateFileTxParams(), stmt, sql, iParam, retString, "BcLabelUsageDefinition");
		iParam += utility.prepAndString(filter.getBcLayoutDefinitionId(), filter.getBcLayoutDefinitionIdParams(), stmt, sql, iParam, retString, "BcLabelUsageDefinition");

		return retString.toString();
    }
    
    /**
     * Returns a single space, which callers get as the lock text for this table.
     */
    public String getLockStrategy()
	{
		return " ";
	}
	
	
}
