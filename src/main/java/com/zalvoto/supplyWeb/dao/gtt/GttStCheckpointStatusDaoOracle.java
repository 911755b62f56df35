package com.zalvoto.supplyWeb.dao.gtt;

import java.sql.SQLException;

public class GttStCheckpointStatusDaoOracle extends GttStCheckpointStatusDaoImpl
{
	/** The key is drawn from GTT_ST_CHECKPOINT_STATUS_SEQ. */
	protected String buildInsertSql() {
		return "insert into GTT_ST_CHECKPOINT_STATUS (GTT_ST_CHECKPOINT_STATUS_ID," + insertColumns + ") values (GTT_ST_CHECKPOINT_STATUS_SEQ.NEXTVAL,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
	}

	/* returns the error code for violating a unique key constraint (ORA-00001) */
	protected int getUniqueConstraintViolationCode() {
		return 1;
	}

	/**
	 * Returns the select from clause including the locking strategy.
	 */
	protected StringBuffer selectFrom() {
		StringBuffer sfrom = new StringBuffer("select GTT_ST_CHECKPOINT_STATUS_ID,GTT_ST_SHIPMENT_STATUS_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,ORDER_NO,ACTUAL_ARRIVAL_TS,CURRENT_ESTIMATED_ARRIVAL_TS,REASON_CD,COMMENTS_BT,REFERENCE_NO_TX,REFERENCE_TYPE_TX,SCAC_TX,TRANSPORTATION_MODE_TX,CHECKPOINT_NM,ORIGINAL_ESTIMATED_ARRIVAL_TS,CHECKPOINT_SN");
		sfrom.append(" from GTT_ST_CHECKPOINT_STATUS");
		sfrom.append(getLockStrategy());
		return sfrom;
	}

	/**
	 * Returns a SQL statement that gets the row count.
	 */
	protected StringBuffer selectCount() {
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		return sfrom.append(" GTT_ST_CHECKPOINT_STATUS ");
	}
}
