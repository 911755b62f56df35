package com.zalvoto.supplyWeb.dao.bil;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

public class BilSuppBilinfoListViewBean implements Exportable, Serializable {
	
	/**	Table name string associated with this class */ 
	public static final String tableName = "BIL_SUPP_BILINFO_LIST_VIEW";
	
	/** bil_supplier_profile_id LONG column */
	protected Long BilSupplierProfileId = null;
	
	/** ez_supplier_id LONG column */
	protected Long EzSupplierId = null;
	
	/** ez_ship_from_id LONG column */
	protected Long EzShipFromId = null;
	
	/** tax_id_tx STRING column */
	protected String TaxIdTx = null;
	
	/** remit_to_address_id LONG column */
	protected Long RemitToAddressId = null;
	
	/** inquiry_address_id LONG column */
	protected Long InquiryAddressId = null;
	
	/** in_currency_id LONG column */
	protected Long InCurrencyId = null;
	
	/** currency_sn STRING column */
	protected String CurrencySn = null;
	
	/** ship_from_nm STRING column */
	protected String ShipFromNm = null;
	
	/** rem_ez_state_province_id LONG column */
	protected Long RemEzStateProvinceId = null;
	
	/** rem_ez_country_id LONG column */
	protected Long RemEzCountryId = null;
	
	/** rem_ez_time_zone_id LONG column */
	protected Long RemEzTimeZoneId = null;
	
	/** rem_line1_tx STRING column */
	protected String RemLine1Tx = null;
	
	/** rem_line2_tx STRING column */
	protected String RemLine2Tx = null;
	
	/** rem_line3_tx STRING column */
	protected String RemLine3Tx = null;
	
	/** rem_city_tx STRING column */
	protected String RemCityTx = null;
	
	/** rem_postal_code_tx STRING column */
	protected String RemPostalCodeTx = null;
	
	/** rem_state_province_nm_tcd LONG column */
	protected Long RemStateProvinceNmTcd = null;
	
	/** rem_state_province_sn STRING column */
	protected String RemStateProvinceSn = null;
	
	/** rem_country_nm_tcd LONG column */
	protected Long RemCountryNmTcd = null;
	
	/** rem_country_sn STRING column */
	protected String RemCountrySn = null;
	
	/** rem_country_addr_format_no LONG column */
	protected Long RemCountryAddrFormatNo = null;
	
	/** inq_ez_state_province_id LONG column */
	protected Long InqEzStateProvinceId = null;
	
	/** inq_ez_country_id LONG column */
	protected Long InqEzCountryId = null;
	
	/** inq_ez_time_zone_id LONG column */
	protected Long InqEzTimeZoneId = null;
	
	/** inq_line1_tx STRING column */
	protected String InqLine1Tx = null;
	
	/** inq_line2_tx STRING column */
	protected String InqLine2Tx = null;
	
	/** inq_line3_tx STRING column */
	protected String InqLine3Tx = null;
	
	/** inq_city_tx STRING column */
	protected String InqCityTx = null;
	
	/** inq_postal_code_tx STRING column */
	protected String InqPostalCodeTx = null;
	
	/** inq_state_province_nm_tcd LONG column */
	protected Long InqStateProvinceNmTcd = null;
	
	/** inq_state_province_sn STRING column */
	protected String InqStateProvinceSn = null;
	
	/** inq_country_nm_tcd LONG column */
	protected Long InqCountryNmTcd = null;
	
	/** inq_country_sn STRING column */
	protected String InqCountrySn = null;
	
	/** inq_country_addr_format_no LONG column */
	protected Long InqCountryAddrFormatNo = null;
	
	/** No-arg constructor */
	public BilSuppBilinfoListViewBean() { }
	
