/*
 * Holds the selections of the supplier PPM summary that PpmSupplierSummaryDao.filterLoad reads.
 * The buyer supplier id goes to the defect query even when null. Part, facility and ship-to narrow
 * both queries only when set; a null one is not passed on.
 */
package com.zalvoto.supplyWeb.metrics.dao;

/**
 * Selections of the supplier's PPM (defective parts per million) summary.
 */
public class PpmSupplierSummaryFilterBean implements java.io.Serializable {

	private Long ezBuyerSupplierId;
	private Long ptBuyerPartMstrId;
	private Long ezFacilityId;
	private Long ezShipToId;

	public Long getEzBuyerSupplierId() {
		return ezBuyerSupplierId;
	}

	public void setEzBuyerSupplierId(Long ezBuyerSupplierId) {
		this.ezBuyerSupplierId = ezBuyerSupplierId;
	}

	public Long getPtBuyerPartMstrId() {
		return ptBuyerPartMstrId;
	}

	public void setPtBuyerPartMstrId(Long ptBuyerPartMstrId) {
		this.ptBuyerPartMstrId = ptBuyerPartMstrId;
	}

	public Long getEzFacilityId() {
		return ezFacilityId;
	}

	public void setEzFacilityId(Long ezFacilityId) {
		this.ezFacilityId = ezFacilityId;
	}

	public Long getEzShipToId() {
		return ezShipToId;
	}

	public void setEzShipToId(Long ezShipToId) {
		this.ezShipToId = ezShipToId;
	}

}
