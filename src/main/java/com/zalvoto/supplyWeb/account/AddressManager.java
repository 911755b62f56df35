package com.zalvoto.supplyWeb.account;

import com.zalvoto.supplyWeb.dao.ez.EzAddressBean;
import com.zalvoto.supplyWeb.dao.ez.EzAddressFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzCountryBean;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzMailingAddressViewBean;
import com.zalvoto.supplyWeb.dao.ez.EzMailingAddressViewFilterBean;
import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;
import com.zalvoto.supplyWeb.util.TcdHolder;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;

/**
 * Reads and adds addresses, and builds Address objects holding an address together with its
 * country, state or province, time zone and the translated names. All lookups go through the
 * connection the caller passes in.
 */
public class AddressManager {

	/**
	 * Loads the address with its country, state or province and time zone. The names are
	 * translated into the user's language, English when there is no user.
	 *
	 * @throws ItemNotFoundException when no address has the key
	 */
	public static Address getAddress(Long ezAddressId, User user, Connection conn) throws ItemNotFoundException {
		if (ezAddressId == null) {
			throw new ItemNotFoundException(121);
		}
		return getAddress(ezAddressId.longValue(), user, conn);
	}

	/**
	 * Loads the address with its country, state or province and time zone. The names are
	 * translated into the user's language, English when there is no user.
	 *
	 * @throws ItemNotFoundException when no address has the key
	 */
	public static Address getAddress(long ezAddressId, User user, Connection conn) throws ItemNotFoundException {
		Address address = new Address();
		address.addressBean = EzDaoFactory.getEzAddressDao().load(ezAddressId, conn);
		fillAddress(address, (user == null ? null : user.getLocale()), conn);
		return address;
	}

	/**
	 * Fills country, state or province, time zone, names and format of an Address whose address
	 * bean is set. A missing lookup row leaves its fields null.
	 */
	private static void fillAddress(Address address, Locale locale, Connection conn) {
		Locale textLocale = (locale == null ? Locale.ENGLISH : locale);
		EzAddressBean bean = address.addressBean;
		try {
			if (bean.getEzCountryId() != null) {
				address.countryBean = EzDaoFactory.getEzCountryDao().load(bean.getEzCountryId().longValue(), conn);
				if (address.countryBean.getCountryNmTcd() != null) {
					address.countryName = TcdHolder.getText(address.countryBean.getCountryNmTcd().longValue(), textLocale);
				}
				if (address.countryBean.getAddrFormatNo() != null) {
					address.addrFormat = address.countryBean.getAddrFormatNo().longValue();
				}
			}
		} catch (ItemNotFoundException infe) {
			Debug.println(Debug.WARNING, "AddressManager - country " + bean.getEzCountryId() + " of address " + bean.getPk() + " not found");
		}
		try {
			if (bean.getEzStateProvinceId() != null) {
				address.stateProvinceBean = EzDaoFactory.getEzStateProvinceDao().load(bean.getEzStateProvinceId().longValue(), conn);
				if (address.stateProvinceBean.getStateProvinceNmTcd() != null) {
					address.stateProvName = TcdHolder.getText(address.stateProvinceBean.getStateProvinceNmTcd().longValue(), textLocale);
				}
			}
		} catch (ItemNotFoundException infe) {
			Debug.println(Debug.WARNING, "AddressManager - state/province " + bean.getEzStateProvinceId() + " of address " + bean.getPk() + " not found");
		}
		try {
			if (bean.getEzTimeZoneId() != null) {
				address.timezoneBean = EzDaoFactory.getEzTimeZoneDao().load(bean.getEzTimeZoneId().longValue(), conn);
			}
		} catch (ItemNotFoundException infe) {
			Debug.println(Debug.WARNING, "AddressManager - time zone " + bean.getEzTimeZoneId() + " of address " + bean.getPk() + " not found");
		}
	}

	/**
	 * Adds the address; its new key is set on the bean.
	 */
	public static void add(EzAddressBean addressBean, User user, Connection conn) throws ItemAlreadyExistsException {
		EzDaoFactory.getEzAddressDao().create(addressBean, user, conn);
	}

