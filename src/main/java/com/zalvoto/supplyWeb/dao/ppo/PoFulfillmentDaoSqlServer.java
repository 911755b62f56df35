/*
 * SQL Server persistence for PO_FULFILLMENT rows: it builds literal SQL text for insert, update,
 * select and count, filling in values from a PoFulfillmentBean. The create and store methods wrap
 * each statement in DaoEventRegistrar pre and post events. They turn the two unique-constraint
 * error codes into ItemAlreadyExistsException and any other SQLException into SupplyWebSystemError
 * 1000. The insert and update builders also stamp the audit user and timestamps onto the bean, so
 * the bean changes even if the statement later fails.
 */
package com.zalvoto.supplyWeb.dao.ppo;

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

public class PoFulfillmentDaoSqlServer extends PoFulfillmentDaoImpl {

	public boolean store(PoFulfillmentBean value, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException {

		StringBuffer sql = new StringBuffer();
		Statement stmt = null;
		try {
			// The pre-update event fires before the SQL is built, so any changes a listener makes
			// to the bean are written by this update.
			DaoEventRegistrar.firePreUpdateEvent(value, user, con);
			sql.append(buildUpdateSql(value, user));
			Debug.println(Debug.SQL, sql.toString());
			stmt = con.createStatement();
			// Exactly one affected row counts as success. Zero rows, for example when no row has
			// this PO_FULFILLMENT_ID, returns false without firing the post-update event.
			if (stmt.executeUpdate(sql.toString()) != 1) {
				return false;
			} else {
				DaoEventRegistrar.firePostUpdateEvent(value, user, con);
			}
		} catch (SQLException e) {
			// The SQL Server vendor error code is matched against both constraint codes. Only
			// these two become ItemAlreadyExistsException; the logged SQL text accompanies every
			// other failure.
			if ( getUniqueConstraintViolationCode() == e.getErrorCode() || getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode()) {
				throw new ItemAlreadyExistsException();
			} else {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			// The statement is closed on every path, including the early false return and thrown
			// errors.
			if (stmt != null)
				utility.closeStatement(stmt);
		}
		return true;
	}

	protected String buildUpdateSql(PoFulfillmentBean value, User user) {
		// The update user and timestamp are set on the bean before formatting, so the statement
		// and the bean carry the same audit values.
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());

		StringBuffer sql = new StringBuffer("update PO_FULFILLMENT set ");
		// Only columns formatted with the false flag get an explicit comma appended here. The four
		// id columns passed true rely on formatSQLText for whatever follows them.
		sql.append("PO_HEADER_ID=").append(utility.formatSQLText(value.getPoHeaderId(), true));
		sql.append("PO_DETAIL_ID=").append(utility.formatSQLText(value.getPoDetailId(), true));
		sql.append("RC_RECEIPT_HDR_ID=").append(utility.formatSQLText(value.getRcReceiptHdrId(), true));
		sql.append("RC_RECEIPT_DTL_ID=").append(utility.formatSQLText(value.getRcReceiptDtlId(), true));
		// CREATE_USER_ID and CREATE_TS are rewritten from the bean's current values, so a bean
		// loaded from the row keeps its original creation data.
		sql.append("CREATE_USER_ID=").append(utility.formatSQLText(value.getCreateUserId(), false)).append(",");
		sql.append("CREATE_TS=").append(utility.formatSQLText(value.getCreateTs(), false)).append(",");
		sql.append("UPDATE_USER_ID=").append(utility.formatSQLText(value.getUpdateUserId(), false)).append(",");
		sql.append("UPDATE_TS=").append(utility.formatSQLText(value.getUpdateTs(), false)).append(",");
		sql.append("PO_NO_TX=").append(utility.formatSQLText(value.getPoNoTx(), false)).append(",");
		sql.append("PO_LINE_NO_TX=").append(utility.formatSQLText(value.getPoLineNoTx(), false)).append(",");
		sql.append("ORDER_QTY_AM=").append(utility.formatSQLText(value.getOrderQtyAm(), false)).append(",");
		sql.append("RECEIVED_QTY_AM=").append(utility.formatSQLText(value.getReceivedQtyAm(), false));
		sql.append(" where ");
		// The key is appended unformatted, so the row is chosen by the bean's numeric
		// PO_FULFILLMENT_ID.
		sql.append("PO_FULFILLMENT_ID=").append(value.getPoFulfillmentId());
		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}

	protected void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException {
		try {
			// On success the array holds one entry per queued statement, and only its length is
			// logged.
			int[] size = stmt.executeBatch();
			Debug.println(Debug.INFO, "Batch Execute processed " + size.length + " statements");

		} catch (BatchUpdateException e) {
			// The length of the update-count array serves as the index of the failing SQL string.
			// With counts for three statements, entry 3 of _alBatchSqlStrings, the fourth queued
			// string, is logged.
			int[] processed = e.getUpdateCounts();
			Debug.println(Debug.ERROR, "batch failed on statement: " + _alBatchSqlStrings.get(processed.length));
			Debug.println(Debug.ERROR, "BatchUpdateException while running batch on PO_FULFILLMENT: " + e.getMessage());
			throw new SupplyWebSystemError(1000, e);
		}
	}

	public long create(PoFulfillmentBean value, User user, Connection con) throws ItemAlreadyExistsException {
		long lRc = -1;
		StringBuffer sql = new StringBuffer();
		Statement stmt = null;
		try {
			// The statement is created before the pre-create event, so listeners see the bean
			// before buildInsertSql stamps the audit fields.
			stmt = con.createStatement();
			DaoEventRegistrar.firePreCreateEvent(value, user, con);
			sql.append(buildInsertSql(value, user));
			// RETURN_GENERATED_KEYS is needed because the insert names no key column and the
			// database assigns PO_FULFILLMENT_ID.
			stmt.executeUpdate(sql.toString(), Statement.RETURN_GENERATED_KEYS);
			ResultSet rs = stmt.getGeneratedKeys();
			rs.next();
			// The first column of the generated-keys row is the new key. It becomes both the
			// bean's pk and the return value before the post-create event fires.
			lRc = utility.getlong(1, rs);
			value.setPk(lRc);
			DaoEventRegistrar.firePostCreateEvent(value, user, con);
		} catch (SQLException e) {
			if ( getUniqueConstraintViolationCode() == e.getErrorCode() || getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode()) {
				// Unlike store, this exception carries the code 122.
				throw new ItemAlreadyExistsException(122);
			} else {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (stmt != null)
				utility.closeStatement(stmt);
		}
		return lRc;
	}

	/**
	 * Compared with SQLException.getErrorCode in create and store; subclasses can override it for
	 * a different code.
	 */
	protected int getUniqueConstraintViolationCode() {
		return 2601;
	}

	// unique constraint violation reported from a trigger
	protected int getUniqueConstraintViolationCodeSQLServerTrigger() {
		return 50000;
	}

	protected String buildInsertSql(PoFulfillmentBean value, User user) {
		// Create and update audit fields get the same user and the current date, though
		// getCurrentDate is called twice, so the two timestamps come from separate calls.
		value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setCreateTs(EzDate.getCurrentDate());
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());

		//Note SQL Server will also generate the primary key for this table
		StringBuffer sql = new StringBuffer("insert into PO_FULFILLMENT (");
		sql.append("PO_HEADER_ID,");
		sql.append("PO_DETAIL_ID,");
		sql.append("RC_RECEIPT_HDR_ID,");
		sql.append("RC_RECEIPT_DTL_ID,");
		sql.append("CREATE_USER_ID,");
		sql.append("CREATE_TS,");
		sql.append("UPDATE_USER_ID,");
		sql.append("UPDATE_TS,");
		sql.append("PO_NO_TX,");
		sql.append("PO_LINE_NO_TX,");
		sql.append("ORDER_QTY_AM,");
		sql.append("RECEIVED_QTY_AM");
		sql.append(") values (");
		sql.append(utility.formatSQLText(value.getPoHeaderId(), true));
		sql.append(utility.formatSQLText(value.getPoDetailId(), true));
		sql.append(utility.formatSQLText(value.getRcReceiptHdrId(), true));
		sql.append(utility.formatSQLText(value.getRcReceiptDtlId(), true));
		// The user's pk is written directly rather than read back from the bean; it is the same
		// value just stored in CreateUserId and UpdateUserId.
		sql.append(user.getEzUserContactBean().getPk()).append(",");
		sql.append(utility.formatSQLText(value.getCreateTs(), false)).append(",");
		sql.append(user.getEzUserContactBean().getPk()).append(",");
		sql.append(utility.formatSQLText(value.getUpdateTs(), false)).append(",");
		sql.append(utility.formatSQLText(value.getPoNoTx(), false)).append(",");
		sql.append(utility.formatSQLText(value.getPoLineNoTx(), false)).append(",");
		sql.append(utility.formatSQLText(value.getOrderQtyAm(), false)).append(",");
		sql.append(utility.formatSQLText(value.getReceivedQtyAm(), false));
		sql.append(")");
		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}

	/**
	 * Produces the same insert statement as buildInsertSql, with the same audit stamping on the
	 * bean.
	 */
	protected String buildInsertChildOfSql(PoFulfillmentBean value, User user) {
		value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setCreateTs(EzDate.getCurrentDate());
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());

		//Note SQL Server will also generate the primary key for this table
		StringBuffer sql = new StringBuffer("insert into PO_FULFILLMENT (");
		sql.append("PO_HEADER_ID,");
		sql.append("PO_DETAIL_ID,");
		sql.append("RC_RECEIPT_HDR_ID,");
		sql.append("RC_RECEIPT_DTL_ID,");
		sql.append("CREATE_USER_ID,");
		sql.append("CREATE_TS,");
		sql.append("UPDATE_USER_ID,");
		sql.append("UPDATE_TS,");
		sql.append("PO_NO_TX,");
		sql.append("PO_LINE_NO_TX,");
		sql.append("ORDER_QTY_AM,");
		sql.append("RECEIVED_QTY_AM");
		sql.append(") values (");
		sql.append(utility.formatSQLText(value.getPoHeaderId(), true));
		sql.append(utility.formatSQLText(value.getPoDetailId(), true));
		sql.append(utility.formatSQLText(value.getRcReceiptHdrId(), true));
		sql.append(utility.formatSQLText(value.getRcReceiptDtlId(), true));
		sql.append(user.getEzUserContactBean().getPk()).append(",");
		sql.append(utility.formatSQLText(value.getCreateTs(), false)).append(",");
		sql.append(user.getEzUserContactBean().getPk()).append(",");
		sql.append(utility.formatSQLText(value.getUpdateTs(), false)).append(",");
		sql.append(utility.formatSQLText(value.getPoNoTx(), false)).append(",");
		sql.append(utility.formatSQLText(value.getPoLineNoTx(), false)).append(",");
		sql.append(utility.formatSQLText(value.getOrderQtyAm(), false)).append(",");
		sql.append(utility.formatSQLText(value.getReceivedQtyAm(), false));
		sql.append(")");
		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}

