/*
 * Builds the SQL Server select and count queries for the menu–role view by wrapping a two-branch
 * UNION in a derived table aliased x. selectFrom and selectCount embed the same inner query, so a
 * change to one must be copied to the other or counts will stop matching loaded rows.
 */
package com.zalvoto.supplyWeb.dao.se;

/**Javadoc
 * <b>SeMenuRoleView Dao per SQL Server</b>
 * @see SeMenuRoleViewDaoImpl
 */
public class SeMenuRoleViewDaoSqlServer extends SeMenuRoleViewDaoImpl {

    /**
     * Returns only whitespace, so selectFrom appends no extra text after the derived table alias.
     */
    public String getLockStrategy(){
        return "  ";
    }

    protected StringBuffer selectFrom() {
        // The twelve outer column names must match the inner aliases; both disp_order_no columns
        // are renamed for this reason.
        StringBuffer sfrom = new StringBuffer("select SE_MENU_ID,EZ_USER_TYPE_ID,SE_SUB_MENU_ID,SE_MODULE_ID,SE_ROLE_ID,MENU_NM_TCD,MENU_DISP_ORDER_NO,SUB_MENU_DISP_ORDER_NO,SUB_MENU_NM_TCD,SUB_MENU_SN,URL_NM,ADMIN_ONLY_YN");
        sfrom.append(" from (");
        // The first branch gives one row per role linked to the sub-menu's module through
        // se_role_module. A null module id never satisfies that equality. The second branch covers
        // such sub-menus that are not admin-only, giving one row per role with the menu's user
        // type. UNION drops rows duplicated across the branches.
        sfrom.append("SELECT m.se_menu_id, m.ez_user_type_id, s.se_sub_menu_id, s.se_module_id, r.se_role_id, m.menu_nm_tcd, m.disp_order_no as menu_disp_order_no, s.disp_order_no as sub_menu_disp_order_no, s.sub_menu_nm_tcd, s.sub_menu_sn, s.url_nm, s.admin_only_yn " +
                        "FROM se_sub_menu s, se_menu m, se_role_module r " +
                        "WHERE s.SE_MENU_ID = m.SE_MENU_ID " +
                        "AND s.SE_MODULE_ID = r.SE_MODULE_ID " +
                        "UNION " +
                        "SELECT m.se_menu_id, m.ez_user_type_id, s.se_sub_menu_id, s.se_module_id, r.se_role_id, m.menu_nm_tcd, m.disp_order_no as menu_disp_order_no, s.disp_order_no as sub_menu_disp_order_no, s.sub_menu_nm_tcd, s.sub_menu_sn, s.url_nm, s.admin_only_yn " +
                        "FROM se_sub_menu s, se_menu m, se_role r " +
                        "WHERE s.SE_MENU_ID = m.SE_MENU_ID " +
                        "AND r.ez_user_type_id = m.ez_user_type_id " +
                        "AND s.se_module_id is null " +
                        "AND s.admin_only_yn = 'N' ) x ");
        sfrom.append(getLockStrategy());
        return sfrom;
    }

    protected StringBuffer selectCount(){
        // count('1') counts every row of the same union that selectFrom reads.
        StringBuffer sfrom = new StringBuffer("select count('1') from ");
        return sfrom.append("( "+
                    "SELECT m.se_menu_id, m.ez_user_type_id, s.se_sub_menu_id, s.se_module_id, r.se_role_id, m.menu_nm_tcd, m.disp_order_no as menu_disp_order_no, s.disp_order_no as sub_menu_disp_order_no, s.sub_menu_nm_tcd, s.sub_menu_sn, s.url_nm, s.admin_only_yn " +
                    "FROM se_sub_menu s, se_menu m, se_role_module r " +
                    "WHERE s.SE_MENU_ID = m.SE_MENU_ID " +
                    "AND s.SE_MODULE_ID = r.SE_MODULE_ID " +
                    "UNION " +
                        "SELECT m.se_menu_id, m.ez_user_type_id, s.se_sub_menu_id, s.se_module_id, r.se_role_id, m.menu_nm_tcd, m.disp_order_no as menu_disp_order_no, s.disp_order_no as sub_menu_disp_order_no, s.sub_menu_nm_tcd, s.sub_menu_sn, s.url_nm, s.admin_only_yn " +
                        "FROM se_sub_menu s, se_menu m, se_role r " +
                        "WHERE s.SE_MENU_ID = m.SE_MENU_ID " +
                        "AND r.ez_user_type_id = m.ez_user_type_id " +
                        "AND s.se_module_id is null " +
                        "AND s.admin_only_yn = 'N'   ) x ");
    }
}
