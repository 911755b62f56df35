package com.zalvoto.supplyWeb.dao.pt;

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
 * DAO Bean for PT_SUPPLIER_PART_MSTR table.
 */
public abstract class PtSupplierPartMstrDaoImpl implements PtSupplierPartMstrDao
{
	/**
	 * This is the table name used in the SQL built by this class. The hand-written statements
	 * below spell it out directly, so a rename has to update both.
	 */
	protected static final String tableName = "PT_SUPPLIER_PART_MSTR";
	protected DaoUtility utility;
	protected String orderBy = "";
	protected int loadStartIndex = 1;
	protected int loadCount = 0;
	protected int loadQueryCount = 0;

	public void setUtility(DaoUtility utility)
	{
		this.utility = utility;
	}

	public PtSupplierPartMstrBean load(long pkValue, Connection con) throws ItemNotFoundException
	{
		// Set up the SQL WHERE clause with unpopulated bind variables
		StringBuffer sql = selectFrom();
		sql.append("where PT_SUPPLIER_PART_MSTR_ID=?");
		StringBuffer strDebug = new StringBuffer(sql.toString());
		PreparedStatement stmt = null;
		ResultSet rSet = null;

		try
		{
			// Set-up and execute the SQL statement
            stmt = con.prepareStatement(sql.toString());
            stmt.setLong( 1, pkValue);
            strDebug.append( "; 1=");
			strDebug.append(pkValue);

			Debug.println(Debug.SQL, strDebug.toString());
			rSet = stmt.executeQuery();

            // If row found, then bind to JavaBean and return.            
            if (rSet.next())
			{
				// The column order here must match the select list built by selectFrom(), because
				// the values are read by position starting at 1. The same order is also used in
				// loadCollection.
				int i = 1;
                // The primary key is read as a primitive long, while the other numeric columns are
                // read as wrapper types that may be null.
                long PtSupplierPartMstrId = utility.getlong(i++,rSet);
                Long EzSupplierId = utility.getLong(i++,rSet);
                Long EzWeightTypeId = utility.getLong(i++,rSet);
                Long CreateUserId = utility.getLong(i++,rSet);
                EzDate CreateTs = utility.getEzDate(i++,rSet);
                Long UpdateUserId = utility.getLong(i++,rSet);
                EzDate UpdateTs = utility.getEzDate(i++,rSet);
                Double NetWgtAm = utility.getDouble(i++,rSet);
                String SupplierPartNoTx = utility.getString(i++,rSet);
                String PartDescrTx = utility.getString(i++,rSet);
                Boolean BuyerMaintainsTableYn = utility.getBoolean(i++,rSet);
                

                return new PtSupplierPartMstrBean(PtSupplierPartMstrId,EzSupplierId,EzWeightTypeId,CreateUserId,CreateTs,UpdateUserId,UpdateTs,NetWgtAm,SupplierPartNoTx,PartDescrTx,BuyerMaintainsTableYn);
                
            }                

            // Unable to find the row that was expected to be found.
            throw new ItemNotFoundException(121);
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

	public java.util.Collection load(Connection con) throws ItemNotFoundException
	{
		StringBuffer sql = selectFrom();

		// orderBy already begins with " order by " when it is set, so it can be appended directly
		// after the select text.
		if (orderBy.length() > 0)
		{
			sql.append(orderBy);
		}
		Debug.println(Debug.SQL, sql.toString());
		Statement stmt = null;
		ResultSet rSet = null;

		try
		{
			// Set-up and execute the SQL statement
			stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			rSet = stmt.executeQuery(sql.toString());

			// Return ResultSet converted to Collection
			// Note: ResultSet is scrollable, so it's 'guaranteed' not to throw the TYPE_FORWARD_ONLY exception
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

	public java.util.Collection filterLoad(PtSupplierPartMstrFilterBean filter,
                                           Connection con)
	    throws ItemNotFoundException
	{
		//
		// Set up the SQL statement
		StringBuffer sql = selectFrom();
		// The " where " keyword is always appended, so the filter is expected to add at least one
		// condition. What happens with an empty filter depends on utility.prepWhere.
		sql.append(" where ");

		//
		// Build up the WHERE clause and record which bind variables require binding
		//
		long[] securityArgs = null;

		// The WHERE text and the bind values are produced by two separate passes over the filter,
		// buildWhereClauseWithoutBindVariables and bindWhereVariables. Both must visit the columns
		// in the same order so that the placeholder positions match. Right now this method always
		// returns null.
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

		//
		// Append the ORDER BY clause
		//
		if (orderBy.length() > 0)
		{
			sql.append(orderBy);
		}

		PreparedStatement stmt = null;

		try
		{
			try
			{
				//
				// Set-up and execute the SQL statement
				//
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE,
							ResultSet.CONCUR_READ_ONLY);
			}
			catch (SQLException e)
			{
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
			//
			// Bind in all of the necessary variables
			//

			StringBuffer strDebug = new StringBuffer(sql.toString());

			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

			Debug.println(Debug.SQL, strDebug.toString());

			ResultSet rSet = null;

			try
			{
				rSet = stmt.executeQuery();
				//
				// Return ResultSet converted to Collection
				// Note: ResultSet is scrollable, so it's 'guaranteed'
				//       not to throw the TYPE_FORWARD_ONLY exception
				//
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
			{
				utility.closeStatement(stmt);
			}
		}
	}

	public long filterLoadCount(PtSupplierPartMstrFilterBean filter,
	                            Connection con)
                                throws ItemNotFoundException
	{
		//
		// Set up the SQL statement
		StringBuffer sql = selectCount();
		sql.append(" where ");

		//
		// Build up the WHERE clause and record which bind variables require binding
		//
		long[] securityArgs = null;

		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

		PreparedStatement stmt = null;

		try
		{
			try
			{
				//
				// Set-up and execute the SQL statement
				//
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE,
							ResultSet.CONCUR_READ_ONLY);
			}
			catch (SQLException e)
			{
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
			//
			// Bind in all of the necessary variables
			//

			StringBuffer strDebug = new StringBuffer(sql.toString());

			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

			Debug.println(Debug.SQL, strDebug.toString());

			ResultSet rSet = null;
			long count = 0;

			try
			{
				//
				// Return the count of rows
				//
				rSet = stmt.executeQuery();

				// A count query returns a single row. The loop keeps the last value it reads, so
				// if no row comes back the result stays 0.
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
			{
				utility.closeStatement(stmt);
			}
		}
	}

	/**
	 * This method provides the 'select <columns> from <table>' portion of the SQL statements.
	 * @return a StringBuffer holding the 'select from' portion of the SQL statement
	 */
	protected abstract StringBuffer selectFrom();

	/**
	 * This method provides the 'select count from' portion of the SQL statements.
	 * @return a StringBuffer holding the 'select count from' portion of the SQL statement
	 */
	protected abstract StringBuffer selectCount();

	protected Collection loadCollection(ResultSet rSet)
        throws ItemNotFoundException, SQLException
	{
		return loadCollection(rSet, null);
	}

	protected Collection loadCollection(ResultSet rSet, Connection con)
		throws ItemNotFoundException, SQLException
	{
		Collection list = new ArrayList();
		//
		// Move to the position from where to begin loading the result set
		//
		int rowsLoaded = 0;

		// Rows are read through absolute positioning, so the ResultSet must be scrollable; both
		// load() and filterLoad() create scroll-insensitive statements for this reason.
		// loadStartIndex is 1-based and advances on every row, stopping when absolute() returns
		// false past the last row.
		while (rSet.absolute(loadStartIndex++))
		{
			int i= 1;
            long PtSupplierPartMstrId = utility.getlong(i++,rSet);
            Long EzSupplierId = utility.getLong(i++,rSet);
            Long EzWeightTypeId = utility.getLong(i++,rSet);
            Long CreateUserId = utility.getLong(i++,rSet);
            EzDate CreateTs = utility.getEzDate(i++,rSet);
            Long UpdateUserId = utility.getLong(i++,rSet);
            EzDate UpdateTs = utility.getEzDate(i++,rSet);
            Double NetWgtAm = utility.getDouble(i++,rSet);
            String SupplierPartNoTx = utility.getString(i++,rSet);
            String PartDescrTx = utility.getString(i++,rSet);
            Boolean BuyerMaintainsTableYn = utility.getBoolean(i++,rSet);
            
            PtSupplierPartMstrBean ptSupplierPartMstrBean = new PtSupplierPartMstrBean(PtSupplierPartMstrId,EzSupplierId,EzWeightTypeId,CreateUserId,CreateTs,UpdateUserId,UpdateTs,NetWgtAm,SupplierPartNoTx,PartDescrTx,BuyerMaintainsTableYn);

			// Each bean is announced to registered listeners before it is added to the list. When
			// loadCollection(ResultSet) is the caller, con is null.
			DaoEventRegistrar.fireLoadedEvent(ptSupplierPartMstrBean, null, con);
			list.add(ptSupplierPartMstrBean);

			//
			// If need to track the number of rows loaded and have reached target
			//
			if (loadCount > 0)
			{
				rowsLoaded++;

				if (rowsLoaded == loadCount)
				{
					break;
				}
			}
		}

		Debug.println(Debug.INFO,"ResultSet.size=" + list.size());

		// An empty result is reported as ItemNotFoundException instead of an empty collection.
		// This also happens when loadStartIndex is past the last row. In either case loadStartIndex
		// is reset to 1 before the method throws.
		if (list.size() == 0)
		{
			loadStartIndex = 1;
			throw new ItemNotFoundException(121);
		}

		// Determine how large the result set is
		//
		rSet.last();
		// loadQueryCount holds the total number of rows the query matched, not the number loaded.
		// For example, with 50 matching rows, loadStartIndex 11 and loadCount 10, rows 11 to 20
		// are returned and loadQueryCount is 50.
		loadQueryCount = rSet.getRow();

		// Reset the values to default in case another load is executed on this object
		// using the same filter
		loadStartIndex = 1;

		return list;
	}

	//	BATCH SUPPORT

	// Holds SQL strings to process in batch
	protected ArrayList _alBatchSqlStrings = new ArrayList();

	/**
	 * For batch execution.
	 * Instead of using the create method, multiple beans are set and then
	 * execute in a batch at one time.  Getter method returns the queued SQL strings
	 * in ArrayList
	 */
	public Collection getBatchStrings()
	{
		// This returns the live queue, not a copy, so changes made by the caller affect what
		// executeBatch sends.
		return _alBatchSqlStrings;
	}

	/**
	 * The addCreateToBatch() method includes the SQL statement in the queue to
	 * be executed in batch.  Executing its paired method, executeBatch(),
	 * actually executes the statement.
	 * Does Not set PK ID of value object.
	 */
	public void addCreateToBatch(PtSupplierPartMstrBean value, User user)
	{
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");

		String sql = buildInsertSql(value, user);
		_alBatchSqlStrings.add(sql);
	}

	/**
	 * The addCreateToBatchChildOf() method generates an insert SQL statement but does not
	 * execute it, instead it includes the statement in the queue to
	 * be executed in batch.
	 * It works just like "addCreateToBatch", but builds the statement with buildInsertChildOfSql().
	 */
	public void addCreateToBatchChildOf(PtSupplierPartMstrBean value, User user)
	{
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");

		String sql = buildInsertChildOfSql(value, user);
		_alBatchSqlStrings.add(sql);
	}

	/**
	 * The addUpdateToBatch() method includes the SQL statement in the queue to
	 * be executed in batch.  Executing its paired method, executeBatch(),
	 * actually executes the statement.
	 */
	public void addUpdateToBatch(PtSupplierPartMstrBean value, User user)
	{
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");

		String sql = buildUpdateSql(value, user);
		_alBatchSqlStrings.add(sql);
	}

	/**
	 * A batch execution method unique to each database
	 * @param con is the Connection
	 * @param stmt is the Statement
	 * @throws SQLException
	 * @throws ItemAlreadyExistsException
	 */
	protected abstract void executeBatch(Connection con,
        Statement stmt) throws ItemAlreadyExistsException, SQLException;

	/**
	 * The executeBatch() executes the batch of SQL statements that had been queued
	 * by the addToBatch() methods (e.g. addCreateToBatch(), addUpdateToBatch(), etc.).
	 * The statements are added to a Statement which is handed to the database
	 * specific executeBatch(Connection, Statement). The queue is cleared on success.
	 * Reset the batch if there is a problem.
	 */
	public void executeBatch(Connection con) throws ItemAlreadyExistsException
	{
		Debug.println(Debug.SQL, "SQL batch being executed...");

		Statement stmt = null;

		try
		{
			stmt = con.createStatement();

			// The queued strings are added to the statement in the order they were queued. The
			// database-specific executeBatch then runs them.
			for (Iterator it = _alBatchSqlStrings.iterator(); it.hasNext();)
			{
				stmt.addBatch(it.next().toString());
			}

			executeBatch(con, stmt);
		}
		catch (SQLException e)
		{
			Debug.println(Debug.ERROR, "SQLException while running batch on PT_SUPPLIER_PART_MSTR: " + e.getMessage());
			throw new SupplyWebSystemError(1000, e);
		}
		finally
		{
			if (stmt != null)
			{
				utility.closeStatement(stmt);
			}
		}

		// The queue is cleared only after a successful run. On failure it keeps its statements, so
		// the caller has to call resetBatch() before queuing again, or the same statements will be
		// sent a second time.
		_alBatchSqlStrings.clear();
	}

	/**
	 * Eliminate any SQL statements that might have been queued on the batch.
	 */
	public void resetBatch()
	{
		Debug.println(Debug.SQL, "SQL batch cleared");

		_alBatchSqlStrings.clear();
	}

	/**
	 * Returns a SQL insert statement as a string.
	 */
	protected abstract String buildInsertSql(PtSupplierPartMstrBean value, User user);

	/**
	 * Returns a SQL insert statement as a string, but does not execute it.
	 */
	protected abstract String buildInsertChildOfSql(PtSupplierPartMstrBean value, User user);

	/**
	 * Returns a SQL update statement as a string
	 */
	protected abstract String buildUpdateSql(PtSupplierPartMstrBean value, User user);

	/**
	 * Store a PtSupplierPartMstrBean which does not exist in the database yet.
	 * @throws ItemAlreadyExistsException
	 */
	public abstract long create(PtSupplierPartMstrBean value, User user, Connection con)
            throws ItemAlreadyExistsException;

	/**
	 * Store a PtSupplierPartMstrBean.
	 * @throws StaleDataError
	 * @throws ItemAlreadyExistsException
	 */
	public abstract boolean store(PtSupplierPartMstrBean value, User user, Connection con)
	    throws StaleDataError, ItemAlreadyExistsException;

	/**
	 * This method is to surface the type of error code that constitutes a unique constraint
	 * violation.
	 * @return the error code that constitutes a unique constraint violation for the database vendor
	 */
	protected abstract int getUniqueConstraintViolationCode();

	/**
	 * Store a PtSupplierPartMstrBean value object in the database using a restrictive filter.
	 * @param value is the bean with the values to store
	 * @param filter is the bean with the constraints to apply to the update statement
	 * @param user is the user using this method
	 * @param con is the connection through which the operation is carried out, not auto-closed by this method
	 * @return true if at least one row was updated, or false otherwise
	 * @throws ItemAlreadyExistsException if a row with the same key already exists in the DB.
	 */
	public boolean store(PtSupplierPartMstrBean value, PtSupplierPartMstrFilterBean filter, User user, Connection con)
                  throws StaleDataError, ItemAlreadyExistsException
	{
		// -- Set update info to current.

		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());

		// -- Generate the SQL update string, patching in the variables

		StringBuffer sql = new StringBuffer("update PT_SUPPLIER_PART_MSTR set ");

        utility.prepUpdate(value.getEzSupplierId(), sql, "EZ_SUPPLIER_ID");
        utility.prepUpdate(value.getEzWeightTypeId(), sql, "EZ_WEIGHT_TYPE_ID");
        utility.prepUpdate(value.getCreateUserId(), sql, "CREATE_USER_ID");
        utility.prepUpdate(value.getCreateTs(), sql, "CREATE_TS");
        utility.prepUpdate(value.getUpdateUserId(), sql, "UPDATE_USER_ID");
        utility.prepUpdate(value.getUpdateTs(), sql, "UPDATE_TS");
        utility.prepUpdate(value.getNetWgtAm(), sql, "NET_WGT_AM");
        utility.prepUpdate(value.getSupplierPartNoTx(), sql, "SUPPLIER_PART_NO_TX");
        utility.prepUpdate(value.getPartDescrTx(), sql, "PART_DESCR_TX");
        utility.prepUpdate(value.getBuyerMaintainsTableYn(), sql, "BUYER_MAINTAINS_TABLE_YN");

		sql.append(" where ");

		//
		// Build up the WHERE clause and record which bind variables require binding
		//
		long[] securityArgs = null;

		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

		PreparedStatement stmt = null;

		try
		{
			try
			{
				//
				// Set-up and execute the SQL statement
				//
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE,
							ResultSet.CONCUR_READ_ONLY);
			}
			catch (SQLException e)
			{
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
			//
			// Bind in all of the necessary variables
			//
			StringBuffer strDebug = new StringBuffer(sql.toString());

			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

			Debug.println(Debug.SQL, strDebug.toString());

			try
			{
				// Returns true when the filter matched one or more rows. Matching no rows is not
				// treated as stale data; it simply returns false.
				if (stmt.executeUpdate() > 0)
				{
					return true;
				}

				return false;
			}
			catch (SQLException e)
			{
				// Only the vendor-specific unique-constraint error code is turned into
				// ItemAlreadyExistsException. Every other SQLException becomes a
				// SupplyWebSystemError.
				if (this.getUniqueConstraintViolationCode() == e.getErrorCode())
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

	public boolean remove(long pkValue, Connection con) throws ChildRowExistsException
	{
		// Build up the WHERE clause with unpopulated bind variables
		StringBuffer sql = new StringBuffer("delete from PT_SUPPLIER_PART_MSTR ");
        sql.append("where PT_SUPPLIER_PART_MSTR_ID=?");
        StringBuffer strDebug = new StringBuffer(sql.toString());

        // This statement is only if there is one where condition on a PK column
        PreparedStatement stmt = null;

        try
		{
			stmt = con.prepareStatement(sql.toString());

			stmt.setLong( 1, pkValue);

			strDebug.append( "; 1=");
			strDebug.append(pkValue);


            Debug.println(Debug.SQL, strDebug.toString());

			//
			// Returns true if a row was deleted and false otherwise
			//
			if (stmt.executeUpdate() == 1)
			{
				return true;
			}

			return false;
		}
		catch (SQLException e)
		{
			// Throw an application level exception if the stmt attempts to remove a row
			// with a foreign key constraint check failure
			if (utility.isChildRowException(e))
			{
				Debug.println(Debug.ERROR,
					"Constraint violation while removing PT_SUPPLIER_PART_MSTR: " + pkValue);
				throw new ChildRowExistsException(123);
			}

			// Otherwise throw a wrapped SQLException as a system error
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

	public boolean remove(PtSupplierPartMstrBean value, Connection con) throws ChildRowExistsException
	{
		// Build up the WHERE clause with unpopulated bind variables
		StringBuffer sql = new StringBuffer("delete from PT_SUPPLIER_PART_MSTR ");
		sql.append("where PT_SUPPLIER_PART_MSTR_ID=?");

		StringBuffer strDebug = new StringBuffer(sql.toString());

		// This statement is only if there is one where condition on a PK column
		PreparedStatement stmt = null;

		try
		{

			stmt = con.prepareStatement(sql.toString());
			stmt.setLong( 1, value.getPk());
        			strDebug.append( "; 1=");
			strDebug.append( value.getPk() );


            Debug.println(Debug.SQL, strDebug.toString());

			//
			// Returns true if a row was deleted and false otherwise
			//
			if (stmt.executeUpdate() == 1)
			{
				return true;
			}

			return false;
		}
		catch (SQLException e)
		{
			// Throw an application level exception if the stmt attempts to remove a row
			// with a foreign key constraint check failure
			if (utility.isChildRowException(e))
			{
				Debug.println(Debug.ERROR,
					"Constraint violation while removing PT_SUPPLIER_PART_MSTR: " + value.getPk());
				throw new ChildRowExistsException(123);
			}

			// Otherwise throw a wrapped SQLException as a system error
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
	 * Remove the PtSupplierPartMstr rows whose primary keys (Longs) are in the collection.
	 * Returns true if at least one row was deleted.
	 */
	public boolean remove(Collection value, Connection con) throws ChildRowExistsException
	{
		// The keys are joined into literal SQL text, not bound as parameters. Each element must be
		// a Long, or the cast throws ClassCastException. An empty collection produces "in ()".
		String pksWithCommas = "";

		for (Iterator iterator = value.iterator(); iterator.hasNext();)
		{
			Long pk = (Long)iterator.next();

			if (pksWithCommas.length() > 0)
			{
				pksWithCommas = pksWithCommas + "," + pk.toString();
			}
			else
			{
				pksWithCommas = pk.toString();
			}
		}

		StringBuffer sql = new StringBuffer("delete from PT_SUPPLIER_PART_MSTR ");
        sql.append("where PT_SUPPLIER_PART_MSTR_ID in (");
        sql.append(pksWithCommas);
        sql.append(")");

        Debug.println(Debug.SQL, sql.toString());

		//
		// Set-up and execute the SQL statement
		//
		Statement stmt = null;

		try
		{
			stmt = con.createStatement();

			//
			// Returns true if at least one row was deleted and false otherwise
			//
			if (stmt.executeUpdate(sql.toString()) > 0)
			{
				return true;
			}

			return false;
		}
		catch (SQLException e)
		{
			// Throw an application level exception if the stmt attempts to remove a row
			// with a foreign key constraint check failure
			if (utility.isChildRowException(e))
			{
				Debug.println(Debug.ERROR,
					"Constraint violation while removing PT_SUPPLIER_PART_MSTR: " + pksWithCommas);
				throw new ChildRowExistsException(123);
			}

			// Otherwise throw a wrapped SQLException as a system error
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
	 * Remove the PtSupplierPartMstr rows matching the filter.
	 * Returns true if at least one row was deleted.
	 */
	public boolean remove(PtSupplierPartMstrFilterBean filter, Connection con) throws ChildRowExistsException
	{
		// pksWithCommas is never filled in this method, so the constraint-violation log message
		// below shows no keys.
		String pksWithCommas = "";
		StringBuffer sql = new StringBuffer("delete from PT_SUPPLIER_PART_MSTR ");
		//
		// Set up the WHERE clause
		//
		sql.append(" where ");

		//
		// Build up the WHERE clause
		//
		buildWhereClauseWithoutBindVariables(filter, sql);
		long[] securityArgs = null;

		PreparedStatement stmt = null;

		try
		{
			try
			{
				//
				// Set-up and execute the SQL statement
				//
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE,
							ResultSet.CONCUR_READ_ONLY);
			}
			catch (SQLException e)
			{
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
			//
			// Bind in all of the necessary variables
			//

			StringBuffer strDebug = new StringBuffer(sql.toString());

			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

			Debug.println(Debug.SQL, strDebug.toString());

			try
			{
				//
				// Returns true if at least one row was deleted and false otherwise
				//
				if (stmt.executeUpdate() > 0)
				{
					return true;
				}

				return false;
			}
			catch (SQLException e)
			{
				// Throw an application level exception if the stmt attempts to remove a row
				// with a foreign key constraint check failure
				if (utility.isChildRowException(e))
				{
					Debug.println(Debug.ERROR,
						"Constraint violation while removing PT_SUPPLIER_PART_MSTR: " + pksWithCommas);
					throw new ChildRowExistsException(123);
				}

				// Otherwise throw a wrapped SQLException as a system error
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
     * Adds the DB column to the orderBy representation.
     * @param orderByAppend is the column name to order by
	 * @param strType if "String" then the method will add the 'upper(' function surrounding the column name
	 * @param direction if 2 (descending) then ' DESC' is included at the end
	 */
	private void appendToOrderBy(String orderByAppend, String strType, int direction)
	{
		// Every setOrderBy call adds another sort key after the ones already there. Call
		// resetOrderBy() first to start a new ordering. For example, setOrderByPartDescrTx(LoadOrder.DESC) and
		// then setOrderByCreateTs() gives " order by upper(PART_DESCR_TX) DESC, CREATE_TS".
		if (orderBy.length() > 0)
		{
			orderBy = orderBy + ", ";
		}
		else
		{
			orderBy = " order by ";
		}

		// Only a type of exactly "String" wraps the column in upper(), which sorts text without
		// regard to case.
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

		// Only 2 selects descending order. Any other direction value sorts ascending.
		if (LoadOrder.DESC == direction)
		{
			orderBy += " DESC";
		}
	}

	/**
	 * Removes the order by setting in case an ascending or descending ordering was set
	 */
	public void resetOrderBy()
	{
		orderBy = "";
	}

	public void setOrderByPtSupplierPartMstrId()
	{
		appendToOrderBy("PT_SUPPLIER_PART_MSTR_ID", "long", LoadOrder.ASC);
	}

	public void setOrderByPtSupplierPartMstrId(int direction)
	{
		appendToOrderBy("PT_SUPPLIER_PART_MSTR_ID", "long", direction);
	}

	public void setOrderByEzSupplierId()
	{
		appendToOrderBy("EZ_SUPPLIER_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByEzSupplierId(int direction)
	{
		appendToOrderBy("EZ_SUPPLIER_ID", "Long", direction);
	}

	public void setOrderByEzWeightTypeId()
	{
		appendToOrderBy("EZ_WEIGHT_TYPE_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByEzWeightTypeId(int direction)
	{
		appendToOrderBy("EZ_WEIGHT_TYPE_ID", "Long", direction);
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

	public void setOrderByNetWgtAm()
	{
		appendToOrderBy("NET_WGT_AM", "Double", LoadOrder.ASC);
	}

	public void setOrderByNetWgtAm(int direction)
	{
		appendToOrderBy("NET_WGT_AM", "Double", direction);
	}

	public void setOrderBySupplierPartNoTx()
	{
		appendToOrderBy("SUPPLIER_PART_NO_TX", "String", LoadOrder.ASC);
	}

	public void setOrderBySupplierPartNoTx(int direction)
	{
		appendToOrderBy("SUPPLIER_PART_NO_TX", "String", direction);
	}

	public void setOrderByPartDescrTx()
	{
		appendToOrderBy("PART_DESCR_TX", "String", LoadOrder.ASC);
	}

	public void setOrderByPartDescrTx(int direction)
	{
		appendToOrderBy("PART_DESCR_TX", "String", direction);
	}

	public void setOrderByBuyerMaintainsTableYn()
	{
		appendToOrderBy("BUYER_MAINTAINS_TABLE_YN", "Boolean", LoadOrder.ASC);
	}

	public void setOrderByBuyerMaintainsTableYn(int direction)
	{
		appendToOrderBy("BUYER_MAINTAINS_TABLE_YN", "Boolean", direction);
	}

	public int getLoadStartIndex()
	{
		return loadStartIndex;
	}

	/**
	 * The index is 1-based, matching ResultSet.absolute(). It applies only to the next load;
	 * loadCollection resets it to 1 after each load, whether or not it finds rows.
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
	 * Zero means there is no limit. A positive value caps how many rows each load returns.
	 */
	public void setLoadCount(int count)
	{
		loadCount = count;
	}

	public int getLoadQueryCount()
	{
		return loadQueryCount;
	}

	// Reset variables back to default variables for when filter object is reused
	public void resetLoadVariables()
	{
		loadStartIndex = 1;
		loadCount = 0;
		loadQueryCount = 0;
	}

	/**
	 * Builds the WHERE clause using the passed in filter object. Bind variables are
	 * to be set in the consumer of the populated StringBuffer.
	 */
	protected long[] buildWhereClauseWithoutBindVariables(PtSupplierPartMstrFilterBean filter, StringBuffer sql)
	{
        // Handle PT_SUPPLIER_PART_MSTR_ID AND and OR 

        sql.append(utility.prepWhere("PT_SUPPLIER_PART_MSTR_ID", filter.getPtSupplierPartMstrId(), sql,
                filter.getOpPtSupplierPartMstrId()));
        sql.append(utility.prepWhere("PT_SUPPLIER_PART_MSTR_ID", filter.getPtSupplierPartMstrIdParams(), sql,
                filter.getOpPtSupplierPartMstrId()));
        
        // Handle EZ_SUPPLIER_ID AND and OR 

        sql.append(utility.prepWhere("EZ_SUPPLIER_ID", filter.getEzSupplierId(), sql,
                filter.getOpEzSupplierId()));
        sql.append(utility.prepWhere("EZ_SUPPLIER_ID", filter.getEzSupplierIdParams(), sql,
                filter.getOpEzSupplierId()));
        
        // Handle EZ_WEIGHT_TYPE_ID AND and OR 

        sql.append(utility.prepWhere("EZ_WEIGHT_TYPE_ID", filter.getEzWeightTypeId(), sql,
                filter.getOpEzWeightTypeId()));
        sql.append(utility.prepWhere("EZ_WEIGHT_TYPE_ID", filter.getEzWeightTypeIdParams(), sql,
                filter.getOpEzWeightTypeId()));
        
        // Handle CREATE_USER_ID AND and OR 

        sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserId(), sql,
                filter.getOpCreateUserId()));
        sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserIdParams(), sql,
                filter.getOpCreateUserId()));
        
        // Handle CREATE_TS AND and OR 

        sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTs(), sql,
                filter.getOpCreateTs()));
        sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTsParams(), sql,
                filter.getOpCreateTs()));
        
        // Handle UPDATE_USER_ID AND and OR 

        sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserId(), sql,
                filter.getOpUpdateUserId()));
        sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserIdParams(), sql,
                filter.getOpUpdateUserId()));
        
        // Handle UPDATE_TS AND and OR 

        sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTs(), sql,
                filter.getOpUpdateTs()));
        sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTsParams(), sql,
                filter.getOpUpdateTs()));
        
        // Handle NET_WGT_AM AND and OR 

        sql.append(utility.prepWhere("NET_WGT_AM", filter.getNetWgtAm(), sql,
                filter.getOpNetWgtAm()));
        sql.append(utility.prepWhere("NET_WGT_AM", filter.getNetWgtAmParams(), sql,
                filter.getOpNetWgtAm()));

        // Handle SUPPLIER_PART_NO_TX  AND and OR 

        sql.append(utility.prepWhere("upper(SUPPLIER_PART_NO_TX)", filter.getSupplierPartNoTx(), sql,
                filter.getOpSupplierPartNoTx()));
        sql.append(utility.prepWhere("upper(SUPPLIER_PART_NO_TX)", filter.getSupplierPartNoTxParams(), sql,
                filter.getOpSupplierPartNoTx()));
        
        // Handle PART_DESCR_TX  AND and OR 

        sql.append(utility.prepWhere("upper(PART_DESCR_TX)", filter.getPartDescrTx(), sql,
                filter.getOpPartDescrTx()));
        sql.append(utility.prepWhere("upper(PART_DESCR_TX)", filter.getPartDescrTxParams(), sql,
                filter.getOpPartDescrTx()));
        
        // Handle BUYER_MAINTAINS_TABLE_YN AND and OR 

        sql.append(utility.prepWhere("BUYER_MAINTAINS_TABLE_YN", filter.getBuyerMaintainsTableYn(), sql,
                filter.getOpBuyerMaintainsTableYn()));
        sql.append(utility.prepWhere("BUYER_MAINTAINS_TABLE_YN", filter.getBuyerMaintainsTableYnParams(), sql,
                filter.getOpBuyerMaintainsTableYn()));
        

		// Callers pass this return value to bindWhereVariables as securityArgs.
		return null;
	}

	/**
	 * This method takes the filter object and statement handle and binds in all of the bind variables.
	 * Returns a String with the various values bound in to help debugging.
	 */
	protected String bindWhereVariables(PtSupplierPartMstrFilterBean filter, PreparedStatement stmt, StringBuffer sql,
	    long[] securityArgs)
	{
		StringBuffer retString = new StringBuffer(); // Holds the value of all the binded variables

		// Placeholders are numbered from 1. Each prepAndString call returns how many positions it
		// bound, and that number advances iParam so the next column binds after it.
		int iParam = 1;

        iParam += utility.prepAndString(filter.getPtSupplierPartMstrId(),
            filter.getPtSupplierPartMstrIdParams(), stmt, sql, iParam, retString, "PtSupplierPartMstr");
        
        iParam += utility.prepAndString(filter.getEzSupplierId(),
            filter.getEzSupplierIdParams(), stmt, sql, iParam, retString, "PtSupplierPartMstr");
        
        iParam += utility.prepAndString(filter.getEzWeightTypeId(),
            filter.getEzWeightTypeIdParams(), stmt, sql, iParam, retString, "PtSupplierPartMstr");
        
        iParam += utility.prepAndString(filter.getCreateUserId(),
            filter.getCreateUserIdParams(), stmt, sql, iParam, retString, "PtSupplierPartMstr");
        
        iParam += utility.prepAndString(filter.getCreateTs(),
            filter.getCreateTsParams(), stmt, sql, iParam, retString, "PtSupplierPartMstr");
        
        iParam += utility.prepAndString(filter.getUpdateUserId(),
            filter.getUpdateUserIdParams(), stmt, sql, iParam, retString, "PtSupplierPartMstr");
        
        iParam += utility.prepAndString(filter.getUpdateTs(),
            filter.getUpdateTsParams(), stmt, sql, iParam, retString, "PtSupplierPartMstr");
        
        iParam += utility.prepAndString(filter.getNetWgtAm(),
            filter.getNetWgtAmParams(), stmt, sql, iParam, retString, "PtSupplierPartMstr");
        
        iParam += utility.prepAndString(filter.getSupplierPartNoTx(),
            filter.getSupplierPartNoTxParams(), stmt, sql, iParam, retString, "PtSupplierPartMstr");
        
        iParam += utility.prepAndString(filter.getPartDescrTx(),
            filter.getPartDescrTxParams(), stmt, sql, iParam, retString, "PtSupplierPartMstr");
        
        iParam += utility.prepAndString(filter.getBuyerMaintainsTableYn(),
            filter.getBuyerMaintainsTableYnParams(), stmt, sql, iParam, retString, "PtSupplierPartMstr");
        

		return retString.toString();
	}
	
	public String getLockStrategy() 
	{
		// A single space is returned as the lock clause, so adding it to SQL changes nothing.
		return " ";
	}
}
