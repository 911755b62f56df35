/*
 * Oracle-specific part of the EZ_THEME DAO. It writes SQL text by hand, and keys and duplicate
 * detection come from Oracle features. create and store each fire the DaoEventRegistrar pre-event,
 * build a statement with a build…Sql helper, run it on a fresh Statement and close that Statement
 * in finally. The build helpers first stamp audit user and time onto the bean, so the bean changes
 * even when the statement later fails. SQL errors become ItemAlreadyExistsException when they
 * signal a duplicate, and SupplyWebSystemError(1000) otherwise. selectFrom and selectCount give
 * inherited load code its query heads.
 */
package com.zalvoto.supplyWeb.dao.ez;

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

public class EzThemeDaoOracle extends EzThemeDaoImpl {
	/**
	 * Stores EzThemeBean. Returns true if exactly one row was updated.
	 */
	public boolean store(EzThemeBean value, User user, Connection con) throws StaleDataError,ItemAlreadyExistsException {
		// The -1 start value is never returned: every exit either returns a boolean or throws.
		int iRc = -1;
		StringBuffer stmt = new StringBuffer();
		Statement sql = null;
		try {
			// The pre-update event fires before the SQL is built, so any change a listener makes
			// to the bean is included in the update.
			DaoEventRegistrar.firePreUpdateEvent(value, user, con);
			stmt.append(buildUpdateSql(value, user));
			Debug.println(Debug.SQL, stmt.toString());
			sql = con.createStatement();
			iRc = sql.executeUpdate(stmt.toString());
			// Only an update count of exactly one counts as success and fires the post-update
			// event. Zero rows (no matching id) or more than one row returns false with no post
			// event.
			if (iRc == 1) {
				DaoEventRegistrar.firePostUpdateEvent(value, user, con);
				return true;
			}
			return false;
		} catch (SQLException sqle) {
			// Compares the vendor error code with getUniqueConstraintViolationCode, so a subclass
			// can change which code means a duplicate.
			if (getUniqueConstraintViolationCode() == sqle.getErrorCode()) {
				throw new ItemAlreadyExistsException();
			} else {
				Debug.println(Debug.ERROR,
						new StringBuffer()
								.append("SQLException=")
								.append(sqle.getMessage())
								.append(". stmt=")
								.append(stmt.toString())
								.toString());
				throw new SupplyWebSystemError(1000, sqle);
			}
		} finally {
			// Runs on success and on both exception paths, so the Statement is closed whichever
			// way the method ends.
			if (sql != null) {
				utility.closeStatement(sql);
			}
		}
	}
	/**
	 * Rewrites every column except the key, including CREATE_USER_ID and CREATE_TS, from the
	 * bean's current values. A bean whose create fields were never loaded would write those values
	 * over the stored ones.
	 */
	protected String buildUpdateSql(EzThemeBean value, User user) {
		// Stamps the acting user's pk and the current date onto the bean before formatting, so the
		// SQL and the bean hold the same audit values.
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());

		StringBuffer sql = new StringBuffer("update EZ_THEME set ");
		sql.append("CREATE_USER_ID");
		sql.append("=");
		sql.append(utility.formatSQLText(value.getCreateUserId(),false));
		sql.append(",");
		sql.append("CREATE_TS");
		sql.append("=");
		sql.append(utility.formatSQLText(value.getCreateTs(),false));
		sql.append(",");
		sql.append("UPDATE_USER_ID");
		sql.append("=");
		sql.append(utility.formatSQLText(value.getUpdateUserId(),false));
		sql.append(",");
		sql.append("UPDATE_TS");
		sql.append("=");
		sql.append(utility.formatSQLText(value.getUpdateTs(),false));
		sql.append(",");
		sql.append("THEME_SN");
		sql.append("=");
		sql.append(utility.formatSQLText(value.getThemeSn(),false));
		sql.append(",");
		sql.append("THEME_NM_TCD");
		sql.append("=");
		sql.append(utility.formatSQLText(value.getThemeNmTcd(),false));
		sql.append(" where ");

