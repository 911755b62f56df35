/*
 * SQL Server SQL for the base DAO, selecting the same ten columns in the same order from the same
 * join as the Oracle subclass; it differs in keyword case, spacing, the lock text and an alias on
 * the count's derived table.
 */
package com.zalvoto.supplyWeb.dao.se;

public class SeMenuNoRoleViewDaoSqlServer extends SeMenuNoRoleViewDaoImpl
{
   public SeMenuNoRoleViewDaoSqlServer() {}

   /**
    * Two spaces, appended after " x ", so the select text ends in whitespace before " where " or
    * the order-by clause.
    */
   public String getLockStrategy() { return "  "; }

   protected StringBuffer selectFrom()
   {
      StringBuffer sfrom = new StringBuffer("select SE_MENU_ID,SE_SUB_MENU_ID,EZ_USER_TYPE_ID,MENU_NM_TCD,MENU_DISP_ORDER_NO,SUB_MENU_DISP_ORDER_NO,SUB_MENU_NM_TCD,SUB_MENU_SN,URL_NM,ADMIN_ONLY_YN");
      sfrom.append(" from (");
      sfrom.append("SELECT m.se_menu_id, s.se_sub_menu_id, m.ez_user_type_id, m.menu_nm_tcd, m.disp_order_no as menu_disp_order_no, s.disp_order_no as sub_menu_disp_order_no, s.sub_menu_nm_tcd, s.sub_menu_sn, s.url_nm, s.admin_only_yn FROM se_sub_menu s, se_menu m WHERE s.SE_MENU_ID = m.SE_MENU_ID ) x ");
      sfrom.append(getLockStrategy());
      return sfrom;
   }

   protected StringBuffer selectCount()
   {
     StringBuffer sfrom = new StringBuffer("select count('1') from ");
     // Here the derived table is aliased x, and the where clause from filterLoadCount follows the
     // trailing space.
     return  sfrom.append("( SELECT m.se_menu_id, s.se_sub_menu_id, m.ez_user_type_id, m.menu_nm_tcd, m.disp_order_no as menu_disp_order_no, s.disp_order_no as sub_menu_disp_order_no, s.sub_menu_nm_tcd, s.sub_menu_sn, s.url_nm, s.admin_only_yn FROM se_sub_menu s, se_menu m WHERE s.SE_MENU_ID = m.SE_MENU_ID   ) x ");
   }
}
