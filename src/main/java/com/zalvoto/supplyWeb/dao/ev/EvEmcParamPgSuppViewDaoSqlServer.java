/*
 * Builds the SQL Server SQL for the same transaction join as the Oracle subclass, replacing
 * Oracle's (+) outer joins with LEFT OUTER JOIN clauses. selectFrom wraps the join in the derived
 * table x, names its 25 columns, and appends getLockStrategy. This class overrides getLockStrategy
 * to return only blanks, so no lock clause is added. selectCount counts the rows of the same join.
 * The join text appears twice here and twice in the Oracle class, and all four copies must change
 * together so counts keep matching loaded rows.
 */
package com.zalvoto.supplyWeb.dao.ev;

import com.zalvoto.supplyWeb.account.User;

/**
 * DB specific statments
 */
public class EvEmcParamPgSuppViewDaoSqlServer extends EvEmcParamPgSuppViewDaoImpl {
     /**
      * Package-private constructor; the user is handed unchanged to the parent.
      */
     EvEmcParamPgSuppViewDaoSqlServer(User user) {
        super(user);
     } // end EvEmcParamPgSuppViewDaoSqlServer

    /**
     * Overrides the inherited lock strategy with two spaces, so callers get a harmless trailing
     * blank instead of a lock clause.
     */
    public String getLockStrategy() {
        return "  ";
    } // end getLockStrategy()

    /**
     * Generates the select statement for load()
     */
    protected StringBuffer selectFrom() {
        // Outer names must match the inner column names or aliases one for one; adding a column
        // means editing both lists here and in the Oracle class.
        StringBuffer sfrom = new StringBuffer(
        "select EV_EMC_TRANS_ID,EV_EMC_TRANS_TYPE_ID,EZ_BUYER_ID,EZ_FACILITY_ID,EZ_SHIP_TO_ID,EZ_SUPPLIER_ID," +
        "EZ_SHIP_FROM_ID,EZ_BUYER_SUPPLIER_ID,FACILITY_RECORD_STATUS_ID,BUY_SUPP_REC_STAT_ID,EZ_USER_CONTACT_ID," +
        "TOL_PG_HEADER_ID,PGD_PG_HEADER_ID,EMC_TRANS_SN,BUYER_NM,SUPPLIER_NM,SHIP_FROM_NM,SHIP_TO_NM,FACILITY_NM," +
        "BUYER_SUPPLIER_NM,VAN_USER,SHIP_TO_TIME_ZONE_SN,PARAMETERS_TX,EMC_TRANS_CONTROL_NO,SHIP_FROM_TIME_ZONE_SN");
        // SQL Server requires an alias on a derived table in FROM, which is why the inner select
        // ends with ") x".
        sfrom.append(" from (");
        // The LEFT OUTER JOIN chain hangs off eet, and an ON clause may name only tables inside
        // its own comma-separated FROM item. That is why etz2 is joined directly to ea2, and why
        // pgh, cont, pgp and the rest are joined through WHERE. pgp takes, for type 10030, each
        // buyer's highest control number, then the smallest transaction id per parameters_tx. For
        // example, control numbers 3 and 5 give 5, and ids 40 and 42 at 5 that share a text give
        // 40.
        sfrom.append(
             "SELECT eet.ev_emc_trans_id, eet.ev_emc_trans_type_id, eet.ez_buyer_id, eet.ez_facility_id, eet.ez_ship_to_id, eet.ez_supplier_id, " +
        "eet.ez_ship_from_id, ebs.ez_buyer_supplier_id, ef.ez_record_status_id facility_record_status_id, ebs.ez_record_status_id buy_supp_rec_stat_id, " +
        "cont.ez_user_contact_id, tol.pg_header_id tol_pg_header_id, pgd.pg_header_id pgd_pg_header_id, eett.emc_trans_sn, eb.buyer_nm, es.supplier_nm, " +
        "esf.ship_from_nm, est.ship_to_nm, ef.facility_nm, ebs.buyer_supplier_nm, ebs.van_user_yn van_user, etz2.time_zone_sn ship_to_time_zone_sn, " +
        "eet.parameters_tx, eet.emc_trans_control_no, etz.time_zone_sn ship_from_time_zone_sn " +
        "FROM PG_HEADER pgh, EZ_USER_CONTACT cont, EV_EMC_TRANS eet " +
        "LEFT OUTER JOIN EV_PG_TOLERANCE tol ON eet.ev_emc_trans_type_id = tol.ev_emc_trans_type_id " +
        "LEFT OUTER JOIN PG_DETAIL pgd ON tol.pg_header_id = pgd.pg_header_id " +
        "LEFT OUTER JOIN EZ_SHIP_FROM esf ON eet.ez_ship_from_id = esf.ez_ship_from_id " +
        "LEFT OUTER JOIN EZ_FACILITY ef ON eet.ez_facility_id = ef.ez_facility_id " +
        "LEFT OUTER JOIN EZ_ADDRESS ea ON esf.ez_address_id = ea.ez_address_id " +
        "LEFT OUTER JOIN EZ_TIME_ZONE etz ON ea.ez_time_zone_id = etz.ez_time_zone_id, " +
        "(SELECT MIN(ev_emc_trans_id) ev_emc_trans_id FROM EV_EMC_TRANS a, "+
        "(SELECT MAX(emc_trans_control_no ) emc_trans_control_no, ev_emc_trans_type_id, ez_buyer_id "+
        "FROM EV_EMC_TRANS "+
        "WHERE ev_emc_trans_type_id = 10030 "+
        "GROUP BY ev_emc_trans_type_id, ez_buyer_id ) gp "+
        "WHERE a.ev_emc_trans_type_id = 10030 "+
        "AND a.emc_trans_control_no = gp.emc_trans_control_no "+
        "AND a.ez_buyer_id = gp.ez_buyer_id "+
        "GROUP BY a.parameters_tx ) pgp, "+
        "EV_EMC_TRANS_TYPE eett, " +
        "EZ_BUYER eb, EZ_SHIP_TO est, EZ_ADDRESS ea2 LEFT OUTER JOIN EZ_TIME_ZONE etz2 ON ea2.ez_time_zone_id = etz2.ez_time_zone_id, " +
        "EZ_BUYER_SUPPLIER ebs, EZ_BUYER_SUPPLIER ebs1, EZ_SUPPLIER es " +
        "WHERE eet.ev_emc_trans_id = pgp.ev_emc_trans_id " +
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
        "AND est.ez_address_id = ea2.ez_address_id " +
        "AND eb.ez_buyer_id = ebs.ez_buyer_id " +
        "AND ef.ez_record_status_id = 1 " +
        "AND ebs.ez_record_status_id = 1 " +
        "AND est.ez_record_status_id = 1 " +
        ") x ");
         // The lock strategy will be blank for SQL Server
         sfrom.append(getLockStrategy());
         // The statement ends with "x " followed by the two blanks from getLockStrategy.
         return sfrom;
    } // end selectFrom()


