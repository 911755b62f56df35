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
import java.sql.SQLException;
import java.sql.Statement;

/**
 * SQL Server DAO for SC_LINE_ITEM_INDEX. The caller supplies the key on the bean, and both the
 * native duplicate-key code and a trigger's error code count as duplicates.
 */
public class ScLineItemIndexDaoSqlServer  extends ScLineItemIndexDaoImpl {

	/**
	 * Default constructor
	 */
	public ScLineItemIndexDaoSqlServer() {
		super();
	}

	/**
	 * Stores the bean in the table for this data.
	 * 
	 * @param value -
	 *            <code>bean</code> to be updated.
	 * @param user -
	 *            information pertaining to the user making this database
	 *            update.
	 * @param con -
	 *            a database connection.
	 * @return boolean - <code>true</code> if <code>value</code> was stored,
	 *         otherwise <code>false</code>.
	 */
	public boolean store(ScLineItemIndexBean value, User user, Connection con)
			throws StaleDataError, ItemAlreadyExistsException {

		int iRc = 0;
		StringBuffer sql = new StringBuffer();
		Statement stmt = null;
		try {

			DaoEventRegistrar.firePreUpdateEvent(value, user, con);
			sql.append(buildUpdateSql(value, user));
			Debug.println(Debug.SQL, sql.toString());
			stmt = con.createStatement();
			// Exactly one affected row is success. Zero rows returns false without the post-update
			// event.
			iRc = stmt.executeUpdate(sql.toString());

			if(iRc == 1) {
				DaoEventRegistrar.firePostUpdateEvent(value, user, con);
				return true;
			} else {
				return false;
			}
		} catch (SQLException e) {
			// A duplicate is recognised by either code 2601 (duplicate key in a unique index) or
			// 50000 (raised by a trigger). Anything else becomes system error 1000.
			if (getUniqueConstraintViolationCode() != e.getErrorCode()
					&& getUniqueConstraintViolationCodeSQLServerTrigger() != e
							.getErrorCode()) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()
						+ ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			} else {
				throw new ItemAlreadyExistsException();
			}
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
	}

	/**
	 * Used to build a sql statement to perform an update.
	 *
	 * @param value - bean to be updated
	 * @param user - user making update
	 * @return Returns the complete sql statement as a <code>String</code>.
	 */
	protected String buildUpdateSql(ScLineItemIndexBean value, User user) {

		// The bean's update audit fields are overwritten before the SQL is built.
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());

		StringBuffer sql = new StringBuffer("update SC_LINE_ITEM_INDEX set ");
		sql.append("LINE_ITEM_INDEX_TX_TCD=");
		sql.append(utility.formatSQLText(value.getLineItemIndexTxTcd(), false));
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
		sql.append(" where ");
		sql.append("SC_LINE_ITEM_INDEX_ID=");
		sql.append(value.getScLineItemIndexId());

		Debug.println(Debug.SQL, sql.toString());

