/*
 * Oracle flavour of the OP_LINE_OPERATION data access, supplying the SQL text, key retrieval and
 * error test that the parent class uses. Inserts draw the key from OP_LINE_OPERATION_SEQ.
 * insertedKey then reads that sequence's CURRVAL, so it must run after the insert and on the same
 * connection.
 */
package com.zalvoto.supplyWeb.dao.op;

import java.sql.Statement;
import java.sql.SQLException;
import java.sql.ResultSet;
import java.sql.PreparedStatement;
import java.sql.Connection;

public class OpLineOperationDaoOracle extends OpLineOperationDaoImpl
{
	/**
	 * Returns the select from clause including the locking strategy.
	 */
	protected StringBuffer selectFrom() {
		StringBuffer sfrom = new StringBuffer("select OP_LINE_OPERATION_ID,OP_WORK_ORDER_LINE_ITEM_ID,OP_OPERATION_PART_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,EZ_NOTE_ID,ACTIVE_YN,OP_OPERATION_CONTRACTOR_ID");
		sfrom.append(" from OP_LINE_OPERATION");
		sfrom.append(getLockStrategy());
		return sfrom;
	}

	/**
	 * Returns a SQL statement that gets the row count.
	 */
	protected StringBuffer selectCount() {
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		return sfrom.append(" OP_LINE_OPERATION ");
	}

	protected PreparedStatement prepareInsert(String marks, Connection con) throws SQLException {
		// The key column is filled from the sequence, so columns and marks must leave it out and
		// match each other in count and order.
		return con.prepareStatement("insert into OP_LINE_OPERATION (OP_LINE_OPERATION_ID," + columns + ") values (OP_LINE_OPERATION_SEQ.NEXTVAL," + marks + ")");
	}

	protected long insertedKey(PreparedStatement stmt, Connection con) throws SQLException {
		Statement query = con.createStatement();
		try {
			// CURRVAL holds the value of this session's last NEXTVAL, so con must be the
			// connection that ran the insert.
			ResultSet rs = query.executeQuery("select OP_LINE_OPERATION_SEQ.CURRVAL from DUAL");
			rs.next();
			return utility.getlong(1, rs);
		}
		finally {
			utility.closeStatement(query);
		}
	}

	protected boolean isUniqueViolation(SQLException e) {
		// Oracle reports a unique constraint violation as error 1 (ORA-00001).
		return e.getErrorCode() == 1;
	}
}
