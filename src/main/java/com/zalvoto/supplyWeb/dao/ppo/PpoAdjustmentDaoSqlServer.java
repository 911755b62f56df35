/*
 * Writes PPO_ADJUSTMENT rows for SQL Server by building literal SQL text from a PpoAdjustmentBean
 * and running it on a Connection the caller supplies. create and store each fire a pre-event,
 * stamp the bean's audit user and timestamps while the SQL is built, execute it, and fire the
 * post-event only after the row change succeeds. A SQLException whose code matches either
 * unique-violation code becomes ItemAlreadyExistsException, and any other becomes
 * SupplyWebSystemError 1000. The statement is closed in finally, and the connection is left open
 * for the caller.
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

public class PpoAdjustmentDaoSqlServer extends PpoAdjustmentDaoImpl {
	/**
	 * Returns true only when the UPDATE changes exactly one row; an id that matches nothing gives
	 * false and no post-update event. The pre-update event fires before buildUpdateSql, so
	 * listeners still see the bean's previous update user and timestamp.
	 */
	public boolean store(PpoAdjustmentBean value, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException {
		StringBuffer sql = new StringBuffer();
		Statement stmt = null;

		try {
			DaoEventRegistrar.firePreUpdateEvent(value, user, con);
			sql.append(buildUpdateSql(value, user));
			Debug.println(Debug.SQL, sql.toString());

			stmt = con.createStatement();
			if (stmt.executeUpdate(sql.toString()) == 1) {
				DaoEventRegistrar.firePostUpdateEvent(value, user, con);
				return true;
			}
			//nothing got updated
			return false;
		} catch (SQLException e) {
			// Codes 2601 and 50000, taken from the two code methods, count as duplicates; any
			// other error is logged with its SQL text and wrapped in SupplyWebSystemError 1000.
			if (getUniqueConstraintViolationCode() != e.getErrorCode() && getUniqueConstraintViolationCodeSQLServerTrigger() != e.getErrorCode()) {
				Debug.println(Debug.ERROR,
					"SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
			throw new ItemAlreadyExistsException();
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
	}

	/**
	 * Stamps the bean with the caller's contact pk and the current date before building the text,
	 * so the bean and the returned SQL agree. The create columns are written back from whatever
	 * the bean already holds, and the row is matched on the raw numeric PPO_ADJUSTMENT_ID.
	 */
	protected String buildUpdateSql(PpoAdjustmentBean value, User user) {
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());

		StringBuffer sql = new StringBuffer("update PPO_ADJUSTMENT set ");
		// Only this first column passes true to formatSQLText, and no comma is appended before
		// PPO_HEADER_ID on the next line.
		sql.append("PPO_DETAIL_ID=" + utility.formatSQLText(value.getPpoDetailId(), true));
		sql.append("PPO_HEADER_ID=" + utility.formatSQLText(value.getPpoHeaderId(), false));
		sql.append("," + "CREATE_USER_ID=" + utility.formatSQLText(value.getCreateUserId(), false));
		sql.append("," + "CREATE_TS=" + utility.formatSQLText(value.getCreateTs(), false));
		sql.append("," + "UPDATE_USER_ID=" + utility.formatSQLText(value.getUpdateUserId(), false));
		sql.append("," + "UPDATE_TS=" + utility.formatSQLText(value.getUpdateTs(), false));
		sql.append("," + "ADJUST_AM=" + utility.formatSQLText(value.getAdjustAm(), false));
		sql.append("," + "ADJUST_CD=" + utility.formatSQLText(value.getAdjustCd(), false));
		sql.append("," + "ADJUST_TX=" + utility.formatSQLText(value.getAdjustTx(), false));
		sql.append(" where ");
		sql.append("PPO_ADJUSTMENT_ID=" + value.getPpoAdjustmentId());

		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}

	/**
	 * Logs the number of statements the batch ran; on a batch failure the first statement marked
	 * EXECUTE_FAILED is logged as the one that failed, or, when the driver stopped early, the
	 * statement at the index equal to the count of update results.
	 */
	protected void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException {
		try {
			int[] size = stmt.executeBatch();
			Debug.println(Debug.INFO, "Batch Execute processed " + size.length + " statements");
		} catch (BatchUpdateException e) {
			int[] processed = e.getUpdateCounts();
			// The failing statement is the first one marked EXECUTE_FAILED, or, when the driver
			// stopped early, the one at the index equal to the number of counts.
			int failedIndex = processed.length;
			for (int i = 0; i < processed.length; i++) {
				if (processed[i] == Statement.EXECUTE_FAILED) {
					failedIndex = i;
					break;
				}
			}
			Debug.println(Debug.ERROR, "batch failed on statement: " + _alBatchSqlStrings.get(failedIndex));
			Debug.println(Debug.ERROR, "BatchUpdateException while running batch on PPO_ADJUSTMENT: " + e.getMessage());
			// Every batch failure leaves as SupplyWebSystemError 1000, with the
			// BatchUpdateException as its cause.
			throw new SupplyWebSystemError(1000, e);
		}
	}

	/**
	 * The insert omits PPO_ADJUSTMENT_ID, so the new key is read from the first generated-key
	 * column. It is set on the bean with setPk before the post-create event, which lets listeners
	 * see it.
	 */
	public long create(PpoAdjustmentBean value, User user, Connection con) throws ItemAlreadyExistsException {
		long lRc = -1;
		StringBuffer sql = new StringBuffer();
		Statement stmt = null;

		try {
			stmt = con.createStatement();
			DaoEventRegistrar.firePreCreateEvent(value, user, con);

			sql.append(buildInsertSql(value, user));
			stmt.executeUpdate(sql.toString(), Statement.RETURN_GENERATED_KEYS);

			//return unique key identifier
			ResultSet rs = stmt.getGeneratedKeys();
			rs.next();
			lRc = utility.getlong(1, rs);
			value.setPk(lRc);

			DaoEventRegistrar.firePostCreateEvent(value, user, con);
		} catch (SQLException e) {
			if (getUniqueConstraintViolationCode() != e.getErrorCode() && getUniqueConstraintViolationCodeSQLServerTrigger() != e.getErrorCode()) {
				Debug.println(Debug.ERROR,
					"SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
			throw new ItemAlreadyExistsException(122);
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}

		return lRc;
	}

	/**
	 * SQL Server raises 2601 for a duplicate key in a unique index. create and store both compare
	 * against this value, and a subclass can override it.
	 */
	protected int getUniqueConstraintViolationCode() {
		return 2601;
	}

	/**
	 * 50000 is the number SQL Server gives a RAISERROR with message text, which is how an error
	 * raised by a trigger arrives here.
	 */
	protected int getUniqueConstraintViolationCodeSQLServerTrigger() {
		return 50000;
	}

	/**
	 * Stamps both audit pairs on the bean, and each timestamp comes from its own getCurrentDate
	 * call. The two user columns are written as the contact pk directly rather than through
	 * formatSQLText. Values must follow the order of the column list.
	 */
	protected String buildInsertSql(PpoAdjustmentBean value, User user) {
		value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setCreateTs(EzDate.getCurrentDate());
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());

		StringBuffer sql = new StringBuffer("insert into PPO_ADJUSTMENT (PPO_DETAIL_ID,PPO_HEADER_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,ADJUST_AM,ADJUST_CD,ADJUST_TX) values (");
		sql.append(utility.formatSQLText(value.getPpoDetailId(), true));
		sql.append(utility.formatSQLText(value.getPpoHeaderId(), false));
		sql.append("," + user.getEzUserContactBean().getPk());
		sql.append("," + utility.formatSQLText(value.getCreateTs(), false));
		sql.append("," + user.getEzUserContactBean().getPk());
		sql.append("," + utility.formatSQLText(value.getUpdateTs(), false));
		sql.append("," + utility.formatSQLText(value.getAdjustAm(), false));
		sql.append("," + utility.formatSQLText(value.getAdjustCd(), false));
		sql.append("," + utility.formatSQLText(value.getAdjustTx(), false));
		sql.append(")");
		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}

	/**
	 * Produces the same statement and the same bean stamping as buildInsertSql.
	 */
	protected String buildInsertChildOfSql(PpoAdjustmentBean value, User user) {
		value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setCreateTs(EzDate.getCurrentDate());
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());

		StringBuffer sql = new StringBuffer("insert into PPO_ADJUSTMENT (PPO_DETAIL_ID,PPO_HEADER_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,ADJUST_AM,ADJUST_CD,ADJUST_TX) values (");
		sql.append(utility.formatSQLText(value.getPpoDetailId(), true));
		sql.append(utility.formatSQLText(value.getPpoHeaderId(), false));
		sql.append("," + user.getEzUserContactBean().getPk());
		sql.append("," + utility.formatSQLText(value.getCreateTs(), false));
		sql.append("," + user.getEzUserContactBean().getPk());
		sql.append("," + utility.formatSQLText(value.getUpdateTs(), false));
		sql.append("," + utility.formatSQLText(value.getAdjustAm(), false));
		sql.append("," + utility.formatSQLText(value.getAdjustCd(), false));
		sql.append("," + utility.formatSQLText(value.getAdjustTx(), false));
		sql.append(")");
		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}

	/**
	 * selectFrom appends this right after the table name; two spaces add no table hint.
	 */
	public String getLockStrategy() {
		return "  ";
	}

	/**
	 * The result columns are PPO_ADJUSTMENT_ID followed by the insert column order, so their
	 * positions follow this list.
	 */
	protected StringBuffer selectFrom() {
		StringBuffer sfrom = new StringBuffer(
			"select PPO_ADJUSTMENT_ID,PPO_DETAIL_ID,PPO_HEADER_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,ADJUST_AM,ADJUST_CD,ADJUST_TX");
		sfrom.append(" from PPO_ADJUSTMENT");
		sfrom.append(getLockStrategy());
		return sfrom;
	}

	/**
	 * The trailing space lets more text be appended without a separator.
	 */
	protected StringBuffer selectCount() {
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		return sfrom.append(" PPO_ADJUSTMENT ");
	}

}
