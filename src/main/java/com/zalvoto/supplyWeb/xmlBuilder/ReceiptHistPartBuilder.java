/*
 * Builds the XML for a per-part receiving history report. The constructor stores a filter, a
 * summary list and a receipt list, and build() appends sections under one root element in a fixed
 * order: user, buyer, report date, search criteria, part summary, then receipt details. The search
 * criteria and part summary both read only the first entry of the summary list, while the details
 * section walks the whole receipt list. The document, the user and the helpers such as append and
 * getUserFormatNumber are inherited from AbstractXmlBuilder.
 */
package com.zalvoto.supplyWeb.xmlBuilder;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.rc.RcPartReceiptSumViewBean;
import com.zalvoto.supplyWeb.dao.rc.RcPartReceiptViewBean;
import com.zalvoto.supplyWeb.receipt.to.ReceiptHistoryFilterTO;
import com.zalvoto.supplyWeb.receipt.to.ReceiptPartListTO;
import com.zalvoto.supplyWeb.receipt.to.ReceiptPartSummaryListTO;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.EzDateFormatter;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.util.XmlUtil;

import java.sql.Connection;
import java.text.ParseException;
import java.util.HashMap;
import java.util.Iterator;

import org.w3c.dom.Element;

public class ReceiptHistPartBuilder extends AbstractXmlBuilder {


  /**
   * Supplies the optional criteria echoed into the report; a field produces an element only when
   * it is non-null.
   */
  private ReceiptHistoryFilterTO  receiptHistoryFilterTO;
  /**
   * Only the first entry of this list is read, for the facility, ship-to and supplier names and
   * for the part totals.
   */
  private ReceiptPartSummaryListTO receiptPartSummaryListTO;
  /**
   * Each entry in this list becomes one detail element, in iteration order.
   */
  private ReceiptPartListTO receiptPartListTO;

  /**
   * Constructor for the ReceiptHistPartBuilder object
   *
   * @Desc  This api will take ReceiptPartSummaryListTO,
   *        ReceiptPartListTO and user object to
   *        to create parent class.
   */
  public ReceiptHistPartBuilder(ReceiptHistoryFilterTO   receiptHistoryFilterTO,
                                ReceiptPartSummaryListTO receiptPartSummaryListTO,
                                ReceiptPartListTO        receiptPartListTO,
                                HashMap                  input,
                                Connection               conn,
                                User                     user)
     throws ParseException {
   // The parent receives the input map, connection and user; the inherited doc and user fields
   // used by every build step come from there.
   super(input, conn, user);
   this.receiptHistoryFilterTO     = receiptHistoryFilterTO;
   this.receiptPartSummaryListTO   = receiptPartSummaryListTO;
   this.receiptPartListTO          = receiptPartListTO;
  }

  /**
   * Builds the xml
   */
  public void build() throws SupplyWebMessageException {

    // A DOM document accepts only one document element, so appending this root a second time would
    // fail; build is meant to run once per builder.
    Element receiptHistPartSummary = doc.createElement("receiving_history_part_view");
    doc.appendChild(receiptHistPartSummary);

    // add user information
    addUserInfo(append(receiptHistPartSummary, "user"));

    // add buyer information
    addBuyerInfo(append(receiptHistPartSummary, "buyer"));

    // add report date
    Element reportDate = append(receiptHistPartSummary, "report");
    // Stamps the time the report was produced, formatted in the user's full date format, not any
    // receipt date.
    reportDate.setAttribute("date", XmlUtil.objectToString(EzDateFormatter.toUserFormatDateFull(EzDate.getCurrentDate(), user)));

    // The order of these calls fixes the order of the sections in the output.
    buildSearchCriteria(receiptHistPartSummary);

    buildSummaryInfo(receiptHistPartSummary);

    // build the details XML
    buildDetails(receiptHistPartSummary);
  }

  /**
   * Validates input parameters
   */
  public void validateInputParams() throws SupplyWebMessageException{
  }

