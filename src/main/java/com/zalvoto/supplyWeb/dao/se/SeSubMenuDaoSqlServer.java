/*
 * Reads and writes SE_SUB_MENU rows on SQL Server by building literal SQL text from a
 * SeSubMenuBean and running it through a plain Statement on the connection the caller passes in.
 * Inserts and updates stamp the acting user's contact key and the current date onto the bean
 * before the SQL is built, and fire DaoEventRegistrar events around the statement. SQL Server's
 * duplicate-key error and a trigger-raised error both become ItemAlreadyExistsException, and any
 * other SQL failure becomes SupplyWebSystemError 1000. Only the Statement is closed here; the
 * connection stays open and belongs to the caller.
 */
package com.zalvoto.supplyWeb.dao.se;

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
 * SQL Server implementations for SeSubMenuBean
 *
 * @see         SE_SUB_MENU
 */
public class SeSubMenuDaoSqlServer extends SeSubMenuDaoImpl {

	/**
	 * Returns true only when the update touches exactly one row, and fires the post-update event
	 * only then; zero rows, or more than one, returns false with no post event.
	 */
	public boolean store(SeSubMenuBean oValue, User user, Connection con)
		throws StaleDataError, ItemAlreadyExistsException {
		StringBuffer sSql = new StringBuffer();
		Statement stmt = null;
		try {
			// The pre-update event runs before the SQL is built, so any bean changes a listener
			// makes are written.
			DaoEventRegistrar.firePreUpdateEvent(oValue, user, con);
			sSql.append(buildUpdateSql(oValue, user));
			Debug.println(Debug.SQL, sSql.toString());
			stmt = con.createStatement();
			if (stmt.executeUpdate(sSql.toString()) == 1) {
				DaoEventRegistrar.firePostUpdateEvent(oValue, user, con);
				return true;
			}
			return false;
		} catch (SQLException ex) {
			// Error 2601 is SQL Server's duplicate key in a unique index, and 50000 is the number
			// SQL Server gives user-defined RAISERROR messages, so both become
			// ItemAlreadyExistsException rather than a system error.
			if (getUniqueConstraintViolationCode() == ex.getErrorCode()  || 
				    getUniqueConstraintViolationCodeSQLServerTrigger()  == ex.getErrorCode()) {
				throw new ItemAlreadyExistsException();
			}
			// The failing SQL text is logged before wrapping, because the rethrown error carries
			// only the code 1000 and the cause.
			Debug.println(Debug.ERROR, "SQLException=" + ex.getMessage() + ". stmt=" + sSql.toString());
			throw new SupplyWebSystemError(1000, ex);
		} finally {
			if (stmt != null)
				utility.closeStatement(stmt);
		}
	}

