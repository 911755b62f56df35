/*
 * Builds SQL Server query text for a view of EMC transactions with type id 10002, joined to buyer,
 * supplier, ship-to, ship-from, facility, time zone, user contact and PG tables. selectFrom and
 * selectCount wrap copies of the same inner SELECT in a derived table named x. The first lists its
 * 27 columns and the second counts its rows, so joins and filters must be changed in both or the
 * count stops matching the rows. getLockStrategy supplies the text that follows the alias in
 * selectFrom.
 */
package com.zalvoto.supplyWeb.dao.emc;

import com.zalvoto.supplyWeb.account.User;

public class EmcDueTodayDisplayViewDaoSqlServer extends EmcDueTodayDisplayViewDaoImpl {
	
	/**
	 * Package-private, so only code in this package can create the SQL Server variant; the user
	 * goes straight to the superclass.
	 */
	EmcDueTodayDisplayViewDaoSqlServer(User user){
		super(user);
	}
	
	/**
	 * The result is appended verbatim after the alias x in selectFrom, so it must be valid SQL
	 * Server text at the end of a FROM clause; two spaces leave the statement unchanged apart from
	 * whitespace.
	 */
	public String getLockStrategy() {
		// no locking hint is appended on SQL Server
		return "  ";
	}
	@Override
	protected StringBuffer selectFrom() {
		// The outer list names the inner aliases, so adding a column means adding it here and in
		// the inner SELECT; eett.emc_trans_sn has no alias and is exposed under its own column
		// name.
		StringBuffer sfrom = new StringBuffer("select EV_EMC_TRANS_ID,EV_EMC_TRANS_TYPE_ID,EZ_BUYER_ID,EZ_FACILITY_ID,EZ_SHIP_TO_ID,EZ_SUPPLIER_ID,EZ_SHIP_FROM_ID,EZ_BUYER_SUPPLIER_ID,FACILITY_RECORD_STATUS_ID,BUY_SUPP_REC_STAT_ID,EMC_TRANS_SN,BUYER_NM,SUPPLIER_NM,SHIP_FROM_NM,SHIP_TO_NM,FACILITY_NM,BUYER_SUPPLIER_NM,VAN_USER,SHIP_TO_TIME_ZONE_SN,SHIP_FROM_TIME_ZONE_SN,PART_NM,QTY,REQ_DATE,DEL_BASED,REQ_FREQ_TCD,REQ_PULL,ez_user_contact_id");
		sfrom.append(" from (");
        sfrom.append("SELECT eet.ev_emc_trans_id ev_emc_trans_id, " );
        sfrom.append("eet.ev_emc_trans_type_id ev_emc_trans_type_id, eet.ez_buyer_id ez_buyer_id, eet.ez_facility_id ez_facility_id, ");
        sfrom.append("eet.ez_ship_to_id ez_ship_to_id, ");
        sfrom.append("eet.ez_supplier_id ez_supplier_id, " );
        sfrom.append("eet.ez_ship_from_id ez_ship_from_id, ");
        sfrom.append("ebs.ez_buyer_supplier_id ez_buyer_supplier_id, ef.ez_record_status_id facility_record_status_id, " );
        sfrom.append("ebs.ez_record_status_id buy_supp_rec_stat_id, " );
    	sfrom.append("eett.emc_trans_sn, ");
        sfrom.append("eb.buyer_nm buyer_nm, es.supplier_nm supplier_nm, " );
        sfrom.append("esf.ship_from_nm ship_from_nm, ");
        sfrom.append("est.ship_to_nm ship_to_nm, ef.facility_nm facility_nm, " );
        sfrom.append("ebs.buyer_supplier_nm buyer_supplier_nm, ebs.van_user_yn AS van_user, " );
        sfrom.append("etz2.time_zone_sn ship_to_time_zone_sn, " );
        sfrom.append("etz.time_zone_sn ship_from_time_zone_sn, ");
        // These scalar functions run once per joined row, each keyed by a numeric code and the
        // transaction id.
        sfrom.append("dbo.GET_DATA_TX(301, eet.ev_emc_trans_id) AS part_nm, "  );
        // CONVERT makes qty numeric for sorting and comparison; if a row's stored text is not
        // numeric, SQL Server raises a conversion error and the whole query fails.
        sfrom.append("CONVERT(NUMERIC, dbo.GET_DATA_TX(302, eet.ev_emc_trans_id)) AS qty, "  );
        sfrom.append("dbo.GET_DATA_TX(303, eet.ev_emc_trans_id) AS req_date, "  );
        sfrom.append("dbo.GET_DATA_TX(304, eet.ev_emc_trans_id) AS del_based, "  );
        sfrom.append("dbo.GET_DATA_TCD(305, eet.ev_emc_trans_id) AS req_freq_tcd, "  );
        sfrom.append("dbo.GET_DATA_TX(306, eet.ev_emc_trans_id) AS req_pull, "  );
        sfrom.append("euc.ez_user_contact_id ");
        sfrom.append("FROM ev_emc_trans eet " );
        // The left joins keep a transaction that has no ship-from, ship-from address or time zone,
        // leaving those columns null; the comma after the last ON clause switches to comma joins
        // whose conditions sit in WHERE.
        sfrom.append("LEFT OUTER JOIN ez_ship_from esf ON eet.ez_ship_from_id = esf.ez_ship_from_id " );
        sfrom.append("LEFT OUTER JOIN ez_facility ef ON eet.ez_facility_id = ef.ez_facility_id " );
        sfrom.append("LEFT OUTER JOIN ez_address ea ON esf.ez_address_id = ea.ez_address_id " );
        sfrom.append("LEFT OUTER JOIN ez_time_zone etz ON ea.ez_time_zone_id = etz.ez_time_zone_id, " );
        sfrom.append("ev_emc_trans_type eett, ez_buyer eb, ez_ship_to est, ez_address ea2, " );
        sfrom.append("ez_time_zone etz2, EZ_USER_CONTACT euc, ez_buyer_supplier ebs ");
        sfrom.append(", ez_supplier es ");
        sfrom.append(", PG_DETAIL pgd ");
        sfrom.append(", PG_HEADER pgh ");
        sfrom.append(", EV_PG_TOLERANCE tol ");
        sfrom.append("WHERE ebs.ez_supplier_id = es.ez_supplier_id " );
        sfrom.append("AND eet.ev_emc_trans_type_id = eett.ev_emc_trans_type_id " );
        sfrom.append("AND eet.ez_buyer_id = eb.ez_buyer_id " );
        sfrom.append("AND eet.ez_supplier_id = es.ez_supplier_id " );
        sfrom.append("AND eet.ez_ship_to_id = est.ez_ship_to_id " );
        sfrom.append("AND est.ez_address_id = ea2.ez_address_id " );
        sfrom.append("AND ea2.ez_time_zone_id = etz2.ez_time_zone_id " );
        sfrom.append("AND eb.ez_buyer_id = ebs.ez_buyer_id " );
        sfrom.append("AND eet.EV_EMC_TRANS_TYPE_ID = 10002 " );
        // This test sits in WHERE, so a transaction with no matching facility has a null status
        // here and is dropped despite the left join to ef.
        sfrom.append("AND ef.ez_record_status_id = 1 " );
        sfrom.append("AND ebs.ez_record_status_id = 1 " );
        // These joins apply no DISTINCT, so a transaction appears once for every matching detail,
        // header contact and tolerance combination.
        sfrom.append("AND pgh.pg_header_id = pgd.pg_header_id " );
        sfrom.append("AND euc.ez_user_contact_id = pgh.ez_user_contact_id ");
        sfrom.append("AND euc.ez_buyer_id = eet.ez_buyer_id ");
        sfrom.append("AND pgd.pt_buyer_part_mstr_id = eet.pt_buyer_part_mstr_id " );
        sfrom.append("AND eet.ev_emc_trans_type_id = tol.ev_emc_trans_type_id ");
        sfrom.append("AND tol.pg_header_id = pgd.pg_header_id )"); 
        
        // SQL Server requires a derived table to have an alias, hence x after the closing
        // parenthesis.
        sfrom.append(" x ");
        
        sfrom.append(getLockStrategy());
		
		return sfrom;
	}
	@Override
	protected StringBuffer selectCount() {
		// count('1') counts every row, since the literal is never null; no getLockStrategy text is
		// appended here, unlike selectFrom.
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		sfrom.append("( ");
		sfrom.append("SELECT eet.ev_emc_trans_id ev_emc_trans_id, " );
        sfrom.append("eet.ev_emc_trans_type_id ev_emc_trans_type_id, eet.ez_buyer_id ez_buyer_id, eet.ez_facility_id ez_facility_id, ");
        sfrom.append("eet.ez_ship_to_id ez_ship_to_id, ");
        sfrom.append("eet.ez_supplier_id ez_supplier_id, " );
        sfrom.append("eet.ez_ship_from_id ez_ship_from_id, ");
        sfrom.append("ebs.ez_buyer_supplier_id ez_buyer_supplier_id, ef.ez_record_status_id facility_record_status_id, " );
        sfrom.append("ebs.ez_record_status_id buy_supp_rec_stat_id, " );
    	sfrom.append("eett.emc_trans_sn, ");
        sfrom.append("eb.buyer_nm buyer_nm, es.supplier_nm supplier_nm, " );
        sfrom.append("esf.ship_from_nm ship_from_nm, ");
        sfrom.append("est.ship_to_nm ship_to_nm, ef.facility_nm facility_nm, " );
        sfrom.append("ebs.buyer_supplier_nm buyer_supplier_nm, ebs.van_user_yn AS van_user, " );
        sfrom.append("etz2.time_zone_sn ship_to_time_zone_sn, " );
        sfrom.append("etz.time_zone_sn ship_from_time_zone_sn, ");
        sfrom.append("dbo.GET_DATA_TX(301, eet.ev_emc_trans_id) AS part_nm, "  );
        sfrom.append("CONVERT(NUMERIC, dbo.GET_DATA_TX(302, eet.ev_emc_trans_id)) AS qty, "  );
        sfrom.append("dbo.GET_DATA_TX(303, eet.ev_emc_trans_id) AS req_date, "  );
        sfrom.append("dbo.GET_DATA_TX(304, eet.ev_emc_trans_id) AS del_based, "  );
        sfrom.append("dbo.GET_DATA_TCD(305, eet.ev_emc_trans_id) AS req_freq_tcd, "  );
        sfrom.append("dbo.GET_DATA_TX(306, eet.ev_emc_trans_id) AS req_pull, "  );
        sfrom.append("euc.ez_user_contact_id ");
        sfrom.append("FROM ev_emc_trans eet " );
        sfrom.append("LEFT OUTER JOIN ez_ship_from esf ON eet.ez_ship_from_id = esf.ez_ship_from_id " );
        sfrom.append("LEFT OUTER JOIN ez_facility ef ON eet.ez_facility_id = ef.ez_facility_id " );
        sfrom.append("LEFT OUTER JOIN ez_address ea ON esf.ez_address_id = ea.ez_address_id " );
        sfrom.append("LEFT OUTER JOIN ez_time_zone etz ON ea.ez_time_zone_id = etz.ez_time_zone_id, " );
        sfrom.append("ev_emc_trans_type eett, ez_buyer eb, ez_ship_to est, ez_address ea2, " );
        sfrom.append("ez_time_zone etz2, EZ_USER_CONTACT euc, ez_buyer_supplier ebs ");
        sfrom.append(", ez_supplier es ");
        sfrom.append(", PG_DETAIL pgd ");
        sfrom.append(", PG_HEADER pgh ");
        sfrom.append(", EV_PG_TOLERANCE tol ");
        sfrom.append("WHERE ebs.ez_supplier_id = es.ez_supplier_id " );
        sfrom.append("AND eet.ev_emc_trans_type_id = eett.ev_emc_trans_type_id " );
        sfrom.append("AND eet.ez_buyer_id = eb.ez_buyer_id " );
        sfrom.append("AND eet.ez_supplier_id = es.ez_supplier_id " );
        sfrom.append("AND eet.ez_ship_to_id = est.ez_ship_to_id " );
        sfrom.append("AND est.ez_address_id = ea2.ez_address_id " );
        sfrom.append("AND ea2.ez_time_zone_id = etz2.ez_time_zone_id " );
        sfrom.append("AND eb.ez_buyer_id = ebs.ez_buyer_id " );
        sfrom.append("AND eet.EV_EMC_TRANS_TYPE_ID = 10002 " );
        sfrom.append("AND ef.ez_record_status_id = 1 " );
        sfrom.append("AND ebs.ez_record_status_id = 1 " );
        sfrom.append("AND pgh.pg_header_id = pgd.pg_header_id " );
        sfrom.append("AND euc.ez_user_contact_id = pgh.ez_user_contact_id ");
        sfrom.append("AND euc.ez_buyer_id = eet.ez_buyer_id ");
        sfrom.append("AND pgd.pt_buyer_part_mstr_id = eet.pt_buyer_part_mstr_id " );
        sfrom.append("AND eet.ev_emc_trans_type_id = tol.ev_emc_trans_type_id ");
        sfrom.append("AND tol.pg_header_id = pgd.pg_header_id ");
        sfrom.append("  "); 
        sfrom.append(")");
        sfrom.append(" x ");

		return sfrom;
	}
	
}
