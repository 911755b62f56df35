/*
 * Builds the SQL Server text for a paged view of event transactions that are linked to
 * product-group tolerance rows. selectFrom returns an outer column list over a derived table, and
 * selectCount counts the rows of that same derived table. Both methods build the same two-branch
 * UNION. The first branch keeps transactions whose product-group header contact belongs to the
 * transaction's buyer. The second keeps those whose contact belongs to the supplier of the
 * buyer-supplier link recorded on the transaction. The constructor is package-private, so only
 * classes in this package can create the object.
 */
package com.zalvoto.supplyWeb.dao.emc;

import com.zalvoto.supplyWeb.account.User;

/**
 *  SQL Server implementation of EmcEventProdGrpViewDao < br >
 *
 */

public class EmcEventProdGrpViewDaoSqlServer extends EmcEventProdGrpViewDaoImpl {

    EmcEventProdGrpViewDaoSqlServer(User u) {
    	super(u);
    }

    /**
     * return the SQLServer locking strategy
     * Note the extra spaces in the return string: no lock hint is used, only blank padding.
     */    
    public String getLockStrategy() {
        // selectFrom appends this value straight after the derived-table alias x, so the query it
        // returns ends in these blanks; selectCount does not call it.
        return "  " ;
    }

    // return the SQL from clause

