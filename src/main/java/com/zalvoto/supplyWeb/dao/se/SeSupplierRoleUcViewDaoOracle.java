/*
 * Builds the Oracle SQL for the base DAO: a derived table pairs every SE_ROLE row whose
 * ez_user_type_id is 3 with every EZ_SUPPLIER row and counts the EZ_USER_CONTACT rows for each
 * role and supplier pair as totalusers.
 */
package com.zalvoto.supplyWeb.dao.se;

public class SeSupplierRoleUcViewDaoOracle extends SeSupplierRoleUcViewDaoImpl
{

	
	protected StringBuffer selectFrom()
	{
		StringBuffer sfrom = new StringBuffer("select SE_ROLE_ID,EZ_SUPPLIER_ID,EZ_ROLE_SUPPLIER_ID,ROLE_NM,ROLE_NM_TCD,TOTALUSERS");
		// The lock strategy text follows the alias x; the inherited one is a single space, and the
		// where and order by text comes after it.
		sfrom.append(" from (").append("SELECT r.se_role_id, s.ez_supplier_id, r.ez_supplier_id AS ez_role_supplier_id, r.role_nm AS role_nm, r.ROLE_NM_TCD, ( SELECT COUNT(*) FROM EZ_USER_CONTACT uc WHERE uc.se_role_id = r.se_role_id AND uc.ez_supplier_id = s.ez_supplier_id )AS totalusers FROM SE_ROLE r, EZ_SUPPLIER s WHERE r.ez_user_type_id = 3 ) x").append(getLockStrategy());
		return sfrom;
	}

	protected StringBuffer selectCount()
	{
		// Counts the same derived table, so a filtered count matches the number of rows filterLoad
		// would return before paging.
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		return sfrom.append(" ( SELECT r.se_role_id, s.ez_supplier_id, r.ez_supplier_id AS ez_role_supplier_id, r.role_nm AS role_nm, r.ROLE_NM_TCD, ( SELECT COUNT(*) FROM EZ_USER_CONTACT uc WHERE uc.se_role_id = r.se_role_id AND uc.ez_supplier_id = s.ez_supplier_id )AS totalusers FROM SE_ROLE r, EZ_SUPPLIER s WHERE r.ez_user_type_id = 3 )");
	}
}
