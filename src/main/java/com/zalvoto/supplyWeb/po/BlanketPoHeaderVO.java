package com.zalvoto.supplyWeb.po;

import com.zalvoto.supplyWeb.dao.ez.EzTimeZoneBean;
import com.zalvoto.supplyWeb.datastore.FlexFieldBeanSupport;
import com.zalvoto.supplyWeb.datastore.FlexFieldValue;
import com.zalvoto.supplyWeb.util.EzDate;

import java.util.ArrayList;
import java.util.Collection;

/*
 * A value object class for blanketPoHeader
 */

public class BlanketPoHeaderVO implements FlexFieldBeanSupport {

    private String releaseTx;
    private String exFacilityIdTx;
    private String exShipToIdTx;
    private String exSupplierIdTx;
    private String poNoTx;
    private EzDate poDt;
    private EzTimeZoneBean poDtTimeZone;
    private EzDate generationDt;
    private EzTimeZoneBean generationDtTimeZone;
    private String discountDaysTx;
    private Double discountRt;
    private String contractNoTx;
    private String fobPointTx;
    private String fobShipViaTx;
    private String fobTermsTx;
    private String paymentTx;
    private String projectTx;
    private Double taxCityRt;
    private String contactNameTx;
    private String contactPhoneTx;
    private Double taxCountryRt;
    private Double taxStProvRt;
    private String taxExemptIdTx;
    private Boolean taxExemptYn;
    private String taxIdTx;

    /**
     * The three collections start as empty lists, so the add methods work without a setter call
     * first; a setter given null makes the matching add method throw.
     */
    private Collection adjustmentVOColl = new ArrayList();
    private Collection msgTxColl = new ArrayList();
    private Collection ffValueColl = new ArrayList();
    private Long ezFacilityId;

    /**
     * @return Collection
     */
    public Collection getMsgTxColl() {
        // Returns the live list, not a copy; changes by the caller show up in this header.
        return msgTxColl;
    }

    /**
     * Sets the msgTxColl.
     * 
     * @param msgTxColl
     *            The msgTxColl to set
     */
    public void setMsgTxColl(Collection msgTxColl) {
        // Replaces the list outright, so earlier additions are dropped; the caller's collection is
        // shared from here on, not copied.
        this.msgTxColl = msgTxColl;
    }

    /**
     * Appends to whatever collection is current, which may be one handed in through setMsgTxColl;
     * null is stored as an element if the collection allows it.
     */
    public void addMsgTx(String msgTx) {
        this.msgTxColl.add(msgTx);
    }

    /**
     * @return Collection
     */
    public Collection getAdjustmentVOColl() {
        // Returns the live list, so callers can add adjustments directly.
        return adjustmentVOColl;
    }

    /**
     * The name ends in Collect, not Coll, so bean tools that pair getAdjustmentVOColl with a
     * setter by name will not find this one.
     */
    public void setAdjustmentVOCollect(Collection adjustmentVOColl) {
        this.adjustmentVOColl = adjustmentVOColl;
    }

    /**
     * Appends with no null or duplicate check.
     */
    public void addAdjustmentVO(AdjustmentVO adjustmentVO) {
        this.adjustmentVOColl.add(adjustmentVO);
    }

    /**
     * Returns the exFacilityIdTx
     * 
     * @return String
     */
    public String getExFacilityIdTx() {
        return exFacilityIdTx;
    }

    /**
     * Sets the exFacilityIdTx.
     * 
     * @param exFacilityIdTx
     *            The exFacilityIdTx to set
     */
    public void setExFacilityIdTx(String exFacilityIdTx) {
        this.exFacilityIdTx = exFacilityIdTx;
    }

    /**
     * Sets the exShipToIdTx.
     * 
     * @param exShipToIdTx
     *            The exShipToIdTx to set
     */
    public void setExShipToIdTx(String exShipToIdTx) {
        // Writes the same field as setShipToID, so the two setters overwrite each other.
        this.exShipToIdTx = exShipToIdTx;
    }