    protected StringBuffer selectFrom() {
        // The outer list names 22 columns and leaves out ev_emc_trans_id, which both inner
        // branches still select. Keeping that id inside the UNION stops two different transactions
        // with otherwise equal values from being merged when UNION removes duplicates.
        StringBuffer sfrom = new StringBuffer( "select EV_EMC_TRANS_TYPE_ID,EZ_BUYER_ID,EZ_FACILITY_ID,EZ_SHIP_TO_ID,EZ_SUPPLIER_ID,EZ_SHIP_FROM_ID,EZ_BUYER_SUPPLIER_ID,FACILITY_RECORD_STATUS_ID,BUY_SUPP_REC_STAT_ID,EZ_USER_CONTACT_ID,TOL_PG_HEADER_ID,PGD_PG_HEADER_ID,BUYER_NM,SUPPLIER_NM,SHIP_FROM_NM,SHIP_TO_NM,FACILITY_NM,BUYER_SUPPLIER_NM,VAN_USER,SHIP_TO_TIME_ZONE_SN,SHIP_FROM_TIME_ZONE_SN,PARAMETERS_TX") ;
                
        // The union is wrapped as a derived table so the outer column list applies to the combined
        // rows of both branches.
        sfrom.append( " from (" );
		
		// These aliases, such as facility_record_status_id, tol_pg_header_id and van_user, supply
		// the names the outer list refers to. Both branches must keep the same column count and
		// order for UNION to line them up.
		sfrom.append("SELECT eet.ev_emc_trans_id, eet.ev_emc_trans_type_id, eet.ez_buyer_id, eet.ez_facility_id, eet.ez_ship_to_id, eet.ez_supplier_id ,");
		sfrom.append(" eet.ez_ship_from_id, ebs.ez_buyer_supplier_id, ef.ez_record_status_id facility_record_status_id, ebs.ez_record_status_id buy_supp_rec_stat_id,");
		sfrom.append(" cont.ez_user_contact_id, tol.pg_header_id tol_pg_header_id, pgd.pg_header_id pgd_pg_header_id,");
		sfrom.append(" eb.buyer_nm, es.supplier_nm, esf.ship_from_nm, est.ship_to_nm, ef.facility_nm, ebs.buyer_supplier_nm, ebs.van_user_yn van_user,");
		sfrom.append(" etz2.time_zone_sn ship_to_time_zone_sn, etz.time_zone_sn ship_from_time_zone_sn, eet.parameters_tx");

		// EV_EMC_TRANS must stay last in this comma list. The LEFT OUTER JOIN clauses that follow
		// attach only to the table source just before them, so their ON conditions may refer to
		// eet but not to tol, pgd, pgh or cont.
		sfrom.append(" FROM EV_PG_TOLERANCE tol, PG_DETAIL pgd, PG_HEADER pgh, EZ_USER_CONTACT cont, EV_EMC_TRANS eet");
		// Ship-from, its address and its time zone are optional. A transaction without a ship-from
		// still appears, with null ship-from name and ship-from time zone.
		sfrom.append(" LEFT OUTER JOIN EZ_SHIP_FROM esf ON eet.ez_ship_from_id = esf.ez_ship_from_id");
		// Although this join is outer, the ef status test later in the WHERE clause compares
		// against 1. A null facility status produced by a missing facility row does not pass that
		// test.
		sfrom.append(" LEFT OUTER JOIN EZ_FACILITY ef ON eet.ez_facility_id = ef.ez_facility_id");
		sfrom.append(" LEFT OUTER JOIN EZ_ADDRESS ea ON esf.ez_address_id = ea.ez_address_id");
		sfrom.append(" LEFT OUTER JOIN EZ_TIME_ZONE etz ON ea.ez_time_zone_id = etz.ez_time_zone_id,");
		// The ship-to side is an inner chain through ea2 to etz2, so every returned row needs a
		// ship-to whose address has a time zone.
		sfrom.append(" EV_EMC_TRANS_TYPE eett, EZ_BUYER eb, EZ_SHIP_TO est, EZ_ADDRESS ea2, EZ_TIME_ZONE etz2,");
		sfrom.append(" EZ_BUYER_SUPPLIER ebs, EZ_SUPPLIER es");
		// These conditions tie the transaction to tolerance rows by transaction type, then to
		// detail rows for the same buyer part, then to the header and its user contact. A
		// transaction matching several tolerance or detail rows yields one row per match until
		// UNION removes exact duplicates.
		sfrom.append(" WHERE eet.ev_emc_trans_type_id = tol.ev_emc_trans_type_id");
		sfrom.append(" AND tol.pg_header_id = pgd.pg_header_id");
		sfrom.append(" AND eet.pt_buyer_part_mstr_id = pgd.pt_buyer_part_mstr_id");
		sfrom.append(" AND pgh.pg_header_id = pgd.pg_header_id");
		sfrom.append(" AND cont.ez_user_contact_id = pgh.ez_user_contact_id");
		// This buyer-side test is what sets the first branch apart: the header's contact must
		// belong to the transaction's buyer.
		sfrom.append(" AND cont.ez_buyer_id = eet.ez_buyer_id");
		// ebs is found through the transaction's buyer (eb) and supplier (es), not through
		// eet.ez_buyer_supplier_id.
		sfrom.append(" AND ebs.ez_supplier_id = es.ez_supplier_id");
		sfrom.append(" AND eet.ev_emc_trans_type_id = eett.ev_emc_trans_type_id");
		sfrom.append(" AND eet.ez_buyer_id = eb.ez_buyer_id");
		sfrom.append(" AND eet.ez_supplier_id = es.ez_supplier_id");
		sfrom.append(" AND eet.ez_ship_to_id = est.ez_ship_to_id");
		sfrom.append(" AND est.ez_address_id = ea2.ez_address_id");
		sfrom.append(" AND ea2.ez_time_zone_id = etz2.ez_time_zone_id");
		sfrom.append(" AND eb.ez_buyer_id = ebs.ez_buyer_id");
		sfrom.append(" AND ef.ez_record_status_id = 1");  // RecordStatusId is Active
		sfrom.append(" AND ebs.ez_record_status_id = 1");  // RecordStatusId is Active
		// The scalar subquery keeps only rows at the buyer's current control number in
		// ev_emc_scheduler. A buyer with no scheduler row yields null and matches nothing, and
		// more than one scheduler row for a buyer makes SQL Server raise an error.
		sfrom.append(" and eet.EMC_TRANS_CONTROL_NO = (select emc_trans_current_control_no from ev_emc_scheduler sch where sch.EZ_BUYER_ID = eet.EZ_BUYER_ID)");		
		// Because this is UNION rather than UNION ALL, rows that are identical within or across
		// branches come back once.
		sfrom.append(" UNION");

		sfrom.append(" SELECT eet.ev_emc_trans_id, eet.ev_emc_trans_type_id, eet.ez_buyer_id, eet.ez_facility_id, eet.ez_ship_to_id, eet.ez_supplier_id ,");
		sfrom.append(" eet.ez_ship_from_id, ebs.ez_buyer_supplier_id, ef.ez_record_status_id facility_record_status_id, ebs.ez_record_status_id buy_supp_rec_stat_id,");
		sfrom.append(" cont.ez_user_contact_id, tol.pg_header_id tol_pg_header_id, pgd.pg_header_id pgd_pg_header_id,");
		sfrom.append(" eb.buyer_nm, es.supplier_nm, esf.ship_from_nm, est.ship_to_nm, ef.facility_nm, ebs.buyer_supplier_nm, ebs.van_user_yn van_user,");
		sfrom.append(" etz2.time_zone_sn ship_to_time_zone_sn, etz.time_zone_sn ship_from_time_zone_sn, eet.parameters_tx");

		sfrom.append(" FROM EV_PG_TOLERANCE tol, PG_DETAIL pgd, PG_HEADER pgh, EZ_USER_CONTACT cont, EV_EMC_TRANS eet");
		sfrom.append(" LEFT OUTER JOIN EZ_SHIP_FROM esf ON eet.ez_ship_from_id = esf.ez_ship_from_id");
		sfrom.append(" LEFT OUTER JOIN EZ_FACILITY ef ON eet.ez_facility_id = ef.ez_facility_id");
		sfrom.append(" LEFT OUTER JOIN EZ_ADDRESS ea ON esf.ez_address_id = ea.ez_address_id");
		sfrom.append(" LEFT OUTER JOIN EZ_TIME_ZONE etz ON ea.ez_time_zone_id = etz.ez_time_zone_id,");
		sfrom.append(" EV_EMC_TRANS_TYPE eett, EZ_BUYER eb, EZ_SHIP_TO est, EZ_ADDRESS ea2, EZ_TIME_ZONE etz2,");
		// ebs1 is a second buyer-supplier alias used only to reach the contact's supplier; ebs
		// still supplies the selected buyer-supplier columns.
		sfrom.append(" EZ_BUYER_SUPPLIER ebs, EZ_BUYER_SUPPLIER ebs1, EZ_SUPPLIER es");
		sfrom.append(" WHERE eet.ev_emc_trans_type_id = tol.ev_emc_trans_type_id");
		sfrom.append(" AND tol.pg_header_id = pgd.pg_header_id");
		sfrom.append(" AND eet.pt_buyer_part_mstr_id = pgd.pt_buyer_part_mstr_id");
		sfrom.append(" AND pgh.pg_header_id = pgd.pg_header_id");
		sfrom.append(" AND cont.ez_user_contact_id = pgh.ez_user_contact_id");
		// This supplier-side test sets the second branch apart: the header's contact must belong
		// to the supplier of the buyer-supplier link stored on the transaction.
		sfrom.append(" AND cont.ez_supplier_id = ebs1.ez_supplier_id");
		sfrom.append(" AND ebs1.ez_buyer_supplier_id = eet.ez_buyer_supplier_id");
		sfrom.append(" AND ebs.ez_supplier_id = es.ez_supplier_id");
		sfrom.append(" AND eet.ev_emc_trans_type_id = eett.ev_emc_trans_type_id");
		sfrom.append(" AND eet.ez_buyer_id = eb.ez_buyer_id");
		sfrom.append(" AND eet.ez_supplier_id = es.ez_supplier_id");
		sfrom.append(" AND eet.ez_ship_to_id = est.ez_ship_to_id");
		sfrom.append(" AND est.ez_address_id = ea2.ez_address_id");
		sfrom.append(" AND ea2.ez_time_zone_id = etz2.ez_time_zone_id");
		sfrom.append(" AND eb.ez_buyer_id = ebs.ez_buyer_id");
		sfrom.append(" AND ef.ez_record_status_id = 1");  // RecordStatusId is Active
		sfrom.append(" AND ebs.ez_record_status_id = 1");  // RecordStatusId is Active
		sfrom.append(" and eet.EMC_TRANS_CONTROL_NO = (select emc_trans_current_control_no from ev_emc_scheduler sch where sch.EZ_BUYER_ID = eet.EZ_BUYER_ID)");
		// SQL Server requires an alias on a derived table, hence x.
		sfrom.append(" ) x ");
		
        sfrom.append( getLockStrategy() ) ;
        
        return sfrom ;
        
    }
    
    
    // return the SQL for the count query
    protected StringBuffer selectCount() {
        // Counts the rows of the same two-branch UNION that selectFrom wraps, and count('1')
        // counts every row because the literal is never null. The joins and conditions here must
        // stay identical to selectFrom for the count to match the rows loaded.
        StringBuffer sfrom = new StringBuffer( "select count('1') from " ) ;
        
		// The count needs no outer column list, but the inner lists still matter. UNION compares
		// whole rows, so dropping a column such as ev_emc_trans_id could merge rows and lower the
		// count.
		sfrom.append( "( SELECT eet.ev_emc_trans_id, eet.ev_emc_trans_type_id, eet.ez_buyer_id, eet.ez_facility_id, eet.ez_ship_to_id, eet.ez_supplier_id ,");
		sfrom.append(" eet.ez_ship_from_id, ebs.ez_buyer_supplier_id, ef.ez_record_status_id facility_record_status_id, ebs.ez_record_status_id buy_supp_rec_stat_id,");
		sfrom.append(" cont.ez_user_contact_id, tol.pg_header_id tol_pg_header_id, pgd.pg_header_id pgd_pg_header_id,");
		sfrom.append(" eb.buyer_nm, es.supplier_nm, esf.ship_from_nm, est.ship_to_nm, ef.facility_nm, ebs.buyer_supplier_nm, ebs.van_user_yn van_user,");
		sfrom.append(" etz2.time_zone_sn ship_to_time_zone_sn, etz.time_zone_sn ship_from_time_zone_sn, eet.parameters_tx");

		sfrom.append(" FROM EV_PG_TOLERANCE tol, PG_DETAIL pgd, PG_HEADER pgh, EZ_USER_CONTACT cont, EV_EMC_TRANS eet");
		sfrom.append(" LEFT OUTER JOIN EZ_SHIP_FROM esf ON eet.ez_ship_from_id = esf.ez_ship_from_id");
		sfrom.append(" LEFT OUTER JOIN EZ_FACILITY ef ON eet.ez_facility_id = ef.ez_facility_id");
		sfrom.append(" LEFT OUTER JOIN EZ_ADDRESS ea ON esf.ez_address_id = ea.ez_address_id");
		sfrom.append(" LEFT OUTER JOIN EZ_TIME_ZONE etz ON ea.ez_time_zone_id = etz.ez_time_zone_id,");
		sfrom.append(" EV_EMC_TRANS_TYPE eett, EZ_BUYER eb, EZ_SHIP_TO est, EZ_ADDRESS ea2, EZ_TIME_ZONE etz2,");
		sfrom.append(" EZ_BUYER_SUPPLIER ebs, EZ_SUPPLIER es");
		sfrom.append(" WHERE eet.ev_emc_trans_type_id = tol.ev_emc_trans_type_id");
		sfrom.append(" AND tol.pg_header_id = pgd.pg_header_id");
		sfrom.append(" AND eet.pt_buyer_part_mstr_id = pgd.pt_buyer_part_mstr_id");
		sfrom.append(" AND pgh.pg_header_id = pgd.pg_header_id");
		sfrom.append(" AND cont.ez_user_contact_id = pgh.ez_user_contact_id");
		sfrom.append(" AND cont.ez_buyer_id = eet.ez_buyer_id");
		sfrom.append(" AND ebs.ez_supplier_id = es.ez_supplier_id");
		sfrom.append(" AND eet.ev_emc_trans_type_id = eett.ev_emc_trans_type_id");
		sfrom.append(" AND eet.ez_buyer_id = eb.ez_buyer_id");
		sfrom.append(" AND eet.ez_supplier_id = es.ez_supplier_id");
		sfrom.append(" AND eet.ez_ship_to_id = est.ez_ship_to_id");
		sfrom.append(" AND est.ez_address_id = ea2.ez_address_id");
		sfrom.append(" AND ea2.ez_time_zone_id = etz2.ez_time_zone_id");
		sfrom.append(" AND eb.ez_buyer_id = ebs.ez_buyer_id");
		sfrom.append(" AND ef.ez_record_status_id = 1");  // RecordStatusId is Active
		sfrom.append(" AND ebs.ez_record_status_id = 1");  // RecordStatusId is Active
		sfrom.append(" and eet.EMC_TRANS_CONTROL_NO = (select emc_trans_current_control_no from ev_emc_scheduler sch where sch.EZ_BUYER_ID = eet.EZ_BUYER_ID)");
		sfrom.append(" UNION");

		sfrom.append(" SELECT eet.ev_emc_trans_id, eet.ev_emc_trans_type_id, eet.ez_buyer_id, eet.ez_facility_id, eet.ez_ship_to_id, eet.ez_supplier_id ,");
		sfrom.append(" eet.ez_ship_from_id, ebs.ez_buyer_supplier_id, ef.ez_record_status_id facility_record_status_id, ebs.ez_record_status_id buy_supp_rec_stat_id,");
		sfrom.append(" cont.ez_user_contact_id, tol.pg_header_id tol_pg_header_id, pgd.pg_header_id pgd_pg_header_id,");
		sfrom.append(" eb.buyer_nm, es.supplier_nm, esf.ship_from_nm, est.ship_to_nm, ef.facility_nm, ebs.buyer_supplier_nm, ebs.van_user_yn van_user,");
		sfrom.append(" etz2.time_zone_sn ship_to_time_zone_sn, etz.time_zone_sn ship_from_time_zone_sn, eet.parameters_tx");

		sfrom.append(" FROM EV_PG_TOLERANCE tol, PG_DETAIL pgd, PG_HEADER pgh, EZ_USER_CONTACT cont, EV_EMC_TRANS eet");
		sfrom.append(" LEFT OUTER JOIN EZ_SHIP_FROM esf ON eet.ez_ship_from_id = esf.ez_ship_from_id");
		sfrom.append(" LEFT OUTER JOIN EZ_FACILITY ef ON eet.ez_facility_id = ef.ez_facility_id");
		sfrom.append(" LEFT OUTER JOIN EZ_ADDRESS ea ON esf.ez_address_id = ea.ez_address_id");
		sfrom.append(" LEFT OUTER JOIN EZ_TIME_ZONE etz ON ea.ez_time_zone_id = etz.ez_time_zone_id,");
		sfrom.append(" EV_EMC_TRANS_TYPE eett, EZ_BUYER eb, EZ_SHIP_TO est, EZ_ADDRESS ea2, EZ_TIME_ZONE etz2,");
		sfrom.append(" EZ_BUYER_SUPPLIER ebs, EZ_BUYER_SUPPLIER ebs1, EZ_SUPPLIER es");
		sfrom.append(" WHERE eet.ev_emc_trans_type_id = tol.ev_emc_trans_type_id");
		sfrom.append(" AND tol.pg_header_id = pgd.pg_header_id");
		sfrom.append(" AND eet.pt_buyer_part_mstr_id = pgd.pt_buyer_part_mstr_id");
		sfrom.append(" AND pgh.pg_header_id = pgd.pg_header_id");
		sfrom.append(" AND cont.ez_user_contact_id = pgh.ez_user_contact_id");
		sfrom.append(" AND cont.ez_supplier_id = ebs1.ez_supplier_id");
		sfrom.append(" AND ebs1.ez_buyer_supplier_id = eet.ez_buyer_supplier_id");
		sfrom.append(" AND ebs.ez_supplier_id = es.ez_supplier_id");
		sfrom.append(" AND eet.ev_emc_trans_type_id = eett.ev_emc_trans_type_id");
		sfrom.append(" AND eet.ez_buyer_id = eb.ez_buyer_id");
		sfrom.append(" AND eet.ez_supplier_id = es.ez_supplier_id");
		sfrom.append(" AND eet.ez_ship_to_id = est.ez_ship_to_id");
		sfrom.append(" AND est.ez_address_id = ea2.ez_address_id");
		sfrom.append(" AND ea2.ez_time_zone_id = etz2.ez_time_zone_id");
		sfrom.append(" AND eb.ez_buyer_id = ebs.ez_buyer_id");
		sfrom.append(" AND ef.ez_record_status_id = 1");  // RecordStatusId is Active
		sfrom.append(" AND ebs.ez_record_status_id = 1");  // RecordStatusId is Active
		sfrom.append(" and eet.EMC_TRANS_CONTROL_NO = (select emc_trans_current_control_no from ev_emc_scheduler sch where sch.EZ_BUYER_ID = eet.EZ_BUYER_ID)");
		// Unlike selectFrom, no lock-strategy text follows the alias.
		sfrom.append("   ) x ");
        
        return sfrom ;
    }        
}
