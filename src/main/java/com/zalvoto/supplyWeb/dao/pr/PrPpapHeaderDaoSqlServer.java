package com.zalvoto.supplyWeb.dao.pr;

import com.zalvoto.supplyWeb.account.User;


public class PrPpapHeaderDaoSqlServer extends PrPpapHeaderDaoImpl
{
	PrPpapHeaderDaoSqlServer(User user) {
		super(user);
	}

	/**
	 * Returns the select from clause including the locking strategy.
	 */
	protected StringBuffer selectFrom() {
		StringBuffer sfrom = new StringBuffer("select PR_PPAP_HEADER_ID,EZ_BUYER_SUPPLIER_ID,PR_ACTIVITY_ID,EZ_FACILITY_ID,EZ_SHIP_TO_ID,EZ_FACILITY_SUPPLIER_ID,EZ_SHIP_FROM_ID,PT_BUYER_PART_MSTR_ID,PR_PPAP_DECISION_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,BLUEPRINT_TS,NOTES,PO_NO_TX,CHECKED_BY_TX,PPAP_ID_TX,DECISION_BY_TX,DECISION_TS,PPAP_ENTRY_TS,SAMPLE_QTY,PART_DUE_TS,ENG_LEVEL_TX,RECEIPT_NO_TX,RECEIVED_QTY,RECEIPT_TS,FF_VALUE_CD");
		sfrom.append(" from PR_PPAP_HEADER");
		sfrom.append(getLockStrategy());
		return sfrom;
	}

	/**
	 * Returns a SQL statement that gets the row count.
	 */
	protected StringBuffer selectCount() {
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		return sfrom.append(" PR_PPAP_HEADER ");
	}

	/** The database assigns the key. */
	protected String buildInsertSql() {
		return "insert into PR_PPAP_HEADER (" + columns + ") values (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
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
