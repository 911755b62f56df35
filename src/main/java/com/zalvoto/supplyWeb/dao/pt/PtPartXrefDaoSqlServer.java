/*
 * Reads and writes PT_PART_XREF rows on SQL Server by building literal SQL from a PtPartXrefBean
 * and running it on a Connection the caller supplies. create and store stamp the audit fields,
 * fire DaoEventRegistrar events around the statement, and map either of two duplicate error codes
 * to ItemAlreadyExistsException and any other SQL error to SupplyWebSystemError. Inserts leave the
 * id column out, and the new key is fetched from JDBC's generated-keys result set instead of a
 * sequence. getLockStrategy is overridden so that selectFrom appends only whitespace after the
 * table name.
 */
package com.zalvoto.supplyWeb.dao.pt;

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
 * SQL Server implementation of the DAO for table PT_PART_XREF, extending
 * PtPartXrefDaoImpl.
 */
public class PtPartXrefDaoSqlServer extends PtPartXrefDaoImpl {

	/**
	 * Returns true only when exactly one row was updated; an id that is not in the table gives 0
	 * rows, so bRc stays false and no post-update event fires.
	 */
	public boolean store(PtPartXrefBean value, User user, Connection con)
			throws StaleDataError, ItemAlreadyExistsException {
		boolean bRc = false;
		StringBuffer sql = new StringBuffer();
		Statement stmt = null;

		try {
			DaoEventRegistrar.firePreUpdateEvent(value, user, con);
			sql.append(buildUpdateSql(value, user));
			Debug.println(Debug.SQL, sql.toString());

			stmt = con.createStatement();
			// if no row was updated, false is returned
			if (stmt.executeUpdate(sql.toString()) == 1) {
				// update successful , now fire any updateevents
				DaoEventRegistrar.firePostUpdateEvent(value, user, con);
				bRc = true;
			}
		} catch (SQLException e) {
			// 2601 and 50000 are both checked, so a duplicate rejected either by a unique index or
			// by a trigger reaches the caller as ItemAlreadyExistsException.
			if ((getUniqueConstraintViolationCode() == e.getErrorCode())
					|| (getUniqueConstraintViolationCodeSQLServerTrigger() == e
							.getErrorCode())) {
				throw new ItemAlreadyExistsException();
			}
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()
					+ ". stmt=" + sql.toString());
			throw new SupplyWebSystemError(1000, e);
		} finally {
			// Runs on every path, including the ones that throw, so the statement is always
			// closed.
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}

