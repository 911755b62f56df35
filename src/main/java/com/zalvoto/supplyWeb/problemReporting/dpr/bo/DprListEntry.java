/*
 * Carries one row of the delivery performance report list as plain serializable fields whose
 * accessors neither check nor convert anything. The keys and the activity stay Long and may be
 * null, while the names and the response dates are kept as ready text. The four date fields are
 * strings, so ordering or comparing them compares text, not times.
 */
package com.zalvoto.supplyWeb.problemReporting.dpr.bo;

/**
 * One report of the delivery performance report list, with the dates of its responses as text.
 */
public class DprListEntry implements java.io.Serializable {

	private Long prDprHeaderId;
	/**
	 * Only a copy of the report's activity; changing it here does not touch the stored report.
	 */
	private Long prActivityId;
	private Long facilityId;
	/**
	 * Readable report number, kept apart from the numeric key above.
	 */
	private String dprIdTx;
	private String facilityNm;
	private String shipToNm;
	private String shipFromNm;
	private String supplierNm;
	private String partNumber;
	/**
	 * No parsing happens here, so the format of these date strings is whatever the code filling
	 * the entry wrote.
	 */
	private String responseDate;
	private String supplierNotified;
	private String respSubmitted;
	private String respApproved;

	public Long getPrDprHeaderId() {
		return prDprHeaderId;
	}

	public void setPrDprHeaderId(Long prDprHeaderId) {
		this.prDprHeaderId = prDprHeaderId;
	}

	public Long getPrActivityId() {
		return prActivityId;
	}

	public void setPrActivityId(Long prActivityId) {
		this.prActivityId = prActivityId;
	}

	public Long getFacilityId() {
		return facilityId;
	}

	public void setFacilityId(Long facilityId) {
		this.facilityId = facilityId;
	}

	public String getDprIdTx() {
		return dprIdTx;
	}

	public void setDprIdTx(String dprIdTx) {
		this.dprIdTx = dprIdTx;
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

	public String getShipFromNm() {
		return shipFromNm;
	}

	public void setShipFromNm(String shipFromNm) {
		this.shipFromNm = shipFromNm;
	}

	public String getSupplierNm() {
		return supplierNm;
	}

	public void setSupplierNm(String supplierNm) {
		this.supplierNm = supplierNm;
	}

	public String getPartNumber() {
		return partNumber;
	}

	public void setPartNumber(String partNumber) {
		this.partNumber = partNumber;
	}

	public String getResponseDate() {
		return responseDate;
	}

	public void setResponseDate(String responseDate) {
		this.responseDate = responseDate;
	}

	public String getSupplierNotified() {
		return supplierNotified;
	}

	public void setSupplierNotified(String supplierNotified) {
		this.supplierNotified = supplierNotified;
	}

	public String getRespSubmitted() {
		return respSubmitted;
	}

	public void setRespSubmitted(String respSubmitted) {
		this.respSubmitted = respSubmitted;
	}

	public String getRespApproved() {
		return respApproved;
	}

	public void setRespApproved(String respApproved) {
		this.respApproved = respApproved;
	}

}
