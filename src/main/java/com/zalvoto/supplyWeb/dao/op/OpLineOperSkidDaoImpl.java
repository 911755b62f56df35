/*
 * Reads and writes OP_LINE_OPER_SKID rows over JDBC on the caller's Connection. It turns result
 * rows into OpLineOperSkidBean objects by position and binds bean values back in one fixed column
 * order. Subclasses supply the select text, the insert statement, how the new key is fetched and
 * how a unique violation is recognised; this class runs the shared flow. load, filterLoad, create,
 * store and remove log their SQL with the bound values through Debug, wrap other SQLExceptions as
 * SupplyWebSystemError code 1000, and close the statement in finally. setUtility must be called
 * before any data method. Sort order and paging live in fields, so an instance serves one caller
 * at a time.
 */
package com.zalvoto.supplyWeb.dao.op;

import java.util.Collection;
import java.util.ArrayList;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.DaoEventRegistrar;
import com.zalvoto.supplyWeb.datastore.DaoUtility;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * DAO base for OP_LINE_OPER_SKID. It keeps the sort order and paging settings as instance state, so one
 * instance is not meant for overlapping use. Subclasses supply the select text and the
 * database specific parts.
 */
public abstract class OpLineOperSkidDaoImpl implements OpLineOperSkidDao {

	/**
	 * Read only by remove's log message; the SQL strings spell the table name out.
	 */
	protected static final String tableName = "OP_LINE_OPER_SKID";
	/**
	 * Set through setUtility. Every load, create, store and remove path reads columns, binds
	 * values or closes statements through it, so a null here fails on first use.
	 */
	protected DaoUtility utility;

	/**
	 * Either empty or a clause starting " order by ", which filterLoad appends after the where
	 * conditions. No method here clears it, so a set order applies to every later filterLoad on
	 * this instance.
	 */
	protected String orderBy = "";
	/**
	 * A 1-based row position for ResultSet.absolute. loadCollection puts it back to 1 after every
	 * read, so a start row must be set again before each paged call.
	 */
	protected int loadStartIndex = 1;
	/**
	 * Page size; zero or less means every row from loadStartIndex on is read.
	 */
	protected int loadCount = 0;
	/**
	 * Size of the whole result of the last non-empty filterLoad, whatever page was read. An empty
	 * result throws before this is updated, so the earlier count remains.
	 */
	protected int loadQueryCount = 0;

	public void setUtility(DaoUtility utility) {
		this.utility = utility;
	}

	/**
	 * Must return a buffer that ends with the from clause and can be appended to. It must list the
	 * key first and then the columns in the order load and loadCollection read them.
	 */
	protected abstract StringBuffer selectFrom();
	protected abstract StringBuffer selectCount();

