/*
 * Holds one summary row of receipt data as 14 nullable fields, with getters, setters, XML export
 * and value equality. It follows the same pattern as the detail bean but has no flex fields. toXml
 * writes a start tag, then the eight identifier fields only when keys are requested, then the
 * three names along with the receipt number, timestamp and shipper id, then an end tag. Equality
 * and hashing use all 14 fields, names included.
 */
package com.zalvoto.supplyWeb.dao.rc;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

public class RcMgmtSumViewBean implements Exportable, Serializable{

    public static final String tableName = "RC_MGMT_SUM_VIEW";

    /**
     * All fields are wrapper or object types that start at null. The three Nm fields hold names
     * beside their matching ids, and nothing here keeps a name consistent with its id.
     */
    protected Long EzFacilityId = null;
    protected String FacilityNm = null;
    protected Long EzBuyerSupplierId = null;
    protected String BuyerSupplierNm = null;
    protected Long EzFacilitySupplierId = null;
    protected Long EzShipToId = null;
    protected String ShipToNm = null;
    protected Long RcReceiptHdrId = null;
    protected String ReceiptNoTx = null;
    protected EzDate ReceiptTs = null;
    protected Long ScShipperHdrId = null;
    protected String ShipperIdTx = null;
    protected Long EzBuyerId = null;
    protected Long EzSupplierId = null;

    public RcMgmtSumViewBean() {
    }

    /**
     * Assigns the 14 arguments positionally, in an order that interleaves ids and names
     * (EzFacilityId then FacilityNm, and so on). Swapping adjacent ids of the same type, such as
     * EzBuyerId and EzSupplierId at the end, compiles and stores them reversed.
     */
    public RcMgmtSumViewBean( Long EzFacilityId,
                              String FacilityNm,
                              Long EzBuyerSupplierId,
                              String BuyerSupplierNm,
                              Long EzFacilitySupplierId,
                              Long EzShipToId,
                              String ShipToNm,
                              Long RcReceiptHdrId,
                              String ReceiptNoTx,
                              EzDate ReceiptTs,
                              Long ScShipperHdrId,
                              String ShipperIdTx,
                              Long EzBuyerId,
                              Long EzSupplierId )
    {
        this.EzFacilityId = EzFacilityId;
        this.FacilityNm = FacilityNm;
        this.EzBuyerSupplierId = EzBuyerSupplierId;
        this.BuyerSupplierNm = BuyerSupplierNm;
        this.EzFacilitySupplierId = EzFacilitySupplierId;
        this.EzShipToId = EzShipToId;
        this.ShipToNm = ShipToNm;
        this.RcReceiptHdrId = RcReceiptHdrId;
        this.ReceiptNoTx = ReceiptNoTx;
        this.ReceiptTs = ReceiptTs;
        this.ScShipperHdrId = ScShipperHdrId;
        this.ShipperIdTx = ShipperIdTx;
        this.EzBuyerId = EzBuyerId;
        this.EzSupplierId = EzSupplierId;
    }

    /**
     * Getters hand back the stored references unchanged, so unset fields read as null.
     */
    public Long getEzFacilityId() {
        return EzFacilityId;
    }

    public String getFacilityNm() {
        return FacilityNm;
    }

    public Long getEzBuyerSupplierId() {
        return EzBuyerSupplierId;
    }

    public String getBuyerSupplierNm() {
        return BuyerSupplierNm;
    }

    public Long getEzFacilitySupplierId() {
        return EzFacilitySupplierId;
    }

    public Long getEzShipToId() {
        return EzShipToId;
    }

