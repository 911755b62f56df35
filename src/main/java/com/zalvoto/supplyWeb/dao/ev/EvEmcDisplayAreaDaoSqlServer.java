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
 * SQL Server variant of the display area data access object. Statements are built as literal SQL
 * text, so every value passes through utility.formatSQLText except the numeric ids appended
 * directly.
 */
public class EvEmcDisplayAreaDaoSqlServer extends EvEmcDisplayAreaDaoImpl {

	/**
	 * Override default store. If no records are updated, then return false.
	 * Check if the SQLException is UNIQUE CONSTRAINT VIOLATION and return
	 * correct exception.
	 * 
	 * @param value
	 * @param user
	 * @param con
	 * @return true if exactly one record was updated
	 * @throws StaleDataError
	 * @throws ItemAlreadyExistsException
	 */
	public boolean store(EvEmcDisplayAreaBean value, User user, Connection con)
			throws StaleDataError, ItemAlreadyExistsException {
		StringBuffer sql = new StringBuffer();
		Statement stmt = null;

		try {
			// The pre update event fires before the SQL is built, so listeners run before the
			// audit fields are stamped onto the bean.
			DaoEventRegistrar.firePreUpdateEvent(value, user, con);

			sql.append(buildUpdateSql(value, user));
			Debug.println(Debug.SQL, sql.toString());

			stmt = con.createStatement();
			// Success means exactly one row changed. Zero rows, for example when the id no longer
			// exists, returns false without firing the post update event.
			if (stmt.executeUpdate(sql.toString()) == 1) {
				DaoEventRegistrar.firePostUpdateEvent(value, user, con);
				return true;
			} else {
				return false;
			}
		} catch (SQLException e) {
			// Both the native duplicate key error code and the code raised by a trigger are mapped
			// to ItemAlreadyExistsException, so callers see one exception type however the
			// database enforces uniqueness.
			if ((getUniqueConstraintViolationCode() == e.getErrorCode())
					|| (this.getUniqueConstraintViolationCodeSQLServerTrigger() == e
							.getErrorCode())) {
				throw new ItemAlreadyExistsException();
			} else {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()
						+ ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			// The statement is closed on every path, including when the SQLException is rethrown
			// as another exception.
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
	} // end store()

	protected String buildUpdateSql(EvEmcDisplayAreaBean value, User user) {
		// The bean itself is changed here. The caller's bean keeps the new update user and
		// timestamp even if the update later fails.
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());

		StringBuffer sql = new StringBuffer("update EV_EMC_DISPLAY_AREA set ");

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
		sql.append("DISPLAY_AREA_NM_TCD=");
		sql.append(utility.formatSQLText(value.getDisplayAreaNmTcd(), false));
		sql.append(",");
		sql.append("DISPLAY_AREA_SN=");
		sql.append(utility.formatSQLText(value.getDisplayAreaSn(), false));
		sql.append(" where ");
		sql.append("EV_EMC_DISPLAY_AREA_ID=");
		// The id is appended as a raw number with no formatting, so it needs no quoting.
		sql.append(value.getEvEmcDisplayAreaId());

		Debug.println(Debug.SQL, sql.toString());

		return sql.toString();
	}

	/**
	 * Override default executeBatch. Logs the failing statement and throws
	 * SupplyWebSystemError when the batch fails.
	 * 
	 * @param con
	 * @param stmt
	 * @throws SQLException
	 */
	protected void executeBatch(Connection con, Statement stmt)
			throws ItemAlreadyExistsException, SQLException {
		int[] rc;
		try {
			rc = stmt.executeBatch();
			Debug.println(Debug.INFO,
					"Batch Execute processed " + rc.length + " statements");
		} catch (BatchUpdateException e) {
			// the update counts tell how many statements ran before the failure
			int[] processed = e.getUpdateCounts();
			// Update counts hold one entry per statement that finished before the failure. For
			// example, if 3 counts are returned, index 3 points at the fourth statement, the one
			// that failed.
			Debug.println(
					Debug.ERROR,
					"batch failed on statement: "
							+ _alBatchSqlStrings.get(processed.length));

			Debug.println(Debug.ERROR,
					"BatchUpdateException while running batch on EV_EMC_DISPLAY_AREA: "
							+ e.getMessage());

			// Every batch failure becomes a system error. Duplicate rows in a batch are not turned
			// into ItemAlreadyExistsException.
			throw new SupplyWebSystemError(1000, e);
		}
	}

	/**
	 * Support method to create. Throws ItemAlreadyExistException when the
	 * constraint is violated.
	 * 
	 * @param value
	 * @param user
	 * @param con
	 * @return always -1
	 * @throws ItemAlreadyExistsException
	 */
	public long create(EvEmcDisplayAreaBean value, User user, Connection con)
			throws ItemAlreadyExistsException {
		// No generated key is read back, so the return value is always -1 on success. Failures are
		// signalled only by exceptions.
		long lRc = -1;
		StringBuffer sql = new StringBuffer();

		Statement stmt = null;
		try {
			stmt = con.createStatement();

			// The statement is created before the pre create event, so it is closed in finally
			// even if a listener throws.
			DaoEventRegistrar.firePreCreateEvent(value, user, con);

			sql.append(buildInsertSql(value, user));

			stmt.executeUpdate(sql.toString());

			DaoEventRegistrar.firePostCreateEvent(value, user, con);
		} catch (SQLException e) {
			if ((getUniqueConstraintViolationCode() == e.getErrorCode())
					|| (this.getUniqueConstraintViolationCodeSQLServerTrigger() == e
							.getErrorCode())) {
				// Unlike store, this exception carries the code 122.
				throw new ItemAlreadyExistsException(122);
			} else {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()
						+ ". stmt=" + sql.toString());

				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (stmt != null)
				utility.closeStatement(stmt);
		}

		return lRc;
	}

	/**
	 * return the error code for the SQL exception thrown when the data store
	 * enforces a unique constraint violation
	 * 
	 * @return the error code
	 */
	protected int getUniqueConstraintViolationCode() {
		// Error code that SQL Server reports when a unique index rejects a duplicate key.
		return 2601;
	}

	/**
	 * The error code for the SQL exception raised when a sqlserver trigger
	 * reports a unique constraint violation.
	 * 
	 * @return the error code
	 */
	protected int getUniqueConstraintViolationCodeSQLServerTrigger() {
		// Error code that SQL Server gives to messages raised by user code, such as the trigger
		// that reports duplicates here.
		return 50000;
	}

	protected String buildInsertSql(EvEmcDisplayAreaBean value, User user) {
		// set the audit values on the bean before the insert stmt is built
		value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setCreateTs(EzDate.getCurrentDate());
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());

		StringBuffer sql = new StringBuffer(
				"insert into EV_EMC_DISPLAY_AREA (EV_EMC_DISPLAY_AREA_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,DISPLAY_AREA_NM_TCD,DISPLAY_AREA_SN) values (");

		// The true flag makes this call supply the separator after the id, so no comma is appended
		// before the user pk that follows.
		sql.append(utility.formatSQLText(value.getEvEmcDisplayAreaId(), true));
		// The audit user ids are written from the user directly rather than from the bean fields
		// set above. They hold the same value.
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(utility.formatSQLText(value.getCreateTs(), false));
		sql.append(",");
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(utility.formatSQLText(value.getUpdateTs(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getDisplayAreaNmTcd(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getDisplayAreaSn(), false));
		sql.append(")");

		Debug.println(Debug.SQL, sql.toString());

		return sql.toString();
	}

	/**
	 * Builds the same insert as buildInsertSql. It is kept separate so the child-of path can be
	 * overridden on its own.
	 */
	protected String buildInsertChildOfSql(EvEmcDisplayAreaBean value,
			User user) {
		// set the audit values on the bean before the insert stmt is built
		value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setCreateTs(EzDate.getCurrentDate());
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());

		StringBuffer sql = new StringBuffer(
				"insert into EV_EMC_DISPLAY_AREA (EV_EMC_DISPLAY_AREA_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,DISPLAY_AREA_NM_TCD,DISPLAY_AREA_SN) values (");

		sql.append(utility.formatSQLText(value.getEvEmcDisplayAreaId(), true));
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(utility.formatSQLText(value.getCreateTs(), false));
		sql.append(",");
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(utility.formatSQLText(value.getUpdateTs(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getDisplayAreaNmTcd(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getDisplayAreaSn(), false));
		sql.append(")");

		Debug.println(Debug.SQL, sql.toString());

		return sql.toString();
	}

	/**
	 * Two spaces are returned so that appending this to the from clause adds no table hint and
	 * keeps the tokens separated.
	 */
	public String getLockStrategy() {
		// no lock hint is added to the select
		return "  ";
	}

	protected StringBuffer selectFrom() {
		StringBuffer sfrom = new StringBuffer(
				"select EV_EMC_DISPLAY_AREA_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,DISPLAY_AREA_NM_TCD,DISPLAY_AREA_SN");
		sfrom.append(" from EV_EMC_DISPLAY_AREA");
		sfrom.append(this.getLockStrategy());
		return sfrom;
	}

	protected StringBuffer selectCount() {
		// The doubled space in front of the table name is harmless. Callers append any where
		// clause after the trailing space.
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		return sfrom.append(" EV_EMC_DISPLAY_AREA ");
	}
}// end class EvEmcDisplayAreaDaoSqlServer
