/*
 * Writes GW_HOST_PROTOCOL rows on SQL Server by building full SQL text from a bean and running it
 * through a plain Statement, and supplies the select and count prefixes used for reads. store and
 * create each fire the registrar's pre event, run the text from buildUpdateSql or buildInsertSql,
 * then fire the post event. Both build methods stamp audit fields onto the caller's bean before
 * formatting it. Duplicate-key failures are recognised through the two error-code methods and
 * become ItemAlreadyExistsException; every other SQLException is logged and rethrown wrapped in
 * SupplyWebSystemError.
 */
package com.zalvoto.supplyWeb.dao.gw;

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

public class GwHostProtocolDaoSqlServer extends GwHostProtocolDaoImpl {

	/**
	 * Returns true only when the update touches exactly one row. If no row has the bean's id, the
	 * count is 0, the method returns false and the post-update event does not fire.
	 */
	public boolean store(GwHostProtocolBean value, User user, Connection con)
		throws StaleDataError, ItemAlreadyExistsException {
		StringBuffer sql = new StringBuffer();
		Statement stmt = null;
		try {
			// The pre-update event runs before the SQL is built, so a listener can still change
			// the bean and have those changes written.
			DaoEventRegistrar.firePreUpdateEvent(value, user, con);
			sql.append(buildUpdateSql(value, user));
			Debug.println(Debug.SQL, sql.toString());
			stmt = con.createStatement();
			if (stmt.executeUpdate(sql.toString()) == 1) {
				DaoEventRegistrar.firePostUpdateEvent(value, user, con);
				return true;
			}
			return false;
		} catch (SQLException e) {
			// Either SQL Server's duplicate-key code or the trigger code becomes
			// ItemAlreadyExistsException, so callers can tell a duplicate apart from a system
			// failure.
			if (getUniqueConstraintViolationCode() == e.getErrorCode() ||  getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode()) {
				throw new ItemAlreadyExistsException();
			}
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
			throw new SupplyWebSystemError(1000, e);
		} finally {
			// Closing in finally releases the statement on success, on a zero-row result and on
			// both exception paths.
			if (stmt != null)
				utility.closeStatement(stmt);
		}
	}

