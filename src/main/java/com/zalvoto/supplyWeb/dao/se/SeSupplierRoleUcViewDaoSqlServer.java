/*
 * Builds the SQL Server version of the same role-supplier query. It overrides the lock strategy
 * and, unlike the Oracle count query, gives the count's derived table an alias.
 */
package com.zalvoto.supplyWeb.dao.se;

public class SeSupplierRoleUcViewDaoSqlServer extends SeSupplierRoleUcViewDaoImpl
{
	/**
	 * Two spaces instead of the inherited one, so no lock hint is added after the alias.
	 */
	public String getLockStrategy()
	{
		return "  ";
	}
	
	protected StringBuffer selectFrom()
	{
		StringBuffer sfrom = new StringBuffer("select SE_ROLE_ID,EZ_SUPPLIER_ID,EZ_ROLE_SUPPLIER_ID,ROLE_NM,ROLE_NM_TCD,TOTALUSERS");
		sfrom.append(" from (").append("SELECT r.se_role_id, s.ez_supplier_id, r.ez_supplier_id AS ez_role_supplier_id, r.role_nm AS role_nm, r.ROLE_NM_TCD, ( SELECT COUNT(*) FROM EZ_USER_CONTACT uc WHERE uc.se_role_id = r.se_role_id AND uc.ez_supplier_id = s.ez_supplier_id) AS totalusers FROM SE_ROLE r, EZ_SUPPLIER s WHERE r.ez_user_type_id = 3 ) x ").append(getLockStrategy());
		return sfrom;
	}

	protected StringBuffer selectCount()
	{
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		// SQL Server requires a derived table in FROM to have an alias, so the count query names
		// it x before the where clause is appended.
		return sfrom.append("( SELECT r.se_role_id, s.ez_supplier_id, r.ez_supplier_id AS ez_role_supplier_id, r.role_nm AS role_nm, r.ROLE_NM_TCD, ( SELECT COUNT(*) FROM EZ_USER_CONTACT uc WHERE uc.se_role_id = r.se_role_id AND uc.ez_supplier_id = s.ez_supplier_id) AS totalusers FROM SE_ROLE r, EZ_SUPPLIER s WHERE r.ez_user_type_id = 3   ) x ");
	}
}
