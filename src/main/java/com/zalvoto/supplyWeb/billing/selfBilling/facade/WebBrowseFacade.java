/*
 * Reads self billing invoices for the web screens and deletes them. getSelfBillingListTO loads
 * list rows through a filter bean, then drops in memory the rows outside the caller's
 * buyer/supplier relations or date range and maps the rest to list items. getSelfBillingTO loads
 * the joined detail and tax rows of one invoice and folds them into one shipper per detail line,
 * each with its taxes. removeSelfBilling deletes lines before headers. All three work on the
 * caller's Connection, and amounts pass through currency, which keeps null as null.
 */
package com.zalvoto.supplyWeb.billing.selfBilling.facade;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.account.facade.WebPageHeaderFacade;
import com.zalvoto.supplyWeb.billing.selfBilling.to.SelfBillingListItemTO;
import com.zalvoto.supplyWeb.billing.selfBilling.to.SelfBillingListTO;
import com.zalvoto.supplyWeb.billing.selfBilling.to.SelfBillingTO;
import com.zalvoto.supplyWeb.dao.bil.BilDaoFactory;
import com.zalvoto.supplyWeb.dao.bil.BilSelfBillDetailViewBean;
import com.zalvoto.supplyWeb.dao.bil.BilSelfBillDetailViewDaoImpl;
import com.zalvoto.supplyWeb.dao.bil.BilSelfBillDetailViewFilterBean;
import com.zalvoto.supplyWeb.dao.bil.BilSelfBillInvcListViewBean;
import com.zalvoto.supplyWeb.dao.bil.BilSelfBillInvcListViewDaoImpl;
import com.zalvoto.supplyWeb.dao.bil.BilSelfBillInvcListViewFilterBean;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;
import com.zalvoto.supplyWeb.util.SwCurrency;

import java.sql.Connection;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Web facade for browsing the self billing invoices a buyer has sent: the filtered list, one
 * invoice with its shippers and taxes, and removal.
 */
public class WebBrowseFacade {

	/**
	 * Used only by getSelfBillingTO, for the page header; the list and remove methods take their
	 * own User argument instead.
	 */
	private User user;

	public WebBrowseFacade(User user) {
		this.user = user;
	}

