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
 * com.zalvoto.supplyWeb.dao.gw - GwFileActionDaoImpl.java
 * Manages all CRUD operations for the GW_FILE_ACTION table.
 */
public abstract class GwFileActionDaoImpl implements GwFileActionDao {

	/* the name of the database table this class manages */
	protected static final String tableName = "GW_FILE_ACTION";

	protected DaoUtility utility;

	public void setUtility(DaoUtility utility) {
		this.utility = utility;
	}

	// orderBy list, will be appended with each call to setOrderBy...()
	protected String orderBy = "";

	//start index for load(). Default is 1
	protected int loadStartIndex = 1;

	/* Used to determine how many rows load() returns. Default is 0 (all rows) */
	protected int loadCount = 0;

	// set by load(): the number of rows returned by the DB query
	protected int loadQueryCount = 0;

	/**
	 * Retrieves a single row from the table.
	 */
	public GwFileActionBean load(long pkValue, Connection con) throws ItemNotFoundException {
		StringBuffer sql = selectFrom();
		sql.append("where GW_FILE_ACTION_ID=?");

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

			// No row for this key is reported as ItemNotFoundException, not as null.
			if (!rSet.next()) {
				throw new ItemNotFoundException(121);
			}

			// The column order must match the select list that the subclass returns from
			// selectFrom().
			int i = 1;
			long GwFileActionId = utility.getlong(i++,rSet);
			Long CreateUserId = utility.getLong(i++,rSet);
			EzDate CreateTs = utility.getEzDate(i++,rSet);
			Long UpdateUserId = utility.getLong(i++,rSet);
			EzDate UpdateTs = utility.getEzDate(i++,rSet);
			Long ActionCdTcd = utility.getLong(i++,rSet);

			return new GwFileActionBean(GwFileActionId, CreateUserId, CreateTs
					, UpdateUserId, UpdateTs, ActionCdTcd);

		} catch (SQLException e) {
			Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt=" + strDebug.toString());
			throw new SupplyWebSystemError(1000, e);
		} finally {
			// Only the statement is closed here, and the result set is not closed explicitly.
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
	} //end load


