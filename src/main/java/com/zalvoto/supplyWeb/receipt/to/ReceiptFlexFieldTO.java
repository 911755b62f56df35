package com.zalvoto.supplyWeb.receipt.to;

/**
 * One flex field name and value of a receipt being entered.
 */
public class ReceiptFlexFieldTO implements java.io.Serializable {

	public String flexFieldName;
	public String flexFieldValue;
}
