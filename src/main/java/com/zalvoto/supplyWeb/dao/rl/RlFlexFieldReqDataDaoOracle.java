/*
 * Builds and runs Oracle SQL for RL_FLEX_FIELD_REQ_DATA rows as literal insert, update and select
 * text, while the inherited DAO logic supplies the rest. New rows take their key from
 * RL_FLEX_FIELD_REQ_DATA_SEQ.NEXTVAL, and create reads it back through CURRVAL on the same
 * statement before setting it on the bean. The insert and update builders stamp the audit fields
 * on the bean before formatting it, so the bean and the row hold the same user id and timestamp.
 * Oracle error code 1 is reported as ItemAlreadyExistsException, and other SQL failures become
 * SupplyWebSystemError 1000.
 */
package com.zalvoto.supplyWeb.dao.rl;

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

public class RlFlexFieldReqDataDaoOracle extends RlFlexFieldReqDataDaoImpl {
	
	public boolean store(RlFlexFieldReqDataBean value, User user, Connection con) 
		throws StaleDataError, ItemAlreadyExistsException {
		StringBuffer sql = new StringBuffer();
		Statement stmt = null;
		
		int iRc = -1;
		
		try {
			// The pre-update event fires before the SQL is built, so any change a listener makes
			// to the bean is written. The post-update event fires only when exactly one row was
			// updated. Any other count, including zero when no row has this id, returns false
			// without firing it.
			DaoEventRegistrar.firePreUpdateEvent(value, user, con);
			
			sql.append(buildUpdateSql(value,user));
			Debug.println(Debug.SQL, sql.toString());
			stmt = con.createStatement();
			iRc = stmt.executeUpdate(sql.toString());
            if (iRc == 1) {
                DaoEventRegistrar.firePostUpdateEvent(value, user, con);
                return true;
            } else {
            	return false;
            }
			
		} catch (SQLException e) { 
			// Only a unique-key violation is reported as a recoverable error. Every other
			// SQLException is logged with the statement text and wrapped.
			if (getUniqueConstraintViolationCode() == e.getErrorCode()) {
				throw new ItemAlreadyExistsException();	
			} else {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +
			        ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000,e);		
			}
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
	}
	
	/**
	 * Sets UPDATE_USER_ID and UPDATE_TS on the bean first. It then writes every column from the
	 * bean, including the create columns the bean already holds, to the row whose
	 * RL_FLEX_FIELD_REQ_DATA_ID matches.
	 */
	protected String buildUpdateSql(RlFlexFieldReqDataBean value,User user) {
		// -- build the update
		value.setUpdateUserId(
			new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());	
		
		StringBuffer sql = new StringBuffer("update RL_FLEX_FIELD_REQ_DATA set ");
		// No comma is appended after the two values formatted with the flag true, so the SET list
		// relies on formatSQLText supplying the separator for that flag. The last value passes
		// false and nothing follows it.
		sql.append("RL_REQUIREMENT_ID=");
		sql.append(utility.formatSQLText(
					value.getRlRequirementId(),
					true));
		sql.append("EZ_FLEX_FIELD_DEFN_ID=");
		sql.append(utility.formatSQLText(
					value.getEzFlexFieldDefnId(),
					true));
		sql.append("CREATE_TS=");
		sql.append(utility.formatSQLText(
					value.getCreateTs(),
					false));
		sql.append(",");
		sql.append("CREATE_USER_ID=");
		sql.append(utility.formatSQLText(
					value.getCreateUserId(),
					false));
		sql.append(",");
		sql.append("UPDATE_TS=");
		sql.append(utility.formatSQLText(
					value.getUpdateTs(),
					false));
		sql.append(",");
		sql.append("UPDATE_USER_ID=");
		sql.append(utility.formatSQLText(
					value.getUpdateUserId(),
					false));
		sql.append(",");
		sql.append("FLEX_FIELD_DATA_TX=");
		sql.append(utility.formatSQLText(
					value.getFlexFieldDataTx(),
					false));
		sql.append(" where ");
		sql.append("RL_FLEX_FIELD_REQ_DATA_ID");
		sql.append("=");
		sql.append(value.getRlFlexFieldReqDataId());
		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}
	