	/** Constuctor with all fields parameterized */
	public BilSuppBilinfoListViewBean(
		Long BilSupplierProfileId,
		Long EzSupplierId,
		Long EzShipFromId,
		String TaxIdTx,
		Long RemitToAddressId,
		Long InquiryAddressId,
		Long InCurrencyId,
		String CurrencySn,
		String ShipFromNm,
		Long RemEzStateProvinceId,
		Long RemEzCountryId,
		Long RemEzTimeZoneId,
		String RemLine1Tx,
		String RemLine2Tx,
		String RemLine3Tx,
		String RemCityTx,
		String RemPostalCodeTx,
		Long RemStateProvinceNmTcd,
		String RemStateProvinceSn,
		Long RemCountryNmTcd,
		String RemCountrySn,
		Long RemCountryAddrFormatNo,
		Long InqEzStateProvinceId,
		Long InqEzCountryId,
		Long InqEzTimeZoneId,
		String InqLine1Tx,
		String InqLine2Tx,
		String InqLine3Tx,
		String InqCityTx,
		String InqPostalCodeTx,
		Long InqStateProvinceNmTcd,
		String InqStateProvinceSn,
		Long InqCountryNmTcd,
		String InqCountrySn,
		Long InqCountryAddrFormatNo
	) {
		this.BilSupplierProfileId = BilSupplierProfileId;
		this.EzSupplierId = EzSupplierId;
		this.EzShipFromId = EzShipFromId;
		this.TaxIdTx = TaxIdTx;
		this.RemitToAddressId = RemitToAddressId;
		this.InquiryAddressId = InquiryAddressId;
		this.InCurrencyId = InCurrencyId;
		this.CurrencySn = CurrencySn;
		this.ShipFromNm = ShipFromNm;
		this.RemEzStateProvinceId = RemEzStateProvinceId;
		this.RemEzCountryId = RemEzCountryId;
		this.RemEzTimeZoneId = RemEzTimeZoneId;
		this.RemLine1Tx = RemLine1Tx;
		this.RemLine2Tx = RemLine2Tx;
		this.RemLine3Tx = RemLine3Tx;
		this.RemCityTx = RemCityTx;
		this.RemPostalCodeTx = RemPostalCodeTx;
		this.RemStateProvinceNmTcd = RemStateProvinceNmTcd;
		this.RemStateProvinceSn = RemStateProvinceSn;
		this.RemCountryNmTcd = RemCountryNmTcd;
		this.RemCountrySn = RemCountrySn;
		this.RemCountryAddrFormatNo = RemCountryAddrFormatNo;
		this.InqEzStateProvinceId = InqEzStateProvinceId;
		this.InqEzCountryId = InqEzCountryId;
		this.InqEzTimeZoneId = InqEzTimeZoneId;
		this.InqLine1Tx = InqLine1Tx;
		this.InqLine2Tx = InqLine2Tx;
		this.InqLine3Tx = InqLine3Tx;
		this.InqCityTx = InqCityTx;
		this.InqPostalCodeTx = InqPostalCodeTx;
		this.InqStateProvinceNmTcd = InqStateProvinceNmTcd;
		this.InqStateProvinceSn = InqStateProvinceSn;
		this.InqCountryNmTcd = InqCountryNmTcd;
		this.InqCountrySn = InqCountrySn;
		this.InqCountryAddrFormatNo = InqCountryAddrFormatNo;
	}
	
	/**
	 * Get the BilSupplierProfileId column (LONG) for this bean
	 * @return LONG containing the BilSupplierProfileId column
	 */
	public Long getBilSupplierProfileId() {
		return BilSupplierProfileId;
	}
	
	/**
	 * Get the EzSupplierId column (LONG) for this bean
	 * @return LONG containing the EzSupplierId column
	 */
	public Long getEzSupplierId() {
		return EzSupplierId;
	}
	
	/**
	 * Get the EzShipFromId column (LONG) for this bean
	 * @return LONG containing the EzShipFromId column
	 */
	public Long getEzShipFromId() {
		return EzShipFromId;
	}
	
	/**
	 * Get the TaxIdTx column (STRING) for this bean
	 * @return STRING containing the TaxIdTx column
	 */
	public String getTaxIdTx() {
		return TaxIdTx;
	}
	
	/**
	 * Get the RemitToAddressId column (LONG) for this bean
	 * @return LONG containing the RemitToAddressId column
	 */
	public Long getRemitToAddressId() {
		return RemitToAddressId;
	}
	
	/**
	 * Get the InquiryAddressId column (LONG) for this bean
	 * @return LONG containing the InquiryAddressId column
	 */
	public Long getInquiryAddressId() {
		return InquiryAddressId;
	}
	
