/*
 * Supplies the SQL Server text for reading EMC transactions whose absolute variance reaches a
 * product-group tolerance, together with buyer, supplier, ship-to, ship-from, facility and
 * time-zone details. selectFrom wraps a two-branch UNION in a derived table named x and selects
 * named columns from it. selectCount wraps the same UNION in a count. The query text is written
 * out in both methods, so a change to one branch must be repeated in the other method for the
 * count to stay equal to the row total. getLockStrategy supplies the text that follows the alias
 * in selectFrom.
 */
package com.zalvoto.supplyWeb.dao.emc;

import com.zalvoto.supplyWeb.account.User;

/**
 * Class implementing db specific methods for accessing database tables/views
 * mapped onto EMC_EVENT_PROD_GRP_TOLPC_VIEW
 */


public class EmcEventProdGrpTolpcViewDaoSqlServer extends EmcEventProdGrpTolpcViewDaoImpl
{
    /**
     * Package-private, so instances are created only from within com.zalvoto.supplyWeb.dao.emc;
     * the user is handed unchanged to the superclass constructor.
     */
    EmcEventProdGrpTolpcViewDaoSqlServer( User user )
    {
        super( user );
    }

    /**
     * Public and overridable, and appended only by selectFrom after the derived-table alias x.
     * selectCount does not append it, so only the column query carries this text.
     */
    @Override
    public String getLockStrategy()
    {
        // The two spaces add only whitespace after " x ", so selectFrom's statement means the same
        // as if nothing were appended.
        String strategy = "  ";

        return strategy;
    }

