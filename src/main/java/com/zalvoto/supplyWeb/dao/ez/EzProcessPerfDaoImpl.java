/*
 * Reads, writes and deletes EZ_PROCESS_PERF rows over a JDBC connection the caller supplies,
 * mapping each row's eleven columns, by position, into an EzProcessPerfBean. Filter-based loads,
 * counts, updates and deletes first build the WHERE text with buildWhereClauseWithoutBindVariables
 * and then fill its placeholders with bindWhereVariables, so both must walk the filter fields in
 * the same order. List loads share instance state: orderBy is appended to the query,
 * loadStartIndex and loadCount pick the page that loadCollection reads by absolute row position,
 * and loadQueryCount records the full result size. Inserts and updates can also be queued as SQL
 * strings and run together by executeBatch. Caught SQLExceptions are logged and, unless mapped to
 * a domain exception, rethrown as SupplyWebSystemError.
 */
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

/** JDBC access to EzProcessPerfBean rows held in EZ_PROCESS_PERF. Subclasses supply the database-specific SQL
 *	(select, insert, update and batch execution).
 */

public abstract class EzProcessPerfDaoImpl implements EzProcessPerfDao {

    /**
     * Only log messages read this constant; every SQL string in this class names the table
     * literally, so changing it does not change any query.
     */
    protected static final String tableName = "EZ_PROCESS_PERF";
    /**
     * Must be set through setUtility before any load, store, remove or batch call, because those
     * methods use it to read columns, build clauses and close statements.
     */
    protected DaoUtility utility;
    /**
     * Either empty or a text starting with " order by " followed by comma-separated terms. It
     * persists across loads until resetOrderBy is called, unlike loadStartIndex.
     */
    protected String orderBy = "";
    /**
     * Row position where loadCollection starts reading. Example: a start of 11 with loadCount 10
     * returns rows 11 to 20 of the result.
     */
    protected int loadStartIndex = 1;
    /**
     * Zero or less means no cap, so loadCollection reads to the end of the result set.
     * loadCollection does not reset this value, so it stays in force for later loads until
     * setLoadCount or resetLoadVariables changes it.
     */
    protected int loadCount = 0;
    /**
     * Total size of the last loaded result set, not the page size. Example: 57 matching rows with
     * loadCount 10 give a page of 10 beans and a value of 57. It is left unchanged when a load
     * throws for an empty page.
     */
    protected int loadQueryCount = 0;

    public void setUtility(DaoUtility utility) {
	this.utility = utility;
	}

