/*
 * Provides the Oracle versions of create, single-row update and batch execution for the supplier
 * preferences table, on top of the shared DAO implementation. Create and update first stamp the
 * bean's audit fields with the acting user's contact key and the current date. They then build a
 * literal SQL string and run it on a plain Statement. A unique-key failure becomes
 * ItemAlreadyExistsException and other SQL errors become SupplyWebSystemError. New keys come from
 * a sequence: the insert draws NEXTVAL and create then reads CURRVAL on the same connection.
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

/**
 * Implementation of EzSupplierPrefsDao for Oracle
 *
 */

public class EzSupplierPrefsDaoOracle extends EzSupplierPrefsDaoImpl {

	/**
	 * Updates a row in the EZ_SUPPLIER_PREFS table
	 *
	 * @param     value valid EzSupplierPrefsBean
	 * @param	  user User
	 * @param     con Database connection to be used
	 * @return    boolean True if success
	 * @exception StaleDataError If an attempt is made to update an outdated row.
	 * @exception com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException
	 * @see       com.zalvoto.supplyWeb.datastore.StaleDataError
	 * @see       com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException
	 */
	public boolean store(
		EzSupplierPrefsBean value,
		User user,
		Connection con)
		throws StaleDataError, ItemAlreadyExistsException {

		// Holds the affected-row count from executeUpdate; only a count of exactly one is treated
		// as success.
		int iRc = 0;
		StringBuffer sql = new StringBuffer();
		Statement stmt = null;

		try {

			// Fired before the SQL text is built, so any change a listener makes to the bean is
			// what gets written.
			DaoEventRegistrar.firePreUpdateEvent(value, user, con);

			sql.append(buildUpdateSql(value, user));

			Debug.println(Debug.SQL, sql.toString());

			stmt = con.createStatement();
			iRc = stmt.executeUpdate(sql.toString());

			// When no row has the bean's EZ_SUPPLIER_PREFS_ID the count is zero: the method
			// returns false, no exception is raised and the post-update event is not fired.
			if (iRc == 1) {
				DaoEventRegistrar.firePostUpdateEvent(value, user, con);
				return true;
			} else {
				return false;
			}
		} catch (SQLException e) {
			// db specific
			if (this.getUniqueConstraintViolationCode() == e.getErrorCode()) {
				// A vendor error code equal to getUniqueConstraintViolationCode is reported as a
				// duplicate. Any other SQLException is logged with the statement text and rethrown
				// as an unchecked system error.
				throw new ItemAlreadyExistsException();
			}
			Debug.println(
				Debug.ERROR,
				"SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
			throw new SupplyWebSystemError(1000, e);
		} finally {
			// Runs on success, on a false return and on exceptions alike, so the statement is
			// always released.
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
	}

	/**
	 * Mutates the caller's bean: the update user and timestamp are set on it before formatting, so
	 * the bean carries the new audit values even if the update later fails. The row is matched on
	 * the primary key alone.
	 */
	protected String buildUpdateSql(EzSupplierPrefsBean value, User user) {

		// update objects updateDetails
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());

		// start to build the SQL String
		StringBuffer sql = new StringBuffer();
		sql.append("update EZ_SUPPLIER_PREFS set ");

		sql.append("EZ_SUPPLIER_ID=").append(
			utility.formatSQLText(value.getEzSupplierId(), true));

		sql.append("CREATE_USER_ID=").append(
			utility.formatSQLText(value.getCreateUserId(), false)).append(
			",");

		sql.append("CREATE_TS=").append(
			utility.formatSQLText(value.getCreateTs(), false)).append(
			",");

		sql.append("UPDATE_USER_ID=").append(
			utility.formatSQLText(value.getUpdateUserId(), false)).append(
			",");

		sql.append("UPDATE_TS=").append(
			utility.formatSQLText(value.getUpdateTs(), false)).append(
			",");

		sql.append("LAST_SHIPPER_NO=").append(
			utility.formatSQLText(value.getLastShipperNo(), false)).append(
			",");

		sql.append("PSSWD_EXP_DAYS_NO=").append(
			utility.formatSQLText(value.getPsswdExpDaysNo(), false)).append(
			",");

		sql.append("LAST_INVOICE_NO=").append(
			utility.formatSQLText(value.getLastInvoiceNo(), false));

		// add the where clause
		sql.append(" where ").append("EZ_SUPPLIER_PREFS_ID=").append(
			value.getEzSupplierPrefsId());

		Debug.println(Debug.SQL, sql.toString());

		return sql.toString();
	}

	/**
	 * Runs the queued statements. On BatchUpdateException, when the driver stops at the first
	 * error, the update-count array holds one entry per statement that completed, so its length
	 * indexes the failing string in the pending list. Example: three counts means the string at
	 * index 3, the fourth one queued, failed.
	 */
	protected void executeBatch(Connection con, Statement stmt)
		throws ItemAlreadyExistsException, SQLException {

		try {
			int[] size = stmt.executeBatch();
			Debug.println(
				Debug.INFO,
				"Batch Execute processed "
					+ size.length
					+ " statements");
		} catch (BatchUpdateException e) {
			int[] processed = e.getUpdateCounts();
			Debug.println(
				Debug.ERROR,
				"batch failed on statement: "
					+ _alBatchSqlStrings.get(processed.length));

			// Here a duplicate key is detected from the ORA-00001 text in the message, whereas
			// store and create compare the numeric error code.
			if(e.getMessage().indexOf("ORA-00001") > -1)
				throw new ItemAlreadyExistsException(122);

			Debug.println(
				Debug.ERROR,
				"BatchUpdateException while running batch on EZ_SUPPLIER_PREFS: "
					+ e.getMessage());
			throw new SupplyWebSystemError(
				1000,
				e);
		}
	}

	/**
	 * Creates a new row into the EZ_SUPPLIER_PREFS table
	 *
	 * @param     value valid EzSupplierPrefsBean
	 * @param     user User
	 * @param     con Database connection to be used
	 * @return    long, primary key of the row created
	 * @exception com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException
	 * @see       com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException
	 */
	public long create(EzSupplierPrefsBean value, User user, Connection con)
		throws ItemAlreadyExistsException {

		long lRc = -1L;
		StringBuffer sql = new StringBuffer();
		Statement stmt = null;
		ResultSet rs = null;

		try {

			stmt = con.createStatement();

			DaoEventRegistrar.firePreCreateEvent(value, user, con);

			// buildInsertSql stamps all four audit fields on the bean; the key column receives
			// NEXTVAL from the sequence.
			sql.append(buildInsertSql(value, user));
			stmt.executeUpdate(sql.toString());
			sql.setLength(0);

			// CURRVAL returns the value this session last drew with NEXTVAL, so this query must
			// run after the insert and on the same connection to give the new row's key.
			sql.append("select EZ_SUPPLIER_PREFS_SEQ.CURRVAL from DUAL");
			Debug.println(Debug.SQL, sql.toString());

			rs = stmt.executeQuery(sql.toString());
			rs.next();
			lRc = utility.getlong(1, rs);
			// The key is copied into the bean before the post-create event fires, so listeners see
			// the new row's primary key.
			value.setPk(lRc);

			DaoEventRegistrar.firePostCreateEvent(value, user, con);

		} catch (SQLException e) {
			// db specific
			if (this.getUniqueConstraintViolationCode() == e.getErrorCode()) {
				throw new ItemAlreadyExistsException(122);
			}
			Debug.println(
				Debug.ERROR,
				"SQLException=" + e.getMessage() + ". stmt=" + sql.toString());
			throw new SupplyWebSystemError(1000, e);
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
		return lRc;
	}

	/**
	 * Vendor code that store and create compare against SQLException.getErrorCode to recognise a
	 * duplicate key; the batch path checks for the ORA-00001 text instead.
	 */
	protected int getUniqueConstraintViolationCode() {
		return 1;
	}

	protected String buildInsertSql(EzSupplierPrefsBean value, User user) {

		value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setCreateTs(EzDate.getCurrentDate());
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());

		StringBuffer sql = new StringBuffer();
		sql.append(
			"insert into EZ_SUPPLIER_PREFS (EZ_SUPPLIER_PREFS_ID,EZ_SUPPLIER_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,LAST_SHIPPER_NO,PSSWD_EXP_DAYS_NO,LAST_INVOICE_NO) values (EZ_SUPPLIER_PREFS_SEQ.NEXTVAL,");

		// CREATE_USER_ID is written straight from the user's contact key, the same value just
		// stored on the bean; UPDATE_USER_ID below is written the same way.
		sql.append(utility.formatSQLText(value.getEzSupplierId(), true)).append(
			user.getEzUserContactBean().getPk()).append(
			",");
		sql.append(utility.formatSQLText(value.getCreateTs(), false)).append(
			",");
		sql
			.append(user.getEzUserContactBean().getPk())
			.append(",");
		sql.append(utility.formatSQLText(value.getUpdateTs(), false)).append(
			",");
		sql.append(utility.formatSQLText(value.getLastShipperNo(), false)).append(
			",");
		sql.append(utility.formatSQLText(value.getPsswdExpDaysNo(), false)).append(
			",");
		sql.append(utility.formatSQLText(value.getLastInvoiceNo(), false));
		sql.append(")");

		Debug.println(Debug.SQL, sql.toString());

		return sql.toString();
	}

	/**
	 * Builds the same insert text as buildInsertSql, with the same audit stamping of the bean.
	 */
	protected String buildInsertChildOfSql(
		EzSupplierPrefsBean value,
		User user) {

		value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setCreateTs(EzDate.getCurrentDate());
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());

		StringBuffer sql = new StringBuffer();
		sql.append(
			"insert into EZ_SUPPLIER_PREFS (EZ_SUPPLIER_PREFS_ID,EZ_SUPPLIER_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,LAST_SHIPPER_NO,PSSWD_EXP_DAYS_NO,LAST_INVOICE_NO) values (EZ_SUPPLIER_PREFS_SEQ.NEXTVAL,");

		sql.append(utility.formatSQLText(value.getEzSupplierId(), true)).append(
			user.getEzUserContactBean().getPk()).append(
			",");
		sql.append(utility.formatSQLText(value.getCreateTs(), false)).append(
			",");
		sql
			.append(user.getEzUserContactBean().getPk())
			.append(",");
		sql.append(utility.formatSQLText(value.getUpdateTs(), false)).append(
			",");
		sql.append(utility.formatSQLText(value.getLastShipperNo(), false)).append(
			",");
		sql.append(utility.formatSQLText(value.getPsswdExpDaysNo(), false)).append(
			",");
		sql.append(utility.formatSQLText(value.getLastInvoiceNo(), false));
		sql.append(")");

		Debug.println(Debug.SQL, sql.toString());

		return sql.toString();
	}

	protected StringBuffer selectFrom() {
		StringBuffer sfrom = new StringBuffer();
		sfrom.append(
			"select EZ_SUPPLIER_PREFS_ID,EZ_SUPPLIER_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,LAST_SHIPPER_NO,PSSWD_EXP_DAYS_NO,LAST_INVOICE_NO");
		// The lock strategy text is appended straight after the table name with no separator, so a
		// non-empty value needs its own leading space.
		sfrom.append(" from EZ_SUPPLIER_PREFS").append(this.getLockStrategy());

		return sfrom;
	}

	protected StringBuffer selectCount() {
		StringBuffer sfrom = new StringBuffer();
		// Counts rows without any lock strategy; the trailing space lets a where clause be
		// appended directly.
		sfrom.append("select count('1') from ").append("EZ_SUPPLIER_PREFS ");

		return sfrom;
	}
}