	/**
	 * Loads all of the table rows based on the current orderBy and loadCount values.
	 */
	public Collection load(Connection con) throws ItemNotFoundException {
		StringBuffer sql = selectFrom();
		// Paging comes from loadStartIndex and loadCount in loadCollection, not from the SQL, so
		// the full result is fetched.
		if (orderBy.length() > 0) {
			sql.append(orderBy);
		}

		Debug.println(Debug.SQL, sql.toString());
		Statement stmt = null;
		ResultSet rSet = null;
		try {
			// The result set must be scroll-insensitive because loadCollection calls absolute()
			// and last() on it.
			stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			rSet = stmt.executeQuery(sql.toString());
		    Collection list = loadCollection(rSet, con);


			return list;

		} catch (SQLException e) {
			Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt=" + sql.toString());
			throw new SupplyWebSystemError(1000, e);
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
	} //end load


	/**
	 * Loads rows from the table based on the current filter values, orderBy and loadCount
	 */
	public Collection filterLoad(GwFileActionFilterBean filter, Connection con) throws ItemNotFoundException {
		StringBuffer sql = selectFrom();
		sql.append(" where ");

		long[] securityArgs = null;
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

		if (orderBy.length() > 0) {
			sql.append(orderBy);
		}

		PreparedStatement stmt = null;
		try {
			try {
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}

			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());

			ResultSet rSet = null;
			try {
				rSet = stmt.executeQuery();
				Collection list = loadCollection(rSet, con);

				return list;

			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
	} //end filterLoad


	/**
	 * Returns the number of rows that match the filter's criteria.
	 * Same as filterLoad, minus the order by.
	 */
	public long filterLoadCount(GwFileActionFilterBean filter, Connection con) throws ItemNotFoundException {
		StringBuffer sql = selectCount();
		sql.append(" where ");

		long[] securityArgs = null;
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

		PreparedStatement stmt = null;
		try {
			try {
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}

			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());

			ResultSet rSet = null;
			long count = 0;

			try {
				rSet = stmt.executeQuery();
				// The count query returns one row, so count ends as the last value read, or 0 if
				// there are no rows.
				while (rSet.next()) {
					count = rSet.getLong(1);
				}

				return count;

			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
	} //end filterLoadCount


	/**
	 * Should return the following: "select 'ColumnName_1', 'ColumnName_2' ... 'ColumnName_N' from 'TableName' "
	 */
	protected abstract StringBuffer selectFrom();


	/**
	 * Should return the following: "select count('ColumnName_1') from 'TableName' "
	 */
	protected abstract StringBuffer selectCount();

	/**
	 * Loads the rows from the input ResultSet
	 */
	protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException {
		return loadCollection(rSet, null);
	}

	/**
	 * Loads the rows from the input ResultSet
	 */
	protected Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException, SQLException {
		// The loadCount limit is checked only after a row is added, so a count of 0 or less means
		// every row from loadStartIndex to the end is read.
		Collection list = new ArrayList();



		int rowsLoaded = 0;
		// Rows are fetched by absolute position, so the result set must be scrollable.
		// loadStartIndex advances past the end of the result, e.g. with a start of 3 and a count
		// of 2, rows 3 and 4 are read and the index ends at 5.
		while (rSet.absolute(loadStartIndex++)) {
			int i = 1;
			long GwFileActionId = utility.getlong(i++,rSet);
			Long CreateUserId = utility.getLong(i++,rSet);
			EzDate CreateTs = utility.getEzDate(i++,rSet);
			Long UpdateUserId = utility.getLong(i++,rSet);
			EzDate UpdateTs = utility.getEzDate(i++,rSet);
			Long ActionCdTcd = utility.getLong(i++,rSet);

			GwFileActionBean bean = new GwFileActionBean(GwFileActionId, CreateUserId, CreateTs
					, UpdateUserId, UpdateTs, ActionCdTcd);
			// Listeners are notified with the connection given by the caller, which is null when
			// the one-argument loadCollection is used.
			DaoEventRegistrar.fireLoadedEvent(bean, null, con);

			list.add(bean);
			if (loadCount > 0) {
				rowsLoaded++;
				if (rowsLoaded == loadCount) {
					break;
				}
			}
		}
		Debug.println(Debug.INFO, "ResultSet.size=" + list.size());

		// An empty page throws rather than returning an empty list. That holds even when the query
		// matched rows but loadStartIndex was set beyond the last of them.
		if (list.size() == 0) {
			loadStartIndex = 1;
			throw new ItemNotFoundException(121);
		}

		// determine the loadQueryCount
		rSet.last();
		loadQueryCount = rSet.getRow();

		//reset loadStartIndex to 1 for next time
		loadStartIndex = 1;
		return list;
	} //end loadCollection



	// Variables used for SQL Batch processing
	protected ArrayList _alBatchSqlStrings = new ArrayList();


	/**
	 * Returns the Collection of all SQL strings that were added to the batch.
	 */
	public Collection getBatchStrings() {
		return _alBatchSqlStrings;
	}


	/**
	 * Adds the passed GwFileActionBean to a batch insert statement.
	 */
	public void addCreateToBatch(GwFileActionBean value, User user) {
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		String sql = buildInsertSql(value, user);
		_alBatchSqlStrings.add(sql);
	} //end addCreateToBatch


	/**
	 * Adds the passed GwFileActionBean to a batch insert statement.
	 */
	public void addCreateToBatchChildOf(GwFileActionBean value, User user) {
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		String sql = buildInsertChildOfSql(value, user);
		_alBatchSqlStrings.add(sql);
	} //end addCreateToBatchChildOf

	/**
	 * Adds the passed GwFileActionBean to a batch update statement.
	 */
	public void addUpdateToBatch(GwFileActionBean value, User user) {
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		String sql = buildUpdateSql(value, user);
		_alBatchSqlStrings.add(sql);
	}


	/**
	 * Do the database-specific executeBatch.
	 */
	protected abstract void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException;

	/**
	 * Executes the SQL Batch statment.
	 */
	public void executeBatch(Connection con) throws ItemAlreadyExistsException {
		Debug.println(Debug.SQL, "SQL batch being executed...");

		Statement stmt = null;

		try {
			stmt = con.createStatement();
				// The strings queued by the addXxxToBatch methods are replayed in the order they
				// were added.
				Iterator it = _alBatchSqlStrings.iterator();
				while (it.hasNext()) {
					stmt.addBatch(it.next().toString());
				}

			executeBatch(con, stmt);
		} catch (SQLException e) {
			Debug.println(Debug.ERROR, "SQLException while running batch on GW_FILE_ACTION: " + e.getMessage());
			throw new SupplyWebSystemError(1000, e);
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}

		// The batch is cleared only after a successful run. When an exception is thrown, the
		// queued SQL stays and is sent again on the next executeBatch unless resetBatch is called
		// first.
		_alBatchSqlStrings.clear();
	} //end executeBatch


	/**
	 * Resets the GwFileActionBean batch
	 */
	public void resetBatch() {
		Debug.println(Debug.SQL, "SQL batch cleared");
		_alBatchSqlStrings.clear();
	}


	/**
	 * This builds the SQL that does the database-specific inserts.
	 * Must be implemented by the child class
	 */
	protected abstract String buildInsertSql(GwFileActionBean value, User user);

	/**
	 * This builds the SQL that does the database-specific inserts.
	 * Must be implemented by the child class
	 */
	protected abstract String buildInsertChildOfSql(GwFileActionBean value, User user);

	/**
	 * This builds the SQL that does the database-specific updates.
	 * Must be implemented by the child class
	 */
	protected abstract String buildUpdateSql(GwFileActionBean value, User user);

	/**
	 * Must be implemented by the child class
	 */
	public abstract long create(GwFileActionBean value, User user, Connection con) throws ItemAlreadyExistsException;

	/**
	 * Must be implemented by the child class
	 */
	public abstract boolean store(GwFileActionBean value, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException;

	protected abstract int getUniqueConstraintViolationCode();

	/**
	 * Updates all rows of the table that match the filter criteria with the bean's values.
	 * Returns true if at least one row was updated.
	 */
	public boolean store(GwFileActionBean value, GwFileActionFilterBean filter, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException {

		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());

		// The placeholders from prepUpdate come before the WHERE placeholders in the statement
		// text, while bindWhereVariables starts binding at position 1.
		StringBuffer sql = new StringBuffer("update GW_FILE_ACTION set ");

		utility.prepUpdate(value.getCreateUserId(), sql, "CREATE_USER_ID");
		utility.prepUpdate(value.getCreateTs(), sql, "CREATE_TS");
		utility.prepUpdate(value.getUpdateUserId(), sql, "UPDATE_USER_ID");
		utility.prepUpdate(value.getUpdateTs(), sql, "UPDATE_TS");
		utility.prepUpdate(value.getActionCdTcd(), sql, "ACTION_CD_TCD");

		// set the where clause
		sql.append(" where ");
		long[] securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

		PreparedStatement stmt = null;
		try {
			try {
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}

			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());

			try {
				// True means at least one row matched. This differs from remove, which requires
				// exactly one row.
				if (stmt.executeUpdate() > 0) {

					return true;
				}
				else {

					return false;
				}

			} catch (SQLException e) {
				// Only the subclass's database-specific unique-violation code is turned into
				// ItemAlreadyExistsException; every other SQL error becomes a system error.
				if (getUniqueConstraintViolationCode() == e.getErrorCode()) {
					throw new ItemAlreadyExistsException();
				} else {
					Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt=" + strDebug.toString());
					throw new SupplyWebSystemError(1000, e);
				}
			}
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}

	}

	/**
	 * Removes a row from the table.
	 */
	public boolean remove(long pkValue, Connection con) throws ChildRowExistsException {
		StringBuffer sql = new StringBuffer("delete from GW_FILE_ACTION ");
		sql.append("where GW_FILE_ACTION_ID=?");

		StringBuffer strDebug = new StringBuffer(sql.toString());
		PreparedStatement stmt = null;
		try {
			stmt = con.prepareStatement(sql.toString());
				stmt.setLong(1, pkValue);
				strDebug.append("; 1=");
				strDebug.append(pkValue);

			Debug.println(Debug.SQL, strDebug.toString());
			if (stmt.executeUpdate() == 1) {

				return true;
			}
			else {

				return false;
			}
		} catch (SQLException e) {
			if (utility.isChildRowException(e)) {
				Debug.println(Debug.ERROR, "Constraint violation while removing GW_FILE_ACTION: " + pkValue);
				throw new ChildRowExistsException(123);
			} else {
				Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
	} //end remove


	/**
	 * Removes a single row from the table
	 */
	public boolean remove(GwFileActionBean value, Connection con) throws ChildRowExistsException {
		StringBuffer sql = new StringBuffer("delete from GW_FILE_ACTION ");
		sql.append("where GW_FILE_ACTION_ID=?");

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
			}
			else {

				return false;
			}
		} catch (SQLException e) {
			if (utility.isChildRowException(e)) {
				Debug.println(Debug.ERROR, "Constraint violation while removing GW_FILE_ACTION: " + value.getPk());
				throw new ChildRowExistsException(123);
			} else {
				Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
	} //end remove


	/**
	 * Removes a collection of rows from the table
	 */
	public boolean remove(Collection value, Connection con) throws ChildRowExistsException {
		// loop thru the collection, appending the PKs to a comma delimited list

		String pksWithCommas = "";
		for (Iterator iterator = value.iterator(); iterator.hasNext();) {
			// Every element must be a Long, otherwise the cast throws ClassCastException. The ids
			// are placed directly into the SQL text rather than bound.
			Long pk = (Long) iterator.next();
			if (pksWithCommas.length() > 0) {
				pksWithCommas = pksWithCommas + "," + pk.toString();
			} else {
				pksWithCommas = pk.toString();
			}
		} //end for


		StringBuffer sql = new StringBuffer("delete from GW_FILE_ACTION ");
		sql.append("where GW_FILE_ACTION_ID in (");
		sql.append(pksWithCommas);
		sql.append(")");

		Debug.println(Debug.SQL, sql.toString());
		Statement stmt = null;
		try {
			stmt = con.createStatement();
			// True means at least one row was deleted. If the collection is empty, the
			// statement becomes "in ()" and the database rejects it.
			if (stmt.executeUpdate(sql.toString()) > 0) {
				return true;
			} else {
				return false;
			}
		} catch (SQLException e) {
			if (utility.isChildRowException(e)) {
				Debug.println(Debug.ERROR, "Constraint violation while removing GW_FILE_ACTION: " + pksWithCommas);
				throw new ChildRowExistsException(123);
			} else {
				Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
	} //end remove


	/**
	 * Removes all rows from the table that match the filter criteria.
	 */
	public boolean remove(GwFileActionFilterBean filter, Connection con) throws ChildRowExistsException {

		String pksWithCommas = "";

		StringBuffer sql = new StringBuffer("delete from GW_FILE_ACTION ");
		sql.append(" where ");
		// The returned securityArgs are not kept here, and null is passed to bindWhereVariables,
		// the same value the other callers end up passing.
		buildWhereClauseWithoutBindVariables(filter, sql);
		long[] securityArgs = null;

		PreparedStatement stmt = null;
		try {
			try {
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}

			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());

			try {
				// This returns true when the filter deleted at least one row.
				if (stmt.executeUpdate() > 0) {

					return true;
				}
				else {

					return false;
				}
			} catch (SQLException e) {
				if (utility.isChildRowException(e)) {
					Debug.println(Debug.ERROR, "Constraint violation while removing GW_FILE_ACTION: " + pksWithCommas);
					throw new ChildRowExistsException(123);
				} else {
					Debug.println(Debug.ERROR, "SQLException="+e.getMessage()+". stmt=" + strDebug.toString());
					throw new SupplyWebSystemError(1000, e);
				}
			}
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}

	} //end remove


	/**
	 * The current orderBy string
	 */
	public String getOrderBy() {
		return orderBy;
	}


	/**
	 * Adds to the orderBy string
	 */
	private void appendToOrderBy(String orderByAppend, String strType, int direction) {
		// orderBy accumulates across calls until resetOrderBy is called. For example, calling
		// setOrderByCreateTs(LoadOrder.DESC) and then setOrderByGwFileActionId() gives " order by CREATE_TS
		// DESC, GW_FILE_ACTION_ID".
		if (orderBy.length() > 0) {
			orderBy = orderBy + ", ";
		} else {
			orderBy = " order by ";
		}

		// Only columns tagged "String" are wrapped in upper() so that text sorts without regard to
		// case. None of this table's columns use that tag.
		boolean bString = strType.equals("String");
			if (bString) {
				orderBy += "upper(";
			}
			orderBy += orderByAppend;
			if (bString) {
				orderBy += ")";
			}

		// direction 2 means descending
		if (LoadOrder.DESC == direction) {
			orderBy += " DESC";
		}
	} //end appendToOrderBy


	/**
	 * Resets the orderBy to an empty string
	 */
	public void resetOrderBy() {
		orderBy = "";
	}


	/**
	 * Set the order by directly for this field.
	 */
	public void setOrderByGwFileActionId() {
		appendToOrderBy("GW_FILE_ACTION_ID", "long", LoadOrder.ASC);
	}

	/**
	 * Set the order by directly for this field.
	 */
	public void setOrderByGwFileActionId(int direction) {
		appendToOrderBy("GW_FILE_ACTION_ID", "long", direction);
	}

	/**
	 * Set the order by directly for this field.
	 */
	public void setOrderByCreateUserId() {
		appendToOrderBy("CREATE_USER_ID", "Long", LoadOrder.ASC);
	}

	/**
	 * Set the order by directly for this field.
	 */
	public void setOrderByCreateUserId(int direction) {
		appendToOrderBy("CREATE_USER_ID", "Long", direction);
	}

	/**
	 * Set the order by directly for this field.
	 */
	public void setOrderByCreateTs() {
		appendToOrderBy("CREATE_TS", "EzDate", LoadOrder.ASC);
	}

	/**
	 * Set the order by directly for this field.
	 */
	public void setOrderByCreateTs(int direction) {
		appendToOrderBy("CREATE_TS", "EzDate", direction);
	}

	/**
	 * Set the order by directly for this field.
	 */
	public void setOrderByUpdateUserId() {
		appendToOrderBy("UPDATE_USER_ID", "Long", LoadOrder.ASC);
	}

	/**
	 * Set the order by directly for this field.
	 */
	public void setOrderByUpdateUserId(int direction) {
		appendToOrderBy("UPDATE_USER_ID", "Long", direction);
	}

	/**
	 * Set the order by directly for this field.
	 */
	public void setOrderByUpdateTs() {
		appendToOrderBy("UPDATE_TS", "EzDate", LoadOrder.ASC);
	}

	/**
	 * Set the order by directly for this field.
	 */
	public void setOrderByUpdateTs(int direction) {
		appendToOrderBy("UPDATE_TS", "EzDate", direction);
	}

	/**
	 * Set the order by directly for this field.
	 */
	public void setOrderByActionCdTcd() {
		appendToOrderBy("ACTION_CD_TCD", "Long", LoadOrder.ASC);
	}

	/**
	 * Set the order by directly for this field.
	 */
	public void setOrderByActionCdTcd(int direction) {
		appendToOrderBy("ACTION_CD_TCD", "Long", direction);
	}

	/**
	 * returns the start index for load()
	 */
	public int getLoadStartIndex() {
		return loadStartIndex;
	}


	/**
	 * sets the start index for load()
	 */
	public void setLoadStartIndex(int startIndex) {
		loadStartIndex = startIndex;
	}


	/**
	 * returns the number of rows load() returns
	 */
	public int getLoadCount() {
		return loadCount;
	}


	/**
	 * set the number of rows load() returns
	 */
	public void setLoadCount(int count) {
		loadCount = count;
	}


	/**
	 * returns the last query count from load()
	 */
	public int getLoadQueryCount() {
		return loadQueryCount;
	}


	/**
	 * resets the load variables
	 */
	public void resetLoadVariables() {
		loadStartIndex = 1;
		loadCount = 0;
		loadQueryCount = 0;
	}


	/**
	 * Builds the where clause using the filter variables
	 */
	protected long[] buildWhereClauseWithoutBindVariables(GwFileActionFilterBean filter, StringBuffer sql) {
		// Each column is appended twice, once for the single value and once for the parameter
		// list. bindWhereVariables must walk the same columns in the same order, or the bind
		// positions will not line up with the placeholders.
		sql.append(utility.prepWhere("GW_FILE_ACTION_ID", filter.getGwFileActionId(), sql, filter.getOpGwFileActionId()));
		sql.append(utility.prepWhere("GW_FILE_ACTION_ID", filter.getGwFileActionIdParams(), sql, filter.getOpGwFileActionId()));
		sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserId(), sql, filter.getOpCreateUserId()));
		sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserIdParams(), sql, filter.getOpCreateUserId()));
		sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTs(), sql, filter.getOpCreateTs()));
		sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTsParams(), sql, filter.getOpCreateTs()));
		sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserId(), sql, filter.getOpUpdateUserId()));
		sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserIdParams(), sql, filter.getOpUpdateUserId()));
		sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTs(), sql, filter.getOpUpdateTs()));
		sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTsParams(), sql, filter.getOpUpdateTs()));
		sql.append(utility.prepWhere("ACTION_CD_TCD", filter.getActionCdTcd(), sql, filter.getOpActionCdTcd()));
		sql.append(utility.prepWhere("ACTION_CD_TCD", filter.getActionCdTcdParams(), sql, filter.getOpActionCdTcd()));

		// This always returns null, so the securityArgs passed on to bindWhereVariables are always
		// null.
		return null;

	} //end buildWhereClauseWithoutBindVariables


	/**
	 * Binds the variables buildWhereClauseWithoutBindVariables added to the sql string
	 */
	protected String bindWhereVariables(GwFileActionFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs) {
		StringBuffer retString = new StringBuffer();

		// Bind positions start at 1 as JDBC requires. Each prepAndString call returns how many
		// parameters it bound, so the next column continues from there.
		int iParam=1;
		iParam += utility.prepAndString(filter.getGwFileActionId(), filter.getGwFileActionIdParams(), stmt, sql, iParam, retString, "GwFileAction");
		iParam += utility.prepAndString(filter.getCreateUserId(), filter.getCreateUserIdParams(), stmt, sql, iParam, retString, "GwFileAction");
		iParam += utility.prepAndString(filter.getCreateTs(), filter.getCreateTsParams(), stmt, sql, iParam, retString, "GwFileAction");
		iParam += utility.prepAndString(filter.getUpdateUserId(), filter.getUpdateUserIdParams(), stmt, sql, iParam, retString, "GwFileAction");
		iParam += utility.prepAndString(filter.getUpdateTs(), filter.getUpdateTsParams(), stmt, sql, iParam, retString, "GwFileAction");
		iParam += utility.prepAndString(filter.getActionCdTcd(), filter.getActionCdTcdParams(), stmt, sql, iParam, retString, "GwFileAction");

		return retString.toString();
	} //end bindWhereVariables

	
	public String getLockStrategy() {
		return " ";
	}
} //end GwFileActionDaoImpl
