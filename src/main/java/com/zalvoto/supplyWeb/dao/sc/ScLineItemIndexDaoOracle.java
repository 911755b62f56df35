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
 * Oracle DAO for SC_LINE_ITEM_INDEX. Keys come from SC_LINE_ITEM_INDEX_SEQ, and unique-key clashes
 * are reported as ItemAlreadyExistsException.
 */
public class ScLineItemIndexDaoOracle  extends ScLineItemIndexDaoImpl {

	/**
	 * Default constructor
	 */
	public ScLineItemIndexDaoOracle() {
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

			// The pre-update event fires before the SQL is built, so listeners can still change
			// the bean and their changes are written.
			DaoEventRegistrar.firePreUpdateEvent(value, user, con);
			// buildUpdateSql also stamps the bean's update user and timestamp, so the bean changes
			// even when no row is updated.
			sql.append(buildUpdateSql(value, user));
			Debug.println(Debug.SQL, sql.toString());
			stmt = con.createStatement();
			iRc = stmt.executeUpdate(sql.toString());

			// Only exactly one affected row counts as stored. Zero rows (no such id) returns false
			// and skips the post-update event.
			if(iRc == 1) {
				DaoEventRegistrar.firePostUpdateEvent(value, user, con);
				return true;
			} else {
				return false;
			}
		} catch (SQLException e) {
			// Only the unique-constraint code becomes ItemAlreadyExistsException. Every other SQL
			// error is logged with its statement and rethrown as system error 1000.
			if (getUniqueConstraintViolationCode() != e.getErrorCode()) {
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

		// The audit fields are set on the bean before the SQL is built, so the statement and the
		// bean carry the same values.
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
		// The id is appended raw as the row selector, so it must already be set on the bean.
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
			// Exceptions other than BatchUpdateException pass straight up as SQLException.
			int[] iRetvals = stmt.executeBatch();
			Debug.println(Debug.INFO, "Batch Execute processed "
					+ iRetvals.length + " statements");
		} catch (BatchUpdateException e) {
			// When a driver stops at the first failure, the update-count array holds one entry per
			// statement that succeeded. Its length is then the index of the failing statement in
			// _alBatchSqlStrings: three counts point at the fourth statement.
			int[] iRetvals = e.getUpdateCounts();
			Debug.println(Debug.ERROR, "batch failed on statement: "
					+ _alBatchSqlStrings.get(iRetvals.length));
			// Here the duplicate-key case is found by the ORA-00001 text in the message, not by
			// error code as in store and create.
			if (e.getMessage().indexOf("ORA-00001") > -1) {
				throw new ItemAlreadyExistsException(122);
			} else {
				Debug.println(
					Debug.ERROR,
					"BatchUpdateException while running batch on SC_LINE_ITEM_INDEX: "
						+ e.getMessage());
				throw new SupplyWebSystemError(1000, e);
			}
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
	 * @return long - the primary key of the newly created database row.
	 */
	public long create(ScLineItemIndexBean value, User user, Connection con)
			throws ItemAlreadyExistsException {

		long lRc = -1;
		StringBuffer sql = new StringBuffer();
		Statement stmt = null;
		ResultSet rs = null;
		try {
			// One Statement, and so one session, is used for the insert and the CURRVAL query.
			// CURRVAL only returns the value that NEXTVAL produced earlier in the same session.
			stmt = con.createStatement();
			DaoEventRegistrar.firePreCreateEvent(value, user, con);
			sql.append(buildInsertSql(value, user));
			stmt.executeUpdate(sql.toString());
			// The buffer is reused for the key query, so an error logged after this point shows
			// the select, not the insert.
			sql.setLength(0);
			sql.append("select SC_LINE_ITEM_INDEX_SEQ.CURRVAL from DUAL");
			Debug.println(Debug.SQL, sql.toString());
			rs = stmt.executeQuery(sql.toString());
			rs.next();
			// The generated key is read back only after a successful insert. lRc stays -1 only if
			// an exception is thrown, and then nothing is returned.
			lRc = utility.getlong(1, rs);

			// The key is set on the bean before the post-create event so listeners see the new id.
			value.setPk(lRc);
			DaoEventRegistrar.firePostCreateEvent(value, user, con);
		} catch (SQLException e) {
			if (getUniqueConstraintViolationCode() != e.getErrorCode()) {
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
	 * @return The Oracle unique constraint error code.
	 */
	protected int getUniqueConstraintViolationCode() {
		return 1;
	}

	/**
	 * Used to build a sql statement to perform an insert.
	 * 
	 * @param value - bean to be inserted.
	 * @param user - user making update
	 * @return Returns the complete sql statement as a <code>String</code>.
	 */
	protected String buildInsertSql(ScLineItemIndexBean value, User user) {

		// The create and update audit fields both start as the creating user and the current date.
		// The values are read from the clock separately, so the two timestamps may differ
		// slightly.
		value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setCreateTs(EzDate.getCurrentDate());
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());

		StringBuffer sql = new StringBuffer(
				"insert into SC_LINE_ITEM_INDEX (SC_LINE_ITEM_INDEX_ID,LINE_ITEM_INDEX_TX_TCD,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS) values ("
						+ "SC_LINE_ITEM_INDEX_SEQ.NEXTVAL,");

		sql.append(utility.formatSQLText(value.getLineItemIndexTxTcd(), false));
		sql.append(",");
		// The user key is appended as a raw number, while the bean's audit id set just above is
		// ignored here.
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
						+ "SC_LINE_ITEM_INDEX_SEQ.NEXTVAL,");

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
	 * Creates the first half of an SQL select statement
	 * 
	 * @return StringBuffer contains the SQL select statement.
	 */
	protected StringBuffer selectFrom() {

		StringBuffer sfrom = new StringBuffer(
				"select SC_LINE_ITEM_INDEX_ID,LINE_ITEM_INDEX_TX_TCD,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS");
		sfrom.append(" from SC_LINE_ITEM_INDEX");
		// The lock clause is appended after the table name, so whatever getLockStrategy returns
		// must fit there.
		sfrom.append(getLockStrategy());
		return sfrom;
	}
	
	/**
	 * Creates the first half of an SQL count statement
	 * 
	 * @return StringBuffer
	 */
	protected StringBuffer selectCount() {

		// Callers append their own where clause after the trailing space.
		StringBuffer sfrom = new StringBuffer(
				"select count('1') from ");
		sfrom.append("SC_LINE_ITEM_INDEX ");
		return sfrom;
	}
}
