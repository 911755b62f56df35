/*
 * Declares the callbacks that a SAX-driven reader of a production invoice document calls, one for
 * each element name: handle_ methods for leaf elements and start_ and end_ pairs for elements that
 * enclose others. Most handle_ methods take a string value along with the element's Attributes. A
 * few take only Attributes, so their data can arrive only through attributes.
 * start_ProductionInvoice is the only callback given the buyer id and BusinessProcessor, and
 * end_ProductionInvoice is the only one that returns a result. Every method declares SAXException,
 * the type a SAX content callback throws to abort parsing.
 */
package com.zalvoto.supplyWeb.processor.gateway;

import org.xml.sax.Attributes;

public interface ProductionInvoiceHandler {

	/**
	 * Takes a string value plus the attributes; the other handlers below that take a String and
	 * Attributes follow the same shape.
	 */
	public void handle_InvoiceNo(String str, Attributes msg) throws org.xml.sax.SAXException;

	/**
	 * Opens a detail section, to be matched by end_ProductionInvoiceDetail, so state built between
	 * the two calls belongs to one section.
	 */
	public void start_ProductionInvoiceDetail(Attributes msg) throws org.xml.sax.SAXException;
	public void end_ProductionInvoiceDetail() throws org.xml.sax.SAXException;

	public void handle_UnitOfMeasure(String str, Attributes msg) throws org.xml.sax.SAXException;

	/**
	 * Address callbacks such as this one, RemitToAddress and BillToAddress take no string, so an
	 * implementation reads the address from the attributes alone.
	 */
	public void handle_InquiryAddress(Attributes msg) throws org.xml.sax.SAXException;

	public void handle_SupplierComment(String str, Attributes msg) throws org.xml.sax.SAXException;

	public void handle_ExtendedPrice(String str, Attributes msg) throws org.xml.sax.SAXException;

	public void handle_BillOfLading(String str, Attributes msg) throws org.xml.sax.SAXException;

	public void handle_FacilityId(String str, Attributes msg) throws org.xml.sax.SAXException;

	/**
	 * Receives the buyer id and BusinessProcessor, which no other callback gets; an implementation
	 * must keep them if later handlers need them.
	 */
	public void start_ProductionInvoice(Attributes msg, long buyerId, BusinessProcessor busProc) throws org.xml.sax.SAXException;
	/**
	 * Returns a boolean outcome for the whole invoice, the only callback whose result a caller can
	 * use.
	 */
	public boolean end_ProductionInvoice() throws org.xml.sax.SAXException;

	public void handle_LineItemAmount(String str, Attributes msg) throws org.xml.sax.SAXException;

	public void handle_RemitToAddress(Attributes msg) throws org.xml.sax.SAXException;

	public void handle_HandlingFee(String str, Attributes msg) throws org.xml.sax.SAXException;

	public void handle_Quantity(String str, Attributes msg) throws org.xml.sax.SAXException;

	/**
	 * Tax, Discount, Surcharge and TermsOfSale are attribute-only, like the address callbacks.
	 */
	public void handle_Tax(Attributes msg) throws org.xml.sax.SAXException;

	public void handle_ShippingFee(String str, Attributes msg) throws org.xml.sax.SAXException;

	public void handle_Freight(String str, Attributes msg) throws org.xml.sax.SAXException;

	public void handle_InvoiceDate(String str, Attributes msg) throws org.xml.sax.SAXException;

	public void handle_ModelYear(String str, Attributes msg) throws org.xml.sax.SAXException;

	public void handle_EngLevel(String str, Attributes msg) throws org.xml.sax.SAXException;

	public void handle_AETC(String str, Attributes msg) throws org.xml.sax.SAXException;

	public void handle_ReleaseNo(String str, Attributes msg) throws org.xml.sax.SAXException;

	public void handle_ShipperDate(String str, Attributes msg) throws org.xml.sax.SAXException;

	public void handle_PoNo(String str, Attributes msg) throws org.xml.sax.SAXException;