		return sql.toString();
	}

	/**
	 * Executes the batch.
	 * 
	 * @param con, the database connection
	 * @param stmt, the executable sql statement
	 * @throws SQLException, if the batch failed.
	 */
	protected void executeBatch(Connection con, Statement stmt)
			throws ItemAlreadyExistsException, SQLException {

		try {
			int[] iRetvals = stmt.executeBatch();
			Debug.println(Debug.INFO, "Batch Execute processed "
					+ iRetvals.length + " statements");
		} catch (BatchUpdateException e) {
			// Unlike the Oracle version, every batch failure, duplicates included, becomes system
			// error 1000. The length of the update-count array locates the failing statement for
			// the log.
			int[] iRetvals = e.getUpdateCounts();
			Debug.println(Debug.ERROR, "batch failed on statement: "
					+ _alBatchSqlStrings.get(iRetvals.length));

			Debug.println(
				Debug.ERROR,
				"BatchUpdateException while running batch on SC_LINE_ITEM_INDEX: "
						+ e.getMessage());
			throw new SupplyWebSystemError(1000, e);

		}
	}

	/**
	 * Used to create a row in a table for this data.
	 * 
	 * @param value -
	 *            <code>bean</code> to be created.
	 * @param user -
	 *            information pertaining to the user making this database
	 *            update.
	 * @param con -
	 *            a database connection.
	 * @return long - always -1, the key is taken from the bean.
	 */
	public long create(ScLineItemIndexBean value, User user, Connection con)
			throws ItemAlreadyExistsException {

		long lRc = -1;
		StringBuffer sql = new StringBuffer();

		Statement stmt = null;

		try {
			stmt = con.createStatement();
			DaoEventRegistrar.firePreCreateEvent(value, user, con);
			sql.append(buildInsertSql(value, user));
			// The post-create event follows the insert directly, with no key lookup in between.
			stmt.executeUpdate(sql.toString());

			DaoEventRegistrar.firePostCreateEvent(value, user, con);
		} catch (SQLException e) {
			// A match on either duplicate code maps to ItemAlreadyExistsException(122), the same
			// as the Oracle create.
			if (getUniqueConstraintViolationCode() != e.getErrorCode()
					&& getUniqueConstraintViolationCodeSQLServerTrigger() != e
							.getErrorCode()) {
				Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()
						+ ". stmt=" + sql.toString());
				throw new SupplyWebSystemError(1000, e);
			} else {
				throw new ItemAlreadyExistsException(122);
			}
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
		return lRc;
	}

	/**
	 * Returns the error code which will be trapped overriding to avoid dependancy of constraint naming.
	 * @return The Sql Server unique constraint error code.
	 */
	protected int getUniqueConstraintViolationCode() {
		// 2601 is SQL Server's duplicate key error for a unique index.
		return 2601;
	}

	/**
	 * Returns the trigger error code for a unique constraint violation.
	 * @return The Sql Server trigger unique constraint error code.
	 */
	protected int getUniqueConstraintViolationCodeSQLServerTrigger() {
		// 50000 is the error number SQL Server gives RAISERROR messages that have no message id,
		// which is how a trigger reports a duplicate.
		return 50000;
	}
	
	/**
	 * Used to build a sql statement to perform an insert.
	 * 
	 * @param value - bean to be inserted.
	 * @param user - user making update
	 * @return Returns the complete sql statement as a <code>String</code>.
	 */
	protected String buildInsertSql(ScLineItemIndexBean value, User user) {

		value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setCreateTs(EzDate.getCurrentDate());
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());

		StringBuffer sql = new StringBuffer(
				"insert into SC_LINE_ITEM_INDEX (SC_LINE_ITEM_INDEX_ID,LINE_ITEM_INDEX_TX_TCD,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS) values ("
						);
		// The id comes from the bean and is formatted with the flag true. No separator follows it
		// here, unlike the other values, so the statement depends on what that call produces.
		sql.append(utility.formatSQLText(value.getScLineItemIndexId(),true));

		sql.append(utility.formatSQLText(value.getLineItemIndexTxTcd(), false));
		sql.append(",");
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
	 * Used to build a create statement for a child of this table.
	 * 
	 * @param value -
	 *            bean containing information to be inserted.
	 * @param user -
	 *            the user.
	 * @return String - the create statement.
	 */
	protected String buildInsertChildOfSql(ScLineItemIndexBean value, User user) {

		value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setCreateTs(EzDate.getCurrentDate());
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());

		StringBuffer sql = new StringBuffer(
				"insert into SC_LINE_ITEM_INDEX (SC_LINE_ITEM_INDEX_ID,LINE_ITEM_INDEX_TX_TCD,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS) values ("
						);
		// This keeps the same id handling as buildInsertSql. Both must be kept in step.
		sql.append(utility.formatSQLText(value.getScLineItemIndexId(),true));
		sql.append(utility.formatSQLText(value.getLineItemIndexTxTcd(), false));
		sql.append(",");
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
	 * Returns the lock clause appended to SQL Server selects; no table lock hint is used.
	 * @return A blank lock clause.
	 */
	public String getLockStrategy () {
		// Blanks rather than an empty string keep the text around the table name spaced in
		// selectFrom.
		return "  ";
	}

	/**
	 * Creates the first half of an SQL select statement
	 * 
	 * @return StringBuffer
	 */
	protected StringBuffer selectFrom() {

		StringBuffer sfrom = new StringBuffer(
				"select SC_LINE_ITEM_INDEX_ID,LINE_ITEM_INDEX_TX_TCD,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS");
		sfrom.append(" from SC_LINE_ITEM_INDEX");
		sfrom.append(getLockStrategy());
		return sfrom;
	}
	
	/**
	 * Creates the first half of an SQL count statement
	 * 
	 * @return StringBuffer
	 */
	protected StringBuffer selectCount() {
		StringBuffer sfrom = new StringBuffer(
		"select count('1') from ");
		// The leading space doubles the one after "from", which SQL accepts. The trailing space
		// lets callers append a where clause directly.
		sfrom.append(" SC_LINE_ITEM_INDEX ");
		return sfrom;
	}
}
