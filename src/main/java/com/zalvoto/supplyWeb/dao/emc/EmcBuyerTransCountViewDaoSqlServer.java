/*
 * Builds the SQL Server text for a read-only count view. Transaction rows are joined to their type
 * and grouped by buyer, buyer-supplier, facility, ship-to, supplier, ship-from and type, with one
 * transaction count per group. That grouping becomes a derived table named x. selectFrom returns
 * the rows and selectCount counts them, and both build the same inner SELECT, so an edit to one
 * must be copied to the other or paged totals stop matching the loaded rows.
 */
package com.zalvoto.supplyWeb.dao.emc;

import com.zalvoto.supplyWeb.account.User;

public class EmcBuyerTransCountViewDaoSqlServer extends EmcBuyerTransCountViewDaoCustomImpl
{
	/**
	 * Constructor.
	 * @param user Logged-in user.
	 */
	EmcBuyerTransCountViewDaoSqlServer(User user)
	{
		super(user);
	}
	
	/**
	 * Returns only two spaces, so selectFrom appends no lock hint after the derived table alias.
	 */
	public String getLockStrategy()
	{
		return "  ";
	}

	protected StringBuffer selectFrom()
	{
		// The outer column list reads from derived table x, so TYPE_ID and COUNT must match the
		// inner aliases; renaming an inner alias breaks this select.
		StringBuffer sfrom = new StringBuffer("select EZ_BUYER_ID,EZ_BUYER_SUPPLIER_ID,EZ_FACILITY_ID,EZ_SHIP_TO_ID,EZ_SUPPLIER_ID,EZ_SHIP_FROM_ID,TYPE_ID,COUNT");
		sfrom.append(" from (");
		sfrom.append("SELECT trans.ez_buyer_id, trans.ez_buyer_supplier_id, trans.ez_facility_id, trans.ez_ship_to_id, trans.ez_supplier_id, trans.ez_ship_from_id, tpe.ev_emc_trans_type_id AS type_id, COUNT(trans.ev_emc_trans_id) AS COUNT "); 
		sfrom.append("FROM ev_emc_trans trans, ev_emc_trans_type tpe "); 
		sfrom.append("WHERE tpe.ev_emc_trans_type_id = trans.ev_emc_trans_type_id "); 
		sfrom.append("and trans.ez_buyer_supplier_id in (select bs.ez_buyer_supplier_id "); 
		sfrom.append("from ev_emc_trans eet, ez_buyer_supplier bs "); 
		sfrom.append("where eet.ez_buyer_supplier_id = bs.ez_buyer_supplier_id "); 
		sfrom.append("and bs.ez_record_status_id = 1) "); 
		sfrom.append("GROUP BY trans.ez_buyer_id, trans.ez_buyer_supplier_id, trans.ez_facility_id, trans.ez_ship_to_id, trans.ez_supplier_id, trans.ez_ship_from_id, tpe.ev_emc_trans_type_id ");
		sfrom.append(") x ");
		sfrom.append(getLockStrategy());
		return sfrom;
	}

	/**
	 * Counts groups, not transactions: each row of x is one group, so three groups holding 40
	 * transactions in total give 3.
	 */
	protected StringBuffer selectCount()
	{
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		return sfrom.append("( SELECT trans.ez_buyer_id, trans.ez_buyer_supplier_id, trans.ez_facility_id, trans.ez_ship_to_id, trans.ez_supplier_id, trans.ez_ship_from_id, tpe.ev_emc_trans_type_id AS type_id, COUNT(trans.ev_emc_trans_id) AS COUNT "
				+ "FROM ev_emc_trans trans, ev_emc_trans_type tpe "
				+ "WHERE tpe.ev_emc_trans_type_id = trans.ev_emc_trans_type_id "
				+ "and trans.ez_buyer_supplier_id in (select bs.ez_buyer_supplier_id "
				+ "from ev_emc_trans eet, ez_buyer_supplier bs "
				+ "where eet.ez_buyer_supplier_id = bs.ez_buyer_supplier_id "
				+ "and bs.ez_record_status_id = 1) "
				+ "GROUP BY trans.ez_buyer_id, trans.ez_buyer_supplier_id, trans.ez_facility_id, trans.ez_ship_to_id, trans.ez_supplier_id, trans.ez_ship_from_id, tpe.ev_emc_trans_type_id   ) x ");
		
	}
}
