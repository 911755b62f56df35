/*
 * Holds one row of RL_CUM_MATHING_PULLSIGNAL_VIEW: four Long id columns and one text column. The
 * bean has nullable fields, a no-argument and an all-fields constructor, accessors, XML built
 * through BeanUtility, and field-wise equals and hashCode. Every toXml overload and toString end
 * in the five-argument form.
 */
package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.BeanUtility;
import com.zalvoto.supplyWeb.datastore.Exportable;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Row bean for the RL_CUM_MATHING_PULLSIGNAL_VIEW view.
 */

public class RlCumMathingPullsignalViewBean implements Exportable, Serializable {

    // Constants
    public static final String tableName = "RL_CUM_MATHING_PULLSIGNAL_VIEW";

    // Attributes
    protected Long RlDemandId = null;
    protected Long EzFacilityId = null;
    protected Long GwDocumentTypeId = null;
    protected Long RlScheduleId = null;
    /**
     * The only non-key column, so it is the sole element written when keys are excluded.
     */
    protected String PullSignalTx = null;

    // Constructors
    public RlCumMathingPullsignalViewBean() {
        super();
    } // Constructor

    /**
     * Order is demand, facility, document type and schedule ids, then the text. All four ids are
     * Long, so a misordered pair compiles unnoticed.
     */
    public RlCumMathingPullsignalViewBean( Long RlDemandId
                                          ,Long EzFacilityId
                                          ,Long GwDocumentTypeId
                                          ,Long RlScheduleId
                                          ,String PullSignalTx
                                          ) {
        super();
        this.RlDemandId = RlDemandId;
        this.EzFacilityId = EzFacilityId;
        this.GwDocumentTypeId = GwDocumentTypeId;
        this.RlScheduleId = RlScheduleId;
        this.PullSignalTx = PullSignalTx;
    } // Constructor

    // Getters
    public Long getRlDemandId() {
        return this.RlDemandId;
    }

    public Long getEzFacilityId() {
        return this.EzFacilityId;
    }

    public Long getGwDocumentTypeId() {
        return this.GwDocumentTypeId;
    }

    public Long getRlScheduleId() {
        return this.RlScheduleId;
    }

    public String getPullSignalTx() {
        return this.PullSignalTx;
    }

    // Setters
    public void setRlDemandId ( Long value ) {
        this.RlDemandId = value;
    }

    public void setEzFacilityId ( Long value ) {
        this.EzFacilityId = value;
    }

    public void setGwDocumentTypeId ( Long value ) {
        this.GwDocumentTypeId = value;
    }

    public void setRlScheduleId ( Long value ) {
        this.RlScheduleId = value;
    }

    public void setPullSignalTx ( String value ) {
        this.PullSignalTx = value;
    }

    // XML
    public String toXml(String strTag, String strId, String strDescr, boolean bInclKeys, User user) {
        StringBuffer sb = new StringBuffer();
        // start tag
        sb.append(BeanUtility.createXmlStartTag(strTag, strId, strDescr));
        // keys
        if (bInclKeys) {
            // Keys are written in constructor order. With bInclKeys false, the output is just the
            // start tag, PULL_SIGNAL_TX and the end tag.
            sb.append(BeanUtility.createDataTag("RL_DEMAND_ID", getRlDemandId()));
            sb.append(BeanUtility.createDataTag("EZ_FACILITY_ID", getEzFacilityId()));
            sb.append(BeanUtility.createDataTag("GW_DOCUMENT_TYPE_ID", getGwDocumentTypeId()));
            sb.append(BeanUtility.createDataTag("RL_SCHEDULE_ID", getRlScheduleId()));
        } // if keys
        // data
        sb.append(BeanUtility.createDataTag("PULL_SIGNAL_TX", getPullSignalTx()));
        // end tag
        sb.append(BeanUtility.createXmlEndTag(strTag));
        // strId and strDescr only affect the start tag; the end tag uses strTag alone.
        return(sb.toString());
        } // xml

    /**
     * Passes a null tag, id and description, with keys on.
     */
    public String toXml() {
        return(toXml(null, null, null, true, null));
        } // xml

    /**
     * The caller picks the tag and key flag; the id and description go through as null.
     */
    public String toXml(String strTag, boolean bInclKeys, User user) {
        return(toXml(strTag, null, null, bInclKeys, user));
        } // xml

    // Objects Override
    public String toString() {
        // Reuses toXml(), so the printed form lists all four ids.
        return this.toXml();
    } // toString

    public boolean equals(Object obj) {
        boolean bEqual = true;
        // Runtime class names must match, so subclasses and null are unequal.
        if (obj == null || !obj.getClass().getName().equals(this.getClass().getName())) {
            bEqual = false;
        } else {
            RlCumMathingPullsignalViewBean other = (RlCumMathingPullsignalViewBean) obj;
            // Two nulls match and a null against a value does not. PullSignalTx compares by String
            // content, case-sensitive.
            bEqual = new EqualsBuilder().append(this.RlDemandId, other.RlDemandId)
                                        .append(this.EzFacilityId, other.EzFacilityId)
                                        .append(this.GwDocumentTypeId, other.GwDocumentTypeId)
                                        .append(this.RlScheduleId, other.RlScheduleId)
                                        .append(this.PullSignalTx, other.PullSignalTx)
                                        .isEquals();
        }
        return(bEqual);
    } // equals

    public int hashCode() {
        // Hashes the five fields in the same order as equals. Any field hashed here must also be
        // compared in equals so that equal beans keep hashing alike.
        return new HashCodeBuilder().append(this.RlDemandId)
                                    .append(this.EzFacilityId)
                                    .append(this.GwDocumentTypeId)
                                    .append(this.RlScheduleId)
                                    .append(this.PullSignalTx)
                                    .toHashCode();
    } // hashCode

} // java class
