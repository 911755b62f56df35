/*
 * The key comes from PR_FILE_UPLOAD_SEQ.NEXTVAL inside the insert. insertedKey then reads CURRVAL
 * on the same connection, which Oracle resolves to that session's last NEXTVAL, so it must follow
 * the insert directly.
 */
package com.zalvoto.supplyWeb.dao.pr;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class PrFileUploadDaoOracle extends PrFileUploadDaoImpl
{
	protected String buildInsertSql() {
		return "insert into PR_FILE_UPLOAD (PR_FILE_UPLOAD_ID," + insertColumns + ") values (PR_FILE_UPLOAD_SEQ.NEXTVAL,?,?,?,?,?,?,?,?,?,?)";
	}

	protected long insertedKey(PreparedStatement stmt, Connection con) throws SQLException {
		ResultSet keys = con.createStatement().executeQuery("select PR_FILE_UPLOAD_SEQ.CURRVAL from DUAL");
		keys.next();
		return keys.getLong(1);
	}

	/* returns the error code for violating a unique key constraint */
	protected int getUniqueConstraintViolationCode() {
		return 1;
	}
}