    public String getShipToNm() {
        return ShipToNm;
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

    public String getShipperIdTx() {
        return ShipperIdTx;
    }

    public Long getEzBuyerId() {
        return EzBuyerId;
    }

    public Long getEzSupplierId() {
        return EzSupplierId;
    }

    /**
     * Setters store any value, including null. Because hashCode reads every field, a bean changed
     * while inside a hash-based collection stays filed under its old hash.
     */
    public void setEzFacilityId(Long value) {
        EzFacilityId = value;
    }

    public void setFacilityNm(String value) {
        FacilityNm = value;
    }

    public void setEzBuyerSupplierId(Long value) {
        EzBuyerSupplierId = value;
    }

    public void setBuyerSupplierNm(String value) {
        BuyerSupplierNm = value;
    }

    public void setEzFacilitySupplierId(Long value) {
        EzFacilitySupplierId = value;
    }

    public void setEzShipToId(Long value) {
        EzShipToId = value;
    }

    public void setShipToNm(String value) {
        ShipToNm = value;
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

    public void setShipperIdTx(String value) {
        ShipperIdTx = value;
    }

    public void setEzBuyerId(Long value) {
        EzBuyerId = value;
    }

    public void setEzSupplierId(Long value) {
        EzSupplierId = value;
    }

    /**
     * With bInclKeys true the output has 14 data tags. With it false there are only 6:
     * FACILITY_NM, BUYER_SUPPLIER_NM, SHIP_TO_NM, RECEIPT_NO_TX, RECEIPT_TS and SHIPPER_ID_TX, so
     * the names remain while every id is left out.
     */
    public String toXml(String strTag, String strId,
                        String strDescr, boolean bInclKeys, User user) {
        StringBuffer sb = new StringBuffer();
        sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
        if (bInclKeys) {
            sb.append(BeanUtility.createDataTag("EZ_FACILITY_ID", getEzFacilityId()));
            sb.append(BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID", getEzBuyerSupplierId()));
            sb.append(BeanUtility.createDataTag("EZ_FACILITY_SUPPLIER_ID", getEzFacilitySupplierId()));
            sb.append(BeanUtility.createDataTag("EZ_SHIP_TO_ID", getEzShipToId()));
            sb.append(BeanUtility.createDataTag("RC_RECEIPT_HDR_ID", getRcReceiptHdrId()));
            sb.append(BeanUtility.createDataTag("SC_SHIPPER_HDR_ID", getScShipperHdrId()));
            sb.append(BeanUtility.createDataTag("EZ_BUYER_ID", getEzBuyerId()));
            sb.append(BeanUtility.createDataTag("EZ_SUPPLIER_ID", getEzSupplierId()));
        }
        sb.append(BeanUtility.createDataTag("FACILITY_NM", getFacilityNm()));
        sb.append(BeanUtility.createDataTag("BUYER_SUPPLIER_NM", getBuyerSupplierNm()));
        sb.append(BeanUtility.createDataTag("SHIP_TO_NM", getShipToNm()));
        sb.append(BeanUtility.createDataTag("RECEIPT_NO_TX", getReceiptNoTx()));
        // Only the receipt timestamp receives user. Through toXml() and toString(), the user is
        // null.
        sb.append(BeanUtility.createDataTag("RECEIPT_TS", getReceiptTs(), user));
        sb.append(BeanUtility.createDataTag("SHIPPER_ID_TX", getShipperIdTx()));
        sb.append(BeanUtility.createXmlEndTag(strTag));
        return sb.toString();
    }

    /**
     * Includes keys and passes no tag name, id, description or user.
     */
    public String toXml() {
        return toXml(null, null, null, true, null);
    }

    /**
     * Fixes strId and strDescr to null, while the tag, key flag and user pass through.
     */
    public String toXml(String strTag, boolean bInclKeys, User user) {
        return toXml(strTag, null, null, bInclKeys, user);
    }

    /**
     * Delegates to toXml(), so printing a bean writes every id as well as the names.
     */
    public String toString() {
        return this.toXml();
    }

    /**
     * Matches on the exact runtime class name, so subclasses never compare equal to this class.
     * EqualsBuilder then compares all 14 fields pairwise with null-safe equals, so two rows with
     * the same ids but a different ShipToNm are unequal.
     */
    public boolean equals(Object obj) {
        if (obj == null || !obj.getClass().getName().equals(this.getClass().getName())) {
            return false;
        }
        else {
            RcMgmtSumViewBean other = (RcMgmtSumViewBean) obj;
            return new EqualsBuilder()
                .append(EzFacilityId, other.EzFacilityId)
                .append(FacilityNm, other.FacilityNm)
                .append(EzBuyerSupplierId, other.EzBuyerSupplierId)
                .append(BuyerSupplierNm, other.BuyerSupplierNm)
                .append(EzFacilitySupplierId, other.EzFacilitySupplierId)
                .append(EzShipToId, other.EzShipToId)
                .append(ShipToNm, other.ShipToNm)
                .append(RcReceiptHdrId, other.RcReceiptHdrId)
                .append(ReceiptNoTx, other.ReceiptNoTx)
                .append(ReceiptTs, other.ReceiptTs)
                .append(ScShipperHdrId, other.ScShipperHdrId)
                .append(ShipperIdTx, other.ShipperIdTx)
                .append(EzBuyerId, other.EzBuyerId)
                .append(EzSupplierId, other.EzSupplierId)
                .isEquals();
        }
    }

    /**
     * Hashes the same 14 fields in the same order as equals, which keeps equal beans on equal hash
     * codes. Adding a field to one method but not the other breaks that agreement.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(EzFacilityId)
            .append(FacilityNm)
            .append(EzBuyerSupplierId)
            .append(BuyerSupplierNm)
            .append(EzFacilitySupplierId)
            .append(EzShipToId)
            .append(ShipToNm)
            .append(RcReceiptHdrId)
            .append(ReceiptNoTx)
            .append(ReceiptTs)
            .append(ScShipperHdrId)
            .append(ShipperIdTx)
            .append(EzBuyerId)
            .append(EzSupplierId)
            .toHashCode();
    }
}
