package com.zalvoto.supplyWeb.billing.miscInvoice.facade;

import com.zalvoto.supplyWeb.account.NoteManager;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.billing.miscInvoice.bo.MiscInvoice;
import com.zalvoto.supplyWeb.billing.miscInvoice.manager.MiscInvoiceManager;
import com.zalvoto.supplyWeb.billing.miscInvoice.to.MiscInvoiceListTO;
import com.zalvoto.supplyWeb.billing.miscInvoice.to.MiscInvoiceViewTO;
import com.zalvoto.supplyWeb.dao.bil.BilDaoFactory;
import com.zalvoto.supplyWeb.dao.bil.BilDistributionCodeDaoImpl;
import com.zalvoto.supplyWeb.dao.bil.BilDistributionCodeFilterBean;
import com.zalvoto.supplyWeb.dao.bil.BilMiscInvoiceDtlBean;
import com.zalvoto.supplyWeb.dao.bil.BilMiscInvoiceDtlDao;
import com.zalvoto.supplyWeb.dao.bil.BilMiscInvoiceDtlDaoImpl;
import com.zalvoto.supplyWeb.dao.bil.BilMiscInvoiceDtlFilterBean;
import com.zalvoto.supplyWeb.dao.bil.BilMiscInvoiceHdrBean;
import com.zalvoto.supplyWeb.dao.bil.BilMiscInvoiceHdrFilterBean;
import com.zalvoto.supplyWeb.dao.bil.BilMiscInvoiceListViewBean;
import com.zalvoto.supplyWeb.dao.bil.BilMiscInvoiceListViewFilterBean;
import com.zalvoto.supplyWeb.dao.bil.BilTaxCodeFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzNoteLineBean;
import com.zalvoto.supplyWeb.dao.in.InDaoFactory;
import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.SupplyWebException;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Web facade for the miscellaneous invoices of a buyer: lists by state, loading one invoice for
 * view or edit, saving, state changes and deletion. Invoice states: O open, U published (unpaid),
 * R republished (unpaid), A approved, P paid.
 */
public class WebMiscInvoiceFacade {

	public WebMiscInvoiceFacade() {
	}

	/**
	 * Fills the choice lists a new invoice needs: the active distribution codes, the tax codes
	 * and the currencies of the buyer's facility.
	 */
	public void getNewInvoice(MiscInvoiceViewTO viewTO, User user, Connection conn) throws SupplyWebException {
		loadCodeLists(viewTO, user, conn);
	}

	/** Loads the invoice viewTO.invoiceHdrId with its lines and the choice lists for editing. */
	public void getInvoiceForEdit(MiscInvoiceViewTO viewTO, User user, Connection conn) throws SupplyWebException {
		loadInvoice(viewTO, user, conn);
		loadCodeLists(viewTO, user, conn);
	}

	/** Loads the invoice viewTO.invoiceHdrId with its lines for display. */
	public void getInvoiceForView(MiscInvoiceViewTO viewTO, User user, Connection conn) throws SupplyWebException {
		loadInvoice(viewTO, user, conn);
	}

