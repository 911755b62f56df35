/*
 * Builds the SQL Server form of the AETC metric view queries. It uses the same 26-column outer
 * select and the same joins as the Oracle form, but writes the optional response join as an ANSI
 * left join instead of the (+) marker. getLockStrategy is overridden to return only whitespace, so
 * selectFrom ends with the derived-table alias and no lock clause. selectCount wraps the same join
 * in a count.
 */
package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.account.User;

public class ScAetcMetricViewDaoSqlServer extends ScAetcMetricViewDaoImpl {

	/**
	 * Package-private; the user is passed to the base class unchanged.
	 */
	ScAetcMetricViewDaoSqlServer(User user)
	{
		super(user);
	}

	/**
	 * Replaces the inherited lock clause with two spaces. Appending it after the alias x adds no
	 * clause, but it still separates x from any text appended later.
	 */
	public String getLockStrategy()
	{
		return "  ";
	}

	protected StringBuffer selectFrom() {
		
		StringBuffer sfrom = new StringBuffer(
		"select SC_SHIPPER_HDR_ID,SC_AETC_ID,EZ_BUYER_ID,EZ_BUYER_SUPPLIER_ID,EZ_FACILITY_ID,EZ_SHIP_TO_ID,SC_AETC_RESP_ID,SC_AETC_STATUS_ID,SHIP_TS,AETC_TX,STATUS_CD,AETC_RESP_SN,AETC_RESP_NM_TCD,AETC_STATUS_NM_TCD,AETC_STATUS_SN,SUPPLIER_EXCESS_COST_AMT,BUYER_APPROVED_COST_AMT,CREATE_TS,UPDATE_TS,BUYER_SUPPLIER_NM,FACILITY_NM,SHIP_TO_NM,EZ_SHIP_FROM_ID,SHIP_FROM_NM,SHIPPER_ID_TX,IN_CURRENCY_ID");
		sfrom.append(" from (");
		// The left join is attached to sh inside the comma list, so its ON clause may name only sh
		// and ar. A shipper header without a matching response still gives a row, with null
		// response columns; every other link is an inner join in the WHERE clause.
		sfrom.append("SELECT sh.Sc_Shipper_hdr_Id, aetc.SC_AETC_ID, aetc.EZ_BUYER_ID, bs.Ez_Buyer_Supplier_Id, f.Ez_Facility_Id, st.Ez_Ship_to_Id, ar.Sc_Aetc_Resp_Id, ast.SC_AETC_STATUS_ID, sh.Ship_ts, sh.Aetc_tx, sh.STATUS_CD , ar.AETC_RESP_SN, ar.AETC_RESP_NM_tcd, ast.AETC_STATUS_NM_tcd, ast.AETC_STATUS_SN, aetc.SUPPLIER_EXCESS_COST_AMT, aetc.BUYER_APPROVED_COST_AMT, aetc.create_ts, aetc.update_ts, bs.Buyer_Supplier_Nm, f.Facility_Nm, st.Ship_to_Nm, sa.ez_ship_from_id, sf.ship_from_nm, sh.shipper_id_tx, aetc.in_currency_id FROM Ez_Buyer_Supplier bs, Ez_Facility f, Ez_Ship_to st, Sc_AETC aetc, Sc_Shipper_hdr sh left join Sc_Aetc_Resp ar on sh.SC_AETC_RESP_ID = ar.SC_AETC_RESP_ID, Sc_Aetc_Status ast, ez_ship_assn sa, ez_facility_supplier fs, ez_ship_from sf WHERE sh.ez_ship_assn_id = sa.ez_ship_assn_id AND st.ez_ship_to_id = sa.ez_ship_to_id AND sa.ez_ship_from_id = sf.ez_ship_from_id AND f.ez_facility_id = st.ez_facility_id AND aetc.sc_shipper_hdr_id = sh.sc_shipper_hdr_id AND aetc.SC_AETC_STATUS_ID = ast.SC_AETC_STATUS_ID AND sa.ez_facility_supplier_id = fs.ez_facility_supplier_id AND fs.ez_buyer_supplier_id = bs.ez_buyer_supplier_id ) x ");
		// Calls the override above, so only whitespace is appended.
		sfrom.append(getLockStrategy());
		return sfrom;
	}

	protected StringBuffer selectCount() {
		// count('1') counts every row of the derived table, because the literal is never null.
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
	

		// SQL Server requires an alias on a derived table, which is why the trailing x is here
		// even though nothing refers to it. Keep this join in step with the one in selectFrom.
		sfrom.append("( SELECT sh.Sc_Shipper_hdr_Id, aetc.SC_AETC_ID, aetc.EZ_BUYER_ID, bs.Ez_Buyer_Supplier_Id, f.Ez_Facility_Id, st.Ez_Ship_to_Id, ar.Sc_Aetc_Resp_Id, ast.SC_AETC_STATUS_ID, sh.Ship_ts, sh.Aetc_tx, sh.STATUS_CD , ar.AETC_RESP_SN, ar.AETC_RESP_NM_tcd, ast.AETC_STATUS_NM_tcd, ast.AETC_STATUS_SN, aetc.SUPPLIER_EXCESS_COST_AMT, aetc.BUYER_APPROVED_COST_AMT, aetc.create_ts, aetc.update_ts, bs.Buyer_Supplier_Nm, f.Facility_Nm, st.Ship_to_Nm, sa.ez_ship_from_id, sf.ship_from_nm, sh.shipper_id_tx, aetc.in_currency_id FROM Ez_Buyer_Supplier bs, Ez_Facility f, Ez_Ship_to st, Sc_AETC aetc, Sc_Shipper_hdr sh left join Sc_Aetc_Resp ar on sh.SC_AETC_RESP_ID = ar.SC_AETC_RESP_ID, Sc_Aetc_Status ast, ez_ship_assn sa, ez_facility_supplier fs, ez_ship_from sf WHERE sh.ez_ship_assn_id = sa.ez_ship_assn_id AND st.ez_ship_to_id = sa.ez_ship_to_id AND sa.ez_ship_from_id = sf.ez_ship_from_id AND f.ez_facility_id = st.ez_facility_id AND aetc.sc_shipper_hdr_id = sh.sc_shipper_hdr_id AND aetc.SC_AETC_STATUS_ID = ast.SC_AETC_STATUS_ID AND sa.ez_facility_supplier_id = fs.ez_facility_supplier_id AND fs.ez_buyer_supplier_id = bs.ez_buyer_supplier_id   ) x ");
		
		return sfrom;
	}	
}
