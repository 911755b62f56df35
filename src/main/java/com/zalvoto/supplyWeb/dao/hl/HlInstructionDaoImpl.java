package com.zalvoto.supplyWeb.dao.hl;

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
 * DAO Impl for the HlInstructionBean
 *
 */
public abstract class HlInstructionDaoImpl implements HlInstructionDao {


	public HlInstructionDaoImpl() {
		super();
	}

   	//This is the name of the table for this object
	protected static final String tableName = "HL_INSTRUCTION";

	protected DaoUtility utility;

	/**
	 * Set the dao utility class: <code>DaoUtility</code>
	 * 
	 *
	 */
	public void setUtility(DaoUtility utility) {
		this.utility = utility;
	}

	/**
	 * Load an object from the data store.
	 * If the object does not exist, throw an ItemNotFoundException.
	 *
	 * Returns HlInstructionBean
	 *
	 */

	public HlInstructionBean load(long pkValue, Connection con) throws ItemNotFoundException {

		//build the sql statement
		StringBuffer sql = selectFrom();
		//This table has a single primary key field so we can build
		//the where clause simply.  
		sql.append("where HL_INSTRUCTION_ID=?");

		// The bound value is appended to this copy only so the log shows the SQL with its
		// parameter.
		StringBuffer strDebug = new StringBuffer(sql.toString());

		PreparedStatement stmt = null;
		ResultSet rSet = null;
		try {
			stmt = con.prepareStatement(sql.toString());
			stmt.setLong(1, pkValue);
			strDebug.append("; 1=");
			strDebug.append(pkValue);
			//debug information related to the SQL statement
			Debug.println(Debug.SQL, strDebug.toString());
			rSet = stmt.executeQuery();
			//This table has a single primary key field so we expect to
			//return one and only one row
			if (rSet.next()) {
				// Columns are read by position, so this order must follow the select list from
				// selectFrom(), the same as in loadCollection.
				int i=1;
				long HlInstructionId = utility.getlong(i++, rSet);
				Long CreateUserId = utility.getLong(i++, rSet);
				EzDate CreateTs = utility.getEzDate(i++, rSet);
				Long UpdateUserId = utility.getLong(i++, rSet);
				EzDate UpdateTs = utility.getEzDate(i++, rSet);
				Long HlInstructionTitleTcd = utility.getLong(i++, rSet);
				return new HlInstructionBean
  				(HlInstructionId, CreateUserId, CreateTs, UpdateUserId, UpdateTs, HlInstructionTitleTcd);
			} else {
				//no row could be retrieved.
				throw new ItemNotFoundException(121);
			}
		} catch (SQLException e) {
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
			throw new SupplyWebSystemError(1000, e);
		} finally {	
			// Only the statement is closed; under JDBC this also closes its result set.
			if (stmt!=null) {utility.closeStatement(stmt);}
		}
	}

	/**
	 * Load all the objects from the data store.
	 * If no objects can be found throw an ItemNotFoundException.
	 *
	 *  Returns Collection of HlInstructionBean
	 *
	 */

