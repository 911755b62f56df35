/*
 * Builds the SQL Server text for a view over EV_EMC_TRANS rows. selectFrom returns a query whose
 * outer select lists 22 columns from a derived table x, and selectCount wraps the same inner query
 * in count('1'). The inner query ties each transaction to its tolerance, PG_DETAIL and PG_HEADER
 * rows, the header's user contact, and the buyer, supplier, ship-to and buyer-supplier records.
 * Ship-from, facility and the ship-from time zone are optional joins. Both methods repeat the
 * inner query word for word, so an edit to one must be made to the other or the count will
 * disagree with the rows.
 */
package com.zalvoto.supplyWeb.dao.emc;

import com.zalvoto.supplyWeb.account.User;

public class EmcEventPgSuppViewDaoSqlServer extends EmcEventPgSuppViewDaoImpl {

	/**
	 * The constructor is package-private, so instances can only be created by code in this
	 * package.
	 */
	EmcEventPgSuppViewDaoSqlServer(User usr) {
		super(usr);
	}

	/**
	 * Returns only blanks, and selectFrom appends it after the derived-table alias, so on SQL
	 * Server the query text gains nothing but whitespace.
	 */
	@Override
	public String getLockStrategy() {
		return "  ";
	}

	@Override
	protected StringBuffer selectFrom () {
		// Each upper-case name here must match a column or alias of the inner select below; for
		// example, FACILITY_RECORD_STATUS_ID comes from ef.ez_record_status_id. Renaming an alias
		// without changing this list makes the query fail.
		StringBuffer sfrom = new StringBuffer("select EV_EMC_TRANS_TYPE_ID,EZ_BUYER_ID,EZ_FACILITY_ID,EZ_SHIP_TO_ID,EZ_SUPPLIER_ID,EZ_SHIP_FROM_ID,EZ_BUYER_SUPPLIER_ID,FACILITY_RECORD_STATUS_ID,BUY_SUPP_REC_STAT_ID,EZ_USER_CONTACT_ID,TOL_PG_HEADER_ID,PGD_PG_HEADER_ID,BUYER_NM,SUPPLIER_NM,SHIP_FROM_NM,SHIP_TO_NM,FACILITY_NM,BUYER_SUPPLIER_NM,VAN_USER,SHIP_TO_TIME_ZONE_SN,SHIP_FROM_TIME_ZONE_SN,PARAMETERS_TX");
		sfrom.append(" from (");
		sfrom.append("SELECT eet.ev_emc_trans_type_id, ") ; 	
		sfrom.append("eet.ez_buyer_id, ") ; 	
		sfrom.append("eet.ez_facility_id, ") ; 	
		sfrom.append("eet.ez_ship_to_id, ") ; 	
		sfrom.append("eet.ez_supplier_id , ") ; 	
		sfrom.append("eet.ez_ship_from_id, ") ; 	
		// The buyer-supplier id comes from ebs, the row matched on the transaction's buyer and
		// supplier, not from the second alias ebs1.
		sfrom.append("ebs.ez_buyer_supplier_id, ") ; 	
		sfrom.append("ef.ez_record_status_id facility_record_status_id, ") ; 	
		sfrom.append("ebs.ez_record_status_id buy_supp_rec_stat_id, ") ; 	
		sfrom.append("cont.ez_user_contact_id, ") ; 	
		sfrom.append("tol.pg_header_id tol_pg_header_id, ") ; 	
		sfrom.append("pgd.pg_header_id pgd_pg_header_id, ") ; 	
		sfrom.append("eb.buyer_nm, ") ; 	
		sfrom.append("es.supplier_nm, ") ; 	
		sfrom.append("esf.ship_from_nm, ") ; 	
		sfrom.append("est.ship_to_nm, ") ; 	
		sfrom.append("ef.facility_nm, ") ; 	
		sfrom.append("ebs.buyer_supplier_nm, ") ; 	
		sfrom.append("ebs.van_user_yn van_user, ") ; 	
		sfrom.append("etz2.time_zone_sn ship_to_time_zone_sn, ") ; 	
		sfrom.append("etz.time_zone_sn ship_from_time_zone_sn, ") ; 	
		sfrom.append("eet.parameters_tx ") ; 	
		// Comma joins and ANSI LEFT OUTER JOINs are mixed here. On SQL Server the ON clauses may
		// only name tables inside the join chain that starts at eet, which is why esf, ef, ea and
		// etz are all chained onto it.
		sfrom.append("FROM EV_PG_TOLERANCE tol, PG_DETAIL pgd, PG_HEADER pgh, EZ_USER_CONTACT cont, ") ; 	
		sfrom.append("EV_EMC_TRANS eet LEFT OUTER JOIN EZ_SHIP_FROM esf ON eet.ez_ship_from_id = esf.ez_ship_from_id ") ; 	
		sfrom.append("LEFT OUTER JOIN EZ_FACILITY ef ON eet.ez_facility_id = ef.ez_facility_id ") ; 	
		// Because ea hangs off esf, a transaction without a ship-from still survives: esf, ea and
		// etz are all null, so SHIP_FROM_NM and SHIP_FROM_TIME_ZONE_SN come back null.
		sfrom.append("LEFT OUTER JOIN EZ_ADDRESS ea ON esf.ez_address_id = ea.ez_address_id ") ; 	
		sfrom.append("LEFT OUTER JOIN EZ_TIME_ZONE etz ON ea.ez_time_zone_id = etz.ez_time_zone_id, ") ; 	
		sfrom.append("EV_EMC_TRANS_TYPE eett, EZ_BUYER eb, EZ_SHIP_TO est, EZ_ADDRESS ea2, EZ_TIME_ZONE etz2, ") ; 	
		sfrom.append("EZ_BUYER_SUPPLIER ebs, EZ_BUYER_SUPPLIER ebs1, EZ_SUPPLIER es ") ; 	
		sfrom.append("WHERE eet.ev_emc_trans_type_id = tol.ev_emc_trans_type_id ") ; 	
		sfrom.append("AND tol.pg_header_id = pgd.pg_header_id ") ; 	
		sfrom.append("AND eet.pt_buyer_part_mstr_id = pgd.pt_buyer_part_mstr_id ") ; 	
		sfrom.append("AND pgh.pg_header_id = pgd.pg_header_id ") ; 	
		sfrom.append("AND cont.ez_user_contact_id = pgh.ez_user_contact_id ") ; 	
		// Through ebs1, the header's contact must belong to the supplier of the transaction's
		// buyer-supplier record, so a contact of any other supplier yields no row.
		sfrom.append("AND cont.ez_supplier_id = ebs1.ez_supplier_id ") ; 	
		sfrom.append("AND ebs1.ez_buyer_supplier_id = eet.ez_buyer_supplier_id ") ; 	
		sfrom.append("AND ebs.ez_supplier_id = es.ez_supplier_id ") ; 	
		sfrom.append("AND eet.ev_emc_trans_type_id = eett.ev_emc_trans_type_id ") ; 	
		sfrom.append("AND eet.ez_buyer_id = eb.ez_buyer_id ") ; 	
		sfrom.append("AND eet.ez_supplier_id = es.ez_supplier_id ") ; 	
		sfrom.append("AND eet.ez_ship_to_id = est.ez_ship_to_id ") ; 	
		// The ship-to address and its time zone are inner joins, so a ship-to whose address has no
		// matching time zone drops the transaction.
		sfrom.append("AND est.ez_address_id = ea2.ez_address_id ") ; 	
		sfrom.append("AND ea2.ez_time_zone_id = etz2.ez_time_zone_id ") ; 	
		sfrom.append("AND eb.ez_buyer_id = ebs.ez_buyer_id ") ; 	
		// A transaction with no facility is kept, since comparing ef's null status with 1 alone
		// would drop it; one with a facility needs an active facility.
		sfrom.append("AND (eet.ez_facility_id IS NULL OR ef.ez_record_status_id = 1) ") ; 	
		sfrom.append("AND ebs.ez_record_status_id = 1 ") ; 	
		sfrom.append(") x ");
		// The lock text goes after the alias and outside the derived table, so any locking hint
		// applies to the outer select.
		sfrom.append(getLockStrategy());
	return  sfrom  ;
	}

