/*
 * Declares the callbacks that a Dmn content handler implements: start_/end_ pairs for the nesting
 * elements and handle_ methods for single values. Most handle_ methods receive the element's text
 * as ret together with its attributes, while handle_Disposition, handle_SourceOfDefect and
 * handle_Reason receive attributes only. Only start_DefectiveMaterialNotice_Header receives a
 * buyer id and a BusinessProcessor. Only end_DefectiveMaterialNotice returns a value, a boolean;
 * every other method is void and can report failure only by throwing SAXException.
 */
package com.zalvoto.supplyWeb.processor.gateway;

/**
 * In a Java interface, abstract on the type and public abstract on its methods are implicit, so an
 * implementer needs only public methods with these signatures.
 */
public abstract interface DmnHandler {

    public abstract void handle_ContainmentResponseDue(String ret, org.xml.sax.Attributes xmlAttributes) throws org.xml.sax.SAXException;

    public abstract void handle_RejectedQuantity(String ret, org.xml.sax.Attributes xmlAttributes) throws org.xml.sax.SAXException;

    public abstract void handle_ShipFrom(String ret, org.xml.sax.Attributes xmlAttributes) throws org.xml.sax.SAXException;

    public abstract void handle_AuthorizationDate(String ret, org.xml.sax.Attributes xmlAttributes) throws org.xml.sax.SAXException;

    public abstract void handle_SupplierCharge(String ret, org.xml.sax.Attributes xmlAttributes) throws org.xml.sax.SAXException;

    /**
     * Attributes-only callback: no ret parameter is passed, so an implementation can read only
     * what the element's attributes carry.
     */
    public abstract void handle_Disposition(org.xml.sax.Attributes xmlAttributes) throws org.xml.sax.SAXException;

    public abstract void handle_SupplierAuthorization(String ret, org.xml.sax.Attributes xmlAttributes) throws org.xml.sax.SAXException;

    public abstract void handle_WarningOnly(String ret, org.xml.sax.Attributes xmlAttributes) throws org.xml.sax.SAXException;

    public abstract void handle_ChargeDescription(String ret, org.xml.sax.Attributes xmlAttributes) throws org.xml.sax.SAXException;

    public abstract void handle_ContainmentAction(String ret, org.xml.sax.Attributes xmlAttributes) throws org.xml.sax.SAXException;

    public abstract void handle_PoNumber(String ret, org.xml.sax.Attributes xmlAttributes) throws org.xml.sax.SAXException;

    /**
     * Pairs with end_SupplyWeb_Data; an implementation can set up state in the start call and
     * finish it in the end call.
     */
    public abstract void start_SupplyWeb_Data(org.xml.sax.Attributes xmlAttributes) throws org.xml.sax.SAXException;

    public abstract void end_SupplyWeb_Data() throws org.xml.sax.SAXException;

    public abstract void handle_CorrectiveAction(String ret, org.xml.sax.Attributes xmlAttributes) throws org.xml.sax.SAXException;

    public abstract void handle_RejectedDate(String ret, org.xml.sax.Attributes xmlAttributes) throws org.xml.sax.SAXException;

    public abstract void handle_PartNumber(String ret, org.xml.sax.Attributes xmlAttributes) throws org.xml.sax.SAXException;

    public abstract void handle_ContainmentStatus(String ret, org.xml.sax.Attributes xmlAttributes) throws org.xml.sax.SAXException;

    public abstract void handle_Supplier(String ret, org.xml.sax.Attributes xmlAttributes) throws org.xml.sax.SAXException;

    public abstract void handle_ContainmentDate(String ret, org.xml.sax.Attributes xmlAttributes) throws org.xml.sax.SAXException;

    public abstract void handle_Facility(String ret, org.xml.sax.Attributes xmlAttributes) throws org.xml.sax.SAXException;

    public abstract void handle_ReceivedQuantity(String ret, org.xml.sax.Attributes xmlAttributes) throws org.xml.sax.SAXException;

    /**
     * start_/end_DispositionInformation bracket a group of elements, so an implementation can hold
     * partial state between the two calls.
     */
    public abstract void start_DispositionInformation(org.xml.sax.Attributes xmlAttributes) throws org.xml.sax.SAXException;

    public abstract void end_DispositionInformation() throws org.xml.sax.SAXException;

    public abstract void handle_RejectedBy(String ret, org.xml.sax.Attributes xmlAttributes) throws org.xml.sax.SAXException;

    public abstract void handle_Notes(String ret, org.xml.sax.Attributes xmlAttributes) throws org.xml.sax.SAXException;

    public abstract void handle_QuantitySampled(String ret, org.xml.sax.Attributes xmlAttributes) throws org.xml.sax.SAXException;

