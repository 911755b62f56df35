/*
 * Holds one row of receipt detail data as 33 nullable fields with plain getters and setters, and
 * turns it into XML through BeanUtility. Callers fill the bean either through the all-fields
 * constructor or field by field, then call toXml. That method writes a start tag, then the
 * identifier fields only when keys are requested, then the descriptive and quantity fields, then
 * an end tag. Equality and hashing cover all 33 fields. The flex-field collection kept beside them
 * is left out of both and out of the XML.
 */
package com.zalvoto.supplyWeb.dao.rc;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.datastore.FlexFieldBeanSupport;
import com.zalvoto.supplyWeb.datastore.FlexFieldValue;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

public class RcMgmtDtlViewBean implements FlexFieldBeanSupport, Exportable, Serializable {

    /**
     * The view name is upper-case with underscores, and the tags written by toXml follow the same
     * convention: field RcReceiptHdrId, for example, becomes tag RC_RECEIPT_HDR_ID.
     */
    public static final String tableName = "RC_MGMT_DTL_VIEW";

    /**
     * Every field uses a wrapper or object type and starts null, so a column with no value stays
     * distinct from zero or an empty string; equals and hashCode treat two nulls as equal.
     */
    protected Long EzFacilityId = null;
    protected Long EzBuyerSupplierId = null;
    protected Long EzFacilitySupplierId = null;
    protected Long EzShipToId = null;
    protected Long RcReceiptHdrId = null;
    protected String ReceiptNoTx = null;
    protected EzDate ReceiptTs = null;
    protected Long ScShipperHdrId = null;
    /**
     * The Sh and Rh prefixed pairs (ShipperIdTx, Dock, VehicleNumberTx, ScacTx) are independent
     * fields. Nothing here copies, compares or reconciles one member of a pair with the other, and
     * toXml writes both.
     */
    protected String ShShipperIdTx = null;
    protected String RhShipperIdTx = null;
    protected Long RcReceiptDtlId = null;
    protected String BuyerPartNoTx = null;
    protected Long PtBuyerPartMstrId = null;
    protected String ShDock = null;
    protected String RhDock = null;
    protected String VehicleTypeTx = null;
    protected String TransportationMethodTx = null;
    protected String ShVehicleNumberTx = null;
    protected String RhVehicleNumberTx = null;
    protected String ShScacTx = null;
    protected String RhScacTx = null;
    protected String ModelId = null;
    protected String EngLevelTx = null;
    protected String PullSignalTx = null;
    protected String PoNumTx = null;
    /**
     * The four quantities are independent Doubles. Nothing here checks that accepted plus rejected
     * equals received, so 10 received with 8 accepted and 1 rejected is stored exactly as given.
     */
    protected Double AsnQtyAm = null;
    protected Double QtyReceivedAm = null;
    protected Double QtyAcceptedAm = null;
    protected Double QtyRejectedAm = null;
    protected String ReasonTx = null;
    protected Long EzSupplierId = null;
    protected Long EzShipFromId = null;
    /**
     * FfValueCd is a plain Long that appears in XML only among the keys. It is separate from the
     * flex-field collection further down, and neither is derived from the other.
     */
    protected Long FfValueCd = null;

    public RcMgmtDtlViewBean() {
    }

