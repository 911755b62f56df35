/*
 * Carries one row of a part view as a mutable bean, combining Bp-prefixed and Sp-prefixed part
 * columns with the buyer, supplier, buyer-supplier, part cross-reference and currency ids, a net
 * weight, a unit price and an Aqp flag. Values come in through the constructor or setters and
 * leave through the five-argument toXml, which the other toXml overloads and toString call.
 * Equality and hash code are computed by reflection over the instance fields, unlike the
 * field-by-field lists in the part demand bean. A field added here therefore joins equals and
 * hashCode automatically, but its XML tag must still be added to toXml by hand.
 */
package com.zalvoto.supplyWeb.dao.pt;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

public class PtPartViewBean implements Exportable, Serializable {

    /**
     * Because tableName is static, the reflective equals and hashCode below skip it.
     */
    public static final String tableName = "PT_PART_VIEW";

    protected Long PtBuyerPartMstrId = null;
    protected Long EzBuyerId = null;
    protected Long EzSupplierId = null;
    protected Long EzBuyerSupplierId = null;
    protected Long PtSupplierPartMstrId = null;
    protected Long PtPartXrefId = null;
    protected Long BpEzOrderMeasureTypeId = null;
    protected Long BpPtCommodityCodeId = null;
    protected Boolean BpProductionYn = null;
    protected Boolean BpSafetyItemYn = null;
    protected String BpBuyerPartNoTx = null;
    protected String BpBarCodePartNoTx = null;
    protected String BpPartDescrTx = null;
    protected String BpHazMatTx = null;
    protected Long SpEzWeightTypeId = null;
    /**
     * SpNetWgtAm and UnitPriceAm are the only Double fields, so they are the only non-integral
     * numbers this bean carries into its XML.
     */
    protected Double SpNetWgtAm = null;
    protected String SpSupplierPartNoTx = null;
    protected String SpPartDescrTx = null;
    protected Boolean AqpYn = null;
    protected Double UnitPriceAm = null;
    protected Long InCurrencyId = null;

    public PtPartViewBean() {
    }

    /**
     * Twenty-one positional arguments are assigned straight to their fields. The first eight are
     * all Long, so a misordered call still compiles and stores ids under the wrong names.
     */
    public PtPartViewBean(Long PtBuyerPartMstrId, Long EzBuyerId, Long EzSupplierId, Long EzBuyerSupplierId, Long PtSupplierPartMstrId, Long PtPartXrefId, Long BpEzOrderMeasureTypeId, Long BpPtCommodityCodeId, Boolean BpProductionYn, Boolean BpSafetyItemYn, String BpBuyerPartNoTx, String BpBarCodePartNoTx, String BpPartDescrTx, String BpHazMatTx, Long SpEzWeightTypeId, Double SpNetWgtAm, String SpSupplierPartNoTx, String SpPartDescrTx, Boolean AqpYn, Double UnitPriceAm, Long InCurrencyId) {
        this.PtBuyerPartMstrId = PtBuyerPartMstrId;
        this.EzBuyerId = EzBuyerId;
        this.EzSupplierId = EzSupplierId;
        this.EzBuyerSupplierId = EzBuyerSupplierId;
        this.PtSupplierPartMstrId = PtSupplierPartMstrId;
        this.PtPartXrefId = PtPartXrefId;
        this.BpEzOrderMeasureTypeId = BpEzOrderMeasureTypeId;
        this.BpPtCommodityCodeId = BpPtCommodityCodeId;
        this.BpProductionYn = BpProductionYn;
        this.BpSafetyItemYn = BpSafetyItemYn;
        this.BpBuyerPartNoTx = BpBuyerPartNoTx;
        this.BpBarCodePartNoTx = BpBarCodePartNoTx;
        this.BpPartDescrTx = BpPartDescrTx;
        this.BpHazMatTx = BpHazMatTx;
        this.SpEzWeightTypeId = SpEzWeightTypeId;
        this.SpNetWgtAm = SpNetWgtAm;
        this.SpSupplierPartNoTx = SpSupplierPartNoTx;
        this.SpPartDescrTx = SpPartDescrTx;
        this.AqpYn = AqpYn;
        this.UnitPriceAm = UnitPriceAm;
        this.InCurrencyId = InCurrencyId;
    }

