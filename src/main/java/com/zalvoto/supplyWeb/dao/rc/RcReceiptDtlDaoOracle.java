/*
 * Reads and writes RC_RECEIPT_DTL rows on Oracle by building SQL text through string concatenation
 * and running it on a connection the caller supplies. create and store follow the same sequence.
 * When flex fields are present they first assign a flex-field value code from getNextFfValueCode,
 * then fire the pre event, run the statement from buildInsertSql or buildUpdateSql, write flex
 * values through createFfValues and fire the post event. Both builders stamp the audit columns
 * onto the bean itself before rendering it, so callers see the new timestamps and user ids
 * afterwards. A vendor error code equal to getUniqueConstraintViolationCode becomes
 * ItemAlreadyExistsException, and any other SQL failure is wrapped in SupplyWebSystemError with
 * code 1000.
 */
package com.zalvoto.supplyWeb.dao.rc;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.DaoEventRegistrar;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.sql.BatchUpdateException;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * Oracle-specific variant: it uses sequence NEXTVAL/CURRVAL against DUAL for keys and treats
 * Oracle error 1 (ORA-00001) as a duplicate.
 */
public class RcReceiptDtlDaoOracle extends RcReceiptDtlDaoImpl {

	/**
	 * Updates the database record of the given value object. Flex field values are stored as well.
	 * 
	 * @param value
	 *            The value to store
	 * @param user
	 *            Information about the currently logged in user
	 * @param con
	 *            The database connection to use for this statement
	 * @return true if exactly one record was updated, false otherwise
	 * @throws ItemAlreadyExistsException
	 *             if the given value already exists in the databases. It is up to the application to interpret this
	 *             expception and message the user appropriately.
	 * @throws SupplyWebSystemError
	 *             if any other database error occurs.
	 */
	public boolean store(RcReceiptDtlBean value, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException {

		// A flex-field code is assigned only when the bean has none yet and carries flex fields,
		// so an existing code is kept and its flex values stay under the same key.
		if (value.getFfValueCd() == null && value.getFlexFields() != null) {
			long nextFfValueCd = getNextFfValueCode(user, con);
			value.setFfValueCd(new Long(nextFfValueCd));
		}

		StringBuffer sql = new StringBuffer();
		Statement stmt = null;

		try {

			// The pre-update event runs before the SQL is built, so listeners can still change
			// bean values that will be written.
			DaoEventRegistrar.firePreUpdateEvent(value, user, con);

			sql.append(buildUpdateSql(value, user));

			Debug.println(Debug.SQL, sql.toString());

			stmt = con.createStatement();
			// Success means exactly one row changed. Zero rows (no row with that
			// RC_RECEIPT_DTL_ID) returns false without writing flex values or firing the post
			// event.
			if (stmt.executeUpdate(sql.toString()) == 1) {

				createFfValues(value, user, con);

				DaoEventRegistrar.firePostUpdateEvent(value, user, con);
				return true;
			} else {
				return false;
			}
		} catch (SQLException e) {

			// Vendor code 1 is Oracle's unique-constraint error; every other SQLException is
			// logged with the statement text and rethrown as a system error.
			if (getUniqueConstraintViolationCode() == e.getErrorCode()) {
				// unique index violation
				throw new ItemAlreadyExistsException();
			}
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
			throw new SupplyWebSystemError(1000, e);
		} finally {
			// The statement is closed on every path, including the exception paths above.
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
	}

	/**
	 * Sets UPDATE_USER_ID and UPDATE_TS on the bean before rendering, so the bean and the row
	 * agree. CREATE_TS and CREATE_USER_ID are rewritten from whatever the bean already holds.
	 */
	protected String buildUpdateSql(RcReceiptDtlBean value, User user) {
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());
		StringBuffer sql = new StringBuffer("update RC_RECEIPT_DTL set ");

		// The first two values use formatSQLText with true and have no literal comma after them,
		// unlike every later value; keep that pairing if columns are added or reordered.
		sql.append("RC_RECEIPT_HDR_ID=");
		sql.append(utility.formatSQLText(value.getRcReceiptHdrId(), true));
		sql.append("SC_SHIPPER_LINE_ITEM_ID=");
		sql.append(utility.formatSQLText(value.getScShipperLineItemId(), true));
		sql.append("PT_BUYER_PART_MSTR_ID=");
		sql.append(utility.formatSQLText(value.getPtBuyerPartMstrId(), false));
		sql.append(",");
		sql.append("CREATE_TS=");
		sql.append(utility.formatSQLText(value.getCreateTs(), false));
		sql.append(",");
		sql.append("CREATE_USER_ID=");
		sql.append(utility.formatSQLText(value.getCreateUserId(), false));
		sql.append(",");
		sql.append("UPDATE_TS=");
		sql.append(utility.formatSQLText(value.getUpdateTs(), false));
		sql.append(",");
		sql.append("UPDATE_USER_ID=");
		sql.append(utility.formatSQLText(value.getUpdateUserId(), false));
		sql.append(",");
		sql.append("RECORD_SOURCE_CD=");
		sql.append(utility.formatSQLText(value.getRecordSourceCd(), false));
		sql.append(",");
		sql.append("QTY_RECEIVED_AM=");
		sql.append(utility.formatSQLText(value.getQtyReceivedAm(), false));
		sql.append(",");
		sql.append("QTY_ACCEPTED_AM=");
		sql.append(utility.formatSQLText(value.getQtyAcceptedAm(), false));
		sql.append(",");
		sql.append("QTY_REJECTED_AM=");
		sql.append(utility.formatSQLText(value.getQtyRejectedAm(), false));
		sql.append(",");
		sql.append("REASON_CD=");
		sql.append(utility.formatSQLText(value.getReasonCd(), false));
		sql.append(",");
		sql.append("REASON_TX=");
		sql.append(utility.formatSQLText(value.getReasonTx(), false));
		sql.append(",");
		sql.append("MODEL_ID=");
		sql.append(utility.formatSQLText(value.getModelId(), false));
		sql.append(",");
		sql.append("PO_NUM_TX=");
		sql.append(utility.formatSQLText(value.getPoNumTx(), false));
		sql.append(",");
		sql.append("ASN_QTY_AM=");
		sql.append(utility.formatSQLText(value.getAsnQtyAm(), false));
		sql.append(",");
		sql.append("DOCK_TX=");
		sql.append(utility.formatSQLText(value.getDockTx(), false));
		sql.append(",");
		sql.append("BUYER_PART_NO_TX=");
		sql.append(utility.formatSQLText(value.getBuyerPartNoTx(), false));
		sql.append(",");
		sql.append("SUPPLIER_PART_NO_TX=");
		sql.append(utility.formatSQLText(value.getSupplierPartNoTx(), false));
		sql.append(",");
		sql.append("PULL_SIGNAL_TX=");
		sql.append(utility.formatSQLText(value.getPullSignalTx(), false));
		sql.append(",");
		sql.append("ENG_LEVEL_TX=");
		sql.append(utility.formatSQLText(value.getEngLevelTx(), false));
		sql.append(",");
		sql.append("PO_LINE_NO_TX=");
		sql.append(utility.formatSQLText(value.getPoLineNoTx(), false));
		sql.append(",");
		sql.append("CUM_RECEIVED_QTY=");
		sql.append(utility.formatSQLText(value.getCumReceivedQty(), false));
		sql.append(",");
		sql.append("FF_VALUE_CD=");
		sql.append(utility.formatSQLText(value.getFfValueCd(), false));

		sql.append(" where ");

		// The row is matched only by primary key, and the value is appended as-is rather than
		// through formatSQLText.
		sql.append("RC_RECEIPT_DTL_ID=");
		sql.append(value.getRcReceiptDtlId());

		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}

	/**
	 * Runs statements previously queued on stmt. _alBatchSqlStrings is expected to hold their SQL
	 * in the same order, so a failure can be traced to its text.
	 */
	protected void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException {
		try {
			int[] size = stmt.executeBatch();
			Debug.println(Debug.INFO, "Batch Execute processed " + size.length + " statements");
		} catch (BatchUpdateException e) {
			// if n updates were successful...
			// imply that nth update was unsuccessful

			int[] processed = e.getUpdateCounts();
			// If n update counts came back, index n names the statement that failed. For example,
			// 3 counts point at the fourth queued statement, _alBatchSqlStrings.get(3).
			Debug.println(Debug.ERROR, "batch failed on statement: " + _alBatchSqlStrings.get(processed.length));

			// Here a duplicate is detected by searching the message for the Oracle error text, not
			// by the numeric code used in store and create.
			if (e.getMessage().indexOf("ORA-00001") > -1) {
				// unique constraint violation
				throw new ItemAlreadyExistsException(122);
			} else {
				Debug.println(Debug.ERROR, "BatchUpdateException while running batch on RC_RECEIPT_DTL: " + e.getMessage());
				throw new SupplyWebSystemError(1000, e);
			}

		}
	}

	/**
	 * Creates a new record in the database for the given value object
	 *
	 * @param value
	 *            The given value
	 * @param user
	 *            Information about the currently logged in user
	 * @param con
	 *            The database connection to use for this statement
	 * @throws ItemAlreadyExistsException
	 *             if the given value already exists in the database. It is up to the application to interpret this
	 *             exception and message the user appropriately.
	 * @return the primary key of the created record.
	 */
	public long create(RcReceiptDtlBean value, User user, Connection con) throws ItemAlreadyExistsException {
		// Stays -1 only if an exception ends the method, and every caught path rethrows.
		long lRc = -1;

		StringBuffer sql = new StringBuffer();
		Statement stmt = null;
		ResultSet rs = null;
		try {
			stmt = con.createStatement();

			// Unlike store, a new flex-field code is fetched whenever flex fields are present,
			// replacing any code already on the bean.
			if (value.getFlexFields() != null) {

				long nextFfValueCd = getNextFfValueCode(user, con);
				value.setFfValueCd(new Long(nextFfValueCd));

			}

			DaoEventRegistrar.firePreCreateEvent(value, user, con);

			sql.append(buildInsertSql(value, user));

			stmt.executeUpdate(sql.toString());

			// The same buffer is reused, so an error message shows whichever statement was built
			// last.
			sql.setLength(0);
			// CURRVAL returns the value this session's NEXTVAL produced in the insert just run. It
			// must be read on the same connection and after the insert, or Oracle raises an error.
			sql.append("select RC_RECEIPT_DTL_SEQ.CURRVAL from DUAL");

			Debug.println(Debug.SQL, sql.toString());

			rs = stmt.executeQuery(sql.toString());
			rs.next();

			lRc = utility.getlong(1, rs);

			// The new key is stored on the bean before flex values are written and the post event
			// fires, so both see it.
			value.setPk(lRc);

			if (value.getFlexFields() != null) {
				createFfValues(value, user, con);
			}

			DaoEventRegistrar.firePostCreateEvent(value, user, con);

		} catch (SQLException e) {
			if (getUniqueConstraintViolationCode() == e.getErrorCode()) {
				// unique index violation
				throw new ItemAlreadyExistsException(122);
			} else {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
		return lRc;
	}

	/**
	 * Oracle reports a unique-constraint violation as error code 1; store and create compare
	 * SQLException.getErrorCode against this value.
	 */
	protected int getUniqueConstraintViolationCode() {
		return 1;
	}

	/**
	 * Returns the SQL INSERT INTO statement
	 */

	protected String buildInsertSql(RcReceiptDtlBean value, User user) {

		// Both create and update audit fields are set to the current user and time, so a new row
		// starts with equal create and update stamps.
		value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setCreateTs(EzDate.getCurrentDate());
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());

		// The key comes from RC_RECEIPT_DTL_SEQ.NEXTVAL inside the statement. The values appended
		// below must follow this column list in the same order.
		StringBuffer sql = new StringBuffer("insert into RC_RECEIPT_DTL (RC_RECEIPT_DTL_ID,RC_RECEIPT_HDR_ID,SC_SHIPPER_LINE_ITEM_ID,PT_BUYER_PART_MSTR_ID,CREATE_TS,CREATE_USER_ID,UPDATE_TS,UPDATE_USER_ID,RECORD_SOURCE_CD,QTY_RECEIVED_AM,QTY_ACCEPTED_AM,QTY_REJECTED_AM,REASON_CD,REASON_TX,MODEL_ID,PO_NUM_TX,ASN_QTY_AM,DOCK_TX,BUYER_PART_NO_TX,SUPPLIER_PART_NO_TX,PULL_SIGNAL_TX,ENG_LEVEL_TX,PO_LINE_NO_TX,CUM_RECEIVED_QTY,FF_VALUE_CD) values (RC_RECEIPT_DTL_SEQ.NEXTVAL,");

		sql.append(utility.formatSQLText(value.getRcReceiptHdrId(), true));
		sql.append(utility.formatSQLText(value.getScShipperLineItemId(), true));
		sql.append(utility.formatSQLText(value.getPtBuyerPartMstrId(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getCreateTs(), false));
		sql.append(",");
		// The user's key is appended directly, giving the same value just stored in createUserId
		// and updateUserId.
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(utility.formatSQLText(value.getUpdateTs(), false));
		sql.append(",");
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(utility.formatSQLText(value.getRecordSourceCd(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getQtyReceivedAm(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getQtyAcceptedAm(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getQtyRejectedAm(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getReasonCd(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getReasonTx(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getModelId(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getPoNumTx(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getAsnQtyAm(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getDockTx(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getBuyerPartNoTx(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getSupplierPartNoTx(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getPullSignalTx(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getEngLevelTx(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getPoLineNoTx(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getCumReceivedQty(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getFfValueCd(), false));

		sql.append(")");

		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}

	/**
	 * Produces the same INSERT text as buildInsertSql, with the same audit stamping; a column
	 * change made in one must be repeated here.
	 */
	protected String buildInsertChildOfSql(RcReceiptDtlBean value, User user) {

		value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setCreateTs(EzDate.getCurrentDate());
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());

		StringBuffer sql = new StringBuffer("insert into RC_RECEIPT_DTL (RC_RECEIPT_DTL_ID,RC_RECEIPT_HDR_ID,SC_SHIPPER_LINE_ITEM_ID,PT_BUYER_PART_MSTR_ID,CREATE_TS,CREATE_USER_ID,UPDATE_TS,UPDATE_USER_ID,RECORD_SOURCE_CD,QTY_RECEIVED_AM,QTY_ACCEPTED_AM,QTY_REJECTED_AM,REASON_CD,REASON_TX,MODEL_ID,PO_NUM_TX,ASN_QTY_AM,DOCK_TX,BUYER_PART_NO_TX,SUPPLIER_PART_NO_TX,PULL_SIGNAL_TX,ENG_LEVEL_TX,PO_LINE_NO_TX,CUM_RECEIVED_QTY,FF_VALUE_CD) values (RC_RECEIPT_DTL_SEQ.NEXTVAL,");

		sql.append(utility.formatSQLText(value.getRcReceiptHdrId(), true));
		sql.append(utility.formatSQLText(value.getScShipperLineItemId(), true));
		sql.append(utility.formatSQLText(value.getPtBuyerPartMstrId(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getCreateTs(), false));
		sql.append(",");
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(utility.formatSQLText(value.getUpdateTs(), false));
		sql.append(",");
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(utility.formatSQLText(value.getRecordSourceCd(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getQtyReceivedAm(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getQtyAcceptedAm(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getQtyRejectedAm(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getReasonCd(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getReasonTx(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getModelId(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getPoNumTx(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getAsnQtyAm(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getDockTx(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getBuyerPartNoTx(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getSupplierPartNoTx(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getPullSignalTx(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getEngLevelTx(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getPoLineNoTx(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getCumReceivedQty(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getFfValueCd(), false));

		sql.append(")");

		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}

	/**
	 * Returns the first half of the find or select SQL statement including SELECT list, the FROM statement and the
	 * lock strategy.
	 */
	protected StringBuffer selectFrom() {

		// The column order here fixes the positions that result-set readers use.
		StringBuffer sfrom = new StringBuffer(
				"select RC_RECEIPT_DTL_ID,RC_RECEIPT_HDR_ID,SC_SHIPPER_LINE_ITEM_ID,PT_BUYER_PART_MSTR_ID,CREATE_TS,CREATE_USER_ID,UPDATE_TS,UPDATE_USER_ID,RECORD_SOURCE_CD,QTY_RECEIVED_AM,QTY_ACCEPTED_AM,QTY_REJECTED_AM,REASON_CD,REASON_TX,MODEL_ID,PO_NUM_TX,ASN_QTY_AM,DOCK_TX,BUYER_PART_NO_TX,SUPPLIER_PART_NO_TX,PULL_SIGNAL_TX,ENG_LEVEL_TX,PO_LINE_NO_TX,CUM_RECEIVED_QTY,FF_VALUE_CD");
		sfrom.append(" from RC_RECEIPT_DTL");
		// The lock clause follows the table name, so callers append WHERE or ORDER BY text after
		// it.
		sfrom.append(getLockStrategy());

		return sfrom;
	}

	/**
	 * Returns a StringBuffer consisting of the SELECT and FROM
	 */
	protected StringBuffer selectCount() {
		// count('1') counts every row, the same as count(*). The trailing space after the table
		// name lets callers append a WHERE clause directly.
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		return sfrom.append("RC_RECEIPT_DTL ");
	}

}
