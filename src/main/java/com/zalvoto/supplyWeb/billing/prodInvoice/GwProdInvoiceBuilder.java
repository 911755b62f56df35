/*
 * Serializes one ProdInvoice into an XML string with a SupplyWeb_Data root for Gateway. build
 * calls createXml, which puts the element from createHeader and then the element from
 * createDetails under a ProductionInvoice element and writes the tree with the Crimson XmlDocument
 * writer. Values come from the beans held in the prodInvoice field, plus tax rows, adjustment
 * rows, addresses, buyer part numbers and units of measure loaded through DAO factories on the
 * caller's Connection. The user field supplies the time zone for the invoice date and is passed to
 * the address lookups. Most missing values become empty attributes or empty elements. Failures
 * that escape the per-section handlers are turned by build into a SupplyWebSystemError.
 */
package com.zalvoto.supplyWeb.billing.prodInvoice;

import com.zalvoto.supplyWeb.account.Address;
import com.zalvoto.supplyWeb.account.AddressManager;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.bil.BilDaoFactory;
import com.zalvoto.supplyWeb.dao.bil.BilProdInvoiceAdjBean;
import com.zalvoto.supplyWeb.dao.bil.BilProdInvoiceAdjFilterBean;
import com.zalvoto.supplyWeb.dao.bil.BilProdInvoiceLiAdjBean;
import com.zalvoto.supplyWeb.dao.bil.BilProdInvoiceLiAdjFilterBean;
import com.zalvoto.supplyWeb.dao.bil.BilProdInvoiceLiBean;
import com.zalvoto.supplyWeb.dao.bil.BilProdInvoiceLiTaxBean;
import com.zalvoto.supplyWeb.dao.bil.BilProdInvoiceLiTaxFilterBean;
import com.zalvoto.supplyWeb.dao.bil.BilProdInvoiceTaxBean;
import com.zalvoto.supplyWeb.dao.bil.BilProdInvoiceTaxFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.pt.PtDaoFactory;
import com.zalvoto.supplyWeb.datastore.FlexFieldValue;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDateFormatter;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;
import com.branerix.supplyWeb.prodInvoice.bo.ProdInvoice;
import com.branerix.supplyWeb.prodInvoice.swEnum.ProdInvoiceAdjTypeEnum;
import com.branerix.supplyWeb.prodInvoice.swEnum.ProdInvoiceTaxTypeEnum;

import java.io.IOException;
import java.io.StringWriter;
import java.sql.Connection;
import java.util.Collection;
import java.util.Iterator;

import org.apache.crimson.tree.ElementNode;
import org.apache.crimson.tree.XmlDocument;
import org.w3c.dom.Element;
import org.w3c.dom.Text;

/**
 * GwProdInvoiceBuilder builds an XML document to represent a ProdInvoice for Gateway.
 */

public class GwProdInvoiceBuilder {

  /**
   * Invoice being serialized; createHeader and createDetails read every invoice value from it, and
   * it is only assigned in the constructor.
   */
  private ProdInvoice prodInvoice;
  /**
   * Used only for its browser time zone when formatting InvoiceDate and as the user argument for
   * the bill-to and remit-to address lookups.
   */
  private User user;

  /**
   * Stores both references without checks; a null prodInvoice surfaces later as a
   * NullPointerException inside createHeader, which build converts into error 53523.
   */
  public GwProdInvoiceBuilder( ProdInvoice prodInvoice, User user ) {
    this.prodInvoice = prodInvoice;
    this.user = user;
  }

  /**
   * Returns the serialized invoice, with whatever precedes the root start tag replaced by a fixed
   * UTF-8 declaration; conn is only passed through to the lookups in the section builders.
   */
  public StringBuffer build(Connection conn) {

    // Generate document
    StringWriter writer = null;

    try {
      // Any exception or error from building or writing the tree lands in one of the two handlers
      // below, so writer is non-null once this block completes.
      writer = createXml(conn);
    } catch (NullPointerException npe) {
      // A NullPointerException here comes from a value that the section builders do not guard,
      // such as a null invoice total; it is logged with its stack trace and rethrown as error
      // 53523, the same code the general handler uses.
      Debug.println(Debug.ERROR, "GwProdInvoiceBuilder.createXml() failed!  This must be due to missing information that is required. ");
      Debug.println(Debug.ERROR, " ... the exception is: " + npe.toString());
      Debug.println(Debug.ERROR, " ... the message is: " + npe.getMessage());
      npe.printStackTrace();
      throw new SupplyWebSystemError(53523);
    } catch (java.lang.Throwable t) {
      // Catches everything else, including the checked SupplyWebMessageException and the
      // SupplyWebSystemError 53524 that createXml throws on a write failure, so a failure in the
      // building step reaches callers of build as error 53523.
      Debug.println(Debug.ERROR, "GwProdInvoiceBuilder.createXml() failed!  This must be due to missing information that is required. ");
      Debug.println(Debug.ERROR, " ... the exception is: " + t.toString());
      Debug.println(Debug.ERROR, " ... the message is: " + t.getMessage());
      Debug.println(Debug.INFO, "Throwable");
      t.printStackTrace();
      throw new SupplyWebSystemError(53523);

    }

    StringBuffer sb = new StringBuffer();

    // Copies the writer's contents into the buffer so that the prologue can be edited in place
    // with StringBuffer.replace.
    sb.append(writer.getBuffer());
    writer = null;

    String content = sb.toString();
    // Finds where the root start tag begins; everything before it is what the Crimson writer
    // emitted ahead of the root. The search relies on the root carrying no attributes: if one were
    // added, the literal tag would not be found, indexOf would return -1, and the replace below
    // would throw StringIndexOutOfBoundsException.
    int replaceEnd = content.indexOf("<SupplyWeb_Data>");
    content = null;

    // Swaps that prefix for the fixed declaration. Example: if the writer produced a 40-character
    // prologue followed by <SupplyWeb_Data>, replaceEnd is 40, characters 0 to 39 are replaced,
    // and the result starts with the UTF-8 declaration, a newline and then the root tag.
    sb.replace(0, replaceEnd, "<?xml version=\"1.0\" encoding=\"UTF-8\" ?>\n");

    return sb;
  }

