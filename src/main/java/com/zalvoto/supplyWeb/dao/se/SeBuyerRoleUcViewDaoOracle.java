/*
 * Supplies the Oracle SQL for the buyer-role loads. A derived table pairs every SE_ROLE row whose
 * ez_user_type_id is 2 with every EZ_BUYER row, since the two tables share no join condition, and
 * a correlated subquery counts EZ_USER_CONTACT rows for each role and buyer. selectFrom wraps this
 * in an outer select aliased x, listing columns in the order loadCollection reads them.
 */
package com.zalvoto.supplyWeb.dao.se;

public class SeBuyerRoleUcViewDaoOracle extends SeBuyerRoleUcViewDaoImpl
{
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
	    sfrom.append("AND uc.ez_buyer_id = b.ez_buyer_id ");
	    sfrom.append(")AS totalusers ");
	    sfrom.append("FROM SE_ROLE r, EZ_BUYER b ");
        sfrom.append("WHERE r.ez_user_type_id = 2 " );
        sfrom.append(") x");
		// Order-by text added by the base class follows this lock text.
		sfrom.append(this.getLockStrategy());
		return sfrom;
	}
	protected StringBuffer selectCount()
	{
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		// The derived table here has no alias and ends at its closing parenthesis, so the base
		// class's where keyword follows it directly.
		return sfrom.append(" ( "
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
							+ "AND uc.ez_buyer_id = b.ez_buyer_id "
							+ ")AS totalusers "
							+ "FROM SE_ROLE r, EZ_BUYER b "
							+ "WHERE r.ez_user_type_id = 2 "
		                    + ")");
	}

}
