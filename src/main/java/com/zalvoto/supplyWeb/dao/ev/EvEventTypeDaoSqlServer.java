/*
 * Writes EV_EVENT_TYPE rows to SQL Server by building literal SQL text from an EvEventTypeBean and
 * running it through plain JDBC Statements. store and create each wrap one statement in
 * DaoEventRegistrar pre- and post-events. They stamp the audit user and timestamp fields on the
 * bean while the SQL is built, and close the statement in finally. SQL Server unique-key error
 * numbers become ItemAlreadyExistsException, and any other SQLException becomes
 * SupplyWebSystemError 1000. selectFrom and selectCount return SELECT and COUNT prefixes as
 * StringBuffers for callers to extend.
 */
package com.zalvoto.supplyWeb.dao.ev;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.DaoEventRegistrar;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.sql.BatchUpdateException;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * SQL Server dialect of the event-type DAO, overriding the SQL builders, the duplicate-key error
 * codes and the lock hint.
 */
public class EvEventTypeDaoSqlServer extends EvEventTypeDaoImpl {
	/**
	 * Returns true only when exactly one row matched the id, and only then fires the post-update
	 * event. Zero matched rows returns false with no post event, so a missing row is reported as
	 * false rather than as an exception.
	 */
	public boolean store(EvEventTypeBean value, User user, Connection con)
			throws StaleDataError, ItemAlreadyExistsException {
		StringBuffer sql = new StringBuffer();
		Statement stmt = null;

		try {
			// The pre-update listeners run before the SQL is built, so any bean changes they make
			// are included in the statement.
			DaoEventRegistrar.firePreUpdateEvent(value, user, con);
			sql.append(buildUpdateSql(value, user));
			Debug.println(Debug.SQL, sql.toString());
			stmt = con.createStatement();

			int iRC = stmt.executeUpdate(sql.toString());
			if (iRC == 1) {
				DaoEventRegistrar.firePostUpdateEvent(value, user, con);
				return true; // Successfully Updated
			} else {
				return false;
			}
		} catch (SQLException e) {
			// Both error numbers are checked because a duplicate can come from the unique index or
			// from a trigger raising error 50000.
			if (getUniqueConstraintViolationCode() == e.getErrorCode()
					|| (getUniqueConstraintViolationCodeSQLServerTrigger() == e
							.getErrorCode())) {
				throw new ItemAlreadyExistsException();
			} else {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()
						+ ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			// The statement is closed on every path, including the false return and both thrown
			// exceptions.
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
	}

	/**
	 * Mutates the bean: update user and timestamp are set first, so the caller's bean holds the
	 * same audit values that are written to the row.
	 */
	protected String buildUpdateSql(EvEventTypeBean value, User user) {
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());

		StringBuffer sql = new StringBuffer("update EV_EVENT_TYPE set ");

		// The first three columns pass true to formatSQLText and have no separate comma appended;
		// every later column passes false and appends its own comma.
		sql.append("EV_EVENT_CAT_ID=");
		sql.append(utility.formatSQLText(value.getEvEventCatId(), true));

		sql.append("SE_BUYER_MODULE_ID=");
		sql.append(utility.formatSQLText(value.getSeBuyerModuleId(), true));

		sql.append("SE_SUPPLIER_MODULE_ID=");
		sql.append(utility.formatSQLText(value.getSeSupplierModuleId(), true));

		sql.append("CREATE_USER_ID=");
		sql.append(utility.formatSQLText(value.getCreateUserId(), false));
		sql.append(",");

		sql.append("CREATE_TS=");
		sql.append(utility.formatSQLText(value.getCreateTs(), false));
		sql.append(",");

		sql.append("UPDATE_USER_ID=");
		sql.append(utility.formatSQLText(value.getUpdateUserId(), false));
		sql.append(",");

		sql.append("UPDATE_TS=");
		sql.append(utility.formatSQLText(value.getUpdateTs(), false));
		sql.append(",");

		sql.append("BUYER_VIEWABLE_YN=");
		sql.append(utility.formatSQLText(value.getBuyerViewableYn(), false));
		sql.append(",");

		sql.append("SUPPLIER_VIEWABLE_YN=");
		sql.append(utility
				.formatSQLText(value.getSupplierViewableYn(), false));
		sql.append(",");

		sql.append("BUYER_ALERT_YN=");
		sql.append(utility.formatSQLText(value.getBuyerAlertYn(), false));
		sql.append(",");

		sql.append("SUPPLIER_ALERT_YN=");
		sql.append(utility.formatSQLText(value.getSupplierAlertYn(), false));
		sql.append(",");

		sql.append("BUYER_DISP_ORDER_NO=");
		sql.append(utility.formatSQLText(value.getBuyerDispOrderNo(), false));
		sql.append(",");

		sql.append("SUPPLIER_DISP_ORDER_NO=");
		sql.append(utility
				.formatSQLText(value.getSupplierDispOrderNo(), false));
		sql.append(",");

		sql.append("EVENT_TYPE_NM_TCD=");
		sql.append(utility.formatSQLText(value.getEventTypeNmTcd(), false));
		sql.append(",");

		sql.append("EVENT_MSG_TEMPL_TX_TCD=");
		sql.append(utility
				.formatSQLText(value.getEventMsgTemplTxTcd(), false));
		sql.append(",");

		// The last SET column has no trailing comma, so the where clause can follow directly.
		sql.append("EV_PG_TOLERANCE_TYPE_ID=");
		sql.append(utility
				.formatSQLText(value.getEvPgToleranceTypeId(), false));

		sql.append(" where ");
		sql.append("EV_EVENT_TYPE_ID=");
		// The id is appended raw, without formatSQLText, so it is written as a bare value in the
		// where clause.
		sql.append(value.getEvEventTypeId());

		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}

	/**
	 * Runs whatever statements were queued on stmt. Any BatchUpdateException is logged and
	 * rethrown as SupplyWebSystemError, so the declared ItemAlreadyExistsException is not raised
	 * here.
	 */
	protected void executeBatch(Connection con, Statement stmt)
			throws ItemAlreadyExistsException, SQLException {
		try {
			int[] processed = stmt.executeBatch();
			Debug.println(Debug.INFO, "Batch Execute processed "
					+ processed.length + " statements");
		} catch (BatchUpdateException e) {
			// The update counts tell how many statements ran before the failure
			int[] processed = e.getUpdateCounts();
			// The count of returned update counts is used as a zero-based index into the queued
			// SQL strings. For example, if two statements succeeded, the length is 2 and index 2
			// names the third statement, the one that failed.
			int itemToReport = processed.length;
			Debug.println(Debug.ERROR, "batch failed on statement: "
					+ _alBatchSqlStrings.get(itemToReport));

			Debug.println(Debug.ERROR,
					"BatchUpdateException while running batch on EV_EVENT_TYPE: "
							+ e.getMessage());
			throw new SupplyWebSystemError(1000, e);
		}
	}

	/**
	 * The statement is created before the pre-create event fires, and the finally block closes it
	 * on every path.
	 */
	public long create(EvEventTypeBean value, User user, Connection con)
			throws ItemAlreadyExistsException {
		// lRc is never reassigned in this method, so -1 is what callers receive.
		long lRc = -1;
		StringBuffer sql = new StringBuffer();
		Statement stmt = null;

		try {
			stmt = con.createStatement();
			DaoEventRegistrar.firePreCreateEvent(value, user, con);
			sql.append(buildInsertSql(value, user));

			stmt.executeUpdate(sql.toString());
			DaoEventRegistrar.firePostCreateEvent(value, user, con);
		} catch (SQLException e) {
			if (getUniqueConstraintViolationCode() == e.getErrorCode()
					|| getUniqueConstraintViolationCodeSQLServerTrigger() == e
							.getErrorCode()) {
				// Unlike store, the duplicate case here passes code 122 to the exception.
				throw new ItemAlreadyExistsException(122);
			}

			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()
					+ ". stmt=" + sql.toString());
			throw new SupplyWebSystemError(1000, e);
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}

		return lRc;
	}

