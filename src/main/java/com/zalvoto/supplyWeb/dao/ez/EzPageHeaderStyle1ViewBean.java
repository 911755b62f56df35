/*
 * Holds one flat record of 49 nullable values, arranged as four address groups whose fields are
 * prefixed Fac, Sto, Sup and Sfrom. Each group has its own id field(s) plus name, three text
 * lines, city, postal code, state and country values and an address-format number. The values
 * arrive either through the 49-argument constructor or through the no-argument constructor
 * followed by setters. toXml reads them back through the getters, in a fixed order, as a sequence
 * of BeanUtility data tags, and toString returns that same XML. equals and hashCode ignore every
 * field.
 */
package com.zalvoto.supplyWeb.dao.ez;

import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Implements Serializable with no serialVersionUID, so the runtime derives one from the class
 * shape; adding, removing or retyping a field changes it and stops earlier serialized instances
 * from being read back. Every instance field is a Long or String, both of which are serializable.
 */
public class EzPageHeaderStyle1ViewBean implements Exportable, Serializable {
    /**
     * Static, so it belongs to the class rather than to any instance; it is neither serialized
     * with an instance nor written by toXml.
     */
    public static final String tableName = "EZ_PAGE_HEADER_STYLE_1_VIEW"; 

    /**
     * Every field starts as null and no code here replaces null with a default, so null is the
     * value a getter returns, and toXml passes on, for anything never set.
     */
    protected Long       EzFacilityId = null;
    protected String     FacNm = null;
    protected String     FacLine1Tx = null;
    protected String     FacLine2Tx = null;
    protected String     FacLine3Tx = null;
    protected String     FacCityTx = null;
    protected String     FacPostalCodeTx = null;
    protected Long       FacStateTcd = null;
    protected String     FacStateProvinceSn = null;
    protected Long       FacCountryTcd = null;
    protected String     FacCountrySn = null;
    protected Long       FacCountryAddrFormatNo = null;
    /**
     * The Sto group starts here and follows the same eleven-field layout after its id as the Fac
     * group above.
     */
    protected Long       EzShipToId = null;
    protected String     StoNm = null;
    protected String     StoLine1Tx = null;
    protected String     StoLine2Tx = null;
    protected String     StoLine3Tx = null;
    protected String     StoCityTx = null;
    protected String     StoPostalCodeTx = null;
    protected Long       StoStateTcd = null;
    protected String     StoStateProvinceSn = null;
    protected Long       StoCountryTcd = null;
    protected String     StoCountrySn = null;
    protected Long       StoCountryAddrFormatNo = null;
    protected Long       EzSupplierId = null;
    /**
     * The Sup group is the only one with two Long id fields ahead of its name, giving it 13 fields
     * against 12 for each other group.
     */
    protected Long       EzBuyerSupplierId = null;
    protected String     SupNm = null;
    protected String     SupLine1Tx = null;
    protected String     SupLine2Tx = null;
    protected String     SupLine3Tx = null;
    protected String     SupCityTx = null;
    protected String     SupPostalCodeTx = null;
    protected Long       SupStateTcd = null;
    protected String     SupStateProvinceSn = null;
    protected Long       SupCountryTcd = null;
    protected String     SupCountrySn = null;
    protected Long       SupCountryAddrFormatNo = null;
    /**
     * The Sfrom group mirrors the Fac and Sto layouts: one id, then the same eleven fields.
     */
    protected Long       EzShipFromId = null;
    protected String     SfromNm = null;
    protected String     SfromLine1Tx = null;
    protected String     SfromLine2Tx = null;
    protected String     SfromLine3Tx = null;
    protected String     SfromCityTx = null;
    protected String     SfromPostalCodeTx = null;
    protected Long       SfromStateTcd = null;
    protected String     SfromStateProvinceSn = null;
    protected Long       SfromCountryTcd = null;
    protected String     SfromCountrySn = null;
    protected Long       SfromCountryAddrFormatNo = null;

