/*
 * Builds the Oracle SQL for the AETC metric view. The outer select names 26 columns and reads them
 * from a derived table. That table joins AETC records to their shipper header, status, optional
 * response, ship association, ship-to, facility, ship-from and buyer-supplier rows. selectFrom
 * returns the row query followed by the inherited lock strategy text, and selectCount returns a
 * count over the same derived table. Both return a StringBuffer that a caller can keep appending
 * to.
 */
package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.account.User;

public class ScAetcMetricViewDaoOracle extends ScAetcMetricViewDaoImpl {
	
	/**
	 * Package-private, so only classes in this package can create it; the user goes to the base
	 * class unchanged.
	 */
	ScAetcMetricViewDaoOracle(User user)
	{
		super(user);
	}

	protected StringBuffer selectFrom() {

		// The outer names are upper case, and Oracle folds the inner unquoted mixed-case names to
		// upper case, so each outer name matches an inner column.
		StringBuffer sfrom = new StringBuffer(
				"select SC_SHIPPER_HDR_ID,SC_AETC_ID,EZ_BUYER_ID,EZ_BUYER_SUPPLIER_ID,EZ_FACILITY_ID,EZ_SHIP_TO_ID,SC_AETC_RESP_ID,SC_AETC_STATUS_ID,SHIP_TS,AETC_TX,STATUS_CD,AETC_RESP_SN,AETC_RESP_NM_TCD,AETC_STATUS_NM_TCD,AETC_STATUS_SN,SUPPLIER_EXCESS_COST_AMT,BUYER_APPROVED_COST_AMT,CREATE_TS,UPDATE_TS,BUYER_SUPPLIER_NM,FACILITY_NM,SHIP_TO_NM,EZ_SHIP_FROM_ID,SHIP_FROM_NM,SHIPPER_ID_TX,IN_CURRENCY_ID");
		sfrom.append(" from (");

		// The (+) makes Sc_Aetc_Resp the optional side, so a shipper header with no response still
		// gives a row, with null response id, short name and name code. The other eight conditions
		// are inner joins, so an AETC row missing any of those links is dropped.
		sfrom.append("SELECT sh.Sc_Shipper_hdr_Id, aetc.SC_AETC_ID, aetc.EZ_BUYER_ID, bs.Ez_Buyer_Supplier_Id, f.Ez_Facility_Id, st.Ez_Ship_to_Id, ar.Sc_Aetc_Resp_Id, ast.SC_AETC_STATUS_ID, sh.Ship_ts, sh.Aetc_tx, sh.STATUS_CD , ar.AETC_RESP_SN, ar.AETC_RESP_NM_tcd, ast.AETC_STATUS_NM_tcd, ast.AETC_STATUS_SN, aetc.SUPPLIER_EXCESS_COST_AMT, aetc.BUYER_APPROVED_COST_AMT, aetc.create_ts, aetc.update_ts, bs.Buyer_Supplier_Nm, f.Facility_Nm, st.Ship_to_Nm, sa.ez_ship_from_id, sf.ship_from_nm, sh.shipper_id_tx, aetc.in_currency_id FROM Ez_Buyer_Supplier bs, Ez_Facility f, Ez_Ship_to st, Sc_AETC aetc, Sc_Shipper_hdr sh, Sc_Aetc_Status ast, Sc_Aetc_Resp ar, ez_ship_assn sa, ez_facility_supplier fs, ez_ship_from sf WHERE sh.ez_ship_assn_id = sa.ez_ship_assn_id AND st.ez_ship_to_id = sa.ez_ship_to_id AND sa.ez_ship_from_id = sf.ez_ship_from_id AND f.ez_facility_id = st.ez_facility_id AND aetc.sc_shipper_hdr_id = sh.sc_shipper_hdr_id AND aetc.SC_AETC_STATUS_ID = ast.SC_AETC_STATUS_ID AND sh.SC_AETC_RESP_ID = ar.SC_AETC_RESP_ID(+) AND sa.ez_facility_supplier_id = fs.ez_facility_supplier_id AND fs.ez_buyer_supplier_id = bs.ez_buyer_supplier_id ) x");
		
		// Whatever the inherited getLockStrategy returns follows the alias x directly, with no
		// space added here.
		sfrom.append(getLockStrategy());
		
		return sfrom;
	}

	protected StringBuffer selectCount() {
		
		// count('1') counts every row, because the literal is never null.
		StringBuffer sfrom = new StringBuffer("select count('1') from ");

		// Repeats the join of selectFrom, with no alias (which Oracle allows for a derived table)
		// and with no lock strategy. A change to one copy of the join must be made in the other,
		// or counts and rows will disagree.
		sfrom.append(" ( SELECT sh.Sc_Shipper_hdr_Id, aetc.SC_AETC_ID, aetc.EZ_BUYER_ID, bs.Ez_Buyer_Supplier_Id, f.Ez_Facility_Id, st.Ez_Ship_to_Id, ar.Sc_Aetc_Resp_Id, ast.SC_AETC_STATUS_ID, sh.Ship_ts, sh.Aetc_tx, sh.STATUS_CD , ar.AETC_RESP_SN, ar.AETC_RESP_NM_tcd, ast.AETC_STATUS_NM_tcd, ast.AETC_STATUS_SN, aetc.SUPPLIER_EXCESS_COST_AMT, aetc.BUYER_APPROVED_COST_AMT, aetc.create_ts, aetc.update_ts, bs.Buyer_Supplier_Nm, f.Facility_Nm, st.Ship_to_Nm, sa.ez_ship_from_id, sf.ship_from_nm, sh.shipper_id_tx, aetc.in_currency_id FROM Ez_Buyer_Supplier bs, Ez_Facility f, Ez_Ship_to st, Sc_AETC aetc, Sc_Shipper_hdr sh, Sc_Aetc_Status ast, Sc_Aetc_Resp ar, ez_ship_assn sa, ez_facility_supplier fs, ez_ship_from sf WHERE sh.ez_ship_assn_id = sa.ez_ship_assn_id AND st.ez_ship_to_id = sa.ez_ship_to_id AND sa.ez_ship_from_id = sf.ez_ship_from_id AND f.ez_facility_id = st.ez_facility_id AND aetc.sc_shipper_hdr_id = sh.sc_shipper_hdr_id AND aetc.SC_AETC_STATUS_ID = ast.SC_AETC_STATUS_ID AND sh.SC_AETC_RESP_ID = ar.SC_AETC_RESP_ID(+) AND sa.ez_facility_supplier_id = fs.ez_facility_supplier_id AND fs.ez_buyer_supplier_id = bs.ez_buyer_supplier_id )");
		
		return sfrom;
	}	
}