	protected int getUniqueConstraintViolationCode() {
		// 2601 is SQL Server's error for a duplicate key in a unique index.
		return 2601;
	}

	protected int getUniqueConstraintViolationCodeSQLServerTrigger() {
		// 50000 is SQL Server's number for a RAISERROR given a message text instead of a message
		// id, so any trigger that raises such an error is reported as a duplicate.
		return 50000;
	}

	/**
	 * Sets all four audit fields on the bean. The create and update user ids are then written
	 * straight from the user's contact pk rather than read back from the bean.
	 */
	protected String buildInsertSql(EvEventTypeBean value, User user) {
		value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setCreateTs(EzDate.getCurrentDate());
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());

		// The column list order must match the order of the values appended below: id, category,
		// the two module ids, the audit fields, then the flags, display orders, text codes and
		// tolerance type.
		StringBuffer sql = new StringBuffer(
				"insert into EV_EVENT_TYPE (EV_EVENT_TYPE_ID,EV_EVENT_CAT_ID,SE_BUYER_MODULE_ID,SE_SUPPLIER_MODULE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,BUYER_VIEWABLE_YN,SUPPLIER_VIEWABLE_YN,BUYER_ALERT_YN,SUPPLIER_ALERT_YN,BUYER_DISP_ORDER_NO,SUPPLIER_DISP_ORDER_NO,EVENT_TYPE_NM_TCD,EVENT_MSG_TEMPL_TX_TCD,EV_PG_TOLERANCE_TYPE_ID) values (");

		sql.append(utility.formatSQLText(value.getEvEventTypeId(), true));

		sql.append(utility.formatSQLText(value.getEvEventCatId(), true));

		sql.append(utility.formatSQLText(value.getSeBuyerModuleId(), true));

		sql.append(utility.formatSQLText(value.getSeSupplierModuleId(), true));

		// Appended unquoted with no formatting, so the pk is written as a numeric literal.
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");

		sql.append(utility.formatSQLText(value.getCreateTs(), false));
		sql.append(",");

		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");

