/*
 * Builds the SQL Server text for a buyer's list of EMC event transactions. The rows are joined to
 * tolerance, part group, contact, party, address and time zone tables. selectFrom wraps one joined
 * inner query in an outer select of twenty-two named columns, and selectCount wraps the same inner
 * query in a row count. Both return StringBuffers. The inner query is written out twice, so the
 * two copies must be edited together or counts will disagree with the rows loaded.
 */
package com.zalvoto.supplyWeb.dao.emc;

import com.zalvoto.supplyWeb.account.User;

/**
 * SQL Server queries for the buyer EMC event view
 */
public class EmcEventPgBuyerViewDaoSqlServer extends EmcEventPgBuyerViewDaoImpl {
    /**
     * Package-private, so only classes in this package can create this DAO; the user goes straight
     * to the parent constructor.
     */
    EmcEventPgBuyerViewDaoSqlServer(final User user) {
        super(user);
    }

    /**
     * No lock hint is added on SQL Server
     */
    public String getLockStrategy() {
        // selectFrom appends this text right after the derived-table alias, so it must be valid at
        // the end of a FROM clause; blanks add nothing to the statement.
        return "  ";
    }

    /**
     * Build select and from clause
     *
     * @return the select statement
     */
    protected StringBuffer selectFrom() {
        // Outer column names must each match a column or alias of the inner query; for example
        // FACILITY_RECORD_STATUS_ID comes from the alias given to ef.ez_record_status_id.
        StringBuffer sfrom =
                new StringBuffer(
                                 "select EV_EMC_TRANS_TYPE_ID,EZ_BUYER_ID,EZ_FACILITY_ID,EZ_SHIP_TO_ID,EZ_SUPPLIER_ID,EZ_SHIP_FROM_ID,EZ_BUYER_SUPPLIER_ID,");
        sfrom.append("FACILITY_RECORD_STATUS_ID,BUY_SUPP_REC_STAT_ID,EZ_USER_CONTACT_ID,TOL_PG_HEADER_ID,PGD_PG_HEADER_ID,BUYER_NM,");
        sfrom.append("SUPPLIER_NM,SHIP_FROM_NM,SHIP_TO_NM,FACILITY_NM,BUYER_SUPPLIER_NM,VAN_USER,SHIP_TO_TIME_ZONE_SN,SHIP_FROM_TIME_ZONE_SN,");
        sfrom.append("PARAMETERS_TX");
        // The inner query is a derived table named x, so the outer select can use the aliases as
        // plain column names.
        sfrom.append(" from (");
        sfrom.append("SELECT eet.ev_emc_trans_type_id, ");
        sfrom.append("eet.ez_buyer_id, ");
        sfrom.append("eet.ez_facility_id, ");
        sfrom.append("eet.ez_ship_to_id, ");
        sfrom.append("eet.ez_supplier_id , ");
        sfrom.append("eet.ez_ship_from_id, ");
        sfrom.append("ebs.ez_buyer_supplier_id, ");
        sfrom.append("ef.ez_record_status_id facility_record_status_id, ");
        sfrom.append("ebs.ez_record_status_id buy_supp_rec_stat_id, ");
        sfrom.append("cont.ez_user_contact_id, ");
        sfrom.append("tol.pg_header_id tol_pg_header_id, ");
        sfrom.append("pgd.pg_header_id pgd_pg_header_id, ");
        sfrom.append("eb.buyer_nm, ");
        sfrom.append("es.supplier_nm, ");
        sfrom.append("esf.ship_from_nm, ");
        sfrom.append("est.ship_to_nm, ");
        sfrom.append("ef.facility_nm, ");
        sfrom.append("ebs.buyer_supplier_nm, ");
        sfrom.append("ebs.van_user_yn van_user, ");
        sfrom.append("etz2.time_zone_sn ship_to_time_zone_sn, ");
        sfrom.append("etz.time_zone_sn ship_from_time_zone_sn, ");
        sfrom.append("eet.parameters_tx ");
        // These first four comma-listed tables are joined only through the WHERE conditions below;
        // eet then starts an ANSI outer-join chain whose ON conditions use only tables inside that
        // chain.
        sfrom.append("FROM EV_PG_TOLERANCE tol, ");
        sfrom.append("PG_DETAIL pgd, ");
        sfrom.append("PG_HEADER pgh, ");
        sfrom.append("EZ_USER_CONTACT cont, ");
        // Ship-from is optional: a transaction with no matching ship-from keeps its row with nulls
        // there. Its time zone reaches eet only through esf and ea, so a missing ship-from also
        // leaves ship_from_time_zone_sn null.
        sfrom.append("EV_EMC_TRANS eet LEFT OUTER JOIN EZ_SHIP_FROM esf ON eet.ez_ship_from_id = esf.ez_ship_from_id ");
        sfrom.append("LEFT OUTER JOIN EZ_FACILITY ef ON eet.ez_facility_id = ef.ez_facility_id ");
        sfrom.append("LEFT OUTER JOIN EZ_ADDRESS ea ON esf.ez_address_id = ea.ez_address_id ");
        sfrom.append("LEFT OUTER JOIN EZ_TIME_ZONE etz ON ea.ez_time_zone_id = etz.ez_time_zone_id, ");
        // Like the first four, these comma-listed tables are inner-joined, so a missing buyer,
        // ship-to, address, time zone, type or supplier drops the transaction.
        sfrom.append("EV_EMC_TRANS_TYPE eett, ");
        sfrom.append("EZ_BUYER eb, ");
        sfrom.append("EZ_SHIP_TO est, ");
        sfrom.append("EZ_ADDRESS ea2, ");
        sfrom.append("EZ_TIME_ZONE etz2, ");
        sfrom.append("EZ_BUYER_SUPPLIER ebs , ");
        sfrom.append("EZ_SUPPLIER es ");
        // Tolerance rows tie the transaction type to a part group header. pgd must share that
        // header and the transaction's buyer part, so a transaction yields one row per matching
        // tolerance and detail pair.
        sfrom.append("WHERE eet.ev_emc_trans_type_id = tol.ev_emc_trans_type_id ");
        sfrom.append("AND ");
        sfrom.append("tol.pg_header_id = pgd.pg_header_id ");
        sfrom.append("AND ");
        sfrom.append("eet.pt_buyer_part_mstr_id = pgd.pt_buyer_part_mstr_id ");
        sfrom.append("AND ");
        sfrom.append("pgh.pg_header_id = pgd.pg_header_id ");
        sfrom.append("AND ");
        // The contact is found through the part group header and must belong to the transaction's
        // buyer.
        sfrom.append("cont.ez_user_contact_id = pgh.ez_user_contact_id ");
        sfrom.append("AND ");
        sfrom.append("cont.ez_buyer_id = eet.ez_buyer_id ");
        sfrom.append("AND ");
        // ebs is pinned on both sides, to the transaction's supplier through es and to its buyer
        // through eb, which picks the buyer-supplier pairing of that transaction.
        sfrom.append("ebs.ez_supplier_id = es.ez_supplier_id ");
        sfrom.append("AND ");
        sfrom.append("eet.ev_emc_trans_type_id = eett.ev_emc_trans_type_id ");
        sfrom.append("AND ");
        sfrom.append("eet.ez_buyer_id = eb.ez_buyer_id ");
        sfrom.append("AND ");
        sfrom.append("eet.ez_supplier_id = es.ez_supplier_id ");
        sfrom.append("AND ");
        sfrom.append("eet.ez_ship_to_id = est.ez_ship_to_id ");
        sfrom.append("AND ");
        sfrom.append("est.ez_address_id = ea2.ez_address_id ");
        sfrom.append("AND ");
        sfrom.append("ea2.ez_time_zone_id = etz2.ez_time_zone_id ");
        sfrom.append("AND ");
        sfrom.append("eb.ez_buyer_id = ebs.ez_buyer_id ");
        // Only status 1 records of facility and buyer-supplier are kept.
        sfrom.append("AND ef.ez_record_status_id = 1 ");
        sfrom.append("AND ebs.ez_record_status_id = 1 ) x ");
        sfrom.append(getLockStrategy());
        return sfrom;
    }

