/*
 * Container for one parsed receipt: a header bean and a list of detail beans that
 * XMLReceiptFactory fills.
 */
package com.zalvoto.supplyWeb.processor.gateway;

import java.util.Collection;

public class XMLReceipt {
	XMLReceiptHeaderBean headerBean;
	public Collection details;

	public XMLReceipt()	{
	}	
}
