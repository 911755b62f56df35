/*
 * Maps rows of the RC_RECEIPT_HDR table to RcReceiptHdrBean objects and back over JDBC, leaving
 * the SELECT text, insert and update SQL, batch running, create, store and the unique-violation
 * code to subclasses. Filtered reads and writes share one path: selectFrom or selectCount, then a
 * where clause from buildWhereClauseWithoutBindVariables, bound by bindWhereVariables in the same
 * column order. loadCollection then builds beans and attaches flex field values from FF_VALUE
 * through getFlexFields. The instance keeps state between calls: an ORDER BY string, a load window
 * and a list of queued SQL strings. Deletes clear matching FF_VALUE rows before the header rows.
 */
package com.zalvoto.supplyWeb.dao.rc;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ff.FfDaoFactory;
import com.zalvoto.supplyWeb.dao.ff.FfDefinitionBean;
import com.zalvoto.supplyWeb.dao.ff.FfDefinitionDao;
import com.zalvoto.supplyWeb.dao.ff.FfDefinitionFilterBean;
import com.zalvoto.supplyWeb.dao.ff.FfValueBean;
import com.zalvoto.supplyWeb.dao.ff.FfValueFilterBean;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.DaoEventRegistrar;
import com.zalvoto.supplyWeb.datastore.DaoUtility;
import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.datastore.FlexFieldDefinition;
import com.zalvoto.supplyWeb.datastore.FlexFieldUniqueCdPool;
import com.zalvoto.supplyWeb.datastore.FlexFieldValue;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.LoadOrder;
import com.zalvoto.supplyWeb.datastore.StaleDataError;
import com.zalvoto.supplyWeb.util.ArrayUtil;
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

public abstract class RcReceiptHdrDaoImpl implements RcReceiptHdrDao {

	/**
	 * Used only in log messages here; the SQL strings below spell the table name out literally, so
	 * renaming the table means editing both.
	 */
	protected final static String tableName = "RC_RECEIPT_HDR";

	/**
	 * Must be set through setUtility before any other call, because column reads, where-clause
	 * building, parameter binding and statement closing all go through it.
	 */
	protected DaoUtility utility;

	/**
	 * Either empty or a string starting with " order by ". load and filterLoad append it;
	 * filterLoadCount, store and the removes ignore it. It stays in force across loads until
	 * resetOrderBy is called.
	 */
	protected String orderBy = "";
	/**
	 * One-based row of the result set where loadCollection starts reading. loadCollection sets it
	 * back to 1 when it finishes, whether or not rows were found, so a start index applies to a
	 * single load.
	 */
	protected int loadStartIndex = 1;
	/**
	 * Maximum rows loadCollection returns; only values above zero cap the result, so 0 or a
	 * negative number means all rows from the start index. Unlike the start index, it is not reset
	 * after a load.
	 */
	protected int loadCount = 0;
	/**
	 * Total number of rows in the whole result set of the last load that returned rows, regardless
	 * of the window; read with rSet.last() in loadCollection.
	 */
	protected int loadQueryCount = 0;

	public RcReceiptHdrDaoImpl() {}

	public void setUtility(DaoUtility utility) {
		this.utility = utility;
	}

	/**
	 * Reads one header by primary key, fills a bean from the row's 28 columns, attaches its flex
	 * fields when it has a flex code, and fires the loaded event before returning it.
	 */
	public RcReceiptHdrBean load(long pkValue, Connection con) throws ItemNotFoundException {

		// selectFrom's text must end in whitespace, because "where" is appended with no leading
		// space, and must list the columns in exactly the order read below.
		StringBuffer sql = selectFrom();
		sql.append("where RC_RECEIPT_HDR_ID=?");


		// Log copy of the SQL with the bound value added, for example "...where
		// RC_RECEIPT_HDR_ID=?; 1=42", so an error line shows what was actually queried.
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

			// A missing key surfaces as ItemNotFoundException; if more rows matched, only the
			// first would be read.
			if (!rSet.next()) {
				throw new ItemNotFoundException(121);
			}
			// Columns are read by position, with i running from 1 to 28. Adding or moving a column
			// in selectFrom shifts every later position, so this list, the one in loadCollection
			// and the fixed index in getFfValueCd must change together.
			int i = 1;
			long RcReceiptHdrId = utility.getlong(i++, rSet);
			Long EzFacilitySupplierId = utility.getLong(i++, rSet);
			Long ScShipperHdrId = utility.getLong(i++, rSet);
			Long EzShipToId = utility.getLong(i++, rSet);
			EzDate CreateTs = utility.getEzDate(i++, rSet);
			Long CreateUserId = utility.getLong(i++, rSet);
			EzDate UpdateTs = utility.getEzDate(i++, rSet);
			Long UpdateUserId = utility.getLong(i++, rSet);
			EzDate AsnCreateTs = utility.getEzDate(i++, rSet);
			EzDate ReceiptTs = utility.getEzDate(i++, rSet);
			EzDate ShipmentTs = utility.getEzDate(i++, rSet);
			EzDate PublishTs = utility.getEzDate(i++, rSet);
			String ReceiptCd = utility.getString(i++, rSet);
			String ReceiptNoTx = utility.getString(i++, rSet);
			String ReasonCd = utility.getString(i++, rSet);
			String ReasonTx = utility.getString(i++, rSet);
			String ScacTx = utility.getString(i++, rSet);
			String VehicleTypeTx = utility.getString(i++, rSet);
			String TransportationMethodTx = utility.getString(i++, rSet);
			String VehicleNoTx = utility.getString(i++, rSet);
			String ShipperIdTx = utility.getString(i++, rSet);
			String AcceptRejectCd = utility.getString(i++, rSet);
			String AdjReasonTx = utility.getString(i++, rSet);
			String AsnIdTx = utility.getString(i++, rSet);
			String BillOfLadingTx = utility.getString(i++, rSet);
			String DockTx = utility.getString(i++, rSet);
			Long FfValueCd = utility.getLong(i++, rSet);
			Long EzExtraAttributeGroupId = utility.getLong(i++, rSet);
			RcReceiptHdrBean rcReceiptHdrBean = new RcReceiptHdrBean(RcReceiptHdrId, EzFacilitySupplierId, ScShipperHdrId, EzShipToId, CreateTs, CreateUserId, UpdateTs, UpdateUserId, AsnCreateTs, ReceiptTs, ShipmentTs, PublishTs, ReceiptCd, ReceiptNoTx, ReasonCd, ReasonTx, ScacTx, VehicleTypeTx, TransportationMethodTx, VehicleNoTx, ShipperIdTx, AcceptRejectCd, AdjReasonTx, AsnIdTx, BillOfLadingTx, DockTx, FfValueCd, EzExtraAttributeGroupId);


			// Flex data is looked up only for headers with a flex code. getFlexFields returns null
			// when no FF_VALUE rows carry that code, and that null is what addFfValues then
			// receives.
			if(FfValueCd != null){
				// Add flex fields
				Collection flxFldColl = getFlexFields(FfValueCd, con);
				rcReceiptHdrBean.addFfValues(flxFldColl);
			}
			// Listeners see the fully built bean, flex fields included, and run on the same
			// connection before the caller gets it.
			DaoEventRegistrar.fireLoadedEvent(rcReceiptHdrBean, null, con);
			return rcReceiptHdrBean;
		} catch (SQLException e) {
			Debug.println(Debug.ERROR,"SQLException=" + e.getMessage() + ". stmt=" +
				strDebug.toString());
			// SupplyWebSystemError is not declared in the throws clause, so it is unchecked and
			// SQL failures reach the caller without a checked exception.
			throw new SupplyWebSystemError(1000, e);
		} finally {
			// Closing the statement also closes the result set opened from it under JDBC, which is
			// why rSet is never closed on its own.
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
	}

