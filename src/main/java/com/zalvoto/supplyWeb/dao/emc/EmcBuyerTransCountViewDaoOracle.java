/*
 * Supplies the Oracle SELECT text for the buyer transaction count view. Both queries group
 * transactions by buyer, buyer-supplier, facility, ship-to, supplier, ship-from and type, and
 * count the transactions in each group. They keep only buyer-supplier ids found in
 * ez_buyer_supplier rows with record status 1. The inherited load methods add WHERE and ORDER BY
 * text after what these methods return.
 */
package com.zalvoto.supplyWeb.dao.emc;

import com.zalvoto.supplyWeb.account.User;

public class EmcBuyerTransCountViewDaoOracle extends EmcBuyerTransCountViewDaoCustomImpl
{
	/**
	 * Package-private, so instances are created only within this package.
	 */
	EmcBuyerTransCountViewDaoOracle(User user)
	{
		super(user);
	}
	
	protected StringBuffer selectFrom() 
	{
		// The eight outer columns are listed in the order loadCollection reads them. Wrapping the
		// grouped query as x lets filters and ordering use the aliases TYPE_ID and COUNT like
		// plain columns. For example, three type-5 transactions sharing all six ids become one row
		// with COUNT 3.
		StringBuffer sfrom = new StringBuffer("select EZ_BUYER_ID,EZ_BUYER_SUPPLIER_ID,EZ_FACILITY_ID,EZ_SHIP_TO_ID,EZ_SUPPLIER_ID,EZ_SHIP_FROM_ID,TYPE_ID,COUNT");
		sfrom.append(" from (");
		
		sfrom.append("SELECT trans.ez_buyer_id, trans.ez_buyer_supplier_id, trans.ez_facility_id, trans.ez_ship_to_id, trans.ez_supplier_id, trans.ez_ship_from_id, tpe.ev_emc_trans_type_id AS type_id, COUNT(trans.ev_emc_trans_id) AS COUNT ");
		sfrom.append("FROM ev_emc_trans trans, ev_emc_trans_type tpe ");
		sfrom.append("WHERE tpe.ev_emc_trans_type_id = trans.ev_emc_trans_type_id and trans.ez_buyer_supplier_id in ");
		sfrom.append("(select bs.ez_buyer_supplier_id from ev_emc_trans eet, ez_buyer_supplier bs where eet.ez_buyer_supplier_id = bs.ez_buyer_supplier_id and bs.ez_record_status_id = 1) ");
		sfrom.append("GROUP BY trans.ez_buyer_id, trans.ez_buyer_supplier_id, trans.ez_facility_id, trans.ez_ship_to_id, trans.ez_supplier_id, trans.ez_ship_from_id, tpe.ev_emc_trans_type_id ");
		sfrom.append(") x");
					
		sfrom.append(this.getLockStrategy());
		return sfrom;
	}

	
	protected StringBuffer selectCount()
	{
		// Counts grouped rows, not transactions, so the three transactions above add 1 to this
		// count. Unlike selectFrom, it adds no lock strategy text.
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		sfrom.append(" ( SELECT trans.ez_buyer_id, trans.ez_buyer_supplier_id, trans.ez_facility_id, ");
					sfrom.append("trans.ez_ship_to_id, trans.ez_supplier_id, trans.ez_ship_from_id, ");
					sfrom.append("tpe.ev_emc_trans_type_id AS type_id, COUNT(trans.ev_emc_trans_id) AS COUNT ");
					sfrom.append("FROM ev_emc_trans trans, ev_emc_trans_type tpe ");
						sfrom.append("WHERE tpe.ev_emc_trans_type_id = trans.ev_emc_trans_type_id ");
							sfrom.append("and trans.ez_buyer_supplier_id in (select bs.ez_buyer_supplier_id from ev_emc_trans eet, ez_buyer_supplier bs ");
							sfrom.append("where eet.ez_buyer_supplier_id = bs.ez_buyer_supplier_id and bs.ez_record_status_id = 1) ");
							sfrom.append("GROUP BY trans.ez_buyer_id, trans.ez_buyer_supplier_id, ");
							sfrom.append("trans.ez_facility_id, trans.ez_ship_to_id, trans.ez_supplier_id, ");
							sfrom.append("trans.ez_ship_from_id, tpe.ev_emc_trans_type_id )");
		
		return sfrom;
	}

	
}
