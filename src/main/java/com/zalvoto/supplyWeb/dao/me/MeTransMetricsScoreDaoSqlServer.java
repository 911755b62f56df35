package com.zalvoto.supplyWeb.dao.me;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class MeTransMetricsScoreDaoSqlServer extends MeTransMetricsScoreDaoImpl
{
	/** The database assigns the key. */
	protected String buildInsertSql() {
		return "insert into ME_TRANS_METRICS_SCORE (" + columns + ") values (?,?,?,?,?,?,?,?,?,?)";
	}

	protected long insertedKey(PreparedStatement stmt, Connection con) throws SQLException {
		ResultSet keys = stmt.getGeneratedKeys();
		keys.next();
		return keys.getLong(1);
	}

	/* returns the error code for violating a unique key constraint */
	protected int getUniqueConstraintViolationCode() {
		return 2601;
	}
}
