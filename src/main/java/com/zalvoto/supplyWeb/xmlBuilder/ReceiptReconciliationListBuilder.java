/*
 * Produces the DOM document for the receipt reconciliation screen, listing each candidate receipt
 * with its candidate shipper records nested inside. Unlike the receipt list builder, this one
 * loads its data in validateInputParams. That method resolves filter ids from the inherited beans,
 * parses the end date, asks WebBrowseFacade for reconcilable receipts and stores them in
 * receiptList. build then writes the root, the filter criteria, the receipt list, the messages
 * and, in HTML mode, the paging block, so validateInputParams must run first. Every filter slot is
 * always written, with empty attributes where a filter is unset.
 */
package com.zalvoto.supplyWeb.xmlBuilder;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.sc.ScAsnReceiveCandidateViewBean;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.receipt.facade.WebBrowseFacade;
import com.zalvoto.supplyWeb.receipt.to.ReconcileCandidateTO;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.EzDateFormatter;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.util.TimeZoneManager;
import com.zalvoto.supplyWeb.util.XmlUtil;

import java.sql.Connection;
import java.text.ParseException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import org.w3c.dom.Element;

public class ReceiptReconciliationListBuilder extends AbstractXmlBuilder {

  /**
   * Receipt-number filter; blank and "-1" are both normalised to null, which means no filter.
   */
  private String receiptNo;
  
  /**
   * Messages passed in under "messageList"; build writes them out without adding any.
   */
  private Collection messages;

  /**
   * Rows per page for the paging block; set to 0 when "listSize" is absent.
   */
  private Integer loadCount;

  /**
   * Page to display; defaults to 1 when "pageToDisplay" is absent.
   */
  private Integer currentPageNumber;

  /**
   * Set only when the "mode" parameter is exactly "html".
   */
  private boolean htmlModeYn = false;
  
  /**
   * Result of findReconcilableReceipts, assigned in validateInputParams. build iterates it and
   * uses its size for paging, so it stays null until validation has run.
   */
  private Collection receiptList;
  
  /**
   * Filter ids derived from the inherited beans during validation; a null id means that filter is
   * unset for both the facade call and the displayed criteria.
   */
  private Long facilityId;
  private Long shipToId;
  private Long buyerSupplierId;
  private Long buyerPartId;

  public ReceiptReconciliationListBuilder(HashMap inputParams, Connection conn,
      User user) throws ParseException {
    super(inputParams, conn, user);
  }

  public void validateInputParams() throws SupplyWebMessageException,
      ParseException {
    // Base validation runs first, since the facility, ship-to, supplier and part beans and
    // startDate read below are inherited.
    super.validateInputParams();

    receiptNo = ArrayUtil.getString("receiptNo", inputParams);

    if (receiptNo != null && receiptNo.length() == 0) {
      receiptNo = null;
    }

    // "-1" stands for no receipt selected
    if (receiptNo != null && receiptNo.equals("-1")) {
      receiptNo = null;
    }

    messages = (Collection) ArrayUtil.getObject("messageList", inputParams);

    // 3 variables used for paging
    loadCount = ArrayUtil.getInteger("listSize", user.getNumberLocale(),
        inputParams);
    if (loadCount == null) {
      loadCount = new Integer(0);
    }

    currentPageNumber = ArrayUtil.getInteger("pageToDisplay", user
        .getNumberLocale(), inputParams);
    if (currentPageNumber == null) {
      currentPageNumber = new Integer(1);
    }

    if ("html".equals(ArrayUtil.getString("mode", inputParams))) {
      htmlModeYn = true;
    }

    // Each id is resolved once here, so the facade query and buildFilterCriteria see the same
    // values; the names still come from the beans themselves.
    if (facilityBean != null) {
      facilityId = new Long(facilityBean.getEzFacilityId());
    } else {
      facilityId = null;
    }
    
    if (shipToBean != null) {
      shipToId = new Long(shipToBean.getEzShipToId());
    } else {
      shipToId = null;
    }
    
    if (buyerSupplierBean != null) {
      buyerSupplierId = new Long(buyerSupplierBean.getEzBuyerSupplierId());
    } else {
      buyerSupplierId = null;
    }
    
    if (buyerPartMstrBean != null) {
      buyerPartId = new Long(buyerPartMstrBean.getPtBuyerPartMstrId());
    } else {
      buyerPartId = null;
    }
    
    try {
      WebBrowseFacade receiptFacade = new WebBrowseFacade(user);
      // The end date for the query is parsed here from the "endDate" parameter, using the user's
      // date format group and the zone from TimeZoneManager.loadGmtTimeZone. This is separate from
      // the inherited endDate shown in the criteria.
      EzDate endDt = ArrayUtil.getEzDateFromDateString("endDate",
                                       inputParams,
                                       user.getEzDateFmtGroupBean(),
                                       TimeZoneManager.loadGmtTimeZone(conn));
      
      // The query is scoped to the user's buyer id and uses the inherited startDate together with
      // the endDt parsed above.
      receiptList = receiptFacade.findReconcilableReceipts(user.getEzBuyerBean().getEzBuyerId(),
                                                                   facilityId,
                                                                   shipToId,
                                                                   buyerSupplierId,
                                                                   buyerPartId,
                                                                   receiptNo,
                                                                   this.startDate,
                                                                   endDt,
                                                                   conn);
                                                                   
    } catch (ItemNotFoundException e) {
      // ItemNotFoundException is turned into SupplyWebMessageException 9600, so validation fails
      // and build is not reached on this path.
      Debug.println(Debug.INFO, "nothing found");
      throw new SupplyWebMessageException(9600);
    }
  }

