package com.zalvoto.supplyWeb.processor.gateway;

import java.util.Collection;

/**
 * This class contains the data at the po/po_detail section level
 */
public class XMLPOSection {

	//holds XMLPOAdjustment objects
	public Collection  adjustments = null;
	
	//holds an XMLPONote object
	public XMLPONote   note = null;
}
