/*
 * Callbacks through which a part inventory XML parser hands each element's attributes to a
 * handler. Start and end events bracket the whole document, the inventories list and each single
 * inventory, and every handle_ method receives one field's attributes. end_part_inventories
 * reports success as a boolean, and start_part_inventory also receives the buyer id and the
 * processor to log status through.
 */
package com.zalvoto.supplyWeb.processor.gateway;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public interface PartInventoryHandler 
{

	public void handle_ship_to_id(Attributes atts) throws SAXException;

	public void handle_level(Attributes atts) throws SAXException;

	public void handle_model_year(Attributes atts) throws SAXException;

	public void start_part_inventories(Attributes atts) throws SAXException;

	public boolean end_part_inventories() throws SAXException;

	public void handle_eng_lvl(Attributes atts) throws SAXException;

	public void handle_po(Attributes atts) throws SAXException;

	public void handle_date(Attributes atts) throws SAXException;

	public void handle_safety_stock(Attributes atts) throws SAXException;

	public void start_SupplyWeb_Data(Attributes atts) throws SAXException;

	public void end_SupplyWeb_Data() throws SAXException;

	public void start_part_inventory(Attributes attrs, long buyerId,BusinessProcessor busProc)throws SAXException;

	public void end_part_inventory() throws SAXException;

	public void handle_facility_id(Attributes atts) throws SAXException;

	public void handle_cust_part_no(Attributes atts) throws SAXException;
}
