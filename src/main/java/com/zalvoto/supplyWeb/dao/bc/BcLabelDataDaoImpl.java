/*
 * Maps rows of the BC_LABEL_DATA table to BcLabelDataBean objects through JDBC. Subclasses supply
 * the SELECT prefixes, the insert and update SQL, batch execution and create/store. Loads use a
 * scrollable result set, so loadCollection can page with ResultSet.absolute using loadStartIndex
 * and loadCount set beforehand, and it leaves the total row count in loadQueryCount. Filtered
 * operations build the WHERE clause in two passes that must agree:
 * buildWhereClauseWithoutBindVariables writes the conditions, then bindWhereVariables binds values
 * in the same field order. Sort keys build up in orderBy and queued SQL strings in
 * _alBatchSqlStrings; both stay on the instance until reset.
 */
package com.zalvoto.supplyWeb.dao.bc;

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

/**
 * Holds paging, sort and batch state as instance fields, so all calls on one instance share that
 * state; a subclass must supply the SELECT text, SQL builders, batch runner, create/store and the
 * unique-key error code.
 */
public abstract class BcLabelDataDaoImpl implements BcLabelDataDao {

	/**
	 * Used only to build the update statement in store(value, filter, ...); the other statements
	 * spell the table name out.
	 */
	protected static final String tableName = "BC_LABEL_DATA";

	/**
	 * Must be set through setUtility before any load, store or remove, since every column read,
	 * WHERE fragment, bind and statement close goes through it.
	 */
	protected DaoUtility utility;

	/**
	 * Either empty or a full " order by ..." clause with a leading space, so it can be appended
	 * directly after the SELECT text or the WHERE clause.
	 */
	protected String orderBy		= "";

	/**
	 * 1-based row number where the next loadCollection starts reading; it goes back to 1 after
	 * every loadCollection, so a page start must be set again before each load.
	 */
	protected int loadStartIndex	= 1;
	/**
	 * Page size for loadCollection; for example, start 21 with count 10 returns rows 21 through 30
	 * of the query.
	 */
	protected int loadCount			= 0;
	/**
	 * Total number of rows in the last result set that yielded a non-empty page, whatever page
	 * size was used.
	 */
	protected int loadQueryCount	= 0;

	public void setUtility(DaoUtility utility) {
		this.utility = utility;
	}

