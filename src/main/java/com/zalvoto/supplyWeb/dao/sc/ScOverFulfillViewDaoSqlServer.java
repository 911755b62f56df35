/*
 * Supplies the SQL Server form of the over-fulfillment view queries, with the same inner join and
 * filters as the Oracle form. getLockStrategy is overridden to return only whitespace, so
 * selectFrom ends after the x alias. selectCount also gives its derived table an alias.
 */
package com.zalvoto.supplyWeb.dao.sc;

/** ScOverFulfillViewDaoSqlServer
 */

public class ScOverFulfillViewDaoSqlServer extends ScOverFulfillViewDaoImpl
{

    /**
     * getLockStrategy
     */
    public String getLockStrategy()
    {
        // Returns two spaces rather than a lock clause, so appending it to selectFrom leaves the
        // meaning of the query unchanged.
        return "  ";
    }


    protected StringBuffer selectFrom()
    {
        StringBuffer sfrom = new StringBuffer ("select RL_DEMAND_ID,SC_SHIPPER_LINE_ITEM_ID,SC_FULFILLMENT_ID,RL_REQUIREMENT_ID,FULFILLMENT_QTY_NO,ORIG_REQ_QTY");
        sfrom.append(" from (");
        sfrom.append("select rd.RL_DEMAND_ID, ssli.SC_SHIPPER_LINE_ITEM_ID, sf.SC_FULFILLMENT_ID, sf.RL_REQUIREMENT_ID, sf.FULFILLMENT_QTY_NO, sf.ORIG_REQ_QTY from SC_FULFILLMENT sf, SC_SHIPPER_LINE_ITEM ssli, SC_SHIPPER_HDR ssh, RL_DEMAND rd where sf.SC_SHIPPER_LINE_ITEM_ID = ssli.SC_SHIPPER_LINE_ITEM_ID and ssh.SC_SHIPPER_HDR_ID = ssli.SC_SHIPPER_HDR_ID and ssh.STATUS_CD not like 'O' and sf.FULFILLMENT_QTY_NO > sf.ORIG_REQ_QTY and ssli.RL_DEMAND_ID = rd.RL_DEMAND_ID ) x ");
        sfrom.append(getLockStrategy());
        return sfrom;
    }


    @Override
    protected StringBuffer selectCount()
    {
        StringBuffer sfrom = new StringBuffer("select count('1') from ");
        // SQL Server requires every derived table in a FROM clause to have an alias, hence the x
        // here, which the Oracle count query omits.
        sfrom.append("( select rd.RL_DEMAND_ID, ssli.SC_SHIPPER_LINE_ITEM_ID, sf.SC_FULFILLMENT_ID, sf.RL_REQUIREMENT_ID, sf.FULFILLMENT_QTY_NO, sf.ORIG_REQ_QTY from SC_FULFILLMENT sf, SC_SHIPPER_LINE_ITEM ssli, SC_SHIPPER_HDR ssh, RL_DEMAND rd where sf.SC_SHIPPER_LINE_ITEM_ID = ssli.SC_SHIPPER_LINE_ITEM_ID and ssh.SC_SHIPPER_HDR_ID = ssli.SC_SHIPPER_HDR_ID and ssh.STATUS_CD not like 'O' and sf.FULFILLMENT_QTY_NO > sf.ORIG_REQ_QTY and ssli.RL_DEMAND_ID = rd.RL_DEMAND_ID   ) x ");
        return sfrom;
    }
}
