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

/**
 * The DaoImpl acts as the base query class in the DAO layer
 *   of the architecture.  Methods that provide basic
 *   functionality for loading, storing and removing values
 *   from the database are defined in this class.  This
 *   DaoImpl should contain no 'business logic'.
 *
 */
public abstract class GwHostProtocolDaoImpl implements GwHostProtocolDao {

	protected static final String tableName = "GW_HOST_PROTOCOL";

	/** A utility object that houses basic, simple functionality */
	protected DaoUtility utility;

	/* Variables related to loadCollection */
	protected String orderBy = "";
	protected int loadStartIndex = 1;
	protected int loadCount = 0;
	protected int loadQueryCount = 0;

	/**
	 * Set an utility object to use that houses
	 *  basic functionality.
	 * @param utility The DaoUtility object
	 */	
	public void setUtility(DaoUtility utility) {
		this.utility = utility;
	}

	/**
	 * Loads a bean from the database using the primary key.
	 * @param pkValue a long value containing the primary key
	 * @param con The connection to the database
	 * @return GwHostProtocolBean The bean loaded
	 */
	public GwHostProtocolBean load(long pkValue, Connection con) throws ItemNotFoundException {
		// The select text from selectFrom must list the columns in the order they are read below.
		// Both this method and loadCollection read by position starting at 1, so adding or
		// reordering a column means changing all three places together.
		StringBuffer sql = selectFrom();
		sql.append("where GW_HOST_PROTOCOL_ID=?");

		StringBuffer strDebug = new StringBuffer(sql.toString());
		PreparedStatement stmt = null;
		ResultSet rSet = null;
		try {
			stmt = con.prepareStatement(sql.toString());
			stmt.setLong(1, pkValue);
			strDebug.append("; 1=").append(pkValue);
			Debug.println(Debug.SQL, strDebug.toString());
			rSet = stmt.executeQuery();
			if (!rSet.next()) {
				// A missing primary key is reported with ItemNotFoundException rather than null.
				throw new ItemNotFoundException(121);
			}
			int i = 1;
			// The primary key is read as a primitive long, while the other numeric columns are
			// read as Long so that SQL nulls come through as null.
			long GwHostProtocolId = utility.getlong(i++, rSet);
			Long CreateUserId = utility.getLong(i++, rSet);
			EzDate CreateTs = utility.getEzDate(i++, rSet);
			Long UpdateUserId = utility.getLong(i++, rSet);
			EzDate UpdateTs = utility.getEzDate(i++, rSet);
			String HostNmSn = utility.getString(i++, rSet);
			Long HostNmTcd = utility.getLong(i++, rSet);
			String DefaultIpAddressTx = utility.getString(i++, rSet);
			Long DefaultPortNo = utility.getLong(i++, rSet);
			Boolean CertRequiredYn = utility.getBoolean(i++, rSet);
			String ProtocolType = utility.getString(i++, rSet);
			GwHostProtocolBean item =
									new GwHostProtocolBean(GwHostProtocolId,
						CreateUserId,
						CreateTs,
						UpdateUserId,
						UpdateTs,
						HostNmSn,
						HostNmTcd,
						DefaultIpAddressTx,
						DefaultPortNo,
						CertRequiredYn,
						ProtocolType
		);
			return item;
		}
		catch (SQLException e) {
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
			throw new SupplyWebSystemError(1000, e);
		}
		finally {
			// Only the statement is closed here. Closing the statement also closes its ResultSet
			// under JDBC, and the connection belongs to the caller.
			if (stmt != null) utility.closeStatement(stmt);
		}
	}

	/**
	 * Loads a collection of GwHostProtocol Beans from the database.
	 * @param con The connection to the database
	 * @return Collection of GwHostProtocol Beans
	 */
	public Collection load(Connection con) throws ItemNotFoundException {
		// Get the basic select string
		StringBuffer sql = selectFrom();

		// Attach any necessary orderBy
		if (orderBy.length() > 0) {
			sql.append(orderBy);
		}

		Debug.println(Debug.SQL, sql.toString());
		Statement stmt = null;
		ResultSet rSet = null;
		try {
			// Create a scrollable ResultSet so we can index easily
			stmt = con.createStatement(
				ResultSet.TYPE_SCROLL_INSENSITIVE,
				ResultSet.CONCUR_READ_ONLY);
			rSet = stmt.executeQuery(sql.toString());
			Collection list = loadCollection(rSet, con);
			return list;
		}
		catch (SQLException e) {
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
			throw new SupplyWebSystemError(1000, e);
		}
		finally {
			if (stmt != null) utility.closeStatement(stmt);
		}
	}

