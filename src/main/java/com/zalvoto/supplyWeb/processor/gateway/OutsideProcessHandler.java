/*
 * Callback contract that the outside process SAX parser drives as it reads a document. Container
 * elements get a start_/end_ pair, and single elements get one handle_ call with their attributes.
 * The handle_ methods have no matching end call.
 */
package com.zalvoto.supplyWeb.processor.gateway;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public interface OutsideProcessHandler
{
	public void handle_Contractor(Attributes atts) throws SAXException;

	public void start_Part(Attributes atts) throws SAXException;
	public void end_Part() throws SAXException;


	public void start_FlexFields(Attributes atts) throws SAXException;
	public void end_FlexFields() throws SAXException;

	public void start_Contractors(Attributes atts) throws SAXException;
	public void end_Contractors() throws SAXException;

	public void start_Tolerances(Attributes atts) throws SAXException;
	public void end_Tolerances() throws SAXException;
	
	/**
	 * Besides the attributes, receives the buyer id and business processor that were given to the
	 * parser's constructor.
	 */
	public void start_OutsideProcess(Attributes atts, long buyerId, BusinessProcessor busProc) throws SAXException;
	public void end_OutsideProcess() throws SAXException;
	
	public void start_Parts(Attributes atts) throws SAXException;
	public void end_Parts() throws SAXException;


	public void handle_Tolerance(Attributes atts) throws SAXException;
	public void handle_PartNumber(Attributes atts) throws SAXException;
	public void handle_FlexField(Attributes atts) throws SAXException;

	public void start_OperationDefinition(Attributes attributes) throws SAXException;
	public void end_OperationDefinition() throws SAXException;
		
	public void handle_Process(Attributes attributes) throws SAXException;
	public void start_ProcessDefinition(Attributes attributes) throws SAXException;
	/**
	 * The parser stores this result and returns it from parse(InputSource). If several
	 * ProcessDefinition elements occur, only the last result counts. A document without one yields
	 * false.
	 */
	public boolean end_ProcessDefinition() throws SAXException;

	public void start_SupplyWeb_Data(Attributes attributes) throws SAXException;
	public void end_SupplyWeb_Data() throws SAXException;

}
