/*
 * Holds one row of SC_DISPLAY_SLI_VIEW in nullable boxed fields, set through the
 * seventeen-argument constructor or the setters, and renders it as XML through BeanUtility. The
 * toXml overloads and toString all end in the five-argument toXml, which writes seventeen of the
 * nineteen fields. PtBuyerPartMstrId and EzWeightTypeId can only be set through their setters and
 * are never written to XML, yet they take part in equality. Equality and hashing are built by
 * reflection over all instance fields rather than from an explicit field list.
 */
package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

public class ScDisplaySliViewBean implements Exportable,Serializable {

	/**
	 * Static, so the reflection-based equals and hashCode skip it and only instance fields count.
	 */
	public static final String  tableName = "SC_DISPLAY_SLI_VIEW";

	/**
	 * Boxed types initialised to null keep an unset column distinct from 0 or 0.0; the Double
	 * fields are compared with Double.equals, so 0.0 and -0.0 make two beans unequal.
	 */
	protected Long ScShipperLineItemId = null;
	protected Long ScShipperHdrId = null;
	protected Double ShipQtyNo = null;
	protected Double NetWgtNo = null;
	protected String PullSignalTx = null;
	protected String PoNoTx = null;
	protected String ModelIdTx = null;
	protected String PoLineNoTx = null;
	protected String PoReleaseTx = null;
	protected String AetcTx = null;
	protected String AetcReasonTx = null;
	protected String LotNbrTx = null;
	protected Double CumShipQty = null;
	protected String BuyerPartNoTx = null;
	protected String PartDescrTx = null;
	protected String OrderMeasureTypeCd = null;
	protected String EngineeringChangeLevelTx = null;
	/**
	 * This field and EzWeightTypeId are neither constructor parameters nor written by toXml; they
	 * are reachable only through their getters and setters but still affect equals and hashCode.
	 */
	protected Long PtBuyerPartMstrId = null;
	protected Long EzWeightTypeId = null;

    // first constructor
    public ScDisplaySliViewBean() {}

    // constructor
    public ScDisplaySliViewBean(
            Long ScShipperLineItemId,
            Long ScShipperHdrId,
            Double ShipQtyNo,
            Double NetWgtNo,
            String PullSignalTx,
            String PoNoTx,
            String ModelIdTx,
            String PoLineNoTx,
            String PoReleaseTx,
            String AetcTx,
            String AetcReasonTx,
            String LotNbrTx,
            Double CumShipQty,
            String BuyerPartNoTx,
            String PartDescrTx,
            String OrderMeasureTypeCd,
            String EngineeringChangeLevelTx) {
        // Copies the seventeen parameters one to one and leaves the two fields declared last null,
        // so a bean built here stops being equal to a copy once setPtBuyerPartMstrId is called on
        // that copy.
        this.ScShipperLineItemId = ScShipperLineItemId;
        this.ScShipperHdrId = ScShipperHdrId;
        this.ShipQtyNo = ShipQtyNo;
        this.NetWgtNo = NetWgtNo;
        this.PullSignalTx = PullSignalTx;
        this.PoNoTx = PoNoTx;
        this.ModelIdTx = ModelIdTx;
        this.PoLineNoTx = PoLineNoTx;
        this.PoReleaseTx = PoReleaseTx;
        this.AetcTx = AetcTx;
        this.AetcReasonTx = AetcReasonTx;
        this.LotNbrTx = LotNbrTx;
        this.CumShipQty = CumShipQty;
        this.BuyerPartNoTx = BuyerPartNoTx;
        this.PartDescrTx = PartDescrTx;
        this.OrderMeasureTypeCd = OrderMeasureTypeCd;
        this.EngineeringChangeLevelTx = EngineeringChangeLevelTx;
    }

    // getters

    public Long getScShipperLineItemId() {
        // Getters hand back the stored references and never convert a null into a default.
        return ScShipperLineItemId;
    }

    public Long getScShipperHdrId() {
        return ScShipperHdrId;
    }

    public Double getShipQtyNo() {
        return ShipQtyNo;
    }

    public Double getNetWgtNo() {
        return NetWgtNo;
    }

    public String getPullSignalTx() {
        return PullSignalTx;
    }

    public String getPoNoTx() {
        return PoNoTx;
    }

    public String getModelIdTx() {
        return ModelIdTx;
    }

    public String getPoLineNoTx() {
        return PoLineNoTx;
    }

    public String getPoReleaseTx() {
        return PoReleaseTx;
    }

    public String getAetcTx() {
        return AetcTx;
    }

    public String getAetcReasonTx() {
        return AetcReasonTx;
    }

    public String getLotNbrTx() {
        return LotNbrTx;
    }

    public Double getCumShipQty() {
        return CumShipQty;
    }

    public String getBuyerPartNoTx() {
        return BuyerPartNoTx;
    }

    public String getPartDescrTx() {
        return PartDescrTx;
    }

    public String getOrderMeasureTypeCd() {
        return OrderMeasureTypeCd;
    }

    public String getEngineeringChangeLevelTx() {
        return EngineeringChangeLevelTx;
    }

    public Long getPtBuyerPartMstrId() {
        return PtBuyerPartMstrId;
    }

    public Long getEzWeightTypeId() {
        return EzWeightTypeId;
    }

    // setters

    public void setScShipperLineItemId(Long value) {
        // Setters accept null without checks, so any column can be returned to its unset state.
        this.ScShipperLineItemId = value;
    }