	public void handle_SupplierPartId(String str, Attributes msg) throws org.xml.sax.SAXException;

	public void handle_NumberofLineitems(String str, Attributes msg) throws org.xml.sax.SAXException;

	public void handle_TotalSurchargeAmount(String str, Attributes msg) throws org.xml.sax.SAXException;

	public void handle_TotalInvoiceAmount(String str, Attributes msg) throws org.xml.sax.SAXException;

	public void handle_BuyerTaxId(String str, Attributes msg) throws org.xml.sax.SAXException;

	public void handle_ShipFromId(String str, Attributes msg) throws org.xml.sax.SAXException;

	public void handle_TotalHandlingCost(String str, Attributes msg) throws org.xml.sax.SAXException;

	/**
	 * Brackets one line item, so an implementation can reset per-item state here and commit it in
	 * end_LineItem.
	 */
	public void start_LineItem(Attributes msg) throws org.xml.sax.SAXException;
	public void end_LineItem() throws org.xml.sax.SAXException;

	public void handle_TotalLineItemsAmount(String str, Attributes msg) throws org.xml.sax.SAXException;

	public void handle_Currency(String str, Attributes msg) throws org.xml.sax.SAXException;

	/**
	 * Outer wrapper pair; unlike start_ProductionInvoice it carries no buyer id.
	 */
	public void start_SupplyWeb_Data(Attributes msg) throws org.xml.sax.SAXException;
	public void end_SupplyWeb_Data() throws org.xml.sax.SAXException;

	public void handle_ShipToId(String str, Attributes msg) throws org.xml.sax.SAXException;

	public void handle_TotalShippingCost(String str, Attributes msg) throws org.xml.sax.SAXException;

	/**
	 * HandlingCost and ShippingCost are container pairs, while TotalHandlingCost and
	 * TotalShippingCost are separate value callbacks.
	 */
	public void start_HandlingCost(Attributes msg) throws org.xml.sax.SAXException;
	public void end_HandlingCost() throws org.xml.sax.SAXException;

	public void start_ProductionInvoiceHeader(Attributes msg) throws org.xml.sax.SAXException;
	public void end_ProductionInvoiceHeader() throws org.xml.sax.SAXException;

	public void handle_Discount(Attributes msg) throws org.xml.sax.SAXException;

	public void handle_SupplierTaxId(String str, Attributes msg) throws org.xml.sax.SAXException;

	public void handle_UnitPrice(String str, Attributes msg) throws org.xml.sax.SAXException;

	public void handle_Surcharge(Attributes msg) throws org.xml.sax.SAXException;

	public void handle_ShipperId(String str, Attributes msg) throws org.xml.sax.SAXException;

	public void handle_SupplierId(String str, Attributes msg) throws org.xml.sax.SAXException;

	public void handle_BuyerPartId(String str, Attributes msg) throws org.xml.sax.SAXException;

	public void start_ShippingCost(Attributes msg) throws org.xml.sax.SAXException;
	public void end_ShippingCost() throws org.xml.sax.SAXException;

	public void handle_LineItemComment(String str, Attributes msg) throws org.xml.sax.SAXException;

	public void handle_BuyerId(String str, Attributes msg) throws org.xml.sax.SAXException;

	public void handle_BillToAddress(Attributes msg) throws org.xml.sax.SAXException;

	public void handle_TotalTaxAmount(String str, Attributes msg) throws org.xml.sax.SAXException;

	public void handle_TermsOfSale(Attributes msg) throws org.xml.sax.SAXException;

	public void handle_PoLineNo(String str, Attributes msg) throws org.xml.sax.SAXException;

	public void handle_BuyerComment(String str, Attributes msg) throws org.xml.sax.SAXException;

	public void handle_InvoiceStatus(String str, Attributes msg) throws org.xml.sax.SAXException;

	public void handle_TotalDiscountAmount(String str, Attributes msg) throws org.xml.sax.SAXException;

	public void handle_Flex(String str, Attributes msg) throws org.xml.sax.SAXException;

}
