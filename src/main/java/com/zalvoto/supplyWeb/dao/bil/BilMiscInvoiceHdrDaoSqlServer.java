/*
 * Builds the SQL Server SQL for the BIL_MISC_INVOICE_HDR table and inserts new rows into it.
 * create fires the pre-create event, binds the bean through the inherited bindInsertValues and
 * runs the insert. It then reads the database-assigned key from the same statement's generated
 * keys, stores it on the bean and fires the post-create event. Duplicate-key errors become
 * ItemAlreadyExistsException 122; other SQL errors are logged and wrapped in SupplyWebSystemError
 * 1000.
 */
package com.zalvoto.supplyWeb.dao.bil;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.DaoEventRegistrar;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

public class BilMiscInvoiceHdrDaoSqlServer extends BilMiscInvoiceHdrDaoImpl
{
	BilMiscInvoiceHdrDaoSqlServer(User user) {
		super(user);
	}

	/**
	 * Inserts the bean; the database assigns the key, which is read from the generated keys.
	 */
	public long create(BilMiscInvoiceHdrBean value, User user, Connection con) throws ItemAlreadyExistsException {

		long lRc = -1L;
		String sql = buildInsertSql();
		PreparedStatement stmt = null;
		try {
			DaoEventRegistrar.firePreCreateEvent(value, user, con);
			// RETURN_GENERATED_KEYS asks the driver to keep the assigned key, so getGeneratedKeys
			// can return it after the update.
			stmt = con.prepareStatement(sql, Statement.RETURN_GENERATED_KEYS);
			bindInsertValues(value, user, stmt, 1);
			Debug.println(Debug.SQL, sql);
			stmt.executeUpdate();

			// The key comes back on the insert statement itself, so no second statement is opened
			// and only stmt is closed.
			ResultSet rs = stmt.getGeneratedKeys();
			rs.next();
			lRc = utility.getlong(1, rs);
			value.setPk(lRc);
			DaoEventRegistrar.firePostCreateEvent(value, user, con);
		}
		catch (SQLException e) {
			// The inherited check is compared against getUniqueConstraintViolationCode below.
			if (isUniqueConstraintViolation(e)) {
				throw new ItemAlreadyExistsException(122);
			}
			Debug.println(Debug.ERROR, "SQLException=" + e.getMessage() + ". stmt=" + sql);
			throw new SupplyWebSystemError(1000, e);
		}
		finally {
			if (stmt != null)
				utility.closeStatement(stmt);
		}
		return lRc;
	}

	/** The database assigns the key. */
	protected String buildInsertSql() {
		// The key column is left out so the database fills it; binding therefore begins at
		// parameter 1 with the first data column.
		return "insert into BIL_MISC_INVOICE_HDR (" + insertColumns + ") values (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
	}

	/* returns the error code for violating a unique key constraint */
	protected int getUniqueConstraintViolationCode() {
		// 2601 is SQL Server's error number for a duplicate key row in a unique index.
		return 2601;
	}

	/**
	 * Returns the select from clause including the locking strategy.
	 */
	protected StringBuffer selectFrom() {
		// The key column is listed first, followed by the data columns in insert order; the lock
		// clause is appended after the table name.
		StringBuffer sfrom = new StringBuffer("select BIL_MISC_INVOICE_HDR_ID,EZ_NOTE_ID,BIL_TAX_CODE_ID,EZ_BUYER_SUPPLIER_ID,EZ_FACILITY_ID,EZ_SHIP_TO_ID,EZ_SHIP_FROM_ID,IN_CURRENCY_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,INVOICE_STATE_ID_TX,INVOICE_NUMBER_TX,INVOICE_TS,INVOICE_AM,INVOICE_DUE_TS,DISCOUNT_DT,DISCOUNT_AM,TAX_PERCENT_AM,TAX_AM,PUBLISHED_TS,REPUBLISHED_TS,CANCELLED_TS,PAID_TS,FF_VALUE_CD");
		sfrom.append(" from BIL_MISC_INVOICE_HDR");
		sfrom.append(getLockStrategy());
		return sfrom;
	}

	/**
	 * Returns a SQL statement that gets the row count.
	 */
	protected StringBuffer selectCount() {
		// Callers may append a where clause after the padded table name.
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		return sfrom.append(" BIL_MISC_INVOICE_HDR ");
	}
}
