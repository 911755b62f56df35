/*
 * Declares the callbacks that a shipment tracking definition XML parser invokes. Unlike the
 * self-billing handler, each handle_ method receives only the element's Attributes and no text, so
 * values must come from attributes. start_ShipmentTrackingDefinition alone carries the buyer id
 * and BusinessProcessor. end_LongDistance_Header is the only callback that returns a boolean.
 */
package com.zalvoto.supplyWeb.processor.gateway;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Interface for the Shipment Tracking Definition XML Content Handlers.
 */
public interface ShipmentTrackingDefinitionHandler
{

	/**
	 * Early and late arrival thresholds each come in medium and high levels, each with its own
	 * callback.
	 */
	public void handle_high_late_arrival_threshold (Attributes atts) throws SAXException;

	public void handle_ship_from_id (Attributes atts) throws SAXException;

	public void handle_supplier_id (Attributes atts) throws SAXException;

	public void handle_medium_early_arrival_threshold (Attributes atts) throws SAXException;

	public void start_ShipmentTrackingDefinition (Attributes atts, long buyerId, BusinessProcessor busProc) throws SAXException;

	public void end_ShipmentTrackingDefinition () throws SAXException;

	public void start_relationshipDefinition (Attributes atts) throws SAXException;

	public void end_relationshipDefinition () throws SAXException;

	public void handle_medium_late_arrival_threshold (Attributes atts) throws SAXException;

	public void handle_high_early_arrival_threshold (Attributes atts) throws SAXException;

	public void start_SupplyWeb_Data (Attributes atts) throws SAXException;

	public void end_SupplyWeb_Data () throws SAXException;

	public void handle_facility_id (Attributes atts) throws SAXException;

	public void handle_shipment_definition_name (Attributes atts) throws SAXException;

	public void handle_ship_to_id(Attributes atts) throws SAXException;
	
    /**
     * Paired with end_LongDistance_Header, which returns a boolean when the header closes.
     */
    public void start_LongDistance_Header(Attributes atts) throws SAXException;
    public boolean end_LongDistance_Header() throws SAXException;
}