    // Attributes of related objects
    // NONE     

    public EzPageHeaderStyle1ViewBean() {
    }

    /**
     * Parameters follow field declaration order exactly. Runs of adjacent parameters share a type
     * (for example FacLine1Tx through FacPostalCodeTx are five Strings), so passing FacCityTx
     * where FacPostalCodeTx belongs still compiles and silently stores each value in the other
     * field; callers must keep positions aligned.
     */
    public EzPageHeaderStyle1ViewBean(
        Long       EzFacilityId,    
        String     FacNm,    
        String     FacLine1Tx,    
        String     FacLine2Tx,    
        String     FacLine3Tx,    
        String     FacCityTx,    
        String     FacPostalCodeTx,    
        Long       FacStateTcd,    
        String     FacStateProvinceSn,    
        Long       FacCountryTcd,    
        String     FacCountrySn,    
        Long       FacCountryAddrFormatNo,    
        Long       EzShipToId,    
        String     StoNm,    
        String     StoLine1Tx,    
        String     StoLine2Tx,    
        String     StoLine3Tx,    
        String     StoCityTx,    
        String     StoPostalCodeTx,    
        Long       StoStateTcd,    
        String     StoStateProvinceSn,    
        Long       StoCountryTcd,    
        String     StoCountrySn,    
        Long       StoCountryAddrFormatNo,    
        Long       EzSupplierId,    
        Long       EzBuyerSupplierId,    
        String     SupNm,    
        String     SupLine1Tx,    
        String     SupLine2Tx,    
        String     SupLine3Tx,    
        String     SupCityTx,    
        String     SupPostalCodeTx,    
        Long       SupStateTcd,    
        String     SupStateProvinceSn,    
        Long       SupCountryTcd,    
        String     SupCountrySn,    
        Long       SupCountryAddrFormatNo,    
        Long       EzShipFromId,    
        String     SfromNm,    
        String     SfromLine1Tx,    
        String     SfromLine2Tx,    
        String     SfromLine3Tx,    
        String     SfromCityTx,    
        String     SfromPostalCodeTx,    
        Long       SfromStateTcd,    
        String     SfromStateProvinceSn,    
        Long       SfromCountryTcd,    
        String     SfromCountrySn,    
        Long       SfromCountryAddrFormatNo) {
        // Every parameter has the same name as the field it fills, so the this. prefix is
        // required; without it each line would assign the parameter to itself and leave the field
        // null.
        this.EzFacilityId = EzFacilityId;
        this.FacNm = FacNm;
        this.FacLine1Tx = FacLine1Tx;
        this.FacLine2Tx = FacLine2Tx;
        this.FacLine3Tx = FacLine3Tx;
        this.FacCityTx = FacCityTx;
        this.FacPostalCodeTx = FacPostalCodeTx;
        this.FacStateTcd = FacStateTcd;
        this.FacStateProvinceSn = FacStateProvinceSn;
        this.FacCountryTcd = FacCountryTcd;
        this.FacCountrySn = FacCountrySn;
        this.FacCountryAddrFormatNo = FacCountryAddrFormatNo;
        this.EzShipToId = EzShipToId;
        this.StoNm = StoNm;
        this.StoLine1Tx = StoLine1Tx;
        this.StoLine2Tx = StoLine2Tx;
        this.StoLine3Tx = StoLine3Tx;
        this.StoCityTx = StoCityTx;
        this.StoPostalCodeTx = StoPostalCodeTx;
        this.StoStateTcd = StoStateTcd;
        this.StoStateProvinceSn = StoStateProvinceSn;
        this.StoCountryTcd = StoCountryTcd;
        this.StoCountrySn = StoCountrySn;
        this.StoCountryAddrFormatNo = StoCountryAddrFormatNo;
        this.EzSupplierId = EzSupplierId;
        this.EzBuyerSupplierId = EzBuyerSupplierId;
        this.SupNm = SupNm;
        this.SupLine1Tx = SupLine1Tx;
        this.SupLine2Tx = SupLine2Tx;
        this.SupLine3Tx = SupLine3Tx;
        this.SupCityTx = SupCityTx;
        this.SupPostalCodeTx = SupPostalCodeTx;
        this.SupStateTcd = SupStateTcd;
        this.SupStateProvinceSn = SupStateProvinceSn;
        this.SupCountryTcd = SupCountryTcd;
        this.SupCountrySn = SupCountrySn;
        this.SupCountryAddrFormatNo = SupCountryAddrFormatNo;
        this.EzShipFromId = EzShipFromId;
        this.SfromNm = SfromNm;
        this.SfromLine1Tx = SfromLine1Tx;
        this.SfromLine2Tx = SfromLine2Tx;
        this.SfromLine3Tx = SfromLine3Tx;
        this.SfromCityTx = SfromCityTx;
        this.SfromPostalCodeTx = SfromPostalCodeTx;
        this.SfromStateTcd = SfromStateTcd;
        this.SfromStateProvinceSn = SfromStateProvinceSn;
        this.SfromCountryTcd = SfromCountryTcd;
        this.SfromCountrySn = SfromCountrySn;
        this.SfromCountryAddrFormatNo = SfromCountryAddrFormatNo;
     }