    /**
     * Selects a single row by primary key through a bound parameter. Unlike the list loads, it
     * ignores orderBy and paging, reads only the first row and fires no loaded event.
     */
    public EzProcessPerfBean load(long pkValue, Connection con) throws ItemNotFoundException {
	    // build the SQL.
	    StringBuffer sql = selectFrom();
	    // The WHERE keyword is appended directly, so the text from selectFrom must end with
	    // whitespace for the statement to be valid.
	    sql.append("where EZ_PROCESS_PERF_ID=?");

	    // prepare for tracing.
	    StringBuffer strDebug = new StringBuffer(sql.toString());
	    PreparedStatement stmt = null;
	    ResultSet rSet = null;

	    try {

		    // prepare statement, bind variables and run query.
		    stmt = con.prepareStatement(sql.toString());
		    // JDBC placeholders are 1-based, and this statement has only one.
		    stmt.setLong(1, pkValue);

		    // trace the bind variables.
		    strDebug.append("; 1="); strDebug.append(pkValue);
		    Debug.println(Debug.SQL, strDebug.toString());

		    // fetch results.
		    rSet = stmt.executeQuery();
		    // A missing row throws before any column is read; the finally block still closes the
		    // statement.
		    if (rSet.next() == false) throw new ItemNotFoundException(121);

		    // populate the result structure.
		    int i = 1;
		    // i advances once per read, so selectFrom must list the columns in exactly this order:
		    // key, creator, create time, updater, update time, the four names, then the two
		    // counters. The key is read as a primitive long, and the other numeric columns as
		    // nullable Long.
		    long EzProcessPerfId = utility.getlong(i++, rSet);
		    Long CreateUserId= utility.getLong(i++, rSet);
		    EzDate CreateTs = utility.getEzDate(i++, rSet);
		    Long UpdateUserId= utility.getLong(i++, rSet);
		    EzDate UpdateTs = utility.getEzDate(i++, rSet);
		    String ClassNm = utility.getString(i++, rSet);
		    String MethodNm = utility.getString(i++, rSet);
		    String ProcessNm = utility.getString(i++, rSet);
		    String JspNm = utility.getString(i++, rSet);
		    Long AverageTimeNo= utility.getLong(i++, rSet);
		    Long TimesAccessNo= utility.getLong(i++, rSet);
		    return new EzProcessPerfBean(EzProcessPerfId, CreateUserId, CreateTs, UpdateUserId, UpdateTs, ClassNm, MethodNm, ProcessNm, JspNm, AverageTimeNo, TimesAccessNo);

	    } catch(SQLException e) {
		    Debug.println(Debug.ERROR,
				  "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
		    // SupplyWebSystemError is not declared in the throws clause, so by Java's rules it is
		    // unchecked and reaches callers without a catch.
		    throw new SupplyWebSystemError(1000, e);
	    } finally {
		    // The finally block runs on the success, not-found and error paths alike, so the
		    // statement is released before the bean or the exception leaves the method.
		    if (stmt != null) utility.closeStatement(stmt);
	    }

	}

	/**
	 * Loads every row, sorted by orderBy when it is set, through loadCollection, so paging and the
	 * loaded event apply. An empty table or page ends in ItemNotFoundException thrown by
	 * loadCollection.
	 */
	public Collection load(Connection con) throws ItemNotFoundException {
	    // select the target data.
	    StringBuffer sql = selectFrom();
	    if (orderBy.length() > 0) sql.append(orderBy);
        Debug.println(Debug.SQL, sql.toString());

	    // Assemble the results.
	    Statement stmt = null;
	    ResultSet rSet = null;
	    Collection list = null;
	    try {
		    // A scroll-insensitive result set is required because loadCollection calls absolute()
		    // and last(), which a forward-only result set rejects with an SQLException.
		    stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
		    rSet = stmt.executeQuery(sql.toString());
		    list = loadCollection(rSet, con);
	    } catch(SQLException e) {
		    Debug.println(Debug.ERROR,
				  "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
		    throw new SupplyWebSystemError(1000, e);
	    } finally {
		    if (stmt != null) utility.closeStatement(stmt);
	    }
	    return list;
	}

	/**
	 * Loads the rows the filter matches: the WHERE text is built with placeholders, the statement
	 * is prepared, and bindWhereVariables then binds the filter values in the same field order.
	 * Sorting and paging apply as in load(Connection).
	 */
	@SuppressWarnings("unchecked")
	public Collection filterLoad(EzProcessPerfFilterBean filter, Connection con) throws ItemNotFoundException {
	    // select the target data.
	    StringBuffer sql = selectFrom();
	    sql.append(" where ");
        long securityArgs[] = null;

	    // build the where clause.
        securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
	    // The sort terms go after the WHERE clause and before preparing, so they become part of
	    // the prepared SQL text.
	    if (orderBy.length() > 0) sql.append(orderBy);

	    PreparedStatement stmt = null;
	    Collection list = null;
	    try {
		    try {
			    // A failure to prepare is caught on its own so that the log shows the bare SQL;
			    // failures after binding log strDebug, which also holds the bound values.
			    stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
		    } catch(SQLException e) {
			    Debug.println(Debug.ERROR,
					  "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
			    throw new SupplyWebSystemError(1000, e); }
		    StringBuffer strDebug = new StringBuffer(sql.toString());
		    // This one call binds the values into stmt and also returns a trace of them, which is
		    // added to the debug text.
		    strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
            Debug.println(Debug.SQL, strDebug.toString());

            // Assemble the results.
		    ResultSet rSet = null;
		    try {
			    rSet = stmt.executeQuery();
			    // The connection is passed on so that each fired loaded event receives it.
			    list = loadCollection(rSet, con);
		    } catch(SQLException e) {
			    Debug.println(Debug.ERROR,
					  "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
			    throw new SupplyWebSystemError(1000, e);
		    }
	    } finally {
		    if (stmt != null) utility.closeStatement(stmt);
	    }
	    return list;
	}

	/**
	 * Uses the same WHERE building and binding as filterLoad, but over selectCount and without
	 * orderBy or paging.
	 */
	public long filterLoadCount(EzProcessPerfFilterBean filter, Connection con) throws ItemNotFoundException {
	    // select the target data.
	    StringBuffer sql = selectCount();
	    sql.append(" where ");
        long securityArgs[] = null;

	    // build the where clause.
        securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

	    PreparedStatement stmt = null;
	    try {
		    try {
			    stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
		    } catch(SQLException e) {
			    Debug.println(Debug.ERROR,
					  "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
			    throw new SupplyWebSystemError(1000, e); }
		    StringBuffer strDebug = new StringBuffer(sql.toString());
		    strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
		    Debug.println(Debug.SQL, strDebug.toString());

		    // Assemble the results.
		    ResultSet rSet = null;
		    // The loop keeps the first column of the last row read, which for a single-row count
		    // query is the count. No rows leave 0, and unlike the loads this method does not throw
		    // ItemNotFoundException.
		    long count = 0;
		    try {
			    rSet = stmt.executeQuery();
			    while (rSet.next() == true) count = rSet.getLong(1);
			    return count;
		    } catch(SQLException e) {
			    Debug.println(Debug.ERROR,
					  "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
			    throw new SupplyWebSystemError(1000, e);
		    }
	    } finally {
		    if (stmt != null) utility.closeStatement(stmt);
	    }
	}

	/**
	 * Callers append to the returned buffer, so each call must return a new buffer holding the
	 * select and from text, with the eleven columns in the order the loads read them.
	 */
	protected abstract StringBuffer selectFrom();

	/**
	 * Must return a new buffer whose query yields the count in column 1; the callers append "
	 * where " and the filter clause to it.
	 */
	protected abstract StringBuffer selectCount();

	/**
	 * The loaded events fired by this overload get a null connection.
	 */
	protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException {
		return loadCollection(rSet, null);
	}

	/**
	 * Positions the cursor with absolute() at each row number from loadStartIndex and builds one
	 * bean per row. It stops when absolute() returns false past the end, or once loadCount rows
	 * are read. Example: a start of 3 and a count of 2 on 5 rows reads rows 3 and 4, then last()
	 * sets loadQueryCount to 5.
	 */
	protected Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException, SQLException {
	    Collection list = new ArrayList();
	    int rowsLoaded = 0;
	    // The post-increment passes the current value and then advances the field, even on the
	    // final call that fails; the reset below restores it. By JDBC rules a start of 0 reads
	    // nothing, and a negative start counts from the end: a start of -2 on 5 rows reads rows 4
	    // and 5, then stops at 0.
	    while (rSet.absolute(loadStartIndex++)) {

		    // populate the result structure.
		    int i = 1;
		    long EzProcessPerfId = utility.getlong(i++, rSet);
		    Long CreateUserId= utility.getLong(i++, rSet);
		    EzDate CreateTs = utility.getEzDate(i++, rSet);
		    Long UpdateUserId= utility.getLong(i++, rSet);
		    EzDate UpdateTs = utility.getEzDate(i++, rSet);
		    String ClassNm = utility.getString(i++, rSet);
		    String MethodNm = utility.getString(i++, rSet);
		    String ProcessNm = utility.getString(i++, rSet);
		    String JspNm = utility.getString(i++, rSet);
		    Long AverageTimeNo= utility.getLong(i++, rSet);
		    Long TimesAccessNo= utility.getLong(i++, rSet);
		    EzProcessPerfBean EzProcessPerfBean = new EzProcessPerfBean(EzProcessPerfId, CreateUserId, CreateTs, UpdateUserId, UpdateTs, ClassNm, MethodNm, ProcessNm, JspNm, AverageTimeNo, TimesAccessNo);
		    // Each bean is announced to DaoEventRegistrar before it is added to the list; con is
		    // null when the call comes through the one-argument overload.
		    DaoEventRegistrar.fireLoadedEvent(EzProcessPerfBean, null, con);
		    list.add(EzProcessPerfBean);
		    // With no cap, continue skips the counter, so only absolute() returning false ends the
		    // loop.
		    if (loadCount <= 0) continue;
		    // The pre-increment counts the current row before the comparison, so exactly loadCount
		    // rows are kept; a count of 1 breaks right after the first row.
		    if (++rowsLoaded == loadCount) break; }
	    Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
	    // An empty page counts as not found. loadStartIndex is reset to 1 before this throw, so
	    // the next call starts from the first row.
	    if (list.size() == 0) { loadStartIndex = 1; throw new ItemNotFoundException(121); }
	    // last() moves the cursor to the final row, so getRow() gives the size of the whole result
	    // whatever the page. An empty result never gets here, because the empty check above throws
	    // first.
	    rSet.last();
	    loadQueryCount = rSet.getRow();
	    // The start index goes back to 1 after a load, so each paging setting applies to a
	    // single load.
	    loadStartIndex = 1;
	    return list;
	}

	/** Add and change requests can be queued as SQL strings and then run together in a single batch.
	 *	getBatchStrings returns the queued SQL statements.
	 */
	protected ArrayList _alBatchSqlStrings = new ArrayList();
	/**
	 * Returns the field itself rather than a copy, so changes the caller makes to the list alter
	 * what executeBatch will run.
	 */
	public Collection getBatchStrings() {
		return _alBatchSqlStrings;
	}

	/**
	 * The insert text is built now from the current state of value and user. Because a String
	 * cannot change, later edits to the bean do not affect the queued statement. Nothing reaches
	 * the database until executeBatch.
	 */
	public void addCreateToBatch(final EzProcessPerfBean value, final User user) {
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		final String sql = buildInsertSql(value, user);
		_alBatchSqlStrings.add(sql);
	}

	/**
	 * Queues the text from buildInsertChildOfSql instead of buildInsertSql; it runs only when
	 * executeBatch is called.
	 */
	public void addCreateToBatchChildOf(final EzProcessPerfBean value, final User user) {
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		final String sql = buildInsertChildOfSql(value, user);
		_alBatchSqlStrings.add(sql);
	}

	/**
	 * Queues update text built from the current state of value; like the inserts, it runs only
	 * when executeBatch is called.
	 */
	public void addUpdateToBatch(final EzProcessPerfBean value, final User user) {
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		final String sql = buildUpdateSql(value, user);
		_alBatchSqlStrings.add(sql);
	}

	/**
	 * Receives a statement that already holds every queued string and is responsible for running
	 * it; it may report duplicate keys as ItemAlreadyExistsException.
	 */
	protected abstract void executeBatch(final Connection con, final Statement stmt)
			throws ItemAlreadyExistsException, SQLException;

	/**
	 * Adds every queued string to one Statement in queue order and hands it to the subclass to
	 * run. If the batch throws, the method exits before the list is cleared, so the strings stay
	 * queued and a second call submits them again unless resetBatch is called first.
	 */
	public void executeBatch(final Connection con) throws ItemAlreadyExistsException {
		Debug.println(Debug.SQL, "SQL batch being executed...");
		Statement stmt = null;
		try {
			stmt = con.createStatement();
			final Iterator it = _alBatchSqlStrings.iterator();
			while (it.hasNext()) stmt.addBatch(it.next().toString());

			executeBatch(con, stmt);
		} catch (SQLException e) {
			Debug.println(Debug.ERROR, "SQLException while running batch on " +tableName + ": " + e.getMessage());
			throw new SupplyWebSystemError(1000,e);
		} finally {
			if (stmt != null) utility.closeStatement(stmt);
		}
		// The queue is cleared only after a successful run, so queued statements are not lost when
		// a batch fails.
		_alBatchSqlStrings.clear();
	}

	/**
	 * Drops the queued statements without running them.
	 */
	public void resetBatch() {
		Debug.println(Debug.SQL, "SQL batch cleared");
		_alBatchSqlStrings.clear();
	}

	protected abstract String buildInsertSql(final EzProcessPerfBean value, final User user);

	protected abstract String buildInsertChildOfSql(final EzProcessPerfBean value, final User user);

	protected abstract String buildUpdateSql(final EzProcessPerfBean value, final User user);

	public abstract long create(EzProcessPerfBean value, User user, Connection con) throws ItemAlreadyExistsException;

	public abstract boolean store(EzProcessPerfBean value, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException;

	/**
	 * A vendor error code; the filter-based store compares it with SQLException.getErrorCode() to
	 * turn duplicate-key failures into ItemAlreadyExistsException.
	 */
	protected abstract int getUniqueConstraintViolationCode();

	/** Bulk updates can be performed using this method. The filter selects the target rows and value holds the
	 *  data to be applied; value is not associated with the WHERE clause.
	 *
	 *  @param value - values to set.
	 *  @param filter - define WHERE clause.
	 *  @return true if any data is changed.
	 */
	@SuppressWarnings("unchecked")
	public boolean store(EzProcessPerfBean value, EzProcessPerfFilterBean filter, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException {

		// The update stamps are written into the caller's bean before the SQL is built, so the
		// bean is changed even when the update fails or matches no row. user must be non-null and
		// must have a contact bean.
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());

		// prepUpdate receives all ten non-key columns, including the create fields; the primary
		// key column is never set here.
		StringBuffer sql = new StringBuffer("update EZ_PROCESS_PERF set ");
		utility.prepUpdate(value.getCreateUserId(), sql, "CREATE_USER_ID");
		utility.prepUpdate(value.getCreateTs(), sql, "CREATE_TS");
		utility.prepUpdate(value.getUpdateUserId(), sql, "UPDATE_USER_ID");
		utility.prepUpdate(value.getUpdateTs(), sql, "UPDATE_TS");
		utility.prepUpdate(value.getClassNm(), sql, "CLASS_NM");
		utility.prepUpdate(value.getMethodNm(), sql, "METHOD_NM");
		utility.prepUpdate(value.getProcessNm(), sql, "PROCESS_NM");
		utility.prepUpdate(value.getJspNm(), sql, "JSP_NM");
		utility.prepUpdate(value.getAverageTimeNo(), sql, "AVERAGE_TIME_NO");
		utility.prepUpdate(value.getTimesAccessNo(), sql, "TIMES_ACCESS_NO");
		// The filter alone selects the rows, and every matched row is given the same values from
		// value.
		sql.append(" where ");

		long[] securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
		PreparedStatement stmt = null;
		    try {
			    try {
				    stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			    } catch (SQLException e) {
				    Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()+ ". stmt=" + sql.toString());
				    throw new SupplyWebSystemError(1000, e); }
				StringBuffer strDebug = new StringBuffer(sql.toString());
				strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
				Debug.println(Debug.SQL, strDebug.toString());
				try {
					// Zero matched rows is not an error and returns false.
					if (stmt.executeUpdate() > 0) return true;
					return false; }
				catch (SQLException e) {
					// A duplicate-key code is rethrown as ItemAlreadyExistsException without an
					// error log; any other code is logged and wrapped.
					if (getUniqueConstraintViolationCode() == e.getErrorCode()) throw new ItemAlreadyExistsException();
					Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
					throw new SupplyWebSystemError(1000, e);
				}
		    } finally {
		    	if (stmt != null) utility.closeStatement(stmt);
		    }
	}

	/**
	 * Deletes by key and returns true only when exactly one row is deleted, so an absent key gives
	 * false. Failures that utility.isChildRowException recognizes become ChildRowExistsException.
	 */
	public boolean remove(long pkValue, Connection con) throws ChildRowExistsException {
	    StringBuffer sql = new StringBuffer("delete from EZ_PROCESS_PERF ");
	    sql.append("where EZ_PROCESS_PERF_ID=?");

	    // prepare for tracing.
	    StringBuffer strDebug = new StringBuffer(sql.toString());
	    PreparedStatement stmt = null;

	    try {

		    // prepare statement, bind variables and run query.
		    stmt = con.prepareStatement(sql.toString());

		    stmt.setLong(1, pkValue);

		    // trace the bind variables.
		    strDebug.append("; 1="); strDebug.append(pkValue);
		    Debug.println(Debug.SQL, strDebug.toString());

		    if (stmt.executeUpdate() == 1) return true;
		    return false;

	    } catch (SQLException e) {
		    if (utility.isChildRowException(e)) {
		    	Debug.println(Debug.ERROR, "Constraint violation while removing "+tableName+": " + pkValue);
		    	throw new ChildRowExistsException(123);
		    }
		    Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" +   strDebug.toString());
		    throw new SupplyWebSystemError(1000, e); }
	     finally {
		    if (stmt != null) utility.closeStatement(stmt);
	    }
	}

	/**
	 * Behaves like remove(long), but takes the key from value.getPk(), so value must be non-null.
	 */
	public boolean remove(EzProcessPerfBean value, Connection con) throws ChildRowExistsException {
	    StringBuffer sql = new StringBuffer("delete from EZ_PROCESS_PERF ");
	    sql.append("where EZ_PROCESS_PERF_ID=?");

	    // prepare for tracing.
	    StringBuffer strDebug = new StringBuffer(sql.toString());
	    PreparedStatement stmt = null;

	    try {

		    // prepare statement, bind variables and run query.
		    stmt = con.prepareStatement(sql.toString());

		    stmt.setLong(1, value.getPk());

		    // trace the bind variables.
		    strDebug.append("; 1="); strDebug.append(value.getPk());
		    Debug.println(Debug.SQL, strDebug.toString());

		    if (stmt.executeUpdate() == 1) return true;
		    return false;

	    } catch(SQLException e) {
		    if (utility.isChildRowException(e)) {
		    	Debug.println(Debug.ERROR, "Constraint violation while removing "+tableName+": " + value.getPk());
		    	throw new ChildRowExistsException(123);
		    }
		    Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" +   strDebug.toString());
		    throw new SupplyWebSystemError(1000, e); }
	    finally {
		    if (stmt != null) utility.closeStatement(stmt);
	    }
	}


	/**
	 * Every element must be a Long key; any other type fails the cast. The keys are joined into a
	 * single IN list and deleted with one statement. Example: keys 4, 9 and 12 give "in (4,9,12)".
	 * A key listed twice still deletes only one row, and the method returns true if any row is
	 * deleted.
	 */
	public boolean remove(Collection value, Connection con) throws ChildRowExistsException {
		// build the SQL.
		Iterator iterator = value.iterator();
		String pksWithCommas = "";
		while (iterator.hasNext()) {
	    	Long pk = (Long) iterator.next();
	    	// A comma is added only before the second and later keys, so the list has neither a
	    	// leading nor a trailing comma.
	    	if (pksWithCommas.length() > 0) pksWithCommas = pksWithCommas + "," + pk.toString();
	    	else pksWithCommas = pk.toString(); }

	    StringBuffer sql = new StringBuffer("delete from EZ_PROCESS_PERF ");
	    sql.append("where EZ_PROCESS_PERF_ID in (");
	    sql.append(pksWithCommas);
	    sql.append(")");
	    Debug.println(Debug.SQL, sql.toString());

	    Statement stmt = null;

	    try {

		    // create statement and run the delete.
		    stmt = con.createStatement();
		    // Returns true when at least one row was deleted.
		    if (stmt.executeUpdate(sql.toString()) > 0) return true;
		    return false;

	    } catch(SQLException e) {
		    if (utility.isChildRowException(e)) {
		    	Debug.println(Debug.ERROR, "Constraint violation while removing "+tableName+": " + pksWithCommas);
		    	throw new ChildRowExistsException(123);
		    }
		    Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" +   sql.toString());
		    throw new SupplyWebSystemError(1000, e); }
	    finally {
		    if (stmt != null) utility.closeStatement(stmt);
	    }
	}

	/**
	 * Deletes every row the filter matches, using the same build-then-bind steps as filterLoad,
	 * and returns true when at least one row is deleted.
	 */
	@SuppressWarnings("unchecked")
    public boolean remove(EzProcessPerfFilterBean filter, Connection con) throws ChildRowExistsException {
	    String pksWithCommas = "";
	    // build the SQL.
		StringBuffer sql = new StringBuffer("delete from EZ_PROCESS_PERF ");
		sql.append(" where ");

	    // build the where clause.
        long securityArgs[] = null;
        buildWhereClauseWithoutBindVariables(filter, sql);

	    PreparedStatement stmt = null;
		    try {
			    try {
				    stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			    } catch (SQLException e) {
				    Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()+ ". stmt=" + sql.toString());
				    throw new SupplyWebSystemError(1000, e); }
				StringBuffer strDebug = new StringBuffer(sql.toString());
				strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
				Debug.println(Debug.SQL, strDebug.toString());
				try {
					// Returns true when the filter deleted at least one row.
					if (stmt.executeUpdate() > 0) return true;
					return false; }
				catch(SQLException e) {
					if (utility.isChildRowException(e)) {
						Debug.println(Debug.ERROR, "Constraint violation while removing "+tableName+": " + pksWithCommas);
						throw new ChildRowExistsException(123);
					}
					Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" +   strDebug.toString());
					throw new SupplyWebSystemError(1000, e); }
		    } finally {
		    	if (stmt != null) utility.closeStatement(stmt);
		    }
	}

	/**
	 * Returns the current clause text, for example " order by upper(CLASS_NM)", or an empty string
	 * when no sort is set.
	 */
	public String getOrderBy() { return orderBy; }

	/**
	 * The first call starts the clause with " order by ", and later calls add ", " and then the
	 * new term. DESC is appended only when direction equals LoadOrder.DESC. Example:
	 * setOrderByClassNm() followed by setOrderByCreateTs(LoadOrder.DESC) gives " order by
	 * upper(CLASS_NM), CREATE_TS DESC".
	 */
	private void appendToOrderBy(String orderByAppend, String strType, int direction) {
		if (orderBy.length() > 0) orderBy = orderBy + ", ";
		else orderBy = " order by ";
		// Only the exact type name "String" wraps the column in upper(), which makes text sorts
		// ignore case; "long", "Long" and "EzDate" columns sort as stored.
		boolean bString = strType.equals("String");
		if (bString) orderBy = orderBy + "upper(";
		orderBy = orderBy + orderByAppend;
		if (bString) orderBy = orderBy + ")";
		// direction 2 sorts descending
		if (LoadOrder.DESC == direction) orderBy = orderBy + " DESC"; }

		/** orderBy variable can be reset using this method. */
		public void resetOrderBy() {
			// Needed before switching to a different sort, because the setters append rather than
			// replace; calling the same setter twice lists that column twice.
			orderBy = ""; }

	/**
	 * Each setOrderBy pair adds one column through appendToOrderBy, and the no-argument form uses
	 * LoadOrder.ASC. The order of the calls sets the sort priority.
	 */
	public void setOrderByEzProcessPerfId() {
		appendToOrderBy("EZ_PROCESS_PERF_ID", "long", LoadOrder.ASC); }

	public void setOrderByEzProcessPerfId(int direction) {
		appendToOrderBy("EZ_PROCESS_PERF_ID", "long", direction); }

	public void setOrderByCreateUserId() {
		appendToOrderBy("CREATE_USER_ID", "Long", LoadOrder.ASC); }

	public void setOrderByCreateUserId(int direction) {
		appendToOrderBy("CREATE_USER_ID", "Long", direction); }

	public void setOrderByCreateTs() {
		appendToOrderBy("CREATE_TS", "EzDate", LoadOrder.ASC); }

	public void setOrderByCreateTs(int direction) {
		appendToOrderBy("CREATE_TS", "EzDate", direction); }

	public void setOrderByUpdateUserId() {
		appendToOrderBy("UPDATE_USER_ID", "Long", LoadOrder.ASC); }

	public void setOrderByUpdateUserId(int direction) {
		appendToOrderBy("UPDATE_USER_ID", "Long", direction); }

	public void setOrderByUpdateTs() {
		appendToOrderBy("UPDATE_TS", "EzDate", LoadOrder.ASC); }

	public void setOrderByUpdateTs(int direction) {
		appendToOrderBy("UPDATE_TS", "EzDate", direction); }

	/**
	 * The text columns from here down to JSP_NM pass the type name "String", so they sort through
	 * upper().
	 */
	public void setOrderByClassNm() {
		appendToOrderBy("CLASS_NM", "String", LoadOrder.ASC); }

	public void setOrderByClassNm(int direction) {
		appendToOrderBy("CLASS_NM", "String", direction); }

	public void setOrderByMethodNm() {
		appendToOrderBy("METHOD_NM", "String", LoadOrder.ASC); }

	public void setOrderByMethodNm(int direction) {
		appendToOrderBy("METHOD_NM", "String", direction); }

	public void setOrderByProcessNm() {
		appendToOrderBy("PROCESS_NM", "String", LoadOrder.ASC); }

	public void setOrderByProcessNm(int direction) {
		appendToOrderBy("PROCESS_NM", "String", direction); }

	public void setOrderByJspNm() {
		appendToOrderBy("JSP_NM", "String", LoadOrder.ASC); }

	public void setOrderByJspNm(int direction) {
		appendToOrderBy("JSP_NM", "String", direction); }

	public void setOrderByAverageTimeNo() {
		appendToOrderBy("AVERAGE_TIME_NO", "Long", LoadOrder.ASC); }

	public void setOrderByAverageTimeNo(int direction) {
		appendToOrderBy("AVERAGE_TIME_NO", "Long", direction); }

	public void setOrderByTimesAccessNo() {
		appendToOrderBy("TIMES_ACCESS_NO", "Long", LoadOrder.ASC); }

	public void setOrderByTimesAccessNo(int direction) {
		appendToOrderBy("TIMES_ACCESS_NO", "Long", direction); }

	/**
	 * After any load this reads 1 again, because loadCollection resets the field.
	 */
	public int getLoadStartIndex() {
		return loadStartIndex; }

	/**
	 * Sets the 1-based first row for the next load. loadCollection resets it to 1 after the
	 * load, also when the load finds no row.
	 */
	public void setLoadStartIndex(int startIndex) {
		loadStartIndex = startIndex; }

	public int getLoadCount() {
		return loadCount; }

	/**
	 * The value is kept across loads, so set it to 0 or call resetLoadVariables to load without a
	 * cap.
	 */
	public void setLoadCount(int count) {
		loadCount = count; }

	/**
	 * Meaningful only after a load that returned rows; an empty page leaves the previous value in
	 * place.
	 */
	public int getLoadQueryCount() {
		return loadQueryCount; }

	/**
	 * Restores all three paging values to their defaults; orderBy is left as it is.
	 */
	public void resetLoadVariables() {
		loadStartIndex = 1; loadCount = 0; loadQueryCount = 0; }

	/**
	 * Calls prepWhere twice for each field, once for its single value and once for its Params
	 * list, both with the field's operator; each call receives sql and its returned text is
	 * appended to it. Text columns are wrapped in upper() on the column side. The field order here
	 * must match bindWhereVariables exactly, or values bind to the wrong placeholders.
	 */
	protected long[] buildWhereClauseWithoutBindVariables(EzProcessPerfFilterBean filter, StringBuffer sql) {

	    sql.append(utility.prepWhere("EZ_PROCESS_PERF_ID",filter.getEzProcessPerfId(),sql,filter.getOpEzProcessPerfId()));
	    sql.append(utility.prepWhere("EZ_PROCESS_PERF_ID",filter.getEzProcessPerfIdParams(),sql,filter.getOpEzProcessPerfId()));
	    sql.append(utility.prepWhere("CREATE_USER_ID",filter.getCreateUserId(),sql,filter.getOpCreateUserId()));
	    sql.append(utility.prepWhere("CREATE_USER_ID",filter.getCreateUserIdParams(),sql,filter.getOpCreateUserId()));
	    sql.append(utility.prepWhere("CREATE_TS",filter.getCreateTs(),sql,filter.getOpCreateTs()));
	    sql.append(utility.prepWhere("CREATE_TS",filter.getCreateTsParams(),sql,filter.getOpCreateTs()));
	    sql.append(utility.prepWhere("UPDATE_USER_ID",filter.getUpdateUserId(),sql,filter.getOpUpdateUserId()));
	    sql.append(utility.prepWhere("UPDATE_USER_ID",filter.getUpdateUserIdParams(),sql,filter.getOpUpdateUserId()));
	    sql.append(utility.prepWhere("UPDATE_TS",filter.getUpdateTs(),sql,filter.getOpUpdateTs()));
	    sql.append(utility.prepWhere("UPDATE_TS",filter.getUpdateTsParams(),sql,filter.getOpUpdateTs()));
	    sql.append(utility.prepWhere("upper(CLASS_NM)",filter.getClassNm(),sql,filter.getOpClassNm()));
	    sql.append(utility.prepWhere("upper(CLASS_NM)",filter.getClassNmParams(),sql,filter.getOpClassNm()));
	    sql.append(utility.prepWhere("upper(METHOD_NM)",filter.getMethodNm(),sql,filter.getOpMethodNm()));
	    sql.append(utility.prepWhere("upper(METHOD_NM)",filter.getMethodNmParams(),sql,filter.getOpMethodNm()));
	    sql.append(utility.prepWhere("upper(PROCESS_NM)",filter.getProcessNm(),sql,filter.getOpProcessNm()));
	    sql.append(utility.prepWhere("upper(PROCESS_NM)",filter.getProcessNmParams(),sql,filter.getOpProcessNm()));
	    sql.append(utility.prepWhere("upper(JSP_NM)",filter.getJspNm(),sql,filter.getOpJspNm()));
	    sql.append(utility.prepWhere("upper(JSP_NM)",filter.getJspNmParams(),sql,filter.getOpJspNm()));
	    sql.append(utility.prepWhere("AVERAGE_TIME_NO",filter.getAverageTimeNo(),sql,filter.getOpAverageTimeNo()));
	    sql.append(utility.prepWhere("AVERAGE_TIME_NO",filter.getAverageTimeNoParams(),sql,filter.getOpAverageTimeNo()));
	    sql.append(utility.prepWhere("TIMES_ACCESS_NO",filter.getTimesAccessNo(),sql,filter.getOpTimesAccessNo()));
	    sql.append(utility.prepWhere("TIMES_ACCESS_NO",filter.getTimesAccessNoParams(),sql,filter.getOpTimesAccessNo()));

	    return null;
	}

	/**
	 * Walks the same eleven fields in the same order as the WHERE builder. The count each
	 * prepAndString call returns is added to iParam, so the next field starts after the
	 * placeholders already used: if the first field used two, the next binds from index 3. The
	 * bound values are traced into retString.
	 */
	protected String bindWhereVariables(EzProcessPerfFilterBean filter, PreparedStatement stmt, StringBuffer sql, long securityArgs[]) {
		StringBuffer retString = new StringBuffer();
		int iParam = 1;
	    iParam += utility.prepAndString(filter.getEzProcessPerfId(),filter.getEzProcessPerfIdParams(),stmt,sql,iParam,retString,"EzProcessPerf");
	    iParam += utility.prepAndString(filter.getCreateUserId(),filter.getCreateUserIdParams(),stmt,sql,iParam,retString,"EzProcessPerf");
	    iParam += utility.prepAndString(filter.getCreateTs(),filter.getCreateTsParams(),stmt,sql,iParam,retString,"EzProcessPerf");
	    iParam += utility.prepAndString(filter.getUpdateUserId(),filter.getUpdateUserIdParams(),stmt,sql,iParam,retString,"EzProcessPerf");
	    iParam += utility.prepAndString(filter.getUpdateTs(),filter.getUpdateTsParams(),stmt,sql,iParam,retString,"EzProcessPerf");
	    iParam += utility.prepAndString(filter.getClassNm(),filter.getClassNmParams(),stmt,sql,iParam,retString,"EzProcessPerf");
	    iParam += utility.prepAndString(filter.getMethodNm(),filter.getMethodNmParams(),stmt,sql,iParam,retString,"EzProcessPerf");
	    iParam += utility.prepAndString(filter.getProcessNm(),filter.getProcessNmParams(),stmt,sql,iParam,retString,"EzProcessPerf");
	    iParam += utility.prepAndString(filter.getJspNm(),filter.getJspNmParams(),stmt,sql,iParam,retString,"EzProcessPerf");
	    iParam += utility.prepAndString(filter.getAverageTimeNo(),filter.getAverageTimeNoParams(),stmt,sql,iParam,retString,"EzProcessPerf");
	    iParam += utility.prepAndString(filter.getTimesAccessNo(),filter.getTimesAccessNoParams(),stmt,sql,iParam,retString,"EzProcessPerf");

		return retString.toString();
	}

	/** Lock strategy SQL appendage; a blank by default.
	 */
	public String getLockStrategy() {
		// A single space, so appending it to SQL text leaves the statement unchanged; subclasses
		// can override this public method.
		return " ";
	}

}
