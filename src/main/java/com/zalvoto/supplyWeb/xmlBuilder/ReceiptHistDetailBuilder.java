package com.zalvoto.supplyWeb.xmlBuilder;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.account.facade.AccountInfoFacade;
import com.zalvoto.supplyWeb.dao.rc.RcReceiptAllDetailViewBean;
import com.zalvoto.supplyWeb.dao.rc.RcReceiptHdrBean;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.receipt.to.ReceiptAllDetailsTO;
import com.zalvoto.supplyWeb.receipt.to.ReceiptHistoryFilterTO;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.EzDateFormatter;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.util.XmlUtil;
import com.branerix.supplyWeb.flexfield.FlexFieldRelatedElementEnum;
import com.branerix.supplyWeb.flexfield.facade.DisplayFacade;

import java.sql.Connection;
import java.text.ParseException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import org.w3c.dom.Element;

/**
 * Builds the XML for one receipt's detail view: a header, header flex fields and one "detail" node
 * per line item, all under a single "receiving_history_detail_view" root.
 */
public class ReceiptHistDetailBuilder extends AbstractXmlBuilder {

  private ReceiptHistoryFilterTO receiptHistoryFilterTO;
  private ReceiptAllDetailsTO receiptAllDetailsTO;
  private boolean isDefinedReceiptFlexFields = false;
  private Connection conn;

  /**
   * Constructor for the ReceiptHistDetailBuilder object
   *
   * @Desc  This api will take ReceiptHistoryFilterTO,
   *        ReceiptAllDetailsTO and user object to
   *        to create parent class.
   */
  public ReceiptHistDetailBuilder(ReceiptHistoryFilterTO  receiptHistoryFilterTO,
      ReceiptAllDetailsTO receiptAllDetailsTO,
                                  HashMap                input,
                                  Connection             conn,
                                  User                   user)
     throws ParseException {
   super(input, conn, user);
   this.receiptHistoryFilterTO = receiptHistoryFilterTO;
   this.receiptAllDetailsTO    = receiptAllDetailsTO;
   this.conn                   = conn;
   // The flag is copied once at construction, so later changes to the transfer object's flag are
   // not seen by this builder.
   isDefinedReceiptFlexFields = receiptAllDetailsTO.isDefinedReceiptFlexFields;
  }

  /**
   * Builds the xml
   *
   * @Desc  This api will construct the top level node in xml
   *        and call buildShippingInfo,buildHeaderInfo and buildDetails
   *        to prepare detail xml.
   */
  public void build() throws SupplyWebMessageException {

   // Order of the children below is the order of the output XML: user, buyer, report,
   // shippingInfo, headerInfo, FlexFields, receiptDetails.
   Element receiptHistPartSummary = doc.createElement("receiving_history_detail_view");
   doc.appendChild(receiptHistPartSummary);

   // add user information
   addUserInfo(append(receiptHistPartSummary, "user"));

   // add buyer information
   addBuyerInfo(append(receiptHistPartSummary, "buyer"));

   // add report date
   Element reportDate = append(receiptHistPartSummary, "report");
   // The report date is the current date at build time, formatted for the user.
   reportDate.setAttribute("date", XmlUtil.objectToString(EzDateFormatter.toUserFormatDateFull(EzDate.getCurrentDate(),user)));

   // build the shipping information XML
   buildShippingInfo(receiptHistPartSummary);

   // build the header information XML
   buildHeaderInfo(receiptHistPartSummary);

   // build the header flex field information XML
   buildHeaderFlexFields(receiptHistPartSummary);

   //build xml for details
   buildDetails(receiptHistPartSummary);

  }


  /**
   * Validates input parameters
   */
  public void validateInputParams() throws SupplyWebMessageException {
  }


  /**
   * Build xml for shipping information
   *
   * @param  root                           root of the tree under which
   *                                        new shipping information tree
   *                                        will be attached
   * @Desc  This api will create "shippingInfo" node,
   *        all the details (like buyer,supplier ship-to,ship-from) etc. related
   *        combination will be appended as its  child.
   */
  private void buildShippingInfo(Element root) throws SupplyWebMessageException {

    // search criteria
    Element shippingCriteria = append(root, "shippingInfo");

    AccountInfoFacade facade = new AccountInfoFacade(user);
    // The null argument leaves that address slot out of the address XML; the other IDs come from
    // the user's history filter.
    facade.buildAddressXml(shippingCriteria,
                           receiptHistoryFilterTO.facilitySelectedId,
                           receiptHistoryFilterTO.shipToSelectedId,
                           receiptHistoryFilterTO.supplierSelectedId,
                           null,
                           receiptHistoryFilterTO.shipFromId,
                           conn);
  }