	/**
	 * Get the InCurrencyId column (LONG) for this bean
	 * @return LONG containing the InCurrencyId column
	 */
	public Long getInCurrencyId() {
		return InCurrencyId;
	}
	
	/**
	 * Get the CurrencySn column (STRING) for this bean
	 * @return STRING containing the CurrencySn column
	 */
	public String getCurrencySn() {
		return CurrencySn;
	}
	
	/**
	 * Get the ShipFromNm column (STRING) for this bean
	 * @return STRING containing the ShipFromNm column
	 */
	public String getShipFromNm() {
		return ShipFromNm;
	}
	
	/**
	 * Get the RemEzStateProvinceId column (LONG) for this bean
	 * @return LONG containing the RemEzStateProvinceId column
	 */
	public Long getRemEzStateProvinceId() {
		return RemEzStateProvinceId;
	}
	
	/**
	 * Get the RemEzCountryId column (LONG) for this bean
	 * @return LONG containing the RemEzCountryId column
	 */
	public Long getRemEzCountryId() {
		return RemEzCountryId;
	}
	
	/**
	 * Get the RemEzTimeZoneId column (LONG) for this bean
	 * @return LONG containing the RemEzTimeZoneId column
	 */
	public Long getRemEzTimeZoneId() {
		return RemEzTimeZoneId;
	}
	
	/**
	 * Get the RemLine1Tx column (STRING) for this bean
	 * @return STRING containing the RemLine1Tx column
	 */
	public String getRemLine1Tx() {
		return RemLine1Tx;
	}
	
	/**
	 * Get the RemLine2Tx column (STRING) for this bean
	 * @return STRING containing the RemLine2Tx column
	 */
	public String getRemLine2Tx() {
		return RemLine2Tx;
	}
	
	/**
	 * Get the RemLine3Tx column (STRING) for this bean
	 * @return STRING containing the RemLine3Tx column
	 */
	public String getRemLine3Tx() {
		return RemLine3Tx;
	}
	
	/**
	 * Get the RemCityTx column (STRING) for this bean
	 * @return STRING containing the RemCityTx column
	 */
	public String getRemCityTx() {
		return RemCityTx;
	}
	
	/**
	 * Get the RemPostalCodeTx column (STRING) for this bean
	 * @return STRING containing the RemPostalCodeTx column
	 */
	public String getRemPostalCodeTx() {
		return RemPostalCodeTx;
	}
	
	/**
	 * Get the RemStateProvinceNmTcd column (LONG) for this bean
	 * @return LONG containing the RemStateProvinceNmTcd column
	 */
	public Long getRemStateProvinceNmTcd() {
		return RemStateProvinceNmTcd;
	}
	
	/**
	 * Get the RemStateProvinceSn column (STRING) for this bean
	 * @return STRING containing the RemStateProvinceSn column
	 */
	public String getRemStateProvinceSn() {
		return RemStateProvinceSn;
	}
	
	/**
	 * Get the RemCountryNmTcd column (LONG) for this bean
	 * @return LONG containing the RemCountryNmTcd column
	 */
	public Long getRemCountryNmTcd() {
		return RemCountryNmTcd;
	}
	
	/**
	 * Get the RemCountrySn column (STRING) for this bean
	 * @return STRING containing the RemCountrySn column
	 */
	public String getRemCountrySn() {
		return RemCountrySn;
	}
	
	/**
	 * Get the RemCountryAddrFormatNo column (LONG) for this bean
	 * @return LONG containing the RemCountryAddrFormatNo column
	 */
	public Long getRemCountryAddrFormatNo() {
		return RemCountryAddrFormatNo;
	}
	
	/**
	 * Get the InqEzStateProvinceId column (LONG) for this bean
	 * @return LONG containing the InqEzStateProvinceId column
	 */
	public Long getInqEzStateProvinceId() {
		return InqEzStateProvinceId;
	}
	
	/**
	 * Get the InqEzCountryId column (LONG) for this bean
	 * @return LONG containing the InqEzCountryId column
	 */
	public Long getInqEzCountryId() {
		return InqEzCountryId;
	}
	
