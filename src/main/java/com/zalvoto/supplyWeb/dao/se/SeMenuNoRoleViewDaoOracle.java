/*
 * Oracle SQL for the base DAO. selectFrom lists the ten columns in the order loadCollection reads
 * them, from a derived table x that joins se_sub_menu to se_menu on SE_MENU_ID and renames each
 * disp_order_no, and ends with the inherited lock strategy text.
 */
package com.zalvoto.supplyWeb.dao.se;

public class SeMenuNoRoleViewDaoOracle extends SeMenuNoRoleViewDaoImpl
{
   public SeMenuNoRoleViewDaoOracle() {}

   protected StringBuffer selectFrom()
   {
      StringBuffer sfrom = new StringBuffer("select SE_MENU_ID,SE_SUB_MENU_ID,EZ_USER_TYPE_ID,MENU_NM_TCD,MENU_DISP_ORDER_NO,SUB_MENU_DISP_ORDER_NO,SUB_MENU_NM_TCD,SUB_MENU_SN,URL_NM,ADMIN_ONLY_YN");
      sfrom.append(" from (");
      sfrom.append("select m.se_menu_id, s.se_sub_menu_id, m.ez_user_type_id, m.menu_nm_tcd, m.disp_order_no as menu_disp_order_no, s.disp_order_no as sub_menu_disp_order_no, s.sub_menu_nm_tcd, s.sub_menu_sn, s.url_nm, s.admin_only_yn from se_sub_menu s, se_menu m where s.SE_MENU_ID = m.SE_MENU_ID ) x");
      sfrom.append(getLockStrategy());
      return sfrom;
   }

   protected StringBuffer selectCount()
   {
     // This count's derived table has no alias, and filterLoadCount appends " where " directly
     // after its closing parenthesis.
     StringBuffer sfrom = new StringBuffer("select count('1') from ");
     return   sfrom.append(" ( select m.se_menu_id, s.se_sub_menu_id, m.ez_user_type_id, m.menu_nm_tcd, m.disp_order_no as menu_disp_order_no, s.disp_order_no as sub_menu_disp_order_no, s.sub_menu_nm_tcd, s.sub_menu_sn, s.url_nm, s.admin_only_yn from se_sub_menu s, se_menu m where s.SE_MENU_ID = m.SE_MENU_ID )");
   }
}
