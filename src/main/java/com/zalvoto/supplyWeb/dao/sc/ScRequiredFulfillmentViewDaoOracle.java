/*
 * Supplies Oracle select text for the required-fulfillment view. The text joins SC_FULFILLMENT,
 * SC_SHIPPER_LINE_ITEM and RL_REQUIREMENT and keeps only rows where the requirement's REQUIRED_QTY
 * is greater than the fulfillment's FULFILLMENT_QTY_NO. The join is wrapped as an inline view, so
 * the caller's where clause and order by can use the bare column names.
 */
package com.zalvoto.supplyWeb.dao.sc;

public class ScRequiredFulfillmentViewDaoOracle extends ScRequiredFulfillmentViewDaoImpl{

    protected StringBuffer selectFrom() {
        // The outer select list order must match positions 1 to 8 as read by loadCollection.
        StringBuffer sfrom = new StringBuffer( "select SC_SHIPPER_LINE_ITEM_ID,RL_SCHEDULE_ID,RL_REQUIREMENT_ID,FULFILLMENT_QTY_NO,ORIG_REQ_QTY,OPEN_QTY,REQUIRED_QTY,CUM_REQUIRED_QTY" );
        sfrom.append( " from ("); 
        sfrom.append( "select ssli.SC_SHIPPER_LINE_ITEM_ID, ssli.RL_SCHEDULE_ID, sf.RL_REQUIREMENT_ID, sf.FULFILLMENT_QTY_NO, sf.ORIG_REQ_QTY, rr.OPEN_QTY, rr.REQUIRED_QTY, rr.CUM_REQUIRED_QTY from SC_FULFILLMENT sf, SC_SHIPPER_LINE_ITEM ssli, RL_REQUIREMENT rr where sf.RL_REQUIREMENT_ID = rr.RL_REQUIREMENT_ID and ssli.SC_SHIPPER_LINE_ITEM_ID = sf.SC_SHIPPER_LINE_ITEM_ID and rr.REQUIRED_QTY > sf.FULFILLMENT_QTY_NO " );
        sfrom.append( ") x" );
        // The inherited getLockStrategy adds a space after the alias x, which keeps the " where "
        // or order by appended later separate from it.
        sfrom.append( getLockStrategy() );
        return sfrom;
    }

    protected StringBuffer selectCount() {
        // This inline view has no alias, which Oracle accepts. The caller appends " where " after
        // the closing parenthesis, so the filters apply to the view's columns.
        StringBuffer sfrom = new StringBuffer( "select count('1') from ");
        sfrom.append( " ( select ssli.SC_SHIPPER_LINE_ITEM_ID, ssli.RL_SCHEDULE_ID, sf.RL_REQUIREMENT_ID, sf.FULFILLMENT_QTY_NO, sf.ORIG_REQ_QTY, rr.OPEN_QTY, rr.REQUIRED_QTY, rr.CUM_REQUIRED_QTY from SC_FULFILLMENT sf, SC_SHIPPER_LINE_ITEM ssli, RL_REQUIREMENT rr where sf.RL_REQUIREMENT_ID = rr.RL_REQUIREMENT_ID and ssli.SC_SHIPPER_LINE_ITEM_ID = sf.SC_SHIPPER_LINE_ITEM_ID and rr.REQUIRED_QTY > sf.FULFILLMENT_QTY_NO )" );
        return sfrom;
    }

}
