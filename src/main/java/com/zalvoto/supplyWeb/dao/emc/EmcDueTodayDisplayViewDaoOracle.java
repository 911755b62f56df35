/*
 * Supplies the Oracle SQL text for the due-today display view, which lists transactions of one
 * fixed type together with buyer, supplier, ship-from, ship-to, facility, time zone and contact
 * data. selectFrom selects named columns from an inline view x and appends the inherited lock
 * clause, while selectCount counts rows of the same inline view. The join is written in Oracle's
 * (+) outer-join syntax, and several columns come from database functions evaluated for each
 * transaction id.
 */
package com.zalvoto.supplyWeb.dao.emc;

import com.zalvoto.supplyWeb.account.User;

public class EmcDueTodayDisplayViewDaoOracle extends EmcDueTodayDisplayViewDaoImpl {
    //constructor
    EmcDueTodayDisplayViewDaoOracle(User user){
        super(user);
    }

    protected StringBuffer selectFrom(){
        // Unqualified names are resolved against inline view x, so each must match an alias or
        // column name that the inner select produces.
        StringBuffer sfrom = new StringBuffer("select EV_EMC_TRANS_ID,EV_EMC_TRANS_TYPE_ID,EZ_BUYER_ID,EZ_FACILITY_ID,EZ_SHIP_TO_ID,EZ_SUPPLIER_ID,EZ_SHIP_FROM_ID,EZ_BUYER_SUPPLIER_ID,FACILITY_RECORD_STATUS_ID,BUY_SUPP_REC_STAT_ID,EMC_TRANS_SN,BUYER_NM,SUPPLIER_NM,SHIP_FROM_NM,SHIP_TO_NM,FACILITY_NM,BUYER_SUPPLIER_NM,VAN_USER,SHIP_TO_TIME_ZONE_SN,SHIP_FROM_TIME_ZONE_SN,PART_NM,QTY,REQ_DATE,DEL_BASED,REQ_FREQ_TCD,REQ_PULL,ez_user_contact_id");
        sfrom.append(" from (");
        // Ship-from, facility, ship-from address and its time zone are outer-joined with (+);
        // ship-to, its address and its time zone are inner-joined. The transaction type and both
        // record status ids are compared with fixed values, so only rows matching them are kept.
        // There is no DISTINCT, so a transaction appears once for each matching combination of
        // contact, group header, group detail and tolerance row. Six columns call Get_Data_tx or
        // Get_Data_tcd per row, and qty goes through TO_NUMBER, which raises an error if that text
        // is not numeric.
        sfrom.append("SELECT eet.ev_emc_trans_id ev_emc_trans_id, eet.ev_emc_trans_type_id ev_emc_trans_type_id, eet.ez_buyer_id ez_buyer_id, eet.ez_facility_id ez_facility_id, eet.ez_ship_to_id ez_ship_to_id, eet.ez_supplier_id ez_supplier_id, eet.ez_ship_from_id ez_ship_from_id, ebs.ez_buyer_supplier_id ez_buyer_supplier_id, ef.ez_record_status_id facility_record_status_id, ebs.ez_record_status_id buy_supp_rec_stat_id, eett.emc_trans_sn, eb.buyer_nm buyer_nm, es.supplier_nm supplier_nm, esf.ship_from_nm ship_from_nm, est.ship_to_nm ship_to_nm, ef.facility_nm facility_nm, ebs.buyer_supplier_nm buyer_supplier_nm, ebs.van_user_yn AS van_user, etz2.time_zone_sn ship_to_time_zone_sn, etz.time_zone_sn ship_from_time_zone_sn ,Get_Data_tx(301,eet.ev_emc_trans_id) AS part_nm ,TO_NUMBER(Get_Data_tx(302,eet.ev_emc_trans_id)) AS qty ,Get_Data_tx(303,eet.ev_emc_trans_id) AS req_date ,Get_Data_tx(304,eet.ev_emc_trans_id) AS del_based ,Get_Data_tcd(305,eet.ev_emc_trans_id) AS req_freq_tcd ,Get_Data_tx(306,eet.ev_emc_trans_id) AS req_pull ,euc.ez_user_contact_id FROM EV_EMC_TRANS eet, EV_EMC_TRANS_TYPE eett, EZ_BUYER eb, EZ_SHIP_FROM esf, EZ_SHIP_TO est, EZ_FACILITY ef, EZ_ADDRESS ea, EZ_ADDRESS ea2, EZ_USER_CONTACT euc, EZ_TIME_ZONE etz, EZ_TIME_ZONE etz2, EZ_BUYER_SUPPLIER ebs , EZ_SUPPLIER es , PG_DETAIL pgd , PG_HEADER pgh , EV_PG_TOLERANCE tol" +
                " WHERE ebs.ez_supplier_id = es.ez_supplier_id AND eet.ev_emc_trans_type_id = eett.ev_emc_trans_type_id AND eet.ez_buyer_id = eb.ez_buyer_id AND eet.ez_supplier_id = es.ez_supplier_id AND eet.ez_ship_to_id = est.ez_ship_to_id AND eet.ez_ship_from_id = esf.ez_ship_from_id(+) AND eet.ez_facility_id = ef.ez_facility_id(+) AND est.ez_address_id = ea2.ez_address_id AND esf.ez_address_id = ea.ez_address_id(+) AND ea.ez_time_zone_id = etz.ez_time_zone_id(+) AND ea2.ez_time_zone_id = etz2.ez_time_zone_id AND eb.ez_buyer_id = ebs.ez_buyer_id AND eet.EV_EMC_TRANS_TYPE_ID = 10002 AND ef.ez_record_status_id = 1 AND ebs.ez_record_status_id = 1 AND pgh.pg_header_id = pgd.pg_header_id AND euc.ez_user_contact_id = pgh.ez_user_contact_id AND euc.ez_buyer_id = eet.ez_buyer_id AND pgd.pt_buyer_part_mstr_id = eet.pt_buyer_part_mstr_id AND eet.ev_emc_trans_type_id = tol.ev_emc_trans_type_id AND tol.pg_header_id = pgd.pg_header_id )");
        // getLockStrategy's text is concatenated right after "x" with no separating space, so it
        // has to be empty or start with whitespace for the SQL to stay valid.
        sfrom.append(" x");
        sfrom.append(getLockStrategy());
        return sfrom;
    }


