/*
 * Gives the Oracle form of SC_VEHICLE_TYPE access by overriding SQL-building and executing methods
 * of ScVehicleTypeDaoImpl. Inserts take their key from the SC_VEHICLE_TYPE_SEQ sequence and read
 * it back with CURRVAL, and updates match on SC_VEHICLE_TYPE_ID. Each build method first stamps
 * audit values from the user's contact key and the current date onto the bean, then writes bean
 * values into literal SQL through utility.formatSQLText. create and store run their statement
 * between the registrar's pre and post events and turn Oracle's unique-constraint error into
 * ItemAlreadyExistsException.
 */
package com.zalvoto.supplyWeb.dao.sc;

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
 * Implements Oracle specific interactions with the SC_VEHICLE_TYPE table.
 */

public class ScVehicleTypeDaoOracle extends ScVehicleTypeDaoImpl {

	/**
	 * Returns true only when exactly one row is updated; zero rows, as for a key with no row,
	 * returns false and skips the post-update event. The pre-update event fires before the SQL is
	 * built, so changes a listener makes to the bean are written.
	 */
	public boolean store(ScVehicleTypeBean value, User user, Connection conn) throws StaleDataError, ItemAlreadyExistsException {
		StringBuffer sql = new StringBuffer();
		Statement stmt = null;
		boolean rc = false;
		try {
			// fire before event
			DaoEventRegistrar.firePreUpdateEvent(value,user,conn);

			sql.append(buildUpdateSql(value, user));
			Debug.println(Debug.SQL, sql.toString());

			stmt = conn.createStatement();
			if (stmt.executeUpdate(sql.toString()) == 1) {
				// fire after event
				DaoEventRegistrar.firePostUpdateEvent(value,user,conn);
				rc = true;
			} else {
                rc = false;
            }
		} catch (SQLException e) {
			// This if tests for a Unique constraint violation in the DB
			// and if true throw exception for calling code to handle
			if ( getUniqueConstraintViolationCode() == e.getErrorCode() ){
				throw new ItemAlreadyExistsException();
			} else {
				Debug.println(Debug.ERROR, new StringBuffer("SQLException=").append(e.getMessage()).append(". stmt=").append(sql.toString()).toString());
				// Any other SQL error is logged with the statement text and rethrown as
				// SupplyWebSystemError 1000.
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if ( stmt != null ) {
				// The statement is closed on every path, including after an exception.
				utility.closeStatement(stmt);
			}
		}
		return rc;
	}

	protected String buildUpdateSql(ScVehicleTypeBean value, User user) {
		// Stamps the update audit values onto the caller's bean before building the SQL, so the
		// bean keeps them even if the update fails.
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());

		StringBuffer sql = new StringBuffer("update SC_VEHICLE_TYPE set ");
		// The create columns are also rewritten from the bean, so the bean must carry the row's
		// existing create values for them to stay unchanged.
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
		sql.append("VEHICLE_TYPE_CD=");
		sql.append(utility.formatSQLText(value.getVehicleTypeCd(), false));
		sql.append(",");
		sql.append("DESCR_TCD=");
		sql.append(utility.formatSQLText(value.getDescrTcd(), false));
		sql.append(" where ");
		sql.append("SC_VEHICLE_TYPE_ID=");
		// The key is appended as is; it is the only value not passed through formatSQLText.
		sql.append(value.getScVehicleTypeId());
		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}

	protected void executeBatch(Connection conn, Statement stmt) throws ItemAlreadyExistsException, SQLException {
		try {
			int[] result = stmt.executeBatch();
			Debug.println(Debug.INFO, new StringBuffer("Batch Execute processed ").append(result.length).append(" statements").toString());
		} catch (BatchUpdateException bue) {
			int[] count = bue.getUpdateCounts();
			// The length of the update-count array is used as the index of the failed statement:
			// with counts for two statements, entry 2, the third statement, is logged.
			Debug.println(Debug.ERROR, new StringBuffer("batch failed on statement: ").append(_alBatchSqlStrings.get(count.length)).toString());
			// ORA-00001: unique constraint violated
			if (bue.getMessage().indexOf("ORA-00001") > -1){
				throw new ItemAlreadyExistsException(122);
			} else {
				Debug.println(Debug.ERROR, new StringBuffer("BatchUpdateException while running batch on SC_VEHICLE_TYPE: ").append(bue.getMessage()).toString());
				throw new SupplyWebSystemError(1000, bue);
			}
		}
	}

