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
 * DAO implementation class for RL_CUM_SHIPPED_HISTORY
 */
public abstract class RlCumShippedHistoryDaoImpl implements RlCumShippedHistoryDao {
  


	protected static final String tableName="RL_CUM_SHIPPED_HISTORY";

	protected DaoUtility utility;

	protected String orderBy="";
	protected int loadStartIndex = 1;
	protected int loadCount = 0;
	protected int loadQueryCount = 0;
	
	/**
	 * Set the utility class.
	 */
	public void setUtility(DaoUtility utility) { this.utility = utility; }
	
	/**
	 * Load one row.
	 *
	 * @return  RlCumShippedHistoryBean
	 */
	public RlCumShippedHistoryBean load(
				long pkValue,
				Connection con) throws ItemNotFoundException {

		StringBuffer sql = selectFrom();
		sql.append("where RL_CUM_SHIPPED_HISTORY_ID=?");

		StringBuffer strDebug = new StringBuffer(sql.toString());

		PreparedStatement stmt = null;
		ResultSet rSet = null;
		try {
			stmt = con.prepareStatement(sql.toString());
			// The primary key is bound as a parameter. strDebug mirrors the statement plus the
			// bound value for logging only.
			stmt.setLong(1, pkValue); // rlCumShippedHistoryId
			strDebug.append("; 1=");strDebug.append(pkValue);

			Debug.println(Debug.SQL, strDebug.toString());

			rSet = stmt.executeQuery();

			if (rSet.next()) {
				int i=1;
				long RlCumShippedHistoryId = utility.getlong(i++, rSet);
				Long ScAsnId = utility.getLong(i++, rSet);
				Long RlScheduleId = utility.getLong(i++, rSet);
				Double CumShippedAdjustmentNetQty = utility.getDouble(i++, rSet);
				EzDate DataPublishDt = utility.getEzDate(i++, rSet);
				Long ScShipperHdrId = utility.getLong(i++, rSet);
				Long CreateUserId = utility.getLong(i++, rSet);
				EzDate CreateTs = utility.getEzDate(i++, rSet);
				Long UpdateUserId = utility.getLong(i++, rSet);
				EzDate UpdateTs = utility.getEzDate(i++, rSet);
				String DataPublishMethod = utility.getString(i++, rSet);
				Double CumShippedQty = utility.getDouble(i++, rSet);
				String CumShippedAdjDescription = utility.getString(i++, rSet);
				return new RlCumShippedHistoryBean(
						RlCumShippedHistoryId,
						ScAsnId,
						RlScheduleId,
						CumShippedAdjustmentNetQty,
						DataPublishDt,
						ScShipperHdrId,
						CreateUserId,
						CreateTs,
						UpdateUserId,
						UpdateTs,
						DataPublishMethod,
						CumShippedQty,
						CumShippedAdjDescription
				);
			} else {
				// Both a missing key and any row-level miss are reported with the same code, 121,
				// that loadCollection uses for an empty result.
				throw new ItemNotFoundException(121);
			}
		} catch(SQLException e) {
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
			throw new SupplyWebSystemError(1000, e);
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
	}

	/**
	 * Load a ResultSet by executing a calculated SQL String.
	 * This method assumes there are no bind variables required for
	 * the SQL.
	 */
	public Collection<RlCumShippedHistoryBean> load(Connection con) throws ItemNotFoundException {
		StringBuffer sql = selectFrom();
		// orderBy already starts with " order by " when it is set, so it is appended with no
		// separator.
		if (orderBy.length() > 0) sql.append(orderBy);

		Debug.println(Debug.SQL, sql.toString());

		Statement stmt = null;
		ResultSet rSet = null;
		try {
			// A plain Statement with no bind variables. orderBy is appended as raw text, and the
			// scrollable type supports the positioning done in loadCollection.
			stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
			rSet = stmt.executeQuery(sql.toString());
			return loadCollection(rSet, con);
		} catch(SQLException e) {
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
			throw new SupplyWebSystemError(1000, e);
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}

	}

	/**
	 * Load a ResultSet by filter.
	 *
	 */
	public Collection<RlCumShippedHistoryBean> filterLoad(RlCumShippedHistoryFilterBean filter, Connection con) throws ItemNotFoundException {
		StringBuffer sql = selectFrom();
		sql.append(" where ");
		long[] securityArgs = null;


		// The filter clause is appended as text with placeholders. bindWhereVariables must then
		// bind them in the same column order, or values will land on the wrong parameters.
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);


		if (orderBy.length() > 0) sql.append(orderBy);

		PreparedStatement stmt = null;
		try {
			try {
				// Scrollable statement type is required because loadCollection positions the
				// cursor with absolute() and last().
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			} catch(SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
			StringBuffer strDebug = new StringBuffer(sql.toString());
			// Binding happens after prepareStatement, so parameter indexes follow the text built
			// above. The returned string lists the bound values for the debug log only.
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());

			ResultSet rSet = null;
			try {
				rSet = stmt.executeQuery();
				return loadCollection(rSet, con);
			} catch(SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
	}

	/**
	 * Count the number of records filtered by the filter.
	 * Returns long
	 */
	public long filterLoadCount(RlCumShippedHistoryFilterBean filter, Connection con) throws ItemNotFoundException {
		StringBuffer sql = selectCount();
		sql.append(" where ");
		long[] securityArgs = null;


		// This uses the same where clause and binding order as filterLoad, so the count matches
		// the rows filterLoad would return. Paging and orderBy do not apply to the count.
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);


		PreparedStatement stmt = null;
		try {
			try {
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			} catch(SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());

			ResultSet rSet = null;
			try {
				long count = 0;

				rSet = stmt.executeQuery();
				// A count query returns one row. If several rows came back, the last value read
				// would win, and with no rows the result is zero.
				while( rSet.next() ) {
					count = rSet.getLong(1);
				}
				return count;
			} catch(SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
	}

	/**
	 * Return a StringBuffer with "select blah, blah from tablename".
	 **/
	protected abstract StringBuffer selectFrom();

	/**
	 * Return a StringBuffer with "select count(*) from tablename".
	 **/
	protected abstract StringBuffer selectCount();

	/**
	 * Load a collection of values from a result set.
	 *
	 * @param rSet The already-opened SQL resultSet from which to load the collection.
	 * @return Collection<RlCumShippedHistoryBean> List of rlCumShippedHistoryBean
	 * @exception SQLException Usually from an invalid rset
	 */
	protected Collection<RlCumShippedHistoryBean> loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException {
		return loadCollection(rSet, null);
	}

	/**
	 * Load a collection of values from a result set.
	 *
	 * @param rSet The already-opened SQL resultSet from which to load the collection.
	 * @param con The connection which will be used for the data access.
	 * @return Collection<RlCumShippedHistoryBean> List of rlCumShippedHistoryBean
	 * @exception SQLException Usually from an invalid rset
	 */
	protected Collection<RlCumShippedHistoryBean> loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException, SQLException {
		Collection<RlCumShippedHistoryBean> list = new ArrayList<RlCumShippedHistoryBean>();

		int rowsLoaded=0;
		// while there are more rows and if we haven't loaded too many
		while (rSet.absolute(loadStartIndex++)) {
			int i=1;
				long RlCumShippedHistoryId = utility.getlong(i++, rSet);
				Long ScAsnId = utility.getLong(i++, rSet);
				Long RlScheduleId = utility.getLong(i++, rSet);
				Double CumShippedAdjustmentNetQty = utility.getDouble(i++, rSet);
				EzDate DataPublishDt = utility.getEzDate(i++, rSet);
				Long ScShipperHdrId = utility.getLong(i++, rSet);
				Long CreateUserId = utility.getLong(i++, rSet);
				EzDate CreateTs = utility.getEzDate(i++, rSet);
				Long UpdateUserId = utility.getLong(i++, rSet);
				EzDate UpdateTs = utility.getEzDate(i++, rSet);
				String DataPublishMethod = utility.getString(i++, rSet);
				Double CumShippedQty = utility.getDouble(i++, rSet);
				String CumShippedAdjDescription = utility.getString(i++, rSet);
			RlCumShippedHistoryBean bean = new RlCumShippedHistoryBean(
						RlCumShippedHistoryId,
						ScAsnId,
						RlScheduleId,
						CumShippedAdjustmentNetQty,
						DataPublishDt,
						ScShipperHdrId,
						CreateUserId,
						CreateTs,
						UpdateUserId,
						UpdateTs,
						DataPublishMethod,
						CumShippedQty,
						CumShippedAdjDescription
			); // end bean

			// The loaded event fires before the bean is added to the list and before any later row
			// is read. It is passed a null user, and it receives a null connection when the
			// one-argument overload is used.
			DaoEventRegistrar.fireLoadedEvent(bean, (User)null, con);

			list.add(bean);
			// A loadCount of zero or less means no limit; only a positive count stops the loop
			// early, when rowsLoaded reaches it exactly.
			if (loadCount > 0) {
				rowsLoaded++;
				if (rowsLoaded==loadCount) {
					break;
				}
			}
		}

		Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
		// An empty page is reported as ItemNotFoundException rather than an empty list. This also
		// happens when loadStartIndex points past the last row of a non-empty query. In that case
		// loadStartIndex is reset to 1 before the throw, and loadQueryCount is left unchanged.
		if (list.size()==0) {
			loadStartIndex = 1;
			throw new ItemNotFoundException(121);
		}

		// the last row number is the total number of rows of the query
		rSet.last();
		// getRow on the last row gives the total number of rows the query matched, independent of
		// the page size. With 57 matching rows and loadCount 10, loadQueryCount becomes 57 while
		// the list holds 10.
		loadQueryCount = rSet.getRow();
		// The start index is reset after every load that ends without an SQL error, so a paged start
		// applies to one load only and must be set again before the next page. loadCount and orderBy
		// are not reset here and carry over to later loads.
		loadStartIndex = 1;

		return list;
	}

	/**
	 * SQL strings queued by the addXxxToBatch methods. They are held per DAO instance and shared
	 * by every caller of that instance.
	 */
	protected ArrayList _alBatchSqlStrings = new ArrayList();

	/**
	 * Access the collection of whatever's in the _alBatchSqlStrings collection.
	 *
	 * @return Collection
	 */
	public Collection getBatchStrings() { return _alBatchSqlStrings; }

	/**
	 * Add a create to the current batch. This method must be followed by a call to executeBatch.
	 *
	 * Creates the SQL and adds it to the batch.
	 *
	 */
	public void addCreateToBatch(RlCumShippedHistoryBean value, User user) {
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");

		// The full statement is built as text now, so later changes to the bean are not reflected
		// in the batch.
		String sql = buildInsertSql(value, user);

		_alBatchSqlStrings.add(sql);
	}

	/**
	 * Add a create as a child row to the current batch.
	 * @param value the object to create
	 * @param user the user to blame (ignored for objects which are not Auditable)
	 */
	public void addCreateToBatchChildOf(RlCumShippedHistoryBean value, User user) {
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");

		String sql = buildInsertChildOfSql(value, user);

		_alBatchSqlStrings.add(sql);
	}

	/**
	 * Add an update to the current batch. This method must be followed by a call to executeBatch.
	 *
	 * Creates the SQL and adds it to the batch.
	 *
	 */
	public void addUpdateToBatch(RlCumShippedHistoryBean value, User user) {
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");

		String sql = buildUpdateSql(value, user);

		_alBatchSqlStrings.add(sql);
	}

	/**
	 * Runs the statement passed in as part of a Statement.executeBatch call.
	 *
	 * @param con The connection to use.
	 * @param stmt The Statement to use to execute the batch
	 * @throws ItemAlreadyExistsException When a duplicate primary key or unique key conflict occurs.
	 */
	protected abstract void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException;

	/**
	 * Runs the whatever's been added to the batch so far.
	 * After runnning the batch this method clears the statements from the batch so it's empty for the next time.
	 *
	 * @throws ItemAlreadyExistsException When a duplicate primary key or unique key conflict occurs.
	 */
	public void executeBatch(Connection con) throws ItemAlreadyExistsException {
		Debug.println(Debug.SQL, "SQL batch being executed...");

		Statement stmt = null;
		try {
			stmt = con.createStatement();

			Iterator it = _alBatchSqlStrings.iterator();
			while (it.hasNext()) {
				// Statements are added in the order they were queued. The subclass executeBatch
				// runs them and maps duplicate-key failures.
				stmt.addBatch(it.next().toString());
			}

			executeBatch(con, stmt);

		} catch(SQLException e) {
			Debug.println(Debug.ERROR, "SQLException while running batch on RL_CUM_SHIPPED_HISTORY: " + e.getMessage());
			throw new SupplyWebSystemError(1000, e);
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
		// The batch list is cleared only when the batch ran without an exception. After a failure
		// the same statements remain queued until resetBatch is called.
		_alBatchSqlStrings.clear();
	}

	/**
	 * Resets the _alBatchSqlStrings collection to empty. This method does not
	 * remove the SQL from the database.
	 *
	 */
	public void resetBatch() {
		Debug.println(Debug.SQL, "SQL batch cleared");
		_alBatchSqlStrings.clear();
	}

	protected abstract String buildInsertSql(com.zalvoto.supplyWeb.dao.rl.RlCumShippedHistoryBean value, User user);

	protected abstract String buildInsertChildOfSql(com.zalvoto.supplyWeb.dao.rl.RlCumShippedHistoryBean value, User user);

	protected abstract String buildUpdateSql(com.zalvoto.supplyWeb.dao.rl.RlCumShippedHistoryBean value, User user);

	/**
	 * Create one row.
	 *
	 * @return long
	 */
	public abstract long create(RlCumShippedHistoryBean value, User user, Connection con) throws ItemAlreadyExistsException;

	/**
	 * Store one row.
	 *
	 * @return boolean
	 */
	public abstract boolean store(RlCumShippedHistoryBean value, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException;

	protected abstract int getUniqueConstraintViolationCode();


	/**
	 * Update using a filter.
	 *
	 * @return boolean
	 */
	public boolean store(RlCumShippedHistoryBean value, RlCumShippedHistoryFilterBean filter, User user, Connection con)
		throws StaleDataError, ItemAlreadyExistsException {

		// The audit fields are stamped on the caller's bean before the SQL is built, so the bean
		// keeps the new user and timestamp even if the update later fails. user must not be null.
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());

		StringBuffer sql = new StringBuffer("update RL_CUM_SHIPPED_HISTORY set ");
		// Each prepUpdate adds one column assignment to the set list. The where clause is appended
		// afterwards, so every assignment comes before " where ".
		utility.prepUpdate(value.getScAsnId(), sql, "SC_ASN_ID");
		utility.prepUpdate(value.getRlScheduleId(), sql, "RL_SCHEDULE_ID");
		utility.prepUpdate(value.getCumShippedAdjustmentNetQty(), sql, "CUM_SHIPPED_ADJUSTMENT_NET_QTY");
		utility.prepUpdate(value.getDataPublishDt(), sql, "DATA_PUBLISH_DT");
		utility.prepUpdate(value.getScShipperHdrId(), sql, "SC_SHIPPER_HDR_ID");
		utility.prepUpdate(value.getCreateUserId(), sql, "CREATE_USER_ID");
		utility.prepUpdate(value.getCreateTs(), sql, "CREATE_TS");
		utility.prepUpdate(value.getUpdateUserId(), sql, "UPDATE_USER_ID");
		utility.prepUpdate(value.getUpdateTs(), sql, "UPDATE_TS");
		utility.prepUpdate(value.getDataPublishMethod(), sql, "DATA_PUBLISH_METHOD");
		utility.prepUpdate(value.getCumShippedQty(), sql, "CUM_SHIPPED_QTY");
		utility.prepUpdate(value.getCumShippedAdjDescription(), sql, "CUM_SHIPPED_ADJ_DESCRIPTION");

		sql.append(" where ");
		// The filter decides which rows are updated. Its bind indexes start at 1, so the set list
		// above is assumed to carry no placeholders of its own.
		long[] securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

		PreparedStatement stmt = null;

		try {
			try {
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			} catch(SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());

			try {
				int changes = stmt.executeUpdate();
				// This succeeds if any row changed, unlike the remove methods, which require
				// exactly one.
				return changes > 0 ? true : false;
			} catch(SQLException e) {
				// Only the subclass's unique-constraint code is turned into
				// ItemAlreadyExistsException. All other failures become SupplyWebSystemError 1000.
				if (getUniqueConstraintViolationCode() == e.getErrorCode()) {
					throw new ItemAlreadyExistsException();
				}
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}

	}

	/**
	 * Remove one row using the primary key. Returns true if exactly
	 * one row was deleted.
	 *
	 * @return boolean
	 */
	public boolean remove(long pkValue, Connection con) throws ChildRowExistsException {
		StringBuffer sql = new StringBuffer("delete from RL_CUM_SHIPPED_HISTORY ");
		sql.append("where RL_CUM_SHIPPED_HISTORY_ID=?");

		StringBuffer strDebug = new StringBuffer(sql.toString());

		PreparedStatement stmt = null;
		try {
			stmt = con.prepareStatement(sql.toString());
			stmt.setLong(1, pkValue); // rlCumShippedHistoryId
			strDebug.append("; 1=");strDebug.append(pkValue);

			Debug.println(Debug.SQL, strDebug.toString());

			// A delete that matches no row returns false rather than throwing.
			if (stmt.executeUpdate() == 1) {
				return true;
			} else {
				return false;
			}
		} catch(SQLException e) {
			// A referential-integrity failure caused by dependent rows is reported as
			// ChildRowExistsException 123, so callers can tell it apart from other SQL errors.
			if (utility.isChildRowException(e)) {
				Debug.println(Debug.ERROR, "Constraint violation while removing RL_CUM_SHIPPED_HISTORY: " + pkValue);
				throw new ChildRowExistsException(123);
			} else {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
	}

	/**
	 * Delete a row.
	 *
	 * @return boolean
	 */
	public boolean remove(RlCumShippedHistoryBean value, Connection con) throws ChildRowExistsException {
		StringBuffer sql = new StringBuffer("delete from RL_CUM_SHIPPED_HISTORY ");
		sql.append("where RL_CUM_SHIPPED_HISTORY_ID=?");

		StringBuffer strDebug = new StringBuffer(sql.toString());

		PreparedStatement stmt = null;
		try {
			stmt = con.prepareStatement(sql.toString());
			stmt.setLong(1, value.getPk());
			strDebug.append("; 1=");strDebug.append(value.getPk());

			Debug.println(Debug.SQL, strDebug.toString());

			if (stmt.executeUpdate() == 1) {
				return true;
			} else {
				return false;
			}
		} catch(SQLException e) {
			if (utility.isChildRowException(e)) {
				Debug.println(Debug.ERROR, "Constraint violation while removing RL_CUM_SHIPPED_HISTORY: " + value.getPk());
				throw new ChildRowExistsException(123);
			} else {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
	}

	/**
	 * Delete a collection of rows using the primary key. Returns true if
	 * at least one row was deleted.
	 *
	 * @return boolean
	 */
	public boolean remove( Collection value, Connection con )
		throws ChildRowExistsException
	{
		// Keys are joined into a literal IN list, for example 4, 9 and 12 become "4,9,12". Every
		// element must be a Long, otherwise the cast throws ClassCastException. An empty
		// collection produces "in ()".
		String pksWithCommas = "";

		// go through the collection and make a comma separate string
		Iterator iterator = value.iterator();
		while( iterator.hasNext() ) {
			Long pk = (Long)iterator.next();
			if( pksWithCommas.length() > 0 ) {
				pksWithCommas = pksWithCommas + ",";
				pksWithCommas = pksWithCommas + pk.toString();
			} else {
				pksWithCommas = pk.toString();
			}
		}

		// delete from RL_CUM_SHIPPED_HISTORY where RL_CUM_SHIPPED_HISTORY_ID in (1,2,3,4)
		StringBuffer sql = new StringBuffer("delete from RL_CUM_SHIPPED_HISTORY ");
		sql.append("where RL_CUM_SHIPPED_HISTORY_ID in (");
		sql.append(pksWithCommas);
		sql.append(")");

		Debug.println(Debug.SQL, sql.toString());

		Statement stmt = null;
		try {
			stmt = con.createStatement();

			// true when at least one row was deleted.
			if (stmt.executeUpdate(sql.toString()) > 0) {
				return true;
			} else {
				return false;
			}
		} catch(SQLException e) {
			if (utility.isChildRowException(e)) {
				Debug.println(Debug.ERROR, "Constraint violation while removing RL_CUM_SHIPPED_HISTORY: " + pksWithCommas);
				throw new ChildRowExistsException(123);
			} else {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
	}

	/**
	 * Remove one row using a filter.
	 *
	 * Returns true if at least one row was deleted.
	 */
	public boolean remove(RlCumShippedHistoryFilterBean filter, Connection con) throws ChildRowExistsException {
		String pksWithCommas = "";

		StringBuffer sql = new StringBuffer("delete from RL_CUM_SHIPPED_HISTORY ");
		sql.append(" where ");


		// The filter's where clause is built, but its returned security arguments are discarded
		// and null is passed to the binder instead.
		buildWhereClauseWithoutBindVariables(filter, sql);
		long[] securityArgs = null;

		PreparedStatement stmt = null;

		try {
			try {
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			} catch(SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());

			try {
				int changes = stmt.executeUpdate();
				// true for at least one deleted row.
				return changes > 0 ? true : false;
			} catch(SQLException e) {
				if (utility.isChildRowException(e)) {
					// pksWithCommas is never filled in this method, so this log line carries no
					// key values.
					Debug.println(Debug.ERROR, "Constraint violation while removing RL_CUM_SHIPPED_HISTORY: " + pksWithCommas);
					throw new ChildRowExistsException(123);
				} else {
					Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
					throw new SupplyWebSystemError(1000, e);
				}
			}
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
	}

	public String getOrderBy() { return orderBy; }

	/**
	 * Helper method to append a parameter to the orderBy string.
	 */
	private void appendToOrderBy(String orderByAppend, String strType, int direction) {

		// Each call adds one more sort key after any earlier ones, so call resetOrderBy first to
		// replace the ordering. For example, two calls give " order by A, B DESC".
		if (orderBy.length() > 0) {
			orderBy = orderBy + ", ";
		} else {
			orderBy = " order by ";
		}

		// String columns sort case-insensitively by wrapping them in upper(). Other type names
		// sort on the raw column.
		boolean bString = strType.equals("String");

		if (bString) { orderBy = orderBy + "upper("; }
		orderBy = orderBy + orderByAppend;
		if (bString) { orderBy = orderBy + ")"; }

		// Only 2 means descending. Any other value sorts ascending.
		if (LoadOrder.DESC == direction) {
			orderBy = orderBy + " DESC";
		}
	}
	
	/**
	 * Reset the orderBy string to empty.
	 */
	public void resetOrderBy() {orderBy = "";}
	
	/**
	 * Set the Order By clause to orderBy RL_CUM_SHIPPED_HISTORY_ID in ASCENDING order.
	 */
	public void setOrderByRlCumShippedHistoryId() {
		appendToOrderBy("RL_CUM_SHIPPED_HISTORY_ID", "long", LoadOrder.ASC);
	}
	/**
	 * Set the Order By clause to order by RL_CUM_SHIPPED_HISTORY_ID including the direction.
	 * A direction of 2 sorts descending.
	 */
	public void setOrderByRlCumShippedHistoryId(int direction) {
		appendToOrderBy("RL_CUM_SHIPPED_HISTORY_ID", "long", direction);
	}
	/**
	 * Set the Order By clause to orderBy SC_ASN_ID in ASCENDING order.
	 */
	public void setOrderByScAsnId() {
		appendToOrderBy("SC_ASN_ID", "Long", LoadOrder.ASC);
	}
	/**
	 * Set the Order By clause to order by SC_ASN_ID including the direction.
	 * A direction of 2 sorts descending.
	 */
	public void setOrderByScAsnId(int direction) {
		appendToOrderBy("SC_ASN_ID", "Long", direction);
	}
	/**
	 * Set the Order By clause to orderBy RL_SCHEDULE_ID in ASCENDING order.
	 */
	public void setOrderByRlScheduleId() {
		appendToOrderBy("RL_SCHEDULE_ID", "Long", LoadOrder.ASC);
	}
	/**
	 * Set the Order By clause to order by RL_SCHEDULE_ID including the direction.
	 * A direction of 2 sorts descending.
	 */
	public void setOrderByRlScheduleId(int direction) {
		appendToOrderBy("RL_SCHEDULE_ID", "Long", direction);
	}
	/**
	 * Set the Order By clause to orderBy CUM_SHIPPED_ADJUSTMENT_NET_QTY in ASCENDING order.
	 */
	public void setOrderByCumShippedAdjustmentNetQty() {
		appendToOrderBy("CUM_SHIPPED_ADJUSTMENT_NET_QTY", "Double", LoadOrder.ASC);
	}
	/**
	 * Set the Order By clause to order by CUM_SHIPPED_ADJUSTMENT_NET_QTY including the direction.
	 * A direction of 2 sorts descending.
	 */
	public void setOrderByCumShippedAdjustmentNetQty(int direction) {
		appendToOrderBy("CUM_SHIPPED_ADJUSTMENT_NET_QTY", "Double", direction);
	}
	/**
	 * Set the Order By clause to orderBy DATA_PUBLISH_DT in ASCENDING order.
	 */
	public void setOrderByDataPublishDt() {
		appendToOrderBy("DATA_PUBLISH_DT", "EzDate", LoadOrder.ASC);
	}
	/**
	 * Set the Order By clause to order by DATA_PUBLISH_DT including the direction.
	 * A direction of 2 sorts descending.
	 */
	public void setOrderByDataPublishDt(int direction) {
		appendToOrderBy("DATA_PUBLISH_DT", "EzDate", direction);
	}
	/**
	 * Set the Order By clause to orderBy SC_SHIPPER_HDR_ID in ASCENDING order.
	 */
	public void setOrderByScShipperHdrId() {
		appendToOrderBy("SC_SHIPPER_HDR_ID", "Long", LoadOrder.ASC);
	}
	/**
	 * Set the Order By clause to order by SC_SHIPPER_HDR_ID including the direction.
	 * A direction of 2 sorts descending.
	 */
	public void setOrderByScShipperHdrId(int direction) {
		appendToOrderBy("SC_SHIPPER_HDR_ID", "Long", direction);
	}
	/**
	 * Set the Order By clause to orderBy CREATE_USER_ID in ASCENDING order.
	 */
	public void setOrderByCreateUserId() {
		appendToOrderBy("CREATE_USER_ID", "Long", LoadOrder.ASC);
	}
	/**
	 * Set the Order By clause to order by CREATE_USER_ID including the direction.
	 * A direction of 2 sorts descending.
	 */
	public void setOrderByCreateUserId(int direction) {
		appendToOrderBy("CREATE_USER_ID", "Long", direction);
	}
	/**
	 * Set the Order By clause to orderBy CREATE_TS in ASCENDING order.
	 */
	public void setOrderByCreateTs() {
		appendToOrderBy("CREATE_TS", "EzDate", LoadOrder.ASC);
	}
	/**
	 * Set the Order By clause to order by CREATE_TS including the direction.
	 * A direction of 2 sorts descending.
	 */
	public void setOrderByCreateTs(int direction) {
		appendToOrderBy("CREATE_TS", "EzDate", direction);
	}
	/**
	 * Set the Order By clause to orderBy UPDATE_USER_ID in ASCENDING order.
	 */
	public void setOrderByUpdateUserId() {
		appendToOrderBy("UPDATE_USER_ID", "Long", LoadOrder.ASC);
	}
	/**
	 * Set the Order By clause to order by UPDATE_USER_ID including the direction.
	 * A direction of 2 sorts descending.
	 */
	public void setOrderByUpdateUserId(int direction) {
		appendToOrderBy("UPDATE_USER_ID", "Long", direction);
	}
	/**
	 * Set the Order By clause to orderBy UPDATE_TS in ASCENDING order.
	 */
	public void setOrderByUpdateTs() {
		appendToOrderBy("UPDATE_TS", "EzDate", LoadOrder.ASC);
	}
	/**
	 * Set the Order By clause to order by UPDATE_TS including the direction.
	 * A direction of 2 sorts descending.
	 */
	public void setOrderByUpdateTs(int direction) {
		appendToOrderBy("UPDATE_TS", "EzDate", direction);
	}
	/**
	 * Set the Order By clause to orderBy DATA_PUBLISH_METHOD in ASCENDING order.
	 */
	public void setOrderByDataPublishMethod() {
		appendToOrderBy("DATA_PUBLISH_METHOD", "String", LoadOrder.ASC);
	}
	/**
	 * Set the Order By clause to order by DATA_PUBLISH_METHOD including the direction.
	 * A direction of 2 sorts descending.
	 */
	public void setOrderByDataPublishMethod(int direction) {
		appendToOrderBy("DATA_PUBLISH_METHOD", "String", direction);
	}
	/**
	 * Set the Order By clause to orderBy CUM_SHIPPED_QTY in ASCENDING order.
	 */
	public void setOrderByCumShippedQty() {
		appendToOrderBy("CUM_SHIPPED_QTY", "Double", LoadOrder.ASC);
	}
	/**
	 * Set the Order By clause to order by CUM_SHIPPED_QTY including the direction.
	 * A direction of 2 sorts descending.
	 */
	public void setOrderByCumShippedQty(int direction) {
		appendToOrderBy("CUM_SHIPPED_QTY", "Double", direction);
	}
	/**
	 * Set the Order By clause to orderBy CUM_SHIPPED_ADJ_DESCRIPTION in ASCENDING order.
	 */
	public void setOrderByCumShippedAdjDescription() {
		appendToOrderBy("CUM_SHIPPED_ADJ_DESCRIPTION", "String", LoadOrder.ASC);
	}
	/**
	 * Set the Order By clause to order by CUM_SHIPPED_ADJ_DESCRIPTION including the direction.
	 * A direction of 2 sorts descending.
	 */
	public void setOrderByCumShippedAdjDescription(int direction) {
		appendToOrderBy("CUM_SHIPPED_ADJ_DESCRIPTION", "String", direction);
	}

	public int getLoadStartIndex() { return loadStartIndex; }
	
	public void setLoadStartIndex(int startIndex) { this.loadStartIndex = startIndex; }
	
	public int getLoadCount() { return loadCount; }
	
	public void setLoadCount(int count) { this.loadCount = count; }	
	
	public int getLoadQueryCount() { return loadQueryCount; }

	/**
	 * Reset the variables that control the load.
	 */
	public void resetLoadVariables() {
		// This restores the defaults: start at row 1, no row limit, and no known total.
		loadStartIndex = 1;
		loadCount = 0;
		loadQueryCount = 0;
	}
	
	/**
	 * Build the where clause.
	 */
	protected long[] buildWhereClauseWithoutBindVariables(RlCumShippedHistoryFilterBean filter, StringBuffer sql) {


		// Each column has a single-value filter and a params filter, and both use the same
		// operator. The order of these calls must match the binding order in bindWhereVariables.
		sql.append(utility.prepWhere("RL_CUM_SHIPPED_HISTORY_ID", filter.getRlCumShippedHistoryId(), sql, filter.getOpRlCumShippedHistoryId()));
		sql.append(utility.prepWhere("RL_CUM_SHIPPED_HISTORY_ID", filter.getRlCumShippedHistoryIdParams(), sql, filter.getOpRlCumShippedHistoryId()));
		sql.append(utility.prepWhere("SC_ASN_ID", filter.getScAsnId(), sql, filter.getOpScAsnId()));
		sql.append(utility.prepWhere("SC_ASN_ID", filter.getScAsnIdParams(), sql, filter.getOpScAsnId()));
		sql.append(utility.prepWhere("RL_SCHEDULE_ID", filter.getRlScheduleId(), sql, filter.getOpRlScheduleId()));
		sql.append(utility.prepWhere("RL_SCHEDULE_ID", filter.getRlScheduleIdParams(), sql, filter.getOpRlScheduleId()));
		sql.append(utility.prepWhere("CUM_SHIPPED_ADJUSTMENT_NET_QTY", filter.getCumShippedAdjustmentNetQty(), sql, filter.getOpCumShippedAdjustmentNetQty()));
		sql.append(utility.prepWhere("CUM_SHIPPED_ADJUSTMENT_NET_QTY", filter.getCumShippedAdjustmentNetQtyParams(), sql, filter.getOpCumShippedAdjustmentNetQty()));
		sql.append(utility.prepWhere("DATA_PUBLISH_DT", filter.getDataPublishDt(), sql, filter.getOpDataPublishDt()));
		sql.append(utility.prepWhere("DATA_PUBLISH_DT", filter.getDataPublishDtParams(), sql, filter.getOpDataPublishDt()));
		sql.append(utility.prepWhere("SC_SHIPPER_HDR_ID", filter.getScShipperHdrId(), sql, filter.getOpScShipperHdrId()));
		sql.append(utility.prepWhere("SC_SHIPPER_HDR_ID", filter.getScShipperHdrIdParams(), sql, filter.getOpScShipperHdrId()));
		sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserId(), sql, filter.getOpCreateUserId()));
		sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserIdParams(), sql, filter.getOpCreateUserId()));
		sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTs(), sql, filter.getOpCreateTs()));
		sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTsParams(), sql, filter.getOpCreateTs()));
		sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserId(), sql, filter.getOpUpdateUserId()));
		sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserIdParams(), sql, filter.getOpUpdateUserId()));
		sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTs(), sql, filter.getOpUpdateTs()));
		sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTsParams(), sql, filter.getOpUpdateTs()));
		// Text columns are compared through upper(), so matching on them is case-insensitive only
		// if the filter values are upper-cased too.
		sql.append(utility.prepWhere("upper(DATA_PUBLISH_METHOD)", filter.getDataPublishMethod(), sql, filter.getOpDataPublishMethod()));
		sql.append(utility.prepWhere("upper(DATA_PUBLISH_METHOD)", filter.getDataPublishMethodParams(), sql, filter.getOpDataPublishMethod()));
		sql.append(utility.prepWhere("CUM_SHIPPED_QTY", filter.getCumShippedQty(), sql, filter.getOpCumShippedQty()));
		sql.append(utility.prepWhere("CUM_SHIPPED_QTY", filter.getCumShippedQtyParams(), sql, filter.getOpCumShippedQty()));
		sql.append(utility.prepWhere("upper(CUM_SHIPPED_ADJ_DESCRIPTION)", filter.getCumShippedAdjDescription(), sql, filter.getOpCumShippedAdjDescription()));
		sql.append(utility.prepWhere("upper(CUM_SHIPPED_ADJ_DESCRIPTION)", filter.getCumShippedAdjDescriptionParams(), sql, filter.getOpCumShippedAdjDescription()));

		// No security arguments are produced, so every caller passes null on to the binder.
		return null;
	}	

	/**
	 * Bind the where clause.
	 */
	protected String bindWhereVariables(RlCumShippedHistoryFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs) {
		StringBuffer retString = new StringBuffer();
		
		int iParam = 1;

		// Each call binds the parameters of one column and returns how many it used, which moves
		// iParam on to the next free index. For example, one id plus a two-value date range
		// advances the index from 1 to 4.
		iParam += utility.prepAndString(filter.getRlCumShippedHistoryId(), filter.getRlCumShippedHistoryIdParams(), stmt, sql, 
				iParam, retString, "RlCumShippedHistory");
		iParam += utility.prepAndString(filter.getScAsnId(), filter.getScAsnIdParams(), stmt, sql, 
				iParam, retString, "RlCumShippedHistory");
		iParam += utility.prepAndString(filter.getRlScheduleId(), filter.getRlScheduleIdParams(), stmt, sql, 
				iParam, retString, "RlCumShippedHistory");
		iParam += utility.prepAndString(filter.getCumShippedAdjustmentNetQty(), filter.getCumShippedAdjustmentNetQtyParams(), stmt, sql, 
				iParam, retString, "RlCumShippedHistory");
		iParam += utility.prepAndString(filter.getDataPublishDt(), filter.getDataPublishDtParams(), stmt, sql, 
				iParam, retString, "RlCumShippedHistory");
		iParam += utility.prepAndString(filter.getScShipperHdrId(), filter.getScShipperHdrIdParams(), stmt, sql, 
				iParam, retString, "RlCumShippedHistory");
		iParam += utility.prepAndString(filter.getCreateUserId(), filter.getCreateUserIdParams(), stmt, sql, 
				iParam, retString, "RlCumShippedHistory");
		iParam += utility.prepAndString(filter.getCreateTs(), filter.getCreateTsParams(), stmt, sql, 
				iParam, retString, "RlCumShippedHistory");
		iParam += utility.prepAndString(filter.getUpdateUserId(), filter.getUpdateUserIdParams(), stmt, sql, 
				iParam, retString, "RlCumShippedHistory");
		iParam += utility.prepAndString(filter.getUpdateTs(), filter.getUpdateTsParams(), stmt, sql, 
				iParam, retString, "RlCumShippedHistory");
		iParam += utility.prepAndString(filter.getDataPublishMethod(), filter.getDataPublishMethodParams(), stmt, sql, 
				iParam, retString, "RlCumShippedHistory");
		iParam += utility.prepAndString(filter.getCumShippedQty(), filter.getCumShippedQtyParams(), stmt, sql, 
				iParam, retString, "RlCumShippedHistory");
		iParam += utility.prepAndString(filter.getCumShippedAdjDescription(), filter.getCumShippedAdjDescriptionParams(), stmt, sql, 
				iParam, retString, "RlCumShippedHistory");

		return retString.toString();
	}
	
	/**
	 * A single space is returned, so appending it to SQL adds no locking clause.
	 */
	public String getLockStrategy() {
		return " ";
	}


}