  /**
   * Build xml for header information
   *
   * @param  root                           root of the tree under which
   *                                        new header information tree
   *                                        will be attached
   */
  private void buildHeaderInfo(Element root) throws SupplyWebMessageException {

    RcReceiptHdrBean headerBean =  receiptAllDetailsTO.rcReceiptHdrBean;

    //add header information
    Element hdrInfoElement = append(root, "headerInfo");

    Element rcpDate = doc.createElement("receiptDate");
    hdrInfoElement.appendChild(rcpDate);
    rcpDate.setAttribute("value", XmlUtil.objectToString(EzDateFormatter.toUserFormatDate(headerBean.getReceiptTs(),user)));

    Element receiptNumber = doc.createElement("receiptNumber");
    hdrInfoElement.appendChild(receiptNumber);
    receiptNumber.setAttribute("value", XmlUtil.objectToString(headerBean.getReceiptNoTx()));

    Element receiptType = doc.createElement("receiptType");
    hdrInfoElement.appendChild(receiptType);

    // Only "O" and "A" are mapped, ignoring case; any other code leaves receiptType with no value
    // attribute, and a null code throws NullPointerException here.
    if(headerBean.getReceiptCd().equalsIgnoreCase("O")) {
      receiptType.setAttribute("value", "Original");
    } else if(headerBean.getReceiptCd().equalsIgnoreCase("A")){
      receiptType.setAttribute("value", "Adjustment");
    }

    Element billOfLadingNumber = doc.createElement("billOfLadingNumber");
    hdrInfoElement.appendChild(billOfLadingNumber);
    billOfLadingNumber.setAttribute("value", XmlUtil.objectToString(headerBean.getBillOfLadingTx()));

    Element dock = doc.createElement("dock");
    hdrInfoElement.appendChild(dock);
    dock.setAttribute("value", XmlUtil.objectToString(headerBean.getDockTx()));

    Element adjReason = doc.createElement("adjustmentReason");
    hdrInfoElement.appendChild(adjReason);
    adjReason.setAttribute("value", XmlUtil.objectToString(headerBean.getAdjReasonTx()));

    Element shipDate = doc.createElement("shipmentDate");
    hdrInfoElement.appendChild(shipDate);
    shipDate.setAttribute("value", XmlUtil.objectToString(EzDateFormatter.toUserFormatDate(headerBean.getShipmentTs(),user)));


    Element shipperNumber = doc.createElement("shipperNumber");
    hdrInfoElement.appendChild(shipperNumber);
    shipperNumber.setAttribute("value", XmlUtil.objectToString(headerBean.getShipperIdTx()));

  }


  /**
   * Build xml for header flex fields
   *
   * @param  root                           root of the tree under which
   *                                        new header flex fields information
   *                                        will be attached
   */
  private void buildHeaderFlexFields(Element root) {

    // The "FlexFields" node is always appended, even when no flex fields end up being written
    // under it.
    Element parent = append(root, "FlexFields");
    RcReceiptHdrBean rcReceiptHdrBean = receiptAllDetailsTO.rcReceiptHdrBean;
    Collection ffValueColl = rcReceiptHdrBean.getFlexFields();

    // An empty or missing collection on the header bean means no stored values, so the facility's
    // RECEIPT definitions are fetched to supply the field list instead.
    if( ffValueColl == null || ffValueColl.size() <=0 ){
      //means Flex Fields are not there and we need to do coupling.

      DisplayFacade     displayFacade         = new DisplayFacade();
      String            relatedElementTx      = FlexFieldRelatedElementEnum.RECEIPT.getCodeTx();
      // The flex field definitions are looked up by the facility chosen in the filter, not by
      // anything on the receipt header.
      Long              ezFacilityId          = receiptHistoryFilterTO.facilitySelectedId;
      try {
        ffValueColl = displayFacade.coupleFlexFieldDefinition(ezFacilityId, relatedElementTx, user, conn);
      }catch(ItemNotFoundException infe) {
         Debug.println(Debug.INFO, "No associated FlexField for RECEIPT");
         // With no definitions for the facility, the empty "FlexFields" node already appended
         // stays in the document; only its children are skipped.
         return;
      }
    }
    appendFlexFields(parent, ffValueColl);
  }


