package com.zalvoto.supplyWeb.dao.gtt;

import java.sql.SQLException;

public class GttStModelCheckpointDaoSqlServer extends GttStModelCheckpointDaoImpl
{
	/** The database assigns the key. */
	protected String buildInsertSql() {
		return "insert into GTT_ST_MODEL_CHECKPOINT (" + insertColumns + ") values (?,?,?,?,?,?,?,?,?,?)";
	}

	/* returns the error code for violating a unique key constraint */
	protected int getUniqueConstraintViolationCode() {
		return 2601;
	}

	/* returns the error code raised by a trigger for violating a unique key constraint */
	protected int getUniqueConstraintViolationCodeSQLServerTrigger() {
		return 50000;
	}

	protected boolean isUniqueConstraintViolation(SQLException e) {
		return (getUniqueConstraintViolationCode() == e.getErrorCode())
			|| (getUniqueConstraintViolationCodeSQLServerTrigger() == e.getErrorCode());
	}

	/**
	 * Returns the select from clause including the locking strategy.
	 */
	protected StringBuffer selectFrom() {
		StringBuffer sfrom = new StringBuffer("select GTT_ST_MODEL_CHECKPOINT_ID,GTT_ST_MODEL_ROUTE_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,ORDER_NO,CHECKPOINT_SN,CHECKPOINT_NM,IN_TRANSIT_DAYS_NO,IN_TRANSIT_HOURS_NO");
		sfrom.append(" from GTT_ST_MODEL_CHECKPOINT");
		sfrom.append(getLockStrategy());
		return sfrom;
	}

	/**
	 * Returns a SQL statement that gets the row count.
	 */
	protected StringBuffer selectCount() {
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		return sfrom.append(" GTT_ST_MODEL_CHECKPOINT ");
	}
}
