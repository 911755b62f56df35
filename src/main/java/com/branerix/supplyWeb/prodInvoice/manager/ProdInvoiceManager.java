package com.branerix.supplyWeb.prodInvoice.manager;

import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.branerix.supplyWeb.prodInvoice.bo.ProdInvoice;
import com.branerix.supplyWeb.prodInvoice.to.ProdInvoiceBillingInformationTO;
import com.branerix.supplyWeb.prodInvoice.to.ProdInvoiceFilter;
import com.branerix.supplyWeb.prodInvoice.to.ProdInvoiceHeaderTO;
import com.branerix.supplyWeb.prodInvoice.to.ProdInvoiceLineItemTO;
import com.branerix.supplyWeb.prodInvoice.to.ProdInvoiceTransCostTO;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.securityvalidate.account.UserUtil;
import com.zalvoto.supplyWeb.dao.bil.BilProdInvoiceAdjBean;
import com.zalvoto.supplyWeb.dao.bil.BilProdInvoiceBean;
import com.zalvoto.supplyWeb.dao.bil.BilProdInvoiceLiAdjBean;
import com.zalvoto.supplyWeb.dao.bil.BilProdInvoiceLiTaxBean;
import com.zalvoto.supplyWeb.dao.bil.BilProdInvoiceTaxBean;
import com.zalvoto.supplyWeb.dao.bil.BilProdInvoiceTransCostTaxViewBean;
import com.zalvoto.supplyWeb.dao.bil.BilProdInvoiceTotalExtendedPriceViewBean;
import com.zalvoto.supplyWeb.dao.bil.BilProdInvoiceTotalTaxViewBean;
import com.zalvoto.supplyWeb.dao.sc.ScShipperHdrBean;
import com.zalvoto.supplyWeb.util.EzDate;
import com.branerix.supplyWeb.prodInvoice.swEnum.ProdInvoiceDiscountAmountTypeEnum;
import java.sql.Connection;
import java.util.Collection;
import java.util.HashMap;
import com.zalvoto.supplyWeb.dao.bil.BilDaoFactory;
import com.zalvoto.supplyWeb.dao.bil.BilProdInvoiceTaxViewFilterBean;
import com.zalvoto.supplyWeb.dao.bil.BilProdInvoiceLineItemUnitPriceViewBean;
import com.zalvoto.supplyWeb.dao.bil.BilProdInvoiceLineItemUnitPriceViewFilterBean;
import com.zalvoto.supplyWeb.dao.bil.BilProdInvMntListViewDao;
import com.zalvoto.supplyWeb.dao.bil.BilProdInvMntListViewFilterBean;
import com.zalvoto.supplyWeb.dao.bil.BilProdInvoiceLineItemBuyerSupplierAllPartsViewDao;
import com.zalvoto.supplyWeb.dao.bil.BilProdInvoiceLineItemBuyerSupplierAllPartsViewFilterBean;
import com.zalvoto.supplyWeb.dao.bil.BilProdInvoiceLineItemBuyerSupplierPartsViewDao;
import com.zalvoto.supplyWeb.dao.bil.BilProdInvoiceLineItemBuyerSupplierPartsViewFilterBean;
import com.zalvoto.supplyWeb.dao.bil.BilProdInvoiceTotalExtendedPriceViewFilterBean;
import com.zalvoto.supplyWeb.dao.bil.BilProdInvoiceTotalTaxViewFilterBean;
import com.zalvoto.supplyWeb.dao.bil.BilProdInvoiceAdjFilterBean;
import com.zalvoto.supplyWeb.dao.bil.BilProdInvoiceFilterBean;
import com.zalvoto.supplyWeb.dao.bil.BilProdInvoiceHistoryBean;
import com.zalvoto.supplyWeb.dao.bil.BilProdInvoiceHistoryFilterBean;
import com.zalvoto.supplyWeb.dao.bil.BilProdInvoiceLiBean;
import com.zalvoto.supplyWeb.dao.bil.BilProdInvoiceLiFilterBean;
import com.zalvoto.supplyWeb.dao.bil.BilProdInvoiceLiAdjFilterBean;
import com.zalvoto.supplyWeb.dao.bil.BilProdInvoiceLiTaxFilterBean;
import com.zalvoto.supplyWeb.dao.bil.BilProdInvoiceTaxFilterBean;
import com.zalvoto.supplyWeb.dao.bil.BilBuyerProfileBean;
import com.zalvoto.supplyWeb.dao.bil.BilBuyerProfileFilterBean;
import com.zalvoto.supplyWeb.dao.bil.BilSupplierProfileBean;
import com.zalvoto.supplyWeb.dao.bil.BilSupplierProfileFilterBean;
import com.zalvoto.supplyWeb.dao.bil.BilTaxCodeBean;
import com.zalvoto.supplyWeb.dao.bil.BilTaxCodeFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzAddressBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.in.InDaoFactory;
import com.zalvoto.supplyWeb.dao.pt.PtDaoFactory;
import com.zalvoto.supplyWeb.dao.sc.ScDaoFactory;
import com.zalvoto.supplyWeb.dao.sc.ScShipperHdrFilterBean;
import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.LoadOrder;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;
import com.branerix.supplyWeb.prodInvoice.swEnum.InvoiceTypeEnum;
import com.branerix.supplyWeb.prodInvoice.swEnum.ProdInvoiceAdjTypeEnum;
import com.branerix.supplyWeb.prodInvoice.swEnum.ProdInvoiceStatusEnum;
import com.branerix.supplyWeb.prodInvoice.swEnum.ProdInvoiceTaxTypeEnum;
import com.branerix.supplyWeb.prodInvoice.to.ProdInvoiceAdjTO;
import com.branerix.supplyWeb.prodInvoice.to.ProdInvoiceListItemTO;
import com.branerix.supplyWeb.prodInvoice.to.ProdInvoiceTaxTO;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Production (and miscellaneous) invoices of suppliers: creating an invoice from a shipper,
 * its header, line items, taxes, discounts and surcharges, transportation cost and notes, the
 * totals and the lists of invoices.
 */
public class ProdInvoiceManager {

  public ProdInvoiceManager() {
  }

  /**
   * An invoice with its line items, parties, currency and status.
   *
   * @throws ItemNotFoundException when the invoice does not exist
   */
  public ProdInvoice getInvoice(Long bilProdInvoiceId, Connection conn, User user) throws ItemNotFoundException {
    BilProdInvoiceBean bean = getBilProdInvoiceBean(bilProdInvoiceId, conn, user);
    ProdInvoice invoice = new ProdInvoice();
    invoice.setProdInvoiceBean(bean);
    invoice.setProdInvoiceLineItems(lineItems(bilProdInvoiceId, conn));
    if (bean.getEzBuyerSupplierId() != null) invoice.setBuyerSupplierBean(EzDaoFactory.getEzBuyerSupplierDao(user).load(bean.getEzBuyerSupplierId().longValue(), conn));
    if (bean.getEzFacilityId() != null) invoice.setFacilityBean(EzDaoFactory.getEzFacilityDao(user).load(bean.getEzFacilityId().longValue(), conn));
    if (bean.getEzShipToId() != null) invoice.setShipToBean(EzDaoFactory.getEzShipToDao(user).load(bean.getEzShipToId().longValue(), conn));
    if (bean.getEzShipFromId() != null) invoice.setShipFromBean(EzDaoFactory.getEzShipFromDao(user).load(bean.getEzShipFromId().longValue(), conn));
    if (bean.getInCurrencyId() != null) invoice.setCurrencyBean(InDaoFactory.getInCurrencyDao().load(bean.getInCurrencyId().longValue(), conn));
    try {
      invoice.setInvoiceStatus(ProdInvoiceStatusEnum.getProdInvoiceStatus(Long.parseLong(bean.getStatusCd())));
    } catch (RuntimeException re) {
      Debug.println(Debug.WARNING, "Invoice " + bilProdInvoiceId + " has an unknown status " + bean.getStatusCd());
    }
    return invoice;
  }

  /**
   * Records the current status, invoice total and comments of an invoice in its history.
   *
   * @return false when the history row could not be written
   */
  public boolean saveProdInvoiceHistory(ProdInvoice prodInvoice, Connection conn, User user) throws ItemNotFoundException {
    BilProdInvoiceBean bean = prodInvoice.getProdInvoiceBean();
    BilProdInvoiceHistoryBean history = new BilProdInvoiceHistoryBean();
    history.setBilProdInvoiceId(new Long(bean.getBilProdInvoiceId()));
    history.setStatusCd(bean.getStatusCd());
    history.setTotalInvoiceAm(bean.getInvoiceAm());
    history.setSupplierCommentTx(bean.getSupplierCommentTx());
    history.setCustomerCommentTx(bean.getCustomerCommentTx());
    try {
      return BilDaoFactory.getBilProdInvoiceHistoryDao().create(history, user, conn) > 0;
    } catch (ItemAlreadyExistsException iaee) {
      Debug.println(Debug.ERROR, "Could not record the history of invoice " + bean.getBilProdInvoiceId());
      return false;
    }
  }

  /**
   * The invoice of the buyer supplier with the given number that is not deleted.
   *
   * @throws ItemNotFoundException when there is none
   */
  public BilProdInvoiceBean checkNotDeletedExistingInvoice(Long ezBuyerSupplierId, String invoiceNumberTx, Connection conn, User user) throws ItemNotFoundException {
    BilProdInvoiceFilterBean filter = new BilProdInvoiceFilterBean();
    filter.setEzBuyerSupplierId(ezBuyerSupplierId);
    filter.setInvoiceNumberTx(invoiceNumberTx);
    filter.setOpStatusCd(FilterBeanOp.IS_NOT_EQUAL);
    filter.addStatusCd(String.valueOf(ProdInvoiceStatusEnum.DELETED.getPk()));
    return (BilProdInvoiceBean) ArrayUtil.getFirstElement(BilDaoFactory.getBilProdInvoiceDao().filterLoad(filter, conn));
  }

  /** The parties of a new invoice with the ship-from address. */
  public ProdInvoiceFilter getProdInvoiceFilterTO(Long ezFacilityId, Long ezShipToId, Long ezShipFromId, String shipperIdTx, Long invoiceTypeCd, Connection conn, User user) throws ItemNotFoundException {
    ProdInvoiceFilter f = new ProdInvoiceFilter();
    Long bsId = user.getEzBuyerSupplierBean() == null ? null : new Long(user.getEzBuyerSupplierBean().getEzBuyerSupplierId());
    fillNames(f, ezFacilityId, ezShipToId, ezShipFromId, bsId, conn, user);
    f.setShipperID(shipperIdTx);
    fillTypeAndStatus(f, invoiceTypeCd, null, user);
    return f;
  }

  /** Fills the names of the facility, ship-to, ship-from and supplier of a filter. */
  private static void fillNames(ProdInvoiceFilter f, Long ezFacilityId, Long ezShipToId, Long ezShipFromId, Long ezBuyerSupplierId, Connection conn, User user) {
    try {
      if (isSet(ezFacilityId)) {
        f.setFacilityID(ezFacilityId);
        com.zalvoto.supplyWeb.dao.ez.EzFacilityBean fac = EzDaoFactory.getEzFacilityDao(user).load(ezFacilityId.longValue(), conn);
        f.setFacilityNm(fac.getFacilityNm());
      }
      if (isSet(ezShipToId)) {
        f.setShipToID(ezShipToId);
        f.setShipToNm(EzDaoFactory.getEzShipToDao(user).load(ezShipToId.longValue(), conn).getShipToNm());
      }
      if (isSet(ezShipFromId)) {
        f.setShipFromID(ezShipFromId);
        com.zalvoto.supplyWeb.dao.ez.EzShipFromBean sf = EzDaoFactory.getEzShipFromDao(user).load(ezShipFromId.longValue(), conn);
        f.setShipFromNm(sf.getShipFromNm());
        String[] a = address(sf.getEzAddressId(), conn);
        f.setShipFromLine1Tx(a[0]); f.setShipFromLine2Tx(a[1]); f.setShipFromLine3Tx(a[2]); f.setShipFromCityTx(a[3]);
        f.setShipFromStateTx(a[4]); f.setShipFromCountryTx(a[5]); f.setShipFromPostalCodeTx(a[6]);
      }
      if (isSet(ezBuyerSupplierId)) {
        f.setBuyerSupplierID(ezBuyerSupplierId);
        f.setBuyerSupplierNm(EzDaoFactory.getEzBuyerSupplierDao(user).load(ezBuyerSupplierId.longValue(), conn).getBuyerSupplierNm());
      }
    } catch (ItemNotFoundException infe) {
      Debug.println(Debug.WARNING, "A chosen invoice filter value no longer exists");
    }
  }

  private static boolean isSet(Long id) {
    return id != null && id.longValue() != -1;
  }

  private static void fillTypeAndStatus(ProdInvoiceFilter f, Long invoiceTypeCd, Long statusId, User user) {
    if (isSet(invoiceTypeCd)) {
      f.setInvoiceTypeCd(invoiceTypeCd);
      f.setInvoiceType(InvoiceTypeEnum.getInvoiceType(invoiceTypeCd.longValue()).getDescr(user.getLocale()));
    }
    if (isSet(statusId)) {
      f.setStatusId(statusId.longValue());
      f.setStatus(ProdInvoiceStatusEnum.getProdInvoiceStatus(statusId.longValue()).getDesc(user.getLocale()));
    }
  }