	/**
	 * Looks for a stored address equal to the one held in address.addressBean (same lines, city,
	 * postal code, state or province and country, text compared without case) and, when found,
	 * replaces the bean with the stored one and fills the rest of the Address.
	 *
	 * @throws ItemNotFoundException when there is no such address
	 */
	public static void loadAddress(Address address, Connection conn) throws ItemNotFoundException {
		EzAddressBean bean = address.addressBean;
		EzAddressFilterBean filter = new EzAddressFilterBean();
		filter.setLine1Tx(bean.getLine1Tx());
		if (bean.getLine1Tx() == null) filter.setOpLine1Tx(FilterBeanOp.IS_NULL);
		filter.setLine2Tx(bean.getLine2Tx());
		if (bean.getLine2Tx() == null) filter.setOpLine2Tx(FilterBeanOp.IS_NULL);
		filter.setLine3Tx(bean.getLine3Tx());
		if (bean.getLine3Tx() == null) filter.setOpLine3Tx(FilterBeanOp.IS_NULL);
		filter.setCityTx(bean.getCityTx());
		if (bean.getCityTx() == null) filter.setOpCityTx(FilterBeanOp.IS_NULL);
		filter.setPostalCodeTx(bean.getPostalCodeTx());
		if (bean.getPostalCodeTx() == null) filter.setOpPostalCodeTx(FilterBeanOp.IS_NULL);
		filter.setEzStateProvinceId(bean.getEzStateProvinceId());
		if (bean.getEzStateProvinceId() == null) filter.setOpEzStateProvinceId(FilterBeanOp.IS_NULL);
		filter.setEzCountryId(bean.getEzCountryId());
		if (bean.getEzCountryId() == null) filter.setOpEzCountryId(FilterBeanOp.IS_NULL);

		Collection found = EzDaoFactory.getEzAddressDao().filterLoad(filter, conn);
		address.addressBean = (EzAddressBean) ArrayUtil.getFirstElement(found);
		fillAddress(address, null, conn);
	}

	/**
	 * Returns every country as a Country, sorted by its name in the given language.
	 */
	public static Collection getCountryList(final Locale locale, Connection conn) throws ItemNotFoundException {
		Collection countryBeans = EzDaoFactory.getEzCountryDao().load(conn);
		ArrayList countries = new ArrayList(countryBeans.size());
		for (Iterator it = countryBeans.iterator(); it.hasNext();) {
			Country country = new Country();
			country.countryBean = (EzCountryBean) it.next();
			countries.add(country);
		}
		Collections.sort(countries, new Comparator() {
			public int compare(Object o1, Object o2) {
				return countryName((Country) o1, locale).compareToIgnoreCase(countryName((Country) o2, locale));
			}
		});
		return countries;
	}

	private static String countryName(Country country, Locale locale) {
		Long tcd = country.countryBean.getCountryNmTcd();
		if (tcd == null) {
			return "";
		}
		String name = TcdHolder.getText(tcd.longValue(), (locale == null ? Locale.ENGLISH : locale));
		return (name == null ? "" : name);
	}

	/**
	 * Loads the mailing address view row of an address.
	 *
	 * @param localeId the reader's locale; the view carries name codes, which the caller
	 *                 translates, so the row does not depend on it
	 * @throws ItemNotFoundException when no address has the key
	 */
	public static EzMailingAddressViewBean getMailingAddress(Long ezAddressId, long localeId, Connection conn) throws ItemNotFoundException {
		EzMailingAddressViewFilterBean filter = new EzMailingAddressViewFilterBean();
		filter.setEzAddressId(ezAddressId);
		if (ezAddressId == null) {
			throw new ItemNotFoundException(121);
		}
		Collection rows = EzDaoFactory.getEzMailingAddressViewDao().filterLoad(filter, conn);
		return (EzMailingAddressViewBean) ArrayUtil.getFirstElement(rows);
	}

	/**
	 * As getMailingAddress, but remembers the rows read in the given map (address id -> row), so
	 * a report naming the same address many times reads it once. An address that cannot be
	 * found is a data integrity fault and raises SupplyWebSystemError.
	 */
	public static EzMailingAddressViewBean getMailingAddress(Long ezAddressId, HashMap cache, long localeId, Connection conn) {
		EzMailingAddressViewBean row = (EzMailingAddressViewBean) cache.get(ezAddressId);
		if (row == null) {
			try {
				row = getMailingAddress(ezAddressId, localeId, conn);
			} catch (ItemNotFoundException infe) {
				Debug.println(Debug.ERROR, "AddressManager.getMailingAddress() - address " + ezAddressId + " not found");
				throw new SupplyWebSystemError(1000, infe);
			}
			cache.put(ezAddressId, row);
		}
		return row;
	}
}