    /**
     * Returns the exShipToIdTx
     * 
     * @return String
     */
    public String getExShipToIdTx() {
        return exShipToIdTx;
    }

    /**
     * Sets the contactNameTx.
     * 
     * @param contactNameTx
     *            The contactNameTx to set
     */
    public void setContactNameTx(String contactNameTx) {
        this.contactNameTx = contactNameTx;
    }

    /**
     * Returns the contactNameTx
     * 
     * @return String
     */
    public String getContactNameTx() {
        return contactNameTx;
    }

    /**
     * Sets the contactPhone.
     * 
     * @param contactPhone
     *            The contactPhone to set
     */
    public void setContactPhoneTx(String contactPhone) {
        // The parameter is named contactPhone but sets contactPhoneTx; the property name for bean
        // tools is contactPhoneTx.
        this.contactPhoneTx = contactPhone;
    }

    /**
     * Returns the contactPhone
     * 
     * @return String
     */
    public String getContactPhoneTx() {
        return contactPhoneTx;
    }

    /**
     * Sets the discountDaysTx.
     * 
     * @param discountDaysTx
     *            The discountDaysTx to set
     */
    public void setDiscountDays(String discountDaysTx) {
        // The property name is discountDays while the field is discountDaysTx; code that maps by
        // field name must use the method names.
        this.discountDaysTx = discountDaysTx;
    }

    /**
     * Returns the discountDaysTx
     * 
     * @return String
     */
    public String getDiscountDays() {
        return discountDaysTx;
    }

    /**
     * Sets the discountRt.
     * 
     * @param discountRt
     *            The discountRt to set
     */
    public void setDiscountRate(Double discountRt) {
        // The property name is discountRate while the field is discountRt.
        this.discountRt = discountRt;
    }

    /**
     * Returns the discountRt
     * 
     * @return Double
     */
    public Double getDiscountRate() {
        return discountRt;
    }

    /**
     * Sets the contractNoTx.
     * 
     * @param contractNumberTx
     *            The contractNoTx to set
     */
    public void setContractNumberTx(String contractNumberTx) {
        // The property name is contractNumberTx while the field is contractNoTx.
        this.contractNoTx = contractNumberTx;
    }

    /**
     * Returns the contractNo
     * 
     * @return String
     */
    public String getContractNumberTx() {
        return contractNoTx;
    }

    public void setExSupplierIdTx(String exSupplierIdTx) {
        this.exSupplierIdTx = exSupplierIdTx;
    }

    public String getExSupplierIdTx() {
        return this.exSupplierIdTx;
    }

    /**
     * Sets the ShipToID.
     * 
     * @param shipToID
     *            The ShipToID to set
     */
    public void setShipToID(String shipToID) {
        // Second name for exShipToIdTx; a value set here is what getExShipToIdTx returns, and the
        // reverse.
        this.exShipToIdTx = shipToID;
    }

    /**
     * Returns the ShipToID
     * 
     * @return String
     */
    public String getShipToID() {
        // Same value as getExShipToIdTx.
        return exShipToIdTx;
    }

    /**
     * Sets the fobPointTx.
     * 
     * @param fobPointTx
     *            The fobPointTx to set
     */
    public void setFobPointTx(String fobPointTx) {
        this.fobPointTx = fobPointTx;
    }

    /**
     * Returns the fobPointTx
     * 
     * @return String
     */
    public String getFobPointTx() {
        return this.fobPointTx;
    }

    /**
     * Sets the fobShipviaTx.
     * 
     * @param fobShipviaTx
     *            The fobShipviaTx to set
     */
    public void setFobShipViaTx(String fobShipviaTx) {
        this.fobShipViaTx = fobShipviaTx;
    }

    /**
     * Returns the fobShipviaTx
     * 
     * @return String
     */
    public String getFobShipViaTx() {
        return this.fobShipViaTx;
    }

