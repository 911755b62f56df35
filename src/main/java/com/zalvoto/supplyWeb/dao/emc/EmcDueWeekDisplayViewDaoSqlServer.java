/*
 * Supplies the SQL Server text of a two-level query over EMC transactions of type 10003 to its
 * parent DAO. The inner query joins each transaction to its buyer, supplier, buyer-supplier link,
 * user contact, and PG header, detail and tolerance rows. It outer-joins the ship-to, ship-from,
 * facility, address and time-zone tables, and takes part, quantity and request fields from
 * dbo.GET_DATA_TX and dbo.GET_DATA_TCD. selectFrom and selectCount repeat that inner query word
 * for word, so an edit to one must be copied to the other or the count stops matching the rows.
 */
package com.zalvoto.supplyWeb.dao.emc;

import com.zalvoto.supplyWeb.account.User;

public class EmcDueWeekDisplayViewDaoSqlServer extends EmcDueWeekDisplayViewDaoImpl {
	
	/**
	 * Package-private, so only classes in this package can create the SQL Server variant; the user
	 * is passed to the parent constructor without any check here.
	 */
	EmcDueWeekDisplayViewDaoSqlServer(User user) { 
		super(user); 
	}
	
//	This will be over-ridden by descendants to make lock hints database specific
//	This is open for SQL Server
	public String getLockStrategy() {
		// Returns two blanks instead of a hint, so appending this after the derived-table alias
		// changes nothing but whitespace.
		return "  ";
	}
	
	//@OVERRIDE EmcDueWeekDisplayViewDaoImpl
	protected StringBuffer selectFrom(){
	
		// For EMC build of SQL
		
		StringBuffer sfrom = new StringBuffer("select EV_EMC_TRANS_ID,EV_EMC_TRANS_TYPE_ID,EZ_BUYER_ID,EZ_FACILITY_ID,EZ_SHIP_TO_ID,EZ_SUPPLIER_ID,EZ_SHIP_FROM_ID,EZ_BUYER_SUPPLIER_ID,FACILITY_RECORD_STATUS_ID,BUY_SUPP_REC_STAT_ID,EMC_TRANS_SN,BUYER_NM,SUPPLIER_NM,SHIP_FROM_NM,SHIP_TO_NM,FACILITY_NM,BUYER_SUPPLIER_NM,VAN_USER,SHIP_TO_TIME_ZONE_SN,SHIP_FROM_TIME_ZONE_SN,PART_NM,QTY,REQ_DATE,DEL_BASED,REQ_FREQ_TCD,REQ_PULL,ez_user_contact_id");
        
		// Wrapping the inner query as derived table x lets the outer select list refer to inner
		// aliases such as part_nm and qty; SQL Server requires an alias on a derived table.
		sfrom.append(" from (");
		// Rows must have transaction type 10003 and record status 1 on both the facility and the
		// buyer-supplier link. Because the facility test sits in WHERE, a transaction whose
		// facility outer join found nothing has a NULL status and is dropped. A missing ship-to or
		// ship-from address or time zone only nulls those columns. qty passes GET_DATA_TX output
		// through CONVERT(NUMERIC, ...), so a non-numeric value makes the whole statement fail.
		sfrom.append("SELECT eet.ev_emc_trans_id ev_emc_trans_id, eet.ev_emc_trans_type_id ev_emc_trans_type_id, eet.ez_buyer_id ez_buyer_id, eet.ez_facility_id ez_facility_id, eet.ez_ship_to_id ez_ship_to_id, eet.ez_supplier_id ez_supplier_id, eet.ez_ship_from_id ez_ship_from_id, ebs.ez_buyer_supplier_id ez_buyer_supplier_id, ef.ez_record_status_id facility_record_status_id, ebs.ez_record_status_id buy_supp_rec_stat_id, eett.emc_trans_sn, eb.buyer_nm buyer_nm, es.supplier_nm supplier_nm, esf.ship_from_nm ship_from_nm, est.ship_to_nm ship_to_nm, ef.facility_nm facility_nm, ebs.buyer_supplier_nm buyer_supplier_nm, ebs.van_user_yn AS van_user, etz2.time_zone_sn ship_to_time_zone_sn, etz.time_zone_sn ship_from_time_zone_sn, dbo.GET_DATA_TX(401, eet.ev_emc_trans_id) AS part_nm, CONVERT(NUMERIC, dbo.GET_DATA_TX(402, eet.ev_emc_trans_id)) AS qty, dbo.GET_DATA_TX(403, eet.ev_emc_trans_id) AS req_date, dbo.GET_DATA_TX(404, eet.ev_emc_trans_id) AS del_based, dbo.GET_DATA_TCD(405, eet.ev_emc_trans_id) AS req_freq_tcd, dbo.GET_DATA_TX(406, eet.ev_emc_trans_id) AS req_pull, euc.ez_user_contact_id FROM ev_emc_trans eet LEFT OUTER JOIN ez_ship_to est ON eet.ez_ship_to_id = est.ez_ship_to_id LEFT OUTER JOIN ez_address ea2 ON est.ez_address_id = ea2.ez_address_id LEFT OUTER JOIN ez_time_zone etz2 ON ea2.ez_time_zone_id = etz2.ez_time_zone_id LEFT OUTER JOIN ez_ship_from esf ON eet.ez_ship_from_id = esf.ez_ship_from_id LEFT OUTER JOIN ez_facility ef ON eet.ez_facility_id = ef.ez_facility_id LEFT OUTER JOIN ez_address ea ON esf.ez_address_id = ea.ez_address_id LEFT OUTER JOIN ez_time_zone etz ON ea.ez_time_zone_id = etz.ez_time_zone_id, ev_emc_trans_type eett, ez_buyer eb, ez_buyer_supplier ebs , EZ_USER_CONTACT euc, ez_supplier es, PG_DETAIL pgd, PG_HEADER pgh, EV_PG_TOLERANCE tol WHERE ebs.ez_supplier_id = es.ez_supplier_id AND eet.ev_emc_trans_type_id = eett.ev_emc_trans_type_id AND eet.ez_buyer_id = eb.ez_buyer_id AND eet.ez_supplier_id = es.ez_supplier_id AND eb.ez_buyer_id = ebs.ez_buyer_id AND eet.EV_EMC_TRANS_TYPE_ID = 10003 AND ef.ez_record_status_id = 1 AND ebs.ez_record_status_id = 1 AND pgh.pg_header_id = pgd.pg_header_id AND euc.ez_user_contact_id = pgh.ez_user_contact_id AND euc.ez_buyer_id = eet.ez_buyer_id AND pgd.pt_buyer_part_mstr_id = eet.pt_buyer_part_mstr_id AND eet.ev_emc_trans_type_id = tol.ev_emc_trans_type_id AND tol.pg_header_id = pgd.pg_header_id ) x ");
        
		// Appended after ") x " so that a hint from an overriding class lands outside the inner
		// query.
		sfrom.append(getLockStrategy());
        
		return sfrom;
	}

