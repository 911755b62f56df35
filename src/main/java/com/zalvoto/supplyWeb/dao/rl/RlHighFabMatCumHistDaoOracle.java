/*
 * Persists RL_HIGH_FAB_MAT_CUM_HIST rows on Oracle by building literal SQL text from a bean and
 * running it through plain JDBC statements. store and create wrap their statement in
 * DaoEventRegistrar pre and post events, and the post event fires only after the statement
 * succeeds. The SQL builders stamp the bean's audit fields from the acting user and the current
 * date before formatting values, so the bean is changed even when the write later fails. Inserts
 * take their key from the RL_HIGH_FAB_MAT_CUM_HIST_SEQ sequence, which create then reads back with
 * CURRVAL on the same connection. Unique-constraint failures become ItemAlreadyExistsException,
 * and other SQL errors become SupplyWebSystemError 1000.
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

/** 
 * Oracle implementation of the RL_HIGH_FAB_MAT_CUM_HIST data access object.
*/


public class RlHighFabMatCumHistDaoOracle extends RlHighFabMatCumHistDaoImpl {

	/**
	 * Writes the passed RlHighFabMatCumHistBean through to persistent store without performing a
	 * lookup to determine if it already exists.
	 */
	public boolean store(RlHighFabMatCumHistBean value, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException {
		StringBuffer sql = new StringBuffer();
		Statement stmt = null;

		try {
			// The pre-update event fires before buildUpdateSql runs, so listeners see the bean
			// before its update user and timestamp are overwritten.
			DaoEventRegistrar.firePreUpdateEvent(value, user, con);
			sql.append(buildUpdateSql(value, user));
			Debug.println(Debug.SQL, sql.toString());
			stmt = con.createStatement();
			// Success means exactly one affected row. With zero rows, for example when no row has
			// the bean's ID, the method returns false and the post-update event does not fire.
			if (stmt.executeUpdate(sql.toString()) == 1) {
				DaoEventRegistrar.firePostUpdateEvent(value, user, con);
				return true;
			} else {
				return false;
			}
		} catch (SQLException e) {
			// Only the error code from getUniqueConstraintViolationCode maps to a duplicate. Any
			// other failure is logged with its SQL text and rethrown as an unchecked error, since
			// the method does not declare it.
			if (getUniqueConstraintViolationCode() == e.getErrorCode()){
				throw new ItemAlreadyExistsException();
			} else {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			// Runs on every path, including thrown exceptions, so the statement is always
			// released.
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
	}


	protected String buildUpdateSql(RlHighFabMatCumHistBean value, User user) {

		// Stamping happens here rather than in store, so every caller of this builder gets fresh
		// update audit values.
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());
		//build sql
		StringBuffer sql = new StringBuffer("update RL_HIGH_FAB_MAT_CUM_HIST set " );

			// Every column except the key is rewritten from the bean, including CREATE_USER_ID and
			// CREATE_TS, so the bean must still carry its original create values or they are
			// overwritten.
			sql.append("RL_DEMAND_ID=");
			sql.append(utility.formatSQLText(value.getRlDemandId(), true));
			sql.append("PRIOR_HIGH_FAB_CUM=");
			sql.append(utility.formatSQLText(value.getPriorHighFabCum(), false));
			sql.append(",");
			sql.append("PRIOR_HIGH_FAB_CUM_REL_DT=");
			sql.append(utility.formatSQLText(value.getPriorHighFabCumRelDt(), false));
			sql.append(",");
			sql.append("PRIOR_HIGH_MAT_CUM=");
			sql.append(utility.formatSQLText(value.getPriorHighMatCum(), false));
			sql.append(",");
			sql.append("PRIOR_HIGH_MAT_CUM_REL_DT=");
			sql.append(utility.formatSQLText(value.getPriorHighMatCumRelDt(), false));
			sql.append(",");
			sql.append("CUM_RESET_DT=");
			sql.append(utility.formatSQLText(value.getCumResetDt(), false));
			sql.append(",");
			sql.append("PRIOR_HIGH_MAT_CUM_REL_NO_TX=");
			sql.append(utility.formatSQLText(value.getPriorHighMatCumRelNoTx(), false));
			sql.append(",");
			sql.append("PRIOR_HIGH_FAB_CUM_REL_NO_TX=");
			sql.append(utility.formatSQLText(value.getPriorHighFabCumRelNoTx(), false));
			sql.append(",");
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

			// The where clause targets one row by the bean's key, which is appended as-is without
			// formatting.
			sql.append(" where ");
			sql.append("RL_HIGH_FAB_MAT_CUM_HIST_ID=");
			sql.append(value.getRlHighFabMatCumHistId());

			Debug.println(Debug.SQL,sql.toString());

		return sql.toString();
	}


	protected void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException{
		int [] size;
		try{
			// executeBatch returns one update count per statement, so the logged length is the
			// number of statements sent.
			size = stmt.executeBatch();
			Debug.println(Debug.INFO,"Batch Execute processed " + size.length + " statements");
		}catch(BatchUpdateException e){
			// Under JDBC, when a driver stops at the first failure, the update counts cover only
			// the statements that succeeded. Their count is therefore the index of the failing SQL
			// string; for example, 3 counts point at the fourth string in _alBatchSqlStrings.
			int [] processed = e.getUpdateCounts();
			Debug.println(Debug.ERROR,"batch failed on statement: " + _alBatchSqlStrings.get(processed.length));
			// Here duplicates are detected by the ORA-00001 text in the message rather than by
			// error code, as store and create do.
			if (e.getMessage().indexOf("ORA-00001") > -1){
				throw new ItemAlreadyExistsException(122);
			} else {
				Debug.println(Debug.ERROR, "BatchUpdateException while running batch on RL_HIGH_FAB_MAT_CUM_HIST: " + e.getMessage());
				throw new SupplyWebSystemError(1000, e);
			}
		}
	}


	/** 
	 * Writes the passed (new) RlHighFabMatCumHistBean through to persistent store. No check for
	 * existence will be made. Assumes that the Bean is populated with appropriate
	 * values. The primary key of the bean is then set from the current
	 * value of the RL_HIGH_FAB_MAT_CUM_HIST_SEQ sequence.
	 * 
	 * @param value RlHighFabMatCumHistBean object to be added.
	 */
	public long create(RlHighFabMatCumHistBean value, User user, Connection con) throws ItemAlreadyExistsException{

		long lRc = -1L;

		StringBuffer sql = new StringBuffer();
		Statement stmt = null;
		ResultSet rs = null;

		try {
			// The statement is created before the pre-create event, and it is reused for both the
			// insert and the key query.
			stmt = con.createStatement();
			//run pre create event
			DaoEventRegistrar.firePreCreateEvent(value, user, con);

			sql.append(buildInsertSql(value, user));
			stmt.executeUpdate(sql.toString());

			sql.setLength(0);
			sql.append("select ");
			sql.append("RL_HIGH_FAB_MAT_CUM_HIST_SEQ.CURRVAL from DUAL");
			Debug.println(Debug.SQL, sql.toString());
			// CURRVAL returns the value this session's last NEXTVAL produced, which is the key the
			// insert just used. For that reason the query must follow the insert on the same
			// connection.
			rs = stmt.executeQuery(sql.toString());
			rs.next();
			lRc = utility.getlong(1,rs);
			//set PK value in bean
			value.setPk(lRc);

			//run post create event
			DaoEventRegistrar.firePostCreateEvent(value, user, con);

		} catch (SQLException e) {
			// The duplicate mapping matches store's, but it passes 122 to the exception.
			if (getUniqueConstraintViolationCode() == e.getErrorCode()){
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
	 * store and create compare this value with SQLException.getErrorCode, so overriding it changes
	 * which failures become ItemAlreadyExistsException.
	 */
	protected int getUniqueConstraintViolationCode() {
		// An Oracle error code indicating unique constraint violation
		return 1;
	}

	protected String buildInsertSql(RlHighFabMatCumHistBean value, User user) {

		// Both audit pairs are set on the bean, yet the SQL below writes the two user IDs straight
		// from the user and only the timestamps from the bean.
		value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setCreateTs(EzDate.getCurrentDate());

		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());

		// The key column always takes RL_HIGH_FAB_MAT_CUM_HIST_SEQ.NEXTVAL, so any key already on
		// the bean is ignored.
		StringBuffer sql = new StringBuffer("insert into RL_HIGH_FAB_MAT_CUM_HIST (RL_HIGH_FAB_MAT_CUM_HIST_ID,RL_DEMAND_ID,PRIOR_HIGH_FAB_CUM,PRIOR_HIGH_FAB_CUM_REL_DT,PRIOR_HIGH_MAT_CUM,PRIOR_HIGH_MAT_CUM_REL_DT,CUM_RESET_DT,PRIOR_HIGH_MAT_CUM_REL_NO_TX,PRIOR_HIGH_FAB_CUM_REL_NO_TX,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS) values (RL_HIGH_FAB_MAT_CUM_HIST_SEQ.NEXTVAL,");

		sql.append(utility.formatSQLText(value.getRlDemandId(), true));
		sql.append(utility.formatSQLText(value.getPriorHighFabCum(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getPriorHighFabCumRelDt(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getPriorHighMatCum(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getPriorHighMatCumRelDt(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getCumResetDt(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getPriorHighMatCumRelNoTx(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getPriorHighFabCumRelNoTx(), false));
		sql.append(",");
		// The user's contact key is appended as a raw number, without formatSQLText.
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(utility.formatSQLText(value.getCreateTs(), false));
		sql.append(",");
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(utility.formatSQLText(value.getUpdateTs(), false));
		sql.append(")");

		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}

	/**
	 * @see com.zalvoto.supplyWeb.dao.rl.RlHighFabMatCumHistDaoImpl#buildInsertChildOfSql(com.zalvoto.supplyWeb.dao.rl.RlHighFabMatCumHistBean, com.zalvoto.supplyWeb.account.User)
	 */
	protected String buildInsertChildOfSql(RlHighFabMatCumHistBean value, User user) {
		// Builds the same statement as buildInsertSql, with the same bean stamping, so a change to
		// either column list has to be made in both.
		value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setCreateTs(EzDate.getCurrentDate());

		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());

		StringBuffer sql = new StringBuffer("insert into RL_HIGH_FAB_MAT_CUM_HIST (RL_HIGH_FAB_MAT_CUM_HIST_ID,RL_DEMAND_ID,PRIOR_HIGH_FAB_CUM,PRIOR_HIGH_FAB_CUM_REL_DT,PRIOR_HIGH_MAT_CUM,PRIOR_HIGH_MAT_CUM_REL_DT,CUM_RESET_DT,PRIOR_HIGH_MAT_CUM_REL_NO_TX,PRIOR_HIGH_FAB_CUM_REL_NO_TX,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS) values (RL_HIGH_FAB_MAT_CUM_HIST_SEQ.NEXTVAL,");


		sql.append(utility.formatSQLText(value.getRlDemandId(), true));
		sql.append(utility.formatSQLText(value.getPriorHighFabCum(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getPriorHighFabCumRelDt(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getPriorHighMatCum(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getPriorHighMatCumRelDt(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getCumResetDt(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getPriorHighMatCumRelNoTx(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getPriorHighFabCumRelNoTx(), false));
		sql.append(",");
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(utility.formatSQLText(value.getCreateTs(), false));
		sql.append(",");
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(utility.formatSQLText(value.getUpdateTs(), false));
		sql.append(")");

		Debug.println(Debug.SQL,sql.toString());

		return sql.toString();
	}


	/* from clause used by many different queries */
	protected StringBuffer selectFrom() {
		// Columns are listed in the same order as in the insert statements, key first.
		StringBuffer sfrom = new StringBuffer("select RL_HIGH_FAB_MAT_CUM_HIST_ID,RL_DEMAND_ID,PRIOR_HIGH_FAB_CUM,PRIOR_HIGH_FAB_CUM_REL_DT,PRIOR_HIGH_MAT_CUM,PRIOR_HIGH_MAT_CUM_REL_DT,CUM_RESET_DT,PRIOR_HIGH_MAT_CUM_REL_NO_TX,PRIOR_HIGH_FAB_CUM_REL_NO_TX,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS");
		sfrom.append(" from RL_HIGH_FAB_MAT_CUM_HIST");
		// The lock strategy text goes right after the table name, ahead of any clause appended to
		// the returned buffer.
		sfrom.append(getLockStrategy());
		return sfrom;
	}

	protected StringBuffer selectCount() {
		// Unlike selectFrom, the count query adds no lock strategy, and its trailing space lets a
		// clause be appended directly.
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		return sfrom.append("RL_HIGH_FAB_MAT_CUM_HIST ");
	}

}
