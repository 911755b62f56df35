/*
 * Carries one row of RL_CUM_FACILITY_VIEW: id columns plus quantity columns, each a nullable
 * wrapper set by the constructor or by setters. The five-argument toXml builds the XML through
 * BeanUtility, putting the six id columns first when keys are requested and the six quantity and
 * flag columns after them; the other two overloads and toString route into it. equals and hashCode
 * cover all twelve fields in one order, so a bean's hash depends on its quantities as well as its
 * ids.
 */
package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Row bean for the RL_CUM_FACILITY_VIEW view.
 */

public class RlCumFacilityViewBean implements Exportable, Serializable {

    // Constants
    public static final String tableName = "RL_CUM_FACILITY_VIEW";

    // Attributes
    protected Long RlDemandId = null;
    protected Long RlScheduleId = null;
    protected Long RlRequirementId = null;
    protected Long EzFacilityId = null;
    protected Long EzBuyerSupplierId = null;
    /**
     * Quantities are Double, so fractional values fit and null stays distinct from zero. Each is
     * stored as given; this class computes none of them from another.
     */
    protected Double CumShippedQty = null;
    protected Double CumRequiredQty = null;
    protected Double OpenQty = null;
    protected Double RequiredQty = null;
    protected Double OrigReqQty = null;
    /**
     * Nullable Boolean, written as the last data column rather than as a key.
     */
    protected Boolean FirstRequirementYn = null;
    /**
     * Declared last, yet toXml emits it with the keys, right after EZ_BUYER_SUPPLIER_ID.
     */
    protected Long GwDocumentTypeId = null;

    // Constructors
    public RlCumFacilityViewBean() {
        // Leaves all twelve fields null so the bean can be filled one setter at a time.
        super();
    } // Constructor

    /**
     * Takes five Long ids, five Double quantities, a Boolean and one more Long, in field order.
     * Two neighbours of the same type, such as OpenQty and RequiredQty, can be swapped without a
     * compile error.
     */
    public RlCumFacilityViewBean( Long RlDemandId
                                 ,Long RlScheduleId
                                 ,Long RlRequirementId
                                 ,Long EzFacilityId
                                 ,Long EzBuyerSupplierId
                                 ,Double CumShippedQty
                                 ,Double CumRequiredQty
                                 ,Double OpenQty
                                 ,Double RequiredQty
                                 ,Double OrigReqQty
                                 ,Boolean FirstRequirementYn
                                 ,Long GwDocumentTypeId
                                 ) {
        super();
        this.RlDemandId = RlDemandId;
        this.RlScheduleId = RlScheduleId;
        this.RlRequirementId = RlRequirementId;
        this.EzFacilityId = EzFacilityId;
        this.EzBuyerSupplierId = EzBuyerSupplierId;
        this.CumShippedQty = CumShippedQty;
        this.CumRequiredQty = CumRequiredQty;
        this.OpenQty = OpenQty;
        this.RequiredQty = RequiredQty;
        this.OrigReqQty = OrigReqQty;
        this.FirstRequirementYn = FirstRequirementYn;
        this.GwDocumentTypeId = GwDocumentTypeId;
    } // Constructor

    // Getters
    public Long getRlDemandId() {
        return this.RlDemandId;
    }

    public Long getRlScheduleId() {
        return this.RlScheduleId;
    }

    public Long getRlRequirementId() {
        return this.RlRequirementId;
    }

    public Long getEzFacilityId() {
        return this.EzFacilityId;
    }

    public Long getEzBuyerSupplierId() {
        return this.EzBuyerSupplierId;
    }

    public Double getCumShippedQty() {
        return this.CumShippedQty;
    }

    public Double getCumRequiredQty() {
        return this.CumRequiredQty;
    }

    public Double getOpenQty() {
        return this.OpenQty;
    }

    public Double getRequiredQty() {
        return this.RequiredQty;
    }

    public Double getOrigReqQty() {
        return this.OrigReqQty;
    }

    public Boolean getFirstRequirementYn() {
        return this.FirstRequirementYn;
    }

    public Long getGwDocumentTypeId() {
        return this.GwDocumentTypeId;
    }

    // Setters
    public void setRlDemandId ( Long value ) {
        this.RlDemandId = value;
    }

    public void setRlScheduleId ( Long value ) {
        this.RlScheduleId = value;
    }

    public void setRlRequirementId ( Long value ) {
        this.RlRequirementId = value;
    }

    public void setEzFacilityId ( Long value ) {
        this.EzFacilityId = value;
    }

    public void setEzBuyerSupplierId ( Long value ) {
        this.EzBuyerSupplierId = value;
    }

    public void setCumShippedQty ( Double value ) {
        this.CumShippedQty = value;
    }

    public void setCumRequiredQty ( Double value ) {
        this.CumRequiredQty = value;
    }

    public void setOpenQty ( Double value ) {
        this.OpenQty = value;
    }

    public void setRequiredQty ( Double value ) {
        this.RequiredQty = value;
    }

