/*
 * Builds the Oracle SQL for a join of EMC transactions of type 10030 with tolerance, part-group,
 * contact, buyer, supplier, ship-to, ship-from, facility, address and time-zone tables. selectFrom
 * wraps that join in the derived table x, names its 25 columns, and appends the inherited lock
 * strategy. selectCount counts the rows of the same join. Both methods repeat the join text word
 * for word, and so does the SQL Server subclass. A change to one copy must be made in all of them,
 * or the count will stop matching the rows selectFrom returns.
 */
package com.zalvoto.supplyWeb.dao.ev;

import com.zalvoto.supplyWeb.account.User;

/**
 * DB specific statments
 */
public class EvEmcParamPgSuppViewDaoOracle extends EvEmcParamPgSuppViewDaoImpl {
     /**
      * Package-private, so only classes in this package can build it; the user is passed straight
      * to the parent constructor.
      */
     EvEmcParamPgSuppViewDaoOracle(User user) {
        super(user);
     } // end EvEmcParamPgSuppViewDaoOracle

    /**
     * Generates the select statement for load()
     */
    protected StringBuffer selectFrom() {
        // Each outer column name must equal a column name or alias of the inner select, such as
        // FACILITY_RECORD_STATUS_ID for ef.ez_record_status_id, so a new column has to be added to
        // both lists.
        StringBuffer sfrom = new StringBuffer(
        "select EV_EMC_TRANS_ID,EV_EMC_TRANS_TYPE_ID,EZ_BUYER_ID,EZ_FACILITY_ID,EZ_SHIP_TO_ID,EZ_SUPPLIER_ID," +
        "EZ_SHIP_FROM_ID,EZ_BUYER_SUPPLIER_ID,FACILITY_RECORD_STATUS_ID,BUY_SUPP_REC_STAT_ID,EZ_USER_CONTACT_ID," +
        "TOL_PG_HEADER_ID,PGD_PG_HEADER_ID,EMC_TRANS_SN,BUYER_NM,SUPPLIER_NM,SHIP_FROM_NM,SHIP_TO_NM,FACILITY_NM," +
        "BUYER_SUPPLIER_NM,VAN_USER,SHIP_TO_TIME_ZONE_SN,PARAMETERS_TX,EMC_TRANS_CONTROL_NO,SHIP_FROM_TIME_ZONE_SN");
        // Wrapping the join as a derived table lets the outer list refer to the inner aliases and
        // places the lock strategy after the whole query instead of inside it.
        sfrom.append(" from (");
        // pgp keeps one transaction per parameters_tx. gp takes each buyer's highest control
        // number for type 10030, a keeps that buyer's rows at that number, and MIN picks the
        // smallest id for each text. Example: buyer 7 has control numbers 3 and 5, so gp gives 5;
        // rows 40 and 42 at 5 with the same text yield 40. The grouping is on parameters_tx alone,
        // so two buyers whose latest rows share a text also collapse to one id. The (+) marks the
        // side of an Oracle outer join that may have no match; the status filters keep status 1
        // only.
        sfrom.append(
             "SELECT eet.ev_emc_trans_id, eet.ev_emc_trans_type_id, eet.ez_buyer_id, eet.ez_facility_id, eet.ez_ship_to_id, eet.ez_supplier_id, " +
        "eet.ez_ship_from_id, ebs.ez_buyer_supplier_id, ef.ez_record_status_id facility_record_status_id, ebs.ez_record_status_id buy_supp_rec_stat_id, " +
        "cont.ez_user_contact_id, tol.pg_header_id tol_pg_header_id, pgd.pg_header_id pgd_pg_header_id, eett.emc_trans_sn, eb.buyer_nm, es.supplier_nm, " +
        "esf.ship_from_nm, est.ship_to_nm, ef.facility_nm, ebs.buyer_supplier_nm, ebs.van_user_yn van_user, etz2.time_zone_sn ship_to_time_zone_sn, " +
        "eet.parameters_tx, eet.emc_trans_control_no, etz.time_zone_sn ship_from_time_zone_sn " +
        "FROM EV_PG_TOLERANCE tol, PG_DETAIL pgd, PG_HEADER pgh, EZ_USER_CONTACT cont, EV_EMC_TRANS eet, EV_EMC_TRANS_TYPE eett, " +
        "(SELECT MIN(ev_emc_trans_id) ev_emc_trans_id FROM EV_EMC_TRANS a, "+
        "(SELECT MAX(emc_trans_control_no ) emc_trans_control_no, ev_emc_trans_type_id, ez_buyer_id "+
        "FROM EV_EMC_TRANS "+
        "WHERE ev_emc_trans_type_id = 10030 "+
        "GROUP BY ev_emc_trans_type_id, ez_buyer_id ) gp "+
        "WHERE a.ev_emc_trans_type_id = 10030 "+
        "AND a.emc_trans_control_no = gp.emc_trans_control_no "+
        "AND a.ez_buyer_id = gp.ez_buyer_id "+
        "GROUP BY a.parameters_tx ) pgp, "+
        "EZ_BUYER eb, EZ_SHIP_FROM esf, EZ_SHIP_TO est, EZ_FACILITY ef, EZ_ADDRESS ea, " +
        "EZ_ADDRESS ea2, EZ_TIME_ZONE etz, EZ_TIME_ZONE etz2, EZ_BUYER_SUPPLIER ebs, EZ_BUYER_SUPPLIER ebs1, EZ_SUPPLIER es " +
        "WHERE eet.ev_emc_trans_id = pgp.ev_emc_trans_id " +
        "AND tol.ev_emc_trans_type_id(+) = eet.ev_emc_trans_type_id " +
        "AND pgd.pg_header_id(+) = tol.pg_header_id " +
        "AND eet.pt_buyer_part_mstr_id = pgd.pt_buyer_part_mstr_id " +
        "AND pgh.pg_header_id = pgd.pg_header_id " +
        "AND cont.ez_user_contact_id = pgh.ez_user_contact_id " +
        "AND cont.ez_supplier_id = ebs1.ez_supplier_id " +
        "AND ebs1.ez_buyer_supplier_id = eet.ez_buyer_supplier_id " +
        "AND ebs.ez_supplier_id = es.ez_supplier_id " +
        "AND eet.ev_emc_trans_type_id = eett.ev_emc_trans_type_id " +
        "AND eet.ez_buyer_id = eb.ez_buyer_id " +
        "AND eet.ez_supplier_id = es.ez_supplier_id " +
        "AND eet.ez_ship_to_id = est.ez_ship_to_id " +
        "AND esf.ez_ship_from_id(+) = eet.ez_ship_from_id " +
        "AND ef.ez_facility_id(+) = eet.ez_facility_id " +
        "AND est.ez_address_id = ea2.ez_address_id " +
        "AND ea.ez_address_id(+) = esf.ez_address_id " +
        "AND etz.ez_time_zone_id(+) = ea.ez_time_zone_id " +
        "AND etz2.ez_time_zone_id(+) = ea2.ez_time_zone_id " +
        "AND eb.ez_buyer_id = ebs.ez_buyer_id " +
        "AND ef.ez_record_status_id = 1 " +
        "AND ebs.ez_record_status_id = 1 " +
        "AND est.ez_record_status_id = 1 " +
        ") x");
         // The returned buffer ends with whatever the inherited getLockStrategy supplies, appended
         // directly after ") x".
         sfrom.append(getLockStrategy());
         return sfrom;
    } // end selectFrom()


