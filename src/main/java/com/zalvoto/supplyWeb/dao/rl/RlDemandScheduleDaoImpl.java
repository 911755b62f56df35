package com.zalvoto.supplyWeb.dao.rl;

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
*	This class encapsulates all the functionality needed for the RlDemandSchedule table in the SupplyWeb database.
*	It uses the Data Access Object design pattern.
*/
public abstract class RlDemandScheduleDaoImpl implements RlDemandScheduleDao {
	protected static final String tableName = "RL_DEMAND_SCHEDULE";

	protected DaoUtility utility;

	/**
	* Sets the utility object containing the helper functions for dao operations.
	*/
	public void setUtility(DaoUtility utility) {
		this.utility = utility;
	}

	/**
	* load() is used to create the RlDemandScheduleBean object from the database, as
	* specified by the Primary Key (rl_demand_schedule_id).  If the Primary Key is not found,
	* an ItemNotFoundException will be thrown.
	*/
	public RlDemandScheduleBean load(long pkValue, Connection con) throws ItemNotFoundException {
		StringBuffer sql = selectFrom();
		// where clause
		sql.append("where RL_DEMAND_SCHEDULE_ID=?");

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
			// Advance cursor to the first row of the result set.
			if (!rSet.next())
				throw new ItemNotFoundException(121);
			// The columns are read by position, so selectFrom() must list them in exactly this
			// order.
			int i = 1;
			long RlDemandScheduleId = utility.getlong(i++, rSet);
			Long RlDemandId = utility.getLong(i++, rSet);
			Long GwDocumentTypeId = utility.getLong(i++, rSet);
			Long CurrentRlScheduleId = utility.getLong(i++, rSet);
			Long PreviousRlScheduleId = utility.getLong(i++, rSet);
			Long CreateUserId = utility.getLong(i++, rSet);
			EzDate CreateTs = utility.getEzDate(i++, rSet);
			Long UpdateUserId = utility.getLong(i++, rSet);
			EzDate UpdateTs = utility.getEzDate(i++, rSet);
			Boolean TopPeckingOrderYn = utility.getBoolean(i++, rSet);
			Boolean ProcessNetchangeYn = utility.getBoolean(i++, rSet);
			return new RlDemandScheduleBean(RlDemandScheduleId, RlDemandId, GwDocumentTypeId, CurrentRlScheduleId, PreviousRlScheduleId, CreateUserId, CreateTs, UpdateUserId, UpdateTs, TopPeckingOrderYn, ProcessNetchangeYn);
		} catch (SQLException e) {
			Debug.println(Debug.ERROR, new StringBuffer("SQLException=").append(e.getMessage()).append(". stmt=").append(strDebug.toString()).toString());
			throw new SupplyWebSystemError(1000, e);
		} finally {
			// Only the statement is closed here. The result set is not closed explicitly.
			if (stmt != null) utility.closeStatement(stmt);
		}
	}

	/**
	* load() is used to create a list of RlDemandScheduleBean object from the database
	*/
	public Collection load(Connection con) throws ItemNotFoundException {
		StringBuffer sql = selectFrom();
		// The order by set through the setOrderBy methods is applied to every collection load
		// until resetOrderBy() is called.
		if (orderBy.length() > 0)
			sql.append(orderBy);
		Debug.println(Debug.SQL, sql.toString());

		Statement stmt = null;
		ResultSet rSet = null;
		try {
			// The cursor must be scrollable because loadCollection() uses absolute() and last().
			stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			rSet = stmt.executeQuery(sql.toString());
			Collection list = loadCollection(rSet, con);
			return list;
		} catch (SQLException e) {
			Debug.println(Debug.ERROR, new StringBuffer("SQLException=").append(e.getMessage()).append(". stmt=").append(sql.toString()).toString());
			throw new SupplyWebSystemError(1000, e);
		} finally {
			if (stmt != null) utility.closeStatement(stmt);
		}
	}

	/**
	* This load method will use the filter to filter what rows are being selected.
	*/
	public Collection filterLoad(RlDemandScheduleFilterBean filter, Connection con) throws ItemNotFoundException {
		StringBuffer sql = selectFrom();
		// The " where " keyword is always appended. This relies on
		// buildWhereClauseWithoutBindVariables() adding a valid condition for the filter.
		sql.append(" where ");
		long[] securityArgs = null;

		// Build the where clause. It must be done first since it is part
		// of the SQL generation. The dynamic portion gets put off into the
		// prepareStatement section.
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

		// Set the order by if one was specified
		if (orderBy.length() > 0)
			sql.append(orderBy);
		PreparedStatement stmt = null;
		try {
			try {
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, new StringBuffer("SQLException=").append(e.getMessage()).append(". stmt=").append(sql.toString()).toString());
				throw new SupplyWebSystemError(1000, e);
			}

			// Set all the where clause bind variables
			StringBuffer strDebug = new StringBuffer(sql.toString());
			// Binding fills the prepared statement's parameters and returns the bound values as
			// text for the debug log.
			strDebug.append(
				bindWhereVariables(filter, stmt, sql, securityArgs)); // Has the side affect of finishing the users prepare
			Debug.println(Debug.SQL, strDebug.toString());
			ResultSet rSet = null;
			try {
				rSet = stmt.executeQuery();
				Collection list = loadCollection(rSet, con);
				return list;
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, new StringBuffer("SQLException=").append(e.getMessage()).append(". stmt=").append(strDebug.toString()).toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (stmt != null) utility.closeStatement(stmt);
		}
	}

	/**
	* This load method will use the filter to filter what rows are being counted. The
	* result is to return a simple count of the rows that match.
	*/
	public long filterLoadCount(RlDemandScheduleFilterBean filter, Connection con) throws ItemNotFoundException {
		StringBuffer sql = selectCount();
		sql.append(" where ");
		long[] securityArgs = null;

		// Build the where clause. It must be done first since it is part
		// of the SQL generation. The dynamic portion gets put off into the
		// prepareStatement section.
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

		PreparedStatement stmt = null;
		try {
			try {
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, new StringBuffer("SQLException=").append(e.getMessage()).append(". stmt=").append(sql.toString()).toString());
				throw new SupplyWebSystemError(1000, e);
			}

			// Set all the where clause bind variables
			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(
				bindWhereVariables(filter, stmt, sql, securityArgs)); // Has the side affect of finishing the users prepare
			Debug.println(Debug.SQL, strDebug.toString());
			ResultSet rSet = null;
			try {
				rSet = stmt.executeQuery();
				long count = 0;
				// The count query returns one row. If there are several, the last value read wins.
				// With no rows, the count is 0.
				while (rSet.next()) {
					count = rSet.getLong(1);
				}
				return count;
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, new StringBuffer("SQLException=").append(e.getMessage()).append(". stmt=").append(strDebug.toString()).toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (stmt != null) utility.closeStatement(stmt);
		}
	}

	/**
	* The select/from portion of the select statement, without the where clause included.
	*/
	protected abstract StringBuffer selectFrom();

	/**
	* The select count/from portion of the select statement, without the where clause
	* and without the order by included.
	*/
	protected abstract StringBuffer selectCount();

	/**
	* loadCollection() is used to create a collection of RlDemandScheduleBean objects
	* from a passed in ResultSet.
	* This implementation just calls the other loadCollection() method.
	*/
	protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException {
		return loadCollection(rSet, (Connection) null);
	}

	/**
	* loadCollection() is used to create a collection of RlDemandScheduleBean objects
	* from a passed in ResultSet.
	*/
	protected Collection loadCollection(ResultSet rSet, Connection con)
		throws ItemNotFoundException, SQLException {
		Collection list = new ArrayList();
		int rowsLoaded = 0;
		// Rows are fetched with absolute positioning starting at loadStartIndex, so the result set
		// must be scrollable. The index is post-incremented, and the loop ends when absolute()
		// moves past the last row. A start index beyond the row count yields no rows.
		while (rSet.absolute(loadStartIndex++)) {
			int i = 1;
			long RlDemandScheduleId = utility.getlong(i++, rSet);
			Long RlDemandId = utility.getLong(i++, rSet);
			Long GwDocumentTypeId = utility.getLong(i++, rSet);
			Long CurrentRlScheduleId = utility.getLong(i++, rSet);
			Long PreviousRlScheduleId = utility.getLong(i++, rSet);
			Long CreateUserId = utility.getLong(i++, rSet);
			EzDate CreateTs = utility.getEzDate(i++, rSet);
			Long UpdateUserId = utility.getLong(i++, rSet);
			EzDate UpdateTs = utility.getEzDate(i++, rSet);
			Boolean TopPeckingOrderYn = utility.getBoolean(i++, rSet);
			Boolean ProcessNetchangeYn = utility.getBoolean(i++, rSet);
			RlDemandScheduleBean bean = new RlDemandScheduleBean(RlDemandScheduleId, RlDemandId, GwDocumentTypeId, CurrentRlScheduleId, PreviousRlScheduleId, CreateUserId, CreateTs, UpdateUserId, UpdateTs, TopPeckingOrderYn, ProcessNetchangeYn);

			// Listeners are notified for each bean before it is added to the list. Con may be null
			// when the one-argument loadCollection() is used.
			DaoEventRegistrar.fireLoadedEvent(bean, null, con);
			list.add(bean);
			// A loadCount of zero or less means no page limit. For example, with loadStartIndex 11
			// and loadCount 10, rows 11 through 20 are returned, and the loop breaks after the
			// tenth bean.
			if (loadCount > 0) {
				rowsLoaded++;
				if (rowsLoaded == loadCount)
					break;
			}
		}
		Debug.println(Debug.INFO, new StringBuffer("ResultSet.size=").append(list.size()).toString());
		// An empty page throws ItemNotFoundException even if the query matched rows. For example,
		// a start index past the end still throws. Because the throw comes first, loadQueryCount
		// keeps its old value, but loadStartIndex is still reset to 1.
		if (list.size() == 0) {
				loadStartIndex = 1;
				throw new ItemNotFoundException(121);
		}
		// Jumping to the last row gives the total number of matching rows, whatever page was
		// returned. This is why both collection loads open scroll-insensitive statements.
		rSet.last();
		loadQueryCount = rSet.getRow();
		// The start index applies to only one load. It goes back to 1 here, but loadCount stays
		// set until resetLoadVariables() is called.
		loadStartIndex = 1;
		return list;
	}

	protected ArrayList _alBatchSqlStrings = new ArrayList();
	/**
	*	Get a list of the batch strings. This can be useful for debugging or
	*	examining what is in the batch.
	*/
	public Collection getBatchStrings() {
		// This returns the live list, so changes made by the caller affect the pending batch.
		return _alBatchSqlStrings;
	}

	/**
	* Add the specified RlDemandScheduleBean object to the insert batch.
	* Note that the object is not saved until executeBatch() is called.
	* These objects will only be saved if the executeBatch() method is called
	* and completed successfully.
	*/
	public void addCreateToBatch(RlDemandScheduleBean value, User user) {
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		String sql = buildInsertSql(value, user);
		// The complete SQL text is stored instead of a bound statement. Nothing reaches the
		// database until executeBatch(Connection) is called.
		_alBatchSqlStrings.add(sql);
	}

	/**
	* Add the specified RlDemandScheduleBean object to the insert batch.
	* Note that the object is not saved until executeBatch() is called.
	* These objects will only be saved if the executeBatch() method is called
	* and completed successfully.
	*/
	public void addCreateToBatchChildOf(RlDemandScheduleBean value, User user) {
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		String sql = buildInsertChildOfSql(value, user);
		_alBatchSqlStrings.add(sql);
	}


	/**
	* Add the specified RlDemandScheduleBean object to the update batch.
	* Note that the object is not saved until executeBatch() is called.
	* These objects will only be saved if the executeBatch() method is called
	* and completed successfully.
	*/
	public void addUpdateToBatch(RlDemandScheduleBean value, User user) {
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		String sql = buildUpdateSql(value, user);
		_alBatchSqlStrings.add(sql);
	}

	/**
	* Run the statements added to the batch. A unique constraint error is signalled
	* to the calling application with an ItemAlreadyExistsException.
	*/
	abstract protected void executeBatch(Connection con, Statement stmt)
		throws ItemAlreadyExistsException, SQLException;

	/**
	* Run the statements added to the batch. This method should be the last method that is called
	* in the series of batch calls into DAO. The batch is cleared once it has run.
	*/
	public void executeBatch(Connection con) throws ItemAlreadyExistsException {
		Debug.println(Debug.SQL, "SQL batch being executed...");
		Statement stmt = null;
		try {
			stmt = con.createStatement();
			// Every queued SQL string is added to a single JDBC batch, in the order it was queued.
			Iterator it = _alBatchSqlStrings.iterator();
			while (it.hasNext()) {
				stmt.addBatch(it.next().toString());
			}
			// The subclass runs the batch and maps unique-constraint errors.
			executeBatch(con, stmt);
		} catch (SQLException e) {
			Debug.println(Debug.ERROR, new StringBuffer("SQLException while running batch on RL_DEMAND_SCHEDULE: ").append(e.getMessage()).toString());
	    	throw new SupplyWebSystemError(1000, e);
		} finally {
			if (stmt != null)
				utility.closeStatement(stmt);
		}
		// The queue is cleared only after the batch succeeds. On an exception the strings stay
		// queued until resetBatch() or another executeBatch() call.
		_alBatchSqlStrings.clear();
	}

	/**
	* Reset any of the batch objects.  This should only be run to clear out any changed objects
	* that do not want to be saved.
	*/
	public void resetBatch() {
		Debug.println(Debug.SQL, "SQL batch cleared");
		_alBatchSqlStrings.clear();
	}

	abstract protected String buildInsertSql(RlDemandScheduleBean value, User user);

	abstract protected String buildInsertChildOfSql(RlDemandScheduleBean value, User user);

	abstract protected String buildUpdateSql(RlDemandScheduleBean value, User user);

	/**
	* create() is used to save the new RlDemandScheduleBean object to the database.
	* If a RlDemandScheduleBean object with identical values already exists, an
	* ItemAlreadyExistsException will be thrown.
	* It is the responsibility of the calling application to catch this situation
	* if it wants to allow it to continue
	* (for example, to locate the existing row and send it back to the user to be modified).
	*/
	abstract public long create(RlDemandScheduleBean value, User user, Connection con) throws ItemAlreadyExistsException;

	/**
	* store() is used to modify an existing RlDemandScheduleBean object in the database.
	*/
	abstract public boolean store(RlDemandScheduleBean value, User user, Connection con)
		throws StaleDataError, ItemAlreadyExistsException;

	protected abstract int getUniqueConstraintViolationCode();

	/**
	* store() is used to modify existing RlDemandScheduleBean rows in the database.
	* The rows to update are selected by the filter. Returns true if at least one
	* row was updated, false otherwise. A unique constraint violation results in an
	* ItemAlreadyExistsException.
	*/
	public boolean store(RlDemandScheduleBean value, RlDemandScheduleFilterBean filter, User user, Connection con)
		throws StaleDataError, ItemAlreadyExistsException {
		// Populate the update user and timestamp fields
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());

		// Create the update clause
		StringBuffer sql = new StringBuffer();
		sql.append("update RL_DEMAND_SCHEDULE set ");
		// Each prepUpdate call adds one column assignment to the statement. The where clause is
		// appended after all of them.
		utility.prepUpdate(value.getRlDemandId(), sql, "RL_DEMAND_ID");
		utility.prepUpdate(value.getGwDocumentTypeId(), sql, "GW_DOCUMENT_TYPE_ID");
		utility.prepUpdate(value.getCurrentRlScheduleId(), sql, "CURRENT_RL_SCHEDULE_ID");
		utility.prepUpdate(value.getPreviousRlScheduleId(), sql, "PREVIOUS_RL_SCHEDULE_ID");
		utility.prepUpdate(value.getCreateUserId(), sql, "CREATE_USER_ID");
		utility.prepUpdate(value.getCreateTs(), sql, "CREATE_TS");
		utility.prepUpdate(value.getUpdateUserId(), sql, "UPDATE_USER_ID");
		utility.prepUpdate(value.getUpdateTs(), sql, "UPDATE_TS");
		utility.prepUpdate(value.getTopPeckingOrderYn(), sql, "TOP_PECKING_ORDER_YN");
		utility.prepUpdate(value.getProcessNetchangeYn(), sql, "PROCESS_NETCHANGE_YN");

		// Build the where clause. It must be done first since it is part
		// of the SQL generation. The dynamic portion gets put off into the
		// prepareStatement section.
		sql.append(" where ");
		// The returned array is passed through to binding unchanged.
		long[] securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

		PreparedStatement stmt = null;
		try {
			try {
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, new StringBuffer("SQLException=").append(e.getMessage()).append(". stmt=").append(sql.toString()).toString());
				throw new SupplyWebSystemError(1000, e);
			}

			// Set all the where clause bind variables
			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(
					bindWhereVariables(filter, stmt, sql, securityArgs)); // Has the side affect of finishing the users prepare
			Debug.println(Debug.SQL, strDebug.toString());
			try {
				// Returns true as soon as any row is updated. Zero rows falls through to return
				// false after the statement is closed.
				if (stmt.executeUpdate() > 0) {
					return true;
				}
			} catch (SQLException e) {
				// A database error code that matches the subclass's unique-constraint code becomes
				// ItemAlreadyExistsException. Any other error becomes a system error.
				if (getUniqueConstraintViolationCode() == e.getErrorCode()) {
	        		throw new ItemAlreadyExistsException();
				}
				Debug.println(Debug.ERROR, new StringBuffer("SQLException=").append(e.getMessage()).append(". stmt=").append(strDebug.toString()).toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (stmt != null)
				utility.closeStatement(stmt);
		}
		return false;
	}

	/**
	* remove() is used to delete an existing RlDemandScheduleBean object from the database.
	* The Primary Key is used as the filter to ensure that only one row is removed.
	* If found, it deletes it and returns true. If the PK value is not found, it
	* returns false.  If the PK value is constrained by child records in the datastore,
	* it will throw a ChildRowExistsException. It is the responsibility of the calling application to
	* catch this situation if it wants to allow it to continue
	* (for example, to remove the associated child rows as well).
	*/
	public boolean remove(long pkValue, Connection con) throws ChildRowExistsException {
		StringBuffer sql = new StringBuffer();
		sql.append("delete from RL_DEMAND_SCHEDULE ");
		sql.append("where RL_DEMAND_SCHEDULE_ID=?");

		StringBuffer strDebug = new StringBuffer(sql.toString());
		PreparedStatement stmt = null;
		try {
			stmt = con.prepareStatement(sql.toString());
			stmt.setLong(1, pkValue);
			strDebug.append("; 1=");
			strDebug.append(pkValue);
			Debug.println(Debug.SQL, strDebug.toString());
			int rValue = stmt.executeUpdate();
			// Only a delete count of exactly 1 returns true. Zero rows returns false.
			if (rValue == 1) {
				return true;
			}
			return false;
		} catch (SQLException e) {
			if (utility.isChildRowException(e)) {
				Debug.println(Debug.ERROR, (new StringBuffer("Constraint violation while removing RL_DEMAND_SCHEDULE: ")).append(pkValue).toString());
				throw new ChildRowExistsException(123);
			}
			Debug.println(Debug.ERROR, new StringBuffer("SQLException=").append(e.getMessage()).append(". stmt=").append(strDebug.toString()).toString());
			throw new SupplyWebSystemError(1000, e);
		} finally {
			if (stmt != null)
				utility.closeStatement(stmt);
		}
	}

	/**
	* remove() is used to delete an existing RlDemandScheduleBean object from the database.
	* The Primary Key of the passed in RlDemandScheduleBean is used as the filter
	* to ensure that only one row is removed.
	* If found, it deletes it and returns true. If the PK value is not found, it
	* returns false.  If the PK value is constrained by child records in the datastore,
	* it will throw a ChildRowExistsException. It is the responsibility of the calling application to
	* catch this situation if it wants to allow it to continue
	* (for example, to remove the associated child rows as well).
	*/
	public boolean remove(RlDemandScheduleBean value, Connection con) throws ChildRowExistsException {
		StringBuffer sql = new StringBuffer();
		sql.append("delete from RL_DEMAND_SCHEDULE ");
		sql.append("where RL_DEMAND_SCHEDULE_ID=?");

		StringBuffer strDebug = new StringBuffer(sql.toString());
		PreparedStatement stmt = null;
		try {
			stmt = con.prepareStatement(sql.toString());
			// The key comes from the bean's getPk(). No other field of the bean is used.
			stmt.setLong(1, value.getPk());
			strDebug.append("; 1=");
			strDebug.append(value.getPk());
			Debug.println(Debug.SQL, strDebug.toString());
			int rValue = stmt.executeUpdate();
			if (rValue == 1) {
				return true;
			}
			return false;
		} catch (SQLException e) {
			if (utility.isChildRowException(e)) {
				Debug.println(Debug.ERROR, (new StringBuffer("Constraint violation while removing RL_DEMAND_SCHEDULE: ")).append(value.getPk()).toString());
				throw new ChildRowExistsException(123);
			}
			Debug.println(Debug.ERROR, new StringBuffer("SQLException=").append(e.getMessage()).append(". stmt=").append(strDebug.toString()).toString());
			throw new SupplyWebSystemError(1000, e);
		} finally {
			if (stmt != null)
				utility.closeStatement(stmt);
		}
	}

	/**
	* remove() is used to delete existing RlDemandScheduleBean rows from the database.
	* Pass in a collection of Long primary key values. All rows are deleted in a single SQL call.
	* Returns true if at least one row was deleted.
	* If a PK value is constrained by child records in the datastore, it will throw a
	* ChildRowExistsException. It is the responsibility of the calling application to
	* catch this situation if it wants to allow it to continue
	* (for example, to remove the associated child rows as well).
	*/
	public boolean remove(Collection value, Connection con) throws ChildRowExistsException {
		// Builds a comma-separated key list, for example keys 5, 7 and 9 give "5,7,9". Each
		// element must be a Long, or the cast fails. An empty collection produces "in ()".
		String pksWithCommas = "";
		Iterator iterator = value.iterator();
		while (iterator.hasNext()) {
			Long pk = (Long) iterator.next();
			if (pksWithCommas.length() > 0) {
				pksWithCommas = (new StringBuffer(pksWithCommas).append(",").append(pk.toString())).toString();
			} else {
				pksWithCommas = pk.toString();
			}
		}
		StringBuffer sql = new StringBuffer();
		sql.append("delete from RL_DEMAND_SCHEDULE ");
		sql.append("where RL_DEMAND_SCHEDULE_ID in (");
		sql.append(pksWithCommas);
		sql.append(")");

		Debug.println(Debug.SQL, sql.toString());
		Statement stmt = null;
		try {
			stmt = con.createStatement();
			int rValue = stmt.executeUpdate(sql.toString());
			// True means at least one row was removed.
			if (rValue > 0) {
				return true;
			}
			return false;
		} catch (SQLException e) {
			if (utility.isChildRowException(e)) {
				Debug.println(Debug.ERROR, (new StringBuffer("Constraint violation while removing RL_DEMAND_SCHEDULE: ")).append(pksWithCommas).toString());
				throw new ChildRowExistsException(123);
			}
			Debug.println(Debug.ERROR, new StringBuffer("SQLException=").append(e.getMessage()).append(". stmt=").append(sql.toString()).toString());
			throw new SupplyWebSystemError(1000, e);
		} finally {
			if (stmt != null)
				utility.closeStatement(stmt);
		}
	}

	/**
	* This remove method will remove objects based on the filter criteria. This method gives more flexibility in
	* specifying what objects are to be deleted from the datastore.  Returns true if at least one row
	* was deleted.  If child rows exist in the datastore, it
	* will throw a ChildRowExistsException. It is the responsibility of the calling application to
	* catch this situation if it wants to allow it to continue
	* (for example, to remove the associated child rows as well).
	*/
	public boolean remove(RlDemandScheduleFilterBean filter, Connection con) throws ChildRowExistsException {
		String pksWithCommas = "";
		StringBuffer sql = new StringBuffer();
		sql.append("delete from RL_DEMAND_SCHEDULE ");
		sql.append(" where ");

		// Build the where clause. It must be done first since it is part
		// of the SQL generation. The dynamic portion gets put off into the
		// prepareStatement section.
		buildWhereClauseWithoutBindVariables(filter, sql);

		PreparedStatement stmt = null;
		// This stays null because the result of buildWhereClauseWithoutBindVariables() above is
		// not assigned to it. The null is what gets passed to binding.
		long[] securityArgs = null;
		try {
			try {
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, new StringBuffer("SQLException=").append(e.getMessage()).append(". stmt=").append(sql.toString()).toString());
				throw new SupplyWebSystemError(1000, e);
			}

			// Set all the where clause bind variables
			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(
				bindWhereVariables(filter, stmt, sql, securityArgs)); // Has the side affect of finishing the users prepare
			Debug.println(Debug.SQL, strDebug.toString());
			try {
				int rValue = stmt.executeUpdate();
				// As with the remove by keys, true means at least one row was deleted.
				if (rValue > 0) {
					return true;
				}
				return false;
			} catch (SQLException e) {
				if (utility.isChildRowException(e)) {
					Debug.println(Debug.ERROR, (new StringBuffer("Constraint violation while removing RL_DEMAND_SCHEDULE: ")).append(pksWithCommas).toString());
					throw new ChildRowExistsException(123);
				}
				Debug.println(Debug.ERROR, new StringBuffer("SQLException=").append(e.getMessage()).append(". stmt=").append(strDebug.toString()).toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (stmt != null)
				utility.closeStatement(stmt);
		}
	}

	// -----------------------------------------------------------------------
	// Order By information
	// -----------------------------------------------------------------------

	protected String orderBy = "";

	/**
	* Provide access to the set order by on select methods. This can be useful
	* for debugging or examining what order by has been set.
	*/
	public String getOrderBy() {
		return orderBy;
	}

	// direction 2 sorts descending, any other value ascending
	private void appendToOrderBy(String orderByAppend, String strType, int direction) {
		if (orderBy.length() > 0) {
			orderBy = new StringBuffer(orderBy).append(", ").toString();
		} else {
			orderBy = " order by ";
		}
		// Only columns typed "String" are wrapped in upper() for case-insensitive sorting. None of
		// this table's columns use that type.
		boolean bString = strType.equals("String");
		if (bString)
			orderBy = new StringBuffer(orderBy).append("upper(").toString();
		orderBy = new StringBuffer(orderBy).append(orderByAppend).toString();
		if (bString)
			orderBy = new StringBuffer(orderBy).append(")").toString();
		if (LoadOrder.DESC == direction)
			orderBy = new StringBuffer(orderBy).append(" DESC").toString();
	}

	/**
	* Reset the order by stored in this dao.
	*/
	public void resetOrderBy() {
		orderBy = "";
	}

	// Order By methods for RlDemandScheduleId:
	public void setOrderByRlDemandScheduleId() {
		appendToOrderBy("RL_DEMAND_SCHEDULE_ID", "long", LoadOrder.ASC);
	}

	public void setOrderByRlDemandScheduleId(int direction) {
		appendToOrderBy("RL_DEMAND_SCHEDULE_ID", "long", direction);
	}
	// Order By methods for RlDemandId:
	public void setOrderByRlDemandId() {
		appendToOrderBy("RL_DEMAND_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByRlDemandId(int direction) {
		appendToOrderBy("RL_DEMAND_ID", "Long", direction);
	}
	// Order By methods for GwDocumentTypeId:
	public void setOrderByGwDocumentTypeId() {
		appendToOrderBy("GW_DOCUMENT_TYPE_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByGwDocumentTypeId(int direction) {
		appendToOrderBy("GW_DOCUMENT_TYPE_ID", "Long", direction);
	}
	// Order By methods for CurrentRlScheduleId:
	public void setOrderByCurrentRlScheduleId() {
		appendToOrderBy("CURRENT_RL_SCHEDULE_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByCurrentRlScheduleId(int direction) {
		appendToOrderBy("CURRENT_RL_SCHEDULE_ID", "Long", direction);
	}
	// Order By methods for PreviousRlScheduleId:
	public void setOrderByPreviousRlScheduleId() {
		appendToOrderBy("PREVIOUS_RL_SCHEDULE_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByPreviousRlScheduleId(int direction) {
		appendToOrderBy("PREVIOUS_RL_SCHEDULE_ID", "Long", direction);
	}
	// Order By methods for CreateUserId:
	public void setOrderByCreateUserId() {
		appendToOrderBy("CREATE_USER_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByCreateUserId(int direction) {
		appendToOrderBy("CREATE_USER_ID", "Long", direction);
	}
	// Order By methods for CreateTs:
	public void setOrderByCreateTs() {
		appendToOrderBy("CREATE_TS", "EzDate", LoadOrder.ASC);
	}

	public void setOrderByCreateTs(int direction) {
		appendToOrderBy("CREATE_TS", "EzDate", direction);
	}
	// Order By methods for UpdateUserId:
	public void setOrderByUpdateUserId() {
		appendToOrderBy("UPDATE_USER_ID", "Long", LoadOrder.ASC);
	}

	public void setOrderByUpdateUserId(int direction) {
		appendToOrderBy("UPDATE_USER_ID", "Long", direction);
	}
	// Order By methods for UpdateTs:
	public void setOrderByUpdateTs() {
		appendToOrderBy("UPDATE_TS", "EzDate", LoadOrder.ASC);
	}

	public void setOrderByUpdateTs(int direction) {
		appendToOrderBy("UPDATE_TS", "EzDate", direction);
	}
	// Order By methods for TopPeckingOrderYn:
	public void setOrderByTopPeckingOrderYn() {
		appendToOrderBy("TOP_PECKING_ORDER_YN", "Boolean", LoadOrder.ASC);
	}

	public void setOrderByTopPeckingOrderYn(int direction) {
		appendToOrderBy("TOP_PECKING_ORDER_YN", "Boolean", direction);
	}
	// Order By methods for ProcessNetchangeYn:
	public void setOrderByProcessNetchangeYn() {
		appendToOrderBy("PROCESS_NETCHANGE_YN", "Boolean", LoadOrder.ASC);
	}

	public void setOrderByProcessNetchangeYn(int direction) {
		appendToOrderBy("PROCESS_NETCHANGE_YN", "Boolean", direction);
	}

	// -----------------------------------------------------------------------
	// Paging information
	// -----------------------------------------------------------------------
	/**
	* Control how many rows are returned with the load method call.
	* This value only matters with load methods that return collections.
	*
	* loadStartIndex is initially set to 1 and defines the row which will be the first
	* row returned by the database query. It is reset to 1 after each collection load.
	*/
	protected int loadStartIndex = 1;
	public int getLoadStartIndex() {
		return loadStartIndex;
	}
	public void setLoadStartIndex(int startIndex) {
		this.loadStartIndex = startIndex;
	}

	/**
	* loadCount allows you to specify how many rows to load starting with the loadStartIndex
	* row. A value of zero or less loads all rows.
	*/
	protected int loadCount = 0;
	public int getLoadCount() {
		return loadCount;
	}
	public void setLoadCount(int count) {
		this.loadCount = count;
	}

	/**
	* loadQueryCount contains the number of rows matched by the last collection load,
	* regardless of what subset of records actually gets returned by paging.
	* When a load throws an exception, it will not have been able to set
	* loadQueryCount to a new value.
	*/
	protected int loadQueryCount = 0;
	public int getLoadQueryCount() {
		return loadQueryCount;
	}

	/**
	 * Restores paging to its defaults: start at row 1, no limit, and no recorded count.
	 */
	public void resetLoadVariables() {
		loadStartIndex = 1;
		loadCount = 0;
		loadQueryCount = 0;
	}

	protected long[] buildWhereClauseWithoutBindVariables(RlDemandScheduleFilterBean filter, StringBuffer sql) {

		// Build the where clause. It must be done first since it is part
		// of the SQL generation. The dynamic portion gets put off into the
		// prepareStatement section.
		sql.append(utility.prepWhere("RL_DEMAND_SCHEDULE_ID", filter.getRlDemandScheduleId(), sql, filter.getOpRlDemandScheduleId()));
		// Each column is added twice, once for its single value and once for its parameter list.
		// Both use the same operator.
		sql.append(utility.prepWhere("RL_DEMAND_SCHEDULE_ID", filter.getRlDemandScheduleIdParams(), sql, filter.getOpRlDemandScheduleId()));
		sql.append(utility.prepWhere("RL_DEMAND_ID", filter.getRlDemandId(), sql, filter.getOpRlDemandId()));
		sql.append(utility.prepWhere("RL_DEMAND_ID", filter.getRlDemandIdParams(), sql, filter.getOpRlDemandId()));
		sql.append(utility.prepWhere("GW_DOCUMENT_TYPE_ID", filter.getGwDocumentTypeId(), sql, filter.getOpGwDocumentTypeId()));
		sql.append(utility.prepWhere("GW_DOCUMENT_TYPE_ID", filter.getGwDocumentTypeIdParams(), sql, filter.getOpGwDocumentTypeId()));
		sql.append(utility.prepWhere("CURRENT_RL_SCHEDULE_ID", filter.getCurrentRlScheduleId(), sql, filter.getOpCurrentRlScheduleId()));
		sql.append(utility.prepWhere("CURRENT_RL_SCHEDULE_ID", filter.getCurrentRlScheduleIdParams(), sql, filter.getOpCurrentRlScheduleId()));
		sql.append(utility.prepWhere("PREVIOUS_RL_SCHEDULE_ID", filter.getPreviousRlScheduleId(), sql, filter.getOpPreviousRlScheduleId()));
		sql.append(utility.prepWhere("PREVIOUS_RL_SCHEDULE_ID", filter.getPreviousRlScheduleIdParams(), sql, filter.getOpPreviousRlScheduleId()));
		sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserId(), sql, filter.getOpCreateUserId()));
		sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserIdParams(), sql, filter.getOpCreateUserId()));
		sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTs(), sql, filter.getOpCreateTs()));
		sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTsParams(), sql, filter.getOpCreateTs()));
		sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserId(), sql, filter.getOpUpdateUserId()));
		sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserIdParams(), sql, filter.getOpUpdateUserId()));
		sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTs(), sql, filter.getOpUpdateTs()));
		sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTsParams(), sql, filter.getOpUpdateTs()));
		sql.append(utility.prepWhere("TOP_PECKING_ORDER_YN", filter.getTopPeckingOrderYn(), sql, filter.getOpTopPeckingOrderYn()));
		sql.append(utility.prepWhere("TOP_PECKING_ORDER_YN", filter.getTopPeckingOrderYnParams(), sql, filter.getOpTopPeckingOrderYn()));
		sql.append(utility.prepWhere("PROCESS_NETCHANGE_YN", filter.getProcessNetchangeYn(), sql, filter.getOpProcessNetchangeYn()));
		sql.append(utility.prepWhere("PROCESS_NETCHANGE_YN", filter.getProcessNetchangeYnParams(), sql, filter.getOpProcessNetchangeYn()));

		// This implementation always returns null, so binding receives no security arguments.
		return null;
	}

	protected String bindWhereVariables(RlDemandScheduleFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs)
	{
		StringBuffer retString = new StringBuffer();
		// JDBC parameters are 1-based. Each prepAndString call returns how many placeholders it
		// bound, which moves iParam on to the next free slot.
		int iParam = 1;
		iParam += utility.prepAndString(filter.getRlDemandScheduleId(), filter.getRlDemandScheduleIdParams(), stmt, sql, iParam, retString, "RlDemandSchedule");
		iParam += utility.prepAndString(filter.getRlDemandId(), filter.getRlDemandIdParams(), stmt, sql, iParam, retString, "RlDemandSchedule");
		iParam += utility.prepAndString(filter.getGwDocumentTypeId(), filter.getGwDocumentTypeIdParams(), stmt, sql, iParam, retString, "RlDemandSchedule");
		iParam += utility.prepAndString(filter.getCurrentRlScheduleId(), filter.getCurrentRlScheduleIdParams(), stmt, sql, iParam, retString, "RlDemandSchedule");
		iParam += utility.prepAndString(filter.getPreviousRlScheduleId(), filter.getPreviousRlScheduleIdParams(), stmt, sql, iParam, retString, "RlDemandSchedule");
		iParam += utility.prepAndString(filter.getCreateUserId(), filter.getCreateUserIdParams(), stmt, sql, iParam, retString, "RlDemandSchedule");
		iParam += utility.prepAndString(filter.getCreateTs(), filter.getCreateTsParams(), stmt, sql, iParam, retString, "RlDemandSchedule");
		iParam += utility.prepAndString(filter.getUpdateUserId(), filter.getUpdateUserIdParams(), stmt, sql, iParam, retString, "RlDemandSchedule");
		iParam += utility.prepAndString(filter.getUpdateTs(), filter.getUpdateTsParams(), stmt, sql, iParam, retString, "RlDemandSchedule");
		iParam += utility.prepAndString(filter.getTopPeckingOrderYn(), filter.getTopPeckingOrderYnParams(), stmt, sql, iParam, retString, "RlDemandSchedule");
		iParam += utility.prepAndString(filter.getProcessNetchangeYn(), filter.getProcessNetchangeYnParams(), stmt, sql, iParam, retString, "RlDemandSchedule");

		return retString.toString();
	}

	

	public String getLockStrategy() {
		return " ";
	}
}
