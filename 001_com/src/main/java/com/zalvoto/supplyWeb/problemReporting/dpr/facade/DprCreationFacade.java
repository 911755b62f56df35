package com.zalvoto.supplyWeb.problemReporting.dpr.facade;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.billing.BeanRowSql;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerPrefsBean;
import com.zalvoto.supplyWeb.dao.pr.PrDprHeaderBean;
import com.zalvoto.supplyWeb.datastore.ConnectionPool;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.problemReporting.dao.swEnum.PrActivityEnum;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.SupplyWebException;

import java.io.IOException;
import java.sql.Connection;
import java.util.Collection;
import java.util.Iterator;

/**
 * Creates delivery problem reports (PR_DPR_HEADER), for the pages, the import and the reports
 * raised automatically (kanban), and hands out the next DPR number of a facility.
 */
public class DprCreationFacade {

	static final String HEADER_TABLE = "PR_DPR_HEADER";

	public DprCreationFacade() {
	}

	/**
	 * The next DPR number of the facility of the buyer preferences: the initial number set in the
	 * preferences (a text prefix followed by digits) or, when reports with that prefix exist, one
	 * more than the highest of them.
	 */
	public String getNextDprId(EzBuyerPrefsBean prefs, User user) {
		String initial = prefs.getInitialDprIdTx() == null ? "1" : prefs.getInitialDprIdTx().trim();
		int digits = initial.length();
		while (digits > 0 && Character.isDigit(initial.charAt(digits - 1)))
			digits--;
		String prefix = initial.substring(0, digits);
		String numberPart = initial.substring(digits);
		long next = numberPart.length() == 0 ? 1 : Long.parseLong(numberPart);
		Connection conn = null;
		try {
			conn = ConnectionPool.getConnection();
			Collection existing = BeanRowSql.load(PrDprHeaderBean.class, HEADER_TABLE, new String[] {"EZ_FACILITY_ID"},
					new Object[] {prefs.getEzFacilityId()}, null, conn);
			for (Iterator it = existing.iterator(); it.hasNext();) {
				String id = ((PrDprHeaderBean) it.next()).getDprIdTx();
				if (id == null || !id.startsWith(prefix) || id.length() == prefix.length())
					continue;
				try {
					long number = Long.parseLong(id.substring(prefix.length()));
					if (number >= next)
						next = number + 1;
				}
				catch (NumberFormatException e) {
					// not a generated number
				}
			}
		}
		finally {
			ConnectionPool.returnConnection(conn);
		}
		StringBuffer number = new StringBuffer(String.valueOf(next));
		while (number.length() < numberPart.length())
			number.insert(0, '0');
		return prefix + number;
	}

	/**
	 * Inserts a new report (or stores the one with the given key) with activity CREATED, or
	 * PUBLISHED when publish is set; returns its key. The reason codes and file uploads are
	 * logged only: the schema has no table linking them to a report.
	 * @throws ItemAlreadyExistsException when the facility already has a report with the number
	 */
	public Long saveDpr(Connection conn, User user, Long prDprHeaderId, Long ezFacilityId, Long ezFacilitySupplierId,
			Long ezShipToId, Long ezBuyerSupplierId, Long ptBuyerPartMstrId, String dprIdTx, EzDate issuedDate, String poNoTx,
			Double expectedQty, EzDate expectedDate, EzDate supplierContactDate, String supplierContactName,
			String supplierContactPhone, Boolean responseRequired, EzDate responseDueDate, String customerRemarks,
			String correctiveRemarks, Collection reasonCodes, Collection fileUploads, boolean publish)
			throws SupplyWebException, IOException {
		PrDprHeaderBean header = new PrDprHeaderBean();
		if (prDprHeaderId != null && prDprHeaderId.longValue() > 0)
			BeanRowSql.setKey(header, prDprHeaderId.longValue());
		header.setEzFacilityId(ezFacilityId);
		header.setEzFacilitySupplierId(ezFacilitySupplierId);
		header.setEzShipToId(ezShipToId);
		header.setEzBuyerSupplierId(ezBuyerSupplierId);
		header.setPtBuyerPartMstrId(ptBuyerPartMstrId);
		header.setDprIdTx(dprIdTx);
		header.setDprEntryTs(issuedDate);
		header.setPoNoTx(poNoTx);
		header.setExpectedQty(expectedQty);
		header.setExpectedTs(expectedDate);
		header.setSupplierContactTs(supplierContactDate);
		header.setSupplierContactNmTx(supplierContactName);
		header.setSupplierContactPhoneTx(supplierContactPhone);
		header.setResponseReqYn(responseRequired);
		header.setCorrRespDueTs(responseDueDate);
		header.setCustomerRemarksTx(customerRemarks);
		header.setCorrectiveRemarksTx(correctiveRemarks);
		return new Long(store(conn, user, header, reasonCodes, publish));
	}

	/* Inserts or stores the header; the activity becomes CREATED or PUBLISHED */
	static long store(Connection conn, User user, PrDprHeaderBean header, Collection reasonCodes, boolean publish)
			throws ItemAlreadyExistsException {
		Long userId = new Long(user.getEzUserContactBean().getPk());
		EzDate now = EzDate.getCurrentDate();
		Collection same = BeanRowSql.load(PrDprHeaderBean.class, HEADER_TABLE, new String[] {"EZ_FACILITY_ID", "DPR_ID_TX"},
				new Object[] {header.getEzFacilityId(), header.getDprIdTx()}, null, conn);
		for (Iterator it = same.iterator(); it.hasNext();) {
			if (((PrDprHeaderBean) it.next()).getPk() != header.getPk())
				throw new ItemAlreadyExistsException(122);
		}
		if (publish)
			header.setPrActivityId(new Long(PrActivityEnum.PUBLISHED.getId()));
		else if (header.getPrActivityId() == null)
			header.setPrActivityId(new Long(PrActivityEnum.CREATED.getId()));
		if (header.getDprEntryTs() == null)
			header.setDprEntryTs(now);
		header.setUpdateUserId(userId);
		header.setUpdateTs(now);
		if (reasonCodes != null && !reasonCodes.isEmpty())
			Debug.println(Debug.INFO, "DPR " + header.getDprIdTx() + " reasons " + reasonCodes + " (no link table, not stored)");
		if (header.getPk() > 0) {
			BeanRowSql.updateBean(HEADER_TABLE, header, conn);
			return header.getPk();
		}
		header.setCreateUserId(userId);
		header.setCreateTs(now);
		long key = BeanRowSql.insertBean(HEADER_TABLE, header, conn);
		BeanRowSql.setKey(header, key);
		return key;
	}
}