	/**
	 * Loads all headers, sorted by the current orderBy and cut to the current load window by
	 * loadCollection; an empty table ends in ItemNotFoundException.
	 */
	public Collection load(Connection con) throws ItemNotFoundException {

		StringBuffer sql = selectFrom();

		if (orderBy.length() > 0) {
			sql.append(orderBy);
		}

		Debug.println(Debug.SQL, sql.toString());
		Statement stmt = null;
		ResultSet rSet = null;
		try {
			// A scroll-insensitive result set is required because loadCollection jumps with
			// absolute() and measures the total with last(); a forward-only cursor would fail
			// there.
			stmt = con.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			rSet = stmt.executeQuery(sql.toString());

			Collection list = loadCollection(rSet, con);
			return list;
		} catch (SQLException e) {
			Debug.println(Debug.ERROR,"SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
			throw new SupplyWebSystemError(1000, e);
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
	}

	/**
	 * Loads headers matching the filter, sorted by orderBy and windowed by loadCollection. The
	 * where clause text and its bindings come from two separate methods that must walk the
	 * filter's columns in the same order.
	 */
	public Collection filterLoad(RcReceiptHdrFilterBean filter,
		Connection con) throws ItemNotFoundException {
		StringBuffer sql = selectFrom();
		// The filter clause is appended straight after " where ", and orderBy follows it, so ORDER
		// BY always ends the statement.
		sql.append(" where ");
		long securityArgs[] = null;
		// The builder returns null here; the value is still passed through to bindWhereVariables.
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

		if (orderBy.length() > 0) {
			sql.append(orderBy);
		}

		PreparedStatement stmt = null;
		try {
			// Preparing fails before anything is bound, so this log shows the raw SQL without
			// values.
			try {
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException  e) {
				Debug.println(Debug.ERROR,"SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
			StringBuffer strDebug = new StringBuffer(sql.toString());
			// Placeholders are bound only after preparing; the returned text lists the bound
			// values and is appended to the log copy.
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());
			ResultSet rSet = null;
			try {
				rSet = stmt.executeQuery();
				Collection list = loadCollection(rSet, con);
				return list;
			} catch (SQLException e) {
				Debug.println(Debug.ERROR,"SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
	}

	/**
	 * Counts headers matching the filter with selectCount; orderBy and the load window play no
	 * part, so the result can be compared with loadQueryCount after a windowed filterLoad.
	 */
	public long filterLoadCount(RcReceiptHdrFilterBean filter,
		Connection con) throws ItemNotFoundException {

		StringBuffer sql = selectCount();

		sql.append(" where ");
		long securityArgs[] = null;
		securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);

		PreparedStatement stmt = null;

		try {
			try {
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException  e) {
				Debug.println(Debug.ERROR,"SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());
			ResultSet rSet = null;
			long count = 0;
			try {
				rSet = stmt.executeQuery();
				// The loop keeps the first column of the last row read; a count query yields one
				// row, and if none came back the method returns 0.
				while(rSet.next()){
					count = rSet.getLong(1);
				}
				return count;
			} catch (SQLException e) {
				Debug.println(Debug.ERROR,"SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
	}

	/**
	 * Must return a SELECT over RC_RECEIPT_HDR listing the 28 columns in the order load and
	 * loadCollection read them, ending so that a where clause can follow.
	 */
	protected abstract StringBuffer selectFrom();
	/**
	 * Must return a count query whose first column is the row count and to which " where " and the
	 * filter clause can be appended.
	 */
	protected abstract StringBuffer selectCount();

	/**
	 * Passes a null connection, which is what reaches getFlexFields and the loaded event for each
	 * row.
	 */
	protected Collection loadCollection(ResultSet rSet) throws ItemNotFoundException, SQLException {
		return loadCollection(rSet, null);
	}

	/**
	 * Builds beans from the rows inside the current window. Example: with 35 rows, loadStartIndex
	 * 11 and loadCount 10, rows 11 through 20 are returned, loadQueryCount becomes 35 and
	 * loadStartIndex goes back to 1.
	 */
	protected Collection loadCollection(ResultSet rSet, Connection con) throws ItemNotFoundException, SQLException {

		Collection list = new ArrayList();
		int rowsLoaded = 0;
		// absolute() moves to a one-based row and returns false past the last row, which ends the
		// loop. The post-increment moves the window forward one row per pass.
		while (rSet.absolute(loadStartIndex++)) {
			int i = 1;
			long RcReceiptHdrId = utility.getlong(i++, rSet);
			Long EzFacilitySupplierId = utility.getLong(i++, rSet);
			Long ScShipperHdrId = utility.getLong(i++, rSet);
			Long EzShipToId = utility.getLong(i++, rSet);
			EzDate CreateTs = utility.getEzDate(i++, rSet);
			Long CreateUserId = utility.getLong(i++, rSet);
			EzDate UpdateTs = utility.getEzDate(i++, rSet);
			Long UpdateUserId = utility.getLong(i++, rSet);
			EzDate AsnCreateTs = utility.getEzDate(i++, rSet);
			EzDate ReceiptTs = utility.getEzDate(i++, rSet);
			EzDate ShipmentTs = utility.getEzDate(i++, rSet);
			EzDate PublishTs = utility.getEzDate(i++, rSet);
			String ReceiptCd = utility.getString(i++, rSet);
			String ReceiptNoTx = utility.getString(i++, rSet);
			String ReasonCd = utility.getString(i++, rSet);
			String ReasonTx = utility.getString(i++, rSet);
			String ScacTx = utility.getString(i++, rSet);
			String VehicleTypeTx = utility.getString(i++, rSet);
			String TransportationMethodTx = utility.getString(i++, rSet);
			String VehicleNoTx = utility.getString(i++, rSet);
			String ShipperIdTx = utility.getString(i++, rSet);
			String AcceptRejectCd = utility.getString(i++, rSet);
			String AdjReasonTx = utility.getString(i++, rSet);
			String AsnIdTx = utility.getString(i++, rSet);
			String BillOfLadingTx = utility.getString(i++, rSet);
			String DockTx = utility.getString(i++, rSet);
			Long FfValueCd = utility.getLong(i++, rSet);
			Long EzExtraAttributeGroupId = utility.getLong(i++, rSet);
			RcReceiptHdrBean rcReceiptHdrBean = new RcReceiptHdrBean(RcReceiptHdrId, EzFacilitySupplierId, ScShipperHdrId, EzShipToId, CreateTs, CreateUserId, UpdateTs, UpdateUserId, AsnCreateTs, ReceiptTs, ShipmentTs, PublishTs, ReceiptCd, ReceiptNoTx, ReasonCd, ReasonTx, ScacTx, VehicleTypeTx, TransportationMethodTx, VehicleNoTx, ShipperIdTx, AcceptRejectCd, AdjReasonTx, AsnIdTx, BillOfLadingTx, DockTx, FfValueCd, EzExtraAttributeGroupId);


			if(FfValueCd != null) {
				// Add flex fields
				Collection flxFldColl = getFlexFields(FfValueCd, con);
				rcReceiptHdrBean.addFfValues(flxFldColl);
			}
			DaoEventRegistrar.fireLoadedEvent(rcReceiptHdrBean, null, con);
			list.add(rcReceiptHdrBean);
			// With loadCount 3 the loop stops after the third bean; with 0 it runs until
			// absolute() fails.
			if (loadCount > 0) {
				rowsLoaded++;
				if (rowsLoaded == loadCount) {
					break;
				}
			}
		}
		Debug.println(Debug.INFO, "ResultSet.size="+ list.size());

		// An empty window is reported as not found, including the case where loadStartIndex is
		// beyond the last row. When this exception is thrown, loadStartIndex is set back to 1 and
		// loadQueryCount is left as it was.
		if (list.size() == 0) {
			loadStartIndex = 1;
			throw new ItemNotFoundException(121);
		}

		//Update query count
		rSet.last();
		loadQueryCount = rSet.getRow();

		// Next time start reading from first row in the cursor
		loadStartIndex = 1;
		return list;
	}



	/**
	 * Raw SQL statements queued by the add*ToBatch methods. executeBatch clears the list only
	 * after a successful run, and resetBatch clears it at any time. Queued text outlives the beans
	 * it was built from.
	 */
	protected ArrayList _alBatchSqlStrings = new ArrayList();

	/**
	 * After a series of addCreateToBatch/addUpdateToBatch calls, this method
	 * returns the list of SQL statements that will be executed when
	 * executeBatch is called.
	 */
	public Collection getBatchStrings() {
		// Returns the live list rather than a copy, so changes made through it alter what
		// executeBatch will run.
		return _alBatchSqlStrings;
	}

	/**
	 * Add a create to the batch.
	 *
	 * @param value bean to create
	 * @param user user performing the creation
	 */
	public void addCreateToBatch(RcReceiptHdrBean value, User user) {
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		// The SQL is rendered to a String now, so changes made to the bean after this call do not
		// reach the queued statement.
		String sql = buildInsertSql(value, user);
		_alBatchSqlStrings.add(sql);
	}

	/**
	 * Add a create to the batch, using the child-of insert SQL.
	 * @param value bean to create
	 * @param user user performing the creation
	 */
	public void addCreateToBatchChildOf(RcReceiptHdrBean value, User user) {
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		// Same as addCreateToBatch except that the statement comes from the child-of insert
		// builder.
		String sql = buildInsertChildOfSql(value, user);
		_alBatchSqlStrings.add(sql);
	}

	/**
	 * Add an update to the batch.
	 * @param value bean to update
	 * @param user user performing the update
	 */
	public void addUpdateToBatch(RcReceiptHdrBean value, User user) {
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		// Like the creates, the update is frozen as text at this point and runs only when
		// executeBatch is called.
		String sql = buildUpdateSql(value, user);
		_alBatchSqlStrings.add(sql);
	}
	/**
	 * Receives a Statement that already holds every queued string; running the batch and turning
	 * failures into ItemAlreadyExistsException is left to the subclass.
	 */
	protected abstract void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException;
	/**
	 * Execute all the creates/updates that were batched
	 * up through addCreateToBatch/addUpdateToBatch calls.
	 * @param con the database connection to use
	 */
	public void executeBatch(Connection con) throws ItemAlreadyExistsException {

		Debug.println(Debug.SQL, "SQL batch being executed...");

		Statement stmt = null;
		try {
			// A single plain Statement carries all queued strings, which works because they
			// contain no bind placeholders.
			stmt = con.createStatement();
			Iterator it = _alBatchSqlStrings.iterator();
			while (it.hasNext()) {
				stmt.addBatch(it.next().toString());
			}
			// Any SQLException from the subclass is logged with the table name and rethrown
			// unchecked; ItemAlreadyExistsException passes straight through.
			executeBatch(con,stmt);
		} catch (SQLException e) {
			Debug.println(Debug.ERROR,
					"SQLException while running batch on " +
							tableName + ": " + e.getMessage());
			throw new SupplyWebSystemError(1000, e);
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}

		// Reached only when no exception escaped, so after a failure the queued strings stay in
		// place until resetBatch or a later successful executeBatch.
		_alBatchSqlStrings.clear();
	}

	/**
	 * Completely ignores and clears any existing batch added by
	 * addCreateToBatch and addUpdateToBatch.  Useful if you start
	 * to add create/update to a batch without calling executeBatch.
	 */
	public void resetBatch() {
		Debug.println(Debug.SQL, "SQL batch cleared");
		_alBatchSqlStrings.clear();
	}

	/**
	 * These builders must return complete SQL with values written inline, because the result is
	 * queued as text and run through Statement.addBatch, which takes no parameters.
	 */
	protected abstract String buildInsertSql(RcReceiptHdrBean value, User user);
	protected abstract String buildInsertChildOfSql(RcReceiptHdrBean value, User user);
	protected abstract String buildUpdateSql(RcReceiptHdrBean value, User user);

	/**
	 * Subclass hook; not used by the batch path above.
	 */
	public abstract long create(RcReceiptHdrBean value, User user, Connection con) throws ItemAlreadyExistsException;

	public abstract boolean store(RcReceiptHdrBean value, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException;

	/**
	 * Compared against SQLException.getErrorCode() in store, so it must be the database's own
	 * error code for a unique-key violation.
	 */
	protected abstract int getUniqueConstraintViolationCode();

	/**
	 * Updates every header matching the filter with the bean's column values and returns true when
	 * at least one row changed; a broad filter can rewrite many rows with the same values.
	 */
	public boolean store(RcReceiptHdrBean value, RcReceiptHdrFilterBean filter, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException {

		// The update user and time are set on the bean before the SET list is built, so they are
		// written along with the other columns; the user must have a contact bean with a key.
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());

		// All 27 non-key columns are listed, including CREATE_TS and CREATE_USER_ID, so those are
		// overwritten with whatever the bean holds.
		StringBuffer sql = new StringBuffer("update RC_RECEIPT_HDR set ");
		utility.prepUpdate(value.getEzFacilitySupplierId(), sql, "EZ_FACILITY_SUPPLIER_ID");
		utility.prepUpdate(value.getScShipperHdrId(), sql, "SC_SHIPPER_HDR_ID");
		utility.prepUpdate(value.getEzShipToId(), sql, "EZ_SHIP_TO_ID");
		utility.prepUpdate(value.getCreateTs(), sql, "CREATE_TS");
		utility.prepUpdate(value.getCreateUserId(), sql, "CREATE_USER_ID");
		utility.prepUpdate(value.getUpdateTs(), sql, "UPDATE_TS");
		utility.prepUpdate(value.getUpdateUserId(), sql, "UPDATE_USER_ID");
		utility.prepUpdate(value.getAsnCreateTs(), sql, "ASN_CREATE_TS");
		utility.prepUpdate(value.getReceiptTs(), sql, "RECEIPT_TS");
		utility.prepUpdate(value.getShipmentTs(), sql, "SHIPMENT_TS");
		utility.prepUpdate(value.getPublishTs(), sql, "PUBLISH_TS");
		utility.prepUpdate(value.getReceiptCd(), sql, "RECEIPT_CD");
		utility.prepUpdate(value.getReceiptNoTx(), sql, "RECEIPT_NO_TX");
		utility.prepUpdate(value.getReasonCd(), sql, "REASON_CD");
		utility.prepUpdate(value.getReasonTx(), sql, "REASON_TX");
		utility.prepUpdate(value.getScacTx(), sql, "SCAC_TX");
		utility.prepUpdate(value.getVehicleTypeTx(), sql, "VEHICLE_TYPE_TX");
		utility.prepUpdate(value.getTransportationMethodTx(), sql, "TRANSPORTATION_METHOD_TX");
		utility.prepUpdate(value.getVehicleNoTx(), sql, "VEHICLE_NO_TX");
		utility.prepUpdate(value.getShipperIdTx(), sql, "SHIPPER_ID_TX");
		utility.prepUpdate(value.getAcceptRejectCd(), sql, "ACCEPT_REJECT_CD");
		utility.prepUpdate(value.getAdjReasonTx(), sql, "ADJ_REASON_TX");
		utility.prepUpdate(value.getAsnIdTx(), sql, "ASN_ID_TX");
		utility.prepUpdate(value.getBillOfLadingTx(), sql, "BILL_OF_LADING_TX");
		utility.prepUpdate(value.getDockTx(), sql, "DOCK_TX");
		utility.prepUpdate(value.getFfValueCd(), sql, "FF_VALUE_CD");
		utility.prepUpdate(value.getEzExtraAttributeGroupId(), sql, "EZ_EXTRA_ATTRIBUTE_GROUP_ID");
		sql.append(" where ");
		// Only the filter's values are bound, starting at parameter 1, so the SET part above must
		// carry its values inline for the parameter positions to line up.
		long securityArgs[] = buildWhereClauseWithoutBindVariables(filter, sql);

		PreparedStatement stmt = null;

		try {
			try {
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException  e) {
				Debug.println(Debug.ERROR,"SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}

			StringBuffer strDebug = new StringBuffer(sql.toString());
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());

			try {
				// Zero matched rows returns false rather than throwing, so callers must check the
				// result to notice that the filter matched nothing.
				int rows = stmt.executeUpdate();
				if (rows > 0) {
					return true;
				} else {
					return false;
				}
			}
			catch (SQLException e) {
				// A unique-key violation becomes ItemAlreadyExistsException without a log line;
				// any other SQL error is logged and rethrown unchecked.
				if (this.getUniqueConstraintViolationCode() == e.getErrorCode())
					throw new ItemAlreadyExistsException();
				Debug.println(Debug.ERROR,"SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
		}

	/**
	 * Deletes one header by key after deleting its flex values, returning true only when exactly
	 * one header row was removed.
	 */
	public boolean remove(long pkValue, Connection con)
		throws ChildRowExistsException {

		StringBuffer sql = new StringBuffer("delete from RC_RECEIPT_HDR ");
		sql.append("where RC_RECEIPT_HDR_ID=?");

		StringBuffer strDebug = new StringBuffer(sql.toString());

		PreparedStatement stmt = null;
		try {
			try {
				// Flex values must go first: their delete finds the codes through a subquery on
				// this header's FF_VALUE_CD, which would find nothing once the header row is gone.
				removeFlexFieldValues(pkValue, con);

			} catch(SQLException e) {
				Debug.printStack("could not delete ffs! - in remove method with a pkValue",e);
				throw new SupplyWebSystemError(1000, e);
			}

			stmt = con.prepareStatement(sql.toString());
			stmt.setLong(1, pkValue);
			strDebug.append("; 1=");
			strDebug.append(pkValue);

			Debug.println(Debug.SQL, strDebug.toString());

			// Zero rows, for an unknown key, gives false; the flex delete before it has then
			// matched nothing either.
			if (stmt.executeUpdate() == 1) {
				return true;
			} else {
				return false;
			}
		} catch (SQLException e) {
			// A child-row constraint failure, detected by the utility, becomes
			// ChildRowExistsException so the caller can report it; by then the flex values have
			// already been deleted on this connection.
			if (utility.isChildRowException(e)) {
				Debug.println(Debug.ERROR,
					"Constraint violation while removing " + tableName +
						": " + pkValue);
				throw new ChildRowExistsException(123);
			} else {
				Debug.println(Debug.ERROR,"SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
	}

	/**
	 * Same steps as the key-based remove, using only the bean's getPk(); no other bean field
	 * matters.
	 */
	public boolean remove(RcReceiptHdrBean value, Connection con)
		throws ChildRowExistsException {

		StringBuffer sql = new StringBuffer("delete from RC_RECEIPT_HDR ");
		sql.append("where RC_RECEIPT_HDR_ID=?");

		StringBuffer strDebug = new StringBuffer(sql.toString());

		PreparedStatement stmt = null;
		try {
			try {

				removeFlexFieldValues(value.getPk(), con);

			} catch(SQLException e) {
				Debug.printStack("could not delete ffs!- in remove method with a bean",e);
				throw new SupplyWebSystemError(1000, e);
			}

			stmt = con.prepareStatement(sql.toString());
			stmt.setLong(1, value.getPk());

			strDebug.append("; 1=");
			strDebug.append(value.getPk());
			Debug.println(Debug.SQL, strDebug.toString());

			if (stmt.executeUpdate() == 1) {
				return true;
			} else {
				return false;
			}
		} catch (SQLException e) {
			if (utility.isChildRowException(e)) {
				Debug.println(Debug.ERROR,
					"Constraint violation while removing " + tableName +
						": " + value.getPk());
				throw new ChildRowExistsException(123);
			} else {
				Debug.println(Debug.ERROR,"SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
	}

	/**
	 * Deletes the headers whose keys are in the collection; every element must be a Long. Returns
	 * true when at least one row is deleted.
	 */
	public boolean remove(Collection value, Connection con) 
		throws ChildRowExistsException {

		// Builds a comma-separated key list, for example keys 5 and 9 give "5,9" and the statement
		// "where RC_RECEIPT_HDR_ID in (5,9)".
		String pksWithCommas = "";
		Iterator iterator = value.iterator();
		while (iterator.hasNext()) {
			Long pk = (Long) iterator.next();
			if (pksWithCommas.length() > 0) {
				pksWithCommas =  pksWithCommas + "," + pk.toString();
			} else {
				pksWithCommas =  pk.toString();
			}
		}

		StringBuffer sql = new StringBuffer("delete from RC_RECEIPT_HDR ");
		sql.append("where RC_RECEIPT_HDR_ID in (");
		sql.append(pksWithCommas);
		sql.append(")");

		Debug.println(Debug.SQL, sql.toString());

		Statement stmt = null;
		try {
			try {
				// Flex values of the listed headers are removed first, through the collection
				// overload of removeFlexFieldValues.
				removeFlexFieldValues(value, con);

			} catch(SQLException e) {
				Debug.printStack("could not delete ffs! - in remove method with a pkValue collection",e);
				throw new SupplyWebSystemError(1000, e);
			}

			stmt = con.createStatement();
			// Returns true when any of the listed headers was deleted; keys that match no row are
			// skipped without notice.
			if (stmt.executeUpdate(sql.toString()) > 0) {
				return true;
			} else {
				return false;
			}
		} catch (SQLException e) {
			if (utility.isChildRowException(e)) {
				Debug.println(Debug.ERROR,
					"Constraint violation while removing " + tableName +
						": " + pksWithCommas);
				throw new ChildRowExistsException(123);
			} else {
				Debug.println(Debug.ERROR,"SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
	}
	/**
	 * Deletes every header matching the filter, after first deleting their flex values. Returns
	 * true when at least one row is deleted.
	 */
	public boolean remove(RcReceiptHdrFilterBean filter, Connection con)
		throws ChildRowExistsException {

		String pksWithCommas = "";

		StringBuffer sql = new StringBuffer("delete from RC_RECEIPT_HDR ");
		sql.append(" where ");

		// The builder's return value is not kept; securityArgs is simply null, the same value the
		// builder returns.
		buildWhereClauseWithoutBindVariables(filter, sql);
		long securityArgs[] = null;

		PreparedStatement stmt = null;
		try {
			try {

				// The flex delete builds and binds its own statement from the same filter, so it
				// removes FF_VALUE rows for exactly the headers about to be deleted.
				removeFlexFieldValues(filter, con);

			} catch(SQLException e) {
				Debug.printStack("could not delete ffs! - in remove method with a filter bean",e);
				throw new SupplyWebSystemError(1000, e);
			}

			try {
				stmt = con.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			} catch (SQLException  e) {
				Debug.println(Debug.ERROR,"SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}

			StringBuffer strDebug = new StringBuffer(sql.toString());
			// Binding starts at parameter 1, matching the placeholders the builder wrote after "
			// where ".
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));

			Debug.println(Debug.SQL, strDebug.toString());

			try {
				if (stmt.executeUpdate() > 0) {
					return true;
				} else {
					return false;
				}
			} catch (SQLException e) {
				if (utility.isChildRowException(e)) {
					Debug.println(Debug.ERROR,
						"Constraint violation while removing " + tableName +
							": " + pksWithCommas);
					throw new ChildRowExistsException(123);
				} else {
					Debug.println(Debug.ERROR,"SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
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
	 * Writes the bean's flex field values to FF_VALUE under the bean's current flex code. Each
	 * value is updated, deleted or inserted depending on whether a row for its definition exists
	 * and whether the new text is blank.
	 */
	protected void createFfValues(RcReceiptHdrBean value, User user, Connection con) throws SQLException {
		if (value.getFlexFields() == null) {
			return;
		}

		Debug.println(Debug.INFO, "creating flex data");

				// The bean's existing code is used for both lookup and insert, so all its values
				// stay grouped under one FF_VALUE_CODE.
				Long nextFfValueCd = value.getFfValueCd();



				try {
					Iterator iter = value.getFlexFields().iterator();
					while (iter.hasNext()) {
						FlexFieldValue flexFieldValue = (FlexFieldValue) iter.next();

						FfValueFilterBean ffValueFilterBean = new FfValueFilterBean();
						ffValueFilterBean.setFfDefinitionId(new Long(flexFieldValue.getValueCd()));
						ffValueFilterBean.setFfValueCode(nextFfValueCd);

						try {

							// The FF_VALUE DAO's filterLoad throws ItemNotFoundException when no
							// row has this definition and code, which sends control to the insert
							// branch below; otherwise the first match is updated.
							FfValueBean existingFfValueBean = (FfValueBean) FfDaoFactory.getFfValueDao().filterLoad(ffValueFilterBean, con).iterator().next();

							existingFfValueBean.setValueTx(flexFieldValue.getValue());

							// Text is blank after trimming, for example "  ", so the existing row
							// is deleted instead of storing whitespace.
							if (existingFfValueBean.getValueTx() != null && existingFfValueBean.getValueTx().trim().length() > 0) {
								FfDaoFactory.getFfValueDao().store(existingFfValueBean,  user, con);
							}

							// value is empty, so delete the row
							else {

								FfDaoFactory.getFfValueDao().remove(existingFfValueBean, con);
							}

						} catch (ItemNotFoundException infe) {

							// A blank value with no existing row needs nothing, so only non-blank
							// text is inserted.
							if (flexFieldValue.getValue() != null && flexFieldValue.getValue().trim().length() > 0) {

								FfValueBean ffValueBean = new FfValueBean();
								ffValueBean.setFfDefinitionId(new Long(flexFieldValue.getValueCd()));
								ffValueBean.setFfValueCode(nextFfValueCd);
								ffValueBean.setValueTx(flexFieldValue.getValue());

								FfDaoFactory.getFfValueDao().create(ffValueBean, user, con);
							}
						} catch (ChildRowExistsException e) {
							Debug.printStack("Thought to be impossible, ff_value rows have no children",e);
							throw new SupplyWebSystemError(1006, e);
						}
					}

				} catch (ItemAlreadyExistsException ite) {
					Debug.println(Debug.ERROR, "ItemAlreadyExistsException for FF_VALUE");
				}
			}

	/**
	 * Returns the accumulated ORDER BY text, or "" when no sort has been set.
	 */
	public String getOrderBy() {
		return orderBy;
	}

	/**
	 * Adds one column to the running ORDER BY. Direction 2 sorts descending; any other value sorts
	 * ascending. String columns are wrapped in upper() so the sort ignores case. For example,
	 * setOrderByReceiptCd(LoadOrder.DESC) followed by setOrderByCreateTs() gives " order by upper(RECEIPT_CD)
	 * DESC, CREATE_TS".
	 */
	private void appendToOrderBy(String orderByAppend, String strType, int direction) {
		if (orderBy.length() > 0) {
			orderBy = orderBy + ", ";
		} else {
			orderBy = " order by ";
		}
		// The match is exact and case-sensitive: only "String" wraps the column in upper(), while
		// "long", "Long" and "EzDate" columns sort on their raw values.
		boolean bString = strType.equals("String");
		if(bString){
			orderBy += "upper(";
		}
		orderBy += orderByAppend;
		if(bString){
			orderBy += ")";
		}
		// Any direction other than LoadOrder.DESC adds nothing, leaving the database's default
		// ascending order.
		if(LoadOrder.DESC == direction){
			orderBy += " DESC";
		}
	}

	/**
	 * Clears all accumulated sort columns; needed before a new sort, since each setOrderBy call
	 * appends to the previous ones.
	 */
	public void resetOrderBy() {
		orderBy = "";
	}

	/**
	 * Each column has a pair: the no-argument form appends it ascending, the int form passes the
	 * given direction to appendToOrderBy. Call order decides sort priority.
	 */
	public void setOrderByRcReceiptHdrId() {
		appendToOrderBy("RC_RECEIPT_HDR_ID", "long"	, LoadOrder.ASC);
	}

	public void setOrderByRcReceiptHdrId(int direction) {
		appendToOrderBy("RC_RECEIPT_HDR_ID", "long"	, direction);
	}

	public void setOrderByEzFacilitySupplierId() {
		appendToOrderBy("EZ_FACILITY_SUPPLIER_ID", "Long"	, LoadOrder.ASC);
	}

	public void setOrderByEzFacilitySupplierId(int direction) {
		appendToOrderBy("EZ_FACILITY_SUPPLIER_ID", "Long"	, direction);
	}

	public void setOrderByScShipperHdrId() {
		appendToOrderBy("SC_SHIPPER_HDR_ID", "Long"	, LoadOrder.ASC);
	}

	public void setOrderByScShipperHdrId(int direction) {
		appendToOrderBy("SC_SHIPPER_HDR_ID", "Long"	, direction);
	}

	public void setOrderByEzShipToId() {
		appendToOrderBy("EZ_SHIP_TO_ID", "Long"	, LoadOrder.ASC);
	}

	public void setOrderByEzShipToId(int direction) {
		appendToOrderBy("EZ_SHIP_TO_ID", "Long"	, direction);
	}

	public void setOrderByCreateTs() {
		appendToOrderBy("CREATE_TS", "EzDate"	, LoadOrder.ASC);
	}

	public void setOrderByCreateTs(int direction) {
		appendToOrderBy("CREATE_TS", "EzDate"	, direction);
	}

	public void setOrderByCreateUserId() {
		appendToOrderBy("CREATE_USER_ID", "Long"	, LoadOrder.ASC);
	}

	public void setOrderByCreateUserId(int direction) {
		appendToOrderBy("CREATE_USER_ID", "Long"	, direction);
	}

	public void setOrderByUpdateTs() {
		appendToOrderBy("UPDATE_TS", "EzDate"	, LoadOrder.ASC);
	}

	public void setOrderByUpdateTs(int direction) {
		appendToOrderBy("UPDATE_TS", "EzDate"	, direction);
	}

	public void setOrderByUpdateUserId() {
		appendToOrderBy("UPDATE_USER_ID", "Long"	, LoadOrder.ASC);
	}

	public void setOrderByUpdateUserId(int direction) {
		appendToOrderBy("UPDATE_USER_ID", "Long"	, direction);
	}

	public void setOrderByAsnCreateTs() {
		appendToOrderBy("ASN_CREATE_TS", "EzDate"	, LoadOrder.ASC);
	}

	public void setOrderByAsnCreateTs(int direction) {
		appendToOrderBy("ASN_CREATE_TS", "EzDate"	, direction);
	}

	public void setOrderByReceiptTs() {
		appendToOrderBy("RECEIPT_TS", "EzDate"	, LoadOrder.ASC);
	}

	public void setOrderByReceiptTs(int direction) {
		appendToOrderBy("RECEIPT_TS", "EzDate"	, direction);
	}

	public void setOrderByShipmentTs() {
		appendToOrderBy("SHIPMENT_TS", "EzDate"	, LoadOrder.ASC);
	}

	public void setOrderByShipmentTs(int direction) {
		appendToOrderBy("SHIPMENT_TS", "EzDate"	, direction);
	}

	public void setOrderByPublishTs() {
		appendToOrderBy("PUBLISH_TS", "EzDate"	, LoadOrder.ASC);
	}

	public void setOrderByPublishTs(int direction) {
		appendToOrderBy("PUBLISH_TS", "EzDate"	, direction);
	}

	public void setOrderByReceiptCd() {
		appendToOrderBy("RECEIPT_CD", "String"	, LoadOrder.ASC);
	}

	public void setOrderByReceiptCd(int direction) {
		appendToOrderBy("RECEIPT_CD", "String"	, direction);
	}

	public void setOrderByReceiptNoTx() {
		appendToOrderBy("RECEIPT_NO_TX", "String"	, LoadOrder.ASC);
	}

	public void setOrderByReceiptNoTx(int direction) {
		appendToOrderBy("RECEIPT_NO_TX", "String"	, direction);
	}

	public void setOrderByReasonCd() {
		appendToOrderBy("REASON_CD", "String"	, LoadOrder.ASC);
	}

	public void setOrderByReasonCd(int direction) {
		appendToOrderBy("REASON_CD", "String"	, direction);
	}

	public void setOrderByReasonTx() {
		appendToOrderBy("REASON_TX", "String"	, LoadOrder.ASC);
	}

	public void setOrderByReasonTx(int direction) {
		appendToOrderBy("REASON_TX", "String"	, direction);
	}

	public void setOrderByScacTx() {
		appendToOrderBy("SCAC_TX", "String"	, LoadOrder.ASC);
	}

	public void setOrderByScacTx(int direction) {
		appendToOrderBy("SCAC_TX", "String"	, direction);
	}

	public void setOrderByVehicleTypeTx() {
		appendToOrderBy("VEHICLE_TYPE_TX", "String"	, LoadOrder.ASC);
	}

	public void setOrderByVehicleTypeTx(int direction) {
		appendToOrderBy("VEHICLE_TYPE_TX", "String"	, direction);
	}

	public void setOrderByTransportationMethodTx() {
		appendToOrderBy("TRANSPORTATION_METHOD_TX", "String"	, LoadOrder.ASC);
	}

	public void setOrderByTransportationMethodTx(int direction) {
		appendToOrderBy("TRANSPORTATION_METHOD_TX", "String"	, direction);
	}

	public void setOrderByVehicleNoTx() {
		appendToOrderBy("VEHICLE_NO_TX", "String"	, LoadOrder.ASC);
	}

	public void setOrderByVehicleNoTx(int direction) {
		appendToOrderBy("VEHICLE_NO_TX", "String"	, direction);
	}

	public void setOrderByShipperIdTx() {
		appendToOrderBy("SHIPPER_ID_TX", "String"	, LoadOrder.ASC);
	}

	public void setOrderByShipperIdTx(int direction) {
		appendToOrderBy("SHIPPER_ID_TX", "String"	, direction);
	}

	public void setOrderByAcceptRejectCd() {
		appendToOrderBy("ACCEPT_REJECT_CD", "String"	, LoadOrder.ASC);
	}

	public void setOrderByAcceptRejectCd(int direction) {
		appendToOrderBy("ACCEPT_REJECT_CD", "String"	, direction);
	}

	public void setOrderByAdjReasonTx() {
		appendToOrderBy("ADJ_REASON_TX", "String"	, LoadOrder.ASC);
	}

	public void setOrderByAdjReasonTx(int direction) {
		appendToOrderBy("ADJ_REASON_TX", "String"	, direction);
	}

	public void setOrderByAsnIdTx() {
		appendToOrderBy("ASN_ID_TX", "String"	, LoadOrder.ASC);
	}

	public void setOrderByAsnIdTx(int direction) {
		appendToOrderBy("ASN_ID_TX", "String"	, direction);
	}

	public void setOrderByBillOfLadingTx() {
		appendToOrderBy("BILL_OF_LADING_TX", "String"	, LoadOrder.ASC);
	}

	public void setOrderByBillOfLadingTx(int direction) {
		appendToOrderBy("BILL_OF_LADING_TX", "String"	, direction);
	}

	public void setOrderByDockTx() {
		appendToOrderBy("DOCK_TX", "String"	, LoadOrder.ASC);
	}

	public void setOrderByDockTx(int direction) {
		appendToOrderBy("DOCK_TX", "String"	, direction);
	}

	public void setOrderByFfValueCd() {
		appendToOrderBy("FF_VALUE_CD", "Long", LoadOrder.ASC);
	}

	public void setOrderByFfValueCd(int direction) {
		appendToOrderBy("FF_VALUE_CD", "Long", direction);
	}

	public void setOrderByEzExtraAttributeGroupId() {
		appendToOrderBy("EZ_EXTRA_ATTRIBUTE_GROUP_ID", "Long"	, LoadOrder.ASC);
	}

	public void setOrderByEzExtraAttributeGroupId(int direction) {
		appendToOrderBy("EZ_EXTRA_ATTRIBUTE_GROUP_ID", "Long"	, direction);
	}

	/**
	 * Returns the start row that the next load will use; it reads 1 again after any load has
	 * finished.
	 */
	public int getLoadStartIndex() {
		return loadStartIndex;
	}

	/**
	 * Must be called before each paged load, because loadCollection resets the start to 1 when it
	 * finishes.
	 */
	public void setLoadStartIndex(int startIndex) {
		loadStartIndex = startIndex;
	}

	public int getLoadCount() {
		return loadCount;
	}

	/**
	 * Stays in effect for every later load until changed or cleared by resetLoadVariables.
	 */
	public void setLoadCount(int count) {
		loadCount = count;
	}

	/**
	 * Meaningful only after a load that returned rows; an empty load leaves the previous total in
	 * place.
	 */
	public int getLoadQueryCount() {
		return loadQueryCount;
	}

	/**
	 * Clears the whole window so that the next load returns all rows from the first and the total
	 * reads 0 until then.
	 */
	public void resetLoadVariables() {
		loadStartIndex = 1;
		loadCount = 0;
		loadQueryCount = 0;
	}

	/**
	 * Appends one condition pair per filterable column, in a fixed order that bindWhereVariables
	 * repeats exactly; placeholder positions depend on that shared order, so a column added to one
	 * method must be added to the other at the same place.
	 */
	protected long[] buildWhereClauseWithoutBindVariables(RcReceiptHdrFilterBean filter,	StringBuffer sql
	) {

		// Each column is offered twice with the same operator: once for a single filter value and
		// once for the filter's parameter list.
		sql.append(utility.prepWhere("RC_RECEIPT_HDR_ID", filter.getRcReceiptHdrId(), sql, filter.getOpRcReceiptHdrId()));
		sql.append(utility.prepWhere("RC_RECEIPT_HDR_ID", filter.getRcReceiptHdrIdParams(), sql, filter.getOpRcReceiptHdrId()));
		sql.append(utility.prepWhere("EZ_FACILITY_SUPPLIER_ID", filter.getEzFacilitySupplierId(), sql, filter.getOpEzFacilitySupplierId()));
		sql.append(utility.prepWhere("EZ_FACILITY_SUPPLIER_ID", filter.getEzFacilitySupplierIdParams(), sql, filter.getOpEzFacilitySupplierId()));
		sql.append(utility.prepWhere("SC_SHIPPER_HDR_ID", filter.getScShipperHdrId(), sql, filter.getOpScShipperHdrId()));
		sql.append(utility.prepWhere("SC_SHIPPER_HDR_ID", filter.getScShipperHdrIdParams(), sql, filter.getOpScShipperHdrId()));
		sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToId(), sql, filter.getOpEzShipToId()));
		sql.append(utility.prepWhere("EZ_SHIP_TO_ID", filter.getEzShipToIdParams(), sql, filter.getOpEzShipToId()));
		sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTs(), sql, filter.getOpCreateTs()));
		sql.append(utility.prepWhere("CREATE_TS", filter.getCreateTsParams(), sql, filter.getOpCreateTs()));
		sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserId(), sql, filter.getOpCreateUserId()));
		sql.append(utility.prepWhere("CREATE_USER_ID", filter.getCreateUserIdParams(), sql, filter.getOpCreateUserId()));
		sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTs(), sql, filter.getOpUpdateTs()));
		sql.append(utility.prepWhere("UPDATE_TS", filter.getUpdateTsParams(), sql, filter.getOpUpdateTs()));
		sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserId(), sql, filter.getOpUpdateUserId()));
		sql.append(utility.prepWhere("UPDATE_USER_ID", filter.getUpdateUserIdParams(), sql, filter.getOpUpdateUserId()));
		sql.append(utility.prepWhere("ASN_CREATE_TS", filter.getAsnCreateTs(), sql, filter.getOpAsnCreateTs()));
		sql.append(utility.prepWhere("ASN_CREATE_TS", filter.getAsnCreateTsParams(), sql, filter.getOpAsnCreateTs()));
		sql.append(utility.prepWhere("RECEIPT_TS", filter.getReceiptTs(), sql, filter.getOpReceiptTs()));
		sql.append(utility.prepWhere("RECEIPT_TS", filter.getReceiptTsParams(), sql, filter.getOpReceiptTs()));
		sql.append(utility.prepWhere("SHIPMENT_TS", filter.getShipmentTs(), sql, filter.getOpShipmentTs()));
		sql.append(utility.prepWhere("SHIPMENT_TS", filter.getShipmentTsParams(), sql, filter.getOpShipmentTs()));
		sql.append(utility.prepWhere("PUBLISH_TS", filter.getPublishTs(), sql, filter.getOpPublishTs()));
		sql.append(utility.prepWhere("PUBLISH_TS", filter.getPublishTsParams(), sql, filter.getOpPublishTs()));
		// Text columns are compared as upper(column), matching case-insensitively in the same way
		// appendToOrderBy sorts text columns.
		sql.append(utility.prepWhere("upper(RECEIPT_CD)", filter.getReceiptCd(), sql, filter.getOpReceiptCd()));
		sql.append(utility.prepWhere("upper(RECEIPT_CD)", filter.getReceiptCdParams(), sql, filter.getOpReceiptCd()));
		sql.append(utility.prepWhere("upper(RECEIPT_NO_TX)", filter.getReceiptNoTx(), sql, filter.getOpReceiptNoTx()));
		sql.append(utility.prepWhere("upper(RECEIPT_NO_TX)", filter.getReceiptNoTxParams(), sql, filter.getOpReceiptNoTx()));
		sql.append(utility.prepWhere("upper(REASON_CD)", filter.getReasonCd(), sql, filter.getOpReasonCd()));
		sql.append(utility.prepWhere("upper(REASON_CD)", filter.getReasonCdParams(), sql, filter.getOpReasonCd()));
		sql.append(utility.prepWhere("upper(REASON_TX)", filter.getReasonTx(), sql, filter.getOpReasonTx()));
		sql.append(utility.prepWhere("upper(REASON_TX)", filter.getReasonTxParams(), sql, filter.getOpReasonTx()));
		sql.append(utility.prepWhere("upper(SCAC_TX)", filter.getScacTx(), sql, filter.getOpScacTx()));
		sql.append(utility.prepWhere("upper(SCAC_TX)", filter.getScacTxParams(), sql, filter.getOpScacTx()));
		sql.append(utility.prepWhere("upper(VEHICLE_TYPE_TX)", filter.getVehicleTypeTx(), sql, filter.getOpVehicleTypeTx()));
		sql.append(utility.prepWhere("upper(VEHICLE_TYPE_TX)", filter.getVehicleTypeTxParams(), sql, filter.getOpVehicleTypeTx()));
		sql.append(utility.prepWhere("upper(TRANSPORTATION_METHOD_TX)", filter.getTransportationMethodTx(), sql, filter.getOpTransportationMethodTx()));
		sql.append(utility.prepWhere("upper(TRANSPORTATION_METHOD_TX)", filter.getTransportationMethodTxParams(), sql, filter.getOpTransportationMethodTx()));
		sql.append(utility.prepWhere("upper(VEHICLE_NO_TX)", filter.getVehicleNoTx(), sql, filter.getOpVehicleNoTx()));
		sql.append(utility.prepWhere("upper(VEHICLE_NO_TX)", filter.getVehicleNoTxParams(), sql, filter.getOpVehicleNoTx()));
		sql.append(utility.prepWhere("upper(SHIPPER_ID_TX)", filter.getShipperIdTx(), sql, filter.getOpShipperIdTx()));
		sql.append(utility.prepWhere("upper(SHIPPER_ID_TX)", filter.getShipperIdTxParams(), sql, filter.getOpShipperIdTx()));
		sql.append(utility.prepWhere("upper(ACCEPT_REJECT_CD)", filter.getAcceptRejectCd(), sql, filter.getOpAcceptRejectCd()));
		sql.append(utility.prepWhere("upper(ACCEPT_REJECT_CD)", filter.getAcceptRejectCdParams(), sql, filter.getOpAcceptRejectCd()));
		sql.append(utility.prepWhere("upper(ADJ_REASON_TX)", filter.getAdjReasonTx(), sql, filter.getOpAdjReasonTx()));
		sql.append(utility.prepWhere("upper(ADJ_REASON_TX)", filter.getAdjReasonTxParams(), sql, filter.getOpAdjReasonTx()));
		sql.append(utility.prepWhere("upper(ASN_ID_TX)", filter.getAsnIdTx(), sql, filter.getOpAsnIdTx()));
		sql.append(utility.prepWhere("upper(ASN_ID_TX)", filter.getAsnIdTxParams(), sql, filter.getOpAsnIdTx()));
		sql.append(utility.prepWhere("upper(BILL_OF_LADING_TX)", filter.getBillOfLadingTx(), sql, filter.getOpBillOfLadingTx()));
		sql.append(utility.prepWhere("upper(BILL_OF_LADING_TX)", filter.getBillOfLadingTxParams(), sql, filter.getOpBillOfLadingTx()));
		sql.append(utility.prepWhere("upper(DOCK_TX)", filter.getDockTx(), sql, filter.getOpDockTx()));
		sql.append(utility.prepWhere("upper(DOCK_TX)", filter.getDockTxParams(), sql, filter.getOpDockTx()));
		sql.append(utility.prepWhere("FF_VALUE_CD", filter.getFfValueCd(), sql, filter.getOpFfValueCd()));
		sql.append(utility.prepWhere("FF_VALUE_CD", filter.getFfValueCdParams(), sql, filter.getOpFfValueCd()));
		sql.append(utility.prepWhere("EZ_EXTRA_ATTRIBUTE_GROUP_ID", filter.getEzExtraAttributeGroupId(), sql, filter.getOpEzExtraAttributeGroupId()));
		sql.append(utility.prepWhere("EZ_EXTRA_ATTRIBUTE_GROUP_ID", filter.getEzExtraAttributeGroupIdParams(), sql, filter.getOpEzExtraAttributeGroupId()));
		// Always null; callers accept it as securityArgs and pass it along to bindWhereVariables.
		return null;
	}

	/**
	 * Binds the filter's values to the placeholders written by
	 * buildWhereClauseWithoutBindVariables and returns a readable list of them for logging.
	 */
	protected String bindWhereVariables(RcReceiptHdrFilterBean filter, PreparedStatement stmt, StringBuffer sql, long securityArgs[]) {
		StringBuffer retString = new StringBuffer();

		int iParam = 1;
		// Each call's result is added to iParam, so it is the number of positions the column used.
		// Example: with only ReceiptCd set, that value binds at 1 and later columns start at 2.
		iParam += utility.prepAndString(filter.getRcReceiptHdrId(), filter.getRcReceiptHdrIdParams(), stmt, sql, iParam, retString, "RcReceiptHdr");
		iParam += utility.prepAndString(filter.getEzFacilitySupplierId(), filter.getEzFacilitySupplierIdParams(), stmt, sql, iParam, retString, "RcReceiptHdr");
		iParam += utility.prepAndString(filter.getScShipperHdrId(), filter.getScShipperHdrIdParams(), stmt, sql, iParam, retString, "RcReceiptHdr");
		iParam += utility.prepAndString(filter.getEzShipToId(), filter.getEzShipToIdParams(), stmt, sql, iParam, retString, "RcReceiptHdr");
		iParam += utility.prepAndString(filter.getCreateTs(), filter.getCreateTsParams(), stmt, sql, iParam, retString, "RcReceiptHdr");
		iParam += utility.prepAndString(filter.getCreateUserId(), filter.getCreateUserIdParams(), stmt, sql, iParam, retString, "RcReceiptHdr");
		iParam += utility.prepAndString(filter.getUpdateTs(), filter.getUpdateTsParams(), stmt, sql, iParam, retString, "RcReceiptHdr");
		iParam += utility.prepAndString(filter.getUpdateUserId(), filter.getUpdateUserIdParams(), stmt, sql, iParam, retString, "RcReceiptHdr");
		iParam += utility.prepAndString(filter.getAsnCreateTs(), filter.getAsnCreateTsParams(), stmt, sql, iParam, retString, "RcReceiptHdr");
		iParam += utility.prepAndString(filter.getReceiptTs(), filter.getReceiptTsParams(), stmt, sql, iParam, retString, "RcReceiptHdr");
		iParam += utility.prepAndString(filter.getShipmentTs(), filter.getShipmentTsParams(), stmt, sql, iParam, retString, "RcReceiptHdr");
		iParam += utility.prepAndString(filter.getPublishTs(), filter.getPublishTsParams(), stmt, sql, iParam, retString, "RcReceiptHdr");
		iParam += utility.prepAndString(filter.getReceiptCd(), filter.getReceiptCdParams(), stmt, sql, iParam, retString, "RcReceiptHdr");
		iParam += utility.prepAndString(filter.getReceiptNoTx(), filter.getReceiptNoTxParams(), stmt, sql, iParam, retString, "RcReceiptHdr");
		iParam += utility.prepAndString(filter.getReasonCd(), filter.getReasonCdParams(), stmt, sql, iParam, retString, "RcReceiptHdr");
		iParam += utility.prepAndString(filter.getReasonTx(), filter.getReasonTxParams(), stmt, sql, iParam, retString, "RcReceiptHdr");
		iParam += utility.prepAndString(filter.getScacTx(), filter.getScacTxParams(), stmt, sql, iParam, retString, "RcReceiptHdr");
		iParam += utility.prepAndString(filter.getVehicleTypeTx(), filter.getVehicleTypeTxParams(), stmt, sql, iParam, retString, "RcReceiptHdr");
		iParam += utility.prepAndString(filter.getTransportationMethodTx(), filter.getTransportationMethodTxParams(), stmt, sql, iParam, retString, "RcReceiptHdr");
		iParam += utility.prepAndString(filter.getVehicleNoTx(), filter.getVehicleNoTxParams(), stmt, sql, iParam, retString, "RcReceiptHdr");
		iParam += utility.prepAndString(filter.getShipperIdTx(), filter.getShipperIdTxParams(), stmt, sql, iParam, retString, "RcReceiptHdr");
		iParam += utility.prepAndString(filter.getAcceptRejectCd(), filter.getAcceptRejectCdParams(), stmt, sql, iParam, retString, "RcReceiptHdr");
		iParam += utility.prepAndString(filter.getAdjReasonTx(), filter.getAdjReasonTxParams(), stmt, sql, iParam, retString, "RcReceiptHdr");
		iParam += utility.prepAndString(filter.getAsnIdTx(), filter.getAsnIdTxParams(), stmt, sql, iParam, retString, "RcReceiptHdr");
		iParam += utility.prepAndString(filter.getBillOfLadingTx(), filter.getBillOfLadingTxParams(), stmt, sql, iParam, retString, "RcReceiptHdr");
		iParam += utility.prepAndString(filter.getDockTx(), filter.getDockTxParams(), stmt, sql, iParam, retString, "RcReceiptHdr");
		iParam += utility.prepAndString(filter.getFfValueCd(), filter.getFfValueCdParams(), stmt, sql, iParam, retString, "RcReceiptHdr");
		iParam += utility.prepAndString(filter.getEzExtraAttributeGroupId(), filter.getEzExtraAttributeGroupIdParams(), stmt, sql, iParam, retString, "RcReceiptHdr");
		// Only log text is returned; the bindings themselves are applied to stmt.
		return retString.toString();
	}

	
	public String getLockStrategy()
	{
		// Always a single space.
		return " ";
	}
	

	/**
	 * Adds a create to the batch and creates the given flex field values
	 * under a newly allocated flex field value code.
	 */
	
	public void addCreateToBatch (Object bean, Collection flexFieldValues, User user, Connection con) {
		// The bean must be an RcReceiptHdrBean or the cast throws ClassCastException.
		RcReceiptHdrBean value = (RcReceiptHdrBean) bean;
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");

		// A new code is drawn from the pool on every call, even when flexFieldValues is null and
		// the code goes unused.
		long nextFfValueCd = getNextFfValueCode(user,con);
		if (flexFieldValues != null) {
		    value.setFfValueCd(new Long(nextFfValueCd));
		}
		// The code is set before the SQL is built, so the queued insert carries the new
		// FF_VALUE_CD.
		String sql = buildInsertSql(value, user);
		_alBatchSqlStrings.add(sql);

        // FF_VALUE rows are inserted right away on con, while the header insert waits in the
        // batch, so the flex rows exist before the header does.
        if (flexFieldValues != null) {
            try {
                    Iterator iter = flexFieldValues.iterator();
                    while (iter.hasNext()) {

                        FlexFieldValue flexFieldValue = (FlexFieldValue) iter.next();

                        FfValueBean ffValueBean = new FfValueBean();
                        ffValueBean.setFfDefinitionId(new Long(flexFieldValue.getValueCd()));
                        ffValueBean.setFfValueCode(new Long(nextFfValueCd));
                        ffValueBean.setValueTx(flexFieldValue.getValue());

                        // Blank values are inserted too here, unlike createFfValues, which skips
                        // blank text.
                        FfDaoFactory.getFfValueDao().create(ffValueBean, user, con);
                    }
            } catch (ItemAlreadyExistsException ite) {
                    Debug.println(Debug.ERROR, "ItemAlreadyExistsException for FF_VALUE");
            }
        }		
	}

	public void addUpdateToBatch (Object bean, Collection flexFieldValues, User user, Connection con) 
	{
		RcReceiptHdrBean value = (RcReceiptHdrBean) bean;
		Debug.println(Debug.SQL, "Next SQL statement in this log will be executed in batch");
		// The bean is pointed at a freshly drawn code, so once the batch runs the header refers to
		// that new code.
		long nextFfValueCd = getNextFfValueCode(user,con);
		if (flexFieldValues != null) {
		    value.setFfValueCd(new Long(nextFfValueCd));
		}
		String sql = buildUpdateSql(value, user);
		_alBatchSqlStrings.add(sql);
		
        if (flexFieldValues != null) {
            try {
        		Iterator iter = value.getFlexFields().iterator();
        		while (iter.hasNext()) { 
        		
        		    FlexFieldValue flexFieldValue = (FlexFieldValue) iter.next();
        		    FfValueFilterBean ffValueFilterBean = new FfValueFilterBean();
        		    ffValueFilterBean.setFfDefinitionId(new Long(flexFieldValue.getValueCd()));
        		    ffValueFilterBean.setFfValueCode(new Long(nextFfValueCd));
        			
        			try {
        			    // An existing row for this definition and code is updated in place; when
        			    // none exists, control falls to the insert in the catch.
        			    FfValueBean existingFfValueBean = (FfValueBean) FfDaoFactory.getFfValueDao().filterLoad(ffValueFilterBean, con).iterator().next();
        			    existingFfValueBean.setValueTx(flexFieldValue.getValue());
        			    FfDaoFactory.getFfValueDao().store(existingFfValueBean,  user, con);
        			    
        			} catch (ItemNotFoundException infe) {
        			    
        			    FfValueBean ffValueBean = new FfValueBean();
        				ffValueBean.setFfDefinitionId(new Long(flexFieldValue.getValueCd()));
        				ffValueBean.setFfValueCode(new Long(nextFfValueCd));
        				ffValueBean.setValueTx(flexFieldValue.getValue());
        				
        				FfDaoFactory.getFfValueDao().create(ffValueBean, user, con);
        			}
        		}
            } catch (ItemAlreadyExistsException ite) {
                    Debug.println(Debug.ERROR, "ItemAlreadyExistsException for FF_VALUE");
            }
        }
	}
	
	
	/**
	 * Rebuilds a header's full flex field list from its code. It takes the definition of the first
	 * stored value to find the definition scope (buyer, related element, facility), then returns
	 * one FlexFieldValue per active definition in that scope, in display order.
	 */
	public Collection getFlexFields(Long ffValueCd, Connection con) throws ItemNotFoundException{
		Collection flexFieldValueColl = new ArrayList();
        
        FfValueFilterBean ffValueFilterBean = new FfValueFilterBean();
        ffValueFilterBean.setFfValueCode(ffValueCd);

        FfValueBean ffValueBean = null;

        try{
        // Only the first FF_VALUE row is used, to find which definition set the code belongs to.
        ffValueBean = (FfValueBean) ArrayUtil.getFirstElement(FfDaoFactory.getFfValueDao().filterLoad(ffValueFilterBean, con));
        } catch (ItemNotFoundException e){
        	Debug.println(Debug.INFO, "Bean with ff_value_cd "+ffValueCd+" has no corresponding ff_value rows, treating it as having no flex fields.");
        	// Returns null rather than an empty collection, so callers must allow for null.
        	return null;
        }
        
        
        FfDefinitionDao ffDefinitionDao = FfDaoFactory.getFfDefinitionDao();
        FfDefinitionBean ffDefinitionBean = ffDefinitionDao.load(ffValueBean.getFfDefinitionId().longValue(), con);
        
        FfDefinitionFilterBean ffDefinitionFilterBean = new FfDefinitionFilterBean();
        
        ffDefinitionFilterBean.setEzBuyerId(ffDefinitionBean.getEzBuyerId());
        ffDefinitionFilterBean.setActiveYn(Boolean.TRUE);
        ffDefinitionFilterBean.setRelatedElementCd(ffDefinitionBean.getRelatedElementCd());
        
        // With no facility on the sample definition, the filter asks for definitions whose
        // facility is null, so facility-specific definitions are left out.
        if (ffDefinitionBean.getEzFacilityId() != null)
            ffDefinitionFilterBean.setEzFacilityId(ffDefinitionBean.getEzFacilityId());
        else {
            ffDefinitionFilterBean.setOpEzFacilityId(FilterBeanOp.IS_NULL);
        }
        
        // The definition DAO's sort is set for this query and cleared right after, so it does not
        // carry over into later calls on that DAO object.
        ffDefinitionDao.setOrderByDisplayOrderNo();
        
        Collection ffDefColl = new ArrayList();
        try {
            // No active definitions leaves the empty list, and the method returns an empty
            // collection.
            ffDefColl = ffDefinitionDao.filterLoad(ffDefinitionFilterBean, con);
        } catch (ItemNotFoundException itne) {
            Debug.println(Debug.INFO, "Ignore this");
        }
        
        ffDefinitionDao.resetOrderBy();
        
        
        Iterator iter = ffDefColl.iterator();
        while (iter.hasNext()) {
            FfDefinitionBean ffDefinition = (FfDefinitionBean) iter.next();
			
            FlexFieldDefinition flexFieldDefinition = new FlexFieldDefinition(ffDefinition);
			ffValueFilterBean = new FfValueFilterBean();
			ffValueFilterBean.setFfDefinitionId(new Long(ffDefinition.getFfDefinitionId()));
			ffValueFilterBean.setFfValueCode(ffValueCd);
            
			try {
			    // One lookup per definition; a definition with no stored value still appears, with
			    // "" as its value, so the list always covers every active definition.
			    FfValueBean ffValue = (FfValueBean)ArrayUtil.getFirstElement(FfDaoFactory.getFfValueDao().filterLoad(ffValueFilterBean, con));			    
			    FlexFieldValue flexFieldValue = new FlexFieldValue(flexFieldDefinition, ffDefinition.getFfDefinitionId(), ffValue.getValueTx()); 
			    flexFieldValueColl.add(flexFieldValue);
			} catch (ItemNotFoundException itne) {
			    FlexFieldValue flexFieldValue = new FlexFieldValue(flexFieldDefinition, ffDefinition.getFfDefinitionId(), ""); 
			    flexFieldValueColl.add(flexFieldValue);
			}
        
		}
		return flexFieldValueColl;
	}
	
	
	/**
	 * Looks up the header by key and returns its FF_VALUE_CD column as a long. Throws
	 * ItemNotFoundException when the key does not exist.
	 */
	public long getFfValueCd(long pkValue, Connection con) throws ItemNotFoundException {
	
	        // The whole row is selected and only FF_VALUE_CD is read from it.
	        StringBuffer sql = selectFrom();
	        sql.append("where RC_RECEIPT_HDR_ID=?");
	
	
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
	                        throw new ItemNotFoundException(121);
	                }
	
	                // FF_VALUE_CD is the 27th column in the selectFrom() column order.
	                int i = 27;
	                Long FfValueCd = utility.getLong(i++, rSet);

	                // The Long read from the column is unboxed to the long return type.
	                return FfValueCd;
	        } catch (SQLException e) {
	                Debug.println(Debug.ERROR,"SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
	                throw new SupplyWebSystemError(1000, e);
	        } finally {
	                if (stmt != null) {
	                        utility.closeStatement(stmt);
	                }
	        }
	}

	
	public long getNextFfValueCode(User user, Connection con) {
		// A new pool object is created on each call; the code comes from its getNextCd using the
		// given user and connection.
		FlexFieldUniqueCdPool flexFieldUniqueCdPool = new FlexFieldUniqueCdPool();
		return flexFieldUniqueCdPool.getNextCd(user, con);
	}
	
	
	/**
	 * Deletes the flex field values belonging to the row with the given primary key.
	 * @param pkValue
	 * @param conn
	 * @throws SQLException
	 */
	public void removeFlexFieldValues(long pkValue, Connection conn) throws SQLException {
		Statement stmt = null;
		try {
			stmt = conn.createStatement();
			// The key is written into the SQL as a number, for example 42 gives "...where
			// RC_RECEIPT_HDR_ID=42)". An unknown key, or a header with no flex code, deletes
			// nothing.
			String QUERY = "delete from FF_VALUE where FF_VALUE_CODE in (select FF_VALUE_CD from RC_RECEIPT_HDR where RC_RECEIPT_HDR_ID=" + pkValue + ")";
			Debug.println(Debug.SQL, QUERY);
			int ROWS_AFFECTED = stmt.executeUpdate(QUERY);
			Debug.println(Debug.INFO,"deleted rows: " + ROWS_AFFECTED);

		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
	}
	
	
	public void removeFlexFieldValues(Object ofilter, Connection conn) throws SQLException {
	    
	    // The argument must be an RcReceiptHdrFilterBean or the cast throws ClassCastException.
	    RcReceiptHdrFilterBean filter = (RcReceiptHdrFilterBean)ofilter;	            

		// The text already ends in "where ", so the filter clause is appended directly and the
		// closing ")" ends the subquery.
		StringBuffer sql = new StringBuffer("delete from FF_VALUE where FF_VALUE_CODE in (select FF_VALUE_CD from RC_RECEIPT_HDR where ");
		long securityArgs[] = buildWhereClauseWithoutBindVariables(filter, sql);
		sql.append(")");

		PreparedStatement stmt = null;
		try {
			stmt = conn.prepareStatement(sql.toString(), ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);

			StringBuffer strDebug = new StringBuffer(sql.toString());
			// The only placeholders sit inside the subquery, so binding from parameter 1 lines up
			// with them.
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());
			int ROWS_AFFECTED = stmt.executeUpdate();
			Debug.println(Debug.INFO,"deleted rows: " + ROWS_AFFECTED);

		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
	}
	
	
	public void removeFlexFieldValues(Collection pkValue, Connection conn)  throws SQLException
	{
		// A null collection is logged and skipped, so nothing is deleted.
		if(pkValue == null){  
			Debug.println(Debug.WARNING, "pkValue collection is null");
		return;
	}

	Statement stmt = null;
	try {
		stmt = conn.createStatement();
		boolean first = true;
		// Builds the key list inline, for example keys 3 and 7 give "...RC_RECEIPT_HDR_ID in
		// (3,7))".
		StringBuffer sql = new StringBuffer("delete from FF_VALUE where FF_VALUE_CODE in (select FF_VALUE_CD from RC_RECEIPT_HDR where RC_RECEIPT_HDR_ID in (");
		Iterator i = pkValue.iterator();
		while(i.hasNext())
		{
			Long pk = (Long)i.next();
			if(first)
			{
				first = false;
				sql.append(pk);
			}else
			{
				sql.append(',');
				sql.append(pk);
			}
		}
		// The first parenthesis closes the key list and the second closes the subquery.
		sql.append(')');
		sql.append(')');
		Debug.println(Debug.SQL, sql.toString());
		int ROWS_AFFECTED = stmt.executeUpdate(sql.toString());

		Debug.println(Debug.INFO,"deleted rows: " + ROWS_AFFECTED);
			} finally {
				if (stmt != null) {
					utility.closeStatement(stmt);
				}
			}
	}
}