  /**
   * Creates a not published invoice of the user's buyer supplier for the parties of the filter,
   * billed from the shipper given (if any), with its totals (0 until it has lines or fees).
   *
   * @return the key of the invoice
   */
  public long createInvoice(ProdInvoiceFilter filter, ScShipperHdrBean shipper, String invoiceNumberTx, EzDate invoiceDt, Long invoiceTypeCd, Connection conn, User user) {
    BilProdInvoiceBean bean = new BilProdInvoiceBean();
    if (user.getEzBuyerSupplierBean() != null) bean.setEzBuyerSupplierId(new Long(user.getEzBuyerSupplierBean().getEzBuyerSupplierId()));
    if (filter != null) {
      bean.setEzFacilityId(filter.getFacilityID());
      bean.setEzShipToId(filter.getShipToID());
      bean.setEzShipFromId(filter.getShipFromID());
    }
    if (shipper != null) {
      bean.setScShipperHdrId(new Long(shipper.getScShipperHdrId()));
      bean.setShipperNoTx(shipper.getShipperIdTx());
      bean.setShipperDt(shipper.getShipTs());
      bean.setBillOfLadingTx(shipper.getBillOfLadingNoTx());
      bean.setAetcTx(shipper.getAetcTx());
    }
    copyProfiles(bean, conn);
    bean.setInvoiceNumberTx(invoiceNumberTx);
    bean.setInvoiceDt(invoiceDt);
    bean.setInvoiceTypeCd(String.valueOf(invoiceTypeCd == null ? InvoiceTypeEnum.ProductionInvoice.getId() : invoiceTypeCd.longValue()));
    bean.setStatusCd(String.valueOf(ProdInvoiceStatusEnum.NOT_PUBLISHED.getPk()));
    long bilProdInvoiceId;
    try {
      bilProdInvoiceId = BilDaoFactory.getBilProdInvoiceDao().create(bean, user, conn);
    } catch (ItemAlreadyExistsException iaee) {
      throw new SupplyWebSystemError(1000, "Invoice " + invoiceNumberTx + " already exists");
    }
    updateInvoice(new Long(bilProdInvoiceId), conn, user);
    return bilProdInvoiceId;
  }

  /**
   * Copies to a new invoice what the invoice profiles hold for its parties: from the supplier's
   * billing information of the ship-from its currency, tax id, remit-to and inquiry addresses;
   * from the customer's of the facility and ship-to its tax id and bill-to address.
   */
  private static void copyProfiles(BilProdInvoiceBean bean, Connection conn) {
    if (bean.getEzShipFromId() != null) {
      BilSupplierProfileFilterBean filter = new BilSupplierProfileFilterBean();
      filter.setEzShipFromId(bean.getEzShipFromId());
      try {
        BilSupplierProfileBean profile = (BilSupplierProfileBean)
            ArrayUtil.getFirstElement(BilDaoFactory.getBilSupplierProfileDao().filterLoad(filter, conn));
        bean.setInCurrencyId(profile.getInCurrencyId());
        bean.setSupplierTaxIdTx(profile.getTaxIdTx());
        bean.setRemitToAddressId(profile.getRemitToAddressId());
        bean.setInquiryAddressId(profile.getInquiryAddressId());
      } catch (ItemNotFoundException infe) {
        Debug.println(Debug.INFO, "No supplier billing information for ship-from " + bean.getEzShipFromId());
      }
    }
    if (bean.getEzFacilityId() != null) {
      BilBuyerProfileFilterBean filter = new BilBuyerProfileFilterBean();
      filter.setEzFacilityId(bean.getEzFacilityId());
      if (bean.getEzShipToId() != null) filter.setEzShipToId(bean.getEzShipToId());
      try {
        BilBuyerProfileBean profile = (BilBuyerProfileBean)
            ArrayUtil.getFirstElement(BilDaoFactory.getBilBuyerProfileDao().filterLoad(filter, conn));
        bean.setCustomerTaxIdTx(profile.getTaxIdTx());
        bean.setBillToAddressId(profile.getBillToAddressId());
      } catch (ItemNotFoundException infe) {
        Debug.println(Debug.INFO, "No customer billing information for facility " + bean.getEzFacilityId());
      }
    }
  }

  /**
   * The shipper of the supplier with the given shipper id.
   *
   * @throws ItemNotFoundException when there is none
   */
  public ScShipperHdrBean checkScShipperHdr(Long ezSupplierId, String shipperIdTx, Connection conn, User user) throws ItemNotFoundException {
    if (shipperIdTx == null || shipperIdTx.trim().length() == 0) throw new ItemNotFoundException();
    ScShipperHdrFilterBean filter = new ScShipperHdrFilterBean();
    filter.setEzSupplierId(ezSupplierId);
    filter.setShipperIdTx(shipperIdTx);
    return (ScShipperHdrBean) ArrayUtil.getFirstElement(ScDaoFactory.getScShipperHdrDao().filterLoad(filter, conn));
  }

  /**
   * Bills the line items of a shipper on an invoice: one invoice line item per shipper line item
   * with its part, unit of measure, shipped quantity, PO, release, engineering level and model,
   * priced at the unit price of its PO line for the facility and the user's buyer supplier; then
   * recomputes the totals of the invoice.
   */
  public void createProdInvoiceLineItems(Long scShipperHdrId, long bilProdInvoiceId, Long ezFacilityId, HashMap inputParams, Connection conn, User user) {
    com.zalvoto.supplyWeb.dao.sc.ScShipperLineItemFilterBean filter = new com.zalvoto.supplyWeb.dao.sc.ScShipperLineItemFilterBean();
    filter.setScShipperHdrId(scShipperHdrId);
    Collection shipperLines;
    try {
      shipperLines = ScDaoFactory.getScShipperLineItemDao().filterLoad(filter, conn);
    } catch (ItemNotFoundException infe) {
      return;
    }
    Long bsId = user.getEzBuyerSupplierBean() == null ? null : new Long(user.getEzBuyerSupplierBean().getEzBuyerSupplierId());
    for (Iterator iter = shipperLines.iterator(); iter.hasNext();) {
      com.zalvoto.supplyWeb.dao.sc.ScShipperLineItemBean sl = (com.zalvoto.supplyWeb.dao.sc.ScShipperLineItemBean) iter.next();
      BilProdInvoiceLiBean li = new BilProdInvoiceLiBean();
      li.setBilProdInvoiceId(new Long(bilProdInvoiceId));
      li.setScShipperLineItemId(new Long(sl.getScShipperLineItemId()));
      li.setPtBuyerPartMstrId(sl.getPtBuyerPartMstrId());
      li.setEzOrderMeasureTypeId(sl.getEzOrderMeasureTypeId());
      li.setEngLvlTx(sl.getEngineeringChangeLevelTx());
      li.setModelYearTx(sl.getModelIdTx());
      li.setPoNoTx(sl.getPoNoTx());
      li.setPoNoLineNoTx(sl.getPoLineNoTx());
      li.setReleaseNoTx(sl.getReleaseTx());
      if (sl.getPtBuyerPartMstrId() != null) {
        try {
          li.setItemDescrTx(PtDaoFactory.getPtBuyerPartMstrDao().load(sl.getPtBuyerPartMstrId().longValue(), conn).getPartDescrTx());
        } catch (ItemNotFoundException infe) {
          Debug.println(Debug.WARNING, "Unknown part on shipper line " + sl.getScShipperLineItemId());
        }
      }
      double qty = value(sl.getShipQtyNo());
      double price = unitPrice(ezFacilityId, bsId, sl.getPoNoTx(), sl.getPoLineNoTx(), conn);
      li.setItemQty(new Double(qty));
      li.setUnitPriceAm(new Double(price));
      li.setExtendedPriceAm(new Double(qty * price));
      li.setTaxAm(new Double(0));
      li.setDiscountAm(new Double(0));
      li.setSurchargeAm(new Double(0));
      li.setLineItemAm(new Double(qty * price));
      try {
        BilDaoFactory.getBilProdInvoiceLiDao().create(li, user, conn);
      } catch (ItemAlreadyExistsException iaee) {
        throw new SupplyWebSystemError(1000, "Could not bill shipper line " + sl.getScShipperLineItemId());
      }
    }
    updateInvoice(new Long(bilProdInvoiceId), conn, user);
  }

  /** The unit price of a PO line for a facility and buyer supplier; 0 when it has none. */
  private static double unitPrice(Long ezFacilityId, Long ezBuyerSupplierId, String poNoTx, String poLineNoTx, Connection conn) {
    if (poNoTx == null) return 0;
    BilProdInvoiceLineItemUnitPriceViewFilterBean filter = new BilProdInvoiceLineItemUnitPriceViewFilterBean();
    if (ezFacilityId != null) filter.setEzFacilityId(ezFacilityId);
    if (ezBuyerSupplierId != null) filter.setEzBuyerSupplierId(ezBuyerSupplierId);
    filter.setPoNoTx(poNoTx);
    if (poLineNoTx != null) filter.setPoLineNoTx(poLineNoTx);
    try {
      return value(((BilProdInvoiceLineItemUnitPriceViewBean) ArrayUtil.getFirstElement(BilDaoFactory.getBilProdInvoiceLineItemUnitPriceViewDao().filterLoad(filter, conn))).getUnitPriceAm());
    } catch (ItemNotFoundException infe) {
      return 0;
    }
  }

  /**
   * Adds to a new invoice the active taxes set up for its supplier, facility, ship-to and
   * ship-from, on the line item total, and recomputes the totals.
   */
  public static void checkBilProdInvoiceTaxView(long bilProdInvoiceId, HashMap inputParams, Connection conn, User user) {
    BilProdInvoiceBean invoice = invoiceOf(bilProdInvoiceId, conn, user);
    Collection rows = taxProfileRows(invoice, conn);
    if (rows.isEmpty()) return;
    double taxable = value(invoice.getLineItemAm());
    for (Iterator iter = rows.iterator(); iter.hasNext();) {
      com.zalvoto.supplyWeb.dao.bil.BilProdInvoiceTaxViewBean row = (com.zalvoto.supplyWeb.dao.bil.BilProdInvoiceTaxViewBean) iter.next();
      createTax(bilProdInvoiceId, ProdInvoiceTaxTypeEnum.INVOICE_TAX, row.getBilTaxCodeId(), taxable, value(row.getTaxPercentAm()), conn, user);
    }
    updateInvoice(new Long(bilProdInvoiceId), conn, user);
  }

  /** The active tax codes of the tax profiles of an invoice's supplier, facility, ship-to and ship-from (forParties). */
  private static Collection taxProfileRows(BilProdInvoiceBean invoice, Connection conn) {
    BilProdInvoiceTaxViewFilterBean filter = new BilProdInvoiceTaxViewFilterBean();
    filter.setEzBuyerSupplierId(invoice.getEzBuyerSupplierId());
    filter.setActiveYn("Y");
    try {
      return forParties(BilDaoFactory.getBilProdInvoiceTaxViewDao().filterLoad(filter, conn), invoice);
    } catch (ItemNotFoundException infe) {
      return new ArrayList();
    }
  }

  /** The discount profiles of an invoice's supplier, facility, ship-to and ship-from (forParties). */
  private static Collection discountProfiles(BilProdInvoiceBean invoice, Connection conn) {
    com.zalvoto.supplyWeb.dao.bil.BilDiscountProfileFilterBean filter = new com.zalvoto.supplyWeb.dao.bil.BilDiscountProfileFilterBean();
    filter.setEzBuyerSupplierId(invoice.getEzBuyerSupplierId());
    try {
      return forParties(BilDaoFactory.getBilDiscountProfileDao().filterLoad(filter, conn), invoice);
    } catch (ItemNotFoundException infe) {
      return new ArrayList();
    }
  }

  /**
   * Of the discount, surcharge, shipping or handling profiles or the tax profile codes of an invoice's supplier, those
   * for its ship-from, facility and ship-to, where the profile pages' All is stored as none: the rows
   * whose every party is the invoice's own or All; then, for the ship-from, the facility and the
   * ship-to in turn, those naming the invoice's own where any does, else those stored with All.
   */
  private static Collection forParties(Collection rows, BilProdInvoiceBean invoice) {
    Long[] own = {invoice.getEzShipFromId(), invoice.getEzFacilityId(), invoice.getEzShipToId()};
    Collection fitting = new ArrayList();
    for (Iterator iter = rows.iterator(); iter.hasNext();) {
      Object row = iter.next();
      Long[] parties = parties(row);
      boolean fits = true;
      for (int i = 0; i < own.length; i++) fits &= parties[i] == null || parties[i].equals(own[i]);
      if (fits) fitting.add(row);
    }
    for (int i = 0; i < own.length; i++) {
      Collection named = new ArrayList();
      for (Iterator iter = fitting.iterator(); iter.hasNext();) {
        Object row = iter.next();
        if (parties(row)[i] != null) named.add(row);
      }
      if (!named.isEmpty()) fitting = named;
    }
    return fitting;
  }

  /** The ship-from, facility and ship-to of a discount, surcharge, shipping or handling profile or a tax profile code. */
  private static Long[] parties(Object row) {
    if (row instanceof com.zalvoto.supplyWeb.dao.bil.BilDiscountProfileBean) {
      com.zalvoto.supplyWeb.dao.bil.BilDiscountProfileBean p = (com.zalvoto.supplyWeb.dao.bil.BilDiscountProfileBean) row;
      return new Long[] {p.getEzShipFromId(), p.getEzFacilityId(), p.getEzShipToId()};
    }
    if (row instanceof com.zalvoto.supplyWeb.dao.bil.BilShippingProfileBean) {
      com.zalvoto.supplyWeb.dao.bil.BilShippingProfileBean p = (com.zalvoto.supplyWeb.dao.bil.BilShippingProfileBean) row;
      return new Long[] {p.getEzShipFromId(), p.getEzFacilityId(), p.getEzShipToId()};
    }
    if (row instanceof com.zalvoto.supplyWeb.dao.bil.BilHandlingProfileBean) {
      com.zalvoto.supplyWeb.dao.bil.BilHandlingProfileBean p = (com.zalvoto.supplyWeb.dao.bil.BilHandlingProfileBean) row;
      return new Long[] {p.getEzShipFromId(), p.getEzFacilityId(), p.getEzShipToId()};
    }
    if (row instanceof com.zalvoto.supplyWeb.dao.bil.BilSurchargeProfileBean) {
      com.zalvoto.supplyWeb.dao.bil.BilSurchargeProfileBean p = (com.zalvoto.supplyWeb.dao.bil.BilSurchargeProfileBean) row;
      return new Long[] {p.getEzShipFromId(), p.getEzFacilityId(), p.getEzShipToId()};
    }
    com.zalvoto.supplyWeb.dao.bil.BilProdInvoiceTaxViewBean t = (com.zalvoto.supplyWeb.dao.bil.BilProdInvoiceTaxViewBean) row;
    return new Long[] {t.getEzShipFromId(), t.getEzFacilityId(), t.getEzShipToId()};
  }