  /**
   * Assembles SupplyWeb_Data > ProductionInvoice with the header element first and the detail
   * element second, then serializes the document into a new StringWriter. Lookup exceptions that
   * the section builders do not handle propagate to build.
   */
  private StringWriter createXml(Connection conn) throws SupplyWebMessageException {

    XmlDocument doc = new XmlDocument();
    // All elements are created by this one XmlDocument, because DOM only lets a document append
    // nodes that it created.
    ElementNode supplyweb_data = (ElementNode)doc.createElement("SupplyWeb_Data");
    ElementNode prod_inv = (ElementNode)doc.createElement("ProductionInvoice");

    /* Header Information */

    ElementNode node = createHeader(doc,conn);
    prod_inv.appendChild(node);

    // Clearing these locals only drops the reference; the appended nodes stay in the tree.
    node = null;

    node = createDetails(doc, conn);
    prod_inv.appendChild(node);

    node = null;

    supplyweb_data.appendChild(prod_inv);

    doc.appendChild(supplyweb_data);

    try {
      StringWriter writer = new StringWriter();
      // Serializes the whole document, including any prologue the writer emits before the root,
      // which build later replaces.
      doc.write(writer);
      doc = null;

      return writer;
    } catch (IOException e) {
      Debug.println(Debug.INFO, "failed at writing out");
      throw new SupplyWebSystemError( 53524 );
    }

  }

