/*
 * Builds the Oracle SQL text for a view of authorization rows joined to their demand, facility,
 * ship-to, buyer, buyer-supplier, part and supplier rows, with optional shipper, ASN and shipper
 * line item data. selectFrom wraps the joined query as inline view x, picks its columns by alias
 * and appends getLockStrategy's text. selectCount counts the rows of a second, separately written
 * copy of the same inner query. A join or filter change made in one copy must be made in the
 * other, or the count will not match the rows returned.
 */
package com.zalvoto.supplyWeb.dao.emc;

import com.zalvoto.supplyWeb.account.User;

/**
 * Oracle variant: outer joins are written with the (+) marker rather than ANSI join syntax.
 */
public class EmcPfViewDaoOracle extends EmcPfViewDaoImpl {

    /**
     * Package-private, so only classes in this package can create it; the user is passed to the
     * superclass.
     */
    EmcPfViewDaoOracle(User user) {
        super(user);
    }

	/**
	 * The outer list names the inner query's output columns. The inner aliases auth_status_cd,
	 * asn_create_ts and shipper_status_cd keep the two status_cd columns and create_ts apart, so
	 * renaming an inner alias means renaming it here too. Unquoted Oracle identifiers are
	 * case-insensitive, so these upper-case names match the lower-case inner ones.
	 */
	protected StringBuffer selectFrom() {
		StringBuffer sfrom = new StringBuffer("select "
				+ "PF_AUTHORIZATION_ID" + ",AETC_ID_TX" + ",DOCK_TX" + ",REQUIRED_QTY" 
				+ ",REQUIRED_TS" + ",ACTUAL_COST_NO" + ",AUTH_STATUS_CD" + ",FACILITY_NM" 
				+ ",EZ_FACILITY_ID" + ",SHIP_TO_NM" + ",EZ_SHIP_TO_ID" + ",BUYER_NM" 
				+ ",EZ_BUYER_ID" + ",EZ_BUYER_SUPPLIER_ID" + ",BUYER_SUPPLIER_NM" 
				+ ",SC_ASN_ID" + ",ASN_CREATE_TS" + ",SC_SHIPPER_HDR_ID"  
				+ ",SHIPPER_ID_TX" + ",SHIP_ARRIVAL_TS" + ",SHIP_TS" + ",SHIPPER_STATUS_CD" 
				+ ",SC_SHIPPER_LINE_ITEM_ID" + ",SHIP_QTY_NO" + ",RL_DEMAND_ID" + ",BUYER_PART_NO_TX" 
				+ ",PT_BUYER_PART_MSTR_ID" + ",EZ_SUPPLIER_ID" + ",SUPPLIER_NM");
		// The inner query becomes an inline view, which the next append closes and aliases as x.
		sfrom.append(" from (");
		// The (+) on shipper, asn and sli makes those tables optional: an authorization with no
		// shipper header still yields a row, with nulls in their columns. The OR group keeps one
		// ASN per shipper. If shipper 7 has ASNs 10 and 12, the outer join yields two rows, and
		// only the row with sc_asn_id 12 matches the MAX subquery. Rows with no shipper, or a
		// shipper with no ASN, pass the IS NULL tests. The sli join is not reduced this way, so an
		// authorization with two line items gives two rows.
		sfrom.append("SELECT auth.PF_AUTHORIZATION_ID"
				+ " , auth.AETC_ID_TX"
				+ " , auth.DOCK_TX"
				+ " , auth.REQUIRED_QTY"
				+ " , auth.REQUIRED_TS"
				+ " , auth.actual_cost_no"
				+ " , auth.status_cd auth_status_cd"
				+ " , fac.facility_nm"
				+ " , fac.ez_facility_id"
                + " , sto.ship_to_nm"
                + " , sto.ez_ship_to_id"
				+ " , buy.buyer_nm"
				+ " , buy.ez_buyer_id"
				+ " , bSup.ez_buyer_supplier_id"
				+ " , bSup.buyer_supplier_nm"
				+ " , asn.sc_asn_id"
				+ " , asn.create_ts asn_create_ts"
				+ " , shipper.sc_shipper_hdr_id"
				+ " , shipper.shipper_id_tx"
				+ " , shipper.ship_arrival_ts"
				+ " , shipper.ship_ts"
				+ " , shipper.status_cd shipper_status_cd"
				+ " , sli.sc_shipper_line_item_id"
				+ " , sli.ship_qty_no"
				+ " , dmd.rl_demand_id"
				+ " , bPart.buyer_part_no_tx"
				+ " , bPart.pt_buyer_part_mstr_id"
                + " , sup.ez_supplier_id" 
                + " , sup.supplier_nm" 
				+ " FROM pf_authorization auth"
				+ " , pt_buyer_part_mstr bPart"
				+ " , ez_facility fac"
				+ " , ez_ship_to sto"
				+ " , ez_buyer buy"
				+ " , ez_buyer_supplier bSup"
				+ " , sc_shipper_hdr shipper" 
				+ " , sc_shipper_line_item sli" 
				+ " , sc_asn asn"
				+ " , rl_demand dmd"
                + " , ez_supplier sup" 
				+ " WHERE buy.ez_buyer_id = bSup.ez_buyer_id"
				+ " AND fac.ez_buyer_id = buy.ez_buyer_id"
				+ " AND dmd.ez_facility_id = fac.ez_facility_id"
				+ " AND dmd.ez_buyer_supplier_id = bSup.ez_buyer_supplier_id"
				+ " AND auth.rl_demand_id = dmd.rl_demand_id"
                + " AND sto.ez_ship_to_id = dmd.ez_ship_to_id"
				+ " AND bPart.pt_buyer_part_mstr_id = dmd.pt_buyer_part_mstr_id"
				+ " AND auth.sc_shipper_hdr_id = shipper.sc_shipper_hdr_id(+)"
				+ " AND shipper.sc_shipper_hdr_id = asn.sc_shipper_hdr_id(+)"
				+ " AND auth.pf_authorization_id = sli.pf_authorization_id(+)"
                + " AND bSup.ez_supplier_id = sup.ez_supplier_id"
                + " AND (asn.sc_asn_id = ( SELECT MAX(sc_asn_id) FROM sc_asn asn1 WHERE asn1.sc_shipper_hdr_id = shipper.sc_shipper_hdr_id )"
                + " OR auth.sc_shipper_hdr_id is null"
			    + " OR asn.sc_asn_id IS NULL" 
                + ") ) x"
		);
	    // Appended after the x alias, so whatever getLockStrategy returns ends the statement text.
	    sfrom.append(getLockStrategy());
	    return sfrom;
    }
    
