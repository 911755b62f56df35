/*
 * Carries facility, buyer-supplier, current and previous schedule and requirement ids, a shipper
 * line item id, a fulfillment id and a fulfillment quantity, all nullable and starting as null,
 * and renders them as XML through BeanUtility. The five-argument toXml does the rendering, and the
 * other overloads and toString pass into it. equals and hashCode read none of the fields, so any
 * two instances compare equal and share one hash.
 */
package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class RlCoverageStrategyPsViewBean implements Exportable, Serializable {

    /**
     * Public name string for callers; the tag names in toXml follow the same upper-case,
     * underscore-separated style.
     */
    public static final String tableName = "RL_COVERAGE_STRATEGY_PS_VIEW";

    /**
     * The eight Long ids are written only in the key block of toXml, while the Double quantity is
     * always written. Each starts null, so an absent value stays null instead of 0.
     */
    protected Long EzFacilityId = null;
    protected Long EzBuyerSupplierId = null;
    protected Long CurrRlScheduleId = null;
    protected Long CurrRlRequirementId = null;
    protected Long PrevRlScheduleId = null;
    protected Long PrevRequirementId = null;
    protected Long ScShipperLineItemId = null;
    protected Long ScFulfillmentId = null;
    protected Double FulfillmentQtyNo = null;

    public RlCoverageStrategyPsViewBean() {
    }

    /**
     * Takes nine values positionally in field order and stores them as given. The eight adjacent
     * Long parameters mean swapped arguments compile without complaint.
     */
    public RlCoverageStrategyPsViewBean(Long EzFacilityId,
                                        Long EzBuyerSupplierId,
                                        Long CurrRlScheduleId,
                                        Long CurrRlRequirementId,
                                        Long PrevRlScheduleId,
                                        Long PrevRequirementId,
                                        Long ScShipperLineItemId,
                                        Long ScFulfillmentId,
                                        Double FulfillmentQtyNo) {
        this.EzFacilityId =EzFacilityId;
        this.EzBuyerSupplierId =EzBuyerSupplierId;
        this.CurrRlScheduleId =CurrRlScheduleId;
        this.CurrRlRequirementId =CurrRlRequirementId;
        this.PrevRlScheduleId =PrevRlScheduleId;
        this.PrevRequirementId =PrevRequirementId;
        this.ScShipperLineItemId =ScShipperLineItemId;
        this.ScFulfillmentId =ScFulfillmentId;
        this.FulfillmentQtyNo =FulfillmentQtyNo;
    }

    public Long getEzFacilityId() {
        return EzFacilityId ;
    }
    public Long getEzBuyerSupplierId() {
        return EzBuyerSupplierId ;
    }
    public Long getCurrRlScheduleId() {
        return CurrRlScheduleId ;
    }
    public Long getCurrRlRequirementId() {
        return CurrRlRequirementId ;
    }
    public Long getPrevRlScheduleId() {
        return PrevRlScheduleId ;
    }
    public Long getPrevRequirementId() {
        return PrevRequirementId ;
    }
    public Long getScShipperLineItemId() {
        return ScShipperLineItemId ;
    }
    public Long getScFulfillmentId() {
        return ScFulfillmentId ;
    }
    public Double getFulfillmentQtyNo() {
        return FulfillmentQtyNo ;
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
    public void setFulfillmentQtyNo(Double value) {
        this.FulfillmentQtyNo = value;
    }

    /**
     * Writes the start tag, then the eight id tags when bInclKeys is true, then
     * FULFILLMENT_QTY_NO, then the end tag for strTag. With bInclKeys false the element holds only
     * the quantity, one data tag instead of nine.
     */
    public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user){
        StringBuffer sb = new StringBuffer();

        sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));

        if(bInclKeys){
            sb.append(BeanUtility.createDataTag("EZ_FACILITY_ID", this.getEzFacilityId()));
            sb.append(BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID", this.getEzBuyerSupplierId()));
            sb.append(BeanUtility.createDataTag("CURR_RL_SCHEDULE_ID", this.getCurrRlScheduleId()));
            sb.append(BeanUtility.createDataTag("CURR_RL_REQUIREMENT_ID", this.getCurrRlRequirementId()));
            sb.append(BeanUtility.createDataTag("PREV_RL_SCHEDULE_ID", this.getPrevRlScheduleId()));
            sb.append(BeanUtility.createDataTag("PREV_REQUIREMENT_ID", this.getPrevRequirementId()));
            sb.append(BeanUtility.createDataTag("SC_SHIPPER_LINE_ITEM_ID", this.getScShipperLineItemId()));
            sb.append(BeanUtility.createDataTag("SC_FULFILLMENT_ID", this.getScFulfillmentId()));
        }

        sb.append(BeanUtility.createDataTag("FULFILLMENT_QTY_NO", this.getFulfillmentQtyNo()));

        sb.append(BeanUtility.createXmlEndTag(strTag));

        return sb.toString();
    }

    /**
     * Uses a null tag, id, description and user with keys included, so all nine fields are
     * written.
     */
    public String toXml() {
        return toXml(null, null, null, true, null);
    }

    public String toXml(String strTag, boolean bInclKeys, User user){
        return toXml(strTag, null, null, bInclKeys, user);
    }

    /**
     * Returns the full keyed XML, rebuilt on each call.
     */
    public String toString(){
        return toXml();
    }

    // Instances of this view bean compare equal whenever their classes match.
    public boolean equals(Object obj) {

        // Compares class names as strings, so a same-named class loaded by another class loader
        // also passes. No field is read.
        if (obj == null || !obj.getClass().getName().equals(this.getClass().getName()))
            return false;

        // Reaching this point means equal whatever the ids or quantity hold, so a hash-based set
        // or map keyed on these beans holds at most one of them.
        return true;
    }

    public int hashCode(){
        // Nothing is appended, so toHashCode returns the builder's starting value. Every instance
        // gets that same value, which agrees with equals treating all instances as equal.
        HashCodeBuilder eb = new HashCodeBuilder();

        return eb.toHashCode();
    }

}
