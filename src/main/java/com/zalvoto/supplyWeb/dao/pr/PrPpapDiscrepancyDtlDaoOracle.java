package com.zalvoto.supplyWeb.dao.pr;

public class PrPpapDiscrepancyDtlDaoOracle extends PrPpapDiscrepancyDtlDaoImpl
{

	/** The key is drawn from PR_PPAP_DISCREPANCY_DTL_SEQ. */
	protected String buildInsertSql() {
		return "insert into PR_PPAP_DISCREPANCY_DTL (PR_PPAP_DISCREPANCY_DTL_ID," + columns + ") values (PR_PPAP_DISCREPANCY_DTL_SEQ.NEXTVAL,?,?,?,?,?,?,?,?,?,?)";
	}

	protected long insertedKey(java.sql.PreparedStatement stmt, java.sql.Connection con) throws java.sql.SQLException {
		java.sql.ResultSet keys = con.createStatement().executeQuery("select PR_PPAP_DISCREPANCY_DTL_SEQ.CURRVAL from DUAL");
		keys.next();
		return keys.getLong(1);
	}

	/* returns the error code for violating a unique key constraint (ORA-00001) */
	protected int getUniqueConstraintViolationCode() {
		return 1;
	}
}