  private void buildSearchCriteria(Element root) throws SupplyWebMessageException {

    // The names below come from the summary data rather than from the ids in the filter.
    RcPartReceiptSumViewBean   bean     = (RcPartReceiptSumViewBean) ArrayUtil.getFirstElement(receiptPartSummaryListTO.receiptPartSummaryList);

    // search criteria
    Element searchCriteria = append(root, "searchCriteria");

    Element facility = append(searchCriteria, "facility");
    facility.setAttribute("name", XmlUtil.objectToString(bean.getFacilityNm()));

    Element shipTo = append(searchCriteria, "shipTo");
    shipTo.setAttribute("name", XmlUtil.objectToString(bean.getShipToNm()));

    Element supplier = append(searchCriteria, "supplier");
    supplier.setAttribute("name", XmlUtil.objectToString(bean.getBuyerSupplierNm()));


    // PO Number
    if (receiptHistoryFilterTO.poNumber != null) {
      // Each optional criterion is checked separately, so the children appear in this order with
      // any null ones simply absent.
      Element poNum = append(searchCriteria, "poNumber");
      poNum.setAttribute("value", XmlUtil.objectToString(receiptHistoryFilterTO.poNumber));
    }

    if (receiptHistoryFilterTO.pullSignal != null) {
      Element pullSig = append(searchCriteria, "pullSignal");
      pullSig.setAttribute("value", XmlUtil.objectToString(receiptHistoryFilterTO.pullSignal));
    }

    if (receiptHistoryFilterTO.engChgLevel!= null) {
      Element eng = append(searchCriteria, "engChgLevel");
      eng.setAttribute("value", XmlUtil.objectToString(receiptHistoryFilterTO.engChgLevel));
    }

    if (receiptHistoryFilterTO.modelYear != null) {
      Element modelYear = append(searchCriteria, "modelYear");
      modelYear.setAttribute("value", XmlUtil.objectToString(receiptHistoryFilterTO.modelYear));
    }

    // Dates use the user's short date format, the same one used for the receipt dates further
    // down.
    if (receiptHistoryFilterTO.startDate != null) {
      Element startDt = append(searchCriteria, "startDate");
      startDt.setAttribute("value", XmlUtil.objectToString(EzDateFormatter.toUserFormatDate(receiptHistoryFilterTO.startDate, user)
               ));
    }

    if (receiptHistoryFilterTO.endDate != null) {
      Element endDt = append(searchCriteria, "endDate");
      endDt.setAttribute("value", XmlUtil.objectToString(EzDateFormatter.toUserFormatDate(receiptHistoryFilterTO.endDate, user)));
    }

    // The element is added whenever a type was given, but a value is set only for the two
    // recognised words, compared without case; for example "original" becomes "Original", while
    // any other text leaves an element with no value attribute.
    if (receiptHistoryFilterTO.receiptType != null) {
      Element rcpType = append(searchCriteria, "receiptType");
      if(receiptHistoryFilterTO.receiptType.equalsIgnoreCase("Original")) {
        rcpType.setAttribute("value", "Original");
      } else if(receiptHistoryFilterTO.receiptType.equalsIgnoreCase("Adjustment")){
        rcpType.setAttribute("value", "Adjustment");
      }
    }

    // The filter's singular wording is turned into plural labels: "Discrepancy" becomes
    // "Discrepancies" and "No Discrepancy" becomes "No Discrepancies"; any other text leaves the
    // element without a value.
    if (receiptHistoryFilterTO.discrepancy != null) {
      Element discrepancy = append(searchCriteria, "discrepancy");
      if(receiptHistoryFilterTO.discrepancy.equalsIgnoreCase("Discrepancy")) {
        discrepancy.setAttribute("value", "Discrepancies");
      } else if(receiptHistoryFilterTO.discrepancy.equalsIgnoreCase("No Discrepancy")){
        discrepancy.setAttribute("value", "No Discrepancies");
      }
    }
  }

  private void buildSummaryInfo(Element root) throws SupplyWebMessageException {

    // Uses the same first summary entry as buildSearchCriteria, so both sections describe one
    // part.
    RcPartReceiptSumViewBean   bean     = (RcPartReceiptSumViewBean) ArrayUtil.getFirstElement(receiptPartSummaryListTO.receiptPartSummaryList);
    Element detailElement = append(root, "partSummary");

    Element part = doc.createElement("part");
    detailElement.appendChild(part);
    part.setAttribute("value", XmlUtil.objectToString((bean.getBuyerPartNoTx())));

    Element partDesc = doc.createElement("partDesc");
    detailElement.appendChild(partDesc);
    partDesc.setAttribute("value", XmlUtil.objectToString(bean.getPartDescrTx()));

    Element totalReceivedQty = doc.createElement("totalReceivedQty");
    detailElement.appendChild(totalReceivedQty);
    // Quantities go through the inherited number formatter so they follow the user's number
    // format, while text fields go through XmlUtil.objectToString.
    totalReceivedQty.setAttribute("value", getUserFormatNumber(bean.getSumQtyReceivedAm()));

    Element totalAsnQty = doc.createElement("totalAsnQty");
    detailElement.appendChild(totalAsnQty);
    totalAsnQty.setAttribute("value", getUserFormatNumber(bean.getSumAsnQtyAm()));

    Element totalDiscr = doc.createElement("totalReceivingDiscrepancies");
    detailElement.appendChild(totalDiscr);
    // Reports the discrepancy amount held on the summary bean as is; nothing is worked out here
    // from the two totals above.
    totalDiscr.setAttribute("value", getUserFormatNumber(bean.getDiscrepancyAm()));

    Element lastReceiptDate = doc.createElement("lastReceiptDate");
    detailElement.appendChild(lastReceiptDate);
    // The summary bean's latest receipt timestamp, shown in the user's date format.
    lastReceiptDate.setAttribute("value", XmlUtil.objectToString(EzDateFormatter.toUserFormatDate(bean.getMaxReceiptTs(),user)));

  }

