/*
 * Holds the values of one self billing list row, filled one setter at a time by
 * WebBrowseFacade.getSelfBillingListTO.
 */
package com.zalvoto.supplyWeb.billing.selfBilling.to;

import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.SwCurrency;

/**
 * One self billing invoice of the self billing list.
 */
public class SelfBillingListItemTO implements java.io.Serializable {

	/**
	 * The invoice header id, the same key that getSelfBillingTO and removeSelfBilling take.
	 */
	private long selfBillId;
	private String invoiceNo;
	private EzDate date;
	/**
	 * Null when the row's total amount is null, since the facade's currency helper keeps null as
	 * null.
	 */
	private SwCurrency amount;
	private String facilityNm;
	private String shipToNm;
	private String supplierNm;

	public long getSelfBillId() {
		return selfBillId;
	}

	public void setSelfBillId(long selfBillId) {
		this.selfBillId = selfBillId;
	}

	public String getInvoiceNo() {
		return invoiceNo;
	}

	public void setInvoiceNo(String invoiceNo) {
		this.invoiceNo = invoiceNo;
	}

	public EzDate getDate() {
		return date;
	}

	public void setDate(EzDate date) {
		this.date = date;
	}

	public SwCurrency getAmount() {
		return amount;
	}

	public void setAmount(SwCurrency amount) {
		this.amount = amount;
	}

	public String getFacilityNm() {
		return facilityNm;
	}

	public void setFacilityNm(String facilityNm) {
		this.facilityNm = facilityNm;
	}

	public String getShipToNm() {
		return shipToNm;
	}

	public void setShipToNm(String shipToNm) {
		this.shipToNm = shipToNm;
	}

	public String getSupplierNm() {
		return supplierNm;
	}

	public void setSupplierNm(String supplierNm) {
		this.supplierNm = supplierNm;
	}

}
