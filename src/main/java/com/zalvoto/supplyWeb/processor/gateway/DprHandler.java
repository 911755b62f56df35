/*
 * Declares the callbacks a Delivery Performance Report parser invokes, one per element, so that an
 * implementation can assemble the report as elements arrive. Container elements get a start_ and
 * end_ pair, and each start receives the element's attributes. Leaf elements get one handle_
 * method that receives an element string and the attributes. The report, its header and detail,
 * and the remarks, reason and claim blocks are containers. Fields such as part number, quantities,
 * dates and claim amounts are leaves. Every method may throw SAXException, which lets an
 * implementation stop parsing on bad input.
 */
package com.zalvoto.supplyWeb.processor.gateway;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * This interface defines all operations that must be implemented in order to
 * process a Delivery Performance Report XML document using the DomSaxParser
 * SAX parsing interface.<p>
 *
 * @see DomSaxParser
 */
public interface DprHandler {

    public void handle_ResponseDueDate(String element, Attributes meta) throws SAXException;

    public void handle_SupplierContactDate(String element, Attributes meta) throws SAXException;

    public void handle_QuantityDueDate(String element, Attributes meta) throws SAXException;

    public void start_DeliveryPerformanceReport(Attributes meta) throws SAXException;
    /**
     * This is the only end callback that returns a value, so the boolean is how an implementation
     * reports the outcome of the whole report back to its caller.
     */
    public boolean end_DeliveryPerformanceReport() throws SAXException;

    public void start_DeliveryPerformanceReport_Detail(Attributes meta) throws SAXException;
    public void end_DeliveryPerformanceReport_Detail() throws SAXException;

    public void start_SupplyWeb_Data(Attributes meta) throws SAXException;
    public void end_SupplyWeb_Data() throws SAXException;

    public void handle_ShipTo(String element, Attributes meta) throws SAXException;

    public void handle_SupplierContactName(String element, Attributes meta) throws SAXException;

    public void handle_ReasonDescription(String element, Attributes meta) throws SAXException;

    public void handle_PartNumber(String element, Attributes meta) throws SAXException;

    public void handle_Facility(String element, Attributes meta) throws SAXException;

    public void handle_ResponseRequired(String element, Attributes meta) throws SAXException;

    public void handle_SupplierContactPhone(String element, Attributes meta) throws SAXException;

    public void handle_ShipFrom(String element, Attributes meta) throws SAXException;

    public void handle_Remarks(String element, Attributes meta) throws SAXException;

    public void handle_PurposeCode(String element, Attributes meta) throws SAXException;

    public void handle_DeliveryIssueDate(String element, Attributes meta) throws SAXException;

    public void handle_ReasonDemerits(String element, Attributes meta) throws SAXException;

    /**
     * This is the only callback that receives a buyer id and a BusinessProcessor. An
     * implementation that needs them in later callbacks has to keep them from this call, as
     * EKanbanSignalHandlerImpl does with its own header start.
     */
    public void start_DeliveryPerformanceReport_Header(Attributes meta, long buyerId, BusinessProcessor busProc) throws SAXException;
    public void end_DeliveryPerformanceReport_Header() throws SAXException;

    /**
     * Remarks, reason and claim blocks each have their own start and end pair, so an
     * implementation can create a record on start and complete it on end.
     */
    public void start_DprRemarks(Attributes meta) throws SAXException;
    public void end_DprRemarks() throws SAXException;

    public void start_DprReason(Attributes meta) throws SAXException;
    public void end_DprReason() throws SAXException;

    public void handle_PurchaseOrderNumber(String element, Attributes meta) throws SAXException;

    public void handle_ReleaseNumber(String element, Attributes meta) throws SAXException;

    public void handle_Supplier(String element, Attributes meta) throws SAXException;

    public void handle_ReasonCode(String element, Attributes meta) throws SAXException;

    public void handle_QuantityDue(String element, Attributes meta) throws SAXException;

    public void handle_DprId(String element, Attributes meta) throws SAXException;

    public void handle_Flex(String element, Attributes meta) throws SAXException;

    public void handle_totalClaimAmount(String element, Attributes meta) throws SAXException;

    /**
     * Unlike the other handle_ callbacks, this one receives no element string, so anything it
     * needs must come from the attributes.
     */
    public void handle_currency(Attributes meta) throws SAXException;

    public void handle_claimCode(String element, Attributes meta) throws SAXException;

    public void handle_claimAmount(String element, Attributes meta) throws SAXException;

    public void handle_claimDescription(String element, Attributes meta) throws SAXException;

    public void start_DprClaim(Attributes meta) throws SAXException;
    public void end_DprClaim() throws SAXException;

    public void handle_receivedQuantity(String element, Attributes meta) throws SAXException;

    public void handle_receivedDate(String element, Attributes meta) throws SAXException;

    public void handle_receiptNo(String element, Attributes meta) throws SAXException;

    public void handle_asnIdTx(String element, Attributes meta) throws SAXException;

    public void handle_smiMinLevelQty(String element, Attributes meta) throws SAXException;

    public void handle_smiMaxLevelQty(String element, Attributes meta) throws SAXException;
}
