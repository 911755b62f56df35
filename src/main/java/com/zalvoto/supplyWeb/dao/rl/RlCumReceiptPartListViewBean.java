/*
 * Represents one row of RL_CUM_RECEIPT_PART_LIST_VIEW as seven Long id columns and five String
 * columns, each nullable and set by the all-fields constructor or by setters. XML output comes
 * from the five-argument toXml, which the other overloads and toString call. It writes the seven
 * ids first when requested and the five strings after them. equals and hashCode compare and hash
 * the same twelve fields in one order.
 */
package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Row bean for the RL_CUM_RECEIPT_PART_LIST_VIEW view.
 */

public class RlCumReceiptPartListViewBean implements Exportable, Serializable {

    // Constants
    public static final String tableName = "RL_CUM_RECEIPT_PART_LIST_VIEW";

    // Attributes
    protected Long PtBuyerPartMstrId = null;
    /**
     * Each field begins null, and nothing in the class fills defaults, so getters, XML output,
     * equals and hashCode all see the null as it is.
     */
    protected String BuyerPartNoTx = null;
    protected String PartDescrTx = null;
    protected Long EzBuyerSupplierId = null;
    protected Long EzBuyerId = null;
    protected Long EzSupplierId = null;
    protected Long EzFacilityId = null;
    protected Long EzShipToId = null;
    protected Long RlDemandId = null;
    /**
     * ModelYearKeyTx, PoNoKeyTx and EngLevelKeyTx go out with the data columns in toXml, never
     * among the keys gated by bInclKeys.
     */
    protected String ModelYearKeyTx = null;
    protected String PoNoKeyTx = null;
    protected String EngLevelKeyTx = null;

    // Constructors
    public RlCumReceiptPartListViewBean() {
        // Every field stays null until it is set.
        super();
    } // Constructor

    /**
     * Strings and Longs interleave in field order, not in toXml's key-then-data order. Swapping
     * two Longs or two Strings compiles and misfiles the values.
     */
    public RlCumReceiptPartListViewBean( Long PtBuyerPartMstrId
                                        ,String BuyerPartNoTx
                                        ,String PartDescrTx
                                        ,Long EzBuyerSupplierId
                                        ,Long EzBuyerId
                                        ,Long EzSupplierId
                                        ,Long EzFacilityId
                                        ,Long EzShipToId
                                        ,Long RlDemandId
                                        ,String ModelYearKeyTx
                                        ,String PoNoKeyTx
                                        ,String EngLevelKeyTx
                                        ) {
        super();
        this.PtBuyerPartMstrId = PtBuyerPartMstrId;
        this.BuyerPartNoTx = BuyerPartNoTx;
        this.PartDescrTx = PartDescrTx;
        this.EzBuyerSupplierId = EzBuyerSupplierId;
        this.EzBuyerId = EzBuyerId;
        this.EzSupplierId = EzSupplierId;
        this.EzFacilityId = EzFacilityId;
        this.EzShipToId = EzShipToId;
        this.RlDemandId = RlDemandId;
        this.ModelYearKeyTx = ModelYearKeyTx;
        this.PoNoKeyTx = PoNoKeyTx;
        this.EngLevelKeyTx = EngLevelKeyTx;
    } // Constructor

    // Getters
    public Long getPtBuyerPartMstrId() {
        return this.PtBuyerPartMstrId;
    }

    public String getBuyerPartNoTx() {
        return this.BuyerPartNoTx;
    }

    public String getPartDescrTx() {
        return this.PartDescrTx;
    }

    public Long getEzBuyerSupplierId() {
        return this.EzBuyerSupplierId;
    }

    public Long getEzBuyerId() {
        return this.EzBuyerId;
    }

    public Long getEzSupplierId() {
        return this.EzSupplierId;
    }

    public Long getEzFacilityId() {
        return this.EzFacilityId;
    }

    public Long getEzShipToId() {
        return this.EzShipToId;
    }

    public Long getRlDemandId() {
        return this.RlDemandId;
    }

    public String getModelYearKeyTx() {
        return this.ModelYearKeyTx;
    }

    public String getPoNoKeyTx() {
        return this.PoNoKeyTx;
    }

    public String getEngLevelKeyTx() {
        return this.EngLevelKeyTx;
    }

    // Setters
    public void setPtBuyerPartMstrId ( Long value ) {
        this.PtBuyerPartMstrId = value;
    }

    public void setBuyerPartNoTx ( String value ) {
        this.BuyerPartNoTx = value;
    }

    public void setPartDescrTx ( String value ) {
        this.PartDescrTx = value;
    }

    public void setEzBuyerSupplierId ( Long value ) {
        this.EzBuyerSupplierId = value;
    }

    public void setEzBuyerId ( Long value ) {
        this.EzBuyerId = value;
    }

    public void setEzSupplierId ( Long value ) {
        this.EzSupplierId = value;
    }

    public void setEzFacilityId ( Long value ) {
        this.EzFacilityId = value;
    }

    public void setEzShipToId ( Long value ) {
        this.EzShipToId = value;
    }

    public void setRlDemandId ( Long value ) {
        this.RlDemandId = value;
    }

