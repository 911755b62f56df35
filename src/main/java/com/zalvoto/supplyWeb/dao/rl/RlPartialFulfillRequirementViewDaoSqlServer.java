/*
 * Supplies SQL Server query text for the partial-fulfil requirement view, using an inner join
 * query identical to the Oracle subclass. It overrides getLockStrategy to return whitespace, so
 * selectFrom, which appends that result after the derived table, adds no lock clause. selectCount
 * wraps the same inner query in a row count.
 */
package com.zalvoto.supplyWeb.dao.rl;

public class RlPartialFulfillRequirementViewDaoSqlServer extends RlPartialFulfillRequirementViewDaoImpl {

/**
 * For SQL Server the lock strategy is blank.
 * @return lock strategy
 */
public String getLockStrategy()
{
// Whitespace only; any other text returned here would be placed directly after the alias x in
// selectFrom.
return "  ";
}

protected StringBuffer selectFrom() {

// Each outer name must match an inner column or alias, so renaming REQ_DT or RELEASE_TS inside the
// subquery requires the same change here.
StringBuffer sfrom = new StringBuffer("select RL_REQUIREMENT_ID,REQ_DT,REQUIRED_QTY,ORIG_REQ_QTY,PT_BUYER_PART_MSTR_ID,BUYER_PART_NO_TX,EZ_BUYER_SUPPLIER_ID,EZ_BUYER_ID,EZ_SUPPLIER_ID,EZ_USER_CONTACT_ID,USER_NM,SUPPLIER_NM,EZ_FACILITY_ID,FACILITY_NM,EZ_SHIP_TO_ID,SHIP_TO_NM,MODEL_YEAR_KEY_TX,PO_NO_KEY_TX,ENG_LEVEL_KEY_TX,RL_SCHEDULE_ID,RELEASE_NO_TX,RELEASE_TS");
 sfrom.append(" from (");
 // SQL Server requires the alias x on the derived table; the trailing space keeps it apart from
 // the lock strategy text appended next.
 sfrom.append("SELECT rr.RL_REQUIREMENT_ID, rr.START_TS REQ_DT, rr.REQUIRED_QTY, rr.ORIG_REQ_QTY, rd.PT_BUYER_PART_MSTR_ID, pbpm.BUYER_PART_NO_TX, rd.EZ_BUYER_SUPPLIER_ID, ebs.EZ_BUYER_ID, ebs.EZ_SUPPLIER_ID, eUC.EZ_USER_CONTACT_ID, euc.USER_NM, es.SUPPLIER_NM, ef.EZ_FACILITY_ID, ef.FACILITY_NM, est.EZ_SHIP_TO_ID, est.SHIP_TO_NM, rd.MODEL_YEAR_KEY_TX, rd.PO_NO_KEY_TX, rd.ENG_LEVEL_KEY_TX, rs.RL_SCHEDULE_ID, rs.RELEASE_NO_TX, rs.PUBLISH_TS RELEASE_TS FROM RL_REQUIREMENT rr, RL_DEMAND rd, EZ_BUYER_SUPPLIER ebs, EZ_BUYER eb, EZ_SUPPLIER es, EZ_USER_CONTACT euc, PT_BUYER_PART_MSTR pbpm, EZ_FACILITY ef, EZ_SHIP_TO est, RL_SCHEDULE rs WHERE rr.RL_DEMAND_ID = rd.RL_DEMAND_ID AND rd.EZ_BUYER_SUPPLIER_ID = ebs.EZ_BUYER_SUPPLIER_ID AND ebs.EZ_BUYER_ID = eb.EZ_BUYER_ID AND ebs.EZ_SUPPLIER_ID = es.EZ_SUPPLIER_ID AND eb.EZ_BUYER_ID = euc.EZ_BUYER_ID AND EUC.PRIMARY_CONTACT_YN = 'Y' AND rd.PT_BUYER_PART_MSTR_ID = pbpm.PT_BUYER_PART_MSTR_ID AND rd.EZ_FACILITY_ID = ef.EZ_FACILITY_ID AND rd.EZ_SHIP_TO_ID = est.EZ_SHIP_TO_ID AND rr.RL_SCHEDULE_ID = rs.RL_SCHEDULE_ID AND rr.RL_DEMAND_ID = rs.RL_DEMAND_ID AND rd.RL_DEMAND_ID = rs.RL_DEMAND_ID ) x ");
 
// lock strategy appended
sfrom.append(getLockStrategy());
return sfrom; }

protected StringBuffer selectCount() {
StringBuffer sfrom = new StringBuffer("select count('1') from ");
// The alias x is required here too, unlike in the Oracle version of this query; count('1') counts
// every joined row, since the literal is never null.
return sfrom.append("( SELECT rr.RL_REQUIREMENT_ID, rr.START_TS REQ_DT, rr.REQUIRED_QTY, rr.ORIG_REQ_QTY, rd.PT_BUYER_PART_MSTR_ID, pbpm.BUYER_PART_NO_TX, rd.EZ_BUYER_SUPPLIER_ID, ebs.EZ_BUYER_ID, ebs.EZ_SUPPLIER_ID, eUC.EZ_USER_CONTACT_ID, euc.USER_NM, es.SUPPLIER_NM, ef.EZ_FACILITY_ID, ef.FACILITY_NM, est.EZ_SHIP_TO_ID, est.SHIP_TO_NM, rd.MODEL_YEAR_KEY_TX, rd.PO_NO_KEY_TX, rd.ENG_LEVEL_KEY_TX, rs.RL_SCHEDULE_ID, rs.RELEASE_NO_TX, rs.PUBLISH_TS RELEASE_TS FROM RL_REQUIREMENT rr, RL_DEMAND rd, EZ_BUYER_SUPPLIER ebs, EZ_BUYER eb, EZ_SUPPLIER es, EZ_USER_CONTACT euc, PT_BUYER_PART_MSTR pbpm, EZ_FACILITY ef, EZ_SHIP_TO est, RL_SCHEDULE rs WHERE rr.RL_DEMAND_ID = rd.RL_DEMAND_ID AND rd.EZ_BUYER_SUPPLIER_ID = ebs.EZ_BUYER_SUPPLIER_ID AND ebs.EZ_BUYER_ID = eb.EZ_BUYER_ID AND ebs.EZ_SUPPLIER_ID = es.EZ_SUPPLIER_ID AND eb.EZ_BUYER_ID = euc.EZ_BUYER_ID AND EUC.PRIMARY_CONTACT_YN = 'Y' AND rd.PT_BUYER_PART_MSTR_ID = pbpm.PT_BUYER_PART_MSTR_ID AND rd.EZ_FACILITY_ID = ef.EZ_FACILITY_ID AND rd.EZ_SHIP_TO_ID = est.EZ_SHIP_TO_ID AND rr.RL_SCHEDULE_ID = rs.RL_SCHEDULE_ID AND rr.RL_DEMAND_ID = rs.RL_DEMAND_ID AND rd.RL_DEMAND_ID = rs.RL_DEMAND_ID   ) x ");
}
}
