/*
 * Builds Oracle query text for the EMC due-week view: transactions with type id 10003, joined to
 * buyer, supplier, ship-to, ship-from, facility, address, time zone, user contact and PG tables.
 * selectFrom wraps the inner SELECT in an inline view named x, lists its 27 columns and appends
 * the getLockStrategy text. selectCount counts the rows of a copy of the same inner SELECT. Any
 * change to joins or filters must be made in both for the count to keep matching the rows.
 */
package com.zalvoto.supplyWeb.dao.emc;

import com.zalvoto.supplyWeb.account.User;

/**
 * Oracle specific access to the EV_EMC_TRANS data store for the EMC due week view.
 */
public class EmcDueWeekDisplayViewDaoOracle extends EmcDueWeekDisplayViewDaoImpl {

	/**
	 * Package-private, so instances come only from code in this package; the user goes straight to
	 * the superclass.
	 */
	EmcDueWeekDisplayViewDaoOracle(User user){
		super(user);
	}

	@Override
	protected StringBuffer selectFrom() {
		// Oracle folds unquoted identifiers to upper case, so this list matches the inner
		// lower-case aliases, and eett.emc_trans_sn is reachable as EMC_TRANS_SN without an alias.
		StringBuffer sfrom = new StringBuffer("select EV_EMC_TRANS_ID,EV_EMC_TRANS_TYPE_ID,EZ_BUYER_ID,EZ_FACILITY_ID,EZ_SHIP_TO_ID,EZ_SUPPLIER_ID,EZ_SHIP_FROM_ID,EZ_BUYER_SUPPLIER_ID,FACILITY_RECORD_STATUS_ID,BUY_SUPP_REC_STAT_ID,EMC_TRANS_SN,BUYER_NM,SUPPLIER_NM,SHIP_FROM_NM,SHIP_TO_NM,FACILITY_NM,BUYER_SUPPLIER_NM,VAN_USER,SHIP_TO_TIME_ZONE_SN,SHIP_FROM_TIME_ZONE_SN,PART_NM,QTY,REQ_DATE,DEL_BASED,REQ_FREQ_TCD,REQ_PULL,ez_user_contact_id");
		sfrom.append(" from (");
		sfrom.append("SELECT eet.ev_emc_trans_id ev_emc_trans_id, ");
		sfrom.append("eet.ev_emc_trans_type_id ev_emc_trans_type_id, eet.ez_buyer_id ez_buyer_id, eet.ez_facility_id ez_facility_id, ");
		sfrom.append("eet.ez_ship_to_id ez_ship_to_id, ");
		sfrom.append("eet.ez_supplier_id ez_supplier_id, ");
		sfrom.append("eet.ez_ship_from_id ez_ship_from_id, ");
		sfrom.append("ebs.ez_buyer_supplier_id ez_buyer_supplier_id, ef.ez_record_status_id facility_record_status_id, ");
		sfrom.append("ebs.ez_record_status_id buy_supp_rec_stat_id, ");
		sfrom.append("eett.emc_trans_sn, ");
		sfrom.append("eb.buyer_nm buyer_nm, es.supplier_nm supplier_nm, ");
		sfrom.append("esf.ship_from_nm ship_from_nm, ");
		sfrom.append("est.ship_to_nm ship_to_nm, ef.facility_nm facility_nm, ");
		sfrom.append("ebs.buyer_supplier_nm buyer_supplier_nm, ebs.van_user_yn AS van_user, ");
		sfrom.append("etz2.time_zone_sn ship_to_time_zone_sn, ");
		sfrom.append("etz.time_zone_sn ship_from_time_zone_sn ");
		// Get_Data_tx and Get_Data_tcd run once per joined row, each keyed by a numeric code and
		// the transaction id.
		sfrom.append(",Get_Data_tx(401,eet.ev_emc_trans_id) AS part_nm "  );
		// TO_NUMBER makes qty numeric for sorting and comparison; a row whose text does not
		// convert raises an Oracle error that fails the whole query.
		sfrom.append(",TO_NUMBER(Get_Data_tx(402,eet.ev_emc_trans_id)) AS qty "  );
		sfrom.append(",Get_Data_tx(403,eet.ev_emc_trans_id) AS req_date "  );
		sfrom.append(",Get_Data_tx(404,eet.ev_emc_trans_id) AS del_based "  );
		sfrom.append(",Get_Data_tcd(405,eet.ev_emc_trans_id) AS req_freq_tcd "  );
		sfrom.append(",Get_Data_tx(406,eet.ev_emc_trans_id) AS req_pull "  );
		sfrom.append(",euc.ez_user_contact_id ");
		// Tables are listed comma-style and joined in WHERE, with Oracle's (+) marking the
		// optional side of an outer join.
		sfrom.append("FROM EV_EMC_TRANS eet, ");
		sfrom.append("EV_EMC_TRANS_TYPE eett, ");
		sfrom.append("EZ_BUYER eb, ");
		sfrom.append("EZ_SHIP_FROM esf, ");
		sfrom.append("EZ_SHIP_TO est, ");
		sfrom.append("EZ_FACILITY ef, ");
		sfrom.append("EZ_ADDRESS ea, ");
		sfrom.append("EZ_ADDRESS ea2, ");
		sfrom.append("EZ_USER_CONTACT euc, ");
		sfrom.append("EZ_TIME_ZONE etz, ");
		sfrom.append("EZ_TIME_ZONE etz2, ");
		sfrom.append("EZ_BUYER_SUPPLIER ebs ");
		sfrom.append(", EZ_SUPPLIER es ");
		sfrom.append(", PG_DETAIL pgd ");
		sfrom.append(", PG_HEADER pgh ");
		sfrom.append(", EV_PG_TOLERANCE tol ");
		sfrom.append("WHERE ebs.ez_supplier_id = es.ez_supplier_id ");
		sfrom.append("AND eet.ev_emc_trans_type_id = eett.ev_emc_trans_type_id ");
		sfrom.append("AND eet.ez_buyer_id = eb.ez_buyer_id ");
		sfrom.append("AND eet.ez_supplier_id = es.ez_supplier_id ");
		sfrom.append("AND eet.ez_ship_to_id = est.ez_ship_to_id ");
		// The (+) chain from ship-from to its address and then its time zone keeps a transaction
		// with no ship-from and leaves ship_from_nm and ship_from_time_zone_sn null; ship-to, its
		// address and its time zone are required.
		sfrom.append("AND eet.ez_ship_from_id = esf.ez_ship_from_id(+) ");
		sfrom.append("AND eet.ez_facility_id = ef.ez_facility_id(+) ");
		sfrom.append("AND est.ez_address_id = ea2.ez_address_id ");
		sfrom.append("AND esf.ez_address_id = ea.ez_address_id(+) ");
		sfrom.append("AND ea.ez_time_zone_id = etz.ez_time_zone_id(+) ");
		sfrom.append("AND ea2.ez_time_zone_id = etz2.ez_time_zone_id ");
		sfrom.append("AND eb.ez_buyer_id = ebs.ez_buyer_id ");
		sfrom.append("AND eet.EV_EMC_TRANS_TYPE_ID = 10003 ");
		// This test has no (+), so a transaction with no matching facility has a null status here
		// and is dropped despite the outer join to ef.
		sfrom.append("AND ef.ez_record_status_id = 1 ");
		sfrom.append("AND ebs.ez_record_status_id = 1 ");
		// These plain joins apply no DISTINCT, so a transaction appears once per matching detail,
		// header contact and tolerance combination.
		sfrom.append("AND pgh.pg_header_id = pgd.pg_header_id ");
		sfrom.append("AND euc.ez_user_contact_id = pgh.ez_user_contact_id ");
		sfrom.append("AND euc.ez_buyer_id = eet.ez_buyer_id ");
		sfrom.append("AND pgd.pt_buyer_part_mstr_id = eet.pt_buyer_part_mstr_id ");
		sfrom.append("AND eet.ev_emc_trans_type_id = tol.ev_emc_trans_type_id ");
        sfrom.append("AND tol.pg_header_id = pgd.pg_header_id "); 
		// WITH READ ONLY makes the inline view non-updatable; the parenthesis closes the inner
		// SELECT.
		sfrom.append("WITH READ ONLY )");
		// The alias has no trailing space, so the getLockStrategy text is joined directly to x and
		// must begin with whitespace to stay separate.
		sfrom.append(" x");

		sfrom.append(getLockStrategy());

		return sfrom;
	}

