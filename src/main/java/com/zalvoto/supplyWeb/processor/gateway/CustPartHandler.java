/*
 * Declares the callbacks for a customer part XML handler, one per element. start_ methods receive
 * the element's SAX Attributes, end_ methods close the element, and handle_ methods receive a
 * string value together with the attributes. CustPartAPIProcessor builds a CustPartHandlerImpl for
 * the user and hands it to CustPartParser. Every method may throw SAXException, the checked
 * exception SAX callbacks use to stop a parse.
 */
package com.zalvoto.supplyWeb.processor.gateway;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public interface CustPartHandler {

    /**
     * Callbacks for the outer SmiDemand and SupplyWeb_Data elements; each end method is declared
     * before its start method, but nothing in the interface fixes the order of calls.
     */
    public void end_SmiDemand() throws SAXException;
    public void start_SmiDemand(Attributes demandAttrs) throws SAXException;
    public void end_SupplyWeb_Data() throws SAXException;
    public void start_SupplyWeb_Data(Attributes custPartAttrs) throws SAXException;

    public void end_SmiInformation() throws SAXException;
    public void start_SmiInformation(Attributes custPartAttrs) throws SAXException;
    public void end_CustomerPart_Header() throws SAXException;
    /**
     * The only start method with extra arguments: the header start also receives the buyer id and
     * the business processor, the same two values CustPartAPIProcessor gives to CustPartParser, so
     * an implementation can use them when the header opens.
     */
    public void start_CustomerPart_Header(Attributes custPartAttrs,long buyerId, BusinessProcessor busProc)
    						throws SAXException;
    public void end_SmiPart() throws SAXException;
    public void start_SmiPart(Attributes demandAttrs) throws SAXException;
    public void end_CustomerPart_Detail() throws SAXException;
    public void start_CustomerPart_Detail(Attributes demandAttrs) throws SAXException;
    
    /**
     * end_CustomerPart is the only method here that returns a value, a boolean handed back to the
     * caller when a customer part element closes.
     */
    public boolean end_CustomerPart()  throws SAXException;
    public void start_CustomerPart(Attributes demandAttrs) throws SAXException;

    public void end_PartInformation()  throws SAXException;
    public void start_PartInformation(Attributes demandAttrs) throws SAXException;
    /**
     * Each handle_ method receives one named value as a string, plus the attributes that came with
     * it; turning quantities or dates from that string into other types is left to the
     * implementation.
     */
    public void handle_AverageDailyUseQty(String str, Attributes demandAttrs) throws SAXException;
    public void handle_AverageDailyReleaseQty(String str, Attributes demandAttrs) throws SAXException;
    public void handle_BarCodePartNo(String str, Attributes demandAttrs) throws SAXException;
    public void handle_BuildOut(String str, Attributes demandAttrs) throws SAXException;
    public void handle_CommodityCode(String str, Attributes demandAttrs) throws SAXException;
    public void handle_CumFabDate(String str, Attributes demandAttrs) throws SAXException;
    public void handle_CumFabQty(String str, Attributes demandAttrs) throws SAXException;
    public void handle_CumMaterialDate(String str, Attributes demandAttrs) throws SAXException;
    public void handle_CumMaterialQty(String str, Attributes demandAttrs) throws SAXException;
    public void handle_CumReqPrevQty(String str, Attributes demandAttrs) throws SAXException;
    public void handle_CumRecvQty(String str, Attributes demandAttrs) throws SAXException;
    public void handle_CumStartDate(String str, Attributes demandAttrs) throws SAXException;
    public void handle_CumUnderRunQty(String str, Attributes demandAttrs) throws SAXException;
    public void handle_EngLevel(String str, Attributes demandAttrs) throws SAXException;
    public void handle_Facility(String str, Attributes demandAttrs) throws SAXException;
    public void handle_InTransitDays(String str, Attributes demandAttrs) throws SAXException;
    public void handle_LastDateAdrCalcDate(String str, Attributes demandAttrs) throws SAXException;
    public void handle_LastDateCurCalcDate(String str, Attributes demandAttrs) throws SAXException;
    public void handle_LastReceiptDate(String str, Attributes demandAttrs) throws SAXException;
    public void handle_LastReceiptNo(String str, Attributes demandAttrs) throws SAXException;
    public void handle_LastReceiptQty(String str, Attributes demandAttrs) throws SAXException;
    public void handle_MaximumQty(String str, Attributes demandAttrs) throws SAXException;
    public void handle_MinimumQty(String str, Attributes demandAttrs) throws SAXException;
    public void handle_ModelYear(String str, Attributes demandAttrs) throws SAXException;
    public void handle_OnHandQty(String str, Attributes demandAttrs) throws SAXException;
    public void handle_PartDescription(String str, Attributes demandAttrs) throws SAXException;
    public void handle_PartNumber(String str, Attributes demandAttrs) throws SAXException;
    public void handle_Production(String str, Attributes demandAttrs) throws SAXException;
    public void handle_PurposeCode(String str, Attributes demandAttrs) throws SAXException;
    /**
     * Saturday and Sunday production have callbacks of their own, separate from handle_Production.
     */
    public void handle_SaturdayProduction(String str, Attributes demandAttrs) throws SAXException;
    public void handle_SundayProduction(String str, Attributes demandAttrs) throws SAXException;
    public void handle_ShipFrom(String str, Attributes demandAttrs) throws SAXException;
    public void handle_ShipTo(String str, Attributes demandAttrs) throws SAXException;
    public void handle_UnitOfMeasure(String str, Attributes demandAttrs) throws SAXException;
    public void handle_Supplier(String str, Attributes demandAttrs) throws SAXException;
    public void handle_LotControlled(String str, Attributes demandAttrs) throws SAXException;
    public void handle_SafetyItem(String str, Attributes demandAttrs) throws SAXException;
    
    /**
     * HazMat, Planner and Aqp follow the same string-and-attributes form as the handlers above.
     */
    public void handle_HazMat(String str, Attributes demandAttrs) throws SAXException;
    public void handle_Planner(String str, Attributes demandAttrs) throws SAXException;
    public void handle_Aqp(String str, Attributes demandAttrs) throws SAXException;
}
