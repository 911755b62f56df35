package com.zalvoto.supplyWeb.controller;

import com.zalvoto.supplyWeb.dao.in.InLocaleBean;
import com.zalvoto.supplyWeb.util.DbLocaleHelper;
import com.zalvoto.supplyWeb.util.Debug;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.StringTokenizer;

/**
 * Chooses the IN_LOCALE row for a browser from its Accept-Language header.
 * <BR><BR>
 * The language ranges of the header are tried in order of their quality value
 * (ranges of equal quality keep the order of the header). The first range that
 * DbLocaleHelper can resolve, exactly or by its base language, wins. When no
 * range resolves (or the header is missing) the default locale bean is used.
 */
public class LocaleNegotiator
{
	private InLocaleBean inLocaleBean;

	private LocaleNegotiator(InLocaleBean inLocaleBean)
	{
		this.inLocaleBean = inLocaleBean;
	}

	/**
	 * Negotiates the locale for the given Accept-Language header value, which may be null.
	 * @param acceptLanguage String
	 * @return LocaleNegotiator
	 */
	public static LocaleNegotiator getInstance(String acceptLanguage)
	{
		DbLocaleHelper helper = DbLocaleHelper.getInstance();
		Iterator i = parse(acceptLanguage).iterator();
		while (i.hasNext())
		{
			Locale locale = ((LanguageRange) i.next()).locale;
			try
			{
				return new LocaleNegotiator(helper.resolveClosestInLocaleBean(locale));
			}
			catch (Exception e)
			{
				Debug.println(Debug.INFO, "no IN_LOCALE match for accepted language " + locale);
			}
		}
		return new LocaleNegotiator(helper.resolveClosestLocale(helper.getDefaultLocale()));
	}

	/**
	 * @return the negotiated InLocaleBean
	 */
	public InLocaleBean getInLocaleBean()
	{
		return inLocaleBean;
	}

	/**
	 * Splits the header into its language ranges, sorted by descending quality.
	 * The wildcard "*" and ranges with a quality of 0 are left out.
	 */
	private static List parse(String acceptLanguage)
	{
		List ranges = new ArrayList();
		if (acceptLanguage == null)
		{
			return ranges;
		}
		StringTokenizer st = new StringTokenizer(acceptLanguage, ",");
		while (st.hasMoreTokens())
		{
			String token = st.nextToken().trim();
			float quality = 1.0f;
			int semi = token.indexOf(';');
			if (semi >= 0)
			{
				String param = token.substring(semi + 1).trim();
				token = token.substring(0, semi).trim();
				if (param.startsWith("q="))
				{
					try
					{
						quality = Float.parseFloat(param.substring(2).trim());
					}
					catch (NumberFormatException e)
					{
						quality = 0.0f;
					}
				}
			}
			if (token.length() == 0 || token.equals("*") || quality <= 0.0f)
			{
				continue;
			}
			ranges.add(new LanguageRange(toLocale(token), quality));
		}
		// a stable sort, so equal qualities keep the header order
		Collections.sort(ranges, new Comparator()
		{
			public int compare(Object o1, Object o2)
			{
				return Float.compare(((LanguageRange) o2).quality, ((LanguageRange) o1).quality);
			}
		});
		return ranges;
	}

	/**
	 * Turns a language tag such as "fr-CA" into a Locale (fr_CA).
	 */
	private static Locale toLocale(String tag)
	{
		StringTokenizer st = new StringTokenizer(tag, "-_");
		String language = st.hasMoreTokens() ? st.nextToken().toLowerCase() : "";
		String country = st.hasMoreTokens() ? st.nextToken().toUpperCase() : "";
		return new Locale(language, country);
	}

	private static class LanguageRange
	{
		private Locale locale;
		private float quality;

		private LanguageRange(Locale locale, float quality)
		{
			this.locale = locale;
			this.quality = quality;
		}
	}
}
