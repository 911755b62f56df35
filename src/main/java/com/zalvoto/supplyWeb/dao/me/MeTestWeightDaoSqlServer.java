/*
 * SQL Server form of the ME_TEST_WEIGHT DAO: the insert leaves the key to the database, and the
 * new key is read back from the insert statement.
 */
package com.zalvoto.supplyWeb.dao.me;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class MeTestWeightDaoSqlServer extends MeTestWeightDaoImpl
{
	protected String buildInsertSql() {
		return "insert into ME_TEST_WEIGHT (ME_METRICS_RATING_ID,EZ_BUYER_ID,ME_TEST_DEFN_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,WEIGHT_NO,ME_CATEGORY_DEFN_ID) values (?,?,?,?,?,?,?,?,?)";
	}

	protected long insertedKey(PreparedStatement stmt, Connection con) throws SQLException {
		// Relies on create having prepared the insert with RETURN_GENERATED_KEYS.
		ResultSet keys = stmt.getGeneratedKeys();
		keys.next();
		return keys.getLong(1);
	}

	/* returns the error code for violating a unique key constraint */
	protected int getUniqueConstraintViolationCode() {
		return 2601;
	}
}