	/* Load for a single bean identified by its key */
	public OpLineOperSkidBean load(long pkValue, Connection con) throws ItemNotFoundException {

		StringBuffer sql = this.selectFrom();
		sql.append(" where OP_LINE_OPER_SKID_ID=?");

		// A log copy of the SQL; the bound key is appended to it, so an error message shows both.
		StringBuffer strDebug = new StringBuffer(sql.toString());
		PreparedStatement stmt = null;
		ResultSet rSet = null;

		try {
			stmt = con.prepareStatement(sql.toString());
			// The key is bound at position 1 rather than pasted into the text.
			stmt.setLong(1, pkValue);
			strDebug.append("; 1=");
			strDebug.append(pkValue);
			Debug.println(Debug.SQL, strDebug.toString());
			rSet = stmt.executeQuery();

			// Only the first row of the result is read.
			if (rSet.next()) {
				int i = 1;
				OpLineOperSkidBean bean = new OpLineOperSkidBean();
				// Positions follow selectFrom: the key at 1, then columns 2 to 31 in field order.
				// getlong fills the primitive key, and the other helpers fill the wrapper fields.
				bean.setPk(utility.getlong(i++, rSet));
				bean.setOpLineOperationId(utility.getLong(i++, rSet));
				bean.setPtBuyerContainerId(utility.getLong(i++, rSet));
				bean.setCreateUserId(utility.getLong(i++, rSet));
				bean.setCreateTs(utility.getEzDate(i++, rSet));
				bean.setUpdateUserId(utility.getLong(i++, rSet));
				bean.setUpdateTs(utility.getEzDate(i++, rSet));
				bean.setStatusCd(utility.getString(i++, rSet));
				bean.setInboundYn(utility.getBoolean(i++, rSet));
				bean.setIssueWeightAm(utility.getDouble(i++, rSet));
				bean.setIssueUnitsQty(utility.getDouble(i++, rSet));
				bean.setIssuedTs(utility.getEzDate(i++, rSet));
				bean.setLotNumberTx(utility.getString(i++, rSet));
				bean.setQuantityPerAm(utility.getDouble(i++, rSet));
				bean.setContainerLabelTx(utility.getString(i++, rSet));
				bean.setReceivedUnitsQty(utility.getDouble(i++, rSet));
				bean.setReceivedWeightAm(utility.getDouble(i++, rSet));
				bean.setRejectUnitsQty(utility.getDouble(i++, rSet));
				bean.setRejectWeightAm(utility.getDouble(i++, rSet));
				bean.setRejectOpCodeId(utility.getLong(i++, rSet));
				bean.setReceivedTs(utility.getEzDate(i++, rSet));
				bean.setProcessUnitsQty(utility.getDouble(i++, rSet));
				bean.setProcessWeightAm(utility.getDouble(i++, rSet));
				bean.setScrapUnitsQty(utility.getDouble(i++, rSet));
				bean.setScrapWeightAm(utility.getDouble(i++, rSet));
				bean.setScrapOpCodeId(utility.getLong(i++, rSet));
				bean.setDefectUnitsQty(utility.getDouble(i++, rSet));
				bean.setDefectWeightAm(utility.getDouble(i++, rSet));
				bean.setDefectOpCodeId(utility.getLong(i++, rSet));
				bean.setProcessTs(utility.getEzDate(i++, rSet));
				bean.setParentOpLineOperSkidId(utility.getLong(i++, rSet));
				// Listeners receive the fully filled bean, with a null user since load takes none.
				DaoEventRegistrar.fireLoadedEvent(bean, null, con);
				return bean;
			}
			// Reached when no row matched the key; loadCollection uses the same code 121 for an
			// empty result.
			throw new ItemNotFoundException(121);
		}
		catch (SQLException e) {
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
			// SupplyWebSystemError is not declared in the signature, so it reaches callers as an
			// unchecked throwable.
			throw new SupplyWebSystemError(1000, e);
		}
		finally {
			if (stmt != null)
				utility.closeStatement(stmt);
		}
	}

