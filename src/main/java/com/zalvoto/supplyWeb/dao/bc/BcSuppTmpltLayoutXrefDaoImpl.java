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

/**************************************************************************************************
/** <P>
/** <P>This class encapsulates the JDBC logic to interact with the 'BC_SUPP_TMPLT_LAYOUT_XREF' table.
*/

public abstract class BcSuppTmpltLayoutXrefDaoImpl implements BcSuppTmpltLayoutXrefDao
{
	protected static final String tableName = "BC_SUPP_TMPLT_LAYOUT_XREF";

	protected DaoUtility utility;

	public void setUtility(DaoUtility utility)
	{
		this.utility = utility;
	}

	/**************************************************************************************************
	/** <P>
	/** <P> This method takes primary key value as input parameter, queries database based on it,
	 *  populates the Bean object and returns it. ItemNotFoundException is thrown, if database query
	 *  returns no data.
	 *  @param pkValue is the value used in the database query to fetch the record from the table
	 *  @return Database record as a Bean Object
	 *  @exception ItemNotFoundException
	*/

	public BcSuppTmpltLayoutXrefBean load(long pkValue, Connection con) throws ItemNotFoundException
	{
		StringBuffer sql = selectFrom();
		sql.append("where BC_SUPP_TMPLT_LAYOUT_XREF_ID=?");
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
				// The column order read here must match the select list returned by selectFrom.
				int i=1;
				long bcSuppTmpltLayoutXrefId = utility.getlong(i++, rSet);
				Long bcLabelUsageDefinitionId = utility.getLong(i++, rSet);
				Long ezShipFromId = utility.getLong(i++, rSet);
				Long ezSupplierId = utility.getLong(i++, rSet);
				Long bcLayoutDefinitionId = utility.getLong(i++, rSet);
				EzDate createTs = utility.getEzDate(i++, rSet);
				Long createUserId = utility.getLong(i++, rSet);
				EzDate updateTs = utility.getEzDate(i++, rSet);
				Long updateUserId = utility.getLong(i++, rSet);
				return new BcSuppTmpltLayoutXrefBean(bcSuppTmpltLayoutXrefId, bcLabelUsageDefinitionId,
					ezShipFromId, ezSupplierId, bcLayoutDefinitionId, createTs, createUserId,
					updateTs, updateUserId);
			}
			else
			{
				// A missing key is reported as ItemNotFoundException, never as a null bean.
				throw new ItemNotFoundException(121);
			}
		}
		catch (SQLException e)
		{
			Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=").append(strDebug.toString()).toString());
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

	/**************************************************************************************************
	/** <P>
	/** <P> This method loads a collection backed by this table.
	 *  If no data was returned by the database query then we should throw an Exception.
	 *  @return A collection object with database table records
	 *  @exception ItemNotFoundException
	*/

	public Collection load(Connection con) throws ItemNotFoundException
	{
		StringBuffer sql = selectFrom();
		// orderBy accumulates across calls to the setOrderBy methods and is kept after the query.
		// Call resetOrderBy before building an unrelated ordering.
		if (orderBy.length() > 0)
		{
			sql.append(orderBy);
		}
		Debug.println(Debug.SQL, sql.toString());

		Statement stmt = null;
		ResultSet rSet = null;
		try
		{
			// The scroll-insensitive type is required because loadCollection positions rows with
			// absolute() and last().
			stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			rSet = stmt.executeQuery(sql.toString());

			Collection list = loadCollection(rSet, con);
			return list;
		}
		catch (SQLException e)
		{
			Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=").append(sql.toString()).toString());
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


	/**************************************************************************************************
	/** <P>
	/** <P> This method is returning a collection of records based on a filter object.
	 *  @param filter is used to perform query in the database.
	 *  @return A collection of 'BcSuppTmpltLayoutXref' objects.
	 *  @exception ItemNotFoundException
	*/
	public Collection filterLoad(BcSuppTmpltLayoutXrefFilterBean filter, Connection con) throws ItemNotFoundException
	{
		StringBuffer sql = selectFrom();
		// The where keyword is added before any condition is known.
		// buildWhereClauseWithoutBindVariables must supply at least one condition, or text that
		// keeps the statement valid, when the filter is empty.
		sql.append(" where ");

		long[] securityArgs = null;
		//build the SQL filter command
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
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			}
			catch (SQLException e)
			{
				Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=").append(sql.toString()).toString());
				throw new SupplyWebSystemError(1000, e);
			}

			StringBuffer strDebug = new StringBuffer(sql.toString());

			// Binding must follow the same field order, single value then parameter list, that
			// buildWhereClauseWithoutBindVariables used to add the placeholders. Otherwise values
			// land on the wrong parameter index.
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
				Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=").append(strDebug.toString()).toString());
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

	/**************************************************************************************************
	/** <P>
	/** <P> This method filters the records based on a bean object and returns the count of rows
	  * @param filter BcSuppTmpltLayoutXref.
	  * @return Count of rows filtered.
	*/
	public long filterLoadCount(BcSuppTmpltLayoutXrefFilterBean filter, Connection con) throws ItemNotFoundException
	{
		StringBuffer sql = selectCount();
		sql.append(" where ");

		long[] securityArgs = null;
		//build the SQL filter command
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
				Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=").append(sql.toString()).toString());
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
				// A count query returns a single row. If more rows come back, the last value read
				// wins. With no rows the result is 0.
				while (rSet.next())
				{
					count = rSet.getLong(1);
				}

				return count;
			}
			catch (SQLException e)
			{
				Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=").append(strDebug.toString()).toString());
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


	/**************************************************************************************************
	/** <P>
	/** <P> This method returns the SQL query statement to fetch all the fields for
	 *  a record from the required table.
	 *  @return A string representing the SQL query to fetch the record from the table.
	*/
	protected abstract StringBuffer selectFrom();


	/**************************************************************************************************
	/** <P>
	/** <P> This method returns the SQL query statement to fetch count of records in the required table.
	 *  @return A string representing the SQL query to fetch the count of records from the table.
	*/
	protected abstract StringBuffer selectCount();


	/**************************************************************************************************
	/** <P>
	/** <P> This method loads the Bean Objects from the given result set.
	 *  If no data was returned by the database query then we should throw an Exception.
	 *  @param rSet the query result.
	 *  @return A collection object with database table records
	 *  @exception ItemNotFoundException
	*/
	protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException
	{
		return loadCollection(rSet, null);
	}

	protected Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException, SQLException
	{
		Collection list = new ArrayList();
		// Rows are read by absolute position starting at loadStartIndex, so a caller can page
		// through results. The index is advanced after every read, including the final read that
		// returns false.
		int rowsLoaded = 0;


		// absolute() returns false once the position is past the last row, which ends the loop. A
		// start index past the end therefore yields an empty list and ItemNotFoundException.
		while (rSet.absolute(loadStartIndex++))
		{

			int i=1;
			long bcSuppTmpltLayoutXrefId = utility.getlong(i++, rSet);
			Long bcLabelUsageDefinitionId = utility.getLong(i++, rSet);
			Long ezShipFromId = utility.getLong(i++, rSet);
			Long ezSupplierId = utility.getLong(i++, rSet);
			Long bcLayoutDefinitionId = utility.getLong(i++, rSet);
			EzDate createTs = utility.getEzDate(i++, rSet);
			Long createUserId = utility.getLong(i++, rSet);
			EzDate updateTs = utility.getEzDate(i++, rSet);
			Long updateUserId = utility.getLong(i++, rSet);


			BcSuppTmpltLayoutXrefBean bcSuppTmpltLayoutXrefBean = new BcSuppTmpltLayoutXrefBean(bcSuppTmpltLayoutXrefId, bcLabelUsageDefinitionId,
				ezShipFromId, ezSupplierId, bcLayoutDefinitionId, createTs, createUserId, updateTs,
				updateUserId);
			DaoEventRegistrar.fireLoadedEvent(bcSuppTmpltLayoutXrefBean, null, con);
			list.add(bcSuppTmpltLayoutXrefBean);

			// A loadCount of zero or less means no row limit. Otherwise the loop stops after
			// exactly loadCount beans; for example, start 11 with count 10 returns rows 11 to 20.
			if (loadCount > 0)
			{
				rowsLoaded++;
				if (rowsLoaded == loadCount)
				{
					break;
				}
			}
		}
		Debug.println(Debug.INFO, new StringBuffer().append("ResultSet.size=").append(list.size()).toString());

		// An empty result is reported as ItemNotFoundException rather than as an empty collection.
		// Callers that accept zero rows must catch it.
		if (list.size() == 0)
		{
			loadStartIndex = 1;
			throw new ItemNotFoundException(121);
		}

		// Moving to the last row gives the total row count of the whole query, not just the page
		// returned. This needs the scrollable result set requested by the callers; with start 11,
		// count 10 and 57 rows, loadQueryCount becomes 57.
		rSet.last();
		loadQueryCount = rSet.getRow();
		// The start index is reset to 1 after every load, including one that throws
		// ItemNotFoundException.
		loadStartIndex = 1;

		return list;
	}

	/*******************************************************************************************************
	** Batch support
	** Insert and update statements can be collected and then executed together as one batch.
	** A failure while running the batch is reported as a single error for the whole batch.
	*******************************************************************************************************/
	protected ArrayList _alBatchSqlStrings = new ArrayList();

	/**
	 * This returns the live internal list, not a copy. Changes made by the caller alter the
	 * pending batch.
	 */
	public Collection getBatchStrings()
	{
		return _alBatchSqlStrings;
	}

	public void addCreateToBatch(BcSuppTmpltLayoutXrefBean value, User user)
	{
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		String sql = buildInsertSql(value, user);
		_alBatchSqlStrings.add(sql);
	}

	public void addCreateToBatchChildOf(BcSuppTmpltLayoutXrefBean value, User user)
	{
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		String sql = buildInsertChildOfSql(value, user);
		_alBatchSqlStrings.add(sql);
	}


	public void addUpdateToBatch(BcSuppTmpltLayoutXrefBean value, User user)
	{
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		String sql = buildUpdateSql(value, user);
		_alBatchSqlStrings.add(sql);
	}

	protected abstract void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException;
	public void executeBatch(Connection con) throws ItemAlreadyExistsException
	{
		Debug.println(Debug.SQL, "SQL batch being executed...");
		Statement stmt = null;
		try
		{
			// The queued insert and update strings are added in the order they were queued. How
			// the batch runs and reports failure is left to the subclass.
			stmt = con.createStatement();
			Iterator it = _alBatchSqlStrings.iterator();
			while (it.hasNext())
			{
				stmt.addBatch(it.next().toString());
			}

			executeBatch(con, stmt);
		}
		catch (SQLException e)
		{
			Debug.println(Debug.ERROR, new StringBuffer().append("SQLException while running batch on BC_SUPP_TMPLT_LAYOUT_XREF: ").append(e.getMessage()).toString());
			throw new SupplyWebSystemError(1000, e);
		}
		finally
		{
			if (stmt != null)
			{
				utility.closeStatement(stmt);
			}
		}
		// The queue is cleared only after a successful run. If the batch fails, the strings stay
		// queued until resetBatch is called, so a retry would resend them.
		_alBatchSqlStrings.clear();
	}
	/**
	 * If you are invalidating a big batch because of a data problem, call this method
	 * to reset the underlying buffers.
	 */
	public void resetBatch()
	{
		Debug.println(Debug.SQL, "SQL batch cleared");
		_alBatchSqlStrings.clear();
	}

	/**************************************************************************************************
	/** <P>
	/** <P> This method builds the SQL insert statement and returns it as String.
	 *  @param value is a Bean Object to insert an entry into the database table.
	 *  @return A string representing the SQL insert query.
	*/
	protected abstract String buildInsertSql(BcSuppTmpltLayoutXrefBean value, User user);


	protected abstract String buildInsertChildOfSql(BcSuppTmpltLayoutXrefBean value, User user);


	protected abstract String buildUpdateSql(BcSuppTmpltLayoutXrefBean value, User user);


	/**************************************************************************************************
	/** <P>
	/** <P> This method inserts a new entry into the database table.
	 *  If a record already exists with the same primary key, this method will fail.
	 *  @param value is a Bean Object to insert an entry into the database table.
	 *  @exception ItemAlreadyExistsException
	*/
	public abstract long create(BcSuppTmpltLayoutXrefBean value, User user, Connection con) throws ItemAlreadyExistsException;

	/**************************************************************************************************
	/** <P>
	/** <P> This method updates the existing database table record.
	 *  @param value is a bean Object use to perform the update.
	 *  @return Whether any record was updated.
	*/
	public abstract boolean store(BcSuppTmpltLayoutXrefBean value, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException;

	protected abstract int getUniqueConstraintViolationCode();

	/**************************************************************************************************
	/** <P>
	/** <P> This method updates the existing database table records that match the filter.
	 *  @param value is a bean and Filter objects use to perform the update.
	 *  @return Whether any record was updated.
	*/
	public boolean store(BcSuppTmpltLayoutXrefBean value, BcSuppTmpltLayoutXrefFilterBean filter, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException
	{
		//set all update audit fields
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());

		StringBuffer sql = new StringBuffer("update ");
		sql.append("BC_SUPP_TMPLT_LAYOUT_XREF set ");
		utility.prepUpdate(value.getBcLabelUsageDefinitionId(), sql, "BC_LABEL_USAGE_DEFINITION_ID");
		utility.prepUpdate(value.getEzShipFromId(), sql, "EZ_SHIP_FROM_ID");
		utility.prepUpdate(value.getEzSupplierId(), sql, "EZ_SUPPLIER_ID");
		utility.prepUpdate(value.getBcLayoutDefinitionId(), sql, "BC_LAYOUT_DEFINITION_ID");
		// Every column, including the create audit fields, is written from the bean to all rows
		// matching the filter. A bean without create values passes them to prepUpdate for each
		// matched row.
		utility.prepUpdate(value.getCreateTs(), sql, "CREATE_TS");
		utility.prepUpdate(value.getCreateUserId(), sql, "CREATE_USER_ID");
		utility.prepUpdate(value.getUpdateTs(), sql, "UPDATE_TS");
		utility.prepUpdate(value.getUpdateUserId(), sql, "UPDATE_USER_ID");
		sql.append(" where ");

		long[] securityArgs = null;
		//build the SQL filter command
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
				Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=").append(sql.toString()).toString());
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
			}
			catch (SQLException e)
			{
				// Only the vendor error code returned by the subclass is mapped to
				// ItemAlreadyExistsException. Every other SQL error becomes a system error.
				if (getUniqueConstraintViolationCode() == e.getErrorCode())
				{
					throw new ItemAlreadyExistsException();
				}
				else
				{
					Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=").append(strDebug.toString()).toString());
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
		// false here means the filter matched no rows. Any positive count returns true.
		return false;
	}


	/**************************************************************************************************
	/** <P>
	/** <P> This method removes data from the database table based on primary key value.
	 *  @param pkValue is the value to delete the record from the database table.
	 *  @return Whether exactly one record was deleted.
	 *  @exception ChildRowExistsException
	*/
	public boolean remove(long pkValue, Connection con) throws ChildRowExistsException
	{
		StringBuffer sql = new StringBuffer("delete from ");
		sql.append("BC_SUPP_TMPLT_LAYOUT_XREF ");
		sql.append("where BC_SUPP_TMPLT_LAYOUT_XREF_ID=?");
		StringBuffer strDebug = new StringBuffer(sql.toString());
		PreparedStatement stmt = null;
		try
		{
			stmt = con.prepareStatement(sql.toString());
			stmt.setLong(1, pkValue);
			strDebug.append("; 1=");
			strDebug.append(pkValue);
			Debug.println(Debug.SQL, strDebug.toString());
			// Only a count of exactly one returns true. Zero rows deleted returns false without an
			// exception.
			if (stmt.executeUpdate() == 1)
			{
				return true;
			}
		}
		catch (SQLException e)
		{
			if (utility.isChildRowException(e))
			{
				Debug.println(Debug.ERROR, new StringBuffer().append("Constraint violation while removing BC_SUPP_TMPLT_LAYOUT_XREF: ").append(pkValue).toString());
				throw new ChildRowExistsException(123);
			}
			Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=").append(strDebug.toString()).toString());
			throw new SupplyWebSystemError(1000, e);
		}
		finally
		{
			if (stmt != null)
			{
				utility.closeStatement(stmt);
			}
		}
		return false;
	}


	/**************************************************************************************************
	/** <P>
	/** <P> This method deletes an entry from a database table.
	 *  @param value is a BcSuppTmpltLayoutXref object to delete an entry from the database table.
	 *  @return Whether exactly one record was deleted.
	 *  @exception ChildRowExistsException
	*/
	public boolean remove(BcSuppTmpltLayoutXrefBean value, Connection con) throws ChildRowExistsException
	{
		StringBuffer sql = new StringBuffer("delete from ");
		sql.append("BC_SUPP_TMPLT_LAYOUT_XREF ");
		sql.append("where BC_SUPP_TMPLT_LAYOUT_XREF_ID=?");
		StringBuffer strDebug = new StringBuffer(sql.toString());
		PreparedStatement stmt = null;
		try
		{
			stmt = con.prepareStatement(sql.toString());
			stmt.setLong(1, value.getPk());
			strDebug.append("; 1=");
			strDebug.append(value.getPk());
			Debug.println(Debug.SQL, strDebug.toString());
			if (stmt.executeUpdate() == 1)
			{
				return true;
			}
		}
		catch (SQLException e)
		{
			if (utility.isChildRowException(e))
			{
				Debug.println(Debug.ERROR, new StringBuffer().append("Constraint violation while removing BC_SUPP_TMPLT_LAYOUT_XREF: ").append(value.getPk()).toString());
				throw new ChildRowExistsException(123);
			}
			Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=").append(strDebug.toString()).toString());
			throw new SupplyWebSystemError(1000, e);
		}
		finally
		{
			if (stmt != null)
			{
				utility.closeStatement(stmt);
			}
		}
		return false;
	}


	/**************************************************************************************************
	/** <P>
	/** <P> This method removes data from the database table based on
	 *  a collection of primary key values (Long).
	 *  @param value is the collection of primary keys of the records to delete.
	 *  @return Whether at least one record was deleted.
	 *  @exception ChildRowExistsException
	*/
	public boolean remove(Collection value, Connection con) throws ChildRowExistsException
	{

		// The keys are written directly into the SQL text as a comma list, for example 4,7,9. An
		// empty collection produces "in ()" and a null element throws NullPointerException.
		String pksWithCommas = "";
		Iterator iterator = value.iterator();
		while (iterator.hasNext())
		{
			Long pk = (Long) iterator.next();
			//case: there is at least a pk added before now
			if (pksWithCommas.length() > 0)
			{
				pksWithCommas = new StringBuffer().append(pksWithCommas).append(",").append(pk.toString()).toString();
			}
			else
			{
				pksWithCommas =  pk.toString();
			}
		}
		StringBuffer sql = new StringBuffer("delete from ");
		sql.append("BC_SUPP_TMPLT_LAYOUT_XREF ");
		sql.append("where BC_SUPP_TMPLT_LAYOUT_XREF_ID in (");
		sql.append(pksWithCommas);
		sql.append(")");

		Debug.println(Debug.SQL, sql.toString());

		Statement stmt = null;
		try
		{
			stmt = con.createStatement();
			// true is returned when at least one row is deleted.
			if (stmt.executeUpdate(sql.toString()) > 0)
			{
				return true;
			}
		}
		catch (SQLException e)
		{
			if (utility.isChildRowException(e))
			{
				Debug.println(Debug.ERROR, new StringBuffer().append("Constraint violation while removing BC_SUPP_TMPLT_LAYOUT_XREF: ").append(pksWithCommas).toString());
				throw new ChildRowExistsException(123);
			}
			Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=").append(sql.toString()).toString());
			throw new SupplyWebSystemError(1000, e);
		}
		finally
		{
			if (stmt != null)
			{
				utility.closeStatement(stmt);
			}
		}
		return false;
	}


	/**************************************************************************************************
	/** <P>
	/** <P> This method removes data from the database table based on
	 *  the value of filter object.
	 *  @param filter is used to delete records from the database table.
	 *  @return Whether at least one record was deleted.
	 *  @exception ChildRowExistsException
	*/
	public boolean remove(BcSuppTmpltLayoutXrefFilterBean filter, Connection con) throws ChildRowExistsException
	{
		String pksWithCommas = "";
		StringBuffer sql = new StringBuffer("delete from ");
		sql.append("BC_SUPP_TMPLT_LAYOUT_XREF ");
		sql.append(" where ");
		//build the SQL filter command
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
				Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=").append(sql.toString()).toString());
				throw new SupplyWebSystemError(1000, e);
			}

			StringBuffer strDebug = new StringBuffer(sql.toString());

			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());

			try
			{
				// true when at least one row matched the filter.
				if (stmt.executeUpdate() > 0)
				{
					return true;
				}
			}
			catch (SQLException e)
			{
				if (utility.isChildRowException(e))
				{
					// pksWithCommas is never filled in this method, so this message carries no
					// keys.
					Debug.println(Debug.ERROR, new StringBuffer().append("Constraint violation while removing BC_SUPP_TMPLT_LAYOUT_XREF: ").append(pksWithCommas).toString());
					throw new ChildRowExistsException(123);
				}
				Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()).append(". stmt=").append(strDebug.toString()).toString());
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
		return false;
	}


	/**************************************************************************************************
	/** <P>
	/** <P> The variable 'orderBy' stores the value for ascending and descending value of a field.
	*/
	protected String orderBy = "";

	/**************************************************************************************************
	/** <P>
	/** <P> This method gets the ORDER BY clause
	 *  @return String value of ascending/descending of field values.
	*/
	public String getOrderBy()
	{
		return orderBy;
	}

	// direction: 1 = ascending, 2 = descending
	private void appendToOrderBy(String orderByAppend, String strType, int direction)
	{
		if (orderBy.length() > 0)
		{
			// Each call appends another sort key, so calling two setters gives, for example, "
			// order by EZ_SUPPLIER_ID, CREATE_TS DESC".
			orderBy = new StringBuffer().append(orderBy).append(", ").toString();
		}
		else
		{
			orderBy = " order by ";
		}
		// Only fields of type String are wrapped in upper() for case-insensitive ordering. Numeric
		// and date columns sort on their raw values.
		boolean bString = strType.equals("String");
		if (bString)
        {
            orderBy = new StringBuffer().append(orderBy).append("upper(").toString();
        }
		orderBy = new StringBuffer().append(orderBy).append(orderByAppend).toString();
		if (bString)
        {
            orderBy = new StringBuffer().append(orderBy).append(")").toString();
        }
		// Any direction other than 2 sorts ascending.
		if (LoadOrder.DESC == direction)
		{
			orderBy = new StringBuffer().append(orderBy).append(" DESC").toString();
		}
	}

	public void resetOrderBy()
	{
		orderBy="";
	}


	public void setOrderByBcSuppTmpltLayoutXrefId()
	{
		appendToOrderBy("BC_SUPP_TMPLT_LAYOUT_XREF_ID", "long", LoadOrder.ASC);
	}

	/**************************************************************************************************
	 * @param direction
	 */
	public void setOrderByBcSuppTmpltLayoutXrefId(int direction)
	{
		appendToOrderBy("BC_SUPP_TMPLT_LAYOUT_XREF_ID", "long", direction);
	}

	public void setOrderByBcLabelUsageDefinitionId()
	{
		appendToOrderBy("BC_LABEL_USAGE_DEFINITION_ID", "Long", LoadOrder.ASC);
	}

	/**************************************************************************************************
	 * @param direction
	 */
	public void setOrderByBcLabelUsageDefinitionId(int direction)
	{
		appendToOrderBy("BC_LABEL_USAGE_DEFINITION_ID", "Long", direction);
	}

	public void setOrderByEzShipFromId()
	{
		appendToOrderBy("EZ_SHIP_FROM_ID", "Long", LoadOrder.ASC);
	}

	/**************************************************************************************************
	 * @param direction
	 */
	public void setOrderByEzShipFromId(int direction)
	{
		appendToOrderBy("EZ_SHIP_FROM_ID", "Long", direction);
	}

	public void setOrderByEzSupplierId()
	{
		appendToOrderBy("EZ_SUPPLIER_ID", "Long", LoadOrder.ASC);
	}

	/**************************************************************************************************
	 * @param direction
	 */
	public void setOrderByEzSupplierId(int direction)
	{
		appendToOrderBy("EZ_SUPPLIER_ID", "Long", direction);
	}

	public void setOrderByBcLayoutDefinitionId()
	{
		appendToOrderBy("BC_LAYOUT_DEFINITION_ID", "Long", LoadOrder.ASC);
	}

	/**************************************************************************************************
	 * @param direction
	 */
	public void setOrderByBcLayoutDefinitionId(int direction)
	{
		appendToOrderBy("BC_LAYOUT_DEFINITION_ID", "Long", direction);
	}

	public void setOrderByCreateTs()
	{
		appendToOrderBy("CREATE_TS", "EzDate", LoadOrder.ASC);
	}

	/**************************************************************************************************
	 * @param direction
	 */
	public void setOrderByCreateTs(int direction)
	{
		appendToOrderBy("CREATE_TS", "EzDate", direction);
	}

	public void setOrderByCreateUserId()
	{
		appendToOrderBy("CREATE_USER_ID", "Long", LoadOrder.ASC);
	}

	/**************************************************************************************************
	 * @param direction
	 */
	public void setOrderByCreateUserId(int direction)
	{
		appendToOrderBy("CREATE_USER_ID", "Long", direction);
	}

	public void setOrderByUpdateTs()
	{
		appendToOrderBy("UPDATE_TS", "EzDate", LoadOrder.ASC);
	}

	/**************************************************************************************************
	 * @param direction
	 */
	public void setOrderByUpdateTs(int direction)
	{
		appendToOrderBy("UPDATE_TS", "EzDate", direction);
	}

	public void setOrderByUpdateUserId()
	{
		appendToOrderBy("UPDATE_USER_ID", "Long", LoadOrder.ASC);
	}

	/**************************************************************************************************
	 * @param direction
	 */
	public void setOrderByUpdateUserId(int direction)
	{
		appendToOrderBy("UPDATE_USER_ID", "Long", direction);
	}


	/**************************************************************************************************
	 * Load with limit support: start row, maximum row count and total rows of the last query
	 **************************************************************************************************/
	protected int loadStartIndex = 1;
	protected int loadCount = 0;
	protected int loadQueryCount = 0;
	public int getLoadStartIndex()
	{
		return loadStartIndex;
	}
	public void setLoadStartIndex(int startIndex)
	{
		this.loadStartIndex = startIndex;
	}
	public int getLoadCount()
	{
		return loadCount;
	}
	public void setLoadCount(int count)
	{
		this.loadCount = count;
	}
	public int getLoadQueryCount()
	{
		return loadQueryCount;
	}
	public void resetLoadVariables()
	{
		loadStartIndex = 1;
		loadCount = 0;
		loadQueryCount = 0;
	}

	/**************************************************************************************************
	 * Appends the where conditions for each filter field, both the single value and the
	 * parameter list form.
	 * @param filter the filter bean.
	 * @param sql the statement to extend.
	 * @return long[] security arguments; always null here.
	 */
	protected long[] buildWhereClauseWithoutBindVariables(BcSuppTmpltLayoutXrefFilterBean filter, StringBuffer sql)
	{
		// Each field adds a single-value condition and a parameter-list condition, using the same
		// operator. prepWhere receives the buffer and also has its result appended.
		sql.append(utility.prepWhere("BC_SUPP_TMPLT_LAYOUT_XREF_ID", filter.getBcSuppTmpltLayoutXrefId(), sql, filter.getOpBcSuppTmpltLayoutXrefId()));
		sql.append(utility.prepWhere("BC_SUPP_TMPLT_LAYOUT_XREF_ID", filter.getBcSuppTmpltLayoutXrefIdParams(), sql, filter.getOpBcSuppTmpltLayoutXrefId()));
		sql.append(utility.prepWhere("BC_LABEL_USAGE_DEFINITION_ID", filter.getBcLabelUsageDefinitionId(), sql, filter.getOpBcLabelUsageDefinitionId()));
		sql.append(utility.prepWhere("BC_LABEL_USAGE_DEFINITION_ID", filter.getBcLabelUsageDefinitionIdParams(), sql, filter.getOpBcLabelUsageDefinitionId()));
		sql.append(utility.prepWhere("EZ_SHIP_FROM_ID", filter.getEzShipFromId(), sql, filter.getOpEzShipFromId()));
		sql.append(utility.prepWhere("EZ_SHIP_FROM_ID", filter.getEzShipFromIdParams(), sql, filter.getOpEzShipFromId()));
		sql.append(utility.prepWhere("EZ_SUPPLIER_ID", filter.getEzSupplierId(), sql, filter.getOpEzSupplierId()));
		sql.append(utility.prepWhere("EZ_SUPPLIER_ID", filter.getEzSupplierIdParams(), sql, filter.getOpEzSupplierId()));
		sql.append(utility.prepWhere("BC_LAYOUT_DEFINITION_ID", filter.getBcLayoutDefinitionId(), sql, filter.getOpBcLayoutDefinitionId()));
		sql.append(utility.prepWhere("BC_LAYOUT_DEFINITION_ID", filter.getBcLayoutDefinitionIdParams(), sql, filter.getOpBcLayoutDefinitionId()));
		sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTs(), sql, filter.getOpCreateTs()));
		sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTsParams(), sql, filter.getOpCreateTs()));
		sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserId(), sql, filter.getOpCreateUserId()));
		sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserIdParams(), sql, filter.getOpCreateUserId()));
		sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTs(), sql, filter.getOpUpdateTs()));
		sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTsParams(), sql, filter.getOpUpdateTs()));
		sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserId(), sql, filter.getOpUpdateUserId()));
		sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserIdParams(), sql, filter.getOpUpdateUserId()));
		return null;
	}

	/**************************************************************************************************
	 * Binds the filter values to the statement.
	 * @param filter the filter bean.
	 * @return String describing the bound values for the debug log.
	 */
	protected String bindWhereVariables(BcSuppTmpltLayoutXrefFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs)
	{
		StringBuffer retString = new StringBuffer();
		// JDBC parameter indexes start at 1. Each call returns how many placeholders it bound, so
		// the next field starts after them.
		int iParam = 1;
		iParam+=utility.prepAndString(filter.getBcSuppTmpltLayoutXrefId(), filter.getBcSuppTmpltLayoutXrefIdParams(), stmt, sql, iParam, retString, "BcSuppTmpltLayoutXref");
		iParam+=utility.prepAndString(filter.getBcLabelUsageDefinitionId(), filter.getBcLabelUsageDefinitionIdParams(), stmt, sql, iParam, retString, "BcSuppTmpltLayoutXref");
		iParam+=utility.prepAndString(filter.getEzShipFromId(), filter.getEzShipFromIdParams(), stmt, sql, iParam, retString, "BcSuppTmpltLayoutXref");
		iParam+=utility.prepAndString(filter.getEzSupplierId(), filter.getEzSupplierIdParams(), stmt, sql, iParam, retString, "BcSuppTmpltLayoutXref");
		iParam+=utility.prepAndString(filter.getBcLayoutDefinitionId(), filter.getBcLayoutDefinitionIdParams(), stmt, sql, iParam, retString, "BcSuppTmpltLayoutXref");
		iParam+=utility.prepAndString(filter.getCreateTs(), filter.getCreateTsParams(), stmt, sql, iParam, retString, "BcSuppTmpltLayoutXref");
		iParam+=utility.prepAndString(filter.getCreateUserId(), filter.getCreateUserIdParams(), stmt, sql, iParam, retString, "BcSuppTmpltLayoutXref");
		iParam+=utility.prepAndString(filter.getUpdateTs(), filter.getUpdateTsParams(), stmt, sql, iParam, retString, "BcSuppTmpltLayoutXref");
		iParam+=utility.prepAndString(filter.getUpdateUserId(), filter.getUpdateUserIdParams(), stmt, sql, iParam, retString, "BcSuppTmpltLayoutXref");
		return retString.toString();
	}

	/********************************************************************************************************************
	 * Returns the lock clause appended to queries; here a single space, i.e. no lock.
	 ********************************************************************************************************************/
	public String getLockStrategy()
	{
		// The single space keeps surrounding SQL text separated when this is appended, without
		// adding any lock clause.
		return " ";
	}
}