    /**
     * Getters return the stored reference as is, null included. toXml reads values through these
     * getters rather than the fields, so a subclass overriding a getter changes what toXml writes.
     */
    public Long      getEzFacilityId() {
        return this.EzFacilityId;
    }
    
    public String    getFacNm() {
        return this.FacNm;
    }
    
    public String    getFacLine1Tx() {
        return this.FacLine1Tx;
    }
    
    public String    getFacLine2Tx() {
        return this.FacLine2Tx;
    }
    
    public String    getFacLine3Tx() {
        return this.FacLine3Tx;
    }
    
    public String    getFacCityTx() {
        return this.FacCityTx;
    }
    
    public String    getFacPostalCodeTx() {
        return this.FacPostalCodeTx;
    }
    
    public Long      getFacStateTcd() {
        return this.FacStateTcd;
    }
    
    public String    getFacStateProvinceSn() {
        return this.FacStateProvinceSn;
    }
    
    public Long      getFacCountryTcd() {
        return this.FacCountryTcd;
    }
    
    public String    getFacCountrySn() {
        return this.FacCountrySn;
    }
    
    public Long      getFacCountryAddrFormatNo() {
        return this.FacCountryAddrFormatNo;
    }
    
    public Long      getEzShipToId() {
        return this.EzShipToId;
    }
    
    public String    getStoNm() {
        return this.StoNm;
    }
    
    public String    getStoLine1Tx() {
        return this.StoLine1Tx;
    }
    
    public String    getStoLine2Tx() {
        return this.StoLine2Tx;
    }
    
    public String    getStoLine3Tx() {
        return this.StoLine3Tx;
    }
    
    public String    getStoCityTx() {
        return this.StoCityTx;
    }
    
    public String    getStoPostalCodeTx() {
        return this.StoPostalCodeTx;
    }
    
    public Long      getStoStateTcd() {
        return this.StoStateTcd;
    }
    
    public String    getStoStateProvinceSn() {
        return this.StoStateProvinceSn;
    }
    
    public Long      getStoCountryTcd() {
        return this.StoCountryTcd;
    }
    
    public String    getStoCountrySn() {
        return this.StoCountrySn;
    }
    
    public Long      getStoCountryAddrFormatNo() {
        return this.StoCountryAddrFormatNo;
    }
    
    public Long      getEzSupplierId() {
        return this.EzSupplierId;
    }
    
    public Long      getEzBuyerSupplierId() {
        return this.EzBuyerSupplierId;
    }
    
    public String    getSupNm() {
        return this.SupNm;
    }
    
    public String    getSupLine1Tx() {
        return this.SupLine1Tx;
    }
    
