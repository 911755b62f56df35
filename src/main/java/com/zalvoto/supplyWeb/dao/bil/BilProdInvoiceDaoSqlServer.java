/*
 * SQL Server persistence for BIL_PROD_INVOICE rows, overriding the insert, duplicate-key detection
 * and query text of BilProdInvoiceDaoImpl. create lets the database assign the key, reads it from
 * the statement's generated keys, and stores it on the bean between the pre- and post-create
 * events. Duplicate-key errors, whether raised by a unique index or by a trigger, become
 * ItemAlreadyExistsException. Other SQL errors become SupplyWebSystemError.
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

public class BilProdInvoiceDaoSqlServer extends BilProdInvoiceDaoImpl
{
	/**
	 * Inserts the bean; the database assigns the key, which is read from the generated keys.
	 */
	public long create(BilProdInvoiceBean value, User user, Connection con) throws ItemAlreadyExistsException {

		long lRc = -1L;
		String sql = buildInsertSql();
		PreparedStatement stmt = null;
		try {
			DaoEventRegistrar.firePreCreateEvent(value, user, con);
			// RETURN_GENERATED_KEYS is required here; without it, getGeneratedKeys below would not
			// return the identity value the server assigned.
			stmt = con.prepareStatement(sql, Statement.RETURN_GENERATED_KEYS);
			bindInsertValues(value, user, stmt, 1);
			Debug.println(Debug.SQL, sql);
			stmt.executeUpdate();

			// The key is read from this same statement right after the update, so it belongs to
			// this row, and it is set on the bean before the post-create event fires.
			ResultSet rs = stmt.getGeneratedKeys();
			rs.next();
			lRc = utility.getlong(1, rs);
			value.setPk(lRc);
			DaoEventRegistrar.firePostCreateEvent(value, user, con);
		}
		catch (SQLException e) {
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
		// There is no key column or value, so the column list is exactly insertColumns, and the
		// placeholders must match what bindInsertValues binds from index 1.
		return "insert into BIL_PROD_INVOICE (" + insertColumns + ") values (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
	}

	/* returns the error code for violating a unique key constraint */
	protected int getUniqueConstraintViolationCode() {
		return 2601;
	}

	/* returns the error code raised by a trigger for violating a unique key constraint */
	protected int getUniqueConstraintViolationCodeSQLServerTrigger() {
		// 50000 is SQL Server's default error number for RAISERROR with a message string.
		return 50000;
	}

	protected boolean isUniqueConstraintViolation(SQLException e) {
		// Either code counts as a duplicate: error 2601 from the unique index and error 50000 from
		// the trigger both lead create to throw ItemAlreadyExistsException.
		return (getUniqueConstraintViolationCode() == e.getErrorCode())
			|| (getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode());
	}

	/**
	 * Returns the select from clause including the locking strategy.
	 */
	protected StringBuffer selectFrom() {
		StringBuffer sfrom = new StringBuffer("select BIL_PROD_INVOICE_ID,IN_CURRENCY_ID,EZ_BUYER_SUPPLIER_ID,SC_SHIPPER_HDR_ID,EZ_SHIP_TO_ID,EZ_FACILITY_ID,EZ_SHIP_FROM_ID,BILL_TO_ADDRESS_ID,REMIT_TO_ADDRESS_ID,AETC_TX,CREATE_USER_ID,INVOICE_NUMBER_TX,CREATE_TS,INVOICE_DT,UPDATE_USER_ID,UPDATE_TS,SUPPLIER_TAX_ID_TX,CUSTOMER_TAX_ID_TX,FREIGHT_CD,BILL_OF_LADING_TX,TERMS_NET_DAYS_AM,INQUIRY_ADDRESS_ID,SHIPPER_NO_TX,SHIPPING_FEE_AM,HANDLING_FEE_AM,SHIPPER_DT,FF_VALUE_CD,TERMS_DISCOUNT_DAYS_AM,TERMS_DISCOUNT_PERCENT_AM,STATUS_CD,LINE_ITEM_QTY,LINE_ITEM_AM,TAX_AM,TAX_PERCENT,TAX_CODE_ID_TX,TAX_CODE_DESCR_TX,DISCOUNT_AM,SURCHARGE_AM,INVOICE_AM,SHIPPING_COST_AM,HANDLING_COST_AM,SUPPLIER_COMMENT_TX,INVOICE_TYPE_CD,CUSTOMER_COMMENT_TX,COMMENT_TX");
		sfrom.append(" from BIL_PROD_INVOICE");
		// The lock clause is appended right after the table name with no separator added here, so
		// it must carry its own leading space.
		sfrom.append(getLockStrategy());
		return sfrom;
	}

	/**
	 * Returns a SQL statement that gets the row count.
	 */
	protected StringBuffer selectCount() {
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		return sfrom.append(" BIL_PROD_INVOICE ");
	}
}