    /**
     * Build the count query
     *
     * @return the String Buffer for data count
     */
    protected StringBuffer selectCount() {
        // count('1') counts every row because the constant is never null. Lock text is not
        // appended here, unlike selectFrom.
        StringBuffer sfrom = new StringBuffer("select count('1') from ");
        sfrom
                .append(
                        "( SELECT eet.ev_emc_trans_type_id, eet.ez_buyer_id, eet.ez_facility_id, eet.ez_ship_to_id, eet.ez_supplier_id , eet.ez_ship_from_id, ebs.ez_buyer_supplier_id, ef.ez_record_status_id facility_record_status_id, ebs.ez_record_status_id buy_supp_rec_stat_id, cont.ez_user_contact_id, tol.pg_header_id tol_pg_header_id, pgd.pg_header_id pgd_pg_header_id, eb.buyer_nm, es.supplier_nm, esf.ship_from_nm, est.ship_to_nm, ef.facility_nm, ebs.buyer_supplier_nm, ebs.van_user_yn van_user, etz2.time_zone_sn ship_to_time_zone_sn, etz.time_zone_sn ship_from_time_zone_sn, eet.parameters_tx FROM EV_PG_TOLERANCE tol, PG_DETAIL pgd, PG_HEADER pgh, EZ_USER_CONTACT cont, EV_EMC_TRANS eet LEFT OUTER JOIN EZ_SHIP_FROM esf ON eet.ez_ship_from_id = esf.ez_ship_from_id LEFT OUTER JOIN EZ_FACILITY ef ON eet.ez_facility_id = ef.ez_facility_id LEFT OUTER JOIN EZ_ADDRESS ea ON esf.ez_address_id = ea.ez_address_id LEFT OUTER JOIN EZ_TIME_ZONE etz ON ea.ez_time_zone_id = etz.ez_time_zone_id, EV_EMC_TRANS_TYPE eett, EZ_BUYER eb, EZ_SHIP_TO est, EZ_ADDRESS ea2, EZ_TIME_ZONE etz2, EZ_BUYER_SUPPLIER ebs , EZ_SUPPLIER es WHERE eet.ev_emc_trans_type_id = tol.ev_emc_trans_type_id AND tol.pg_header_id = pgd.pg_header_id AND eet.pt_buyer_part_mstr_id = pgd.pt_buyer_part_mstr_id AND pgh.pg_header_id = pgd.pg_header_id AND cont.ez_user_contact_id = pgh.ez_user_contact_id AND cont.ez_buyer_id = eet.ez_buyer_id AND ebs.ez_supplier_id = es.ez_supplier_id AND eet.ev_emc_trans_type_id = eett.ev_emc_trans_type_id AND eet.ez_buyer_id = eb.ez_buyer_id AND eet.ez_supplier_id = es.ez_supplier_id AND eet.ez_ship_to_id = est.ez_ship_to_id AND est.ez_address_id = ea2.ez_address_id AND ea2.ez_time_zone_id = etz2.ez_time_zone_id AND eb.ez_buyer_id = ebs.ez_buyer_id AND ef.ez_record_status_id = 1 AND ebs.ez_record_status_id = 1   ) x ");
        return sfrom;
    }

}
