/*
 * Defines the callbacks a PPAP parser makes as it walks a PPAP document. Container elements get
 * start_/end_ pairs, and leaf elements get handle_ calls carrying their text value and attributes.
 * The header start also receives the buyer id and business processor, so per-file context reaches
 * the implementation there. end_ProductionPartApprovalProcess is the only method that returns a
 * value. Every method may throw SAXException to stop the parse.
 */
package com.zalvoto.supplyWeb.processor.gateway;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public interface PpapHandler {

	void handle_flex(String value, Attributes atts) throws SAXException;

	void handle_Receipt(String value, Attributes atts) throws SAXException;

	/**
	 * Receives attributes only and no text value, like handle_Discrepancy.
	 */
	void handle_RejectReason(Attributes atts) throws SAXException;

	void handle_EngineeringChange(String value, Attributes atts) throws SAXException;

	void handle_PartNumber(String value, Attributes atts) throws SAXException;

	void handle_DueDate(String value, Attributes atts) throws SAXException;

	void handle_ShipTo(String value, Attributes atts) throws SAXException;

	void handle_SampleQuantity(String value, Attributes atts) throws SAXException;

	void handle_Facility(String value, Attributes atts) throws SAXException;

	void handle_Supplier(String value, Attributes atts) throws SAXException;

	/**
	 * Brackets one detail element, and the leaf callbacks that come between this and
	 * end_ProductionPartApprovalProcess_Detail belong to that detail.
	 */
	void start_ProductionPartApprovalProcess_Detail(Attributes atts) throws SAXException;

	void end_ProductionPartApprovalProcess_Detail() throws SAXException;

	void handle_IssueDate(String value, Attributes atts) throws SAXException;

	void handle_Decision(String value, Attributes atts) throws SAXException;

	void handle_PpapId(String value, Attributes atts) throws SAXException;

	void end_SupplyWeb_Data() throws SAXException;

	void start_SupplyWeb_Data(Attributes atts) throws SAXException;

	/**
	 * Returns the outcome for the whole process element, the only boolean result in this
	 * interface.
	 */
	boolean end_ProductionPartApprovalProcess() throws SAXException;

	void start_ProductionPartApprovalProcess(Attributes atts) throws SAXException;

	void handle_Checked(String value, Attributes atts) throws SAXException;

	void handle_PurchaseOrderNumber(String value, Attributes atts) throws SAXException;

	void end_ProductionPartApprovalProcess_Header() throws SAXException;

	/**
	 * Receives buyerId and busProc alongside the attributes, unlike the other start_ methods.
	 */
	void start_ProductionPartApprovalProcess_Header(Attributes atts, long buyerId, BusinessProcessor busProc) throws SAXException;

	void handle_Notes(String value, Attributes atts) throws SAXException;

	/**
	 * end_Discrepancies and end_RejectReasons close lists whose entries arrive through
	 * handle_Discrepancy and handle_RejectReason.
	 */
	void end_Discrepancies() throws SAXException;

	void start_Discrepancies(Attributes atts) throws SAXException;

	void handle_ShipFrom(String value, Attributes atts) throws SAXException;

	void handle_Discrepancy(Attributes atts) throws SAXException;

	void handle_BlueprintDate(String value, Attributes atts) throws SAXException;

	void end_RejectReasons() throws SAXException;

	void start_RejectReasons(Attributes atts) throws SAXException;

}