    /**
     * Assigns each argument to the field of the same name, in field declaration order. Many
     * adjacent parameters share a type (runs of Long, String and Double), so swapping two of them
     * still compiles and stores the values in the wrong fields.
     */
    public RcMgmtDtlViewBean( Long EzFacilityId,
                              Long EzBuyerSupplierId,
                              Long EzFacilitySupplierId,
                              Long EzShipToId,
                              Long RcReceiptHdrId,
                              String ReceiptNoTx,
                              EzDate ReceiptTs,
                              Long ScShipperHdrId,
                              String ShShipperIdTx,
                              String RhShipperIdTx,
                              Long RcReceiptDtlId,
                              String BuyerPartNoTx,
                              Long PtBuyerPartMstrId,
                              String ShDock,
                              String RhDock,
                              String VehicleTypeTx,
                              String TransportationMethodTx,
                              String ShVehicleNumberTx,
                              String RhVehicleNumberTx,
                              String ShScacTx,
                              String RhScacTx,
                              String ModelId,
                              String EngLevelTx,
                              String PullSignalTx,
                              String PoNumTx,
                              Double AsnQtyAm,
                              Double QtyReceivedAm,
                              Double QtyAcceptedAm,
                              Double QtyRejectedAm,
                              String ReasonTx,
                              Long EzSupplierId,
                              Long EzShipFromId,
                              Long FfValueCd )
    {
        this.EzFacilityId = EzFacilityId;
        this.EzBuyerSupplierId = EzBuyerSupplierId;
        this.EzFacilitySupplierId = EzFacilitySupplierId;
        this.EzShipToId = EzShipToId;
        this.RcReceiptHdrId = RcReceiptHdrId;
        this.ReceiptNoTx = ReceiptNoTx;
        this.ReceiptTs = ReceiptTs;
        this.ScShipperHdrId = ScShipperHdrId;
        this.ShShipperIdTx = ShShipperIdTx;
        this.RhShipperIdTx = RhShipperIdTx;
        this.RcReceiptDtlId = RcReceiptDtlId;
        this.BuyerPartNoTx = BuyerPartNoTx;
        this.PtBuyerPartMstrId = PtBuyerPartMstrId;
        this.ShDock = ShDock;
        this.RhDock = RhDock;
        this.VehicleTypeTx = VehicleTypeTx;
        this.TransportationMethodTx = TransportationMethodTx;
        this.ShVehicleNumberTx = ShVehicleNumberTx;
        this.RhVehicleNumberTx = RhVehicleNumberTx;
        this.ShScacTx = ShScacTx;
        this.RhScacTx = RhScacTx;
        this.ModelId = ModelId;
        this.EngLevelTx = EngLevelTx;
        this.PullSignalTx = PullSignalTx;
        this.PoNumTx = PoNumTx;
        this.AsnQtyAm = AsnQtyAm;
        this.QtyReceivedAm = QtyReceivedAm;
        this.QtyAcceptedAm = QtyAcceptedAm;
        this.QtyRejectedAm = QtyRejectedAm;
        this.ReasonTx = ReasonTx;
        this.EzSupplierId = EzSupplierId;
        this.EzShipFromId = EzShipFromId;
        this.FfValueCd = FfValueCd;
    }

    /**
     * Getters return the stored reference with no copying or defaulting, so a field that was never
     * set reads back as null.
     */
    public Long getEzFacilityId() {
        return EzFacilityId;
    }

    public Long getEzBuyerSupplierId() {
        return EzBuyerSupplierId;
    }

    public Long getEzFacilitySupplierId() {
        return EzFacilitySupplierId;
    }

    public Long getEzShipToId() {
        return EzShipToId;
    }

    public Long getRcReceiptHdrId() {
        return RcReceiptHdrId;
    }

    public String getReceiptNoTx() {
        return ReceiptNoTx;
    }

    public EzDate getReceiptTs() {
        return ReceiptTs;
    }

    public Long getScShipperHdrId() {
        return ScShipperHdrId;
    }

    public String getShShipperIdTx() {
        return ShShipperIdTx;
    }

    public String getRhShipperIdTx() {
        return RhShipperIdTx;
    }

    public Long getRcReceiptDtlId() {
        return RcReceiptDtlId;
    }

    public String getBuyerPartNoTx() {
        return BuyerPartNoTx;
    }

    public Long getPtBuyerPartMstrId() {
        return PtBuyerPartMstrId;
    }

    public String getShDock() {
        return ShDock;
    }

    public String getRhDock() {
        return RhDock;
    }

    public String getVehicleTypeTx() {
        return VehicleTypeTx;
    }

    public String getTransportationMethodTx() {
        return TransportationMethodTx;
    }

    public String getShVehicleNumberTx() {
        return ShVehicleNumberTx;
    }

    public String getRhVehicleNumberTx() {
        return RhVehicleNumberTx;
    }

    public String getShScacTx() {
        return ShScacTx;
    }

    public String getRhScacTx() {
        return RhScacTx;
    }

    public String getModelId() {
        return ModelId;
    }

    public String getEngLevelTx() {
        return EngLevelTx;
    }

    public String getPullSignalTx() {
        return PullSignalTx;
    }

    public String getPoNumTx() {
        return PoNumTx;
    }

    public Double getAsnQtyAm() {
        return AsnQtyAm;
    }

    public Double getQtyReceivedAm() {
        return QtyReceivedAm;
    }

    public Double getQtyAcceptedAm() {
        return QtyAcceptedAm;
    }

    public Double getQtyRejectedAm() {
        return QtyRejectedAm;
    }

    public String getReasonTx() {
        return ReasonTx;
    }

    public Long getEzSupplierId() {
        return EzSupplierId;
    }

    public Long getEzShipFromId() {
        return EzShipFromId;
    }

    public Long getFfValueCd() {
        return FfValueCd;
    }

