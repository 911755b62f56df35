/*
 * Declares the callbacks that a SAX-driven purchase-order reader calls, with one method per XML
 * element name. Container elements (SupplyWeb_Data, PurchaseOrder, PO_Header, PO_Detail, note,
 * adjustment) get start/end pairs. Every other element gets a single handle_ method that receives
 * only that element's attributes, never its text content. Each method may throw SAXException, so
 * an implementation can report a failure through the parser's own exception type.
 */
package com.zalvoto.supplyWeb.processor.gateway;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public interface DiscretePOHandler {
	/**
	 * A SAX parser may reuse the Attributes object once the callback returns, so an implementation
	 * must read or copy any value it needs before returning rather than keep the reference.
	 */
	public void handle_po_date(Attributes attsSet) throws SAXException;
	public void handle_vendor_part_no(Attributes attsSet) throws SAXException;
	public void handle_contact_fax(Attributes attsSet) throws SAXException;
	public void handle_unit_price(Attributes attsSet) throws SAXException;
	public void handle_code(Attributes attsSet) throws SAXException;
	public void handle_extended_price(Attributes attsSet) throws SAXException;
	public void handle_supplier_description(Attributes attsSet) throws SAXException;
	public void handle_country_tax(Attributes attsSet) throws SAXException;
	public void handle_city_tax(Attributes attsSet) throws SAXException;
	public void handle_price_uofm(Attributes attsSet) throws SAXException;
	public void handle_po_header_status(Attributes attsSet) throws SAXException;
	/**
	 * Opens the header block. The matching end_PO_Header takes no arguments, so anything gathered
	 * from the header's callbacks has to be held by the implementation until that call.
	 */
	public void start_PO_Header(Attributes attsSet) throws SAXException;
	public void end_PO_Header() throws SAXException;
	public void handle_acknowledgement_required(Attributes attsSet) throws SAXException;
	public void handle_facility_id(Attributes attsSet) throws SAXException;
	public void handle_ship_to_description(Attributes attsSet) throws SAXException;
	/**
	 * Opens one detail block. Because end_PO_Detail receives nothing, per-line values have to be
	 * kept in the implementation between these two calls.
	 */
	public void start_PO_Detail(Attributes attsSet) throws SAXException;
	public void end_PO_Detail() throws SAXException;
	public void handle_contact_name(Attributes attsSet) throws SAXException;
	public void handle_price_exp_date(Attributes attsSet) throws SAXException;
	public void handle_contact_id(Attributes attsSet) throws SAXException;
	public void handle_model_year(Attributes attsSet) throws SAXException;
	public void handle_engineering_level(Attributes attsSet) throws SAXException;
	public void handle_po_type(Attributes attsSet) throws SAXException;
	public void handle_order_uofm(Attributes attsSet) throws SAXException;
	public void handle_state_tax(Attributes attsSet) throws SAXException;
	public void handle_text(Attributes attsSet) throws SAXException;
	public void handle_requirement_date(Attributes attsSet) throws SAXException;
	public void handle_tax_exempt_flag(Attributes attsSet) throws SAXException;
	public void handle_facility_description(Attributes attsSet) throws SAXException;
	public void handle_supplier_id(Attributes attsSet) throws SAXException;
	public void handle_po_generation_date(Attributes attsSet) throws SAXException;
	public void handle_tax_id(Attributes attsSet) throws SAXException;
	public void handle_reference_number(Attributes attsSet) throws SAXException;
	public void handle_cust_part_desc(Attributes attsSet) throws SAXException;
	public void handle_currency(Attributes attsSet) throws SAXException;
	public void handle_discount_rate(Attributes attsSet) throws SAXException;
	/**
	 * The only method given the session id and the BusinessProcessor. An implementation that needs
	 * either one in later callbacks must store it in its own fields.
	 */
	public void start_PurchaseOrder(Attributes attsSet, long sessionId, BusinessProcessor aProcessor) throws SAXException;
	/**
	 * This is the only method in the contract that returns a value, so the boolean is the caller's
	 * sole return-value signal once a purchase order closes.
	 */
	public boolean end_PurchaseOrder() throws SAXException;
	/**
	 * Receives the outermost element's attributes. Its end_SupplyWeb_Data counterpart, like every
	 * end method here, gets no arguments.
	 */
	public void start_SupplyWeb_Data(Attributes attsSet) throws SAXException;
	public void end_SupplyWeb_Data() throws SAXException;
	public void handle_po_number(Attributes attsSet) throws SAXException;
	public void handle_cust_part_no(Attributes attsSet) throws SAXException;
	public void handle_ship_to_id(Attributes attsSet) throws SAXException;
	public void handle_po_line_no(Attributes attsSet) throws SAXException;
	public void handle_po_sched_no(Attributes attsSet) throws SAXException;
	public void handle_release_no(Attributes attsSet) throws SAXException;
	public void handle_test_yn(Attributes attsSet) throws SAXException;
	public void handle_tax_exempt_id(Attributes attsSet) throws SAXException;
	public void handle_quantity(Attributes attsSet) throws SAXException;
	public void handle_purpose_code(Attributes attsSet) throws SAXException;
	public void handle_dock_code(Attributes attsSet) throws SAXException;
	public void handle_contact_email(Attributes attsSet) throws SAXException;
	public void handle_discount_days(Attributes attsSet) throws SAXException;
	public void handle_contact_phone(Attributes attsSet) throws SAXException;
	/**
	 * Brackets a note element the same way the header and detail pairs do, with attributes
	 * available only at the start.
	 */
	public void start_note(Attributes attsSet) throws SAXException;
	public void end_note() throws SAXException;
	public void handle_total_cost(Attributes attsSet) throws SAXException;
	public void handle_payment_method(Attributes attsSet) throws SAXException;
	public void handle_price_eff_date(Attributes attsSet) throws SAXException;
	public void handle_amount(Attributes attsSet) throws SAXException;
	/**
	 * Like the other start methods, this sees the opening tag's attributes. Values needed when
	 * end_adjustment runs must be saved at this point.
	 */
	public void start_adjustment(Attributes attsSet) throws SAXException;
	public void end_adjustment() throws SAXException;
	public void handle_msg_txt(Attributes attsSet) throws SAXException;
	public void handle_display_only_yn (Attributes attsSet) throws SAXException;
	public void handle_Flex(Attributes attsSet) throws SAXException;
	public void handle_net_days(Attributes attsSet) throws SAXException;
	public void handle_status(Attributes attsSet) throws SAXException;
	public void handle_schedule_yn (Attributes attsSet) throws SAXException;
}