	/**
	 * Has no column list and no lock clause, so the statement returns one number: how many rows
	 * selectFrom's inner query would produce.
	 */
	protected StringBuffer selectCount() {
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		// This inline view has no alias, which Oracle accepts. Its joins and OR filter group must
		// stay identical to selectFrom's for the two results to agree.
		return sfrom.append(" (" 
			+ " SELECT auth.PF_AUTHORIZATION_ID"
			+ " , auth.AETC_ID_TX"
			+ " , auth.DOCK_TX"
			+ " , auth.REQUIRED_QTY"
			+ " , auth.REQUIRED_TS"
			+ " , auth.actual_cost_no"
			+ " , auth.status_cd auth_status_cd"
			+ " , fac.facility_nm"
			+ " , fac.ez_facility_id"
            + " , sto.ship_to_nm"
            + " , sto.ez_ship_to_id"
			+ " , buy.buyer_nm"
			+ " , buy.ez_buyer_id"
			+ " , bSup.ez_buyer_supplier_id"
			+ " , bSup.buyer_supplier_nm"
			+ " , asn.sc_asn_id"
			+ " , asn.create_ts asn_create_ts"
			+ " , shipper.sc_shipper_hdr_id"
			+ " , shipper.shipper_id_tx"
			+ " , shipper.ship_arrival_ts"
			+ " , shipper.ship_ts"
			+ " , shipper.status_cd shipper_status_cd"
			+ " , sli.sc_shipper_line_item_id"
			+ " , sli.ship_qty_no"
			+ " , dmd.rl_demand_id"
			+ " , bPart.buyer_part_no_tx"
			+ " , bPart.pt_buyer_part_mstr_id"
            + " , sup.ez_supplier_id" 
            + " , sup.supplier_nm" 
			+ " FROM pf_authorization auth"
			+ " , pt_buyer_part_mstr bPart"
			+ " , ez_facility fac"
			+ " , ez_ship_to sto"
			+ " , ez_buyer buy"
			+ " , ez_buyer_supplier bSup"
			+ " , sc_shipper_hdr shipper" 
			+ " , sc_shipper_line_item sli" 
			+ " , sc_asn asn"
			+ " , rl_demand dmd"
            + " , ez_supplier sup" 
			+ " WHERE buy.ez_buyer_id = bSup.ez_buyer_id"
			+ " AND fac.ez_buyer_id = buy.ez_buyer_id"
			+ " AND dmd.ez_facility_id = fac.ez_facility_id"
			+ " AND dmd.ez_buyer_supplier_id = bSup.ez_buyer_supplier_id"
			+ " AND auth.rl_demand_id = dmd.rl_demand_id"
            + " AND sto.ez_ship_to_id = dmd.ez_ship_to_id"
			+ " AND bPart.pt_buyer_part_mstr_id = dmd.pt_buyer_part_mstr_id"
			+ " AND auth.sc_shipper_hdr_id = shipper.sc_shipper_hdr_id(+)"
			+ " AND shipper.sc_shipper_hdr_id = asn.sc_shipper_hdr_id(+)"
			+ " AND auth.pf_authorization_id = sli.pf_authorization_id(+)"
            + " AND bSup.ez_supplier_id = sup.ez_supplier_id"
            + " AND (asn.sc_asn_id = ( SELECT MAX(sc_asn_id) FROM sc_asn asn1 WHERE asn1.sc_shipper_hdr_id = shipper.sc_shipper_hdr_id )"
            + " OR auth.sc_shipper_hdr_id is null"
            + " OR asn.sc_asn_id IS NULL)"
            + " )");
    }
}
