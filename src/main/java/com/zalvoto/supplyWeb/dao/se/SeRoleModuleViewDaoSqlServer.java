/*
 * Builds the SQL Server select and count queries for a read-only view of role-to-module grants.
 * Each query joins se_role_module, se_module and se_module_cat inside a derived table aliased x,
 * so the outer query sees flat columns.
 */
package com.zalvoto.supplyWeb.dao.se;

public class SeRoleModuleViewDaoSqlServer extends com.zalvoto.supplyWeb.dao.se.SeRoleModuleViewDaoImpl 
{

	public SeRoleModuleViewDaoSqlServer()
	{ 
	}

	public String getLockStrategy()
	{
		// Two spaces mean no locking hint is added after the alias x.
		return "  ";
	}

	protected StringBuffer selectFrom()
	{
		StringBuffer sfrom = 
		new StringBuffer("select SE_MODULE_CAT_ID,MODULE_CAT_NM_TCD,EZ_USER_TYPE_ID,SE_MODULE_ID,MODULE_NM_TCD,SE_ROLE_ID");
		sfrom.append(" from (");
		sfrom.append("SELECT semc.se_module_cat_id, semc.module_cat_nm_tcd, semc.ez_user_type_id, sem.se_module_id, sem.module_nm_tcd, serm.se_role_id FROM se_role_module serm, se_module sem, se_module_cat semc WHERE serm.se_module_id = sem.se_module_id AND sem.se_module_cat_id = semc.se_module_cat_id ) x ");
		sfrom.append(getLockStrategy());
		return sfrom;
	}
	
	protected StringBuffer selectCount()
	{
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		// The count uses the same join as selectFrom but adds no lock strategy.
		return sfrom.append("( SELECT semc.se_module_cat_id, semc.module_cat_nm_tcd, semc.ez_user_type_id, sem.se_module_id, sem.module_nm_tcd, serm.se_role_id FROM se_role_module serm, se_module sem, se_module_cat semc WHERE serm.se_module_id = sem.se_module_id AND sem.se_module_cat_id = semc.se_module_cat_id   ) x ");
	}
}
