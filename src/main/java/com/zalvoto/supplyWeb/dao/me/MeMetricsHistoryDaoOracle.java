package com.zalvoto.supplyWeb.dao.me;


public class MeMetricsHistoryDaoOracle extends MeMetricsHistoryDaoImpl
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

	/** The key is drawn from ME_METRICS_HISTORY_SEQ. */
	protected String buildInsertSql() {
		return "insert into ME_METRICS_HISTORY (ME_METRICS_HISTORY_ID," + columns + ") values (ME_METRICS_HISTORY_SEQ.NEXTVAL,?,?,?,?,?,?,?,?,?,?,?)";
	}

	protected long insertedKey(java.sql.PreparedStatement stmt, java.sql.Connection con) throws java.sql.SQLException {
		java.sql.Statement keyStmt = con.createStatement();
		try {
			java.sql.ResultSet keys = keyStmt.executeQuery("select ME_METRICS_HISTORY_SEQ.CURRVAL from DUAL");
			keys.next();
			return keys.getLong(1);
		} finally {
			keyStmt.close();
		}
	}

	/* returns the error code for violating a unique key constraint (ORA-00001) */
	protected int getUniqueConstraintViolationCode() {
		return 1;
	}
}