    public String    getSupLine2Tx() {
        return this.SupLine2Tx;
    }
    
    public String    getSupLine3Tx() {
        return this.SupLine3Tx;
    }
    
    public String    getSupCityTx() {
        return this.SupCityTx;
    }
    
    public String    getSupPostalCodeTx() {
        return this.SupPostalCodeTx;
    }
    
    public Long      getSupStateTcd() {
        return this.SupStateTcd;
    }
    
    public String    getSupStateProvinceSn() {
        return this.SupStateProvinceSn;
    }
    
    public Long      getSupCountryTcd() {
        return this.SupCountryTcd;
    }
    
    public String    getSupCountrySn() {
        return this.SupCountrySn;
    }
    
    public Long      getSupCountryAddrFormatNo() {
        return this.SupCountryAddrFormatNo;
    }
    
    public Long      getEzShipFromId() {
        return this.EzShipFromId;
    }
    
    public String    getSfromNm() {
        return this.SfromNm;
    }
    
    public String    getSfromLine1Tx() {
        return this.SfromLine1Tx;
    }
    
    public String    getSfromLine2Tx() {
        return this.SfromLine2Tx;
    }
    
    public String    getSfromLine3Tx() {
        return this.SfromLine3Tx;
    }
    
    public String    getSfromCityTx() {
        return this.SfromCityTx;
    }
    
    public String    getSfromPostalCodeTx() {
        return this.SfromPostalCodeTx;
    }
    
    public Long      getSfromStateTcd() {
        return this.SfromStateTcd;
    }
    
    public String    getSfromStateProvinceSn() {
        return this.SfromStateProvinceSn;
    }
    
    public Long      getSfromCountryTcd() {
        return this.SfromCountryTcd;
    }
    
    public String    getSfromCountrySn() {
        return this.SfromCountrySn;
    }
    
    public Long      getSfromCountryAddrFormatNo() {
        return this.SfromCountryAddrFormatNo;
    }
    
    /**
     * Setters accept any value, null included, and perform no checks. Because hashCode does not
     * depend on any field, changing a value on an instance held in a hash-based collection does
     * not alter where that instance is found.
     */
    public void     setEzFacilityId(Long value) {
        this.EzFacilityId = value;
    }
    
    public void     setFacNm(String value) {
        this.FacNm = value;
    }
    
    public void     setFacLine1Tx(String value) {
        this.FacLine1Tx = value;
    }
    
    public void     setFacLine2Tx(String value) {
        this.FacLine2Tx = value;
    }
    
    public void     setFacLine3Tx(String value) {
        this.FacLine3Tx = value;
    }
    
    public void     setFacCityTx(String value) {
        this.FacCityTx = value;
    }
    
    public void     setFacPostalCodeTx(String value) {
        this.FacPostalCodeTx = value;
    }
    
    public void     setFacStateTcd(Long value) {
        this.FacStateTcd = value;
    }
    
    public void     setFacStateProvinceSn(String value) {
        this.FacStateProvinceSn = value;
    }
    
    public void     setFacCountryTcd(Long value) {
        this.FacCountryTcd = value;
    }
    
    public void     setFacCountrySn(String value) {
        this.FacCountrySn = value;
    }
    
    public void     setFacCountryAddrFormatNo(Long value) {
        this.FacCountryAddrFormatNo = value;
    }
    
    public void     setEzShipToId(Long value) {
        this.EzShipToId = value;
    }
    
    public void     setStoNm(String value) {
        this.StoNm = value;
    }
    
    public void     setStoLine1Tx(String value) {
        this.StoLine1Tx = value;
    }
    
    public void     setStoLine2Tx(String value) {
        this.StoLine2Tx = value;
    }
    
    public void     setStoLine3Tx(String value) {
        this.StoLine3Tx = value;
    }
    
    public void     setStoCityTx(String value) {
        this.StoCityTx = value;
    }
    
