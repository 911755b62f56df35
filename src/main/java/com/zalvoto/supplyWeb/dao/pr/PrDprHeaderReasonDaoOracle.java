/*
 * Oracle version: the insert draws the key from PR_DPR_HEADER_REASON_SEQ.NEXTVAL. insertedKey
 * reads CURRVAL on the same connection, which gives the value this session last drew.
 */
package com.zalvoto.supplyWeb.dao.pr;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

public class PrDprHeaderReasonDaoOracle extends PrDprHeaderReasonDaoImpl
{
	protected String buildInsertSql() {
		return "insert into PR_DPR_HEADER_REASON (PR_DPR_HEADER_REASON_ID,PR_DPR_HEADER_ID,PR_DPR_REASON_ID,CREATE_USER_ID,CREATE_TS) values (PR_DPR_HEADER_REASON_SEQ.NEXTVAL,?,?,?,?)";
	}

	protected long insertedKey(PreparedStatement stmt, Connection con) throws SQLException {
		Statement keyStmt = con.createStatement();
		try {
			ResultSet keys = keyStmt.executeQuery("select PR_DPR_HEADER_REASON_SEQ.CURRVAL from DUAL");
			// The nested finally blocks close the result set and then the statement, even when
			// next or getLong throws.
			try {
				keys.next();
				return keys.getLong(1);
			} finally {
				keys.close();
			}
		} finally {
			keyStmt.close();
		}
	}

	/* returns the error code for violating a unique key constraint */
	protected int getUniqueConstraintViolationCode() {
		return 1;
	}
}