	public Collection load(Connection con) throws ItemNotFoundException {
		StringBuffer sql = selectFrom();

		// orderBy keeps adding up across calls until resetOrderBy, so every later load uses the
		// same sort.
		if (orderBy.length() > 0) {
			sql.append(orderBy);
		}

		Debug.println(Debug.SQL, sql.toString());

		Statement stmt = null;
		ResultSet rSet = null;
		try {
			// The result set is scrollable because loadCollection positions rows with absolute()
			// to support paging.
			stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,
									  ResultSet.CONCUR_READ_ONLY);
			rSet = stmt.executeQuery(sql.toString());
			Collection list = loadCollection(rSet, con);
			return list;
		} catch (SQLException e) {
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
			throw new SupplyWebSystemError(1000, e);
		} finally {	
			if (stmt!=null) {utility.closeStatement(stmt);}
		}
	}
	/**
	 * Return a filtered list of HlInstructionBean objects from the database.
	 *
	 *  Returns Collection of HlInstructionBean
	 *
	 */

	public Collection filterLoad(HlInstructionFilterBean filter, Connection con) throws ItemNotFoundException {

		//get the sql statement (starting component
		StringBuffer sql = selectFrom();
		//add the where clause
		sql.append(" where ");
		long[] securityArgs = null;
		
		//build the where clause without bind variables.  The sql query will be used
		//to identify the bind variables.
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

		//append the "order by" clause, if any
		if (orderBy.length() > 0) {
			sql.append(orderBy);
		}

		//build the prepared statement
		PreparedStatement stmt = null;
		try {
			try {
				stmt = con.prepareStatement(sql.toString(),
											ResultSet.TYPE_SCROLL_INSENSITIVE,
											ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}

			//bind the variables to the statement
			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

			//debug information related to the SQL statement
			Debug.println(Debug.SQL, strDebug.toString());

			//execute the prepared statement
			ResultSet rSet = null;
			try {
				rSet = stmt.executeQuery();
				Collection list = loadCollection(rSet, con);
				return list;
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {	
			if (stmt!=null) {utility.closeStatement(stmt);}
		}
	}

	public long filterLoadCount(HlInstructionFilterBean filter, Connection con) throws ItemNotFoundException {

		//get the sql statement (starting component
		StringBuffer sql = selectCount();
		//add the where clause
		sql.append(" where ");
		long[] securityArgs = null;
		
		//build the where clause without bind variables.  The sql query will be used
		//to identify the bind variables.
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

		//build the prepared statement
		PreparedStatement stmt = null;
		try {
			try {
				stmt = con.prepareStatement(sql.toString(),
											ResultSet.TYPE_SCROLL_INSENSITIVE,
											ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}

			//bind the variables to the statement
			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

			//debug information related to the SQL statement
			Debug.println(Debug.SQL, strDebug.toString());

			//execute the prepared statement
			ResultSet rSet = null;
			try {
				rSet = stmt.executeQuery();
				// If there are no rows the count is 0. If there are several rows, the value from
				// the last row is kept.
				long count = 0;
				while (rSet.next()) {
					count = rSet.getLong(1);
				}
				return count;
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {	
			if (stmt!=null) {utility.closeStatement(stmt);}
		}
	}

	/**
	 *  This defines the query to issue and any object specific table joins needed to
	 *  execute a FilterLoad
	 */
	protected abstract StringBuffer selectFrom();
	protected abstract StringBuffer selectCount();

	/**
	 * implement load for all the objects from a resultset.
	 * If no objects can be found throw an ItemNotFoundException.
	 *  Returns Collection of HlInstructionBean
	 *
	 */
	protected Collection loadCollection(ResultSet rSet)
	throws ItemNotFoundException, SQLException {
		// Listeners get a null connection when this overload is used.
		return loadCollection(rSet, null);
	}

	/**
	 * The column order read here must match the select list from selectFrom(). The primary key is
	 * read as a primitive long, and every other column as a nullable Long or EzDate. Each bean is
	 * passed to the loaded-event listeners before it is added to the list.
	 */
	protected Collection loadCollection(ResultSet rSet, Connection con)
		throws ItemNotFoundException, SQLException {
		Collection list = new ArrayList();
		int rowsLoaded = 0;

		// absolute() jumps straight to the requested 1-based row, so the result set must be
		// scrollable; every caller here creates one with TYPE_SCROLL_INSENSITIVE. The
		// post-increment moves loadStartIndex forward one row per pass, and the loop ends when
		// absolute() runs past the last row.
		while (rSet.absolute(loadStartIndex++)) {
			int i=1;
			long HlInstructionId = utility.getlong(i++, rSet);
			Long CreateUserId = utility.getLong(i++, rSet);
			EzDate CreateTs = utility.getEzDate(i++, rSet);
			Long UpdateUserId = utility.getLong(i++, rSet);
			EzDate UpdateTs = utility.getEzDate(i++, rSet);
			Long HlInstructionTitleTcd = utility.getLong(i++, rSet);
			HlInstructionBean instruction = new HlInstructionBean
			(HlInstructionId, CreateUserId, CreateTs, UpdateUserId, UpdateTs, HlInstructionTitleTcd);

			//notify listeners that the bean has been loaded
			DaoEventRegistrar.fireLoadedEvent(instruction,
										null,
										con);

			list.add(instruction);
			//if I requsted a specific number of records to load -- stop here if we are beyond
			//that number
			if (loadCount > 0) {
				rowsLoaded++;
				if (rowsLoaded == loadCount){
					break;
				}
			}
		}
		Debug.println(Debug.INFO,
			"ResultSet.size=" + list.size());

		// An empty page resets loadStartIndex to 1 and throws here. This also happens when
		// loadStartIndex is beyond the last row.
		if (list.size() == 0) {
			loadStartIndex = 1;
			throw new ItemNotFoundException(121);
		}
		//set the maximum resultSet size
        rSet.last();
		loadQueryCount = rSet.getRow();

		// The paging start applies to one load only. loadCount is not reset and stays in force
		// until resetLoadVariables or setLoadCount changes it.
		loadStartIndex = 1;
		return list;
	}

	/**
	 * The queue is instance state, so statements from every caller that shares this DAO build up
	 * here until executeBatch or resetBatch.
	 */
	protected ArrayList _alBatchSqlStrings = new ArrayList();

	public Collection getBatchStrings() {
		return _alBatchSqlStrings;
	}

	/**
	 * The full SQL text is built at queue time, so later changes to the bean do not affect the
	 * queued statement.
	 */
	public void addCreateToBatch(HlInstructionBean value, User user) {
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		String sql = buildInsertSql(value, user);

		_alBatchSqlStrings.add(sql);
	}

	public void addCreateToBatchChildOf(HlInstructionBean value, User user){
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");

		String sql = buildInsertChildOfSql(value, user);

		_alBatchSqlStrings.add(sql);
	}

	public void addUpdateToBatch(HlInstructionBean value, User user) {
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		String sql = buildUpdateSql(value, user);

		_alBatchSqlStrings.add(sql);
	}

	/**
	 * Execute the statements already added to the batch statement.
	 * Subclasses supply any database specific handling.
	 */
	protected abstract void executeBatch(Connection con,
										 Statement stmt)
								  throws ItemAlreadyExistsException, SQLException;

	/**
	 * Queued SQL strings are added to one statement and passed to the subclass hook, which runs
	 * them. The queue is cleared only after success. If an SQLException occurs, a
	 * SupplyWebSystemError is thrown before the clear, so the strings stay queued until resetBatch
	 * or a later successful run.
	 */
	public void executeBatch(Connection con) throws ItemAlreadyExistsException {
		Debug.println(Debug.SQL, "SQL batch being executed...");

		Statement stmt = null;
		try {
			stmt = con.createStatement();

			Iterator it = _alBatchSqlStrings.iterator();

			while(it.hasNext()) {
				stmt.addBatch(it.next().toString());
			}

			//special processing of the batch before execution
            executeBatch(con, stmt);

		}
		catch (SQLException e) {
			Debug.println(Debug.ERROR, "SQLException while running batch on HL_INSTRUCTION: " + e.getMessage());
			throw new SupplyWebSystemError(1000, e);
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}

		_alBatchSqlStrings.clear();
	}

	public void resetBatch() {
		Debug.println(Debug.SQL, "SQL batch cleared");
		_alBatchSqlStrings.clear();
	}

	protected abstract String buildInsertSql(HlInstructionBean value, User user);

	protected abstract String buildInsertChildOfSql(HlInstructionBean value, User user);

	protected abstract String buildUpdateSql(HlInstructionBean value, User user);

	/**
	 * Inserts a new object to the data store.
	 * If the object cannot be inserted throw an ItemAlreadyExistsException.
	 * 
	 */
	public abstract long create(HlInstructionBean value, User user, Connection con) throws ItemAlreadyExistsException;

	/**
	 * Update an object on the data store.
	 * If the object is stale, throw a StaleDataError.
	 * 
	 */
	public abstract boolean store(HlInstructionBean value, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException;

	/**
	 * Return the value of unique constraint violation code
	 * This value is used to determine if the SQLException
	 * thown means the primary key column already exists.
	 * 
	 */
	protected abstract int getUniqueConstraintViolationCode();

	/**
	 * Update an object on the data store with a filter.
	 * Returns false if the filter matches no records on the datastore.
	 * 
	 */
	public boolean store(HlInstructionBean value, HlInstructionFilterBean filter, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException {
		// The update user and timestamp are set on the bean before the SET clause is built, so the
		// new values are written and the caller's bean reflects them.
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());

		StringBuffer sql = new StringBuffer("update " + tableName + " set ");

		//prep each of the fields to be updated (and they should ALL be updated)
		utility.prepUpdate(value.getCreateUserId(), sql, "CREATE_USER_ID");
		utility.prepUpdate(value.getCreateTs(), sql, "CREATE_TS");
		utility.prepUpdate(value.getUpdateUserId(), sql, "UPDATE_USER_ID");
		utility.prepUpdate(value.getUpdateTs(), sql, "UPDATE_TS");
		utility.prepUpdate(value.getHlInstructionTitleTcd(), sql, "HL_INSTRUCTION_TITLE_TCD");

		sql.append(" where ");
		long[] securityArgs = null;
		
		//build the where clause without bind variables.  The sql query will be used
		//to identify the bind variables.
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

		//build the prepared statement
		PreparedStatement stmt = null;
		try {
			try {
				stmt = con.prepareStatement(sql.toString(),
											ResultSet.TYPE_SCROLL_INSENSITIVE,
											ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}

			//bind the variables to the statement
			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

			//debug information related to the SQL statement
			Debug.println(Debug.SQL, strDebug.toString());

			//execute the statement
			try {
				int rc = stmt.executeUpdate();
				// True when the filter matched at least one row. One call can update many rows.
				if (rc>0)
					return true;
				else
					return false;
			} catch (SQLException e) {
				// The unique-constraint code is supplied per database by the subclass, so only
				// that database's code maps to ItemAlreadyExistsException.
				if (getUniqueConstraintViolationCode() == e.getErrorCode()) {
					//the primary key for this value bean already exists
					throw new ItemAlreadyExistsException();
				} else {			
					Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
					throw new SupplyWebSystemError(1000, e);
				}
			}
		} finally {	
			if (stmt!=null) {utility.closeStatement(stmt);}
		}
	}

	/**
	 * Delete an object from the data store.
	 * If object cannot be removed due to a parent/child constraint, throw a ChildRowExistsException
	 * 
	 */
	public boolean remove(long pkValue, Connection con) throws ChildRowExistsException {

		//build the sql statement to remove a single row
		StringBuffer sql = new StringBuffer("delete from " + tableName + " ");
		//This table has a single primary key field so we can build
		//the where clause simply.  
		sql.append("where HL_INSTRUCTION_ID=?");

		StringBuffer strDebug = new StringBuffer(sql.toString());

		PreparedStatement stmt = null;
		try {
			stmt = con.prepareStatement(sql.toString());
			stmt.setLong(1, pkValue);
			strDebug.append("; 1=");
			strDebug.append(pkValue);
			//debug information related to the SQL statement
			Debug.println(Debug.SQL, strDebug.toString());
			int rc = stmt.executeUpdate();
			//This table has a single primary key field so we expect to
			//return a maximum of one row
			if (rc == 1) {
				return true;
			} else {
				return false;
			}
		} catch (SQLException e) {
			// A child-row constraint becomes ChildRowExistsException so callers can tell it apart
			// from other SQL failures.
			if (utility.isChildRowException(e)) {
				Debug.println(Debug.ERROR, "Constraint violation while removing HL_INSTRUCTION: " + pkValue);			
				throw new ChildRowExistsException(123);
			} else {			
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {	
			if (stmt!=null) {utility.closeStatement(stmt);}
		}
	}

	/**
	 * Delete the object with the pk of the given bean from the data store.
	 * If the object cannot be removed due to a parent/child constraint, throw a ChildRowExistsException
	 * 
	 */
	public boolean remove(HlInstructionBean value, Connection con) throws ChildRowExistsException {

		//build the sql statement to remove a single row
		StringBuffer sql = new StringBuffer("delete from " + tableName + " ");
		//This table has a single primary key field so we can build
		//the where clause simply.  
		sql.append("where HL_INSTRUCTION_ID=?");

		StringBuffer strDebug = new StringBuffer(sql.toString());

		PreparedStatement stmt = null;
		try {
			stmt = con.prepareStatement(sql.toString());
			stmt.setLong(1, value.getPk());
			strDebug.append("; 1=");
			strDebug.append(value.getPk());
			//debug information related to the SQL statement
			Debug.println(Debug.SQL, strDebug.toString());
			int rc = stmt.executeUpdate();
			//This table has a single primary key field so we expect to
			//return a maximum of one row
			if (rc == 1) {
				return true;
			} else {
				return false;
			}
		} catch (SQLException e) {
			if (utility.isChildRowException(e)) {
				Debug.println(Debug.ERROR, "Constraint violation while removing HL_INSTRUCTION: " + value.getPk());			
				throw new ChildRowExistsException(123);
			} else {			
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {	
			if (stmt!=null) {utility.closeStatement(stmt);}
		}
	}

	/**
	 * Delete the objects passed into as pks from the data store.
	 * If any object cannot be removed due to a parent/child constraint, throw a ChildRowExistsException
	 * Returns true if at least one row was deleted.
	 * 
	 */
	public boolean remove(Collection value, Connection con) throws ChildRowExistsException {
		String pksWithCommas = "";
		Iterator iterator = value.iterator();

		while (iterator.hasNext()){
			// Each element must be a Long primary key; any other type fails the cast. The keys are
			// joined as, for example, "4,7,9" for the IN list.
			Long pk = (Long)iterator.next();
			if (pksWithCommas.length()>0) {
				pksWithCommas += "," + pk.toString();
			} else {
				pksWithCommas = pk.toString();
			}
		}

		//build the sql statement to remove the listed rows
		StringBuffer sql = new StringBuffer("delete from " + tableName + " ");
		sql.append("where HL_INSTRUCTION_ID in (");
		sql.append(pksWithCommas);
		sql.append(")");

		Debug.println(Debug.SQL, sql.toString());
		Statement stmt = null;
		try {
			stmt = con.createStatement();
			int rc = stmt.executeUpdate(sql.toString());
			// True when at least one row was deleted.
			if (rc > 0) {
				return true;
			} else {
				return false;
			}
		} catch (SQLException e) {
			if (utility.isChildRowException(e)) {
				Debug.println(Debug.ERROR, "Constraint violation while removing HL_INSTRUCTION: " + pksWithCommas);			
				throw new ChildRowExistsException(123);
			} else {			
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {	
			if (stmt!=null) {utility.closeStatement(stmt);}
		}
	}

	/**
	 * Delete objects that match the filter from the data store.
	 * If any object cannot be removed due to a parent/child constraint, throw a ChildRowExistsException
	 * Returns true if at least one row was deleted.
	 * 
	 */
	public boolean remove(HlInstructionFilterBean filter, Connection con) throws ChildRowExistsException {
		String pksWithCommas = "";
		StringBuffer sql = new StringBuffer("delete from " + tableName + " ");
		sql.append(" where ");
		// The generated WHERE text is used directly; no securityArgs are passed to the binding
		// step, so it receives null.
		buildWhereClauseWithoutBindVariables(filter, sql);

		long[] securityArgs = null;

		PreparedStatement stmt = null;
		try {
			try {
				stmt = con.prepareStatement(sql.toString(),
											ResultSet.TYPE_SCROLL_INSENSITIVE,
											ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}

			//bind the variables to the statement
			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			//debug information related to the SQL statement
			Debug.println(Debug.SQL, strDebug.toString());
			try {
				int rc = stmt.executeUpdate();
				// True when at least one row was deleted, as in the key-list version.
				if (rc > 0) {
					return true;
				} else {
					return false;
				}
			} catch (SQLException e) {
				if (utility.isChildRowException(e)) {
					// pksWithCommas is always empty in this method, so the log line shows no keys.
					Debug.println(Debug.ERROR, "Constraint violation while removing HL_INSTRUCTION: " + pksWithCommas);			
					throw new ChildRowExistsException(123);
				} else {			
					Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
					throw new SupplyWebSystemError(1000, e);
				}
			}
		} finally {	
			if (stmt!=null) {utility.closeStatement(stmt);}
		}
	}

	//the starting index for the results of queries
	protected int loadStartIndex = 1;
	//the number of rows to return
	protected int loadCount = 0;
	//the number of rows returned by the last query
	protected int loadQueryCount = 0;
	/**
	 * This is an empty string rather than null so the length checks and appends need no null test.
	 */
	protected String orderBy = "";
	/**
	 * Get the current order by clause to the sql statement
	 * WARNING: this is a low-level API used after the defined set*
	 * order calls have been made.
	 *
	 */
	public String getOrderBy() {
		return orderBy;
	}

	/**
	 * The first call starts the clause with " order by "; later calls add ", ". Only a type of
	 * "String" is wrapped in upper() for case-insensitive sorting. Only direction 2 adds DESC; any
	 * other value sorts ascending. For example, adding UPDATE_TS with direction 2 and then the id
	 * gives " order by UPDATE_TS DESC, HL_INSTRUCTION_ID".
	 */
	private void appendToOrderBy(String orderByAppend,
							String strType,
							int direction) {
		if (orderBy.length() > 0) {
			orderBy += ", ";
		} else {
			orderBy = " order by ";
		}
		boolean bString = strType.equals("String");
		if (bString) {
			orderBy += "upper(";
		}
		orderBy += orderByAppend;
		if (bString) {
			orderBy += ")";
		}
		//direction 2 means descending
		if (LoadOrder.DESC == direction) {
			orderBy += " DESC";
		}		
	}

	/**
	 * reset the current order by clause to begin in its initial default state.
	 * 
	 *
	 */
	public void resetOrderBy() {
		orderBy = "";
	}

	/**
	 * Add the HL_INSTRUCTION.HL_INSTRUCTION_ID field to the order by clause
	 * 
	 *
	 */
	public void setOrderByHlInstructionId() {
		appendToOrderBy("HL_INSTRUCTION_ID", "long", LoadOrder.ASC);
	}
	/**
	 * Add the HL_INSTRUCTION.HL_INSTRUCTION_ID field to the order by clause
	 * 
	 *
	 */
	public void setOrderByHlInstructionId(int direction) {
		appendToOrderBy("HL_INSTRUCTION_ID", "long", direction);
	}

	/**
	 * Add the HL_INSTRUCTION.CREATE_USER_ID field to the order by clause
	 * 
	 *
	 */
	public void setOrderByCreateUserId() {
		appendToOrderBy("CREATE_USER_ID", "Long", LoadOrder.ASC);
	}
	/**
	 * Add the HL_INSTRUCTION.CREATE_USER_ID field to the order by clause
	 * 
	 *
	 */
	public void setOrderByCreateUserId(int direction) {
		appendToOrderBy("CREATE_USER_ID", "Long", direction);
	}

	/**
	 * Add the HL_INSTRUCTION.CREATE_TS field to the order by clause
	 * 
	 *
	 */
	public void setOrderByCreateTs() {
		appendToOrderBy("CREATE_TS", "EzDate", LoadOrder.ASC);
	}
	/**
	 * Add the HL_INSTRUCTION.CREATE_TS field to the order by clause
	 * 
	 *
	 */
	public void setOrderByCreateTs(int direction) {
		appendToOrderBy("CREATE_TS", "EzDate", direction);
	}

	/**
	 * Add the HL_INSTRUCTION.UPDATE_USER_ID field to the order by clause
	 * 
	 *
	 */
	public void setOrderByUpdateUserId() {
		appendToOrderBy("UPDATE_USER_ID", "Long", LoadOrder.ASC);
	}
	/**
	 * Add the HL_INSTRUCTION.UPDATE_USER_ID field to the order by clause
	 * 
	 *
	 */
	public void setOrderByUpdateUserId(int direction) {
		appendToOrderBy("UPDATE_USER_ID", "Long", direction);
	}

	/**
	 * Add the HL_INSTRUCTION.UPDATE_TS field to the order by clause
	 * 
	 *
	 */
	public void setOrderByUpdateTs() {
		appendToOrderBy("UPDATE_TS", "EzDate", LoadOrder.ASC);
	}
	/**
	 * Add the HL_INSTRUCTION.UPDATE_TS field to the order by clause
	 * 
	 *
	 */
	public void setOrderByUpdateTs(int direction) {
		appendToOrderBy("UPDATE_TS", "EzDate", direction);
	}

	/**
	 * Add the HL_INSTRUCTION.HL_INSTRUCTION_TITLE_TCD field to the order by clause
	 * 
	 *
	 */
	public void setOrderByHlInstructionTitleTcd() {
		appendToOrderBy("HL_INSTRUCTION_TITLE_TCD", "Long", LoadOrder.ASC);
	}
	/**
	 * Add the HL_INSTRUCTION.HL_INSTRUCTION_TITLE_TCD field to the order by clause
	 * 
	 *
	 */
	public void setOrderByHlInstructionTitleTcd(int direction) {
		appendToOrderBy("HL_INSTRUCTION_TITLE_TCD", "Long", direction);
	}

	/**
	 * used in situations where you want to load only a portion of the available queries results
	 * to support only displaying a small number of query results.
	 * 
	 * Indicates the (1-based) row at which the next load starts.
	 * It is reset to 1 after each load.
	 *
	 */
	public int getLoadStartIndex() {
		return loadStartIndex;
	}

	/**
	 * set the starting index of the load.
	 *
	 */
	public void setLoadStartIndex(int startIndex) {
		this.loadStartIndex = startIndex;
	}

	/**
	 * get the number of rows to return.
	 *
	 */
	public int getLoadCount() {
		return loadCount;
	}

	/**
	 * set the number of rows to return.
	 *
	 */
	public void setLoadCount(int count) {
		this.loadCount = count;
	}

	/**
	 * Get the number of rows returned by the last query
	 *
	 */
	public int getLoadQueryCount() {
		return loadQueryCount;
	}

	/**
	 * Return the values used for a partial loadCollection
	 * back to the default where a complete loadCollection will occur.
	 *
	 */
	public void resetLoadVariables() {
		this.loadStartIndex = 1;
		this.loadCount = 0;
		this.loadQueryCount = 0;
	}

	/**
	 * Each filter field adds a single-value condition and then a multi-value condition. Both use
	 * the same operator getter. The return value is passed to bindWhereVariables as securityArgs;
	 * here it is always null.
	 */
	protected long[] buildWhereClauseWithoutBindVariables(HlInstructionFilterBean filter, StringBuffer sql) {
		sql.append(utility.prepWhere("HL_INSTRUCTION_ID", filter.getHlInstructionId(), sql, filter.getOpHlInstructionId()));
		sql.append(utility.prepWhere("HL_INSTRUCTION_ID", filter.getHlInstructionIdParams(), sql, filter.getOpHlInstructionId()));

		sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserId(), sql, filter.getOpCreateUserId()));
		sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserIdParams(), sql, filter.getOpCreateUserId()));

		sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTs(), sql, filter.getOpCreateTs()));
		sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTsParams(), sql, filter.getOpCreateTs()));

		sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserId(), sql, filter.getOpUpdateUserId()));
		sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserIdParams(), sql, filter.getOpUpdateUserId()));

		sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTs(), sql, filter.getOpUpdateTs()));
		sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTsParams(), sql, filter.getOpUpdateTs()));

		sql.append(utility.prepWhere("HL_INSTRUCTION_TITLE_TCD", filter.getHlInstructionTitleTcd(), sql, filter.getOpHlInstructionTitleTcd()));
		sql.append(utility.prepWhere("HL_INSTRUCTION_TITLE_TCD", filter.getHlInstructionTitleTcdParams(), sql, filter.getOpHlInstructionTitleTcd()));

		return null;
	}

	/**
	 * Placeholders are numbered from 1. Each prepAndString call returns how many parameters it
	 * bound, and that count moves iParam forward for the next field. For example, if the id binds
	 * 1 value and CREATE_USER_ID binds 3, the CREATE_TS values start at position 5. The returned
	 * text is only appended to the SQL debug output.
	 */
	protected String bindWhereVariables(HlInstructionFilterBean filter, PreparedStatement stmt, 
								  StringBuffer sql, long[] securityArgs) {
		StringBuffer retString = new StringBuffer();

		int iParam = 1;
		iParam += utility.prepAndString(filter.getHlInstructionId(), 
				filter.getHlInstructionIdParams(), stmt, sql, iParam, retString, "HlInstruction");

		iParam += utility.prepAndString(filter.getCreateUserId(), 
				filter.getCreateUserIdParams(), stmt, sql, iParam, retString, "HlInstruction");

		iParam += utility.prepAndString(filter.getCreateTs(), 
				filter.getCreateTsParams(), stmt, sql, iParam, retString, "HlInstruction");

		iParam += utility.prepAndString(filter.getUpdateUserId(), 
				filter.getUpdateUserIdParams(), stmt, sql, iParam, retString, "HlInstruction");

		iParam += utility.prepAndString(filter.getUpdateTs(), 
				filter.getUpdateTsParams(), stmt, sql, iParam, retString, "HlInstruction");

		iParam += utility.prepAndString(filter.getHlInstructionTitleTcd(), 
				filter.getHlInstructionTitleTcdParams(), stmt, sql, iParam, retString, "HlInstruction");

		return retString.toString();
	}
    /**
     * Different databases have different strategies to manupulate locks for the
    db connection.  returning " " returns no strategy at all.
     */
	public String getLockStrategy() {
		return " ";
	}

}
