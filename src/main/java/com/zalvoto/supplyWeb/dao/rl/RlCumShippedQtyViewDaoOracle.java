/*
 * Supplies the Oracle query text for the base DAO. Both queries read a subquery that sums
 * SHIP_QTY_NO per demand id, creation time and release text over shipper line items joined to
 * their headers, leaving out headers whose status is 'O'.
 */
package com.zalvoto.supplyWeb.dao.rl;

public class  RlCumShippedQtyViewDaoOracle  extends RlCumShippedQtyViewDaoImpl
{
    protected StringBuffer selectFrom()
    {
        StringBuffer  sfrom = new StringBuffer("select CUM_SHIP_QTY,RL_DEMAND_ID,CREATE_TS,RELEASE_TX");
        sfrom.append(" from (");
        // The base class appends " where " and the filter conditions after this text, so filters
        // apply to the grouped totals; the select list order is the column order loadCollection
        // reads.
        sfrom.append("SELECT SUM(SHIP_QTY_NO) AS CUM_SHIP_QTY,B.RL_DEMAND_ID,b.CREATE_TS,B.RELEASE_TX FROM SC_SHIPPER_HDR A, SC_SHIPPER_LINE_ITEM B WHERE A.SC_SHIPPER_HDR_ID = B.SC_SHIPPER_HDR_ID AND A.STATUS_CD != 'O' GROUP BY B.RL_DEMAND_ID,b.CREATE_TS,B.RELEASE_TX ) x");
        sfrom.append(getLockStrategy());
        return sfrom;
    }
    protected StringBuffer selectCount()
    {

        StringBuffer  sfrom = new StringBuffer("select count('1') from ");
        // Counts the same grouped rows, so with the same filter filterLoadCount matches the row
        // total that filterLoad's query produces.
        return sfrom.append(" ( SELECT SUM(SHIP_QTY_NO) AS CUM_SHIP_QTY,B.RL_DEMAND_ID,b.CREATE_TS,B.RELEASE_TX FROM SC_SHIPPER_HDR A, SC_SHIPPER_LINE_ITEM B WHERE A.SC_SHIPPER_HDR_ID = B.SC_SHIPPER_HDR_ID AND A.STATUS_CD != 'O' GROUP BY B.RL_DEMAND_ID,b.CREATE_TS,B.RELEASE_TX )");
    }

}
