/*
 * Builds the Oracle SQL for the shared DAO base class. Both statements wrap one three-table join
 * as an inline view, so the filter and order-by text names the view's columns.
 */
package com.zalvoto.supplyWeb.dao.pf;

import com.zalvoto.supplyWeb.account.User;

public class PfReasonSecurityViewDaoOracle extends PfReasonSecurityViewDaoImpl {
    PfReasonSecurityViewDaoOracle(User securityContext) {
        super(securityContext);
    }
    
    protected StringBuffer selectFrom() {
        // Column order must match the order loadCollection reads them. The view lists
        // buyer-supplier before facility, so this outer list swaps them back.
        StringBuffer sfrom = new StringBuffer("select PF_REASON_ID,EZ_FACILITY_ID,EZ_BUYER_SUPPLIER_ID,EZ_BUYER_ID,EZ_SUPPLIER_ID");
        sfrom.append(" from (");
        sfrom.append("select reas.PF_REASON_ID, facsup.EZ_BUYER_SUPPLIER_ID, facsup.EZ_FACILITY_ID, buysup.EZ_BUYER_ID, buysup.EZ_SUPPLIER_ID from PF_REASON reas, EZ_FACILITY_SUPPLIER facsup, ez_buyer_supplier buysup where reas.EZ_BUYER_ID = buysup.EZ_BUYER_ID and buysup.EZ_BUYER_SUPPLIER_ID = facsup.EZ_BUYER_SUPPLIER_ID ) x");
        // The inherited single space keeps alias x apart from the "WHERE " that load() appends.
        sfrom.append(getLockStrategy());
        return sfrom;
    }

    protected StringBuffer selectCount() {
        StringBuffer sfrom = new StringBuffer("select count('1') from ");
        return sfrom.append(" ( select reas.PF_REASON_ID, facsup.EZ_BUYER_SUPPLIER_ID, facsup.EZ_FACILITY_ID, buysup.EZ_BUYER_ID, buysup.EZ_SUPPLIER_ID from PF_REASON reas, EZ_FACILITY_SUPPLIER facsup, ez_buyer_supplier buysup where reas.EZ_BUYER_ID = buysup.EZ_BUYER_ID and buysup.EZ_BUYER_SUPPLIER_ID = facsup.EZ_BUYER_SUPPLIER_ID )");
    }
}
