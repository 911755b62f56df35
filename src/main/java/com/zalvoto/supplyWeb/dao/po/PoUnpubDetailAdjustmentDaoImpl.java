/*
 * Abstract JDBC data access for the PO_UNPUB_DETAIL_ADJUSTMENT table. It loads rows by key, loads
 * all rows, or loads rows matching a filter bean into PoUnpubDetailAdjustmentBean objects, and it
 * can also count matches, update by filter, delete, and queue insert or update SQL strings for one
 * batch run. Subclasses supply the SELECT heads, the SQL text builders, create/store, batch
 * execution and the unique-constraint error code. Filter-based methods first write WHERE text with
 * buildWhereClauseWithoutBindVariables, then prepare the statement, then bind values with
 * bindWhereVariables in the same column order. The sort text, paging fields and batch list live on
 * the instance and carry over between calls.
 */
package com.zalvoto.supplyWeb.dao.po;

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
 * Holds per-instance mutable state (sort keys, paging position, pending batch), so one instance
 * serves one sequence of calls at a time and callers set order and paging before the load they
 * affect.
 */
public abstract class PoUnpubDetailAdjustmentDaoImpl implements PoUnpubDetailAdjustmentDao {

    protected static final String tableName = "PO_UNPUB_DETAIL_ADJUSTMENT";

    /**
     * Must be set through setUtility before any other method runs, since every column read, WHERE
     * fragment, bind and statement close goes through it.
     */
    protected DaoUtility utility;
    /**
     * Either empty or text starting with " order by ", appended directly after the SELECT or WHERE
     * text; it keeps growing until resetOrderBy clears it.
     */
    protected String orderBy = "";

    /**
     * One-based row position where the next loadCollection starts reading; it is put back to 1
     * after every collection load, whether rows were found or not.
     */
    protected int loadStartIndex = 1;
    /**
     * Page size for loadCollection; zero or any negative value means every row from the start
     * index is read.
     */
    protected int loadCount = 0;
    /**
     * Total number of rows in the last result that produced at least one bean, regardless of the
     * page size.
     */
    protected int loadQueryCount = 0;

    public void setUtility(DaoUtility utility) {
	this.utility = utility;
    }

    @Override
    public PoUnpubDetailAdjustmentBean load(long pkValue, Connection con) throws ItemNotFoundException {
	StringBuffer sql = selectFrom();
	// No leading space is added here, so the text from selectFrom must end with whitespace.
	sql.append("where PO_UNPUB_DETAIL_ADJUSTMENT_ID=?");
	// Copy of the SQL used only for logging, with each bound value appended after it.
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
		// An empty result becomes ItemNotFoundException(121) and is not wrapped, so callers can
		// tell a missing key from a database failure.
		throw new ItemNotFoundException(121);
	    }
	    // The counter advances once per column, so inserting a column in the select list means
	    // inserting a read at the same position here and in loadCollection.
	    int i = 1;
	    // The key is read as a primitive long, while every other numeric column is read as a
	    // nullable wrapper.
	    long PoUnpubDetailAdjustmentId = utility.getlong(i++, rSet);
	    Long PoUnpubDetailId = utility.getLong(i++, rSet);
	    Long CreateUserId = utility.getLong(i++, rSet);
	    EzDate CreateTs = utility.getEzDate(i++, rSet);
	    Long UpdateUserId = utility.getLong(i++, rSet);
	    EzDate UpdateTs = utility.getEzDate(i++, rSet);
	    String AdjustCd = utility.getString(i++, rSet);
	    Double AdjustAm = utility.getDouble(i++, rSet);
	    String AdjustTx = utility.getString(i++, rSet);

