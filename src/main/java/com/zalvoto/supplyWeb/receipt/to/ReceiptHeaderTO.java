/*
 * Holds one receipt header for the lists: the values passed to the constructor, and ids and names
 * that setFacility, setShipTo and setBuyerSupplier copy from account objects. Detail lines are
 * appended one at a time to a list that starts empty, while flex fields stay null until
 * addFfValues hands over a collection. The header id, shipper header id and the ship and expected
 * dates are not constructor arguments and are set only through their setters.
 */
package com.zalvoto.supplyWeb.receipt.to;

import com.zalvoto.supplyWeb.account.BuyerSupplier;
import com.zalvoto.supplyWeb.account.Facility;
import com.zalvoto.supplyWeb.account.Shipto;
import com.zalvoto.supplyWeb.util.EzDate;
import java.util.ArrayList;
import java.util.Collection;

/**
 * A receipt header as the receipt lists show it, with its detail lines and flex field values.
 */
public class ReceiptHeaderTO implements java.io.Serializable {

	private String receiptId;
	private String shipperNo;
	private String dock;
	private EzDate receiptDate;
	private String vehicleType;
	private String transMethod;
	private String vehicleNo;
	private String scac;
	private EzDate shipDate;
	private EzDate expectedDate;
	/**
	 * A primitive long, so it reads 0 until set; scShipperHdrId below is a Long and can stay null
	 * instead.
	 */
	private long receiptHdrId;
	private Long scShipperHdrId;
	/**
	 * Set either directly or by setFacility; the ship-to and supplier pairs below work the same
	 * way with their own account setters.
	 */
	private Long facilityId;
	private String facilityName;
	private Long shipToId;
	private String shipToName;
	private Long supplierId;
	private String supplierName;

	public String getReceiptId() {
		return receiptId;
	}

	public void setReceiptId(String receiptId) {
		this.receiptId = receiptId;
	}

	public String getShipperNo() {
		return shipperNo;
	}

	public void setShipperNo(String shipperNo) {
		this.shipperNo = shipperNo;
	}

	public String getDock() {
		return dock;
	}

	public void setDock(String dock) {
		this.dock = dock;
	}

	public EzDate getReceiptDate() {
		return receiptDate;
	}

	public void setReceiptDate(EzDate receiptDate) {
		this.receiptDate = receiptDate;
	}

	public String getVehicleType() {
		return vehicleType;
	}

	public void setVehicleType(String vehicleType) {
		this.vehicleType = vehicleType;
	}

	public String getTransMethod() {
		return transMethod;
	}

	public void setTransMethod(String transMethod) {
		this.transMethod = transMethod;
	}

	public String getVehicleNo() {
		return vehicleNo;
	}

	public void setVehicleNo(String vehicleNo) {
		this.vehicleNo = vehicleNo;
	}

	public String getScac() {
		return scac;
	}

	public void setScac(String scac) {
		this.scac = scac;
	}

	public EzDate getShipDate() {
		return shipDate;
	}

	public void setShipDate(EzDate shipDate) {
		this.shipDate = shipDate;
	}

	public EzDate getExpectedDate() {
		return expectedDate;
	}

	public void setExpectedDate(EzDate expectedDate) {
		this.expectedDate = expectedDate;
	}

	public long getReceiptHdrId() {
		return receiptHdrId;
	}

	public void setReceiptHdrId(long receiptHdrId) {
		this.receiptHdrId = receiptHdrId;
	}

	public Long getScShipperHdrId() {
		return scShipperHdrId;
	}

	public void setScShipperHdrId(Long scShipperHdrId) {
		this.scShipperHdrId = scShipperHdrId;
	}

	public Long getFacilityId() {
		return facilityId;
	}

	public void setFacilityId(Long facilityId) {
		this.facilityId = facilityId;
	}

	public String getFacilityName() {
		return facilityName;
	}

	public void setFacilityName(String facilityName) {
		this.facilityName = facilityName;
	}

	public Long getShipToId() {
		return shipToId;
	}

