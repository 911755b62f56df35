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

/**
 * Data Access Object for EzShipAssn table Parent object extension to handle any SQL syntax or issues that are specific
 * to MS SQL Server
 */
public class EzShipAssnDaoSqlServer extends EzShipAssnDaoImpl {
	/**
	 * Stores the EzShipAssnBean to the database. Fires the pre and post update events for the EzShipAssnBean.
	 * 
	 * @param value
	 *            EzShipAssnBean to be stored
	 * @param user
	 *            User requesting the store
	 * @param con
	 *            the database connection to use
	 * @return true if exactly one row was updated, false otherwise
	 * @throws ItemAlreadyExistsException
	 *             when a unique constraint is violated
	 */
	public boolean store(EzShipAssnBean value, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException {
		StringBuffer sql = new StringBuffer();
		Statement stmt = null;

		try {
			// The pre-update event fires before the SQL is built, so listeners see the bean before
			// buildUpdateSql overwrites its update user and timestamp.
			DaoEventRegistrar.firePreUpdateEvent(value, user, con);
			sql.append(buildUpdateSql(value, user));
			Debug.println(Debug.SQL, sql.toString());
			stmt = con.createStatement();

			// Success is counted only when exactly one row changed; zero rows or several rows
			// return false, and the post-update event is not fired in either case.
			if (stmt.executeUpdate(sql.toString()) == 1) {
				DaoEventRegistrar.firePostUpdateEvent(value, user, con);
				return true;
			}
			return false;
		} catch (SQLException e) {
			// Both the duplicate-key code and the trigger code become ItemAlreadyExistsException;
			// any other SQL error is logged with the statement text and rethrown as a system
			// error.
			if ((this.getUniqueConstraintViolationCode() == e.getErrorCode()) || (this.getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode())) {
				throw new ItemAlreadyExistsException();
			}
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
			throw new SupplyWebSystemError(1000, e);
		} finally {
			// The statement is closed on every path, including a thrown exception, but only if
			// createStatement had already succeeded.
			if (stmt != null) {
				super.utility.closeStatement(stmt);
			}
		}
	} // end store

	/**
	 * Builds the SQL text to update a EzShipAssnBean in the database and returns that text to the caller.
	 * <p>
	 * value is passed by reference and modified to set the updateUserId and updateTs fields.
	 * </p>
	 * 
	 * @param value
	 *            - The object EzShipAssnBean to process.
	 * @param user
	 *            - The user the update will be performed by
	 * @return A String containing the update statement for this object
	 */
	protected String buildUpdateSql(EzShipAssnBean value, User user) {
		// The bean is changed in place: it gets the caller's contact key and the current time, so
		// it matches the row that was written. The UPDATE_TS it was loaded with is kept first for
		// the stale data check.
		String oldUpdateTs = super.utility.formatSQLText(value.getUpdateTs(), false);
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());
		StringBuffer sql = new StringBuffer("update EZ_SHIP_ASSN set ");
		sql.append("EZ_FACILITY_SUPPLIER_ID=");
		// The second argument true is used on every column followed by another column in this
		// statement, and false where a literal comma is appended explicitly; keep that pairing if
		// columns are reordered.
		sql.append(super.utility.formatSQLText(value.getEzFacilitySupplierId(), true));
		sql.append("EZ_SHIP_FROM_ID=");
		sql.append(super.utility.formatSQLText(value.getEzShipFromId(), true));
		sql.append("EZ_SHIP_TO_ID=");
		sql.append(super.utility.formatSQLText(value.getEzShipToId(), true));
		sql.append("CREATE_USER_ID=");
		// The create user and timestamp are written back from the bean unchanged, so an update
		// preserves whatever the bean was loaded with.
		sql.append(super.utility.formatSQLText(value.getCreateUserId(), false));
		sql.append(",");
		sql.append("CREATE_TS=");
		sql.append(super.utility.formatSQLText(value.getCreateTs(), false));
		sql.append(",");
		sql.append("UPDATE_USER_ID=");
		sql.append(super.utility.formatSQLText(value.getUpdateUserId(), false));
		sql.append(",");
		sql.append("UPDATE_TS=");
		sql.append(super.utility.formatSQLText(value.getUpdateTs(), false));
		sql.append(" where ");
		// The key is appended as a bare number with no formatting, so the update targets exactly
		// the one row with that primary key, and only while its UPDATE_TS is still the loaded one.
		sql.append("EZ_SHIP_ASSN_ID=");
		sql.append(value.getEzShipAssnId());
		sql.append(" and UPDATE_TS=");
		sql.append(oldUpdateTs);
		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}

