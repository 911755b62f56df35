/*
 * Carries purchase-order header values: external facility, ship-to and supplier identifiers with
 * their names, PO number and release, dates, tax and discount rates, total cost, payment and
 * contact text, and a note collection. The PO date and generation date each have a separate
 * EzTimeZoneBean field set on its own, so nothing ties a date to its zone. Every field is an
 * object type that starts null, and every setter stores the reference it is given without
 * validation or copying.
 */
package com.zalvoto.supplyWeb.po;

import com.zalvoto.supplyWeb.dao.ez.EzTimeZoneBean;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.Collection;

public class PoHeaderVO {
	
	private String exFacilityIdTx;
	private String facilityNm;
	
	private String exShipToIdTx;
	private String shipToNm;

	private String exSupplierIdTx;
	private String supplierNm;

	private String releaseTx;
	private String poNoTx;
	private EzDate poDt;
	/**
	 * Changing poDt through setPoDt leaves this zone as it was, so the pair stays consistent only
	 * when both setters are called.
	 */
	private EzTimeZoneBean poDtTimeZone;
	private EzDate generationDt;
	private EzTimeZoneBean generationDtTimeZone;
	/**
	 * Boxed, so it has three states; code that tests getTaxExemptYn() directly throws
	 * NullPointerException when it was never set.
	 */
	private Boolean taxExemptYn;
	/**
	 * Nullable; nothing here applies it to totalCostAm to give a discounted total.
	 */
	private Double discountRt;
	private Double totalCostAm;
	/**
	 * Text, not a number, so it is not parsed or range-checked here.
	 */
	private String discountDaysTx;
	private String currencySn;
	private String paymentTx;
	private String taxIdTx;
	private String taxExemptIdTx;
	/**
	 * The three tax rates are independent Doubles; nothing sums them or applies them to
	 * totalCostAm.
	 */
	private Double taxCountryRt;
	private Double taxStProvRt;
	private Double taxCityRt;
	/**
	 * Contact is held as name and phone text only, with no id, email or fax fields as on
	 * DiscretePoHeaderLineVO.
	 */
	private String contactNameTx;
	private String contactPhoneTx;
	/**
	 * Raw collection kept by reference; it remains null until setNoteTxColl is called, and
	 * getNoteTxColl returns that same instance.
	 */
	private Collection noteTxColl;

	public void setExFacilityIdTx(String exFacilityIdTx) {
		this.exFacilityIdTx = exFacilityIdTx;
	}

	public String getExFacilityIdTx() {
		return exFacilityIdTx;
	}

	public void setFacilityNm(String facilityNm) {
		this.facilityNm = facilityNm;
	}

	public String getFacilityNm() {
		return facilityNm;
	}

	public void setExShipToIdTx(String exShipToIdTx) {
		this.exShipToIdTx = exShipToIdTx;
	}

	public String getExShipToIdTx() {
		return exShipToIdTx;
	}

	public void setShipToNm(String shipToNm) {
		this.shipToNm = shipToNm;
	}

	public String getShipToNm() {
		return shipToNm;
	}

	public void setExSupplierIdTx(String exSupplierIdTx) {
		this.exSupplierIdTx = exSupplierIdTx;
	}

	public String getExSupplierIdTx() {
		return exSupplierIdTx;
	}

	public void setSupplierNm(String supplierNm) {
		this.supplierNm = supplierNm;
	}

	public String getSupplierNm() {
		return supplierNm;
	}

	public void setReleaseTx(String releaseTx) {
		this.releaseTx = releaseTx;
	}

	public String getReleaseTx() {
		return releaseTx;
	}

	public void setPoNoTx(String poNoTx) {
		this.poNoTx = poNoTx;
	}

	public String getPoNoTx() {
		return poNoTx;
	}

	public void setPoDt(EzDate poDt) {
		this.poDt = poDt;
	}

	public EzDate getPoDt() {
		return poDt;
	}

	public void setPoDtTimeZone(EzTimeZoneBean poDtTimeZone) {
		this.poDtTimeZone = poDtTimeZone;
	}

	public EzTimeZoneBean getPoDtTimeZone() {
		return poDtTimeZone;
	}

	public void setGenerationDt(EzDate generationDt) {
		this.generationDt = generationDt;
	}

	public EzDate getGenerationDt() {
		return generationDt;
	}

	public void setGenerationDtTimeZone(EzTimeZoneBean generationDtTimeZone) {
		this.generationDtTimeZone = generationDtTimeZone;
	}

	public EzTimeZoneBean getGenerationDtTimeZone() {
		return generationDtTimeZone;
	}

	public void setTaxExemptYn(Boolean taxExemptYn) {
		this.taxExemptYn = taxExemptYn;
	}

	public Boolean getTaxExemptYn() {
		return taxExemptYn;
	}

	public void setDiscountRt(Double discountRt) {
		this.discountRt = discountRt;
	}

	public Double getDiscountRt() {
		return discountRt;
	}

	public void setTotalCostAm(Double totalCostAm) {
		this.totalCostAm = totalCostAm;
	}

	public Double getTotalCostAm() {
		return totalCostAm;
	}

	public void setDiscountDaysTx(String discountDaysTx) {
		this.discountDaysTx = discountDaysTx;
	}

	public String getDiscountDaysTx() {
		return discountDaysTx;
	}

	public void setCurrencySn(String currencySn) {
		this.currencySn = currencySn;
	}

	public String getCurrencySn() {
		return currencySn;
	}

	public void setPaymentTx(String paymentTx) {
		this.paymentTx = paymentTx;
	}

	public String getPaymentTx() {
		return paymentTx;
	}

	public void setTaxIdTx(String taxIdTx) {
		this.taxIdTx = taxIdTx;
	}

	public String getTaxIdTx() {
		return taxIdTx;
	}

	public void setTaxExemptIdTx(String taxExemptIdTx) {
		this.taxExemptIdTx = taxExemptIdTx;
	}

	public String getTaxExemptIdTx() {
		return taxExemptIdTx;
	}

	public void setTaxCountryRt(Double taxCountryRt) {
		this.taxCountryRt = taxCountryRt;
	}

	public Double getTaxCountryRt() {
		return taxCountryRt;
	}

	public void setTaxStProvRt(Double taxStProvRt) {
		this.taxStProvRt = taxStProvRt;
	}

	public Double getTaxStProvRt() {
		return taxStProvRt;
	}

	public void setTaxCityRt(Double taxCityRt) {
		this.taxCityRt = taxCityRt;
	}

	public Double getTaxCityRt() {
		return taxCityRt;
	}

	public void setContactNameTx(String contactNameTx) {
		this.contactNameTx = contactNameTx;
	}

	public String getContactNameTx() {
		return contactNameTx;
	}

	public void setContactPhoneTx(String contactPhoneTx) {
		this.contactPhoneTx = contactPhoneTx;
	}

	public String getContactPhoneTx() {
		return contactPhoneTx;
	}

	public Collection getNoteTxColl() {
	return noteTxColl;
	}
	
	public void setNoteTxColl(Collection noteTxColl) {
	this.noteTxColl = noteTxColl;
  }
}
