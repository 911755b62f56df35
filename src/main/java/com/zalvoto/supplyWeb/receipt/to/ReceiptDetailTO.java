/*
 * Carries one receipt detail line: part keys, purchase order, four quantities and a reason, plus
 * an optional collection of flex field values. The constructor fills every field except the id and
 * the flex fields, so a caller sets the id afterwards with setReceiptDtlId and attaches flex
 * fields with addFfValues.
 */
package com.zalvoto.supplyWeb.receipt.to;

import java.util.Collection;

/**
 * A receipt detail line as the receipt lists show it; quantities are kept as the text of their numbers.
 */
public class ReceiptDetailTO implements java.io.Serializable {

	/**
	 * A primitive long that the constructor does not take, so it reads 0 until setReceiptDtlId is
	 * called.
	 */
	private long receiptDtlId;
	private String partNo;
	private String modelId;
	private String engLevel;
	private String pullSignal;
	private String poNum;
	/**
	 * The four quantities are text and are never parsed here, so any number format, empty string
	 * or null passes through unchanged.
	 */
	private String asnQty;
	private String recvQty;
	private String acceptedQty;
	private String rejectedQty;
	private String reason;

	public long getReceiptDtlId() {
		return receiptDtlId;
	}

	public void setReceiptDtlId(long receiptDtlId) {
		this.receiptDtlId = receiptDtlId;
	}

	public String getPartNo() {
		return partNo;
	}

	public void setPartNo(String partNo) {
		this.partNo = partNo;
	}

	public String getModelId() {
		return modelId;
	}

	public void setModelId(String modelId) {
		this.modelId = modelId;
	}

	public String getEngLevel() {
		return engLevel;
	}

	public void setEngLevel(String engLevel) {
		this.engLevel = engLevel;
	}

	public String getPullSignal() {
		return pullSignal;
	}

	public void setPullSignal(String pullSignal) {
		this.pullSignal = pullSignal;
	}

	public String getPoNum() {
		return poNum;
	}

	public void setPoNum(String poNum) {
		this.poNum = poNum;
	}

	public String getAsnQty() {
		return asnQty;
	}

	public void setAsnQty(String asnQty) {
		this.asnQty = asnQty;
	}

	public String getRecvQty() {
		return recvQty;
	}

	public void setRecvQty(String recvQty) {
		this.recvQty = recvQty;
	}

	public String getAcceptedQty() {
		return acceptedQty;
	}

	public void setAcceptedQty(String acceptedQty) {
		this.acceptedQty = acceptedQty;
	}

	public String getRejectedQty() {
		return rejectedQty;
	}

	public void setRejectedQty(String rejectedQty) {
		this.rejectedQty = rejectedQty;
	}

	public String getReason() {
		return reason;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}

	/**
	 * Stays null until addFfValues is called, so getFlexFields returns null, not an empty
	 * collection, for a line without flex fields.
	 */
	private Collection flexFields = null;

	public ReceiptDetailTO(String partNo, String modelId, String engLevel, String pullSignal, String poNum,
			String asnQty, String recvQty, String acceptedQty, String rejectedQty, String reason) {
		this.partNo = partNo;
		this.modelId = modelId;
		this.engLevel = engLevel;
		this.pullSignal = pullSignal;
		this.poNum = poNum;
		this.asnQty = asnQty;
		this.recvQty = recvQty;
		this.acceptedQty = acceptedQty;
		this.rejectedQty = rejectedQty;
		this.reason = reason;
	}

	public Collection getFlexFields() {
		return flexFields;
	}

	/** Keeps the given flex field values. */
	public void addFfValues(Collection ffValues) {
		// Replaces any earlier collection instead of adding to it, and keeps the caller's
		// collection object itself, so later changes the caller makes to it show through
		// getFlexFields.
		this.flexFields = ffValues;
	}
}
