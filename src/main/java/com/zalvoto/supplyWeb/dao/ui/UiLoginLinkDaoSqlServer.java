package com.zalvoto.supplyWeb.dao.ui;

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

public class UiLoginLinkDaoSqlServer extends UiLoginLinkDaoImpl {

	/**
	 * @see com.zalvoto.supplyWeb.dao.ui.UiLoginLinkDao#store(com.zalvoto.supplyWeb.dao.ui.UiLoginLinkBean, com.zalvoto.supplyWeb.account.User, java.sql.Connection)
	 * Highlights handling of SQL Server "unique constraint violation" error with error code 50000.
	 */
	@Override
	public boolean store(UiLoginLinkBean value,
			User user,
			Connection con)
			throws StaleDataError,
			ItemAlreadyExistsException {

		StringBuffer sql = new StringBuffer();
		Statement stmt = null;
		try {
			// The pre-update event fires before the SQL is built, so listeners can still change
			// the bean before its values are written.
			DaoEventRegistrar.firePreUpdateEvent(value, user, con);
			sql.append(buildUpdateSql(value, user));
			Debug.println(Debug.SQL, sql.toString());
			stmt = con.createStatement();
			// Only exactly one updated row counts as success; zero rows, or several, return false
			// and skip the post-update event.
			if (stmt.executeUpdate(sql.toString()) == 1) {
				DaoEventRegistrar.firePostUpdateEvent(value, user, con);
				return true;
			} else {
				return false;
			}
		} catch (SQLException e) {
			//NOTE: A duplicate key constraint violation on UI_LOGIN_LINK
			//should have error code 2601. However, SQL Server throws back an 
			//error code 50000 when the error was raised in a trigger.
			if ( ( getUniqueConstraintViolationCode() == e.getErrorCode() ) ||
					( getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode() ) ) {
				throw new ItemAlreadyExistsException();
			}
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
			// Any other SQL failure becomes an unchecked system error with code 1000, after the
			// failing SQL is logged.
			throw new SupplyWebSystemError(1000, e);
		} finally {
			// The statement is closed on every path, including the rethrown errors.
			if (stmt != null)
				utility.closeStatement(stmt);
		}
	}

	/**
	 * @see com.zalvoto.supplyWeb.dao.ui.UiLoginLinkDaoImpl#buildUpdateSql(com.zalvoto.supplyWeb.dao.ui.UiLoginLinkBean, com.zalvoto.supplyWeb.account.User)
	 */
	@Override
	protected String buildUpdateSql(UiLoginLinkBean value, User user) {

		// Update audit fields are stamped on the bean itself, so the caller's bean reflects the
		// new values even if the statement later fails.
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());

		StringBuffer sql = new StringBuffer("update UI_LOGIN_LINK set ");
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
		sql.append("CUSTOMER_CREATED_YN=");
		sql.append(utility.formatSQLText(value.getCustomerCreatedYn(), false));
		sql.append(",");
		sql.append("LINK_NM=");
		sql.append(utility.formatSQLText(value.getLinkNm(), false));
		sql.append(",");
		sql.append("LINK_URL_TX=");
		sql.append(utility.formatSQLText(value.getLinkUrlTx(), false));
		sql.append(" where ");
		sql.append("UI_LOGIN_LINK_ID=");
		// The key is appended raw since it is a long and needs no quoting.
		sql.append(value.getUiLoginLinkId());

		Debug.println(Debug.SQL, sql.toString());

