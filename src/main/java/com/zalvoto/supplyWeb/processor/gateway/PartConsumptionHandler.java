/*
 * Callback contract for a SAX parser of part consumption documents. Container elements get
 * start_/end_ pairs, and single elements get handle_ methods.
 */
package com.zalvoto.supplyWeb.processor.gateway;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public interface PartConsumptionHandler
{

	public abstract void start_partconsumption(Attributes atts) throws SAXException;

	public abstract void end_partconsumption() throws SAXException;

	public abstract void handle_day(Attributes atts) throws SAXException;

	public abstract void start_inventory_consumption(Attributes atts) throws SAXException;

	/**
	 * The only end callback that returns a value, a boolean.
	 */
	public abstract boolean end_inventory_consumption() throws SAXException;

	/**
	 * Besides the attributes, receives a buyer id and business processor.
	 */
	public abstract void start_inventory_consumptions(Attributes atts, long buyerId, BusinessProcessor busProc) throws SAXException;

	public abstract void end_inventory_consumptions() throws SAXException;

	public abstract void handle_range(Attributes atts) throws SAXException;
	
	public void start_SupplyWeb_Data(Attributes attributes) throws SAXException;
	public void end_SupplyWeb_Data() throws SAXException;


}
