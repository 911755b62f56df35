/*
 * Supplies the Oracle SQL for the blanket-PO info DAO: both queries wrap the same five-table join
 * in a derived table, so the filter and order-by clauses the parent appends can use the joined
 * column names unqualified.
 */
package com.zalvoto.supplyWeb.dao.po;

import com.zalvoto.supplyWeb.account.User;

public class  PoBlanketInfoViewDaoOracle extends PoBlanketInfoViewDaoImpl {

	PoBlanketInfoViewDaoOracle(User user)
	{
		super(user);
	}
	
	protected StringBuffer selectFrom()
	{
		// Column order must match the positions loadCollection reads, 1 through 11, from
		// PO_BLANKET_HEADER_ID to RELEASE_TX.
		StringBuffer sfrom = new StringBuffer("select " +
			"PO_BLANKET_HEADER_ID,EZ_SHIP_TO_ID,EZ_FACILITY_SUPPLIER_ID,EZ_FACILITY_ID,EZ_BUYER_SUPPLIER_ID,BUYER_SUPPLIER_NM,FACILITY_NM,SHIP_TO_NM,PO_NO_TX,PO_DT,RELEASE_TX");
		sfrom.append(" from (");
		sfrom.append("SELECT pobh.PO_BLANKET_HEADER_ID, ezst.EZ_SHIP_TO_ID, ezfs.EZ_FACILITY_SUPPLIER_ID, ezf.EZ_FACILITY_ID, ezbs.EZ_BUYER_SUPPLIER_ID, ezbs.BUYER_SUPPLIER_NM, ezf.FACILITY_NM, ezst.SHIP_TO_NM, pobh.PO_NO_TX, pobh.PO_DT, pobh.RELEASE_TX FROM PO_BLANKET_HEADER pobh, EZ_SHIP_TO ezst, EZ_FACILITY_SUPPLIER ezfs, EZ_FACILITY ezf, EZ_BUYER_SUPPLIER ezbs WHERE pobh.EZ_SHIP_TO_ID = ezst.EZ_SHIP_TO_ID AND pobh.EZ_FACILITY_SUPPLIER_ID = ezfs.EZ_FACILITY_SUPPLIER_ID AND ezfs.EZ_BUYER_SUPPLIER_ID = ezbs.EZ_BUYER_SUPPLIER_ID AND ezf.EZ_FACILITY_ID = ezfs.EZ_FACILITY_ID ) x");
		// The base lock string is a single space, which keeps the alias x apart from the WHERE
		// that load appends without a leading space.
		sfrom.append(getLockStrategy());
		return sfrom;
	}
	
	protected StringBuffer selectCount()
	{
		// Yields one row whose first column filterLoadCount reads as the total.
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		return sfrom.append(" ( SELECT pobh.PO_BLANKET_HEADER_ID, ezst.EZ_SHIP_TO_ID, ezfs.EZ_FACILITY_SUPPLIER_ID, ezf.EZ_FACILITY_ID, ezbs.EZ_BUYER_SUPPLIER_ID, ezbs.BUYER_SUPPLIER_NM, ezf.FACILITY_NM, ezst.SHIP_TO_NM, pobh.PO_NO_TX, pobh.PO_DT, pobh.RELEASE_TX FROM PO_BLANKET_HEADER pobh, EZ_SHIP_TO ezst, EZ_FACILITY_SUPPLIER ezfs, EZ_FACILITY ezf, EZ_BUYER_SUPPLIER ezbs WHERE pobh.EZ_SHIP_TO_ID = ezst.EZ_SHIP_TO_ID AND pobh.EZ_FACILITY_SUPPLIER_ID = ezfs.EZ_FACILITY_SUPPLIER_ID AND ezfs.EZ_BUYER_SUPPLIER_ID = ezbs.EZ_BUYER_SUPPLIER_ID AND ezf.EZ_FACILITY_ID = ezfs.EZ_FACILITY_ID )");
	}

}
