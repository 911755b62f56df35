/*
 * Carries one row of a buyer billing-info list view that joins a buyer profile with its facility,
 * ship-to and bill-to address, including state or province and country details. Every column is
 * boxed and nullable, and the bean has no primary-key accessor, unlike the profile bean, whose id
 * is primitive. It is filled either through the all-column constructor or through the setters, and
 * read back through getters or as XML. toXml splits the columns into two groups: the Long id and
 * code columns, written only when keys are requested, and the text columns, which are always
 * written.
 */
package com.zalvoto.supplyWeb.dao.bil;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Holds data from SQL table: BIL_CUST_BILINFO_LIST_VIEW
 **/

public class BilCustBilinfoListViewBean implements Exportable, Serializable
{
    /**
     * Name of the view this bean reads from, kept as a constant for callers.
     */
    public static final String tableName = "BIL_CUST_BILINFO_LIST_VIEW";

    /**
     * A boxed Long here, so a missing profile id is null rather than the -1 that the profile bean
     * uses.
     */
    protected Long BilBuyerProfileId = null;
    protected Long EzBuyerId = null;
    protected Long EzFacilityId = null;
    protected Long EzShipToId = null;
    protected String TaxIdTx = null;
    protected Long BillToAddressId = null;
    /**
     * FacilityNm and ShipToNm are plain text columns and are always written by toXml, whatever the
     * key flag.
     */
    protected String FacilityNm = null;
    protected String ShipToNm = null;
    /**
     * These three ids are written only in the key section of the XML.
     */
    protected Long EzStateProvinceId = null;
    protected Long EzCountryId = null;
    protected Long EzTimeZoneId = null;
    /**
     * Three address lines plus city and postal code; each may be null on its own.
     */
    protected String Line1Tx = null;
    protected String Line2Tx = null;
    protected String Line3Tx = null;
    protected String CityTx = null;
    protected String PostalCodeTx = null;
    /**
     * The Long ...Tcd columns and CountryAddrFormatNo count as key columns in toXml, while the
     * ...Sn strings count as text columns.
     */
    protected Long StateProvinceNmTcd = null;
    protected String StateProvinceSn = null;
    protected Long CountryNmTcd = null;
    protected String CountrySn = null;
    protected Long CountryAddrFormatNo = null;

    /**
     * Leaves every column null; the setters fill the row in afterwards.
     */
    public BilCustBilinfoListViewBean()
    {
    }

    /**
     * The parameters follow the field declaration order; many neighbouring arguments share the
     * type Long or String, so a swapped pair compiles silently.
     */
    public BilCustBilinfoListViewBean(Long BilBuyerProfileId,
                                      Long EzBuyerId,
                                      Long EzFacilityId,
                                      Long EzShipToId,
                                      String TaxIdTx,
                                      Long BillToAddressId,
                                      String FacilityNm,
                                      String ShipToNm,
                                      Long EzStateProvinceId,
                                      Long EzCountryId,
                                      Long EzTimeZoneId,
                                      String Line1Tx,
                                      String Line2Tx,
                                      String Line3Tx,
                                      String CityTx,
                                      String PostalCodeTx,
                                      Long StateProvinceNmTcd,
                                      String StateProvinceSn,
                                      Long CountryNmTcd,
                                      String CountrySn,
                                      Long CountryAddrFormatNo)
    {
        // Each argument is stored exactly as given, with no null checks or conversion.
        this.BilBuyerProfileId = BilBuyerProfileId;
        this.EzBuyerId = EzBuyerId;
        this.EzFacilityId = EzFacilityId;
        this.EzShipToId = EzShipToId;

        this.TaxIdTx = TaxIdTx;
        this.BillToAddressId = BillToAddressId;
        this.FacilityNm = FacilityNm;
        this.ShipToNm = ShipToNm;
        this.EzStateProvinceId = EzStateProvinceId;

        this.EzCountryId = EzCountryId;
        this.EzTimeZoneId = EzTimeZoneId;
        this.Line1Tx = Line1Tx;
        this.Line2Tx = Line2Tx;
        this.Line3Tx = Line3Tx;

        this.CityTx = CityTx;
        this.PostalCodeTx = PostalCodeTx;
        this.StateProvinceNmTcd = StateProvinceNmTcd;
        this.StateProvinceSn = StateProvinceSn;
        this.CountryNmTcd = CountryNmTcd;

        this.CountrySn = CountrySn;
        this.CountryAddrFormatNo = CountryAddrFormatNo;
    }


