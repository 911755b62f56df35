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
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
*
* This class is responsible for providing database persistence services
* for the EV_EMC_TRANS table.
* This class implements operations defined in the EvEmcTransDao interface.
*
*/
public abstract class EvEmcTransDaoImpl implements EvEmcTransDao
{
	protected static final String tableName = "EV_EMC_TRANS";
	protected DaoUtility utility;
	protected String orderBy = "";
	protected int loadStartIndex = 1;
	protected int loadCount = 0;
	protected int loadQueryCount = 0;
	protected User user = null;
	/**
	 * The user given here is used for every security condition that this object builds.
	 */
	EvEmcTransDaoImpl(User user)
	{
		this.user = user;
	}


	public void setUtility(DaoUtility utility)
	{
		this.utility = utility;
	}

	/**
	* This operation loads EvEmcTransBean using <i>pkValue</i> to
	* determine which row of the EV_EMC_TRANS table to load.
	*
	* @param pkValue primary key to select
	* @param con JDBC connection
	* @return EvEmcTransBean bean corresponding to <i>pkValue</i>
	*/
	public EvEmcTransBean load(long pkValue, Connection con)
		throws ItemNotFoundException
	{
		StringBuffer sql = selectFrom();
		sql.append("where EV_EMC_TRANS_ID=?");


		// The key uses parameter 1, so any security ids that appendSecurityWhere adds are bound
		// from index 2 onward.
		long[] securityArgs = utility.appendSecurityWhere(sql, user, "EV_EMC_TRANS", false );

		StringBuffer strDebug = new StringBuffer(sql.toString());
		PreparedStatement stmt = null;
		ResultSet rSet = null;
		try
		{
			stmt = con.prepareStatement(sql.toString());
			stmt.setLong(1,pkValue);
			strDebug.append("; 1=");
			strDebug.append(pkValue);
		// A null array means no security ids were added, so only the key is bound.
		if(securityArgs != null){
		for(int i = 0 ; i < securityArgs.length ; i++) {
			stmt.setLong(i + 2,securityArgs[i]);
			strDebug.append("; ").append(i+2).append("=");
			strDebug.append(String.valueOf(securityArgs[i]));

		}

	}
			Debug.println(Debug.SQL, strDebug.toString());

			// If no row matches the key, or the row is excluded by the security condition, this
			// method throws ItemNotFoundException rather than returning null.
			rSet = stmt.executeQuery();
			// Only the first row of the ResultSet is used.
			if (rSet.next())
			{
				int i = 1;
				long EvEmcTransId = utility.getlong(i++,rSet);
				Long EvEmcTransTypeId = utility.getLong(i++,rSet);
				Long EzBuyerId = utility.getLong(i++,rSet);
				Long EzBuyerSupplierId = utility.getLong(i++,rSet);
				Long EzFacilityId = utility.getLong(i++,rSet);
				Long EzShipToId = utility.getLong(i++,rSet);
				Long EzSupplierId = utility.getLong(i++,rSet);
				Long EzShipFromId = utility.getLong(i++,rSet);
				Long InCurrencyId = utility.getLong(i++,rSet);
				Long CreateUserId = utility.getLong(i++,rSet);
				EzDate CreateTs = utility.getEzDate(i++,rSet);
				Long UpdateUserId = utility.getLong(i++,rSet);
				EzDate UpdateTs = utility.getEzDate(i++,rSet);
				Long PtBuyerPartMstrId = utility.getLong(i++,rSet);
				Double VariancePct = utility.getDouble(i++,rSet);
				Long VarianceNo = utility.getLong(i++,rSet);
				String ParametersTx = utility.getString(i++,rSet);
				Long EmcTransControlNo = utility.getLong(i++,rSet);

				return new EvEmcTransBean(
					EvEmcTransId,
					EvEmcTransTypeId,
					EzBuyerId,
					EzBuyerSupplierId,
					EzFacilityId,
					EzShipToId,
					EzSupplierId,
					EzShipFromId,
					InCurrencyId,
					CreateUserId,
					CreateTs,
					UpdateUserId,
					UpdateTs,
					PtBuyerPartMstrId,
					VariancePct,
					VarianceNo,
					ParametersTx,
					EmcTransControlNo
				);
			}
			else
			{
				throw new ItemNotFoundException(121);
			}
		}
		catch (SQLException e)
		{
			Debug.println(Debug.ERROR,
				"SQLException="+e.getMessage()+". stmt="+strDebug.toString());
			throw new SupplyWebSystemError(1000,e);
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
	* This operation loads a collection of EvEmcTrans objects.
	*
	* @param con JDBC Connection
	* @return Collection of EvEmcTrans objects
	*/
	public Collection load(Connection con)
		throws ItemNotFoundException
	{
		StringBuffer sql = selectFrom();

		StringBuffer tempSql = new StringBuffer();
		// The security clause is built in a separate buffer so that "WHERE " is added only when
		// ids were actually returned. When the array is null or empty, the query selects every
		// row.
		long[] securityArgs = utility.appendSecurityWhere(tempSql, user, "EV_EMC_TRANS", true );

			if( ( securityArgs != null) && (securityArgs.length != 0) ){
				sql.append("WHERE ");
				sql.append(tempSql.toString());
			}


		// orderBy must come after the where clause. It already carries its own leading " order by
		// ", so nothing else is added here.
		if (orderBy.length() > 0)
		{
			sql.append(orderBy);
		}
		Debug.println(Debug.SQL, sql.toString());

		PreparedStatement prepStmt = null;
		ResultSet rSet = null;
		try
		{
			// A scrollable cursor is required because loadCollection uses absolute() and last().
			prepStmt =
				con.prepareStatement(
					sql.toString(),
						ResultSet.TYPE_SCROLL_INSENSITIVE,
							ResultSet.CONCUR_READ_ONLY);
	if(securityArgs != null)
	for(int i = 0 ; i < securityArgs.length ; i++) {
		// Here there is no key parameter, so security ids start at index 1.
		prepStmt.setLong(i + 1,securityArgs[i]);
		// The bound values are appended to sql only after prepareStatement has used it, so the
		// statement text is unchanged. The extra text exists only for the log line that follows.
		sql.append("; ").append(i+1).append("=");
		sql.append(String.valueOf(securityArgs[i]));
	}

			Debug.println(Debug.SQL, sql.toString());

			rSet = prepStmt.executeQuery();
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
			if (prepStmt != null)
			{
				utility.closeStatement(prepStmt);
			}
		}
	}

	/**
	* This operation loads a collection of EvEmcTrans objects filtered using
	* the <i>filter</i> object.  The <i>filter</i> object acts as a template
	* for the search.
	*
	* @param filter EvEmcTransFilterBean which acts as a template
	* @param con JDBC Connection
	* @return Collection of EvEmcTrans objects
	*/
	public Collection filterLoad(EvEmcTransFilterBean filter, Connection con)
		throws ItemNotFoundException
	{
		StringBuffer sql = selectFrom();
		sql.append(" where ");
		long[] securityArgs = null;
		// The where clause is completed, including the security condition, before orderBy is
		// appended, so the order by ends up at the very end of the statement.
		securityArgs = buildWhereClauseWithoutBindVariables( filter, sql );
		if (orderBy.length() > 0)
		{
			sql.append(orderBy);
		}

		ResultSet rSet = null;
		PreparedStatement stmt = null;
		try
		{
			try
			{
				stmt = con.prepareStatement(sql.toString(),
					ResultSet.TYPE_SCROLL_INSENSITIVE,
					ResultSet.CONCUR_READ_ONLY);
			}
			catch (SQLException e)
			{
				Debug.println(Debug.ERROR,
					"SQLException="+e.getMessage()+". stmt="+sql.toString());
				throw new SupplyWebSystemError(1000,e);
			}

				StringBuffer strDebug = new StringBuffer(sql.toString());
				// Binding happens here; the returned text is used only for the debug log.
				strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

			Debug.println(Debug.SQL, strDebug.toString());

			try
			{
				rSet = stmt.executeQuery();
				Collection list = loadCollection(rSet, con);

				return list;
			}
			catch (SQLException e)
			{
				Debug.println(Debug.ERROR,
					"SQLException="+e.getMessage()+". stmt="+strDebug.toString());
				throw new SupplyWebSystemError(1000,e);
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
	* This operation returns the count of a collection of EvEmcTrans objects filtered using
	* the <i>filter</i> object.  The <i>filter</i> object acts as a template
	* for the search.
	*
	* @param filter EvEmcTransFilterBean which acts as a template
	* @param con JDBC Connection
	* @return long - count of records from a collection of EvEmcTrans objects
	*/
	public long filterLoadCount(EvEmcTransFilterBean filter, Connection con)
		throws ItemNotFoundException
	{
		// This runs the same where clause as filterLoad but over selectCount(), with no ordering
		// and no paging.
		StringBuffer sql = selectCount();
		sql.append(" where ");
		long[] securityArgs = null;
		securityArgs = buildWhereClauseWithoutBindVariables( filter, sql );

		ResultSet rSet = null;
		PreparedStatement stmt = null;
		try
		{
			try
			{
				stmt = con.prepareStatement(sql.toString(),
					ResultSet.TYPE_SCROLL_INSENSITIVE,
					ResultSet.CONCUR_READ_ONLY);
			}
			catch (SQLException e)
			{
				Debug.println(Debug.ERROR,
					"SQLException="+e.getMessage()+". stmt="+sql.toString());
				throw new SupplyWebSystemError(1000,e);
			}

				StringBuffer strDebug = new StringBuffer(sql.toString());
				strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

			Debug.println(Debug.SQL, strDebug.toString());

			try
			{
				rSet = stmt.executeQuery();
				long count = 0;
				// Only the last row's first column is kept. If the query returns no rows, the
				// count is 0 and no ItemNotFoundException is thrown.
				while(rSet.next()){
				count = rSet.getLong(1);
				}
				return count;
			}
			catch (SQLException e)
			{
				Debug.println(Debug.ERROR,
					"SQLException="+e.getMessage()+". stmt="+strDebug.toString());
				throw new SupplyWebSystemError(1000,e);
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
	* This operation is responsible for returning the SELECT and FROM
	* SQL statements used by the load operations.
	* The SQL for the WHERE clause will be provided by the individual operation.
	*/
	protected abstract StringBuffer selectFrom();

	/**
	* This operation is responsible for returning the SELECT COUNT and FROM
	* SQL statements used by the count operation.
	* The SQL for the WHERE clause will be provided by the individual operation.
	*/
	protected abstract StringBuffer selectCount();


	protected Collection loadCollection(ResultSet rSet)
		throws ItemNotFoundException, SQLException
	{
		return loadCollection(rSet, null);
	}

	/**
	* This operation is responsible for iterating through the ResultSet
	* and loading EvEmcTrans objects.  This helper operation is called from both
	* the filterLoad and Load operations.
	*
	* @param rSet ResultSet from which to iterate through and load EvEmcTrans objects
	* @param con JDBC Connection passed to the loaded event
	* @return Collection of EvEmcTrans objects corresponding to the ResultSet
	*/
	protected Collection loadCollection(ResultSet rSet, Connection con)
		throws ItemNotFoundException, SQLException
	{
		// Loads a page of beans from the ResultSet, starting at loadStartIndex and taking at most
		// loadCount rows when loadCount is positive. For example, with loadStartIndex 51 and
		// loadCount 25 over 200 rows, rows 51 to 75 are returned, loadQueryCount becomes 200, and
		// loadStartIndex is set back to 1.
		Collection list = new ArrayList();
		int rowsLoaded = 0;
		// Rows are read with absolute positioning, so the ResultSet must be scrollable; every
		// caller here prepares its statement as TYPE_SCROLL_INSENSITIVE for this reason.
		// loadStartIndex is 1-based, matching JDBC row numbers, and the loop stops when absolute()
		// runs past the last row.
		while (rSet.absolute(loadStartIndex++))
		{
			int i = 1;
			long EvEmcTransId = utility.getlong(i++,rSet);
			Long EvEmcTransTypeId = utility.getLong(i++,rSet);
			Long EzBuyerId = utility.getLong(i++,rSet);
			Long EzBuyerSupplierId = utility.getLong(i++,rSet);
			Long EzFacilityId = utility.getLong(i++,rSet);
			Long EzShipToId = utility.getLong(i++,rSet);
			Long EzSupplierId = utility.getLong(i++,rSet);
			Long EzShipFromId = utility.getLong(i++,rSet);
			Long InCurrencyId = utility.getLong(i++,rSet);
			Long CreateUserId = utility.getLong(i++,rSet);
			EzDate CreateTs = utility.getEzDate(i++,rSet);
			Long UpdateUserId = utility.getLong(i++,rSet);
			EzDate UpdateTs = utility.getEzDate(i++,rSet);
			Long PtBuyerPartMstrId = utility.getLong(i++,rSet);
			Double VariancePct = utility.getDouble(i++,rSet);
			Long VarianceNo = utility.getLong(i++,rSet);
			String ParametersTx = utility.getString(i++,rSet);
			Long EmcTransControlNo = utility.getLong(i++,rSet);
			EvEmcTransBean evEmcTransBean = new EvEmcTransBean(
					EvEmcTransId,
					EvEmcTransTypeId,
					EzBuyerId,
					EzBuyerSupplierId,
					EzFacilityId,
					EzShipToId,
					EzSupplierId,
					EzShipFromId,
					InCurrencyId,
					CreateUserId,
					CreateTs,
					UpdateUserId,
					UpdateTs,
					PtBuyerPartMstrId,
					VariancePct,
					VarianceNo,
					ParametersTx,
					EmcTransControlNo
			);
			// Each bean is announced to load listeners before it is added, and the caller's
			// connection is passed along so listeners can use the same connection.
			DaoEventRegistrar.fireLoadedEvent(evEmcTransBean,null,con);
			list.add(evEmcTransBean);
			//check if we are paging, if so then check to see if we have filled the collection
			if( loadCount > 0 )
			{
				rowsLoaded++;
				if( rowsLoaded == loadCount )
				{
					break;
				}
			}
		}

		Debug.println(Debug.INFO, "ResultSet.size="+list.size());
		// An empty page throws, including when loadStartIndex lies beyond the last row. In that
		// case loadStartIndex is set back to 1 and loadQueryCount is left as it was.
		if (list.size() == 0)
		{
			loadStartIndex = 1;
			throw new ItemNotFoundException(121);
		}

		//determine count even when paging is in use
		rSet.last();
		loadQueryCount = rSet.getRow();
		//reset the load start index
		loadStartIndex = 1;

		return list;
	}

	protected ArrayList _alBatchSqlStrings = new ArrayList();
	/**
	 *  This operation will provide a Collection of SQL strings
	 * that have been created using the add* methods ( e.g. addUpdateToBatch )
	 * of the DaoImpl.
	 *
	 *
	 * @return a Collection of SQL strings for batch processing
	 */
	public Collection getBatchStrings()
	{
		// This returns the internal list itself, so the caller sees later additions and clears.
		return _alBatchSqlStrings;
	}
	/**
	 * This operation will add a SQL statement to create a EvEmcTrans object
	 * to an internal batch.  You may call resetBatch() in order
	 * to clear the batch.
	 *
	 * @param value EvEmcTransBean to create
	 */
	public void addCreateToBatch(EvEmcTransBean value, User user)
	{
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		// The SQL is built as soon as this is called, so later changes to the bean are not
		// reflected in the queued statement.
		String sql = buildInsertSql(value, user);
		_alBatchSqlStrings.add(sql);
	}
	/**
	 * This operation will add a SQL statement to create a EvEmcTrans object as a child of another bean
	 * to an internal batch.  You may call resetBatch() in order
	 * to clear the batch.
	 *
	 * @param value EvEmcTransBean to create
	 */
	public void addCreateToBatchChildOf(EvEmcTransBean value, User user)
	{
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		String sql = buildInsertChildOfSql(value, user);
		_alBatchSqlStrings.add(sql);
	}

	/**
	 * This operation will add a SQL statement to update a EvEmcTrans object
	 * to an internal batch.  You may call resetBatch() in order
	 * to clear the batch.
	 *
	 * @param value EvEmcTransBean to update
	 */
	public void addUpdateToBatch(EvEmcTransBean value, User user)
	{
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		String sql = buildUpdateSql(value, user);
		_alBatchSqlStrings.add(sql);
	}

	/**
	 *
	 * This operation is responsible for running the executeBatch method
	 * on the Statement object.
	 *
	 * @param stmt java.sql.Statement object to run the executeBatch operation on
	 * @exception SQLException exception
	 */
	protected abstract void executeBatch( Connection con, Statement stmt )
		throws ItemAlreadyExistsException, SQLException;


	/**
	 * This operation is responsible for running the statements
	 * added to the internal batch.
	 *
	 * @param con JDBC Connection used for executing the batch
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
			while (it.hasNext())
			{
				// Each stored SQL string is added to the batch in the order it was queued.
				stmt.addBatch(it.next().toString());
			}

			// Running the batch is delegated to the subclass, which is where
			// ItemAlreadyExistsException can come from.
			executeBatch( con, stmt );
		}
		catch (SQLException e)
		{
			Debug.println(
				Debug.ERROR,
				"SQLException while running batch on EV_EMC_TRANS: "
					+ e.getMessage());
			throw new SupplyWebSystemError(1000, e);
		}
		finally
		{
			if (stmt != null)
			{
				utility.closeStatement(stmt);
			}
		}
		// Clear out the batch
		_alBatchSqlStrings.clear();
	}

	/**
	 * This operation clears the internal batch.
	 */
	public void resetBatch()
	{
		Debug.println(Debug.SQL, "SQL batch cleared");
		_alBatchSqlStrings.clear();
	}

	/**
	 * This operation is responsible for returning the insert SQL
	 * for a create operation.
	 *
	 * @param value EvEmcTransBean to insert
	 * @return String containing SQL for insert operation
	 */
	protected abstract String buildInsertSql(EvEmcTransBean value, User user);

	/**
	 * This operation is responsible for returning the insert SQL
	 * for a create operation for a child object.
	 *
	 * @param value EvEmcTransBean to insert
	 * @return String containing SQL for insert operation
	 */
	protected abstract String buildInsertChildOfSql(EvEmcTransBean value, User user);

	/**
	 * This operation is responsible for returning the update SQL
	 * for an update operation.
	 *
	 * @param value EvEmcTransBean to update
	 * @return String containing SQL for update operation
	 */
	protected abstract String buildUpdateSql(EvEmcTransBean value, User user);

	/**
	 * This operation is responsible for creating a EvEmcTrans object.
	 *
	 * @param value EvEmcTransBean object to insert
	 * @param con JDBC Connection
	 */
	public abstract long create(EvEmcTransBean value, User user, Connection con)
		throws ItemAlreadyExistsException;

	/**
	 * This operation is responsible for storing or updating the EvEmcTrans object.
	 *
	 * @param value EvEmcTransBean object to update
	 * @param con JDBC Connection
	 */
	public abstract boolean store(EvEmcTransBean value, User user, Connection con)
		throws StaleDataError, ItemAlreadyExistsException;

	/**
	 * This operation is responsible for returning the vendor specific code for
	 * unique constraint violations.
	 *
	 * @return int JDBC error code for a violation of the uniqueness constraint
	 */
	protected abstract int getUniqueConstraintViolationCode();

	/**
	 * This operation is responsible for storing or updating the EvEmcTrans objects
	 * filtered by <i>filter</i> parameter.
	 *
	 * @param value EvEmcTransBean object to update
	 * @param filter EvEmcTransFilterBean which acts as a template for the update
	 * @param con JDBC Connection
	 * @return true if at least one row was updated, otherwise false
	 */
	public boolean store(
		EvEmcTransBean value,
			EvEmcTransFilterBean filter,
				User user,
				Connection con)
					throws
						StaleDataError,
							ItemAlreadyExistsException

	{
		//load the update item with all required fields, and defaults
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		// The update user and timestamp are set on the bean before the SET list is built, so they
		// are written through prepUpdate along with the other fields. These values overwrite
		// whatever the caller placed in the bean.
		value.setUpdateTs(EzDate.getCurrentDate());
		//prepare the update statement
		StringBuffer sql = new StringBuffer("update EV_EMC_TRANS set ");
		utility.prepUpdate(value.getEvEmcTransTypeId(),sql, "EV_EMC_TRANS_TYPE_ID");
		utility.prepUpdate(value.getEzBuyerId(),sql, "EZ_BUYER_ID");
		utility.prepUpdate(value.getEzBuyerSupplierId(),sql, "EZ_BUYER_SUPPLIER_ID");
		utility.prepUpdate(value.getEzFacilityId(),sql, "EZ_FACILITY_ID");
		utility.prepUpdate(value.getEzShipToId(),sql, "EZ_SHIP_TO_ID");
		utility.prepUpdate(value.getEzSupplierId(),sql, "EZ_SUPPLIER_ID");
		utility.prepUpdate(value.getEzShipFromId(),sql, "EZ_SHIP_FROM_ID");
		utility.prepUpdate(value.getInCurrencyId(),sql, "IN_CURRENCY_ID");
		utility.prepUpdate(value.getCreateUserId(),sql, "CREATE_USER_ID");
		utility.prepUpdate(value.getCreateTs(),sql, "CREATE_TS");
		utility.prepUpdate(value.getUpdateUserId(),sql, "UPDATE_USER_ID");
		utility.prepUpdate(value.getUpdateTs(),sql, "UPDATE_TS");
		utility.prepUpdate(value.getPtBuyerPartMstrId(),sql, "PT_BUYER_PART_MSTR_ID");
		utility.prepUpdate(value.getVariancePct(),sql, "VARIANCE_PCT");
		utility.prepUpdate(value.getVarianceNo(),sql, "VARIANCE_NO");
		utility.prepUpdate(value.getParametersTx(),sql, "PARAMETERS_TX");
		utility.prepUpdate(value.getEmcTransControlNo(),sql, "EMC_TRANS_CONTROL_NO");

		sql.append(" where ");
		// SET values are written into the SQL text here, so bindWhereVariables starts binding at
		// index 1 with the filter placeholders.
		long[] securityArgs = buildWhereClauseWithoutBindVariables( filter, sql );

		PreparedStatement stmt = null;
		try
		{
			try
			{
				stmt = con.prepareStatement(
					sql.toString(),
						ResultSet.TYPE_SCROLL_INSENSITIVE,
							ResultSet.CONCUR_READ_ONLY);
			}
			catch (SQLException e)
			{
				Debug.println(Debug.ERROR,
					"SQLException="+e.getMessage()+". stmt="+sql.toString());
				throw new SupplyWebSystemError(1000,e);
			}

			//now prepare the where statement
			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

			Debug.println(Debug.SQL, strDebug.toString());

			//execute the update statement
			try
			{
				int count = stmt.executeUpdate();
				// Returns true when one or more rows were updated. When the filter matches
				// nothing, it returns false and no exception is thrown.
				if (count > 0)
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
				// Only the vendor code returned by getUniqueConstraintViolationCode is turned into
				// ItemAlreadyExistsException. Every other SQL error becomes SupplyWebSystemError.
				if (getUniqueConstraintViolationCode() == e.getErrorCode())
				{
					throw new ItemAlreadyExistsException();
				}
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
	* This operation is responsible for removing a EvEmcTrans.
	*
	* @param pkValue primary key of the row to delete
	* @param con JDBC Connection
	* @return true = operation successful, false = operation failed
	*/
	public boolean remove(long pkValue, Connection con)
		throws ChildRowExistsException
	{
		// Deletes by primary key. Unlike load(long, Connection), no security condition is added
		// here.
		StringBuffer sql = new StringBuffer("delete from EV_EMC_TRANS ");
		sql.append("where EV_EMC_TRANS_ID=?");

		StringBuffer strDebug = new StringBuffer(sql.toString());

		PreparedStatement stmt = null;
		try
		{
			stmt = con.prepareStatement(sql.toString());
			stmt.setLong(1,pkValue);
			strDebug.append("; 1=");
			strDebug.append(pkValue);

			Debug.println(Debug.SQL, strDebug.toString());

			int count = stmt.executeUpdate();
			// Returns true only when exactly one row was deleted. Zero rows gives false.
			if (count == 1)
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
			// A delete blocked by dependent rows, as judged by isChildRowException, is reported as
			// ChildRowExistsException. Other errors become SupplyWebSystemError.
			if( utility.isChildRowException( e ) )
			{
				Debug.println(Debug.ERROR,
					"Constraint violation while removing EV_EMC_TRANS: "+pkValue);
				throw new ChildRowExistsException( 123 );
			}
			else
			{
				Debug.println(Debug.ERROR,
				"SQLException="+e.getMessage()+". stmt="+strDebug.toString());
				throw new SupplyWebSystemError(1000,e);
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
	* This operation is responsible for removing a EvEmcTrans.
	*
	* @param value EvEmcTransBean to delete
	* @param con JDBC Connection
	* @return true = operation successful, false = operation failed
	*/
	public boolean remove(EvEmcTransBean value, Connection con)
		throws ChildRowExistsException
	{
		StringBuffer sql = new StringBuffer("delete from EV_EMC_TRANS ");
		sql.append("where EV_EMC_TRANS_ID=?");

		StringBuffer strDebug = new StringBuffer(sql.toString());

		PreparedStatement stmt = null;
		try
		{
			stmt = con.prepareStatement(sql.toString());
			// The key comes from value.getPk(); nothing else in the bean affects which row is
			// deleted.
			stmt.setLong(1,value.getPk());
			strDebug.append("; 1=");
			strDebug.append(value.getPk());

			Debug.println(Debug.SQL, strDebug.toString());

			int count = stmt.executeUpdate();
			if (count == 1)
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
			if( utility.isChildRowException( e ) )
			{
				Debug.println(Debug.ERROR,
					"Constraint violation while removing EV_EMC_TRANS: "+value.getPk());
				throw new ChildRowExistsException( 123 );
			}
			else
			{
				Debug.println(Debug.ERROR,
				"SQLException="+e.getMessage()+". stmt="+strDebug.toString());
				throw new SupplyWebSystemError(1000,e);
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
	* This operation is responsible for removing EvEmcTrans objects
	* based on a collection of primary keys.
	*
	* @param value Collection of Long primary keys to remove
	* @param con JDBC Connection
	*/
	public boolean remove(Collection value, Connection con)
		throws ChildRowExistsException
	{
		// Every element must be a Long, or the cast throws ClassCastException. The keys are joined
		// as, for example, 3,7,12 and written directly into the IN list instead of being bound.
		String pksWithCommas = "";
		Iterator iterator = value.iterator();
		while (iterator.hasNext())
		{
			Long pk = (Long)iterator.next();
			if (pksWithCommas.length() > 0)
			{
				pksWithCommas = pksWithCommas + ","+pk.toString();
			}
			else
			{
				pksWithCommas = pk.toString();
			}
		}

		StringBuffer sql = new StringBuffer("delete from EV_EMC_TRANS ");
		sql.append("where EV_EMC_TRANS_ID in (" );
		sql.append(pksWithCommas) ;
		sql.append(")");

		Debug.println(Debug.SQL, sql.toString());

		Statement stmt = null;
		try
		{
			stmt = con.createStatement();
			int count = stmt.executeUpdate(sql.toString());
			// Returns true when at least one row was deleted.
			if (count > 0)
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
			if( utility.isChildRowException( e ) )
			{
				Debug.println(Debug.ERROR,
					"Constraint violation while removing EV_EMC_TRANS: "+pksWithCommas);
				throw new ChildRowExistsException( 123 );
			}
			else
			{
				Debug.println(Debug.ERROR,
					"SQLException="+e.getMessage()+". stmt="+sql.toString());
				throw new SupplyWebSystemError(1000,e);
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
	* This operation is responsible for removing EvEmcTrans objects
	* matching the <i>filter</i> object.
	*
	* @param filter EvEmcTransFilterBean representing the items to be removed.
	* @param con JDBC Connection
	*/
	public boolean remove(EvEmcTransFilterBean filter, Connection con)
		throws ChildRowExistsException
	{
		// This stays empty, so the constraint-violation log entry below shows no keys.
		String pksWithCommas="";
		
		StringBuffer sql = new StringBuffer("delete from EV_EMC_TRANS ");
		sql.append(" where ");
		
		long[] securityArgs = null;
		// The value assigned here is what gets bound as the security ids, after the filter values.
		securityArgs = buildWhereClauseWithoutBindVariables( filter, sql );

		PreparedStatement stmt = null;
		try
		{
			try
			{
				stmt = con.prepareStatement(
					sql.toString(),
					ResultSet.TYPE_SCROLL_INSENSITIVE,
					ResultSet.CONCUR_READ_ONLY);
			}
			catch (SQLException e)
			{
				Debug.println(Debug.ERROR,
					"SQLException="+e.getMessage()+". stmt="+sql.toString());
				throw new SupplyWebSystemError(1000,e);
			}

			//now prepare the where statement
			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

			Debug.println(Debug.SQL, strDebug.toString());

			try
			{
				int count = stmt.executeUpdate();
				// Returns true when at least one row was deleted.
				if (count > 0)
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
				if( utility.isChildRowException( e ) )
				{
					Debug.println(Debug.ERROR,
						"Constraint violation while removing EV_EMC_TRANS: "+pksWithCommas);
					throw new ChildRowExistsException( 123 );
				}
				else
				{
					Debug.println(Debug.ERROR,
					"SQLException="+e.getMessage()+". stmt="+strDebug.toString());
					throw new SupplyWebSystemError(1000,e);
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
	* This operation is returns the SQL orderBy which will be used when
	* loading EvEmcTrans objects.
	*
	* @return String containing order by SQL
	*/
	public String getOrderBy()
	{
		return orderBy;
	}


	/**
	* This operation appends data to the order by clause of the
	* SQL statement.
	*
	* @param orderByAppend String representing the column that the result set should be ordered by.
	* @param strType java.lang.String representing the type of column for correctly ordering results
	* @param direction 2 for descending order
	*/
	private void appendToOrderBy(String orderByAppend, String strType,int direction)
	{
		// The first call starts the clause with " order by "; later calls add ", " so the columns
		// sort in the order they were requested. For example, setOrderByParametersTx(LoadOrder.DESC) followed
		// by setOrderByEzBuyerId() gives " order by upper(PARAMETERS_TX) DESC, EZ_BUYER_ID".
		if (orderBy.length() > 0)
		{
			orderBy =  orderBy + ", ";
		}
		else
		{
			orderBy = " order by ";
		}

		// String columns are wrapped in upper() so they sort without regard to case.
		boolean bString = strType.equals("String");
		if( bString )
		{
			orderBy =  orderBy + "upper(";
		}
		orderBy = orderBy + orderByAppend;
		if( bString )
		{
			orderBy = orderBy + ")";
		}
		// Only 2 produces descending order. Any other value, including the 1 passed by the
		// no-argument setters, leaves the default ascending order.
		if(LoadOrder.DESC == direction)
		{
			orderBy = orderBy + " DESC";
		}
	}

	/**
	* This operation resets the orderBy statement for eliminating and specified sort
	* order.
	* 
	*/
	public void resetOrderBy()
	{
		// orderBy keeps growing across loads until it is reset, so call this before building a
		// different sort.
		orderBy = "";
	}

	/**
	* This operation appends data to the order by clause of the
	* SQL statement.
	*
	*/
	public void setOrderByEvEmcTransId() {
		appendToOrderBy("EV_EMC_TRANS_ID","long",LoadOrder.ASC);
	}

	/**
	* This operation appends data to the order by clause of the
	* SQL statement.
	*
	*/
	public void setOrderByEvEmcTransId(int direction) {
		appendToOrderBy("EV_EMC_TRANS_ID","long",direction);
	}

	/**
	* This operation appends data to the order by clause of the
	* SQL statement.
	*
	*/
	public void setOrderByEvEmcTransTypeId() {
		appendToOrderBy("EV_EMC_TRANS_TYPE_ID","Long",LoadOrder.ASC);
	}

	/**
	* This operation appends data to the order by clause of the
	* SQL statement.
	*
	*/
	public void setOrderByEvEmcTransTypeId(int direction) {
		appendToOrderBy("EV_EMC_TRANS_TYPE_ID","Long",direction);
	}

	/**
	* This operation appends data to the order by clause of the
	* SQL statement.
	*
	*/
	public void setOrderByEzBuyerId() {
		appendToOrderBy("EZ_BUYER_ID","Long",LoadOrder.ASC);
	}

	/**
	* This operation appends data to the order by clause of the
	* SQL statement.
	*
	*/
	public void setOrderByEzBuyerId(int direction) {
		appendToOrderBy("EZ_BUYER_ID","Long",direction);
	}

	/**
	* This operation appends data to the order by clause of the
	* SQL statement.
	*
	*/
	public void setOrderByEzBuyerSupplierId() {
		appendToOrderBy("EZ_BUYER_SUPPLIER_ID","Long",LoadOrder.ASC);
	}

	/**
	* This operation appends data to the order by clause of the
	* SQL statement.
	*
	*/
	public void setOrderByEzBuyerSupplierId(int direction) {
		appendToOrderBy("EZ_BUYER_SUPPLIER_ID","Long",direction);
	}

	/**
	* This operation appends data to the order by clause of the
	* SQL statement.
	*
	*/
	public void setOrderByEzFacilityId() {
		appendToOrderBy("EZ_FACILITY_ID","Long",LoadOrder.ASC);
	}

	/**
	* This operation appends data to the order by clause of the
	* SQL statement.
	*
	*/
	public void setOrderByEzFacilityId(int direction) {
		appendToOrderBy("EZ_FACILITY_ID","Long",direction);
	}

	/**
	* This operation appends data to the order by clause of the
	* SQL statement.
	*
	*/
	public void setOrderByEzShipToId() {
		appendToOrderBy("EZ_SHIP_TO_ID","Long",LoadOrder.ASC);
	}

	/**
	* This operation appends data to the order by clause of the
	* SQL statement.
	*
	*/
	public void setOrderByEzShipToId(int direction) {
		appendToOrderBy("EZ_SHIP_TO_ID","Long",direction);
	}

	/**
	* This operation appends data to the order by clause of the
	* SQL statement.
	*
	*/
	public void setOrderByEzSupplierId() {
		appendToOrderBy("EZ_SUPPLIER_ID","Long",LoadOrder.ASC);
	}

	/**
	* This operation appends data to the order by clause of the
	* SQL statement.
	*
	*/
	public void setOrderByEzSupplierId(int direction) {
		appendToOrderBy("EZ_SUPPLIER_ID","Long",direction);
	}

	/**
	* This operation appends data to the order by clause of the
	* SQL statement.
	*
	*/
	public void setOrderByEzShipFromId() {
		appendToOrderBy("EZ_SHIP_FROM_ID","Long",LoadOrder.ASC);
	}

	/**
	* This operation appends data to the order by clause of the
	* SQL statement.
	*
	*/
	public void setOrderByEzShipFromId(int direction) {
		appendToOrderBy("EZ_SHIP_FROM_ID","Long",direction);
	}

	/**
	* This operation appends data to the order by clause of the
	* SQL statement.
	*
	*/
	public void setOrderByInCurrencyId() {
		appendToOrderBy("IN_CURRENCY_ID","Long",LoadOrder.ASC);
	}

	/**
	* This operation appends data to the order by clause of the
	* SQL statement.
	*
	*/
	public void setOrderByInCurrencyId(int direction) {
		appendToOrderBy("IN_CURRENCY_ID","Long",direction);
	}

	/**
	* This operation appends data to the order by clause of the
	* SQL statement.
	*
	*/
	public void setOrderByCreateUserId() {
		appendToOrderBy("CREATE_USER_ID","Long",LoadOrder.ASC);
	}

	/**
	* This operation appends data to the order by clause of the
	* SQL statement.
	*
	*/
	public void setOrderByCreateUserId(int direction) {
		appendToOrderBy("CREATE_USER_ID","Long",direction);
	}

	/**
	* This operation appends data to the order by clause of the
	* SQL statement.
	*
	*/
	public void setOrderByCreateTs() {
		appendToOrderBy("CREATE_TS","EzDate",LoadOrder.ASC);
	}

	/**
	* This operation appends data to the order by clause of the
	* SQL statement.
	*
	*/
	public void setOrderByCreateTs(int direction) {
		appendToOrderBy("CREATE_TS","EzDate",direction);
	}

	/**
	* This operation appends data to the order by clause of the
	* SQL statement.
	*
	*/
	public void setOrderByUpdateUserId() {
		appendToOrderBy("UPDATE_USER_ID","Long",LoadOrder.ASC);
	}

	/**
	* This operation appends data to the order by clause of the
	* SQL statement.
	*
	*/
	public void setOrderByUpdateUserId(int direction) {
		appendToOrderBy("UPDATE_USER_ID","Long",direction);
	}

	/**
	* This operation appends data to the order by clause of the
	* SQL statement.
	*
	*/
	public void setOrderByUpdateTs() {
		appendToOrderBy("UPDATE_TS","EzDate",LoadOrder.ASC);
	}

	/**
	* This operation appends data to the order by clause of the
	* SQL statement.
	*
	*/
	public void setOrderByUpdateTs(int direction) {
		appendToOrderBy("UPDATE_TS","EzDate",direction);
	}

	/**
	* This operation appends data to the order by clause of the
	* SQL statement.
	*
	*/
	public void setOrderByPtBuyerPartMstrId() {
		appendToOrderBy("PT_BUYER_PART_MSTR_ID","Long",LoadOrder.ASC);
	}

	/**
	* This operation appends data to the order by clause of the
	* SQL statement.
	*
	*/
	public void setOrderByPtBuyerPartMstrId(int direction) {
		appendToOrderBy("PT_BUYER_PART_MSTR_ID","Long",direction);
	}

	/**
	* This operation appends data to the order by clause of the
	* SQL statement.
	*
	*/
	public void setOrderByVariancePct() {
		appendToOrderBy("VARIANCE_PCT","Double",LoadOrder.ASC);
	}

	/**
	* This operation appends data to the order by clause of the
	* SQL statement.
	*
	*/
	public void setOrderByVariancePct(int direction) {
		appendToOrderBy("VARIANCE_PCT","Double",direction);
	}

	/**
	* This operation appends data to the order by clause of the
	* SQL statement.
	*
	*/
	public void setOrderByVarianceNo() {
		appendToOrderBy("VARIANCE_NO","Long",LoadOrder.ASC);
	}

	/**
	* This operation appends data to the order by clause of the
	* SQL statement.
	*
	*/
	public void setOrderByVarianceNo(int direction) {
		appendToOrderBy("VARIANCE_NO","Long",direction);
	}

	/**
	* This operation appends data to the order by clause of the
	* SQL statement.
	*
	*/
	public void setOrderByParametersTx() {
		appendToOrderBy("PARAMETERS_TX","String",LoadOrder.ASC);
	}

	/**
	* This operation appends data to the order by clause of the
	* SQL statement.
	*
	*/
	public void setOrderByParametersTx(int direction) {
		appendToOrderBy("PARAMETERS_TX","String",direction);
	}

	/**
	* This operation appends data to the order by clause of the
	* SQL statement.
	*
	*/
	public void setOrderByEmcTransControlNo() {
		appendToOrderBy("EMC_TRANS_CONTROL_NO","Long",LoadOrder.ASC);
	}

	/**
	* This operation appends data to the order by clause of the
	* SQL statement.
	*
	*/
	public void setOrderByEmcTransControlNo(int direction) {
		appendToOrderBy("EMC_TRANS_CONTROL_NO","Long",direction);
	}


	/**
	* This get the start position for queries
	*/
	public int getLoadStartIndex()
	{
		return loadStartIndex;
	}

	/**
	* This method can be used when you want to start at a particular
	* record when doing a load of the Db.
	* example
	* query Db where row 50 is the first bean that should be returned
	* setLoadStartIndex(50);
	* return load();
	*/
	public void setLoadStartIndex( int startIndex )
	{
		// This is a 1-based row number that loadCollection passes to ResultSet.absolute(). It
		// returns to 1 after a load, whether it finds rows or none.
		loadStartIndex = startIndex;
	}


	/**
	* This get the maximum of beans that should be returned by any given query
	*/
	public int getLoadCount()
	{
		return loadCount;
	}

	/**
	* This method can be used when you want to limit the maximum number
	* of records to be returned from a query, like when you want to
	* do paging.
	* example
	* query Db where no more then 25 beans should be returned,
	* setLoadCount( 25 );
	* return load();
	*/
	public void setLoadCount( int count )
	{
		// Zero or less disables paging. The value is not reset by a load, so it applies to every
		// later load until resetLoadVariables is called.
		loadCount = count;
	}


	/**
	* This method gets the count of records that the last query would have
	* returned if it had had no restrictions set on it.
	*/
	public int getLoadQueryCount()
	{
		return loadQueryCount;
	}

	/**
	*This method resets the count and load start variables.
	*/
	public void resetLoadVariables()
	{
		// Restores the defaults: start at row 1, no row limit, and no recorded total.
		loadStartIndex = 1;
		loadCount = 0;
		loadQueryCount = 0;
	}

	/*
	 * sql - the StringBuffer where the sql is being assembled
	 *
	 * returns a long[] of any security ids that were added in order to pass back to bindWhereVariables(...)
	 */
	protected long[] buildWhereClauseWithoutBindVariables( EvEmcTransFilterBean filter,
		StringBuffer sql)
	{
			// Each column gets two prepWhere calls, one for the single value and one for the
			// Params list, and both use the same operator. The order of these calls fixes the
			// placeholder order that bindWhereVariables must reproduce.
			sql.append( utility.prepWhere( "EV_EMC_TRANS_ID", filter.getEvEmcTransId(),
			 sql, filter.getOpEvEmcTransId() ) );
			sql.append( utility.prepWhere( "EV_EMC_TRANS_ID", filter.getEvEmcTransIdParams(),
			 sql, filter.getOpEvEmcTransId() ) );
			sql.append( utility.prepWhere( "EV_EMC_TRANS_TYPE_ID", filter.getEvEmcTransTypeId(),
			 sql, filter.getOpEvEmcTransTypeId() ) );
			sql.append( utility.prepWhere( "EV_EMC_TRANS_TYPE_ID", filter.getEvEmcTransTypeIdParams(),
			 sql, filter.getOpEvEmcTransTypeId() ) );
			sql.append( utility.prepWhere( "EZ_BUYER_ID", filter.getEzBuyerId(),
			 sql, filter.getOpEzBuyerId() ) );
			sql.append( utility.prepWhere( "EZ_BUYER_ID", filter.getEzBuyerIdParams(),
			 sql, filter.getOpEzBuyerId() ) );
			sql.append( utility.prepWhere( "EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierId(),
			 sql, filter.getOpEzBuyerSupplierId() ) );
			sql.append( utility.prepWhere( "EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierIdParams(),
			 sql, filter.getOpEzBuyerSupplierId() ) );
			sql.append( utility.prepWhere( "EZ_FACILITY_ID", filter.getEzFacilityId(),
			 sql, filter.getOpEzFacilityId() ) );
			sql.append( utility.prepWhere( "EZ_FACILITY_ID", filter.getEzFacilityIdParams(),
			 sql, filter.getOpEzFacilityId() ) );
			sql.append( utility.prepWhere( "EZ_SHIP_TO_ID", filter.getEzShipToId(),
			 sql, filter.getOpEzShipToId() ) );
			sql.append( utility.prepWhere( "EZ_SHIP_TO_ID", filter.getEzShipToIdParams(),
			 sql, filter.getOpEzShipToId() ) );
			sql.append( utility.prepWhere( "EZ_SUPPLIER_ID", filter.getEzSupplierId(),
			 sql, filter.getOpEzSupplierId() ) );
			sql.append( utility.prepWhere( "EZ_SUPPLIER_ID", filter.getEzSupplierIdParams(),
			 sql, filter.getOpEzSupplierId() ) );
			sql.append( utility.prepWhere( "EZ_SHIP_FROM_ID", filter.getEzShipFromId(),
			 sql, filter.getOpEzShipFromId() ) );
			sql.append( utility.prepWhere( "EZ_SHIP_FROM_ID", filter.getEzShipFromIdParams(),
			 sql, filter.getOpEzShipFromId() ) );
			sql.append( utility.prepWhere( "IN_CURRENCY_ID", filter.getInCurrencyId(),
			 sql, filter.getOpInCurrencyId() ) );
			sql.append( utility.prepWhere( "IN_CURRENCY_ID", filter.getInCurrencyIdParams(),
			 sql, filter.getOpInCurrencyId() ) );
			sql.append( utility.prepWhere( "CREATE_USER_ID", filter.getCreateUserId(),
			 sql, filter.getOpCreateUserId() ) );
			sql.append( utility.prepWhere( "CREATE_USER_ID", filter.getCreateUserIdParams(),
			 sql, filter.getOpCreateUserId() ) );
			sql.append( utility.prepWhere( "CREATE_TS", filter.getCreateTs(),
			 sql, filter.getOpCreateTs() ) );
			sql.append( utility.prepWhere( "CREATE_TS", filter.getCreateTsParams(),
			 sql, filter.getOpCreateTs() ) );
			sql.append( utility.prepWhere( "UPDATE_USER_ID", filter.getUpdateUserId(),
			 sql, filter.getOpUpdateUserId() ) );
			sql.append( utility.prepWhere( "UPDATE_USER_ID", filter.getUpdateUserIdParams(),
			 sql, filter.getOpUpdateUserId() ) );
			sql.append( utility.prepWhere( "UPDATE_TS", filter.getUpdateTs(),
			 sql, filter.getOpUpdateTs() ) );
			sql.append( utility.prepWhere( "UPDATE_TS", filter.getUpdateTsParams(),
			 sql, filter.getOpUpdateTs() ) );
			sql.append( utility.prepWhere( "PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrId(),
			 sql, filter.getOpPtBuyerPartMstrId() ) );
			sql.append( utility.prepWhere( "PT_BUYER_PART_MSTR_ID", filter.getPtBuyerPartMstrIdParams(),
			 sql, filter.getOpPtBuyerPartMstrId() ) );
			sql.append( utility.prepWhere( "VARIANCE_PCT", filter.getVariancePct(),
			 sql, filter.getOpVariancePct() ) );
			sql.append( utility.prepWhere( "VARIANCE_PCT", filter.getVariancePctParams(),
			 sql, filter.getOpVariancePct() ) );
			sql.append( utility.prepWhere( "VARIANCE_NO", filter.getVarianceNo(),
			 sql, filter.getOpVarianceNo() ) );
			sql.append( utility.prepWhere( "VARIANCE_NO", filter.getVarianceNoParams(),
			 sql, filter.getOpVarianceNo() ) );
			// This column is compared through upper(), which makes the match case-insensitive on
			// the database side.
			sql.append( utility.prepWhere( "upper(PARAMETERS_TX)", filter.getParametersTx(),
			 sql, filter.getOpParametersTx() ) );
			sql.append( utility.prepWhere( "upper(PARAMETERS_TX)", filter.getParametersTxParams(),
			 sql, filter.getOpParametersTx() ) );
			sql.append( utility.prepWhere( "EMC_TRANS_CONTROL_NO", filter.getEmcTransControlNo(),
			 sql, filter.getOpEmcTransControlNo() ) );
			sql.append( utility.prepWhere( "EMC_TRANS_CONTROL_NO", filter.getEmcTransControlNoParams(),
			 sql, filter.getOpEmcTransControlNo() ) );


		// The security condition is appended after all filter conditions. The returned ids must be
		// handed to bindWhereVariables so they can be bound at the end.
		long[] securityArgs = utility.appendSecurityWhere(sql, user, "EV_EMC_TRANS", false );
			return securityArgs;
	}

	/**
	 * This method assumes that the previous SQL was built with buildWhereClauseWithoutBindVariables
	 * and the sql string that had a where clause - in addition it requires that that
	 * the securityArgs long value array be passed back in from that method.
	 */
	protected String bindWhereVariables( EvEmcTransFilterBean filter,
		PreparedStatement stmt, StringBuffer sql, long[] securityArgs )
	{
		StringBuffer retString = new StringBuffer();
		// Parameter indexes must follow the order in which buildWhereClauseWithoutBindVariables
		// appended placeholders. The filter columns come first, in the same column order, and the
		// security ids come last. Each prepAndString call returns how many placeholders it bound,
		// so iParam always points at the next free index.
		int iParam = 1;
	 	iParam += utility.prepAndString( filter.getEvEmcTransId(),
			 filter.getEvEmcTransIdParams(),
			 	stmt, sql, iParam, retString,"EvEmcTrans");
	 	iParam += utility.prepAndString( filter.getEvEmcTransTypeId(),
			 filter.getEvEmcTransTypeIdParams(),
			 	stmt, sql, iParam, retString,"EvEmcTrans");
	 	iParam += utility.prepAndString( filter.getEzBuyerId(),
			 filter.getEzBuyerIdParams(),
			 	stmt, sql, iParam, retString,"EvEmcTrans");
	 	iParam += utility.prepAndString( filter.getEzBuyerSupplierId(),
			 filter.getEzBuyerSupplierIdParams(),
			 	stmt, sql, iParam, retString,"EvEmcTrans");
	 	iParam += utility.prepAndString( filter.getEzFacilityId(),
			 filter.getEzFacilityIdParams(),
			 	stmt, sql, iParam, retString,"EvEmcTrans");
	 	iParam += utility.prepAndString( filter.getEzShipToId(),
			 filter.getEzShipToIdParams(),
			 	stmt, sql, iParam, retString,"EvEmcTrans");
	 	iParam += utility.prepAndString( filter.getEzSupplierId(),
			 filter.getEzSupplierIdParams(),
			 	stmt, sql, iParam, retString,"EvEmcTrans");
	 	iParam += utility.prepAndString( filter.getEzShipFromId(),
			 filter.getEzShipFromIdParams(),
			 	stmt, sql, iParam, retString,"EvEmcTrans");
	 	iParam += utility.prepAndString( filter.getInCurrencyId(),
			 filter.getInCurrencyIdParams(),
			 	stmt, sql, iParam, retString,"EvEmcTrans");
	 	iParam += utility.prepAndString( filter.getCreateUserId(),
			 filter.getCreateUserIdParams(),
			 	stmt, sql, iParam, retString,"EvEmcTrans");
	 	iParam += utility.prepAndString( filter.getCreateTs(),
			 filter.getCreateTsParams(),
			 	stmt, sql, iParam, retString,"EvEmcTrans");
	 	iParam += utility.prepAndString( filter.getUpdateUserId(),
			 filter.getUpdateUserIdParams(),
			 	stmt, sql, iParam, retString,"EvEmcTrans");
	 	iParam += utility.prepAndString( filter.getUpdateTs(),
			 filter.getUpdateTsParams(),
			 	stmt, sql, iParam, retString,"EvEmcTrans");
	 	iParam += utility.prepAndString( filter.getPtBuyerPartMstrId(),
			 filter.getPtBuyerPartMstrIdParams(),
			 	stmt, sql, iParam, retString,"EvEmcTrans");
	 	iParam += utility.prepAndString( filter.getVariancePct(),
			 filter.getVariancePctParams(),
			 	stmt, sql, iParam, retString,"EvEmcTrans");
	 	iParam += utility.prepAndString( filter.getVarianceNo(),
			 filter.getVarianceNoParams(),
			 	stmt, sql, iParam, retString,"EvEmcTrans");
	 	iParam += utility.prepAndString( filter.getParametersTx(),
			 filter.getParametersTxParams(),
			 	stmt, sql, iParam, retString,"EvEmcTrans");
	 	iParam += utility.prepAndString( filter.getEmcTransControlNo(),
			 filter.getEmcTransControlNoParams(),
			 	stmt, sql, iParam, retString,"EvEmcTrans");
	// The security ids are bound after all filter values because appendSecurityWhere is called
	// last when the where clause is built. For example, if two filter values were bound, iParam is
	// 3 and the security ids go to indexes 3, 4 and so on.
	if(securityArgs != null) {
		for( int i=0; i< securityArgs.length; i++ ) {
			try {
				stmt.setLong(iParam + i, securityArgs[i]);
				retString.append("; ").append( iParam + i ).append("=");
				retString.append( String.valueOf( securityArgs[i] ) );
			}
			catch( SQLException se ) {
				// The statement is closed here before the error is thrown, so the caller's finally
				// block is not the only place that releases it.
				utility.closeStatement( stmt );
				Debug.println( Debug.ERROR,
					"SQLException while setting prepared statement parameter for $tbl_var_name$: "
					+ retString.toString() + " : " + se.getMessage() );
				throw new SupplyWebSystemError(
					1000,se );
			}
		}
	}
		// The returned text lists each bound index and value. Callers only append it to the SQL
		// for debug logging.
		return retString.toString();
	}


	public String getLockStrategy()
	{
		// Returns a single space, so this value adds nothing meaningful when appended to SQL.
		return " ";
	}

}
