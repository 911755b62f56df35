/*
 * Reads and writes PT_PART_XREF rows on Oracle by building literal SQL text from a PtPartXrefBean
 * and running it on a Connection the caller supplies. Before the SQL is built, create and store
 * stamp the bean's audit user and timestamp fields, and both fire DaoEventRegistrar events before
 * and after the statement. A unique-constraint SQL error becomes ItemAlreadyExistsException and
 * any other becomes SupplyWebSystemError. New keys come from the PT_PART_XREF_SEQ sequence and are
 * read back with CURRVAL on the same statement. selectFrom and selectCount return query prefixes
 * as StringBuffers that callers can extend.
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
 * Oracle dialect of PtPartXrefDaoImpl; the utility helper, _alBatchSqlStrings and the default
 * getLockStrategy are inherited from the superclass.
 */
public class PtPartXrefDaoOracle extends PtPartXrefDaoImpl {

	/**
	 * Updates the row whose PT_PART_XREF_ID matches the bean and returns true only when exactly
	 * one row changed. The pre-update event fires before buildUpdateSql runs, so any change a
	 * listener makes to the bean is included in the statement.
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
			// Error code 1 is Oracle's unique-constraint violation (ORA-00001), as returned by
			// getUniqueConstraintViolationCode; every other SQL error is logged with the statement
			// text and rethrown unchecked.
			if (getUniqueConstraintViolationCode() == e.getErrorCode()) {
				throw new ItemAlreadyExistsException();
			}
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage()
					+ ". stmt=" + sql.toString());
			throw new SupplyWebSystemError(1000, e);
		} finally {
			if (stmt != null) {
				utility.closeStatement(stmt);
			}
		}

		return bRc;
	}

	/**
	 * Sets the bean's update user and time before building, so the bean keeps the new audit values
	 * even if the update later fails.
	 */
	protected String buildUpdateSql(PtPartXrefBean value, User user) {
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());
		StringBuffer sql = new StringBuffer("update PT_PART_XREF set ");

		// No comma is appended after the four values formatted with true, unlike those formatted
		// with false, so the separator after them has to come from formatSQLText itself.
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

		// The key is appended as is, so the update targets only the row whose id equals
		// getPtPartXrefId().
		sql.append(" where ");
		sql.append("PT_PART_XREF_ID=");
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
			// in _alBatchSqlStrings: three counts log the fourth string, index 3.
			int[] processed = e.getUpdateCounts();
			Debug.println(Debug.ERROR, "batch failed on statement: "
					+ _alBatchSqlStrings.get(processed.length));
			// Duplicates are recognised here by the ORA-00001 text in the message rather than by
			// the error code.
			if (e.getMessage().indexOf("ORA-00001") > -1) {
				throw new ItemAlreadyExistsException(122);
			} else {
				Debug.println(Debug.ERROR,
						"BatchUpdateException while running batch on "
								+ "PT_PART_XREF" + ": " + e.getMessage());
				throw new SupplyWebSystemError(1000,
						e);
			}
		}
	}

	/**
	 * Inserts the bean, reads back the key it received, stores it with setPk and returns it. The
	 * pre-create event fires before buildInsertSql, so listener changes reach the insert, and the
	 * post-create event sees the bean with its new key.
	 */
	public long create(PtPartXrefBean value, User user, Connection con)
			throws ItemAlreadyExistsException {
		long lRc = -1;
		StringBuffer sql = new StringBuffer();
		Statement stmt = null;
		ResultSet rs = null;

		try {
			stmt = con.createStatement();
			DaoEventRegistrar.firePreCreateEvent(value, user, con);
			sql.append(buildInsertSql(value, user));

			stmt.executeUpdate(sql.toString());
			// read back the key the insert took from the sequence
			sql.setLength(0);
			sql.append("select PT_PART_XREF_SEQ.CURRVAL from DUAL");
			Debug.println(Debug.SQL, sql.toString());
			// CURRVAL returns the value of this session's most recent NEXTVAL, which is the id the
			// insert just used, so inserts from other sessions cannot change the result.
			rs = stmt.executeQuery(sql.toString());
			rs.next();
			lRc = utility.getlong(1, rs);
			value.setPk(lRc);

			DaoEventRegistrar.firePostCreateEvent(value, user, con);

		} catch (SQLException e) {
			if (getUniqueConstraintViolationCode() == e.getErrorCode()) {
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

	/**
	 * Compared with SQLException.getErrorCode() in store and create.
	 */
	protected int getUniqueConstraintViolationCode() {
		return 1;
	}

	/**
	 * Stamps all four audit fields on the bean, then builds an insert whose id comes from
	 * PT_PART_XREF_SEQ.NEXTVAL. Create time and update time come from separate
	 * EzDate.getCurrentDate() calls, so the two are not guaranteed identical.
	 */
	protected String buildInsertSql(PtPartXrefBean value, User user) {
		value.setCreateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setCreateTs(EzDate.getCurrentDate());
		value.setUpdateUserId(new Long(user.getEzUserContactBean().getPk()));
		value.setUpdateTs(EzDate.getCurrentDate());
		StringBuffer sql = new StringBuffer(
				"insert into PT_PART_XREF (PT_PART_XREF_ID,PT_BUYER_PART_MSTR_ID,EZ_BUYER_SUPPLIER_ID,PT_SUPPLIER_PART_MSTR_ID,IN_CURRENCY_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,AQP_YN,UNIT_PRICE_AM) values (PT_PART_XREF_SEQ.NEXTVAL,");

		sql.append(utility.formatSQLText(value.getPtBuyerPartMstrId(), true));
		sql.append(utility.formatSQLText(value.getEzBuyerSupplierId(), true));
		sql.append(utility.formatSQLText(value.getPtSupplierPartMstrId(), true));
		sql.append(utility.formatSQLText(value.getInCurrencyId(), true));
		// The user's key is written directly rather than read from the bean's create and update
		// user fields, which were just set to the same value.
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
				"insert into PT_PART_XREF (PT_PART_XREF_ID,PT_BUYER_PART_MSTR_ID,EZ_BUYER_SUPPLIER_ID,PT_SUPPLIER_PART_MSTR_ID,IN_CURRENCY_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,AQP_YN,UNIT_PRICE_AM) values (PT_PART_XREF_SEQ.NEXTVAL,");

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

	/**
	 * Selects the same eleven columns, in the same order, as the insert lists, and appends
	 * getLockStrategy() after the table name.
	 */
	protected StringBuffer selectFrom() {
		StringBuffer sfrom = new StringBuffer(
				"select PT_PART_XREF_ID,PT_BUYER_PART_MSTR_ID,EZ_BUYER_SUPPLIER_ID,PT_SUPPLIER_PART_MSTR_ID,IN_CURRENCY_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,AQP_YN,UNIT_PRICE_AM");
		sfrom.append(" from PT_PART_XREF");
		sfrom.append(getLockStrategy());

		return sfrom;
	}

	/**
	 * count('1') counts every row, because the constant is never null; the trailing space lets a
	 * caller append a clause directly.
	 */
	protected StringBuffer selectCount() {
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		return sfrom.append("PT_PART_XREF ");
	}

}