    /**
     * Setters accept any value, including null, and do no validation. Because hashCode reads every
     * field, changing one after the bean is placed in a hash-based collection leaves it filed
     * under its old hash.
     */
    public void setEzFacilityId(Long value) {
        EzFacilityId = value;
    }

    public void setEzBuyerSupplierId(Long value) {
        EzBuyerSupplierId = value;
    }

    public void setEzFacilitySupplierId(Long value) {
        EzFacilitySupplierId = value;
    }

    public void setEzShipToId(Long value) {
        EzShipToId = value;
    }

    public void setRcReceiptHdrId(Long value) {
        RcReceiptHdrId = value;
    }

    public void setReceiptNoTx(String value) {
        ReceiptNoTx = value;
    }

    public void setReceiptTs(EzDate value) {
        ReceiptTs = value;
    }

    public void setScShipperHdrId(Long value) {
        ScShipperHdrId = value;
    }

    public void setShShipperIdTx(String value) {
        ShShipperIdTx = value;
    }

    public void setRhShipperIdTx(String value) {
        RhShipperIdTx = value;
    }

    public void setRcReceiptDtlId(Long value) {
        RcReceiptDtlId = value;
    }

    public void setBuyerPartNoTx(String value) {
        BuyerPartNoTx = value;
    }

    public void setPtBuyerPartMstrId(Long value) {
        PtBuyerPartMstrId = value;
    }

    public void setShDock(String value) {
        ShDock = value;
    }

    public void setRhDock(String value) {
        RhDock = value;
    }

    public void setVehicleTypeTx(String value) {
        VehicleTypeTx = value;
    }

    public void setTransportationMethodTx(String value) {
        TransportationMethodTx = value;
    }

    public void setShVehicleNumberTx(String value) {
        ShVehicleNumberTx = value;
    }

    public void setRhVehicleNumberTx(String value) {
        RhVehicleNumberTx = value;
    }

    public void setShScacTx(String value) {
        ShScacTx = value;
    }

    public void setRhScacTx(String value) {
        RhScacTx = value;
    }

    public void setModelId(String value) {
        ModelId = value;
    }

    public void setEngLevelTx(String value) {
        EngLevelTx = value;
    }

    public void setPullSignalTx(String value) {
        PullSignalTx = value;
    }

    public void setPoNumTx(String value) {
        PoNumTx = value;
    }

    public void setAsnQtyAm(Double value) {
        AsnQtyAm = value;
    }

    public void setQtyReceivedAm(Double value) {
        QtyReceivedAm = value;
    }

    public void setQtyAcceptedAm(Double value) {
        QtyAcceptedAm = value;
    }

    public void setQtyRejectedAm(Double value) {
        QtyRejectedAm = value;
    }

    public void setReasonTx(String value) {
        ReasonTx = value;
    }

    public void setEzSupplierId(Long value) {
        EzSupplierId = value;
    }

    public void setEzShipFromId(Long value) {
        EzShipFromId = value;
    }

    public void setFfValueCd(Long value) {
        FfValueCd = value;
    }