  /*
   * Function to perform setup required to build the XML assisted by this
   * builder.
   */
  public void build() throws SupplyWebMessageException {
                                                 
    Element receiptReconciliation = doc.createElement("receipt_reconciliation");
    // The user's theme short name is attached to the root element.
    receiptReconciliation.setAttribute("theme", user.getEzThemeBean().getThemeSn());                                             
    doc.appendChild(receiptReconciliation);
    
     buildFilterCriteria(receiptReconciliation);
        
     // The list element is kept because the paging block is attached to it rather than to the
     // root.
     Element list = buildList(receiptReconciliation);

     //build message element
     addMessages(append(receiptReconciliation,"messages"), messages);
    
     // The paging total is receiptList.size(), the number of candidates returned, and the paging
     // block goes inside receipt_list.
     if (htmlModeYn) {
      //gen page numbers of all sections data list
      XmlUtil.addPagingInfo (doc, list, user, loadCount,
       currentPageNumber, receiptList.size() ); 
     }
  }
  
  // Rebuild the search criteria.
  protected Element buildFilterCriteria ( Element parent ) {
    // Here user and buyer info go inside filter_criteria rather than directly under the root, and
    // every criterion element is written whether or not it is set.
    Element filter_criteria = append(parent, "filter_criteria");
    
    // stuff for the filter criteria
    // Add user info
    addUserInfo(append(filter_criteria, "user"));
    // Add buyer info
    addBuyerInfo(append(filter_criteria, "buyer"));
    
    // filter_criteria facility
    Element facility = append(filter_criteria, "facility");
    // A null id writes an empty id and name; otherwise the name comes from facilityBean, which is
    // non-null whenever facilityId is, because the id was derived from it.
    if (facilityId == null) {
      facility.setAttribute("id", "");
      facility.setAttribute("name", "");
    } else {
      facility.setAttribute("id", facilityId.toString());
      facility.setAttribute("name", facilityBean.getFacilityNm());
    }
    
    // filter_criteria ship_to
    Element shipTo = append(filter_criteria, "ship_to");
    // Same pattern as the facility: shipToId is non-null only when shipToBean was, so its name
    // lookup is covered.
    if (shipToId == null) {
      shipTo.setAttribute("id", "");
      shipTo.setAttribute("name", "");
    } else {
      shipTo.setAttribute("id", shipToId.toString());
      shipTo.setAttribute("name", shipToBean.getShipToNm());
    }
    
    // filter_criteria buyer_supplier
    Element buyerSupplier = append(filter_criteria, "buyer_supplier");
    if (buyerSupplierId == null) {
      buyerSupplier.setAttribute("id", "");
      buyerSupplier.setAttribute("name", "");
    } else {
      buyerSupplier.setAttribute("id", buyerSupplierId.toString());
      buyerSupplier.setAttribute("name", buyerSupplierBean.getBuyerSupplierNm());
    }
    
    // filter_criteria buyer_part
    Element buyerPart = append(filter_criteria, "buyer_part");
    // The part criterion shows the bean's part number as its name.
    if (buyerPartId == null) {
      buyerPart.setAttribute("id", "");
      buyerPart.setAttribute("name", "");
    } else {
      buyerPart.setAttribute("id", buyerPartId.toString());
      buyerPart.setAttribute("name", buyerPartMstrBean.getBuyerPartNoTx());
    }
    
    // filter_criteria receipt_no
    Element receiptNoCriteria = append(filter_criteria, "receipt_no");
    // receipt_no carries a number attribute instead of id and name; the value is empty when no
    // receipt was chosen.
    if (receiptNo == null) {
      receiptNoCriteria.setAttribute("number", "");
    } else {
      receiptNoCriteria.setAttribute("number", receiptNo);
    }
    
    Element start = append(filter_criteria, "start_date");
    if (startDate == null) {
      start.setAttribute("value", "");
    } else {
      start.setAttribute("value", XmlUtil.objectToString(EzDateFormatter
        .toUserFormatDate (startDate, this.user)));
    }
    
    Element end = append(filter_criteria, "end_date");
    // This shows the inherited endDate, not the endDt that was parsed for the facade query.
    if (endDate == null) {
      end.setAttribute("value", "");
    } else {
      end.setAttribute("value", XmlUtil.objectToString(EzDateFormatter
        .toUserFormatDate (endDate, this.user)));
    }
    
    return filter_criteria;
  }
  