	/**
	 * Lists the invoices matching the list filters, split by state into the open, unpaid,
	 * approved and paid lists; the state L (the list page's and the processor's "all") lists all.
	 * @throws ItemNotFoundException when no invoice matches
	 */
	public void listInvoices(MiscInvoiceListTO listTO, User user, Connection conn) throws ItemNotFoundException {
		BilMiscInvoiceHdrFilterBean filter = new BilMiscInvoiceHdrFilterBean();
		if (listTO.ezFacilityId != null)
			filter.addEzFacilityId(listTO.ezFacilityId);
		if (listTO.ezShipToId != null)
			filter.addEzShipToId(listTO.ezShipToId);
		if (listTO.ezShipFromId != null)
			filter.addEzShipFromId(listTO.ezShipFromId);
		if (listTO.ezBuyerSupplierId != null)
			filter.addEzBuyerSupplierId(listTO.ezBuyerSupplierId);
		if (listTO.invoiceState != null && !"L".equals(listTO.invoiceState))
			filter.addInvoiceStateIdTx(listTO.invoiceState);
		if (listTO.startDate != null && listTO.endDate != null) {
			filter.addInvoiceTs(listTO.startDate);
			filter.addInvoiceTs(listTO.endDate);
			filter.setOpInvoiceTs(FilterBeanOp.IS_BETWEEN);
		}
		else if (listTO.startDate != null) {
			filter.addInvoiceTs(listTO.startDate);
			filter.setOpInvoiceTs(FilterBeanOp.IS_GREATER_THAN_OR_EQUAL);
		}
		else if (listTO.endDate != null) {
			filter.addInvoiceTs(listTO.endDate);
			filter.setOpInvoiceTs(FilterBeanOp.IS_LESS_THAN_OR_EQUAL);
		}
		fillLists(listTO, filter, user, conn);
	}

	/**
	 * Lists the invoice(s) with the number listTO.invoiceNumber, ignoring the other filters.
	 * @throws ItemNotFoundException when there is no such invoice
	 */
	public void listOneSpecifiedInvoice(MiscInvoiceListTO listTO, User user, Connection conn) throws ItemNotFoundException {
		BilMiscInvoiceHdrFilterBean filter = new BilMiscInvoiceHdrFilterBean();
		filter.addInvoiceNumberTx(listTO.invoiceNumber.toUpperCase());
		fillLists(listTO, filter, user, conn);
	}

	/**
	 * Inserts the header with its note and the detail lines of a new open invoice; the new key is
	 * put into viewTO.invoiceHdrId.
	 */
	public void saveNewInvoice(MiscInvoiceViewTO viewTO, User user, Connection conn) throws SupplyWebException {
		BilMiscInvoiceHdrBean hdr = viewTO.miscInvoice.invoiceHdrBean;
		hdr.setEzFacilityId(nvl(hdr.getEzFacilityId(), viewTO.ezFacilityId));
		hdr.setEzShipToId(nvl(hdr.getEzShipToId(), viewTO.ezShipToId));
		hdr.setEzShipFromId(nvl(hdr.getEzShipFromId(), viewTO.ezShipFromId));
		if (hdr.getEzBuyerSupplierId() == null && user.getEzBuyerSupplierBean() != null)
			hdr.setEzBuyerSupplierId(new Long(user.getEzBuyerSupplierBean().getPk()));
		hdr.setInvoiceStateIdTx("O");
		storeNote(hdr, viewTO.miscInvoice.noteStr, user, conn);
		viewTO.invoiceHdrId = new Long(BilDaoFactory.getBilMiscInvoiceHdrDao(user).create(hdr, user, conn));
		insertDetails(viewTO.invoiceHdrId, viewTO.miscInvoice.invoiceDetailBeans, user, conn);
	}

	/** Stores the edited header and note of invoice viewTO.invoiceHdrId and replaces its detail lines. */
	public void saveInvoice(MiscInvoiceViewTO viewTO, User user, Connection conn) throws SupplyWebException {
		BilMiscInvoiceHdrBean hdr = viewTO.miscInvoice.invoiceHdrBean;
		BilMiscInvoiceHdrBean stored = loadHeader(viewTO.invoiceHdrId, user, conn);
		stored.setEzNoteId(hdr.getEzNoteId());
		stored.setBilTaxCodeId(hdr.getBilTaxCodeId());
		stored.setInCurrencyId(hdr.getInCurrencyId());
		stored.setInvoiceNumberTx(hdr.getInvoiceNumberTx());
		stored.setInvoiceTs(hdr.getInvoiceTs());
		stored.setInvoiceAm(hdr.getInvoiceAm());
		stored.setInvoiceDueTs(hdr.getInvoiceDueTs());
		stored.setDiscountDt(hdr.getDiscountDt());
		stored.setDiscountAm(hdr.getDiscountAm());
		stored.setTaxPercentAm(hdr.getTaxPercentAm());
		stored.setTaxAm(hdr.getTaxAm());
		stored.setFfValueCd(hdr.getFfValueCd());
		storeNote(stored, viewTO.miscInvoice.noteStr, user, conn);
		if (!BilDaoFactory.getBilMiscInvoiceHdrDao(user).store(stored, user, conn))
			throw new ItemNotFoundException(121);
		deleteDetails(viewTO.invoiceHdrId, conn);
		insertDetails(viewTO.invoiceHdrId, viewTO.miscInvoice.invoiceDetailBeans, user, conn);
	}

