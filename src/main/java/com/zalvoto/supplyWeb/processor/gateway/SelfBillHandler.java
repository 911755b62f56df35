/*
 * Declares the callbacks that a self-billing XML parser invokes as it meets elements. The start_
 * and end_ pairs bracket container elements: SupplyWeb_Data, SelfBillingInvoice, its header,
 * invoice detail and tax detail. The handle_ methods receive a leaf element's text together with
 * its attributes. Every callback may throw SAXException to stop the parse. Only the header start
 * callback receives the buyer id and BusinessProcessor, the pair that SelfBillAPIProcessor passes
 * to SelfBillParser. end_SelfBillingInvoice is the only callback that returns a value, which gives
 * each invoice a boolean result.
 */
package com.zalvoto.supplyWeb.processor.gateway;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Interface for the Self Bill XML Content Handlers.
 */

public interface SelfBillHandler
{
    /**
     * Like every handle_ method, it receives the element text as a String, so any conversion to
     * numbers or dates is up to the implementation.
     */
    public void handle_Supplier (String text, Attributes atts) throws SAXException;
    
    
	public void handle_TaxId (String text, Attributes atts) throws SAXException;

	/**
	 * Paired with end_TaxDetail, so an implementation can group tax callbacks that arrive between
	 * the two calls into one tax detail.
	 */
	public void start_TaxDetail (Attributes atts) throws SAXException;

	public void end_TaxDetail () throws SAXException;

	public void start_SelfBillingInvoice (Attributes atts) throws SAXException;

	/**
	 * The only callback with a result, so an implementation can hand back a boolean for each
	 * invoice when it closes.
	 */
	public boolean end_SelfBillingInvoice () throws SAXException;

	public void handle_TaxCode (String text, Attributes atts) throws SAXException;

	public void handle_Facility (String text, Attributes atts) throws SAXException;

	public void handle_InvoiceDate (String text, Attributes atts) throws SAXException;

	public void handle_Quantity (String text, Attributes atts) throws SAXException;

	public void handle_UnitPrice (String text, Attributes atts) throws SAXException;

	public void handle_TotalTaxAmount (String text, Attributes atts) throws SAXException;

	public void handle_InvoiceCurrency (String text, Attributes atts) throws SAXException;

	public void handle_NetAmount (String text, Attributes atts) throws SAXException;

	public void handle_InvoiceDueDate (String text, Attributes atts) throws SAXException;
   
	public void handle_UnitOfMeasure (String text, Attributes atts) throws SAXException;
	
	public void handle_ShipperNumber (String text, Attributes atts) throws SAXException;
	
	public void handle_CustomerPartNo (String text, Attributes atts) throws SAXException;

	public void handle_Surcharge (String text, Attributes atts) throws SAXException;

	public void handle_TaxAmount (String text, Attributes atts) throws SAXException;

	public void handle_PurposeCode (String text, Attributes atts) throws SAXException;

	public void handle_TotalAmount (String text, Attributes atts) throws SAXException;

	public void handle_ReceiptDate (String text, Attributes atts) throws SAXException;

	public void start_SupplyWeb_Data (Attributes atts) throws SAXException;

	public void end_SupplyWeb_Data () throws SAXException;

	public void handle_ShipFrom (String text, Attributes atts) throws SAXException;

	public void handle_ShipperDate (String text, Attributes atts) throws SAXException;

	public void handle_ShipTo (String text, Attributes atts) throws SAXException;

	public void handle_ReceiptNumber (String text, Attributes atts) throws SAXException;

	public void handle_TaxableAmount (String text, Attributes atts) throws SAXException;

	public void handle_Flex (String text, Attributes atts) throws SAXException;

	/**
	 * Unlike the other start callbacks, this one also takes the buyer id and the
	 * BusinessProcessor, which gives the implementation that context when the invoice header
	 * begins.
	 */
	public void start_SelfBillingInvoice_Header(Attributes atts, long buyerId, BusinessProcessor busProc) throws SAXException;

	public void end_SelfBillingInvoice_Header() throws SAXException;

	/**
	 * Paired with end_Invoice_Detail to bracket one detail line of the invoice.
	 */
	public void start_Invoice_Detail(Attributes atts) throws SAXException;

	public void end_Invoice_Detail() throws SAXException;

	public void handle_PurchaseOrderNumber(String text, Attributes atts) throws SAXException;

	public void handle_InvoiceNumber(String text, Attributes atts) throws SAXException;
}