	/**
	 * Get the InqEzTimeZoneId column (LONG) for this bean
	 * @return LONG containing the InqEzTimeZoneId column
	 */
	public Long getInqEzTimeZoneId() {
		return InqEzTimeZoneId;
	}
	
	/**
	 * Get the InqLine1Tx column (STRING) for this bean
	 * @return STRING containing the InqLine1Tx column
	 */
	public String getInqLine1Tx() {
		return InqLine1Tx;
	}
	
	/**
	 * Get the InqLine2Tx column (STRING) for this bean
	 * @return STRING containing the InqLine2Tx column
	 */
	public String getInqLine2Tx() {
		return InqLine2Tx;
	}
	
	/**
	 * Get the InqLine3Tx column (STRING) for this bean
	 * @return STRING containing the InqLine3Tx column
	 */
	public String getInqLine3Tx() {
		return InqLine3Tx;
	}
	
	/**
	 * Get the InqCityTx column (STRING) for this bean
	 * @return STRING containing the InqCityTx column
	 */
	public String getInqCityTx() {
		return InqCityTx;
	}
	
	/**
	 * Get the InqPostalCodeTx column (STRING) for this bean
	 * @return STRING containing the InqPostalCodeTx column
	 */
	public String getInqPostalCodeTx() {
		return InqPostalCodeTx;
	}
	
	/**
	 * Get the InqStateProvinceNmTcd column (LONG) for this bean
	 * @return LONG containing the InqStateProvinceNmTcd column
	 */
	public Long getInqStateProvinceNmTcd() {
		return InqStateProvinceNmTcd;
	}
	
	/**
	 * Get the InqStateProvinceSn column (STRING) for this bean
	 * @return STRING containing the InqStateProvinceSn column
	 */
	public String getInqStateProvinceSn() {
		return InqStateProvinceSn;
	}
	
	/**
	 * Get the InqCountryNmTcd column (LONG) for this bean
	 * @return LONG containing the InqCountryNmTcd column
	 */
	public Long getInqCountryNmTcd() {
		return InqCountryNmTcd;
	}
	
	/**
	 * Get the InqCountrySn column (STRING) for this bean
	 * @return STRING containing the InqCountrySn column
	 */
	public String getInqCountrySn() {
		return InqCountrySn;
	}
	
	/**
	 * Get the InqCountryAddrFormatNo column (LONG) for this bean
	 * @return LONG containing the InqCountryAddrFormatNo column
	 */
	public Long getInqCountryAddrFormatNo() {
		return InqCountryAddrFormatNo;
	}
	
	/**
	 * Set the BilSupplierProfileId column (LONG) for this bean
	 * @param value LONG containing the BilSupplierProfileId column
	 */
	public void setBilSupplierProfileId(Long value) {
		this.BilSupplierProfileId = value;
	}
	
	/**
	 * Set the EzSupplierId column (LONG) for this bean
	 * @param value LONG containing the EzSupplierId column
	 */
	public void setEzSupplierId(Long value) {
		this.EzSupplierId = value;
	}
	
	/**
	 * Set the EzShipFromId column (LONG) for this bean
	 * @param value LONG containing the EzShipFromId column
	 */
	public void setEzShipFromId(Long value) {
		this.EzShipFromId = value;
	}
	
	/**
	 * Set the TaxIdTx column (STRING) for this bean
	 * @param value STRING containing the TaxIdTx column
	 */
	public void setTaxIdTx(String value) {
		this.TaxIdTx = value;
	}
	
	/**
	 * Set the RemitToAddressId column (LONG) for this bean
	 * @param value LONG containing the RemitToAddressId column
	 */
	public void setRemitToAddressId(Long value) {
		this.RemitToAddressId = value;
	}
	
	/**
	 * Set the InquiryAddressId column (LONG) for this bean
	 * @param value LONG containing the InquiryAddressId column
	 */
	public void setInquiryAddressId(Long value) {
		this.InquiryAddressId = value;
	}
	
	/**
	 * Set the InCurrencyId column (LONG) for this bean
	 * @param value LONG containing the InCurrencyId column
	 */
	public void setInCurrencyId(Long value) {
		this.InCurrencyId = value;
	}
	
	/**
	 * Set the CurrencySn column (STRING) for this bean
	 * @param value STRING containing the CurrencySn column
	 */
	public void setCurrencySn(String value) {
		this.CurrencySn = value;
	}
	
