/*
 * Decides whether a user may open a requested URL, using the URLMapping stored under "urlMapping"
 * in the request map. The mapping's category, compared without regard to case, picks one of three
 * paths: "owner" compares the user's type id with OWNER, "emc" searches the cached EMC role
 * entries, and "menu" searches the cached sub-menus. A menu mapping whose first id is -1 is
 * checked instead by rebuilding its URL with the templatename or filtertype value from the query
 * string. A missing mapping, an unknown category or an empty cached list yields false, so the
 * cache manager's lists must be filled before this is called.
 */
package com.zalvoto.supplyWeb.securityvalidate;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.controller.URLMapping;
import com.zalvoto.supplyWeb.dao.se.SeEmcRoleViewBean;
import com.zalvoto.supplyWeb.model.swEnum.UserTypeEnum;
import com.zalvoto.supplyWeb.security.SubMenu;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.StringUtil;

import java.util.HashMap;
import java.util.StringTokenizer;

/**
 * Validates a requested URL against the user's access, distinguishing
 * between owner, EMC and menu categories.
 */
public class URLSecurityValidator {
	
	public static boolean validate(URLCacheManager urlCacheManager,  
									HashMap urlRequest,
									User user) {

		URLMapping urlMapping = (URLMapping)urlRequest.get("urlMapping");

		if (urlMapping !=null && urlMapping.getCategory().equalsIgnoreCase ("owner")) {			
		    // Owner URLs ignore both cached lists; only the user's type id decides the result.
		    if (user.getEzUserTypeBean().getEzUserTypeId() != UserTypeEnum.OWNER.getId()) {
				Debug.println(Debug.ERROR, "Not authorized owner user, kick out.");
				return false;
		    }
		    else {
		        return true;
			}
	    }
	    if (urlMapping !=null && urlMapping.getCategory().equalsIgnoreCase ("emc")) {
			// A null list and an empty list both deny access before any id is parsed.
			if (urlCacheManager.getCachedEmcList()==null || 
				urlCacheManager.getCachedEmcList().size()==0) {
				Debug.println(Debug.ERROR, "No EMC screen assigned to user.");
		   		return false;
			}
			return validateEmcUrl(urlCacheManager, urlRequest);
	    }
	    if (urlMapping !=null && urlMapping.getCategory().equalsIgnoreCase ("menu")) {
			if (urlCacheManager.getCachedMenuList()==null || 
				urlCacheManager.getCachedMenuList().size()==0) {
				Debug.println(Debug.ERROR, "This could not happen. No Menu list created for user.");
				return false;
			}
			return validateMenuUrl(urlCacheManager, urlRequest);
		}

		//Got here, then the URL is not valid (just for extreme case)
		return false;
	}




	/**
	 * The mapping id is a comma-separated list. "-1" in the first position makes the URL public
	 * and returns true without a lookup. For "12,15", the result is true if either 12 or 15 equals
	 * an EMC transaction type id in the cache.
	 */
	private static boolean validateEmcUrl(URLCacheManager urlCacheManager,  
									 HashMap urlRequest) {

		URLMapping urlMapping = (URLMapping)urlRequest.get("urlMapping");
		String[] idList = StringUtil.split(urlMapping.getId(), ",");

		boolean isValidUrl = false;

		//If value of idList[0] is -1 then 
		//this url is public and don't need to check
		if (Long.parseLong(idList[0]) != -1) {
			//look for entry in the cached emcList
			for (int i=0; i<idList.length; i++) {
				long id = Long.parseLong(idList[i]);
				SeEmcRoleViewBean emcRole = urlCacheManager.findEmcEntry(id);
				if (emcRole != null) {
					Debug.println(Debug.INFO, "Valid URL found for EMC, URL = " + urlMapping.getUrl() + ", EMC transType = " + id);
					isValidUrl = true;
					break;
				}
			}
		} else {
			isValidUrl = true;
		}

		return isValidUrl;
	}


