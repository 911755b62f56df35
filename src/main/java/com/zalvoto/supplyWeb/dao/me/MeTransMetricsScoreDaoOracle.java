/*
 * Oracle version of the ME_TRANS_METRICS_SCORE data access: the insert draws the new key from a
 * sequence, insertedKey reads that key back on the same connection, and unique-key violations are
 * recognised by Oracle's error code.
 */
package com.zalvoto.supplyWeb.dao.me;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

public class MeTransMetricsScoreDaoOracle extends MeTransMetricsScoreDaoImpl
{
	/** The key is drawn from ME_TRANS_METRICS_SCORE_SEQ. */
	protected String buildInsertSql() {
		return "insert into ME_TRANS_METRICS_SCORE (ME_TRANS_METRICS_SCORE_ID," + columns + ") values (ME_TRANS_METRICS_SCORE_SEQ.NEXTVAL,?,?,?,?,?,?,?,?,?,?)";
	}

	protected long insertedKey(PreparedStatement stmt, Connection con) throws SQLException {
		Statement keyStmt = con.createStatement();
		try {
			// CURRVAL gives the last NEXTVAL taken in this session, so this must run on the
			// insert's connection after the insert.
			ResultSet keys = keyStmt.executeQuery("select ME_TRANS_METRICS_SCORE_SEQ.CURRVAL from DUAL");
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

	/* returns the error code for violating a unique key constraint (ORA-00001) */
	protected int getUniqueConstraintViolationCode() {
		return 1;
	}
}
