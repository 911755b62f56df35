/*
 * Supplies the Oracle SQL that the inherited data-access logic runs against OP_WORK_ORDER_HDR: the
 * select column list plus lock clause, a count query, an insert, reading back the new key, and
 * spotting a duplicate-key error. The insert fills the key from OP_WORK_ORDER_HDR_SEQ.NEXTVAL, and
 * insertedKey then reads CURRVAL on the same connection, so it gives this session's new key only
 * if it runs after that insert has executed.
 */
package com.zalvoto.supplyWeb.dao.op;

import java.sql.Statement;
import java.sql.SQLException;
import java.sql.ResultSet;
import java.sql.PreparedStatement;
import java.sql.Connection;

public class OpWorkOrderHdrDaoOracle extends OpWorkOrderHdrDaoImpl
{
	/**
	 * Returns the select from clause including the locking strategy.
	 */
	protected StringBuffer selectFrom() {
		StringBuffer sfrom = new StringBuffer("select OP_WORK_ORDER_HDR_ID,ISSUING_FACILITY_ID,EZ_NOTE_ID,ISSUING_SHIP_FROM_ID,DESTINATION_FACILITY_ID,DESTINATION_SHIP_TO_ID,OP_PROCESS_ID,SC_TRANSPORTATION_METHOD_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,WORK_ORDER_NO_TX,SHIPPER_NO_TX,FREIGHT_TX,EXPECTED_ARRIVAL_TS,ISSUED_TS,VEHICLE_NO_TX,CARRIER_DESCR_TX,DOCK,SCAC,BILL_OF_LADING_TX,PRO_NUMBER_TX,STATUS_CD,PUBLISHED_TS,FF_VALUE_CD");
		sfrom.append(" from OP_WORK_ORDER_HDR");
		sfrom.append(getLockStrategy());
		return sfrom;
	}

	/**
	 * Returns a SQL statement that gets the row count.
	 */
	protected StringBuffer selectCount() {
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		return sfrom.append(" OP_WORK_ORDER_HDR ");
	}

	protected PreparedStatement prepareInsert(String marks, Connection con) throws SQLException {
		// The key column is filled by the sequence, so `columns` and `marks` must list only the
		// other columns, in matching order.
		return con.prepareStatement("insert into OP_WORK_ORDER_HDR (OP_WORK_ORDER_HDR_ID," + columns + ") values (OP_WORK_ORDER_HDR_SEQ.NEXTVAL," + marks + ")");
	}

	protected long insertedKey(PreparedStatement stmt, Connection con) throws SQLException {
		Statement query = con.createStatement();
		try {
			ResultSet rs = query.executeQuery("select OP_WORK_ORDER_HDR_SEQ.CURRVAL from DUAL");
			rs.next();
			return utility.getlong(1, rs);
		}
		finally {
			utility.closeStatement(query);
		}
	}

	protected boolean isUniqueViolation(SQLException e) {
		// Error code 1 is Oracle's unique constraint violation.
		return e.getErrorCode() == 1;
	}
}
