package com.zalvoto.supplyWeb.account;

import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzWeightTypeBean;
import com.zalvoto.supplyWeb.dao.ez.EzWeightTypeFilterBean;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.sql.Connection;
import java.util.Collection;

/**
 * Looks up weight types (units of weight).
 */
public class WeightTypeManager {

	public static Collection getEzWeightTypeCollection(EzWeightTypeFilterBean filter, Connection conn) throws ItemNotFoundException {
		return EzDaoFactory.getEzWeightTypeDao().filterLoad(filter, conn);
	}

	/**
	 * Loads the weight type; a null key gives null, and a key without a row is a data integrity
	 * fault and raises SupplyWebSystemError.
	 */
	public static EzWeightTypeBean load(Long ezWeightTypeId, Connection conn) {
		if (ezWeightTypeId == null) {
			return null;
		}
		try {
			return EzDaoFactory.getEzWeightTypeDao().load(ezWeightTypeId.longValue(), conn);
		} catch (ItemNotFoundException infe) {
			Debug.println(Debug.ERROR, "WeightTypeManager.load() - weight type " + ezWeightTypeId + " not found");
			throw new SupplyWebSystemError(1000, infe);
		}
	}
}
