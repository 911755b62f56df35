package com.zalvoto.supplyWeb.billing.selfBilling.facade;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.account.facade.WebPageHeaderFacade;
import com.zalvoto.supplyWeb.billing.BeanRowSql;
import com.zalvoto.supplyWeb.billing.selfBilling.to.SelfBillingListItemTO;
import com.zalvoto.supplyWeb.billing.selfBilling.to.SelfBillingListTO;
import com.zalvoto.supplyWeb.billing.selfBilling.to.SelfBillingTO;
import com.zalvoto.supplyWeb.dao.bil.BilSelfBillDetailViewBean;
import com.zalvoto.supplyWeb.dao.bil.BilSelfBillInvcListViewBean;
import com.zalvoto.supplyWeb.dao.bil.BilSelfBillInvoiceDtlBean;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.util.SwCurrency;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Web facade for browsing the self billing invoices a buyer has sent: the filtered list, one
 * invoice with its shippers and taxes, and removal.
 */
public class WebBrowseFacade {

	private static final String LIST_VIEW = "BIL_SELF_BILL_INVC_LIST_VIEW";
	private static final String DETAIL_VIEW = "BIL_SELF_BILL_DETAIL_VIEW";
	private static final String HDR_TABLE = "BIL_SELF_BILL_INVOICE_HDR";
	private static final String DTL_TABLE = "BIL_SELF_BILL_INVOICE_DTL";
	private static final String TAX_TABLE = "BIL_SELF_BILL_INVOICE_TAX";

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
		ArrayList cols = new ArrayList();
		ArrayList values = new ArrayList();
		if (user.getEzBuyerBean() != null) {
			cols.add("EZ_BUYER_ID");
			values.add(new Long(user.getEzBuyerBean().getPk()));
		}
		addCondition(cols, values, "EZ_BUYER_SUPPLIER_ID", ezBuyerSupplierId);
		addCondition(cols, values, "EZ_FACILITY_ID", ezFacilityId);
		addCondition(cols, values, "EZ_SHIP_TO_ID", ezShipToId);
		addCondition(cols, values, "INVOICE_NUMBER_TX", invoiceNo == null || invoiceNo.trim().length() == 0 ? null : invoiceNo.trim());
		Collection rows = BeanRowSql.load(BilSelfBillInvcListViewBean.class, LIST_VIEW, (String[]) cols.toArray(new String[0]),
				values.toArray(), "INVOICE_TS desc", conn);
		long[] relations = user.getEzBuyerBean() == null ? user.getEzBuyerSupplierPkList() : null;
		SelfBillingListTO listTO = new SelfBillingListTO();
		int count = 0;
		for (Iterator it = rows.iterator(); it.hasNext();) {
			BilSelfBillInvcListViewBean row = (BilSelfBillInvcListViewBean) it.next();
			if (!allowed(relations, row.getEzBuyerSupplierId()))
				continue;
			EzDate invoiceTs = row.getInvoiceTs();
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
		Collection rows = BeanRowSql.load(BilSelfBillDetailViewBean.class, DETAIL_VIEW,
				new String[] {"BIL_SELF_BILL_INVOICE_HDR_ID"}, new Object[] {selfBillHeaderId},
				"BIL_SELF_BILL_INVOICE_DTL_ID, BIL_SELF_BILL_INVOICE_TAX_ID", conn);
		if (rows.isEmpty())
			throw new SupplyWebMessageException(53002);
		BilSelfBillDetailViewBean first = (BilSelfBillDetailViewBean) rows.iterator().next();
		String currencySn = first.getCurrencySn();
		SelfBillingTO to = new SelfBillingTO();
		to.setSelfBillId(selfBillHeaderId.longValue());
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
		to.setPageHeader(new WebPageHeaderFacade(user).getPageHeaderStyle1(first.getEzFacilityId(), first.getEzShipToId(),
				first.getEzBuyerSupplierId(), null, null, conn));
		if (to.getPageHeader() == null)
			throw new SupplyWebMessageException(53002);

		Map shippers = new HashMap();
		for (Iterator it = rows.iterator(); it.hasNext();) {
			BilSelfBillDetailViewBean row = (BilSelfBillDetailViewBean) it.next();
			if (row.getBilSelfBillInvoiceDtlId() == null)
				continue;
			SelfBillingTO.Shipper shipper = (SelfBillingTO.Shipper) shippers.get(row.getBilSelfBillInvoiceDtlId());
			if (shipper == null) {
				shipper = to.addShipper(row.getShipperNoTx(), row.getShipperTs(), row.getBuyerPartNoTx(),
						row.getPartQtyAm() == null ? 0 : row.getPartQtyAm().doubleValue(), row.getOrderMeasureTypeCd(),
						row.getPoNumberTx(), currency(row.getPartUnitPriceAm(), currencySn),
						currency(row.getDetailTotalAm(), currencySn), row.getFlexFields());
				shippers.put(row.getBilSelfBillInvoiceDtlId(), shipper);
			}
			if (row.getBilSelfBillInvoiceTaxId() != null) {
				double taxable = row.getTaxableAm() == null ? 0 : row.getTaxableAm().doubleValue();
				double tax = row.getTaxAm() == null ? 0 : row.getTaxAm().doubleValue();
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
		if (selfBillIds == null)
			return;
		for (int i = 0; i < selfBillIds.length; i++) {
			Long hdrId = new Long(selfBillIds[i]);
			Collection details = BeanRowSql.load(BilSelfBillInvoiceDtlBean.class, DTL_TABLE,
					new String[] {"BIL_SELF_BILL_INVOICE_HDR_ID"}, new Object[] {hdrId}, null, conn);
			for (Iterator it = details.iterator(); it.hasNext();) {
				BilSelfBillInvoiceDtlBean dtl = (BilSelfBillInvoiceDtlBean) it.next();
				BeanRowSql.delete(TAX_TABLE, new String[] {"BIL_SELF_BILL_INVOICE_DTL_ID"}, new Object[] {new Long(dtl.getPk())}, conn);
			}
			BeanRowSql.delete(DTL_TABLE, new String[] {"BIL_SELF_BILL_INVOICE_HDR_ID"}, new Object[] {hdrId}, conn);
			int rows = BeanRowSql.delete(HDR_TABLE, new String[] {"BIL_SELF_BILL_INVOICE_HDR_ID"}, new Object[] {hdrId}, conn);
			Debug.println(Debug.INFO, "self bill " + hdrId + " removed: " + rows);
		}
	}

	private static void addCondition(Collection cols, Collection values, String col, Object value) {
		if (value != null) {
			cols.add(col);
			values.add(value);
		}
	}

	private static boolean allowed(long[] relations, Long id) {
		if (relations == null)
			return true;
		for (int i = 0; id != null && i < relations.length; i++) {
			if (relations[i] == id.longValue())
				return true;
		}
		return false;
	}

	private static SwCurrency currency(Double amount, String currencySn) {
		return amount == null ? null : new SwCurrency(amount, currencySn);
	}
}
