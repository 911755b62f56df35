/*
 * Reads and writes facility-supplier rows, each linking one facility to one buyer-supplier
 * relation, through the facility-supplier DAO that EzDaoFactory gives for the user. Lookups of a
 * single row filter on the facility id and the relation id and take the first match. The load
 * methods wrap a row in a FacilitySupplier holder together with its relation. Writes go straight
 * to the DAO: add creates a row and updateFacilitySupplier stores changes to an existing one.
 */
package com.zalvoto.supplyWeb.account;

import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityBean;
import com.zalvoto.supplyWeb.dao.ez.EzFacilitySupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzFacilitySupplierFilterBean;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.util.ArrayUtil;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Reads and maintains facility-suppliers, the rows saying which facility a buyer-supplier
 * relation supplies.
 */
public class FacilitySupplierManager {

	/**
	 * Loads the facility-supplier with its buyer-supplier relation.
	 */
	public static FacilitySupplier load(User user, long ezFacilitySupplierId, Connection conn) throws ItemNotFoundException {
		// The row is loaded first, then toFacilitySupplier fetches its buyer-supplier relation by
		// the id held in the row.
		return toFacilitySupplier(EzDaoFactory.getEzFacilitySupplierDao(user).load(ezFacilitySupplierId, conn), user, conn);
	}

	/**
	 * Loads the facility-supplier of the facility and the buyer-supplier relation.
	 */
	public static FacilitySupplier load(User user, EzFacilityBean facility, EzBuyerSupplierBean buyerSupplier, Connection conn) throws ItemNotFoundException {
		// Filtering on both the facility id and the relation id picks out one pairing, and only
		// the first element of the result is kept.
		EzFacilitySupplierFilterBean filter = new EzFacilitySupplierFilterBean();
		filter.setEzFacilityId(new Long(facility.getEzFacilityId()));
		filter.setEzBuyerSupplierId(new Long(buyerSupplier.getEzBuyerSupplierId()));
		EzFacilitySupplierBean bean = (EzFacilitySupplierBean) ArrayUtil.getFirstElement(
			EzDaoFactory.getEzFacilitySupplierDao(user).filterLoad(filter, conn));
		FacilitySupplier facilitySupplier = new FacilitySupplier();
		facilitySupplier.facilitySupplierBean = bean;
		// The caller's relation bean is reused rather than reloaded, unlike the load by key, which
		// reads the relation from the row.
		facilitySupplier.ezBuyerSupplierBean = buyerSupplier;
		return facilitySupplier;
	}

	/**
	 * Returns the facility-supplier rows (EzFacilitySupplierBean) of the buyer-supplier relation.
	 */
	public static Collection load(User user, EzBuyerSupplierBean buyerSupplier, Connection conn) throws ItemNotFoundException {
		// No record-status filter is set here, so inactive rows come back too, unlike the
		// supplied-facility lookups in FacilityManager.
		EzFacilitySupplierFilterBean filter = new EzFacilitySupplierFilterBean();
		filter.setEzBuyerSupplierId(new Long(buyerSupplier.getEzBuyerSupplierId()));
		return EzDaoFactory.getEzFacilitySupplierDao(user).filterLoad(filter, conn);
	}

	private static FacilitySupplier toFacilitySupplier(EzFacilitySupplierBean bean, User user, Connection conn) throws ItemNotFoundException {
		FacilitySupplier facilitySupplier = new FacilitySupplier();
		facilitySupplier.facilitySupplierBean = bean;
		// A row with no buyer-supplier id leaves ezBuyerSupplierBean null rather than failing the
		// load.
		if (bean.getEzBuyerSupplierId() != null) {
			facilitySupplier.ezBuyerSupplierBean = EzDaoFactory.getEzBuyerSupplierDao(user).load(bean.getEzBuyerSupplierId().longValue(), conn);
		}
		return facilitySupplier;
	}

	/**
	 * Returns the facility-supplier rows (EzFacilitySupplierBean) matching the filter.
	 */
	public static Collection filterLoad(User user, EzFacilitySupplierFilterBean filter, Connection conn) throws ItemNotFoundException {
		return EzDaoFactory.getEzFacilitySupplierDao(user).filterLoad(filter, conn);
	}

	/**
	 * Returns the facility-supplier of the facility and the buyer-supplier relation.
	 */
	public static EzFacilitySupplierBean findEzFacilitySupplierBean(Long ezFacilityId, Long ezBuyerSupplierId, Connection conn, User user) throws ItemNotFoundException {
		EzFacilitySupplierFilterBean filter = new EzFacilitySupplierFilterBean();
		filter.setEzFacilityId(ezFacilityId);
		filter.setEzBuyerSupplierId(ezBuyerSupplierId);
		return (EzFacilitySupplierBean) ArrayUtil.getFirstElement(EzDaoFactory.getEzFacilitySupplierDao(user).filterLoad(filter, conn));
	}

	/**
	 * Adds the facility-supplier; its new key is set on the bean.
	 */
	public static void add(EzFacilitySupplierBean bean, User user, Connection conn) throws ItemAlreadyExistsException {
		// This uses create, not store, so a row that already exists raises
		// ItemAlreadyExistsException.
		EzDaoFactory.getEzFacilitySupplierDao(user).create(bean, user, conn);
	}

	public static void updateFacilitySupplier(EzFacilitySupplierBean bean, User user, Connection conn) throws ItemNotFoundException, ItemAlreadyExistsException {
		// store writes changes to an existing row, and a row that is not there raises
		// ItemNotFoundException.
		EzDaoFactory.getEzFacilitySupplierDao(user).store(bean, user, conn);
	}
}
