/*
 * Callback contract that the inventory parser drives. start_/end_ methods bracket container
 * elements, and handle_ methods receive one element's text plus its attributes. The header start
 * also carries the buyer id and the business processor, and end_InventoryUpdate reports success as
 * a boolean.
 */
package com.zalvoto.supplyWeb.processor.gateway;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public interface SmiInventoryHandler {
	void handle_MinimumQty(String data, Attributes meta) throws SAXException;
	void handle_AverageDailyUseQty(String data, Attributes meta) throws SAXException;
	void start_InventoryUpdate_Detail(Attributes meta) throws SAXException;
	void end_InventoryUpdate_Detail() throws SAXException;
	void handle_Supplier(String data, Attributes meta) throws SAXException;
	void handle_MaximumQty(String data, Attributes meta) throws SAXException;
	void handle_Facility(String data, Attributes meta) throws SAXException;
	void start_InventoryUpdate_Header(Attributes meta, long buyerId, BusinessProcessor busProc) throws SAXException;
	void end_InventoryUpdate_Header() throws SAXException;
	void handle_OnHandQty(String data, Attributes meta) throws SAXException;
	void start_InventoryUpdate(Attributes meta) throws SAXException;
	/**
	 * qname is passed on to the part setup; the return value is the import's success flag.
	 */
	boolean end_InventoryUpdate(String qname) throws SAXException;
	void handle_ShipTo(String data, Attributes meta) throws SAXException;
	void handle_PartNumber(String data, Attributes meta) throws SAXException;
	void start_SupplyWeb_Data(Attributes meta) throws SAXException;
	void end_SupplyWeb_Data() throws SAXException;
}
