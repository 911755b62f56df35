/*
 * Holds the choices of the part shipment history screen as a mutable bean. WebShipperHistoryFacade
 * reads it into DAO filters for both the per-part summary and the shipments of one part. An id of
 * null or -1 means no narrowing, and a text narrows only when it is not blank. The two dates form
 * a between, from or until condition depending on which of them are set.
 */
package com.zalvoto.supplyWeb.shipper.to;

import com.zalvoto.supplyWeb.util.EzDate;

/**
 * The selections and paging of the part shipment history screen.
 */
public class ShipHistoryPartFilterTO implements java.io.Serializable {

	/**
	 * Read by both lists of WebShipperHistoryFacade, as are facilityId, shipToId and partId; null
	 * or -1 leaves the supplier unrestricted.
	 */
	private Long buyerSupplierId;
	private String buyerSupplierNm;
	private Long facilityId;
	private String facilityNm;
	private Long shipToId;
	private String shipToNm;
	/**
	 * The summary matches this id against the buyer part number id, and the detail list matches it
	 * against the part master id.
	 */
	private Long partId;
	/**
	 * partNo, pullSignal, modelYear and engChange narrow only the detail list, and only when they
	 * hold more than blanks; poNum narrows both lists.
	 */
	private String partNo;
	private String poNum;
	private String pullSignal;
	private String modelYear;
	private String engChange;
	/**
	 * With both dates set the facade asks for a between condition, with only startDate for on or
	 * after it, and with only endDate for on or before it. The summary compares each part's latest
	 * ship time, and the detail list compares each shipment's ship time.
	 */
	private EzDate startDate;
	private EzDate endDate;
	/**
	 * When null, both lists are read whole and startIndex is ignored. For example, loadCount 25
	 * with startIndex 50 reads 25 rows starting at index 50.
	 */
	private Integer loadCount;
	private Integer loadQueryCount;
	private Integer currentPageNumber;
	private Integer startIndex;

	public Long getBuyerSupplierId() {
		return buyerSupplierId;
	}

	public void setBuyerSupplierId(Long buyerSupplierId) {
		this.buyerSupplierId = buyerSupplierId;
	}

	public String getBuyerSupplierNm() {
		return buyerSupplierNm;
	}

	public void setBuyerSupplierNm(String buyerSupplierNm) {
		this.buyerSupplierNm = buyerSupplierNm;
	}

	public Long getFacilityId() {
		return facilityId;
	}

	public void setFacilityId(Long facilityId) {
		this.facilityId = facilityId;
	}

	public String getFacilityNm() {
		return facilityNm;
	}

	public void setFacilityNm(String facilityNm) {
		this.facilityNm = facilityNm;
	}

	public Long getShipToId() {
		return shipToId;
	}

	public void setShipToId(Long shipToId) {
		this.shipToId = shipToId;
	}

	public String getShipToNm() {
		return shipToNm;
	}

	public void setShipToNm(String shipToNm) {
		this.shipToNm = shipToNm;
	}

	public Long getPartId() {
		return partId;
	}

	public void setPartId(Long partId) {
		this.partId = partId;
	}

	public String getPartNo() {
		return partNo;
	}

	public void setPartNo(String partNo) {
		this.partNo = partNo;
	}

	public String getPoNum() {
		return poNum;
	}

	public void setPoNum(String poNum) {
		this.poNum = poNum;
	}

	public String getPullSignal() {
		return pullSignal;
	}

	public void setPullSignal(String pullSignal) {
		this.pullSignal = pullSignal;
	}

	public String getModelYear() {
		return modelYear;
	}

	public void setModelYear(String modelYear) {
		this.modelYear = modelYear;
	}

	public String getEngChange() {
		return engChange;
	}

	public void setEngChange(String engChange) {
		this.engChange = engChange;
	}

	public EzDate getStartDate() {
		return startDate;
	}

	public void setStartDate(EzDate startDate) {
		this.startDate = startDate;
	}

	public EzDate getEndDate() {
		return endDate;
	}

	public void setEndDate(EzDate endDate) {
		this.endDate = endDate;
	}

	public Integer getLoadCount() {
		return loadCount;
	}

	public void setLoadCount(Integer loadCount) {
		this.loadCount = loadCount;
	}

	public Integer getLoadQueryCount() {
		return loadQueryCount;
	}

	public void setLoadQueryCount(Integer loadQueryCount) {
		this.loadQueryCount = loadQueryCount;
	}

	public Integer getCurrentPageNumber() {
		return currentPageNumber;
	}

	public void setCurrentPageNumber(Integer currentPageNumber) {
		this.currentPageNumber = currentPageNumber;
	}

	public Integer getStartIndex() {
		return startIndex;
	}

	public void setStartIndex(Integer startIndex) {
		this.startIndex = startIndex;
	}

}
