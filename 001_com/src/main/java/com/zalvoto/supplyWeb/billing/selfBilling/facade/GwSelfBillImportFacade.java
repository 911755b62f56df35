package com.zalvoto.supplyWeb.billing.selfBilling.facade;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.billing.BeanRowSql;
import com.zalvoto.supplyWeb.billing.selfBilling.to.SelfBillingApiTO;
import com.zalvoto.supplyWeb.dao.bil.BilSelfBillInvoiceDtlBean;
import com.zalvoto.supplyWeb.dao.bil.BilSelfBillInvoiceHdrBean;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzOrderMeasureTypeBean;
import com.zalvoto.supplyWeb.dao.ez.EzOrderMeasureTypeFilterBean;
import com.zalvoto.supplyWeb.datastore.FlexFieldValue;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.model.swEnum.InCurrencyEnum;
import com.zalvoto.supplyWeb.part.PartManager;
import com.zalvoto.supplyWeb.smi.facade.GwSmiInventoryImportFacade;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;

import java.sql.Connection;
import java.util.Collection;
import java.util.Iterator;

/**
 * Gateway facade for the self billing invoice import: lookups of the ids named in the file and
 * storing of the invoice with its shipper lines and taxes.
 */
public class GwSelfBillImportFacade {

	private static final String HDR_TABLE = "BIL_SELF_BILL_INVOICE_HDR";
	private static final String DTL_TABLE = "BIL_SELF_BILL_INVOICE_DTL";
	private static final String TAX_TABLE = "BIL_SELF_BILL_INVOICE_TAX";
	private static final String ORIGINAL = "00";
	private static final String REPLACE = "05";

