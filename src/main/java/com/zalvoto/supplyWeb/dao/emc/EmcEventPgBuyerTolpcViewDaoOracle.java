/*
 * Builds Oracle SQL for EMC transactions whose absolute variance percentage reaches the tolerance
 * on a PG header that covers the transaction's type and buyer part. The inner query links each
 * transaction through PG_DETAIL and PG_HEADER to a user contact of the same buyer. It also joins
 * the buyer, supplier, buyer-supplier link, ship-to, ship-from, facility, address and time-zone
 * tables, using comma joins with (+) marking the outer sides. selectFrom wraps it in an outer
 * select of 22 columns and selectCount counts its rows, so both must carry the same WHERE clause
 * for the count to match the rows.
 */
package com.zalvoto.supplyWeb.dao.emc;

import com.zalvoto.supplyWeb.account.User;

public class EmcEventPgBuyerTolpcViewDaoOracle extends EmcEventPgBuyerTolpcViewDaoImpl {
  /**
   * Package-private; the user goes straight to the parent constructor.
   */
  EmcEventPgBuyerTolpcViewDaoOracle(User user) { super(user); }

  protected StringBuffer selectFrom() {
	// Names the 22 columns callers get back; ev_emc_trans_id and emc_trans_control_no are selected
	// inside the derived table but not listed here, so they do not reach the result.
	StringBuffer sfrom = new StringBuffer("select EV_EMC_TRANS_TYPE_ID,EZ_BUYER_ID,EZ_FACILITY_ID,EZ_SHIP_TO_ID,EZ_SUPPLIER_ID,EZ_SHIP_FROM_ID,EZ_BUYER_SUPPLIER_ID,FACILITY_RECORD_STATUS_ID,BUY_SUPP_REC_STAT_ID,EZ_USER_CONTACT_ID,TOL_PG_HEADER_ID,PGD_PG_HEADER_ID,BUYER_NM,SUPPLIER_NM,SHIP_FROM_NM,SHIP_TO_NM,FACILITY_NM,BUYER_SUPPLIER_NM,VAN_USER,SHIP_TO_TIME_ZONE_SN,SHIP_FROM_TIME_ZONE_SN,PARAMETERS_TX");
	// The inner query becomes a derived table aliased x, letting the outer list use its aliases
	// such as tol_pg_header_id and van_user.
	sfrom.append(" from (");
	// Only ship-from, facility, the ship-from address and its time zone carry (+), so a
	// transaction needs a ship-to with an address and time zone but may lack a ship-from. The
	// facility status test has no (+), so a missing facility still drops the row. The last
	// condition compares the variance against the tolerance scaled by 100. With tolerance_pct 0.05
	// the limit is 5, so a variance_pct of -7 passes (abs 7 >= 5) and one of 4 does not.
	sfrom.append("SELECT eet.ev_emc_trans_id " +
					",eet.ev_emc_trans_type_id " +
					",eet.ez_buyer_id " +
					",eet.ez_facility_id " +
					",eet.ez_ship_to_id " +
					",eet.ez_supplier_id " +
					",eet.ez_ship_from_id " +
					",ebs.ez_buyer_supplier_id " +
					",ef.ez_record_status_id facility_record_status_id " +
					",ebs.ez_record_status_id buy_supp_rec_stat_id " +
					",cont.ez_user_contact_id " +
					",tol.pg_header_id tol_pg_header_id " +
					",pgd.pg_header_id pgd_pg_header_id " +
					",eb.buyer_nm " +
					",es.supplier_nm " +
					",esf.ship_from_nm " +
					",est.ship_to_nm " +
					",ef.facility_nm " +
					",ebs.buyer_supplier_nm " +
					",ebs.van_user_yn van_user " +
					",etz2.time_zone_sn ship_to_time_zone_sn " +
					",etz.time_zone_sn ship_from_time_zone_sn " +
					",eet.parameters_tx " +
					",eet.EMC_TRANS_CONTROL_NO as emc_trans_control_no " +
				"FROM EV_PG_TOLERANCE tol " +
					",PG_DETAIL pgd " +
					",PG_HEADER pgh " +
					",EZ_USER_CONTACT cont " +
					",EV_EMC_TRANS eet " +
					",EV_EMC_TRANS_TYPE eett " +
					",EZ_BUYER eb " +
					",EZ_SHIP_FROM esf " +
					",EZ_SHIP_TO est " +
					",EZ_FACILITY ef " +
					",EZ_ADDRESS ea " +
					",EZ_ADDRESS ea2 " +
					",EZ_TIME_ZONE etz " +
					",EZ_TIME_ZONE etz2 " +
					",EZ_BUYER_SUPPLIER ebs " +
					",EZ_SUPPLIER es " +
				"WHERE eet.ev_emc_trans_type_id = tol.ev_emc_trans_type_id " +
				"AND tol.pg_header_id = pgd.pg_header_id " +
				"AND eet.pt_buyer_part_mstr_id = pgd.pt_buyer_part_mstr_id " +
				"AND pgh.pg_header_id = pgd.pg_header_id " +
				"AND cont.ez_user_contact_id = pgh.ez_user_contact_id " +
				"AND cont.ez_buyer_id = eet.ez_buyer_id " +
				"AND ebs.ez_supplier_id = es.ez_supplier_id " +
				"AND eet.ev_emc_trans_type_id = eett.ev_emc_trans_type_id " +
				"AND eet.ez_buyer_id = eb.ez_buyer_id " +
				"AND eet.ez_supplier_id = es.ez_supplier_id " +
				"AND eet.ez_ship_to_id = est.ez_ship_to_id " +
				"AND eet.ez_ship_from_id = esf.ez_ship_from_id(+) " +
				"AND eet.ez_facility_id = ef.ez_facility_id(+) " +
				"AND est.ez_address_id = ea2.ez_address_id " +
				"AND esf.ez_address_id = ea.ez_address_id(+) " +
				"AND ea.ez_time_zone_id = etz.ez_time_zone_id(+) " +
				"AND ea2.ez_time_zone_id = etz2.ez_time_zone_id " +
				"AND eb.ez_buyer_id = ebs.ez_buyer_id " +
				"AND ef.ez_record_status_id = 1 " +
				"AND ebs.ez_record_status_id = 1 " +
				"AND abs(eet.variance_pct) >= tol.tolerance_pct * 100 " + ") x");

     
	// Whatever the inherited getLockStrategy returns is appended after the alias x, outside the
	// inner query.
	sfrom.append(getLockStrategy());

    return sfrom;
  }

 

