/*
 * Holds one row of SC_CONTAINER_HDR_VIEW data: a shipment line with its quantity, shipper header
 * id and text, ship time, and buyer part id, number and order measure type. It follows the same
 * pattern as ScBuyerSliViewBean. A bean is built through the full constructor or the setters and
 * exported through the five-argument toXml, which the other overloads and toString call. equals
 * and hashCode compare all eight fields.
 */
package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

public class ScContainerHdrViewBean implements Exportable, Serializable {

    public static final String tableName = "SC_CONTAINER_HDR_VIEW";

    /**
     * All eight fields start as null, and the setters store null unchanged.
     */
    protected Long ScShipperLineItemId = null;
    protected Double ShipQtyNo = null;
    protected Long ScShipperHdrId = null;
    protected String ShipperIdTx = null;
    protected EzDate ShipTs = null;
    protected Long PtBuyerPartMstrId = null;
    protected String BuyerPartNoTx = null;
    protected String OrderMeasureTypeCd = null;

    public ScContainerHdrViewBean () {}

    /**
     * Arguments are stored by position. The first, third and sixth are all Long ids, so mixing up
     * the line item, header and buyer part ids compiles without complaint.
     */
    public ScContainerHdrViewBean (Long ScShipperLineItemId, Double ShipQtyNo, Long ScShipperHdrId, String ShipperIdTx, EzDate ShipTs, Long PtBuyerPartMstrId, String BuyerPartNoTx, String OrderMeasureTypeCd) {
        this.ScShipperLineItemId = ScShipperLineItemId;
        this.ShipQtyNo = ShipQtyNo;
        this.ScShipperHdrId = ScShipperHdrId;
        this.ShipperIdTx = ShipperIdTx;
        this.ShipTs = ShipTs;
        this.PtBuyerPartMstrId = PtBuyerPartMstrId;
        this.BuyerPartNoTx = BuyerPartNoTx;
        this.OrderMeasureTypeCd = OrderMeasureTypeCd;
    }

    public Long getScShipperLineItemId() {
        return ScShipperLineItemId;
    }
    public Double getShipQtyNo() {
        return ShipQtyNo;
    }
    public Long getScShipperHdrId() {
        return ScShipperHdrId;
    }
    public String getShipperIdTx() {
        return ShipperIdTx;
    }
    public EzDate getShipTs() {
        return ShipTs;
    }
    public Long getPtBuyerPartMstrId() {
        return PtBuyerPartMstrId;
    }
    public String getBuyerPartNoTx() {
        return BuyerPartNoTx;
    }
    public String getOrderMeasureTypeCd() {
        return OrderMeasureTypeCd;
    }
    public void setScShipperLineItemId (Long value) {
        this.ScShipperLineItemId = value;
    }
    public void setShipQtyNo (Double value) {
        this.ShipQtyNo = value;
    }
    public void setScShipperHdrId (Long value) {
        this.ScShipperHdrId = value;
    }
    public void setShipperIdTx (String value) {
        this.ShipperIdTx = value;
    }
    public void setShipTs (EzDate value) {
        this.ShipTs = value;
    }
    public void setPtBuyerPartMstrId (Long value) {
        this.PtBuyerPartMstrId = value;
    }
    public void setBuyerPartNoTx (String value) {
        this.BuyerPartNoTx = value;
    }
    public void setOrderMeasureTypeCd (String value) {
        this.OrderMeasureTypeCd = value;
    }

    /**
     * Writes the start tag, then the three Long ids only when bInclKeys is true, then the five
     * remaining values, then the end tag. With bInclKeys false, the output still has SHIP_QTY_NO
     * and BUYER_PART_NO_TX but no id that ties the line to its header.
     */
    public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {
        StringBuffer sb = new StringBuffer();
        sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
        if (bInclKeys) {
            sb.append(BeanUtility.createDataTag("SC_SHIPPER_LINE_ITEM_ID", getScShipperLineItemId()));
            sb.append(BeanUtility.createDataTag("SC_SHIPPER_HDR_ID", getScShipperHdrId()));
            sb.append(BeanUtility.createDataTag("PT_BUYER_PART_MSTR_ID", getPtBuyerPartMstrId()));
        }
        sb.append(BeanUtility.createDataTag("SHIP_QTY_NO", getShipQtyNo()));
        sb.append(BeanUtility.createDataTag("SHIPPER_ID_TX", getShipperIdTx()));
        // ShipTs is the only value formatted with the user argument; toXml() passes a null user
        // here.
        sb.append(BeanUtility.createDataTag("SHIP_TS", getShipTs(), user));
        sb.append(BeanUtility.createDataTag("BUYER_PART_NO_TX", getBuyerPartNoTx()));
        sb.append(BeanUtility.createDataTag("ORDER_MEASURE_TYPE_CD", getOrderMeasureTypeCd()));
        sb.append(BeanUtility.createXmlEndTag(strTag));
        return sb.toString();
    }

    public String toXml() {
        return toXml(null, null, null, true, null);
    }

    public String toXml(String strTag, boolean bInclKeys, User user) {
        return toXml(strTag, null, null,  bInclKeys, user);
    }

    @Override
    public String toString() {
        return toXml();
    }

    @Override
    public boolean equals(Object obj) {
        // Requires the exact same runtime class name, so a subclass instance never matches, and
        // null returns false before the cast.
        if (obj == null || !obj.getClass().getName().equals(this.getClass().getName())) return false;
        ScContainerHdrViewBean other = (ScContainerHdrViewBean) obj;
        // All eight fields take part, with two nulls counting as equal. hashCode below uses the
        // same fields, so the two stay consistent.
        return new EqualsBuilder()
            .append(ScShipperLineItemId, other.ScShipperLineItemId)
            .append(ShipQtyNo, other.ShipQtyNo)
            .append(ScShipperHdrId, other.ScShipperHdrId)
            .append(ShipperIdTx, other.ShipperIdTx)
            .append(ShipTs, other.ShipTs)
            .append(PtBuyerPartMstrId, other.PtBuyerPartMstrId)
            .append(BuyerPartNoTx, other.BuyerPartNoTx)
            .append(OrderMeasureTypeCd, other.OrderMeasureTypeCd)
            .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(ScShipperLineItemId)
            .append(ShipQtyNo)
            .append(ScShipperHdrId)
            .append(ShipperIdTx)
            .append(ShipTs)
            .append(PtBuyerPartMstrId)
            .append(BuyerPartNoTx)
            .append(OrderMeasureTypeCd)
            .toHashCode();
    }

}