	/** Load a filtered collection of GwHostProtocol Beans
	 * using bind variables
	 *
	 * @param filter A GwHostProtocolFilterBean that defines the filter parameters
	 * @param con The connection to the database
	 * @return Collection of GwHostProtocolBean's
	 */
	public Collection filterLoad(GwHostProtocolFilterBean filter, Connection con) throws ItemNotFoundException {
		StringBuffer sql = selectFrom();
		sql.append(" where ");
		long[] securityArgs = null;

		// Finish building preparedStatement Sql String
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

		// Attach any necessary orderBy
		if (orderBy.length() > 0) {
			sql.append(orderBy);
		}

		// Build preparedStatement of Sql String
		PreparedStatement stmt = null;
		try {
			try {
				stmt = con.prepareStatement(sql.toString(),
					ResultSet.TYPE_SCROLL_INSENSITIVE,
					ResultSet.CONCUR_READ_ONLY);
			}
			catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}

			// Replace all ?'s with vaules from filter
			StringBuffer strDebug = new StringBuffer(sql.toString());
			// bindWhereVariables must set the parameters in the same column order that
			// buildWhereClauseWithoutBindVariables wrote the placeholders, or values would be
			// bound to the wrong columns. The text it returns is only added to the logged SQL.
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());

			ResultSet rSet = null;
			try {
				rSet = stmt.executeQuery();
				Collection list = loadCollection(rSet, con);
				return list;
			}
			catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		}
		finally {
			if (stmt != null) utility.closeStatement(stmt);
		}
	}

	/** Count the GwHostProtocol rows matching a filter
	 * using bind variables
	 *
	 * @param filter A GwHostProtocolFilterBean that defines the filter parameters
	 * @param con The connection to the database
	 * @return number of matching rows
	 */
	public long filterLoadCount(GwHostProtocolFilterBean filter, Connection con) throws ItemNotFoundException {
		StringBuffer sql = selectCount();
		sql.append(" where ");
		long[] securityArgs = null;

		// Finish building preparedStatement Sql String
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

		// Build preparedStatement of Sql String
		PreparedStatement stmt = null;
		try {
			try {
				stmt = con.prepareStatement(sql.toString(),
					ResultSet.TYPE_SCROLL_INSENSITIVE,
					ResultSet.CONCUR_READ_ONLY);
			}
			catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}

			// Replace all ?'s with vaules from filter
			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());

			ResultSet rSet = null;
			long count = 0;
			try {
				rSet = stmt.executeQuery();
				// A count(*) query gives a single row; if there is no row at all, the result stays
				// 0.
				while (rSet.next()) {
					count = rSet.getLong(1);
				}
				return count;
			}
			catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		}
		finally {
			if (stmt != null) utility.closeStatement(stmt);
		}
	}

	/**
	 * Construct a select statement for GwHostProtocol beans
	 *  with no where clause.
	 * @return StringBuffer containing the select sql
	 */
	protected abstract StringBuffer selectFrom();

	/**
	 * Construct a select count(*) statement for GwHostProtocol
	 *  beans with no where clause.
	 * @return StringBuffer containing the sql
	 */
	protected abstract StringBuffer selectCount();

	/**
	 * Uses the start index and load count properties
	 *  to load a subset of the entire query.  May only
	 *  be called when a scrollable ResultSet is being
	 *  used.
	 */
	protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException {
		return loadCollection(rSet, null);
	}

	/**
	 * Uses the start index and load count properties
	 *  to load a subset of the entire query.  May only
	 *  be called when a scrollable ResultSet is being
	 *  used.
	 */
	protected Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException, SQLException {
		// Execute the whole query, start looping at the right index
		Collection list = new ArrayList();
		int rowsLoaded = 0;
		// Paging starts at the 1-based row loadStartIndex and moves one row per pass; absolute()
		// returns false past the last row, which ends the loop. A start index of 0 or below makes
		// absolute() fail on a before-first position or count from the end, so callers should keep
		// it at 1 or more.
		while (rSet.absolute(loadStartIndex++)) {
			// Build Bean item from current ResultSet row
			int i = 1;
			long GwHostProtocolId = utility.getlong(i++, rSet);
			Long CreateUserId = utility.getLong(i++, rSet);
			EzDate CreateTs = utility.getEzDate(i++, rSet);
			Long UpdateUserId = utility.getLong(i++, rSet);
			EzDate UpdateTs = utility.getEzDate(i++, rSet);
			String HostNmSn = utility.getString(i++, rSet);
			Long HostNmTcd = utility.getLong(i++, rSet);
			String DefaultIpAddressTx = utility.getString(i++, rSet);
			Long DefaultPortNo = utility.getLong(i++, rSet);
			Boolean CertRequiredYn = utility.getBoolean(i++, rSet);
			String ProtocolType = utility.getString(i++, rSet);
			GwHostProtocolBean GwHostProtocolBean = new GwHostProtocolBean(GwHostProtocolId,
						CreateUserId,
						CreateTs,
						UpdateUserId,
						UpdateTs,
						HostNmSn,
						HostNmTcd,
						DefaultIpAddressTx,
						DefaultPortNo,
						CertRequiredYn,
						ProtocolType
		);
			// Fire loaded event
			DaoEventRegistrar.fireLoadedEvent(GwHostProtocolBean, null, con);
			// Add bean to the Collection
			list.add(GwHostProtocolBean);

			// Break if too many rows loaded
			if (loadCount > 0) {
				// rowsLoaded is only counted when loadCount is positive, so a loadCount of 0 loads
				// every remaining row. For example, with a start index of 20 and loadCount of 10,
				// rows 20 to 29 are returned.
				rowsLoaded++;
				if (rowsLoaded == loadCount) {
					break;
				}
			}
		}
		Debug.println(Debug.INFO, "ResultSet.size=" + list.size());

		// If last loadCollection call did not return any rows, throw exception
		if (list.size() == 0) {
			// An empty page is reported as ItemNotFoundException rather than an empty collection.
			// This holds for a start index past the end as well as for a query with no rows, and
			// loadStartIndex is reset before the exception is thrown.
			loadStartIndex = 1;
			throw new ItemNotFoundException(121);
		}

		// Calculate the total possible number of hits
		rSet.last();
		loadQueryCount = rSet.getRow();

		// Reset the load subIndex
		loadStartIndex = 1;

		return list;
	}

	/** List of batch strings used with addToBatch and executeBatch methods */
	protected ArrayList _alBatchSqlStrings = new ArrayList();
	
	/** Returns list of batch strings 
	*
	*@return collection A collection of batch strings
	*/
	public Collection getBatchStrings() {
		// This returns the live batch list itself, so changes made through it change what will be
		// executed.
		return _alBatchSqlStrings;
	}
	
	/** Adds a GwHostProtocol bean's insert string to batch
	*
	*@param user Owner of bean
	*@param value A GwHostProtocolBean value
	*/
	public void addCreateToBatch(GwHostProtocolBean value, User user) {
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		String sql = buildInsertSql(value, user);
		_alBatchSqlStrings.add(sql);
	}

	/** Adds a GwHostProtocol bean's child-of insert string to batch
	*
	*@param user Owner of bean
	*@param value A GwHostProtocolBean value
	*/
	public void addCreateToBatchChildOf(GwHostProtocolBean value, User user) {
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		String sql = buildInsertChildOfSql(value, user);
		_alBatchSqlStrings.add(sql);
	}
	
	/** Adds a GwHostProtocol bean's update string to the batch
	*
	*@param user Owner of bean
	*@param value A GwHostProtocolBean value
	*/
	public void addUpdateToBatch(GwHostProtocolBean value, User user) {
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");		
		String sql = buildUpdateSql(value, user);
		_alBatchSqlStrings.add(sql);
	}
	
	/** Execute the batch held by the given statement
	*@param con Database connection to be used
	*@param stmt Statement holding the batched sql
	*/
	protected abstract void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException;
	
	/** Execute all batched sql strings and clear the batch
	*@param con Database connection to be used
	*/
	public void executeBatch(Connection con) throws ItemAlreadyExistsException{
		Debug.println(Debug.SQL, "SQL batch being executed...");
		Statement stmt = null;
		try {
			stmt = con.createStatement();
			Iterator it = _alBatchSqlStrings.iterator();
			while (it.hasNext()) {
				// Batched strings are built as complete SQL text, so they run without bind values.
				// The subclass decides how the batch is finally executed.
				stmt.addBatch(it.next().toString());
			}
			executeBatch(con,stmt);
		}
		catch (SQLException e) {
			Debug.println(Debug.ERROR, "SQLException while running batch on " + tableName + ": " + e.getMessage());
			throw new SupplyWebSystemError(1000, e);
		}
		finally {
			if (stmt != null) utility.closeStatement(stmt);
		}
		// The batch is cleared only after it succeeds. If it fails, the strings stay in the list
		// until resetBatch is called, and a later executeBatch would run them again.
		_alBatchSqlStrings.clear();
	}	
	
	/** Clear batch
	*/
	public void resetBatch() {
		Debug.println(Debug.SQL, "SQL batch cleared");
		_alBatchSqlStrings.clear();
	}	
	
	
	/** Build insert string to be used in execute* methods
	*
	*@param user Owner of bean
	*@param value A GwHostProtocolBean value
	*@return sql String containing the insert sql
	*/
	protected abstract String buildInsertSql(GwHostProtocolBean value, User user);


	/** Build insert string with a child of clause to be used in execute* methods
	*
	*@param user Owner of bean
	*@param value A GwHostProtocolBean value
	*@return sql String containing the insert sql
	*/
	protected abstract String buildInsertChildOfSql(GwHostProtocolBean value, User user);


	/** Build update string to be used in execute* methods
	*
	*@param user Owner of bean
	*@param value A GwHostProtocolBean value
	*@return sql String containing the update sql
	*/
	protected abstract String buildUpdateSql(GwHostProtocolBean value, User user);

	/**
	 * Inserts a bean into the database. 
	 * @param value A GwHostProtocolBean bean value
	 * @param user Owner of bean
	 * @param con The connection to the database
	 * @return (long) primary key of the newly inserted bean
	 */
	abstract public long create (GwHostProtocolBean value, User user, Connection con) throws ItemAlreadyExistsException;
	
	/**
	 * Update the database row with this bean's value
	 *
	 * @param value The GwHostProtocolBean with values loaded
	 * @param user Owner of bean
	 * @param con the DB conneciton
	 * @return boolean indicating if update went through
	 */
	abstract public boolean store(GwHostProtocolBean value, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException;
	

	/**
	 * This method returns the errorcode associated with a unique
	 * key violation for this database.
	 *
	 * @return int unique constraint violation code
	 */
	abstract protected int getUniqueConstraintViolationCode();	
		
	/**
	 * Update multiple database rows using the filter and the bean
	 * @param value A GwHostProtocolBean bean value
	 * @param filter A GwHostProtocolFilterBean with filter settings
	 * @param user Owner of bean
	 * @param con database connection used for store 
	 * @return boolean indicating if update went through
	 */
	public boolean store(GwHostProtocolBean value, GwHostProtocolFilterBean filter, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException {
		// Update user_id and ts
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());

		// Build base update statement
		StringBuffer sql = new StringBuffer("update GW_HOST_PROTOCOL set ");
		// The column order here only affects the SET list. Whether a null value is skipped or
		// written as null depends on prepUpdate.
		utility.prepUpdate(value.getCreateUserId(), sql, "CREATE_USER_ID");
		utility.prepUpdate(value.getCreateTs(), sql, "CREATE_TS");
		utility.prepUpdate(value.getUpdateUserId(), sql, "UPDATE_USER_ID");
		utility.prepUpdate(value.getUpdateTs(), sql, "UPDATE_TS");
		utility.prepUpdate(value.getHostNmSn(), sql, "HOST_NM_SN");
		utility.prepUpdate(value.getHostNmTcd(), sql, "HOST_NM_TCD");
		utility.prepUpdate(value.getDefaultIpAddressTx(), sql, "DEFAULT_IP_ADDRESS_TX");
		utility.prepUpdate(value.getDefaultPortNo(), sql, "DEFAULT_PORT_NO");
		utility.prepUpdate(value.getCertRequiredYn(), sql, "CERT_REQUIRED_YN");
		utility.prepUpdate(value.getProtocolType(), sql, "PROTOCOL_TYPE");
 
		// Include where clause
		sql.append(" where ");
		long[] securityArgs = null;

		// Finish building preparedStatement Sql String
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

		// Build preparedStatement of Sql String
		PreparedStatement stmt = null;
		try {
			try {
				stmt = con.prepareStatement(sql.toString(),
					ResultSet.TYPE_SCROLL_INSENSITIVE,
					ResultSet.CONCUR_READ_ONLY);
			}
			catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}


			// Replace all ?'s with vaules from filter
			StringBuffer strDebug = new StringBuffer(sql.toString());
			// Placeholders are numbered from 1 in bindWhereVariables. If prepUpdate ever added a ?
			// to the SET list, the where values would be bound to the wrong positions.
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());

			try {
				int cntUpdated = stmt.executeUpdate();
				// The result is true when at least one row changed, and false when the filter
				// matched nothing.
				if (cntUpdated > 0) {
					return true;
				}
				else {
					return false;
				}
			}
			catch (SQLException e) {
				// A duplicate key is detected by comparing the vendor error code with the one the
				// subclass gives, and it is turned into ItemAlreadyExistsException. Any other
				// failure becomes SupplyWebSystemError 1000.
				if (getUniqueConstraintViolationCode() == e.getErrorCode()) {
					throw new ItemAlreadyExistsException();
				} else {
					Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
					throw new SupplyWebSystemError(1000, e);
				}
			}
		}
		finally {
			if (stmt != null) utility.closeStatement(stmt);
		}
	}

	/**
	 * remove a bean based on primary key
	 * @param pkValue bean primary key
	 * @param con The connection to the database
	 * @return boolean indicating if removal was successful
	 */
	public boolean remove(long pkValue, Connection con) throws ChildRowExistsException {
		// Build base remove statement
		StringBuffer sql = new StringBuffer("delete from GW_HOST_PROTOCOL ");
		sql.append("where GW_HOST_PROTOCOL_ID=?");

		StringBuffer strDebug = new StringBuffer(sql.toString());
		PreparedStatement stmt = null;
		try {
			stmt = con.prepareStatement(sql.toString());
			stmt.setLong(1, pkValue);
			strDebug.append("; 1=").append(pkValue);
			Debug.println(Debug.SQL, strDebug.toString());
			// The result is true only when exactly one row was deleted.
			if (stmt.executeUpdate() == 1) {
				return true;
			}
			return false; 
		}
		catch (SQLException e) {
			// A delete blocked by dependent rows, as judged by utility.isChildRowException, is
			// reported as ChildRowExistsException 123 so callers can tell it apart from other SQL
			// failures.
			if (utility.isChildRowException(e)) {
				Debug.println(Debug.ERROR, "Constraint violation while removing GW_HOST_PROTOCOL: " + pkValue);
				throw new ChildRowExistsException(123);
			}
			else {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		}
		finally {
			if (stmt != null) utility.closeStatement(stmt);
		}
	}

	/**
	 * remove a bean based on primary key
	 * @param value A GwHostProtocolBean value
	 * @param con The connection to the database
	 * @return boolean indicating if removal was successful
	 */
	public boolean remove(GwHostProtocolBean value, Connection con) throws ChildRowExistsException {
		// Build base remove statement
		StringBuffer sql = new StringBuffer("delete from GW_HOST_PROTOCOL ");
		sql.append("where GW_HOST_PROTOCOL_ID=?");

		StringBuffer strDebug = new StringBuffer(sql.toString());
		PreparedStatement stmt = null;
		try {
			stmt = con.prepareStatement(sql.toString());
			stmt.setLong(1, value.getPk());
			strDebug.append("; 1=").append(value.getPk());
			Debug.println(Debug.SQL, strDebug.toString());
			if (stmt.executeUpdate() == 1) {
				return true;
			}
			return false;
		}
		catch (SQLException e) {
			if (utility.isChildRowException(e)) {
				Debug.println(Debug.ERROR, "Constraint violation while removing GW_HOST_PROTOCOL: " + value.getPk());
				throw new ChildRowExistsException(123);
			}
			else {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		}
		finally {
			if (stmt != null) utility.closeStatement(stmt);
		}
	}

	/**
	 * Deletes multiple rows from the database, given a collection of pk's.
	 * @param value A collection of GwHostProtocol's primary keys
	 * @param con The connection to the database
	 * @return boolean indicating if removal was successful
	 */
	public boolean remove(Collection value, Connection con) throws ChildRowExistsException {
		// Create a string of the pks in collection, separated by commas
		Long pk;
		String pksWithCommas = "";
		for (Iterator iterator = value.iterator(); iterator.hasNext(); ) {
			// Every element must be a Long, or the cast throws ClassCastException. Keys are joined
			// into the SQL text rather than bound, so for example keys 3, 7 and 9 give "in
			// (3,7,9)". An empty collection gives "in ()", which the database rejects.
			pk = ((Long)iterator.next());
			if (pksWithCommas.length() > 0)
				pksWithCommas = pksWithCommas + "," + pk.toString();
			else	
				pksWithCommas = pk.toString();
		}

		// Build base remove statement
		StringBuffer sql = new StringBuffer("delete from GW_HOST_PROTOCOL ");
		sql.append("where GW_HOST_PROTOCOL_ID in (");
		sql.append(pksWithCommas).append(")");

		Debug.println(Debug.SQL, sql.toString());
		Statement stmt = null;
		try {
			stmt = con.createStatement();
			// The result is true when at least one row was deleted.
			if (stmt.executeUpdate(sql.toString()) > 0) {
				return true;
			}
			return false;
		}
		catch (SQLException e) {
			if (utility.isChildRowException(e)) {
				Debug.println(Debug.ERROR, "Constraint violation while removing GW_HOST_PROTOCOL: " + pksWithCommas);
				throw new ChildRowExistsException(123);
			}
			else {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		}
		finally {
			if (stmt != null) utility.closeStatement(stmt);
		}
	}

	/**
	 * Deletes multiple rows from the database, given a filter bean.
	 * @param filter A GwHostProtocolFilterBean bean value
	 * @param con The connection to the database
	 * @return boolean indicating if removal was successful
	 */
	public boolean remove(GwHostProtocolFilterBean filter, Connection con) throws ChildRowExistsException {
		String pksWithCommas = "";
		// Build base remove statement
		StringBuffer sql = new StringBuffer("delete from GW_HOST_PROTOCOL ");

		// Include where clause
		sql.append(" where ");
		buildWhereClauseWithoutBindVariables(filter, sql);

        long[] securityArgs = null;

		// Build preparedStatement of Sql String
		PreparedStatement stmt = null;
		try {
			try {
				stmt = con.prepareStatement(sql.toString(),
					ResultSet.TYPE_SCROLL_INSENSITIVE,
					ResultSet.CONCUR_READ_ONLY);
			}
			catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}

			// Replace all ?'s with vaules from filter
			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());

			try {
				// As with the delete by keys, the result is true when at least one row matched
				// the filter.
				if (stmt.executeUpdate() > 0) {
					return true;
				}
				return false;
			}
			catch (SQLException e) {
				if (utility.isChildRowException(e)) {
					Debug.println(Debug.ERROR, "Constraint violation while removing GW_HOST_PROTOCOL: " + pksWithCommas);
					throw new ChildRowExistsException(123);
				}
				else {
					Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
					throw new SupplyWebSystemError(1000, e);
				}
			}
		}
		finally {
			if (stmt != null) utility.closeStatement(stmt);
		}
	}

	/* *************** */
	/* OrderBy Methods */
	/* *************** */

	/** 
	 * Returns the current orderBy setting
	 * @return current orderBy setting
	 */
	public String getOrderBy() {
		return orderBy;
	}

	/**  
	 * Add a search parameter to the orderBy string   
	 * @param orderByAppend String for appending to orderBy string  
	 * @param strType string type used to determine if special (upper case) handling is needed  
	 * @param direction 1 = ascending 2 = descending   
	 */
	private void appendToOrderBy(String orderByAppend, String strType, int direction) {
		// Each call adds a further sort key after the earlier ones, so the order of calls sets the
		// sort priority. The order by text lasts across loads until resetOrderBy is called.
		if (orderBy.length() > 0) {
			orderBy += ", ";
		}
		else {
			orderBy = " order by ";
		}
		// Only columns whose type is "String" are wrapped in upper(), which makes text sort
		// without regard to case. This matches the upper() used for text columns in the where
		// clause.
		boolean bString = strType.equals("String");
		if (bString) {
			orderBy += "upper(";
		}
		orderBy += orderByAppend;
		if (bString) {
			orderBy += ")";
		}
		// Only 2 gives a descending sort; any other value sorts ascending.
		if (LoadOrder.DESC == direction)
		{
			orderBy += " DESC";
		}
	}

	/**
	 * Clears the orderBy string
	 */
	public void resetOrderBy() {
			orderBy = "";
	}

	
	public void setOrderByGwHostProtocolId() {
		appendToOrderBy("GW_HOST_PROTOCOL_ID", "long", LoadOrder.ASC);
	}
	public void setOrderByGwHostProtocolId(int direction) {
		appendToOrderBy("GW_HOST_PROTOCOL_ID", "long", direction);
	}

	public void setOrderByCreateUserId() {
		appendToOrderBy("CREATE_USER_ID", "Long", LoadOrder.ASC);
	}
	public void setOrderByCreateUserId(int direction) {
		appendToOrderBy("CREATE_USER_ID", "Long", direction);
	}

	public void setOrderByCreateTs() {
		appendToOrderBy("CREATE_TS", "EzDate", LoadOrder.ASC);
	}
	public void setOrderByCreateTs(int direction) {
		appendToOrderBy("CREATE_TS", "EzDate", direction);
	}

	public void setOrderByUpdateUserId() {
		appendToOrderBy("UPDATE_USER_ID", "Long", LoadOrder.ASC);
	}
	public void setOrderByUpdateUserId(int direction) {
		appendToOrderBy("UPDATE_USER_ID", "Long", direction);
	}

	public void setOrderByUpdateTs() {
		appendToOrderBy("UPDATE_TS", "EzDate", LoadOrder.ASC);
	}
	public void setOrderByUpdateTs(int direction) {
		appendToOrderBy("UPDATE_TS", "EzDate", direction);
	}

	public void setOrderByHostNmSn() {
		appendToOrderBy("HOST_NM_SN", "String", LoadOrder.ASC);
	}
	public void setOrderByHostNmSn(int direction) {
		appendToOrderBy("HOST_NM_SN", "String", direction);
	}

	public void setOrderByHostNmTcd() {
		appendToOrderBy("HOST_NM_TCD", "Long", LoadOrder.ASC);
	}
	public void setOrderByHostNmTcd(int direction) {
		appendToOrderBy("HOST_NM_TCD", "Long", direction);
	}

	public void setOrderByDefaultIpAddressTx() {
		appendToOrderBy("DEFAULT_IP_ADDRESS_TX", "String", LoadOrder.ASC);
	}
	public void setOrderByDefaultIpAddressTx(int direction) {
		appendToOrderBy("DEFAULT_IP_ADDRESS_TX", "String", direction);
	}

	public void setOrderByDefaultPortNo() {
		appendToOrderBy("DEFAULT_PORT_NO", "Long", LoadOrder.ASC);
	}
	public void setOrderByDefaultPortNo(int direction) {
		appendToOrderBy("DEFAULT_PORT_NO", "Long", direction);
	}

	public void setOrderByCertRequiredYn() {
		appendToOrderBy("CERT_REQUIRED_YN", "Boolean", LoadOrder.ASC);
	}
	public void setOrderByCertRequiredYn(int direction) {
		appendToOrderBy("CERT_REQUIRED_YN", "Boolean", direction);
	}

	public void setOrderByProtocolType() {
		appendToOrderBy("PROTOCOL_TYPE", "String", LoadOrder.ASC);
	}
	public void setOrderByProtocolType(int direction) {
		appendToOrderBy("PROTOCOL_TYPE", "String", direction);
	}



	/* ************************* */
	/* LoadSubCollection methods */
	/* ************************* */
	/** 
	 * The index of the record which will start the subCollection being loaded
	 * For example, if there were 100 records and a startIndex of 20 was set,
	 * then the subCollection would start at record 20 and continue to record 100.
	 * The first record has an index of 1.  The index is reset after every load.
	 * @return int 
	 */
	public int getLoadStartIndex() {
		return loadStartIndex;
	}
	
	/** 
	 * Sets the starting index of the subCollection that will be loaded
	 * @param startIndex
	 */
	public void setLoadStartIndex(int startIndex) {
		loadStartIndex = startIndex;
	}

	/** 
	 * The number of records that will be returned to the client
	 *  from the DB.  If loadCount is 0, then all the records are loaded
	 *  from the DB.
	 * @return int  
	 */
	public int getLoadCount() {
		return loadCount;
	}
	
	/** 
	 * Sets the number of records of the subCollection to be returned
	 * @param count The number of records to return
	 */
	public void setLoadCount(int count)  {
		loadCount = count;
	}

	/** 
	 * Normally used by DAO-Impl or above.  This method returns the
	 *  total number of rows of the last loaded query.
	 */
	public int getLoadQueryCount() {
		return loadQueryCount;
	}
	
	/** 
	 * Reset the various load statement variables.
	 */
	public void resetLoadVariables() {
		loadStartIndex = 1;
		loadCount = 0;
		loadQueryCount = 0;
	}

	/** Builds the where portion of the select string in
	 *  select, update and delete statements without using
	 *  bind variables.
	 */
	protected long[] buildWhereClauseWithoutBindVariables(
		GwHostProtocolFilterBean filter,
		StringBuffer sql) {

		// Construct the where clause using a StringBuffer
		sql.append(utility.prepWhere("GW_HOST_PROTOCOL_ID", filter.getGwHostProtocolId(), sql, filter.getOpGwHostProtocolId()));
		sql.append(utility.prepWhere("GW_HOST_PROTOCOL_ID", filter.getGwHostProtocolIdParams(), sql, filter.getOpGwHostProtocolId()));

		sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserId(), sql, filter.getOpCreateUserId()));
		sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserIdParams(), sql, filter.getOpCreateUserId()));

		sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTs(), sql, filter.getOpCreateTs()));
		sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTsParams(), sql, filter.getOpCreateTs()));

		sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserId(), sql, filter.getOpUpdateUserId()));
		sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserIdParams(), sql, filter.getOpUpdateUserId()));

		sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTs(), sql, filter.getOpUpdateTs()));
		sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTsParams(), sql, filter.getOpUpdateTs()));

		sql.append(utility.prepWhere("upper(HOST_NM_SN)", filter.getHostNmSn(), sql, filter.getOpHostNmSn()));
		sql.append(utility.prepWhere("upper(HOST_NM_SN)", filter.getHostNmSnParams(), sql, filter.getOpHostNmSn()));

		sql.append(utility.prepWhere("HOST_NM_TCD", filter.getHostNmTcd(), sql, filter.getOpHostNmTcd()));
		sql.append(utility.prepWhere("HOST_NM_TCD", filter.getHostNmTcdParams(), sql, filter.getOpHostNmTcd()));

		sql.append(utility.prepWhere("upper(DEFAULT_IP_ADDRESS_TX)", filter.getDefaultIpAddressTx(), sql, filter.getOpDefaultIpAddressTx()));
		sql.append(utility.prepWhere("upper(DEFAULT_IP_ADDRESS_TX)", filter.getDefaultIpAddressTxParams(), sql, filter.getOpDefaultIpAddressTx()));

		sql.append(utility.prepWhere("DEFAULT_PORT_NO", filter.getDefaultPortNo(), sql, filter.getOpDefaultPortNo()));
		sql.append(utility.prepWhere("DEFAULT_PORT_NO", filter.getDefaultPortNoParams(), sql, filter.getOpDefaultPortNo()));

		sql.append(utility.prepWhere("CERT_REQUIRED_YN", filter.getCertRequiredYn(), sql, filter.getOpCertRequiredYn()));
		sql.append(utility.prepWhere("CERT_REQUIRED_YN", filter.getCertRequiredYnParams(), sql, filter.getOpCertRequiredYn()));

		sql.append(utility.prepWhere("upper(PROTOCOL_TYPE)", filter.getProtocolType(), sql, filter.getOpProtocolType()));
		sql.append(utility.prepWhere("upper(PROTOCOL_TYPE)", filter.getProtocolTypeParams(), sql, filter.getOpProtocolType()));

 

    	// Always returns null, so the securityArgs passed to bindWhereVariables are always null
    	// here.
    	return null;
    }

    /**
     * Bind where clause values to the PreparedStatement.  Getting
     * and setting bind values from the StringBuffer and filter must
     * happen in the same order.  This should never be called without
     * having a call to buildWhereClauseWithoutBindVariables before.
     * The two methods should be in the same PreparedStatement creation.
     */
    protected String bindWhereVariables(GwHostProtocolFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs) {
	    StringBuffer retString = new StringBuffer();
		int iParam = 1;

		// prepAndString returns how many placeholders it bound, and that count moves iParam on.
		// The calls must follow the same column order as buildWhereClauseWithoutBindVariables.
		iParam += utility.prepAndString(filter.getGwHostProtocolId(),
			filter.getGwHostProtocolIdParams(), stmt, sql, iParam, retString, "GwHostProtocol");

		iParam += utility.prepAndString(filter.getCreateUserId(),
			filter.getCreateUserIdParams(), stmt, sql, iParam, retString, "GwHostProtocol");

		iParam += utility.prepAndString(filter.getCreateTs(),
			filter.getCreateTsParams(), stmt, sql, iParam, retString, "GwHostProtocol");

		iParam += utility.prepAndString(filter.getUpdateUserId(),
			filter.getUpdateUserIdParams(), stmt, sql, iParam, retString, "GwHostProtocol");

		iParam += utility.prepAndString(filter.getUpdateTs(),
			filter.getUpdateTsParams(), stmt, sql, iParam, retString, "GwHostProtocol");

		iParam += utility.prepAndString(filter.getHostNmSn(),
			filter.getHostNmSnParams(), stmt, sql, iParam, retString, "GwHostProtocol");

		iParam += utility.prepAndString(filter.getHostNmTcd(),
			filter.getHostNmTcdParams(), stmt, sql, iParam, retString, "GwHostProtocol");

		iParam += utility.prepAndString(filter.getDefaultIpAddressTx(),
			filter.getDefaultIpAddressTxParams(), stmt, sql, iParam, retString, "GwHostProtocol");

		iParam += utility.prepAndString(filter.getDefaultPortNo(),
			filter.getDefaultPortNoParams(), stmt, sql, iParam, retString, "GwHostProtocol");

		iParam += utility.prepAndString(filter.getCertRequiredYn(),
			filter.getCertRequiredYnParams(), stmt, sql, iParam, retString, "GwHostProtocol");

		iParam += utility.prepAndString(filter.getProtocolType(),
			filter.getProtocolTypeParams(), stmt, sql, iParam, retString, "GwHostProtocol");

 


		return retString.toString();
    }
    /**
     * Returns the lock clause appended to sql strings; this
     * implementation uses none.
     *
     * @return String
     */
    public String getLockStrategy() {
    	// A single space is returned so that the value can be appended to SQL text without
    	// changing what the statement means.
    	return " ";
    }
}
