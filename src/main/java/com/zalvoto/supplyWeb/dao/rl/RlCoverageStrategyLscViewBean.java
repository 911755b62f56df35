/*
 * Holds one record's worth of buyer, supplier, ship-to, shipper header, line item and schedule
 * values and renders them as XML through BeanUtility. Each value is a nullable wrapper that starts
 * out null. Values arrive all at once through the full constructor, or one by one through the
 * setters after the no-argument constructor, and nothing checks them. The five-argument toXml does
 * all the rendering, and its shorter overloads and toString funnel into it. Equality and hashing
 * look only at the ten Long id fields, so two beans that compare equal can still render different
 * XML.
 */
package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Implements Exportable, whose contract the toXml overloads fill, and Serializable, so every
 * instance field below is part of the serialized form.
 */
public class RlCoverageStrategyLscViewBean implements Exportable, Serializable {

    /**
     * Public name string for callers; the data tag names in toXml follow the same upper-case,
     * underscore-separated style.
     */
    public static final String tableName = "RL_COVERAGE_STRATEGY_LSC_VIEW";

    /**
     * Every field is a boxed type defaulting to null, so an absent value stays null instead of
     * becoming 0 or 0.0. The ten Long fields are exactly the ones that the key block of toXml,
     * equals and hashCode use.
     */
    protected Long EzBuyerId = null;
    protected String BuyerNm = null;
    protected Long EzFacilityId = null;
    protected Long EzSupplierId = null;
    protected String SupplierNm = null;
    protected Long EzBuyerSupplierId = null;
    protected String BuyerSupplierNm = null;
    protected Long EzShipToId = null;
    protected String ShipToNm = null;
    protected Long EzShipFromId = null;
    protected Long RlDemandId = null;
    protected String BuyerPartNoTx = null;
    protected Long ScShipperHdrId = null;
    protected String HdrShipperIdTx = null;
    protected String StatusCd = null;
    /**
     * The EzDate fields, this one through SchedLastShipTs, are the only values toXml renders
     * together with the user argument.
     */
    protected EzDate HdrShipTs = null;
    protected EzDate HdrCreateTs = null;
    protected EzDate HdrUpdateTs = null;
    protected EzDate ShipArrivalTs = null;
    protected EzDate PublishTs = null;
    protected Long ScShipperLineItemId = null;
    protected EzDate LineItemCreateTs = null;
    protected EzDate SchedCreateTs = null;
    protected String SchedLastShipperTx = null;
    /**
     * Kept as a Double so a missing quantity stays null; toXml renders it without the user
     * argument, unlike the timestamps.
     */
    protected Double SchedLastShipQty = null;
    protected EzDate SchedLastShipTs = null;
    protected String RlScheduleStatus = null;
    protected Long RlScheduleId = null;

    /**
     * Leaves every field null until the setters fill them.
     */
    public RlCoverageStrategyLscViewBean() {
    }

    /**
     * Takes all 28 values positionally, in the same order as the fields, and stores the references
     * as given without checks. Many neighbours share a type, such as the adjacent Long ids and the
     * run of EzDate timestamps, so swapped arguments still compile.
     */
    public RlCoverageStrategyLscViewBean(Long EzBuyerId, String BuyerNm,
                                         Long EzFacilityId, Long EzSupplierId,
                                         String SupplierNm,
                                         Long EzBuyerSupplierId,
                                         String BuyerSupplierNm,
                                         Long EzShipToId, String ShipToNm,
                                         Long EzShipFromId, Long RlDemandId,
                                         String BuyerPartNoTx,
                                         Long ScShipperHdrId,
                                         String HdrShipperIdTx,
                                         String StatusCd, EzDate HdrShipTs,
                                         EzDate HdrCreateTs,
                                         EzDate HdrUpdateTs,
                                         EzDate ShipArrivalTs,
                                         EzDate PublishTs,
                                         Long ScShipperLineItemId,
                                         EzDate LineItemCreateTs,
                                         EzDate SchedCreateTs,
                                         String SchedLastShipperTx,
                                         Double SchedLastShipQty,
                                         EzDate SchedLastShipTs,
                                         String RlScheduleStatus,
                                         Long RlScheduleId) {
        this.EzBuyerId = EzBuyerId;
        this.BuyerNm = BuyerNm;
        this.EzFacilityId = EzFacilityId;
        this.EzSupplierId = EzSupplierId;
        this.SupplierNm = SupplierNm;
        this.EzBuyerSupplierId = EzBuyerSupplierId;
        this.BuyerSupplierNm = BuyerSupplierNm;
        this.EzShipToId = EzShipToId;
        this.ShipToNm = ShipToNm;
        this.EzShipFromId = EzShipFromId;
        this.RlDemandId = RlDemandId;
        this.BuyerPartNoTx = BuyerPartNoTx;
        this.ScShipperHdrId = ScShipperHdrId;
        this.HdrShipperIdTx = HdrShipperIdTx;
        this.StatusCd = StatusCd;
        this.HdrShipTs = HdrShipTs;
        this.HdrCreateTs = HdrCreateTs;
        this.HdrUpdateTs = HdrUpdateTs;
        this.ShipArrivalTs = ShipArrivalTs;
        this.PublishTs = PublishTs;
        this.ScShipperLineItemId = ScShipperLineItemId;
        this.LineItemCreateTs = LineItemCreateTs;
        this.SchedCreateTs = SchedCreateTs;
        this.SchedLastShipperTx = SchedLastShipperTx;
        this.SchedLastShipQty = SchedLastShipQty;
        this.SchedLastShipTs = SchedLastShipTs;
        this.RlScheduleStatus = RlScheduleStatus;
        this.RlScheduleId = RlScheduleId;
    }

