/*
 * Callbacks that ShipmentTrackingModelParser fires as a shipment tracking model document is read.
 * A start_ method runs when its element opens and the matching end_ method runs when it closes. A
 * handle_ method runs only on the opening tag. Callbacks receive the element's attributes, never
 * its text content.
 */
package com.zalvoto.supplyWeb.processor.gateway;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public interface ShipmentTrackingModelHandler
{

	void handle_ship_to_id(Attributes attrs)
		throws SAXException;

	/**
	 * Besides the attributes, this receives the buyer id and BusinessProcessor given to the
	 * parser's constructor, passed on unchanged for each ShipmentTrackingModel opening tag.
	 */
	void start_ShipmentTrackingModel(Attributes attrs, long buyerId, BusinessProcessor busProc)
		throws SAXException;

	void end_ShipmentTrackingModel()
		throws SAXException;

	void start_ModelRoute_Header(Attributes attrs)
		throws SAXException;

	void end_ModelRoute_Header()
		throws SAXException;

	void handle_shortName(Attributes attrs)
		throws SAXException;

	void start_CheckPoints_List(Attributes attrs)
		throws SAXException;

	/**
	 * Its return value becomes the parser's success flag, which
	 * ShipmentTrackingModelParser.parse(InputSource) hands back; no other callback's result is
	 * used.
	 */
	boolean end_CheckPoints_List()
		throws SAXException;

	void handle_ship_from_id(Attributes attrs)
		throws SAXException;

	void handle_supplier_id(Attributes attrs)
		throws SAXException;

	void start_checkpoint(Attributes attrs)
		throws SAXException;

	void end_checkpoint()
		throws SAXException;

	void handle_name(Attributes attrs)
		throws SAXException;


	void start_SupplyWeb_Data(Attributes attrs)
		throws SAXException;

	void end_SupplyWeb_Data()
		throws SAXException;

	void handle_facility_id(Attributes attrs)
		throws SAXException;

	void handle_leadTime(Attributes attrs)
		throws SAXException;

	void handle_route_description(Attributes attrs)
		throws SAXException;


	void handle_route_name(Attributes attrs)
		throws SAXException;

	void handle_route_action(Attributes attrs)
		throws SAXException;

}
