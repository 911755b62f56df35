package com.zalvoto.supplyWeb.processor.gateway;

import java.util.Collection;

/**
 * This class holds the entire structure of a PO
 */
class XMLPO {
	/**
	 * Both stay null until po_header or po_detail blocks are processed. details holds XMLPODetail
	 * objects in document order.
	 */
	XMLPOHeader header = null;
	
	//contains PODetails
	Collection  details = null;

}
