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

public class BilPartDiscountDaoOracle extends BilPartDiscountDaoImpl
{
	/**
	 * Inserts the bean; the key is drawn from BIL_PART_DISCOUNT_SEQ and read back through CURRVAL on the same
	 * connection.
	 */
	public long create(BilPartDiscountBean value, User user, Connection con) throws ItemAlreadyExistsException {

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

			keyStmt = con.createStatement();
			ResultSet rs = keyStmt.executeQuery("select BIL_PART_DISCOUNT_SEQ.CURRVAL from DUAL");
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
			if (keyStmt != null)
				utility.closeStatement(keyStmt);
		}
		return lRc;
	}

	/** The key is drawn from BIL_PART_DISCOUNT_SEQ. */
	protected String buildInsertSql() {
		return "insert into BIL_PART_DISCOUNT (BIL_PART_DISCOUNT_ID," + insertColumns + ") values (BIL_PART_DISCOUNT_SEQ.NEXTVAL,?,?,?,?,?,?,?,?,?,?)";
	}

	/* returns the error code for violating a unique key constraint (ORA-00001) */
	protected int getUniqueConstraintViolationCode() {
		return 1;
	}

	/**
	 * Returns the select from clause including the locking strategy.
	 */
	protected StringBuffer selectFrom() {
		StringBuffer sfrom = new StringBuffer("select BIL_PART_DISCOUNT_ID,EZ_SUPPLIER_ID,PT_BUYER_PART_MSTR_ID,EZ_SHIP_FROM_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,TIER_QTY,DISCOUNT_PERCENT_AM,TIER_ID");
		sfrom.append(" from BIL_PART_DISCOUNT");
		sfrom.append(getLockStrategy());
		return sfrom;
	}

	/**
	 * Returns a SQL statement that gets the row count.
	 */
	protected StringBuffer selectCount() {
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		return sfrom.append(" BIL_PART_DISCOUNT ");
	}
}
