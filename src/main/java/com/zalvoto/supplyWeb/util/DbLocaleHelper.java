package com.zalvoto.supplyWeb.util;

import com.zalvoto.supplyWeb.dao.ez.EzCountryBean;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzStateProvinceBean;
import com.zalvoto.supplyWeb.dao.ez.EzThemeBean;
import com.zalvoto.supplyWeb.dao.gw.GwDaoFactory;
import com.zalvoto.supplyWeb.dao.gw.GwDocumentTypeBean;
import com.zalvoto.supplyWeb.dao.in.InDaoFactory;
import com.zalvoto.supplyWeb.dao.in.InLocaleBean;
import com.zalvoto.supplyWeb.datastore.ConnectionPool;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

/**
 * DbLocaleHelper class
 * <BR>
 * <BR>
 * This class will contain a cache of the IN_LOCALE
 * table, and provide some other helpful functions.
 */
public class DbLocaleHelper
{
	/**
	 * Returned by the load methods when the row cannot be found, so callers get visible text
	 * instead of null.
	 */
	private final String MISSING_TEXT = "!!!TEXT IS MISSING!!!";
	
	/**
	 * Set only by init, so getInstance returns null until init has run, and each init call reloads
	 * the whole cache.
	 */
	private static DbLocaleHelper instance = null;
	private Locale defaultLocale = Locale.ENGLISH;
	private InLocaleBean defaultLocaleBean;
	private Map localeMap;

	/**
	 * Loads all locales from IN_LOCALE.
	 */
	private DbLocaleHelper()
	{
		Connection conn = null;

		try
		{
			conn = ConnectionPool.getConnection();
			Collection locales = InDaoFactory.getInLocaleDao().load(conn);
			
			localeMap = new HashMap(locales.size());

			Iterator i = locales.iterator();
			while (i.hasNext())
			{
				InLocaleBean bean = (InLocaleBean) i.next();
				
				// try to set the default locale
				if (bean.getLocaleSn().equals("en_US"))
				{
					defaultLocaleBean = bean;
				}
				else if (bean.getLocaleSn().equals("en"))
				{
					defaultLocaleBean = bean;
				}
				
				// The break only leaves this first loop; every locale is still put in the map by
				// the loop below.
				if (defaultLocaleBean != null)
				{
					Debug.println(Debug.INFO, "default locale loaded=" + bean.getLocaleSn());
					break;
				}
			}

			i = locales.iterator();
			while (i.hasNext())
			{
				InLocaleBean bean = (InLocaleBean) i.next();
				localeMap.put(bean.getLocaleSn(), bean);
				Debug.println(Debug.INFO, "locale loaded=" + bean.getLocaleSn());
			}
		}
		catch (ItemNotFoundException e)
		{
			// When no locales are found, localeMap stays null and the lookups later throw;
			// resolveClosestLocale then falls back to the default bean, which may also be null.
			Debug.printStack("could not find any locales in IN_LOCALE", e);			
		}
		finally
		{
			// The connection goes back to the pool even on failure; conn may be null if
			// getConnection threw.
			ConnectionPool.returnConnection(conn);
		}
	}

	public static void init()
	{
		instance = new DbLocaleHelper();
	}
	
	/**
	 * @return DbLocaleHelper
	 */
	public static DbLocaleHelper getInstance()
	{
		return instance;
	}
	
	/**
	 * Returns the default EZ database locale
	 * @return Locale
	 */
	public Locale getDefaultLocale()
	{
		// This is always Locale.ENGLISH and is not tied to defaultLocaleBean.
		return defaultLocale;
	}
	
	/**
	 * This method attempts to locate the cooresponding InLocaleBean.
	 * On exception, ALWAYS returns the default locale on exception.
	 * @param locale Locale
	 * @return InLocaleBean
	 */
	public InLocaleBean resolveClosestLocale(Locale locale)
	{
		try
		{
			return resolveClosestInLocaleBean(locale);
		}
		catch (Exception e) 
		{
			// Every failure, including a null locale or a missing cache, is answered with the
			// default bean, which may be null.
			return defaultLocaleBean;
		}
	}
	
