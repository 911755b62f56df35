/*
 * Writes RL_REQUIREMENT_TYPE rows on SQL Server by building literal SQL text from a
 * RlRequirementTypeBean and running it through a plain Statement. store and create wrap the
 * statement in pre and post events from DaoEventRegistrar and translate SQL errors: a
 * duplicate-key code or the trigger code becomes ItemAlreadyExistsException, anything else a
 * SupplyWebSystemError with code 1000. The build methods stamp the audit user and time onto the
 * passed bean before writing, so the caller's bean reflects what was sent. selectFrom and
 * selectCount return query prefixes for callers to extend.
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
import java.sql.SQLException;
import java.sql.Statement;

public class RlRequirementTypeDaoSqlServer extends RlRequirementTypeDaoImpl {
	public RlRequirementTypeDaoSqlServer() {
		super();
	}

	/**
	 * Returns true only when the update touched exactly one row; zero rows, such as when no row
	 * has that id, return false without an exception and skip the post-update event.
	 */
	public boolean store(RlRequirementTypeBean value, User user, Connection con)
		throws StaleDataError, ItemAlreadyExistsException {
		StringBuffer sql = new StringBuffer();
		Statement stmt = null;
		try {
			// call DaoEventRegistrar for anyone listening
			DaoEventRegistrar.firePreUpdateEvent(value, user, con);
			// Built after the pre-update event, so any change a listener makes to the bean ends up
			// in the SQL text.
			sql.append(buildUpdateSql(value, user));
			Debug.println(Debug.SQL, sql.toString());
			stmt = con.createStatement();
			int stmtCount = stmt.executeUpdate(sql.toString());

			if (stmtCount == 1) {
				DaoEventRegistrar.firePostUpdateEvent(value, user, con);
				return true;
			}

			return false;
		} catch (SQLException sqe) {
			// Both checks compare the vendor error number, so a uniqueness clash reported by the
			// index (2601) or raised from a trigger (50000) surfaces as ItemAlreadyExistsException
			// rather than a system error.
			if ((getUniqueConstraintViolationCode() == sqe.getErrorCode())
				|| (getUniqueConstraintViolationCodeSQLServerTrigger()
					== sqe.getErrorCode())) {
				throw new ItemAlreadyExistsException();
			}
			else {
				Debug.println(
					Debug.ERROR,
					"SQLException=" + sqe.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, sqe);
			}
		} finally {
			// Closing in finally releases the statement on a true return, a false return and both
			// exception paths alike.
			if (stmt != null)
				utility.closeStatement(stmt);
		}
	}

	/**
	 * Sets every column, including the create columns, from the bean, so CREATE_USER_ID and
	 * CREATE_TS are written back exactly as the bean holds them; only the update user and
	 * timestamp are refreshed here.
	 */
	protected String buildUpdateSql(RlRequirementTypeBean value, User user) {
		// set update user and timestamp
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());

		StringBuffer sql = new StringBuffer("update RL_REQUIREMENT_TYPE set ");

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
		sql.append("REQUIREMENT_TYPE_NM_TCD=");
		sql.append(utility.formatSQLText(value.getRequirementTypeNmTcd(), false));
		sql.append(",");
		sql.append("REQUIREMENT_TYPE_SN=");
		sql.append(utility.formatSQLText(value.getRequirementTypeSn(), false));
			sql.append(" where ");
		sql.append("RL_REQUIREMENT_TYPE_ID=");
		// The id is appended as a raw number with no formatting, and it is the only condition, so
		// rows are matched by id alone.
		sql.append(value.getRlRequirementTypeId());
		
		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}

	/**
	 * _alBatchSqlStrings is read with the same index as the update counts, so it must hold the
	 * queued SQL in the order it was added to stmt. Example with three queued statements: counts
	 * [1,1] give failed 2 and log the third string; counts [1,EXECUTE_FAILED,1] give failed 1 and
	 * log the second.
	 */
	protected void executeBatch(Connection con, Statement stmt)
		throws ItemAlreadyExistsException, SQLException {
		try {
			int[] size = stmt.executeBatch();
			Debug.println(
				Debug.INFO,
				"Batch Execute processed " + size.length + " statements");
			return;
		}
		catch (BatchUpdateException bue) {
			// getUpdateCounts holds either one entry per statement that ran before the failure,
			// or one entry per statement with failures marked EXECUTE_FAILED; the first marked
			// entry, else the length, indexes the statement that failed.
			int[] processed = bue.getUpdateCounts();
			int failed = processed.length;
			for (int i = 0; i < processed.length; i++) {
				if (processed[i] == Statement.EXECUTE_FAILED) {
					failed = i;
					break;
				}
			}
			Debug.println(
				Debug.ERROR,
				"batch failed on statement: " + _alBatchSqlStrings.get(failed));
			Debug.println(
				Debug.ERROR,
				"BatchUpdateException while running batch on RL_REQUIREMENT_TYPE: " + bue.getMessage());
			throw new SupplyWebSystemError(1000, bue);
		}
	}

	/**
	 * The statement is opened before the pre-create event, so a failure to create it is mapped
	 * like a failed insert while no event has fired; the post-create event fires only after
	 * executeUpdate returns without error.
	 */
	public long create(RlRequirementTypeBean value, User user, Connection con)
		throws ItemAlreadyExistsException {
		long lRc = -1;
		StringBuffer sql = new StringBuffer();
		Statement stmt = null;

		try {
			stmt = con.createStatement();
			// call DaoEventRegistrar for anyone listening
			DaoEventRegistrar.firePreCreateEvent(value, user, con);
			sql.append(buildInsertSql(value, user));
			stmt.executeUpdate(sql.toString());

			DaoEventRegistrar.firePostCreateEvent(value, user, con);
		} catch (SQLException sqe) {
			if ((getUniqueConstraintViolationCode() == sqe.getErrorCode())
				|| (getUniqueConstraintViolationCodeSQLServerTrigger()
					== sqe.getErrorCode())) {
				// Unlike store, this passes 122 to the exception.
				throw new ItemAlreadyExistsException(122);
			}
			else {
				Debug.println(
					Debug.ERROR,
					"SQLException=" + sqe.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, sqe);
			}
		} finally {
			if (stmt != null)
				utility.closeStatement(stmt);
		}
		return lRc;
	}

	// SQL Server duplicate key error
	protected int getUniqueConstraintViolationCode() {
		// Protected and non-final, so a subclass can change the codes that store and create treat
		// as duplicates.
		return 2601;
	}

	// error number raised by a SQL Server trigger
	protected int getUniqueConstraintViolationCodeSQLServerTrigger() {
		return 50000;
	}

	/**
	 * Overwrites all four audit fields on the bean with the caller's contact pk and the current
	 * date before formatting, so the create and update stamps start out equal.
	 */
	protected String buildInsertSql(RlRequirementTypeBean value, User user) {
		
		value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setCreateTs(EzDate.getCurrentDate());
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());

		StringBuffer sql = new StringBuffer(
				"insert into RL_REQUIREMENT_TYPE (");

		sql.append("RL_REQUIREMENT_TYPE_ID");
		sql.append(",");
		sql.append("CREATE_USER_ID");
		sql.append(",");
		sql.append("CREATE_TS");
		sql.append(",");
		sql.append("UPDATE_USER_ID");
		sql.append(",");
		sql.append("UPDATE_TS");
		sql.append(",");
		sql.append("REQUIREMENT_TYPE_NM_TCD");
		sql.append(",");
		sql.append("REQUIREMENT_TYPE_SN");
		sql.append(") values (");

		sql.append(utility.formatSQLText(value.getRlRequirementTypeId(), true));
		// The two user-id columns take the contact pk directly rather than the bean getters; both
		// equal the value just stored on the bean, so the SQL and the bean agree.
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(utility.formatSQLText(value.getCreateTs(), false));
		sql.append(",");
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(utility.formatSQLText(value.getUpdateTs(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getRequirementTypeNmTcd(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getRequirementTypeSn(), false));
		sql.append(")");
		
		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}
	
	/**
	 * Produces exactly the same statement text and bean changes as buildInsertSql.
	 */
	protected String buildInsertChildOfSql(RlRequirementTypeBean value, User user) {
		
		value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setCreateTs(EzDate.getCurrentDate());
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());

		StringBuffer sql = new StringBuffer(
				"insert into RL_REQUIREMENT_TYPE (");

		sql.append("RL_REQUIREMENT_TYPE_ID");
		sql.append(",");
		sql.append("CREATE_USER_ID");
		sql.append(",");
		sql.append("CREATE_TS");
		sql.append(",");
		sql.append("UPDATE_USER_ID");
		sql.append(",");
		sql.append("UPDATE_TS");
		sql.append(",");
		sql.append("REQUIREMENT_TYPE_NM_TCD");
		sql.append(",");
		sql.append("REQUIREMENT_TYPE_SN");
		sql.append(") values (");

		sql.append(utility.formatSQLText(value.getRlRequirementTypeId(), true));
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(utility.formatSQLText(value.getCreateTs(), false));
		sql.append(",");
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(utility.formatSQLText(value.getUpdateTs(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getRequirementTypeNmTcd(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getRequirementTypeSn(), false));
		sql.append(")");
		
		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}

	/**
	 * selectFrom appends this text directly after the table name; two spaces add nothing, so an
	 * override's text lands between the table name and whatever the caller appends next.
	 */
	public String getLockStrategy(){
		return("  ");
	}

	protected StringBuffer selectFrom(){
		// Lists the columns in the same order as the insert statement and returns a StringBuffer
		// so the caller can append its own clauses.
		StringBuffer sfrom = new StringBuffer("select RL_REQUIREMENT_TYPE_ID,");
sfrom.append("CREATE_USER_ID,");
sfrom.append("CREATE_TS,");
sfrom.append("UPDATE_USER_ID,");
sfrom.append("UPDATE_TS,");
sfrom.append("REQUIREMENT_TYPE_NM_TCD,");
sfrom.append("REQUIREMENT_TYPE_SN");
		sfrom.append(" from RL_REQUIREMENT_TYPE");
		sfrom.append(getLockStrategy());	
		return sfrom;
	}

	protected StringBuffer selectCount(){
		// Counting the constant '1' counts every row because the constant is never null; the
		// trailing space after the table name lets the caller append a clause directly.
		StringBuffer sfrom = new StringBuffer("select count('1') from ");	
		return sfrom.append(" RL_REQUIREMENT_TYPE ");
	}
}
