/*
 * Supplies SQL Server select text for the required-fulfillment view. It uses the same three-table
 * join and the same rule that REQUIRED_QTY must exceed FULFILLMENT_QTY_NO, wrapped as a derived
 * table named x so that caller filters and sort columns can use plain names. Both the row query
 * and the count query alias their derived table, which SQL Server requires.
 */
package com.zalvoto.supplyWeb.dao.sc;

public class ScRequiredFulfillmentViewDaoSqlServer extends ScRequiredFulfillmentViewDaoImpl{

    /**
     * Overrides the base single space with two spaces; selectFrom appends this after ") x ".
     */
    public String getLockStrategy() {
        return "  ";
    }

    protected StringBuffer selectFrom() {
        StringBuffer sfrom = new StringBuffer( "select SC_SHIPPER_LINE_ITEM_ID,RL_SCHEDULE_ID,RL_REQUIREMENT_ID,FULFILLMENT_QTY_NO,ORIG_REQ_QTY,OPEN_QTY,REQUIRED_QTY,CUM_REQUIRED_QTY" );
        sfrom.append( " from ("); 
        sfrom.append( "select ssli.SC_SHIPPER_LINE_ITEM_ID, ssli.RL_SCHEDULE_ID, sf.RL_REQUIREMENT_ID, sf.FULFILLMENT_QTY_NO, sf.ORIG_REQ_QTY, rr.OPEN_QTY, rr.REQUIRED_QTY, rr.CUM_REQUIRED_QTY from SC_FULFILLMENT sf, SC_SHIPPER_LINE_ITEM ssli, RL_REQUIREMENT rr where sf.RL_REQUIREMENT_ID = rr.RL_REQUIREMENT_ID and ssli.SC_SHIPPER_LINE_ITEM_ID = sf.SC_SHIPPER_LINE_ITEM_ID and rr.REQUIRED_QTY > sf.FULFILLMENT_QTY_NO " );
        sfrom.append( ") x " );
        sfrom.append( getLockStrategy() );
        return sfrom;
    }

    protected StringBuffer selectCount() {
        StringBuffer sfrom = new StringBuffer( "select count('1') from ");
        // The inner select list must keep the same column names as selectFrom's, because the where
        // text shared by both queries filters on those names.
        sfrom.append("( select ssli.SC_SHIPPER_LINE_ITEM_ID, ssli.RL_SCHEDULE_ID, sf.RL_REQUIREMENT_ID, sf.FULFILLMENT_QTY_NO, sf.ORIG_REQ_QTY, rr.OPEN_QTY, rr.REQUIRED_QTY, rr.CUM_REQUIRED_QTY from SC_FULFILLMENT sf, SC_SHIPPER_LINE_ITEM ssli, RL_REQUIREMENT rr where sf.RL_REQUIREMENT_ID = rr.RL_REQUIREMENT_ID and ssli.SC_SHIPPER_LINE_ITEM_ID = sf.SC_SHIPPER_LINE_ITEM_ID and rr.REQUIRED_QTY > sf.FULFILLMENT_QTY_NO   ) x ");
        
        
        return sfrom;
    }
}
