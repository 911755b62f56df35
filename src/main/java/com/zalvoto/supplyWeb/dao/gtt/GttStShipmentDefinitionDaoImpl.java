/*
 * Reads, batch-inserts, updates and deletes GTT_ST_SHIPMENT_DEFINITION rows over JDBC connections
 * passed in by the caller, mapping each row to a GttStShipmentDefinitionBean in one fixed column
 * order. Subclasses supply the select text, the insert statement and the duplicate-key error code,
 * while the injected DaoUtility reads columns, binds values, builds where fragments and closes
 * statements. filterLoad builds the where text with placeholders, binds them in the same column
 * order, then hands the scrollable result to loadCollection, which pages with loadStartIndex and
 * loadCount and records loadQueryCount. Inserts wait in a queue from addCreateToBatch until
 * executeBatch runs them, whereas store and remove act on one row at once. SQL failures other than
 * a duplicate key or a referencing child row are logged and rethrown as the unchecked
 * SupplyWebSystemError.
 */
package com.zalvoto.supplyWeb.dao.gtt;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.DaoEventRegistrar;
import com.zalvoto.supplyWeb.datastore.DaoUtility;
import com.zalvoto.supplyWeb.datastore.StaleDataError;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.sql.BatchUpdateException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * DAO base for GTT_ST_SHIPMENT_DEFINITION. It keeps the sort order and paging settings as instance state, so one
 * instance is not meant for overlapping use. Subclasses supply the select text and the
 * database specific parts.
 */
public abstract class GttStShipmentDefinitionDaoImpl implements GttStShipmentDefinitionDao {

	/**
	 * Only remove builds its statement from this constant; the select, insert and update texts
	 * carry the table name themselves.
	 */
	protected static final String tableName = "GTT_ST_SHIPMENT_DEFINITION";
	/**
	 * Must be set through setUtility before any database method runs, because every column read,
	 * bind, where fragment and statement close goes through it.
	 */
	protected DaoUtility utility;

	/**
	 * Appended as is right after the where conditions in filterLoad, so it has to bring its own
	 * leading space and order by keywords; the empty default leaves the rows unordered.
	 */
	protected String orderBy = "";
	/**
	 * One-based row number, as ResultSet.absolute expects, where loadCollection starts reading; it
	 * is moved forward per row and put back to 1 after every call, so a page offset has to be set
	 * again before each filterLoad.
	 */
	protected int loadStartIndex = 1;
	/**
	 * Upper bound on beans returned per filterLoad; zero or a negative value reads every row from
	 * loadStartIndex to the end.
	 */
	protected int loadCount = 0;
	/**
	 * Number of rows in the whole last non-empty filterLoad result, whatever page was read; an
	 * empty result throws before this is written, so it keeps its earlier value then.
	 */
	protected int loadQueryCount = 0;

	public void setUtility(DaoUtility utility) {
		this.utility = utility;
	}

	/**
	 * load and filterLoad append their where text to the returned buffer, and both read its
	 * columns as the key followed by the thirteen columns of insertColumns in that order.
	 */
	protected abstract StringBuffer selectFrom();
	protected abstract StringBuffer selectCount();

