/*
 * Oracle variant of the PR_FILE_UPLOAD insert: the key comes from PR_FILE_UPLOAD_SEQ.NEXTVAL
 * inside the statement and is read back afterwards.
 */
package com.zalvoto.supplyWeb.dao.pr;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

public class PrFileUploadDaoOracle extends PrFileUploadDaoImpl
{
	protected String buildInsertSql() {
		return "insert into PR_FILE_UPLOAD (PR_FILE_UPLOAD_ID," + insertColumns + ") values (PR_FILE_UPLOAD_SEQ.NEXTVAL,?,?,?,?,?,?,?,?,?,?)";
	}

	protected long insertedKey(PreparedStatement stmt, Connection con) throws SQLException {
		Statement keyStmt = con.createStatement();
		try {
			// CURRVAL is the value this session's NEXTVAL last drew, so this must run on the same
			// connection right after the insert.
			ResultSet keys = keyStmt.executeQuery("select PR_FILE_UPLOAD_SEQ.CURRVAL from DUAL");
			keys.next();
			return keys.getLong(1);
		} finally {
			keyStmt.close();
		}
	}

	/* returns the error code for violating a unique key constraint */
	protected int getUniqueConstraintViolationCode() {
		return 1;
	}
}
