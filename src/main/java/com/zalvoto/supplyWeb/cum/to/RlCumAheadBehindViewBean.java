/*
 * Holds one display row: names and a part description as Strings, a schedule type, an aheadBehind
 * amount and five Long ids, each with a plain getter and setter. Values are stored as given, and
 * nothing here keeps a name matched to its id or derives aheadBehind from other fields.
 */
package com.zalvoto.supplyWeb.cum.to;

public class RlCumAheadBehindViewBean {

   private String buyerSupplierName;
   private String shipFromName;
   private String facilityName;
   private String shipToName;
   private String partName;
   private String partDesc;
   private String modelYear;
   private String poNumber;
   private String engLevel;
   /**
    * Free text stored as passed; this class does not restrict it to set values.
    */
   private String scheduleType;
   /**
    * Primitive double, so it defaults to 0.0 and can never be null; an unset amount reads the same
    * as zero.
    */
   private double aheadBehind;
   
   /**
    * Boxed Long ids, unlike aheadBehind, read as null until set.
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


	/**
	 * Returns partDesc, which is stored separately from partName and never filled from it here.
	 */
	public String getPartDesc() {
		return partDesc;
	}

	
	public void setPartDesc(String partDesc) {
		this.partDesc = partDesc;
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


	public String getScheduleType() {
		return scheduleType;
	}


	public void setScheduleType(String scheduleType) {
		this.scheduleType = scheduleType;
	}


	public double getAheadBehind() {
		return aheadBehind;
	}


	/**
	 * Stores the value unchanged; any sign or rounding comes from the caller.
	 */
	public void setAheadBehind(double aheadBehind) {
		this.aheadBehind = aheadBehind;
	}

}