  /**
   * Computes again, once the line items or the fees of an invoice changed, what its create took
   * from the profiles on the amounts of that time (checkBilProdInvoiceTaxView, checkBilDiscountProfile,
   * checkBilShippingCostProfile, checkBilHandlingCostProfile): the taxes of the tax profile's codes
   * and the invoice discounts of the discount profile's percents on the line item total, the taxes
   * on the shipping and handling fees on those fees; then the totals.
   */
  public static void updateProfileAmounts(Long bilProdInvoiceId, Connection conn, User user) {
    updateInvoice(bilProdInvoiceId, conn, user);
    BilProdInvoiceBean invoice = invoiceOf(bilProdInvoiceId.longValue(), conn, user);
    double lineAm = value(invoice.getLineItemAm());
    java.util.Set profileCodes = new java.util.HashSet();
    for (Iterator iter = taxProfileRows(invoice, conn).iterator(); iter.hasNext();) {
      profileCodes.add(((com.zalvoto.supplyWeb.dao.bil.BilProdInvoiceTaxViewBean) iter.next()).getBilTaxCodeId());
    }
    for (Iterator iter = taxes(bilProdInvoiceId, null, conn).iterator(); iter.hasNext();) {
      BilProdInvoiceTaxBean tax = (BilProdInvoiceTaxBean) iter.next();
      if (String.valueOf(ProdInvoiceTaxTypeEnum.SHIPPING_TAX.getId()).equals(tax.getTypeCd())) setTaxable(tax, value(invoice.getShippingFeeAm()));
      else if (String.valueOf(ProdInvoiceTaxTypeEnum.HANDLING_TAX.getId()).equals(tax.getTypeCd())) setTaxable(tax, value(invoice.getHandlingFeeAm()));
      else if (profileCodes.contains(tax.getBilTaxCodeId())) setTaxable(tax, lineAm);
      else continue;
      try {
        BilDaoFactory.getBilProdInvoiceTaxDao().store(tax, user, conn);
      } catch (ItemAlreadyExistsException iaee) {
        throw new SupplyWebSystemError(1000, "Could not store a tax of invoice " + bilProdInvoiceId);
      }
    }
    java.util.Set profilePercents = new java.util.HashSet();
    for (Iterator iter = discountProfiles(invoice, conn).iterator(); iter.hasNext();) {
      com.zalvoto.supplyWeb.dao.bil.BilDiscountProfileBean profile = (com.zalvoto.supplyWeb.dao.bil.BilDiscountProfileBean) iter.next();
      if (profile.getPoNoTx() == null || profile.getPoNoTx().trim().length() == 0) profilePercents.add(new Double(value(profile.getDiscountPercentAm())));
    }
    for (Iterator iter = adjustments(bilProdInvoiceId, ProdInvoiceAdjTypeEnum.DISCOUNT, conn).iterator(); iter.hasNext();) {
      BilProdInvoiceAdjBean adj = (BilProdInvoiceAdjBean) iter.next();
      if (!String.valueOf(ProdInvoiceDiscountAmountTypeEnum.PERCENT.getId()).equals(adj.getAmountTypeCd())
          || !profilePercents.contains(new Double(value(adj.getPercentAm())))) continue;
      adj.setAdjAm(new Double(lineAm * value(adj.getPercentAm()) / 100));
      try {
        BilDaoFactory.getBilProdInvoiceAdjDao().store(adj, user, conn);
      } catch (ItemAlreadyExistsException iaee) {
        throw new SupplyWebSystemError(1000, "Could not store a discount of invoice " + bilProdInvoiceId);
      }
    }
    updateInvoice(bilProdInvoiceId, conn, user);
  }

  /** Sets the taxable amount of a tax and its amount at the tax's percent. */
  private static void setTaxable(BilProdInvoiceTaxBean tax, double taxable) {
    tax.setTaxableAm(new Double(taxable));
    tax.setTaxAm(new Double(taxable * value(tax.getTaxPercentAm()) / 100));
  }

  private static BilProdInvoiceBean invoiceOf(long bilProdInvoiceId, Connection conn, User user) {
    try {
      return getBilProdInvoiceBean(new Long(bilProdInvoiceId), conn, user);
    } catch (ItemNotFoundException infe) {
      throw new SupplyWebSystemError(1000, "Invoice " + bilProdInvoiceId + " does not exist");
    }
  }

  /** Adds a tax of the given type and tax code on a taxable amount at a percent to an invoice. */
  private static void createTax(long bilProdInvoiceId, ProdInvoiceTaxTypeEnum type, Long bilTaxCodeId, double taxable, double percent, Connection conn, User user) {
    BilProdInvoiceTaxBean tax = new BilProdInvoiceTaxBean();
    tax.setBilProdInvoiceId(new Long(bilProdInvoiceId));
    tax.setTypeCd(String.valueOf(type.getId()));
    tax.setBilTaxCodeId(bilTaxCodeId);
    tax.setTaxPercentAm(new Double(percent));
    setTaxable(tax, taxable);
    try {
      BilDaoFactory.getBilProdInvoiceTaxDao().create(tax, user, conn);
    } catch (ItemAlreadyExistsException iaee) {
      throw new SupplyWebSystemError(1000, "Could not add a tax to invoice " + bilProdInvoiceId);
    }
  }

  /** Adds an invoice level discount or surcharge. */
  private static void createAdj(long bilProdInvoiceId, ProdInvoiceAdjTypeEnum type, ProdInvoiceDiscountAmountTypeEnum amountType, double percent, double amount, String comment, Connection conn, User user) {
    BilProdInvoiceAdjBean adj = new BilProdInvoiceAdjBean();
    adj.setBilProdInvoiceId(new Long(bilProdInvoiceId));
    adj.setTypeCd(String.valueOf(type.getId()));
    adj.setAmountTypeCd(String.valueOf(amountType.getId()));
    adj.setPercentAm(new Double(percent));
    adj.setAdjAm(new Double(amount));
    adj.setCommentTx(comment);
    try {
      BilDaoFactory.getBilProdInvoiceAdjDao().create(adj, user, conn);
    } catch (ItemAlreadyExistsException iaee) {
      throw new SupplyWebSystemError(1000, "Could not add an adjustment to invoice " + bilProdInvoiceId);
    }
  }

  /**
   * Adds a discount or surcharge to the line items of an invoice billed on the given PO and
   * carries it into their discount or surcharge and line item amounts.
   */
  private static void createPoLineAdj(long bilProdInvoiceId, String poNoTx, ProdInvoiceAdjTypeEnum type, double percent, double netAmount, String comment, Connection conn, User user) {
    boolean discount = type == ProdInvoiceAdjTypeEnum.DISCOUNT;
    for (Iterator iter = lineItems(new Long(bilProdInvoiceId), conn).iterator(); iter.hasNext();) {
      BilProdInvoiceLiBean li = (BilProdInvoiceLiBean) iter.next();
      if (!poNoTx.equals(li.getPoNoTx())) continue;
      double amount = discount ? value(li.getExtendedPriceAm()) * percent / 100 : netAmount;
      BilProdInvoiceLiAdjBean adj = new BilProdInvoiceLiAdjBean();
      adj.setBilProdInvoiceLiId(new Long(li.getBilProdInvoiceLiId()));
      adj.setTypeCd(String.valueOf(type.getId()));
      adj.setAmountTypeCd(String.valueOf((discount ? ProdInvoiceDiscountAmountTypeEnum.PERCENT : ProdInvoiceDiscountAmountTypeEnum.NET_AMOUNT).getId()));
      adj.setPercentAm(new Double(discount ? percent : 0));
      adj.setAdjAm(new Double(amount));
      adj.setCommentTx(comment);
      if (discount) li.setDiscountAm(new Double(value(li.getDiscountAm()) + amount));
      else li.setSurchargeAm(new Double(value(li.getSurchargeAm()) + amount));
      li.setLineItemAm(new Double(value(li.getLineItemAm()) + (discount ? -amount : amount)));
      try {
        BilDaoFactory.getBilProdInvoiceLiAdjDao().create(adj, user, conn);
        BilDaoFactory.getBilProdInvoiceLiDao().store(li, user, conn);
      } catch (ItemAlreadyExistsException iaee) {
        throw new SupplyWebSystemError(1000, "Could not add an adjustment to invoice line " + li.getBilProdInvoiceLiId());
      }
    }
  }

  /**
   * Applies to a new invoice the discount profiles of its supplier, facility, ship-to and
   * ship-from (forParties): a profile for a PO discounts the line items of that PO, any other the
   * invoice, by its percent; then recomputes the totals.
   */
  public static void checkBilDiscountProfile(long bilProdInvoiceId, HashMap inputParams, Connection conn, User user) {
    BilProdInvoiceBean invoice = invoiceOf(bilProdInvoiceId, conn, user);
    Collection profiles = discountProfiles(invoice, conn);
    if (profiles.isEmpty()) return;
    for (Iterator iter = profiles.iterator(); iter.hasNext();) {
      com.zalvoto.supplyWeb.dao.bil.BilDiscountProfileBean profile = (com.zalvoto.supplyWeb.dao.bil.BilDiscountProfileBean) iter.next();
      double percent = value(profile.getDiscountPercentAm());
      if (profile.getPoNoTx() != null && profile.getPoNoTx().trim().length() > 0) {
        createPoLineAdj(bilProdInvoiceId, profile.getPoNoTx(), ProdInvoiceAdjTypeEnum.DISCOUNT, percent, 0, profile.getCommentTx(), conn, user);
      } else {
        createAdj(bilProdInvoiceId, ProdInvoiceAdjTypeEnum.DISCOUNT, ProdInvoiceDiscountAmountTypeEnum.PERCENT, percent,
            value(invoice.getLineItemAm()) * percent / 100, profile.getCommentTx(), conn, user);
      }
    }
    updateInvoice(new Long(bilProdInvoiceId), conn, user);
  }

  /**
   * Applies to a new invoice the surcharge profiles of its supplier, facility, ship-to and
   * ship-from (forParties): a profile for a PO surcharges each line item of that PO, any other the
   * invoice, by its amount; then recomputes the totals.
   */
  public static void checkBilSurchargeProfile(long bilProdInvoiceId, HashMap inputParams, Connection conn, User user) {
    BilProdInvoiceBean invoice = invoiceOf(bilProdInvoiceId, conn, user);
    com.zalvoto.supplyWeb.dao.bil.BilSurchargeProfileFilterBean filter = new com.zalvoto.supplyWeb.dao.bil.BilSurchargeProfileFilterBean();
    filter.setEzBuyerSupplierId(invoice.getEzBuyerSupplierId());
    Collection profiles;
    try {
      profiles = forParties(BilDaoFactory.getBilSurchargeProfileDao().filterLoad(filter, conn), invoice);
    } catch (ItemNotFoundException infe) {
      return;
    }
    if (profiles.isEmpty()) return;
    for (Iterator iter = profiles.iterator(); iter.hasNext();) {
      com.zalvoto.supplyWeb.dao.bil.BilSurchargeProfileBean profile = (com.zalvoto.supplyWeb.dao.bil.BilSurchargeProfileBean) iter.next();
      double amount = value(profile.getSurchargeAm());
      if (profile.getPoNoTx() != null && profile.getPoNoTx().trim().length() > 0) {
        createPoLineAdj(bilProdInvoiceId, profile.getPoNoTx(), ProdInvoiceAdjTypeEnum.SURCHARGE, 0, amount, profile.getCommentTx(), conn, user);
      } else {
        createAdj(bilProdInvoiceId, ProdInvoiceAdjTypeEnum.SURCHARGE, ProdInvoiceDiscountAmountTypeEnum.NET_AMOUNT, 0, amount, profile.getCommentTx(), conn, user);
      }
    }
    updateInvoice(new Long(bilProdInvoiceId), conn, user);
  }

  /**
   * Sets on a new invoice the shipping fee of the shipping profile of its supplier, facility,
   * ship-to and ship-from (forParties), with the taxes of the profile on it; then recomputes the
   * totals.
   */
  public static void checkBilShippingCostProfile(long bilProdInvoiceId, HashMap inputParams, Connection conn, User user) throws ItemNotFoundException {
    BilProdInvoiceBean invoice = invoiceOf(bilProdInvoiceId, conn, user);
    com.zalvoto.supplyWeb.dao.bil.BilShippingProfileFilterBean filter = new com.zalvoto.supplyWeb.dao.bil.BilShippingProfileFilterBean();
    filter.setEzBuyerSupplierId(invoice.getEzBuyerSupplierId());
    com.zalvoto.supplyWeb.dao.bil.BilShippingProfileBean profile;
    try {
      profile = (com.zalvoto.supplyWeb.dao.bil.BilShippingProfileBean) ArrayUtil.getFirstElement(forParties(BilDaoFactory.getBilShippingProfileDao().filterLoad(filter, conn), invoice));
    } catch (ItemNotFoundException infe) {
      return;
    }
    if (profile == null) return;
    double fee = value(profile.getShippingFeeAm());
    invoice.setShippingFeeAm(new Double(fee));
    storeInvoice(invoice, conn, user);
    com.zalvoto.supplyWeb.dao.bil.BilShippingProfileTaxFilterBean taxFilter = new com.zalvoto.supplyWeb.dao.bil.BilShippingProfileTaxFilterBean();
    taxFilter.setBilShippingProfileId(new Long(profile.getBilShippingProfileId()));
    try {
      for (Iterator iter = BilDaoFactory.getBilShippingProfileTaxDao().filterLoad(taxFilter, conn).iterator(); iter.hasNext();) {
        Long taxCodeId = ((com.zalvoto.supplyWeb.dao.bil.BilShippingProfileTaxBean) iter.next()).getBilTaxCodeId();
        createTax(bilProdInvoiceId, ProdInvoiceTaxTypeEnum.SHIPPING_TAX, taxCodeId, fee, taxPercent(taxCodeId, conn), conn, user);
      }
    } catch (ItemNotFoundException infe) {
      // no taxes on the shipping fee
    }
    updateInvoice(new Long(bilProdInvoiceId), conn, user);
  }

