package com.zalvoto.supplyWeb.dao.ppm;

import com.zalvoto.supplyWeb.account.User;


public class PpmDefectHistoryViewDaoOracle extends PpmDefectHistoryViewDaoImpl
{
	PpmDefectHistoryViewDaoOracle(User user) {
		super(user);
	}

	/**
	 * Returns the select from clause including the locking strategy.
	 */
	protected StringBuffer selectFrom() {
		StringBuffer sfrom = new StringBuffer("select EZ_BUYER_ID,EZ_BUYER_SUPPLIER_ID,PT_BUYER_PART_MSTR_ID,EZ_FACILITY_ID,EZ_SHIP_TO_ID,DEFECT_QTY,BUYER_PART_NO_TX,BUYER_SUPPLIER_NM,FACILITY_NM,SHIP_TO_NM,DEFECT_TS,DEFECT_REASON_CD,DEFECT_REASON_TX,NOTE_TX");
		sfrom.append(" from PPM_DEFECT_HISTORY_VIEW");
		sfrom.append(getLockStrategy());
		return sfrom;
	}

	/**
	 * Returns a SQL statement that gets the row count.
	 */
	protected StringBuffer selectCount() {
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		return sfrom.append(" PPM_DEFECT_HISTORY_VIEW ");
	}
}
