/*
 * Supplies the Oracle query text for the view DAO: both methods wrap one three-table join in a
 * subquery, and the inherited load and count methods append the where and order by clauses to it.
 */
package com.zalvoto.supplyWeb.dao.se;

/** Oracle SQL for reading SeRoleModuleView data. */

public class SeRoleModuleViewDaoOracle extends SeRoleModuleViewDaoImpl {



	// construct select from clause
	protected StringBuffer selectFrom() {

	    // Column order must match loadCollection, which reads six Longs by position in this order.
	    StringBuffer sfrom = new StringBuffer("select SE_MODULE_CAT_ID,MODULE_CAT_NM_TCD,EZ_USER_TYPE_ID,SE_MODULE_ID,MODULE_NM_TCD,SE_ROLE_ID");
	    sfrom.append(" from (");
	    sfrom.append("SELECT semc.se_module_cat_id, semc.module_cat_nm_tcd, semc.ez_user_type_id, sem.se_module_id, sem.module_nm_tcd, serm.se_role_id FROM se_role_module serm, se_module sem, se_module_cat semc WHERE serm.se_module_id = sem.se_module_id AND sem.se_module_cat_id = semc.se_module_cat_id ) x");
		sfrom.append(getLockStrategy());

	    return sfrom;
	}


	// construct select count clause
	protected StringBuffer selectCount() {

	    StringBuffer sfrom = new StringBuffer("select count('1') from ");
	    // Repeats the join from selectFrom so counts match loaded rows; change both together.
	    sfrom.append(" ( SELECT semc.se_module_cat_id, semc.module_cat_nm_tcd, semc.ez_user_type_id, sem.se_module_id, sem.module_nm_tcd, serm.se_role_id FROM se_role_module serm, se_module sem, se_module_cat semc WHERE serm.se_module_id = sem.se_module_id AND sem.se_module_cat_id = semc.se_module_cat_id )");

	    return sfrom;
	}


}
