/*
 * Supplies the Oracle SQL for a read-only list of authorizations that are in status 'P' and not
 * yet tied to a shipper header, joined with their demand, facility, ship-to, buyer-supplier, part
 * and creating user. selectFrom wraps the joined query as derived table x and appends the
 * inherited lock strategy. selectCount counts rows of the same inner query, so the count agrees
 * with the rows the list query returns.
 */
package com.zalvoto.supplyWeb.dao.pf;

import com.zalvoto.supplyWeb.account.User;

public class PfOpenListViewDaoOracle extends PfOpenListViewDaoImpl {
	
	/**
	 * Package-private, so instances are created only by code in this package; the user is passed
	 * straight to the parent.
	 */
	PfOpenListViewDaoOracle(User user) { super(user); }

	protected StringBuffer selectFrom() {
		// The outer column list repeats the inner select's columns in the same order and in upper
		// case, so this list fixes the names and positions of the result columns.
		StringBuffer sfrom = new StringBuffer("select PF_AUTHORIZATION_ID,EZ_BUYER_SUPPLIER_ID,EZ_BUYER_ID,RL_DEMAND_ID,EZ_FACILITY_ID,EZ_SHIP_TO_ID,PT_BUYER_PART_MSTR_ID,EZ_USER_CONTACT_ID,FACILITY_NM,SHIP_TO_NM,BUYER_SUPPLIER_NM,BUYER_PART_NO_TX,AETC_ID_TX,USER_NM,ESTIMATED_COST_NO,ACTUAL_COST_NO,STATUS_CD,CREATE_TS,AUTHORIZED_BY_TX,PUBLISH_TS,DOCK_TX,REQUIRED_TS,REQUIRED_QTY,IN_CURRENCY_ID");
		sfrom.append(" from (");
		// Each authorization joins to one demand through rl_demand_id, the demand supplies
		// buyer-supplier, part, facility and ship-to, and the creator comes from create_user_id;
		// rows missing any of these links drop out of the list.
		sfrom.append("SELECT pf.pf_authorization_id, bs.ez_buyer_supplier_id, bs.ez_buyer_id, d.rl_demand_id, f.ez_facility_id, st.ez_ship_to_id, bpm.pt_buyer_part_mstr_id, uc.ez_user_contact_id, f.facility_nm, st.ship_to_nm, bs.buyer_supplier_nm, bpm.buyer_part_no_tx, pf.aetc_id_tx, uc.user_nm, pf.estimated_cost_no, pf.actual_cost_no, pf.status_cd, pf.create_ts, pf.authorized_by_tx, pf.publish_ts, pf.dock_tx, pf.required_ts, pf.required_qty, pf.in_currency_id FROM pf_authorization pf, rl_demand d, ez_facility f, ez_ship_to st, ez_buyer_supplier bs, pt_buyer_part_mstr bpm, ez_user_contact uc WHERE pf.rl_demand_id = d.rl_demand_id AND d.ez_buyer_supplier_id = bs.ez_buyer_supplier_id AND d.pt_buyer_part_mstr_id = bpm.pt_buyer_part_mstr_id AND d.ez_facility_id = f.ez_facility_id AND d.ez_ship_to_id = st.ez_ship_to_id AND pf.create_user_id = uc.ez_user_contact_id AND pf.status_cd = 'P' AND pf.sc_shipper_hdr_id IS NULL ");
		sfrom.append(") x");
		// Whatever getLockStrategy returns follows ') x' directly, with no space added here.
		sfrom.append(getLockStrategy());
		return sfrom;
	}
	
	protected StringBuffer selectCount() {//Same as View
		// Counts rows of the same inner query as selectFrom, left unaliased here and with no lock
		// clause.
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		return sfrom.append(" ( SELECT pf.pf_authorization_id, bs.ez_buyer_supplier_id, bs.ez_buyer_id, d.rl_demand_id, f.ez_facility_id, st.ez_ship_to_id, bpm.pt_buyer_part_mstr_id, uc.ez_user_contact_id, f.facility_nm, st.ship_to_nm, bs.buyer_supplier_nm, bpm.buyer_part_no_tx, pf.aetc_id_tx, uc.user_nm, pf.estimated_cost_no, pf.actual_cost_no, pf.status_cd, pf.create_ts, pf.authorized_by_tx, pf.publish_ts, pf.dock_tx, pf.required_ts, pf.required_qty, pf.in_currency_id FROM pf_authorization pf, rl_demand d, ez_facility f, ez_ship_to st, ez_buyer_supplier bs, pt_buyer_part_mstr bpm, ez_user_contact uc WHERE pf.rl_demand_id = d.rl_demand_id AND d.ez_buyer_supplier_id = bs.ez_buyer_supplier_id AND d.pt_buyer_part_mstr_id = bpm.pt_buyer_part_mstr_id AND d.ez_facility_id = f.ez_facility_id AND d.ez_ship_to_id = st.ez_ship_to_id AND pf.create_user_id = uc.ez_user_contact_id AND pf.status_cd = 'P' AND pf.sc_shipper_hdr_id IS NULL )");
	}
}
