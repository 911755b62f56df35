package com.zalvoto.supplyWeb.receipt.to;

import java.util.Collection;

/**
 * The receipt detail rows of a part in the receipt history.
 */
public class ReceiptPartListTO implements java.io.Serializable {

	public Collection receiptPartList;
}
