/*
 * Reads, pages, filters, counts, updates, deletes and batch-inserts rows of the UI_WIZARD table
 * over a caller-supplied JDBC Connection, turning each row into a UiWizardBean. Subclasses supply
 * the select and count SQL, the insert and update SQL text, batch execution and the error code
 * that marks a unique-key clash. Filter queries are built in two passes over the same filter: one
 * appends the where text, the other binds its parameters in the same column order. The sort
 * clause, paging position and queued batch strings are instance fields that persist between calls,
 * so one instance carries state from one call to the next.
 */
package com.zalvoto.supplyWeb.dao.ui;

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
 * Implements the UiWizardDao interface. Allows a UI_WIZARD row to 
 * be retrieved from the database and turned into a UiWizardBean.<p>
 * @see com.zalvoto.supplyWeb.dao.ui.UiWizardBean
 */
public abstract class UiWizardDaoImpl implements UiWizardDao {
    /**
     * Table name constant; the SQL strings in this class spell the table name out literally.
     */
    protected final static String tableName = "UI_WIZARD";
	/**
	 * Helper that reads typed columns, builds where and update fragments, binds filter values,
	 * closes statements and classifies SQL errors; it must be set through setUtility before any
	 * load, store or remove runs.
	 */
	protected DaoUtility utility;
	/**
	 * Either empty or a clause starting with " order by ", built by appendToOrderBy;
	 * load(Connection) and filterLoad append it, filterLoadCount does not.
	 */
	protected String orderBy = "";

    public void setUtility(DaoUtility utility) {
        this.utility = utility;
    }
	/**
	 * Constructs a <code>UiWizardBean</code> from the database row
	 * with the argument pkValue.
	 * @see com.zalvoto.supplyWeb.dao.ui.UiWizardDao#load(long,Connection)
	 */
	public UiWizardBean load(final long pkValue,
                             final Connection con
                            )
                            throws ItemNotFoundException {

		// The select from the subclass ends without a where clause, so the key condition is
		// appended directly.
		StringBuffer sql = selectFrom();
		sql.append("where UI_WIZARD_ID=?");
		// The debug copy gets the bound value appended, so the log shows the actual key, e.g.
		// "...where UI_WIZARD_ID=?; 1=42".
		StringBuffer strDebug = new StringBuffer(sql.toString());
		PreparedStatement stmt = null;
		ResultSet rSet = null;
		try {

			// A plain forward-only statement is enough here because only rSet.next() is used,
			// unlike loadCollection, which needs absolute().
			stmt = con.prepareStatement(sql.toString());
			stmt.setLong(1, pkValue);
			strDebug.append("; 1=");
			strDebug.append(pkValue);
			Debug.println(Debug.SQL, strDebug.toString());

			rSet = stmt.executeQuery();

			// Only the first matching row is read; a missing key raises ItemNotFoundException
			// instead of returning null.
			if (rSet.next()) {
				// Columns are read by position, so the select list from selectFrom must return
				// UI_WIZARD_ID as column 1 through WIZARD_NM_TCD as column 7 in exactly this
				// order; the key is read as a primitive long, the other columns as Long or EzDate
				// objects.
				int i=1;
				long UiWizardId = utility.getlong(i++, rSet);
				Long CreateUserId = utility.getLong(i++, rSet);
				EzDate CreateTs = utility.getEzDate(i++, rSet);
				Long UpdateUserId = utility.getLong(i++, rSet);
				EzDate UpdateTs = utility.getEzDate(i++, rSet);
				Long TotalStepNo = utility.getLong(i++, rSet);
				Long WizardNmTcd = utility.getLong(i++, rSet);
				return new UiWizardBean(UiWizardId,CreateUserId,CreateTs,UpdateUserId,UpdateTs,TotalStepNo,WizardNmTcd);
			} else {
				throw new ItemNotFoundException(121);
			}

		} catch (SQLException e) {
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()
					+ ". stmt=" + strDebug.toString());
			// Any SQLException is logged with the statement and rethrown as SupplyWebSystemError,
			// so callers see only that error type for database failures.
			throw new SupplyWebSystemError(1000, e);
		} finally {
			// ALWAYS close the Statement if it is not null
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
	}

