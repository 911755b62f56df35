/*
 * Declares the callbacks that a work order XML parse drives. start_ and end_ pairs bracket
 * container elements such as WorkOrder, WorkOrder_Header, OperationList and ContainerList. handle_
 * methods receive leaf elements, and those that carry text get it as a String before the
 * attributes. Every callback may throw SAXException, so an implementation can abort the parse;
 * WorkOrderAPIProcessor.store supplies a WorkOrderHandlerImpl to WorkOrderParser.
 */
package com.zalvoto.supplyWeb.processor.gateway;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.text.ParseException;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/*
 * Callbacks for the elements of a work order XML file.
 */

public interface WorkOrderHandler {
    
    void handle_WorkOrderId(String workOrderId, Attributes atts) throws SAXException;
    
    void handle_IssuingShipFrom(Attributes atts) throws SAXException;
    
    void handle_OperationPartNumber(Attributes atts) throws SAXException;
    
    void handle_Process(Attributes atts) throws SAXException;
    
    /**
     * HeaderInformation is bracketed by this pair, so an implementation knows which header
     * elements arrive between the two calls.
     */
    void start_HeaderInformation(Attributes atts) throws SAXException;
    
    void end_HeaderInformation() throws SAXException;
    
    void handle_IssuingFacility(Attributes atts) throws SAXException;

    void start_Contractors(Attributes atts) throws SAXException;
    
    void end_Contractors() throws SAXException;
    
    void start_OutsideProcess(Attributes atts) throws SAXException;
    
    void start_ProcessDefinition(Attributes atts) throws SAXException;

    void end_OutsideProcess() throws SAXException;
    
    /**
     * One of four callbacks that also declare ItemNotFoundException, together with Transportation,
     * Container and Remarks; they can report that exception as well as SAXException.
     */
    void handle_ProcessPartNumber(String ProcessPart_Number, Attributes atts) throws SAXException, ItemNotFoundException;
    
    void start_WorkOrder_Detail(Attributes atts) throws SAXException;
    
    void end_WorkOrder_Detail() throws SAXException;
    
    void start_ContainerList(Attributes atts) throws SAXException;
    
    void end_ContainerList() throws SAXException;
    
    /**
     * This pair brackets the SupplyWeb_Data element, the same root name that VDAWrapper writes
     * around its output.
     */
    void start_SupplyWeb_Data(Attributes atts) throws SAXException;
    
    void end_SupplyWeb_Data() throws SAXException;
    
    void handle_Transportation(String transportation, Attributes atts) throws SAXException, ItemNotFoundException;
    
    void start_OperationList(Attributes atts) throws SAXException;
    
    void end_OperationList() throws SAXException;
    
    void handle_BillOfLading(String billOfLading, Attributes atts) throws SAXException;
    
    void start_ProcessPart(Attributes atts) throws SAXException;
    
    void end_ProcessPart() throws SAXException;
    
    /**
     * IssueDate and ExpectedArrival are the only callbacks that declare ParseException, so
     * implementations can report text they cannot parse.
     */
    void handle_IssueDate(String issueDate, Attributes atts) throws SAXException, ParseException;
    
    void handle_WorkOrderOperation(Attributes atts) throws SAXException;
    
    void handle_PRONumber(String PRONumber, Attributes atts) throws SAXException;
    
    void handle_ExpectedArrival(String ExpectedArrival, Attributes atts) throws SAXException, ParseException;
    
    void start_Parts(Attributes atts) throws SAXException;
    
    void end_Parts() throws SAXException;
    
    /**
     * The only callback that receives more than text and attributes: it also gets a buyer id and a
     * business processor, the same kinds of values that WorkOrderAPIProcessor.store passes to
     * WorkOrderParser.
     */
    void start_WorkOrder(Attributes atts, long buyerId, BusinessProcessor busProc) throws SAXException;
  
    /**
     * The only callback that returns a value; the meaning of the boolean is set by the
     * implementation.
     */
    boolean end_WorkOrder() throws SAXException;

    void handle_Dock(String dock, Attributes atts) throws SAXException;
    
    void start_FlexFields(Attributes atts) throws SAXException;
    
    void end_FlexFields() throws SAXException;
    
    void handle_Freight(String freight, Attributes atts) throws SAXException;
    
    void handle_Carrier(Attributes atts) throws SAXException;
    
    void start_OperationPart(Attributes atts) throws SAXException;
    
    void end_OperationPart() throws SAXException;
    
    void handle_Tolerance(Attributes atts) throws SAXException;
    
    void handle_Container(Attributes atts) throws SAXException, ItemNotFoundException;
    
    void handle_Remarks(String remarks, Attributes atts) throws SAXException, ItemNotFoundException;
    
    void handle_LotNumber(String lotNumber, Attributes atts) throws SAXException;
    
    void handle_Weight(Attributes atts) throws SAXException;
    
    void start_WorkOrder_Header(Attributes atts) throws SAXException;

    void end_WorkOrder_Header() throws SAXException;
    
    void handle_Contractor(Attributes atts) throws SAXException;
    
    /**
     * The Tolerances pair encloses the handle_Tolerance calls, much as Contractors, Parts and
     * FlexFields enclose their single-item callbacks.
     */
    void start_Tolerances(Attributes atts) throws SAXException;
    
    void end_Tolerances() throws SAXException;
    
    void start_ShippingInformation(Attributes atts) throws SAXException;
    
    void end_ShippingInformation() throws SAXException;
    
    void handle_ShipperNo(String shipperNo,Attributes atts) throws SAXException;
    
    void handle_PONumber(String PONumber, Attributes atts) throws SAXException;
    
    void handle_DestinationShipTo(Attributes atts) throws SAXException;
    
    void start_OperationDefinition(Attributes atts) throws SAXException;
    
    void end_OperationDefinition() throws SAXException;
    
    /**
     * handle_FlexField receives only attributes, while handle_Flex below also receives the
     * element's text.
     */
    void handle_FlexField(Attributes atts) throws SAXException;
    
    void handle_Flex(String flexData, Attributes atts) throws SAXException;

    void handle_DestinationFacility(Attributes atts) throws SAXException;
    
    /**
     * Receives the IssuedQuantity text as a String; any conversion to a number is left to the
     * implementation.
     */
    void handle_IssuedQuantity(String IssuedQuantity, Attributes atts) throws SAXException;
    
    
}
