/*
 * Builds the Oracle SQL text for the buyer-side view of EMC transaction parameters. selectFrom
 * returns the row query and selectCount returns a row count over the same inner select. That inner
 * select joins each transaction to its type, parameters, buyer, supplier, ship-to and contact
 * rows, and to optional ship-from, facility, address, time zone and tolerance rows, using Oracle's
 * (+) outer-join marker. It keeps only facility, buyer-supplier and ship-to records whose status
 * id is 1. Each call returns a new StringBuffer.
 */
package com.zalvoto.supplyWeb.dao.ev;

import com.zalvoto.supplyWeb.account.User;

/**
 * Only the two SQL-building hooks are overridden; the user, the lock text and everything else come
 * from EvEmcParamPgBuyerViewDaoImpl.
 */
public class EvEmcParamPgBuyerViewDaoOracle extends EvEmcParamPgBuyerViewDaoImpl {

    /**
     * Package-private, so only classes in com.zalvoto.supplyWeb.dao.ev can create this DAO; the
     * user goes straight to the superclass.
     */
    EvEmcParamPgBuyerViewDaoOracle(User user) {

        super(user);
    }
    
    @Override
    protected StringBuffer selectFrom() {
        // The outer list names the 26 columns of derived table x in a fixed order, and that order
        // sets each column's position in a result row. A new column has to be added both here and
        // in the inner select list. Oracle treats unquoted names case-insensitively, so these
        // upper-case names match the lower-case inner aliases.
        StringBuffer sfrom = new StringBuffer(
                "select " +
                	"EV_EMC_TRANS_ID,"+
					"EV_EMC_TRANS_TYPE_ID,"+
					"EZ_BUYER_ID,"+
					"EZ_FACILITY_ID,"+ 
					"EZ_SHIP_TO_ID,"+
					"EZ_SUPPLIER_ID,"+
					"EZ_SHIP_FROM_ID,"+
					"EZ_BUYER_SUPPLIER_ID,"+
					"FACILITY_RECORD_STATUS_ID,"+
					"BUY_SUPP_REC_STAT_ID,"+
					"EZ_USER_CONTACT_ID,"+
					"TOL_PG_HEADER_ID,"+
					"PGD_PG_HEADER_ID,"+
					"EMC_TRANS_SN,"+
					"BUYER_NM,"+
					"SUPPLIER_NM,"+ 
					"SHIP_FROM_NM,"+
					"SHIP_TO_NM,"+
					"FACILITY_NM,"+
					"BUYER_SUPPLIER_NM,"+
					"VAN_USER," +  
					"SHIP_TO_TIME_ZONE_SN,"+
					"DATA_TX,"+
					"EV_EMC_PARAM_TYPE_ID,"+
					"EMC_PARAM_SN,"+
					"SHIP_FROM_TIME_ZONE_SN");
        
     // The derived table lets the outer list use inner aliases such as facility_record_status_id
     // and van_user by plain name. In the inner WHERE, (+) marks the side that may be missing, so
     // a transaction with no ship-from, facility, address time zone or tolerance can still match.
     // The conditions on pgd, pgh and ef.ez_record_status_id = 1 carry no (+). A row is therefore
     // kept only where a PG_DETAIL, a PG_HEADER and a facility with status 1 exist.
     sfrom.append(" from (");   
        // Subquery gp keeps, for each distinct data_tx among parameters of type 3101, only the
        // smallest ev_emc_param_id. Joining p to gp then drops every other parameter row,
        // including all parameters of other types. Example: type-3101 params 7 and 9 that share
        // data_tx 'A' yield gp row 7, so only param 7 contributes rows.
        sfrom.append("SELECT eet.ev_emc_trans_id, " +
					       "eet.ev_emc_trans_type_id, " + 
					       "eet.ez_buyer_id, " +
					       "eet.ez_facility_id," +
					       " eet.ez_ship_to_id, " +
					       "eet.ez_supplier_id , " +
					       "eet.ez_ship_from_id," +
					       " ebs.ez_buyer_supplier_id, " +
					       "ef.ez_record_status_id facility_record_status_id," +
					       " ebs.ez_record_status_id buy_supp_rec_stat_id," +
					       " cont.ez_user_contact_id," +
					       " tol.pg_header_id tol_pg_header_id," +
					       " pgd.pg_header_id pgd_pg_header_id," +
					       " eett.emc_trans_sn," +
					       " eb.buyer_nm, " +
					       "es.supplier_nm," +
					       " esf.ship_from_nm," +
					       " est.ship_to_nm," +
					       " ef.facility_nm," +
					       " ebs.buyer_supplier_nm," +
					       " ebs.van_user_yn van_user," +
					       " etz2.time_zone_sn ship_to_time_zone_sn," +
					       " p.data_tx, " +
					       "p.ev_emc_param_type_id, " +
					       "pt.emc_param_sn, " +
					       "etz.time_zone_sn ship_from_time_zone_sn " +
				"FROM EV_PG_TOLERANCE tol, " +
				          "PG_DETAIL pgd, " + 
				          "PG_HEADER pgh, " + 
				          "EZ_USER_CONTACT cont, " +
				          "EV_EMC_TRANS eet, " +
					       "EV_EMC_TRANS_TYPE eett, " +
					       "ev_emc_param p, " +
					        "(SELECT MIN(ev_emc_param_id) ev_emc_param_id FROM ev_emc_param WHERE " +
					        "ev_emc_param_type_id = 3101 GROUP BY data_tx " +
					        ") gp, " +
					        
					        "ev_emc_param_type pt, " +
					       "EZ_BUYER eb, " +
					       "EZ_SHIP_FROM esf, " +
					       "EZ_SHIP_TO est, " +						       
					       "EZ_FACILITY ef, " +
					       "EZ_ADDRESS ea, " +
					       "EZ_ADDRESS ea2, " +
					       "EZ_TIME_ZONE etz, " +
					       "EZ_TIME_ZONE etz2, " +
					       "EZ_BUYER_SUPPLIER ebs , " +
					       "EZ_SUPPLIER es " +
					
					"WHERE p.ev_emc_trans_id = eet.ev_emc_trans_id " +
					"AND pt.ev_emc_param_type_id = p.ev_emc_param_type_id " +
					"AND eet.ev_emc_trans_type_id = tol.ev_emc_trans_type_id(+) " + 
					"AND tol.pg_header_id = pgd.pg_header_id(+) " +  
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
					"AND ea2.ez_time_zone_id = etz2.ez_time_zone_id(+) " +
					"AND eb.ez_buyer_id = ebs.ez_buyer_id " +
					"AND ef.ez_record_status_id = 1 " +
					"AND ebs.ez_record_status_id = 1 " +
					 
					"AND p.ev_emc_param_id = gp.ev_emc_param_id " +  
					"AND est.ez_record_status_id = 1 " +    
			        ") x");
        
        
        
        // Appends whatever lock text the inherited getLockStrategy supplies, after the closing
        // alias so it applies to the whole statement.
        sfrom.append(getLockStrategy());
        return sfrom;
    }
    