  /**
   * Builds ProductionInvoiceHeader with children in this fixed order: Shipping, ShipperId,
   * ShipperDate, InvoiceNo, InvoiceDate, TermsOfSale, Currency, BillOfLading, BillTo, RemitTo,
   * SupplierTaxID, CustomerTaxID, Tax, Discount, Surcharge, ShippingCost, HandlingCost,
   * NumberofLineitems, TotalLineItemAmount, TotalTaxAmount, TotalSurchargeAmount,
   * TotalDiscountAmount, TotalInvoiceAmount, Comment, InvoiceStatus, then one flex element per
   * flex field. Each section element is appended even when its data is missing, so consumers get
   * an empty element rather than none.
   */
  private ElementNode createHeader(XmlDocument doc, Connection conn) throws SupplyWebMessageException {

    ElementNode header = (ElementNode)doc.createElement("ProductionInvoiceHeader");
    Text txt = null;

    /* Shipping Information */

    ElementNode shipping = (ElementNode)doc.createElement("Shipping");
    // The facility, ship-to and ship-from beans are required: only their ID strings are
    // null-guarded, so a missing bean throws a NullPointerException that build reports as error
    // 53523.
    shipping.setAttribute("FacilityId", prodInvoice.getFacilityBean().getExFacilityIdTx() == null ? "" : prodInvoice.getFacilityBean().getExFacilityIdTx());
    shipping.setAttribute("ShipToId",prodInvoice.getShipToBean().getExShipToIdTx() == null ? "" : prodInvoice.getShipToBean().getExShipToIdTx());
    shipping.setAttribute("ShipFrom",prodInvoice.getShipFromBean().getExShipFromIdTx() == null ? "" : prodInvoice.getShipFromBean().getExShipFromIdTx());

    // Unlike the other shipping parties, the supplier bean is optional; without it the Supplier
    // attribute is omitted altogether rather than set to an empty string.
    if(prodInvoice.getBuyerSupplierBean() != null){
      shipping.setAttribute("Supplier", prodInvoice.getBuyerSupplierBean().getExSupplierIdTx() == null ? "" : prodInvoice.getBuyerSupplierBean().getExSupplierIdTx());
    };

    if(prodInvoice.getProdInvoiceBean().getFreightCd() == null) {
      shipping.setAttribute("Freight","");
    } else {
      shipping.setAttribute("Freight", prodInvoice.getProdInvoiceBean().getFreightCd());
    };

    header.appendChild(shipping);
    shipping = null;

    /* Shipper ID */

    ElementNode shipperId = (ElementNode)doc.createElement("ShipperId");
    txt = doc.createTextNode(prodInvoice.getProdInvoiceBean().getShipperNoTx() == null ? "" : prodInvoice.getProdInvoiceBean().getShipperNoTx());
    shipperId.appendChild(txt);

    header.appendChild(shipperId);
    txt = null;
    shipperId = null;

    /* Shipping Date */

    ElementNode shipperDate = (ElementNode)doc.createElement("ShipperDate");
    // ShipperDate uses the date object's own toString, whereas InvoiceDate below goes through
    // EzDateFormatter with the user's time zone, so the two dates are formatted by different code.
    txt =doc.createTextNode(prodInvoice.getProdInvoiceBean().getShipperDt() == null ? "" : prodInvoice.getProdInvoiceBean().getShipperDt().toString());
    shipperDate.appendChild(txt);

    header.appendChild(shipperDate);
    txt = null;
    shipperDate = null;

    /* Invoice Number */

    ElementNode invoiceNo = (ElementNode)doc.createElement("InvoiceNo");
    txt = doc.createTextNode(prodInvoice.getProdInvoiceBean().getInvoiceNumberTx() == null ? "" : prodInvoice.getProdInvoiceBean().getInvoiceNumberTx());
    invoiceNo.appendChild(txt);

    header.appendChild(invoiceNo);
    txt = null;
    invoiceNo = null;

    /* Invoice Date */

    ElementNode invoiceDate = (ElementNode)doc.createElement("InvoiceDate");

    try {
      // A null user raises a NullPointerException here, as does any null-pointer failure inside
      // the formatter; the catch logs it and leaves InvoiceDate empty instead of failing the whole
      // build.
      String date = EzDateFormatter.toXMLFormatDate(prodInvoice.getProdInvoiceBean().getInvoiceDt(), user.getBrowserTimeZone());
      txt = doc.createTextNode(date);
      invoiceDate.appendChild(txt);
    } catch (NullPointerException npe) {
      Debug.println(Debug.INFO, "Invoice Date not available");
    };

    header.appendChild(invoiceDate);
    txt = null;
    invoiceDate = null;

    /* Terms of Sale */

    ElementNode termsOfSale = (ElementNode)doc.createElement("TermsOfSale");

    // TermsOfSale text is built from up to two parts. Example: percent 2, discount days 10 and net
    // days 30 give "2% 10, Net 30"; net days 30 alone gives "Net 30"; with neither part the
    // element is left empty.
    java.lang.String termsStr = "";

    // The discount part needs both the percent and the days; if only one of them is set, the
    // discount part is dropped rather than written half-filled.
    if (prodInvoice.getProdInvoiceBean().getTermsDiscountPercentAm() != null && prodInvoice.getProdInvoiceBean().getTermsDiscountDaysAm() != null) {
      termsStr = prodInvoice.getProdInvoiceBean().getTermsDiscountPercentAm() +"% "+ prodInvoice.getProdInvoiceBean().getTermsDiscountDaysAm();
    }

    if (prodInvoice.getProdInvoiceBean().getTermsNetDaysAm() != null) {
      // The comma separator is added only when a discount part already exists, so a term with only
      // net days has no leading comma.
      if(termsStr.length() > 0) {
        termsStr = termsStr+", ";
      }

      termsStr = termsStr+"Net "+ prodInvoice.getProdInvoiceBean().getTermsNetDaysAm();
    }

    if (termsStr.length() > 0) {

      txt = doc.createTextNode(termsStr);
      termsOfSale.appendChild(txt);
      termsStr = null;
    }

    header.appendChild(termsOfSale);
    txt = null;
    termsOfSale = null;

    /* Currency */

    ElementNode currency = (ElementNode)doc.createElement("Currency");

    try{
      // A missing currency bean leaves Currency with no text, while a null short name writes an
      // empty text node.
      if(prodInvoice.getCurrencyBean() != null) {
        txt = doc.createTextNode(prodInvoice.getCurrencyBean().getCurrencySn() == null ? "" : prodInvoice.getCurrencyBean().getCurrencySn());
        currency.appendChild(txt);
      }
    } catch (NullPointerException npe) {
      Debug.println(Debug.INFO, "Currency information not avilable");
    };

    header.appendChild(currency);
    txt = null;
    currency = null;

    /* Bill of Lading */

    ElementNode billOfLading = (ElementNode)doc.createElement("BillOfLading");
    txt = doc.createTextNode(prodInvoice.getProdInvoiceBean().getBillOfLadingTx() == null ? "" : prodInvoice.getProdInvoiceBean().getBillOfLadingTx());
    billOfLading.appendChild(txt);

    header.appendChild(billOfLading);
    txt = null;
    billOfLading = null;

    /* Bill To Address */

    ElementNode billTo = (ElementNode)doc.createElement("BillTo");

    try {
      // The attribute lines guard every value, so a failed lookup or a null Address or addressBean
      // fails before the first attribute is set; BillTo therefore ends up with either all four
      // attributes or none.
      Address billToAddress = AddressManager.getAddress(prodInvoice.getProdInvoiceBean().getBillToAddressId(), user, conn);

      billTo.setAttribute("Address", billToAddress.addressBean.getLine1Tx() == null ? "" : billToAddress.addressBean.getLine1Tx());
      billTo.setAttribute("City", billToAddress.addressBean.getCityTx() == null ? "" : billToAddress.addressBean.getCityTx());
      billTo.setAttribute("PostalCode", billToAddress.addressBean.getPostalCodeTx() == null ? "" : billToAddress.addressBean.getPostalCodeTx());
      billTo.setAttribute("State", billToAddress.stateProvName == null ? "" : billToAddress.stateProvName);
    } catch (ItemNotFoundException infe){
      Debug.println(Debug.INFO, "Bill To Address not available");
    } catch (NullPointerException npe) {
      Debug.println(Debug.INFO, "Bill To Address not available");
    };

    header.appendChild(billTo);
    billTo = null;

    /* Remit To Address */

    ElementNode remitTo = (ElementNode)doc.createElement("RemitTo");

    try {
      // Same lookup and all-or-nothing behaviour as BillTo, using the remit-to address ID.
      Address remitToAddress = AddressManager.getAddress(prodInvoice.getProdInvoiceBean().getRemitToAddressId(), user, conn);

      remitTo.setAttribute("Address", remitToAddress.addressBean.getLine1Tx() == null ? "" : remitToAddress.addressBean.getLine1Tx());
      remitTo.setAttribute("City", remitToAddress.addressBean.getCityTx() == null ? "" : remitToAddress.addressBean.getCityTx());
      remitTo.setAttribute("PostalCode", remitToAddress.addressBean.getPostalCodeTx() == null ? "" : remitToAddress.addressBean.getPostalCodeTx());
      remitTo.setAttribute("State", remitToAddress.stateProvName == null ? "" : remitToAddress.stateProvName);
    } catch (ItemNotFoundException infe){
      Debug.println(Debug.INFO, "Remit To Address not available");
    } catch (NullPointerException npe) {
      Debug.println(Debug.INFO, "Remit To Address not available");
    };

    header.appendChild(remitTo);
    remitTo = null;

    /* Supplier Tax ID */

    ElementNode supplierTaxID = (ElementNode)doc.createElement("SupplierTaxID");
    txt = doc.createTextNode(prodInvoice.getProdInvoiceBean().getSupplierTaxIdTx() == null ? "" : prodInvoice.getProdInvoiceBean().getSupplierTaxIdTx());
    supplierTaxID.appendChild(txt);

    header.appendChild(supplierTaxID);
    txt = null;
    supplierTaxID = null;

    /* Customer Tax ID */

    ElementNode customerTaxID = (ElementNode)doc.createElement("CustomerTaxID");
    txt = doc.createTextNode(prodInvoice.getProdInvoiceBean().getCustomerTaxIdTx() == null ? "" : prodInvoice.getProdInvoiceBean().getCustomerTaxIdTx());
    customerTaxID.appendChild(txt);

    header.appendChild(customerTaxID);
    txt = null;
    customerTaxID = null;

    /* Tax Information */

    ElementNode tax = (ElementNode)doc.createElement("Tax");

    // Invoice-level tax rows are filtered by the INVOICE_TAX type and this invoice's ID. The same
    // variable is later given a new filter bean for SHIPPING_TAX and for HANDLING_TAX, so no
    // filter value carries over between the three lookups.
    BilProdInvoiceTaxFilterBean bilProdInvoiceTaxFilter1 = new BilProdInvoiceTaxFilterBean();
    bilProdInvoiceTaxFilter1.setTypeCd(ProdInvoiceTaxTypeEnum.INVOICE_TAX.getId()+"");
    bilProdInvoiceTaxFilter1.setBilProdInvoiceId(new java.lang.Long(prodInvoice.getProdInvoiceBean().getBilProdInvoiceId()));

    try{
      Collection bilProdInvoiceTaxColl = BilDaoFactory.getBilProdInvoiceTaxDao().filterLoad(bilProdInvoiceTaxFilter1,conn);

      // Only the first matching row is written; any further rows of the same type for this invoice
      // are ignored.
      BilProdInvoiceTaxBean bilProdInvoiceTaxBean = (BilProdInvoiceTaxBean) ArrayUtil.getFirstElement(bilProdInvoiceTaxColl);

      // The tax code text is loaded before any attribute is set, so an ItemNotFoundException from
      // either load leaves Tax with no attributes. Only ItemNotFoundException is caught: a null
      // first element, or a null taxable amount or tax amount, throws a NullPointerException that
      // reaches build.
      java.lang.String taxCode = BilDaoFactory.getBilTaxCodeDao().load( bilProdInvoiceTaxBean.getBilTaxCodeId(), conn).getTaxCodeIdTx();

      tax.setAttribute("TaxCode", taxCode == null ? "" : taxCode);
      tax.setAttribute("TaxableAmount", bilProdInvoiceTaxBean.getTaxableAm().toString());
      tax.setAttribute("NetTax", bilProdInvoiceTaxBean.getTaxAm().toString());

    } catch (ItemNotFoundException infe){
      Debug.println(Debug.INFO, "Could not get Invoice Tax Information");
    };

    header.appendChild(tax);
    tax = null;

    /* Discount */

    ElementNode discount = (ElementNode)doc.createElement("Discount");

    // Discount reads the first adjustment row of type DISCOUNT for this invoice; the Surcharge
    // block below repeats the same steps with type SURCHARGE.
    BilProdInvoiceAdjFilterBean filter1 = new BilProdInvoiceAdjFilterBean();
    filter1.setTypeCd(ProdInvoiceAdjTypeEnum.DISCOUNT.getId()+"");
    filter1.setBilProdInvoiceId(new java.lang.Long(prodInvoice.getProdInvoiceBean().getBilProdInvoiceId()));

    try {
      Collection bilProdInvAdjBeanColl = BilDaoFactory.getBilProdInvoiceAdjDao().filterLoad(filter1,conn);

      BilProdInvoiceAdjBean bilProdInvoiceAdjBean = (BilProdInvoiceAdjBean) ArrayUtil.getFirstElement(bilProdInvAdjBeanColl);

      try{
        // A null percentage becomes an empty Percentage attribute, but Amount below has no such
        // guard, so a row with a null adjustment amount ends in error 53523 from build.
        discount.setAttribute("Percentage", bilProdInvoiceAdjBean.getPercentAm().toString());
      } catch (NullPointerException npe) {
        discount.setAttribute("Percentage", "");
      };

      discount.setAttribute("Amount", bilProdInvoiceAdjBean.getAdjAm().toString());

      if (bilProdInvoiceAdjBean.getCommentTx() != null) {
        discount.setAttribute("Comment", bilProdInvoiceAdjBean.getCommentTx());
      } else {
        discount.setAttribute("Comment", "");
      }

    } catch (ItemNotFoundException infe) {
      Debug.println(Debug.INFO, "Adj Bean not available");
    };

    header.appendChild(discount);
    discount = null;

    /* Surcharge */

    ElementNode surcharge = (ElementNode)doc.createElement("Surcharge");

    // Mirrors the Discount block, with the same null handling, filtered on the SURCHARGE
    // adjustment type.
    BilProdInvoiceAdjFilterBean filter2 = new BilProdInvoiceAdjFilterBean();
    filter2.setTypeCd(ProdInvoiceAdjTypeEnum.SURCHARGE.getId()+"");
    filter2.setBilProdInvoiceId(new java.lang.Long(prodInvoice.getProdInvoiceBean().getBilProdInvoiceId()));

    try {
      Collection bilProdInvAdjBeanColl = BilDaoFactory.getBilProdInvoiceAdjDao().filterLoad(filter2,conn);

      BilProdInvoiceAdjBean bilProdInvoiceAdjBean = (BilProdInvoiceAdjBean) ArrayUtil.getFirstElement(bilProdInvAdjBeanColl);

      try{
        surcharge.setAttribute("Percentage", bilProdInvoiceAdjBean.getPercentAm().toString());
      } catch (NullPointerException npe) {
        surcharge.setAttribute("Percentage", "");
      }

      surcharge.setAttribute("Amount", bilProdInvoiceAdjBean.getAdjAm().toString());

      if (bilProdInvoiceAdjBean.getCommentTx() != null){
        surcharge.setAttribute("Comment", bilProdInvoiceAdjBean.getCommentTx());
      } else {
        surcharge.setAttribute("Comment", "");
      }

    } catch (ItemNotFoundException infe) {
      Debug.println(Debug.INFO, "Adj Bean not available");
    };

    header.appendChild(surcharge);
    surcharge = null;

    /* Shipping Cost */

    ElementNode shippingCost = (ElementNode)doc.createElement("ShippingCost");

    /* Shipping Cost -> Shipping Fee */

    ElementNode shippingFee = (ElementNode)doc.createElement("ShippingFee");

    try {
      // A null shipping fee leaves ShippingFee empty; ShippingFee, AETC and Tax are appended under
      // ShippingCost in that order either way.
      txt = doc.createTextNode(prodInvoice.getProdInvoiceBean().getShippingFeeAm().toString());
      shippingFee.appendChild(txt);
    } catch (NullPointerException npe) {
      Debug.println(Debug.INFO, "Shipping Fee Amount information not available");
    };

    shippingCost.appendChild(shippingFee);

    txt = null;
    shippingFee = null;

    /* Shipping Cost -> AETC */

    ElementNode aetc = (ElementNode)doc.createElement("AETC");
    // The invoice's single AETC value is written here and again under HandlingCost; both copies
    // come from the same field.
    txt = doc.createTextNode(prodInvoice.getProdInvoiceBean().getAetcTx() == null ? "" : prodInvoice.getProdInvoiceBean().getAetcTx());
    aetc.appendChild(txt);

    shippingCost.appendChild(aetc);

    txt = null;
    aetc = null;

    /* Shipping Cost -> Tax */

    ElementNode shippingCostTax = (ElementNode)doc.createElement("Tax");

    // Shipping tax uses the same first-row lookup and the same error handling as the invoice tax,
    // filtered on SHIPPING_TAX.
    bilProdInvoiceTaxFilter1 = new BilProdInvoiceTaxFilterBean();
    bilProdInvoiceTaxFilter1.setTypeCd(ProdInvoiceTaxTypeEnum.SHIPPING_TAX.getId()+"");
    bilProdInvoiceTaxFilter1.setBilProdInvoiceId(new java.lang.Long(prodInvoice.getProdInvoiceBean().getBilProdInvoiceId()));

    try{
      Collection bilProdInvoiceTaxBeanColl = BilDaoFactory.getBilProdInvoiceTaxDao().filterLoad(bilProdInvoiceTaxFilter1,conn);

      BilProdInvoiceTaxBean bilProdInvoiceTaxBean = (BilProdInvoiceTaxBean) ArrayUtil.getFirstElement(bilProdInvoiceTaxBeanColl);

      java.lang.String taxCode = BilDaoFactory.getBilTaxCodeDao().load( bilProdInvoiceTaxBean.getBilTaxCodeId(), conn ).getTaxCodeIdTx();

      shippingCostTax.setAttribute("TaxCode", taxCode == null ? "" : taxCode);
      shippingCostTax.setAttribute("TaxableAmount", bilProdInvoiceTaxBean.getTaxableAm().toString());
      shippingCostTax.setAttribute("NetTax", bilProdInvoiceTaxBean.getTaxAm().toString());

    } catch (ItemNotFoundException infe) {
      Debug.println(Debug.INFO, "Shipping Cost Tax not available");
    };

    shippingCost.appendChild(shippingCostTax);

    header.appendChild(shippingCost);

    shippingCostTax = null;
    shippingCost = null;

    /* Handling Cost */

    ElementNode handlingCost = (ElementNode)doc.createElement("HandlingCost");

    /* Handling Cost -> Handling Fee */

    ElementNode handlingFee = (ElementNode)doc.createElement("HandlingFee");

    try{
      // A null handling fee leaves HandlingFee empty, the same as the shipping fee.
      txt = doc.createTextNode(prodInvoice.getProdInvoiceBean().getHandlingFeeAm().toString());
      handlingFee.appendChild(txt);
    } catch (NullPointerException npe) {
      Debug.println(Debug.INFO, "Handling Fee Amount Information not available");
    };

    handlingCost.appendChild(handlingFee);
    handlingFee = null;

    /* Handling Cost -> AETC */

    ElementNode handlingAetc = (ElementNode)doc.createElement("AETC");
    txt = doc.createTextNode(prodInvoice.getProdInvoiceBean().getAetcTx() == null ? "" : prodInvoice.getProdInvoiceBean().getAetcTx());
    handlingAetc.appendChild(txt);

    handlingCost.appendChild(handlingAetc);

    txt = null;
    handlingAetc = null;

    /* Handling Cost -> Tax */

    ElementNode handlingTax = (ElementNode)doc.createElement("Tax");

    // Handling tax repeats the shipping-tax lookup with the HANDLING_TAX type.
    bilProdInvoiceTaxFilter1 = new BilProdInvoiceTaxFilterBean();
    bilProdInvoiceTaxFilter1.setTypeCd(ProdInvoiceTaxTypeEnum.HANDLING_TAX.getId()+"");
    bilProdInvoiceTaxFilter1.setBilProdInvoiceId(new java.lang.Long(prodInvoice.getProdInvoiceBean().getBilProdInvoiceId()));

    try{
      Collection bilProdInvoiceTaxBeanColl = BilDaoFactory.getBilProdInvoiceTaxDao().filterLoad(bilProdInvoiceTaxFilter1,conn);

      BilProdInvoiceTaxBean bilProdInvoiceTaxBean = (BilProdInvoiceTaxBean) ArrayUtil.getFirstElement(bilProdInvoiceTaxBeanColl);

      java.lang.String taxCode = BilDaoFactory.getBilTaxCodeDao().load( bilProdInvoiceTaxBean.getBilTaxCodeId(), conn ).getTaxCodeIdTx();

      handlingTax.setAttribute("TaxCode", taxCode == null ? "" : taxCode);
      handlingTax.setAttribute("TaxableAmount", bilProdInvoiceTaxBean.getTaxableAm().toString());
      handlingTax.setAttribute("NetTax", bilProdInvoiceTaxBean.getTaxAm().toString());

    } catch (ItemNotFoundException infe){
      Debug.println(Debug.INFO, "Handling Tax Information not available");
    };

    handlingCost.appendChild(handlingTax);
    header.appendChild(handlingCost);

    handlingTax = null;
    handlingCost = null;

    /* Number of Line Items */

    ElementNode numberofLineitems = (ElementNode)doc.createElement("NumberofLineitems");
    // The line item count, the line item amount and the invoice amount are written without null
    // checks, so each must be set. The tax, surcharge and discount totals in between are optional
    // and leave their elements empty when null.
    txt = doc.createTextNode(prodInvoice.getProdInvoiceBean().getLineItemQty().toString());
    numberofLineitems.appendChild(txt);

    header.appendChild(numberofLineitems);
    txt = null;
    numberofLineitems = null;

    /* Total Line Item Amount */

    ElementNode totalLineItemAmount = (ElementNode)doc.createElement("TotalLineItemAmount");
    txt = doc.createTextNode(prodInvoice.getProdInvoiceBean().getLineItemAm().toString());
    totalLineItemAmount.appendChild(txt);

    header.appendChild(totalLineItemAmount);
    txt = null;
    totalLineItemAmount = null;

    /* Total Tax Amount */

    ElementNode totalTaxAmount = (ElementNode)doc.createElement("TotalTaxAmount");

    try{
      txt = doc.createTextNode(prodInvoice.getProdInvoiceBean().getTaxAm().toString());
      totalTaxAmount.appendChild(txt);
    } catch (NullPointerException npe) {
      Debug.println(Debug.INFO, "Tax Amount information not available");
    };

    header.appendChild(totalTaxAmount);
    txt = null;
    totalTaxAmount = null;

    /* Total Surcharge Amount */

    ElementNode totalSurchargeAmount = (ElementNode)doc.createElement("TotalSurchargeAmount");

    try{
      txt = doc.createTextNode(prodInvoice.getProdInvoiceBean().getSurchargeAm().toString());
      totalSurchargeAmount.appendChild(txt);
    } catch (NullPointerException npe) {
      Debug.println(Debug.INFO, "Surcharge Amount information not available");
    };

    header.appendChild(totalSurchargeAmount);
    txt = null;
    totalSurchargeAmount = null;

    /* Total Discount Amount */

    ElementNode totalDiscountAmount = (ElementNode)doc.createElement("TotalDiscountAmount");

    try {
      txt = doc.createTextNode(prodInvoice.getProdInvoiceBean().getDiscountAm().toString());
      totalDiscountAmount.appendChild(txt);
    } catch (NullPointerException npe) {
      Debug.println(Debug.INFO, "Discount Amount information not available");
    };

    header.appendChild(totalDiscountAmount);
    txt = null;
    totalDiscountAmount = null;

    /* Total Invoice Amount */

    ElementNode totalInvoiceAmount = (ElementNode)doc.createElement("TotalInvoiceAmount");
    txt = doc.createTextNode(prodInvoice.getProdInvoiceBean().getInvoiceAm().toString());
    totalInvoiceAmount.appendChild(txt);

    header.appendChild(totalInvoiceAmount);
    txt = null;
    totalInvoiceAmount = null;

    /* Comment */

    ElementNode comment = (ElementNode)doc.createElement("Comment");

    // Text is added only when a supplier comment exists; the Comment element is appended either
    // way.
    if(prodInvoice.getProdInvoiceBean().getSupplierCommentTx() != null) {
      txt = doc.createTextNode(prodInvoice.getProdInvoiceBean().getSupplierCommentTx());
      comment.appendChild(txt);
      txt = null;
    };

    header.appendChild(comment);
    comment = null;

    /* Invoice Status */

    Element status = doc.createElement("InvoiceStatus");

    // The status text is the gateway value of the status object. Without a status, InvoiceStatus
    // stays empty and a warning naming the invoice primary key is logged.
    if (prodInvoice.getInvoiceStatus()!=null) {
      status.appendChild(doc.createTextNode(prodInvoice.getInvoiceStatus().getGatewayValue()));
    } else {
      Debug.println(Debug.WARNING, "Invoice status isn't set in ProdInvoice (id="+prodInvoice.getProdInvoiceBean().getPk()+")");
    }

    header.appendChild(status);

    /* FlexFields */
    if (prodInvoice.getProdInvoiceBean().getFlexFields()!=null) {
      // Each flex field becomes a flex element whose name is its definition code and whose value
      // is its value, or an empty string when the value is null; the elements follow InvoiceStatus
      // in the collection's iteration order. The definition chain is not null-guarded.
      Iterator iter = prodInvoice.getProdInvoiceBean().getFlexFields().iterator();
      while (iter.hasNext()) {
        FlexFieldValue ffValue = (FlexFieldValue)iter.next();
        ElementNode flex = (ElementNode)doc.createElement("flex");
        flex.setAttribute("name", ffValue.getDefinition().getDefBean().getCodeCd());
        flex.setAttribute("value", ffValue.getValue()==null?"":ffValue.getValue());
        header.appendChild(flex);
      }
    }

    return header;
  }

