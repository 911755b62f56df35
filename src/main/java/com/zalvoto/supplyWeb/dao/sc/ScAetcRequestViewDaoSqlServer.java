/*
 * Builds the SQL Server query text that reads Sc_AETC records joined with their shipper header,
 * status, buyer-supplier, facility, ship-to and, when one exists, response. selectFrom and
 * selectCount wrap the same join in a derived table named x, so the count matches the number of
 * rows the select returns.
 */
package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.account.User;

public class ScAetcRequestViewDaoSqlServer extends ScAetcRequestViewDaoImpl {
	
	// Constructors
	ScAetcRequestViewDaoSqlServer(User user) {
		super(user);
	}
	
	/**
	 * Returns only whitespace, so selectFrom appends no locking hint after the derived table's
	 * alias.
	 */
	public String getLockStrategy() {
		return "  ";
	}
	
	protected StringBuffer selectFrom() {
		StringBuffer sfrom = new StringBuffer("select SC_SHIPPER_HDR_ID,SC_AETC_ID,EZ_BUYER_ID,EZ_BUYER_SUPPLIER_ID,EZ_FACILITY_ID,EZ_SHIP_TO_ID,SC_AETC_RESP_ID,SC_AETC_STATUS_ID,BUYER_NOTE_ID,SUPPLIER_NOTE_ID,SHIP_TS,AETC_TX,SHIPPER_ID_TX,STATUS_CD,AETC_RESP_SN,AETC_RESP_NM_TCD,AETC_STATUS_NM_TCD,AETC_STATUS_SN,SUPPLIER_EXCESS_COST_AMT,BUYER_APPROVED_COST_AMT,CREATE_TS,UPDATE_TS,BUYER_SUPPLIER_NM,FACILITY_NM,SHIP_TO_NM,IN_CURRENCY_ID");
	    sfrom.append(" from (");
	    // The comma joins act as inner joins, so a shipper header yields a row only when its AETC,
	    // status, ship association, facility supplier, buyer-supplier, ship-to and facility all
	    // match. The left join keeps headers that have no response and leaves the response columns
	    // null. The alias x lets the outer select list use unqualified column names.
	    sfrom.append("SELECT sh.Sc_Shipper_hdr_Id, aetc.SC_AETC_ID, aetc.EZ_BUYER_ID, bs.Ez_Buyer_Supplier_Id, f.Ez_Facility_Id, st.Ez_Ship_to_Id, ar.Sc_Aetc_Resp_Id, ast.SC_AETC_STATUS_ID, aetc.BUYER_NOTE_ID, aetc.SUPPLIER_NOTE_ID, sh.Ship_ts, sh.Aetc_tx, sh.Shipper_id_tx, sh.status_cd, ar.AETC_RESP_SN, ar.AETC_RESP_NM_tcd, ast.AETC_STATUS_NM_tcd, ast.AETC_STATUS_SN, aetc.SUPPLIER_EXCESS_COST_AMT, aetc.BUYER_APPROVED_COST_AMT, aetc.create_ts, aetc.update_ts, bs.Buyer_Supplier_Nm, f.Facility_Nm, st.Ship_to_Nm, aetc.in_currency_id FROM Ez_Buyer_Supplier bs, Ez_Facility f, Ez_Ship_to st, Sc_AETC aetc, Sc_Shipper_hdr sh left join Sc_Aetc_Resp ar on sh.SC_AETC_RESP_ID = ar.SC_AETC_RESP_ID, Sc_Aetc_Status ast, ez_ship_assn sa, ez_facility_supplier fs WHERE sh.ez_ship_assn_id = sa.ez_ship_assn_id AND st.ez_ship_to_id = sa.ez_ship_to_id AND f.ez_facility_id = st.ez_facility_id AND aetc.sc_shipper_hdr_id = sh.sc_shipper_hdr_id AND aetc.SC_AETC_STATUS_ID = ast.SC_AETC_STATUS_ID AND sa.ez_facility_supplier_id = fs.ez_facility_supplier_id AND fs.ez_buyer_supplier_id = bs.ez_buyer_supplier_id ) x ");
		sfrom.append(getLockStrategy());
		return sfrom;
	}	

	protected StringBuffer selectCount() {
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		// Repeats the inner query of selectFrom word for word, so any change to that join must be
		// copied here as well, or counts and loaded rows will disagree.
		return sfrom.append("( SELECT sh.Sc_Shipper_hdr_Id, aetc.SC_AETC_ID, aetc.EZ_BUYER_ID, bs.Ez_Buyer_Supplier_Id, f.Ez_Facility_Id, st.Ez_Ship_to_Id, ar.Sc_Aetc_Resp_Id, ast.SC_AETC_STATUS_ID, aetc.BUYER_NOTE_ID, aetc.SUPPLIER_NOTE_ID, sh.Ship_ts, sh.Aetc_tx, sh.Shipper_id_tx, sh.status_cd, ar.AETC_RESP_SN, ar.AETC_RESP_NM_tcd, ast.AETC_STATUS_NM_tcd, ast.AETC_STATUS_SN, aetc.SUPPLIER_EXCESS_COST_AMT, aetc.BUYER_APPROVED_COST_AMT, aetc.create_ts, aetc.update_ts, bs.Buyer_Supplier_Nm, f.Facility_Nm, st.Ship_to_Nm, aetc.in_currency_id FROM Ez_Buyer_Supplier bs, Ez_Facility f, Ez_Ship_to st, Sc_AETC aetc, Sc_Shipper_hdr sh left join Sc_Aetc_Resp ar on sh.SC_AETC_RESP_ID = ar.SC_AETC_RESP_ID, Sc_Aetc_Status ast, ez_ship_assn sa, ez_facility_supplier fs WHERE sh.ez_ship_assn_id = sa.ez_ship_assn_id AND st.ez_ship_to_id = sa.ez_ship_to_id AND f.ez_facility_id = st.ez_facility_id AND aetc.sc_shipper_hdr_id = sh.sc_shipper_hdr_id AND aetc.SC_AETC_STATUS_ID = ast.SC_AETC_STATUS_ID AND sa.ez_facility_supplier_id = fs.ez_facility_supplier_id AND fs.ez_buyer_supplier_id = bs.ez_buyer_supplier_id   ) x ");
	}	
}
