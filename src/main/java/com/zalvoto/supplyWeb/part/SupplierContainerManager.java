package com.zalvoto.supplyWeb.part;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.pt.PtBuyerContainerBean;
import com.zalvoto.supplyWeb.dao.pt.PtDaoFactory;
import com.zalvoto.supplyWeb.dao.pt.PtSupplierContainerBean;
import com.zalvoto.supplyWeb.dao.pt.PtSupplierContainerFilterBean;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;

import java.sql.Connection;

/**
 * Access to the supplier's data for buyer container types.
 */
public class SupplierContainerManager {

	public static long add(PtSupplierContainerBean bean, User user, Connection con) throws ItemAlreadyExistsException {
		return PtDaoFactory.getPtSupplierContainerDao().create(bean, user, con);
	}

	/**
	 * Stores the supplier's data for a container; false when it would duplicate another row.
	 */
	public static boolean update(PtSupplierContainerBean bean, User user, Connection con) {
		try {
			return PtDaoFactory.getPtSupplierContainerDao().store(bean, user, con);
		} catch (ItemAlreadyExistsException iaee) {
			Debug.println(Debug.WARNING, iaee.getMessage());
			return false;
		}
	}

	public static boolean delete(PtSupplierContainerBean bean, User user, Connection con) throws ChildRowExistsException {
		return PtDaoFactory.getPtSupplierContainerDao().remove(bean, con);
	}

	/**
	 * The supplier's data with the key, for the setup pages.
	 * @throws SupplyWebMessageException 121 when there is no such row
	 */
	public static SupplierContainer get(long ptSupplierContainerId, Connection con) throws SupplyWebMessageException {
		SupplierContainer container = new SupplierContainer();
		try {
			container.ptSupplierContainerBean = PtDaoFactory.getPtSupplierContainerDao().load(ptSupplierContainerId, con);
			if (container.ptSupplierContainerBean.getPtBuyerContainerId() != null)
				container.ptBuyerContainerBean = PtDaoFactory.getPtBuyerContainerDao().load(
						container.ptSupplierContainerBean.getPtBuyerContainerId().longValue(), con);
		} catch (ItemNotFoundException infe) {
			throw new SupplyWebMessageException(121);
		}
		return container;
	}

	/**
	 * Loads the buyer supplier's data for a buyer container; its supplier container bean is null
	 * when the buyer supplier has none for the container.
	 */
	public static SupplierContainer get(PtBuyerContainerBean buyerContainerBean, long ezBuyerSupplierId, Connection con) {
		PtSupplierContainerFilterBean filter = new PtSupplierContainerFilterBean();
		filter.setPtBuyerContainerId(new Long(buyerContainerBean.getPk()));
		filter.setEzBuyerSupplierId(new Long(ezBuyerSupplierId));
		SupplierContainer container = new SupplierContainer();
		try {
			container.ptSupplierContainerBean = (PtSupplierContainerBean) ArrayUtil.getFirstElement(
					PtDaoFactory.getPtSupplierContainerDao().filterLoad(filter, con));
		} catch (ItemNotFoundException infe) {
			container.ptSupplierContainerBean = null;
		}
		container.ptBuyerContainerBean = buyerContainerBean;
		return container;
	}
}
