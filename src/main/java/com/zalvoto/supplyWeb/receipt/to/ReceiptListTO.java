/*
 * Collects receipt headers for one page together with loadQueryCount, a count the caller sets on
 * its own, and the shipper number and ASN id of the search.
 */
package com.zalvoto.supplyWeb.receipt.to;

import java.util.ArrayList;
import java.util.Collection;

/**
 * A page of receipts with the total number of receipts that matched.
 */
public class ReceiptListTO implements java.io.Serializable {

	private String shipperNoTx;
	private Long asnId;
	private int loadQueryCount;

	public String getShipperNoTx() {
		return shipperNoTx;
	}

	public void setShipperNoTx(String shipperNoTx) {
		this.shipperNoTx = shipperNoTx;
	}

	public Long getAsnId() {
		return asnId;
	}

	public void setAsnId(Long asnId) {
		this.asnId = asnId;
	}

	public int getLoadQueryCount() {
		return loadQueryCount;
	}

	public void setLoadQueryCount(int loadQueryCount) {
		this.loadQueryCount = loadQueryCount;
	}

	/**
	 * Starts empty and is only appended to through addReceipt; getReceipts returns this list
	 * itself, not a copy.
	 */
	private Collection receipts = new ArrayList();

	public Collection getReceipts() {
		return receipts;
	}

	public void addReceipt(ReceiptHeaderTO receipt) {
		receipts.add(receipt);
	}
}
