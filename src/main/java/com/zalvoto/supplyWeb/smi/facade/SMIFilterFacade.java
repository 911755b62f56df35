package com.zalvoto.supplyWeb.smi.facade;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.smi.SmiDaoFactory;
import com.zalvoto.supplyWeb.dao.smi.SmiInquiryViewBean;
import com.zalvoto.supplyWeb.dao.smi.SmiInquiryViewDao;
import com.zalvoto.supplyWeb.dao.smi.SmiInquiryViewFilterBean;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.util.ArrayUtil;

import java.sql.Connection;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.TreeSet;

/**
 * Loads the choices of the SMI filters (planners, parts and suppliers) from SMI_INQUIRY_VIEW.
 * The view DAO applies the security of the user, so each list holds only what the user may see.
 */
public class SMIFilterFacade {

	private User user;
	private Connection conn;

	public SMIFilterFacade(User user, Connection conn) {
		this.user = user;
		this.conn = conn;
	}

	/**
	 * Returns the distinct planners of the SMI parts, sorted.
	 * @throws ItemNotFoundException when no SMI part has a planner
	 */
	public String[] getBuyerSMIPlannerList() throws ItemNotFoundException {
		SmiInquiryViewDao dao = SmiDaoFactory.getSmiInquiryViewDao(user);
		dao.resetOrderBy();
		dao.setOrderByPlannerTx();
		Collection rows = dao.load(conn);
		TreeSet planners = new TreeSet();
		for (Iterator i = rows.iterator(); i.hasNext();) {
			String planner = ((SmiInquiryViewBean) i.next()).getPlannerTx();
			if (planner != null && planner.trim().length() > 0) {
				planners.add(planner);
			}
		}
		if (planners.isEmpty()) {
			throw new ItemNotFoundException();
		}
		return (String[]) planners.toArray(new String[planners.size()]);
	}

	/**
	 * Returns the SMI parts, keyed by the buyer part master id (as a String) with the buyer part
	 * number as value, in part number order. The supplier, facility and ship to chosen in input
	 * ("ezBuyerSupplierId", "ezFacilityId", "ezShipToId"; -1 or missing means all) narrow the list.
	 * @throws ItemNotFoundException when there is no such part
	 */
	public LinkedHashMap getSMIPartsList(HashMap input) throws ItemNotFoundException {
		SmiInquiryViewFilterBean filter = new SmiInquiryViewFilterBean();
		Long id = ArrayUtil.getLongId("ezBuyerSupplierId", input);
		if (id != null && id.longValue() != -1) {
			filter.setEzBuyerSupplierId(id);
		}
		id = ArrayUtil.getLongId("ezFacilityId", input);
		if (id != null && id.longValue() != -1) {
			filter.setEzFacilityId(id);
		}
		id = ArrayUtil.getLongId("ezShipToId", input);
		if (id != null && id.longValue() != -1) {
			filter.setEzShipToId(id);
		}
		SmiInquiryViewDao dao = SmiDaoFactory.getSmiInquiryViewDao(user);
		dao.resetOrderBy();
		dao.setOrderByBuyerPartNoTx();
		Collection rows = dao.filterLoad(filter, conn);
		LinkedHashMap parts = new LinkedHashMap();
		for (Iterator i = rows.iterator(); i.hasNext();) {
			SmiInquiryViewBean bean = (SmiInquiryViewBean) i.next();
			if (bean.getPtBuyerPartMstrId() != null) {
				String key = bean.getPtBuyerPartMstrId().toString();
				if (!parts.containsKey(key)) {
					parts.put(key, bean.getBuyerPartNoTx());
				}
			}
		}
		if (parts.isEmpty()) {
			throw new ItemNotFoundException();
		}
		return parts;
	}

	/**
	 * Returns the suppliers that have SMI parts, keyed by the buyer supplier id (as a String) with
	 * the supplier name as value, in name order.
	 * @throws ItemNotFoundException when there is no such supplier
	 */
	public LinkedHashMap getSMISupplierList() throws ItemNotFoundException {
		SmiInquiryViewDao dao = SmiDaoFactory.getSmiInquiryViewDao(user);
		dao.resetOrderBy();
		dao.setOrderByBuyerSupplierNm();
		Collection rows = dao.load(conn);
		LinkedHashMap suppliers = new LinkedHashMap();
		for (Iterator i = rows.iterator(); i.hasNext();) {
			SmiInquiryViewBean bean = (SmiInquiryViewBean) i.next();
			if (bean.getEzBuyerSupplierId() != null) {
				String key = bean.getEzBuyerSupplierId().toString();
				if (!suppliers.containsKey(key)) {
					suppliers.put(key, bean.getBuyerSupplierNm());
				}
			}
		}
		if (suppliers.isEmpty()) {
			throw new ItemNotFoundException();
		}
		return suppliers;
	}
}
