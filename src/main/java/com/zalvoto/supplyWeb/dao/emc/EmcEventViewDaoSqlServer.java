/*
 * Supplies the SQL Server query text for reading EMC transaction events with their buyer,
 * supplier, buyer-supplier, facility, ship-to and ship-from names and the ship-to and ship-from
 * time zones. selectFrom builds a select over a derived table x that holds the joined rows, then
 * appends getLockStrategy after the alias. selectCount wraps the same derived table in a count.
 * The two inner queries must stay identical, or the count will not match the rows selected.
 */
package com.zalvoto.supplyWeb.dao.emc;

import com.zalvoto.supplyWeb.account.User;

/**
 * EmcEventView (SQL Server)
 */
public class EmcEventViewDaoSqlServer extends EmcEventViewDaoImpl {

	/**
	 * Package-private, so only classes in this package can create it; the user is passed straight
	 * to EmcEventViewDaoImpl.
	 */
	EmcEventViewDaoSqlServer(User user) {
		super(user);
	}

	/**
	 * Returns only whitespace, so no table hint follows the derived-table alias, and the spaces
	 * still keep the alias apart from any text appended after it.
	 */
	public String getLockStrategy() { return "  "; }
	
	protected StringBuffer selectFrom()
	{
		// The outer column names repeat the inner aliases of derived table x. IN_CURRENCY_ID and
		// PARAMETERS_TX keep their base column names because the inner query does not alias them.
		// A new column must be added in both places.
		StringBuffer sfrom =
			new StringBuffer("select EV_EMC_TRANS_TYPE_ID,EZ_BUYER_ID,EZ_CONTROL_NO,EZ_FACILITY_ID,EZ_SHIP_TO_ID,EZ_SUPPLIER_ID,EZ_SHIP_FROM_ID,EZ_BUYER_SUPPLIER_ID,FACILITY_RECORD_STATUS_ID,BUY_SUPP_REC_STAT_ID,BUYER_NM,SUPPLIER_NM,SHIP_FROM_NM,SHIP_TO_NM,FACILITY_NM,BUYER_SUPPLIER_NM,VAN_USER,SHIP_TO_TIME_ZONE_SN,SHIP_FROM_TIME_ZONE_SN,IN_CURRENCY_ID,PARAMETERS_TX");
		sfrom.append(" from ");
		// Optional parts are left outer joined, so a transaction with no ship-to, ship-from,
		// facility, address or time zone still appears, with nulls in those columns. The ship-from
		// zone comes from etz through the ship-from address, and the ship-to zone from etz2
		// through the ship-to address. Type, buyer, supplier and buyer-supplier are inner comma
		// joins, so a transaction lacking any of them is dropped. ebs is matched on the buyer and
		// supplier pair, and the IN subquery keeps only rows whose ez_buyer_supplier_id is
		// non-null and exists in EZ_BUYER_SUPPLIER.
		sfrom.append("(SELECT eet.ev_emc_trans_type_id ev_emc_trans_type_id, "
								+ "eet.ez_buyer_id ez_buyer_id, "
								+ "eet.emc_trans_control_no ez_control_no, "
								+ "eet.ez_facility_id ez_facility_id, "
								+ "eet.ez_ship_to_id ez_ship_to_id, "
								+ "eet.ez_supplier_id ez_supplier_id, "
								+ "eet.ez_ship_from_id ez_ship_from_id, "
								+ "ebs.ez_buyer_supplier_id ez_buyer_supplier_id, "
								+ "ef.ez_record_status_id facility_record_status_id, "
								+ "ebs.ez_record_status_id buy_supp_rec_stat_id, "
								+ "eb.buyer_nm buyer_nm, "
								+ "es.supplier_nm supplier_nm, "
								+ "esf.ship_from_nm ship_from_nm, "
								+ "est.ship_to_nm ship_to_nm, "
								+ "ef.facility_nm facility_nm, "
								+ "ebs.buyer_supplier_nm buyer_supplier_nm, "
								+ "ebs.van_user_yn as van_user, "
								+ "etz2.time_zone_sn ship_to_time_zone_sn, "
								+ "etz.time_zone_sn ship_from_time_zone_sn, "
								+ "eet.in_currency_id, eet.parameters_tx "
						+ "FROM ev_emc_trans eet "
								+ "LEFT OUTER JOIN ez_ship_to est ON eet.ez_ship_to_id = est.ez_ship_to_id "
								+ "LEFT OUTER JOIN ez_ship_from esf ON eet.ez_ship_from_id = esf.ez_ship_from_id "
								+ "LEFT OUTER JOIN ez_facility ef ON eet.ez_facility_id = ef.ez_facility_id "
								+ "LEFT OUTER JOIN ez_address ea ON esf.ez_address_id = ea.ez_address_id "
								+ "LEFT OUTER JOIN ez_time_zone etz ON ea.ez_time_zone_id = etz.ez_time_zone_id "
								+ "LEFT OUTER JOIN ez_address ea2 ON est.ez_address_id = ea2.ez_address_id "
								+ "LEFT OUTER JOIN ez_time_zone etz2 ON ea2.ez_time_zone_id = etz2.ez_time_zone_id, "
								+ "ev_emc_trans_type eett, ez_buyer eb, ez_buyer_supplier ebs, ez_supplier es "
							+ "WHERE ebs.ez_supplier_id = es.ez_supplier_id "
								+ "AND eet.ev_emc_trans_type_id = eett.ev_emc_trans_type_id "
								+ "AND eet.ez_buyer_id = eb.ez_buyer_id "
								+ "AND eet.ez_supplier_id = es.ez_supplier_id "
								+ "AND eb.ez_buyer_id = ebs.ez_buyer_id "
								+ "AND eet.ez_buyer_supplier_id in (select DISTINCT bs.ez_buyer_supplier_id from EZ_BUYER_SUPPLIER bs where eet.ez_buyer_supplier_id = bs.ez_buyer_supplier_id)"
							+ " ) x ");
		sfrom.append(getLockStrategy());
		return sfrom;
	}
	
