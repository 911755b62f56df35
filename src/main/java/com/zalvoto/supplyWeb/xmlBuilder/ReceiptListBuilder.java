/*
 * Produces the DOM document for the receipt list screen. validateInputParams parses the request
 * parameters; build then writes the filter criteria, loads one page of receipt headers through
 * WebBrowseFacade and writes one receipt element per header. Facility, ship-to, supplier and date
 * selections come from inherited base-class fields, while shipper number, paging values, HTML mode
 * and incoming messages are stored here. validateInputParams must run before build, because build
 * unboxes loadCount and currentPageNumber, which are only set there. If the facade fails, build
 * writes just the filter criteria and an error message, and no list.
 */
package com.zalvoto.supplyWeb.xmlBuilder;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.receipt.facade.WebBrowseFacade;
import com.zalvoto.supplyWeb.receipt.to.ReceiptHeaderTO;
import com.zalvoto.supplyWeb.receipt.to.ReceiptListTO;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.EzDateFormatter;
import com.zalvoto.supplyWeb.util.Message;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.util.XmlUtil;

import java.sql.Connection;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import org.w3c.dom.Element;

/**
 * Assists in building the XML document to support the Receipt List
 * screen and related screens.
 */
public class ReceiptListBuilder extends AbstractXmlBuilder {

  /**
   * Shipper filter; blank and "-1" are both normalised to null, which means no shipper filter.
   */
  private String shipperNumber;

  private String partNumber;

  /**
   * Messages passed in under "messageList"; build adds to this same collection when loading fails,
   * so a caller-supplied list is changed in place.
   */
  private Collection messages;
  
  /**
   * Rows per page, used both for the facade call and for the paging block; set to 0 when
   * "listSize" is absent.
   */
  private Integer loadCount;
  
  /**
   * Page to fetch; defaults to 1 when "pageToDisplay" is absent.
   */
  private Integer currentPageNumber;
  
  /**
   * Set only when the "mode" parameter is exactly "html"; this turns on the paging block in build.
   */
  private boolean htmlModeYn = false;

  public ReceiptListBuilder(
    final HashMap inputParams, 
    final Connection conn, 
    final User user) 
  throws ParseException
  {
    
    super(inputParams, conn, user);
    
  }
  
  public void validateInputParams()
  throws SupplyWebMessageException, ParseException
  {
    // Base validation runs first; the filter beans and dates used by build are inherited fields.
    super.validateInputParams();
    
    this.messages =
      (Collection) ArrayUtil.getObject("messageList", inputParams);
    
    this.shipperNumber = ArrayUtil.getString("shipperNumber", inputParams);
    
    // An empty shipper number is treated the same as a missing one.
    if (shipperNumber != null && shipperNumber.length() == 0) {
      shipperNumber = null;
    }
    
    // "-1" stands for no shipper selected
    if (shipperNumber != null && shipperNumber.equals("-1")) {
       shipperNumber = null;
    }
   
    //3 variables used for paging
    loadCount =
      ArrayUtil.getInteger("listSize", user.getNumberLocale(), inputParams);   
    // A missing listSize becomes 0 rather than staying null, because build later unboxes it into
    // the facade's int parameter.
    if (loadCount == null) {
      loadCount = new Integer(0);
    }
    
    currentPageNumber =
      ArrayUtil.getInteger("pageToDisplay", user.getNumberLocale(), inputParams);
    // A missing pageToDisplay becomes 1 for the same reason: it is unboxed into an int.
    if (currentPageNumber == null) {
      currentPageNumber = new Integer(1);
    }
    
    if ("html".equals(ArrayUtil.getString("mode", inputParams))) {
      htmlModeYn = true;
    }
    
  }

  /**
   * Function to perform setup required to build the XML assisted
   * by this builder.
   */

