/*
 * Supplies the Oracle-specific SQL that the base line-item DAO runs. The insert draws the key
 * column from a database sequence, and insertedKey reads that key back on the same connection. The
 * select and count statements name the table directly.
 */
package com.zalvoto.supplyWeb.dao.op;

import java.sql.Statement;
import java.sql.SQLException;
import java.sql.ResultSet;
import java.sql.PreparedStatement;
import java.sql.Connection;

public class OpWorkOrderLineItemDaoOracle extends OpWorkOrderLineItemDaoImpl
{
	/**
	 * Returns the select from clause including the locking strategy.
	 */
	protected StringBuffer selectFrom() {
		StringBuffer sfrom = new StringBuffer("select OP_WORK_ORDER_LINE_ITEM_ID,PT_BUYER_PART_MSTR_ID,EZ_ORDER_MEASURE_ID,OP_WORK_ORDER_HDR_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,ISSUED_QTY,GROSS_WEIGHT_AM,NET_WEIGHT_AM,LOT_NUMBER_TX,PO_NUMBER_TX,FF_VALUE_CD");
		sfrom.append(" from OP_WORK_ORDER_LINE_ITEM");
		sfrom.append(getLockStrategy());
		return sfrom;
	}

	/**
	 * Returns a SQL statement that gets the row count.
	 */
	protected StringBuffer selectCount() {
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		return sfrom.append(" OP_WORK_ORDER_LINE_ITEM ");
	}

	protected PreparedStatement prepareInsert(String marks, Connection con) throws SQLException {
		// The key column is filled by NEXTVAL, so columns and marks must list the remaining
		// columns in the same order.
		return con.prepareStatement("insert into OP_WORK_ORDER_LINE_ITEM (OP_WORK_ORDER_LINE_ITEM_ID," + columns + ") values (OP_WORK_ORDER_LINE_ITEM_SEQ.NEXTVAL," + marks + ")");
	}

	protected long insertedKey(PreparedStatement stmt, Connection con) throws SQLException {
		Statement query = con.createStatement();
		try {
			// CURRVAL gives the value this session last drew, so this must run on the insert's
			// connection after that insert executes.
			ResultSet rs = query.executeQuery("select OP_WORK_ORDER_LINE_ITEM_SEQ.CURRVAL from DUAL");
			rs.next();
			return utility.getlong(1, rs);
		}
		finally {
			// The finally block closes the query statement even when the read throws.
			utility.closeStatement(query);
		}
	}

	protected boolean isUniqueViolation(SQLException e) {
		return e.getErrorCode() == 1;
	}
}
