/*
 * Builds the SQL Server form of the same buyer-side parameter view query as the Oracle class.
 * selectFrom wraps the row query in derived table x, and selectCount counts the rows of that same
 * inner select. The Oracle (+) markers become ANSI LEFT OUTER JOIN clauses, while the other joins
 * stay as comma-listed tables filtered in WHERE. getLockStrategy is overridden to return only
 * blanks, so the lock text appended after selectFrom adds nothing to the statement.
 */
package com.zalvoto.supplyWeb.dao.ev;

import com.zalvoto.supplyWeb.account.User;

public class EvEmcParamPgBuyerViewDaoSqlServer extends EvEmcParamPgBuyerViewDaoImpl {

    /**
     * Package-private, so only classes in com.zalvoto.supplyWeb.dao.ev can create it; the user is
     * passed unchanged to the superclass.
     */
    EvEmcParamPgBuyerViewDaoSqlServer(User user) {
        super(user);
    }

    /**
     * Returns two spaces rather than a lock clause, so appending it leaves the SQL unchanged apart
     * from whitespace.
     */
    @Override
    public String getLockStrategy() {
        return "  "; 
    }
    
    @Override
    protected StringBuffer selectFrom() {
        // The outer list exposes the 26 columns of derived table x in the same order as the Oracle
        // version, which fixes their positions in each row. Any column change has to be matched in
        // the inner select list and in selectCount.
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
        
     // The inner FROM mixes comma-listed tables with ANSI outer joins. SQL Server lets an ON
     // clause see only tables in its own join chain, so tol, pgd, esf, ef, ea and etz all hang off
     // eet in a single chain, and etz2 is joined directly onto ea2. The trailing alias x is
     // required because SQL Server rejects an unaliased derived table.
     sfrom.append(" from (");   
        // Subquery gp picks the lowest ev_emc_param_id for each data_tx value among type-3101
        // parameters, and the p-to-gp equality keeps only those parameter rows. Example: ids 4 and
        // 12 sharing one data_tx leave only 4. The plain WHERE conditions on pgd and
        // ef.ez_record_status_id = 1 reject rows where those outer joins found nothing, since a
        // null never equals a value.
        sfrom.append("SELECT eet.ev_emc_trans_id, " +
					       "eet.ev_emc_trans_type_id, " + 
					       "eet.ez_buyer_id, " +
					       "eet.ez_facility_id," +
					       " eet.ez_ship_to_id, " +
					       "eet.ez_supplier_id, " +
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
				"FROM PG_HEADER pgh, EZ_USER_CONTACT cont, EV_EMC_TRANS eet LEFT OUTER JOIN EV_PG_TOLERANCE tol ON eet.ev_emc_trans_type_id = tol.ev_emc_trans_type_id " +
				"LEFT OUTER JOIN PG_DETAIL pgd ON tol.pg_header_id = pgd.pg_header_id " +
					"LEFT OUTER JOIN EZ_SHIP_FROM esf ON eet.ez_ship_from_id = esf.ez_ship_from_id " +
					"LEFT OUTER JOIN EZ_FACILITY ef ON eet.ez_facility_id = ef.ez_facility_id " +
					
					"LEFT OUTER JOIN EZ_ADDRESS ea ON esf.ez_address_id = ea.ez_address_id " +
					"LEFT OUTER JOIN EZ_TIME_ZONE etz ON ea.ez_time_zone_id = etz.ez_time_zone_id, " +
				
				          
				          "EV_EMC_TRANS_TYPE eett, " +
					       "ev_emc_param p, " +
					       
					        "(SELECT MIN(ev_emc_param_id) ev_emc_param_id FROM ev_emc_param WHERE " +
					        "ev_emc_param_type_id = 3101 GROUP BY data_tx " +
					        ") gp, " +
					        
					        "ev_emc_param_type pt, " +
					       "EZ_BUYER eb, " +
					       "EZ_SHIP_TO est, " +
					       "EZ_ADDRESS ea2 LEFT OUTER JOIN EZ_TIME_ZONE etz2 ON ea2.ez_time_zone_id = etz2.ez_time_zone_id, " +
					       "EZ_BUYER_SUPPLIER ebs, " +
					       "EZ_SUPPLIER es " +
					
					"WHERE p.ev_emc_trans_id = eet.ev_emc_trans_id " +
					"AND pt.ev_emc_param_type_id = p.ev_emc_param_type_id " +
					 
					"AND eet.pt_buyer_part_mstr_id = pgd.pt_buyer_part_mstr_id " +
					"AND pgh.pg_header_id = pgd.pg_header_id " +
					"AND cont.ez_user_contact_id = pgh.ez_user_contact_id " +
					"AND cont.ez_buyer_id = eet.ez_buyer_id " +
					"AND ebs.ez_supplier_id = es.ez_supplier_id " +
					"AND eet.ev_emc_trans_type_id = eett.ev_emc_trans_type_id " +
					"AND eet.ez_buyer_id = eb.ez_buyer_id " +
					"AND eet.ez_supplier_id = es.ez_supplier_id " +
					"AND eet.ez_ship_to_id = est.ez_ship_to_id " +
					 
					"AND est.ez_address_id = ea2.ez_address_id " +
					
					"AND eb.ez_buyer_id = ebs.ez_buyer_id " +
					"AND ef.ez_record_status_id = 1 " +
					"AND ebs.ez_record_status_id = 1 " +
					 
					"AND p.ev_emc_param_id = gp.ev_emc_param_id " +  
					"AND est.ez_record_status_id = 1 " +    
			        ") x ");
        
        
        // getLockStrategy resolves to the two-space override above, so the statement ends in
        // whitespace only.
        sfrom.append(getLockStrategy());
        return sfrom;
    }
    