	/**
	 * Sets the update user and timestamp on the bean itself, so the caller's bean holds the new
	 * values even if the update later fails.
	 */
	protected String buildUpdateSql(SeSubMenuBean oValue, User oUser) {
		oValue.setUpdateUserId(new Long(oUser.getEzUserContactBean().getPk()));
		oValue.setUpdateTs(EzDate.getCurrentDate());
		StringBuffer sql = new StringBuffer("update SE_SUB_MENU set ");
		// The two columns passed true get no comma appended here, unlike all the later ones.
		sql.append("SE_MENU_ID=");
		sql.append(utility.formatSQLText(oValue.getSeMenuId(), true));
		sql.append("SE_MODULE_ID=");
		sql.append(utility.formatSQLText(oValue.getSeModuleId(), true));
		// The create user and timestamp are rewritten from whatever the bean holds, so a bean with
		// blank create fields would clear them in the row.
		sql.append("CREATE_USER_ID=");
		sql.append(utility.formatSQLText(oValue.getCreateUserId(), false));
		sql.append(",");
		sql.append("CREATE_TS=");
		sql.append(utility.formatSQLText(oValue.getCreateTs(), false));
		sql.append(",");
		sql.append("UPDATE_USER_ID=");
		sql.append(utility.formatSQLText(oValue.getUpdateUserId(), false));
		sql.append(",");
		sql.append("UPDATE_TS=");
		sql.append(utility.formatSQLText(oValue.getUpdateTs(), false));
		sql.append(",");
		sql.append("ADMIN_ONLY_YN=");
		sql.append(utility.formatSQLText(oValue.getAdminOnlyYn(), false));
		sql.append(",");
		sql.append("URL_NM=");
		sql.append(utility.formatSQLText(oValue.getUrlNm(), false));
		sql.append(",");
		sql.append("SUB_MENU_NM_TCD=");
		sql.append(utility.formatSQLText(oValue.getSubMenuNmTcd(), false));
		sql.append(",");
		sql.append("SUB_MENU_SN=");
		sql.append(utility.formatSQLText(oValue.getSubMenuSn(), false));
		sql.append(",");
		sql.append("DISP_ORDER_NO=");
		sql.append(utility.formatSQLText(oValue.getDispOrderNo(), false));
		sql.append(" where ");
		sql.append("SE_SUB_MENU_ID=");
		// The key is appended as is, without formatSQLText, and selects the single row the update
		// should touch.
		sql.append(oValue.getSeSubMenuId());
		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}



	/**
	 * Runs the statements queued on stmt; on success only the count of statements is logged.
	 */
	protected void executeBatch(Connection con, Statement stmt)
		throws ItemAlreadyExistsException, SQLException {

		try {
			int size[] = stmt.executeBatch();
			Debug.println(Debug.INFO, "Batch Execute processed " + size.length + " statements");
		} catch (BatchUpdateException be) {
			// The length of the update-counts array is used as the index into _alBatchSqlStrings;
			// for example, with 2 counts returned, entry 2, the third queued statement, is logged
			// as the one that failed.
			int[] i = be.getUpdateCounts();
			Debug.println(Debug.ERROR, "batch failed on statement: " + _alBatchSqlStrings.get(i.length));
			Debug.println(Debug.ERROR, "BatchUpdateException while running batch on SE_SUB_MENU: " + be.getMessage());
			throw new SupplyWebSystemError(1000, be);
		}
	}

	/**
	 * Build and execute a create SQL statement
	 *
	 * @return always -1; the id of the created row is not read back
	 */
	public long create(SeSubMenuBean oValue, User user, Connection con)
		throws ItemAlreadyExistsException {
		long lRc = -1;
		StringBuffer sSql = new StringBuffer();
		Statement stmt = null;
		try {
			// The statement is created before the pre-create event, so it is closed in the finally
			// block even if a listener throws.
			stmt = con.createStatement();
			DaoEventRegistrar.firePreCreateEvent(oValue, user, con);
			sSql.append(buildInsertSql(oValue, user));
			stmt.executeUpdate(sSql.toString());
			DaoEventRegistrar.firePostCreateEvent(oValue, user, con);
		} catch (SQLException ex) {
			if (getUniqueConstraintViolationCode() == ex.getErrorCode() || 
				getUniqueConstraintViolationCodeSQLServerTrigger()  == ex.getErrorCode()) {
				// Unlike store, this exception carries the code 122.
				throw new ItemAlreadyExistsException(122);
			}
			Debug.println(Debug.ERROR, "SQLException=" + ex.getMessage() + ". stmt=" + sSql.toString());
			throw new SupplyWebSystemError(1000, ex);
		} finally {
			if (stmt != null)
				utility.closeStatement(stmt);
		}
		return lRc;
	}
	