    public void     setStoPostalCodeTx(String value) {
        this.StoPostalCodeTx = value;
    }
    
    public void     setStoStateTcd(Long value) {
        this.StoStateTcd = value;
    }
    
    public void     setStoStateProvinceSn(String value) {
        this.StoStateProvinceSn = value;
    }
    
    public void     setStoCountryTcd(Long value) {
        this.StoCountryTcd = value;
    }
    
    public void     setStoCountrySn(String value) {
        this.StoCountrySn = value;
    }
    
    public void     setStoCountryAddrFormatNo(Long value) {
        this.StoCountryAddrFormatNo = value;
    }
    
    public void     setEzSupplierId(Long value) {
        this.EzSupplierId = value;
    }
    
    public void     setEzBuyerSupplierId(Long value) {
        this.EzBuyerSupplierId = value;
    }
    
    public void     setSupNm(String value) {
        this.SupNm = value;
    }
    
    public void     setSupLine1Tx(String value) {
        this.SupLine1Tx = value;
    }
    
    public void     setSupLine2Tx(String value) {
        this.SupLine2Tx = value;
    }
    
    public void     setSupLine3Tx(String value) {
        this.SupLine3Tx = value;
    }
    
    public void     setSupCityTx(String value) {
        this.SupCityTx = value;
    }
    
    public void     setSupPostalCodeTx(String value) {
        this.SupPostalCodeTx = value;
    }
    
    public void     setSupStateTcd(Long value) {
        this.SupStateTcd = value;
    }
    
    public void     setSupStateProvinceSn(String value) {
        this.SupStateProvinceSn = value;
    }
    
    public void     setSupCountryTcd(Long value) {
        this.SupCountryTcd = value;
    }
    
    public void     setSupCountrySn(String value) {
        this.SupCountrySn = value;
    }
    
    public void     setSupCountryAddrFormatNo(Long value) {
        this.SupCountryAddrFormatNo = value;
    }
    
    public void     setEzShipFromId(Long value) {
        this.EzShipFromId = value;
    }
    
    public void     setSfromNm(String value) {
        this.SfromNm = value;
    }
    
    public void     setSfromLine1Tx(String value) {
        this.SfromLine1Tx = value;
    }
    
    public void     setSfromLine2Tx(String value) {
        this.SfromLine2Tx = value;
    }
    
    public void     setSfromLine3Tx(String value) {
        this.SfromLine3Tx = value;
    }
    
    public void     setSfromCityTx(String value) {
        this.SfromCityTx = value;
    }
    
    public void     setSfromPostalCodeTx(String value) {
        this.SfromPostalCodeTx = value;
    }
    
    public void     setSfromStateTcd(Long value) {
        this.SfromStateTcd = value;
    }
    
    public void     setSfromStateProvinceSn(String value) {
        this.SfromStateProvinceSn = value;
    }
    
    public void     setSfromCountryTcd(Long value) {
        this.SfromCountryTcd = value;
    }
    
    public void     setSfromCountrySn(String value) {
        this.SfromCountrySn = value;
    }
    
    public void     setSfromCountryAddrFormatNo(Long value) {
        this.SfromCountryAddrFormatNo = value;
    }
    