  public void build()
  throws SupplyWebMessageException
  {
    // A new facade is created for each build and bound to the current user.
    WebBrowseFacade receiptFacade = new WebBrowseFacade(user);
    
    Element receiptMgmtSummary = doc.createElement("receiptMgmtSummary");
    doc.appendChild(receiptMgmtSummary);
    // filter_criteria is appended before user and buyer, so it is the first child of the root.
    Element filter_criteria = append(receiptMgmtSummary,"filter_criteria");
    
    Long facilityId = null;
    Long buyerSupplierId = null;
    Long shipToId = null;
  
    // stuff for the filter criteria
    // Add user info
    addUserInfo(append(receiptMgmtSummary,"user"));
    // Add buyer info
    addBuyerInfo(append(receiptMgmtSummary,"buyer"));

    // filter_criteria facility
    if (facilityBean != null) {
      // Each id is kept in a local as well as written out, because the same ids are later passed
      // to the facade as query filters; a null id means that filter is unset.
      Element facility = append(filter_criteria,"facility");
      facilityId = new Long (facilityBean.getEzFacilityId());
      facility.setAttribute("id", facilityId.toString());
      facility.setAttribute("name", facilityBean.getFacilityNm());
    }
    // filter_criteria ship_to
    if (shipToBean != null) {
      Element shipTo = append(filter_criteria, "ship_to");
      shipToId = new Long(shipToBean.getEzShipToId());
      shipTo.setAttribute("id", shipToId.toString());
      shipTo.setAttribute("name", shipToBean.getShipToNm());
    }
    // filter_criteria buyer_supplier
    if (buyerSupplierBean != null) {
      Element buyerSupplier = append(filter_criteria,"buyer_supplier");
      buyerSupplierId = new Long(buyerSupplierBean.getEzBuyerSupplierId());
      buyerSupplier.setAttribute("id", buyerSupplierId.toString());
      buyerSupplier.setAttribute("name", buyerSupplierBean.getBuyerSupplierNm());
    }
    
    // filter_criteria shipper
    Element shipper = append(filter_criteria,"shipper");
    if (shipperNumber != null) {
      shipper.setAttribute("number",shipperNumber);
    }

    if (startDate != null) {
      Element start = append(filter_criteria,"start_date");
      start.setAttribute( "value", XmlUtil.objectToString (
      EzDateFormatter.toUserFormatDate (startDate, this.user) ));
    }

    if (endDate != null) {
      Element end = append(filter_criteria,"end_date");
      end.setAttribute( "value", XmlUtil.objectToString (
          EzDateFormatter.toUserFormatDate (endDate, this.user) ));
      // The end date is shown to the user first and only then pushed forward by 23:59:59, so the
      // query covers the whole final day; an endDate at 00:00:00 becomes 23:59:59 of the same day.
      // This changes the inherited endDate object itself.
      endDate.addHours(23);
      endDate.addMinutes(59);
      endDate.addSeconds(59);
    }
    
    //stuff for the data list
    ReceiptListTO receiptListTO = this.getReceiptListTO( receiptFacade, facilityId, buyerSupplierId, 
      shipToId, partNumber, shipperNumber, startDate, endDate,loadCount,currentPageNumber, conn );

    // add messages, reporting missing data when the list could not be loaded
    if (receiptListTO == null) {
      // no data 
      if (this.messages == null) {
        // The list is created only when no messages were passed in, so the failure message has
        // somewhere to go.
        this.messages = new ArrayList(1);
      }
      // A null result means the facade raised SupplyWebMessageException; message 53002 reports
      // that to the screen.
      this.messages.add( new Message(53002));
    }
    // The messages element is written whether or not loading succeeded, and before the early
    // return.
    addMessages( append(receiptMgmtSummary,"messages"), messages);
    if (receiptListTO == null) {
      // we did all we can, return to caller
      return;
    }
    
    Element receipt_list = append(receiptMgmtSummary, "receipt_list");
    
    // Facility, ship-to and supplier ids are unboxed with longValue, so each header must carry
    // them. Names and the shipper id go through String.valueOf, so a null value is written as the
    // text "null".
    Iterator i = receiptListTO.getReceipts().iterator();
    while (i.hasNext()) {
      ReceiptHeaderTO header = (ReceiptHeaderTO)i.next();
      Element receipt = append(receipt_list,"receipt");

      receipt.setAttribute( "id", Long.toString(header.getReceiptHdrId()) );
      receipt.setAttribute( "name", header.getReceiptId() );
      receipt.setAttribute( "facilityId", String.valueOf(header.getFacilityId().longValue()) );
      receipt.setAttribute( "facilityName", String.valueOf(header.getFacilityName()) );
      receipt.setAttribute( "shipToId", String.valueOf(header.getShipToId().longValue()) );
      receipt.setAttribute( "shipToName", String.valueOf(header.getShipToName()) );
      receipt.setAttribute( "supplierId", String.valueOf(header.getSupplierId().longValue()) );
      receipt.setAttribute( "supplierName", String.valueOf(header.getSupplierName()) );
      receipt.setAttribute( "shipperId", String.valueOf(header.getScShipperHdrId()) );
      receipt.setAttribute( "date", EzDateFormatter.toUserFormatDate (
        header.getReceiptDate(), this.user) );
    }
    
    // Paging is added only in HTML mode, and its total comes from the facade's getLoadQueryCount
    // rather than from the size of this page.
    if (htmlModeYn) {
      //gen page numbers of all sections data list
      XmlUtil.addPagingInfo ( doc, receiptMgmtSummary, user, loadCount, 
          currentPageNumber, receiptListTO.getLoadQueryCount() );
    }
    
  }
  // Convenience method for dealing with exceptions.
  protected ReceiptListTO getReceiptListTO(
    WebBrowseFacade receiptFacade,
    Long facilityId,
    Long buyerSupplierId,
    Long shipToId,
    String partNumber,
    String shipperNumber,
    EzDate startDate,
    EzDate endDate,
    int loadCount,
    int currentPageNumber,
    Connection conn )
  {
    // Any SupplyWebMessageException from the facade becomes null, which build treats as no data;
    // loadCount and currentPageNumber arrive here already unboxed from the Integer fields.
    try {
      ReceiptListTO receiptTO = receiptFacade.getReceiptListTO(
         facilityId, 
         buyerSupplierId, 
         shipToId, 
         partNumber,
         shipperNumber,
         startDate,
         endDate,
         loadCount,
         currentPageNumber,
         conn);
      return receiptTO;
    } 
    catch (SupplyWebMessageException e) {
      return null;
    }
  }
}
