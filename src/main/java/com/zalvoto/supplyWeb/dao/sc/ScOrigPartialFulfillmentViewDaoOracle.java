/*
 * Builds the Oracle SQL text for the partial fulfillment view. An inline subquery joins shipper
 * line items to their schedules and requirements, and keeps only requirements whose original
 * quantity differs from the required quantity. selectFrom wraps that subquery and appends the
 * inherited lock clause, while selectCount counts rows from the same subquery with no lock clause.
 */
package com.zalvoto.supplyWeb.dao.sc;

public class ScOrigPartialFulfillmentViewDaoOracle extends
		ScOrigPartialFulfillmentViewDaoImpl {

	protected StringBuffer selectFrom() {
		StringBuffer sfrom = new StringBuffer(
				"select SC_SHIPPER_LINE_ITEM_ID,RL_SCHEDULE_ID,RL_REQUIREMENT_ID,ORIG_REQ_QTY,OPEN_QTY,REQUIRED_QTY,CUM_REQUIRED_QTY");

		sfrom.append(" from (");
        // Requirements whose original quantity differs from the required quantity
        sfrom.append("select ssli.SC_SHIPPER_LINE_ITEM_ID, rs.RL_SCHEDULE_ID, rr.RL_REQUIREMENT_ID, rr.ORIG_REQ_QTY, rr.OPEN_QTY, rr.REQUIRED_QTY, rr.CUM_REQUIRED_QTY ");
        sfrom.append("from SC_SHIPPER_LINE_ITEM ssli, RL_SCHEDULE rs, RL_REQUIREMENT rr ");
        sfrom.append("where ssli.RL_SCHEDULE_ID = rs.RL_SCHEDULE_ID ");
        sfrom.append("and rs.RL_SCHEDULE_ID = rr.RL_SCHEDULE_ID ");
        sfrom.append("and rr.ORIG_REQ_QTY != rr.REQUIRED_QTY ");
        sfrom.append(") x");        
        
		// The lock clause goes after the closing alias, so it applies to the outer statement
		// rather than to the subquery.
		sfrom.append(getLockStrategy());
		return sfrom;
	}
	
	protected StringBuffer selectCount() {
		// The join and filter here must stay identical to selectFrom, or a count used for paging
		// will not match the rows that are loaded.
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		  sfrom.append(" ( select ssli.SC_SHIPPER_LINE_ITEM_ID, rs.RL_SCHEDULE_ID, rr.RL_REQUIREMENT_ID, rr.ORIG_REQ_QTY, rr.OPEN_QTY, rr.REQUIRED_QTY, rr.CUM_REQUIRED_QTY ");
		  sfrom.append("from SC_SHIPPER_LINE_ITEM ssli, ");
		  sfrom.append("RL_SCHEDULE rs, ");
		  sfrom.append("RL_REQUIREMENT rr ");
		  sfrom.append("where ssli.RL_SCHEDULE_ID = rs.RL_SCHEDULE_ID ");
		  sfrom.append("and rs.RL_SCHEDULE_ID = rr.RL_SCHEDULE_ID ");
		  sfrom.append("and rr.ORIG_REQ_QTY != rr.REQUIRED_QTY ");
		  sfrom.append(")");
		  
		return sfrom;
	}
	
}
