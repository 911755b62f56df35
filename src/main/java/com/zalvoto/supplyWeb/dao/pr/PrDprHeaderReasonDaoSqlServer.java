/*
 * SQL Server version: the insert leaves out the key column so the database assigns it, and
 * insertedKey reads that key from the statement's generated keys, which the base class requests.
 */
package com.zalvoto.supplyWeb.dao.pr;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class PrDprHeaderReasonDaoSqlServer extends PrDprHeaderReasonDaoImpl
{
	protected String buildInsertSql() {
		return "insert into PR_DPR_HEADER_REASON (PR_DPR_HEADER_ID,PR_DPR_REASON_ID,CREATE_USER_ID,CREATE_TS) values (?,?,?,?)";
	}

	protected long insertedKey(PreparedStatement stmt, Connection con) throws SQLException {
		// This relies on the statement having been prepared with RETURN_GENERATED_KEYS, as the
		// base create does.
		ResultSet keys = stmt.getGeneratedKeys();
		keys.next();
		return keys.getLong(1);
	}

	/* returns the error code for violating a unique key constraint */
	protected int getUniqueConstraintViolationCode() {
		return 2601;
	}
}
