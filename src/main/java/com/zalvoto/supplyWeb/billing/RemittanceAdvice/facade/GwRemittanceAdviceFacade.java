package com.zalvoto.supplyWeb.billing.RemittanceAdvice.facade;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.billing.RemittanceAdvice.bo.RemittanceAdvice;
import com.zalvoto.supplyWeb.billing.RemittanceAdvice.bo.RemittanceAdviceDetail;
import com.zalvoto.supplyWeb.billing.RemittanceAdvice.bo.RemittanceAdviceInvoice;
import com.zalvoto.supplyWeb.dao.bil.BilDaoFactory;
import com.zalvoto.supplyWeb.dao.bil.BilRemittanceHdrBean;
import com.zalvoto.supplyWeb.dao.bil.BilRemittanceHdrFilterBean;
import com.zalvoto.supplyWeb.dao.bil.BilRemittanceInvBean;
import com.zalvoto.supplyWeb.dao.bil.BilRemittanceInvDao;
import com.zalvoto.supplyWeb.dao.bil.BilRemittanceInvDtlBean;
import com.zalvoto.supplyWeb.dao.bil.BilRemittanceInvDtlDao;
import com.zalvoto.supplyWeb.dao.bil.BilRemittanceInvDtlFilterBean;
import com.zalvoto.supplyWeb.dao.bil.BilRemittanceInvFilterBean;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.model.swEnum.EmcTransTypeEnum;
import com.zalvoto.supplyWeb.model.swEnum.InCurrencyEnum;
import com.zalvoto.supplyWeb.problemReporting.dpr.manager.DprManager;
import com.zalvoto.supplyWeb.smi.facade.GwSmiInventoryImportFacade;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * Gateway facade for the remittance advice import: lookups of the ids named in the file, and
 * storing and deleting an advice with its invoices and part lines.
 */
public class GwRemittanceAdviceFacade {

	public GwRemittanceAdviceFacade() {
	}

	/** The id of a currency by its short name. */
	public long getCurrencyIdFromCurrencySn(String currencySn, Connection conn, User user) throws ItemNotFoundException {
		InCurrencyEnum currency = InCurrencyEnum.getInCurrencyEnum(currencySn);
		if (currency == null)
			throw new ItemNotFoundException(121);
		return currency.getInCurrencyId();
	}

	/** The id of a buyer's part by its part number. */
	public long getPartId(String buyerPartNoTx, long ezBuyerId, Connection conn) throws ItemNotFoundException {
		return new GwSmiInventoryImportFacade().getPartId(buyerPartNoTx, ezBuyerId, conn);
	}

	/**
	 * The stored header of a facility's remittance number.
	 * @throws ItemNotFoundException when there is none
	 */
	public BilRemittanceHdrBean findRemitHdrByRemittanceNumber(Long ezFacilityId, String remittanceNumberTx, Connection conn,
			User user) throws ItemNotFoundException {
		BilRemittanceHdrFilterBean filter = new BilRemittanceHdrFilterBean();
		filter.addEzFacilityId(ezFacilityId);
		filter.addRemittanceNumberTx(remittanceNumberTx);
		return (BilRemittanceHdrBean) BilDaoFactory.getBilRemittanceHdrDao(user).filterLoad(filter, conn).iterator().next();
	}

	/**
	 * Inserts the advice: header, invoices and part lines. An invoice number given twice, or a
	 * part given twice within one invoice, is not stored; the first such duplicate is returned as
	 * item name and value (for a part also the invoice number). Empty when all rows were stored.
	 * The caller commits.
	 */
	public Collection createRemittanceAdvice(RemittanceAdvice advice, User user, Connection conn) {
		Collection dupErrors = new ArrayList();
		BilRemittanceHdrBean hdr = advice.getHeader();
		try {
			long hdrId = BilDaoFactory.getBilRemittanceHdrDao(user).create(hdr, user, conn);
			BilRemittanceInvDao invDao = BilDaoFactory.getBilRemittanceInvDao();
			BilRemittanceInvDtlDao dtlDao = BilDaoFactory.getBilRemittanceInvDtlDao();
			Set invoiceNumbers = new HashSet();
			for (Iterator i = advice.getInvoices().iterator(); i.hasNext();) {
				RemittanceAdviceInvoice invoice = (RemittanceAdviceInvoice) i.next();
				BilRemittanceInvBean inv = invoice.getInvoice();
				if (!invoiceNumbers.add(inv.getInvoiceNumberTx())) {
					addDuplicate(dupErrors, "Invoice Number", inv.getInvoiceNumberTx(), null);
					continue;
				}
				inv.setBilRemittanceHdrId(new Long(hdrId));
				long invId = invDao.create(inv, user, conn);
				Set parts = new HashSet();
				for (Iterator d = invoice.getDetails().iterator(); d.hasNext();) {
					BilRemittanceInvDtlBean dtl = ((RemittanceAdviceDetail) d.next()).getDetail();
					Object partKey = dtl.getPtBuyerPartMstrId() != null ? (Object) dtl.getPtBuyerPartMstrId() : dtl.getExtPartRef();
					if (partKey != null && !parts.add(partKey)) {
						addDuplicate(dupErrors, "Part Number", String.valueOf(partKey), inv.getInvoiceNumberTx());
						continue;
					}
					dtl.setBilRemittanceInvId(new Long(invId));
					dtlDao.create(dtl, user, conn);
				}
			}
		}
		catch (ItemAlreadyExistsException e) {
			// the advice tables have no unique keys beside their generated ones
			throw new SupplyWebSystemError(1000, e);
		}
		return dupErrors;
	}