  /**
   * Build xml for details
   *
   * @param  root                           root of the tree under which
   *                                        new detail information tree
   *                                        will be attached
   * @Desc  This api will create "receiptDetails"
   *        node and append a "detail" child
   *        for each receipt detail.
   */
  private void buildDetails(Element root) throws SupplyWebMessageException {

    // Details are written in the iteration order of receiptDetailList; an empty list leaves an
    // empty "receiptDetails" node.
    Iterator it          = receiptAllDetailsTO.receiptDetailList.iterator();
    Element  details     = append(root, "receiptDetails");
    RcReceiptAllDetailViewBean bean = null;

    while (it.hasNext()) {

      bean = (RcReceiptAllDetailViewBean) it.next();
      Element detailElement = append(details, "detail");

      Element part = doc.createElement("part");
      detailElement.appendChild(part);
      part.setAttribute("value", XmlUtil.objectToString((bean.getBuyerPartNoTx())));

      Element receiptQty = doc.createElement("receiptQty");
      detailElement.appendChild(receiptQty);
      receiptQty.setAttribute("value", getUserFormatNumber(bean.getQtyReceivedAm()));

      Element asnQty = doc.createElement("asnQty");
      detailElement.appendChild(asnQty);
      asnQty.setAttribute("value", getUserFormatNumber(bean.getAsnQtyAm()));

      Element poNumber = doc.createElement("poNumber");
      detailElement.appendChild(poNumber);
      poNumber.setAttribute("value", XmlUtil.objectToString(bean.getPoNumTx()));

      Element poLineNumber = doc.createElement("poLineNumber");
      detailElement.appendChild(poLineNumber);
      poLineNumber.setAttribute("value", XmlUtil.objectToString(bean.getPoLineNoTx()));

      Element pullSignal = doc.createElement("pullSignal");
      detailElement.appendChild(pullSignal);
      pullSignal.setAttribute("value", XmlUtil.objectToString(bean.getPullSignalTx()));

      Element modelYear = doc.createElement("modelYear");
      detailElement.appendChild(modelYear);
      modelYear.setAttribute("value", XmlUtil.objectToString(bean.getModelId()));



      Element engChgLevel = doc.createElement("engChgLevel");
      detailElement.appendChild(engChgLevel);
      engChgLevel.setAttribute("value", XmlUtil.objectToString(bean.getEngLevelTx()));

      Element cumReceivedQty = doc.createElement("cumReceivedQty");
      detailElement.appendChild(cumReceivedQty);
      cumReceivedQty.setAttribute("value", getUserFormatNumber(bean.getCumReceivedQty()));

      buildDetailFlexFields(detailElement, bean.getFlexFields());
    }
  }

  /**
   * Unlike the header, a line item gets a "FlexFields" node only when there is at least one value
   * or definition to write.
   */
  private void buildDetailFlexFields(Element root, Collection ffValueColl) {

    // This lookup runs once per detail line that has no stored flex fields, so a receipt with many
    // such lines repeats the same definition query.
    if( ffValueColl == null || ffValueColl.size() <=0 ){
      //means Flex Fields are not there and we need to do coupling.

      DisplayFacade     displayFacade         = new DisplayFacade();
      String            relatedElementTx      = FlexFieldRelatedElementEnum.RECEIPT_LINE_ITEM.getCodeTx();
      Long              ezFacilityId          = receiptHistoryFilterTO.facilitySelectedId;
      try {
        ffValueColl = displayFacade.coupleFlexFieldDefinition(ezFacilityId, relatedElementTx, user, conn);
      }catch(ItemNotFoundException infe) {
         // The failure is only logged; the collection stays null or empty, so the check below
         // skips the node.
         Debug.println(Debug.INFO, "No associated Flex Fields for Receipt Line Item");
      }
    }
    if( ffValueColl!= null && ffValueColl.size() > 0 ) {
      Element parent = append(root, "FlexFields");
      appendFlexFields(parent, ffValueColl);
    }
  }

}