	    return new PoUnpubDetailAdjustmentBean(PoUnpubDetailAdjustmentId, PoUnpubDetailId, CreateUserId, CreateTs, UpdateUserId, UpdateTs, AdjustCd, AdjustAm, AdjustTx);
	} catch (SQLException e) {
	    Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
	    throw new SupplyWebSystemError(1000, e);
	} finally {
	    if (stmt != null) {
		utility.closeStatement(stmt);
	    }
	}
    }

    @Override
    public Collection load(Connection con) throws ItemNotFoundException {
	StringBuffer sql = selectFrom();
	if (orderBy.length() > 0) {
	    sql.append(orderBy);
	}
	Debug.println(Debug.SQL, sql.toString());

	Statement stmt = null;
	ResultSet rSet = null;
	try {
	    // A scrollable cursor is required because loadCollection jumps with absolute() and counts
	    // rows with last(); a forward-only cursor would fail there.
	    stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
	    rSet = stmt.executeQuery(sql.toString());
	    Collection list = loadCollection(rSet, con);
	    return list;
	} catch (SQLException e) {
	    Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
	    throw new SupplyWebSystemError(1000, e);
	} finally {
	    if (stmt != null) {
		utility.closeStatement(stmt);
	    }
	}
    }

    @Override
    public Collection filterLoad(PoUnpubDetailAdjustmentFilterBean filter, Connection con)
	throws ItemNotFoundException {
	StringBuffer sql = selectFrom();
	// " where " is written unconditionally, so the text built from the filter is what supplies the
	// conditions.
	sql.append(" where ");
	long[] securityArgs = null;
	securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

	if (orderBy.length() > 0) {
	    sql.append(orderBy);
	}

	PreparedStatement stmt = null;
	try {
	    // The inner try separates a prepare failure, logged with the bare SQL, from an execution
	    // failure, logged with the SQL plus bound values.
	    try {
		stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
	    } catch (SQLException e) {
		Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
		throw new SupplyWebSystemError(1000, e);
	    }

	    StringBuffer strDebug = new StringBuffer(sql.toString());
	    // Binding happens here, after prepare, and the returned text only feeds the debug log.
	    strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
	    Debug.println(Debug.SQL, strDebug.toString());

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
	    if (stmt != null) {
		utility.closeStatement(stmt);
	    }
	}
    }

    @Override
    public long filterLoadCount(PoUnpubDetailAdjustmentFilterBean filter, Connection con)
	throws ItemNotFoundException {
	StringBuffer sql = selectCount();
	sql.append(" where ");
	long[] securityArgs = null;
	securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

	PreparedStatement stmt = null;
	try {
	    try {
		stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
	    } catch (SQLException e) {
		Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
		throw new SupplyWebSystemError(1000, e);
	    }

	    StringBuffer strDebug = new StringBuffer(sql.toString());
	    strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
	    Debug.println(Debug.SQL, strDebug.toString());

	    ResultSet rSet = null;
	    try {
		rSet = stmt.executeQuery();
		long count = 0;
		// The count is taken from the first column of the last row read, so an empty result gives
		// 0.
		while (rSet.next()) {
		    count = rSet.getLong(1);
		}
		return count;
	    } catch (SQLException e) {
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
     * Must return the SELECT list and FROM clause for this table, with columns in the order that
     * load and loadCollection read them.
     */
    protected abstract StringBuffer selectFrom();

    /**
     * Must return a SELECT head whose first column is the row count, ready for a WHERE clause.
     */
    protected abstract StringBuffer selectCount();

    protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException {
	// Passes a null connection, so the loaded event for each bean receives null instead of a
	// connection.
	return loadCollection(rSet, null);
    }

    /**
     * Walks the scrollable result from loadStartIndex. For example, with 25 rows, start index 11
     * and count 10, rows 11 to 20 become beans, the loop breaks after the tenth, loadQueryCount
     * becomes 25 and the start index goes back to 1. A start index past the last row yields no
     * beans and ends in ItemNotFoundException.
     */
    protected Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException, SQLException {
	Collection list = new ArrayList();
	int rowsLoaded = 0;
	// absolute() returns false once the position passes the last row, which ends the loop; the
	// post-increment moves the position one row per pass.
	while (rSet.absolute(loadStartIndex++)) {
	    int i = 1;
	    long PoUnpubDetailAdjustmentId = utility.getlong(i++, rSet);
	    Long PoUnpubDetailId = utility.getLong(i++, rSet);
	    Long CreateUserId = utility.getLong(i++, rSet);
	    EzDate CreateTs = utility.getEzDate(i++, rSet);
	    Long UpdateUserId = utility.getLong(i++, rSet);
	    EzDate UpdateTs = utility.getEzDate(i++, rSet);
	    String AdjustCd = utility.getString(i++, rSet);
	    Double AdjustAm = utility.getDouble(i++, rSet);
	    String AdjustTx = utility.getString(i++, rSet);

	    PoUnpubDetailAdjustmentBean bean = new PoUnpubDetailAdjustmentBean(PoUnpubDetailAdjustmentId, PoUnpubDetailId, CreateUserId, CreateTs, UpdateUserId, UpdateTs, AdjustCd, AdjustAm, AdjustTx);
	    // Listeners registered with DaoEventRegistrar see each bean before it is added to the
	    // returned list.
	    DaoEventRegistrar.fireLoadedEvent(bean, null, con);
	    list.add(bean);
	    if (loadCount > 0) { // only if paging
		rowsLoaded++;
		if (rowsLoaded == loadCount) {
		    break;
		}
	    }
	}
	Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
	// An empty page also sets the start index back to 1 before throwing, so later loads begin at
	// the first row.
	if (list.size() == 0) {
	    loadStartIndex = 1;
	    throw new ItemNotFoundException(121);
	}
	// Moving to the last row makes getRow() return the total row count, not the size of this page.
	rSet.last();
	loadQueryCount = rSet.getRow();
	// Only the start index is reset; loadCount stays in effect for later loads until
	// resetLoadVariables or setLoadCount changes it.
	loadStartIndex = 1;
	return list;
    }

    /**
     * SQL strings queued by the addXToBatch methods, run in insertion order by executeBatch.
     */
    protected ArrayList _alBatchSqlStrings = new ArrayList();

    @Override
    public Collection getBatchStrings() {
	return _alBatchSqlStrings;
    }

    @Override
    public void addCreateToBatch(PoUnpubDetailAdjustmentBean value, User user) {
	Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
	String sql = buildInsertSql(value, user);
	_alBatchSqlStrings.add(sql);
    }

    @Override
    public void addCreateToBatchChildOf(PoUnpubDetailAdjustmentBean value, User user) {
	Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
	String sql = buildInsertChildOfSql(value, user);
	_alBatchSqlStrings.add(sql);
    }

    @Override
    public void addUpdateToBatch(PoUnpubDetailAdjustmentBean value, User user) {
	Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
	String sql = buildUpdateSql(value, user);
	_alBatchSqlStrings.add(sql);
    }

    /**
     * Receives a statement that already holds every queued string and must run it; a duplicate-key
     * failure is expected to surface as ItemAlreadyExistsException.
     */
    protected abstract void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException,
    SQLException;

    @Override
    public void executeBatch(Connection con) throws ItemAlreadyExistsException {
	Debug.println(Debug.SQL, "SQL batch being executed...");
	Statement stmt = null;
	try {
	    stmt = con.createStatement();
	    Iterator it = _alBatchSqlStrings.iterator();
	    while (it.hasNext()) {
		// Strings go into the batch in the order they were queued.
		stmt.addBatch(it.next().toString());
	    }

	    executeBatch(con, stmt);

	} catch (SQLException e) {
	    Debug.println(Debug.ERROR, "SQLException while running batch on PO_UNPUB_DETAIL_ADJUSTMENT: "
		    + e.getMessage());
	    throw new SupplyWebSystemError(1000, e);
	} finally {
	    if (stmt != null) {
		utility.closeStatement(stmt);
	    }
	}
	// Reached only when the batch ran without an exception, so a failed batch stays queued until
	// resetBatch.
	_alBatchSqlStrings.clear();
    }

    @Override
    public void resetBatch() {
	Debug.println(Debug.SQL, "SQL batch cleared");
	_alBatchSqlStrings.clear();
    }

    /**
     * The returned text is run through a plain Statement batch, so it must be complete SQL with
     * its values written inline.
     */
    protected abstract String buildInsertSql(PoUnpubDetailAdjustmentBean value, User user);

    protected abstract String buildInsertChildOfSql(PoUnpubDetailAdjustmentBean value, User user);

    protected abstract String buildUpdateSql(PoUnpubDetailAdjustmentBean value, User user);

    @Override
    public abstract long create(PoUnpubDetailAdjustmentBean value, User user, Connection con)
	throws ItemAlreadyExistsException;

    @Override
    public abstract boolean store(PoUnpubDetailAdjustmentBean value, User user, Connection con)
	throws StaleDataError, ItemAlreadyExistsException;

    /**
     * Vendor error code compared with SQLException.getErrorCode() to turn a duplicate-key failure
     * into ItemAlreadyExistsException.
     */
    protected abstract int getUniqueConstraintViolationCode();
    @Override
    public boolean store(PoUnpubDetailAdjustmentBean value, PoUnpubDetailAdjustmentFilterBean filter, User user,
	    Connection con) throws StaleDataError, ItemAlreadyExistsException {
	// The bean passed in is changed here, before the SQL runs, so it keeps the new update user and
	// time even if the update then fails or matches nothing.
	value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
	value.setUpdateTs(EzDate.getCurrentDate());

	StringBuffer sql = new StringBuffer("update PO_UNPUB_DETAIL_ADJUSTMENT set ");
	// The SET list is built through prepUpdate for every column except
	// PO_UNPUB_DETAIL_ADJUSTMENT_ID, so the key is never changed.
	utility.prepUpdate(value.getPoUnpubDetailId(), sql, "PO_UNPUB_DETAIL_ID");
	utility.prepUpdate(value.getCreateUserId(), sql, "CREATE_USER_ID");
	utility.prepUpdate(value.getCreateTs(), sql, "CREATE_TS");
	utility.prepUpdate(value.getUpdateUserId(), sql, "UPDATE_USER_ID");
	utility.prepUpdate(value.getUpdateTs(), sql, "UPDATE_TS");
	utility.prepUpdate(value.getAdjustCd(), sql, "ADJUST_CD");
	utility.prepUpdate(value.getAdjustAm(), sql, "ADJUST_AM");
	utility.prepUpdate(value.getAdjustTx(), sql, "ADJUST_TX");

	sql.append(" where ");
	long[] securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

	PreparedStatement stmt = null;
	try {
	    try {
		stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
	    } catch (SQLException e) {
		Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
		throw new SupplyWebSystemError(1000, e);
	    }

	    StringBuffer strDebug = new StringBuffer(sql.toString());
	    strDebug.append(bindWhereVariables(filter, stmt,  sql, securityArgs));
	    Debug.println(Debug.SQL, strDebug.toString());

	    try {
		if (stmt.executeUpdate() > 0) { // should only modify one
		    return true;
		}
		return false;
	    } catch (SQLException e) {
		// A duplicate-key error is rethrown as ItemAlreadyExistsException without logging; any
		// other error is logged with its bound values and wrapped.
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

    @Override
    public boolean remove(long pkValue, Connection con) throws ChildRowExistsException {
	StringBuffer sql = new StringBuffer("delete from PO_UNPUB_DETAIL_ADJUSTMENT ");
	sql.append("where PO_UNPUB_DETAIL_ADJUSTMENT_ID=?");

	StringBuffer strDebug = new StringBuffer(sql.toString());
	PreparedStatement stmt = null;
	try {
	    stmt = con.prepareStatement(sql.toString());
	    stmt.setLong(1, pkValue);
	    strDebug.append("; 1=");
	    strDebug.append(pkValue);
	    Debug.println(Debug.SQL, strDebug.toString());

	    if (stmt.executeUpdate() == 1) { // should only delete one
		return true;
	    }
	    return false;
	} catch (SQLException e) {
	    if (utility.isChildRowException(e)) {
		Debug.println(Debug.ERROR, "Constraint violation while removing PO_UNPUB_DETAIL_ADJUSTMENT: " + pkValue);
		throw new ChildRowExistsException(123);
	    }
	    Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
	    throw new SupplyWebSystemError(1000, e);
	} finally {
	    if (stmt != null) {
		utility.closeStatement(stmt);
	    }
	}
    }

    @Override
    public boolean remove(PoUnpubDetailAdjustmentBean value, Connection con) throws ChildRowExistsException {
	StringBuffer sql = new StringBuffer("delete from PO_UNPUB_DETAIL_ADJUSTMENT ");
	sql.append("where PO_UNPUB_DETAIL_ADJUSTMENT_ID=?");

	StringBuffer strDebug = new StringBuffer(sql.toString());
	PreparedStatement stmt = null;
	try {
	    stmt = con.prepareStatement(sql.toString());
	    stmt.setLong(1, value.getPk());
	    strDebug.append("; 1=");
	    strDebug.append(value.getPk());
	    Debug.println(Debug.SQL, strDebug.toString());

	    if (stmt.executeUpdate() == 1) { // should only delete one
		return true;
	    }
	    return false;
	} catch (SQLException e) {
	    if (utility.isChildRowException(e)) {
		Debug.println(Debug.ERROR, "Constraint violation while removing PO_UNPUB_DETAIL_ADJUSTMENT: "
			+ value.getPk());
		throw new ChildRowExistsException(123);
	    }
	    Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
	    throw new SupplyWebSystemError(1000, e);
	} finally {
	    if (stmt != null) {
		utility.closeStatement(stmt);
	    }
	}
    }

    /**
     * The keys are written directly into an IN list, so each element must be a Long or the cast
     * throws ClassCastException. For example, keys 4, 9 and 12 give "in (4,9,12)". True is
     * returned when at least one row was deleted.
     */
    @Override
    public boolean remove(Collection value, Connection con) throws ChildRowExistsException {
	String pksWithCommas = "";
	Iterator iterator = value.iterator();
	while (iterator.hasNext()) {
	    Long pk = (Long) iterator.next();
	    // The first key is written bare and every later key is prefixed with a comma.
	    if (pksWithCommas.length() > 0) {
		pksWithCommas = pksWithCommas + "," + pk.toString();
		continue;
	    }
	    pksWithCommas = pk.toString();
	}

	StringBuffer sql = new StringBuffer("delete from PO_UNPUB_DETAIL_ADJUSTMENT ");
	sql.append("where PO_UNPUB_DETAIL_ADJUSTMENT_ID in (");
	sql.append(pksWithCommas);
	sql.append(")");
	Debug.println(Debug.SQL, sql.toString());

	Statement stmt = null;
	try {
	    // A plain Statement is enough because the keys are already part of the SQL text.
	    stmt = con.createStatement();
	    if (stmt.executeUpdate(sql.toString()) > 0) { // should delete at least one
		return true;
	    }
	    return false;
	} catch (SQLException e) {
	    if (utility.isChildRowException(e)) {
		Debug.println(Debug.ERROR, "Constraint violation while removing PO_UNPUB_DETAIL_ADJUSTMENT: "
			+ pksWithCommas);
		throw new ChildRowExistsException(123);
	    }
	    Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
	    throw new SupplyWebSystemError(1000, e);
	} finally {
	    if (stmt != null) {
		utility.closeStatement(stmt);
	    }
	}
    }

    /**
     * Every row matching the filter is deleted, but true is returned when the count is
     * at least one.
     */
    @Override
    public boolean remove(PoUnpubDetailAdjustmentFilterBean filter, Connection con) throws ChildRowExistsException {
	String pksWithCommas = "";
	StringBuffer sql = new StringBuffer("delete from PO_UNPUB_DETAIL_ADJUSTMENT ");
	sql.append(" where ");
	// The returned array is not kept here, so null is what reaches bindWhereVariables.
	buildWhereClauseWithoutBindVariables(filter, sql);

	long[] securityArgs = null;

	PreparedStatement stmt = null;
	try {
	    try {
		stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
	    } catch (SQLException e) {
		Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
		throw new SupplyWebSystemError(1000, e);
	    }

	    StringBuffer strDebug = new StringBuffer(sql.toString());
	    strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
	    Debug.println(Debug.SQL, strDebug.toString());

	    try {
		if (stmt.executeUpdate() > 0) { // should normally only delete one but we will allow to delete more
		    return true;
		}
		return false;
	    } catch (SQLException e) {
		if (utility.isChildRowException(e)) {
		    Debug.println(Debug.ERROR, "Constraint violation while removing PO_UNPUB_DETAIL_ADJUSTMENT: "
			    + pksWithCommas);
		    throw new ChildRowExistsException(123);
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
     * Returns the accumulated sort text, either empty or starting with " order by ".
     */
    public String getOrderBy() {
	return orderBy;
    }

    /**
     * Each call adds one sort key after the existing ones, separated by commas. Direction 2 adds
     * DESC and any other value keeps ascending order. Columns of type "String" are sorted
     * case-insensitively through upper(). For example, setOrderByAdjustCd(LoadOrder.DESC) followed by
     * setOrderByCreateTs() gives " order by upper(ADJUST_CD) DESC, CREATE_TS".
     */
    private void appendToOrderBy(String orderByAppend, String strType, int direction) {
	if (orderBy.length() > 0) {
	    orderBy = orderBy + ", ";
	} else {
	    orderBy = " order by ";
	}
	boolean bString = strType.equals("String");
	if (bString) {
	    orderBy = orderBy + "upper(";
	}
	orderBy = orderBy + orderByAppend;
	if (bString) {
	    orderBy = orderBy + ")";
	}
	if (LoadOrder.DESC == direction) {
	    orderBy = orderBy + " DESC";
	}
    }

    /**
     * Clears all sort keys; needed before choosing a new sort because every setter appends to the
     * existing one.
     */
    public void resetOrderBy() {
	orderBy = "";
    }

    /**
     * Each setter adds one sort key. Only the type name "String" changes the output, by wrapping
     * the column in upper(); numeric and date columns sort as stored.
     */
    public void setOrderByPoUnpubDetailAdjustmentId() {
	appendToOrderBy("PO_UNPUB_DETAIL_ADJUSTMENT_ID", "long", LoadOrder.ASC);
    }

    /**
     * The direction uses LoadOrder constants; only LoadOrder.DESC adds DESC.
     */
    public void setOrderByPoUnpubDetailAdjustmentId(int direction) {
	appendToOrderBy("PO_UNPUB_DETAIL_ADJUSTMENT_ID", "long", direction);
    }

    public void setOrderByPoUnpubDetailId() {
	appendToOrderBy("PO_UNPUB_DETAIL_ID", "Long", LoadOrder.ASC);
    }

    public void setOrderByPoUnpubDetailId(int direction) {
	appendToOrderBy("PO_UNPUB_DETAIL_ID", "Long", direction);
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
     * ADJUST_CD is declared as "String", so it sorts through upper(ADJUST_CD).
     */
    public void setOrderByAdjustCd() {
	appendToOrderBy("ADJUST_CD", "String", LoadOrder.ASC);
    }

    public void setOrderByAdjustCd(int direction) {
	appendToOrderBy("ADJUST_CD", "String", direction);
    }

    public void setOrderByAdjustAm() {
	appendToOrderBy("ADJUST_AM", "Double", LoadOrder.ASC);
    }

    public void setOrderByAdjustAm(int direction) {
	appendToOrderBy("ADJUST_AM", "Double", direction);
    }

    /**
     * ADJUST_TX also sorts through upper(), like ADJUST_CD.
     */
    public void setOrderByAdjustTx() {
	appendToOrderBy("ADJUST_TX", "String", LoadOrder.ASC);
    }

    public void setOrderByAdjustTx(int direction) {
	appendToOrderBy("ADJUST_TX", "String", direction);
    }

    public int getLoadStartIndex() {
	return loadStartIndex;
    }

    /**
     * Sets the one-based row where the next collection load starts; that load puts it back to 1
     * afterwards.
     */
    public void setLoadStartIndex(int startIndex) {
	loadStartIndex = startIndex;
    }

    public int getLoadCount() {
	return loadCount;
    }

    /**
     * A positive value limits each collection load to that many beans; zero or less reads every
     * remaining row.
     */
    public void setLoadCount(int count) {
	loadCount = count;
    }

    /**
     * Keeps its last value when a load ends in ItemNotFoundException, because that path returns
     * before the count is set.
     */
    public int getLoadQueryCount() {
	return loadQueryCount;
    }

    /**
     * Restores the defaults: start at row 1, no page limit, total count 0.
     */
    public void resetLoadVariables() {
	loadStartIndex = 1;
	loadCount = 0;
	loadQueryCount = 0;
    }

    /**
     * For each column it calls prepWhere twice, once with the single filter value and once with
     * its parameter list, both using that column's operator. ADJUST_CD and ADJUST_TX are compared
     * through upper(). The column order here must match bindWhereVariables, or values bind to the
     * wrong placeholders. It always returns null.
     */
    protected long[] buildWhereClauseWithoutBindVariables(PoUnpubDetailAdjustmentFilterBean filter, StringBuffer sql) {
	sql.append(utility.prepWhere("PO_UNPUB_DETAIL_ADJUSTMENT_ID", filter.getPoUnpubDetailAdjustmentId(), sql, filter.getOpPoUnpubDetailAdjustmentId()));
	sql.append(utility.prepWhere("PO_UNPUB_DETAIL_ADJUSTMENT_ID", filter.getPoUnpubDetailAdjustmentIdParams(), sql, filter.getOpPoUnpubDetailAdjustmentId()));

	sql.append(utility.prepWhere("PO_UNPUB_DETAIL_ID", filter.getPoUnpubDetailId(), sql, filter.getOpPoUnpubDetailId()));
	sql.append(utility.prepWhere("PO_UNPUB_DETAIL_ID", filter.getPoUnpubDetailIdParams(), sql, filter.getOpPoUnpubDetailId()));

	sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserId(), sql, filter.getOpCreateUserId()));
	sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserIdParams(), sql, filter.getOpCreateUserId()));

	sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTs(), sql, filter.getOpCreateTs()));
	sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTsParams(), sql, filter.getOpCreateTs()));

	sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserId(), sql, filter.getOpUpdateUserId()));
	sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserIdParams(), sql, filter.getOpUpdateUserId()));

	sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTs(), sql, filter.getOpUpdateTs()));
	sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTsParams(), sql, filter.getOpUpdateTs()));

	sql.append(utility.prepWhere("upper(ADJUST_CD)", filter.getAdjustCd(), sql, filter.getOpAdjustCd()));
	sql.append(utility.prepWhere("upper(ADJUST_CD)", filter.getAdjustCdParams(), sql, filter.getOpAdjustCd()));

	sql.append(utility.prepWhere("ADJUST_AM", filter.getAdjustAm(), sql, filter.getOpAdjustAm()));
	sql.append(utility.prepWhere("ADJUST_AM", filter.getAdjustAmParams(), sql, filter.getOpAdjustAm()));

	sql.append(utility.prepWhere("upper(ADJUST_TX)", filter.getAdjustTx(), sql, filter.getOpAdjustTx()));
	sql.append(utility.prepWhere("upper(ADJUST_TX)", filter.getAdjustTxParams(), sql, filter.getOpAdjustTx()));
	return null;
    }

    /**
     * Binds filter values to the prepared statement in the same column order the WHERE text was
     * built in, and returns a text of the bound values for logging.
     */
    protected String bindWhereVariables(PoUnpubDetailAdjustmentFilterBean filter, PreparedStatement stmt,
	    StringBuffer sql, long[] securityArgs) {
	StringBuffer retString = new StringBuffer();
	// The placeholder index starts at 1 and moves forward by the number each prepAndString call
	// returns. For example, if the key filter returns 1, the next column's first value binds at
	// position 2.
	int iParam = 1;

	iParam += utility.prepAndString(filter.getPoUnpubDetailAdjustmentId(),
		filter.getPoUnpubDetailAdjustmentIdParams(), stmt, sql, iParam, retString,
		"PoUnpubDetailAdjustment");
	iParam += utility.prepAndString(filter.getPoUnpubDetailId(),
		filter.getPoUnpubDetailIdParams(), stmt, sql, iParam, retString,
		"PoUnpubDetailAdjustment");
	iParam += utility.prepAndString(filter.getCreateUserId(), filter.getCreateUserIdParams(),
		stmt, sql, iParam, retString, "PoUnpubDetailAdjustment");
	iParam += utility.prepAndString(filter.getCreateTs(), filter.getCreateTsParams(), stmt, sql, iParam, retString,
		"PoUnpubDetailAdjustment");
	iParam += utility.prepAndString(filter.getUpdateUserId(), filter.getUpdateUserIdParams(),
		stmt, sql, iParam, retString, "PoUnpubDetailAdjustment");
	iParam += utility.prepAndString(filter.getUpdateTs(), filter.getUpdateTsParams(), stmt, sql, iParam, retString,
		"PoUnpubDetailAdjustment");
	iParam += utility.prepAndString(filter.getAdjustCd(), filter.getAdjustCdParams(), stmt, sql, iParam, retString,
		"PoUnpubDetailAdjustment");
	iParam += utility.prepAndString(filter.getAdjustAm(), filter.getAdjustAmParams(), stmt, sql, iParam, retString,
		"PoUnpubDetailAdjustment");
	iParam += utility.prepAndString(filter.getAdjustTx(), filter.getAdjustTxParams(), stmt, sql, iParam, retString,
		"PoUnpubDetailAdjustment");
	return retString.toString();
    }

    /**
     * Returns a single space; subclasses can override it.
     */
    public String getLockStrategy() {
	return " ";
    }
}
