/*
 * Builds the SQL Server query text for a read-only view that joins event transactions to their
 * parameters, buyer, supplier, ship-to and ship-from time zones, and product-group tolerance data,
 * by overriding hooks of the base class. selectFrom wraps a two-branch UNION in a derived table
 * aliased x, selects its 26 columns by alias, and appends getLockStrategy. selectCount wraps the
 * same UNION in count('1'). The inner UNION is written out in full in both methods, so a change to
 * one must be copied to the other or the count and the rows will disagree.
 */
package com.zalvoto.supplyWeb.dao.ev;

import com.zalvoto.supplyWeb.account.User;

/**
 * SQL Server variant of the base DAO; it changes only the query text and the string placed after
 * the derived table.
 */
public class EvEventParamProdGrpViewDaoSqlServer extends EvEventParamProdGrpViewDaoImpl {
    /**
     * Package-private, so only code in this package can create it; the user is passed straight to
     * the base class.
     */
    EvEventParamProdGrpViewDaoSqlServer(User user) {
        super(user);
    }

    /**
     * Returns only whitespace, so selectFrom adds no clause after the alias x, only a separator.
     * Overriding this changes the text that directly follows the alias.
     */
    @Override
    public String getLockStrategy() {
        return "  ";
    }

    @Override
    protected StringBuffer selectFrom() {

        // The outer column names must match the aliases produced inside x (for example van_user
        // from ebs.van_user_yn), and their order sets the order of result columns.
        StringBuffer sfrom = new StringBuffer("select " +
                "EV_EMC_TRANS_ID," +
                "EV_EMC_TRANS_TYPE_ID," +
                "EZ_BUYER_ID," +
                "EZ_FACILITY_ID," +
                "EZ_SHIP_TO_ID," +
                "EZ_SUPPLIER_ID," +
                "EZ_SHIP_FROM_ID," +
                "EZ_BUYER_SUPPLIER_ID," +
                "FACILITY_RECORD_STATUS_ID," +
                "BUY_SUPP_REC_STAT_ID," +
                "EZ_USER_CONTACT_ID," +
                "TOL_PG_HEADER_ID," +
                "PGD_PG_HEADER_ID," +
                "EMC_TRANS_SN," +
                "BUYER_NM," +
                "SUPPLIER_NM," +
                "SHIP_FROM_NM," +
                "SHIP_TO_NM," +
                "FACILITY_NM," +
                "BUYER_SUPPLIER_NM," +
                "VAN_USER," +
                "SHIP_TO_TIME_ZONE_SN," +
                "DATA_TX," +
                "EV_EMC_PARAM_TYPE_ID," +
                "EMC_PARAM_SN," +
                "SHIP_FROM_TIME_ZONE_SN");
        // Rows need a matching tolerance, product-group detail, header and facility even though
        // those tables are outer joined. This is because the WHERE clause compares pgd and pgh
        // columns and requires ef.ez_record_status_id = 1. Only ship-from, its address and time
        // zone, and the ship-to time zone can be missing and come back as nulls.
        sfrom.append(" from (");
        // Both branches start from the transaction and keep its parameters p with their type pt.
        // Each joins the buyer, the supplier and the ship-to, plus the buyer-supplier pair ebs
        // matching both the buyer and the supplier. The first branch reaches the user contact
        // through the transaction's buyer. The second reaches it through the contact's supplier,
        // via a second alias ebs1 that must be the transaction's own buyer-supplier row. UNION
        // drops rows the two branches produce identically. Facility, ebs and ship-to must have
        // record status 1.
        sfrom.append("SELECT eet.ev_emc_trans_id, eet.ev_emc_trans_type_id, eet.ez_buyer_id, eet.ez_facility_id, " +
                "eet.ez_ship_to_id, eet.ez_supplier_id, eet.ez_ship_from_id, ebs.ez_buyer_supplier_id, " +
                "ef.ez_record_status_id facility_record_status_id, ebs.ez_record_status_id buy_supp_rec_stat_id, " +
                "cont.ez_user_contact_id, tol.pg_header_id tol_pg_header_id, pgd.pg_header_id pgd_pg_header_id, " +
                "eett.emc_trans_sn, eb.buyer_nm, es.supplier_nm, esf.ship_from_nm, est.ship_to_nm, " +
                "ef.facility_nm, ebs.buyer_supplier_nm, ebs.van_user_yn van_user, " +
                "etz2.time_zone_sn ship_to_time_zone_sn, p.data_tx, p.ev_emc_param_type_id, pt.emc_param_sn, " +
                "etz.time_zone_sn ship_from_time_zone_sn FROM PG_HEADER pgh, EZ_USER_CONTACT cont, EV_EMC_TRANS eet LEFT OUTER JOIN EV_PG_TOLERANCE tol " +
                "ON eet.ev_emc_trans_type_id = tol.ev_emc_trans_type_id LEFT OUTER JOIN PG_DETAIL pgd ON tol.pg_header_id = pgd.pg_header_id LEFT OUTER JOIN " +
                "EZ_SHIP_FROM esf ON eet.ez_ship_from_id = esf.ez_ship_from_id LEFT OUTER JOIN EZ_FACILITY ef ON eet.ez_facility_id = ef.ez_facility_id " +
                "LEFT OUTER JOIN EZ_ADDRESS ea ON esf.ez_address_id = ea.ez_address_id LEFT OUTER JOIN EZ_TIME_ZONE etz ON ea.ez_time_zone_id = " +
                "etz.ez_time_zone_id, EV_EMC_TRANS_TYPE eett, ev_emc_param p, " +
                "(SELECT MIN(ev_emc_param_id) ev_emc_param_id FROM ev_emc_param WHERE ev_emc_param_type_id = 3101 GROUP BY data_tx ) gp, " +
                "ev_emc_param_type pt, EZ_BUYER eb, EZ_SHIP_TO est, EZ_ADDRESS ea2 LEFT OUTER JOIN EZ_TIME_ZONE etz2 ON ea2.ez_time_zone_id = " +
                "etz2.ez_time_zone_id, EZ_BUYER_SUPPLIER ebs , EZ_SUPPLIER es " +
                "WHERE p.ev_emc_trans_id = eet.ev_emc_trans_id AND pt.ev_emc_param_type_id = p.ev_emc_param_type_id AND eet.pt_buyer_part_mstr_id = pgd.pt_buyer_part_mstr_id " +
                "AND pgh.pg_header_id = pgd.pg_header_id AND cont.ez_user_contact_id = pgh.ez_user_contact_id AND " +
                "cont.ez_buyer_id = eet.ez_buyer_id AND ebs.ez_supplier_id = es.ez_supplier_id AND " +
                "eet.ev_emc_trans_type_id = eett.ev_emc_trans_type_id AND eet.ez_buyer_id = eb.ez_buyer_id AND " +
                "eet.ez_supplier_id = es.ez_supplier_id AND eet.ez_ship_to_id = est.ez_ship_to_id AND est.ez_address_id = ea2.ez_address_id " +
                "AND eb.ez_buyer_id = ebs.ez_buyer_id AND ef.ez_record_status_id = 1 AND ebs.ez_record_status_id = 1 " +
                "AND p.ev_emc_param_id = gp.ev_emc_param_id AND est.ez_record_status_id = 1 " +
                "UNION " +
                "SELECT eet.ev_emc_trans_id, eet.ev_emc_trans_type_id, eet.ez_buyer_id, eet.ez_facility_id, " +
                "eet.ez_ship_to_id, eet.ez_supplier_id , eet.ez_ship_from_id, ebs.ez_buyer_supplier_id, " +
                "ef.ez_record_status_id facility_record_status_id, ebs.ez_record_status_id buy_supp_rec_stat_id, " +
                "cont.ez_user_contact_id, tol.pg_header_id tol_pg_header_id, pgd.pg_header_id pgd_pg_header_id, " +
                "eett.emc_trans_sn, eb.buyer_nm, es.supplier_nm, esf.ship_from_nm, est.ship_to_nm, " +
                "ef.facility_nm, ebs.buyer_supplier_nm, ebs.van_user_yn van_user, " +
                "etz2.time_zone_sn ship_to_time_zone_sn, p.data_tx, p.ev_emc_param_type_id, pt.emc_param_sn, " +
                "etz.time_zone_sn ship_from_time_zone_sn FROM PG_HEADER pgh, EZ_USER_CONTACT cont, EV_EMC_TRANS eet LEFT OUTER JOIN EV_PG_TOLERANCE tol " +
                "ON eet.ev_emc_trans_type_id = tol.ev_emc_trans_type_id LEFT OUTER JOIN PG_DETAIL pgd ON tol.pg_header_id = pgd.pg_header_id LEFT OUTER JOIN " +
                "EZ_SHIP_FROM esf ON eet.ez_ship_from_id = esf.ez_ship_from_id LEFT OUTER JOIN EZ_FACILITY ef ON eet.ez_facility_id = ef.ez_facility_id " +
                "LEFT OUTER JOIN EZ_ADDRESS ea ON esf.ez_address_id = ea.ez_address_id LEFT OUTER JOIN EZ_TIME_ZONE etz ON ea.ez_time_zone_id = " +
                "etz.ez_time_zone_id, EV_EMC_TRANS_TYPE eett, ev_emc_param p, " +
                "(SELECT MIN(ev_emc_param_id) ev_emc_param_id FROM ev_emc_param WHERE ev_emc_param_type_id = 3101 GROUP BY data_tx ) gp, " +
                "ev_emc_param_type pt, EZ_BUYER eb, EZ_SHIP_TO est, EZ_ADDRESS ea2 LEFT OUTER JOIN EZ_TIME_ZONE etz2 ON ea2.ez_time_zone_id = " +
                "etz2.ez_time_zone_id, EZ_BUYER_SUPPLIER ebs, EZ_BUYER_SUPPLIER ebs1, EZ_SUPPLIER es " +
                "WHERE p.ev_emc_trans_id = eet.ev_emc_trans_id AND pt.ev_emc_param_type_id = p.ev_emc_param_type_id AND eet.pt_buyer_part_mstr_id = pgd.pt_buyer_part_mstr_id " +
                "AND pgh.pg_header_id = pgd.pg_header_id AND cont.ez_user_contact_id = pgh.ez_user_contact_id AND " +
                "cont.ez_supplier_id = ebs1.ez_supplier_id AND ebs1.ez_buyer_supplier_id = eet.ez_buyer_supplier_id AND " +
                "ebs.ez_supplier_id = es.ez_supplier_id AND eet.ev_emc_trans_type_id = eett.ev_emc_trans_type_id AND " +
                "eet.ez_buyer_id = eb.ez_buyer_id AND eet.ez_supplier_id = es.ez_supplier_id AND " +
                "eet.ez_ship_to_id = est.ez_ship_to_id AND est.ez_address_id = ea2.ez_address_id AND " +
                "eb.ez_buyer_id = ebs.ez_buyer_id AND ef.ez_record_status_id = 1 AND ebs.ez_record_status_id = 1 " +
                "AND p.ev_emc_param_id = gp.ev_emc_param_id AND est.ez_record_status_id = 1 " +
                ") x ");
        // The lock string follows the alias x; selectCount does not append it.
        sfrom.append(getLockStrategy());

        // The text stops after the alias and lock string with no WHERE or ORDER BY, so any filter
        // or sort on the view's columns has to come after this point.
        return sfrom;
    }

