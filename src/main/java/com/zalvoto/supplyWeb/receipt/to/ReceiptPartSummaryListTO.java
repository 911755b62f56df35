package com.zalvoto.supplyWeb.receipt.to;

import java.util.Collection;

/**
 * The per-part receipt summary rows of the receipt history.
 */
public class ReceiptPartSummaryListTO implements java.io.Serializable {

	public Collection receiptPartSummaryList;
}
