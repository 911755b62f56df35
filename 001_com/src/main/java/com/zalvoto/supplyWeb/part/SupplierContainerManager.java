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

import java.sql.Connection;

/**
 * Access to the supplier's data for buyer container types.
 */
public class SupplierContainerManager {

	public static long add(PtSupplierContainerBean bean, User user, Connection con) throws ItemAlreadyExistsException {
		return PtDaoFactory.getPtSupplierContainerDao().create(bean, user, con);
	}

	public static boolean update(PtSupplierContainerBean bean, User user, Connection con)
			throws ItemAlreadyExistsException {
		return PtDaoFactory.getPtSupplierContainerDao().store(bean, user, con);
	}

	public static boolean delete(PtSupplierContainerBean bean, User user, Connection con) throws ChildRowExistsException {
		return PtDaoFactory.getPtSupplierContainerDao().remove(bean, con);
	}

	public static SupplierContainer get(long ptSupplierContainerId, Connection con) throws ItemNotFoundException {
		SupplierContainer container = new SupplierContainer();
		container.ptSupplierContainerBean = PtDaoFactory.getPtSupplierContainerDao().load(ptSupplierContainerId, con);
		if (container.ptSupplierContainerBean.getPtBuyerContainerId() != null)
			container.ptBuyerContainerBean = PtDaoFactory.getPtBuyerContainerDao().load(
					container.ptSupplierContainerBean.getPtBuyerContainerId().longValue(), con);
		return container;
	}

	/**
	 * Loads the buyer supplier's data for a buyer container.
	 */
	public static SupplierContainer get(PtBuyerContainerBean buyerContainerBean, long ezBuyerSupplierId, Connection con)
			throws ItemNotFoundException {
		PtSupplierContainerFilterBean filter = new PtSupplierContainerFilterBean();
		filter.setPtBuyerContainerId(new Long(buyerContainerBean.getPk()));
		filter.setEzBuyerSupplierId(new Long(ezBuyerSupplierId));
		SupplierContainer container = new SupplierContainer();
		container.ptSupplierContainerBean = (PtSupplierContainerBean) ArrayUtil.getFirstElement(
				PtDaoFactory.getPtSupplierContainerDao().filterLoad(filter, con));
		container.ptBuyerContainerBean = buyerContainerBean;
		return container;
	}
}
