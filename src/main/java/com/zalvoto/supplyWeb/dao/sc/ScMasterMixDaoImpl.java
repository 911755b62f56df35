package com.zalvoto.supplyWeb.dao.sc;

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
 * DAO Implementation for SC_MASTER_MIX Table
 *
 */
public abstract class ScMasterMixDaoImpl implements ScMasterMixDao{
	/** The Table that this DAO maps to */
	protected static final String tableName = "SC_MASTER_MIX";

	/** A utility class conatining frequently used JDBC methods */
	protected DaoUtility utility;

	/**
	 * Order by clause.
	 * Initially set an empty string so it can be appended to easily.
	 */
	protected String orderBy = "";

	/**
	 * The relative row number to begin loading.
	 * Assumed 1st row, unless otherwise set.
	 */
	protected int loadStartIndex = 1;

	/**
	 * The maximum number of rows to load.
	 * Assumed no limit on number, unless otherwise set.
	 */
	protected int loadCount = 0;


	/**
	 * The total rows returned by the last query.
	 * Calculated during loads.
	 */
	protected int loadQueryCount = 0;


	/**
	* Sets the DaoUtility class to use in this Class.
	* @param utility A Dao Utility object
	*/
	public void setUtility(DaoUtility utility) {
		this.utility = utility;
	}


	/**
	 * Locates and loads a unique SC_MASTER_MIX record
	 *
	 * @param pkValue
	 * @param con
	 * @return A value bean representing the stored record
	 * @throws ItemNotFoundException If no record exists
	* @throws SupplyWebSystemError An unrecoverable system exception
	 */
	public ScMasterMixBean load(long pkValue, Connection con) throws ItemNotFoundException {
		StringBuffer sql = selectFrom();
		sql.append("where SC_MASTER_MIX_ID=?");
		StringBuffer strDebug = new StringBuffer(sql.toString());
		PreparedStatement stmt = null;
		ResultSet rSet = null;
		try{
			stmt = con.prepareStatement(sql.toString());
			stmt.setLong(1,pkValue);
			strDebug.append("; 1=");
			strDebug.append(pkValue);
			Debug.println(Debug.SQL,strDebug.toString() );
			rSet = stmt.executeQuery();
			// Column order read here must match the select list built by selectFrom(); the same
			// order is repeated in loadCollection.
			if(rSet.next()){
				int i = 1;
				long ScMasterMixId = utility.getlong(i++,rSet);
				Long BcLabelDataId = utility.getLong(i++,rSet);
				Long CreateUserId = utility.getLong(i++,rSet);
				EzDate CreateTs = utility.getEzDate(i++,rSet);
				Long UpdateUserId = utility.getLong(i++,rSet);
				EzDate UpdateTs = utility.getEzDate(i++,rSet);
				String SerialNoTx = utility.getString(i++,rSet);
				return new ScMasterMixBean(
						ScMasterMixId, BcLabelDataId, CreateUserId, CreateTs,
						UpdateUserId,UpdateTs, SerialNoTx						);
			}
			else{
				// A missing primary key is reported by exception, never by a null return.
				throw new ItemNotFoundException(121);
			}
		} catch(SQLException e){
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
			throw new SupplyWebSystemError(1000,e);
		} finally{
			// Closing the statement is relied on to release its result set as well; the result set
			// is not closed on its own.
			if(stmt != null){utility.closeStatement(stmt);}
		}
	}


