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
 * Abstract base class for custom <code>EzFlexFieldTypeDao</code> implementations
 *
 */

public abstract class EzFlexFieldTypeDaoImpl implements EzFlexFieldTypeDao {

	/**
	 * Table that all SQL in this class reads and writes.
	 */
	protected  static final String tableName = "EZ_FLEX_FIELD_TYPE";

	protected DaoUtility utility;

	public void setUtility(DaoUtility utility) {
		this.utility = utility;
	}

	/**
	 * Load an EzFlexFieldTypeBean and return the <code>EzFlexFieldTypeBean</code> instance
	 * @param pkValue
	 * @param con
	 * @return EzFlexFieldType
	 * @throws ItemNotFoundException
	 */
	@Override
	public EzFlexFieldTypeBean load(long pkValue, Connection con) throws ItemNotFoundException {

		StringBuffer sql = selectFrom();
		sql.append("where EZ_FLEX_FIELD_TYPE_ID=?");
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

			if (!rSet.next()) {
				// Error code 121 is the same code loadCollection uses when nothing matches.
				throw new ItemNotFoundException(121);
			}
			int i = 1;
			// Columns are read by position, so selectFrom in each subclass must return them in
			// this order: id, record status, create time, create user, update time, update user,
			// name.
			long EzFlexFieldTypeId = utility.getlong(i++, rSet);
			Long EzRecordStatusId = utility.getLong(i++, rSet);
			EzDate CreateTs = utility.getEzDate(i++, rSet);
			Long CreateUserId = utility.getLong(i++, rSet);
			EzDate UpdateTs = utility.getEzDate(i++, rSet);
			Long UpdateUserId = utility.getLong(i++, rSet);
			String EzFlexFieldTypeNm = utility.getString(i++, rSet);

			return new EzFlexFieldTypeBean( EzFlexFieldTypeId, EzRecordStatusId, CreateTs, CreateUserId, UpdateTs, UpdateUserId, EzFlexFieldTypeNm );
		} catch (SQLException e) {
			Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()) .append(". stmt=") .append(strDebug.toString()) .toString());
			throw new SupplyWebSystemError(1000, e);
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}

	}

	/**
	 * Load all EzFlexFieldTypeBeans and return a collection of <code>EzFlexFieldTypeBean</code> instances
	 * @param con
	 * @return Collection
	 * @throws ItemNotFoundException
	 */
	@Override
	public Collection load(Connection con) throws ItemNotFoundException {

		StringBuffer sql = selectFrom();
		// The order by clause is kept on this instance and applies to every later load and
		// filterLoad until resetOrderBy is called.
		if(orderBy.length() > 0) {
			sql.append(orderBy);
		}
		Debug.println(Debug.SQL, sql.toString());
		Statement stmt = null;
		ResultSet rSet = null;

		try {
			// The statement must be scroll-insensitive because loadCollection positions with
			// absolute and last.
			stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			rSet = stmt.executeQuery(sql.toString());
			Collection list = loadCollection(rSet, con);
			return list;
		} catch (SQLException e) {
			Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()) .append(". stmt=") .append(sql.toString()) .toString());
			throw new SupplyWebSystemError(1000, e);
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}

	}

	/**
	 * Load a filtered list of EzFlexFieldTypeBeans and return a collection of <code>EzFlexFieldTypeBean</code> instances
	 * @param filter
	 * @param con
	 * @return Collection
	 * @throws ItemNotFoundException
	 */ 
	@Override
	public Collection filterLoad(EzFlexFieldTypeFilterBean filter, Connection con) throws ItemNotFoundException {

		StringBuffer sql = selectFrom();
		// The where keyword is always appended, so buildWhereClauseWithoutBindVariables and
		// prepWhere must produce a valid condition after it even when the filter sets nothing.
		sql.append(" where ");
		long[] securityArgs = null;

		// The where clause text and the bind step below must walk the filter fields in the same
		// order, because bindWhereVariables numbers the placeholders from 1 in that order.
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

		if(orderBy.length() > 0) {
			sql.append(orderBy);
		}

		PreparedStatement stmt = null;


		try {
			try {
				// Scrollable statement type is required by loadCollection, which jumps to absolute
				// rows and to the last row.
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()) .append(". stmt=") .append(sql.toString()) .toString());
				throw new SupplyWebSystemError(1000, e);
			}

			StringBuffer strDebug = new StringBuffer(sql.toString());
			// Binding happens after the statement is prepared, and the returned text lists the
			// bound values only for the SQL debug log.
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());

			ResultSet rSet = null;

			try {
				rSet = stmt.executeQuery();
				Collection list = loadCollection(rSet, con);
				return list;
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()) .append(". stmt=") .append(strDebug.toString()) .toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}

	}

	/**
	 * Return the count of a filtered list of EzFlexFieldTypeBeans
	 * @param filter
	 * @param con
	 * @return long
	 * @throws ItemNotFoundException
	 */ 
	@Override
	public long filterLoadCount(EzFlexFieldTypeFilterBean filter, Connection con) throws ItemNotFoundException {

		StringBuffer sql = selectCount();
		sql.append(" where ");
		long[] securityArgs = null;

		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

		PreparedStatement stmt = null;

		try {
			try {
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()) .append(". stmt=") .append(sql.toString()) .toString());
				throw new SupplyWebSystemError(1000, e);
			}

			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());

			ResultSet rSet = null;

			try {
				long count = 0;

				rSet = stmt.executeQuery();
				// The count query yields one row; the loop keeps the last value read, and returns
				// 0 if no row comes back.
				while (rSet.next()) {
					count = rSet.getLong(1);
				}
				return count;
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()) .append(". stmt=") .append(strDebug.toString()) .toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}

	}

	/**
	
	 * The basis of the sql statement to retrieve data
	 */
	protected abstract StringBuffer selectFrom();

	/**
	
	 * The basis of the sql statement to retrieve a count
	 */
	protected abstract StringBuffer selectCount();


	/**
	
	 * Generate a collection of EzFlexFieldTypeBeans based on the ResultSet
	 */
	protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException {
		return loadCollection(rSet, null);
	}

	/**
	 * Generate a collection of EzFlexFieldTypeBeans based on the ResultSet
	 */
	protected Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException, SQLException {

		Collection list = new ArrayList();
		int rowsLoaded = 0;

		// Pages through the scrollable result set from loadStartIndex, post-incrementing it so
		// each pass moves one row forward; absolute returns false once past the last row, ending
		// the loop. With loadStartIndex 11 and loadCount 10, rows 11 through 20 are read.
		while (rSet.absolute(loadStartIndex++)) {
			int i = 1;
			long EzFlexFieldTypeId = utility.getlong(i++, rSet);
			Long EzRecordStatusId = utility.getLong(i++, rSet);
			EzDate CreateTs = utility.getEzDate(i++, rSet);
			Long CreateUserId = utility.getLong(i++, rSet);
			EzDate UpdateTs = utility.getEzDate(i++, rSet);
			Long UpdateUserId = utility.getLong(i++, rSet);
			String EzFlexFieldTypeNm = utility.getString(i++, rSet);

			EzFlexFieldTypeBean bean = new EzFlexFieldTypeBean(
								EzFlexFieldTypeId,
								EzRecordStatusId,
								CreateTs,
								CreateUserId,
								UpdateTs,
								UpdateUserId,
								EzFlexFieldTypeNm
							);
			// Listeners are told about each bean before it is added to the list; the connection
			// passed in may be null when the one-argument loadCollection is used.
			DaoEventRegistrar.fireLoadedEvent(bean,null,con);
			list.add(bean);
			// A loadCount of zero or less means no limit; otherwise the loop stops after exactly
			// loadCount beans, e.g. 10 rows even if the query matched 500.
			if (loadCount > 0) {
				rowsLoaded++;
				if (rowsLoaded == loadCount) {
					break;
				}
			}

		}

		Debug.println(Debug.INFO, new StringBuffer().append("ResultSet.size=").append(list.size()).toString());

		// An empty page is reported as ItemNotFoundException, so callers see the same exception
		// for no matches and for a start index beyond the last row. In that case loadStartIndex is
		// also reset to 1 before the exception is thrown.
		if (list.size() == 0) {
			loadStartIndex = 1;
			throw new ItemNotFoundException(121);
		}

		// Moving to the last row gives the total number of rows the query matched, independent of
		// the page size; this needs the scroll-insensitive result set that both load and
		// filterLoad request. For 500 matches and a page of 10, loadQueryCount becomes 500.
		rSet.last();
		loadQueryCount = rSet.getRow();
		// Paging state is reset after each successful load, so the next load starts at the first
		// row unless setLoadStartIndex is called again.
		loadStartIndex = 1;

		return list;

	}

	/**
	 * The sql strings collected for the current batch
	 */
	protected ArrayList _alBatchSqlStrings = new ArrayList();

	/**
	 * Returns the collection of sql strings that are part of the current batch
	 * @return Collection of sql strings
	 */ 
	public Collection getBatchStrings() {
		return _alBatchSqlStrings;
	}

	/**
	 * Adds the specified <code>EzFlexFieldTypeBean</code> to the batch. The sql statement associated with the 
	 * batch will be executed when the <code>executeBatch</code> method is called.
	 * Note, the EzFlexFieldTypeBean will not actually be created until the statement is run.
	 * @param user
	 * @param value
	 */
	@Override
	public void addCreateToBatch(EzFlexFieldTypeBean value, User user) {
		// The insert SQL is built now, from the bean as it is at this moment, so later changes to
		// the bean are not included in the batch.
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		String sql = buildInsertSql(value, user);
		_alBatchSqlStrings.add(sql);
	}

	/**
	 * Adds the specified <code>EzFlexFieldTypeBean</code> to the batch. The sql statement associated with the 
	 * batch will be executed when the <code>executeBatch</code> method is called.
	 * Note, the EzFlexFieldTypeBean will not actually be created until the statement is run.
	 * @param user
	 * @param value
	 */
	@Override
	public void addCreateToBatchChildOf(EzFlexFieldTypeBean value, User user) {
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		String sql = buildInsertChildOfSql(value, user);
		_alBatchSqlStrings.add(sql);
	}

	/**
	 * Adds the specified <code>EzFlexFieldTypeBean</code> to the batch. The sql statement associated with the 
	 * batch will be executed when the <code>executeBatch</code> method is called.
	 * Note, the EzFlexFieldTypeBean will not actually be updated until the statement is run.
	 * @param user
	 * @param value
	 */
	@Override
	public void addUpdateToBatch(EzFlexFieldTypeBean value, User user) {
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		String sql = buildUpdateSql(value, user);
		_alBatchSqlStrings.add(sql);
	}

	/**
	 * Executes the batch of sql statements
	 * @param con
	 * @param stmt
	 */
	protected abstract void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException;

	/**
	 * Executes the sql statements that are currently in the batch list
	 * @param con
	 */
	@Override
	public void executeBatch(Connection con) throws ItemAlreadyExistsException {
		Debug.println(Debug.SQL, "SQL batch being executed...");
		Statement stmt = null;
		try {
			stmt = con.createStatement();
			for (Iterator it = _alBatchSqlStrings.iterator(); it.hasNext();) {
				// Statements queued by the addXxxToBatch methods are copied into one JDBC batch in
				// the order they were added.
				stmt.addBatch(it.next().toString());
			}
			// The subclass runs the batch and decides how errors such as duplicates are reported.
			executeBatch(con, stmt);
		} catch (SQLException e) {
			Debug.println(Debug.ERROR, "SQLException while running batch on EZ_FLEX_FIELD_TYPE: " + e.getMessage());
			throw new SupplyWebSystemError(1000, e);
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
		// The queued statements are cleared only after a successful run; if the batch fails they
		// stay queued until resetBatch is called or the next run.
		_alBatchSqlStrings.clear();
	}

	/**
	 * Resets the batch to run without saving what was already scheduled to be run
	 */
	@Override
	public void resetBatch(){
		Debug.println(Debug.SQL, "SQL batch cleared");
		_alBatchSqlStrings.clear();
	}

	/* Builds the sql string for the create method */
	protected abstract String buildInsertSql(EzFlexFieldTypeBean value, User user);

	/* Builds the sql string for the create addChildOf method */
	protected abstract String buildInsertChildOfSql(EzFlexFieldTypeBean value, User user);

	/* Builds the sql string for the store method */
	protected abstract String buildUpdateSql(EzFlexFieldTypeBean value, User user);

	/**
	 * Inserts a new EzFlexFieldTypeBean into the database
	 * @param value
	 * @param user
	 * @param con
	 * @throws ItemAlreadyExistsException
	 */
	@Override
	public abstract long create(EzFlexFieldTypeBean value, User user, Connection con) throws ItemAlreadyExistsException;

	/**
	 * Stores updates for the specified EzFlexFieldTypeBean
	 * @param value
	 * @param user
	 * @param con
	 * @throws StaleDataError, ItemAlreadyExistsException
	 */
	@Override
	public abstract boolean store(EzFlexFieldTypeBean value, User user, Connection con) throws StaleDataError,  ItemAlreadyExistsException;

	/* Return the error code indicating unique constraint has been violated */
	protected abstract int getUniqueConstraintViolationCode();

	@Override
	public boolean store(EzFlexFieldTypeBean value, EzFlexFieldTypeFilterBean filter, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException {

		// The update user and timestamp are set on the bean before the SQL is built, so the
		// caller's bean also holds the new values afterwards.
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());
		StringBuffer sql = new StringBuffer("update EZ_FLEX_FIELD_TYPE set ");
		// Each prepUpdate call adds a column assignment to the set list; the order here must match
		// the column order expected by prepUpdate's handling of separators.
		utility.prepUpdate(value.getEzRecordStatusId(), sql, "EZ_RECORD_STATUS_ID");
		utility.prepUpdate(value.getCreateTs(), sql, "CREATE_TS");
		utility.prepUpdate(value.getCreateUserId(), sql, "CREATE_USER_ID");
		utility.prepUpdate(value.getUpdateTs(), sql, "UPDATE_TS");
		utility.prepUpdate(value.getUpdateUserId(), sql, "UPDATE_USER_ID");
		utility.prepUpdate(value.getEzFlexFieldTypeNm(), sql, "EZ_FLEX_FIELD_TYPE_NM");
		sql.append(" where ");
		// Every row matching the filter is updated, not just one, and true is returned when at
		// least one row changed.
		long[] securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
		PreparedStatement stmt = null;

		try {
			try {
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()) .append(". stmt=") .append(sql.toString()) .toString());
				throw new SupplyWebSystemError(1000, e);
			}

			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());

			try {
				if (stmt.executeUpdate() > 0) {
					return true;
				}
				return false;
			} catch (SQLException e) {
				// A database error whose vendor code matches the subclass's unique-constraint code
				// becomes ItemAlreadyExistsException; any other error becomes
				// SupplyWebSystemError.
				if(this.getUniqueConstraintViolationCode() == e.getErrorCode()) {
					throw new ItemAlreadyExistsException();
				}
				Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()) .append(". stmt=") .append(strDebug.toString()) .toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}

	}

	/**
	 * Removes the EzFlexFieldTypeBean corresponding to the pk passed in
	 * @param pkValue
	 * @param con
	 * @throws ChildRowExistsException
	 */
	@Override
	public boolean remove(long pkValue, Connection con) throws ChildRowExistsException {
		StringBuffer sql = new StringBuffer("delete from EZ_FLEX_FIELD_TYPE ");
		sql.append("where EZ_FLEX_FIELD_TYPE_ID=?");
		StringBuffer strDebug = new StringBuffer(sql.toString());
		PreparedStatement stmt = null;

		try {
			stmt = con.prepareStatement(sql.toString());
			stmt.setLong(1, pkValue);
			strDebug.append("; 1=");
			strDebug.append(pkValue);
			Debug.println(Debug.SQL, strDebug.toString());
			// True only when exactly one row was deleted; a missing key returns false rather than
			// throwing.
			if (stmt.executeUpdate() == 1) {
				return true;
			}
			return false;
		} catch (SQLException e) {
			// A foreign-key failure from dependent rows becomes ChildRowExistsException so callers
			// can tell it apart from other database errors.
			if (utility.isChildRowException(e)) {
				Debug.println(Debug.ERROR, new StringBuffer() .append("Constraint violation while removing EZ_FLEX_FIELD_TYPE: ") .append(pkValue).toString());
				throw new ChildRowExistsException(123);
			}
			Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()) .append(". stmt=") .append(strDebug.toString()) .toString());
			throw new SupplyWebSystemError(1000, e);
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
	}

	/**
	 * Removes the EzFlexFieldTypeBean passed in
	 * @param value
	 * @param con
	 * @throws ChildRowExistsException
	 */
	@Override
	public boolean remove(EzFlexFieldTypeBean value, Connection con) throws ChildRowExistsException {
		StringBuffer sql = new StringBuffer("delete from EZ_FLEX_FIELD_TYPE ");
		sql.append("where EZ_FLEX_FIELD_TYPE_ID=?");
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
			return false;
		} catch (SQLException e) {
			if (utility.isChildRowException(e)) {
				Debug.println(Debug.ERROR, new StringBuffer() .append("Constraint violation while removing EZ_FLEX_FIELD_TYPE: ") .append(value.getPk()).toString());
				throw new ChildRowExistsException(123);
			}
			Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()) .append(". stmt=") .append(strDebug.toString()) .toString());
			throw new SupplyWebSystemError(1000, e);
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
	}


	@Override
	public boolean remove(Collection value, Connection con) throws ChildRowExistsException {
		// The keys are joined as a comma list, e.g. 3, 7 and 9 give "3,7,9" inside the in clause.
		// Elements must be Long, or the cast throws ClassCastException.
		String pksWithCommas = "";
		for (Iterator iterator = value.iterator(); iterator.hasNext();) {
			Long pk = (Long) iterator.next();
			if (pksWithCommas.length() > 0) {
				pksWithCommas = new StringBuffer().append(pksWithCommas).append(",") .append(pk.toString()).toString();
			} else {
				pksWithCommas = pk.toString();
			}
		}
		StringBuffer sql = new StringBuffer("delete from EZ_FLEX_FIELD_TYPE ");
		sql.append("where EZ_FLEX_FIELD_TYPE_ID in (");
		sql.append(pksWithCommas);
		sql.append(")");
		Debug.println(Debug.SQL, sql.toString());
		Statement stmt = null;

		try {
			stmt = con.createStatement();
			// True when at least one row was deleted.
			if (stmt.executeUpdate(sql.toString()) > 0) {
				return true;
			}
			return false;
		} catch (SQLException e) {
			if (utility.isChildRowException(e)) {
				Debug.println(Debug.ERROR, new StringBuffer() .append("Constraint violation while removing EZ_FLEX_FIELD_TYPE: ") .append(pksWithCommas).toString());
				throw new ChildRowExistsException(123);
			}
			Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()) .append(". stmt=") .append(sql.toString()) .toString());
			throw new SupplyWebSystemError(1000, e);
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
	}

	@Override
	public boolean remove(EzFlexFieldTypeFilterBean filter, Connection con) throws ChildRowExistsException {
		String pksWithCommas = "";
		StringBuffer sql = new StringBuffer("delete from EZ_FLEX_FIELD_TYPE ");
		sql.append(" where ");
		// All rows matching the filter are deleted; the result is true if at least one row was
		// affected.
		buildWhereClauseWithoutBindVariables(filter, sql);
		long[] securityArgs = null;
		PreparedStatement stmt = null;

		try {
			try {
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()) .append(". stmt=") .append(sql.toString()) .toString());
				throw new SupplyWebSystemError(1000, e);
			}

			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());

			try {
				// A delete that removes no row returns false.
				if (stmt.executeUpdate() > 0) {
					return true;
				}
				return false;
			} catch (SQLException e) {
				if (utility.isChildRowException(e)) {
					Debug.println(Debug.ERROR, new StringBuffer() .append("Constraint violation while removing EZ_FLEX_FIELD_TYPE: ") .append(pksWithCommas).toString());
					throw new ChildRowExistsException(123);
				}
				Debug.println(Debug.ERROR, new StringBuffer().append("SQLException=").append(e.getMessage()) .append(". stmt=") .append(strDebug.toString()) .toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}

	}

	/**
	 * Stores the sql "order by" clause
	 */
	protected String orderBy = "";

	/**
	 * Returns the sql "order by" clause to sort results
	 * @return String
	 */
	@Override
	public String getOrderBy() {
		return orderBy;
	}

	/**
	 * Appends the specified String to the "order by" clause
	 * @param orderByAppend
	 */
	private void appendToOrderBy(String orderByAppend, String strType, int direction) {
		// Each call adds another sort key after the existing ones, so calling two setters sorts by
		// the first, then the second; resetOrderBy starts over.
		if (orderBy.length() > 0) {
			orderBy = new StringBuffer().append(orderBy).append(", ").toString();
		} else {
			orderBy = " order by ";
		}

		// If the type is a String, we will want to perform upper on the column
		boolean bString = strType.equals("String");
		// Only String columns are wrapped in upper(), which makes the name sort case-insensitive,
		// e.g. " order by upper(EZ_FLEX_FIELD_TYPE_NM) DESC".
		if (bString) {
			orderBy = new StringBuffer().append(orderBy).append("upper(").toString();
		}

		orderBy = new StringBuffer().append(orderBy).append(orderByAppend).toString();

		if (bString) {
			orderBy = new StringBuffer().append(orderBy).append(")").toString();
		}

		// direction 2 sorts descending
		if (LoadOrder.DESC == direction) {
			orderBy = new StringBuffer().append(orderBy).append(" DESC").toString();
		}
	}

	/**
	 * Resets "order by" clause to blank
	 */
	@Override
	public void resetOrderBy() {
		orderBy = "";
	}

	/**
	 * Instructs collection returned by load and filterLoad methods on this instance to be sorted by EzFlexFieldTypeId
	 */
	public void setOrderByEzFlexFieldTypeId() {
		appendToOrderBy("EZ_FLEX_FIELD_TYPE_ID", "long", LoadOrder.ASC);
	}
	@Override
	public void setOrderByEzFlexFieldTypeId(int direction) {
		appendToOrderBy("EZ_FLEX_FIELD_TYPE_ID", "long", direction);
	}

	/**
	 * Instructs collection returned by load and filterLoad methods on this instance to be sorted by EzRecordStatusId
	 */
	public void setOrderByEzRecordStatusId() {
		appendToOrderBy("EZ_RECORD_STATUS_ID", "Long", LoadOrder.ASC);
	}
	@Override
	public void setOrderByEzRecordStatusId(int direction) {
		appendToOrderBy("EZ_RECORD_STATUS_ID", "Long", direction);
	}

	/**
	 * Instructs collection returned by load and filterLoad methods on this instance to be sorted by CreateTs
	 */
	public void setOrderByCreateTs() {
		appendToOrderBy("CREATE_TS", "EzDate", LoadOrder.ASC);
	}
	@Override
	public void setOrderByCreateTs(int direction) {
		appendToOrderBy("CREATE_TS", "EzDate", direction);
	}

	/**
	 * Instructs collection returned by load and filterLoad methods on this instance to be sorted by CreateUserId
	 */
	public void setOrderByCreateUserId() {
		appendToOrderBy("CREATE_USER_ID", "Long", LoadOrder.ASC);
	}
	@Override
	public void setOrderByCreateUserId(int direction) {
		appendToOrderBy("CREATE_USER_ID", "Long", direction);
	}

	/**
	 * Instructs collection returned by load and filterLoad methods on this instance to be sorted by UpdateTs
	 */
	public void setOrderByUpdateTs() {
		appendToOrderBy("UPDATE_TS", "EzDate", LoadOrder.ASC);
	}
	@Override
	public void setOrderByUpdateTs(int direction) {
		appendToOrderBy("UPDATE_TS", "EzDate", direction);
	}

	/**
	 * Instructs collection returned by load and filterLoad methods on this instance to be sorted by UpdateUserId
	 */
	public void setOrderByUpdateUserId() {
		appendToOrderBy("UPDATE_USER_ID", "Long", LoadOrder.ASC);
	}
	@Override
	public void setOrderByUpdateUserId(int direction) {
		appendToOrderBy("UPDATE_USER_ID", "Long", direction);
	}

	/**
	 * Instructs collection returned by load and filterLoad methods on this instance to be sorted by EzFlexFieldTypeNm
	 */
	public void setOrderByEzFlexFieldTypeNm() {
		appendToOrderBy("EZ_FLEX_FIELD_TYPE_NM", "String", LoadOrder.ASC);
	}
	@Override
	public void setOrderByEzFlexFieldTypeNm(int direction) {
		appendToOrderBy("EZ_FLEX_FIELD_TYPE_NM", "String", direction);
	}


	/**
	 * The starting index for the object collection record set
	 **/

	protected int loadStartIndex = 1;

	/**
	 * The maximum number of records to load (0 loads all)
	 **/

	protected int loadCount = 0;

	/**
	 * The total number of records returned by the original query
	 **/

	protected int loadQueryCount = 0;

	/**
	 * Retrieves the load starting index.
	 * @return int
	 */

	@Override
	public int getLoadStartIndex() {

		return loadStartIndex;

	}


	/**
	 * Sets the load starting index.
	 * @param startIndex The load starting index.
	 */

	@Override
	public void setLoadStartIndex(int startIndex) {
		this.loadStartIndex = startIndex;

	}

	/**
	 * Retrieves the maximum number of records to load.
	 * @return int
	 */

	@Override
	public int getLoadCount() {

		return loadCount;

	}


	/**
	 * Sets the maximum number of records to load.
	 * @param count
	 */

	@Override
	public void setLoadCount(int count) {
		this.loadCount = count;

	}

	/**
	 * Retrieves the query count.
	 * @return int
	 */

	@Override
	public int getLoadQueryCount() {

		return loadQueryCount;

	}

	/**
	 * Resets the load query variables to their default values (indexes and counts).
	 */

	@Override
	public void resetLoadVariables() {

		loadStartIndex = 1;
		loadCount = 0;
		loadQueryCount = 0;

	}


	/**
	 * Build the WHERE clause for a query; append to sql
	 * @param filter
	 * @param sql
	 * @return the Access Control List for row level security: an array of long[] values to be added as IN clauses, or null if no security to apply
	 */
	protected long[] buildWhereClauseWithoutBindVariables(EzFlexFieldTypeFilterBean filter, StringBuffer sql) {

		// Each field is added twice, once for a single value and once for a parameter list, and
		// both use the same operator from the filter.
		sql.append(utility.prepWhere("EZ_FLEX_FIELD_TYPE_ID", filter.getEzFlexFieldTypeId(), sql, filter.getOpEzFlexFieldTypeId()));
		sql.append(utility.prepWhere("EZ_FLEX_FIELD_TYPE_ID", filter.getEzFlexFieldTypeIdParams(), sql, filter.getOpEzFlexFieldTypeId()));
		sql.append(utility.prepWhere("EZ_RECORD_STATUS_ID", filter.getEzRecordStatusId(), sql, filter.getOpEzRecordStatusId()));
		sql.append(utility.prepWhere("EZ_RECORD_STATUS_ID", filter.getEzRecordStatusIdParams(), sql, filter.getOpEzRecordStatusId()));
		sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTs(), sql, filter.getOpCreateTs()));
		sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTsParams(), sql, filter.getOpCreateTs()));
		sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserId(), sql, filter.getOpCreateUserId()));
		sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserIdParams(), sql, filter.getOpCreateUserId()));
		sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTs(), sql, filter.getOpUpdateTs()));
		sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTsParams(), sql, filter.getOpUpdateTs()));
		sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserId(), sql, filter.getOpUpdateUserId()));
		sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserIdParams(), sql, filter.getOpUpdateUserId()));
		// The name is compared in upper case, so its filter values are case-insensitive only if
		// prepWhere or the caller also upper-cases them.
		sql.append(utility.prepWhere("upper(EZ_FLEX_FIELD_TYPE_NM)", filter.getEzFlexFieldTypeNm(), sql, filter.getOpEzFlexFieldTypeNm()));
		sql.append(utility.prepWhere("upper(EZ_FLEX_FIELD_TYPE_NM)", filter.getEzFlexFieldTypeNmParams(), sql, filter.getOpEzFlexFieldTypeNm()));
		// No row-level security is applied, so the securityArgs passed to bindWhereVariables is
		// always null.
		return null;
		

	}

	/**
	 * Bind the values to the where clause parameters
	 * @param filter
	 * @param stmt
	 * @param sql
	 * @param securityArgs
	 */
	protected String bindWhereVariables(EzFlexFieldTypeFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs) {

		StringBuffer retString = new StringBuffer();
		int iParam = 1;
		// Each call binds the placeholders for one field and returns how many it used, so iParam
		// points at the next free placeholder. For example, one id and two status values move
		// iParam from 1 to 2 and then to 4.
		iParam += utility.prepAndString(filter.getEzFlexFieldTypeId(), filter.getEzFlexFieldTypeIdParams(), stmt, sql, iParam, retString, "EzFlexFieldType");
		iParam += utility.prepAndString(filter.getEzRecordStatusId(), filter.getEzRecordStatusIdParams(), stmt, sql, iParam, retString, "EzFlexFieldType");
		iParam += utility.prepAndString(filter.getCreateTs(), filter.getCreateTsParams(), stmt, sql, iParam, retString, "EzFlexFieldType");
		iParam += utility.prepAndString(filter.getCreateUserId(), filter.getCreateUserIdParams(), stmt, sql, iParam, retString, "EzFlexFieldType");
		iParam += utility.prepAndString(filter.getUpdateTs(), filter.getUpdateTsParams(), stmt, sql, iParam, retString, "EzFlexFieldType");
		iParam += utility.prepAndString(filter.getUpdateUserId(), filter.getUpdateUserIdParams(), stmt, sql, iParam, retString, "EzFlexFieldType");
		iParam += utility.prepAndString(filter.getEzFlexFieldTypeNm(), filter.getEzFlexFieldTypeNmParams(), stmt, sql, iParam, retString, "EzFlexFieldType");
		return retString.toString();

	}

	public String getLockStrategy() {
		// A single blank adds no locking hint when this value is placed into SQL.
		return " ";
	}

}