	/**
	 * Sets the state of one invoice and stamps the matching time: U published, R republished,
	 * O (back to open after a cancellation) cancelled, P paid.
	 */
	public void updateInvoiceState(String state, Long invoiceHdrId, User user, Connection conn) throws SupplyWebException {
		BilMiscInvoiceHdrBean hdr = loadHeader(invoiceHdrId, user, conn);
		EzDate now = EzDate.getCurrentDate();
		hdr.setInvoiceStateIdTx(state);
		if ("U".equals(state))
			hdr.setPublishedTs(now);
		else if ("R".equals(state))
			hdr.setRepublishedTs(now);
		else if ("O".equals(state))
			hdr.setCancelledTs(now);
		else if ("P".equals(state))
			hdr.setPaidTs(now);
		if (!BilDaoFactory.getBilMiscInvoiceHdrDao(user).store(hdr, user, conn))
			throw new ItemNotFoundException(121);
	}

	/** Deletes the invoices whose keys are in viewTO.deleteInvoiceIds, lines first. */
	public void deleteInvoices(MiscInvoiceViewTO viewTO, User user, Connection conn) throws SupplyWebException {
		if (viewTO.deleteInvoiceIds == null)
			return;
		for (int i = 0; i < viewTO.deleteInvoiceIds.length; i++) {
			Long id = Long.valueOf(viewTO.deleteInvoiceIds[i].trim());
			loadHeader(id, user, conn);
			deleteDetails(id, conn);
			BilDaoFactory.getBilMiscInvoiceHdrDao(user).remove(id.longValue(), conn);
		}
	}

	/* Reads the header (security checked through the DAO), its note, its lines and their distributions */
	private void loadInvoice(MiscInvoiceViewTO viewTO, User user, Connection conn) throws SupplyWebException {
		if (viewTO.invoiceHdrId == null)
			throw new SupplyWebException(1011);
		BilMiscInvoiceHdrBean hdr = loadHeader(viewTO.invoiceHdrId, user, conn);
		MiscInvoice invoice = new MiscInvoice();
		invoice.invoiceHdrBean = hdr;
		invoice.noteStr = noteText(hdr.getEzNoteId(), conn);
		invoice.invoiceDetailBeans = details(viewTO.invoiceHdrId, conn);
		invoice.detailDistributionViewBeans = MiscInvoiceManager.listInvoiceDetailDistributions(viewTO.invoiceHdrId, conn);
		BilMiscInvoiceListViewBean names = listItem(viewTO.invoiceHdrId, conn);
		if (names != null) {
			invoice.currencyCodeTx = names.getCurrencySn();
			viewTO.facilityName = names.getFacilityNm();
			viewTO.shipToName = names.getShipToNm();
			viewTO.shipFromName = names.getShipFromNm();
			viewTO.buyerSupplierName = names.getBuyerSupplierNm();
		}
		viewTO.miscInvoice = invoice;
		viewTO.ezFacilityId = hdr.getEzFacilityId();
		viewTO.ezShipToId = hdr.getEzShipToId();
		viewTO.ezShipFromId = hdr.getEzShipFromId();
		viewTO.ezNoteId = hdr.getEzNoteId();
		viewTO.invoiceDate = hdr.getInvoiceTs();
		viewTO.dueDate = hdr.getInvoiceDueTs();
		viewTO.discountDate = hdr.getDiscountDt();
		viewTO.taxCodeId = hdr.getBilTaxCodeId();
		viewTO.currencyCodeId = hdr.getInCurrencyId();
		viewTO.taxPercent = hdr.getTaxPercentAm();
	}