  private static void storeInvoice(BilProdInvoiceBean invoice, Connection conn, User user) {
    try {
      BilDaoFactory.getBilProdInvoiceDao().store(invoice, user, conn);
    } catch (ItemAlreadyExistsException iaee) {
      throw new SupplyWebSystemError(1000, "Could not store invoice " + invoice.getBilProdInvoiceId());
    }
  }

  /** The percent of a tax code; 0 when it does not exist. */
  private static double taxPercent(Long bilTaxCodeId, Connection conn) {
    if (bilTaxCodeId == null) return 0;
    try {
      return value(BilDaoFactory.getBilTaxCodeDao().load(bilTaxCodeId.longValue(), conn).getTaxPercentAm());
    } catch (ItemNotFoundException infe) {
      Debug.println(Debug.WARNING, "Unknown tax code " + bilTaxCodeId);
      return 0;
    }
  }

  /**
   * Sets on a new invoice the handling fee of the handling profile of its supplier, facility,
   * ship-to and ship-from (forParties), with the taxes of the profile on it; then recomputes the
   * totals.
   */
  public static void checkBilHandlingCostProfile(long bilProdInvoiceId, HashMap inputParams, Connection conn, User user) throws ItemNotFoundException {
    BilProdInvoiceBean invoice = invoiceOf(bilProdInvoiceId, conn, user);
    com.zalvoto.supplyWeb.dao.bil.BilHandlingProfileFilterBean filter = new com.zalvoto.supplyWeb.dao.bil.BilHandlingProfileFilterBean();
    filter.setEzBuyerSupplierId(invoice.getEzBuyerSupplierId());
    com.zalvoto.supplyWeb.dao.bil.BilHandlingProfileBean profile;
    try {
      profile = (com.zalvoto.supplyWeb.dao.bil.BilHandlingProfileBean) ArrayUtil.getFirstElement(forParties(BilDaoFactory.getBilHandlingProfileDao().filterLoad(filter, conn), invoice));
    } catch (ItemNotFoundException infe) {
      return;
    }
    if (profile == null) return;
    double fee = value(profile.getHandlingFeeAm());
    invoice.setHandlingFeeAm(new Double(fee));
    storeInvoice(invoice, conn, user);
    com.zalvoto.supplyWeb.dao.bil.BilHandlingProfileTaxFilterBean taxFilter = new com.zalvoto.supplyWeb.dao.bil.BilHandlingProfileTaxFilterBean();
    taxFilter.setBilHandlingProfileId(new Long(profile.getBilHandlingProfileId()));
    try {
      for (Iterator iter = BilDaoFactory.getBilHandlingProfileTaxDao().filterLoad(taxFilter, conn).iterator(); iter.hasNext();) {
        Long taxCodeId = ((com.zalvoto.supplyWeb.dao.bil.BilHandlingProfileTaxBean) iter.next()).getBilTaxCodeId();
        createTax(bilProdInvoiceId, ProdInvoiceTaxTypeEnum.HANDLING_TAX, taxCodeId, fee, taxPercent(taxCodeId, conn), conn, user);
      }
    } catch (ItemNotFoundException infe) {
      // no taxes on the handling fee
    }
    updateInvoice(new Long(bilProdInvoiceId), conn, user);
  }

  /**
   * Deletes line items with their taxes, discounts and surcharges, and computes again what the
   * invoice took from the profiles on its line item total (updateProfileAmounts).
   */
  public static void deleteInvoiceLineItem(long[] bilProdInvoiceLiIds, Connection conn, User user) throws ChildRowExistsException, ItemNotFoundException {
    Long bilProdInvoiceId = null;
    for (int i = 0; i < bilProdInvoiceLiIds.length; i++) {
      Long liId = new Long(bilProdInvoiceLiIds[i]);
      bilProdInvoiceId = lineItem(liId, conn).getBilProdInvoiceId();
      BilProdInvoiceLiTaxFilterBean taxFilter = new BilProdInvoiceLiTaxFilterBean();
      taxFilter.setBilProdInvoiceLiId(liId);
      try {
        for (Iterator iter = BilDaoFactory.getBilProdInvoiceLiTaxDao().filterLoad(taxFilter, conn).iterator(); iter.hasNext();) {
          BilDaoFactory.getBilProdInvoiceLiTaxDao().remove(((BilProdInvoiceLiTaxBean) iter.next()).getBilProdInvoiceLiTaxId(), conn);
        }
      } catch (ItemNotFoundException infe) {
        // no taxes
      }
      BilProdInvoiceLiAdjFilterBean adjFilter = new BilProdInvoiceLiAdjFilterBean();
      adjFilter.setBilProdInvoiceLiId(liId);
      try {
        for (Iterator iter = BilDaoFactory.getBilProdInvoiceLiAdjDao().filterLoad(adjFilter, conn).iterator(); iter.hasNext();) {
          BilDaoFactory.getBilProdInvoiceLiAdjDao().remove(((BilProdInvoiceLiAdjBean) iter.next()).getBilProdInvoiceLiAdjId(), conn);
        }
      } catch (ItemNotFoundException infe) {
        // no discounts or surcharges
      }
      BilDaoFactory.getBilProdInvoiceLiDao().remove(bilProdInvoiceLiIds[i], conn);
    }
    if (bilProdInvoiceId != null) updateProfileAmounts(bilProdInvoiceId, conn, user);
  }

  /**
   * Recomputes the totals of an invoice from its line items, invoice adjustments and taxes:
   * line total, tax, discount, surcharge, shipping and handling cost and the invoice amount.
   */
  public static void updateInvoice(Long bilProdInvoiceId, Connection conn, User user) {
    BilProdInvoiceBean bean;
    try {
      bean = getBilProdInvoiceBean(bilProdInvoiceId, conn, user);
    } catch (ItemNotFoundException infe) {
      throw new SupplyWebSystemError(1000, "Invoice " + bilProdInvoiceId + " does not exist");
    }
    double qty = 0, lineAm = 0;
    for (Iterator iter = lineItems(bilProdInvoiceId, conn).iterator(); iter.hasNext();) {
      BilProdInvoiceLiBean li = (BilProdInvoiceLiBean) iter.next();
      qty += value(li.getItemQty());
      lineAm += value(li.getLineItemAm());
    }
    double discount = 0, surcharge = 0;
    for (Iterator iter = adjustments(bilProdInvoiceId, null, conn).iterator(); iter.hasNext();) {
      BilProdInvoiceAdjBean adj = (BilProdInvoiceAdjBean) iter.next();
      if (String.valueOf(ProdInvoiceAdjTypeEnum.SURCHARGE.getId()).equals(adj.getTypeCd())) surcharge += value(adj.getAdjAm());
      else discount += value(adj.getAdjAm());
    }
    double invoiceTax = 0, shippingTax = 0, handlingTax = 0;
    for (Iterator iter = taxes(bilProdInvoiceId, null, conn).iterator(); iter.hasNext();) {
      BilProdInvoiceTaxBean tax = (BilProdInvoiceTaxBean) iter.next();
      if (String.valueOf(ProdInvoiceTaxTypeEnum.SHIPPING_TAX.getId()).equals(tax.getTypeCd())) shippingTax += value(tax.getTaxAm());
      else if (String.valueOf(ProdInvoiceTaxTypeEnum.HANDLING_TAX.getId()).equals(tax.getTypeCd())) handlingTax += value(tax.getTaxAm());
      else invoiceTax += value(tax.getTaxAm());
    }
    double shipping = value(bean.getShippingFeeAm()) + shippingTax;
    double handling = value(bean.getHandlingFeeAm()) + handlingTax;
    bean.setLineItemQty(new Double(qty));
    bean.setLineItemAm(new Double(lineAm));
    bean.setTaxAm(new Double(invoiceTax));
    bean.setDiscountAm(new Double(discount));
    bean.setSurchargeAm(new Double(surcharge));
    bean.setShippingCostAm(new Double(shipping));
    bean.setHandlingCostAm(new Double(handling));
    bean.setInvoiceAm(new Double(lineAm + invoiceTax - discount + surcharge + shipping + handling));
    try {
      BilDaoFactory.getBilProdInvoiceDao().store(bean, user, conn);
    } catch (ItemAlreadyExistsException iaee) {
      throw new SupplyWebSystemError(1000, "Could not store the totals of invoice " + bilProdInvoiceId);
    }
  }

  private static double value(Double d) {
    return d == null ? 0 : d.doubleValue();
  }

  private static Collection lineItems(Long bilProdInvoiceId, Connection conn) {
    BilProdInvoiceLiFilterBean filter = new BilProdInvoiceLiFilterBean();
    filter.setBilProdInvoiceId(bilProdInvoiceId);
    try {
      return BilDaoFactory.getBilProdInvoiceLiDao().filterLoad(filter, conn);
    } catch (ItemNotFoundException infe) {
      return new ArrayList();
    }
  }

  /** The invoice adjustments, of one type (ProdInvoiceAdjTypeEnum id) or all when null. */
  private static Collection adjustments(Long bilProdInvoiceId, ProdInvoiceAdjTypeEnum type, Connection conn) {
    BilProdInvoiceAdjFilterBean filter = new BilProdInvoiceAdjFilterBean();
    filter.setBilProdInvoiceId(bilProdInvoiceId);
    if (type != null) filter.setTypeCd(String.valueOf(type.getId()));
    try {
      return BilDaoFactory.getBilProdInvoiceAdjDao().filterLoad(filter, conn);
    } catch (ItemNotFoundException infe) {
      return new ArrayList();
    }
  }

  /** The invoice taxes, of one type (ProdInvoiceTaxTypeEnum id) or all when null. */
  private static Collection taxes(Long bilProdInvoiceId, ProdInvoiceTaxTypeEnum type, Connection conn) {
    BilProdInvoiceTaxFilterBean filter = new BilProdInvoiceTaxFilterBean();
    filter.setBilProdInvoiceId(bilProdInvoiceId);
    if (type != null) filter.setTypeCd(String.valueOf(type.getId()));
    try {
      return BilDaoFactory.getBilProdInvoiceTaxDao().filterLoad(filter, conn);
    } catch (ItemNotFoundException infe) {
      return new ArrayList();
    }
  }

  private static ProdInvoiceTaxTO toTaxTO(BilProdInvoiceTaxBean tax, Connection conn) {
    ProdInvoiceTaxTO to = new ProdInvoiceTaxTO();
    to.setInvoiceTaxID(new Long(tax.getBilProdInvoiceTaxId()));
    to.setTaxCodeID(tax.getBilTaxCodeId());
    to.setTaxableAmt(value(tax.getTaxableAm()));
    to.setTaxRate(value(tax.getTaxPercentAm()));
    to.setTaxAmt(value(tax.getTaxAm()));
    to.setCommentsTx(tax.getCommentTx());
    if (tax.getBilTaxCodeId() != null) {
      try {
        BilTaxCodeBean code = BilDaoFactory.getBilTaxCodeDao().load(tax.getBilTaxCodeId().longValue(), conn);
        to.setTaxCodeIDTx(code.getTaxCodeIdTx());
        to.setTaxCodeDescrTx(code.getTaxCodeDescrTx());
      } catch (ItemNotFoundException infe) {
        Debug.println(Debug.WARNING, "Unknown tax code " + tax.getBilTaxCodeId());
      }
    }
    return to;
  }

  /** @throws ItemNotFoundException when the invoice does not exist */
  public static BilProdInvoiceBean getBilProdInvoiceBean(Long bilProdInvoiceId, Connection conn, User user) throws ItemNotFoundException {
    return BilDaoFactory.getBilProdInvoiceDao().load(bilProdInvoiceId.longValue(), conn);
  }

  /**
   * The invoice of the buyer supplier with the given number.
   *
   * @throws ItemNotFoundException when there is none
   */
  public BilProdInvoiceBean checkExistingInvoice(Long ezBuyerSupplierId, String invoiceNumberTx, Connection conn, User user) throws ItemNotFoundException {
    BilProdInvoiceFilterBean filter = new BilProdInvoiceFilterBean();
    filter.setEzBuyerSupplierId(ezBuyerSupplierId);
    filter.setInvoiceNumberTx(invoiceNumberTx);
    return (BilProdInvoiceBean) ArrayUtil.getFirstElement(BilDaoFactory.getBilProdInvoiceDao().filterLoad(filter, conn));
  }

  /** Stores the header values of an invoice as entered, with its flex field values. */
  public void saveInvoiceHeader(ProdInvoiceHeaderTO to, Connection conn, User user, Collection ffValues) throws ItemNotFoundException, ItemAlreadyExistsException {
    BilProdInvoiceBean bean = getBilProdInvoiceBean(to.getInvoiceID(), conn, user);
    bean.setInvoiceNumberTx(to.getInvoiceNumber());
    if (to.getInvoiceDate() != null) bean.setInvoiceDt(new EzDate(to.getInvoiceDate(), user.getBrowserTimeZone()));
    if (to.getShipperDate() != null) bean.setShipperDt(new EzDate(to.getShipperDate(), user.getBrowserTimeZone()));
    bean.setBillOfLadingTx(to.getBillOfLading());
    bean.setFreightCd(to.getFreight());
    bean.setTermsDiscountPercentAm(to.getTermsDiscountPercentAm());
    bean.setTermsDiscountDaysAm(to.getTermsDiscountDaysAm());
    bean.setTermsNetDaysAm(to.getTermsNetDaysAm());
    if (to.getInCurrencyId() != null) bean.setInCurrencyId(to.getInCurrencyId());
    if (ffValues != null && !ffValues.isEmpty()) bean.addFfValues(ffValues);
    BilDaoFactory.getBilProdInvoiceDao().store(bean, user, conn);
  }