	/**
	 * Set the ShipFromNm column (STRING) for this bean
	 * @param value STRING containing the ShipFromNm column
	 */
	public void setShipFromNm(String value) {
		this.ShipFromNm = value;
	}
	
	/**
	 * Set the RemEzStateProvinceId column (LONG) for this bean
	 * @param value LONG containing the RemEzStateProvinceId column
	 */
	public void setRemEzStateProvinceId(Long value) {
		this.RemEzStateProvinceId = value;
	}
	
	/**
	 * Set the RemEzCountryId column (LONG) for this bean
	 * @param value LONG containing the RemEzCountryId column
	 */
	public void setRemEzCountryId(Long value) {
		this.RemEzCountryId = value;
	}
	
	/**
	 * Set the RemEzTimeZoneId column (LONG) for this bean
	 * @param value LONG containing the RemEzTimeZoneId column
	 */
	public void setRemEzTimeZoneId(Long value) {
		this.RemEzTimeZoneId = value;
	}
	
	/**
	 * Set the RemLine1Tx column (STRING) for this bean
	 * @param value STRING containing the RemLine1Tx column
	 */
	public void setRemLine1Tx(String value) {
		this.RemLine1Tx = value;
	}
	
	/**
	 * Set the RemLine2Tx column (STRING) for this bean
	 * @param value STRING containing the RemLine2Tx column
	 */
	public void setRemLine2Tx(String value) {
		this.RemLine2Tx = value;
	}
	
	/**
	 * Set the RemLine3Tx column (STRING) for this bean
	 * @param value STRING containing the RemLine3Tx column
	 */
	public void setRemLine3Tx(String value) {
		this.RemLine3Tx = value;
	}
	
	/**
	 * Set the RemCityTx column (STRING) for this bean
	 * @param value STRING containing the RemCityTx column
	 */
	public void setRemCityTx(String value) {
		this.RemCityTx = value;
	}
	
	/**
	 * Set the RemPostalCodeTx column (STRING) for this bean
	 * @param value STRING containing the RemPostalCodeTx column
	 */
	public void setRemPostalCodeTx(String value) {
		this.RemPostalCodeTx = value;
	}
	
	/**
	 * Set the RemStateProvinceNmTcd column (LONG) for this bean
	 * @param value LONG containing the RemStateProvinceNmTcd column
	 */
	public void setRemStateProvinceNmTcd(Long value) {
		this.RemStateProvinceNmTcd = value;
	}
	
	/**
	 * Set the RemStateProvinceSn column (STRING) for this bean
	 * @param value STRING containing the RemStateProvinceSn column
	 */
	public void setRemStateProvinceSn(String value) {
		this.RemStateProvinceSn = value;
	}
	
	/**
	 * Set the RemCountryNmTcd column (LONG) for this bean
	 * @param value LONG containing the RemCountryNmTcd column
	 */
	public void setRemCountryNmTcd(Long value) {
		this.RemCountryNmTcd = value;
	}
	
	/**
	 * Set the RemCountrySn column (STRING) for this bean
	 * @param value STRING containing the RemCountrySn column
	 */
	public void setRemCountrySn(String value) {
		this.RemCountrySn = value;
	}
	
	/**
	 * Set the RemCountryAddrFormatNo column (LONG) for this bean
	 * @param value LONG containing the RemCountryAddrFormatNo column
	 */
	public void setRemCountryAddrFormatNo(Long value) {
		this.RemCountryAddrFormatNo = value;
	}
	
	/**
	 * Set the InqEzStateProvinceId column (LONG) for this bean
	 * @param value LONG containing the InqEzStateProvinceId column
	 */
	public void setInqEzStateProvinceId(Long value) {
		this.InqEzStateProvinceId = value;
	}
	
	/**
	 * Set the InqEzCountryId column (LONG) for this bean
	 * @param value LONG containing the InqEzCountryId column
	 */
	public void setInqEzCountryId(Long value) {
		this.InqEzCountryId = value;
	}
	
