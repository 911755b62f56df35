/*
 * Carries filter criteria for a history query as nine String fields, two EzDate bounds and six
 * Long ids, each kept by a plain getter and setter that stores the value as given. Names and ids
 * are separate fields, and nothing here keeps a name matched to its id, or docTypeTx matched to
 * docType.
 */
package com.zalvoto.supplyWeb.cum.to;

import com.zalvoto.supplyWeb.util.EzDate;

public class CumReqdHistFilterWrapperObject {

	private String buyerSupplierName;
	private String shipFromName;
	private String facilityName;
	private String shipToName;
	private String partName;
    private String modelYear;
    private String poNumber;
    private String engLevel;
    /**
     * Text form of the document type; docType holds the numeric one, and each is set
     * independently.
     */
    private String docTypeTx;
    /**
     * Date range bounds; the class does not compare them, so any order the caller gives is kept.
     */
    private EzDate fromDate;
    private EzDate toDate;
	
	/**
	 * Boxed Long ids, including docType, read as null until set rather than 0.
	 */
	private Long buyerSupplierId;
	private Long shipFromId;
	private Long facilityId;
	private Long shipToId;
	private Long partId;
	private Long docType;
	
	
	public String getBuyerSupplierName() {
		return buyerSupplierName;
	}

	public void setBuyerSupplierName(String buyerSupplierName) {
		this.buyerSupplierName = buyerSupplierName;
	}

	public String getShipFromName() {
		return shipFromName;
	}

	public void setShipFromName(String shipFromName) {
		this.shipFromName = shipFromName;
	}

	public String getFacilityName() {
		return facilityName;
	}

	public void setFacilityName(String facilityName) {
		this.facilityName = facilityName;
	}

	public String getShipToName() {
		return shipToName;
	}

	public void setShipToName(String shipToName) {
		this.shipToName = shipToName;
	}


	/**
	 * Reads partName; its writer is setPartName, so the property's getter and setter names differ.
	 */
	public String getPartNme() {
		return partName;
	}

	
	public void setPartName(String part) {
		this.partName = part;
	}


	public String getModelYear() {
		return modelYear;
	}


	public void setModelYear(String modelYear) {
		this.modelYear = modelYear;
	}


	public String getPoNumber() {
		return poNumber;
	}


	public void setPoNumber(String poNumber) {
		this.poNumber = poNumber;
	}


	public String getEngLevel() {
		return engLevel;
	}


	public void setEngLevel(String engLevel) {
		this.engLevel = engLevel;
	}


	public Long getDocType() {
		return docType;
	}


	/**
	 * Accepts null, which clears any previously set document type id.
	 */
	public void setDocType(Long docType) {
		this.docType = docType;
	}


	public EzDate getFromDate() {
		return fromDate;
	}


	public void setFromDate(EzDate fromDate) {
		this.fromDate = fromDate;
	}


	public EzDate getToDate() {
		return toDate;
	}


	public void setToDate(EzDate toDate) {
		this.toDate = toDate;
	}


	public Long getBuyerSupplierId() {
		return buyerSupplierId;
	}


	public void setBuyerSupplierId(Long buyerSupplierId) {
		this.buyerSupplierId = buyerSupplierId;
	}


	public Long getShipFromId() {
		return shipFromId;
	}


	public void setShipFromId(Long shipFromId) {
		this.shipFromId = shipFromId;
	}


	public Long getFacilityId() {
		return facilityId;
	}


	public void setFacilityId(Long facilityId) {
		this.facilityId = facilityId;
	}


	public Long getShipToId() {
		return shipToId;
	}


	public void setShipToId(Long shipToId) {
		this.shipToId = shipToId;
	}


	public Long getPartId() {
		return partId;
	}


	public void setPartId(Long partId) {
		this.partId = partId;
	}

	
	/**
	 * Returns whatever text setDocTypeTx last stored, or null if it was never set.
	 */
	public String getDocTypeTx() {
		return docTypeTx;
	}


	public void setDocTypeTx(String docTypeTx) {
		this.docTypeTx = docTypeTx;
	}

}
