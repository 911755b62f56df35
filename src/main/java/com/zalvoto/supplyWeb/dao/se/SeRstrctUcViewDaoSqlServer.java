/*
 * Builds the SQL Server form of the same queries, using an ANSI left join in place of Oracle's (+)
 * so groups without contacts still count as 0. Here the derived table is aliased x in both
 * queries, which SQL Server requires for a subquery in FROM. The parent appends " where ", the
 * filters and the ordering to the returned buffer.
 */
package com.zalvoto.supplyWeb.dao.se;

public class SeRstrctUcViewDaoSqlServer extends SeRstrctUcViewDaoImpl
{
        /**
         * Only selectFrom appends this two-space string, right after alias x.
         */
        public String getLockStrategy()
        {
          return "  ";
        }

	protected StringBuffer selectFrom()
	{
		StringBuffer sfrom = new StringBuffer
			("select SE_RSTRCT_GRP_ID,EZ_BUYER_ID,EZ_SUPPLIER_ID,RSTRCT_GRP_NM,TOTALUSERS");
		sfrom.append(" from (");
               sfrom.append("SELECT serg.se_rstrct_grp_id as se_rstrct_grp_id, serg.ez_buyer_id as ez_buyer_id, serg.ez_supplier_id as ez_supplier_id, serg.rstrct_grp_nm as rstrct_grp_nm, COUNT (ezuc.ez_user_contact_id) AS totalusers FROM se_rstrct_grp serg left join ez_user_contact ezuc on serg.se_rstrct_grp_id = ezuc.se_rstrct_grp_id GROUP BY serg.se_rstrct_grp_id, serg.rstrct_grp_nm, serg.ez_buyer_id, serg.ez_supplier_id ) x " );

           sfrom.append( getLockStrategy() );
		return sfrom;
	}
        
        protected StringBuffer selectCount()
	{
		StringBuffer sfrom = new StringBuffer
			("select count('1') from ");

		return sfrom.append("( SELECT serg.se_rstrct_grp_id as se_rstrct_grp_id, serg.ez_buyer_id as ez_buyer_id, serg.ez_supplier_id as ez_supplier_id, serg.rstrct_grp_nm as rstrct_grp_nm, COUNT (ezuc.ez_user_contact_id) AS totalusers FROM se_rstrct_grp serg left join ez_user_contact ezuc on serg.se_rstrct_grp_id = ezuc.se_rstrct_grp_id GROUP BY serg.se_rstrct_grp_id, serg.rstrct_grp_nm, serg.ez_buyer_id, serg.ez_supplier_id   ) x ");
	}

	
}
