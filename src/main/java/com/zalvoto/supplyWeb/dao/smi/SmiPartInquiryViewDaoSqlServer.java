/*
 * Builds the SQL Server SQL for the same view: the RL_DEMAND to PT_BUYER_PART_MSTR join on the
 * part master id, wrapped as a derived table. It overrides the lock strategy with blanks, so
 * selectFrom appends nothing that matters after the alias.
 */
package com.zalvoto.supplyWeb.dao.smi;

public class SmiPartInquiryViewDaoSqlServer extends SmiPartInquiryViewDaoImpl {


	public String getLockStrategy() {
		// No lock clause is used here, so return blanks.
		return "  ";
	} // getLockStrategy
	
	protected StringBuffer selectFrom () {
		StringBuffer sfrom = new StringBuffer("select PT_BUYER_PART_MSTR_ID,SMI_PART_YN,BUYER_PART_NO_TX,PART_DESCR_TX");
		sfrom.append(" from (");
		sfrom.append("SELECT demand.PT_BUYER_PART_MSTR_ID, demand.SMI_PART_YN, pmast.BUYER_PART_NO_TX, pmast.PART_DESCR_TX FROM RL_DEMAND demand, PT_BUYER_PART_MSTR pmast WHERE pmast.PT_BUYER_PART_MSTR_ID = demand.PT_BUYER_PART_MSTR_ID ) x ");
		sfrom.append(getLockStrategy());
		return sfrom;
	} // selectFrom

	protected StringBuffer selectCount () {
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		// SQL Server needs an alias on a derived table in FROM, so this count subquery ends in x,
		// unlike the Oracle count.
		return sfrom.append("( SELECT demand.PT_BUYER_PART_MSTR_ID, demand.SMI_PART_YN, pmast.BUYER_PART_NO_TX, pmast.PART_DESCR_TX FROM RL_DEMAND demand, PT_BUYER_PART_MSTR pmast WHERE pmast.PT_BUYER_PART_MSTR_ID = demand.PT_BUYER_PART_MSTR_ID   ) x ");
	} // selectCount

}