		sql.append(utility.formatSQLText(value.getUpdateTs(), false));
		sql.append(",");

		sql.append(utility.formatSQLText(value.getBuyerViewableYn(), false));
		sql.append(",");

		sql.append(utility
				.formatSQLText(value.getSupplierViewableYn(), false));
		sql.append(",");

		sql.append(utility.formatSQLText(value.getBuyerAlertYn(), false));
		sql.append(",");

		sql.append(utility.formatSQLText(value.getSupplierAlertYn(), false));
		sql.append(",");

		sql.append(utility.formatSQLText(value.getBuyerDispOrderNo(), false));
		sql.append(",");

		sql.append(utility
				.formatSQLText(value.getSupplierDispOrderNo(), false));
		sql.append(",");

		sql.append(utility.formatSQLText(value.getEventTypeNmTcd(), false));
		sql.append(",");

		sql.append(utility
				.formatSQLText(value.getEventMsgTemplTxTcd(), false));
		sql.append(",");

		sql.append(utility
				.formatSQLText(value.getEvPgToleranceTypeId(), false));

		sql.append(")");

		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}

	/**
	 * Builds the same statement as buildInsertSql, with the same audit stamping and column order,
	 * so a column change must be made in both methods.
	 */
	protected String buildInsertChildOfSql(EvEventTypeBean value, User user) {
		value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setCreateTs(EzDate.getCurrentDate());
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());

		StringBuffer sql = new StringBuffer(
				"insert into EV_EVENT_TYPE (EV_EVENT_TYPE_ID,EV_EVENT_CAT_ID,SE_BUYER_MODULE_ID,SE_SUPPLIER_MODULE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,BUYER_VIEWABLE_YN,SUPPLIER_VIEWABLE_YN,BUYER_ALERT_YN,SUPPLIER_ALERT_YN,BUYER_DISP_ORDER_NO,SUPPLIER_DISP_ORDER_NO,EVENT_TYPE_NM_TCD,EVENT_MSG_TEMPL_TX_TCD,EV_PG_TOLERANCE_TYPE_ID) values (");

		sql.append(utility.formatSQLText(value.getEvEventTypeId(), true));

		sql.append(utility.formatSQLText(value.getEvEventCatId(), true));

		sql.append(utility.formatSQLText(value.getSeBuyerModuleId(), true));

		sql.append(utility.formatSQLText(value.getSeSupplierModuleId(), true));

		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");

		sql.append(utility.formatSQLText(value.getCreateTs(), false));
		sql.append(",");

		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");

		sql.append(utility.formatSQLText(value.getUpdateTs(), false));
		sql.append(",");

		sql.append(utility.formatSQLText(value.getBuyerViewableYn(), false));
		sql.append(",");

		sql.append(utility
				.formatSQLText(value.getSupplierViewableYn(), false));
		sql.append(",");

		sql.append(utility.formatSQLText(value.getBuyerAlertYn(), false));
		sql.append(",");

		sql.append(utility.formatSQLText(value.getSupplierAlertYn(), false));
		sql.append(",");

		sql.append(utility.formatSQLText(value.getBuyerDispOrderNo(), false));
		sql.append(",");

		sql.append(utility
				.formatSQLText(value.getSupplierDispOrderNo(), false));
		sql.append(",");

		sql.append(utility.formatSQLText(value.getEventTypeNmTcd(), false));
		sql.append(",");

		sql.append(utility
				.formatSQLText(value.getEventMsgTemplTxTcd(), false));
		sql.append(",");

		sql.append(utility
				.formatSQLText(value.getEvPgToleranceTypeId(), false));

		sql.append(")");

		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}

	/**
	 * Returns two spaces, which selectFrom appends right after the table name. A subclass can
	 * override it to add a table hint there. As written, the query just ends with blank space, so
	 * a caller can append a where clause after it.
	 */
	public String getLockStrategy() {
		return "  ";
	}

	protected StringBuffer selectFrom() {
		StringBuffer sfrom = new StringBuffer(
				"select EV_EVENT_TYPE_ID,EV_EVENT_CAT_ID,SE_BUYER_MODULE_ID,SE_SUPPLIER_MODULE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,BUYER_VIEWABLE_YN,SUPPLIER_VIEWABLE_YN,BUYER_ALERT_YN,SUPPLIER_ALERT_YN,BUYER_DISP_ORDER_NO,SUPPLIER_DISP_ORDER_NO,EVENT_TYPE_NM_TCD,EVENT_MSG_TEMPL_TX_TCD,EV_PG_TOLERANCE_TYPE_ID");
		// No trailing space is added after the table name; the lock-strategy string supplies that
		// gap.
		sfrom.append(" from EV_EVENT_TYPE");
		sfrom.append(getLockStrategy());
		return sfrom;
	}

	/**
	 * count('1') counts every row, since the constant is never null. The trailing space lets a
	 * caller append a where clause directly.
	 */
	protected StringBuffer selectCount() {
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		sfrom.append(" EV_EVENT_TYPE ");
		return sfrom;
	}

}
