/*
 * Declares the callbacks that ProposedPOParser fires while reading a proposed purchase order
 * document: handle_ methods when a leaf element opens, and start_ and end_ pairs around enclosing
 * elements. Every handle_ method receives only the element's attributes. The parser calls it from
 * startElement before any of the element's text is read and never forwards the buffered text, so
 * values have to be carried in attributes. start_PO_Header and start_ProposedPO are the only
 * callbacks given the buyer id and BusinessProcessor. The boolean from end_ProposedPO becomes the
 * result of ProposedPOParser.parse(InputSource).
 */
package com.zalvoto.supplyWeb.processor.gateway;

import org.xml.sax.Attributes;

public interface ProposedPOHandler {
	/**
	 * Called with a po_date element's attributes as soon as it opens; every handle_ method below
	 * is called with the same timing.
	 */
	public void handle_po_date(Attributes msg) throws org.xml.sax.SAXException;

	public void handle_vendor_part_no(Attributes msg) throws org.xml.sax.SAXException;

	public void handle_contact_fax(Attributes msg) throws org.xml.sax.SAXException;

	public void handle_unit_price(Attributes msg) throws org.xml.sax.SAXException;

	public void handle_code(Attributes msg) throws org.xml.sax.SAXException;

	public void handle_extended_price(Attributes msg) throws org.xml.sax.SAXException;

	public void handle_supplier_description(Attributes msg) throws org.xml.sax.SAXException;

	public void handle_country_tax(Attributes msg) throws org.xml.sax.SAXException;

	public void handle_city_tax(Attributes msg) throws org.xml.sax.SAXException;

	public void handle_price_uofm(Attributes msg) throws org.xml.sax.SAXException;

	/**
	 * Gets the buyer id and BusinessProcessor passed to the parser's constructor, the same values
	 * start_ProposedPO receives.
	 */
	public void start_PO_Header(Attributes msg, long buyerId, BusinessProcessor busProc) throws org.xml.sax.SAXException;
	public void end_PO_Header() throws org.xml.sax.SAXException;

	public void handle_facility_id(Attributes msg) throws org.xml.sax.SAXException;

	public void handle_ship_to_description(Attributes msg) throws org.xml.sax.SAXException;

	/**
	 * Opens one detail block; end_PO_Detail is called when the matching element closes, after all
	 * nested callbacks.
	 */
	public void start_PO_Detail(Attributes msg) throws org.xml.sax.SAXException;
	public void end_PO_Detail() throws org.xml.sax.SAXException;

	public void handle_contact_name(Attributes msg) throws org.xml.sax.SAXException;

	public void handle_price_exp_date(Attributes msg) throws org.xml.sax.SAXException;

	public void handle_sched_date(Attributes msg) throws org.xml.sax.SAXException;

	public void handle_sched_refno(Attributes msg) throws org.xml.sax.SAXException;

	public void handle_model_year(Attributes msg) throws org.xml.sax.SAXException;

	public void handle_contact_id(Attributes msg) throws org.xml.sax.SAXException;

	public void handle_engineering_level(Attributes msg) throws org.xml.sax.SAXException;

	public void handle_po_type(Attributes msg) throws org.xml.sax.SAXException;

	public void handle_order_uofm(Attributes msg) throws org.xml.sax.SAXException;

	public void handle_order_no(Attributes msg) throws org.xml.sax.SAXException;

	public void handle_state_tax(Attributes msg) throws org.xml.sax.SAXException;

	/**
	 * handle_text also gets only attributes; the text inside the element is not passed to any
	 * callback.
	 */
	public void handle_text(Attributes msg) throws org.xml.sax.SAXException;

	public void handle_requirement_date(Attributes msg) throws org.xml.sax.SAXException;

	public void handle_tax_exempt_flag(Attributes msg) throws org.xml.sax.SAXException;

	public void handle_facility_description(Attributes msg) throws org.xml.sax.SAXException;