	/**
	 * Runs the statements queued on stmt. The failing statement is looked up by position, so
	 * _alBatchSqlStrings must hold one string per queued statement, in the same order.
	 */
	protected void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException {
		try {
			int[] arResults = stmt.executeBatch();
			// -- all statements processed! --
			Debug.println(Debug.INFO, "Batch Execute processed " + arResults.length 
				+ " statements");
		} catch (BatchUpdateException e) {
			// -- the update counts cover the statements that ran; the
			// statement after them is the one that failed
			int[] processed = e.getUpdateCounts();
			// Example: with five queued statements and the third failing, there are two update
			// counts, so index 2 picks the third string.
			Debug.println(Debug.ERROR, 
				"batch failed on statement: " 
				+ _alBatchSqlStrings.get(processed.length)
				);
				
			// Here a duplicate is detected by matching the ORA-00001 text in the message, not by
			// the error code that store and create check.
			if (e.getMessage().indexOf("ORA-00001") > -1) {
				// -- ORA-00001: unique constraint violated --
				throw new ItemAlreadyExistsException(122);
			}
			else {
				Debug.println(Debug.ERROR, 
					"BatchUpdateException while running batch on "
						+ "RL_FLEX_FIELD_REQ_DATA: " 
						+ e.getMessage());
				throw new SupplyWebSystemError(1000,e);
			}
		}
	}
	
	public long create(RlFlexFieldReqDataBean value, User user, Connection con) 
		throws ItemAlreadyExistsException {
		long lRc = -1;
		StringBuffer sql = new StringBuffer();
		Statement stmt = null;
		ResultSet rs = null;

		try {
			stmt = con.createStatement();
			
			// The pre-create event fires before the SQL is built, so listener changes to the bean
			// reach the insert.
			DaoEventRegistrar.firePreCreateEvent(value, user, con);
			
			sql.append(buildInsertSql(value,user));
			stmt.executeUpdate(sql.toString());

			// -- get the primary key assigned to the new row from the sequence
			sql.setLength(0);
			// CURRVAL returns the value this session last drew with NEXTVAL. It must therefore run
			// on the same connection, after the insert, to get the new row's key.
			sql.append("select RL_FLEX_FIELD_REQ_DATA_SEQ.CURRVAL from DUAL");
			Debug.println(Debug.SQL, sql.toString());
			rs = stmt.executeQuery(sql.toString());
			rs.next();
			lRc = utility.getlong(1, rs); 						
			// -- now set the pk in the value bean
			value.setPk(lRc);
			
            // Post-create listeners see the bean with its new key already set.
            DaoEventRegistrar.firePostCreateEvent(value, user, con);
			
		} catch (SQLException e) { 
			if (getUniqueConstraintViolationCode() == e.getErrorCode()) {
				throw new ItemAlreadyExistsException(122);	
			} else {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() +
			        ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000,e);		
			}
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
		
		return lRc;		
	}

	/**
	 * Oracle reports ORA-00001, a unique constraint violation, with vendor error code 1.
	 */
	protected int getUniqueConstraintViolationCode() {
		return 1;
	}


