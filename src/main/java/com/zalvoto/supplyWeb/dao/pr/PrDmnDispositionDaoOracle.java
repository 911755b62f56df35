package com.zalvoto.supplyWeb.dao.pr;


public class PrDmnDispositionDaoOracle extends PrDmnDispositionDaoImpl
{
	/**
	 * Returns the select from clause including the locking strategy.
	 */
	protected StringBuffer selectFrom() {
		StringBuffer sfrom = new StringBuffer("select PR_DMN_DISPOSITION_ID,EZ_BUYER_ID,EZ_FACILITY_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,DISPOSITION_CD,DISPOSITION_DESC_TX");
		sfrom.append(" from PR_DMN_DISPOSITION");
		sfrom.append(getLockStrategy());
		return sfrom;
	}

	/**
	 * Returns a SQL statement that gets the row count.
	 */
	protected StringBuffer selectCount() {
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		return sfrom.append(" PR_DMN_DISPOSITION ");
	}

	/** The key is drawn from PR_DMN_DISPOSITION_SEQ. */
	protected String buildInsertSql() {
		return "insert into PR_DMN_DISPOSITION (PR_DMN_DISPOSITION_ID," + columns + ") values (PR_DMN_DISPOSITION_SEQ.NEXTVAL,?,?,?,?,?,?,?,?)";
	}

	protected long insertedKey(java.sql.PreparedStatement stmt, java.sql.Connection con) throws java.sql.SQLException {
		java.sql.Statement query = con.createStatement();
		try {
			java.sql.ResultSet keys = query.executeQuery("select PR_DMN_DISPOSITION_SEQ.CURRVAL from DUAL");
			keys.next();
			return keys.getLong(1);
		} finally {
			query.close();
		}
	}

	/* returns the error code for violating a unique key constraint (ORA-00001) */
	protected int getUniqueConstraintViolationCode() {
		return 1;
	}
}