  /** @throws ItemNotFoundException when the tax does not exist */
  public static BilProdInvoiceTaxBean getBilProdInvoiceTaxBean(Long bilProdInvoiceTaxId, Connection conn, User user) throws ItemNotFoundException {
    return getLineItemTransCostTax(bilProdInvoiceTaxId, conn);
  }

  /**
   * Adds (null bean) or changes an invoice level tax: tax code bilTaxCodeId on invoice bilProdInvoiceId,
   * taxable, percent and tax amounts, comment.
   */
  public static void saveInvoiceTax(BilProdInvoiceTaxBean bilProdInvoiceTaxBean, Long bilTaxCodeId, Long bilProdInvoiceId, Double taxableAm, Double taxPercentAm, Double taxAm, String commentTx, Connection conn, User user) throws ItemAlreadyExistsException {
    boolean isNew = bilProdInvoiceTaxBean == null || bilProdInvoiceTaxBean.getBilProdInvoiceTaxId() <= 0;
    BilProdInvoiceTaxBean bean = isNew ? new BilProdInvoiceTaxBean() : bilProdInvoiceTaxBean;
    bean.setBilProdInvoiceId(bilProdInvoiceId);
    bean.setBilTaxCodeId(bilTaxCodeId);
    bean.setTypeCd(String.valueOf(ProdInvoiceTaxTypeEnum.INVOICE_TAX.getId()));
    bean.setTaxableAm(taxableAm);
    bean.setTaxPercentAm(taxPercentAm);
    bean.setTaxAm(taxAm);
    bean.setCommentTx(commentTx);
    if (isNew) BilDaoFactory.getBilProdInvoiceTaxDao().create(bean, user, conn);
    else BilDaoFactory.getBilProdInvoiceTaxDao().store(bean, user, conn);
  }

  /** Adds a tax to a line item. */
  public static void createLineItemTax(Long bilProdInvoiceLiId, BilProdInvoiceLiTaxBean bean, Connection conn, User user) throws ChildRowExistsException, ItemAlreadyExistsException, ItemNotFoundException {
    bean.setBilProdInvoiceLiId(bilProdInvoiceLiId);
    BilDaoFactory.getBilProdInvoiceLiTaxDao().create(bean, user, conn);
  }

  /** Writes the entered tax code, amounts and comment onto an existing line item tax. */
  public static void updateLineItemTax(long bilProdInvoiceLiTaxId, BilProdInvoiceLiTaxBean entered, Connection conn, User user) throws ChildRowExistsException, ItemNotFoundException {
    BilProdInvoiceLiTaxBean bean = getLineItemTax(new Long(bilProdInvoiceLiTaxId), conn);
    bean.setBilTaxCodeId(entered.getBilTaxCodeId());
    bean.setTaxableAm(entered.getTaxableAm());
    bean.setTaxPercentAm(entered.getTaxPercentAm());
    bean.setTaxAm(entered.getTaxAm());
    bean.setCommentTx(entered.getCommentTx());
    try {
      BilDaoFactory.getBilProdInvoiceLiTaxDao().store(bean, user, conn);
    } catch (ItemAlreadyExistsException iaee) {
      throw new SupplyWebSystemError(1000, "Could not store line item tax " + bilProdInvoiceLiTaxId);
    }
  }

  /** Deletes a line item tax. */
  public static void deleteLineItemTax(Long bilProdInvoiceLiTaxId, Connection conn) throws ChildRowExistsException, ItemNotFoundException {
    BilDaoFactory.getBilProdInvoiceLiTaxDao().remove(bilProdInvoiceLiTaxId.longValue(), conn);
  }

  /** Adds a discount or surcharge (by its type code) to a line item. */
  public static void createLineItemDiscount(BilProdInvoiceLiAdjBean bean, Connection conn, User user) throws ChildRowExistsException, ItemAlreadyExistsException, ItemNotFoundException {
    BilDaoFactory.getBilProdInvoiceLiAdjDao().create(bean, user, conn);
  }

  /**
   * Writes the entered amounts and comment onto an existing line item discount or surcharge;
   * its type stays, the amount type only changes when one is given.
   */
  public static void updateLineItemDiscount(long bilProdInvoiceLiAdjId, BilProdInvoiceLiAdjBean entered, Connection conn, User user) throws ChildRowExistsException, ItemNotFoundException {
    BilProdInvoiceLiAdjBean bean = getLineItemDiscount(new Long(bilProdInvoiceLiAdjId), conn);
    if (entered.getAmountTypeCd() != null) bean.setAmountTypeCd(entered.getAmountTypeCd());
    bean.setAdjAm(entered.getAdjAm());
    if (entered.getPercentAm() != null) bean.setPercentAm(entered.getPercentAm());
    bean.setCommentTx(entered.getCommentTx());
    try {
      BilDaoFactory.getBilProdInvoiceLiAdjDao().store(bean, user, conn);
    } catch (ItemAlreadyExistsException iaee) {
      throw new SupplyWebSystemError(1000, "Could not store line item adjustment " + bilProdInvoiceLiAdjId);
    }
  }

  /** Deletes a line item discount or surcharge. */
  public static void deleteLineItemDiscount(Long bilProdInvoiceLiAdjId, Connection conn) throws ChildRowExistsException, ItemNotFoundException {
    BilDaoFactory.getBilProdInvoiceLiAdjDao().remove(bilProdInvoiceLiAdjId.longValue(), conn);
  }

  /**
   * Stores the notes of a line item.
   *
   * @throws ItemNotFoundException when the line item does not exist
   */
  public static void updateLineItemComments(Long bilProdInvoiceLiId, String commentTx, Connection conn, User user) throws ItemAlreadyExistsException, ItemNotFoundException {
    BilProdInvoiceLiBean bean = lineItem(bilProdInvoiceLiId, conn);
    bean.setCommentTx(commentTx);
    BilDaoFactory.getBilProdInvoiceLiDao().store(bean, user, conn);
  }

  /** @throws ItemNotFoundException when the line item does not exist */
  private static BilProdInvoiceLiBean lineItem(Long bilProdInvoiceLiId, Connection conn) throws ItemNotFoundException {
    BilProdInvoiceLiFilterBean filter = new BilProdInvoiceLiFilterBean();
    filter.setOpBilProdInvoiceLiId(FilterBeanOp.IS_IN);
    filter.addBilProdInvoiceLiId(bilProdInvoiceLiId.longValue());
    return (BilProdInvoiceLiBean) ArrayUtil.getFirstElement(BilDaoFactory.getBilProdInvoiceLiDao().filterLoad(filter, conn));
  }

  /** Stores the customer's comment on an invoice together with the status he gives it. */
  public static void createUpdateCustomerNote(Long bilProdInvoiceId, String comment, String statusCd, Connection conn, User user) throws ItemNotFoundException, ItemAlreadyExistsException {
    BilProdInvoiceBean bean = getBilProdInvoiceBean(bilProdInvoiceId, conn, user);
    bean.setCustomerCommentTx(comment);
    if (statusCd != null) bean.setStatusCd(statusCd);
    BilDaoFactory.getBilProdInvoiceDao().store(bean, user, conn);
  }

  /** @throws ItemNotFoundException when the adjustment does not exist */
  public static BilProdInvoiceAdjBean getBilProdInvoiceAdjBean(Long bilProdInvoiceAdjId, Connection conn, User user) throws ItemNotFoundException {
    BilProdInvoiceAdjFilterBean filter = new BilProdInvoiceAdjFilterBean();
    filter.setOpBilProdInvoiceAdjId(FilterBeanOp.IS_IN);
    filter.addBilProdInvoiceAdjId(bilProdInvoiceAdjId.longValue());
    return (BilProdInvoiceAdjBean) ArrayUtil.getFirstElement(BilDaoFactory.getBilProdInvoiceAdjDao().filterLoad(filter, conn));
  }

  /**
   * Adds (null bean) or changes an invoice level discount on invoice bilProdInvoiceId: entered amount
   * enteredAm (a percent when amount type amountTypeCd is PERCENT), net discount netDiscountAm,
   * comment commentTx.
   */
  public static void saveInvoiceDiscount(BilProdInvoiceAdjBean bilProdInvoiceAdjBean, Long bilProdInvoiceId, Double enteredAm, Double netDiscountAm, String amountTypeCd, String commentTx, Connection conn, User user) throws ItemAlreadyExistsException {
    boolean isNew = bilProdInvoiceAdjBean == null || bilProdInvoiceAdjBean.getBilProdInvoiceAdjId() <= 0;
    String amountType = amountTypeCd == null || amountTypeCd.trim().length() == 0
        ? String.valueOf(ProdInvoiceDiscountAmountTypeEnum.NET_AMOUNT.getId()) : amountTypeCd.trim();
    BilProdInvoiceAdjBean bean = isNew ? new BilProdInvoiceAdjBean() : bilProdInvoiceAdjBean;
    bean.setBilProdInvoiceId(bilProdInvoiceId);
    bean.setTypeCd(String.valueOf(ProdInvoiceAdjTypeEnum.DISCOUNT.getId()));
    bean.setAmountTypeCd(amountType);
    bean.setAdjAm(netDiscountAm);
    bean.setPercentAm(String.valueOf(ProdInvoiceDiscountAmountTypeEnum.PERCENT.getId()).equals(amountType) ? enteredAm : new Double(0.0));
    bean.setCommentTx(commentTx);
    if (isNew) BilDaoFactory.getBilProdInvoiceAdjDao().create(bean, user, conn);
    else BilDaoFactory.getBilProdInvoiceAdjDao().store(bean, user, conn);
  }

  /** Adds (null bean) or changes an invoice level surcharge (net amount surchargeAm) on invoice bilProdInvoiceId. */
  public static void saveInvoiceSurcharge(BilProdInvoiceAdjBean bilProdInvoiceAdjBean, Long bilProdInvoiceId, Double surchargeAm, String commentTx, Connection conn, User user) throws ItemAlreadyExistsException {
    boolean isNew = bilProdInvoiceAdjBean == null || bilProdInvoiceAdjBean.getBilProdInvoiceAdjId() <= 0;
    BilProdInvoiceAdjBean bean = isNew ? new BilProdInvoiceAdjBean() : bilProdInvoiceAdjBean;
    bean.setBilProdInvoiceId(bilProdInvoiceId);
    bean.setTypeCd(String.valueOf(ProdInvoiceAdjTypeEnum.SURCHARGE.getId()));
    bean.setAmountTypeCd(String.valueOf(ProdInvoiceDiscountAmountTypeEnum.NET_AMOUNT.getId()));
    bean.setAdjAm(surchargeAm);
    bean.setPercentAm(new Double(0.0));
    bean.setCommentTx(commentTx);
    if (isNew) BilDaoFactory.getBilProdInvoiceAdjDao().create(bean, user, conn);
    else BilDaoFactory.getBilProdInvoiceAdjDao().store(bean, user, conn);
  }

  /** Stores the supplier's comment on an invoice. */
  public static void saveSupplierNote(Long bilProdInvoiceId, String comment, Connection conn, User user) throws ItemNotFoundException, ItemAlreadyExistsException {
    BilProdInvoiceBean bean = getBilProdInvoiceBean(bilProdInvoiceId, conn, user);
    bean.setSupplierCommentTx(comment);
    BilDaoFactory.getBilProdInvoiceDao().store(bean, user, conn);
  }

  /** Clears the supplier's comment on an invoice. */
  public void deleteSupplierNote(Long bilProdInvoiceId, Connection conn, User user) throws ItemNotFoundException, ItemAlreadyExistsException {
    saveSupplierNote(bilProdInvoiceId, null, conn, user);
  }

  /** Adds a tax on the transportation cost (shipping or handling, by its type code) of an invoice. */
  public static void createLineItemTaxTc(Long bilProdInvoiceId, BilProdInvoiceTaxBean bean, Connection conn, User user) throws ChildRowExistsException, ItemAlreadyExistsException, ItemNotFoundException {
    bean.setBilProdInvoiceId(bilProdInvoiceId);
    BilDaoFactory.getBilProdInvoiceTaxDao().create(bean, user, conn);
  }

  /** Writes the entered tax code, amounts and comment onto an existing shipping or handling tax of the given type code. */
  public static void updateLineItemTaxTc(long bilProdInvoiceTaxId, String typeCd, BilProdInvoiceTaxBean entered, Connection conn, User user) throws ChildRowExistsException, ItemNotFoundException {
    BilProdInvoiceTaxBean bean = getLineItemTransCostTax(new Long(bilProdInvoiceTaxId), conn);
    bean.setTypeCd(typeCd);
    bean.setBilTaxCodeId(entered.getBilTaxCodeId());
    bean.setTaxableAm(entered.getTaxableAm());
    bean.setTaxPercentAm(entered.getTaxPercentAm());
    bean.setTaxAm(entered.getTaxAm());
    bean.setCommentTx(entered.getCommentTx());
    try {
      BilDaoFactory.getBilProdInvoiceTaxDao().store(bean, user, conn);
    } catch (ItemAlreadyExistsException iaee) {
      throw new SupplyWebSystemError(1000, "Could not store invoice tax " + bilProdInvoiceTaxId);
    }
  }

  /** Deletes a tax on the transportation cost of an invoice. */
  public static void deleteTransTaxTc(Long bilProdInvoiceTaxId, Connection conn) throws ChildRowExistsException, ItemNotFoundException {
    BilDaoFactory.getBilProdInvoiceTaxDao().remove(bilProdInvoiceTaxId.longValue(), conn);
  }