    /**
     * Sets the fobTermsTx.
     * 
     * @param fobTermsTx
     *            The fobTermsTx to set
     */
    public void setFobTermsTx(String fobTermsTx) {
        this.fobTermsTx = fobTermsTx;
    }

    /**
     * Returns the fobTermsTx
     * 
     * @return String
     */
    public String getFobTermsTx() {
        return fobTermsTx;
    }

    /**
     * The date and its time zone are held in separate fields and are set independently; nothing
     * here keeps them consistent.
     */
    public void setGenerationDt(EzDate generationDt) {
        this.generationDt = generationDt;
    }

    /**
     * Returns the generationDt
     * 
     * @return EzDate
     */
    public EzDate getGenerationDt() {
        return this.generationDt;
    }

    public void setGenerationDtTimeZone(EzTimeZoneBean generationDtTimeZone) {
        this.generationDtTimeZone = generationDtTimeZone;
    }

    /**
     * Returns the generationDtTimeZone
     * 
     * @return EzTimeZoneBean
     */
    public EzTimeZoneBean getGenerationDtTimeZone() {
        return this.generationDtTimeZone;
    }

    /**
     * Sets the paymentTx.
     * 
     * @param paymentTx
     *            The paymentTx to set
     */
    public void setPaymentTx(String paymentTx) {
        this.paymentTx = paymentTx;
    }

    /**
     * Returns the paymentTx
     * 
     * @return String
     */
    public String getPaymentTx() {
        return this.paymentTx;
    }

    /**
     * As with generationDt, the time zone is kept in poDtTimeZone and must be set on its own.
     */
    public void setPoDt(EzDate poDt) {
        this.poDt = poDt;
    }

    /**
     * Returns the poDt
     * 
     * @return EzDate
     */
    public EzDate getPoDt() {
        return this.poDt;
    }

    public void setPoDtTimeZone(EzTimeZoneBean poDtTimeZone) {
        this.poDtTimeZone = poDtTimeZone;
    }

    /**
     * Returns the poDtTimeZone
     * 
     * @return EzTimeZoneBean
     */
    public EzTimeZoneBean getPoDtTimeZone() {
        return this.poDtTimeZone;
    }

    public void setPoNoTx(String poNoTx) {
        this.poNoTx = poNoTx;
    }

    /**
     * Returns the poNoTx
     * 
     * @return String
     */
    public String getPoNoTx() {
        return this.poNoTx;
    }

    /**
     * Sets the projectTx.
     * 
     * @param projectTx
     *            The projectTx to set
     */
    public void setProjectTx(String projectTx) {
        this.projectTx = projectTx;
    }

    /**
     * Returns the projectTx
     * 
     * @return String
     */
    public String getProjectTx() {
        return this.projectTx;
    }

    /**
     * Sets the releaseTx.
     * 
     * @param releaseTx
     *            The releaseTx to set
     */
    public void setReleaseTx(String releaseTx) {
        this.releaseTx = releaseTx;
    }

    /**
     * Returns the releaseTx
     * 
     * @return String
     */
    public String getReleaseTx() {
        return this.releaseTx;
    }

    /**
     * Sets the taxCityRt.
     * 
     * @param taxCityRt
     *            The taxCityRt to set
     */
    public void setTaxCityRate(Double taxCityRt) {
        // Property name is taxCityRate while the field is taxCityRt; the state or province rate
        // keeps the Rt form instead.
        this.taxCityRt = taxCityRt;
    }

    /**
     * Returns the taxCityRt
     * 
     * @return Double
     */
    public Double getTaxCityRate() {
        return taxCityRt;
    }

    /**
     * Sets the taxCountryRt.
     * 
     * @param taxCountryRt
     *            The taxCountryRt to set
     */
    public void setTaxCountryRate(Double taxCountryRt) {
        this.taxCountryRt = taxCountryRt;
    }

