/*
 * Supplies the Oracle query text for the menu-role view: one branch for sub-menus tied to a module
 * and one for sub-menus with no module, joined by UNION.
 */
package com.zalvoto.supplyWeb.dao.se;

public class SeMenuRoleViewDaoOracle extends SeMenuRoleViewDaoImpl {

	protected StringBuffer selectFrom() {
		// The outer column order matches the reads in loadCollection, ending with the two strings
		// and the Boolean.
		StringBuffer sfrom = new StringBuffer("select SE_MENU_ID,EZ_USER_TYPE_ID,SE_SUB_MENU_ID,SE_MODULE_ID,SE_ROLE_ID,MENU_NM_TCD,MENU_DISP_ORDER_NO,SUB_MENU_DISP_ORDER_NO,SUB_MENU_NM_TCD,SUB_MENU_SN,URL_NM,ADMIN_ONLY_YN");
		sfrom.append(" from (");
		// The first branch reaches roles through se_role_module by the sub-menu's module. The
		// second gives every role of the menu's user type each sub-menu that has no module and
		// admin_only_yn 'N'. UNION drops rows that both branches produce.
		sfrom.append("select m.se_menu_id, m.ez_user_type_id, s.se_sub_menu_id, s.se_module_id, r.se_role_id, m.menu_nm_tcd, m.disp_order_no as menu_disp_order_no, s.disp_order_no as sub_menu_disp_order_no, s.sub_menu_nm_tcd, s.sub_menu_sn, s.url_nm, s.admin_only_yn from se_sub_menu s, se_menu m, se_role_module r where s.SE_MENU_ID = m.SE_MENU_ID and s.SE_MODULE_ID = r.SE_MODULE_ID union select m.se_menu_id, m.ez_user_type_id, s.se_sub_menu_id, s.se_module_id, r.se_role_id, m.menu_nm_tcd, m.disp_order_no as menu_disp_order_no, s.disp_order_no as sub_menu_disp_order_no, s.sub_menu_nm_tcd, s.sub_menu_sn, s.url_nm, s.admin_only_yn from se_sub_menu s, se_menu m, se_role r where s.SE_MENU_ID = m.SE_MENU_ID and r.ez_user_type_id = m.ez_user_type_id and s.se_module_id is null and s.admin_only_yn = 'N' ) x");
		sfrom.append(getLockStrategy());
		return sfrom;
	}
	
	protected StringBuffer selectCount() {
		// Counts the same union without getLockStrategy; the " where " and conditions from
		// filterLoadCount follow the closing parenthesis.
		StringBuffer sfrom = new StringBuffer("select count('1') from ");
		return sfrom.append(" ( select m.se_menu_id, m.ez_user_type_id, s.se_sub_menu_id, s.se_module_id, r.se_role_id, m.menu_nm_tcd, m.disp_order_no as menu_disp_order_no, s.disp_order_no as sub_menu_disp_order_no, s.sub_menu_nm_tcd, s.sub_menu_sn, s.url_nm, s.admin_only_yn from se_sub_menu s, se_menu m, se_role_module r where s.SE_MENU_ID = m.SE_MENU_ID and s.SE_MODULE_ID = r.SE_MODULE_ID union select m.se_menu_id, m.ez_user_type_id, s.se_sub_menu_id, s.se_module_id, r.se_role_id, m.menu_nm_tcd, m.disp_order_no as menu_disp_order_no, s.disp_order_no as sub_menu_disp_order_no, s.sub_menu_nm_tcd, s.sub_menu_sn, s.url_nm, s.admin_only_yn from se_sub_menu s, se_menu m, se_role r where s.SE_MENU_ID = m.SE_MENU_ID and r.ez_user_type_id = m.ez_user_type_id and s.se_module_id is null and s.admin_only_yn = 'N' )");
	}
}
