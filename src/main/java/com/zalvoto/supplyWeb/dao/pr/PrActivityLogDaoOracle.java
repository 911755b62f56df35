package com.zalvoto.supplyWeb.dao.pr;

public class PrActivityLogDaoOracle extends PrActivityLogDaoImpl
{

	/** The key is drawn from PR_ACTIVITY_LOG_SEQ. */
	protected String buildInsertSql() {
		return "insert into PR_ACTIVITY_LOG (PR_ACTIVITY_LOG_ID," + columns + ") values (PR_ACTIVITY_LOG_SEQ.NEXTVAL,?,?,?,?,?,?,?,?)";
	}

	protected long insertedKey(java.sql.PreparedStatement stmt, java.sql.Connection con) throws java.sql.SQLException {
		java.sql.ResultSet keys = con.createStatement().executeQuery("select PR_ACTIVITY_LOG_SEQ.CURRVAL from DUAL");
		keys.next();
		return keys.getLong(1);
	}

	/* returns the error code for violating a unique key constraint (ORA-00001) */
	protected int getUniqueConstraintViolationCode() {
		return 1;
	}
}