		return sql.toString();
	}

	/**
	 * @see com.zalvoto.supplyWeb.dao.ui.UiLoginLinkDaoImpl#executeBatch(java.sql.Connection, java.sql.Statement)
	 * Executes the batched updates.
	 */
	protected void executeBatch(Connection con, Statement stmt)
			throws ItemAlreadyExistsException,
			SQLException {

		try {
			int[] size = stmt.executeBatch();
			Debug.println(Debug.INFO, "Batch Execute processed " + size.length + " statements");
		} catch (BatchUpdateException e) {
			int[] processed = e.getUpdateCounts();
			// Update counts cover the statements that ran before the failure, so their count is
			// the index of the failing SQL string, e.g. three counts points at the fourth batched
			// statement. A driver that continues after a failure returns a count for every
			// statement instead, marking the failing ones EXECUTE_FAILED.
			int failed = processed.length;
			for (int i = 0; i < processed.length; i++) {
				if (processed[i] == Statement.EXECUTE_FAILED) {
					failed = i;
					break;
				}
			}
			Debug.println(Debug.ERROR, "batch failed on statement: " + super._alBatchSqlStrings.get(failed));
			Debug.println(Debug.ERROR, "BatchUpdateException while running batch on UI_LOGIN_LINK: " + e.getMessage());
			throw new SupplyWebSystemError(1000, e);
		}
	}

	/**
	 * @see com.zalvoto.supplyWeb.dao.ui.UiLoginLinkDaoImpl#create(com.zalvoto.supplyWeb.dao.ui.UiLoginLinkBean, com.zalvoto.supplyWeb.account.User, java.sql.Connection)
	 * Implementation of create method with specific error code handling for 
	 * SQL Server in the case where the item already exists in the database
	 * (uses a trigger).
	 */
	public long create(UiLoginLinkBean value, 
			User user, 
			Connection con) 
			throws ItemAlreadyExistsException {

		// Stays -1 only if no key was read; every failure path throws instead of returning.
		long lRc = -1;
		StringBuffer sql = new StringBuffer();
		java.sql.Statement stmt = null;

		try {
			stmt = con.createStatement();
			DaoEventRegistrar.firePreCreateEvent(value, user, con);
			sql.append(buildInsertSql(value, user));
			// The insert leaves UI_LOGIN_LINK_ID out, so the database generates the key and it is
			// read back here.
			stmt.executeUpdate(sql.toString(), java.sql.Statement.RETURN_GENERATED_KEYS);

			ResultSet rs = stmt.getGeneratedKeys();
			rs.next();
			// The generated key is copied onto the bean before the post-create event, so listeners
			// see the new primary key.
			lRc = utility.getlong(1, rs);      // ResultSet column is indexed from 1.
			value.setPk(lRc);
			DaoEventRegistrar.firePostCreateEvent(value, user, con);

		} catch (SQLException e) {
			//A duplicate key constraint violation on UI_LOGIN_LINK
			//should have error code 2601. However, SQL Server throws back an 
			//error code 50000 when the error was raised in a trigger.
			if ( ( getUniqueConstraintViolationCode() == e.getErrorCode() ) || ( getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode() ) ) {
				//tried to insert a duplicate UI_LOGIN_LINK
				throw new ItemAlreadyExistsException(122);
			} else {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			}
		} finally {
			if (stmt != null)
				utility.closeStatement(stmt);
		}

		return (lRc);
	}	

	/**
	 * Defines error code for unique constraint violation for SQL Server database.
	 * @return error code for SQL Server database in the case of a unique
	 * constraint violation
	 */
	protected int getUniqueConstraintViolationCode() {
		return 2601;
	}
	
	/**
	 * Defines error code for unique constraint violation where the DBMS is the
	 * SQL Server, and the exception was thrown by a trigger.
	 * @return error code for SQL Server database in the case where the error
	 * code is triggered from within a trigger.
	 */
	protected int getUniqueConstraintViolationCodeSQLServerTrigger() {
		return 50000;
	}
	
	/**
	 * 
	 * @see com.zalvoto.supplyWeb.dao.ui.UiLoginLinkDaoImpl#buildInsertSql(com.zalvoto.supplyWeb.dao.ui.UiLoginLinkBean, com.zalvoto.supplyWeb.account.User)
	 * The primary key is left to the database.
	 */
	 protected String buildInsertSql(UiLoginLinkBean value, User user) {


		// Create and update audit fields both get the current user and time, so a new row starts
		// with matching create and update stamps.
		value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setCreateTs(EzDate.getCurrentDate());
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());

		StringBuffer sql = new StringBuffer("insert into UI_LOGIN_LINK (CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,CUSTOMER_CREATED_YN,LINK_NM,LINK_URL_TX) values (");
		// The user key is written directly rather than through the bean, giving the same value as
		// the id just set on the bean.
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(utility.formatSQLText(value.getCreateTs(), false));
		sql.append(",");
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(utility.formatSQLText(value.getUpdateTs(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getCustomerCreatedYn(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getLinkNm(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getLinkUrlTx(), false));
		sql.append(")");

		Debug.println(Debug.SQL, sql.toString());

		return sql.toString();
	}


	/* (non-Javadoc)
	 * @see com.zalvoto.supplyWeb.dao.ui.UiLoginLinkDaoImpl#buildInsertChildOfSql(com.zalvoto.supplyWeb.dao.ui.UiLoginLinkBean, com.zalvoto.supplyWeb.account.User)
	 */
	protected String buildInsertChildOfSql(UiLoginLinkBean value, User user){

		// Builds the same insert as buildInsertSql, stamping both sets of audit fields.
		value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setCreateTs(EzDate.getCurrentDate());
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());

		StringBuffer sql = new StringBuffer("insert into UI_LOGIN_LINK (CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,CUSTOMER_CREATED_YN,LINK_NM,LINK_URL_TX) values (");
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(utility.formatSQLText(value.getCreateTs(), false));
		sql.append(",");
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(utility.formatSQLText(value.getUpdateTs(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getCustomerCreatedYn(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getLinkNm(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getLinkUrlTx(), false));
		sql.append(")");

		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();

	}
	
	/* (non-Javadoc)
	 * Do not lock the tables before executing the query.
	 * @see com.zalvoto.supplyWeb.dao.ui.UiLoginLinkDaoImpl#getLockStrategy()
	 */
	public String getLockStrategy() {
		// Blank lock hint, so selectFrom adds no table locking and still leaves a space before any
		// following clause.
		return "  ";
	}
	
	/* (non-Javadoc)
	 * Selects all UI_LOGIN_LINK columns, followed by the lock strategy.
	 */
	protected StringBuffer selectFrom() {

		// The column order here is the order in which result rows are read back.
		StringBuffer sfrom = new StringBuffer("select UI_LOGIN_LINK_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,CUSTOMER_CREATED_YN,LINK_NM,LINK_URL_TX"); 
		sfrom.append(" from UI_LOGIN_LINK");
		sfrom.append(getLockStrategy());

		return sfrom;
	}

	/* (non-Javadoc)
	 * Make sure referencing correct table name
	 * @see com.zalvoto.supplyWeb.dao.ui.UiLoginLinkDaoImpl#selectCount()
	 */
	protected StringBuffer selectCount() {
		// Spaces on both sides of the table name let a where clause be appended directly.
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		sfrom.append(" UI_LOGIN_LINK ");
		return sfrom;
	}
	
}
