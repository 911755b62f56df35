/*
 * Turns a country abbreviation into its country bean. It trims the abbreviation, filters the
 * country DAO on it and takes the first match; a null abbreviation raises ItemNotFoundException
 * before any query runs.
 */
package com.zalvoto.supplyWeb.account;

import com.zalvoto.supplyWeb.dao.ez.EzCountryBean;
import com.zalvoto.supplyWeb.dao.ez.EzCountryFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.util.ArrayUtil;

import java.sql.Connection;

/**
 * Looks up countries.
 */
public class CountryManager {

	/**
	 * Finds the country by its abbreviation (e.g. "US"), compared without case.
	 */
	public static EzCountryBean getBeanUsingAbbr(String countrySn, Connection conn) throws ItemNotFoundException {
		if (countrySn == null) {
			throw new ItemNotFoundException(121);
		}
		EzCountryFilterBean filter = new EzCountryFilterBean();
		// Trimming lets padded input such as " US " match the stored abbreviation.
		filter.setCountrySn(countrySn.trim());
		return (EzCountryBean) ArrayUtil.getFirstElement(EzDaoFactory.getEzCountryDao().filterLoad(filter, conn));
	}
}
