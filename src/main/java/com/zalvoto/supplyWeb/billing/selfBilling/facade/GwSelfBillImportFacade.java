package com.zalvoto.supplyWeb.billing.selfBilling.facade;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.billing.selfBilling.to.SelfBillingApiTO;
import com.zalvoto.supplyWeb.dao.bil.BilDaoFactory;
import com.zalvoto.supplyWeb.dao.bil.BilSelfBillInvoiceDtlBean;
import com.zalvoto.supplyWeb.dao.bil.BilSelfBillInvoiceDtlDao;
import com.zalvoto.supplyWeb.dao.bil.BilSelfBillInvoiceDtlFilterBean;
import com.zalvoto.supplyWeb.dao.bil.BilSelfBillInvoiceHdrBean;
import com.zalvoto.supplyWeb.dao.bil.BilSelfBillInvoiceHdrDao;
import com.zalvoto.supplyWeb.dao.bil.BilSelfBillInvoiceHdrFilterBean;
import com.zalvoto.supplyWeb.dao.bil.BilSelfBillInvoiceTaxBean;
import com.zalvoto.supplyWeb.dao.bil.BilSelfBillInvoiceTaxDao;
import com.zalvoto.supplyWeb.dao.bil.BilSelfBillInvoiceTaxFilterBean;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzOrderMeasureTypeBean;
import com.zalvoto.supplyWeb.dao.ez.EzOrderMeasureTypeFilterBean;
import com.zalvoto.supplyWeb.datastore.FlexFieldValue;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.model.swEnum.EmcTransTypeEnum;
import com.zalvoto.supplyWeb.model.swEnum.InCurrencyEnum;
import com.zalvoto.supplyWeb.part.PartManager;
import com.zalvoto.supplyWeb.problemReporting.dpr.manager.DprManager;
import com.zalvoto.supplyWeb.smi.facade.GwSmiInventoryImportFacade;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.sql.Connection;
import java.util.Collection;
import java.util.Iterator;

/**
 * Gateway facade for the self billing invoice import: lookups of the ids named in the file and
 * storing of the invoice with its shipper lines and taxes.
 */
public class GwSelfBillImportFacade {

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
		BilSelfBillInvoiceHdrFilterBean filter = new BilSelfBillInvoiceHdrFilterBean();
		filter.addEzBuyerSupplierId(new Long(ezBuyerSupplierId));
		filter.addEzFacilityId(new Long(ezFacilityId));
		filter.addEzShipToId(new Long(ezShipToId));
		filter.addInvoiceNumberTx(invoiceNo);
		try {
			return (BilSelfBillInvoiceHdrBean) BilDaoFactory.getBilSelfBillInvoiceHdrDao(user).filterLoad(filter, conn).iterator().next();
		}
		catch (ItemNotFoundException e) {
			return new BilSelfBillInvoiceHdrBean();
		}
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
		BilSelfBillInvoiceHdrDao hdrDao = BilDaoFactory.getBilSelfBillInvoiceHdrDao(user);
		BilSelfBillInvoiceHdrBean hdr;
		if (ORIGINAL.equals(purposeCode)) {
			if (selfBillId > 0)
				throw new ItemAlreadyExistsException(122);
			hdr = new BilSelfBillInvoiceHdrBean();
		}
		else {
			if (selfBillId <= 0)
				throw new ItemNotFoundException(121);
			BilSelfBillInvoiceHdrFilterBean filter = new BilSelfBillInvoiceHdrFilterBean();
			filter.addBilSelfBillInvoiceHdrId(new Long(selfBillId));
			hdr = (BilSelfBillInvoiceHdrBean) hdrDao.filterLoad(filter, conn).iterator().next();
			if (!REPLACE.equals(purposeCode)) {
				hdr.setCancelledTs(EzDate.getCurrentDate());
				hdrDao.store(hdr, user, conn);
				return;
			}
			hdr.setRepublishedTs(EzDate.getCurrentDate());
		}
		hdr.setEzBuyerSupplierId(new Long(api.getBuyerSupplierId()));
		hdr.setEzFacilityId(new Long(api.getFacilityId()));
		hdr.setEzShipToId(new Long(api.getShipToId()));
		hdr.setEzShipFromId(api.getShipFromId() > 0 ? new Long(api.getShipFromId()) : null);
		hdr.setInCurrencyId(api.getCurrencyId() > 0 ? new Long(api.getCurrencyId()) : null);
		hdr.setInvoiceNumberTx(api.getInvoiceNo());
		hdr.setInvoiceTs(api.getInvoiceDate());
		hdr.setDueTs(api.getDueDate());
		hdr.setNetAm(api.getAmount());
		hdr.setTotalAm(api.getTotal());
		hdr.setTotalTaxAm(api.getTax());
		hdr.setSurchargeAm(api.getSurcharge());
		hdr.setTaxIdTx(api.getTaxId());
		hdr.setFfValueCd(flexValueCd(api.getHdrFlexFldColl(), 0));
		long hdrId;
		if (ORIGINAL.equals(purposeCode)) {
			hdrId = hdrDao.create(hdr, user, conn);
		}
		else {
			hdrId = selfBillId;
			hdrDao.store(hdr, user, conn);
			removeLines(hdrId, conn);
		}
		api.setSelfBillId(hdrId);

