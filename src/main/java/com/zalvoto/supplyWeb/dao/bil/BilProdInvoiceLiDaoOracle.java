/*
 * Oracle variant of the invoice line-item DAO. create fires the pre-create event, inserts a row
 * whose key comes from the sequence's NEXTVAL, and reads CURRVAL back to set the bean's key. It
 * then fires the post-create event. SQL errors that isUniqueConstraintViolation matches become
 * ItemAlreadyExistsException(122), and all other SQL errors become SupplyWebSystemError(1000).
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

public class BilProdInvoiceLiDaoOracle extends BilProdInvoiceLiDaoImpl
{
	/**
	 * Inserts the bean; the key is drawn from BIL_PROD_INVOICE_LI_SEQ and read back through CURRVAL on the same
	 * connection.
	 */
	public long create(BilProdInvoiceLiBean value, User user, Connection con) throws ItemAlreadyExistsException {

		long lRc = -1L;
		String sql = buildInsertSql();
		PreparedStatement stmt = null;
		Statement keyStmt = null;
		try {
			DaoEventRegistrar.firePreCreateEvent(value, user, con);
			stmt = con.prepareStatement(sql);
			bindInsertValues(value, user, stmt, 1);
			Debug.println(Debug.SQL, sql);
			stmt.executeUpdate();

			// CURRVAL is scoped to the database session, so this query must run on the same
			// connection, after the insert has drawn NEXTVAL; on another connection it would fail
			// or return a different value.
			keyStmt = con.createStatement();
			ResultSet rs = keyStmt.executeQuery("select BIL_PROD_INVOICE_LI_SEQ.CURRVAL from DUAL");
			rs.next();
			lRc = utility.getlong(1, rs);
			value.setPk(lRc);
			// The post-create event fires only after setPk, so listeners see the key the sequence
			// assigned.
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
			// Both statements are closed here on success and on failure; closing keyStmt also
			// closes the ResultSet it produced.
			if (stmt != null)
				utility.closeStatement(stmt);
			if (keyStmt != null)
				utility.closeStatement(keyStmt);
		}
		return lRc;
	}

	/** The key is drawn from BIL_PROD_INVOICE_LI_SEQ. */
	protected String buildInsertSql() {
		// The key column is filled by NEXTVAL rather than a placeholder, so the 23 placeholders
		// bound from index 1 must match insertColumns in count and order.
		return "insert into BIL_PROD_INVOICE_LI (BIL_PROD_INVOICE_LI_ID," + insertColumns + ") values (BIL_PROD_INVOICE_LI_SEQ.NEXTVAL,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
	}

	/* returns the error code for violating a unique key constraint (ORA-00001) */
	protected int getUniqueConstraintViolationCode() {
		return 1;
	}

	/**
	 * Returns the select from clause including the locking strategy.
	 */
	protected StringBuffer selectFrom() {
		StringBuffer sfrom = new StringBuffer("select BIL_PROD_INVOICE_LI_ID,BIL_PROD_INVOICE_ID,SC_SHIPPER_LINE_ITEM_ID,PT_BUYER_PART_MSTR_ID,EZ_ORDER_MEASURE_TYPE_ID,ENG_LVL_TX,CREATE_USER_ID,MODEL_YEAR_TX,CREATE_TS,PO_NO_TX,UPDATE_USER_ID,PO_NO_LINE_NO_TX,UPDATE_TS,ITEM_QTY,UNIT_PRICE_AM,FF_VALUE_CD,COMMENT_TX,RELEASE_NO_TX,EXTENDED_PRICE_AM,TAX_AM,DISCOUNT_AM,SURCHARGE_AM,LINE_ITEM_AM,ITEM_DESCR_TX");
		sfrom.append(" from BIL_PROD_INVOICE_LI");
		sfrom.append(getLockStrategy());
		return sfrom;
	}

	/**
	 * Returns a SQL statement that gets the row count.
	 */
	protected StringBuffer selectCount() {
		// count('1') counts every row, because the constant literal is never null.
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		return sfrom.append(" BIL_PROD_INVOICE_LI ");
	}
}
