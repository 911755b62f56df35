package com.zalvoto.supplyWeb.problemReporting.dpr.facade;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerPrefsBean;
import com.zalvoto.supplyWeb.dao.pr.PrDaoFactory;
import com.zalvoto.supplyWeb.dao.pr.PrDprHeaderBean;
import com.zalvoto.supplyWeb.dao.pr.PrDprHeaderDao;
import com.zalvoto.supplyWeb.dao.pr.PrDprHeaderFilterBean;
import com.zalvoto.supplyWeb.dao.pr.PrDprHeaderReasonBean;
import com.zalvoto.supplyWeb.dao.pr.PrDprHeaderReasonDao;
import com.zalvoto.supplyWeb.dao.pr.PrDprReasonBean;
import com.zalvoto.supplyWeb.dao.pr.PrFileUploadBean;
import com.zalvoto.supplyWeb.datastore.ConnectionPool;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.problemReporting.dao.swEnum.PrActivityEnum;
import com.zalvoto.supplyWeb.problemReporting.dpr.manager.DprManager;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.SupplyWebException;

import java.io.File;
import java.io.IOException;
import java.sql.Connection;
import java.util.ArrayList;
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
			PrDprHeaderFilterBean filter = new PrDprHeaderFilterBean();
			filter.setEzFacilityId(prefs.getEzFacilityId());
			Collection existing = find(filter, conn, user);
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
	 * PUBLISHED when publish is set, with its reasons (keys or PrDprReasonBean) and files (File or
	 * PrFileUploadBean); returns its key.
	 * @throws ItemAlreadyExistsException when the facility already has a report with the number
	 */
	public Long saveDpr(Connection conn, User user, Long prDprHeaderId, Long ezFacilityId, Long ezFacilitySupplierId,
			Long ezShipToId, Long ezBuyerSupplierId, Long ptBuyerPartMstrId, String dprIdTx, EzDate issuedDate, String poNoTx,
			Double expectedQty, EzDate expectedDate, EzDate supplierContactDate, String supplierContactName,
			String supplierContactPhone, Boolean responseRequired, EzDate responseDueDate, String customerRemarks,
			String correctiveRemarks, Collection reasonCodes, Collection fileUploads, boolean publish)
			throws SupplyWebException, IOException {
		PrDprHeaderBean header = load(prDprHeaderId, conn, user);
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
		long key = store(conn, user, header, reasonCodes, publish);
		for (Iterator it = fileUploads == null ? null : fileUploads.iterator(); it != null && it.hasNext();) {
			Object upload = it.next();
			PrFileUploadBean file = upload instanceof PrFileUploadBean ? (PrFileUploadBean) upload : DprManager.newFileUpload((File) upload);
			file.setPrDprHeaderId(new Long(key));
			PrDaoFactory.getPrFileUploadDao().create(file, user, conn);
		}
		return new Long(key);
	}

	/* The stored report of the key, or a new one when there is none */
	static PrDprHeaderBean load(Long prDprHeaderId, Connection conn, User user) {
		if (prDprHeaderId != null && prDprHeaderId.longValue() > 0) {
			try {
				return PrDaoFactory.getPrDprHeaderDao(user).load(prDprHeaderId.longValue(), conn);
			}
			catch (ItemNotFoundException e) {
				Debug.println(Debug.INFO, "DPR " + prDprHeaderId + " not stored yet");
			}
		}
		return new PrDprHeaderBean();
	}

	/* The reports of the filter; empty when there is none */
	static Collection find(PrDprHeaderFilterBean filter, Connection conn, User user) {
		try {
			return PrDaoFactory.getPrDprHeaderDao(user).filterLoad(filter, conn);
		}
		catch (ItemNotFoundException e) {
			return new ArrayList();
		}
	}

	/* Inserts or stores the header; the activity becomes CREATED or PUBLISHED */
	static long store(Connection conn, User user, PrDprHeaderBean header, Collection reasonCodes, boolean publish)
			throws ItemAlreadyExistsException {
		EzDate now = EzDate.getCurrentDate();
		PrDprHeaderFilterBean filter = new PrDprHeaderFilterBean();
		filter.setEzFacilityId(header.getEzFacilityId());
		filter.setDprIdTx(header.getDprIdTx());
		Collection same = header.getDprIdTx() == null ? new ArrayList() : find(filter, conn, user);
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
		PrDprHeaderDao dao = PrDaoFactory.getPrDprHeaderDao(user);
		long key = header.getPk();
		if (key > 0)
			dao.store(header, user, conn);
		else
			key = dao.create(header, user, conn);
		if (reasonCodes != null) {
			PrDprHeaderReasonDao reasonDao = PrDaoFactory.getPrDprHeaderReasonDao();
			reasonDao.removeByPrDprHeaderId(key, conn);
			for (Iterator it = reasonCodes.iterator(); it.hasNext();) {
				Object reason = it.next();
				PrDprHeaderReasonBean link = new PrDprHeaderReasonBean();
				link.setPrDprHeaderId(new Long(key));
				link.setPrDprReasonId(reason instanceof PrDprReasonBean ? new Long(((PrDprReasonBean) reason).getPk()) : (Long) reason);
				reasonDao.create(link, user, conn);
			}
		}
		return key;
	}
}