    public void setModelYearKeyTx ( String value ) {
        this.ModelYearKeyTx = value;
    }

    public void setPoNoKeyTx ( String value ) {
        this.PoNoKeyTx = value;
    }

    public void setEngLevelKeyTx ( String value ) {
        this.EngLevelKeyTx = value;
    }

    // XML
    public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {
        // Elements appear in the returned string in exactly the append order below.
        StringBuffer sb = new StringBuffer();
        // start tag
        sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
        // keys
        if (bInclKeys) {
            // Only the seven Long ids are gated by bInclKeys. With false, the result is the start
            // tag, the five String columns from BUYER_PART_NO_TX to ENG_LEVEL_KEY_TX, and the end
            // tag.
            sb.append(BeanUtility.createDataTag("PT_BUYER_PART_MSTR_ID", getPtBuyerPartMstrId()));
            sb.append(BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID", getEzBuyerSupplierId()));
            sb.append(BeanUtility.createDataTag("EZ_BUYER_ID", getEzBuyerId()));
            sb.append(BeanUtility.createDataTag("EZ_SUPPLIER_ID", getEzSupplierId()));
            sb.append(BeanUtility.createDataTag("EZ_FACILITY_ID", getEzFacilityId()));
            sb.append(BeanUtility.createDataTag("EZ_SHIP_TO_ID", getEzShipToId()));
            sb.append(BeanUtility.createDataTag("RL_DEMAND_ID", getRlDemandId()));
        } // if keys
        // data
        sb.append(BeanUtility.createDataTag("BUYER_PART_NO_TX", getBuyerPartNoTx()));
        sb.append(BeanUtility.createDataTag("PART_DESCR_TX", getPartDescrTx()));
        sb.append(BeanUtility.createDataTag("MODEL_YEAR_KEY_TX", getModelYearKeyTx()));
        sb.append(BeanUtility.createDataTag("PO_NO_KEY_TX", getPoNoKeyTx()));
        sb.append(BeanUtility.createDataTag("ENG_LEVEL_KEY_TX", getEngLevelKeyTx()));
        // end tag
        sb.append(BeanUtility.createXmlEndTag(strTag));
        // The end tag takes strTag only; strId and strDescr matter only for the start tag.
        return(sb.toString());
        } // xml

    /**
     * Uses no tag, id or description, with keys included.
     */
    public String toXml() {
        return(toXml(null, null, null, true, null));
        } // xml

    /**
     * The caller supplies the tag and key flag; the id and description reach the start tag as
     * null.
     */
    public String toXml(String strTag, boolean bInclKeys, User user) {
        return(toXml(strTag, null, null, bInclKeys, user));
        } // xml

    // Objects Override
    public String toString() {
        // Goes through toXml(), so any printed bean carries its ids.
        return this.toXml();
    } // toString

    /**
     * True only for an object whose runtime class name matches and whose twelve fields all match
     * pairwise. For example, two beans equal in every id but with EngLevelKeyTx differing in
     * letter case are unequal, since String comparison is case-sensitive.
     */
    public boolean equals(Object obj) {
        boolean bEqual = true;
        // A null argument, or a differently named class (subclasses included), short-circuits to
        // false before the cast.
        if (obj == null || !obj.getClass().getName().equals(this.getClass().getName())) {
            bEqual = false;
        } else {
            RlCumReceiptPartListViewBean other = (RlCumReceiptPartListViewBean) obj;
            bEqual = new EqualsBuilder()
                .append(this.PtBuyerPartMstrId, other.PtBuyerPartMstrId)
                .append(this.BuyerPartNoTx, other.BuyerPartNoTx)
                .append(this.PartDescrTx, other.PartDescrTx)
                .append(this.EzBuyerSupplierId, other.EzBuyerSupplierId)
                .append(this.EzBuyerId, other.EzBuyerId)
                .append(this.EzSupplierId, other.EzSupplierId)
                .append(this.EzFacilityId, other.EzFacilityId)
                .append(this.EzShipToId, other.EzShipToId)
                .append(this.RlDemandId, other.RlDemandId)
                .append(this.ModelYearKeyTx, other.ModelYearKeyTx)
                .append(this.PoNoKeyTx, other.PoNoKeyTx)
                .append(this.EngLevelKeyTx, other.EngLevelKeyTx)
                .isEquals();
        }
        return(bEqual);
    } // equals

    public int hashCode() {
        // Uses the equals field list in the same order; keep the two aligned, since a field hashed
        // but not compared would let equal beans hash differently. HashCodeBuilder still
        // multiplies the running total on a null, so the position of a null affects the hash.
        return new HashCodeBuilder()
            .append(PtBuyerPartMstrId)
            .append(BuyerPartNoTx)
            .append(PartDescrTx)
            .append(EzBuyerSupplierId)
            .append(EzBuyerId)
            .append(EzSupplierId)
            .append(EzFacilityId)
            .append(EzShipToId)
            .append(RlDemandId)
            .append(ModelYearKeyTx)
            .append(PoNoKeyTx)
            .append(EngLevelKeyTx)
            .toHashCode();
    } // hashCode

} // java class
