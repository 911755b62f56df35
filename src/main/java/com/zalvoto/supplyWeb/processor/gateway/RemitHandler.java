/*
 * Declares the callbacks a remittance parser drives while reading a remittance file: start_ and
 * end_ pairs mark the container elements (SupplyWeb_Data, RemittanceAdvice, its header,
 * Invoice_Detail, LineItem), and each handle_ method receives one leaf element's text content with
 * its attributes.
 */
package com.zalvoto.supplyWeb.processor.gateway;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public interface RemitHandler
{
	
	/**
	 * Every callback may throw SAXException; a SAXException reaching RemitAPIProcessor.store makes
	 * it return false and write status log 12079.
	 */
	void handle_Flex(String content, Attributes attrs) throws SAXException;

	void handle_Quantity(String content, Attributes attrs) throws SAXException;

	void handle_CustomerPartNo(String content, Attributes attrs) throws SAXException;

	void handle_ShipTo(String content, Attributes attrs) throws SAXException;

	void handle_RemittanceAmount(String content, Attributes attrs) throws SAXException;

	void handle_RemittanceDate(String content, Attributes attrs) throws SAXException;

	void handle_Facility(String content, Attributes attrs) throws SAXException;

	void handle_Supplier(String content, Attributes attrs) throws SAXException;

	void handle_RemittanceNumber(String content, Attributes attrs) throws SAXException;

	void handle_PurposeCode(String content, Attributes attrs) throws SAXException;

	/**
	 * This is the only callback that returns a value, a boolean given at the end of a remittance
	 * advice.
	 */
	boolean end_RemittanceAdvice() throws SAXException;

	void start_RemittanceAdvice(Attributes attrs) throws SAXException;

	void end_SupplyWeb_Data() throws SAXException;

	void start_SupplyWeb_Data(Attributes attrs) throws SAXException;

	void handle_ExtendedPrice(String content, Attributes attrs) throws SAXException;

	void handle_PurchaseOrderNo(String content, Attributes attrs) throws SAXException;

	void handle_InvoiceDate(String content, Attributes attrs) throws SAXException;

	void end_Invoice_Detail() throws SAXException;

	void start_Invoice_Detail(Attributes attrs) throws SAXException;

	void handle_GrossAmount(String content, Attributes attrs) throws SAXException;

	void end_RemittanceAdvice_Header() throws SAXException;

	/**
	 * Unlike the other start callbacks, this one also gets the buyer id and business processor
	 * that RemitAPIProcessor.store passes to the parser.
	 */
	void start_RemittanceAdvice_Header(Attributes attrs, long buyerId, BusinessProcessor busProc) throws SAXException;

	void handle_DiscountAmount(String content, Attributes attrs) throws SAXException;

	void handle_InvoiceNumber(String content, Attributes attrs) throws SAXException;

	void end_LineItem() throws SAXException;

	void start_LineItem(Attributes attrs) throws SAXException;

	void handle_RemittanceCurrency(String content, Attributes attrs) throws SAXException;

	void handle_NetAmount(String content, Attributes attrs) throws SAXException;
	
}