	// @OVERRIDE EmcDueWeekDisplayViewDaoImpl
	protected StringBuffer selectCount() {
	
		// For EMC build of SQL
		
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		// count('1') counts every row, since the constant is never NULL; unlike selectFrom, no
		// lock strategy is appended.
		return sfrom.append("( SELECT eet.ev_emc_trans_id ev_emc_trans_id, eet.ev_emc_trans_type_id ev_emc_trans_type_id, eet.ez_buyer_id ez_buyer_id, eet.ez_facility_id ez_facility_id, eet.ez_ship_to_id ez_ship_to_id, eet.ez_supplier_id ez_supplier_id, eet.ez_ship_from_id ez_ship_from_id, ebs.ez_buyer_supplier_id ez_buyer_supplier_id, ef.ez_record_status_id facility_record_status_id, ebs.ez_record_status_id buy_supp_rec_stat_id, eett.emc_trans_sn, eb.buyer_nm buyer_nm, es.supplier_nm supplier_nm, esf.ship_from_nm ship_from_nm, est.ship_to_nm ship_to_nm, ef.facility_nm facility_nm, ebs.buyer_supplier_nm buyer_supplier_nm, ebs.van_user_yn AS van_user, etz2.time_zone_sn ship_to_time_zone_sn, etz.time_zone_sn ship_from_time_zone_sn, dbo.GET_DATA_TX(401, eet.ev_emc_trans_id) AS part_nm, CONVERT(NUMERIC, dbo.GET_DATA_TX(402, eet.ev_emc_trans_id)) AS qty, dbo.GET_DATA_TX(403, eet.ev_emc_trans_id) AS req_date, dbo.GET_DATA_TX(404, eet.ev_emc_trans_id) AS del_based, dbo.GET_DATA_TCD(405, eet.ev_emc_trans_id) AS req_freq_tcd, dbo.GET_DATA_TX(406, eet.ev_emc_trans_id) AS req_pull, euc.ez_user_contact_id FROM ev_emc_trans eet LEFT OUTER JOIN ez_ship_to est ON eet.ez_ship_to_id = est.ez_ship_to_id LEFT OUTER JOIN ez_address ea2 ON est.ez_address_id = ea2.ez_address_id LEFT OUTER JOIN ez_time_zone etz2 ON ea2.ez_time_zone_id = etz2.ez_time_zone_id LEFT OUTER JOIN ez_ship_from esf ON eet.ez_ship_from_id = esf.ez_ship_from_id LEFT OUTER JOIN ez_facility ef ON eet.ez_facility_id = ef.ez_facility_id LEFT OUTER JOIN ez_address ea ON esf.ez_address_id = ea.ez_address_id LEFT OUTER JOIN ez_time_zone etz ON ea.ez_time_zone_id = etz.ez_time_zone_id, ev_emc_trans_type eett, ez_buyer eb, ez_buyer_supplier ebs , EZ_USER_CONTACT euc, ez_supplier es, PG_DETAIL pgd, PG_HEADER pgh, EV_PG_TOLERANCE tol WHERE ebs.ez_supplier_id = es.ez_supplier_id AND eet.ev_emc_trans_type_id = eett.ev_emc_trans_type_id AND eet.ez_buyer_id = eb.ez_buyer_id AND eet.ez_supplier_id = es.ez_supplier_id AND eb.ez_buyer_id = ebs.ez_buyer_id AND eet.EV_EMC_TRANS_TYPE_ID = 10003 AND ef.ez_record_status_id = 1 AND ebs.ez_record_status_id = 1 AND pgh.pg_header_id = pgd.pg_header_id AND euc.ez_user_contact_id = pgh.ez_user_contact_id AND euc.ez_buyer_id = eet.ez_buyer_id AND pgd.pt_buyer_part_mstr_id = eet.pt_buyer_part_mstr_id AND eet.ev_emc_trans_type_id = tol.ev_emc_trans_type_id AND tol.pg_header_id = pgd.pg_header_id   ) x ");
	}

}
