/*
 * Builds the Oracle SQL for the part inquiry view. The query is an inner join of RL_DEMAND to
 * PT_BUYER_PART_MSTR on the part master id, wrapped as a derived table x so the outer select names
 * the four view columns.
 */
package com.zalvoto.supplyWeb.dao.smi;

public class SmiPartInquiryViewDaoOracle extends SmiPartInquiryViewDaoImpl {


	protected StringBuffer selectFrom () {
		StringBuffer sfrom = new StringBuffer("select PT_BUYER_PART_MSTR_ID,SMI_PART_YN,BUYER_PART_NO_TX,PART_DESCR_TX");
		sfrom.append(" from (");
		sfrom.append("SELECT demand.PT_BUYER_PART_MSTR_ID, demand.SMI_PART_YN, pmast.BUYER_PART_NO_TX, pmast.PART_DESCR_TX FROM RL_DEMAND demand, PT_BUYER_PART_MSTR pmast WHERE pmast.PT_BUYER_PART_MSTR_ID = demand.PT_BUYER_PART_MSTR_ID ) x");
		// The lock clause comes from the inherited getLockStrategy and goes after the alias, so
		// locking can change without editing the query.
		sfrom.append(getLockStrategy());

		return sfrom;
	} // selectFrom

	protected StringBuffer selectCount () {
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		// The count wraps the same join but gives it no alias, which Oracle accepts for a subquery
		// in FROM.
		return sfrom.append(" ( SELECT demand.PT_BUYER_PART_MSTR_ID, demand.SMI_PART_YN, pmast.BUYER_PART_NO_TX, pmast.PART_DESCR_TX FROM RL_DEMAND demand, PT_BUYER_PART_MSTR pmast WHERE pmast.PT_BUYER_PART_MSTR_ID = demand.PT_BUYER_PART_MSTR_ID )");
	} // selectCount



} // class SmiPartInquiryViewDaoOracle
