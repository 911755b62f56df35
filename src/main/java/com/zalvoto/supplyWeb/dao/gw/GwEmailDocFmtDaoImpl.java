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

public abstract class GwEmailDocFmtDaoImpl implements GwEmailDocFmtDao {
	

	/**
	 * Storage for the name of the table this dao represents.
	 */
	protected static final String tableName = "GW_EMAIL_DOC_FMT";

	/**
	 * Utility used by this class to perform common database operations
	 */
	protected DaoUtility utility;
	
	/**
	 * Sets the utility used by this class to perform common database operations
	 */
	public void setUtility(DaoUtility utility) {
		this.utility = utility;
	}
	
	/**
	 * Storage for the dynamic order by clause.
	 */
	protected String orderBy = "";
	
	/**
	 * Storage for start index;
	 */
	protected int loadStartIndex = 1;

	/**
	 * Storage for load count
	 */
	protected int loadCount = 0;

	/**
	 * Storage for load query count
	 */
	protected int loadQueryCount = 0;

	
	
	/** 
	 * Loads a database row and returns a populated bean. 
	 * @param pkValue primary key
	 * @param con database connection
	 * @throw ItemNotFoundException if no matching row is found.
	 * @return populated GwEmailDocFmtBean
	 */
	public GwEmailDocFmtBean load(long pkValue, Connection con) throws ItemNotFoundException {

		// general purpose object for building sql statements
		StringBuffer sql = selectFrom();
		
		// add the where clause
		sql.append("where GW_EMAIL_DOC_FMT_ID=?");
		
		// build a version that can be used by the DEBUG log
		StringBuffer strDebug = new StringBuffer(sql.toString());		
		
		PreparedStatement stmt = null;
		ResultSet rSet = null;
		try {
			// create the statement
			stmt = con.prepareStatement(sql.toString());
			stmt.setLong(1, pkValue);

			strDebug.append("; 1=");
			strDebug.append(pkValue);
			Debug.println(Debug.SQL, strDebug.toString());
			
			// execute the statement
			rSet = stmt.executeQuery();
			
			if (rSet.next()) {
				int i = 1;			
				// retrieve the values using the helper methods in DaoUtility
				long GwEmailDocFmtId = utility.getlong(i++, rSet);
				Long EzUserContactId = utility.getLong(i++, rSet);
				Long EzContactInfoId = utility.getLong(i++, rSet);
				Long GwDocFmtId = utility.getLong(i++, rSet);
				Long CreateUserId = utility.getLong(i++, rSet);
				EzDate CreateTs = utility.getEzDate(i++, rSet);
				Long UpdateUserId = utility.getLong(i++, rSet);
				EzDate UpdateTs = utility.getEzDate(i++, rSet);
				Boolean AutoNotifyYn = utility.getBoolean(i++, rSet);
				Boolean AttachmentYn = utility.getBoolean(i++, rSet);
				Boolean NotifySuccessStatusYn = utility.getBoolean(i++, rSet);
				Boolean NotifyFailureStatusYn = utility.getBoolean(i++, rSet);
				EzDate NotificationEffectDate = utility.getEzDate(i++, rSet);
				

				return new GwEmailDocFmtBean(GwEmailDocFmtId, EzUserContactId, EzContactInfoId, GwDocFmtId, CreateUserId, CreateTs, UpdateUserId, UpdateTs, AutoNotifyYn, AttachmentYn, NotifySuccessStatusYn, NotifyFailureStatusYn, NotificationEffectDate);

			} else {
				// not found
				throw new ItemNotFoundException(121);
			}
			
		} catch (SQLException e) {
			// log and rethrow enriched exception
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
			throw new SupplyWebSystemError(1000, e);
		} finally {
			if (stmt != null ) utility.closeStatement(stmt);
		}
	
	}
	
