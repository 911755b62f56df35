/*
 * Oracle variant of the MP_DEFECT data access, overriding hooks of MpDefectDaoImpl: its insert
 * draws the key from MP_DEFECT_SEQ.NEXTVAL, and the key is read back through CURRVAL.
 */
package com.zalvoto.supplyWeb.dao.mp;

import com.zalvoto.supplyWeb.account.User;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

public class MpDefectDaoOracle extends MpDefectDaoImpl
{
	MpDefectDaoOracle(User user) {
		super(user);
	}

	/* returns the error code for violating a unique key constraint (ORA-00001) */
	protected int getUniqueConstraintViolationCode() {
		return 1;
	}

	protected String buildInsertSql() {
		// Fifteen columns but fourteen placeholders: MP_DEFECT_ID comes from the sequence, so bind
		// index 1 is PR_DMN_ID.
		return "insert into MP_DEFECT (MP_DEFECT_ID,PR_DMN_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,DEFECT_QTY,EZ_BUYER_SUPPLIER_ID,PT_BUYER_PART_MSTR_ID,EZ_FACILITY_ID,EZ_SHIP_TO_ID,DEFECT_TS,REASON_CD,REASON_DESC_TX,NOTE_TX) values (MP_DEFECT_SEQ.NEXTVAL,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
	}

	protected long insertedKey(PreparedStatement stmt, Connection con) throws SQLException {
		Statement keyStmt = con.createStatement();
		try {
			// CURRVAL returns the value this session's last NEXTVAL drew, so this must run on the
			// insert's connection, after the insert.
			ResultSet keys = keyStmt.executeQuery("select MP_DEFECT_SEQ.CURRVAL from DUAL");
			keys.next();
			return keys.getLong(1);
		} finally {
			keyStmt.close();
		}
	}

	/**
	 * Returns the select from clause including the locking strategy.
	 */
	protected StringBuffer selectFrom() {
		StringBuffer sfrom = new StringBuffer("select MP_DEFECT_ID,PR_DMN_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,DEFECT_QTY");
		sfrom.append(" from MP_DEFECT");
		sfrom.append(getLockStrategy());
		return sfrom;
	}

	/**
	 * Returns a SQL statement that gets the row count.
	 */
	protected StringBuffer selectCount() {
		// The literal is never null, so every row counts.
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		return sfrom.append(" MP_DEFECT ");
	}
}
