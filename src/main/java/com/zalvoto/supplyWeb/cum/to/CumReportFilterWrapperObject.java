/*
 * Carries report filter criteria as nine String fields and five Long id fields, each read and
 * written through plain getters and setters that store values as given. Names and ids sit in
 * separate fields, so a caller may fill either, both or neither, and nothing here keeps a name
 * matched to its id.
 */
package com.zalvoto.supplyWeb.cum.to;

public class CumReportFilterWrapperObject {

	private String buyerSupplierName;
	private String shipFromName;
	private String facilityName;
	private String shipToName;
	/**
	 * Written by setPartName but read by getPartNme, so both method names must be used when
	 * changing this property.
	 */
	private String partName;
    private String modelYear;
    private String poNumber;
    private String engLevel;
    /**
     * Free text stored as passed; this class neither parses it nor limits it to set values.
     */
    private String includeParts;
	
	/**
	 * Ids are boxed Long, so an id never set reads as null rather than 0.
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
	 * Reads partName, the value stored by setPartName.
	 */
	public String getPartNme() {
		return partName;
	}


    public String getIncludeParts() {
		return includeParts;
	}

	public void setIncludeParts(String incParts) {
		this.includeParts = incParts;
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