    public Long getPtBuyerPartMstrId() { return PtBuyerPartMstrId; }
    public Long getEzBuyerId() { return EzBuyerId; }
    public Long getEzSupplierId() { return EzSupplierId; }
    public Long getEzBuyerSupplierId() { return EzBuyerSupplierId; }
    public Long getPtSupplierPartMstrId() { return PtSupplierPartMstrId; }
    public Long getPtPartXrefId() { return PtPartXrefId; }
    public Long getBpEzOrderMeasureTypeId() { return BpEzOrderMeasureTypeId; }
    public Long getBpPtCommodityCodeId() { return BpPtCommodityCodeId; }
    public Boolean getBpProductionYn() { return BpProductionYn; }
    public Boolean getBpSafetyItemYn() { return BpSafetyItemYn; }
    public String getBpBuyerPartNoTx() { return BpBuyerPartNoTx; }
    public String getBpBarCodePartNoTx() { return BpBarCodePartNoTx; }
    public String getBpPartDescrTx() { return BpPartDescrTx; }
    public String getBpHazMatTx() { return BpHazMatTx; }
    public Long getSpEzWeightTypeId() { return SpEzWeightTypeId; }
    public Double getSpNetWgtAm() { return SpNetWgtAm; }
    public String getSpSupplierPartNoTx() { return SpSupplierPartNoTx; }
    public String getSpPartDescrTx() { return SpPartDescrTx; }
    public Boolean getAqpYn() { return AqpYn; }
    public Double getUnitPriceAm() { return UnitPriceAm; }
    public Long getInCurrencyId() { return InCurrencyId; }
    /**
     * The setters change fields that the reflective equals and hashCode read, so a bean should not
     * be mutated while it is a key in a hash-based collection.
     */
    public void setPtBuyerPartMstrId(Long value) { this.PtBuyerPartMstrId = value; }
    public void setEzBuyerId(Long value) { this.EzBuyerId = value; }
    public void setEzSupplierId(Long value) { this.EzSupplierId = value; }
    public void setEzBuyerSupplierId(Long value) { this.EzBuyerSupplierId = value; }
    public void setPtSupplierPartMstrId(Long value) { this.PtSupplierPartMstrId = value; }
    public void setPtPartXrefId(Long value) { this.PtPartXrefId = value; }
    public void setBpEzOrderMeasureTypeId(Long value) { this.BpEzOrderMeasureTypeId = value; }
    public void setBpPtCommodityCodeId(Long value) { this.BpPtCommodityCodeId = value; }
    public void setBpProductionYn(Boolean value) { this.BpProductionYn = value; }
    public void setBpSafetyItemYn(Boolean value) { this.BpSafetyItemYn = value; }
    public void setBpBuyerPartNoTx(String value) { this.BpBuyerPartNoTx = value; }
    public void setBpBarCodePartNoTx(String value) { this.BpBarCodePartNoTx = value; }
    public void setBpPartDescrTx(String value) { this.BpPartDescrTx = value; }
    public void setBpHazMatTx(String value) { this.BpHazMatTx = value; }
    public void setSpEzWeightTypeId(Long value) { this.SpEzWeightTypeId = value; }
    public void setSpNetWgtAm(Double value) { this.SpNetWgtAm = value; }
    public void setSpSupplierPartNoTx(String value) { this.SpSupplierPartNoTx = value; }
    public void setSpPartDescrTx(String value) { this.SpPartDescrTx = value; }
    public void setAqpYn(Boolean value) { this.AqpYn = value; }
    public void setUnitPriceAm(Double value) { this.UnitPriceAm = value; }
    public void setInCurrencyId(Long value) { this.InCurrencyId = value; }