	/**
	 * Executes the accumulated batch; a failing batch is logged and raised as a system error.
	 * 
	 * @param con
	 *            - Connection to use for update
	 * @param stmt
	 *            - Statement to execute
	 */
	protected void executeBatch(Connection con, Statement stmt) throws ItemAlreadyExistsException, SQLException {
		int[] size = null;

		try {
			size = stmt.executeBatch();
			Debug.println(Debug.INFO, "Batch Execute processed " + size.length + " statements");
		} catch (java.sql.BatchUpdateException e) {
			// The update counts are taken as covering the statements that ran before the failure.
			// With two counts returned, index 2, the third queued SQL string, is logged as the
			// failing one.
			int[] processed = e.getUpdateCounts();

			Debug.println(Debug.ERROR, "batch failed on statement: " + _alBatchSqlStrings.get(processed.length));
			Debug.println(Debug.ERROR, "BatchUpdateException while running batch on EZ_SHIP_ASSN: " + e.getMessage());

			// Every batch failure becomes a system error; no duplicate-key check is made here,
			// unlike in store and create.
			throw new SupplyWebSystemError(1000, e);
		}
	} // end executeBatch

	/**
	 * Creates the EzShipAssnBean in the database and sets its generated primary key. Fires the pre and post create
	 * events for the EzShipAssnBean.
	 * 
	 * @param value
	 *            EzShipAssnBean to be created
	 * @param user
	 *            User requesting the create
	 * @param con
	 *            the database connection to use
	 * @return primary key of the value object
	 * @throws ItemAlreadyExistsException
	 *             when a unique constraint is violated
	 */
	public long create(EzShipAssnBean value, User user, Connection con) throws ItemAlreadyExistsException {
		long lRc = -1;
		StringBuffer sql = new StringBuffer();
		Statement stmt = null;

		try {
			// The statement is created before the pre-create event fires, so a failing connection
			// stops the create before any listener runs.
			stmt = con.createStatement();
			DaoEventRegistrar.firePreCreateEvent(value, user, con);
			sql.append(buildInsertSql(value, user));
			// RETURN_GENERATED_KEYS is needed so the identity value assigned by SQL Server can be
			// read back through getGeneratedKeys.
			stmt.executeUpdate(sql.toString(), Statement.RETURN_GENERATED_KEYS);
			ResultSet rs = stmt.getGeneratedKeys();
			// The result of next() is not checked; the first column of the first generated-key row
			// is taken as the new primary key.
			rs.next();
			lRc = super.utility.getlong(1, rs);
			// The key is set on the bean before the post-create event fires, so listeners can see
			// the new identity.
			value.setPk(lRc);
			DaoEventRegistrar.firePostCreateEvent(value, user, con);
		} catch (SQLException e) {
			if ((this.getUniqueConstraintViolationCode() == e.getErrorCode()) || (this.getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode())) {
				// Unlike store, the create path passes a code to ItemAlreadyExistsException.
				throw new ItemAlreadyExistsException(122);
			}
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
			throw new SupplyWebSystemError(1000, e);
		} finally {
			if (stmt != null) {
				super.utility.closeStatement(stmt);
			}
		}
		// Stays -1 only if no key is read and no exception is thrown.
		return lRc;
	} // end create

	/*
	 * @returns int Unique Constraint Violation Code for SQL Server
	 */
	protected int getUniqueConstraintViolationCode() {
		// 2601 is the SQL Server error raised for a duplicate key in a unique index.
		return 2601;
	}