    public void setOrigReqQty ( Double value ) {
        this.OrigReqQty = value;
    }

    public void setFirstRequirementYn ( Boolean value ) {
        this.FirstRequirementYn = value;
    }

    public void setGwDocumentTypeId ( Long value ) {
        this.GwDocumentTypeId = value;
    }

    // XML
    public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {
        // Elements appear in the returned string in the same order as the appends below.
        StringBuffer sb = new StringBuffer();
        // start tag
        sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
        // keys
        if (bInclKeys) {
            // With bInclKeys false, all six id columns are skipped, GW_DOCUMENT_TYPE_ID included,
            // leaving the start tag, six data columns and the end tag.
            sb.append(BeanUtility.createDataTag("RL_DEMAND_ID", getRlDemandId()));
            sb.append(BeanUtility.createDataTag("RL_SCHEDULE_ID", getRlScheduleId()));
            sb.append(BeanUtility.createDataTag("RL_REQUIREMENT_ID", getRlRequirementId()));
            sb.append(BeanUtility.createDataTag("EZ_FACILITY_ID", getEzFacilityId()));
            sb.append(BeanUtility.createDataTag("EZ_BUYER_SUPPLIER_ID", getEzBuyerSupplierId()));
            sb.append(BeanUtility.createDataTag("GW_DOCUMENT_TYPE_ID", getGwDocumentTypeId()));
        } // if keys
        // data
        sb.append(BeanUtility.createDataTag("CUM_SHIPPED_QTY", getCumShippedQty()));
        sb.append(BeanUtility.createDataTag("CUM_REQUIRED_QTY", getCumRequiredQty()));
        sb.append(BeanUtility.createDataTag("OPEN_QTY", getOpenQty()));
        sb.append(BeanUtility.createDataTag("REQUIRED_QTY", getRequiredQty()));
        sb.append(BeanUtility.createDataTag("ORIG_REQ_QTY", getOrigReqQty()));
        sb.append(BeanUtility.createDataTag("FIRST_REQUIREMENT_YN", getFirstRequirementYn()));
        // end tag
        sb.append(BeanUtility.createXmlEndTag(strTag));
        // Only strTag shapes the closing tag; strId and strDescr appear nowhere after the start
        // tag.
        return(sb.toString());
        } // xml

    /**
     * Defaults to no tag, id or description, with keys included.
     */
    public String toXml() {
        return(toXml(null, null, null, true, null));
        } // xml

    /**
     * Keeps the caller's tag and key flag and sends a null id and description.
     */
    public String toXml(String strTag, boolean bInclKeys, User user) {
        return(toXml(strTag, null, null, bInclKeys, user));
        } // xml

    // Objects Override
    public String toString() {
        // Delegates to toXml(), so the text includes every id column.
        return this.toXml();
    } // toString

    /**
     * Quantities are compared through Double.equals inside EqualsBuilder, so NaN matches NaN while
     * 0.0 and -0.0 differ. For example, 5.0 against 5.0 matches, but 5.0 against null does not.
     */
    public boolean equals(Object obj) {
        boolean bEqual = true;
        // A null argument, or a different runtime class name (including a subclass), makes the
        // result false without reading any fields.
        if (obj == null || !obj.getClass().getName().equals(this.getClass().getName())) {
            bEqual = false;
        } else {
            RlCumFacilityViewBean other = (RlCumFacilityViewBean) obj;
            bEqual = new EqualsBuilder()
                .append(RlDemandId, other.RlDemandId)
                .append(RlScheduleId, other.RlScheduleId)
                .append(RlRequirementId, other.RlRequirementId)
                .append(EzFacilityId, other.EzFacilityId)
                .append(EzBuyerSupplierId, other.EzBuyerSupplierId)
                .append(CumShippedQty, other.CumShippedQty)
                .append(CumRequiredQty, other.CumRequiredQty)
                .append(OpenQty, other.OpenQty)
                .append(RequiredQty, other.RequiredQty)
                .append(OrigReqQty, other.OrigReqQty)
                .append(FirstRequirementYn, other.FirstRequirementYn)
                .append(GwDocumentTypeId, other.GwDocumentTypeId)
                .isEquals();
        }
        return(bEqual);
    } // equals

    public int hashCode() {
        // Hashes the same twelve fields in the same order as equals, and Double's hash agrees with
        // Double.equals, so equal beans hash alike. Any field hashed here must also be compared in
        // equals, or that guarantee is lost.
        return new HashCodeBuilder()
            .append(RlDemandId)
            .append(RlScheduleId)
            .append(RlRequirementId)
            .append(EzFacilityId)
            .append(EzBuyerSupplierId)
            .append(CumShippedQty)
            .append(CumRequiredQty)
            .append(OpenQty)
            .append(RequiredQty)
            .append(OrigReqQty)
            .append(FirstRequirementYn)
            .append(GwDocumentTypeId)
            .toHashCode();
    } // hashCode

} // java class
