/*
 * Holds one row of SC_BUYER_SLI_VIEW data as 24 nullable fields. The fields combine buyer,
 * supplier, facility and ship-to ids with the shipment line quantity, shipper header details,
 * three timestamps, carrier and vehicle text, and in-transit time. A bean is filled either by the
 * 24-argument constructor or by the empty constructor followed by setters, and is read back
 * through getters. The five-argument toXml builds the export text, and the other two toXml
 * overloads and toString all route into it. equals and hashCode use the same full set of fields,
 * so two beans match only when every value matches.
 */
package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

public class ScBuyerSliViewBean implements Exportable, Serializable {

    /**
     * The constant is public and static, and no method of this class reads it.
     */
    public static final String tableName = "SC_BUYER_SLI_VIEW";

    /**
     * Every field starts as null, so a bean from the empty constructor returns null from each
     * getter until a setter runs, and no setter rejects null.
     */
    protected Long EzBuyerSupplierId = null;
    protected Long EzBuyerId = null;
    protected Long EzFacilityId = null;
    protected Long EzFacilitySupplierId = null;
    protected Long EzShipToId = null;
    protected Long EzShipFromId = null;
    protected Long EzSupplierId = null;
    protected String FacilityNm = null;
    protected String ShipToNm = null;
    protected String BuyerSupplierNm = null;
    protected Long SliScShipperLineItem = null;
    protected Double SliShipQtyNo = null;
    protected String ShdShipperIdTx = null;
    /**
     * The three EzDate fields are the only values toXml formats with the User argument; every
     * other field is written without it.
     */
    protected EzDate ShdShipTs = null;
    protected EzDate ShipArrivalTs = null;
    protected Long ShdScShipperHdrId = null;
    protected EzDate ShdPublishTs = null;
    protected String ShdStatusCd = null;
    protected String ShdDock = null;
    protected String ScacTx = null;
    protected String VehicleNumberTx = null;
    /**
     * Days, hours and minutes are kept as separate Long values that nothing here combines or
     * range-checks, so a bean holding 1 day and 30 hours keeps exactly those two numbers.
     */
    protected Long InTransitDaysNo = null;
    protected Long InTransitHoursNo = null;
    protected Long InTransitMinutesNo = null;

    /**
     * Leaves all 24 fields null, for filling values one at a time through the setters.
     */
    public ScBuyerSliViewBean () {}

    /**
     * Arguments are assigned purely by position in declaration order, and the first seven are all
     * Long. Swapping two ids, say buyer and facility, therefore compiles without error and stores
     * each in the other's field. Each argument is stored by reference with no check.
     */
    public ScBuyerSliViewBean (Long EzBuyerSupplierId, Long EzBuyerId, Long EzFacilityId, Long EzFacilitySupplierId, Long EzShipToId, Long EzShipFromId, Long EzSupplierId, String FacilityNm, String ShipToNm, String BuyerSupplierNm, Long SliScShipperLineItem, Double SliShipQtyNo, String ShdShipperIdTx, EzDate ShdShipTs, EzDate ShipArrivalTs, Long ShdScShipperHdrId, EzDate ShdPublishTs, String ShdStatusCd, String ShdDock, String ScacTx, String VehicleNumberTx, Long InTransitDaysNo, Long InTransitHoursNo, Long InTransitMinutesNo) {
        this.EzBuyerSupplierId = EzBuyerSupplierId;
        this.EzBuyerId = EzBuyerId;
        this.EzFacilityId = EzFacilityId;
        this.EzFacilitySupplierId = EzFacilitySupplierId;
        this.EzShipToId = EzShipToId;
        this.EzShipFromId = EzShipFromId;
        this.EzSupplierId = EzSupplierId;
        this.FacilityNm = FacilityNm;
        this.ShipToNm = ShipToNm;
        this.BuyerSupplierNm = BuyerSupplierNm;
        this.SliScShipperLineItem = SliScShipperLineItem;
        this.SliShipQtyNo = SliShipQtyNo;
        this.ShdShipperIdTx = ShdShipperIdTx;
        this.ShdShipTs = ShdShipTs;
        this.ShipArrivalTs = ShipArrivalTs;
        this.ShdScShipperHdrId = ShdScShipperHdrId;
        this.ShdPublishTs = ShdPublishTs;
        this.ShdStatusCd = ShdStatusCd;
        this.ShdDock = ShdDock;
        this.ScacTx = ScacTx;
        this.VehicleNumberTx = VehicleNumberTx;
        this.InTransitDaysNo = InTransitDaysNo;
        this.InTransitHoursNo = InTransitHoursNo;
        this.InTransitMinutesNo = InTransitMinutesNo;
    }

