/*
 * Oracle variant: the insert takes its key from OP_SKID_FLEX_DATA_SEQ.NEXTVAL, and the key is read
 * back afterwards from the same sequence's CURRVAL.
 */
package com.zalvoto.supplyWeb.dao.op;

import java.sql.Statement;
import java.sql.SQLException;
import java.sql.ResultSet;
import java.sql.PreparedStatement;
import java.sql.Connection;

public class OpSkidFlexDataDaoOracle extends OpSkidFlexDataDaoImpl
{
	/**
	 * Returns the select from clause including the locking strategy.
	 */
	protected StringBuffer selectFrom() {
		StringBuffer sfrom = new StringBuffer("select OP_SKID_FLEX_DATA_ID,OP_FLEX_FIELD_DEFN_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,FLEX_FIELD_DATA_TX,OP_LINE_OPER_SKID_ID");
		sfrom.append(" from OP_SKID_FLEX_DATA");
		sfrom.append(getLockStrategy());
		return sfrom;
	}

	protected PreparedStatement prepareInsert(String marks, Connection con) throws SQLException {
		return con.prepareStatement("insert into OP_SKID_FLEX_DATA (OP_SKID_FLEX_DATA_ID," + columns + ") values (OP_SKID_FLEX_DATA_SEQ.NEXTVAL," + marks + ")");
	}

	/**
	 * CURRVAL belongs to the session, so this must run on the same connection right after the
	 * insert to get that row's key. The extra statement is closed in finally.
	 */
	protected long insertedKey(PreparedStatement stmt, Connection con) throws SQLException {
		Statement query = con.createStatement();
		try {
			ResultSet rs = query.executeQuery("select OP_SKID_FLEX_DATA_SEQ.CURRVAL from DUAL");
			rs.next();
			return utility.getlong(1, rs);
		}
		finally {
			utility.closeStatement(query);
		}
	}
}
