/*
 * Holds one PO detail line for the PO view: its id and parent line id, buyer and supplier part
 * descriptions, shipped quantity, and negotiate and display-only flags. The constructor sets the
 * ids and the display-only flag, and plain getters and setters handle the rest.
 */
package com.zalvoto.supplyWeb.po;

/**
 * A PO detail line as the PO view shows it: the part descriptions and the quantity shipped against it.
 */
public class PoViewPartDescr implements java.io.Serializable {

	private Long poDetailId;
	private Long parentPoDetailId;
	private String buyerPartDescr;
	private String supplierPartDescr;
	/**
	 * As a primitive, the shipped quantity starts at 0 until it is set.
	 */
	private double shippedQty;
	/**
	 * The flag starts as FALSE rather than null, so the getter returns null only after
	 * setNegotiateYN(null).
	 */
	private Boolean negotiateYN = Boolean.FALSE;

	public Long getPoDetailId() {
		return poDetailId;
	}

	public void setPoDetailId(Long poDetailId) {
		this.poDetailId = poDetailId;
	}

	public Long getParentPoDetailId() {
		return parentPoDetailId;
	}

	public void setParentPoDetailId(Long parentPoDetailId) {
		this.parentPoDetailId = parentPoDetailId;
	}

	public String getBuyerPartDescr() {
		return buyerPartDescr;
	}

	public void setBuyerPartDescr(String buyerPartDescr) {
		this.buyerPartDescr = buyerPartDescr;
	}

	public String getSupplierPartDescr() {
		return supplierPartDescr;
	}

	public void setSupplierPartDescr(String supplierPartDescr) {
		this.supplierPartDescr = supplierPartDescr;
	}

	public double getShippedQty() {
		return shippedQty;
	}

	public void setShippedQty(double shippedQty) {
		this.shippedQty = shippedQty;
	}

	public Boolean getNegotiateYN() {
		return negotiateYN;
	}

	public void setNegotiateYN(Boolean negotiateYN) {
		this.negotiateYN = negotiateYN;
	}

	private Boolean displayOnlyYn;

	public PoViewPartDescr(Long poDetailId, Long parentPoDetailId, Boolean displayOnlyYn) {
		this.poDetailId = poDetailId;
		this.parentPoDetailId = parentPoDetailId;
		this.displayOnlyYn = displayOnlyYn;
	}

	/** True when the line is shown for display only. */
	public boolean isDisplayOnlyYn() {
		// A null or FALSE flag reads as false, so a line is display-only only when the flag is
		// exactly TRUE.
		return Boolean.TRUE.equals(displayOnlyYn);
	}

	public void setDisplayOnlyYn(Boolean displayOnlyYn) {
		this.displayOnlyYn = displayOnlyYn;
	}
}