    /**
     * Counts the rows of the same UNION that selectFrom wraps, so it must be kept textually in
     * step with it.
     */
    @Override
    protected StringBuffer selectCount() {

        // count('1') counts every row of x; the constant argument is never null, so no row is
        // skipped.
        StringBuffer sfrom = new StringBuffer("select count('1') from ");
        // gp keeps, for each distinct data_tx among parameters of type 3101, the smallest
        // parameter id, and p is restricted to those ids. For example, if ids 10 and 12 share one
        // data_tx and id 15 has another, only parameters 10 and 15 reach the result. Parameters of
        // any other type are excluded.
        return sfrom.append("( SELECT eet.ev_emc_trans_id, eet.ev_emc_trans_type_id, eet.ez_buyer_id, eet.ez_facility_id, " +
                "eet.ez_ship_to_id, eet.ez_supplier_id, eet.ez_ship_from_id, ebs.ez_buyer_supplier_id, " +
                "ef.ez_record_status_id facility_record_status_id, ebs.ez_record_status_id buy_supp_rec_stat_id, " +
                "cont.ez_user_contact_id, tol.pg_header_id tol_pg_header_id, pgd.pg_header_id pgd_pg_header_id, " +
                "eett.emc_trans_sn, eb.buyer_nm, es.supplier_nm, esf.ship_from_nm, est.ship_to_nm, " +
                "ef.facility_nm, ebs.buyer_supplier_nm, ebs.van_user_yn van_user, " +
                "etz2.time_zone_sn ship_to_time_zone_sn, p.data_tx, p.ev_emc_param_type_id, pt.emc_param_sn, " +
                "etz.time_zone_sn ship_from_time_zone_sn FROM PG_HEADER pgh, EZ_USER_CONTACT cont, EV_EMC_TRANS eet LEFT OUTER JOIN EV_PG_TOLERANCE tol " +
                "ON eet.ev_emc_trans_type_id = tol.ev_emc_trans_type_id LEFT OUTER JOIN PG_DETAIL pgd ON tol.pg_header_id = pgd.pg_header_id LEFT OUTER JOIN " +
                "EZ_SHIP_FROM esf ON eet.ez_ship_from_id = esf.ez_ship_from_id LEFT OUTER JOIN EZ_FACILITY ef ON eet.ez_facility_id = ef.ez_facility_id " +
                "LEFT OUTER JOIN EZ_ADDRESS ea ON esf.ez_address_id = ea.ez_address_id LEFT OUTER JOIN EZ_TIME_ZONE etz ON ea.ez_time_zone_id = " +
                "etz.ez_time_zone_id, EV_EMC_TRANS_TYPE eett, ev_emc_param p, " +
                "(SELECT MIN(ev_emc_param_id) ev_emc_param_id FROM ev_emc_param WHERE ev_emc_param_type_id = 3101 GROUP BY data_tx ) gp, " +
                "ev_emc_param_type pt, EZ_BUYER eb, EZ_SHIP_TO est, EZ_ADDRESS ea2 LEFT OUTER JOIN EZ_TIME_ZONE etz2 ON ea2.ez_time_zone_id = " +
                "etz2.ez_time_zone_id, EZ_BUYER_SUPPLIER ebs , EZ_SUPPLIER es " +
                "WHERE p.ev_emc_trans_id = eet.ev_emc_trans_id AND pt.ev_emc_param_type_id = p.ev_emc_param_type_id AND eet.pt_buyer_part_mstr_id = pgd.pt_buyer_part_mstr_id " +
                "AND pgh.pg_header_id = pgd.pg_header_id AND cont.ez_user_contact_id = pgh.ez_user_contact_id AND " +
                "cont.ez_buyer_id = eet.ez_buyer_id AND ebs.ez_supplier_id = es.ez_supplier_id AND " +
                "eet.ev_emc_trans_type_id = eett.ev_emc_trans_type_id AND eet.ez_buyer_id = eb.ez_buyer_id AND " +
                "eet.ez_supplier_id = es.ez_supplier_id AND eet.ez_ship_to_id = est.ez_ship_to_id AND est.ez_address_id = ea2.ez_address_id " +
                "AND eb.ez_buyer_id = ebs.ez_buyer_id AND ef.ez_record_status_id = 1 AND ebs.ez_record_status_id = 1 " +
                "AND p.ev_emc_param_id = gp.ev_emc_param_id AND est.ez_record_status_id = 1 " +
                "UNION " +
                "SELECT eet.ev_emc_trans_id, eet.ev_emc_trans_type_id, eet.ez_buyer_id, eet.ez_facility_id, " +
                "eet.ez_ship_to_id, eet.ez_supplier_id , eet.ez_ship_from_id, ebs.ez_buyer_supplier_id, " +
                "ef.ez_record_status_id facility_record_status_id, ebs.ez_record_status_id buy_supp_rec_stat_id, " +
                "cont.ez_user_contact_id, tol.pg_header_id tol_pg_header_id, pgd.pg_header_id pgd_pg_header_id, " +
                "eett.emc_trans_sn, eb.buyer_nm, es.supplier_nm, esf.ship_from_nm, est.ship_to_nm, " +
                "ef.facility_nm, ebs.buyer_supplier_nm, ebs.van_user_yn van_user, " +
                "etz2.time_zone_sn ship_to_time_zone_sn, p.data_tx, p.ev_emc_param_type_id, pt.emc_param_sn, " +
                "etz.time_zone_sn ship_from_time_zone_sn FROM PG_HEADER pgh, EZ_USER_CONTACT cont, EV_EMC_TRANS eet LEFT OUTER JOIN EV_PG_TOLERANCE tol " +
                "ON eet.ev_emc_trans_type_id = tol.ev_emc_trans_type_id LEFT OUTER JOIN PG_DETAIL pgd ON tol.pg_header_id = pgd.pg_header_id LEFT OUTER JOIN " +
                "EZ_SHIP_FROM esf ON eet.ez_ship_from_id = esf.ez_ship_from_id LEFT OUTER JOIN EZ_FACILITY ef ON eet.ez_facility_id = ef.ez_facility_id " +
                "LEFT OUTER JOIN EZ_ADDRESS ea ON esf.ez_address_id = ea.ez_address_id LEFT OUTER JOIN EZ_TIME_ZONE etz ON ea.ez_time_zone_id = " +
                "etz.ez_time_zone_id, EV_EMC_TRANS_TYPE eett, ev_emc_param p, " +
                "(SELECT MIN(ev_emc_param_id) ev_emc_param_id FROM ev_emc_param WHERE ev_emc_param_type_id = 3101 GROUP BY data_tx ) gp, " +
                "ev_emc_param_type pt, EZ_BUYER eb, EZ_SHIP_TO est, EZ_ADDRESS ea2 LEFT OUTER JOIN EZ_TIME_ZONE etz2 ON ea2.ez_time_zone_id = " +
                "etz2.ez_time_zone_id, EZ_BUYER_SUPPLIER ebs, EZ_BUYER_SUPPLIER ebs1, EZ_SUPPLIER es " +
                "WHERE p.ev_emc_trans_id = eet.ev_emc_trans_id AND pt.ev_emc_param_type_id = p.ev_emc_param_type_id AND eet.pt_buyer_part_mstr_id = pgd.pt_buyer_part_mstr_id " +
                "AND pgh.pg_header_id = pgd.pg_header_id AND cont.ez_user_contact_id = pgh.ez_user_contact_id AND " +
                "cont.ez_supplier_id = ebs1.ez_supplier_id AND ebs1.ez_buyer_supplier_id = eet.ez_buyer_supplier_id AND " +
                "ebs.ez_supplier_id = es.ez_supplier_id AND eet.ev_emc_trans_type_id = eett.ev_emc_trans_type_id AND " +
                "eet.ez_buyer_id = eb.ez_buyer_id AND eet.ez_supplier_id = es.ez_supplier_id AND " +
                "eet.ez_ship_to_id = est.ez_ship_to_id AND est.ez_address_id = ea2.ez_address_id AND " +
                "eb.ez_buyer_id = ebs.ez_buyer_id AND ef.ez_record_status_id = 1 AND ebs.ez_record_status_id = 1 " +
                "AND p.ev_emc_param_id = gp.ev_emc_param_id AND est.ez_record_status_id = 1 " +
                "  ) x ");


    }
}
