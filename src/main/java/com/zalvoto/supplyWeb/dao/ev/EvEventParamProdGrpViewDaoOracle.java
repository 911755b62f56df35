/*
 * Supplies the Oracle SQL for a view of event transactions joined with their parameters,
 * product-group tolerance data, and buyer, supplier, ship-to, ship-from, facility and time-zone
 * names. selectFrom returns a select of 26 named columns over a derived table. selectCount returns
 * a row count over the same derived table. Both override methods of
 * EvEventParamProdGrpViewDaoImpl, which receives the User at construction. The derived table is a
 * UNION of two joins that differ only in how the user contact is matched to the transaction, and
 * its text is written out twice, so both methods must change together for the count to match the
 * rows.
 */
package com.zalvoto.supplyWeb.dao.ev;

import com.zalvoto.supplyWeb.account.User;

/**
 * Holds no state of its own; everything beyond the two SQL builders comes from the superclass.
 */
public class EvEventParamProdGrpViewDaoOracle extends EvEventParamProdGrpViewDaoImpl {

	/**
	 * Package-private, so only code in com.zalvoto.supplyWeb.dao.ev can create it; the user goes
	 * straight to the superclass constructor.
	 */
	EvEventParamProdGrpViewDaoOracle(User user) {
		super(user);
	}
	/**
	 * Builds the full row query in a new buffer on every call, so appending to the returned buffer
	 * never affects a later call.
	 */
	protected StringBuffer selectFrom(){


	// The outer column list repeats the inner aliases in upper case, which works because Oracle
	// folds unquoted identifiers to upper case; renaming an inner alias needs the same change
	// here.
	StringBuffer sfrom = new StringBuffer("select EV_EMC_TRANS_ID,EV_EMC_TRANS_TYPE_ID,EZ_BUYER_ID,EZ_FACILITY_ID,EZ_SHIP_TO_ID,EZ_SUPPLIER_ID," +
			"EZ_SHIP_FROM_ID,EZ_BUYER_SUPPLIER_ID,FACILITY_RECORD_STATUS_ID,BUY_SUPP_REC_STAT_ID,EZ_USER_CONTACT_ID,TOL_PG_HEADER_ID,PGD_PG_HEADER_ID,EMC_TRANS_SN," +
			"BUYER_NM,SUPPLIER_NM,SHIP_FROM_NM,SHIP_TO_NM,FACILITY_NM,BUYER_SUPPLIER_NM,VAN_USER,SHIP_TO_TIME_ZONE_SN,DATA_TX,EV_EMC_PARAM_TYPE_ID,EMC_PARAM_SN,SHIP_FROM_TIME_ZONE_SN");
	sfrom.append(" from (");
    // First branch: rows where the product-group header's contact belongs to the transaction's own
    // buyer.
    sfrom.append("SELECT eet.ev_emc_trans_id, eet.ev_emc_trans_type_id, eet.ez_buyer_id, eet.ez_facility_id, eet.ez_ship_to_id, eet.ez_supplier_id " );
    sfrom.append(", eet.ez_ship_from_id, ebs.ez_buyer_supplier_id, ef.ez_record_status_id facility_record_status_id, ebs.ez_record_status_id buy_supp_rec_stat_id, cont.ez_user_contact_id, tol.pg_header_id tol_pg_header_id" );
    sfrom.append(", pgd.pg_header_id pgd_pg_header_id, eett.emc_trans_sn, eb.buyer_nm, es.supplier_nm, esf.ship_from_nm, est.ship_to_nm, ef.facility_nm" );
    sfrom.append(", ebs.buyer_supplier_nm, ebs.van_user_yn van_user, etz2.time_zone_sn ship_to_time_zone_sn, p.data_tx, p.ev_emc_param_type_id, pt.emc_param_sn" );
    sfrom.append(", etz.time_zone_sn ship_from_time_zone_sn ");
    sfrom.append("FROM EV_PG_TOLERANCE tol, PG_DETAIL pgd, PG_HEADER pgh, EZ_USER_CONTACT cont, EV_EMC_TRANS eet, EV_EMC_TRANS_TYPE eett" );
    sfrom.append(", ev_emc_param p, " );
    // Derived table gp keeps only the lowest ev_emc_param_id for each distinct data_tx among
    // parameters of type 3101. The join on p.ev_emc_param_id applies this over the whole table,
    // not per transaction: if ids 10, 12 and 15 carry the same data_tx, only the transaction
    // owning id 10 gets a row through it.
    sfrom.append("(SELECT MIN(ev_emc_param_id) ev_emc_param_id " );
    sfrom.append("FROM ev_emc_param WHERE ev_emc_param_type_id = 3101 " );
    sfrom.append("GROUP BY data_tx " );
    sfrom.append(") gp, ev_emc_param_type pt, EZ_BUYER eb, EZ_SHIP_FROM esf, EZ_SHIP_TO est" );
    sfrom.append(", EZ_FACILITY ef, EZ_ADDRESS ea, EZ_ADDRESS ea2, EZ_TIME_ZONE etz, EZ_TIME_ZONE etz2, EZ_BUYER_SUPPLIER ebs " );
    sfrom.append(", EZ_SUPPLIER es ");
    sfrom.append("WHERE p.ev_emc_trans_id = eet.ev_emc_trans_id AND pt.ev_emc_param_type_id = p.ev_emc_param_type_id AND " );
    sfrom.append("eet.ev_emc_trans_type_id = tol.ev_emc_trans_type_id(+) AND tol.pg_header_id = pgd.pg_header_id(+) AND " );
    sfrom.append("eet.pt_buyer_part_mstr_id = pgd.pt_buyer_part_mstr_id AND pgh.pg_header_id = pgd.pg_header_id AND " );
    // ebs is tied to eb by buyer and to es by supplier, and es is the transaction's supplier, so
    // ebs is the buyer-supplier link for the transaction's own buyer and supplier pair.
    sfrom.append("cont.ez_user_contact_id = pgh.ez_user_contact_id AND cont.ez_buyer_id = eet.ez_buyer_id AND ebs.ez_supplier_id = es.ez_supplier_id AND " );
    sfrom.append("eet.ev_emc_trans_type_id = eett.ev_emc_trans_type_id AND eet.ez_buyer_id = eb.ez_buyer_id AND " );
    sfrom.append("eet.ez_supplier_id = es.ez_supplier_id AND eet.ez_ship_to_id = est.ez_ship_to_id " );
    // (+) is Oracle's outer-join marker on the side that may be missing. An unmatched ship-from,
    // ship-from address or either time zone gives nulls in ship_from_nm, ship_from_time_zone_sn or
    // ship_to_time_zone_sn and keeps the row.
    sfrom.append("AND eet.ez_ship_from_id = esf.ez_ship_from_id(+) AND eet.ez_facility_id = ef.ez_facility_id(+) AND " );
    sfrom.append("est.ez_address_id = ea2.ez_address_id AND esf.ez_address_id = ea.ez_address_id(+) " );
    sfrom.append("AND ea.ez_time_zone_id = etz.ez_time_zone_id(+) AND ea2.ez_time_zone_id = etz2.ez_time_zone_id(+) AND eb.ez_buyer_id = ebs.ez_buyer_id " );
    // Facility, buyer-supplier link and ship-to must each have record status 1. The facility test
    // carries no (+), so a transaction without a matching facility is left out even though its
    // facility join is marked outer.
    sfrom.append("AND ef.ez_record_status_id = 1 AND " );
    sfrom.append("ebs.ez_record_status_id = 1 AND p.ev_emc_param_id = gp.ev_emc_param_id " );
    sfrom.append("AND est.ez_record_status_id = 1 " );
    // UNION, not UNION ALL, so a row returned identically by both branches appears once.
    sfrom.append("UNION ");
    // Second branch: same columns and joins, except that the contact is reached through the
    // buyer-supplier link stored on the transaction.
    sfrom.append("SELECT eet.ev_emc_trans_id, eet.ev_emc_trans_type_id, eet.ez_buyer_id, eet.ez_facility_id, eet.ez_ship_to_id, eet.ez_supplier_id " );
    sfrom.append(", eet.ez_ship_from_id, ebs.ez_buyer_supplier_id, ef.ez_record_status_id facility_record_status_id, ebs.ez_record_status_id buy_supp_rec_stat_id, cont.ez_user_contact_id, tol.pg_header_id tol_pg_header_id" );
    sfrom.append(", pgd.pg_header_id pgd_pg_header_id, eett.emc_trans_sn, eb.buyer_nm, es.supplier_nm, esf.ship_from_nm, est.ship_to_nm, ef.facility_nm" );
    sfrom.append(", ebs.buyer_supplier_nm, ebs.van_user_yn van_user, etz2.time_zone_sn ship_to_time_zone_sn, p.data_tx, p.ev_emc_param_type_id, pt.emc_param_sn" );
    sfrom.append(", etz.time_zone_sn ship_from_time_zone_sn ");
    sfrom.append("FROM EV_PG_TOLERANCE tol, PG_DETAIL pgd, PG_HEADER pgh, EZ_USER_CONTACT cont, EV_EMC_TRANS eet, EV_EMC_TRANS_TYPE eett" );
    sfrom.append(", ev_emc_param p, " );
    sfrom.append("(SELECT MIN(ev_emc_param_id) ev_emc_param_id ");
    sfrom.append("FROM ev_emc_param WHERE ev_emc_param_type_id = 3101 " );
    sfrom.append("GROUP BY data_tx " );
    sfrom.append(") gp, ev_emc_param_type pt, EZ_BUYER eb, EZ_SHIP_FROM esf, EZ_SHIP_TO est" );
    sfrom.append(", EZ_FACILITY ef, EZ_ADDRESS ea, EZ_ADDRESS ea2, EZ_TIME_ZONE etz, EZ_TIME_ZONE etz2, EZ_BUYER_SUPPLIER ebs" );
    // A separate alias ebs1 is needed because ebs is already bound to the transaction's buyer and
    // supplier for output, while ebs1 only serves to reach the supplier of
    // eet.ez_buyer_supplier_id.
    sfrom.append(", EZ_BUYER_SUPPLIER ebs1" );
    sfrom.append(", EZ_SUPPLIER es " );
    sfrom.append("WHERE p.ev_emc_trans_id = eet.ev_emc_trans_id AND pt.ev_emc_param_type_id = p.ev_emc_param_type_id AND " );
    sfrom.append("eet.ev_emc_trans_type_id = tol.ev_emc_trans_type_id(+) AND tol.pg_header_id = pgd.pg_header_id(+) AND " );
    sfrom.append("eet.pt_buyer_part_mstr_id = pgd.pt_buyer_part_mstr_id AND pgh.pg_header_id = pgd.pg_header_id AND " );
    // Here the contact must belong to that link's supplier, not to the transaction's buyer; apart
    // from the extra ebs1 table this is the only difference from the first branch.
    sfrom.append("cont.ez_user_contact_id = pgh.ez_user_contact_id AND cont.ez_supplier_id = ebs1.ez_supplier_id AND ");
    sfrom.append("ebs1.ez_buyer_supplier_id = eet.ez_buyer_supplier_id AND ");
    sfrom.append("ebs.ez_supplier_id = es.ez_supplier_id AND ");
    sfrom.append("eet.ev_emc_trans_type_id = eett.ev_emc_trans_type_id AND eet.ez_buyer_id = eb.ez_buyer_id AND " );
    sfrom.append("eet.ez_supplier_id = es.ez_supplier_id AND eet.ez_ship_to_id = est.ez_ship_to_id " );
    sfrom.append("AND eet.ez_ship_from_id = esf.ez_ship_from_id(+) AND eet.ez_facility_id = ef.ez_facility_id(+) AND " );
    sfrom.append("est.ez_address_id = ea2.ez_address_id AND esf.ez_address_id = ea.ez_address_id(+) " );
    sfrom.append("AND ea.ez_time_zone_id = etz.ez_time_zone_id(+) AND ea2.ez_time_zone_id = etz2.ez_time_zone_id(+) AND eb.ez_buyer_id = ebs.ez_buyer_id " );
    sfrom.append("AND ef.ez_record_status_id = 1 AND " );
    sfrom.append("ebs.ez_record_status_id = 1 AND p.ev_emc_param_id = gp.ev_emc_param_id " );
    sfrom.append("AND est.ez_record_status_id = 1 ");
    // Aliased x so that the outer select can read its columns unqualified.
    sfrom.append(") x");
    // Whatever getLockStrategy returns goes directly after the alias and ends the statement text;
    // selectCount appends nothing of the kind.
    sfrom.append(getLockStrategy());
    // A caller appending to this buffer places its text after the lock strategy text.
    return sfrom;

	}
	/**
	 * Counts the rows of the same UNION that selectFrom wraps. The inner text is a separate copy,
	 * not shared with selectFrom, so any join or filter edited there must be edited here the same
	 * way.
	 */
	protected StringBuffer selectCount(){
			// The literal in count('1') is never null, so every row of the derived table counts.
			// UNION has already removed duplicates, so the total equals the number of rows in
			// selectFrom's derived table.
			StringBuffer sfrom =  new StringBuffer("select count('1') from ");
			// The derived table carries no alias, which Oracle accepts. No outer column list is
			// needed because only the count is read.
			sfrom.append(" ( ")
			.append("SELECT eet.ev_emc_trans_id, eet.ev_emc_trans_type_id, eet.ez_buyer_id, eet.ez_facility_id, eet.ez_ship_to_id, eet.ez_supplier_id " )
			.append(", eet.ez_ship_from_id, ebs.ez_buyer_supplier_id, ef.ez_record_status_id facility_record_status_id, ebs.ez_record_status_id buy_supp_rec_stat_id, cont.ez_user_contact_id, tol.pg_header_id tol_pg_header_id" )
			.append(", pgd.pg_header_id pgd_pg_header_id, eett.emc_trans_sn, eb.buyer_nm, es.supplier_nm, esf.ship_from_nm, est.ship_to_nm, ef.facility_nm" )
			.append(", ebs.buyer_supplier_nm, ebs.van_user_yn van_user, etz2.time_zone_sn ship_to_time_zone_sn, p.data_tx, p.ev_emc_param_type_id, pt.emc_param_sn" )
			.append(", etz.time_zone_sn ship_from_time_zone_sn ")
			.append("FROM EV_PG_TOLERANCE tol, PG_DETAIL pgd, PG_HEADER pgh, EZ_USER_CONTACT cont, EV_EMC_TRANS eet, EV_EMC_TRANS_TYPE eett" )
			.append(", ev_emc_param p, " )
			.append("(SELECT MIN(ev_emc_param_id) ev_emc_param_id " )
			.append("FROM ev_emc_param WHERE ev_emc_param_type_id = 3101 " )
			.append("GROUP BY data_tx " )
			.append(") gp, ev_emc_param_type pt, EZ_BUYER eb, EZ_SHIP_FROM esf, EZ_SHIP_TO est" )
			.append(", EZ_FACILITY ef, EZ_ADDRESS ea, EZ_ADDRESS ea2, EZ_TIME_ZONE etz, EZ_TIME_ZONE etz2, EZ_BUYER_SUPPLIER ebs " )
			.append(", EZ_SUPPLIER es ")
			.append("WHERE p.ev_emc_trans_id = eet.ev_emc_trans_id AND pt.ev_emc_param_type_id = p.ev_emc_param_type_id AND " )
			.append("eet.ev_emc_trans_type_id = tol.ev_emc_trans_type_id(+) AND tol.pg_header_id = pgd.pg_header_id(+) AND " )
			.append("eet.pt_buyer_part_mstr_id = pgd.pt_buyer_part_mstr_id AND pgh.pg_header_id = pgd.pg_header_id AND " )
			.append("cont.ez_user_contact_id = pgh.ez_user_contact_id AND cont.ez_buyer_id = eet.ez_buyer_id AND ebs.ez_supplier_id = es.ez_supplier_id AND " )
			.append("eet.ev_emc_trans_type_id = eett.ev_emc_trans_type_id AND eet.ez_buyer_id = eb.ez_buyer_id AND " )
			.append("eet.ez_supplier_id = es.ez_supplier_id AND eet.ez_ship_to_id = est.ez_ship_to_id " )
			.append("AND eet.ez_ship_from_id = esf.ez_ship_from_id(+) AND eet.ez_facility_id = ef.ez_facility_id(+) AND " )
			.append("est.ez_address_id = ea2.ez_address_id AND esf.ez_address_id = ea.ez_address_id(+) " )
			.append("AND ea.ez_time_zone_id = etz.ez_time_zone_id(+) AND ea2.ez_time_zone_id = etz2.ez_time_zone_id(+) AND eb.ez_buyer_id = ebs.ez_buyer_id " )
			.append("AND ef.ez_record_status_id = 1 AND " )
			.append("ebs.ez_record_status_id = 1 AND p.ev_emc_param_id = gp.ev_emc_param_id " )
			.append("AND est.ez_record_status_id = 1 ")
			.append("UNION ")
			.append("SELECT eet.ev_emc_trans_id, eet.ev_emc_trans_type_id, eet.ez_buyer_id, eet.ez_facility_id, eet.ez_ship_to_id, eet.ez_supplier_id " )
			.append(", eet.ez_ship_from_id, ebs.ez_buyer_supplier_id, ef.ez_record_status_id facility_record_status_id, ebs.ez_record_status_id buy_supp_rec_stat_id, cont.ez_user_contact_id, tol.pg_header_id tol_pg_header_id" )
			.append(", pgd.pg_header_id pgd_pg_header_id, eett.emc_trans_sn, eb.buyer_nm, es.supplier_nm, esf.ship_from_nm, est.ship_to_nm, ef.facility_nm" )
			.append(", ebs.buyer_supplier_nm, ebs.van_user_yn van_user, etz2.time_zone_sn ship_to_time_zone_sn, p.data_tx, p.ev_emc_param_type_id, pt.emc_param_sn" )
			.append(", etz.time_zone_sn ship_from_time_zone_sn ")
			.append("FROM EV_PG_TOLERANCE tol, PG_DETAIL pgd, PG_HEADER pgh, EZ_USER_CONTACT cont, EV_EMC_TRANS eet, EV_EMC_TRANS_TYPE eett" )
			.append(", ev_emc_param p, " )
			.append("(SELECT MIN(ev_emc_param_id) ev_emc_param_id ")
			.append("FROM ev_emc_param WHERE ev_emc_param_type_id = 3101 " )
			.append("GROUP BY data_tx " )
			.append(") gp, ev_emc_param_type pt, EZ_BUYER eb, EZ_SHIP_FROM esf, EZ_SHIP_TO est" )
			.append(", EZ_FACILITY ef, EZ_ADDRESS ea, EZ_ADDRESS ea2, EZ_TIME_ZONE etz, EZ_TIME_ZONE etz2, EZ_BUYER_SUPPLIER ebs" )
			.append(", EZ_BUYER_SUPPLIER ebs1" )
			.append(", EZ_SUPPLIER es " )
			.append("WHERE p.ev_emc_trans_id = eet.ev_emc_trans_id AND pt.ev_emc_param_type_id = p.ev_emc_param_type_id AND " )
			.append("eet.ev_emc_trans_type_id = tol.ev_emc_trans_type_id(+) AND tol.pg_header_id = pgd.pg_header_id(+) AND " )
			.append("eet.pt_buyer_part_mstr_id = pgd.pt_buyer_part_mstr_id AND pgh.pg_header_id = pgd.pg_header_id AND " )
			.append("cont.ez_user_contact_id = pgh.ez_user_contact_id AND cont.ez_supplier_id = ebs1.ez_supplier_id AND ")
			.append("ebs1.ez_buyer_supplier_id = eet.ez_buyer_supplier_id AND ")
			.append("ebs.ez_supplier_id = es.ez_supplier_id AND ")
			.append("eet.ev_emc_trans_type_id = eett.ev_emc_trans_type_id AND eet.ez_buyer_id = eb.ez_buyer_id AND " )
			.append("eet.ez_supplier_id = es.ez_supplier_id AND eet.ez_ship_to_id = est.ez_ship_to_id " )
			.append("AND eet.ez_ship_from_id = esf.ez_ship_from_id(+) AND eet.ez_facility_id = ef.ez_facility_id(+) AND " )
			.append("est.ez_address_id = ea2.ez_address_id AND esf.ez_address_id = ea.ez_address_id(+) " )
			.append("AND ea.ez_time_zone_id = etz.ez_time_zone_id(+) AND ea2.ez_time_zone_id = etz2.ez_time_zone_id(+) AND eb.ez_buyer_id = ebs.ez_buyer_id " )
			.append("AND ef.ez_record_status_id = 1 AND " )
			.append("ebs.ez_record_status_id = 1 AND p.ev_emc_param_id = gp.ev_emc_param_id " )
			.append("AND est.ez_record_status_id = 1 ")
			.append(")");

			// Returned ending at the derived table's closing parenthesis, with no lock clause and
			// no outer filter.
			return sfrom;
		}




}
