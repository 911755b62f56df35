package com.zalvoto.supplyWeb.account;

import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzShipFromFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzSupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzSupplierDao;
import com.zalvoto.supplyWeb.dao.ez.EzSupplierFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzSupplierPrefsBean;
import com.zalvoto.supplyWeb.dao.ez.EzSupplierPrefsFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzSupplierXrefBean;
import com.zalvoto.supplyWeb.dao.ez.EzSupplierXrefFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzSupplierXrefViewBean;
import com.zalvoto.supplyWeb.dao.ez.EzSupplierXrefViewFilterBean;
import com.zalvoto.supplyWeb.datastore.ConnectionPool;
import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.model.swEnum.RecordStatusEnum;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Reads suppliers, and translates supplier ids between the buyer's systems and this one.
 * <p>
 * A buyer may know a supplier at a facility by an id of its own (the external id); the
 * supplier cross-reference (EZ_SUPPLIER_XREF) maps it to the id kept on the buyer-supplier
 * relation (the internal id). An id without a cross-reference stands for itself. The
 * translations read on a pooled connection of their own.
 */
public class SupplierManager {

	/* ---------------------------------------------------------------- */
	/* suppliers                                                         */
	/* ---------------------------------------------------------------- */

	/**
	 * Loads the supplier as a Supplier; address and preferences are left to
	 * loadSupplierCharacteristics.
	 */
	public static Supplier load(long ezSupplierId, Connection conn) throws ItemNotFoundException {
		Supplier supplier = new Supplier();
		supplier.supplierBean = EzDaoFactory.getEzSupplierDao().load(ezSupplierId, conn);
		return supplier;
	}

	public static Supplier load(Long ezSupplierId, Connection conn) throws ItemNotFoundException {
		if (ezSupplierId == null) {
			throw new ItemNotFoundException(121);
		}
		return load(ezSupplierId.longValue(), conn);
	}

	/**
	 * Returns the supplier of the buyer-supplier relation.
	 */
	public static EzSupplierBean loadSupplierBean(Long ezBuyerSupplierId, Connection conn, User user) throws ItemNotFoundException {
		if (ezBuyerSupplierId == null) {
			throw new ItemNotFoundException(121);
		}
		EzBuyerSupplierBean relation = EzDaoFactory.getEzBuyerSupplierDao(user).load(ezBuyerSupplierId.longValue(), conn);
		return EzDaoFactory.getEzSupplierDao().load(relation.getEzSupplierId().longValue(), conn);
	}

	/**
	 * Fills the supplier's address and preferences.
	 *
	 * @throws ItemNotFoundException when the supplier has no preferences row
	 */
	public static void loadSupplierCharacteristics(Supplier supplier, Connection conn) throws ItemNotFoundException {
		if (supplier.supplierBean.getEzAddressId() != null) {
			supplier.address = AddressManager.getAddress(supplier.supplierBean.getEzAddressId(), null, conn);
		}
		EzSupplierPrefsFilterBean filter = new EzSupplierPrefsFilterBean();
		filter.setEzSupplierId(new Long(supplier.supplierBean.getEzSupplierId()));
		supplier.supplierPrefsBean = (EzSupplierPrefsBean) ArrayUtil.getFirstElement(
			EzDaoFactory.getEzSupplierPrefsDao().filterLoad(filter, conn));
	}

	/**
	 * Returns every supplier, in name order.
	 */
	public static EzSupplierBean[] loadAllSupplierBeans(Connection conn, User user) throws ItemNotFoundException {
		EzSupplierDao dao = EzDaoFactory.getEzSupplierDao();
		dao.setOrderBySupplierNm();
		Collection suppliers = dao.load(conn);
		return (EzSupplierBean[]) suppliers.toArray(new EzSupplierBean[suppliers.size()]);
	}