    @Override
    protected StringBuffer selectCount() {
        // count('1') counts each derived-table row since the literal is never null. The inner
        // select must stay identical to the one in selectFrom for the count to match the loaded
        // rows.
        StringBuffer sfrom = new StringBuffer(
                "select count('1') from ");
        
        // This derived table is aliased x, unlike the Oracle count, because SQL Server requires an
        // alias on a derived table in FROM.
        sfrom.append(
        		
        		"( SELECT eet.ev_emc_trans_id, " +
			       "eet.ev_emc_trans_type_id, " + 
			       "eet.ez_buyer_id, " +
			       "eet.ez_facility_id," +
			       " eet.ez_ship_to_id, " +
			       "eet.ez_supplier_id, " +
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
		"FROM PG_HEADER pgh, EZ_USER_CONTACT cont, EV_EMC_TRANS eet LEFT OUTER JOIN EV_PG_TOLERANCE tol ON eet.ev_emc_trans_type_id = tol.ev_emc_trans_type_id " +
		"LEFT OUTER JOIN PG_DETAIL pgd ON tol.pg_header_id = pgd.pg_header_id " +
			"LEFT OUTER JOIN EZ_SHIP_FROM esf ON eet.ez_ship_from_id = esf.ez_ship_from_id " +
			"LEFT OUTER JOIN EZ_FACILITY ef ON eet.ez_facility_id = ef.ez_facility_id " +
			
			"LEFT OUTER JOIN EZ_ADDRESS ea ON esf.ez_address_id = ea.ez_address_id " +
			"LEFT OUTER JOIN EZ_TIME_ZONE etz ON ea.ez_time_zone_id = etz.ez_time_zone_id, " +
		
		          
		          "EV_EMC_TRANS_TYPE eett, " +
			       "ev_emc_param p, " +
			       
			        "(SELECT MIN(ev_emc_param_id) ev_emc_param_id FROM ev_emc_param WHERE " +
			        "ev_emc_param_type_id = 3101 GROUP BY data_tx " +
			        ") gp, " +
			        
			        "ev_emc_param_type pt, " +
			       "EZ_BUYER eb, " +
			       "EZ_SHIP_TO est, " +
			       "EZ_ADDRESS ea2 LEFT OUTER JOIN EZ_TIME_ZONE etz2 ON ea2.ez_time_zone_id = etz2.ez_time_zone_id, " +
			       "EZ_BUYER_SUPPLIER ebs, " +
			       "EZ_SUPPLIER es " +
			
			"WHERE p.ev_emc_trans_id = eet.ev_emc_trans_id " +
			"AND pt.ev_emc_param_type_id = p.ev_emc_param_type_id " +
			 
			"AND eet.pt_buyer_part_mstr_id = pgd.pt_buyer_part_mstr_id " +
			"AND pgh.pg_header_id = pgd.pg_header_id " +
			"AND cont.ez_user_contact_id = pgh.ez_user_contact_id " +
			"AND cont.ez_buyer_id = eet.ez_buyer_id " +
			"AND ebs.ez_supplier_id = es.ez_supplier_id " +
			"AND eet.ev_emc_trans_type_id = eett.ev_emc_trans_type_id " +
			"AND eet.ez_buyer_id = eb.ez_buyer_id " +
			"AND eet.ez_supplier_id = es.ez_supplier_id " +
			"AND eet.ez_ship_to_id = est.ez_ship_to_id " +
			 
			"AND est.ez_address_id = ea2.ez_address_id " +
			
			"AND eb.ez_buyer_id = ebs.ez_buyer_id " +
			"AND ef.ez_record_status_id = 1 " +
			"AND ebs.ez_record_status_id = 1 " +
			 
			"AND p.ev_emc_param_id = gp.ev_emc_param_id " +  
			"AND est.ez_record_status_id = 1 " +    
	                "  ) x ");
        
        
        // No lock text is appended to the count query.
        return sfrom;
    }
}
