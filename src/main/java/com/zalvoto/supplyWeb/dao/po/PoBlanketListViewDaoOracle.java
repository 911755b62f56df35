/*
 * Supplies the Oracle SQL for the blanket PO list. Both queries wrap the same five-table join in a
 * subquery, so the WHERE and ORDER BY text added by the parent class uses the joined column names.
 */
package com.zalvoto.supplyWeb.dao.po;

import com.zalvoto.supplyWeb.account.User;

public class PoBlanketListViewDaoOracle extends PoBlanketListViewDaoImpl {
	PoBlanketListViewDaoOracle(User user) {
		super(user);
	}

	protected StringBuffer selectFrom() {
		// These eleven columns are listed in the exact order loadCollection reads them.
		StringBuffer sfrom = new StringBuffer(
				"select PO_BLANKET_HEADER_ID,EZ_SHIP_TO_ID,EZ_FACILITY_SUPPLIER_ID,EZ_BUYER_SUPPLIER_ID,EZ_FACILITY_ID,EZ_BUYER_ID,PO_NO_TX,PO_DT,SHIP_TO_NM,BUYER_SUPPLIER_NM,FACILITY_NM");
		sfrom.append(" from (");
		// Joins each blanket header to its ship-to and facility supplier, and that supplier to its
		// facility and buyer supplier; EZ_BUYER_ID is taken from the buyer supplier row.
		sfrom.append("SELECT pobh.PO_BLANKET_HEADER_ID, ezst.EZ_SHIP_TO_ID, ezfs.EZ_FACILITY_SUPPLIER_ID, ezbs.EZ_BUYER_SUPPLIER_ID, ezf.EZ_FACILITY_ID, ezbs.EZ_BUYER_ID, pobh.PO_NO_TX, pobh.PO_DT, ezst.SHIP_TO_NM, ezbs.BUYER_SUPPLIER_NM, ezf.FACILITY_NM " +
"FROM PO_BLANKET_HEADER pobh, EZ_SHIP_TO ezst, EZ_FACILITY_SUPPLIER ezfs, EZ_BUYER_SUPPLIER ezbs, EZ_FACILITY ezf " +
"WHERE pobh.EZ_SHIP_TO_ID = ezst.EZ_SHIP_TO_ID " +
"AND pobh.EZ_FACILITY_SUPPLIER_ID = ezfs.EZ_FACILITY_SUPPLIER_ID " +
"AND ezf.EZ_FACILITY_ID = ezfs.EZ_FACILITY_ID " +
"AND ezfs.EZ_BUYER_SUPPLIER_ID = ezbs.EZ_BUYER_SUPPLIER_ID " +
") x");


		sfrom.append(getLockStrategy());
		return sfrom;
	}

	protected StringBuffer selectCount() {
		// Counts rows of the same join; filterLoadCount appends " where " right after the closing
		// parenthesis.
		StringBuffer sfrom = new StringBuffer("select count('1') from ");

		return sfrom.append(
				" ( SELECT pobh.PO_BLANKET_HEADER_ID, ezst.EZ_SHIP_TO_ID, ezfs.EZ_FACILITY_SUPPLIER_ID, ezbs.EZ_BUYER_SUPPLIER_ID, ezf.EZ_FACILITY_ID, ezbs.EZ_BUYER_ID, pobh.PO_NO_TX, pobh.PO_DT, ezst.SHIP_TO_NM, ezbs.BUYER_SUPPLIER_NM, ezf.FACILITY_NM " +
"FROM PO_BLANKET_HEADER pobh, EZ_SHIP_TO ezst, EZ_FACILITY_SUPPLIER ezfs, EZ_BUYER_SUPPLIER ezbs, EZ_FACILITY ezf " +
"WHERE pobh.EZ_SHIP_TO_ID = ezst.EZ_SHIP_TO_ID " +
"AND pobh.EZ_FACILITY_SUPPLIER_ID = ezfs.EZ_FACILITY_SUPPLIER_ID " +
"AND ezf.EZ_FACILITY_ID = ezfs.EZ_FACILITY_ID " +
"AND ezfs.EZ_BUYER_SUPPLIER_ID = ezbs.EZ_BUYER_SUPPLIER_ID " +
")");
	}

}