    @Override
    public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user)
    {
        StringBuffer sb = new StringBuffer();
        
        // The start tag uses strTag, strId and strDescr, and the end tag at the bottom uses strTag
        // alone, so both always share one tag name.
        sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
        
        // The key block writes ten Long values: the six row ids plus the order measure type,
        // commodity code, weight type and currency ids. The tags do not follow field order here,
        // because SP_EZ_WEIGHT_TYPE_ID and IN_CURRENCY_ID come after the Bp ids. With bInclKeys
        // false, all ten are left out.
        if ( bInclKeys ) {
            sb.append(BeanUtility.createDataTag("PT_BUYER_PART_MSTR_ID", getPtBuyerPartMstrId()));
            sb.append(BeanUtility.createDataTag("EZ_BUYER_ID", getEzBuyerId()));
            sb.append(BeanUtility.createDataTag("EZ_SUPPLIER_ID", getEzSupplierId()));
            sb.append(BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID", getEzBuyerSupplierId()));
            sb.append(BeanUtility.createDataTag("PT_SUPPLIER_PART_MSTR_ID", getPtSupplierPartMstrId()));
            sb.append(BeanUtility.createDataTag("PT_PART_XREF_ID", getPtPartXrefId()));
            sb.append(BeanUtility.createDataTag("BP_EZ_ORDER_MEASURE_TYPE_ID", getBpEzOrderMeasureTypeId()));
            sb.append(BeanUtility.createDataTag("BP_PT_COMMODITY_CODE_ID", getBpPtCommodityCodeId()));
            sb.append(BeanUtility.createDataTag("SP_EZ_WEIGHT_TYPE_ID", getSpEzWeightTypeId()));
            sb.append(BeanUtility.createDataTag("IN_CURRENCY_ID", getInCurrencyId()));
        }
        
        // These eleven tags (the flags, texts, net weight and unit price) are written on every
        // call. Because IN_CURRENCY_ID sits in the key block above, turning keys off exports
        // UNIT_PRICE_AM with no currency id beside it, and SP_NET_WGT_AM without
        // SP_EZ_WEIGHT_TYPE_ID.
        sb.append(BeanUtility.createDataTag("BP_PRODUCTION_YN", getBpProductionYn()));
        sb.append(BeanUtility.createDataTag("BP_SAFETY_ITEM_YN", getBpSafetyItemYn()));
        sb.append(BeanUtility.createDataTag("BP_BUYER_PART_NO_TX", getBpBuyerPartNoTx()));
        sb.append(BeanUtility.createDataTag("BP_BAR_CODE_PART_NO_TX", getBpBarCodePartNoTx()));
        sb.append(BeanUtility.createDataTag("BP_PART_DESCR_TX", getBpPartDescrTx()));
        sb.append(BeanUtility.createDataTag("BP_HAZ_MAT_TX", getBpHazMatTx()));
        sb.append(BeanUtility.createDataTag("SP_NET_WGT_AM", getSpNetWgtAm()));
        sb.append(BeanUtility.createDataTag("SP_SUPPLIER_PART_NO_TX", getSpSupplierPartNoTx()));
        sb.append(BeanUtility.createDataTag("SP_PART_DESCR_TX", getSpPartDescrTx()));
        sb.append(BeanUtility.createDataTag("AQP_YN", getAqpYn()));
        sb.append(BeanUtility.createDataTag("UNIT_PRICE_AM", getUnitPriceAm()));
        
        sb.append(BeanUtility.createXmlEndTag(strTag));
        return sb.toString();
    }

    @Override
    public String toXml() {
        // Exports all twenty-one values with no tag, id or description.
        return toXml(null, null, null, true, null);
    }

    public String toXml(String strTag, boolean bInclKeys, User user) {
        // Convenience form for callers that need a tag and a keys choice but no id or description.
        return toXml(strTag, null, null, bInclKeys, user);
    }

    @Override
    public String toString() {
        // The string form is the full XML including keys, so logging a bean prints every one of
        // its fields.
        return toXml();
    }

    @Override
    public boolean equals(Object obj) {
        // Requires an exact class-name match first, so subclass instances are rejected before the
        // reflective comparison runs.
        if ( obj == null || !obj.getClass().getName().equals(this.getClass().getName()) ) return false;
        // reflectionEquals compares every non-static, non-transient field of the two objects using
        // equals, with two nulls counting as equal, so all twenty-one fields take part.
        return EqualsBuilder.reflectionEquals(this, obj);
    }

    @Override
    public int hashCode() {
        // reflectionHashCode combines the same non-static, non-transient fields, so any two beans
        // that are equal under equals above produce the same hash.
        return HashCodeBuilder.reflectionHashCode(this);
    }

}
