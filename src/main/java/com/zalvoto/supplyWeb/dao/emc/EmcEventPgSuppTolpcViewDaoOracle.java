/*
 * Builds the Oracle text for the list of EMC event transactions seen by a supplier contact. It
 * keeps only transactions whose absolute variance reaches the tolerance threshold. selectFrom
 * wraps a joined inner query in an outer select of twenty-two named columns and appends the lock
 * text from getLockStrategy. selectCount counts the rows of a copy of the same inner query. The
 * copies must change together so counts match loaded rows. Optional joins use Oracle's (+) marker
 * instead of ANSI outer joins.
 */
package com.zalvoto.supplyWeb.dao.emc;

import com.zalvoto.supplyWeb.account.User;

/**
 * Oracle queries for the supplier tolerance EMC event view
 */
public class EmcEventPgSuppTolpcViewDaoOracle extends EmcEventPgSuppTolpcViewDaoImpl {
    /**
     * Package-private, so only classes in this package can create this DAO; the user is passed
     * unchanged to the parent constructor.
     */
    EmcEventPgSuppTolpcViewDaoOracle(final User user) {
        super(user);
    }

    /**
     * Build select and from clause
     *
     * @return the select statement
     */
    protected StringBuffer selectFrom() {
        // Outer column names must each match a column or alias of the inner query, such as
        // TOL_PG_HEADER_ID for tol.pg_header_id.
        StringBuffer sfrom =
                new StringBuffer(
                                 "select EV_EMC_TRANS_TYPE_ID,EZ_BUYER_ID,EZ_FACILITY_ID,EZ_SHIP_TO_ID,EZ_SUPPLIER_ID,EZ_SHIP_FROM_ID,EZ_BUYER_SUPPLIER_ID,");
        sfrom.append("FACILITY_RECORD_STATUS_ID,BUY_SUPP_REC_STAT_ID,EZ_USER_CONTACT_ID,TOL_PG_HEADER_ID,PGD_PG_HEADER_ID,BUYER_NM,");
        sfrom.append("SUPPLIER_NM,SHIP_FROM_NM,SHIP_TO_NM,FACILITY_NM,BUYER_SUPPLIER_NM,VAN_USER,SHIP_TO_TIME_ZONE_SN,SHIP_FROM_TIME_ZONE_SN,");
        sfrom.append("PARAMETERS_TX");
        sfrom.append(" from (");
        sfrom.append("SELECT eet.ev_emc_trans_type_id ");
        sfrom.append(",eet.ez_buyer_id ");
        sfrom.append(",eet.ez_facility_id ");
        sfrom.append(",eet.ez_ship_to_id ");
        sfrom.append(",eet.ez_supplier_id ");
        sfrom.append(",eet.ez_ship_from_id ");
        sfrom.append(",ebs.ez_buyer_supplier_id ");
        sfrom.append(",ef.ez_record_status_id facility_record_status_id ");
        sfrom.append(",ebs.ez_record_status_id buy_supp_rec_stat_id ");
        sfrom.append(",cont.ez_user_contact_id ");
        sfrom.append(",tol.pg_header_id tol_pg_header_id ");
        sfrom.append(",pgd.pg_header_id pgd_pg_header_id ");
        sfrom.append(",eb.buyer_nm ");
        sfrom.append(",es.supplier_nm ");
        sfrom.append(",esf.ship_from_nm ");
        sfrom.append(",est.ship_to_nm ");
        sfrom.append(",ef.facility_nm ");
        sfrom.append(",ebs.buyer_supplier_nm ");
        sfrom.append(",ebs.van_user_yn van_user ");
        sfrom.append(",etz2.time_zone_sn ship_to_time_zone_sn ");
        sfrom.append(",etz.time_zone_sn ship_from_time_zone_sn ");
        sfrom.append(",eet.parameters_tx ");
        // All tables are comma-listed; inner and outer joins are both expressed in the WHERE
        // clause.
        sfrom.append("FROM EV_PG_TOLERANCE tol ");
        sfrom.append(",PG_DETAIL pgd ");
        sfrom.append(",PG_HEADER pgh ");
        sfrom.append(",EZ_USER_CONTACT cont ");
        sfrom.append(",EV_EMC_TRANS eet ");
        sfrom.append(",EV_EMC_TRANS_TYPE eett ");
        sfrom.append(",EZ_BUYER eb ");
        sfrom.append(",EZ_SHIP_FROM esf ");
        sfrom.append(",EZ_SHIP_TO est ");
        sfrom.append(",EZ_FACILITY ef ");
        sfrom.append(",EZ_ADDRESS ea ");
        sfrom.append(",EZ_ADDRESS ea2 ");
        sfrom.append(",EZ_TIME_ZONE etz ");
        sfrom.append(",EZ_TIME_ZONE etz2 ");
        sfrom.append(",EZ_BUYER_SUPPLIER ebs ");
        // EZ_BUYER_SUPPLIER appears twice. ebs1 only links the contact to the transaction, while
        // ebs supplies the returned buyer-supplier columns.
        sfrom.append(",EZ_BUYER_SUPPLIER ebs1 ");
        sfrom.append(",EZ_SUPPLIER es ");
        // Tolerance rows tie the transaction type to a part group header, and pgd must share that
        // header and the transaction's buyer part, giving one row per matching pair.
        sfrom.append("WHERE eet.ev_emc_trans_type_id = tol.ev_emc_trans_type_id ");
        sfrom.append("AND tol.pg_header_id = pgd.pg_header_id ");
        sfrom.append("AND eet.pt_buyer_part_mstr_id = pgd.pt_buyer_part_mstr_id ");
        sfrom.append("AND pgh.pg_header_id = pgd.pg_header_id ");
        sfrom.append("AND cont.ez_user_contact_id = pgh.ez_user_contact_id ");
        // The contact must belong to the supplier of the transaction's own buyer-supplier record,
        // reached through ebs1.
        sfrom.append("AND cont.ez_supplier_id = ebs1.ez_supplier_id ");
        sfrom.append("AND ebs1.ez_buyer_supplier_id = eet.ez_buyer_supplier_id ");
        // ebs is matched on the transaction's supplier through es and its buyer through eb, which
        // selects that buyer and supplier's pairing.
        sfrom.append("AND ebs.ez_supplier_id = es.ez_supplier_id ");
        sfrom.append("AND eet.ev_emc_trans_type_id = eett.ev_emc_trans_type_id ");
        sfrom.append("AND eet.ez_buyer_id = eb.ez_buyer_id ");
        sfrom.append("AND eet.ez_supplier_id = es.ez_supplier_id ");
        sfrom.append("AND eet.ez_ship_to_id = est.ez_ship_to_id ");
        // The (+) marks the side that may be missing. A transaction without a ship-from or
        // facility still returns, with nulls in those columns.
        sfrom.append("AND eet.ez_ship_from_id = esf.ez_ship_from_id(+) ");
        sfrom.append("AND eet.ez_facility_id = ef.ez_facility_id(+) ");
        sfrom.append("AND est.ez_address_id = ea2.ez_address_id ");
        // Ship-from address and time zone are also optional, so a missing ship-from leaves
        // ship_from_time_zone_sn null. The ship-to address and time zone are required.
        sfrom.append("AND esf.ez_address_id = ea.ez_address_id(+) ");
        sfrom.append("AND ea.ez_time_zone_id = etz.ez_time_zone_id(+) ");
        sfrom.append("AND ea2.ez_time_zone_id = etz2.ez_time_zone_id ");
        sfrom.append("AND eb.ez_buyer_id = ebs.ez_buyer_id ");
        // A transaction with no facility is kept, in line with the outer join above; one with a
        // facility needs an active facility.
        sfrom.append("AND (eet.ez_facility_id IS NULL OR ef.ez_record_status_id = 1) ");
        // Only status 1 buyer-supplier records count.
        sfrom.append("AND ebs.ez_record_status_id = 1 ");
        // The tolerance is scaled by 100 before comparing. With tolerance_pct 0.05 the threshold
        // is 5, so variance_pct -7 is kept (abs 7), exactly 5 is kept, and 3 is dropped.
        sfrom
                .append("AND abs(eet.variance_pct) >= tol.tolerance_pct * 100 ) x");
        // Whatever getLockStrategy returns is appended after the alias x, so it must be valid at
        // the end of the statement.
        sfrom.append(getLockStrategy());
        return sfrom;
    }

