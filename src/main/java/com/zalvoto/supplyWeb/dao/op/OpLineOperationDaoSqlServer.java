package com.zalvoto.supplyWeb.dao.op;

import java.sql.Statement;
import java.sql.SQLException;
import java.sql.ResultSet;
import java.sql.PreparedStatement;
import java.sql.Connection;

public class OpLineOperationDaoSqlServer extends OpLineOperationDaoImpl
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
		return con.prepareStatement("insert into OP_LINE_OPERATION (" + columns + ") values (" + marks + ")", Statement.RETURN_GENERATED_KEYS);
	}

	protected long insertedKey(PreparedStatement stmt, Connection con) throws SQLException {
		ResultSet rs = stmt.getGeneratedKeys();
		rs.next();
		return utility.getlong(1, rs);
	}

	/* 2601 is a unique index violation, 50000 the same error raised by a trigger */
	protected boolean isUniqueViolation(SQLException e) {
		return e.getErrorCode() == 2601 || e.getErrorCode() == 50000;
	}
}