	/**
	 * Lists the self bills of the user's buyer (or of the user's buyer/supplier relations for a
	 * supplier user) matching the given ids, invoice number and invoice date range; a null
	 * argument does not filter.
	 * @throws SupplyWebMessageException 53002 when nothing matches
	 */
	public SelfBillingListTO getSelfBillingListTO(User user, Long ezBuyerSupplierId, Long ezFacilityId, Long ezShipToId,
			String invoiceNo, EzDate startDate, EzDate endDate, Connection conn) throws SupplyWebMessageException {
		BilSelfBillInvcListViewFilterBean filter = new BilSelfBillInvcListViewFilterBean();
		// A buyer user is restricted in the query itself; a user without a buyer bean gets every
		// buyer here and is restricted after loading, through relations and allowed.
		if (user.getEzBuyerBean() != null)
			filter.addEzBuyerId(new Long(user.getEzBuyerBean().getPk()));
		if (ezBuyerSupplierId != null)
			filter.addEzBuyerSupplierId(ezBuyerSupplierId);
		if (ezFacilityId != null)
			filter.addEzFacilityId(ezFacilityId);
		if (ezShipToId != null)
			filter.addEzShipToId(ezShipToId);
		// A blank or whitespace-only invoice number means no filter; otherwise the trimmed value
		// is matched.
		if (invoiceNo != null && invoiceNo.trim().length() > 0)
			filter.addInvoiceNumberTx(invoiceNo.trim());
		BilSelfBillInvcListViewDaoImpl dao = (BilSelfBillInvcListViewDaoImpl) BilDaoFactory.getBilSelfBillInvcListViewDao();
		// Newest first; the loop below keeps this order, since items are appended in row order.
		dao.setOrderBy(" order by INVOICE_TS desc");
		Collection rows;
		try {
			rows = dao.filterLoad(filter, conn);
		}
		catch (ItemNotFoundException e) {
			// A query that finds no rows is reported the same way as rows that all get filtered
			// out below.
			throw new SupplyWebMessageException(53002);
		}
		// Null for buyer users, which makes allowed pass every row; for other users, the
		// buyer/supplier keys they may see.
		long[] relations = user.getEzBuyerBean() == null ? user.getEzBuyerSupplierPkList() : null;
		SelfBillingListTO listTO = new SelfBillingListTO();
		int count = 0;
		for (Iterator it = rows.iterator(); it.hasNext();) {
			BilSelfBillInvcListViewBean row = (BilSelfBillInvcListViewBean) it.next();
			if (!allowed(relations, row.getEzBuyerSupplierId()))
				continue;
			EzDate invoiceTs = row.getInvoiceTs();
			// The range is inclusive: a row dated exactly on startDate or endDate is kept, since
			// only strictly before or after is skipped. A row with no invoice date is skipped
			// whenever either bound is given.
			if (startDate != null && (invoiceTs == null || invoiceTs.getDate().before(startDate.getDate())))
				continue;
			if (endDate != null && (invoiceTs == null || invoiceTs.getDate().after(endDate.getDate())))
				continue;
			SelfBillingListItemTO item = new SelfBillingListItemTO();
			item.setSelfBillId(row.getBilSelfBillInvoiceHdrId().longValue());
			item.setInvoiceNo(row.getInvoiceNumberTx());
			item.setDate(invoiceTs);
			item.setAmount(currency(row.getTotalAm(), row.getCurrencySn()));
			item.setFacilityNm(row.getFacilityNm());
			item.setShipToNm(row.getShipToNm());
			item.setSupplierNm(row.getBuyerSupplierNm());
			listTO.addSelfBill(item);
			count++;
		}
		// count, not the loaded row count, decides: rows that were loaded but all filtered out
		// still give 53002.
		if (count == 0)
			throw new SupplyWebMessageException(53002);
		return listTO;
	}

