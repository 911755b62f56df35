/*
 * Builds the SQL Server SQL text for the same authorization view as the Oracle variant. ANSI LEFT
 * OUTER JOINs handle the optional shipper, ASN and shipper line item tables, and the other tables
 * are comma-joined with WHERE conditions. selectFrom wraps the joined query as derived table x,
 * lists its aliased columns and appends getLockStrategy, which this class overrides to return
 * blank text. selectCount counts the rows of a separately written copy of the same inner query, so
 * both copies must change together.
 */
package com.zalvoto.supplyWeb.dao.emc;

import com.zalvoto.supplyWeb.account.User;

/**
 * Differs from the Oracle variant in three ways: join syntax, a blank lock clause, and an aliased
 * count subquery.
 */
public class EmcPfViewDaoSqlServer extends EmcPfViewDaoImpl {


    /**
     * Package-private constructor; the user is passed to the superclass.
     */
    EmcPfViewDaoSqlServer(User user) {
        super(user);
    }
    
    /**
     * Returns two spaces instead of a lock clause, so the statement built by selectFrom ends with
     * only whitespace after the x alias.
     */
    public String getLockStrategy() {
        return "  ";
    }

	/**
	 * The upper-case outer names depend on the inner aliases auth_status_cd, asn_create_ts and
	 * shipper_status_cd to tell the two status_cd columns and create_ts apart. Renaming an inner
	 * alias means renaming it in this list as well.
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
				+ ",PT_BUYER_PART_MSTR_ID" + ",EZ_SUPPLIER_ID" + ",SUPPLIER_NM"
		);
		// Opens the derived table, which the closing text of the next append aliases as x.
		sfrom.append(" from (");
		// The three LEFT OUTER JOINs come first, and their ON clauses use only auth, shipper, asn
		// and sli. The comma-listed tables after them are joined through the WHERE clause, and an
		// ON clause naming one of them would not resolve. The OR group keeps only the highest
		// sc_asn_id per shipper: ASNs 10 and 12 on shipper 7 leave just the row for 12.
		// Authorizations with no shipper, or a shipper with no ASN, pass through the IS NULL
		// tests.
		sfrom.append("SELECT auth.PF_AUTHORIZATION_ID"
				+ ", auth.AETC_ID_TX"
				+ ", auth.DOCK_TX"
				+ ", auth.REQUIRED_QTY"
				+ ", auth.REQUIRED_TS"
				+ ", auth.actual_cost_no"
				+ ", auth.status_cd auth_status_cd"
				+ ", fac.facility_nm"
				+ ", fac.ez_facility_id"
	            + ", sto.ship_to_nm"
	            + ", sto.ez_ship_to_id"
				+ ", buy.buyer_nm"
				+ ", buy.ez_buyer_id"
				+ ", bSup.ez_buyer_supplier_id"
				+ ", bSup.buyer_supplier_nm"
				+ ", asn.sc_asn_id"
				+ ", asn.create_ts asn_create_ts"
				+ ", shipper.sc_shipper_hdr_id"
				+ ", shipper.shipper_id_tx"
				+ ", shipper.ship_arrival_ts"
				+ ", shipper.ship_ts"
				+ ", shipper.status_cd shipper_status_cd"
				+ ", sli.sc_shipper_line_item_id"
				+ ", sli.ship_qty_no"
				+ ", dmd.rl_demand_id"
				+ ", bPart.buyer_part_no_tx"
				+ ", bPart.pt_buyer_part_mstr_id"
	            + ", sup.ez_supplier_id" 
	            + ", sup.supplier_nm" 
				+ " FROM pf_authorization auth"
				+ " LEFT OUTER JOIN sc_shipper_hdr shipper ON auth.sc_shipper_hdr_id = shipper.sc_shipper_hdr_id"
				+ " LEFT OUTER JOIN sc_asn asn ON shipper.sc_shipper_hdr_id = asn.sc_shipper_hdr_id"
				+ " LEFT OUTER JOIN sc_shipper_line_item sli ON auth.pf_authorization_id = sli.pf_authorization_id"
				+ ", pt_buyer_part_mstr bPart"
				+ ", ez_facility fac"
				+ ", ez_ship_to sto"
				+ ", ez_buyer buy"
				+ ", ez_buyer_supplier bSup"
				+ ", rl_demand dmd"
	            + ", ez_supplier sup" 
				+ " WHERE buy.ez_buyer_id = bSup.ez_buyer_id"
				+ " AND fac.ez_buyer_id = buy.ez_buyer_id"
				+ " AND dmd.ez_facility_id = fac.ez_facility_id"
				+ " AND dmd.ez_buyer_supplier_id = bSup.ez_buyer_supplier_id"
				+ " AND auth.rl_demand_id = dmd.rl_demand_id"
	            + " AND sto.ez_ship_to_id = dmd.ez_ship_to_id"
				+ " AND bPart.pt_buyer_part_mstr_id = dmd.pt_buyer_part_mstr_id"
	            + " AND bSup.ez_supplier_id = sup.ez_supplier_id"
	            + " AND (asn.sc_asn_id =(SELECT MAX(sc_asn_id) FROM sc_asn asn1 WHERE asn1.sc_shipper_hdr_id = shipper.sc_shipper_hdr_id)" 
	            + " OR auth.sc_shipper_hdr_id is null"
			    + " OR asn.sc_asn_id IS NULL" 
                + ") ) x "
		 );

	    // Appends the overridden lock text; the space after x keeps it apart from the alias.
	    sfrom.append(getLockStrategy());
	    return sfrom;
    }
    
	/**
	 * Returns a one-value count of the rows the inner query yields, with no lock clause.
	 */
	protected StringBuffer selectCount() {
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		// SQL Server requires a derived table to carry an alias, hence the closing x that the
		// Oracle count omits. The joins and filters must match selectFrom's copy.
		return sfrom.append("( " 
			+ "SELECT auth.PF_AUTHORIZATION_ID"
			+ ", auth.AETC_ID_TX"
			+ ", auth.DOCK_TX"
			+ ", auth.REQUIRED_QTY"
			+ ", auth.REQUIRED_TS"
			+ ", auth.actual_cost_no"
			+ ", auth.status_cd auth_status_cd"
			+ ", fac.facility_nm"
			+ ", fac.ez_facility_id"
	        + ", sto.ship_to_nm"
	        + ", sto.ez_ship_to_id"
			+ ", buy.buyer_nm"
			+ ", buy.ez_buyer_id"
			+ ", bSup.ez_buyer_supplier_id"
			+ ", bSup.buyer_supplier_nm"
			+ ", asn.sc_asn_id"
			+ ", asn.create_ts asn_create_ts"
			+ ", shipper.sc_shipper_hdr_id"
			+ ", shipper.shipper_id_tx"
			+ ", shipper.ship_arrival_ts"
			+ ", shipper.ship_ts"
			+ ", shipper.status_cd shipper_status_cd"
			+ ", sli.sc_shipper_line_item_id"
			+ ", sli.ship_qty_no"
			+ ", dmd.rl_demand_id"
			+ ", bPart.buyer_part_no_tx"
			+ ", bPart.pt_buyer_part_mstr_id"
	        + ", sup.ez_supplier_id" 
	        + ", sup.supplier_nm" 
			+ " FROM pf_authorization auth"
			+ " LEFT OUTER JOIN sc_shipper_hdr shipper ON auth.sc_shipper_hdr_id = shipper.sc_shipper_hdr_id"
			+ " LEFT OUTER JOIN sc_asn asn ON shipper.sc_shipper_hdr_id = asn.sc_shipper_hdr_id"
			+ " LEFT OUTER JOIN sc_shipper_line_item sli ON auth.pf_authorization_id = sli.pf_authorization_id"
			+ ", pt_buyer_part_mstr bPart"
			+ ", ez_facility fac"
			+ ", ez_ship_to sto"
			+ ", ez_buyer buy"
			+ ", ez_buyer_supplier bSup"
			+ ", rl_demand dmd"
	        + ", ez_supplier sup" 
			+ " WHERE buy.ez_buyer_id = bSup.ez_buyer_id"
			+ " AND fac.ez_buyer_id = buy.ez_buyer_id"
			+ " AND dmd.ez_facility_id = fac.ez_facility_id"
			+ " AND dmd.ez_buyer_supplier_id = bSup.ez_buyer_supplier_id"
			+ " AND auth.rl_demand_id = dmd.rl_demand_id"
	        + " AND sto.ez_ship_to_id = dmd.ez_ship_to_id"
			+ " AND bPart.pt_buyer_part_mstr_id = dmd.pt_buyer_part_mstr_id"
	        + " AND bSup.ez_supplier_id = sup.ez_supplier_id"
	        + " AND (asn.sc_asn_id =(SELECT MAX(sc_asn_id) FROM sc_asn asn1 WHERE asn1.sc_shipper_hdr_id = shipper.sc_shipper_hdr_id)" 
	        + " OR auth.sc_shipper_hdr_id is null"
	        + " OR asn.sc_asn_id IS NULL)  "
	        + " ) x "
    	);
    }
}