	/**
	 * Constructs a Collection of <code>UiWizardBean</code>s.
     * @see com.zalvoto.supplyWeb.dao.ui.UiWizardDao#load(Connection)
	 */
	public Collection load(Connection con) throws ItemNotFoundException {

		StringBuffer sql = selectFrom();
		// No where clause is added, so the sort clause follows the select directly and every row
		// of the table is a candidate for the page.
		if (orderBy.length() > 0) {
			sql.append(orderBy);
		}

		Debug.println(Debug.SQL, sql.toString());

		Statement stmt = null;
		ResultSet rSet = null;
		try {
			// A scroll-insensitive result set is required because loadCollection positions with
			// absolute() and counts rows with last().
			stmt = con.createStatement(
										ResultSet.TYPE_SCROLL_INSENSITIVE
										,ResultSet.CONCUR_READ_ONLY );
			rSet = stmt.executeQuery(sql.toString());
			// Paging fields loadStartIndex and loadCount decide which rows come back, and
			// loadQueryCount is set from the full result.
			Collection list = loadCollection(rSet, con);
			return list;

		} catch (SQLException e) {
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()
					+ ". stmt=" + sql.toString());
			throw new SupplyWebSystemError(1000, e);
		} finally {
			// ALWAYS close the Statement if it is not null
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}

	}

	/**
	 * Constructs a Collection of <code>UiWizardBean</code>s meeting the filter.
	 */
	public Collection filterLoad(UiWizardFilterBean filter, Connection con)
			throws ItemNotFoundException {

		StringBuffer sql = selectFrom();
		// The filter conditions are appended right after this keyword by
		// buildWhereClauseWithoutBindVariables.
		sql.append(" where ");

		long[] securityArgs = null;
		// This pass writes the where text with placeholders; bindWhereVariables later fills them,
		// and both must walk the filter's columns in the same order or values land on the wrong
		// placeholder.
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

		if (orderBy.length() > 0) {
			sql.append(orderBy);
		}

		PreparedStatement stmt = null;
		try {
			// Preparing and executing are wrapped separately so a prepare failure logs the raw SQL
			// while an execute failure logs the SQL plus the bound values.
			try {
				stmt = con.prepareStatement(
											sql.toString()
											,ResultSet.TYPE_SCROLL_INSENSITIVE
											,ResultSet.CONCUR_READ_ONLY	); 
			}catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()
								+ ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}

			StringBuffer strDebug = new StringBuffer(sql.toString());
			// Binding returns a text listing of the bound values, appended here only for the debug
			// log.
			strDebug.append(bindWhereVariables(filter, stmt, sql,securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());

			ResultSet rSet = null;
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
			// ALWAYS close the Statement if it is not null
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}

	}

	/**
	 * Counts the <code>UiWizard</code> rows meeting the filter.
	 */
	public long filterLoadCount(UiWizardFilterBean filter, Connection con)
			throws ItemNotFoundException {

		// The count select is filtered the same way as filterLoad but gets no order by clause and
		// no paging.
		StringBuffer sql = selectCount();
		sql.append(" where ");

		long[] securityArgs = null;
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

		PreparedStatement stmt = null;
		try {
			try {
				stmt = con.prepareStatement(
											sql.toString()
											,ResultSet.TYPE_SCROLL_INSENSITIVE
											,ResultSet.CONCUR_READ_ONLY	); 
			}catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()
								+ ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}

			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql,securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());

			ResultSet rSet = null;
			long count = 0;
			try {
				rSet = stmt.executeQuery();
				// The loop keeps the first column of the last row read; a count query normally
				// yields one row, and no rows leaves the count at 0.
				while (rSet.next()) { count = rSet.getLong(1); }
				return count;

			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()
						+ ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}

		} finally {
			// ALWAYS close the Statement if it is not null
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}

	}

	/** Returns the SQL select statement for UI_WIZARD rows, without a where clause.
	 */
	protected abstract StringBuffer selectFrom();
	
	/** Returns SQL string to count rows from UI_WIZARD.
	 */
	protected abstract StringBuffer selectCount();
	
	/**
	 * Loads the ResultSet of UiWizardBeans
	 */
	protected Collection loadCollection(ResultSet rSet)
			throws ItemNotFoundException, SQLException {
        // Passes a null connection, so the loaded event for each bean is fired without one.
        return loadCollection(rSet, null);
	}

	/**
	 * Loads the ResultSet of UiWizardBeans, starting at loadStartIndex and
	 * returning at most loadCount rows when loadCount is positive.
	 */
	protected Collection loadCollection(ResultSet rSet, Connection con)
			throws ItemNotFoundException, SQLException {
		// Rows are taken by absolute position starting at loadStartIndex; with loadStartIndex 3,
		// loadCount 2 and 10 rows, rows 3 and 4 are loaded, the loop breaks once rowsLoaded
		// reaches 2, and loadQueryCount becomes 10.
		Collection list = new ArrayList();

		int rowsLoaded = 0;
		// The post-increment passes the current index to absolute() and advances the field, so
		// loadStartIndex itself moves during the loop; absolute() returns false past the last row,
		// and a start index of 0 positions before the first row, so nothing is loaded.
		while (rSet.absolute(loadStartIndex++)) {
			int i = 1;
			long UiWizardId = utility.getlong(i++, rSet);
			Long CreateUserId = utility.getLong(i++, rSet);
			EzDate CreateTs = utility.getEzDate(i++, rSet);
			Long UpdateUserId = utility.getLong(i++, rSet);
			EzDate UpdateTs = utility.getEzDate(i++, rSet);
			Long TotalStepNo = utility.getLong(i++, rSet);
			Long WizardNmTcd = utility.getLong(i++, rSet);
			UiWizardBean bean = new UiWizardBean(UiWizardId,CreateUserId,CreateTs,UpdateUserId,UpdateTs,TotalStepNo,WizardNmTcd);
			// Each bean is handed to the event registrar before being added to the list, with the
			// connection given to this method.
			DaoEventRegistrar.fireLoadedEvent(bean, null, con);
			list.add(bean);
            // When loadCount is 0 or negative the counter is never checked and every row from the
            // start index to the end is loaded.
            if (loadCount > 0) {
                rowsLoaded++;
                if (rowsLoaded == loadCount) {
                    break;
                }
            }
		}

		Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
		// An empty page is reported as ItemNotFoundException. loadStartIndex is reset before it is
		// thrown, and loadQueryCount keeps its old value.
		if (0 == list.size()) {
			loadStartIndex = 1;
			throw new ItemNotFoundException(121);
		}
		// Moving to the last row makes getRow() return the size of the whole result, not of the
		// page just loaded.
		rSet.last();
        // get # of rows in recordset
		loadQueryCount = rSet.getRow();
        // reset for next navigation
		loadStartIndex = 1;

		return list;
	}

	/**
	 * Queued SQL text for batch execution, filled by the addXToBatch methods and emptied by a
	 * successful executeBatch or by resetBatch.
	 */
	protected ArrayList _alBatchSqlStrings = new ArrayList();

	/**
	 * {@inheritDoc}
	 * @see com.zalvoto.supplyWeb.dao.ui.UiWizardDao#getBatchStrings()
	 */
	public Collection getBatchStrings() {
		// Returns the queue itself, so later additions and clears are visible through the returned
		// collection.
		return _alBatchSqlStrings;
	}

	/**
	 * {@inheritDoc}
	 * @see com.zalvoto.supplyWeb.dao.ui.UiWizardDao#addCreateToBatch(UiWizardBean,User)
	 */
	public void addCreateToBatch(UiWizardBean value, 
                                 User user
                                )
                                 {

        Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		// The SQL is built as text from the bean's current values, so changes to the bean after
		// this call do not alter the queued statement; nothing reaches the database until
		// executeBatch.
		String sql = buildInsertSql(value, user);
		_alBatchSqlStrings.add(sql);
	}

	/* (non-Javadoc)
	 * @see com.zalvoto.supplyWeb.dao.ui.UiWizardDao#addCreateToBatchChildOf(com.zalvoto.supplyWeb.dao.ui.UiWizardBean, com.zalvoto.supplyWeb.account.User)
	 */
	public void addCreateToBatchChildOf(UiWizardBean value, User user) {

        Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		// Same queuing as addCreateToBatch, but the insert text comes from the subclass's child-of
		// builder.
		String sql = buildInsertChildOfSql(value, user);
		_alBatchSqlStrings.add(sql);
	}

	/* (non-Javadoc)
	 * @see com.zalvoto.supplyWeb.dao.ui.UiWizardDao#addUpdateToBatch(com.zalvoto.supplyWeb.dao.ui.UiWizardBean, com.zalvoto.supplyWeb.account.User)
	 */
	public void addUpdateToBatch(UiWizardBean value, User user) {
        Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		// Update SQL is likewise frozen as text at queue time and runs only when executeBatch is
		// called.
		String sql = buildUpdateSql(value, user);
		_alBatchSqlStrings.add(sql);
	}

	/**
	 * Executes the batch statement prepared from the queued SQL strings.
	 */
	protected abstract void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException;

	/**
	 * Executes the queued batch SQL statements and clears the queue.
	 * {@inheritDoc}
	 * @see com.zalvoto.supplyWeb.dao.ui.UiWizardDao#executeBatch(Connection)
	 */
	public void executeBatch(Connection con) throws ItemAlreadyExistsException {

        Debug.println(Debug.SQL, "SQL batch being executed...");
		Statement stmt = null;
		try {
			// Every queued string is added to one Statement in queue order, then the subclass
			// executes them together.
			stmt = con.createStatement();
			Iterator it = _alBatchSqlStrings.iterator();
			while (it.hasNext()) {
				stmt.addBatch(it.next().toString());
			}

			executeBatch(con, stmt);

		} catch (SQLException e) {
			Debug.println(Debug.ERROR, "SQLException while running batch on UI_WIZARD: " + e.getMessage());
            throw new SupplyWebSystemError(1000, e);
		} finally {
			// ALWAYS close the Statement if it is not null
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}

		// The queue is cleared only after a successful run; an SQLException or
		// ItemAlreadyExistsException leaves the method before this line, so the queued strings
		// remain for a retry or resetBatch.
		_alBatchSqlStrings.clear();

	}

	/**
	 * {@inheritDoc}
	 * @see com.zalvoto.supplyWeb.dao.ui.UiWizardDao#resetBatch()
	 */
	public void resetBatch() {
        // Discards queued statements without running any of them.
        Debug.println(Debug.SQL, "SQL batch cleared");
		_alBatchSqlStrings.clear();
	}

	
	/** Returns SQL String for adding the argument value into the table.
	 */
	protected abstract String buildInsertSql(UiWizardBean value, User user);
	
	/** Returns SQL String for adding the argument value into the table.
	 */
	protected abstract String buildInsertChildOfSql(UiWizardBean value, User user);
	
	/** Returns SQL String for updating the argument value in the table.
	 */
	protected abstract String buildUpdateSql(UiWizardBean value, User user);

	/**
	 * Adds a UiWizard row into the database.
	 * @param value The <code>UiWizardBean</code> 
     * @param con The database connection
	 * @param user The <code>User</code> creating the row.
	 * @see com.zalvoto.supplyWeb.dao.ui.UiWizardDao#create(UiWizardBean, User, Connection) 
	 */
	public abstract long create(UiWizardBean value, User user, Connection con)
			throws ItemAlreadyExistsException ;

	
	/**
	 * {@inheritDoc}
	 * @see com.zalvoto.supplyWeb.dao.ui.UiWizardDao#store(UiWizardBean,User,Connection)
	 */
	public abstract boolean store(UiWizardBean value, User user,
								  Connection con)
            throws StaleDataError, ItemAlreadyExistsException ;

	/**
	 * Vendor error code compared with SQLException.getErrorCode() in store to turn a unique-key
	 * violation into ItemAlreadyExistsException.
	 */
	protected abstract int getUniqueConstraintViolationCode();
			
	/**
	 * {@inheritDoc}
	 * @see com.zalvoto.supplyWeb.dao.ui.UiWizardDao#store(UiWizardBean, UiWizardFilterBean, User,Connection)
	 */
	public boolean store(UiWizardBean value, 
                         UiWizardFilterBean filter, 
                         User user,
                		 Connection con
                		)
						throws StaleDataError, ItemAlreadyExistsException  {

		// The passed-in bean is changed here, so the caller sees the new update user and timestamp
		// even if no row matches the filter.
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());

		StringBuffer sql = new StringBuffer("update UI_WIZARD set ");

         		// Each call adds a column assignment for one bean property to the update text, in
         		// the order of the column list in selectFrom, before the where clause is appended.
         		utility.prepUpdate(value.getCreateUserId(), sql, "CREATE_USER_ID");          		utility.prepUpdate(value.getCreateTs(), sql, "CREATE_TS");          		utility.prepUpdate(value.getUpdateUserId(), sql, "UPDATE_USER_ID");          		utility.prepUpdate(value.getUpdateTs(), sql, "UPDATE_TS");          		utility.prepUpdate(value.getTotalStepNo(), sql, "TOTAL_STEP_NO");          		utility.prepUpdate(value.getWizardNmTcd(), sql, "WIZARD_NM_TCD");         		
		sql.append(" where ");

		long[] securityArgs = null;
		// The update targets every row matching the filter, not only the bean's own key, and uses
		// the same build-then-bind pair as filterLoad.
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

		PreparedStatement stmt = null;
		try {
			try {
				stmt = con.prepareStatement(
											sql.toString()
											,ResultSet.TYPE_SCROLL_INSENSITIVE
											,ResultSet.CONCUR_READ_ONLY	); 
			}catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()
								+ ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}

			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());

			try {
				// True when at least one row was updated, so several matching rows also give true.
				if (stmt.executeUpdate() > 0) {
					return true;
				} else {
					return false;
				}
			} catch (SQLException e) {
				// A unique-key clash, recognised by the subclass's error code, becomes
				// ItemAlreadyExistsException; other failures are logged and become
				// SupplyWebSystemError.
				if (getUniqueConstraintViolationCode() == e.getErrorCode()) {
					throw new ItemAlreadyExistsException();
				}
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()
									+ ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}

		} finally {
			// ALWAYS close the Statement if it is not null
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}

	}

	/**
	 * Removes the UiWizard row with the argument pkValue 
     * @see com.zalvoto.supplyWeb.dao.ui.UiWizardDao#remove(long, Connection)
	 */
	public boolean remove(long pkValue,
				Connection con) throws ChildRowExistsException {

		StringBuffer sql = new StringBuffer("delete from UI_WIZARD ");
		sql.append("where UI_WIZARD_ID=?");
		StringBuffer strDebug = new StringBuffer(sql.toString());
		PreparedStatement stmt = null;
		try {

			stmt = con.prepareStatement(sql.toString());
			stmt.setLong(1, pkValue);
			strDebug.append("; 1=");
			strDebug.append(pkValue);
			Debug.println(Debug.SQL, strDebug.toString());

			// True only when exactly one row was deleted; an unknown key returns false rather than
			// throwing.
			if (stmt.executeUpdate() == 1){
				return true;
			} else {
				return false;
			}
		} catch (SQLException e) {
			// A delete blocked by dependent rows, as judged by the utility, is reported as
			// ChildRowExistsException rather than a system error.
			if (utility.isChildRowException(e)) {
				Debug.println(Debug.ERROR, "Constraint violation while removing UI_WIZARD: " 
						+ pkValue);
                throw new ChildRowExistsException(123);
			} else {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()
						+ ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			// ALWAYS close the Statement if it is not null
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
	}

	/**
	 * Removes the <code>UiWizardBean</code> row passed in
     * @see com.zalvoto.supplyWeb.dao.ui.UiWizardDao#remove(UiWizardBean, Connection)
	 */
	public boolean remove(UiWizardBean value,
				Connection con) throws ChildRowExistsException {

		StringBuffer sql = new StringBuffer("delete from UI_WIZARD ");
		sql.append("where UI_WIZARD_ID=?");
		StringBuffer strDebug = new StringBuffer(sql.toString());
		PreparedStatement stmt = null;
		try {

			stmt = con.prepareStatement(sql.toString());
			// Same delete as the key overload, taking the key from the bean's getPk().
			stmt.setLong(1, value.getPk());
			strDebug.append("; 1=");
			strDebug.append(value.getPk());
			Debug.println(Debug.SQL, strDebug.toString());

			if (stmt.executeUpdate() == 1){
				return true;
			} else {
				return false;
			}
		} catch (SQLException e) {
			if (utility.isChildRowException(e)) {
				Debug.println(Debug.ERROR, "Constraint violation while removing UI_WIZARD: " 
						+ value.getPk());
                throw new ChildRowExistsException(123);
			} else {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()
						+ ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			// ALWAYS close the Statement if it is not null
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
	}

	/**
	 * Removes all of the UI_WIZARD rows whose primary keys are in the arg value Collection
     * @see com.zalvoto.supplyWeb.dao.ui.UiWizardDao#remove(Collection, Connection)
	 */
	public boolean remove(Collection value,
				Connection con) throws ChildRowExistsException {

		String pksWithCommas = "";

		Iterator iterator = value.iterator();
		while (iterator.hasNext()) {
			// Each element is cast to Long, so any other element type raises ClassCastException
			// before any SQL runs.
			Long  pk = ((Long)iterator.next());
			if (pksWithCommas.length() > 0) {
				// Keys are joined into a comma list, e.g. 5, 9 and 12 give "delete from UI_WIZARD
				// where UI_WIZARD_ID in (5,9,12)".
				pksWithCommas = pksWithCommas + "," + pk.toString();
			} else {
				pksWithCommas = pk.toString();
			}
		}

		StringBuffer sql = new StringBuffer("delete from UI_WIZARD ");
		sql.append("where UI_WIZARD_ID in (");
		sql.append(pksWithCommas);
		sql.append(")");

		Debug.println(Debug.SQL, sql.toString());

		Statement stmt = null;
		try {

			// The keys are written into the SQL text, so a plain Statement is used with no
			// binding.
			stmt = con.createStatement();
			// True when at least one row was deleted.
			if (stmt.executeUpdate(sql.toString()) > 0){
				return true;
			} else {
				return false;
			}
		} catch (SQLException e) {
			if (utility.isChildRowException(e)) {
				Debug.println(Debug.ERROR, "Constraint violation while removing UI_WIZARD: " 
								+ pksWithCommas);
                throw new ChildRowExistsException(123);
			} else {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			// ALWAYS close the Statement if it is not null
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
	}

	/**
	 * Removes all UI_WIZARD rows meeting the filter.
	 * {@inheritDoc}
     * @see com.zalvoto.supplyWeb.dao.ui.UiWizardDao#remove(UiWizardFilterBean, Connection)
	 */
	public boolean remove(UiWizardFilterBean filter,
				Connection con) throws ChildRowExistsException {

		String pksWithCommas = "";

		StringBuffer sql = new StringBuffer("delete from UI_WIZARD ");
		sql.append(" where ");
		// The filter conditions are appended to the delete text with placeholders, which
		// bindWhereVariables fills after the statement is prepared.
		buildWhereClauseWithoutBindVariables(filter, sql);

		long[] securityArgs = null;
		PreparedStatement stmt = null;
		try {
			try {
				stmt = con.prepareStatement(
											sql.toString()
											,ResultSet.TYPE_SCROLL_INSENSITIVE
											,ResultSet.CONCUR_READ_ONLY	); 
			}catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()
								+ ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}

			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql,securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());

			try {
				// As with the remove by keys, true when at least one row matched the filter and
				// was deleted.
				if (stmt.executeUpdate() > 0) {
					return true;
				} else {
					return false;
				}
			} catch (SQLException e) {
				if (utility.isChildRowException(e)) {
					// Only the filter delete logs its list variable here, which stays empty
					// because the rows are chosen by the filter, not by keys.
					Debug.println(Debug.ERROR, "Constraint violation while removing UI_WIZARD: " 
							+ pksWithCommas);
                    throw new ChildRowExistsException(123);
				} else {
					Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()
								+ ". stmt=" + strDebug.toString());
                    throw new SupplyWebSystemError(1000, e);
				}
			}

		} finally {
			// ALWAYS close the Statement if it is not null
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
	}

	/**
     * {@inheritDoc}
	 * @see com.zalvoto.supplyWeb.dao.ui.UiWizardDao#getOrderBy()
     */
	public String getOrderBy() {
		return orderBy;
	}

	/**
	 * Builds the sort clause incrementally, e.g. setOrderByCreateTs() then
	 * setOrderByTotalStepNo(LoadOrder.DESC) gives " order by CREATE_TS, TOTAL_STEP_NO DESC".
	 */
	private void appendToOrderBy(String orderByAppend, String strType, 
                                 int direction) {
		if (orderBy.length() > 0) {
			orderBy = orderBy + ", ";
		} else {
			orderBy = " order by ";
		}
		// Only a type of exactly "String" wraps the column in upper(); none of the setters below
		// pass it, so their columns are never wrapped.
		boolean bString = strType.equals("String");
		if (bString) {
			orderBy = orderBy + "upper(";
		}
		orderBy = orderBy + orderByAppend;
		if (bString) {
			orderBy = orderBy + ")";
		}
		// 2 is the descending direction
		if (LoadOrder.DESC == direction) {
			orderBy = orderBy + " DESC";
		}
			
	}

	/**
     * {@inheritDoc}
	 * @see com.zalvoto.supplyWeb.dao.ui.UiWizardDao#resetOrderBy()
     */
	public void resetOrderBy() {
		// Clearing is the only way to drop sort columns, since each setOrderBy call appends to
		// what is already there.
		orderBy = "";
	}

	/**
	 * The directionless setters sort ascending; calling a setter twice adds the column twice.
	 */
	public void setOrderByUiWizardId() {
		appendToOrderBy("UI_WIZARD_ID", "long", LoadOrder.ASC);
	}
	
	public void setOrderByUiWizardId(int direction) {
		appendToOrderBy("UI_WIZARD_ID", "long", direction);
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
	public void setOrderByTotalStepNo() {
		appendToOrderBy("TOTAL_STEP_NO", "Long", LoadOrder.ASC);
	}
	
	public void setOrderByTotalStepNo(int direction) {
		appendToOrderBy("TOTAL_STEP_NO", "Long", direction);
	}
	public void setOrderByWizardNmTcd() {
		appendToOrderBy("WIZARD_NM_TCD", "Long", LoadOrder.ASC);
	}
	
	public void setOrderByWizardNmTcd(int direction) {
		appendToOrderBy("WIZARD_NM_TCD", "Long", direction);
	}
	
	// The following methods and variables support stepping through a
	// resultset in small chunks. Set the begin row index and the number of
	// rows to return; a load count of zero returns all rows.
	
	protected int loadStartIndex = 1;
	/**
     * {@inheritDoc}
	 * @see com.zalvoto.supplyWeb.dao.ui.UiWizardDao#getLoadStartIndex()
     */
	public int getLoadStartIndex() {
		return loadStartIndex;
	}
	/**
     * {@inheritDoc}
	 * @see com.zalvoto.supplyWeb.dao.ui.UiWizardDao#setLoadStartIndex(int)
     */
	public void setLoadStartIndex(int startIndex) {
		// A 1-based row position passed to ResultSet.absolute() by loadCollection; it is reset to
		// 1 after every loadCollection, so it must be set again before each page.
		this.loadStartIndex = startIndex;
	}
	protected int loadCount = 0;
	/**
	 * @see com.zalvoto.supplyWeb.dao.ui.UiWizardDao#getLoadCount()
     */
	public int getLoadCount() {
		return loadCount;
	}
	/**
     * {@inheritDoc}
	 * @see com.zalvoto.supplyWeb.dao.ui.UiWizardDao#setLoadCount(int)
     */
	public void setLoadCount(int count) {
		// Maximum rows per page; 0 or any negative value means all remaining rows.
		this.loadCount = count;
	}
	protected int loadQueryCount = 0;
	/**
     * {@inheritDoc}
	 * @see com.zalvoto.supplyWeb.dao.ui.UiWizardDao#getLoadQueryCount()
     */
	public int getLoadQueryCount() {
		// Total rows in the result of the last loadCollection that returned data; an empty page
		// leaves the previous value.
		return loadQueryCount;
	}

	/**
     * {@inheritDoc}
	 * @see com.zalvoto.supplyWeb.dao.ui.UiWizardDao#resetLoadVariables()
     */
	public void resetLoadVariables () {
		// Restores the defaults: first row, no page limit, no known total.
		loadStartIndex = 1;
		loadCount = 0;
		loadQueryCount = 0;
	}

	protected long[] buildWhereClauseWithoutBindVariables(UiWizardFilterBean filter, StringBuffer sql) {
         		// For each column, a single-value condition and a parameter-list condition are
         		// added, both using that column's operator from the filter; the column order here
         		// must match bindWhereVariables, and the method returns null.
         		sql.append(utility.prepWhere("UI_WIZARD_ID",filter.getUiWizardId(), sql, filter.getOpUiWizardId()));         		sql.append(utility.prepWhere("UI_WIZARD_ID",filter.getUiWizardIdParams(), sql, filter.getOpUiWizardId()));         		sql.append(utility.prepWhere("CREATE_USER_ID",filter.getCreateUserId(), sql, filter.getOpCreateUserId()));         		sql.append(utility.prepWhere("CREATE_USER_ID",filter.getCreateUserIdParams(), sql, filter.getOpCreateUserId()));         		sql.append(utility.prepWhere("CREATE_TS",filter.getCreateTs(), sql, filter.getOpCreateTs()));         		sql.append(utility.prepWhere("CREATE_TS",filter.getCreateTsParams(), sql, filter.getOpCreateTs()));         		sql.append(utility.prepWhere("UPDATE_USER_ID",filter.getUpdateUserId(), sql, filter.getOpUpdateUserId()));         		sql.append(utility.prepWhere("UPDATE_USER_ID",filter.getUpdateUserIdParams(), sql, filter.getOpUpdateUserId()));         		sql.append(utility.prepWhere("UPDATE_TS",filter.getUpdateTs(), sql, filter.getOpUpdateTs()));         		sql.append(utility.prepWhere("UPDATE_TS",filter.getUpdateTsParams(), sql, filter.getOpUpdateTs()));         		sql.append(utility.prepWhere("TOTAL_STEP_NO",filter.getTotalStepNo(), sql, filter.getOpTotalStepNo()));         		sql.append(utility.prepWhere("TOTAL_STEP_NO",filter.getTotalStepNoParams(), sql, filter.getOpTotalStepNo()));         		sql.append(utility.prepWhere("WIZARD_NM_TCD",filter.getWizardNmTcd(), sql, filter.getOpWizardNmTcd()));         		sql.append(utility.prepWhere("WIZARD_NM_TCD",filter.getWizardNmTcdParams(), sql, filter.getOpWizardNmTcd()));         		return null;
	}

	protected String bindWhereVariables(UiWizardFilterBean filter, 
                                        PreparedStatement stmt, 
                                        StringBuffer sql,
						                long[] securityArgs
								    ) {

		StringBuffer retString = new StringBuffer();
		// Placeholders are numbered from 1, and each call returns how many it bound, so iParam
		// always points at the next unfilled placeholder; e.g. if the id binds 1 value and the
		// create user binds 2, the create timestamp starts at position 4.
		int iParam = 1;

         		iParam += utility.prepAndString(filter.getUiWizardId(),filter.getUiWizardIdParams(), stmt, sql, iParam, retString, "UiWizard");         		iParam += utility.prepAndString(filter.getCreateUserId(),filter.getCreateUserIdParams(), stmt, sql, iParam, retString, "UiWizard");         		iParam += utility.prepAndString(filter.getCreateTs(),filter.getCreateTsParams(), stmt, sql, iParam, retString, "UiWizard");         		iParam += utility.prepAndString(filter.getUpdateUserId(),filter.getUpdateUserIdParams(), stmt, sql, iParam, retString, "UiWizard");         		iParam += utility.prepAndString(filter.getUpdateTs(),filter.getUpdateTsParams(), stmt, sql, iParam, retString, "UiWizard");         		iParam += utility.prepAndString(filter.getTotalStepNo(),filter.getTotalStepNoParams(), stmt, sql, iParam, retString, "UiWizard");         		iParam += utility.prepAndString(filter.getWizardNmTcd(),filter.getWizardNmTcdParams(), stmt, sql, iParam, retString, "UiWizard");
		return retString.toString();
	}

	/* (non-Javadoc)
	 * @see com.zalvoto.supplyWeb.dao.ui.UiWizardDao#getLockStrategy()
	 */
	public String getLockStrategy() {
		// Returns a single space as the lock strategy string.
		return " ";
	}

}