	public GwSelfBillImportFacade() {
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

	/** The id of a supplier's ship-from by its external id. */
	public long getShipFromId(String exShipFromIdTx, long ezSupplierId, Connection conn, User user) throws ItemNotFoundException {
		return PartManager.findShipFromId(exShipFromIdTx, ezSupplierId, conn, user);
	}

	/**
	 * The stored header of the invoice number for the buyer supplier, facility and ship-to; a new
	 * bean (pk -1) when there is none.
	 */
	public BilSelfBillInvoiceHdrBean getSelfBillHeader(long ezBuyerSupplierId, long ezFacilityId, long ezShipToId,
			String invoiceNo, User user, Connection conn) {
		BilSelfBillInvoiceHdrBean bean = (BilSelfBillInvoiceHdrBean) BeanRowSql.loadFirst(BilSelfBillInvoiceHdrBean.class,
				HDR_TABLE, new String[] {"EZ_BUYER_SUPPLIER_ID", "EZ_FACILITY_ID", "EZ_SHIP_TO_ID", "INVOICE_NUMBER_TX"},
				new Object[] {new Long(ezBuyerSupplierId), new Long(ezFacilityId), new Long(ezShipToId), invoiceNo}, conn);
		return bean == null ? new BilSelfBillInvoiceHdrBean() : bean;
	}

	/**
	 * Stores an imported self bill. An original ("00") is inserted; a replacement ("05") of an
	 * existing header (selfBillId) replaces its values and lines and stamps REPUBLISHED_TS; any
	 * other purpose code cancels the existing header (CANCELLED_TS). The caller commits.
	 * @throws ItemNotFoundException when a replacement or cancellation names no stored invoice
	 * @throws ItemAlreadyExistsException when an original is already stored
	 */
	public void storeSelfBill(SelfBillingApiTO api, String purposeCode, long ezBuyerId, long selfBillId, User user,
			Connection conn) throws ItemAlreadyExistsException, ItemNotFoundException {
		Long userId = new Long(user.getEzUserContactBean().getPk());
		EzDate now = EzDate.getCurrentDate();
		String[] dataCols = {"EZ_BUYER_SUPPLIER_ID", "EZ_FACILITY_ID", "EZ_SHIP_TO_ID", "EZ_SHIP_FROM_ID", "IN_CURRENCY_ID",
				"INVOICE_NUMBER_TX", "INVOICE_TS", "DUE_TS", "NET_AM", "TOTAL_AM", "TOTAL_TAX_AM", "SURCHARGE_AM", "TAX_ID_TX",
				"FF_VALUE_CD", "UPDATE_USER_ID", "UPDATE_TS"};
		Object[] data = {new Long(api.getBuyerSupplierId()), new Long(api.getFacilityId()), new Long(api.getShipToId()),
				api.getShipFromId() > 0 ? new Long(api.getShipFromId()) : null,
				api.getCurrencyId() > 0 ? new Long(api.getCurrencyId()) : null, api.getInvoiceNo(), api.getInvoiceDate(),
				api.getDueDate(), api.getAmount(), api.getTotal(), api.getTax(), api.getSurcharge(), api.getTaxId(),
				flexValueCd(api.getHdrFlexFldColl(), 0), userId, now};

		long hdrId;
		if (ORIGINAL.equals(purposeCode)) {
			if (selfBillId > 0)
				throw new ItemAlreadyExistsException(122);
			String[] cols = new String[dataCols.length + 2];
			Object[] values = new Object[data.length + 2];
			System.arraycopy(dataCols, 0, cols, 0, dataCols.length);
			System.arraycopy(data, 0, values, 0, data.length);
			cols[dataCols.length] = "CREATE_USER_ID";
			cols[dataCols.length + 1] = "CREATE_TS";
			values[data.length] = userId;
			values[data.length + 1] = now;
			hdrId = BeanRowSql.insert(HDR_TABLE, cols, values, conn);
		}
		else {
			if (selfBillId <= 0)
				throw new ItemNotFoundException(121);
			hdrId = selfBillId;
			if (!REPLACE.equals(purposeCode)) {
				BeanRowSql.update(HDR_TABLE, new String[] {"CANCELLED_TS", "UPDATE_USER_ID", "UPDATE_TS"},
						new Object[] {now, userId, now}, new String[] {"BIL_SELF_BILL_INVOICE_HDR_ID"},
						new Object[] {new Long(hdrId)}, conn);
				return;
			}
			String[] cols = new String[dataCols.length + 1];
			Object[] values = new Object[data.length + 1];
			System.arraycopy(dataCols, 0, cols, 0, dataCols.length);
			System.arraycopy(data, 0, values, 0, data.length);
			cols[dataCols.length] = "REPUBLISHED_TS";
			values[data.length] = now;
			BeanRowSql.update(HDR_TABLE, cols, values, new String[] {"BIL_SELF_BILL_INVOICE_HDR_ID"},
					new Object[] {new Long(hdrId)}, conn);
			removeLines(hdrId, conn);
		}
		api.setSelfBillId(hdrId);

		int line = 0;
		for (Iterator it = api.getShippers().iterator(); it.hasNext();) {
			SelfBillingApiTO.Shipper shipper = (SelfBillingApiTO.Shipper) it.next();
			Long dtlFlexValue = flexValueCd(api.getDtlFlexFldColl(), ++line);
			long dtlId = BeanRowSql.insert(DTL_TABLE,
					new String[] {"PT_BUYER_PART_MSTR_ID", "BIL_SELF_BILL_INVOICE_HDR_ID", "EZ_ORDER_MEASURE_TYPE_ID",
							"CREATE_USER_ID", "CREATE_TS", "UPDATE_USER_ID", "UPDATE_TS", "PART_QTY_AM", "PO_NUMBER_TX",
							"PART_UNIT_PRICE_AM", "SHIPPER_NO_TX", "SHIPPER_TS", "TOTAL_AM", "FF_VALUE_CD"},
					new Object[] {new Long(shipper.getPartId()), new Long(hdrId), measureTypeId(shipper.getUnitOfMeasure(), ezBuyerId, conn),
							userId, now, userId, now, new Double(shipper.getQuantity()), shipper.getPoNumber(), shipper.getUnitPrice(),
							shipper.getShipperNo(), shipper.getShipperDate(), shipper.getTotalAmount(), dtlFlexValue}, conn);
			for (Iterator t = shipper.getTaxes().iterator(); t.hasNext();) {
				Object[] tax = (Object[]) t.next();
				BeanRowSql.insert(TAX_TABLE,
						new String[] {"BIL_SELF_BILL_INVOICE_DTL_ID", "CREATE_USER_ID", "CREATE_TS", "UPDATE_USER_ID", "UPDATE_TS",
								"TAX_CODE_ID_TX", "TAXABLE_AM", "TAX_AM"},
						new Object[] {new Long(dtlId), userId, now, userId, now, tax[0], tax[1], tax[2]}, conn);
			}
		}
	}

	/**
	 * Records that a self billing invoice was published. The event type table has no self
	 * billing entry, so the event is written to the log only.
	 */
	public void SelfBillingInvoicesPublishedEvent(Connection conn, User user, BilSelfBillInvoiceHdrBean headerBean) {
		Debug.println(Debug.INFO, "Self billing invoice published: " + headerBean.getInvoiceNumberTx() + " (id "
				+ headerBean.getPk() + ", buyer supplier " + headerBean.getEzBuyerSupplierId() + ")");
	}

	/**
	 * Records that a self billing invoice was replaced. The event type table has no self billing
	 * entry, so the event is written to the log only.
	 */
	public void SelfBillingInvoicesModifiedEvent(Connection conn, User user, BilSelfBillInvoiceHdrBean headerBean) {
		Debug.println(Debug.INFO, "Self billing invoice modified: " + headerBean.getInvoiceNumberTx() + " (id "
				+ headerBean.getPk() + ", buyer supplier " + headerBean.getEzBuyerSupplierId() + ")");
	}

	private static void removeLines(long hdrId, Connection conn) {
		Collection details = BeanRowSql.load(BilSelfBillInvoiceDtlBean.class, DTL_TABLE,
				new String[] {"BIL_SELF_BILL_INVOICE_HDR_ID"}, new Object[] {new Long(hdrId)}, null, conn);
		for (Iterator it = details.iterator(); it.hasNext();) {
			BilSelfBillInvoiceDtlBean dtl = (BilSelfBillInvoiceDtlBean) it.next();
			BeanRowSql.delete(TAX_TABLE, new String[] {"BIL_SELF_BILL_INVOICE_DTL_ID"}, new Object[] {new Long(dtl.getPk())}, conn);
		}
		BeanRowSql.delete(DTL_TABLE, new String[] {"BIL_SELF_BILL_INVOICE_HDR_ID"}, new Object[] {new Long(hdrId)}, conn);
	}

	/* The buyer's order measure type with the code; null when the code is unknown or missing */
	private static Long measureTypeId(String code, long ezBuyerId, Connection conn) {
		if (code == null)
			return null;
		EzOrderMeasureTypeFilterBean filter = new EzOrderMeasureTypeFilterBean();
		filter.setOrderMeasureTypeCd(code);
		filter.setEzBuyerId(ezBuyerId);
		try {
			EzOrderMeasureTypeBean bean = (EzOrderMeasureTypeBean) EzDaoFactory.getEzOrderMeasureTypeDao()
					.filterLoad(filter, conn).iterator().next();
			return new Long(bean.getEzOrderMeasureTypeId());
		}
		catch (ItemNotFoundException e) {
			return null;
		}
	}

	/*
	 * The flex value code of the imported values: of the header values when line is 0, else of
	 * the values of that (1-based) line; null when there is none.
	 */
	private static Long flexValueCd(Collection flexValues, int line) {
		if (flexValues == null)
			return null;
		for (Iterator it = flexValues.iterator(); it.hasNext();) {
			FlexFieldValue value = (FlexFieldValue) it.next();
			if (value.getValueCd() > 0 && (line == 0 ? value.isHeader() : !value.isHeader() && value.getDetCount() == line))
				return new Long(value.getValueCd());
		}
		return null;
	}
}
