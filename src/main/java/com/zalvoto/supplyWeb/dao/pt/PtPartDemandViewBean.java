/*
 * Carries one row of a part demand view: the buyer part, ship-to, facility and buyer-supplier ids,
 * plus a buyer part number text and a production flag. It is filled through the constructor or
 * setters and exported through the five-argument toXml, which the other toXml overloads and
 * toString delegate to. Beans compare by value over all six fields, and hashCode is built from the
 * same six in matching order.
 */
package com.zalvoto.supplyWeb.dao.pt;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

public class PtPartDemandViewBean implements Exportable, Serializable {

    /**
     * Static, so it is class-level and takes no part in construction, export, equals or hashCode.
     */
    public static final String tableName = "PT_PART_DEMAND_VIEW";

    protected Long PtBuyerPartMstrId = null;
    protected Long EzShipToId = null;
    protected Long EzFacilityId = null;
    protected Long EzBuyerSupplierId = null;
    protected String BuyerPartNoTx = null;
    protected Boolean ProductionYn = null;

    public PtPartDemandViewBean() {
    }

    /**
     * Stores the arguments as given with no checks. The first four are all Long, so their order
     * must match the parameter list exactly or the ids land in the wrong fields.
     */
    public PtPartDemandViewBean(Long PtBuyerPartMstrId, Long EzShipToId, Long EzFacilityId, Long EzBuyerSupplierId, String BuyerPartNoTx, Boolean ProductionYn) {
        this.PtBuyerPartMstrId = PtBuyerPartMstrId;
        this.EzShipToId = EzShipToId;
        this.EzFacilityId = EzFacilityId;
        this.EzBuyerSupplierId = EzBuyerSupplierId;
        this.BuyerPartNoTx = BuyerPartNoTx;
        this.ProductionYn = ProductionYn;
    }

    public Long getPtBuyerPartMstrId() { return PtBuyerPartMstrId; }
    public Long getEzShipToId() { return EzShipToId; }
    public Long getEzFacilityId() { return EzFacilityId; }
    public Long getEzBuyerSupplierId() { return EzBuyerSupplierId; }
    public String getBuyerPartNoTx() { return BuyerPartNoTx; }
    public Boolean getProductionYn() { return ProductionYn; }
    /**
     * The setters change fields that equals and hashCode read, so a bean should not be mutated
     * while it is held as a key in a hash-based collection.
     */
    public void setPtBuyerPartMstrId(Long value) { this.PtBuyerPartMstrId = value; }
    public void setEzShipToId(Long value) { this.EzShipToId = value; }
    public void setEzFacilityId(Long value) { this.EzFacilityId = value; }
    public void setEzBuyerSupplierId(Long value) { this.EzBuyerSupplierId = value; }
    public void setBuyerPartNoTx(String value) { this.BuyerPartNoTx = value; }
    public void setProductionYn(Boolean value) { this.ProductionYn = value; }

    @Override
    public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user)
    {
        StringBuffer sb = new StringBuffer();
        
        sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
        
        // The key tags are the four ids. With bInclKeys false, only BUYER_PART_NO_TX and
        // PRODUCTION_YN are written between the start and end tags.
        if ( bInclKeys ) {
            sb.append(BeanUtility.createDataTag("PT_BUYER_PART_MSTR_ID", getPtBuyerPartMstrId()));
            sb.append(BeanUtility.createDataTag("EZ_SHIP_TO_ID", getEzShipToId()));
            sb.append(BeanUtility.createDataTag("EZ_FACILITY_ID", getEzFacilityId()));
            sb.append(BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID", getEzBuyerSupplierId()));
        }
        
        sb.append(BeanUtility.createDataTag("BUYER_PART_NO_TX", getBuyerPartNoTx()));
        sb.append(BeanUtility.createDataTag("PRODUCTION_YN", getProductionYn()));
        
        sb.append(BeanUtility.createXmlEndTag(strTag));
        return sb.toString();
    }

    @Override
    public String toXml() {
        // Untagged export with keys included, giving all six values.
        return toXml(null, null, null, true, null);
    }

    public String toXml(String strTag, boolean bInclKeys, User user) {
        return toXml(strTag, null, null, bInclKeys, user);
    }

    @Override
    public String toString() {
        return toXml();
    }

    @Override
    public boolean equals(Object obj) {
        // Compares class names rather than using instanceof, so an instance of a subclass is never
        // equal to one of this class. The cast below only runs for objects whose class has this
        // exact name.
        if ( obj == null || !obj.getClass().getName().equals(this.getClass().getName()) ) return false;
        PtPartDemandViewBean other = (PtPartDemandViewBean) obj;
        // Each pair is compared with equals, and two nulls count as equal. This set of six fields
        // must stay the same as the set in hashCode so that equal beans hash alike.
        return new EqualsBuilder()
            .append(PtBuyerPartMstrId, other.PtBuyerPartMstrId)
            .append(EzShipToId, other.EzShipToId)
            .append(EzFacilityId, other.EzFacilityId)
            .append(EzBuyerSupplierId, other.EzBuyerSupplierId)
            .append(BuyerPartNoTx, other.BuyerPartNoTx)
            .append(ProductionYn, other.ProductionYn)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // The builder starts at 17 and, for each field, multiplies the running total by 37 and
        // then adds that field's hash, with a null adding nothing. For a bean with all six fields
        // null, the result is 17 × 37^6 in wrapping int arithmetic.
        return new HashCodeBuilder()
            .append(PtBuyerPartMstrId)
            .append(EzShipToId)
            .append(EzFacilityId)
            .append(EzBuyerSupplierId)
            .append(BuyerPartNoTx)
            .append(ProductionYn)
            .toHashCode();
    }

}
