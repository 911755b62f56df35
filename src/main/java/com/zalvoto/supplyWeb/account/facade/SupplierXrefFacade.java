package com.zalvoto.supplyWeb.account.facade;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.account.to.SupplierXrefTO;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityDao;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzSuppXrefUniqueIdViewBean;
import com.zalvoto.supplyWeb.dao.ez.EzSuppXrefUniqueIdViewDao;
import com.zalvoto.supplyWeb.dao.ez.EzSuppXrefUniqueIdViewFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzSupplierXrefViewDao;
import com.zalvoto.supplyWeb.dao.ez.EzSupplierXrefViewFilterBean;
import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.model.swEnum.RecordStatusEnum;
import com.zalvoto.supplyWeb.util.Debug;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;

/**
 * Loads what the supplier cross reference screen shows for the buyer of the user: the internal
 * supplier ids in use, the buyer's facilities, and the external supplier id each facility has for
 * the selected supplier. Each method fills its part of the given SupplierXrefTO.
 */
public class SupplierXrefFacade {

	private User user;
	private Connection conn;

	public SupplierXrefFacade(User user, Connection conn) {
		this.user = user;
		this.conn = conn;
	}

	/**
	 * Sets internalSupplierList to the buyer's distinct internal supplier ids
	 * (EzSuppXrefUniqueIdViewBean), ordered by id. When no supplier is selected yet, the first id
	 * becomes selectedSupplierIdTx. The list stays null when the buyer has no cross references.
	 */
	public void getUniqueSupplierXrefList(SupplierXrefTO xrefTO) {
		EzSuppXrefUniqueIdViewFilterBean filter = new EzSuppXrefUniqueIdViewFilterBean();
		filter.setEzBuyerId(getEzBuyerId());
		EzSuppXrefUniqueIdViewDao dao = EzDaoFactory.getEzSuppXrefUniqueIdViewDao();
		dao.resetOrderBy();
		dao.setOrderByInternalSupplierIdTx();
		try {
			Collection list = dao.filterLoad(filter, conn);
			if (list != null && list.size() > 0) {
				xrefTO.internalSupplierList = list;
				if (xrefTO.selectedSupplierIdTx == null || xrefTO.selectedSupplierIdTx.length() == 0) {
					EzSuppXrefUniqueIdViewBean first = (EzSuppXrefUniqueIdViewBean) list.iterator().next();
					xrefTO.selectedSupplierIdTx = first.getInternalSupplierIdTx();
				}
			}
		} catch (ItemNotFoundException e) {
			Debug.println(Debug.INFO, "No supplier cross references for buyer id: " + getEzBuyerId());
		}
	}

	/**
	 * Sets facilityList to the buyer's own active facilities (those without a buyer supplier id),
	 * ordered by name. The list is empty, not null, when there are none.
	 */
	public void getListOfFacilitiesOnly(SupplierXrefTO xrefTO) {
		Collection facilityList = new ArrayList();
		EzFacilityFilterBean filter = new EzFacilityFilterBean();
		filter.setEzBuyerId(getEzBuyerId());
		filter.setEzRecordStatusId(new Long(RecordStatusEnum.ACTIVE.getId()));
		filter.setOpEzBuyerSupplierId(FilterBeanOp.IS_NULL);
		EzFacilityDao dao = EzDaoFactory.getEzFacilityDao(user);
		dao.resetOrderBy();
		dao.setOrderByFacilityNm();
		try {
			facilityList = dao.filterLoad(filter, conn);
		} catch (ItemNotFoundException e) {
			Debug.println(Debug.WARNING, "No facilities found for buyer id: " + getEzBuyerId());
		}
		xrefTO.facilityList = facilityList;
	}

	/**
	 * Sets xrefViewList to the cross references of the selected supplier, ordered by facility name
	 * like facilityList. The list stays null when no supplier is selected or it has none.
	 */
	public void getSuppXrefEntries(SupplierXrefTO xrefTO) {
		if (xrefTO.selectedSupplierIdTx == null || xrefTO.selectedSupplierIdTx.length() == 0) {
			return;
		}
		EzSupplierXrefViewFilterBean filter = new EzSupplierXrefViewFilterBean();
		filter.setEzBuyerId(getEzBuyerId());
		filter.setInternalSupplierIdTx(xrefTO.selectedSupplierIdTx);
		EzSupplierXrefViewDao dao = EzDaoFactory.getEzSupplierXrefViewDao();
		dao.resetOrderBy();
		dao.setOrderByFacilityNm();
		try {
			xrefTO.xrefViewList = dao.filterLoad(filter, conn);
		} catch (ItemNotFoundException e) {
			Debug.println(Debug.INFO, "No cross references for supplier: " + xrefTO.selectedSupplierIdTx);
		}
	}

	private Long getEzBuyerId() {
		return user.getEzUserContactBean().getEzBuyerId();
	}
}