  /** Deletes invoice level discounts and surcharges. */
  public static void deleteInvoiceDiscountSurcharge(long[] bilProdInvoiceAdjIds, Connection conn, User user) throws ChildRowExistsException, ItemNotFoundException {
    for (int i = 0; i < bilProdInvoiceAdjIds.length; i++) {
      BilDaoFactory.getBilProdInvoiceAdjDao().remove(bilProdInvoiceAdjIds[i], conn);
    }
  }

  /**
   * Stores the shipping and handling fees and the AETC of an invoice, and computes again the taxes
   * on the fees (updateProfileAmounts).
   */
  public static void saveTransCost(BilProdInvoiceBean bean, Long bilProdInvoiceId, Double shippingFee, String aetcTx, Double handlingFee, Connection conn, User user)
      throws ItemAlreadyExistsException {
    BilProdInvoiceBean invoice;
    try {
      invoice = bean != null ? bean : getBilProdInvoiceBean(bilProdInvoiceId, conn, user);
    } catch (ItemNotFoundException infe) {
      throw new SupplyWebSystemError(1000, "Invoice " + bilProdInvoiceId + " does not exist");
    }
    invoice.setShippingFeeAm(shippingFee);
    invoice.setHandlingFeeAm(handlingFee);
    invoice.setAetcTx(aetcTx);
    BilDaoFactory.getBilProdInvoiceDao().store(invoice, user, conn);
    updateProfileAmounts(new Long(invoice.getBilProdInvoiceId()), conn, user);
  }

  /**
   * Clears the shipping and handling fees and the AETC of an invoice, deletes the taxes on them
   * and recomputes the totals.
   */
  public static void deleteTransCost(Long bilProdInvoiceId, Connection conn, User user) throws ChildRowExistsException {
    for (Iterator iter = getTransCostTaxLineItemSafe(bilProdInvoiceId, conn).iterator(); iter.hasNext();) {
      BilDaoFactory.getBilProdInvoiceTaxDao().remove(((BilProdInvoiceTaxBean) iter.next()).getBilProdInvoiceTaxId(), conn);
    }
    try {
      saveTransCost(null, bilProdInvoiceId, null, null, null, conn, user);
    } catch (ItemAlreadyExistsException iaee) {
      throw new SupplyWebSystemError(1000, "Could not clear the transportation cost of invoice " + bilProdInvoiceId);
    }
    updateInvoice(bilProdInvoiceId, conn, user);
  }

  private static Collection getTransCostTaxLineItemSafe(Long bilProdInvoiceId, Connection conn) {
    Collection coll = new ArrayList(taxes(bilProdInvoiceId, ProdInvoiceTaxTypeEnum.SHIPPING_TAX, conn));
    coll.addAll(taxes(bilProdInvoiceId, ProdInvoiceTaxTypeEnum.HANDLING_TAX, conn));
    return coll;
  }

  /**
   * Adds a line item (key 0) or changes an existing one from the entered values with its flex
   * field values. An existing line keeps its part, engineering level, model year, PO and release
   * where none is entered (the line item page of a production invoice shows no fields for them).
   * What the invoice took from the profiles is computed again on the new line item total
   * (updateProfileAmounts).
   *
   * @return the key of the line item
   */
  public static Long saveUpdateLineItemHeader(ProdInvoiceLineItemTO to, Connection conn, User user) throws ItemAlreadyExistsException, ItemNotFoundException {
    boolean isNew = to.getBilProdInvoiceLiId() == null || to.getBilProdInvoiceLiId().longValue() == 0;
    BilProdInvoiceLiBean bean = isNew ? new BilProdInvoiceLiBean() : lineItem(to.getBilProdInvoiceLiId(), conn);
    bean.setBilProdInvoiceId(to.getInvoiceID());
    boolean partEntered = to.getPtBuyerPartMstrId() != null && to.getPtBuyerPartMstrId().longValue() > 0;
    if (isNew || partEntered) bean.setPtBuyerPartMstrId(partEntered ? to.getPtBuyerPartMstrId() : null);
    bean.setItemDescrTx(to.getItemDescrTx());
    if (isNew || to.getEngineeringLevel() != null) bean.setEngLvlTx(to.getEngineeringLevel());
    if (isNew || to.getModelYear() != null) bean.setModelYearTx(to.getModelYear());
    if (isNew || to.getPONumber() != null) bean.setPoNoTx(to.getPONumber());
    if (isNew || to.getPOLineNumber() != null) bean.setPoNoLineNoTx(to.getPOLineNumber());
    if (isNew || to.getReleaseNumber() != null) bean.setReleaseNoTx(to.getReleaseNumber());
    bean.setEzOrderMeasureTypeId(to.getEzOrderMeasureTypeId());
    bean.setItemQty(to.getLineItemQty());
    bean.setUnitPriceAm(to.getUnitPrice());
    if (to.getLineItemQty() != null && to.getUnitPrice() != null) {
      bean.setExtendedPriceAm(new Double(to.getLineItemQty().doubleValue() * to.getUnitPrice().doubleValue()));
    }
    bean.setTaxAm(to.getTotalTax());
    bean.setDiscountAm(to.getTotalDiscount());
    bean.setSurchargeAm(to.getTotalSurcharge());
    bean.setLineItemAm(to.getLineItemTotal());
    if (to.getFlexFields() != null && !to.getFlexFields().isEmpty()) bean.addFfValues(to.getFlexFields());
    long bilProdInvoiceLiId = isNew ? BilDaoFactory.getBilProdInvoiceLiDao().create(bean, user, conn) : bean.getBilProdInvoiceLiId();
    if (!isNew) BilDaoFactory.getBilProdInvoiceLiDao().store(bean, user, conn);
    updateProfileAmounts(bean.getBilProdInvoiceId(), conn, user);
    return new Long(bilProdInvoiceLiId);
  }

  /** Deletes invoice level taxes. */
  public static void deleteInvoiceTax(long[] bilProdInvoiceTaxIds, Connection conn, User user) throws ChildRowExistsException, ItemNotFoundException {
    for (int i = 0; i < bilProdInvoiceTaxIds.length; i++) {
      BilDaoFactory.getBilProdInvoiceTaxDao().remove(bilProdInvoiceTaxIds[i], conn);
    }
  }

  /** The filter of the invoice maintenance list with the names of the chosen values. */
  public ProdInvoiceFilter getProdInvoiceFilterTOObject(Long ezBuyerSupplierId, Long ezFacilityId, Long ezShipToId, Long ezShipFromId, String shipperId,
      String invoiceNumberTx, Long invoiceTypeCd, Long statusId, EzDate startDate, EzDate endDate, Connection conn, User user) {
    ProdInvoiceFilter f = new ProdInvoiceFilter();
    fillNames(f, ezFacilityId, ezShipToId, ezShipFromId, ezBuyerSupplierId, conn, user);
    f.setShipperID(shipperId);
    f.setProdInvoiceNoTx(invoiceNumberTx);
    f.setInvoiceDateFrom(startDate);
    f.setInvoiceDateTo(endDate);
    fillTypeAndStatus(f, invoiceTypeCd, statusId, user);
    return f;
  }

  /**
   * The invoice maintenance list (BilProdInvMntListViewBean) of one status tab: under
   * "invListColl" the page of loadCount rows from startIndex of the invoices in status tabId
   * (the first tab of the user when null) passing the filter, under "totalRecords" their number;
   * under "altInvColl" and "altRecordsCnt" every invoice passing the filter, of any status when
   * the search comes from the filter (fromFilter "Y"), else of the tab; under "tabId" the tab.
   *
   * @throws ItemNotFoundException when no invoice passes the filter at all
   */
  public HashMap getProdInvoiceMaintList(ProdInvoiceFilter f, Long tabId, Integer loadCount, int startIndex, String fromFilter, Connection conn, User user) throws ItemNotFoundException {
    boolean isBuyer = UserUtil.isBuyer(user);
    if (tabId == null || tabId.longValue() == -1) {
      tabId = new Long(isBuyer ? ProdInvoiceStatusEnum.PUBLISHED.getPk() : ProdInvoiceStatusEnum.NOT_PUBLISHED.getPk());
    }
    boolean acrossTabs = "Y".equalsIgnoreCase(fromFilter);
    HashMap result = new HashMap();
    result.put("tabId", tabId);

    BilProdInvMntListViewDao dao = BilDaoFactory.getBilProdInvMntListViewDao();
    dao.setOrderByInvoiceDt(LoadOrder.DESC);
    dao.setOrderByInvoiceNumberTx();
    Collection alt = dao.filterLoad(maintFilter(f, acrossTabs ? null : tabId, user), conn);
    result.put("altInvColl", alt);
    result.put("altRecordsCnt", new Integer(alt.size()));

    dao = BilDaoFactory.getBilProdInvMntListViewDao();
    dao.setOrderByInvoiceDt(LoadOrder.DESC);
    dao.setOrderByInvoiceNumberTx();
    if (loadCount != null) {
      dao.setLoadCount(loadCount.intValue());
      dao.setLoadStartIndex(startIndex < 1 ? 1 : startIndex);
    }
    try {
      result.put("invListColl", dao.filterLoad(maintFilter(f, tabId, user), conn));
      result.put("totalRecords", new Integer(dao.getLoadQueryCount()));
    } catch (ItemNotFoundException infe) {
      result.put("totalRecords", new Integer(0));
    }
    return result;
  }

  /**
   * The maintenance list filter: the chosen values of the filter, the status (when not null),
   * the invoices of the user's buyer or buyer supplier; a customer never sees invoices that were
   * not published to him, nor deleted ones.
   */
  private static BilProdInvMntListViewFilterBean maintFilter(ProdInvoiceFilter f, Long statusCd, User user) {
    BilProdInvMntListViewFilterBean filter = new BilProdInvMntListViewFilterBean();
    if (isSet(f.getBuyerSupplierID())) filter.setEzBuyerSupplierId(f.getBuyerSupplierID());
    if (isSet(f.getFacilityID())) filter.setEzFacilityId(f.getFacilityID());
    if (isSet(f.getShipToID())) filter.setEzShipToId(f.getShipToID());
    if (isSet(f.getShipFromID())) filter.setEzShipFromId(f.getShipFromID());
    if (f.getShipperID() != null && f.getShipperID().length() > 0) filter.setShipperNoTx(f.getShipperID());
    if (f.getProdInvoiceNoTx() != null && f.getProdInvoiceNoTx().length() > 0) filter.setInvoiceNumberTx(f.getProdInvoiceNoTx());
    if (isSet(f.getInvoiceTypeCd())) filter.setInvoiceTypeCd(String.valueOf(f.getInvoiceTypeCd()));
    if (f.getInvoiceDateFrom() != null && f.getInvoiceDateTo() != null) {
      filter.setOpInvoiceDt(FilterBeanOp.IS_BETWEEN);
      filter.addInvoiceDt(f.getInvoiceDateFrom());
      filter.addInvoiceDt(f.getInvoiceDateTo());
    }
    if (UserUtil.isBuyer(user)) {
      filter.setEzBuyerId(new Long(user.getEzBuyerBean().getEzBuyerId()));
    } else if (user.getEzBuyerSupplierBean() != null) {
      filter.setEzBuyerSupplierId(new Long(user.getEzBuyerSupplierBean().getEzBuyerSupplierId()));
    }
    if (statusCd != null && !(UserUtil.isBuyer(user) && statusCd.longValue() == ProdInvoiceStatusEnum.NOT_PUBLISHED.getPk())) {
      filter.setStatusCd(String.valueOf(statusCd));
    } else {
      filter.setOpStatusCd(FilterBeanOp.IS_NOT_IN);
      if (UserUtil.isBuyer(user)) filter.addStatusCd(String.valueOf(ProdInvoiceStatusEnum.NOT_PUBLISHED.getPk()));
      filter.addStatusCd(String.valueOf(ProdInvoiceStatusEnum.DELETED.getPk()));
    }
    return filter;
  }

  /** The filter of the invoice view list with the names of the chosen values. */
  public ProdInvoiceFilter getProdInvoiceViewFilterTOObject(Long ezFacilityId, Long ezBuyerSupplierId, Long ezShipToId, Long ezShipFromId, Long statusId,
      String shipperId, String invoiceNumberTx, EzDate startDate, EzDate endDate, Connection conn, User user) {
    ProdInvoiceFilter f = new ProdInvoiceFilter();
    fillNames(f, ezFacilityId, ezShipToId, ezShipFromId, ezBuyerSupplierId, conn, user);
    f.setShipperID(shipperId);
    f.setProdInvoiceNoTx(invoiceNumberTx);
    f.setInvoiceDateFrom(startDate);
    f.setInvoiceDateTo(endDate);
    fillTypeAndStatus(f, null, statusId, user);
    return f;
  }