  /**
   * Build xml for details
   *
   * @param  root                           root of the tree.
   */
  private void buildDetails(Element root) throws SupplyWebMessageException {

    // An empty receipt list still produces a receiptDetails element, just one with no detail
    // children.
    Iterator                 it          = receiptPartListTO.receiptPartList.iterator();
    Element                  details     = append(root, "receiptDetails");
    RcPartReceiptViewBean    bean        = null;

    while (it.hasNext()) {

      bean = (RcPartReceiptViewBean) it.next();
      Element detailElement = append(details, "detail");

      Element rcpDate = doc.createElement("receiptDate");
      detailElement.appendChild(rcpDate);
      rcpDate.setAttribute("value", XmlUtil.objectToString(EzDateFormatter.toUserFormatDate(bean.getReceiptTs(),user)));

      Element receiptNumber = doc.createElement("receiptNumber");
      detailElement.appendChild(receiptNumber);
      receiptNumber.setAttribute("value", XmlUtil.objectToString(bean.getReceiptNoTx()));

      Element receiptType   = doc.createElement("receiptType");
      detailElement.appendChild(receiptType);
      // Logs the raw receipt code for every row before it is mapped.
      Debug.println(Debug.INFO, "receiptType is ->" + bean.getReceiptCd());
      // equalsIgnoreCase is called on the code itself, so each bean is expected to carry a
      // non-null code; "O" or "o" gives "Original", "A" or "a" gives "Adjustment", and any other
      // code leaves the element with no value.
      if(bean.getReceiptCd().equalsIgnoreCase("O")) {
        receiptType.setAttribute("value", "Original");
      } else if(bean.getReceiptCd().equalsIgnoreCase("A")){
        receiptType.setAttribute("value", "Adjustment");
      }

      Element receiptQty = doc.createElement("receiptQty");
      detailElement.appendChild(receiptQty);
      // Received and ASN quantities are written side by side so each receipt can be compared
      // against its advance notice.
      receiptQty.setAttribute("value", getUserFormatNumber(bean.getQtyReceivedAm()));

      Element asnQty = doc.createElement("asnQty");
      detailElement.appendChild(asnQty);
      asnQty.setAttribute("value", getUserFormatNumber(bean.getAsnQtyAm()));

      Element shipperNumber = doc.createElement("shipperNumber");
      detailElement.appendChild(shipperNumber);
      shipperNumber.setAttribute("value", XmlUtil.objectToString(bean.getShipperIdTx()));

      Element billOfLadingNumber = doc.createElement("billOfLadingNumber");
      detailElement.appendChild(billOfLadingNumber);
      billOfLadingNumber.setAttribute("value", XmlUtil.objectToString(bean.getBillOfLadingTx()));

      Element poNumber = doc.createElement("poNumber");
      detailElement.appendChild(poNumber);
      poNumber.setAttribute("value", XmlUtil.objectToString(bean.getPoNumTx()));

      Element pullSignal = doc.createElement("pullSignal");
      detailElement.appendChild(pullSignal);
      pullSignal.setAttribute("value", XmlUtil.objectToString(bean.getPullSignalTx()));

      Element modelYear = doc.createElement("modelYear");
      detailElement.appendChild(modelYear);
      modelYear.setAttribute("value", XmlUtil.objectToString(bean.getModelId()));

      Element engChgLevel = doc.createElement("engChgLevel");
      detailElement.appendChild(engChgLevel);
      engChgLevel.setAttribute("value", XmlUtil.objectToString(bean.getEngLevelTx()));
    }
  }

}