    /**
     * Generates the count statement for the load query
     */
    protected StringBuffer selectCount() {
        // count('1') counts every joined row, since the literal is never null.
        StringBuffer sfrom = new StringBuffer("select count('1') from ");
        // Same join text as selectFrom, without the outer column list; no lock strategy is
        // appended here.
        sfrom.append(
        " ( SELECT eet.ev_emc_trans_id, eet.ev_emc_trans_type_id, eet.ez_buyer_id, eet.ez_facility_id, eet.ez_ship_to_id, eet.ez_supplier_id, " +
        "eet.ez_ship_from_id, ebs.ez_buyer_supplier_id, ef.ez_record_status_id facility_record_status_id, ebs.ez_record_status_id buy_supp_rec_stat_id, " +
        "cont.ez_user_contact_id, tol.pg_header_id tol_pg_header_id, pgd.pg_header_id pgd_pg_header_id, eett.emc_trans_sn, eb.buyer_nm, es.supplier_nm, " +
        "esf.ship_from_nm, est.ship_to_nm, ef.facility_nm, ebs.buyer_supplier_nm, ebs.van_user_yn van_user, etz2.time_zone_sn ship_to_time_zone_sn, " +
        "eet.parameters_tx, eet.emc_trans_control_no, etz.time_zone_sn ship_from_time_zone_sn " +
        "FROM EV_PG_TOLERANCE tol, PG_DETAIL pgd, PG_HEADER pgh, EZ_USER_CONTACT cont, EV_EMC_TRANS eet, EV_EMC_TRANS_TYPE eett, " +
        "(SELECT MIN(ev_emc_trans_id) ev_emc_trans_id FROM EV_EMC_TRANS a, "+
        "(SELECT MAX(emc_trans_control_no ) emc_trans_control_no, ev_emc_trans_type_id, ez_buyer_id "+
        "FROM EV_EMC_TRANS "+
        "WHERE ev_emc_trans_type_id = 10030 "+
        "GROUP BY ev_emc_trans_type_id, ez_buyer_id ) gp "+
        "WHERE a.ev_emc_trans_type_id = 10030 "+
        "AND a.emc_trans_control_no = gp.emc_trans_control_no "+
        "AND a.ez_buyer_id = gp.ez_buyer_id "+
        "GROUP BY a.parameters_tx ) pgp, "+
        "EZ_BUYER eb, EZ_SHIP_FROM esf, EZ_SHIP_TO est, EZ_FACILITY ef, EZ_ADDRESS ea, " +
        "EZ_ADDRESS ea2, EZ_TIME_ZONE etz, EZ_TIME_ZONE etz2, EZ_BUYER_SUPPLIER ebs, EZ_BUYER_SUPPLIER ebs1, EZ_SUPPLIER es " +
        "WHERE eet.ev_emc_trans_id = pgp.ev_emc_trans_id " +
        "AND tol.ev_emc_trans_type_id(+) = eet.ev_emc_trans_type_id " +
        "AND pgd.pg_header_id(+) = tol.pg_header_id " +
        "AND eet.pt_buyer_part_mstr_id = pgd.pt_buyer_part_mstr_id " +
        "AND pgh.pg_header_id = pgd.pg_header_id " +
        "AND cont.ez_user_contact_id = pgh.ez_user_contact_id " +
        "AND cont.ez_supplier_id = ebs1.ez_supplier_id " +
        "AND ebs1.ez_buyer_supplier_id = eet.ez_buyer_supplier_id " +
        "AND ebs.ez_supplier_id = es.ez_supplier_id " +
        "AND eet.ev_emc_trans_type_id = eett.ev_emc_trans_type_id " +
        "AND eet.ez_buyer_id = eb.ez_buyer_id " +
        "AND eet.ez_supplier_id = es.ez_supplier_id " +
        "AND eet.ez_ship_to_id = est.ez_ship_to_id " +
        "AND esf.ez_ship_from_id(+) = eet.ez_ship_from_id " +
        "AND ef.ez_facility_id(+) = eet.ez_facility_id " +
        "AND est.ez_address_id = ea2.ez_address_id " +
        "AND ea.ez_address_id(+) = esf.ez_address_id " +
        "AND etz.ez_time_zone_id(+) = ea.ez_time_zone_id " +
        "AND etz2.ez_time_zone_id(+) = ea2.ez_time_zone_id " +
        "AND eb.ez_buyer_id = ebs.ez_buyer_id " +
        "AND ef.ez_record_status_id = 1 " +
        "AND ebs.ez_record_status_id = 1 " +
        "AND est.ez_record_status_id = 1 " +
        ")");
         return sfrom;
    } // end selectCount()

} // end EvEmcParamPgSuppViewDaoOracle