	/** 
	 * Loads all the database rows and returns populated beans. 
	 * @param con database connection
	 * @return Collection of populated GwEmailDocFmtBean
	 */
	public Collection load(Connection con) throws ItemNotFoundException {

		// general purpose object for building sql statements
		StringBuffer sql = selectFrom();
		
		// add the order by clause if required
		if (this.orderBy.length() > 0) {
			sql.append(orderBy);
		}
				
		// build a version that can be used by the DEBUG log
		Debug.println(Debug.SQL, sql.toString());
				
		Statement stmt = null;
		ResultSet rSet = null;
		
		try {
		
			// This query needs a scroll-insensitive cursor, because loadCollection positions rows
			// with absolute() and last().
			stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY); // scrollable cursor
			rSet = stmt.executeQuery(sql.toString());
				
			Collection list = this.loadCollection(rSet, con);
			return list;
			
		} catch (SQLException e) {
			// log and rethrow enriched exception
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
			throw new SupplyWebSystemError(1000, e);
		} finally {
			if (stmt != null) utility.closeStatement(stmt);
		}
	
	}
	
	/**
	 * Loads database rows and returns populated beans matching the filter
	 * @param filter the filter detailing the search criteria
	 * @param con database connection 
	 * @throws ItemNotFoundException
	 * @return the collection of GwEmailDocFmtBeans
	 */
	public Collection filterLoad(GwEmailDocFmtFilterBean filter, Connection con) throws ItemNotFoundException { 
		// general purpose object for building sql statements
		StringBuffer sql = selectFrom();
		// The " where " keyword is appended before the filter is read. Whether a filter with no
		// criteria still yields valid SQL depends on the text that prepWhere produces.
		sql.append(" where ");
		
		// build the query
		long[] securityArgs = null;
		// The where clause text is built first and the values are bound afterwards. Both steps
		// walk the filter fields in the same column order, so the parameter indexes match the
		// placeholders.
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
		
		// add the order by clause if required
		if (this.orderBy.length() > 0) {
			sql.append(orderBy);
		}
		
		PreparedStatement stmt = null;
		
		try {
			try {
				// create the statement
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY); // scrollable cursor
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
			
			// now we've built the statement bind the values
			StringBuffer strDebug = new StringBuffer(sql.toString());		
			// Binding goes through the statement and its log text is appended to the debug line.
			// This means a failed bind surfaces before execution.
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());

			// execute it
			ResultSet rSet = null;
			
			try {
				rSet = stmt.executeQuery();
				Collection list = this.loadCollection(rSet, con);
				return list;
			} catch (SQLException e) {
				// dump the full sql to error log
				Debug.println(Debug.ERROR, "SQLException=" +e.getMessage()+ ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (stmt != null) this.utility.closeStatement(stmt);
		}
	
	}
	
	/**
	 * Counts the database rows matching the filter.
	 * @param filter the filter detailing the search criteria
	 * @param con database connection 
	 * @throws ItemNotFoundException
	 * @return the number of matching rows
	 */
	public long filterLoadCount(GwEmailDocFmtFilterBean filter, Connection con) throws ItemNotFoundException { 
		// general purpose object for building sql statements
		StringBuffer sql = selectCount();
		sql.append(" where ");
		
		// build the query
		long[] securityArgs = null;
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
		
		PreparedStatement stmt = null;
		
		try {
			try {
				// create the statement
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY); // scrollable cursor
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
			
			// now we've built the statement bind the values
			StringBuffer strDebug = new StringBuffer(sql.toString());		
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());

			// execute it
			ResultSet rSet = null;
			// The count stays at zero when the result set has no rows.
			long count = 0; // the result of the count
			
			try {
				rSet = stmt.executeQuery();
				
				// Only the last row read is kept as the count, and the count query is expected to
				// return one row. If no row comes back, the result is 0.
				while (rSet.next()) {
					count = rSet.getLong(1); // the count is the first selected column
				}
				
				return count;
			} catch (SQLException e) {
				// dump the full sql to error log
				Debug.println(Debug.ERROR, "SQLException=" +e.getMessage()+ ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (stmt != null) this.utility.closeStatement(stmt);
		}
	
	}
	
	/**
	 * Method to return the SELECT .. FROM statement for this dao
	 */
	protected abstract StringBuffer selectFrom();
	
	/**
	 * Method to return the SELECT count(x) .. FROM statement for this dao
	 */
	protected abstract StringBuffer selectCount();
	
	/** 
	 * To be called after load has executed. Generates objects from the resultSet
	 * @param rSet
	 * @throw ItemNotFoundException if no matching row is found.
	 * @return collection of populated beans
	 */
	protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException { 
		// This variant passes a null connection to the loaded-event registrar for every row.
		return loadCollection(rSet, null);
	}
	
	/** 
	 * To be called after load has executed. Generates objects from the resultSet
	 * @param rSet
	 * @param con A database connection. Required for the potential execution of event triggers.
	 * @throw ItemNotFoundException if no matching row is found.
	 * @return collection of populated beans
	 */
	protected Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException, SQLException { 
		Collection list = new ArrayList();
		int rowsLoaded = 0;
		
		// Paging rule: loadStartIndex is a 1-based absolute row and is advanced as each row is
		// read. The loop ends when absolute() moves past the last row and returns false. For
		// example, with a start index of 11, a load count of 10 and 25 matching rows, rows 11 to
		// 20 are loaded and the loop breaks at the count.
		while (rSet.absolute(loadStartIndex++)){
			int i = 1;			
			// retrieve the values using the helper methods in DaoUtility
			long GwEmailDocFmtId = utility.getlong(i++, rSet);
			Long EzUserContactId = utility.getLong(i++, rSet);
			Long EzContactInfoId = utility.getLong(i++, rSet);
			Long GwDocFmtId = utility.getLong(i++, rSet);
			Long CreateUserId = utility.getLong(i++, rSet);
			EzDate CreateTs = utility.getEzDate(i++, rSet);
			Long UpdateUserId = utility.getLong(i++, rSet);
			EzDate UpdateTs = utility.getEzDate(i++, rSet);
			Boolean AutoNotifyYn = utility.getBoolean(i++, rSet);
			Boolean AttachmentYn = utility.getBoolean(i++, rSet);
			Boolean NotifySuccessStatusYn = utility.getBoolean(i++, rSet);
			Boolean NotifyFailureStatusYn = utility.getBoolean(i++, rSet);
			EzDate NotificationEffectDate = utility.getEzDate(i++, rSet);
			

			GwEmailDocFmtBean gwEmailDocFmtBean = new GwEmailDocFmtBean( GwEmailDocFmtId, EzUserContactId, EzContactInfoId, GwDocFmtId, CreateUserId, CreateTs, UpdateUserId, UpdateTs, AutoNotifyYn, AttachmentYn, NotifySuccessStatusYn, NotifyFailureStatusYn, NotificationEffectDate );
			// The loaded event fires before the bean is added, using the connection passed in.
			// That connection may be null when the single-argument overload is used.
			DaoEventRegistrar.fireLoadedEvent(gwEmailDocFmtBean, null, con);
			list.add(gwEmailDocFmtBean);
			
			// A load count of zero or less means no limit, so every row from the start index
			// onward is loaded. The rowsLoaded counter only advances when a limit is set.
			if (loadCount <= 0) {

				continue;
			}

			rowsLoaded++;

			if (rowsLoaded == loadCount) {

				break;
			}
		}
		
		Debug.println(Debug.INFO, "ResultSet.size="+list.size());
					
		// An empty page throws ItemNotFoundException, even when the query matched rows that all
		// lie before the start index. Because of this, loadQueryCount is not updated on that
		// path, but the start index is still reset to 1 for the next query.
		if (list.size() == 0) {
			this.loadStartIndex = 1;
			throw new ItemNotFoundException(121);
		} else {
			// Jumping to the last row gives the total size of the result set regardless of which
			// page was loaded. This is why every query feeding this method needs a scrollable
			// cursor.
			rSet.last();
			this.loadQueryCount = rSet.getRow();
			// The start index applies to one query only. The load count is not reset here and
			// stays in effect until resetLoadVariables or setLoadCount changes it.
			this.loadStartIndex = 1;
			return list;
		}
		
	}

	/**
	 * Storage for the batch <code>ArrayList</code>
	 */
	protected ArrayList _alBatchSqlStrings = new ArrayList();
	
	/**
	 * Returns the batch SQL strings.
	 * @return A <code>Collection</code> of the SQL strings which will be executed as a batch.
	 */
	public Collection getBatchStrings() {
		// This returns the live queue, not a copy, so changes made by the caller alter what
		// executeBatch runs.
		return _alBatchSqlStrings;
	}
	
	/**
	 * Adds a create SQL string to to the batch
	 * @param value
	 * @param user
	 */
	public void addCreateToBatch(GwEmailDocFmtBean value, User user)
	{
		// This log line marks the batch entry because the insert text is generated here rather
		// than executed now.
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		String sql = buildInsertSql(value, user);
		// The SQL text is queued and nothing touches the database until executeBatch(Connection)
		// runs.
		_alBatchSqlStrings.add(sql);
	}
	
	/**
	 * Adds a create SQL string to to the batch
	 * @param value
	 * @param user
	 */
	public void addCreateToBatchChildOf(GwEmailDocFmtBean value, User user)
	{
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		String sql = buildInsertChildOfSql(value, user);
		_alBatchSqlStrings.add(sql);
	}
	
	/**
	 * Adds an update SQL string to to the batch
	 * @param value
	 * @param user
	 */
	public void addUpdateToBatch(GwEmailDocFmtBean value, User user)
	{
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		String sql = buildUpdateSql(value, user);
		_alBatchSqlStrings.add(sql);
	}
		
	/**
	 * Abstract method to execute a batch. Implemented by subclasses
	 * and called by {@link executeBatch}
	 * @param con The connection to run the update on
	 * @param stmt The statement associated with the connection
	 * @throws ItemAlreadyExistsException Thrown when a unique constraint is violated
	 * @throws SQLException Thrown when there is a problem with the database, wrapped by {@link executeBatch}
	 */
	protected abstract void executeBatch(Connection con, Statement stmt) 
		throws ItemAlreadyExistsException, SQLException;
	
	
	/**
	 * Executes the batch that has been built up using one of the add* methods.
	 * @param con
	 */
	public void executeBatch(Connection con) throws ItemAlreadyExistsException
	{
		// add every queued string to the statement, then execute the batch
		Debug.println(Debug.SQL, "SQL batch being executed...");
		
		Statement stmt = null;
		try
		{
			stmt = con.createStatement();
			
			// Queued strings are added in the order they were queued, and the subclass hook
			// executes them.
			Iterator it = _alBatchSqlStrings.iterator();
			while (it.hasNext())
			{
				stmt.addBatch(it.next().toString());
			}
			executeBatch(con, stmt);
		}
		catch (SQLException e) {
			Debug.println(Debug.ERROR, "SQLException while running batch on GW_EMAIL_DOC_FMT: " + e.getMessage());
			throw new SupplyWebSystemError(1000, e);
		} finally {
			if (stmt != null) utility.closeStatement(stmt);
		}

		// The queue is cleared only after a successful run. If execution throws, the queued
		// strings stay and run again on the next call unless resetBatch is called.
		_alBatchSqlStrings.clear();
	}
		
	/**
	 * Clears the batch query strings without executing them
	 */
	public void resetBatch()
	{
		Debug.println(Debug.SQL, "SQL batch cleared");
		_alBatchSqlStrings.clear();
	}
	
	/**
	 * Generates an insert sql string. Implemented by subclasses.
	 * @param value
	 * @param user
	 */
	protected abstract String buildInsertSql(GwEmailDocFmtBean value, User user);
	
	/**
	 * Generates an insert sql string. Implemented by subclasses.
	 * @param value
	 * @param user
	 */
	protected abstract String buildInsertChildOfSql(GwEmailDocFmtBean value, User user);
	
	/**
	 * Generates an update sql string. Implemented by subclasses.
	 * @param value
	 * @param user
	 */
	protected abstract String buildUpdateSql(GwEmailDocFmtBean value, User user);
	
	/**
	 * Inserts a row into the database using values in the supplied bean.
	 * @param value the bean value
	 * @param user the user
	 * @return a long is returned 
	 */
	public abstract long create(GwEmailDocFmtBean value, User user, Connection con) throws ItemAlreadyExistsException;
	
	/**
	 * Stores a value to the database. Implemented by subclasses.
	 */
	public abstract boolean store (GwEmailDocFmtBean value, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException;
	
	/**
	 * Provide the constraint that migh be violated by a unique store
	 * @return int The violation code
	 */
	protected abstract int getUniqueConstraintViolationCode();
	
	/**
	 * Updates a row in the database based on the values of the bean.
	 * @param value the bean value
	 * @param filter the filter detailing the search criteria
	 * @return true if at least one row was updated
	 */
	public boolean store (GwEmailDocFmtBean value, GwEmailDocFmtFilterBean filter, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException {

		// set the update user and update ts 
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());
		
		// general purpose object for building the sql statement
		StringBuffer sql = new StringBuffer ("update GW_EMAIL_DOC_FMT set ");
		
		// build the set statement
		utility.prepUpdate ( value.getEzUserContactId(), sql,  "EZ_USER_CONTACT_ID" );
		utility.prepUpdate ( value.getEzContactInfoId(), sql,  "EZ_CONTACT_INFO_ID" );
		utility.prepUpdate ( value.getGwDocFmtId(), sql,  "GW_DOC_FMT_ID" );
		utility.prepUpdate ( value.getCreateUserId(), sql,  "CREATE_USER_ID" );
		utility.prepUpdate ( value.getCreateTs(), sql,  "CREATE_TS" );
		utility.prepUpdate ( value.getUpdateUserId(), sql,  "UPDATE_USER_ID" );
		utility.prepUpdate ( value.getUpdateTs(), sql,  "UPDATE_TS" );
		utility.prepUpdate ( value.getAutoNotifyYn(), sql,  "AUTO_NOTIFY_YN" );
		utility.prepUpdate ( value.getAttachmentYn(), sql,  "ATTACHMENT_YN" );
		utility.prepUpdate ( value.getNotifySuccessStatusYn(), sql,  "NOTIFY_SUCCESS_STATUS_YN" );
		utility.prepUpdate ( value.getNotifyFailureStatusYn(), sql,  "NOTIFY_FAILURE_STATUS_YN" );
		utility.prepUpdate ( value.getNotificationEffectDate(), sql,  "NOTIFICATION_EFFECT_DATE" );
		

		sql.append(" where ");
		
		// build the where clause
		long[] securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
		
		PreparedStatement stmt = null;
		
		try {
			try {
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		
			// now we've built the statment bind the values
			StringBuffer strDebug = new StringBuffer(sql.toString());		
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());
				
			//	execute the statement
			try {
				// executeUpdate() will return number of rows updated
				if (stmt.executeUpdate() > 0) {
					return true;
				} else {
					return false;
				}
			} catch (SQLException e) {
				// A database error code equal to the subclass's unique-constraint code is turned
				// into ItemAlreadyExistsException. Every other error becomes SupplyWebSystemError.
				if (this.getUniqueConstraintViolationCode() == e.getErrorCode()) throw new ItemAlreadyExistsException();
				// log and rethrow enriched exception
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (stmt != null ) utility.closeStatement(stmt);
		}

	}
	
	/**
	 * Deletes a single row from the database.
	 * @param pkValue the primary key 
	 * @param con the connection object.
	 * @return true/false depending on whether the delete operation was successful or not.
	 */
	public boolean remove(long pkValue, Connection con) throws ChildRowExistsException {
		
		// general purpose object for building sql statements
		StringBuffer sql = new StringBuffer ("delete from GW_EMAIL_DOC_FMT ");
		
		// add the where clause
		sql.append("where GW_EMAIL_DOC_FMT_ID=?");
		
		// build a string version that can be used by the DEBUG log
		StringBuffer strDebug = new StringBuffer(sql.toString());		
		
		PreparedStatement stmt = null;
		
		try {
			// create the statement
			stmt = con.prepareStatement(sql.toString());
			stmt.setLong(1, pkValue);

			strDebug.append("; 1=");
			strDebug.append(pkValue);

			Debug.println(Debug.SQL, strDebug.toString());
			
			// execute the statement
			if (stmt.executeUpdate() == 1) {
				return true;
			}
			
			return false;
			
		} catch (SQLException e) {
			// A child-row constraint violation is reported as ChildRowExistsException so callers
			// can tell it apart from other SQL errors.
			if (utility.isChildRowException(e)) {
				Debug.println(Debug.ERROR, "Constraint violation while removing GW_EMAIL_DOC_FMT: " +pkValue);
				throw new ChildRowExistsException(123);
			} else {
				// log and rethrow enriched exception
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (stmt != null ) utility.closeStatement(stmt);
		}
		
	}
	
	/**
	 * Deletes a single row from the database.
	 * @param value the bean value
	 * @param con
	 * @return true/false depending on whether the delete operation was successful or not.
	 */
	public boolean remove(GwEmailDocFmtBean value, Connection con) throws ChildRowExistsException {
		
		// general purpose object for building sql statements
		StringBuffer sql = new StringBuffer("delete from GW_EMAIL_DOC_FMT ");
		
		// add the where clause
		sql.append("where GW_EMAIL_DOC_FMT_ID=?");
		
		// build a string version that can be used by the DEBUG log
		StringBuffer strDebug = new StringBuffer(sql.toString());		
		
		PreparedStatement stmt = null;
		
		try {
			// create the statement
			stmt = con.prepareStatement(sql.toString());
			stmt.setLong(1, value.getPk());

			strDebug.append("; 1=");
			strDebug.append(value.getPk());
			Debug.println(Debug.SQL, strDebug.toString());
			
			// execute the statement
			if (stmt.executeUpdate() == 1) {
				return true;
			}
			
			return false;
			
		} catch (SQLException e) {
			if (utility.isChildRowException(e)) {
				Debug.println(Debug.ERROR, "Constraint violation while removing GW_EMAIL_DOC_FMT: " +value.getPk());
				throw new ChildRowExistsException(123);
			} else {
				// log and rethrow enriched exception
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (stmt != null ) utility.closeStatement(stmt);
		}
		
	}

	
	/**
	 * Deletes specified rows from the database.
	 * @param value the <Long> collection
	 * @param con database connection
	 * @return true/false depending on whether the delete operation was successful or not.
	 */
	public boolean remove(Collection value, Connection con) throws ChildRowExistsException{
		// The keys are joined by commas into an IN list, for example keys 4, 9 and 12 give
		// "4,9,12". Every element must be a Long, or the cast throws ClassCastException. An empty
		// collection produces "in ()".
		String pksWithCommas = "";
		for(Iterator iterator = value.iterator(); iterator.hasNext();)
		{
			Long pk = (Long) iterator.next();
			if (pksWithCommas.length() > 0) {
				pksWithCommas = pksWithCommas + "," + pk.toString();
			}
			else {
				pksWithCommas = pk.toString();
			}		
		}
		
		// general purpose object for building sql statements
		StringBuffer sql = new StringBuffer ("delete from GW_EMAIL_DOC_FMT ");
		
		sql.append("where GW_EMAIL_DOC_FMT_ID in (");
		sql.append(pksWithCommas);
		sql.append(")");
				
		Debug.println(Debug.SQL, sql.toString());
		
		Statement stmt = null;
		
		try {
		
			// create the statement
			stmt = con.createStatement();
			
			// execute the statement
			if (stmt.executeUpdate(sql.toString()) > 0) {
				return true;
			}
			
			return false;
			
		} catch (SQLException e) {
			if (utility.isChildRowException(e)) {
				Debug.println(Debug.ERROR, "Constraint violation while removing GW_EMAIL_DOC_FMT: " +pksWithCommas);
				throw new ChildRowExistsException(123);
			} else {
				// log and rethrow enriched exception
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (stmt != null ) utility.closeStatement(stmt);
		}

	}
	
	/**
	 * Deletes rows from the database.
	 * @param filter the filter detailing the search criteria
	 * @param con database connection
	 * @return true/false depending on whether the delete operation was successful or not.
	 */
	public boolean remove(GwEmailDocFmtFilterBean filter, Connection con) throws ChildRowExistsException{
		String pksWithCommas = "";
		
		// general purpose object for building sql statements
		StringBuffer sql = new StringBuffer ("delete from GW_EMAIL_DOC_FMT ");
		
		sql.append(" where ");
		
		// build the query
		buildWhereClauseWithoutBindVariables(filter, sql);
		long[] securityArgs = null;
		
		PreparedStatement stmt = null;
		
		try {
			try {
				// create the statment
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				// log and rethrow enriched exception
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
			
			// now we've built the statment bind the values
			StringBuffer strDebug = new StringBuffer(sql.toString());		
			strDebug.append(this.bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());
			
			try {
				// execute the statement
				if (stmt.executeUpdate() > 0) {
					return true;
				}
				
				return false;
				
			} catch (SQLException e) {
				if (utility.isChildRowException(e)) {
					// pksWithCommas is always empty on this path, so the log line names no keys.
					Debug.println(Debug.ERROR, "Constraint violation while removing GW_EMAIL_DOC_FMT: " +pksWithCommas);
					throw new ChildRowExistsException(123);
				} else {
					// log and rethrow enriched exception
					Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
					throw new SupplyWebSystemError(1000, e);
				}
			}
		} finally {
			if (stmt != null ) utility.closeStatement(stmt);
		}

	}
	
	
	/**
	 * Returns the dynamic order by string.
	 * @return the dynamic order by string
	 */
	public String getOrderBy() {
		return orderBy;
	}
	
	/** 
	 * Appends the content of orderByAppend to the object's dynamic order by string.
	 * @param orderByAppend always relates to a single table column
	 * @param strType the java type of the column. If it is a String the upper is appended to ignore case
	 * @param direction 2 sorts descending, any other value ascending
	 */
	private void appendToOrderBy(String orderByAppend, String strType, int direction) {
		
		// append to the dynamic content
		if (this.orderBy.length() > 0) {
			this.orderBy += ", ";
			
		} else {
			this.orderBy = " order by ";
		}
		
		// if it's a string typed column then surround output with "upper"
		boolean bString = strType.equals("String");
		
		if (bString) {
			this.orderBy += "upper(";
		}

		this.orderBy += orderByAppend;
		
		if (bString) {
			this.orderBy += ")";
		}
		// Only 2 means descending. Every other value, including 0 and negative numbers, sorts
		// ascending.
		if(LoadOrder.DESC == direction) {
			this.orderBy += " DESC";
		}
	}
	
	/** 
	 * Resets the order by string to empty. To be called to reuse this DAO
	 */
	public void resetOrderBy() {
		// The order by string stays on the DAO across queries, so it must be reset before reuse.
		// Otherwise sort keys pile up.
		this.orderBy = "";
	}
	

	/** 
	 * Appends out the column GW_EMAIL_DOC_FMT_ID
	 * @ORDERBY_PK
	 */
	public void setOrderByGwEmailDocFmtId() { 
		appendToOrderBy("GW_EMAIL_DOC_FMT_ID", "long" , LoadOrder.ASC);
	}
	
	/** 
	 * Appends out the column GW_EMAIL_DOC_FMT_ID
	 * @ORDERBY
	 */
	public void setOrderByGwEmailDocFmtId(int direction) { 
		appendToOrderBy("GW_EMAIL_DOC_FMT_ID", "long" ,direction);
	}
	/** 
	 * Appends out the column EZ_USER_CONTACT_ID
	 * @ORDERBY
	 */
	public void setOrderByEzUserContactId() { 
		appendToOrderBy("EZ_USER_CONTACT_ID", "Long" , LoadOrder.ASC);
	}
	
	/** 
	 * Appends out the column EZ_USER_CONTACT_ID
	 * @ORDERBY
	 */
	public void setOrderByEzUserContactId(int direction) { 
		appendToOrderBy("EZ_USER_CONTACT_ID", "Long" ,direction);
	}
	/** 
	 * Appends out the column EZ_CONTACT_INFO_ID
	 * @ORDERBY
	 */
	public void setOrderByEzContactInfoId() { 
		appendToOrderBy("EZ_CONTACT_INFO_ID", "Long" , LoadOrder.ASC);
	}
	
	/** 
	 * Appends out the column EZ_CONTACT_INFO_ID
	 * @ORDERBY
	 */
	public void setOrderByEzContactInfoId(int direction) { 
		appendToOrderBy("EZ_CONTACT_INFO_ID", "Long" ,direction);
	}
	/** 
	 * Appends out the column GW_DOC_FMT_ID
	 * @ORDERBY
	 */
	public void setOrderByGwDocFmtId() { 
		appendToOrderBy("GW_DOC_FMT_ID", "Long" , LoadOrder.ASC);
	}
	
	/** 
	 * Appends out the column GW_DOC_FMT_ID
	 * @ORDERBY
	 */
	public void setOrderByGwDocFmtId(int direction) { 
		appendToOrderBy("GW_DOC_FMT_ID", "Long" ,direction);
	}
	/** 
	 * Appends out the column CREATE_USER_ID
	 * @ORDERBY
	 */
	public void setOrderByCreateUserId() { 
		appendToOrderBy("CREATE_USER_ID", "Long" , LoadOrder.ASC);
	}
	
	/** 
	 * Appends out the column CREATE_USER_ID
	 * @ORDERBY
	 */
	public void setOrderByCreateUserId(int direction) { 
		appendToOrderBy("CREATE_USER_ID", "Long" ,direction);
	}
	/** 
	 * Appends out the column CREATE_TS
	 * @ORDERBY
	 */
	public void setOrderByCreateTs() { 
		appendToOrderBy("CREATE_TS", "EzDate" , LoadOrder.ASC);
	}
	
	/** 
	 * Appends out the column CREATE_TS
	 * @ORDERBY
	 */
	public void setOrderByCreateTs(int direction) { 
		appendToOrderBy("CREATE_TS", "EzDate" ,direction);
	}
	/** 
	 * Appends out the column UPDATE_USER_ID
	 * @ORDERBY
	 */
	public void setOrderByUpdateUserId() { 
		appendToOrderBy("UPDATE_USER_ID", "Long" , LoadOrder.ASC);
	}
	
	/** 
	 * Appends out the column UPDATE_USER_ID
	 * @ORDERBY
	 */
	public void setOrderByUpdateUserId(int direction) { 
		appendToOrderBy("UPDATE_USER_ID", "Long" ,direction);
	}
	/** 
	 * Appends out the column UPDATE_TS
	 * @ORDERBY
	 */
	public void setOrderByUpdateTs() { 
		appendToOrderBy("UPDATE_TS", "EzDate" , LoadOrder.ASC);
	}
	
	/** 
	 * Appends out the column UPDATE_TS
	 * @ORDERBY
	 */
	public void setOrderByUpdateTs(int direction) { 
		appendToOrderBy("UPDATE_TS", "EzDate" ,direction);
	}
	/** 
	 * Appends out the column AUTO_NOTIFY_YN
	 * @ORDERBY
	 */
	public void setOrderByAutoNotifyYn() { 
		appendToOrderBy("AUTO_NOTIFY_YN", "Boolean" , LoadOrder.ASC);
	}
	
	/** 
	 * Appends out the column AUTO_NOTIFY_YN
	 * @ORDERBY
	 */
	public void setOrderByAutoNotifyYn(int direction) { 
		appendToOrderBy("AUTO_NOTIFY_YN", "Boolean" ,direction);
	}
	/** 
	 * Appends out the column ATTACHMENT_YN
	 * @ORDERBY
	 */
	public void setOrderByAttachmentYn() { 
		appendToOrderBy("ATTACHMENT_YN", "Boolean" , LoadOrder.ASC);
	}
	
	/** 
	 * Appends out the column ATTACHMENT_YN
	 * @ORDERBY
	 */
	public void setOrderByAttachmentYn(int direction) { 
		appendToOrderBy("ATTACHMENT_YN", "Boolean" ,direction);
	}
	/** 
	 * Appends out the column NOTIFY_SUCCESS_STATUS_YN
	 * @ORDERBY
	 */
	public void setOrderByNotifySuccessStatusYn() { 
		appendToOrderBy("NOTIFY_SUCCESS_STATUS_YN", "Boolean" , LoadOrder.ASC);
	}
	
	/** 
	 * Appends out the column NOTIFY_SUCCESS_STATUS_YN
	 * @ORDERBY
	 */
	public void setOrderByNotifySuccessStatusYn(int direction) { 
		appendToOrderBy("NOTIFY_SUCCESS_STATUS_YN", "Boolean" ,direction);
	}
	/** 
	 * Appends out the column NOTIFY_FAILURE_STATUS_YN
	 * @ORDERBY
	 */
	public void setOrderByNotifyFailureStatusYn() { 
		appendToOrderBy("NOTIFY_FAILURE_STATUS_YN", "Boolean" , LoadOrder.ASC);
	}
	
	/** 
	 * Appends out the column NOTIFY_FAILURE_STATUS_YN
	 * @ORDERBY
	 */
	public void setOrderByNotifyFailureStatusYn(int direction) { 
		appendToOrderBy("NOTIFY_FAILURE_STATUS_YN", "Boolean" ,direction);
	}
	/** 
	 * Appends out the column NOTIFICATION_EFFECT_DATE
	 * @ORDERBY
	 */
	public void setOrderByNotificationEffectDate() { 
		appendToOrderBy("NOTIFICATION_EFFECT_DATE", "EzDate" , LoadOrder.ASC);
	}
	
	/** 
	 * Appends out the column NOTIFICATION_EFFECT_DATE
	 * @ORDERBY
	 */
	public void setOrderByNotificationEffectDate(int direction) { 
		appendToOrderBy("NOTIFICATION_EFFECT_DATE", "EzDate" ,direction);
	}
	
	
	
				
	/**
	 * Returns the start index. The start index indicates the first row (default: 1)
	 * that the cursor should be positioned at before loadCollection() starts retrieving rows.
	 * The start index affects only the next query and is then reset to the default value.
	 * @return the start index
	 */	
	public int getLoadStartIndex() {
		return loadStartIndex;
	}

	/**
	 * Sets the start index in preparation for the next query.
	 * @param startIndex
	 */
	public void setLoadStartIndex(int startIndex) {
		// The value is used as an absolute, 1-based row number. A value of 0 or less makes
		// absolute() fail to land on a row, so the load finds nothing.
		this.loadStartIndex = startIndex;
	}

	/**
	 * Returns the load count. This indicates how many rows should be returned by the next query. 
	 * @return
	 */
	public int getLoadCount() {
		return loadCount;
	}

	/**
	 * Sets the load count, indicating how many rows should be returned by the next query. 
	 * @param count
	 */
	public void setLoadCount(int count) {
		// Zero or less loads every row from the start index onward.
		this.loadCount = count;
	}

	/**
	 * Returns the total number of rows in the last query's result set. This may be
	 * more than the number of rows loaded.
	 * @return
	 */
	public int getLoadQueryCount() {
		// This is set only after a load that returned at least one row. Until then it keeps the
		// earlier value or 0.
		return loadQueryCount;
	}

	/**
	 * Resets the load count, row count and start index 
	 */
	public void resetLoadVariables() {
		this.loadStartIndex = 1;
		this.loadCount = 0;
		this.loadQueryCount = 0;
	}
	
	/**
	 * Creates the where clause from the filter. Does not add bind variables values;
	 * those are bound by bindWhereVariables.
	 * @return the security arguments, always null
	 */
	protected long[] buildWhereClauseWithoutBindVariables(GwEmailDocFmtFilterBean filter, StringBuffer sql ){
		
		// build the sql
		sql.append( this.utility.prepWhere ("GW_EMAIL_DOC_FMT_ID", filter.getGwEmailDocFmtId(), sql, filter.getOpGwEmailDocFmtId() ));
		sql.append( this.utility.prepWhere ("GW_EMAIL_DOC_FMT_ID", filter.getGwEmailDocFmtIdParams(), sql, filter.getOpGwEmailDocFmtId() ));
		sql.append( this.utility.prepWhere ("EZ_USER_CONTACT_ID", filter.getEzUserContactId(), sql, filter.getOpEzUserContactId() ));
		sql.append( this.utility.prepWhere ("EZ_USER_CONTACT_ID", filter.getEzUserContactIdParams(), sql, filter.getOpEzUserContactId() ));
		sql.append( this.utility.prepWhere ("EZ_CONTACT_INFO_ID", filter.getEzContactInfoId(), sql, filter.getOpEzContactInfoId() ));
		sql.append( this.utility.prepWhere ("EZ_CONTACT_INFO_ID", filter.getEzContactInfoIdParams(), sql, filter.getOpEzContactInfoId() ));
		sql.append( this.utility.prepWhere ("GW_DOC_FMT_ID", filter.getGwDocFmtId(), sql, filter.getOpGwDocFmtId() ));
		sql.append( this.utility.prepWhere ("GW_DOC_FMT_ID", filter.getGwDocFmtIdParams(), sql, filter.getOpGwDocFmtId() ));
		sql.append( this.utility.prepWhere ("CREATE_USER_ID", filter.getCreateUserId(), sql, filter.getOpCreateUserId() ));
		sql.append( this.utility.prepWhere ("CREATE_USER_ID", filter.getCreateUserIdParams(), sql, filter.getOpCreateUserId() ));
		sql.append( this.utility.prepWhere ("CREATE_TS", filter.getCreateTs(), sql, filter.getOpCreateTs() ));
		sql.append( this.utility.prepWhere ("CREATE_TS", filter.getCreateTsParams(), sql, filter.getOpCreateTs() ));
		sql.append( this.utility.prepWhere ("UPDATE_USER_ID", filter.getUpdateUserId(), sql, filter.getOpUpdateUserId() ));
		sql.append( this.utility.prepWhere ("UPDATE_USER_ID", filter.getUpdateUserIdParams(), sql, filter.getOpUpdateUserId() ));
		sql.append( this.utility.prepWhere ("UPDATE_TS", filter.getUpdateTs(), sql, filter.getOpUpdateTs() ));
		sql.append( this.utility.prepWhere ("UPDATE_TS", filter.getUpdateTsParams(), sql, filter.getOpUpdateTs() ));
		sql.append( this.utility.prepWhere ("AUTO_NOTIFY_YN", filter.getAutoNotifyYn(), sql, filter.getOpAutoNotifyYn() ));
		sql.append( this.utility.prepWhere ("AUTO_NOTIFY_YN", filter.getAutoNotifyYnParams(), sql, filter.getOpAutoNotifyYn() ));
		sql.append( this.utility.prepWhere ("ATTACHMENT_YN", filter.getAttachmentYn(), sql, filter.getOpAttachmentYn() ));
		sql.append( this.utility.prepWhere ("ATTACHMENT_YN", filter.getAttachmentYnParams(), sql, filter.getOpAttachmentYn() ));
		sql.append( this.utility.prepWhere ("NOTIFY_SUCCESS_STATUS_YN", filter.getNotifySuccessStatusYn(), sql, filter.getOpNotifySuccessStatusYn() ));
		sql.append( this.utility.prepWhere ("NOTIFY_SUCCESS_STATUS_YN", filter.getNotifySuccessStatusYnParams(), sql, filter.getOpNotifySuccessStatusYn() ));
		sql.append( this.utility.prepWhere ("NOTIFY_FAILURE_STATUS_YN", filter.getNotifyFailureStatusYn(), sql, filter.getOpNotifyFailureStatusYn() ));
		sql.append( this.utility.prepWhere ("NOTIFY_FAILURE_STATUS_YN", filter.getNotifyFailureStatusYnParams(), sql, filter.getOpNotifyFailureStatusYn() ));
		sql.append( this.utility.prepWhere ("NOTIFICATION_EFFECT_DATE", filter.getNotificationEffectDate(), sql, filter.getOpNotificationEffectDate() ));
		sql.append( this.utility.prepWhere ("NOTIFICATION_EFFECT_DATE", filter.getNotificationEffectDateParams(), sql, filter.getOpNotificationEffectDate() ));
		
		// no security arguments
		long[] securityArgs = null;
		// This always returns null. Callers pass the result on to bindWhereVariables, which does
		// not read it.
		return securityArgs;
	}

	/**
	 * Binds the filter values to the statement and returns a description of the bound values for the log.
	 */
	protected String bindWhereVariables(GwEmailDocFmtFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs) {
		// collects the bound values for the debug log
		StringBuffer retString = new StringBuffer();

		// bind the where values
		int iParam = 1; // next jdbc parameter index
		// The columns follow the same order as buildWhereClauseWithoutBindVariables. If a field is
		// reordered in one method, it must be reordered in the other.
		iParam += utility.prepAndString(filter.getGwEmailDocFmtId(), filter.getGwEmailDocFmtIdParams(), stmt, sql, iParam, retString, "GwEmailDocFmt");
		iParam += utility.prepAndString(filter.getEzUserContactId(), filter.getEzUserContactIdParams(), stmt, sql, iParam, retString, "GwEmailDocFmt");
		iParam += utility.prepAndString(filter.getEzContactInfoId(), filter.getEzContactInfoIdParams(), stmt, sql, iParam, retString, "GwEmailDocFmt");
		iParam += utility.prepAndString(filter.getGwDocFmtId(), filter.getGwDocFmtIdParams(), stmt, sql, iParam, retString, "GwEmailDocFmt");
		iParam += utility.prepAndString(filter.getCreateUserId(), filter.getCreateUserIdParams(), stmt, sql, iParam, retString, "GwEmailDocFmt");
		iParam += utility.prepAndString(filter.getCreateTs(), filter.getCreateTsParams(), stmt, sql, iParam, retString, "GwEmailDocFmt");
		iParam += utility.prepAndString(filter.getUpdateUserId(), filter.getUpdateUserIdParams(), stmt, sql, iParam, retString, "GwEmailDocFmt");
		iParam += utility.prepAndString(filter.getUpdateTs(), filter.getUpdateTsParams(), stmt, sql, iParam, retString, "GwEmailDocFmt");
		iParam += utility.prepAndString(filter.getAutoNotifyYn(), filter.getAutoNotifyYnParams(), stmt, sql, iParam, retString, "GwEmailDocFmt");
		iParam += utility.prepAndString(filter.getAttachmentYn(), filter.getAttachmentYnParams(), stmt, sql, iParam, retString, "GwEmailDocFmt");
		iParam += utility.prepAndString(filter.getNotifySuccessStatusYn(), filter.getNotifySuccessStatusYnParams(), stmt, sql, iParam, retString, "GwEmailDocFmt");
		iParam += utility.prepAndString(filter.getNotifyFailureStatusYn(), filter.getNotifyFailureStatusYnParams(), stmt, sql, iParam, retString, "GwEmailDocFmt");
		iParam += utility.prepAndString(filter.getNotificationEffectDate(), filter.getNotificationEffectDateParams(), stmt, sql, iParam, retString, "GwEmailDocFmt");
		
		return retString.toString();
	}
	
	
	
	/**
	 * Returns the lock strategy, a single space.
	 * @return
	 */
	public String getLockStrategy()
	{
		// A single space is returned so the text can be placed in SQL without changing the
		// statement.
		return " ";
	}
	
}
