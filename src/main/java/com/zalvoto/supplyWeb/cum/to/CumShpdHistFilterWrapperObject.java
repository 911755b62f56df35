/*
 * Carries filter criteria for a history query as eight String fields, two EzDate bounds and five
 * Long ids, each kept by a plain getter and setter that stores the value as given. Names and ids
 * are separate fields, and nothing here keeps a name matched to its id.
 */
package com.zalvoto.supplyWeb.cum.to;

import com.zalvoto.supplyWeb.util.EzDate;

public class CumShpdHistFilterWrapperObject {

	private String buyerSupplierName;
	private String shipFromName;
	private String facilityName;
	private String shipToName;
	private String partName;
    private String modelYear;
    private String poNumber;
    private String engLevel;
    /**
     * Date range bounds; the class does not compare them, so a from date after the to date is kept
     * as is.
     */
    private EzDate fromDate;
    private EzDate toDate;
	/**
	 * Boxed Long ids read as null until set, so an unset filter differs from an id of 0.
	 */
	private Long buyerSupplierId;
	private Long shipFromId;
	private Long facilityId;
	private Long shipToId;
	private Long partId;
	
	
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


	public EzDate getFromDate() {
		return fromDate;
	}


	/**
	 * Passing null clears a previously set start bound.
	 */
	public void setFromDate(EzDate fromDate) {
		this.fromDate = fromDate;
	}


	public EzDate getToDate() {
		return toDate;
	}


	/**
	 * Passing null clears a previously set end bound.
	 */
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
}
