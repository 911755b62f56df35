package com.zalvoto.supplyWeb.dao.pr;


public class PrDmnDefectSourceDaoSqlServer extends PrDmnDefectSourceDaoImpl
{
	/**
	 * Returns the select from clause including the locking strategy.
	 */
	protected StringBuffer selectFrom() {
		StringBuffer sfrom = new StringBuffer("select PR_DMN_DEFECT_SOURCE_ID,EZ_BUYER_ID,EZ_FACILITY_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,DEFECT_SRC_CD,DEFECT_SRC_DESC_TX");
		sfrom.append(" from PR_DMN_DEFECT_SOURCE");
		sfrom.append(getLockStrategy());
		return sfrom;
	}

	/**
	 * Returns a SQL statement that gets the row count.
	 */
	protected StringBuffer selectCount() {
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		return sfrom.append(" PR_DMN_DEFECT_SOURCE ");
	}

	/** The database assigns the key. */
	protected String buildInsertSql() {
		return "insert into PR_DMN_DEFECT_SOURCE (" + columns + ") values (?,?,?,?,?,?,?,?)";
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
