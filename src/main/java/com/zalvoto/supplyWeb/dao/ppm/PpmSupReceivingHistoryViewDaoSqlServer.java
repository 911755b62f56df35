package com.zalvoto.supplyWeb.dao.ppm;

import com.zalvoto.supplyWeb.account.User;


public class PpmSupReceivingHistoryViewDaoSqlServer extends PpmSupReceivingHistoryViewDaoImpl
{
	PpmSupReceivingHistoryViewDaoSqlServer(User user) {
		super(user);
	}

	/**
	 * Returns the select from clause including the locking strategy.
	 */
	protected StringBuffer selectFrom() {
		StringBuffer sfrom = new StringBuffer("select EZ_SUPPLIER_ID,PT_BUYER_PART_MSTR_ID,EZ_FACILITY_ID,EZ_SHIP_TO_ID,EZ_SHIP_FROM_ID,QTY_RECEIVED_AM,RECEIPT_TS");
		sfrom.append(" from PPM_SUP_RECEIVING_HISTORY_VIEW");
		sfrom.append(getLockStrategy());
		return sfrom;
	}

	/**
	 * Returns a SQL statement that gets the row count.
	 */
	protected StringBuffer selectCount() {
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		return sfrom.append(" PPM_SUP_RECEIVING_HISTORY_VIEW ");
	}
}
