/*
 * Carries the history selections and paging as public fields. The boxed ids, loadCount and
 * currentPageNumber can be null, while isBuyer defaults to false and startIndex and loadQueryCount
 * to 0.
 */
package com.zalvoto.supplyWeb.receipt.to;

import com.zalvoto.supplyWeb.util.EzDate;

/**
 * The selections and paging of the receipt history screens.
 */
public class ReceiptHistoryFilterTO implements java.io.Serializable {

	public boolean isBuyer;
	public Long ezBuyerId;
	public Long supplierSelectedId;
	public Long facilitySelectedId;
	public Long shipToSelectedId;
	public Long shipFromId;
	public Long partSelectedId;
	public Long rcReceiptHdrId;
	public String poNumber;
	public String engChgLevel;
	public String modelYear;
	public String pullSignal;
	public EzDate startDate;
	public EzDate endDate;
	public String receiptType;
	public String discrepancy;
	public String mode;
	public String uiSyntaxName;
	public Integer loadCount;
	public Integer currentPageNumber;
	public int startIndex;
	public int loadQueryCount;
}