  /**
   * Counts the rows of the same inner query that selectFrom uses, with no lock strategy appended;
   * here the subquery has no alias, which Oracle allows for a subquery in FROM.
   */
  protected StringBuffer selectCount() {
    StringBuffer sfrom = new StringBuffer("select count('1') from ");
  
      // count('1') counts every row because the constant is never NULL. Keep the select list,
      // joins and conditions here identical to selectFrom, or the count will disagree with the
      // rows selectFrom returns.
      return sfrom.append(" ( SELECT eet.ev_emc_trans_id " + 
        										",eet.ev_emc_trans_type_id " + 
        										",eet.ez_buyer_id " + 
        										",eet.ez_facility_id " + 
        										",eet.ez_ship_to_id " + 
        										",eet.ez_supplier_id " + 
        										",eet.ez_ship_from_id " + 
        										",ebs.ez_buyer_supplier_id " + 
        										",ef.ez_record_status_id facility_record_status_id " + 
        										",ebs.ez_record_status_id buy_supp_rec_stat_id " + 
        										",cont.ez_user_contact_id " + 
        										",tol.pg_header_id tol_pg_header_id " + 
        										",pgd.pg_header_id pgd_pg_header_id " +
        										",eb.buyer_nm " +
        										",es.supplier_nm " +
        										",esf.ship_from_nm " +
        										",est.ship_to_nm " +
        										",ef.facility_nm " +
        										",ebs.buyer_supplier_nm " +
        										",ebs.van_user_yn van_user " +
        										",etz2.time_zone_sn ship_to_time_zone_sn " +
        										",etz.time_zone_sn ship_from_time_zone_sn " +
        										",eet.parameters_tx " +
                                          		",eet.EMC_TRANS_CONTROL_NO as emc_trans_control_no " +       										
        								"FROM EV_PG_TOLERANCE tol " +
        									",PG_DETAIL pgd " + 
        									",PG_HEADER pgh " + 
        									",EZ_USER_CONTACT cont " +
        									",EV_EMC_TRANS eet " + 
        									",EV_EMC_TRANS_TYPE eett " + 
        									",EZ_BUYER eb " + 
        									",EZ_SHIP_FROM esf " +
        									",EZ_SHIP_TO est " +
        									",EZ_FACILITY ef " +
        									",EZ_ADDRESS ea " +
        									",EZ_ADDRESS ea2 " +
        									",EZ_TIME_ZONE etz " + 
        									",EZ_TIME_ZONE etz2 " + 
        									",EZ_BUYER_SUPPLIER ebs "+ 
        									",EZ_SUPPLIER es " + 
        								"WHERE eet.ev_emc_trans_type_id = tol.ev_emc_trans_type_id " + 
        								"AND tol.pg_header_id = pgd.pg_header_id " + 
        								"AND eet.pt_buyer_part_mstr_id = pgd.pt_buyer_part_mstr_id " + 
        								"AND pgh.pg_header_id = pgd.pg_header_id " + 
        								"AND cont.ez_user_contact_id = pgh.ez_user_contact_id " + 
        								"AND cont.ez_buyer_id = eet.ez_buyer_id " + 
        								"AND ebs.ez_supplier_id = es.ez_supplier_id " + 
        								"AND eet.ev_emc_trans_type_id = eett.ev_emc_trans_type_id " +
        								"AND eet.ez_buyer_id = eb.ez_buyer_id " + 
        								"AND eet.ez_supplier_id = es.ez_supplier_id " + 
        								"AND eet.ez_ship_to_id = est.ez_ship_to_id " + 
        								"AND eet.ez_ship_from_id = esf.ez_ship_from_id(+) " + 
       									"AND eet.ez_facility_id = ef.ez_facility_id(+) " + 
       									"AND est.ez_address_id = ea2.ez_address_id " + 
       									"AND esf.ez_address_id = ea.ez_address_id(+) " + 
       									"AND ea.ez_time_zone_id = etz.ez_time_zone_id(+) " +
       									"AND ea2.ez_time_zone_id = etz2.ez_time_zone_id " + 
       									"AND eb.ez_buyer_id = ebs.ez_buyer_id " + 
       									"AND ef.ez_record_status_id = 1 " + 
       									"AND ebs.ez_record_status_id = 1 " + 
       									"AND abs(eet.variance_pct) >= tol.tolerance_pct * 100 )");
  }
}