    public Long getEzBuyerId() {
        return EzBuyerId;
    }

    public String getBuyerNm() {
        return BuyerNm;
    }

    public Long getEzFacilityId() {
        return EzFacilityId;
    }

    public Long getEzSupplierId() {
        return EzSupplierId;
    }

    public String getSupplierNm() {
        return SupplierNm;
    }

    public Long getEzBuyerSupplierId() {
        return EzBuyerSupplierId;
    }

    public String getBuyerSupplierNm() {
        return BuyerSupplierNm;
    }

    public Long getEzShipToId() {
        return EzShipToId;
    }

    public String getShipToNm() {
        return ShipToNm;
    }

    public Long getEzShipFromId() {
        return EzShipFromId;
    }

    public Long getRlDemandId() {
        return RlDemandId;
    }

    public String getBuyerPartNoTx() {
        return BuyerPartNoTx;
    }

    public Long getScShipperHdrId() {
        return ScShipperHdrId;
    }

    public String getHdrShipperIdTx() {
        return HdrShipperIdTx;
    }

    public String getStatusCd() {
        return StatusCd;
    }

    public EzDate getHdrShipTs() {
        return HdrShipTs;
    }

    public EzDate getHdrCreateTs() {
        return HdrCreateTs;
    }

    public EzDate getHdrUpdateTs() {
        return HdrUpdateTs;
    }

    public EzDate getShipArrivalTs() {
        return ShipArrivalTs;
    }

    public EzDate getPublishTs() {
        return PublishTs;
    }

    public Long getScShipperLineItemId() {
        return ScShipperLineItemId;
    }

    public EzDate getLineItemCreateTs() {
        return LineItemCreateTs;
    }

    public EzDate getSchedCreateTs() {
        return SchedCreateTs;
    }

    public String getSchedLastShipperTx() {
        return SchedLastShipperTx;
    }

    public Double getSchedLastShipQty() {
        return SchedLastShipQty;
    }

    public EzDate getSchedLastShipTs() {
        return SchedLastShipTs;
    }

    public String getRlScheduleStatus() {
        return RlScheduleStatus;
    }

    public Long getRlScheduleId() {
        return RlScheduleId;
    }


    /**
     * Each setter stores its value as given, null included, with no conversion or validation.
     */
    public void setEzBuyerId(Long value) {
        this.EzBuyerId = value;
    }

    public void setBuyerNm(String value) {
        this.BuyerNm = value;
    }

    public void setEzFacilityId(Long value) {
        this.EzFacilityId = value;
    }

    public void setEzSupplierId(Long value) {
        this.EzSupplierId = value;
    }

    public void setSupplierNm(String value) {
        this.SupplierNm = value;
    }

    public void setEzBuyerSupplierId(Long value) {
        this.EzBuyerSupplierId = value;
    }

    public void setBuyerSupplierNm(String value) {
        this.BuyerSupplierNm = value;
    }

    public void setEzShipToId(Long value) {
        this.EzShipToId = value;
    }

    public void setShipToNm(String value) {
        this.ShipToNm = value;
    }