	public void setShipToId(Long shipToId) {
		this.shipToId = shipToId;
	}

	public String getShipToName() {
		return shipToName;
	}

	public void setShipToName(String shipToName) {
		this.shipToName = shipToName;
	}

	public Long getSupplierId() {
		return supplierId;
	}

	public void setSupplierId(Long supplierId) {
		this.supplierId = supplierId;
	}

	public String getSupplierName() {
		return supplierName;
	}

	public void setSupplierName(String supplierName) {
		this.supplierName = supplierName;
	}

	/**
	 * Starts as an empty list, so getReceiptDetails never returns null here and addReceiptDetail
	 * can be called at once; the getter hands out this list itself, so a caller that adds to it
	 * changes this header.
	 */
	private Collection receiptDetails = new ArrayList();
	/**
	 * Null until addFfValues is called, unlike receiptDetails, which starts empty.
	 */
	private Collection flexFields = null;

	public ReceiptHeaderTO(String receiptId, String shipperNo, String dock, EzDate receiptDate, String vehicleType,
			String transMethod, String vehicleNo, String scac) {
		this.receiptId = receiptId;
		this.shipperNo = shipperNo;
		this.dock = dock;
		this.receiptDate = receiptDate;
		this.vehicleType = vehicleType;
		this.transMethod = transMethod;
		this.vehicleNo = vehicleNo;
		this.scac = scac;
	}

	/** Takes the facility id and name from the facility. */
	public void setFacility(Facility facility) {
		// Both facility and its facilityBean must be non-null, or this line throws a
		// NullPointerException before either field changes.
		this.facilityId = new Long(facility.facilityBean.getPk());
		this.facilityName = facility.facilityBean.getFacilityNm();
	}

	/** Takes the ship-to id and name from the ship-to. */
	public void setShipTo(Shipto shipto) {
		// Both shipto and its shiptoBean must be non-null, or this line throws a
		// NullPointerException before either field changes.
		this.shipToId = new Long(shipto.shiptoBean.getPk());
		this.shipToName = shipto.shiptoBean.getShipToNm();
	}

	/**
	 * Takes the trading partner's id and name from the buyer supplier: the supplier a buyer's
	 * receipts come from, the buyer a supplier's go to, else the relation itself.
	 */
	public void setBuyerSupplier(BuyerSupplier buyerSupplier) {
		// Checked in this order: supplier, then buyer, then the relation itself. A supplier whose
		// supplierBean is null falls through to the buyer check. Despite the field names,
		// supplierId and supplierName can hold a buyer's or the relation's key and name.
		if (buyerSupplier.supplier != null && buyerSupplier.supplier.supplierBean != null) {
			this.supplierId = new Long(buyerSupplier.supplier.supplierBean.getPk());
			this.supplierName = buyerSupplier.supplier.supplierBean.getSupplierNm();
		} else if (buyerSupplier.buyer != null && buyerSupplier.buyer.buyerBean != null) {
			this.supplierId = new Long(buyerSupplier.buyer.buyerBean.getPk());
			this.supplierName = buyerSupplier.buyer.buyerBean.getBuyerNm();
		} else {
			// Reached when neither side has a bean; buyerSupplierBean must then be non-null.
			this.supplierId = new Long(buyerSupplier.buyerSupplierBean.getPk());
			this.supplierName = buyerSupplier.buyerSupplierBean.getBuyerSupplierNm();
		}
	}

	public Collection getReceiptDetails() {
		return receiptDetails;
	}

	/**
	 * No duplicate check: adding the same detail twice lists it twice.
	 */
	public void addReceiptDetail(ReceiptDetailTO detail) {
		receiptDetails.add(detail);
	}

	public Collection getFlexFields() {
		return flexFields;
	}

	/** Keeps the given flex field values. */
	public void addFfValues(Collection ffValues) {
		// Replaces any earlier collection rather than merging, and keeps the caller's collection
		// object itself.
		this.flexFields = ffValues;
	}
}
