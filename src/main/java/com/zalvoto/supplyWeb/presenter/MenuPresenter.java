/*
 * Builds the user's menu and flattens the submenus of each top-level menu into a single
 * "cachedMenuList", returned beside the menu itself.
 */
package com.zalvoto.supplyWeb.presenter;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.security.Menu;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

public class MenuPresenter extends ResponsePresenterImpl {
     public HashMap menu(HashMap inputbeans,Connection con,User user)throws SupplyWebMessageException
     {
      Collection menuList=null;
      Collection menuCachedList=new ArrayList();
       com.zalvoto.supplyWeb.security.SecurityManager  securityManager = new com.zalvoto.supplyWeb.security.SecurityManager();

       // For a null user no menu is built, so "menuList" is null and the cached list is empty.
       if(user != null){
          menuList=securityManager.createMenu(user,con);
       }
      if(menuList != null)
      {
      for(Iterator it=menuList.iterator();it.hasNext();)
      {
          Menu menu=(Menu)it.next();
          // Each menu's subMenuList must be non-null, because addAll is called on it directly.
          menuCachedList.addAll(menu.subMenuList);
      }
      }
       HashMap outputParams  =new HashMap();
       outputParams.put("menuList", menuList);
       outputParams.put("cachedMenuList", menuCachedList);
       return outputParams;

     }
}
