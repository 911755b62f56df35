/*
 * Gathers the keys of one SMI request in a plain bean: a free-text requestType, party ids,
 * in-transit days, part keys and the filter the request came from. Setters only store values, and
 * every field is null until set.
 */
package com.zalvoto.supplyWeb.smi.valueObjects;

/**
 * A request for SMI data: the type of request, the parties, part keys and the filter selections it came from.
 */
public class SMIRequest implements java.io.Serializable {

	private Long facilityId;
	private Long shipToId;
	private Long shipFromId;
	private Long supplierId;
	/**
	 * Days as a Long, null when unset; unboxing a null one throws NullPointerException.
	 */
	private Long inTransitDays;
	/**
	 * Any string is accepted; nothing here checks it against a set of request types.
	 */
	private String requestType;
	private String engineeringLevel;
	private String modelYear;
	private String purchaseOrderNumber;
	private Long partMasterId;
	/**
	 * The accessors getSmiPartId and setSmiPartId give the property smiPartId, whereas
	 * SMIPartDetails exposes its sMIPartId field as SMIPartId.
	 */
	private Long smiPartId;
	/**
	 * Holds the SMIFilter object itself, not a copy, so later changes to that filter show through
	 * the request; it is serialized along with the request.
	 */
	private SMIFilter originalFilterCriteria;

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

	public Long getShipFromId() {
		return shipFromId;
	}

	public void setShipFromId(Long shipFromId) {
		this.shipFromId = shipFromId;
	}

	public Long getSupplierId() {
		return supplierId;
	}

	public void setSupplierId(Long supplierId) {
		this.supplierId = supplierId;
	}

	public Long getInTransitDays() {
		return inTransitDays;
	}

	public void setInTransitDays(Long inTransitDays) {
		this.inTransitDays = inTransitDays;
	}

	public String getRequestType() {
		return requestType;
	}

	public void setRequestType(String requestType) {
		this.requestType = requestType;
	}

	public String getEngineeringLevel() {
		return engineeringLevel;
	}

	public void setEngineeringLevel(String engineeringLevel) {
		this.engineeringLevel = engineeringLevel;
	}

	public String getModelYear() {
		return modelYear;
	}

	public void setModelYear(String modelYear) {
		this.modelYear = modelYear;
	}

	public String getPurchaseOrderNumber() {
		return purchaseOrderNumber;
	}

	public void setPurchaseOrderNumber(String purchaseOrderNumber) {
		this.purchaseOrderNumber = purchaseOrderNumber;
	}

	public Long getPartMasterId() {
		return partMasterId;
	}

	public void setPartMasterId(Long partMasterId) {
		this.partMasterId = partMasterId;
	}

	public Long getSmiPartId() {
		return smiPartId;
	}

	public void setSmiPartId(Long smiPartId) {
		this.smiPartId = smiPartId;
	}

	public SMIFilter getOriginalFilterCriteria() {
		return originalFilterCriteria;
	}

	public void setOriginalFilterCriteria(SMIFilter originalFilterCriteria) {
		this.originalFilterCriteria = originalFilterCriteria;
	}

}
