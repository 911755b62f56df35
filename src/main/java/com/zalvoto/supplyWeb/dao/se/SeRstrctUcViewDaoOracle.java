/*
 * Builds the Oracle SQL for the parent DAO's load and count queries. Both wrap one grouped
 * subquery that counts user-contact rows per restriction group. The (+) marks an outer join, so a
 * group with no contacts still yields a row, and COUNT of its null contact id gives 0. The parent
 * appends " where ", the filters and any order by.
 */
package com.zalvoto.supplyWeb.dao.se;

public class SeRstrctUcViewDaoOracle extends SeRstrctUcViewDaoImpl
{
	protected StringBuffer selectFrom()
	{
		StringBuffer sfrom = new StringBuffer
			("select SE_RSTRCT_GRP_ID,EZ_BUYER_ID,EZ_SUPPLIER_ID,RSTRCT_GRP_NM,TOTALUSERS");
		sfrom.append(" from (");
                sfrom.append("SELECT serg.se_rstrct_grp_id as se_rstrct_grp_id, serg.ez_buyer_id as ez_buyer_id, serg.ez_supplier_id as ez_supplier_id, serg.rstrct_grp_nm as rstrct_grp_nm, COUNT (ezuc.ez_user_contact_id) AS totalusers FROM se_rstrct_grp serg, ez_user_contact ezuc WHERE serg.se_rstrct_grp_id = ezuc.se_rstrct_grp_id(+) GROUP BY serg.se_rstrct_grp_id, serg.rstrct_grp_nm, serg.ez_buyer_id, serg.ez_supplier_id ) x");

                // The inherited strategy is a single space, which keeps alias x apart from the "
                // where " the parent adds next.
                sfrom.append(this.getLockStrategy());
		return sfrom;
	}
        
        protected StringBuffer selectCount()
	{
		StringBuffer sfrom = new StringBuffer
			("select count('1') from ");

		return sfrom.append(" ( SELECT serg.se_rstrct_grp_id as se_rstrct_grp_id, serg.ez_buyer_id as ez_buyer_id, serg.ez_supplier_id as ez_supplier_id, serg.rstrct_grp_nm as rstrct_grp_nm, COUNT (ezuc.ez_user_contact_id) AS totalusers FROM se_rstrct_grp serg, ez_user_contact ezuc WHERE serg.se_rstrct_grp_id = ezuc.se_rstrct_grp_id(+) GROUP BY serg.se_rstrct_grp_id, serg.rstrct_grp_nm, serg.ez_buyer_id, serg.ez_supplier_id )");
	}

	
}