	/* Load the rows matching a filter */
	public Collection filterLoad(OpLineOperSkidFilterBean filter, Connection con) throws ItemNotFoundException {

		StringBuffer sql = this.selectFrom();
		sql.append(" where ");
		// Appends the filter's conditions with placeholders only; the returned array is handed on
		// to bindWhereVariables.
		long[] securityArgs = buildWhereClauseWithoutBindVariables(filter, sql);
		if (orderBy.length() > 0)
			sql.append(orderBy);

		PreparedStatement stmt = null;
		StringBuffer strDebug = new StringBuffer(sql.toString());
		try {
			// Scroll-insensitive and read-only because loadCollection jumps to rows with absolute
			// and ends with last to count them, which a forward-only result would not allow.
			stmt = con.prepareStatement(sql.toString(), java.sql.ResultSet.TYPE_SCROLL_INSENSITIVE, java.sql.ResultSet.CONCUR_READ_ONLY);
			// Binds the values in the order buildWhereClause wrote their placeholders and appends
			// them to the log text.
			strDebug.append(bindWhereVariables(filter, stmt, sql, securityArgs));
			Debug.println(Debug.SQL, strDebug.toString());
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
		// absolute returns false once the position passes the last row, which ends the loop.
		// Example: start 11, count 10 and a 25-row result read rows 11 to 20, then the break at
		// ten loaded rows stops it.
		while (rSet.absolute(loadStartIndex++)) {
			int i = 1;
			OpLineOperSkidBean bean = new OpLineOperSkidBean();
			bean.setPk(utility.getlong(i++, rSet));
			bean.setOpLineOperationId(utility.getLong(i++, rSet));
			bean.setPtBuyerContainerId(utility.getLong(i++, rSet));
			bean.setCreateUserId(utility.getLong(i++, rSet));
			bean.setCreateTs(utility.getEzDate(i++, rSet));
			bean.setUpdateUserId(utility.getLong(i++, rSet));
			bean.setUpdateTs(utility.getEzDate(i++, rSet));
			bean.setStatusCd(utility.getString(i++, rSet));
			bean.setInboundYn(utility.getBoolean(i++, rSet));
			bean.setIssueWeightAm(utility.getDouble(i++, rSet));
			bean.setIssueUnitsQty(utility.getDouble(i++, rSet));
			bean.setIssuedTs(utility.getEzDate(i++, rSet));
			bean.setLotNumberTx(utility.getString(i++, rSet));
			bean.setQuantityPerAm(utility.getDouble(i++, rSet));
			bean.setContainerLabelTx(utility.getString(i++, rSet));
			bean.setReceivedUnitsQty(utility.getDouble(i++, rSet));
			bean.setReceivedWeightAm(utility.getDouble(i++, rSet));
			bean.setRejectUnitsQty(utility.getDouble(i++, rSet));
			bean.setRejectWeightAm(utility.getDouble(i++, rSet));
			bean.setRejectOpCodeId(utility.getLong(i++, rSet));
			bean.setReceivedTs(utility.getEzDate(i++, rSet));
			bean.setProcessUnitsQty(utility.getDouble(i++, rSet));
			bean.setProcessWeightAm(utility.getDouble(i++, rSet));
			bean.setScrapUnitsQty(utility.getDouble(i++, rSet));
			bean.setScrapWeightAm(utility.getDouble(i++, rSet));
			bean.setScrapOpCodeId(utility.getLong(i++, rSet));
			bean.setDefectUnitsQty(utility.getDouble(i++, rSet));
			bean.setDefectWeightAm(utility.getDouble(i++, rSet));
			bean.setDefectOpCodeId(utility.getLong(i++, rSet));
			bean.setProcessTs(utility.getEzDate(i++, rSet));
			bean.setParentOpLineOperSkidId(utility.getLong(i++, rSet));
			DaoEventRegistrar.fireLoadedEvent(bean, null, con);
			list.add(bean);
			// rowsLoaded is counted only when a page size is set; with loadCount 0 the loop runs
			// until absolute fails.
			if (loadCount > 0) {
				rowsLoaded++;
				if (rowsLoaded == loadCount)
					break;
			}
		}
		Debug.println(Debug.INFO, "ResultSet.size=" + list.size());
		// An empty page throws even when the query matched rows, for example start 30 on a 25-row
		// result. The start index is reset before throwing, so the next call begins at row 1.
		if (list.size() == 0) {
			loadStartIndex = 1;
			throw new ItemNotFoundException(121);
		}
		// Moves to the last row so getRow gives the full result size, 25 in the example above, not
		// the ten rows read.
		rSet.last();
		this.loadQueryCount = rSet.getRow();
		loadStartIndex = 1;
		return list;
	}

	/* Begin Build Where Clause */

	/* Appends the filter's conditions to sql; the values are bound later by bindWhereVariables */
	protected long[] buildWhereClauseWithoutBindVariables(OpLineOperSkidFilterBean filter, StringBuffer sql) {
		// Only the key and OP_LINE_OPERATION_ID can be filtered on. Each call gets the column
		// name, the filter's values for it and a second setting from the filter.
		sql.append(utility.prepWhere("OP_LINE_OPER_SKID_ID", filter.getOpLineOperSkidIdParams(), sql, filter.getOpOpLineOperSkidId()));
		sql.append(utility.prepWhere("OP_LINE_OPERATION_ID", filter.getOpLineOperationIdParams(), sql, filter.getOpOpLineOperationId()));
		return null;
	}

	/* Binds the filter's values, in the order the where clause was built */
	protected String bindWhereVariables(OpLineOperSkidFilterBean filter, PreparedStatement stmt, StringBuffer sql, long[] securityArgs) {
		StringBuffer retString = new StringBuffer();
		int iParam = 1;
		// The result is added to iParam, the next bind position handed to the following call. The
		// calls must therefore stay in the same order as in buildWhereClause.
		iParam += utility.prepAndString(null, filter.getOpLineOperSkidIdParams(), stmt, sql, iParam, retString, "OpLineOperSkid");
		iParam += utility.prepAndString(null, filter.getOpLineOperationIdParams(), stmt, sql, iParam, retString, "OpLineOperSkid");
		return retString.toString();
	}

	/* End Build Where Clause */

	/** Sorts the rows of filterLoad by key, that is in the order they were created. */
	public void setOrderByOpLineOperSkidId() {
		// The first call gives " order by OP_LINE_OPER_SKID_ID". With an order already set, the
		// key is added after a comma as a further sort key.
		orderBy = (orderBy.length() > 0 ? orderBy + ", " : " order by ") + "OP_LINE_OPER_SKID_ID";
	}

	/** The non-key columns, in the order bindColumns binds them. */
	protected static final String columns = "OP_LINE_OPERATION_ID,PT_BUYER_CONTAINER_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,STATUS_CD,INBOUND_YN,ISSUE_WEIGHT_AM,ISSUE_UNITS_QTY,ISSUED_TS,LOT_NUMBER_TX,QUANTITY_PER_AM,CONTAINER_LABEL_TX,RECEIVED_UNITS_QTY,RECEIVED_WEIGHT_AM,REJECT_UNITS_QTY,REJECT_WEIGHT_AM,REJECT_OP_CODE_ID,RECEIVED_TS,PROCESS_UNITS_QTY,PROCESS_WEIGHT_AM,SCRAP_UNITS_QTY,SCRAP_WEIGHT_AM,SCRAP_OP_CODE_ID,DEFECT_UNITS_QTY,DEFECT_WEIGHT_AM,DEFECT_OP_CODE_ID,PROCESS_TS,PARENT_OP_LINE_OPER_SKID_ID";

	/**
	 * Prepares the insert of one row; the key comes from the database (identity or sequence).
	 */
	protected abstract PreparedStatement prepareInsert(String marks, Connection con) throws SQLException;

	/** The key the database gave the row just inserted with stmt. */
	protected abstract long insertedKey(PreparedStatement stmt, Connection con) throws SQLException;

	/** Whether the exception reports a unique constraint violation. */
	protected abstract boolean isUniqueViolation(SQLException e);

	/* Binds the non-key columns from position 1 on; returns the next free position */
	protected int bindColumns(OpLineOperSkidBean value, PreparedStatement stmt, StringBuffer strDebug) throws SQLException {
		// Positions 1 to 30 follow the columns string and store's set list in the same order, and
		// each value is also appended to strDebug.
		int i = 1;
		utility.setBindVariable(i, stmt, value.getOpLineOperationId());
		strDebug.append("; " + i++ + "=" + value.getOpLineOperationId());
		utility.setBindVariable(i, stmt, value.getPtBuyerContainerId());
		strDebug.append("; " + i++ + "=" + value.getPtBuyerContainerId());
		utility.setBindVariable(i, stmt, value.getCreateUserId());
		strDebug.append("; " + i++ + "=" + value.getCreateUserId());
		utility.setBindVariable(i, stmt, value.getCreateTs());
		strDebug.append("; " + i++ + "=" + value.getCreateTs());
		utility.setBindVariable(i, stmt, value.getUpdateUserId());
		strDebug.append("; " + i++ + "=" + value.getUpdateUserId());
		utility.setBindVariable(i, stmt, value.getUpdateTs());
		strDebug.append("; " + i++ + "=" + value.getUpdateTs());
		utility.setBindVariable(i, stmt, value.getStatusCd());
		strDebug.append("; " + i++ + "=" + value.getStatusCd());
		utility.setBindVariable(i, stmt, value.getInboundYn());
		strDebug.append("; " + i++ + "=" + value.getInboundYn());
		utility.setBindVariable(i, stmt, value.getIssueWeightAm());
		strDebug.append("; " + i++ + "=" + value.getIssueWeightAm());
		utility.setBindVariable(i, stmt, value.getIssueUnitsQty());
		strDebug.append("; " + i++ + "=" + value.getIssueUnitsQty());
		utility.setBindVariable(i, stmt, value.getIssuedTs());
		strDebug.append("; " + i++ + "=" + value.getIssuedTs());
		utility.setBindVariable(i, stmt, value.getLotNumberTx());
		strDebug.append("; " + i++ + "=" + value.getLotNumberTx());
		utility.setBindVariable(i, stmt, value.getQuantityPerAm());
		strDebug.append("; " + i++ + "=" + value.getQuantityPerAm());
		utility.setBindVariable(i, stmt, value.getContainerLabelTx());
		strDebug.append("; " + i++ + "=" + value.getContainerLabelTx());
		utility.setBindVariable(i, stmt, value.getReceivedUnitsQty());
		strDebug.append("; " + i++ + "=" + value.getReceivedUnitsQty());
		utility.setBindVariable(i, stmt, value.getReceivedWeightAm());
		strDebug.append("; " + i++ + "=" + value.getReceivedWeightAm());
		utility.setBindVariable(i, stmt, value.getRejectUnitsQty());
		strDebug.append("; " + i++ + "=" + value.getRejectUnitsQty());
		utility.setBindVariable(i, stmt, value.getRejectWeightAm());
		strDebug.append("; " + i++ + "=" + value.getRejectWeightAm());
		utility.setBindVariable(i, stmt, value.getRejectOpCodeId());
		strDebug.append("; " + i++ + "=" + value.getRejectOpCodeId());
		utility.setBindVariable(i, stmt, value.getReceivedTs());
		strDebug.append("; " + i++ + "=" + value.getReceivedTs());
		utility.setBindVariable(i, stmt, value.getProcessUnitsQty());
		strDebug.append("; " + i++ + "=" + value.getProcessUnitsQty());
		utility.setBindVariable(i, stmt, value.getProcessWeightAm());
		strDebug.append("; " + i++ + "=" + value.getProcessWeightAm());
		utility.setBindVariable(i, stmt, value.getScrapUnitsQty());
		strDebug.append("; " + i++ + "=" + value.getScrapUnitsQty());
		utility.setBindVariable(i, stmt, value.getScrapWeightAm());
		strDebug.append("; " + i++ + "=" + value.getScrapWeightAm());
		utility.setBindVariable(i, stmt, value.getScrapOpCodeId());
		strDebug.append("; " + i++ + "=" + value.getScrapOpCodeId());
		utility.setBindVariable(i, stmt, value.getDefectUnitsQty());
		strDebug.append("; " + i++ + "=" + value.getDefectUnitsQty());
		utility.setBindVariable(i, stmt, value.getDefectWeightAm());
		strDebug.append("; " + i++ + "=" + value.getDefectWeightAm());
		utility.setBindVariable(i, stmt, value.getDefectOpCodeId());
		strDebug.append("; " + i++ + "=" + value.getDefectOpCodeId());
		utility.setBindVariable(i, stmt, value.getProcessTs());
		strDebug.append("; " + i++ + "=" + value.getProcessTs());
		utility.setBindVariable(i, stmt, value.getParentOpLineOperSkidId());
		strDebug.append("; " + i++ + "=" + value.getParentOpLineOperSkidId());
		// Returns 31, the next free position; store binds the key there.
		return i;
	}

	/**
	 * Inserts the bean as a new row, stamping the create and update user and time; the new key is
	 * set on the bean and returned. A duplicate throws ItemAlreadyExistsException.
	 */
	public long create(OpLineOperSkidBean value, User user, Connection con) throws ItemAlreadyExistsException {
		// Both stamps use the user's contact bean key and the current date, overwriting whatever
		// the caller set. A null user fails here, before any SQL runs.
		value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setCreateTs(EzDate.getCurrentDate());
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());
		StringBuffer strDebug = new StringBuffer("insert into OP_LINE_OPER_SKID (" + columns + ")");
		PreparedStatement stmt = null;
		try {
			// The pre-create event runs after stamping and before binding, so changes a listener
			// makes to the bean are what get inserted.
			DaoEventRegistrar.firePreCreateEvent(value, user, con);
			// Must hold one mark for each entry of columns, because bindColumns fills them in that
			// order.
			stmt = prepareInsert("?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?", con);
			bindColumns(value, stmt, strDebug);
			Debug.println(Debug.SQL, strDebug.toString());
			stmt.executeUpdate();
			// The key is fetched only after the insert has run. It is set on the bean before the
			// post-create event so listeners see it.
			long lRc = insertedKey(stmt, con);
			value.setPk(lRc);
			DaoEventRegistrar.firePostCreateEvent(value, user, con);
			return lRc;
		}
		catch (SQLException e) {
			// A duplicate becomes ItemAlreadyExistsException code 122 without being logged; any
			// other failure is logged and wrapped.
			if (isUniqueViolation(e))
				throw new ItemAlreadyExistsException(122);
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
			throw new SupplyWebSystemError(1000, e);
		}
		finally {
			if (stmt != null)
				utility.closeStatement(stmt);
		}
	}

