package com.zalvoto.supplyWeb.part;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzOrderMeasureTypeBean;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;

/**
 * Access to the order units of measure, and to the weight types a supplier container's tare weight
 * is measured in.
 */
public class MeasurementManager {

	/**
	 * Lists the weight types, the measurement of a supplier container's tare weight that its page
	 * offers (SupplierContainerPresenter), as a supplier part's net weight takes them; empty when
	 * there are none.
	 */
	public static Collection list(Connection con) {
		try {
			return PartManager.getUofMListForSupplier(con);
		} catch (ItemNotFoundException infe) {
			return new ArrayList();
		}
	}

	/**
	 * Creates a unit of measure.
	 *
	 * @return the id of the new unit
	 */
	public static long create(EzOrderMeasureTypeBean bean, User user, Connection con) throws ItemAlreadyExistsException {
		return EzDaoFactory.getEzOrderMeasureTypeDao().create(bean, user, con);
	}

	/**
	 * Loads a unit of measure; a null id finds nothing.
	 */
	public static EzOrderMeasureTypeBean getMeasureTypeBean(Long ezOrderMeasureTypeId, Connection con)
			throws ItemNotFoundException {
		if (ezOrderMeasureTypeId == null)
			throw new ItemNotFoundException(121);
		return EzDaoFactory.getEzOrderMeasureTypeDao().load(ezOrderMeasureTypeId.longValue(), con);
	}
}