    /**
     * Builds a new buffer on each call, so a caller may append to it without affecting later
     * calls. The buffer holds the full select up to and including the derived-table alias, with no
     * outer WHERE or ORDER BY. The outer select names 22 columns, and each must exist as a column
     * or alias in both union branches. For example, TOL_PG_HEADER_ID is the alias for
     * tol.pg_header_id and VAN_USER for ebs.van_user_yn, so renaming an alias inside means
     * renaming it here too.
     */
    @Override
    protected StringBuffer selectFrom(){
        // The derived table is the UNION of two branches that differ only in how the contact
        // owning the product-group header is reached. In the first branch the contact's
        // ez_buyer_id equals the transaction's buyer. In the second the contact's ez_supplier_id
        // equals the supplier of the buyer-supplier row ebs1 named by eet.ez_buyer_supplier_id.
        // UNION matches columns by position, so both branches must list the same 23 columns in the
        // same order. It also drops duplicate rows, and because ev_emc_trans_id is among the 23,
        // rows for different transactions stay apart even when their outer columns match.
        StringBuffer sfrom;
        // Return all the columns
        sfrom = new StringBuffer( "select EV_EMC_TRANS_TYPE_ID" +
                ",EZ_BUYER_ID" +
                ",EZ_FACILITY_ID" +
                ",EZ_SHIP_TO_ID" +
                ",EZ_SUPPLIER_ID" +
                ",EZ_SHIP_FROM_ID" +
                ",EZ_BUYER_SUPPLIER_ID" +
                ",FACILITY_RECORD_STATUS_ID" +
                ",BUY_SUPP_REC_STAT_ID" +
                ",EZ_USER_CONTACT_ID" +
                ",TOL_PG_HEADER_ID" +
                ",PGD_PG_HEADER_ID" +
                ",BUYER_NM" +
                ",SUPPLIER_NM" +
                ",SHIP_FROM_NM" +
                ",SHIP_TO_NM" +
                ",FACILITY_NM" +
                ",BUYER_SUPPLIER_NM" +
                ",VAN_USER" +
                ",SHIP_TO_TIME_ZONE_SN" +
                ",SHIP_FROM_TIME_ZONE_SN" +
                ",PARAMETERS_TX"
        );

        // Buyer contacts' tolerances, unioned with supplier contacts' tolerances
        sfrom.append(" "
                + "from (" 
                + "" 
                + "SELECT eet.ev_emc_trans_id, eet.ev_emc_trans_type_id,  " 
                + "       eet.ez_buyer_id,  " 
                + "       eet.ez_facility_id,  " 
                + "       eet.ez_ship_to_id,  " 
                + "       eet.ez_supplier_id,  " 
                + "       eet.ez_ship_from_id,  " 
                + "       ebs.ez_buyer_supplier_id,  " 
                + "       ef.ez_record_status_id facility_record_status_id, "
                + "       ebs.ez_record_status_id buy_supp_rec_stat_id, "
                + "       cont.ez_user_contact_id, "
                + "       tol.pg_header_id tol_pg_header_id, "
                + "       pgd.pg_header_id pgd_pg_header_id, "
                + "       eb.buyer_nm,  " 
                + "       es.supplier_nm,  " 
                + "       esf.ship_from_nm,  " 
                + "       est.ship_to_nm,  " 
                + "       ef.facility_nm,  " 
                + "       ebs.buyer_supplier_nm,  " 
                + "       ebs.van_user_yn van_user, "
                + "       etz2.time_zone_sn ship_to_time_zone_sn,  " 
                + "       etz.time_zone_sn ship_from_time_zone_sn,  " 
                + "       eet.parameters_tx "
                + "FROM   EV_PG_TOLERANCE tol,  " 
                + "       PG_DETAIL pgd,  " 
                + "       PG_HEADER pgh,  " 
                + "       EZ_USER_CONTACT cont,  " 
                + "       EV_EMC_TRANS eet "
                + " left outer join  EZ_SHIP_FROM esf on eet.ez_ship_from_id = esf.ez_ship_from_id "
                + " left outer join EZ_FACILITY ef on eet.ez_facility_id = ef.ez_facility_id  "
                + " left outer join EZ_ADDRESS ea on esf.ez_address_id = ea.ez_address_id "
                + " left outer join EZ_TIME_ZONE etz on ea.ez_time_zone_id = etz.ez_time_zone_id, " 
                + "       EV_EMC_TRANS_TYPE eett,  " 
                + "       EZ_BUYER eb,  " 
                + "       EZ_SHIP_TO est,  " 
                + "       EZ_ADDRESS ea2,  " 
                + "       EZ_TIME_ZONE etz2,  " 
                + "       EZ_BUYER_SUPPLIER ebs,  " 
                + "       EZ_SUPPLIER es " 
                + "WHERE  " 
                + "" 
                + "       " 
                + "eet.ev_emc_trans_type_id = tol.ev_emc_trans_type_id  " 
                + "AND tol.pg_header_id = pgd.pg_header_id  " 
                + "AND eet.pt_buyer_part_mstr_id = pgd.pt_buyer_part_mstr_id  " 
                + "AND pgh.pg_header_id = pgd.pg_header_id  " 
                + "AND cont.ez_user_contact_id = pgh.ez_user_contact_id  " 
                + "AND cont.ez_buyer_id = eet.ez_buyer_id  " 
                + "AND ebs.ez_supplier_id = es.ez_supplier_id  " 
                + "AND eet.ev_emc_trans_type_id = eett.ev_emc_trans_type_id  " 
                + "AND eet.ez_buyer_id = eb.ez_buyer_id  " 
                + "AND eet.ez_supplier_id = es.ez_supplier_id  " 
                + "AND eet.ez_ship_to_id = est.ez_ship_to_id  "
                + "AND est.ez_address_id = ea2.ez_address_id  " 
                + "AND ea2.ez_time_zone_id = etz2.ez_time_zone_id  " 
                + "AND eb.ez_buyer_id = ebs.ez_buyer_id  "
                + "AND ef.ez_record_status_id = 1  "
                + "AND ebs.ez_record_status_id = 1  " 
                + "AND abs(eet.variance_pct) >=  tol.tolerance_pct * 100 "
                + " and eet.EMC_TRANS_CONTROL_NO = (select emc_trans_current_control_no from ev_emc_scheduler sch where sch.EZ_BUYER_ID = eet.EZ_BUYER_ID) "
                + "" 
                + "" 
                + "UNION "
                + ""
                + "SELECT eet.ev_emc_trans_id, eet.ev_emc_trans_type_id,  " 
                + "       eet.ez_buyer_id,  " 
                + "       eet.ez_facility_id,  " 
                + "       eet.ez_ship_to_id,  " 
                + "       eet.ez_supplier_id,  " 
                + "       eet.ez_ship_from_id,  " 
                + "       ebs.ez_buyer_supplier_id,  " 
                + "       ef.ez_record_status_id facility_record_status_id, "
                + "       ebs.ez_record_status_id buy_supp_rec_stat_id, "
                + "       cont.ez_user_contact_id, "
                + "       tol.pg_header_id tol_pg_header_id, "
                + "       pgd.pg_header_id pgd_pg_header_id, "
                + "       eb.buyer_nm,  " 
                + "       es.supplier_nm,  " 
                + "       esf.ship_from_nm,  " 
                + "       est.ship_to_nm,  " 
                + "       ef.facility_nm,  " 
                + "       ebs.buyer_supplier_nm,  " 
                + "       ebs.van_user_yn van_user, "
                + "       etz2.time_zone_sn ship_to_time_zone_sn,  " 
                + "       etz.time_zone_sn ship_from_time_zone_sn,  " 
                + "       eet.parameters_tx  "
                + "FROM   EV_PG_TOLERANCE tol,  " 
                + "       PG_DETAIL pgd,  " 
                + "       PG_HEADER pgh,  " 
                + "       EZ_USER_CONTACT cont,  " 
                + "       EV_EMC_TRANS eet "
                + " left outer join  EZ_SHIP_FROM esf on eet.ez_ship_from_id = esf.ez_ship_from_id "
                + " left outer join EZ_FACILITY ef on eet.ez_facility_id = ef.ez_facility_id  "
                + " left outer join EZ_ADDRESS ea on esf.ez_address_id = ea.ez_address_id "
                + " left outer join EZ_TIME_ZONE etz on ea.ez_time_zone_id = etz.ez_time_zone_id, " 
                + "       EV_EMC_TRANS_TYPE eett,  " 
                + "       EZ_BUYER eb,  " 
                + "       EZ_SHIP_TO est,  " 
                + "       EZ_ADDRESS ea2,  " 
                + "       EZ_TIME_ZONE etz2,  " 
                + "       EZ_BUYER_SUPPLIER ebs,  " 
                + "       EZ_BUYER_SUPPLIER ebs1,  " 
                + "       EZ_SUPPLIER es " 
                + "WHERE  " 
                + "       eet.ev_emc_trans_type_id = tol.ev_emc_trans_type_id  " 
                + "AND tol.pg_header_id = pgd.pg_header_id  " 
                + "AND eet.pt_buyer_part_mstr_id = pgd.pt_buyer_part_mstr_id  " 
                + "AND pgh.pg_header_id = pgd.pg_header_id  " 
                + "AND cont.ez_user_contact_id = pgh.ez_user_contact_id  " 
                + "AND cont.ez_supplier_id = ebs1.ez_supplier_id  " 
                + "AND ebs1.ez_buyer_supplier_id = eet.ez_buyer_supplier_id  " 
                + "AND ebs.ez_supplier_id = es.ez_supplier_id  " 
                + "AND eet.ev_emc_trans_type_id = eett.ev_emc_trans_type_id  " 
                + "AND eet.ez_buyer_id = eb.ez_buyer_id  " 
                + "AND eet.ez_supplier_id = es.ez_supplier_id  " 
                + "AND eet.ez_ship_to_id = est.ez_ship_to_id  " 
                + "AND est.ez_address_id = ea2.ez_address_id  " 
                + "AND ea2.ez_time_zone_id = etz2.ez_time_zone_id  " 
                + "AND eb.ez_buyer_id = ebs.ez_buyer_id  " 
                + "AND ef.ez_record_status_id = 1  "
                + "AND ebs.ez_record_status_id = 1  " 
                + "AND abs(eet.variance_pct) >=  tol.tolerance_pct * 100 "
                + " and eet.EMC_TRANS_CONTROL_NO = (select emc_trans_current_control_no from ev_emc_scheduler sch where sch.EZ_BUYER_ID = eet.EZ_BUYER_ID) )"
                + " x " 
                + getLockStrategy());

        
        // Both branches share these filters. First, abs(variance_pct) must reach tolerance_pct *
        // 100, so a tolerance of 0.05 gives a threshold of 5: variances of 7 or -7 qualify, 4.9
        // does not. Second, the control number must equal the buyer's current one in
        // ev_emc_scheduler; that scalar subquery needs at most one scheduler row per buyer, and
        // with none it yields NULL and drops the transaction. Third, the facility and
        // buyer-supplier need record status 1. Because the facility test sits in WHERE, a
        // transaction without a matching facility row is excluded despite the outer join.
        return sfrom;
    }

