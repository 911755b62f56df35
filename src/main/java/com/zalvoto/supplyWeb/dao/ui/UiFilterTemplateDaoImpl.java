/*
 * Maps rows of the UI_FILTER_TEMPLATE table to UiFilterTemplateBean objects over JDBC, and runs
 * update, delete and batched insert or update statements against that table. Rows are read by key,
 * as the whole table, or through a filter bean whose WHERE text is written first by
 * buildWhereClauseWithoutBindVariables and whose values are bound afterwards by
 * bindWhereVariables, in the same column order. Multi-row reads go through loadCollection, which
 * pages with the per-instance loadStartIndex and loadCount and records loadQueryCount; orderBy and
 * the batch list are per-instance state that persists between calls. Subclasses supply the SELECT
 * prefixes, the insert and update SQL, batch execution, create and store, and the database's
 * unique-constraint error code. SQLExceptions are wrapped in SupplyWebSystemError(1000), except
 * duplicate-key and child-row cases, which become checked exceptions.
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

import java.io.IOException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public abstract class UiFilterTemplateDaoImpl implements UiFilterTemplateDao {

	protected static final String tableName = "UI_FILTER_TEMPLATE";
	/**
	 * Reads columns, closes statements and builds WHERE and SET fragments; every database method
	 * dereferences it, so setUtility must be called first or a NullPointerException follows.
	 */
	protected DaoUtility utility;
	/**
	 * Empty means unordered; otherwise it begins " order by " and is appended after the WHERE text
	 * by load(Connection) and filterLoad. It keeps growing with each setter until resetOrderBy.
	 */
	protected String orderBy = "";
	/**
	 * 1-based row at which loadCollection starts reading. It is advanced while reading and set
	 * back to 1 after every load.
	 */
	protected int loadStartIndex = 1;
	/**
	 * Zero (the default) or a negative value means no limit; a positive value caps how many beans
	 * one loadCollection returns. Unlike loadStartIndex it is not reset after a load.
	 */
	protected int loadCount = 0;
	/**
	 * Total row count of the last result set that loadCollection read successfully, whatever the
	 * start index and count were; it lets a pager show "page 2 of 6".
	 */
	protected int loadQueryCount = 0;

	public void setUtility(DaoUtility utility) {
		this.utility = utility;
	}
	
	/**
	 * Reads one row by primary key and builds the bean directly, so it ignores the paging fields
	 * and fires no loaded event, unlike loadCollection.
	 */
	public UiFilterTemplateBean load(long pkValue, Connection con) throws ItemNotFoundException {
		StringBuffer sql = selectFrom();
		// Appended without a leading space, so the text from selectFrom has to end in whitespace.
		sql.append("where UI_FILTER_TEMPLATE_ID=?");
		// Debug text is the SQL plus the bound key, e.g. "...where UI_FILTER_TEMPLATE_ID=?; 1=42".
		StringBuffer strDebug = new StringBuffer(sql.toString());

		PreparedStatement stmt = null;
		ResultSet rSet = null;
		UiFilterTemplateBean value;
		try {
			stmt = con.prepareStatement(sql.toString());
			stmt.setLong(1, pkValue);
			strDebug.append("; 1=");
			strDebug.append(pkValue);
			Debug.println(Debug.SQL, strDebug.toString());
			rSet = stmt.executeQuery();

			if (rSet.next()) {
				int i = 1;

				// Columns are read by position 1 to 9, so selectFrom must list them in exactly
				// this order; the key uses getlong (primitive) and the other ids getLong (boxed).
				long UiFilterTemplateId = utility.getlong(i++, rSet);
				Long FilterTemplateId = utility.getLong(i++, rSet);
				Long InLocaleId = utility.getLong(i++, rSet);
				Long CreateUserId = utility.getLong(i++, rSet);
				EzDate CreateTs = utility.getEzDate(i++, rSet);
				Long UpdateUserId = utility.getLong(i++, rSet);
				EzDate UpdateTs = utility.getEzDate(i++, rSet);
				String TemplateNm = utility.getString(i++, rSet);
				String XmlFileBt = utility.getClob(i++, rSet);
				value = new UiFilterTemplateBean(UiFilterTemplateId, FilterTemplateId, InLocaleId, CreateUserId, CreateTs, UpdateUserId, UpdateTs, TemplateNm, XmlFileBt);
			} else {
				// No row for that key is reported as ItemNotFoundException with code 121, the same
				// code loadCollection uses.
				throw new ItemNotFoundException(121);
			}

		} catch (SQLException e) {
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
			throw new SupplyWebSystemError(1000, e);
		} finally {
			if (stmt != null)
				utility.closeStatement(stmt);
		}
		return value;
	}

	/**
	 * Reads every row, subject to orderBy and the paging fields; an empty table throws
	 * ItemNotFoundException from loadCollection.
	 */
	public Collection load(Connection con) throws ItemNotFoundException {
		StringBuffer sql = selectFrom();
		if (this.orderBy.length() > 0) {
			sql.append(this.orderBy);
		}
		Debug.println(Debug.SQL, sql.toString());
		Statement stmt = null;
		ResultSet rSet = null;
		Collection value;
		try {
			// A scroll-insensitive result set is needed because loadCollection calls absolute()
			// and last(), which a forward-only result set does not support.
			stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			rSet = stmt.executeQuery(sql.toString());
			value = loadCollection(rSet, con);
		} catch (SQLException e) {
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
			throw new SupplyWebSystemError(1000, e);
		} finally {
			if (stmt != null)
				utility.closeStatement(stmt);
		}

		return value;
	}

	/**
	 * Builds "select ... where <filter fragments> <order by>", prepares it, binds the filter
	 * values, and pages through the result with loadCollection.
	 */
	public Collection filterLoad(UiFilterTemplateFilterBean filter, Connection con) throws ItemNotFoundException {
		StringBuffer sql = selectFrom();
		
		sql.append(" where ");
		long[] securityArgs = null;
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

		if (this.orderBy.length() > 0) {
			sql.append(this.orderBy);
		}

		Collection value;
		PreparedStatement stmt = null;
		StringBuffer strDebug;
		ResultSet rSet = null;
		try {
			try {
				// Preparing and executing sit in separate try blocks so a prepare failure logs the
				// bare SQL and an execution failure logs the SQL with its bound values.
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
			strDebug = new StringBuffer(sql.toString());
			// bindWhereVariables both sets the parameters and returns a text of the bound values,
			// which is added to the debug line.
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());
			try {
				rSet = stmt.executeQuery();
				value = loadCollection(rSet, con);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (stmt != null)
				utility.closeStatement(stmt);
		}
		return value;
	}

	/**
	 * Counts matching rows using the selectCount prefix and the same filter text; orderBy and the
	 * paging fields are not applied.
	 */
	public long filterLoadCount(UiFilterTemplateFilterBean filter, Connection con) throws ItemNotFoundException {
		StringBuffer sql = selectCount();
		sql.append(" where ");
		long[] securityArgs = null;
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

		PreparedStatement stmt = null;
		StringBuffer strDebug;
		ResultSet rSet = null;
		try {
			try {
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
			strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());
			try {
				rSet = stmt.executeQuery();
				// The count is taken from column 1 of the last row read; if the query returns no
				// rows the result is 0 and no ItemNotFoundException is thrown.
				long count = 0;
				while (rSet.next()) {
					count = rSet.getLong(1);
				}
				return count;
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (stmt != null)
				utility.closeStatement(stmt);
		}
	}
	
	/**
	 * Callers append WHERE and ORDER BY text to the returned buffer, so each call has to hand back
	 * a new buffer listing the nine columns in the order load reads them.
	 */
	protected abstract StringBuffer selectFrom();
	protected abstract StringBuffer selectCount();

	/**
	 * Passes a null connection, which then reaches DaoEventRegistrar.fireLoadedEvent.
	 */
	protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException {
		return loadCollection(rSet, null);
	}

	/**
	 * Reads from row loadStartIndex onward with absolute(). Example: start 11 and count 10 on a
	 * 57-row result read rows 11 to 20, return 10 beans and set loadQueryCount to 57.
	 */
	protected Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException, SQLException {
		Collection value = new ArrayList();
		UiFilterTemplateBean bean;

		int rowsLoaded = 0;
		// absolute() returns false once the index passes the last row, which ends the loop; the
		// post-increment advances the field even on that final failed call, which does no harm
		// because the field is reset below.
		while (rSet.absolute(this.loadStartIndex++)) {
			int i = 1;

			long UiFilterTemplateId = utility.getlong(i++, rSet);
			Long FilterTemplateId = utility.getLong(i++, rSet);
			Long InLocaleId = utility.getLong(i++, rSet);
			Long CreateUserId = utility.getLong(i++, rSet);
			EzDate CreateTs = utility.getEzDate(i++, rSet);
			Long UpdateUserId = utility.getLong(i++, rSet);
			EzDate UpdateTs = utility.getEzDate(i++, rSet);
			String TemplateNm = utility.getString(i++, rSet);
			String XmlFileBt = utility.getClob(i++, rSet);
			bean = new UiFilterTemplateBean(UiFilterTemplateId, FilterTemplateId, InLocaleId, CreateUserId, CreateTs, UpdateUserId, UpdateTs, TemplateNm, XmlFileBt);

			// Each bean is announced to the registered listeners before it is added, with the
			// caller's connection.
			DaoEventRegistrar.fireLoadedEvent(bean, null, con);
			value.add(bean);
			// Rows are counted only when a limit is set; with loadCount 10 the loop breaks right
			// after the tenth bean.
			if (this.loadCount > 0) {
				rowsLoaded++;
				if (rowsLoaded == this.loadCount)
					break;  
			}
		}
		Debug.println(Debug.INFO, "ResultSet.size=" + value.size());
		// No rows, including a start index past the end, counts as not found. In that case
		// loadQueryCount is left as it is and loadStartIndex is set back to 1.
		if (value.size() == 0) {
			this.loadStartIndex = 1;
			throw new ItemNotFoundException(121);
		}
		// Moving to the last row makes getRow() return the total number of rows, independent of
		// how many were read.
		rSet.last();
		this.loadQueryCount = rSet.getRow();
		this.loadStartIndex = 1;
		return value;
	}

/* Batch processing */
	protected ArrayList _alBatchSqlStrings = new ArrayList();

	
	/**
	 * Returns the list itself, so changes the caller makes to it alter what the next executeBatch
	 * sends.
	 */
	public Collection getBatchStrings() {
		return _alBatchSqlStrings;
	}
	
	/**
	 * Only queues the insert text; the key and any duplicate-key error surface when executeBatch
	 * runs.
	 */
	public void addCreateToBatch(UiFilterTemplateBean value, User user) {
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		String sql = buildInsertSql(value, user);
		_alBatchSqlStrings.add(sql);
	}
	
	public void addCreateToBatchChildOf(UiFilterTemplateBean value, User user) {
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		String sql = buildInsertChildOfSql(value, user);
		_alBatchSqlStrings.add(sql);
	}
	
	public void addUpdateToBatch(UiFilterTemplateBean value, User user) {
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		String sql = buildUpdateSql(value, user);
		_alBatchSqlStrings.add(sql);
	}
	
	/**
	 * Subclass hook that runs the batch already loaded into stmt and turns duplicate-key failures
	 * into ItemAlreadyExistsException.
	 */
	protected abstract void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException;

	/**
	 * Loads every queued string into one Statement in insertion order, then delegates to the
	 * subclass to run it.
	 */
	public void executeBatch(Connection con) throws ItemAlreadyExistsException {
		Debug.println(Debug.SQL, "SQL batch being executed...");
		Statement stmt = null;
		try {
			stmt = con.createStatement();
			for (Iterator it = _alBatchSqlStrings.iterator(); it.hasNext();) {
				stmt.addBatch(it.next().toString());
			}
			executeBatch(con, stmt);
		} catch (SQLException e) {
			Debug.println(Debug.ERROR, "SQLException while running batch on UI_FILTER_TEMPLATE: " + e.getMessage());
			throw new SupplyWebSystemError(1000, e);
		} finally {
			if (stmt != null)
				utility.closeStatement(stmt);
		}
		// Reached only when no exception was thrown, so after a failure the queued strings remain
		// until resetBatch is called.
		_alBatchSqlStrings.clear();
	}	
	
	public void resetBatch() {
		Debug.println(Debug.SQL, "SQL batch cleared");
		_alBatchSqlStrings.clear();
	}
	
	protected abstract String buildInsertSql(UiFilterTemplateBean value, User user);
	protected abstract String buildInsertChildOfSql(UiFilterTemplateBean value, User user);
	protected abstract String buildUpdateSql(UiFilterTemplateBean value, User user);
/* END: Batch processing */
	
	protected void storeClob(UiFilterTemplateBean value, Statement stmt) throws SQLException, IOException {
		if (value.getXmlFileBt() != null) {
			Debug.println(Debug.INFO, "updating the clob");
			StringBuffer sql = new StringBuffer("select ");
			sql.append("XML_FILE_BT");
			sql.append(" from UI_FILTER_TEMPLATE where UI_FILTER_TEMPLATE_ID=");
			// The key is concatenated into the text as a number rather than bound.
			sql.append(value.getPk());
			sql.append(" for update");
			Debug.println(Debug.SQL, sql.toString());
			ResultSet rs = stmt.executeQuery(sql.toString());
			rs.next();

			utility.storeClob(1, value.getXmlFileBt(), rs);
		}
	}
	
	public abstract long create(UiFilterTemplateBean value, User user, Connection con) throws ItemAlreadyExistsException, IOException;
	public abstract boolean store(UiFilterTemplateBean value, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException, IOException;
	/**
	 * Vendor-specific error code compared against SQLException.getErrorCode() in store to detect a
	 * duplicate key.
	 */
	protected abstract int getUniqueConstraintViolationCode();
	
	
	/**
	 * Stamps the caller as updater and the current time onto the bean first, so the bean is
	 * changed even if the update fails. It then writes every non-key column from the bean to all
	 * rows matching the filter, and returns true when at least one row changed.
	 */
	public boolean store(UiFilterTemplateBean value, UiFilterTemplateFilterBean filter, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException {
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());
		boolean success;
		StringBuffer sql = new StringBuffer("update UI_FILTER_TEMPLATE set ");
		utility.prepUpdate(value.getFilterTemplateId(), sql, "FILTER_TEMPLATE_ID");
		utility.prepUpdate(value.getInLocaleId(), sql, "IN_LOCALE_ID");
		utility.prepUpdate(value.getCreateUserId(), sql, "CREATE_USER_ID");
		utility.prepUpdate(value.getCreateTs(), sql, "CREATE_TS");
		utility.prepUpdate(value.getUpdateUserId(), sql, "UPDATE_USER_ID");
		utility.prepUpdate(value.getUpdateTs(), sql, "UPDATE_TS");
		utility.prepUpdate(value.getTemplateNm(), sql, "TEMPLATE_NM");
		utility.prepUpdate(value.getXmlFileBt(), sql, "XML_FILE_BT");
		sql.append(" where ");
		
		// bindWhereVariables numbers its parameters from 1, so the SET text written by prepUpdate
		// must not contain "?" placeholders of its own.
		long[] securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
		
		PreparedStatement stmt = null;
		StringBuffer strDebug;
		try {
			try {
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
			strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());
			try {
				success = stmt.executeUpdate() > 0;
			} catch (SQLException e) {
				// Only the subclass's unique-constraint code becomes ItemAlreadyExistsException;
				// any other failure is wrapped as a system error.
				if (getUniqueConstraintViolationCode() == e.getErrorCode()) {
					throw new ItemAlreadyExistsException();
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
		
		return success;
	}
	
	/**
	 * Returns true only when exactly one row was deleted; an unknown key returns false without an
	 * exception.
	 */
	public boolean remove(long pkValue, Connection con) throws ChildRowExistsException {
		StringBuffer sql = new StringBuffer("delete from UI_FILTER_TEMPLATE ");
		sql.append("where UI_FILTER_TEMPLATE_ID=?");
		StringBuffer strDebug = new StringBuffer(sql.toString());

		boolean success;
		PreparedStatement stmt = null;
		try {
			stmt = con.prepareStatement(sql.toString());
			stmt.setLong(1, pkValue);
			strDebug.append("; 1=");
			strDebug.append(pkValue);
			Debug.println(Debug.SQL, strDebug.toString());
			success = stmt.executeUpdate() == 1;
		} catch (SQLException e) {
			// A delete blocked by rows that still reference this one becomes
			// ChildRowExistsException with code 123.
			if (utility.isChildRowException(e)) {
				Debug.println(Debug.ERROR, "Constraint violation while removing UI_FILTER_TEMPLATE: " + pkValue);
				throw new ChildRowExistsException(123);
			} else {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (stmt != null)
				utility.closeStatement(stmt);
		}
		return success;
	}

	/**
	 * Same delete as the key overload, taking the key from the bean; the bean itself is not
	 * changed.
	 */
	public boolean remove(UiFilterTemplateBean value, Connection con) throws ChildRowExistsException {
		StringBuffer sql = new StringBuffer("delete from UI_FILTER_TEMPLATE ");
		sql.append("where UI_FILTER_TEMPLATE_ID=?");
		StringBuffer strDebug = new StringBuffer(sql.toString());

		boolean success;
		PreparedStatement stmt = null;
		try {
			stmt = con.prepareStatement(sql.toString());
			stmt.setLong(1, value.getPk());
			strDebug.append("; 1=");
			strDebug.append(value.getPk());
			Debug.println(Debug.SQL, strDebug.toString());
			success = stmt.executeUpdate() == 1;
		} catch (SQLException e) {
			if (utility.isChildRowException(e)) {
				Debug.println(Debug.ERROR, "Constraint violation while removing UI_FILTER_TEMPLATE: " + value.getPk());
				throw new ChildRowExistsException(123);
			} else {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (stmt != null)
				utility.closeStatement(stmt);
		}
		return success;
	}

	/**
	 * Each element must be a Long key, or the cast fails. The keys are placed directly into an IN
	 * list. Returns true when at least one row was deleted. An empty collection produces "in ()".
	 */
	public boolean remove(Collection value, Connection con) throws ChildRowExistsException {
		// Example: keys 5, 9 and 12 give "5,9,12" and so "where UI_FILTER_TEMPLATE_ID in
		// (5,9,12)".
		String pksWithCommas = "";
		Iterator iterator = value.iterator();
		while(iterator.hasNext()) {
			Long pk = (Long)iterator.next();
			if (pksWithCommas.length() > 0) {
				pksWithCommas = pksWithCommas + "," + pk.toString();
			} else {
				pksWithCommas = pk.toString();
			}
		}
		
		StringBuffer sql = new StringBuffer("delete from UI_FILTER_TEMPLATE ");
		sql.append("where UI_FILTER_TEMPLATE_ID in (");
		sql.append(pksWithCommas);
		sql.append(")");
		Debug.println(Debug.SQL, sql.toString());
		Statement stmt = null;
		boolean success;
		try {
			// A plain Statement is enough here because the keys are already written into the text.
			stmt = con.createStatement();
			success = stmt.executeUpdate(sql.toString()) > 0;
		} catch (SQLException e) {
			if (utility.isChildRowException(e)) {
				Debug.println(Debug.ERROR, "Constraint violation while removing UI_FILTER_TEMPLATE: " + pksWithCommas);
				throw new ChildRowExistsException(123);
			} else {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (stmt != null)
				utility.closeStatement(stmt);
		}
		return success;
	}

	/**
	 * Deletes every row matching the filter. Returns true when at least one row was deleted.
	 */
	public boolean remove(UiFilterTemplateFilterBean filter, Connection con) throws ChildRowExistsException {
		String pksWithCommas = "";
		// The WHERE text comes from the filter exactly as in filterLoad, so this deletes the same
		// rows that filterLoad with the same filter would return.
		StringBuffer sql = new StringBuffer("delete from UI_FILTER_TEMPLATE ");
		sql.append(" where ");
		buildWhereClauseWithoutBindVariables(filter, sql);
		long[] securityArgs = null;
		
		boolean success;
		PreparedStatement stmt = null;
		StringBuffer strDebug;
		try {
			try {
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
			strDebug = new StringBuffer(sql.toString());
			// Binding numbers the placeholders in the same column order that
			// buildWhereClauseWithoutBindVariables wrote them.
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());
			try {
				success = stmt.executeUpdate() > 0;
			} catch (SQLException e) {
				if (utility.isChildRowException(e)) {
					Debug.println(Debug.ERROR, "Constraint violation while removing UI_FILTER_TEMPLATE: " + pksWithCommas);
					throw new ChildRowExistsException(123);
				} else {
					Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
					throw new SupplyWebSystemError(1000, e);
				}
			}
		} finally {
			if (stmt != null)
				utility.closeStatement(stmt);
		}
		return success;
	}

	/**
	 * Returns the accumulated clause, e.g. " order by upper(TEMPLATE_NM) DESC", or "" when no
	 * order is set.
	 */
	public String getOrderBy() {
		return orderBy;
	}
	
	/**
	 * Joins terms with commas in the order they are set. Direction 2 means descending; any other
	 * value sorts ascending. "String" columns are wrapped in upper() so the sort ignores case.
	 * Example: setOrderByTemplateNm(LoadOrder.DESC) then setOrderByCreateTs() gives " order by
	 * upper(TEMPLATE_NM) DESC, CREATE_TS".
	 */
	private void appendToOrderBy(String orderByAppend, String strType, int direction) {
		if (orderBy.length() > 0) {
			orderBy += ", ";
		} else {
			orderBy = " order by ";
		}
		// The comparison is case-sensitive, so only the exact type name "String" adds upper(); the
		// id, date and CLOB setters pass other names and sort on the raw column.
		boolean bString = strType.equals("String");
        if (bString)
            orderBy += "upper(";
            
		orderBy += orderByAppend;
		
		if (bString)
             orderBy += ")";

		if (LoadOrder.DESC == direction)
			orderBy += " DESC";  
	}
	/**
	 * The setters accumulate terms, so call this before building a different ordering.
	 */
	public void resetOrderBy() {
		orderBy = "";
	}
	/**
	 * Each column has a no-argument setter that sorts ascending and one that takes a LoadOrder
	 * direction; each call adds one more term after any already set.
	 */
	public void setOrderByUiFilterTemplateId() {
		appendToOrderBy("UI_FILTER_TEMPLATE_ID", "long", LoadOrder.ASC);
	}
	
	public void setOrderByUiFilterTemplateId(int direction) {
		appendToOrderBy("UI_FILTER_TEMPLATE_ID", "long", direction);
	}
	public void setOrderByFilterTemplateId() {
		appendToOrderBy("FILTER_TEMPLATE_ID", "Long", LoadOrder.ASC);
	}
	
	public void setOrderByFilterTemplateId(int direction) {
		appendToOrderBy("FILTER_TEMPLATE_ID", "Long", direction);
	}
	public void setOrderByInLocaleId() {
		appendToOrderBy("IN_LOCALE_ID", "Long", LoadOrder.ASC);
	}
	
	public void setOrderByInLocaleId(int direction) {
		appendToOrderBy("IN_LOCALE_ID", "Long", direction);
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
	public void setOrderByTemplateNm() {
		appendToOrderBy("TEMPLATE_NM", "String", LoadOrder.ASC);
	}
	
	public void setOrderByTemplateNm(int direction) {
		appendToOrderBy("TEMPLATE_NM", "String", direction);
	}
	/**
	 * Passes type "Clob", so this column is sorted without upper().
	 */
	public void setOrderByXmlFileBt() {
		appendToOrderBy("XML_FILE_BT", "Clob", LoadOrder.ASC);
	}
	
	public void setOrderByXmlFileBt(int direction) {
		appendToOrderBy("XML_FILE_BT", "Clob", direction);
	}

	public int getLoadStartIndex() {
		return loadStartIndex;
	}	
	/**
	 * 1-based and applies to the next load only, because loadCollection sets it back to 1. A value
	 * of 0 yields no rows and so ItemNotFoundException, since absolute(0) moves before the first
	 * row.
	 */
	public void setLoadStartIndex(int startIndex) {
		loadStartIndex = startIndex;
	}
	public int getLoadCount() {
		return loadCount;
	}
	/**
	 * Stays in effect for every later load until it is changed or resetLoadVariables is called.
	 */
	public void setLoadCount(int count) {
		loadCount = count;
	}
	/**
	 * Meaningful only after a load that returned rows; a failed load leaves the previous value.
	 */
	public int getLoadQueryCount() {
		return loadQueryCount;
	}
	/**
	 * Restores the defaults: start at row 1, no row limit, and no recorded total.
	 */
	public void resetLoadVariables() {
		loadStartIndex = 1;
		loadCount = 0;
		loadQueryCount = 0;
	}
	
	/**
	 * For each column it appends one fragment for the single value and one for the Params list,
	 * both using that column's operator from the filter. TEMPLATE_NM is compared as
	 * upper(TEMPLATE_NM). The column order here must match bindWhereVariables.
	 */
	protected long[] buildWhereClauseWithoutBindVariables(UiFilterTemplateFilterBean filter, StringBuffer sql) {
		sql.append(utility.prepWhere("UI_FILTER_TEMPLATE_ID", filter.getUiFilterTemplateId(), sql, filter.getOpUiFilterTemplateId()));
		sql.append(utility.prepWhere("UI_FILTER_TEMPLATE_ID", filter.getUiFilterTemplateIdParams(), sql, filter.getOpUiFilterTemplateId()));
		sql.append(utility.prepWhere("FILTER_TEMPLATE_ID", filter.getFilterTemplateId(), sql, filter.getOpFilterTemplateId()));
		sql.append(utility.prepWhere("FILTER_TEMPLATE_ID", filter.getFilterTemplateIdParams(), sql, filter.getOpFilterTemplateId()));
		sql.append(utility.prepWhere("IN_LOCALE_ID", filter.getInLocaleId(), sql, filter.getOpInLocaleId()));
		sql.append(utility.prepWhere("IN_LOCALE_ID", filter.getInLocaleIdParams(), sql, filter.getOpInLocaleId()));
		sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserId(), sql, filter.getOpCreateUserId()));
		sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserIdParams(), sql, filter.getOpCreateUserId()));
		sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTs(), sql, filter.getOpCreateTs()));
		sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTsParams(), sql, filter.getOpCreateTs()));
		sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserId(), sql, filter.getOpUpdateUserId()));
		sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserIdParams(), sql, filter.getOpUpdateUserId()));
		sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTs(), sql, filter.getOpUpdateTs()));
		sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTsParams(), sql, filter.getOpUpdateTs()));
		sql.append(utility.prepWhere("upper(TEMPLATE_NM)", filter.getTemplateNm(), sql, filter.getOpTemplateNm()));
		sql.append(utility.prepWhere("upper(TEMPLATE_NM)", filter.getTemplateNmParams(), sql, filter.getOpTemplateNm()));
		sql.append(utility.prepWhere("XML_FILE_BT", filter.getXmlFileBt(), sql, filter.getOpXmlFileBt()));
		sql.append(utility.prepWhere("XML_FILE_BT", filter.getXmlFileBtParams(), sql, filter.getOpXmlFileBt()));
        // The returned array is null in this class.
        return null;
	}
	
	/**
	 * Binds the filter values in the same column order the WHERE text was written, advancing
	 * iParam by the number of parameters each column consumed. If only FilterTemplateId and
	 * TemplateNm set one value each, they take parameters 1 and 2.
	 */
	protected String bindWhereVariables(UiFilterTemplateFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs) {
		StringBuffer retString = new StringBuffer();
		int iParam = 1;
		iParam += utility.prepAndString(filter.getUiFilterTemplateId(), filter.getUiFilterTemplateIdParams(), stmt, sql, iParam, retString, "UiFilterTemplate");
		iParam += utility.prepAndString(filter.getFilterTemplateId(), filter.getFilterTemplateIdParams(), stmt, sql, iParam, retString, "UiFilterTemplate");
		iParam += utility.prepAndString(filter.getInLocaleId(), filter.getInLocaleIdParams(), stmt, sql, iParam, retString, "UiFilterTemplate");
		iParam += utility.prepAndString(filter.getCreateUserId(), filter.getCreateUserIdParams(), stmt, sql, iParam, retString, "UiFilterTemplate");
		iParam += utility.prepAndString(filter.getCreateTs(), filter.getCreateTsParams(), stmt, sql, iParam, retString, "UiFilterTemplate");
		iParam += utility.prepAndString(filter.getUpdateUserId(), filter.getUpdateUserIdParams(), stmt, sql, iParam, retString, "UiFilterTemplate");
		iParam += utility.prepAndString(filter.getUpdateTs(), filter.getUpdateTsParams(), stmt, sql, iParam, retString, "UiFilterTemplate");
		iParam += utility.prepAndString(filter.getTemplateNm(), filter.getTemplateNmParams(), stmt, sql, iParam, retString, "UiFilterTemplate");
		iParam += utility.prepAndString(filter.getXmlFileBt(), filter.getXmlFileBtParams(), stmt, sql, iParam, retString, "UiFilterTemplate");
        return retString.toString();
	}
	
	/**
	 * Returns a single space rather than an empty string; subclasses can override it.
	 */
	public String getLockStrategy() {
		return " ";
	}
	
}
