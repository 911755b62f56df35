package com.zalvoto.supplyWeb.dao.pr;

import com.zalvoto.supplyWeb.account.User;


public class PrDprHeaderDaoSqlServer extends PrDprHeaderDaoImpl
{
	PrDprHeaderDaoSqlServer(User user) {
		super(user);
	}

	/** The database assigns the key. */
	protected String buildInsertSql() {
		return "insert into PR_DPR_HEADER (" + columns + ") values (" + marks() + ")";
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

	private static String marks() {
		return columns.replaceAll("[A-Z_]+", "?");
	}

	/**
	 * Returns the select from clause including the locking strategy.
	 */
	protected StringBuffer selectFrom() {
		StringBuffer sfrom = new StringBuffer("select PR_DPR_HEADER_ID,EZ_FACILITY_SUPPLIER_ID,EZ_SHIP_TO_ID,PT_BUYER_PART_MSTR_ID,EZ_BUYER_SUPPLIER_ID,IN_CURRENCY_ID,EZ_SHIP_FROM_ID,EZ_FACILITY_ID,PR_ACTIVITY_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,DPR_ID_TX,PO_NO_TX,SUPPLIER_CONTACT_NM_TX,SUPPLIER_CONTACT_PHONE_TX,SUPPLIER_CONTACT_TS,RESPONSE_REQ_YN,CORR_RESP_DUE_TS,EXPECTED_QTY,EXPECTED_TS,TOTAL_AMT,RECEIPT_NO_TX,RECEIVED_QTY,RECEIVED_TS,ASN_ID_TX,RELEASE_NO_TX,SMI_MIN_LEVEL_QTY,SMI_MAX_LEVEL_QTY,DPR_ENTRY_TS,CUSTOMER_REMARKS_TX,CORRECTIVE_REMARKS_TX,CONT_RESP_TS,FF_VALUE_CD");
		sfrom.append(" from PR_DPR_HEADER");
		sfrom.append(getLockStrategy());
		return sfrom;
	}

	/**
	 * Returns a SQL statement that gets the row count.
	 */
	protected StringBuffer selectCount() {
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		return sfrom.append(" PR_DPR_HEADER ");
	}
}
