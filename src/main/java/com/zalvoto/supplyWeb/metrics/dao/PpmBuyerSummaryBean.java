/*
 * Carries one summary row between PpmBuyerSummaryDao and its callers. filterBy sets the four ids
 * and four names from the first receiving row of a combination, then adds receipts into
 * receivedQty and matching defects into defectCount. The bean itself computes nothing and checks
 * nothing.
 */
package com.zalvoto.supplyWeb.metrics.dao;

/**
 * The PPM (defective parts per million) summary of one buyer supplier, part, facility and ship-to over a period: the quantity received and the quantity found defective, with the rating the PPM earns.
 */
public class PpmBuyerSummaryBean implements java.io.Serializable {

	private Long ezBuyerSupplierId;
	/**
	 * The names are display text taken from the receiving view and are not part of the grouping
	 * key.
	 */
	private String buyerSupplierNm;
	private Long ptBuyerPartMstrId;
	private String buyerPartNoTx;
	private Long ezFacilityId;
	private String facilityNm;
	private Long ezShipToId;
	private String shipToNm;
	/**
	 * Running total of the receipt quantities that filterBy adds; it stays 0 until a non-null
	 * quantity is added.
	 */
	private double receivedQty;
	/**
	 * Running total of the defect quantities; it stays 0 when the period has no matching defects.
	 * Per million, 3 defects against 60000 received give 3 / 60000 × 1000000 = 50.
	 */
	private double defectCount;
	/**
	 * filterBy does not set it, so the summaries it returns carry null here.
	 */
	private Long meMetricsRatingId;

	public Long getEzBuyerSupplierId() {
		return ezBuyerSupplierId;
	}

	public void setEzBuyerSupplierId(Long ezBuyerSupplierId) {
		this.ezBuyerSupplierId = ezBuyerSupplierId;
	}

	public String getBuyerSupplierNm() {
		return buyerSupplierNm;
	}

	public void setBuyerSupplierNm(String buyerSupplierNm) {
		this.buyerSupplierNm = buyerSupplierNm;
	}

	public Long getPtBuyerPartMstrId() {
		return ptBuyerPartMstrId;
	}

	public void setPtBuyerPartMstrId(Long ptBuyerPartMstrId) {
		this.ptBuyerPartMstrId = ptBuyerPartMstrId;
	}

	public String getBuyerPartNoTx() {
		return buyerPartNoTx;
	}

	public void setBuyerPartNoTx(String buyerPartNoTx) {
		this.buyerPartNoTx = buyerPartNoTx;
	}

	public Long getEzFacilityId() {
		return ezFacilityId;
	}

	public void setEzFacilityId(Long ezFacilityId) {
		this.ezFacilityId = ezFacilityId;
	}

	public String getFacilityNm() {
		return facilityNm;
	}

	public void setFacilityNm(String facilityNm) {
		this.facilityNm = facilityNm;
	}

	public Long getEzShipToId() {
		return ezShipToId;
	}

	public void setEzShipToId(Long ezShipToId) {
		this.ezShipToId = ezShipToId;
	}

	public String getShipToNm() {
		return shipToNm;
	}

	public void setShipToNm(String shipToNm) {
		this.shipToNm = shipToNm;
	}

	public double getReceivedQty() {
		return receivedQty;
	}

	public void setReceivedQty(double receivedQty) {
		this.receivedQty = receivedQty;
	}

	public double getDefectCount() {
		return defectCount;
	}

	public void setDefectCount(double defectCount) {
		this.defectCount = defectCount;
	}

	public Long getMeMetricsRatingId() {
		return meMetricsRatingId;
	}

	public void setMeMetricsRatingId(Long meMetricsRatingId) {
		this.meMetricsRatingId = meMetricsRatingId;
	}

}
