/*
 * A serializable bag of the selections and entered values used to build a line item. It holds the
 * line item type, buyer part, buyer-supplier, buyer characteristics, facility, ship-to, ship-from
 * and shipper defaults records, followed by quantities, a weight and free-text fields. Each
 * accessor only reads or replaces its field, with no validation, copying or defaults, so any field
 * is null until set. Callers must check the Double quantities for null before unboxing them.
 */
package com.zalvoto.supplyWeb.shipper;

import com.zalvoto.supplyWeb.dao.ez.EzBuyerCharsBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipFromBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipToBean;
import com.zalvoto.supplyWeb.dao.pt.PtBuyerPartMstrBean;
import com.zalvoto.supplyWeb.dao.sc.ScShipperDefaultsBean;

/**
 * The selections that decide which demand or purchase order a line item is made from, and the values entered for it.
 */
public class LineItemFilter implements java.io.Serializable {

	/**
	 * A null type is stored as is; nothing here picks a default.
	 */
	private LineItemType lineItemType;
	private PtBuyerPartMstrBean buyerPartMstrBean;
	private EzBuyerSupplierBean ezBuyerSupplierBean;
	/**
	 * FulfillmentManager.isCUMBased takes a bean of this type and treats a null one as not
	 * CUM-based.
	 */
	private EzBuyerCharsBean ezBuyerCharsBean;
	private EzFacilityBean facilityBean;
	private EzShipToBean shiptoBean;
	private EzShipFromBean ezShipFromBean;
	private ScShipperDefaultsBean shipperDefaults;
	/**
	 * Three separate quantities held as Double, so a value never entered stays null rather than
	 * zero; nothing here relates them to one another.
	 */
	private Double shipQty;
	private Double smiShipQty;
	private Double cumShipQty;
	/**
	 * Net weight is stored as given, with no unit or range check.
	 */
	private Double netWeight;
	/**
	 * Free-text values are kept exactly as given; nothing here trims, checks or limits them.
	 */
	private String engLvl;
	private String modelYear;
	private String poNumber;
	private String poLineNumber;
	private String pullSignal;
	private String lotNbrTx;
	private String remark;
	private String dock;
	/**
	 * testYn and testOrProd are separate fields, and setting one leaves the other unchanged.
	 */
	private String testYn;
	private String testOrProd;

	public LineItemType getLineItemType() {
		return lineItemType;
	}

	public void setLineItemType(LineItemType lineItemType) {
		this.lineItemType = lineItemType;
	}

	public PtBuyerPartMstrBean getBuyerPartMstrBean() {
		return buyerPartMstrBean;
	}

	public void setBuyerPartMstrBean(PtBuyerPartMstrBean buyerPartMstrBean) {
		this.buyerPartMstrBean = buyerPartMstrBean;
	}

	public EzBuyerSupplierBean getEzBuyerSupplierBean() {
		return ezBuyerSupplierBean;
	}

	public void setEzBuyerSupplierBean(EzBuyerSupplierBean ezBuyerSupplierBean) {
		this.ezBuyerSupplierBean = ezBuyerSupplierBean;
	}

	public EzBuyerCharsBean getEzBuyerCharsBean() {
		return ezBuyerCharsBean;
	}

	public void setEzBuyerCharsBean(EzBuyerCharsBean ezBuyerCharsBean) {
		this.ezBuyerCharsBean = ezBuyerCharsBean;
	}

	public EzFacilityBean getFacilityBean() {
		return facilityBean;
	}

	public void setFacilityBean(EzFacilityBean facilityBean) {
		this.facilityBean = facilityBean;
	}

	public EzShipToBean getShiptoBean() {
		return shiptoBean;
	}

	public void setShiptoBean(EzShipToBean shiptoBean) {
		this.shiptoBean = shiptoBean;
	}

	public EzShipFromBean getEzShipFromBean() {
		return ezShipFromBean;
	}

	public void setEzShipFromBean(EzShipFromBean ezShipFromBean) {
		this.ezShipFromBean = ezShipFromBean;
	}

	public ScShipperDefaultsBean getShipperDefaults() {
		return shipperDefaults;
	}

	public void setShipperDefaults(ScShipperDefaultsBean shipperDefaults) {
		this.shipperDefaults = shipperDefaults;
	}

	public Double getShipQty() {
		return shipQty;
	}

	public void setShipQty(Double shipQty) {
		this.shipQty = shipQty;
	}

	public Double getSmiShipQty() {
		return smiShipQty;
	}

	public void setSmiShipQty(Double smiShipQty) {
		this.smiShipQty = smiShipQty;
	}

	public Double getCumShipQty() {
		return cumShipQty;
	}

	public void setCumShipQty(Double cumShipQty) {
		this.cumShipQty = cumShipQty;
	}

	public Double getNetWeight() {
		return netWeight;
	}

	public void setNetWeight(Double netWeight) {
		this.netWeight = netWeight;
	}

	public String getEngLvl() {
		return engLvl;
	}

	public void setEngLvl(String engLvl) {
		this.engLvl = engLvl;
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

	public String getPoLineNumber() {
		return poLineNumber;
	}

	public void setPoLineNumber(String poLineNumber) {
		this.poLineNumber = poLineNumber;
	}

	public String getPullSignal() {
		return pullSignal;
	}

	public void setPullSignal(String pullSignal) {
		this.pullSignal = pullSignal;
	}

	public String getLotNbrTx() {
		return lotNbrTx;
	}

	public void setLotNbrTx(String lotNbrTx) {
		this.lotNbrTx = lotNbrTx;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getDock() {
		return dock;
	}

	public void setDock(String dock) {
		this.dock = dock;
	}

	public String getTestYn() {
		return testYn;
	}

	public void setTestYn(String testYn) {
		this.testYn = testYn;
	}

	public String getTestOrProd() {
		return testOrProd;
	}

	public void setTestOrProd(String testOrProd) {
		this.testOrProd = testOrProd;
	}

}