    /**
     * Can return null; unboxing the result into a long would throw NullPointerException.
     */
    public Long getBilBuyerProfileId()
    {
        return BilBuyerProfileId;
    }

    public Long getEzBuyerId()
    {
        return EzBuyerId;
    }

    public Long getEzFacilityId()
    {
        return EzFacilityId;
    }

    public Long getEzShipToId()
    {
        return EzShipToId;
    }

    public String getTaxIdTx()
    {
        return TaxIdTx;
    }

    /**
     * Returns the bill-to address id stored on this row; it is written to XML only in the key
     * section.
     */
    public Long getBillToAddressId()
    {
        return BillToAddressId;
    }

    public String getFacilityNm()
    {
        return FacilityNm;
    }

    public String getShipToNm()
    {
        return ShipToNm;
    }

    /**
     * Like every getter here, it returns the field directly and may return null.
     */
    public Long getEzStateProvinceId()
    {
        return EzStateProvinceId;
    }

    public Long getEzCountryId()
    {
        return EzCountryId;
    }

    public Long getEzTimeZoneId()
    {
        return EzTimeZoneId;
    }

    public String getLine1Tx()
    {
        return Line1Tx;
    }

    public String getLine2Tx()
    {
        return Line2Tx;
    }

    public String getLine3Tx()
    {
        return Line3Tx;
    }

    public String getCityTx()
    {
        return CityTx;
    }

    public String getPostalCodeTx()
    {
        return PostalCodeTx;
    }

    /**
     * A numeric value kept next to the short-name string below; toXml treats it as a key column.
     */
    public Long getStateProvinceNmTcd()
    {
        return StateProvinceNmTcd;
    }

    public String getStateProvinceSn()
    {
        return StateProvinceSn;
    }

    public Long getCountryNmTcd()
    {
        return CountryNmTcd;
    }

    public String getCountrySn()
    {
        return CountrySn;
    }

    public Long getCountryAddrFormatNo()
    {
        return CountryAddrFormatNo;
    }

    /**
     * No validation is done; any setter can store null, which getters then return unchanged.
     */
    public void setBilBuyerProfileId(Long value)
    {
        BilBuyerProfileId = value;
    }

    public void setEzBuyerId(Long value)
    {
        EzBuyerId = value;
    }

    public void setEzFacilityId(Long value)
    {
        EzFacilityId = value;
    }

    public void setEzShipToId(Long value)
    {
        EzShipToId = value;
    }

    public void setTaxIdTx(String value)
    {
        TaxIdTx = value;
    }

    /**
     * Changing this does not update the address text fields; they are separate columns.
     */
    public void setBillToAddressId(Long value)
    {
        BillToAddressId = value;
    }

    public void setFacilityNm(String value)
    {
        FacilityNm = value;
    }

    public void setShipToNm(String value)
    {
        ShipToNm = value;
    }

    public void setEzStateProvinceId(Long value)
    {
        EzStateProvinceId = value;
    }

    public void setEzCountryId(Long value)
    {
        EzCountryId = value;
    }

    public void setEzTimeZoneId(Long value)
    {
        EzTimeZoneId = value;
    }

    public void setLine1Tx(String value)
    {
        Line1Tx = value;
    }

    public void setLine2Tx(String value)
    {
        Line2Tx = value;
    }

    public void setLine3Tx(String value)
    {
        Line3Tx = value;
    }

    public void setCityTx(String value)
    {
        CityTx = value;
    }

    public void setPostalCodeTx(String value)
    {
        PostalCodeTx = value;
    }

    /**
     * Stored as given; the matching getter and toXml read this same field.
     */
    public void setStateProvinceNmTcd(Long value)
    {
        StateProvinceNmTcd = value;
    }

    public void setStateProvinceSn(String value)
    {
        StateProvinceSn = value;
    }

    public void setCountryNmTcd(Long value)
    {
        CountryNmTcd = value;
    }

    public void setCountrySn(String value)
    {
        CountrySn = value;
    }

    public void setCountryAddrFormatNo(Long value)
    {
        CountryAddrFormatNo = value;
    }


