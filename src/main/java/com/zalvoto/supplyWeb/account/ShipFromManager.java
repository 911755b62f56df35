/*
 * Loads ship-from beans through the DAO that EzDaoFactory gives for the user: one by key, all of a
 * supplier wrapped as ShipFrom holders, only the supplier's active ones as bare beans, or one by
 * supplier and external id text. Each list query sets name ordering on its DAO before calling
 * filterLoad.
 */
package com.zalvoto.supplyWeb.account;

import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzShipFromBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipFromDao;
import com.zalvoto.supplyWeb.dao.ez.EzShipFromFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzSupplierBean;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.model.swEnum.RecordStatusEnum;
import com.zalvoto.supplyWeb.util.ArrayUtil;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Reads ship-froms, the places a supplier ships from. Lists come in name order.
 */
public class ShipFromManager {

	public static EzShipFromBean load(long ezShipFromId, Connection conn, User user) throws ItemNotFoundException {
		return EzDaoFactory.getEzShipFromDao(user).load(ezShipFromId, conn);
	}

	public static EzShipFromBean load(Long ezShipFromId, Connection conn, User user) throws ItemNotFoundException {
		// A null key names no row, so it is reported as not found (code 121) instead of being
		// unboxed, which would throw NullPointerException.
		if (ezShipFromId == null) {
			throw new ItemNotFoundException(121);
		}
		return load(ezShipFromId.longValue(), conn, user);
	}

	/**
	 * Returns every ship-from of the supplier, as ShipFrom objects.
	 */
	public static Collection load(EzSupplierBean supplier, Connection conn, User user) throws ItemNotFoundException {
		EzShipFromFilterBean filter = new EzShipFromFilterBean();
		filter.setEzSupplierId(new Long(supplier.getEzSupplierId()));
		EzShipFromDao dao = EzDaoFactory.getEzShipFromDao(user);
		// The ordering is set on this DAO instance, so it must come before filterLoad; the
		// ArrayList keeps that order as the wrappers are added.
		dao.setOrderByShipFromNm();
		Collection shipFroms = new ArrayList();
		// Each ShipFrom gets only its bean; its address stays null.
		for (Iterator it = dao.filterLoad(filter, conn).iterator(); it.hasNext();)
			shipFroms.add(new ShipFrom((EzShipFromBean) it.next()));
		return shipFroms;
	}

	/**
	 * Returns the supplier's active ship-froms.
	 */
	public static Collection loadActiveBeans(EzSupplierBean supplier, Connection conn, User user) throws ItemNotFoundException {
		EzShipFromFilterBean filter = new EzShipFromFilterBean();
		filter.setEzSupplierId(new Long(supplier.getEzSupplierId()));
		// Unlike load(EzSupplierBean, ...), this keeps only rows whose record status is ACTIVE and
		// returns the beans unwrapped.
		filter.setEzRecordStatusId(RecordStatusEnum.ACTIVE.getLong());
		EzShipFromDao dao = EzDaoFactory.getEzShipFromDao(user);
		dao.setOrderByShipFromNm();
		return dao.filterLoad(filter, conn);
	}

	/**
	 * Finds the supplier's ship-from by the id the supplier's systems use for it.
	 */
	public static EzShipFromBean loadBean(String exShipFromIdTx, Long ezSupplierId, Connection conn, User user) throws ItemNotFoundException {
		EzShipFromFilterBean filter = new EzShipFromFilterBean();
		filter.setEzSupplierId(ezSupplierId);
		filter.setExShipFromIdTx(exShipFromIdTx);
		// The filter matches on both supplier and external id, so the same text under another
		// supplier does not match; only the first matching row is returned.
		return (EzShipFromBean) ArrayUtil.getFirstElement(EzDaoFactory.getEzShipFromDao(user).filterLoad(filter, conn));
	}
}
