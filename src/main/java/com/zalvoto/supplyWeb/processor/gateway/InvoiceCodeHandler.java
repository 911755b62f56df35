/*
 * Lists the callbacks an Invoice Code API parser makes as it walks the XML: start_ and end_ pairs
 * for container elements, and handle_ calls that pass an element's text with its attributes. Any
 * callback may throw SAXException to stop the parse.
 */
package com.zalvoto.supplyWeb.processor.gateway;

import org.xml.sax.Attributes;

/**
 * Defines methods required to parse Invoice Code API file
 * 
 */
public interface InvoiceCodeHandler {
	public void handle_TaxAccountNumber(String data, Attributes meta) throws org.xml.sax.SAXException;
	public void start_TaxInformation(Attributes meta) throws org.xml.sax.SAXException;
	public void end_TaxInformation() throws org.xml.sax.SAXException;
	/**
	 * Alone among the callbacks, this one also gets the buyer id and processor that later
	 * callbacks use for facility lookup and status logging.
	 */
	public void start_InvoiceCodeSetup_Header(Attributes meta, long buyerId, BusinessProcessor busProc) throws org.xml.sax.SAXException;
	public void end_InvoiceCodeSetup_Header() throws org.xml.sax.SAXException;
	public void start_SupplyWeb_Data(Attributes meta) throws org.xml.sax.SAXException;
	public void end_SupplyWeb_Data() throws org.xml.sax.SAXException;
	public void start_InvoiceCodeSetup(Attributes meta) throws org.xml.sax.SAXException;
	/**
	 * The result tells the parser whether all collected codes were stored.
	 */
	public boolean end_InvoiceCodeSetup() throws org.xml.sax.SAXException;
	public void start_InvoiceCodeSetup_Detail(Attributes meta) throws org.xml.sax.SAXException;
	public void end_InvoiceCodeSetup_Detail() throws org.xml.sax.SAXException;
	public void handle_TaxCode(String data, Attributes meta) throws org.xml.sax.SAXException;
	public void handle_TaxQualifierCode(String data, Attributes meta) throws org.xml.sax.SAXException;
	public void handle_TaxPercent(String data, Attributes meta) throws org.xml.sax.SAXException;
	public void handle_Facility(String data, Attributes meta) throws org.xml.sax.SAXException;
	public void handle_TaxCodeDesc(String data, Attributes meta) throws org.xml.sax.SAXException;
	public void handle_TaxQualifierDesc(String data, Attributes meta) throws org.xml.sax.SAXException;
}
