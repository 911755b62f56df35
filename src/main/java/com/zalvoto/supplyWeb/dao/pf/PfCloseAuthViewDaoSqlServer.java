/*
 * Builds SQL Server text for the same joined view of authorizations, demand, facility, ship-to,
 * buyer-supplier, buyer part, user contact, reason and optional shipper header. selectFrom selects
 * the 27 columns from a derived table x and appends getLockStrategy. This class overrides
 * getLockStrategy to return only blank space, so no locking clause follows. selectCount wraps the
 * same join in a count.
 */
package com.zalvoto.supplyWeb.dao.pf;

import com.zalvoto.supplyWeb.account.User;

public class PfCloseAuthViewDaoSqlServer extends PfCloseAuthViewDaoImpl {

	PfCloseAuthViewDaoSqlServer(User user) {
		super(user);
	}

	/**
	 * Override for SQL Server: no locking directive is added to the query.
	 * 
	 * @return Returns a blank locking directive.
	 */
	public String getLockStrategy() {
		// Returning blank space adds no locking clause. Because it is whitespace, any text
		// concatenated after it stays separated from the alias x.
		return "  ";
	}

	/**
	 * 
	 * Returns select-from part of query, followed by the table/view locking
	 * directive from {@link #getLockStrategy()}.
	 * 
	 * @return Returns a StringBuffer with proper SQL statement.
	 */
	protected StringBuffer selectFrom() {
		StringBuffer sfrom = new StringBuffer(
				"select PF_AUTHORIZATION_ID,EZ_BUYER_SUPPLIER_ID,EZ_BUYER_ID,RL_DEMAND_ID,EZ_FACILITY_ID,EZ_SHIP_TO_ID,PT_BUYER_PART_MSTR_ID,EZ_USER_CONTACT_ID,PF_REASON_ID,FACILITY_NM,SHIP_TO_NM,BUYER_SUPPLIER_NM,BUYER_PART_NO_TX,AETC_ID_TX,USER_NM,ESTIMATED_COST_NO,ACTUAL_COST_NO,STATUS_CD,CREATE_TS,AUTHORIZED_BY_TX,PUBLISH_TS,DOCK_TX,REQUIRED_TS,USE_EXISTING_REQ_YN,SC_SHIPPER_HDR_ID,HDR_STATUS_CD,IN_CURRENCY_ID");
		sfrom.append(" from (");

		// The shipper header is joined with an ANSI left join, so authorizations without a header
		// still appear with null header columns. The left join is written directly after
		// pf_authorization because an ON clause may name only tables in its own join chain, not
		// the tables listed after the following commas.
		sfrom.append(
				"SELECT pfa.pf_authorization_id, ezbs.ez_buyer_supplier_id, ezbs.ez_buyer_id, dmd.rl_demand_id, ezf.ez_facility_id, ezst.ez_ship_to_id, ptbpm.pt_buyer_part_mstr_id, ezuc.ez_user_contact_id, pfr.pf_reason_id, ezf.facility_nm, ezst.ship_to_nm, ezbs.buyer_supplier_nm, ptbpm.buyer_part_no_tx, pfa.aetc_id_tx, ezuc.user_nm, pfa.estimated_cost_no, pfa.actual_cost_no, pfa.status_cd, pfa.create_ts, pfa.AUTHORIZED_BY_TX, pfa.publish_ts, pfa.DOCK_TX, pfa.required_ts, Use_Existing_Req_Yn, hdr.sc_shipper_hdr_id, hdr.status_cd hdr_status_cd, pfa.in_currency_id FROM pf_authorization pfa left join sc_shipper_hdr hdr on pfa.sc_shipper_hdr_id = hdr.sc_shipper_hdr_id, rl_demand dmd, ez_facility ezf, ez_ship_to ezst, ez_buyer_supplier ezbs, pt_buyer_part_mstr ptbpm, ez_user_contact ezuc, pf_reason pfr WHERE pfa.rl_demand_id = dmd.rl_demand_id AND dmd.ez_buyer_supplier_id = ezbs.ez_buyer_supplier_id AND dmd.pt_buyer_part_mstr_id = ptbpm.pt_buyer_part_mstr_id AND dmd.ez_facility_id = ezf.ez_facility_id AND dmd.ez_ship_to_id = ezst.ez_ship_to_id AND pfa.create_user_id = ezuc.ez_user_contact_id AND pfa.pf_reason_id = pfr.pf_reason_id ");
		// The trailing space keeps the alias apart from the appended lock text.
		sfrom.append(") x ");
		sfrom.append(getLockStrategy()); // place locking directive if used
		return sfrom;
	}

	/**
	 * Returns select count part of query.
	 * 
	 * @return Returns a StringBuffer with proper SQL statement.
	 */
	protected StringBuffer selectCount() {
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		// SQL Server requires an alias on a derived table, hence the final x. The inner query must
		// match the one in selectFrom so the count equals the rows a load returns.
		return sfrom.append(
				"( SELECT pfa.pf_authorization_id, ezbs.ez_buyer_supplier_id, ezbs.ez_buyer_id, dmd.rl_demand_id, ezf.ez_facility_id, ezst.ez_ship_to_id, ptbpm.pt_buyer_part_mstr_id, ezuc.ez_user_contact_id, pfr.pf_reason_id, ezf.facility_nm, ezst.ship_to_nm, ezbs.buyer_supplier_nm, ptbpm.buyer_part_no_tx, pfa.aetc_id_tx, ezuc.user_nm, pfa.estimated_cost_no, pfa.actual_cost_no, pfa.status_cd, pfa.create_ts, pfa.AUTHORIZED_BY_TX, pfa.publish_ts, pfa.DOCK_TX, pfa.required_ts, Use_Existing_Req_Yn, hdr.sc_shipper_hdr_id, hdr.status_cd hdr_status_cd, pfa.in_currency_id FROM pf_authorization pfa left join sc_shipper_hdr hdr on pfa.sc_shipper_hdr_id = hdr.sc_shipper_hdr_id, rl_demand dmd, ez_facility ezf, ez_ship_to ezst, ez_buyer_supplier ezbs, pt_buyer_part_mstr ptbpm, ez_user_contact ezuc, pf_reason pfr WHERE pfa.rl_demand_id = dmd.rl_demand_id AND dmd.ez_buyer_supplier_id = ezbs.ez_buyer_supplier_id AND dmd.pt_buyer_part_mstr_id = ptbpm.pt_buyer_part_mstr_id AND dmd.ez_facility_id = ezf.ez_facility_id AND dmd.ez_ship_to_id = ezst.ez_ship_to_id AND pfa.create_user_id = ezuc.ez_user_contact_id AND pfa.pf_reason_id = pfr.pf_reason_id   ) x ");
	}

}