		return bRc;
	}

	// Build an update sql statement with the values from object
	protected String buildUpdateSql(PtPartXrefBean value, User user) {
		// Update audit fields are set on the bean before the SQL is built, so they appear in the
		// statement and stay on the bean even if execution fails.
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());
		StringBuffer sql = new StringBuffer("update PT_PART_XREF set ");

		// No comma is appended after the four values formatted with true, so the separator between
		// them and the next column has to come from formatSQLText itself.
		sql.append("PT_BUYER_PART_MSTR_ID=");
		sql.append(utility.formatSQLText(value.getPtBuyerPartMstrId(), true));

		sql.append("EZ_BUYER_SUPPLIER_ID=");
		sql.append(utility.formatSQLText(value.getEzBuyerSupplierId(), true));

		sql.append("PT_SUPPLIER_PART_MSTR_ID=");
		sql.append(utility.formatSQLText(value.getPtSupplierPartMstrId(), true));

		sql.append("IN_CURRENCY_ID=");
		sql.append(utility.formatSQLText(value.getInCurrencyId(), true));

		// The create audit columns are written back from the bean's current values, not
		// recomputed, so the bean must already hold them.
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

		sql.append("AQP_YN=");
		sql.append(utility.formatSQLText(value.getAqpYn(), false));
		sql.append(",");

		sql.append("UNIT_PRICE_AM=");
		sql.append(utility.formatSQLText(value.getUnitPriceAm(), false));

		sql.append(" where ");
		sql.append("PT_PART_XREF_ID=");
		// The key is appended as is, so only the row with this id is targeted.
		sql.append(value.getPtPartXrefId());
		Debug.println(Debug.SQL, sql.toString());

		return sql.toString();
	}

	/**
	 * Execute all sql statements in batch.
	 * 
	 * @param stmt
	 *            Statement holding the batch.
	 * @exception ItemAlreadyExistsException
	 *                if an item we tried to insert already exists in the
	 *                database.
	 * @exception SQLException
	 *                if we encounter an unknown JDBC related error.
	 */
	protected void executeBatch(Connection con, Statement stmt)
			throws ItemAlreadyExistsException, SQLException {
		try {
			// this will return the number of rows affected for each statement
			int[] size = stmt.executeBatch();
			Debug.println(
					Debug.INFO,
					"Batch Execute processed " + size.length + " statements");
		} catch (BatchUpdateException e) {
			// The length of the update-count array is taken as the index of the failing statement
			// in _alBatchSqlStrings: two counts log the third string, index 2.
			int[] processed = e.getUpdateCounts();
			Debug.println(Debug.ERROR, "batch failed on statement: "
					+ _alBatchSqlStrings.get(processed.length));
			// Every batch failure becomes SupplyWebSystemError here; no duplicate check is made,
			// so this method never throws ItemAlreadyExistsException.
			Debug.println(Debug.ERROR,
					"BatchUpdateException while running batch on "
							+ "PT_PART_XREF" + ": " + e.getMessage());
			throw new SupplyWebSystemError(1000, e);
		}
	}

	// Execute create sql statement with an user's edits for object.
	public long create(PtPartXrefBean value, User user, Connection con)
			throws ItemAlreadyExistsException {
		long lRc = -1;
		StringBuffer sql = new StringBuffer();
		Statement stmt = null;

		try {
			stmt = con.createStatement();
			DaoEventRegistrar.firePreCreateEvent(value, user, con);
			sql.append(buildInsertSql(value, user));

			// Generated keys are requested with the insert itself because PT_PART_XREF_ID is left
			// out of the column list; the first column of the first key row becomes both the
			// bean's pk and the return value.
			stmt.executeUpdate(sql.toString(), Statement.RETURN_GENERATED_KEYS);
			ResultSet rs = stmt.getGeneratedKeys();
			rs.next();
			lRc = utility.getlong(1, rs);
			value.setPk(lRc);

			// Post-create listeners see the bean with its new key already set.
			DaoEventRegistrar.firePostCreateEvent(value, user, con);

		} catch (SQLException e) {
			if ((getUniqueConstraintViolationCode() == e.getErrorCode())
					|| (getUniqueConstraintViolationCodeSQLServerTrigger() == e
							.getErrorCode())) {
				throw new ItemAlreadyExistsException(122);
			}
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()
					+ ". stmt=" + sql.toString());
			throw new SupplyWebSystemError(1000, e);
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}
		return lRc;
	}

	// error code SQL Server throws when a unique constraint is violated
	protected int getUniqueConstraintViolationCode() {
		return 2601;
	}

	// error code raised by a trigger that rejects a duplicate
	protected int getUniqueConstraintViolationCodeSQLServerTrigger() {
		return 50000;
	}

	// Build an insert sql statement with an user's edits
	protected String buildInsertSql(PtPartXrefBean value, User user) {
		// Create time and update time come from two separate getCurrentDate calls, so they are not
		// guaranteed equal.
		value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setCreateTs(EzDate.getCurrentDate());
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());
		StringBuffer sql = new StringBuffer(
				"insert into PT_PART_XREF (PT_BUYER_PART_MSTR_ID,EZ_BUYER_SUPPLIER_ID,PT_SUPPLIER_PART_MSTR_ID,IN_CURRENCY_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,AQP_YN,UNIT_PRICE_AM) values (");

		sql.append(utility.formatSQLText(value.getPtBuyerPartMstrId(), true));
		sql.append(utility.formatSQLText(value.getEzBuyerSupplierId(), true));
		sql.append(utility.formatSQLText(value.getPtSupplierPartMstrId(), true));
		sql.append(utility.formatSQLText(value.getInCurrencyId(), true));
		// The user's key is written directly rather than read from the bean's user fields, which
		// were just set to the same value.
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(utility.formatSQLText(value.getCreateTs(), false));
		sql.append(",");
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(utility.formatSQLText(value.getUpdateTs(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getAqpYn(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getUnitPriceAm(), false));
		sql.append(")");

		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}

	/**
	 * Stamps the bean and builds the same statement text as buildInsertSql.
	 */
	protected String buildInsertChildOfSql(PtPartXrefBean value, User user) {
		value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setCreateTs(EzDate.getCurrentDate());
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());
		StringBuffer sql = new StringBuffer(
				"insert into PT_PART_XREF (PT_BUYER_PART_MSTR_ID,EZ_BUYER_SUPPLIER_ID,PT_SUPPLIER_PART_MSTR_ID,IN_CURRENCY_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,AQP_YN,UNIT_PRICE_AM) values (");

		sql.append(utility.formatSQLText(value.getPtBuyerPartMstrId(), true));
		sql.append(utility.formatSQLText(value.getEzBuyerSupplierId(), true));
		sql.append(utility.formatSQLText(value.getPtSupplierPartMstrId(), true));
		sql.append(utility.formatSQLText(value.getInCurrencyId(), true));
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(utility.formatSQLText(value.getCreateTs(), false));
		sql.append(",");
		sql.append(user.getEzUserContactBean().getPk());
		sql.append(",");
		sql.append(utility.formatSQLText(value.getUpdateTs(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getAqpYn(), false));
		sql.append(",");
		sql.append(utility.formatSQLText(value.getUnitPriceAm(), false));
		sql.append(")");

		Debug.println(Debug.SQL, sql.toString());
		return sql.toString();
	}

	// no locking clause is added for SQL Server
	public String getLockStrategy() {
		// The two spaces keep anything appended after the table name in selectFrom separated from
		// it.
		return "  ";
	}

	/**
	 * Selects all eleven columns in the same order as the insert, with the id first;
	 * getLockStrategy() adds only whitespace here.
	 */
	protected StringBuffer selectFrom() {
		StringBuffer sfrom = new StringBuffer(
				"select PT_PART_XREF_ID,PT_BUYER_PART_MSTR_ID,EZ_BUYER_SUPPLIER_ID,PT_SUPPLIER_PART_MSTR_ID,IN_CURRENCY_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,AQP_YN,UNIT_PRICE_AM");
		sfrom.append(" from PT_PART_XREF");
		sfrom.append(getLockStrategy());

		return sfrom;
	}

	protected StringBuffer selectCount() {
		// The table name is padded on both sides, so "from" ends up followed by two spaces, which
		// SQL ignores, and the trailing space lets a caller append a clause directly.
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		return sfrom.append(" PT_PART_XREF ");
	}
}
