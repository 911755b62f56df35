/*
 * Carries one purchase-order detail line: part identifiers, quantities, prices, dates, status and
 * a message-text collection. Each of the four dates has its own EzTimeZoneBean field with a
 * separate setter, so a date and its zone stay paired only if both are set. Quantities are mixed:
 * the order quantity is a Long while shipped, due and backorder quantities are Strings. Every
 * field starts null and each setter stores the reference it receives without checking it.
 */
package com.zalvoto.supplyWeb.po;

import com.zalvoto.supplyWeb.dao.ez.EzTimeZoneBean;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.Collection;

public class PoDetailVO {

/**
 * Stored as given, not computed: setting unitPriceAm to 2.5 with orderQtyAm 4 leaves
 * extendedPriceAm at whatever it held, not 10.0.
 */
private Double extendedPriceAm;
private String modelYear;
private String supplierPartNoTx;
private String buyerPartNoTx;
private String custPartDesc;
/**
 * Boxed Long, so an unset order quantity is null rather than zero, and unboxing it in arithmetic
 * throws NullPointerException.
 */
private Long orderQtyAm;
private Double unitPriceAm;
private String docTx;
private String orderUnitOfMsrTx;
private String engineeringLevel;
/**
 * Text here, unlike the Boolean tax-exempt fields on the header classes, so its values are not
 * limited to true, false or null.
 */
private String taxExemptFlag;
private String poLineNoTx;
private EzDate requireDt;
private EzTimeZoneBean requireDtTimeZone;
private EzDate priceEffDate;
private EzTimeZoneBean priceEffDateTimeZone;
private EzDate priceExpDate;
private EzTimeZoneBean priceExpDateTimeZone;
/**
 * Held apart from orderUnitOfMsrTx; nothing here converts between the two.
 */
private String priceUofm;
private String statusValue;
/**
 * Shipped, due and backorder quantities are text, so they are not range-checked and String
 * ordering puts "10" before "9".
 */
private String shippedQty;
private String dueQty;
private String backorderQty;
private EzDate backorderDate;
private EzTimeZoneBean backorderDateTimeZone;
/**
 * Raw collection kept by reference: setMsgTxt keeps the caller's instance, getMsgTxt returns that
 * same one, and it stays null until set.
 */
private Collection msgTxt;

public void setExtendedPriceAm(Double extendedPriceAm) {
	this.extendedPriceAm = extendedPriceAm;
}

public Double getExtendedPriceAm() {
	return extendedPriceAm;
}

public void setModelYear(String modelYear) {
	this.modelYear = modelYear;
}

public String getModelYear() {
	return modelYear;
}

public void setSupplierPartNoTx(String supplierPartNoTx) {
	this.supplierPartNoTx = supplierPartNoTx;
}

public String getSupplierPartNoTx() {
	return supplierPartNoTx;
}

public void setBuyerPartNoTx(String buyerPartNoTx) {
	this.buyerPartNoTx = buyerPartNoTx;
}

public String getBuyerPartNoTx() {
	return buyerPartNoTx;
}

public void setCustPartDesc(String custPartDesc) {
	this.custPartDesc = custPartDesc;
}

public String getCustPartDesc() {
	return custPartDesc;
}

public void setOrderQtyAm(Long orderQtyAm) {
	this.orderQtyAm = orderQtyAm;
}

public Long getOrderQtyAm() {
	return orderQtyAm;
}

public void setUnitPriceAm(Double unitPriceAm) {
	this.unitPriceAm = unitPriceAm;
}

public Double getUnitPriceAm() {
	return unitPriceAm;
}

public void setDocTx(String docTx) {
	this.docTx = docTx;
}

public String getDocTx() {
	return docTx;
}

public void setOrderUnitOfMsrTx(String orderUnitOfMsrTx) {
	this.orderUnitOfMsrTx = orderUnitOfMsrTx;
}

public String getOrderUnitOfMsrTx() {
	return orderUnitOfMsrTx;
}

public void setEngineeringLevel(String engineeringLevel) {
	this.engineeringLevel = engineeringLevel;
}

public String getEngineeringLevel() {
	return engineeringLevel;
}

public void setTaxExemptFlag(String taxExemptFlag) {
	this.taxExemptFlag = taxExemptFlag;
}

public String getTaxExemptFlag() {
	return taxExemptFlag;
}

public void setPoLineNoTx(String poLineNoTx) {
	this.poLineNoTx = poLineNoTx;
}

public String getPoLineNoTx() {
	return poLineNoTx;
}

public void setRequireDt(EzDate requireDt) {
	this.requireDt = requireDt;
}

public EzDate getRequireDt() {
	return requireDt;
}

public void setRequireDtTimeZone(EzTimeZoneBean requireDtTimeZone) {
	this.requireDtTimeZone = requireDtTimeZone;
}

/**
 * The getter says Date where the setter says Dt, so JavaBeans introspection reports
 * requireDateTimeZone as read-only and requireDtTimeZone as write-only rather than one property.
 */
public EzTimeZoneBean getRequireDateTimeZone() {
	return requireDtTimeZone;
}

public void setPriceEffDate(EzDate priceEffDate) {
	this.priceEffDate = priceEffDate;
}

public EzDate getPriceEffDate() {
	return priceEffDate;
}

public void setPriceEffDateTimeZone(EzTimeZoneBean priceEffDateTimeZone) {
	this.priceEffDateTimeZone = priceEffDateTimeZone;
}

public EzTimeZoneBean getPriceEffDateTimeZone() {
	return priceEffDateTimeZone;
}

public void setPriceExpDate(EzDate priceExpDate) {
	this.priceExpDate = priceExpDate;
}

public EzDate getPriceExpDate() {
	return priceExpDate;
}

public void setPriceExpDateTimeZone(EzTimeZoneBean priceExpDateTimeZone) {
	this.priceExpDateTimeZone = priceExpDateTimeZone;
}

public EzTimeZoneBean getPriceExpDateTimeZone() {
	return priceExpDateTimeZone;
}

public void setPriceUofm(String priceUofm) {
	this.priceUofm = priceUofm;
}

public String getPriceUofm() {
	return priceUofm;
}

public void setStatusValue(String statusValue) {
	this.statusValue = statusValue;
}

public String getStatusValue() {
	return statusValue;
}

public void setShippedQty(String shippedQty) {
	this.shippedQty = shippedQty;
}

public String getShippedQty() {
	return shippedQty;
}

public void setDueQty(String dueQty) {
	this.dueQty = dueQty;
}

public String getDueQty() {
	return dueQty;
}

public void setBackorderQty(String backorderQty) {
	this.backorderQty = backorderQty;
}

public String getBackorderQty() {
	return backorderQty;
}

public void setBackorderDate(EzDate backorderDate) {
	this.backorderDate = backorderDate;
}

public EzDate getBackorderDate() {
	return backorderDate;
}

public void setBackorderDateTimeZone(EzTimeZoneBean backorderDateTimeZone) {
	this.backorderDateTimeZone = backorderDateTimeZone;
}

public EzTimeZoneBean getBackorderDateTimeZone() {
	return backorderDateTimeZone;
}

public void setMsgTxt(Collection msgTxt) {
	this.msgTxt = msgTxt;
}

public Collection getMsgTxt() {
	return msgTxt;
}




}
