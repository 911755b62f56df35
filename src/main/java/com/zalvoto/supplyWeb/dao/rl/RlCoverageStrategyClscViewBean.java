/*
 * Holds one row of the RL_COVERAGE_STRATEGY_CLSC_VIEW view as nine nullable values: eight Long
 * identifier columns and the Double FulfillmentQtyNo. Values enter through the full constructor or
 * the setters and leave through the getters or toXml. The short toXml overloads and toString all
 * delegate to the five-argument form. equals and hashCode name the nine fields explicitly, so a
 * new field must be added to both by hand to take part in equality and hashing.
 */
package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

public class RlCoverageStrategyClscViewBean  implements Exportable, Serializable  {
    /**
     * Static, so it is not a column value, and neither equals nor hashCode reads it.
     */
    public static final String tableName = "RL_COVERAGE_STRATEGY_CLSC_VIEW";

    protected Long EzFacilityId;
    protected Long EzBuyerSupplierId;
    protected Long CurrRlScheduleId;
    protected Long CurrRlRequirementId;
    protected Long PrevRlScheduleId;
    protected Long PrevRequirementId;
    protected Long ScShipperLineItemId;
    protected Long ScFulfillmentId;
    protected Double FulfillmentQtyNo;

    /**
     * Starts an empty row with all nine columns null, to be filled through the setters.
     */
    public RlCoverageStrategyClscViewBean() {
        EzFacilityId = null;
        EzBuyerSupplierId = null;
        CurrRlScheduleId = null;
        CurrRlRequirementId = null;
        PrevRlScheduleId = null;
        PrevRequirementId = null;
        ScShipperLineItemId = null;
        ScFulfillmentId = null;
        FulfillmentQtyNo = null;
    }

    /**
     * Arguments follow the field declaration order. With eight consecutive Long parameters, a
     * swapped pair such as CurrRlScheduleId and PrevRlScheduleId still compiles and lands in the
     * wrong columns.
     */
    public RlCoverageStrategyClscViewBean(Long EzFacilityId, Long EzBuyerSupplierId, Long CurrRlScheduleId, Long CurrRlRequirementId, Long PrevRlScheduleId, Long PrevRequirementId, Long ScShipperLineItemId, Long ScFulfillmentId, Double FulfillmentQtyNo) {
            this.EzFacilityId = EzFacilityId;
            this.EzBuyerSupplierId = EzBuyerSupplierId;
            this.CurrRlScheduleId = CurrRlScheduleId;
            this.CurrRlRequirementId = CurrRlRequirementId;
            this.PrevRlScheduleId = PrevRlScheduleId;
            this.PrevRequirementId = PrevRequirementId;
            this.ScShipperLineItemId = ScShipperLineItemId;
            this.ScFulfillmentId = ScFulfillmentId;
            this.FulfillmentQtyNo = FulfillmentQtyNo;
    }

    public Long getEzFacilityId() {
        return EzFacilityId;
    }

    public Long getEzBuyerSupplierId() {
        return EzBuyerSupplierId;
    }

    public Long getCurrRlScheduleId() {
        return CurrRlScheduleId;
    }

    public Long getCurrRlRequirementId() {
        return CurrRlRequirementId;
    }

    public Long getPrevRlScheduleId() {
        return PrevRlScheduleId;
    }

    public Long getPrevRequirementId() {
        return PrevRequirementId;
    }

    public Long getScShipperLineItemId() {
        return ScShipperLineItemId;
    }

    public Long getScFulfillmentId() {
        return ScFulfillmentId;
    }

    public Double getFulfillmentQtyNo() {
        return FulfillmentQtyNo;
    }

    public void setEzFacilityId(Long value) {
        this.EzFacilityId = value;
    }

    public void setEzBuyerSupplierId(Long value) {
        this.EzBuyerSupplierId = value;
    }

    public void setCurrRlScheduleId(Long value) {
        this.CurrRlScheduleId = value;
    }

    public void setCurrRlRequirementId(Long value) {
        this.CurrRlRequirementId = value;
    }

    public void setPrevRlScheduleId(Long value) {
        this.PrevRlScheduleId = value;
    }

