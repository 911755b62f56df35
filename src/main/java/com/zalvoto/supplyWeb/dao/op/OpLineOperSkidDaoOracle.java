/*
 * Oracle flavour of the OP_LINE_OPER_SKID data access: it builds the select and count text,
 * inserts rows with the key drawn from the OP_LINE_OPER_SKID_SEQ sequence, reads that key back
 * through CURRVAL, and recognises Oracle's unique constraint error. The columns list and utility
 * come from the superclass.
 */
package com.zalvoto.supplyWeb.dao.op;

import java.sql.Statement;
import java.sql.SQLException;
import java.sql.ResultSet;
import java.sql.PreparedStatement;
import java.sql.Connection;

public class OpLineOperSkidDaoOracle extends OpLineOperSkidDaoImpl
{
	/**
	 * Returns the select from clause including the locking strategy.
	 */
	protected StringBuffer selectFrom() {
		// The order of these columns fixes the 1-based position of each value in every row read.
		StringBuffer sfrom = new StringBuffer("select OP_LINE_OPER_SKID_ID,OP_LINE_OPERATION_ID,PT_BUYER_CONTAINER_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,STATUS_CD,INBOUND_YN,ISSUE_WEIGHT_AM,ISSUE_UNITS_QTY,ISSUED_TS,LOT_NUMBER_TX,QUANTITY_PER_AM,CONTAINER_LABEL_TX,RECEIVED_UNITS_QTY,RECEIVED_WEIGHT_AM,REJECT_UNITS_QTY,REJECT_WEIGHT_AM,REJECT_OP_CODE_ID,RECEIVED_TS,PROCESS_UNITS_QTY,PROCESS_WEIGHT_AM,SCRAP_UNITS_QTY,SCRAP_WEIGHT_AM,SCRAP_OP_CODE_ID,DEFECT_UNITS_QTY,DEFECT_WEIGHT_AM,DEFECT_OP_CODE_ID,PROCESS_TS,PARENT_OP_LINE_OPER_SKID_ID");
		sfrom.append(" from OP_LINE_OPER_SKID");
		sfrom.append(getLockStrategy());
		return sfrom;
	}

	/**
	 * Returns a SQL statement that gets the row count.
	 */
	protected StringBuffer selectCount() {
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		return sfrom.append(" OP_LINE_OPER_SKID ");
	}

	protected PreparedStatement prepareInsert(String marks, Connection con) throws SQLException {
		// The key column gets NEXTVAL inside the statement, so marks must hold one placeholder per
		// inherited column only.
		return con.prepareStatement("insert into OP_LINE_OPER_SKID (OP_LINE_OPER_SKID_ID," + columns + ") values (OP_LINE_OPER_SKID_SEQ.NEXTVAL," + marks + ")");
	}

	protected long insertedKey(PreparedStatement stmt, Connection con) throws SQLException {
		Statement query = con.createStatement();
		try {
			// CURRVAL returns the value this session last drew, so it must run on the same
			// connection after the insert.
			ResultSet rs = query.executeQuery("select OP_LINE_OPER_SKID_SEQ.CURRVAL from DUAL");
			rs.next();
			return utility.getlong(1, rs);
		}
		finally {
			utility.closeStatement(query);
		}
	}

	protected boolean isUniqueViolation(SQLException e) {
		// Error code 1 is ORA-00001, unique constraint violated.
		return e.getErrorCode() == 1;
	}
}