    /**
     * Generates the count statement for the load query
     */
    protected StringBuffer selectCount() {
        // Counts every row of the join; '1' is a non-null literal, so no row is skipped.
        StringBuffer sfrom = new StringBuffer("select count('1') from ");
        // Same join text as selectFrom; the alias x is still needed here because SQL Server
        // rejects an unnamed derived table, even inside a count.
        sfrom.append(
        "( SELECT eet.ev_emc_trans_id, eet.ev_emc_trans_type_id, eet.ez_buyer_id, eet.ez_facility_id, eet.ez_ship_to_id, eet.ez_supplier_id, " +
        "eet.ez_ship_from_id, ebs.ez_buyer_supplier_id, ef.ez_record_status_id facility_record_status_id, ebs.ez_record_status_id buy_supp_rec_stat_id, " +
        "cont.ez_user_contact_id, tol.pg_header_id tol_pg_header_id, pgd.pg_header_id pgd_pg_header_id, eett.emc_trans_sn, eb.buyer_nm, es.supplier_nm, " +
        "esf.ship_from_nm, est.ship_to_nm, ef.facility_nm, ebs.buyer_supplier_nm, ebs.van_user_yn van_user, etz2.time_zone_sn ship_to_time_zone_sn, " +
        "eet.parameters_tx, eet.emc_trans_control_no, etz.time_zone_sn ship_from_time_zone_sn " +
        "FROM PG_HEADER pgh, EZ_USER_CONTACT cont, EV_EMC_TRANS eet " +
        "LEFT OUTER JOIN EV_PG_TOLERANCE tol ON eet.ev_emc_trans_type_id = tol.ev_emc_trans_type_id " +
        "LEFT OUTER JOIN PG_DETAIL pgd ON tol.pg_header_id = pgd.pg_header_id " +
        "LEFT OUTER JOIN EZ_SHIP_FROM esf ON eet.ez_ship_from_id = esf.ez_ship_from_id " +
        "LEFT OUTER JOIN EZ_FACILITY ef ON eet.ez_facility_id = ef.ez_facility_id " +
        "LEFT OUTER JOIN EZ_ADDRESS ea ON esf.ez_address_id = ea.ez_address_id " +
        "LEFT OUTER JOIN EZ_TIME_ZONE etz ON ea.ez_time_zone_id = etz.ez_time_zone_id, " +
        "(SELECT MIN(ev_emc_trans_id) ev_emc_trans_id FROM EV_EMC_TRANS a, "+
        "(SELECT MAX(emc_trans_control_no ) emc_trans_control_no, ev_emc_trans_type_id, ez_buyer_id "+
        "FROM EV_EMC_TRANS "+
        "WHERE ev_emc_trans_type_id = 10030 "+
        "GROUP BY ev_emc_trans_type_id, ez_buyer_id ) gp "+
        "WHERE a.ev_emc_trans_type_id = 10030 "+
        "AND a.emc_trans_control_no = gp.emc_trans_control_no "+
        "AND a.ez_buyer_id = gp.ez_buyer_id "+
        "GROUP BY a.parameters_tx ) pgp, "+
        "EV_EMC_TRANS_TYPE eett, " +
        "EZ_BUYER eb, EZ_SHIP_TO est, EZ_ADDRESS ea2 LEFT OUTER JOIN EZ_TIME_ZONE etz2 ON ea2.ez_time_zone_id = etz2.ez_time_zone_id, " +
        "EZ_BUYER_SUPPLIER ebs, EZ_BUYER_SUPPLIER ebs1, EZ_SUPPLIER es " +
        "WHERE eet.ev_emc_trans_id = pgp.ev_emc_trans_id " +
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
        "AND est.ez_address_id = ea2.ez_address_id " +
        "AND eb.ez_buyer_id = ebs.ez_buyer_id " +
        "AND ef.ez_record_status_id = 1 " +
        "AND ebs.ez_record_status_id = 1 " +
        "AND est.ez_record_status_id = 1 " +
        "  ) x ");
         return sfrom;
    } // end selectCount()

} // end EvEmcParamPgSuppViewDaoSqlServer