    public void setEzShipFromId(Long value) {
        this.EzShipFromId = value;
    }

    public void setRlDemandId(Long value) {
        this.RlDemandId = value;
    }

    public void setBuyerPartNoTx(String value) {
        this.BuyerPartNoTx = value;
    }

    public void setScShipperHdrId(Long value) {
        this.ScShipperHdrId = value;
    }

    public void setHdrShipperIdTx(String value) {
        this.HdrShipperIdTx = value;
    }

    public void setStatusCd(String value) {
        this.StatusCd = value;
    }

    public void setHdrShipTs(EzDate value) {
        this.HdrShipTs = value;
    }

    public void setHdrCreateTs(EzDate value) {
        this.HdrCreateTs = value;
    }

    public void setHdrUpdateTs(EzDate value) {
        this.HdrUpdateTs = value;
    }

    public void setShipArrivalTs(EzDate value) {
        this.ShipArrivalTs = value;
    }

    public void setPublishTs(EzDate value) {
        this.PublishTs = value;
    }

    public void setScShipperLineItemId(Long value) {
        this.ScShipperLineItemId = value;
    }

    public void setLineItemCreateTs(EzDate value) {
        this.LineItemCreateTs = value;
    }

    public void setSchedCreateTs(EzDate value) {
        this.SchedCreateTs = value;
    }

    public void setSchedLastShipperTx(String value) {
        this.SchedLastShipperTx = value;
    }

    public void setSchedLastShipQty(Double value) {
        this.SchedLastShipQty = value;
    }

    public void setSchedLastShipTs(EzDate value) {
        this.SchedLastShipTs = value;
    }

    public void setRlScheduleStatus(String value) {
        this.RlScheduleStatus = value;
    }

    public void setRlScheduleId(Long value) {
        this.RlScheduleId = value;
    }

