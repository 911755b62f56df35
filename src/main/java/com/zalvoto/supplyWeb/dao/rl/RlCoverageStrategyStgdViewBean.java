/*
 * Carries buyer, facility, ship-to, buyer-supplier, supplier, ship-from and shipper line item ids,
 * plus buyer and ship-from names, a buyer part number and a shipper id text, and renders them as
 * XML through BeanUtility. All values are nullable and start as null. Values come through the
 * eleven-argument constructor or through the setters after the empty one. The five-argument toXml
 * writes everything, and the shorter overloads and toString delegate to it. equals and hashCode
 * read no field, so all instances compare equal and share one hash.
 */
package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class RlCoverageStrategyStgdViewBean implements Exportable, Serializable {

    /**
     * Public name string for callers; the tag names in toXml follow the same upper-case,
     * underscore-separated style.
     */
    public static final String tableName = "RL_COVERAGE_STRATEGY_STGD_VIEW";

    /**
     * The seven Long ids appear only in the key block of toXml, and the four String fields are
     * always written. Every field starts null.
     */
    protected Long EzBuyerId = null;
    protected String BuyerNm = null;
    protected Long EzFacilityId = null;
    protected Long EzShipToId = null;
    protected Long EzBuyerSupplierId = null;
    protected Long EzSupplierId = null;
    protected Long EzShipFromId = null;
    protected String ShipFromNm = null;
    protected String BuyerPartNoTx = null;
    protected String ShipperIdTx = null;
    protected Long ScShipperLineItemId = null;

    public RlCoverageStrategyStgdViewBean() {
    }

    /**
     * Takes eleven values positionally in field order and stores them as given. The runs of
     * adjacent Long and String parameters let swapped arguments compile silently.
     */
    public RlCoverageStrategyStgdViewBean(Long EzBuyerId, String BuyerNm,
                                          Long EzFacilityId, Long EzShipToId,
                                          Long EzBuyerSupplierId,
                                          Long EzSupplierId, Long EzShipFromId,
                                          String ShipFromNm,
                                          String BuyerPartNoTx,
                                          String ShipperIdTx,
                                          Long ScShipperLineItemId) {
        this.EzBuyerId = EzBuyerId;
        this.BuyerNm = BuyerNm;
        this.EzFacilityId = EzFacilityId;
        this.EzShipToId = EzShipToId;
        this.EzBuyerSupplierId = EzBuyerSupplierId;
        this.EzSupplierId = EzSupplierId;
        this.EzShipFromId = EzShipFromId;
        this.ShipFromNm = ShipFromNm;
        this.BuyerPartNoTx = BuyerPartNoTx;
        this.ShipperIdTx = ShipperIdTx;
        this.ScShipperLineItemId = ScShipperLineItemId;
    }

    public Long getEzBuyerId() {
        return EzBuyerId ;
    }
    public String getBuyerNm() {
        return BuyerNm ;
    }
    public Long getEzFacilityId() {
        return EzFacilityId ;
    }
    public Long getEzShipToId() {
        return EzShipToId ;
    }
    public Long getEzBuyerSupplierId() {
        return EzBuyerSupplierId ;
    }
    public Long getEzSupplierId() {
        return EzSupplierId ;
    }
    public Long getEzShipFromId() {
        return EzShipFromId ;
    }
    public String getShipFromNm() {
        return ShipFromNm ;
    }
    public String getBuyerPartNoTx() {
        return BuyerPartNoTx ;
    }
    public String getShipperIdTx() {
        return ShipperIdTx ;
    }
    public Long getScShipperLineItemId() {
        return ScShipperLineItemId ;
    }


    public void setEzBuyerId(Long value) {
        this.EzBuyerId = value;
    }
    public void setBuyerNm(String value) {
        this.BuyerNm = value;
    }
    public void setEzFacilityId(Long value) {
        this.EzFacilityId = value;
    }
    public void setEzShipToId(Long value) {
        this.EzShipToId = value;
    }
    public void setEzBuyerSupplierId(Long value) {
        this.EzBuyerSupplierId = value;
    }
    public void setEzSupplierId(Long value) {
        this.EzSupplierId = value;
    }
    public void setEzShipFromId(Long value) {
        this.EzShipFromId = value;
    }
    public void setShipFromNm(String value) {
        this.ShipFromNm = value;
    }
    public void setBuyerPartNoTx(String value) {
        this.BuyerPartNoTx = value;
    }
    public void setShipperIdTx(String value) {
        this.ShipperIdTx = value;
    }
    public void setScShipperLineItemId(Long value) {
        this.ScShipperLineItemId = value;
    }

    /**
     * Writes the start tag, then the seven id tags only when bInclKeys is true, then the four text
     * tags, then the end tag for strTag. For example, toXml("row", false, user) writes 4 data tags
     * and toXml("row", true, user) writes 11.
     */
    public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user){
        StringBuffer sb = new StringBuffer();

        sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));

        if(bInclKeys){
            sb.append(BeanUtility.createDataTag("EZ_BUYER_ID", this.getEzBuyerId()));
            sb.append(BeanUtility.createDataTag("EZ_FACILITY_ID", this.getEzFacilityId()));
            sb.append(BeanUtility.createDataTag("EZ_SHIP_TO_ID", this.getEzShipToId()));
            sb.append(BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID", this.getEzBuyerSupplierId()));
            sb.append(BeanUtility.createDataTag("EZ_SUPPLIER_ID", this.getEzSupplierId()));
            sb.append(BeanUtility.createDataTag("EZ_SHIP_FROM_ID", this.getEzShipFromId()));
            sb.append(BeanUtility.createDataTag("SC_SHIPPER_LINE_ITEM_ID", this.getScShipperLineItemId()));
        }


        // Text fields come after the keys, so the keyed and unkeyed forms end with the same four
        // tags in the same order.
        sb.append(BeanUtility.createDataTag("BUYER_NM", this.getBuyerNm()));
        sb.append(BeanUtility.createDataTag("SHIP_FROM_NM", this.getShipFromNm()));
        sb.append(BeanUtility.createDataTag("BUYER_PART_NO_TX", this.getBuyerPartNoTx()));
        sb.append(BeanUtility.createDataTag("SHIPPER_ID_TX", this.getShipperIdTx()));

        sb.append(BeanUtility.createXmlEndTag(strTag));

        return sb.toString();
    }

    /**
     * Uses a null tag, id, description and user with keys included, so all eleven fields are
     * written.
     */
    public String toXml() {
        return toXml(null, null, null, true, null);
    }

    public String toXml(String strTag, boolean bInclKeys, User user){
        return toXml(strTag, null, null, bInclKeys, user);
    }

    /**
     * Returns the full keyed XML, rebuilt on every call.
     */
    public String toString(){
        return toXml();
    }

    // Instances of this view bean compare equal whenever their classes match.
    public boolean equals(Object obj) {

        // Compares class names as strings, so a same-named class from another class loader also
        // passes. No field is consulted.
        if (obj == null || !obj.getClass().getName().equals(this.getClass().getName()))
            return false;

        // Any two instances get here regardless of their ids or text, so a hash-based set or map
        // keyed on these beans keeps at most one of them.
        return true;
    }

    public int hashCode(){
        // Nothing is appended, so toHashCode yields the builder's starting value for every
        // instance, which agrees with equals treating all instances alike.
        HashCodeBuilder eb = new HashCodeBuilder();

        return eb.toHashCode();
    }

}