		BilSelfBillInvoiceDtlDao dtlDao = BilDaoFactory.getBilSelfBillInvoiceDtlDao();
		BilSelfBillInvoiceTaxDao taxDao = BilDaoFactory.getBilSelfBillInvoiceTaxDao();
		int line = 0;
		for (Iterator it = api.getShippers().iterator(); it.hasNext();) {
			SelfBillingApiTO.Shipper shipper = (SelfBillingApiTO.Shipper) it.next();
			BilSelfBillInvoiceDtlBean dtl = new BilSelfBillInvoiceDtlBean();
			dtl.setPtBuyerPartMstrId(new Long(shipper.getPartId()));
			dtl.setBilSelfBillInvoiceHdrId(new Long(hdrId));
			dtl.setEzOrderMeasureTypeId(measureTypeId(shipper.getUnitOfMeasure(), ezBuyerId, conn));
			dtl.setPartQtyAm(new Double(shipper.getQuantity()));
			dtl.setPoNumberTx(shipper.getPoNumber());
			dtl.setPartUnitPriceAm(shipper.getUnitPrice());
			dtl.setShipperNoTx(shipper.getShipperNo());
			dtl.setShipperTs(shipper.getShipperDate());
			dtl.setTotalAm(shipper.getTotalAmount());
			dtl.setFfValueCd(flexValueCd(api.getDtlFlexFldColl(), ++line));
			long dtlId = dtlDao.create(dtl, user, conn);
			for (Iterator t = shipper.getTaxes().iterator(); t.hasNext();) {
				Object[] values = (Object[]) t.next();
				BilSelfBillInvoiceTaxBean tax = new BilSelfBillInvoiceTaxBean();
				tax.setBilSelfBillInvoiceDtlId(new Long(dtlId));
				tax.setTaxCodeIdTx((String) values[0]);
				tax.setTaxableAm((Double) values[1]);
				tax.setTaxAm((Double) values[2]);
				taxDao.create(tax, user, conn);
			}
		}
	}

	/**
	 * Records that a self billing invoice was published: an event console entry (EV_EMC_TRANS) of
	 * type BIL_INV_PUB_TODAY for the invoice's parties, with its key and number as parameters.
	 */
	public void SelfBillingInvoicesPublishedEvent(Connection conn, User user, BilSelfBillInvoiceHdrBean headerBean) {
		logEvent(EmcTransTypeEnum.BIL_INV_PUB_TODAY, headerBean, user, conn);
	}

	/**
	 * Records that a self billing invoice was replaced: an event console entry (EV_EMC_TRANS) of
	 * type BIL_INV_UPD_TODAY for the invoice's parties, with its key and number as parameters.
	 */
	public void SelfBillingInvoicesModifiedEvent(Connection conn, User user, BilSelfBillInvoiceHdrBean headerBean) {
		logEvent(EmcTransTypeEnum.BIL_INV_UPD_TODAY, headerBean, user, conn);
	}

	/* The event of a stored invoice; none for the empty header getSelfBillHeader gives when it was not stored */
	private static void logEvent(EmcTransTypeEnum type, BilSelfBillInvoiceHdrBean headerBean, User user, Connection conn) {
		if (headerBean.getEzBuyerSupplierId() == null)
			return;
		DprManager.logEvent(type, headerBean.getEzBuyerSupplierId(), null, null, headerBean.getEzFacilityId(),
				headerBean.getEzShipToId(), null, headerBean.getPk() + "^" + headerBean.getInvoiceNumberTx() + "^", user, conn);
	}

	/* Deletes the detail lines of a header with their taxes */
	static void removeLines(long hdrId, Connection conn) {
		BilSelfBillInvoiceDtlDao dtlDao = BilDaoFactory.getBilSelfBillInvoiceDtlDao();
		BilSelfBillInvoiceTaxDao taxDao = BilDaoFactory.getBilSelfBillInvoiceTaxDao();
		BilSelfBillInvoiceDtlFilterBean filter = new BilSelfBillInvoiceDtlFilterBean();
		filter.addBilSelfBillInvoiceHdrId(new Long(hdrId));
		try {
			for (Iterator it = dtlDao.filterLoad(filter, conn).iterator(); it.hasNext();) {
				BilSelfBillInvoiceDtlBean dtl = (BilSelfBillInvoiceDtlBean) it.next();
				BilSelfBillInvoiceTaxFilterBean taxFilter = new BilSelfBillInvoiceTaxFilterBean();
				taxFilter.addBilSelfBillInvoiceDtlId(new Long(dtl.getPk()));
				try {
					for (Iterator t = taxDao.filterLoad(taxFilter, conn).iterator(); t.hasNext();)
						taxDao.remove(((BilSelfBillInvoiceTaxBean) t.next()).getPk(), conn);
				}
				catch (ItemNotFoundException e) {
					Debug.println(Debug.INFO, "No taxes on self bill line " + dtl.getPk());
				}
				dtlDao.remove(dtl.getPk(), conn);
			}
		}
		catch (ItemNotFoundException e) {
			Debug.println(Debug.INFO, "No lines on self bill " + hdrId);
		}
		catch (ChildRowExistsException e) {
			// nothing but the header and the taxes refer to the lines
			throw new SupplyWebSystemError(1000, e);
		}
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
