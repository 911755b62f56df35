/*
 * Supplies the Oracle text for the two abstract queries. Both wrap the same join of
 * SC_FULFILLMENT, SC_SHIPPER_LINE_ITEM and RL_REQUIREMENT, limited to rows where ORIG_REQ_QTY
 * differs from REQUIRED_QTY, as a subquery that the base class extends with its where clause and
 * order-by.
 */
package com.zalvoto.supplyWeb.dao.sc;

public class ScOrigReqFulfillmentViewDaoOracle extends ScOrigReqFulfillmentViewDaoImpl{
	
	protected StringBuffer selectFrom(){
		 // This outer select list fixes the column order that loadCollection reads by position.
		 StringBuffer sfrom = new StringBuffer("select SC_SHIPPER_LINE_ITEM_ID,RL_SCHEDULE_ID,RL_REQUIREMENT_ID,FULFILLMENT_QTY_NO,ORIG_REQ_QTY,OPEN_QTY,REQUIRED_QTY,CUM_REQUIRED_QTY");
		 sfrom.append(" from (");
		 
         sfrom.append ("select ssli.SC_SHIPPER_LINE_ITEM_ID, ssli.RL_SCHEDULE_ID, sf.RL_REQUIREMENT_ID, sf.FULFILLMENT_QTY_NO, sf.ORIG_REQ_QTY, rr.OPEN_QTY, rr.REQUIRED_QTY, rr.CUM_REQUIRED_QTY from SC_FULFILLMENT sf, SC_SHIPPER_LINE_ITEM ssli, RL_REQUIREMENT rr where sf.RL_REQUIREMENT_ID = rr.RL_REQUIREMENT_ID and ssli.SC_SHIPPER_LINE_ITEM_ID = sf.SC_SHIPPER_LINE_ITEM_ID and sf.ORIG_REQ_QTY != rr.REQUIRED_QTY");
		 // The subquery is aliased x and followed by the lock text, so the caller's " where "
		 // lands right after it.
		 sfrom.append(" ) x");
		 sfrom.append(getLockStrategy());
		 return sfrom;
	}

    protected StringBuffer selectCount() {
        StringBuffer sfrom = new StringBuffer("select count('1') from ");
        // Unlike selectFrom, this subquery has no alias and no lock text.
        sfrom.append(" ( select ssli.SC_SHIPPER_LINE_ITEM_ID, ssli.RL_SCHEDULE_ID, sf.RL_REQUIREMENT_ID, sf.FULFILLMENT_QTY_NO, sf.ORIG_REQ_QTY, rr.OPEN_QTY, rr.REQUIRED_QTY, rr.CUM_REQUIRED_QTY from SC_FULFILLMENT sf, SC_SHIPPER_LINE_ITEM ssli, RL_REQUIREMENT rr where sf.RL_REQUIREMENT_ID = rr.RL_REQUIREMENT_ID and ssli.SC_SHIPPER_LINE_ITEM_ID = sf.SC_SHIPPER_LINE_ITEM_ID and sf.ORIG_REQ_QTY != rr.REQUIRED_QTY )");
        
        return sfrom;
    }
    
}