	/**
	 * Set the InqEzTimeZoneId column (LONG) for this bean
	 * @param value LONG containing the InqEzTimeZoneId column
	 */
	public void setInqEzTimeZoneId(Long value) {
		this.InqEzTimeZoneId = value;
	}
	
	/**
	 * Set the InqLine1Tx column (STRING) for this bean
	 * @param value STRING containing the InqLine1Tx column
	 */
	public void setInqLine1Tx(String value) {
		this.InqLine1Tx = value;
	}
	
	/**
	 * Set the InqLine2Tx column (STRING) for this bean
	 * @param value STRING containing the InqLine2Tx column
	 */
	public void setInqLine2Tx(String value) {
		this.InqLine2Tx = value;
	}
	
	/**
	 * Set the InqLine3Tx column (STRING) for this bean
	 * @param value STRING containing the InqLine3Tx column
	 */
	public void setInqLine3Tx(String value) {
		this.InqLine3Tx = value;
	}
	
	/**
	 * Set the InqCityTx column (STRING) for this bean
	 * @param value STRING containing the InqCityTx column
	 */
	public void setInqCityTx(String value) {
		this.InqCityTx = value;
	}
	
	/**
	 * Set the InqPostalCodeTx column (STRING) for this bean
	 * @param value STRING containing the InqPostalCodeTx column
	 */
	public void setInqPostalCodeTx(String value) {
		this.InqPostalCodeTx = value;
	}
	
	/**
	 * Set the InqStateProvinceNmTcd column (LONG) for this bean
	 * @param value LONG containing the InqStateProvinceNmTcd column
	 */
	public void setInqStateProvinceNmTcd(Long value) {
		this.InqStateProvinceNmTcd = value;
	}
	
	/**
	 * Set the InqStateProvinceSn column (STRING) for this bean
	 * @param value STRING containing the InqStateProvinceSn column
	 */
	public void setInqStateProvinceSn(String value) {
		this.InqStateProvinceSn = value;
	}
	
	/**
	 * Set the InqCountryNmTcd column (LONG) for this bean
	 * @param value LONG containing the InqCountryNmTcd column
	 */
	public void setInqCountryNmTcd(Long value) {
		this.InqCountryNmTcd = value;
	}
	
	/**
	 * Set the InqCountrySn column (STRING) for this bean
	 * @param value STRING containing the InqCountrySn column
	 */
	public void setInqCountrySn(String value) {
		this.InqCountrySn = value;
	}
	
	/**
	 * Set the InqCountryAddrFormatNo column (LONG) for this bean
	 * @param value LONG containing the InqCountryAddrFormatNo column
	 */
	public void setInqCountryAddrFormatNo(Long value) {
		this.InqCountryAddrFormatNo = value;
	}
	
///////////////////////////////////////////////////////////////////////////////
// Exportable interface