    public void setScShipperHdrId(Long value) {
        this.ScShipperHdrId = value;
    }

    public void setShipQtyNo(Double value) {
        this.ShipQtyNo = value;
    }

    public void setNetWgtNo(Double value) {
        this.NetWgtNo = value;
    }

    public void setPullSignalTx(String value) {
        this.PullSignalTx = value;
    }

    public void setPoNoTx(String value) {
        this.PoNoTx = value;
    }

    public void setModelIdTx(String value) {
        this.ModelIdTx = value;
    }

    public void setPoLineNoTx(String value) {
        this.PoLineNoTx = value;
    }

    public void setPoReleaseTx(String value) {
        this.PoReleaseTx = value;
    }

    public void setAetcTx(String value) {
        this.AetcTx = value;
    }

    public void setAetcReasonTx(String value) {
        this.AetcReasonTx = value;
    }

    public void setLotNbrTx(String value) {
        this.LotNbrTx = value;
    }

    public void setCumShipQty(Double value) {
        this.CumShipQty = value;
    }

    public void setBuyerPartNoTx(String value) {
        this.BuyerPartNoTx = value;
    }

    public void setPartDescrTx(String value) {
        this.PartDescrTx = value;
    }

    public void setOrderMeasureTypeCd(String value) {
        this.OrderMeasureTypeCd = value;
    }

    public void setEngineeringChangeLevelTx(String value) {
        this.EngineeringChangeLevelTx = value;
    }

    public void setPtBuyerPartMstrId(Long value) {
        this.PtBuyerPartMstrId = value;
    }

    public void setEzWeightTypeId(Long value) {
        this.EzWeightTypeId = value;
    }

    /**
     * Writes the start tag, the two id columns only when bInclKeys is true, then the fifteen
     * remaining columns in fixed order and the end tag. The user argument is not read in the body,
     * since no column here is an EzDate.
     */
    public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {

        StringBuffer sb = new StringBuffer();
        sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));

        // With bInclKeys false the output starts at SHIP_QTY_NO, so SC_SHIPPER_HDR_ID, which
        // ScDisplayShipperViewBean also writes among its keys, is dropped as well.
        if (bInclKeys) {
sb.append(BeanUtility.createDataTag("SC_SHIPPER_LINE_ITEM_ID", getScShipperLineItemId()));
sb.append(BeanUtility.createDataTag("SC_SHIPPER_HDR_ID", getScShipperHdrId()));
        }

sb.append(BeanUtility.createDataTag("SHIP_QTY_NO", getShipQtyNo()));
sb.append(BeanUtility.createDataTag("NET_WGT_NO", getNetWgtNo()));
sb.append(BeanUtility.createDataTag("PULL_SIGNAL_TX", getPullSignalTx()));
sb.append(BeanUtility.createDataTag("PO_NO_TX", getPoNoTx()));
sb.append(BeanUtility.createDataTag("MODEL_ID_TX", getModelIdTx()));
sb.append(BeanUtility.createDataTag("PO_LINE_NO_TX", getPoLineNoTx()));
sb.append(BeanUtility.createDataTag("PO_RELEASE_TX", getPoReleaseTx()));
sb.append(BeanUtility.createDataTag("AETC_TX", getAetcTx()));
sb.append(BeanUtility.createDataTag("AETC_REASON_TX", getAetcReasonTx()));
sb.append(BeanUtility.createDataTag("LOT_NBR_TX", getLotNbrTx()));
sb.append(BeanUtility.createDataTag("CUM_SHIP_QTY", getCumShipQty()));
sb.append(BeanUtility.createDataTag("BUYER_PART_NO_TX", getBuyerPartNoTx()));
sb.append(BeanUtility.createDataTag("PART_DESCR_TX", getPartDescrTx()));
sb.append(BeanUtility.createDataTag("ORDER_MEASURE_TYPE_CD", getOrderMeasureTypeCd()));
sb.append(BeanUtility.createDataTag("ENGINEERING_CHANGE_LEVEL_TX", getEngineeringChangeLevelTx()));
        sb.append(BeanUtility.createXmlEndTag(strTag));
        return sb.toString();
    }

    /**
     * Defaults to no tag, id or description with keys included; toString relies on this form.
     */
    public String toXml() {
        return toXml(null, null, null, true, null);
    }

    /**
     * Keeps the caller's tag, key choice and user and passes null for id and description.
     */
    public String toXml(String strTag, boolean bInclKeys, User user) {
        return toXml(strTag, null, null, bInclKeys, user);
    }

    /**
     * Rebuilds the full XML on every call rather than returning a short label.
     */
    public String toString() {
        return toXml();
    }

    /**
     * Two line items are equal when they are of the same class and all their fields are equal.
     */
    public boolean equals(Object obj) {
        // Class names are compared as strings before reflection runs, so a subclass instance never
        // equals a base instance.
        if (obj == null || !obj.getClass().getName().equals(this.getClass().getName()))
            return false;
        // Reflection reads every non-static, non-transient field, so a field added later joins
        // equality without further code; for example, two beans matching in all seventeen
        // constructor columns differ if only one has EzWeightTypeId set.
        return EqualsBuilder.reflectionEquals(this, obj);
    }

    /**
     * Every field has a setter, so mutating a bean after it is stored in a hash-based collection
     * leaves it under a stale hash.
     */
    public int hashCode() {
        // The hash is built from all fields, which matches equals above.
        return HashCodeBuilder.reflectionHashCode(this);
    }

}
