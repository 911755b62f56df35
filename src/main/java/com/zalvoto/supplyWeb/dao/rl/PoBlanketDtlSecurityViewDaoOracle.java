/*
 * Oracle form of the view query: the row and count statements wrap the same four-table join,
 * detail to header to facility-supplier to buyer-supplier, as an inline view, so filter and
 * security predicates can name its columns directly.
 */
package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.account.User;

public class PoBlanketDtlSecurityViewDaoOracle extends PoBlanketDtlSecurityViewDaoImpl {
    PoBlanketDtlSecurityViewDaoOracle(User user) {
        	super(user);
    }

    protected StringBuffer selectFrom() {

        // The eight columns are listed in the order loadCollection reads them.
        StringBuffer sfrom = new StringBuffer("select PO_BLANKET_DETAIL_ID,PO_BLANKET_HEADER_ID,EZ_FACILITY_SUPPLIER_ID,EZ_FACILITY_ID,EZ_BUYER_SUPPLIER_ID,EZ_SHIP_TO_ID,EZ_BUYER_ID,EZ_SUPPLIER_ID");
        sfrom.append(" from (");

        sfrom.append("SELECT pobd.PO_BLANKET_DETAIL_ID, pobh.PO_BLANKET_HEADER_ID, pobh.EZ_FACILITY_SUPPLIER_ID, efs.EZ_FACILITY_ID, efs.EZ_BUYER_SUPPLIER_ID, pobh.EZ_SHIP_TO_ID, ebs.EZ_BUYER_ID, ebs.EZ_SUPPLIER_ID FROM PO_BLANKET_DETAIL pobd, PO_BLANKET_HEADER pobh, EZ_FACILITY_SUPPLIER efs, EZ_BUYER_SUPPLIER ebs WHERE pobd.PO_BLANKET_HEADER_ID = pobh.PO_BLANKET_HEADER_ID AND pobh.EZ_FACILITY_SUPPLIER_ID = efs.EZ_FACILITY_SUPPLIER_ID AND efs.EZ_BUYER_SUPPLIER_ID = ebs.EZ_BUYER_SUPPLIER_ID"); 
        sfrom.append(" ) x");
        // The inherited lock strategy adds the trailing space between the alias and a following
        // WHERE.
        sfrom.append(getLockStrategy());

        return sfrom;
    }
    
    protected StringBuffer selectCount() {

        // This inline view has no alias; filterLoadCount appends ' where ' and the predicates
        // right after it.
        StringBuffer sfrom = new StringBuffer("select count('1') from ");

        return sfrom.append(" ( SELECT pobd.PO_BLANKET_DETAIL_ID, pobh.PO_BLANKET_HEADER_ID, pobh.EZ_FACILITY_SUPPLIER_ID, efs.EZ_FACILITY_ID, efs.EZ_BUYER_SUPPLIER_ID, pobh.EZ_SHIP_TO_ID, ebs.EZ_BUYER_ID, ebs.EZ_SUPPLIER_ID FROM PO_BLANKET_DETAIL pobd, PO_BLANKET_HEADER pobh, EZ_FACILITY_SUPPLIER efs, EZ_BUYER_SUPPLIER ebs WHERE pobd.PO_BLANKET_HEADER_ID = pobh.PO_BLANKET_HEADER_ID AND pobh.EZ_FACILITY_SUPPLIER_ID = efs.EZ_FACILITY_SUPPLIER_ID AND efs.EZ_BUYER_SUPPLIER_ID = ebs.EZ_BUYER_SUPPLIER_ID )");
    }    
}