    /**
     * Builds the XML in one StringBuffer: the start tag from strTag, strId and strDescr, then the
     * eleven identifier tags when bInclKeys is true, then the twenty-two remaining tags, then the
     * end tag. With bInclKeys false, all eleven identifiers are dropped, including FF_VALUE_CD,
     * but every descriptive and quantity tag is kept.
     */
    public String toXml(String strTag, String strId,
                        String strDescr, boolean bInclKeys, User user) {
        StringBuffer sb = new StringBuffer();
        sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
        // The identifier group is written before the descriptive group whatever the declaration
        // order. Tag order in the output therefore differs from field order; for instance,
        // EZ_SUPPLIER_ID comes before RECEIPT_NO_TX.
        if (bInclKeys) {
            sb.append(BeanUtility.createDataTag("EZ_FACILITY_ID", getEzFacilityId()));
            sb.append(BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID", getEzBuyerSupplierId()));
            sb.append(BeanUtility.createDataTag("EZ_FACILITY_SUPPLIER_ID", getEzFacilitySupplierId()));
            sb.append(BeanUtility.createDataTag("EZ_SHIP_TO_ID", getEzShipToId()));
            sb.append(BeanUtility.createDataTag("RC_RECEIPT_HDR_ID", getRcReceiptHdrId()));
            sb.append(BeanUtility.createDataTag("SC_SHIPPER_HDR_ID", getScShipperHdrId()));
            sb.append(BeanUtility.createDataTag("RC_RECEIPT_DTL_ID", getRcReceiptDtlId()));
            sb.append(BeanUtility.createDataTag("PT_BUYER_PART_MSTR_ID", getPtBuyerPartMstrId()));
            sb.append(BeanUtility.createDataTag("EZ_SUPPLIER_ID", getEzSupplierId()));
            sb.append(BeanUtility.createDataTag("EZ_SHIP_FROM_ID", getEzShipFromId()));
            sb.append(BeanUtility.createDataTag("FF_VALUE_CD", getFfValueCd()));
        }
        sb.append(BeanUtility.createDataTag("RECEIPT_NO_TX", getReceiptNoTx()));
        // This is the only tag that receives user. When reached through toXml() or toString(),
        // user is null.
        sb.append(BeanUtility.createDataTag("RECEIPT_TS", getReceiptTs(), user));
        sb.append(BeanUtility.createDataTag("SH_SHIPPER_ID_TX", getShShipperIdTx()));
        sb.append(BeanUtility.createDataTag("RH_SHIPPER_ID_TX", getRhShipperIdTx()));
        sb.append(BeanUtility.createDataTag("BUYER_PART_NO_TX", getBuyerPartNoTx()));
        sb.append(BeanUtility.createDataTag("SH_DOCK", getShDock()));
        sb.append(BeanUtility.createDataTag("RH_DOCK", getRhDock()));
        sb.append(BeanUtility.createDataTag("VEHICLE_TYPE_TX", getVehicleTypeTx()));
        sb.append(BeanUtility.createDataTag("TRANSPORTATION_METHOD_TX", getTransportationMethodTx()));
        sb.append(BeanUtility.createDataTag("SH_VEHICLE_NUMBER_TX", getShVehicleNumberTx()));
        sb.append(BeanUtility.createDataTag("RH_VEHICLE_NUMBER_TX", getRhVehicleNumberTx()));
        sb.append(BeanUtility.createDataTag("SH_SCAC_TX", getShScacTx()));
        sb.append(BeanUtility.createDataTag("RH_SCAC_TX", getRhScacTx()));
        sb.append(BeanUtility.createDataTag("MODEL_ID", getModelId()));
        sb.append(BeanUtility.createDataTag("ENG_LEVEL_TX", getEngLevelTx()));
        sb.append(BeanUtility.createDataTag("PULL_SIGNAL_TX", getPullSignalTx()));
        sb.append(BeanUtility.createDataTag("PO_NUM_TX", getPoNumTx()));
        // Quantities are handed to createDataTag as Double objects; a null quantity is passed on
        // as is, and its rendering is left to BeanUtility.
        sb.append(BeanUtility.createDataTag("ASN_QTY_AM", getAsnQtyAm()));
        sb.append(BeanUtility.createDataTag("QTY_RECEIVED_AM", getQtyReceivedAm()));
        sb.append(BeanUtility.createDataTag("QTY_ACCEPTED_AM", getQtyAcceptedAm()));
        sb.append(BeanUtility.createDataTag("QTY_REJECTED_AM", getQtyRejectedAm()));
        sb.append(BeanUtility.createDataTag("REASON_TX", getReasonTx()));
        // The end tag uses the same strTag as the start tag, so both ends are built from whatever
        // tag name the caller supplied, null included.
        sb.append(BeanUtility.createXmlEndTag(strTag));
        return sb.toString();
    }


    /**
     * Defaults are no tag name, id or description, keys included, and no user, so the output
     * carries all 33 fields.
     */
    public String toXml() {
        return toXml(null, null, null, true, null);
    }

    /**
     * Fixes strId and strDescr to null, and passes the tag, key flag and user through unchanged.
     */
    public String toXml(String strTag, boolean bInclKeys, User user) {
        return toXml(strTag, null, null, bInclKeys, user);
    }

    /**
     * Delegates to toXml(), so logging a bean or concatenating it into a string produces the full
     * XML, including every identifier.
     */
    public String toString() {
        return this.toXml();
    }

    /**
     * Compares runtime class names as strings, so a subclass instance never equals an
     * RcMgmtDtlViewBean, and the reverse also holds; the cast runs only after that check passes.
     * EqualsBuilder then compares all 33 fields with each object's equals, treating null pairs as
     * equal. Two beans that differ only in ReasonTx, one null and one empty, are unequal.
     */
    public boolean equals(Object obj) {
        if (obj == null || !obj.getClass().getName().equals(this.getClass().getName())) {
            return false;
        }
        else {
            RcMgmtDtlViewBean other = (RcMgmtDtlViewBean) obj;
            return new EqualsBuilder()
                .append(EzFacilityId, other.EzFacilityId)
                .append(EzBuyerSupplierId, other.EzBuyerSupplierId)
                .append(EzFacilitySupplierId, other.EzFacilitySupplierId)
                .append(EzShipToId, other.EzShipToId)
                .append(RcReceiptHdrId, other.RcReceiptHdrId)
                .append(ReceiptNoTx, other.ReceiptNoTx)
                .append(ReceiptTs, other.ReceiptTs)
                .append(ScShipperHdrId, other.ScShipperHdrId)
                .append(ShShipperIdTx, other.ShShipperIdTx)
                .append(RhShipperIdTx, other.RhShipperIdTx)
                .append(RcReceiptDtlId, other.RcReceiptDtlId)
                .append(BuyerPartNoTx, other.BuyerPartNoTx)
                .append(PtBuyerPartMstrId, other.PtBuyerPartMstrId)
                .append(ShDock, other.ShDock)
                .append(RhDock, other.RhDock)
                .append(VehicleTypeTx, other.VehicleTypeTx)
                .append(TransportationMethodTx, other.TransportationMethodTx)
                .append(ShVehicleNumberTx, other.ShVehicleNumberTx)
                .append(RhVehicleNumberTx, other.RhVehicleNumberTx)
                .append(ShScacTx, other.ShScacTx)
                .append(RhScacTx, other.RhScacTx)
                .append(ModelId, other.ModelId)
                .append(EngLevelTx, other.EngLevelTx)
                .append(PullSignalTx, other.PullSignalTx)
                .append(PoNumTx, other.PoNumTx)
                .append(AsnQtyAm, other.AsnQtyAm)
                .append(QtyReceivedAm, other.QtyReceivedAm)
                .append(QtyAcceptedAm, other.QtyAcceptedAm)
                .append(QtyRejectedAm, other.QtyRejectedAm)
                .append(ReasonTx, other.ReasonTx)
                .append(EzSupplierId, other.EzSupplierId)
                .append(EzShipFromId, other.EzShipFromId)
                .append(FfValueCd, other.FfValueCd)
                .isEquals();
        }
    }

    /**
     * Appends the same 33 fields in the same order as equals, so equal beans get equal hash codes.
     * The builder's default seeds are used, and the flex-field collection is excluded here just as
     * in equals.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(EzFacilityId)
            .append(EzBuyerSupplierId)
            .append(EzFacilitySupplierId)
            .append(EzShipToId)
            .append(RcReceiptHdrId)
            .append(ReceiptNoTx)
            .append(ReceiptTs)
            .append(ScShipperHdrId)
            .append(ShShipperIdTx)
            .append(RhShipperIdTx)
            .append(RcReceiptDtlId)
            .append(BuyerPartNoTx)
            .append(PtBuyerPartMstrId)
            .append(ShDock)
            .append(RhDock)
            .append(VehicleTypeTx)
            .append(TransportationMethodTx)
            .append(ShVehicleNumberTx)
            .append(RhVehicleNumberTx)
            .append(ShScacTx)
            .append(RhScacTx)
            .append(ModelId)
            .append(EngLevelTx)
            .append(PullSignalTx)
            .append(PoNumTx)
            .append(AsnQtyAm)
            .append(QtyReceivedAm)
            .append(QtyAcceptedAm)
            .append(QtyRejectedAm)
            .append(ReasonTx)
            .append(EzSupplierId)
            .append(EzShipFromId)
            .append(FfValueCd)
            .toHashCode();
    }

    /**
     * Starts null; addFfValue makes a new collection if addFfValues has not supplied one.
     */
    protected Collection flxFieldColl = null;
    /**
     * Returns the live collection, not a copy, and returns null until addFfValue or addFfValues
     * has run. The collection plays no part in equals, hashCode or toXml, so beans with different
     * flex values can still compare equal.
     */
    public Collection getFlexFields() {
        return flxFieldColl;
    }

    /**
     * Creates an ArrayList on the first call when none exists. If addFfValues supplied a
     * collection, the value is appended to that caller-owned collection, and the caller sees the
     * change.
     */
    public void addFfValue( FlexFieldValue ffValue) {
        if (flxFieldColl == null) flxFieldColl = new ArrayList();
        flxFieldColl.add(ffValue);
    }

    /**
     * Replaces the whole collection with the caller's reference instead of merging, which discards
     * any values added earlier. Passing null resets the bean, so the next addFfValue starts a new
     * list. Passing an unmodifiable collection makes later addFfValue calls throw
     * UnsupportedOperationException.
     */
    public void addFfValues(Collection ffValue) {
        this.flxFieldColl = ffValue;
    }

    public void removeFfValue(long ffCode) {

    }

}
