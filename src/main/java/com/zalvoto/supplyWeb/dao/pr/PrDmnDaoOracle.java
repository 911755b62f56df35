/*
 * Oracle version of the PR_DMN data access, built on PrDmnDaoImpl. It supplies the select text, a
 * row count, and an insert whose key comes from the PR_DMN_SEQ sequence. The new key is read back
 * by a second query on the same connection, and the unique-key error code is Oracle's.
 */
package com.zalvoto.supplyWeb.dao.pr;

import com.zalvoto.supplyWeb.account.User;


public class PrDmnDaoOracle extends PrDmnDaoImpl
{
	PrDmnDaoOracle(User user) {
		super(user);
	}

	/**
	 * Returns the select from clause including the locking strategy.
	 */
	protected StringBuffer selectFrom() {
		StringBuffer sfrom = new StringBuffer("select PR_DMN_ID,PR_ACTIVITY_ID,EZ_BUYER_SUPPLIER_ID,EZ_FACILITY_SUPPLIER_ID,EZ_SHIP_TO_ID,PT_BUYER_PART_MSTR_ID,EZ_FACILITY_ID,IN_CURRENCY_ID,PR_DMN_REASON_ID,PR_DMN_DEFECT_SOURCE_ID,PR_DMN_DISPOSITION_ID,EZ_SHIP_FROM_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,REJECTED_QTY,DMN_ID_TX,PO_NO_TX,PART_REJECT_TAG_NO,WARNING_ONLY_YN,RECEIPT_NO_TX,RECEIVED_QTY,PART_RECEIVED_TS,SAMPLED_QTY,NON_CONFORM_QTY,PART_REJECTED_BY_TX,PART_REJECTED_TS,PROBLEM_DESC_TX,SUPPLIER_CHARGE_NO,DISPOSITION_NOTES,CHARGE_DESC_TX,SUPPLIER_AUTH_TX,AUTHORIZATION_TS,RETURN_AUTH_NO,RET_AUTH_PHONE_TX,RESPONSE_REQ_CD,CONT_RESP_DUE_TS,CORR_RESP_DUE_TS,ROOT_CAUSE_TX,CONT_ACTION_TX,CORR_ACTION_TX,CORR_SHIP_TS,CONT_RESP_TS,CORR_RESP_TS,DMN_ENTRY_TS,FF_VALUE_CD");
		sfrom.append(" from PR_DMN");
		// The lock clause goes straight after the table name, so any text a caller appends later,
		// such as a where clause, follows it.
		sfrom.append(getLockStrategy());
		return sfrom;
	}

	/**
	 * Returns a SQL statement that gets the row count.
	 */
	protected StringBuffer selectCount() {
		// count('1') counts every row, because the literal is never null; no lock clause or filter
		// is added here.
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		return sfrom.append(" PR_DMN ");
	}

	/** The key is drawn from PR_DMN_SEQ. */
	protected String buildInsertSql() {
		// NEXTVAL fills PR_DMN_ID itself, so the placeholders bind only the names listed in
		// columns, in that order.
		return "insert into PR_DMN (PR_DMN_ID," + columns + ") values (PR_DMN_SEQ.NEXTVAL,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
	}

	protected long insertedKey(java.sql.PreparedStatement stmt, java.sql.Connection con) throws java.sql.SQLException {
		java.sql.Statement keyStmt = con.createStatement();
		try {
			// CURRVAL gives the value NEXTVAL last returned in this session, so this must run on
			// the connection that did the insert.
			java.sql.ResultSet keys = keyStmt.executeQuery("select PR_DMN_SEQ.CURRVAL from DUAL");
			keys.next();
			return keys.getLong(1);
		} finally {
			// Closing the statement also closes its result set.
			keyStmt.close();
		}
	}

	/* returns the error code for violating a unique key constraint (ORA-00001) */
	protected int getUniqueConstraintViolationCode() {
		return 1;
	}
}