	/* Load for a single bean identified by its key */
	public GttStShipmentDefinitionBean load(long pkValue, Connection con) throws ItemNotFoundException {

		// Appended directly, so the select text has to end where a where clause can follow.
		StringBuffer sql = this.selectFrom();
		sql.append(" where GTT_ST_SHIPMENT_DEFINITION_ID=?");

		// A separate copy for logging, so the bound key can be added to it without altering the
		// SQL that is prepared.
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

			// Only the first returned row is read; any further rows are ignored.
			if (rSet.next()) {
				// JDBC columns are numbered from 1 and i moves on once per getter, so the setter
				// order must match the select order; swapping two lines would shift every later
				// column into the wrong field.
				int i = 1;
				GttStShipmentDefinitionBean bean = new GttStShipmentDefinitionBean();
				// The key goes through getlong into setPk, which takes a primitive long, while the
				// other numeric columns use getLong and land in Long fields.
				bean.setPk(utility.getlong(i++, rSet));
				bean.setEzFacilityId(utility.getLong(i++, rSet));
				bean.setEzBuyerSupplierId(utility.getLong(i++, rSet));
				bean.setEzShipFromId(utility.getLong(i++, rSet));
				bean.setEzShipToId(utility.getLong(i++, rSet));
				bean.setCreateUserId(utility.getLong(i++, rSet));
				bean.setCreateTs(utility.getEzDate(i++, rSet));
				bean.setUpdateUserId(utility.getLong(i++, rSet));
				bean.setUpdateTs(utility.getEzDate(i++, rSet));
				bean.setShipmentDefinitionNm(utility.getString(i++, rSet));
				bean.setHighEarlyArrivalThreshold(utility.getLong(i++, rSet));
				bean.setHighLateArrivalThreshold(utility.getLong(i++, rSet));
				bean.setMediumEarlyArrivalThreshold(utility.getLong(i++, rSet));
				bean.setMediumLateArrivalThreshold(utility.getLong(i++, rSet));
				// Registered listeners see each bean before it is returned; the user argument is
				// null because load is not given one.
				DaoEventRegistrar.fireLoadedEvent(bean, null, con);
				return bean;
			}
			// Reached only when the query returns no row; being no SQLException, it passes the
			// catch below and reaches the caller.
			throw new ItemNotFoundException(121);
		}
		catch (SQLException e) {
			// The message carries the SQL and the bound key, then the error is wrapped in the
			// unchecked SupplyWebSystemError, so ItemNotFoundException is the only checked failure
			// callers handle.
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
			throw new SupplyWebSystemError(1000, e);
		}
		finally {
			// Runs on the return and on every exception; stmt is null only when prepareStatement
			// itself failed.
			if (stmt != null)
				utility.closeStatement(stmt);
		}
	}

	/* Load the rows matching a filter */
	public Collection filterLoad(GttStShipmentDefinitionFilterBean filter, Connection con) throws ItemNotFoundException {

		StringBuffer sql = this.selectFrom();
		sql.append(" where ");
		// The where text is built with placeholders first; bindWhereVariables fills them in the
		// same column order.
		long[] securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
		// With an orderBy of " order by SHIPMENT_DEFINITION_NM" the text becomes select ... where
		// <conditions> order by SHIPMENT_DEFINITION_NM.
		if (orderBy.length() > 0)
			sql.append(orderBy);

		PreparedStatement stmt = null;
		StringBuffer strDebug = new StringBuffer(sql.toString());
		try {
			// loadCollection jumps with absolute() and last(), which JDBC allows only on
			// scrollable result sets; a forward-only statement would make those calls fail.
			stmt = con.prepareStatement(sql.toString(), java.sql.ResultSet.TYPE_SCROLL_INSENSITIVE, java.sql.ResultSet.CONCUR_READ_ONLY);
			// Binding has to follow prepareStatement, and the returned text of bound values only
			// extends the log line.
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());
			// ItemNotFoundException from an empty result passes straight to the caller;
			// SQLExceptions raised while reading rows end in the catch below.
			return loadCollection(stmt.executeQuery(), con);
		}
		catch (SQLException e) {
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
			throw new SupplyWebSystemError(1000, e);
		}
		finally {
			if (stmt != null)
				utility.closeStatement(stmt);
		}
	}

	/**
	 * Reads the rows from loadStartIndex on, at most loadCount of them when loadCount is
	 * positive. An empty result throws ItemNotFoundException. Afterwards loadQueryCount holds the
	 * number of rows in the whole result and loadStartIndex is back at 1.
	 */
	protected Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException, SQLException {

		Collection list = new ArrayList();
		int rowsLoaded = 0;
		// absolute returns false once the index passes the last row, ending the loop, and the
		// post-increment moves the index on after each read row. With 10 rows, loadStartIndex 3
		// and loadCount 2, rows 3 and 4 are read, then the break fires and loadQueryCount becomes
		// 10.
		while (rSet.absolute(loadStartIndex++)) {
			int i = 1;
			GttStShipmentDefinitionBean bean = new GttStShipmentDefinitionBean();
			bean.setPk(utility.getlong(i++, rSet));
			bean.setEzFacilityId(utility.getLong(i++, rSet));
			bean.setEzBuyerSupplierId(utility.getLong(i++, rSet));
			bean.setEzShipFromId(utility.getLong(i++, rSet));
			bean.setEzShipToId(utility.getLong(i++, rSet));
			bean.setCreateUserId(utility.getLong(i++, rSet));
			bean.setCreateTs(utility.getEzDate(i++, rSet));
			bean.setUpdateUserId(utility.getLong(i++, rSet));
			bean.setUpdateTs(utility.getEzDate(i++, rSet));
			bean.setShipmentDefinitionNm(utility.getString(i++, rSet));
			bean.setHighEarlyArrivalThreshold(utility.getLong(i++, rSet));
			bean.setHighLateArrivalThreshold(utility.getLong(i++, rSet));
			bean.setMediumEarlyArrivalThreshold(utility.getLong(i++, rSet));
			bean.setMediumLateArrivalThreshold(utility.getLong(i++, rSet));
			DaoEventRegistrar.fireLoadedEvent(bean, null, con);
			list.add(bean);
			// rowsLoaded is only counted when a limit is set, so with loadCount 0 the loop runs
			// until absolute fails.
			if (loadCount > 0) {
				rowsLoaded++;
				if (rowsLoaded == loadCount)
					break;
			}
		}
		Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
		// The index is put back before throwing so the next call starts from row 1 even when
		// nothing matched.
		if (list.size() == 0) {
			loadStartIndex = 1;
			throw new ItemNotFoundException(121);
		}
		// Moving to the last row and taking its number gives the total number of matching rows,
		// not the size of the page just read.
		rSet.last();
		this.loadQueryCount = rSet.getRow();
		loadStartIndex = 1;
		return list;
	}

	/* Begin Create */

	/** The columns written by an insert, the key excepted, in binding order. */
	protected static final String insertColumns = "EZ_FACILITY_ID,EZ_BUYER_SUPPLIER_ID,EZ_SHIP_FROM_ID,EZ_SHIP_TO_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,SHIPMENT_DEFINITION_NM,HIGH_EARLY_ARRIVAL_THRESHOLD,HIGH_LATE_ARRIVAL_THRESHOLD,MEDIUM_EARLY_ARRIVAL_THRESHOLD,MEDIUM_LATE_ARRIVAL_THRESHOLD";

	/** Returns the insert statement, with one placeholder per column of insertColumns. */
	protected abstract String buildInsertSql();

	/**
	 * Stamps the audit columns on the bean and binds every column but the key, in the order of
	 * insertColumns, starting at the given parameter index.
	 */
	protected int bindInsertValues(GttStShipmentDefinitionBean value, User user, PreparedStatement stmt, int iParam) throws SQLException {
		// user and its contact bean must be non-null; the contact key becomes both the creating
		// and the updating user.
		Long userId = new Long(user.getEzUserContactBean().getPk());
		value.setCreateUserId(userId);
		// The stamps are written onto the caller's bean, so after executeBatch the queued bean
		// holds the audit values that were sent; they reflect the time of executeBatch, not of
		// queuing.
		value.setCreateTs(EzDate.getCurrentDate());
		value.setUpdateUserId(userId);
		value.setUpdateTs(EzDate.getCurrentDate());
		// Bound in the order of insertColumns from iParam upward; starting at 1, the thirteen
		// values fill placeholders 1 to 13 and 14 is returned.
		utility.setBindVariable(iParam++, stmt, value.getEzFacilityId());
		utility.setBindVariable(iParam++, stmt, value.getEzBuyerSupplierId());
		utility.setBindVariable(iParam++, stmt, value.getEzShipFromId());
		utility.setBindVariable(iParam++, stmt, value.getEzShipToId());
		utility.setBindVariable(iParam++, stmt, value.getCreateUserId());
		utility.setBindVariable(iParam++, stmt, value.getCreateTs());
		utility.setBindVariable(iParam++, stmt, value.getUpdateUserId());
		utility.setBindVariable(iParam++, stmt, value.getUpdateTs());
		utility.setBindVariable(iParam++, stmt, value.getShipmentDefinitionNm());
		utility.setBindVariable(iParam++, stmt, value.getHighEarlyArrivalThreshold());
		utility.setBindVariable(iParam++, stmt, value.getHighLateArrivalThreshold());
		utility.setBindVariable(iParam++, stmt, value.getMediumEarlyArrivalThreshold());
		utility.setBindVariable(iParam++, stmt, value.getMediumLateArrivalThreshold());
		// The next free placeholder index, so a caller can bind further values after these.
		return iParam;
	}

	/* End Create */

	/* Begin Batch */

	/** Queued inserts and updates, each entry holding the bean and the user making the change. */
	protected ArrayList batchCreates = new ArrayList();
	protected ArrayList batchUpdates = new ArrayList();

	public void addCreateToBatch(GttStShipmentDefinitionBean value, User user) {
		Debug.println(Debug.SQL, "Insert into GTT_ST_SHIPMENT_DEFINITION queued for batch");
		// Only the bean and user are kept here; nothing is bound or stamped until executeBatch.
		batchCreates.add(new Object[] { value, user });
	}

	/**
	 * Sends the queued inserts as one JDBC batch and then the queued updates as another. The
	 * queues are cleared only when both succeed; resetBatch discards them after a failure.
	 */
	public void executeBatch(Connection con) throws ItemAlreadyExistsException {

		Debug.println(Debug.SQL, "SQL batch being executed on GTT_ST_SHIPMENT_DEFINITION...");
		PreparedStatement stmt = null;
		try {
			if (batchCreates.size() > 0) {
				// One prepared statement serves every queued insert; each bindInsertValues call
				// overwrites placeholders from 1 before addBatch records that row.
				stmt = con.prepareStatement(buildInsertSql());
				for (Iterator it = batchCreates.iterator(); it.hasNext();) {
					Object[] entry = (Object[]) it.next();
					bindInsertValues((GttStShipmentDefinitionBean) entry[0], (User) entry[1], stmt, 1);
					stmt.addBatch();
				}
				Debug.println(Debug.SQL, buildInsertSql() + "; rows=" + batchCreates.size());
				stmt.executeBatch();
				// Closed and set to null at once so the finally block does not close it a second
				// time.
				utility.closeStatement(stmt);
				stmt = null;
			}
		}
		catch (BatchUpdateException e) {
			// This catch must come before the SQLException one since BatchUpdateException extends
			// it; a duplicate key anywhere in the batch becomes ItemAlreadyExistsException.
			if (isUniqueConstraintViolation(e)) {
				throw new ItemAlreadyExistsException(122);
			}
			Debug.println(Debug.ERROR, "BatchUpdateException while running batch on GTT_ST_SHIPMENT_DEFINITION: " + e.getMessage());
			throw new SupplyWebSystemError(1000, e);
		}
		catch (SQLException e) {
			Debug.println(Debug.ERROR, "SQLException while running batch on GTT_ST_SHIPMENT_DEFINITION: " + e.getMessage());
			throw new SupplyWebSystemError(1000, e);
		}
		finally {
			if (stmt != null)
				utility.closeStatement(stmt);
		}
		// Reached only when nothing was thrown; with both lists empty no statement is prepared and
		// these calls just leave them empty.
		batchCreates.clear();
		batchUpdates.clear();
	}

	/* End Batch */

	/* Begin Store */

	/** Returns the update statement for one row, the key being the last placeholder. */
	protected String buildUpdateSql() {
		// Placeholders 1 to 13 follow the insertColumns order and 14 is the key; CREATE_USER_ID
		// and CREATE_TS are in the set list too, so the row receives whatever the bean holds for
		// them.
		return "update GTT_ST_SHIPMENT_DEFINITION set EZ_FACILITY_ID=?,EZ_BUYER_SUPPLIER_ID=?,EZ_SHIP_FROM_ID=?,EZ_SHIP_TO_ID=?,CREATE_USER_ID=?,CREATE_TS=?,UPDATE_USER_ID=?,UPDATE_TS=?,SHIPMENT_DEFINITION_NM=?,HIGH_EARLY_ARRIVAL_THRESHOLD=?,HIGH_LATE_ARRIVAL_THRESHOLD=?,MEDIUM_EARLY_ARRIVAL_THRESHOLD=?,MEDIUM_LATE_ARRIVAL_THRESHOLD=? where GTT_ST_SHIPMENT_DEFINITION_ID=?";
	}

	/**
	 * Stamps the update audit columns on the bean and binds every column, the key last.
	 */
	protected void bindUpdateValues(GttStShipmentDefinitionBean value, User user, PreparedStatement stmt) throws SQLException {
		// Only the update stamps change; the bean's own create user and timestamp are bound
		// unchanged.
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());
		int iParam = 1;
		utility.setBindVariable(iParam++, stmt, value.getEzFacilityId());
		utility.setBindVariable(iParam++, stmt, value.getEzBuyerSupplierId());
		utility.setBindVariable(iParam++, stmt, value.getEzShipFromId());
		utility.setBindVariable(iParam++, stmt, value.getEzShipToId());
		utility.setBindVariable(iParam++, stmt, value.getCreateUserId());
		utility.setBindVariable(iParam++, stmt, value.getCreateTs());
		utility.setBindVariable(iParam++, stmt, value.getUpdateUserId());
		utility.setBindVariable(iParam++, stmt, value.getUpdateTs());
		utility.setBindVariable(iParam++, stmt, value.getShipmentDefinitionNm());
		utility.setBindVariable(iParam++, stmt, value.getHighEarlyArrivalThreshold());
		utility.setBindVariable(iParam++, stmt, value.getHighLateArrivalThreshold());
		utility.setBindVariable(iParam++, stmt, value.getMediumEarlyArrivalThreshold());
		utility.setBindVariable(iParam++, stmt, value.getMediumLateArrivalThreshold());
		// The key goes last, at placeholder 14, matching the where clause of buildUpdateSql.
		stmt.setLong(iParam, value.getPk());
	}

	/* Writes the bean back to the row with its key */
	public boolean store(GttStShipmentDefinitionBean value, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException {

		String sql = buildUpdateSql();
		StringBuffer strDebug = new StringBuffer(sql);
		PreparedStatement stmt = null;
		try {
			// Fired before bindUpdateValues, so a listener that alters the bean has its changes
			// written to the row.
			DaoEventRegistrar.firePreUpdateEvent(value, user, con);
			stmt = con.prepareStatement(sql);
			bindUpdateValues(value, user, stmt);
			strDebug.append("; key=" + value.getPk());
			Debug.println(Debug.SQL, strDebug.toString());
			// Exactly one changed row fires the post-update event and returns true; zero rows
			// return false with no post-update event.
			if (stmt.executeUpdate() == 1) {
				DaoEventRegistrar.firePostUpdateEvent(value, user, con);
				return true;
			}
			return false;
		}
		catch (SQLException e) {
			// Matched by vendor error code through isUniqueConstraintViolation; any other failure
			// is logged and wrapped.
			if (isUniqueConstraintViolation(e)) {
				throw new ItemAlreadyExistsException();
			}
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
			throw new SupplyWebSystemError(1000, e);
		}
		finally {
			if (stmt != null)
				utility.closeStatement(stmt);
		}
	}

	/* End Store */

	/* Begin Remove */

	/**
	 * Deletes the row with the given key; returns false when no row has it. Rows of other
	 * tables that still refer to it raise ChildRowExistsException.
	 */
	public boolean remove(long pkValue, Connection con) throws ChildRowExistsException {

		String sql = "delete from " + tableName + " where GTT_ST_SHIPMENT_DEFINITION_ID=?";
		StringBuffer strDebug = new StringBuffer(sql);
		PreparedStatement stmt = null;
		try {
			stmt = con.prepareStatement(sql);
			stmt.setLong(1, pkValue);
			strDebug.append("; 1=" + pkValue);
			Debug.println(Debug.SQL, strDebug.toString());
			// true only when exactly one row was deleted; unlike store, no events are fired here.
			return stmt.executeUpdate() == 1;
		}
		catch (SQLException e) {
			// DaoUtility decides whether the failure comes from other rows still referring to this
			// one; anything else is logged with the statement and wrapped.
			if (utility.isChildRowException(e)) {
				Debug.println(Debug.ERROR, "Constraint violation while removing " + tableName + ": " + pkValue);
				throw new ChildRowExistsException(123);
			}
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
			throw new SupplyWebSystemError(1000, e);
		}
		finally {
			if (stmt != null)
				utility.closeStatement(stmt);
		}
	}

	/* End Remove */

	protected abstract int getUniqueConstraintViolationCode();

	/** Whether the exception reports a duplicate key. */
	protected boolean isUniqueConstraintViolation(SQLException e) {
		// Only the vendor code from getErrorCode is compared with the subclass value; the SQLState
		// is not looked at.
		return getUniqueConstraintViolationCode() == e.getErrorCode();
	}

	/* Begin Build Where Clause */

	/* Appends the filter's conditions to sql; the values are bound later by bindWhereVariables */
	protected long[] buildWhereClauseWithoutBindVariables(GttStShipmentDefinitionFilterBean filter, StringBuffer sql) {
		// Every column gets two prepWhere calls, one for the single value and one for the Params
		// list, both using that column's operator; a column added here needs its prepAndString
		// call at the same position in bindWhereVariables, or values bind to the wrong
		// placeholders.
		sql.append(utility.prepWhere("GTT_ST_SHIPMENT_DEFINITION_ID", filter.getGttStShipmentDefinitionId(), sql, filter.getOpGttStShipmentDefinitionId()));
		sql.append(utility.prepWhere("GTT_ST_SHIPMENT_DEFINITION_ID", filter.getGttStShipmentDefinitionIdParams(), sql, filter.getOpGttStShipmentDefinitionId()));
		sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityId(), sql, filter.getOpEzFacilityId()));
		sql.append(utility.prepWhere("EZ_FACILITY_ID", filter.getEzFacilityIdParams(), sql, filter.getOpEzFacilityId()));
		sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierId(), sql, filter.getOpEzBuyerSupplierId()));
		sql.append(utility.prepWhere("EZ_BUYER_SUPPLIER_ID", filter.getEzBuyerSupplierIdParams(), sql, filter.getOpEzBuyerSupplierId()));
		sql.append(utility.prepWhere("EZ_SHIP_FROM_ID", filter.getEzShipFromId(), sql, filter.getOpEzShipFromId()));
		sql.append(utility.prepWhere("EZ_SHIP_FROM_ID", filter.getEzShipFromIdParams(), sql, filter.getOpEzShipFromId()));
		sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToId(), sql, filter.getOpEzShipToId()));
		sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToIdParams(), sql, filter.getOpEzShipToId()));
		sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserId(), sql, filter.getOpCreateUserId()));
		sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserIdParams(), sql, filter.getOpCreateUserId()));
		sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTs(), sql, filter.getOpCreateTs()));
		sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTsParams(), sql, filter.getOpCreateTs()));
		sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserId(), sql, filter.getOpUpdateUserId()));
		sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserIdParams(), sql, filter.getOpUpdateUserId()));
		sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTs(), sql, filter.getOpUpdateTs()));
		sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTsParams(), sql, filter.getOpUpdateTs()));
		// Only the column side is wrapped in upper(); any matching case handling of the filter
		// value is left to DaoUtility.
		sql.append(utility.prepWhere("upper(SHIPMENT_DEFINITION_NM)", filter.getShipmentDefinitionNm(), sql, filter.getOpShipmentDefinitionNm()));
		sql.append(utility.prepWhere("upper(SHIPMENT_DEFINITION_NM)", filter.getShipmentDefinitionNmParams(), sql, filter.getOpShipmentDefinitionNm()));
		sql.append(utility.prepWhere("HIGH_EARLY_ARRIVAL_THRESHOLD", filter.getHighEarlyArrivalThreshold(), sql, filter.getOpHighEarlyArrivalThreshold()));
		sql.append(utility.prepWhere("HIGH_EARLY_ARRIVAL_THRESHOLD", filter.getHighEarlyArrivalThresholdParams(), sql, filter.getOpHighEarlyArrivalThreshold()));
		sql.append(utility.prepWhere("HIGH_LATE_ARRIVAL_THRESHOLD", filter.getHighLateArrivalThreshold(), sql, filter.getOpHighLateArrivalThreshold()));
		sql.append(utility.prepWhere("HIGH_LATE_ARRIVAL_THRESHOLD", filter.getHighLateArrivalThresholdParams(), sql, filter.getOpHighLateArrivalThreshold()));
		sql.append(utility.prepWhere("MEDIUM_EARLY_ARRIVAL_THRESHOLD", filter.getMediumEarlyArrivalThreshold(), sql, filter.getOpMediumEarlyArrivalThreshold()));
		sql.append(utility.prepWhere("MEDIUM_EARLY_ARRIVAL_THRESHOLD", filter.getMediumEarlyArrivalThresholdParams(), sql, filter.getOpMediumEarlyArrivalThreshold()));
		sql.append(utility.prepWhere("MEDIUM_LATE_ARRIVAL_THRESHOLD", filter.getMediumLateArrivalThreshold(), sql, filter.getOpMediumLateArrivalThreshold()));
		sql.append(utility.prepWhere("MEDIUM_LATE_ARRIVAL_THRESHOLD", filter.getMediumLateArrivalThresholdParams(), sql, filter.getOpMediumLateArrivalThreshold()));
		// Returning null means bindWhereVariables binds no trailing security values for this
		// table.
		return null;
	}

	/* Binds the filter's values, in the order the where clause was built */
	protected String bindWhereVariables(GttStShipmentDefinitionFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs) {
		StringBuffer retString = new StringBuffer();
		int iParam = 1;
		// Each call's result is added to iParam, so it counts the placeholders that call filled;
		// one for the key and two for the facility list would move the next index from 1 to 4.
		iParam += utility.prepAndString(filter.getGttStShipmentDefinitionId(), filter.getGttStShipmentDefinitionIdParams(), stmt, sql, iParam, retString, "GttStShipmentDefinition");
		iParam += utility.prepAndString(filter.getEzFacilityId(), filter.getEzFacilityIdParams(), stmt, sql, iParam, retString, "GttStShipmentDefinition");
		iParam += utility.prepAndString(filter.getEzBuyerSupplierId(), filter.getEzBuyerSupplierIdParams(), stmt, sql, iParam, retString, "GttStShipmentDefinition");
		iParam += utility.prepAndString(filter.getEzShipFromId(), filter.getEzShipFromIdParams(), stmt, sql, iParam, retString, "GttStShipmentDefinition");
		iParam += utility.prepAndString(filter.getEzShipToId(), filter.getEzShipToIdParams(), stmt, sql, iParam, retString, "GttStShipmentDefinition");
		iParam += utility.prepAndString(filter.getCreateUserId(), filter.getCreateUserIdParams(), stmt, sql, iParam, retString, "GttStShipmentDefinition");
		iParam += utility.prepAndString(filter.getCreateTs(), filter.getCreateTsParams(), stmt, sql, iParam, retString, "GttStShipmentDefinition");
		iParam += utility.prepAndString(filter.getUpdateUserId(), filter.getUpdateUserIdParams(), stmt, sql, iParam, retString, "GttStShipmentDefinition");
		iParam += utility.prepAndString(filter.getUpdateTs(), filter.getUpdateTsParams(), stmt, sql, iParam, retString, "GttStShipmentDefinition");
		iParam += utility.prepAndString(filter.getShipmentDefinitionNm(), filter.getShipmentDefinitionNmParams(), stmt, sql, iParam, retString, "GttStShipmentDefinition");
		iParam += utility.prepAndString(filter.getHighEarlyArrivalThreshold(), filter.getHighEarlyArrivalThresholdParams(), stmt, sql, iParam, retString, "GttStShipmentDefinition");
		iParam += utility.prepAndString(filter.getHighLateArrivalThreshold(), filter.getHighLateArrivalThresholdParams(), stmt, sql, iParam, retString, "GttStShipmentDefinition");
		iParam += utility.prepAndString(filter.getMediumEarlyArrivalThreshold(), filter.getMediumEarlyArrivalThresholdParams(), stmt, sql, iParam, retString, "GttStShipmentDefinition");
		iParam += utility.prepAndString(filter.getMediumLateArrivalThreshold(), filter.getMediumLateArrivalThresholdParams(), stmt, sql, iParam, retString, "GttStShipmentDefinition");
		// Security values take consecutive positions after all filter values; with iParam at 5 and
		// two values they go to 5 and 6.
		if (securityArgs != null) {
			for (int i = 0; i < securityArgs.length; i++) {
				try {
					stmt.setLong(iParam + i, securityArgs[i]);
					retString.append("; " + (iParam + i) + "=" + securityArgs[i]);
				}
				catch (SQLException se) {
					Debug.println(Debug.ERROR, "SQLException while binding security parameters for GTT_ST_SHIPMENT_DEFINITION: " + se.getMessage());
					// Binding failures are wrapped in the unchecked SupplyWebSystemError, since
					// this method declares no checked exceptions.
					throw new SupplyWebSystemError(1000, se);
				}
			}
		}
		// The text lists the bound positions and values and is used only for the debug log.
		return retString.toString();
	}

	/* End Build Where Clause */

	/** Lock clause appended after the from clause while reading; none by default. */
	public String getLockStrategy() {
		// A single space, so appending it after the from clause adds no lock clause.
		return " ";
	}
}
