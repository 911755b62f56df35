/*
 * Builds the DOM document for the receiving history part summary screen from two transfer objects
 * passed to the constructor, not from request parameters. build creates the root element and adds
 * user, buyer and report-date elements. It then calls buildSearchCriteria and buildDetails in that
 * order, so the criteria come before the detail rows. The filter object supplies the optional PO
 * number, date range, receipt type and discrepancy criteria. The summary list supplies the
 * facility, ship-to and supplier names from its first row, plus one detail row per entry.
 */
package com.zalvoto.supplyWeb.xmlBuilder;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.rc.RcPartReceiptSumViewBean;
import com.zalvoto.supplyWeb.receipt.to.ReceiptHistoryFilterTO;
import com.zalvoto.supplyWeb.receipt.to.ReceiptPartSummaryListTO;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.EzDateFormatter;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.util.XmlUtil;

import java.sql.Connection;
import java.text.ParseException;
import java.util.HashMap;
import java.util.Iterator;

import org.w3c.dom.Element;

/**
 * This is the class that is used to assist in building a larger XML document
 * that contains the stuff needed to render the Receiving History Part Summary screen.
 */
public class ReceiptHistPartSummaryBuilder extends AbstractXmlBuilder {

  /**
   * Filter values echoed back as search criteria; a null field here means its criterion element is
   * not written.
   */
  private ReceiptHistoryFilterTO receiptHistoryFilterTO;
  
  /**
   * Already-loaded summary rows; this builder runs no query of its own and only reads this list.
   */
  private ReceiptPartSummaryListTO receiptPartSummaryListTO;
  
  public ReceiptHistPartSummaryBuilder(
    final ReceiptHistoryFilterTO receiptHistoryFilterTO,
    final ReceiptPartSummaryListTO receiptPartSummaryListTO,
    final HashMap input,
    final Connection conn,
    User user) 
  throws ParseException
  {
    // The base class receives the input map, connection and user; beyond the inherited doc and
    // user, this builder reads only the two transfer objects stored below.
    super(input, conn, user);
    this.receiptHistoryFilterTO = receiptHistoryFilterTO;
    this.receiptPartSummaryListTO = receiptPartSummaryListTO;
  }
  
  public void build() throws SupplyWebMessageException
  {
    // The root is appended straight to the document, and a DOM document accepts only one document
    // element, so build is meant to run once per builder.
    Element receiptHistPartSummary = doc.createElement("receiving_history_part_summary");
    doc.appendChild(receiptHistPartSummary);
  
    // Add user info
    addUserInfo(append(receiptHistPartSummary,"user"));
    // Add buyer info
    addBuyerInfo(append(receiptHistPartSummary,"buyer"));
    // Add report generation date
    Element reportDate = append(receiptHistPartSummary,"report");
    // The report date is the current date at the moment build runs, rendered in the user's full
    // date format.
    reportDate.setAttribute( "date", 
      XmlUtil.objectToString (EzDateFormatter.toUserFormatDateFull(EzDate.getCurrentDate(), this.user) ));
    
    // Search criteria are read from the first row of the summary list; an empty list leaves the
    // names unset.
    this.buildSearchCriteria(receiptHistPartSummary);
    this.buildDetails(receiptHistPartSummary);
  }
  
  /**
   * There is nothing to check here, because all input arrives as prebuilt transfer objects through
   * the constructor.
   */
  public void validateInputParams()
  throws SupplyWebMessageException
  {
    
  }
  