	/**
	 * Loads all ScMasterMix records in the table into a collection.
	 * The records are sorted by the defined order by clause.
	 * @param con
	 * @return A collection of matching records.
	 * @throws ItemNotFoundException
	* @throws SupplyWebSystemError An unrecoverable system exception
	 */
	public Collection load(Connection con) throws ItemNotFoundException {
		StringBuffer sql = selectFrom();
		if (orderBy.length() > 0) {
			sql.append(orderBy);
		}
		Debug.println(Debug.SQL,sql.toString());
		Statement stmt = null;
		ResultSet rSet = null;
		try {
			stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
			rSet = stmt.executeQuery(sql.toString());
			Collection list = loadCollection(rSet, con);
			return list;
		} catch (SQLException e) {
			Debug.println(Debug.ERROR, "SQLException="+ e.getMessage()+ ". stmt=" + sql.toString());
			throw new SupplyWebSystemError(1000, e);
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
	}


	/**
	 * Loads a collection of ScMasterMix records matching the filter parameters.
	 * The records are sorted by the defined order by clause.
	 * No security parameters will be added.
	 *
	 * @param filter
	 *            A Filter value object containing the bind parameters.
	 * @param con
	 * @return A collection of matching records.
	 * @throws ItemNotFoundException
	* @throws SupplyWebSystemError An unrecoverable system exception
	 */
	public Collection filterLoad(ScMasterMixFilterBean filter, Connection con) throws ItemNotFoundException {
		// Build sql
		StringBuffer sql = selectFrom();
		// buildWhereClauseWithoutBindVariables appends conditions after this keyword, so the
		// caller must supply " where " first.
		sql.append(" where ");
		long[] securityArgs = null;
		securityArgs = buildWhereClauseWithoutBindVariables(filter,sql);
		if(orderBy.length() > 0){
			sql.append(orderBy);
		}
		PreparedStatement stmt = null;
		try{
			try {
				stmt = con.prepareStatement(sql.toString(),ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException="+ e.getMessage()+ ". stmt=" + sql.toString());;
				throw new SupplyWebSystemError(1000, e);
			}
			StringBuffer strDebug = new StringBuffer(sql.toString());
			// Binding must follow the same field order as the where clause was built in, because
			// parameter indexes are assigned by position.
			strDebug.append(bindWhereVariables(filter, stmt, sql,securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());
			ResultSet rSet = null;
			try {
				rSet = stmt.executeQuery();
				Collection list = loadCollection(rSet, con);
				return list;
			} catch (SQLException e) {
				Debug.println(Debug.ERROR,"SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (stmt != null) {utility.closeStatement(stmt);}
		}
	}

	/**
	 * Loads a count of ScMasterMix records matching the filter parameters.
	 * No security parameters will be added.
	 *
	 * @param filter
	 *            A Filter value object containing the bind parameters.
	 * @param con
	 * @return A number representing the total number of records.
	 * @throws ItemNotFoundException
	* @throws SupplyWebSystemError An unrecoverable system exception
	 */
	public long filterLoadCount(ScMasterMixFilterBean filter, Connection con) throws ItemNotFoundException {
		// Build sql
		StringBuffer sql = selectCount();
		sql.append(" where ");
		long[] securityArgs = null;
		securityArgs = buildWhereClauseWithoutBindVariables(filter,sql);
		PreparedStatement stmt = null;
		try{
			try {
				stmt = con.prepareStatement(sql.toString(),ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException="+ e.getMessage()+ ". stmt=" + sql.toString());;
				throw new SupplyWebSystemError(1000, e);
			}
			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql,securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());
			ResultSet rSet = null;
			long count = 0;
			try {
				rSet = stmt.executeQuery();
				// A count query returns one row; the last value read wins if more come back.
				while(rSet.next()){
					count = rSet.getLong(1);
				}
				return count;
			} catch (SQLException e) {
				Debug.println(Debug.ERROR,"SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (stmt != null) {utility.closeStatement(stmt);}
		}
	}


	/**
	 * Returns a StringBuffer containing the SQL
	 * select 'from' clause with no where clause
	 *
	 * @return StringBuffer containing the SQL from clause
	 */
	protected abstract StringBuffer selectFrom();

	/**
	* Returns a StringBuffer containing the SQL "select count(*) from" clause with no where clause
	* @return StringBuffer containing the SQL from clause
	*/
	protected abstract StringBuffer selectCount();

	/**
	 * Given a jdbc ResultSet containing rows of Sc Master Mix data,
	 * loads each row as a data bean and
	 * places them in a list. Used by most loads...
	 *
	 * @param rSet
	 * @return A collection of ScMasterMix records.
	 * @throws ItemNotFoundException
	 * @throws SQLException
	 */
	protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException,SQLException {
		return loadCollection(rSet, null);
	}

	/**
	 * Given a jdbc ResultSet containing rows of data,
	 * loads each row as a data bean and places them in a list.
	 * Used by most loads...
	 *
	 * @param rSet
	 * @return A collection of Sc Master Mix records.
	 * @throws ItemNotFoundException
	 * @throws SQLException
	 */
	protected Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException,SQLException {
		Collection list = new ArrayList();
		int rowsLoaded = 0;
		// The start index is advanced on every pass, so absolute() walks forward one row at a time
		// from loadStartIndex; it returns false past the last row, which ends the loop. This needs
		// a scrollable result set, which is why the callers create TYPE_SCROLL_INSENSITIVE
		// statements.
		while (rSet.absolute(this.loadStartIndex++)) {
			int i = 1;
			long ScMasterMixId = utility.getlong(i++, rSet);
			Long BcLabelDataId = utility.getLong(i++, rSet);
			Long CreateUserId = utility.getLong(i++, rSet);
			EzDate CreateTs = utility.getEzDate(i++, rSet);
			Long UpdateUserId = utility.getLong(i++, rSet);
			EzDate UpdateTs = utility.getEzDate(i++, rSet);
			String SerialNoTx = utility.getString(i++, rSet);
			ScMasterMixBean bean = new ScMasterMixBean(
					ScMasterMixId, BcLabelDataId, CreateUserId, CreateTs,
					UpdateUserId,UpdateTs, SerialNoTx					);
			// Listeners see each bean before it is added to the list; the connection may be null
			// when the one-argument overload is used.
			DaoEventRegistrar.fireLoadedEvent(bean, null, con);
			list.add(bean);
			// A loadCount of zero or less means no limit; only a positive count stops the loop
			// early. For example, loadStartIndex 11 and loadCount 10 loads rows 11 through 20 at
			// most.
			if (this.loadCount > 0) {
				rowsLoaded += 1;
				if (rowsLoaded == this.loadCount) {
					break;
				}
			}
		}
		Debug.println(Debug.INFO,"ResultSet.size=" + list.size());
		// An empty page is reported as not found rather than as an empty list, so a start index
		// past the last row also throws; loadQueryCount and loadStartIndex are set as below first.
		if (list.size() == 0) {
			rSet.last();
			this.loadQueryCount = rSet.getRow();
			this.loadStartIndex = 1;
			throw new ItemNotFoundException(121);
		}
		// Moving to the last row gives the total row count of the whole query, not just the page
		// loaded, so callers can size paging from loadQueryCount.
		rSet.last();
		this.loadQueryCount = rSet.getRow();
		// The start index is reset after each load so the next load begins at row 1 unless the
		// caller sets it again; loadCount is not reset and keeps applying.
		this.loadStartIndex = 1;
		return list;
	}


	/**
	 * Dynamic array for sql batch statements
	 */
	protected ArrayList _alBatchSqlStrings = new ArrayList();

	/**
	 * Returns a collection of all batch strings stored sofar
	 *
	 * @return Collection of batch strings
	 */
	public Collection getBatchStrings()
	{
		return _alBatchSqlStrings;
	}

	/**
	 * Adds a sql create statement to be executed in a batch
	 *
	 * @param value - the ScMasterMix value object to be created
	 * @param user - the user adding the batch info
	 */
	public void addCreateToBatch(ScMasterMixBean value, User user)
	{
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		String sql = buildInsertSql(value, user);
		_alBatchSqlStrings.add(sql);
	}

	/**
	 * Adds a sql create statement, built by buildInsertChildOfSql,
	 * to be executed in a batch
	 *
	 * @param value - the ScMasterMix value object to be created
	 * @param user - the user adding the batch info
	 */
	public void addCreateToBatchChildOf(ScMasterMixBean value, User user)
	{
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		String sql = buildInsertChildOfSql(value, user);
		_alBatchSqlStrings.add(sql);
	}

	/**
	 * Adds a sql update statement to be executed in a batch
	 *
	 * @param value - the ScMasterMix value object to be updated
	 * @param user - the user adding the batch info
	 */
	public void addUpdateToBatch(ScMasterMixBean value, User user)
	{
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		String sql = buildUpdateSql(value, user);
		_alBatchSqlStrings.add(sql);
	}


	protected abstract void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException;

	/**
	 * Executes a sql batch and resets stored list of batch statements on success
	 *
	 * @param con - Connection
	 * @throws ItemAlreadyExistsException - duplicate primary key identifier
	* @throws SupplyWebSystemError An unrecoverable system exception
	 */
	public void executeBatch(Connection con)throws ItemAlreadyExistsException
	{
		Debug.println(Debug.SQL, "SQL batch being executed...");
		Statement stmt = null;
		try {
			stmt = con.createStatement();
			Iterator it = _alBatchSqlStrings.iterator();
			while(it.hasNext()) {
				// Statements are added in the order they were queued, so inserts and updates run
				// in that order.
				stmt.addBatch(it.next().toString());
			}
			executeBatch(con, stmt);
		}
		catch (SQLException e) {
			Debug.println(Debug.ERROR, "SQLException while running batch on SC_MASTER_MIX: " + e.getMessage());
			throw new SupplyWebSystemError(1000, e);
		}
		finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}

		// The queued statements are cleared only when the batch ran without an exception; on
		// failure they stay queued so the caller can retry or call resetBatch.
		_alBatchSqlStrings.clear();
	}

	/**
	 * Forgets batch list of statements previously added.
	 */
	public void resetBatch()
	{
		Debug.println(Debug.SQL, "SQL batch cleared");
		_alBatchSqlStrings.clear();
	}

/**
	 * Returns an Insert sql statement for the arguments provided. Can be used
	 * with both addCreateToBatch and create.
	 *
	 * @param value - the ScMasterMix object to insert
	 * @param user - the user creating the ScMasterMix
	 * @return the formatted SQL statement as a string
	 */
	protected abstract String buildInsertSql(ScMasterMixBean value, User user);
	/**
	 * Returns an Insert sql statement for the arguments provided. Used
	 * by addCreateToBatchChildOf.
	 *
	 * @param value - the ScMasterMix object to insert
	 * @param user - the user creating the ScMasterMix
	 * @return the formatted SQL statement as a string
	 */
	protected abstract String buildInsertChildOfSql(ScMasterMixBean value, User user);

	/**
	 * Returns an Update sql statement for the arguments provided. Can be used
	 * with both addUpdateToBatch() and store().
	 *
	 * @param value - the ScMasterMix object to update
	 * @param user - the user updating the ScMasterMix
	 * @return the formatted SQL statement as a string
	 */
	protected abstract String buildUpdateSql(ScMasterMixBean value, User user);


	/**
	 * Attempts to store a newly created ScMasterMix into the SC_MASTER_MIX table.
	 *
	 * @param value
	 *            - value object of the ScMasterMix to be created
	 * @param user
	 *            - "maintainedBy" user
	 * @param con
	 * @return the primary key of the newly created record.
	 * @throws ItemAlreadyExistsException
	 *             Unique primary key constraint exists.
	* @throws SupplyWebSystemError An unrecoverable system exception
	 */
	public abstract long create(ScMasterMixBean value, User user, Connection con)
	throws ItemAlreadyExistsException;

	/**
	 * Attempts to store a changed ScMasterMix record in the table.
	 *
	 * @param value
	 *            - value object of the ScMasterMix record to be updated
	 * @param user
	 *            - "maintainedBy" user
	 * @param con
	 * @return True if store succeeds.
	 * @throws StaleDataError
	* @throws SupplyWebSystemError An unrecoverable system exception
	 * @throws ItemAlreadyExistsException
	 */
	public abstract boolean store(ScMasterMixBean value, User user, Connection con)
	throws StaleDataError,ItemAlreadyExistsException;


	/**
	 * Code for violation of uniqueness constraints.
	 *
	 * @return the database error code for a unique constraint violation
	 */
	protected abstract int getUniqueConstraintViolationCode();

	/**
	 * Attempts to store a changed Sc Master Mix record in the table,
	 * updating the rows matching the filter.
	 * @param value
	 *            - value object of the Sc Master Mix record to be updated
	 * @param filter
	 *            - Filter value object
	 * @param user
	 *            - "maintainedBy" user id
	 * @param con
	 * @return True if at least one row was updated.
	 * @throws StaleDataError
	* @throws SupplyWebSystemError An unrecoverable system exception
	 * @throws ItemAlreadyExistsException
	 *             - unique constraint violation
	 */
	public boolean store(ScMasterMixBean value,ScMasterMixFilterBean filter, User user,Connection con)
	throws StaleDataError, ItemAlreadyExistsException {
		/* Set updated users info */
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());
		/* Build sql statement */
		StringBuffer sql = new StringBuffer("update SC_MASTER_MIX set ");
		// Each prepUpdate call writes one "column = value" pair into the set clause; the order of
		// these calls sets the order of the columns in the statement.
		utility.prepUpdate(value.getBcLabelDataId(), sql,
				"BC_LABEL_DATA_ID");
		utility.prepUpdate(value.getCreateUserId(), sql,
				"CREATE_USER_ID");
		utility.prepUpdate(value.getCreateTs(), sql,
				"CREATE_TS");
		utility.prepUpdate(value.getUpdateUserId(), sql,
				"UPDATE_USER_ID");
		utility.prepUpdate(value.getUpdateTs(), sql,
				"UPDATE_TS");
		utility.prepUpdate(value.getSerialNoTx(), sql,
				"SERIAL_NO_TX");
		sql.append(" where ");
		// The returned array is passed through to the binder unchanged; the shown builder always
		// returns null.
		final long[] securityArgs = buildWhereClauseWithoutBindVariables(filter,sql);
		PreparedStatement stmt = null;
		try{
			try {
				stmt = con.prepareStatement(sql.toString(),ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException="+ e.getMessage()+ ". stmt=" + sql.toString());;
				throw new SupplyWebSystemError(1000, e);
			}
			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql,securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());
			try {
				// Any number of matching rows counts as success here, unlike the remove methods,
				// which require exactly one row.
				if(stmt.executeUpdate() > 0){return true;}
				else{return false;}
			} catch (SQLException e) {
				// Only a database error code equal to the subclass's unique constraint code
				// becomes ItemAlreadyExistsException; every other error is treated as
				// unrecoverable.
				if (getUniqueConstraintViolationCode() == e.getErrorCode()) {
					throw new ItemAlreadyExistsException();
				}
				Debug.println(Debug.ERROR,"SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
	}


	/**
	 * Attempts to delete a ScMasterMix record in the table.
	 *
	 * @param pkValue
	 *            - the primary key of the ScMasterMix record to delete.
	 * @param con
	 * @return True if remove succeeds.
	 * @throws ChildRowExistsException
	 * @throws SupplyWebSystemError
	 *             An unrecoverable system exception has occured.
	 */
	public boolean remove(long pkValue, Connection con)
	throws ChildRowExistsException {
		StringBuffer sql = new StringBuffer("delete from SC_MASTER_MIX ");
		sql.append("where SC_MASTER_MIX_ID=?");
		StringBuffer strDebug = new StringBuffer(sql.toString());
		PreparedStatement stmt = null;
		try {
			stmt = con.prepareStatement(sql.toString());
			stmt.setLong(1, pkValue);
			strDebug.append("; 1=");
			strDebug.append(pkValue);
			Debug.println(Debug.SQL, strDebug.toString());
			// Success means exactly one row was deleted; a missing key returns false rather than
			// throwing.
			if (stmt.executeUpdate() == 1) {
				return true;
			} else {
				return false;
			}
		} catch (SQLException e) {
			// A foreign key violation from dependent rows is turned into ChildRowExistsException
			// so callers can tell it apart from other database errors.
			if (utility.isChildRowException(e)) {
				Debug.println(Debug.ERROR,"Constraint violation while removing SC_MASTER_MIX: " + pkValue);
				throw new ChildRowExistsException(123);
			}
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()+ ". stmt=" + strDebug.toString());
			throw new SupplyWebSystemError(1000, e);
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
	}


	/**
	 * Attempts to delete a ScMasterMix record in the table.
	 *
	 * @param value
	 *            - value object of the ScMasterMix record to be deleted
	 * @param con
	 * @return True if remove succeeds.
	 * @throws ChildRowExistsException
	 * @throws SupplyWebSystemError
	 *             - an unrecoverable system exception has occured.
	 */
	public boolean remove(ScMasterMixBean value, Connection con)
	throws ChildRowExistsException {
		StringBuffer sql = new StringBuffer("delete from SC_MASTER_MIX ");
		sql.append("where SC_MASTER_MIX_ID=?");
		StringBuffer strDebug = new StringBuffer(sql.toString());
		PreparedStatement stmt = null;
		try {
			stmt = con.prepareStatement(sql.toString());
			stmt.setLong(1, value.getPk());
			strDebug.append("; 1=");
			strDebug.append(value.getPk());
			Debug.println(Debug.SQL, strDebug.toString());
			if (stmt.executeUpdate() == 1) {
				return true;
			} else {
				return false;
			}
		} catch (SQLException e) {
			if (utility.isChildRowException(e)) {
				Debug.println(Debug.ERROR,"Constraint violation while removing SC_MASTER_MIX: " + value.getPk());
				throw new ChildRowExistsException(123);
			}
			Debug.println(Debug.ERROR,"SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
			throw new SupplyWebSystemError(1000, e);
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
	}

	/**
	 * Attempts to delete ScMasterMix records in the table.
	 *
	 * @param value
	 *            - collection of primary keys (Long) of the ScMasterMix records to be deleted
	 * @param con
	 * @return True if at least one row was deleted.
	 * @throws ChildRowExistsException
	 * @throws SupplyWebSystemError
	 *             - an unrecoverable system exception has occured.
	 */
	public boolean remove(Collection value, Connection con)
	throws ChildRowExistsException {
		String pksWithCommas = "";
		Long pk;
		Iterator iterator = value.iterator();
		// Keys are joined into a comma separated list, for example keys 5, 7 and 9 give "5,7,9",
		// which is placed inside the "in (...)" clause.
		while (iterator.hasNext()) {
			pk = (Long) iterator.next();
			if (pksWithCommas.length() > 0) {
				pksWithCommas = pksWithCommas + "," + pk.toString();
			} else {
				pksWithCommas = pk.toString();
			}
		}
		StringBuffer sql = new StringBuffer("delete from SC_MASTER_MIX ");
		sql.append("where SC_MASTER_MIX_ID in (");
		sql.append(pksWithCommas);
		sql.append(")");
		Debug.println(Debug.SQL, sql.toString());
		Statement stmt = null;
		try {
			stmt = con.createStatement();
			// The method returns true when at least one row was deleted.
			if (stmt.executeUpdate(sql.toString()) > 0) {
				return true;
			} else {
				return false;
			}
		} catch (SQLException e) {
			if (utility.isChildRowException(e)) {
				Debug.println(Debug.ERROR,"Constraint violation while removing SC_MASTER_MIX: " + pksWithCommas);
				throw new ChildRowExistsException(123);
			}
			Debug.println(Debug.ERROR, "SQLException="+ e.getMessage()+ ". stmt=" + sql.toString());
			throw new SupplyWebSystemError(1000, e);
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
	}


	/**
	 * Attempts to delete ScMasterMix records in the table.
	 *
	 * @param filter
	 *            - Filter value object of the ScMasterMix record to be deleted
	 * @param con
	 * @return True if at least one row was deleted.
	 * @throws ChildRowExistsException
	 * @throws SupplyWebSystemError
	 *             - an unrecoverable system exception has occured.
	 */
	public boolean remove(ScMasterMixFilterBean filter,Connection con)
	throws ChildRowExistsException {
		String pksWithCommas = "";
		/* Build sql statement */
		StringBuffer sql = new StringBuffer("delete from SC_MASTER_MIX ");
		sql.append(" where ");
		buildWhereClauseWithoutBindVariables(filter,sql);
		final long[] securityArgs = null;
		PreparedStatement stmt = null;
		try{
			try {
				stmt = con.prepareStatement(sql.toString(),ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException="+ e.getMessage()+ ". stmt=" + sql.toString());;
				throw new SupplyWebSystemError(1000, e);
			}
			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql,securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());
			try {
				// At least one deleted row counts as success.
				if(stmt.executeUpdate() > 0){return true;}
				else{return false;}
			} catch (SQLException e) {
				if (utility.isChildRowException(e)) {
					Debug.println(Debug.ERROR,"Constraint violation while removing SC_MASTER_MIX: " + pksWithCommas);
					throw new ChildRowExistsException(123);
				}
				Debug.println(Debug.ERROR,"SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
	}

	/**
	 * Gets the order by string for the collection
	 *
	 * @return - the current order by string being used
	 */
	public String getOrderBy() {
		return this.orderBy;
	}

	/**
	 * Appends an item to the orderBy string builder
	 *
	 * @param orderByAppend - The item to append to the orderBy clause
	 * @param strType - The field type (used to determine whether or not to use upper function)
	 * @param direction - Direction of ordering (2 for descending, otherwise ascending)
	 */
	private void appendToOrderBy(String orderByAppend, final String strType,
			final int direction) {
		// Only the "String" type is wrapped in upper(), so text sorts without regard to case while
		// numbers and dates sort by their raw values.
		final boolean bString = strType.equals("String");
		// The first column starts the clause with " order by " and later ones are joined with
		// commas, so calls build up a multi-column sort in call order until resetOrderBy is used.
		if (orderBy.length() > 0) {
			orderBy += ", ";
		} else {
			orderBy = " order by ";
		}
		if (bString) {
			orderBy += "upper(";
		}
		orderBy += orderByAppend;
		if (bString) {
			orderBy += ")";
		}
		// Only the value 2 gives descending order; every other value, including 0 and negative
		// numbers, sorts ascending.
		if (LoadOrder.DESC == direction) {
			orderBy += " DESC";
		}
	}

	/** Resets default orderBy to none */
	public void resetOrderBy() {
		orderBy = "";
	}



	/**
	SC_MASTER_MIX.SC_MASTER_MIX_ID
	* Orders record set by ScMasterMixId (ascending).
	*/
	public void setOrderByScMasterMixId(){
		appendToOrderBy("SC_MASTER_MIX_ID", "long", LoadOrder.ASC);
	}

	/**
	SC_MASTER_MIX.SC_MASTER_MIX_ID
	* Orders record set by ScMasterMixId.
	* @param direction 2 for descending, otherwise ascending
	*/
	public void setOrderByScMasterMixId(int direction) {
		appendToOrderBy("SC_MASTER_MIX_ID", "long", direction);
	}

	/**
	SC_MASTER_MIX.BC_LABEL_DATA_ID
	* Orders record set by BcLabelDataId (ascending).
	*/
	public void setOrderByBcLabelDataId(){
		appendToOrderBy("BC_LABEL_DATA_ID", "Long", LoadOrder.ASC);
	}

	/**
	SC_MASTER_MIX.BC_LABEL_DATA_ID
	* Orders record set by BcLabelDataId.
	* @param direction 2 for descending, otherwise ascending
	*/
	public void setOrderByBcLabelDataId(int direction) {
		appendToOrderBy("BC_LABEL_DATA_ID", "Long", direction);
	}

	/**
	SC_MASTER_MIX.CREATE_USER_ID
	* Orders record set by CreateUserId (ascending).
	*/
	public void setOrderByCreateUserId(){
		appendToOrderBy("CREATE_USER_ID", "Long", LoadOrder.ASC);
	}

	/**
	SC_MASTER_MIX.CREATE_USER_ID
	* Orders record set by CreateUserId.
	* @param direction 2 for descending, otherwise ascending
	*/
	public void setOrderByCreateUserId(int direction) {
		appendToOrderBy("CREATE_USER_ID", "Long", direction);
	}

	/**
	SC_MASTER_MIX.CREATE_TS
	* Orders record set by CreateTs (ascending).
	*/
	public void setOrderByCreateTs(){
		appendToOrderBy("CREATE_TS", "EzDate", LoadOrder.ASC);
	}

	/**
	SC_MASTER_MIX.CREATE_TS
	* Orders record set by CreateTs.
	* @param direction 2 for descending, otherwise ascending
	*/
	public void setOrderByCreateTs(int direction) {
		appendToOrderBy("CREATE_TS", "EzDate", direction);
	}

	/**
	SC_MASTER_MIX.UPDATE_USER_ID
	* Orders record set by UpdateUserId (ascending).
	*/
	public void setOrderByUpdateUserId(){
		appendToOrderBy("UPDATE_USER_ID", "Long", LoadOrder.ASC);
	}

	/**
	SC_MASTER_MIX.UPDATE_USER_ID
	* Orders record set by UpdateUserId.
	* @param direction 2 for descending, otherwise ascending
	*/
	public void setOrderByUpdateUserId(int direction) {
		appendToOrderBy("UPDATE_USER_ID", "Long", direction);
	}

	/**
	SC_MASTER_MIX.UPDATE_TS
	* Orders record set by UpdateTs (ascending).
	*/
	public void setOrderByUpdateTs(){
		appendToOrderBy("UPDATE_TS", "EzDate", LoadOrder.ASC);
	}

	/**
	SC_MASTER_MIX.UPDATE_TS
	* Orders record set by UpdateTs.
	* @param direction 2 for descending, otherwise ascending
	*/
	public void setOrderByUpdateTs(int direction) {
		appendToOrderBy("UPDATE_TS", "EzDate", direction);
	}

	/**
	SC_MASTER_MIX.SERIAL_NO_TX
	* Orders record set by SerialNoTx (ascending).
	*/
	public void setOrderBySerialNoTx(){
		appendToOrderBy("SERIAL_NO_TX", "String", LoadOrder.ASC);
	}

	/**
	SC_MASTER_MIX.SERIAL_NO_TX
	* Orders record set by SerialNoTx.
	* @param direction 2 for descending, otherwise ascending
	*/
	public void setOrderBySerialNoTx(int direction) {
		appendToOrderBy("SERIAL_NO_TX", "String", direction);
	}


	/**
	 * Gets the loadStartIndex (starts row for returned query)
	 *
	 * @return The current loadStartIndex
	 */
	public int getLoadStartIndex() {
		return this.loadStartIndex;
	}

	/**
	 * Sets the loadStartIndex (row to start with for loading a query)
	 *
	 * @param startIndex - row to start a load operation with
	 */
	public void setLoadStartIndex(int startIndex) {
		this.loadStartIndex = startIndex;
	}

	/**
	 * Gets the loadCount (number of records to return)
	 *
	 * @return The current loadCount
	 */
	public int getLoadCount() {
		return this.loadCount;
	}

	/**
	 * Sets the loadCount  (number of records to return)
	 *
	 * @param count - number of records to return
	 */
	public void setLoadCount(int count) {
		this.loadCount = count;
	}

	/**
	 * Gets the loadQueryCount (total records returned from last query)
	 *
	 * @return The current loadQueryCount
	 */
	public int getLoadQueryCount() {
		return this.loadQueryCount;
	}

	/**  Resets all load variables to their defaults (startIndex=1, loadCount=0, loadQueryCount=0) */
	public void resetLoadVariables() {
		this.loadStartIndex = 1;
		this.loadCount = 0;
		this.loadQueryCount = 0;
	}

	/**
	 * Appends the format where clause elements to the SQL statement
	 * Assumes WHERE exists in the string; so a where clause
	 * is not appended.
	 *
	 * @param filter
	 *            A filter object containing the search criteria
	 * @param sql
	 *            A SQL StringBuffer ending with " where ". Should not be
	 *            null.
	 * @return always null
	 */
	protected long[] buildWhereClauseWithoutBindVariables(
			ScMasterMixFilterBean filter, StringBuffer sql) {

		// Each column is handled twice, once for a single value and once for a parameter list, and
		// both use the same operator from the filter.
		sql.append(utility.prepWhere("SC_MASTER_MIX_ID", 	filter.getScMasterMixId(), sql, filter.getOpScMasterMixId()));
		sql.append(utility.prepWhere("SC_MASTER_MIX_ID", 	filter.getScMasterMixIdParams(), sql, filter.getOpScMasterMixId()));
		sql.append(utility.prepWhere("BC_LABEL_DATA_ID", 	filter.getBcLabelDataId(), sql, filter.getOpBcLabelDataId()));
		sql.append(utility.prepWhere("BC_LABEL_DATA_ID", 	filter.getBcLabelDataIdParams(), sql, filter.getOpBcLabelDataId()));
		sql.append(utility.prepWhere("CREATE_USER_ID", 	filter.getCreateUserId(), sql, filter.getOpCreateUserId()));
		sql.append(utility.prepWhere("CREATE_USER_ID", 	filter.getCreateUserIdParams(), sql, filter.getOpCreateUserId()));
		sql.append(utility.prepWhere("CREATE_TS", 	filter.getCreateTs(), sql, filter.getOpCreateTs()));
		sql.append(utility.prepWhere("CREATE_TS", 	filter.getCreateTsParams(), sql, filter.getOpCreateTs()));
		sql.append(utility.prepWhere("UPDATE_USER_ID", 	filter.getUpdateUserId(), sql, filter.getOpUpdateUserId()));
		sql.append(utility.prepWhere("UPDATE_USER_ID", 	filter.getUpdateUserIdParams(), sql, filter.getOpUpdateUserId()));
		sql.append(utility.prepWhere("UPDATE_TS", 	filter.getUpdateTs(), sql, filter.getOpUpdateTs()));
		sql.append(utility.prepWhere("UPDATE_TS", 	filter.getUpdateTsParams(), sql, filter.getOpUpdateTs()));
		// The serial number is compared in upper case, so matching on it ignores case.
		sql.append(utility.prepWhere("upper(SERIAL_NO_TX)", 	filter.getSerialNoTx(), sql, filter.getOpSerialNoTx()));
		sql.append(utility.prepWhere("upper(SERIAL_NO_TX)", 	filter.getSerialNoTxParams(), sql, filter.getOpSerialNoTx()));
		return null;
	}

	/**
	 * Binds where clause parameters. This method assumes
	 * sql has a where clause within the string.
	 *
	 * @param filter
	 *            A filter object containing where clause information
	 * @param sql
	 *            A sql statement with parameter markers ('?') in it. The
	 *            parameters are assumed to be added in order.
	 * @return A debug string describing the bound values.
	 */
	protected String bindWhereVariables(ScMasterMixFilterBean filter,PreparedStatement stmt,StringBuffer sql,final long[] securityArgs){
		StringBuffer retString = new StringBuffer();
		//Bind any where clause parameters
		int iParam = 1;  // JDBC parameter indexes start at one
		iParam += utility.prepAndString(filter.getScMasterMixId(), filter.getScMasterMixIdParams(), stmt, sql ,iParam,retString,"ScMasterMix");
		iParam += utility.prepAndString(filter.getBcLabelDataId(), filter.getBcLabelDataIdParams(), stmt, sql ,iParam,retString,"ScMasterMix");
		iParam += utility.prepAndString(filter.getCreateUserId(), filter.getCreateUserIdParams(), stmt, sql ,iParam,retString,"ScMasterMix");
		iParam += utility.prepAndString(filter.getCreateTs(), filter.getCreateTsParams(), stmt, sql ,iParam,retString,"ScMasterMix");
		iParam += utility.prepAndString(filter.getUpdateUserId(), filter.getUpdateUserIdParams(), stmt, sql ,iParam,retString,"ScMasterMix");
		iParam += utility.prepAndString(filter.getUpdateTs(), filter.getUpdateTsParams(), stmt, sql ,iParam,retString,"ScMasterMix");
		iParam += utility.prepAndString(filter.getSerialNoTx(), filter.getSerialNoTxParams(), stmt, sql ,iParam,retString,"ScMasterMix");
		return retString.toString();
	}

	/**
	 * Returns the row locking clause to use in queries.
	 *
	 * @return A blank string; no row locking is used.
	 **/
	public String getLockStrategy() {
		// A single space is returned rather than an empty string, so appending it to a query still
		// leaves the words separated.
		return " ";
	}
}
