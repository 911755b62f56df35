/*
 * Oracle form of the ME_TEST_WEIGHT DAO: the insert takes its key from the sequence
 * ME_TEST_WEIGHT_SEQ, and the key is read back after the insert.
 */
package com.zalvoto.supplyWeb.dao.me;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

public class MeTestWeightDaoOracle extends MeTestWeightDaoImpl
{
	protected String buildInsertSql() {
		return "insert into ME_TEST_WEIGHT (ME_TEST_WEIGHT_ID,ME_METRICS_RATING_ID,EZ_BUYER_ID,ME_TEST_DEFN_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,WEIGHT_NO,ME_CATEGORY_DEFN_ID) values (ME_TEST_WEIGHT_SEQ.NEXTVAL,?,?,?,?,?,?,?,?,?)";
	}

	protected long insertedKey(PreparedStatement stmt, Connection con) throws SQLException {
		// CURRVAL gives the value NEXTVAL last produced in this session, so this query must run on
		// the same connection as the insert, right after it.
		Statement query = con.createStatement();
		try {
			ResultSet keys = query.executeQuery("select ME_TEST_WEIGHT_SEQ.CURRVAL from DUAL");
			keys.next();
			return keys.getLong(1);
		} finally {
			query.close();
		}
	}

	/* returns the error code for violating a unique key constraint */
	protected int getUniqueConstraintViolationCode() {
		return 1;
	}
}
