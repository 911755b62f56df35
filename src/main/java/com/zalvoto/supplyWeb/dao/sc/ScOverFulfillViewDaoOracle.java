/*
 * Supplies the Oracle SQL text for the over-fulfillment view: fulfillment rows whose
 * FULFILLMENT_QTY_NO exceeds ORIG_REQ_QTY, on shipper headers whose STATUS_CD is not 'O', joined
 * through the shipper line item to its demand row. selectFrom wraps that join in a derived table
 * aliased x and appends the inherited lock strategy. selectCount counts the same rows with no lock
 * suffix.
 */
package com.zalvoto.supplyWeb.dao.sc;

/** ScOverFulfillViewDaoOracle
 */

public class ScOverFulfillViewDaoOracle extends ScOverFulfillViewDaoImpl
{

    protected StringBuffer selectFrom()
    {
        StringBuffer sfrom = new StringBuffer ("select RL_DEMAND_ID,SC_SHIPPER_LINE_ITEM_ID,SC_FULFILLMENT_ID,RL_REQUIREMENT_ID,FULFILLMENT_QTY_NO,ORIG_REQ_QTY");
        sfrom.append(" from (");
        sfrom.append("select rd.RL_DEMAND_ID, ssli.SC_SHIPPER_LINE_ITEM_ID, sf.SC_FULFILLMENT_ID, sf.RL_REQUIREMENT_ID, sf.FULFILLMENT_QTY_NO, sf.ORIG_REQ_QTY from SC_FULFILLMENT sf, SC_SHIPPER_LINE_ITEM ssli, SC_SHIPPER_HDR ssh, RL_DEMAND rd where sf.SC_SHIPPER_LINE_ITEM_ID = ssli.SC_SHIPPER_LINE_ITEM_ID and ssh.SC_SHIPPER_HDR_ID = ssli.SC_SHIPPER_HDR_ID and ssh.STATUS_CD not like 'O' and sf.FULFILLMENT_QTY_NO > sf.ORIG_REQ_QTY and ssli.RL_DEMAND_ID = rd.RL_DEMAND_ID ) x");
        sfrom.append(getLockStrategy());
        return sfrom;
    }

    @Override 
    protected StringBuffer selectCount()
    {
        // Both queries must keep the same inner predicates, or the count will not match the rows
        // selectFrom returns.
        StringBuffer sfrom = new StringBuffer ("select count('1') from ");
        sfrom.append(" ( select rd.RL_DEMAND_ID, ssli.SC_SHIPPER_LINE_ITEM_ID, sf.SC_FULFILLMENT_ID, sf.RL_REQUIREMENT_ID, sf.FULFILLMENT_QTY_NO, sf.ORIG_REQ_QTY from SC_FULFILLMENT sf, SC_SHIPPER_LINE_ITEM ssli, SC_SHIPPER_HDR ssh, RL_DEMAND rd where sf.SC_SHIPPER_LINE_ITEM_ID = ssli.SC_SHIPPER_LINE_ITEM_ID and ssh.SC_SHIPPER_HDR_ID = ssli.SC_SHIPPER_HDR_ID and ssh.STATUS_CD not like 'O' and sf.FULFILLMENT_QTY_NO > sf.ORIG_REQ_QTY and ssli.RL_DEMAND_ID = rd.RL_DEMAND_ID )");
        return sfrom;
    }

}