    /**
     * Builds the XML in one StringBuffer in a fixed sequence: start tag, then the optional id and
     * code tags, then the text tags, then the end tag. strId and strDescr reach only the start
     * tag, and strTag is used for both the start and end tags.
     */
    public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, com.zalvoto.supplyWeb.account.User user) {
        StringBuffer sb = new StringBuffer();
  
        // The start tag is written first so every data tag below nests inside it.
        sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
  
        // Exactly the 17 Long-typed fields are emitted inside this block, and all 32 String fields
        // are emitted after it. For example, toXml("ROW", false, u) yields the start tag, 32 data
        // tags and the end tag, while passing true yields 49 data tags. A new Long field belongs
        // in this block to keep that split.
        if (bInclKeys) {
            sb.append(BeanUtility.createDataTag("EZ_FACILITY_ID", this.getEzFacilityId()));   
            sb.append(BeanUtility.createDataTag("FAC_STATE_TCD", this.getFacStateTcd()));   
            sb.append(BeanUtility.createDataTag("FAC_COUNTRY_TCD", this.getFacCountryTcd()));   
            sb.append(BeanUtility.createDataTag("FAC_COUNTRY_ADDR_FORMAT_NO", this.getFacCountryAddrFormatNo()));   
            sb.append(BeanUtility.createDataTag("EZ_SHIP_TO_ID", this.getEzShipToId()));   
            sb.append(BeanUtility.createDataTag("STO_STATE_TCD", this.getStoStateTcd()));   
            sb.append(BeanUtility.createDataTag("STO_COUNTRY_TCD", this.getStoCountryTcd()));   
            sb.append(BeanUtility.createDataTag("STO_COUNTRY_ADDR_FORMAT_NO", this.getStoCountryAddrFormatNo()));   
            sb.append(BeanUtility.createDataTag("EZ_SUPPLIER_ID", this.getEzSupplierId()));   
            sb.append(BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID", this.getEzBuyerSupplierId()));   
            sb.append(BeanUtility.createDataTag("SUP_STATE_TCD", this.getSupStateTcd()));   
            sb.append(BeanUtility.createDataTag("SUP_COUNTRY_TCD", this.getSupCountryTcd()));   
            sb.append(BeanUtility.createDataTag("SUP_COUNTRY_ADDR_FORMAT_NO", this.getSupCountryAddrFormatNo()));   
            sb.append(BeanUtility.createDataTag("EZ_SHIP_FROM_ID", this.getEzShipFromId()));   
            sb.append(BeanUtility.createDataTag("SFROM_STATE_TCD", this.getSfromStateTcd()));   
            sb.append(BeanUtility.createDataTag("SFROM_COUNTRY_TCD", this.getSfromCountryTcd()));   
            sb.append(BeanUtility.createDataTag("SFROM_COUNTRY_ADDR_FORMAT_NO", this.getSfromCountryAddrFormatNo()));   
        }

            // These tags are written whatever bInclKeys is, grouped in the order Fac, Sto, Sup,
            // Sfrom. Each tag name is the upper-case, underscore-separated form of the getter
            // name, such as FAC_LINE1_TX for getFacLine1Tx; a new String field needs a matching
            // line here, or it will not appear in the output.
            sb.append(BeanUtility.createDataTag("FAC_NM", this.getFacNm()));   
            sb.append(BeanUtility.createDataTag("FAC_LINE1_TX", this.getFacLine1Tx()));   
            sb.append(BeanUtility.createDataTag("FAC_LINE2_TX", this.getFacLine2Tx()));   
            sb.append(BeanUtility.createDataTag("FAC_LINE3_TX", this.getFacLine3Tx()));   
            sb.append(BeanUtility.createDataTag("FAC_CITY_TX", this.getFacCityTx()));   
            sb.append(BeanUtility.createDataTag("FAC_POSTAL_CODE_TX", this.getFacPostalCodeTx()));   
            sb.append(BeanUtility.createDataTag("FAC_STATE_PROVINCE_SN", this.getFacStateProvinceSn()));   
            sb.append(BeanUtility.createDataTag("FAC_COUNTRY_SN", this.getFacCountrySn()));   
            sb.append(BeanUtility.createDataTag("STO_NM", this.getStoNm()));   
            sb.append(BeanUtility.createDataTag("STO_LINE1_TX", this.getStoLine1Tx()));   
            sb.append(BeanUtility.createDataTag("STO_LINE2_TX", this.getStoLine2Tx()));   
            sb.append(BeanUtility.createDataTag("STO_LINE3_TX", this.getStoLine3Tx()));   
            sb.append(BeanUtility.createDataTag("STO_CITY_TX", this.getStoCityTx()));   
            sb.append(BeanUtility.createDataTag("STO_POSTAL_CODE_TX", this.getStoPostalCodeTx()));   
            sb.append(BeanUtility.createDataTag("STO_STATE_PROVINCE_SN", this.getStoStateProvinceSn()));   
            sb.append(BeanUtility.createDataTag("STO_COUNTRY_SN", this.getStoCountrySn()));   
            sb.append(BeanUtility.createDataTag("SUP_NM", this.getSupNm()));   
            sb.append(BeanUtility.createDataTag("SUP_LINE1_TX", this.getSupLine1Tx()));   
            sb.append(BeanUtility.createDataTag("SUP_LINE2_TX", this.getSupLine2Tx()));   
            sb.append(BeanUtility.createDataTag("SUP_LINE3_TX", this.getSupLine3Tx()));   
            sb.append(BeanUtility.createDataTag("SUP_CITY_TX", this.getSupCityTx()));   
            sb.append(BeanUtility.createDataTag("SUP_POSTAL_CODE_TX", this.getSupPostalCodeTx()));   
            sb.append(BeanUtility.createDataTag("SUP_STATE_PROVINCE_SN", this.getSupStateProvinceSn()));   
            sb.append(BeanUtility.createDataTag("SUP_COUNTRY_SN", this.getSupCountrySn()));   
            sb.append(BeanUtility.createDataTag("SFROM_NM", this.getSfromNm()));   
            sb.append(BeanUtility.createDataTag("SFROM_LINE1_TX", this.getSfromLine1Tx()));   
            sb.append(BeanUtility.createDataTag("SFROM_LINE2_TX", this.getSfromLine2Tx()));   
            sb.append(BeanUtility.createDataTag("SFROM_LINE3_TX", this.getSfromLine3Tx()));   
            sb.append(BeanUtility.createDataTag("SFROM_CITY_TX", this.getSfromCityTx()));   
            sb.append(BeanUtility.createDataTag("SFROM_POSTAL_CODE_TX", this.getSfromPostalCodeTx()));   
            sb.append(BeanUtility.createDataTag("SFROM_STATE_PROVINCE_SN", this.getSfromStateProvinceSn()));   
            sb.append(BeanUtility.createDataTag("SFROM_COUNTRY_SN", this.getSfromCountrySn()));   
  
        // Closes with strTag alone, so the end tag mirrors the start tag's name without the id or
        // description.
        sb.append(BeanUtility.createXmlEndTag(strTag));
  
        return sb.toString();
      }
  
    /**
     * Passes null for tag, id, description and user and true for keys, so the result carries all
     * 49 values.
     */
    public String toXml() {
        return toXml(null, null, null, true, null);
    }
    
    /**
     * Keeps the caller's tag, key flag and user, and passes null for the id and description given
     * to the start tag.
     */
    public String toXml(String strTag, boolean bInclKeys, com.zalvoto.supplyWeb.account.User user) {
        return toXml(strTag, null, null, bInclKeys, user);
    }

    /**
     * Produces the full XML with keys, so logging or string concatenation of an instance makes 49
     * createDataTag calls and exposes every id and code value.
     */
    public String toString() {
        return toXml();
    }
    
    // Any two instances of this class compare as equal; no fields are compared
    public boolean equals(Object obj) {
        // Compares class names rather than Class objects, so an instance of a subclass is never
        // equal to an instance of this class; a null argument returns false before getClass is
        // called.
        if (obj == null || !obj.getClass().getName().equals(this.getClass().getName())) return false;
        return true;
    }

    /**
     * HashCodeBuilder is given no fields, so toHashCode returns the builder's initial value, the
     * same number for every instance. That matches equals, under which any two instances of this
     * class are equal; as a result a HashSet keeps at most one instance of this class, and every
     * instance lands in the same hash bucket.
     */
    public int hashCode() {
        HashCodeBuilder builder = new HashCodeBuilder();
        return builder.toHashCode();
    }
    
}
