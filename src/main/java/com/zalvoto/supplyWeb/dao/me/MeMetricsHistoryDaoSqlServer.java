package com.zalvoto.supplyWeb.dao.me;


public class MeMetricsHistoryDaoSqlServer extends MeMetricsHistoryDaoImpl
{
	/**
	 * Returns the select from clause including the locking strategy.
	 */
	protected StringBuffer selectFrom() {
		StringBuffer sfrom = new StringBuffer("select ME_METRICS_HISTORY_ID,EZ_BUYER_ID,ME_STATUS_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,EZ_FACILITY_ID,START_TS,END_TS,METRICS_TYPE_NO,DESCR_TX");
		sfrom.append(" from ME_METRICS_HISTORY");
		sfrom.append(getLockStrategy());
		return sfrom;
	}

	/**
	 * Returns a SQL statement that gets the row count.
	 */
	protected StringBuffer selectCount() {
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		return sfrom.append(" ME_METRICS_HISTORY ");
	}

	/** The database assigns the key. */
	protected String buildInsertSql() {
		return "insert into ME_METRICS_HISTORY (" + columns + ") values (?,?,?,?,?,?,?,?,?,?,?)";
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
