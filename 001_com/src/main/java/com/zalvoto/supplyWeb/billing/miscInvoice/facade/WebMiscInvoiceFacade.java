package com.zalvoto.supplyWeb.billing.miscInvoice.facade;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.billing.BeanRowSql;
import com.zalvoto.supplyWeb.billing.miscInvoice.bo.MiscInvoice;
import com.zalvoto.supplyWeb.billing.miscInvoice.manager.MiscInvoiceManager;
import com.zalvoto.supplyWeb.billing.miscInvoice.to.MiscInvoiceListTO;
import com.zalvoto.supplyWeb.billing.miscInvoice.to.MiscInvoiceViewTO;
import com.zalvoto.supplyWeb.dao.bil.BilDaoFactory;
import com.zalvoto.supplyWeb.dao.bil.BilDistributionCodeBean;
import com.zalvoto.supplyWeb.dao.bil.BilMiscInvoiceDtlBean;
import com.zalvoto.supplyWeb.dao.bil.BilMiscInvoiceHdrBean;
import com.zalvoto.supplyWeb.dao.bil.BilMiscInvoiceHdrFilterBean;
import com.zalvoto.supplyWeb.dao.bil.BilMiscInvoiceListViewBean;
import com.zalvoto.supplyWeb.dao.bil.BilTaxCodeFilterBean;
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

	private static final String HDR_TABLE = "BIL_MISC_INVOICE_HDR";
	private static final String DTL_TABLE = "BIL_MISC_INVOICE_DTL";
	private static final String LIST_VIEW = "BIL_MISC_INVOICE_LIST_VIEW";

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
	 * approved and paid lists.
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
		if (listTO.invoiceState != null)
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
	 * Inserts the header and the detail lines of a new open invoice; the new key is put into
	 * viewTO.invoiceHdrId.
	 */
	public void saveNewInvoice(MiscInvoiceViewTO viewTO, User user, Connection conn) throws SupplyWebException {
		BilMiscInvoiceHdrBean hdr = viewTO.miscInvoice.invoiceHdrBean;
		Long userId = new Long(user.getEzUserContactBean().getPk());
		EzDate now = EzDate.getCurrentDate();
		long pk = BeanRowSql.insert(HDR_TABLE,
				new String[] {"EZ_NOTE_ID", "BIL_TAX_CODE_ID", "EZ_BUYER_SUPPLIER_ID", "EZ_FACILITY_ID", "EZ_SHIP_TO_ID",
						"EZ_SHIP_FROM_ID", "IN_CURRENCY_ID", "CREATE_USER_ID", "CREATE_TS", "UPDATE_USER_ID", "UPDATE_TS",
						"INVOICE_STATE_ID_TX", "INVOICE_NUMBER_TX", "INVOICE_TS", "INVOICE_AM", "INVOICE_DUE_TS",
						"DISCOUNT_DT", "DISCOUNT_AM", "TAX_PERCENT_AM", "TAX_AM", "FF_VALUE_CD"},
				new Object[] {hdr.getEzNoteId(), hdr.getBilTaxCodeId(), hdr.getEzBuyerSupplierId(),
						nvl(hdr.getEzFacilityId(), viewTO.ezFacilityId), nvl(hdr.getEzShipToId(), viewTO.ezShipToId),
						nvl(hdr.getEzShipFromId(), viewTO.ezShipFromId), hdr.getInCurrencyId(), userId, now, userId, now,
						"O", hdr.getInvoiceNumberTx(), hdr.getInvoiceTs(), hdr.getInvoiceAm(), hdr.getInvoiceDueTs(),
						hdr.getDiscountDt(), hdr.getDiscountAm(), hdr.getTaxPercentAm(), hdr.getTaxAm(), hdr.getFfValueCd()},
				conn);
		viewTO.invoiceHdrId = new Long(pk);
		insertDetails(viewTO.invoiceHdrId, viewTO.miscInvoice.invoiceDetailBeans, userId, now, conn);
	}

	/** Stores the edited header of invoice viewTO.invoiceHdrId and replaces its detail lines. */
	public void saveInvoice(MiscInvoiceViewTO viewTO, User user, Connection conn) throws SupplyWebException {
		BilMiscInvoiceHdrBean hdr = viewTO.miscInvoice.invoiceHdrBean;
		Long userId = new Long(user.getEzUserContactBean().getPk());
		EzDate now = EzDate.getCurrentDate();
		int rows = BeanRowSql.update(HDR_TABLE,
				new String[] {"EZ_NOTE_ID", "BIL_TAX_CODE_ID", "IN_CURRENCY_ID", "UPDATE_USER_ID", "UPDATE_TS",
						"INVOICE_NUMBER_TX", "INVOICE_TS", "INVOICE_AM", "INVOICE_DUE_TS", "DISCOUNT_DT", "DISCOUNT_AM",
						"TAX_PERCENT_AM", "TAX_AM", "FF_VALUE_CD"},
				new Object[] {hdr.getEzNoteId(), hdr.getBilTaxCodeId(), hdr.getInCurrencyId(), userId, now,
						hdr.getInvoiceNumberTx(), hdr.getInvoiceTs(), hdr.getInvoiceAm(), hdr.getInvoiceDueTs(),
						hdr.getDiscountDt(), hdr.getDiscountAm(), hdr.getTaxPercentAm(), hdr.getTaxAm(), hdr.getFfValueCd()},
				new String[] {"BIL_MISC_INVOICE_HDR_ID"}, new Object[] {viewTO.invoiceHdrId}, conn);
		if (rows == 0)
			throw new ItemNotFoundException(121);
		BeanRowSql.delete(DTL_TABLE, new String[] {"BIL_MISC_INVOICE_HDR_ID"}, new Object[] {viewTO.invoiceHdrId}, conn);
		insertDetails(viewTO.invoiceHdrId, viewTO.miscInvoice.invoiceDetailBeans, userId, now, conn);
	}

	/**
	 * Sets the state of one invoice and stamps the matching time: U published, R republished,
	 * O (back to open after a cancellation) cancelled, P paid.
	 */
	public void updateInvoiceState(String state, Long invoiceHdrId, User user, Connection conn) throws SupplyWebException {
		Long userId = new Long(user.getEzUserContactBean().getPk());
		EzDate now = EzDate.getCurrentDate();
		String tsCol = null;
		if ("U".equals(state))
			tsCol = "PUBLISHED_TS";
		else if ("R".equals(state))
			tsCol = "REPUBLISHED_TS";
		else if ("O".equals(state))
			tsCol = "CANCELLED_TS";
		else if ("P".equals(state))
			tsCol = "PAID_TS";
		String[] cols = tsCol == null
				? new String[] {"INVOICE_STATE_ID_TX", "UPDATE_USER_ID", "UPDATE_TS"}
				: new String[] {"INVOICE_STATE_ID_TX", "UPDATE_USER_ID", "UPDATE_TS", tsCol};
		Object[] values = tsCol == null
				? new Object[] {state, userId, now}
				: new Object[] {state, userId, now, now};
		int rows = BeanRowSql.update(HDR_TABLE, cols, values, new String[] {"BIL_MISC_INVOICE_HDR_ID"},
				new Object[] {invoiceHdrId}, conn);
		if (rows == 0)
			throw new ItemNotFoundException(121);
	}

	/** Deletes the invoices whose keys are in viewTO.deleteInvoiceIds, lines first. */
	public void deleteInvoices(MiscInvoiceViewTO viewTO, User user, Connection conn) throws SupplyWebException {
		if (viewTO.deleteInvoiceIds == null)
			return;
		for (int i = 0; i < viewTO.deleteInvoiceIds.length; i++) {
			Long id = Long.valueOf(viewTO.deleteInvoiceIds[i].trim());
			BeanRowSql.delete(DTL_TABLE, new String[] {"BIL_MISC_INVOICE_HDR_ID"}, new Object[] {id}, conn);
			BeanRowSql.delete(HDR_TABLE, new String[] {"BIL_MISC_INVOICE_HDR_ID"}, new Object[] {id}, conn);
		}
	}

	/* Reads the header (security checked through the DAO), its lines and their distributions */
	private void loadInvoice(MiscInvoiceViewTO viewTO, User user, Connection conn) throws SupplyWebException {
		if (viewTO.invoiceHdrId == null)
			throw new SupplyWebException(1011);
		BilMiscInvoiceHdrFilterBean filter = new BilMiscInvoiceHdrFilterBean();
		filter.addBilMiscInvoiceHdrId(viewTO.invoiceHdrId);
		BilMiscInvoiceHdrBean hdr = (BilMiscInvoiceHdrBean) BilDaoFactory.getBilMiscInvoiceHdrDao(user)
				.filterLoad(filter, conn).iterator().next();
		MiscInvoice invoice = new MiscInvoice();
		invoice.invoiceHdrBean = hdr;
		invoice.invoiceDetailBeans = BeanRowSql.load(BilMiscInvoiceDtlBean.class, DTL_TABLE,
				new String[] {"BIL_MISC_INVOICE_HDR_ID"}, new Object[] {viewTO.invoiceHdrId}, "BIL_MISC_INVOICE_DTL_ID", conn);
		invoice.detailDistributionViewBeans = MiscInvoiceManager.listInvoiceDetailDistributions(viewTO.invoiceHdrId, conn);
		BilMiscInvoiceListViewBean names = (BilMiscInvoiceListViewBean) BeanRowSql.loadFirst(BilMiscInvoiceListViewBean.class,
				LIST_VIEW, new String[] {"BIL_MISC_INVOICE_HDR_ID"}, new Object[] {viewTO.invoiceHdrId}, conn);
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
		Collection distCodes = BeanRowSql.load(BilDistributionCodeBean.class, "BIL_DISTRIBUTION_CODE",
				new String[] {"EZ_BUYER_ID", "EZ_FACILITY_ID", "ACTIVE_YN"}, new Object[] {buyerId, viewTO.ezFacilityId, Boolean.TRUE},
				"DISTRIBUTION_CODE_ID_TX", conn);
		viewTO.distCodeBeanList = distCodes.isEmpty() ? null : distCodes;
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
			BilMiscInvoiceListViewBean item = (BilMiscInvoiceListViewBean) BeanRowSql.loadFirst(BilMiscInvoiceListViewBean.class,
					LIST_VIEW, new String[] {"BIL_MISC_INVOICE_HDR_ID"}, new Object[] {new Long(hdr.getBilMiscInvoiceHdrId())}, conn);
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

	private static void insertDetails(Long hdrId, Collection details, Long userId, EzDate now, Connection conn) {
		if (details == null)
			return;
		for (Iterator it = details.iterator(); it.hasNext();) {
			BilMiscInvoiceDtlBean dtl = (BilMiscInvoiceDtlBean) it.next();
			if (dtl.getBilDistributionCodeId() == null)
				continue;
			BeanRowSql.insert(DTL_TABLE,
					new String[] {"BIL_DISTRIBUTION_CODE_ID", "BIL_MISC_INVOICE_HDR_ID", "CREATE_USER_ID", "CREATE_TS",
							"UPDATE_USER_ID", "UPDATE_TS", "DISTRIBUTION_AM", "FF_VALUE_CD"},
					new Object[] {dtl.getBilDistributionCodeId(), hdrId, userId, now, userId, now, dtl.getDistributionAm(),
							dtl.getFfValueCd()}, conn);
		}
	}

	private static Long nvl(Long a, Long b) {
		return a != null ? a : b;
	}
}