	@Override
	protected StringBuffer selectCount () {
		// count('1') counts each row of the derived table, and no getLockStrategy text is appended
		// to this query.
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		sfrom.append( "( SELECT eet.ev_emc_trans_type_id, ") ; 	
		sfrom.append("eet.ez_buyer_id, ") ; 	
		sfrom.append("eet.ez_facility_id, ") ; 	
		sfrom.append("eet.ez_ship_to_id, ") ; 	
		sfrom.append("eet.ez_supplier_id , ") ; 	
		sfrom.append("eet.ez_ship_from_id, ") ; 	
		sfrom.append("ebs.ez_buyer_supplier_id, ") ; 	
		sfrom.append("ef.ez_record_status_id facility_record_status_id, ") ; 	
		sfrom.append("ebs.ez_record_status_id buy_supp_rec_stat_id, ") ; 	
		sfrom.append("cont.ez_user_contact_id, ") ; 	
		sfrom.append("tol.pg_header_id tol_pg_header_id, ") ; 	
		sfrom.append("pgd.pg_header_id pgd_pg_header_id, ") ; 	
		sfrom.append("eb.buyer_nm, ") ; 	
		sfrom.append("es.supplier_nm, ") ; 	
		sfrom.append("esf.ship_from_nm, ") ; 	
		sfrom.append("est.ship_to_nm, ") ; 	
		sfrom.append("ef.facility_nm, ") ; 	
		sfrom.append("ebs.buyer_supplier_nm, ") ; 	
		sfrom.append("ebs.van_user_yn van_user, ") ; 	
		sfrom.append("etz2.time_zone_sn ship_to_time_zone_sn, ") ; 	
		sfrom.append("etz.time_zone_sn ship_from_time_zone_sn, ") ; 	
		sfrom.append("eet.parameters_tx ") ; 	
		sfrom.append("FROM EV_PG_TOLERANCE tol, PG_DETAIL pgd, PG_HEADER pgh, EZ_USER_CONTACT cont, ") ; 	
		sfrom.append("EV_EMC_TRANS eet LEFT OUTER JOIN EZ_SHIP_FROM esf ON eet.ez_ship_from_id = esf.ez_ship_from_id ") ; 	
		sfrom.append("LEFT OUTER JOIN EZ_FACILITY ef ON eet.ez_facility_id = ef.ez_facility_id ") ; 	
		sfrom.append("LEFT OUTER JOIN EZ_ADDRESS ea ON esf.ez_address_id = ea.ez_address_id ") ; 	
		sfrom.append("LEFT OUTER JOIN EZ_TIME_ZONE etz ON ea.ez_time_zone_id = etz.ez_time_zone_id, ") ; 	
		sfrom.append("EV_EMC_TRANS_TYPE eett, EZ_BUYER eb, EZ_SHIP_TO est, EZ_ADDRESS ea2, EZ_TIME_ZONE etz2, ") ; 	
		sfrom.append("EZ_BUYER_SUPPLIER ebs, EZ_BUYER_SUPPLIER ebs1, EZ_SUPPLIER es ") ; 	
		sfrom.append("WHERE eet.ev_emc_trans_type_id = tol.ev_emc_trans_type_id ") ; 	
		sfrom.append("AND tol.pg_header_id = pgd.pg_header_id ") ; 	
		sfrom.append("AND eet.pt_buyer_part_mstr_id = pgd.pt_buyer_part_mstr_id ") ; 	
		sfrom.append("AND pgh.pg_header_id = pgd.pg_header_id ") ; 	
		sfrom.append("AND cont.ez_user_contact_id = pgh.ez_user_contact_id ") ; 	
		sfrom.append("AND cont.ez_supplier_id = ebs1.ez_supplier_id ") ; 	
		sfrom.append("AND ebs1.ez_buyer_supplier_id = eet.ez_buyer_supplier_id ") ; 	
		sfrom.append("AND ebs.ez_supplier_id = es.ez_supplier_id ") ; 	
		sfrom.append("AND eet.ev_emc_trans_type_id = eett.ev_emc_trans_type_id ") ; 	
		sfrom.append("AND eet.ez_buyer_id = eb.ez_buyer_id ") ; 	
		sfrom.append("AND eet.ez_supplier_id = es.ez_supplier_id ") ; 	
		sfrom.append("AND eet.ez_ship_to_id = est.ez_ship_to_id ") ; 	
		sfrom.append("AND est.ez_address_id = ea2.ez_address_id ") ; 	
		sfrom.append("AND ea2.ez_time_zone_id = etz2.ez_time_zone_id ") ; 	
		sfrom.append("AND eb.ez_buyer_id = ebs.ez_buyer_id ") ; 	
		sfrom.append("AND (eet.ez_facility_id IS NULL OR ef.ez_record_status_id = 1) ") ; 	
		sfrom.append("AND ebs.ez_record_status_id = 1 ") ; 	
		// SQL Server requires an alias on a derived table, hence the trailing x.
		return sfrom.append( "  ) x ");
		}

}