    /**
     * Returns the taxCountryRt
     * 
     * @return Double
     */
    public Double getTaxCountryRate() {
        return this.taxCountryRt;
    }

    /**
     * Sets the taxExemptIdTx.
     * 
     * @param taxExemptIdTx
     *            The taxExemptIdTx to set
     */
    public void setTaxExemptIdTx(String taxExemptIdTx) {
        this.taxExemptIdTx = taxExemptIdTx;
    }

    /**
     * Returns the taxExemptIdTx
     * 
     * @return String
     */
    public String getTaxExemptIdTx() {
        return this.taxExemptIdTx;
    }

    /**
     * Sets the taxExemptYn.
     * 
     * @param taxExemptYn
     *            The taxExemptYn to set
     */
    public void setTaxExemptYn(Boolean taxExemptYn) {
        // Boxed Boolean, so null is a third state distinct from false.
        this.taxExemptYn = taxExemptYn;
    }

    /**
     * Returns the taxExemptYn
     * 
     * @return Boolean
     */
    public Boolean getTaxExemptYn() {
        return this.taxExemptYn;
    }

    /**
     * Sets the taxIdTx.
     * 
     * @param taxIdTx
     *            The taxIdTx to set
     */
    public void setTaxIdTx(String taxIdTx) {
        this.taxIdTx = taxIdTx;
    }

    /**
     * Returns the taxIdTx
     * 
     * @return String
     */
    public String getTaxIdTx() {
        return this.taxIdTx;
    }

    /**
     * Returns the taxStProvRt
     * 
     * @return Double
     */
    public Double getTaxStProvRt() {
        return this.taxStProvRt;
    }

    /**
     * Sets the taxStProvRt.
     * 
     * @param taxStProvRt
     *            The taxStProvRt to set
     */
    public void setTaxStProvRt(Double taxStProvRt) {
        this.taxStProvRt = taxStProvRt;
    }
    /*
     * (non-Javadoc)
     * @see com.zalvoto.supplyWeb.datastore.FlexFieldBeanSupport#getFlexFields()
     */

    public Collection getFlexFields() {
        // Returns the live list of flex field values; callers can mutate it.
        return ffValueColl;
    }

    /*
     * (non-Javadoc)
     * @see
     * com.zalvoto.supplyWeb.datastore.FlexFieldBeanSupport#addFfValue(com.
     * zalvoto.supplyWeb.datastore.FlexFieldValue)
     */
    public void addFfValue(FlexFieldValue ffValue) {
        // Unlike the detail line class, null is not filtered here and is added as an element.
        ffValueColl.add(ffValue);
    }

    /*
     * (non-Javadoc)
     * @see
     * com.zalvoto.supplyWeb.datastore.FlexFieldBeanSupport#addFfValues(java
     * .util.Collection)
     */
    public void addFfValues(Collection ffValue) {
        if (ffValue != null) {
            // A null collection is ignored; any elements are appended in the given collection's
            // iteration order, duplicates included.
            ffValueColl.addAll(ffValue);
        }
    }

    /*
     * (non-Javadoc)
     * @see
     * com.zalvoto.supplyWeb.datastore.FlexFieldBeanSupport#removeFfValue(long)
     */
    public void removeFfValue(long ffCode) {
        // does nothing
    }

    /*
     * (non-Javadoc)
     * @see
     * com.zalvoto.supplyWeb.datastore.FlexFieldBeanSupport#addFfValues(com.
     * zalvoto.supplyWeb.datastore.FlexFieldBeanSupport)
     */
    public void addFfValues(FlexFieldBeanSupport beanSupport) {
        // does nothing
    }

    /**
     * @return the ezFacilityId
     */
    public Long getEzFacilityId() {
        return ezFacilityId;
    }

    /**
     * @param ezFacilityId
     *            the ezFacilityId to set
     */
    public void setEzFacilityId(Long ezFacilityId) {
        this.ezFacilityId = ezFacilityId;
    }

}
