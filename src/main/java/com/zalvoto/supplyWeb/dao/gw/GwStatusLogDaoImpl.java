/*
 * Reads, writes and deletes rows of the GW_STATUS_LOG table over JDBC, while a subclass supplies
 * the SELECT and count text, the insert and update SQL, the batch run and the unique-violation
 * error code. Loads read columns one to nine into a GwStatusLogBean in a fixed order. List loads
 * page through a scrollable result set using the shared loadStartIndex, loadCount and
 * loadQueryCount fields. A filter bean is turned into a WHERE clause by one method and bound by
 * another. Order-by keys build up in the orderBy field across calls until resetOrderBy, and batch
 * create and update SQL strings queue in a list until executeBatch or resetBatch; every operation
 * closes the statement it created and turns an unexpected SQLException into SupplyWebSystemError
 * 1000.
 */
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

public abstract class GwStatusLogDaoImpl implements GwStatusLogDao {
	/** table name */
	static protected final String tableName = "GW_STATUS_LOG";
	
	/** Utility methods */
	protected DaoUtility utility;
	/**
	 * Set this before any load, store, remove or batch run: every column read, WHERE-clause step,
	 * SET-clause step and statement close in this class goes through this helper.
	 */
	public void setUtility(DaoUtility utility) { this.utility = utility; }

	/** Load order by (default "") */
	protected String orderBy="";
	/** LoadStartIndex */
	protected int loadStartIndex=1;
	/** LoadCount */
	protected int loadCount=0;

	/** LoadQueryCount values from get last result*/
	protected int loadQueryCount=0;

////////////////////////////
// Load methods
////////////////////////////
	/*
	 * @see GwStatusLogDao#load(long, Connection)
	 */
	public GwStatusLogBean load(long pkValue, Connection con) throws ItemNotFoundException {
		// The key is bound as a parameter. The subclass's SELECT text must list the nine columns
		// in the order they are read below, and must end so that "where" can follow it directly.
		StringBuffer sql = selectFrom();
		sql.append("where GW_STATUS_LOG_ID=?");

		// Holds the SQL plus the bound key for the debug log, and is reused in the error message
		// if the query fails.
		StringBuffer strDebug = new StringBuffer(sql.toString());
		PreparedStatement stmt = null;
		ResultSet rSet = null;
		try { 
			stmt = con.prepareStatement(sql.toString());
			stmt.setLong(1, pkValue);
			strDebug.append("; 1=");
			strDebug.append(pkValue);
			Debug.println(Debug.SQL, strDebug.toString());
				
			rSet = stmt.executeQuery();
			// Only the first row is used; a missing key throws ItemNotFoundException 121 rather
			// than returning null.
			if (!rSet.next()) {
				throw new ItemNotFoundException(121);
			}

			// i counts JDBC's 1-based column positions and each getter advances it, so moving one
			// of these lines shifts every column after it.
			int i=1;
			long GwStatusLogId = utility.getlong(i++, rSet); 
			Long GwFileLogId = utility.getLong(i++, rSet); 
			Long GwStatusId = utility.getLong(i++, rSet); 
			Long CreateUserId = utility.getLong(i++, rSet); 
			EzDate CreateTs = utility.getEzDate(i++, rSet); 
			Long UpdateUserId = utility.getLong(i++, rSet); 
			EzDate UpdateTs = utility.getEzDate(i++, rSet); 
			Boolean EmailSentYn = utility.getBoolean(i++, rSet); 
			String PurposeCd = utility.getString(i++, rSet); 

			return new GwStatusLogBean( 
					GwStatusLogId, 
					GwFileLogId, 
					GwStatusId, 
					CreateUserId, 
					CreateTs, 
					UpdateUserId, 
					UpdateTs, 
					EmailSentYn, 
					PurposeCd );
		} catch (SQLException e) { 
			Debug.println(Debug.ERROR,"SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
			throw new SupplyWebSystemError(1000, e);
		} finally {
			if (stmt != null) utility.closeStatement(stmt);
		}
	} // end load 

	/*
	 * @see GwStatusLogDao#load(Connection)
	 */
	public Collection load(Connection con) throws ItemNotFoundException {
		// Loads every row with no WHERE clause and the accumulated ORDER BY appended, then hands
		// the rows to loadCollection, which applies the paging fields.
		StringBuffer sql = selectFrom();
		if (orderBy.length() > 0) sql.append(orderBy); 
		Debug.println(Debug.SQL,sql.toString());
		Statement stmt = null;
		ResultSet rSet = null;
		try {
			// The statement must be scroll-insensitive because loadCollection jumps to rows with
			// absolute() and counts them with last(), which a forward-only result set does not
			// allow.
			stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY); 
			rSet = stmt.executeQuery(sql.toString());
			
			Collection list = loadCollection(rSet, con);

			return list;
		} catch (SQLException e) {
			Debug.println(Debug.ERROR,"SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
			throw new SupplyWebSystemError(1000, e);
		} finally {
			if (stmt != null) utility.closeStatement(stmt);
		}
	} // end load 

	/*
	 * @see GwStatusLogDao#filterLoad(GwStatusLogFilterBean, Connection)
	 */
	public Collection filterLoad(GwStatusLogFilterBean filter, Connection con) throws ItemNotFoundException { 
		// Appends the filter's conditions after " where ", adds the ORDER BY, prepares, binds the
		// filter values, then pages through the rows with loadCollection.
		StringBuffer sql = selectFrom();
		sql.append(" where ");
		long[] securityArgs = null;
		// securityArgs is null here, because buildWhereClauseWithoutBindVariables always returns
		// null; it is passed on to bindWhereVariables unchanged.
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
		if (orderBy.length() > 0) sql.append(orderBy);

		PreparedStatement stmt = null;
		try {
			// Preparation has its own try block so that a failure there logs only the SQL text,
			// since no values have been bound yet.
			stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY); 
		} catch (SQLException e) {
			Debug.println(Debug.ERROR,"SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
			throw new SupplyWebSystemError(1000, e);
		}
		try {
			StringBuffer strDebug = new StringBuffer(sql.toString());
			// Binding has to come after preparation and before executeQuery; the text it returns
			// lists the bound values and is added to the logged SQL.
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL,strDebug.toString());
		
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
			if (stmt != null) utility.closeStatement(stmt);
		}
	}