	private static boolean validateMenuUrl(URLCacheManager urlCacheManager,  
									 HashMap urlRequest) {

		URLMapping urlMapping = (URLMapping)urlRequest.get("urlMapping");
		String url = urlMapping.getUrl().toLowerCase();
		// Lowercasing happens first, so a "/supplyWeb" prefix in any case is stripped; for
		// example, "/supplyWeb/Report.do" becomes "/report.do".
		url = StringUtil.replace(url, "/supplyweb", "");
		String[] idList = StringUtil.split(urlMapping.getId(), ",");

		boolean isValidUrl = false;

		//If value of idList[0] is -1 then 
		//the url has to be validated together with its query string
		//(templatename or filtertype).
		if (Long.parseLong(idList[0]) != -1) {
			//look for entry in the cached menuList
			for (int i=0; i<idList.length; i++) {
				long menuId = Long.parseLong(idList[i]);
				SubMenu subMenu = urlCacheManager.findMenuEntry(menuId);
				if (subMenu != null) {
					Debug.println(Debug.INFO, "Valid URL found for screen: " + url + 
							", entry menuid = " + menuId);
					isValidUrl = true;
					break;
				}
			}
		} else { //need to check query string
			String queryString = (String)urlRequest.get("queryString");
			if (queryString != null) {
				// Lowercasing lets the lowercase keys "templatename" and "filtertype" match
				// whatever case the request used.
				queryString = queryString.toLowerCase();
				String templateName = getFieldValue("templatename",  queryString);
				String filterType = getFieldValue("filtertype",  queryString);
				// When both parameters are present, templatename takes precedence and filtertype
				// is not consulted.
				if (templateName != null) { //need to check for url + templatename
					// For url "/report.do" and templatename "abc", the search string is
					// "/report.do?templatename=abc". It matches a cached sub-menu URL that
					// contains it and ends there or at an '&'.
					String fullUrl = url + "?" + "templatename=" + templateName;
					SubMenu subMenu = urlCacheManager.findMenuEntry(fullUrl);
					if (subMenu != null) {
						Debug.println(Debug.INFO, "URL validated, URL : " + fullUrl);
						isValidUrl = true;
					} else {
						isValidUrl = false;
					}
				} else if (filterType != null) { //need to check for url + filtertype
					String fullUrl = url + "?" + "filtertype=" + filterType;
					SubMenu subMenu = urlCacheManager.findMenuEntry(fullUrl);
					
					if (subMenu != null) {
						Debug.println(Debug.INFO, "URL validated, URL : " + fullUrl);
						isValidUrl = true;
					} else {
						isValidUrl = false;
					}
					
				} else {
					Debug.println(Debug.ERROR, "Invalid query value for " + url);
					isValidUrl = false;
				}
			} else {
				Debug.println(Debug.ERROR, "query string not found for " + url);
				isValidUrl = false;
			}
		}

		return isValidUrl;
	}


	/**
	 * Each call parses the whole query string again. Null comes back for a blank query or a
	 * missing key, which the caller reads as "parameter absent".
	 */
	private static String getFieldValue(String name, String queryString) {
		HashMap queryMap = parseQueryString(queryString);
		if (queryMap == null)
			return null;
		if (!queryMap.containsKey(name))
			return null;
		
		String value = ((String)queryMap.get(name));

		return value;
		
	}
	
	/**
	 * A blank string yields null rather than an empty map. Pairs are split on '&', and then each
	 * pair at its first '='. For example, "a=1&b=2=3" gives a→"1" and b→"2=3", and a repeated name
	 * keeps its last value.
	 */
	private static HashMap parseQueryString(String queryString) {
		if (queryString==null || queryString.trim().equalsIgnoreCase("")) return null;

		HashMap <String, String> inputParams = new HashMap<String, String>();
		StringTokenizer stringTokenizer = new StringTokenizer(queryString, "&");
		
		while (stringTokenizer.hasMoreTokens()){
			String row = stringTokenizer.nextToken();
			String name = row.substring(0, row.indexOf("="));
			String value = row.substring(row.indexOf("=")+1);
			inputParams.put(name, value);
		}

		return inputParams;
	}

}