    public Long getEzBuyerSupplierId() {
        return EzBuyerSupplierId;
    }
    public Long getEzBuyerId() {
        return EzBuyerId;
    }
    public Long getEzFacilityId() {
        return EzFacilityId;
    }
    public Long getEzFacilitySupplierId() {
        return EzFacilitySupplierId;
    }
    public Long getEzShipToId() {
        return EzShipToId;
    }
    public Long getEzShipFromId() {
        return EzShipFromId;
    }
    public Long getEzSupplierId() {
        return EzSupplierId;
    }
    public String getFacilityNm() {
        return FacilityNm;
    }
    public String getShipToNm() {
        return ShipToNm;
    }
    public String getBuyerSupplierNm() {
        return BuyerSupplierNm;
    }
    public Long getSliScShipperLineItem() {
        return SliScShipperLineItem;
    }
    public Double getSliShipQtyNo() {
        return SliShipQtyNo;
    }
    public String getShdShipperIdTx() {
        return ShdShipperIdTx;
    }
    public EzDate getShdShipTs() {
        return ShdShipTs;
    }
    public EzDate getShipArrivalTs() {
        return ShipArrivalTs;
    }
    public Long getShdScShipperHdrId() {
        return ShdScShipperHdrId;
    }
    public EzDate getShdPublishTs() {
        return ShdPublishTs;
    }
    public String getShdStatusCd() {
        return ShdStatusCd;
    }
    public String getShdDock() {
        return ShdDock;
    }
    public String getScacTx() {
        return ScacTx;
    }
    public String getVehicleNumberTx() {
        return VehicleNumberTx;
    }
    public Long getInTransitDaysNo() {
        return InTransitDaysNo;
    }
    public Long getInTransitHoursNo() {
        return InTransitHoursNo;
    }
    public Long getInTransitMinutesNo() {
        return InTransitMinutesNo;
    }
    /**
     * Each setter stores its value as given, null included. equals and hashCode read these fields
     * directly, so changing a bean after it is placed in a hash-based collection changes its hash
     * code and can hide it from lookups.
     */
    public void setEzBuyerSupplierId (Long value) {
        this.EzBuyerSupplierId = value;
    }
    public void setEzBuyerId (Long value) {
        this.EzBuyerId = value;
    }
    public void setEzFacilityId (Long value) {
        this.EzFacilityId = value;
    }
    public void setEzFacilitySupplierId (Long value) {
        this.EzFacilitySupplierId = value;
    }
    public void setEzShipToId (Long value) {
        this.EzShipToId = value;
    }
    public void setEzShipFromId (Long value) {
        this.EzShipFromId = value;
    }
    public void setEzSupplierId (Long value) {
        this.EzSupplierId = value;
    }
    public void setFacilityNm (String value) {
        this.FacilityNm = value;
    }
    public void setShipToNm (String value) {
        this.ShipToNm = value;
    }
    public void setBuyerSupplierNm (String value) {
        this.BuyerSupplierNm = value;
    }
    public void setSliScShipperLineItem (Long value) {
        this.SliScShipperLineItem = value;
    }
    public void setSliShipQtyNo (Double value) {
        this.SliShipQtyNo = value;
    }
    public void setShdShipperIdTx (String value) {
        this.ShdShipperIdTx = value;
    }
    public void setShdShipTs (EzDate value) {
        this.ShdShipTs = value;
    }
    public void setShipArrivalTs (EzDate value) {
        this.ShipArrivalTs = value;
    }
    public void setShdScShipperHdrId (Long value) {
        this.ShdScShipperHdrId = value;
    }
    public void setShdPublishTs (EzDate value) {
        this.ShdPublishTs = value;
    }
    public void setShdStatusCd (String value) {
        this.ShdStatusCd = value;
    }
    public void setShdDock (String value) {
        this.ShdDock = value;
    }
    public void setScacTx (String value) {
        this.ScacTx = value;
    }
    public void setVehicleNumberTx (String value) {
        this.VehicleNumberTx = value;
    }
    public void setInTransitDaysNo (Long value) {
        this.InTransitDaysNo = value;
    }
    public void setInTransitHoursNo (Long value) {
        this.InTransitHoursNo = value;
    }
    public void setInTransitMinutesNo (Long value) {
        this.InTransitMinutesNo = value;
    }

