/*
 * Finds one country's state or province by its short name, filtering on the trimmed abbreviation
 * and the country key and returning the first match.
 */
package com.zalvoto.supplyWeb.account;

import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzStateProvinceBean;
import com.zalvoto.supplyWeb.dao.ez.EzStateProvinceFilterBean;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.util.ArrayUtil;

import java.sql.Connection;

/**
 * Looks up states and provinces.
 */
public class StateProvinceManager {

	/**
	 * Finds the country's state or province by its abbreviation (e.g. "MI"), compared without
	 * case.
	 */
	public static EzStateProvinceBean getStateProvinceBeanUsingAbbr(String stateProvinceSn, long ezCountryId, Connection conn) throws ItemNotFoundException {
		// A null abbreviation is reported as not found (code 121) before trim() could throw
		// NullPointerException.
		if (stateProvinceSn == null) {
			throw new ItemNotFoundException(121);
		}
		EzStateProvinceFilterBean filter = new EzStateProvinceFilterBean();
		// Trimming lets padded input such as " MI " match.
		filter.setStateProvinceSn(stateProvinceSn.trim());
		filter.setEzCountryId(new Long(ezCountryId));
		return (EzStateProvinceBean) ArrayUtil.getFirstElement(EzDaoFactory.getEzStateProvinceDao().filterLoad(filter, conn));
	}
}
