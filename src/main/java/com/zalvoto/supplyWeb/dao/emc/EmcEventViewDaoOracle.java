/*
 * Builds the Oracle text for the paged event-transaction view. selectFrom returns an outer column
 * list over a single-query inline view, and selectCount counts the rows of that same query.
 * Ship-to, ship-from, facility and their addresses and time zones are optional through Oracle's
 * (+) outer-join marker. Transaction type, buyer, supplier and buyer-supplier are inner joins. No
 * record-status filter is applied; the facility and buyer-supplier status ids are returned as
 * columns instead.
 */
package com.zalvoto.supplyWeb.dao.emc;

import com.zalvoto.supplyWeb.account.User;

/**
 *  Oracle implementation of EmcEventViewDao < br >
 *
 */

public class EmcEventViewDaoOracle extends EmcEventViewDaoImpl {

    EmcEventViewDaoOracle(User u) {
    	super(u);
    }


    // return the SQL from clause

    protected StringBuffer selectFrom() {
        // The outer list names 21 columns. Oracle folds unquoted identifiers to upper case, so
        // these match the lower-case aliases inside, while in_currency_id and parameters_tx keep
        // their plain column names.
        StringBuffer sfrom = new StringBuffer( "select EV_EMC_TRANS_TYPE_ID,EZ_BUYER_ID,EZ_CONTROL_NO,EZ_FACILITY_ID,EZ_SHIP_TO_ID,EZ_SUPPLIER_ID,EZ_SHIP_FROM_ID,EZ_BUYER_SUPPLIER_ID,FACILITY_RECORD_STATUS_ID,BUY_SUPP_REC_STAT_ID,BUYER_NM,SUPPLIER_NM,SHIP_FROM_NM,SHIP_TO_NM,FACILITY_NM,BUYER_SUPPLIER_NM,VAN_USER,SHIP_TO_TIME_ZONE_SN,SHIP_FROM_TIME_ZONE_SN,IN_CURRENCY_ID,PARAMETERS_TX") ;

        sfrom.append( " from (" );
        
        sfrom.append("SELECT eet.ev_emc_trans_type_id ev_emc_trans_type_id, "); 
        // emc_trans_control_no is exposed as ez_control_no, which is the name the outer list
        // selects.
        sfrom.append("eet.ez_buyer_id ez_buyer_id, eet.emc_trans_control_no ez_control_no, eet.ez_facility_id ez_facility_id, ");
        sfrom.append("eet.ez_ship_to_id ez_ship_to_id, eet.ez_supplier_id ez_supplier_id, eet.ez_ship_from_id ez_ship_from_id, ");
        
        
        sfrom.append("ebs.ez_buyer_supplier_id ez_buyer_supplier_id, ef.ez_record_status_id facility_record_status_id, ebs.ez_record_status_id buy_supp_rec_stat_id, ");
        sfrom.append("eb.buyer_nm buyer_nm, es.supplier_nm supplier_nm, ");
        sfrom.append("esf.ship_from_nm ship_from_nm, est.ship_to_nm ship_to_nm, ef.facility_nm facility_nm, ");
        sfrom.append("ebs.buyer_supplier_nm buyer_supplier_nm, ebs.van_user_yn as van_user, ");

        sfrom.append("etz2.time_zone_sn ship_to_time_zone_sn, etz.time_zone_sn ship_from_time_zone_sn, eet.in_currency_id, eet.parameters_tx ");
        sfrom.append("from ");
        sfrom.append("ev_emc_trans eet, ev_emc_trans_type eett, ez_buyer eb, ez_ship_from esf, ez_ship_to est, ez_facility ef, ez_address ea, ");
        sfrom.append("ez_address ea2, ez_time_zone etz, ez_time_zone etz2, ez_buyer_supplier ebs , ez_supplier es ");
        sfrom.append("where ebs.ez_supplier_id = es.ez_supplier_id and eet.ev_emc_trans_type_id = eett.ev_emc_trans_type_id and ") ;
        sfrom.append("eet.ez_buyer_id = eb.ez_buyer_id and eet.ez_supplier_id = es.ez_supplier_id and ") ;
        // The (+) marks the optional side, so a transaction with a null or unmatched ship-to keeps
        // its row with a null ship-to name. The chained (+) on ea2 and etz2 carries that through
        // to a null ship-to time zone.
        sfrom.append("eet.ez_ship_to_id = est.ez_ship_to_id(+) and ") ;
        sfrom.append("eet.ez_ship_from_id = esf.ez_ship_from_id(+) and ") ;
        sfrom.append("eet.ez_facility_id = ef.ez_facility_id(+) and ") ;
        sfrom.append("est.ez_address_id = ea2.ez_address_id(+) and ") ;
        sfrom.append("esf.ez_address_id = ea.ez_address_id(+) and ") ;
        sfrom.append("ea.ez_time_zone_id = etz.ez_time_zone_id(+) and ") ;
        sfrom.append("ea2.ez_time_zone_id = etz2.ez_time_zone_id(+) and ") ;
        // ebs is matched by buyer here and by supplier at the start of the WHERE clause. The
        // trailing "and" joins the subquery condition that follows, which also drops transactions
        // whose ez_buyer_supplier_id is null, since IN never matches null.
        sfrom.append("eb.ez_buyer_id = ebs.ez_buyer_id and ");
        
        
        // restrict to transactions whose buyer-supplier relationship exists
        sfrom.append("eet.ez_buyer_supplier_id in (select DISTINCT bs.ez_buyer_supplier_id from EZ_BUYER_SUPPLIER bs where eet.ez_buyer_supplier_id = bs.ez_buyer_supplier_id) ");
        
        // The inline view is aliased x, and whatever getLockStrategy returns is appended straight
        // after it.
        sfrom.append(") x");
        sfrom.append( getLockStrategy() ) ;
        
        return sfrom ;
        
    }
    
    
    // return the SQL for the count query
    protected StringBuffer selectCount() {
        // count('1') counts every row of the same inline view, since the literal is never null.
        // The joins and conditions below must stay in step with selectFrom for the count to match
        // what is loaded.
        StringBuffer sfrom = new StringBuffer( "select count('1') from " ) ;
       
        sfrom.append( " ( SELECT eet.ev_emc_trans_type_id ev_emc_trans_type_id, eet.ez_buyer_id ez_buyer_id, eet.emc_trans_control_no ez_control_no, eet.ez_facility_id ez_facility_id, ") ;
        sfrom.append("eet.ez_ship_to_id ez_ship_to_id, eet.ez_supplier_id ez_supplier_id, eet.ez_ship_from_id ez_ship_from_id, ");
        sfrom.append("ebs.ez_buyer_supplier_id ez_buyer_supplier_id, ef.ez_record_status_id facility_record_status_id, ebs.ez_record_status_id buy_supp_rec_stat_id, ");
        sfrom.append("eb.buyer_nm buyer_nm, es.supplier_nm supplier_nm, ");
        sfrom.append("esf.ship_from_nm ship_from_nm, est.ship_to_nm ship_to_nm, ef.facility_nm facility_nm, ");
        sfrom.append("ebs.buyer_supplier_nm buyer_supplier_nm, ebs.van_user_yn as van_user, ");

        sfrom.append("etz2.time_zone_sn ship_to_time_zone_sn, etz.time_zone_sn ship_from_time_zone_sn, eet.in_currency_id, eet.parameters_tx ");
        sfrom.append("from ");
        sfrom.append("ev_emc_trans eet, ev_emc_trans_type eett, ez_buyer eb, ez_ship_from esf, ez_ship_to est, ez_facility ef, ez_address ea, ");
        sfrom.append("ez_address ea2, ez_time_zone etz, ez_time_zone etz2, ez_buyer_supplier ebs , ez_supplier es ");
        sfrom.append("where ebs.ez_supplier_id = es.ez_supplier_id and eet.ev_emc_trans_type_id = eett.ev_emc_trans_type_id and ") ;
        sfrom.append("eet.ez_buyer_id = eb.ez_buyer_id and eet.ez_supplier_id = es.ez_supplier_id and ") ;
        sfrom.append("eet.ez_ship_to_id = est.ez_ship_to_id(+) and ") ;
        sfrom.append("eet.ez_ship_from_id = esf.ez_ship_from_id(+) and ") ;
        sfrom.append("eet.ez_facility_id = ef.ez_facility_id(+) and ") ;
        sfrom.append("est.ez_address_id = ea2.ez_address_id(+) and ") ;
        sfrom.append("esf.ez_address_id = ea.ez_address_id(+) and ") ;
        sfrom.append("ea.ez_time_zone_id = etz.ez_time_zone_id(+) and ") ;
        sfrom.append("ea2.ez_time_zone_id = etz2.ez_time_zone_id(+) and ") ;
        sfrom.append("eb.ez_buyer_id = ebs.ez_buyer_id and ");
                
        
        // restrict to transactions whose buyer-supplier relationship exists
        sfrom.append("eet.ez_buyer_supplier_id in (select DISTINCT bs.ez_buyer_supplier_id from EZ_BUYER_SUPPLIER bs where eet.ez_buyer_supplier_id = bs.ez_buyer_supplier_id) ");                
        
        // Oracle accepts an inline view without an alias, and no lock-strategy text is appended
        // here.
        sfrom.append(")");
        
        return sfrom ;
    }        
}