    /**
     * Builds the export text in a fixed order. First comes a start tag from strTag, strId and
     * strDescr, then the optional key block, then twelve descriptive values, then the end tag for
     * strTag. Each value goes through BeanUtility.createDataTag under a literal tag name, so
     * renaming a field leaves the output names unchanged.
     */
    public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {
        StringBuffer sb = new StringBuffer();
        sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
        // Every Long field is written only inside this block, including the three in-transit
        // counts. A call with bInclKeys false therefore drops the transit time as well as the ids:
        // a bean holding InTransitDaysNo 2 then produces no IN_TRANSIT_DAYS_NO tag.
        if (bInclKeys) {
            sb.append(BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID", getEzBuyerSupplierId()));
            sb.append(BeanUtility.createDataTag("EZ_BUYER_ID", getEzBuyerId()));
            sb.append(BeanUtility.createDataTag("EZ_FACILITY_ID", getEzFacilityId()));
            sb.append(BeanUtility.createDataTag("EZ_FACILITY_SUPPLIER_ID", getEzFacilitySupplierId()));
            sb.append(BeanUtility.createDataTag("EZ_SHIP_TO_ID", getEzShipToId()));
            sb.append(BeanUtility.createDataTag("EZ_SHIP_FROM_ID", getEzShipFromId()));
            sb.append(BeanUtility.createDataTag("EZ_SUPPLIER_ID", getEzSupplierId()));
            sb.append(BeanUtility.createDataTag("SLI_SC_SHIPPER_LINE_ITEM", getSliScShipperLineItem()));
            sb.append(BeanUtility.createDataTag("SHD_SC_SHIPPER_HDR_ID", getShdScShipperHdrId()));
            sb.append(BeanUtility.createDataTag("IN_TRANSIT_DAYS_NO", getInTransitDaysNo()));
            sb.append(BeanUtility.createDataTag("IN_TRANSIT_HOURS_NO", getInTransitHoursNo()));
            sb.append(BeanUtility.createDataTag("IN_TRANSIT_MINUTES_NO", getInTransitMinutesNo()));
        }
        // These twelve values are written whatever bInclKeys is. Their order here, not the field
        // declaration order, sets the output order, so SLI_SHIP_QTY_NO comes after the three name
        // tags.
        sb.append(BeanUtility.createDataTag("FACILITY_NM", getFacilityNm()));
        sb.append(BeanUtility.createDataTag("SHIP_TO_NM", getShipToNm()));
        sb.append(BeanUtility.createDataTag("BUYER_SUPPLIER_NM", getBuyerSupplierNm()));
        sb.append(BeanUtility.createDataTag("SLI_SHIP_QTY_NO", getSliShipQtyNo()));
        sb.append(BeanUtility.createDataTag("SHD_SHIPPER_ID_TX", getShdShipperIdTx()));
        // The dates pass the user on to createDataTag; when the call comes through toXml() or
        // toString(), that user is null.
        sb.append(BeanUtility.createDataTag("SHD_SHIP_TS", getShdShipTs(), user));
        sb.append(BeanUtility.createDataTag("SHIP_ARRIVAL_TS", getShipArrivalTs(), user));
        sb.append(BeanUtility.createDataTag("SHD_PUBLISH_TS", getShdPublishTs(), user));
        sb.append(BeanUtility.createDataTag("SHD_STATUS_CD", getShdStatusCd()));
        sb.append(BeanUtility.createDataTag("SHD_DOCK", getShdDock()));
        sb.append(BeanUtility.createDataTag("SCAC_TX", getScacTx()));
        sb.append(BeanUtility.createDataTag("VEHICLE_NUMBER_TX", getVehicleNumberTx()));
        sb.append(BeanUtility.createXmlEndTag(strTag));
        return sb.toString();
    }

    /**
     * Full export with the key block, a null tag, id and description, and a null user; what a null
     * tag produces is decided inside BeanUtility.
     */
    public String toXml() {
        return toXml(null, null, null, true, null);
    }

    /**
     * Same as the five-argument form, with strId and strDescr left null.
     */
    public String toXml(String strTag, boolean bInclKeys, User user) {
        return toXml(strTag, null, null,  bInclKeys, user);
    }

    /**
     * Printing or concatenating the bean runs the whole keyed export, so a bean in a log line
     * produces its full XML text.
     */
    @Override
    public String toString() {
        return toXml();
    }

    @Override
    public boolean equals(Object obj) {
        // Matching uses the runtime class name as a string, so an instance of a subclass never
        // equals a plain ScBuyerSliViewBean. A null argument returns false before the cast is
        // reached.
        if (obj == null || !obj.getClass().getName().equals(this.getClass().getName())) return false;
        ScBuyerSliViewBean other = (ScBuyerSliViewBean) obj;
        // All 24 fields are compared pairwise with their own equals, and two nulls count as equal.
        // SliShipQtyNo uses Double equality, so 0.0 and -0.0 count as different quantities. A
        // field added to the class must be added here and in hashCode to keep the two consistent.
        return new EqualsBuilder()
            .append(EzBuyerSupplierId, other.EzBuyerSupplierId).append(EzBuyerId, other.EzBuyerId)
            .append(EzFacilityId, other.EzFacilityId).append(EzFacilitySupplierId, other.EzFacilitySupplierId)
            .append(EzShipToId, other.EzShipToId).append(EzShipFromId, other.EzShipFromId)
            .append(EzSupplierId, other.EzSupplierId).append(FacilityNm, other.FacilityNm)
            .append(ShipToNm, other.ShipToNm).append(BuyerSupplierNm, other.BuyerSupplierNm)
            .append(SliScShipperLineItem, other.SliScShipperLineItem).append(SliShipQtyNo, other.SliShipQtyNo)
            .append(ShdShipperIdTx, other.ShdShipperIdTx).append(ShdShipTs, other.ShdShipTs)
            .append(ShipArrivalTs, other.ShipArrivalTs).append(ShdScShipperHdrId, other.ShdScShipperHdrId)
            .append(ShdPublishTs, other.ShdPublishTs).append(ShdStatusCd, other.ShdStatusCd)
            .append(ShdDock, other.ShdDock).append(ScacTx, other.ScacTx)
            .append(VehicleNumberTx, other.VehicleNumberTx).append(InTransitDaysNo, other.InTransitDaysNo)
            .append(InTransitHoursNo, other.InTransitHoursNo).append(InTransitMinutesNo, other.InTransitMinutesNo)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same 24 fields as equals, so equal beans give equal hash codes.
        return new HashCodeBuilder()
            .append(EzBuyerSupplierId).append(EzBuyerId).append(EzFacilityId).append(EzFacilitySupplierId)
            .append(EzShipToId).append(EzShipFromId).append(EzSupplierId).append(FacilityNm)
            .append(ShipToNm).append(BuyerSupplierNm).append(SliScShipperLineItem).append(SliShipQtyNo)
            .append(ShdShipperIdTx).append(ShdShipTs).append(ShipArrivalTs).append(ShdScShipperHdrId)
            .append(ShdPublishTs).append(ShdStatusCd).append(ShdDock).append(ScacTx)
            .append(VehicleNumberTx).append(InTransitDaysNo).append(InTransitHoursNo).append(InTransitMinutesNo)
            .toHashCode();
    }

}
