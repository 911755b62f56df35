package com.zalvoto.supplyWeb.account;

import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzFacilitySupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipAssnBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipAssnFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipFromBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipToBean;
import com.zalvoto.supplyWeb.dao.sc.ScShipperHdrBean;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.sql.Connection;

/**
 * Reads and adds shipping associations, the links of a facility-supplier with a ship-from and a
 * ship-to that every shipper refers to.
 */
public class ShipAssnManager {

	public static EzShipAssnBean getShipAssnBean(long ezShipAssnId, Connection conn) throws ItemNotFoundException {
		return EzDaoFactory.getEzShipAssnDao().load(ezShipAssnId, conn);
	}

	public static EzShipAssnBean getShipAssnBean(Long ezShipAssnId, Connection conn) throws ItemNotFoundException {
		if (ezShipAssnId == null) {
			throw new ItemNotFoundException(121);
		}
		return getShipAssnBean(ezShipAssnId.longValue(), conn);
	}

	/**
	 * Loads the shipping association the shipper refers to.
	 */
	public static ShipAssn load(ScShipperHdrBean shipperHdrBean, Connection conn) throws ItemNotFoundException {
		ShipAssn shipAssn = new ShipAssn();
		shipAssn.ezShipAssnBean = getShipAssnBean(shipperHdrBean.getEzShipAssnId(), conn);
		return shipAssn;
	}

	/**
	 * Returns the association of the ship-to, facility-supplier and ship-from, adding it when
	 * there is none yet (every combination a shipper may use has one).
	 */
	public static ShipAssn load(EzShipToBean shipTo, EzFacilitySupplierBean facilitySupplier, EzShipFromBean shipFrom, User user, Connection conn) {
		return loadOrCreate(shipTo, facilitySupplier, shipFrom, user, conn);
	}

	/**
	 * Returns the association of the ship-to, facility-supplier and ship-from, adding it when
	 * there is none yet. A failure to add it is a fault and raises SupplyWebSystemError.
	 */
	public static ShipAssn loadOrCreate(EzShipToBean shipTo, EzFacilitySupplierBean facilitySupplier, EzShipFromBean shipFrom, User user, Connection conn) {
		EzShipAssnFilterBean filter = new EzShipAssnFilterBean();
		filter.setEzShipToId(new Long(shipTo.getEzShipToId()));
		filter.setEzFacilitySupplierId(new Long(facilitySupplier.getEzFacilitySupplierId()));
		filter.setEzShipFromId(new Long(shipFrom.getEzShipFromId()));
		ShipAssn shipAssn = new ShipAssn();
		try {
			shipAssn.ezShipAssnBean = (EzShipAssnBean) ArrayUtil.getFirstElement(EzDaoFactory.getEzShipAssnDao().filterLoad(filter, conn));
		} catch (ItemNotFoundException infe) {
			EzShipAssnBean bean = new EzShipAssnBean();
			bean.setEzShipToId(new Long(shipTo.getEzShipToId()));
			bean.setEzFacilitySupplierId(new Long(facilitySupplier.getEzFacilitySupplierId()));
			bean.setEzShipFromId(new Long(shipFrom.getEzShipFromId()));
			try {
				EzDaoFactory.getEzShipAssnDao().create(bean, user, conn);
			} catch (ItemAlreadyExistsException iaee) {
				Debug.println(Debug.ERROR, "ShipAssnManager.loadOrCreate() - could not add the shipping association");
				throw new SupplyWebSystemError(1000, iaee);
			}
			shipAssn.ezShipAssnBean = bean;
		}
		return shipAssn;
	}
}