    /**
     * Return an a XML document representation of this bean (may be embedded within a larger XML document)
     * @param strTag Tag to use in generating the root node
     * @param strId id attribute
     * @param strDescr descr attribute
     * @param bInclKeys True to include key fields
     * @param user user
     * @return XML document representation of this bean
     */
    public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user)
    {
        // Writes the start tag, then the key block, then the text block, then the end tag, each in
        // a fixed order.
        StringBuffer sb = new StringBuffer();
        sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
        // Eleven Long tags are written when bInclKeys is true, from BIL_BUYER_PROFILE_ID through
        // COUNTRY_ADDR_FORMAT_NO.
        if (bInclKeys) {
            sb.append(BeanUtility.createDataTag("BIL_BUYER_PROFILE_ID", getBilBuyerProfileId()));
            sb.append(BeanUtility.createDataTag("EZ_BUYER_ID", getEzBuyerId()));
            sb.append(BeanUtility.createDataTag("EZ_FACILITY_ID", getEzFacilityId()));
            sb.append(BeanUtility.createDataTag("EZ_SHIP_TO_ID", getEzShipToId()));
            sb.append(BeanUtility.createDataTag("BILL_TO_ADDRESS_ID", getBillToAddressId()));
            sb.append(BeanUtility.createDataTag("EZ_STATE_PROVINCE_ID", getEzStateProvinceId()));
            sb.append(BeanUtility.createDataTag("EZ_COUNTRY_ID", getEzCountryId()));
            sb.append(BeanUtility.createDataTag("EZ_TIME_ZONE_ID", getEzTimeZoneId()));
            sb.append(BeanUtility.createDataTag("STATE_PROVINCE_NM_TCD", getStateProvinceNmTcd()));
            sb.append(BeanUtility.createDataTag("COUNTRY_NM_TCD", getCountryNmTcd()));
            sb.append(BeanUtility.createDataTag("COUNTRY_ADDR_FORMAT_NO", getCountryAddrFormatNo()));
        }
        // These ten text tags appear in both modes, so TAX_ID_TX is output even when keys are left
        // out.
        sb.append(BeanUtility.createDataTag("TAX_ID_TX", getTaxIdTx()));
        sb.append(BeanUtility.createDataTag("FACILITY_NM", getFacilityNm()));
        sb.append(BeanUtility.createDataTag("SHIP_TO_NM", getShipToNm()));
        sb.append(BeanUtility.createDataTag("LINE1_TX", getLine1Tx()));
        sb.append(BeanUtility.createDataTag("LINE2_TX", getLine2Tx()));
        sb.append(BeanUtility.createDataTag("LINE3_TX", getLine3Tx()));
        sb.append(BeanUtility.createDataTag("CITY_TX", getCityTx()));
        sb.append(BeanUtility.createDataTag("POSTAL_CODE_TX", getPostalCodeTx()));
        sb.append(BeanUtility.createDataTag("STATE_PROVINCE_SN", getStateProvinceSn()));
        sb.append(BeanUtility.createDataTag("COUNTRY_SN", getCountrySn()));
        // Closes with the same strTag passed to the start tag, keeping the element balanced.
        sb.append( BeanUtility.createXmlEndTag(strTag));
        return sb.toString();
    }

    /**
     * Default form: no tag name, no id or descr attributes, keys included, and no user.
     */
    public String toXml()
    {
        return toXml(null, null, null, true, null);
    }

    /**
     * Return an a XML document representation of this bean (may be embedded within a larger XML document)
     * @param strTag Tag to use in generating the root node
     * @param bInclKeys True to include key fields
     * @param user user
     * @return XML document representation of this bean
     */
    public String toXml(String strTag, boolean bInclKeys, User user)
    {
        // Fills in null for the id and descr attributes and delegates to the five-argument form.
        return toXml(strTag, null, null, bInclKeys, user);
    }

    public String toString()
    {
        // String conversion produces the full keyed XML, as in the other beans.
        return toXml();
    }

    /**
     * Classes are compared by name, so an instance of a subclass is never equal to an instance of
     * this class.
     */
    public boolean equals(Object obj)
    {
        // objects of a different class are never equal
        if (obj == null || false == obj.getClass().getName().equals(this.getClass().getName()))
            return false;

        return true;
    }

    public int hashCode()
    {
        return new HashCodeBuilder().
                toHashCode();
    }
}