	/* Distribution codes, tax codes and currencies for the facility's buyer */
	private void loadCodeLists(MiscInvoiceViewTO viewTO, User user, Connection conn) throws SupplyWebException {
		Long buyerId = new Long(user.getEzBuyerBean().getPk());
		BilDistributionCodeFilterBean distFilter = new BilDistributionCodeFilterBean();
		distFilter.addEzBuyerId(buyerId);
		if (viewTO.ezFacilityId != null)
			distFilter.addEzFacilityId(viewTO.ezFacilityId);
		distFilter.addActiveYn(Boolean.TRUE);
		BilDistributionCodeDaoImpl distDao = (BilDistributionCodeDaoImpl) BilDaoFactory.getBilDistributionCodeDao();
		distDao.setOrderBy(" order by DISTRIBUTION_CODE_ID_TX");
		try {
			viewTO.distCodeBeanList = distDao.filterLoad(distFilter, conn);
		}
		catch (ItemNotFoundException e) {
			viewTO.distCodeBeanList = null;
		}
		BilTaxCodeFilterBean taxFilter = new BilTaxCodeFilterBean();
		taxFilter.addEzBuyerId(buyerId);
		if (viewTO.ezFacilityId != null)
			taxFilter.addEzFacilityId(viewTO.ezFacilityId);
		taxFilter.addActiveYn(Boolean.TRUE);
		try {
			viewTO.taxCodeBeanList = BilDaoFactory.getBilTaxCodeDao().filterLoad(taxFilter, conn);
		}
		catch (ItemNotFoundException e) {
			viewTO.taxCodeBeanList = new ArrayList();
		}
		viewTO.currencyCodeBeanList = InDaoFactory.getInCurrencyDao().load(conn);
	}

	private void fillLists(MiscInvoiceListTO listTO, BilMiscInvoiceHdrFilterBean filter, User user, Connection conn)
			throws ItemNotFoundException {
		Collection headers = BilDaoFactory.getBilMiscInvoiceHdrDao(user).filterLoad(filter, conn);
		listTO.openInvoiceList = new ArrayList();
		listTO.unpaidInvoiceList = new ArrayList();
		listTO.approvedInvoiceList = new ArrayList();
		listTO.paidInvoiceList = new ArrayList();
		for (Iterator it = headers.iterator(); it.hasNext();) {
			BilMiscInvoiceHdrBean hdr = (BilMiscInvoiceHdrBean) it.next();
			BilMiscInvoiceListViewBean item = listItem(new Long(hdr.getBilMiscInvoiceHdrId()), conn);
			if (item == null)
				continue;
			String state = hdr.getInvoiceStateIdTx();
			if ("P".equals(state))
				listTO.paidInvoiceList.add(item);
			else if ("A".equals(state))
				listTO.approvedInvoiceList.add(item);
			else if ("U".equals(state) || "R".equals(state))
				listTO.unpaidInvoiceList.add(item);
			else
				listTO.openInvoiceList.add(item);
		}
	}

	private static void insertDetails(Long hdrId, Collection details, User user, Connection conn) throws SupplyWebException {
		if (details == null)
			return;
		BilMiscInvoiceDtlDao dao = BilDaoFactory.getBilMiscInvoiceDtlDao();
		for (Iterator it = details.iterator(); it.hasNext();) {
			BilMiscInvoiceDtlBean dtl = (BilMiscInvoiceDtlBean) it.next();
			if (dtl.getBilDistributionCodeId() == null)
				continue;
			dtl.setBilMiscInvoiceHdrId(hdrId);
			dao.create(dtl, user, conn);
		}
	}

