/*
 * Declares data access for the role menu view. It loads all rows, or the rows matching a
 * SeMenuRoleViewFilterBean, over a Connection the caller passes in, and it counts filtered rows.
 * Order-by and paging settings are set on the DAO itself, not passed to each load.
 */
package com.zalvoto.supplyWeb.dao.se;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

public interface SeMenuRoleViewDao {

   public Collection load(Connection conn) throws ItemNotFoundException;

   /**
    * filterLoadCount takes the same filter bean as filterLoad and returns a long count, and both
    * declare ItemNotFoundException.
    */
   public Collection filterLoad(SeMenuRoleViewFilterBean filterBean,Connection conn) throws ItemNotFoundException;

   public long filterLoadCount(SeMenuRoleViewFilterBean filterBean,Connection conn) throws ItemNotFoundException;

   public String getOrderBy();

   public void resetOrderBy();

   /**
    * The no-argument order setters take no direction, while the int overloads below take one; the
    * interface does not fix which int values are accepted.
    */
   public void setOrderBySeMenuId();

   public void setOrderByEzUserTypeId();

   public void setOrderBySeSubMenuId();

   public void setOrderBySeModuleId();

   public void setOrderBySeRoleId();

   public void setOrderByMenuNmTcd();

   public void setOrderByMenuDispOrderNo();

   public void setOrderBySubMenuDispOrderNo();

   public void setOrderBySubMenuNmTcd();

   public void setOrderBySubMenuSn();

   public void setOrderByUrlNm();

   public void setOrderByAdminOnlyYn();

   public void setOrderBySeMenuId(int direction);

   public void setOrderByEzUserTypeId(int direction);

   public void setOrderBySeSubMenuId(int direction);

   public void setOrderBySeModuleId(int direction);

   public void setOrderBySeRoleId(int direction);

   public void setOrderByMenuNmTcd(int direction);

   public void setOrderByMenuDispOrderNo(int direction);

   public void setOrderBySubMenuDispOrderNo(int direction);

   public void setOrderBySubMenuNmTcd(int direction);

   public void setOrderBySubMenuSn(int direction);

   public void setOrderByUrlNm(int direction);

   public void setOrderByAdminOnlyYn(int direction);

   /**
    * Paging is configured through these setters rather than as load arguments, so a DAO instance
    * carries its start index and count alongside its order-by choice.
    */
   public int getLoadStartIndex();

   public void setLoadStartIndex(int startIndex);

   public int getLoadCount();

   public void setLoadCount(int count);

   public int getLoadQueryCount();

   public void resetLoadVariables();

}
