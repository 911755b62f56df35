package com.zalvoto.supplyWeb.dao.mp;

import com.zalvoto.supplyWeb.account.User;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class MpDefectDaoSqlServer extends MpDefectDaoImpl
{
	MpDefectDaoSqlServer(User user) {
		super(user);
	}

	/* returns the error code for violating a unique key constraint */
	protected int getUniqueConstraintViolationCode() {
		return 2601;
	}

	/* returns the error code raised by a trigger for violating a unique key constraint */
	protected int getUniqueConstraintViolationCodeSQLServerTrigger() {
		return 50000;
	}

	protected boolean isUniqueConstraintViolation(SQLException e) {
		return (getUniqueConstraintViolationCode() == e.getErrorCode())
			|| (getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode());
	}

	protected String buildInsertSql() {
		return "insert into MP_DEFECT (PR_DMN_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,DEFECT_QTY,EZ_BUYER_SUPPLIER_ID,PT_BUYER_PART_MSTR_ID,EZ_FACILITY_ID,EZ_SHIP_TO_ID,DEFECT_TS,REASON_CD,REASON_DESC_TX,NOTE_TX) values (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
	}

	protected long insertedKey(PreparedStatement stmt, Connection con) throws SQLException {
		ResultSet keys = stmt.getGeneratedKeys();
		keys.next();
		return keys.getLong(1);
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
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		return sfrom.append(" MP_DEFECT ");
	}
}
