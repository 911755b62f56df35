package com.zalvoto.supplyWeb.dao.pr;

public class PrPpapRejectDtlDaoOracle extends PrPpapRejectDtlDaoImpl
{

	/** The key is drawn from PR_PPAP_REJECT_DTL_SEQ. */
	protected String buildInsertSql() {
		return "insert into PR_PPAP_REJECT_DTL (PR_PPAP_REJECT_DTL_ID," + columns + ") values (PR_PPAP_REJECT_DTL_SEQ.NEXTVAL,?,?,?,?,?,?)";
	}

	protected long insertedKey(java.sql.PreparedStatement stmt, java.sql.Connection con) throws java.sql.SQLException {
		java.sql.Statement keyStmt = con.createStatement();
		try {
			java.sql.ResultSet keys = keyStmt.executeQuery("select PR_PPAP_REJECT_DTL_SEQ.CURRVAL from DUAL");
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