    /**
     * Attributes-only, like handle_Disposition and handle_Reason.
     */
    public abstract void handle_SourceOfDefect(org.xml.sax.Attributes xmlAttributes) throws org.xml.sax.SAXException;

    public abstract void handle_ReturnAuthorizationNumber(String ret, org.xml.sax.Attributes xmlAttributes) throws org.xml.sax.SAXException;

    public abstract void handle_FirstCorrectedShipmentDate(String ret, org.xml.sax.Attributes xmlAttributes) throws org.xml.sax.SAXException;

    /**
     * start_/end_DefectiveMaterialNotice_Detail bracket each detail group; an implementation can
     * open per-detail state here and close it in end_DefectiveMaterialNotice_Detail.
     */
    public abstract void start_DefectiveMaterialNotice_Detail(org.xml.sax.Attributes xmlAttributes) throws org.xml.sax.SAXException;

    public abstract void end_DefectiveMaterialNotice_Detail() throws org.xml.sax.SAXException;

    public abstract void handle_ReceivedDate(String ret, org.xml.sax.Attributes xmlAttributes) throws org.xml.sax.SAXException;

    public abstract void handle_Phone(String ret, org.xml.sax.Attributes xmlAttributes) throws org.xml.sax.SAXException;

    public abstract void handle_ReceiptNumber(String ret, org.xml.sax.Attributes xmlAttributes) throws org.xml.sax.SAXException;

    public abstract void handle_DmnId(String ret, org.xml.sax.Attributes xmlAttributes) throws org.xml.sax.SAXException;

    public abstract void handle_QuantityNonConforming(String ret, org.xml.sax.Attributes xmlAttributes) throws org.xml.sax.SAXException;

    /**
     * The only callback that carries a buyer id and BusinessProcessor, so an implementation that
     * needs them has to keep them from this call.
     */
    public abstract void start_DefectiveMaterialNotice_Header(org.xml.sax.Attributes xmlAttributes, long buyerId, BusinessProcessor busProc) throws org.xml.sax.SAXException;

    public abstract void end_DefectiveMaterialNotice_Header() throws org.xml.sax.SAXException;

    public abstract void handle_ProblemDescription(String ret, org.xml.sax.Attributes xmlAttributes) throws org.xml.sax.SAXException;

    public abstract void handle_CorrectiveDate(String ret, org.xml.sax.Attributes xmlAttributes) throws org.xml.sax.SAXException;

    public abstract void start_DefectiveMaterialNotice(org.xml.sax.Attributes xmlAttributes) throws org.xml.sax.SAXException;

    /**
     * The only method that returns a value, a boolean; every other callback reports trouble only
     * by throwing SAXException.
     */
    public abstract boolean end_DefectiveMaterialNotice() throws org.xml.sax.SAXException;

    public abstract void handle_CorrectiveResponseRequired(String ret, org.xml.sax.Attributes xmlAttributes) throws org.xml.sax.SAXException;

    /**
     * start_/end_SupplierInformation and start_/end_ActionInformation are further bracketing pairs
     * with attributes only at the start.
     */
    public abstract void start_SupplierInformation(org.xml.sax.Attributes xmlAttributes) throws org.xml.sax.SAXException;

    public abstract void end_SupplierInformation() throws org.xml.sax.SAXException;

    public abstract void handle_RejectTagNumber(String ret, org.xml.sax.Attributes xmlAttributes) throws org.xml.sax.SAXException;

    public abstract void handle_ContainmentResponseRequired(String ret, org.xml.sax.Attributes xmlAttributes) throws org.xml.sax.SAXException;

    public abstract void start_ActionInformation(org.xml.sax.Attributes xmlAttributes) throws org.xml.sax.SAXException;

    public abstract void end_ActionInformation() throws org.xml.sax.SAXException;

    public abstract void handle_ShipTo(String ret, org.xml.sax.Attributes xmlAttributes) throws org.xml.sax.SAXException;

    public abstract void handle_RootCause(String ret, org.xml.sax.Attributes xmlAttributes) throws org.xml.sax.SAXException;

    public abstract void handle_CorrectiveStatus(String ret, org.xml.sax.Attributes xmlAttributes) throws org.xml.sax.SAXException;

    public abstract void handle_CorrectiveResponseDue(String ret, org.xml.sax.Attributes xmlAttributes) throws org.xml.sax.SAXException;

    /**
     * Attributes-only, with no text value.
     */
    public abstract void handle_Reason(org.xml.sax.Attributes xmlAttributes) throws org.xml.sax.SAXException;

    /**
     * Takes the text as txt rather than ret, with the attributes, like the other text-carrying
     * handle_ methods.
     */
    public abstract void handle_Flex( String txt, org.xml.sax.Attributes xmlAttributes ) throws org.xml.sax.SAXException;
}