	/*
	 * @returns int error code treated as a unique constraint violation when raised by a SQL Server trigger
	 */
	protected int getUniqueConstraintViolationCodeSQLServerTrigger() {
		// 50000 is the SQL Server number given to user-raised errors that carry no message number,
		// such as those raised by a trigger.
		return 50000;
	}

	/**
	 * Builds the SQL text to create a EzShipAssnBean in the database and returns that text to the caller.
	 * <p>
	 * value is passed by reference and modified to set the create and update user and timestamp fields.
	 * </p>
	 * 
	 * @param value
	 *            The object EzShipAssnBean to process.
	 * @param user
	 *            The user the insert will be performed by
	 * @return A String containing InsertInto statement to create this object in the database
	 */

	protected String buildInsertSql(EzShipAssnBean value, User user) {
		// The create and update fields both take the caller's contact key and the current time, so
		// a new row starts with matching create and update stamps.
		value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setCreateTs(EzDate.getCurrentDate());
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());
		StringBuffer sql = new StringBuffer("insert into EZ_SHIP_ASSN (EZ_FACILITY_SUPPLIER_ID,EZ_SHIP_FROM_ID,EZ_SHIP_TO_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS) values (");
		sql.append(super.utility.formatSQLText(value.getEzFacilitySupplierId(), true));
		sql.append(super.utility.formatSQLText(value.getEzShipFromId(), true));
		sql.append(super.utility.formatSQLText(value.getEzShipToId(), true));
		// The user keys are appended directly from the user rather than from the bean; both hold
		// the same value, since the bean was set from it above.
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(super.utility.formatSQLText(value.getCreateTs(), false));
		sql.append(",");
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(super.utility.formatSQLText(value.getUpdateTs(), false));
		sql.append(")");
		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}

	/**
	 * Builds the SQL text to create a EzShipAssnBean as a child row in the database and returns that text to the
	 * caller.
	 * <p>
	 * value is passed by reference and modified to set the create and update user and timestamp fields.
	 * </p>
	 * 
	 * @param value
	 *            The object EzShipAssnBean to process.
	 * @param user
	 *            The user the insert will be performed by
	 * @return A String containing InsertInto statement to create this object in the database
	 */
	protected String buildInsertChildOfSql(EzShipAssnBean value, User user) {
		value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setCreateTs(EzDate.getCurrentDate());
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());
		// This builds the same statement as buildInsertSql; the two are kept separate only as
		// distinct methods.
		StringBuffer sql = new StringBuffer("insert into EZ_SHIP_ASSN (EZ_FACILITY_SUPPLIER_ID,EZ_SHIP_FROM_ID,EZ_SHIP_TO_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS) values (");
		sql.append(super.utility.formatSQLText(value.getEzFacilitySupplierId(), true));
		sql.append(super.utility.formatSQLText(value.getEzShipFromId(), true));
		sql.append(super.utility.formatSQLText(value.getEzShipToId(), true));
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(super.utility.formatSQLText(value.getCreateTs(), false));
		sql.append(",");
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(super.utility.formatSQLText(value.getUpdateTs(), false));
		sql.append(")");
		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}

	/**
	 * @return the lock hint appended to the select statement; currently no lock hint is used
	 **/

	public String getLockStrategy() {
		// This is blank on purpose: the returned spaces keep the text that follows the table name
		// separated from it in selectFrom.
		return "  ";
	}

	/**
	 * @return a string buffer containing the select list and from clause for this table
	 */
	protected StringBuffer selectFrom() {
		// The column order here is the order in which result columns are read by position, so keep
		// it in step with the reader.
		StringBuffer sfrom = new StringBuffer("select EZ_SHIP_ASSN_ID,EZ_FACILITY_SUPPLIER_ID,EZ_SHIP_FROM_ID,EZ_SHIP_TO_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS");

		sfrom.append(" from EZ_SHIP_ASSN");
		sfrom.append(getLockStrategy());
		return sfrom;
	}

	/**
	 * @return a string buffer containing a select count for this class
	 */
	protected StringBuffer selectCount() {
		// This returns only the count head and table name; the caller appends any where clause.
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		return sfrom.append(" EZ_SHIP_ASSN ");
	}
}
