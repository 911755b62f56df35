/*
 * Builds the SQL Server versions of the same joined view. They differ from the Oracle ones in
 * spacing and in naming the counted view x.
 */
package com.zalvoto.supplyWeb.dao.pf;

import com.zalvoto.supplyWeb.account.User;

public class PfReasonSecurityViewDaoSqlServer extends PfReasonSecurityViewDaoImpl{
    PfReasonSecurityViewDaoSqlServer(User securityContext) {
        super(securityContext);
    }
    
    /**
     * These two spaces follow the view alias. load() adds "WHERE " with no leading space, so this
     * gap keeps the alias separate from it.
     */
    public String getLockStrategy() {
        return "  ";
    }
    
    protected StringBuffer selectFrom() {
        StringBuffer sfrom = new StringBuffer("select PF_REASON_ID,EZ_FACILITY_ID,EZ_BUYER_SUPPLIER_ID,EZ_BUYER_ID,EZ_SUPPLIER_ID");
        sfrom.append(" from (");
        sfrom.append("select reas.PF_REASON_ID, facsup.EZ_BUYER_SUPPLIER_ID, facsup.EZ_FACILITY_ID, buysup.EZ_BUYER_ID, buysup.EZ_SUPPLIER_ID from PF_REASON reas, EZ_FACILITY_SUPPLIER facsup, ez_buyer_supplier buysup where reas.EZ_BUYER_ID = buysup.EZ_BUYER_ID and buysup.EZ_BUYER_SUPPLIER_ID = facsup.EZ_BUYER_SUPPLIER_ID ) x ");
        sfrom.append(getLockStrategy());
        return sfrom;
    }

    protected StringBuffer selectCount() {
        StringBuffer sfrom = new StringBuffer("select count('1') from ");
        // SQL Server rejects a derived table without an alias, so the counted view is named x
        // here.
        return sfrom.append("( select reas.PF_REASON_ID, facsup.EZ_BUYER_SUPPLIER_ID, facsup.EZ_FACILITY_ID, buysup.EZ_BUYER_ID, buysup.EZ_SUPPLIER_ID from PF_REASON reas, EZ_FACILITY_SUPPLIER facsup, ez_buyer_supplier buysup where reas.EZ_BUYER_ID = buysup.EZ_BUYER_ID and buysup.EZ_BUYER_SUPPLIER_ID = facsup.EZ_BUYER_SUPPLIER_ID   ) x ");
    }
}