  /** The invoices passing the view filter (ProdInvoiceListItemTO). */
  public Collection getProdInvoiceList(ProdInvoiceFilter f, Connection conn, User user) throws ItemNotFoundException {
    BilProdInvoiceFilterBean filter = new BilProdInvoiceFilterBean();
    if (isSet(f.getBuyerSupplierID())) filter.setEzBuyerSupplierId(f.getBuyerSupplierID());
    if (isSet(f.getFacilityID())) filter.setEzFacilityId(f.getFacilityID());
    if (isSet(f.getShipToID())) filter.setEzShipToId(f.getShipToID());
    if (isSet(f.getShipFromID())) filter.setEzShipFromId(f.getShipFromID());
    if (f.getShipperID() != null && f.getShipperID().length() > 0) filter.setShipperNoTx(f.getShipperID());
    if (f.getProdInvoiceNoTx() != null && f.getProdInvoiceNoTx().length() > 0) filter.setInvoiceNumberTx(f.getProdInvoiceNoTx());
    if (f.getStatusId() != -1) {
      filter.setStatusCd(String.valueOf(f.getStatusId()));
    } else if (UserUtil.isBuyer(user)) {
      // a customer never sees invoices that were not published to him
      filter.setOpStatusCd(FilterBeanOp.IS_NOT_IN);
      filter.addStatusCd(String.valueOf(ProdInvoiceStatusEnum.NOT_PUBLISHED.getPk()));
      filter.addStatusCd(String.valueOf(ProdInvoiceStatusEnum.DELETED.getPk()));
    }
    boolean isBuyer = UserUtil.isBuyer(user);
    if (!isBuyer && user.getEzBuyerSupplierBean() != null) {
      filter.setEzBuyerSupplierId(new Long(user.getEzBuyerSupplierBean().getEzBuyerSupplierId()));
    }
    if (f.getInvoiceDateFrom() != null && f.getInvoiceDateTo() != null) {
      filter.setOpInvoiceDt(FilterBeanOp.IS_BETWEEN);
      filter.addInvoiceDt(f.getInvoiceDateFrom());
      filter.addInvoiceDt(f.getInvoiceDateTo());
    }
    Collection list = new ArrayList();
    for (Iterator iter = BilDaoFactory.getBilProdInvoiceDao().filterLoad(filter, conn).iterator(); iter.hasNext();) {
      BilProdInvoiceBean b = (BilProdInvoiceBean) iter.next();
      if (isBuyer && !ofUserBuyer(b, conn, user)) continue;
      ProdInvoiceListItemTO to = new ProdInvoiceListItemTO();
      to.setInvoiceID(new Long(b.getBilProdInvoiceId()));
      to.setInvoiceNumberTx(b.getInvoiceNumberTx());
      to.setBuyerSupplierID(b.getEzBuyerSupplierId());
      to.setFacilityID(b.getEzFacilityId());
      to.setShipToID(b.getEzShipToId());
      to.setShipFromID(b.getEzShipFromId());
      ProdInvoiceFilter names = new ProdInvoiceFilter();
      fillNames(names, b.getEzFacilityId(), b.getEzShipToId(), null, b.getEzBuyerSupplierId(), conn, user);
      to.setBuyerSupplierNm(names.getBuyerSupplierNm());
      to.setFacilityNm(names.getFacilityNm());
      to.setShipToNm(names.getShipToNm());
      if (b.getEzShipFromId() != null) {
        try {
          to.setShipFromNm(EzDaoFactory.getEzShipFromDao(user).load(b.getEzShipFromId().longValue(), conn).getShipFromNm());
        } catch (ItemNotFoundException infe) {
          Debug.println(Debug.WARNING, "Unknown ship-from " + b.getEzShipFromId());
        }
      }
      to.setShipperNoTx(b.getShipperNoTx());
      to.setInvoiceDate(b.getInvoiceDt());
      to.setInvoiceAmt(b.getInvoiceAm());
      try {
        to.setInvoiceStatus(ProdInvoiceStatusEnum.getProdInvoiceStatus(Long.parseLong(b.getStatusCd())).getDesc(user.getLocale()));
      } catch (RuntimeException re) {
        to.setInvoiceStatus(b.getStatusCd());
      }
      list.add(to);
    }
    return list;
  }

  private static boolean ofUserBuyer(BilProdInvoiceBean b, Connection conn, User user) {
    if (b.getEzBuyerSupplierId() == null) return false;
    try {
      Long buyerId = EzDaoFactory.getEzBuyerSupplierDao(user).load(b.getEzBuyerSupplierId().longValue(), conn).getEzBuyerId();
      return buyerId != null && buyerId.longValue() == user.getEzBuyerBean().getEzBuyerId();
    } catch (ItemNotFoundException infe) {
      return false;
    }
  }

  /** Customer, supplier, tax ids and the remit-to, bill-to and inquiry addresses of an invoice. */
  public static ProdInvoiceBillingInformationTO getInvoiceBillingInfo(Long bilProdInvoiceId, Connection conn, User user) throws ItemNotFoundException {
    BilProdInvoiceBean bean = getBilProdInvoiceBean(bilProdInvoiceId, conn, user);
    ProdInvoiceBillingInformationTO to = new ProdInvoiceBillingInformationTO();
    to.setCustomerTaxIdTx(bean.getCustomerTaxIdTx());
    to.setSupplierTaxIdTx(bean.getSupplierTaxIdTx());
    if (bean.getEzBuyerSupplierId() != null) {
      EzBuyerSupplierBean bs = EzDaoFactory.getEzBuyerSupplierDao(user).load(bean.getEzBuyerSupplierId().longValue(), conn);
      to.setSupplierNm(bs.getBuyerSupplierNm());
      if (bs.getEzBuyerId() != null) to.setCustomerNm(EzDaoFactory.getEzBuyerDao().load(bs.getEzBuyerId().longValue(), conn).getBuyerNm());
    }
    String[] a = address(bean.getRemitToAddressId(), conn);
    to.setRemitToAddressLine1Tx(a[0]); to.setRemitToAddressLine2Tx(a[1]); to.setRemitToAddressLine3Tx(a[2]);
    to.setRemitToAddressCityTx(a[3]); to.setRemitToAddressStateTx(a[4]); to.setRemitToAddressCountryTx(a[5]); to.setRemitToAddressPostalCodeTx(a[6]);
    a = address(bean.getBillToAddressId(), conn);
    to.setBillToAddressLine1Tx(a[0]); to.setBillToAddressLine2Tx(a[1]); to.setBillToAddressLine3Tx(a[2]);
    to.setBillToAddressCityTx(a[3]); to.setBillToAddressStateTx(a[4]); to.setBillToAddressCountryTx(a[5]); to.setBillToAddressPostalCodeTx(a[6]);
    a = address(bean.getInquiryAddressId(), conn);
    to.setInquiryAddressLine1Tx(a[0]); to.setInquiryAddressLine2Tx(a[1]); to.setInquiryAddressLine3Tx(a[2]);
    to.setInquiryAddressCityTx(a[3]); to.setInquiryAddressStateTx(a[4]); to.setInquiryAddressCountryTx(a[5]); to.setInquiryAddressPostalCodeTx(a[6]);
    return to;
  }

  /** Line 1 to 3, city, state, country and postal code of an address; empty when there is none. */
  private static String[] address(Long ezAddressId, Connection conn) {
    String[] a = new String[7];
    if (ezAddressId == null) return a;
    try {
      EzAddressBean addr = EzDaoFactory.getEzAddressDao().load(ezAddressId.longValue(), conn);
      a[0] = addr.getLine1Tx();
      a[1] = addr.getLine2Tx();
      a[2] = addr.getLine3Tx();
      a[3] = addr.getCityTx();
      if (addr.getEzStateProvinceId() != null) a[4] = EzDaoFactory.getEzStateProvinceDao().load(addr.getEzStateProvinceId().longValue(), conn).getStateProvinceSn();
      if (addr.getEzCountryId() != null) a[5] = EzDaoFactory.getEzCountryDao().load(addr.getEzCountryId().longValue(), conn).getCountrySn();
      a[6] = addr.getPostalCodeTx();
    } catch (ItemNotFoundException infe) {
      Debug.println(Debug.WARNING, "Unknown address " + ezAddressId);
    }
    return a;
  }

  /**
   * The header of an invoice with its totals; its currency id is -1 while the invoice has none (no
   * supplier billing information for its ship-from), which the invoice page formats without a symbol.
   */
  public ProdInvoiceHeaderTO getInvoiceHeader(Long bilProdInvoiceId, Connection conn, User user) {
    BilProdInvoiceBean bean;
    try {
      bean = getBilProdInvoiceBean(bilProdInvoiceId, conn, user);
    } catch (ItemNotFoundException infe) {
      throw new SupplyWebSystemError(1000, "Invoice " + bilProdInvoiceId + " does not exist");
    }
    ProdInvoiceHeaderTO to = new ProdInvoiceHeaderTO();
    to.setInvoiceID(new Long(bean.getBilProdInvoiceId()));
    to.setInvoiceNumber(bean.getInvoiceNumberTx());
    if (bean.getInvoiceDt() != null) to.setInvoiceDate(bean.getInvoiceDt().getDate());
    if (bean.getShipperDt() != null) to.setShipperDate(bean.getShipperDt().getDate());
    to.setShipperNumber(bean.getShipperNoTx());
    to.setBillOfLading(bean.getBillOfLadingTx());
    to.setFreight(bean.getFreightCd());
    to.setTermsDiscountPercentAm(bean.getTermsDiscountPercentAm());
    to.setTermsDiscountDaysAm(bean.getTermsDiscountDaysAm());
    to.setTermsNetDaysAm(bean.getTermsNetDaysAm());
    to.setInCurrencyId(bean.getInCurrencyId() == null ? new Long(-1) : bean.getInCurrencyId());
    if (bean.getInCurrencyId() != null) {
      try {
        to.setCurrency(InDaoFactory.getInCurrencyDao().load(bean.getInCurrencyId().longValue(), conn).getCurrencySn());
      } catch (ItemNotFoundException infe) {
        Debug.println(Debug.WARNING, "Unknown currency " + bean.getInCurrencyId());
      }
    }
    to.setInvoiceStatusCd(bean.getStatusCd());
    to.setInvoiceTypeCd(bean.getInvoiceTypeCd());
    to.setEzFacilityId(bean.getEzFacilityId());
    to.setFlexFields(bean.getFlexFields());
    to.setTotalLineItemAmt(value(bean.getLineItemAm()));
    to.setTotalInvoiceTax(value(bean.getTaxAm()));
    to.setTotalInvoiceDiscount(value(bean.getDiscountAm()));
    to.setTotalInvoiceSurcharge(value(bean.getSurchargeAm()));
    to.setTransportationCost(value(bean.getShippingCostAm()) + value(bean.getHandlingCostAm()));
    to.setInvoiceTotal(value(bean.getInvoiceAm()));
    if (bean.getTermsDiscountPercentAm() != null || bean.getTermsNetDaysAm() != null) {
      to.setTermsOfSale(value(bean.getTermsDiscountPercentAm()) + "% " + (bean.getTermsDiscountDaysAm() == null ? 0 : bean.getTermsDiscountDaysAm().longValue())
          + " / " + (bean.getTermsNetDaysAm() == null ? 0 : bean.getTermsNetDaysAm().longValue()));
    }
    return to;
  }

  /** The shipping and handling fees of an invoice with their taxes. */
  public ProdInvoiceTransCostTO getTransCost(Long bilProdInvoiceId, Connection conn, User user) throws ItemNotFoundException {
    BilProdInvoiceBean bean = getBilProdInvoiceBean(bilProdInvoiceId, conn, user);
    ProdInvoiceTransCostTO to = new ProdInvoiceTransCostTO();
    to.setShippingFee(value(bean.getShippingFeeAm()));
    to.setHandlingFee(value(bean.getHandlingFeeAm()));
    to.setAETC(bean.getAetcTx());
    for (Iterator iter = taxes(bilProdInvoiceId, ProdInvoiceTaxTypeEnum.SHIPPING_TAX, conn).iterator(); iter.hasNext();) {
      to.getShippingTaxTOs().add(toTaxTO((BilProdInvoiceTaxBean) iter.next(), conn));
    }
    for (Iterator iter = taxes(bilProdInvoiceId, ProdInvoiceTaxTypeEnum.HANDLING_TAX, conn).iterator(); iter.hasNext();) {
      to.getHandlingTaxTOs().add(toTaxTO((BilProdInvoiceTaxBean) iter.next(), conn));
    }
    return to;
  }

  /** The line items of an invoice (ProdInvoiceLineItemTO). */
  public Collection getLineItemCollection(Long bilProdInvoiceId, Connection conn, User user) throws ItemNotFoundException {
    Collection coll = new ArrayList();
    for (Iterator iter = lineItems(bilProdInvoiceId, conn).iterator(); iter.hasNext();) {
      coll.add(toLineItemTO((BilProdInvoiceLiBean) iter.next(), conn));
    }
    return coll;
  }

  private static ProdInvoiceLineItemTO toLineItemTO(BilProdInvoiceLiBean li, Connection conn) {
    ProdInvoiceLineItemTO to = new ProdInvoiceLineItemTO();
    to.setBilProdInvoiceLiId(new Long(li.getBilProdInvoiceLiId()));
    to.setInvoiceID(li.getBilProdInvoiceId());
    to.setPtBuyerPartMstrId(li.getPtBuyerPartMstrId());
    to.setItemDescrTx(li.getItemDescrTx());
    to.setEngineeringLevel(li.getEngLvlTx());
    to.setModelYear(li.getModelYearTx());
    to.setPONumber(li.getPoNoTx());
    to.setPOLineNumber(li.getPoNoLineNoTx());
    to.setReleaseNumber(li.getReleaseNoTx());
    to.setEzOrderMeasureTypeId(li.getEzOrderMeasureTypeId());
    to.setLineItemQty(li.getItemQty());
    to.setQuantity(li.getItemQty());
    to.setUnitPrice(li.getUnitPriceAm());
    to.setExtendedPriceAm(li.getExtendedPriceAm());
    to.setLineItemTotal(li.getLineItemAm());
    to.setTotalTax(li.getTaxAm());
    to.setTotalDiscount(li.getDiscountAm());
    to.setTotalSurcharge(li.getSurchargeAm());
    to.setNotes(li.getCommentTx());
    to.setFlexFields(li.getFlexFields());
    if (li.getPtBuyerPartMstrId() != null) {
      try {
        to.setCustomerPart(PtDaoFactory.getPtBuyerPartMstrDao().load(li.getPtBuyerPartMstrId().longValue(), conn).getBuyerPartNoTx());
      } catch (ItemNotFoundException infe) {
        Debug.println(Debug.WARNING, "Unknown part on invoice line " + li.getBilProdInvoiceLiId());
      }
    }
    if (li.getEzOrderMeasureTypeId() != null) {
      try {
        to.setUnitOfMeasure(EzDaoFactory.getEzOrderMeasureTypeDao().load(li.getEzOrderMeasureTypeId().longValue(), conn).getOrderMeasureTypeCd());
      } catch (ItemNotFoundException infe) {
        Debug.println(Debug.WARNING, "Unknown unit of measure " + li.getEzOrderMeasureTypeId());
      }
    }
    return to;
  }