	protected StringBuffer selectCount()
	{
		// Counts the rows of the same derived table that selectFrom reads. count('1') counts every
		// row because the literal is never null, and no lock strategy is appended here.
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		return sfrom.append("( "
				+"SELECT eet.ev_emc_trans_type_id ev_emc_trans_type_id, eet.ez_buyer_id ez_buyer_id, eet.emc_trans_control_no ez_control_no, "
				+"eet.ez_facility_id ez_facility_id, eet.ez_ship_to_id ez_ship_to_id, eet.ez_supplier_id ez_supplier_id, eet.ez_ship_from_id ez_ship_from_id, "
				+"ebs.ez_buyer_supplier_id ez_buyer_supplier_id, ef.ez_record_status_id facility_record_status_id, ebs.ez_record_status_id buy_supp_rec_stat_id, "
				+"eb.buyer_nm buyer_nm, es.supplier_nm supplier_nm, esf.ship_from_nm ship_from_nm, est.ship_to_nm ship_to_nm, ef.facility_nm facility_nm, "
				+"ebs.buyer_supplier_nm buyer_supplier_nm, ebs.van_user_yn as van_user, "
				+ "etz2.time_zone_sn ship_to_time_zone_sn, etz.time_zone_sn ship_from_time_zone_sn, "
				+ "eet.in_currency_id, eet.parameters_tx FROM ev_emc_trans eet "
					+ "LEFT OUTER JOIN ez_ship_to est ON eet.ez_ship_to_id = est.ez_ship_to_id "
					+ "LEFT OUTER JOIN ez_ship_from esf ON eet.ez_ship_from_id = esf.ez_ship_from_id "
					+ "LEFT OUTER JOIN ez_facility ef ON eet.ez_facility_id = ef.ez_facility_id "
					+ "LEFT OUTER JOIN ez_address ea ON esf.ez_address_id = ea.ez_address_id "
					+ "LEFT OUTER JOIN ez_time_zone etz ON ea.ez_time_zone_id = etz.ez_time_zone_id "
					+ "LEFT OUTER JOIN ez_address ea2 ON est.ez_address_id = ea2.ez_address_id "
					+ "LEFT OUTER JOIN ez_time_zone etz2 ON ea2.ez_time_zone_id = etz2.ez_time_zone_id, "
					+"ev_emc_trans_type eett, ez_buyer eb, ez_buyer_supplier ebs, ez_supplier es WHERE ebs.ez_supplier_id = es.ez_supplier_id "
				+"AND eet.ev_emc_trans_type_id = eett.ev_emc_trans_type_id AND eet.ez_buyer_id = eb.ez_buyer_id "
				+"AND eet.ez_supplier_id = es.ez_supplier_id AND eb.ez_buyer_id = ebs.ez_buyer_id "
				+ "AND eet.ez_buyer_supplier_id in (select DISTINCT bs.ez_buyer_supplier_id from EZ_BUYER_SUPPLIER bs where eet.ez_buyer_supplier_id = bs.ez_buyer_supplier_id)  "
				+ " ) x ");
	}
	
}