  /**
   * Builds ProductionInvoiceDetail with one LineItem per line item bean, in the collection's
   * iteration order; each LineItem holds PartInformation, Price, Tax, Discount and Surcharge, then
   * Summary, then its flex elements. Each line item makes several DAO calls on conn: the unit of
   * measure, the tax rows and their tax code, two adjustment lookups, and the buyer part when the
   * description is empty. A null or empty collection yields a detail element with no children.
   */
  private ElementNode createDetails(XmlDocument doc, Connection conn) throws SupplyWebMessageException {

    ElementNode detail = (ElementNode)doc.createElement("ProductionInvoiceDetail");
    Text txt = null;

    if ((prodInvoice.getProdInvoiceLineItems() != null) && prodInvoice.getProdInvoiceLineItems().size() > 0 ) {
      Iterator iter = prodInvoice.getProdInvoiceLineItems().iterator();

      while (iter.hasNext()){
        // Items are cast to BilProdInvoiceLiBean; an element of any other type throws
        // ClassCastException, which build turns into error 53523.
        BilProdInvoiceLiBean bilProdInvoiceLiBean = (BilProdInvoiceLiBean) iter.next();

        ElementNode lineItem = (ElementNode)doc.createElement("LineItem");
        ElementNode partInformation = (ElementNode)doc.createElement("PartInformation");

        ElementNode part = (ElementNode)doc.createElement("Part");

        java.lang.String itemDescription = bilProdInvoiceLiBean.getItemDescrTx();

        // Exactly one of CustomerPartID and itemDescription is set on Part: a non-empty
        // description is used as it is, and otherwise the buyer part number is looked up. Example:
        // the description "Bracket" gives itemDescription="Bracket" and no CustomerPartID, while a
        // null or empty description triggers the part master load.
        java.lang.String partNoTx = "";

        // Without a description the buyer part number identifies the part
        if ( itemDescription == null || "".equals(itemDescription)) {
          try {
            // If the part master row is not found, partNoTx keeps its initial empty string, so
            // CustomerPartID is written as an empty attribute.
            partNoTx = PtDaoFactory.getPtBuyerPartMstrDao().load( bilProdInvoiceLiBean.getPtBuyerPartMstrId(), conn ).getBuyerPartNoTx();

          } catch (ItemNotFoundException infe){
            Debug.println(Debug.ERROR, "Could not get Part No Text");
          };

          part.setAttribute("CustomerPartID", partNoTx == null ? "" : partNoTx);

        } else {
          part.setAttribute("itemDescription", itemDescription);
        }

        java.lang.String uom = "";

        try {
          // A missing measure type leaves uom as the empty string, and a found type with a null
          // unit text is also written as empty.
          uom = EzDaoFactory.getEzOrderMeasureTypeDao().load( bilProdInvoiceLiBean.getEzOrderMeasureTypeId(), conn).getUnitOfMeasureTx();

        } catch (ItemNotFoundException infe) {
          Debug.println(Debug.ERROR, "Could not get Unit of Measure Text");
        };

        // SupplierPartID is always written empty; Quantity is not null-guarded and must be set on
        // every line item.
        part.setAttribute("SupplierPartID", "");
        part.setAttribute("Quantity", bilProdInvoiceLiBean.getItemQty().toString());
        part.setAttribute("UnitOfMeasure", uom == null ? "" : uom);

        partInformation.appendChild(part);
        part = null;

        // The five PartInformation children after Part are written in this fixed order, each as a
        // text element that is empty when its field is null.
        ElementNode poNum = (ElementNode)doc.createElement("PoNum");
        txt = doc.createTextNode(bilProdInvoiceLiBean.getPoNoTx() == null ? "" : bilProdInvoiceLiBean.getPoNoTx());
        poNum.appendChild(txt);

        partInformation.appendChild(poNum);

        txt = null;
        poNum = null;

        ElementNode engLevel = (ElementNode)doc.createElement("EngLevel");
        txt = doc.createTextNode(bilProdInvoiceLiBean.getEngLvlTx() == null ? "" : bilProdInvoiceLiBean.getEngLvlTx());
        engLevel.appendChild(txt);

        partInformation.appendChild(engLevel);

        txt = null;
        engLevel = null;

        ElementNode modelYear = (ElementNode)doc.createElement("ModelYear");
        txt = doc.createTextNode(bilProdInvoiceLiBean.getModelYearTx() == null ? "" : bilProdInvoiceLiBean.getModelYearTx());
        modelYear.appendChild(txt);

        partInformation.appendChild(modelYear);

        txt = null;
        modelYear = null;

        ElementNode poLineNo = (ElementNode)doc.createElement("PoLineNo");
        txt = doc.createTextNode(bilProdInvoiceLiBean.getPoNoLineNoTx() == null ? "" : bilProdInvoiceLiBean.getPoNoLineNoTx());
        poLineNo.appendChild(txt);

        partInformation.appendChild(poLineNo);

        txt = null;
        poLineNo = null;

        ElementNode releaseNo = (ElementNode)doc.createElement("ReleaseNo");
        txt = doc.createTextNode(bilProdInvoiceLiBean.getReleaseNoTx() == null ? "" : bilProdInvoiceLiBean.getReleaseNoTx());
        releaseNo.appendChild(txt);

        partInformation.appendChild(releaseNo);

        txt = null;
        releaseNo = null;

        lineItem.appendChild(partInformation);
        partInformation = null;

        /* Price */

        ElementNode price = (ElementNode)doc.createElement("Price");
        // Both prices are required; a null unit price or extended price throws a
        // NullPointerException that ends the build.
        price.setAttribute("UnitPrice", bilProdInvoiceLiBean.getUnitPriceAm().toString());
        price.setAttribute("ExtendedPrice", bilProdInvoiceLiBean.getExtendedPriceAm().toString());

        lineItem.appendChild(price);
        price = null;

        /* Tax */

        BilProdInvoiceLiTaxFilterBean bilProdInvoiceLiTaxFilter1 = new BilProdInvoiceLiTaxFilterBean();
        // Unlike the header taxes, line tax rows are filtered only by line item ID with no tax
        // type, and only the first returned row is used.
        bilProdInvoiceLiTaxFilter1.setBilProdInvoiceLiId(new java.lang.Long(bilProdInvoiceLiBean.getBilProdInvoiceLiId()));

        ElementNode tax = (ElementNode)doc.createElement("Tax");

        try {
          Collection bilProdInvoiceLiTaxColl = BilDaoFactory.getBilProdInvoiceLiTaxDao().filterLoad(bilProdInvoiceLiTaxFilter1,conn);

          BilProdInvoiceLiTaxBean bilProdInvoiceLiTaxBean = (BilProdInvoiceLiTaxBean) ArrayUtil.getFirstElement(bilProdInvoiceLiTaxColl);

          // The tax code load comes before any attribute is set, so an ItemNotFoundException
          // leaves this line's Tax element with no attributes. TaxableAmount is unguarded, while a
          // null tax amount writes an empty NetTax.
          java.lang.String taxCode = BilDaoFactory.getBilTaxCodeDao().load( bilProdInvoiceLiTaxBean.getBilTaxCodeId(), conn).getTaxCodeIdTx();

          tax.setAttribute("TaxCode", taxCode == null ? "" : taxCode);
          tax.setAttribute("TaxableAmount", bilProdInvoiceLiTaxBean.getTaxableAm().toString());

          try {

            tax.setAttribute("NetTax", bilProdInvoiceLiTaxBean.getTaxAm().toString());
          } catch (NullPointerException npe) {
            tax.setAttribute("NetTax", "");
          };

        } catch (ItemNotFoundException infe){
          Debug.println(Debug.INFO, "Could not get Invoice Tax Information");
        };

        lineItem.appendChild(tax);
        tax = null;

        /* Discount */

        ElementNode discount = (ElementNode)doc.createElement("Discount");

        // The line-level discount and surcharge follow the header's adjustment handling, but are
        // filtered on the line item ID instead of the invoice ID.
        BilProdInvoiceLiAdjFilterBean filter1 = new BilProdInvoiceLiAdjFilterBean();
        filter1.setTypeCd(ProdInvoiceAdjTypeEnum.DISCOUNT.getId()+"");
        filter1.setBilProdInvoiceLiId(new java.lang.Long(bilProdInvoiceLiBean.getBilProdInvoiceLiId()));

        try {
          Collection bilProdInvLiAdjBeanColl = BilDaoFactory.getBilProdInvoiceLiAdjDao().filterLoad(filter1,conn);

          BilProdInvoiceLiAdjBean bilProdInvoiceLiAdjBean = (BilProdInvoiceLiAdjBean) ArrayUtil.getFirstElement(bilProdInvLiAdjBeanColl);

          try{
            discount.setAttribute("Percentage", bilProdInvoiceLiAdjBean.getPercentAm().toString());
          } catch (NullPointerException npe) {
            discount.setAttribute("Percentage", "");
          };

          discount.setAttribute("Amount", bilProdInvoiceLiAdjBean.getAdjAm().toString());

          if (bilProdInvoiceLiAdjBean.getCommentTx() != null) {
            discount.setAttribute("Comment", bilProdInvoiceLiAdjBean.getCommentTx());
          } else {
            discount.setAttribute("Comment", "");
          }

        }catch (ItemNotFoundException infe){
          Debug.println(Debug.INFO, "Adj Bean not available");
        };

        lineItem.appendChild(discount);

        discount = null;


        /* Surcharge */

        ElementNode surcharge = (ElementNode)doc.createElement("Surcharge");

        BilProdInvoiceLiAdjFilterBean filter2 = new BilProdInvoiceLiAdjFilterBean();
        filter2.setTypeCd(ProdInvoiceAdjTypeEnum.SURCHARGE.getId()+"");
        filter2.setBilProdInvoiceLiId(new java.lang.Long(bilProdInvoiceLiBean.getBilProdInvoiceLiId()));

        try {
          Collection bilProdInvLiAdjBeanColl = BilDaoFactory.getBilProdInvoiceLiAdjDao().filterLoad(filter2,conn);

          BilProdInvoiceLiAdjBean bilProdInvoiceLiAdjBean = (BilProdInvoiceLiAdjBean) ArrayUtil.getFirstElement(bilProdInvLiAdjBeanColl);

          try{
            surcharge.setAttribute("Percentage", bilProdInvoiceLiAdjBean.getPercentAm().toString());
          } catch (NullPointerException npe) {
            surcharge.setAttribute("Percentage", "");
          };

          surcharge.setAttribute("Amount", bilProdInvoiceLiAdjBean.getAdjAm().toString());

          if (bilProdInvoiceLiAdjBean.getCommentTx() != null) {
            surcharge.setAttribute("Comment", bilProdInvoiceLiAdjBean.getCommentTx());
          } else {
            surcharge.setAttribute("Comment", "");
          }

        }catch (ItemNotFoundException infe){
          Debug.println(Debug.INFO, "Adj Bean not available");
        };

        lineItem.appendChild(surcharge);
        surcharge = null;

        /* Summary */

        ElementNode summary = (ElementNode)doc.createElement("Summary");

        try{
          // The three summary totals are optional and become empty attributes when null;
          // LineItemAmount is required.
          summary.setAttribute("TotalTax", bilProdInvoiceLiBean.getTaxAm().toString());
        } catch (NullPointerException npe) {
          summary.setAttribute("TotalTax", "");
        };


        try{
          summary.setAttribute("TotalDiscount", bilProdInvoiceLiBean.getDiscountAm().toString());
        } catch (NullPointerException npe) {
          summary.setAttribute("TotalDiscount", "");
        };

        try{
          summary.setAttribute("TotalSurcharge", bilProdInvoiceLiBean.getSurchargeAm().toString());
        } catch (NullPointerException npe) {
          summary.setAttribute("TotalSurcharge", "");
        };

        summary.setAttribute("LineItemAmount",bilProdInvoiceLiBean.getLineItemAm().toString());

        /* Comment */

        if (bilProdInvoiceLiBean.getCommentTx() != null){
          // The line comment is an attribute that is left out entirely when null, unlike the
          // header's Comment element, which is always present.
          summary.setAttribute("Comment", bilProdInvoiceLiBean.getCommentTx());
        };

        lineItem.appendChild(summary);
        summary = null;

        /* FlexFields */
        if (bilProdInvoiceLiBean.getFlexFields()!=null) {
          // Line flex fields use the same flex element layout as the header's and are appended
          // after Summary.
          Iterator ffIter = bilProdInvoiceLiBean.getFlexFields().iterator();
          while (ffIter.hasNext()) {
            FlexFieldValue ffValue = (FlexFieldValue)ffIter.next();
            ElementNode flex = (ElementNode)doc.createElement("flex");
            flex.setAttribute("name", ffValue.getDefinition().getDefBean().getCodeCd());
            flex.setAttribute("value", ffValue.getValue()==null?"":ffValue.getValue());
            lineItem.appendChild(flex);
          }
        }

        detail.appendChild(lineItem);
        lineItem = null;
      }
    };

    return detail;
  }
}
