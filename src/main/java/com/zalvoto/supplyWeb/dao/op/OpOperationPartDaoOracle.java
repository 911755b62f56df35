/*
 * Inserts and reads OP_OPERATION_PART rows on Oracle, supplying the database-specific pieces that
 * the inherited DAO logic uses. create builds the insert, binds the bean's values, and fires the
 * pre-create and post-create events around the write. It then reads the sequence's current value
 * on the same connection and stores it as the bean's key. A unique-key error becomes
 * ItemAlreadyExistsException, and any other SQLException is logged and rethrown as
 * SupplyWebSystemError.
 */
package com.zalvoto.supplyWeb.dao.op;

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

public class OpOperationPartDaoOracle extends OpOperationPartDaoImpl
{
	/**
	 * Inserts the bean; the key is drawn from OP_OPERATION_PART_SEQ and read back through CURRVAL on the same
	 * connection.
	 */
	public long create(OpOperationPartBean value, User user, Connection con) throws ItemAlreadyExistsException {

		long lRc = -1L;
		String sql = buildInsertSql();
		PreparedStatement stmt = null;
		Statement keyStmt = null;
		try {
			DaoEventRegistrar.firePreCreateEvent(value, user, con);
			stmt = con.prepareStatement(sql);
			// Binding starts at index 1 because NEXTVAL fills the key column in the SQL itself, so
			// the 18 placeholders cover only the columns after OP_OPERATION_PART_ID.
			bindInsertValues(value, user, stmt, 1);
			Debug.println(Debug.SQL, sql);
			stmt.executeUpdate();

			keyStmt = con.createStatement();
			// CURRVAL is per session, so this query must run on the same connection after the
			// insert's NEXTVAL to return this row's key.
			ResultSet rs = keyStmt.executeQuery("select OP_OPERATION_PART_SEQ.CURRVAL from DUAL");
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
			// If the insert fails, keyStmt is still null, so only stmt is closed.
			if (stmt != null)
				utility.closeStatement(stmt);
			if (keyStmt != null)
				utility.closeStatement(keyStmt);
		}
		return lRc;
	}

	/** The key is drawn from OP_OPERATION_PART_SEQ. */
	protected String buildInsertSql() {
		return "insert into OP_OPERATION_PART (OP_OPERATION_PART_ID," + insertColumns + ") values (OP_OPERATION_PART_SEQ.NEXTVAL,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
	}

	/* returns the error code for violating a unique key constraint (ORA-00001) */
	protected int getUniqueConstraintViolationCode() {
		// Oracle reports a unique key violation as error code 1 (ORA-00001).
		return 1;
	}

	/**
	 * Returns the select from clause including the locking strategy.
	 */
	protected StringBuffer selectFrom() {
		StringBuffer sfrom = new StringBuffer("select OP_OPERATION_PART_ID,OP_OPERATION_ID,PT_BUYER_PART_MSTR_ID_IN,PT_BUYER_PART_MSTR_ID_OUT,EZ_NOTE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,ACTIVE_YN,DEFECT_TOLERANCE_WARNING_NO,ACTIVE_DEACTIVE_TS,DEFECT_TOLERANCE_SEVERE_NO,SCRAP_TOLERANCE_WARNING_NO,SCRAP_TOLERANCE_SEVERE_NO,RECEIPT_DISCREPANCY_WARNING_NO,RECEIPT_DISCREPANCY_SEVERE_NO,TIMELINESS_WARNING_DAYS_NO,TIMELINESS_SEVERE_DAYS_NO");
		sfrom.append(" from OP_OPERATION_PART");
		sfrom.append(getLockStrategy());
		return sfrom;
	}

	/**
	 * Returns a SQL statement that gets the row count.
	 */
	protected StringBuffer selectCount() {
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		return sfrom.append(" OP_OPERATION_PART ");
	}
}