	/* The header with the key, read through the DAO that applies the user's restrictions */
	private static BilMiscInvoiceHdrBean loadHeader(Long invoiceHdrId, User user, Connection conn) throws ItemNotFoundException {
		BilMiscInvoiceHdrFilterBean filter = new BilMiscInvoiceHdrFilterBean();
		filter.addBilMiscInvoiceHdrId(invoiceHdrId);
		return (BilMiscInvoiceHdrBean) BilDaoFactory.getBilMiscInvoiceHdrDao(user).filterLoad(filter, conn).iterator().next();
	}

	/* The detail lines of an invoice, in the order they were entered; empty when it has none */
	private static Collection details(Long invoiceHdrId, Connection conn) {
		BilMiscInvoiceDtlFilterBean filter = new BilMiscInvoiceDtlFilterBean();
		filter.addBilMiscInvoiceHdrId(invoiceHdrId);
		BilMiscInvoiceDtlDaoImpl dao = (BilMiscInvoiceDtlDaoImpl) BilDaoFactory.getBilMiscInvoiceDtlDao();
		dao.setOrderBy(" order by BIL_MISC_INVOICE_DTL_ID");
		try {
			return dao.filterLoad(filter, conn);
		}
		catch (ItemNotFoundException e) {
			return new ArrayList();
		}
	}

	private static void deleteDetails(Long invoiceHdrId, Connection conn) throws SupplyWebException {
		BilMiscInvoiceDtlDao dao = BilDaoFactory.getBilMiscInvoiceDtlDao();
		for (Iterator it = details(invoiceHdrId, conn).iterator(); it.hasNext();)
			dao.remove(((BilMiscInvoiceDtlBean) it.next()).getPk(), conn);
	}

	/* The list row of an invoice, with the names of its parties; null when there is none */
	private static BilMiscInvoiceListViewBean listItem(Long invoiceHdrId, Connection conn) {
		BilMiscInvoiceListViewFilterBean filter = new BilMiscInvoiceListViewFilterBean();
		filter.addBilMiscInvoiceHdrId(invoiceHdrId);
		try {
			return (BilMiscInvoiceListViewBean) BilDaoFactory.getBilMiscInvoiceListViewDao().filterLoad(filter, conn).iterator().next();
		}
		catch (ItemNotFoundException e) {
			return null;
		}
	}

	/*
	 * Stores the text of the invoice's notes as the one line of the header's note: a new note when
	 * the header has none, else in place of the note's lines; an empty text leaves no line.
	 */
	private static void storeNote(BilMiscInvoiceHdrBean hdr, String text, User user, Connection conn) throws SupplyWebException {
		boolean empty = text == null || text.trim().length() == 0;
		if (hdr.getEzNoteId() == null) {
			if (!empty)
				hdr.setEzNoteId(new Long(NoteManager.createNote(text, user, conn).getEzNoteId()));
			return;
		}
		NoteManager.deleteNoteLines(NoteManager.getNoteBean(hdr.getEzNoteId(), conn), conn);
		if (empty)
			return;
		EzNoteLineBean line = new EzNoteLineBean();
		line.setEzNoteId(hdr.getEzNoteId());
		line.setNoteLineNo(new Long(1));
		line.setNoteTx(text);
		NoteManager.createNoteLine(line, user, conn);
	}

	/* The text of a note, its lines one a line; null when there is no note or it has no line */
	private static String noteText(Long ezNoteId, Connection conn) {
		StringBuffer text = new StringBuffer();
		try {
			for (Iterator it = NoteManager.getNote(ezNoteId, conn).noteLineBeans.iterator(); it.hasNext();) {
				String line = ((EzNoteLineBean) it.next()).getNoteTx();
				text.append(text.length() > 0 ? "\n" : "").append(line == null ? "" : line);
			}
		}
		catch (ItemNotFoundException e) {
			return null;
		}
		return text.toString();
	}

	private static Long nvl(Long a, Long b) {
		return a != null ? a : b;
	}
}
