/*
 * Builds a DOM document that describes one production invoice for display. Under a "ProdInvoice"
 * root it holds user, buyer and message blocks, followed by filter criteria, billing, invoice
 * header, monetary summary, line items, taxes, discounts, surcharges, transport costs, notes,
 * history and flex fields. The constructor only stores the transfer objects, flags and notes it is
 * given, plus the user's number locale and the header's currency id. build() then calls one
 * private section builder per block in a fixed order, so the order of child elements follows the
 * order of those calls. Every money value passes through the static formatCurrencyWithoutSymbol,
 * which uses the header's currency id when it is positive and the number locale alone otherwise.
 */
package com.zalvoto.supplyWeb.xmlBuilder;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.bil.BilProdInvoiceHistoryBean;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.EzDateFormatter;
import com.zalvoto.supplyWeb.util.Message;
import com.zalvoto.supplyWeb.util.NumberLocale;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.util.SwNumberFormatter;
import com.zalvoto.supplyWeb.util.TcdHolder;
import com.branerix.supplyWeb.flexfield.FlexFieldRelatedElementEnum;
import com.branerix.supplyWeb.flexfield.facade.DisplayFacade;
import com.branerix.supplyWeb.prodInvoice.swEnum.InvoiceTypeEnum;
import com.branerix.supplyWeb.prodInvoice.swEnum.ProdInvoiceStatusEnum;
import com.branerix.supplyWeb.prodInvoice.to.CustPartDiscTO;
import com.branerix.supplyWeb.prodInvoice.to.ProdInvoiceAdjTO;
import com.branerix.supplyWeb.prodInvoice.to.ProdInvoiceBillingInformationTO;
import com.branerix.supplyWeb.prodInvoice.to.ProdInvoiceFilter;
import com.branerix.supplyWeb.prodInvoice.to.ProdInvoiceHeaderTO;
import com.branerix.supplyWeb.prodInvoice.to.ProdInvoiceLineItemTO;
import com.branerix.supplyWeb.prodInvoice.to.ProdInvoiceTaxTO;
import com.branerix.supplyWeb.prodInvoice.to.ProdInvoiceTransCostTO;
import com.branerix.supplyWeb.prodInvoice.to.SearchTO;

import java.sql.Connection;
import java.text.ParseException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import org.w3c.dom.Element;

/**
 * Relies on the inherited doc, user, conn and inputParams fields, and on the inherited append,
 * appendQty, appendFlexFields, addUserInfo, addBuyerInfo and addMessages helpers.
 */