  private void buildSearchCriteria(Element root)
  throws SupplyWebMessageException
  {
    // Only the first summary row is consulted for the facility, ship-to and supplier names.
    RcPartReceiptSumViewBean bean = (RcPartReceiptSumViewBean) ArrayUtil.getFirstElement(
                                        this.receiptPartSummaryListTO.receiptPartSummaryList);
    Element searchCriteria = this.append(root, "searchCriteria");
    
    // The facility, shipTo and supplier elements are always written so the screen has fixed slots;
    // the name attribute is added only when a first row exists.
    Element facility = this.append(searchCriteria, "facility");
    if (bean != null) {
      facility.setAttribute("name", XmlUtil.objectToString(bean.getFacilityNm()));
    }
    
  
    Element shipTo = this.append(searchCriteria, "shipTo");
    if (bean != null) {
      shipTo.setAttribute("name", XmlUtil.objectToString(bean.getShipToNm()));
    }
    
    Element supplier = this.append(searchCriteria, "supplier");
    if (bean != null) {
      supplier.setAttribute("name", XmlUtil.objectToString(bean.getBuyerSupplierNm()));
    }
    
    // Each optional criterion below produces an element only when its filter field is non-null.
    if (this.receiptHistoryFilterTO.poNumber != null) {
      Element part = this.append(searchCriteria, "poNumber");
      part.setAttribute("value", XmlUtil.objectToString(this.receiptHistoryFilterTO.poNumber));
    }
    
    if (this.receiptHistoryFilterTO.startDate != null) {
      Element start = this.append(searchCriteria, "startDate");
      // Start and end dates use the user's short date format, unlike the full format used for the
      // report date.
      start.setAttribute("value", XmlUtil.objectToString( 
        EzDateFormatter.toUserFormatDate (this.receiptHistoryFilterTO.startDate, this.user) ));
    }
    
    if (this.receiptHistoryFilterTO.endDate != null) {
      Element end = this.append(searchCriteria, "endDate");
      end.setAttribute("value", XmlUtil.objectToString(
        EzDateFormatter.toUserFormatDate (this.receiptHistoryFilterTO.endDate, this.user) ));
    }
    
    if (this.receiptHistoryFilterTO.receiptType != null) {
      Element rcpType = this.append(searchCriteria, "receiptType");
      // Matching ignores case and writes a canonical spelling, e.g. "ORIGINAL" becomes "Original";
      // an unrecognised value leaves the receiptType element with no value attribute.
      if (this.receiptHistoryFilterTO.receiptType.equalsIgnoreCase("Original")) {
        rcpType.setAttribute("value", "Original");
      } else if (this.receiptHistoryFilterTO.receiptType.equalsIgnoreCase("Adjustment")) {
        rcpType.setAttribute("value", "Adjustment");
      } else if (this.receiptHistoryFilterTO.receiptType.equalsIgnoreCase("All")) {
        rcpType.setAttribute("value", "All");
      }  
    }
    
    if (this.receiptHistoryFilterTO.discrepancy != null) {
      Element discrepancy = this.append(searchCriteria, "discrepancy");
      // The filter values are singular but the labels written are plural, e.g. "no discrepancy"
      // yields "No Discrepancies"; any other value leaves the element without a value attribute.
      if (this.receiptHistoryFilterTO.discrepancy.equalsIgnoreCase("Discrepancy")) {
        discrepancy.setAttribute("value", "Discrepancies");
      } else if (this.receiptHistoryFilterTO.discrepancy.equalsIgnoreCase("No Discrepancy")) {
        discrepancy.setAttribute("value", "No Discrepancies");
      } else if (this.receiptHistoryFilterTO.discrepancy.equalsIgnoreCase("All")) {
        discrepancy.setAttribute("value", "All");
      }  
    }
  }
  
  private void buildDetails(Element root)
  throws SupplyWebMessageException
  {
    // One detail element is written per summary row, in list order; an empty list still yields an
    // empty summaryDetails element.
    Iterator it = this.receiptPartSummaryListTO.receiptPartSummaryList.iterator();
    Element details = this.append(root, "summaryDetails");
    while (it.hasNext()) {
      RcPartReceiptSumViewBean bean = (RcPartReceiptSumViewBean) it.next();
      Element detailElement = this.append(details, "detail");
      Element part = this.doc.createElement("part");
      detailElement.appendChild(part);
      part.setAttribute("value", XmlUtil.objectToString(bean.getBuyerPartNoTx()));
      Element totalReceivedQty = this.doc.createElement("totalReceivedQty");
      detailElement.appendChild(totalReceivedQty);
      // Received, shipped and discrepancy totals are formatted for the user through the inherited
      // getUserFormatNumber.
      totalReceivedQty.setAttribute("value", this.getUserFormatNumber(bean.getSumQtyReceivedAm()));
      Element totalAsnQty = this.doc.createElement("totalAsnQty");
      detailElement.appendChild(totalAsnQty);
      totalAsnQty.setAttribute("value", this.getUserFormatNumber(bean.getSumAsnQtyAm()));
      Element totalDiscr =  this.doc.createElement("totalReceivingDiscrepancies");
      detailElement.appendChild(totalDiscr);
      totalDiscr.setAttribute("value", this.getUserFormatNumber(bean.getDiscrepancyAm()));
      Element lastReceiptDate = this.doc.createElement("lastReceiptDate");
      detailElement.appendChild(lastReceiptDate);
      // The row's max receipt timestamp is rendered with toUserFormatDate, the same short format
      // used for the search dates.
      lastReceiptDate.setAttribute("value", 
        XmlUtil.objectToString(EzDateFormatter.toUserFormatDate(bean.getMaxReceiptTs(), this.user) ));
    }
  }
}
