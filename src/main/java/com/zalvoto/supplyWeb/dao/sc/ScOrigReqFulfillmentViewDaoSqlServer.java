/*
 * Supplies the SQL Server text for the two abstract queries, using the same three-table join and
 * the ORIG_REQ_QTY versus REQUIRED_QTY condition as a derived table, which the base class extends
 * with its where clause and order-by.
 */
package com.zalvoto.supplyWeb.dao.sc;

public class ScOrigReqFulfillmentViewDaoSqlServer extends ScOrigReqFulfillmentViewDaoImpl{
	
    /**
     * Overrides the base text with two spaces; selectFrom appends it after the alias x.
     */
    public String getLockStrategy() {
        return "  ";
    }
    
	protected StringBuffer selectFrom(){
		 StringBuffer sfrom = new StringBuffer("select SC_SHIPPER_LINE_ITEM_ID,RL_SCHEDULE_ID,RL_REQUIREMENT_ID,FULFILLMENT_QTY_NO,ORIG_REQ_QTY,OPEN_QTY,REQUIRED_QTY,CUM_REQUIRED_QTY");
		 sfrom.append(" from (");
		 
         sfrom.append("select ssli.SC_SHIPPER_LINE_ITEM_ID, ssli.RL_SCHEDULE_ID, sf.RL_REQUIREMENT_ID, sf.FULFILLMENT_QTY_NO, sf.ORIG_REQ_QTY, rr.OPEN_QTY, rr.REQUIRED_QTY, rr.CUM_REQUIRED_QTY from SC_FULFILLMENT sf, SC_SHIPPER_LINE_ITEM ssli, RL_REQUIREMENT rr where sf.RL_REQUIREMENT_ID = rr.RL_REQUIREMENT_ID and ssli.SC_SHIPPER_LINE_ITEM_ID = sf.SC_SHIPPER_LINE_ITEM_ID and sf.ORIG_REQ_QTY != rr.REQUIRED_QTY");
		 sfrom.append(" ) x ");
		 sfrom.append(getLockStrategy());
		 return sfrom;
	}

    protected StringBuffer selectCount() {
        StringBuffer sfrom = new StringBuffer("select count('1') from ");
        // Unlike the Oracle count, this derived table is aliased x, which SQL Server requires for
        // a subquery in FROM.
        sfrom.append("( select ssli.SC_SHIPPER_LINE_ITEM_ID, ssli.RL_SCHEDULE_ID, sf.RL_REQUIREMENT_ID, sf.FULFILLMENT_QTY_NO, sf.ORIG_REQ_QTY, rr.OPEN_QTY, rr.REQUIRED_QTY, rr.CUM_REQUIRED_QTY from SC_FULFILLMENT sf, SC_SHIPPER_LINE_ITEM ssli, RL_REQUIREMENT rr where sf.RL_REQUIREMENT_ID = rr.RL_REQUIREMENT_ID and ssli.SC_SHIPPER_LINE_ITEM_ID = sf.SC_SHIPPER_LINE_ITEM_ID and sf.ORIG_REQ_QTY != rr.REQUIRED_QTY   ) x ");
        
        return sfrom;
    }
    
}
