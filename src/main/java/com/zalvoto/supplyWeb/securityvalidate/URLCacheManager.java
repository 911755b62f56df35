package com.zalvoto.supplyWeb.securityvalidate;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.se.SeDaoFactory;
import com.zalvoto.supplyWeb.dao.se.SeEmcRoleViewBean;
import com.zalvoto.supplyWeb.dao.se.SeEmcRoleViewFilterBean;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.security.Menu;
import com.zalvoto.supplyWeb.security.SubMenu;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Provide list of available menu and EMC urls, along with 
 * the ability to return a specific url row (if found).
 * 
 */
public class URLCacheManager	{

	/**
	 * Holds SubMenu entries; findMenuEntry casts each element to SubMenu.
	 */
	Collection cachedMenuList;
	/**
	 * Holds SeEmcRoleViewBean entries, or null when loadEmcUrlList found none.
	 */
	Collection cachedEmcList;
	User user;

	public URLCacheManager(User user) {
		this.cachedMenuList = new ArrayList();
		this.cachedEmcList = new ArrayList();
		this.user = user;
	}
	
	public URLCacheManager(User user, 
	                         Collection menuList,
					         Collection emcList) {
		
		// Stores the given collections as passed, so later changes to them are seen here.
		this.cachedMenuList = menuList;
		this.cachedEmcList = emcList;
		this.user = user;
	}

		
	public void setCachedMenuList(Collection menuList) {
		this.cachedMenuList = menuList;
	}
	
	public void setCachedEmcList(Collection emcList) {
		this.cachedEmcList = emcList;
	}
	


	public Collection getCachedMenuList() {
		return cachedMenuList;
	}
	
	public Collection getCachedEmcList() {
		return cachedEmcList;
	}

	/**
	 * This method try to find menu entry by menuId
	 */
	 
	public SubMenu findMenuEntry(long menuId) {
		Iterator it = this.cachedMenuList.iterator();
		while(it.hasNext()) {
			SubMenu subMenu = (SubMenu)it.next();
			// Returns the first entry with this id; a duplicate id later in the list is never
			// reached.
			if (subMenu.getSubMenuId().longValue() == menuId) {
				return subMenu;
			}
		}
		return null;
	}
	
	
	/**
	 * This method try to find menu entry's SubMenuUrl in the cached subMenuList based
	 * on the given file name. 
	 * 
	 *
	 * @return SubMenu
	 */
	 
	public SubMenu findMenuEntry(String urlName) {
		Iterator it = this.cachedMenuList.iterator();
		while(it.hasNext()) {
			SubMenu subMenu = (SubMenu)it.next();
			// Only the cached url is lowercased, so urlName must already be lowercase to match.
			String cachedUrl = subMenu.getSubMenuUrl().toLowerCase();

			//Check to see if urlName included in subMenu.SubMenuUrl, ending where
			//a query value ends. If urlName included then stop compare and return the SubMenu.
			
			if (containsEntry(cachedUrl, urlName)) {
				return subMenu;
			}
		}

		return null;
	}

	private static boolean containsEntry(String cachedUrl, String urlName) {
		int idx = cachedUrl.indexOf(urlName);
		// A match counts only when it is followed by the end of the url or by '&'. For cached
		// "/a.jsp?templatename=inv&x=1", "/a.jsp?templatename=inv" matches but
		// "/a.jsp?templatename=in" does not, since 'v' follows.
		while (idx >= 0) {
			int end = idx + urlName.length();
			if (end == cachedUrl.length() || cachedUrl.charAt(end) == '&') {
				return true;
			}
			// Searches again one character further on, so a partial match earlier in the url does
			// not hide a later full one.
			idx = cachedUrl.indexOf(urlName, idx + 1);
		}
		return false;
	}


	/**
	 * This method try to find EMC role entry by emc transaction
	 */
	 
	public SeEmcRoleViewBean findEmcEntry(long emcId) {
		Iterator it = this.cachedEmcList.iterator();
		while(it.hasNext()) {
			SeEmcRoleViewBean emcRoleBean = (SeEmcRoleViewBean)it.next();
			if (emcRoleBean.getEvEmcTransTypeId().longValue() == emcId) {
				return emcRoleBean;
			}
		}
		return null;
	}



	/**
	 * Load available Menu for current user.  
	 *
	 * @return newly created menu list
	 */
	 	
	public Collection loadMenuUrlList(Connection conn) {
		com.zalvoto.supplyWeb.security.SecurityManager securityManager = new com.zalvoto.supplyWeb.security.SecurityManager();
		Collection menuList = new ArrayList();
		Collection list = securityManager.createMenu(user, conn);
		Iterator it = list.iterator();
		while(it.hasNext()) {
			Menu menu = (Menu)it.next();
			// Flattens every menu's subMenuList into one list, so lookups need no menu level.
			menuList.addAll(menu.subMenuList);
		}
		return menuList;
	}


	/**
	 * Load available EMC list for current user.  
	 *
	 * @return loaded EMC list, or null if none was found
	 */
	 	
	public Collection loadEmcUrlList(Connection conn) {
		Collection emcList = new ArrayList();
		SeEmcRoleViewFilterBean emcFilter = new SeEmcRoleViewFilterBean();
		// Filters the EMC role view by the current user's contact id.
		emcFilter.setEzUserContactId(new Long(this.user.getEzUserContactBean().getEzUserContactId()));
		try {
			emcList = SeDaoFactory.getSeEmcRoleViewDao().filterLoad(emcFilter, conn);
		} catch (ItemNotFoundException infe) {
			// No rows yields null rather than an empty list; validate treats null and empty the
			// same way.
			emcList = null;
		}
		
		return emcList;
		
	}


}