    /**
     * Oracle accepts an inline view without an alias, so the count query needs no "x"; it also
     * appends no lock clause.
     */
    protected StringBuffer selectCount(){
        StringBuffer sfrom = new StringBuffer("select count('1') from ");
        // Has to stay identical to selectFrom's inner query, including the per-row function calls
        // and the type and status filters, or the counts used for paging will not match the rows
        // that are loaded.
        sfrom.append(" ( SELECT eet.ev_emc_trans_id ev_emc_trans_id, eet.ev_emc_trans_type_id ev_emc_trans_type_id, eet.ez_buyer_id ez_buyer_id, eet.ez_facility_id ez_facility_id, eet.ez_ship_to_id ez_ship_to_id, eet.ez_supplier_id ez_supplier_id, eet.ez_ship_from_id ez_ship_from_id, ebs.ez_buyer_supplier_id ez_buyer_supplier_id, ef.ez_record_status_id facility_record_status_id, ebs.ez_record_status_id buy_supp_rec_stat_id, eett.emc_trans_sn, eb.buyer_nm buyer_nm, es.supplier_nm supplier_nm, esf.ship_from_nm ship_from_nm, est.ship_to_nm ship_to_nm, ef.facility_nm facility_nm, ebs.buyer_supplier_nm buyer_supplier_nm, ebs.van_user_yn AS van_user, etz2.time_zone_sn ship_to_time_zone_sn, etz.time_zone_sn ship_from_time_zone_sn ,Get_Data_tx(301,eet.ev_emc_trans_id) AS part_nm ,TO_NUMBER(Get_Data_tx(302,eet.ev_emc_trans_id)) AS qty ,Get_Data_tx(303,eet.ev_emc_trans_id) AS req_date ,Get_Data_tx(304,eet.ev_emc_trans_id) AS del_based ,Get_Data_tcd(305,eet.ev_emc_trans_id) AS req_freq_tcd ,Get_Data_tx(306,eet.ev_emc_trans_id) AS req_pull ,euc.ez_user_contact_id FROM EV_EMC_TRANS eet, EV_EMC_TRANS_TYPE eett, EZ_BUYER eb, EZ_SHIP_FROM esf, EZ_SHIP_TO est, EZ_FACILITY ef, EZ_ADDRESS ea, EZ_ADDRESS ea2, EZ_USER_CONTACT euc, EZ_TIME_ZONE etz, EZ_TIME_ZONE etz2, EZ_BUYER_SUPPLIER ebs , EZ_SUPPLIER es , PG_DETAIL pgd , PG_HEADER pgh , EV_PG_TOLERANCE tol" +
                " WHERE ebs.ez_supplier_id = es.ez_supplier_id AND eet.ev_emc_trans_type_id = eett.ev_emc_trans_type_id AND eet.ez_buyer_id = eb.ez_buyer_id AND eet.ez_supplier_id = es.ez_supplier_id AND eet.ez_ship_to_id = est.ez_ship_to_id AND eet.ez_ship_from_id = esf.ez_ship_from_id(+) AND eet.ez_facility_id = ef.ez_facility_id(+) AND est.ez_address_id = ea2.ez_address_id AND esf.ez_address_id = ea.ez_address_id(+) AND ea.ez_time_zone_id = etz.ez_time_zone_id(+) AND ea2.ez_time_zone_id = etz2.ez_time_zone_id AND eb.ez_buyer_id = ebs.ez_buyer_id AND eet.EV_EMC_TRANS_TYPE_ID = 10002 AND ef.ez_record_status_id = 1 AND ebs.ez_record_status_id = 1 AND pgh.pg_header_id = pgd.pg_header_id AND euc.ez_user_contact_id = pgh.ez_user_contact_id AND euc.ez_buyer_id = eet.ez_buyer_id AND pgd.pt_buyer_part_mstr_id = eet.pt_buyer_part_mstr_id AND eet.ev_emc_trans_type_id = tol.ev_emc_trans_type_id AND tol.pg_header_id = pgd.pg_header_id )");
        return sfrom;
    }

}
