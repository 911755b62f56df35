/*
 * Builds the SQL Server form of the partial fulfillment view's select and count statements. Both
 * wrap the same three-table join filtered to requirements whose original quantity differs from the
 * required quantity. This class overrides the lock strategy so that the appended text is only
 * whitespace, and each statement's derived table is given an alias.
 */
package com.zalvoto.supplyWeb.dao.sc;

public class ScOrigPartialFulfillmentViewDaoSqlServer extends
        ScOrigPartialFulfillmentViewDaoImpl {

    // No lock hint is appended for SQL Server
    public String getLockStrategy() {
        // The caller appends this string directly, so returning whitespace instead of a clause
        // leaves the SQL unchanged apart from spacing.
        return "  ";
    }

    protected StringBuffer selectFrom() {
        StringBuffer sfrom = new StringBuffer("select SC_SHIPPER_LINE_ITEM_ID,RL_SCHEDULE_ID,RL_REQUIREMENT_ID,ORIG_REQ_QTY,OPEN_QTY,REQUIRED_QTY,CUM_REQUIRED_QTY");

        sfrom.append(" from (");
        // Requirements whose original quantity differs from the required quantity
        sfrom.append("select ssli.SC_SHIPPER_LINE_ITEM_ID, rs.RL_SCHEDULE_ID, rr.RL_REQUIREMENT_ID, rr.ORIG_REQ_QTY, rr.OPEN_QTY, rr.REQUIRED_QTY, rr.CUM_REQUIRED_QTY ");
        sfrom.append("from SC_SHIPPER_LINE_ITEM ssli, RL_SCHEDULE rs, RL_REQUIREMENT rr ");
        sfrom.append("where ssli.RL_SCHEDULE_ID = rs.RL_SCHEDULE_ID ");
        sfrom.append("and rs.RL_SCHEDULE_ID = rr.RL_SCHEDULE_ID ");
        sfrom.append("and rr.ORIG_REQ_QTY != rr.REQUIRED_QTY ");
        
        // SQL Server rejects a derived table without an alias, so the "x" must stay, and the
        // trailing space separates it from whatever the lock strategy appends.
        sfrom.append(") x ");
        sfrom.append(getLockStrategy());
        return sfrom;
    }

    protected StringBuffer selectCount() {
        StringBuffer sfrom = new StringBuffer("select count('1') from ");
        sfrom.append("( select ssli.SC_SHIPPER_LINE_ITEM_ID, rs.RL_SCHEDULE_ID, rr.RL_REQUIREMENT_ID, rr.ORIG_REQ_QTY, rr.OPEN_QTY, rr.REQUIRED_QTY, rr.CUM_REQUIRED_QTY ");
        sfrom.append("from SC_SHIPPER_LINE_ITEM ssli, RL_SCHEDULE rs, RL_REQUIREMENT rr ");
        sfrom.append("where ssli.RL_SCHEDULE_ID = rs.RL_SCHEDULE_ID ");
        // The count keeps the same alias requirement as selectFrom, and its where clause must
        // match selectFrom so totals agree with loaded rows.
        sfrom.append("and rs.RL_SCHEDULE_ID = rr.RL_SCHEDULE_ID and rr.ORIG_REQ_QTY != rr.REQUIRED_QTY   ) x ");
        
        return sfrom;
    }
}