	/**
	 * This method attempts to locate the cooresponding InLocaleBean.
	 * <BR><BR> 
	 * It first tries to find a perfect match.
	 * <BR><BR>
	 * If that fails, it tries to find the first example of the
	 * same base language.  If no example can be found, it throws
	 * an exception. No effort is made to return the default locale bean.
	 * @param locale Locale
	 * @return InLocaleBean
	 */
	public InLocaleBean resolveClosestInLocaleBean(Locale locale) throws Exception
	{
		String localSn = locale.toString();
		
		if (localeMap.containsKey(localSn))
		{
			return (InLocaleBean) localeMap.get(localSn);
		}
		else
		{
			Debug.println(Debug.WARNING, "could not find exact locale for locale=" + locale.toString());
		}

		// try to find a match with the first example of the base language
		// in the IN_LOCALE table
		localSn = localSn.substring(0, 2);

		Collection keys = localeMap.keySet();
		Iterator i2 = keys.iterator();
		// A HashMap has no fixed key order, so which same-language locale is chosen when several
		// exist is not defined.
		while (i2.hasNext())
		{
			String beanSn = (String) i2.next();
			if (localSn.equalsIgnoreCase(beanSn.substring(0, 2)))
			{
				return (InLocaleBean) localeMap.get(beanSn);
			}
		}
		Debug.printStack("could not find same base lang for locale=" + locale.toString(), new Throwable());
		throw new Exception("Couldn't find an InLocaleBean for " + locale.toString()); // fail and let the caller figure that best way
	}
	

	
	// EZ_COUNTRY
	public String loadEzCountryNm(long ezCountryId)
	{
		return loadEzCountryNm(ezCountryId, defaultLocale);
	}
	public String loadEzCountryNm(long ezCountryId, Locale locale)
	{
		Connection conn = null;
		
		try
		{
			conn = ConnectionPool.getConnection();
			
			EzCountryBean bean = 
				EzDaoFactory.getEzCountryDao().load(ezCountryId, conn);
			
			// A bean with a null name TCD throws NullPointerException, which is not caught here;
			// the connection is still returned by finally.
			return TcdHolder.getText(bean.getCountryNmTcd().longValue(), locale);
		}
		catch (ItemNotFoundException e) 
		{
			Debug.printStack("exception thought to be impossible", e);
		}
		finally
		{
			ConnectionPool.returnConnection(conn);
		}
		
		// if we got here it is bad
		return MISSING_TEXT;
	}
	
	// EZ_STATE_PROVINCE
	public String loadEzStateProvinceNm(long ezStateProvId)
	{
		return loadEzStateProvinceNm(ezStateProvId, defaultLocale);
	}
	public String loadEzStateProvinceNm(long ezStateProvId, Locale locale)
	{
		Connection conn = null;
		
		try
		{
			conn = ConnectionPool.getConnection();
			
			EzStateProvinceBean bean = 
				EzDaoFactory.getEzStateProvinceDao().load(ezStateProvId, conn);
			
			return TcdHolder.getText(bean.getStateProvinceNmTcd().longValue(), locale);
		}
		catch (ItemNotFoundException e) 
		{
			Debug.printStack("exception thought to be impossible", e);
		}
		finally
		{
			ConnectionPool.returnConnection(conn);
		}
		
		// if we got here it is bad
		return MISSING_TEXT;		
	}	

	// EZ_THEME
  	public String loadEzThemeNm(long ezThemeId)
	{
		return loadEzThemeNm(ezThemeId, defaultLocale);
  	}
  	public String loadEzThemeNm(long ezThemeId, Locale locale)
	{
		Connection conn = null;
	
		try
		{
			conn = ConnectionPool.getConnection();
		
			EzThemeBean bean =
				EzDaoFactory.getEzThemeDao().load(ezThemeId, conn);
		
			return TcdHolder.getText(bean.getThemeNmTcd().longValue(), locale);
		}
		catch (ItemNotFoundException e)
		{
			Debug.printStack("exception thought to be impossible", e);
		}
		finally
		{
			ConnectionPool.returnConnection(conn);
		}
	
		// if we got here it is bad
		return MISSING_TEXT;
   	}
  
  	// GW_DOCUMENT_TYPE
  	public String loadGwDocumentTypeNm(long gwDocumentTypeId)
  	{
	  	return loadGwDocumentTypeNm(gwDocumentTypeId, defaultLocale);
   	}
  	public String loadGwDocumentTypeNm(long gwDocumentTypeId, Locale locale)
  	{
	  	Connection conn = null;
  
	  	try
	  	{
		  	conn = ConnectionPool.getConnection();
	  
		  	GwDocumentTypeBean bean =
			  	GwDaoFactory.getGwDocumentTypeDao().load(gwDocumentTypeId, conn);
	  
		  	return TcdHolder.getText(bean.getDocumentTypeNmTcd().longValue(), locale);
	  	}
	  	catch (ItemNotFoundException e)
	  	{
		  	Debug.printStack("exception thought to be impossible", e);
		}
	  	finally
	  	{
		  	ConnectionPool.returnConnection(conn);
	  	}
  
	  	// if we got here it is bad
	  	return MISSING_TEXT;
  }  

	
}
