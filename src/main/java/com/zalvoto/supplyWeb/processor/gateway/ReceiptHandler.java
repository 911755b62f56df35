/*
 * Callbacks that ReceiptParser makes while it reads a receipt document, one for each recognised
 * tag. Receipt, Receipt_Header and Receipt_Detail each get a start_ call when the tag opens and an
 * end_ call when it closes. Every other recognised tag gets a single handle_ call when it opens.
 * Calls follow document order, so handle_ calls for nested tags fall between the enclosing start_
 * and end_ calls. Any method may throw SAXException, which propagates out of the parse and stops
 * it.
 */
package com.zalvoto.supplyWeb.processor.gateway;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * This interface is implemented by all code that uses XML receipt
 * parser. 
 */
public interface ReceiptHandler {

	/**
	 * buyerId and busProc are the values given to the ReceiptParser constructor, forwarded
	 * unchanged from the parser's own fields.
	 */
	public void start_Receipt_Header(Attributes attrs, long buyerId, BusinessProcessor busProc)
		 throws SAXException;
	public void end_Receipt_Header()
		 throws SAXException;
	/**
	 * Every handle_ method is called from ReceiptParser.startElement before any of the element's
	 * text has been read, so it gets only the opening tag's attributes. Under SAX, that attrs
	 * object is only guaranteed during the call, so it must be copied if it is kept.
	 */
	public void handle_reference_number(Attributes attrs)
		 throws SAXException;
	public void handle_vehicle_type(Attributes attrs)
		 throws SAXException;
	public void handle_test_or_production(Attributes attrs)
		 throws SAXException;
	public void handle_vendor_part_no(Attributes attrs)
		 throws SAXException;
	public void handle_pull_signal(Attributes attrs)
		 throws SAXException;
	public void handle_creation_date_time(Attributes attrs)
		 throws SAXException;
	public void handle_po_number(Attributes attrs)
		 throws SAXException;
	public void handle_cust_part_no(Attributes attrs)
		 throws SAXException;
	public void handle_ship_to_id(Attributes attrs)
		 throws SAXException;
	public void handle_po_line_no(Attributes attrs)
		 throws SAXException;
	public void handle_cum_received_qty(Attributes attrs)
		 throws SAXException;
	public void handle_ship_quantity(Attributes attrs)
		 throws SAXException;
	public void handle_quantity_accepted(Attributes attrs)
		 throws SAXException;
	public void handle_ship_date_time(Attributes attrs)
		 throws SAXException;
	public void handle_purpose_code(Attributes attrs)
		 throws SAXException;
	public void handle_facility_id(Attributes attrs)
		 throws SAXException;
	public void handle_transportation_method(Attributes attrs)
		 throws SAXException;
	public void handle_dock_code(Attributes attrs)
		 throws SAXException;
	public void handle_scac(Attributes attrs)
		 throws SAXException;
	public void handle_accept_reject_code(Attributes attrs)
		 throws SAXException;
	public void handle_received_quantity(Attributes attrs)
		 throws SAXException;
	public void handle_ship_notice_id(Attributes attrs)
		 throws SAXException;
	public void handle_quantity_rejected(Attributes attrs)
		 throws SAXException;
	public void handle_engineering_level(Attributes attrs)
		 throws SAXException;
	public void handle_reason_text(Attributes attrs)
		 throws SAXException;
	public void handle_receipt_date_time(Attributes attrs)
		 throws SAXException;
	public void handle_model_id(Attributes attrs)
		 throws SAXException;
	public void handle_shipper_no(Attributes attrs)
		 throws SAXException;
	public void handle_supplier_id(Attributes attrs)
		 throws SAXException;
	public void handle_vehicle_number(Attributes attrs)
		 throws SAXException;
	public void handle_reason_code(Attributes attrs)
		 throws SAXException;
	public void handle_publish_date_time(Attributes attrs)
		 throws SAXException;
	public void handle_transaction_type(Attributes attrs)
		 throws SAXException;
	public void handle_bill_of_lading_id(Attributes attrs)
		 throws SAXException;
	public void handle_adjustment_reason_text(Attributes attrs)
		 throws SAXException;
	public void handle_flex(Attributes attrs)
		 throws SAXException;
	public void start_Receipt_Detail(Attributes attrs)
		 throws SAXException;
	public void end_Receipt_Detail()
		 throws SAXException;
	public void handle_receipt_id(Attributes attrs)
		 throws SAXException;
	public void start_Receipt(Attributes attrs)
		 throws SAXException;
	/**
	 * The return value becomes the result of ReceiptParser.parse(InputSource). If no Receipt
	 * element closes in the document, that result stays false.
	 */
	public boolean end_Receipt()
		 throws SAXException;

}