    /**
     * Returns a portion of this bean in XML format
     * 
     * @param strTag- the xml tag associated to this bean
     * @param strId - a unique identifier to associate to this bean; can be null
     * @param strDescr - an optional description of the bean; can be null
     * @param bInclKeys - true if should export key fields
     * @param user - User context; used for timezone adjustment
     * @return XML string for this bean
     */
    @SuppressWarnings("deprecation")
	public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {
    	StringBuffer sb = new StringBuffer();
        sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
        
        if (bInclKeys) {
			sb.append(BeanUtility.createDataTag("BIL_SUPPLIER_PROFILE_ID", getBilSupplierProfileId()));
			sb.append(BeanUtility.createDataTag("EZ_SUPPLIER_ID", getEzSupplierId()));
			sb.append(BeanUtility.createDataTag("EZ_SHIP_FROM_ID", getEzShipFromId()));
			sb.append(BeanUtility.createDataTag("REMIT_TO_ADDRESS_ID", getRemitToAddressId()));
			sb.append(BeanUtility.createDataTag("INQUIRY_ADDRESS_ID", getInquiryAddressId()));
			sb.append(BeanUtility.createDataTag("IN_CURRENCY_ID", getInCurrencyId()));
			sb.append(BeanUtility.createDataTag("REM_EZ_STATE_PROVINCE_ID", getRemEzStateProvinceId()));
			sb.append(BeanUtility.createDataTag("REM_EZ_COUNTRY_ID", getRemEzCountryId()));
			sb.append(BeanUtility.createDataTag("REM_EZ_TIME_ZONE_ID", getRemEzTimeZoneId()));
			sb.append(BeanUtility.createDataTag("REM_STATE_PROVINCE_NM_TCD", getRemStateProvinceNmTcd()));
			sb.append(BeanUtility.createDataTag("REM_COUNTRY_NM_TCD", getRemCountryNmTcd()));
			sb.append(BeanUtility.createDataTag("REM_COUNTRY_ADDR_FORMAT_NO", getRemCountryAddrFormatNo()));
			sb.append(BeanUtility.createDataTag("INQ_EZ_STATE_PROVINCE_ID", getInqEzStateProvinceId()));
			sb.append(BeanUtility.createDataTag("INQ_EZ_COUNTRY_ID", getInqEzCountryId()));
			sb.append(BeanUtility.createDataTag("INQ_EZ_TIME_ZONE_ID", getInqEzTimeZoneId()));
			sb.append(BeanUtility.createDataTag("INQ_STATE_PROVINCE_NM_TCD", getInqStateProvinceNmTcd()));
			sb.append(BeanUtility.createDataTag("INQ_COUNTRY_NM_TCD", getInqCountryNmTcd()));
			sb.append(BeanUtility.createDataTag("INQ_COUNTRY_ADDR_FORMAT_NO", getInqCountryAddrFormatNo()));
		}
		
		sb.append(BeanUtility.createDataTag("TAX_ID_TX", getTaxIdTx()));
		sb.append(BeanUtility.createDataTag("CURRENCY_SN", getCurrencySn()));
		sb.append(BeanUtility.createDataTag("SHIP_FROM_NM", getShipFromNm()));
		sb.append(BeanUtility.createDataTag("REM_LINE1_TX", getRemLine1Tx()));
		sb.append(BeanUtility.createDataTag("REM_LINE2_TX", getRemLine2Tx()));
		sb.append(BeanUtility.createDataTag("REM_LINE3_TX", getRemLine3Tx()));
		sb.append(BeanUtility.createDataTag("REM_CITY_TX", getRemCityTx()));
		sb.append(BeanUtility.createDataTag("REM_POSTAL_CODE_TX", getRemPostalCodeTx()));
		sb.append(BeanUtility.createDataTag("REM_STATE_PROVINCE_SN", getRemStateProvinceSn()));
		sb.append(BeanUtility.createDataTag("REM_COUNTRY_SN", getRemCountrySn()));
		sb.append(BeanUtility.createDataTag("INQ_LINE1_TX", getInqLine1Tx()));
		sb.append(BeanUtility.createDataTag("INQ_LINE2_TX", getInqLine2Tx()));
		sb.append(BeanUtility.createDataTag("INQ_LINE3_TX", getInqLine3Tx()));
		sb.append(BeanUtility.createDataTag("INQ_CITY_TX", getInqCityTx()));
		sb.append(BeanUtility.createDataTag("INQ_POSTAL_CODE_TX", getInqPostalCodeTx()));
		sb.append(BeanUtility.createDataTag("INQ_STATE_PROVINCE_SN", getInqStateProvinceSn()));
		sb.append(BeanUtility.createDataTag("INQ_COUNTRY_SN", getInqCountrySn()));
		sb.append(BeanUtility.createXmlEndTag(strTag));
        return sb.toString();
    }
    
    /**
     * Returns a portion of this bean in XML format with default settings
     */
    public String toXml() {
    	return toXml(null, null, null, true, null);
    }
    
    /**
     * Returns a portion of this bean in XML format
     * 
     * @param strTag - the xml tag associated to this bean
     * @param bInclKeys - true if should include key fields
     * @param user - user object for timezone considerations
     */
    public String toXml(String strTag, boolean bInclKeys, User user) {
    	return toXml(strTag, null, null, bInclKeys, user);
    }
    
	public String toString() {
		return toXml();
	}
	
    public boolean equals(Object obj) {
        if (obj == null || !obj.getClass().getName().equals(this.getClass().getName())) return false;
        
        return EqualsBuilder.reflectionEquals(this, obj);
    }
    
    public int hashCode() {
        return HashCodeBuilder.reflectionHashCode(this);
    }
}