  /** The invoice level taxes of an invoice (ProdInvoiceTaxTO). */
  public static Collection getProdInvoiceTaxTOCollection(Long bilProdInvoiceId, Connection conn, User user) throws ItemNotFoundException {
    Collection coll = new ArrayList();
    for (Iterator iter = taxes(bilProdInvoiceId, ProdInvoiceTaxTypeEnum.INVOICE_TAX, conn).iterator(); iter.hasNext();) {
      coll.add(toTaxTO((BilProdInvoiceTaxBean) iter.next(), conn));
    }
    return coll;
  }

  /** The invoice level discounts (ProdInvoiceAdjTO), based on the line item total of the header. */
  public static Collection getProdInvoiceDiscountTOCollection(ProdInvoiceHeaderTO header, Connection conn, User user) throws ItemNotFoundException {
    return adjTOs(header.getInvoiceID(), ProdInvoiceAdjTypeEnum.DISCOUNT, header.getTotalLineItemAmt(), conn);
  }

  private static Collection adjTOs(Long bilProdInvoiceId, ProdInvoiceAdjTypeEnum type, double baseAmt, Connection conn) {
    Collection coll = new ArrayList();
    for (Iterator iter = adjustments(bilProdInvoiceId, type, conn).iterator(); iter.hasNext();) {
      BilProdInvoiceAdjBean adj = (BilProdInvoiceAdjBean) iter.next();
      ProdInvoiceAdjTO to = new ProdInvoiceAdjTO();
      to.setInvoiceAdjID(new Long(adj.getBilProdInvoiceAdjId()));
      to.setAdjType(adj.getTypeCd());
      to.setAmountTypeCd(adj.getAmountTypeCd() == null ? "" : adj.getAmountTypeCd());
      to.setBaseAmt(baseAmt);
      to.setPercent(value(adj.getPercentAm()));
      to.setAdjAmt(value(adj.getAdjAm()));
      to.setNotes(adj.getCommentTx());
      coll.add(to);
    }
    return coll;
  }

  /** The invoice level surcharges (ProdInvoiceAdjTO). */
  public static Collection getProdInvoiceSurchargeTOCollection(Long bilProdInvoiceId, Connection conn, User user) throws ItemNotFoundException {
    double base = value(getBilProdInvoiceBean(bilProdInvoiceId, conn, user).getLineItemAm());
    return adjTOs(bilProdInvoiceId, ProdInvoiceAdjTypeEnum.SURCHARGE, base, conn);
  }

  /** @throws ItemNotFoundException when the invoice does not exist */
  public static String getCustomerNotes(Long bilProdInvoiceId, Connection conn) throws ItemNotFoundException {
    return BilDaoFactory.getBilProdInvoiceDao().load(bilProdInvoiceId.longValue(), conn).getCustomerCommentTx();
  }

  /** @throws ItemNotFoundException when the invoice does not exist */
  public static String getSupplierNote(Long bilProdInvoiceId, Connection conn) throws ItemNotFoundException {
    return BilDaoFactory.getBilProdInvoiceDao().load(bilProdInvoiceId.longValue(), conn).getSupplierCommentTx();
  }

  /**
   * The history of an invoice, oldest first (BilProdInvoiceHistoryBean).
   *
   * @throws ItemNotFoundException when the invoice has no history
   */
  public Collection getInvoiceHistory(Long bilProdInvoiceId, Connection conn) throws ItemNotFoundException {
    BilProdInvoiceHistoryFilterBean filter = new BilProdInvoiceHistoryFilterBean();
    filter.setBilProdInvoiceId(bilProdInvoiceId);
    return BilDaoFactory.getBilProdInvoiceHistoryDao().filterLoad(filter, conn);
  }

  /**
   * Every part of the user's buyer supplier (BilProdInvoiceLineItemBuyerSupplierAllPartsViewBean).
   *
   * @throws ItemNotFoundException when there are none
   */
  public static Collection getBuyerSupplierAllPartsCollection(Connection conn, User user) throws ItemNotFoundException {
    BilProdInvoiceLineItemBuyerSupplierAllPartsViewFilterBean filter = new BilProdInvoiceLineItemBuyerSupplierAllPartsViewFilterBean();
    if (user.getEzBuyerSupplierBean() != null) filter.setEzBuyerSupplierId(new Long(user.getEzBuyerSupplierBean().getEzBuyerSupplierId()));
    BilProdInvoiceLineItemBuyerSupplierAllPartsViewDao dao = BilDaoFactory.getBilProdInvoiceLineItemBuyerSupplierAllPartsViewDao();
    dao.setOrderByBuyerPartNoTx();
    return dao.filterLoad(filter, conn);
  }

  /** @throws ItemNotFoundException when the line item does not exist */
  public ProdInvoiceLineItemTO getProdInvoiceLineItemTO(Long bilProdInvoiceLiId, Connection conn, User user) throws ItemNotFoundException {
    BilProdInvoiceLiFilterBean filter = new BilProdInvoiceLiFilterBean();
    filter.setOpBilProdInvoiceLiId(FilterBeanOp.IS_IN);
    filter.addBilProdInvoiceLiId(bilProdInvoiceLiId.longValue());
    return toLineItemTO((BilProdInvoiceLiBean) ArrayUtil.getFirstElement(BilDaoFactory.getBilProdInvoiceLiDao().filterLoad(filter, conn)), conn);
  }

  /** The taxes of a line item (BilProdInvoiceLiTaxBean). */
  public Collection getLineItemTaxCollection(Long bilProdInvoiceLiId, Connection conn, User user) throws ItemNotFoundException {
    BilProdInvoiceLiTaxFilterBean filter = new BilProdInvoiceLiTaxFilterBean();
    filter.setBilProdInvoiceLiId(bilProdInvoiceLiId);
    try {
      return BilDaoFactory.getBilProdInvoiceLiTaxDao().filterLoad(filter, conn);
    } catch (ItemNotFoundException infe) {
      return new ArrayList();
    }
  }

  private static Collection lineItemAdjustments(Long bilProdInvoiceLiId, ProdInvoiceAdjTypeEnum type, Connection conn) {
    BilProdInvoiceLiAdjFilterBean filter = new BilProdInvoiceLiAdjFilterBean();
    filter.setBilProdInvoiceLiId(bilProdInvoiceLiId);
    filter.setTypeCd(String.valueOf(type.getId()));
    try {
      return BilDaoFactory.getBilProdInvoiceLiAdjDao().filterLoad(filter, conn);
    } catch (ItemNotFoundException infe) {
      return new ArrayList();
    }
  }

  /** The discounts of a line item (BilProdInvoiceLiAdjBean). */
  public Collection getLineItemDiscountCollection(ProdInvoiceLineItemTO lineItem, Connection conn, User user) throws ItemNotFoundException {
    return lineItemAdjustments(lineItem.getBilProdInvoiceLiId(), ProdInvoiceAdjTypeEnum.DISCOUNT, conn);
  }

  /** The surcharges of a line item (BilProdInvoiceLiAdjBean). */
  public Collection getLineItemSurchargeCollection(Long bilProdInvoiceLiId, Connection conn, User user) throws ItemNotFoundException {
    return lineItemAdjustments(bilProdInvoiceLiId, ProdInvoiceAdjTypeEnum.SURCHARGE, conn);
  }

  /**
   * The parts of the shipper an invoice was created from (BilProdInvoiceLineItemBuyerSupplierPartsViewBean).
   *
   * @throws ItemNotFoundException when there are none
   */
  public static Collection getBuyerSupplierPartsCollection(Long bilProdInvoiceId, Connection conn, User user) throws ItemNotFoundException {
    BilProdInvoiceLineItemBuyerSupplierPartsViewFilterBean filter = new BilProdInvoiceLineItemBuyerSupplierPartsViewFilterBean();
    filter.setBilProdInvoiceId(bilProdInvoiceId);
    BilProdInvoiceLineItemBuyerSupplierPartsViewDao dao = BilDaoFactory.getBilProdInvoiceLineItemBuyerSupplierPartsViewDao();
    dao.setOrderByBuyerPartNoTx();
    return dao.filterLoad(filter, conn);
  }

  /** Every unit of measure. */
  public static Collection getUOMCollection(Connection conn, User user) throws ItemNotFoundException {
    return EzDaoFactory.getEzOrderMeasureTypeDao().load(conn);
  }

  /** The active tax codes of the user's buyer (BilTaxCodeBean). */
  public static Collection getBilTaxCodes(HashMap inputParams, Connection conn, User user) {
    BilTaxCodeFilterBean filter = new BilTaxCodeFilterBean();
    long buyerId = user.getEzBuyerBean() != null ? user.getEzBuyerBean().getEzBuyerId()
        : (user.getEzBuyerSupplierBean() != null && user.getEzBuyerSupplierBean().getEzBuyerId() != null ? user.getEzBuyerSupplierBean().getEzBuyerId().longValue() : -1);
    filter.setEzBuyerId(new Long(buyerId));
    filter.setActiveYn(Boolean.TRUE);
    try {
      return BilDaoFactory.getBilTaxCodeDao().filterLoad(filter, conn);
    } catch (ItemNotFoundException infe) {
      return new ArrayList();
    }
  }

  /**
   * The sum of the extended prices of the line items of an invoice.
   *
   * @throws ItemNotFoundException when the invoice has no line items
   */
  public static BilProdInvoiceTotalExtendedPriceViewBean getBilProdInvoiceTotalExtendedPriceViewBean(Long bilProdInvoiceId, Connection conn) throws ItemNotFoundException {
    BilProdInvoiceTotalExtendedPriceViewFilterBean filter = new BilProdInvoiceTotalExtendedPriceViewFilterBean();
    filter.setBilProdInvoiceId(bilProdInvoiceId);
    return (BilProdInvoiceTotalExtendedPriceViewBean) ArrayUtil.getFirstElement(BilDaoFactory.getBilProdInvoiceTotalExtendedPriceViewDao().filterLoad(filter, conn));
  }

  /**
   * The total of the invoice level taxes of an invoice.
   *
   * @throws ItemNotFoundException when the invoice has no invoice level tax
   */
  public static BilProdInvoiceTotalTaxViewBean getBilProdInvoiceTotalTaxViewBean(Long bilProdInvoiceId, Connection conn) throws ItemNotFoundException {
    BilProdInvoiceTotalTaxViewFilterBean filter = new BilProdInvoiceTotalTaxViewFilterBean();
    filter.setBilProdInvoiceId(bilProdInvoiceId);
    filter.setTypeCd(String.valueOf(ProdInvoiceTaxTypeEnum.INVOICE_TAX.getId()));
    return (BilProdInvoiceTotalTaxViewBean) ArrayUtil.getFirstElement(BilDaoFactory.getBilProdInvoiceTotalTaxViewDao().filterLoad(filter, conn));
  }

  /** @throws ItemNotFoundException when the line item tax does not exist */
  public static BilProdInvoiceLiTaxBean getLineItemTax(Long bilProdInvoiceLiTaxId, Connection conn) throws ItemNotFoundException {
    BilProdInvoiceLiTaxFilterBean filter = new BilProdInvoiceLiTaxFilterBean();
    filter.setOpBilProdInvoiceLiTaxId(FilterBeanOp.IS_IN);
    filter.addBilProdInvoiceLiTaxId(bilProdInvoiceLiTaxId.longValue());
    return (BilProdInvoiceLiTaxBean) ArrayUtil.getFirstElement(BilDaoFactory.getBilProdInvoiceLiTaxDao().filterLoad(filter, conn));
  }

  /** @throws ItemNotFoundException when the line item discount or surcharge does not exist */
  public static BilProdInvoiceLiAdjBean getLineItemDiscount(Long bilProdInvoiceLiAdjId, Connection conn) throws ItemNotFoundException {
    BilProdInvoiceLiAdjFilterBean filter = new BilProdInvoiceLiAdjFilterBean();
    filter.setOpBilProdInvoiceLiAdjId(FilterBeanOp.IS_IN);
    filter.addBilProdInvoiceLiAdjId(bilProdInvoiceLiAdjId.longValue());
    return (BilProdInvoiceLiAdjBean) ArrayUtil.getFirstElement(BilDaoFactory.getBilProdInvoiceLiAdjDao().filterLoad(filter, conn));
  }

  /**
   * The taxes on the shipping and handling cost of an invoice, as the transportation cost page's
   * presenter reads them (BilProdInvoiceTransCostTaxViewBean).
   */
  public static Collection getTransCostTaxLineItem(Long bilProdInvoiceId, Connection conn, User user) throws ItemNotFoundException {
    Collection coll = new ArrayList();
    for (Iterator iter = getTransCostTaxLineItemSafe(bilProdInvoiceId, conn).iterator(); iter.hasNext();) {
      BilProdInvoiceTaxBean tax = (BilProdInvoiceTaxBean) iter.next();
      ProdInvoiceTaxTO to = toTaxTO(tax, conn);
      coll.add(new BilProdInvoiceTransCostTaxViewBean(bilProdInvoiceId, new Long(tax.getBilProdInvoiceTaxId()), tax.getBilTaxCodeId(), tax.getTypeCd(),
          to.getTaxCodeIDTx(), tax.getTaxableAm(), tax.getTaxPercentAm(), tax.getTaxAm(), tax.getCommentTx()));
    }
    return coll;
  }

  /** @throws ItemNotFoundException when the tax does not exist */
  public static BilProdInvoiceTaxBean getLineItemTransCostTax(Long bilProdInvoiceTaxId, Connection conn) throws ItemNotFoundException {
    BilProdInvoiceTaxFilterBean filter = new BilProdInvoiceTaxFilterBean();
    filter.setOpBilProdInvoiceTaxId(FilterBeanOp.IS_IN);
    filter.addBilProdInvoiceTaxId(bilProdInvoiceTaxId.longValue());
    return (BilProdInvoiceTaxBean) ArrayUtil.getFirstElement(BilDaoFactory.getBilProdInvoiceTaxDao().filterLoad(filter, conn));
  }
}
