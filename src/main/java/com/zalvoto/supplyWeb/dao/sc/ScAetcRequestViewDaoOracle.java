/*
 * Builds the Oracle SQL for the AETC request view. The outer select names 26 columns from a
 * derived table that joins AETC records to their shipper header, status, optional response, ship
 * association, ship-to, facility and buyer-supplier rows. Unlike the metric view, it also returns
 * the buyer and supplier note ids and does not join the ship-from table, so rows need no ship-from
 * record. selectFrom appends the inherited lock strategy, and selectCount counts the same derived
 * table.
 */
package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.account.User;

public class ScAetcRequestViewDaoOracle  extends ScAetcRequestViewDaoImpl {

	/**
	 * Package-private; the user is handed to the base class.
	 */
	ScAetcRequestViewDaoOracle(User user) {
		super(user);		
	}

        protected StringBuffer selectFrom()
        {
        		// These 26 names line up one for one with the 26 sort setter pairs of
        		// ScAetcRequestViewDao.
        		StringBuffer sfrom = new StringBuffer("select SC_SHIPPER_HDR_ID,SC_AETC_ID,EZ_BUYER_ID,EZ_BUYER_SUPPLIER_ID,EZ_FACILITY_ID,EZ_SHIP_TO_ID,SC_AETC_RESP_ID,SC_AETC_STATUS_ID,BUYER_NOTE_ID,SUPPLIER_NOTE_ID,SHIP_TS,AETC_TX,SHIPPER_ID_TX,STATUS_CD,AETC_RESP_SN,AETC_RESP_NM_TCD,AETC_STATUS_NM_TCD,AETC_STATUS_SN,SUPPLIER_EXCESS_COST_AMT,BUYER_APPROVED_COST_AMT,CREATE_TS,UPDATE_TS,BUYER_SUPPLIER_NM,FACILITY_NM,SHIP_TO_NM,IN_CURRENCY_ID");
        		sfrom.append(" from (");
				// The (+) keeps shipper headers that have no response row and fills their response
				// columns with null. The seven other conditions are inner joins, and fs is joined
				// only to reach bs.
				sfrom.append("select sh.Sc_Shipper_hdr_Id, aetc.SC_AETC_ID, aetc.EZ_BUYER_ID, bs.Ez_Buyer_Supplier_Id, f.Ez_Facility_Id, st.Ez_Ship_to_Id, ar.Sc_Aetc_Resp_Id, ast.SC_AETC_STATUS_ID, aetc.BUYER_NOTE_ID, aetc.SUPPLIER_NOTE_ID, sh.Ship_ts, sh.Aetc_tx, sh.Shipper_id_tx, sh.status_cd, ar.AETC_RESP_SN, ar.AETC_RESP_NM_tcd, ast.AETC_STATUS_NM_tcd, ast.AETC_STATUS_SN, aetc.SUPPLIER_EXCESS_COST_AMT, aetc.BUYER_APPROVED_COST_AMT, aetc.create_ts, aetc.update_ts, bs.Buyer_Supplier_Nm, f.Facility_Nm, st.Ship_to_Nm, aetc.in_currency_id from Ez_Buyer_Supplier bs, Ez_Facility f, Ez_Ship_to st, Sc_AETC aetc, Sc_Shipper_hdr sh, Sc_Aetc_Status ast, Sc_Aetc_Resp ar, ez_ship_assn sa, ez_facility_supplier fs where sh.ez_ship_assn_id = sa.ez_ship_assn_id and st.ez_ship_to_id = sa.ez_ship_to_id and f.ez_facility_id = st.ez_facility_id and aetc.sc_shipper_hdr_id = sh.sc_shipper_hdr_id and aetc.SC_AETC_STATUS_ID = ast.SC_AETC_STATUS_ID and sh.SC_AETC_RESP_ID = ar.SC_AETC_RESP_ID(+) and sa.ez_facility_supplier_id = fs.ez_facility_supplier_id and fs.ez_buyer_supplier_id = bs.ez_buyer_supplier_id ) x");
				// The inherited lock strategy follows the alias x directly, with no space added
				// here.
				sfrom.append(getLockStrategy());
                return sfrom;
        }

        protected StringBuffer selectCount() {
        	// count('1') counts every row, because the literal is never null.
        	StringBuffer sfrom = new StringBuffer("select count('1') from ");
        	// Repeats the join of selectFrom without an alias (which Oracle allows) and without
        	// the lock strategy. A change to one copy of the join must be made in the other, or
        	// counts and loaded rows will disagree.
        	sfrom.append(" ( select sh.Sc_Shipper_hdr_Id, aetc.SC_AETC_ID, aetc.EZ_BUYER_ID, bs.Ez_Buyer_Supplier_Id, f.Ez_Facility_Id, st.Ez_Ship_to_Id, ar.Sc_Aetc_Resp_Id, ast.SC_AETC_STATUS_ID, aetc.BUYER_NOTE_ID, aetc.SUPPLIER_NOTE_ID, sh.Ship_ts, sh.Aetc_tx, sh.Shipper_id_tx, sh.status_cd, ar.AETC_RESP_SN, ar.AETC_RESP_NM_tcd, ast.AETC_STATUS_NM_tcd, ast.AETC_STATUS_SN, aetc.SUPPLIER_EXCESS_COST_AMT, aetc.BUYER_APPROVED_COST_AMT, aetc.create_ts, aetc.update_ts, bs.Buyer_Supplier_Nm, f.Facility_Nm, st.Ship_to_Nm, aetc.in_currency_id from Ez_Buyer_Supplier bs, Ez_Facility f, Ez_Ship_to st, Sc_AETC aetc, Sc_Shipper_hdr sh, Sc_Aetc_Status ast, Sc_Aetc_Resp ar, ez_ship_assn sa, ez_facility_supplier fs where sh.ez_ship_assn_id = sa.ez_ship_assn_id and st.ez_ship_to_id = sa.ez_ship_to_id and f.ez_facility_id = st.ez_facility_id and aetc.sc_shipper_hdr_id = sh.sc_shipper_hdr_id and aetc.SC_AETC_STATUS_ID = ast.SC_AETC_STATUS_ID and sh.SC_AETC_RESP_ID = ar.SC_AETC_RESP_ID(+) and sa.ez_facility_supplier_id = fs.ez_facility_supplier_id and fs.ez_buyer_supplier_id = bs.ez_buyer_supplier_id )");
        	return sfrom;
        }
}