		sql.append("EZ_THEME_ID");
		sql.append("=");
		// The key is appended as is, without formatSQLText.
		sql.append(value.getEzThemeId());
		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}

	/**
	 * Executes batched SQL Statements.
	 */
	protected void executeBatch(Connection con, Statement stmt) throws
	ItemAlreadyExistsException,
	SQLException {
		try {
			// iRc.length is the number of statements the driver ran.
			int iRc[] = stmt.executeBatch();
			Debug.println(Debug.INFO, new StringBuffer().append("Batch Execute processed ").append(iRc.length).append(" statements").toString());
		} catch (BatchUpdateException bue) {
			int iRc[] = bue.getUpdateCounts();
			// Uses the number of update counts as an index into the queued SQL strings. If two
			// statements succeeded, the count array has two entries and index 2 is the third,
			// failing statement.
			Debug.println(Debug.ERROR, new StringBuffer().append("batch failed on statement: ").append(_alBatchSqlStrings.get(iRc.length)).toString());
			// Here a duplicate is detected by the Oracle message text ORA-00001, not by the error
			// code used in store and create.
			if (bue.getMessage().indexOf("ORA-00001")>-1) {
				throw new ItemAlreadyExistsException(122);
			} else {
				Debug.println(Debug.ERROR, new StringBuffer().append("BatchUpdateException while running batch on EZ_THEME: ").append(bue.getMessage()).toString());
				throw new SupplyWebSystemError(1000, bue);
			}
		}
	}

	/**
	 * Insert record based on EzThemeBean. Returns pk of created bean. This
	 * method directly manipulates the accessed bean, populating the key value.
	 */
	public long create(EzThemeBean value, User user, Connection con) throws ItemAlreadyExistsException {
		long 		lRc = -1;
		StringBuffer stmt = new StringBuffer();
		Statement 	sql = null;
		ResultSet 	rs = null;

		try {
			// One Statement is used for both the insert and the key query.
			sql = con.createStatement();

			DaoEventRegistrar.firePreCreateEvent(value, user, con);
			stmt.append(buildInsertSql(value, user));
			sql.executeUpdate(stmt.toString());
			stmt.setLength(0);
			// CURRVAL returns the value NEXTVAL last produced in this session. This select
			// therefore has to run after the insert and on the same connection to read the new
			// row's key.
			stmt.append("select EZ_THEME_SEQ.CURRVAL from DUAL");
			Debug.println(Debug.SQL, stmt.toString());
			rs = sql.executeQuery(stmt.toString());
			rs.next();
			lRc = utility.getlong(1, rs);
			// Puts the new key into the bean before the post-create event, so listeners see the
			// stored pk.
			value.setPk(lRc);
			DaoEventRegistrar.firePostCreateEvent(value, user, con);
		} catch (SQLException sqle) {
			if (getUniqueConstraintViolationCode() == sqle.getErrorCode()) {
				throw new ItemAlreadyExistsException(122);
			} else {
				Debug.println(Debug.ERROR,
						new StringBuffer()
								.append("SQLException=")
								.append(sqle.getMessage())
								.append(". stmt=")
								.append(stmt.toString())
								.toString());
				throw new SupplyWebSystemError(1000, sqle);
			}
		} finally {
			if (sql != null) {
				utility.closeStatement(sql);
			}
		}
		return lRc;
	}
	/**
	 * Vendor code 1 is the number Oracle reports for ORA-00001, a unique-constraint violation.
	 * store and create compare SQLException.getErrorCode against it.
	 */
	protected int getUniqueConstraintViolationCode() {
		return 1;
	}

	/**
	 * The create and update timestamps each come from a separate EzDate.getCurrentDate call, so
	 * they may differ slightly.
	 */
	protected String buildInsertSql(EzThemeBean value, User user) {
		value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
 		value.setCreateTs(EzDate.getCurrentDate());
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
 		value.setUpdateTs(EzDate.getCurrentDate());

		// EZ_THEME_ID is never taken from the bean: the sequence's NEXTVAL supplies it, and create
		// reads it back afterwards.
		StringBuffer sql = new StringBuffer("insert into EZ_THEME (EZ_THEME_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,THEME_SN,THEME_NM_TCD) values (EZ_THEME_SEQ.NEXTVAL,");
		// Both user columns are written from the user's pk directly rather than through
		// formatSQLText on the bean's fields.
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(utility.formatSQLText(value.getCreateTs(),false));
		sql.append(",");
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(utility.formatSQLText(value.getUpdateTs(),false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getThemeSn(),false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getThemeNmTcd(),false));
		sql.append(")");
		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}

	/**
	 * Builds the same SQL text as buildInsertSql and sets the same bean fields.
	 */
	protected String buildInsertChildOfSql(EzThemeBean value, User user) {
		value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
 		value.setCreateTs(EzDate.getCurrentDate());
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
 		value.setUpdateTs(EzDate.getCurrentDate());

		StringBuffer sql = new StringBuffer("insert into EZ_THEME (EZ_THEME_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,THEME_SN,THEME_NM_TCD) values (EZ_THEME_SEQ.NEXTVAL,");
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(utility.formatSQLText(value.getCreateTs(),false));
		sql.append(",");
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(utility.formatSQLText(value.getUpdateTs(),false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getThemeSn(),false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getThemeNmTcd(),false));
		sql.append(")");
		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}


	protected StringBuffer selectFrom() {
		StringBuffer sfrom = new StringBuffer("select EZ_THEME_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,THEME_SN,THEME_NM_TCD");
		sfrom.append(" from EZ_THEME");
		// Whatever getLockStrategy returns goes straight after the table name, so any locking
		// clause follows the from part.
		sfrom.append(getLockStrategy());
		return sfrom;
	}
	protected StringBuffer selectCount() {
		// The literal '1' is never null, so count('1') counts every matching row. The trailing
		// space after the table name lets callers append a where clause directly.
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		return sfrom.append("EZ_THEME ");
	}
}
