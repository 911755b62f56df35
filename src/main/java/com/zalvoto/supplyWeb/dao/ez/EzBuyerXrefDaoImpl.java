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

/**
 * Abstract Dao implementation for the table "EZ_BUYER_XREF" in the database
 */
 
public abstract class EzBuyerXrefDaoImpl implements EzBuyerXrefDao {

	protected static final String tableName = "EZ_BUYER_XREF";
	protected DaoUtility utility;

	/**
	 * Sets the utility for the database the table is in
	 *
	 * @param	utility DaoUtility which encapsulates functionality that varies between databases
	 */
	public void setUtility(DaoUtility utility) {
		this.utility = utility;
	}

	/**
	 * Loads a particular EzBuyerXrefBean
	 *
	 * @param	pkValue unique identifier for this table
	 * @param	con persistent database connection
	 * @throws	ItemNotFoundException if the primary key value is not found in the database
	 */
	public EzBuyerXrefBean load(long pkValue, Connection con) throws ItemNotFoundException {
		StringBuffer sql = selectFrom();
		sql.append("where EZ_BUYER_XREF_ID=?");
		StringBuffer strDebug = new StringBuffer(sql.toString());

		PreparedStatement stmt = null;
		ResultSet rSet = null;
		try {
			stmt = con.prepareStatement(sql.toString());
			stmt.setLong(1,pkValue);
			strDebug.append("; 1=");
			strDebug.append(pkValue);
			Debug.println(Debug.SQL,strDebug.toString());
			rSet = stmt.executeQuery();
			if (rSet.next()) {
				int i = 1;
				long EzBuyerXrefId = utility.getlong(i++,rSet);
				Long EzBuyerId = utility.getLong(i++,rSet);
				String ExBuyerIdTx = utility.getString(i++,rSet);
				Long CreateUserId = utility.getLong(i++,rSet);
				EzDate CreateTs = utility.getEzDate(i++,rSet);
				Long UpdateUserId = utility.getLong(i++,rSet);
				EzDate UpdateTs = utility.getEzDate(i++,rSet);

				return new EzBuyerXrefBean(
						EzBuyerXrefId, EzBuyerId, ExBuyerIdTx, CreateUserId, CreateTs, UpdateUserId, UpdateTs);
			} else {
				// No row for the key throws ItemNotFoundException rather than returning null.
				throw new ItemNotFoundException(121);
			}
		} catch (SQLException e) {
			Debug.println(Debug.ERROR,"SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
			throw new SupplyWebSystemError(1000,e);
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
	}

	/**
	 * Loads every EzBuyerXrefBean in the table
	 *
	 * @param	con persistent database connection
	 * @return	Collection of EzBuyerXrefBeans
	 * @throws	ItemNotFoundException if none are found
	 */
	public Collection load(Connection con) throws ItemNotFoundException {
		StringBuffer sql = selectFrom();
		// orderBy builds up across calls to the setOrderBy methods and is never cleared by a load,
		// so a reused DAO keeps its earlier ordering until resetOrderBy is called.
		if (orderBy.length() > 0) { sql.append(orderBy); }
		Debug.println(Debug.SQL, sql.toString());

		Statement stmt = null;
		ResultSet rSet = null;
		try {
			stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			rSet = stmt.executeQuery(sql.toString());
			Collection list =  loadCollection(rSet, con);
			return list;
		} catch (SQLException e) {
			Debug.println(Debug.ERROR,"SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
			throw new SupplyWebSystemError(1000,e);
		} finally {
			if (stmt != null) { utility.closeStatement(stmt); }
		}
	}

	/**
	 * Loads a Collection of EzBuyerXrefBeans on a filter
	 *
	 * @param	filter EzBuyerXrefFilterBean object with set fields used to filter on the SQL query.
	 * @param	con persistent database connection
	 * @return	Collection of EzBuyerXrefBeans
	 * @throws	ItemNotFoundException if no rows are found
	 */
	public Collection filterLoad(EzBuyerXrefFilterBean filter, Connection con) throws ItemNotFoundException {

		StringBuffer sql = selectFrom();
		// The filter clause is appended after a literal " where ", so the text that prepWhere adds
		// for the filter has to form a valid condition on its own.
		sql.append(" where ");
		long[] securityArgs = null;
		securityArgs = buildWhereClauseWithoutBindVariables( filter, sql );
	   
		if (orderBy.length() > 0) { sql.append(orderBy); }

		PreparedStatement stmt = null;
		try {
			try {
				stmt =  con.prepareStatement(sql.toString(),ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR,"SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000,e);
			}

			StringBuffer strDebug = new StringBuffer(sql.toString());
			// The binding must follow the where clause built above. bindWhereVariables numbers
			// parameters in the same column order that buildWhereClauseWithoutBindVariables uses.
			strDebug.append(this.bindWhereVariables( filter, stmt,sql, securityArgs ));

			Debug.println(Debug.SQL,strDebug.toString());

			ResultSet rSet = null;
			try {
				rSet = stmt.executeQuery();
				Collection list = loadCollection(rSet, con);
				return list;
			} catch (SQLException e) {
				Debug.println(Debug.ERROR,"SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000,e);
			}
		} finally {
			if (stmt != null) { utility.closeStatement(stmt); }
		}
	}

	/**
	 * Loads the count of EzBuyerXrefBeans on a filter
	 *
	 * @param	filter EzBuyerXrefFilterBean object with set fields used to filter on the SQL select count(*) query.
	 * @param	con persistent database connection
	 * @return	Count of Beans
	 */
	public long filterLoadCount(EzBuyerXrefFilterBean filter, Connection con) throws ItemNotFoundException {

		StringBuffer sql = selectCount();
		sql.append(" where ");
		long[] securityArgs = null;
		securityArgs = buildWhereClauseWithoutBindVariables( filter, sql );

		PreparedStatement stmt = null;
		try {
			try {
				stmt = con.prepareStatement(sql.toString(),
						ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR,"SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000,e);
			}

			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(this.bindWhereVariables( filter, stmt,sql, securityArgs  ));

			Debug.println(Debug.SQL,strDebug.toString());

			ResultSet rSet = null;
			long count = 0;
			try {
				rSet = stmt.executeQuery();
				// A count(*) query yields one row, and the last value read is returned. If no row
				// comes back, the result stays 0.
				while (rSet.next()) {
					count = rSet.getLong(1);
				}
				return count;
			} catch (SQLException e) {
				Debug.println(Debug.ERROR,"SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000,e);
			}
		} finally {
			if (stmt != null) { utility.closeStatement(stmt); }
		}
	}

	/**
	 * @return	a StringBuffer with the DefaultSelect and a from clause
	 */
	protected abstract StringBuffer selectFrom();

	/**
	 * @return	a StringBuffer with the select count(*) and a from clause
	 */
	protected abstract StringBuffer selectCount();

	/**
	 * Converts ResultSets into Collections of EzBuyerXrefBeans
	 *
	 * @param	rSet ResultSet from executing an sql query.
	 * @return	Collection of EzBuyerXrefBeans.
	 * @throws	ItemNotFoundException if rSet is empty
	 */
	protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException {
		return loadCollection(rSet, null);
	}

	/**
	 * Builds one bean per row in the column order of selectFrom, which must match the seven
	 * getters below. The loaded event is fired for each bean before it is added. The con argument
	 * may be null, as the one-argument overload passes.
	 */
	protected Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException, SQLException {
		Collection list = new ArrayList();

		int rowsLoaded = 0;

		// Paging cursor: rows are read by absolute position starting at loadStartIndex, which is
		// post-incremented so each pass moves one row on. Example: loadStartIndex=11 and
		// loadCount=10 read rows 11 to 20 and then stop. absolute() returns false past the last
		// row, which ends the loop.
		while (rSet.absolute(loadStartIndex++)) {
			int i = 1;
			long EzBuyerXrefId = utility.getlong(i++,rSet);
			Long EzBuyerId = utility.getLong(i++,rSet);
			String ExBuyerIdTx = utility.getString(i++,rSet);
			Long CreateUserId = utility.getLong(i++,rSet);
			EzDate CreateTs = utility.getEzDate(i++,rSet);
			Long UpdateUserId = utility.getLong(i++,rSet);
			EzDate UpdateTs = utility.getEzDate(i++,rSet);

			EzBuyerXrefBean EzBuyerXrefBean1 =
				new EzBuyerXrefBean(
						EzBuyerXrefId, EzBuyerId, ExBuyerIdTx, CreateUserId, CreateTs, UpdateUserId, UpdateTs);
		/**
		 * Fire the loaded event
		 */
			DaoEventRegistrar.fireLoadedEvent(EzBuyerXrefBean1, null,con);

			list.add(EzBuyerXrefBean1);

			// A loadCount of zero or less means no page limit, so every row from the start index
			// to the end is loaded and rowsLoaded is never counted.
			if (loadCount <= 0) { continue; }

			rowsLoaded++;
			if (rowsLoaded == loadCount) { break; }
		}
		Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
		// An empty list throws ItemNotFoundException, so callers of load, filterLoad and
		// loadCollection never receive an empty collection. A start index past the last row also
		// ends here.
		if (list.size() == 0) {
			loadStartIndex = 1;
			throw new ItemNotFoundException(121);
		} else {
			// Moving to the last row gives the total row count of the query, not the page size.
			// This needs a scrollable ResultSet, which is why the callers create
			// TYPE_SCROLL_INSENSITIVE statements. Example: a 57-row result read with start 11 and
			// count 10 returns 10 beans and sets loadQueryCount to 57.
			rSet.last();
			loadQueryCount = rSet.getRow();
			// The start index is reset here on success. If no rows are found, it is reset the same
			// way before the exception above is thrown.
			loadStartIndex = 1;
			return list;
		}
	}

	/**
	 * Batch SQL strings are held in the DAO instance, so queued statements are shared by
	 * everything that uses this instance until they are run or reset.
	 */
	protected ArrayList _alBatchSqlStrings = new ArrayList();

	/**
	 * Returns the Collection of SQL statements which can be executed as a batch.
	 *
	 * @return	batch sql strings to be run as a group
	 */
	public Collection getBatchStrings() {
		return _alBatchSqlStrings;
	}

	/**
	 * Adds sql to the jdbc statement batch to create a record.
	 *
	 * @param	value EzBuyerXrefBean to add to database.
	 * @param	user User object for the updating user.
	 */
	public void addCreateToBatch(EzBuyerXrefBean value, User user) {
		Debug.println(
				Debug.SQL,
				"Next SQL statement in this log will be " + "executed in batch");
		String sql = buildInsertSql(value,user);
		// The SQL is built as a plain string at queue time. Values in the bean after this point do
		// not affect the batch.
		_alBatchSqlStrings.add(sql);
	}

	public void addCreateToBatchChildOf(EzBuyerXrefBean value, User user) {
		Debug.println(
				Debug.SQL,
				"Next SQL statement in this log will be " + "executed in batch");
		String sql = buildInsertChildOfSql(value,user);
		_alBatchSqlStrings.add(sql);
	}


	/**
	 * Adds sql to the jdbc statement batch to update a record in the database.
	 *
	 * @param	value EzBuyerXrefBean to add to database.
	 * @param	user User object for the updating user.
	 */
	public void addUpdateToBatch(EzBuyerXrefBean value, User user) {
		Debug.println(
				Debug.SQL,
				"Next SQL statement in this log will be " + "executed in batch");
		String sql = buildUpdateSql(value,user);
		_alBatchSqlStrings.add(sql);
	}

	/**
	 * Performs the actual execution of a jdbc update batch.
	 *
	 * @param	con persistent database connection
	 * @param	stmt Statement holding the batch
	 * @exception	ItemAlreadyExistsException if table, having a unique constraint,
	 * attempts to violate it.
	 * @exception	SQLException if the batch fails
	 */
	protected abstract void executeBatch(Connection con, Statement stmt) throws
		ItemAlreadyExistsException, SQLException;

	/**
	 * Executes the collected batch sql strings and clears them afterwards.
	 *              
	 * @param con   Connection
	 * @exception ItemAlreadyExistsException if a unique constraint is violated
	 */
	public void executeBatch(Connection con) throws ItemAlreadyExistsException {
		Debug.println(Debug.SQL, "SQL batch being executed...");
		Statement stmt = null;
		try {
			stmt = con.createStatement();
			Iterator it = _alBatchSqlStrings.iterator();
			while (it.hasNext()) {
				stmt.addBatch(it.next().toString());
			}
			// The subclass runs the batch and maps unique-constraint errors. The batch list is
			// cleared only after success. On failure it is kept, and resetBatch must be called to
			// drop it.
			executeBatch(con, stmt);

		} catch (SQLException e) {
			Debug.println(
					Debug.ERROR,
					"SQLException while running batch on EZ_BUYER_XREF: " + e.getMessage());
			throw new SupplyWebSystemError(1000, e);
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
		// Reached only when no exception was thrown, so a failed batch leaves its SQL strings
		// queued for the next run.
		_alBatchSqlStrings.clear();
	}

	/**
	 * A call back of sorts used to clear the jdbc statement batch in the event of an
	 * exception.
	 */
	public void resetBatch() {
		Debug.println(Debug.SQL, "SQL batch cleared");
		_alBatchSqlStrings.clear();
	}
	/**
	 * Builds the sql strings used for batch inserts and updates
	 *
	 * @param	value EzBuyerXrefBean to write to the database.
	 * @param	user User object for the updating user.
	 */
	protected abstract String buildInsertSql(EzBuyerXrefBean value, User user);
	protected abstract String buildInsertChildOfSql(EzBuyerXrefBean value, User user);
	protected abstract String buildUpdateSql(EzBuyerXrefBean value, User user);

	/**
	 * Creates the bean in the database
	 *
	 * @param	con persistent database connection
	 * @param	value EzBuyerXrefBean to add to database.
	 * @param	user User object for the updating user.
	 * @return	the primary key of the new record
	 * @throws	ItemAlreadyExistsException exception if the record already exists in the database
	 */
	public abstract long create(EzBuyerXrefBean value, User user, Connection con) throws ItemAlreadyExistsException;

	/**
	 * Updates the bean in the database with any new values
	 *
	 * @param	con persistent database connection
	 * @param	value EzBuyerXrefBean to add to database.
	 * @param	user User object for the updating user.
	 * @return	true if one and only one bean updated successfully
	 * @throws	StaleDataError if the old EzBuyerXrefBean is not equivalent to the item in the database
	 * @throws	ItemAlreadyExistsException exception if the record already exists in the database
	 */
	public abstract boolean store(EzBuyerXrefBean value, User user,
		                                                   Connection con) throws StaleDataError, ItemAlreadyExistsException;
	protected abstract int getUniqueConstraintViolationCode();

	/**
	 * Updates a record based on the filter, rather than a unique value
	 *
	 * @param	value EzBuyerXrefBean to add to database.
	 * @param	filter EzBuyerXrefFilterBean object with set fields used to filter on the SQL query.
	 * @param	user User object for the updating user.
	 * @param	con persistent database connection
	 * @return	true if some rows (> 0) updated successfully
	 * @throws	ItemAlreadyExistsException exception if the record already exists in the database
	 */
	public boolean store (EzBuyerXrefBean value, EzBuyerXrefFilterBean filter, User user, Connection con)
												throws StaleDataError, ItemAlreadyExistsException {

		// The updating user and the current time are stamped on the bean before the SET list is
		// built, so UPDATE_USER_ID and UPDATE_TS always take these values. A user without a
		// contact bean fails here before any SQL runs.
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());
		// prepUpdate decides how each column enters the SET list. The where clause is then
		// appended after it.
		StringBuffer sql = new StringBuffer("update EZ_BUYER_XREF set ");
		utility.prepUpdate(value.getEzBuyerId(), sql, "EZ_BUYER_ID");
		utility.prepUpdate(value.getExBuyerIdTx(), sql, "EX_BUYER_ID_TX");
		utility.prepUpdate(value.getCreateUserId(), sql, "CREATE_USER_ID");
		utility.prepUpdate(value.getCreateTs(), sql, "CREATE_TS");
		utility.prepUpdate(value.getUpdateUserId(), sql, "UPDATE_USER_ID");
		utility.prepUpdate(value.getUpdateTs(), sql, "UPDATE_TS");

		sql.append(" where ");
		long[] securityArgs = buildWhereClauseWithoutBindVariables(filter, sql );
		PreparedStatement stmt = null;
		try {
			try {
			stmt =
				con.prepareStatement(
					sql.toString(),
					ResultSet.TYPE_SCROLL_INSENSITIVE,
					ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR,"SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000,e);
			}

			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(this.bindWhereVariables( filter, stmt,sql, securityArgs  ));

			Debug.println(Debug.SQL,strDebug.toString());

			try {
				int count = stmt.executeUpdate();
				// Returns true when one or more rows match the filter, unlike the remove methods,
				// which require exactly one row.
				if (count > 0) {
					return true;
				} else {
					return false;
				}
			} catch (SQLException e) {
				// Only the subclass's unique-constraint error code becomes
				// ItemAlreadyExistsException. Every other SQL error becomes a system error.
				if (getUniqueConstraintViolationCode() == e.getErrorCode()) {
					throw new ItemAlreadyExistsException();
				} else {
					Debug.println(Debug.ERROR,"SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
					throw new SupplyWebSystemError(1000,e);
				}
			}
		} finally {
			if( stmt != null ){ utility.closeStatement(stmt); }
		}
	}

	/**
	 * Removes the EzBuyerXrefBean from the database
	 *
	 * @param	pkValue unique id of the table
	 * @param	con persistent database connection
	 * @return	true if successful
	 * @throws	ChildRowExistsException exception if other rows depend on this one
	 */
	public boolean remove(long pkValue,  Connection con) throws ChildRowExistsException {

			StringBuffer sql = new StringBuffer("delete from EZ_BUYER_XREF ");
			sql.append("where EZ_BUYER_XREF_ID=?");
			StringBuffer strDebug = new StringBuffer(sql.toString());

			PreparedStatement stmt = null;
			try {
				stmt = con.prepareStatement(sql.toString());
				stmt.setLong(1,pkValue);
				strDebug.append("; 1=");
				strDebug.append(pkValue);
				Debug.println(Debug.SQL,strDebug.toString());
				int count = stmt.executeUpdate();
				// A key that matches no row returns false rather than throwing.
				if (count == 1) {
					return true;
				} else {
					return false;
				}
			} catch (SQLException e) {
				// A delete blocked by dependent rows in another table becomes
				// ChildRowExistsException, so callers can tell it apart from other failures.
				if (utility.isChildRowException(e)) {
					Debug.println(Debug.ERROR,
						"Constraint violation while removing EZ_BUYER_XREF: " + pkValue);
					throw new ChildRowExistsException(123);
				} else {
					Debug.println(Debug.ERROR,"SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
					throw new SupplyWebSystemError(1000,e);
				}
			} finally {
				if( stmt != null ){ utility.closeStatement(stmt); }
			}
	}

	/**
	 * Removes the EzBuyerXrefBean from the database
	 *
	 * @param	value EzBuyerXrefBean to remove from the database.
	 * @param	con persistent database connection
	 * @return	true if successful
	 * @throws	ChildRowExistsException if child rows depend on this one
	 */
	public boolean remove(EzBuyerXrefBean value,  Connection con) throws ChildRowExistsException
	{
			StringBuffer sql = new StringBuffer("delete from EZ_BUYER_XREF ");
			sql.append("where EZ_BUYER_XREF_ID=?");
			StringBuffer strDebug = new StringBuffer(sql.toString());

			PreparedStatement stmt = null;
			try {
				stmt = con.prepareStatement(sql.toString());
				stmt.setLong(1,value.getPk());
				strDebug.append("; 1=");
				strDebug.append(value.getPk());
				Debug.println(Debug.SQL,strDebug.toString());
				int count = stmt.executeUpdate();
				// Deletes by the bean's primary key only. Other field values in the bean are not
				// checked.
				if (count == 1) {
					return true;
				} else {
					return false;
				}
			} catch (SQLException e) {
				if (utility.isChildRowException(e)) {
					Debug.println(Debug.ERROR,
						"Constraint violation while removing EZ_BUYER_XREF: " + value.getPk());
					throw new ChildRowExistsException(123);
				} else {
					Debug.println(Debug.ERROR,"SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
					throw new SupplyWebSystemError(1000,e);
				}
			} finally {
				if( stmt != null ){ utility.closeStatement(stmt); }
			}
	}

	/**
	 * Removes a Collection of EzBuyerXrefBeans from the database
	 *
	 * @param	con persistent database connection
	 * @param	value Collection of Longs that represent the primary keys of the
	 * database records that need to be deleted.
	 * @return	true if at least one record was deleted, otherwise false
	 * @throws	ChildRowExistsException if there are child rows that depend on one
	 * of these values in another table.
	 */
	public boolean remove(Collection value,  Connection con) throws ChildRowExistsException {
		// The primary keys are joined into an IN list, for example 4, 9 and 12 become "4,9,12". An
		// empty collection leaves "in ()" in the SQL, and the database rejects it. Each element
		// must be a Long, or the cast fails.
		String pksWithCommas = "";
		Iterator iterator = value.iterator();

		while (iterator.hasNext()) {
			Long pk = (Long) iterator.next();
			if(pksWithCommas.length()>0) {
				pksWithCommas = pksWithCommas+","+pk.toString();
			} else {
				pksWithCommas = pk.toString();
			}
		}

		StringBuffer sql = new StringBuffer("delete from EZ_BUYER_XREF ");
		sql.append("where EZ_BUYER_XREF_ID in (");
		sql.append(pksWithCommas);
		sql.append(")");
		Debug.println(Debug.SQL, sql.toString());

		Statement stmt = null;
		try {
			stmt = con.createStatement();
			int count = stmt.executeUpdate(sql.toString());
			// Returns true when at least one row is deleted.
			if (count > 0) {
				return true;
			} else {
				return false;
			}
		} catch (SQLException e) {
			if (utility.isChildRowException(e)) {
				Debug.println(Debug.ERROR,
						"Constraint violation while removing EZ_BUYER_XREF: " + pksWithCommas);
				throw new ChildRowExistsException(123);
			} else {
				Debug.println(Debug.ERROR,"SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000,e);
			}
		} finally {
			if (stmt != null) { utility.closeStatement(stmt); }
		}
	}

	/**
	 * Removes a record based on the filter, rather than a unique value
	 *
	 * @param	con persistent database connection
	 * @param	filter EzBuyerXrefFilterBean object with set fields used to filter on the SQL query.
	 * @return	true if at least one row is deleted
	 * @throws	ChildRowExistsException if there are child rows that depend on one
	 * of these values in another table.
	 */
	public boolean remove(EzBuyerXrefFilterBean filter,  Connection con) throws ChildRowExistsException {
		String pksWithCommas = "";
		StringBuffer sql = new StringBuffer("delete from EZ_BUYER_XREF ");
		sql.append(" where ");
		// The securityArgs result is not kept here. It is always null anyway, so the null passed
		// to binding below has the same effect.
		buildWhereClauseWithoutBindVariables(filter, sql );
		long[] securityArgs = null;
		PreparedStatement stmt = null;
		try {
			try {
			stmt = con.prepareStatement(
							sql.toString(),
							ResultSet.TYPE_SCROLL_INSENSITIVE,
							ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR,"SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000,e);
			}

			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(this.bindWhereVariables( filter, stmt,sql, securityArgs  ));

			Debug.println(Debug.SQL,strDebug.toString());

			try {
				int count = stmt.executeUpdate();
				if (count > 0) {
					return true;
				} else {
					return false;
				}
			} catch (SQLException e) {
				if (utility.isChildRowException(e)) {
					Debug.println(Debug.ERROR,
							"Constraint violation while removing EZ_BUYER_XREF: " + pksWithCommas);
					throw new ChildRowExistsException(123);
				} else {
					Debug.println(Debug.ERROR,"SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
					throw new SupplyWebSystemError(1000,e);
				}
			}
		} finally {
			if( stmt != null ){ utility.closeStatement(stmt); }
		}

	}

	protected String orderBy = "";
	protected int loadStartIndex = 1;
	protected int loadCount = 0;
	protected int loadQueryCount = 0;

	/**
	 * @return the ORDER BY clause for the SQL query.
	 */
	public String getOrderBy() { return orderBy; }

	/**
	 * Private method for other set order by methods to use
	 *
	 * @param	orderByAppend the column name(s) to append to the order by clause
	 * @param	strType defines the particular data type, String columns are wrapped in upper()
	 * @param	direction 1 for ascending, 2 for descending order
	 */
	private void appendToOrderBy( String orderByAppend, String strType, int direction )
	{
		// The first column starts the clause. Later columns are added after a comma, so call order
		// sets the sort priority. Example: setOrderByEzBuyerId() and then setOrderByCreateTs(LoadOrder.DESC)
		// give " order by EZ_BUYER_ID, CREATE_TS DESC".
		if( orderBy.length() > 0 ) { orderBy += ", "; }
		else { orderBy = " order by "; }
		boolean bString = strType.equals("String");
		// Only String columns are wrapped in upper(), which makes the text sort case-insensitive.
		if(bString){ orderBy += "upper("; }
		orderBy += orderByAppend;
		if(bString){ orderBy += ")"; }
		// Only 2 sorts descending. Any other value leaves the database's default ascending order.
		if( LoadOrder.DESC == direction ) { orderBy+= " DESC"; }
	}

	/**
	 * Method to reset the orderBy string 
	 */
	 public void resetOrderBy() { 
		  orderBy = "";
	 }

	/**
	 * Order the beans by EzBuyerXrefId field in ascending order
	 */
	public void setOrderByEzBuyerXrefId() {
		appendToOrderBy("EZ_BUYER_XREF_ID",  "long",  LoadOrder.ASC );
	}

	/**
	 * Order the beans by EzBuyerXrefId field
	 *
	 * @param	direction 1 for ascending order, 2 for descending order
	 */
	public void setOrderByEzBuyerXrefId(int direction) {
		appendToOrderBy("EZ_BUYER_XREF_ID",  "long",  direction);
	}

	/**
	 * Order the beans by EzBuyerId field in ascending order
	 */
	public void setOrderByEzBuyerId() {
		appendToOrderBy("EZ_BUYER_ID",  "Long",  LoadOrder.ASC );
	}

	/**
	 * Order the beans by EzBuyerId field
	 *
	 * @param	direction 1 for ascending order, 2 for descending order
	 */
	public void setOrderByEzBuyerId(int direction) {
		appendToOrderBy("EZ_BUYER_ID",  "Long",  direction);
	}

	/**
	 * Order the beans by ExBuyerIdTx field in ascending order
	 */
	public void setOrderByExBuyerIdTx() {
		appendToOrderBy("EX_BUYER_ID_TX",  "String",  LoadOrder.ASC );
	}

	/**
	 * Order the beans by ExBuyerIdTx field
	 *
	 * @param	direction 1 for ascending order, 2 for descending order
	 */
	public void setOrderByExBuyerIdTx(int direction) {
		appendToOrderBy("EX_BUYER_ID_TX",  "String",  direction);
	}

	/**
	 * Order the beans by CreateUserId field in ascending order
	 */
	public void setOrderByCreateUserId() {
		appendToOrderBy("CREATE_USER_ID",  "Long",  LoadOrder.ASC );
	}

	/**
	 * Order the beans by CreateUserId field
	 *
	 * @param	direction 1 for ascending order, 2 for descending order
	 */
	public void setOrderByCreateUserId(int direction) {
		appendToOrderBy("CREATE_USER_ID",  "Long",  direction);
	}

	/**
	 * Order the beans by CreateTs field in ascending order
	 */
	public void setOrderByCreateTs() {
		appendToOrderBy("CREATE_TS",  "EzDate",  LoadOrder.ASC );
	}

	/**
	 * Order the beans by CreateTs field
	 *
	 * @param	direction 1 for ascending order, 2 for descending order
	 */
	public void setOrderByCreateTs(int direction) {
		appendToOrderBy("CREATE_TS",  "EzDate",  direction);
	}

	/**
	 * Order the beans by UpdateUserId field in ascending order
	 */
	public void setOrderByUpdateUserId() {
		appendToOrderBy("UPDATE_USER_ID",  "Long",  LoadOrder.ASC );
	}

	/**
	 * Order the beans by UpdateUserId field
	 *
	 * @param	direction 1 for ascending order, 2 for descending order
	 */
	public void setOrderByUpdateUserId(int direction) {
		appendToOrderBy("UPDATE_USER_ID",  "Long",  direction);
	}

	/**
	 * Order the beans by UpdateTs field in ascending order
	 */
	public void setOrderByUpdateTs() {
		appendToOrderBy("UPDATE_TS",  "EzDate",  LoadOrder.ASC );
	}

	/**
	 * Order the beans by UpdateTs field
	 *
	 * @param	direction 1 for ascending order, 2 for descending order
	 */
	public void setOrderByUpdateTs(int direction) {
		appendToOrderBy("UPDATE_TS",  "EzDate",  direction);
	}

	/**
	 * @return	loadStart value for ResultSet traversal
	 */
	public int getLoadStartIndex() { return loadStartIndex; }

	/**
	 * Sets the load start index for ResultSet traversal.  Used to page rows.
	 * The index is reset to 1 after each collection load.
	 *
	 * @param	start index, a cursor, for the row to start returned beans
	 */
	public void setLoadStartIndex(int start) { loadStartIndex = start; }

	/**
	 * @return the total load rows desired used to page results
	 */
	public int getLoadCount() { return loadCount; }

	/**
	 * Sets the load count for ResultSet traversal, used in paging.
	 *
	 * @param	count of rows to fetch relative to the current starting index
	 */
	public void setLoadCount(int count) { loadCount = count; }

	/**
	 * @return	total size of a resultSet matching a query in a previous
	 * collection load
	 */
	public int getLoadQueryCount() { return loadQueryCount; }

	/**
	 * Handy when reusing the DAO for another query, to reset the DAO
	 */
	public void resetLoadVariables() {
			loadStartIndex = 1;
			loadCount = 0;
			loadQueryCount = 0;
	}

	/**
	 * Build a where clause with question mark in place of values, so that
	 * prepared statements can be used to mitigate against SQL injection
	 * attacks.
	 *
	 * @param filter bean
	 * @param sql
	 * @return	always null
	 */
	protected long[] buildWhereClauseWithoutBindVariables(EzBuyerXrefFilterBean filter, StringBuffer sql) {
		sql.append( utility.prepWhere( "EZ_BUYER_XREF_ID", filter.getEzBuyerXrefId(), sql, filter.getOpEzBuyerXrefId() ) );
		sql.append( utility.prepWhere( "EZ_BUYER_XREF_ID", filter.getEzBuyerXrefIdParams(), sql, filter.getOpEzBuyerXrefId() ) );
		sql.append( utility.prepWhere( "EZ_BUYER_ID", filter.getEzBuyerId(), sql, filter.getOpEzBuyerId() ) );
		sql.append( utility.prepWhere( "EZ_BUYER_ID", filter.getEzBuyerIdParams(), sql, filter.getOpEzBuyerId() ) );
		sql.append( utility.prepWhere( "upper(EX_BUYER_ID_TX)", filter.getExBuyerIdTx(), sql, filter.getOpExBuyerIdTx() ) );
		sql.append( utility.prepWhere( "upper(EX_BUYER_ID_TX)", filter.getExBuyerIdTxParams(), sql, filter.getOpExBuyerIdTx() ) );
		sql.append( utility.prepWhere( "CREATE_USER_ID", filter.getCreateUserId(), sql, filter.getOpCreateUserId() ) );
		sql.append( utility.prepWhere( "CREATE_USER_ID", filter.getCreateUserIdParams(), sql, filter.getOpCreateUserId() ) );
		sql.append( utility.prepWhere( "CREATE_TS", filter.getCreateTs(), sql, filter.getOpCreateTs() ) );
		sql.append( utility.prepWhere( "CREATE_TS", filter.getCreateTsParams(), sql, filter.getOpCreateTs() ) );
		sql.append( utility.prepWhere( "UPDATE_USER_ID", filter.getUpdateUserId(), sql, filter.getOpUpdateUserId() ) );
		sql.append( utility.prepWhere( "UPDATE_USER_ID", filter.getUpdateUserIdParams(), sql, filter.getOpUpdateUserId() ) );
		sql.append( utility.prepWhere( "UPDATE_TS", filter.getUpdateTs(), sql, filter.getOpUpdateTs() ) );
		sql.append( utility.prepWhere( "UPDATE_TS", filter.getUpdateTsParams(), sql, filter.getOpUpdateTs() ) );
		// Always null. Callers pass this value through to bindWhereVariables unchanged.
		return null;
	}

	/**
	 * Binds the filter values to the prepared statement
	 *
	 * @return	debug text describing the bound values
	 */
	protected String bindWhereVariables(
	                EzBuyerXrefFilterBean filter, PreparedStatement stmt,
	                StringBuffer sql,
	                long[] securityArgs ) {


		StringBuffer retString = new StringBuffer();

		// JDBC parameters are 1-based. Each prepAndString returns how many placeholders it bound,
		// and that count moves the index on for the next column.
		int iParam = 1;

		iParam += utility.prepAndString( filter.getEzBuyerXrefId(), filter.getEzBuyerXrefIdParams(), stmt, sql, iParam, retString, "EzBuyerXref" );
		iParam += utility.prepAndString( filter.getEzBuyerId(), filter.getEzBuyerIdParams(), stmt, sql, iParam, retString, "EzBuyerXref" );
		iParam += utility.prepAndString( filter.getExBuyerIdTx(), filter.getExBuyerIdTxParams(), stmt, sql, iParam, retString, "EzBuyerXref" );
		iParam += utility.prepAndString( filter.getCreateUserId(), filter.getCreateUserIdParams(), stmt, sql, iParam, retString, "EzBuyerXref" );
		iParam += utility.prepAndString( filter.getCreateTs(), filter.getCreateTsParams(), stmt, sql, iParam, retString, "EzBuyerXref" );
		iParam += utility.prepAndString( filter.getUpdateUserId(), filter.getUpdateUserIdParams(), stmt, sql, iParam, retString, "EzBuyerXref" );
		iParam += utility.prepAndString( filter.getUpdateTs(), filter.getUpdateTsParams(), stmt, sql, iParam, retString, "EzBuyerXref" );
		return retString.toString();
	}

	public String getLockStrategy() {
		// A single space is returned, so whatever is appended to the SQL adds no locking clause.
		return " ";
	}
}
