/*
 * Reads, counts, updates and deletes rows of the SE_RSTRCT_FACILITY table over a JDBC connection
 * passed into each call, turning each row's seven columns into a SeRstrctFacilityBean, and queues
 * insert or update SQL strings for later batch execution. Subclasses supply the SELECT and count
 * prefixes, the insert and update SQL, create, the single-bean store and the batch runner. This
 * class adds where clauses built from a filter bean, an order-by suffix and paging. Filter queries
 * first append the where text through prepWhere, then prepare the statement, then bind values
 * through prepAndString. The order-by text, the batch list and the paging fields live on the
 * instance and carry over between calls until reset. Most SQLExceptions are logged and rethrown as
 * SupplyWebSystemError with code 1000.
 */
package com.zalvoto.supplyWeb.dao.se;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.DaoEventRegistrar;
import com.zalvoto.supplyWeb.datastore.DaoUtility;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.LoadOrder;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public abstract class SeRstrctFacilityDaoImpl implements
		com.zalvoto.supplyWeb.dao.se.SeRstrctFacilityDao {

	protected static final String tableName = "SE_RSTRCT_FACILITY";

	/**
	 * Every load, store, remove and batch method calls through this helper, so setUtility must run
	 * before any of them.
	 */
	protected com.zalvoto.supplyWeb.datastore.DaoUtility utility;

	/**
	 * Either empty or a suffix that starts with " order by ", built by appendToOrderBy. It is
	 * appended as-is to load and filterLoad queries and stays until resetOrderBy.
	 */
	protected String orderBy = "";

	public void setUtility(DaoUtility utility) {
		this.utility = utility;
	}

	/**
	 * Fetches one row by primary key with a bound parameter. It throws ItemNotFoundException(121)
	 * when no row matches.
	 */
	public SeRstrctFacilityBean load(long pkValue, java.sql.Connection con)
			throws com.zalvoto.supplyWeb.datastore.ItemNotFoundException {
		StringBuffer sql = selectFrom();
		// This is appended with no leading space, so the prefix from selectFrom must already end
		// in whitespace.
		sql.append("where SE_RSTRCT_FACILITY_ID=?");

		StringBuffer strDebug = new StringBuffer(sql.toString());

		java.sql.PreparedStatement stmt = null;
		ResultSet rSet = null;
		try {
			stmt = con.prepareStatement(sql.toString());

			stmt.setLong(1, pkValue);
			strDebug.append("; 1=");
			strDebug.append(pkValue);

			Debug.println(Debug.SQL, strDebug.toString());

			rSet = stmt.executeQuery();

			// Only the first row is read. The seven reads assume selectFrom lists the columns in
			// this order: id, facility id, group id, create user, create time, update user, update
			// time.
			if (rSet.next()) {
				int i = 1;
				long SeRstrctFacilityId = utility.getlong(i++, rSet);
				Long EzFacilityId = utility.getLong(i++, rSet);
				Long SeRstrctGrpId = utility.getLong(i++, rSet);
				Long CreateUserId = utility.getLong(i++, rSet);
				EzDate CreateTs = utility.getEzDate(i++, rSet);
				Long UpdateUserId = utility.getLong(i++, rSet);
				EzDate UpdateTs = utility.getEzDate(i++, rSet);

				return new SeRstrctFacilityBean(
					 SeRstrctFacilityId,  EzFacilityId,  SeRstrctGrpId,  CreateUserId,  CreateTs,  UpdateUserId,  UpdateTs				);
			} else
				throw new com.zalvoto.supplyWeb.datastore.ItemNotFoundException(121);
		} catch (SQLException e) {
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()
					+ ". stmt=" + strDebug.toString());
			// Any SQL failure is logged with the statement and its bound key, then wrapped with
			// code 1000. The statement is still closed by the finally block.
			throw new SupplyWebSystemError(1000, e);
		} finally {
			if (stmt != null)
				utility.closeStatement(stmt);
		}
	}

	/**
	 * Loads every row, sorted by the current orderBy if set, and paged by loadStartIndex and
	 * loadCount through loadCollection. An empty table ends in ItemNotFoundException, not an empty
	 * collection.
	 */
	public Collection load(java.sql.Connection con)
			throws com.zalvoto.supplyWeb.datastore.ItemNotFoundException {

		StringBuffer sql = selectFrom();
		if (this.orderBy.length() > 0)
			sql.append(orderBy);

		Debug.println(Debug.SQL, sql.toString());

		java.sql.Statement stmt = null;
		ResultSet rSet = null;

		try {

			// The statement must be scrollable because loadCollection moves the cursor with
			// absolute() and last(). A forward-only result set would reject those calls.
			stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,
					ResultSet.CONCUR_READ_ONLY);
			rSet = stmt.executeQuery(sql.toString());

			Collection list = loadCollection(rSet, con);

			return list;
		} catch (SQLException e) {
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()
					+ ". stmt=" + sql.toString());
			throw new SupplyWebSystemError(1000, e);
		} finally {
			if (stmt != null)
				utility.closeStatement(stmt);
		}
	}

	/**
	 * Builds "where" from the filter, prepares the query, binds the filter values, then loads
	 * through loadCollection with the same paging and ordering rules as load(con).
	 */
	public Collection filterLoad(SeRstrctFacilityFilterBean filter, java.sql.Connection con)
			throws com.zalvoto.supplyWeb.datastore.ItemNotFoundException {

		StringBuffer sql = selectFrom();
		sql.append(" where ");

		long[] securityArgs = null;

		// The where text is finished before the statement is prepared. bindWhereVariables later
		// fills its placeholders in the same column order.
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
		
		// The orderBy text goes after the where clause, so any paging through loadStartIndex
		// applies to the sorted rows.
		if (this.orderBy.length() > 0)
			sql.append(orderBy);

		java.sql.PreparedStatement stmt = null;

		try {
			// A failure to prepare is logged with the bare SQL. A failure to execute is logged
			// below with the bound values included.
			try {
				stmt = con.prepareStatement(sql.toString(),
						ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()
						+ ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}

			StringBuffer strDebug = new StringBuffer(sql.toString());

			// The text returned here describes the bound values. It only feeds the debug log.
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

			Debug.println(Debug.SQL, strDebug.toString());

			java.sql.ResultSet rSet = null;

			try {
				rSet = stmt.executeQuery();
				Collection list = loadCollection(rSet, con);

				return list;
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()
						+ ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (stmt != null)
				utility.closeStatement(stmt);
		}
	}

	/**
	 * Counts the rows the same filter would match, using the subclass's selectCount prefix.
	 * orderBy and the paging fields are ignored here.
	 */
	public long filterLoadCount(SeRstrctFacilityFilterBean filter, java.sql.Connection con)
			throws com.zalvoto.supplyWeb.datastore.ItemNotFoundException {

		StringBuffer sql = selectCount();
		sql.append(" where ");

		long[] securityArgs = null;

		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

		java.sql.PreparedStatement stmt = null;

		try {
			try {
				stmt = con.prepareStatement(sql.toString(),
						ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()
						+ ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}

			StringBuffer strDebug = new StringBuffer(sql.toString());

			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

			Debug.println(Debug.SQL, strDebug.toString());

			java.sql.ResultSet rSet = null;
			long count = 0;
			try {
				rSet = stmt.executeQuery();
				// The loop keeps the first column of the last row read. A query that returns no
				// row leaves the count at 0 rather than throwing.
				while (rSet.next()) {
					count = rSet.getLong(1);
				}
				return count;
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()
						+ ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (stmt != null)
				utility.closeStatement(stmt);
		}
	}

	/**
	 * The returned prefix has WHERE or ORDER BY text appended straight after it.
	 */
	protected abstract StringBuffer selectFrom();
	protected abstract StringBuffer selectCount();

	/**
	 * Same as the two-argument form, but the loaded events are fired with a null connection.
	 */
	protected Collection loadCollection(java.sql.ResultSet rSet)
			throws com.zalvoto.supplyWeb.datastore.ItemNotFoundException, SQLException {
		return loadCollection(rSet, null);
	}

	/**
	 * Walks the result set from loadStartIndex and builds one bean per row until the rows run out
	 * or loadCount rows have been taken.
	 */
	protected Collection loadCollection(java.sql.ResultSet rSet, java.sql.Connection con)
			throws com.zalvoto.supplyWeb.datastore.ItemNotFoundException, SQLException {
		// Load into our array List
		Collection list = new ArrayList(); // might want to be LinkedList
		int rowsLoaded = 0;
		// The start index is a 1-based absolute row number and is post-incremented on every probe,
		// so after the loop it points one past the last row read; it is reset to 1 before the
		// list is returned or ItemNotFoundException is thrown, whether or not any row was loaded.
		while (rSet.absolute(this.loadStartIndex++)) {
			int i = 1;
			long SeRstrctFacilityId = utility.getlong(i++, rSet);
			Long EzFacilityId = utility.getLong(i++, rSet);
			Long SeRstrctGrpId = utility.getLong(i++, rSet);
			Long CreateUserId = utility.getLong(i++, rSet);
			EzDate CreateTs = utility.getEzDate(i++, rSet);
			Long UpdateUserId = utility.getLong(i++, rSet);
			EzDate UpdateTs = utility.getEzDate(i++, rSet);

			SeRstrctFacilityBean bean = new SeRstrctFacilityBean(SeRstrctFacilityId, 
      EzFacilityId, 
      SeRstrctGrpId, 
      CreateUserId, 
      CreateTs, 
      UpdateUserId, 
      UpdateTs);
			// The loaded event fires for each bean before it is added to the list, with null as
			// its second argument and the caller's connection.
			DaoEventRegistrar.fireLoadedEvent(bean, null, con);
			list.add(bean);
			// A loadCount of 0 or less means no limit. For example, a start index of 11 and a
			// count of 10 over 25 rows loads rows 11 through 20.
			if (this.loadCount > 0) {
				rowsLoaded++;
				if (rowsLoaded == this.loadCount)
					break;
			}
		}
		Debug.println(Debug.INFO, "ResultSet.size=" + list.size());

		// last() and getRow() give the total number of rows in the result, not the number loaded.
		// In the example above this stores 25 in loadQueryCount.
		if (list.size() > 0) {
			rSet.last();
			loadQueryCount = rSet.getRow();
			this.loadStartIndex = 1;
			return list;
		} else {
			// A start index past the last row also ends up here. loadQueryCount then keeps its
			// earlier value.
			this.loadStartIndex = 1;
			throw new com.zalvoto.supplyWeb.datastore.ItemNotFoundException(121);
		}
	}

	/**
	 * Holds complete SQL strings queued by the addXToBatch methods until executeBatch succeeds or
	 * resetBatch is called.
	 */
	protected ArrayList _alBatchSqlStrings = new ArrayList();

	/**
	 * Returns the live list held in the field, so changes made by the caller alter the pending
	 * batch.
	 */
	public Collection getBatchStrings() {
		return _alBatchSqlStrings;
	}

	public void addCreateToBatch(SeRstrctFacilityBean value, User user) {
		Debug.println(Debug.SQL,
				"Next SQL statement in this log will be executed in batch");

		String sql = buildInsertSql(value, user);
		_alBatchSqlStrings.add(sql);
	}

	public void addCreateToBatchChildOf(SeRstrctFacilityBean value, User user) {
		Debug.println(Debug.SQL,
				"Next SQL statement in this log will be executed in batch");
		String sql = buildInsertChildOfSql(value, user);
		_alBatchSqlStrings.add(sql);
	}
	public void addUpdateToBatch(SeRstrctFacilityBean value, User user) {
		Debug.println(Debug.SQL,
				"Next SQL statement in this log will be executed in batch");

		String sql = buildUpdateSql(value, user);
		_alBatchSqlStrings.add(sql);
	}

	protected abstract void executeBatch(java.sql.Connection con,
			java.sql.Statement stmt)
			throws com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException, SQLException;

	/**
	 * Copies every queued string into one Statement batch, then hands the statement to the
	 * subclass hook to run.
	 */
	public void executeBatch(java.sql.Connection con)
			throws com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException {
		Debug.println(Debug.SQL, "SQL batch being executed...");

		java.sql.Statement stmt = null;
		try {
			stmt = con.createStatement();
			Iterator it = _alBatchSqlStrings.iterator();
			while (it.hasNext())
				stmt.addBatch(it.next().toString());

			// The subclass decides how the batch runs and may throw ItemAlreadyExistsException.
			executeBatch(con, stmt);
		} catch (SQLException e) {
			Debug
					.println(Debug.ERROR,
							"SQLException while running batch on SE_RSTRCT_FACILITY: "
									+ e.getMessage());
			throw new SupplyWebSystemError(1000, e);
		} finally {
			if (stmt != null)
				utility.closeStatement(stmt);
		}

		// The queue is cleared only when no exception escaped. After a failure the same strings
		// stay queued until resetBatch or a later successful run.
		_alBatchSqlStrings.clear();
	}

	/**
	 * Discards queued statements without running them.
	 */
	public void resetBatch() {
		Debug.println(Debug.SQL, "SQL batch cleared");

		_alBatchSqlStrings.clear();
	}

	protected abstract String buildInsertSql(SeRstrctFacilityBean value, User user);

	protected abstract String buildInsertChildOfSql(SeRstrctFacilityBean value, User user);

	protected abstract String buildUpdateSql(SeRstrctFacilityBean value, User user);

	public abstract long create(SeRstrctFacilityBean value, User user,
			java.sql.Connection con)
			throws com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;

	public abstract boolean store(SeRstrctFacilityBean value, User user,
			java.sql.Connection con)
			throws com.zalvoto.supplyWeb.datastore.StaleDataError,
					com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
	/**
	 * The store with a filter compares a failed update's vendor error code with this value to tell
	 * a duplicate key from other errors.
	 */
	protected abstract int getUniqueConstraintViolationCode(); 

	/**
	 * Updates every row matching the filter with the bean's column values and returns true if at
	 * least one row changed.
	 */
	public boolean store (SeRstrctFacilityBean value, SeRstrctFacilityFilterBean filterBean, User user,
			java.sql.Connection con)
			throws com.zalvoto.supplyWeb.datastore.StaleDataError,
					 	com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException 
	{
		// The bean itself gets the current user's contact key and the current time, even if the
		// update later fails.
		value.setUpdateUserId(user.getEzUserContactBean().getPk());
		value.setUpdateTs(EzDate.getCurrentDate());


		StringBuffer sql = new StringBuffer("update SE_RSTRCT_FACILITY set ");
		// Column fragments are added in a fixed order, and CREATE_USER_ID and CREATE_TS are
		// written from the bean too. The SET values go through prepUpdate, and only the filter
		// values are bound below.
		utility.prepUpdate(value.getEzFacilityId(), sql, "EZ_FACILITY_ID");
		utility.prepUpdate(value.getSeRstrctGrpId(), sql, "SE_RSTRCT_GRP_ID");
		utility.prepUpdate(value.getCreateUserId(), sql, "CREATE_USER_ID");
		utility.prepUpdate(value.getCreateTs(), sql, "CREATE_TS");
		utility.prepUpdate(value.getUpdateUserId(), sql, "UPDATE_USER_ID");
		utility.prepUpdate(value.getUpdateTs(), sql, "UPDATE_TS");

		sql.append(" where ");
		
		// The where clause comes after the SET list, so bound parameter 1 belongs to the first
		// filter value.
		long[] securityArgs = buildWhereClauseWithoutBindVariables(filterBean, sql);

		java.sql.PreparedStatement stmt = null;

		try {
			try {
				stmt = con.prepareStatement(sql.toString(),
						ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()
						+ ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}

			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filterBean, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());

			try {
				// More than one row can be updated when the filter is broad. Any positive count
				// returns true.
				if (stmt.executeUpdate() > 0) {
					return true;
				}else{
					return false;

				}
			} catch (SQLException e) {
				// A matching error code becomes ItemAlreadyExistsException without logging. Every
				// other failure is logged and wrapped with code 1000.
				if (getUniqueConstraintViolationCode() == e.getErrorCode()) 
				{
					throw new ItemAlreadyExistsException();
				}else{

				
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()
						+ ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
				
				}
			}
		} finally {
			if (stmt != null)
				utility.closeStatement(stmt);
		}
	}
// same as just remove(value.getPk())
	public boolean remove(long pkValue, java.sql.Connection con)
			throws com.zalvoto.supplyWeb.datastore.ChildRowExistsException {
		StringBuffer sql = new StringBuffer("delete from SE_RSTRCT_FACILITY ");
		sql.append("where SE_RSTRCT_FACILITY_ID=?");

		StringBuffer strDebug = new StringBuffer(sql.toString());

		java.sql.PreparedStatement stmt = null;
		try {
			stmt = con.prepareStatement(sql.toString());

			stmt.setLong(1, pkValue);
			strDebug.append("; 1=");
			strDebug.append(pkValue);

			Debug.println(Debug.SQL, strDebug.toString());

			// True only when exactly one row was deleted. A key that does not exist returns false.
			if (stmt.executeUpdate() == 1)
				return true;
			else
				return false;
		} catch (SQLException e) {
			// A delete blocked by rows that depend on this one becomes
			// ChildRowExistsException(123). Other errors are wrapped as system errors.
			if (utility.isChildRowException(e)) {
				Debug.println(Debug.ERROR,
						"Constraint violation while removing SE_RSTRCT_FACILITY: "
								+ pkValue);
				throw new com.zalvoto.supplyWeb.datastore.ChildRowExistsException(123);
			}

			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()
					+ ". stmt=" + strDebug.toString());
			throw new SupplyWebSystemError(1000, e);
		} finally {
			if (stmt != null)
				utility.closeStatement(stmt);
		}
	}
	
	/**
	 * Behaves like the key form, using value.getPk() as the bound key.
	 */
	public boolean remove(SeRstrctFacilityBean value, java.sql.Connection con)
			throws com.zalvoto.supplyWeb.datastore.ChildRowExistsException {
		StringBuffer sql = new StringBuffer("delete from SE_RSTRCT_FACILITY ");
		sql.append("where SE_RSTRCT_FACILITY_ID=?");

		StringBuffer strDebug = new StringBuffer(sql.toString());

		java.sql.PreparedStatement stmt = null;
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
			if (utility.isChildRowException(e)) {
				Debug.println(Debug.ERROR,
						"Constraint violation while removing SE_RSTRCT_FACILITY: "
								+ value.getPk());
				throw new com.zalvoto.supplyWeb.datastore.ChildRowExistsException(123);
			}
			
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()
					+ ". stmt=" + strDebug.toString());
			throw new SupplyWebSystemError(1000, e);
		} finally {
			if (stmt != null)
				utility.closeStatement(stmt);
		}
	}

	/**
	 * Deletes all rows whose key is in the collection, using a single statement with the keys
	 * written into the SQL text.
	 */
	public boolean remove(Collection value, java.sql.Connection con)
			throws com.zalvoto.supplyWeb.datastore.ChildRowExistsException {
		String pksWithCommas="";
		for (java.util.Iterator iterator = value.iterator(); iterator.hasNext();) {
			// Each element must be a Long. Any other type throws ClassCastException before SQL is
			// built.
			Long pk = (Long)iterator.next();
			if(pksWithCommas.length()>0) {
				pksWithCommas+=","+pk.toString();
			} else {
				pksWithCommas=pk.toString();
			}
		}		
		StringBuffer sql = new StringBuffer("delete from SE_RSTRCT_FACILITY ");
		// For example, keys 5 and 9 give "delete from SE_RSTRCT_FACILITY where
		// SE_RSTRCT_FACILITY_ID in (5,9)".
		sql.append("where SE_RSTRCT_FACILITY_ID in (");
		sql.append(pksWithCommas);
		sql.append(")");

		Debug.println(Debug.SQL, sql.toString());

		java.sql.Statement stmt = null;

		try {
			stmt = con.createStatement();
			// True when at least one row was deleted.
			if (stmt.executeUpdate(sql.toString()) > 0) {
				return true;
			} else {
				return false;
			}
		} catch (SQLException e) {
			if (utility.isChildRowException(e)) {
				Debug.println(Debug.ERROR,
						"Constraint violation while removing SE_RSTRCT_FACILITY: "
								+ pksWithCommas);
				throw new com.zalvoto.supplyWeb.datastore.ChildRowExistsException(123);
			}

			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()
					+ ". stmt=" + sql.toString());
			throw new SupplyWebSystemError(1000, e);
		} finally {
			if (stmt != null)
				utility.closeStatement(stmt);
		}
	}

	/**
	 * Deletes every row matching the filter, but returns true if at least one row went.
	 */
	public boolean remove (SeRstrctFacilityFilterBean filterBean, java.sql.Connection con)
			throws com.zalvoto.supplyWeb.datastore.ChildRowExistsException {

		// This stays empty, so the child-row log message below names no keys.
		String pksWithCommas = "";
		StringBuffer sql = new StringBuffer("delete from SE_RSTRCT_FACILITY ");
		sql.append(" where ");
		// The array this returns is not kept. securityArgs stays null when it is passed to
		// bindWhereVariables.
		buildWhereClauseWithoutBindVariables(filterBean, sql);

		long[] securityArgs = null;

		java.sql.PreparedStatement stmt = null;

		try {
			try {
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {

				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}

			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filterBean, stmt, sql, securityArgs));

			Debug.println(Debug.SQL, strDebug.toString());

			try {
				if (stmt.executeUpdate() > 0) {					
					return true;
				} else {
					return false;
				}
			} catch (SQLException e) {
				if (utility.isChildRowException(e)) {
					Debug.println(Debug.ERROR,"Constraint violation while removing SE_RSTRCT_FACILITY: " + pksWithCommas);
					throw new com.zalvoto.supplyWeb.datastore.ChildRowExistsException(123);
				}

				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (stmt != null)
				utility.closeStatement(stmt);
		}
	}

 // ****************************************************
	// OrderBy methods
	// ****************************************************

	public String getOrderBy() {
		return (orderBy);
	}

	/**
	 * Adds one column to the sort. The first call starts the " order by " text and later calls add
	 * a comma. For example, setOrderByEzFacilityId() and then setOrderByCreateTs(LoadOrder.DESC)
	 * give " order by EZ_FACILITY_ID, CREATE_TS DESC".
	 */
	private void appendToOrderBy(String orderByAppend, String strType, int direction) {
		if (this.orderBy.length() > 0) this.orderBy = this.orderBy + ", ";
		else this.orderBy = " order by ";

		// Only the type name "String" wraps the column in upper(), which sorts text without regard
		// to case. The long, Long and EzDate columns are used bare.
		boolean bString = strType.equals("String");
		if (bString) this.orderBy += "upper(";
		this.orderBy += orderByAppend;
		if (bString) this.orderBy += ")";
		// direction 2 means descending
		if (LoadOrder.DESC == direction) this.orderBy += " DESC";
	}

	/**
	 * Clears all sort columns. Without this, order-by setters keep adding to the earlier list.
	 */
	public void resetOrderBy() {
		this.orderBy = "";
	}

	// ****************************************************
	// Individual orderBy column methods
	// ****************************************************

	public void setOrderBySeRstrctFacilityId() {
		// Each no-argument setter sorts ascending. Each int form passes the caller's direction,
		// and only LoadOrder.DESC changes the output.
		appendToOrderBy("SE_RSTRCT_FACILITY_ID", "long", LoadOrder.ASC);
	}

	public void setOrderBySeRstrctFacilityId(int direction) {
		appendToOrderBy("SE_RSTRCT_FACILITY_ID", "long", direction);
	}


	public void setOrderByEzFacilityId() {
		appendToOrderBy("EZ_FACILITY_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByEzFacilityId(int direction) {
		appendToOrderBy("EZ_FACILITY_ID", "Long", direction);
	}


	public void setOrderBySeRstrctGrpId() {
		appendToOrderBy("SE_RSTRCT_GRP_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderBySeRstrctGrpId(int direction) {
		appendToOrderBy("SE_RSTRCT_GRP_ID", "Long", direction);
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

	/**
	 * A 1-based absolute row number where loadCollection starts reading. It is reset to 1 after
	 * every loadCollection call.
	 */
	protected int loadStartIndex = 1;
	public int getLoadStartIndex() {
		return this.loadStartIndex;
	}
	public void setLoadStartIndex(int startIndex) {
		this.loadStartIndex = startIndex;
	}

	/**
	 * The maximum number of rows loadCollection returns. 0 means every row from the start index
	 * on.
	 */
	protected int loadCount = 0;
	public int getLoadCount() {
		return this.loadCount;
	}
	public void setLoadCount(int count) {
		this.loadCount = count;
	}

	/**
	 * The total row count of the last non-empty result loaded through loadCollection, useful for
	 * paging displays.
	 */
	protected int loadQueryCount = 0;
	public int getLoadQueryCount() {
		return this.loadQueryCount;
	}

	/**
	 * Restores the defaults: start at row 1, no row limit, no known total.
	 */
	public void resetLoadVariables() {
		this.loadStartIndex = 1;
		this.loadCount = 0;
		this.loadQueryCount = 0;
	}

	/**
	 * Appends one condition per filter field, first for the single value and then for its Params
	 * form, using each column's operator. prepWhere also receives the buffer being built.
	 */
	protected long[] buildWhereClauseWithoutBindVariables(SeRstrctFacilityFilterBean filter, StringBuffer sql) {
		sql.append(utility.prepWhere("SE_RSTRCT_FACILITY_ID", filter.getSeRstrctFacilityId(), sql, filter.getOpSeRstrctFacilityId()));
		sql.append(utility.prepWhere("SE_RSTRCT_FACILITY_ID", filter.getSeRstrctFacilityIdParams(), sql, filter.getOpSeRstrctFacilityId()));
		sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityId(), sql, filter.getOpEzFacilityId()));
		sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityIdParams(), sql, filter.getOpEzFacilityId()));
		sql.append(utility.prepWhere("SE_RSTRCT_GRP_ID", filter.getSeRstrctGrpId(), sql, filter.getOpSeRstrctGrpId()));
		sql.append(utility.prepWhere("SE_RSTRCT_GRP_ID", filter.getSeRstrctGrpIdParams(), sql, filter.getOpSeRstrctGrpId()));
		sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserId(), sql, filter.getOpCreateUserId()));
		sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserIdParams(), sql, filter.getOpCreateUserId()));
		sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTs(), sql, filter.getOpCreateTs()));
		sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTsParams(), sql, filter.getOpCreateTs()));
		sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserId(), sql, filter.getOpUpdateUserId()));
		sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserIdParams(), sql, filter.getOpUpdateUserId()));
		sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTs(), sql, filter.getOpUpdateTs()));
		sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTsParams(), sql, filter.getOpUpdateTs()));
		
		// Always returns null in this class.
		return null;
	}

	/**
	 * Binds the filter values to the prepared statement and returns debug text that lists them.
	 */
	protected String bindWhereVariables(SeRstrctFacilityFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs) {

		StringBuffer retString = new StringBuffer();

		// JDBC parameter indexes are positional. Each prepAndString call returns how many it bound
		// and moves iParam past them, so these calls must keep the same column order as
		// buildWhereClauseWithoutBindVariables.
		int iParam = 1;
		iParam += utility.prepAndString(filter.getSeRstrctFacilityId(), filter.getSeRstrctFacilityIdParams(), stmt, sql, iParam, retString, "SeRstrctFacility");
		iParam += utility.prepAndString(filter.getEzFacilityId(), filter.getEzFacilityIdParams(), stmt, sql, iParam, retString, "SeRstrctFacility");
		iParam += utility.prepAndString(filter.getSeRstrctGrpId(), filter.getSeRstrctGrpIdParams(), stmt, sql, iParam, retString, "SeRstrctFacility");
		iParam += utility.prepAndString(filter.getCreateUserId(), filter.getCreateUserIdParams(), stmt, sql, iParam, retString, "SeRstrctFacility");
		iParam += utility.prepAndString(filter.getCreateTs(), filter.getCreateTsParams(), stmt, sql, iParam, retString, "SeRstrctFacility");
		iParam += utility.prepAndString(filter.getUpdateUserId(), filter.getUpdateUserIdParams(), stmt, sql, iParam, retString, "SeRstrctFacility");
		iParam += utility.prepAndString(filter.getUpdateTs(), filter.getUpdateTsParams(), stmt, sql, iParam, retString, "SeRstrctFacility");
		return retString.toString();
	}

	/**
	 * Always returns a single space.
	 */
	public String getLockStrategy() {
			return " ";
	}	
}