	/**
	 * Deletes an advice with its invoices and part lines. The caller commits.
	 * @throws ItemNotFoundException when there is no such advice
	 */
	public void deleteRemittanceAdvice(long bilRemittanceHdrId, User user, Connection conn) throws ItemNotFoundException {
		BilRemittanceInvDao invDao = BilDaoFactory.getBilRemittanceInvDao();
		BilRemittanceInvDtlDao dtlDao = BilDaoFactory.getBilRemittanceInvDtlDao();
		BilRemittanceInvFilterBean invFilter = new BilRemittanceInvFilterBean();
		invFilter.addBilRemittanceHdrId(new Long(bilRemittanceHdrId));
		try {
			Collection invoices;
			try {
				invoices = invDao.filterLoad(invFilter, conn);
			}
			catch (ItemNotFoundException e) {
				invoices = new ArrayList();
			}
			for (Iterator it = invoices.iterator(); it.hasNext();) {
				BilRemittanceInvBean inv = (BilRemittanceInvBean) it.next();
				BilRemittanceInvDtlFilterBean dtlFilter = new BilRemittanceInvDtlFilterBean();
				dtlFilter.addBilRemittanceInvId(new Long(inv.getPk()));
				try {
					for (Iterator d = dtlDao.filterLoad(dtlFilter, conn).iterator(); d.hasNext();)
						dtlDao.remove(((BilRemittanceInvDtlBean) d.next()).getPk(), conn);
				}
				catch (ItemNotFoundException e) {
					Debug.println(Debug.INFO, "No parts on remittance invoice " + inv.getPk());
				}
				invDao.remove(inv.getPk(), conn);
			}
			if (!BilDaoFactory.getBilRemittanceHdrDao(user).remove(bilRemittanceHdrId, conn))
				throw new ItemNotFoundException(121);
		}
		catch (ChildRowExistsException e) {
			// nothing but the advice's own rows refer to them, and they go first
			throw new SupplyWebSystemError(1000, e);
		}
	}

	/**
	 * Records that a remittance advice was replaced: an event console entry (EV_EMC_TRANS) of type
	 * REMIT_ADV_UPD_TODAY for the advice's parties, with its key and number as parameters.
	 */
	public void RemittanceAdvicesModifiedEvent(Connection conn, User user, BilRemittanceHdrBean header) {
		logEvent(EmcTransTypeEnum.REMIT_ADV_UPD_TODAY, header, user, conn);
	}

	/**
	 * Records that a remittance advice was published: an event console entry (EV_EMC_TRANS) of type
	 * REMIT_ADV_PUB_TODAY for the advice's parties, with its key and number as parameters.
	 */
	public void RemittanceAdvicesPublishedEvent(Connection conn, User user, BilRemittanceHdrBean header) {
		logEvent(EmcTransTypeEnum.REMIT_ADV_PUB_TODAY, header, user, conn);
	}

	private static void logEvent(EmcTransTypeEnum type, BilRemittanceHdrBean header, User user, Connection conn) {
		DprManager.logEvent(type, header.getEzBuyerSupplierId(), null, null, header.getEzFacilityId(), header.getEzShipToId(),
				null, header.getPk() + "^" + header.getRemittanceNumberTx() + "^", user, conn);
	}

	private static void addDuplicate(Collection dupErrors, String item, String value, String invoiceNumber) {
		if (!dupErrors.isEmpty())
			return;
		dupErrors.add(item);
		dupErrors.add(value);
		if (invoiceNumber != null)
			dupErrors.add(invoiceNumber);
	}
}