	/**
	 * Loads one self bill: header amounts, the page header parties, and one shipper per detail
	 * line with its taxes.
	 * @throws SupplyWebMessageException 53002 when the invoice does not exist
	 */
	public SelfBillingTO getSelfBillingTO(Long selfBillHeaderId, Connection conn) throws SupplyWebMessageException {
		BilSelfBillDetailViewFilterBean filter = new BilSelfBillDetailViewFilterBean();
		filter.addBilSelfBillInvoiceHdrId(selfBillHeaderId);
		BilSelfBillDetailViewDaoImpl dao = (BilSelfBillDetailViewDaoImpl) BilDaoFactory.getBilSelfBillDetailViewDao();
		// Rows come ordered by detail line and then tax, so shippers are added in detail id order
		// and each shipper's taxes in tax id order.
		dao.setOrderBy(" order by BIL_SELF_BILL_INVOICE_DTL_ID, BIL_SELF_BILL_INVOICE_TAX_ID");
		Collection rows;
		try {
			rows = dao.filterLoad(filter, conn);
		}
		catch (ItemNotFoundException e) {
			throw new SupplyWebMessageException(53002);
		}
		// The header values below are read from the first row alone.
		BilSelfBillDetailViewBean first = (BilSelfBillDetailViewBean) rows.iterator().next();
		String currencySn = first.getCurrencySn();
		SelfBillingTO to = new SelfBillingTO();
		to.setSelfBillId(selfBillHeaderId.longValue());
		// Set before any addShipper call, because each shipper copies the facility id when it is
		// created.
		to.setEzFacilityId(first.getEzFacilityId());
		to.setInvoiceNo(first.getInvoiceNumberTx());
		to.setInvoiceDate(first.getInvoiceTs());
		to.setDueDate(first.getDueTs());
		to.setAmount(currency(first.getNetAm(), currencySn));
		to.setSurcharge(currency(first.getSurchargeAm(), currencySn));
		to.setTax(currency(first.getTotalTaxAm(), currencySn));
		to.setTotal(currency(first.getHeaderTotalAm(), currencySn));
		to.setTaxCode(first.getTaxIdTx());
		to.setFlexFields(first.getFlexFields());
		// Uses the constructor's user, not a method argument; a null page header is answered with
		// the same 53002 as a missing invoice.
		to.setPageHeader(new WebPageHeaderFacade(user).getPageHeaderStyle1(first.getEzFacilityId(), first.getEzShipToId(),
				first.getEzBuyerSupplierId(), null, null, conn));
		if (to.getPageHeader() == null)
			throw new SupplyWebMessageException(53002);

		Map shippers = new HashMap();
		for (Iterator it = rows.iterator(); it.hasNext();) {
			BilSelfBillDetailViewBean row = (BilSelfBillDetailViewBean) it.next();
			// A row with no detail id adds no shipper.
			if (row.getBilSelfBillInvoiceDtlId() == null)
				continue;
			// The map keyed by detail id makes the first row of a detail line create its shipper,
			// and every later row of that line only add a tax to it.
			SelfBillingTO.Shipper shipper = (SelfBillingTO.Shipper) shippers.get(row.getBilSelfBillInvoiceDtlId());
			if (shipper == null) {
				// A null quantity becomes 0.
				shipper = to.addShipper(row.getShipperNoTx(), row.getShipperTs(), row.getBuyerPartNoTx(),
						row.getPartQtyAm() == null ? 0 : row.getPartQtyAm().doubleValue(), row.getOrderMeasureTypeCd(),
						row.getPoNumberTx(), currency(row.getPartUnitPriceAm(), currencySn),
						currency(row.getDetailTotalAm(), currencySn), row.getFlexFields());
				shippers.put(row.getBilSelfBillInvoiceDtlId(), shipper);
			}
			if (row.getBilSelfBillInvoiceTaxId() != null) {
				double taxable = row.getTaxableAm() == null ? 0 : row.getTaxableAm().doubleValue();
				double tax = row.getTaxAm() == null ? 0 : row.getTaxAm().doubleValue();
				// The percent is tax times 100 over taxable: taxable 200 and tax 15 give 7.5. A
				// zero or null taxable amount gives 0 instead of dividing by zero.
				shipper.addTax(row.getTaxCodeIdTx(), currency(row.getTaxableAm(), currencySn),
						taxable == 0 ? 0 : tax * 100 / taxable, currency(row.getTaxAm(), currencySn));
			}
		}
		return to;
	}

	/**
	 * Deletes the given self bills with their detail lines and taxes. The caller commits.
	 */
	public void removeSelfBilling(long[] selfBillIds, User user, Connection conn) throws SupplyWebMessageException {
		// A null array removes nothing; an empty one loops zero times.
		if (selfBillIds == null)
			return;
		for (int i = 0; i < selfBillIds.length; i++) {
			// Lines go first so the header has no child rows left when it is removed.
			GwSelfBillImportFacade.removeLines(selfBillIds[i], conn);
			try {
				// The removed flag is only logged; false does not stop the loop. An exception on
				// one id leaves the ids before it already deleted on the connection, for the
				// caller to commit or roll back.
				boolean removed = BilDaoFactory.getBilSelfBillInvoiceHdrDao(user).remove(selfBillIds[i], conn);
				Debug.println(Debug.INFO, "self bill " + selfBillIds[i] + " removed: " + removed);
			}
			catch (ChildRowExistsException e) {
				// only its lines refer to a header, and they are gone
				throw new SupplyWebSystemError(1000, e);
			}
		}
	}

	/**
	 * True when relations is null (no restriction) or contains id; a null id never matches a
	 * non-null list. Example: relations {4, 9} lets id 9 through and rejects 5.
	 */
	private static boolean allowed(long[] relations, Long id) {
		if (relations == null)
			return true;
		for (int i = 0; id != null && i < relations.length; i++) {
			if (relations[i] == id.longValue())
				return true;
		}
		return false;
	}

	/**
	 * Keeps absent amounts absent: a null amount yields a null SwCurrency rather than zero.
	 */
	private static SwCurrency currency(Double amount, String currencySn) {
		return amount == null ? null : new SwCurrency(amount, currencySn);
	}
}