	protected int  getUniqueConstraintViolationCode() {
		return 2601;
	}
	protected int  getUniqueConstraintViolationCodeSQLServerTrigger() {
		return 50000;
	}
	

	
	/**
	 * Sets both create and update user and timestamp on the bean; the user columns take the
	 * contact key directly from the user, while the timestamps come from the bean just set.
	 */
	protected String buildInsertSql(SeSubMenuBean oValue, User oUser) {
		oValue.setCreateUserId(new Long(oUser.getEzUserContactBean().getPk()));
		oValue.setCreateTs(EzDate.getCurrentDate());
		oValue.setUpdateUserId(new Long(oUser.getEzUserContactBean().getPk()));
		oValue.setUpdateTs(EzDate.getCurrentDate());
		StringBuffer sql = new StringBuffer(
			"insert into SE_SUB_MENU (SE_SUB_MENU_ID,SE_MENU_ID,SE_MODULE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,ADMIN_ONLY_YN,URL_NM,SUB_MENU_NM_TCD,SUB_MENU_SN,DISP_ORDER_NO) values (");
		sql.append(utility.formatSQLText(oValue.getSeSubMenuId(), true));
		sql.append(utility.formatSQLText(oValue.getSeMenuId(), true));
		sql.append(utility.formatSQLText(oValue.getSeModuleId(), true));
		sql.append(oUser.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(utility.formatSQLText(oValue.getCreateTs(), false));
		sql.append(",");
		sql.append(oUser.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(utility.formatSQLText(oValue.getUpdateTs(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(oValue.getAdminOnlyYn(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(oValue.getUrlNm(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(oValue.getSubMenuNmTcd(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(oValue.getSubMenuSn(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(oValue.getDispOrderNo(), false));
		sql.append(")");
		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}

	/**
	 * Builds exactly the same insert statement as buildInsertSql, with the same stamping of the
	 * bean.
	 */
	protected String buildInsertChildOfSql(SeSubMenuBean oValue, User oUser) {
		oValue.setCreateUserId(new Long(oUser.getEzUserContactBean().getPk()));
		oValue.setCreateTs(EzDate.getCurrentDate());
		oValue.setUpdateUserId(new Long(oUser.getEzUserContactBean().getPk()));
		oValue.setUpdateTs(EzDate.getCurrentDate());
		StringBuffer sql = new StringBuffer(
			"insert into SE_SUB_MENU (SE_SUB_MENU_ID,SE_MENU_ID,SE_MODULE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,ADMIN_ONLY_YN,URL_NM,SUB_MENU_NM_TCD,SUB_MENU_SN,DISP_ORDER_NO) values (");
		sql.append(utility.formatSQLText(oValue.getSeSubMenuId(), true));
		sql.append(utility.formatSQLText(oValue.getSeMenuId(), true));
		sql.append(utility.formatSQLText(oValue.getSeModuleId(), true));
		sql.append(oUser.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(utility.formatSQLText(oValue.getCreateTs(), false));
		sql.append(",");
		sql.append(oUser.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(utility.formatSQLText(oValue.getUpdateTs(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(oValue.getAdminOnlyYn(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(oValue.getUrlNm(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(oValue.getSubMenuNmTcd(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(oValue.getSubMenuSn(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(oValue.getDispOrderNo(), false));
		sql.append(")");
		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}

	/**
	 * The returned text is appended straight after the table name in selectFrom, so whatever an
	 * override returns sits between FROM SE_SUB_MENU and any clause a caller adds.
	 */
	public String getLockStrategy() {
		return "  ";
	}

	protected StringBuffer selectFrom() {
		// Lists the columns in the same order as the insert statement.
		StringBuffer sfrom = new StringBuffer(
			"select SE_SUB_MENU_ID,SE_MENU_ID,SE_MODULE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,ADMIN_ONLY_YN,URL_NM,SUB_MENU_NM_TCD,SUB_MENU_SN,DISP_ORDER_NO");
		sfrom.append(" from SE_SUB_MENU");
		sfrom.append(getLockStrategy());
		return sfrom;
	}

	protected StringBuffer selectCount() {
		// Returns the buffer rather than a string so callers can append a where clause after the
		// trailing space.
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		return sfrom.append(" SE_SUB_MENU ");
	}
}