	/**
	 * Returns the suppliers (EzSupplierBean) with an active relation to the user's buyer, or to
	 * any buyer when the user works for none, in name order.
	 */
	public static Collection listActiveSupplierBeans(Connection conn, User user) throws ItemNotFoundException {
		EzBuyerSupplierFilterBean filter = new EzBuyerSupplierFilterBean();
		filter.setEzRecordStatusId(RecordStatusEnum.ACTIVE.getLong());
		if (user.getEzBuyerBean() != null) {
			filter.setEzBuyerId(new Long(user.getEzBuyerBean().getEzBuyerId()));
		}
		return loadSuppliersOf(EzDaoFactory.getEzBuyerSupplierDao(user).filterLoad(filter, conn), conn);
	}

	/**
	 * Returns the suppliers (EzSupplierBean) related to the buyer, in name order.
	 */
	public static Collection listSupplierBeansByBuyer(Long ezBuyerId, Connection conn, User user) throws ItemNotFoundException {
		EzBuyerSupplierFilterBean filter = new EzBuyerSupplierFilterBean();
		filter.setEzBuyerId(ezBuyerId);
		return loadSuppliersOf(EzDaoFactory.getEzBuyerSupplierDao(user).filterLoad(filter, conn), conn);
	}

	private static Collection loadSuppliersOf(Collection relations, Connection conn) throws ItemNotFoundException {
		Collection supplierIds = new ArrayList(relations.size());
		for (Iterator it = relations.iterator(); it.hasNext();) {
			Long supplierId = ((EzBuyerSupplierBean) it.next()).getEzSupplierId();
			if (supplierId != null) { // null until the invited supplier registers
				supplierIds.add(supplierId);
			}
		}
		if (supplierIds.isEmpty()) {
			return supplierIds;
		}
		EzSupplierFilterBean filter = new EzSupplierFilterBean();
		filter.addEzSupplierId(supplierIds);
		filter.setOpEzSupplierId(FilterBeanOp.IS_IN);
		EzSupplierDao dao = EzDaoFactory.getEzSupplierDao();
		dao.setOrderBySupplierNm();
		return dao.filterLoad(filter, conn);
	}

	/**
	 * Tells whether the user's supplier ships from more than one active place.
	 */
	public static boolean hasMultipleShipFroms(User user, Connection conn) {
		if (user.getEzSupplierBean() == null) {
			return false;
		}
		EzShipFromFilterBean filter = new EzShipFromFilterBean();
		filter.setEzSupplierId(new Long(user.getEzSupplierBean().getEzSupplierId()));
		filter.setEzRecordStatusId(RecordStatusEnum.ACTIVE.getLong());
		try {
			return EzDaoFactory.getEzShipFromDao(user).filterLoadCount(filter, conn) > 1;
		} catch (ItemNotFoundException infe) {
			return false;
		}
	}

	/* ---------------------------------------------------------------- */
	/* supplier id translation                                           */
	/* ---------------------------------------------------------------- */

	/**
	 * Returns the internal supplier id that the buyer's external id stands for at the facility.
	 */
	public static String getSupplierInternalXrefId(long ezFacilityId, String externalSupplierIdTx) {
		EzSupplierXrefFilterBean filter = new EzSupplierXrefFilterBean();
		filter.setEzFacilityId(new Long(ezFacilityId));
		filter.setExternalSupplierIdTx(externalSupplierIdTx);
		EzSupplierXrefBean xref = (EzSupplierXrefBean) findXref(filter);
		return (xref == null ? externalSupplierIdTx : xref.getInternalSupplierIdTx());
	}

	/**
	 * Returns the external id the buyer uses at the facility for the internal supplier id.
	 */
	public static String getSupplierExternalXrefId(long ezFacilityId, String internalSupplierIdTx) {
		EzSupplierXrefFilterBean filter = new EzSupplierXrefFilterBean();
		filter.setEzFacilityId(new Long(ezFacilityId));
		filter.setInternalSupplierIdTx(internalSupplierIdTx);
		EzSupplierXrefBean xref = (EzSupplierXrefBean) findXref(filter);
		return (xref == null ? internalSupplierIdTx : xref.getExternalSupplierIdTx());
	}

