package com.zalvoto.supplyWeb.part;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipToBean;
import com.zalvoto.supplyWeb.dao.pt.PtBuyerPartMstrBean;
import com.zalvoto.supplyWeb.dao.pt.PtDaoFactory;
import com.zalvoto.supplyWeb.dao.pt.PtPackagingBean;
import com.zalvoto.supplyWeb.dao.pt.PtPackagingFilterBean;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;

import java.sql.Connection;
import java.util.Collection;

/**
 * Access to part packaging: which containers and quantities a supplier uses for a part shipped
 * from a facility to a ship-to.
 */
public class PackagingManager {

	/** Returns a packaging holding an empty packaging bean. */
	public static Packaging getNewPackage() {
		Packaging packaging = new Packaging();
		packaging.packagingBean = new PtPackagingBean();
		return packaging;
	}

	/**
	 * The packaging with the key.
	 * @throws SupplyWebMessageException 121 when there is no such packaging
	 */
	public static Packaging getExistingPackage(long ptPackagingId, Connection con) throws SupplyWebMessageException {
		Packaging packaging = new Packaging();
		try {
			packaging.packagingBean = PtDaoFactory.getPtPackagingDao().load(ptPackagingId, con);
		} catch (ItemNotFoundException infe) {
			throw new SupplyWebMessageException(121);
		}
		return packaging;
	}

	/**
	 * Stores the packaging, creating it when it has no id yet.
	 */
	public static boolean updatePackage(Packaging packaging, User user, Connection con) {
		try {
			if (packaging.packagingBean.getPk() <= 0) {
				PtDaoFactory.getPtPackagingDao().create(packaging.packagingBean, user, con);
				return true;
			}
			return PtDaoFactory.getPtPackagingDao().store(packaging.packagingBean, user, con);
		} catch (ItemAlreadyExistsException iaee) {
			Debug.println(Debug.WARNING, "Packaging already exists: " + iaee.getMessage());
			return false;
		}
	}

	public static boolean deletePackage(long ptPackagingId, Connection con) {
		try {
			return PtDaoFactory.getPtPackagingDao().remove(ptPackagingId, con);
		} catch (ChildRowExistsException cree) {
			Debug.println(Debug.WARNING, "Packaging " + ptPackagingId + " is still in use");
			return false;
		}
	}

	public static Collection getPackagesByFilter(PtPackagingFilterBean filter, Connection con) throws ItemNotFoundException {
		return PtDaoFactory.getPtPackagingDao().filterLoad(filter, con);
	}

	/** Returns the first packaging matching the filter. */
	public static PtPackagingBean getPackageBean(PtPackagingFilterBean filter, Connection con) throws ItemNotFoundException {
		return (PtPackagingBean) ArrayUtil.getFirstElement(getPackagesByFilter(filter, con));
	}

	/**
	 * Returns the packaging of a buyer supplier's part for a facility and ship-to.
	 */
	public static PtPackagingBean getPackagesByKey(EzBuyerSupplierBean buyerSupplierBean, PtBuyerPartMstrBean partBean,
			EzFacilityBean facilityBean, EzShipToBean shipToBean, Connection con) throws ItemNotFoundException {
		PtPackagingFilterBean filter = new PtPackagingFilterBean();
		filter.setEzBuyerSupplierId(new Long(buyerSupplierBean.getPk()));
		filter.setPtBuyerPartMstrId(new Long(partBean.getPk()));
		filter.setEzFacilityId(new Long(facilityBean.getPk()));
		filter.setEzShipToId(new Long(shipToBean.getPk()));
		return getPackageBean(filter, con);
	}

	/**
	 * Returns the user's buyer supplier packaging of a part for a facility and ship-to, or null
	 * when there is none.
	 */
	public static PtPackagingBean loadPtPackagingBean(long ezFacilityId, long ptBuyerPartMstrId, long ezShipToId,
			User user, Connection con) {
		PtPackagingFilterBean filter = new PtPackagingFilterBean();
		if (user.getEzBuyerSupplierBean() != null)
			filter.setEzBuyerSupplierId(new Long(user.getEzBuyerSupplierBean().getPk()));
		filter.setPtBuyerPartMstrId(new Long(ptBuyerPartMstrId));
		filter.setEzFacilityId(new Long(ezFacilityId));
		filter.setEzShipToId(new Long(ezShipToId));
		try {
			return getPackageBean(filter, con);
		} catch (ItemNotFoundException infe) {
			Debug.println(Debug.INFO, "No packaging for part " + ptBuyerPartMstrId);
			return null;
		}
	}
}