    /**
     * Build the count query
     *
     * @return the String Buffer for data count
     */
    protected StringBuffer selectCount() {
        // The count reads only the number of rows, so its select list does not change the result.
        // The WHERE text must mirror selectFrom's condition for condition, including the variance
        // test.
        StringBuffer sfrom = new StringBuffer("select count('1') from ");
        sfrom
                .append(
                        " ( SELECT eet.ev_emc_trans_type_id ,eet.ez_buyer_id ,eet.ez_facility_id ,eet.ez_ship_to_id ")
                .append(",eet.ez_supplier_id ,eet.ez_ship_from_id ,ebs.ez_buyer_supplier_id ")
                .append(",ef.ez_record_status_id facility_record_status_id ,ebs.ez_record_status_id buy_supp_rec_stat_id ")
                .append(",cont.ez_user_contact_id ,tol.pg_header_id tol_pg_header_id ")
                .append(",pgd.pg_header_id pgd_pg_header_id ,eb.buyer_nm ,es.supplier_nm ,esf.ship_from_nm ,est.ship_to_nm ")
                .append(",ef.facility_nm ,ebs.buyer_supplier_nm ,ebs.van_user_yn van_user ,etz2.time_zone_sn ship_to_time_zone_sn ")
                .append(",etz.time_zone_sn ship_from_time_zone_sn ,eet.parameters_tx FROM EV_PG_TOLERANCE tol ,PG_DETAIL pgd ")
                .append(",PG_HEADER pgh ,EZ_USER_CONTACT cont ,EV_EMC_TRANS eet ,EV_EMC_TRANS_TYPE eett ,EZ_BUYER eb ,EZ_SHIP_FROM esf ")
                .append(",EZ_SHIP_TO est ,EZ_FACILITY ef ,EZ_ADDRESS ea ,EZ_ADDRESS ea2 ,EZ_TIME_ZONE etz ,EZ_TIME_ZONE etz2 ")
                .append(",EZ_BUYER_SUPPLIER ebs ,EZ_BUYER_SUPPLIER ebs1 ,EZ_SUPPLIER es WHERE eet.ev_emc_trans_type_id = tol.ev_emc_trans_type_id ")
                .append("AND tol.pg_header_id = pgd.pg_header_id AND eet.pt_buyer_part_mstr_id = pgd.pt_buyer_part_mstr_id ")
                .append("AND pgh.pg_header_id = pgd.pg_header_id AND cont.ez_user_contact_id = pgh.ez_user_contact_id AND cont.ez_supplier_id = ebs1.ez_supplier_id ")
                .append("AND ebs1.ez_buyer_supplier_id = eet.ez_buyer_supplier_id AND ebs.ez_supplier_id = es.ez_supplier_id ")
                .append("AND eet.ev_emc_trans_type_id = eett.ev_emc_trans_type_id AND eet.ez_buyer_id = eb.ez_buyer_id ")
                .append("AND eet.ez_supplier_id = es.ez_supplier_id AND eet.ez_ship_to_id = est.ez_ship_to_id AND eet.ez_ship_from_id = esf.ez_ship_from_id(+) ")
                .append("AND eet.ez_facility_id = ef.ez_facility_id(+) AND est.ez_address_id = ea2.ez_address_id ")
                .append("AND esf.ez_address_id = ea.ez_address_id(+) AND ea.ez_time_zone_id = etz.ez_time_zone_id(+) ")
                .append("AND ea2.ez_time_zone_id = etz2.ez_time_zone_id AND eb.ez_buyer_id = ebs.ez_buyer_id ")
                .append("AND (eet.ez_facility_id IS NULL OR ef.ez_record_status_id = 1) AND ebs.ez_record_status_id = 1 ")
                .append("AND abs(eet.variance_pct) >= tol.tolerance_pct * 100 )");
        return sfrom;
    }
}