	/**
	 * Updates the row of the bean, stamping the update user and time.
	 * @return true if exactly one row was updated
	 */
	public boolean store(OpLineOperSkidBean value, User user, Connection con) throws ItemAlreadyExistsException {
		// Only the update stamp changes here. CREATE_USER_ID and CREATE_TS are written from the
		// bean as it stands.
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());
		String sql = "update OP_LINE_OPER_SKID set OP_LINE_OPERATION_ID=?,PT_BUYER_CONTAINER_ID=?,CREATE_USER_ID=?,CREATE_TS=?,UPDATE_USER_ID=?,UPDATE_TS=?,STATUS_CD=?,INBOUND_YN=?,ISSUE_WEIGHT_AM=?,ISSUE_UNITS_QTY=?,ISSUED_TS=?,LOT_NUMBER_TX=?,QUANTITY_PER_AM=?,CONTAINER_LABEL_TX=?,RECEIVED_UNITS_QTY=?,RECEIVED_WEIGHT_AM=?,REJECT_UNITS_QTY=?,REJECT_WEIGHT_AM=?,REJECT_OP_CODE_ID=?,RECEIVED_TS=?,PROCESS_UNITS_QTY=?,PROCESS_WEIGHT_AM=?,SCRAP_UNITS_QTY=?,SCRAP_WEIGHT_AM=?,SCRAP_OP_CODE_ID=?,DEFECT_UNITS_QTY=?,DEFECT_WEIGHT_AM=?,DEFECT_OP_CODE_ID=?,PROCESS_TS=?,PARENT_OP_LINE_OPER_SKID_ID=? where OP_LINE_OPER_SKID_ID=?";
		StringBuffer strDebug = new StringBuffer(sql);
		PreparedStatement stmt = null;
		try {
			// Runs before binding, so changes a listener makes to the bean are stored.
			DaoEventRegistrar.firePreUpdateEvent(value, user, con);
			stmt = con.prepareStatement(sql);
			int i = bindColumns(value, stmt, strDebug);
			// i is 31 here: the key's placeholder after the 30 set columns.
			stmt.setLong(i, value.getPk());
			strDebug.append("; " + i + "=" + value.getPk());
			Debug.println(Debug.SQL, strDebug.toString());
			// Zero updated rows, as for an unknown key, returns false with no post-update event
			// and no exception.
			if (stmt.executeUpdate() != 1)
				return false;
			DaoEventRegistrar.firePostUpdateEvent(value, user, con);
			return true;
		}
		catch (SQLException e) {
			if (isUniqueViolation(e))
				throw new ItemAlreadyExistsException();
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + strDebug.toString());
			throw new SupplyWebSystemError(1000, e);
		}
		finally {
			if (stmt != null)
				utility.closeStatement(stmt);
		}
	}

	/**
	 * Deletes the row with the given key; rows still referring to it throw ChildRowExistsException.
	 * @return true if exactly one row was deleted
	 */
	public boolean remove(long pkValue, Connection con) throws ChildRowExistsException {
		String sql = "delete from OP_LINE_OPER_SKID where OP_LINE_OPER_SKID_ID=?";
		StringBuffer strDebug = new StringBuffer(sql);
		PreparedStatement stmt = null;
		try {
			stmt = con.prepareStatement(sql);
			stmt.setLong(1, pkValue);
			strDebug.append("; 1=" + pkValue);
			Debug.println(Debug.SQL, strDebug.toString());
			// False when no row had the key. Removal fires no DaoEventRegistrar event.
			return stmt.executeUpdate() == 1;
		}
		catch (SQLException e) {
			// A delete blocked by rows that still refer to this one becomes
			// ChildRowExistsException code 123, logged with the key.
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

	/** Lock clause appended after the from clause while reading; none by default. */
	public String getLockStrategy() {
		// A single space, so appending it adds no clause.
		return " ";
	}
}