    /**
     * Builds the element in a fixed order. It writes the start tag from strTag, strId and
     * strDescr, then the ten id tags only when bInclKeys is true. Next come the names, part
     * number, shipper id text and status, then the timestamps formatted with the user, then the
     * schedule's last-shipment values and status. The end tag comes last.
     */
    public String toXml(String strTag, String strId, String strDescr,
                        boolean bInclKeys, User user) {
        StringBuffer sb = new StringBuffer();

        sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));

        // For example, toXml("row", false, user) writes 18 data tags and toXml("row", true, user)
        // writes 28, one per field. Without keys the element carries no id, so it cannot be tied
        // back to the fields equals compares.
        if (bInclKeys) {
            sb.append(BeanUtility.createDataTag("EZ_BUYER_ID",
                                                this.getEzBuyerId()));
            sb.append(BeanUtility.createDataTag("EZ_FACILITY_ID",
                                                this.getEzFacilityId()));
            sb.append(BeanUtility.createDataTag("EZ_SUPPLIER_ID",
                                                this.getEzSupplierId()));
            sb.append(BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID",
                                                this.getEzBuyerSupplierId()));
            sb.append(BeanUtility.createDataTag("EZ_SHIP_TO_ID",
                                                this.getEzShipToId()));
            sb.append(BeanUtility.createDataTag("EZ_SHIP_FROM_ID", this.getEzShipFromId()));
            sb.append(BeanUtility.createDataTag("RL_DEMAND_ID", this.getRlDemandId()));
            sb.append(BeanUtility.createDataTag("SC_SHIPPER_HDR_ID",
                                                this.getScShipperHdrId()));
            sb.append(BeanUtility.createDataTag("SC_SHIPPER_LINE_ITEM_ID",
                                                this.getScShipperLineItemId()));
            sb.append(BeanUtility.createDataTag("RL_SCHEDULE_ID",
                                                this.getRlScheduleId()));
        }

        sb.append(BeanUtility.createDataTag("BUYER_NM", this.getBuyerNm()));
        sb.append(BeanUtility.createDataTag("SUPPLIER_NM",
                                            this.getSupplierNm()));
        sb.append(BeanUtility.createDataTag("BUYER_SUPPLIER_NM",
                                            this.getBuyerSupplierNm()));
        sb.append(BeanUtility.createDataTag("SHIP_TO_NM", this.getShipToNm()));
        sb.append(BeanUtility.createDataTag("BUYER_PART_NO_TX",
                                            this.getBuyerPartNoTx()));
        sb.append(BeanUtility.createDataTag("HDR_SHIPPER_ID_TX",
                                            this.getHdrShipperIdTx()));
        sb.append(BeanUtility.createDataTag("STATUS_CD", this.getStatusCd()));

        // The user goes only to these EzDate tags and to SCHED_LAST_SHIP_TS below; the text and
        // number tags are written without it.
        sb.append(BeanUtility.createDataTag("HDR_SHIP_TS", this.getHdrShipTs(), user));
        sb.append(BeanUtility.createDataTag("HDR_CREATE_TS", this.getHdrCreateTs(), user));
        sb.append(BeanUtility.createDataTag("HDR_UPDATE_TS", this.getHdrUpdateTs(), user));
        sb.append(BeanUtility.createDataTag("SHIP_ARRIVAL_TS", this.getShipArrivalTs(), user));
        sb.append(BeanUtility.createDataTag("PUBLISH_TS", this.getPublishTs(), user));
        sb.append(BeanUtility.createDataTag("LINE_ITEM_CREATE_TS", this.getLineItemCreateTs(), user));
        sb.append(BeanUtility.createDataTag("SCHED_CREATE_TS", this.getSchedCreateTs(), user));

        sb.append(BeanUtility.createDataTag("SCHED_LAST_SHIPPER_TX",
                                            this.getSchedLastShipperTx()));
        sb.append(BeanUtility.createDataTag("SCHED_LAST_SHIP_QTY",
                                            this.getSchedLastShipQty()));
        sb.append(BeanUtility.createDataTag("SCHED_LAST_SHIP_TS", this.getSchedLastShipTs(), user));
        sb.append(BeanUtility.createDataTag("RL_SCHEDULE_STATUS", this.getRlScheduleStatus()));

        // Closes with the same strTag that opened the element, so the two ends pair up.
        sb.append(BeanUtility.createXmlEndTag(strTag));

        return sb.toString();
    }

    /**
     * Passes a null tag, id, description and user with keys included, so all 28 fields are
     * written.
     */
    public String toXml() {
        return toXml(null, null, null, true, null);
    }

    /**
     * Passes null for id and description; the tag, the key choice and the user go through
     * unchanged.
     */
    public String toXml(String strTag, boolean bInclKeys, User user) {
        return toXml(strTag, null, null, bInclKeys, user);
    }

    /**
     * Returns the full XML with keys, rebuilt on every call, so printing or logging a bean costs a
     * complete render.
     */
    public String toString() {
        return toXml();
    }

    // Instances of this view bean compare equal when their classes match and all id fields match.
    public boolean equals(Object obj) {

        // The check compares Class objects. A subclass never equals this class, nor this class a
        // subclass.
        if (obj == null || obj.getClass() != this.getClass())
            return false;

        // The cast cannot fail here because the class check above has already matched.
        RlCoverageStrategyLscViewBean other = (RlCoverageStrategyLscViewBean) obj;
        // EqualsBuilder treats two null ids as equal and a null against a value as unequal. Names,
        // status, timestamps and quantity never take part, so two beans that differ only in
        // BuyerNm or StatusCd compare equal.
        return new EqualsBuilder()
            .append(EzBuyerId, other.EzBuyerId)
            .append(EzFacilityId, other.EzFacilityId)
            .append(EzSupplierId, other.EzSupplierId)
            .append(EzBuyerSupplierId, other.EzBuyerSupplierId)
            .append(EzShipToId, other.EzShipToId)
            .append(EzShipFromId, other.EzShipFromId)
            .append(RlDemandId, other.RlDemandId)
            .append(ScShipperHdrId, other.ScShipperHdrId)
            .append(ScShipperLineItemId, other.ScShipperLineItemId)
            .append(RlScheduleId, other.RlScheduleId)
            .isEquals();
    }

    /**
     * The builder receives the id fields. This keeps hashCode consistent with equals, which also
     * compares the id fields.
     */
    public int hashCode() {
        HashCodeBuilder eb = new HashCodeBuilder();
        // Appends the same ten ids as equals. Their order changes the resulting number but not its
        // agreement with equals, and any field added to equals must also be added here so that
        // equal beans keep equal hashes.
        eb.append(EzBuyerId).append(EzFacilityId).append(EzSupplierId)
          .append(EzBuyerSupplierId).append(EzShipToId).append(EzShipFromId)
          .append(RlDemandId).append(ScShipperHdrId).append(ScShipperLineItemId)
          .append(RlScheduleId);

        return eb.toHashCode();
    }

}