    /**
     * Counts the rows of the same derived table that selectFrom reads. count('1') counts a
     * constant per row, so NULL columns never lower the total, and a result of 0 means no
     * transaction qualified. The lock-strategy text is not appended here.
     */
    @Override
    protected StringBuffer selectCount(){
        // The union below repeats selectFrom's derived table apart from whitespace. A change to
        // either branch there needs the same change here, or the count will not equal the number
        // of rows selectFrom yields.
        StringBuffer sfrom;
        // Return a count instead of columns.
        sfrom = new StringBuffer( "select count('1') from " );

        // In each branch EV_EMC_TRANS is the last comma-listed table before the outer joins,
        // because their ON clauses may only refer to tables in that join chain (eet, esf, ef, ea,
        // etz). The ship-from name and time zone come through this chain and are NULL when absent.
        // The ship-to address and time zone are joined by WHERE conditions, so a ship-to lacking
        // either removes the row.
        sfrom.append(" "
                + "( " 
                + "" 
                + "SELECT eet.ev_emc_trans_id, eet.ev_emc_trans_type_id,  " 
                + "       eet.ez_buyer_id,  " 
                + "       eet.ez_facility_id,  " 
                + "       eet.ez_ship_to_id,  " 
                + "       eet.ez_supplier_id,  " 
                + "       eet.ez_ship_from_id,  " 
                + "       ebs.ez_buyer_supplier_id,  " 
                + "       ef.ez_record_status_id facility_record_status_id, "
                + "       ebs.ez_record_status_id buy_supp_rec_stat_id, "
                + "       cont.ez_user_contact_id, "
                + "       tol.pg_header_id tol_pg_header_id, "
                + "       pgd.pg_header_id pgd_pg_header_id, "
                + "       eb.buyer_nm,  " 
                + "       es.supplier_nm,  " 
                + "       esf.ship_from_nm,  " 
                + "       est.ship_to_nm,  " 
                + "       ef.facility_nm,  " 
                + "       ebs.buyer_supplier_nm,  " 
                + "       ebs.van_user_yn van_user, "
                + "       etz2.time_zone_sn ship_to_time_zone_sn,  " 
                + "       etz.time_zone_sn ship_from_time_zone_sn,  " 
                + "       eet.parameters_tx "
                + "FROM   EV_PG_TOLERANCE tol,  " 
                + "       PG_DETAIL pgd,  " 
                + "       PG_HEADER pgh,  " 
                + "       EZ_USER_CONTACT cont,  " 
                + "       EV_EMC_TRANS eet "
                + " left outer join  EZ_SHIP_FROM esf on eet.ez_ship_from_id = esf.ez_ship_from_id "
                + " left outer join EZ_FACILITY ef on eet.ez_facility_id = ef.ez_facility_id  "
                + " left outer join EZ_ADDRESS ea on esf.ez_address_id = ea.ez_address_id "
                + " left outer join EZ_TIME_ZONE etz on ea.ez_time_zone_id = etz.ez_time_zone_id, " 
                + "       EV_EMC_TRANS_TYPE eett,  " 
                + "       EZ_BUYER eb,  " 
                + "       EZ_SHIP_TO est,  " 
                + "       EZ_ADDRESS ea2,  " 
                + "       EZ_TIME_ZONE etz2,  " 
                + "       EZ_BUYER_SUPPLIER ebs,  " 
                + "       EZ_SUPPLIER es " 
                + "WHERE  " 
                + "" 
                + "       " 
                + "eet.ev_emc_trans_type_id = tol.ev_emc_trans_type_id  " 
                + "AND tol.pg_header_id = pgd.pg_header_id  " 
                + "AND eet.pt_buyer_part_mstr_id = pgd.pt_buyer_part_mstr_id  " 
                + "AND pgh.pg_header_id = pgd.pg_header_id  " 
                + "AND cont.ez_user_contact_id = pgh.ez_user_contact_id  " 
                + "AND cont.ez_buyer_id = eet.ez_buyer_id  " 
                + "AND ebs.ez_supplier_id = es.ez_supplier_id  " 
                + "AND eet.ev_emc_trans_type_id = eett.ev_emc_trans_type_id  " 
                + "AND eet.ez_buyer_id = eb.ez_buyer_id  " 
                + "AND eet.ez_supplier_id = es.ez_supplier_id  " 
                + "AND eet.ez_ship_to_id = est.ez_ship_to_id  "
                + "AND est.ez_address_id = ea2.ez_address_id  " 
                + "AND ea2.ez_time_zone_id = etz2.ez_time_zone_id  " 
                + "AND eb.ez_buyer_id = ebs.ez_buyer_id  "
                + "AND ef.ez_record_status_id = 1  "
                + "AND ebs.ez_record_status_id = 1  " 
                + "AND abs(eet.variance_pct) >=  tol.tolerance_pct * 100 "
                + " and eet.EMC_TRANS_CONTROL_NO = (select emc_trans_current_control_no from ev_emc_scheduler sch where sch.EZ_BUYER_ID = eet.EZ_BUYER_ID) "
                + "" 
                + "" 
                + "UNION "
                + ""
                + "SELECT eet.ev_emc_trans_id, eet.ev_emc_trans_type_id,  " 
                + "       eet.ez_buyer_id,  " 
                + "       eet.ez_facility_id,  " 
                + "       eet.ez_ship_to_id,  " 
                + "       eet.ez_supplier_id,  " 
                + "       eet.ez_ship_from_id,  " 
                + "       ebs.ez_buyer_supplier_id,  " 
                + "       ef.ez_record_status_id facility_record_status_id, "
                + "       ebs.ez_record_status_id buy_supp_rec_stat_id, "
                + "       cont.ez_user_contact_id, "
                + "       tol.pg_header_id tol_pg_header_id, "
                + "       pgd.pg_header_id pgd_pg_header_id, "
                + "       eb.buyer_nm,  " 
                + "       es.supplier_nm,  " 
                + "       esf.ship_from_nm,  " 
                + "       est.ship_to_nm,  " 
                + "       ef.facility_nm,  " 
                + "       ebs.buyer_supplier_nm,  " 
                + "       ebs.van_user_yn van_user, "
                + "       etz2.time_zone_sn ship_to_time_zone_sn,  " 
                + "       etz.time_zone_sn ship_from_time_zone_sn,  " 
                + "       eet.parameters_tx  "
                + "FROM   EV_PG_TOLERANCE tol,  " 
                + "       PG_DETAIL pgd,  " 
                + "       PG_HEADER pgh,  " 
                + "       EZ_USER_CONTACT cont,  " 
                + "       EV_EMC_TRANS eet "
                + " left outer join  EZ_SHIP_FROM esf on eet.ez_ship_from_id = esf.ez_ship_from_id "
                + " left outer join EZ_FACILITY ef on eet.ez_facility_id = ef.ez_facility_id  "
                + " left outer join EZ_ADDRESS ea on esf.ez_address_id = ea.ez_address_id "
                + " left outer join EZ_TIME_ZONE etz on ea.ez_time_zone_id = etz.ez_time_zone_id, " 
                + "       EV_EMC_TRANS_TYPE eett,  " 
                + "       EZ_BUYER eb,  " 
                + "       EZ_SHIP_TO est,  " 
                + "       EZ_ADDRESS ea2,  " 
                + "       EZ_TIME_ZONE etz2,  " 
                + "       EZ_BUYER_SUPPLIER ebs,  " 
                + "       EZ_BUYER_SUPPLIER ebs1,  " 
                + "       EZ_SUPPLIER es " 
                + "WHERE  " 
                + "       eet.ev_emc_trans_type_id = tol.ev_emc_trans_type_id  " 
                + "AND tol.pg_header_id = pgd.pg_header_id  " 
                + "AND eet.pt_buyer_part_mstr_id = pgd.pt_buyer_part_mstr_id  " 
                + "AND pgh.pg_header_id = pgd.pg_header_id  " 
                + "AND cont.ez_user_contact_id = pgh.ez_user_contact_id  " 
                + "AND cont.ez_supplier_id = ebs1.ez_supplier_id  " 
                + "AND ebs1.ez_buyer_supplier_id = eet.ez_buyer_supplier_id  " 
                + "AND ebs.ez_supplier_id = es.ez_supplier_id  " 
                + "AND eet.ev_emc_trans_type_id = eett.ev_emc_trans_type_id  " 
                + "AND eet.ez_buyer_id = eb.ez_buyer_id  " 
                + "AND eet.ez_supplier_id = es.ez_supplier_id  " 
                + "AND eet.ez_ship_to_id = est.ez_ship_to_id  " 
                + "AND est.ez_address_id = ea2.ez_address_id  " 
                + "AND ea2.ez_time_zone_id = etz2.ez_time_zone_id  " 
                + "AND eb.ez_buyer_id = ebs.ez_buyer_id  " 
                + "AND ef.ez_record_status_id = 1  "
                + "AND ebs.ez_record_status_id = 1  " 
                + "AND abs(eet.variance_pct) >=  tol.tolerance_pct * 100 "
                + " and eet.EMC_TRANS_CONTROL_NO = (select emc_trans_current_control_no from ev_emc_scheduler sch where sch.EZ_BUYER_ID = eet.EZ_BUYER_ID) )  "
                + " x ");


        // The returned buffer is a complete statement that yields one row holding the count.
        return sfrom;
    }
}
