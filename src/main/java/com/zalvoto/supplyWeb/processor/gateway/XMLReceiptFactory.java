/*
 * Builds the child object for a receipt element and links it into the parent XMLReceipt.
 * "receipt_header" creates and attaches a header, "receipt_detail" appends a new detail line, and
 * any other name returns null with the parent left unchanged.
 */
package com.zalvoto.supplyWeb.processor.gateway;

import java.util.ArrayList;

public class XMLReceiptFactory extends XMLTransactionFactory {

	public Object getXMLObject(String name, Object parent) {
		// The names must match exactly, since equals is case-sensitive. A null name throws
		// NullPointerException.
		if (name.equals("receipt_header")) {
			// The parent must be an XMLReceipt, or the cast throws ClassCastException.
			XMLReceipt receipt = (XMLReceipt) parent;
			XMLReceiptHeaderBean header = new XMLReceiptHeaderBean();
			// A second "receipt_header" replaces the earlier header object without merging it.
			receipt.headerBean = header;
			return header;
		} else if (name.equals("receipt_detail")) {
			XMLReceipt receipt = (XMLReceipt) parent;
			// The details list is created on the first detail, so a receipt with no detail
			// elements keeps a null list.
			if (receipt.details == null) {
				receipt.details = new ArrayList();
			}
			XMLReceiptDetailBean detail = new XMLReceiptDetailBean();
			receipt.details.add(detail);
			return detail;
		} else
			return null;
	}

}
