/*
 * Builds SQL Server query text for a view that links each authorization to its demand, part,
 * facility, ship-to, buyer-supplier, shipper and latest ASN. It yields two queries: one returns
 * the rows and one counts them. Both wrap the same three-branch UNION in a derived table named x.
 * The row query lists fourteen columns from x and then appends getLockStrategy(); the count query
 * counts the rows of x and appends nothing after it. Each builder creates a new StringBuffer on
 * every call, so no state is shared between calls.
 */
package com.zalvoto.supplyWeb.dao.emc;

import com.zalvoto.supplyWeb.account.User;

/**
 * Changes only the SQL text and the lock string; all other behaviour comes from the parent class.
 */
public class EmcPfStatusCountViewDaoSqlServer extends EmcPfStatusCountViewDaoImpl {
	/**
	 * Package-private, so only code in this package can create it; the user is passed unchanged to
	 * the parent constructor.
	 */
	EmcPfStatusCountViewDaoSqlServer (User user) {
		super(user);
	}
	
	/**
	 * Returns two spaces, so the text appended after the derived table in selectFrom adds no table
	 * hint or locking clause, only whitespace.
	 */
	public String getLockStrategy() {
		return "  ";
	}
	
	/**
	 * Returns the buffer itself rather than a String, ending just after the alias x and the lock
	 * string.
	 */
	protected StringBuffer selectFrom () {
		// These outer names must match the column names of the first UNION branch, including the
		// aliases auth_status_cd and shipper_status_cd. SQL Server takes a UNION's column names
		// from its first SELECT, so renaming a column there without changing this list breaks the
		// query.
		StringBuffer sfrom = new StringBuffer(
				"select EZ_USER_CONTACT_ID,EZ_BUYER_ID,EV_EMC_TRANS_TYPE_ID," +
				"PT_BUYER_PART_MSTR_ID,PF_AUTHORIZATION_ID,AUTH_STATUS_CD,EZ_FACILITY_ID,"
				+"EZ_SHIP_TO_ID,EZ_BUYER_SUPPLIER_ID,SC_ASN_ID,CREATE_TS,SC_SHIPPER_HDR_ID,SHIPPER_STATUS_CD,RL_DEMAND_ID");

		// SQL Server requires an alias on a subquery in FROM, which is why the closing parenthesis
		// is followed by x. UNION, unlike UNION ALL, removes duplicate rows across all three
		// branches and within each one. This also collapses repeats caused by the
		// SC_SHIPPER_LINE_ITEM join, which adds no columns.
		sfrom.append(" from (");
		// The first branch takes tolerances whose PG header has detail rows and reaches the part
		// through PG_DETAIL. The second takes tolerances whose header has no detail rows and pairs
		// them with buyer parts whose contact, in the same buyer, has no header with detail for
		// that part. The third does the same, but finds parts through PT_PART_XREF and contacts
		// through the supplier side of EZ_BUYER_SUPPLIER. Each branch must keep the same column
		// count and order.
		sfrom.append("SELECT " + 
				" pgh.ez_user_contact_id, " + 
				" part.ez_buyer_id, " + 
				" tol.ev_emc_trans_type_id," + 
				" pgd.pt_buyer_part_mstr_id, " + 
				" auth.PF_AUTHORIZATION_ID," + 
				" auth.status_cd auth_status_cd," + 
				" fac.ez_facility_id," + 
				" sto.ez_ship_to_id," + 
				" bSup.ez_buyer_supplier_id," + 
				" asn.sc_asn_id," +
				" asn.create_ts," +
				" shipper.sc_shipper_hdr_id," + 
				" shipper.status_cd shipper_status_cd," + 
				" dmd.rl_demand_id" + 
				" FROM" + 
				" EV_PG_TOLERANCE tol, " + 
				" PG_DETAIL pgd, " + 
				" PT_BUYER_PART_MSTR part, " + 
				" PG_HEADER pgh, " + 
				" PF_AUTHORIZATION auth" + 
				" LEFT OUTER JOIN SC_SHIPPER_HDR shipper ON auth.sc_shipper_hdr_id = shipper.sc_shipper_hdr_id" + 
				" LEFT OUTER JOIN SC_ASN asn ON shipper.sc_shipper_hdr_id = asn.sc_shipper_hdr_id" + 
				" LEFT OUTER JOIN SC_SHIPPER_LINE_ITEM sli ON auth.pf_authorization_id = sli.pf_authorization_id, " + 
				" EZ_FACILITY fac, " + 
				" EZ_SHIP_TO sto, " + 
				" EZ_BUYER_SUPPLIER bSup, " + 
				" RL_DEMAND dmd" + 
				" WHERE tol.pg_header_id = pgd.pg_header_id" + 
				" AND pgd.pt_buyer_part_mstr_id = part.pt_buyer_part_mstr_id" + 
				" AND pgh.pg_header_id = pgd.pg_header_id" + 
				" AND part.pt_buyer_part_mstr_id = dmd.pt_buyer_part_mstr_id" + 
				" AND dmd.ez_facility_id = fac.ez_facility_id " + 
				" AND dmd.ez_buyer_supplier_id = bSup.ez_buyer_supplier_id "  + 
				" AND sto.ez_ship_to_id = dmd.ez_ship_to_id" + 
				" AND auth.rl_demand_id = dmd.rl_demand_id" + 
				" AND (asn.sc_asn_id =(SELECT MAX(sc_asn_id) FROM SC_ASN asn1 WHERE asn1.sc_shipper_hdr_id = shipper.sc_shipper_hdr_id) OR auth.sc_shipper_hdr_id IS NULL OR asn.sc_asn_id IS NULL)" + 
				" UNION " + 
				" SELECT " + 
				" pgh.ez_user_contact_id, " + 
				" t1.ez_buyer_id, " + 
				" tol.ev_emc_trans_type_id," + 
				" t1.pt_buyer_part_mstr_id, " + 
				" auth.PF_AUTHORIZATION_ID," + 
				" auth.status_cd auth_status_cd," + 
				" fac.ez_facility_id," + 
				" sto.ez_ship_to_id," + 
				" bSup.ez_buyer_supplier_id," + 
				" asn.sc_asn_id," +
				" asn.create_ts," +
				" shipper.sc_shipper_hdr_id," + 
				" shipper.status_cd shipper_status_cd," + 
				" dmd.rl_demand_id" + 
				" FROM" + 
				" (SELECT ev_pg_tolerance_id, ev_emc_trans_type_id, pg_header_id FROM EV_PG_TOLERANCE t WHERE NOT EXISTS (SELECT 'X' FROM PG_DETAIL d WHERE t.pg_header_id = d.pg_header_id)) tol, " + 
				" PG_HEADER pgh," + 
				" (SELECT pt_buyer_part_mstr_id, pt.ez_buyer_id, cont.ez_user_contact_id FROM PT_BUYER_PART_MSTR pt,EZ_USER_CONTACT cont WHERE NOT EXISTS (SELECT 'X' FROM PG_DETAIL pd, PG_HEADER ph WHERE pt.pt_buyer_part_mstr_id = pd.pt_buyer_part_mstr_id AND pd.pg_header_id = ph.pg_header_id AND " + 
				" cont.ez_user_contact_id = ph.ez_user_contact_id)" + 
				" AND cont.ez_buyer_id = pt.ez_buyer_id) t1, " + 
				" PF_AUTHORIZATION auth" + 
				" LEFT OUTER JOIN SC_SHIPPER_HDR shipper ON auth.sc_shipper_hdr_id = shipper.sc_shipper_hdr_id" + 
				" LEFT OUTER JOIN SC_ASN asn ON shipper.sc_shipper_hdr_id = asn.sc_shipper_hdr_id" + 
				" LEFT OUTER JOIN SC_SHIPPER_LINE_ITEM sli ON auth.pf_authorization_id = sli.pf_authorization_id, " + 
				" EZ_FACILITY fac, " + 
				" EZ_SHIP_TO sto, " + 
				" EZ_BUYER_SUPPLIER bSup, " + 
				" RL_DEMAND dmd" + 
				" WHERE pgh.pg_header_id = tol.pg_header_id" + 
				" AND pgh.ez_user_contact_id = t1.ez_user_contact_id" + 
				" AND dmd.ez_facility_id = fac.ez_facility_id " + 
				" AND dmd.ez_buyer_supplier_id = bSup.ez_buyer_supplier_id "  + 
				" AND auth.rl_demand_id = dmd.rl_demand_id" + 
				" AND sto.ez_ship_to_id = dmd.ez_ship_to_id" + 
				" AND t1.pt_buyer_part_mstr_id = dmd.pt_buyer_part_mstr_id" + 
				" AND (asn.sc_asn_id =(SELECT MAX(sc_asn_id) FROM SC_ASN asn1 WHERE asn1.sc_shipper_hdr_id = shipper.sc_shipper_hdr_id) OR auth.sc_shipper_hdr_id IS NULL OR asn.sc_asn_id IS NULL)" + 
				" UNION " + 
				" SELECT " + 
				" pgh.ez_user_contact_id, " + 
				" t1.ez_buyer_id, " + 
				" tol.ev_emc_trans_type_id," + 
				" t1.pt_buyer_part_mstr_id, " + 
				" auth.PF_AUTHORIZATION_ID," + 
				" auth.status_cd auth_status_cd," + 
				" fac.ez_facility_id," + 
				" sto.ez_ship_to_id," + 
				" bSup.ez_buyer_supplier_id," + 
				" asn.sc_asn_id," +
				" asn.create_ts," +
				" shipper.sc_shipper_hdr_id," + 
				" shipper.status_cd shipper_status_cd," + 
				" dmd.rl_demand_id" + 
				" FROM" + 
				" (SELECT ev_pg_tolerance_id, ev_emc_trans_type_id, pg_header_id FROM EV_PG_TOLERANCE t WHERE NOT EXISTS (SELECT 'X' FROM PG_DETAIL d WHERE t.pg_header_id = d.pg_header_id)) tol, " + 
				" PG_HEADER pgh," + 
				" (SELECT pt_buyer_part_mstr_id, bs.ez_buyer_id, cont.ez_user_contact_id FROM PT_PART_XREF pt,EZ_BUYER_SUPPLIER bs,EZ_USER_CONTACT cont WHERE NOT EXISTS (SELECT 'X' FROM PG_DETAIL pd, PG_HEADER ph WHERE pt.pt_buyer_part_mstr_id = pd.pt_buyer_part_mstr_id AND pd.pg_header_id = ph.pg_header_id AND " + 
				" cont.ez_user_contact_id = ph.ez_user_contact_id)" + 
				" AND cont.ez_supplier_id = bs.ez_supplier_id AND bs.ez_buyer_supplier_id = pt.ez_buyer_supplier_id ) t1, " + 
				" PF_AUTHORIZATION auth" + 
				" LEFT OUTER JOIN SC_SHIPPER_HDR shipper ON auth.sc_shipper_hdr_id = shipper.sc_shipper_hdr_id" + 
				" LEFT OUTER JOIN SC_ASN asn ON shipper.sc_shipper_hdr_id = asn.sc_shipper_hdr_id" + 
				" LEFT OUTER JOIN SC_SHIPPER_LINE_ITEM sli ON auth.pf_authorization_id = sli.pf_authorization_id, " + 
				" EZ_FACILITY fac, " + 
				" EZ_SHIP_TO sto, " + 
				" EZ_BUYER_SUPPLIER bSup, " + 
				" RL_DEMAND dmd" + 
				" WHERE pgh.pg_header_id = tol.pg_header_id" + 
				" AND pgh.ez_user_contact_id = t1.ez_user_contact_id" + 
				" AND dmd.ez_facility_id = fac.ez_facility_id " + 
				" AND dmd.ez_buyer_supplier_id = bSup.ez_buyer_supplier_id "  + 
				" AND auth.rl_demand_id = dmd.rl_demand_id" + 
				" AND sto.ez_ship_to_id = dmd.ez_ship_to_id" + 
				" AND t1.pt_buyer_part_mstr_id = dmd.pt_buyer_part_mstr_id" + 
				" AND (asn.sc_asn_id =(SELECT MAX(sc_asn_id) FROM SC_ASN asn1 WHERE asn1.sc_shipper_hdr_id = shipper.sc_shipper_hdr_id) OR auth.sc_shipper_hdr_id IS NULL OR asn.sc_asn_id IS NULL)" + 
				" ) x "); 
		// The lock string is added after the derived table alias, so any text appended to the
		// returned buffer follows these two spaces.
		sfrom.append(getLockStrategy());
		
		return sfrom;
	}
	
