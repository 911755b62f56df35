/*
 * Carries the filter choices of one screen as a plain bean: selected ids as Long, the text shown
 * for each, flags for an "all" choice or an empty or given value, and planner, page and sort
 * strings, plus four public fields for mode and paging. The setters only store values; no method
 * ties a flag to its value or a display text to its id, so callers must set each pair together.
 * Booleans start false, the ints start at 0 and the rest start null. Every field type is
 * serializable, so a filter is serialized along with an SMIRequest that holds it.
 */
package com.zalvoto.supplyWeb.smi.valueObjects;

/**
 * The selections of the SMI part list and console screens, with the texts shown for them and the paging.
 */
public class SMIFilter implements java.io.Serializable {

	/**
	 * Each flag defaults to false and changes only through its own setter; nothing derives it from
	 * the other fields.
	 */
	private boolean allPartsSelection;
	private boolean inventoryStatusPreferenceALL;
	private boolean partTypePreferenceAll;
	private boolean procurementTypePreferenceAll;
	/**
	 * Kept apart from plannerId: setPlannerId("") leaves this false until setPlannerIdEmpty(true)
	 * is called.
	 */
	private boolean plannerIdEmpty;
	/**
	 * Independent of partMasterId: setting an id does not make this true.
	 */
	private boolean specificPartIdAvailable;
	/**
	 * Display texts are free strings shown for the Long ids below; changing an id does not change
	 * its text.
	 */
	private String facilityIdDisplayValue;
	private String shipToIdDisplayValue;
	private String supplierIdDisplayValue;
	private String partMasterIdDisplayValue;
	private String inventoryStatusPreferenceDisplayValue;
	private String partTypePreferenceDisplayValue;
	private String procurementTypePreferenceDisplayValue;
	private String plannerId;
	/**
	 * The page number as text, separate from the int pageToDisplay; nothing here converts one into
	 * the other.
	 */
	private String pageNoValue;
	private String sortOrder;
	/**
	 * Ids are boxed, so an unselected one can be null rather than 0; unboxing a null one throws
	 * NullPointerException.
	 */
	private Long facilityId;
	private Long shipToId;
	private Long supplierId;
	private Long partMasterId;
	/**
	 * These four fields are public and have no accessors, so code reads and writes them directly,
	 * and bean tools that look for getters do not list them.
	 */
	public boolean HTMLMode;
	public int loadCount;
	public int pageToDisplay;
	public int loadQueryCount;

	/**
	 * The get and is forms return the same field, so either naming works for callers and bean
	 * tools.
	 */
	public boolean getAllPartsSelection() {
		return allPartsSelection;
	}

	public boolean isAllPartsSelection() {
		return allPartsSelection;
	}

	public void setAllPartsSelection(boolean allPartsSelection) {
		this.allPartsSelection = allPartsSelection;
	}

	public boolean getInventoryStatusPreferenceALL() {
		return inventoryStatusPreferenceALL;
	}

	public boolean isInventoryStatusPreferenceALL() {
		return inventoryStatusPreferenceALL;
	}

	public void setInventoryStatusPreferenceALL(boolean inventoryStatusPreferenceALL) {
		this.inventoryStatusPreferenceALL = inventoryStatusPreferenceALL;
	}

	public boolean getPartTypePreferenceAll() {
		return partTypePreferenceAll;
	}

	public boolean isPartTypePreferenceAll() {
		return partTypePreferenceAll;
	}

	public void setPartTypePreferenceAll(boolean partTypePreferenceAll) {
		this.partTypePreferenceAll = partTypePreferenceAll;
	}

	public boolean getProcurementTypePreferenceAll() {
		return procurementTypePreferenceAll;
	}

	public boolean isProcurementTypePreferenceAll() {
		return procurementTypePreferenceAll;
	}

	public void setProcurementTypePreferenceAll(boolean procurementTypePreferenceAll) {
		this.procurementTypePreferenceAll = procurementTypePreferenceAll;
	}

	public boolean getPlannerIdEmpty() {
		return plannerIdEmpty;
	}

	public boolean isPlannerIdEmpty() {
		return plannerIdEmpty;
	}

	public void setPlannerIdEmpty(boolean plannerIdEmpty) {
		this.plannerIdEmpty = plannerIdEmpty;
	}

	public boolean getSpecificPartIdAvailable() {
		return specificPartIdAvailable;
	}

	public boolean isSpecificPartIdAvailable() {
		return specificPartIdAvailable;
	}

	public void setSpecificPartIdAvailable(boolean specificPartIdAvailable) {
		this.specificPartIdAvailable = specificPartIdAvailable;
	}

	public String getFacilityIdDisplayValue() {
		return facilityIdDisplayValue;
	}

	public void setFacilityIdDisplayValue(String facilityIdDisplayValue) {
		this.facilityIdDisplayValue = facilityIdDisplayValue;
	}

	public String getShipToIdDisplayValue() {
		return shipToIdDisplayValue;
	}

	public void setShipToIdDisplayValue(String shipToIdDisplayValue) {
		this.shipToIdDisplayValue = shipToIdDisplayValue;
	}

	public String getSupplierIdDisplayValue() {
		return supplierIdDisplayValue;
	}

	public void setSupplierIdDisplayValue(String supplierIdDisplayValue) {
		this.supplierIdDisplayValue = supplierIdDisplayValue;
	}

	public String getPartMasterIdDisplayValue() {
		return partMasterIdDisplayValue;
	}

	public void setPartMasterIdDisplayValue(String partMasterIdDisplayValue) {
		this.partMasterIdDisplayValue = partMasterIdDisplayValue;
	}

	public String getInventoryStatusPreferenceDisplayValue() {
		return inventoryStatusPreferenceDisplayValue;
	}

	public void setInventoryStatusPreferenceDisplayValue(String inventoryStatusPreferenceDisplayValue) {
		this.inventoryStatusPreferenceDisplayValue = inventoryStatusPreferenceDisplayValue;
	}

	public String getPartTypePreferenceDisplayValue() {
		return partTypePreferenceDisplayValue;
	}

	public void setPartTypePreferenceDisplayValue(String partTypePreferenceDisplayValue) {
		this.partTypePreferenceDisplayValue = partTypePreferenceDisplayValue;
	}

	public String getProcurementTypePreferenceDisplayValue() {
		return procurementTypePreferenceDisplayValue;
	}

	public void setProcurementTypePreferenceDisplayValue(String procurementTypePreferenceDisplayValue) {
		this.procurementTypePreferenceDisplayValue = procurementTypePreferenceDisplayValue;
	}

	public String getPlannerId() {
		return plannerId;
	}

	/**
	 * Does not update plannerIdEmpty.
	 */
	public void setPlannerId(String plannerId) {
		this.plannerId = plannerId;
	}

	public String getPageNoValue() {
		return pageNoValue;
	}

	public void setPageNoValue(String pageNoValue) {
		this.pageNoValue = pageNoValue;
	}

	public String getSortOrder() {
		return sortOrder;
	}

	public void setSortOrder(String sortOrder) {
		this.sortOrder = sortOrder;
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

	public Long getSupplierId() {
		return supplierId;
	}

	public void setSupplierId(Long supplierId) {
		this.supplierId = supplierId;
	}

	public Long getPartMasterId() {
		return partMasterId;
	}

	/**
	 * Does not update specificPartIdAvailable or partMasterIdDisplayValue; set those alongside it.
	 */
	public void setPartMasterId(Long partMasterId) {
		this.partMasterId = partMasterId;
	}

}