public class ProdInvoiceCreateBuilder
  extends AbstractXmlBuilder
{
  /**
   * Taken from the user in the constructor and passed, together with inCurrencyId, to every
   * currency formatting call in the class.
   */
  private NumberLocale numberLocale;
  /**
   * Currency id read from the header at construction; a value of zero or below makes
   * formatCurrencyWithoutSymbol fall back to locale-only formatting.
   */
  private long inCurrencyId;
  private ProdInvoiceFilter prodInvoiceFilter;
  private com.branerix.supplyWeb.prodInvoice.to.ProdInvoiceHeaderTO prodInvoiceHeaderTO;
  private Collection prodInvoiceLineItemTOCollection;
  /**
   * Stays null until validateInputParams reads the "messages" entry of the input map; build logs
   * its entries only when it is non-null and non-empty.
   */
  private Collection messages = null;
  
  ProdInvoiceBillingInformationTO prodInvoiceBillingInformationTO;
  
  ProdInvoiceTransCostTO prodInvoiceTransCostTO;
  
  /**
   * Starts as an empty string and is overwritten in the constructor with the "invoiceDtStr" entry
   * of the input map.
   */
  String invoiceDtStr = "";
  private String modeFlag;
  private String userTypeFlag;
  private String viewEditFlag;
  private String screenFlag;
  private CustPartDiscTO custPartDiscTO;
  private SearchTO searchTO;
  private Collection prodInvoiceTaxTOCollection;
  /**
   * Caller-supplied invoice type code; it is written as a flag, and it is also checked alongside
   * the header's own type when choosing which flex field definitions apply.
   */
  private Long invoiceTypeCd;
  Collection prodInvoiceDiscountTOCollection;
  Collection prodInvoiceSurchargeTOCollection;
  private Collection invoiceHistoryCollection;
  private String customerNote;
  private String supplierNote;

  /**
   * Dereferences user and prodInvoiceHeaderTO directly, so neither may be null; the other
   * arguments are stored as given, and each section builder decides how it treats a null.
   */
  public ProdInvoiceCreateBuilder(ProdInvoiceFilter prodInvoiceFilter, ProdInvoiceHeaderTO prodInvoiceHeaderTO, ProdInvoiceTransCostTO prodInvoiceTransCostTO, ProdInvoiceBillingInformationTO prodInvoiceBillingInformationTO, Collection prodInvoiceLineItemTOCollection, Collection prodInvoiceTaxTOCollection, Collection prodInvoiceDiscountTOCollection, Collection prodInvoiceSurchargeTOCollection, Collection invoiceHistoryCollection, CustPartDiscTO custPartDiscTO, SearchTO searchTO, String modeFlag, String userTypeFlag, String viewEditFlag, String screenFlag, String customerNote, String supplierNote, Long invoiceTypeCd, HashMap inputParams, Connection conn, User user) throws ParseException
  {
    // Hands the input map, connection and user to the parent, which this class later reads back as
    // inputParams, conn and user.
    super(inputParams, conn, user);
    this.numberLocale = user.getNumberLocale();
    this.prodInvoiceFilter = prodInvoiceFilter;
    this.prodInvoiceHeaderTO = prodInvoiceHeaderTO;
    this.inCurrencyId = prodInvoiceHeaderTO.getInCurrencyId();
    this.prodInvoiceLineItemTOCollection = prodInvoiceLineItemTOCollection;
    this.prodInvoiceTransCostTO = prodInvoiceTransCostTO;
    // Looked up by key in the input map rather than taken from the header transfer object.
    this.invoiceDtStr = ArrayUtil.getString("invoiceDtStr", inputParams);
    this.modeFlag = modeFlag;
    this.userTypeFlag = userTypeFlag;
    this.viewEditFlag = viewEditFlag;
    this.screenFlag = screenFlag;
    this.prodInvoiceTaxTOCollection = prodInvoiceTaxTOCollection;
    this.prodInvoiceDiscountTOCollection = prodInvoiceDiscountTOCollection;
    this.prodInvoiceSurchargeTOCollection = prodInvoiceSurchargeTOCollection;
    this.invoiceHistoryCollection = invoiceHistoryCollection;
    this.custPartDiscTO = custPartDiscTO;
    this.searchTO = searchTO;
    this.customerNote = customerNote;
    this.supplierNote = supplierNote;
    this.invoiceTypeCd = invoiceTypeCd;
    // Logs the tax collection at INFO level, using the collection's own toString for the text.
    Debug.println(Debug.INFO, new StringBuffer().append("this.prodInvoiceTaxTOCollection = ").append(this.prodInvoiceTaxTOCollection).toString());
    this.prodInvoiceBillingInformationTO = prodInvoiceBillingInformationTO;
  }

  /**
   * Appends the root to the inherited document and then fills it section by section; a
   * ParseException from validation is logged, so only SupplyWebMessageException leaves this
   * method.
   */
  public void build()
    throws SupplyWebMessageException
  {
    // The cast back to Element is needed because appendChild returns a Node.
    Element root = (Element)this.doc.appendChild(this.doc.createElement("ProdInvoice"));
    addUserInfo(append(root, "user"));
    addBuyerInfo(append(root, "buyer"));
    addMessages(append(root, "messages"), this.messages);
    Message msg = null;
    // Each message is logged in the user's locale; a null or empty collection skips the loop
    // entirely.
    if ((this.messages != null) && (this.messages.size() > 0))
    {
      Iterator messageListItr = this.messages.iterator();
      while (messageListItr.hasNext())
      {
        msg = (Message)messageListItr.next();
        Debug.println(Debug.INFO, new StringBuffer().append("messages->").append(msg.getMessage(this.user.getLocale())).toString());
      }
    }
    // A ParseException raised during validation is logged at ERROR level and swallowed, so every
    // section below is still built.
    try
    {
      validateInputParams();
    }
    catch (ParseException pe)
    {
      Debug.println(Debug.ERROR, "Not a proper Number ");
    }
    // Sections are appended in this order, and the child elements of the root appear in the same
    // order.
    buildHeader(root);
    buildBillingInfo(root);
    buildInvoiceInfo(root);
    buildInvoiceMonetarySummary(root);
    buildLineItemInfo(root);
    buildInvoiceTax(root);
    buildInvoiceDiscount(root);
    buildInvoiceSurcharge(root);
    buildTransportCost(root);
    buildNote(root);
    buildInvoiceHistory(root);
    buildHeaderFlexFields(root);
  }

  /**
   * Decides which flex field definitions apply, then appends either the header's own values or,
   * when the header has none, the definitions loaded for its facility.
   */
  private void buildHeaderFlexFields(Element root)
  {
    Element parent = append(root, "FlexFields");
    ProdInvoiceHeaderTO prodInvoiceHeaderTO = this.prodInvoiceHeaderTO;
    Long ezFacilityId = prodInvoiceHeaderTO.getEzFacilityId();
    String relatedElementTx;
    // Miscellaneous invoices use their own flex field definitions
    if (((prodInvoiceHeaderTO != null) && (new Long(prodInvoiceHeaderTO.getInvoiceTypeCd()).longValue() == InvoiceTypeEnum.MiscellaneousInvoice.getId())) || ((this.invoiceTypeCd != null) && (this.invoiceTypeCd.longValue() == InvoiceTypeEnum.MiscellaneousInvoice.getId())))
      relatedElementTx = FlexFieldRelatedElementEnum.MISCELLANEOUS_INVOICE.getCodeTx();
    else
      relatedElementTx = FlexFieldRelatedElementEnum.PRODUCTION_INVOICE_HEADER.getCodeTx();
    // Stays null when the facade reports no flex fields for the facility, and that null is what
    // appendFlexFields then receives.
    Collection ffValColl = null;
    // Values already attached to the header win; the facade is consulted only when the header
    // carries none.
    if (prodInvoiceHeaderTO.getFlexFields() == null)
    {
      DisplayFacade displayFacade = new DisplayFacade();
      try
      {
        // Couples the definitions for this facility and the chosen related element, using the
        // current user and the open connection.
        ffValColl = displayFacade.coupleFlexFieldDefinition(ezFacilityId, relatedElementTx, this.user, this.conn);
      }
      catch (ItemNotFoundException infe)
      {
        // ItemNotFoundException is treated as "no flex fields": it is logged at INFO level and not
        // rethrown.
        Debug.println(Debug.INFO, new StringBuffer().append("No flex Fields Associated with ").append(ezFacilityId).append(" for PRODUCTION_INVOICE_HEADER document").toString());
      }
    }
    else
    {
      ffValColl = prodInvoiceHeaderTO.getFlexFields();
    }
    appendFlexFields(parent, ffValColl);
  }

  /**
   * Writes the screen flags and the criteria context: part-history search values, customer-part
   * totals, and the facility, ship-to and ship-from addresses from the filter; each block is
   * written only when its source object is non-null.
   */
  private void buildHeader(Element root)
    throws SupplyWebMessageException
  {
    Element parent = append(root, "FilterCriteria");
    Element flagNode = append(parent, "flags");
    append(flagNode, "modeFlag", this.modeFlag);
    append(flagNode, "userTypeFlag", this.userTypeFlag);
    append(flagNode, "viewEditFlag", this.viewEditFlag);
    append(flagNode, "screenFlag", this.screenFlag);
    append(flagNode, "invoiceTypeCd", this.invoiceTypeCd);
    // The role id comes from the user's contact bean; viewOnly is Y only for role ids 3 and 4, and
    // N for a null role or any other id, so role 5, for example, gives N.
    Long userRole = this.user.getEzUserContactBean().getSeRoleId();
    if ((userRole == null) || ((userRole.longValue() != 3L) && (userRole.longValue() != 4L)))
      append(flagNode, "viewOnly", "N");
    else
      append(flagNode, "viewOnly", "Y");
    // partHistInfo is appended even when both searchTO and custPartDiscTO are null, in which case
    // it stays empty.
    Element partHistInfo = append(parent, "partHistInfo");
    if (this.searchTO != null)
    {
      // Each id is written twice through String.valueOf: once as the element text and once as its
      // id attribute.
      append(partHistInfo, "supplier", String.valueOf(this.searchTO.getEzBuyerSupplierId())).setAttribute("id", String.valueOf(this.searchTO.getEzBuyerSupplierId()));
      append(partHistInfo, "facility", String.valueOf(this.searchTO.getEzFacilityId())).setAttribute("id", String.valueOf(this.searchTO.getEzFacilityId()));
      append(partHistInfo, "shipTo", String.valueOf(this.searchTO.getEzShipToId())).setAttribute("id", String.valueOf(this.searchTO.getEzShipToId()));
      append(partHistInfo, "shipFrom", String.valueOf(this.searchTO.getEzShipFromId())).setAttribute("id", String.valueOf(this.searchTO.getEzShipFromId()));
      append(partHistInfo, "part", String.valueOf(this.searchTO.getPtPartMstrId())).setAttribute("id", String.valueOf(this.searchTO.getPtPartMstrId()));
      append(partHistInfo, "invoiceNo", this.searchTO.getInvoiceNoTx());
      append(partHistInfo, "shipper", this.searchTO.getShipperIdTx());
      append(partHistInfo, "poNo", this.searchTO.getPurchaseorderNo());
      append(partHistInfo, "dateFrom", this.searchTO.getStartDate());
      append(partHistInfo, "dateTo", this.searchTO.getEndDate());
    }
    if (this.custPartDiscTO != null)
    {
      append(partHistInfo, "customerPartTx", this.custPartDiscTO.getCustomerPartTx());
      append(partHistInfo, "partDescTx", this.custPartDiscTO.getPartDescTx());
      append(partHistInfo, "unitOfMeasure", this.custPartDiscTO.getUnitOfMeasure());
      appendQty(partHistInfo, "totalBilledQuantity", this.custPartDiscTO.getTotalBilledQuantity());
      // Customer-part totals use the same currency formatting as invoice amounts, so they follow
      // the header's currency id.
      append(partHistInfo, "totalInvoiceAmount", formatCurrencyWithoutSymbol(new Double(this.custPartDiscTO.getTotalInvoiceAmount()), this.inCurrencyId, this.numberLocale));
      append(partHistInfo, "totalPaidAmount", formatCurrencyWithoutSymbol(new Double(this.custPartDiscTO.getTotalPaidAmount()), this.inCurrencyId, this.numberLocale));
      append(partHistInfo, "lastInvoiceDate", this.custPartDiscTO.getLastInvoiceDate());
    }
    if (this.prodInvoiceFilter != null)
    {
      // This invoiceTypeCd comes from the filter and is separate from the invoiceTypeCd flag
      // written above from the caller's value.
      append(parent, "invoiceTypeCd", String.valueOf(this.prodInvoiceFilter.getInvoiceTypeCd()));
      Element childFac = append(parent, "facility");
      append(childFac, "facilityID", String.valueOf(this.prodInvoiceFilter.getFacilityID()));
      append(childFac, "facilityName", this.prodInvoiceFilter.getFacilityNm());
      append(childFac, "facilityLine1Tx", this.prodInvoiceFilter.getFacLine1Tx());
      if (this.prodInvoiceFilter.getFacLine2Tx() != null)
        append(childFac, "facilityLine2Tx", this.prodInvoiceFilter.getFacLine2Tx());
      if (this.prodInvoiceFilter.getFacLine3Tx() != null)
        append(childFac, "facilityLine3Tx", this.prodInvoiceFilter.getFacLine3Tx());
      append(childFac, "facilityCityTx", this.prodInvoiceFilter.getFacCityTx());
      append(childFac, "facilityStateTx", this.prodInvoiceFilter.getFacStateTx());
      append(childFac, "facilityCountryTx", this.prodInvoiceFilter.getFacCountryTx());
      append(childFac, "facilityPostalCodeTx", this.prodInvoiceFilter.getFacPostalCodeTx());
      Element childShipTo = append(parent, "shipTo");
      append(childShipTo, "shipToID", String.valueOf(this.prodInvoiceFilter.getShipToID()));
      append(childShipTo, "shipToName", this.prodInvoiceFilter.getShipToNm());
      append(childShipTo, "shipToLine1Tx", this.prodInvoiceFilter.getShipToLine1Tx());
      if (this.prodInvoiceFilter.getShipToLine2Tx() != null)
        append(childShipTo, "shipToLine2Tx", this.prodInvoiceFilter.getShipToLine2Tx());
      if (this.prodInvoiceFilter.getShipToLine3Tx() != null)
        append(childShipTo, "shipToLine3Tx", this.prodInvoiceFilter.getShipToLine3Tx());
      append(childShipTo, "shipToCityTx", this.prodInvoiceFilter.getShipToCityTx());
      append(childShipTo, "shipToStateTx", this.prodInvoiceFilter.getShipToStateTx());
      append(childShipTo, "shipToCountryTx", this.prodInvoiceFilter.getShipToCountryTx());
      append(childShipTo, "shipToPostalCodeTx", this.prodInvoiceFilter.getShipToPostalCodeTx());
      Element childShipFrom = append(parent, "shipFrom");
      append(childShipFrom, "shipFromID", String.valueOf(this.prodInvoiceFilter.getShipFromID()));
      append(childShipFrom, "shipFromName", this.prodInvoiceFilter.getShipFromNm());
      append(childShipFrom, "shipFromLine1Tx", this.prodInvoiceFilter.getShipFromLine1Tx());
      if (this.prodInvoiceFilter.getShipFromLine2Tx() != null)
        append(childShipFrom, "shipFromLine2Tx", this.prodInvoiceFilter.getShipFromLine2Tx());
      if (this.prodInvoiceFilter.getShipFromLine3Tx() != null)
        append(childShipFrom, "shipFromLine3Tx", this.prodInvoiceFilter.getShipFromLine3Tx());
      append(childShipFrom, "shipFromCityTx", this.prodInvoiceFilter.getShipFromCityTx());
      append(childShipFrom, "shipFromStateTx", this.prodInvoiceFilter.getShipFromStateTx());
      append(childShipFrom, "shipFromCountryTx", this.prodInvoiceFilter.getShipFromCountryTx());
      append(childShipFrom, "shipFromPostalCodeTx", this.prodInvoiceFilter.getShipFromPostalCodeTx());
    }
  }

  /**
   * Appends one LineItem per transfer object, in the collection's iteration order; a null
   * collection leaves LineItemList empty.
   */
  private void buildLineItemInfo(Element root)
    throws SupplyWebMessageException
  {
    Element parent = append(root, "LineItemList");
    Element itemNode = null;
    if (this.prodInvoiceLineItemTOCollection != null)
    {
      Iterator it = this.prodInvoiceLineItemTOCollection.iterator();
      while (it.hasNext())
      {
        ProdInvoiceLineItemTO prodInvoiceLineItemTO = (ProdInvoiceLineItemTO)it.next();
        itemNode = append(parent, "LineItem");
        append(itemNode, "bilProdInvoiceLiId", String.valueOf(prodInvoiceLineItemTO.getBilProdInvoiceLiId()));
        append(itemNode, "part", prodInvoiceLineItemTO.getCustomerPart());
        append(itemNode, "poNumber", prodInvoiceLineItemTO.getPONumber());
        append(itemNode, "releaseNumber", prodInvoiceLineItemTO.getReleaseNumber());
        // Quantity goes through appendQty rather than the currency formatter, while every amount
        // below is formatted without a currency symbol.
        appendQty(itemNode, "quantity", new Double(prodInvoiceLineItemTO.getQuantity()));
        append(itemNode, "ezOrderMeasureTypeId", String.valueOf(prodInvoiceLineItemTO.getEzOrderMeasureTypeId()));
        append(itemNode, "uom", prodInvoiceLineItemTO.getUnitOfMeasure());
        append(itemNode, "unitPrice", formatCurrencyWithoutSymbol(new Double(prodInvoiceLineItemTO.getUnitPrice()), this.inCurrencyId, this.numberLocale));
        append(itemNode, "extendedPriceAm", formatCurrencyWithoutSymbol(new Double(prodInvoiceLineItemTO.getExtendedPriceAm()), this.inCurrencyId, this.numberLocale));
        append(itemNode, "totalTax", formatCurrencyWithoutSymbol(new Double(prodInvoiceLineItemTO.getTotalTax()), this.inCurrencyId, this.numberLocale));
        append(itemNode, "totalDiscount", formatCurrencyWithoutSymbol(new Double(prodInvoiceLineItemTO.getTotalDiscount()), this.inCurrencyId, this.numberLocale));
        append(itemNode, "totalSurcharge", formatCurrencyWithoutSymbol(new Double(prodInvoiceLineItemTO.getTotalSurcharge()), this.inCurrencyId, this.numberLocale));
        // lineItemAm is taken from getLineItemTotal as supplied; it is not recomputed from the
        // price, tax, discount and surcharge values above.
        append(itemNode, "lineItemAm", formatCurrencyWithoutSymbol(new Double(prodInvoiceLineItemTO.getLineItemTotal()), this.inCurrencyId, this.numberLocale));
        append(itemNode, "itemDescrTx", prodInvoiceLineItemTO.getItemDescrTx());
      }
    }
  }

  /**
   * Writes party names, tax ids and the remit-to, bill-to and inquiry addresses; the billing
   * transfer object is read without a null test, so it must be set before build runs.
   */
  private void buildBillingInfo(Element root)
    throws SupplyWebMessageException
  {
    Element parent = append(root, "BillingInformation");
    append(parent, "customer", this.prodInvoiceBillingInformationTO.getCustomerNm());
    append(parent, "customerTaxID", this.prodInvoiceBillingInformationTO.getCustomerTaxIdTx());
    append(parent, "supplier", this.prodInvoiceBillingInformationTO.getSupplierNm());
    append(parent, "supplierTaxID", this.prodInvoiceBillingInformationTO.getSupplierTaxIdTx());
    Element childRemitTo = append(parent, "remitToAddress");
    append(childRemitTo, "line1Tx", this.prodInvoiceBillingInformationTO.getRemitToAddressLine1Tx());
    if (this.prodInvoiceBillingInformationTO.getRemitToAddressLine2Tx() != null)
      append(childRemitTo, "line2Tx", this.prodInvoiceBillingInformationTO.getRemitToAddressLine2Tx());
    if (this.prodInvoiceBillingInformationTO.getRemitToAddressLine3Tx() != null)
      append(childRemitTo, "line3Tx", this.prodInvoiceBillingInformationTO.getRemitToAddressLine3Tx());
    append(childRemitTo, "cityTx", this.prodInvoiceBillingInformationTO.getRemitToAddressCityTx());
    append(childRemitTo, "stateTx", this.prodInvoiceBillingInformationTO.getRemitToAddressStateTx());
    append(childRemitTo, "countryTx", this.prodInvoiceBillingInformationTO.getRemitToAddressCountryTx());
    append(childRemitTo, "postalCodeTx", this.prodInvoiceBillingInformationTO.getRemitToAddressPostalCodeTx());
    Element childBillTo = append(parent, "billToAddress");
    append(childBillTo, "line1Tx", this.prodInvoiceBillingInformationTO.getBillToAddressLine1Tx());
    if (this.prodInvoiceBillingInformationTO.getBillToAddressLine2Tx() != null)
      append(childBillTo, "line2Tx", this.prodInvoiceBillingInformationTO.getBillToAddressLine2Tx());
    if (this.prodInvoiceBillingInformationTO.getBillToAddressLine3Tx() != null)
      append(childBillTo, "line3Tx", this.prodInvoiceBillingInformationTO.getBillToAddressLine3Tx());
    append(childBillTo, "cityTx", this.prodInvoiceBillingInformationTO.getBillToAddressCityTx());
    append(childBillTo, "stateTx", this.prodInvoiceBillingInformationTO.getBillToAddressStateTx());
    append(childBillTo, "countryTx", this.prodInvoiceBillingInformationTO.getBillToAddressCountryTx());
    append(childBillTo, "postalCodeTx", this.prodInvoiceBillingInformationTO.getBillToAddressPostalCodeTx());
    Element childInquiryTo = append(parent, "inquiryAddress");
    append(childInquiryTo, "line1Tx", this.prodInvoiceBillingInformationTO.getInquiryAddressLine1Tx());
    if (this.prodInvoiceBillingInformationTO.getInquiryAddressLine2Tx() != null)
      append(childInquiryTo, "line2Tx", this.prodInvoiceBillingInformationTO.getInquiryAddressLine2Tx());
    if (this.prodInvoiceBillingInformationTO.getInquiryAddressLine3Tx() != null)
      append(childInquiryTo, "line3Tx", this.prodInvoiceBillingInformationTO.getInquiryAddressLine3Tx());
    append(childInquiryTo, "cityTx", this.prodInvoiceBillingInformationTO.getInquiryAddressCityTx());
    append(childInquiryTo, "stateTx", this.prodInvoiceBillingInformationTO.getInquiryAddressStateTx());
    append(childInquiryTo, "countryTx", this.prodInvoiceBillingInformationTO.getInquiryAddressCountryTx());
    append(childInquiryTo, "postalCodeTx", this.prodInvoiceBillingInformationTO.getInquiryAddressPostalCodeTx());
  }

  /**
   * Converts the header's shipper and invoice dates into the user's browser time zone, then writes
   * them in the user's date format next to the identifying fields.
   */
  private void buildInvoiceInfo(Element root)
    throws SupplyWebMessageException
  {
    EzDate shipperDate = null;
    if (this.prodInvoiceHeaderTO.getShipperDate() != null)
      shipperDate = new EzDate(this.prodInvoiceHeaderTO.getShipperDate(), this.user.getBrowserTimeZone());
    EzDate invoiceDate = null;
    if (this.prodInvoiceHeaderTO.getInvoiceDate() != null)
      invoiceDate = new EzDate(this.prodInvoiceHeaderTO.getInvoiceDate(), this.user.getBrowserTimeZone());
    Element parent = append(root, "invoiceInfo");
    // The invoice id is boxed here only to obtain its decimal string.
    Long invoiceId = new Long(this.prodInvoiceHeaderTO.getInvoiceID());
    append(parent, "invoiceId", invoiceId.toString());
    append(parent, "invoiceNo", this.prodInvoiceHeaderTO.getInvoiceNumber());
    // A null invoice date leaves out both invoiceDate and invoiceDtStr, which otherwise carry the
    // same formatted text.
    if (invoiceDate != null)
    {
      append(parent, "invoiceDate", EzDateFormatter.toUserFormatDate(invoiceDate, this.user));
      append(parent, "invoiceDtStr", EzDateFormatter.toUserFormatDate(invoiceDate, this.user));
    }
    append(parent, "shipper", this.prodInvoiceHeaderTO.getShipperNumber());
    // A null shipper date leaves out shipperDateStr.
    if (shipperDate != null)
      append(parent, "shipperDateStr", EzDateFormatter.toUserFormatDate(shipperDate, this.user));
    append(parent, "billOfLading", this.prodInvoiceHeaderTO.getBillOfLading());
    append(parent, "freight", this.prodInvoiceHeaderTO.getFreight());
    append(parent, "termsOfSale", this.prodInvoiceHeaderTO.getTermsOfSale());
    append(parent, "currency", this.prodInvoiceHeaderTO.getCurrency());
  }

  /**
   * Writes the header totals exactly as stored; none is derived here, so totalInvoiceAmount is the
   * header's invoice total and not a sum of the line items.
   */
  private void buildInvoiceMonetarySummary(Element root)
    throws SupplyWebMessageException
  {
    Element parent = append(root, "invoiceMonetarySummary");
    append(parent, "totalInvoiceLineAmount", formatCurrencyWithoutSymbol(new Double(this.prodInvoiceHeaderTO.getTotalLineItemAmt()), this.inCurrencyId, this.numberLocale));
    append(parent, "invoiceTax", formatCurrencyWithoutSymbol(new Double(this.prodInvoiceHeaderTO.getTotalInvoiceTax()), this.inCurrencyId, this.numberLocale));
    append(parent, "invoiceDiscount", formatCurrencyWithoutSymbol(new Double(this.prodInvoiceHeaderTO.getTotalInvoiceDiscount()), this.inCurrencyId, this.numberLocale));
    append(parent, "invoiceSurcharge", formatCurrencyWithoutSymbol(new Double(this.prodInvoiceHeaderTO.getTotalInvoiceSurcharge()), this.inCurrencyId, this.numberLocale));
    append(parent, "transportationCost", formatCurrencyWithoutSymbol(new Double(this.prodInvoiceHeaderTO.getTransportationCost()), this.inCurrencyId, this.numberLocale));
    append(parent, "totalInvoiceAmount", formatCurrencyWithoutSymbol(new Double(this.prodInvoiceHeaderTO.getInvoiceTotal()), this.inCurrencyId, this.numberLocale));
  }

  /**
   * Runs the parent's checks first, then pulls the messages collection out of the input map; the
   * cast fails with ClassCastException if that entry is present but is not a Collection.
   */
  public void validateInputParams()
    throws SupplyWebMessageException, ParseException
  {
    super.validateInputParams();
    this.messages = ((Collection)ArrayUtil.getObject("messages", this.inputParams));
  }

  /**
   * Appends one invoiceTax node per tax record; a null collection leaves invoiceTaxList empty.
   */
  private void buildInvoiceTax(Element root)
    throws SupplyWebMessageException
  {
    Element parent = append(root, "invoiceTaxList");
    Element itemNode = null;
    if (this.prodInvoiceTaxTOCollection != null)
    {
      Iterator prodInvoiceTaxTOCollectionIter = this.prodInvoiceTaxTOCollection.iterator();
      while (prodInvoiceTaxTOCollectionIter.hasNext())
      {
        ProdInvoiceTaxTO prodInvoiceTaxTO = (ProdInvoiceTaxTO)prodInvoiceTaxTOCollectionIter.next();
        itemNode = append(parent, "invoiceTax");
        append(itemNode, "bilProdInvoiceTaxId", String.valueOf(prodInvoiceTaxTO.getInvoiceTaxID()));
        append(itemNode, "bilTaxCodeId", String.valueOf(prodInvoiceTaxTO.getTaxCodeID()));
        append(itemNode, "bilTaxCodeIdTx", prodInvoiceTaxTO.getTaxCodeIDTx());
        append(itemNode, "bilTaxCodeDescr", prodInvoiceTaxTO.getTaxCodeDescrTx());
        append(itemNode, "taxableAmt", formatCurrencyWithoutSymbol(new Double(prodInvoiceTaxTO.getTaxableAmt()), this.inCurrencyId, this.numberLocale));
        // The tax rate is passed as a Double rather than through the currency formatter used for
        // the amounts around it.
        append(itemNode, "taxRate", new Double(prodInvoiceTaxTO.getTaxRate()));
        append(itemNode, "taxAmt", formatCurrencyWithoutSymbol(new Double(prodInvoiceTaxTO.getTaxAmt()), this.inCurrencyId, this.numberLocale));
        // commentsTx is left out when it is null.
        if (prodInvoiceTaxTO.getCommentsTx() != null)
          append(itemNode, "commentsTx", prodInvoiceTaxTO.getCommentsTx());
      }
    }
  }

  /**
   * Writes each discount adjustment with its base amount, a percentage where one applies, and its
   * adjusted amount; a null collection leaves the list empty.
   */
  private void buildInvoiceDiscount(Element root)
    throws SupplyWebMessageException
  {
    Element parent = append(root, "invoiceDiscountList");
    Element itemNode = null;
    if (this.prodInvoiceDiscountTOCollection != null)
    {
      Iterator prodInvoiceDiscountTOCollectionIter = this.prodInvoiceDiscountTOCollection.iterator();
      while (prodInvoiceDiscountTOCollectionIter.hasNext())
      {
        // getAmountTypeCd is compared by calling equals on it, so it must not be null; any code
        // other than "1", such as "2", writes discountPercent with a null value.
        ProdInvoiceAdjTO prodInvoiceAdjTO = (ProdInvoiceAdjTO)prodInvoiceDiscountTOCollectionIter.next();
        itemNode = append(parent, "invoiceDiscount");
        append(itemNode, "bilProdInvoiceAdjId", String.valueOf(prodInvoiceAdjTO.getInvoiceAdjID()));
        append(itemNode, "adjType", prodInvoiceAdjTO.getAdjType());
        append(itemNode, "baseAmt", formatCurrencyWithoutSymbol(new Double(prodInvoiceAdjTO.getBaseAmt()), this.inCurrencyId, this.numberLocale));
        // Amount type "1" is a percentage discount
        if (prodInvoiceAdjTO.getAmountTypeCd().equals("1"))
          append(itemNode, "discountPercent", new Double(prodInvoiceAdjTO.getPercent()));
        else
          append(itemNode, "discountPercent", null);
        // The adjusted amount is written for every discount, whatever its amount type.
        append(itemNode, "adjAmt", formatCurrencyWithoutSymbol(new Double(prodInvoiceAdjTO.getAdjAmt()), this.inCurrencyId, this.numberLocale));
        // commentsTx is written only when the notes are non-null.
        if (prodInvoiceAdjTO.getNotes() != null)
          append(itemNode, "commentsTx", prodInvoiceAdjTO.getNotes());
      }
    }
  }

  /**
   * Surcharges use the same ProdInvoiceAdjTO as discounts, but only the id, type, adjusted amount
   * and optional notes are written.
   */
  private void buildInvoiceSurcharge(Element root)
    throws SupplyWebMessageException
  {
    Element parent = append(root, "invoiceSurchargeList");
    Element itemNode = null;
    if (this.prodInvoiceSurchargeTOCollection != null)
    {
      Iterator prodInvoiceSurchargeTOCollectionIter = this.prodInvoiceSurchargeTOCollection.iterator();
      while (prodInvoiceSurchargeTOCollectionIter.hasNext())
      {
        ProdInvoiceAdjTO prodInvoiceAdjTO = (ProdInvoiceAdjTO)prodInvoiceSurchargeTOCollectionIter.next();
        itemNode = append(parent, "invoiceSurcharge");
        append(itemNode, "bilProdInvoiceAdjId", String.valueOf(prodInvoiceAdjTO.getInvoiceAdjID()));
        append(itemNode, "adjType", prodInvoiceAdjTO.getAdjType());
        append(itemNode, "adjAmt", formatCurrencyWithoutSymbol(new Double(prodInvoiceAdjTO.getAdjAmt()), this.inCurrencyId, this.numberLocale));
        if (prodInvoiceAdjTO.getNotes() != null)
          append(itemNode, "commentsTx", prodInvoiceAdjTO.getNotes());
      }
    }
  }

  /**
   * Appends one historyNode per history bean, holding its creation date, the translated status
   * action, the total amount and the comment that matches the status.
   */
  private void buildInvoiceHistory(Element root)
    throws SupplyWebMessageException
  {
    Element parent = append(root, "historyList");
    Element itemNode = null;
    if (this.invoiceHistoryCollection != null)
    {
      Iterator historyIter = this.invoiceHistoryCollection.iterator();
      while (historyIter.hasNext())
      {
        BilProdInvoiceHistoryBean historyBean = (BilProdInvoiceHistoryBean)historyIter.next();
        itemNode = append(parent, "historyNode");
        append(itemNode, "date", EzDateFormatter.toUserFormatDate(historyBean.getCreateTs(), this.user));
        // The status code string is parsed as a long before the enum lookup, so a non-numeric code
        // throws NumberFormatException.
        ProdInvoiceStatusEnum invoiceStatus = ProdInvoiceStatusEnum.getProdInvoiceStatus(Long.parseLong(historyBean.getStatusCd()));
        // The status's text code is resolved in the user's locale to form the action label.
        long statusTcd = invoiceStatus.getTcd();
        append(itemNode, "action", TcdHolder.getText(statusTcd, this.user.getLocale()));
        // The amount is written through String.valueOf, without the currency formatting used in
        // the other sections.
        append(itemNode, "invoiceAmount", String.valueOf(historyBean.getTotalInvoiceAm()));
        // Customer actions carry the customer's comment, all others the supplier's
        if ((invoiceStatus == ProdInvoiceStatusEnum.ACCEPTED) || (invoiceStatus == ProdInvoiceStatusEnum.REJECTED) || (invoiceStatus == ProdInvoiceStatusEnum.PAID))
        {
          String customerComment = historyBean.getCustomerCommentTx();
          // A comment equal to the literal text "null" is treated like a missing one, so no
          // comments element is written for it.
          if ((customerComment != null) && (!customerComment.equals("null")))
            append(itemNode, "comments", customerComment);
        }
        else
        {
          String supplierComment = historyBean.getSupplierCommentTx();
          // Supplier comments follow the same rule: a null value or the text "null" writes
          // nothing.
          if ((supplierComment != null) && (!supplierComment.equals("null")))
            append(itemNode, "comments", supplierComment);
        }
      }
    }
  }

  /**
   * Writes a shipping node and a handling node, each with its fee, one nested tax node per tax
   * record and a total; the transport cost object and both tax lists are iterated without null
   * tests, so all three must be set.
   */
  private void buildTransportCost(Element root)
    throws SupplyWebMessageException
  {
    Element parent = append(root, "transportationCostList");
    Element shippingCostNode = null;
    Element shippingTaxNode = null;
    shippingCostNode = append(parent, "shippingFeeNode");
    append(shippingCostNode, "shippingFee", formatCurrencyWithoutSymbol(new Double(this.prodInvoiceTransCostTO.getShippingFee()), this.inCurrencyId, this.numberLocale));
    append(shippingCostNode, "AETC", this.prodInvoiceTransCostTO.getAETC());
    Collection shippingTaxList = this.prodInvoiceTransCostTO.getShippingTaxTOs();
    Collection handlingTaxList = this.prodInvoiceTransCostTO.getHandlingTaxTOs();
    ProdInvoiceTaxTO prodInvoiceTaxTO = null;
    // Shipping tax nodes are nested inside shippingFeeNode, after shippingFee and AETC and before
    // totalShippingCost.
    Iterator itr = shippingTaxList.iterator();
    while (itr.hasNext())
    {
      prodInvoiceTaxTO = (ProdInvoiceTaxTO)itr.next();
      shippingTaxNode = append(shippingCostNode, "shippingTaxNode");
      append(shippingTaxNode, "bilProdInvoiceTaxId", String.valueOf(prodInvoiceTaxTO.getInvoiceTaxID()));
      append(shippingTaxNode, "taxCode", prodInvoiceTaxTO.getTaxCodeIDTx());
      append(shippingTaxNode, "taxableAmt", formatCurrencyWithoutSymbol(new Double(prodInvoiceTaxTO.getTaxableAmt()), this.inCurrencyId, this.numberLocale));
      append(shippingTaxNode, "taxRate", new Double(prodInvoiceTaxTO.getTaxRate()));
      append(shippingTaxNode, "tax", formatCurrencyWithoutSymbol(new Double(prodInvoiceTaxTO.getTaxAmt()), this.inCurrencyId, this.numberLocale));
      // comments is appended here without a null test, unlike in the invoice-level tax list.
      append(shippingTaxNode, "comments", prodInvoiceTaxTO.getCommentsTx());
    }
    // The total is read from the transport cost object, not summed from the fee and taxes written
    // above.
    append(shippingCostNode, "totalShippingCost", formatCurrencyWithoutSymbol(new Double(this.prodInvoiceTransCostTO.getTotalShippingCost()), this.inCurrencyId, this.numberLocale));
    Element handlingCostNode = null;
    Element handlingTaxNode = null;
    handlingCostNode = append(parent, "handlingFeeNode");
    append(handlingCostNode, "handlingFee", formatCurrencyWithoutSymbol(new Double(this.prodInvoiceTransCostTO.getHandlingFee()), this.inCurrencyId, this.numberLocale));
    // Handling taxes use the same layout as the shipping taxes, nested inside handlingFeeNode
    // ahead of totalHandlingCost.
    Iterator itr1 = handlingTaxList.iterator();
    while (itr1.hasNext())
    {
      prodInvoiceTaxTO = (ProdInvoiceTaxTO)itr1.next();
      handlingTaxNode = append(handlingCostNode, "handlingTaxNode");
      append(handlingTaxNode, "bilProdInvoiceTaxId", String.valueOf(prodInvoiceTaxTO.getInvoiceTaxID()));
      append(handlingTaxNode, "taxCode", prodInvoiceTaxTO.getTaxCodeIDTx());
      append(handlingTaxNode, "taxableAmt", formatCurrencyWithoutSymbol(new Double(prodInvoiceTaxTO.getTaxableAmt()), this.inCurrencyId, this.numberLocale));
      append(handlingTaxNode, "taxRate", new Double(prodInvoiceTaxTO.getTaxRate()));
      append(handlingTaxNode, "tax", formatCurrencyWithoutSymbol(new Double(prodInvoiceTaxTO.getTaxAmt()), this.inCurrencyId, this.numberLocale));
      append(handlingTaxNode, "comments", prodInvoiceTaxTO.getCommentsTx());
    }
    append(handlingCostNode, "totalHandlingCost", formatCurrencyWithoutSymbol(new Double(this.prodInvoiceTransCostTO.getTotalHandlingCost()), this.inCurrencyId, this.numberLocale));
  }

  /**
   * Both note elements are always appended, each with a noteDisc child holding the caller's note,
   * even when that note is null.
   */
  private void buildNote(Element root)
    throws SupplyWebMessageException
  {
    Element parent = append(root, "noteList");
    Element noteNode = null;
    Element noteNode1 = null;
    noteNode = append(parent, "customerNote");
    append(noteNode, "noteDisc", this.customerNote);
    noteNode1 = append(parent, "supplierNote");
    append(noteNode1, "noteDisc", this.supplierNote);
  }

  // Without a known currency the amount is formatted by locale only
  public static String formatCurrencyWithoutSymbol(Number amt, long inCurrencyId, NumberLocale numberLocale)
  {
    // For example, an inCurrencyId of 5 goes to the parent's currency-aware formatter, while 0 or
    // any negative id uses the SwNumberFormatter instance for the number locale.
    if (inCurrencyId > 0L)
      return AbstractXmlBuilder.formatCurrencyWithoutSymbol(amt, inCurrencyId, numberLocale);
    return SwNumberFormatter.getInstance(numberLocale).formatCurrencyWithoutSymbol(amt);
  }
}
