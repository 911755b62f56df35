/*
 * Builds the Oracle SQL text for reading demand rows joined to their buyer-supplier pair, so each
 * row also carries the buyer and supplier ids. selectFrom and selectCount wrap the same inner
 * query, which keeps the count in step with the rows selected.
 */
package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.account.User;

/**
 * oracle code for RlDemandSecurityViewDao.java
 */
public class RlDemandSecurityViewDaoOracle extends RlDemandSecurityViewDaoImpl
{
    /* package */ RlDemandSecurityViewDaoOracle(User supplyWebUser)
    {
        super(supplyWebUser);
    }



    protected StringBuffer selectFrom()
    {
        StringBuffer sfrom = new StringBuffer("select RL_DEMAND_ID"
        + ",PT_BUYER_PART_MSTR_ID"
        + ",EZ_BUYER_SUPPLIER_ID"
        + ",EZ_FACILITY_ID"
        + ",EZ_SHIP_TO_ID"
        + ",EZ_SHIP_FROM_ID"
        + ",EZ_BUYER_ID"
        + ",EZ_SUPPLIER_ID");

        sfrom.append(" from (");
        // The join sits in the where clause as an inner join, so a demand row whose
        // EZ_BUYER_SUPPLIER_ID has no match in EZ_BUYER_SUPPLIER is left out. The alias x lets the
        // outer select name the columns without a prefix.
        sfrom.append("select dmd.RL_DEMAND_ID, dmd.PT_BUYER_PART_MSTR_ID, dmd.EZ_BUYER_SUPPLIER_ID, dmd.EZ_FACILITY_ID, dmd.EZ_SHIP_TO_ID, dmd.EZ_SHIP_FROM_ID, buysup.EZ_BUYER_ID, buysup.EZ_SUPPLIER_ID from RL_DEMAND dmd, EZ_BUYER_SUPPLIER buysup where dmd.EZ_BUYER_SUPPLIER_ID = buysup.EZ_BUYER_SUPPLIER_ID ) x");

        // The inherited lock strategy text is appended right after the alias x.
        sfrom.append(getLockStrategy());

        return sfrom;
    }



    protected StringBuffer selectCount()
    {
        StringBuffer sfrom = new StringBuffer("select count('1') from ");

        // No lock text is appended here, and the derived table has no alias.
        return sfrom.append(" ( select dmd.RL_DEMAND_ID, dmd.PT_BUYER_PART_MSTR_ID, dmd.EZ_BUYER_SUPPLIER_ID, dmd.EZ_FACILITY_ID, dmd.EZ_SHIP_TO_ID, dmd.EZ_SHIP_FROM_ID, buysup.EZ_BUYER_ID, buysup.EZ_SUPPLIER_ID from RL_DEMAND dmd, EZ_BUYER_SUPPLIER buysup where dmd.EZ_BUYER_SUPPLIER_ID = buysup.EZ_BUYER_SUPPLIER_ID )");
    }

}
