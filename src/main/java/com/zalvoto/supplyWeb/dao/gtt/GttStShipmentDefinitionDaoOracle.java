package com.zalvoto.supplyWeb.dao.gtt;

import java.sql.SQLException;

public class GttStShipmentDefinitionDaoOracle extends GttStShipmentDefinitionDaoImpl
{
	/** The key is drawn from GTT_ST_SHIPMENT_DEFINITION_SEQ. */
	protected String buildInsertSql() {
		return "insert into GTT_ST_SHIPMENT_DEFINITION (GTT_ST_SHIPMENT_DEFINITION_ID," + insertColumns + ") values (GTT_ST_SHIPMENT_DEFINITION_SEQ.NEXTVAL,?,?,?,?,?,?,?,?,?,?,?,?,?)";
	}

	/* returns the error code for violating a unique key constraint (ORA-00001) */
	protected int getUniqueConstraintViolationCode() {
		return 1;
	}

	/**
	 * Returns the select from clause including the locking strategy.
	 */
	protected StringBuffer selectFrom() {
		StringBuffer sfrom = new StringBuffer("select GTT_ST_SHIPMENT_DEFINITION_ID,EZ_FACILITY_ID,EZ_BUYER_SUPPLIER_ID,EZ_SHIP_FROM_ID,EZ_SHIP_TO_ID,CREATE_USER_ID,CREATE_TS,UPDATE_USER_ID,UPDATE_TS,SHIPMENT_DEFINITION_NM,HIGH_EARLY_ARRIVAL_THRESHOLD,HIGH_LATE_ARRIVAL_THRESHOLD,MEDIUM_EARLY_ARRIVAL_THRESHOLD,MEDIUM_LATE_ARRIVAL_THRESHOLD");
		sfrom.append(" from GTT_ST_SHIPMENT_DEFINITION");
		sfrom.append(getLockStrategy());
		return sfrom;
	}

	/**
	 * Returns a SQL statement that gets the row count.
	 */
	protected StringBuffer selectCount() {
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		return sfrom.append(" GTT_ST_SHIPMENT_DEFINITION ");
	}
}
