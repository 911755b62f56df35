/*
 * Callbacks that ShipmentTrackingStatusParser fires while reading a shipment tracking status
 * document. A start_ method runs when its element opens and the matching end_ method runs when it
 * closes. A handle_ method runs only on the opening tag. Callbacks receive the element's
 * attributes, never its text content.
 */
package com.zalvoto.supplyWeb.processor.gateway;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public interface ShipmentTrackingStatusHandler
{

	void handle_ReasonCode(Attributes attrs)
		throws SAXException;

	void handle_ship_from_id(Attributes attrs)
		throws SAXException;

	void start_checkpoint(Attributes attrs)
		throws SAXException;

	/**
	 * Its return value becomes the parser's success flag, so the last checkpoint to close decides
	 * what ShipmentTrackingStatusParser.parse(InputSource) returns.
	 */
	boolean end_checkpoint()
		throws SAXException;

	void handle_actualArrival(Attributes attrs)
		throws SAXException;

	void start_SupplyWeb_Data(Attributes attrs)
		throws SAXException;

	void end_SupplyWeb_Data()
		throws SAXException;

	void handle_SCAC(Attributes attrs)
		throws SAXException;

	void handle_asn_Id(Attributes attrs)
		throws SAXException;

	void handle_ship_to_id(Attributes attrs)
		throws SAXException;

	void handle_estimatedArrival(Attributes attrs)
		throws SAXException;

	void handle_ReferenceType(Attributes attrs)
		throws SAXException;

	void handle_ReferenceNo(Attributes attrs)
		throws SAXException;

	void start_ShipmentTrackingStatus(Attributes attrs)
		throws SAXException;

	void end_ShipmentTrackingStatus()
		throws SAXException;

	void handle_TransportationMode(Attributes attrs)
		throws SAXException;

	void handle_supplier_id(Attributes attrs)
		throws SAXException;

	void handle_Comments(Attributes attrs)
		throws SAXException;

	void start_status_Detail(Attributes attrs)
		throws SAXException;

	void end_status_Detail()
		throws SAXException;

	/**
	 * Besides the attributes, this receives the buyer id and BusinessProcessor given to the
	 * parser's constructor, passed on unchanged for each status_Header opening tag.
	 */
	void start_status_Header(Attributes attrs, long buyerId, BusinessProcessor busProc)
		throws SAXException;

	void end_status_Header()
		throws SAXException;

	void handle_facility_id(Attributes attrs)
		throws SAXException;

}