    @Override
    protected StringBuffer selectCount() {
        // count('1') counts every row of the derived table because the literal is never null. The
        // inner select below is a copy of the one in selectFrom, so both must be edited together
        // or the count will not match the rows selectFrom returns.
        StringBuffer sfrom = new StringBuffer(
                "select count('1') from ");
        
        // Oracle accepts this derived table without an alias. No lock text is appended, unlike
        // selectFrom.
        sfrom.append(
        		" ( SELECT eet.ev_emc_trans_id, " +
			       "eet.ev_emc_trans_type_id, " + 
			       "eet.ez_buyer_id, " +
			       "eet.ez_facility_id," +
			       " eet.ez_ship_to_id, " +
			       "eet.ez_supplier_id , " +
			       "eet.ez_ship_from_id," +
			       " ebs.ez_buyer_supplier_id, " +
			       "ef.ez_record_status_id facility_record_status_id," +
			       " ebs.ez_record_status_id buy_supp_rec_stat_id," +
			       " cont.ez_user_contact_id," +
			       " tol.pg_header_id tol_pg_header_id," +
			       " pgd.pg_header_id pgd_pg_header_id," +
			       " eett.emc_trans_sn," +
			       " eb.buyer_nm, " +
			       "es.supplier_nm," +
			       " esf.ship_from_nm," +
			       " est.ship_to_nm," +
			       " ef.facility_nm," +
			       " ebs.buyer_supplier_nm," +
			       " ebs.van_user_yn van_user," +
			       " etz2.time_zone_sn ship_to_time_zone_sn," +
			       " p.data_tx, " +
			       "p.ev_emc_param_type_id, " +
			       "pt.emc_param_sn, " +
			       "etz.time_zone_sn ship_from_time_zone_sn " +
		"FROM EV_PG_TOLERANCE tol, " +
		          "PG_DETAIL pgd, " + 
		          "PG_HEADER pgh, " + 
		          "EZ_USER_CONTACT cont, " +
		          "EV_EMC_TRANS eet, " +
			       "EV_EMC_TRANS_TYPE eett, " +
			       "ev_emc_param p, " +
			        "(SELECT MIN(ev_emc_param_id) ev_emc_param_id FROM ev_emc_param WHERE " +
			        "ev_emc_param_type_id = 3101 GROUP BY data_tx " +
			        ") gp, " +
			        
			        "ev_emc_param_type pt, " +
			       "EZ_BUYER eb, " +
			       "EZ_SHIP_FROM esf, " +
			       "EZ_SHIP_TO est, " +						       
			       "EZ_FACILITY ef, " +
			       "EZ_ADDRESS ea, " +
			       "EZ_ADDRESS ea2, " +
			       "EZ_TIME_ZONE etz, " +
			       "EZ_TIME_ZONE etz2, " +
			       "EZ_BUYER_SUPPLIER ebs , " +
			       "EZ_SUPPLIER es " +
			
			"WHERE p.ev_emc_trans_id = eet.ev_emc_trans_id " +
			"AND pt.ev_emc_param_type_id = p.ev_emc_param_type_id " +
			"AND eet.ev_emc_trans_type_id = tol.ev_emc_trans_type_id(+) " + 
			"AND tol.pg_header_id = pgd.pg_header_id(+) " +  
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
			"AND ea2.ez_time_zone_id = etz2.ez_time_zone_id(+) " +
			"AND eb.ez_buyer_id = ebs.ez_buyer_id " +
			"AND ef.ez_record_status_id = 1 " +
			"AND ebs.ez_record_status_id = 1 " +
			 
			"AND p.ev_emc_param_id = gp.ev_emc_param_id " +  
			"AND est.ez_record_status_id = 1 " +    
	                ")");
        
        
        return sfrom;
    }
    
}