	/**
	 * Counts the rows of the same inner SELECT as selectFrom; count('1') counts every row, since
	 * the literal is never null. Oracle needs no alias on an inline view, so none follows the
	 * parenthesis, and no getLockStrategy text is appended.
	 */
	protected StringBuffer selectCount() {
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		sfrom.append(" ( ");
		sfrom.append("SELECT eet.ev_emc_trans_id ev_emc_trans_id, ");
		sfrom.append("eet.ev_emc_trans_type_id ev_emc_trans_type_id, eet.ez_buyer_id ez_buyer_id, eet.ez_facility_id ez_facility_id, ");
		sfrom.append("eet.ez_ship_to_id ez_ship_to_id, ");
		sfrom.append("eet.ez_supplier_id ez_supplier_id, ");
		sfrom.append("eet.ez_ship_from_id ez_ship_from_id, ");
		sfrom.append("ebs.ez_buyer_supplier_id ez_buyer_supplier_id, ef.ez_record_status_id facility_record_status_id, ");
		sfrom.append("ebs.ez_record_status_id buy_supp_rec_stat_id, ");
		sfrom.append("eett.emc_trans_sn, ");
		sfrom.append("eb.buyer_nm buyer_nm, es.supplier_nm supplier_nm, ");
		sfrom.append("esf.ship_from_nm ship_from_nm, ");
		sfrom.append("est.ship_to_nm ship_to_nm, ef.facility_nm facility_nm, ");
		sfrom.append("ebs.buyer_supplier_nm buyer_supplier_nm, ebs.van_user_yn AS van_user, ");
		sfrom.append("etz2.time_zone_sn ship_to_time_zone_sn, ");
		sfrom.append("etz.time_zone_sn ship_from_time_zone_sn ");
		sfrom.append(",Get_Data_tx(401,eet.ev_emc_trans_id) AS part_nm "  );
		sfrom.append(",TO_NUMBER(Get_Data_tx(402,eet.ev_emc_trans_id)) AS qty "  );
		sfrom.append(",Get_Data_tx(403,eet.ev_emc_trans_id) AS req_date "  );
		sfrom.append(",Get_Data_tx(404,eet.ev_emc_trans_id) AS del_based "  );
		sfrom.append(",Get_Data_tcd(405,eet.ev_emc_trans_id) AS req_freq_tcd "  );
		sfrom.append(",Get_Data_tx(406,eet.ev_emc_trans_id) AS req_pull "  );
		sfrom.append(",euc.ez_user_contact_id ");
		sfrom.append("FROM EV_EMC_TRANS eet, ");
		sfrom.append("EV_EMC_TRANS_TYPE eett, ");
		sfrom.append("EZ_BUYER eb, ");
		sfrom.append("EZ_SHIP_FROM esf, ");
		sfrom.append("EZ_SHIP_TO est, ");
		sfrom.append("EZ_FACILITY ef, ");
		sfrom.append("EZ_ADDRESS ea, ");
		sfrom.append("EZ_ADDRESS ea2, ");
		sfrom.append("EZ_USER_CONTACT euc, ");
		sfrom.append("EZ_TIME_ZONE etz, ");
		sfrom.append("EZ_TIME_ZONE etz2, ");
		sfrom.append("EZ_BUYER_SUPPLIER ebs ");
		sfrom.append(", EZ_SUPPLIER es ");
		sfrom.append(", PG_DETAIL pgd ");
		sfrom.append(", PG_HEADER pgh ");
		sfrom.append(", EV_PG_TOLERANCE tol ");
		sfrom.append("WHERE ebs.ez_supplier_id = es.ez_supplier_id ");
		sfrom.append("AND eet.ev_emc_trans_type_id = eett.ev_emc_trans_type_id ");
		sfrom.append("AND eet.ez_buyer_id = eb.ez_buyer_id ");
		sfrom.append("AND eet.ez_supplier_id = es.ez_supplier_id ");
		sfrom.append("AND eet.ez_ship_to_id = est.ez_ship_to_id ");
		sfrom.append("AND eet.ez_ship_from_id = esf.ez_ship_from_id(+) ");
		sfrom.append("AND eet.ez_facility_id = ef.ez_facility_id(+) ");
		sfrom.append("AND est.ez_address_id = ea2.ez_address_id ");
		sfrom.append("AND esf.ez_address_id = ea.ez_address_id(+) ");
		sfrom.append("AND ea.ez_time_zone_id = etz.ez_time_zone_id(+) ");
		sfrom.append("AND ea2.ez_time_zone_id = etz2.ez_time_zone_id ");
		sfrom.append("AND eb.ez_buyer_id = ebs.ez_buyer_id ");
		// Must equal the type id in selectFrom, or the count describes different rows.
		sfrom.append("AND eet.EV_EMC_TRANS_TYPE_ID = 10003 ");
		sfrom.append("AND ef.ez_record_status_id = 1 ");
		sfrom.append("AND ebs.ez_record_status_id = 1 ");
		sfrom.append("AND pgh.pg_header_id = pgd.pg_header_id ");
		sfrom.append("AND euc.ez_user_contact_id = pgh.ez_user_contact_id ");
		sfrom.append("AND euc.ez_buyer_id = eet.ez_buyer_id ");
		sfrom.append("AND pgd.pt_buyer_part_mstr_id = eet.pt_buyer_part_mstr_id ");
		sfrom.append("AND eet.ev_emc_trans_type_id = tol.ev_emc_trans_type_id ");
        sfrom.append("AND tol.pg_header_id = pgd.pg_header_id "); 
		sfrom.append("WITH READ ONLY )");

		return sfrom;
	}

}
