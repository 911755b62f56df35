package com.zalvoto.supplyWeb.dao.pr;

public class PrActivityLogDaoSqlServer extends PrActivityLogDaoImpl
{

	/** The database assigns the key. */
	protected String buildInsertSql() {
		return "insert into PR_ACTIVITY_LOG (" + columns + ") values (?,?,?,?,?,?,?,?)";
	}

	protected long insertedKey(java.sql.PreparedStatement stmt, java.sql.Connection con) throws java.sql.SQLException {
		java.sql.ResultSet keys = stmt.getGeneratedKeys();
		keys.next();
		return keys.getLong(1);
	}

	/* returns the error code for violating a unique key constraint */
	protected int getUniqueConstraintViolationCode() {
		return 2601;
	}
}