  // Build the list for this thing
  protected Element buildList(Element parent) {
    
    // One receipt element is written per candidate, in collection order, and each is followed by
    // its shipper children.
    Element list = append(parent, "receipt_list");
    
    Iterator i = receiptList.iterator();
    
    while (i.hasNext()) {
      ReconcileCandidateTO rcto = (ReconcileCandidateTO)i.next();
      
      Element receipt = append (list, "receipt");
      
      this.buildReceiptElement(rcto, receipt);
      this.buildAsnElements(rcto, receipt);
    }

    return list;
  }
  
  protected void buildReceiptElement( ReconcileCandidateTO rcto, Element receipt ) {
    
    // The header id is converted with toString, so every candidate must carry one.
    receipt.setAttribute( "RcReceiptHdrId",
                          rcto.getRcReceiptHdrId().toString() );
    
    receipt.setAttribute( "ReceiptNoTx",
                          rcto.getReceiptNoTx() );
    
    receipt.setAttribute( "ShipperIdTx",
                          rcto.getShipperIdTx() );

    // Timestamps go through appendEzDateAttribute, so missing dates become empty attributes and
    // present ones use EzDate.toString rather than the user's date format.
    appendEzDateAttribute( receipt, "CreateTs", rcto.getCreateTs() );
    
    appendEzDateAttribute( receipt, "AsnCreateTs",
                          rcto.getAsnCreateTs() );
    
    appendEzDateAttribute( receipt, "ReceiptTs",
                          rcto.getReceiptTs() );
    
    appendEzDateAttribute( receipt, "ShipmentTs",
                          rcto.getShipmentTs() );

    appendEzDateAttribute( receipt, "PublishTs",
                          rcto.getPublishTs() );
    
    // The received quantity is user-formatted, unlike the shipper's ShipQtyNo below, which uses
    // plain toString.
    receipt.setAttribute( "QtyReceivedAm",
                          this.getUserFormatNumber(rcto.getReceivedQty()) );

    receipt.setAttribute("EngLevelTx", rcto.getEngLevelTx());
    receipt.setAttribute("ModelId", rcto.getModelId());
    receipt.setAttribute("PoNumTx", rcto.getPoNumTx());
  }
  
  protected void buildAsnElements( ReconcileCandidateTO rcto, Element receipt ) {
    
    Collection asns = rcto.getCandidateAsns();
    // A null or empty candidate collection adds no ScShipperHdr children to the receipt.
    if (asns == null || asns.size() == 0) return;
    
    Iterator i = asns.iterator();
    while (i.hasNext()) {
      ScAsnReceiveCandidateViewBean sarcvBean = (ScAsnReceiveCandidateViewBean)i.next();
      Element asn = append(receipt, "ScShipperHdr");
      // The shipper id and ship quantity are converted with toString, so both must be non-null.
      asn.setAttribute( "ScShipperHdrId", sarcvBean.getScShipperHdrId().toString());
      asn.setAttribute( "ShipperIdTx", sarcvBean.getShipperIdTx());
      asn.setAttribute( "ShipQtyNo", sarcvBean.getShipQtyNo().toString());
      
      appendEzDateAttribute( asn, "ShipTs", sarcvBean.getShipTs() );
      appendEzDateAttribute( asn, "ShipArrivalTs", sarcvBean.getShipArrivalTs() );
      // Uses its own attribute name, so the publish timestamp sits beside the
      // arrival timestamp in the output.
      appendEzDateAttribute( asn, "PublishTs", sarcvBean.getPublishTs() );
    }
    
  }
  
  
  /**
   * Always writes the attribute, using an empty string for null; e.g. a null CreateTs yields
   * CreateTs="", otherwise the value's toString.
   */
  public void appendEzDateAttribute(Element elem, String name, EzDate value) {
    if (value == null) {
      elem.setAttribute(name, "");
      return;
    }
    
    elem.setAttribute(name, value.toString());
  }
}