	public void handle_supplier_id(Attributes msg) throws org.xml.sax.SAXException;

	public void handle_sched_quantity(Attributes msg) throws org.xml.sax.SAXException;

	public void handle_sched_unitPrice(Attributes msg) throws org.xml.sax.SAXException;

	public void handle_tax_id(Attributes msg) throws org.xml.sax.SAXException;

	public void handle_cust_part_desc(Attributes msg) throws org.xml.sax.SAXException;

	public void handle_currency(Attributes msg) throws org.xml.sax.SAXException;

	public void handle_discount_rate(Attributes msg) throws org.xml.sax.SAXException;

	public void handle_generation_date(Attributes msg) throws org.xml.sax.SAXException;

	/**
	 * Called when the SupplyWeb_Data element opens; unlike start_PO_Header and start_ProposedPO it
	 * gets no buyer id.
	 */
	public void start_SupplyWeb_Data(Attributes msg) throws org.xml.sax.SAXException;
	public void end_SupplyWeb_Data() throws org.xml.sax.SAXException;

	public void handle_po_number(Attributes msg) throws org.xml.sax.SAXException;

	public void handle_cust_part_no(Attributes msg) throws org.xml.sax.SAXException;

	public void handle_ship_to_id(Attributes msg) throws org.xml.sax.SAXException;

	public void handle_po_line_no(Attributes msg) throws org.xml.sax.SAXException;

	public void handle_test_yn(Attributes msg) throws org.xml.sax.SAXException;

	public void handle_release_no(Attributes msg) throws org.xml.sax.SAXException;

	public void handle_tax_exempt_id(Attributes msg) throws org.xml.sax.SAXException;

	public void handle_purpose_code(Attributes msg) throws org.xml.sax.SAXException;

	public void handle_quantity(Attributes msg) throws org.xml.sax.SAXException;

	public void handle_dock_code(Attributes msg) throws org.xml.sax.SAXException;

	public void handle_contact_email(Attributes msg) throws org.xml.sax.SAXException;

	public void handle_discount_days(Attributes msg) throws org.xml.sax.SAXException;

	/**
	 * start_schedule, start_note and start_adjustment each pair with an end_ call that the parser
	 * makes on the closing tag.
	 */
	public void start_schedule(Attributes msg) throws org.xml.sax.SAXException;
	public void end_schedule() throws org.xml.sax.SAXException;

	public void handle_contact_phone(Attributes msg) throws org.xml.sax.SAXException;

	public void start_note(Attributes msg) throws org.xml.sax.SAXException;
	public void end_note() throws org.xml.sax.SAXException;

	public void handle_total_cost(Attributes msg) throws org.xml.sax.SAXException;

	public void handle_payment_method(Attributes msg) throws org.xml.sax.SAXException;

	public void handle_price_eff_date(Attributes msg) throws org.xml.sax.SAXException;

	public void handle_amount(Attributes msg) throws org.xml.sax.SAXException;

	/**
	 * The parser calls this for both ProposedPO and ProposedPO_Header start tags, but calls
	 * end_ProposedPO only when a ProposedPO element closes, so a document with only
	 * ProposedPO_Header never reaches it.
	 */
	public void start_ProposedPO(Attributes msg, long buyerId, BusinessProcessor busProc) throws org.xml.sax.SAXException;
	/**
	 * The parser stores the returned value as its success flag; if several ProposedPO elements
	 * close, the last result wins, and if none closes, parse(InputSource) returns false.
	 */
	public boolean end_ProposedPO() throws org.xml.sax.SAXException;

	public void start_adjustment(Attributes msg) throws org.xml.sax.SAXException;
	public void end_adjustment() throws org.xml.sax.SAXException;

	public void handle_msg_txt(Attributes msg) throws org.xml.sax.SAXException;

	public void handle_net_days(Attributes msg) throws org.xml.sax.SAXException;

	public void handle_flex(Attributes msg) throws org.xml.sax.SAXException;

}