	/**
	 * Repeats the UNION text of selectFrom word for word instead of sharing it, so a change to one
	 * branch must be made in both methods. Otherwise the count and the rows will disagree.
	 */
	protected StringBuffer selectCount () {
		StringBuffer sfrom = new StringBuffer(
				"select count('1') from " );

		// The ASN condition keeps at most one ASN per shipper. For example, a shipper with ASNs 10
		// and 12 gives the row with 12, because MAX(sc_asn_id) is 12. An authorization with no
		// shipper is kept through auth.sc_shipper_hdr_id IS NULL. A shipper with no ASN is kept
		// through asn.sc_asn_id IS NULL, because the outer join leaves asn null. Without these two
		// null tests, the comparison with the subquery would fail on nulls and drop such rows.
		return sfrom.append("( SELECT " + 
				" pgh.ez_user_contact_id, " + 
				" part.ez_buyer_id, " + 
				" tol.ev_emc_trans_type_id," + 
				" pgd.pt_buyer_part_mstr_id, " + 
				" auth.PF_AUTHORIZATION_ID," + 
				" auth.status_cd auth_status_cd," + 
				" fac.ez_facility_id," + 
				" sto.ez_ship_to_id," + 
				" bSup.ez_buyer_supplier_id," + 
				" asn.sc_asn_id," +
				" asn.create_ts," +
				" shipper.sc_shipper_hdr_id," + 
				" shipper.status_cd shipper_status_cd," + 
				" dmd.rl_demand_id" + 
				" FROM" + 
				" EV_PG_TOLERANCE tol, " + 
				" PG_DETAIL pgd, " + 
				" PT_BUYER_PART_MSTR part, " + 
				" PG_HEADER pgh, " + 
				" PF_AUTHORIZATION auth" + 
				" LEFT OUTER JOIN SC_SHIPPER_HDR shipper ON auth.sc_shipper_hdr_id = shipper.sc_shipper_hdr_id" + 
				" LEFT OUTER JOIN SC_ASN asn ON shipper.sc_shipper_hdr_id = asn.sc_shipper_hdr_id" + 
				" LEFT OUTER JOIN SC_SHIPPER_LINE_ITEM sli ON auth.pf_authorization_id = sli.pf_authorization_id, " + 
				" EZ_FACILITY fac, " + 
				" EZ_SHIP_TO sto, " + 
				" EZ_BUYER_SUPPLIER bSup, " + 
				" RL_DEMAND dmd" + 
				" WHERE tol.pg_header_id = pgd.pg_header_id" + 
				" AND pgd.pt_buyer_part_mstr_id = part.pt_buyer_part_mstr_id" + 
				" AND pgh.pg_header_id = pgd.pg_header_id" + 
				" AND part.pt_buyer_part_mstr_id = dmd.pt_buyer_part_mstr_id" + 
				" AND dmd.ez_facility_id = fac.ez_facility_id " + 
				" AND dmd.ez_buyer_supplier_id = bSup.ez_buyer_supplier_id "  + 
				" AND sto.ez_ship_to_id = dmd.ez_ship_to_id" + 
				" AND auth.rl_demand_id = dmd.rl_demand_id" + 
				" AND (asn.sc_asn_id =(SELECT MAX(sc_asn_id) FROM SC_ASN asn1 WHERE asn1.sc_shipper_hdr_id = shipper.sc_shipper_hdr_id) OR auth.sc_shipper_hdr_id IS NULL OR asn.sc_asn_id IS NULL)" + 
				" UNION " + 
				" SELECT " + 
				" pgh.ez_user_contact_id, " + 
				" t1.ez_buyer_id, " + 
				" tol.ev_emc_trans_type_id," + 
				" t1.pt_buyer_part_mstr_id, " + 
				" auth.PF_AUTHORIZATION_ID," + 
				" auth.status_cd auth_status_cd," + 
				" fac.ez_facility_id," + 
				" sto.ez_ship_to_id," + 
				" bSup.ez_buyer_supplier_id," + 
				" asn.sc_asn_id," +
				" asn.create_ts," +
				" shipper.sc_shipper_hdr_id," + 
				" shipper.status_cd shipper_status_cd," + 
				" dmd.rl_demand_id" + 
				" FROM" + 
				" (SELECT ev_pg_tolerance_id, ev_emc_trans_type_id, pg_header_id FROM EV_PG_TOLERANCE t WHERE NOT EXISTS (SELECT 'X' FROM PG_DETAIL d WHERE t.pg_header_id = d.pg_header_id)) tol, " + 
				" PG_HEADER pgh," + 
				" (SELECT pt_buyer_part_mstr_id, pt.ez_buyer_id, cont.ez_user_contact_id FROM PT_BUYER_PART_MSTR pt,EZ_USER_CONTACT cont WHERE NOT EXISTS (SELECT 'X' FROM PG_DETAIL pd, PG_HEADER ph WHERE pt.pt_buyer_part_mstr_id = pd.pt_buyer_part_mstr_id AND pd.pg_header_id = ph.pg_header_id AND " + 
				" cont.ez_user_contact_id = ph.ez_user_contact_id)" + 
				" AND cont.ez_buyer_id = pt.ez_buyer_id) t1, " + 
				" PF_AUTHORIZATION auth" + 
				" LEFT OUTER JOIN SC_SHIPPER_HDR shipper ON auth.sc_shipper_hdr_id = shipper.sc_shipper_hdr_id" + 
				" LEFT OUTER JOIN SC_ASN asn ON shipper.sc_shipper_hdr_id = asn.sc_shipper_hdr_id" + 
				" LEFT OUTER JOIN SC_SHIPPER_LINE_ITEM sli ON auth.pf_authorization_id = sli.pf_authorization_id, " + 
				" EZ_FACILITY fac, " + 
				" EZ_SHIP_TO sto, " + 
				" EZ_BUYER_SUPPLIER bSup, " + 
				" RL_DEMAND dmd" + 
				" WHERE pgh.pg_header_id = tol.pg_header_id" + 
				" AND pgh.ez_user_contact_id = t1.ez_user_contact_id" + 
				" AND dmd.ez_facility_id = fac.ez_facility_id " + 
				" AND dmd.ez_buyer_supplier_id = bSup.ez_buyer_supplier_id "  + 
				" AND auth.rl_demand_id = dmd.rl_demand_id" + 
				" AND sto.ez_ship_to_id = dmd.ez_ship_to_id" + 
				" AND t1.pt_buyer_part_mstr_id = dmd.pt_buyer_part_mstr_id" + 
				" AND (asn.sc_asn_id =(SELECT MAX(sc_asn_id) FROM SC_ASN asn1 WHERE asn1.sc_shipper_hdr_id = shipper.sc_shipper_hdr_id) OR auth.sc_shipper_hdr_id IS NULL OR asn.sc_asn_id IS NULL)" + 
				" UNION " + 
				" SELECT " + 
				" pgh.ez_user_contact_id, " + 
				" t1.ez_buyer_id, " + 
				" tol.ev_emc_trans_type_id," + 
				" t1.pt_buyer_part_mstr_id, " + 
				" auth.PF_AUTHORIZATION_ID," + 
				" auth.status_cd auth_status_cd," + 
				" fac.ez_facility_id," + 
				" sto.ez_ship_to_id," + 
				" bSup.ez_buyer_supplier_id," + 
				" asn.sc_asn_id," +
				" asn.create_ts," +
				" shipper.sc_shipper_hdr_id," + 
				" shipper.status_cd shipper_status_cd," + 
				" dmd.rl_demand_id" + 
				" FROM" + 
				" (SELECT ev_pg_tolerance_id, ev_emc_trans_type_id, pg_header_id FROM EV_PG_TOLERANCE t WHERE NOT EXISTS (SELECT 'X' FROM PG_DETAIL d WHERE t.pg_header_id = d.pg_header_id)) tol, " + 
				" PG_HEADER pgh," + 
				" (SELECT pt_buyer_part_mstr_id, bs.ez_buyer_id, cont.ez_user_contact_id FROM PT_PART_XREF pt,EZ_BUYER_SUPPLIER bs,EZ_USER_CONTACT cont WHERE NOT EXISTS (SELECT 'X' FROM PG_DETAIL pd, PG_HEADER ph WHERE pt.pt_buyer_part_mstr_id = pd.pt_buyer_part_mstr_id AND pd.pg_header_id = ph.pg_header_id AND " + 
				" cont.ez_user_contact_id = ph.ez_user_contact_id)" + 
				" AND cont.ez_supplier_id = bs.ez_supplier_id AND bs.ez_buyer_supplier_id = pt.ez_buyer_supplier_id ) t1, " + 
				" PF_AUTHORIZATION auth" + 
				" LEFT OUTER JOIN SC_SHIPPER_HDR shipper ON auth.sc_shipper_hdr_id = shipper.sc_shipper_hdr_id" + 
				" LEFT OUTER JOIN SC_ASN asn ON shipper.sc_shipper_hdr_id = asn.sc_shipper_hdr_id" + 
				" LEFT OUTER JOIN SC_SHIPPER_LINE_ITEM sli ON auth.pf_authorization_id = sli.pf_authorization_id, " + 
				" EZ_FACILITY fac, " + 
				" EZ_SHIP_TO sto, " + 
				" EZ_BUYER_SUPPLIER bSup, " + 
				" RL_DEMAND dmd" + 
				" WHERE pgh.pg_header_id = tol.pg_header_id" + 
				" AND pgh.ez_user_contact_id = t1.ez_user_contact_id" + 
				" AND dmd.ez_facility_id = fac.ez_facility_id " + 
				" AND dmd.ez_buyer_supplier_id = bSup.ez_buyer_supplier_id "  + 
				" AND auth.rl_demand_id = dmd.rl_demand_id" + 
				" AND sto.ez_ship_to_id = dmd.ez_ship_to_id" + 
				" AND t1.pt_buyer_part_mstr_id = dmd.pt_buyer_part_mstr_id" + 
				" AND (asn.sc_asn_id =(SELECT MAX(sc_asn_id) FROM SC_ASN asn1 WHERE asn1.sc_shipper_hdr_id = shipper.sc_shipper_hdr_id) OR auth.sc_shipper_hdr_id IS NULL OR asn.sc_asn_id IS NULL)" + 
				"  " + 
				" ) x "); 
	}


}