	/**
	 * Reads one row by key with a forward-only prepared statement and builds the bean from its
	 * first row. Throws ItemNotFoundException when nothing matches, and wraps SQL errors in
	 * SupplyWebSystemError after logging them with the bound value. It ignores the paging fields
	 * and fires no loaded event, unlike loadCollection.
	 */
	public BcLabelDataBean load(long pkValue, Connection con) throws ItemNotFoundException {

		StringBuffer sql = selectFrom();
		// Appended with no leading space, so the text from selectFrom() has to end in whitespace
		// for this to parse.
		sql.append("where BC_LABEL_DATA_ID=?");

		// Copy of the SQL that also collects the bound values, used only for log lines.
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

			if(!rSet.next()) throw new ItemNotFoundException(121);

			int i = 1;

			// Column positions are 1-based and advance with i, so adding a column means changing
			// selectFrom(), this list and the matching list in loadCollection together.
			long	BcLabelDataId		= utility.getlong( i++, rSet );
			Long	BcLabelTypeId		= utility.getLong( i++, rSet );
			Long	EzFacilitySupplierId= utility.getLong( i++, rSet );
			EzDate	CreateTs			= utility.getEzDate( i++, rSet );
			Long	CreateUserId		= utility.getLong( i++, rSet );
			EzDate	UpdateTs			= utility.getEzDate( i++, rSet );
			Long	UpdateUserId		= utility.getLong( i++, rSet );
			Long	SerialNo			= utility.getLong( i++, rSet );
			String	ShipperIdTx			= utility.getString( i++, rSet );
			String	TemplateFileTx		= utility.getString( i++, rSet );
			String	LabelDataXmlBt		= utility.getClob( i++, rSet );

			return new BcLabelDataBean(
				BcLabelDataId,
				BcLabelTypeId,
				EzFacilitySupplierId,
				CreateTs,
				CreateUserId,
				UpdateTs,
				UpdateUserId,
				SerialNo,
				ShipperIdTx,
				TemplateFileTx,
				LabelDataXmlBt
			);

		} catch (SQLException e) {
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
			throw new SupplyWebSystemError(1000, e );
		} finally {
			// Runs whether the read succeeded or threw, so the statement is released in both
			// cases.
			if (stmt != null)		utility.closeStatement(stmt);
		}
	}

	/**
	 * Loads all rows, subject to the paging fields, in the current orderBy; throws
	 * ItemNotFoundException when the requested page is empty.
	 */
	public Collection load(Connection con) throws ItemNotFoundException {

		StringBuffer sql = selectFrom();

		// With no setOrderBy call, the database chooses the row order, so pages taken in separate
		// calls may not line up.
		if (orderBy.length() > 0)
			sql.append(orderBy);

		Debug.println(Debug.SQL, sql.toString());

		Statement stmt = null;
		ResultSet rSet = null;
		try {
			// must use this interface to get ResultSet.absolute(n): JDBC2.0
			stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);

			rSet = stmt.executeQuery(sql.toString());

			Collection list = loadCollection(rSet, con);

			return list;

		} catch (SQLException e) {
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
			throw new SupplyWebSystemError(1000, e );
		} finally {
			if (stmt != null)		utility.closeStatement(stmt);
		}
	}

	/**
	 * Filtered load: the WHERE text and the bind values come from the same filter in two passes,
	 * and the shared loadCollection then applies paging and fires loaded events.
	 */
	public Collection filterLoad(BcLabelDataFilterBean filter, Connection con) throws ItemNotFoundException {

		StringBuffer sql = selectFrom();
		sql.append(" where ");
		long[] securityArgs = null;

		// prepWhere is given sql as well as returning text to append, so each fragment is built
		// with the clause so far in view; the result is handed to bindWhereVariables.
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

		// ORDER BY has to follow the complete WHERE clause, so it is appended only after the
		// clause is built.
		if (orderBy.length() > 0)
			sql.append(orderBy);
		PreparedStatement stmt = null;

		try {
			// must use this interface to get ResultSet.absolute(n): JDBC2.0
			try {
				// Preparation failures are caught on their own so the log shows the SQL before any
				// values are bound.
				stmt = con.prepareStatement(
					sql.toString(),
					ResultSet.TYPE_SCROLL_INSENSITIVE,
					ResultSet.CONCUR_READ_ONLY
				);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e );
			}

			StringBuffer strDebug = new StringBuffer(sql.toString());
			// Binding starts at parameter 1 and must visit the fields in the same order as the
			// clause built above; the returned text lists the values for the log.
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

			Debug.println(Debug.SQL, strDebug.toString());

			ResultSet rSet = null;

			try {
				rSet = stmt.executeQuery();

				// loadCollection also resets loadStartIndex to 1 and refreshes loadQueryCount.
				Collection list = loadCollection(rSet, con);

				return list;
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e );
			}
		} finally {
			if (stmt != null)		utility.closeStatement(stmt);
		}
	}

	/**
	 * Counts rows matching the filter with the same two-pass WHERE as filterLoad but built on
	 * selectCount(), ignoring orderBy and the paging fields. The value of the last row read is
	 * returned, and 0 if the query yields no row.
	 */
	public long filterLoadCount(BcLabelDataFilterBean filter, Connection con) throws ItemNotFoundException {

		StringBuffer sql = selectCount();
		sql.append(" where ");
		long[] securityArgs = null;

		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

		PreparedStatement stmt = null;

		try {
			try {
				stmt = con.prepareStatement(
					sql.toString(),
					ResultSet.TYPE_SCROLL_INSENSITIVE,
					ResultSet.CONCUR_READ_ONLY
				);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e );
			}

			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

			Debug.println(Debug.SQL, strDebug.toString());

			ResultSet rSet = null;

			try {
				rSet = stmt.executeQuery();
				long count = 0;
				while (rSet.next()) {
					count = rSet.getLong(1);
				}
				return count;
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e );
			}
		} finally {
			if (stmt != null)		utility.closeStatement(stmt);
		}
	}

	/**
	 * Must return the SELECT column list and FROM part in the order read by load and
	 * loadCollection: id, type id, supplier id, create ts, create user, update ts, update user,
	 * serial no, shipper id, template file, label XML.
	 */
	protected abstract StringBuffer selectFrom();

	/**
	 * Must return a SELECT whose first column holds the count, as read by filterLoadCount; the
	 * caller appends " where " and the conditions.
	 */
	protected abstract StringBuffer selectCount();

	/**
	 * Convenience overload; the loaded events then fire with a null connection.
	 */
	protected Collection loadCollection(
			ResultSet rSet)
			throws ItemNotFoundException, SQLException {
		return loadCollection(rSet, null);
	}

	/**
	 * Reads one page from a scrollable result set, starting at absolute row loadStartIndex and
	 * stopping when absolute() runs past the last row or loadCount rows are taken. For example,
	 * with 25 rows, start 21 and count 10 it returns rows 21 to 25 and sets loadQueryCount to 25.
	 * Both exit paths put loadStartIndex back to 1, and an empty page, including a start past the
	 * end, throws ItemNotFoundException.
	 */
	protected Collection loadCollection(
			ResultSet rSet,
			Connection con)
			throws ItemNotFoundException, SQLException {

		Collection list = new ArrayList();
		int rowsLoaded = 0;

		// The post-increment moves the start index forward as rows are read, which is why it has
		// to be put back to 1 afterwards.
		while(rSet.absolute(loadStartIndex++)) {

			int i = 1;

			// Same column order as in load(long, Connection); both must match selectFrom().
			long	BcLabelDataId		= utility.getlong( i++, rSet );
			Long	BcLabelTypeId		= utility.getLong( i++, rSet );
			Long	EzFacilitySupplierId= utility.getLong( i++, rSet );
			EzDate	CreateTs			= utility.getEzDate( i++, rSet );
			Long	CreateUserId		= utility.getLong( i++, rSet );
			EzDate	UpdateTs			= utility.getEzDate( i++, rSet );
			Long	UpdateUserId		= utility.getLong( i++, rSet );
			Long	SerialNo			= utility.getLong( i++, rSet );
			String	ShipperIdTx			= utility.getString( i++, rSet );
			String	TemplateFileTx		= utility.getString( i++, rSet );
			String	LabelDataXmlBt		= utility.getClob( i++, rSet );

			BcLabelDataBean bcLabelDataBean = new BcLabelDataBean(
				BcLabelDataId,
				BcLabelTypeId,
				EzFacilitySupplierId,
				CreateTs,
				CreateUserId,
				UpdateTs,
				UpdateUserId,
				SerialNo,
				ShipperIdTx,
				TemplateFileTx,
				LabelDataXmlBt
			);

			// Listeners see each bean as soon as it is built, before the caller gets the list.
			DaoEventRegistrar.fireLoadedEvent(
				bcLabelDataBean,
				null,
				con
			);

			list.add(bcLabelDataBean);

			// set to 0 to get all rows
			if (loadCount > 0) {
				rowsLoaded++;

				if (rowsLoaded == loadCount) {
					break;
				}
			}
		}

		Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
		// An empty page leaves loadQueryCount at its earlier value, because the exception is
		// thrown before it is updated.
		if(list.size() == 0) {
			loadStartIndex = 1;
			throw new ItemNotFoundException(121);
		}

		// Moving to the last row gives the row count of the whole query, not just this page; this
		// relies on the scroll-insensitive result type the callers request.
		rSet.last();
		loadQueryCount = rSet.getRow();
		loadStartIndex = 1;
		return list;
	}

	/**
	 * SQL strings queued by the addXxxToBatch methods; they stay here until executeBatch completes
	 * without an exception or resetBatch is called.
	 */
	protected ArrayList _alBatchSqlStrings = new ArrayList();

	/**
	 * Returns the field itself, so changes made by the caller change the pending batch.
	 */
	public Collection getBatchStrings() {
		return _alBatchSqlStrings;
	}

	/**
	 * Queues complete SQL text instead of running it, so buildInsertSql must write the values into
	 * the string; a plain Statement batch has no bind parameters.
	 */
	public void addCreateToBatch(BcLabelDataBean value, User user) {

		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		String sql = buildInsertSql(value, user);
		_alBatchSqlStrings.add(sql);

	}

	/**
	 * Same as addCreateToBatch, but the insert text comes from buildInsertChildOfSql.
	 */
	public void addCreateToBatchChildOf(BcLabelDataBean value, User user) {

		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		String sql = buildInsertChildOfSql(value, user);
		_alBatchSqlStrings.add(sql);

	}

	/**
	 * Queues the update text; nothing reaches the database until executeBatch(Connection) runs.
	 */
	public void addUpdateToBatch(BcLabelDataBean value, User user) {

		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		String sql = buildUpdateSql(value, user);
		_alBatchSqlStrings.add(sql);

	}

	/**
	 * Subclass hook that runs the already-filled batch on stmt; it is declared to throw
	 * ItemAlreadyExistsException as well as SQLException.
	 */
	protected abstract void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException;

	/**
	 * Copies every queued string into one Statement batch and hands it to the subclass. The queue
	 * is cleared only when that run completes; after an SQLException or ItemAlreadyExistsException
	 * the strings remain, and they run again on the next call unless resetBatch is called first.
	 */
	public void executeBatch(Connection con) throws ItemAlreadyExistsException {
		Debug.println(Debug.SQL, "SQL batch being executed...");
		Statement stmt = null;
		try {
			stmt = con.createStatement();
			for (Iterator it = _alBatchSqlStrings.iterator(); it.hasNext(); ) {
				stmt.addBatch(it.next().toString());
			}
			executeBatch(con, stmt);
		} catch (SQLException e) {
			Debug.println(Debug.ERROR, "SQLException while running batch on BC_LABEL_DATA: " + e.getMessage());
			throw new SupplyWebSystemError(1000, e );
		} finally {
			if (stmt != null)		utility.closeStatement(stmt);
		}
		_alBatchSqlStrings.clear();
	}

	public void resetBatch() {
		Debug.println(Debug.SQL, "SQL batch cleared");
		_alBatchSqlStrings.clear();
	}

	protected abstract String buildInsertSql(BcLabelDataBean value, User user);

	protected abstract String buildInsertChildOfSql(BcLabelDataBean value, User user);

	protected abstract String buildUpdateSql(BcLabelDataBean value, User user);

	/**
	 * Writes the bean's label XML into LABEL_DATA_XML_BT by selecting that row and letting the
	 * utility write through the result set; a null value leaves the column unchanged. A row with
	 * value.getPk() must already exist for the select to position on it.
	 */
	protected void storeClob(
		BcLabelDataBean value,
		Statement stmt)
		throws SQLException, IOException {

		if (value.getLabelDataXmlBt() != null) {
			Debug.println(Debug.INFO, "updating the clob");

			StringBuffer sql = new StringBuffer("select LABEL_DATA_XML_BT from BC_LABEL_DATA where BC_LABEL_DATA_ID=");
			sql.append(value.getPk());
			// FOR UPDATE locks the selected row for the rest of the transaction while the CLOB is
			// written.
			sql.append(" for update");

			Debug.println(Debug.SQL, sql.toString());

			ResultSet rs = stmt.executeQuery(sql.toString());
			rs.next();

			utility.storeClob( 1, value.getLabelDataXmlBt(), rs );
		}
	}

	public abstract long create(BcLabelDataBean value, User user, Connection con) throws ItemAlreadyExistsException, IOException;

	public abstract boolean store(
			BcLabelDataBean value,
			User user, Connection con)
			throws StaleDataError, ItemAlreadyExistsException, IOException;

	/**
	 * Database-specific vendor code for a unique-key violation, compared with
	 * SQLException.getErrorCode() in store.
	 */
	protected abstract int getUniqueConstraintViolationCode();

	/**
	 * Updates every row matching the filter, not just one key, passing all ten non-key columns to
	 * prepUpdate to be set from the bean. It stamps the bean's update user and time first, so the
	 * bean holds the new values even if the update then fails. Returns true when at least one row
	 * changed, and turns a unique-key violation into ItemAlreadyExistsException.
	 */
	public boolean store(BcLabelDataBean value, BcLabelDataFilterBean filter, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException {

		// The user must carry a contact bean; its key becomes UPDATE_USER_ID.
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());

		StringBuffer sql = new StringBuffer( "update " + tableName + " set " );
		utility.prepUpdate(value.getBcLabelTypeId(), sql, "BC_LABEL_TYPE_ID");
		utility.prepUpdate(value.getEzFacilitySupplierId(), sql, "EZ_FACILITY_SUPPLIER_ID");
		utility.prepUpdate(value.getCreateTs(), sql, "CREATE_TS");
		utility.prepUpdate(value.getCreateUserId(), sql, "CREATE_USER_ID");
		utility.prepUpdate(value.getUpdateTs(), sql, "UPDATE_TS");
		utility.prepUpdate(value.getUpdateUserId(), sql, "UPDATE_USER_ID");
		utility.prepUpdate(value.getSerialNo(), sql, "SERIAL_NO");
		utility.prepUpdate(value.getShipperIdTx(), sql, "SHIPPER_ID_TX");
		utility.prepUpdate(value.getTemplateFileTx(), sql, "TEMPLATE_FILE_TX");
		utility.prepUpdate(value.getLabelDataXmlBt(), sql, "LABEL_DATA_XML_BT");

		sql.append(" where ");

		long[] securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

		PreparedStatement stmt = null;

		try {
			try {
				stmt = con.prepareStatement(
					sql.toString(),
					ResultSet.TYPE_SCROLL_INSENSITIVE,
					ResultSet.CONCUR_READ_ONLY
				);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e );
			}

			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

			Debug.println(Debug.SQL, strDebug.toString());

			try {
				if (stmt.executeUpdate() > 0)
					return true;
				else
					return false;
			} catch (SQLException e) {
				// Vendor error codes differ between databases, so the subclass supplies the code
				// to match.
				if(getUniqueConstraintViolationCode() == e.getErrorCode()) {
					throw new ItemAlreadyExistsException();
				} else {
					Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
					throw new SupplyWebSystemError(1000, e );
				}
			}
		} finally {
			if (stmt != null)		utility.closeStatement(stmt);
		}
	}

	/**
	 * Deletes one row by key and returns true only when exactly one row went, false when none
	 * matched. A failure the utility recognises as caused by dependent rows becomes
	 * ChildRowExistsException; other SQL errors become SupplyWebSystemError.
	 */
	public boolean remove(
			long pkValue,
			Connection con)
			throws ChildRowExistsException {

		StringBuffer sql = new StringBuffer("delete from BC_LABEL_DATA ");
		sql.append("where BC_LABEL_DATA_ID=?");

		StringBuffer strDebug = new StringBuffer(sql.toString());
		PreparedStatement stmt = null;

		try {
			stmt = con.prepareStatement(sql.toString());
			stmt.setLong(1, pkValue );

			strDebug.append("; 1=");
			strDebug.append(pkValue);

			Debug.println(Debug.SQL, strDebug.toString());

			if (stmt.executeUpdate() == 1)
				return true;
			else
				return false;
		} catch (SQLException e) {
			if (utility.isChildRowException(e)) {
				Debug.println(Debug.ERROR,"Constraint violation while removing BC_LABEL_DATA: " + pkValue);
				throw new ChildRowExistsException(123);
			} else {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e );
			}
		} finally {
			if (stmt != null)		utility.closeStatement(stmt);
		}
	}

	/**
	 * Same delete as remove(long, Connection), keyed by value.getPk(); the bean's other fields are
	 * ignored.
	 */
	public boolean remove(
			BcLabelDataBean value,
			Connection con)
			throws ChildRowExistsException {

		StringBuffer sql = new StringBuffer("delete from BC_LABEL_DATA ");
		sql.append("where BC_LABEL_DATA_ID=?");

		StringBuffer strDebug = new StringBuffer(sql.toString());
		PreparedStatement stmt = null;

		try {
			stmt = con.prepareStatement(sql.toString());
			stmt.setLong(1, value.getPk() );

			strDebug.append("; 1=");
			strDebug.append(value.getPk());

			Debug.println(Debug.SQL, strDebug.toString());

			if (stmt.executeUpdate() == 1)
				return true;
			else
				return false;
		} catch (SQLException e) {
			if (utility.isChildRowException(e)) {
				Debug.println(Debug.ERROR,"Constraint violation while removing BC_LABEL_DATA: " + value.getPk());
				throw new ChildRowExistsException(123);
			} else {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e );
			}
		} finally {
			if (stmt != null)		utility.closeStatement(stmt);
		}
	}

	/**
	 * Deletes all rows whose key is in the collection using one IN list. Elements must be Long, or
	 * the cast throws ClassCastException. For example, keys 5, 9 and 12 give "where
	 * BC_LABEL_DATA_ID in (5,9,12)".
	 */
	public boolean remove(Collection value, Connection con) throws ChildRowExistsException {

		String pksWithCommas = "";
		Long pk = null;
		for (Iterator iterator = value.iterator(); iterator.hasNext();) {
			pk = (Long)iterator.next();
			if (pksWithCommas.length() > 0) {
				// Keys are concatenated into the SQL as numbers rather than bound, so a plain
				// Statement runs the delete.
				pksWithCommas = pksWithCommas + "," + pk.toString();
			} else {
				pksWithCommas = pk.toString();
			}
		}

		StringBuffer sql = new StringBuffer("delete from BC_LABEL_DATA ");
		sql.append("where BC_LABEL_DATA_ID in (");
		sql.append(pksWithCommas);
		sql.append(")");

		Debug.println(Debug.SQL, sql.toString());

		Statement stmt = null;

		try {
			stmt = con.createStatement();

			// True when the delete removed at least one row.
			if (stmt.executeUpdate(sql.toString()) > 0)
				return true;
			else
				return false;
		} catch (SQLException e) {
			if (utility.isChildRowException(e)) {
				Debug.println(Debug.ERROR,"Constraint violation while removing BC_LABEL_DATA: " + pksWithCommas);
				throw new ChildRowExistsException(123);
			} else {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e );
			}
		} finally {
			if (stmt != null)		utility.closeStatement(stmt);
		}

	}

	/**
	 * Deletes every row matching the filter, using the same two-pass WHERE as filterLoad.
	 */
	public boolean remove(
			BcLabelDataFilterBean filter,
			Connection con)
			throws ChildRowExistsException {

		String pksWithCommas = "";

		StringBuffer sql = new StringBuffer("delete from BC_LABEL_DATA ");
		sql.append(" where ");
		buildWhereClauseWithoutBindVariables(filter, sql);
		long[] securityArgs = null;
		PreparedStatement stmt = null;

		try {
			try {
				stmt = con.prepareStatement(
					sql.toString(),
					ResultSet.TYPE_SCROLL_INSENSITIVE,
					ResultSet.CONCUR_READ_ONLY
				);
			} catch (SQLException e) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e );
			}

			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

			Debug.println(Debug.SQL, strDebug.toString());

			try {
				// True when at least one row matched and was deleted.
				if (stmt.executeUpdate() > 0)
					return true;
				else
					return false;
			} catch (SQLException e) {
				if (utility.isChildRowException(e)) {
					Debug.println(Debug.ERROR,"Constraint violation while removing BC_LABEL_DATA: " + pksWithCommas);
					throw new ChildRowExistsException(123);
				} else {
					Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
					throw new SupplyWebSystemError(1000, e );
				}
			}
		} finally {
			if (stmt != null)		utility.closeStatement(stmt);
		}
	}

	public String getOrderBy() {
		return orderBy;
	}

	/**
	 * Each call adds another sort key after those already set, so the first call gives the primary
	 * sort and resetOrderBy() starts over. String columns sort by upper(), so the order ignores
	 * case. For example, after setOrderByShipperIdTx() and setOrderBySerialNo(LoadOrder.DESC) the clause is "
	 * order by upper(SHIPPER_ID_TX), SERIAL_NO DESC".
	 */
	private void appendToOrderBy(String orderByAppend, String strType, int direction) {
		if (orderBy.length() > 0) {
			orderBy = orderBy + ", ";
		} else {
			orderBy = " order by ";
		}

		// Only the type string "String" adds upper(); "long", "Long", "EzDate" and "Clob" columns
		// sort on the raw value.
		boolean bString = strType.equals("String");
		if (bString) orderBy = orderBy + "upper(";
		orderBy = orderBy + orderByAppend;
		if (bString) orderBy = orderBy + ")";
		// 2 means descending
		if (LoadOrder.DESC == direction) orderBy = orderBy + " DESC";
	}

	/**
	 * The setters only append, so this must be called before building a new sort; otherwise keys
	 * from earlier calls on this instance stay in effect.
	 */
	public void resetOrderBy() {
		orderBy = "";
	}

	/**
	 * Each setter passes its column and Java type name, and the no-argument form sorts ascending;
	 * calling the same setter twice adds the column twice.
	 */
	public void setOrderByBcLabelDataId() {
		appendToOrderBy("BC_LABEL_DATA_ID","long", LoadOrder.ASC);
	}
	public void setOrderByBcLabelDataId(int direction) {
		appendToOrderBy("BC_LABEL_DATA_ID","long", direction);
	}
	public void setOrderByBcLabelTypeId() {
		appendToOrderBy("BC_LABEL_TYPE_ID","Long", LoadOrder.ASC);
	}
	public void setOrderByBcLabelTypeId(int direction) {
		appendToOrderBy("BC_LABEL_TYPE_ID","Long", direction);
	}
	public void setOrderByEzFacilitySupplierId() {
		appendToOrderBy("EZ_FACILITY_SUPPLIER_ID","Long", LoadOrder.ASC);
	}
	public void setOrderByEzFacilitySupplierId(int direction) {
		appendToOrderBy("EZ_FACILITY_SUPPLIER_ID","Long", direction);
	}
	public void setOrderByCreateTs() {
		appendToOrderBy("CREATE_TS","EzDate", LoadOrder.ASC);
	}
	public void setOrderByCreateTs(int direction) {
		appendToOrderBy("CREATE_TS","EzDate", direction);
	}
	public void setOrderByCreateUserId() {
		appendToOrderBy("CREATE_USER_ID","Long", LoadOrder.ASC);
	}
	public void setOrderByCreateUserId(int direction) {
		appendToOrderBy("CREATE_USER_ID","Long", direction);
	}
	public void setOrderByUpdateTs() {
		appendToOrderBy("UPDATE_TS","EzDate", LoadOrder.ASC);
	}
	public void setOrderByUpdateTs(int direction) {
		appendToOrderBy("UPDATE_TS","EzDate", direction);
	}
	public void setOrderByUpdateUserId() {
		appendToOrderBy("UPDATE_USER_ID","Long", LoadOrder.ASC);
	}
	public void setOrderByUpdateUserId(int direction) {
		appendToOrderBy("UPDATE_USER_ID","Long", direction);
	}
	public void setOrderBySerialNo() {
		appendToOrderBy("SERIAL_NO","Long", LoadOrder.ASC);
	}
	public void setOrderBySerialNo(int direction) {
		appendToOrderBy("SERIAL_NO","Long", direction);
	}
	public void setOrderByShipperIdTx() {
		appendToOrderBy("SHIPPER_ID_TX","String", LoadOrder.ASC);
	}
	public void setOrderByShipperIdTx(int direction) {
		appendToOrderBy("SHIPPER_ID_TX","String", direction);
	}
	public void setOrderByTemplateFileTx() {
		appendToOrderBy("TEMPLATE_FILE_TX","String", LoadOrder.ASC);
	}
	public void setOrderByTemplateFileTx(int direction) {
		appendToOrderBy("TEMPLATE_FILE_TX","String", direction);
	}
	/**
	 * The "Clob" type is not "String", so this key sorts on the raw column with no upper().
	 */
	public void setOrderByLabelDataXmlBt() {
		appendToOrderBy("LABEL_DATA_XML_BT","Clob", LoadOrder.ASC);
	}
	public void setOrderByLabelDataXmlBt(int direction) {
		appendToOrderBy("LABEL_DATA_XML_BT","Clob", direction);
	}

	public int getLoadStartIndex() {
		return loadStartIndex;
	}

	/**
	 * 1-based; only the next loadCollection uses it, after which it is back to 1.
	 */
	public void setLoadStartIndex(int startIndex) {
		loadStartIndex = startIndex;
	}

	public int getLoadCount() {
		return loadCount;
	}

	/**
	 * 0 loads all remaining rows, and so does any negative value, since loadCollection only checks
	 * for values above 0.
	 */
	public void setLoadCount(int count) {
		loadCount = count;
	}

	/**
	 * Reflects the last load that returned rows; a load that throws ItemNotFoundException leaves
	 * the earlier value.
	 */
	public int getLoadQueryCount() {
		return loadQueryCount;
	}

	/**
	 * Restores the defaults: start at row 1, no row limit and a total of zero.
	 */
	public void resetLoadVariables() {
		loadStartIndex	= 1;
		loadCount		= 0;
		loadQueryCount	= 0;
	}

	/**
	 * Appends conditions from each filter field, both the single value and the Params form, in a
	 * fixed column order that bindWhereVariables repeats; the returned array is passed on
	 * unchanged to bindWhereVariables.
	 */
	protected long[] buildWhereClauseWithoutBindVariables(
			BcLabelDataFilterBean filter,
			StringBuffer sql) {

		sql.append(utility.prepWhere("BC_LABEL_DATA_ID", filter.getBcLabelDataId(), sql, filter.getOpBcLabelDataId()));
		sql.append(utility.prepWhere("BC_LABEL_DATA_ID", filter.getBcLabelDataIdParams(), sql, filter.getOpBcLabelDataId()));
		sql.append(utility.prepWhere("BC_LABEL_TYPE_ID", filter.getBcLabelTypeId(), sql, filter.getOpBcLabelTypeId()));
		sql.append(utility.prepWhere("BC_LABEL_TYPE_ID", filter.getBcLabelTypeIdParams(), sql, filter.getOpBcLabelTypeId()));
		sql.append(utility.prepWhere("EZ_FACILITY_SUPPLIER_ID", filter.getEzFacilitySupplierId(), sql, filter.getOpEzFacilitySupplierId()));
		sql.append(utility.prepWhere("EZ_FACILITY_SUPPLIER_ID", filter.getEzFacilitySupplierIdParams(), sql, filter.getOpEzFacilitySupplierId()));
		sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTs(), sql, filter.getOpCreateTs()));
		sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTsParams(), sql, filter.getOpCreateTs()));
		sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserId(), sql, filter.getOpCreateUserId()));
		sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserIdParams(), sql, filter.getOpCreateUserId()));
		sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTs(), sql, filter.getOpUpdateTs()));
		sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTsParams(), sql, filter.getOpUpdateTs()));
		sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserId(), sql, filter.getOpUpdateUserId()));
		sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserIdParams(), sql, filter.getOpUpdateUserId()));
		sql.append(utility.prepWhere("SERIAL_NO", filter.getSerialNo(), sql, filter.getOpSerialNo()));
		sql.append(utility.prepWhere("SERIAL_NO", filter.getSerialNoParams(), sql, filter.getOpSerialNo()));
		// The column is wrapped in upper() so the match on the database side does not depend on
		// the stored case.
		sql.append(utility.prepWhere("upper(SHIPPER_ID_TX)", filter.getShipperIdTx(), sql, filter.getOpShipperIdTx()));
		sql.append(utility.prepWhere("upper(SHIPPER_ID_TX)", filter.getShipperIdTxParams(), sql, filter.getOpShipperIdTx()));
		sql.append(utility.prepWhere("upper(TEMPLATE_FILE_TX)", filter.getTemplateFileTx(), sql, filter.getOpTemplateFileTx()));
		sql.append(utility.prepWhere("upper(TEMPLATE_FILE_TX)", filter.getTemplateFileTxParams(), sql, filter.getOpTemplateFileTx()));
		sql.append(utility.prepWhere("LABEL_DATA_XML_BT", filter.getLabelDataXmlBt(), sql, filter.getOpLabelDataXmlBt()));
		sql.append(utility.prepWhere("LABEL_DATA_XML_BT", filter.getLabelDataXmlBtParams(), sql, filter.getOpLabelDataXmlBt()));
		return null;
	}

	/**
	 * Binds the filter values into stmt. Each prepAndString call returns how many placeholders it
	 * filled, so iParam always points at the next free index. For example, if the id call binds 1
	 * value and the type-id call binds 3, the supplier id starts at parameter 5. The returned text
	 * lists the bound values for the log.
	 */
	protected String bindWhereVariables(
			BcLabelDataFilterBean filter,
			PreparedStatement stmt,
			StringBuffer sql,
			long[] securityArgs) {

		StringBuffer retString = new StringBuffer();
		int iParam = 1;

		iParam += utility.prepAndString(filter.getBcLabelDataId(), filter.getBcLabelDataIdParams(), stmt, sql, iParam, retString, "BcLabelData");
		iParam += utility.prepAndString(filter.getBcLabelTypeId(), filter.getBcLabelTypeIdParams(), stmt, sql, iParam, retString, "BcLabelData");
		iParam += utility.prepAndString(filter.getEzFacilitySupplierId(), filter.getEzFacilitySupplierIdParams(), stmt, sql, iParam, retString, "BcLabelData");
		iParam += utility.prepAndString(filter.getCreateTs(), filter.getCreateTsParams(), stmt, sql, iParam, retString, "BcLabelData");
		iParam += utility.prepAndString(filter.getCreateUserId(), filter.getCreateUserIdParams(), stmt, sql, iParam, retString, "BcLabelData");
		iParam += utility.prepAndString(filter.getUpdateTs(), filter.getUpdateTsParams(), stmt, sql, iParam, retString, "BcLabelData");
		iParam += utility.prepAndString(filter.getUpdateUserId(), filter.getUpdateUserIdParams(), stmt, sql, iParam, retString, "BcLabelData");
		iParam += utility.prepAndString(filter.getSerialNo(), filter.getSerialNoParams(), stmt, sql, iParam, retString, "BcLabelData");
		iParam += utility.prepAndString(filter.getShipperIdTx(), filter.getShipperIdTxParams(), stmt, sql, iParam, retString, "BcLabelData");
		iParam += utility.prepAndString(filter.getTemplateFileTx(), filter.getTemplateFileTxParams(), stmt, sql, iParam, retString, "BcLabelData");
		iParam += utility.prepAndString(filter.getLabelDataXmlBt(), filter.getLabelDataXmlBtParams(), stmt, sql, iParam, retString, "BcLabelData");
		return retString.toString();
	}

	/**
	 * Returns a single space, so appending it to SQL adds no locking clause.
	 */
	public String getLockStrategy() {
		return " ";
	}

}
