/*
 * Holds one delivery performance report for display: the stored header row, its key and facility
 * as separate fields, four collections of related rows, and names and text about the parties and
 * part. Every field goes through plain accessors that neither check nor convert, so any of them
 * may be null. Only getPrActivityId derives a value, reading it from the header each time it is
 * called.
 */
package com.zalvoto.supplyWeb.problemReporting.dpr.bo;

import com.zalvoto.supplyWeb.dao.pr.PrDprHeaderBean;
import java.util.Collection;

/**
 * A delivery performance report: its header with the reasons, claims, attached files and activity log, and the names of the parties it is about.
 */
public class DPR implements java.io.Serializable {

	/**
	 * The stored header row; the report's activity comes from here, so getPrActivityId returns
	 * null until this is set.
	 */
	private PrDprHeaderBean dprHeaderBean;
	/**
	 * Setting the header does not update this key, and setting the key does not load a header, so
	 * the two can disagree when only one is set.
	 */
	private Long prDprHeaderId;
	private Long ezFacilityId;
	/**
	 * These four collections are raw types, and nothing in this class checks what their elements
	 * are.
	 */
	private Collection dprReason;
	private Collection dprClaims;
	private Collection fileUpload;
	private Collection activityLog;
	private String facilityName;
	private String exFacilityIdTx;
	private String shipToName;
	private String shipFromName;
	private String supplierName;
	private String partNumber;
	private String partDescription;
	/**
	 * Status is held as text of its own, so setting it does not change the activity read from the
	 * header.
	 */
	private String status;

	public PrDprHeaderBean getDprHeaderBean() {
		return dprHeaderBean;
	}

	public void setDprHeaderBean(PrDprHeaderBean dprHeaderBean) {
		this.dprHeaderBean = dprHeaderBean;
	}

	public Long getPrDprHeaderId() {
		return prDprHeaderId;
	}

	public void setPrDprHeaderId(Long prDprHeaderId) {
		this.prDprHeaderId = prDprHeaderId;
	}

	public Long getEzFacilityId() {
		return ezFacilityId;
	}

	public void setEzFacilityId(Long ezFacilityId) {
		this.ezFacilityId = ezFacilityId;
	}

	public Collection getDprReason() {
		return dprReason;
	}

	public void setDprReason(Collection dprReason) {
		this.dprReason = dprReason;
	}

	public Collection getDprClaims() {
		return dprClaims;
	}

	public void setDprClaims(Collection dprClaims) {
		this.dprClaims = dprClaims;
	}

	public Collection getFileUpload() {
		return fileUpload;
	}

	public void setFileUpload(Collection fileUpload) {
		this.fileUpload = fileUpload;
	}

	public Collection getActivityLog() {
		return activityLog;
	}

	public void setActivityLog(Collection activityLog) {
		this.activityLog = activityLog;
	}

	public String getFacilityName() {
		return facilityName;
	}

	public void setFacilityName(String facilityName) {
		this.facilityName = facilityName;
	}

	public String getExFacilityIdTx() {
		return exFacilityIdTx;
	}

	public void setExFacilityIdTx(String exFacilityIdTx) {
		this.exFacilityIdTx = exFacilityIdTx;
	}

	public String getShipToName() {
		return shipToName;
	}

	public void setShipToName(String shipToName) {
		this.shipToName = shipToName;
	}

	public String getShipFromName() {
		return shipFromName;
	}

	public void setShipFromName(String shipFromName) {
		this.shipFromName = shipFromName;
	}

	public String getSupplierName() {
		return supplierName;
	}

	public void setSupplierName(String supplierName) {
		this.supplierName = supplierName;
	}

	public String getPartNumber() {
		return partNumber;
	}

	public void setPartNumber(String partNumber) {
		this.partNumber = partNumber;
	}

	public String getPartDescription() {
		return partDescription;
	}

	public void setPartDescription(String partDescription) {
		this.partDescription = partDescription;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	/** The current activity of the report, from its header. */
	public Long getPrActivityId() {
		// The null check lets a report without a header yield null instead of throwing; nothing is
		// cached, so replacing the header changes the result.
		return dprHeaderBean == null ? null : dprHeaderBean.getPrActivityId();
	}
}
