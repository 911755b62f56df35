package com.zalvoto.supplyWeb.billing.RemittanceAdvice.facade;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.billing.BeanRowSql;
import com.zalvoto.supplyWeb.billing.RemittanceAdvice.bo.RemittanceAdvice;
import com.zalvoto.supplyWeb.billing.RemittanceAdvice.bo.RemittanceAdviceDetail;
import com.zalvoto.supplyWeb.billing.RemittanceAdvice.bo.RemittanceAdviceInvoice;
import com.zalvoto.supplyWeb.dao.bil.BilDaoFactory;
import com.zalvoto.supplyWeb.dao.bil.BilRemittanceHdrBean;
import com.zalvoto.supplyWeb.dao.bil.BilRemittanceHdrFilterBean;
import com.zalvoto.supplyWeb.dao.bil.BilRemittanceInvBean;
import com.zalvoto.supplyWeb.dao.bil.BilRemittanceInvDtlBean;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.model.swEnum.InCurrencyEnum;
import com.zalvoto.supplyWeb.smi.facade.GwSmiInventoryImportFacade;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;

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

	private static final String HDR_TABLE = "BIL_REMITTANCE_HDR";
	private static final String INV_TABLE = "BIL_REMITTANCE_INV";
	private static final String DTL_TABLE = "BIL_REMITTANCE_INV_DTL";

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
		Long userId = new Long(user.getEzUserContactBean().getPk());
		EzDate now = EzDate.getCurrentDate();
		BilRemittanceHdrBean hdr = advice.getHeader();
		// the header bean keeps its key setter in the DAO package, so the new key stays local
		long hdrId = BeanRowSql.insert(HDR_TABLE,
				new String[] {"EZ_BUYER_SUPPLIER_ID", "EZ_FACILITY_ID", "EZ_SHIP_TO_ID", "IN_CURRENCY_ID", "CREATE_TS",
						"CREATE_USER_ID", "UPDATE_TS", "UPDATE_USER_ID", "REMITTANCE_NUMBER_TX", "REMITTANCE_TS", "REMITTANCE_AM",
						"REPUBLISHED_TS", "CANCELLED_TS", "FF_VALUE_CD"},
				new Object[] {hdr.getEzBuyerSupplierId(), hdr.getEzFacilityId(), hdr.getEzShipToId(), hdr.getInCurrencyId(), now,
						userId, now, userId, hdr.getRemittanceNumberTx(), hdr.getRemittanceTs(), hdr.getRemittanceAm(),
						hdr.getRepublishedTs(), hdr.getCancelledTs(), hdr.getFfValueCd()}, conn);

		Set invoiceNumbers = new HashSet();
		for (Iterator i = advice.getInvoices().iterator(); i.hasNext();) {
			RemittanceAdviceInvoice invoice = (RemittanceAdviceInvoice) i.next();
			BilRemittanceInvBean inv = invoice.getInvoice();
			if (!invoiceNumbers.add(inv.getInvoiceNumberTx())) {
				addDuplicate(dupErrors, "Invoice Number", inv.getInvoiceNumberTx(), null);
				continue;
			}
			long invId = BeanRowSql.insert(INV_TABLE,
					new String[] {"BIL_REMITTANCE_HDR_ID", "CREATE_USER_ID", "CREATE_TS", "UPDATE_USER_ID", "UPDATE_TS",
							"INVOICE_NUMBER_TX", "INVOICE_TS", "INVOICE_GROSS_AM", "INVOICE_NET_AM", "INVOICE_DISCOUNT_AM"},
					new Object[] {new Long(hdrId), userId, now, userId, now, inv.getInvoiceNumberTx(), inv.getInvoiceTs(),
							inv.getInvoiceGrossAm(), inv.getInvoiceNetAm(), inv.getInvoiceDiscountAm()}, conn);
			Set parts = new HashSet();
			for (Iterator d = invoice.getDetails().iterator(); d.hasNext();) {
				BilRemittanceInvDtlBean dtl = ((RemittanceAdviceDetail) d.next()).getDetail();
				Object partKey = dtl.getPtBuyerPartMstrId() != null ? (Object) dtl.getPtBuyerPartMstrId() : dtl.getExtPartRef();
				if (partKey != null && !parts.add(partKey)) {
					addDuplicate(dupErrors, "Part Number", String.valueOf(partKey), inv.getInvoiceNumberTx());
					continue;
				}
				BeanRowSql.insert(DTL_TABLE,
						new String[] {"BIL_REMITTANCE_INV_ID", "PT_BUYER_PART_MSTR_ID", "CREATE_USER_ID", "CREATE_TS",
								"UPDATE_USER_ID", "UPDATE_TS", "PART_QTY", "PART_EXTENDED_PRICE_AM", "PO_NO_TX", "EXT_PART_REF",
								"FF_VALUE_CD"},
						new Object[] {new Long(invId), dtl.getPtBuyerPartMstrId(), userId, now, userId, now, dtl.getPartQty(),
								dtl.getPartExtendedPriceAm(), dtl.getPoNoTx(), dtl.getExtPartRef(), dtl.getFfValueCd()}, conn);
			}
		}
		return dupErrors;
	}

	/**
	 * Deletes an advice with its invoices and part lines. The caller commits.
	 * @throws ItemNotFoundException when there is no such advice
	 */
	public void deleteRemittanceAdvice(long bilRemittanceHdrId, User user, Connection conn) throws ItemNotFoundException {
		Long hdrId = new Long(bilRemittanceHdrId);
		Collection invoices = BeanRowSql.load(BilRemittanceInvBean.class, INV_TABLE, new String[] {"BIL_REMITTANCE_HDR_ID"},
				new Object[] {hdrId}, null, conn);
		for (Iterator it = invoices.iterator(); it.hasNext();) {
			BilRemittanceInvBean inv = (BilRemittanceInvBean) it.next();
			BeanRowSql.delete(DTL_TABLE, new String[] {"BIL_REMITTANCE_INV_ID"}, new Object[] {new Long(inv.getPk())}, conn);
		}
		BeanRowSql.delete(INV_TABLE, new String[] {"BIL_REMITTANCE_HDR_ID"}, new Object[] {hdrId}, conn);
		if (BeanRowSql.delete(HDR_TABLE, new String[] {"BIL_REMITTANCE_HDR_ID"}, new Object[] {hdrId}, conn) == 0)
			throw new ItemNotFoundException(121);
	}

	/**
	 * Records that a remittance advice was replaced. The event type table has no remittance
	 * entry, so the event is written to the log only.
	 */
	public void RemittanceAdvicesModifiedEvent(Connection conn, User user, BilRemittanceHdrBean header) {
		Debug.println(Debug.INFO, "Remittance advice modified: " + header.getRemittanceNumberTx() + " (id " + header.getPk()
				+ ", facility " + header.getEzFacilityId() + ")");
	}

	/**
	 * Records that a remittance advice was published. The event type table has no remittance
	 * entry, so the event is written to the log only.
	 */
	public void RemittanceAdvicesPublishedEvent(Connection conn, User user, BilRemittanceHdrBean header) {
		Debug.println(Debug.INFO, "Remittance advice published: " + header.getRemittanceNumberTx() + " (id " + header.getPk()
				+ ", facility " + header.getEzFacilityId() + ")");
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
