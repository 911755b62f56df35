/*
 * Loads category and transaction-type beans once through a singleton and caches them in static
 * maps keyed by primary key. Transaction types are also filed into two more maps by whether
 * suppliers or buyers may view them. Lookups read these maps; getTransTypeByCatId picks the map by
 * the user's type, filters by category and returns a list sorted by trans type id.
 */
package com.zalvoto.supplyWeb.emc;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ev.EvEmcCatBean;
import com.zalvoto.supplyWeb.dao.ev.EvEmcTransTypeBean;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.model.swEnum.UserTypeEnum;
import com.zalvoto.supplyWeb.util.Debug;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;

public class EmcCodeTableLoader {

	/**
	 * Static, so every caller shares these maps, and they are filled only while the single
	 * instance is built.
	 */
	private static HashMap evEmcCatById = new HashMap();
	private static HashMap evEmcTransTypeById = new HashMap();
	/**
	 * Subsets of evEmcTransTypeById: a type may sit in both, one or neither, depending on its two
	 * viewable flags.
	 */
	private static HashMap evEmcTransTypeByIdSv = new HashMap();
	private static HashMap evEmcTransTypeByIdBv = new HashMap();

	static EmcCodeTableLoader _instance = null;

	private EmcCodeTableLoader(Connection conn) {
		loadEmcCodes(conn);
	}

	/**
	 * Later connections are ignored once built; the null check is synchronized, so only one thread
	 * loads.
	 */
	public static synchronized EmcCodeTableLoader getInstance(Connection conn) {
		if (_instance == null) {
			_instance = new EmcCodeTableLoader(conn);
		}
		return _instance;
	}

	/**
	 * Each list is loaded in its own try block, so if one is not found its map stays empty and the
	 * other still loads.
	 */
	private void loadEmcCodes(Connection conn) {
		Collection EmcCatBeans = null;
		Collection EvEmcTransTypeBeans = null;

		try {
			EmcCatBeans = EmcManager.listEvEmcCatBeans(conn);
			loadCodeBeansById(evEmcCatById, EmcCatBeans);
		} catch (ItemNotFoundException infe) {
			Debug.println(Debug.INFO, "ignore");
		}
		try {
			EvEmcTransTypeBeans = EmcManager.listEvEmcTransTypeBeans(conn);
			loadCodeBeansById(evEmcTransTypeById, EvEmcTransTypeBeans);
		} catch (ItemNotFoundException infe) {
			Debug.println(Debug.INFO, "ignore");
		}

	}

	/**
	 * Writes to the two viewable maps directly, whatever map is passed in; a later bean with the
	 * same pk replaces the earlier one.
	 */
	private static void loadCodeBeansById(HashMap hashMap, Collection beans) {
		if (beans != null && beans.size() > 0) {
			Iterator iter = beans.iterator();
			while (iter.hasNext()) {
				Object bean = iter.next();
				Long beanId = null;
				if (bean instanceof EvEmcCatBean) {
					beanId = new Long(((EvEmcCatBean) bean).getPk());
				} else if (bean instanceof EvEmcTransTypeBean) {
					EvEmcTransTypeBean transTypeBean = ((EvEmcTransTypeBean) bean);
					beanId = new Long(((EvEmcTransTypeBean) bean).getPk());
					// also index trans types by who may view them
					if (transTypeBean.getSupplierViewableYn()) {
						evEmcTransTypeByIdSv.put(beanId, bean);
					}
					if (transTypeBean.getBuyerViewableYn()) {
						evEmcTransTypeByIdBv.put(beanId, bean);
					}
				}
				hashMap.put(beanId, bean);
			}
		}
	}

	/**
	 * These getters return live values views of the static maps, with HashMap order, not sorted.
	 */
	public Collection getEmcCatBeans() {
		Collection catTypeBeans = evEmcCatById.values();
		return catTypeBeans;
	}

	public Collection getEmcTransBeans() {
		Collection transTypeBeans = evEmcTransTypeById.values();
		return transTypeBeans;
	}

	public Collection getBuyerViewableEmcTransBeans() {
		Collection transTypeBeans = evEmcTransTypeByIdBv.values();
		return transTypeBeans;
	}

	public Collection getSupplierViewableEmcTransBeans() {
		Collection transTypeBeans = evEmcTransTypeByIdSv.values();
		return transTypeBeans;
	}

	/**
	 * Only buyer and supplier users get results; any other user type gets an empty list. Example:
	 * a buyer with cat_type_id 3 gets the buyer-viewable types whose category id is 3, sorted by
	 * trans type id.
	 */
	public Collection getTransTypeByCatId(long cat_type_id, User user) {
		Collection transTypeBeans = null;
		if (UserTypeEnum.BUYER.equals(user.getUserTypeEnum())) {
			transTypeBeans = evEmcTransTypeByIdBv.values();
		} else if (UserTypeEnum.SUPPLIER.equals(user.getUserTypeEnum())) {
			transTypeBeans = evEmcTransTypeByIdSv.values();
		}
		Collection transbeans = new ArrayList();
		if (transTypeBeans != null && transTypeBeans.size() > 0) {
			Iterator iter = transTypeBeans.iterator();
			while (iter.hasNext()) {
				EvEmcTransTypeBean transTypeBean = (EvEmcTransTypeBean) iter
						.next();
				if (transTypeBean.getEvEmcCatId().longValue() == cat_type_id) {
					transbeans.add(transTypeBean);
				}
			}
		}
		return sortByTransTypeId(transbeans);
	}

	public EvEmcCatBean getEvEmcCatBean(long pk) {
		return (EvEmcCatBean) evEmcCatById.get(new Long(pk));
	}

	public EvEmcTransTypeBean getEvEmcTransTypeBean(long pk) {
		return (EvEmcTransTypeBean) evEmcTransTypeById.get(new Long(pk));
	}

	/**
	 * Sorts the given list in place and returns it; the argument must be an ArrayList of
	 * EvEmcTransTypeBean, or the cast fails.
	 */
	public Collection sortByTransTypeId(Collection transList) {

		Collections.sort((ArrayList) transList, new Comparator() {
			public int compare(Object o1, Object o2) {
				EvEmcTransTypeBean l1 = (EvEmcTransTypeBean) o1;

				EvEmcTransTypeBean l2 = (EvEmcTransTypeBean) o2;

				return new Long(l1.getEvEmcTransTypeId())
						.compareTo(new Long(l2.getEvEmcTransTypeId()));
			}

		});

		return transList;
	}

}