    public void setPrevRequirementId(Long value) {
        this.PrevRequirementId = value;
    }

    public void setScShipperLineItemId(Long value) {
        this.ScShipperLineItemId = value;
    }

    public void setScFulfillmentId(Long value) {
        this.ScFulfillmentId = value;
    }

    /**
     * Setters store values without validation. Since every field feeds hashCode, a bean held in a
     * hash-based collection must not be changed.
     */
    public void setFulfillmentQtyNo(Double value) {
        this.FulfillmentQtyNo = value;
    }


    public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {
        StringBuffer sb = new StringBuffer();
        sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
        // All eight Long columns are gated by bInclKeys. With keys excluded, only the
        // FULFILLMENT_QTY_NO tag sits between the start and end tags.
        if (bInclKeys) {
            sb.append(BeanUtility.createDataTag("EZ_FACILITY_ID",getEzFacilityId()));
            sb.append(BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID",getEzBuyerSupplierId()));
            sb.append(BeanUtility.createDataTag("CURR_RL_SCHEDULE_ID",getCurrRlScheduleId()));
            sb.append(BeanUtility.createDataTag("CURR_RL_REQUIREMENT_ID",getCurrRlRequirementId()));
            sb.append(BeanUtility.createDataTag("PREV_RL_SCHEDULE_ID",getPrevRlScheduleId()));
            sb.append(BeanUtility.createDataTag("PREV_REQUIREMENT_ID",getPrevRequirementId()));
            sb.append(BeanUtility.createDataTag("SC_SHIPPER_LINE_ITEM_ID",getScShipperLineItemId()));
            sb.append(BeanUtility.createDataTag("SC_FULFILLMENT_ID",getScFulfillmentId()));
        }
        sb.append(BeanUtility.createDataTag("FULFILLMENT_QTY_NO",getFulfillmentQtyNo()));
        sb.append(BeanUtility.createXmlEndTag(strTag));
        return sb.toString();
    }
    
    /**
     * Includes every identifier column and leaves tag, id, description and user null; toString
     * returns this result.
     */
    public String toXml() {
        return toXml(null, null, null, true, null);
    }
    
    public String toXml(String strTag, boolean bInclKeys, User user) {
        return toXml(strTag, null, null, bInclKeys, user);
    }

    @Override
    public String toString() {
        return toXml();
    }

    @Override
    public boolean equals(Object obj) {
        // The class-name check means a subclass instance is never equal to this class. Each field
        // pair then goes through EqualsBuilder.append, which treats two nulls as equal and
        // otherwise calls equals. As a result, FulfillmentQtyNo values of 0.0 and -0.0 make two
        // beans unequal, while two NaN values match.
        if (obj == null || !obj.getClass().getName().equals(this.getClass().getName())) return false;
        RlCoverageStrategyClscViewBean other = (RlCoverageStrategyClscViewBean) obj;
        return new EqualsBuilder()
            .append(EzFacilityId, other.EzFacilityId)
            .append(EzBuyerSupplierId, other.EzBuyerSupplierId)
            .append(CurrRlScheduleId, other.CurrRlScheduleId)
            .append(CurrRlRequirementId, other.CurrRlRequirementId)
            .append(PrevRlScheduleId, other.PrevRlScheduleId)
            .append(PrevRequirementId, other.PrevRequirementId)
            .append(ScShipperLineItemId, other.ScShipperLineItemId)
            .append(ScFulfillmentId, other.ScFulfillmentId)
            .append(FulfillmentQtyNo, other.FulfillmentQtyNo)
            .isEquals();
    }
    
    @Override
    public int hashCode() {
        // Appends the same nine fields as equals, so equal beans share a hash. HashCodeBuilder's
        // no-argument constructor fixes the seed and multiplier, so identical field values give
        // the same result on every run.
        return new HashCodeBuilder()
            .append(EzFacilityId)
            .append(EzBuyerSupplierId)
            .append(CurrRlScheduleId)
            .append(CurrRlRequirementId)
            .append(PrevRlScheduleId)
            .append(PrevRequirementId)
            .append(ScShipperLineItemId)
            .append(ScFulfillmentId)
            .append(FulfillmentQtyNo)
            .toHashCode();
    }
}