	/**
	 * As getSupplierInternalXrefId(long, String), the facility given by the buyer's own id for it
	 * (or, failing that, by its key) and the buyer being the user's.
	 */
	public static String getSupplierInternalXrefId(String facility, String externalSupplierIdTx, User user) {
		return getSupplierInternalXrefId(facility, externalSupplierIdTx, user, buyerIdOf(user));
	}

	/**
	 * As getSupplierInternalXrefId(long, String), the facility given by the buyer's own id for it
	 * (or, failing that, by its key).
	 */
	public static String getSupplierInternalXrefId(String facility, String externalSupplierIdTx, User user, long ezBuyerId) {
		EzSupplierXrefViewBean xref = findXrefView(facility, ezBuyerId, externalSupplierIdTx, true);
		return (xref == null ? externalSupplierIdTx : xref.getInternalSupplierIdTx());
	}

	/**
	 * As getSupplierExternalXrefId(long, String), the facility given by the buyer's own id for it
	 * (or, failing that, by its key) and the buyer being the user's.
	 */
	public static String getSupplierExternalXrefId(String facility, String internalSupplierIdTx, User user) {
		EzSupplierXrefViewBean xref = findXrefView(facility, buyerIdOf(user), internalSupplierIdTx, false);
		return (xref == null ? internalSupplierIdTx : xref.getExternalSupplierIdTx());
	}

	private static long buyerIdOf(User user) {
		return (user == null || user.getEzBuyerBean() == null ? -1 : user.getEzBuyerBean().getEzBuyerId());
	}

	/**
	 * Looks the cross-reference up in the view, first by the facility's external id and then,
	 * when the text is a number, by the facility key. A buyer id of -1 matches any buyer.
	 */
	private static EzSupplierXrefViewBean findXrefView(String facility, long ezBuyerId, String supplierIdTx, boolean byExternal) {
		if (facility == null || supplierIdTx == null) {
			return null;
		}
		EzSupplierXrefViewFilterBean filter = newViewFilter(ezBuyerId, supplierIdTx, byExternal);
		filter.setExFacilityIdTx(facility);
		EzSupplierXrefViewBean xref = (EzSupplierXrefViewBean) findXref(filter);
		if (xref == null) {
			try {
				Long facilityId = Long.valueOf(facility.trim());
				filter = newViewFilter(ezBuyerId, supplierIdTx, byExternal);
				filter.setEzFacilityId(facilityId);
				xref = (EzSupplierXrefViewBean) findXref(filter);
			} catch (NumberFormatException nfe) {
				// not a facility key
			}
		}
		return xref;
	}

	private static EzSupplierXrefViewFilterBean newViewFilter(long ezBuyerId, String supplierIdTx, boolean byExternal) {
		EzSupplierXrefViewFilterBean filter = new EzSupplierXrefViewFilterBean();
		if (ezBuyerId != -1) {
			filter.setEzBuyerId(new Long(ezBuyerId));
		}
		if (byExternal) {
			filter.setExternalSupplierIdTx(supplierIdTx);
		} else {
			filter.setInternalSupplierIdTx(supplierIdTx);
		}
		return filter;
	}

	/**
	 * Reads the first cross-reference matching the filter on a connection of its own; none
	 * gives null.
	 */
	private static Object findXref(Object filter) {
		Connection conn = null;
		try {
			conn = ConnectionPool.getConnection();
			Collection found;
			if (filter instanceof EzSupplierXrefFilterBean) {
				found = EzDaoFactory.getEzSupplierXrefDao().filterLoad((EzSupplierXrefFilterBean) filter, conn);
			} else {
				found = EzDaoFactory.getEzSupplierXrefViewDao().filterLoad((EzSupplierXrefViewFilterBean) filter, conn);
			}
			return ArrayUtil.getFirstElement(found);
		} catch (ItemNotFoundException infe) {
			Debug.println(Debug.INFO, "SupplierManager - no supplier cross-reference for " + filter);
			return null;
		} finally {
			if (conn != null) {
				ConnectionPool.returnConnection(conn);
			}
		}
	}
}