	public long create(ScVehicleTypeBean value, User user, Connection conn) throws ItemAlreadyExistsException {
		long lRc = -1L;	// value to return
		StringBuffer sql = new StringBuffer();
		Statement stmt = null;
		ResultSet rs = null;
		try {
			// The statement is created before the pre-create event fires, and the same statement
			// runs both the insert and the sequence query.
			stmt = conn.createStatement();
			// fire pre event for object
			DaoEventRegistrar.firePreCreateEvent(value,user,conn);
			// do insert
			sql.append(buildInsertSql(value,user));		// pass in the user because it's needed for audit columns
			stmt.executeUpdate(sql.toString());
			sql.setLength(0);	// reset it

			// get new PK value with Oracle sequence
			sql.append("select SC_VEHICLE_TYPE_SEQ.CURRVAL from DUAL");
			Debug.println(Debug.SQL, sql.toString());
			// CURRVAL returns the value NEXTVAL produced in this session, so this query must
			// follow the insert on the same connection; its one column becomes the new key, set on
			// the bean before the post-create event.
			rs = stmt.executeQuery(sql.toString());
			rs.next();
			lRc = utility.getlong(1,rs);
			value.setPk(lRc);
			// fire post event for object
			DaoEventRegistrar.firePostCreateEvent(value,user,conn);
		} catch (SQLException e) {
			// This if tests for a Unique constraint violation in the DB
			// and if true throw exception for calling code to handle
			if ( getUniqueConstraintViolationCode() == e.getErrorCode() ){
				throw new ItemAlreadyExistsException( 122 );
			} else {
				Debug.println(Debug.ERROR, new StringBuffer("SQLException=").append(e.getMessage()).append(". stmt=").append(sql.toString()).toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if ( stmt != null ) {
				utility.closeStatement(stmt);
			}
		}
		return lRc;
	}

	/**
	 * Oracle reports a unique-constraint violation as vendor error code 1, the same error as the
	 * ORA-00001 text checked in the batch path.
	 */
	protected int getUniqueConstraintViolationCode() {
		return 1;
	}
	protected String buildInsertSql(ScVehicleTypeBean value, User user) {
		// set audit columns on bean
		value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setCreateTs(EzDate.getCurrentDate());
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());

		StringBuffer sql = new StringBuffer("insert into SC_VEHICLE_TYPE (SC_VEHICLE_TYPE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,VEHICLE_TYPE_CD,DESCR_TCD) values (SC_VEHICLE_TYPE_SEQ.NEXTVAL,");
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(utility.formatSQLText(value.getCreateTs(), false));
		sql.append(",");
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(utility.formatSQLText(value.getUpdateTs(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getVehicleTypeCd(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getDescrTcd(), false));
		sql.append(")");
		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}

	/**
	 * Builds the same statement as buildInsertSql.
	 */
	protected String buildInsertChildOfSql(ScVehicleTypeBean value, User user) {
		// set audit columns on bean
		value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setCreateTs(EzDate.getCurrentDate());
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());

		StringBuffer sql = new StringBuffer("insert into SC_VEHICLE_TYPE (SC_VEHICLE_TYPE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,VEHICLE_TYPE_CD,DESCR_TCD) values (SC_VEHICLE_TYPE_SEQ.NEXTVAL,");
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(utility.formatSQLText(value.getCreateTs(), false));
		sql.append(",");
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(utility.formatSQLText(value.getUpdateTs(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getVehicleTypeCd(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getDescrTcd(), false));
		sql.append(")");
		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}

	protected StringBuffer selectFrom() {
		StringBuffer sfrom = new StringBuffer("select SC_VEHICLE_TYPE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,VEHICLE_TYPE_CD,DESCR_TCD");
		sfrom.append(" from SC_VEHICLE_TYPE");
		// Whatever getLockStrategy returns goes straight after the table name, ahead of any clause
		// a caller adds.
		sfrom.append(getLockStrategy());
		return sfrom;
	}
	protected StringBuffer selectCount() {
		// Ends in a space so a caller can append a where clause directly.
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		return sfrom.append("SC_VEHICLE_TYPE ");
	}

}
