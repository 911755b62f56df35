/*
 * Declares one callback per element kind, each taking that element's SAX Attributes. The start_
 * and end_ pairs bracket the html, head, body, form, table and filter sections. The end_ methods
 * take no attributes because a SAX closing tag carries none. The interface enforces no call order,
 * so the driver must open and close sections in the nesting an implementation expects. getHtml and
 * getMessageList are the only methods that return a value, so results leave a builder only through
 * them.
 */
package com.zalvoto.supplyWeb.filter;

import java.io.IOException;
import java.text.ParseException;
import java.util.Collection;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public interface FilterBuilder {

	/**
	 * If a caller passes the parser's own Attributes object, SAX only guarantees its contents
	 * during the current startElement call, so an implementation that keeps values must copy them
	 * out first.
	 */
	public abstract void handle_subheader(Attributes attributes)
			throws SAXException;

	public abstract void start_table(Attributes attributes) throws SAXException;

	public abstract void end_table() throws SAXException;

	public abstract void handle_est_cost_below(Attributes attributes)
			throws SAXException;

	/**
	 * Unlike handle_est_cost_below, this may throw java.text.ParseException, so text that fails to
	 * parse can reach the caller unwrapped; callbacks declaring only SAXException must wrap such
	 * failures instead.
	 */
	public abstract void handle_facility(Attributes attributes)
			throws SAXException, ParseException;

	public abstract void start_html(Attributes attributes) throws SAXException;

	public abstract void end_html() throws SAXException;

	public abstract void handle_title(Attributes attributes)
			throws SAXException;

	public abstract void start_form(Attributes attributes) throws SAXException;

	public abstract void end_form() throws SAXException;

	public abstract void handle_part(Attributes attributes) throws SAXException,
			ParseException;

	public abstract void handle_est_cost_over(Attributes attributes)
			throws SAXException;

	public abstract void handle_expeditor(Attributes attributes)
			throws SAXException, ParseException;

	public abstract void handle_end_date(Attributes attributes)
			throws SAXException;

	public abstract void handle_shipto(Attributes attributes)
			throws SAXException, ParseException;

	public abstract void handle_button(Attributes attributes)
			throws SAXException;

	public abstract void handle_hidden(Attributes attributes)
			throws SAXException;

	public abstract void handle_codeTable(Attributes attributes)
			throws SAXException;

	public abstract void handle_help(Attributes attributes) throws SAXException;

	/**
	 * Pairs by name with end_filter; nothing here checks that each start_filter is followed by
	 * exactly one end_filter.
	 */
	public abstract void start_filter(Attributes attributes)
			throws SAXException;

	public abstract void end_filter() throws SAXException;

	public abstract void handle_reason(Attributes attributes)
			throws SAXException, ParseException;

	public abstract void handle_supplier(Attributes attributes)
			throws SAXException, ParseException;

	public abstract void handle_script(Attributes attributes)
			throws SAXException;

	public abstract void handle_jsp_include(Attributes attributes)
			throws SAXException;

	public abstract void start_head(Attributes attributes) throws SAXException;

	public abstract void end_head() throws SAXException;

	public abstract void handle_start_date(Attributes attributes)
			throws SAXException;

	public abstract void handle_pfdock(Attributes attributes)
			throws SAXException, ParseException;

	public abstract void handle_carrier(Attributes attributes)
			throws SAXException, ParseException;

	public abstract void handle_authorizedby(Attributes attributes)
			throws SAXException;

	public abstract void handle_shipfrom(Attributes attributes)
			throws SAXException, ParseException;

	/**
	 * Declares only SAXException, as do every callback from here through handle_planner.
	 */
	public abstract void handle_quantity(Attributes attributes)
			throws SAXException;

	public abstract void handle_required_date(Attributes attributes)
			throws SAXException;

	public abstract void handle_pullsignal(Attributes attributes)
			throws SAXException;

	public abstract void handle_addasnewreq(Attributes attributes)
			throws SAXException;

	public abstract void handle_pfcreatedock(Attributes attributes)
			throws SAXException;

	public abstract void handle_optionList(Attributes attributes)
			throws SAXException;

	public abstract void start_body(Attributes attributes) throws SAXException;

	public abstract void handle_planner(Attributes attributes)
			throws SAXException;

	public abstract void handle_kbstatus(Attributes attributes)
			throws SAXException, ParseException;

	public abstract void handle_miscInvoiceNo(Attributes attributes)
			throws SAXException, ParseException;

	public abstract void end_body() throws SAXException;

	/**
	 * Returns a StringBuffer, which is mutable and synchronized, rather than a String; callers
	 * must catch or propagate the declared IOException even where an implementation never throws
	 * it.
	 */
	public abstract StringBuffer getHtml() throws IOException;

	public abstract void handle_input_text(Attributes attributes)
			throws SAXException;

	public abstract void handle_remittance(Attributes attributes)
			throws SAXException, ParseException;

	public abstract void handle_selfBillingInvoiceNo(Attributes attributes)
			throws SAXException, ParseException;

	public abstract void handle_asn(Attributes attributes) throws SAXException,
			ParseException;

	public abstract void handle_shipper(Attributes attributes)
			throws SAXException, ParseException;

	public abstract void handle_opprocess(Attributes attributes)
			throws SAXException, ParseException;

	public abstract void handle_checkpoint(Attributes attributes)
			throws SAXException, ParseException;

	public abstract void handle_includeCompletedShipments(Attributes attributes)
			throws SAXException;

	public abstract void handle_shipStat(Attributes attributes)
			throws SAXException, ParseException;

	public abstract void handle_workorder(Attributes attributes)
			throws SAXException, ParseException;

	public abstract void handle_process(Attributes attributes)
			throws SAXException, ParseException;

	public abstract void handle_workOrderStat(Attributes attributes)
			throws SAXException, ParseException;

	/**
	 * Declares only SAXException while handle_shipper also declares ParseException, so an
	 * implementation that parses text here must wrap that failure in a SAXException.
	 */
	public abstract void handle_shipperId(Attributes attributes)
			throws SAXException;

	public abstract void handle_processStat(Attributes attributes)
			throws SAXException, ParseException;

	public abstract void handle_operation(Attributes attributes)
			throws SAXException, ParseException;

	public abstract void handle_op_part(Attributes attributes)
			throws SAXException, ParseException;

	public abstract void handle_processPart(Attributes attributes)
			throws SAXException, ParseException;

	public abstract void handle_woreceive(Attributes attributes)
			throws SAXException, ParseException;

	/**
	 * Every callback from this one through handle_ppoNumber declares ParseException as well as
	 * SAXException.
	 */
	public abstract void handle_invoiceStat(Attributes attributes)
			throws SAXException, ParseException;

	public abstract void handle_invoiceStatCust(Attributes attributes)
			throws SAXException, ParseException;

	public abstract void handle_invoiceType(Attributes attributes)
			throws SAXException, ParseException;

	public abstract void handle_modelYear(Attributes attributes)
			throws SAXException, ParseException;

	public abstract void handle_poNumber(Attributes attributes)
			throws SAXException, ParseException;

	public abstract void handle_engineeringLevel(Attributes attributes)
			throws SAXException, ParseException;

	public abstract void handle_cumReset_date(Attributes attributes)
			throws SAXException, ParseException;

	public abstract void handle_adjustment_amount(Attributes attributes)
			throws SAXException, ParseException;

	public abstract void handle_adjustment_desc(Attributes attributes)
			throws SAXException, ParseException;

	public abstract void handle_documentType(Attributes attributes)
			throws SAXException, ParseException;

	public abstract void handle_billProdInvoiceNo(Attributes attributes) 
			throws SAXException, ParseException;

	public abstract void handle_purchaseorderNo(Attributes attributes)
			throws SAXException, ParseException;

	public abstract void handle_invoiceDate(Attributes attributes)
			throws SAXException, ParseException;
	
	public abstract void handle_productGroup(Attributes attributes)
			throws SAXException, ParseException;
			
	public abstract void handle_ppoStatus(Attributes attributes)
			throws SAXException, ParseException;
			
	public abstract void handle_ppoNumber(Attributes attributes)
			throws SAXException, ParseException;

	/**
	 * Returns a raw Collection and declares no checked exception; the element type is not fixed
	 * here, so callers cast each element, and whether the result can be null or empty is left to
	 * the implementation.
	 */
	public abstract Collection getMessageList();
}
