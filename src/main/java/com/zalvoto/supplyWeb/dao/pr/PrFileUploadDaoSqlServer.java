/*
 * SQL Server variant of the PR_FILE_UPLOAD insert, where the database assigns the key and it is
 * read from the statement.
 */
package com.zalvoto.supplyWeb.dao.pr;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class PrFileUploadDaoSqlServer extends PrFileUploadDaoImpl
{
	protected String buildInsertSql() {
		return "insert into PR_FILE_UPLOAD (" + insertColumns + ") values (?,?,?,?,?,?,?,?,?,?)";
	}

	protected long insertedKey(PreparedStatement stmt, Connection con) throws SQLException {
		// This needs the statement prepared to return generated keys; the key is the first column
		// of the first row.
		ResultSet keys = stmt.getGeneratedKeys();
		keys.next();
		return keys.getLong(1);
	}

	/* returns the error code for violating a unique key constraint */
	protected int getUniqueConstraintViolationCode() {
		return 2601;
	}
}
