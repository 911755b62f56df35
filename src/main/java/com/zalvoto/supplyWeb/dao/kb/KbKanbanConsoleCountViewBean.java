/*
 * Holds one row of the KB_KANBAN_CONSOLE_COUNT_VIEW view. The row combines ids and names for a
 * kanban part, ship-to, buyer, supplier and facility with loop sizing amounts, five count columns
 * and a status text. The bean is a plain mutable carrier: the constructor and setters store values
 * unchanged, and no check ties the counts to the status or to each other. toXml splits the fields
 * into a key block, which is written only on request, and a block that is always written. equals
 * and hashCode ignore every field, so all instances of this class compare equal and share one hash
 * code.
 */
package com.zalvoto.supplyWeb.dao.kb;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class KbKanbanConsoleCountViewBean implements Exportable, Serializable {
    /**
     * Name of the view this bean mirrors; it is not read inside the class.
     */
    public static final String tableName = "KB_KANBAN_CONSOLE_COUNT_VIEW";
    /**
     * All twenty fields start null, so a bean built with the no-argument constructor has no values
     * until its setters run.
     */
    protected Long KbKanbanPartId = null;
    protected Long EzShipToId = null;
    protected Long EzBuyerSupplierId = null;
    protected Long EzBuyerId = null;
    protected String PlannerTx = null;
    protected Long PullLoopSizeAm = null;
    /**
     * The only Double field; the loop size and minimum signal amounts are held as Long, so
     * standard pack sizes may be fractional while the other amounts are not.
     */
    protected Double StandardPackAm = null;
    protected Long MinimumSignalAm = null;
    protected String BuyerSupplierNm = null;
    protected String ShipToNm = null;
    protected Long PtBuyerPartMstrId = null;
    protected String BuyerPartNoTx = null;
    protected Long EzFacilityId = null;
    protected String FacilityNm = null;
    /**
     * These five counts are independent boxed values; nothing here sums them or checks them
     * against PullLoopSizeAm, and any of them may be null.
     */
    protected Long Created = null;
    protected Long Sent = null;
    protected Long Intransit = null;
    protected Long Received = null;
    protected Long Consumed = null;
    /**
     * Free text copied as is; its allowed values are not checked in this class.
     */
    protected String Status = null;

    public KbKanbanConsoleCountViewBean() {
    }

    /**
     * Assigns arguments to fields in declaration order. Most parameters are Long or String, so
     * passing Sent before Created, for example, compiles and silently swaps the two counts.
     */
    public KbKanbanConsoleCountViewBean(Long KbKanbanPartId, Long EzShipToId, Long EzBuyerSupplierId, Long EzBuyerId, String PlannerTx, Long PullLoopSizeAm, Double StandardPackAm, Long MinimumSignalAm, String BuyerSupplierNm, String ShipToNm, Long PtBuyerPartMstrId, String BuyerPartNoTx, Long EzFacilityId, String FacilityNm, Long Created, Long Sent, Long Intransit, Long Received, Long Consumed, String Status) {
        this.KbKanbanPartId = KbKanbanPartId;
        this.EzShipToId = EzShipToId;
        this.EzBuyerSupplierId = EzBuyerSupplierId;
        this.EzBuyerId = EzBuyerId;
        this.PlannerTx = PlannerTx;
        this.PullLoopSizeAm = PullLoopSizeAm;
        this.StandardPackAm = StandardPackAm;
        this.MinimumSignalAm = MinimumSignalAm;
        this.BuyerSupplierNm = BuyerSupplierNm;
        this.ShipToNm = ShipToNm;
        this.PtBuyerPartMstrId = PtBuyerPartMstrId;
        this.BuyerPartNoTx = BuyerPartNoTx;
        this.EzFacilityId = EzFacilityId;
        this.FacilityNm = FacilityNm;
        this.Created = Created;
        this.Sent = Sent;
        this.Intransit = Intransit;
        this.Received = Received;
        this.Consumed = Consumed;
        this.Status = Status;
    }

    public Long getKbKanbanPartId() {
        return KbKanbanPartId;
    }

    public Long getEzShipToId() {
        return EzShipToId;
    }

    public Long getEzBuyerSupplierId() {
        return EzBuyerSupplierId;
    }

    public Long getEzBuyerId() {
        return EzBuyerId;
    }

    public String getPlannerTx() {
        return PlannerTx;
    }

    public Long getPullLoopSizeAm() {
        return PullLoopSizeAm;
    }

    public Double getStandardPackAm() {
        return StandardPackAm;
    }

    public Long getMinimumSignalAm() {
        return MinimumSignalAm;
    }

    public String getBuyerSupplierNm() {
        return BuyerSupplierNm;
    }

    public String getShipToNm() {
        return ShipToNm;
    }

    public Long getPtBuyerPartMstrId() {
        return PtBuyerPartMstrId;
    }

    public String getBuyerPartNoTx() {
        return BuyerPartNoTx;
    }

    public Long getEzFacilityId() {
        return EzFacilityId;
    }

    public String getFacilityNm() {
        return FacilityNm;
    }

    public Long getCreated() {
        return Created;
    }

    public Long getSent() {
        return Sent;
    }

    public Long getIntransit() {
        return Intransit;
    }

    public Long getReceived() {
        return Received;
    }

    public Long getConsumed() {
        return Consumed;
    }

    public String getStatus() {
        return Status;
    }

    public void setKbKanbanPartId(Long value) {
        KbKanbanPartId = value;
    }

    public void setEzShipToId(Long value) {
        EzShipToId = value;
    }

    public void setEzBuyerSupplierId(Long value) {
        EzBuyerSupplierId = value;
    }

    public void setEzBuyerId(Long value) {
        EzBuyerId = value;
    }

    public void setPlannerTx(String value) {
        PlannerTx = value;
    }

    public void setPullLoopSizeAm(Long value) {
        PullLoopSizeAm = value;
    }

    public void setStandardPackAm(Double value) {
        StandardPackAm = value;
    }

    public void setMinimumSignalAm(Long value) {
        MinimumSignalAm = value;
    }

    public void setBuyerSupplierNm(String value) {
        BuyerSupplierNm = value;
    }

    public void setShipToNm(String value) {
        ShipToNm = value;
    }

    public void setPtBuyerPartMstrId(Long value) {
        PtBuyerPartMstrId = value;
    }

    public void setBuyerPartNoTx(String value) {
        BuyerPartNoTx = value;
    }

    public void setEzFacilityId(Long value) {
        EzFacilityId = value;
    }

    public void setFacilityNm(String value) {
        FacilityNm = value;
    }

    public void setCreated(Long value) {
        Created = value;
    }

    public void setSent(Long value) {
        Sent = value;
    }

    public void setIntransit(Long value) {
        Intransit = value;
    }

    public void setReceived(Long value) {
        Received = value;
    }

    public void setConsumed(Long value) {
        Consumed = value;
    }

    public void setStatus(String value) {
        Status = value;
    }

    /**
     * The key block covers all eight ids and amounts except StandardPackAm, plus the five counts:
     * thirteen tags, written only when bInclKeys is true. The user argument is never used, because
     * this bean has no timestamp field.
     */
    public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {
        StringBuffer sb = new StringBuffer();
        sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
        if (bInclKeys) {
            sb.append(BeanUtility.createDataTag("KB_KANBAN_PART_ID", getKbKanbanPartId()));
            sb.append(BeanUtility.createDataTag("EZ_SHIP_TO_ID", getEzShipToId()));
            sb.append(BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID", getEzBuyerSupplierId()));
            sb.append(BeanUtility.createDataTag("EZ_BUYER_ID", getEzBuyerId()));
            sb.append(BeanUtility.createDataTag("PULL_LOOP_SIZE_AM", getPullLoopSizeAm()));
            sb.append(BeanUtility.createDataTag("MINIMUM_SIGNAL_AM", getMinimumSignalAm()));
            sb.append(BeanUtility.createDataTag("PT_BUYER_PART_MSTR_ID", getPtBuyerPartMstrId()));
            sb.append(BeanUtility.createDataTag("EZ_FACILITY_ID", getEzFacilityId()));
            sb.append(BeanUtility.createDataTag("CREATED", getCreated()));
            sb.append(BeanUtility.createDataTag("SENT", getSent()));
            sb.append(BeanUtility.createDataTag("INTRANSIT", getIntransit()));
            sb.append(BeanUtility.createDataTag("RECEIVED", getReceived()));
            sb.append(BeanUtility.createDataTag("CONSUMED", getConsumed()));
        }
        // These seven tags are always written: the four texts, StandardPackAm, the two names and
        // Status. With bInclKeys false, the output is the start tag, these seven and the end tag,
        // and it contains no counts.
        sb.append(BeanUtility.createDataTag("PLANNER_TX", getPlannerTx()));
        sb.append(BeanUtility.createDataTag("STANDARD_PACK_AM", getStandardPackAm()));
        sb.append(BeanUtility.createDataTag("BUYER_SUPPLIER_NM", getBuyerSupplierNm()));
        sb.append(BeanUtility.createDataTag("SHIP_TO_NM", getShipToNm()));
        sb.append(BeanUtility.createDataTag("BUYER_PART_NO_TX", getBuyerPartNoTx()));
        sb.append(BeanUtility.createDataTag("FACILITY_NM", getFacilityNm()));
        sb.append(BeanUtility.createDataTag("STATUS", getStatus()));
        sb.append(BeanUtility.createXmlEndTag(strTag));
        return sb.toString();
    }

    /**
     * Passes null for tag, id, description and user and includes the key block, so the result
     * carries all twenty fields.
     */
    public String toXml() {
        return toXml(null, null, null, true, null);
    }

    public String toXml(String strTag, boolean bInclKeys, User user) {
        return toXml(strTag, null, null, bInclKeys, user);
    }

    /**
     * Gives the full twenty-field XML from toXml(), which can be long when logged.
     */
    public String toString() {
        return toXml();
    }

    /**
     * Only null and class-name mismatches are rejected; any two beans of this exact class are
     * equal even if every field differs.
     */
    public boolean equals(Object obj) {
        if (obj == null) return false;
        if (!obj.getClass().getName().equals(getClass().getName())) return false;
        return true;
    }

    /**
     * Every instance gets the same hash code from an empty builder, which matches equals treating
     * all instances as equal.
     */
    public int hashCode() {
        return new HashCodeBuilder().toHashCode();
    }
}
