/*
 * Supplies the SQL Server text for the buyer-role loads. It builds the same derived table as the
 * Oracle variant: roles with ez_user_type_id 2 crossed with every buyer, plus a per-pair count of
 * EZ_USER_CONTACT rows. Both selectFrom and selectCount alias the derived table as x, since SQL
 * Server requires an alias on a subquery in FROM.
 */
package com.zalvoto.supplyWeb.dao.se;

public class SeBuyerRoleUcViewDaoSqlServer extends SeBuyerRoleUcViewDaoImpl
{


	/**
	 * Replaces the base lock text with two spaces, which selectFrom appends after the x alias.
	 */
	public String getLockStrategy() {
		return "  ";
	 }


	protected StringBuffer selectFrom()
    {
	    StringBuffer sfrom = new StringBuffer("select SE_ROLE_ID,EZ_BUYER_ID,EZ_ROLE_BUYER_ID,ROLE_NM,ROLE_NM_TCD,TOTALUSERS");
		sfrom.append(" from (");
        sfrom.append("SELECT ");
        sfrom.append("r.se_role_id, ");
        sfrom.append("b.ez_buyer_id, ");
        sfrom.append("r.ez_buyer_id AS ez_role_buyer_id, ");
        sfrom.append("r.role_nm AS role_nm, ");
        sfrom.append("r.role_nm_tcd, ");
        sfrom.append("( ");
        sfrom.append("SELECT COUNT(*) ");
	    sfrom.append("FROM EZ_USER_CONTACT uc ");
	    sfrom.append("WHERE uc.se_role_id = r.se_role_id ");
	    sfrom.append("AND uc.ez_buyer_id = b.ez_buyer_id) AS totalusers ");
	    sfrom.append("FROM SE_ROLE r, EZ_BUYER b ");
        sfrom.append("WHERE r.ez_user_type_id = 2 ");

		sfrom.append(") x ");
		sfrom.append(this.getLockStrategy());
		return sfrom;
	}

	protected StringBuffer selectCount()
	{

		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		// Ends with the x alias and a space, so the where clause added by the base class can
		// follow.
		return sfrom.append("( "
		                    + "SELECT "
		                    + "r.se_role_id, "
		                    + "b.ez_buyer_id, "
		                    + "r.ez_buyer_id AS ez_role_buyer_id, "
		                    + "r.role_nm AS role_nm, "
		                    + "r.role_nm_tcd, "
		                    + "( "
							+ "SELECT COUNT(*) "
							+ "FROM EZ_USER_CONTACT uc "
							+ "WHERE uc.se_role_id = r.se_role_id "
							+ "AND uc.ez_buyer_id = b.ez_buyer_id) "
							+ "AS totalusers "
							+ "FROM SE_ROLE r, EZ_BUYER b "
							+ "WHERE r.ez_user_type_id = 2   "
		                    + ") "
		                    + "x ");

	}




}