	/*
	 * @see GwStatusLogDao#filterLoadCount(GwStatusLogFilterBean, Connection)
	 */
	public long filterLoadCount(GwStatusLogFilterBean filter, Connection con) throws ItemNotFoundException { 
		// Counts matching rows using the subclass's count SELECT and the same WHERE clause as
		// filterLoad, with no ORDER BY. It neither reads nor changes the paging fields.
		StringBuffer sql = selectCount();
		sql.append(" where ");
		long[] securityArgs = null;
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

		PreparedStatement stmt = null;
		try {
			stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY); 
		} catch (SQLException e) {
			Debug.println(Debug.ERROR,"SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
			throw new SupplyWebSystemError(1000, e);
		}
		try {
			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL,strDebug.toString());
		
			ResultSet rSet = null;
			try {
				long count = 0;
				rSet = stmt.executeQuery();
				// The loop keeps the first column of the last row read; if no row comes back, the
				// method returns 0.
				while(rSet.next()) {
					count = rSet.getLong(1);
				}
				return count;
			} catch (SQLException e) {
				Debug.println(Debug.ERROR,"SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (stmt != null) utility.closeStatement(stmt);
		}
	}

	/**
	 * The returned text is extended in place by the loads, so its column list must match the nine
	 * positional reads in load and loadCollection.
	 */
	protected abstract StringBuffer selectFrom();
	/**
	 * Used only by filterLoadCount, which reads the first column of the result as the row count.
	 */
	protected abstract StringBuffer selectCount();

	/**
 	 * Returns a collection of beans from a resultset. The resultset should be created by a Select * query. 
	 * Any relative children of this bean are not loaded.
	 *
	 * @param rSet ResultSet returned from executing a select query. 
	 * @exception ItemNotFoundException No results are found.
 	 */
	protected Collection loadCollection(ResultSet rSet)
			throws ItemNotFoundException, SQLException {
		// Delegates with a null connection, so DaoEventRegistrar receives a null connection for
		// each loaded bean.
		return loadCollection(rSet, null);
	}

	/**
 	 * Returns a collection of beans from a resultset. The resultset should be created by a Select * query. 
	 * Any relative children of this bean are not loaded.
	 *
	 * @param rSet ResultSet returned from executing a select query. 
	 * @exception ItemNotFoundException No results are found.
 	 */
	protected Collection loadCollection(ResultSet rSet, Connection con)
			throws ItemNotFoundException, SQLException {
		ArrayList list = new ArrayList();

		int rowsLoaded = 0;
		// absolute() takes a 1-based row number and returns false once it is past the last row,
		// which ends the loop. loadStartIndex is advanced on every pass and is set back to 1 on
		// both exits. Example: with 25 rows, loadStartIndex 11 and loadCount 10, rows 11 to 20 are
		// built.
		while(rSet.absolute(loadStartIndex++)) {
			int i=1;
			long GwStatusLogId = utility.getlong(i++, rSet); 
			Long GwFileLogId = utility.getLong(i++, rSet); 
			Long GwStatusId = utility.getLong(i++, rSet); 
			Long CreateUserId = utility.getLong(i++, rSet); 
			EzDate CreateTs = utility.getEzDate(i++, rSet); 
			Long UpdateUserId = utility.getLong(i++, rSet); 
			EzDate UpdateTs = utility.getEzDate(i++, rSet); 
			Boolean EmailSentYn = utility.getBoolean(i++, rSet); 
			String PurposeCd = utility.getString(i++, rSet); 

			GwStatusLogBean bean = new GwStatusLogBean( 
					GwStatusLogId, 
					GwFileLogId, 
					GwStatusId, 
					CreateUserId, 
					CreateTs, 
					UpdateUserId, 
					UpdateTs, 
					EmailSentYn, 
					PurposeCd ); 
			// Each bean is passed to DaoEventRegistrar before it is added to the list, together
			// with the connection given to this method.
			DaoEventRegistrar.fireLoadedEvent(bean, null, con); 
			list.add(bean);
			
			// A loadCount of 0 or less means no limit. Otherwise the loop breaks as soon as that
			// many beans have been built.
			if (loadCount > 0) {
				//Do not go over.
				rowsLoaded++;
				if(rowsLoaded == loadCount)
					break;
			}
		} // end while loop

		Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
		// An empty page throws ItemNotFoundException rather than returning an empty list. This
		// includes a loadStartIndex beyond the last row, so callers paging forward must catch it.
		// When it is thrown, loadStartIndex is reset to 1 first.
		if(list.size() == 0) {
			loadStartIndex = 1;
			throw new ItemNotFoundException(121);
		}

		//Load query count
		rSet.last();
		// loadQueryCount becomes the row count of the whole result, not of the page. In the
		// example above it is 25, so a caller can work out how many pages exist.
		loadQueryCount = rSet.getRow();

		// Reset starting index
		loadStartIndex = 1;

		return list;
	}


////////////////////////////
// Batch methods
////////////////////////////
	protected ArrayList _alBatchSqlStrings = new ArrayList();

	/**
	 * Gets batch strings
	 *
	 * Each string is the complete SQL statement(s) i.e. no bind variables
	 */
	public Collection getBatchStrings() {
		// Returns the queue list itself, so its contents are emptied by executeBatch or
		// resetBatch.
		return _alBatchSqlStrings;
	}
	

	/*
	 * @see GwStatusLogDao#addCreateToBatch(GwStatusLogBean, User)
	 */
	public void addCreateToBatch(GwStatusLogBean value, User user) {
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		// The full SQL string is built when the call is queued, so changes made to the bean
		// afterwards do not alter the queued statement.
		String sql = buildInsertSql(value, user);
		_alBatchSqlStrings.add(sql);
	}
	
	/*
	 * @see GwStatusLogDao#addCreateToBatchChildOf(GwStatusLogBean, User)
	 */
	public void addCreateToBatchChildOf(GwStatusLogBean value, User user) {
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		// Same as addCreateToBatch, but the SQL comes from the subclass's child-of insert builder.
		String sql = buildInsertChildOfSql(value, user);
		_alBatchSqlStrings.add(sql);
	}
	
	/*
	 * @see GwStatusLogDao#addUpdateToBatch(GwStatusLogBean, User)
	 */
	public void addUpdateToBatch(GwStatusLogBean value, User user) {
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		// Queues the subclass's update SQL for this bean; it runs only when executeBatch is
		// called.
		String sql = buildUpdateSql(value, user);
		_alBatchSqlStrings.add(sql);
	}

	/**
	 * The subclass runs the statement whose batch the public executeBatch has already filled. It
	 * may report a duplicate with ItemAlreadyExistsException.
	 */
	abstract protected void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException;

	/*
	 * @see GwStatusLogDao#executeBatch(Connection)
	 */
	public void executeBatch(Connection con) throws com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException {
		// The queue is cleared only after the batch runs without an exception. If it throws, the
		// strings stay queued, and resetBatch discards them.
		Debug.println(Debug.SQL,"SQL batch being executed...");
		
		Statement stmt = null;
		try {
			// A single plain Statement carries every queued string, added in queue order.
			stmt = con.createStatement();
			Iterator it = _alBatchSqlStrings.iterator();
			while(it.hasNext()) {
				stmt.addBatch(it.next().toString());
			}
		
			executeBatch(con, stmt);
		} catch (SQLException e) {
			Debug.println(Debug.ERROR,"SQLException while running batch on GW_STATUS_LOG: " + e.getMessage());
			throw new SupplyWebSystemError(1000, e);
		} finally {
			if (stmt != null) utility.closeStatement(stmt);
		}
		
		// Clear out the batch queue
		_alBatchSqlStrings.clear();
	}

	/*
	 * @see GwStatusLogDao#resetBatch()
	 */
	public void resetBatch() {
		Debug.println(Debug.SQL, "SQL batch cleared");
		_alBatchSqlStrings.clear();
	}
	

////////////////////////////
// Create methods
////////////////////////////
	abstract protected String buildInsertSql(GwStatusLogBean value, User user);
	/**
	 * Builds the insert used by addCreateToBatchChildOf. Like the other builders, it returns
	 * complete SQL with no bind variables.
	 */
	abstract protected String buildInsertChildOfSql(GwStatusLogBean value, User user);

	/*
	 * @see GwStatusLogDao#create(GwStatusLogBean, User, Connection)
	 */
	public abstract long create(GwStatusLogBean value, User user, Connection con) throws com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;

////////////////////////////
// Update methods
////////////////////////////
	abstract protected String buildUpdateSql(GwStatusLogBean value, User user);
	abstract public boolean store(GwStatusLogBean value, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException;

	/**
	 * This vendor error code is compared with SQLException.getErrorCode() in store, so that a
	 * unique-key clash becomes ItemAlreadyExistsException instead of a system error.
	 */
	abstract protected int getUniqueConstraintViolationCode();
	
	/*
	 * @see GwStatusLogDao#store(GwStatusLogBean, GwStatusLogFilterBean, User, Connection)
	 */
	public boolean store(GwStatusLogBean value, GwStatusLogFilterBean filter, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException {
		// Force a update of update user and timestamp
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		// The bean itself is changed, so the caller sees the new update user and timestamp even if
		// the update matches no row.
		value.setUpdateTs(EzDate.getCurrentDate());

		// The SET list covers every column except the key. Each prepUpdate call hands one column's
		// value and name to the helper, which writes into sql.
		StringBuffer sql = new StringBuffer("update GW_STATUS_LOG set ");
		utility.prepUpdate(value.getGwFileLogId(), sql, "GW_FILE_LOG_ID");
		utility.prepUpdate(value.getGwStatusId(), sql, "GW_STATUS_ID");
		utility.prepUpdate(value.getCreateUserId(), sql, "CREATE_USER_ID");
		utility.prepUpdate(value.getCreateTs(), sql, "CREATE_TS");
		utility.prepUpdate(value.getUpdateUserId(), sql, "UPDATE_USER_ID");
		utility.prepUpdate(value.getUpdateTs(), sql, "UPDATE_TS");
		utility.prepUpdate(value.getEmailSentYn(), sql, "EMAIL_SENT_YN");
		utility.prepUpdate(value.getPurposeCd(), sql, "PURPOSE_CD");
		sql.append(" where ");
		// The rows changed are the ones the filter selects, not only the bean's key, so a filter
		// that matches several rows gives each of them the same column values.
		long[] securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

		PreparedStatement stmt = null;
		try { 
			stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
		} catch (SQLException e) {
			Debug.println(Debug.ERROR,"SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
			throw new SupplyWebSystemError(1000, e);
		}
		try {
			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());
		
			try {
				// Returns true when one or more rows changed and false when the filter matched
				// none.
				int i = stmt.executeUpdate();
				if (i > 0)
					return true;
				else
					return false;
			} catch (SQLException e) {
				// Only the error code from getUniqueConstraintViolationCode is turned into
				// ItemAlreadyExistsException; any other SQL error becomes SupplyWebSystemError
				// 1000.
				if(getUniqueConstraintViolationCode() == e.getErrorCode())
					throw new ItemAlreadyExistsException();
				Debug.println(Debug.ERROR,"SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (stmt != null) utility.closeStatement(stmt);
		}
	} // end of store

////////////////////////////
// Delete methods
////////////////////////////
	/*
 	 * @see GwStatusLogDao#remove(long, Connection)
	 */
	public boolean remove(long pkValue, Connection con) throws ChildRowExistsException {
		// Deletes one row by key and returns true only when exactly one row was deleted.
		StringBuffer sql = new StringBuffer("delete from GW_STATUS_LOG ");
		sql.append("where GW_STATUS_LOG_ID=?");

		StringBuffer strDebug = new StringBuffer(sql.toString());
		PreparedStatement stmt = null;
		try { 
			stmt = con.prepareStatement(sql.toString());
			stmt.setLong(1, pkValue);
			strDebug.append("; 1=");
			strDebug.append(pkValue);
			Debug.println(Debug.SQL, strDebug.toString());
		
			if (stmt.executeUpdate() == 1)
				return true;
			else
				return false;
		} catch (SQLException e) {
			// When the helper classifies the error as a child-row conflict, it becomes
			// ChildRowExistsException 123, so callers can tell it apart from other database
			// errors.
			if(utility.isChildRowException(e)) {
				Debug.println(Debug.ERROR,"Constraint violation while removing GW_STATUS_LOG: " + pkValue);
				throw new ChildRowExistsException(123);
			}
			Debug.println(Debug.ERROR,"SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
			throw new SupplyWebSystemError(1000, e);
		} finally {
			if (stmt != null) utility.closeStatement(stmt);
		}
	}

	
	/*
 	 * @see GwStatusLogDao#remove(GwStatusLogBean, Connection)
	 */
	public boolean remove(GwStatusLogBean value, Connection con) throws ChildRowExistsException {
		// Works like remove(long), using the bean's getPk() as the key.
		StringBuffer sql = new StringBuffer("delete from GW_STATUS_LOG ");
		sql.append("where GW_STATUS_LOG_ID=?");

		StringBuffer strDebug = new StringBuffer(sql.toString());
		PreparedStatement stmt = null;
		try { 
			stmt = con.prepareStatement(sql.toString());
			stmt.setLong(1, value.getPk());
			strDebug.append("; 1=");
			strDebug.append(value.getPk());
			Debug.println(Debug.SQL, strDebug.toString());
		
			if (stmt.executeUpdate() == 1)
				return true;
			else
				return false;
		} catch (SQLException e) {
			if(utility.isChildRowException(e)) {
				Debug.println(Debug.ERROR,"Constraint violation while removing GW_STATUS_LOG: " + value.getPk());
				throw new ChildRowExistsException(123);
			}
			Debug.println(Debug.ERROR,"SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
			throw new SupplyWebSystemError(1000, e);
		} finally {
			if (stmt != null) utility.closeStatement(stmt);
		}
	}

	/*
 	 * @see GwStatusLogDao#remove(Collection, Connection)
	 */
	public boolean remove(Collection value, Connection con) throws ChildRowExistsException {
		// Each element must be a Long key, or the cast fails. The keys are joined into one IN
		// list, so keys 5 and 9 give "in (5,9)". The statement is plain rather than prepared,
		// because the number of keys varies.
		String pksWithCommas = "";
		Iterator iterator = value.iterator();
		while(iterator.hasNext()) {
			Long pk = (Long) iterator.next();
			if(pksWithCommas.length() > 0) {
				pksWithCommas = pksWithCommas + "," + pk.toString();
			} else {
				pksWithCommas = pk.toString();
			}
		}

		// An empty collection returns false before any SQL is sent.
		if(pksWithCommas.length() == 0)
			return false;

		StringBuffer sql = new StringBuffer("delete from GW_STATUS_LOG ");
		sql.append("where GW_STATUS_LOG_ID in (");
		sql.append(pksWithCommas);
		sql.append(")");
		Debug.println(Debug.SQL, sql.toString());

		Statement stmt = null;
		try { 
			stmt = con.createStatement();
			// This returns true when at least one row was deleted.
			if (stmt.executeUpdate(sql.toString()) > 0)
				return true;
			else
				return false;
		} catch (SQLException e) {
			if(utility.isChildRowException(e)) {
				Debug.println(Debug.ERROR,"Constraint violation while removing GW_STATUS_LOG: " + pksWithCommas);
				throw new ChildRowExistsException(123);
			}
			Debug.println(Debug.ERROR,"SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
			throw new SupplyWebSystemError(1000, e);
		} finally {
			if (stmt != null) utility.closeStatement(stmt);
		}
	}

	/*
 	 * @see GwStatusLogDao#remove(GwStatusLogFilterBean, Connection)
	 */
	public boolean remove(GwStatusLogFilterBean filter, Connection con) throws ChildRowExistsException {
		// Deletes every row the filter matches, using the same WHERE builder and binder as
		// filterLoad.
		String pksWithCommas = "";

		StringBuffer sql = new StringBuffer("delete from GW_STATUS_LOG ");
		sql.append(" where ");
		buildWhereClauseWithoutBindVariables(filter, sql);
		// securityArgs is null here, the same value the builder always returns.
		long[] securityArgs = null;

		PreparedStatement stmt = null;
		try { 
			stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
		} catch (SQLException e) {
			Debug.println(Debug.ERROR,"SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
			throw new SupplyWebSystemError(1000, e);
		}
		try {
			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());
		
			try {
				// As with the delete by keys, true means at least one row was removed.
				if (stmt.executeUpdate() > 0)
					return true;
				else
					return false;
			} catch (SQLException e) {
				if(utility.isChildRowException(e)) {
					Debug.println(Debug.ERROR,"Constraint violation while removing GW_STATUS_LOG: " + pksWithCommas);
					throw new ChildRowExistsException(123);
				}
				Debug.println(Debug.ERROR,"SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (stmt != null) utility.closeStatement(stmt);
		}
	}

////////////////////////////
// Order by methods
////////////////////////////
	public String getOrderBy() {
		return orderBy;
	}
	
	/**
	 * Each call adds one sort key to orderBy. The first key starts with " order by " and later
	 * keys are joined with ", ". Only strType "String" wraps the column in upper(). Example:
	 * setOrderByPurposeCd(LoadOrder.DESC) then setOrderByCreateTs() gives " order by
	 * upper(PURPOSE_CD) DESC, CREATE_TS".
	 */
	private void appendToOrderBy(String orderByAppend, String strType, int direction) {
		if(orderBy.length() > 0) {
			orderBy = orderBy + ", ";
		} else { 
			orderBy = " order by ";
		}

		boolean bString = strType.equals("String");
		if(bString)
			orderBy = orderBy + "upper(";
		orderBy = orderBy + orderByAppend;
		if(bString) 
			orderBy = orderBy + ")";
		// 2 = descending
		if(LoadOrder.DESC == direction) 
			orderBy = orderBy + " DESC";
	}
	
	/*
 	 * @see GwStatusLogDao#resetOrderBy()
	 */
	public void resetOrderBy() {
		// Clears all sort keys, so the next set call starts a new " order by ".
		orderBy = "";
	}
	
	
	/*
 	 * @see GwStatusLogDao#setOrderByGwStatusLogId()
	 */
	public void setOrderByGwStatusLogId() {
		// Adds an ascending sort on the key column after any keys already set.
		appendToOrderBy("GW_STATUS_LOG_ID", "long", LoadOrder.ASC); 
	}
	
	/*
 	 * @see GwStatusLogDao#setOrderByGwStatusLogId(int)
	 */
	public void setOrderByGwStatusLogId(int direction) {
		appendToOrderBy("GW_STATUS_LOG_ID", "long", direction); 
	}
	
	/*
 	 * @see GwStatusLogDao#setOrderByGwFileLogId()
	 */
	public void setOrderByGwFileLogId() {
		appendToOrderBy("GW_FILE_LOG_ID", "Long", LoadOrder.ASC); 
	}
	
	/*
 	 * @see GwStatusLogDao#setOrderByGwFileLogId(int)
	 */
	public void setOrderByGwFileLogId(int direction) {
		appendToOrderBy("GW_FILE_LOG_ID", "Long", direction); 
	}
	
	/*
 	 * @see GwStatusLogDao#setOrderByGwStatusId()
	 */
	public void setOrderByGwStatusId() {
		appendToOrderBy("GW_STATUS_ID", "Long", LoadOrder.ASC); 
	}
	
	/*
 	 * @see GwStatusLogDao#setOrderByGwStatusId(int)
	 */
	public void setOrderByGwStatusId(int direction) {
		appendToOrderBy("GW_STATUS_ID", "Long", direction); 
	}
	
	/*
 	 * @see GwStatusLogDao#setOrderByCreateUserId()
	 */
	public void setOrderByCreateUserId() {
		appendToOrderBy("CREATE_USER_ID", "Long", LoadOrder.ASC); 
	}
	
	/*
 	 * @see GwStatusLogDao#setOrderByCreateUserId(int)
	 */
	public void setOrderByCreateUserId(int direction) {
		appendToOrderBy("CREATE_USER_ID", "Long", direction); 
	}
	
	/*
 	 * @see GwStatusLogDao#setOrderByCreateTs()
	 */
	public void setOrderByCreateTs() {
		appendToOrderBy("CREATE_TS", "EzDate", LoadOrder.ASC); 
	}
	
	/*
 	 * @see GwStatusLogDao#setOrderByCreateTs(int)
	 */
	public void setOrderByCreateTs(int direction) {
		appendToOrderBy("CREATE_TS", "EzDate", direction); 
	}
	
	/*
 	 * @see GwStatusLogDao#setOrderByUpdateUserId()
	 */
	public void setOrderByUpdateUserId() {
		appendToOrderBy("UPDATE_USER_ID", "Long", LoadOrder.ASC); 
	}
	
	/*
 	 * @see GwStatusLogDao#setOrderByUpdateUserId(int)
	 */
	public void setOrderByUpdateUserId(int direction) {
		appendToOrderBy("UPDATE_USER_ID", "Long", direction); 
	}
	
	/*
 	 * @see GwStatusLogDao#setOrderByUpdateTs()
	 */
	public void setOrderByUpdateTs() {
		appendToOrderBy("UPDATE_TS", "EzDate", LoadOrder.ASC); 
	}
	
	/*
 	 * @see GwStatusLogDao#setOrderByUpdateTs(int)
	 */
	public void setOrderByUpdateTs(int direction) {
		appendToOrderBy("UPDATE_TS", "EzDate", direction); 
	}
	
	/*
 	 * @see GwStatusLogDao#setOrderByEmailSentYn()
	 */
	public void setOrderByEmailSentYn() {
		appendToOrderBy("EMAIL_SENT_YN", "Boolean", LoadOrder.ASC); 
	}
	
	/*
 	 * @see GwStatusLogDao#setOrderByEmailSentYn(int)
	 */
	public void setOrderByEmailSentYn(int direction) {
		appendToOrderBy("EMAIL_SENT_YN", "Boolean", direction); 
	}
	
	/*
 	 * @see GwStatusLogDao#setOrderByPurposeCd()
	 */
	public void setOrderByPurposeCd() {
		// PURPOSE_CD is the only column passed as "String", so it is the only sort key wrapped in
		// upper().
		appendToOrderBy("PURPOSE_CD", "String", LoadOrder.ASC); 
	}
	
	/*
 	 * @see GwStatusLogDao#setOrderByPurposeCd(int)
	 */
	public void setOrderByPurposeCd(int direction) {
		appendToOrderBy("PURPOSE_CD", "String", direction); 
	}


////////////////////////////
// Start Index & Load Counter methods
////////////////////////////
	/*
 	 * @see GwStatusLogDao#getLoadStartIndex()
	 */
	public int getLoadStartIndex() {
		return loadStartIndex;
	}
	
	/*
 	 * @see GwStatusLogDao#setLoadStartIndex(int)
	 */
	public void setLoadStartIndex(int startIndex) {
		// This is the 1-based row passed to ResultSet.absolute for the next list load.
		// loadCollection sets it back to 1 after each load, so it must be set again before every
		// page.
		this.loadStartIndex = startIndex;
	}
	
	/*
 	 * @see GwStatusLogDao#getLoadCount()
	 */
	public int getLoadCount() {
		return loadCount;
	}

	/*
 	 * @see GwStatusLogDao#setLoadCount(int)
	 */
	public void setLoadCount(int count) {
		// A value of 0 or less loads all rows from the start index onward.
		this.loadCount = count;
	}

	/*
 	 * @see GwStatusLogDao#getLoadQueryCount()
	 */
	public int getLoadQueryCount() {
		// Holds the total row count of the last list load that returned rows. An empty load leaves
		// it unchanged.
		return loadQueryCount;
	}

	/*
 	 * @see GwStatusLogDao#resetLoadVariables()
	 */
	public void resetLoadVariables() {
		// Restores the start row, the page limit and the last total to their initial values; it
		// does not clear orderBy.
		loadStartIndex=1;
		loadCount=0;
		loadQueryCount=0;
	}

////////////////////////////
// SQL building methods
////////////////////////////
	protected long[] buildWhereClauseWithoutBindVariables(GwStatusLogFilterBean filter, StringBuffer sql) {
		// Each column is offered twice with the same operator, once as a single value and once as
		// a parameter set. The helper sees the clause built so far, and its returned text is
		// appended.
		sql.append(utility.prepWhere("GW_STATUS_LOG_ID", filter.getGwStatusLogId(), sql, filter.getOpGwStatusLogId()));
		sql.append(utility.prepWhere("GW_STATUS_LOG_ID", filter.getGwStatusLogIdParams(), sql, filter.getOpGwStatusLogId())); 
		sql.append(utility.prepWhere("GW_FILE_LOG_ID", filter.getGwFileLogId(), sql, filter.getOpGwFileLogId()));
		sql.append(utility.prepWhere("GW_FILE_LOG_ID", filter.getGwFileLogIdParams(), sql, filter.getOpGwFileLogId())); 
		sql.append(utility.prepWhere("GW_STATUS_ID", filter.getGwStatusId(), sql, filter.getOpGwStatusId()));
		sql.append(utility.prepWhere("GW_STATUS_ID", filter.getGwStatusIdParams(), sql, filter.getOpGwStatusId())); 
		sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserId(), sql, filter.getOpCreateUserId()));
		sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserIdParams(), sql, filter.getOpCreateUserId())); 
		sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTs(), sql, filter.getOpCreateTs()));
		sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTsParams(), sql, filter.getOpCreateTs())); 
		sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserId(), sql, filter.getOpUpdateUserId()));
		sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserIdParams(), sql, filter.getOpUpdateUserId())); 
		sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTs(), sql, filter.getOpUpdateTs()));
		sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTsParams(), sql, filter.getOpUpdateTs())); 
		sql.append(utility.prepWhere("EMAIL_SENT_YN", filter.getEmailSentYn(), sql, filter.getOpEmailSentYn()));
		sql.append(utility.prepWhere("EMAIL_SENT_YN", filter.getEmailSentYnParams(), sql, filter.getOpEmailSentYn())); 
		// PURPOSE_CD is compared in upper case, matching the upper() used when sorting on it.
		sql.append(utility.prepWhere("upper(PURPOSE_CD)", filter.getPurposeCd(), sql, filter.getOpPurposeCd()));
		sql.append(utility.prepWhere("upper(PURPOSE_CD)", filter.getPurposeCdParams(), sql, filter.getOpPurposeCd())); 
		// Always null; callers pass it on as securityArgs.
		return null;
	}

	/**
	 * iParam starts at 1 and grows by what prepAndString returns, so each field's values bind at
	 * the positions after the previous field's. Fields run in the same order as in
	 * buildWhereClauseWithoutBindVariables, and a field added to one method needs the same
	 * position in the other.
	 */
	protected String bindWhereVariables(GwStatusLogFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs) {
		StringBuffer retString = new StringBuffer();
		int iParam = 1;
		iParam += utility.prepAndString(filter.getGwStatusLogId(), filter.getGwStatusLogIdParams(), stmt, sql, iParam, retString, "GwStatusLog"); 
		iParam += utility.prepAndString(filter.getGwFileLogId(), filter.getGwFileLogIdParams(), stmt, sql, iParam, retString, "GwStatusLog"); 
		iParam += utility.prepAndString(filter.getGwStatusId(), filter.getGwStatusIdParams(), stmt, sql, iParam, retString, "GwStatusLog"); 
		iParam += utility.prepAndString(filter.getCreateUserId(), filter.getCreateUserIdParams(), stmt, sql, iParam, retString, "GwStatusLog"); 
		iParam += utility.prepAndString(filter.getCreateTs(), filter.getCreateTsParams(), stmt, sql, iParam, retString, "GwStatusLog"); 
		iParam += utility.prepAndString(filter.getUpdateUserId(), filter.getUpdateUserIdParams(), stmt, sql, iParam, retString, "GwStatusLog"); 
		iParam += utility.prepAndString(filter.getUpdateTs(), filter.getUpdateTsParams(), stmt, sql, iParam, retString, "GwStatusLog"); 
		iParam += utility.prepAndString(filter.getEmailSentYn(), filter.getEmailSentYnParams(), stmt, sql, iParam, retString, "GwStatusLog"); 
		iParam += utility.prepAndString(filter.getPurposeCd(), filter.getPurposeCdParams(), stmt, sql, iParam, retString, "GwStatusLog"); 
		return retString.toString();
	}

	/*
 	 * @see GwStatusLogDao#getLockStrategy()
	 */
	public String getLockStrategy() {
		// Always a single space.
		return " ";
	}
}