	/**
	 * Sets every column from the bean, the create columns included, so those must still hold their
	 * loaded values. The update user and time are overwritten first, which changes the caller's
	 * bean even if the statement later fails.
	 */
	protected String buildUpdateSql(GwHostProtocolBean value, User user) {
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());
		StringBuffer sql = new StringBuffer("update GW_HOST_PROTOCOL set ");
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
		sql.append("HOST_NM_SN=");
		sql.append(utility.formatSQLText(value.getHostNmSn(), false));
		sql.append(",");
		sql.append("HOST_NM_TCD=");
		sql.append(utility.formatSQLText(value.getHostNmTcd(), false));
		sql.append(",");
		sql.append("DEFAULT_IP_ADDRESS_TX=");
		sql.append(utility.formatSQLText(value.getDefaultIpAddressTx(), false));
		sql.append(",");
		sql.append("DEFAULT_PORT_NO=");
		sql.append(utility.formatSQLText(value.getDefaultPortNo(), false));
		sql.append(",");
		sql.append("CERT_REQUIRED_YN=");
		sql.append(utility.formatSQLText(value.getCertRequiredYn(), false));
		sql.append(",");
		sql.append("PROTOCOL_TYPE=");
		sql.append(utility.formatSQLText(value.getProtocolType(), false));
		sql.append(" where ");
		sql.append("GW_HOST_PROTOCOL_ID=");
		// The key is appended raw, with no formatting, because it is a numeric id; for id 42 the
		// text ends with "where GW_HOST_PROTOCOL_ID=42".
		sql.append(value.getGwHostProtocolId());
		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}

	/**
	 * Runs the statements queued on stmt. Any batch failure is logged and rethrown as
	 * SupplyWebSystemError, not as either declared checked exception.
	 */
	protected void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException {
		try {
			int[] size = stmt.executeBatch();
			Debug.println(Debug.INFO, "Batch Execute processed " + size.length + " statements");
			return;
		} catch (BatchUpdateException e) {
			// if errors found, print First error and get out.
			int[] processed = e.getUpdateCounts();
			// When a driver stops at the first failing statement, getUpdateCounts holds one entry
			// per statement that succeeded. Its length is then the index of the failing one: two
			// successes give index 2, the third statement queued.
			Debug.println(Debug.ERROR, "batch failed on statement: " + _alBatchSqlStrings.get(processed.length));
			Debug.println(Debug.ERROR, "BatchUpdateException while running batch on GW_HOST_PROTOCOL: " + e.getMessage());
			throw new SupplyWebSystemError(1000, e);
		}
	}
	
	public long create(GwHostProtocolBean value, User user, Connection con) throws ItemAlreadyExistsException {
		long lRc = -1L;
		StringBuffer sql = new StringBuffer();
		Statement stmt = null;

		try {
			stmt = con.createStatement();
			// allow callbacks to handle post events - always fire the pre.
			DaoEventRegistrar.firePreCreateEvent(value, user, con);
			sql.append(buildInsertSql(value, user));
			// The post-create event fires whatever row count executeUpdate reports, unlike store,
			// which requires exactly one row.
			stmt.executeUpdate(sql.toString());
			// allow callbacks to handle post events
			DaoEventRegistrar.firePostCreateEvent(value, user, con);
		} catch (SQLException e) {
			// A duplicate here carries code 122, where store throws the exception with no code.
			if (getUniqueConstraintViolationCode() == e.getErrorCode() || getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode()) {
				throw new ItemAlreadyExistsException(122);
			}
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
			throw new SupplyWebSystemError(1000, e);
		} finally {
			if (stmt != null)
				utility.closeStatement(stmt);
		}
		return lRc;
	}

    /**
     * 2601 is SQL Server's error number for a duplicate key in a unique index; a subclass can
     * override it for another server.
     */
    protected int getUniqueConstraintViolationCode()
    {
        return 2601;
    }

	/**
	 * 50000 is the number SQL Server gives an error raised by RAISERROR with only a message text,
	 * as a trigger may do; store and create treat it the same as a duplicate key.
	 */
	protected int getUniqueConstraintViolationCodeSQLServerTrigger() {
	    return 50000;
	}
    
    /**
     * Sets both the create and update audit fields to the current user and time. The user columns
     * are written straight from the user's contact key, while the timestamps are read back from
     * the bean. Values must follow the order of the column list.
     */
    protected String buildInsertSql(GwHostProtocolBean value, User user) {
		value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setCreateTs(EzDate.getCurrentDate());
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());
		StringBuffer sql =
			new StringBuffer(
				"insert into GW_HOST_PROTOCOL (GW_HOST_PROTOCOL_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,HOST_NM_SN,HOST_NM_TCD,DEFAULT_IP_ADDRESS_TX,DEFAULT_PORT_NO,CERT_REQUIRED_YN,PROTOCOL_TYPE) values (");
		sql.append(utility.formatSQLText(value.getGwHostProtocolId(), true));
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(utility.formatSQLText(value.getCreateTs(), false));
		sql.append(",");
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(utility.formatSQLText(value.getUpdateTs(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getHostNmSn(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getHostNmTcd(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getDefaultIpAddressTx(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getDefaultPortNo(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getCertRequiredYn(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getProtocolType(), false));
		sql.append(")");
		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}

	/**
	 * Builds up the SQL Insert statement - based on known properties. Does not
	 * use the key generator - expects the key to be set on the pojo.
	 */
	protected String buildInsertChildOfSql(GwHostProtocolBean value, User user) {
		// Produces the same text as buildInsertSql, so a column change must be made in both
		// methods.
		value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setCreateTs(EzDate.getCurrentDate());
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());
		StringBuffer sql =
			new StringBuffer(
				"insert into GW_HOST_PROTOCOL (GW_HOST_PROTOCOL_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,HOST_NM_SN,HOST_NM_TCD,DEFAULT_IP_ADDRESS_TX,DEFAULT_PORT_NO,CERT_REQUIRED_YN,PROTOCOL_TYPE) values (");
		sql.append(utility.formatSQLText(value.getGwHostProtocolId(), true));
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(utility.formatSQLText(value.getCreateTs(), false));
		sql.append(",");
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(utility.formatSQLText(value.getUpdateTs(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getHostNmSn(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getHostNmTcd(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getDefaultIpAddressTx(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getDefaultPortNo(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getCertRequiredYn(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getProtocolType(), false));
		sql.append(")");
		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}

	/**
	 * Returns blank text, so selectFrom adds no table hint; an override's text is appended
	 * directly after the table name.
	 */
	public String getLockStrategy() {
		return "  ";
	}

	/**
	 * Returns a StringBuffer so a caller can append a where clause. The eleven columns are listed
	 * in the same order as the insert column list.
	 */
	protected StringBuffer selectFrom() {
		StringBuffer sfrom = new StringBuffer("select GW_HOST_PROTOCOL_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,HOST_NM_SN,HOST_NM_TCD,DEFAULT_IP_ADDRESS_TX,DEFAULT_PORT_NO,CERT_REQUIRED_YN,PROTOCOL_TYPE");
		sfrom.append(" from GW_HOST_PROTOCOL");
		sfrom.append(getLockStrategy());
		return (sfrom);
	}

	/**
	 * Yields "select count('1') from  GW_HOST_PROTOCOL ", whose trailing space lets a caller
	 * append a where clause directly.
	 */
	protected StringBuffer selectCount() {
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		return (sfrom.append(" GW_HOST_PROTOCOL "));
	}
}