	/**
	 * Stamps both the create and update audit fields on the bean with the current user and time.
	 * The user-id columns are then written straight from the user's contact key, which is the same
	 * value just set on the bean.
	 */
	protected String buildInsertSql(RlFlexFieldReqDataBean value,User user) {
		value.setCreateUserId(
			new Long(user.getEzUserContactBean().getPk()));
		value.setCreateTs(
			EzDate.getCurrentDate());	
		
		value.setUpdateUserId(
			new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(
			EzDate.getCurrentDate());

		StringBuffer sql = new StringBuffer("insert into RL_FLEX_FIELD_REQ_DATA (");
		sql.append("RL_FLEX_FIELD_REQ_DATA_ID");
		sql.append(",");
		sql.append("RL_REQUIREMENT_ID");
		sql.append(",");
		sql.append("EZ_FLEX_FIELD_DEFN_ID");
		sql.append(",");
		sql.append("CREATE_TS");
		sql.append(",");
		sql.append("CREATE_USER_ID");
		sql.append(",");
		sql.append("UPDATE_TS");
		sql.append(",");
		sql.append("UPDATE_USER_ID");
		sql.append(",");
		sql.append("FLEX_FIELD_DATA_TX");		
		sql.append(") values (");
		// The key comes from the sequence, so any key already on the bean is not written.
		sql.append("RL_FLEX_FIELD_REQ_DATA_SEQ.NEXTVAL,");
		sql.append(utility.formatSQLText(
				value.getRlRequirementId(),
				true));
		sql.append(
				utility.formatSQLText(
				value.getEzFlexFieldDefnId(),
				true));
		sql.append(
				utility.formatSQLText(
				value.getCreateTs(),
				false));
		sql.append(",");
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(
				utility.formatSQLText(
				value.getUpdateTs(),
				false));
		sql.append(",");
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(
				utility.formatSQLText(
				value.getFlexFieldDataTx(),
				false));
		sql.append(")");
		Debug.println(Debug.SQL,sql.toString());
		return sql.toString();
	}
	
	/**
	 * Builds the same insert as buildInsertSql, except that RL_REQUIREMENT_ID takes
	 * RL_REQUIREMENT_SEQ.CURRVAL instead of the bean's value. This links the row to the
	 * requirement most recently numbered in this session, so the parent's insert must come earlier
	 * on the same connection. Oracle rejects CURRVAL before any NEXTVAL in the session.
	 */
	protected String buildInsertChildOfSql(RlFlexFieldReqDataBean value,User user) {
		value.setCreateUserId(
			new Long(user.getEzUserContactBean().getPk()));
		value.setCreateTs(
			EzDate.getCurrentDate());	
		
		value.setUpdateUserId(
			new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(
			EzDate.getCurrentDate());

		StringBuffer sql = new StringBuffer("insert into RL_FLEX_FIELD_REQ_DATA (");
		sql.append("RL_FLEX_FIELD_REQ_DATA_ID");
		sql.append(",");
		sql.append("RL_REQUIREMENT_ID");
		sql.append(",");
		sql.append("EZ_FLEX_FIELD_DEFN_ID");
		sql.append(",");
		sql.append("CREATE_TS");
		sql.append(",");
		sql.append("CREATE_USER_ID");
		sql.append(",");
		sql.append("UPDATE_TS");
		sql.append(",");
		sql.append("UPDATE_USER_ID");
		sql.append(",");
		sql.append("FLEX_FIELD_DATA_TX");		
		sql.append(") values (");
		sql.append("RL_FLEX_FIELD_REQ_DATA_SEQ.NEXTVAL,");
		sql.append("RL_REQUIREMENT_SEQ.CURRVAL,");
		sql.append(
				utility.formatSQLText(
				value.getEzFlexFieldDefnId(),
				true));
		sql.append(
				utility.formatSQLText(
				value.getCreateTs(),
				false));
		sql.append(",");
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(
				utility.formatSQLText(
				value.getUpdateTs(),
				false));
		sql.append(",");
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(
				utility.formatSQLText(
				value.getFlexFieldDataTx(),
				false));
		sql.append(")");
		Debug.println(Debug.SQL,sql.toString());
		return sql.toString();
	}
	
	/**
	 * Selects every column of the table, and the text from getLockStrategy follows the table name
	 * directly.
	 */
	protected StringBuffer selectFrom() {
		StringBuffer sfrom = new StringBuffer("select ");
		sfrom.append("RL_FLEX_FIELD_REQ_DATA_ID");
		sfrom.append(",RL_REQUIREMENT_ID");
		sfrom.append(",EZ_FLEX_FIELD_DEFN_ID");
		sfrom.append(",CREATE_TS");
		sfrom.append(",CREATE_USER_ID");
		sfrom.append(",UPDATE_TS");
		sfrom.append(",UPDATE_USER_ID");
		sfrom.append(",FLEX_FIELD_DATA_TX");
		sfrom.append(" from RL_FLEX_FIELD_REQ_DATA");
		sfrom.append(getLockStrategy());
		return sfrom;		
	}
	
	protected StringBuffer selectCount() {
		// The trailing space keeps the table name apart from any text appended to the returned
		// buffer.
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		sfrom.append("RL_FLEX_FIELD_REQ_DATA ");
		return sfrom;

	}

}
