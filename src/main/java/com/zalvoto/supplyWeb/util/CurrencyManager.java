package com.zalvoto.supplyWeb.util;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityBean;
import com.zalvoto.supplyWeb.dao.in.InCurrencyBean;
import com.zalvoto.supplyWeb.dao.in.InCurrencyDao;
import com.zalvoto.supplyWeb.dao.in.InCurrencyFilterBean;
import com.zalvoto.supplyWeb.dao.in.InDaoFactory;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;
import java.util.Iterator;
import java.util.Locale;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * CurrencyManager class
 * <BR><BR>
 * Deals with IN_CURRENCY.
 */
public class CurrencyManager {
	public CurrencyManager() {
	}
	
	/**
	 * Returns a Collection with all InCurrency beans.
	 * <BR><BR>
	 * The InCurrency beans in the collection are sorted by CURRENCY_SN in
	 * ascending order.
	 * 
	 * @param con Connection
	 * @return A collection of InCurrency beans
	 * @throws ItemNotFoundException
	 */
	public static Collection getCurrencyCollection (Connection con) throws ItemNotFoundException{
		Collection inCurrencyBeanCollection;
		InCurrencyDao dao=InDaoFactory.getInCurrencyDao();
		// The ordering is set on the DAO before load, so load returns beans sorted by CURRENCY_SN.
		dao.setOrderByCurrencySn();	
		inCurrencyBeanCollection = dao.load(con);

		return inCurrencyBeanCollection;
	}
	
	/**
	 * Return a bean collection of currencies, sorted by Name, where the name
	 * is obtained from the currency TCD in the supplied locale.
	 * @param locale Locale
	 * @param con Connection
	 * @return Collection
	 * @throws ItemNotFoundException
	 */
	public static Collection getCurrencyCollectionSortedByName(
		Locale locale, Connection con) throws ItemNotFoundException {

		Collection beanColl = InDaoFactory.getInCurrencyDao().load(con);

		// The TreeMap is keyed by display name, so two currencies with the same localized name
		// keep only the last one loaded.
		SortedMap currSorted = new TreeMap();
		Iterator i = beanColl.iterator();
		while (i.hasNext()) {
			InCurrencyBean currBean = (InCurrencyBean) i.next();

			// A currency with a null TCD throws NullPointerException here.
			String name = TcdHolder.getText(currBean.getCurrencyTcd().longValue(), locale);

			currSorted.put(name, currBean);
		}

		return currSorted.values();		
	}	

	/**
	 * Loads the InCurrencyBean with the given CURRENCY_SN.
	 */
	public static InCurrencyBean loadInCurrencyBean(String currencySn, Connection con) throws ItemNotFoundException {
		InCurrencyFilterBean inCurrencyFilterBean = new InCurrencyFilterBean();
		inCurrencyFilterBean.setCurrencySn(currencySn);
		
		Collection inCurrencyBeanCollection = InDaoFactory.getInCurrencyDao().filterLoad(inCurrencyFilterBean, con);

		// Only the first match is returned; an empty result throws NoSuchElementException rather
		// than ItemNotFoundException.
		return (InCurrencyBean) inCurrencyBeanCollection.iterator().next();
	}
	
	/**
	 * Loads the InCurrencyBean with the given id.
	 */
	public static InCurrencyBean loadInCurrencyBean(long inCurrencyId, Connection con) throws ItemNotFoundException {
		return InDaoFactory.getInCurrencyDao().load(inCurrencyId, con);
	}
	
	/**
	 * Returns the related IN_CURRENCY for the supplied EZ_FACILITY_ID.
	 * 
	 * @param ezFacilityId long
	 * @param user User
	 * @param con Connection
	 * @return InCurrencyBean
	 */
	public static InCurrencyBean loadInCurrencyBeanFromFacility(
		long ezFacilityId, User user, Connection con) {
		
		try {
			EzFacilityBean ezFacilityBean = EzDaoFactory.getEzFacilityDao(user).load(ezFacilityId, con);
			// A facility with a null currency id throws NullPointerException here, which is not
			// caught below.
			InCurrencyBean inCurrencyBean = InDaoFactory.getInCurrencyDao().load(
			ezFacilityBean.getInCurrencyId().longValue(), con);
			return inCurrencyBean;
		}
		catch(com.zalvoto.supplyWeb.datastore.ItemNotFoundException e) {
			// a guess that this is impossible
			Debug.printStack("Exception thought to be impossible",e);
			// ItemNotFoundException is turned into an unchecked error, so callers need not declare
			// it.
			throw new SupplyWebSystemError(1);
		}
	}        
}
