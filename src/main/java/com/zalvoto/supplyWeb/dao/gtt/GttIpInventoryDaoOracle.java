package com.zalvoto.supplyWeb.dao.gtt;

import java.sql.SQLException;

public class GttIpInventoryDaoOracle extends GttIpInventoryDaoImpl
{
	/** The key is drawn from GTT_IP_INVENTORY_SEQ. */
	protected String buildInsertSql() {
		return "insert into GTT_IP_INVENTORY (GTT_IP_INVENTORY_ID," + insertColumns + ") values (GTT_IP_INVENTORY_SEQ.NEXTVAL,?,?,?,?,?,?,?,?,?,?,?,?,?)";
	}

	/* returns the error code for violating a unique key constraint (ORA-00001) */
	protected int getUniqueConstraintViolationCode() {
		return 1;
	}

	/**
	 * Returns the select from clause including the locking strategy.
	 */
	protected StringBuffer selectFrom() {
		StringBuffer sfrom = new StringBuffer("select GTT_IP_INVENTORY_ID,EZ_SHIP_TO_ID,EZ_FACILITY_ID,PT_BUYER_PART_MSTR_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,INVENTORY_QTY,MODEL_YEAR_TX,ENG_LEVEL_TX,PO_NO_TX,INVENTORY_TS,SHORTAGE_QTY_NO");
		sfrom.append(" from GTT_IP_INVENTORY");
		sfrom.append(getLockStrategy());
		return sfrom;
	}

	/**
	 * Returns a SQL statement that gets the row count.
	 */
	protected StringBuffer selectCount() {
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		return sfrom.append(" GTT_IP_INVENTORY ");
	}
}