	/**
	 * The returned text is appended straight after the table name in selectFrom; two spaces add
	 * nothing to the query but keep a separator there.
	 */
	public String getLockStrategy() {
		return "  ";
	}

	/**
	 * Columns are listed in a fixed order, starting with the key, so result columns can be read by
	 * position in that order.
	 */
	protected StringBuffer selectFrom() {
		StringBuffer sfrom = new StringBuffer("select ");
		sfrom.append("PO_FULFILLMENT_ID,");
		sfrom.append("PO_HEADER_ID,");
		sfrom.append("PO_DETAIL_ID,");
		sfrom.append("RC_RECEIPT_HDR_ID,");
		sfrom.append("RC_RECEIPT_DTL_ID,");
		sfrom.append("CREATE_USER_ID,");
		sfrom.append("CREATE_TS,");
		sfrom.append("UPDATE_USER_ID,");
		sfrom.append("UPDATE_TS,");
		sfrom.append("PO_NO_TX,");
		sfrom.append("PO_LINE_NO_TX,");
		sfrom.append("ORDER_QTY_AM,");
		sfrom.append("RECEIVED_QTY_AM");
		sfrom.append(" from PO_FULFILLMENT");
		sfrom.append(getLockStrategy());
		return sfrom;
	}

	protected StringBuffer selectCount() {
		// The trailing space after the table name lets a caller append a clause directly.
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		sfrom.append(" PO_FULFILLMENT ");
		return sfrom;
	}
}
