/*
 * Carries one row of PPO_CONSOLE_VIEW as fifteen nullable fields and turns it into XML through
 * BeanUtility. The fields are nine numeric ids, four name or part-number strings and two EzDate
 * values. Values arrive through the full constructor or the setters and leave through the getters.
 * The five-argument toXml writes either every column or only the six non-id columns, and the other
 * overloads and toString delegate to it with defaults. Equality and hashing ignore the fields and
 * depend on the class alone.
 */
package com.zalvoto.supplyWeb.dao.ppo;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;
import com.zalvoto.supplyWeb.util.EzDate;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class PpoConsoleViewBean implements Exportable, Serializable {

    /**
     * Public constant with the view name; each XML tag written by toXml is the upper-case column
     * form of one field below.
     */
    public static final String tableName = "PPO_CONSOLE_VIEW";

    /**
     * All fields default to null, and nothing here checks or fills them, so any getter may return
     * null.
     */
    protected Long EzBuyerId = null;
    protected Long EzFacilityId = null;
    protected String FacilityNm = null;
    protected Long EzBuyerSupplierId = null;
    protected String BuyerSupplierNm = null;
    protected Long EzShipToId = null;
    protected String ShipToNm = null;
    protected Long PtBuyerPartMstrId = null;
    protected String BuyerPartNoTx = null;
    protected Long PpoHeaderId = null;
    protected Long PpoStatusId = null;
    /**
     * GenerationDt and UpdateTs are the only EzDate fields, and they are the only values toXml
     * renders with the user.
     */
    protected EzDate GenerationDt = null;
    protected Long PoTypeId = null;
    protected Long PpoActivityId = null;
    protected EzDate UpdateTs = null;

    public PpoConsoleViewBean() {
    }

    /**
     * Arguments are taken in the same order as the field declarations, so a caller that swaps two
     * Long ids gets no compile error.
     */
    public PpoConsoleViewBean(
            Long EzBuyerId,
            Long EzFacilityId,
            String FacilityNm,
            Long EzBuyerSupplierId,
            String BuyerSupplierNm,
            Long EzShipToId,
            String ShipToNm,
            Long PtBuyerPartMstrId,
            String BuyerPartNoTx,
            Long PpoHeaderId,
            Long PpoStatusId,
            EzDate GenerationDt,
            Long PoTypeId,
            Long PpoActivityId,
            EzDate UpdateTs) {
        this.EzBuyerId = EzBuyerId;
        this.EzFacilityId = EzFacilityId;
        this.FacilityNm = FacilityNm;
        this.EzBuyerSupplierId = EzBuyerSupplierId;
        this.BuyerSupplierNm = BuyerSupplierNm;
        this.EzShipToId = EzShipToId;
        this.ShipToNm = ShipToNm;
        this.PtBuyerPartMstrId = PtBuyerPartMstrId;
        this.BuyerPartNoTx = BuyerPartNoTx;
        this.PpoHeaderId = PpoHeaderId;
        this.PpoStatusId = PpoStatusId;
        this.GenerationDt = GenerationDt;
        this.PoTypeId = PoTypeId;
        this.PpoActivityId = PpoActivityId;
        this.UpdateTs = UpdateTs;
    }

    public Long getEzBuyerId() {
        return EzBuyerId;
    }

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

    public Long getEzShipToId() {
        return EzShipToId;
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

    public Long getPpoHeaderId() {
        return PpoHeaderId;
    }

    public Long getPpoStatusId() {
        return PpoStatusId;
    }

    public EzDate getGenerationDt() {
        return GenerationDt;
    }

    public Long getPoTypeId() {
        return PoTypeId;
    }

    public Long getPpoActivityId() {
        return PpoActivityId;
    }

    public EzDate getUpdateTs() {
        return UpdateTs;
    }

    public void setEzBuyerId(Long value) {
        this.EzBuyerId = value;
    }

    public void setEzFacilityId(Long value) {
        this.EzFacilityId = value;
    }

    public void setFacilityNm(String value) {
        this.FacilityNm = value;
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

    public void setPtBuyerPartMstrId(Long value) {
        this.PtBuyerPartMstrId = value;
    }

    public void setBuyerPartNoTx(String value) {
        this.BuyerPartNoTx = value;
    }

    public void setPpoHeaderId(Long value) {
        this.PpoHeaderId = value;
    }

    public void setPpoStatusId(Long value) {
        this.PpoStatusId = value;
    }

    public void setGenerationDt(EzDate value) {
        this.GenerationDt = value;
    }

    public void setPoTypeId(Long value) {
        this.PoTypeId = value;
    }

    public void setPpoActivityId(Long value) {
        this.PpoActivityId = value;
    }

    public void setUpdateTs(EzDate value) {
        this.UpdateTs = value;
    }

    /**
     * Builds the result in one buffer: start tag, the nine id tags if bInclKeys is true, then four
     * text tags and two date tags, then the end tag. For example, with bInclKeys false the body
     * holds FACILITY_NM, BUYER_SUPPLIER_NM, SHIP_TO_NM, BUYER_PART_NO_TX, GENERATION_DT and
     * UPDATE_TS, in that order.
     */
    public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {
        StringBuffer sb = new StringBuffer();

        sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));

        // The key block covers every Long field, including status, type and activity ids, not just
        // the row's identifying columns.
        if (bInclKeys) {
            sb.append(BeanUtility.createDataTag("EZ_BUYER_ID", getEzBuyerId()));
            sb.append(BeanUtility.createDataTag("EZ_FACILITY_ID", getEzFacilityId()));
            sb.append(BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID", getEzBuyerSupplierId()));
            sb.append(BeanUtility.createDataTag("EZ_SHIP_TO_ID", getEzShipToId()));
            sb.append(BeanUtility.createDataTag("PT_BUYER_PART_MSTR_ID", getPtBuyerPartMstrId()));
            sb.append(BeanUtility.createDataTag("PPO_HEADER_ID", getPpoHeaderId()));
            sb.append(BeanUtility.createDataTag("PPO_STATUS_ID", getPpoStatusId()));
            sb.append(BeanUtility.createDataTag("PO_TYPE_ID", getPoTypeId()));
            sb.append(BeanUtility.createDataTag("PPO_ACTIVITY_ID", getPpoActivityId()));
        }

        // The display columns follow the keys whatever bInclKeys is, so their order does not
        // change between the two forms.
        sb.append(BeanUtility.createDataTag("FACILITY_NM", getFacilityNm()));
        sb.append(BeanUtility.createDataTag("BUYER_SUPPLIER_NM", getBuyerSupplierNm()));
        sb.append(BeanUtility.createDataTag("SHIP_TO_NM", getShipToNm()));
        sb.append(BeanUtility.createDataTag("BUYER_PART_NO_TX", getBuyerPartNoTx()));
        // The user is passed only to the two date tags; the Long and String tags are written
        // without it.
        sb.append(BeanUtility.createDataTag("GENERATION_DT", getGenerationDt(), user));
        sb.append(BeanUtility.createDataTag("UPDATE_TS", getUpdateTs(), user));

        sb.append(BeanUtility.createXmlEndTag(strTag));

        return sb.toString();
    }

    public String toXml() {
        // Default form: no tag name, id or description, all columns included, and no user for the
        // date tags.
        return toXml(null, null, null, true, null);
    }

    public String toXml(String strTag, boolean bInclKeys, User user) {
        // Same as the full form with id and description left null, for callers that only pick the
        // tag and whether to include keys.
        return toXml(strTag, null, null, bInclKeys, user);
    }

    @Override
    public String toString() {
        // Printing or logging a bean therefore gives the full XML with all nine ids.
        return toXml();
    }

    public boolean equals(Object obj) {
        // Compares class names only, so any two instances are equal whatever their field values,
        // and instances of a subclass are never equal to plain instances.
        if (obj == null || !obj.getClass().getName().equals(this.getClass().getName())) {
            return (false);
        }

        return true;
    }

    public int hashCode() {
        // HashCodeBuilder with no values appended returns the same number for every instance,
        // matching equals, which treats all instances as equal; in a hash set they all fall in one
        // bucket.
        return new HashCodeBuilder().toHashCode();
    }
}
